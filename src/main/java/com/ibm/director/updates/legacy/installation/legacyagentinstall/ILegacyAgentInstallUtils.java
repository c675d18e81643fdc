package com.ibm.director.updates.legacy.installation.legacyagentinstall;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

/**
 * Implementations may return false or throw LegacyAgentInstallException when data is missing;
 * DefaultLegacyAgentInstallUtils throws only when the software installations cannot be read.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ILegacyAgentInstallUtils 
{
	// Checks whether the endpoint is a non-Windows system with agent version 5.20.1 installed
	public boolean isNonWindowsSystem5201(IManageableComponent endpoint) throws LegacyAgentInstallException;
	
	// A generic method that can check any software installation version
	public boolean matchAgentVersionInstalled(IManageableComponent endpoint, String version) throws LegacyAgentInstallException;
	
	// A generic method, which checks if the given property is available or not on the ResourceInstance
	public boolean checkForProperty(ResourceInstance mep, String property);
	    
}
