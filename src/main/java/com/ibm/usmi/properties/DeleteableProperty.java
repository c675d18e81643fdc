/*
 * Wraps a Boolean as the "IsDeleteable" property, passing the code 15 that the other Boolean
 * properties here also pass.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "IsDeleteable" property of a manageable element. */
public class DeleteableProperty extends ComponentProperty {
    /**
     * Same as the three-argument form, with null qualifiers.
     */
    public DeleteableProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public DeleteableProperty(Boolean value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("IsDeleteable", value, 15, loc, qualifiers);
    }
}
