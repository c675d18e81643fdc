/*
 * Wraps a String as the "GroupSubType" property with code 1, as the other String properties here
 * do, and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "GroupSubType" property of a manageable element. */
public class GroupSubTypeProperty extends ComponentProperty {
    public GroupSubTypeProperty(String value, Locale loc) throws ResourceCollectionException {
        super("GroupSubType", value, 1, loc, null);
    }
}
