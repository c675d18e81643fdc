package com.ibm.director.ecosystem.outboundlaunch.impl;

import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.plugin.Activator;
import com.ibm.director.ecosystem.outboundlaunch.services.ILaunchPoint;
import com.ibm.director.ecosystem.outboundlaunch.services.IOutboundLaunchService;
import com.ibm.director.ecosystem.outboundlaunch.tasks.OutboundLaunchURIPostTask;
import com.ibm.director.ecosystem.outboundlaunch.tasks.OutboundLaunchURITask;
import com.ibm.director.ecosystem.outboundlaunch.utils.OutboundLaunchParser;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The OutboundLaunchService is an entry point into the external management launch point framework. This class is a
 * singleton.
 * It provides registration and removal of launch points, which are kept in persistent storage and registered as
 * tasks with the task service.
 */
@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" +
              "(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\n" +
              "US Government Users Restricted Rights - Use, duplication or\n" +
              "disclosure restricted by GSA ADP Schedule Contract with\n" +
              "IBM Corp.\n\n\n" )
public final class OutboundLaunchService implements IOutboundLaunchService
{
     // get a logger for use in this class.
    private static final String CLASS_NAME = OutboundLaunchService.class.getName();
    
    private static final Logger LOGGER     = Logger.getLogger( "com.ibm.director.ecosystem.outboundlaunch" );
    
    // Single Instance of LaunchPoint Service
    private static OutboundLaunchService outboundService;
    
    // All registered launch points, keyed by launch point ID.
    private Map <String, ILaunchPoint> allLaunchPoints;
    
