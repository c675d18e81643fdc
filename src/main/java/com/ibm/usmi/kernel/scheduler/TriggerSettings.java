/*
 * Holds the settings of a scheduler trigger and turns them into a localized, human-readable
 * description and a compact binary form. The public constructors and setters change the current
 * fields, and most of them end in adjustSpecs. When autoUpdate is on, adjustSpecs rebuilds
 * specsString from the localized pattern strings and the two inner list models. getBytes writes
 * the fields in a layout chosen by repeatType, and pSet reads the same layout back. save copies
 * the current fields into the reset fields. The scratch calendars, the shared formatArgs array and
 * the two DateFormat instances hold state that later calls reuse.
 */
package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TriggerSettings {

	/********************************************************************
	 * Defines all the settings of a trigger.
	 * WARNING: THIS PUBLIC API MUST BE KEPT BACKWARD COMPATIBLE.
	 ********************************************************************/

	private DateFormat dateFormat = DateFormat
			.getDateInstance(DateFormat.SHORT);

	/**
	 * Both formats use the default locale. Only the constructor taking a locale, date, hour and
	 * minute replaces them with formats for that locale.
	 */
	private DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

	// Created before locale is assigned, so the models look up their strings with a null locale.
	private FrequencyComboBoxModel frequencyComboBoxModel = new FrequencyComboBoxModel(3);
	/**
	 * The model starts on repeat type 3. Its customDates reference stays null until a constructor
	 * calls setCustomDates, so every constructor does that first.
	 */
	private IntervalListModel      intervalListModel      = new IntervalListModel(3);
	/**
	 * These are reusable scratch calendars. cal serves the constructors and custom dates, cal2 the
	 * start date and cal3 the until date, so each computation overwrites the calendar's earlier
	 * time.
	 */
	private GregorianCalendar      cal           = new GregorianCalendar();
	private GregorianCalendar      cal2          = new GregorianCalendar();
	private GregorianCalendar      cal3          = new GregorianCalendar();
	/**
	 * Six slots is the largest formatArgCount that adjustSpecs uses. Slots keep values left from
	 * earlier calls until they are overwritten.
	 */
	private Object[]               formatArgs    = new Object[6];

	/**
	 * Set to true only when pSet decodes a repeating trigger, meaning any type other than 0 or 7.
	 */
	private boolean restoredtrigger = false;

	/**
	 * Gates adjustSpecs and the date-and-time setters. While it is false, specsString is not
	 * rebuilt and those setters change nothing.
	 */
	private boolean autoUpdate      = false;
	/**
	 * Field initializers run before any constructor body. The strings below are therefore looked
	 * up with this thread-context locale, even when a constructor later assigns a different
	 * locale.
	 */
	private Locale  locale = ThreadContextService.getLocale();

	private String oneTimeStr       = getString("OneTime", locale);
	private String hourlyRepeatStr  = getString("HourlyRepeat", locale);
	private String dailyRepeatStr   = getString("DailyRepeat", locale);
	private String weeklyRepeat1Str = getString("WeeklyRepeat1", locale);
	private String weeklyRepeat2Str = getString("WeeklyRepeat2", locale);
	private String monthlyRepeat1Str= getString("MonthlyRepeat1", locale);
	private String monthlyRepeat2Str= getString("MonthlyRepeat2", locale);
	private String yearlyRepeatStr  = getString("YearlyRepeat", locale);
	private String customRepeatStr  = getString("CustomDateAtTime", locale);
	private String untilForeverStr  = getString("OpenEndRepeat", locale);
	private String untilDateStr     = getString("ClosedEndRepeat", locale);

	private Date startDate;
	private Date untilDate;
	private Vector customDates  = new Vector();
	/**
	 * Repeat kinds as the switches treat them: 0 once, 1 hourly, 2 daily, 3 weekly, 4 monthly, 5
	 * nth day of month, 6 yearly, 7 custom dates.
	 */
	private int    repeatType;
	private int    repeatFrequency;
	/**
	 * These are indices into the IntervalListModel list for repeatType. For weekly, 0 is Sunday
	 * through 6 Saturday.
	 */
	private int [] selectedIndices;
	private int    durationIntervalCount;
	/**
	 * This value is an index into calFields, and durationIntervalCount is how many of those units
	 * setUntilDate adds to startDate.
	 */
	private int    durationInterval;
	/**
	 * adjustSpecs treats 2 as "repeat forever" and then ignores untilDate when building the
	 * description.
	 */
	private int    durationEndBasis;
	private int    weekendAction;
	private String specsString;

	/**
	 * This is the snapshot taken by save. It holds references, so resetCustomDates is the same
	 * Vector object as customDates after save, and later additions show through both.
	 */
	private Date   resetStartDate;
	private Date   resetUntilDate;
	private Vector resetCustomDates;
	private int    resetRepeatType;
	private int    resetRepeatFrequency;
	private int [] resetSelectedIndices;
	private int    resetDurationIntervalCount;
	private int    resetDurationInterval;
	private int    resetDurationEndBasis;
	private int    resetWeekendAction;
	private String resetSpecsString;

	/**
	 * Maps durationInterval to a Calendar field: 0 hours, 1 days, 2 weeks, 3 months, 4 years. A
	 * value outside 0 to 4 throws ArrayIndexOutOfBoundsException in setUntilDate.
	 */
	private int [] calFields = {
		GregorianCalendar.HOUR_OF_DAY,
		GregorianCalendar.DAY_OF_YEAR,
		GregorianCalendar.WEEK_OF_YEAR,
		GregorianCalendar.MONTH,
		GregorianCalendar.YEAR
	};

	/**
	 * autoUpdate stays false here, so each adjustSpecs call in this constructor returns at once.
	 * specsString remains null until setAutoUpdate(true) is called.
	 */
	public TriggerSettings() {

		// this constructor defines default settings.

		intervalListModel.setCustomDates(customDates);

		setStartDate();

		// The default is weekly, on the current weekday.
		repeatType            = 3;
		repeatFrequency       = 0;
		selectedIndices       = new int[1];
		// cal still holds the time this object was built, because setStartDate uses cal2. Calendar
		// numbers Sunday as 1, so subtracting 1 gives the index into the days list; for example,
		// Wednesday (4) gives 3.
		selectedIndices[0]    = cal.get(GregorianCalendar.DAY_OF_WEEK)-1;
		durationIntervalCount = 0;
		durationInterval      = 2;
		durationEndBasis      = 0;
		weekendAction         = 0;
		// With durationIntervalCount 0 this leaves untilDate null, because setUntilDate() computes
		// a date only when the count is positive.
		setUntilDate();

		adjustSpecs();
		// Records the defaults as the reset snapshot, after adjustSpecs, so the snapshot includes
		// specsString.
		save();
	}

	/**
	 * Builds a one-time trigger at the given date, or at the current time if the date is null.
	 * autoUpdate is switched on only after the fields are set, so the single adjustSpecs near the
	 * end builds the description from complete state.
	 */
	public TriggerSettings(Locale inlocale, Date date) {

		// this constructor defines default settings.
		locale = inlocale;
		intervalListModel.setCustomDates(customDates);
		
		// autoUpdate is still false here, so this only stores the date and sets cal2.
		setStartDate(date);

		repeatType            = 0;
		durationIntervalCount = 0;
		durationInterval      = 2;
		// durationIntervalCount is 0, so untilDate stays null.
		setUntilDate();

		repeatFrequency       = 0;
		selectedIndices       = new int[0];
		durationEndBasis      = 0;
		weekendAction         = 0;

		autoUpdate            = true;

		adjustSpecs();
		save();
	}

	/**
	 * Same as the locale-taking constructor, using the thread-context locale.
	 */
	public TriggerSettings(Date date, int hour, int min) {
		this (ThreadContextService.getLocale(), date, hour, min);
	}
	
	// constructor with a date and a time
	public TriggerSettings(Locale inlocale, Date date, int hour, int min) {

		// locale is assigned before the formats are rebuilt with it. The pattern strings and list
		// models were already created by the field initializers.
		locale = inlocale;
		intervalListModel.setCustomDates(customDates);
		// These fields belong to this instance, so only its date and time formatting changes.
		dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale);
		timeFormat =DateFormat.getTimeInstance(DateFormat.SHORT, locale);

		
		// this constructor defines default settings.
		// and sets date and time
		
		if ( date != null ) {
					
			// The hour and minute replace those of the given date, while its seconds and
			// milliseconds are kept. For example, a date at 09:15:30 with hour 14 and minute 0
			// becomes 14:00:30.
			cal.setTime(date);
			cal.set(Calendar.HOUR_OF_DAY, hour);
			cal.set(Calendar.MINUTE, min);
			setStartDate(cal.getTime());
		} else {
			setStartDate();
		}
		
		repeatType            = 0;  // change from default so that 'once' will be saved...
		durationIntervalCount = 0;
		durationInterval      = 2;
		// The count is 0, so no until date is computed.
		setUntilDate();

		repeatFrequency       = 0;
		selectedIndices       = new int[0];
		durationEndBasis      = 0;
		weekendAction         = 0;

		autoUpdate            = true;			
	 
		adjustSpecs();
		save();
	}

	/**
	 * Rebuilds settings from bytes written by getBytes, starting at offset. pSet does the decoding
	 * and ends with adjustSpecs and save.
	 */
	public TriggerSettings(byte[] data, int offset) {
		intervalListModel.setCustomDates(customDates);
		pSet(data, offset);
	}

	/**
	 * Points both list models at the choices for this type. Types 0 and 7 have no frequency list,
	 * and a type outside 0 to 7 throws ArrayIndexOutOfBoundsException.
	 */
	public void setIntervalType(int repeatType) {
		frequencyComboBoxModel.setIntervalType(repeatType);
		intervalListModel.setIntervalType(repeatType);
		adjustSpecs();
	}

	/**
	 * The date is normalized to the given hour and minute, with seconds and milliseconds set to 0,
	 * and then appended to the end of customDates.
	 */
	public void addCustomDate(Date date, int hours, int minutes) {

		// Add custom date at the given time.

		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, hours);
		cal.set(Calendar.MINUTE, minutes);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		customDates.add(cal.getTime());
		// The model shares the same Vector, and its code normalizes the date the same way. It
		// therefore finds the date already present and inserts nothing, so the list keeps the
		// order in which dates were added.
		intervalListModel.addCustomDate(date, hours, minutes);
		adjustSpecs();

	}

	/**
	 * Appends every element of dates to the existing list rather than replacing it. A null
	 * argument throws NullPointerException.
	 */
	public void setCustomDates(Vector dates) {
		for (int i=0; i<dates.size(); i++)
			customDates.add(dates.get(i));

		intervalListModel.setCustomDates(customDates);
		adjustSpecs();
	}

	//
	// END OF PUBLIC INTERFACE
	//

	private void set(byte[] data, int offset) {
		// Private re-entry point to the same decoding as the byte-array constructor.
		pSet(data, offset);
	}

	/**
	 * Reads the layout written by getBytes. Fields a given repeat type does not store get
	 * fallbacks after the switch.
	 */
	private void pSet(byte[] data, int offset) {

		// Turned off so that the setters called while filling defaults do not rebuild the
		// description from half-decoded state.
		autoUpdate = false;

		IntelByteBuffer buf = new IntelByteBuffer(data, offset);

		boolean startDateValid = false;
		boolean untilDateValid = false;
		boolean repeatFrequencyValid = false;
		boolean selectedIndicesValid = false;
		boolean weekendActionValid = false;
		// The first 4-byte value always selects the layout. 0 stores one 8-byte time, 7 stores a
		// count followed by that many 8-byte times, and every other value stores the full
		// repeating record.
		repeatType = buf.ReadLONG();

		switch(repeatType) {
		case 0: // once
			startDate = new Date(buf.ReadLong64()); // extract the date
			startDateValid = true;
			break;
		case 7: // custom dates
			// Dates are appended to customDates. In the byte-array constructor that list starts
			// empty.
			int count = buf.ReadLONG();
			for (int i=0; i<count; i++) {
				customDates.addElement(new Date(buf.ReadLong64()));
			}
			break;
		default:
			repeatFrequency = buf.ReadLONG();
			repeatFrequencyValid = true;
			durationEndBasis = buf.ReadLONG();
			weekendAction = buf.ReadLONG();
			weekendActionValid = true;
			// The array length is read first and passed in, matching getBytes, which writes the
			// length before the encoded array.
			selectedIndices = buf.ReadLONGLengthEncodedArray(buf.ReadLONG());
			selectedIndicesValid = true;
			
			startDate = new Date(buf.ReadLong64()); // extract the date
			startDateValid = true;

			// getBytes writes 0 for a null untilDate, so that case reads back as null.
			long untilTime = buf.ReadLong64();
			untilDate = untilTime != 0 ? new Date(untilTime) : null;
			restoredtrigger = true;
	
			untilDateValid = true;
			durationInterval = buf.ReadLONG();
			durationIntervalCount = buf.ReadLONG();
			
			break;
		}

		// Types 7, and any layout without a start date, fall back to the current time.
		if (!startDateValid) {
			setStartDate();
		} else if (startDate.before((new Date()))) {
		}

		// For types 0 and 7, durationIntervalCount is still 0, so this leaves untilDate null.
		if (!untilDateValid) {
			setUntilDate();
		} else if (untilDate != null && untilDate.before((new Date()))) {
		}

		// The fallback frequency is index 1. It is used only for types 0 and 7, where the
		// description does not use it.
		if (!repeatFrequencyValid)
			repeatFrequency = 1;

		if (!selectedIndicesValid)
			selectedIndices = new int[0];

		if (!weekendActionValid)
			weekendAction = 0;

		// Re-enabled before adjustSpecs so the restored trigger gets its description.
		autoUpdate = true;

		adjustSpecs();
		save();

	}

	/**
	 * Captures the current fields as the reset snapshot. Every constructor ends here, after
	 * adjustSpecs has set specsString.
	 */
	private void save() {

		resetStartDate                 = startDate;
		resetUntilDate                 = untilDate;
		resetCustomDates               = customDates;
		resetRepeatType                = repeatType;
		resetRepeatFrequency           = repeatFrequency;
		resetSelectedIndices           = selectedIndices;
		resetDurationIntervalCount     = durationIntervalCount;
		resetDurationInterval          = durationInterval;
		resetDurationEndBasis          = durationEndBasis;
		resetWeekendAction             = weekendAction;
		resetSpecsString               = specsString;

	}

	/**
	 * Restores the fields captured by save. It does not re-point intervalListModel, which keeps
	 * the Vector it was given.
	 */
	private void reset() {

		startDate                 = resetStartDate;
		untilDate                 = resetUntilDate;
		customDates               = resetCustomDates;
		repeatType                = resetRepeatType;
		repeatFrequency           = resetRepeatFrequency;
		selectedIndices           = resetSelectedIndices;
		durationIntervalCount     = resetDurationIntervalCount;
		durationInterval          = resetDurationInterval;
		durationEndBasis          = resetDurationEndBasis;
		weekendAction             = resetWeekendAction;
		specsString               = resetSpecsString;

	}

	/**
	 * Turning this on rebuilds the description immediately from the current fields.
	 */
	public void setAutoUpdate(boolean b) {
		autoUpdate = b;
		adjustSpecs();
	}

	/**
	 * This call does nothing while autoUpdate is false, which includes objects made by the
	 * no-argument constructor.
	 */
	public void setStartDate(Date date, int hour, int minute) {

		if (autoUpdate) {
			cal2.setTime(date);
			cal2.set(Calendar.HOUR_OF_DAY, hour);
			cal2.set(Calendar.MINUTE, minute);
			// Seconds are zeroed but milliseconds keep the value from date.
			cal2.set(Calendar.SECOND, 0);
			startDate = cal2.getTime();
			adjustSpecs();
		}
	}

	/**
	 * Keeps the current start day and changes only the time of day.
	 */
	public void setStartTime(int hour, int minute) {
		setStartDate(startDate, hour, minute);
	}


	/* A null date means the current date and time. */
	public void setStartDate(Date date) {

		// The value is also loaded into cal2, so cal2 reflects the latest start date.
		startDate = date == null ? new Date() : date;
		cal2.setTime(startDate);
		adjustSpecs();
	}

	public void setStartDate() {
		setStartDate(null);
	}

	/**
	 * Does nothing while autoUpdate is false. The until time gets second 1, where start times get
	 * second 0.
	 */
	public void setUntilDate(Date date, int hour, int minute) {

		if (autoUpdate) {

			cal3.setTime(date);
			cal3.set(Calendar.HOUR_OF_DAY, hour);
			cal3.set(Calendar.MINUTE, minute);
			cal3.set(Calendar.SECOND, 1);
			untilDate = cal3.getTime();
			adjustSpecs();
		}

	}

	/**
	 * Needs a non-null untilDate; otherwise cal3.setTime receives null.
	 */
	public void setUntilTime(int hour, int minute) {
		setUntilDate(untilDate, hour, minute);
	}

	/**
	 * Stores the date as given, including null, without normalizing its time.
	 */
	public void setUntilDate(Date date) {
		untilDate = date;
		adjustSpecs();
	}

	/**
	 * Derives untilDate only when none is set and the count is positive. Once a date exists, later
	 * changes to the count or interval leave it unchanged. For example, a start on 10 Jan 08:00
	 * with count 3 and interval 2 (weeks) gives 31 Jan 08:00:01.
	 */
	public void setUntilDate() {
		if (untilDate == null && durationIntervalCount > 0) {
			cal3.setTime(startDate);
			cal3.add(calFields[durationInterval], durationIntervalCount);
			cal3.set(Calendar.SECOND, 1);
			untilDate = cal3.getTime();
			adjustSpecs();
		}
	}

	/**
	 * Inserts at position i without sorting or duplicate checks. An index beyond the size throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void addCustomDate(Date date, int i) {
		customDates.insertElementAt(date, i);
		adjustSpecs();
	}

	public void removeCustomDate(int i) {
		customDates.removeElementAt(i);
		adjustSpecs();
	}

	/**
	 * Works on the Vector shared with intervalListModel, so the model sees the new times.
	 */
	public void adjustCustomTimes(int hour, int minute) {

		// The same time is applied to all custom dates.

		for (int i=0; i<customDates.size(); i++) {
			cal.setTime((Date)customDates.elementAt(i));
			cal.set(Calendar.HOUR_OF_DAY, hour);
			cal.set(Calendar.MINUTE, minute);
			cal.set(Calendar.SECOND, 0);
			customDates.setElementAt(cal.getTime(), i);
		}
		adjustSpecs();
	}

	public void setRepeatType(int repeatType) {
		this.repeatType = repeatType;
		adjustSpecs();
	}

	public void setRepeatFrequency(int repeatFrequency) {
		this.repeatFrequency = repeatFrequency;
		adjustSpecs();
	}

	public void setSelectedIndices(int [] selectedIndices) {
		this.selectedIndices = selectedIndices;
		adjustSpecs();
	}

	/**
	 * Sets the count, then attempts to derive untilDate.
	 */
	public void setDurationIntervalCount(int n) {
		durationIntervalCount = n;
		setUntilDate();
		adjustSpecs();
	}

	/**
	 * Because setUntilDate() only fills a null untilDate, the value of durationInterval matters
	 * only if it is set before the count becomes positive.
	 */
	public void setDurationInterval(int duration) {
		durationInterval = duration;
		setUntilDate();
		adjustSpecs();
	}

	public void setDurationEndBasis(int n) {
		durationEndBasis = n;
		adjustSpecs();
	}

	public void setWeekendAction(int n) {
		weekendAction = n;
		adjustSpecs();
	}

	/**
	 * Returns the description last built by adjustSpecs. It is null if autoUpdate was never on.
	 */
	public String toString() {
		return specsString;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getResetStartDate() {
		return resetStartDate;
	}

	public Date getUntilDate() {
		return untilDate;
	}

	public Date getResetUntilDate() {
		return resetUntilDate;
	}

	/**
	 * Returns the live Vector, also shared with intervalListModel, so changes made by callers
	 * affect this object.
	 */
	public Vector getCustomDates() {
		return customDates;
	}

	public int getRepeatType() {
		return repeatType;
	}

	public int getRepeatFrequency() {
		return repeatFrequency;
	}

	/**
	 * Returns a copy so that callers cannot change the stored indices.
	 */
	public int [] getSelectedIndices() {
		int [] copy = new int [selectedIndices.length];
		System.arraycopy(selectedIndices, 0, copy, 0, selectedIndices.length);
		return copy;
	}

	public int getDurationIntervalCount() {
		return durationIntervalCount;
	}

	public int getDurationInterval() {
		return durationInterval;
	}

	public int getDurationEndBasis() {
		return durationEndBasis;
	}

	public int getWeekendAction() {
		return weekendAction;
	}

	public boolean getAutoUpdate() {
		return autoUpdate;
	}
	
	/**
	 * Writes the layout that pSet reads. The buffer sizes show 4 bytes per LONG value and 8 bytes
	 * per Long64 value.
	 */
	public byte [] getBytes() {
		int count;
		IntelByteBuffer buf;
		
		switch(repeatType) {
		case 0: // once
				// 4 bytes for the type plus 8 for the start time.
				buf = new IntelByteBuffer(12);
				buf.WriteLONG(repeatType);
				buf.WriteLong64(startDate.getTime());
				break;
			case 7: // custom dates
				count = customDates.size();
				// For example, three custom dates need 8 + 24 = 32 bytes: type, count, then one
				// time per date.
				buf = new IntelByteBuffer(8+8*count);
				buf.WriteLONG(repeatType);
				buf.WriteLONG(count);
				for (int i=0; i<count; i++) {
					long time = ((Date)customDates.elementAt(i)).getTime();
					buf.WriteLong64(time);
				}
				break;
			default:
				int [] indices = getSelectedIndices();
				// Five LONG values (type, frequency, end basis, weekend action, array length), the
				// encoded indices, two Long64 times, then the interval and count.
				buf = new IntelByteBuffer(4+4+4+4+4+IntelByteBuffer.GetLengthEncodedLONGArrayLength(indices, 0, indices.length)+8+8+4+4);
				buf.WriteLONG(repeatType);
				buf.WriteLONG(repeatFrequency);
				buf.WriteLONG(durationEndBasis);
				buf.WriteLONG(weekendAction);
				buf.WriteLONG(indices.length);
				buf.WriteLONGArrayLengthEncoded(indices);

				buf.WriteLong64(startDate.getTime());
				if (untilDate != null)
				{
					buf.WriteLong64(untilDate.getTime());
				}
				else
					buf.WriteLong64(0L);
				buf.WriteLONG(durationInterval);
				buf.WriteLONG(durationIntervalCount);
				break;
			}

			return buf.GetBuffer();
	}

	/**
	 * Synchronized because formatArgs, the DateFormat fields and specsString are shared by every
	 * call on this object.
	 */
	private synchronized void adjustSpecs() {

		// When autoUpdate is off, the method changes nothing, and specsString keeps its previous
		// value.
		if (autoUpdate) {

		String formatStr = "";
		String endFormatStr = "";
		// The argument count chooses the placement of slots. -1 means no pattern applies, 0 means
		// formatStr is already final, and 4 to 6 mean slot 0 holds the frequency, slots count-3
		// and count-2 hold the start date and time, and the last slot holds the end text.
		int formatArgCount = -1;

		switch(repeatType) {
		case 0: // once
			formatArgCount = 0;
			// For once, slot 0 holds the start date and slot 1 the start time.
			formatArgs[0] = dateFormat.format(startDate);
			formatArgs[1] = timeFormat.format(startDate);
			formatStr = MessageFormat.format(oneTimeStr, formatArgs);
			break;

		case 1: // hourly
			formatStr = hourlyRepeatStr;
			formatArgCount = 4;
			break;

		case 2: // daily
			formatStr = dailyRepeatStr;
			formatArgCount = 4;
			break;

		case 3: // weekly
			// An empty selection leaves the count at -1, so the description becomes empty.
			if (selectedIndices.length == 1) {
				formatStr = weeklyRepeat1Str;
				formatArgCount = 5;
			} else if (selectedIndices.length > 1) {
				formatStr = weeklyRepeat2Str;
				formatArgCount = 6;
			}
			break;

		// Types 4 and 5 share patterns, but getString later picks dates or nthDays by repeatType.
		case 4: // monthly
		case 5: // nth day of month
			if (selectedIndices.length == 1) {
				formatStr = monthlyRepeat1Str;
				formatArgCount = 5;
			} else if (selectedIndices.length > 1) {
				formatStr = monthlyRepeat2Str;
				formatArgCount = 6;
			}
			break;

		case 6: // yearly
			formatStr = yearlyRepeatStr;
			formatArgCount = 4;
			break;

		case 7: // custom dates
			formatArgCount = 0;
			// A single custom date reuses the one-time pattern. Several dates are each formatted
			// with customRepeatStr and joined with ", ". An empty list yields an empty string.
			if (customDates.size() == 1) {
				formatArgs[0] = dateFormat.format((Date)customDates.elementAt(0));
				formatArgs[1] = timeFormat.format((Date)customDates.elementAt(0));
				formatStr = MessageFormat.format(oneTimeStr, formatArgs);
			} else if (customDates.size() > 1) {
				StringBuffer buff = new StringBuffer();
				for (int i=0; i<customDates.size(); i++) {
					formatArgs[0] = dateFormat.format((Date)customDates.elementAt(i));
					formatArgs[1] = timeFormat.format((Date)customDates.elementAt(i));
					buff.append(MessageFormat.format(customRepeatStr, formatArgs));
					if (i < customDates.size() - 1)
						buff.append(", ");
				}
				formatStr = buff.toString();
			}

		} // end of switch

		// A repeatType outside 0 to 7 also leaves the count at -1 and produces an empty
		// description.
		if (formatArgCount != -1) {

			if (formatArgCount == 0) {
				specsString = formatStr; // one time
			} else {
				// The end text is built first because formatting untilDateStr reuses slots 0 and 1
				// for the until date and time. Those slots are then overwritten with the frequency
				// and interval text.
				if (durationEndBasis == 2) { // until forever
					formatArgs[ formatArgCount-1 ] = untilForeverStr;
				} else if (untilDate != null) {
					formatArgs[0] = dateFormat.format(untilDate);
					formatArgs[1] = timeFormat.format(untilDate);
					formatArgs[ formatArgCount-1 ] =
						MessageFormat.format(untilDateStr, formatArgs);
				}

				// For count 4 this writes slots 1 and 2; for 6 it writes slots 3 and 4.
				formatArgs[formatArgCount-3] = dateFormat.format(startDate);
				formatArgs[formatArgCount-2] = timeFormat.format(startDate);
				// repeatFrequency is an index into the frequency list for this type. For example,
				// daily with 1 gives the text for the key Every2ndDay.
				formatArgs[0] = frequencyComboBoxModel.getString(repeatType, repeatFrequency);

				if (formatArgCount == 5) {
					formatArgs[1] = intervalListModel.getString(repeatType, selectedIndices[0]);

				} else if (formatArgCount == 6) {
					// With indices {1, 3, 5} on weekly, slot 1 becomes "Monday, Wednesday" and
					// slot 2 becomes "Friday", so the pattern can put a conjunction before the
					// last name.
					StringBuffer buff = new StringBuffer();
					for (int i=0; i<selectedIndices.length-1; i++) {
						buff.append(intervalListModel.getString(repeatType, selectedIndices[i]));
						if (i < selectedIndices.length-2) {
							buff.append(", ");
						}
					}
					formatArgs[1] = buff.toString();
					formatArgs[2] = intervalListModel.getString(repeatType, selectedIndices[selectedIndices.length-1]);
				}

				specsString = MessageFormat.format(formatStr, formatArgs);
			}
		} else
			specsString = "";
		} // end of if (autoUpdate)
	} // end of adjustSpecs

	/**
	 * Supplies the localized frequency choices for each repeat type, using the same index as
	 * repeatType. The lists hold 24 hourly, 31 daily, 8 weekly, 12 monthly and 10 yearly entries.
	 */
	class FrequencyComboBoxModel {

		private String [] hourlyChoices = {
			TriggerSettings.getString("EveryHour", locale),
			TriggerSettings.getString("Every2ndHour", locale),
			TriggerSettings.getString("Every3rdHour", locale),
			TriggerSettings.getString("Every4thHour", locale),
			TriggerSettings.getString("Every5thHour", locale),
			TriggerSettings.getString("Every6thHour", locale),
			TriggerSettings.getString("Every7thHour", locale),
			TriggerSettings.getString("Every8thHour", locale),
			TriggerSettings.getString("Every9thHour", locale),
			TriggerSettings.getString("Every10thHour", locale),
			TriggerSettings.getString("Every11thHour", locale),
			TriggerSettings.getString("Every12thHour", locale),
			TriggerSettings.getString("Every13thHour", locale),
			TriggerSettings.getString("Every14thHour", locale),
			TriggerSettings.getString("Every15thHour", locale),
			TriggerSettings.getString("Every16thHour", locale),
			TriggerSettings.getString("Every17thHour", locale),
			TriggerSettings.getString("Every18thHour", locale),
			TriggerSettings.getString("Every19thHour", locale),
			TriggerSettings.getString("Every20thHour", locale),
			TriggerSettings.getString("Every21stHour", locale),
			TriggerSettings.getString("Every22ndHour", locale),
			TriggerSettings.getString("Every23rdHour", locale),
			TriggerSettings.getString("Every24thHour", locale),
		};

		private String [] dailyChoices = {
			TriggerSettings.getString("EveryDay", locale),
			TriggerSettings.getString("Every2ndDay", locale),
			TriggerSettings.getString("Every3rdDay", locale),
			TriggerSettings.getString("Every4thDay", locale),
			TriggerSettings.getString("Every5thDay", locale),
			TriggerSettings.getString("Every6thDay", locale),
			TriggerSettings.getString("Every7thDay", locale),
			TriggerSettings.getString("Every8thDay", locale),
			TriggerSettings.getString("Every9thDay", locale),
			TriggerSettings.getString("Every10thDay", locale),
			TriggerSettings.getString("Every11thDay", locale),
			TriggerSettings.getString("Every12thDay", locale),
			TriggerSettings.getString("Every13thDay", locale),
			TriggerSettings.getString("Every14thDay", locale),
			TriggerSettings.getString("Every15thDay", locale),
			TriggerSettings.getString("Every16thDay", locale),
			TriggerSettings.getString("Every17thDay", locale),
			TriggerSettings.getString("Every18thDay", locale),
			TriggerSettings.getString("Every19thDay", locale),
			TriggerSettings.getString("Every20thDay", locale),
			TriggerSettings.getString("Every21stDay", locale),
			TriggerSettings.getString("Every22ndDay", locale),
			TriggerSettings.getString("Every23rdDay", locale),
			TriggerSettings.getString("Every24thDay", locale),
			TriggerSettings.getString("Every25thDay", locale),
			TriggerSettings.getString("Every26thDay", locale),
			TriggerSettings.getString("Every27thDay", locale),
			TriggerSettings.getString("Every28thDay", locale),
			TriggerSettings.getString("Every29thDay", locale),
			TriggerSettings.getString("Every30thDay", locale),
			TriggerSettings.getString("Every31stDay", locale),
		};

		private String [] weeklyChoices = {
			TriggerSettings.getString("EveryWeek", locale),
			TriggerSettings.getString("Every2ndWeek", locale),
			TriggerSettings.getString("Every3rdWeek", locale),
			TriggerSettings.getString("Every4thWeek", locale),
			TriggerSettings.getString("Every5thWeek", locale),
			TriggerSettings.getString("Every6thWeek", locale),
			TriggerSettings.getString("Every7thWeek", locale),
			TriggerSettings.getString("Every8thWeek", locale),
		};

		private String [] monthlyChoices = {
			TriggerSettings.getString("EveryMonth", locale),
			TriggerSettings.getString("Every2ndMonth", locale),
			TriggerSettings.getString("Every3rdMonth", locale),
			TriggerSettings.getString("Every4thMonth", locale),
			TriggerSettings.getString("Every5thMonth", locale),
			TriggerSettings.getString("Every6thMonth", locale),
			TriggerSettings.getString("Every7thMonth", locale),
			TriggerSettings.getString("Every8thMonth", locale),
			TriggerSettings.getString("Every9thMonth", locale),
			TriggerSettings.getString("Every10thMonth", locale),
			TriggerSettings.getString("Every11thMonth", locale),
			TriggerSettings.getString("Every12thMonth", locale),
		};

		private String [] yearlyChoices = {
			TriggerSettings.getString("EveryYear", locale),
			TriggerSettings.getString("Every2ndYear", locale),
			TriggerSettings.getString("Every3rdYear", locale),
			TriggerSettings.getString("Every4thYear", locale),
			TriggerSettings.getString("Every5thYear", locale),
			TriggerSettings.getString("Every6thYear", locale),
			TriggerSettings.getString("Every7thYear", locale),
			TriggerSettings.getString("Every8thYear", locale),
			TriggerSettings.getString("Every9thYear", locale),
			TriggerSettings.getString("Every10thYear", locale),
		};

		/**
		 * Indexed by repeatType. Types 0 and 7 have no frequency list, and monthly and nth-day
		 * share one.
		 */
		private String [][] allChoices = {
			null, hourlyChoices, dailyChoices, weeklyChoices,
			monthlyChoices, monthlyChoices, yearlyChoices, null,
		};

		private int intervalType;
		private String [] list;
		private Object value;

		FrequencyComboBoxModel(int repeatType) {
			setIntervalType(repeatType);
		}

		public void setIntervalType(int repeatType) {

			if (list != null) {
				int y = list.length - 1;
			}

			this.intervalType = repeatType;
			// A list is used for types 1 to 6. For other types list and value become null, and a
			// type outside 0 to 7 throws ArrayIndexOutOfBoundsException.
			list = allChoices[repeatType];

			if (list != null) {
				int x = 0;
				value = list[x];
				x = list.length - 1;
			} else
				value = null;
		}

		public int getIntervalType() {
			return intervalType;
		}

		/**
		 * Looks up the choice directly in allChoices, ignoring the current intervalType. Type 0 or
		 * 7, or an index past the list, throws.
		 */
		public String getString(int intervalType, int i) {
			return allChoices[intervalType][i];
		}

		/**
		 * Searches every list. Because the comparison uses <=, a tie goes to the later entry.
		 */
		public String getLongestString() {

			String longest = "";
			int length = 0;

			for (int i=0; i<hourlyChoices.length; i++) {
				if (length <= hourlyChoices[i].length()) {
					longest = hourlyChoices[i];
					length = longest.length();
				}
			}

			for (int i=0; i<dailyChoices.length; i++) {
				if (length <= dailyChoices[i].length()) {
					longest = dailyChoices[i];
					length = longest.length();
				}
			}

			for (int i=0; i<weeklyChoices.length; i++) {
				if (length <= weeklyChoices[i].length()) {
					longest = weeklyChoices[i];
					length = longest.length();
				}
			}

			for (int i=0; i<monthlyChoices.length; i++) {
				if (length <= monthlyChoices[i].length()) {
					longest = monthlyChoices[i];
					length = longest.length();
				}
			}

			for (int i=0; i<yearlyChoices.length; i++) {
				if (length <= yearlyChoices[i].length()) {
					longest = yearlyChoices[i];
					length = longest.length();
				}
			}

			return longest;
		}

		/**
		 * Returns 0 when the current type has no list.
		 */
		public int getSize() {
			return list != null ? list.length : 0;
		}

		public void setSelectedItem(Object anObject) {
			value = anObject;
		}

		public Object getSelectedItem() {
			return value;
		}

		/**
		 * An index past the list throws, while a type with no list yields "".
		 */
		public Object getElementAt(int index) {
			return list != null ? list[index] : "";
		}

	} // end FrequencyComboBoxModel


	/**
	 * Supplies the localized names behind selectedIndices: weekdays for weekly, day-of-month
	 * entries for monthly, and nth-weekday entries for type 5. For type 7 it lists the custom
	 * dates in the Vector it shares with the outer object.
	 */
	private class IntervalListModel {

		private String [] days = {
			TriggerSettings.getString("Sunday", locale),
			TriggerSettings.getString("Monday", locale),
			TriggerSettings.getString("Tuesday", locale),
			TriggerSettings.getString("Wednesday", locale),
			TriggerSettings.getString("Thursday", locale),
			TriggerSettings.getString("Friday", locale),
			TriggerSettings.getString("Saturday", locale),
		};

		/**
		 * Indices 0 to 30 are days 1 to 31, 31 is the last day, 32 the last working day, and 33 to
		 * 54 the 1st to 22nd working day, for 55 entries in total.
		 */
		private String [] dates = {
			TriggerSettings.getString("1st", locale),
			TriggerSettings.getString("2nd", locale),
			TriggerSettings.getString("3rd", locale),
			TriggerSettings.getString("4th", locale),
			TriggerSettings.getString("5th", locale),
			TriggerSettings.getString("6th", locale),
			TriggerSettings.getString("7th", locale),
			TriggerSettings.getString("8th", locale),
			TriggerSettings.getString("9th", locale),
			TriggerSettings.getString("10th", locale),
			TriggerSettings.getString("11th", locale),
			TriggerSettings.getString("12th", locale),
			TriggerSettings.getString("13th", locale),
			TriggerSettings.getString("14th", locale),
			TriggerSettings.getString("15th", locale),
			TriggerSettings.getString("16th", locale),
			TriggerSettings.getString("17th", locale),
			TriggerSettings.getString("18th", locale),
			TriggerSettings.getString("19th", locale),
			TriggerSettings.getString("20th", locale),
			TriggerSettings.getString("21st", locale),
			TriggerSettings.getString("22nd", locale),
			TriggerSettings.getString("23rd", locale),
			TriggerSettings.getString("24th", locale),
			TriggerSettings.getString("25th", locale),
			TriggerSettings.getString("26th", locale),
			TriggerSettings.getString("27th", locale),
			TriggerSettings.getString("28th", locale),
			TriggerSettings.getString("29th", locale),
			TriggerSettings.getString("30th", locale),
			TriggerSettings.getString("31st", locale),
			TriggerSettings.getString("LastDay", locale),
			TriggerSettings.getString("LastWorkingDay", locale),
			TriggerSettings.getString("1stWorkingDay", locale),
			TriggerSettings.getString("2ndWorkingDay", locale),
			TriggerSettings.getString("3rdWorkingDay", locale),
			TriggerSettings.getString("4thWorkingDay", locale),
			TriggerSettings.getString("5thWorkingDay", locale),
			TriggerSettings.getString("6thWorkingDay", locale),
			TriggerSettings.getString("7thWorkingDay", locale),
			TriggerSettings.getString("8thWorkingDay", locale),
			TriggerSettings.getString("9thWorkingDay", locale),
			TriggerSettings.getString("10thWorkingDay", locale),
			TriggerSettings.getString("11thWorkingDay", locale),
			TriggerSettings.getString("12thWorkingDay", locale),
			TriggerSettings.getString("13thWorkingDay", locale),
			TriggerSettings.getString("14thWorkingDay", locale),
			TriggerSettings.getString("15thWorkingDay", locale),
			TriggerSettings.getString("16thWorkingDay", locale),
			TriggerSettings.getString("17thWorkingDay", locale),
			TriggerSettings.getString("18thWorkingDay", locale),
			TriggerSettings.getString("19thWorkingDay", locale),
			TriggerSettings.getString("20thWorkingDay", locale),
			TriggerSettings.getString("21stWorkingDay", locale),
			TriggerSettings.getString("22ndWorkingDay", locale),
		};

		/**
		 * Five groups of seven, Sunday first, so the index is group × 7 + weekday; for example, 9
		 * = 7 + 2 gives the second Tuesday.
		 */
		private String [] nthDays = {
			TriggerSettings.getString("FirstSunday", locale),
			TriggerSettings.getString("FirstMonday", locale),
			TriggerSettings.getString("FirstTuesday", locale),
			TriggerSettings.getString("FirstWednesday", locale),
			TriggerSettings.getString("FirstThursday", locale),
			TriggerSettings.getString("FirstFriday", locale),
			TriggerSettings.getString("FirstSaturday", locale),
			TriggerSettings.getString("2ndSunday", locale),
			TriggerSettings.getString("2ndMonday", locale),
			TriggerSettings.getString("2ndTuesday", locale),
			TriggerSettings.getString("2ndWednesday", locale),
			TriggerSettings.getString("2ndThursday", locale),
			TriggerSettings.getString("2ndFriday", locale),
			TriggerSettings.getString("2ndSaturday", locale),
			TriggerSettings.getString("3rdSunday", locale),
			TriggerSettings.getString("3rdMonday", locale),
			TriggerSettings.getString("3rdTuesday", locale),
			TriggerSettings.getString("3rdWednesday", locale),
			TriggerSettings.getString("3rdThursday", locale),
			TriggerSettings.getString("3rdFriday", locale),
			TriggerSettings.getString("3rdSaturday", locale),
			TriggerSettings.getString("4thSunday", locale),
			TriggerSettings.getString("4thMonday", locale),
			TriggerSettings.getString("4thTuesday", locale),
			TriggerSettings.getString("4thWednesday", locale),
			TriggerSettings.getString("4thThursday", locale),
			TriggerSettings.getString("4thFriday", locale),
			TriggerSettings.getString("4thSaturday", locale),
			TriggerSettings.getString("LastSunday", locale),
			TriggerSettings.getString("LastMonday", locale),
			TriggerSettings.getString("LastTuesday", locale),
			TriggerSettings.getString("LastWednesday", locale),
			TriggerSettings.getString("LastThursday", locale),
			TriggerSettings.getString("LastFriday", locale),
			TriggerSettings.getString("LastSaturday", locale),
		};

		/**
		 * Indexed by repeatType. Only 3, 4 and 5 have lists.
		 */
		private String [][] allChoices = {
			null, null, null, days, dates, nthDays, null, null,
		};

		/**
		 * This is the same Vector as the outer customDates, assigned through setCustomDates.
		 */
		private Vector customDates;
		private GregorianCalendar cal = new GregorianCalendar();

		private int intervalType;
		private String [] list;

		IntervalListModel(int repeatType) {
			setIntervalType(repeatType);
		}

		public void setIntervalType(int repeatType) {
			
			if (list != null) {
				int y = list.length;
			}

			this.intervalType = repeatType;
			list = allChoices[repeatType];

			// Type 7 reads customDates, so this requires setCustomDates to have been called first.
			if (repeatType == 7) {
				int z = customDates.size() - 1;
				
			} else if (list != null) {
				int z = list.length - 1;
			}

		}

		public int getIntervalType() {
			return intervalType;
		}

		public String getString(int intervalType, int i) {
			return allChoices[intervalType][i];
		}

		/**
		 * Reports seven lines, the length of the weekday list.
		 */
		public int getViewableLines() {
			return days.length;
		}

		public String getLongestString() {
			String longest = "";
			int length = 0;

			for (int i=0; i<days.length; i++) {
				if (length <= days[i].length()) {
					longest = days[i];
					length = longest.length();
				}
			}

			for (int i=0; i<dates.length; i++) {
				if (length <= dates[i].length()) {
					longest = dates[i];
					length = longest.length();
				}
			}

			for (int i=0; i<nthDays.length; i++) {
				if (length <= nthDays[i].length()) {
					longest = nthDays[i];
					length = longest.length();
				}
			}

			return longest;
		}

		/**
		 * For custom dates the size follows the shared Vector, and it changes as the outer object
		 * edits it.
		 */
		public int getSize() {
			if (intervalType == 7) {
				return customDates.size();
			} else {
				return list != null ? list.length : 0;
			}
		}

		public Object getElementAt(int index) {
			if (intervalType == 7) {
				// DateFormat is not thread-safe, so use of it is guarded by the class lock, as in
				// toDebugString.
				synchronized (TriggerSettings.class) { 
					return dateFormat.format((Date)customDates.get(index));
				}
			} else {
				return list != null ? list[index] : "";
			}
		}

		/**
		 * Keeps the list sorted by inserting before the first later date. Dates equal to one
		 * already present, compared by Date.equals, are skipped.
		 */
		private void addCustomDate(Date date) {

			// a linear search keeping the dates sorted.

			int i;

			// When the outer addCustomDate has already appended this exact time to the shared
			// Vector, this check stops a second copy.
			if (!customDates.contains(date)) {

				for (i=0; i<customDates.size(); i++) {
					if (date.before((Date)customDates.get(i)))
						break;
				}
				// If no later date exists, i equals the size and the date is appended.
				customDates.insertElementAt(date, i);
				int y = customDates.size() - 1;
				
			}
		}


		/**
		 * Normalizes to the given hour and minute with zero seconds and milliseconds before the
		 * sorted insert, so equal times compare as duplicates.
		 */
		public void addCustomDate(Date date, int hour, int minute) {

			cal.setTime(date);
			cal.set(Calendar.HOUR_OF_DAY, hour);
			cal.set(Calendar.MINUTE, minute);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			addCustomDate(cal.getTime());

		}

		public void removeCustomDate(int i) {
			customDates.remove(i);
		}

		/**
		 * With no custom dates, this falls back to the outer object's saved start date; otherwise
		 * it returns the first entry, which is the earliest only if the list is sorted.
		 */
		public Date getCustomStartDate() {
			if (customDates.size() == 0) {
				return getResetStartDate();
			} else {
				return (Date)customDates.firstElement();
			}
		}

		public Date getCustomUntilDate() {
			if (customDates.size() == 0) {
				return getResetUntilDate();
			} else {
				return (Date)customDates.lastElement();
			}
		}

		/**
		 * Rewrites the hour and minute of each date in place in the shared Vector.
		 */
		public void adjustCustomTimes(int hour, int minute) {

		  for (int i=0; i<customDates.size(); i++) {

			  cal.setTime((Date)customDates.elementAt(i));
			  cal.set(Calendar.HOUR_OF_DAY, hour);
			  cal.set(Calendar.MINUTE, minute);
			  customDates.setElementAt(cal.getTime(), i);
		  }

		}

		public Vector getCustomDates() {
			return customDates;
		}

		/**
		 * Stores the reference rather than copying it, so the model and the outer object see the
		 * same list.
		 */
		public void setCustomDates(Vector dates) {
			customDates = dates;
		}

	} // end IntervalListModel

    /**
     * Builds a multi-line dump of the current fields. For type 7 it shows the custom dates and for
     * other types the selected indices.
     */
    public String toDebugString()
    {
        StringBuffer buf = new StringBuffer("Current dialog settings:");

            int settingsRepeatType = getRepeatType();
            buf.append("\n   repeatType            = " + getRepeatType());
            buf.append("\n   repeatFrequency       = " + getRepeatFrequency());

            // Formatting is done under the class lock, the same lock that getElementAt holds
            // around dateFormat.
            if (settingsRepeatType == 7) {
                buf.append("\n   custom dates          = { ");
                Vector customDates = getCustomDates();
                if (customDates.size() == 0)
                    buf.append("empty ");
                else synchronized (TriggerSettings.class) {
                    for (int i=0; i<customDates.size(); i++) {
                        buf.append(dateFormat.format((Date)customDates.elementAt(i)));
                        if (i < customDates.size() - 1)
                            buf.append(", ");
                    }
                }

            } else {
                // Uses the copy returned by getSelectedIndices, so the dump cannot alter state.
                int [] selectedIndices = getSelectedIndices();
                buf.append("\n   selectedIndices       = { ");
                if (selectedIndices.length == 0)
                    buf.append("empty ");
                else for (int i=0; i<selectedIndices.length; i++) {
                    buf.append(selectedIndices[i]);
                    if (i < selectedIndices.length - 1)
                        buf.append(", ");
                }
            }
            buf.append(" }");

            buf.append("\n   startDate             = " + getStartDate());
            buf.append("\n   untilDate             = " + getUntilDate());

            buf.append("\n   durationEndBasis      = " + getDurationEndBasis());
            buf.append("\n   durationInterval      = " + getDurationInterval());
            buf.append("\n   durationIntervalCount = " + getDurationIntervalCount());

            buf.append("\n   weekendAction         = " + getWeekendAction());

        return buf.toString();
    } // end of toDebugString()

	/********************************************************************
	 * NON-API functions used to mimic previous console functionality
	 * and convert the different parameters into a byte stream.
	 ********************************************************************/

	public static byte [] getBytes(Date startDate, Date untilDate,
	                               Vector customDates, int repeatType,
	                               int frequency, int endbasis,
	                               int interval, int intervalcount,
	                               int weekend, int [] selectedindices) {

	// Builds a temporary TriggerSettings from loose values and returns its bytes. The setters run
	// in an order that the derived until date depends on.
	TriggerSettings ts = null;
	
	if ( startDate != null )
	{
		// Date.getHours and getMinutes read the time in the default time zone, and that time is
		// passed back to the constructor as the start time.
		ts = new TriggerSettings(startDate, startDate.getHours(), startDate.getMinutes()); 
	}
	else
		ts = new TriggerSettings(); // leaves date at current time
	// Custom dates are appended to the new object's empty list.
	if (customDates != null)
	{
		ts.setCustomDates(customDates);
	}
	
	// setIntervalType follows so the list models match, and it throws for a type outside 0 to 7.
	ts.setRepeatType(repeatType);               // if custom dates are selected, other args are meaningless
	ts.setIntervalType(repeatType);
	ts.setRepeatFrequency(frequency);
	ts.setDurationEndBasis(endbasis);
	// The interval is set before the count, so when the count becomes positive, setUntilDate()
	// derives the end in the chosen unit. In the reverse order, the date would be computed with
	// the default interval of 2 (weeks) and then kept.
	ts.setDurationInterval(interval);
	ts.setDurationIntervalCount(intervalcount);
	ts.setWeekendAction(weekend);

	if ( selectedindices != null )
		ts.setSelectedIndices(selectedindices);

	if ( untilDate != null )
	{
		// The no-argument constructor leaves autoUpdate false, and the three-argument setUntilDate
		// ignores calls while it is off. The explicit date then replaces any derived one.
		ts.setAutoUpdate(true);
		ts.setUntilDate(untilDate, untilDate.getHours(), untilDate.getMinutes());
	}

	return ts.getBytes();
}

/********************************************************************
 * NON-API functions used to mimic previous console functionality
 * Returns the localized resource string.
 ********************************************************************/

public static String getString(String key, Locale localein) {
	// A null locale falls back to the thread-context locale. This is what the list models rely on
	// when they are created before locale is set.
	if (localein == null)
		localein = ThreadContextService.getLocale();
 
	String resourceBundle = "com.ibm.usmi.kernel.scheduler.TriggerSettingsResources";
	try {
		MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(resourceBundle);
		return mlb.getString(localein, key);
	} catch (MissingResourceException mrx) {
		System.out.println("exception : " + mrx);
		mrx.printStackTrace();
		// A missing bundle or key returns the key itself, so "EveryDay" would appear as the text
		// "EveryDay".
		return key;
	}

}
	
	///////////////////////////////////////////////////////////////////////////
	// main for testing...
	//////////////////////////////////////////////////////////////////////////
	
		public static void main (String[] args){
			
			// Builds a one-time trigger, switches it to daily with frequency index 2, and prints
			// the dump and the description.
			TriggerSettings ds = new TriggerSettings(ThreadContextService.getLocale(), new Date());
			
			ds.setRepeatFrequency(2);
			ds.setRepeatType(2);
			
			System.out.println(ds.toDebugString());
			System.out.println("*** -> " + ds.toString());
		}
	
} // end TriggerSettings class
