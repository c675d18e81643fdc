/*
 * Builds the FRUNumber property with type code 1, whose value and display value are both the given
 * string. The display name and description are looked up through PropUtil in the components bundle
 * for the given locale. It is marked with read-only level 2 and is not hidden.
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
public class FRUNumberProperty extends Property {
    
    public static final String PROPID_FRU_NUMBER = "FRUNumber";
    public static final int PROPTYPE_FRU_NUMBER = 1;
    public static final String componentsResource = "com.ibm.usmi.properties.ComponentsResource";
    
    /**
     * Delegates to the two-argument constructor, so the qualifiers are applied only after every
     * other setting, the read-only level included.
     */
    public FRUNumberProperty (String fruNum, Locale loc, Map qualifiers) throws ResourceCollectionException
    {
        this(fruNum, loc);
        setQualifiers(qualifiers);
    }
    
    public FRUNumberProperty (String fruNum, Locale loc) throws ResourceCollectionException
    {
        super(PROPID_FRU_NUMBER, fruNum, PROPTYPE_FRU_NUMBER);
        
        setDisplayName(PropUtil.getString(componentsResource, "Switch.FRUNumber.DisplayName.Key", loc));
        // The raw string is shown unchanged, with no localisation or formatting.
        setDisplayValue(fruNum);
        setDescription(PropUtil.getString(componentsResource, "Switch.FRUNumber.Description.Key", loc));
        setReadOnly(2); // set to read only after init.
        setHidden(false);
    }    
}
