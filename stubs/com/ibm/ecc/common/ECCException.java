// Stand-in for ECCException of the outside update client (its update server is a host): the client's error, with its message.
package com.ibm.ecc.common;

public class ECCException extends Exception implements ECCExceptionIfc {
    private final ECCMessage message;

    public ECCException(ECCMessage message, Throwable cause) {
        super(message.toString(), cause);
        this.message = message;
    }

    public ECCMessage getECCMessage() {
        return message;
    }
}
