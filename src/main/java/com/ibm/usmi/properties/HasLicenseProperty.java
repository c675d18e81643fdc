/*
 * Wraps a Boolean as the "HasLicense" property with code 15, as the other Boolean properties here
 * do, and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "HasLicense" property of a manageable element. */
public class HasLicenseProperty extends ComponentProperty {
    public HasLicenseProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("HasLicense", value, 15, loc, null);
    }
}
