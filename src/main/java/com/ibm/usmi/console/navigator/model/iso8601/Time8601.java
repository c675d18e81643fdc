/*
 * Parses ISO 8601 text into one of three kinds of value: a date or time of day, a duration, or an
 * interval. It is also the abstract base of those kinds, since parse assigns each of them to a
 * Time8601. parse tries the interval patterns, then the date/time patterns, then the duration
 * patterns. Within each family the first anchored regular expression that matches wins, and its
 * designator string says which setter each capture group feeds. Interval parsing calls parse again
 * on its pieces, so an interval's ends can be any kind, and compiled patterns are cached in static
 * fields on first use.
 */
package com.ibm.usmi.console.navigator.model.iso8601;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.NavModelStringFetcher;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Declares Comparable but does not implement compareTo, so each concrete subclass must supply the
 * ordering as well as clone, clear and the string forms.
 */
@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2011, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
public abstract class Time8601 implements java.lang.Comparable <Time8601>,
java.lang.Cloneable
{
   protected static final String C = "(c) Copyright Example Company 2007, 2009";

   // Each format is a regular expression followed by the designators of its
   // groups, in order.
   // NOTE: If you make changes, you may need to change either the groups in 
   // the make*() functions, or the designators in the *_FORMATS arrays.
   private static Pattern[] TIME_PATTERNS = null;
   /**
    * Entries come in pairs, a regex at even index 2k and its designators at 2k+1, and pattern k is
    * tried in array order. The optional "-?", ":?" and "\\.?" accept both basic and extended
    * forms, and the three fraction digits become milliseconds. For example,
    * "2011-01-02T03:04:05.678+05:30" first matches pattern 7, whose designators "Y,M,D,h,m,s,F,z"
    * sit at index 15.
    */
   private static final String[] TIME_FORMATS = new String[] { "^([0-9]{4})-?([0-9]{2})-?([0-9]{2})T([0-9]{2}):?([0-9]{2}):?([0-9]{2})$", "Y,M,D,h,m,s",                   "^([0-9]{4})-?([0-9]{2})-?([0-9]{2})T([0-9]{2}):?([0-9]{2}):?([0-9]{2})\\.?([0-9]{3})$", "Y,M,D,h,m,s,F",                 "^([0-9]{4})-?([0-9]{2})-?([0-9]{2})T([0-9]{2}):?([0-9]{2})$", "Y,M,D,h,m",                       
                                                                     "^([0-9]{4})-?([0-9]{2})-?([0-9]{2})T([0-9]{2}):?([0-9]{2}):?([0-9]{2})(Z)$", "Y,M,D,h,m,s,z",             "^([0-9]{4})-?([0-9]{2})-?([0-9]{2})T([0-9]{2}):?([0-9]{2}):?([0-9]{2})\\.?([0-9]{3})(Z)$", "Y,M,D,h,m,s,F,z", "^([0-9]{4})-?([0-9]{2})-?([0-9]{2})T([0-9]{2}):?([0-9]{2})(Z)$", "Y,M,D,h,m,z",
                                                                     "^([0-9]{4})-?([0-9]{2})-?([0-9]{2})T([0-9]{2}):?([0-9]{2}):?([0-9]{2})([+-][0-9]{2}:?[0-9]{0,2})$", "Y,M,D,h,m,s,z",           "^([0-9]{4})-?([0-9]{2})-?([0-9]{2})T([0-9]{2}):?([0-9]{2}):?([0-9]{2})\\.?([0-9]{3})([+-][0-9]{2}:?[0-9]{0,2})$", "Y,M,D,h,m,s,F,z", "^([0-9]{4})-?([0-9]{2})-?([0-9]{2})T([0-9]{2}):?([0-9]{2})([+-][0-9]{2}:?[0-9]{0,2})$", "Y,M,D,h,m,z",
                                                                     
                                                                     "^([0-9]{2}):?([0-9]{2}):?([0-9]{2})$", "h,m,s",                   "^([0-9]{2}):?([0-9]{2}):?([0-9]{2})\\.?([0-9]{3})$", "h,m,s,F",                 "^([0-9]{2}):?([0-9]{2})$", "h,m",
                                                                     "^([0-9]{2}):?([0-9]{2}):?([0-9]{2})(Z)$", "h,m,s,z",             "^([0-9]{2}):?([0-9]{2}):?([0-9]{2})\\.?([0-9]{3})(Z)$", "h,m,s,F,z", "^([0-9]{2}):?([0-9]{2})(Z)$", "h,m,z",
                                                                     "^([0-9]{2}):?([0-9]{2}):?([0-9]{2})([+-][0-9]{2}:?[0-9]{0,2})$", "h,m,s,z",           "^([0-9]{2}):?([0-9]{2}):?([0-9]{2})\\.?([0-9]{3})([+-][0-9]{2}:?[0-9]{0,2})$", "h,m,s,F,z", "^([0-9]{2}):?([0-9]{2})([+-][0-9]{2}:?[0-9]{0,2})$", "h,m,z",
                                                                     
                                                                     "^([0-9]{4})-?([0-9]{2})-?([0-9]{2})$", "Y,M,D" };
   /**
    * Groups are the sign, two hour digits and up to two minute digits, and setTimeZone reads them
    * by position.
    */
   private static final String TIMEZONEFORMAT = "^([+-])([0-9]{2}):?([0-9]{0,2})$";
   private static Pattern TimeZonePattern = null;
   private static Pattern[] DURATION_PATTERNS = null;
   /**
    * Because the month group comes before the optional T, "P5M" fills the month group and gives 5
    * months, while "PT5M" skips that group and gives 5 minutes; weeks are only accepted on their
    * own, as in "P2W".
    */
   private static final String[] DURATION_FORMATS = new String[] { "^P([0-9]+Y)?([0-9]+M)?([0-9]+D)?T?([0-9]+H)?([0-9]+M)?([0-9]+S)?$",  "Y,M,D,h,m,s", 
                                                                   "^P([0-9]+W)?$", "W" };
   private static Pattern[] INTERVAL_PATTERNS = null;
   /**
    * Order matters because the first match wins: a signed duration, a repeat with two parts, a
    * repeat with one optionally signed part, and finally any text split by "/" or "--". The last
    * pattern's greedy first group splits at the last separator.
    */
   private static final String[] INTERVAL_FORMATS = new String[] { "^([+-])(P.+)$", "S,c",
                                                                   "^R([0-9]*?)(/|--)(.+)(/|--)(.+)$", "r,u,I,u,i", 
                                                                   "^R([0-9]*?)(/|--)([+-]?)(.+)$", "r,u,S,c",
                                                                   "^(.+)(/|--)(.+)$", "I,u,i" };
   // default values
   private boolean isDiscrete_ = false;
   /**
    * The three kind flags all start false and are only changed by subclasses through the protected
    * setters below.
    */
   private boolean isDuration_ = false;
   private boolean isInterval_ = false;

   @Override
   public abstract Time8601 clone();

   public abstract void clear();

   public abstract String toBasicString();

   /**
    * Uses the locale held by ThreadContextService, so output depends on the calling thread's
    * context.
    */
   public String toGlobalizedString() {
      return toGlobalizedString(ThreadContextService.getLocale());
   }

   public abstract String toGlobalizedString( final Locale locale );

   public boolean isDiscrete() {
      return isDiscrete_;
   }

   protected void setIsDiscrete( final boolean discrete ) {
      isDiscrete_ = discrete;
   }

   public boolean isDuration() {
      return isDuration_;
   }

   protected void setIsDuration( final boolean duration ) {
      isDuration_ = duration;
   }

   public boolean isInterval() {
      return isInterval_;
   }

   protected void setIsInterval( final boolean interval ) {
      isInterval_ = interval;
   }

   /**
    * A string that matches an interval pattern but has a piece that parse rejects throws from the
    * nested parse, instead of falling through to the other families. A null argument fails at trim
    * with a NullPointerException.
    */
   public static Time8601 parse( String timeStr ) throws IllegalArgumentException {
      timeStr = timeStr.trim();
      // try an interval first, then a discrete time, then a duration.
      Time8601 result = getInterval( timeStr );
      if ( result == null ) {
         result = getDiscreteTime( timeStr );
      }
      if ( result == null ) {
         result = getDuration( timeStr );
      }
      if ( result == null ) {
         final Object[] params = { timeStr };
         throw new IllegalArgumentException( NavModelStringFetcher.getString( "CANT_PARSE_ERROR", params ) );
      }
      return result;
   }

   /**
    * Unlike parse, only date/time patterns are tried, so an interval or duration string is
    * rejected here. The error message quotes the untrimmed input.
    */
   public static DiscreteTime parseDiscreteTime( String timeStr ) throws IllegalArgumentException {
      DiscreteTime result = getDiscreteTime( timeStr.trim() );
      if ( result == null ) {
         final Object[] params = { timeStr };
         throw new IllegalArgumentException( NavModelStringFetcher.getString( "CANT_PARSE_ERROR", params ) );
      }
      return result;
   }

   public static DiscreteTime parseDateOnly( final String timeStr ) throws IllegalArgumentException {
      final DiscreteTime result = parseDiscreteTime( timeStr );
      // The string must first parse as a discrete time; the kind check then rejects, for example,
      // "12:00" or "2011-01-02T03:04" here.
      if ( !result.isDateOnly() ) {
         final Object[] params = { timeStr };
         throw new IllegalArgumentException( NavModelStringFetcher.getString( "CANT_PARSE_ERROR", params ) );
      }
      return result;
   }

   public static DiscreteTime parseTimeOnly( final String timeStr ) throws IllegalArgumentException {
      final DiscreteTime result = parseDiscreteTime( timeStr );
      if ( !result.isTimeOnly() ) {
         final Object[] params = { timeStr };
         throw new IllegalArgumentException( NavModelStringFetcher.getString( "CANT_PARSE_ERROR", params ) );
      }
      return result;
   }

   public static DiscreteTime parseDateAndTime( final String timeStr ) throws IllegalArgumentException {
      final DiscreteTime result = parseDiscreteTime( timeStr );
      if ( !result.isDateAndTime() ) {
         final Object[] params = { timeStr };
         throw new IllegalArgumentException( NavModelStringFetcher.getString( "CANT_PARSE_ERROR", params ) );
      }
      return result;
   }

   public static Duration parseDuration( final String timeStr ) throws IllegalArgumentException {
      final Duration result = getDuration( timeStr.trim() );
      if ( result == null ) {
         final Object[] params = { timeStr };
         throw new IllegalArgumentException( NavModelStringFetcher.getString( "CANT_PARSE_ERROR", params ) );
      }
      return result;
   }

   public static Interval parseInterval( final String timeStr ) throws IllegalArgumentException {
      final Interval result = getInterval( timeStr.trim() );
      if ( result == null ) {
         final Object[] params = { timeStr };
         throw new IllegalArgumentException( NavModelStringFetcher.getString( "CANT_PARSE_ERROR", params ) );
      }
      return result;
   }

   /**
    * Scans patterns in order and stops at the first match; pattern i's designators are found at
    * TIME_FORMATS[i*2+1]. Returns null when none match, which callers use to try the next family.
    */
   private static DiscreteTime getDiscreteTime( final String timeStr ) {
      DiscreteTime result = null;
      Matcher match;
      final Pattern[] TimePattern = getTimePatterns();
      for ( int i = 0; i < TimePattern.length && result == null; i++ ) {
         match = TimePattern[i].matcher( timeStr );
         if ( match.matches() ) {
            // make the time.
            result = makeDiscreteTime( match, TIME_FORMATS[(i*2)+1] );
         }
      }
      return result;
   }

   /**
    * Designator i is paired with capture group i+1, since group 0 is the whole match. For "0304Z"
    * the designators "h,m,z" give hour 3, minute 4 and a zone of "Z".
    */
   private static DiscreteTime makeDiscreteTime( final Matcher match,
                                                 final String designator )
   {
      final String[] comps = designator.split( "," );
      final DiscreteTime dt = new DiscreteTime();
      // Each designator string has exactly as many entries as its regex has groups, so the second
      // bound never cuts the loop short.
      for ( int i = 0; i < comps.length && i < (match.groupCount()+1); i++ ) {
         if ( comps[i].equals( "h" ) ) {
            dt.setHour( Integer.parseInt( match.group( i+1 ) ) );
         } else if ( comps[i].equals( "m" ) ) {
            dt.setMinute( Integer.parseInt( match.group( i+1 ) ) );
         } else if ( comps[i].equals( "s" ) ) {
            dt.setSecond( Integer.parseInt( match.group( i+1 ) ) );
         } else if ( comps[i].equals( "F" ) ) {
            dt.setMilliSecond( Integer.parseInt( match.group( i+1 ) ) );
         } else if ( comps[i].equals( "z" ) ) {
            setTimeZone( dt, match.group( i+1 ) );
         } else if ( comps[i].equals( "Y" ) ) {
            dt.setYear( Integer.parseInt( match.group( i+1 ) ) );
         } else if ( comps[i].equals( "D" ) ) {
            dt.setDay( Integer.parseInt( match.group( i+1 ) ) );
         } else if ( comps[i].equals( "M" ) ) {
            dt.setMonth( Integer.parseInt( match.group( i+1 ) ) );
         } else {
            throw new IllegalArgumentException( "Unrecognized designator: " + comps[i] );
         }
      }
      return dt;
   }

   /**
    * Converts the zone text to a signed offset in minutes; "Z" means zero. Text that is neither
    * "Z" nor a sign with hours and optional minutes throws IllegalArgumentException.
    */
   private static void setTimeZone( final DiscreteTime time,
                                    final String zone )
   {
      if ( zone.equalsIgnoreCase( "Z" ) ) {
         time.setTimeZone( 0 );
      } else {
         // can't modify TimeZonePattern without synchronizing.
         synchronized ( Time8601.class ) {
            if ( TimeZonePattern == null ) {
               TimeZonePattern = Pattern.compile( TIMEZONEFORMAT );
            }
         }
         final Matcher match = TimeZonePattern.matcher( zone );
         if ( !match.matches() ) {
            final Object[] params = { zone };
            throw new IllegalArgumentException( NavModelStringFetcher.getString( "UNKNOWN_TIME_ZONE", params ) );
         }
         // Worked example: "-05:30" gives sign -1, hour 5 and minute 30, so the offset is -330;
         // "+05" leaves group 3 empty, so minute stays 0 and the offset is 300.
         int sign = 1;
         int hour = 0;
         int minute = 0;
         if ( match.groupCount() >= 1 && match.group( 1 ).equals( "-" ) ) {
            sign = -1;
         }
         if ( match.groupCount() >= 2 ) {
            hour = Integer.parseInt( match.group( 2 ) );
         }
         if ( match.groupCount() >= 3 && match.group( 3 ).length() > 0 ) {
            minute = Integer.parseInt( match.group( 3 ) );
         }
         time.setTimeZone( ((hour * 60) + minute) * sign );
      }
   }

   /**
    * Same first-match scan as getDiscreteTime over the duration patterns. A bare "P" or "PT"
    * matches with every group empty, giving a Duration with no field set.
    */
   private static Duration getDuration( final String timeStr ) {
      Duration result = null;
      Matcher match;
      final Pattern[] DurationPattern = getDurationPatterns();
      for ( int i = 0; i < DurationPattern.length && result == null; i++ ) {
         match = DurationPattern[i].matcher( timeStr );
         if ( match.matches() ) {
            // make the duration
            result = makeDuration( match, DURATION_FORMATS[(i*2)+1] );
         }
      }
      return result;
   }

   /**
    * Unlike makeDiscreteTime, groups here are optional, so one that did not take part (null) or is
    * empty is skipped and leaves that field unset.
    */
   private static Duration makeDuration( final Matcher match,
                                         final String designator )
   {
      final String[] comps = designator.split( "," );
      final Duration dt = new Duration();
      String comp;
      for ( int i = 0; i < comps.length && i < (match.groupCount()+1); i++ ) {
         // Worked example: for "P1Y2DT3H" the groups are "1Y", null, "2D", "3H", null, null, so
         // only years 1, days 2 and hours 3 are set.
         if ( match.group( i+1 ) != null && match.group( i+1 ).length() > 0 ) {
            comp = match.group( i+1 );
            // every duration suffix is a single character, so dropping the
            // last character leaves just the number.
            comp = comp.substring( 0, comp.length()-1 );
            if ( comps[i].equals( "h" ) ) {
               dt.setHours( Integer.parseInt( comp ) );
            } else if ( comps[i].equals( "m" ) ) {
               dt.setMinutes( Integer.parseInt( comp ) );
            } else if ( comps[i].equals( "s" ) ) {
               dt.setSeconds( Integer.parseInt( comp ) );
            } else if ( comps[i].equals( "Y" ) ) {
               dt.setYears( Integer.parseInt( comp ) );
            } else if ( comps[i].equals( "D" ) ) {
               dt.setDays( Integer.parseInt( comp ) );
            } else if ( comps[i].equals( "M" ) ) {
               dt.setMonths( Integer.parseInt( comp ) );
            } else if ( comps[i].equals( "W" ) ) {
               dt.setWeeks( Integer.parseInt( comp ) );
            } else {
               final Object[] params = { comps[i] };
               throw new IllegalArgumentException( NavModelStringFetcher.getString( "UNRECOGNIZED_DESIGNATOR", params ) );
            }
         }
      }
      return dt;
   }

   /**
    * Same first-match scan as getDiscreteTime over the interval patterns; nothing is caught here,
    * so an exception from a nested parse leaves the method.
    */
   private static Interval getInterval( final String timeStr ) {
      Interval result = null;
      Matcher match;
      final Pattern[] DurationPattern = getIntervalPatterns();
      for ( int i = 0; i < DurationPattern.length && result == null; i++ ) {
         match = DurationPattern[i].matcher( timeStr );
         if ( match.matches() ) {
            // make the interval
            result = makeInterval( match, INTERVAL_FORMATS[(i*2)+1] );
         }
      }
      return result;
   }

   /**
    * Designators: "S" is a sign, "c" a signed piece, "r" the repeat count, "u" the separator, "I"
    * the start and "i" the end. For "R5/2011-01-01T00:00:00/P1D" the count is 5, the start is a
    * discrete time and the end a duration; the second "u" overwrites the first.
    */
   private static Interval makeInterval( final Matcher match,
                                         final String designator )
   {
      final String[] comps = designator.split( "," );
      final Interval dt = new Interval();
      String comp, sign = "";
      for ( int i = 0; i < comps.length && i < (match.groupCount()+1); i++ ) {
         // Only "r" is handled even when empty, so that a missing count still sets the repeater.
         // In every format "S" comes before "c", so the sign is known when "c" is handled.
         if ( (match.group( i+1 ) != null && match.group( i+1 ).length() > 0) || comps[i].equals( "r" ) ) {
            comp = match.group( i+1 );
            if ( comps[i].equals( "S" ) ) {
               sign = comp;
            } else if ( comps[i].equals( "I" ) ) {
               dt.setStart( parse( comp ) );
            } else if ( comps[i].equals( "i" ) ) {
               dt.setEnd( parse( comp ) );
            } else if ( comps[i].equals( "u" ) ) {
               dt.setIntervalDesignator( comp );
            } else if ( comps[i].equals( "r" ) ) {
               if ( comp == null || comp.length() == 0 ) {
                  // an empty repeater means the interval repeats without limit.
                  dt.setRepeater( -1 );
               } else {
                  dt.setRepeater( Integer.parseInt( comp ) );
               }
            } else if ( comps[i].equals( "c" ) ) {
               // A "-" sign makes the parsed piece the start with no end; any other sign makes it
               // the end with no start. For example, "-P1D" gives start P1D, while "R/P1D" leaves
               // the sign empty and sets the end.
               final Time8601 tt = parse( comp );
               if ( sign.equals( "-" ) ) {
                  dt.setStart( tt );
                  dt.setEnd( null );
               } else {
                  dt.setStart( null );
                  dt.setEnd( tt );
               }
            } else {
               final Object[] params = { comps[i] };
               throw new IllegalArgumentException( NavModelStringFetcher.getString( "UNRECOGNIZED_DESIGNATOR", params ) );
            }
         }
      }
      return dt;
   }

   /**
    * Stores the result back in the static field so that later calls reuse the compiled array
    * instead of compiling again.
    */
   private static Pattern[] getDurationPatterns() {
      DURATION_PATTERNS = getCompiledPatterns( DURATION_PATTERNS, DURATION_FORMATS );
      return DURATION_PATTERNS;
   }

   private static Pattern[] getIntervalPatterns() {
      INTERVAL_PATTERNS = getCompiledPatterns( INTERVAL_PATTERNS, INTERVAL_FORMATS );
      return INTERVAL_PATTERNS;
   }

   private static Pattern[] getTimePatterns() {
      TIME_PATTERNS = getCompiledPatterns( TIME_PATTERNS, TIME_FORMATS );
      return TIME_PATTERNS;
   }

   /**
    * Returns the given array unchanged when it is already compiled; otherwise it compiles the
    * even-index regexes.
    */
   private static Pattern[] getCompiledPatterns( Pattern[] compiled,
                                                 final String[] formats )
   {
      if ( compiled == null ) {
         // the formats array holds two elements per pattern (the regular
         // expression and its designators), so there are half as many patterns.
         compiled = new Pattern[formats.length/2];
         for ( int i = 0; i < compiled.length; i++ ) {
            compiled[i] = Pattern.compile( formats[i*2] );
         }
      }
      return compiled;
   }
}
