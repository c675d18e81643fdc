/*
 * Defines the event filter task for the engine. The boolean constructor hands the properties file
 * path to TWGDefaultTask, which may throw TWGTaskCreationException, while the no-argument
 * constructor does no setup of its own.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGTaskCreationException;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGEventFilterTask extends TWGDefaultTask {
    private static final String TASK_PROPERTIES_FILE_NAME = "com/syrerio/twg/alertmgr/TWGEventFilter.properties";

    public TWGEventFilterTask() {
    }

    public TWGEventFilterTask(boolean isForeground) throws TWGTaskCreationException {
        super(TASK_PROPERTIES_FILE_NAME);
    }
}
