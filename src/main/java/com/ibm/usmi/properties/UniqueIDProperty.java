/*
 * Wraps any Object as the "UniqueID" property, yet passes code 1 to ComponentProperty, as the
 * string properties here do.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "UniqueID" property of a manageable element. */
public class UniqueIDProperty extends ComponentProperty {
    public UniqueIDProperty(Object value, Locale loc) throws ResourceCollectionException {
        super("UniqueID", value, 1, loc, null);
    }
}
