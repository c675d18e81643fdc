/*
 * Builds the "TaskExternalLaunchSelectionMode" property from an Integer. The two-argument
 * constructor forwards with null qualifiers, so both paths end in one ComponentProperty call with
 * code 7, whose ResourceCollectionException reaches the caller unchanged.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "TaskExternalLaunchSelectionMode" property of a manageable element. */
public class TaskExternalLaunchSelectionModeProperty extends ComponentProperty {
    public TaskExternalLaunchSelectionModeProperty(Integer value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public TaskExternalLaunchSelectionModeProperty(Integer value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("TaskExternalLaunchSelectionMode", value, 7, loc, qualifiers);
    }
}
