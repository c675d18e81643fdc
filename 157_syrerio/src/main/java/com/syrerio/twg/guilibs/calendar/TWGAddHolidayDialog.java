/*
 * Modal dialog that collects a holiday date and name, with OK, Apply and Cancel buttons. The
 * constructor loads calendar preferences first, because their locale chooses the four resource
 * bundles, and then builds the view from those bundles. Each button press goes through
 * actionPerformed, and the window-close request goes through windowClosing, into a handler that
 * records an action code in ivLastAction; OK and Cancel also hide and dispose the dialog. Callers
 * read getLastAction, getHolidayName and getDate once the dialog closes, and can reset the code
 * with clearLastAction.
 */
package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.guilibs.TWGButtonGroup;
import com.syrerio.twg.guilibs.TWGDialogPanel;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 *  Dialog opened when user clicks the "Add" button on the 
 *  Holidays tab.
 *
 *  <P>Title: TWGAddHolidayDialog</P>
 *  <P>Restrictions: None.</P>
 */
public class TWGAddHolidayDialog extends JDialog implements ActionListener, WindowListener
{
	private static String Copyright =
		"\r\n\r\nLicensed Materials-Property of Example Corp\r\n\r\n09N6996\r\n(C) Copyright Example Corp. 1999, 2005\r\n\r\nAll rights reserved\r\nUS Government Users Restricted Rights:\r\nUse, duplication, or disclosure restricted\r\nby GSA ADP Schedule Contract with Example Corp\r\n";
	
	/**
	 * Action codes held in ivLastAction; NO_ACTION means no button has been handled since the view
	 * was built or clearLastAction last ran.
	 */
	public final static int NO_ACTION = 0;
	public final static int OK_PRESSED = 1;
	public final static int APPLY_PRESSED = 2;
	public final static int CANCEL_PRESSED = 3;
	/**
	 * Public and non-final, so other code can change the size that later constructors apply; the
	 * dialog itself is not resizable.
	 */
	public static int INITIAL_WIDTH = 400;
	public static int INITIAL_HEIGHT = 300;
	private int ivLastAction = NO_ACTION;
	private JTextField holidayNameField;
	private JComboBox repeatCombo;
	private TWGCalendarField dateField;
	private JButton okButton;
	private JButton applyButton;
	private JButton cancelButton;
	private ResourceBundle rbCalendar;
	private ResourceBundle rbGeneral;
	private ResourceBundle rbSymbols;
	private ResourceBundle rbJava;
	private TWGCalendarPrefs cp;
	
	public TWGAddHolidayDialog(JFrame f)
	{
		// Modal, so a setVisible(true) call on this dialog blocks the caller until OK, Cancel or
		// the window close hides it.
		super (f, true);
		// Must run before the bundle loads below, because they read cp.ivLocale.
		getPrefs();
		addWindowListener(this);
		setResizable(false);
		setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
		setLocation(200,200);

		String resourceStr = null;
		
		// buildView runs inside this try as well, so a key missing while building the view is also
		// caught here; the printed message then still names AddHolidayTitle, the last value given
		// to resourceStr.
		try
		{
			// load String bundles
			resourceStr =  "com.syrerio.twg.guilibs.calendar.TWGCalendarResources";
			rbCalendar = ResourceBundle.getBundle(resourceStr, cp.ivLocale);
			resourceStr =  "com.syrerio.twg.guilibs.GeneralResources";
			rbGeneral = ResourceBundle.getBundle(resourceStr, cp.ivLocale);
			resourceStr =  "com.syrerio.twg.guilibs.calendar.TWGCalendarSymbols";
			rbSymbols = ResourceBundle.getBundle(resourceStr, cp.ivLocale);
			resourceStr =  "java.text.resources.LocaleElements";
			rbJava = ResourceBundle.getBundle(resourceStr, cp.ivLocale);
			resourceStr =  "AddHolidayTitle";
			setTitle(rbCalendar.getString(resourceStr));
			getContentPane().add(buildView());
		}
		catch (MissingResourceException mrx)
		{
			System.out.println("TWGAddHolidayDialog.ctor missing resource " + resourceStr);
		}

	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		
		// Identity checks against the three stored buttons; events from any other source are
		// ignored.
		if (source == okButton)
			onOK();
		else if (source == applyButton)
			onApply();
		else if (source == cancelButton)
			onCancel();
	}
	
	public void windowClosing(WindowEvent e)
	{
		// Closing from the window frame is handled exactly like the Cancel button.
		onCancel();
	}

	public void windowOpened(WindowEvent e) {}

	public void windowClosed(WindowEvent e) {}

	public void windowActivated(WindowEvent e) {}

	public void windowDeactivated(WindowEvent e) {}

	public void windowDeiconified(WindowEvent e) {}

	public void windowIconified(WindowEvent e) {}
	
