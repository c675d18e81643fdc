/*
 * Builds the "SecuredClient" property from a Boolean. The two-argument constructor forwards with
 * null qualifiers, so both paths end in one ComponentProperty call with code 15, the same code
 * used by the other Boolean properties here.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "SecuredClient" property of a manageable element. */
public class SecuredClientProperty extends ComponentProperty {
    public SecuredClientProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public SecuredClientProperty(Boolean value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("SecuredClient", value, 15, loc, qualifiers);
    }
}
