/*
 * Wraps a string value as the "OwningDomainServer" property, handing name, value, code 1, locale
 * and no qualifiers to ComponentProperty.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "OwningDomainServer" property of a manageable element. */
public class OwningNodeProperty extends ComponentProperty {
    public OwningNodeProperty(String value, Locale loc) throws ResourceCollectionException {
        super("OwningDomainServer", value, 1, loc, null);
    }
}
