package com.syrerio.twg.alertmgr;

import com.ibm.usmi.services.events.IEvent2;

import java.util.List;

/**
 * A store that keeps the events of some filters in its own persistent log, apart from the main
 * event log. Events are found again by the key the store gives them.
 */
public interface IExtendedEventStoreHandler
{
	/** The filter keys whose events this store keeps. */
	public List<String> getEventFilterKeys();

	/** Stores the event; 0 on success, 2 if it could not be stored. */
	public int storeEvent(IEvent2 event);

	/** The stored events of the filter key, or all of them when the key is null. */
	public List<IEvent2> getEvents(String filterkey);

	/** Deletes the event: 0 deleted, 1 not deleted, 4 access denied. */
	public int deleteEvent(long eventKey);

	/** The stored event with that key, null if there is none. */
	public IEvent2 getEvent(long eventkey);
}
