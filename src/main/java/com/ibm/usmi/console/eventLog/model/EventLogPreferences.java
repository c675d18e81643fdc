package com.ibm.usmi.console.eventLog.model;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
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

/**
 * Gets and sets the EventLog preferences from user preferences
 */
public class EventLogPreferences
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    // the username
    private String m_user = null;

    // the default time range to display
    private int m_timeRange;

    // the default time units to display
    private int m_timeUnits;

    // the default maximum number of entries that are returned
    private int m_numEntries;

    // the preferences name for the preferences object
    private static final String EVENT_LOG_VIEWER_SETTINGS = "EVENT_LOG_VIEWER_SETTINGS";

    private static final String NUM_ENTRIES = "NUM_ENTRIES";

    private static final int NUM_ENTRIES_DEFAULT = 500;

    private static final String TIME_RANGE = "TIME_RANGE";

    private static final int TIME_RANGE_DEFAULT = 24;

    private static final String TIME_UNITS = "TIME_UNITS";

    /**
     * These codes are stored as the TIME_UNITS preference. EventLogPreferencesCollection tests the
     * literal values 1 and 2, so they must not be renumbered.
     */
    private static final int TIME_UNITS_HOURS = 0;

    private static final int TIME_UNITS_DAYS = 1;

    private static final int TIME_UNITS_WEEKS = 2;

    private static final int TIME_UNITS_DEFAULT = TIME_UNITS_HOURS;
    
    private String serverIP = null;
    private boolean unitsCh = false;
    private static final String CLASS = EventLogPreferences.class.getName();
    
    /**
     * Constructor. Looks up the current user and the primary IP address of
     * the local system.
     */
    public EventLogPreferences()
    {
        // get the current user
    	ConsoleThreadContext threadContext = ConsoleThreadContext.getCurrent();
    	// Without a thread context m_user stays null, and every preference read and write below
    	// then uses a null user.
    	if (threadContext != null)
    		m_user = threadContext.getUser();
    	
    	// If the local system service is unavailable, serverIP stays null and the audit parameters
    	// carry null in its place.
    	ILocalSystemService localSystemService = CoreConsoleTasksBundleActivator.getLocalSystemService();
    	if (localSystemService != null)
    		this.serverIP = localSystemService.getPrimaryIPAddress();
    }

    /**
     * Gets the default maximum number of entries that are returned
     * @param refresh - if true, the user settings are queried again to get the
     *        most up to date value.
     * @return the default maximum number of entries that are returned
     */
    public int getNumEntries(boolean refresh)
    {
        if(refresh)
            return getNumEntries();
        else
            return m_numEntries;
    }

    /**
     * Gets the default maximum number of entries that are returned. Queries 
     * the user settings to get the most up to date value.
     * @return the default maximum number of entries that are returned
     */
    public int getNumEntries()
    {
       // This reads the store and refreshes the cached field. It yields 500 when no value is
       // stored for this user.
       m_numEntries = UsmcUIUtils.retrieveIntegerPreference(EVENT_LOG_VIEWER_SETTINGS, m_user, NUM_ENTRIES, NUM_ENTRIES_DEFAULT);
    	
       return m_numEntries;
    }

    /**
     * Sets the default maximum number of entries that are returned
     * @param entries - the default maximum number of entries that are returned
     */
    public void setNumEntries(int entries)
    {
    	boolean changed = false;
    	// The comparison is against the stored preference, which also refreshes the cached field.
    	if(getNumEntries() != entries)
    		changed = true;
        this.m_numEntries = entries;
        
        // The value is written even when unchanged; only the audit record depends on the change.
        UsmcUIUtils.setIntegerPreference(EVENT_LOG_VIEWER_SETTINGS, m_user, NUM_ENTRIES, m_numEntries);
        
        //if there is a change log a record to audit
        if (changed) {
        	// The audit parameters are the new count, the user and the server IP, in that order.
        	String[] params = new String[] {"" + m_numEntries, m_user, serverIP}; 
        	auditEvtLogPrefChanges("EVENTLOGS_NUMBER_MODIFIED", params);
        }
    }

    /**
     * Gets the default time range of entries to display
     * @param refresh - if true, the user settings are queried again to get the
     *        most up to date value.
     * @return the default time range of entries to display
     */
    public int getTimeRange(boolean refresh)
    {
        if(refresh)
            return getTimeRange();
        else
            return m_timeRange;
    }

    /**
     * Gets the default time range of entries to display. Queries the user
     * settings.
     * @return the default time range of entries to display
     */
    public int getTimeRange()
    {
        // This reads the store and refreshes the cached field. It yields 24 when no value is
        // stored.
        m_timeRange = UsmcUIUtils.retrieveIntegerPreference(EVENT_LOG_VIEWER_SETTINGS, m_user, TIME_RANGE, TIME_RANGE_DEFAULT);
 
        return m_timeRange;
    }

    /**
     * Sets the default time range of entries to display
     * @param range - the default time range of entries to display
     */
    public void setTimeRange(int range)
    {
    	boolean range_ch = false;
    	// The comparison is against the stored preference, which also refreshes the cached field.
    	if(getTimeRange() != range)
    		range_ch = true;
        this.m_timeRange = range;
        
        UsmcUIUtils.setIntegerPreference(EVENT_LOG_VIEWER_SETTINGS, m_user, TIME_RANGE, m_timeRange);
              
        //log a record to audit
        if (range_ch || this.unitsCh) {
        	// getTimeUnitsString re-reads the stored units, so the record shows the units that
        	// setTimeUnits just saved.
        	String[] params = new String[] {"" + m_timeRange, getTimeUnitsString(), m_user, serverIP}; 
        	auditEvtLogPrefChanges("EVENTLOGS_TIME_MODIFIED", params);
        	this.unitsCh = false;
        }
    }

    /**
     * Gets the default time units to display
     * @param refresh - if true, the user settings are queried again to get the
     *        most up to date value.
     * @return the default time units to display
     */
    public int getTimeUnits(boolean refresh)
    {
        if(refresh)
            return getTimeUnits();
        else
            return m_timeUnits;
    }
    
    /**
     * Gets the default time units to display. Queries the user settings.
     * @return the default time units to display
     */
    public int getTimeUnits()
    {
        m_timeUnits = UsmcUIUtils.retrieveIntegerPreference(EVENT_LOG_VIEWER_SETTINGS, m_user, TIME_UNITS, TIME_UNITS_DEFAULT);  
        return m_timeUnits;
    }

    /**
     * Sets the default time units to display
     * @param units - the default time units to display
     */
    public void setTimeUnits(int units)
    {
    	// This only flags a change from the stored units; setTimeUnits itself sends no audit
    	// record.
    	if(getTimeUnits() != units)
    		this.unitsCh = true;
        this.m_timeUnits = units;
        UsmcUIUtils.setIntegerPreference(EVENT_LOG_VIEWER_SETTINGS, m_user, TIME_UNITS, m_timeUnits);
    }

    /**
     * @return the string for which units will be displayed (HOURS, DAYS, or
     *  WEEKS)
     */
    public String getTimeUnitsString()
    {
        // This re-reads the stored units. A code other than 0, 1 or 2 gives an empty string.
        switch(getTimeUnits())
        {
            case TIME_UNITS_HOURS:
                return EventLogBean.getString("Hours");
            case TIME_UNITS_DAYS:
                return EventLogBean.getString("Days");
            case TIME_UNITS_WEEKS:
                return EventLogBean.getString("Weeks");
            default:
                return "";
        }
    }

    /**
     * Returns the default time range converted to hours
     * @return the default time range converted to hours
     */
    public int getTimeInHours()
    {
        // For example, a range of 3 in days gives 72, and 2 in weeks gives 336. An unknown units
        // code returns 24 whatever the stored range.
        switch(getTimeUnits())
        {
            case TIME_UNITS_HOURS:
                return getTimeRange();
            case TIME_UNITS_DAYS:
                return getTimeRange() * 24;
            case TIME_UNITS_WEEKS:
                return getTimeRange() * 24 * 7;
            default:
                return TIME_RANGE_DEFAULT;
        }
    }
    
    /**
     * Returns the default maximum number of entries returned
     */
    public int getDefaultNumEntries()
    {
        return NUM_ENTRIES_DEFAULT;
    }
    
    /**
     * Returns the default time units
     */
    public int getDefaultTimeUnits()
    {
        return TIME_UNITS_DEFAULT;
    }
    
    /**
     * Returns the default time range
     */
    public int getDefaultTimeRange()
    {
        return TIME_RANGE_DEFAULT;
    }

    /**
     * Sends an audit record for a changed event log preference.
     */
    private void auditEvtLogPrefChanges(String action, String... params)
    {
        // The service is looked up on every call. If it is missing, the preference is still saved,
        // only without an audit record.
        IAuditService auditService = CoreConsoleTasksBundleActivator.getAuditService();

            /* if the audit service isn't available processing
             * continues without an audit record
             */   
        if (auditService != null){
               // Category and action are both resolved under "System Configuration"; the action
               // name comes from the calling setter.
               IAuditCategory auditCategory = auditService.getAuditCategory("System Configuration");
               IAuditAction auditAction = auditService.getAuditAction("System Configuration", action);
               try {
               //the message string is only built when finest level messages are logged
               if (Log.logger.isLoggable(Level.FINEST))
                   Log.logger.logp(Level.FINEST, CLASS, "auditEvtLogPrefChanges()", "Audit record being sent for category: " + "System Configuration" + " & action: " + action);
                //audit the record
                auditService.audit(auditCategory, auditAction, params);
               }
               catch (AuditException exception)
               {
                       //failure to process the audit message should be allowed to continue 
                       //processing; it is only logged if fine level messages are enabled
                       if (Log.logger.isLoggable(Level.FINE))
                       	Log.logger.logp(Level.FINE, CLASS, "auditEvtLogPrefChanges",  "Unable to send message to audit: " + exception.toString());
               }
        }
        else {
        	if (Log.logger.isLoggable(Level.FINEST))
        		Log.logger.logp(Level.FINEST, CLASS, "auditEvtLogPrefChanges()", "Can not get a handle of the Audit service from OSGI ");
    	}

    	return;
    }
}
