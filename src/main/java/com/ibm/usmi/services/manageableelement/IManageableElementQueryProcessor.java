package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;
import java.util.Map;

/**
 * The result is keyed first by object ID, then by property ID. propertyIds is varargs, so a call
 * may pass no IDs, several, or an explicit array.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IManageableElementQueryProcessor {
    
    
    /**
     * Method called to get the properties of the input list of Manageable Elements
     * @param oids the object ids of the Manageable Elements
     * @return Map<Long, Map<String,Property>> where the key is the oid of the ME
     * and the Map value contains the Map where the key is the propertyID and the Property
     * is the value
     */
    public Map<Long, Map<String, Property>> query(final Collection<Long> oids, final String... propertyIds);



}
