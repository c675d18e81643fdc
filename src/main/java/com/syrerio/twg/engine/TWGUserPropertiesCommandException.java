package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Exception thrown by {@code TWGUserPropertiesCommand}.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class TWGUserPropertiesCommandException extends Exception {
    /**
     * Construct a {@code TWGUserPropertiesCommandException} with no 
     * detail message.
     */
    public TWGUserPropertiesCommandException() {
        super();
    }

    /**
     * Construct a {@code TWGUserPropertiesCommandException} with the 
     * specified detail message.
     * 
     * @param  message  the specified detail message.
     */
    public TWGUserPropertiesCommandException(String message) {
        // TWGUserPropertiesCommand uses this form for every subcommand, type and return-code
        // mismatch, with the values formatted in X'..' hex.
        super(message);
    }

    /**
     * Construct a {@code TWGUserPropertiesCommandException} with the 
     * specified detail message and cause.
     * 
     * @param  message  the specified detail message.
     * @param  cause    the cause (which is saved for later retrieval by the 
     * {@code getCause()} method). 
     */
    public TWGUserPropertiesCommandException(String message, Throwable cause) {
        // responseGetString uses this form, so the UTFDataFormatException stays available from
        // getCause().
        super(message, cause);
    }

    /**
     * Construct a {@code TWGUserPropertiesCommandException} with the 
     * specified cause.
     * 
     * @param  cause    the cause (which is saved for later retrieval by the 
     * {@code getCause()} method).
     */
    public TWGUserPropertiesCommandException(Throwable cause) {
        super(cause);
    }
}
