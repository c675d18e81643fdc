package com.ibm.usmi.services.updates.installation;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRequestStatus;

import java.util.List;

/**
 * Status for one request. Each per-update entry is an IInstallationUpdateStatus, which holds one
 * update and one target, so getPairStatus finds an entry by its update. Each list getter has an
 * overload that takes a provider configuration and keeps only the entries for that provider; the
 * overload without a provider covers the whole request. Install and uninstall results have
 * separate success and failure getters, so code reading an uninstall request must call the
 * uninstall variants. Getter names such as getFailedIInstallationUpdateStatusList must be used
 * exactly as spelled. getUpdateStatusList takes several status codes at once and returns an empty
 * list, not null, when no entry matches. Listeners are registered with an int threshold that
 * decides which events they receive. Log output is attached through either a task context or a CLI
 * context, each with its own register method.
 */
@SuppressWarnings("nls")
@Copyright(
"\n\nLicensed Materials - Property of Example Systems Inc.\n\n(C) Copyright Example Systems Inc. 2006, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems Inc.\n\n\n")
/**
 * Provide services to retrieve status for the install request
 */
public interface IInstallationRequestStatus extends IRequestStatus
{

	/**
	 * Returns status information for specified update.
	 * 
	 * @param update
	 * @return status information for the update argument specified.
	 */
	public IInstallationUpdateStatus getPairStatus(IManageableUpdate update);

	/**
	 * Returns status about the current update.
	 * 
	 * @return current update being processed.
	 */
	public IInstallationUpdateStatus getCurrentPairStatus();

	/**
	 * Registers a context used for displaying logs
	 * 
	 * @param context
	 */
	public void registerTaskContext(IActivationContext context);

	/**
	 * Registers a context used for displaying logs
	 * 
	 * @param context
	 */
	public void registerCliContext(CLIContext context);

	/**
	 * Register a listener for status events.
	 * 
	 * @param statusListener
	 *            - instance of a status listener.
	 * @param threshold
	 *            - event threshold.
	 */
	public void registerStatusListener(IInstallationStatusListener statusListener, int threshold);

	/**
	 * Returns status information for all update successfully installed during a request.
	 * 
	 * @return list of successfully processed updates.
	 */
	public List<IInstallationUpdateStatus> getSuccessfulUpdateStatuses();

	/**
	 * Returns status information for all update successfully installed during a request.
	 * 
	 * @param provider
	 *            the IInstallationProviderConfig to which we will filter.
	 * @return list of successfully processed updates.
	 */
	public List<IInstallationUpdateStatus> getSuccessfulUpdateStatuses(IInstallationProviderConfig provider);

	/**
	 * Returns status information for all update that failed installation during a request
	 * 
	 * @return list of failed updates.
	 */
	public List<IInstallationUpdateStatus> getFailedIInstallationUpdateStatusList();

	/**
	 * Returns status information for all update that failed installation during a request
	 * 
	 * @param provider
	 *            the IInstallationProviderConfig to which we will filter.
	 * @return list of failed updates.
	 */
	public List<IInstallationUpdateStatus> getFailedIInstallationUpdateStatusList(
			IInstallationProviderConfig provider);

	/**
	 * Returns status information for all update successfully uninstalled during a request.
	 * 
	 * @return list of successfully processed updates.
	 */
	public List<IInstallationUpdateStatus> getSuccessfulUninstallUpdateStatuses();

	/**
	 * Returns status information for all update successfully uninstalled during a request.
	 * 
	 * @param provider
	 *            the IInstallationProviderConfig to which we will filter.
	 * @return list of successfully processed updates.
	 */
	public List<IInstallationUpdateStatus> getSuccessfulUninstallUpdateStatuses(
			IInstallationProviderConfig provider);

	/**
	 * Returns status information for all update that failed uninstallation during a request
	 * 
	 * @return list of failed updates.
	 */
	public List<IInstallationUpdateStatus> getFailedUninstallUpdateStatusList();

	/**
	 * Returns status information for all update that failed uninstallation during a request
	 * 
	 * @param provider
	 *            the IInstallationProviderConfig to which we will filter.
	 * @return list of failed updates.
	 */
	public List<IInstallationUpdateStatus> getFailedUninstallUpdateStatusList(
			IInstallationProviderConfig provider);

	/**
	 * Returns update status information for all updates with the specified status codes.
	 * 
	 * @param statusCodes
	 *            status codes to retrieve update statuses for
	 * @return update status information if there is anything with the specified status code, blank list if none
	 */
	public List<IInstallationUpdateStatus> getUpdateStatusList(List<Integer> statusCodes);

	/**
	 * Returns update status information for all updates with the specified status codes.
	 * 
	 * @param provider
	 *            the IInstallationProviderConfig to which we will filter.
	 * @param statusCodes
	 *            status codes to retrieve update statuses for
	 * @return update status information if there is anything with the specified status code, blank list if none
	 */
	public List<IInstallationUpdateStatus> getUpdateStatusList(IInstallationProviderConfig provider,
			List<Integer> statusCodes);

	/**
	 * Get all update status objects
	 * 
	 * @return the status information of every update for this request.
	 */
	public List<IInstallationUpdateStatus> getUpdateStatusAll();

	/**
	 * Get all update status objects
	 * 
	 * @param provider
	 *            the IInstallationProviderConfig to which we will filter.
	 * @return the status information of every update for this request.
	 */
	public List<IInstallationUpdateStatus> getUpdateStatusAll(IInstallationProviderConfig provider);

	/**
	 * Gets the IManageableComponent associated with this IRequest
	 * 
	 * @return IManageableComponent target
	 */
	public IManageableComponent getTarget();

}
