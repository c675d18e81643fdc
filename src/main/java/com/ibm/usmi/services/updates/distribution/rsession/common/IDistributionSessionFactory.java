package com.ibm.usmi.services.updates.distribution.rsession.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

/**
 * Each session returned is closed through IDistributionSession.endSession. LocalSessionFactory
 * ignores both endpoint and user and returns a new LocalDistributionSession on every call.
 */
@Copyright(
		"\n\n" +
		"Licensed Materials - Property of Example Holdings\n\n" +
		"(C) Copyright Example Holdings 2007, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Holdings.\n\n\n")

/*
 * Programmatic interface factory for opening distribution sessions to an endpoint.
 */
public interface IDistributionSessionFactory {
	
	/**
	 * Get a distribution session for a given fully configured endpoint and user.
	 * @param endpoint the endpoint target used to establish a distribution session.
	 * @param user Indicates the user whose credentials are used for the session.
	 * @return IDistributionSession that is connected to a system.
	 * @throws UpdateServiceException indicates some problem creating the session.
	 */
	public IDistributionSession getSession(IManageableComponent endpoint, final String user) throws UpdateServiceException;
	
	
	
}
