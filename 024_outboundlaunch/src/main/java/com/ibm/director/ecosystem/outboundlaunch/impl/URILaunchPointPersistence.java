/*
 * Keeps URI launch points in one persistent storage named by PERSISTENCE_ID, each stored under its
 * launch point ID as the bytes from save() and rebuilt through the URILaunchPoint byte-array
 * constructor. Every public method locks the class object, gets the persistence service through
 * Activator, opens the storage, does its work and closes the storage in a finally block. Save and
 * remove turn any failure into an OutboundLaunchException. The load methods only log failures, so
 * callers get whatever could be read: a partial or empty list, or null for a single launch point.
 */
package com.ibm.director.ecosystem.outboundlaunch.impl;

import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.plugin.Activator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" +
              "(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\n" +
              "US Government Users Restricted Rights - Use, duplication or\n" +
              "disclosure restricted by GSA ADP Schedule Contract with\n" +
              "IBM Corp.\n\n\n" )
public final class URILaunchPointPersistence
{

    //Hidden constructor.
    private URILaunchPointPersistence()
    {}
    
    /** The name of the class. */
    private static final String CLASS_NAME = URILaunchPointPersistence.class.getName();

    /** The logger to use. */
    private static final Logger LOGGER = Logger.getLogger( "com.ibm.director.ecosystem.outboundlaunch" );
     
    // Persistence ID.
    private static final String PERSISTENCE_ID = "OutboundURILaunchPoints";

