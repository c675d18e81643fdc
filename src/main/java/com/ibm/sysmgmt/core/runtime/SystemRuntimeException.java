package com.ibm.sysmgmt.core.runtime;

/**
 * A value of the system runtime could not be read.
 */
public class SystemRuntimeException extends Exception {
    private static final long serialVersionUID = 1L;

    public SystemRuntimeException(String message) {
        super(message);
    }

    public SystemRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
