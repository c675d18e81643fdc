/*
 * Static front that forwards each of its three calls to one DefaultLegacyAgentInstallUtils
 * instance, created once when the class is initialized and shared by all callers.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
@Deprecated
public class LegacyAgentInstallUtils {
	/**
	 * Typed to the interface, so swapping the implementation only touches the static initializer
	 * below.
	 */
	private static final ILegacyAgentInstallUtils m_legacyAgentInstallUtils;
	
	static {
		m_legacyAgentInstallUtils = new DefaultLegacyAgentInstallUtils();
	}
	
	/**
	 * A LegacyAgentInstallException thrown here is turned by LegacyAgentInstall.install into an
	 * INSTALL_ERROR failure.
	 */
	public static boolean isNonWindowsSystem5201(IManageableComponent endpoint) throws LegacyAgentInstallException {
		return m_legacyAgentInstallUtils.isNonWindowsSystem5201(endpoint);
	}
	
	public static boolean matchAgentVersionInstalled(IManageableComponent endpoint, String Version) throws LegacyAgentInstallException {
		return m_legacyAgentInstallUtils.matchAgentVersionInstalled(endpoint, Version);
	}
	
	public static boolean checkForProperty(ResourceInstance mep, String property) {
		return m_legacyAgentInstallUtils.checkForProperty(mep, property);
	}
}
