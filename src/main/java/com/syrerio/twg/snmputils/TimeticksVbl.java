package com.syrerio.twg.snmputils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.twg.libs.MultiLocaleBundle;

import java.util.Date;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/**
 * A timeticks variable binding.
 */
public class TimeticksVbl extends VariableBinding {

	/** The minimum value allowed for a TimeticksVbl */
	public static final long MIN_VALUE = 0;

	/** The maximum value allowed for a TimeticksVbl */
	public static final long MAX_VALUE = 0xFFFFFFFFL;

	private long value = 0;

	////////////////////////////////////////////////////////////////////////
	/**
	 * Constructor - creates a new timeticks binding.
	 * @param oid the oid for this variable binding
	 * @param value time value as number of hundredths of a second
	 * @exception NumberFormatException thrown if the supplied value
	 *            is out of range
	 *
	 */
	public TimeticksVbl(String oid, long value)
	throws NumberFormatException {
		
		// The range check runs before setOid, so a rejected value leaves the binding unchanged;
		// the top allowed value is 4294967295.
		if (value >= MIN_VALUE && value <= MAX_VALUE) {

			setOid(oid);
			this.value = value;
		}
		else {

			throw new NumberFormatException("TimeticksVbl value must be between " + MIN_VALUE +
				" and " + MAX_VALUE);
		}
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * Constructor - creates a new timeticks binding.
	 * Converts the supplied date's time in milliseconds to a number of ticks.
	 * @param oid the oid for this variable binding
	 * @param valueDate the date object containing the time to be set
	 * @exception NumberFormatException thrown if the supplied value
	 *            is out of range
	 *
	 */
	public TimeticksVbl(String oid, Date valueDate)
	throws NumberFormatException {
		
		// A null date sets no oid and leaves the value at 0 instead of throwing.
		if (valueDate != null) {
			
			// Milliseconds since the epoch divided by ten gives hundredths; integer division drops
			// the last digit, so 1234 ms becomes 123 ticks.
			long tempValue = valueDate.getTime() / 10;

			if (value >= MIN_VALUE && value <= MAX_VALUE) {

				setOid(oid);
				this.value = tempValue;
			}
			else {

				throw new NumberFormatException("TimeticksVbl value must be between " + MIN_VALUE +
					" and " + MAX_VALUE);
			}
		}
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return the type value for this class
	 */
	public static int getType() {

		// Static, so the declared class decides which value is used: addToPdu here sends this one,
		// while a call through VariableBinding gets 0. Distinct from getMIBType.
		return 67;
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return the MIB type value for this class
	 */
	public static int getMIBType() {

		return VariableBinding.TYPE_TIMETICKS;
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return this binding's value as a long value
	 */
	public long getValue() {

		return value;
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * Returns this variable binding's value as an object, creating a
	 * Long object that encapsulates this instance's value.
	 * @return this TimeticksVbl's value as a Long object
	 */
	public Object getValueAsObject() {

		return new Long(value);
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * Adds this variable binding to the supplied SNMP PDU.
	 * @param pdu the SNMP PDU containing the variable binding
	 */
	public void addToPdu(SNMPPDU pdu) {

		pdu.AddVblItem(0, getOid(), getType(), value);
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * @return the encoded size in bytes
	 */
	public int size() {

		// size of the oid plus 8 bytes for the type and value fields
		return super.size() + 8;
	}

	////////////////////////////////////////////////////////////////////////
	/**
	 * Returns a date instance with its time set to the current time minus the
	 * time value (min. elapsed time value represented by one tick is 1/100 of a second)
	 * @param  timeValue is the timeticks value expected to be represented in
	 *         hundredths of a second.
	 * @return a date instance
	 */
	public static Date getDateInstance(long timeValue) {
		
		Date date = new Date();
		long timeMillis = date.getTime();
		// Ticks times ten gives milliseconds, so 6000 ticks moves the date back 60000 ms, one
		// minute.
		timeMillis = timeMillis - (timeValue * 10);
		
		date.setTime(timeMillis);
		return date;
	}
	
	////////////////////////////////////////////////////////////////////////
	/**
	 * Returns a string representing up-time value
	 *
	 * @param  timeValue is the timeticks value expected to be represented in
	 *         hundredths of a second.
	 * @return a timeValue string
	 */
	public static String formatTimeValue(long timeValue) {
		return formatTimeValue(timeValue, Locale.getDefault());
	}
	/**
	 * Splits hundredths into days, hours, minutes and seconds, takes the unit names for the given
	 * locale from the shared bundle, and appends the raw value in parentheses.
	 */
	public static String formatTimeValue(long timeValue, Locale locale) {

		// Unit sizes in ticks; a day is 8640000.
		final long SECONDS = 100;
		final long MINUTES = SECONDS  * 60;
		final long HOURS = MINUTES  * 60;
		final long DAYS = HOURS * 24;

		// Get the resource bundle holding the unit names
		MultiLocaleBundle  mlb  = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.snmp.TWGSNMPResources");
		
		// Each unit takes what is left after the larger ones, so 9006100 gives 1 day, 1 hour, 1
		// minute, 1 second. Leftover hundredths are dropped.
		long days = timeValue / DAYS;
		long hours = (timeValue-(days*DAYS)) / HOURS;
		long minutes = (timeValue - (days*DAYS) - (hours*HOURS)) / MINUTES;
		long seconds = (timeValue - (days*DAYS) - (hours*HOURS) - (minutes*MINUTES)) / SECONDS;

		String timeString = new String("");
		
		if (days == 1) {
			timeString = days+" "+mlb.getString(locale, "timeDay")+" "; 
		} else if (days > 1) {
			timeString = days+" "+mlb.getString(locale, "timeDays")+" "; 
		}
		
		if (hours == 1) {
			timeString = timeString+hours+" "+mlb.getString(locale, "timeHour")+" "; 
		} else if (hours > 1) {
			timeString = timeString+hours+" "+mlb.getString(locale, "timeHours")+" "; 
		} else if (days > 0) {
			timeString = timeString+hours+" "+mlb.getString(locale, "timeHours")+" "; 
		}
		
		if (minutes == 1) {
			timeString = timeString+minutes+" "+mlb.getString(locale, "timeMinute")+" "; 
		} else if (minutes > 1) {
			timeString = timeString+minutes+" "+mlb.getString(locale, "timeMinutes")+" "; 
		} else if (days > 0 && hours > 0) {
			timeString = timeString+minutes+" "+mlb.getString(locale, "timeMinutes")+" "; 
		}
		
		if (seconds == 1) {
			timeString = timeString+seconds+" "+mlb.getString(locale, "timeSecond")+" ("+timeValue+")"; 
		} else if (seconds > 1) {
			timeString = timeString+seconds+" "+mlb.getString(locale, "timeSeconds")+" ("+timeValue+")"; 
		} else if (days > 0 && hours > 0 && minutes > 0) {
			timeString = timeString+seconds+" "+mlb.getString(locale, "timeSeconds")+" ("+timeValue+")"; 
		} else {
			timeString = timeString.length() == 0 ? ""+timeValue : timeString+"("+timeValue+")"; 
		}
		
		return timeString; 
	}
}
