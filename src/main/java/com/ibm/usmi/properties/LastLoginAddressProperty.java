package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "LastLoginAddress" property of a manageable element. */
public class LastLoginAddressProperty extends ComponentProperty {
    public LastLoginAddressProperty(String value, Locale loc) throws ResourceCollectionException {
        super("LastLoginAddress", value, 1, loc, null);
    }
}
