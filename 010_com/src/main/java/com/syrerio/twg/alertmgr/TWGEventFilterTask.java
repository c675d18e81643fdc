/*
 * Defines the event filter task: the no-argument constructor uses the base class default, while
 * the boolean constructor loads the filter's properties resource and can throw
 * TWGTaskCreationException.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGTaskCreationException;

/**
 * TWG Event Filter Class
 *
 */

public class TWGEventFilterTask extends TWGDefaultTask {

	private static final String TASK_PROPERTIES_FILE_NAME = 
		"com/syrerio/twg/alertmgr/TWGEventFilter.properties";

	public TWGEventFilterTask() {
		super();
	}

	public TWGEventFilterTask(boolean nogui) throws TWGTaskCreationException {
		super(TASK_PROPERTIES_FILE_NAME);
	}

}
