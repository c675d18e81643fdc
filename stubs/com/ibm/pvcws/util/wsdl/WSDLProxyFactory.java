// Stands in for com.ibm.pvcws.util.wsdl.WSDLProxyFactory (Expeditor web services client). No SOAP runtime stands
// behind it here: the proxy it gives implements the service interface and POSTs each call plainly to the service's
// endpoint (the endpoint address property, else the WSDL's URL): the service's name, then the method, its parameter
// types and arguments as serialized objects; the answer is the result or the exception. A call that cannot reach
// the endpoint fails with a JAXRPCException that names the service.
package com.ibm.pvcws.util.wsdl;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Dictionary;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.Stub;

public class WSDLProxyFactory {

    public static Object getWSProxy(Class service, String wsdlUrl, Dictionary properties) {
        return proxy(service, wsdlUrl, properties);
    }

    public static Object getProxy(Class service, Object wsdl, Dictionary properties) {
        return proxy(service, String.valueOf(wsdl), properties);
    }

    private static Object proxy(Class service, String wsdl, Dictionary properties) {
        Object address = properties == null ? null : properties.get(Stub.ENDPOINT_ADDRESS_PROPERTY);
        String endpoint = address != null ? address.toString() : wsdl;
        return Proxy.newProxyInstance(service.getClassLoader(), new Class[] {service}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class)
                return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode")
                        ? System.identityHashCode(p) : service.getName() + " at " + endpoint;
            Object[] answer;
            try {
                HttpURLConnection c = (HttpURLConnection) new URI(endpoint).toURL().openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                try (OutputStream body = c.getOutputStream()) {
                    new DataOutputStream(body).writeUTF(service.getName());
                    ObjectOutputStream out = new ObjectOutputStream(body);
                    out.writeUTF(m.getName());
                    out.writeObject(m.getParameterTypes());
                    out.writeObject(a == null ? new Object[0] : a);
                    out.flush();
                }
                try (ObjectInputStream in = new ObjectInputStream(c.getInputStream())) {
                    answer = new Object[] {in.readBoolean(), in.readObject()};
                }
            } catch (IOException | ClassNotFoundException | java.net.URISyntaxException | IllegalArgumentException e) {
                throw new JAXRPCException("cannot call " + m.getName() + " of " + service.getName() + " at " + endpoint + ": " + e, e);
            }
            if (!(Boolean) answer[0])
                throw (Throwable) answer[1];
            return answer[1];
        });
    }
}
