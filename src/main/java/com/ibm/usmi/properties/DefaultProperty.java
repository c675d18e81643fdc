/*
 * Wraps a Boolean as the "IsDefaultRole" property, type code 15, with no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "IsDefaultRole" property of a manageable element. */
public class DefaultProperty extends ComponentProperty {
    public DefaultProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        // The label key comes from "DefaultProperty", the class name, not the id.
        super("IsDefaultRole", value, 15, loc, null);
    }
}
