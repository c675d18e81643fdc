package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A response code exception is thrown when a response code other than the expected one was received.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ResponseCodeException extends RemoteServerException {
    private static final long serialVersionUID = -7385411860296648806L;
    /**
     * Kept as a number so callers can act on specific codes without parsing the message.
     */
    private final int statusCode;

    /**
     * Constructor
     * 
     * @param statusCode status code recieved
     */
    public ResponseCodeException(int statusCode) {
        // For example, 404 gives the message "Recieved status code 404".
        super("Recieved status code " + statusCode);
        this.statusCode = statusCode;
    }

    /**
     * Gets the status code recieved.
     * 
     * @return the status code
     */
    public int getStatusCode() {
        return statusCode;
    }
}
