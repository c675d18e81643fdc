/*
 * Builds a Swing toolbar with a two-pixel margin, rollover buttons and a fixed name. It restyles
 * any JButton passed to add or insert before handing it to JToolBar, and it reports the TOOL_BAR
 * role through an accessible context that is created on first request.
 */
package com.syrerio.uif.controls;

import java.awt.Insets;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;
import javax.swing.JButton;
import javax.swing.JToolBar;

public class UFToolbar extends JToolBar implements Accessible
{

	/**
	 * the margins for Toolbar are set to two pixels
	 */ 
	public UFToolbar() {
		super();
		setMargin(new Insets(2,2,2,2));
		setName("UFToolbar");
		setRollover(true);
	}
	
	/**
	 * Buttons get a two pixel margin on the left and right only
	 * and no painted border
	 */
	public java.awt.Component add(java.awt.Component comp) {
		// Components other than JButton go to JToolBar unchanged.
		if (comp instanceof JButton) {
			((JButton)comp).setMargin(new Insets(0,2,0,2));
			((JButton)comp).setBorderPainted(false);
		}
		return super.add(comp);
	}
	
	public java.awt.Component insert(java.awt.Component comp, int i) {
		if (comp instanceof JButton) {
			((JButton)comp).setMargin(new Insets(0,2,0,2));
			((JButton)comp).setBorderPainted(false);
		}
		// Goes through Container.add(comp, index), so the component lands at position i rather
		// than at the end.
		return super.add(comp,i);
	}
	
	public AccessibleContext getAccessibleContext()
	{
		// Created on the first request and kept in the inherited field, so each later call returns
		// the same object.
		if (accessibleContext == null)
			accessibleContext = new AccessibleUFToolBar();

		return accessibleContext;
	}

	protected class AccessibleUFToolBar extends AccessibleJComponent 
	{
		protected AccessibleUFToolBar()
		{
			super();
		}

		public AccessibleStateSet getAccessibleStateSet()
		{
			return super.getAccessibleStateSet();
		}

		public AccessibleRole getAccessibleRole()
		{
			return AccessibleRole.TOOL_BAR;
		}
	}

}
