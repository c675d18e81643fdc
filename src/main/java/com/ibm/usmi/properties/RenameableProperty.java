/*
 * Builds the "IsRenameable" property from a Boolean. The two-argument constructor forwards with
 * null qualifiers, so both paths end in one ComponentProperty call with code 15.
 */
package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "IsRenameable" property of a manageable element. */
public class RenameableProperty extends ComponentProperty {
    public RenameableProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        this(value, loc, null);
    }

    public RenameableProperty(Boolean value, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("IsRenameable", value, 15, loc, qualifiers);
    }
}
