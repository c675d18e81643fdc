package com.syrerio.uif.core;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * EventTracker.java
 * An event tracker for event sources.  A concrete event tracker
 * will satisfy most of the requirements of a class that needs to
 * generate events.  The class will create its own, concrete event
 * types.
 * NOTE: any listener must implement interface UFEventListener,
 * and must implement aMethod(UFEventType) where UFEventType
 * is the name of a concrete event type.
 *
 */
public class UFEventTracker {


	/**
	 * Entry and exit records return timestamps, and their difference is logged as the
	 * constructor's elapsed milliseconds.
	 */
	public UFEventTracker( UFEventSource owner ) {
		myComponent = UIFTraceLoader.COMP_UIF;
		uftb = UIFTraceLoader.loadTraceBean();
		
		long startTime = uftb.traceRecord( UFTraceBean.PREFIX_ENTRY, myComponent, UIFTraceLoader.TYPE_CONSTRUCTOR, getClass().getName() );
		ivOwner = owner;
		long endTime = uftb.traceRecord( UFTraceBean.PREFIX_EXIT, myComponent, UIFTraceLoader.TYPE_CONSTRUCTOR, getClass().getName() );	
		uftb.traceRecord( UFTraceBean.PREFIX_ELAPSED_TIME, myComponent, UIFTraceLoader.TYPE_ELAPSED_TIME, "for constructor " + getClass().getName() + " was: " + ( endTime - startTime ) + " milliseconds" );
	}

	/**
	 * register a listener. The listener must implement one or more
	 * Listener interfaces (depending on what events it is interested in).
	 * The eventClass parameter is the class of an event the listener
	 * wants to be informed about.
	 *
	 * @param listener the listener to bind
	 * @param eventClass the class the listener listens for
	 */
	public void register( UFEventListener listener, String eventClass ) {
		// A link equal to one already stored (same owner, listener and class name) is silently
		// ignored.
		add(new UFEventLink(ivOwner, listener, eventClass));
	}

	/**
	 * deregister a listener. This unbinds the listener from the event source.
	 *
	 * @param listener the listener to unbind
	 * @param eventClass the class to the listener is listening for
	 */
	public void unregister( UFEventListener listener, String eventClass ) {
		// The new link serves only as a match key; at most one stored link is removed, and an
		// unknown pair does nothing.
		remove(new UFEventLink(ivOwner, listener, eventClass));
	}

	/**
	 * deliver an event to every listener registered for its class.
	 *
	 * @param event the event to send
	 */
	public void broadcast( UFEvent event ) {
		long startTime = uftb.traceRecord( UFTraceBean.PREFIX_ENTRY, myComponent, UIFTraceLoader.TYPE_METHOD_ENTRY, getClass().getName() + "::broadcast()" );
		// Lookup uses the event's exact runtime class name, so a listener registered under a
		// superclass name is not called.
		String eventType = event.getClass().getName();
		// This never returns null; a type with no listeners leaves an empty list stored in the
		// table.
		Vector sinkList = getListenersForType(eventType);

		if (sinkList != null) {
			UFEventLink link;
			Enumeration iter = sinkList.elements();
			while (iter.hasMoreElements()) {
				link = (UFEventLink)iter.nextElement();
				uftb.traceRecord( UFTraceBean.PREFIX_BLANK, myComponent, UIFTraceLoader.TYPE_EVENT_DELIVERED, "Event delivered to: " + link.getListener().toString() );
				// Listeners are called in registration order; an exception thrown by one stops
				// delivery to the rest.
				event.deliver(link.getListener());
			} 
		}
		
		long endTime = uftb.traceRecord( UFTraceBean.PREFIX_EXIT, myComponent, UIFTraceLoader.TYPE_METHOD_EXIT, getClass().getName() + "::broadcast()" );	
		uftb.traceRecord( UFTraceBean.PREFIX_ELAPSED_TIME, myComponent, UIFTraceLoader.TYPE_ELAPSED_TIME, "for " + getClass().getName() + " broadcast() was: " + ( endTime - startTime ) + " milliseconds" );
	}

	/**
	 * dispose of the event tracker. this empties every listener list,
	 * disposes each link and drops the owner.
	 */
	public void dispose() {
		Enumeration hashIter = ivSinkLists.elements();
		while(hashIter.hasMoreElements()) {
			Vector v = (Vector)hashIter.nextElement();
			Enumeration listeners = v.elements();
			v.removeAllElements();
			while(listeners.hasMoreElements()) {
				UFEventLink link = (UFEventLink)listeners.nextElement();
				link.dispose();
			}
		}
		ivOwner = null;
	}

	/**
	 * add a link to the listener list for its event type.
	 *
	 * @param link the link to add
	 */
	private void add( UFEventLink link ) {
		// An empty list is stored for a new type even before the duplicate scan runs.
		String eventType = getEventType(link);
		Vector v = getListenersForType(eventType);
		
		// Don't add the listener if it is already there
		// (this will prevent duplicate entries in the event delivery table)
		Enumeration e = v.elements();
		while(e.hasMoreElements()) {
			UFEventLink l = (UFEventLink)e.nextElement();
			// The duplicate test is UFEventLink.equals: same source and listener references plus
			// the same event class name.
			if(link.equals(l)) {
				return;
			}
		}
		v.addElement(link);
	}

	/**
	 * Returns the last link examined, whether or not it matched, or null if none is stored for
	 * that type.
	 */
	private UFEventLink remove( UFEventSource source,UFEventListener listener,UFEvent eventClass )
	{
		UFEventLink link = null;
		UFEventLink target = new UFEventLink(source, listener, eventClass);
		Vector v = getListenersForType(eventClass.getClass().getName());
		for(int i=0;i<v.size();i++)
		{
			link = (UFEventLink)v.elementAt(i);
			if(link.equals(target)) 
			{
				v.removeElementAt(i);
				break;
			}
		}
		return link;
	}

	/**
	 * remove a matching link from the listener list for its event type.
	 *
	 * @param link the link to remove
	 */
	private void remove(UFEventLink link) {
		// Only the first match is removed; add never stores duplicates, so one is enough.
		String eventType = getEventType(link);
		Vector v = getListenersForType(eventType);
		UFEventLink test_link;
		for(int i=0;i<v.size();i++) {
			test_link = (UFEventLink)v.elementAt(i);
			if(test_link.equals(link)) {
				v.removeElementAt(i);
				break;
			}
		}
	}

	/**
	 * get the vector of bound listeners for a given type of event.
	 * an empty vector is created and stored if there is none yet.
	 *
	 * @param eventClass the event class
	 */
	private Vector getListenersForType( String eventClass ) {
		// Keys are event class names; lists are created on first lookup and never removed, even
		// when empty.
		Vector v = (Vector)ivSinkLists.get(eventClass);
		if(v==null) {
			v = new Vector();
			ivSinkLists.put(eventClass, v);
		}
		return v;
	}
	
	/**
	 * always returns null.
	 */
	public Vector getEventTypes() {
		Vector v = null;

		return v;
	}

	/**
	 * An event instance on the link takes precedence over its class name.
	 */
	private String getEventType(UFEventLink link) {
		String eventType = null;

		if(link.getEventClass() != null) {
			// if there's a valid event class then get it
			eventType = link.getEventClass().getClass().getName();
		} else {
			// otherwise get the event class name directly
			eventType = link.getEventClassName();
		}

		return eventType;
	}

	private int myComponent = 0;
	private UFTraceBean uftb = null;

	private Hashtable ivSinkLists = new Hashtable();
	private UFEventSource ivOwner;

}
