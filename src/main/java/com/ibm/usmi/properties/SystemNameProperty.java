/*
 * Wraps a string as the "SystemName" property, handing it to ComponentProperty with code 1, the
 * locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "SystemName" property of a manageable element. */
public class SystemNameProperty extends ComponentProperty {
    public SystemNameProperty(String value, Locale loc) throws ResourceCollectionException {
        super("SystemName", value, 1, loc, null);
    }
}
