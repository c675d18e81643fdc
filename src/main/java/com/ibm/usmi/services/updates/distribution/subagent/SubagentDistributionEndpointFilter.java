package com.ibm.usmi.services.updates.distribution.subagent;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionEndpointFilter;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * <code>SubagentDistributionEndpointFilter</code> checks to see if 
 * a <code>IManageableComponent</code> is a rich agent (OS agent). If
 * it is then it gets accepted when IEndpointUtilities checks to see
 * if the filter should add this system/group.
 * 
 */ 
@Copyright("""


Licensed Materials - Property of Examplesoft

(C) Copyright Examplesoft Inc. 2007, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Examplesoft Inc.


""")
public class SubagentDistributionEndpointFilter implements IDistributionEndpointFilter {

	/**
	 * Each filter instance builds its own DefaultEndpointUtilities, and nothing shown replaces it.
	 */
	private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

	/**
	 * @see com.ibm.usmi.services.updates.distribution.extensions.IDistributionEndpointFilter#accept(com.ibm.usmi.services.manageablecomponent.IManageableComponent,
	 *      java.lang.String)
	 */
	@Override
	public boolean accept(IManageableComponent endpoint, String pathname) {
		 try {
			// Acceptance depends only on whether the endpoint is a rich agent; the pathname is not
			// used.
			return m_endpointUtilities.isRichAgent(endpoint);
		} catch (ResourceCachingException e) {
			Logger.getLogger(getClass().getPackage().getName()).logp(Level.SEVERE, getClass().getName(),
			        "accept", "An exception occurred attempting to determine if " + "this endpoint is a rich agent: ", e);
		}
		// Reached only after a ResourceCachingException, which rejects the endpoint after logging
		// it at SEVERE. Other exceptions propagate.
		return false;
	}

}
