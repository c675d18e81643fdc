/*
 * Builds the Swing pane where a filter's event-text criterion is edited and then copied back into
 * a filter. createPane fills a text area, three radio buttons for how the words are matched and a
 * case-sensitivity box, using a template event or the dialog's current filter. An "Any" checkbox
 * turns all of those controls off together. validate writes the chosen settings into a
 * TWGSimpleEventFilter. createPane must run before validate, actionPerformed or cleanup, since it
 * creates the widgets those methods use and registers the pane for the main console's
 * window-attribute changes, which cleanup removes.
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
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Panel for event-text filtering
 *
 */

public class TWGEventFilterTextPane extends TWGEventFilterDialogPane implements WindowAttributeListener, ActionListener {

	public static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Acme Ltd.\n\n" +
			"(C) Copyright Acme Ltd. 1999, 2010 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\ndisclosure " +
			"restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n";

	/**
	 * Obtained in the constructor; createPane reads its current window attributes and subscribes
	 * to later changes, and cleanup unsubscribes.
	 */
	private TWGMainGUI main_console = null;


	private Vector sevListVec = null;

	private JCheckBox anyCB = null;
	private TWGTextAreaLabel anyLabel = null;
	private JCheckBox sevCheckBoxes[] = null;

	/**
	 * Holds the filter text; validate treats an empty text as an error unless Any is checked.
	 */
	private JTextArea jtb = null;
	private JPanel centerPanel = null;
	private JPanel anyCBPanel = null;
	private JPanel bottomPanel = null;
	private ButtonGroup bg = null;
	/**
	 * These three buttons share one ButtonGroup and stand for text types 0, 1 and 2 in both
	 * createPane and validate.
	 */
	private JRadioButton anyword = null;
	private JRadioButton allwords = null;
	private JRadioButton exactphrase = null;
	/**
	 * Maps to the filter's case flag: selected is 1, cleared is 0.
	 */
	private JCheckBox jcase = null;


	/**
	 * TWGEventFilterTextPane constructor
	 *
	 */
	public TWGEventFilterTextPane(TWGEventFilterDialog dlg) {
		super(dlg);
		main_console = TWGMainGUI.getMainConsole();

	}

	/**
	 * Initialize method to do further setup if needed.
	 */
	@Override
	public boolean init() {
		// No extra setup is needed, so initialization always reports success.
		return true;
	}

