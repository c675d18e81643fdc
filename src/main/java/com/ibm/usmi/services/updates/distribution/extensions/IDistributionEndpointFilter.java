package com.ibm.usmi.services.updates.distribution.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

/**
 * Filter deciding which endpoints a distribution provider supports.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IDistributionEndpointFilter
{
	/** Copyright. */
	public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	
	/**
	 * Indicates if the given endpoint matches the filter's 
	 * criteria.
	 * 
	 * @param endpoint The endpoint to inspect. Cannot be <code>null</code>.
	 * @param location A hierarchical representation of the location 
	 *                 that will be distributed to. Cannot be <code>null</code>.
	 * 
	 * @return <code>true</code> if the endpoint matches
	 *         filter's criteria; <code>false</code> if it does not.
	 */
	public boolean accept(IManageableComponent endpoint, String location);
}
