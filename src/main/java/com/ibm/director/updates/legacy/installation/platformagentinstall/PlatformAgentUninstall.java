/*
 * Provides an uninstall provider whose two entry points, restart and uninstall, take a request, a
 * status object and the provider config and return at once, without reading any of them, writing
 * status or throwing.
 */
package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.IUninstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PlatformAgentUninstall implements IUninstallProvider {

	@Override
	public void restartResource(IRestartRequest reqRequest, IInstallationProviderStatus status,
			InstallationProviderConfig providerConfig) throws UpdateServiceException {
	}

	/**
	 * Declares UpdateServiceException to match the interface, but the empty body never throws it,
	 * and the same holds for restartResource above.
	 */
	@Override
	public void uninstall(IInstallationProviderRequestInspector request, IInstallationProviderStatus status,
			InstallationProviderConfig providerConfig) throws UpdateServiceException {
	}

}
