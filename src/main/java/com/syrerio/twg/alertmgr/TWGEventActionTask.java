/*
 * Task type for event actions: the no-argument constructor only traces, while the boolean
 * constructor, whose argument is unused, builds the task from the properties resource named below.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

public class TWGEventActionTask extends TWGDefaultTask {
	
	private static final String TASK_PROPERTIES_FILE_NAME = 
	                            "com/syrerio/twg/alertmgr/TWGEventAction.properties";

    public TWGEventActionTask() {
	    TWGRas.entryExit(128L,"TWGEventActionTask.CTR()");
    } 

    public TWGEventActionTask(boolean none) throws TWGTaskCreationException {
       super(TASK_PROPERTIES_FILE_NAME);
	   TWGRas.entryExit(128L,"TWGEventActionTask.CTR(boolean)");
    }
   
    
}
