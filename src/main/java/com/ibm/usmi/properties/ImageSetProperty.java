/*
 * Wraps a String array as the "ImageSet" property with code 20, as the other String-array
 * properties here do.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "ImageSet" property of a manageable element. */
public class ImageSetProperty extends ComponentProperty {
    /**
     * Delegates with null qualifiers.
     */
    public ImageSetProperty(String[] value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    /**
     * Qualifiers are handed straight to the base constructor.
     */
    public ImageSetProperty(String[] value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("ImageSet", value, 20, loc, qualifiers);
    }
}
