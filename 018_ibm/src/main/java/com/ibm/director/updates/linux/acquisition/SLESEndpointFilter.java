/*
 * Decides whether a managed endpoint qualifies for SLES update acquisition and distribution by
 * delegating to Utils.isSlesEndpoint and logging the outcome at FINE level. The two-argument
 * distribution variant ignores its pathname and reuses the one-argument check, so both interfaces
 * give the same answer for the same endpoint.
 */
package com.ibm.director.updates.linux.acquisition;

import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionEndpointFilter;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A Filter which passes just the SLES systems managed by the server
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SLESEndpointFilter implements IEndpointFilter, IDistributionEndpointFilter {

	/**
	 * Shared by all instances and named after the acquisition package rather than this class,
	 * while CLASS supplies the source class name passed to logp.
	 */
	private static Logger m_logger = Logger.getLogger("com.ibm.director.updates.linux.acquisition");
	final static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	final static String CLASS = SLESEndpointFilter.class.getName();

	/**
	 * accepts just the SLES systems
	 */
	public boolean accept(IManageableComponent endpoint) {

		final String METHOD = "accept";
		

		// The endpoint must be non-null, because its object ID is read for the log message in
		// either branch.
		boolean accepted = Utils.isSlesEndpoint(endpoint);
		if(accepted){
			m_logger.logp(Level.FINE, CLASS, METHOD, "Endpoint "+endpoint.getObjectID()+" is accepted for SLES acquisition filter");
		}else{
			m_logger.logp(Level.FINE, CLASS, METHOD, "Endpoint "+endpoint.getObjectID()+" is not accepted for SLES acquisition filter");
		}
		return accepted;


	}
	/**
	 * accepts just the SLES systems, regardless of the pathname
	 */
	public boolean accept(IManageableComponent endpoint, String pathname) {

		// Delegating keeps the SLES test and its logging in a single method.
		return this.accept(endpoint);
	}
}
