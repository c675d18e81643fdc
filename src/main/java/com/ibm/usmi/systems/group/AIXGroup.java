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
* Group class for aix systems
*/

// The group must implement the IGroupExtension interface
//
@Copyright(value = "\n\n" +
           "Licensed Materials - Property of Acme\n" +
           "\n" +
           "(C) Copyright Acme Corp. 2008, 2011 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Acme Corp.\n" +
           "\n\n")

public class AIXGroup implements  IGroupExtension, IGroupTranslator {

    public AIXGroup() {
   }
    //---------------------IGroupExtension Implementation----------------------

    public ResourceCollectionCriteria getCriteria() {

    // Build the criteria for this group.

    StringBuffer buffer = new StringBuffer();
    // Worked example of the final query: ElementType =
    // 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' and OSType=9. This clause
    // must come first because the OSType clause below is appended with a leading " and ".
    buffer.append("ElementType = ");
    buffer.append(QUOTE).append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint").append(QUOTE);
    // Create the ResourceCollectionCriteria object
    ResourceCollectionCriteria criteria = null;
    criteria = new ResourceCollectionCriteria();

    ResourceListCriteria resLC = new ResourceListCriteria();

    //The logic to only include AIX is to search for the OSType number 9.
    //The OSType number for AIX is 9.
    buffer.append(" and OSType=" + AIX_OSTYPE_NUMBER);
    // The query runs over OperatingSystem resources, not System, so members are operating systems
    // whose OSType matches.
    ResourceFilter resF2 = new ResourceFilter("OperatingSystem",
   null, buffer.toString());

    resLC.addResourceFilter(resF2);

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

        // Any propertyID other than DisplayName or Description gives null. A null propertyID
        // throws NullPointerException because equals is called on it.
        String value = null;

        // DisplayName Property
        //
        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString(AIX_DISPLAY_NAME, locale);
        }

        // Description Property
        //
        else if (propertyID.equals("Description")) {
            value = PropUtil.getString(AIX_DESC, locale);
        }

        return (value);
    }

    // ---------------------- Data Members ------------------------------------
    final static String QUOTE =  "'";
    /**
     * Appended to the query as a bare number without quotes, unlike the string values.
     */
    private static final int AIX_OSTYPE_NUMBER = 9;
    private static final String AIX_DISPLAY_NAME = "Prop.Group.AIX.Key";
    private static final String AIX_DESC = "Prop.Group.AIX.Desc.Key";

}
