package com.ibm.usmi.systems.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.systems.PropUtil;

import java.util.Locale;

@Copyright( value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PersonalGroups implements IGroupExtension, IGroupTranslator {

	public PersonalGroups() {

	}

    /**
     * Returns the Criteria associated with the registering group.
     */
    public ResourceCollectionCriteria getCriteria () {
    
        // Always returns null, so this group supplies no membership criteria of its own. Callers
        // of getCriteria must handle null.
        return null;
    }

    /**
     * Returns the group translator interface associated with the registering group. 
     */
    public IGroupTranslator getGroupTranslator () {
        // This object is its own translator, so the name and description come from getString
        // below.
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
        // return null. A null propertyID throws NullPointerException, and there is no fallback
        // text.
        String value = null;

        if (propertyID.equals("DisplayName")) {
            value = PropUtil.getString("Prop.Group.PersonalGroups.Key", locale);
        } else {
            if (propertyID.equals("Description")) {
                value = PropUtil.getString("Prop.Group.PersonalGroups.Desc.Key", locale);
            }
        }
        return value;
    }

}
