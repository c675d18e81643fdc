/*
 * Wraps a String as the "AutoNamingDefaultTemplate" property, type code 1, with no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "AutoNamingDefaultTemplate" property of a manageable element. */
public class AutoNamingDefaultTemplate extends ComponentProperty {
    public AutoNamingDefaultTemplate(String value, Locale loc) throws ResourceCollectionException {
        // When the bundle returns the key "Prop.AutoNamingDefaultTemplate.DisplayName.Key" itself,
        // no display name is set.
        super("AutoNamingDefaultTemplate", value, 1, loc, null);
    }
}
