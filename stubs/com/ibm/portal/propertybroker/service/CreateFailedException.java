// Stand-in for CreateFailedException of the portal server's programming interface (the portal is a host: it binds these services): a property that could not be made.
package com.ibm.portal.propertybroker.service;

public class CreateFailedException extends Exception {
    public CreateFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
