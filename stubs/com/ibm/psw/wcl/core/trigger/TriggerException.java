// Stand-in for TriggerException of the outside web component library (server-side HTML widgets): a command whose listener failed.
package com.ibm.psw.wcl.core.trigger;

public class TriggerException extends Exception {
    private static final long serialVersionUID = 1L;

    public TriggerException(String message, Throwable cause) {
        super(message, cause);
    }
}
