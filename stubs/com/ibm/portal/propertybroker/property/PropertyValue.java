// Stand-in for PropertyValue of the portal server's programming interface (the portal is a host: it binds these services): a value for a published property.
package com.ibm.portal.propertybroker.property;

public interface PropertyValue {
}
