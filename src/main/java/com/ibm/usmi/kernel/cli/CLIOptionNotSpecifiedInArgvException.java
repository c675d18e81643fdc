/*
 * Checked exception that carries only a message and adds nothing to Exception, so callers tell it
 * apart by its type alone.
 */
package com.ibm.usmi.kernel.cli;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Marker for missing specified option
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class CLIOptionNotSpecifiedInArgvException extends Exception {

    public CLIOptionNotSpecifiedInArgvException(String message) {
        super(message);
    }

}
