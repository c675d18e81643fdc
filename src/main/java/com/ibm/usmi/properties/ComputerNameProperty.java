/*
 * Wraps a String as the "ComputerName" property, type code 1, with no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "ComputerName" property of a manageable element. */
public class ComputerNameProperty extends ComponentProperty {
    public ComputerNameProperty(String value, Locale loc) throws ResourceCollectionException {
        // The label key is "Prop.ComputerNameProperty.DisplayName.Key"; if the bundle has no text
        // for it, no display name is set.
        super("ComputerName", value, 1, loc, null);
    }
}
