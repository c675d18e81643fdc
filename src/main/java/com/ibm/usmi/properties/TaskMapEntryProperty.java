/*
 * Builds the "TASKMAPENTRY" property from a Boolean. The two-argument constructor forwards with
 * null qualifiers, so both paths end in one ComponentProperty call with code 15 and the given
 * locale.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "TASKMAPENTRY" property of a manageable element. */
public class TaskMapEntryProperty extends ComponentProperty {
    public TaskMapEntryProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public TaskMapEntryProperty(Boolean value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("TASKMAPENTRY", value, 15, loc, qualifiers);
    }
}
