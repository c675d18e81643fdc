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
public class I5OSGroup implements IGroupExtension, IGroupTranslator {
    /**
     * Returns the Criteria associated with the registering group.
     */
    public ResourceCollectionCriteria getCriteria () {
        // Filter on OperatingSystem resources: ElementType =
        // 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' and OSType=11. The filter
        // is added to an empty ResourceListCriteria.
        StringBuffer buffer = new StringBuffer();
        buffer.append("ElementType = '");
        buffer.append( "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint" );
        buffer.append("'");
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria resLC = new ResourceListCriteria();

        // i5/OS Operating System Type
        buffer.append(" and OSType=11");
        // toString takes the text at this point, so the OSType clause must be appended before this
        // line.
        ResourceFilter resF2 = new ResourceFilter("OperatingSystem" , null, buffer.toString() );
        resLC.addResourceFilter(resF2);

        criteria.addResourceListCriteria(resLC);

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
            value = PropUtil.getString("Prop.Group.i5OS.Key", locale);
        } else {
            if (propertyID.equals("Description")) {
                value = PropUtil.getString("Prop.Group.i5OS.Desc.Key", locale);
            }
        }
        return value;
    }
}
