package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.Locale;

/*
 ***************************************************************************
 * Interface: IEventLogService
 ***************************************************************************
 */
/**
 *
 * The IEventLogService interface represent a service for Event Log. The service
 * allows Events written in Event Log to be queried and filtered by the Event
 * Filters.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IEventLogService
{
	/*
	 ***************************************************************************
	 * getMaxCount
	 ***************************************************************************
	 */
	/**
	 * Get the maximum number of event logs allowed.
	 * @return int	the maximum number of event logs allowed
	 *
	 */
	public int getMaxCount();
	
	/*
	 ***************************************************************************
	 * setMaxCount
	 ***************************************************************************
	 */
	/**
	 * Set the maximum number of event logs allowed.
	 * @param maxCount	the maximum number of event logs allowed to set
	 *
	 */
	public void setMaxCount(int maxCount);

	/*
	 ***************************************************************************
	 * deleteEvent
	 ***************************************************************************
	 */
	/**
	 * Delete the specific event log entry.
	 * @param event IEvent
	 */
	public void deleteEvent(IEvent event);

	/*
	 ***************************************************************************
	 * deleteEvents
	 ***************************************************************************
	 */
	/**
	 * Delete the list of event log entries.
	 * @param events List<IEvent>
	 */
	public void deleteEvents(List<IEvent> events);

	/*
	 ***************************************************************************
	 * getEvents
	 ***************************************************************************
	 */
	/**
	 * Returns the set of IEvent objects stored in Event Log.
	 * @param	filter event filter for which the events should be retrieved
	 * @param	start First event to start at
	 * @param	count Number of events to return
	 * @param	mes ManageableElements under which the events must have been generated to include the event in the list
	 * @param	loc Locale to be used for returned events
	 * @return	List of IEvents stored in log
	 * @see com.ibm.usmi.services.events.IEvent
	 * @see com.ibm.usmi.services.events.extended.IEventFilter
	 */
	public List<IEvent> getEvents(Locale loc, int start, int count, IEventFilter filter, List<IManageableElement> mes);

	/*
	 ***************************************************************************
	 * getEvents
	 ***************************************************************************
	 */
	/**
	 * Returns the specific the IEvent selected by the event key.
	 * @param	loc Locale
	 * @param	lEventKey event key
	 * @return	IEvents stored in log
	 */
	public IEvent getEvents(Locale loc, long lEventKey);

	/*
	 ***************************************************************************
	 * getEventsCount
	 ***************************************************************************
	 */
	/**
	 * Returns the count of IEvent objects stored in Event Log.
	 * @return	int the count of Event objects stored in log
	 */
	public int getEventsCount();
	
	/*
	 ***************************************************************************
	 * createFilter
	 ***************************************************************************
	 */
	/**
	 * Creates the internal filter for the event.
	 * @param	event event
	 * @return	long rc for the creation of the internal filter.
	 */
	public long createFilter(IEvent event);	

	/**
	 * Sends an operator's reply to a message event of a managed system's console.
	 * @param	reply the reply text
	 * @param	event the message event
	 * @param	remove whether the event leaves the log once the reply is sent
	 * @return	the return code as the first element (0 sent, 1 the system is not found, 2 no
	 *			console credential for it, 4 the reply command failed), then the command's messages
	 */
	public String[] replyMessageEvent(String reply, IEvent event, boolean remove);
}
