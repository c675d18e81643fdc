package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/**
 * The "AccessState" of an endpoint: "Unlocked", "Locked", "PartiallyLocked", "NotApplicable" or
 * "Unknown". The value shows as the components bundle's text for it.
 */
public class AccessStateProperty extends ComponentProperty {
    private static final long serialVersionUID = 1L;

    public static final String UNLOCKED = "Unlocked";
    public static final String NOT_APPLICABLE = "NotApplicable";

    public AccessStateProperty(String state, Locale loc) throws ResourceCollectionException {
        this(state, loc, null);
    }

    public AccessStateProperty(String state, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("AccessState", state, 1, loc, qualifiers);
        if (state != null) {
            showAs("Prop.AccessState." + state + ".Key", loc);
        }
    }
}
