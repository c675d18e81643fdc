/*
 * Text field delegate built on the Metal one that selects all text when an editable JTextField
 * gains focus, and swaps the background between TextField.background and
 * TextField.noneditableBackground to follow the editable property. installUI applies the
 * background for the starting state, and propertyChange applies it for later changes. A background
 * is replaced only when the current one is a UIResource.
 */
package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.metal.MetalTextFieldUI;
import javax.swing.text.JTextComponent;

public class UIDirectorTextFieldUI extends MetalTextFieldUI {

	/**
	 * The listener is kept so that uninstallListeners removes the same instance that was added.
	 */
	FocusListener focusListener;

	public static ComponentUI createUI(JComponent c) {
		return new UIDirectorTextFieldUI();
	}


	public void installUI(JComponent c) {
		super.installUI(c);
		JTextComponent textComp = (JTextComponent)c;
		// This sets the starting background, since no editable change event arrives for the
		// initial state.
		editableChanged(c, textComp.isEditable());
	}


	/*
	 * These methods install listeners for this UI.
	 * NOTE: the focusListener is used to select all of the
	 * text whenever an editable field gains focus.
	 */
	protected void installListeners() {
		if ((focusListener = createFocusListener()) != null) {
			getComponent().addFocusListener(focusListener);
		}
	}

	protected void uninstallListeners() {
		getComponent().removeFocusListener(focusListener);
	}

	protected FocusListener createFocusListener() {
		return new UilFocusListener();
	}


	public class UilFocusListener implements FocusListener {

		public void focusGained(FocusEvent e) {
			// The source is cast to JTextField, so this listener assumes it is attached only to
			// JTextField components.
			JTextField textField = (JTextField)e.getSource();
			if ( textField.isEditable() ){
				( (JTextField)e.getSource() ).selectAll();
			}
		}

		public void focusLost(FocusEvent e) {}
	}



	/**
	 * PropertyChangeListener catches editable property changes and updates
	 * the background of the text component.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		String changeName = e.getPropertyName();
		// The new value of the editable property is a Boolean; other property names are ignored
		// here.
		if (changeName.equals("editable")) {
			JComponent source = (JComponent)e.getSource();
			boolean editable = ((Boolean)e.getNewValue()).booleanValue();
			editableChanged(source, editable);
		}
	}


	/*
	 * Change the background color if needed.
	 */
	private void editableChanged(JComponent c, boolean editable) {
		Color background = c.getBackground();
		// A color set by the application is kept, e.g. a field given setBackground(Color.PINK)
		// stays pink when it becomes read-only.
		if (background instanceof UIResource) {
			if (!editable) {
				background = UIManager.getColor("TextField.noneditableBackground");
			} else {
				background = UIManager.getColor("TextField.background");
			}
			c.setBackground(background);
		}
	}

}
