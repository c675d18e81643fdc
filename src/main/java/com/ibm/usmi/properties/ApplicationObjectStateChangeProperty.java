/*
 * Wraps an Integer as the "ApplicationObjectStateChange" property, type code 7, optionally
 * carrying qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "ApplicationObjectStateChange" property of a manageable element. */
public class ApplicationObjectStateChangeProperty extends ComponentProperty {
    public ApplicationObjectStateChangeProperty(Integer value, Locale loc) throws ResourceCollectionException {
        // Delegates with null qualifiers, so the inherited constructor leaves them unset.
        this(value, loc, null);
    }

    public ApplicationObjectStateChangeProperty(Integer value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        // Non-null qualifiers are handed to setQualifiers after the label is looked up.
        super("ApplicationObjectStateChange", value, 7, loc, qualifiers);
    }
}
