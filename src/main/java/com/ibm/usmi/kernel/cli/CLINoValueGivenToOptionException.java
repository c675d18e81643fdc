package com.ibm.usmi.kernel.cli;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Marker for an option given without a value
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class CLINoValueGivenToOptionException extends Exception {

    /**
     * Keeps the option that lacked a value apart from the message so callers can report it on its
     * own.
     */
    String invalidArg;

    /**
     * The argument is stored as given and may be null.
     */
    public CLINoValueGivenToOptionException(String message, String arg) {
        super(message);
        this.invalidArg = arg;
    }

    /**
     * Return the argument which was invalid
     * 
     * @return the invalid argument
     */
    public String getInvalidArg() {
        return this.invalidArg;
    }
}
