package com.ibm.usmi.systems.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.systems.PropUtil;

import java.util.Locale;

@Copyright( value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NetworkSystemsGroup implements IGroupExtension, IGroupTranslator {

    /**
     * Returns the Criteria associated with the registering group.
     */
    public ResourceCollectionCriteria getCriteria () {

        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria resLC = new ResourceListCriteria();

        // Selects GenericNetworkDevice resources whose MCType is 'GenericNetworkDevice'. The
        // filter is added to an empty ResourceListCriteria.
        ResourceFilter csResF = new ResourceFilter(
                "GenericNetworkDevice", null, 
                "MCType='GenericNetworkDevice'");

        resLC.addResourceFilter(csResF);
        criteria.addResourceListCriteria(resLC);
        // This name is fixed English text, not a PropUtil lookup, so it is not localized like the
        // display name and description.
        criteria.setCriteriaName("Network Systems Group");
        return criteria;
    }

    /**
     * Returns the group translator interface associated with the registering group. 
     */
    public IGroupTranslator getGroupTranslator () {
        return this;
    }

    /**
     * Returns the String for the passip property id that is here 
     * "DISPLAY_NAME or DESCRIPTION".
     * Any clients that wants to display these properties will get the 
     * appropriate value from this method when called with that property 
     * constant as propertyID.
     * Locale is the locale requested of the returned String.
     * 
     * @param locale Locale - locale of the requested string.
     * @param propertyID String propertyID
     */
    public String getString (Locale locale,  String propertyID)  {
        // Only the exact, case-sensitive ids DisplayName and Description give a value; others
        // return null. A null propertyID throws NullPointerException.
        String value = null;

        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.NetworkSystems.Key", locale);
        } else {
            if (propertyID.equals("Description")) {
                value = PropUtil.getString("Prop.Group.NetworkSystems.Desc.Key", locale);
            }
        }
        return value;
    }
}