	protected TWGDialogPanel buildView()
	{
		// The action code is reset each time the view is built.
		ivLastAction = NO_ACTION;
		
		// set the layout for this dialog
		TWGDialogPanel returnPanel = new TWGDialogPanel();
		returnPanel.setName("returnPanel");
		returnPanel.setBorder(new EmptyBorder(0,10,0,0));
		returnPanel.setLayout(new BoxLayout(returnPanel, BoxLayout.Y_AXIS));
		
		TWGDialogPanel p = new TWGDialogPanel();
		p.setName("p");
		p.setBorder(
			new CompoundBorder(
				new EtchedBorder(),
				new EmptyBorder(10,10,10,10)));
		// Three rows, filled in add order: date field, holiday name field, then the repeating
		// label. calBorder is created first but added after the date panel.
		p.setLayout(new GridLayout(3,1));
		
		JLabel label;

		
		// Input Holiday Name:
		TWGDialogPanel calBorder = new TWGDialogPanel();
		calBorder.setLayout(new BorderLayout());
		calBorder.setBorder(
			new CompoundBorder(
				new TitledBorder(rbCalendar.getString("HolidayName")),
				new EmptyBorder(0,5,5,5)));
		
		// Date to Set:  MM/dd/yyyy
		String strDateText = rbCalendar.getString("DateToSet");
		String[] datePats = rbJava.getStringArray("DateTimePatterns");
		int offset = 7;
		// The title is the localized DateToSet text followed by the element at index 7 of the
		// locale's DateTimePatterns array, in parentheses. A shorter array throws
		// ArrayIndexOutOfBoundsException, which the constructor's catch does not handle.
		String strDateFormat = strDateText + " (" + datePats[offset] + ")";
		
		TWGDialogPanel calFieldBorder = new TWGDialogPanel();
		calFieldBorder.setLayout(new BorderLayout());
		calFieldBorder.setBorder(
			new CompoundBorder(
				new TitledBorder(strDateFormat),
				new EmptyBorder(0,5,5,5)));
		
		dateField = new TWGCalendarField();
		dateField.setName("dateField");
		calFieldBorder.add(dateField);
		p.add(calFieldBorder);
		
		holidayNameField = new JTextField("");
		holidayNameField.setName("holidayNameField");
		holidayNameField.setBorder(new EmptyBorder(0,10,0,0));
		calBorder.add(holidayNameField);
		p.add(calBorder);
	
		// Repeating label
		String strRepeat = rbCalendar.getString("Repeating");
		label = new JLabel(strRepeat);
		label.setName("Repeating");
		p.add(label);
	
		// Add OK, Apply, and Cancel buttons
		TWGButtonGroup buttonGroup =
			new TWGButtonGroup(0);
		okButton = new JButton(rbGeneral.getString("OKButton"));
		okButton.setName("okButton");
		// Each of the three buttons reports to this dialog's actionPerformed.
		okButton.addActionListener(this);
		buttonGroup.add(okButton);
		applyButton = new JButton(rbGeneral.getString("ApplyButton"));
		applyButton.setName("applyButton");
		applyButton.addActionListener(this);
		buttonGroup.add(applyButton);
		cancelButton = new JButton(rbGeneral.getString("CancelButton"));
		cancelButton.setName("cancelButton");
		cancelButton.addActionListener(this);
		buttonGroup.add(cancelButton);
		buttonGroup.setBorder(new EmptyBorder(10, 0, 0, 0));
		
		// add the button group to the dialog's main panel

		returnPanel.add(p);
		returnPanel.add(buttonGroup);
		
		return returnPanel;
	}
	
	private void onCancel()
	{
		ivLastAction = CANCEL_PRESSED;
		setVisible(false);
		// Hides the dialog, returns focus to the owner, then disposes. The field values can still
		// be read afterwards through getHolidayName and getDate.
		getParent().requestFocus();
		dispose();
	}

	private void onApply()
	{
		// Records Apply without hiding the dialog; a later OK or Cancel overwrites this code.
		ivLastAction = APPLY_PRESSED;
	}
	
	private void onOK()
	{
		ivLastAction = OK_PRESSED;
		setVisible(false);
		getParent().requestFocus();
		dispose();
	}
	
	public String getHolidayName()
	{
		// Returns the text exactly as typed, untrimmed, and an empty string if nothing was
		// entered.
		return holidayNameField.getText();
	}
	
	public Date getDate()
	{
		return dateField.getDate();
	}
	
	
	public int getLastAction()
	{
		return ivLastAction;
	}
	
	public void clearLastAction()
	{
		// Lets a caller reuse the dialog and detect whether a new button has been pressed since
		// the reset.
		ivLastAction = NO_ACTION;
	}
	
	private void getPrefs()
	{
		// A fresh prefs object is created for each dialog; its ivLocale chooses the locale for
		// every bundle the constructor loads.
		cp = new TWGCalendarPrefs();
		cp.loadCalendarPrefs();
	}
}
