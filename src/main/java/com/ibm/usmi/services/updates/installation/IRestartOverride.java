package com.ibm.usmi.services.updates.installation;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ProviderRestart;

import java.util.List;

/**
 * Supplies the restarts for one update on one target during installation. It returns a list
 * because a single update on a single target can need more than one restart.
 */
@SuppressWarnings("nls")
@Copyright(
"\n\nLicensed Materials - Property of Example Systems Inc.\n\n(C) Copyright Example Systems Inc. 2006, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems Inc.\n\n\n")
/**
 * Method to allow restart overrides during install phase
 */
public interface IRestartOverride
{

	/**
	 * Method to retrieve the restarts needed for an update on a target.
	 * 
	 * @param update
	 *            that is being worked on.
	 * @param target
	 *            where update is being applied.
	 * @return list of restarts for the specified update on the specified target.
	 * 
	 */
	public List<ProviderRestart> getRestartsForUpdate(IManageableUpdate update, IManageableComponent target);

}
