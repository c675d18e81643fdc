/*
 * Builds the "Protocols" property from a string array. The two-argument constructor forwards with
 * null qualifiers, so both paths end in one ComponentProperty call with code 20.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Protocols" property of a manageable element. */
public class ProtocolsProperty extends ComponentProperty {
    public ProtocolsProperty(String[] value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public ProtocolsProperty(String[] value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("Protocols", value, 20, loc, qualifiers);
    }
}
