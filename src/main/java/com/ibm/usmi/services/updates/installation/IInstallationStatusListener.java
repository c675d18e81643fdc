package com.ibm.usmi.services.updates.installation;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;

@SuppressWarnings("nls")
@Copyright(
"\n\nLicensed Materials - Property of Example Systems Inc.\n\n(C) Copyright Example Systems Inc. 2006, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems Inc.\n\n\n")
/**
 * Implemented by processes that want to receive update service event information.
 */
public interface IInstallationStatusListener
{
	/** Copyright notice */
	public static final String copyright = "(C) Copyright Example Systems Inc. 2006, 2010.";

	/**
	 * Notification that the specified update's status has changed to that passed in.
	 * 
	 * @param status
	 *            specifying which update has produced the notification.
	 * @param newStatus
	 *            indicating the current overall status.
	 */
	public void notifyUpdateStatusChanged(IInstallationRequestStatus status, IInstallationUpdateStatus newStatus);

	/**
	 * Notification that the status of the installation has changed.
	 * 
	 * @param status
	 *            object that has changed.
	 */
	public void notifyStatusChanged(IInstallationRequestStatus status);

	/**
	 * 
	 * Notification that a provider has finished processing the installation.
	 * 
	 * @param providerInfo
	 *            the provider that has completed.
	 * @param requestStatus
	 *            completion status for the request.
	 */
	public void notifyProviderComplete(InstallationProviderConfig providerInfo, int requestStatus);

	/**
	 * Notification of a change to the overall progress status of the specified update. Intended to be used, to update
	 * text display for a client.
	 * 
	 * @param status
	 *            that has changed.
	 * @param newStatus
	 *            that has changed.
	 */
	public void notifyUpdateProgressChange(IInstallationRequestStatus status, IInstallationUpdateStatus newStatus);

	/**
	 * Notification of a change to the overall progress status of the request. Intended to be used, to update
	 * text display for a client.
	 * 
	 * @param status
	 *            that has changed.
	 */
	public void notifyRequestProgressChange(IInstallationRequestStatus status);

	/**
	 * Notifies the listener of an exception for the specified update.
	 * 
	 * @param status
	 *            object that is retriggering the exception.
	 * @param newStatus
	 *            for which the exception occurred.
	 */
	public void notifyException(IInstallationRequestStatus status, IInstallationUpdateStatus newStatus);

	/**
	 * Notification that the specified update has completed processing.
	 * 
	 * @param status
	 *            of the specified update.
	 * @param newStatus
	 *            specifying which update has produced the notification.
	 */
	public void notifyUpdateComplete(IInstallationRequestStatus status, IInstallationUpdateStatus newStatus);

	/**
	 * Notification that the specified request has completed processing.
	 * 
	 * @param status
	 *            specifying which request has completed.
	 */
	public void notifyRequestCompleted(IInstallationRequestStatus status);
}
