/*
 * Wraps a Long as the "Source" property, handing it to ComponentProperty with code 8, the locale
 * and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Source" property of a manageable element. */
public class RelationshipSourceProperty extends ComponentProperty {
    public RelationshipSourceProperty(Long value, Locale loc) throws ResourceCollectionException {
        super("Source", value, 8, loc, null);
    }
}
