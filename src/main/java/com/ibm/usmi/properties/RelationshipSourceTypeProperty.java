/*
 * Wraps a string as the "SourceType" property, handing it to ComponentProperty with code 1, the
 * locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "SourceType" property of a manageable element. */
public class RelationshipSourceTypeProperty extends ComponentProperty {
    public RelationshipSourceTypeProperty(String value, Locale loc) throws ResourceCollectionException {
        super("SourceType", value, 1, loc, null);
    }
}
