// Stand-in for the common agent services client (com.ibm.tivoli.cas): the endpoint id could not be had.
package com.ibm.tivoli.cas.agent.core.id;

public class IDException extends Exception {
    public IDException(String message) {
        super(message);
    }

    public IDException(Throwable cause) {
        super(cause);
    }
}
