// Stand-in for PropertyBrokerService of the portal server's programming interface (the portal is a host: it binds these services): the property broker.
package com.ibm.portal.propertybroker.service;

public interface PropertyBrokerService {
}
