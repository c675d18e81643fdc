/*
 * Defines the task type for event actions. The boolean constructor loads its settings from a
 * classpath properties resource through the TWGDefaultTask base class. The no-argument constructor
 * only traces its own entry.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")

public class TWGEventActionTask extends TWGDefaultTask {	
	/**
	 * This is the resource path handed to the base class, and only the boolean constructor uses
	 * it.
	 */
	private static final String TASK_PROPERTIES_FILE_NAME = "com/syrerio/twg/alertmgr/TWGEventAction.properties";
	
	/**
	 * Default constructor for TWGEventActionTask.
	 */
	public TWGEventActionTask()
	{
		TWGRas.entryExit(128L, "TWGEventActionTask.CTR()");
	}
	
	/**
	 * Constructor for TWGEventActionTask, loading the task properties file.
	 */
	public TWGEventActionTask(boolean none) throws TWGTaskCreationException
	{
		// The boolean value is never read and only selects this overload. The checked
		// TWGTaskCreationException it declares can come only from this base constructor call.
		super(TASK_PROPERTIES_FILE_NAME);
		TWGRas.entryExit(128L, "TWGEventActionTask.CTR(boolean)");
	}
}
