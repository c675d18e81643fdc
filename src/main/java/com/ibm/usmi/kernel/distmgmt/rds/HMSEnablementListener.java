/*
 * Listens for an "advertises" relationship from the local System resource to the Capability named
 * HierarchicalManagement, and loads extra data for hierarchical management when such a
 * relationship is added. getInstance gives the one shared listener, and register must be called on
 * it before any notification can arrive. register builds the match criteria from the local
 * endpoint ID and hands them to the resource caching service with priority 5. When a matching
 * relationship is added, relationshipsAdded loads the required properties for all systems and then
 * the definition files from the data directory; every other callback does nothing.
 */
package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.inventory.DefinitionFileXMLParser;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class listens for the "advertises" relationship between the local system
 * and the "HierarchicalManagement" capability.
 * It is notified as soon as the relationship between the local system MEP and the
 * capability is established. 
 */
@Copyright("")
public final class HMSEnablementListener implements ResourceCachingListener {
	private static final String CLASSNAME = HMSEnablementListener.class.getName();

	private static final Logger logger = Logger.getLogger(CLASSNAME);
	/**
	 * Lazily created by getInstance and then shared by all callers.
	 */
	private static HMSEnablementListener listnerInstance = null; 	
	
	/**
	 * Private so that instances can only be obtained through getInstance.
	 */
	private HMSEnablementListener(){
		
	}
	
	/**
	 * Returns the singleton instance of HMSEnablementListener
	 * @return HMSEnablementListener
	 */
	public static HMSEnablementListener getInstance(){
		
		// The null check and the creation both run under the class lock, so two threads making the
		// first call concurrently do not each create an instance.
		synchronized(HMSEnablementListener.class){
			if(listnerInstance == null){
				listnerInstance = new HMSEnablementListener();
			}
		}
		return listnerInstance;
	}
	
	/**
	 * Register the listener to resource caching.
	 */
	public void register(){
		String methodName = "register";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, methodName);
		

		// The caching service is looked up from the tracker on every call to register.
		ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
	

			// Built before registration; it reads the local system's endpoint ID, so that service
			// must already be available.
			RelationshipListCriteria relationshipListCriteria = getCriteriaToListen();
			/**
			 * The criteria is set to the Capability instance on the local system. When the
			 * advertises relationship to the capability instance is created, this class is notified.
			 */
			final int PRIORITY = 5;
			// A registration failure is only logged at SEVERE and not rethrown, so the caller gets
			// no signal beyond the log.
			try {
				rcs.registerListener(this, relationshipListCriteria, PRIORITY);
				if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST,
						CLASSNAME, methodName,  
						"Registered listener"); 
			} catch (ResourceCachingException e) {
				logger.logp(Level.SEVERE, CLASSNAME, methodName, 
						"Exception while trying to register listener", e);
			}
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, methodName);
	}
    
    private RelationshipListCriteria getCriteriaToListen(){
    	
    	String methodName = "getRelationshipFilter";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "getRelationshipFilter");
        
		
		// set the criteria
		String relationshipType = "advertises";
        // Only relationships of type "advertises" match.
        RelationshipFilter relationshipFilter = new RelationshipFilter(relationshipType);

        ILocalSystemService localSystemService = getLocalSystemService();

        // Restricts the source to the local system; for example, an endpoint ID of 42 gives the
        // query "OID == 42".
        String query = "OID == " + localSystemService.getEndpointID();
        
        // The source must be a System resource matching that query.
        ResourceFilter sourceFilter = new ResourceFilter("System",null, query);
        relationshipFilter.setSourceResourceFilter(sourceFilter);
      

        query = "CapabilityName == 'HierarchicalManagement'";
        // The target must be a Capability resource whose CapabilityName is HierarchicalManagement.
        ResourceFilter targetFilter = new ResourceFilter("Capability",null, query);
        relationshipFilter.setTargetResourceFilter(targetFilter);

        RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria();

        relationshipCriteria.addRelationshipFilter(relationshipFilter);

		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "getRelationshipFilter");

        return relationshipCriteria;
    }

    /**
     * The contents of the added array are never read; any matching notification triggers a full
     * reload.
     */
    public void relationshipsAdded(RelationshipInstance[] addedRelationships) {

    	String methodName = "relationshipsAdded";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "relationshipsAdded");
			loadAdditionalDataForHMS();

    }
    
    /**
     * System properties are loaded before the definition files.
     */
    private void loadAdditionalDataForHMS(){
    	// Get the required properties for all the systems
			RemoteServerUtils.getReqPropsForAllSystems();
        
        // Load the definition files from the data directory
        DefinitionFileXMLParser.loadDefFileFromDataDirectory();

    }
	/**
	 * Changes to or removal of the relationship are ignored.
	 */
	public void relationshipsChanged(RelationshipInstance[] oldRelationships,
			RelationshipInstance[] newRelationships) {
		
	}


	public void relationshipsRemoved(RelationshipInstance[] removedRelationships) {
		
	}

	/**
	 * Resource events are ignored because only relationship criteria were registered.
	 */
	@Override
	public void resourcesAdded(ResourceInstance[] addedResources) {
		
	}

	@Override
	public void resourcesChanged(ResourceInstance[] oldResources,
			ResourceInstance[] newResources) {
		
	}

	@Override
	public void resourcesRemoved(ResourceInstance[] removedResources) {
		
	}
	
    /**
     * Supplies the endpoint ID that scopes the source filter to this system.
     */
    private ILocalSystemService getLocalSystemService(){
        return USMSLocalSystemService.getInstance();
    }	

}
