/*
 * Wraps a String array as the "ManagementSoftware" property with code 20, as the other
 * String-array properties here do, and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "ManagementSoftware" property of a manageable element. */
public class ManagementSoftwareProperty extends ComponentProperty {
    public ManagementSoftwareProperty(String[] value, Locale loc) throws ResourceCollectionException {
        super("ManagementSoftware", value, 20, loc, null);
    }
}
