/*
 * Property tab task that returns whatever component was last set on it, with the same task type
 * code as LogsPanelTask.
 */
package com.ibm.usmi.console.scheduler.property;

import com.ibm.usmi.console.navigator.model.NavTaskAdapter;

public class SchedulerPropertyTabTask extends NavTaskAdapter {
    public static final String COPYRIGHT =
		"\n\n"+
		"Licensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n\n\n";

	private Object myComponent = null;
	
	public SchedulerPropertyTabTask(String id) {
		super(id);
	}

	public int getTaskType() {
		return 6;
	}

	@Override
	public Object getUIComponent() {
		// Returns null until setMyComponent has been called.
		return myComponent;
	}

	public void setMyComponent(Object object) {
		myComponent = object;
	}
}
