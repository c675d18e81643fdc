/*
 * Builds criteria for manageable-endpoint operating systems whose OSType is one of the values
 * returned by OSTypeProperty.getWindowsOSTypes(), and serves its own localized labels as the group
 * translator. getCriteria grows a single expression string: the ElementType test followed by a
 * parenthesized OR list of OSType terms. It wraps that string in one OperatingSystem filter inside
 * a list criteria and a collection criteria.
 */
package com.ibm.usmi.systems.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.systems.PropUtil;

import java.util.Iterator;
import java.util.Locale;

/**
 * This grouping class represents a container for all Windows type systems.
 * 
 * Criteria:
 * Any endpoint operating system whose OSType is one of the Windows OS types
 * reported by OSTypeProperty.getWindowsOSTypes().
 * 
 */

@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" + 
             "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "IBM Corp.\n\n\n" )
public class WindowsGroup implements IGroupExtension, IGroupTranslator {

    /**
     * Constructor
     */
    public WindowsGroup() {}

    /**
     * @see IGroupExtension#getCriteria()
     */
    public ResourceCollectionCriteria getCriteria() {

        StringBuffer buffer = new StringBuffer();
        buffer.append("ElementType = '");
        buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
        buffer.append("'");

        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria resLC = new ResourceListCriteria();

        // restrict to the Windows OS types
        buffer.append(" and (");
        // isFirst puts the ' || ' separator between terms only, never before the first. With two
        // values, say 5 and 7, the string ends with ' and (OSType=5 || OSType=7)'.
        boolean isFirst = true;
        for (Iterator iterator = OSTypeProperty.getWindowsOSTypes().iterator(); iterator
                .hasNext();) {
            // Each element is cast to Integer, so an element of any other type makes this line
            // throw ClassCastException.
            Number osType = (Integer) iterator.next();
            if (!isFirst)
                buffer.append(" || ");
            else
                isFirst = false;
            buffer.append("OSType=");
            buffer.append(osType);
        }
        // The closing parenthesis keeps the OR list grouped, so the leading ElementType test
        // applies to every OSType term.
        buffer.append(")");
        ResourceFilter resF2 = new ResourceFilter("OperatingSystem", null,
                buffer.toString());

        resLC.addResourceFilter(resF2);
        criteria.addResourceListCriteria(resLC);

        return criteria;
    }

    /**
     * @see IGroupExtension#getGroupTranslator()
     */
    public IGroupTranslator getGroupTranslator() {
        return this;
    }

    /**
     * @see IGroupTranslator#getString(java.util.Locale,
     *      java.lang.String)
     */
    public String getString(Locale locale, String propertyID) {
        String value = null;
        // Only DisplayName and Description resolve to keys for the given locale. Other IDs return
        // null, and a null propertyID throws NullPointerException.
        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.Windows.Key", locale);
        } else if (propertyID.equals("Description")) {
            value = PropUtil.getString("Prop.Group.Windows.Desc.Key", locale);
        }
        return value;
    }
}
