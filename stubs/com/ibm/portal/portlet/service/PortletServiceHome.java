// Stand-in for PortletServiceHome of the portal server's programming interface (the portal is a host: it binds these services): hands out the portal's portlet services.
package com.ibm.portal.portlet.service;

public interface PortletServiceHome {
    <T> T getPortletService(Class<T> service) throws PortletServiceUnavailableException;
}
