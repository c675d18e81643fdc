/*
 * Keeps a single shared registry of CTS listeners, each paired with a filter criteria, and turns
 * registry, identity and mapping changes into CTSEvent notifications. These are delivered later on
 * one daemon timer thread. Each notify method takes the listener lock, tests every listener's
 * criteria against the changed object and enqueues one timer task per match. The timer exists only
 * while at least one listener is registered. Identity and mapping changes are also written to the
 * audit service under the "Security" category, whether or not any listener is registered. The
 * m_listeners map doubles as the lock guarding both the map and m_thread.
 */
package com.ibm.usmi.server.security.cts.impl;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.security.cts.Activator;
import com.ibm.usmi.server.security.cts.services.CTSEvent;
import com.ibm.usmi.server.security.cts.services.CTSListenerCriteria;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTSListener;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CTSNotifier
{
	// singleton instance
	private static CTSNotifier s_instance = new CTSNotifier();

	/**
	 * The instance is built when the class initializes, so every caller shares one listener map
	 * and one timer without any lazy-initialization locking here.
	 */
	public static CTSNotifier getInstance()
	{
		return s_instance;
	}
	
	/**
	 * Null whenever the map is empty. addListener creates it on the first registration, and
	 * removeListener cancels and clears it on the last removal.
	 */
	private CTSNotifyThread m_thread;
	/**
	 * Keyed by listener, so adding the same listener again replaces its criteria rather than
	 * registering it twice. Every read and write of this map and of m_thread happens while
	 * synchronized on this map.
	 */
	private Map<ICTSListener, CTSListenerCriteria> m_listeners = new HashMap<ICTSListener, CTSListenerCriteria>();
    // Parent Logger for tracing and logging
    private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
		
	/**
	 * java.util.logging logger used only for the audit trace messages; delivery errors are traced
	 * through Log.LOGGER instead.
	 */
	static final Logger logger = Logger.getLogger(LOGGER_NAME );

	
	private CTSNotifier()
	{
	}
	
	/**
	 * A null criteria makes this a silent no-op, which is what lets the notify methods call
	 * criteria.satisfies without a null check.
	 */
	public void addListener(ICTSListener listener, CTSListenerCriteria criteria)
	{
		if (criteria != null)
		{
			synchronized(m_listeners)
			{
				m_listeners.put(listener, criteria);
				// Only the step from empty to one listener creates the timer. Re-adding the sole
				// listener leaves size at 1, but m_thread is already set, so no second timer is
				// made.
				if (m_listeners.size() == 1 && m_thread == null)
				{
					m_thread = new CTSNotifyThread();
				}
			}
		}
	}
	
	/**
	 * Removing an unknown listener changes nothing; the timer is torn down only when the map
	 * becomes empty.
	 */
	public void removeListener(ICTSListener listener)
	{
		synchronized(m_listeners)
		{
			m_listeners.remove(listener);
			if (m_listeners.isEmpty() && m_thread != null)
			{
				// Timer.cancel discards notifications still waiting in its queue, so events
				// enqueued just before the last listener leaves may never be delivered. A later
				// addListener builds a fresh timer.
				m_thread.cancel();
				m_thread = null;
			}
		}
	}
	
	/**
	 * The result is a snapshot taken under the lock. The notify methods use it only as an early
	 * exit and then read the map again under the lock.
	 */
	public boolean hasListeners()
	{
		int count = 0;
		boolean result;
		synchronized(m_listeners)
		{
			count = m_listeners.size();
			result = count > 0;
		}
		
		return result;
	}
	
	/**
	 * Returns a new array of the listener keys, empty when none are registered. The notify methods
	 * call it while already holding the same monitor, which Java allows because monitors are
	 * reentrant.
	 */
	public ICTSListener[] getListeners()
	{
		ICTSListener[] listeners = null;
		synchronized(m_listeners)
		{
			listeners = m_listeners.keySet().toArray(new ICTSListener[m_listeners.size()]);
		}
		
		return listeners;
	}
	
	/**
	 * Every notify method follows this pattern. With the lock held, each listener whose criteria
	 * accept the changed object gets its own CTSNotification scheduled on the timer, so the
	 * listener runs later on the timer thread and never inside this call.
	 */
	public void notifyAuthRegistryCreate(IAuthRegistry authRegistry)
	{
		if (hasListeners())
		{
			// Holding the lock across the loop keeps m_thread non-null while enqueueing. If the
			// map was emptied after hasListeners returned, getListeners yields an empty array and
			// nothing is enqueued.
			synchronized(m_listeners)
			{
				ICTSListener[] listeners = getListeners();
				for (ICTSListener listener : listeners)
				{
					CTSListenerCriteria criteria = m_listeners.get(listener);
					// Registry events that involve no relationship pass null as the second
					// argument to satisfies.
					if (criteria.satisfies(authRegistry, null))
					{
						// Registry events use type codes 0 to 4 in the order create, delete,
						// change, create relationship, delete relationship. Identity and mapping
						// events reuse 0 to 2 for create, delete and change.
						m_thread.enqueue(new CTSNotification(listener, new CTSEvent(CTSImpl.getInstance(), 0, authRegistry)));
					}
				}
			}
		}
	}
	
	public void notifyAuthRegistryDelete(IAuthRegistry authRegistry)
	{
		if (hasListeners())
		{
			synchronized(m_listeners)
			{
				ICTSListener[] listeners = getListeners();
				for (ICTSListener listener : listeners)
				{
					CTSListenerCriteria criteria = m_listeners.get(listener);
					if (criteria.satisfies(authRegistry, null))
					{
						m_thread.enqueue(new CTSNotification(listener, new CTSEvent(CTSImpl.getInstance(), 1, authRegistry)));
					}
				}
			}
		}
	}
	
	public void notifyAuthRegistryChange(IAuthRegistry authRegistry)
	{
		if (hasListeners())
		{
			synchronized(m_listeners)
			{
				ICTSListener[] listeners = getListeners();
				for (ICTSListener listener : listeners)
				{
					CTSListenerCriteria criteria = m_listeners.get(listener);
					if (criteria.satisfies(authRegistry, null))
					{
						m_thread.enqueue(new CTSNotification(listener, new CTSEvent(CTSImpl.getInstance(), 2, authRegistry)));
					}
				}
			}
		}
	}
	
	public void notifyAuthRegistryCreateRelationship(IAuthRegistry authRegistry, String sapUrl)
	{
		if (hasListeners())
		{
			synchronized(m_listeners)
			{
				ICTSListener[] listeners = getListeners();
				for (ICTSListener listener : listeners)
				{
					CTSListenerCriteria criteria = m_listeners.get(listener);
					// sapUrl only takes part in the filter; the CTSEvent built below carries the
					// registry but not sapUrl.
					if (criteria.satisfies(authRegistry, sapUrl))
					{
						m_thread.enqueue(new CTSNotification(listener, new CTSEvent(CTSImpl.getInstance(), 3, authRegistry)));
					}
				}
			}
		}
	}
	
	public void notifyAuthRegistryDeleteRelationshp(IAuthRegistry authRegistry, String sapUrl)
	{
		if (hasListeners())
		{
			synchronized(m_listeners)
			{
				ICTSListener[] listeners = getListeners();
				for (ICTSListener listener : listeners)
				{
					CTSListenerCriteria criteria = m_listeners.get(listener);
					if (criteria.satisfies(authRegistry, sapUrl))
					{
						m_thread.enqueue(new CTSNotification(listener, new CTSEvent(CTSImpl.getInstance(), 4, authRegistry)));
					}
				}
			}
		}
	}
	
	/**
	 * Listener delivery happens later on the timer thread, but the audit record below is written
	 * on the caller's thread, after the notifications are queued.
	 */
	public void notifyIdentityCreate(IIdentity identity)
	{
		if (hasListeners())
		{
			synchronized(m_listeners)
			{
				ICTSListener[] listeners = getListeners();
				for (ICTSListener listener : listeners)
				{
					CTSListenerCriteria criteria = m_listeners.get(listener);
					if (criteria.satisfies(identity))
					{
						m_thread.enqueue(new CTSNotification(listener, new CTSEvent(CTSImpl.getInstance(), 0, identity)));
					}
				}
			}
		}
		
		InetAddress localhost = null;
		String      user = null;
		
		//Log audit event
		localhost = SecurityContext.getAddress();
		// User and address come from the caller's SecurityContext. When no address is available,
		// host stays null and is passed to the audit call as null.
		user      = SecurityContext.getCurrent();
		String host = null;
		if( localhost != null)
		{
			// InetAddress.getHostName may perform a reverse name lookup, which can block this
			// caller.
			host = localhost.getHostName();
		}
		    
		//Get the audit service
		IAuditService auditService = Activator.getAuditService();
		
		// A missing audit service is not an error: listeners are still notified and only a finest
		// trace is written.
		if( auditService != null ){
			
			IAuditCategory auditcategory = auditService.getAuditCategory("Security");
			logger.finest("Got handle to Audit service");
			// The category is looked up on each call, and nothing is audited when auditing is
			// switched off for it.
			if( auditService.isAuditingEnabled( auditcategory )){
				logger.finest("Sending CREDENTIAL_CREATED_RECORD to audit for " + user + "at " + host);
				try{
					// Writes one audit record per change: action CREDENTIAL_CREATED_RECORD in the
					// Security category, with the acting user, the host and a single detail, the
					// identity id.
					auditService.audit(auditcategory, auditService.getAuditAction("Security","CREDENTIAL_CREATED_RECORD"), user, host, new String[]{identity.getIdentityId()});
				}catch(AuditException e){
					// Only AuditException is caught and reduced to a finest trace. Any other
					// runtime exception from the audit service propagates to the caller, after the
					// listener notifications have already been queued.
					logger.finest("Unable to log audit mesage" + e.getMessage());
				}

			}
			
		}
		else{
			logger.finest("audit service is null");
		}
		
	}
	
	/**
	 * Same flow as notifyIdentityCreate, with type code 1 and audit action
	 * CREDENTIAL_DELETED_RECORD.
	 */
	public void notifyIdentityDelete(IIdentity identity)
	{
		if (hasListeners())
		{
			synchronized(m_listeners)
			{
				ICTSListener[] listeners = getListeners();
				for (ICTSListener listener : listeners)
				{
					CTSListenerCriteria criteria = m_listeners.get(listener);
					if (criteria.satisfies(identity))
					{
						m_thread.enqueue(new CTSNotification(listener, new CTSEvent(CTSImpl.getInstance(), 1, identity)));
					}
				}
			}
		}
		
		InetAddress localhost = null;
		String      user = null;
		
		//Log audit event
		localhost = SecurityContext.getAddress();
		user      = SecurityContext.getCurrent();
		String host = null;
		if( localhost != null)
		{
			host = localhost.getHostName();
		}
		    
		//Get the audit service
		IAuditService auditService = Activator.getAuditService();
		
		if( auditService != null ){
			
			IAuditCategory auditcategory = auditService.getAuditCategory("Security");
			logger.finest("Got handle to Audit service");
			if( auditService.isAuditingEnabled( auditcategory )){
				logger.finest("Sending CREDENTIAL_DELETED_RECORD to audit for " + user + "at " + host);
				try{
					auditService.audit(auditcategory, auditService.getAuditAction("Security","CREDENTIAL_DELETED_RECORD"), user, host, new String[]{identity.getIdentityId()});
				}catch(AuditException e){
					logger.finest("Unable to log audit mesage" + e.getMessage());
				}
			}
		}
		else{
			logger.finest("audit service is null");
		}
	}
	
	/**
	 * Same flow, with type code 2 and audit action CREDENTIAL_MODIFIED_RECORD.
	 */
	public void notifyIdentityChange(IIdentity identity)
	{
		if (hasListeners())
		{
			synchronized(m_listeners)
			{
				ICTSListener[] listeners = getListeners();
				for (ICTSListener listener : listeners)
				{
					CTSListenerCriteria criteria = m_listeners.get(listener);
					if (criteria.satisfies(identity))
					{
						m_thread.enqueue(new CTSNotification(listener, new CTSEvent(CTSImpl.getInstance(), 2, identity)));
					}
				}
			}
		}
		
		InetAddress localhost = null;
		String      user = null;
		
		//Log audit event
		localhost = SecurityContext.getAddress();
		user      = SecurityContext.getCurrent();
		String host = null;
		if( localhost != null)
		{
			host = localhost.getHostName();
		}
		    
		//Get the audit service
		IAuditService auditService = Activator.getAuditService();
		
		if( auditService != null ){
			
			IAuditCategory auditcategory = auditService.getAuditCategory("Security");
			logger.finest("Got handle to Audit service");
			if( auditService.isAuditingEnabled( auditcategory )){
				logger.finest("Sending CREDENTIAL_MODIFIED_RECORD to audit for " + user + "at " + host);
				try{
					auditService.audit(auditcategory, auditService.getAuditAction("Security","CREDENTIAL_MODIFIED_RECORD"), user, host, new String[]{identity.getIdentityId()});
				}catch(AuditException e){
					logger.finest("Unable to log audit mesage" + e.getMessage());
				}
			}
		}
		else{
			logger.finest("audit service is null");
		}
	}
	
	/**
	 * Mapping counterpart of the identity methods. Criteria are tested with the one-argument
	 * satisfies overload, and the audit detail is the mapping id under MAPPING_CREATED_RECORD.
	 */
	public void notifyMappingCreate(IMapping mapping)
	{	
		if (hasListeners())
		{
			synchronized(m_listeners)
			{
				ICTSListener[] listeners = getListeners();
				for (ICTSListener listener : listeners)
				{
					CTSListenerCriteria criteria = m_listeners.get(listener);
					if (criteria.satisfies(mapping))
					{
						m_thread.enqueue(new CTSNotification(listener, new CTSEvent(CTSImpl.getInstance(), 0, mapping)));
					}
				}
			}
		}	
		
		InetAddress localhost = null;
		String      user = null;
		
		//Log audit event
		localhost = SecurityContext.getAddress();
		user      = SecurityContext.getCurrent();
		String host = null;
		if( localhost != null)
		{
			host = localhost.getHostName();
		}
		    
		//Get the audit service
		IAuditService auditService = Activator.getAuditService();
		
		if( auditService != null ){
			
			IAuditCategory auditcategory = auditService.getAuditCategory("Security");
			logger.finest("Got handle to Audit service");
			if( auditService.isAuditingEnabled( auditcategory )){
				logger.finest("Sending MAPPING_CREATED_RECORD to audit for " + user + "at " + host);
				try{
					auditService.audit(auditcategory, auditService.getAuditAction("Security","MAPPING_CREATED_RECORD"), user, host, new String[]{mapping.getMappingId()});
				}catch(AuditException e){
					logger.finest("Unable to log audit mesage" + e.getMessage());
				}
			}
		}
		else{
			logger.finest("audit service is null");
		}		
	}

	/**
	 * Type code 1, audit action MAPPING_DELETED_RECORD.
	 */
	public void notifyMappingDelete(IMapping mapping)
	{
		if (hasListeners())
		{
			synchronized(m_listeners)
			{
				ICTSListener[] listeners = getListeners();
				for (ICTSListener listener : listeners)
				{
					CTSListenerCriteria criteria = m_listeners.get(listener);
					if (criteria.satisfies(mapping))
					{
						m_thread.enqueue(new CTSNotification(listener, new CTSEvent(CTSImpl.getInstance(), 1, mapping)));
					}
				}
			}
		}
		
		InetAddress localhost = null;
		String      user = null;
		
		//Log audit event
		localhost = SecurityContext.getAddress();
		user      = SecurityContext.getCurrent();
		String host = null;
		if( localhost != null)
		{
			host = localhost.getHostName();
		}
		    
		//Get the audit service
		IAuditService auditService = Activator.getAuditService();
		
		if( auditService != null ){
			
			IAuditCategory auditcategory = auditService.getAuditCategory("Security");
			logger.finest("Got handle to Audit service");
			if( auditService.isAuditingEnabled( auditcategory )){
				logger.finest("Sending MAPPING_DELETED_RECORD to audit for " + user + "at " + host);
				try{
					auditService.audit(auditcategory, auditService.getAuditAction("Security","MAPPING_DELETED_RECORD"), user, host, new String[]{mapping.getMappingId()});
				}catch(AuditException e){
					logger.finest("Unable to log audit mesage" + e.getMessage());
				}
			}
		}
		else{
			logger.finest("audit service is null");
		}
	}
	
	/**
	 * Type code 2, audit action MAPPING_MODIFIED_RECORD.
	 */
	public void notifyMappingChange(IMapping mapping)
	{
		if (hasListeners())
		{
			synchronized(m_listeners)
			{
				ICTSListener[] listeners = getListeners();
				for (ICTSListener listener : listeners)
				{
					CTSListenerCriteria criteria = m_listeners.get(listener);
					if (criteria.satisfies(mapping))
					{
						m_thread.enqueue(new CTSNotification(listener, new CTSEvent(CTSImpl.getInstance(), 2, mapping)));
					}
				}
			}
		}
		
		InetAddress localhost = null;
		String      user = null;
		
		//Log audit event
		localhost = SecurityContext.getAddress();
		user      = SecurityContext.getCurrent();
		String host = null;
		if( localhost != null)
		{
			host = localhost.getHostName();
		}
		    
		//Get the audit service
		IAuditService auditService = Activator.getAuditService();
		
		if( auditService != null ){
			
			IAuditCategory auditcategory = auditService.getAuditCategory("Security");
			logger.finest("Got handle to Audit service");
			if( auditService.isAuditingEnabled( auditcategory )){
				logger.finest("Sending MAPPING_MODIFIED_RECORD to audit for " + user + "at " + host);
				try{
					auditService.audit(auditcategory, auditService.getAuditAction("Security","MAPPING_MODIFIED_RECORD"), user, host, new String[]{mapping.getMappingId()});
				}catch(AuditException e){
					logger.finest("Unable to log audit mesage" + e.getMessage());
				}
			}
		}
		else{
			logger.finest("audit service is null");
		}
	}
	
	/**
	 * One queued delivery: a single listener paired with a single event, run once by the timer
	 * thread.
	 */
	private class CTSNotification extends TimerTask
	{
		private ICTSListener m_listener;
		private CTSEvent m_event;
		
		public CTSNotification(ICTSListener listener, CTSEvent event)
		{
			m_listener = listener;
			m_event = event;
		}
		
		public ICTSListener getListener()
		{
			return m_listener;
		}
		
		public CTSEvent getEvent()
		{
			return m_event;
		}
		
		public void run()
		{
			String methodName = "run";
			// Catching every Exception matters because an exception escaping a TimerTask ends the
			// Timer's thread and cancels the timer, which would stop all later notifications.
			try
			{
				m_listener.handleCTSEvent(m_event);
			}
			catch (Exception e)
			{
				if (Log.LOGGER.isEnabled(Level.ERROR))
				{
					Log.LOGGER.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
						"********** unexpected exception:", e);
				}
			}
		}
	}
	
	// the CTS notification "thread": a timer with a single background thread that delivers queued notifications.
	private class CTSNotifyThread extends Timer
	{
		/**
		 * Both fields are touched only inside enqueue, which every caller here invokes while
		 * holding the m_listeners lock.
		 */
		private long m_lastEnqueueTime;
		private long m_extraDelay;
		
		public CTSNotifyThread()
		{
			// Passing true makes the timer thread a daemon, so a pending notification never keeps
			// the JVM from exiting.
			super("CTSNotifyThread", true);
		}
		
		public void enqueue(CTSNotification notification)
		{
			String methodName = "enqueue";
			try
			{
				if (Log.LOGGER.isEnabled(Level.FINE))
				{
					Log.LOGGER.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
						"********** enqueue notification type=" + notification.getEvent().getEventType());
				}
				long now = System.currentTimeMillis();
				// Gives notifications enqueued in the same millisecond increasing delays, so the
				// timer's time-ordered queue runs them in enqueue order. For example, three
				// enqueues at time 1000 get delays 0, 1 and 2 and are due at 1000, 1001 and 1002.
				// A call in a new millisecond resets the delay to 0.
				if (now == m_lastEnqueueTime)
				{
					++m_extraDelay;
				}
				else
				{
					m_extraDelay = 0;
				}
				m_lastEnqueueTime = now;
				
				// schedule throws IllegalStateException if this timer has been cancelled. The
				// catch below only traces it, so that notification is dropped.
				schedule(notification, m_extraDelay);
			}
			catch (Exception e)
			{
				if (Log.LOGGER.isEnabled(Level.ERROR))
				{
					Log.LOGGER.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
						"********** unexpected exception:", e);
				}
			}
		}
	}
}
