/*
 * Wraps a Boolean as the "ReadOnly" property, handing it to ComponentProperty with code 15, the
 * locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "ReadOnly" property of a manageable element. */
public class ReadOnlyProperty extends ComponentProperty {
    public ReadOnlyProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("ReadOnly", value, 15, loc, null);
    }
}
