// Stand-in for the common agent services client (com.ibm.tivoli.cas): wraps the SSL socket factory that connections to agents are made with.
package com.ibm.tivoli.cas.client.internal;

import java.io.IOException;
import java.net.Socket;
import javax.net.ssl.SSLSocketFactory;

public class SocketFactoryProxy {
    private final SSLSocketFactory factory;

    public SocketFactoryProxy(SSLSocketFactory factory) {
        this.factory = factory;
    }

    public Socket createSocket(String host, int port) throws IOException {
        return factory.createSocket(host, port);
    }
}
