package com.syrerio.twg.guilibs.calendar;

import com.ibm.icu.util.HebrewCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The Hebrew calendar the calendar panel shows, in the panel's time zone.
 */
public class TWGHebrewCalendar extends HebrewCalendar
{
    public TWGHebrewCalendar(TimeZone zone, Locale locale)
    {
        super(com.ibm.icu.util.TimeZone.getTimeZone(zone.getID()), locale);
    }

    public TWGHebrewCalendar(int year, int month, int day)
    {
        super(year, month, day);
    }
}
