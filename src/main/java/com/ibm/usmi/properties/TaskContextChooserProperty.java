/*
 * Builds the "CONTEXTCHOOSERID" property from a string. The two-argument constructor forwards with
 * null qualifiers, so both paths end in one ComponentProperty call with code 1 and the given
 * locale.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "CONTEXTCHOOSERID" property of a manageable element. */
public class TaskContextChooserProperty extends ComponentProperty {
    public TaskContextChooserProperty(String value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public TaskContextChooserProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("CONTEXTCHOOSERID", value, 1, loc, qualifiers);
    }
}
