// Stands in for com.ibm.lwi.security.crypto.exceptions.InvalidPasswordEncodingException (the host runtime's password crypto).
package com.ibm.lwi.security.crypto.exceptions;

public class InvalidPasswordEncodingException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidPasswordEncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
