/*
 * Builds criteria for manageable-endpoint operating systems whose OSType equals 68, and serves its
 * own localized labels as the group translator. getCriteria appends the OSType test to the
 * ElementType expression and wraps the result in a single OperatingSystem filter. That filter goes
 * into one list criteria inside the returned collection criteria, all created fresh on each call.
 */
package com.ibm.usmi.systems.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.systems.PropUtil;

import java.util.Locale;

/**
 * This grouping class represents a container for all z/OS type systems,
 * that is endpoint operating systems with OSType 68.
 * 
 */

@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" + 
             "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "IBM Corp.\n\n\n" )
public class ZOSGroup implements IGroupExtension, IGroupTranslator {

    /**
     * Constructor
     */
    public ZOSGroup() {}

    /**
     * @see IGroupExtension#getCriteria()
     */
    public ResourceCollectionCriteria getCriteria() {

        // The ElementType test is built first and the OSType condition is appended with ' and '.
        // The full filter reads ElementType = '...IManageableEndpoint' and OSType=68.
        StringBuffer buffer = new StringBuffer();
        buffer.append("ElementType = '");
        buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
        buffer.append("'");

        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria resLC = new ResourceListCriteria();

        // restrict to the z/OS OS type
        buffer.append(" and OSType=68");
        // The combined expression is evaluated against the OperatingSystem class.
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
        // Label lookups go through getString on this same instance.
        return this;
    }

    /**
     * @see IGroupTranslator#getString(java.util.Locale,
     *      java.lang.String)
     */
    public String getString(Locale locale, String propertyID) {
        String value = null;
        // Only DisplayName and Description resolve to keys for the given locale. Any other ID
        // returns null, and a null propertyID throws NullPointerException.
        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.zOS.Key", locale);
        } else if (propertyID.equals("Description")) {
            value = PropUtil.getString("Prop.Group.zOS.Desc.Key", locale);
        }
        return value;
    }
}
