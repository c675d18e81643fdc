package com.ibm.usmi.systems.accesspoint.cimprofile;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.junit.Test;

/** Changes to the access point extension point reach the set of registered access points. */
public class CIMProfileSAPExtensionRegistryListenerTest {

    private static final String NAMESPACE = "com.ibm.usmi.systems.accesspoint.cimprofile";

    private static final String POINT = NAMESPACE + ".cimsapext";

    /** An extension added, added again (its bundle updated) and removed leaves no access point behind. */
    @Test
    public void addedAgainAndRemovedExtensionLeavesNoAccessPoint() {
        CIMProfileSAPExtensionRegistryListener listener = new CIMProfileSAPExtensionRegistryListener();

        listener.registryChanged(event(IExtensionDelta.ADDED));
        assertEquals(1, listener.getAllExtensions().size());
        listener.registryChanged(event(IExtensionDelta.ADDED));
        assertEquals(1, listener.getAllExtensions().size());
        listener.registryChanged(event(IExtensionDelta.REMOVED));
        assertEquals(0, listener.getAllExtensions().size());
    }

    /** An event with one delta of the given kind for an extension of the point, each time a new access point. */
    private static IRegistryChangeEvent event(final int kind) {
        final IConfigurationElement element = proxy(IConfigurationElement.class, (p, m, a) ->
                m.getName().equals("createExecutableExtension") ? proxy(ICIMProfileSAPExtension.class, (q, n, b) -> null) : null);
        final IExtension extension = proxy(IExtension.class, (p, m, a) ->
                m.getName().equals("getUniqueIdentifier") ? "test.sapext"
                        : m.getName().equals("getConfigurationElements") ? new IConfigurationElement[] { element } : null);
        // As the registry's handle does: no toString of its own, the point's name from getUniqueIdentifier.
        final IExtensionPoint point = proxy(IExtensionPoint.class, (p, m, a) -> m.getName().equals("getUniqueIdentifier") ? POINT : null);
        final IExtensionDelta delta = proxy(IExtensionDelta.class, (p, m, a) ->
                m.getName().equals("getKind") ? Integer.valueOf(kind)
                        : m.getName().equals("getExtension") ? extension
                        : m.getName().equals("getExtensionPoint") ? point : null);
        // As the registry does: one argument names the namespace (host) of the points, two name a point.
        return proxy(IRegistryChangeEvent.class, (p, m, a) -> {
            boolean ours = (a == null) || (a.length == 1 ? NAMESPACE.equals(a[0]) : POINT.equals(a[0] + "." + a[1]));
            return ours ? new IExtensionDelta[] { delta } : new IExtensionDelta[0];
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, final InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(CIMProfileSAPExtensionRegistryListenerTest.class.getClassLoader(),
                new Class<?>[] { type }, (p, m, a) -> {
                    switch (m.getName()) {
                    case "hashCode":
                        return Integer.valueOf(System.identityHashCode(p));
                    case "equals":
                        return Boolean.valueOf(p == a[0]);
                    case "toString":
                        return type.getName() + "@" + Integer.toHexString(System.identityHashCode(p));
                    default:
                        return handler.invoke(p, m, a);
                    }
                });
    }
}
