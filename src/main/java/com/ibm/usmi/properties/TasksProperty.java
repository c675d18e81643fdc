/*
 * Builds the "Task" property from a long array. The two-argument constructor forwards with null
 * qualifiers, so both paths end in one ComponentProperty call with code 22.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Task" property of a manageable element. */
public class TasksProperty extends ComponentProperty {
    public TasksProperty(long[] value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public TasksProperty(long[] value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("Task", value, 22, loc, qualifiers);
    }
}
