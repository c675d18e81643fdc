package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventType;

import java.util.List;

/**
 * This is a registry of event types. getEventTypes() returns every type added through
 * addEventType, and getEventTypes(String) narrows that to one resource type.
 */
@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 2009, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public interface IEventTypeService
{
	/**
	 * Lazy Initialization
	 */
	public void
	initialize();
	
	/**
	 * A new event type will be added to the list of registered
	 * event types.
	 */
	public void				addEventType(IEventType eventType);
		
	/**
	 * A registered event type will be removed.
	 */
	public void				removeEventType(IEventType eventType);
	
	/**
	 * Returns all previously registered event types.
	 * 
	 */
	public List<IEventType>	getEventTypes();
	
	/**
	 * Returns the event types for the specified resource type.
	 * 
	 * @return the event types for the specified resource type
	 */
	public List<IEventType>		getEventTypes(String resourceType);
}
