package com.ibm.usmi.kernel.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventType;
import com.syrerio.twg.alertmgr.TWGEventEvent;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceThread;

import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides the bridge from the TWGEvent stuff to the USMS framework
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Inc. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Inc.\n\n\n")
public class USMSEventListenerQueue implements Runnable {
  
	/**
	 * Used to indicate the queued object is a TWGEventEvent
	 */
	public static final int TYPE_TWG_EVENT_NEW = 0x00;
	/**
	 * Used to indicate the queued object is an event type to publish
	 */
	public static final int TYPE_TWG_PUBLISH = 0x01;
	/**
	 * Used to indicate the queued object is an event type to unpublish
	 */
	public static final int TYPE_TWG_UNPUBLISH = 0x02;
	
	// Define Instances
	private ServiceThread eventQueueThread = null;
	/**
	 * One queue drained by one thread, so listeners see items in the order they were enqueued.
	 */
	private ObjectQueue eventlistenerqueue = new ObjectQueue();
	
	private static Logger queuelog = Logger.getLogger("com.ibm.usmi.kernel.events");
	
	/**
	 * Listeners are called in the order they were added. Vector serialises add and remove calls.
	 */
	private Vector<IEventListener> listeners = new Vector<IEventListener>();
	
	/**
	 * Default Constructor, this creates a service thread for asynchronous processing of
	 * queued event items.
	 */
	public USMSEventListenerQueue() {
		// Create event listener queue processor thread.
		eventQueueThread = new ServiceThread(this);
		eventQueueThread.setName("USMSeventQueueThread");
		// Daemon, so a waiting queue thread does not keep the JVM running.
		eventQueueThread.setDaemon(true);
		eventQueueThread.start();
	}
	/**
	 * This method adds an event listener
	 * @param listener the listener callback object
	 */
	public void addListener(IEventListener listener) {
		// A null listener throws NullPointerException here, before anything is added.
		queuelog.fine("USMSEventListenerQueue: Adding an event listener " + listener.getClass().getName());
		listeners.add(listener);
	}
	/**
	 * This method removes an event listener
	 * @param listener the listener callback object
	 */
	public void removeListener(IEventListener listener) {
		queuelog.fine("USMSEventListenerQueue: Removing an event listener " + listener.getClass().getName());
		// Removes only the first equal entry. A listener added twice keeps receiving items once.
		listeners.remove(listener);
	}
	/**
	 * This methods enqueues an item.
	 * @param obj The object to be enqueued
	 * @param type The object type, one of TYPE_TWG_EVENT_NEW, TYPE_TWG_PUBLISH or
	 * TYPE_TWG_UNPUBLISH
	 */
	public void enqueueItem(Object obj,int type) {
		queuelog.fine("USMSEventListenerQueue: enqueueItem of type: " + type);
		// The type is not checked here. run logs unknown types as a warning and drops them.
		EventQueueItem tmpitem = new EventQueueItem(obj,type);
		eventlistenerqueue.enqueue(tmpitem);

	}
	/**
	 * Processes items one at a time. An InterruptedException is ignored and the loop carries on.
	 */
	public void run() {		
		boolean stop = false;
		Object queueobject = null;

		while(stop == false) {	
			try {
				queueobject = eventlistenerqueue.dequeue();
				queuelog.fine("USMSEventListenerQueue: dequeued on event listener: ");
				if(queueobject != null) {
					// enqueueItem is the only producer, so every queued object is an
					// EventQueueItem.
					EventQueueItem item = (EventQueueItem) queueobject;
					switch(item.type) {
					case TYPE_TWG_EVENT_NEW: queuelog.fine("USMSEventListenerQueue: processing queue item: " + item.toString());
						processNewTWGEvent(item);
						break;
					case TYPE_TWG_PUBLISH:   
						queuelog.fine("USMSEventListenerQueue: processing queue item: " + item.toString());
						processNewTWGPublish(item);
						break;
					case TYPE_TWG_UNPUBLISH: 
						queuelog.fine("USMSEventListenerQueue: processing queue item: " + item.toString());
						processTWGUnpublish(item);
						break;
					default: queuelog.warning("USMSEventListenerQueue: Do not understand how to process: " + item.toString());
					}
				}
			} catch(InterruptedException ie) {}
		}		
	}
	/*
	 * Passes a queued event to every listener
	 */
	private void processNewTWGEvent(EventQueueItem item) {
		queuelog.entering("USMSEventListenerQueue", "processNewTWGEvent");
		// The object must match its type: TWGEventEvent here, IEventType for publish and
		// unpublish. A mismatch throws ClassCastException out of run, which catches only
		// InterruptedException.
		TWGEventEvent twgevent = (TWGEventEvent) item.getObject();
		IEvent usmsevent = twgevent.getEvent();
		
		Enumeration<IEventListener> listenerenum = listeners.elements();
		while(listenerenum.hasMoreElements()) {
			IEventListener listener = listenerenum.nextElement();
			// Each listener is isolated. Its exception is logged and the remaining listeners still
			// get the event.
			try {
				listener.receiveEvent(usmsevent);
			} catch(Exception e) {
				queuelog.logp(Level.SEVERE,"com.ibm.usmi.kernel.events.USMSEventListenerQueue","processNewTWGEvent",
						"Event Listener Exception",e);
			}
		}
		queuelog.exiting("USMSEventListenerQueue", "processNewTWGEvent");
	}
	/*
	 * Passes a published event type to every listener
	 */
	private void processNewTWGPublish(EventQueueItem item) {
		queuelog.entering("USMSEventListenerQueue", "processNewTWGPublish");
		IEventType usmspublish = (IEventType) item.getObject();
		Enumeration<IEventListener> listenerenum = listeners.elements();
		while(listenerenum.hasMoreElements()) {
			IEventListener listener = listenerenum.nextElement();
			try { 
				listener.receivePublishEventType(usmspublish);
			} catch(Exception e) {
				queuelog.logp(Level.SEVERE,"com.ibm.usmi.kernel.events.USMSEventListenerQueue","processNewTWGPublish",
						"Event Listener Exception",e);
			}
		}
		queuelog.exiting("USMSEventListenerQueue", "processNewTWGPublish");
	}
	/*
	 * Passes an unpublished event type to every listener
	 */
	private void processTWGUnpublish(EventQueueItem item) {
		queuelog.entering("USMSEventListenerQueue", "processNewTWGUnpublish");
		IEventType usmsunpublish = (IEventType) item.getObject();

		Enumeration<IEventListener> listenerenum = listeners.elements();
		while(listenerenum.hasMoreElements()) {
			IEventListener listener = listenerenum.nextElement();
			try {
				listener.receiveUnpublishEventType(usmsunpublish);
			} catch (Exception e) {
				queuelog.logp(Level.SEVERE,"com.ibm.usmi.kernel.events.USMSEventListenerQueue","processTWGUnpublish",
						"Event Listener Exception",e);
			}
		}
		queuelog.exiting("USMSEventListenerQueue", "processNewTWGUnpublish");
	}
	/**
	 * <p>
     * A wrapper pairing a queued object with its item type.
     * </p>
     */
	private class EventQueueItem {
		/**
		 * The -1 default is always replaced by the constructor.
		 */
		int type = -1;
		Object item = null;
		EventQueueItem(Object item,int type) {
			this.item = item;
			this.type = type;
		}
		/**
		 * Describes the type of this queue item
		 */
		public String toString() {
			return new String("Event type: " + type);
		}
		/**
		 * Gets the object this queue item represents.
		 */
		public Object getObject() {
			return item;
		}
		/**
		 * Gets the type this queue item represents.
		 */
		public int getType() {
			return type;
		}
	}
}
