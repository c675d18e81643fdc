/*
 * Wraps a String array as the "ChildID" property, type code 20, with optional qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "ChildID" property of a manageable element. */
public class ChildTaskIDProperty extends ComponentProperty {
    public ChildTaskIDProperty(String[] value, Locale loc) throws ResourceCollectionException {
        // Null qualifiers mean none are set.
        this(value, loc, null);
    }

    public ChildTaskIDProperty(String[] value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        // Type code 20 is the same one the "Category" String array property uses.
        super("ChildID", value, 20, loc, qualifiers);
    }
}
