/*
 * Wraps a String as the "Manufacturer" property with code 1, as the other String properties here
 * do, and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Manufacturer" property of a manageable element. */
public class ManufacturerProperty extends ComponentProperty {
    public ManufacturerProperty(String value, Locale loc) throws ResourceCollectionException {
        super("Manufacturer", value, 1, loc, null);
    }
}
