package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * Group callbacks used by the generic grouping component.
 * 
 */
@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public interface IGroupExtension
{
    /**
     * Returns this group's criteria.
     * 
     * @return the rcc criteria
     * 
     */
    public ResourceCollectionCriteria getCriteria();
    
    /**
     * Returns the group translator.
     * 
     * @return the group translator
     * 
     */
    public IGroupTranslator getGroupTranslator();
}
