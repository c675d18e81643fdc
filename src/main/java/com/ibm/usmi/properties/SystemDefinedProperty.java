/*
 * Wraps a Boolean as the "IsSystemDefinedRole" property, handing it to ComponentProperty with code
 * 15, the locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "IsSystemDefinedRole" property of a manageable element. */
public class SystemDefinedProperty extends ComponentProperty {
    public SystemDefinedProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("IsSystemDefinedRole", value, 15, loc, null);
    }
}
