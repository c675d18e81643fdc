/*
 * Menu tree built on Swing's TreeModel. The renderer reads getRoot and casts it, so the root must
 * be an IMenuItem. The default item is the one flagged as default when the menu is rendered.
 */
package com.ibm.usmi.console.faces.menu;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.event.ValueChangeListener;
import javax.swing.tree.TreeModel;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IMenuModel extends TreeModel {
	public IMenuItem getMenuRoot();
	public IMenuItem getMenuItem(IMenuItem parent, int index);

	public IMenuItem getDefaultMenuItem();

	public void setValueChangeListener(ValueChangeListener l);

	public ValueChangeListener getValueChangeListener();

	public String getContainerClientId();
	
	public String getContextMenuId();
	
}
