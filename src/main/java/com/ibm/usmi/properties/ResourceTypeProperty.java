package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "ObjectType" of a manageable element: the resource type it is stored under. */
public class ResourceTypeProperty extends ComponentProperty {
    private static final long serialVersionUID = 1L;

    public ResourceTypeProperty(String value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public ResourceTypeProperty(String value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("ObjectType", value, 1, loc, qualifiers);
    }

    /** The value shows as the text under the key in the components bundle. */
    public ResourceTypeProperty(String value, String key, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
        showAs(key, loc);
    }
}
