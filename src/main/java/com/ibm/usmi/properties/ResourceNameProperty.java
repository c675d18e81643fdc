/*
 * Wraps a string as the "Name" property, handing it to ComponentProperty with code 1, the locale
 * and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Name" property of a manageable element. */
public class ResourceNameProperty extends ComponentProperty {
    public ResourceNameProperty(String value, Locale loc) throws ResourceCollectionException {
        super("Name", value, 1, loc, null);
    }
}
