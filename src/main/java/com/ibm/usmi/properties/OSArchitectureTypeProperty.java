/*
 * Wraps an Integer as the property named "Family", not after the class name, with code 7.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Family" property of a manageable element. */
public class OSArchitectureTypeProperty extends ComponentProperty {
    /**
     * Delegates with null qualifiers.
     */
    public OSArchitectureTypeProperty(Integer value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    /**
     * Qualifiers are handed straight to the base constructor.
     */
    public OSArchitectureTypeProperty(Integer value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("Family", value, 7, loc, qualifiers);
    }
}
