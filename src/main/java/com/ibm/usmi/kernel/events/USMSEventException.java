package com.ibm.usmi.kernel.events;

/**
 * A failure to build or publish an event, such as an event type whose keywords or replacement
 * qualifiers do not match its qualifiers.
 */
public class USMSEventException extends Exception {
    private static final long serialVersionUID = 1L;

    public USMSEventException() {
        super();
    }

    public USMSEventException(String message) {
        super(message);
    }

    public USMSEventException(String message, Throwable cause) {
        super(message, cause);
    }

    public USMSEventException(Throwable cause) {
        super(cause);
    }
}
