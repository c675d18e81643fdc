package com.ibm.usmi.services.updates.installation;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ICheckpointedActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.ProviderList;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationRequestInspector;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

@SuppressWarnings("nls")
@Copyright(
"\n\nLicensed Materials - Property of Example Systems Inc.\n\n(C) Copyright Example Systems Inc. 2006, 2014 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems Inc.\n\n\n")

/**
 * Update service API
 * 
 */
public interface IInstallationService
{
	/**
	 * Retrieves a new instance of IInstallationRequest.
	 * 
	 * @return IInstallationRequest
	 */
	public IInstallationRequest getNewInstallRequest();

	/**
	 * Retrieves a new instance of IUninstallationRequest.
	 * 
	 * @return IUninstallationRequest
	 */
	public IUninstallationRequest getNewUninstallRequest();

	/**
	 * Obtains a list of updates required in addition to the requested updates that must be present on a target before
	 * the updates in the list can be installed. Exception handling is on the onus of the caller.
	 * 
	 * @param updates
	 *            updates requested for installation
	 * @param target
	 *            on which the update must be installed
	 * @return a list of updates
	 * @throws UpdateServiceException
	 */
	public List<IManageableUpdate> getInstallRequisites(List<IManageableUpdate> updates, IManageableComponent target)
			throws UpdateServiceException;

	/**
	 * Obtains a list of updates required in addition to the requested updates that must be present on a target after
	 * the updates in the list are uninstalled. Exception handling is on the onus of the caller.
	 * 
	 * @param updates
	 *            updates requested for uninstallation
	 * @param target
	 *            from which the update will be uninstalled
	 * @return a list of updates to be uninstalled
	 * @throws UpdateServiceException
	 */
	public List<IManageableUpdate> getUninstallRequisites(List<IManageableUpdate> updates, IManageableComponent target)
			throws UpdateServiceException;

	/**
	 * Installs a given set of updates to a target.
	 * 
	 * @param request
	 * @throws UpdateServiceException
	 */
	public void install(IInstallationRequest request) throws UpdateServiceException;

	/**
	 * Uninstalls a given set of updates from a target.
	 * 
	 * @param request
	 * @throws UpdateServiceException
	 */
	public void uninstall(IUninstallationRequest request) throws UpdateServiceException;

	/**
	 * Returns the list of available providers.
	 * 
	 * @return The list of available providers. Can be an empty list.
	 */
	public List<IInstallationProviderConfig> getProviders();

	/**
	 * Returns the update provider configuration for the supplied update that can install the given update on the
	 * supplied target.
	 * 
	 * @param update
	 *            to check provider support for
	 * @param target
	 * @return a provider that supports the given update
	 */
	public IInstallationProviderConfig getProvider(IManageableUpdate update, IManageableComponent target);

	/**
	 * Cancels an installation request.
	 * 
	 * @param request
	 * @throws UpdateServiceException
	 */
	public void cancel(IInstallationRequest request) throws UpdateServiceException;

	/**
	 * Cancels an uninstallation request.
	 * 
	 * @param request
	 * @throws UpdateServiceException
	 */
	public void cancel(IUninstallationRequest request) throws UpdateServiceException;

	/**
	 * Provides manual installation instructions for installing the supplied updates on the supplied target.
	 * 
	 * @param updates
	 * @param target
	 * @return the install instructions for each update
	 * @throws UpdateServiceException
	 */
	public Map<IManageableUpdate, IUpdateFileContent> getManualInstallInstructions(List<IManageableUpdate> updates,
			IManageableComponent target) throws UpdateServiceException;

	/**
	 * Provides per-update uninstallation instruction info when uninstall to be performed outside of the service or for
	 * informational purpose
	 * 
	 * @param update
	 *            the update to provide uninstall manual instructions on
	 * @param target
	 *            the target to uninstall the update from
	 * @param locale
	 *            locale to provide localized info
	 * @return the uninstall instructions
	 */
	public String getManualUninstallInstructions(IManageableUpdate update, IManageableComponent target, Locale locale);

	/**
	 * Gets a list of inventory targets for use in the installation UI.
	 * 
	 * @param request
	 * @param topTarget
	 * @return inventory target list.
	 */
	public List<IManageableElement> getInventoryTargets(IInstallationRequest request, IManageableElement topTarget);

	/**
	 * Process an install request through any post-processing required on the target.
	 * 
	 * @param request
	 */
	public void performPostProcessingForInstall(IInstallationRequest request);

	/**
	 * Process an uninstall request through any post-processing required on the target.
	 * 
	 * @param request
	 */
	public void performPostProcessingForUninstall(IUninstallationRequest request);

	/**
	 * Process an install request through any final post-processing for all updates that have been installed on the
	 * target.
	 * 
	 * @param request
	 * @param updates
	 *            applied to the target
	 */
	public void performPostProcessingForAllUpdates(IInstallationRequest request, List<IManageableUpdate> updates);

	/**
	 * After all installations have completed, perform the post install actions
	 * 
	 * @param pContext
	 * @param inspector
	 * @param pCliContext
	 * @throws CoreException
	 * @throws UpdateServiceException
	 */
	public void performPostInstallationActions(ICheckpointedActivationContext pContext,
			IInstallationRequestInspector inspector, CLIContext pCliContext) throws CoreException, UpdateServiceException;

	/**
	 * Instantiate the pre install process
	 * 
	 * @param pContext
	 * @param pTargets
	 * @param pCliContext
	 * @throws CoreException
	 * @throws UpdateServiceException
	 */
	public void performPreInstallationActions(ICheckpointedActivationContext pContext,
			List<IManageableComponent> pTargets, CLIContext pCliContext) throws CoreException, UpdateServiceException;

	/**
	 * Apply custom endpoint filtering for parallel process
	 * 
	 * @param pFilter
	 * @param pContext
	 * @throws UpdateServiceException
	 */
	public HashMap<String, List<String>> preInstallEndpointFilter(HashMap<String, List<String>> pFilter,
			ICheckpointedActivationContext pContext) throws UpdateServiceException;
	
	/**
	 * Returns the providers for the given target.
	 * 
	 * @param target
	 * @return provider list
	 */
    public ProviderList getProviderList(IManageableComponent target);
}
