/*
 * Wraps a Boolean as the "AutoInventory" property; true or false shows as the bundle's matching
 * text.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "AutoInventory" property of a manageable element. */
public class AutoInventoryProperty extends ComponentProperty {
    public AutoInventoryProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        // A null value skips that display text.
        super("AutoInventory", value, 15, loc, null);
    }
}
