/*
 * Builds the "TaskExtLaunchCDMTypes" property from a string array. The two-argument constructor
 * forwards with null qualifiers, so both paths end in one ComponentProperty call with code 20,
 * whose ResourceCollectionException reaches the caller.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "TaskExtLaunchCDMTypes" property of a manageable element. */
public class TaskExternalLaunchCDMTypesProperty extends ComponentProperty {
    public TaskExternalLaunchCDMTypesProperty(String[] value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public TaskExternalLaunchCDMTypesProperty(String[] value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("TaskExtLaunchCDMTypes", value, 20, loc, qualifiers);
    }
}
