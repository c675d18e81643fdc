/*
 * Wraps any Object as the "Criteria" property with type code 1, the code the String properties
 * here use.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Criteria" property of a manageable element. */
public class CriteriaProperty extends ComponentProperty {
    public CriteriaProperty(Object value, Locale loc) throws ResourceCollectionException {
        // A Boolean value would still get the bundle's true or false text.
        super("Criteria", value, 1, loc, null);
    }
}
