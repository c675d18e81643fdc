package com.ibm.sysmgt.cimprofile.exception;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Event log failures. The int constructors record one of the IDs below for getID(). The other
 * constructors leave the ID at 0.
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class EventLogProfileException extends CIMProfileException {

    private static final long serialVersionUID = 4561837955779158098L;

    /**
     * The IDs start at 1 because 0 is what getID() returns when no ID was given. Callers compare
     * getID() against these values, so renumbering them changes what existing handlers match.
     */
    public static final int EVENT_LOG_GET_LOG_ENTRIES_METHOD_NOT_SUPPORTED = 1;
    public static final int EVENT_LOG_GET_LOG_ENTRIES_UNKNOWN_ERROR = 2;
    public static final int EVENT_LOG_GET_LOG_ENTRIES_TIMEOUT = 3;
    public static final int EVENT_LOG_GET_LOG_ENTRIES_METHOD_FAIL = 4;
    public static final int EVENT_LOG_GET_LOG_ENTRIES_INVALID_PARAMETERS = 5;
    public static final int EVENT_LOG_GET_LOG_ENTRIES_STARTING_SEQUENCE_NOT_FOUND = 6;

    /**
     * Constructs a new <code>EventLogProfileException<code> with no detail message. The cause is not initialized and may
     * subsequently be initialized by a call to {@link java.lang.Throwable#initCause}.
     */
    public EventLogProfileException() {
        super();
    }

    /**
     * Constructs a new <code>EventLogProfileException<code> with the specified detail message and cause.
     * 
     * @param message The detail message.
     * @param cause The cause.
     */
    public EventLogProfileException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new <code>EventLogProfileException<code> with the specified ID and no detail message.
     * 
     * @param pID The event log exception ID.
     */
    public EventLogProfileException(int pID) {
        // Passes a null message and a null cause, so getMessage() returns null. Unlike the
        // Throwable-only form, no message is taken from a cause.
        super(pID,null, null);
    }
    /**
     * Constructs a new <code>EventLogProfileException<code> with the specified ID and detail message.
     * 
     * @param pID The event log exception ID.
     * @param message The detail message.
     */
    public EventLogProfileException(int pID, String message) {
        // The cause stays null here and can be set once later with initCause.
        super(pID,message, null);
    }

    /**
     * Constructs a new <code>EventLogProfileException<code> with the specified ID, detail message and cause.
     * 
     * @param pID The event log exception ID.
     * @param message The detail message.
     * @param cause The cause.
     */
    public EventLogProfileException(int pID, String message, Throwable cause) {
        super(pID,message, cause);
    }

    /**
     * Constructs a new <code>EventLogProfileException<code> with the specified detail message.
     * 
     * @param message The detail message.
     */
    public EventLogProfileException(String message) {
        super(message);
    }

    /**
     * Constructs a new <code>EventLogProfileException<code> with the specified cause.
     * 
     * @param cause The cause.
     */
    public EventLogProfileException(Throwable cause) {
        super(cause);
    }
}
