package com.ibm.usmi.systems.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.systems.PropUtil;

import java.util.Locale;

    /**
     * Group class for all managed endpoints
     */

@Copyright(value = "\n\n" +
           "Licensed Materials - Property of Acme\n" +
           "\n" +
           "(C) Copyright Acme Corp. 2008, 2011 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Acme Corp.\n" +
           "\n\n")

// The group must implement the IGroupExtension interface.
//
public class AllEndpointsGroup implements  IGroupExtension, IGroupTranslator {

    public AllEndpointsGroup() {
    }

    //---------------------IGroupExtension Implementation----------------------

    public ResourceCollectionCriteria getCriteria() {

    // Build the criteria for this group.  This group includes all managed endpoints that are not hidden.
    //
    StringBuffer buffer = new StringBuffer();
    // Example result: ElementType = 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'
    // AND (Hidden IS-NULL OR Hidden != 'true').
    buffer.append("ElementType = ");
    buffer.append(QUOTE).append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint").append(QUOTE);
    buffer.append(" AND ");
    // The parentheses keep the OR inside the AND. A null Hidden counts as visible.
    buffer.append("(Hidden IS-NULL OR Hidden != " + QUOTE + "true" + QUOTE + ")");

    // Create the ResourceCollectionCriteria object
    ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

    // The query is the same as in AllSystemsGroup, but it runs over System resources instead of
    // OperatingSystem.
    criteria.addResourceListCriteria(new ResourceListCriteria("System", null, buffer.toString()));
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
            value = PropUtil.getString(ALL_ENDPOINTS_DISPLAY_NAME, locale);
        }

        // Description Property
        //
        else if (propertyID.equals("Description")) {
            value = PropUtil.getString(ALL_ENDPOINTS_DESC, locale);
        }

        return (value);
    }

    // ---------------------- Data Members ------------------------------------
    final static String QUOTE = "'";
    private static final String ALL_ENDPOINTS_DISPLAY_NAME = "Prop.Group.AllEndpoints.Key";
    private static final String ALL_ENDPOINTS_DESC = "Prop.Group.AllEndpoints.Desc.Key";

}
