package com.ibm.director.updates.legacy.installation.legacyagentinstall;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.IUninstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;

/**
 * For the moment this does nothing. But if someday it's desired to be able to uninstall an update using LegacyAgentInstall extension, 
 * then the uninstall method needs to be replaced with an actual implementation to uninstall.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class LegacyAgentUninstall implements IUninstallProvider
{

	/**
	 * Empty: no restart is performed or reported and no status is set.
	 */
	@Override
	public void restartResource( IRestartRequest reqRequest,
			IInstallationProviderStatus status,
			InstallationProviderConfig providerConfig )
			throws UpdateServiceException
	{
	}

	/**
	 * Empty: returns without touching the request or status, so an uninstall through this provider
	 * reports nothing and throws nothing.
	 */
	@Override
	public void uninstall( IInstallationProviderRequestInspector request,
			IInstallationProviderStatus status,
			InstallationProviderConfig providerConfig )
			throws UpdateServiceException
	{
	}
}
