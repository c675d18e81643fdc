// Stand-in for the common agent services client (com.ibm.tivoli.cas): the certificate repository could not be read or written.
package com.ibm.tivoli.cas.client;

public class RepositoryException extends Exception {
    public RepositoryException(String message) {
        super(message);
    }

    public RepositoryException(Throwable cause) {
        super(cause);
    }
}
