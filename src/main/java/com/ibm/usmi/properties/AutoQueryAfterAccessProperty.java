/*
 * Wraps a Boolean as the "AutoQueryAfterAccess" property, type code 15, with no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "AutoQueryAfterAccess" property of a manageable element. */
public class AutoQueryAfterAccessProperty extends ComponentProperty {
    public AutoQueryAfterAccessProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        // A false value shows as the bundle text under "Prop.false.Key".
        super("AutoQueryAfterAccess", value, 15, loc, null);
    }
}
