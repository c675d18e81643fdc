package com.ibm.tivoli.rest.event;

import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;

/**
 * An event router could not be set up; the message tells why and the cause is kept.
 */
public class EventRouterException extends MessageException {

    public EventRouterException(LocalizedMessage msg, Throwable cause) {
        super(msg, cause);
    }
}
