/*
 * Builds the "UICONTEXT" property from a string array. The two-argument constructor forwards with
 * null qualifiers, so both paths end in one ComponentProperty call with code 20 and the given
 * locale.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "UICONTEXT" property of a manageable element. */
public class TaskUIContextProperty extends ComponentProperty {
    public TaskUIContextProperty(String[] value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public TaskUIContextProperty(String[] value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("UICONTEXT", value, 20, loc, qualifiers);
    }
}
