package com.ibm.usmi.kernel.events.eventtype;

/**
 * The event type data could not be read, e.g. a malformed event type definition.
 */
public class EventTypeDataException extends Exception {
    private static final long serialVersionUID = 1L;

    public EventTypeDataException(Throwable cause) {
        super(cause);
    }
}
