// Stands in for com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException (the host runtime's password crypto).
package com.ibm.lwi.security.crypto.exceptions;

public class UnsupportedCryptoAlgorithmException extends Exception {

    private static final long serialVersionUID = 1L;

    public UnsupportedCryptoAlgorithmException(String message, Throwable cause) {
        super(message, cause);
    }
}
