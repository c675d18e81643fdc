/*
 * Wraps a string as the "SerialNumber" property, handing it to ComponentProperty with code 1, the
 * locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "SerialNumber" property of a manageable element. */
public class SerialNumberProperty extends ComponentProperty {
    public SerialNumberProperty(String value, Locale loc) throws ResourceCollectionException {
        super("SerialNumber", value, 1, loc, null);
    }
}
