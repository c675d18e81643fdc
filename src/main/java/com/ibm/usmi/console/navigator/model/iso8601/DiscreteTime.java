package com.ibm.usmi.console.navigator.model.iso8601;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.util.TimeZone;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <p>
 * Discrete time is time values with varying degrees of granularity.
 * It is a convenient representation for handling ISO8601 dates and times where precision is
 * not required. Examples:
 * <br>The date: 1978-12-16
 * <br>The time: 17:45
 * <br>The date and time: 1978-12-16 17:45
 * <br>The date and time with milliseconds and time zone: 1978-12-16T17:45:23.345-05:00
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp 2011, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DiscreteTime extends Time8601 implements Cloneable
{
    /** Standard copyright header */
    protected static final String C = "(c) Copyright Example Corp 2007, 2009";
    
    /** Hour */
    private int hour_ = 0;
    private boolean isHourSet_ = false;
 
    /** Minute */
    private int minute_ = 0;
    private boolean isMinuteSet_ = false;
    
    /** Second */
    private int second_ = 0;
    private boolean isSecondSet_ = false;
    
    /** millisecond */
    private int milli_ = 0;
    private boolean isMilliSet_ = false;

    /** Time zone as minutes */
    private int timeZoneMinutes_ = 0;
    private boolean isTimeZoneSet_ = false;
    
    /** Year */
    private int year_ = 0;
    private boolean isYearSet_ = false;
    
    /** Month */
    private int month_ = 0;
    private boolean isMonthSet_ = false;
    
    /** day */
    private int day_ = 0;
    private boolean isDaySet_ = false;
    
    /** ICU date formatter used for UI localization */
    private DateFormat m_dateFormat = null;
        
    /**
     * Default constructor.
     */    
    public DiscreteTime()
    {
        super();
        // Every constructor marks the instance as discrete before any field is filled.
        setIsDiscrete(true);
    }

    /**
     * <p>
     * Merge the discrete time from the specified Calendar object into this one.
     * For each field, the input calendar value will be used only if the field is not already set in this object.
     * </p>
     * @param calendar  Calendar object.
     */
    public DiscreteTime(Calendar calendar)
    {
        super();
        setIsDiscrete(true);
        // This object is new and empty, so every field the calendar reports as set is taken.
        merge(calendar);
    }

    /**
     * <p>
     * Merge the discrete time from the specified Calendar object into this one.
     * For each field, the input calendar value will be used only if the field is not already set in this object.
     * </p>
     * @param icuCalendar  Calendar object.
     */
    public DiscreteTime(com.ibm.icu.util.Calendar icuCalendar)
    {
        super();
        setIsDiscrete(true);
        // This object is new and empty, so every field the ICU calendar reports as set is taken.
        mergeICU(icuCalendar);
    }
    
    /**
     * Clone this DiscreteTime object.
     * @see com.ibm.usmi.console.navigator.model.iso8601.Time8601#clone()
     */
    @Override
    public Time8601 clone()
    {
        // The result is always a plain DiscreteTime. A format set through setICUDateFormat is not
        // carried over, so the clone starts with none.
        DiscreteTime c = new DiscreteTime();
        
        c.hour_ = hour_;
        c.isHourSet_ = isHourSet_;
        c.minute_ = minute_;
        c.isMinuteSet_ = isMinuteSet_;
        c.second_ = second_;
        c.isSecondSet_ = isSecondSet_;
        c.milli_ = milli_;
        c.isMilliSet_ = isMilliSet_;
        c.timeZoneMinutes_ = timeZoneMinutes_;
        c.isTimeZoneSet_ = isTimeZoneSet_;
        c.year_ = year_;
        c.isYearSet_ = isYearSet_;
        c.month_ = month_;
        c.isMonthSet_ = isMonthSet_;
        c.day_ = day_;
        c.isDaySet_ = isDaySet_;

        return c;
    }
    
    /**
     * Determine if this DiscreteTime represents a date only.
     * @return  true if it is a date only; false otherwise.
     */
    public boolean isDateOnly()
    {
        // Must have year, month or day set and no time fields set to be a date only value.
        return ((isYearSet_ || isMonthSet_ || isDaySet_) && !isHourSet_ && !isMinuteSet_ && !isSecondSet_ && !isMilliSet_);
    }
    
    /**
     * Determine if this DiscreteTime represents a time only.
     * @return  true if it is a time only; false otherwise.
     */
    public boolean isTimeOnly()
    {
        // Must have at least one time field set and no date fields set to be a time only value.
        return ((isHourSet_ || isMinuteSet_ || isSecondSet_ || isMilliSet_) && !isYearSet_ && !isMonthSet_ && !isDaySet_);
    }
    
    /**
     * Does the object have a date component?
     * @return  true if any date field is set.
     */
    public boolean hasDate()
    {
        return isYearSet_ || isMonthSet_ || isDaySet_;
    }
    
    /**
     * Does the object have a time component?
     * @return  true if any time field is set.
     */
    public boolean hasTime()
    {
        return (isHourSet_ || isMinuteSet_ || isSecondSet_ || isMilliSet_);
    }
    
    /**
     * Is this a date and time?
     * @return  If a date and time; false otherwise.
     */
    public boolean isDateAndTime()
    {
        // Must have at least one date field and at least one time field set to be a date and time value.
        return (isYearSet_ || isMonthSet_ || isDaySet_) && (isHourSet_ || isMinuteSet_ || isSecondSet_ || isMilliSet_);
    }
    
    /**
     * Set the hour.
     * @param hour  Hour.
     */
    public void setHour(int hour)
    {
        hour_ = hour;
        isHourSet_ = true;
    }
    
    /**
     * Get the hour.
     * @return  Hour.
     */
    public int getHour()
    {
        return hour_;
    }
    
    /**
     * Return true if the hour is set.
     * @return  true if the hour is set.
     */
    public boolean isHourSet()
    {
        return isHourSet_;
    }
    
    /**
     * Set the minute.
     * @param minute  Minute.
     */
    public void setMinute(int minute)
    {
        minute_ = minute;
        isMinuteSet_ = true;
    }
    
    /**
     * Get the minute.
     * @return  Minute.
     */
    public int getMinute()
    {
        return minute_;
    }
    
    /**
     * Return true if the minute is set.
     * @return  true if the minute is set.
     */
    public boolean isMinuteSet()
    {
        return isMinuteSet_;
    }
    
    /**
     * Return true if the second is set.
     * @return  true if the second is set.
     */
    public boolean isSecondSet()
    {
        return isSecondSet_;
    }
    
    /**
     * Set the second.
     * @param second  Second.
     */
    public void setSecond(int second)
    {
        second_ = second;
        isSecondSet_ = true;
    }
    
    /**
     * Get the second.
     * @return  Second.
     */
    public int getSecond()
    {
        return second_;
    }
    
    /**
     * Is milli second set?
     * @return  true if milli second is set.
     */
    public boolean isMilliSecondSet()
    {
        return isMilliSet_;
    }
    
    /**
     * Set the milli second.
     * @param milli  Millisecond.
     */
    public void setMilliSecond(int milli)
    {
        milli_ = milli;
        isMilliSet_ = true;
    }

    /**
     * Get the millisecond.
     * @return Millisecond.
     */
    public int getMilliSecond()
    {
        return milli_;
    }
    
    /**
     * Is time zone set.
     * @return  true if time zone is set.
     */
    public boolean isTimeZoneSet()
    {
        return isTimeZoneSet_;
    }
    
    /**
     * Set the time zone offset in minutes.
     * @param minuteOffset  Minute offset of the time zone.
     */
    public void setTimeZone(int minuteOffset)
    {
        timeZoneMinutes_ = minuteOffset;
        isTimeZoneSet_ = true;
    }
    
    /**
     * Get the time zone as minutes.
     * @return  Time zone minutes.
     */
    public int getTimeZone()
    {
        return timeZoneMinutes_;
    }
    
    /**
     * Is month set.
     * @return  true if month is set.
     */
    public boolean isMonthSet()
    {
        return isMonthSet_;
    }
    
    /**
     * Set the month.
     * @param month  Month.
     */
    public void setMonth(int month)
    {
        month_ = month;
        isMonthSet_ = true;
    }
    
    /**
    * Get the month.
    * @return  Month.
    */
    public int getMonth()
    {
        return month_;
    }
    
    /**
     * Is year set.
     * @return  true if year is set.
     */
    public boolean isYearSet()
    {
        return isYearSet_;
    }
    
    /**
     * Set the year.
     * @param year  Year.
     */
    public void setYear(int year)
    {
        year_ = year;
        isYearSet_ = true;
    }
    
    /**
    * Get the year.
    * @return  Year.
    */
    public int getYear()
    {
        return year_;
    }
    
    /**
     * Is day set.
     * @return  true if day is set.
     */
    public boolean isDaySet()
    {
        return isDaySet_;
    }
    
    /**
     * Set the day.
     * @param day  Day
     */
    public void setDay(int day)
    {
        day_ = day;
        isDaySet_ = true;
    }
    
    /**
     * Get the day
     * @return  Day.
     */
    public int getDay()
    {
        return day_;
    }
    
    /**
     * Clear all values.
     */
    @Override
    public void clear()
    {
        // Set attributes to their default (equivalent to unset).
        hour_ = 0;
        isHourSet_ = false;

        minute_ = 0;
        isMinuteSet_ = false;

        second_ = 0;
        isSecondSet_ = false;

        milli_ = 0;
        isMilliSet_ = false;

        timeZoneMinutes_ = 0;
        isTimeZoneSet_ = false;

        year_ = 0;
        isYearSet_ = false;

        month_ = 0;
        isMonthSet_ = false;

        day_ = 0;
        isDaySet_ = false;
    }

    /**
     * Merge the data in the specified DiscreteTime object into this one.
     * @param input
     */
    public void merge(DiscreteTime input)
    {
        // A null input changes nothing. Fields already set here win, and the input only fills the
        // gaps.
        if ( input != null )
        {
            if ( !isYearSet() && input.isYearSet() )
                setYear(input.getYear());
            if ( !isMonthSet() && input.isMonthSet() )
                setMonth(input.getMonth());
            if ( !isDaySet() && input.isDaySet() )
                setDay(input.getDay());
            if ( !isHourSet() && input.isHourSet() )
                setHour(input.getHour());
            if ( !isMinuteSet() && input.isMinuteSet() )
                setMinute(input.getMinute());
            if ( !isSecondSet() && input.isSecondSet() )
                setSecond(input.getSecond());
            if ( !isMilliSecondSet() && input.isMilliSecondSet() )
                setMilliSecond(input.getMilliSecond());
            if ( !isTimeZoneSet() && input.isTimeZoneSet() )
                setTimeZone(input.getTimeZone());
        }
    }
    
    /**
     * Merge the specified Calendar object into this one.
     * @param input     Calendar.
     */
    public void merge(Calendar input)
    {
        // A null input changes nothing. A Calendar from getInstance() has every field computed, so
        // merging one takes all fields, including the default zone's offset.
        if ( input != null )
        {
            // Use Calendar API to determine if a field has been set by the caller.
            boolean yearSet = input.isSet(Calendar.YEAR);
            boolean monthSet = input.isSet(Calendar.MONTH);
            boolean daySet = input.isSet(Calendar.DAY_OF_MONTH);
            boolean hourSet = input.isSet(Calendar.HOUR_OF_DAY);
            boolean minuteSet = input.isSet(Calendar.MINUTE);
            boolean secondSet = input.isSet(Calendar.SECOND);
            boolean milliSet = input.isSet(Calendar.MILLISECOND);
            boolean tzSet = input.isSet(Calendar.ZONE_OFFSET);

            if ( !isYearSet() && yearSet )
                setYear(input.get(Calendar.YEAR));
            if ( !isMonthSet() && monthSet )
                setMonth(input.get(Calendar.MONTH) + 1);
            if ( !isDaySet() && daySet )
                setDay(input.get(Calendar.DAY_OF_MONTH));
            if ( !isHourSet() && hourSet )
                setHour(input.get(Calendar.HOUR_OF_DAY));
            if ( !isMinuteSet() && minuteSet )
                setMinute(input.get(Calendar.MINUTE));
            if ( !isSecondSet() && secondSet )
                setSecond(input.get(Calendar.SECOND));
            if ( !isMilliSecondSet() && milliSet )
                setMilliSecond(input.get(Calendar.MILLISECOND));
            if ( !isTimeZoneSet() && tzSet )
                setTimeZone(input.get(Calendar.ZONE_OFFSET)/1000/60); // Always store time zone as minutes offset.
        }
    }
    
    /**
     * Merge the specified Calendar object into this one.
     * @param input     Calendar.
     */
    public void mergeICU(com.ibm.icu.util.Calendar input)
    {
        // A null input changes nothing. As with merge(Calendar), only fields the calendar reports
        // as set are taken, and fields already set here are kept.
        if ( input != null )
        {
            // Use Calendar API to determine if a field has been set by the caller.
            boolean yearSet = input.isSet(com.ibm.icu.util.Calendar.YEAR);
            boolean monthSet = input.isSet(com.ibm.icu.util.Calendar.MONTH);
            boolean daySet = input.isSet(com.ibm.icu.util.Calendar.DAY_OF_MONTH);
            boolean hourSet = input.isSet(com.ibm.icu.util.Calendar.HOUR_OF_DAY);
            boolean minuteSet = input.isSet(com.ibm.icu.util.Calendar.MINUTE);
            boolean secondSet = input.isSet(com.ibm.icu.util.Calendar.SECOND);
            boolean milliSet = input.isSet(com.ibm.icu.util.Calendar.MILLISECOND);
            boolean tzSet = input.isSet(com.ibm.icu.util.Calendar.ZONE_OFFSET);

            if ( !isYearSet() && yearSet )
                setYear(input.get(com.ibm.icu.util.Calendar.YEAR));
            if ( !isMonthSet() && monthSet )
                setMonth(input.get(com.ibm.icu.util.Calendar.MONTH) + 1);
            if ( !isDaySet() && daySet )
                setDay(input.get(com.ibm.icu.util.Calendar.DAY_OF_MONTH));
            if ( !isHourSet() && hourSet )
                setHour(input.get(com.ibm.icu.util.Calendar.HOUR_OF_DAY));
            if ( !isMinuteSet() && minuteSet )
                setMinute(input.get(com.ibm.icu.util.Calendar.MINUTE));
            if ( !isSecondSet() && secondSet )
                setSecond(input.get(com.ibm.icu.util.Calendar.SECOND));
            if ( !isMilliSecondSet() && milliSet )
                setMilliSecond(input.get(com.ibm.icu.util.Calendar.MILLISECOND));
            if ( !isTimeZoneSet() && tzSet )
                setTimeZone(input.get(com.ibm.icu.util.Calendar.ZONE_OFFSET)/1000/60); // Always store time zone as minutes offset.
        }
    }
    
    /**
     * Create a Calendar object which contains the date and/or time represented in this DiscreteTime object.
     * Fields not set in the DiscreteTime will not be set in the Calendar object.
     * The Calendar object will be set to the system default time zone.
     * @return  Calendar object.
     */
    public Calendar getCalendar()
    {
        return getCalendar(ThreadContextService.getLocale());
    }
    
    /**
     * Create a Calendar object which contains the date and/or time represented in this DiscreteTime object.
     * Fields not set in the DiscreteTime will not be set in the Calendar object.
     * @param locale - locale (can be omitted)
     * @return  Calendar object.
     */
	public Calendar getCalendar(Locale locale)
    {
        Calendar result = null;
        
        // A null locale falls back to the default locale, which is why the caller may omit it.
        if (locale == null)
        	result = Calendar.getInstance();
        else
        	result = Calendar.getInstance(locale);
        
        // getInstance() fills every field with the current time. Clearing first means fields that
        // are not set here stay unset in the result, and merge() sees them as unset.
        result.clear();
        
        setField(result, Calendar.YEAR, isYearSet(), getYear());
        // This undoes the +1 applied in merge, so month_ 12 becomes Calendar month 11. Remove one
        // without the other and dates round-trip a month off.
        setField(result, Calendar.MONTH, isMonthSet(), getMonth() - 1);
        setField(result, Calendar.DAY_OF_MONTH, isDaySet(), getDay());
        
        setField(result, Calendar.HOUR_OF_DAY, isHourSet(), getHour());
        setField(result, Calendar.MINUTE, isMinuteSet(), getMinute());
        setField(result, Calendar.SECOND, isSecondSet(), getSecond());
        setField(result, Calendar.MILLISECOND, isMilliSecondSet(), getMilliSecond());
        // Minutes go back to milliseconds, so -300 becomes -18000000. merge(Calendar) divides by
        // 1000 and 60, and this must stay its inverse.
        setField(result, Calendar.ZONE_OFFSET, isTimeZoneSet(), getTimeZone() * 60 * 1000);
        
        return result;
    }
    
    
    
    /**
     * Create a Calendar object which contains the date and/or time represented in this DiscreteTime object.
     * Fields not set in the DiscreteTime will not be set in the Calendar object.
     * The Calendar object will be set to the system default time zone.
     * @return  Calendar object.
     */
    public com.ibm.icu.util.Calendar getICUCalendar()
    {
        return getICUCalendar(ThreadContextService.getLocale());
    }
    
    /**
     * Create a Calendar object which contains the date and/or time represented in this DiscreteTime object.
     * Fields not set in the DiscreteTime will not be set in the Calendar object.
     * @param locale - locale (can be omitted)
     * @return  Calendar object.
     */
	public com.ibm.icu.util.Calendar getICUCalendar(Locale locale)
    {
        com.ibm.icu.util.Calendar result = null;
        
        if (locale == null)
        	result = com.ibm.icu.util.Calendar.getInstance();
        else
        	result = com.ibm.icu.util.Calendar.getInstance(locale);
        
        // getInstance() fills every field with the current time. Clearing first means fields that
        // are not set here stay unset in the result, and mergeICU() sees them as unset.
        result.clear();
        
        setICUField(result, com.ibm.icu.util.Calendar.YEAR, isYearSet(), getYear());
        // This undoes the +1 applied in mergeICU, so month_ 1 becomes Calendar month 0.
        setICUField(result, com.ibm.icu.util.Calendar.MONTH, isMonthSet(), getMonth() - 1);
        setICUField(result, com.ibm.icu.util.Calendar.DAY_OF_MONTH, isDaySet(), getDay());
        
        setICUField(result, com.ibm.icu.util.Calendar.HOUR_OF_DAY, isHourSet(), getHour());
        setICUField(result, com.ibm.icu.util.Calendar.MINUTE, isMinuteSet(), getMinute());
        setICUField(result, com.ibm.icu.util.Calendar.SECOND, isSecondSet(), getSecond());
        setICUField(result, com.ibm.icu.util.Calendar.MILLISECOND, isMilliSecondSet(), getMilliSecond());
        setICUField(result, com.ibm.icu.util.Calendar.ZONE_OFFSET, isTimeZoneSet(), getTimeZone() * 60 * 1000);
        
        return result;
    }
    
    /**
     * Returns the date representation (as a java.util.Date) of this DiscreteTime.
     * Fields not set in this DiscreteTime are left at the calendar defaults.
     * The date will be set to the system default time zone.
     * @return Date object
     */
    public Date getDate()
    {
        // The result comes from the ICU calendar, not getCalendar(). Unset fields take the cleared
        // calendar's defaults.
        return getICUCalendar(ThreadContextService.getLocale()).getTime();
    }
    
    /**
     * Returns the date representation (as a java.util.Date) of this DiscreteTime.
     * Fields not set in this DiscreteTime are left at the calendar defaults.
     * @param locale - locale (can be omitted)
     * @return Date object
     */
    public Date getDate(Locale locale)
    {
        return getICUCalendar(locale).getTime();
    }

    /** 
     * ISO format datetime string 
     * @return Datetime in ISO type format.
     */
    @Override
    public String toString()
    {
        return getString(true);
    }
    
    /**
     * ISO basic format datetime string
     * @return basic format date time string
     */
    @Override
    public String toBasicString()
    {
        return getString(false);
    }

    /**
     * User visible datetime string formatted with the ICU date format for the given locale.
     * @param   locale  Current locale
     * @return  Current date and/or time (if set) of day as string
     */
    @Override
    public String toGlobalizedString(Locale locale)
    {
        // The format is chosen from this object before any clone, so a time-only value gets a time
        // format even though the clone carries a date.
        DateFormat dateFormat = getICUDateFormat(locale);
        if (dateFormat == null)
            return toString();
        
        Date date = null;
        
        // If this is time only, use a fixed date in the current year
        if (isTimeOnly())
        {
        	// Work on a clone so that filling in a date does not change this object's fields or
        	// its time-only status.
        	DiscreteTime t = (DiscreteTime)clone();
        	com.ibm.icu.util.Calendar cal = com.ibm.icu.util.Calendar.getInstance(locale);
        	t.setYear(cal.get(com.ibm.icu.util.Calendar.YEAR));
        	// getDate needs a complete date. Month 2 and day 5 are fixed values, and the year is
        	// the current year in the given locale.
        	t.setMonth(2); // We need a date
        	t.setDay(5);
            date = t.getDate(locale);
        }
        else
        	date = getDate(locale);
        
        return dateFormat.format (date);
    }
    
    /**
     * User visible time string based on the specified date qualifier.
     * @param locale - locale (can be omitted)
	 * @param dateQualifier - The year month and day to use.
     * @return  Current date and/or time (if set) of day as string
     */
    public String toGlobalizedTime(Locale locale, DiscreteTime dateQualifier)
    {
        String value = null;
        // dateQualifier must not be null when this object is time only. hasDate() is true if any
        // single date field is set, yet all three values are copied below.
        if (isTimeOnly() && dateQualifier.hasDate())
        {
        	DiscreteTime t = (DiscreteTime)clone();
        	t.setYear(dateQualifier.getYear());
        	t.setMonth(dateQualifier.getMonth());
        	t.setDay(dateQualifier.getDay());
            DateFormat dateFormat = getICUDateFormat(locale);
            Date date = t.getDate(locale);
            value = dateFormat.format (date);
        }
        else
        	value = toGlobalizedString(locale);
        return value;
    }
    
    /**
     * Get the date formatting object to use on this DiscreteTime object
     * @param locale the desired locale
     * @return the date formatting object
     */
    public DateFormat getICUDateFormat(Locale locale)
    {
        DateFormat dateFormat = m_dateFormat;
        // User has not set a date format - create a default based on the locale
        if (dateFormat == null) 
        {
            // When no date or time field is set, none of these branches matches and null is
            // returned.
            if (isDateOnly()) {
                dateFormat =  DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
            } else if (isTimeOnly()) {
                dateFormat =  DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
            } else if (isDateAndTime()) {
                dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, 
                		locale);
            }
        }
        // If a time zone is set, format with the user's time zone from the thread context.
        if (dateFormat != null && isTimeZoneSet())
        {
            IThreadContext ctxt = ThreadContextService.getCurrent();
            if (ctxt !=null)
            {
                // The "TimeZone" attribute must hold an ICU TimeZone, or this cast throws
                // ClassCastException.
                TimeZone tz = (TimeZone) ctxt.getAttribute("TimeZone");
                if (tz != null)
                	dateFormat.setTimeZone(tz);
            }
        }

        return dateFormat;
    }

    /**
     * Set the date formatting object to use on this DiscreteTime object.
     * If set to null, the default locale sensitive formatting will be used.
     * @param dateFormat
     */
    public void setICUDateFormat(DateFormat dateFormat)
    {
        m_dateFormat = dateFormat;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(Time8601 obj)
    {
        // Only reasonable candidate for a compare is another DiscreteTime.
        if (obj == null || !(obj instanceof DiscreteTime))
            return -1;
        
        DiscreteTime other = (DiscreteTime)obj;
        
        // Both sides compare as calendar instants, with unset fields at the cleared calendar
        // defaults. So compareTo can return 0 for objects that equals treats as different, such as
        // an unset field versus that field set to its default value.
        com.ibm.icu.util.Calendar ourCal = getICUCalendar();
        com.ibm.icu.util.Calendar otherCal = other.getICUCalendar();
        
        // If user time zone set, use it.
        IThreadContext ctxt = ThreadContextService.getCurrent();
        if (ctxt != null)
        {
            TimeZone tz = (TimeZone)ctxt.getAttribute("TimeZone");
            if ( tz != null )
            {
            	// Apply the user's time zone only to calendars whose object has a time zone set.
                if ( isTimeZoneSet() )
                    ourCal.setTimeZone(tz);
                if ( other.isTimeZoneSet() )
                    otherCal.setTimeZone(tz);
            }
        }
        
        int cmp = ourCal.compareTo(otherCal);
        
        return cmp;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Uses exactly the fields that equals compares, including the set flags. The formatter is
        // left out, and must stay left out as long as equals ignores it.
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + day_;
        result = PRIME * result + hour_;
        result = PRIME * result + (isDaySet_ ? 1231 : 1237);
        result = PRIME * result + (isHourSet_ ? 1231 : 1237);
        result = PRIME * result + (isMinuteSet_ ? 1231 : 1237);
        result = PRIME * result + (isMonthSet_ ? 1231 : 1237);
        result = PRIME * result + (isSecondSet_ ? 1231 : 1237);
        result = PRIME * result + (isMilliSet_ ? 1231 : 1237);
        result = PRIME * result + (isTimeZoneSet_ ? 1231 : 1237);
        result = PRIME * result + (isYearSet_ ? 1231 : 1237);
        result = PRIME * result + minute_;
        result = PRIME * result + month_;
        result = PRIME * result + second_;
        result = PRIME * result + milli_;
        result = PRIME * result + timeZoneMinutes_;
        result = PRIME * result + year_;
        return result;
    }
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Exact class match, so a subclass instance is never equal to a DiscreteTime, even with
        // identical fields.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final DiscreteTime other = (DiscreteTime) obj;
        if (day_ != other.day_)
        {
            return false;
        }
        if (hour_ != other.hour_)
        {
            return false;
        }
        // The set flags are compared as well as the values. An unset hour and an hour set to 0 are
        // therefore not equal.
        if (isDaySet_ != other.isDaySet_)
        {
            return false;
        }
        if (isHourSet_ != other.isHourSet_)
        {
            return false;
        }
        if (isMinuteSet_ != other.isMinuteSet_)
        {
            return false;
        }
        if (isMonthSet_ != other.isMonthSet_)
        {
            return false;
        }
        if (isSecondSet_ != other.isSecondSet_)
        {
            return false;
        }
        if (isMilliSet_ != other.isMilliSet_)
        {
            return false;
        }
        if (isTimeZoneSet_ != other.isTimeZoneSet_)
        {
            return false;
        }
        if (isYearSet_ != other.isYearSet_)
        {
            return false;
        }
        if (minute_ != other.minute_)
        {
            return false;
        }
        if (month_ != other.month_)
        {
            return false;
        }
        if (second_ != other.second_)
        {
            return false;
        }
        if (milli_ != other.milli_)
        {
            return false;
        }
        if (timeZoneMinutes_ != other.timeZoneMinutes_)
        {
            return false;
        }
        if (year_ != other.year_)
        {
            return false;
        }
        return true;
    }

    /**
     * Set the Calendar field if the field is marked as set.
     * @param cal - Calendar object to be set.
     * @param field - The field to be added to the Calendar object.
     * @param set   - true if the field is set and should be set in the Calendar object.
     * @param value - Value to be set in the Calendar field.
     */
    private void setField(Calendar cal, int field, boolean set, int value)
    {
        if (set)
            cal.set(field, value);
    }
    
    /**
     * Set the ICU Calendar field if the field is marked as set.
     * @param icuCal - Calendar object to be set.
     * @param field - The field to be added to the Calendar object.
     * @param set   - true if the field is set and should be set in the Calendar object.
     * @param value - Value to be set in the Calendar field.
     */
    private void setICUField(com.ibm.icu.util.Calendar icuCal, int field, boolean set, int value)
    {
        if (set)
            icuCal.set(field, value);
    }
    
    /**
     * Return the date and/or time as a string.
     * This will return the date and/or time represented by this DiscreteTime object in a string format.
     * The date is written only if year, month and day are set, in one of the following formats:
     * <br>yyyy-mm-dd
     * <br>or
     * <br>yyyymmdd
     * <br>The time is written only if hour and minute are set, in one of the following formats
     * (seconds are written as 00 when not set):
     * <br>hh:mm:ss
     * <br>hhmmss
     * <br>hh:mm:ss.sss
     * <br>hhmmss.sss
     * <br>If both are written, the date and time are separated by a T, for example:
     * <br>yyyy-mm-ddThh:mm:ss
     * <br>yyyymmddThhmmss
     * <br>yyyy-mm-ddThh:mm:ss.sss
     * <br>yyyymmddThhmmss.sss
     * <br>If the DiscreteTime object supports time zone then the date an/or time stamp above is followed by one of the
     * following time zone specifications...
     * <br>Z
     * <br>+hh:mm
     * <br>-hh:mm
     * <br>+hhmm
     * <br>-hhmm
     * <br>If no fields are set in the DiscreteTime object then an empty string will be returned.
     * @param extendedForm - true if the returned value should be in extended format and false if it should be in basic format.
     * @return A String representation of the date and/or time.
     */
    protected String getString(boolean extendedForm) 
    {
        StringBuffer buf = new StringBuffer();
        boolean haveDate = false;
        
        // The date is written only when all three parts are set. A year-only or year-month value
        // contributes nothing to the string.
        if (isYearSet() && isMonthSet() && isDaySet()) 
        {
            haveDate = true;
            addInt(buf, getYear());
            
            if (extendedForm)
                buf.append("-");
            
            addInt(buf, getMonth());

            if (extendedForm)
                buf.append("-");

            addInt(buf, getDay());
        }
        
        // Time is written only with both hour and minute. An hour-only value contributes nothing,
        // and its seconds and milliseconds are dropped with it.
        if ( isHourSet() && isMinuteSet() ) 
        {
            if ( haveDate )
                buf.append("T");
            
            addInt(buf,getHour());

            if ( extendedForm )
                buf.append(":");
            
            addInt(buf, getMinute());

            if ( extendedForm )
                buf.append(":");
            
            // Once hour and minute are written, seconds are always written too, as 00 when unset.
            // So 17:45 comes out as "17:45:00".
            addInt( buf, isSecondSet() ? getSecond() : 0);
            
            if ( isMilliSecondSet() ) 
            {
                buf.append(".");
                
                // Together with addInt this pads milliseconds to three digits: 5 becomes "005", 45
                // becomes "045" and 345 stays "345".
                if ( getMilliSecond() < 100 )
                    buf.append("0");
                
                addInt(buf, getMilliSecond());
            }
        }
        
        // The zone suffix does not depend on a date or time having been written. An object with
        // only the zone set produces just "Z" or "+hh:mm".
        if ( isTimeZoneSet() ) 
        {
            // A zero offset is always written as "Z", never as "+00:00".
            if ( getTimeZone() == 0 ) 
            {
                buf.append("Z");
            } 
            else 
            {
                // The arithmetic below works on the absolute offset so that / and % both give
                // non-negative parts. For -330 minutes, sign is -1, h is 5 and m is 30, giving
                // "-05:30", or "-0530" in basic form.
                int sign = (getTimeZone() < 0 ? -1 : 1);
                
                int h = getTimeZone()*sign/60;
                int m = getTimeZone()*sign % 60;
                buf.append(sign < 0 ? "-" : "+");

                addInt(buf, h);
                
                if ( extendedForm )
                    buf.append(":");
                
                addInt(buf, m);
            }
        }
        return buf.toString();
    }
    
    /**
     * Add an integer to the string buffer, with a leading zero if it is less than 10.
     * @param buf - StringBuffer to which to append the integer.
     * @param val  - integer to be appended.
     */
    private void addInt(StringBuffer buf, int val)
    {
        // Pads to at least two digits only, and any value below 10 gets the zero, negatives
        // included. A year such as 978 is written as "978", not widened to four digits.
        if (val < 10) buf.append("0");
        buf.append(val);
    }

}
