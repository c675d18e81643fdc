package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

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

/**
 * <pre>
 * This class is just the ComboBoxModel (part of the MVC pattern)
 * </pre>
 */
@Copyright("\n\nLicensed Materials - Property of Acme Holdings\n\n(C) Copyright Acme Holdings 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Holdings.\n\n\n")
public class TimeComboBoxModel extends AbstractListModel implements ComboBoxModel
{
	/**
	 * The String currently displayed in the Combo
	 */
    private Object currentString;

    /**
	 * The Time currently displayed in the Combo
	 */
    private Date currentTime;

    /**
	 * A Vector of all the possible time strings for the Combo
	 */
    private Vector timeStrings = new Vector();

    /**
	 * A Vector of all the possible times for the Combo
	 */
    private Vector times = new Vector();

    /**
	 * A handy Calendar for all my needs
	 */
    private Calendar cal = Calendar.getInstance();
    
    /**
     * A handy Date formatter
     */
    DateFormat tf = DateFormat.getTimeInstance(DateFormat.SHORT);
     
    /**
	 * Is the Combo about to display an invalid time?
	 */
    private boolean timeValid = true;

	/**
	 * listeners to polls info
	 */
	private Vector listeners;
	
	/**
	 * minute granularity (how to split up the day in minutes) 
	 */
	private int minutesDelta = 1;

	
	/**
	 * <pre>
	 * Sets up the combo and selects the initial value of the current time
	 * </pre>
	 * 
	 * @param minutesDelta the delta in minutes (how to split up the day)
	 */
    public TimeComboBoxModel(int minutesDelta)
    {
    	
    	// Clamped to 1..1440. For example, 0 becomes 1 and 2000 becomes 1440, which leaves a
    	// single 00:00 entry.
    	if (minutesDelta > 1440)
    		this.minutesDelta = 1440;
    	else if (minutesDelta < 1)
    		this.minutesDelta = 1;
    	else
    		this.minutesDelta = minutesDelta;

    	//Set up all the times for the combobox
        int minute = 0;
        // Today's date is kept and the time is set to midnight. The loop stops when adding minutes
        // rolls DAY_OF_MONTH over.
        cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, minute);
		//We are done when the date rolls over to the next day
        int date = cal.get(Calendar.DAY_OF_MONTH);          
        // One entry per step from midnight. A step of 15 gives 96 entries (00:00 to 23:45). A step
        // of 7 gives 206 entries, ending at 1435 minutes (23:55).
        do
        {
        	// The formatter uses the calendar's zone so the strings match the Dates stored beside
        	// them.
        	tf.setTimeZone(cal.getTimeZone());
        	Date calTime = cal.getTime();
            timeStrings.addElement(tf.format(calTime));
            times.addElement(calTime);
            minute += this.minutesDelta;
	        // The hour is reset and the full minute count is set each time, so the lenient
	        // calendar carries minutes into hours. For example, minute 75 becomes 01:15.
	        cal.set(Calendar.HOUR_OF_DAY, 0);
	        cal.set(Calendar.MINUTE, minute);
        }
        while (cal.get(Calendar.DAY_OF_MONTH) == date);
        
        // Must be created before the call below, because setSelectedItem ends in notifyListeners.
        listeners = new Vector();

