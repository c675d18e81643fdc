/*
 * Wraps a Long as the "OID" property with code 8, as ParentOID and OperationalStatusTime do.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "OID" property of a manageable element. */
public class OIDProperty extends ComponentProperty {
    /**
     * Delegates with null qualifiers.
     */
    public OIDProperty(Long value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    /**
     * Qualifiers are handed straight to the base constructor.
     */
    public OIDProperty(Long value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("OID", value, 8, loc, qualifiers);
    }
}
