package com.ibm.director.ecosystem.outboundlaunch.impl;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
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
 *
 * This class implements IOutboundLaunchService.
 * <br>
 * <LI>This class persists and processes every external management launch point
 * submitted to {@link #registerLaunchPoints(String)} API.
 * The XML passed into this API is parsed into launch point instances, which are
 * registered with the task service.
 * <LI>The LaunchPoint information is persisted in USMI's PersistenceService utility
 * store. When this class is constructed it reads all of the contents of that
 * store and recreates the list of external management launchPoint.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class OutboundLaunchService implements
        IOutboundLaunchService {
    
    private static final String     CLASS_NAME                    = OutboundLaunchService.class.getName();
    private static final Logger     LOGGER                        = Logger.getLogger("com.ibm.director.ecosystem.outboundlaunch");

    /* This field is used for singleton access. */
    private static OutboundLaunchService outboundService;
    // Map which stores mapping from launch point ID to ILaunchPoint object

    private Map <String,ILaunchPoint> allLaunchPoints;

    // The default constructor.
    private OutboundLaunchService() {
    	if ( LOGGER.isLoggable( Level.FINER ) ){
    		LOGGER.entering( CLASS_NAME, "constructor" );
    	}
        // Keyed by launch point ID. The synchronized wrapper makes each single put, remove or
        // lookup atomic across callers of the shared instance.
        allLaunchPoints = Collections.synchronizedMap( new HashMap<String,ILaunchPoint>() );
        
        
          // load the launch points saved in persistence
        loadURILaunchPointsFromPersistence();
        if ( LOGGER.isLoggable( Level.FINER ) ){
    		LOGGER.exiting( CLASS_NAME, "constructor" );
    	}
    }

    
    /**
     * Returns the singleton instance of this class.
     * @return an instance of this class.
     */
    public static OutboundLaunchService getInstance() {
        synchronized (OutboundLaunchService.class) {
            if (outboundService == null) {
                // Built under the class lock, so concurrent first callers wait for the persistence
                // load and task registration to finish, and only one instance is ever created.
                outboundService = new OutboundLaunchService();
            }
        }
        return outboundService;
    }

	/**
	 * This method is called to parse an XML string which contains one or more external management launchpoint declarations and then it registers
	 * those launch points with the task service and persists them for later reference.  
	 * <br>
	 * If the input is null or empty, or no launch points are parsed from it, this method will throw an exception.
	 * The map allLaunchPoints which stores the Map of launch point id and launch point object will be updated,
	 * to indicate the launch points are registered.
	 * 
	 * @param xml_input
	 *            - the XML String that contains the external management launch point
	 *            declarations.
	 * @throws OutboundLaunchException
	 */
   @Override
   public void registerLaunchPoints(String xml_input) throws OutboundLaunchException {
	  final String METHOD_NAME = "registerLaunchPoints"; 
	  if(LOGGER.isLoggable(Level.FINER)){
		  LOGGER.entering(CLASS_NAME, METHOD_NAME, xml_input);
	  }
		//throw an exception if null or empty string is passed as an input to the method
		if (xml_input == null || xml_input.trim().equals("")) {
			// A blank string such as "   " is rejected here, before the parser sees it.
			throw new OutboundLaunchException("NULL_FILE_INPUT_ERROR");
		}
		List <ILaunchPoint> launchPoints = OutboundLaunchParser.parse(xml_input);
		//throw an exception if LaunchPoints is null or empty
		if(launchPoints == null || launchPoints.isEmpty()){
			throw new OutboundLaunchException("NO_LP_TO_REGISTER");
		}
		
		/* Call the processURILaunchPoints method to save the launch point to persistent DB and register
		 * them with Task service
		 */
		processURILaunchPoints(launchPoints);
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, "registerLaunchPoints", "Number of external management launch points registered are : " + launchPoints.size());
		}
   }

    
   /**
    * Returns the list of launch points registered for a given application. 
    * @param appID - ApplicationID of the external tool and which its launch points wanted 
    * 
    * @return an unsorted list of launch points, or an empty list if the application id is null or has no launch points
    */
   @Override
   public List<ILaunchPoint> getLaunchPoints(String appID) {
	final String METHOD_NAME = "getLaunchPoints";
	if(LOGGER.isLoggable(Level.FINER)){
		LOGGER.entering(CLASS_NAME,METHOD_NAME,appID);
	}
	    
	// Always a fresh list, so callers may change it without touching allLaunchPoints. A null appID
	// leaves it empty.
	List<ILaunchPoint> launchPoints = new ArrayList<ILaunchPoint>();
	//return empty list if passed applicationID is null
	if(appID != null){
		// The trailing semicolon stops prefix collisions. For appID "abc", the key "abc;1" matches
		// but "abcd;1" does not.
		String appIDMatcher = appID + ";";
		// add every launch point whose ID starts with the appID followed by a semicolon
		synchronized (allLaunchPoints) {
		for ( Map.Entry<String, ILaunchPoint> entry : allLaunchPoints.entrySet())
		{
			if(entry.getKey().startsWith(appIDMatcher)){
				launchPoints.add(entry.getValue());
			}
		}
		}
	}
	if(LOGGER.isLoggable(Level.FINER)){
		LOGGER.exiting(CLASS_NAME,METHOD_NAME,launchPoints);
	}
	return launchPoints;
   }
   
   /**
    * Returns the complete list of registered launch points. 
    * @return an unsorted list of launch points
    */
   @Override
   public List<ILaunchPoint> getLaunchPoints() {
    // A copy of the values at call time. Later registrations or removals do not show up in it.
    return new ArrayList<ILaunchPoint>(allLaunchPoints.values());
   }
   
   /**
    * This method will remove the launch points of the given application ID
    * from the persistent db as well as the map allLaunchPoints which stores the
    * application IDs and their corresponding launch points.
    * 
    * @param applicationID
    * @throws OutboundLaunchException
    */
   @Override
   public void removeLaunchPoints(String applicationID) throws OutboundLaunchException {
	   final String METHOD_NAME = "removeLaunchPoints";
	   if(LOGGER.isLoggable(Level.FINER)){
		   LOGGER.entering(CLASS_NAME, METHOD_NAME, applicationID);
	   }
	   
	   /* Get the list of all external management launch points of the application which external management wanted to delete */
	   List<ILaunchPoint> lpsToRemove = this.getLaunchPoints(applicationID);
	   // throw an exception if there are no launch points that match the given application id
	   if(lpsToRemove == null || lpsToRemove.isEmpty()){
		   // getLaunchPoints returns an empty list for a null or unknown ID, so both cases end
		   // here with an exception and nothing is removed.
		   throw new OutboundLaunchException("NO_LP_TO_REMOVE",new Object[]{applicationID});
	   }
	   if(LOGGER.isLoggable(Level.FINER)){
		   LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "External management launchpoints being removed are : " +lpsToRemove);
	   }
	   List<URILaunchPoint> uriLPToRemove = new ArrayList<URILaunchPoint>(lpsToRemove.size());
	   /* Collect the URI launch points being removed */ 
	   for(ILaunchPoint launchPoint:lpsToRemove){
		   // Only URI-type launch points are collected, and the type is compared
		   // case-insensitively. Any other type stays in allLaunchPoints and in persistence.
		   if(launchPoint.getType().equalsIgnoreCase(ILaunchPoint.LaunchPointTypeEnum.URI.toString())){
			   URILaunchPoint uriLP = (URILaunchPoint) launchPoint;
			   uriLPToRemove.add(uriLP);
		   }
	   }
	   // For credential based SSO launch points, cleanup auth registries and their target services for Extended Management Consoles. 
	   if (uriLPToRemove != null & !uriLPToRemove.isEmpty()) {
			// The SSO decision and the access info to clean up both come from the first URI launch
			// point of the application alone.
			URILaunchPoint uriLP = uriLPToRemove.get(0); 
			if (uriLP.isCredentialBasedSSO() && !uriLP.isResolveURI()) {
				// Runs before the delete below. cleanupSSOArtifacts logs and swallows every
				// exception, so a cleanup failure never stops the removal.
				cleanupSSOArtifacts(uriLP.getUriBase());
			}
	   }
		// Persistence is deleted first. If that throws, the tasks and map entries are left in
		// place.
		deleteURILaunchPointsFromPersistence(uriLPToRemove);
	   if(LOGGER.isLoggable(Level.FINER)){
		   LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	   }
   }

	/**
	 * Extended Management Console SSO launch points store auth artifacts in Common Trusted Services 
	 * (CTS). This method cleans up auth registries when a launch point is removed from the system
	 * 
	 * @param sapURL
	 */
	@SuppressWarnings("unchecked")
	private void cleanupSSOArtifacts(String sapURL) {
	    String methodName = "cleanupSSOArtifacts";
	    if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName, sapURL);
		}
	    ResourceCachingService resourceCachingService = CoreConsoleTasksBundleActivator.getService(ResourceCachingService.class);
	    // check to see if Extended Management Console RemoteServiceAccessPoint exists with RSAP accessInfo of sapURL. If it does not exist continue
	    try {  
	        if (LOGGER.isLoggable(Level.FINER)) {
	            LOGGER.logp(Level.FINER, CLASS_NAME, methodName, "Looking for Extended Management Console RSAP with RSAP accessInfo " +sapURL);
	        }
	        StringBuilder criteria = new StringBuilder();
	        // Matches only Extended Management Console RSAPs of access type CONSOLE whose
	        // AccessInfo equals sapURL exactly.
	        criteria.append("RemoteServiceAccessPoint.AccessInfo = '"+sapURL+"' && ");
	        criteria.append("RemoteServiceAccessPoint.AccessType = 'CONSOLE' && ");
	        criteria.append("RemoteServiceAccessPoint.Name = '"+"Extended Management Console"+"'");
	        ResourceListCriteria resLC = new ResourceListCriteria();
			ResourceFilter sResF = new ResourceFilter("RemoteServiceAccessPoint", null, criteria.toString());
			resLC.addResourceFilter(sResF);
			ResourceInstance rsaps[] = resourceCachingService.getResources(resLC);
			if (rsaps != null && rsaps.length > 0) {
				ICTS ctsService = CoreConsoleTasksBundleActivator.getService(ICTS.class);
				ArrayList<ResourceReference> sapRefs = new ArrayList<ResourceReference>(rsaps.length);
				for (ResourceInstance rsap : rsaps) {
					Property accessInfoProp = rsap.getProperty("AccessInfo");
					// The target service is taken from each RSAP's own AccessInfo property. Only an
					// RSAP whose AccessInfo equals sapURL is detached and removed.
					String targetService = accessInfoProp != null ? accessInfoProp.getValue() : null;
					if (targetService == null || !targetService.equals(sapURL)) {
						continue;
					}
					if (targetService != null) {  
						List<IAuthRegistry> authRegs =  ctsService.getAllAuthRegistriesByTargetService(targetService);
						if (authRegs != null) { 
						    for (IAuthRegistry authReg : authRegs) { 
						        // Only the association between the target service and each
						        // registry is dropped; the registry objects are not deleted here.
						        ctsService.disAssociateTargetServiceFromAuthRegistry(targetService, authReg.getRegistryId());
						    }
						}
					}
					sapRefs.add(rsap.getResourceReference());
				}
				// Runs after every disassociation, in a single call covering all matched RSAPs.
				resourceCachingService.removeResources(sapRefs.toArray(new ResourceReference[sapRefs.size()]));
			}
	    } catch (Exception e) {
	        // Any failure ends the cleanup where it stands. Work done before it stays done, and
	        // the caller continues.
	        LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "Error cleaning up SSO aritifacts for Extended Management Console RSAP '"+sapURL+"'.", e);
	    }
	    if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	}
   
    /**
     * This method registers the Launchpoint instance with USMI's task service 
     * for later indexing and retrieval when UI side requests them.
     *
     * @param taskService
     *            USMI Task service instance
     * @param launchPoint
     */
    private void registerWithTaskService(ILaunchPoint launchPoint, 
            ITaskService taskService) {
    	final String METHOD_NAME = "registerWithTaskService";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, launchPoint);
        }

        // Launch points of other types get no task and produce only the exit trace.
        if (launchPoint.getType().equalsIgnoreCase(ILaunchPoint.LaunchPointTypeEnum.URI.toString())) {
        	// Either POST credential technique, compared case-insensitively, gets the POST task. A
        	// null or any other technique gets the plain URI task.
        	if(launchPoint.getAuthCredPassingTechnique() != null && ( ILaunchPoint.SSOAuthCredPassingEnum.POST_ENCODED_TEXT.toString().equalsIgnoreCase(launchPoint.getAuthCredPassingTechnique())
        		   ||ILaunchPoint.SSOAuthCredPassingEnum.POST_PLAIN_TEXT.toString().equalsIgnoreCase(launchPoint.getAuthCredPassingTechnique()))){
        		ITask task = new OutboundLaunchURIPostTask((URILaunchPoint) launchPoint); 
        		taskService.addTask(task);
        	}
        	else {
        		ITask task = new OutboundLaunchURITask((URILaunchPoint) launchPoint);
        		taskService.addTask(task);
        	}
        	if (LOGGER.isLoggable(Level.INFO)) {
        	    LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "URI launch point task registered for launchPoint '"+launchPoint.getID()+"'");
        	}
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }
    
	/**
	 * This method will process a list of URILaunchPoints. It will save the URILaunchPoint
	 * to the USMI persistence layer.  It will then register the URILaunchPoint object with
	 * the USMI Task Service.
	 * 
	 * @param launchPoints
	 */
    private void processURILaunchPoints(List <ILaunchPoint> launchPoints) throws OutboundLaunchException {
        final String METHOD_NAME = "processURILaunchPoints";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, launchPoints);
        }

        ITaskService taskService = CoreConsoleTasksBundleActivator.getService(ITaskService.class);
        List<URILaunchPoint> uriLPToSave = new ArrayList<URILaunchPoint>(launchPoints.size());
        //collect the URI launch points to save to persistence DB
        for(ILaunchPoint launchPoint:launchPoints){
        	// Non-URI launch points are dropped here: they are not persisted, kept in the map or
        	// registered.
        	if(launchPoint.getType().equalsIgnoreCase(ILaunchPoint.LaunchPointTypeEnum.URI.toString())){
                URILaunchPoint uriLP = (URILaunchPoint) launchPoint;
                uriLPToSave.add(uriLP);
            }
        }
        // Saved before the map and task service are touched. If saving throws, the exception
        // leaves this method with no entry added and no task registered.
        saveURILaunchPointsToPersistence(uriLPToSave);
        for(URILaunchPoint uriLaunchPoint : uriLPToSave){
            // An ID already in the map is replaced by the new launch point.
            this.allLaunchPoints.put(uriLaunchPoint.getID(), uriLaunchPoint);
            registerWithTaskService(uriLaunchPoint, taskService);
        }   
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }
    
    /**
     * This method will load all of the launch points that have been saved in
     * the USMI persistence layer.  It will add them to allLaunchPoints.
     */
    private void loadURILaunchPointsFromPersistence() {
        final String METHOD_NAME = "loadURILaunchPointsFromPersistence";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }

        // Storage failures are logged inside and yield an empty or partial list, so construction
        // goes on with whatever records could be read.
        List<URILaunchPoint> uriLaunchPoints = URILaunchPointPersistence.loadURILaunchPoints();
        if (uriLaunchPoints == null) {
            return;
        }
    
        //register the loaded launch points with the task service
        ITaskService taskService = CoreConsoleTasksBundleActivator.getService(ITaskService.class);
        for(URILaunchPoint uriLaunchPoint : uriLaunchPoints){
            this.allLaunchPoints.put(uriLaunchPoint.getID(), uriLaunchPoint);
            registerWithTaskService(uriLaunchPoint, taskService);
        }   
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

	/**
	 * This method will save a list of URILaunchPoints to the USMI persistence layer.
	 * 
	 * @param uriLaunchPoints
	 */
    private void saveURILaunchPointsToPersistence(List<URILaunchPoint> uriLaunchPoints) {
        final String METHOD_NAME = "saveURILaunchPointsToPersistence";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }
        URILaunchPointPersistence.saveURILaunchPoints(uriLaunchPoints);
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }
    
    /**
     * Removes a list of URILaunchPoints from persistence and allLaunchPoints.
     * 
     * @param uriLaunchPoints
     */
    private void deleteURILaunchPointsFromPersistence(List<URILaunchPoint> uriLaunchPoints) throws OutboundLaunchException { 
        final String METHOD_NAME = "deleteURILaunchPointsFromPersistence";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, uriLaunchPoints);
        }
     // remove the launchPoint from persistent db
        URILaunchPointPersistence.removeURILaunchPoints(uriLaunchPoints);
        
     // remove the tasks from the TaskService and the launch points from allLaunchPoints
        ITaskService taskService = CoreConsoleTasksBundleActivator.getService(ITaskService.class);
        for(URILaunchPoint uriLaunchPoint : uriLaunchPoints){
            // IDs not in the map are skipped here, after their persistent record has already been
            // deleted.
            if (allLaunchPoints.containsKey(uriLaunchPoint.getID())) {
                // The task is looked up by the launch point ID. A missing task is skipped, and the
                // map entry is still removed.
                ITask task = taskService.getByTaskID(uriLaunchPoint.getID());
                if (task != null) {
                    taskService.removeTask(task);
                }
                allLaunchPoints.remove(uriLaunchPoint.getID());
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }
    
}
