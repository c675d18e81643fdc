/*
 * Wraps a Long as the "ParentOID" property with code 8, the code OIDProperty also passes, and no
 * qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "ParentOID" property of a manageable element. */
public class MCFParentOidProperty extends ComponentProperty {
    public MCFParentOidProperty(Long value, Locale loc) throws ResourceCollectionException {
        super("ParentOID", value, 8, loc, null);
    }
}
