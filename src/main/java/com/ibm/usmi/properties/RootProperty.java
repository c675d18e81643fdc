package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Root" property of a manageable element. */
public class RootProperty extends ComponentProperty {
    public RootProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("Root", value, 15, loc, null);
    }
}
