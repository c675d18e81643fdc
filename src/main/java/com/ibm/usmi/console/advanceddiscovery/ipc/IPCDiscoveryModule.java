/*
 * Describes the IPC discovery configuration module to the console through fixed values: one JSP
 * screen, the module and server module names, a display key and a backing bean name.
 */
package com.ibm.usmi.console.advanceddiscovery.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.IDiscoveryConsole;

/**
 * IPC Config module 
 */

@Copyright(value = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class IPCDiscoveryModule implements IDiscoveryConsole
{

	public String[] getScreenIds()
	{
		// Callers get null here, not an empty array.
		return null;
	}

	public String[] getScreenNames()
	{
		return new String[] 
		                  {"DiscoveryIPCConfigPage.jsp"};
	}

	public String getModuleName()
	{
		return "com.ibm.usmi.console.advanceddiscovery.ipc";
	}

	public String getServerModuleName()
	{
		return "IPC";
	}

	public String getDisplayName()
	{
		return "IPC_DisplayName";
	}

	public String getBackingBeanName()
	{
		return "DiscoveryIPCConfigPageBean";
	}
}
