// Stand-in for PlatformExtensionIfc of the outside update client (its update server is a host): where the client keeps secrets.
package com.ibm.ecc.common;

public interface PlatformExtensionIfc {
    String retrieveSecurely(String handle) throws ECCException;

    void storeSecurely(String value, String handle) throws ECCException;
}
