/*
 * Wraps a String array as the "IPv4Address" property with code 20, the code the String-array
 * properties here pass.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "IPv4Address" property of a manageable element. */
public class IPAddressProperty extends ComponentProperty {
    public IPAddressProperty(String[] value, Locale loc) throws ResourceCollectionException {
        super("IPv4Address", value, 20, loc, null);
    }
}
