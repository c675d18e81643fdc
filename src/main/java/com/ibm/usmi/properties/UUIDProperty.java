/*
 * Wraps a string as the "SystemBoardUUID" property, handing it to ComponentProperty with code 1,
 * the locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "SystemBoardUUID" property of a manageable element. */
public class UUIDProperty extends ComponentProperty {
    public UUIDProperty(String value, Locale loc) throws ResourceCollectionException {
        super("SystemBoardUUID", value, 1, loc, null);
    }
}
