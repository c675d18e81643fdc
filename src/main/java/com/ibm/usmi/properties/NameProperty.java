package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "DisplayName" of a manageable element. */
public class NameProperty extends ComponentProperty {
    private static final long serialVersionUID = 1L;

    public NameProperty(String value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public NameProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("DisplayName", value, 1, loc, qualifiers);
    }

    /** With translate, the value is a key of the components bundle and shows as its text. */
    public NameProperty(String value, Locale loc, boolean translate) throws ResourceCollectionException {
        this(value, loc, null);
        if (translate) {
            showAs(value, loc);
        }
    }

    /** The id of the property, as a query names it. */
    public String getNamePropertyString() {
        return getName();
    }
}
