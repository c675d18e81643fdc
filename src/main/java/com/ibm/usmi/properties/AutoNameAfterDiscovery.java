/*
 * Wraps a Boolean as the "AutoNamingAfterDiscovery" property, type code 15, with no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "AutoNamingAfterDiscovery" property of a manageable element. */
public class AutoNameAfterDiscovery extends ComponentProperty {
    public AutoNameAfterDiscovery(Boolean value, Locale loc) throws ResourceCollectionException {
        // The label key uses the class name "AutoNameAfterDiscovery", not the id.
        super("AutoNamingAfterDiscovery", value, 15, loc, null);
    }
}
