package com.ibm.usmi.snmp.client;

/**
 * A failure of the SNMP client or of the MIB repository, with its reason.
 */
public class TWGSNMPException extends Exception {

    private static final long serialVersionUID = 1L;

    public TWGSNMPException() {
        super();
    }

    public TWGSNMPException(String message) {
        super(message);
    }

    public TWGSNMPException(String message, Throwable cause) {
        super(message, cause);
    }
}