        //Select a sensible default
        Calendar c = Calendar.getInstance();
        // The default is the current time, rounded up to a list entry by setSelectedTimeOption.
        setSelectedTimeOption(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    /**
	 * Set the selected item in the Combo box by index
	 * 
	 * @param i The index of the item
	 */
    public void setSelectedIndex(int i)
    {
        // Out-of-range indexes are ignored, leaving the selection unchanged.
        if ((i >= 0) && (i < timeStrings.size()))
        {
            setSelectedItem(timeStrings.elementAt(i));
            timeValid = true;
        }
    }

    /**
	 * Set the selected item in the Combo box by value
	 * <p>
	 * Precondition: anObject is a String
	 * 
	 * @param anObject The string
	 */
	public void setSelectedItem(Object anObject)
	{
		// False while the selection changes, so isTimeValid can report false mid-update.
		timeValid = false;
		// This means we are about to set this to a valid string
		if (timeStrings.indexOf(anObject) != -1)
		{
			currentString = anObject;
			currentTime = (Date) times.elementAt(timeStrings.indexOf(currentString));
			cal.setTime(currentTime);
			timeValid = true;
			fireContentsChanged(this, -1, -1);
		}
		// We do not know this string so try parsing it
		else
		{
			try
			{
				// Strings that are not in the list are parsed with the same short format. A parsed
				// time need not be one of the entries.
				currentTime = tf.parse((String)anObject);
			}
			catch (ParseException pe)
			{
				// On a parse failure the previous time is kept and shown again. This path returns
				// before notifyListeners.
				timeValid = true;
				currentString = tf.format(currentTime);
				fireContentsChanged(this, -1, -1);
				return;
			}
			currentString = tf.format(currentTime);
			cal.setTime(currentTime);
			timeValid = true;
			fireContentsChanged(this, -1, -1);
		}
		notifyListeners();
	}

    /**
	 * Sets the time.
	 * Picks a time suitable in the combo
	 * 
	 * @param hour The hour of the time to set the combox to
	 * @param min The minute of the time to set the combox to
	 */
	public void setSelectedTime(int hour, int min)
	{
		// No rounding here. A time that is not an entry reaches the parsing branch of
		// setSelectedItem.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, min);
		tf.setTimeZone(c.getTimeZone());
		setSelectedItem( tf.format(c.getTime()));
	}

    /**
	 * Picks a time option suitable for the combo. 
	 * 
	 * @param hour The hour of the time that we want to try to get nearest to setting the combo to
	 * @param min The minutes
	 */
	public void setSelectedTimeOption(int hour, int min)
	{
		final int MIN_PER_HOUR = 60;  // how many minutes per hour :-)
		
		// For example, 10:07 gives 607 minutes.
		int totalMinutes = min + (hour * MIN_PER_HOUR);
		Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, totalMinutes);  // note that this can be more than a day in minutes!

		// Taken after the minutes are applied, so an input past 24 hours already yields tomorrow's
		// date.
		int todaysDate = c.get(Calendar.DAY_OF_MONTH);    // this will still be same date on local TZ date
		tf.setTimeZone(c.getTimeZone());
		Date toSet = c.getTime();
		
		// check if the exact time is available
		if (timeStrings.indexOf(tf.format(toSet)) != -1 )
		{
			setSelectedItem(tf.format(toSet));
			return;
		}
		
		// if we get here the toSet is not included in our list
		// check that TZ adjustment doesn't roll over to next day
		// since our list is not based on any specific TZ
		c.set(Calendar.HOUR_OF_DAY, 0);
        // the calendar rolls the minutes over into hours and days
		c.set(Calendar.MINUTE, ((totalMinutes/minutesDelta) + 1) * minutesDelta);
        // Rounds up to the next step. With a step of 15, 607 gives (40+1)*15 = 615, which is
        // 10:15. At 23:50, 1430 gives 1440, which rolls to the next day.
        if (c.get(Calendar.DAY_OF_MONTH) == todaysDate )
        {
            setSelectedItem(tf.format(c.getTime()));
            return;
        }
        // we must have been near midnight tonight so pick the last one from today
	    setSelectedItem(timeStrings.elementAt(timeStrings.size()-1));  
	}
		
	/**
	 * Get the selected item of the Combo
	 * 
	 * @return the selected item
	 * 
	 */
	public Object getSelectedItem()
	{
	    return currentString;
	}

	/**
	 * Get the size of the list of times in the Combo
	 * 
	 * @return the number of times in the Combo
	 */
	public int getSize()
	{
	    return timeStrings.size();
	}
	
	/**
	 * Get the time string for the element at a given index
	 * 
	 * @param index The index to get the corresponding String for
	 * @return The String located at the given index
	 */
	public Object getElementAt(int index)
	{
	    return timeStrings.elementAt(index);
	}

	/**
	 * Return the hours from the selected String.
	 * 
	 * @return The Hours
	 */
	public int getHours()
	{
	    // cal follows the last accepted selection, so the hours and minutes come from it rather
	    // than from currentString.
	    return cal.get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * Return the minutes from the selected String
	 * 
	 * @return The minutes
	 */
	public int getMinutes()
	{
	    return cal.get(Calendar.MINUTE);
	}

	/**
	 * Is the currently selected time value valid?
	 * 
	 * @return A realtime picked time - a "false" may be returned when the combo is mid-changing to a valid option.
	 */
	public boolean isTimeValid()
	{
		return timeValid;
	}

	/**
	 * Method to add an object to listen for state changed events.
	 * 
	 * @param new_listener the object to listen to
	 */
	public void addChangeListener(ChangeListener new_listener)
	{
		listeners.addElement(new_listener);
	}

	/**
	 * Method to remove an object from the listen list
	 * 
	 * @param new_listener the object that no longer wants to listen
	 */
	public void removeChangeListener(ChangeListener new_listener)
	{
		listeners.removeElement(new_listener);
	}

	/**
	 * Notify all registered ChangeListeners that we have changed
	 */
	protected void notifyListeners()
	{
		ChangeEvent evt = new ChangeEvent(this);
		Enumeration listenerEnum = listeners.elements();
    	while (listenerEnum.hasMoreElements())
    	{
   			((ChangeListener)listenerEnum.nextElement()).stateChanged(evt);
    	}
    }

}
