/*
 * Decides whether an element id is an operating system by looking for an OperatingSystem resource
 * instance with that id. It also finds the remote service access points linked to a resource
 * through the inherited caching service. isSupport needs that service field to be set first: when
 * it is null, the method logs a warning and answers false before any lookup. The access-point
 * lookup uses the same relationship and type names as the default provider and ignores its element
 * argument.
 */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/**
 * CIM client provider for operating system elements.
 *
 */
public class OSCimClientProvider extends AbstractCimClientProvider {
	
    private static final String CLASSNAME = OSCimClientProvider.class.getName();
	private static final Logger logger = Logger
	                                     .getLogger(OSCimClientProvider.class.getPackage().getName());

	public ResourceInstance[] getRsapResourceInstances(IManageableElement mep,
			ResourceReference resourceRef) throws ResourceCachingException {
		final String sourceMethod = "getRsapResourceInstances";
		if (logger.isLoggable(Level.FINER))
    		logger.entering(CLASSNAME, sourceMethod, resourceRef);
		// Same accessedvia relationship and RemoteServiceAccessPoint type as the default provider,
		// so both return the same access points for a given reference.
		ResourceInstance[] rsaps = rcs.getRelatedResources(resourceRef, "accessedvia", "RemoteServiceAccessPoint");
		if (logger.isLoggable(Level.FINER))
    		logger.exiting(CLASSNAME, sourceMethod, rsaps);
		return rsaps;
	}
    /**
     *  Checks whether an OperatingSystem instance exists for the given oid.
     */
	public boolean isSupport(long oid) {
		final String sourceMethod = "isSupport";
		if (logger.isLoggable(Level.FINER))
    		logger.entering(CLASSNAME, sourceMethod, "oid=" + oid);

		// Starts as false, so only a found instance turns the answer to true.
		boolean isOS = false;
		// Checked before the lookup so that a missing caching service gives false. This early
		// return skips the FINER exit record.
		if(rcs==null){
			if(logger.isLoggable(Level.WARNING))
	    		logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "ResourceCachingService is null, when performed on server {0}", oid);
			return false;
		}
		final String CIM_TYPE = "OperatingSystem";
		// A null result means no OperatingSystem instance exists for this id. For example, oid 42
		// with no such instance yields false and a FINE message.
		ResourceInstance instance = getResourceInstance(CIM_TYPE, oid);
		if (instance == null) {
			if (logger.isLoggable(Level.FINE))
	    		logger.logp(Level.FINE, CLASSNAME, sourceMethod, "fail to get " +  CIM_TYPE + " instance");
			isOS = false;
		} else {
			isOS = true;
		}
		
		if (logger.isLoggable(Level.FINER))
    		logger.exiting(CLASSNAME, sourceMethod, isOS);
		return isOS;
	}

}
