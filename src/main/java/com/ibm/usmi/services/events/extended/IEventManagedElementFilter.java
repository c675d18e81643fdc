package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

/**
 *
 * The IEventManagedElementFilter interface represent an managed element object 
 * contains the element object IDs associated with the filter.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IEventManagedElementFilter
{
	/**
	 * Returns the key of the filter.
	 * 
	 */
	public long getFilterKey();
	
    /**
     * Returns the array of managed element object IDs
     *
     */
    public long[] getManagedElementIds();
}
