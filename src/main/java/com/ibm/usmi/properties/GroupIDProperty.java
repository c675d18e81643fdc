/*
 * Wraps a String as the "GroupID" property with code 1, as the other String properties here do,
 * and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "GroupID" property of a manageable element. */
public class GroupIDProperty extends ComponentProperty {
    public GroupIDProperty(String value, Locale loc) throws ResourceCollectionException {
        super("GroupID", value, 1, loc, null);
    }
}
