package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Ping" property of a manageable element. */
public class PingTimeProperty extends ComponentProperty {
    public PingTimeProperty(Long value, Locale loc) throws ResourceCollectionException {
        super("Ping", value, 8, loc, null);
    }
}