    /** 
     * Singleton instance, hence constructor declared to be private to prevent direct instantiation of this class.    
     */
    private OutboundLaunchService()
    {
        final String METHOD_NAME = "constructor";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, METHOD_NAME );
        }
        // The synchronized wrapper makes each put, remove and containsKey atomic when register and
        // remove calls run concurrently.
        allLaunchPoints = Collections.synchronizedMap( new HashMap<String, ILaunchPoint>());

        //Load persisted, registered URI launchpoints from storage
        loadURILaunchPointsFromPersistence();
        
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, METHOD_NAME );
        }
    }
  
    // Lazily creates the single instance under the class lock, so only one thread can run the
    // constructor. The first call also loads every persisted launch point and registers its task.
    public static OutboundLaunchService getInstance()
    { 
        synchronized (OutboundLaunchService.class) {
            if (outboundService == null) {
                outboundService = new OutboundLaunchService();
            }
        }
        
        return outboundService; 
    } 

    /**
     * Register the list of launch Points defined in the specified buffer.
     * 
     * @param fileBuffer
     *            The buffer which contains the LaunchPoint definitions.
     * 
     * @throws OutboundLaunchException
     *             If an error occurs while processing fileBuffer.
     */
    @Override
    public void registerLaunchPoints( String fileBuffer )
            throws OutboundLaunchException
    {
        final String METHOD_NAME = "registerLaunchPoints";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, METHOD_NAME, fileBuffer );
        }
        
        // check for  null input
        if((null == fileBuffer) || (fileBuffer.trim().equals( "" ))){
            // Null, empty and whitespace-only buffers are rejected before parsing, so nothing is
            // persisted or registered.
            throw new OutboundLaunchException( "NULL_FILE_INPUT_ERROR" );
        }
        
        // get launch points to register
        List <ILaunchPoint> launchPoints = OutboundLaunchParser.parse( fileBuffer );
        
        // If the parser yields nothing, the call fails here and leaves storage, the map and the
        // task service untouched.
        if ((null == launchPoints) || (launchPoints.isEmpty())) {
            throw new OutboundLaunchException( "NO_LP_TO_REGISTER" );
        }
        
        //Load launch points accordingly based on their type.
        processURILaunchPoints(launchPoints);
        
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, METHOD_NAME, "Number of external management launch points registered are : " + launchPoints.size() );
        }
        return;
        
    }

    /**
     * This method returns launchpoints for a specific application id.
     * 
     * @param applicationID
     * @return List of launch points registered by the 
     *                    application with the specified application id.
     */
    @Override
    public List <ILaunchPoint> getLaunchPoints( String applicationID )
    {
        final String METHOD_NAME = "getLaunchPoints";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, METHOD_NAME, applicationID );
        }
        
        // Always returns a new list, never null. A null application ID gives an empty list.
        List <ILaunchPoint> launchPoints = new ArrayList <ILaunchPoint> ();
        
        if(applicationID != null)
        {
            // ';' is added at the end to avoid getting launch points meant for apps with same prefix. 
            String appIDMatcher = applicationID + ";";
            
            // Get all the launch points for this application id.            
            synchronized (allLaunchPoints) {
            for(Map.Entry<String, ILaunchPoint>entry: allLaunchPoints.entrySet())
            {
                // Keys are expected as "<applicationID>;..." so that, for example, "abc" matches
                // "abc;lp1" but not "abcd;lp1".
                if(entry.getKey().startsWith( appIDMatcher ))
                launchPoints.add( entry.getValue());
            }
            }
        }
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, METHOD_NAME, launchPoints );
        }
        return launchPoints;
    }

    /**
     * This method returns all the registered launchpoints.
     * 
     * @return List of all the registered management launch points. 
     *                    
     */
    @Override
    public List <ILaunchPoint> getLaunchPoints()
    {
        // Returns a copy, so callers can change the list without touching the registry map.
        return new ArrayList <ILaunchPoint> (allLaunchPoints.values());
    }

    /**
     * This method removes the launch points corresponding to this application.
     * 
     * @param applicationID
     * @throws OutboundLaunchException 
     */
    @Override
    public void removeLaunchPoints( String applicationID )
            throws OutboundLaunchException
    {
        final String METHOD_NAME = "removeLaunchPoints";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, METHOD_NAME, applicationID );
        }
        
        //retrieve all the launchpoints to remove.
        List <ILaunchPoint> lpsToRemove = this.getLaunchPoints( applicationID );
        
        // getLaunchPoints never returns null here, so an unknown application ID fails on the empty
        // check. The ID is passed along for the message.
        if ( (null == lpsToRemove) || (lpsToRemove.isEmpty()) ) {
            //Throw exception that there are no launchpoints to remove.
            throw new OutboundLaunchException( "NO_LP_TO_REMOVE", new Object[] { applicationID } );
        }
        
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.logp( Level.FINER, CLASS_NAME, METHOD_NAME, "External management launchpoints being removed are : " + lpsToRemove );
        }
        
        // Collect the URI based launch points to remove.
        List<URILaunchPoint> uriLPToRemove = new ArrayList<URILaunchPoint>(lpsToRemove.size());
        for(ILaunchPoint launchPoint:lpsToRemove)
        {
            // Only URI launch points are collected. Entries of any other type stay in the map and
            // in storage.
            if(launchPoint.getType().equalsIgnoreCase( ILaunchPoint.LaunchPointTypeEnum.URI.toString() ))
            {
                URILaunchPoint uriLP = (URILaunchPoint) launchPoint;
                uriLPToRemove.add( uriLP );
            }
        }
        
        if(uriLPToRemove != null & !uriLPToRemove.isEmpty())
        {
            // Only the first URI launch point is checked for SSO.
            URILaunchPoint uriLP = uriLPToRemove.get( 0 );
            // If SSO, clean up the Extended Management Console RSAP and disassociate its auth registries.
            if(uriLP.isCredentialBasedSSO() && !uriLP.isResolveURI() ){
                // SSO cleanup runs before storage deletion. Its errors are only logged, so the
                // launch points are still removed when it fails.
                cleanupSSOArtifacts( uriLP.getUriBase() );
            }
        }
        // Runs even when no URI launch points were collected. Storage is then opened and closed
        // with nothing deleted.
        deleteURILaunchPointsFromPersistence( uriLPToRemove );
        
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, METHOD_NAME );
        }
        return;
    }

    /**
     * Clean up SSO artifacts of the Extended Management Console RSAP with the given access info.
     */
    private void cleanupSSOArtifacts( String sapURL )
    {
        final String methodName = "cleanupSSOArtifacts";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, methodName, sapURL );
        }
        
        // Removes the console RSAPs matching the launch point's URI base, after detaching them
        // from every auth registry that targets them.
        ResourceCachingService resourceCachingService = Activator.getService( ResourceCachingService.class );
        
        try {
            if( LOGGER.isLoggable( Level.FINER ) ) {
                LOGGER.logp( Level.FINER, CLASS_NAME, methodName,
                         "Looking for Extended Management Console RSAP with RSAP accessInfo " + sapURL );
            }
            // Looking for Extended Management Console RSAP with RSAP accessInfo as base sap and access type as Console.
            String sQuery = "RemoteServiceAccessPoint.AccessInfo = '" + sapURL +"'"
                        + " && RemoteServiceAccessPoint.AccessType = 'CONSOLE'"
                        + " && RemoteServiceAccessPoint.Name = 'Extended Management Console'";
            
            ResourceListCriteria resLC = new ResourceListCriteria();
            // Adding Resource Filter to the Query
            ResourceFilter sResF = new ResourceFilter("RemoteServiceAccessPoint", null, sQuery);
            resLC.addResourceFilter(sResF);
            // Query the System for the remote service access point
            ResourceInstance[] saps = resourceCachingService.getResources(resLC);
            
            // No matching RSAP means there is nothing to detach or remove.
            if ( saps != null && saps.length > 0) {
                // disassociate the auth registries from this rsap target service.
                ICTS ctsService = Activator.getService( com.ibm.usmi.server.security.cts.services.ICTS.class);
                List<ResourceReference> sapRefs = new ArrayList<ResourceReference> (saps.length);
                for (ResourceInstance sap:saps) {
                    Property accessInfoProp = sap.getProperty( "AccessInfo" );
                    // Only an RSAP whose AccessInfo equals the given URI base is detached and
                    // removed.
                    String targetService = (accessInfoProp != null)? accessInfoProp.getValue() : null; 
                    if (targetService == null || !targetService.equals( sapURL )) {
                        continue;
                    }
                    if (targetService != null) {
                        List <IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService( targetService );
                        if( registries != null ) {
                            for( IAuthRegistry authReg : registries ) {
                                ctsService.disAssociateTargetServiceFromAuthRegistry( targetService, authReg.getRegistryId() );
                            }
                        }
                    }
                    // Every matched RSAP is removed, whether or not any registries were found for
                    // it.
                    sapRefs.add( sap.getResourceReference() );
                }
                ResourceReference[] sapRefsArray = sapRefs.toArray( new ResourceReference[sapRefs.size()] );
                resourceCachingService.removeResources( sapRefsArray );
            }
        } catch( Exception e ) {
            // Any failure stops the remaining steps and is only logged. Registries detached before
            // the failure stay detached, and the caller is not told.
            LOGGER.logp( Level.SEVERE, CLASS_NAME, methodName, 
                         "Error cleaning up SSO aritifacts for Extended Management Console RSAP '" + sapURL + "'.", e );
        }
        
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, methodName );
        }
    }
    
    private void registerWithTaskService( ILaunchPoint launchPoint, ITaskService taskService )
    {
        final String METHOD_NAME = "registerWithTaskService";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, METHOD_NAME, launchPoint );
        }
        // A launch point that is not of URI type gets no task and produces no log entry.
        if (launchPoint.getType().equalsIgnoreCase( ILaunchPoint.LaunchPointTypeEnum.URI.toString()) ) {
            ITask task = null;
            // Either POST credential technique, compared case-insensitively, selects the POST
            // task. A null or any other technique gets the plain URI task.
            if ( launchPoint.getAuthCredPassingTechnique() != null &&
                 (ILaunchPoint.SSOAuthCredPassingEnum.POST_ENCODED_TEXT.toString().equalsIgnoreCase( launchPoint.getAuthCredPassingTechnique()) ||
                   ILaunchPoint.SSOAuthCredPassingEnum.POST_PLAIN_TEXT.toString().equalsIgnoreCase( launchPoint.getAuthCredPassingTechnique()))) {
                task = new OutboundLaunchURIPostTask( ( URILaunchPoint )launchPoint );
            }
            else {
                task = new OutboundLaunchURITask( ( URILaunchPoint )launchPoint );
            }
            // Removal later looks this task up with getByTaskID using the launch point ID.
            taskService.addTask( task );
            if ( LOGGER.isLoggable( Level.INFO ) ) {
                LOGGER.logp( Level.INFO, CLASS_NAME, METHOD_NAME, 
                             "URI launch point task registered for launchPoint '" + launchPoint.getID() + "'" );
            }
        }
        
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, METHOD_NAME );
        }
    }
    
    private void processURILaunchPoints(List <ILaunchPoint> launchPoints) throws OutboundLaunchException
    {
        final String METHOD_NAME = "processURILaunchPoints";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, METHOD_NAME, launchPoints );
        }
        
        //Load the launch points based on their type
        ITaskService taskService = Activator.getService( ITaskService.class);
        
        // Only URI launch points are kept. Other types in the parsed list are dropped without an
        // error.
        List<URILaunchPoint> uriLPToSave = new ArrayList<URILaunchPoint> (launchPoints.size());
        for ( ILaunchPoint launchPoint : launchPoints) {
            
            if (launchPoint.getType().equalsIgnoreCase( ILaunchPoint.LaunchPointTypeEnum.URI.toString()) ) {
                URILaunchPoint uriLP = (URILaunchPoint)launchPoint;
                //Collect launch point, so that it gets persisted to storage
                uriLPToSave.add( uriLP );
            }
        }
        
        //Save to persistent storage.
        saveURILaunchPointsToPersistence( uriLPToSave );
        
        //Put this in map, to maintain the fast lookup of this launch pointID for tasks.
        for(URILaunchPoint uriLaunchPoint:uriLPToSave){
            // Storage is written before this loop. A save failure therefore throws before any map
            // entry or task is added. A repeated ID replaces the earlier map entry.
            allLaunchPoints.put( uriLaunchPoint.getID(), uriLaunchPoint );
            
            registerWithTaskService( uriLaunchPoint, taskService );
        }
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, METHOD_NAME );
        }
    }
    
    /**
     * Load persisted, registered URI launchpoints.
     */
    private void loadURILaunchPointsFromPersistence()
    {
        final String METHOD_NAME = "loadURILaunchPointsFromPersistence";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, METHOD_NAME );
        }
        
        // Get the persisted list of URI launchpoints
        List<URILaunchPoint> uriLaunchPoints = URILaunchPointPersistence.loadURILaunchPoints();
        
        // The shown loader returns an empty list rather than null on failure, so this guard only
        // matters if that changes.
        if (uriLaunchPoints == null) { return; }
        
        //Load the launch points based on their type
        ITaskService taskService = Activator.getService( ITaskService.class);
        
        // Startup path. Entries already come from storage, so they are only put in the map and
        // registered as tasks, not written back.
        for(URILaunchPoint uriLaunchPoint:uriLaunchPoints){
            
            //Put this in map, to maintain the fast lookup of this launch pointID for tasks.
            allLaunchPoints.put( uriLaunchPoint.getID(), uriLaunchPoint );
            
            registerWithTaskService( uriLaunchPoint, taskService );
        }
      
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, METHOD_NAME );
        }
    }
    
    /**
     * Save URI launchpoints to persistent storage.
     * 
     * @param uriLaunchPoints
     */
    private void saveURILaunchPointsToPersistence(List<URILaunchPoint> uriLaunchPoints)
    {
        final String METHOD_NAME = "saveURILaunchPointsToPersistence";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, METHOD_NAME );
        }
        
        // A storage failure surfaces here as OutboundLaunchException and stops
        // processURILaunchPoints before the map or tasks change.
        URILaunchPointPersistence.saveURILaunchPoints( uriLaunchPoints );
        
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, METHOD_NAME );
        }
    }
    
    /**
     * Delete URI launch points from persistent storage.
     * 
     * @param uriLaunchPoints
     * @throws OutboundLaunchException 
     */
    private void deleteURILaunchPointsFromPersistence(List<URILaunchPoint> uriLaunchPoints) throws OutboundLaunchException
    {
        final String METHOD_NAME = "deleteURILaunchPointsFromPersistence";
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.entering( CLASS_NAME, METHOD_NAME, uriLaunchPoints );
        }
        
        // remove the launchpoints from storage and remove corresponding tasks.
        URILaunchPointPersistence.removeURILaunchPoints( uriLaunchPoints );
        
        // Storage entries are deleted first. If that throws, the map and the registered tasks are
        // left as they were.
        ITaskService taskService = Activator.getService( com.ibm.usmi.services.task.ITaskService.class);
        // remove the registered task of each known launch point.
        for(URILaunchPoint uriLaunchPoint:uriLaunchPoints){
            // Only IDs still held in the map get their task looked up and removed.
            if( allLaunchPoints.containsKey( uriLaunchPoint.getID() ) ) {
                
                ITask task = taskService.getByTaskID( uriLaunchPoint.getID() );
                if(task != null) {
                    taskService.removeTask( task );
                }
                // The map entry is dropped even when no task was found for the ID.
                allLaunchPoints.remove( uriLaunchPoint.getID() );
            }
        }
        
        if ( LOGGER.isLoggable( Level.FINER ) ) {
            LOGGER.exiting( CLASS_NAME, METHOD_NAME );
        }
    }
}
