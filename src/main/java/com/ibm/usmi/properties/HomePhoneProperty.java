/*
 * Wraps a String as the "HomePhone" property with code 1, as the other String properties here do,
 * and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "HomePhone" property of a manageable element. */
public class HomePhoneProperty extends ComponentProperty {
    public HomePhoneProperty(String value, Locale loc) throws ResourceCollectionException {
        super("HomePhone", value, 1, loc, null);
    }
}
