/*
 * Stores URI launch points in one persistent storage area named by PERSISTENCE_ID, one entry per
 * launch point, keyed by its ID and holding the bytes from its save() method. Every public method
 * takes the class lock, opens the storage, reads, writes or deletes, and closes it in a finally
 * block, so no two threads use the storage through these methods at the same time. Save and remove
 * turn any failure into an OutboundLaunchException with a message key. The load methods log
 * failures and return what they gathered: an empty or partial list, or null for a single entry.
 */
package com.ibm.director.ecosystem.outboundlaunch.impl;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class handles the persistence support for launch points.
 * The class uses the IPersistenceService component to persist all launch point
 * information. 
 *  
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class URILaunchPointPersistence {
    
    private static final String     CLASS_NAME                    = URILaunchPointPersistence.class.getName();
    private static final Logger     LOGGER                        = Logger.getLogger("com.ibm.director.ecosystem.outboundlaunch");
    
    // The persistence ID string to use with the Persistence Service.
    private static final String PERSISTENCE_ID = "OutboundURILaunchPoints";

    // The default private constructor.    
    private URILaunchPointPersistence() { }
    
    /**
     * This method removes URILaunchPoints from the persistence layer.
     * 
     * @param uriLaunchPoints
     * @throws OutboundLaunchException
     */
    public static void removeURILaunchPoints(List<URILaunchPoint> uriLaunchPoints) throws OutboundLaunchException { 
        final String methodName = "removeURILaunchPoints";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName, uriLaunchPoints);
        }

        // The class object is the lock shared by every method here; Java locks are reentrant, so
        // loadURILaunchPoints can call loadURILaunchPoint while already holding it.
        synchronized (URILaunchPointPersistence.class) {
            IPersistenceService perstService =
                CoreConsoleTasksBundleActivator.getService(IPersistenceService.class);
            
            
            // Kept null until storage is obtained, so the finally block only closes storage that
            // was actually fetched; if getPersistentStorage throws, nothing is closed.
            IPersistentStorage storage = null;
            try {
                storage = perstService.getPersistentStorage(PERSISTENCE_ID);
                storage.open();
                for (URILaunchPoint uriLaunchPoint : uriLaunchPoints) {
                    // Deletion is by launch point ID, the same key saveURILaunchPoints writes
                    // under; an empty list just opens and closes the storage.
                    storage.deleteData(uriLaunchPoint.getID());
                }
            }
            catch(Throwable t){
                // Catching Throwable means errors as well as exceptions, including a
                // NullPointerException from a null service lookup, reach the caller as
                // OutboundLaunchException carrying the cause's localized message. IDs deleted
                // before the failure stay deleted.
                LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "Exception deleting URILaunchPoint from storage!", t);
                throw new OutboundLaunchException("URI_LP_REMOVE_PERSISTENCE_ERROR",new Object[]{t.getLocalizedMessage()},t);
            }
            finally {
                if (storage != null) {
                    try {
                        storage.close();
                    }
                    catch (Throwable t) {
                        // A failed close is reported with the same message key as a failed delete,
                        // with the close error as the cause.
                        LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "Exception closing storage!", t);
                        throw new OutboundLaunchException("URI_LP_REMOVE_PERSISTENCE_ERROR",new Object[]{t.getLocalizedMessage()},t);
                    }
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }
    
    /**
     * This method saves a list of URILaunchPoints into the persistence layer.
     * 
     * @param uriLaunchPoints
     * @throws OutboundLaunchException
     */
    public static void saveURILaunchPoints(List<URILaunchPoint> uriLaunchPoints) throws OutboundLaunchException {
        final String methodName = "saveURILaunchPoints";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName, uriLaunchPoints);
        }

        synchronized (URILaunchPointPersistence.class) {
            IPersistenceService perstService =
                CoreConsoleTasksBundleActivator.getService(IPersistenceService.class);
            
            IPersistentStorage storage = null;
            try {
                storage = perstService.getPersistentStorage(PERSISTENCE_ID);
                storage.open();
                for (URILaunchPoint uriLaunchPoint : uriLaunchPoints) {
                    // Each launch point is written as the byte array from its save() method under
                    // its ID, the form the private loadURILaunchPoint turns back into an object
                    // through the URILaunchPoint(byte[]) constructor.
                    storage.writeData(uriLaunchPoint.getID(), uriLaunchPoint.save());
                }
            }
            catch(Throwable t){
                // Unlike the load methods, save failures are rethrown, so
                // OutboundLaunchService.processURILaunchPoints stops before putting the launch
                // points in its map or registering their tasks.
                LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "Exception saving URILaunchPoint to storage!", t);
                throw new OutboundLaunchException("URI_LP_SAVE_PERSISTENCE_ERROR",new Object[]{t.getLocalizedMessage()},t);
            }
            finally {
                if (storage != null) {
                    try {
                        storage.close();
                    }
                    catch (Throwable t) {
                        LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "Exception closing storage!", t);
                        throw new OutboundLaunchException("URI_LP_SAVE_PERSISTENCE_ERROR",new Object[]{t.getLocalizedMessage()},t);
                    }
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }
    
    /**
     * This method loads a list of URILaunchPoints from the persistence layer.
     * 
     * @return java.util.List of URILaunchPoint objects
     */
    public static List<URILaunchPoint> loadURILaunchPoints() throws OutboundLaunchException {
        final String methodName = "loadURILaunchPoints";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }

        // Created before the lock, so an empty list rather than null is returned when the storage
        // cannot be read, and entries loaded before a failure are still returned.
        List<URILaunchPoint> uriLaunchPoints = new ArrayList<URILaunchPoint>();
        synchronized (URILaunchPointPersistence.class) {
            IPersistenceService perstService =
                CoreConsoleTasksBundleActivator.getService(IPersistenceService.class);
            
            IPersistentStorage storage = null;
            try {
                storage = perstService.getPersistentStorage(PERSISTENCE_ID);
                storage.open();
                // Each key is a launch point ID written by saveURILaunchPoints.
                Iterator<String> keySet = storage.keySet();
                while (keySet.hasNext()) {
                    String uriLaunchPointID = keySet.next();
                    // Each entry is loaded through the public single-ID method, which fetches and
                    // opens the storage again and takes the lock already held here; a null result
                    // means the entry was missing or could not be rebuilt, and that ID is left out
                    // of the list.
                    URILaunchPoint uriLaunchPoint = loadURILaunchPoint(uriLaunchPointID);
                    if (uriLaunchPoint != null) {
                        uriLaunchPoints.add(uriLaunchPoint);
                    } else {
                        LOGGER.log(Level.SEVERE, "URILaunchPoint not found.  URILaunchPointID: " + uriLaunchPointID);
                    }
                }
            }
            catch(Throwable t){
                // Errors are logged, not thrown, so the caller receives the launch points read
                // before the failure instead of an exception.
                LOGGER.log(Level.SEVERE, "Exception restoring URILaunchPoint!", t);
            }
            finally {
                if (storage != null) {
                    try {
                        storage.close();
                    }
                    catch (Throwable t) {
                        LOGGER.log(Level.SEVERE, "Exception closing storage!", t);
                    }
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName, uriLaunchPoints);
        }
        return uriLaunchPoints;
    }

    /**
     * This method loads the URILaunchPoint with the given ID.
     *     
     * @param uriLaunchPointID
     * @return the URILaunchPoint, or null if it could not be loaded
     */
    public static URILaunchPoint loadURILaunchPoint(String uriLaunchPointID) {
        final String methodName = "loadURILaunchPoint";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName, uriLaunchPointID);
        }

        URILaunchPoint uriLaunchPoint = null;
        synchronized (URILaunchPointPersistence.class) {
            IPersistenceService perstService =
                CoreConsoleTasksBundleActivator.getService(IPersistenceService.class);
            // This method checks for a missing persistence service explicitly and returns null;
            // the other public methods rely on their catch blocks instead.
            if (perstService != null) {
                IPersistentStorage storage = null;
                try {
                    storage = perstService.getPersistentStorage(PERSISTENCE_ID);
                    storage.open();
                    // Delegates to the private overload, which reads from the storage already
                    // opened here and closed in the finally block below.
                    uriLaunchPoint = loadURILaunchPoint(storage, uriLaunchPointID);
                }
                catch(Throwable t){
                    LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "Exception restoring URILaunchPoint with ID: " + uriLaunchPointID, t);
                }
                finally {
                    if (storage != null) {
                        try {
                            storage.close();
                        }
                        catch (Throwable t) {
                            LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "Exception closing storage!", t);
                        }
                    }
                }
            } else {
                LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "IPersistenceService was not found!");
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName, uriLaunchPoint);
        }
        return uriLaunchPoint;
    }
        
    /**
     * This method loads the URILaunchPoint from the persistance layer with the given ID.
     *     
     * @param storage - The persistent storage location of the URILaunchPoint.
     * @param launchPointID - an URILaunchPoint identifier.
     * @return the URILaunchPoint, or null if it could not be loaded
     */
    private static URILaunchPoint loadURILaunchPoint(IPersistentStorage storage, String launchPointID) {
        final String methodName = "loadURILaunchPoint";
        URILaunchPoint uirLaunchPoint = null;
        byte [] bytes = null;
        try {
            // A null result means no entry exists for this ID; it is logged and null is returned
            // rather than an exception thrown.
            bytes = storage.readData(launchPointID);
            if (bytes != null) {
                // Failures inside the byte-array constructor are caught below, so an entry that
                // cannot be rebuilt yields null instead of an exception.
                uirLaunchPoint = new URILaunchPoint(bytes);
            } else {
                LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "UIRLaunhcPoint not found. URILaunchPointID: " + launchPointID);
            }
        } catch (Throwable t) {
            LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "Exception loading URILaunchPoint from storage!", t);
        }
        // Null tells both callers that the entry was missing or unreadable, so it is skipped or
        // reported.
        return uirLaunchPoint;
    }
   
}
