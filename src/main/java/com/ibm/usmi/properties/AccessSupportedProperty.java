/*
 * Wraps an Integer as the "IsAccessSuppoorted" property, type code 7, with optional qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "IsAccessSuppoorted" property of a manageable element. */
public class AccessSupportedProperty extends ComponentProperty {
    public AccessSupportedProperty(Integer value, Locale loc) throws ResourceCollectionException {
        // Null qualifiers mean the inherited constructor sets none.
        this(value, loc, null);
    }

    public AccessSupportedProperty(Integer value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        // The label key is "Prop.AccessSupportedProperty.DisplayName.Key", built from the class
        // name and not the id.
        super("IsAccessSuppoorted", value, 7, loc, qualifiers);
    }
}
