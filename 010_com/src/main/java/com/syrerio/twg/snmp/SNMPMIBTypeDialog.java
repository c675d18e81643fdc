/*
 * Shows a modal, fixed-size dialog with the name, syntax, status and description of one SNMP MIB
 * type. The constructor builds the labels first. updateData then looks the type up through a new
 * TWGRemoteMIB, fills the labels from the returned TWGMIBItem2 and lays them out in a
 * GridBagLayout. Finally updateComponentPaneUI sizes the description area from the plain font
 * height and packs the window. Localized strings and the parent frame come from the
 * TWGSNMPDefaultInfoBrowser. When the dialog is removed from the display, pCleanUp drops the
 * component references and notifies the owning TWGSNMPMIBInfoPanel, so the instance can't be
 * refilled afterwards.
 */
package com.syrerio.twg.snmp;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGSystemInformation;
import com.syrerio.twg.guilibs.TWGTextAreaLabel;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class SNMPMIBTypeDialog extends TWGDialog
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n\n" +
		"(C) Copyright Sample Vendor 1999, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Sample Vendor.\n\n\n";

	/**
	 * Preferred sizes for the description area; getTextAreaSize picks one pair from the plain
	 * font's line height, so larger fonts get a larger box.
	 */
	private static final int TEXTAREA_SMALL_WIDTH = 400;
	private static final int TEXTAREA_SMALL_HEIGHT = 350;
	private static final int TEXTAREA_LARGE_WIDTH = 500;
	private static final int TEXTAREA_LARGE_HEIGHT = 375;
	private static final int TEXTAREA_XLARGE_WIDTH = 650;
	private static final int TEXTAREA_XLARGE_HEIGHT = 425;
	/**
	 * Font height thresholds in pixels: a height above 30 selects the XLARGE size, above 20 the
	 * LARGE size, and anything else keeps the SMALL size.
	 */
	private static final int XLARGE_FONT_HEIGHT = 30;
	private static final int LARGE_FONT_HEIGHT = 20;

	/**
	 * Supplies the parent frame, the title text and every localized label string used in the
	 * dialog.
	 */
	private TWGSNMPDefaultInfoBrowser defaultInfoBrowser;
	/**
	 * Owner that pCleanUp notifies when the dialog is torn down; when null, nothing is notified.
	 */
	private TWGSNMPMIBInfoPanel mibInfoPanel;

	/**
	 * GridBagLayout panel holding all rows; updateData creates it and places it in the CENTER of
	 * the content pane.
	 */
	private TWGDialogPanel contentPanel;

	//Label and Values
	private JLabel nameLabel;
	private JLabel nameValueLabel;

	private JLabel syntaxLabel;
	private JLabel syntaxValueLabel;

	private JLabel statusLabel;
	private JLabel statusValueLabel;

	//Description
	private JLabel descLabel;
	/**
	 * Bevel-bordered wrapper around descScrollPane; updateComponentPaneUI fixes its preferred
	 * size, so a long description scrolls instead of growing the dialog.
	 */
	private TWGDialogPanel textAreaPanel;
	private TWGTextAreaLabel descValueTextArea;
	private JScrollPane descScrollPane;

	protected SNMPMIBTypeDialog(TWGSNMPDefaultInfoBrowser infoBrowser,
		String type, TWGSNMPMIBInfoPanel mibInfoPanel)
	{
		// The title is the localized "typeDetails" text, a space and the type name; the third
		// argument makes the dialog modal.
		super((UFFrame) infoBrowser.getParentFrame(), infoBrowser.getNlsString("typeDetails") + ' ' + type, true);
		//Non-resizable
		setResizable(false);

		this.mibInfoPanel = mibInfoPanel;

		defaultInfoBrowser = infoBrowser;
		setLocationRelativeTo(infoBrowser.getParentFrame());

		getContentPane().setLayout(new BorderLayout());

		// The order matters: updateData writes into and lays out the labels that createLabels
		// makes, and updateComponentPaneUI needs textAreaPanel to exist before it can set its
		// size.
		createLabels();
		updateData(type);
		updateComponentPaneUI();
	}

	protected void updateComponentPaneUI() {

		// The first setSize uses the clamped preferred size; pack then recomputes the window size
		// once textAreaPanel has its font-based preferred size.
		setSize(getPreferredSize());

		textAreaPanel.setPreferredSize(getTextAreaSize());//size the text area panel according to the font height
		textAreaPanel.revalidate();

		pack();
		invalidate();
		validate();

		repaint();

	}

	/**
	 * Example: a plain font whose metrics report a height of 25 is not above 30 but is above 20,
	 * so the area becomes 500 by 375; a height of 20 or less keeps 400 by 350.
	 */
	private Dimension getTextAreaSize() {

		Dimension dim = new Dimension(TEXTAREA_SMALL_WIDTH, TEXTAREA_SMALL_HEIGHT);
		FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());

		if (fm.getHeight() > XLARGE_FONT_HEIGHT) {

			dim = new Dimension(TEXTAREA_XLARGE_WIDTH, TEXTAREA_XLARGE_HEIGHT);

		} else if (fm.getHeight() > LARGE_FONT_HEIGHT) {

			dim = new Dimension(TEXTAREA_LARGE_WIDTH, TEXTAREA_LARGE_HEIGHT);

		}
		return dim;
	}


	/**
	 * Makes the caption labels bold and starts each value label with the localized unknown text,
	 * so a field that updateData does not overwrite still shows unknown. The description text area
	 * is wrapped in a scroll pane and then in textAreaPanel, and each layer takes the description
	 * caption as its accessible name.
	 */
	private void createLabels()
	{

		NLSUtilities.getPlainFont();
		final Font boldFont = NLSUtilities.getBoldFont();
		//Set up the name labels
		nameLabel = new JLabel(defaultInfoBrowser.getNlsString("nameLabel"));
		nameLabel.getAccessibleContext().setAccessibleDescription(
			defaultInfoBrowser.getNlsString("nameLabelAccessibleDesc"));
		nameLabel.setFont(boldFont);
		nameValueLabel = new JLabel(defaultInfoBrowser.getNlsString("BR_UNKNOWN"));
		nameValueLabel.getAccessibleContext().setAccessibleDescription(
			defaultInfoBrowser.getNlsString("nameLabelAccessibleDesc"));

		syntaxLabel = new JLabel(defaultInfoBrowser.getNlsString("syntaxLabel"));
		syntaxLabel.getAccessibleContext().setAccessibleDescription(
			defaultInfoBrowser.getNlsString("syntaxLabelAccessibleDesc"));
		syntaxLabel.setFont(boldFont);
		syntaxValueLabel = new JLabel(defaultInfoBrowser.getNlsString("BR_UNKNOWN"));
		syntaxValueLabel.getAccessibleContext().setAccessibleDescription(
			defaultInfoBrowser.getNlsString("syntaxLabelAccessibleDesc"));

		statusLabel = new JLabel(defaultInfoBrowser.getNlsString("statusLabel"));
		statusLabel.getAccessibleContext().setAccessibleDescription(
			defaultInfoBrowser.getNlsString("statusLabelAccessibleDesc"));
		statusLabel.setFont(boldFont);
		statusValueLabel = new JLabel(defaultInfoBrowser.getNlsString("BR_UNKNOWN"));
		statusValueLabel.getAccessibleContext().setAccessibleDescription(
			defaultInfoBrowser.getNlsString("statusLabelAccessibleDesc"));
		//The description field
		descLabel = new JLabel(defaultInfoBrowser.getNlsString("descLabel"));
		descLabel.getAccessibleContext().setAccessibleDescription(
			defaultInfoBrowser.getNlsString("descTypePanelAccessibleDesc"));
		descLabel.setFont(boldFont);
		descValueTextArea = new TWGTextAreaLabel();
		descValueTextArea.getAccessibleContext().setAccessibleName(descLabel.getText());
		descValueTextArea.getAccessibleContext().setAccessibleDescription(
			defaultInfoBrowser.getNlsString("descTypePanelAccessibleDesc"));
		// Links the caption to the text area, so assistive tools announce the caption for it.
		descLabel.setLabelFor(descValueTextArea);

		descValueTextArea.setBorder(new EmptyBorder(5, 5, 5, 5));
		descScrollPane = new JScrollPane(descValueTextArea,
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		descScrollPane.setBorder(BorderFactory.createLineBorder(TWGConsoleColor.getLightGrayColor()));

		descScrollPane.getAccessibleContext().setAccessibleName(descLabel.getText());
		descScrollPane.getAccessibleContext().setAccessibleDescription(
			defaultInfoBrowser.getNlsString("descTypePanelAccessibleDesc"));

		textAreaPanel = new TWGDialogPanel(new BorderLayout());
		textAreaPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		textAreaPanel.add(descScrollPane, BorderLayout.CENTER);

		textAreaPanel.getAccessibleContext().setAccessibleName(descLabel.getText());
		textAreaPanel.getAccessibleContext().setAccessibleDescription(
			defaultInfoBrowser.getNlsString("descTypePanelAccessibleDesc"));

	}

	/**
	 * Fills the value labels for the given type and then builds the whole grid layout, so each
	 * call creates a new contentPanel. It relies on createLabels having already run.
	 */
	protected void updateData(String type)
	{
		nameValueLabel.setText(type);

		// Makes a new remote MIB object for each lookup; a null result sets syntax and status to
		// unknown and leaves the description empty.
		TWGRemoteMIB remoteMib = new TWGRemoteMIB();

		TWGMIBItem2 mibitem = remoteMib.typeLookup(type);

		if (mibitem != null)
		{
			String syntaxText = null;
			// Maps numeric syntax codes to fixed ASN.1 keywords. Codes not listed, such as 5, 7,
			// 11, 12, negatives or anything above 19, fall to the default and show the localized
			// unknown text.
			switch (mibitem.getType())
			{
				case 0: //unknown
					syntaxText = defaultInfoBrowser.getNlsString("BR_UNKNOWN");
					break;
				case 1: //counter
					syntaxText = "Counter";
					break;
				case 2: //gauge
					syntaxText = "Gauge";
					break;
				case 3: //integer
					syntaxText = "INTEGER";
					break;
				case 4:
					syntaxText = "IpAddress";
					break;
				case 6:
					syntaxText = "NetworkAddress";
					break;
				case 8:
					syntaxText = "OBJECT IDENTIFIER";
					break;
				case 9:
					syntaxText = "OCTET STRING";
					break;
				case 10:
					syntaxText = "Opaque";
					break;
				case 13:
					syntaxText = "TimeTicks";
					break;
				case 14:
					syntaxText = "BIT STRING";
					break;
				case 15:
					syntaxText = "Counter64";
					break;
				case 16:
					syntaxText = "Unsigned32";
					break;
				case 17:
					syntaxText = "Counter32";
					break;
				case 18:
					syntaxText = "Gauge32";
					break;
				case 19:
					syntaxText = "BITS";
					break;
				default:
					syntaxText = defaultInfoBrowser.getNlsString("BR_UNKNOWN");
					break;
			}

			// When the item carries a range string R, it follows the keyword after a space, so
			// code 3 shows as "INTEGER R"; without a range only the keyword is shown.
			String range = mibitem.GetRange();
			if (range != null)
			{
				syntaxValueLabel.setText(syntaxText + ' ' + range);
				syntaxValueLabel.getAccessibleContext().setAccessibleName(syntaxText + ' ' + range);
			}
			else
			{
				syntaxValueLabel.setText(syntaxText);
				syntaxValueLabel.getAccessibleContext().setAccessibleName(syntaxText);
			}

			String statusText = null;
			// Maps status codes 0 to 5 to localized strings; any other value shows unknown.
			switch (mibitem.getStatus())
			{
				case 0: //unknown
					statusText = defaultInfoBrowser.getNlsString("BR_UNKNOWN");
					break;
				case 1: //mandatory
					statusText = defaultInfoBrowser.getNlsString("BR_MANDATORY");
					break;
				case 2:
					statusText = defaultInfoBrowser.getNlsString("BR_OPTIONAL");
					break;
				case 3:
					statusText = defaultInfoBrowser.getNlsString("BR_OBSOLETE");
					break;
				case 4:
					statusText = defaultInfoBrowser.getNlsString("BR_DEP");
					break;
				case 5:
					statusText = defaultInfoBrowser.getNlsString("BR_CURRENT");
					break;
				default:
					statusText = defaultInfoBrowser.getNlsString("BR_UNKNOWN");
					break;
			}
			statusValueLabel.setText(statusText);
			statusValueLabel.getAccessibleContext().setAccessibleName(statusText);

			// The description is trimmed. When the item has enumerated values, a blank line and a
			// localized heading follow, then one line per value: a tab, the value text and its
			// numeric ID in parentheses, so ID 1 with text up gives "\tup(1)". The same text
			// becomes the accessible name, and the caret is moved to 0 so the view opens at the
			// top.
			if ((mibitem.getDescription() != null) && mibitem.getDescription().length() > 0) //otherwise the description stays blank
			{
				String accessibleString = mibitem.getDescription().trim();

				if (mibitem.ValuesPresent())
				{
					accessibleString = accessibleString.concat("\n\n" + defaultInfoBrowser.getNlsString("BR_Allowable") + '\n');

					Enumeration keys = mibitem.GetValueIDs();
					while (keys.hasMoreElements())
					{
						Long index = (Long) keys.nextElement();
						String SValue = mibitem.GetValue(index.intValue());
						accessibleString = accessibleString.concat('\t' + SValue + '(' + index.intValue() + ")\n");
					}
				}
				descValueTextArea.setText(accessibleString);
				descValueTextArea.getAccessibleContext().setAccessibleName(accessibleString);
				descValueTextArea.setCaretPosition(0);
			}
		}
		else //type not found, show unknown
		{

			syntaxValueLabel.setText(defaultInfoBrowser.getNlsString("BR_UNKNOWN"));
			syntaxValueLabel.getAccessibleContext().setAccessibleName(defaultInfoBrowser.getNlsString("BR_UNKNOWN"));


			statusValueLabel.setText(defaultInfoBrowser.getNlsString("BR_UNKNOWN"));
			statusValueLabel.getAccessibleContext().setAccessibleName(defaultInfoBrowser.getNlsString("BR_UNKNOWN"));

		}
		//Now build the GridBagLayout
		int gridy = 0;

		// Side insets give 10 pixels left and right, and bottom insets also add 10 pixels below.
		Insets sideInsets = new Insets(0, 10, 0, 10);
		Insets bottomInsets = new Insets(0, 10, 10, 10);
		Insets insets = new Insets(0, 0, 0, 0);
		//Layout the main panel
		contentPanel = new TWGDialogPanel(new GridBagLayout());
		// Column 1 holds the captions and column 2 the values; the first row is a blank spacer.
		addGridBagLayoutItem(contentPanel, new JLabel(" "), 1, gridy, 1, 1, 0, 0, sideInsets);
		gridy++;
		addGridBagLayoutItem(contentPanel, nameLabel, 1, gridy, 1, 1, 0, 0, sideInsets);
		addGridBagLayoutItem(contentPanel, nameValueLabel, 2, gridy, 1, 1, 0, 0, sideInsets);
		// This empty label in column 3 carries the only horizontal weight, so extra width goes to
		// it and the captions and values stay packed at the left.
		addGridBagLayoutItem(contentPanel, new JLabel(" "), 3, gridy, 1, 1, 1, 0, insets);
		gridy++;
		addGridBagLayoutItem(contentPanel, syntaxLabel, 1, gridy, 1, 1, 0, 0, sideInsets);
		addGridBagLayoutItem(contentPanel, syntaxValueLabel, 2, gridy, 1, 1, 0, 0, sideInsets);
		gridy++;
		addGridBagLayoutItem(contentPanel, statusLabel, 1, gridy, 1, 1, 0, 0, sideInsets);
		addGridBagLayoutItem(contentPanel, statusValueLabel, 2, gridy, 1, 1, 0, 0, sideInsets);
		gridy++;
		//Layout the description label
		if (descValueTextArea.getText().length() > 0)
		{
			// The description rows are added only when updateData set non-empty text, so a type
			// without a description shows just name, syntax and status.
			addGridBagLayoutItem(contentPanel, new JLabel(" "), 0, gridy, 1, 1, 0, 0, insets);
			gridy++;
			addGridBagLayoutItem(contentPanel, descLabel, 1, gridy, 1, 1, 0, 0, sideInsets);
			gridy++;
			//Setup the text area panel
			addGridBagLayoutItem(contentPanel, textAreaPanel, 1, gridy, 3, 5, 0, 0, bottomInsets);

			// gridy now points below the description block; the filler added next carries the only
			// vertical weight, so extra height collects at the bottom.
			gridy += 2;
		}
		//Add a filler component to absorb any extra
		addGridBagLayoutItem(contentPanel, new JLabel(" "), 1, gridy, 1, 1, 0, 1, bottomInsets);
		getContentPane().add(contentPanel, BorderLayout.CENTER);
	}


	/**
	 * Runs the cleanup before the superclass releases native resources, each time the dialog is
	 * removed from the display.
	 */
	public void removeNotify() {
		pCleanUp();
		super.removeNotify();
	}


	/**
	 * Empties the content pane and the nested panels and nulls the component fields, so after it
	 * runs the dialog can't be refilled or resized. The owning info panel is then told through
	 * cleanUpMibTypeDialog.
	 */
	public void pCleanUp() {
		getContentPane().removeAll();

		if (contentPanel != null) {
			contentPanel.removeAll();
			// Clearing the layout detaches the GridBagLayout and the constraints it stores from
			// the panel.
			contentPanel.setLayout(null);
			contentPanel = null;
		}

		if (textAreaPanel != null) {
			textAreaPanel.removeAll();
			textAreaPanel = null;
		}

		if (descScrollPane != null) {
			descScrollPane.removeAll();
			descScrollPane = null;
		}

		descValueTextArea = null;
		nameLabel = null;
		nameValueLabel = null;
		statusLabel = null;
		statusValueLabel = null;
		syntaxLabel = null;
		syntaxValueLabel = null;
		descLabel = null;

		if (mibInfoPanel != null) {
			mibInfoPanel.cleanUpMibTypeDialog();
		}

	}


	/**
	 * Places one component at grid cell (x, y), spanning w by h cells, with NORTHWEST anchor and
	 * BOTH fill. A null Insets keeps the default zero insets. The container must already use a
	 * GridBagLayout, or the cast throws ClassCastException.
	 */
	private void addGridBagLayoutItem(Container cont, Component comp,
		int x, int y, int w, int h,
		double weightx, double weighty, Insets i)
	{
		GridBagLayout gbl = (GridBagLayout) cont.getLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = x;
		c.gridy = y;
		c.gridwidth = w;
		c.gridheight = h;
		c.weightx = weightx;
		c.weighty = weighty;
		if (null != i)
		{
			c.insets = i;
		}
		gbl.setConstraints(comp, c);
		cont.add(comp);
	}

	/**
	 * Clamps the superclass preferred size to the desktop work area. A dimension larger than the
	 * work area becomes the work-area size minus 6, so a width of 1300 on a 1280-wide area becomes
	 * 1274; a dimension that fits is left as it is.
	 */
	public Dimension getPreferredSize()
	{

		Dimension dim = super.getPreferredSize();

		Dimension screenSize = TWGSystemInformation.getWorkAreaRect().getSize();

		if (dim.width > screenSize.width) {
			dim.width = screenSize.width - 6;
		}

		if (dim.height > screenSize.height) {
			dim.height = screenSize.height - 6;
		}
		screenSize = null;

		return dim;

	}
}
