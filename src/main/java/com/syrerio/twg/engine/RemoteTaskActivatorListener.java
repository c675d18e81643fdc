package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongValueSet;

/**
 * com.syrerio.twg.engine.RemoteTaskActivatorListener class
 * This is the listener that is made available to the
 * RemoteTaskActivator manager.  It allows
 * the GUI portion to be aware of the state of the task.
 *
 * Calls back on an exception of the server or on
 * cleanup of this taskActivation.
 *
 */

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public interface RemoteTaskActivatorListener {
	/**	taskActivationComplete
	 * called when the taskActivation completes
	 * passes on the taskactivationID of the new
	 * task as well as the moids to which the
	 * target was assigned and skipped.
	 * @param taskId			the objectID of the task
	 * @param taskActivationId	the task ActivationID of the task
	 * @param ownerId			the ProductInstallation.ID
	 * @param ownerName			the OwnerName, could be a propertyName or a product name
	 * @param targetId			the InstalledRemoteProperty.ID
	 * @param targetName		groupname/filtername/attach file name
	 * @param moids				the task assignedIDList
	 * @param skippedIDList		the skippedID list
	 */
	public void taskActivationComplete(
		long taskId, long taskActivationId,
		long ownerId, String ownerName,
		long targetId, String targetName,
		LongValueSet moids, LongValueSet skippedIDList);

	/**	taskActivationEnded
	 * called when the taskActivation ends
	 * @param status			any status
	 * @param taskActivationId	the task ActivationID of the task
	 */
	public void taskActivationEnded(
		int status, long taskActivationId );
}
