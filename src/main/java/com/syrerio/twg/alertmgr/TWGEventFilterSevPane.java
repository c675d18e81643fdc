/*
 * Builds and maintains the severity tab of the event filter dialog. createPane loads the filter's
 * severities, or a single event's severity, into one checkbox per severity level plus an "Any"
 * checkbox. validate writes the chosen severities back into a TWGSimpleEventFilter. A severity's
 * numeric value doubles as its checkbox index, so both directions rely on the checkbox order
 * matching TWGEvent's severity numbering. The pane registers with the main console so colours are
 * reapplied on window-attribute changes, and createPane must run before the other methods.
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

public class TWGEventFilterSevPane extends TWGEventFilterDialogPane 
implements WindowAttributeListener, ActionListener {
	// Copyright.
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Sample Vendor\n\n"
		+ "(C) Copyright Sample Vendor 1999, 2010 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Sample Vendor.\n\n\n";
	
	private TWGMainGUI main_console = null;

	private JPanel checkboxPanel = null;
	private JPanel anyPanel = null;
	/**
	 * Display names of severities 0 to getSeverityCount()-1, in order; its size sets how many
	 * checkboxes exist.
	 */
	private Vector sevListVec = null;
	private JCheckBox anyCB = null;
	private TWGTextAreaLabel anyLabel = null;
	/**
	 * One checkbox per severity, indexed by the severity value.
	 */
	private JCheckBox[] sevCheckBoxes = null;

	public TWGEventFilterSevPane(TWGEventFilterDialog dlg) {
		super(dlg);

		this.main_console = TWGMainGUI.getMainConsole();
	}

	public boolean init() {
		return true;
	}

	public JComponent createPane(TWGEvent event) {
		setLayout(new BorderLayout());

		sevListVec = new Vector();
		for (int i = 0; i < TWGEvent.getSeverityCount(); i++)
			sevListVec.addElement(TWGEvent.toStringSeverity(i));

		// An empty array means no severity restriction; a given event narrows the selection to
		// just its own severity.
		short[] sevs;
		if (event == null)
			sevs = dlg.getFilter().getSeverities();
		else {
			sevs = new short[1];
			sevs[0] = event.getSeverity();
		}

		getAccessibleContext().
		setAccessibleName(getTabLabel());

		getAccessibleContext().
		setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle(
		"EventmgrSeverityPanelAccessibleDesc"));

		/*
		 * Create the any checkbox and disable/enable the
		 * severity checkboxes depending on its value...
		 */

		checkboxPanel = new JPanel();
		checkboxPanel.setLayout(new BoxLayout(checkboxPanel, BoxLayout.Y_AXIS));
		checkboxPanel.getAccessibleContext().
		setAccessibleName(getTabLabel());

		checkboxPanel.getAccessibleContext().
		setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrSeverityPanelAccessibleDesc"));

		String[] tmparray = new String[1];
		String checkBoxSeverityTemplate = 
			TWGEventGUIServiceNode.getFromBundle(
					"EventmgrSeverityCheckBoxAccessibleDesc");

		sevCheckBoxes = new JCheckBox[sevListVec.size()];
		for (int i = 0; i < sevListVec.size(); i++) {
			sevCheckBoxes[i] = new JCheckBox((String) sevListVec.elementAt(i),
					false);
			// The single-element tmparray fills {0} of the description template with this
			// checkbox's label.
			tmparray[0] = sevCheckBoxes[i].getText();
			sevCheckBoxes[i].getAccessibleContext().setAccessibleDescription(
					MessageFormat.format(checkBoxSeverityTemplate, 
							tmparray));
			sevCheckBoxes[i].addActionListener(this);
			// actionPerformed acts only on the SevAny command, so toggling a single severity box
			// does not mark the dialog modified here.
			sevCheckBoxes[i].setActionCommand("FILTER_MODIFIED");
			checkboxPanel.add(sevCheckBoxes[i]);
		}

		// Each entry is used directly as a checkbox index and must lie between 0 and
		// getSeverityCount()-1; for example, severities {2} checks only box 2 and leaves Any
		// clear, while an empty array checks every box and selects Any.
		if (sevs.length > 0) {
			for (int i = 0; i < sevs.length; i++)
				sevCheckBoxes[(int) sevs[i]].setSelected(true);
			anyCB = new JCheckBox(
					TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), false);
		} else {
			for (int i = 0; i < sevCheckBoxes.length; i++)
				sevCheckBoxes[i].setSelected(true);
			anyCB = new JCheckBox(
					TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), true);
		}
		anyLabel = new TWGTextAreaLabel(
				TWGEventGUIServiceNode.getFromBundle("SeverityPaneAnyText"), 
				10, 10);
		anyLabel.setLineWrap(true);
		anyLabel.setEditable(false);
		anyLabel.setWrapStyleWord(true);
		anyLabel.setOpaque(false);

		// tmparray is reused, so {0} in the Any descriptions becomes the tab label.
		tmparray[0] = getTabLabel();
		anyCB.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(
						TWGEventGUIServiceNode.getFromBundle(
						"EventmgrAnyAccessibleDesc"), 
						tmparray));

		anyLabel.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(
						TWGEventGUIServiceNode.getFromBundle(
						"SeverityPaneAnyText"), 
						tmparray));

		checkboxPanel.setBorder(
				new CompoundBorder(new EtchedBorder(), 
						new EmptyBorder(15, 25, 15, 20)));

		/*
		 * Add checkboxes...
		 */
		add(checkboxPanel, BorderLayout.CENTER);

		/*
		 * Add the any check box...
		 */
		anyCB.setActionCommand("SevAny");
		anyCB.addActionListener(this);
		anyPanel = new JPanel(new BorderLayout());
		anyPanel.getAccessibleContext().
		setAccessibleName(anyCB.getAccessibleContext().getAccessibleName());
		anyPanel.getAccessibleContext().
		setAccessibleDescription(anyCB.getAccessibleContext().getAccessibleDescription());
		anyPanel.setBorder(
				new CompoundBorder(new EtchedBorder(), new EmptyBorder(0, 20, 
				0, 20)));
		anyPanel.add(anyCB, BorderLayout.NORTH);
		anyPanel.add(anyLabel, BorderLayout.CENTER);
		add(anyPanel, BorderLayout.WEST);

		// With set false the loaded selection is kept and only enablement follows Any, so the
		// boxes are greyed out while Any is checked.
		enablePane(!anyCB.isSelected(), false);

		WindowAttributes wa = main_console.getWindowAttributes();
		updateWithNewAttributes(wa);

		// Registered here and removed again in cleanup.
		main_console.addWindowAttributeChangeListener(this);

		return this;
	}

	public void windowAttributesChanged(WindowAttributeEvent evt) {
		updateWithNewAttributes(evt.getWindowAttributes());
	}

	public void updateWithNewAttributes(WindowAttributes wa) {
		javax.swing.JComponent[] consoles = new JComponent[0];
		ImageLabel[] labels = new ImageLabel[0];
		// Slots 0 to n-1 hold the severity checkboxes, and the last slot (index n, since n starts
		// at 0 before n++) holds checkboxPanel; with five severities the array has six entries.
		// consoles and labels are empty, so only these components are recoloured.
		javax.swing.JComponent[] panels = 
			new javax.swing.JComponent[sevListVec.size() + 1];
		int i = 0, n = 0;
		for (i = 0; i < sevListVec.size(); i++)
			panels[i] = sevCheckBoxes[i];
		i = sevListVec.size();
		panels[i + n++] = checkboxPanel;
		wa.applyColors(consoles, labels, panels);
		// This no-argument validate is Swing's layout pass, not the validate(TWGSimpleEventFilter)
		// overload below.
		this.invalidate();
		this.validate();
		this.repaint();
	}

	public String getTabLabel() {
		return TWGEventGUIServiceNode.getFromBundle("EventmgrSeverity");
	}

	/**
	 * enable sets each box's enabled state; when set is true, each box is also selected exactly
	 * when it is disabled, so turning Any on checks every box and turning it off clears them all.
	 */
	private void enablePane(boolean enable, boolean set) {
		for (int i = 0; i < sevListVec.size(); i++) {
			if (set == true)
				sevCheckBoxes[i].setSelected(!enable);
			sevCheckBoxes[i].setEnabled(enable);
		}
	}

	/**
	 * Any on checks and disables every severity box, Any off clears and enables them, and in both
	 * cases the dialog is marked modified.
	 */
	public void actionPerformed(ActionEvent evt) {
		if (evt.getActionCommand().equals("SevAny")) {
			enablePane(!anyCB.isSelected	(), true);
			dlg.setModified();
		}
	}

	/**
	 * Returns null on success, or a newline plus the severity tab label when Any is off and no box
	 * is checked; in that case the filter's severities are also set to null. Any checked stores
	 * null too. For example, boxes 1 and 3 checked stores {1, 3}.
	 */
	public String validate(TWGSimpleEventFilter filter) {
		if (anyCB.isSelected())
			filter.setSeverities(null);
		else {
			Vector sevVec = new Vector();
			for (int i = 0; i < sevCheckBoxes.length; i++)
				if (sevCheckBoxes[i].isSelected())
					sevVec.addElement(new Integer(i));

			if (sevVec.size() <= 0) {
				filter.setSeverities(null);
				return "\n" + TWGEventGUIServiceNode.getFromBundle("EventmgrSeverity");
			}

			short[] sevs = new short[sevVec.size()];
			for (int i = 0; i < sevVec.size(); i++) 
				sevs[i] = ((Integer) sevVec.elementAt(i)).shortValue();
			filter.setSeverities(sevs);
		}

		return null;
	}

	/**
	 * Undoes the registrations made in createPane; afterwards the fields are null, so
	 * updateWithNewAttributes, enablePane and validate can no longer be used.
	 */
	public void cleanup() {
		main_console.removeWindowAttributeChangeListener(this);
		sevListVec = null;
		if (anyCB != null) {
			anyCB.removeActionListener(this);
			anyCB = null;
		}
		if (sevCheckBoxes != null) {
			for (int i = sevCheckBoxes.length - 1; i >= 0; i--) {
				sevCheckBoxes[i].removeActionListener(this);
				sevCheckBoxes[i] = null;
			}
		}
		if (checkboxPanel != null) {
			checkboxPanel.removeAll();
			checkboxPanel = null;
		}
		
		anyCB = null;
	}
}
