package com.ibm.usmi.systems.endpoint;

/**
 * A request about an endpoint's capabilities that cannot be answered, such as an empty list of
 * capability types.
 */
public class CapabilityException extends Exception {
    private static final long serialVersionUID = 1L;

    public CapabilityException(String message) {
        super(message);
    }

    public CapabilityException(String message, Throwable cause) {
        super(message, cause);
    }
}
