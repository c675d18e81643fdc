/*
 * Wraps a string as the "TargetType" property, handing it to ComponentProperty with code 1, the
 * locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "TargetType" property of a manageable element. */
public class RelationshipTargetTypeProperty extends ComponentProperty {
    public RelationshipTargetTypeProperty(String value, Locale loc) throws ResourceCollectionException {
        super("TargetType", value, 1, loc, null);
    }
}
