/*
 * Wraps a String as the "DisplayName" property with code 1; NameProperty builds the same name with
 * the same code.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "DisplayName" property of a manageable element. */
public class DisplayNameProperty extends ComponentProperty {
    /**
     * Passes null qualifiers to the three-argument form.
     */
    public DisplayNameProperty(String value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public DisplayNameProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("DisplayName", value, 1, loc, qualifiers);
    }
}
