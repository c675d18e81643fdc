// Stand-in for the common agent services client (com.ibm.tivoli.cas): the agent or agent manager could not be reached.
package com.ibm.tivoli.cas.client;

public class CommunicationException extends Exception {
    public CommunicationException(String message) {
        super(message);
    }

    public CommunicationException(Throwable cause) {
        super(cause);
    }
}
