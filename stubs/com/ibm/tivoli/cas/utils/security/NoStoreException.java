// Stand-in for the common agent services client (com.ibm.tivoli.cas): a key store that is not there (unchecked).
package com.ibm.tivoli.cas.utils.security;

public class NoStoreException extends RuntimeException {
    public NoStoreException(String message) {
        super(message);
    }

    public NoStoreException(Throwable cause) {
        super(cause);
    }
}
