/*
 * Shows one SNMP MIB value in a Swing panel, formatted by its type code and by any display hint,
 * and lets the user edit the value and request a set when the item passes IsSettable.
 * updateMIBValue rebuilds the panel for each new value. actionPerformed checks the edited input by
 * type and passes it to the info browser's setValue. setComplete takes the result code and either
 * commits newValue or restores originalMibvalue. These three methods share mibvalue,
 * originalMibvalue, newValue, mibtype, mibitem, jcb and setButton, so the later two rely on fields
 * set by updateMIBValue. The panel also recolours its components when the main console reports
 * window attribute changes.
 */
package com.syrerio.twg.snmp;

import com.syrerio.snmp.utils.DisplayHint;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGTextAreaLabel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.snmputils.TimeticksVbl;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

/**
 * Listens to its own set button for actions, and to the main console for colour changes.
 */
public class TWGSNMPMIBValuePanel extends JPanel implements ActionListener,
		CommandReceivedListener, WindowAttributeListener {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n";
	public ServiceNode sn;
	private TWGSNMPDefaultInfoBrowser infoBrowser;
	private JLabel valueLabel;
	private JButton setButton;
	/**
	 * Value currently shown; it is replaced by newValue only when setComplete gets a zero result
	 * code.
	 */
	private Object mibvalue;
	/**
	 * Value restored into the display when a set is cancelled or fails.
	 */
	private Object originalMibvalue;
	private TWGMIBItem2 mibitem;
	private JTextArea MIB_Value;
	private JScrollPane valScrollPaneSet;
	private JScrollPane valScrollPaneNoSet;
	/**
	 * The moid and oid fields are stored only so they can be passed back unchanged to
	 * infoBrowser.setValue.
	 */
	private long moid;
	/**
	 * Numeric type code that picks the display and input branches; for item-backed values
	 * updateMIBValue replaces it with mibitem.getType().
	 */
	private int mibtype;
	private String oid;
	/**
	 * Value built by actionPerformed from the user's input; null when input is cancelled or
	 * rejected.
	 */
	private Object newValue;
	private Object setValue;
	/**
	 * Combo box of named values, built only for settable type-3 items that have named values;
	 * setComplete and actionPerformed reuse it.
	 */
	private JComboBox jcb;
	private TWGRemoteMIB remotemib;
	/**
	 * Static, so every panel shares this table: each constructor replaces it, and pCleanUp on any
	 * panel sets it to null for all of them.
	 */
	static Hashtable List;

	/**
	 * The text area is created once here and reused by every updateMIBValue, which wraps it in a
	 * new scroll pane each time.
	 */
	public TWGSNMPMIBValuePanel(TWGSNMPDefaultInfoBrowser ib) {
		super();
		setLayout(new GridBagLayout());
		infoBrowser = ib;
		List = new Hashtable();
		// Registration is undone in pCleanUp, so the console keeps no listener reference once the
		// panel leaves the hierarchy.
		TWGMainGUI.getMainConsole().addWindowAttributeChangeListener(this);
		MIB_Value = new TWGTextAreaLabel();

		MIB_Value.setFocusable(true);

		MIB_Value.getAccessibleContext().setAccessibleName(
				infoBrowser.getNlsString("valuePanelAccessibleName"));
		MIB_Value.getAccessibleContext().setAccessibleDescription(
				infoBrowser.getNlsString("valuePanelAccessibleDesc"));

	}

	public void removeNotify() {
		// Runs cleanup before the superclass releases native resources, whenever the panel is
		// removed from its container.
		pCleanUp();
		super.removeNotify();
	}

	/**
	 * Removes the listener and all children and drops references to components and values; after
	 * this the text area field is null.
	 */
	public void pCleanUp() {
		TWGMainGUI.getMainConsole().removeWindowAttributeChangeListener(this);
		removeAll();
		valueLabel = null;
		setButton = null;
		mibvalue = null;
		mibitem = null;
		MIB_Value = null;
		valScrollPaneSet = null;
		valScrollPaneNoSet = null;
		sn = null;
		List = null;
	}

	private void addGridBagLayoutItem(Container cont, Component comp, int x,
			int y, int w, int h, double weightx, double weighty, Insets i) {

		// The container must use a GridBagLayout, or this cast throws ClassCastException.
		GridBagLayout gbl = (GridBagLayout) cont.getLayout(); // this can fail

		GridBagConstraints c = new GridBagConstraints();

		// Every item is anchored top-left and fills its cell in both directions; the default zero
		// insets are kept when i is null.
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = x;
		c.gridy = y;
		c.gridwidth = w;
		c.gridheight = h;
		c.weightx = weightx;
		c.weighty = weighty;
		if (i != null)
			c.insets = i;

		gbl.setConstraints(comp, c);
		cont.add(comp);
	}

	/**
	 * Builds the dotted form in steps of two characters, with an odd last character standing
	 * alone; for example "0A1B2" gives "0A", then "0A.1B", then "0A.1B.2". Text shorter than two
	 * characters comes back unchanged, and an empty string gives an empty string.
	 */
	public String getOctetDisplayString(String octstring) {
		// Format the octet string as pairs of characters separated by dots
		String newoctstring = "";
		if (octstring.length() < 2) {
			newoctstring = octstring;
		} else

		{
			newoctstring = octstring.substring(0, 2);
			for (int s = 2; s < octstring.length(); s += 2) {

				String tempstring = "";
				if (s + 2 <= octstring.length()) {

					tempstring = octstring.substring(s, s + 2);
					newoctstring = newoctstring.concat("." + tempstring);
				} else {
					tempstring = octstring.substring(s, s + 1);
					newoctstring = newoctstring.concat("." + tempstring);
				}
			}
		}

		return newoctstring;
	}

	/**
	 * Synchronized, because it replaces all children and shared fields in one pass. Both mibvalue
	 * and originalMibvalue take the new value, so a set that fails later restores what was shown
	 * here.
	 */
	public synchronized void updateMIBValue(TWGMIBItem2 newmibitem, long MOID,
			String OID, Object newValue, int vType) {

		removeAll();
		String newoctstring = "";
		mibvalue = newValue;
		mibtype = vType;
		originalMibvalue = mibvalue;
		mibitem = newmibitem;
		moid = MOID;
		oid = OID;

		int gridy = 0;
		Insets insets = new Insets(0, 5, 0, 5);
		boolean hasjcb = false;

		// Without an item the raw vType chooses the format, and no set control is built.
		if (mibitem == null) {
			valueLabel = new JLabel(infoBrowser.getNlsString("valueLabel"));
			valueLabel.getAccessibleContext().setAccessibleName(
					infoBrowser.getNlsString("valueLabel"));
			valueLabel.getAccessibleContext().setAccessibleDescription(
					infoBrowser.getNlsString("valueLabelAccessibleDesc"));

			switch (mibtype) {
			// Codes 1, 15 and 17 are shown with the NLS text for BR_Counter placed before the
			// value.
			case 1:
			case 15:
			case 17:
				MIB_Value.setText(infoBrowser.getNlsString("BR_Counter") + " "
						+ mibvalue.toString());

				MIB_Value.getAccessibleContext().setAccessibleName(
						infoBrowser.getNlsString("BR_Counter") + " "
								+ mibvalue.toString());
				break;
			case 8:
				// Shows the result of formatOID, then the raw text in parentheses.
				TWGRemoteMIB remoteMib = new TWGRemoteMIB();
				String formattedOID = remoteMib.formatOID(mibvalue.toString());
				MIB_Value.setText(formattedOID + " (" + mibvalue.toString()
						+ ")");
				MIB_Value.getAccessibleContext().setAccessibleName(
						formattedOID + " (" + mibvalue.toString() + ")");
				break;

			case 9:
				String checkstring = mibvalue.toString();
				// A String is shown as it is. Any other value with non-empty toString text is cast
				// to byte[], turned into a string by BytesToString and dotted in pairs.
				if (mibvalue.getClass().getName().equals("java.lang.String")) {
					newoctstring = mibvalue.toString();
				} else if (checkstring.length() != 0) {
					String octstring = IntelByteBuffer
							.BytesToString(((byte[]) mibvalue));
					newoctstring = getOctetDisplayString(octstring);
				}

				MIB_Value.setText(newoctstring.trim());
				MIB_Value.getAccessibleContext().setAccessibleName(
						newoctstring.trim());
				break;

			case 13:

				// The value must be a Long here; it is formatted with the panel's locale.
				String timeString = TimeticksVbl.formatTimeValue(
						((Long) mibvalue).longValue(), getLocale());
				MIB_Value.setText(timeString);
				MIB_Value.getAccessibleContext().setAccessibleName(timeString);
				break;

			default:
				// Byte arrays are dotted in pairs; any other object is shown by its toString.
				if (mibvalue instanceof byte[]) {
					String octstring = IntelByteBuffer
							.BytesToString(((byte[]) mibvalue));
					newoctstring = getOctetDisplayString(octstring);
					MIB_Value.setText(newoctstring.trim());
					MIB_Value.getAccessibleContext().setAccessibleName(
							newoctstring.trim());
				} else {
					MIB_Value.setText(mibvalue.toString());
					MIB_Value.getAccessibleContext().setAccessibleName(
							mibvalue.toString());
				}
				break;

			}

			// Layout: a blank label in row 0, the value spanning two columns in row 1, and a blank
			// label in row 2 whose weighty of 1 takes the extra height and keeps the value at the
			// top.
			valScrollPaneNoSet = new JScrollPane(MIB_Value);
			addGridBagLayoutItem(this, new JLabel(" "), 0, gridy, 1, 1, 1, 0,
					insets);
			gridy++;
			addGridBagLayoutItem(this, valScrollPaneNoSet, 0, gridy, 2, 1, 1,
					0, insets);
			gridy++;
			addGridBagLayoutItem(this, new JLabel(" "), 0, gridy, 1, 1, 1, 1,
					insets);

		} else {
			String displayHint = null;

			// The item's type name is looked up as a type, and that type item's own type string is
			// used as the display hint.
			String typeString = mibitem.getTypeAsString();
			if (typeString != null && typeString.length() > 0) {
				TWGRemoteMIB remoteMib = new TWGRemoteMIB();
				TWGMIBItem2 typeMibItem = remoteMib.typeLookup(typeString);
				if (typeMibItem != null) {
					displayHint = typeMibItem.getTypeAsString();
				}

			}

			// From here on the item's type replaces the vType argument, and actionPerformed and
			// setComplete use it too.
			mibtype = mibitem.getType();
			valueLabel = new JLabel(infoBrowser.getNlsString("valueLabel"));

			// Hint formatting applies only to type 3 holding an Integer or Long, and to type 9 as
			// a String's default-charset bytes or a byte array. Every other case keeps the
			// toString text. Units are still appended below.
			if (displayHint != null && displayHint.length() > 0) {
				String formattedString = mibvalue.toString();
				switch (mibtype) {
				case 3:
					if (mibvalue.getClass().getName().equals(
							"java.lang.Integer")) {
						formattedString = DisplayHint.stringFromHint(
								displayHint, ((Integer) mibvalue).intValue());

					} else if (mibvalue.getClass().getName().equals(
							"java.lang.Long")) {
						formattedString = DisplayHint.stringFromHint(
								displayHint, ((Long) mibvalue).longValue());

					}
					break;
				case 9:

					if (mibvalue.getClass().getName().equals(
							"java.lang.String")) {
						formattedString = DisplayHint.stringFromHint(
								displayHint, mibvalue.toString().getBytes());
					} else {
						formattedString = DisplayHint.stringFromHint(
								displayHint, (byte[]) mibvalue);
					}
					break;
				}
				MIB_Value.setText(formattedString);
				MIB_Value.getAccessibleContext().setAccessibleName(
						formattedString);
			} else
				switch (mibtype) {
				case 1:
				case 15:
				case 17:

					MIB_Value.setText(infoBrowser.getNlsString("BR_Counter")
							+ " " + mibvalue.toString());

					MIB_Value.getAccessibleContext().setAccessibleName(
							infoBrowser.getNlsString("BR_Counter") + " "
									+ mibvalue.toString());
					break;

				case 3:

					// The numeric value is read from a String or cast as an Integer, falling back
					// to 0 on failure, so a Long value also shows key 0. It is then matched
					// against the named keys, compared as Long. Key 2 labelled up would show as
					// "up(2)".
					if (mibitem.ValuesPresent()) {
						String CValue = null;
						Integer current = null;

						if (mibvalue.getClass().getName().equals(
								"java.lang.String")) {
							try {
								current = new Integer((String) mibvalue);

							} catch (NumberFormatException exception) {
								current = new Integer(0);
								exception.printStackTrace();
							}
						}

						else {
							try {
								current = (Integer) mibvalue;

							} catch (ClassCastException exception) {
								current = new Integer(0);
								exception.printStackTrace();
							}

						}

						for (Enumeration keys = mibitem.GetValueIDs(); keys
								.hasMoreElements();) {
							Long index = (Long) keys.nextElement();
							String SValue = mibitem.GetValue(index);

							if ((new Long(current.intValue()).equals(index)))
								CValue = SValue;
						}
						String words = CValue + "(" + current + ")";
						MIB_Value.setText(words);
						MIB_Value.getAccessibleContext().setAccessibleName(
								words);
						// Both arms of this if end with break, so type 3 never falls through into
						// type 8.
						break;
					} else {
						if (mibvalue instanceof byte[]) {
							String octstring = IntelByteBuffer
									.BytesToString(((byte[]) mibvalue));
							newoctstring = getOctetDisplayString(octstring);
							MIB_Value.setText(newoctstring.trim());
							MIB_Value.getAccessibleContext().setAccessibleName(
									newoctstring.trim());
						} else {
							MIB_Value.setText(mibvalue.toString());
							MIB_Value.getAccessibleContext().setAccessibleName(
									mibvalue.toString());
						}
						break;
					}

				case 8:
					TWGRemoteMIB remoteMib = new TWGRemoteMIB();
					String formattedOID = remoteMib.formatOID(mibvalue
							.toString());
					MIB_Value.setText(formattedOID + " (" + mibvalue.toString()
							+ ")");
					MIB_Value.getAccessibleContext().setAccessibleName(
							formattedOID + " (" + mibvalue.toString() + ")");
					break;

				case 9:
					String checkstring = mibvalue.toString();
					if (mibvalue.getClass().getName().equals(
							"java.lang.String")) {
						newoctstring = mibvalue.toString();
					} else if (checkstring.length() != 0) {
						String octstring = null;
						// A value that is neither String nor byte[] shows as empty text instead of
						// throwing.
						try {
							octstring = IntelByteBuffer
									.BytesToString(((byte[]) mibvalue));
						}
						catch (ClassCastException exception) {
							octstring = new String("");
							exception.printStackTrace();
						}
						// Text shorter than two characters is kept as it is, which matches what
						// getOctetDisplayString returns.
						if (octstring.length() < 2) {
							newoctstring = octstring;
						} else {
							newoctstring = getOctetDisplayString(octstring);
						}
					}

					MIB_Value.setText(newoctstring.trim());
					MIB_Value.getAccessibleContext().setAccessibleName(
							newoctstring.trim());
					break;

				case 11:
				case 12:

					// Types 11 and 12 always show empty text.
					MIB_Value.setText("");
					MIB_Value.getAccessibleContext().setAccessibleName("");
					break;

				case 13:
					try {

						// Unlike the branch without an item, this formats without a locale; a
						// value that is not a Long shows "0".
						String timeString = TimeticksVbl
								.formatTimeValue(((Long) mibvalue).longValue());
						MIB_Value.setText(timeString);

						MIB_Value.getAccessibleContext().setAccessibleName(
								timeString);
					}

					catch (ClassCastException exception) {
						MIB_Value.setText("0");
						MIB_Value.getAccessibleContext().setAccessibleName("0");
						exception.printStackTrace();
					}
					break;

				default:
					if (mibvalue instanceof byte[]) {
						String octstring = IntelByteBuffer
								.BytesToString(((byte[]) mibvalue));
						newoctstring = getOctetDisplayString(octstring);
						MIB_Value.setText(newoctstring.trim());
						MIB_Value.getAccessibleContext().setAccessibleName(
								newoctstring.trim());
					} else {
						MIB_Value.setText(mibvalue.toString());
						MIB_Value.getAccessibleContext().setAccessibleName(
								mibvalue.toString());
					}
					break;

				}

			// Get units for value and append to value label
			String units = mibitem.getUnitsLabel();
			if (units != null) {
				// Units go on the same line as the value and are also added to the accessible
				// name.
				MIB_Value.append(" " + units);
				MIB_Value.getAccessibleContext().setAccessibleName(
						MIB_Value.getAccessibleContext().getAccessibleName()
								+ " " + units);
			}

			if (IsSettable(mibitem)) {

				// Each settable type gets its own controls. Codes 1, 15 and 17 get a read-only
				// text with a reset hint and a reset button. Type 3 with named values gets a combo
				// box. Any other settable type, or type 3 without named values, gets an editable
				// bordered text area in a scroll pane.
				switch (mibtype) {
				case 1:
				case 15:
				case 17:
					MIB_Value.append("\n"
							+ infoBrowser.getNlsString("BR_ResetCtr2"));

					MIB_Value.getAccessibleContext().setAccessibleName(
							MIB_Value.getAccessibleContext().getAccessibleName()
									+ "\n"
									+ infoBrowser
											.getNlsString("BR_ResetCtr2"));
					MIB_Value.setToolTipText(infoBrowser
							.getNlsString("BR_ResetCtr2"));
					setButton = new JButton(infoBrowser
							.getNlsString("BR_ResetButton"),
							TWGBrowserGUI.NodeSetIcon);

					MIB_Value.setEditable(false);
					valScrollPaneSet = new JScrollPane(MIB_Value);
					break;
				case 3:
					if (mibitem.ValuesPresent()) {
						boolean found = false;
						String CValue = null;
						Integer current = null;

						if (mibvalue.getClass().getName().equals(
								"java.lang.String")) {
							try {
								current = new Integer((String) mibvalue);

							} catch (NumberFormatException exception) {
							}
						} else {
							try {
								current = (Integer) mibvalue;

							} catch (ClassCastException exception) {
								if (mibvalue instanceof Number)
									current = new Integer(((Number) mibvalue).intValue());
							}
						}

						jcb = new JComboBox();

						jcb.getAccessibleContext().setAccessibleName(
								infoBrowser
										.getNlsString("BR_ComboBoxAccessibleName"));
						jcb
								.getAccessibleContext()
								.setAccessibleDescription(
										infoBrowser
												.getNlsString("BR_ComboBoxAccessibleDesc"));

						int count = 0;

						for (Enumeration keys = mibitem.GetValueIDs(); keys
								.hasMoreElements();) {
							// hasjcb becomes true only when at least one named value exists;
							// layout uses it to choose between the combo box and the scroll pane.
							hasjcb = true;
							Long index = (Long) keys.nextElement();
							String SValue = mibitem.GetValue(index);
							String words = SValue + "(" + index + ")";
							jcb.addItem(words);

							if (current != null && (new Long(current.intValue()).equals(index))) {
								found = true;
								CValue = SValue;
								// count is the position of the item just added, so it is the combo
								// index of the matching key.
								jcb.setSelectedIndex(count);
							}
							count++;
						}

						if (!found) {
							// No matching key leaves the combo box with no selection (index -1).
							jcb.setSelectedIndex(-1);
						}

					} else {
						hasjcb = false;
						valScrollPaneSet = new JScrollPane(MIB_Value);
					}

					// The border, tooltip and editability apply to the text area even when the
					// combo box is the control that gets shown.
					MIB_Value.setBorder(new LineBorder(TWGConsoleColor
							.getBlackForegroundColor()));
					MIB_Value.setToolTipText(infoBrowser.getNlsString("setTip"));

					setButton = new JButton(infoBrowser
							.getNlsString("BR_SetButton"),
							TWGBrowserGUI.NodeSetIcon);
					MIB_Value.setEditable(true);
					break;

				default:
					MIB_Value.setBorder(new LineBorder(TWGConsoleColor
							.getBlackForegroundColor()));
					MIB_Value.setToolTipText(infoBrowser.getNlsString("setTip"));
					setButton = new JButton(infoBrowser
							.getNlsString("BR_SetButton"),
							TWGBrowserGUI.NodeSetIcon);
					MIB_Value.setEditable(true);
					valScrollPaneSet = new JScrollPane(MIB_Value);
					break;
				}

				setButton.getAccessibleContext().setAccessibleDescription(
						infoBrowser.getNlsString("BR_SetButtonAccessibleDesc"));

				// The "set" command is the only one actionPerformed acts on.
				setButton.setActionCommand("set");
				setButton.addActionListener(this);
				setButton.setEnabled(true);
				ImageIcon ValueIcon = TWGBrowserGUI.NodeSetIcon;

			} else {
				MIB_Value.setEditable(false);
				// Read-only items get an icon-only button, but only the settable layout below adds
				// setButton to the panel.
				setButton = new JButton(TWGBrowserGUI.NodeIcon);
				setButton.getAccessibleContext().setAccessibleDescription(
						infoBrowser.getNlsString("BR_SetButtonAccessibleDesc"));
				valScrollPaneNoSet = new JScrollPane(MIB_Value);
				ImageIcon ValueIcon = TWGBrowserGUI.NodeIcon;
			}

			// Layout: a blank row 0; row 1 has the button in column 0 and the combo box or a
			// two-row scroll pane in columns 1 and 2; a final blank row with weighty 1 takes the
			// spare height.
			addGridBagLayoutItem(this, new JLabel(" "), 0, gridy, 1, 1, 0, 0,
					insets);
			gridy++;
			if (IsSettable(mibitem)) {
				addGridBagLayoutItem(this, setButton, 0, gridy, 1, 1, 0, 0,
						insets);
				if (hasjcb) {
					addGridBagLayoutItem(this, jcb, 1, gridy, 2, 1, 1, 0,
							insets);
				} else {
					addGridBagLayoutItem(this, valScrollPaneSet, 1, gridy, 2,
							2, 1, 0, insets);
				}
			} else {
				addGridBagLayoutItem(this, valScrollPaneNoSet, 1, gridy, 2, 2,
						1, 0, insets);
			}
			gridy++;
			addGridBagLayoutItem(this, new JLabel(" "), 0, gridy, 2, 1, 0, 1,
					insets);
		}

		// Colours are applied again here because the components were created after the last
		// attribute event.
		setWindowAttributes(TWGMainGUI.getMainConsole()
				.getWindowAttributes());
		infoBrowser.setStatus(0);
		invalidate();
		validate();
		repaint();
		// The parent browser is revalidated as well, since the panel's children changed
		// completely.
		infoBrowser.invalidate();
		infoBrowser.validate();
		infoBrowser.repaint();
	}

	/**
	 * True only for a non-null item whose type passes SupportedType and whose access code is 3 or
	 * 4.
	 */
	static boolean IsSettable(TWGMIBItem2 mi) {

		boolean retVal = false;

		if (mi != null) {
			int access = mi.getAccess();
			int mibType = mi.getType();

			if (SupportedType(mibType))
				if ((access == 3)
						|| (access == 4))
					retVal = true;
		}

		return retVal;
	}

	static boolean SupportedType(int mibtype) {
		boolean TypeRetVal = false;

		// Code 16 passes here, but actionPerformed has no case for it and reaches its default
		// branch, which reports the value as not settable.
		switch (mibtype) {
		case 1:
		case 3:
		case 4:
		case 6:
		case 9:
		case 15:
		case 16:
		case 17:
			TypeRetVal = true;
			break;

		default:
			TypeRetVal = false;
			break;
		}

		return TypeRetVal;

	}

	/**
	 * RC 0 makes newValue both the shown and the original value. Any other code restores the
	 * display from originalMibvalue by type and reports failure. In both cases the controls that
	 * actionPerformed disabled are enabled again.
	 */
	public void setComplete(int RC) {
		setButton.setSelected(false);
		if (RC == 0) {
			mibvalue = newValue;
			originalMibvalue = newValue;

			TWGOptionPane.showMessageDialog(this, infoBrowser
					.getNlsString("BR_Success"), infoBrowser
					.getNlsString("BR_SNMPset"), JOptionPane.INFORMATION_MESSAGE);

		} else {
			// Reset the Value portion of the panel to its corresponding OldValue

			switch (mibitem.getType()) {
			case 1:
			case 15:
			case 17:
				mibvalue = originalMibvalue;
				MIB_Value.setText(infoBrowser.getNlsString("BR_Counter") + " "
						+ mibvalue.toString());

				MIB_Value.getAccessibleContext().setAccessibleName(
						infoBrowser.getNlsString("BR_Counter") + " "
								+ mibvalue.toString());

				break;

			case 3:
				mibvalue = originalMibvalue;

				// With named values, the combo box is refilled and the original key selected
				// again, the same way updateMIBValue does it.
				if (!mibitem.ValuesPresent()) {
					MIB_Value.setText(mibvalue.toString());
					MIB_Value.getAccessibleContext().setAccessibleName(
							mibvalue.toString());
				} else {
					boolean found = false;
					String CValue = null;
					Integer current = null;

					if (mibvalue.getClass().getName().equals(
							"java.lang.String")) {
						try {
							current = new Integer((String) mibvalue);

						} catch (NumberFormatException exception) {
						}
					} else {
						try {
							current = (Integer) mibvalue;

						} catch (ClassCastException exception) {
							if (mibvalue instanceof Number)
								current = new Integer(((Number) mibvalue).intValue());
						}
					}
					int count = 0;

					jcb.removeAllItems();

					for (Enumeration keys = mibitem.GetValueIDs(); keys
							.hasMoreElements();) {
						Long index = (Long) keys.nextElement();
						String SValue = mibitem.GetValue(index);
						String words = SValue + "(" + index + ")";
						jcb.addItem(words);

						if (current != null && (new Long(current.intValue()).equals(index))) {
							found = true;
							CValue = SValue;
							jcb.setSelectedIndex(count);
						}
						count++;
					}

					if (!found) {
						jcb.setSelectedIndex(-1);
					}

				}
				break;

			case 9:
				String newString = "";
				// The original value is rebuilt in dotted form, because the text area still holds
				// the user's rejected input.
				String checkstring = originalMibvalue.toString();
				if (originalMibvalue.getClass().getName().equals(
						"java.lang.String")) {
					newString = originalMibvalue.toString();
				} else if (checkstring.length() != 0) {
					String octstring = IntelByteBuffer
							.BytesToString(((byte[]) originalMibvalue));
					newString = getOctetDisplayString(octstring);
				}

				mibvalue = originalMibvalue;
				MIB_Value.setText(newString);
				MIB_Value.getAccessibleContext().setAccessibleName(newString);
				break;

			default:
				mibvalue = originalMibvalue;
				MIB_Value.setText(mibvalue.toString());
				MIB_Value.getAccessibleContext().setAccessibleName(
						mibvalue.toString());
				break;
			}

			TWGOptionPane
					.showMessageDialog(this, infoBrowser
							.getNlsString("BR_SetFail"), infoBrowser
							.getNlsString("BR_SetErr"),
							JOptionPane.INFORMATION_MESSAGE);
		}
		if (mibitem.getType() == 3
				&& mibitem.ValuesPresent()) {
			// The combo box is made editable, so text typed without parentheses reaches
			// actionPerformed's whole-text path.
			jcb.setEnabled(true);
			jcb.setEditable(true);

		}

		// Editing is enabled for every type, including the counter codes that updateMIBValue made
		// read-only.
		MIB_Value.setEditable(true);
		setButton.setEnabled(true);
		infoBrowser.setStatus(0);
		invalidate();
		validate();
		repaint();
	}

	// Handle any controls that are in this panel
	public void actionPerformed(ActionEvent e) {
		// Flow: the status is set to 1, the input is checked by type, and setValue is called only
		// if nothing cancelled. On that path the text area and button stay locked until
		// setComplete runs.
		String cmd = e.getActionCommand();
		boolean cancelled = false;

		if (cmd.equals("set")) {
			infoBrowser.setStatus(1);

			// Starts from the text area contents; each type branch may replace or clear it.
			newValue = MIB_Value.getText();
			switch (mibtype) {

			case 1:
			case 17:
				// Codes 1 and 17 always send a Long 0, whatever text was entered.
				newValue = new Long(0);
				break;

			case 3:
				Integer current = null;
				boolean goagain = false;

				String inputInteger = newValue.toString();

				if (mibitem.ValuesPresent()) {

					// A combo entry such as "up(2)" is cut at the last ")" to "up(2", then after
					// the last "(" to "2". Text with no ")" is used whole.
					String tempstring = (String) jcb.getSelectedItem();

					if (tempstring != null && tempstring.lastIndexOf(")") >= 0) {
						tempstring = tempstring.substring(0, tempstring
								.lastIndexOf(")"));
						tempstring = tempstring.substring(tempstring
								.lastIndexOf("(") + 1);
						inputInteger = tempstring;
					} else if (tempstring != null && tempstring.length() > 0) {
						inputInteger = tempstring;
					}

					// The combo box stays disabled until setComplete runs, or until a cancel below
					// enables it again.
					jcb.setEnabled(false);

				}
				Integer inum = null;

				inputInteger = inputInteger.trim();
		        cancelled = false;
			    try {
				  current = Integer.valueOf(inputInteger);
				  newValue = current;
			    }
				
				catch (NumberFormatException exception) {

					goagain = true;

					// Prompts again, with the last text filled in, until the input parses or the
					// user cancels. Cancelling returns null, which ends the loop and clears
					// newValue.
					while (goagain) {

						inputInteger = (String) TWGOptionPane
								.showInputDialog(this, infoBrowser
										.getNlsString("BR_InvalidValue"),
										infoBrowser.getNlsString("BR_SetErr"),
										JOptionPane.QUESTION_MESSAGE, null,
										null, inputInteger);

						if (inputInteger != null) {
							inputInteger = inputInteger.trim();
							try {
								current = Integer.valueOf(inputInteger);
								goagain = false;
								newValue = current;
							} catch (NumberFormatException nfe2) {
								goagain = true;
							}
						} else {
							goagain = false;
							cancelled = true;
							break;
						}
					}

					if (cancelled) {
						newValue = null;
					}
				}

				// When a Range exists, only the bounds are checked; the named-key check in the
				// next branch is skipped.
				if (mibitem.Range != null && !cancelled) {

					long loRange = parseLoRange(mibitem.Range);
					long hiRange = parseHiRange(mibitem.Range);
					if (inputInteger != null) {
						Long checkInteger = new Long(inputInteger);
						long checkInt = checkInteger.longValue();

						if ((checkInt < loRange) || (checkInt > hiRange)) {
							TWGOptionPane.showMessageDialog(this,
									infoBrowser.getNlsString("BR_OutRange"),
									infoBrowser.getNlsString("BR_SetErr"),
									JOptionPane.INFORMATION_MESSAGE);

							newValue = null;
							inputInteger = null;
							cancelled = true;
							if (!mibitem.ValuesPresent()) {
								MIB_Value.setText(originalMibvalue.toString());
								MIB_Value.getAccessibleContext().setAccessibleName(
										originalMibvalue.toString());
							}
							// This break leaves the switch at once, skipping the restore step at
							// the end of this case; the text is restored just above instead.
							break;
						}
					}

				} else if (mibitem.ValuesPresent() && !cancelled) {

					String CValue = null;
					Vector veci = new Vector();

					for (Enumeration keys = mibitem.GetValueIDs(); keys
							.hasMoreElements();) {
						Long index = (Long) keys.nextElement();
						String SValue = mibitem.GetValue(index);
						veci.addElement(index);

						if (new Long(current.intValue()).equals(index)) {
							CValue = SValue;
						}

					}
					if (inputInteger != null) {
						int idx = veci.indexOf(new Long(current.intValue()));
						if (idx < 0) {
							TWGOptionPane.showMessageDialog(this, infoBrowser
									.getNlsString("BR_InvalidValue"),
									infoBrowser.getNlsString("BR_SetErr"),
									JOptionPane.INFORMATION_MESSAGE);

							newValue = null;
							cancelled = true;
							break;
						}

						Long index = (Long) veci.elementAt(idx);
						newValue = new Integer(index.intValue());

					}

				} else if (!cancelled && inputInteger != null) {
					try {
						inum = new Integer(inputInteger);
						newValue = inum;

					} catch (NumberFormatException nfe) {

						TWGOptionPane.showMessageDialog(this, infoBrowser
								.getNlsString("BR_Decimal"), infoBrowser
								.getNlsString("BR_SetErr"),
								JOptionPane.INFORMATION_MESSAGE);

						newValue = null;
						cancelled = true;
						break;
					}
				}

				// On cancel, plain type-3 items get their original text back; named-value items
				// keep the combo box as the user left it.
				if (cancelled && !mibitem.ValuesPresent()) {
					MIB_Value.setText(originalMibvalue.toString());
					MIB_Value.getAccessibleContext().setAccessibleName(
							originalMibvalue.toString());
				}

				break;

			case 4:
			case 6:

				String addrString = newValue.toString();

				if (addrString != null) {
					int err = 0;
					// Any non-zero addrOK code prompts again, with the last text filled in, until
					// the address is valid or the user cancels. Cancelling restores the original
					// value, and goodAddr ends the loop.
					err = addrOK(addrString);

					if (err != 0) {

						boolean goodAddr = false;
						while (!goodAddr) {
							addrString = (String) TWGOptionPane.showInputDialog(
									this,
									infoBrowser.getNlsString("BR_InvalidValue"),
									infoBrowser.getNlsString("BR_SetErr"),
									JOptionPane.QUESTION_MESSAGE, null, null,
									addrString);

							if (addrString == null) {
								newValue = null;
								cancelled = true;
								goodAddr = true;

								mibvalue = originalMibvalue;
								MIB_Value.setText(mibvalue.toString());
								MIB_Value.getAccessibleContext()
										.setAccessibleName(mibvalue.toString());

								continue;
							} else {
								err = addrOK(addrString);
								if (err == 0) {
									goodAddr = true;
								}
								// newValue follows each new entry, so when the loop ends it holds
								// the text that passed.
								newValue = addrString;
							}
						}
					}
				}
				break;

			case 9:
				// Check content + length upper and lower limits
				String ds = newValue.toString();

				// For type 9 the Range limits the length of the text, not a number: "(1..8)"
				// accepts 1 to 8 characters.
				if (newValue != null && mibitem.Range != null) {
					long loRange = parseLoRange(mibitem.Range);
					long hiRange = parseHiRange(mibitem.Range);

					if (ds.length() < loRange || ds.length() > hiRange) {
						TWGOptionPane.showMessageDialog(this, infoBrowser
								.getNlsString("BR_OutRange"), infoBrowser
								.getNlsString("BR_SetErr"),
								JOptionPane.INFORMATION_MESSAGE);

						cancelled = true;
						mibvalue = originalMibvalue;
						MIB_Value.setText(mibvalue.toString());
						MIB_Value.getAccessibleContext().setAccessibleName(
								mibvalue.toString());
						// Clearing ds skips the character check below; cancelled is already set.
						ds = null;
					}
				}

				if (ds != null) {
					// Text that fails Strings.hasOnlyAsciiKeys is rejected, and the text area
					// keeps the user's input.
					if (!Strings.hasOnlyAsciiKeys(ds, true)) {
						TWGOptionPane.showMessageDialog(this, infoBrowser
								.getNlsString("BR_InvalidValue"), infoBrowser
								.getNlsString("BR_SetErr"),
								JOptionPane.INFORMATION_MESSAGE);

						cancelled = true;
					} else {
						newValue = ds;

					}
				}
				break;

			case 15:
				// Code 15 always sends the string "0".
				newValue = new String("0");
				break;

			default:
				// Any type without a case above is refused, and the original value is shown again.
				TWGOptionPane.showMessageDialog(this, infoBrowser
						.getNlsString("BR_NotSettable"), infoBrowser
						.getNlsString("BR_SetErr"),
						JOptionPane.INFORMATION_MESSAGE);
				newValue = null;
				cancelled = true;

				mibvalue = originalMibvalue;
				MIB_Value.setText(mibvalue.toString());
				MIB_Value.getAccessibleContext().setAccessibleName(
						mibvalue.toString());
				break;
			}

			if (!cancelled) {
				// The text area shows the value actually sent, for example "2" instead of the
				// combo label "up(2)".
				MIB_Value.setText(newValue.toString());
				MIB_Value.getAccessibleContext().setAccessibleName(
						newValue.toString());

				infoBrowser.setValue(moid, oid, mibtype, newValue);

				MIB_Value.setEditable(false);
				setButton.setEnabled(false);
			} else if (mibtype == 3 && mibitem.ValuesPresent()) {
				jcb.setEnabled(true);
			}

			infoBrowser.setStatus(0);
			invalidate();
			validate();
			repaint();
		}
	}

	/**
	 * Returns the first run of digits in the range text, negated when a minus sign directly
	 * precedes it, e.g. "(1..65535)" gives 1. The text must
	 * contain at least one digit.
	 */
	public long parseLoRange(String range) {
		String loStr = null;
		int i = 0;
		boolean negative = false;

		for (i = 0; i < range.length(); i++) {
			if (Character.isDigit(range.charAt(i))) {
				loStr = range.substring(i);
				// The sign is taken from the character just before the first digit, so "(-5..5)"
				// gives -5.
				negative = i > 0 && range.charAt(i - 1) == '-';
				break;
			}
		}

		// Cuts at the first non-digit; a number that runs to the end of the text is kept whole.
		for (i = 0; i < loStr.length(); i++) {
			if (!Character.isDigit(loStr.charAt(i))) {
				loStr = loStr.substring(0, i);
				break;
			}
		}

		Long loLong = new Long(loStr);
		long ret = negative ? -loLong.longValue() : loLong.longValue();
		return ret;
	}

	/**
	 * Returns the second run of digits, with no sign handling: "(1..65535)" goes to "1..65535)",
	 * then "..65535)", then "65535)", then "65535". It expects at least two digit runs, with a
	 * non-digit after the second one, like the closing parenthesis in that example.
	 */
	public long parseHiRange(String range) {
		String hiStr = null;
		String hiStr2 = null;
		int i = 0;

		for (i = 0; i < range.length(); i++) {
			if (Character.isDigit(range.charAt(i))) {
				hiStr = range.substring(i);

				break;
			}
		}

		for (i = 0; i < hiStr.length(); i++) {
			if (!Character.isDigit(hiStr.charAt(i))) {
				hiStr2 = hiStr.substring(i);

				break;
			}
		}

		for (i = 0; i < hiStr2.length(); i++) {
			if (Character.isDigit(hiStr2.charAt(i))) {
				hiStr = hiStr2.substring(i);

				break;
			}
		}

		for (i = 0; i < hiStr.length(); i++) {
			if (!Character.isDigit(hiStr.charAt(i))) {
				hiStr2 = hiStr.substring(0, i);
				break;
			}
		}

		Long hiLong = new Long(hiStr2);
		long ret = hiLong.longValue();
		return ret;

	}

	/**
	 * Check IP address to see if it has the right number of digits per field,
	 * right number of dots, etc. Returns 0 if valid, otherwise an error code.
	 */

	private int addrOK(String str) {
		// Returns 0 only when there are exactly three dots, every field has one to three digits,
		// the text does not end in a dot, and every character was read.
		Character dot = new Character('.');

		// error codes: 1=invalid character, 2=too many digits in a field,
		//              3=field blank, 4=last character is a dot, 5=more or fewer than 3 dots,
		//              6=characters left unparsed
		int adderr = 0;
		int dots = 0;
		int dgt = 0;
		boolean lastCharIsDot = false;
		int count = 0;

		// Reads at most five fields, each up to four characters long. An invalid character is not
		// consumed, so the scan stops early and the final count check reports it.
		for (int outer = 0; outer <= 4; outer++) {
			dgt = 0;
			for (int inner = 0; inner <= 3 && count < str.length(); inner++) {
				Character tmp = new Character(str.charAt(count));
				if (Character.isDigit(str.charAt(count))) {
					count++;
					dgt++;
					lastCharIsDot = false;
					if (dgt > 3) {
						adderr = 2;
					}
				} else if (dot.equals(tmp)) {
					count++;
					dots++;
					lastCharIsDot = true;
					break;
				} else {
					adderr = 1;
				}
			}

			// A field with no digits, such as the gap in "1..2.3", sets code 3.
			if (dgt == 0) {
				adderr = 3; // no digits in any particular field
			}

			if (count >= str.length()) {
				break; // we've finished the line
			}
		}

		// Each later check overwrites the code, so the last failing rule wins: "1.2.3" scans
		// cleanly but returns 5 for having only two dots.
		if (lastCharIsDot) {
			adderr = 4;
		}
		if (dots != 3) {
			adderr = 5;
		}
		if (count != str.length()) {
			adderr = 6;
		}
		return adderr;
	}

	/**
	 * Returns the preferred size of this panel.
	 */
	public Dimension getPreferredSize() {
		// Always 100 by 100, whatever the content; the scroll panes handle longer values.
		return new Dimension(100, 100);
	}

	public boolean CommandReceived(ServiceNode CallBackSN, Command cmd) {
		// Accepts every command callback and does nothing with it.
		return true;
	}

	/** Handle window attribute change events * */
	public void windowAttributesChanged(WindowAttributeEvent event) {
		// Called by the main console, which the constructor registered this panel with.
		setWindowAttributes(event.getWindowAttributes());
	}

	/** Sets the window attributes for this object using the supplied attributes. */
	public void setWindowAttributes(WindowAttributes wa) {
		// Get all subcomponents of the panel, and check for non-null values before applying colours to them.
		JComponent[] panels = { this, MIB_Value, valueLabel, valScrollPaneSet,
				valScrollPaneNoSet };
		// valueLabel and both scroll panes stay null until updateMIBValue builds them, so only the
		// components that exist are recoloured.
		Vector vecPanels = new Vector();
		for (int i = 0; i < panels.length; i++) {
			if (panels[i] != null) {
				vecPanels.add(panels[i]);
			}
		}
		JComponent[] nonNullPanels = new JComponent[vecPanels.size()];
		vecPanels.copyInto(nonNullPanels);
		JComponent[] consoles = {};
		ImageLabel[] labels = {};
		// No consoles or image labels are passed, only the panel components.
		wa.applyColors(consoles, labels, nonNullPanels);

		// Use appearance color 2 for the scroll pane borders of the MIB Value object.
		if (valScrollPaneNoSet != null) {
			// These borders are set after applyColors, so they override any border it sets on the
			// scroll panes.
			valScrollPaneNoSet.setBorder(BorderFactory
					.createLineBorder(wa
							.getAppearanceColor(2)));
		}
		if (valScrollPaneSet != null) {
			valScrollPaneSet.setBorder(BorderFactory.createLineBorder(wa
					.getAppearanceColor(2)));
		}
		// Force the TWGTextArea border to stay with the FG color.
		MIB_Value.setBorder(new LineBorder(TWGConsoleColor
				.getBlackForegroundColor()));

		// Refresh the display.
		invalidate();
		validate();
		repaint();
	}
}
