/*
 * Wraps an Integer as the "LineWidth" property with code 7, as OperationalStatusProperty does, and
 * no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "LineWidth" property of a manageable element. */
public class LineWidthProperty extends ComponentProperty {
    public LineWidthProperty(Integer value, Locale loc) throws ResourceCollectionException {
        super("LineWidth", value, 7, loc, null);
    }
}
