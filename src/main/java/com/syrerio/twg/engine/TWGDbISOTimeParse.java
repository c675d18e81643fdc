package com.syrerio.twg.engine;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Turns database date and timestamp texts (java.sql.Date/Timestamp.toString(): "yyyy-mm-dd" and
 * "yyyy-mm-dd hh:mm:ss[.f...]") into dates in the given zone, and dates into those texts for SQL.
 * A text that does not parse fails with a ParseException.
 */
public class TWGDbISOTimeParse
{
  private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
  private final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  private final SimpleDateFormat timeMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

  public TWGDbISOTimeParse(TimeZone tz)
  {
    day.setTimeZone(tz);
    time.setTimeZone(tz);
    timeMillis.setTimeZone(tz);
  }

  public synchronized Date parseUsingYYMMDD(String s) throws ParseException
  {
    return day.parse(s);
  }

  /** The fraction after the seconds counts to the millisecond. */
  public synchronized Date parseUsingYYMMDDHHMMSS(String s) throws ParseException
  {
    ParsePosition pos = new ParsePosition(0);
    Date d = time.parse(s, pos);
    if (d == null) throw new ParseException("Unparseable date: \"" + s + "\"", pos.getErrorIndex());
    int i = pos.getIndex();
    long ms = 0;
    if (i < s.length() && s.charAt(i) == '.')
      for (int k = 0, scale = 100; k < 3 && i + 1 + k < s.length() && Character.isDigit(s.charAt(i + 1 + k)); k++, scale /= 10)
        ms += (s.charAt(i + 1 + k) - '0') * scale;
    return new Date(d.getTime() + ms);
  }

  public synchronized String formatUsingYYMMDD(Date d) { return day.format(d); }
  public synchronized String formatUsingYYMMDDHHMMSS(Date d) { return timeMillis.format(d); }
}
