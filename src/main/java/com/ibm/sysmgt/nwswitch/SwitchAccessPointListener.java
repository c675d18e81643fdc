/*
 * Tells the service access point registry listener superclass which extension to follow for
 * switches, through two overrides returning namespace "com.ibm.sysmgt.nwswitch" and ID
 * "switchaccesspoint". Its logger is the switch plugin's shared logger.
 */
package com.ibm.sysmgt.nwswitch;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRegistryListener;

import java.util.logging.Logger;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SwitchAccessPointListener extends ServiceAccessPointRegistryListener
{    	
	private static Logger logger = SwitchManageableEndpointPlugin.getLogger();
	private static String MEP_ID = "com.ibm.sysmgt.nwswitch";
	private static String SAP_DESCRIPTION = "switchaccesspoint";
	
	@Override
	public String getExtensionNamespace()
	{
		return MEP_ID;
	}

	@Override
	public String getExtensionID()
	{
		return SAP_DESCRIPTION;
	}
	
	public Logger getLogger()
	{
		return logger;
	}
}
