package com.syrerio.twg.snmputils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The SNMPv2 DateAndTime textual convention: 8 octets (year in two, month, day, hour, minutes,
 * seconds, deci-seconds), or 11 with the direction ('+' or '-'), hours and minutes from UTC.
 */
public class DateAndTime
{
   /**
    * The time that the octets hold, or null when they are no valid DateAndTime. Without the UTC
    * offset the time is taken as local time.
    */
   public static Date getDateInstance(byte[] octets)
   {
      if (octets == null || (octets.length != 8 && octets.length != 11))
         return null;
      int year = ((octets[0] & 0xff) << 8) | (octets[1] & 0xff);
      int month = octets[2], day = octets[3], hour = octets[4], minute = octets[5], second = octets[6],
          deci = octets[7];
      if (month < 1 || month > 12 || day < 1 || day > 31 || hour < 0 || hour > 23 || minute < 0
          || minute > 59 || second < 0 || second > 60 || deci < 0 || deci > 9)
         return null;
      Calendar calendar;
      if (octets.length == 11)
      {
         char direction = (char) octets[8];
         int hours = octets[9], minutes = octets[10];
         if ((direction != '+' && direction != '-') || hours < 0 || hours > 13 || minutes < 0 || minutes > 59)
            return null;
         int offset = (hours * 60 + minutes) * 60000 * (direction == '-' ? -1 : 1);
         calendar = Calendar.getInstance(new java.util.SimpleTimeZone(offset, "UTC" + direction + hours));
      }
      else
         calendar = Calendar.getInstance(TimeZone.getDefault());
      calendar.clear();
      calendar.set(year, month - 1, day, hour, minute, Math.min(second, 59));
      calendar.set(Calendar.MILLISECOND, deci * 100);
      return calendar.getTime();
   }
}
