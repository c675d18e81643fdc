/*
 * Builds the "UIWEIGHT" property from an Integer. The two-argument constructor forwards with null
 * qualifiers, so both paths end in one ComponentProperty call with code 7.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "UIWEIGHT" property of a manageable element. */
public class TaskUIWeightProperty extends ComponentProperty {
    public TaskUIWeightProperty(Integer value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public TaskUIWeightProperty(Integer value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("UIWEIGHT", value, 7, loc, qualifiers);
    }
}
