/*
 * Wraps a String as the "Mobile" property, type code 1, with no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Mobile" property of a manageable element. */
public class CellPhoneProperty extends ComponentProperty {
    public CellPhoneProperty(String value, Locale loc) throws ResourceCollectionException {
        // The label key is built from "CellPhoneProperty", not from "Mobile".
        super("Mobile", value, 1, loc, null);
    }
}
