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
* Group class for fully accessed systems
*/

@Copyright(value = "\n\n" +
"Licensed Materials - Property of Acme\n" +
"\n" +
"(C) Copyright Acme Corp. 2006, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Corp.\n" +
"\n\n")

// The group must implement the IGroupExtension interface
//
public class AccessFullGroup implements  IGroupExtension, IGroupTranslator {

    public AccessFullGroup() {
    }
    //---------------------IGroupExtension Implementation----------------------

    public ResourceCollectionCriteria getCriteria() {

    // Build the criteria for this group.
    // This group only includes systems whose access state is unlocked.
    //
    StringBuffer buffer = new StringBuffer();
    // Produces AccessState = 'Unlocked' and ElementType =
    // 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'. Both clauses must hold, so
    // locked or partially locked systems and non-endpoint elements are left out.
    buffer.append("AccessState");
    buffer.append(" = ");
    buffer.append(QUOTE).append(FULL_ACCESS).append(QUOTE);
    buffer.append(" and ");
    buffer.append("ElementType = ");
    buffer.append(QUOTE).append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint").append(QUOTE);

    // Create the ResourceCollectionCriteria object
    ResourceCollectionCriteria criteria = null;
    criteria = new ResourceCollectionCriteria();

    ResourceListCriteria resLC = new ResourceListCriteria();

    // The filter targets System resources, so members are systems rather than their operating
    // systems.
    ResourceFilter csResF = new ResourceFilter("System",
    null, buffer.toString());

    resLC.addResourceFilter(csResF);

    criteria.addResourceListCriteria(resLC);

    return criteria;
    }

    // Return the IGroupTranslator object for translating DisplayName and Description
    //
    public IGroupTranslator getGroupTranslator() {
        return this;
    }


    //---------------------IGroupTranslator Implementation----------------------

    // Return the locale-specific DisplayName and Description
    //
    public String getString(Locale locale, String propertyID) {

        // Unknown property IDs give null. A null propertyID throws NullPointerException.
        String value = null;

        // DisplayName Property
        //
        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString(ACCESS_FULL_DISPLAY_NAME, locale);
        }

        // Description Property
        //
        else if (propertyID.equals("Description")) {
            value = PropUtil.getString(ACCESS_FULL_DESC, locale);
        }

        return (value);
    }

    // ---------------------- Data Members ------------------------------------
    final static String QUOTE = "'";

    /**
     * Compared with = inside quotes, so it must match the stored AccessState value exactly.
     */
    private static final String FULL_ACCESS = "Unlocked";
    private static final String ACCESS_FULL_DISPLAY_NAME = "Prop.Group.AccessFull.Key";
    private static final String ACCESS_FULL_DESC = "Prop.Group.AccessFull.Desc.Key";
}
