/*
 * Builds the "IsRevokeAccessSupported" property from an Integer rather than a Boolean. The
 * two-argument constructor forwards with null qualifiers, so both paths end in one
 * ComponentProperty call with code 7.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "IsRevokeAccessSupported" property of a manageable element. */
public class RevokeAccessSupportedProperty extends ComponentProperty {
    public RevokeAccessSupportedProperty(Integer value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public RevokeAccessSupportedProperty(Integer value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("IsRevokeAccessSupported", value, 7, loc, qualifiers);
    }
}
