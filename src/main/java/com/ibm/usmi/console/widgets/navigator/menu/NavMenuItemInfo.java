/*
 * Leaf menu entry for the navigator, usually built from a task and a UI bean. It carries a command
 * name, kept in a local field and in the superclass, which the model builder registers with a
 * commander, and a default flag that the builder reads when it picks the commander's default
 * command.
 */
package com.ibm.usmi.console.widgets.navigator.menu;

import com.ibm.usmi.console.faces.menu.MenuItemInfo;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

public class NavMenuItemInfo extends MenuItemInfo {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + 
											"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + 
											"US Government Users Restricted Rights - Use, duplication or\n" + 
											"disclosure restricted by GSA ADP Schedule Contract with\n" + 
											"IBM Corp.\n\n\n";

	private String commandName = null;
	private boolean m_isDefault = false;
	
	public NavMenuItemInfo() {
		super();
	}

	public NavMenuItemInfo(String commandName, String label) {
		super(label);
		
		setCommandName(commandName);
	}
	
	public NavMenuItemInfo(NavBaseUIComponentBean bean, INavTask task) {
		// The command name is the task id turned into a variable name by
		// UIFacesUtils.makeVariableName and then passed through NavUtil.getUniqueString; the label
		// is the task's own label.
		this(NavUtil.getUniqueString(UIFacesUtils.makeVariableName(task.getId())), task.getLabel());
		
		setEnabled(task.isEnabled());
		setDefault(task.isDefault());
		
		String icon = task.getIcon();
		// With no icon, the item keeps whatever icon URL the superclass starts with.
		if (icon != null) {
			setIconURL(NavUtil.getImageFileName(bean, icon));
		}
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
	 * @return Returns the m_isDefault.
	 */
	public boolean isDefault() {
		return m_isDefault;
	}

	/**
	 * @param isDefault The isDefault to set.
	 */
	public void setDefault(boolean isDefault) {
		this.m_isDefault = isDefault;
	}
}
