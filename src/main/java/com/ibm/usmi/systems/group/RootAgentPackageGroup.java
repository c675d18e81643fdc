package com.ibm.usmi.systems.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.systems.PropUtil;

import java.util.Locale;

/**
 * This grouping class represents the top level container for agent package
 * groups. It has no criteria of its own and only provides a display name.
 * 
 */

@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" + 
             "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "IBM Corp.\n\n\n" )
public class RootAgentPackageGroup implements IGroupExtension, IGroupTranslator {

    /**
     * Constructor
     */
    public RootAgentPackageGroup() {}

    /**
     * @see IGroupExtension#getCriteria()
     */
    public ResourceCollectionCriteria getCriteria() {
        // null should be used for indicating that the group type has no
        // criteria
        return null;
    }

    /**
     * @see IGroupExtension#getGroupTranslator()
     */
    public IGroupTranslator getGroupTranslator() {
        // The group is its own translator. As a top-level container it has no criteria.
        return this;
    }

    /**
     * @see IGroupTranslator#getString(java.util.Locale,
     *      java.lang.String)
     */
    public String getString(Locale locale, String propertyID) {
        String value = null;
        // Only "DisplayName" is resolved. A "Description" request returns null here, unlike most
        // sibling groups. A null propertyID throws NullPointerException.
        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.RootAgentPackage.Key", locale);
        }
        return value;
    }
}
