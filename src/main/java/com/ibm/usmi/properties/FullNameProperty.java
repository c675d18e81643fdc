/*
 * Wraps a String as the "FullName" property with code 1, as the other String properties here do,
 * and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "FullName" property of a manageable element. */
public class FullNameProperty extends ComponentProperty {
    public FullNameProperty(String value, Locale loc) throws ResourceCollectionException {
        super("FullName", value, 1, loc, null);
    }
}
