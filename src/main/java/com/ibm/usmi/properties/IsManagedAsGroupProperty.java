/*
 * Wraps a Boolean as the "ManagedAsGroup" property, without the "Is" of the class name, with code
 * 15 and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "ManagedAsGroup" property of a manageable element. */
public class IsManagedAsGroupProperty extends ComponentProperty {
    public IsManagedAsGroupProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("ManagedAsGroup", value, 15, loc, null);
    }
}
