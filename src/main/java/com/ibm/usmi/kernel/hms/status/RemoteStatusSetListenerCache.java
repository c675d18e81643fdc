package com.ibm.usmi.kernel.hms.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.hms.HMSLogger;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a internal helper for the global status cache.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteStatusSetListenerCache {
   private static final String CLASSNAME = RemoteStatusSetListenerCache.class.getName();
   private static final Logger LOGGER = HMSLogger.getInstance();

   private String categoryID;
   /**
    * Keys are set IDs. The key "No_Set_ID" holds listeners that receive events from every set in
    * the category. A key stays present only while its set has listeners, so isEmpty means no
    * listeners at all.
    */
   private final Map<String, Set<IStatusMembershipListener>> statusMembershipListeners = 
         new ConcurrentHashMap<String, Set<IStatusMembershipListener>>();

   /**
    * Constructor
    * 
    * @param categoryID
    * @param statusSetID Set this ID to "No_Set_ID" for all Sets.
    * @param listener
    */
   public RemoteStatusSetListenerCache(final String categoryID, final String statusSetID, final IStatusMembershipListener listener) {

      final String methodName = "RemoteStatusSetListenerCache";
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, methodName, new Object[] {
               categoryID, statusSetID, listener
         });
      }

      // The category ID is set before the first listener is registered.
      setCategoryID(categoryID);
      addStatusMembershipListener(statusSetID, listener);
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, methodName);
      }
   }

   /**
    * Add status membership listener
    * 
    * @param setID the set ID. If "No_Set_ID" then the listener will get all notifications from all sets within the category.
    * @param listener
    * @return true if the listener is added successfully
    */
   public boolean addStatusMembershipListener(final String setID, final IStatusMembershipListener listener) {
      final String methodName = "addStatusMembershipListener";
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, methodName, new Object[] {
               setID, listener
         });
      }
      // The existence check and the put happen under one lock, so two concurrent adds for a new
      // set ID cannot each install a fresh set and lose a listener.
      boolean added;
      synchronized (statusMembershipListeners) {
         Set<IStatusMembershipListener> listeners = statusMembershipListeners.get(setID);
         if (listeners == null) {
            listeners = new CopyOnWriteArraySet<IStatusMembershipListener>();
            statusMembershipListeners.put(setID, listeners);
         }
         // This returns false when an equal listener is already registered for this set ID.
         added = listeners.add(listener);
      }
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, methodName);
      }
      return added;
   }

   /**
    * Remove status membership listener
    * 
    * @param setID the set ID. If "No_Set_ID" then the listener will get all notifications from all sets within the category.
    * @param listener
    * @return true if the listener was removed successfully.
    */
   public boolean removeStatusMembershipListener(final String setID, final IStatusMembershipListener listener) {
      final String methodName = "removeStatusMembershipListener";
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, methodName, new Object[] {
               setID, listener
         });
      }
      boolean removed = false;
      synchronized (statusMembershipListeners) {
         if (statusMembershipListeners.containsKey(setID)) {
            Set<IStatusMembershipListener> listeners = statusMembershipListeners.get(setID);
            removed = listeners.remove(listener);
            // An emptied set is removed, so isEmpty() turns true once the last listener leaves.
            if (listeners.isEmpty()) {
               statusMembershipListeners.remove(setID);
            }
         }
      }
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, methodName, removed);
      }
      return removed;
   }

   /**
    * Is list empty?
    * 
    * @return true if empty, false otherwise.
    */
   public boolean isEmpty() {
      return statusMembershipListeners.isEmpty();
   }

   /**
    * Notify all listeners.
    * 
    * @param setID the ID to which this StatusEvent belongs.
    * @param statusEvent
    */
   public void notifyListeners(final String setID, final StatusEvent statusEvent) {
      final String methodName = "notifyListeners";
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, methodName, new Object[] {
               setID, statusEvent
         });
      }
      // Event type 0 means an entry was added, 1 means an entry was removed.
      Set<IStatusMembershipListener> listeners = statusMembershipListeners.get("No_Set_ID");
      if (listeners != null) {
         for (IStatusMembershipListener listener : listeners) {
            if (statusEvent.getEventType() == 0) {
               listener.memberAdded(statusEvent);
            } else if (statusEvent.getEventType() == 1) {
               listener.memberRemoved(statusEvent);
            }
         }
      }

      // A null setID reaches only the wildcard listeners.
      if (setID != null) {
         listeners = statusMembershipListeners.get(setID);
         if (listeners != null) {
            for (IStatusMembershipListener listener : listeners) {
               if (statusEvent.getEventType() == 0) {
                  listener.memberAdded(statusEvent);
               } else if (statusEvent.getEventType() == 1) {
                  listener.memberRemoved(statusEvent);
               }
            }
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, methodName);
      }
   }

   /**
    * Sets the category ID.
    * @param categoryID
    */
   public void setCategoryID(final String categoryID) {
      this.categoryID = categoryID;
   }

   /**
    * Gets the category ID.
    * 
    * @return the Local Status category ID
    */
   public String getCategoryID() {
      return categoryID;
   }

}
