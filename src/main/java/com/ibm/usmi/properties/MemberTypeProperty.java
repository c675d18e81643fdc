/*
 * Wraps a String as the "MemberType" property with code 1, as the other String properties here do.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "MemberType" property of a manageable element. */
public class MemberTypeProperty extends ComponentProperty {
    /**
     * Delegates with null qualifiers.
     */
    public MemberTypeProperty(String value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    /**
     * Qualifiers are handed straight to the base constructor.
     */
    public MemberTypeProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("MemberType", value, 1, loc, qualifiers);
    }
}
