package com.ibm.usmi.kernel.managedobject;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.RevokeAccessSupportedProperty;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointListener;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointListener.ServiceAccessPointResult;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointQueryThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRegistryListener;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRequestAccessThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRevokeAccessThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatus;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatusListener;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory;
import com.syrerio.twg.engine.TWGManagedObject;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * DefaultSAPManagedObject is a type of ManagedObject that represents a 
 * IManageable Endpoint that has access points
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
           "(C) Copyright Acme Systems 1999, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Acme Systems.\n\n\n")

public abstract class DefaultSAPManagedObject extends TWGManagedObject implements ISAPManageableEndpoint
{	
    public final static String CLASSNAME = DefaultSAPManagedObject.class.getName();
    // Set Logger for this class
    private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.managedobject");
    private final static int DEFAULT_THREAD_TIMEOUT = 120000;
    /**
     * These per-instance guards allow at most one outstanding operation of each kind. query,
     * requestAccess and revokeAccess set them while holding this object's lock, and the queue
     * elements clear them on pool threads.
     */
    private boolean isQueryAlive = false;
    private boolean isRequestAccessAlive = false;
    private boolean isRevokeAccessAlive = false;
    private final static int DEFAULT_POOL_SIZE = 10;
    private static int threadPoolSize = DEFAULT_POOL_SIZE;
    private static int threadPoolExecutorSAPSize = DEFAULT_POOL_SIZE;
    private static int threadPoolExecutorRAPSize = DEFAULT_POOL_SIZE;
    private static int threadPoolExecutorRASAPSize = DEFAULT_POOL_SIZE;

    private final static String DEFAULTSAP_MO_THREAD_POOL_SIZE = "defaultSAPMOThreadPoolSize";
    private final static String DEFAULTSAP_MO_SAP_THREAD_POOL_SIZE = "defaultSAPMOSAPThreadPoolSize";
    private final static String DEFAULTSAP_MO_RAP_THREAD_POOL_SIZE = "defaultSAPMORAPThreadPoolSize";
    private final static String DEFAULTSAP_MO_RASAP_THREAD_POOL_SIZE = "defaultSAPMORASAPThreadPoolSize";

    private static ThreadPoolExecutor threadPoolExecutor = null;
    private static ThreadPoolExecutor threadPoolExecutorSAP = null;
    private static ThreadPoolExecutor threadPoolExecutorRAP = null;
    private static ThreadPoolExecutor threadPoolExecutorRASAP = null;
    private static boolean isServerTerminating = false;
    private final static String PRIMARY_PROP_STRING = "Primary";

    private final static String PLATFORM_MANAGER_TYPE = "PlatformManagerType";

    static {
    	// Each pool size can be set by a system property, for example
    	// -DdefaultSAPMOThreadPoolSize=25. A value that is not an integer is logged, and the
    	// default of 10 is kept.
    	String threadPoolSizeString = System.getProperty(DEFAULTSAP_MO_THREAD_POOL_SIZE);
    	if (threadPoolSizeString != null) {
        	try {
        		threadPoolSize = (Integer.valueOf(threadPoolSizeString)).intValue();
        	}
        	catch (NumberFormatException ex) {
        		logger.log(Level.WARNING, "Exception while trying to set threadPoolExecutor pool size as {0}", threadPoolSizeString);
        		logger.log(Level.WARNING, "Exception: ", ex);
        	}
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "DefaultSAPManagedObject threadPoolExecutor - Thread Max Pool size is {0}", threadPoolSize);
        }
        
