package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Description" of a manageable element. */
public class DescriptionProperty extends ComponentProperty {
    private static final long serialVersionUID = 1L;

    public DescriptionProperty(String value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public DescriptionProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("Description", value, 1, loc, qualifiers);
        if (value == null) {
            // No description reads "null", as the console's permission screens test for it.
            setDisplayValue("null");
        }
    }

    /** The value shows as the text under the key in the components bundle. */
    public DescriptionProperty(String value, String key, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
        showAs(key, loc);
    }
}
