// Stand-in for StateException of the portal server's programming interface (the portal is a host: it binds these services): a portal URL that could not be made.
package com.ibm.portal.state.exceptions;

public class StateException extends Exception {
    public StateException(String message, Throwable cause) {
        super(message, cause);
    }
}
