package com.ibm.usmi.kernel.localsystem;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.status.DefaultStatusCategory;
import com.ibm.usmi.kernel.status.DefaultStatusSet;
import com.ibm.usmi.services.localsystem.ILocalSystemHealthMonitor;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Status category that holds information about errors actively
 * monitored localy by the server.
 * 
 * The status_set names use the following convention: the name field 
 * is the {@link ILocalSystemHealthMonitor} ID concatenated to the 
 * severity level.
 */
@Copyright
(
    "\n\nLicensed Materials - Property of Example Systems\n\n"
    + "(C) Copyright Example Systems 2009, 2012 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Systems.\n\n\n"
)
public class LocalHealthStatus
    extends DefaultStatusCategory
    implements IStatusCategory
{
    /**
     * For compatibility
     */
    private static final long serialVersionUID = 3235342880497351856L;
    
    // Also serves as the category ID returned by getCategoryID.
    private static final String CLASSNAME =
        "com.ibm.usmi.kernel.localsystem.LocalHealthStatus";
    
    private final static Logger logger =
        Logger.getLogger("com.ibm.usmi.kernel.localsystem");
    
    /** 
     * Map of monitor IDs to Map of severity level to status set.
     */
    private ConcurrentMap<String, Map<Integer, DefaultStatusSet>> statusSets =
        new ConcurrentHashMap<String, Map<Integer, DefaultStatusSet>>();
    
    
    /** The singleton instance of this object.
     */
    private static AtomicReference<LocalHealthStatus> instance = 
        new AtomicReference<LocalHealthStatus>(null);
    
    // Resource bundle used by getBundle to localize status text.
    private static final String BUNDLENAME =
        "com.ibm.usmi.kernelservices.server.ServerResources";
    
    
    /** Returns the singleton instance of this object.
     */
    static LocalHealthStatus getInstance()
    {
        // Returns null until the constructor has run once.
        return instance.get();
    }
    
    
    /** Constructs a LocalHealthStatus object, setting the singleton instance
     * to this.
     */
    public LocalHealthStatus()
    {
        // compareAndSet lets exactly one construction succeed per class loader, even if threads
        // race. Any later construction throws.
        if (!instance.compareAndSet(null,
                                    this))
        {
            throw new IllegalStateException("Local Health Status " +
                "already created");
        }
    }
    
    @Override
    protected List<IStatusSet> createStatusSets()
    {
        // Starts empty; addStatus adds status sets lazily, one per monitor ID and level.
        return new ArrayList<IStatusSet>();
    }
    
    /* (non-Javadoc)
     * @see
     * com.ibm.usmi.kernel.status.DefaultStatusCategory#
     * getBundle(java.util.Locale)
     */
    @Override
    protected ResourceBundle getBundle(Locale locale)
    {
        // A null locale falls back to the JVM default locale.
        return ResourceBundle.getBundle(BUNDLENAME, locale != null ?
            locale : Locale.getDefault());
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.status.IStatusCategory#getCategoryID()
     */
    @Override
    public String getCategoryID()
    {
        return CLASSNAME;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.status.IStatusCategory#getSortWeight()
     */
    @Override
    public int getSortWeight()
    {
        return 1;
    }
    
    /** Report a status.  Like all statuses in ULTRA, these are category-specific,
     * meaning that this status will be reported only for the resource specified
     * in the resID parameter that is part of this LocalHealthStatus category.
     * @param source
     * @param monitorID
     * @param level
     * @param resID
     * @param statusIDMsg
     * @param statusIDMsgParams
     * @param statusMsg
     * @param statusMsgParams
     */
    void addStatus(ILocalSystemHealthMonitor source,
                   String monitorID,
                   int level,
                   long resID,
                   String statusIDMsg,
                   String[] statusIDMsgParams,
                   String statusMsg,
                   String[] statusMsgParams)
    {
        // The guard avoids building the argument array when FINER is off. source is only
        // dereferenced here when logging is enabled.
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME,
                            "addStatus",
                            new String[]{source.toString(),
                        Integer.toString(level),Long.toString(resID)});
        }
        /* Get our status set, creating it if needed.
         */
        statusSets.putIfAbsent(monitorID,
                               new HashMap<Integer, DefaultStatusSet>());
        // putIfAbsent followed by get means concurrent callers for the same monitor all end up
        // with the single map that won.
        Map<Integer, DefaultStatusSet> setMap = statusSets.get(monitorID);
        DefaultStatusSet statusSet;
        /* synchronized because we're doing check, then use. */
        synchronized(setMap)
        {
            // The inner map is a plain HashMap, so in this method it is read and written only
            // while holding its own lock.
            statusSet = setMap.get(level);
            if (statusSet == null)
            {
                // The set name is the monitor ID followed by the level; for example, monitor "Mon"
                // at level 3 gives "Mon3". Message keys and parameters come from the first call at
                // this level, and later calls reuse the existing set unchanged.
                statusSet = new DefaultStatusSet(level,
                                                 1,
                                                 monitorID +
                                                 level,
                                                 this.getCategoryID(), 
                                                 null, /* parentCat */
                                                 statusMsg,
                                                 statusIDMsg,
                                                 statusMsgParams,
                                                 statusIDMsgParams);
                // The set is added to the category and recorded in the map under the same lock, so
                // a second caller cannot create a duplicate.
                this.addStatusSet(statusSet);
                setMap.put(level, statusSet);
            }
        }
        /* Now add the new status.  Always a NEW_STATE as per
         * ULTRA convention with this arg.
         */
        statusSet.setStatus(resID,/* uniqueID */
                            resID,/* discoveredOn */
                            false,/* no entity */
                            false,/* no xid */
                            "", 
                            null /* no entry */);
        
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME,
                           "addStatus");
        }
    }
    
    /** Clear a status. Because we use a MULTISTATE status set here, and because
     * we are combining many data points from many monitors, we have to do this
     * dance of looking up the status as opposed to just invoking clearStatus
     * on the status set.
     * @param source
     * @param monitorID
     * @param level
     * @param resID
     */
    void clearStatus(ILocalSystemHealthMonitor source,
                     String monitorID,
                     int level,
                     long resID)
    {
        /* Get our status set.
         */
        Map<Integer, DefaultStatusSet> sets = statusSets.get(monitorID);
        // Clearing a monitor that never reported anything only logs a warning and returns.
        if (sets == null)
        {
            logger.logp(Level.WARNING,
                        CLASSNAME,
                        "clearStatus",
                        "Attempt to clear non-existent status: " + monitorID);
            return;
        }
        IStatusSet set;
        // A monitor known at other levels but not at this one is handled the same way: a warning
        // and no change.
        synchronized(sets)
        {
            set = sets.get(level);
        }
        if (set == null)
        {
            logger.logp(Level.WARNING,
                        CLASSNAME,
                        "clearStatus",
                        "Attempt to clear status " + monitorID + 
                        " with non-existent severity " + level);
            return;
        }
        /* Now clear the status.  Because it is a MULTISTATE entry we have to get
         * the particular entry we want and clear that.
         */
        
        List<IStatusEntry> entries = set.getActiveEntriesById(resID);
        // Nothing is active for this resource ID at this level, so there is nothing to clear.
        if (entries == null || entries.size() == 0)
        {
            logger.logp(Level.WARNING,
                        CLASSNAME,
                        "clearStatus",
                        "Entries not found for status " + monitorID+ 
                        " with severity " + level);
            return;
        }
        // Every active entry for the resource at this level is cleared, not just the newest one.
        for (IStatusEntry entry: entries)
        {
            set.clearStatus(entry);
        }
    }
    
}
