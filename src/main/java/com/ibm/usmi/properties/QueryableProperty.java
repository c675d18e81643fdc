/*
 * Builds the "IsQueryable" property from a Boolean. The two-argument constructor forwards with
 * null qualifiers, so both paths end in one ComponentProperty call with code 15.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "IsQueryable" property of a manageable element. */
public class QueryableProperty extends ComponentProperty {
    public QueryableProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public QueryableProperty(Boolean value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("IsQueryable", value, 15, loc, qualifiers);
    }
}
