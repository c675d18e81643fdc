/*
 * Takes a Boolean, not a type name, and stores it as "GroupMemberType" with the Boolean code 15
 * and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "GroupMemberType" property of a manageable element. */
public class GroupMemberTypeProperty extends ComponentProperty {
    public GroupMemberTypeProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("GroupMemberType", value, 15, loc, null);
    }
}
