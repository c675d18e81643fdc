/*
 * Identifies this discovery module to the console by fixed names from SmisDiscoveryUIConstants,
 * plus a display title looked up through DynamicPage.
 */
package com.ibm.usmi.console.advanceddiscovery.smis;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.IDiscoveryConsole;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SmisSlpDiscoveryModule implements IDiscoveryConsole
{

	
	public String getScreen(Locale l, String screenName)
	{
		return null;
	}

	public String[] getScreenNames()
	{
		return null;
	}

	public String[] getScreenIds()
	{
		// The single id is the same text as SMIS_MODULE_NAME but is written as a literal, so any
		// change to that constant must be repeated here.
		String result[] = new String [1];
		result[0] = "com.ibm.usmi.console.advanceddiscovery.smis";
		return result;
	}

	public String[] getScreenTitle(Locale l, String screenName)
	{
		return null;
	}

	public String getSettings(String screenName)
	{
		return "this is an SMIS discovery test";
	}

	public String getStringForKey(String key, Locale locale)
	{
		return null;
	}

	public String[] getSupportedDiscoveryModules()
	{
		return null;
	}

	public String[] getTabTitles(Locale L)
	{
		return null;
	}

	public String getModuleName()
	{
		// unique identifier for this module
		return SmisDiscoveryUIConstants.SMIS_MODULE_NAME;
	}

	public String getServerModuleName()
	{
		// return name of server side discovery module  
		return SmisDiscoveryUIConstants.SMIS_SERVER_MODULE_NAME;
	}

	public String getDisplayName()
	{
		// The title comes from the key smisConsoleTitle through DynamicPage's static getString.
		return getString("smisConsoleTitle");
	}

	public String getBackingBeanName()
	{
		// Holds DynamicPage, which matches the page class that IDefineImplementor supplies.
		return SmisDiscoveryUIConstants.SMIS_BACKING_BEAN_NAME;
	}

	private String getString(String key) {
		return DynamicPage.getString(key);
	}

}
