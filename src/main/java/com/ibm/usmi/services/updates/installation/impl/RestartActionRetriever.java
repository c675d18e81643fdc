/*
 * Asks the installation provider responsible for an update on a system which restarts that update
 * needs. It looks up the provider config through the installation service, creates a new install
 * or uninstall provider instance depending on the operation, and returns that instance's restart
 * list when it implements IRestartOverride. Null is returned when no provider is found, the
 * operation is neither value, the instance does not implement the override, or instance creation
 * throws CoreException.
 */
package com.ibm.usmi.services.updates.installation.impl;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRestart;
import com.ibm.usmi.services.updates.common.ProviderRestart;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.ibm.usmi.services.updates.installation.IRestartOverride;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;

/**
 * This class is the default implementation for 
 * getting restart actions from the provider.
 * 
 * @see IRestart
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class RestartActionRetriever
		implements IRestart {
	
	private static final String CLASS = RestartActionRetriever.class.getName();
	private static final Logger m_logger = Logger.getLogger(RestartActionRetriever.class.getPackage().getName());
	
	@Override
	public List<ProviderRestart> getRestartFromProvider(IManageableUpdate update, IManageableComponent system, String operation){
		final String METHOD = "getRestartFromProvider";
		
		// The service is fetched from the activator on each call; despite its name this is a local
		// variable.
		IInstallationService m_installationSvc = MgrUpdatesServerBundleActivator.getDefault().getInstallationService();

		IInstallationProviderConfig iConfig = m_installationSvc.getProvider(update, system);
		// With no provider for this update and system, the method logs at INFO and returns null,
		// so callers must treat null as no provider restarts.
		if (iConfig == null) {
			if(m_logger.isLoggable(Level.INFO))
				m_logger.logp(Level.INFO, CLASS, METHOD, "Provider not found for update ''{0}'' and system: {1}", new String[]{update.getUpdateId(), UpdateServicesUtilities.getDisplayName(system)});
			return null;
		} 
		
		try
		{
			Object potRestartOverride = null;
			// The operation must be non-null and match "install" or "uninstall" exactly, including
			// case; any other value leaves the instance null.
			if(operation.equals("install"))
				potRestartOverride = iConfig.getNewInstallProviderInstance();
			else if(operation.equals("uninstall"))
				potRestartOverride = iConfig.getNewUninstallProviderInstance();
			
			// instanceof is false for null, so this covers an unknown operation as well as a
			// provider that does not offer restart overrides.
			if (!(potRestartOverride instanceof IRestartOverride)) {
				return null;
			}
			
			if(m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD, "Attempting to retrieve restart action from provider: {0}", iConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE));
			
			IRestartOverride resOver = (IRestartOverride) potRestartOverride;
			// The provider's list is returned as is, so it may be null or empty.
			List<ProviderRestart> provResList =  resOver.getRestartsForUpdate(update, system);
			return provResList;
		}
		catch (CoreException e)
		{
			// A CoreException from creating the provider instance is logged at SEVERE with the
			// provider id, and null is returned.
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Error attempting to retreive restart form the provider: " + iConfig.getId(), e);
			return null;
		}
	}
}