        threadPoolSizeString = System.getProperty(DEFAULTSAP_MO_SAP_THREAD_POOL_SIZE);
        if (threadPoolSizeString != null) {
        	try {
        		threadPoolExecutorSAPSize = (Integer.valueOf(threadPoolSizeString)).intValue();
        	}
        	catch (NumberFormatException ex) {
        		logger.log(Level.WARNING, "Exception while trying to set threadPoolExecutorSAPSize thread pool size as {0}", threadPoolSizeString);
        		logger.log(Level.WARNING, "Exception: ", ex);
        	}
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "DefaultSAPManagedObject threadPoolExecutorSAPSize - Thread Max Pool size is {0}", threadPoolExecutorSAPSize);
        }
        
        threadPoolSizeString = System.getProperty(DEFAULTSAP_MO_RAP_THREAD_POOL_SIZE);
        if (threadPoolSizeString != null) {
        	try {
        		threadPoolExecutorRAPSize = (Integer.valueOf(threadPoolSizeString)).intValue();
        	}
        	catch (NumberFormatException ex) {
        		logger.log(Level.WARNING, "Exception while trying to set threadPoolExecutorRAPSize thread pool size as {0}", threadPoolSizeString);
        		logger.log(Level.WARNING, "Exception: ", ex);
        	}
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "DefaultSAPManagedObject threadPoolExecutorRAPSize - Thread Max Pool size is {0}", threadPoolExecutorRAPSize);
        }
        
        threadPoolSizeString = System.getProperty(DEFAULTSAP_MO_RASAP_THREAD_POOL_SIZE);
        if (threadPoolSizeString != null) {
        	try {
        		threadPoolExecutorRASAPSize = (Integer.valueOf(threadPoolSizeString)).intValue();
        	}
        	catch (NumberFormatException ex) {
        		logger.log(Level.WARNING, "Exception while trying to set threadPoolExecutorRASAPSize thread pool size as {0}", threadPoolSizeString);
        		logger.log(Level.WARNING, "Exception: ", ex);
        	}
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "DefaultSAPManagedObject threadPoolExecutorRASAPSize - Thread Max Pool size is {0}", threadPoolExecutorRASAPSize);
        }
        
        // The four pools are created once, at class load, and shared by every instance of every
        // subclass.
        threadPoolExecutor = new ManagedThreadPoolExecutor(threadPoolSize);
        threadPoolExecutorSAP = new ManagedThreadPoolExecutor(threadPoolExecutorSAPSize);
        threadPoolExecutorRAP = new ManagedThreadPoolExecutor(threadPoolExecutorRAPSize);
        threadPoolExecutorRASAP = new ManagedThreadPoolExecutor(threadPoolExecutorRASAPSize);
        
       isServerTerminating = false;
    }

    /** Default ctor. */
    public DefaultSAPManagedObject() {
        super();
    }

    /**
     * Create a new instance of this ManagedObject type
     * with the given resource instance (a snapshot of the resource's state).
     * 
     * @param resource  the resource this object represents.
     */
    public DefaultSAPManagedObject(ResourceInstance resource) {
        super(resource);
        determineInitialAccessState();
    }
    
    public void determineInitialAccessState() {
    		logger.log(Level.FINEST, "Determining initial access state");
    		Collection<ResourceInstance> allSaps = getServiceAccessPoints();
    		// When this returns true, the SAPs are fetched again so the state below is computed
    		// from freshly read resources.
    		if (DefaultSAPManageableEndpoint.initializeSAPAccessStates (allSaps))
    			allSaps = getServiceAccessPoints();
    		Collection<ResourceInstance> saps = getHighestWeightedSAPResources(allSaps, this, 10);
    		
    		String accessState = determineMEPAccessState(saps);
    		if ("Locked".equalsIgnoreCase(accessState)) {
    			logger.log(Level.FINEST, "Initial state: Locked");
    			// setOverallOperationalStatus does nothing in this class; the call only has an
    			// effect in a subclass that overrides it.
    			setOverallOperationalStatus(12);              
    		}
    		else {
    			logger.log(Level.FINEST, "Initial state: Unlocked or PartiallyLocked");
    			setOverallOperationalStatus(12);
    		}
    		
    		// This stores the state without firing an event; the overload taking fireEvent lets
    		// the caller choose.
    		setInitialAccessState(accessState);

    }

    /**
     * Sets the initial access state of the MEP based on given SAP states
     */
    public void determineInitialAccessState(boolean fireEvent) {
    		logger.log(Level.FINEST, "Determining initial access state");
    		Collection<ResourceInstance> allSaps = getServiceAccessPoints();
    		if (DefaultSAPManageableEndpoint.initializeSAPAccessStates (allSaps))
    			allSaps = getServiceAccessPoints();
    		Collection<ResourceInstance> saps = getHighestWeightedSAPResources(allSaps, this, 10);
    		
    		String accessState = determineMEPAccessState(saps);
    		setInitialAccessState(accessState, fireEvent);
    }
    
    /**
     * Sets the given initial access state on the resource instance without firing an event
     * 
     */
    
    protected void setInitialAccessState(String accessState) {
    	logger.log(Level.FINEST, "Setting AccessState property on the resource instance to: {0}", accessState);
    	try {
    		Property property = new AccessStateProperty (accessState, Locale.getDefault(), new HashMap());
    		// Passing false stores the property without firing a change event.
    		setPropertyData(property, false);
    	}

    	catch (ResourceCollectionException exception) {
    		logger.log(Level.SEVERE, "Could not set initial access state", exception);
    	}
    }

    /**
     * Sets the given initial access state on the resource instance
     * 
     */
    
    protected void setInitialAccessState(String accessState, boolean fireEvent) {
    		logger.log(Level.FINEST, "Setting AccessState property on the resource instance to: {0}", accessState);
    		try {
    			Property property = new AccessStateProperty (accessState, Locale.getDefault(), new HashMap());
    			setPropertyData(property, fireEvent);
    		}
    	
    		catch (ResourceCollectionException exception) {
    			logger.log(Level.SEVERE, "Could not set initial access state", exception);
    		}
    }

		/**
		 * Return all the available SAPs for this MO
		 * 
		 * @return List<ResourceInstance> All the SAPs associated with this MO
		 */
	
		@Override
		public List<ResourceInstance> getServiceAccessPoints() {
			// This never returns null: a missing caching service, a null result or a caching error
			// all give an empty list. A non-empty result is fixed-size, so callers cannot add or
			// remove elements.
			ResourceCachingService cachingService = USMSServiceTracker.getInstance().getResourceCachingService();
			if (cachingService != null) {
				try {
					logger.log(Level.FINEST, "Getting SAPs for GUID {0}", getGUID());
					
					ResourceInstance[] instances = cachingService.getRelatedResources(getResourceInstance().getResourceReference(), "accessedVia", "RemoteServiceAccessPoint");
					if (instances != null) {
						return Arrays.asList(instances);
					}
				}
				catch (ResourceCachingException exception) {
					logger.throwing(CLASSNAME, "getServiceAccessPoints", exception);
				}
			}
			
			return Collections.emptyList();
		}

		public List<ResourceInstance> getPrimaryServiceAccessPoints() {
			final String methodName = "getPrimaryServiceAccessPoints";
			logger.entering(CLASSNAME, "getPrimaryServiceAccessPoints");
			List<ResourceInstance> primaryRSAPs = new ArrayList<ResourceInstance>();
			
			ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
			if (rcs != null) {
				try {
					String guid = getGUID();
					logger.log(Level.FINEST, "Getting SAPs for GUID {0}", guid);
		
	
					//Create RelationshipListCriteria with a RelationshipFilter that only returns
					//accessedVia relationships from this MO to its RSAPs
					RelationshipListCriteria relCrit = new RelationshipListCriteria();		
					RelationshipFilter relFilt = new RelationshipFilter("accessedVia");
					relFilt.setSourceResourceFilter(new ResourceFilter(guid, this.getResourceType()));
					relFilt.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint"));
					relCrit.addRelationshipFilter(relFilt);
					RelationshipInstance[] relationshipInstances=rcs.getRelationships(relCrit);
					
					//look for Primary property and add to the list
					
					for(int i =0; i < relationshipInstances.length; i++){
						Property priProp = relationshipInstances[i].getProperty(
								PRIMARY_PROP_STRING);
						if (priProp != null) {
							Boolean primary = (Boolean) priProp.getValueObject();
							if (primary != null) {
								if (primary.booleanValue() == true) {
									ResourceReference rf = relationshipInstances[i].getTargetReference();
									ResourceInstance ri = rcs.getResource(rf);
									primaryRSAPs.add(ri);

								}
							}
						}
					}
			    logger.logp(Level.FINEST, CLASSNAME, methodName, "PrimaryRSAPList="+primaryRSAPs);
		
				
				}
				catch (ResourceCachingException exception) {
					logger.throwing(CLASSNAME, "getPrimaryServiceAccessPoints", exception);
				}
			}
			logger.exiting(CLASSNAME, "getPrimaryServiceAccessPoints");
			return primaryRSAPs;
		}
	
		/**
		 * Get the list of RSAPs that match the AccessType.  This can be used to obtain the
		 * administrative access point
		 * 
		 * @param accessType
		 * @return List<ResourceInstance> of the matching RSAPs. This may be empty.
		 */
	
		public List<ResourceInstance> getRemoteServiceAccessPointsByType(String accessType)	{
			List<ResourceInstance> resources = getServiceAccessPoints();
			ArrayList<ResourceInstance> targetResources = new ArrayList<ResourceInstance>();
			
			Iterator<ResourceInstance> it = resources.iterator();
			
			while (it.hasNext()){
				ResourceInstance targetResource = it.next();
		
				Property property = targetResource.getProperty("AccessType");
				if ((property != null) && (property.getValueObject() != null)){
					// The match is exact and case-sensitive, and a null accessType matches
					// nothing. An AccessType value that is not a String throws ClassCastException.
					if (((String) property.getValueObject()).equals(accessType)){
						targetResources.add(targetResource);							
					}	
				}			
			}		
			return targetResources;    	
		}
		
		
		
		public List<ResourceInstance> getRemoteServiceAccessPointsByTypes(String[] accessTypes)	{
			ArrayList<ResourceInstance> targetResources = new ArrayList<ResourceInstance>();
			
			// Results are appended in accessTypes order, so a type given twice adds its SAPs
			// twice. accessTypes must not be null.
			for(int i=0;i<accessTypes.length;i++)
			  targetResources.addAll(getRemoteServiceAccessPointsByType(accessTypes[i]));
			
			return targetResources;    	
		}
		
		/**
		 * Get the RSAP whose accessInfo matches
		 * 
		 * @param accessInfo
		 * @return the matching RSAP, or null if none matches.
		 */
	
		public ResourceInstance getRemoteServiceAccessPointByInfo(String accessInfo)	{
			List<ResourceInstance> resources = getServiceAccessPoints();
			
			Iterator<ResourceInstance> it = resources.iterator();
			
			while (it.hasNext()){
				ResourceInstance targetResource = it.next();
		
				Property property = targetResource.getProperty("AccessInfo");
				if ((property != null) && (property.getValueObject() != null)){
					// The first SAP whose AccessInfo equals accessInfo exactly is returned; a null
					// accessInfo always yields null.
					if (((String) property.getValueObject()).equals(accessInfo)){
						return targetResource;							
					}	
				}			
			}		
			return null;    	
		}
		
		/**
		 * Returns the InetAddress of the endpoint this ManagedObject represents.
		 * 
		 * @return  the address of the endpoint this ManagedObject represents.
		 */

		public InetAddress getInetAddress()
		{
			return DefaultManageableEndpoint.getInetAddress(getResourceReference());
		}

		

    /**
     * Gets PropertyHintList for a Query operation.
     * 
     * @return PropertyHintList for a Query operation.
     */
    
    @Override
    public abstract PropertyHintList getPropertyHintListForQuery();

    /**
     * Gets PropertyHintList for a RequestAccess operation.
     * 
     * @return PropertyHintList for a RequestAccess operation.
     */
    @Override
    public abstract PropertyHintList getPropertyHintListForRequestAccess();

    /**
     * Gets PropertyHintList for a Revoke operation.
     * 
     * @return PropertyHintList for a Revoke operation.
     */
    
    @Override
    public abstract PropertyHintList getPropertyHintListForRevokeAccess();

    /**
     * Updates the MEP's resource model information from PropertyHintList
     * 
     * @param resultProps PropertyHintList response properties
     */
    
    public abstract void updateMEPModel(PropertyHintList resultProps);
    
    /**
     * Update after request access
     * 
     * @param results PropertyHintList response properties retrieved after request access. This parameter may be null. 
     */
    
    @Override
    public void updateAfterRequestAccess(ArrayList<PropertyHintList> results) {
        // A null or empty list leaves the model unchanged; otherwise each hint list is applied in
        // order.
        if (results != null && results.size() > 0) {
            Iterator<PropertyHintList> iterator = results.iterator(); 
            while (iterator.hasNext()) {
            	PropertyHintList list = iterator.next();
            	updateMEPModel(list);
            }
        }
    }

    public void updateAfterRequestAccess(ArrayList<PropertyHintList> resultProps, 
    																		 List<ServiceAccessPointResult> results, int overallResult) {
    		// The model is updated before the SAP status; the revoke overload does these in the
    		// opposite order.
    		updateAfterRequestAccess(resultProps);
    		DefaultSAPManageableEndpoint.updateStatusAfterRequestAccess(this, results, overallResult);
    }
    
    /**
     * Update status after request access
     * 
     * @param overallResult overall result
     */
    
    @Override
    public void updateStatusAfterRequestAccess(List<ServiceAccessPointResult> results, int overallResult) {
    }


    /**
     * Update after revoke access. 
     * 
     * @param results PropertyHintList response properties retrieved after revoke access. This parameter may be null.
     */

    @Override
    public void updateAfterRevokeAccess(ArrayList<PropertyHintList> results){

    }


    /**
     * Update after revoke access
     * 
     * @param resultProps PropertyHintList response properties retrieved after revoke access. This parameter may be null. 
     */

    public void updateAfterRevokeAccess(ArrayList<PropertyHintList> resultProps, 
    																		List<ServiceAccessPointResult> results, int overallResult) {
    		// The status update runs before the model update; after request access the order is
    		// reversed.
    		DefaultSAPManageableEndpoint.updateStatusAfterRevokeAccess(this, results, overallResult);
    		updateAfterRevokeAccess(resultProps);
    }

    /**
     * Update status after revoke access
     * 
     * @param overallResult overall result
     */
    
    @Override
    public void updateStatusAfterRevokeAccess(List<ServiceAccessPointResult> results, int overallResult) {
    }

    /**
     * Update after query status.
     * 
     * @param results ArrayList<PropertyHintList> response properties retrieved after query. If there is an error condition, this parameter may be null.
     */
    
    @Override
    public void updateAfterQuery(ArrayList<PropertyHintList> results) {
        // A null or empty list leaves the model unchanged; otherwise each hint list is applied in
        // order.
        if (results != null && results.size() > 0) {
            Iterator<PropertyHintList> iterator = results.iterator(); 
            while (iterator.hasNext()) {
            	PropertyHintList list = iterator.next();
            	updateMEPModel(list);
            }
        }
    }

    public void updateAfterQuery(ArrayList<PropertyHintList> resultProps, 
    														 List<ServiceAccessPointStatus> results, int overallResult) {
    		updateAfterQuery(resultProps);
    		updateStatusAfterQuery(results, overallResult);
    }

    /**
     * Update status after query.
     * 
     * @param results status of each SAP queried
     * @param overallResult overall result
     */
    
    @Override
    public void updateStatusAfterQuery(List<ServiceAccessPointStatus> results, int overallResult) {
    		// SAP properties are written first, because updateMEPStates recomputes the MEP states
    		// from the SAPs read back from the caching service.
    		updateSAPsStatusAfterQuery(results);
    		updateMEPStates(this);
    }
    
    public void updateMEPStates(ISAPManageableEndpoint mep) {
    		logger.log(Level.FINEST, "Updating MEP States");
        Collection<ResourceInstance> allSAPs = getServiceAccessPoints();
        // Communication state is derived from weight type 20 and access state from weight type 10,
        // both starting from the full SAP list.
        Collection<ResourceInstance> saps = getHighestWeightedSAPResources(allSAPs, mep, 20);
        updateMEPCommunicationState(saps);
        saps = getHighestWeightedSAPResources(allSAPs, mep, 10);
        updateMEPAccessState(saps);
    }

    public void updateAccessStateAfterRequestAccess(List<ServiceAccessPointResult> results) {
    		if (results != null) {
    			Iterator<ServiceAccessPointResult> iterator = results.iterator();
    			while (iterator.hasNext()) {
    				ServiceAccessPointResult result = iterator.next();
    				String accessInfo = result.getID();
    				int rc = result.getResult();

						ResourceInstance rsap = getRemoteServiceAccessPointByInfo(accessInfo);
						// Results whose ID matches no SAP's AccessInfo are skipped without a log
						// entry.
						if(rsap == null)	continue;

    				String accessState = "Unknown";
    				int commState = 0; 

    				// Results 4 and 5 mark the SAP as communicating (2) but leave its access state
    				// Unknown. Any unlisted result writes Unknown and 0.
    				switch (rc) {
    						case 0:
    								accessState = "Unlocked";
    								commState = 2; 
    								break;
    						case 4:
    						case 5:
    								commState = 2; 
    								break;
    						case 6: 
    								accessState = "PartiallyLocked";
    								commState = 2; 
    								break;
    						default:
    								commState = 0;
    								break;
    					}

    				logger.log(Level.FINE, "Setting access state for " + accessInfo + " to " + accessState);
    				logger.log(Level.FINE, "Setting access state for " + accessInfo + " to " + commState);
    				try{
    					Property commStateProperty = new Property("CommunicationState", Integer.valueOf(commState), 7);
    					Property accessStateProperty = new Property("AccessState", accessState, 1);
    					// Both properties are set on the instance first, so a single
    					// changeResource call writes them together.
    					rsap.setProperty(accessStateProperty);
    					rsap.setProperty(commStateProperty);
    					changeResource(rsap);
    				} catch (ResourceCollectionException exception){
    					exception.printStackTrace();
    				} catch (ResourceCachingException exception){
    					exception.printStackTrace();
    				}
    			}

    		}
    }
    
    public void updateAccessStateAfterRevokeAccess(List<ServiceAccessPointResult> results) {
				if (results != null) {
					Iterator<ServiceAccessPointResult> iterator = results.iterator();
					while (iterator.hasNext()) {
						ServiceAccessPointResult result = iterator.next();
						String accessInfo = result.getID();
						int rc = result.getResult();

						ResourceInstance rsap = getRemoteServiceAccessPointByInfo(accessInfo);
						// Results whose ID matches no SAP's AccessInfo are skipped.
						if(rsap == null)	continue;

						String accessState = "Unknown";

						// Result 1 leaves the SAP untouched; any unlisted result writes Unknown.
						switch (rc) {
						case 0:
							accessState = "Locked";
							break;
						case 1:
							accessState = null;
							break;
	   				case 6: 
	   					accessState = "PartiallyLocked";
	   					break;
	   				default:
	   					break;
						}
						if (accessState != null) {
							logger.log(Level.FINE, "Setting access state for " + accessInfo + " to " + accessState);
							try{
								Property accessStateProperty = new Property("AccessState", accessState, 1);
								rsap.setProperty(accessStateProperty);
								changeResource(rsap);
							} catch (ResourceCollectionException exception){
								exception.printStackTrace();
							} catch (ResourceCachingException exception){
								exception.printStackTrace();
							}
						}
					}

				}
    }
    
    public void updateCommunicationStateAfterQuery(List<ServiceAccessPointStatus> results) {
        if (results != null) {
            Iterator<ServiceAccessPointStatus> iterator = results.iterator();
        while (iterator.hasNext()) {
            ServiceAccessPointStatus result = iterator.next();
            String accessInfo = result.getID();
            int rc = result.getResult();

        	ResourceInstance rsap = getRemoteServiceAccessPointByInfo(
        			accessInfo);
    		if(rsap == null)	continue;

    		// This stays 0 for any result not listed in the switch below, so an unlisted result
    		// always overwrites the SAP's state with 0.
    		int opStatus = 0;
    		
    		//get the current communication state property of SAP
    		int currentCommState = 0;
    		Property commStateProp = rsap.getProperty("CommunicationState");
    		if (commStateProp != null) {
				// When present, the CommunicationState value must be a non-null Integer; it is the
				// base for results 1, 2 and 3.
				currentCommState = ((Integer)commStateProp.getValueObject()).intValue();
		}

            // Results map as follows: 1 and 2 keep the current state, 3 gives 3 if the current
            // state is 2 and 4 otherwise, 4 gives 0, 5 and 6 give 2, and 8 gives 3.
            switch (rc) {
                case 1:
                    opStatus = currentCommState;
                    break;
                case 2:
                    opStatus = currentCommState;
                    break;
                case 3:
                		if (currentCommState == 2)
                			opStatus = 3;
                		else	
                			opStatus = 4;
                    break;
                case 4:
                    opStatus = 0;
                    break;
                case 5:
                    opStatus = 2;
                    break;
                case 6:
                    opStatus = 2;
                    break;
                case 8:
                    opStatus = 3;
                    break;
                default:
                    break;
            }

            logger.log(Level.FINE, "Setting operational status for " + accessInfo + " to " + opStatus);
            try{
            	Property newProperty = new Property("CommunicationState", Integer.valueOf(opStatus), 7);
            	rsap.setProperty(newProperty);
            	changeResource(rsap);
            } catch (ResourceCollectionException exception){
              exception.printStackTrace();
            } catch (ResourceCachingException exception){
              exception.printStackTrace();
            }
        }
        }
    }

    /**
     * Sets the communication state on the MEP in its resource instance
     * 
     * @param communicationState
     */
    @Override
    public void setCommunicationState(int communicationState) {
        super.setCommunicationState(communicationState);
    }
    
    /**
     * Sets the access state on the MEP in its resource instance
     */
    @Override
    public void setAccessState(String accessState) {
	try {
	    Property property = new Property("AccessState", accessState, 1);
	    // Unlike setInitialAccessState, this always fires a change event.
	    setPropertyData(property, true);
	}

	catch (ResourceCollectionException exception) {
	    logger.log(Level.SEVERE, "Error while trying to change CommunicationState of a TWGManagedObject", exception);

	}
    }

    /**
     * Create a Map containing the access points with highest weight.  Key is the access info; value is the
     * access point objects with the attributes
     * 
     * @param mep ISAPManageableEndpoint MEP on which to get the SAPs
     * @param weightType Type of weight
     * @return Map<String, IServiceAccessPoint> (highest) weighted access point.
     */
    
    public static Map<String,IServiceAccessPoint> getWeightedAccessPointMap(ISAPManageableEndpoint mep, int weightType) {
    		List<ResourceInstance> activeAccessPoints = mep.getServiceAccessPoints();
    		if (activeAccessPoints != null && !activeAccessPoints.isEmpty())
    			return DefaultSAPManageableEndpoint.getWeightedAccessPointMap(activeAccessPoints, mep, weightType);
    		return Collections.<String,IServiceAccessPoint>emptyMap();
    }
    

    /**
     * Create a Map containing the Primary access points with highest weight.  Key is the access info; value is the
     * access point objects with the attributes
     * 
     * @param weightType Type of weight
     * @return Map<String, IServiceAccessPoint> (highest) weighted access point.
     */
    
    public Map<String,IServiceAccessPoint> getWeightedPrimaryAccessPointMap(int weightType) {
    		List<ResourceInstance> activeAccessPoints = getPrimaryServiceAccessPoints();
    		if (activeAccessPoints != null && !activeAccessPoints.isEmpty())
    			return DefaultSAPManageableEndpoint.getWeightedAccessPointMap(activeAccessPoints, this, weightType);
    		return Collections.<String,IServiceAccessPoint>emptyMap();
    }
    
    
		/**
		 * Create a Map containing the access points with highest weight for the
		 * MEP associated with this MO.  Key is the access info; value is the access
		 * point objects with the attributes
		 * 
		 * @param weightType
		 *          Type of weight
		 * @return Map<String, IServiceAccessPoint> (highest) weighted access
		 *         points.
		 */
  

  protected Map<String, IServiceAccessPoint> getWeightedAccessPointMap(int weightType) {
    return DefaultSAPManageableEndpoint.getWeightedAccessPointMap(this, weightType);
  }

  /**
   * @param saps The collection of SAP <code>ResourceInstance</code>'s for which to get the weighted access point set
   * @param mep The MEP entity to which the <code>saps</code> belong
   * @param weightType The type of weight to use
   * @return Collection<ResourceInstance> the access point objects (associated with 
   *         the <code>ResourceInstance</code> collection) with the highest weight
   */

  protected Collection<ResourceInstance> getHighestWeightedSAPResources(Collection<ResourceInstance> saps, 
                                                                        ISAPManageableEndpoint mep, 
                                                                        int weightType) {
      return DefaultSAPManageableEndpoint.getHighestWeightedSAPResources(saps, mep, weightType);
  }

  /**
   * Updates the properties of the RSAPs after a request access to the MEP
   * 
   * @param results List of ServiceAccessPointResult
   */
  
  @Override
  public void updateSAPsStatusAfterRequestAccess(List<ServiceAccessPointResult> results) {
		DefaultSAPManageableEndpoint.updateSAPsStatusAfterAccessOperation(this, results, true);
  }

  /**
   * Updates the properties of the RSAPs after a revoke access to this MEP
   * 
   * @param results List of ServiceAccessPointResult
   */
  
  @Override
  public void updateSAPsStatusAfterRevokeAccess(List<ServiceAccessPointResult> results) {
		DefaultSAPManageableEndpoint.updateSAPsStatusAfterAccessOperation(this, results, false);
  }
  
  /**
   * Updates the properties of the RSAPs after a query of this MEP
   * 
   * @param results List of ServiceAccessPointStatus
   */

  @Override
  public void updateSAPsStatusAfterQuery(List<ServiceAccessPointStatus> results) {
		DefaultSAPManageableEndpoint.updateSAPsStatusAfterQuery(this, results);
  }

  /**
   * Get the listener for the ServiceAccessPoint's that notifies this MEP of changes made
   * to one of the ServiceAccessPoint's accessed via this MEP
   * 
   * @return the registry listener
   */

  @Override
  public ServiceAccessPointRegistryListener getServiceAccessPointRegistryListener() {
  	return SystemsManageableEndpointFactory.getRegistryListener();
  }

  @Override
  public ThreadPoolExecutor getThreadPoolExecutor() {
    // The static initializer already creates this pool, so this branch runs only if the field is
    // null.
    if (threadPoolExecutor == null) {
    	threadPoolExecutor = new ManagedThreadPoolExecutor(threadPoolSize);
    }
    return threadPoolExecutor;
  }

  public ThreadPoolExecutor getThreadPoolExecutorSAP() {
    // The static initializer already creates this pool, so this branch runs only if the field is
    // null.
    if (threadPoolExecutorSAP == null) {
    	threadPoolExecutorSAP = new ManagedThreadPoolExecutor(threadPoolExecutorSAPSize);
    }
    return threadPoolExecutorSAP;
  }

  public ThreadPoolExecutor getThreadPoolExecutorRAP() {
    if (threadPoolExecutorRAP == null) {
    	threadPoolExecutorRAP = new ManagedThreadPoolExecutor(threadPoolExecutorRAPSize);
    }
    return threadPoolExecutorRAP;
  }

  public ThreadPoolExecutor getThreadPoolExecutorRASAP() {
    if (threadPoolExecutorRASAP == null) {
    	threadPoolExecutorRAP = new ManagedThreadPoolExecutor(threadPoolExecutorRASAPSize);
    }
    return threadPoolExecutorRASAP;
  }

  public static boolean runInThreadPool (ThreadPoolExecutor threadPool, Runnable task) {
		// This returns false when the pool is null, shut down, or throws from execute. Callers
		// rely on false to clear their busy flag, since the task will never run.
		if (threadPool == null || threadPool.isShutdown())
			return false;

		try {
			threadPool.execute(task);
		}
		catch (Exception e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "DefaultSAPManagedObject.runInThreadPool Caught Exception: ", e);
			}
			return false;
		}
		return true;

  }

  /**
   * Sets the communication state of the MO in its resource instance with given state
   * 
   * @param newState
   */
  public void setOverallCommunicationState(int newState) {

      String methodName = "setOverallCommunication";
      
      try {
    	  CommunicationStateProperty commStateProple = new
    	  CommunicationStateProperty(Integer.valueOf(newState), null, new
    	  HashMap()); 
          setProperty(commStateProple);
      } catch (ResourceCollectionException exception) {
          logger.throwing(CLASSNAME, methodName, exception);
      }

  }

  @Override
  public void setOverallOperationalStatus(int opStatus) {
      // No-op for an SAP MEP
  }

  /**
   * Perform a discovery on the remote system to detect/update 
   * its available protocols, supported capabilities, etc
   * @param level one of the discovery LEVELS
   * @param reqID ID of the request.
   * @param listener to notify upon the completion of this request.
   */

  @Override
  public synchronized void query(int level,
          String reqID, 
          IExtendedDiscoveryStatusListener listener)
  {
      logger.entering(CLASSNAME, "query");
   ResourceCollectionStatus status = new ResourceCollectionStatus();
      // Only one query runs per object at a time, and a query is also refused while request access
      // is outstanding; both refusals report 9. An outstanding revoke access does not block a
      // query.
      if (isQueryAlive) {
          // if processing another query, abort this query
          logger.log(Level.FINE, "A query is outstanding, aborting this query");
          if (listener != null) {
              status.setOverallStatus(9);
              listener.discoveryComplete(reqID, status);
          }
      } else if (isRequestAccessAlive) {
          // if trying to Request Access, abort this query
          if (logger.isLoggable(Level.FINE)) {
              logger.logp(Level.FINE, CLASSNAME, "query", "A request access operation outstanding, aborting this query");
          }
          if (listener != null) {
              status.setOverallStatus(9);
              listener.discoveryComplete(reqID, status);
          }
      } else {
          // check the access state
          String accessState = getAccessState();
          // for levels 2 and 3, abort this query unless the system
          // is unlocked or partially locked
          if ((level == 2 ||
              level == 3) &&
              !accessState.equals("Unlocked") && 
              !accessState.equals("PartiallyLocked")) {
              logger.log(Level.FINE, "The system is locked, aborting this query");
              if (listener != null) {
                  status.setOverallStatus(9);
                  listener.discoveryComplete(reqID, status);
              }
              return;
          }

          // Once terminateThreadPool has run, nothing is queued and the listener is not called on
          // this path. The flag is static, so this applies to every instance.
          if (!isServerTerminating) { // If the server is terminating do not place messages in thread pool queue
	          isQueryAlive = true;
	          Runnable queueElement = new QueryQueueElement(
	          		this,
	                  getName(), level, reqID, listener, Thread.currentThread());

	          ThreadPoolExecutor threadPool = getThreadPoolExecutor();
	
	          boolean status1 = runInThreadPool(threadPool, queueElement);
	          if (!status1) {
	        	  // The flag is cleared here only when the task never got queued; otherwise
	        	  // QueryQueueElement clears it in its finally block. Without this reset, a
	        	  // rejected task would make every later query on this object abort.
	        	  isQueryAlive = false;
	          }
          }
      }
      logger.exiting(CLASSNAME, "query");
  }

  /**
   * Request access to the remote system.
   * 
   * @param uid userid to use for the connection.
   * @param pwd password to use for the connection.
   * @param reqID ID of the request.
   * @param listener to notify upon the completion of this request.
   */

  @Override
  public synchronized void requestAccess(String uid, String pwd, String reqID, IActionListener listener) {
      logger.entering(CLASSNAME, "requestAccess");
      // The request is refused when another request access is outstanding or the state is exactly
      // "Unlocked" (case-sensitive). PartiallyLocked and Locked objects proceed.
      if (isRequestAccessAlive) {
          // If processing another request access request, this request is aborted
          logger.log(Level.FINE, "A request access is outstanding, aborting this request access");
          if (listener != null) {
              listener.actionResultNotification(reqID, 2);
          }
      } else if (getAccessState().equals("Unlocked")) {
          // If system is already unlocked, this request is ignored
          logger.log(Level.FINE, "The system is unlocked, aborting this request access");
          if (listener != null) {
              listener.actionResultNotification(reqID, 2);
          }
      } else {
          if (!isServerTerminating) { // If the server is terminating do not place messages in thread pool queue

	          isRequestAccessAlive = true;
	          // The caller's address and SecurityContext.getCurrent() are captured on the calling
	          // thread, because the queue element runs later on a pool thread.
	          String address = (SecurityContext.getAddress() != null) ?
	        		  	SecurityContext.getAddress().toString() : null;
	          	
	          Runnable queueElement = new RequestAccessQueueElement(this, uid, pwd, reqID, listener, 
	        		  SecurityContext.getCurrent(), address);
	          ThreadPoolExecutor threadPool = getThreadPoolExecutorRAP();
	          
	          logger.log(Level.FINEST, "Continuing with request access: {0}", reqID);
	          boolean status = runInThreadPool(threadPool, queueElement);
	          if (!status) {
	              // The flag is cleared only when the element was not queued; a queued element
	              // clears it itself when it finishes.
	              isRequestAccessAlive = false;
	          }
          }
      }
      logger.exiting(CLASSNAME, "requestAccess");
  }

  /**
   * Revoke access to the remote system.
   * 
   * @param regId ID of the request.
   * @param listener to notify upon the completion of this request.
   */

  @Override
  public synchronized void revokeAccess(String regId, IActionListener listener) {
      String reqID = regId;
      // The request is refused when another revoke is outstanding or the state is exactly "Locked"
      // (case-sensitive). Revoke and request access do not block each other.
      if (isRevokeAccessAlive) {
          // If processing another revoke access request, this request is aborted
          logger.log(Level.FINE, "A revoke access is outstanding, aborting this revoke access");
          if (listener != null) {
              listener.actionResultNotification(reqID, 2);
          }
      } else if (getAccessState().equals("Locked")) {
          // If system is already locked, this request is ignored
          logger.log(Level.FINE, "The system is locked, aborting this revoke access");
          if (listener != null) {
              listener.actionResultNotification(reqID, 2);
          }
      } else {
          if (!isServerTerminating) { // If the server is terminating do not place messages in thread pool queue
	          isRevokeAccessAlive = true;
	        
	          Runnable queueElement = new RevokeAccessQueueElement(getName(), reqID, listener, Thread.currentThread());
	          ThreadPoolExecutor threadPool = getThreadPoolExecutorRAP();
	
	          logger.log(Level.FINEST, "Continuing with revoke access: {0}", reqID);
	          
	          boolean status = runInThreadPool(threadPool, queueElement);
	          if (!status) {
	              // The flag is cleared only when the element was not queued; a queued element
	              // clears it itself when it finishes.
	              isRevokeAccessAlive = false;
	          } 
          }
      }  
  }

  /**
   * Checks whether the SAP with the given access info is in the Unlocked state.
   * 
   * @param accessInfo access info of the SAP
   * @return true if the matching SAP is unlocked
   */

  protected boolean isSAPUnlockedByAccessInfo(String accessInfo) {
      logger.log(Level.FINEST, "Check if the specific SAP has been unlocked");
      List<ResourceInstance> saps = getServiceAccessPoints();
      if (saps != null && saps.size() >= 1) {
          for (ResourceInstance sap : saps) {
              Property accessInfoProperty = sap.getProperty("AccessInfo");
              // An AccessInfo value that is not a String throws ClassCastException.
              String sapAccessInfo = (accessInfoProperty == null) ? null : (String) accessInfoProperty.getValueObject();
              if (sapAccessInfo != null && sapAccessInfo.equals(accessInfo)) {
                  Property accessStateProperty = sap.getProperty("AccessState");
                  String sapAccessState = (accessStateProperty == null) ? null
                          : (String) accessStateProperty.getValueObject();
                  if (sapAccessState == null || sapAccessState.equalsIgnoreCase("Locked")) {
                      return false;
                  }
                  if (sapAccessState.equalsIgnoreCase("Unlocked")) {
                      return true;
                  }
                  // any other state: keep looking at the remaining SAPs
              }
          }
      }
      return false;
  }

  /**
   * RequestAccessQueueElement is the class to use when attempting to complete request access operation.
   */
  public class RequestAccessQueueElement implements Runnable {
      private TWGManagedObject endpoint = null;
      private String name;
      private String uid;
      private String pwd;
      private String reqID;
      private IActionListener listener;
      private String user;
      private String address;
      
      /**
       * Default constructor
       * @param endpoint
       * @param uid
       * @param pwd
       * @param reqID
       * @param listener
       * @param user
       * @param address
       */
      
      public RequestAccessQueueElement(TWGManagedObject endpoint, String uid, String pwd, String reqID, 
  										IActionListener listener, String user, String address) {
          
          this.endpoint = endpoint;
          this.name = endpoint.getName();
          
          this.uid = uid;
          this.pwd = pwd;
          this.reqID = reqID;
          this.listener = listener;
          this.user = user;
          this.address = address;
          
      }
      
      @Override
      public void run() {
    	  
    	  final String methodName = "RequestAccessQueueElement.run()";
    	  logger.entering(CLASSNAME, methodName);
          logger.log(Level.FINE, "Running RequestAccessQueueElement: " + this.name);
          // The flag belongs to the enclosing object. It is set again when the work actually
          // starts, and only the innermost finally below clears it.
          isRequestAccessAlive = true; // Request access has started
          // This stays 5 if anything throws before getOverallResult, so the caller's listener and
          // the closing audit then both see 5.
          int overallResult = 5;
          try {
              // Issue request access on all the primary SAPs
              Map<String,IServiceAccessPoint> sapMap = getWeightedPrimaryAccessPointMap(10);
              // Only the primary SAPs chosen by weight type 10 are contacted.
              ServiceAccessPointListener sapListener = new ServiceAccessPointListener(sapMap.size(), getThreadTimeout());
          
              ArrayList<PropertyHintList> propertyLists = new ArrayList<PropertyHintList>(sapMap.size());
              
      		  // The start is audited before any SAP is contacted; the closing audit in the finally
      		  // block runs even after an exception.
      		  auditRequestAccess(false, endpoint, 0, user, address); 
              for (String accessInfo: sapMap.keySet()) {
        	  	  // Skip SAPs that are already unlocked to avoid redundant request access on them
        	  	  if (isSAPUnlockedByAccessInfo(accessInfo)) {
        	  		  logger.log(Level.FINE, "The SAP has been already unlocked, ignore to requestacess sap: " + accessInfo);
        	  		  // Already unlocked SAPs still add an empty hint list and report result 0.
        	  		  // This keeps the number of results equal to the count the listener was
        	  		  // created with, sapMap.size(), and keeps propertyLists at one entry per SAP.
        	  		  propertyLists.add(new PropertyHintList(new String[]{}, new int[]{}));
        	  		  sapListener.actionResultNotification(accessInfo, 0);
        	  		  continue;
        	  	  }

        	  	  IServiceAccessPoint sap = sapMap.get(accessInfo);
        	  	  if (logger.isLoggable(Level.FINE))
        	  		  logger.log(Level.FINE, "Running request access via protocol: " + sap.getProtocol() + ", accessInfo " + accessInfo);
        	  	  PropertyHintList propertyList = getPropertyHintListForRequestAccess();
        	  	  propertyLists.add(propertyList);
        	  	  ServiceAccessPointRequestAccessThread ra = new ServiceAccessPointRequestAccessThread(sap, accessInfo,
        	  			  uid, pwd, propertyList, sapListener);
        	  			// Each SAP request runs on the RASAP pool while this element waits for all
        	  			// responses on its own pool thread.
        	  			getThreadPoolExecutorRASAP().submit(ra);

              }

              sapListener.waitForAllResponses();
              logger.log(Level.FINE, "RequestAccess listener received all responses: " + this.name);
              if (logger.isLoggable(Level.FINE)) {
                  Iterator<ServiceAccessPointResult> i = sapListener.getResults().iterator();
                  while (i.hasNext()) {
                      ServiceAccessPointResult result = i.next();
                      logger.log(Level.FINE, "        " + result.getResult() + " from " +
                              result.getID());
                  }
              }

              overallResult = sapListener.getOverallResult();
              // With result 7, the model update is skipped here, but the caller's listener still
              // receives 7.
              if (overallResult != 7)
            	  updateAfterRequestAccess(propertyLists, sapListener.getResults(), overallResult);
              else logger.log(Level.FINEST, "Request access in progress, will be updated asynchronously");
          } catch (Exception e) {
              logger.log(Level.SEVERE, "Exception during Request Access", e);
          } finally {

              try {
                  if(listener != null) {
                      listener.actionResultNotification(reqID, overallResult);
                  }
                  
          		  auditRequestAccess(true, endpoint, overallResult, user, address); 
              }
              finally {
                  // This is cleared in a nested finally so that an exception from
                  // actionResultNotification or the closing audit cannot leave request access
                  // marked as outstanding. If it stayed set, every later requestAccess on this
                  // object would be refused.
                  isRequestAccessAlive = false;	// Request access is completed
                  logger.log(Level.FINE, "Done RequestAccessQueueElement: " + this.name);
              }
          }
      }
  }

  /**
   * RevokeAccessQueueElement is the class to use when attempting to complete revoke access operation.
   */
  
  public class RevokeAccessQueueElement implements Runnable {
      private String name;
      private String reqID;
      private IActionListener listener;
      private Thread parentThread;

      /**
       * Default constructor
       * @param name
       * @param reqID
       * @param listener
       * @param t parent thread
       */
      public RevokeAccessQueueElement(String name, String reqID, IActionListener listener, Thread t)  {
          this.name = name;
          this.reqID = reqID;
          this.listener = listener;
          parentThread  = t;
      }

      /**
       * Attempt the revoke access operation on all primary access points
       * and update the MEP with the results of the operation.
       * 
       */
      
      @Override
      public void run() {
          logger.log(Level.FINE, "Running RevokeAccessQueueElement: " + this.name);
          isRevokeAccessAlive = true; // Revoke access has started
          int overallResult=5;
          try {
        	  // The calling thread's context is copied onto this pool thread before the SAPs are
        	  // looked up.
        	  ThreadContextService.propagateToThread (Thread.currentThread(),  parentThread);

              Map<String,IServiceAccessPoint> sapMap = getWeightedPrimaryAccessPointMap(10);
              ServiceAccessPointListener sapListener = new ServiceAccessPointListener(sapMap.size(), getThreadTimeout());
              
              ArrayList<PropertyHintList> propertyLists = new ArrayList<PropertyHintList>(sapMap.size());

              for (String accessInfo: sapMap.keySet()) {            
                  IServiceAccessPoint sap = sapMap.get(accessInfo); 
                  if (logger.isLoggable(Level.FINE))
                      logger.log(Level.FINE, "Running revoke access via protocol: " + sap.getProtocol() + ", accessInfo " + accessInfo);
                  

                  PropertyHintList propertyList = getPropertyHintListForRevokeAccess();
                  
                  propertyList.setAttributeValue("SAPAccessInfo",accessInfo);
                  propertyLists.add(propertyList);

                  ServiceAccessPointRevokeAccessThread ra = new ServiceAccessPointRevokeAccessThread(sap, accessInfo, propertyList, sapListener);
                  // Each revoke runs on its own started thread rather than a pool, so one thread
                  // is created per primary SAP.
                  ra.start();
              }

              sapListener.waitForAllResponses();
              logger.log(Level.FINE, "RevokeAccess complete");
              overallResult = sapListener.getOverallResult();
              // A result of 6 from the SAP listener is reported as 5, both to
              // updateAfterRevokeAccess and to the caller's listener.
              if (overallResult == 6)
            	  overallResult = 5;
              updateAfterRevokeAccess(propertyLists, sapListener.getResults(), overallResult);
          } catch (Exception e) {
              logger.log(Level.SEVERE, "Exception during Revoke Access", e);
          } finally {
		      try {
		          if (listener != null) {
		              listener.actionResultNotification(reqID, overallResult);
		          }
		          
		    	  auditRevokeAccess(this.name, overallResult);
		      }
		      finally {
			      isRevokeAccessAlive = false;	// Revoke access has completed
			      logger.log(Level.FINE,"Done RevokeAccessQueueElement: {0}",this.name);
		      }
          }

      } 
  }

  /**
   * QueryQueueElement
   */
  
  public class QueryQueueElement implements Runnable { 
      private DefaultSAPManagedObject manageableEndpoint;
      private String name;
      private int level;
      private String reqID;
      private IExtendedDiscoveryStatusListener listener;
      private Thread parentThread;
      
      /**
       * Default constructor
       * @param manageableEndpoint
       * @param name
       * @param level
       * @param reqID
       * @param listener
       * @param t parent thread
       */
      
      public QueryQueueElement(DefaultSAPManagedObject manageableEndpoint, String name, 
                               int level, String reqID, IExtendedDiscoveryStatusListener listener, Thread t) {
          
          this.manageableEndpoint = manageableEndpoint;
          this.name = name;
          this.level = level;
          this.reqID = reqID;
          this.listener = listener;
          parentThread = t;
          
      }
      
      /**
       * Attempt the query operation on all primary access points and
       * update the MEP with the results of the operation.
       * 
       */
      @Override
      public void run() {
          logger.log(Level.FINE, "Running QueryQueueElement: " + this.name);
          ResourceCollectionStatus status = new ResourceCollectionStatus();
          try {
        	  // This is set before any work, so an exception anywhere below reports 3 to the
        	  // listener.
        	  status.setOverallStatus(3);
        	  // The caller's thread context, captured when this element was built, is copied onto
        	  // this pool thread before any SAP is read.
        	  ThreadContextService.propagateToThread (Thread.currentThread(),  parentThread);
              List<ResourceInstance> activeAccessPoints = getPrimaryServiceAccessPoints();
              Map<String,IServiceAccessPoint> sapMap;
              
              Property revokeAccessProp = getProperty("IsRevokeAccessSupported", null);
              // The property must exist and hold an Integer. Otherwise the exception is caught
              // below and the listener receives status 3.
              int revokeAccessType = ((Integer) revokeAccessProp.getValueObject()).intValue();

              if(activeAccessPoints != null && !activeAccessPoints.isEmpty()) {
            	  sapMap = DefaultSAPManageableEndpoint.getWeightedAccessPointMap(activeAccessPoints,
        			  manageableEndpoint, 20);
            	  // This keeps IsRevokeAccessSupported in step with the primary SAPs: 0 becomes 2
            	  // when primary SAPs exist, and any non-zero value becomes 0 when none exist.
            	  // Both writes fire no event.
            	  if(revokeAccessType == 0){
            		  // The property is written without firing an event.
            		  RevokeAccessSupportedProperty property = new RevokeAccessSupportedProperty(Integer.valueOf(2), null);
            		  setPropertyData(property, false);
            	  }
              }
              else
            	{	  sapMap = Collections.<String,IServiceAccessPoint>emptyMap();
            	  if(revokeAccessType != 0){
            		  RevokeAccessSupportedProperty property = new RevokeAccessSupportedProperty(Integer.valueOf(0), null);
                      setPropertyData(property, false);
            	  }
            	}
              ServiceAccessPointStatusListener sapListener = new ServiceAccessPointStatusListener(sapMap.size(), getThreadTimeout());
              ArrayList<PropertyHintList> propertyLists = new ArrayList<PropertyHintList>(sapMap.size());
	      
              for (String accessInfo: sapMap.keySet()) {                            
                IServiceAccessPoint sap = sapMap.get(accessInfo); 
                
		          if (logger.isLoggable(Level.FINE))
		            logger.log(Level.FINE, "Running query via protocol!: " + sap.getProtocol() + ", accessInfo " + accessInfo);		                
		            
		          PropertyHintList propertyList = getPropertyHintListForQuery();		          
		          // Each hint list is tagged with the SAP it is sent to; propertyLists holds one
		          // list per SAP in key iteration order.
		          propertyList.setAttributeValue("SAPAccessInfo",accessInfo);
			          
		          propertyLists.add(propertyList);
		            
		          ServiceAccessPointQueryThread query = new ServiceAccessPointQueryThread(sap, accessInfo, level, propertyList, sapListener, Thread.currentThread());
		            
		          // With exactly one SAP, the query runs on this worker thread itself; with
		          // several, each goes to the SAP pool so they run in parallel. An empty map runs
		          // nothing, and its listener was created with a count of 0.
		          if (sapMap.size() == 1) {
		            query.run();
		          } else if (sapMap.size() > 1) {
		            getThreadPoolExecutorSAP().submit(query);
		          }
              }

              sapListener.waitForAllResponses();
              
              int overallStatus = sapListener.getOverallResult();
              if (logger.isLoggable(Level.FINE))
            	  logger.log(Level.FINE, "Query complete OverallResult=" + overallStatus + "(" + sapListener.getResultMessage(Locale.ENGLISH) + ")" );

 
              // For status 4 the model and SAP states are left unchanged, but the status is still
              // passed to the listener below.
              if (overallStatus != 4) {
              	  updateAfterQuery(propertyLists, sapListener.getResults(), overallStatus);
              }
	            
	        status.setOverallStatus(overallStatus);
          } catch (Exception e) {
              logger.log(Level.SEVERE, "Exception during QueryQueueElement.run()", e);
          } finally { 
              try {
                  if (listener != null) {
                      listener.discoveryComplete(reqID, status);
                  }
              } finally {
                 isQueryAlive = false;
                 logger.log(Level.FINE, "Done QueryQueueElement: " + this.name); 
              }
          }          
      }

  }
  
  /**
   * Shut down the thread pool 
   */ 
  public static void terminateThreadPool() {
    	// Only the first call does anything. The flag is never reset, so query, requestAccess and
    	// revokeAccess stop queueing work for the rest of the JVM's life.
    	if (isServerTerminating)
    		return;
    	isServerTerminating = true;
      	try {
      		if (logger.isLoggable(Level.FINEST)) {
      			logger.log(Level.FINEST, "SystemsManageableEndpoint.terminateThreadPool about to shutdown Thread Pool.");
      		}
      		threadPoolExecutor.shutdown();
      		// This waits at most 300 seconds; an interrupt ends the wait early, is swallowed, and
      		// the method returns normally.
      		threadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
      		if (logger.isLoggable(Level.FINEST)) {
      			logger.log(Level.FINEST, "SystemsManageableEndpoint.terminateThreadPool after calls to shutdown() and awaitTermination.");
      		}
      	} catch (InterruptedException exception) {
    		if (logger.isLoggable(Level.FINEST)) {
    			logger.log(Level.FINEST, "SystemsManageableEndpoint.terminateThreadPool Caught InterruptedException.");
    		}
      	} catch (java.lang.IllegalMonitorStateException exception) {
      		if (logger.isLoggable(Level.FINEST)) {
      			logger.log(Level.FINEST, "SystemsManageableEndpoint.terminateThreadPool Caught IllegalMonitorState Exception.");
      		}
      	}
  }

  
  /**
   * Updates the access state of this MEP from the given RSAPs
   * @param rsaps Collection<ResourceInstance>
   */
  
   public String updateMEPAccessState(Collection<ResourceInstance> rsaps) {
      // The given SAPs are filtered again by weight type 10 before the state is derived.
      Collection<ResourceInstance> heighestWeightedRsaps = getHighestWeightedSAPResources(rsaps, this, 10);
      
      String accessState = determineMEPAccessState(heighestWeightedRsaps);
      
      if (accessState != null) {
          setAccessState(accessState);
      }
      
      return accessState;
  }
  
  public Number updateMEPCommunicationState(Collection<ResourceInstance> rsaps) {

	  // rsaps must not be null; its size is read for the log and isEmpty is called below.
	  if (logger.isLoggable(Level.FINEST)) {
	    	logger.logp(Level.FINEST, CLASSNAME, "updateMEPCommunicationState",
	    		"Updating communication state of MEP {0} based on {1} SAPs", new Object[]{getProperty(
          "DisplayName", Locale.getDefault()), rsaps.size()});

	  }
	  
	  // With no RSAPs, a MEP whose PlatformManagerType is DPSM is reported as OK
	  // without updating its communication state property
	  if (rsaps.isEmpty()) {  
		  ResourceInstance ri = getResourceInstance();
		  Property pmType  = ri.getProperty(PLATFORM_MANAGER_TYPE);
		  if (null != pmType) {
			  String type = pmType.getValue();
			  if(null != type && type.equals("DPSM")) {
		    	if (logger.isLoggable(Level.FINE)) {
			        	logger.logp(Level.FINE, CLASSNAME, "updateMEPCommunicationState", "*****Updating {0} PlatformManagerType = DPSM to CommunicationState.OK ", getProperty(
			                "DisplayName", Locale.getDefault()));
			      }
			      return Integer.valueOf(2);	    	  
		      }
		  }
	  }
	  
      // With no SAPs and a PlatformManagerType other than DPSM, or none at all, the normal
      // computation runs on the empty collection.
      Collection<ResourceInstance> heighestWeightedRsaps = getHighestWeightedSAPResources(rsaps, this, 10);
      
      Number communicationState = determineMEPCommunicationState(heighestWeightedRsaps);
  
      if (communicationState != null) {
    	  setCommunicationState(communicationState.intValue());
      }
      
      return communicationState;
  }

  /**
   * Determines the access state of the MEP based on given SAP states
   * 
   */
    public String determineMEPAccessState(Collection<ResourceInstance> saps) {
  
          logger.log(Level.FINEST, "Determining access state of MEP based on {0} SAPs", saps.size());
          // Only Unlocked counts as unlocked; Locked and Unknown both count as locked, ignoring
          // case. Any other value, such as PartiallyLocked, or a missing property counts as
          // neither.
          int unlockedSAPs = 0;
          int lockedSAPs = 0;
          
          Iterator<ResourceInstance> iterator = saps.iterator();
          while (iterator.hasNext()) {
              ResourceInstance sap = iterator.next();
              Property property = sap.getProperty("AccessState");
              String accessState = null;
              if ((property != null) && ((accessState = property.getValue()) != null)) {
                  if ("Unlocked".equalsIgnoreCase(accessState)) {
                      unlockedSAPs++;
                      continue;
                  }
  
                  else if ("Locked".equalsIgnoreCase(accessState) || "Unknown".equalsIgnoreCase(accessState)) {
                      lockedSAPs++;
                  }
              }
          }
  
          if (logger.isLoggable(Level.FINEST))
              logger.log(Level.FINEST, "Unlocked SAPs: " + unlockedSAPs + " Locked SAPs " + lockedSAPs);
  
          // For example, 2 unlocked and 1 locked give PartiallyLocked, and 3 unlocked give
          // Unlocked. 0 unlocked and 2 locked give Locked. An empty collection, or SAPs holding
          // only other states, give Unlocked with a warning. This method never returns null.
          if (unlockedSAPs > 0 && lockedSAPs > 0)
              return "PartiallyLocked";
          else if (unlockedSAPs > 0 || (unlockedSAPs == 0 && lockedSAPs == 0)) {
              if ((unlockedSAPs == 0) && (lockedSAPs == 0)) {
              	  logger.logp(Level.WARNING, CLASSNAME, "determineMEPAccessState", 
              			  "***** 0 RSAPs were found for MEP " + getObjectID() + ", setting the AccessState property to Unlocked");
              }
              return "Unlocked";
          } else
              return "Locked";
          
    }

  /**
   * Determines the communication state of the MEP based on given SAP states
   * 
   */
  
  public Number determineMEPCommunicationState(Collection<ResourceInstance> saps) {
      return DefaultSAPManageableEndpoint.determineMEPCommunicationState(saps);
  }

  /**
   * Subclasses override this to change the wait passed to every SAP listener built by the queue
   * elements.
   */
  protected int getThreadTimeout() {
      return DEFAULT_THREAD_TIMEOUT;
  }

  /**
   * Returns a Property with the given name and locale if such a property exists.
   * Property names starting with "sap_" are built from the "-" separated
   * property names that follow, read from each SAP.
   * 
   * @param propID the name of the property to return.  Property names are 
   *               case-sensitive.
   * @param locale the locale of the property to return (if the property can be 
   *               localized).  If null, the "default" locale is assumed.
   * 
   * @return a Property object that best represents any property with the given name, 
   *         or null if no such property exists.
   */

  @Override
  public Property getProperty(String propID, Locale locale) {
	  
	  // For example, "sap_AccessType-AccessInfo" yields one entry per SAP such as "typeA-info1",
	  // with the text "null" for a missing property. Property names therefore cannot contain "-",
	  // and propID must not be null. If the Property cannot be built, the lookup falls back to
	  // super.
	  if(propID.startsWith("sap_")){
			String sapProperties = propID.substring("sap_".length());
			List<String> propertyValueList = new ArrayList<String>();
			logger.logp(Level.FINE, CLASSNAME, "getProperty", "Getting sap properties " + sapProperties);
			for(ResourceInstance sap:getServiceAccessPoints()){
				List<String> sapPropertyValue = new ArrayList<String>();
				for(String sapPropertyID: sapProperties.split("-")){
					Property prop = sap.getProperty(sapPropertyID);
					if(prop != null){
						sapPropertyValue.add(prop.getValue());
					}
					else{
						sapPropertyValue.add("null");
					}
				}
				propertyValueList.add(StringUtils.join(sapPropertyValue.iterator(), "-"));
			}
			try {
				Property prop = new Property(propID, propertyValueList.toArray(new String[]{}), 20);
				logger.logp(Level.FINE, CLASSNAME, "getProperty", "Got property " + propertyValueList);
				return prop;
			} catch (ResourceCollectionException e) {
			    logger.logp(Level.SEVERE, CLASSNAME, "getProperty", "unable to create sap property", e);
			}
	  }
	  return super.getProperty(propID, locale);
  }
  
  
}
