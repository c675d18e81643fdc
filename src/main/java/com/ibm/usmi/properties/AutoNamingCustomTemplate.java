/*
 * Wraps a String as the "AutoNamingCustomTemplate" property, type code 1, with no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "AutoNamingCustomTemplate" property of a manageable element. */
public class AutoNamingCustomTemplate extends ComponentProperty {
    public AutoNamingCustomTemplate(String value, Locale loc) throws ResourceCollectionException {
        // The template string gets no bundle display text; only the label is looked up.
        super("AutoNamingCustomTemplate", value, 1, loc, null);
    }
}
