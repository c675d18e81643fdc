/*
 * Checked exception the collector engine throws for a failed step, carrying either a wrapped
 * underlying cause, such as an I/O or XML parser error, or a plain message.
 */
package com.ibm.director.logcollector.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CollectorException extends Exception {

    private static final long serialVersionUID = -1064787172344749526L;

    public CollectorException(Throwable cause) {
        super(cause);
    }

    public CollectorException(String msg) {
        super(msg);
    }

}
