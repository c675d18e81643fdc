/*
 * Wraps a String as the "ElementType" property with code 1, the code every String-valued property
 * here passes.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "ElementType" property of a manageable element. */
public class ElementTypeProperty extends ComponentProperty {
    /**
     * Delegates with null qualifiers.
     */
    public ElementTypeProperty(String value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    /**
     * Qualifiers are handed straight to the base constructor.
     */
    public ElementTypeProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("ElementType", value, 1, loc, qualifiers);
    }
}
