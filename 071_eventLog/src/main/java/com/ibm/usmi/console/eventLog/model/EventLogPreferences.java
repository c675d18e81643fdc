/*
 * Keeps per-user event log viewer settings (entry count, time range and its units) in the
 * preference store under one settings group, and sends an audit record when a setting changes. The
 * constructor captures the current thread's user and the local system's primary IP, which are used
 * as the preference user and as audit parameters. The getters without arguments reread the store
 * and cache the value in a field, and the boolean variants return that cache unless refresh is
 * true. The setters detect a change by comparing with the cache. A units change is audited only by
 * the next setTimeRange call, so callers should set units before range.
 */
package com.ibm.usmi.console.eventLog.model;

import com.ibm.usmi.console.eventLog.Activator;
import com.ibm.usmi.console.eventLog.EventLogBean;
import com.ibm.usmi.console.eventLog.Log;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.util.logging.Level;

public class EventLogPreferences {

	public static final String COPYRIGHT = 
		"\n" +  //$NON-NLS-1$
		"\n" +  //$NON-NLS-1$
		"Licensed Materials - Property of Example Corp\n" +  //$NON-NLS-1$
		"\n" +  //$NON-NLS-1$
		"(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n" +  //$NON-NLS-1$
		"\n" +  //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or\n" +  //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with\n" +  //$NON-NLS-1$
		"Example Corp.\n" +  //$NON-NLS-1$
		"\n" +  //$NON-NLS-1$
		"\n" ;  //$NON-NLS-1$
	
	private String m_user = null;
	/**
	 * Cached values are zero until a getter or setter runs, so a setter called before any getter
	 * compares against 0.
	 */
	private int m_timeRange, m_timeUnits, m_numEntries; 
	
	private static final String EVENT_LOG_VIEWER_SETTINGS = "EVENT_LOG_VIEWER_SETTINGS";   //$NON-NLS-1$
	
	private static final String NUM_ENTRIES = "NUM_ENTRIES"; //$NON-NLS-1$
	private static final int NUM_ENTRIES_DEFAULT = 500;
	
	private static final String TIME_RANGE = "TIME_RANGE";   //$NON-NLS-1$
	private static final int TIME_RANGE_DEFAULT = 24;
	private static final String TIME_UNITS = "TIME_UNITS";   //$NON-NLS-1$
	
	/**
	 * These int codes are what is stored under TIME_UNITS. getTimeUnitsString and getTimeInHours
	 * translate them.
	 */
	private static final int TIME_UNITS_HOURS = 0;
	private static final int TIME_UNITS_DAYS = 1;
	private static final int TIME_UNITS_WEEKS = 2;
	private static final int TIME_UNITS_DEFAULT = TIME_UNITS_HOURS;
	
	private String serverIP = null ;	 
	// set once the time units change, so that the next time range update is audited
	private boolean unitsCh = false;

	private static final String CLASS = EventLogPreferences.class.getName();
	
	/**
	 * If the thread context or the local system service is missing, m_user or serverIP stays null
	 * and is passed on as is.
	 */
	public EventLogPreferences() {
		ConsoleThreadContext threadContext = ConsoleThreadContext.getCurrent();
		if ( threadContext != null ) {
			m_user = threadContext.getUser();
		}
		ILocalSystemService loService = Activator.getLocalSystemService();
		if (loService != null) {
			serverIP = loService.getPrimaryIPAddress();
		} 
	}
	
   /**
    * With refresh false the cached field is returned without reading the store.
    */
   public int getNumEntries(boolean refresh) {
	   if ( refresh ) {
		   return getNumEntries();
	   }
	   return m_numEntries;
   }

	public int getNumEntries() {
		 m_numEntries = UsmcUIUtils.retrieveIntegerPreference(EVENT_LOG_VIEWER_SETTINGS, m_user, 
				 NUM_ENTRIES, NUM_ENTRIES_DEFAULT);
		 return m_numEntries;
	}
   
	public void setNumEntries(int entries) {
		boolean chk=false;
		// The change check uses the cache, not the store. If the store holds 500 but no getter has
		// run, m_numEntries is 0, so setNumEntries(500) still sends an audit.
		if (m_numEntries!=entries){
			chk =true;
		}
		m_numEntries = entries;
		// The value is saved before auditing, so the store is updated even when the audit service
		// is absent or fails.
		UsmcUIUtils.setIntegerPreference(EVENT_LOG_VIEWER_SETTINGS, m_user, 
				NUM_ENTRIES, m_numEntries);
		
		if (chk){
			
			String numEntries = ""+m_numEntries;
			// The audit parameters are the new count, the user and the server IP, in that order.
			String[] params = {numEntries, this.m_user, this.serverIP}; 			
			this.auditEvtLogPrefChanges("EVENTLOGS_NUMBER_MODIFIED", params);
		}
	}
	
	public int getTimeRange(boolean refresh) {
		if ( refresh ) {
			   return getTimeRange();
		   }
		return m_timeRange;
	}
	
	public int getTimeRange() {
		m_timeRange = UsmcUIUtils.retrieveIntegerPreference(EVENT_LOG_VIEWER_SETTINGS, m_user, 
				TIME_RANGE, TIME_RANGE_DEFAULT);
		return m_timeRange;
	}
	
