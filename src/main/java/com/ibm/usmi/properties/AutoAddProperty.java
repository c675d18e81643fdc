package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "AutoAdd" property of a manageable element; by default systems are not added on their own. */
public class AutoAddProperty extends ComponentProperty {
    public AutoAddProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("AutoAdd", value, 15, loc, null);
        setDefaultValue(Boolean.FALSE);
    }
}
