package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointQuery;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to trigger a query for the given IManageableEndpoint.  Subclasses supply the actual
 * query through performQuery.
 */
public abstract class DefaultManageableEndpointQuery implements IManageableEndpointQuery
{
	/**
	 * Notice text only; nothing in this class reads it.
	 */
	final static public String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Co.\n\n" +
		"(C) Copyright Example Co. 2008, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Co.\n\n\n";
	
	private static final Logger logger =
		Logger.getLogger("com.ibm.usmi.kernel.manageableendpoint");
	private static final String CLASSNAME = DefaultManageableEndpointQuery.class.getSimpleName();
	
	/**
	 * Subclasses define here how the data for the query is gathered.
	 */
	abstract public void performQuery(long objid, IExtendedDiscoveryStatusListener listener);
	
	/**
	 * Final so that subclasses cannot override it; the query itself is delegated to performQuery.
	 * 
	 * @param oid - object identifier of the IManageableEndpoint to be updated after querying the managed system
	 */
	@Override
	public final void mepQuery(long oid, IExtendedDiscoveryStatusListener listener)
	{
		// The level check skips building the trace record when FINEST is off.
		if (logger.isLoggable(Level.FINEST))
		{
			logger.logp(Level.FINEST, CLASSNAME, "mepQuery", "Entering");
		}
		// The query runs on the caller's thread, so if performQuery throws, the exception reaches
		// the caller and the "Exiting" record is never written.
		performQuery(oid, listener);
		if (logger.isLoggable(Level.FINEST))
		{
			logger.logp(Level.FINEST, CLASSNAME, "mepQuery", "Exiting");
		}
	}
}
