/*
 * Answers whether an object ID names a cached StoragePlatform resource and, for such a resource,
 * finds the remote service access points used to reach it. isSupport only checks that the
 * inherited caching service rcs is set and that getResourceInstance returns an instance for type
 * StoragePlatform and the oid. getRsapResourceInstances follows the first HardwareControlPoint
 * that controls the given reference to the RemoteServiceAccessPoint resources it is accessedvia.
 */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility for StoragePlatform resources.
 */
@Copyright("\n\n" + 
		"Licensed Materials - Property of IBM\n\n" + 
		"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
                "disclosure restricted by GSA ADP Schedule Contract with\n" + 
                "IBM Corp.\n\n\n")
public class StoragePlatformCimClientProvider extends
		AbstractCimClientProvider {

	
	private static final String CLASSNAME = StoragePlatformCimClientProvider.class.getName();
	private static final Logger logger = Logger
			.getLogger(StoragePlatformCimClientProvider.class.getPackage().getName());

	/**
	 * Support rests only on the instance existing; none of its properties are examined, so any
	 * StoragePlatform found for the oid gives true.
	 */
	@Override
	public boolean isSupport(final long oid) {
		final String sourceMethod = "isSupport";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, "oid="+oid);
		boolean isStorage = false;
		// Without the caching service no lookup can be made, so the answer is false instead of an
		// exception.
		if (rcs == null) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"ResourceCachingService is null, when performed on server {0}",
						oid);
			return false;
		}
		
		ResourceInstance instance = getResourceInstance("StoragePlatform", oid);
		if (instance == null) {
			if (logger.isLoggable(Level.FINE))
				logger.logp(Level.FINE, CLASSNAME, sourceMethod,
						"fail to get Storage instance");
			isStorage = false;
		}else {
			isStorage = true;
		}
		
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, isStorage);
		return isStorage;
	}

	/**
	 * Returns null, not an empty array, when nothing controls resourceRef; mep appears only in the
	 * warning text and may be null there.
	 */
	@Override
	public ResourceInstance[] getRsapResourceInstances(final IManageableElement mep,
			final ResourceReference resourceRef) throws ResourceCachingException {
		final String sourceMethod = "getRsapResourceInstances";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod, new Object[] {mep, resourceRef});
		// Only element 0 of this array is used below, so when several controllers exist the rest
		// are ignored, and which one comes first depends on the order the caching service returns.
		ResourceReference[] mcArray = rcs.getRelatedReferences(resourceRef, "controls", "HardwareControlPoint");
		if(mcArray == null || mcArray.length == 0 ) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"Found no Managment Controllers, moid=" + (mep == null ? null : mep.getObjectID())
								+ ", resourceRef="
								+ resourceRef);
			return null;
		}
		
		//get the RSAPs of the first management controller
		ResourceInstance rsaps[] = rcs.getRelatedResources(
				mcArray[0], "accessedvia", "RemoteServiceAccessPoint");
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod, rsaps);
		return rsaps;
	}
	

}
