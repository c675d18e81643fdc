package com.ibm.usmi.services.updates.installation;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateStatus;

/**
 * One entry in a request's status: the IUpdateStatus for a single update on a single target. The
 * list getters of IInstallationRequestStatus return these entries.
 */
@SuppressWarnings("nls")
@Copyright(
"\n\nLicensed Materials - Property of Example Systems Inc.\n\n(C) Copyright Example Systems Inc. 2006, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems Inc.\n\n\n")
/**
 * Provide services to set and retrieve update status.
 */

public interface IInstallationUpdateStatus extends IUpdateStatus
{

	/**
	 * Get target associated with this installation/uninstallation.
	 * 
	 * @return target
	 */
	public IManageableComponent getTarget();

	/**
	 * Get the update associated with this installation or uninstallation.
	 * 
	 * @return update
	 */
	public IManageableUpdate getUpdate();
	
	

}
