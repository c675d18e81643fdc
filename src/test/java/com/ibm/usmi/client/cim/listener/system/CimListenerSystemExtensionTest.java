package com.ibm.usmi.client.cim.listener.system;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.client.cim.listener.CimListener;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/** An endpoint registration indication starts the discovery of the system that sent it. */
public class CimListenerSystemExtensionTest {

    @Test
    public void registrationDiscoversItsSender() throws Exception {
        final List<String> discovered = new ArrayList<String>();
        final IDiscoveryService discovery = (IDiscoveryService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { IDiscoveryService.class }, (p, m, a) -> {
                if (m.getName().equals("discover")) {
                    discovered.add(Arrays.toString((String[]) a[0]) + Arrays.toString((String[]) a[1]));
                }
                return null;
            });
        final Bundle bundle = (Bundle) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Bundle.class },
            (p, m, a) -> m.getName().equals("getSymbolicName") ? CimListenerSystemPlugin.PLUGIN_ID : null);
        BundleContext context = (BundleContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { BundleContext.class },
            (p, m, a) -> m.getName().equals("getBundle") ? bundle : m.getName().equals("getService") ? discovery : null);
        CimListenerSystemPlugin plugin = new CimListenerSystemPlugin();
        plugin.start(context);
        plugin.addingService((ServiceReference) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { ServiceReference.class }, (p, m, a) -> null));

        CimListenerSystemExtension extension = new CimListenerSystemExtension();
        extension.getOid(indication("IBM_AlertIndication", "127.0.0.1"), null, null);
        extension.getOid(indication("IBM_EndpointRegistration", "127.0.0.1"), null, null);
        extension.getOid(new CIMInstance(new CIMObjectPath(null, "root/ibmsd", "IBM_EndpointRegistration", null),
            new CIMProperty<?>[0]), null, null);

        assertEquals("[[127.0.0.1][OperatingSystem]]", discovered.toString());
    }

    private static CIMInstance indication(String className, String sender) {
        return new CIMInstance(new CIMObjectPath(null, "root/ibmsd", className, null), new CIMProperty<?>[] {
            new CIMProperty<String>(CimListener.SENDER_IP_ADDRESS, CIMDataType.STRING_T, sender) });
    }
}
