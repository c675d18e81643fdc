/*
 * Wraps a Boolean as the "isDisplayable" property, spelled with a lower-case first letter, with
 * code 15 and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "isDisplayable" property of a manageable element. */
public class DisplayableProperty extends ComponentProperty {
    public DisplayableProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("isDisplayable", value, 15, loc, null);
    }
}
