// Stand-in for AccessFailedException of the portal server's programming interface (the portal is a host: it binds these services): a property broker access that failed.
package com.ibm.portal.propertybroker.service;

public class AccessFailedException extends Exception {
    public AccessFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
