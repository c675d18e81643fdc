/*
 * Wraps a string as the "RelationshipType" property, handing it to ComponentProperty with code 1,
 * the locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "RelationshipType" property of a manageable element. */
public class RelationshipTypeProperty extends ComponentProperty {
    public RelationshipTypeProperty(String value, Locale loc) throws ResourceCollectionException {
        super("RelationshipType", value, 1, loc, null);
    }
}
