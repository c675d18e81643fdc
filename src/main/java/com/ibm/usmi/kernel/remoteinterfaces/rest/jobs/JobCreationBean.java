/*
 * Holds the schedule settings for a job created through the REST interface, turning request values
 * into the integer codes its getters expose. The string setters upper-case the name in the English
 * locale, parse it into a JobCreationBeanReader enum and map it to a code. Any failure, including
 * an unknown or null name, becomes a BAD_REQUEST RESTMessageException. setRepeatDuration reads the
 * start date when an end date is given, so setStartDate must run first. Choosing the custom repeat
 * type lowers the history-days limit, and the week-day and month-day setters share one index
 * array, so the setter called last wins.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.core.Response;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class JobCreationBean {

	/**
	 * Starting value of maxActivationHistory.
	 */
	public static final int DEFAULT_MAX_ACT_HISTORY = 10;

	/**
	 * maxDays starts at 30; setRepeatType switches it to the custom default of 15 when the repeat
	 * type code is 7.
	 */
	private static final int DEFAULT_MAX_DAYS_HIST_TO_KEEP = 30;
	private static final int DEFAULT_MAX_CUSTOM_DAYS_HIST_TO_KEEP = 15;

	private int flags;

	private String label;
	private Date startDate;
	private Date untilDate;
	/**
	 * Codes set by setRepeatDuration: duration type 0 to 4 means hours, days, weeks, months,
	 * years; endBasis 0 means until a date, 1 a fixed duration, 2 forever.
	 */
	private int repeatDurationType;
	private int repeatDurationValue;
	private int endBasis;

	private List<Date> customDates;
	private int repeatType;
	private int frequency = 0;
	private int onWeekends;
	/**
	 * Zero-based picks: days of the week with Sunday as 0, or days of the month with the 1st as 0.
	 */
	private int[] selectedIndices;
	private int maxActivationHistory = DEFAULT_MAX_ACT_HISTORY;
	private int maxDays = DEFAULT_MAX_DAYS_HIST_TO_KEEP;
	private List<Property> data;
	private boolean runNow;

	public boolean isRunNow() {
		return runNow;
	}

	public void setRunNow(boolean runNow) {
		this.runNow = runNow;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) throws RESTMessageException {
		// currDate is taken before a null start is replaced, so a defaulted start is never before
		// it and passes the check below.
		Date currDate = new Date();
		if (null == startDate)
			startDate = new Date();

		// Past start dates are rejected only when the API version is at least the 6300 constant;
		// older versions accept them.
		if (RESTVersionUtilities.getISDAPIVersion().compareTo(
				RESTConstants.ISD_API_VERSION_FOR_6300) >= 0) {
			// Validate the startdate and it should not be less than current
			// date.
			if (startDate.before(currDate))
				throw new RESTMessageException(javax.ws.rs.core.Response.Status.BAD_REQUEST,
						"PROPERTY_START_DATE_ERROR", "StartDate", startDate, currDate);
		}
		this.startDate = startDate;
	}

	/**
	 * For example "for_days" with 3 gives endBasis 1, repeatDurationType 1 and repeatDurationValue
	 * 3. For UNTIL_ENDDATE the value is epoch milliseconds. FOREVER changes only endBasis.
	 */
	public void setRepeatDuration(String repeatDurationType, long repeatDurationValue)
			throws RESTMessageException {
		try {
			JobCreationBeanReader.DURATION_TYPE durationTypeEnum = JobCreationBeanReader.DURATION_TYPE.valueOf(repeatDurationType
					.toUpperCase(Locale.ENGLISH));
			/* expect one of the following values */
			switch (durationTypeEnum) {
			case FOR_HOURS:
				endBasis = 1;
				this.repeatDurationType = 0;
				setRepeatDurationValue(repeatDurationValue);
				break;
			case FOR_DAYS:
				endBasis = 1;
				this.repeatDurationType = 1;
				setRepeatDurationValue(repeatDurationValue);
				break;
			case FOR_WEEKS:
				endBasis = 1;
				this.repeatDurationType = 2;
				setRepeatDurationValue(repeatDurationValue);
				break;
			case FOR_MONTHS:
				endBasis = 1;
				this.repeatDurationType = 3;
				setRepeatDurationValue(repeatDurationValue);
				break;
			case FOR_YEARS:
				endBasis = 1;
				this.repeatDurationType = 4;
				setRepeatDurationValue(repeatDurationValue);
				break;
			case UNTIL_ENDDATE:
				endBasis = 0;
				setUntilDate(repeatDurationValue);
				break;
			case FOREVER:
				endBasis = 2;
				break;
			default:
				throw new RESTMessageException(Response.Status.BAD_REQUEST,
						"PROPERTY_INVALID_VALUE_ERROR", "Duration");
			}
		} catch (Exception e) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"PROPERTY_INVALID_VALUE_ERROR", "Duration");
		}
	}

	private void setRepeatDurationValue(long intervalValue) throws RESTMessageException {
		// -1 gets the generic invalid-value error before the range check runs.
		if (intervalValue == -1) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"PROPERTY_INVALID_VALUE_ERROR", "Duration");
		}

		final int MAX_DURATION = 5000;
		// Accepts 0 through 5000 inclusive, so 5000 is stored and 5001 is rejected. The bound
		// makes the int cast below lossless.
		if (intervalValue < 0 || intervalValue > MAX_DURATION ) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_ENUM_VALUE_ERROR",
					"Duration", MAX_DURATION );
		} else {
			this.repeatDurationValue = (int) intervalValue;
		}
	}

	/**
	 * The start date must already be set. Because before() is strict, an end equal to the start is
	 * accepted.
	 */
	protected void setUntilDate(long endDate) throws RESTMessageException {
		if (endDate == -1) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"PROPERTY_INVALID_VALUE_ERROR", "Duration");
		}

		/* Covert long to Dates */
		Date untilDate = new Date(endDate);
		// The field is assigned before validation, so a rejected end date still stays in
		// untilDate.
		this.untilDate = untilDate;

		if (getStartDate() == null || getUntilDate().before(getStartDate()))
			throw new RESTMessageException(javax.ws.rs.core.Response.Status.BAD_REQUEST,
					"PROPERTY_END_DATE_ERROR", "Duration", getUntilDate(), getStartDate());
	}

	public Date getUntilDate() {
		return untilDate;
	}

	public int getRepeatDurationType() {
		return repeatDurationType;
	}

	public int getRepeatDurationValue() {
		return repeatDurationValue;
	}

	public int getEndBasis() {
		return endBasis;
	}

	public List<Date> getCustomDates() {
		return customDates;
	}

	public void setCustomDates(List<Date> customDates) {
		this.customDates = customDates;
	}

	public int getRepeatType() {
		return repeatType;
	}

	private void setRepeatType(int repeatType) {
		this.repeatType = repeatType;
		// Only code 7 changes maxDays; choosing another type later does not restore 30.
		if (repeatType == 7) {
			setMaxDays(DEFAULT_MAX_CUSTOM_DAYS_HIST_TO_KEEP);
		}
	}

	public int getFrequency() {
		return frequency;
	}

	public int getOnWeekends() {
		return onWeekends;
	}

	private void setOnWeekends(int onWeekends) {
		this.onWeekends = onWeekends;
	}

	/**
	 * Codes 0 to 4 stand for DONTMOVE, MOVETOFRIDAY, MOVETOMONDAY, MOVETONEARESTWEEKDAY and
	 * DELETE.
	 */
	public void setOnWeekends(String onWeekendString) {
		if (onWeekendString == null) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"PROPERTY_INVALID_VALUE_ERROR", "OnWeekEnds");
		}
		try {
			JobCreationBeanReader.ON_WEEKEND_ACTION onWeekEndActionEnum = JobCreationBeanReader.ON_WEEKEND_ACTION.valueOf(onWeekendString
					.toUpperCase(Locale.ENGLISH));
			switch (onWeekEndActionEnum) {
			case DONTMOVE:
				setOnWeekends(0);
				break;
			case MOVETOFRIDAY:
				setOnWeekends(1);
				break;
			case MOVETOMONDAY:
				setOnWeekends(2);
				break;
			case MOVETONEARESTWEEKDAY:
				setOnWeekends(3);
				break;
			case DELETE:
				setOnWeekends(4);
				break;
			default:
				throw new RESTMessageException(Response.Status.BAD_REQUEST,
						"PROPERTY_INVALID_VALUE_ERROR", "OnWeekEnds");
			}

		} catch (Exception e) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"PROPERTY_INVALID_VALUE_ERROR", "OnWeekEnds");
		}
	}

	/**
	 * MONTHLY_DATES and MONTHLY_DAYS both map to 5, and no name maps to 4. Which month days apply
	 * is set separately through the selected indices.
	 */
	public void setRepeatType(String repeatTypeString) {
		if (repeatTypeString == null) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"PROPERTY_INVALID_VALUE_ERROR", "Frequency");
		}
		try {
			JobCreationBeanReader.REPEAT_TYPE repeatTypeEnum = JobCreationBeanReader.REPEAT_TYPE.valueOf(repeatTypeString
					.toUpperCase(Locale.ENGLISH));
			switch (repeatTypeEnum) {
			case ONCE:
				setRepeatType(0);
				break;
			case HOURLY:
				setRepeatType(1);
				break;
			case DAILY:
				setRepeatType(2);
				break;
			case WEEKLY:
				setRepeatType(3);
				break;
			case MONTHLY_DATES:
			case MONTHLY_DAYS:
				setRepeatType(5);
				break;
			case YEARLY:
				setRepeatType(6);
				break;
			case CUSTOM:
				setRepeatType(7);
				break;
			default:
				throw new RESTMessageException(Response.Status.BAD_REQUEST,
						"PROPERTY_INVALID_VALUE_ERROR", "Frequency");
			}
		} catch (Exception e) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"PROPERTY_INVALID_VALUE_ERROR", "Frequency");
		}
	}

	public void setForWeekDays(String[] forWeekDays) {
		// Between one and seven entries. Duplicates are not checked, so ["monday","MONDAY"] yields
		// [1, 1].
		if (forWeekDays == null || (forWeekDays.length < 1 || forWeekDays.length > 7)) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"PROPERTY_INVALID_VALUE_ERROR", "ForWeekDays");
		}

		// The array is replaced before parsing, so after a failure it keeps the partly filled
		// result. A null element fails in toUpperCase and is caught below.
		selectedIndices = new int[forWeekDays.length];
		try {
			for (int i = 0; i < forWeekDays.length; i++) {
				String weekday = forWeekDays[i];
				JobCreationBeanReader.DAYS_OF_WEEK dayOfTheWeek = JobCreationBeanReader.DAYS_OF_WEEK.valueOf(weekday.toUpperCase(Locale.ENGLISH));
				switch (dayOfTheWeek) {
				case SUNDAY:
					selectedIndices[i] = 0;
					break;
				case MONDAY:
					selectedIndices[i] = 1;
					break;
				case TUESDAY:
					selectedIndices[i] = 2;
					break;
				case WEDNESDAY:
					selectedIndices[i] = 3;
					break;
				case THURSDAY:
					selectedIndices[i] = 4;
					break;
				case FRIDAY:
					selectedIndices[i] = 5;
					break;
				case SATURDAY:
					selectedIndices[i] = 6;
					break;
				default:
					throw new RESTMessageException(Response.Status.BAD_REQUEST,
							"PROPERTY_INVALID_VALUE_ERROR", "ForWeekDays");
				}
			}
		} catch (Exception ex) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"PROPERTY_INVALID_VALUE_ERROR", "ForWeekDays");

		}
	}

	/**
	 * Each value must be 1 to 31 and is stored zero-based, so [1, 15, 31] becomes [0, 14, 30].
	 * Overwrites any week-day selection.
	 */
	public void setForMonthDays(int[] forMonthDays) {
		if (forMonthDays == null || (forMonthDays.length < 1 || forMonthDays.length > 31)) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"PROPERTY_INVALID_VALUE_ERROR", "ForMonthDays");
		}

		selectedIndices = new int[forMonthDays.length];
		// No catch is needed here because the only failure is the explicit throw for an
		// out-of-range day.
		for (int i = 0; i < forMonthDays.length; i++) {
			int dayOfTheMonth = forMonthDays[i];
			if (!(dayOfTheMonth < 1 || dayOfTheMonth > 31))
				selectedIndices[i] = dayOfTheMonth - 1;
			else
				throw new RESTMessageException(Response.Status.BAD_REQUEST,
						"PROPERTY_INVALID_VALUE_ERROR", "ForMonthDays");
		}

	}

	/**
	 * Returns the bean's own array, not a copy, so callers that change it change the bean.
	 */
	public int[] getSelectedIndicies() {
		return selectedIndices;
	}

	public int getMaxActivationHistory() {
		return maxActivationHistory;
	}

	public void setMaxActivationHistory(int maxActivationHistory) {
		this.maxActivationHistory = maxActivationHistory;
	}

	public int getMaxDays() {
		return maxDays;
	}

	/**
	 * Public, so a caller can replace the value that setRepeatType sets for custom schedules.
	 */
	public void setMaxDays(int maxDays) {
		this.maxDays = maxDays;
	}

	public List<Property> getData() {
		return data;
	}

	public void setData(List<Property> data) {
		this.data = data;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public int getFlags() {
		return flags;
	}

}
