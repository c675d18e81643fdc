package com.ibm.usmi.systems.accesspoint.cim;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;

/**
 * Plugin class for cim access point.
 * 
 */
@Copyright("\n\n" + "Licensed Materials - Property of Acme Systems\n\n"
				+ "(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Acme Systems.\n\n\n")
public class CIMAccessPointPlugin {

	/** Public constructor for CIMAccessPointPlugin */
	public CIMAccessPointPlugin() {
		// Instances hold no state; all access goes through the static getter.
		super();
	}

	/**
	 * Get the USMI client service obtained from the service registry.
	 * 
	 * @return the USMI client service
	 */
	public static IUsmiCimClientFactory getClientService() {
		// Looked up from the tracker on every call rather than cached.
		return USMSServiceTracker.getInstance()
				.getUsmiCimClientFactoryService();
	}
}
