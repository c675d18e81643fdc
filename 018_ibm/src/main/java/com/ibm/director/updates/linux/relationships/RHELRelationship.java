/*
 * Decides whether one managed endpoint is a RHEL system and loads that endpoint's
 * installed-software inventory. The constructor stores the endpoint, and both methods read it.
 * endpointFilter asks Utils whether the endpoint is RHEL and logs the outcome.
 * fetchEndpointInventory asks Utils for the endpoint's software installations and keeps them in
 * the inventory field.
 */
package com.ibm.director.updates.linux.relationships;

import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RHELRelationship {
	
	// Standard Java Logger : standard resource bundle support
	private static final Logger logger = Logger.getLogger("com.ibm.director.updates.linux.relationships");
	/**
	 * Passed as the source class name to every logp call.
	 */
	private static final String CLASS = RHELRelationship.class.getName();
	
	private IManageableComponent endpoint = null;
	
	private long m_timeSpentFiles = 0L;
	private long m_timeSpentQuery = 0L;
	
	/**
	 * Null until fetchEndpointInventory succeeds; a failed fetch leaves it unchanged.
	 */
	private ResourceInstance[] inventory = null;

	/**
	 * Constructor
	 * @param endpoint
	 */
	public RHELRelationship( IManageableComponent endpoint ){
		this.endpoint = endpoint;
	}

	public boolean endpointFilter() {
		
		final String METHOD = "endpointFilter";
		// The endpoint must be non-null, since both log branches call getObjectID on it.
		boolean accepted = Utils.isRhelEndpoint( endpoint);
		
		if( accepted )
		    logger.logp( Level.FINE, CLASS, METHOD, "Endpoint " + endpoint.getObjectID() + " is accepted for RHEL Compliance filter" );
		else
			logger.logp( Level.FINE, CLASS, METHOD, "Endpoint " + endpoint.getObjectID() + " is not accepted for RHEL Compliance filter" );

		return accepted;
	}

	public void fetchEndpointInventory() {
		
		final String METHOD = "fetchEndpointInventory";

		if( logger.isLoggable( Level.FINEST ) ){
		    logger.entering( CLASS, "fetchEndpointInventory" );
		}
		
		// Computed before the fetch only for use in the failure message.
		String endpointName = Utils.getEndpointName( endpoint );
		
		try {
		    // Arguments name the ComputerSystem keyed by this endpoint's GUID, the installedOn
		    // relationship and SoftwareInstallation; the result replaces inventory.
		    inventory = Utils.fetchEndpointInventory( "ComputerSystem", "GUID", endpoint.getGUID(), "installedOn", "SoftwareInstallation" );
		} 
		catch( ResourceCachingException e ) {
		    // The exception is swallowed, so callers only see that inventory was not updated.
		    logger.logp( Level.SEVERE, CLASS, METHOD, "Unable to fetch inventory of system {0}: {1}", new Object[] { endpointName, e.getMessage() } );
		}
        if( logger.isLoggable( Level.FINEST ) ){
		    logger.exiting( CLASS, "fetchEndpointInventory" );
        }
	}
}
