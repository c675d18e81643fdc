/*
 * Builds the "SORTWEIGHT" property from an Integer. The two-argument constructor forwards with
 * null qualifiers, so both paths end in one ComponentProperty call with code 7 and the given
 * locale.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "SORTWEIGHT" property of a manageable element. */
public class TaskSortWeightProperty extends ComponentProperty {
    public TaskSortWeightProperty(Integer value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public TaskSortWeightProperty(Integer value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("SORTWEIGHT", value, 7, loc, qualifiers);
    }
}
