package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventType;

import java.util.List;

/**
 * This filter is defined by the event types it leaves out. getExcludedTypeArray returns a List,
 * not an array.
 */
@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 2009, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public interface IExcludedEventFilter extends IEventFilter {

	/**
	 * Returns the list of excluded event types that make up this EventFilter.
	 * 
	 * @return The list of excluded event types that make up this EventFilter.
	 */
	public List<IEventType>	
	getExcludedTypeArray();

}
