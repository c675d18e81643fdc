package com.syrerio.twg.guilibs.calendar;

import com.ibm.icu.util.IslamicCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The arithmetic (civil) Hijri calendar the calendar panel shows: months alternate 30 and 29 days,
 * and the last has 30 in the 11 leap years of each 30-year cycle.
 */
public class TWGHijriCalendar extends IslamicCalendar
{
    public TWGHijriCalendar(TimeZone zone)
    {
        this(zone, Locale.getDefault());
    }

    public TWGHijriCalendar(TimeZone zone, Locale locale)
    {
        super(com.ibm.icu.util.TimeZone.getTimeZone(zone.getID()), locale);
        setCivil(true);
    }

    public TWGHijriCalendar(int year, int month, int day)
    {
        super(year, month, day);
        setCivil(true);
    }

    public boolean isLeapYear(int year)
    {
        return (14 + 11 * year) % 30 < 11;
    }
}
