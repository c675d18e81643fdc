/*
 * Wraps a primitive long array as the "ChildOIDS" property with code 22, the only such array and
 * code here.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "ChildOIDS" property of a manageable element. */
public class MCFChildOidsProperty extends ComponentProperty {
    public MCFChildOidsProperty(long[] value, Locale loc) throws ResourceCollectionException {
        super("ChildOIDS", value, 22, loc, null);
    }
}
