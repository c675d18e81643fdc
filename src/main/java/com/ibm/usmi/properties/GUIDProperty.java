/*
 * Wraps a String as the "Guid" property, in that mixed case, with code 1.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Guid" property of a manageable element. */
public class GUIDProperty extends ComponentProperty {
    /**
     * Delegates with null qualifiers, leaving their handling to the base constructor.
     */
    public GUIDProperty(String value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public GUIDProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("Guid", value, 1, loc, qualifiers);
    }
}
