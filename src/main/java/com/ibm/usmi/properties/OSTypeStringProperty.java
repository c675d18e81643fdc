/*
 * Wraps a String as the "OSTypeString" property with code 1, as the other String properties here
 * do, and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "OSTypeString" property of a manageable element. */
public class OSTypeStringProperty extends ComponentProperty {
    public OSTypeStringProperty(String value, Locale loc) throws ResourceCollectionException {
        super("OSTypeString", value, 1, loc, null);
    }
}
