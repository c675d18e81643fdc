package com.ibm.usmi.services.updates.installation;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.List;

/**
 * One restart to perform during installation. It covers a list of updates on a single target.
 * getOrderIndex places this restart relative to the other restarts, and the restart type is a
 * Property rather than an enum. getParentContext returns the activation context of the operation
 * that created the request.
 */
@SuppressWarnings("nls")
@Copyright(
"\n\nLicensed Materials - Property of Example Systems Inc.\n\n(C) Copyright Example Systems Inc. 2006, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems Inc.\n\n\n")
/**
 * Used during installation process. It allow restartable type and restartable name to be defined
 * 
 */
public interface IRestartRequest
{

	/**
	 * Retrieves a list of IManageableUpdates for this particular request
	 * 
	 * @return List of IManageableUpdates
	 */
	public List<IManageableUpdate> getUpdates();

	/**
	 * Get the target system for this request
	 * 
	 * @return target
	 */
	public IManageableComponent getTarget();

	/**
	 * Indicates the order in which this restart should be done during the installation.
	 * 
	 * @return int order
	 */
	public int getOrderIndex();

	/**
	 * Name of the resource to restart.
	 * 
	 * @return String restartResourceName
	 */
	public String getRestartResourceName();

	/**
	 * Type of restart required shutdown, restart, etc....
	 * 
	 * @return Property
	 */
	public Property getRestartResourceType();

	/**
	 * Get the activation context for the parents operation.
	 * 
	 * @return activation context used in the parent operation
	 */
	public IActivationContext getParentContext();

}
