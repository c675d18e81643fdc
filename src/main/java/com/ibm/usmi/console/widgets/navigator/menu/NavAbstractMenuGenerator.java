/*
 * Base for generators that add entries to a navigator task tree from a snapshot. Subclasses
 * implement contributeToTask and can use the helpers below, which append subtasks to a parent
 * task, each optionally preceded by a separator task.
 */
package com.ibm.usmi.console.widgets.navigator.menu;

import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;

public abstract class NavAbstractMenuGenerator 
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + 
											"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + 
											"US Government Users Restricted Rights - Use, duplication or\n" + 
											"disclosure restricted by GSA ADP Schedule Contract with\n" + 
											"IBM Corp.\n\n\n";

	public abstract boolean contributeToTask(NavSnapshot tableSnapshot, INavTask mainTask, boolean addSeparator) throws NavException;

	public void addSeparator(INavTask mainTaskGroup, boolean addSeparator) {
		if (addSeparator) {
			mainTaskGroup.addSubtask(new NavTaskSeparator());
		}
	}

	/**
	 * The separator goes in first, when asked for, so it sits between earlier subtasks and
	 * newTask; the result is always true.
	 */
	public boolean addTask(INavTask mainTaskGroup, INavTask newTask, boolean addSeparator) {
		addSeparator(mainTaskGroup, addSeparator);
		mainTaskGroup.addSubtask(newTask);
		return true;
	}

	/**
	 * Creates a NavTaskAdapter with the given label as a new group, attaches it through addTask,
	 * and returns it so the caller can fill in the group's own subtasks.
	 */
	public INavTask addGroup(INavTask mainTask, String label, boolean addSeparator) {
		INavTask _tg = new NavTaskAdapter(label);
		addTask(mainTask, _tg, addSeparator);
		return (_tg);
	}
}
