package com.syrerio.twg.monlet.core;

/**
 * A monlet request failed. It may carry a monitor return code (0 when none was set),
 * which the adapters hand on in place of their own.
 */
public class MonletException extends Exception {
    private int rc;

    public MonletException() {
    }

    public MonletException(String message) {
        super(message);
    }

    public MonletException(Throwable cause) {
        super(cause);
    }

    public int getRC() {
        return rc;
    }

    public void setRC(int rc) {
        this.rc = rc;
    }
}
