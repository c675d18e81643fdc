/*
 * Defines a task on top of TWGDefaultTask. Its two constructors differ only in whether the
 * superclass receives the properties resource path below, and both log an entry/exit trace.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems Ltd. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems Ltd.\n\n\n")
public class TWGEventPlanConfigurationTask extends TWGDefaultTask
{
    /**
     * Resource path passed to the superclass only by the boolean constructor.
     */
    private static final String TASK_PROPERTIES_FILE_NAME = "com/syrerio/twg/alertmgr/TWGEventPlanCfg.properties";

    public TWGEventPlanConfigurationTask()
    {
    	super();
    	
        TWGRas.entryExit(128L, "TWGEventPlanConfigurationTask.TWGEventPlanConfigurationTask");
    }

    /**
     * The boolean argument is ignored and only selects this overload, whose superclass call can
     * throw TWGTaskCreationException.
     */
    public TWGEventPlanConfigurationTask(boolean notUsed)
			throws TWGTaskCreationException
    {
        super( TASK_PROPERTIES_FILE_NAME );

        TWGRas.entryExit(128L, "TWGEventPlanConfigurationTask.TWGEventPlanConfigurationTask");
    }

}
