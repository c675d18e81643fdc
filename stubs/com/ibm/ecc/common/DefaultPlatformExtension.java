// Stand-in for DefaultPlatformExtension of the outside update client (its update server is a host): keeps secrets by handle for the running program.
package com.ibm.ecc.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultPlatformExtension implements PlatformExtensionIfc {
    private static final Map<String, String> STORE = new ConcurrentHashMap<String, String>();

    /** The value stored under the handle, or null. */
    public String retrieveSecurely(String handle) throws ECCException {
        return STORE.get(handle);
    }

    /** Stores the value under the handle; a null value removes it. */
    public void storeSecurely(String value, String handle) throws ECCException {
        if (value == null) {
            STORE.remove(handle);
        } else {
            STORE.put(handle, value);
        }
    }
}
