/*
 * A Metal-based combo box delegate that installs its own editor, popup, renderer and arrow button.
 * It keeps focusability, colours and the arrow button's border painting in step with the box's
 * editable and enabled flags. installDefaults and the property listener both call
 * editablePropertyChanged and enabledUIDirectorPropertyChanged, so the same rules hold at install
 * time and after later changes. In a non-editable box the arrow button fills the whole box. Focus
 * handlers show the button's border background while an editable box has focus and hide it when
 * focus is lost.
 */
package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * UI Director extended combo box
 */


public class UIDirectorComboBoxUI extends MetalComboBoxUI {

	/**
	 * createUI
	 * @param c 
	 * @return UIDirectorComboBoxUI 
	 */
	public static ComponentUI createUI(JComponent c) {
		return new UIDirectorComboBoxUI();
	}

	/**
	 * installUI
	 * @param c 
	 */
	public void installUI(JComponent c) {
		super.installUI(c);
	}

	/**
	 * uninstallUI
	 * @param c 
	 */
	public void uninstallUI(JComponent c) {

		// Button listeners are removed before the superclass uninstall runs, while arrowButton
		// still refers to the installed button.
		if (arrowButton instanceof UIDirectorComboBoxButton) {
			((UIDirectorComboBoxButton) arrowButton).removeButtonListeners();
		}

		super.uninstallUI(c);
	}

	/**
	 * installDefaults
	 */
	protected void installDefaults() {
		super.installDefaults();
		// The arrow-button branches in both methods act only if arrowButton is already set;
		// otherwise only focusability and colours are applied here.
		enabledUIDirectorPropertyChanged();
      editablePropertyChanged();
	}

	/**
	 * createEditor
	 * @return ComboBoxEditor
	 */
	protected ComboBoxEditor createEditor() {
		return new UIDirectorComboBoxEditor.UIResource(comboBox);
	}

	/**
	 * createPopup
	 * @return ComboPopup
	 */
	protected ComboPopup createPopup() {
		UIDirectorComboPopup popup = new UIDirectorComboPopup(comboBox);
		// Sets the combo box as the popup's accessible parent, so assistive tools see the popup
		// under the box.
		popup.getAccessibleContext().setAccessibleParent(comboBox);
		return popup;
	}

	/**
	 * createRenderer
	 * @return ListCellRenderer
	 */
	protected ListCellRenderer createRenderer() {
		return new UIDirectorComboBoxRenderer.UIResource();
	}

	/**
	 * getUIDirectorComboBox
	 * @return JComboBox
	 */

	JComboBox getUIDirectorComboBox() {
		return comboBox;
	}

	/**
	 * getUIDirectorArrowButton
	 * @return JButton
	 */
	JButton getUIDirectorArrowButton() {
		return arrowButton;
	}

	/**
	 * getUIDirectorEditor
	 * @return Component
	 */
	Component getUIDirectorEditor() {
		return editor;
	}

	/**
	 * createArrowButton
	 * @return JButton
	 */
	protected JButton createArrowButton() {
		UIDirectorComboBoxButton button =
			new UIDirectorComboBoxButton(
				comboBox,
				UIDirectorIconFactory.getComboBoxIcon(),
				comboBox.isEditable(),
				currentValuePane,
				listBox);
		// Margin is top 0, left 1, bottom 1, right 3; in editable mode getMinimumSize adds left
		// plus right, 4, to the width and top plus bottom, 1, to the height.
		button.setMargin(new Insets(0, 1, 1, 3));
		return button;
	}

	/**
	 * configureArrowButton
	 */

	public void configureArrowButton() {
		super.configureArrowButton();
		// The UI's focus and key handlers are also attached to the arrow button, so focus and key
		// events on the button reach the same handlers as the box; unconfigureArrowButton removes
		// the same pair.
		if (arrowButton != null) {
			if (focusListener != null) {
				arrowButton.addFocusListener(focusListener);
			}

			if (keyListener != null) {
				arrowButton.addKeyListener(keyListener);
			}
		}
	}

	/**
	 * unconfigureArrowButton
	 */
	public void unconfigureArrowButton() {
		super.unconfigureArrowButton();
		if (arrowButton != null) {
			if (focusListener != null) {
				arrowButton.removeFocusListener(focusListener);
			}

			if (keyListener != null) {
				arrowButton.removeKeyListener(keyListener);
			}
		}
	}

	public void layoutComboBox(
		Container parent,
		MetalComboBoxLayoutManager manager) {
		// Editable boxes use the standard Metal layout. Otherwise the arrow button is stretched
		// over the full box; if there is no button, nothing is laid out.
		if (comboBox.isEditable()) {
			manager.superLayout(parent);
		} else if (arrowButton != null) {
			int width = comboBox.getWidth();
			int height = comboBox.getHeight();
			arrowButton.setBounds(0, 0, width, height);
		}
	}

