/*
 * Registers one navigator collection and builds it on request. getCollectionIds advertises only
 * "DISC_HISTORY", and getCollection accepts only that id with at least one parameter. The first
 * parameter is parsed as a long and wrapped in a new DiscoveryHistoryCollection. Any other id, or
 * an empty parameter array, raises NavException carrying the requested id.
 */
package com.ibm.usmi.console.advanceddiscovery.history;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This defines the discovery history collection
 * 
 */

@Copyright(value = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DiscoveryHistoryNavModelExtension extends NavModelExtensionAdapter
{

	private static final String CLASSNAME = 
	       DiscoveryHistoryNavModelExtension.class.getSimpleName();

	public static Logger logger = 
		   Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");

	public static final String DISCOVERY_HISTORY_ALIAS = "discoveryHistoryCollection";
	public static final String DISCOVERY_HISTORY_COLLECTION_ID = "DISC_HISTORY";

	public static final String MODEL_ID = "USMI";

	public DiscoveryHistoryNavModelExtension()
	{
		// Constructor tracing happens only at FINEST, and CLASSNAME is passed as both the source
		// class and the method name.
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASSNAME, CLASSNAME);
		}
	}

	public String[] getCollectionIds() {
		return new String[] {DISCOVERY_HISTORY_COLLECTION_ID};
	}

	public INavCollection getCollection(String collectionId, String[] parms) 
	                                                        throws NavException
	{
		if (logger.isLoggable(Level.FINER))
		{
			logger.log(Level.FINER,
				                  "getCollection for collectionId: " + collectionId);
		}

		// A null collectionId or parms throws NullPointerException here rather than NavException,
		// and extra parameters beyond the first are ignored.
		if (collectionId.equals(DISCOVERY_HISTORY_COLLECTION_ID) && parms.length > 0)
		{
			if (logger.isLoggable(Level.FINER))
			{
				logger.log(Level.FINER, 
                           " parm[0]: " + parms[0]);
			}
			
			// Note: This is a string version of a long.
			return new DiscoveryHistoryCollection(Long.valueOf(parms[0]));
		} else {
			// The exception message is just the requested id, which may be a valid id that arrived
			// with no parameters.
			throw new NavException(collectionId);
	   }
	}

}
