// Stand-in for the logical device operation engine (com.ibm.tivoli.ldoengine): finds the implementation of a
// logical device operation interface among the providers on the class path (java.util.ServiceLoader).
package com.ibm.tivoli.ldoengine;

import java.util.Iterator;
import java.util.ServiceLoader;

public class LdoEngineUtil {
    /** The first provider of the interface, or null when none is installed. */
    public static <T> T getService(Class<T> type) {
        Iterator<T> it = ServiceLoader.load(type, LdoEngineUtil.class.getClassLoader()).iterator();
        return it.hasNext() ? it.next() : null;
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
