/*
 * Supplies one shared provider that accepts any element id and finds the remote service access
 * points for a resource through the inherited caching service. Callers reach it through
 * getInstance, which creates it on the first call under a static lock and hands back the same
 * object afterwards. The access-point lookup follows the accessedvia relationship from the given
 * reference.
 */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/**
 * Default CIM client provider, which supports every managed element.
 *
 */
public class DefaultCimClientProvider extends AbstractCimClientProvider {
	
    private static final String CLASSNAME = DefaultCimClientProvider.class.getName();
	
	private static final Logger logger = Logger
	                                     .getLogger(DefaultCimClientProvider.class.getPackage().getName());
	/**
	 * Monitor that makes the null check and creation in getInstance one step, so two concurrent
	 * first calls cannot build two providers.
	 */
	private static Object lock = new Object();
	private static DefaultCimClientProvider DEFAULT_PROVIDER = null;
	/**
	 * Protected so subclasses can extend the provider, while other callers go through getInstance.
	 */
	protected DefaultCimClientProvider () {
		
	}
	/**
	 * This function is to create or get an instance of DefaultCimClientProvider
	 */
	public static DefaultCimClientProvider getInstance() {
		synchronized (lock) {
			if (DEFAULT_PROVIDER == null) {
				DEFAULT_PROVIDER = new DefaultCimClientProvider();
			}
		}
		return DEFAULT_PROVIDER;
	}

    /**
     * Answers true for every oid, including zero or negative values, without looking anything up,
     * so this provider accepts any element.
     */
    public boolean isSupport(long oid) {
    	String sourceMethod = "isSupport";
		logger.entering(CLASSNAME, sourceMethod);	 
	    logger.exiting(CLASSNAME, sourceMethod, true );
		return true;
	}
	
	public ResourceInstance[] getRsapResourceInstances(IManageableElement mep,
			ResourceReference resourceRef) throws ResourceCachingException {
		final String sourceMethod = "getRsapResourceInstances";
		// The level check skips building the entry log record when FINER logging is off.
		if (logger.isLoggable(Level.FINER))
    		logger.entering(CLASSNAME, sourceMethod, resourceRef);
		// Asks the inherited caching service for RemoteServiceAccessPoint resources linked to
		// resourceRef by accessedvia, and returns them as given; mep is not used.
		ResourceInstance[] rsaps = rcs.getRelatedResources(resourceRef, "accessedvia", "RemoteServiceAccessPoint");
		if (logger.isLoggable(Level.FINER))
    		logger.exiting(CLASSNAME, sourceMethod, rsaps);
		return rsaps;
	}

}
