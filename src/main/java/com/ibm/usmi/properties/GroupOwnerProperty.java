/*
 * Wraps a String as the property named "Owner", not "GroupOwner", with code 1 and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Owner" property of a manageable element. */
public class GroupOwnerProperty extends ComponentProperty {
    public GroupOwnerProperty(String value, Locale loc) throws ResourceCollectionException {
        super("Owner", value, 1, loc, null);
    }
}
