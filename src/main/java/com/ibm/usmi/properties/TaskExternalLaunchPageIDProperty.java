/*
 * Builds the "TaskExternalLaunchPageID" property from a string. The two-argument constructor
 * forwards with null qualifiers, so both paths end in one ComponentProperty call with code 1,
 * whose ResourceCollectionException reaches the caller.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "TaskExternalLaunchPageID" property of a manageable element. */
public class TaskExternalLaunchPageIDProperty extends ComponentProperty {
    public TaskExternalLaunchPageIDProperty(String value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public TaskExternalLaunchPageIDProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("TaskExternalLaunchPageID", value, 1, loc, qualifiers);
    }
}
