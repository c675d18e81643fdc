package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Model" property of a manageable element. */
public class ModelProperty extends ComponentProperty {
    public ModelProperty(String value, Locale loc) throws ResourceCollectionException {
        super("Model", value, 1, loc, null);
    }
}
