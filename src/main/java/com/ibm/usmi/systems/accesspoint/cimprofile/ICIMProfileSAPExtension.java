/*
 * Declares the contract for an access point profile extension. query takes the access information,
 * a level and a property hint list that it fills in, and returns a collection status.
 */
package com.ibm.usmi.systems.accesspoint.cimprofile;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
           "(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Acme Systems.\n\n\n")
public interface ICIMProfileSAPExtension {
    public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList);
}
