package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * RemoteServerException is the base class for errors arising from interacting with a remote managed endpoint.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RemoteServerException extends RuntimeException {
    private static final long serialVersionUID = -6194330668447693966L;
    
    /**
     * constructor with a source exception
     * 
     * @param cause the exception that casued this exception
     */
    public RemoteServerException(Throwable cause) {
        // Unchecked, so callers are not forced to declare or catch it.
        super(cause);
    }
    
    /**
     * constructor with a descriptive message
     * 
     * @param message the detailed error message
     */
    public RemoteServerException(String message) {
        super(message);
    }
    
    /**
     * constructor with a source exception and a descriptive error message
     * 
     * @param message the detailed error message
     * @param cause the exception that caused this exception
     */
    public RemoteServerException(String message, Throwable cause) {
        // Keeps both the local message and the underlying failure for the stack trace.
        super(message, cause);
    }
}
