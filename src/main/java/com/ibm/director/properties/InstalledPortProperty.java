/*
 * Builds the InstalledPorts property with type code 7, whose value is the given Integer. The
 * display name and description are looked up through PropUtil in the components bundle for the
 * locale. It uses read-only level 1, unlike the level 2 of the string properties, and is not
 * hidden.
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
public class InstalledPortProperty extends Property {
    
    public static final String PROPID_INSTALLED_PORT = "InstalledPorts";
    public static final int PROPTYPE_FRU_NUMBER = 7;
    public static final String componentsResource = "com.ibm.usmi.properties.ComponentsResource";
    
    /**
     * Delegates to the two-argument constructor first, so these qualifiers are set last.
     */
    public InstalledPortProperty (Integer portNum, Locale loc, Map qualifiers) throws ResourceCollectionException
    {
        this(portNum, loc);
        setQualifiers(qualifiers);
    }
    
    public InstalledPortProperty (Integer portNum, Locale loc) throws ResourceCollectionException
    {
        super(PROPID_INSTALLED_PORT, portNum, PROPTYPE_FRU_NUMBER);
        
        setDisplayName(PropUtil.getString(componentsResource, "Switch.InstalledPorts.DisplayName.Key", loc));
        // An Integer of 24 shows as "24". A null Integer gives a null display value rather than
        // the text "null".
        if (portNum != null)
        {
            setDisplayValue(portNum.toString());
        }
        else
        {
            setDisplayValue(null);
        }
        setDescription(PropUtil.getString(componentsResource, "Switch.InstalledPorts.Description.Key", loc));
        setReadOnly(1);
        setHidden(false);
    }    
}
