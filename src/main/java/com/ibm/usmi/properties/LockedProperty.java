package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Locked" property of a manageable element. */
public class LockedProperty extends ComponentProperty {
    public LockedProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("Locked", value, 15, loc, null);
    }
}
