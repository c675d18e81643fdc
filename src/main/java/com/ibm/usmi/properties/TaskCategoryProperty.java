/*
 * Builds the "CATEGORY" property from a string. The two-argument constructor forwards with null
 * qualifiers, so both paths end in one ComponentProperty call with code 1.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "CATEGORY" property of a manageable element. */
public class TaskCategoryProperty extends ComponentProperty {
    public TaskCategoryProperty(String value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public TaskCategoryProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("CATEGORY", value, 1, loc, qualifiers);
    }
}
