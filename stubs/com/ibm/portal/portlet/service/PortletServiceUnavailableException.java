// Stand-in for PortletServiceUnavailableException of the portal server's programming interface (the portal is a host: it binds these services): a service that the portal does not offer.
package com.ibm.portal.portlet.service;

public class PortletServiceUnavailableException extends Exception {
    public PortletServiceUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
