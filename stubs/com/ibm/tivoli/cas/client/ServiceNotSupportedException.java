// Stand-in for the common agent services client (com.ibm.tivoli.cas): the agent manager does not offer the service asked for.
package com.ibm.tivoli.cas.client;

public class ServiceNotSupportedException extends Exception {
    public ServiceNotSupportedException(String message) {
        super(message);
    }

    public ServiceNotSupportedException(Throwable cause) {
        super(cause);
    }
}
