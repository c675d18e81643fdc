// Stand-in for the logical device operation engine (com.ibm.tivoli.ldoengine): finds the implementation of a
// logical device operation interface among the providers on the class path (java.util.ServiceLoader), else
// per call among the implementations declared on the interface's EXTENSION_POINT (class, optional resolver),
// handed to the interface's service (the ServiceBase subclass named interface + "Service") where there is one.
package com.ibm.tivoli.ldoengine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.ServiceLoader;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

public class LdoEngineUtil {
    /** The first provider of the interface, or null when none is installed. */
    public static <T> T getService(Class<T> type) {
        Iterator<T> it = ServiceLoader.load(type, LdoEngineUtil.class.getClassLoader()).iterator();
        if (it.hasNext()) return it.next();
        String point;
        try {
            point = (String) type.getField("EXTENSION_POINT").get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> invoke(type, point, method, args)));
    }

    /** Runs an operation (Interface.Method) on the first declared implementation whose resolver takes it. */
    private static Object invoke(Class<?> type, String point, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) return method.invoke(type, args);
        String name = method.getName();
        String operation = type.getSimpleName() + "." + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(point)) {
            if (element.getAttribute("resolver") != null
                    && !((LdResolver) element.createExecutableExtension("resolver")).isApplicable(operation, args))
                continue;
            Object target = element.createExecutableExtension("class");
            try {
                Class<?> service = Class.forName(type.getName() + "Service", true, type.getClassLoader());
                ServiceBase base = (ServiceBase) service.getDeclaredConstructor().newInstance();
                base.impl = target;
                target = base;
            } catch (ClassNotFoundException e) {
                // no service: the implementation answers the call itself
            }
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        throw new UnsupportedOperationException("No implementation applies to " + operation);
    }

    /** The service of an operation family by its name, such as SoftwareModule. */
    public static Object getService(String name) {
        try {
            return getService(Class.forName("com.ibm.tivoli.ldo.software." + name));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
