/*
 * Builds the PartNumber property with type code 1, whose value and display value are the given
 * string. The display name and description come through PropUtil from the components bundle for
 * the locale. It has read-only level 2 and is not hidden.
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
           "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class PartNumberProperty extends Property {
    
    public static final String PROPID_PART_NUMBER = "PartNumber";
    public static final int PROPTYPE_PART_NUMBER = 1;
    public static final String componentsResource = "com.ibm.usmi.properties.ComponentsResource";
    
    /**
     * Runs the two-argument constructor first, so the given qualifiers are applied after all
     * display settings and the read-only level.
     */
    public PartNumberProperty (String partNum, Locale loc, Map qualifiers) throws ResourceCollectionException
    {
        this(partNum, loc);
        setQualifiers(qualifiers);
    }
    
    public PartNumberProperty (String partnum, Locale loc) throws ResourceCollectionException
    {
        super(PROPID_PART_NUMBER, partnum, PROPTYPE_PART_NUMBER);
        
        setDisplayName(PropUtil.getString(componentsResource, "ComputerSystem.PartNumber.DisplayName.Key", loc));
        // The part number is displayed exactly as passed, and a null stays null.
        setDisplayValue(partnum);
        setDescription(PropUtil.getString(componentsResource, "ComputerSystem.PartNumber.Description.Key", loc));
        setReadOnly(2); // set to read only after init.
        setHidden(false);
    }    
}
