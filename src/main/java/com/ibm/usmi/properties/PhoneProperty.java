/*
 * Wraps a string as the "TelephoneNumber" property, handing it to ComponentProperty with code 1,
 * the locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "TelephoneNumber" property of a manageable element. */
public class PhoneProperty extends ComponentProperty {
    public PhoneProperty(String value, Locale loc) throws ResourceCollectionException {
        super("TelephoneNumber", value, 1, loc, null);
    }
}
