/*
 * Wraps a String as the "GroupType" property with code 1, as the other String properties here do,
 * and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "GroupType" property of a manageable element. */
public class GroupTypeProperty extends ComponentProperty {
    public GroupTypeProperty(String value, Locale loc) throws ResourceCollectionException {
        super("GroupType", value, 1, loc, null);
    }
}
