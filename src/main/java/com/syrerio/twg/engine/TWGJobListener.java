/*
 * Callback interface for job events: a job being created, deleted, renamed, enabled or losing its
 * task, and a job activation being created, updated, updated for one client, or deleted.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A listener which wants to listen to a Job.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public interface TWGJobListener
{

	public void jobCreate(TWGJob job);

	/**
	 * Deletion callbacks get only the id, not the object.
	 */
	public void jobDelete(long id);

	public void jobRename(TWGJob job, String oldName);

	public void jobEnable(TWGJob job, boolean enabled);

	public void jobTaskDelete(TWGJob job, boolean corrupt);

	public void jobActivationCreate(TWGJobActivation activation);

	/**
	 * taskCount is passed alongside the activation on update and delete.
	 */
	public void jobActivationUpdate(TWGJobActivation activation, int taskCount);

	public void jobActivationClientUpdate(TWGJobActivation activation, long clientId, int clientState);

	public void jobActivationDelete(long id, int taskcount);
}
