/*
 * Stores the style as a plain String under "LineStyle" with code 1, the String code here, and no
 * qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "LineStyle" property of a manageable element. */
public class LineStyleProperty extends ComponentProperty {
    public LineStyleProperty(String value, Locale loc) throws ResourceCollectionException {
        super("LineStyle", value, 1, loc, null);
    }
}
