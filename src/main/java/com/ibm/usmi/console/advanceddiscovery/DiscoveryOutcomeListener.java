/*
 * Implements the discovery status callbacks by only tracing method entry at FINEST for progress
 * updates and completion. The identifier, percentage and result arguments are ignored, and no
 * state is kept between calls.
 */
package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class DiscoveryOutcomeListener implements IDiscoveryStatusListener
{
	static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
	/**
	 * This per-instance class name is the source class passed to logger.entering.
	 */
	String CLASSNAME = DiscoveryOutcomeListener.class.getName();

	public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent)
	{
		String METHOD_NAME = "discoveryProgressUpdate";
		if(logger.isLoggable(Level.FINEST))
			logger.entering(CLASSNAME, METHOD_NAME);
	}


	public void discoveryComplete(String discoveryIdentifier, int result)
	{
		String METHOD_NAME = "discoveryComplete";
		if(logger.isLoggable(Level.FINEST))
			logger.entering(CLASSNAME, METHOD_NAME);

		
	}

}
