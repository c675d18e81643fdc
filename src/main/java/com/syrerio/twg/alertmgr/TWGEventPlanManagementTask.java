/*
 * Defines a task whose settings come from a properties resource on the classpath; the no-argument
 * constructor only traces, while the boolean one hands that resource path to the base task.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGEventPlanManagementTask extends TWGDefaultTask
{
	/**
	 * Classpath-relative resource path passed to the base task constructor.
	 */
	private static final String TASK_PROPERTIES_FILE_NAME = "com/syrerio/twg/alertmgr/TWGEventPlanMgmt.properties";

	public TWGEventPlanManagementTask()
	{
		TWGRas.entryExit(128L, "TWGEventPlanManagementTask.TWGEventPlanManagementTask");
	}

	// Creates the task from the task properties file; the argument is not used
	public TWGEventPlanManagementTask(boolean notUsed) throws TWGTaskCreationException
	{
		super(TASK_PROPERTIES_FILE_NAME);
		TWGRas.entryExit(128L, "TWGEventPlanManagementTask.TWGEventPlanManagementTask");
	}

}
