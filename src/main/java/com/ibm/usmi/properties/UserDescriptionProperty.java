/*
 * Wraps a string as the "Description" property, handing it to ComponentProperty with code 1, the
 * locale and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "Description" property of a manageable element. */
public class UserDescriptionProperty extends ComponentProperty {
    public UserDescriptionProperty(String value, Locale loc) throws ResourceCollectionException {
        super("Description", value, 1, loc, null);
    }
}
