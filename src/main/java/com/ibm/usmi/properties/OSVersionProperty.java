/*
 * Wraps a String as the "OSVersion" property with code 1, as the other String properties here do,
 * and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "OSVersion" property of a manageable element. */
public class OSVersionProperty extends ComponentProperty {
    public OSVersionProperty(String value, Locale loc) throws ResourceCollectionException {
        super("OSVersion", value, 1, loc, null);
    }
}
