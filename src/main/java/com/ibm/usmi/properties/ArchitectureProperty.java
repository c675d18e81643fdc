/*
 * Wraps a String as the "Architecture" property, type code 1, with optional qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Architecture" property of a manageable element. */
public class ArchitectureProperty extends ComponentProperty {
    public ArchitectureProperty(String value, Locale loc) throws ResourceCollectionException {
        // Null qualifiers mean none are set.
        this(value, loc, null);
    }

    public ArchitectureProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        // A String value gets no display text from the bundle; only the label is looked up.
        super("Architecture", value, 1, loc, qualifiers);
    }
}