	public void setTimeRange(int range) {
		boolean range_ch = false;
		if (m_timeRange != range){
			range_ch = true;
		}
		m_timeRange = range;
		UsmcUIUtils.setIntegerPreference(EVENT_LOG_VIEWER_SETTINGS, m_user, 
				TIME_RANGE, m_timeRange);
		
		// The record is sent when either the range or the units changed. For example, switching
		// hours to days while keeping 24 still audits here once. Clearing unitsCh afterwards stops
		// later unchanged ranges from auditing again.
		if ( range_ch || this.unitsCh) {	
			
			String timeRange = ""+m_timeRange;
			// The units label is read back from the store, not from m_timeUnits.
			String timeUnits = this.getTimeUnitsString();
			String[] params = {timeRange, timeUnits, this.m_user, this.serverIP};			
			auditEvtLogPrefChanges("EVENTLOGS_TIME_MODIFIED", params);
			this.unitsCh = false;
		}
	}
	
	   public int getTimeUnits(boolean refresh) {
		   if ( refresh ) {
			   return getTimeUnits();
		   }
		   return m_timeUnits;
	   }
	   
	/**
	 * Returns the time units - i.e. TIME_UNITS_HOURS (0), TIME_UNITS_DAYS (1), or TIME_UNITS_WEEKS (2).
	 */
	public int getTimeUnits() {
		 m_timeUnits = UsmcUIUtils.retrieveIntegerPreference(EVENT_LOG_VIEWER_SETTINGS, m_user, 
				 TIME_UNITS, TIME_UNITS_DEFAULT);
		 return m_timeUnits;
	}
   
	/**
	 * Sets the time units - i.e. TIME_UNITS_HOURS (0), TIME_UNITS_DAYS (1), or TIME_UNITS_WEEKS (2).
	 */
	public void setTimeUnits(int units) {
		
		// This only sets the flag and never clears it; setTimeRange clears it after auditing.
		if (this.m_timeUnits != units) {
			this.unitsCh = true;
		}		
		
		m_timeUnits = units;
		
		UsmcUIUtils.setIntegerPreference(EVENT_LOG_VIEWER_SETTINGS, m_user, TIME_UNITS, m_timeUnits);
	}
	
	/**
	 * Returns a string representing the current time units (Hours, Days or Weeks)
	 */
	public String getTimeUnitsString() {
		// Any code other than the three known ones yields an empty label.
		switch(getTimeUnits()) {
		case TIME_UNITS_HOURS:
			return EventLogBean.getString("Hours"); //$NON-NLS-1$
		case TIME_UNITS_DAYS:
			return EventLogBean.getString("Days"); //$NON-NLS-1$
		case TIME_UNITS_WEEKS:
			return EventLogBean.getString("Weeks"); //$NON-NLS-1$
		default:
			return ""; //$NON-NLS-1$
		}
	}
	
	/**
	 * Returns the event log time range converted to hours.
	 */
	public int getTimeInHours() {
		// Both the units and the range are reread from the store. For example, a range of 2 in
		// weeks gives 2 * 24 * 7 = 336. An unknown units code returns 24 whatever the range is.
		switch (getTimeUnits()) {
		case TIME_UNITS_HOURS:
			return getTimeRange();
		case TIME_UNITS_DAYS:
			return getTimeRange() * 24;
		case TIME_UNITS_WEEKS:
			return getTimeRange() * 24 * 7;
		default:
			return 24;
		}
	}
	
	public int getDefaultNumEntries() {
		return EventLogPreferences.NUM_ENTRIES_DEFAULT;
	}
	
	public int getDefaultTimeUnits() {
		return EventLogPreferences.TIME_UNITS_DEFAULT;
	}
	
	public int getDefaultTimeRange() {
		return EventLogPreferences.TIME_RANGE_DEFAULT;
	}
	
	/**
	 * The category and the action are looked up by name under "System Configuration". An
	 * AuditException is logged at FINE and not rethrown. Without the service no record is sent,
	 * and only a FINEST message is logged.
	 */
	private void auditEvtLogPrefChanges(String action, String... params) {
		
		IAuditService auditService = Activator.getAuditService();
        if ( auditService != null ) {
        
        	IAuditCategory auditCategory = auditService.getAuditCategory
							("System Configuration"); //$NON-NLS-1$
		
        	IAuditAction auditAction = auditService.getAuditAction
							("System Configuration", action); //$NON-NLS-1$
		
        try {
				if ( Log.logger.isLoggable( Level.FINEST )) {
					Log.logger.logp( Level.FINEST, CLASS, "auditEvtLogPrefChanges()", //$NON-NLS-1$
								"Audit record being sent for category: " //$NON-NLS-1$
								+ "System Configuration" //$NON-NLS-1$
								+ " & action: " + action);
				}				
					auditService.audit(auditCategory, auditAction, params);
			} catch (AuditException exception) {          				
				if ( Log.logger.isLoggable( Level.FINE )) {
					Log.logger.logp( Level.FINE, CLASS, "auditEvtLogPrefChanges", //$NON-NLS-1$
							"Unable to send message to audit: " + exception.toString()); //$NON-NLS-1$
           }           
     }
		} else {
			if ( Log.logger.isLoggable( Level.FINEST )) {
				Log.logger.logp( Level.FINEST, CLASS, "auditEvtLogPrefChanges()", //$NON-NLS-1$
								"Can not get a handle of the Audit service from OSGI "); //$NON-NLS-1$
			}          
		}
	}
}
