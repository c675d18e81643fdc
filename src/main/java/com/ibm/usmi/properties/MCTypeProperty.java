/*
 * Wraps a String as the "MCType" property with code 1, as the other String properties here do.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "MCType" property of a manageable element. */
public class MCTypeProperty extends ComponentProperty {
    /**
     * Delegates with null qualifiers.
     */
    public MCTypeProperty(String value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    /**
     * Qualifiers are handed straight to the base constructor.
     */
    public MCTypeProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("MCType", value, 1, loc, qualifiers);
    }
}
