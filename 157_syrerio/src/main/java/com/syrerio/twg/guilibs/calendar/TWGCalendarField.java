package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGImitatorPanel;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.accessibility.AccessibleContext;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A JTextField with an associated button that brings a visual calendar.
 *
 */
public class TWGCalendarField
		extends TWGImitatorPanel
		implements ItemListener, ActionListener, PropertyChangeListener {

	private static final String COPYRIGHT=
			"Licensed Materials-Property of Example Vendor, 09N6996, " +
					"(C) Copyright Example Vendor 1999, 2005, All rights reserved, " +
					"US Government Users Restricted Rights:  Use, duplication, " +
					"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

	// The calendar button.
	private TWGCalendarButton calButton = null;

	// The date field.
	private JTextField dateField = null;

	// Event listeners.
	private PropertyChangeSupport listeners = null;

	private TWGCalendarPrefs cp = new TWGCalendarPrefs();

	// Locale used to format and parse the date text.
	private Locale dateLocale = cp.ivLocale;

	//Local variables for NLS
	private TimeZone locTimeZone = TimeZone.getTimeZone("GMT");
	private ResourceBundle calendarResources = null;
	private static final String calendarResourcesBundleName =
			"com.syrerio.twg.guilibs.calendar.TWGCalendarResources";

	private DateFormat ivDateFormat;
	private Date lastDate = null;

	/**
	 * Uses the GMT time zone and the locale from the calendar prefs for both the resource bundle
	 * and the date pattern. The field starts empty.
	 */
	public TWGCalendarField() {

		// Otherwise we can't control layout.
		setLayout(null);

		calButton = new TWGCalendarButton();
		// The calendar reports "Date" changes back to this panel. The button's item events carry
		// the chosen date.
		calButton.getCalendar().addPropertyChangeListener(this);
		calendarResources = ResourceBundle.getBundle(
				calendarResourcesBundleName, cp.ivLocale);

		calButton.addItemListener(this);

		dateField = new JTextField(9);
		dateField.addActionListener(this);

		pInit();

		add(dateField);
		add(calButton);

	}

	/**
	 * Builds a date field with or without showing the current date initially.
	 */
	public TWGCalendarField(boolean initField) {

		this();

		if (initField) {
			setDate(calButton.getDate());
		}

	}

	/**
	 * Builds a date field showing the initial date.
	 */
	public TWGCalendarField(Date dt) {

		this();
		setDate(dt);

	}

	/**
	 * The time zone is cloned so that later changes to the caller's object don't shift how dates
	 * are shown or parsed here. tz must not be null.
	 */
	public TWGCalendarField(boolean fMenu, boolean fLimit, Locale loc, TimeZone tz) {

		// Let's do our own layout.
		setLayout(null);

		locTimeZone = (TimeZone) tz.clone();

		calButton = new TWGCalendarButton(fMenu, fLimit, loc, locTimeZone);
		calendarResources = ResourceBundle.getBundle(calendarResourcesBundleName, loc);
		dateLocale = loc;

		calButton.addItemListener(this);
		calButton.getCalendar().addPropertyChangeListener(this);

		dateField = new JTextField(9);
		dateField.addActionListener(this);

		pInit();

		add(dateField);
		add(calButton);

	}

	/**
	 * Screen readers get the text field's name and description, set in pInit, rather than the
	 * panel's.
	 */
	public AccessibleContext getAccessibleContext() {
		AccessibleContext ac = super.getAccessibleContext();

		if (dateField != null) {
			ac = dateField.getAccessibleContext();
		}

		return ac;
	}

	/**
	 * Sets the field's accessible name and a description whose {0} is the short date pattern.
	 * Nothing is set when the locale's format is not a SimpleDateFormat.
	 */
	private void pInit() {
		DateFormat dateFmt = DateFormat.getDateInstance(DateFormat.SHORT, dateLocale);
		if (dateFmt instanceof SimpleDateFormat) {
			String name = NLSUtilities.getNLSString(
					calendarResourcesBundleName,
					calendarResources,
					"TWGCalendarFieldTextAreaAccessibleName");
			dateField.getAccessibleContext().setAccessibleName(name);
			String[] fmtarray = new String[1];
			fmtarray[0] = ((SimpleDateFormat) dateFmt).toPattern();
			// Widens a two-digit year to four by inserting "yy" after the first "y". "M/d/yy" has
			// "yy" at 4, so splitting at 5 gives "M/d/y" + "yy" + "y" = "M/d/yyyy". setDate and
			// parseInputDate repeat this step, so text shown in the field parses back to the same
			// date.
			if (fmtarray[0].indexOf("yyyy") == -1) {
				int index = fmtarray[0].indexOf("yy");
				if (index != -1) {
					index++;
					String s1 = fmtarray[0].substring(0, index);
					String s2 = fmtarray[0].substring(index);
					fmtarray[0] = s1 + "yy" + s2;

					((SimpleDateFormat) dateFmt).applyPattern(fmtarray[0]);
				}
			}

			String desc =
					MessageFormat.format(
							NLSUtilities.getNLSString(
									calendarResourcesBundleName,
									calendarResources,
									"TWGCalendarFieldTextAreaAccessibleDesc"),
							fmtarray);
			dateField.getAccessibleContext().setAccessibleDescription(desc);
		}
	}

	public void setEditable(boolean fVal) {
		dateField.setEditable(fVal);
	}

	public void setEnabled(boolean fVal) {
		calButton.setEnabled(fVal);
		dateField.setEnabled(fVal);
	}

	public boolean isEditable() {
		return dateField.isEditable();
	}

	/**
	 * Gets notified when the user changes the date in the menu.
	 */
	public void itemStateChanged(ItemEvent evt) {

		// The item must be a Date. The old value is passed as null, so listeners are told even
		// when the date is unchanged.
		Date d = (Date) evt.getItem();
		setDate(d);
		if (listeners != null) {
			listeners.firePropertyChange("Date", null, d);
		}
		calButton.requestFocusInWindow();

	}

	/**
	 * Tells the calendar button to dismiss the menu.
	 */
	public void dismiss() {
		calButton.dismiss();
	}

	/**
	 * Sets the current date.
	 * @param dt date to set on the menu
	 */
	public void setDate(Date dt) {

		// A null date leaves the field, the button and lastDate as they were.
		if (dt == null) return;

		DateFormat dateFmt = DateFormat.getDateInstance(DateFormat.SHORT, dateLocale);
		if (dateFmt instanceof SimpleDateFormat) {
			String fmt = ((SimpleDateFormat) dateFmt).toPattern();
			if (fmt.indexOf("yyyy") == -1) {
				int index = fmt.indexOf("yy");
				if (index != -1) {
					index++;
					String s1 = fmt.substring(0, index);
					String s2 = fmt.substring(index);
					fmt = s1 + "yy" + s2;

					((SimpleDateFormat) dateFmt).applyPattern(fmt);
				}
			}
		}
		dateFmt.setTimeZone(locTimeZone);
		// A private copy, so a caller changing dt later can't alter the button's date or lastDate.
		Date dtemp = new Date(dt.getTime());
		dateField.setText(dateFmt.format(dtemp));
		calButton.setDate(dtemp);
		// lastDate supplies the time of day for later parses. It is also the value restored when
		// typed text is rejected.
		lastDate = dtemp;

	}

	/**
	 * Sets the current date.
	 * @param dstring date in pre-defined format to be sent to the TWGCalendar menu
	 */
	public void setDate(String dstring) {

		// Text that fails to parse or validate is ignored, and the current date stays.
		if (dstring == null) return;

		Date dtemp = parseInputDate(dstring);
		if (dtemp != null) {
			setDate(dtemp);
		}
	}

	/**
	 * Gets current date.
	 */
	public Date getDate() {

		// An empty field reads as null even if a date was set before. Valid text is rewritten in
		// the normalized format as a side effect. Invalid text stays in the field and null is
		// returned.
		if (dateField.getText() == null || dateField.getText().equals("")) {
			return null;
		} else {
			Date dtemp = parseInputDate(dateField.getText());
			if (dtemp != null) {
				setDate(dtemp);
			}
			return dtemp;
		}
	}

	/**
	 * @see java.lang.String
	 *
	 * Returns the value of the text field in a pre-defined format.
	 */
	public String toString() {
		return dateField.getText();
	}

	/**
	 * Listeners added here go to this class's own support, created on first use, and receive the
	 * "Date" events fired by this class.
	 */
	public void addPropertyChangeListener(PropertyChangeListener l) {

		if (listeners == null) {
			listeners = new PropertyChangeSupport(this);
		}

		listeners.addPropertyChangeListener(l);

	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		if (listeners != null) {
			listeners.removePropertyChangeListener(l);
		}
	}

	/*
	 * method that parses the input date
	 */
	private Date parseInputDate(String dateString) {

		DateFormat dateFmt = DateFormat.getDateInstance(DateFormat.SHORT, dateLocale);
		if (dateFmt instanceof SimpleDateFormat) {
			String fmt = ((SimpleDateFormat) dateFmt).toPattern();
			if (fmt.indexOf("yyyy") == -1) {
				int index = fmt.indexOf("yy");
				if (index != -1) {
					index++;
					String s1 = fmt.substring(0, index);
					String s2 = fmt.substring(index);
					fmt = s1 + "yy" + s2;

					((SimpleDateFormat) dateFmt).applyPattern(fmt);
				}
			}
		}
		dateFmt.setTimeZone(locTimeZone);
		// Strict parsing rejects out-of-range fields, such as month 13, instead of rolling them
		// over.
		dateFmt.setLenient(false);

		try {
			Date dtemp = dateFmt.parse(dateString);
			if (dtemp == null) {
				return null;
			}
			GregorianCalendar ctemp = new GregorianCalendar(locTimeZone);
			ctemp.setTime(dtemp);

			//set hours, minutes, secs to match the last time specified by user (lastDate)
			GregorianCalendar lastTime = new GregorianCalendar(locTimeZone);
			// Before any date is accepted, the time of day comes from the current clock, and that
			// moment becomes lastDate.
			if (lastDate == null) {
				lastDate = new Date();
			}
			lastTime.setTime(lastDate);
			ctemp.set(Calendar.HOUR_OF_DAY, lastTime.get(Calendar.HOUR_OF_DAY));
			ctemp.set(Calendar.MINUTE, lastTime.get(Calendar.MINUTE));
			ctemp.set(Calendar.SECOND, lastTime.get(Calendar.SECOND));
			dtemp = ctemp.getTime();

			//check the year.  If only 2 digits are entered...
			int year = ctemp.get(Calendar.YEAR);
			// A four-digit pattern reads a typed "07" as year 7. Worked: 7 + 1900 = 1907, which is
			// below 1970, so it becomes 2007, while 85 becomes 1985. Years 100 to 1581 are
			// rejected below.
			if (year < 100) { //just 2 digits
				//default it to 19xx
				//then increase year to 21st century 
				//if resulting year is < 1970
				year += 1900;
				ctemp.add(Calendar.YEAR, 1900);
				if (year < 1970) {
					year += 100;
					ctemp.add(Calendar.YEAR, 100);
				}
				dtemp = ctemp.getTime();
			}

			//now validate the range of the year
			//Illegal years are less than 1582 (the start of the Gregorian Calendar), 
			if (year < 1582) {
				dtemp = null;
			} else {
				Date cDate = calButton.getCalendar().getConstrainDate();
				if (cDate != null) {
					//next check to see if the entered date is before the constrain date...
					//if it's before, then it doesn't match the constrain date, so make
					//it invalid (null)
					GregorianCalendar gCal = new GregorianCalendar(Locale.getDefault());
					gCal.setTime(cDate);
					gCal.set(Calendar.HOUR_OF_DAY, 0);
					gCal.set(Calendar.MINUTE, 0);
					gCal.set(Calendar.SECOND, 0);
					cDate = gCal.getTime();

					gCal.setTime(dtemp);
					// Setting the second to 1 keeps a date on the constrain day ahead of cDate,
					// whose milliseconds are not cleared. The returned date then carries that
					// second.
					gCal.set(Calendar.SECOND, 1);
					dtemp = gCal.getTime();

					if (cDate.after(dtemp)) {
						System.out.println("cDate = " + cDate);
						System.out.println("dtemp = " + dtemp);
						dtemp = null;
					}
				}
			}
			return dtemp;
		} catch (ParseException ex) {
			return null;
		}
	}

	/**
	 * Lays the component out.
	 */
	public void doLayout() {

		// Use the entire panel for now as the JTextField is scaled to extend.

		Rectangle dim = getBounds();

		// The rectangle bounds of the text field.
		Rectangle fRec = null;

		// The rectangle bounds of the button.
		Rectangle bRec = null;

		// Take into account the button size for the text area width.
		fRec = new Rectangle(0,
				0,
				dim.width - dim.height - 3,
				dim.height);

		// The button is a square as tall as the panel, at the right edge. Worked: bounds of 120 x
		// 24 give the field x 0 with width 93, and the button x 95 with width 23, leaving 2-pixel
		// gaps.
		bRec = new Rectangle(dim.width - dim.height - 1,
				0,
				dim.height - 1,
				dim.height);

		dateField.setBounds(fRec);
		calButton.setBounds(bRec);

	}

	public Dimension getPreferredSize() {

		//Tack on the button size and a few extra pixels...
		Dimension fieldSize = dateField.getPreferredSize();
		Dimension buttonSize = calButton.getPreferredSize();

		// Height is the text field's preferred height plus 7; the button's height is not used.
		Dimension size = new Dimension(fieldSize.width + buttonSize.width, fieldSize.height + 7);

		return size;

	}

	/**
	 * For testing purposes.
	 */
	public static void main(String[] argv) {

		// Stand-alone check of the field. Closing the window exits the JVM.
		UFFrame f = new UFFrame("Calendar Field");

		f.addWindowListener(
				new WindowAdapter() {

					public void windowClosing(WindowEvent e) {
						System.exit(0);
					}

				}
		);

		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());

		TWGCalendarField cal = new TWGCalendarField();
		cal.setDate(Calendar.getInstance().getTime());

		f.getContentPane().add(p, BorderLayout.CENTER);
		p.add(cal, BorderLayout.CENTER);

		f.pack();
		f.show();

	}

	/**
	 * Constrains the calendar field to not allow users to select a
	 * date smaller than the one indicated.
	 */
	public void setConstrainDate(Date dt) {

		calButton.setConstrainDate(dt);

	}

	/**
	 * Returns the calendar button contained in the calendar field.
	 */
	public TWGCalendarButton getCalendarButton() {
		return calButton;
	}

	public void propertyChange(PropertyChangeEvent e) {
		// Fired from the TWGCalendarButton's calendar.  Will get fired if they
		// push "today" so re-align the input accordingly.

		if (e.getPropertyName().equals("Date")) {
			calButton.doClick();
		}
	}

	public void actionPerformed(ActionEvent e) {
		Date dtemp = parseInputDate(dateField.getText());
		// parseInputDate returns a new Date object each time, so this identity test passes for any
		// valid text, and listeners are told even when the date is the same.
		if ((dtemp != null) && (dtemp != lastDate)) {
			if (listeners != null) {
				listeners.firePropertyChange("Date", null, dtemp);
			}
			if (dtemp != null) {
				setDate(dtemp);
			}
			lastDate = dtemp;
		} else {
			// Rejected text is replaced by the last accepted date. If parsing failed before any
			// date was accepted, lastDate may still be null, and the text stays as typed.
			setDate(lastDate);
		}
	}

	public void dispose() {
		// Removes only the listeners the constructors registered; property change listeners added
		// by callers remain.
		calButton.removeItemListener(this);
		calButton.getCalendar().removePropertyChangeListener(this);
		dateField.removeActionListener(this);
	}

	public void clear() {
		// Empties the text only. lastDate and the button's date are kept, so getDate returns null
		// until new text is entered.
		if (dateField != null)
			dateField.setText(""); //$NON-NLS-1$
	}
 }