	public Dimension getMinimumSize(JComponent c) {
		if (!isMinimumSizeDirty) {
			// A copy is returned, so callers cannot change the cached size.
			return new Dimension(cachedMinimumSize);
		}

		Dimension size = null;

		if (!comboBox.isEditable()
			&& arrowButton != null
			&& arrowButton instanceof UIDirectorComboBoxButton) {

			UIDirectorComboBoxButton button =
				(UIDirectorComboBoxButton) arrowButton;
			Insets buttonInsets = button.getInsets();
			Insets insets = comboBox.getInsets();

			// Worked example: display 80x16, box insets 2 on each side, button insets 3 on each
			// side, icon width 7. The width is 80+4+6+3+7 = 100, with the right button inset
			// counted twice. The height is 16+4+6-1 = 25.
			size = getDisplaySize();
			size.width += insets.left + insets.right;
			size.width += buttonInsets.left + buttonInsets.right;
			size.width += buttonInsets.right + button.getComboIcon().getIconWidth();
			size.height += insets.top + insets.bottom;
			size.height += buttonInsets.top + buttonInsets.bottom - 1; //Add border
		}

		else if (
			comboBox.isEditable() && arrowButton != null && editor != null) {
			// The editable width is the display width plus the arrow width, insets and margins.
			size = getDisplaySize();
			Insets margin = arrowButton.getMargin();
			Insets insets = comboBox.getInsets();

			if (editor instanceof JComponent) {
				Insets editorInsets = ((JComponent) editor).getInsets();
				size.height += editorInsets.top + editorInsets.bottom;
			}

			size.height += margin.top + margin.bottom;
			size.height += insets.top + insets.bottom;
			size.width += margin.left + margin.right;
			size.width += insets.left + insets.right;
			// The arrow button's preferred width is added because the editor and the button sit
			// side by side.
			size.width += arrowButton.getPreferredSize().width;
		} else {
			size = super.getMinimumSize(c);
		}

		// The result is cached until the superclass marks the size dirty again.
		cachedMinimumSize.setSize(size.width, size.height);
		isMinimumSizeDirty = false;

		return new Dimension(cachedMinimumSize);
	}

	/**
	 * Creates a listener that extends the superclass handler to also react
	 * to editable and enabled changes.
	 */
	public PropertyChangeListener createPropertyChangeListener() {
		return new UIDirectorPropertyChangeListener();
	}

	public class UIDirectorPropertyChangeListener
		extends BasicComboBoxUI.PropertyChangeHandler {
		public void propertyChange(PropertyChangeEvent e) {
			// The superclass handler runs first, so its updates are in place before the editable
			// and enabled adjustments.
			super.propertyChange(e);

			String propertyName = e.getPropertyName();

			// Editable
			if (propertyName.equals("editable")) {
				editablePropertyChanged();
			} else if (propertyName.equals("enabled")) { 
				enabledUIDirectorPropertyChanged();
			}
		}
	}

	protected void editablePropertyChanged() {
		// Only an enabled, non-editable box is focusable; the same rule is applied again in
		// enabledUIDirectorPropertyChanged.
		comboBox.setFocusable(comboBox.isEnabled() && !comboBox.isEditable());


		if (comboBox.isEditable()) {
			comboBox.setBackground(new ColorUIResource(UIManager.getColor("ComboBox.editableBackground")));
			// The list's colours are replaced only while its foreground is still a
			// ColorUIResource, so colours set by the application are kept.
			if(listBox != null && listBox.getForeground() instanceof ColorUIResource){
				listBox.setForeground(new ColorUIResource(UIManager.getColor("ComboBox.editableForeground")));
				listBox.setBackground(new ColorUIResource(UIManager.getColor("ComboBox.editableBackground")));
			}

			if (arrowButton != null
				&& arrowButton instanceof UIDirectorComboBoxButton) {
				((UIDirectorComboBoxButton) arrowButton).showBorderBackground(false);
			}
		} else {
			comboBox.setBackground(new ColorUIResource(UIManager.getColor("ComboBox.background")));
			if(listBox != null && listBox.getForeground() instanceof ColorUIResource){
				listBox.setForeground(new ColorUIResource(UIManager.getColor("ComboBox.foreground")));
				listBox.setBackground(new ColorUIResource(UIManager.getColor("ComboBox.background")));
			}
		}

		if (arrowButton != null
			&& arrowButton instanceof UIDirectorComboBoxButton) {
			UIDirectorComboBoxButton button = (UIDirectorComboBoxButton) arrowButton;
			// Editable mode shows the button as an icon only, without a border background;
			// non-editable mode shows the full button.
			button.setIconOnly(comboBox.isEditable());
			button.showBorderBackground(!comboBox.isEditable());
			comboBox.repaint();
		}
	}

	/*
	 * enabledUIDirectorPropertyChanged
	 */
	void enabledUIDirectorPropertyChanged() {
		comboBox.setFocusable(comboBox.isEnabled() && !comboBox.isEditable());

		// When disabling set the painting of the border background
		if (arrowButton != null
			&& arrowButton instanceof UIDirectorComboBoxButton) {
			UIDirectorComboBoxButton b = (UIDirectorComboBoxButton) arrowButton;

			// The border background is painted only when the box is non-editable and enabled. The
			// list's enabled state follows the box.
			b.showBorderBackground(!comboBox.isEditable() ? comboBox.isEnabled() : false);
			listBox.setEnabled(comboBox.isEnabled());
			comboBox.repaint();
		}


	}


	/**
	 * createFocusListener
	 */
	protected FocusListener createFocusListener() {
		return new UilFocusListener();
	}

	public class UilFocusListener extends BasicComboBoxUI.FocusHandler {
		public void focusGained(FocusEvent e) {

			// Both handlers cast the arrow button to UIDirectorComboBoxButton, so they expect this
			// UI's own button to be installed.
			if (getUIDirectorComboBox().isEditable()) {
				if (getUIDirectorEditor() instanceof JTextField) {
					((JTextField) getUIDirectorEditor()).selectAll();
				}
				((UIDirectorComboBoxButton) getUIDirectorArrowButton()).showBorderBackground(true);

			}

			super.focusGained(e);
		}

		public void focusLost(FocusEvent e) {
			if (getUIDirectorComboBox().isEditable()) {
				((UIDirectorComboBoxButton) getUIDirectorArrowButton()).showBorderBackground(false);
			}

			super.focusLost(e);
		}
	}

}
