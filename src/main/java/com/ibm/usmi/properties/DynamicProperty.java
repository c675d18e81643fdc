/*
 * Wraps a Boolean as the "Dynamic" property with code 15, as the other Boolean properties here do,
 * and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Dynamic" property of a manageable element. */
public class DynamicProperty extends ComponentProperty {
    public DynamicProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("Dynamic", value, 15, loc, null);
    }
}
