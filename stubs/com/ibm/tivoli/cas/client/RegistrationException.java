// Stand-in for the common agent services client (com.ibm.tivoli.cas): the agent manager refused a registration.
package com.ibm.tivoli.cas.client;

public class RegistrationException extends Exception {
    public RegistrationException(String message) {
        super(message);
    }

    public RegistrationException(Throwable cause) {
        super(cause);
    }
}
