/*
 * Describes the Windows DCOM discovery module to the advanced discovery console through the
 * IDiscoveryConsole methods. Each method returns a fixed value: one JSP page, the console and
 * server module names, a display name string and the backing bean name.
 */
package com.ibm.usmi.console.advanceddiscovery.windows;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.IDiscoveryConsole;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class WindowsDiscoveryModule implements IDiscoveryConsole {

	public String[] getScreenNames() {

		String [] screens = new String[1];
		
		screens[0]="DiscoveryDCOMConfigPage.jsp";
		
		return screens;
	}
	
	public String getModuleName() {
		 
		return "com.ibm.usmi.console.advanceddiscovery.windows";
	}
	public String getServerModuleName(){
		return "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol";
	}
	public String getDisplayName() {
		  
		return "DCOM_DisplayName";
	}
	public String getBackingBeanName() {
		return "DiscoveryDCOMConfigPageBean";
	}
	public String[] getScreenIds() {
		
		 
		// Returns null rather than an empty array, so any caller needs a null check before
		// iterating the result.
		return null;
	}

}
