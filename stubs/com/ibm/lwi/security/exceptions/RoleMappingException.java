// Stands in for com.ibm.lwi.security.exceptions.RoleMappingException (the host runtime's role map).
package com.ibm.lwi.security.exceptions;

public class RoleMappingException extends Exception {

    private static final long serialVersionUID = 1L;

    public RoleMappingException(String message, Throwable cause) {
        super(message, cause);
    }
}