    /**
     * Remove URILaunchPoints from persisted storage.
     * 
     * @param uriLaunchPoints
     * @throws OutboundLaunchException 
     */
    public static void removeURILaunchPoints(List<URILaunchPoint> uriLaunchPoints) throws OutboundLaunchException
    {
        final String methodName = "removeURILaunchPoints";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, methodName, uriLaunchPoints );
        }
        
        // All four public methods lock this same class monitor, so reads, writes and deletes
        // against the storage never interleave across threads. The lock is reentrant, which
        // matters when loadURILaunchPoints calls loadURILaunchPoint while already holding it.
        synchronized(URILaunchPointPersistence.class) {
        
            // Get the persistence service.
            IPersistenceService perstService = Activator.getService( IPersistenceService.class );
            
            // Get the persistent storage.
            IPersistentStorage storage = null;
            
            try {

                // Fetch storage and open it.
                storage = perstService.getPersistentStorage( PERSISTENCE_ID );
                // The storage must be opened before deleteData is called. The finally block closes
                // it whether the loop completes or fails partway through.
                storage.open();
                
                //for each uriLaunchPoint, remove from storage. 
                for (URILaunchPoint uriLaunchPoint:uriLaunchPoints) {
                    // Entries are keyed by launch point ID, the same key saveURILaunchPoints uses
                    // for writeData, so this deletes exactly what was written for each ID.
                    storage.deleteData(uriLaunchPoint.getID());
                }
            } catch ( Throwable t ) {
                // Any Throwable, Errors included, is logged and rethrown as an
                // OutboundLaunchException whose message argument is the cause's localized message.
                // IDs deleted before the failure are not restored here.
                LOGGER.logp( Level.SEVERE, CLASS_NAME, methodName, "Exception deleting URILaunchPoint from storage!", t);
                throw new OutboundLaunchException( "URI_LP_REMOVE_PERSISTENCE_ERROR", 
                                                 new Object[]{ t.getLocalizedMessage() }, t);
            } finally {

                // A failed close also throws. If the try block had already thrown, Java's finally
                // semantics let this close exception replace the earlier one, so the caller sees
                // only the close failure.
                try {
                    if ( storage != null )   {
                        storage.close();
                    }
                } catch ( Throwable t ) {
                    LOGGER.logp( Level.SEVERE, CLASS_NAME, methodName, "Exception closing storage!", t);
                    throw new OutboundLaunchException( "URI_LP_REMOVE_PERSISTENCE_ERROR", 
                                                     new Object[]{ t.getLocalizedMessage() }, t);
                }
            }
        }
        
        // Exit is logged only when both the deletes and the close succeed, because either failure
        // leaves the method by throwing.
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, "removeURILaunchPoints" );
        }
    }
    
    /**
     * Save URI launch points to persistent storage.
     * 
     * @param uriLaunchPoints
     * @throws OutboundLaunchException 
     */
    public static void saveURILaunchPoints(List<URILaunchPoint> uriLaunchPoints) throws OutboundLaunchException
    {
        final String methodName = "saveURILaunchPoints";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, methodName, uriLaunchPoints );
        }
        
        synchronized(URILaunchPointPersistence.class) {
        
            // Get the persistence service.
            IPersistenceService perstService = Activator.getService( IPersistenceService.class );
            
            // Get the persistent storage.
            IPersistentStorage storage = null;
            
            try {

                // Fetch storage and open it.
                storage = perstService.getPersistentStorage( PERSISTENCE_ID );
                // The storage is opened before any writes, and the finally block below closes it
                // even when a write fails.
                storage.open();
                
                //for each uriLaunchPoint, save to storage
                for (URILaunchPoint uriLaunchPoint:uriLaunchPoints) {
                    // Each value is the byte form from save(). The private loadURILaunchPoint
                    // reads it back with readData under the same ID and turns it into a launch
                    // point again with the URILaunchPoint(byte[]) constructor.
                    storage.writeData( uriLaunchPoint.getID(), uriLaunchPoint.save());
                }
            } catch ( Throwable t ) {
                LOGGER.logp( Level.SEVERE, CLASS_NAME, methodName, "Exception saving URILaunchPoint to storage!", t);
                // Save failures propagate as OutboundLaunchException. Launch points written before
                // the failing one are not rolled back by this method.
                throw new OutboundLaunchException( "URI_LP_SAVE_PERSISTENCE_ERROR", 
                                                 new Object[]{ t.getLocalizedMessage() }, t);
            } finally {

                try {
                    if ( storage != null )   {
                        storage.close();
                    }
                } catch ( Throwable t ) {
                    LOGGER.logp( Level.SEVERE, CLASS_NAME, methodName, "Exception closing storage!", t);
                    throw new OutboundLaunchException( "URI_LP_SAVE_PERSISTENCE_ERROR", 
                                                     new Object[]{ t.getLocalizedMessage() }, t);
                }
            }
        }
        
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, "saveURILaunchPoints" );
        }
    }
    
    /**
     * Load persisted, registered URI launchpoints.
     */
    public static List<URILaunchPoint> loadURILaunchPoints() throws OutboundLaunchException
    {
        final String methodName = "loadURILaunchPoints";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, methodName );
        }
        
        // List of uriPoints
        List<URILaunchPoint> uriLaunchPoints = new ArrayList<URILaunchPoint>();
        
        // The returned list is created before the lock is taken, so even when everything fails the
        // method returns an empty list, never null.
        synchronized(URILaunchPointPersistence.class) {
        
            // Get the persistence service.
            IPersistenceService perstService = Activator.getService( IPersistenceService.class );
            
            // Get the persistent storage.
            IPersistentStorage storage = null;
            
            try {
                // Fetch storage and open it.
                storage = perstService.getPersistentStorage( PERSISTENCE_ID );
                storage.open();
                
                //get the id of all uriLaunchPoints and load them back. 
                Iterator<String> keySet = storage.keySet();
                
                // Restore the URI Launch Points.
                while ( keySet.hasNext() )
                {
                    String uriLaunchPointID = keySet.next();
                    
                    // This goes through the public single-ID loader, which takes the class lock
                    // again and fetches and opens the storage a second time while this one is
                    // still open. It returns null for any failure instead of throwing.
                    URILaunchPoint uriLaunchPoint = loadURILaunchPoint( uriLaunchPointID );
                    
                    if ( uriLaunchPoint != null )
                    {
                        uriLaunchPoints.add( uriLaunchPoint );
                    }
                    else
                    {
                        // Entries that are missing or cannot be decoded are skipped with a log
                        // message. For example, four keys with one unreadable entry produce a list
                        // of three.
                        LOGGER.log( Level.SEVERE, "URILaunchPoint not found.  URILaunchPointID: " + uriLaunchPointID );
                    }
                }
            } catch ( Throwable t ) {
                // Unlike save and remove, a failure here is only logged, so the caller receives
                // whatever was collected before it. That includes the case of a missing
                // persistence service, where the getPersistentStorage call fails, the error is
                // caught, and the list comes back empty.
                LOGGER.log( Level.SEVERE, "Exception restoring URILaunchPoint!", t);
            } finally {

                try {
                    if ( storage != null )   {
                        storage.close();
                    }
                } catch ( Throwable t ) {
                    LOGGER.log( Level.SEVERE, "Exception closing storage!", t);
                }
            }
        }
        
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, methodName, uriLaunchPoints );
        }
        
        return uriLaunchPoints;
    }

    /**
     * Load a URILaunchPoint from persisted storage.
     * 
     * @param uriLaunchPointID  The ID of the URILaunchPoint to restore.
     * 
     * @return  The URILaunchPoint.  Null if it couldn't be found.
     */
    public static URILaunchPoint loadURILaunchPoint( String uriLaunchPointID )
    {
        final String methodName = "loadURILaunchPoint";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, methodName, uriLaunchPointID );
        }
        
        URILaunchPoint uriLaunchPoint = null;
        
        synchronized(URILaunchPointPersistence.class) {
        
            // Get the persistence service.
            IPersistenceService perstService = Activator.getService( IPersistenceService.class );
            
            // This is the only loader that checks for an absent service first. Without the service
            // it logs the problem and returns null.
            if ( perstService != null ) {
                // Get the persistent storage.
                IPersistentStorage storage = null;
                
                try {

                    // Fetch storage and open it.
                    storage = perstService.getPersistentStorage( PERSISTENCE_ID );
                    storage.open();

                    // This delegates to the private overload, which reads from storage that is
                    // already open, so opening and closing stay in this method.
                    uriLaunchPoint = loadURILaunchPoint( storage, uriLaunchPointID );
                    
                } catch ( Throwable t ) {
                    // Any failure, whether opening, reading or decoding, leaves uriLaunchPoint
                    // null, and null is what gets returned.
                    LOGGER.logp( Level.SEVERE, CLASS_NAME, methodName, "Exception restoring URILaunchPoint with ID: " + uriLaunchPointID, t);
                } finally {

                    try {
                        if ( storage != null )   {
                            storage.close();
                        }
                    } catch ( Throwable t ) {
                        LOGGER.logp( Level.SEVERE, CLASS_NAME, methodName, "Exception closing storage!", t);
                    }
                }
            } else {
                LOGGER.logp( Level.SEVERE, CLASS_NAME, methodName, "IPersistenceService was not found!" );
            }
        }
        
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, methodName, uriLaunchPoint );
        }
        
        return uriLaunchPoint;
    }
    
    /**
     * Restore a URI Launch Point.
     * 
     * @param storage           The storage where the launch point resides.
     * @param launchPointID     The launch point ID.
     */
    private static URILaunchPoint loadURILaunchPoint( IPersistentStorage storage, String launchPointID )
    {
        final String methodName = "loadURILaunchPoint";
        
        URILaunchPoint uirLaunchPoint = null;
        
        // Read the URI Launch Point from storage.
        byte[] bytes = null;  

        try {
            // readData returns null when no entry exists for the ID. That case is logged below
            // rather than treated as an exception.
            bytes = storage.readData(launchPointID);

            if ( bytes != null )  {
                // The constructor decodes the bytes written from save(). If decoding throws, the
                // catch below logs it and the method returns null.
                uirLaunchPoint = new URILaunchPoint(bytes);
            } else {
                LOGGER.logp( Level.SEVERE, CLASS_NAME, methodName, "UIRLaunhcPoint not found. URILaunchPointID: " + launchPointID );
            }
        } catch ( Throwable t ) {
            LOGGER.logp( Level.SEVERE, CLASS_NAME, methodName, "Exception loading URILaunchPoint from storage!", t);
        }
        
        // The result is null when the entry was absent or could not be read or decoded, so callers
        // must check for null before using it.
        return uirLaunchPoint;
    }
}
