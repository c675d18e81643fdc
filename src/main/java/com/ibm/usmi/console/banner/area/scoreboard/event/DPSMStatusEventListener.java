/*
 * Keeps one listener for the whole process that signs up with the event router the first time
 * getInstance is called. receiveEvent lets through only events that DPSMHelperMethods.isDPSMEvent
 * accepts. For each of those it runs an EventProcessor on the calling thread. The processor logs
 * the event's fields at FINEST and then hands the event to the DPSM status category's setStatus.
 * That category is looked up by name on the first DPSM event and kept in a public field that every
 * later event reuses.
 */
package com.ibm.usmi.console.banner.area.scoreboard.event;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.banner.area.scoreboard.DPSMHelperMethods;
import com.ibm.usmi.console.banner.area.scoreboard.Log;
import com.ibm.usmi.console.banner.area.scoreboard.category.DPSMStatusCategory;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;

import java.util.Vector;

public class DPSMStatusEventListener implements IEventListener {
	public static final String COPYRIGHT = Global.COPYRIGHT;

	/**
	 * Stays null until the first getInstance call, then holds the one listener for the life of the
	 * class.
	 */
	private static DPSMStatusEventListener instance = null;
	/**
	 * Null until the first DPSM event is processed or a caller assigns it; once set, the lookup is
	 * not repeated.
	 */
	public DPSMStatusCategory dpsmStatusCategory = null;

	/**
	 * Private, so getInstance is the only place an instance can be created and registered.
	 */
	private DPSMStatusEventListener() {
	}

	/***************************************************************************
	 * getInstance() Gets instance of the DPSMStatusEventListner class.
	 * 
	 * @return instance - returns instance of the DPSMStatusEventListner class.
	 */
	public static synchronized DPSMStatusEventListener getInstance() {
		String method = "getInstance";
		if (Log.logger.isEnabled(Level.FINER)) {
			LogUtils.entering(Log.logger, DPSMStatusEventListener.class, method);
		}
		// The method is static synchronized, so two threads making the first call together still
		// create and register only one listener.
		if (instance == null) {
			instance = new DPSMStatusEventListener();
			IEventRouterService eventService = UsmiService.EventRouter;
			if (null != eventService) {
				eventService.addListener(instance);
			} else {
				if (Log.logger.isEnabled(Level.WARNING)) {
					LogUtils.warning(Log.logger, DPSMStatusEventListener.class, method, "Instance of IEventRouterService is unavailable");
				}
			}
		}

		if (Log.logger.isEnabled(Level.FINER)) {
			LogUtils.exiting(Log.logger, DPSMStatusEventListener.class, method);
		}
		return instance;
	}

	/***************************************************************************
	 * receiveEvent(IEvent event) Receives the event.
	 * 
	 * @param event - event to receive
	 */
	public void receiveEvent(IEvent event) {
		// Events that fail this test return at once, with no logging and no status update.
		if (DPSMHelperMethods.isDPSMEvent(event)) {
			String method = "receiveEvent";
			if (Log.logger.isEnabled(Level.FINER)) {
				LogUtils.entering(Log.logger, getClass(), method);
			}
			
			(new EventProcessor(event)).run();
			
			if (Log.logger.isEnabled(Level.FINER)) {
				LogUtils.exiting(Log.logger, getClass(), method);
			}
		}
	}

	/**
	 * The publish and unpublish callbacks required by IEventListener do nothing here.
	 */
	public void receivePublishEventType(IEventType eventType) {
	}

	public void receivePublishList(Vector eventType) {
	}

	public void receiveUnpublishEventType(IEventType eventType) {
	}

	/***************************************************************************
	 * EventProcessor
	 * Class that processes a received event and updates the DPSM status category
	 */
	private class EventProcessor implements Runnable {
		/**
		 * Set once by the constructor and read only by run.
		 */
		IEvent event;
		public EventProcessor(IEvent event){
			this.event = event;
		}
		public void run() {
			String method = "run";
			if (Log.logger.isEnabled(Level.FINEST)) {
				LogUtils.finest(Log.logger, getClass(), method,
						"ievent: " + event.toString());
				LogUtils.finest(Log.logger, getClass(), method,
						"compInstance:" + event.getComponentInstance());
				LogUtils.finest(Log.logger, getClass(), method,
						"compType:" + event.getComponentType());
				LogUtils.finest(Log.logger, getClass(), method,
						"conditionType:" + event.getConditionType());
				LogUtils.finest(Log.logger, getClass(), method,
						"conditionValue:" + event.getConditionValue());
				LogUtils.finest(Log.logger, getClass(), method,
						"family:" + event.getFamily());
				LogUtils.finest(Log.logger, getClass(), method,
						"flags:" + event.getFlags());
				LogUtils.finest(Log.logger, getClass(), method,
						"meid:" + event.getMEID());
				LogUtils.finest(Log.logger, getClass(), method,
						"mode:" + event.getMode());
				LogUtils.finest(Log.logger, getClass(), method,
						"sender:" + event.getSender());
				LogUtils.finest(Log.logger, getClass(), method,
						"severity:" + event.getSeverity());
				LogUtils.finest(Log.logger, getClass(), method,
						"text:" + event.getTextTemplate());
				LogUtils.finest(Log.logger, getClass(), method,
						"compCategory:" + event.getComponentCategory());
				LogUtils.finest(Log.logger, getClass(), method,
						"details:" + event.getDetails());
				LogUtils.finest(Log.logger, getClass(), method,
						"descriptor:" + event.getEventDescriptor());

				// The loop runs only when FINEST logging is on, so qualifiers are never read
				// otherwise.
				String[] qualifiers = event.getQualifiers();
				for (String qual : qualifiers) {
					LogUtils.finest(Log.logger, getClass(), method,
							"qualifier:" + qual);
				}
			}
			if (DPSMHelperMethods.isDPSMEvent(event)) {
				// The first DPSM event looks up the category registered as "DPSMStatusCategory"
				// and casts it; every later event reuses the cached object.
				if (null == dpsmStatusCategory) {
					dpsmStatusCategory = (DPSMStatusCategory) UsmiService.Status
							.getStatusCategory("DPSMStatusCategory");
				}
				dpsmStatusCategory.setStatus(event);
			}
		}
	}
	
}
