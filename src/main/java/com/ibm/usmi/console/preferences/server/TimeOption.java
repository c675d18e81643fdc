/*
 * Holds a duration as a count plus a unit name and converts between that pair and milliseconds.
 * The millisecond constructor and setUnitsAndValue both delegate to millisecondsToUnitsAndValue,
 * which picks the largest unit that divides the time evenly. toMilliseconds multiplies the count
 * back by the factor for its unit, and toSeconds is derived from that. Units are plain strings
 * compared against five constants, so setUnits accepts any string.
 */
package com.ibm.usmi.console.preferences.server;

public class TimeOption {

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Sample Vendor\n\n"
			+ "(C) Copyright Sample Vendor Inc. 2008, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Sample Vendor Inc.\n\n\n";

	static String copyright() {
		return COPYRIGHT;
	}

	
   private static final String SECONDS = "seconds";
   private static final String MINUTES = "minutes";
   private static final String HOURS   = "hours";
   private static final String DAYS    = "days";
   private static final String WEEKS   = "weeks";
   
   /**
    * Factors chain from one second, so a week is 1000 * 60 * 60 * 24 * 7 = 604800000 ms.
    */
   private static final long MS_IN_SECOND  = 1000;
   private static final long MS_IN_MINUTE  = MS_IN_SECOND * 60;
   private static final long MS_IN_HOUR    = MS_IN_MINUTE * 60;
   private static final long MS_IN_DAY     = MS_IN_HOUR * 24;
   private static final long MS_IN_WEEK    = MS_IN_DAY * 7;
   
   private long m_value;    // the time
   private String m_units = null;  // the units (either "seconds", "minutes", "hours", "days" or "weeks")

   /**
    * The default is zero seconds.
    */
   public TimeOption() {
      m_value = 0;
      m_units = SECONDS;
   }

   public TimeOption(long value, String units) {
      m_value = value;
      m_units = units;
   }

   /**
    * For example, 7200000 ms is not a multiple of a day but is a multiple of an hour, so this
    * yields value 2 in "hours".
    */
   public TimeOption(long timeInMilliseconds) {
      millisecondsToUnitsAndValue(timeInMilliseconds);
   }

   /** converts the value to milliseconds; unknown units give 0 */
   public long toMilliseconds() {
      long milliseconds = 0;
      if (m_units.compareTo(WEEKS) == 0) {
         milliseconds = m_value * MS_IN_WEEK;
      } else if (m_units.compareTo(DAYS) == 0) {
         milliseconds = m_value * MS_IN_DAY;
      } else if (m_units.compareTo(HOURS) == 0) {
         milliseconds = m_value * MS_IN_HOUR;
      } else if (m_units.compareTo(MINUTES) == 0) {
         milliseconds = m_value * MS_IN_MINUTE;
      } else if (m_units.compareTo(SECONDS) == 0) {
         milliseconds = m_value * MS_IN_SECOND;
      }
      return milliseconds;
   }

   public int toSeconds() {
      // Integer division drops any sub-second remainder before the long is narrowed to int.
      return (int) (toMilliseconds() / MS_IN_SECOND);
   }

   public String getUnits() {
      return m_units;
   }

   public void setUnits(String units) {
      m_units = units;
   }

   public long getValue() {
      return m_value;
   }

   public void setValue(long value) {
      m_value = value;
   }

   public void setUnitsAndValue(long timeInMilliseconds) {
      millisecondsToUnitsAndValue(timeInMilliseconds);
   }
   
   /** picks the largest unit that divides the time evenly, falling back to whole seconds */
   private void millisecondsToUnitsAndValue(long timeInMilliseconds) {
      // Zero is tested first because 0 % MS_IN_WEEK is also 0, and without this check zero would
      // come out as 0 weeks.
      if (timeInMilliseconds == 0) {
         m_units = SECONDS;
         m_value = timeInMilliseconds;
      } else if (timeInMilliseconds % MS_IN_WEEK == 0) {
         m_units = WEEKS;
         m_value = timeInMilliseconds / MS_IN_WEEK;
      } else if (timeInMilliseconds % MS_IN_DAY == 0) {
         m_units = DAYS;
         m_value = timeInMilliseconds / MS_IN_DAY;
      } else if (timeInMilliseconds % MS_IN_HOUR == 0) {
         m_units = HOURS;
         m_value = timeInMilliseconds / MS_IN_HOUR;
      } else if (timeInMilliseconds % MS_IN_MINUTE == 0) {
         m_units = MINUTES;
         m_value = timeInMilliseconds / MS_IN_MINUTE;
      } else {
         // For example, 1500 ms becomes 1 second because integer division drops the remainder, so
         // toMilliseconds then returns 1000.
         m_units = SECONDS;
         m_value = timeInMilliseconds / MS_IN_SECOND;
      }
   }
}
