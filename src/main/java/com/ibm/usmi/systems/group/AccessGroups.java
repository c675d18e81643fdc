package com.ibm.usmi.systems.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.systems.PropUtil;

import java.util.Locale;

/**
 * Group class for fetching all the Access root systems.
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
public class AccessGroups
implements   IGroupExtension, IGroupTranslator
{
    public AccessGroups()
    {
    }

    //---------------------IGroupExtension Implementation----------------------

    /**
     * Create the Criteria for Access Groups.
     * @return ResourceCollectionCriteria for criteria object.
     */
    public ResourceCollectionCriteria getCriteria()
    {
        // Unlike the per-state access groups, this criteria is given a name and the metadata name
        // ACCESSGROUP, and it lists Group resources instead of systems.
        ResourceCollectionCriteria resCriteria = new ResourceCollectionCriteria(
                "accessgroup", METADATA_NAME_ACCESS_GROUP);

        // Yields Root== 'ACCESS', which selects the groups whose Root is ACCESS.
        String queryString = "Root== " +
                             QUOTE +
                             "ACCESS" +
                             QUOTE;

        // The query goes straight into the list criteria, and no ResourceFilter is built around
        // it.
        ResourceListCriteria resource = new ResourceListCriteria("Group", null, queryString);

        resCriteria.addResourceListCriteria(resource);

        return resCriteria;
    }

    // Return the IGroupTranslator object for translating DisplayName and Description
    //
    public IGroupTranslator getGroupTranslator()
    {
        return this;
    }

    //---------------------IGroupTranslator Implementation----------------------

    // Return the locale-specific DisplayName and Description
    //
    public String getString(Locale locale, String propertyID)
    {
        // Unknown property IDs give null. A null propertyID throws NullPointerException.
        String value = null;

        // DisplayName Property
        //
        if (propertyID.equals("DisplayName"))
        {
            value = PropUtil.getString(ACCESS_GROUPS_DISPLAY_NAME, locale);
        }

        // Description Property
        //
        else if (propertyID.equals("Description"))
        {
            value = PropUtil.getString(ACCESS_GROUPS_DESC, locale);
        }

        return (value);
    }

    // ---------------------- Data Members ------------------------------------

    private static final String METADATA_NAME_ACCESS_GROUP = "ACCESSGROUP";
    private static final String ACCESS_GROUPS_DISPLAY_NAME = "Prop.Group.Access.Key";
    private static final String ACCESS_GROUPS_DESC = "Prop.Group.Access.Desc.Key";
    private final static String QUOTE =  "'";
}
