// Stand-in for the common agent services client (com.ibm.tivoli.cas): opens sockets to a service of a common agent: it connects to the agent and names the service as the first
// (UTF) string it writes.
package com.ibm.tivoli.cas.client.agent.proxy.internal;

import com.ibm.tivoli.cas.client.internal.SocketFactoryProxy;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class OSGIServiceSocketFactory {
    private SocketFactoryProxy proxy;

    public void configure(SocketFactoryProxy proxy) {
        this.proxy = proxy;
    }

    public Socket getSocket(String host, int port, String service) throws IOException {
        if (proxy == null) {
            throw new IOException("No socket factory is configured");
        }
        Socket s = proxy.createSocket(host, port);
        DataOutputStream out = new DataOutputStream(s.getOutputStream());
        out.writeUTF(service);
        out.flush();
        return s;
    }
}
