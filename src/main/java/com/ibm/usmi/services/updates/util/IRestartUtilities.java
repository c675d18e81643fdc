package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.RestartAction;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;

/**
 * RestartUtility - provides convenience access to methods related
 * to restart/activation.
 */
@Copyright("\n\nLicensed Materials - Property of Example Holdings\n\n(C) Copyright Example Holdings 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Holdings\n\n\n")
public interface IRestartUtilities {

	/**
	 * Identifier of the restart override extension point. As a constant string field of an
	 * interface it is inlined into every class that reads it at compile time, so changing the
	 * value only reaches those classes once they are recompiled.
	 */
	public static final String RESTARTOVERRIDE_EXTENSION_POINT_ID =
        "com.ibm.usmi.services.updates.restartOverride";

	/**
	 * This method will get the restart action for a given update and
	 * mElement
	 * @param fqid given fqid
	 * @param ipStrs given in parameters
	 * @param completionActions true completion Actions requested
	 * @param discrepancy true if discrepancy is requested
	 * @return List of RestartAction instances
	 */
	public List<RestartAction> getRestart(String fqid, String ipStrs,
			boolean completionActions, boolean discrepancy)
	    throws  ResourceCachingException, UpdateServiceException;

	/**
	 * This method will get the restart action for a given update and
	 * mElement
	 * @param fqid given fqid
	 * @param ipStrs given in parameters
	 * @param discrepancy true if discrepancy is requested
	 * @return List of RestartAction instances
	 */
	public List<RestartAction> getRestart(String fqid, String ipStrs,
		boolean discrepancy)
	    throws  ResourceCachingException, UpdateServiceException;

	/**
	 * This utility will find the SI to be displayed when
	 * we are allowing the user to link the restart reason to a completion
	 * action. The next SI in line is the rules are as follows.
	 *
	 * 1.  If a Completion Action SI does not exist, return null.
	 * 2.  If a Completion Action SI exists, we should skip the
	 *     representing SI if its status is in error. This is because
	 *     we don't want the user to re-select an SI that we have
	 *     just attempted and failed. In that case, we continue
	 *     processing to see if a completion action exists.
	 * 3.  If a Completion Action SI exists and its status is not in
	 *     error then return it to the user. They can always
	 *     re-execute it again if needed.
	 * @param representingSis List if representing SIs
	 * @param mCaller given manageable component
	 * @param mExisting given existing resource
	 * @return SI if we can display it, null if not
	 * @throws ResourceCachingException unable to get list of representing SIs
	 * @throws UpdateServiceException unable to get the completion actions
	 */
	public ResourceReference getApplicableSI(List<ResourceReference> representingSis,
		final IManageableComponent mCaller, final ResourceInstance mExisting)
	        throws ResourceCachingException, UpdateServiceException;

	/**
	 * This method will create a restart action from a completion action
	 * @param mCaller given manageable component
	 * @param restartActionReason given reason
	 * @param resourceName resource name to use
	 * @param completionAction completion action to use
	 * @return RestartAction instance
	 */
	public RestartAction createRestartActionFromCompletionAction(ResourceInstance mCaller,
			String restartActionReason, String resourceName, String completionAction);

	/**
	 * This method will add a restart endpoint node entry
	 * @param meTarget given target you want to add
	 * @param iactivation the general task we are using
	 */
	public void addRestartEndpointStatusEntry(IManageableComponent meTarget, IActivationContext iactivation);

}
