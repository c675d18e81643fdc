// Stand-in for the common agent services client (com.ibm.tivoli.cas): no trust store is configured.
package com.ibm.tivoli.cas.client.internal;

public class NoTrustStoreException extends com.ibm.tivoli.cas.client.RepositoryException {
    public NoTrustStoreException(String message) {
        super(message);
    }

    public NoTrustStoreException(Throwable cause) {
        super(cause);
    }
}
