/*
 * Wraps a Boolean as the "Temporary" property, handing it to ComponentProperty with code 15, the
 * locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Temporary" property of a manageable element. */
public class TemporaryProperty extends ComponentProperty {
    public TemporaryProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("Temporary", value, 15, loc, null);
    }
}
