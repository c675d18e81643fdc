/*
 * Fills a combo box model with the times of one day at a fixed minute step and tracks which time
 * is chosen. The constructor builds two parallel vectors, short-format time strings and their Date
 * values, then selects the current clock time or the next step after it. Every selection path, by
 * index, by item or by hour and minute, goes through setSelectedItem, which updates the selected
 * string, the calendar read by getHours and getMinutes, and the validity flag, fires a Swing
 * contents change and, on its normal path, notifies the ChangeListeners registered here.
 */
package com.syrerio.twg.guilibs;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TimeComboBoxModel extends AbstractListModel implements ComboBoxModel {

	private Object currentString;
	private java.util.Date currentTime;
	/**
	 * Parallel to times: index i in both holds the same slot, so a string's index finds its Date.
	 */
	private Vector timeStrings = new Vector();
	private Vector times = new Vector();
        /**
         * Holds the selected time for getHours and getMinutes; the constructor also uses it to
         * walk through the day.
         */
        private Calendar cal = Calendar.getInstance();
	DateFormat tf = DateFormat.getTimeInstance(DateFormat.SHORT);
	/**
	 * Cleared at the start of setSelectedItem and set again once a selection is made, so a null
	 * item leaves it false.
	 */
	private boolean timeValid = true;

	private Vector listeners;
        private int minutesDelta = 1;

	public TimeComboBoxModel(int minutesDelta) {
            int i;
            int time;
            int date;

            // Clamped to 1..1440, so a step of 0 becomes 1 and a step of 2000 leaves a single
            // midnight entry.
            if (minutesDelta > 60 * 24) {
                this.minutesDelta = 60 * 24;
            } else if (minutesDelta < 1) {
                this.minutesDelta = 1;
            } else {
                this.minutesDelta = minutesDelta;
            }

            time = 0; // minuts since midnight
            i = time;
            // A default Calendar is lenient, so MINUTE values past 59 roll into hours; starting at
            // hour 0 pins the walk to today's date.
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, i);
            date = cal.get(Calendar.DATE);

            // Steps from midnight until the minute count rolls the date over; a step of 30 gives
            // 48 entries, from midnight to half past eleven at night.
            do {
                tf.setTimeZone(cal.getTimeZone());
                Date calTime = cal.getTime();

                timeStrings.addElement(tf.format(calTime));
                times.addElement(calTime);
                i += this.minutesDelta;
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, i);
            } while (cal.get(Calendar.DATE) == date); // current day

            // Must exist before the initial selection below, because setSelectedItem ends by
            // notifying these listeners.
            listeners = new Vector();
            // select current time
            Calendar c = Calendar.getInstance();
            setSelectedTimeOption(c.get(Calendar.HOUR_OF_DAY),
                                  c.get(Calendar.MINUTE));
	}
	
	public void setSelectedIndex(int i) {
		// An out-of-range index is ignored, leaving selection and validity unchanged.
		if(i >= 0 && i < timeStrings.size()) {
			setSelectedItem(timeStrings.elementAt(i));
			timeValid = true;
		}
	}

	public void setSelectedItem(Object anObject) {
		timeValid = false;
		if (anObject != null) {
			// A listed string takes its Date from the same index in times.
			if (timeStrings.indexOf(anObject) != -1) {
				currentString = anObject;
				currentTime = (Date) times.elementAt(timeStrings.indexOf(currentString));
				cal.setTime(currentTime);
				timeValid = true;
				// Index -1, -1 is the Swing combo box convention for a changed selection.
				fireContentsChanged(this,-1,-1);
			} else {
				try {
					// An unlisted string is parsed with the short time format and reformatted, so
					// the selection may fall between steps, such as 9:07 with a 15-minute step.
					currentTime = tf.parse((String)anObject);
				} catch ( ParseException pe) {
					timeValid = true;
					currentString = tf.format(currentTime);
					fireContentsChanged(this,-1,-1);
					return;
				}
				currentString = tf.format(currentTime);
				cal.setTime(currentTime);
				timeValid = true;
				fireContentsChanged(this,-1,-1);
			}
		}
		notifyListeners();
	}
	
        //
        // Select the supplied time; a time not in the list is parsed
        // and used as is.
        //
        public void setSelectedTime(int hour, int min) {
		// set time to local time then use DateFormat
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY,hour);
		c.set(Calendar.MINUTE, min);
		tf.setTimeZone(c.getTimeZone());
		setSelectedItem(tf.format(c.getTime()));
	}

        //
        // Set the selected time to be the supplied time if can, otherwise
        // set it to the next (greater) time.
        //
        public void setSelectedTimeOption(int hour, int min) {
            // set time to local time then use DateFormat
            final int MIN_PER_HOUR = 60; // minutes per hour
            // For 9:07 this is 547; the lenient calendar turns minute 547 after midnight back into
            // 9:07.
            int totalMinutes = min + hour * MIN_PER_HOUR;

            Calendar c = Calendar.getInstance();

            c.set(Calendar.HOUR_OF_DAY, 0); // get today's date at midnight
            c.set(Calendar.MINUTE, totalMinutes);

            int todaysDate = c.get(Calendar.DATE); // today's date

            tf.setTimeZone(c.getTimeZone());

            Date toSet = c.getTime();

            if (timeStrings.indexOf(tf.format(toSet)) != -1) {
                setSelectedItem(tf.format(toSet));

                return ;
            }

            // 9:07 is not listed with a 15-minute step, so the next step (547/15+1)*15 = 555, that
            // is 9:15, is tried.
            c.set(Calendar.HOUR_OF_DAY, 0);

            // set minutes to next increment of minutesDelta
            c.set(Calendar.MINUTE,
                  (totalMinutes / minutesDelta + 1) * minutesDelta);

            // For 23:50 with step 15 the next step is 1440, which rolls to tomorrow, so the last
            // entry, 23:45, is chosen instead.
            if (c.get(Calendar.DATE) == todaysDate) {
                // check to see if this is still today
                setSelectedItem(tf.format(c.getTime()));

                return ;
            } // if
            // otherwise get the last time in today's list
            setSelectedItem(timeStrings.elementAt(timeStrings.size() - 1));
			}
	
	public Object getSelectedItem() {
							return currentString;
						}

	public int getSize() {
							return timeStrings.size();
						}

	public Object getElementAt(int index) {
							return timeStrings.elementAt(index);
					}
					
	/**
	 * Reads cal, which changes only when a selection succeeds.
	 */
	public int getHours() {
						return cal.get(Calendar.HOUR_OF_DAY);
						}

	public int getMinutes() {
						return cal.get(Calendar.MINUTE);
					}
					
	public boolean isTimeValid() {
						return timeValid;
					}

	public void addChangeListener(ChangeListener new_listener) {
						listeners.addElement(new_listener);
						}
	public void removeChangeListener(ChangeListener new_listener) {
							listeners.removeElement(new_listener);
						}

	/**
	 * Sends one ChangeEvent with this model as source to each listener in registration order.
	 */
	protected void notifyListeners() {
							ChangeEvent evt = new ChangeEvent(this);
							Enumeration aEnum = listeners.elements();
							while(aEnum.hasMoreElements()) {
								((ChangeListener)aEnum.nextElement()).stateChanged(evt);
							}

					}
}


/* EOF: TimeComboBoxModel.java */
