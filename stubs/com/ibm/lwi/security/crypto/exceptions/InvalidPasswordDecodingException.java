// Stands in for com.ibm.lwi.security.crypto.exceptions.InvalidPasswordDecodingException (the host runtime's password crypto).
package com.ibm.lwi.security.crypto.exceptions;

public class InvalidPasswordDecodingException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidPasswordDecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