	/**
	 * Create the GUI for this dialog pane
	 */
	@Override
	public JComponent createPane(TWGEvent template) {

		String evtext = null;
		String tmparray[] = new String[1];

		int evtexttype;

		// A template event supplies only the text, and the type is forced to 0 (any word);
		// otherwise both come from the dialog's filter.
		if ( template != null) {
			evtext = template.getText();
			evtexttype = 0;
		} else {
			evtext = dlg.getFilter().getFilterText();
			evtexttype = dlg.getFilter().getFilterTextType();
		}

		// The panel for this pane is a High Level panel (does not have a title bar)
		// Create an inner panel for the event text and its options
		setLayout(new BorderLayout());
		centerPanel = new JPanel();
		centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.Y_AXIS));
		centerPanel.setBorder(new CompoundBorder(new EtchedBorder(),
				new EmptyBorder(35, 50, 15, 50)));

		centerPanel.getAccessibleContext().setAccessibleName(getTabLabel());
		centerPanel.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventmgrEventTextPanelAccessibleDesc"));

		// Event text field
		jtb = new JTextArea(evtext, 5, 20);
		jtb.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode.getFromBundle("EventmgrEventTextTextFieldAccessibleName"));
		jtb.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventmgrEventTextTextFieldAccessibleDesc"));

		jtb.setLineWrap(true);
		jtb.setWrapStyleWord(true);

		// Bottom panel
		bottomPanel = new JPanel();

		bottomPanel.getAccessibleContext().setAccessibleName(getTabLabel());
		bottomPanel.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventmgrEventTextPanelAccessibleDesc"));

		// Radio Buttons
		bg = new ButtonGroup();

		anyword = new JRadioButton(TWGEventGUIServiceNode.getFromBundle("Anyword"));
		anyword.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("AnywordAccessibleDesc"));
		anyword.addActionListener(this);

		allwords = new JRadioButton(TWGEventGUIServiceNode.getFromBundle("Allwords"));
		allwords.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("AllwordsAccessibleDesc"));
		allwords.addActionListener(this);

		exactphrase = new JRadioButton(TWGEventGUIServiceNode.getFromBundle("ExactPhrase"));
		exactphrase.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("ExactPhraseAccessibleDesc"));
		exactphrase.addActionListener(this);

		bg.add(anyword);
		bg.add(allwords);
		bg.add(exactphrase);

		bottomPanel.add(anyword);
		bottomPanel.add(allwords);
		bottomPanel.add(exactphrase);

		centerPanel.add(new JScrollPane(jtb));

		// Check box
		jcase = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("CaseSensitive"));
		jcase.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("CaseSensitiveTextAccessibleDesc"));
		// The case flag is always read from the dialog's filter, even when a template supplied the
		// text.
		if (dlg.getFilter().getFilterTextCase() == 1) jcase.setSelected(true);

		bottomPanel.add(jcase);


		centerPanel.add(bottomPanel);

		// 0 = any word, 1 = all words, 2 = exact phrase
		switch (evtexttype) {

		// A stored type outside 0 to 2 leaves no button selected, so validate sets no type and the
		// filter keeps its earlier value.
		case 0:
			anyword.setSelected(true);
			break;

		case 1:
			allwords.setSelected(true);
			break;

		case 2:
			exactphrase.setSelected(true);
			break;
		default:
		}

		// now add inner panel to this panel
		add(centerPanel, BorderLayout.CENTER);

		// the possible Any panel to check for any
		// Add ActionListener to it so correct buttons can be enabled/disabled
		if (evtext == null)
			anyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), true);
		else
			anyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), false);

		// Read-only wrapped text styled as a label, explaining the Any choice beside its checkbox.
		anyLabel = new TWGTextAreaLabel(TWGEventGUIServiceNode.getFromBundle("EventTextPaneAnyText"), 10, 10);
		anyLabel.setLineWrap(true);
		anyLabel.setEditable(false);
		anyLabel.setWrapStyleWord(true);
		anyLabel.setOpaque(false);

		// Passes the tab label as argument {0} to the MessageFormat patterns below.
		tmparray[0] = getTabLabel();
		anyCB.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrAnyAccessibleDesc"), tmparray));
		anyLabel.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventTextPaneAnyText"), tmparray));
		// actionPerformed reacts only to this command string, so the two must match.
		anyCB.setActionCommand("SevAny");
		anyCB.addActionListener(this);

		anyCBPanel = new JPanel();

		anyCBPanel.getAccessibleContext().setAccessibleName(anyCB.getAccessibleContext().getAccessibleName());
		anyCBPanel.getAccessibleContext().setAccessibleDescription(
				anyCB.getAccessibleContext().getAccessibleDescription());

		anyCBPanel.setLayout(new BorderLayout());
		anyCBPanel.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(0, 20, 0, 20)));
		anyCBPanel.add(anyCB, BorderLayout.NORTH);
		anyCBPanel.add(anyLabel, BorderLayout.CENTER);
		add(anyCBPanel, BorderLayout.WEST);
		// With Any checked, the text area, radio buttons and case box start out disabled.
		enablePane(!anyCB.isSelected(), false);


		// Applies the current colours first and then subscribes, so the pane is styled before any
		// change event arrives.
		updateWithNewAttributes(main_console.getWindowAttributes());
		main_console.addWindowAttributeChangeListener(this);

		return this;
	}

	/**
	 * The WindowAttributes for the Main Console have changed
	 * Apply those changes to this dialog
	 */
	public void windowAttributesChanged(WindowAttributeEvent event) {
		// Every attribute change is routed through the same update that createPane uses for the
		// first styling.
		updateWithNewAttributes(event.getWindowAttributes());
	}

	/**
	 * Update this panel with new attributes
	 */
	public void updateWithNewAttributes(WindowAttributes wa) {
		// Only centerPanel is recoloured; the empty console and label arrays give applyColors
		// nothing else to change.
		JComponent consoles[] = new JComponent[0];
		ImageLabel labels[] = new ImageLabel[0];
		JComponent panels[] = new JComponent[1];
		panels[0] = centerPanel;
		wa.applyColors(consoles, labels, panels);

		// Lays out and repaints again so the new colours and any size changes show at once.
		invalidate();
		validate();
		repaint();
	}


	/**
	 * Returns the label for the tab corresponding to this pane.
	 */
	@Override
	public String getTabLabel() {
		// The same text is the tab title, the accessible name, the argument to the Any
		// descriptions and the body of validate's error message.
		return TWGEventGUIServiceNode.getFromBundle("EventmgrEventText");
	}


	/**
	 * The Any checkbox is never disabled here, so the user can always switch the other controls
	 * back on.
	 */
	private void enablePane(boolean enable, boolean set) {
		jtb.setEnabled(enable);
		anyword.setEnabled(enable);
		allwords.setEnabled(enable);
		exactphrase.setEnabled(enable);
		jcase.setEnabled(enable);
	}


	/**
	 * ActionListener method
	 *
	 */
	public void actionPerformed(ActionEvent e) {
		// Any checkbox
		if (e.getActionCommand().equals("SevAny")) {
			// Each click on Any updates the enabled state and marks the dialog modified, even if
			// the user later turns Any back on.
			enablePane(!anyCB.isSelected(), true);
			dlg.setModified(); // mark the filter as modified
		}
	}

	/**
	 * Sets the filters for this pane
	 */
	@Override
	public String validate(TWGSimpleEventFilter filter) {

		// Any wins over everything else: text null and type 0. Empty text: text null and a message
		// returned. Otherwise text, type and case are copied. For example, with Any cleared and an
		// empty box, the result is "\n" followed by the tab label; a string of only spaces has
		// length above 0 and is accepted.
		if (anyCB.isSelected() == true) {
			filter.setFilterText(null);
			filter.setFilterTextType(0);
		} else if (jtb.getText().length() == 0) {
			filter.setFilterText(null);
			return "\n" + TWGEventGUIServiceNode.getFromBundle("EventmgrEventText");
		} else {

			filter.setFilterText(jtb.getText());
			// These are separate ifs, not else-ifs, but the ButtonGroup allows at most one
			// selection, so at most one type is set.
			if (anyword.isSelected())
				filter.setFilterTextType(0);
			if (allwords.isSelected())
				filter.setFilterTextType(1);
			if (exactphrase.isSelected())
				filter.setFilterTextType(2);
			if (jcase.isSelected())
				filter.setFilterTextCase(1);
			else
				filter.setFilterTextCase(0);

		}
		// null means the pane's input is valid.
		return null;
	}

	/**
	 * Unsubscribes from the main console and empties both panels; because anyCB becomes null,
	 * validate and actionPerformed must not be called afterwards.
	 */
	@Override
	public void cleanup() {
		main_console.removeWindowAttributeChangeListener(this);
		sevListVec = null;
		if (anyCB != null) {
			anyCB.removeActionListener(this);
			anyCB = null;
		}
		if (sevCheckBoxes != null) {
			// Removes the listener from every severity checkbox before dropping it, working from
			// the last index to the first.
			for (int i = sevCheckBoxes.length - 1; i >= 0; --i) {
				sevCheckBoxes[i].removeActionListener(this);
				sevCheckBoxes[i] = null;
			}
		}
		if (centerPanel != null) {
			centerPanel.removeAll();
			centerPanel = null;
		}
		if (anyCBPanel != null) {
			anyCBPanel.removeAll();
			anyCBPanel = null;
		}
		anyCB = null;
	}
}
