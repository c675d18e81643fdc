/*
 * Wraps a long array as the "Membership" property, handing it to ComponentProperty with code 22,
 * the locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Membership" property of a manageable element. */
public class RelationshipMembershipProperty extends ComponentProperty {
    public RelationshipMembershipProperty(long[] value, Locale loc) throws ResourceCollectionException {
        super("Membership", value, 22, loc, null);
    }
}
