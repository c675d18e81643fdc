package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Pager" property of a manageable element. */
public class PagerProperty extends ComponentProperty {
    public PagerProperty(String value, Locale loc) throws ResourceCollectionException {
        super("Pager", value, 1, loc, null);
    }
}
