/*
 * Builds the "IsTaskExternalLaunch" property from a Boolean. The two-argument constructor forwards
 * with null qualifiers, so both paths end in one ComponentProperty call with code 15, whose
 * ResourceCollectionException reaches the caller.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "IsTaskExternalLaunch" property of a manageable element. */
public class TaskExternalLaunchProperty extends ComponentProperty {
    public TaskExternalLaunchProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public TaskExternalLaunchProperty(Boolean value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("IsTaskExternalLaunch", value, 15, loc, qualifiers);
    }
}
