/*
 * Menu node for the navigator: a submenu that can be built from a task and linked to its enclosing
 * menu. The command name is passed to the superclass and also kept in a local field, and
 * getCommandName reads that local copy.
 */
package com.ibm.usmi.console.widgets.navigator.menu;

import com.ibm.usmi.console.faces.menu.MenuInfo;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

public class NavMenuInfo extends MenuInfo {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + 
											"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + 
											"US Government Users Restricted Rights - Use, duplication or\n" + 
											"disclosure restricted by GSA ADP Schedule Contract with\n" + 
											"IBM Corp.\n\n\n";

	private String commandName = null;
	/**
	 * Enclosing menu, or null for a root; the model builder sets it when it nests a group.
	 */
	private NavMenuInfo m_parent = null;
	
	public NavMenuInfo() {
		super();
	}

	public NavMenuInfo(String commandName, String label) {
		super(label);
		
		setCommandName(commandName);
	}
	
	public NavMenuInfo(INavTask task) {
		String taskID = task.getId();
		// Tasks of type 10 keep their id as command name
		if (task.getTaskType() == 10) {
			setCommandName(taskID);
		} else {
			// Any other task type gets a name built from its id by NavUtil.getUniqueString rather
			// than the raw id.
			setCommandName(NavUtil.getUniqueString(taskID));
		}
		
		// The label and enabled state come straight from the task.
		setText(task.getLabel());
		setEnabled(task.isEnabled());
	}

	/**
	 * @see MenuItemInfo#setCommandName(String)
	 */
	@Override
	public void setCommandName(String commandName) {
		super.setCommandName(commandName);
		this.commandName = commandName;
	}

	/**
	 * @see MenuItemInfo#getCommandName()
	 */
	public String getCommandName() {
		return commandName;
	}

	/**
	 * @return Returns the m_parent.
	 */
	public NavMenuInfo getParent() {
		return m_parent;
	}

	/**
	 * @param parent the parent to set
	 */
	public void setParent(NavMenuInfo parent) {
		this.m_parent = parent;
	}
}
