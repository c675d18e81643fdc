/*
 * Read view of one menu entry as the renderer uses it: text, icon, enabled state, children for
 * submenus, and the command, action function, behavior action and target that shape its click
 * script.
 */
package com.ibm.usmi.console.faces.menu;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IMenuItem {
	public String getCommandName();

	public String getText();
	
	public String getIconURL();

	public boolean isEnabled();

	public boolean isLeaf();

	public int getChildCount();

	public IMenuItem getChild(int idx);

	public String getOnActionFunction();

	public String getBehaviorAction();

	
	public String getTarget();
	public void setTarget(String target);


	/**
	 * The renderer places the result inside a double-quoted JavaScript literal, so implementations
	 * must escape their own quotes.
	 */
	public String getOnClick(String containerClientId, String contextMenuId);
}
