// Stand-in for PropertyFactory of the portal server's programming interface (the portal is a host: it binds these services): makes properties and their values.
package com.ibm.portal.propertybroker.service;

import javax.portlet.ActionRequest;
import javax.portlet.PortletConfig;

import com.ibm.portal.propertybroker.property.PropertyController;
import com.ibm.portal.propertybroker.property.PropertyValue;

public interface PropertyFactory {
    PropertyController createProperty(PortletConfig config) throws CreateFailedException, AccessFailedException;

    PropertyValue createPropertyValue(ActionRequest request, PropertyController property, String value) throws CreateFailedException, AccessFailedException;
}
