package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Category" names of a factory, read-only where readOnly is given. */
public class CategoryProperty extends ComponentProperty {
    private static final long serialVersionUID = 1L;

    public CategoryProperty(String[] categories, Locale loc, boolean readOnly) throws ResourceCollectionException {
        super("Category", categories, 20, loc, null);
        setReadOnly(readOnly);
    }
}
