package com.ibm.usmi.services.updates.installation;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRequest;

import java.io.Serializable;

/**
 * A request has one target, set by setTarget, and any number of updates, added one at a time.
 * Custom options are stored per provider configuration, so a request whose updates go to several
 * providers can give each its own options. The options must be Serializable.
 * IUninstallationRequest extends this type, so every setter here also applies to uninstall
 * requests.
 */
@SuppressWarnings("nls")
@Copyright(
"\n\nLicensed Materials - Property of Example Systems Inc.\n\n(C) Copyright Example Systems Inc. 2006, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems Inc.\n\n\n")

/**
 * Defines the methods used to install an update.
 */
public interface IInstallationRequest extends IRequest
{

	/**
	 * Set the target component for the request.
	 * 
	 * @param target
	 */
	public void setTarget(IManageableComponent target);

	/**
	 * Returns the target component for this request.
	 * 
	 * @return IManageableComponent target
	 */
	public IManageableComponent getTarget();

	/**
	 * Adds a manageable update to the request.
	 * 
	 * @param update
	 */
	public void addUpdate(IManageableUpdate update);

	/**
	 * Sets the install requisites option for the requested update. If the requested update requires requisite updates be
	 * applied, enabling this option will allow those updates to be applied.
	 * 
	 * @param installRequisites
	 *            boolean setting indicating whether requisite updates may be installed.
	 */
	public void setInstallRequisites(boolean installRequisites);

	/**
	 * Sets the custom options to be used when processing this request.
	 * 
	 * @param provider
	 *            - provider these options will apply to
	 * @param options
	 *            - custom options
	 */
	public void setCustomOptions(IInstallationProviderConfig provider, Serializable options);

	/**
	 * Returns the current status for this request.
	 * 
	 * @return request status
	 */
	public IInstallationRequestStatus getRequestStatus();

	/**
	 * Set restart type to install with
	 * 
	 * @param restartType
	 */
	public void setRestartType(InstallRestartType restartType);

	/**
	 * Set force to install with
	 * 
	 * @param force
	 */
	public void setForce(boolean force);
}
