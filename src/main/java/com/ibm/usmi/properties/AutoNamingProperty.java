/*
 * Wraps a Boolean as the "AutoNaming" property, type code 15, with no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "AutoNaming" property of a manageable element. */
public class AutoNamingProperty extends ComponentProperty {
    public AutoNamingProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        // Boolean.TRUE shows as the bundle text under "Prop.true.Key".
        super("AutoNaming", value, 15, loc, null);
    }
}
