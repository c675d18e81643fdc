// Stand-in for the common agent services client (com.ibm.tivoli.cas): the configuration could not be put on the agent.
package com.ibm.tivoli.cas.agent.push;

public class InjectionException extends Exception {
    public InjectionException(String message) {
        super(message);
    }

    public InjectionException(Throwable cause) {
        super(cause);
    }
}
