/*
 * Wraps a String array as the "MACAddress" property with code 20, as the other String-array
 * properties here do.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "MACAddress" property of a manageable element. */
public class MACAddressProperty extends ComponentProperty {
    /**
     * Delegates with null qualifiers.
     */
    public MACAddressProperty(String[] value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    /**
     * Qualifiers are handed straight to the base constructor.
     */
    public MACAddressProperty(String[] value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("MACAddress", value, 20, loc, qualifiers);
    }
}
