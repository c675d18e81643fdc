/*
 * Builds the PrimaryOwnerContact property with type code 1, holding the contact string as both
 * value and display value. The localised name and description come through PropUtil from the
 * components bundle. It has read-only level 2, is not hidden, and carries a SORTWEIGHT qualifier
 * of "31".
 */
package com.ibm.director.properties;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.PropUtil;

import java.util.Locale;
import java.util.Map;

@Copyright("\n\n" +
           "Licensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class PrimaryOwnerContactProperty extends Property {
    private static final long serialVersionUID = -1753275408903515519L;
    public static final String PROPID_CONTACT = "PrimaryOwnerContact";
    public static final int PROPTYPE_CONTACT = 1;
    public static final String componentsResource = "com.ibm.usmi.properties.ComponentsResource";

    /**
     * Delegates to the two-argument constructor, so SORTWEIGHT is already set when these
     * qualifiers are applied. How the two combine depends on Property.setQualifiers.
     */
    public PrimaryOwnerContactProperty (String contact, Locale loc, Map qualifiers)
        throws ResourceCollectionException {
        this (contact, loc);
        setQualifiers(qualifiers);
    }

    public PrimaryOwnerContactProperty (String contact, Locale loc)
        throws ResourceCollectionException {
        super (PROPID_CONTACT, contact, PROPTYPE_CONTACT);

        setDisplayName(PropUtil.getString(componentsResource,
                "System.PrimaryOwnerContact.DisplayName.Key", loc));
        // The contact text is shown unchanged, with no formatting.
        setDisplayValue(contact);
        setDescription(PropUtil.getString(componentsResource,
                "System.PrimaryOwnerContact.Description.Key", loc));
        setReadOnly(2); // set to read only after init.
        setHidden(false);
        setQualifier("SORTWEIGHT", "31");
    }
}
