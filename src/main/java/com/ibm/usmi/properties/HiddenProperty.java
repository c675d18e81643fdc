/*
 * Wraps a Boolean as the "Hidden" property with code 15, as the other Boolean properties here do.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Hidden" property of a manageable element. */
public class HiddenProperty extends ComponentProperty {
    /**
     * Delegates with null qualifiers.
     */
    public HiddenProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    /**
     * Qualifiers are handed straight to the base constructor.
     */
    public HiddenProperty(Boolean value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("Hidden", value, 15, loc, qualifiers);
    }
}
