/*
 * Builds the "IsPingable" property from a Boolean. The two-argument constructor forwards with null
 * qualifiers, so both paths end in one ComponentProperty call with code 15.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "IsPingable" property of a manageable element. */
public class PingableProperty extends ComponentProperty {
    public PingableProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public PingableProperty(Boolean value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("IsPingable", value, 15, loc, qualifiers);
    }
}
