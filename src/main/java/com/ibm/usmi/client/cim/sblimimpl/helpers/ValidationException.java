package com.ibm.usmi.client.cim.sblimimpl.helpers;

/**
 * A check of a CIM client's sign-in that failed, such as a password that must be changed
 * (PasswordChangeException).
 */
public class ValidationException extends Exception {

    private static final long serialVersionUID = 1L;

    public ValidationException() {
    }

    public ValidationException(String msg) {
        super(msg);
    }

    public ValidationException(Throwable cause) {
        super(cause);
    }

    public ValidationException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
