/*
 * Marks an operating system as a domain server once the resource caching service reports an
 * accessedVia relationship from it to a REST RemoteServiceAccessPoint with the given access class.
 * A single instance from getInstance registers itself with the caching service using that
 * relationship filter, and only relationshipsAdded does any work. For each added relationship
 * whose source resolves to a systems endpoint, it sets the DomainServer property, switches the
 * endpoint's image set to the domain server image set (with retries), sets the management IP from
 * a FloatingIP property when one exists, and registers the IP change listener. The image set is
 * looked up once and kept in a static field shared by every call.
 */
package com.ibm.usmi.kernel.hms.listeners;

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
 * Listens for accessedVia relationships between an OperatingSystem and a REST
 * RemoteServiceAccessPoint and marks the source system as a domain server.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class HMSDiscoveryListener implements
	ResourceCachingListener {

	/**
	 * The logger name is this class's fully qualified name, so log configuration for this package
	 * applies to it.
	 */
	private static final String CLASSNAME = HMSDiscoveryListener.class.getName();
	private static final Logger logger = Logger.getLogger(CLASSNAME);

	/**
	 * Created lazily by getInstance under the class lock, so concurrent first callers end up
	 * sharing one instance.
	 */
	private static HMSDiscoveryListener listnerInstance = null;

	//DSImageSet
	private final String[] DS_IMAGE_SET = { "/com/syrerio/twg/engine/images/domainServer_obj.gif",
			"/com/syrerio/twg/engine/images/domainServer_hdr.gif",
			"/com/syrerio/twg/engine/images/domainServer_top.svg" };
	/**
	 * Filled by getDSImageSet on its first call and reused afterwards, so the image set lookup and
	 * the resource bundle check normally run once per JVM.
	 */
	private static TWGImageSet ds_image_set = null;
	//Image Sets
	private static final String NATIVE_NLS_BUNDLE_NAME = "com.syrerio.twg.engine.NativeEngineNLS";

	/** the constructor */
	protected HMSDiscoveryListener() {
	}

	/**
	 * 
	 * @return Instance specific to hms
	 */
	public static HMSDiscoveryListener getInstance() {
		// Locking on the class object makes the null check and the creation one step; the read
		// below happens after this thread's own synchronized block, so it sees the assigned
		// instance.
		synchronized (HMSDiscoveryListener.class) {
			if (listnerInstance == null) {
				listnerInstance = new HMSDiscoveryListener();
			}
		}
		return listnerInstance;
	}

	/**
	 * Register a resource caching listener to listen to relationship between a host management system and domain server. When 
	 * HMS is enabled, a relationship between the two will be added between the caching service of the server.
	 */
	public void register() {
		final String methodName = "register";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName, "Registering listener after HMS enable");
		}
		
		ResourceCachingService resourceCachingService = BaseResourceCachingService
				.getInstance();
		RelationshipListCriteria rLC = getRelationshipFilter();
		
		try {
			
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName, "Registering listener " + CLASSNAME);
			}
			// Registering this instance means the callbacks below run on the same object that
			// getInstance hands out.
			resourceCachingService.registerListener(this, rLC, 5);
			if(logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName, "Registered listener " + CLASSNAME);

		} catch (ResourceCachingException e) {
			// A registration failure is not rethrown, but it is always logged. In that case the
			// listener simply stays unregistered.
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "Exception while trying to register listener " + CLASSNAME, e);
			// The check is on FINEST while the message is logged at FINE, so the exception is
			// logged a second time only when FINEST is enabled.
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINE, CLASSNAME, methodName, "Exception:", e);
			}
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName, "Regestered listener after HMS enable");
		}
	}

	public void relationshipsAdded(RelationshipInstance[] relationships) {
		final String methodName = "relationshipsAdded";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, methodName);
		// Each relationship is handled independently; a failure to set the property on one
		// endpoint is logged and the image, IP and listener steps still run for it.
		for (RelationshipInstance rel : relationships) { 
			ResourceReference mepReference = rel.getSourceReference();  
			if (mepReference != null) {
				// The source resource id is used as the GUID of the systems endpoint; if no
				// endpoint has that GUID, the relationship is skipped without logging.
				String guid = mepReference.getResourceId();
				SystemsManageableEndpoint mep = SystemsManageableEndpoint
						.getSystemsMEPbyGUID(guid);
				if (mep != null) {
					try {
						
						//set the DomainServer property
						Property property = new DomainServerProperty(true, Locale.getDefault());
						mep.setProperty(property);	
					} catch (ResourceCollectionException e) {
						if(logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName, "Exception: " + e);
						e.printStackTrace();
					}
					

					/*
					 * update domain server image
					 */
					updateDomainSeverImage(mep);
					
					// This runs only after the image update returns, which can take up to 25
					// seconds of retry sleeps.
					setManagementIP(mep);

					/*
					 * register DS IP change listener
					 */
					registerDSIPChangeListener();
				}
			} else if (logger.isLoggable(Level.FINEST)) {
				// Only relationships with no source reference reach this branch, and only when
				// FINEST is enabled.
				logger.logp(Level.FINEST, CLASSNAME, "relationshipsAdded", "source reference is null");
			}
		} 
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, methodName);
	}

	/**
	 * Changed and removed relationships are ignored, so nothing here takes back the DomainServer
	 * property, image or management IP once set.
	 */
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
	 * accessedVia relationships. b) The target resource/relationship category :
	 * The OperatingSystems that have accessed a REST RemoteServiceAccessPoint.
	 * 
	 * @return relationship filter criteria
	 */
	private RelationshipListCriteria getRelationshipFilter() {
		final String methodName = "getRelationshipFilter";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}
		// Only accessedVia relationships are matched, and only when their source is an
		// OperatingSystem resource.
		RelationshipFilter relationshipFilter = new RelationshipFilter("accessedVia");
		ResourceFilter resourceFilter = new ResourceFilter("OperatingSystem");
		relationshipFilter.setSourceResourceFilter(resourceFilter);
		// Both conditions must hold: the access point's AccessType must be REST and its
		// AccessClass must equal the given class name.
		String queryString = "RemoteServiceAccessPoint.AccessType = \'REST\'" +
				" && RemoteServiceAccessPoint.AccessClass = \'com.ibm.usmi.kernel.distmgmt.rds.rdssap\'";
		// Despite its name, this filter is applied to the target side of the relationship.
		ResourceFilter sourceResourceFilter = new ResourceFilter("RemoteServiceAccessPoint", null, queryString);		
		relationshipFilter.setTargetResourceFilter(sourceResourceFilter);
		RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria();
		relationshipCriteria.addRelationshipFilter(relationshipFilter);
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
		return relationshipCriteria;
	}
	
	private void registerDSIPChangeListener() {
		HMSIPChangeListener.getInstance().register();
	}
	
	/**
	 * Returns true only when a FloatingIP property exists and setManagementIPAddress reports
	 * success; a missing resource, a missing property or a caching exception all give false.
	 */
	private boolean setManagementIP(SystemsManageableEndpoint mep) {
		final String methodName = "setManagementIP";
		boolean success = false;
		try {
			ResourceInstance ri = getResourceInstance(mep.getGUID());
			// A GUID with no cached OperatingSystem resource is treated the same as one without a
			// FloatingIP property.
			Property property = ri != null ? ri.getProperty("FloatingIP") : null;
			if(property == null) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, methodName, "floating IP not specified, no need to set");
				}
			} else {
				String floatingIP = property.getValue();
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, methodName, "setting management ip to : " + floatingIP);
				}
				// The property value is passed through as-is as the new management address.
				success = mep.setManagementIPAddress(floatingIP);
			}
		}catch(ResourceCachingException e) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "ResourceCachingException occured ", e);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName, success);
		}
		return success;
	}

	/**
	 * Update domain server image via mep
	 * @param mep
	 **/
	private boolean updateDomainSeverImage(SystemsManageableEndpoint mep) {
		final String methodName = "updateDomainSeverImage";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, methodName, "Updating domain server image");
		
		int dsImageSet = getDSImageSet();

		// One first attempt plus at most five retries, each after a 5000 ms sleep: if every
		// attempt fails, that is six calls and 25 seconds of waiting.
		boolean setImage = mep.changeOSImageSet(dsImageSet);
		int timeout = 0;
		/*
		 * Retry a few times if it fails to change OS image.
		 */
		while(setImage == false && timeout < 5){
			timeout++;
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "updateDomainSeverImage", "Failed to update domain server image, sleep for a while and retry");
			}
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				// Restoring the interrupt flag makes every later Thread.sleep in this loop throw
				// at once, so the remaining retries run back to back without waiting.
				Thread.currentThread().interrupt();
				logger.logp(Level.FINEST, CLASSNAME, "updateDomainSeverImage", "Sleeping thread interrupted");
			} finally {
				// Being in finally, the retry attempt runs whether the sleep finished or was
				// interrupted.
				setImage = mep.changeOSImageSet(dsImageSet);
			}
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName, "Update domain server image: " + setImage);
		}
		
		return setImage;
	}
	
	/**
	 * Uses the caching service obtained from USMSServiceTracker, not the
	 * BaseResourceCachingService used in register, and looks up an OperatingSystem resource by
	 * GUID.
	 */
	private ResourceInstance getResourceInstance(String guid) throws ResourceCachingException {
		ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
		ResourceListCriteria resLC = new ResourceListCriteria(guid, "OperatingSystem");
		ResourceInstance resources[] = null;
		resources = resourceCachingService.getResources(resLC);
		if(resources == null || resources.length == 0) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "getResourceInstnace", "resource is null");
			}
			return null;
		}
		// When several resources match, only the first is used.
		return resources[0];
	}
	
	/**
	 * @return OID of DomainServerImageSet
	 */
	private int getDSImageSet() {
		final String  methodName = "getDSImageSet";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASSNAME, methodName);	
		}
		// Stays 0 when either caught exception is thrown, and 0 is still passed to
		// changeOSImageSet by the caller.
		int oid = 0;
		try {
			if (ds_image_set == null){
				// The image set is found by the three image paths together with the native NLS
				// bundle name.
				ds_image_set = TWGImageSet.FindImageSet(DS_IMAGE_SET, NATIVE_NLS_BUNDLE_NAME);
                String rb = ds_image_set.getResourceBundle();
                // The bundle is set and saved only when the found image set has none; an image set
                // that already has a bundle is left unchanged.
                if(rb == null) {
                	ds_image_set.setResourceBundle(NATIVE_NLS_BUNDLE_NAME);
                	ds_image_set.save();
                }
			}
				
			// The persistent id of the image set is the value changeOSImageSet takes.
			oid = ds_image_set.PersistID();
		} catch (InvalidObjectIDException e) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "InvalidObjectIDException occured", e);
		} catch (TWGPersistentObjectSaveException e) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "InvalidObjectIDException occured", e);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
		return oid;
	}
}
