/*
 * Supplies sessions that work on the local file system, building a new LocalDistributionSession on
 * each call regardless of the endpoint or user given.
 */
package com.ibm.usmi.services.updates.distribution.rsession.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of Example Holdings\n\n" +
		"(C) Copyright Example Holdings 2008, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Holdings.\n\n\n")

/**
 * Represents a concrete factory which always returns a local distribution session.
 */
public class LocalSessionFactory implements IDistributionSessionFactory {

	/**
	 * The endpoint and user are never read, so any values, including null, yield the same kind of
	 * session.
	 */
	@Override
	public IDistributionSession getSession(IManageableComponent endpoint, String user) 
	throws UpdateServiceException {
		// Nothing is cached, so each call returns a separate session.
		return new LocalDistributionSession();
	}

}
