/*
 * Builds the SwitchType property with type code 1, holding the given string as both value and
 * display value. The display name and description come through PropUtil from the components bundle
 * for the locale. It has read-only level 2 and is not hidden.
 */
package com.ibm.director.properties;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.PropUtil;

import java.util.Locale;
import java.util.Map;

@Copyright("\n\n" +
           "Licensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class SwitchTypeProperty extends Property {
    public static final String PROPID_SWITCH_TYPE = "SwitchType";
    public static final int PROPTYPE_SWITCH_TYPE = 1;
    public static final String componentsResource = "com.ibm.usmi.properties.ComponentsResource";

    /**
     * Runs the two-argument constructor first, so the given qualifiers are set last.
     */
    public SwitchTypeProperty (String type, Locale loc, Map qualifiers) throws ResourceCollectionException
    {
        this(type, loc);
        setQualifiers(qualifiers);
    }

    public SwitchTypeProperty (String type, Locale loc) throws ResourceCollectionException
    {
        super(PROPID_SWITCH_TYPE, type, PROPTYPE_SWITCH_TYPE);

        setDisplayName(PropUtil.getString(componentsResource, "Switch.SwitchType.DisplayName.Key", loc));
        // The switch type is displayed exactly as passed, and a null stays null.
        setDisplayValue(type);
        setDescription(PropUtil.getString(componentsResource, "Switch.SwitchType.Description.Key", loc));
        setReadOnly(2); // set to read only after init.
        setHidden(false);
    }
}
