package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Email" property of a manageable element. */
public class EmailProperty extends ComponentProperty {
    public EmailProperty(String value, Locale loc) throws ResourceCollectionException {
        super("Email", value, 1, loc, null);
    }
}
