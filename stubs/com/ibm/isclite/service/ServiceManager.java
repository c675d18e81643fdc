// Stand-in for ServiceManager of the outside integrated console runtime: the console's registry of services by name.
package com.ibm.isclite.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {
    private static final Map<String, Object> SERVICES = new ConcurrentHashMap<String, Object>();

    public static void registerService(String name, Object service) {
        SERVICES.put(name, service);
    }

    /** The service registered under the name; a missing one is an error. */
    public static Object getService(String name) throws Exception {
        Object service = SERVICES.get(name);
        if (service == null) {
            throw new Exception("Service not found: " + name);
        }
        return service;
    }
}
