// Stand-in for the common agent services client (com.ibm.tivoli.cas): a manager's handle on one common agent. The agent (a remote system) is a plain stand-in: its sockets are real
// connections, but it serves no web services here, so asking for a service proxy fails as an unreachable agent does.
package com.ibm.tivoli.cas.client.agent;

import com.ibm.tivoli.cas.client.CommunicationException;
import java.io.IOException;
import java.net.Socket;
import java.util.Hashtable;

public class AgentClient {
    private final String host;
    private final int port;

    AgentClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public Object getProxy(Class<?> service) throws CommunicationException {
        throw new CommunicationException("The common agent at " + host + ":" + port + " serves no " + service.getName());
    }

    public Object getProxy(Class<?> service, Hashtable<?, ?> properties) throws CommunicationException {
        return getProxy(service);
    }

    public Object getProxy(Class<?> service, Integer timeout) throws CommunicationException {
        return getProxy(service);
    }

    public Object getProxy(Class<?> service, Hashtable<?, ?> properties, Integer timeout) throws CommunicationException {
        return getProxy(service);
    }

    public Object getProxy(String wsdl, Class<?> service) throws CommunicationException {
        return getProxy(service);
    }

    public Object getProxy(String wsdl, Class<?> service, Hashtable<?, ?> properties) throws CommunicationException {
        return getProxy(service);
    }

    public DeployerClient getDeployerClient() {
        return new DeployerClient();
    }

    /** A connection to the agent for the named socket service. */
    public Socket getSocket(String service) throws CommunicationException {
        try {
            Socket s = new Socket(host, port);
            new java.io.DataOutputStream(s.getOutputStream()).writeUTF(service);
            return s;
        } catch (IOException e) {
            throw new CommunicationException(e);
        }
    }
}
