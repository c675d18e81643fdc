package com.ibm.usmi.kernel.hms.listeners;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * When HMS is enabled, a relationship between the local system and a Capability start getting added.
 * Here we load the required system properties and the definition file from the data directory.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class HMSEnablementListener implements ResourceCachingListener {

	private static final String CLASSNAME = HMSEnablementListener.class.getName();
	private static final Logger logger = Logger.getLogger(CLASSNAME);

	/**
	 * Created lazily by getInstance under the class lock.
	 */
	private static HMSEnablementListener listnerInstance = null;
	
	

	/** The constructor */
	protected HMSEnablementListener() {
		
	}

	/**
	 * 
	 * @return Instance specific to hms
	 */
	public static HMSEnablementListener getInstance() {
		// The class lock ensures that concurrent first callers all get the same single instance.
		synchronized (HMSEnablementListener.class) {
			if (listnerInstance == null) {
				listnerInstance = new HMSEnablementListener();
			}
		}
		return listnerInstance;
	}

	/**
	 * Register a resource cashing listener to listen to relationship between capability and localsystem
	 */
	public void register() {
		final String methodName = "register";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, methodName);
		// The endpoint ID is read while the criteria are built at registration. The filter keeps
		// matching that system even if the local system changes later.
		ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
		RelationshipListCriteria relationshipListCriteria = getCriteriaToListen();

		try {
			rcs.registerListener(this, relationshipListCriteria, 5);
			if(logger.isLoggable(Level.FINEST)) 
				logger.logp(Level.FINEST, CLASSNAME, methodName, "Registered listener");

		} catch (ResourceCachingException e) {
			// A registration failure is logged and not rethrown, so the listener stays
			// unregistered.
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "Exception while trying to register listener", e);
		}
		
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, methodName);
	}

	/**
	 * The array contents are ignored. Each notification, whatever its size, triggers one full
	 * reload.
	 */
	public void relationshipsAdded(RelationshipInstance[] relationships) {
		final String methodName = "relationshipsAdded";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, methodName);
		// Nothing records that the load already ran, so every later matching notification repeats
		// it.
		loadAdditionalDataForHMS();
	}

	public void relationshipsChanged(RelationshipInstance[] oldRelationships,
			RelationshipInstance[] newRelationships) {

		// Nothing to be done.

	}

	public void relationshipsRemoved(RelationshipInstance[] relationships) {

		// Nothing to be done.

	}

	public void resourcesAdded(ResourceInstance[] resources) {

		// Nothing to be done.

	}

	public void resourcesChanged(ResourceInstance[] oldResources,
			ResourceInstance[] newResources) {

		// Nothing to be done.

	}

	public void resourcesRemoved(ResourceInstance[] resources) {

		// Nothing to be done.

	}

	/**
	 * This is where we would set filters for the relationship. Here we filter
	 * on two things: a) Relationship attributes: We are looking only for
	 * advertises relationships. b) The source resource/relationship category :
	 * The localsystem that is advertising HeirarchicalManagement Capability
	 * 
	 * @return relationship filter criteria
	 */
	private RelationshipListCriteria getCriteriaToListen() {
		final String methodName = "getRelationshipFilter";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}
		RelationshipFilter relationshipFilter = new RelationshipFilter("advertises");
		
		ILocalSystemService localSystemService = getLocalSystemService();
		// The ID is appended unquoted; for example, endpoint ID 1234 gives "OID == 1234".
		String sourceQuery = "OID == " + localSystemService.getEndpointID();
		ResourceFilter sourceFilter = new ResourceFilter("System", null, sourceQuery);
		relationshipFilter.setSourceResourceFilter(sourceFilter);
		
		// Matches only Capability resources with exactly this name.
		String targetQuery = "CapabilityName == 'HierarchicalManagement'";
		ResourceFilter targetFilter = new ResourceFilter("Capability", null, targetQuery);
		relationshipFilter.setTargetResourceFilter(targetFilter);
		
		RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria();
		relationshipCriteria.addRelationshipFilter(relationshipFilter);
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
		return relationshipCriteria;
	}
	
	private void loadAdditionalDataForHMS() {
		HMSUtils.getReqPropsForAllSystems();
		DefinitionFileXMLParser.loadDefFileFromDataDirectory();
	}
	
	private ILocalSystemService getLocalSystemService() {
		return USMSLocalSystemService.getInstance();
	}
}
