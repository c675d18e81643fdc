/*
 * Builds the "TaskID" property from a string. The two-argument constructor forwards with null
 * qualifiers, so both paths end in one ComponentProperty call with code 1.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "TaskID" property of a manageable element. */
public class TaskIDProperty extends ComponentProperty {
    public TaskIDProperty(String value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public TaskIDProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("TaskID", value, 1, loc, qualifiers);
    }
}
