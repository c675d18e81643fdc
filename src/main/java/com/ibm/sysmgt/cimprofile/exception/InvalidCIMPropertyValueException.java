package com.ibm.sysmgt.cimprofile.exception;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Declares no serialVersionUID, so the serialization runtime computes one from the class shape.
 * Adding or changing members can make stored instances unreadable. Its constructors never set an
 * error ID, so getID() returns 0.
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class InvalidCIMPropertyValueException extends CIMProfileException {

    /**
     * Constructs a new <code>InvalidCIMPropertyValueException<code> without a detail message.  The cause is not initialized, and
     * may subsequently be initialized by a call to {@link #initCause}.
     */
    public InvalidCIMPropertyValueException() {
        super();
    }

    /**
     * Constructs a new <code>InvalidCIMPropertyValueException<code> with the specified detail message.
     * 
     * @param message The detail message.
     */
    public InvalidCIMPropertyValueException(String message) {
        super(message);
    }

    /**
     * Constructs a new <code>InvalidCIMPropertyValueException<code> with the specified detail message and cause.
     *  
     * @param message The detail message.
     * @param cause The cause.
     */
    public InvalidCIMPropertyValueException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new <code>InvalidCIMPropertyValueException<code> with the specified cause.
     * 
     * @param cause The cause.
     */
    public InvalidCIMPropertyValueException(Throwable cause) {
        super(cause);
    }

}
