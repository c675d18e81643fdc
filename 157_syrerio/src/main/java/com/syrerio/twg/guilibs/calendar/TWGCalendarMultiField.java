package com.syrerio.twg.guilibs.calendar;

import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Panel pairing a combo box of formatted dates with a calendar button; dates picked with the
 * button are appended to the combo box.
 */
public class TWGCalendarMultiField extends JPanel implements ItemListener {
    private static final String COPYRIGHT = "Licensed Materials-Property of Acme Industries, 09N6996, " +
        "(C)Copyright Acme Industries 2005, All rights reserved, " +
        "US Government Users Restricted Rights:  " +
        "Use, duplication, or disclosure restricted by " +
        "GSA ADP Schedule Contract with Acme Industries";


    private TWGCalendarButton calButton;
    private JComboBox dateComboBox;
    private PropertyChangeSupport listeners = null;
    private TimeZone locTimeZone = TimeZone.getTimeZone("GMT");
    private TWGCalendarPrefs cp = new TWGCalendarPrefs();
    private ResourceBundle rbCal = null;
    private static final String sRbCal =
            "com.syrerio.twg.guilibs.calendar.TWGCalendarResources";

    /**
     * The TWGCalendarMultiField, with an associated calendar button, is used
     * for input of a Date.
     *
     * This is typically used where multiple choices of Dates are possible
     * as opposed to a simple Date.
     */
    public TWGCalendarMultiField() {
        setLayout(null);
        // The loaded or newly created preferences replace the default instance; their locale picks
        // the resource bundle and the date formats.
        cp = cp.loadCalendarPrefs();
        rbCal = ResourceBundle.getBundle(sRbCal, cp.ivLocale);
        calButton = new TWGCalendarButton(true);
        calButton.addItemListener(this);

        dateComboBox = new JComboBox();
        dateComboBox.addItemListener(this);

        add(dateComboBox);
        add(calButton);
    }

    /**
     * This makes the displayed simple date entry field editable
     *
     *
     * @param fVal true if the field should be editable, false otherwise
     */
    public void setEditable(boolean fVal) {
        dateComboBox.setEditable(fVal);
    }

    /**
     * This enables or disables the date entry components.
     */

    public void setEnabled(boolean fVal) {
        calButton.setEnabled(fVal);
        dateComboBox.setEnabled(fVal);
    }

    /**
     * This method indicates whether the simple date entry field is editable.
     *
     * @return true or false, depending on whether the field is editable
     */
    public boolean isEditable() {
        return dateComboBox.isEditable();
    }

    /**
     * Handles the Dates chosen with the Calendar Button: adds them to the
     * Combo box and notifies the "Date" property listeners.
     *
     */
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getSource();

        // Only the calendar button's events are handled; selections in the combo box fire nothing.
        if (source == calButton) {
            Vector v = new Vector();
            // The item must be a Vector of Date objects, or the casts here and in setDate throw.
            v = (Vector) e.getItem();

            setDate(v);

            if (listeners != null) {
                // With a null old value PropertyChangeSupport always fires, even if the same dates
                // were picked again.
                listeners.firePropertyChange("Date", null, v);
            }

            calButton.requestFocusInWindow();
        }
    }

    /**
     * Hides the Calendar control.
     */
    public void dismiss() {
        calButton.dismiss();
    }

    /**
     * Sets the field to a text representation of a calendar date.
     *
     * @param v a Vector containing Date object(s)
     */

    public void setDate(Vector v) {
        if (v.isEmpty()) { // Don't do anything if you don't have data
            return;
        }

        // get a localized date format
        DateFormat dateFmt = DateFormat.getDateInstance(DateFormat.SHORT, cp.ivLocale);

        if (dateFmt instanceof SimpleDateFormat) {
            String fmt = ((SimpleDateFormat) dateFmt).toPattern();

            // Widens a two-digit year to four digits. For "M/d/yy" the index of "yy" is 4, the
            // split falls at 5, and "M/d/y" + "yy" + "y" gives "M/d/yyyy". Patterns already
            // holding "yyyy" are left alone.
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

        // Dates are appended; entries from earlier calls stay in the list.
        Enumeration en = v.elements();

        while (en.hasMoreElements()) {
            Date mdt = (Date) en.nextElement();
            Date dTmp = new Date(mdt.getTime());

            dateComboBox.addItem(dateFmt.format(dTmp));
        }
    }

    /**
     * Sets the field to a text representation of a calendar date.
     */
    public void setDate(String s) {
        if (s == null)
            return;

        // Text that does not parse leaves the selection unchanged.
        if (parseInputDate(s) != null) {
            dateComboBox.setSelectedItem(s);
        }
    }

    /**
     * Returns the date in the field.
     */
    public Date getDate() {
        // An empty or missing selection gives null, as does text that does not parse.
        if ((dateComboBox.getSelectedItem() == null) || (((String)dateComboBox.getSelectedItem()).equals(""))) {
            return null;
        } else {
            return parseInputDate((String)dateComboBox.getSelectedItem());
        }
    }

    public String toString() {
        return (String) dateComboBox.getSelectedItem();
    }

    /*
     * The property that changes is "Date".  To be notified, add your class as
     * a PropertyChangeListener, then override propertyChange().  You can tell
     * what property has changed by comparing evt.getPropertyName() to "Date".
     */

    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Created on the first add; until then removal is a no-op and no event is fired.
        if (listeners == null) {
            listeners = new PropertyChangeSupport(this);
        }

        /*
         * You need to call firePropertyChange to notify when your property
         * has really changed.
         */
        listeners.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        if (listeners != null) {
            listeners.removePropertyChangeListener(l);
        }
    }

    /*
     * Try to parse the input date string.
     *
     * @param dateString the date string
     *
     * @return the date if string is in a correct date format
     */
    private Date parseInputDate(String dateString) {
        // get a localized date format
        DateFormat dateFmt = DateFormat.getDateInstance(DateFormat.SHORT, cp.ivLocale);

        // Same year widening as in setDate, so text produced there parses with the same pattern.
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

        try {
            // DateFormat.parse may stop before the end of the string, so trailing text after a
            // valid date is accepted.
            return dateFmt.parse(dateString);
        } catch (ParseException ex) {
            System.out.println("TWGCalendarField( ) caught: "+ex);
        }

        return null;
    }

    /**
     * The dateComboBox takes up the entire space except for the area utilized
     * by the TWGCalendarButton.
     */
    public void doLayout() {
        Rectangle dim = getBounds();
        // For bounds 100 x 22 the combo box is 75 wide, leaving a 2-pixel gap before the button at
        // x 77, which is 21 wide and 22 high.
        dateComboBox.setBounds(0, 0, dim.width - dim.height - 3, dim.height);

        // Purposely made a square to look like Combo Box button.
        calButton.setBounds(dim.width - dim.height - 1, 0, dim.height - 1, dim.height);
    }

    public Dimension getMinimumSize() {
        return new Dimension(100, 22);
    }

    public Dimension getPreferredSize() {
        return new Dimension(100, 22);
    }

    /**
     * Standalone demo: shows a TWGCalendarField in a frame and exits the VM when the window
     * closes.
     */
    public static void main(String[] argv) {
        UFFrame f = new UFFrame("TWGCalendarField");
        f.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            });

        JPanel p = new JPanel();
        p.setLayout(new BorderLayout());

        TWGCalendarField cal = new TWGCalendarField();

        f.getContentPane().add("Center", p);
        p.add("Center", cal);
        f.setSize(100, 100);

        f.pack();
        f.show();
    }
}
