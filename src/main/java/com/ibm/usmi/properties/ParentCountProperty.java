/*
 * Wraps a Long as the "ParentCount" property, handing it to ComponentProperty with code 8, the
 * locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "ParentCount" property of a manageable element. */
public class ParentCountProperty extends ComponentProperty {
    public ParentCountProperty(Long value, Locale loc) throws ResourceCollectionException {
        super("ParentCount", value, 8, loc, null);
    }
}
