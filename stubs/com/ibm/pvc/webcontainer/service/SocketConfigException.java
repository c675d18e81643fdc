// Stands in for com.ibm.pvc.webcontainer.service.SocketConfigException (Expeditor web container): a transport could
// not be started.
package com.ibm.pvc.webcontainer.service;

public class SocketConfigException extends Exception {

    private static final long serialVersionUID = 1L;

    public SocketConfigException(String message) {
        super(message);
    }
}
