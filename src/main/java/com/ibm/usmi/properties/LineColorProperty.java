/*
 * Stores the colour as a plain String under "LineColor" with code 1, the String code here, and no
 * qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "LineColor" property of a manageable element. */
public class LineColorProperty extends ComponentProperty {
    public LineColorProperty(String value, Locale loc) throws ResourceCollectionException {
        super("LineColor", value, 1, loc, null);
    }
}
