/*
 * Wraps a Boolean as the "SuspendEventActions" property, handing it to ComponentProperty with code
 * 15, the locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "SuspendEventActions" property of a manageable element. */
public class SuspendEventActionsProperty extends ComponentProperty {
    public SuspendEventActionsProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("SuspendEventActions", value, 15, loc, null);
    }
}
