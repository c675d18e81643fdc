// Stand-in for PropertyController of the portal server's programming interface (the portal is a host: it binds these services): a property that a portlet publishes.
package com.ibm.portal.propertybroker.property;

public interface PropertyController {
    void setName(String name);

    void setType(String type);
}
