// Stand-in for RequestNotHandledException of the outside web component library (server-side HTML widgets): a request that names no known command.
package com.ibm.psw.wcl.core.trigger;

public class RequestNotHandledException extends Exception {
    private static final long serialVersionUID = 1L;

    public RequestNotHandledException(String message, Throwable cause) {
        super(message, cause);
    }
}
