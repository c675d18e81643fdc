/*
 * Wraps a Boolean as the "SecureSupport" property, handing it to ComponentProperty with code 15,
 * the locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "SecureSupport" property of a manageable element. */
public class SecureSupportProperty extends ComponentProperty {
    public SecureSupportProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("SecureSupport", value, 15, loc, null);
    }
}
