package com.ibm.usmi.systems.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.systems.PropUtil;

import java.util.Locale;

/**
* Group class for all valid systems
*/
@Copyright(value = "\n\n" +
        "Licensed Materials - Property of Acme\n" +
        "\n" +
        "(C) Copyright Acme Corp. 2000, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Corp.\n" +
        "\n\n")

// The group must implement the IGroupExtension interface.
//
public class AllSystemsGroup implements  IGroupExtension, IGroupTranslator {

    public AllSystemsGroup() {
    }
    //---------------------IGroupExtension Implementation----------------------

    public ResourceCollectionCriteria getCriteria() {

        // Build the criteria for this group.  This group includes all operating systems that are not hidden.
        //
        StringBuffer buffer = new StringBuffer();
        // This builds the same query text as AllEndpointsGroup: ElementType =
        // 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' AND (Hidden IS-NULL OR
        // Hidden != 'true').
        buffer.append("ElementType = ");
        buffer.append(QUOTE).append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint").append(QUOTE);
        buffer.append(" AND ");
        // The parentheses keep the OR inside the AND. An operating system with no Hidden value
        // stays in the group.
        buffer.append("(Hidden IS-NULL OR Hidden != " + QUOTE + "true" + QUOTE + ")");

        // Create the ResourceCollectionCriteria object
        ResourceCollectionCriteria criteria = null;
        criteria = new ResourceCollectionCriteria();
        // Only the resource type differs from AllEndpointsGroup. OperatingSystem makes the members
        // operating systems, not System resources.
        criteria.addResourceListCriteria(new ResourceListCriteria("OperatingSystem", null, buffer.toString()));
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
            value = PropUtil.getString(ALL_SYSTEMS_DISPLAY_NAME, locale);
        }

        // Description Property
        //
        else if (propertyID.equals("Description")) {
            value = PropUtil.getString(ALL_SYSTEMS_DESC, locale);
        }

        return (value);
    }

    // ---------------------- Data Members ------------------------------------
    final static String QUOTE = "'";
    private static final String ALL_SYSTEMS_DISPLAY_NAME = "Prop.Group.AllSystems.Key";
    private static final String ALL_SYSTEMS_DESC = "Prop.Group.AllSystems.Desc.Key";
}
