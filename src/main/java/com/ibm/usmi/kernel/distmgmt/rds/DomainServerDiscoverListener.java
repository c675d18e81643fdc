/*
 * Adds a domain-server marker to operating-system endpoints when the resource caching service
 * reports a new "accessedVia" link from an OperatingSystem to a REST RemoteServiceAccessPoint of
 * the rds access class. The single instance comes from getInstance(), and register() must run
 * before any events are delivered. For each added link, relationshipsAdded looks up the source
 * endpoint by GUID. It then applies, in order, a DomainServerProperty, the domain server image
 * set, a management IP taken from the cached FloatingIP property, and a
 * DomainServerIPChangeListener registration. The other listener callbacks do nothing.
 */
package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.DomainServerProperty;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * DomainServerDiscoverListener listener for the new relationship addition that represents the domain server service access point
 */ 

@Copyright("\n\nLicensed Materials - Property of Acme Inc.\n\n" + "(C) Copyright Acme Inc. 2009, 2011 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"Acme Inc.\n\n\n")
public final class DomainServerDiscoverListener implements ResourceCachingListener 
{
	
	/**
	 * Used as the source class name in every entering, exiting and logp call in this class.
	 */
	private static final String CLASSNAME = DomainServerDiscoverListener.class.getName(); 
	private static final Logger logger = Logger.getLogger(CLASSNAME);
	
	/**
	* Self reference
	*/
	private static DomainServerDiscoverListener listnerInstance = null;
	
	/**
	 * Domain server image paths
	 */
	private final String[] DS_IMAGE_SET = {"/com/syrerio/twg/engine/images/domainServer_obj.gif","/com/syrerio/twg/engine/images/domainServer_hdr.gif","/com/syrerio/twg/engine/images/domainServer_top.svg"};
	
	/**
	 * Domain server TWGImageSet 
	 */
	private static TWGImageSet ds_image_set = null; 

	/**
	 * NATIVE_NLS_BUNDLE_NAME - property file location
	 */
	private static final String NATIVE_NLS_BUNDLE_NAME = "com.syrerio.twg.engine.NativeEngineNLS";
	
	/**
	 * Private Constructor 
	 */
	private DomainServerDiscoverListener(){
	}
	
	
	/**
	 * Singleton pattern: implementation for the getInstance.
	 */
	public static DomainServerDiscoverListener getInstance() {

		// The null check and the creation both run under the class lock, so two threads calling
		// getInstance() at the same time cannot each build an instance.
		synchronized (DomainServerDiscoverListener.class) {
			if (listnerInstance == null) {
				listnerInstance = new DomainServerDiscoverListener();
			}
		}
		return listnerInstance;
	}
	
	/**
	 * Register domain server discover listener after HMS is enabled
	 */
	public void register(){
		String methodName = "register";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASSNAME, methodName, "Registering listener after HMS enable");
		}
		
		ResourceCachingService resourceCachingService = BaseResourceCachingService.getInstance();
		// Constructs relationship filters
		RelationshipListCriteria rLC = getRelationshipFilter();
		
		try {
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST,CLASSNAME, methodName,"Registering listener "+ CLASSNAME);
			}
			
			// Once this succeeds, the service sends matching relationship events to the callbacks
			// below. A ResourceCachingException is logged and swallowed, so register() still
			// returns normally but no events will arrive.
			resourceCachingService.registerListener(this, rLC, 5);
			
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST,CLASSNAME, methodName,"Registered listener "+ CLASSNAME);
			}	
		} catch (ResourceCachingException e) {
			// The FINE stack-trace log sits inside the SEVERE check, so the exception detail
			// appears only when both levels are enabled.
			if(logger.isLoggable(Level.SEVERE)){
				logger.logp(Level.SEVERE, CLASSNAME, methodName, "Exception while trying to register listener "+CLASSNAME);
				logger.logp(Level.FINE, CLASSNAME, methodName, "Exception:", e);
			}
		}
		
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASSNAME, methodName, "Regestered listener after HMS enable");
		}
	}
	
	/**
	 * Builds the criteria for operating systems accessed via the domain server access point
	 * @return RelationshipListCriteria - relationship list criteria
	 */
	private RelationshipListCriteria getRelationshipFilter() {
		String methodName = "getRelationshipFilter";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASSNAME, methodName);
		}
		
		//create a relationship
		RelationshipFilter relationshipFilter = new RelationshipFilter("accessedVia");
		
		//set source filter
		ResourceFilter resourceFilter = new ResourceFilter("OperatingSystem");
		//Set source filter
		relationshipFilter.setSourceResourceFilter(resourceFilter);

		//set target filter
		String queryString = "RemoteServiceAccessPoint.AccessType = 'REST' && " + 
									"RemoteServiceAccessPoint.AccessClass = 'com.ibm.usmi.kernel.distmgmt.rds.rdssap'";
		// The source side takes only OperatingSystem resources, and the target side only access
		// points with AccessType REST and the rds AccessClass. So only OS-to-access-point
		// accessedVia links reach relationshipsAdded.
		relationshipFilter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint", null, queryString));
		
		//set relationship list criteria
		RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria();
		// This is the only filter in the criteria, so no other relationship type is matched.
		relationshipCriteria.addRelationshipFilter(relationshipFilter);
		
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASSNAME, methodName);
		}
		return relationshipCriteria;
	}
	
	/**
	 * {@inheritDoc} 
	 * @param relationships - new added relationship instance
	 */
	public void relationshipsAdded(RelationshipInstance[] relationships){
		String methodName ="relationshipsAdded";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASSNAME, methodName);
		}
		
		// The array is iterated directly, so it must not be null. Each link is handled on its own,
		// and a link with a null source reference is only logged at FINEST.
		for(RelationshipInstance rel:relationships){
			ResourceReference mepReference = rel.getSourceReference();
			
			if(mepReference != null){
				// The source resource id is used as the endpoint GUID. If no endpoint is found for
				// it, the link is skipped without logging.
				String guid = mepReference.getResourceId();
				
				SystemsManageableEndpoint mep = SystemsManageableEndpoint.getSystemsMEPbyGUID(guid);
				// For a found endpoint the steps run in a fixed order: property, image set,
				// management IP, then listener registration. A failure in one step is logged or
				// ignored and does not stop the later steps, and the boolean results of the image
				// and IP steps are discarded.
				if(mep != null){
					try{
						//Add domain server's property 
						Property property = new DomainServerProperty(true,Locale.getDefault());
						// If setProperty throws, the error is logged at FINER and printed to
						// standard error, and processing continues with the image update.
						mep.setProperty(property);
					} catch (ResourceCollectionException e) {
						if(logger.isLoggable(Level.FINER)){
							logger.logp(Level.FINER, CLASSNAME, methodName, "Exception: " + e);
						}
						e.printStackTrace();
					}
									
					//Update domain server's icon on topology page  
					updateDomainSeverImage(mep);
					
					//set management IP on domain server
					setManagementIP(mep);
					
					//Register domain server IP change listener
					registerDSIPChangeListener();
				}
			}else{
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST, CLASSNAME,methodName, "source reference is null");
				}
			}
		}
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASSNAME, methodName);
		}
	}
	
	/**
	 * Register domain server IP change listener
	 */
	private void registerDSIPChangeListener(){
		// This runs once for every matched endpoint, so a batch with several matching links calls
		// register() several times.
		DomainServerIPChangeListener.getInstance().register();
	}
	
	/**
	 * Set management IP on domain server 
	 * @param mep - MEP of domain server
	 */
	private boolean setManagementIP(SystemsManageableEndpoint mep) {
		 String methodName = "setManagementIP";
		
		 boolean success = false;
		 try {
			    String floatingIP;
			    // The floating IP is read from the cached OperatingSystem resource with the
			    // endpoint's GUID, not from the endpoint object. With no resource or no FloatingIP
			    // property, nothing is changed and the method returns false.
			    ResourceInstance ri = getResourceInstnace(mep.getGUID());
			    Property property = ri == null ? null : ri.getProperty("FloatingIP");
			    
				if(property == null){
					if(logger.isLoggable(Level.FINEST)){
						logger.logp(Level.FINEST, CLASSNAME, methodName, "floating IP not specified, no need to set");
					}
				}else{
					floatingIP = property.getValue();
				
					if(logger.isLoggable(Level.FINEST)){
						logger.logp(Level.FINEST, CLASSNAME, methodName, "setting management ip to : "+floatingIP);
					}
					// The result is whatever setManagementIPAddress reports for the floating IP
					// value.
					success = mep.setManagementIPAddress(floatingIP);
				}
			} catch (ResourceCachingException e) {
				// Caching failures are logged at SEVERE and reported as false instead of being
				// thrown to relationshipsAdded.
				logger.logp(Level.SEVERE, CLASSNAME, methodName, "ResourceCachingException occured ", e);
			}

			if(logger.isLoggable(Level.FINER)){
				logger.exiting(CLASSNAME, methodName, success);
			}
			return success;
	}
	
	 /**
     * Update domain server MEP icon
     * @param mep - domain server's MEP
     * @return success/failure
     */
  	 private boolean updateDomainSeverImage(SystemsManageableEndpoint mep) {
  	   	String methodName = "updateDomainSeverImage"; 
  	   	if(logger.isLoggable(Level.FINER)){
  			logger.entering(CLASSNAME, methodName, "Updating domain server image");
  		} 
  	   	
  	   	// This is 0 when the image set lookup failed, and that 0 is still passed to
  	   	// changeOSImageSet.
  	   	int OSImageSetOID = getDSImageSet();
  	  
  	   	boolean iconSet = mep.changeOSImageSet(OSImageSetOID);
  	  
  	   	int i = 0;
  	   	// There is one first attempt plus up to 5 retries, each after a 5000 ms sleep. That makes
  	   	// at most 6 attempts and about 25 seconds of blocking inside the event callback before
  	   	// giving up with false.
  	   	while( !iconSet && i < 5 )
  	   	{
  	   		if(logger.isLoggable(Level.FINEST)){
  	   			logger.logp(Level.FINEST, CLASSNAME, methodName, "Failed to update domain server image, sleep for a while and retry");
  	   		}
  	   		try
  	   		{
  	   			Thread.sleep(5000);
  	   		}
  	   		catch(InterruptedException ie)
  	   		{
  	   			// The interrupt flag is set again, so each later Thread.sleep throws at once and
  	   			// the remaining retries run back to back without waiting.
  	   			Thread.currentThread().interrupt();
  	   			logger.logp(Level.FINEST, CLASSNAME, methodName, "Sleeping thread interrupted");
  	   		}
  	   		iconSet = mep.changeOSImageSet(OSImageSetOID);
  	   		i++;
  	   	}
  	   	if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASSNAME, methodName, "Update domain server image: "+iconSet);
		}
  	   	
  	   	return iconSet;
  	}
  	  
  	 /**
  	  * Get resource instance
  	  * @param GUID - GUID of the resource
  	  * @return ResourceInstance - resource instance 
  	  * @throws ResourceCachingException 
  	  */
  	 private ResourceInstance getResourceInstnace(String GUID) throws ResourceCachingException{
  		 ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();

  		 // The query is by GUID and the OperatingSystem type. If several resources match, only the
  		 // first one is used.
  		 ResourceListCriteria resLC = new ResourceListCriteria(GUID,"OperatingSystem");
  		 ResourceInstance[] resources = resourceCachingService.getResources(resLC);
  		 
  		 // A null or empty result becomes null, which setManagementIP treats the same as a missing
  		 // FloatingIP property.
  		 if(resources == null || resources.length == 0){
  			 if(logger.isLoggable(Level.FINEST)){
  				 logger.logp(Level.FINEST, CLASSNAME, "getResourceInstnace", "resource is null");
  			 }
  			 return null;
  		 }
  		 return resources[0];
  	 }
  	  
  	 /**
  	  * @return TWGImageSet ID 
  	  */
  	 private int getDSImageSet() {
  		 String methodName = "getDSImageSet";
  		 if(logger.isLoggable(Level.FINER)){
			   logger.entering(CLASSNAME, methodName);
  		}
  		  
  		int oid = 0;
  		try {
  			// The image set is cached in a static field after the first lookup, so later calls
  			// return its PersistID without searching again.
  			if (ds_image_set == null) {
  				ds_image_set = TWGImageSet.FindImageSet(DS_IMAGE_SET, NATIVE_NLS_BUNDLE_NAME);
  			  
  				String rb = ds_image_set.getResourceBundle();
  				// A found set with no resource bundle gets the native NLS bundle and is saved. If
  				// save throws, the static field already holds the set, so later calls will not
  				// retry this step.
  				if (rb == null) {
  					ds_image_set.setResourceBundle(NATIVE_NLS_BUNDLE_NAME);
  					ds_image_set.save();
  				}
  			}
  			// If either exception is caught, oid stays 0 and that value is returned.
  			oid = ds_image_set.PersistID();
  		} catch (InvalidObjectIDException e) {
  			logger.logp(Level.SEVERE, CLASSNAME, methodName, "InvalidObjectIDException occured", e);
  		} catch (TWGPersistentObjectSaveException e) {
  			logger.logp(Level.SEVERE, CLASSNAME, methodName, "InvalidObjectIDException occured", e);
  		}
  		if(logger.isLoggable(Level.FINER)){
  			logger.exiting(CLASSNAME, methodName);
  		}
  	    // Callers get 0 on failure, not an exception, so they must accept 0 as an image set id.
  	    return oid;
  	 }

  	  /*
  	   * (non-Javadoc)
  	   * 
  	   * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsChanged(com.ibm.sysmgmt.resource.collection.RelationshipInstance[],
  	   *      com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
  	   */
  	  public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
  	  }
  	  
  	  /*
  	   * (non-Javadoc)
  	   * 
  	   * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#relationshipsRemoved(com.ibm.sysmgmt.resource.collection.RelationshipInstance[])
  	   */
  	  public void relationshipsRemoved(RelationshipInstance[] relationships) {
  	  }

  	  /*
  	   * (non-Javadoc)
  	   * 
  	   * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesAdded(com.ibm.sysmgmt.resource.collection.ResourceInstance[])
  	   */
  	  @Override
  	  public void resourcesAdded(ResourceInstance[] resources) {
  	  }

  	  /*
  	   * (non-Javadoc)
  	   * 
  	   * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesChanged(com.ibm.sysmgmt.resource.collection.ResourceInstance[],
  	   *      com.ibm.sysmgmt.resource.collection.ResourceInstance[])
  	   */
  	  @Override
  	  public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
  	  }

  	  /*
  	   * (non-Javadoc)
  	   * 
  	   * @see com.ibm.sysmgmt.resource.caching.ResourceCachingListener#resourcesRemoved(com.ibm.sysmgmt.resource.collection.ResourceInstance[])
  	   */
  	  @Override
  	  public void resourcesRemoved(ResourceInstance[] resources) {
  	  }
}
