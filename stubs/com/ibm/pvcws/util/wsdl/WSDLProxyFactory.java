// Stands in for com.ibm.pvcws.util.wsdl.WSDLProxyFactory (Expeditor web services client). No SOAP runtime stands
// behind it here: the proxy it gives implements the service interface, and each call fails with a JAXRPCException
// that names the service.
package com.ibm.pvcws.util.wsdl;

import java.lang.reflect.Proxy;
import java.util.Dictionary;
import javax.xml.rpc.JAXRPCException;

public class WSDLProxyFactory {

    public static Object getWSProxy(Class service, String wsdlUrl, Dictionary properties) {
        return proxy(service, wsdlUrl);
    }

    public static Object getProxy(Class service, Object wsdl, Dictionary properties) {
        return proxy(service, String.valueOf(wsdl));
    }

    private static Object proxy(Class service, String wsdl) {
        return Proxy.newProxyInstance(service.getClassLoader(), new Class[] {service}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class)
                return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode")
                        ? System.identityHashCode(p) : service.getName() + " at " + wsdl;
            throw new JAXRPCException("no web service runtime to call " + m.getName() + " of " + wsdl);
        });
    }
}
