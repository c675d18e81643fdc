/*
 * Wraps a Boolean as the "isAbstract" property, whose shown value is the bundle's true or false
 * text.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "isAbstract" property of a manageable element. */
public class AbstractProperty extends ComponentProperty {
    public AbstractProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        // Passes null qualifiers, so the inherited constructor sets none.
        this(value, loc, null);
    }

    public AbstractProperty(Boolean value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("isAbstract", value, 15, loc, qualifiers);
    }
}
