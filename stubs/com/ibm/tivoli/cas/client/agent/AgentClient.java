// Stand-in for the common agent services client (com.ibm.tivoli.cas): a manager's handle on one common agent. Its
// sockets and service proxies are real connections to the agent's port; a proxy's call goes plainly (the service's
// name, then the method, its parameter types and arguments as serialized objects; the answer the result or the
// exception) in place of the web service's SOAP over TLS. The common agent itself is a host program
// (standin.managed.CasStandIn stands in for it).
package com.ibm.tivoli.cas.client.agent;

import com.ibm.tivoli.cas.client.CommunicationException;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.util.Hashtable;

public class AgentClient {
    private final String host;
    private final int port;

    AgentClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** A proxy of the agent's service: each call of a method of the service goes to the agent. */
    public Object getProxy(Class<?> service) throws CommunicationException {
        return Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] { service }, new Call(service));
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
            new DataOutputStream(s.getOutputStream()).writeUTF(service);
            return s;
        } catch (IOException e) {
            throw new CommunicationException(e);
        }
    }

    /** Sends one call of a service method to the agent and gives back its result, or throws what the agent threw. */
    private final class Call implements InvocationHandler {
        private final Class<?> service;

        Call(Class<?> service) {
            this.service = service;
        }

        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode")
                        ? System.identityHashCode(proxy) : service.getName() + " at " + host + ":" + port;
            }
            Socket s;
            try {
                s = getSocket(service.getName());
            } catch (CommunicationException e) {
                throw new java.lang.reflect.UndeclaredThrowableException(e, "The common agent at " + host + ":" + port + " cannot be reached");
            }
            try (Socket c = s; ObjectOutputStream out = new ObjectOutputStream(c.getOutputStream())) {
                out.writeUTF(m.getName());
                out.writeObject(m.getParameterTypes());
                out.writeObject(args == null ? new Object[0] : args);
                out.flush();
                ObjectInputStream in = new ObjectInputStream(c.getInputStream());
                boolean returned = in.readBoolean();
                Object answer = in.readObject();
                if (!returned) {
                    throw (Throwable) answer;
                }
                return answer;
            }
        }
    }
}
