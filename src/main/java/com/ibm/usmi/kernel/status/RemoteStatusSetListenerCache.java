package com.ibm.usmi.kernel.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Per-category registry of status membership listeners, keyed by status set ID. A set whose last
 * listener is removed is dropped from the map.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + //
        "(C) Copyright IBM Corp. 2011" + //
        " All Rights Reserved.\n\n" + //
        "US Government Users Restricted Rights - Use, duplication or\n" + //
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //
        "IBM Corp.\n\n\n")

public class RemoteStatusSetListenerCache {

    /**
     * The constructor registers its first listener, so a new cache is never empty.
     */
    public RemoteStatusSetListenerCache(final String categoryID, final String statusSetID, final IStatusMembershipListener listener) {
        final String methodName = "RemoteStatusSetListenerCache";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, new Object[] { categoryID, statusSetID, listener});
        }
        this.categoryID = categoryID;
        
        this.addStatusMembershipListener(statusSetID, listener);
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }

    /**
     * the category ID associated with this cache
     */
    private String categoryID;
    
    
    /**
     * the map to store Status Membership Listeners, the key is the status set ID, 
     * the value is the listeners
     */
    private final Map<String, Set<IStatusMembershipListener>> statusMembershipListeners = new ConcurrentHashMap<String, 
            Set<IStatusMembershipListener>>();
    
	/**
     * Adds a status membershipListener
     *
     * @param setID The ID of the Status Set for the cache
     * @param listener The IStatusMembershipListener that is being added
     *                 to the cache
     * @return true if the listener was added, false if it has already been added
     */
    public boolean addStatusMembershipListener(final String setID, final IStatusMembershipListener listener){
        final String methodName = "addStatusMembershipListener";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, new Object[] { setID, listener });
        }
        
        // The check-then-put is synchronized so two callers adding the first listener for a set
        // cannot each install a separate set and lose one of them.
        boolean added;
        synchronized(this.statusMembershipListeners) {
            Set<IStatusMembershipListener> listeners = this.statusMembershipListeners.get(setID);
            if(listeners == null) {
                listeners = new CopyOnWriteArraySet<IStatusMembershipListener>();
                this.statusMembershipListeners.put(setID, listeners);
            }
            // Returns false when an equal listener is already registered for setID. Duplicates are
            // not stored twice.
            added = listeners.add(listener);
        }
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
        
        return added;
    }
    
    /**
     * Remove a status membership listener
     *
     * @param setID The ID of the Status Set
     * @param listener The listener to be removed
     * @return true if the listener was removed
     */
   public boolean removeStatusMembershipListener(final String setID, final IStatusMembershipListener listener) {
        final String methodName = "removeStatusMembershipListener";
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, new Object[] {setID, listener});
        }
        
        boolean removed = false;
        
        synchronized(this.statusMembershipListeners) {
            // An unknown setID returns false and leaves the map unchanged.
            if(this.statusMembershipListeners.containsKey(setID)) {
                final Set<IStatusMembershipListener> listeners = this.statusMembershipListeners.get(setID);

                removed = listeners.remove(listener);

                // Empty sets are removed so isEmpty reports true once the last listener is gone.
                if(listeners.isEmpty()) {
                    this.statusMembershipListeners.remove(setID);
                }
            }
        }
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName, Boolean.valueOf(removed));
        }
        
        return removed;
    }
    
    /**
     * Determine if the cache is empty, that is it contains no status membership listeners.
     *
     * @return true if the cache is empty
     */
    public boolean isEmpty() {
        return (this.statusMembershipListeners.isEmpty());
    }

    /**
     * Notify all the status membership listeners that an event has occurred
     *
     * @param setID The ID of the Status Set that has been updated
     * @param statusEvent The StatusEvent that has occurred
     */
    public void notifyListeners(final String setID, final StatusEvent statusEvent){
        final String methodName = "notifyListeners";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, new Object[] { setID, statusEvent });
        }
        
        // listeners registered without a set ID receive events for every set;
        // event type 0 is an addition, 1 a removal
        Set<IStatusMembershipListener> listeners = this.statusMembershipListeners.get("No_Set_ID");
        if (listeners != null) {
            for (IStatusMembershipListener l : listeners){
                // Event types other than 0 and 1 are delivered to no listener.
                if (statusEvent.getEventType() == 0) {
                    l.memberAdded(statusEvent);
                } else if (statusEvent.getEventType() == 1) {
                    l.memberRemoved(statusEvent);
                }
            }
        }
        // ConcurrentHashMap rejects null keys, so a null setID reaches only the "No_Set_ID"
        // listeners. A listener registered under both keys, or a setID of "No_Set_ID", is notified
        // twice.
        if (setID != null) {
            listeners = this.statusMembershipListeners.get(setID);
            if (listeners != null) {
                for (IStatusMembershipListener l : listeners){
                    if (statusEvent.getEventType() == 0) {
                        l.memberAdded(statusEvent);
                    } else if (statusEvent.getEventType() == 1) {
                        l.memberRemoved(statusEvent);
                    }
                }
            }
        }
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }

	private static final String CLASSNAME = RemoteStatusSetListenerCache.class.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);



}
