/*
 * Wraps a String array as the "HostName" property with code 20, as the other String-array
 * properties here do.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "HostName" property of a manageable element. */
public class IPHostProperty extends ComponentProperty {
    public IPHostProperty(String[] value, Locale loc) throws ResourceCollectionException {
        super("HostName", value, 20, loc, null);
    }
}
