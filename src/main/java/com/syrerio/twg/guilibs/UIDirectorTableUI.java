/*
 * Table delegate built on BasicTableUI. Under UIDirectorLookAndFeel it sets the table's background
 * and grid color from Table.background and Table.gridColor, but only where they are unset or came
 * from a look and feel, so colors set by the application are kept. It replaces the base key
 * listener with one whose handlers do nothing, and it drops its table reference when uninstalled.
 */
package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTableUI;

public class UIDirectorTableUI extends BasicTableUI {
	private static final String CLASS_NAME = "UIDirectorTableUI";

	public String toString() {
		return CLASS_NAME;
	}

	public void installUI(JComponent c) {
		super.installUI(c);
		installKeyboardActions();
	}

	public void uninstallUI(JComponent c) {
		super.uninstallUI(c);
		// After uninstalling, this delegate keeps no reference to the table.
		table = null;
	}

	protected void installDefaults() {
		super.installDefaults();

		if ((UIManager.getLookAndFeel() instanceof UIDirectorLookAndFeel) &&
				(table instanceof JTable)) {

			Color backgroundColor = table.getBackground();
			// A null or UIResource value means the color was not chosen by the application, so
			// replacing it is allowed.
			if ((backgroundColor == null) || (backgroundColor instanceof UIResource)) {
				table.setBackground( UIManager.getColor("Table.background"));
			}
			Color gridColor = table.getGridColor();
			if ((gridColor == null) || (gridColor instanceof UIResource)) {
				table.setGridColor( UIManager.getColor("Table.gridColor"));
			}
		}
	}

	/**
	 * Creates a new instance of UIDirectorTableUI
	 */
	public static ComponentUI createUI(JComponent c) {
		return new UIDirectorTableUI();
	}


	/*
	 * Key events are deliberately ignored by this listener.
	 */
	protected KeyListener createKeyListener() {
		// All three handlers are empty, so the returned listener reacts to no key.
		KeyListener keyListener = new KeyAdapter() {

			public void keyTyped(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}
		};

		return keyListener;
	}

	/**
	 * Bindings made here fire while focus is in the table or any component inside it; the table
	 * field must still be set, so this works only between install and uninstall.
	 */
	private void registerKeyboardAction(ActionListener action, KeyStroke keyStroke) {
		table.registerKeyboardAction(action, keyStroke, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
	}

}
