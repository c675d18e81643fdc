/*
 * Builds the state tab of the event filter dialog, where each checkbox stands for one TWGEvent
 * category and a checkbox's index is that category's number. createPane loads the filter's state
 * list, or a single event's category, into the checkboxes and an "Any" checkbox. validate converts
 * the checked boxes back into an int array stored on a TWGSimpleEventFilter. The pane listens to
 * the main console for window-attribute changes to recolour its checkboxes, and cleanup removes
 * that listener and tears down the components built in createPane, which must run before the other
 * methods.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGTextAreaLabel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class TWGEventFilterStatePane extends TWGEventFilterDialogPane 
implements WindowAttributeListener, ActionListener {
	// Copyright.
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Sample Vendor\n\n"
		+ "(C) Copyright Sample Vendor 1999, 2010 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Sample Vendor.\n\n\n";
	
	private TWGMainGUI main_console = null;

	private JPanel checkBoxPanel = null;
	private JPanel stateAnyCBPanel = null;
	/**
	 * Category names for values 0 to getCategoryCount()-1, in order; its size fixes the number of
	 * checkboxes.
	 */
	private Vector stateListVec = null;
	private JCheckBox stateAnyCB = null;
	private TWGTextAreaLabel anyLabel = null;
	/**
	 * Indexed by category number, so index i stands for state value i.
	 */
	private JCheckBox[] stateCheckBoxes = null;

	public TWGEventFilterStatePane(TWGEventFilterDialog dlg) {
		super(dlg);

		this.main_console = TWGMainGUI.getMainConsole();
	}

	public boolean init() {
		return true;
	}

	public JComponent createPane(TWGEvent event) {
		setLayout(new BorderLayout());

		stateListVec = new Vector();
		for (int i = 0; i < TWGEvent.getCategoryCount(); i++)
			stateListVec.addElement(TWGEvent.toStringCategory(i));

		// An empty array means unrestricted; when an event is given, only its category is
		// preselected.
		int[] states;
		if (event == null)
			states = dlg.getFilter().getStates();
		else {
			states = new int[1];
			states[0] = event.getCategory();
		}

		/*
		 * Create the any checkbox and disable/enable the
		 * state checkboxes depending on its value...
		 */
		checkBoxPanel = new JPanel();
		checkBoxPanel.getAccessibleContext().
		setAccessibleName(getTabLabel());

		checkBoxPanel.getAccessibleContext().
		setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrStatePanelAccessibleDesc"));

		checkBoxPanel.setLayout(new BoxLayout(checkBoxPanel, BoxLayout.Y_AXIS));
		checkBoxPanel.setBorder(
				new CompoundBorder(new EtchedBorder(), 
						new EmptyBorder(15, 25, 15, 20)));
		// Entries of states are not range-checked, so each one must be a valid category index, or
		// the selection loop below throws ArrayIndexOutOfBoundsException.
		stateCheckBoxes = new JCheckBox[stateListVec.size()];
		String[] tmparray = new String[1];
		for (int i = 0; i < stateListVec.size(); i++) {
			stateCheckBoxes[i] = new JCheckBox((String) stateListVec.elementAt(i), 
					false);
		    String checkBoxStateTemplate = 
				TWGEventGUIServiceNode.getFromBundle(
							"EventmgrSeverityCheckBoxAccessibleDesc");
			// The single-element tmparray fills {0} of the template with this box's text.
			tmparray[0] = stateCheckBoxes[i].getText();
			stateCheckBoxes[i].getAccessibleContext().setAccessibleDescription(
					MessageFormat.format(checkBoxStateTemplate,tmparray));
			stateCheckBoxes[i].addActionListener(this);
			// Only StateAny is handled in actionPerformed, so this command has no effect there.
			stateCheckBoxes[i].setActionCommand("FILTER_MODIFIED");
			checkBoxPanel.add(stateCheckBoxes[i]);
		}

		// A non-empty list checks just those categories, so {0, 2} checks boxes 0 and 2 and leaves
		// Any clear; an empty list checks every box and selects Any.
		if (states.length > 0) {
			for (int i = 0; i < states.length; i++)
				stateCheckBoxes[states[i]].setSelected(true);
			stateAnyCB = new JCheckBox(
					TWGEventGUIServiceNode.getFromBundle("EventmgrAny"),
					false);
		} else {
			for (int i = 0; i < stateCheckBoxes.length; i++)
				stateCheckBoxes[i].setSelected(true);
			stateAnyCB = new JCheckBox(
					TWGEventGUIServiceNode.getFromBundle("EventmgrAny"),
					true);
		}
		anyLabel = new TWGTextAreaLabel(
				TWGEventGUIServiceNode.getFromBundle("CategoryPaneAnyText"),
				10, 10);
		anyLabel.setLineWrap(true);
		anyLabel.setEditable(false);
		anyLabel.setWrapStyleWord(true);
		anyLabel.setOpaque(false);

		/*
		 * Add checkboxes..
		 */
		add(checkBoxPanel, BorderLayout.CENTER);

		/*
		 * Add the any check box...
		 */
		stateAnyCB.setActionCommand("StateAny");
		stateAnyCB.addActionListener(this);

		// tmparray is reused so the Any descriptions receive the tab label as {0}.
		tmparray[0] = getTabLabel();
		stateAnyCB.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(
						TWGEventGUIServiceNode.getFromBundle(
						"EventmgrAnyAccessibleDesc"), 
						tmparray));
		anyLabel.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(
						TWGEventGUIServiceNode.getFromBundle(
						"CategoryPaneAnyText"), 
						tmparray));

		stateAnyCBPanel = new JPanel();
		stateAnyCBPanel.getAccessibleContext().
		setAccessibleName(stateAnyCB.getAccessibleContext().getAccessibleName());
		stateAnyCBPanel.getAccessibleContext().
		setAccessibleDescription(stateAnyCB.getAccessibleContext().getAccessibleDescription());
		stateAnyCBPanel.setLayout(new BorderLayout());
		stateAnyCBPanel.setBorder(
				new CompoundBorder(new EtchedBorder(), 
						new EmptyBorder(0, 20, 0, 20)));
		stateAnyCBPanel.add(stateAnyCB, BorderLayout.NORTH);
		stateAnyCBPanel.add(anyLabel, BorderLayout.CENTER);
		add(stateAnyCBPanel, BorderLayout.WEST);

		// Only enablement changes here, so the loaded selection survives; the boxes are disabled
		// while Any is checked.
		enablePane(!stateAnyCB.isSelected(), false);

		WindowAttributes wa = main_console.getWindowAttributes();
		updateWithNewAttributes(wa);

		main_console.addWindowAttributeChangeListener(this);

		return this;
	}

	public void windowAttributesChanged(WindowAttributeEvent evt) {
		updateWithNewAttributes(evt.getWindowAttributes());
	}

	public void updateWithNewAttributes(WindowAttributes wa) {
		javax.swing.JComponent[] consoles = new JComponent[0];
		ImageLabel[] labels = new ImageLabel[0];
		// One slot per checkbox plus a final slot for checkBoxPanel at index length + 0; with four
		// categories, indices 0 to 3 are boxes and index 4 is the panel. consoles and labels stay
		// empty, so nothing else is recoloured.
		javax.swing.JComponent[] panels = 
			new javax.swing.JComponent[stateCheckBoxes.length + 1];

		for (int i = 0; i < stateCheckBoxes.length; i++)
			panels[i] = stateCheckBoxes[i];

		panels[stateCheckBoxes.length + 0] = checkBoxPanel;
		wa.applyColors(consoles, labels, panels);
		// Swing's Container.validate, distinct from validate(TWGSimpleEventFilter) below.
		this.invalidate();
		this.validate();
		this.repaint();
	}

	public String getTabLabel() {
		return TWGEventGUIServiceNode.getFromBundle("EventmgrState");
	}

	/**
	 * When set is true, selection is forced to the opposite of enable, so disabling checks every
	 * box and enabling clears them; enablement always follows enable.
	 */
	private void enablePane(boolean enable, boolean set) {
		for (int i = 0; i < stateListVec.size(); i++) {
			if (set == true)
				stateCheckBoxes[i].setSelected(!enable);
			stateCheckBoxes[i].setEnabled(enable);
		}
	}

	/**
	 * Turning Any on checks and disables every state box, turning it off clears and enables them,
	 * and the dialog is marked modified in both cases.
	 */
	public void actionPerformed(ActionEvent evt) {
		if (evt.getActionCommand().equals("StateAny")) {
			enablePane(!stateAnyCB.isSelected(), true);
			dlg.setModified();
		}
	}

	/**
	 * Returns null when states are stored. When Any is off and nothing is checked, it first sets
	 * the filter's states to null and then returns a newline plus the state tab label as an error
	 * fragment. Any checked also stores null.
	 */
	public String validate(TWGSimpleEventFilter filter) {
		String validateStr = null;
		if (stateAnyCB.isSelected())
			filter.setStates(null);
		else {
			Vector stateVec = new Vector();
			for (int i = 0; i < stateCheckBoxes.length; i++)
				if (stateCheckBoxes[i].isSelected())
					stateVec.addElement(new Integer(i));

			// Checkbox indices become state values directly, so checking boxes 1 and 3 stores {1,
			// 3}.
			if (stateVec.size() > 0) {
				int[] states = new int[stateVec.size()];
				for (int i = 0; i < stateVec.size(); i++)
					states[i] = ((Integer) stateVec.elementAt(i)).intValue();
				filter.setStates(states);
			} else {
				filter.setStates(null);
				validateStr = "\n" + TWGEventGUIServiceNode.getFromBundle("EventmgrState");
			}
		}

		return validateStr;
	}

	/**
	 * Reverses createPane's registrations and drops its components; afterwards
	 * updateWithNewAttributes, enablePane and validate would fail on the nulled fields.
	 */
	public void cleanup() {
		main_console.removeWindowAttributeChangeListener(this);
		stateListVec = null;
		if (stateAnyCB != null) {
			stateAnyCB.removeActionListener(this);
			stateAnyCB = null;
		}
		if (stateCheckBoxes != null) {
			for (int i = stateCheckBoxes.length - 1; i >= 0; i--) {
				stateCheckBoxes[i].removeActionListener(this);
				stateCheckBoxes[i] = null;
			}
		}
		if (checkBoxPanel != null) {
			checkBoxPanel.removeAll();
			checkBoxPanel = null;
		}
		if (stateAnyCBPanel != null) {
			stateAnyCBPanel.removeAll();
			stateAnyCBPanel = null;
		}
		
		stateAnyCB = null;
	}
}
