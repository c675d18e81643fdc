/*
 * Wraps an Integer as "OperationalStatus" with code 7; unlike OperatingStateProperty, it sets no
 * display name for the value.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "OperationalStatus" property of a manageable element. */
public class OperationalStatusProperty extends ComponentProperty {
    /**
     * Delegates with null qualifiers.
     */
    public OperationalStatusProperty(Integer value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    /**
     * Qualifiers are handed straight to the base constructor.
     */
    public OperationalStatusProperty(Integer value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("OperationalStatus", value, 7, loc, qualifiers);
    }
}
