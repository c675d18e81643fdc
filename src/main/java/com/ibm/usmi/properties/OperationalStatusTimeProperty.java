/*
 * Wraps a Long as "OperationalStatusTime" with code 8, as OIDProperty does; the raw Long is stored
 * with no list of choices, unlike DisplayOperationalStatusTimeProperty.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "OperationalStatusTime" property of a manageable element. */
public class OperationalStatusTimeProperty extends ComponentProperty {
    /**
     * Delegates with null qualifiers.
     */
    public OperationalStatusTimeProperty(Long value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    /**
     * Qualifiers are handed straight to the base constructor.
     */
    public OperationalStatusTimeProperty(Long value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("OperationalStatusTime", value, 8, loc, qualifiers);
    }
}
