/*
 * Wraps a Long as the "Target" property, handing it to ComponentProperty with code 8, the locale
 * and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Target" property of a manageable element. */
public class RelationshipTargetProperty extends ComponentProperty {
    public RelationshipTargetProperty(Long value, Locale loc) throws ResourceCollectionException {
        super("Target", value, 8, loc, null);
    }
}
