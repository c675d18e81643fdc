/*
 * Wraps a Boolean as the "AutoUnlock" property, type code 15, with no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "AutoUnlock" property of a manageable element. */
public class AutoUnlockProperty extends ComponentProperty {
    public AutoUnlockProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        // A null value gets no true or false display text.
        super("AutoUnlock", value, 15, loc, null);
    }
}
