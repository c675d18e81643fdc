// Stand-in for DynamicUICtrl of the portal server's programming interface (the portal is a host: it binds these services): adds and removes dynamic pages.
package com.ibm.portal.dynamicui;

import java.util.Map;

import com.ibm.portal.ObjectID;
import com.ibm.portal.propertybroker.property.PropertyValue;

public interface DynamicUICtrl {
    ObjectID addPage(ObjectID pageDefinition, Map<?, ?> titles, PropertyValue[] values) throws DynamicUIManagementException;

    /** Removes the page and gives the page that is shown instead. */
    ObjectID removePage(ObjectID page) throws DynamicUIManagementException;

    ObjectID getCurrentPage();
}
