/*
 * Holds one event filter in text and list form, with getters and setters, so it can be written out
 * as automation XML. The constructor fills every field from an IEventFilter. It picks the filter
 * type by checking which sub-interface the filter implements, and it scales the threshold or
 * duplicate frequency from seconds into the filter's unit. It also maps numeric categories,
 * severities and text options to AutomationXMLConstants labels, and turns each time range from
 * index triples into label triples. The flag bits read from the filter are tested by isCommon and
 * isExcludedCommon. All instances share one static logger, which setLogger can replace.
 */
package com.ibm.usmi.kernel.events.xml.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Contoso\n\n(C) Copyright Contoso Ltd. 1999, 2011 "+
           "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\nContoso Ltd.\n\n\n")

/**
* Filter Data
*/
public class EventFilterXMLData
{

   /**
    * These fields stay null until the constructor or a setter fills them; some stay null for
    * certain filter types, as noted below.
    */
   protected String mName               = null;
   protected String mDescription        = null;
   protected String mFltrType           = null;
   protected List<IEventType> mEventTypes         = null;
   /**
    * Filled only for exclusion filters; it stays null for every other type.
    */
   protected List<IEventType> mExEventTypes       = null;
   protected List<String>            mEventSeverities = null;
   /**
    * Null when the filter reports no category array; unknown category codes are left out rather
    * than stored.
    */
   protected List<String>            mEventCatagories = null;
   protected String            mEventText       = null;
   protected String            mEventTextCase   = null;
   protected String            mEventTextType   = null;
   protected List<String>            mSenders         = null;
   /**
    * Count, frequency and unit are set only for threshold and duplicate filters; frequency and
    * unit also stay null when the unit code is not 0, 1 or 2.
    */
   protected String            mCount           = null;
   protected String            mFrequency       = null;
   protected String            mUnit            = null;
   protected List<IEventFilterDetail>           mSystemVariables = null;
   protected List<IEventFilterDetail>           mExtAttrList     = null;
   /**
    * One row per time slice, each holding a day label, a start label and an end label.
    */
   protected String[][]                mTimeRanges      = null;
   protected String            mTimeZoneID      = null;
   /**
    * The filter key as a decimal string.
    */
   protected String            mOid             = null;

   /**
    * Flag indicating that this is a predefined filter.
    */
   protected boolean mPreDefined = false;

   /**
    * Flags read from the filter.
    */
   protected int mFlags = 2;

   /**
    * Flag bitmap value indicating common filter.
    * <p>
    * This is used to indicate a common filter by testing the result of
    * (mFlags & FLAGS_COMMON_FILTER_MASK).
    */
   protected static final int FLAGS_COMMON_FILTER_MASK = 0x10000000;

   /**
    * Flag bitmap value indicating excluded common filter.
    * <p>
    * This is used to indicate an excluded common filter by testing the result
    * of (mFlags & FLAGS_EXCLUDED_COMMON_FILTER_MASK).
    */
   protected static final int FLAGS_EXCLUDED_COMMON_FILTER_MASK = 0x20000000;

   /**
    * Logger to be used.
    */
   static Logger mLogger = Logger.getAnonymousLogger();

   /**
    * Class name used for logging method parms.
    */
   private static String mClassName = EventFilterXMLData.class.getName();


   /**
    * Return an array containing String representation of the day
    * and times.
    * @param timeSlice - the time slice has the day of the week
    * a start time and an end time.
    */
   public static String[] getTimeSlice(int[] timeSlice)
   {
      // Each input holds three indexes: day into weekdayLabels, then start and end into
      // timeLabels; for example {1, 8, 17} yields weekdayLabels[1], timeLabels[8] and
      // timeLabels[17], and an out-of-range index throws ArrayIndexOutOfBoundsException.
      String[] strTimeSlice = new String[3];
      int dayIdx = timeSlice[0]; 
      strTimeSlice[0] = AutomationXMLConstants.weekdayLabels[dayIdx];

      int startIdx = timeSlice[1]; 
      strTimeSlice[1] = AutomationXMLConstants.timeLabels[startIdx];

      int endIdx= timeSlice[2]; 
      strTimeSlice[2] = AutomationXMLConstants.timeLabels[endIdx];
      return strTimeSlice;

   }

   /**
    * Return a 2D array containing String representing days and times.
    */
   public static String[][] getTimeStrings(int[][] timeSlices)
   {
      // An empty input gives an empty result; each row allocated here is replaced by the new array
      // from getTimeSlice.
      int numSlices = timeSlices.length;
      String[][] strSlices = new String[numSlices][3];
      for(int sliceNum = 0; sliceNum < numSlices; sliceNum++)
      {
         int[] slice = timeSlices[sliceNum];
         strSlices[sliceNum] = getTimeSlice(slice);
      }
      return strSlices;
   }

   public static void setLogger(Logger logger)
   {
      // This logger is static, so the change applies to every instance and to later constructor
      // calls; it must not be null, because every trace guard calls it directly.
      mLogger = logger;
   }



   /**
    * Convenience constructor to initialize filter information given a filter object
    */
   public EventFilterXMLData(IEventFilter fltr)
   {

      // Entry is traced with the source filter, and exit is traced with toString of the finished
      // object.
      if ( mLogger.isLoggable(Level.FINER) )
      {
         mLogger.entering (mClassName, "EventFilterXMLData", fltr);
      }

      mName = fltr.getName();
      mOid = Long.toString(fltr.getKey());

      // Taken from the filter's isDefault value.
      mPreDefined = fltr.isDefault();

      /*
       * initialize the mFlags variable based on the filter.
       */
      mFlags = fltr.getFlags();

      // unit: 2 = hours, 1 = minutes, 0 = seconds; frequency is stored in seconds
      if ( fltr instanceof com.ibm.usmi.services.events.extended.IThresholdEventFilter )
      {
         // The frequency arrives in seconds and is divided by the unit's size; for example, 7200
         // seconds with unit 2 becomes 2 hours, and 120 seconds with unit 1 becomes 2 minutes.
         mFltrType = AutomationXMLConstants.THRESHOLD_FILTER_KEY;

         mCount = ( ( ( com.ibm.usmi.services.events.extended.IThresholdEventFilter ) fltr )
               .getCount() + "" );
         int unit = ((com.ibm.usmi.services.events.extended.IThresholdEventFilter ) fltr)
               .getUnit();
         if ( unit == 2 )
         {
            mFrequency = ( ( ( com.ibm.usmi.services.events.extended.IThresholdEventFilter ) fltr )
                  .getFrequency() / 3600 )
                  + "";
            mUnit = AutomationXMLConstants.UNIT_HR_KEY;
         }
         else if ( unit == 1 )
         {
            mFrequency = ( ( ( com.ibm.usmi.services.events.extended.IThresholdEventFilter ) fltr )
                  .getFrequency() / 60 )
                  + "";
            mUnit = AutomationXMLConstants.UNIT_MIN_KEY;
         }
         else if ( unit == 0 )
         {
            // Unit 0 keeps the value in seconds unchanged.
            mFrequency = ( ( ( com.ibm.usmi.services.events.extended.IThresholdEventFilter ) fltr )
                  .getFrequency() )
                  + "";
            mUnit = AutomationXMLConstants.UNIT_SEC_KEY;
         }
      }
      else if ( fltr instanceof com.ibm.usmi.services.events.extended.IDuplicateEventFilter )
      {
         // Duplicate filters use the same count and frequency scaling as threshold filters.
         mFltrType = AutomationXMLConstants.DUPLICATION_FILTER_KEY;

         mCount = ( ( ( com.ibm.usmi.services.events.extended.IDuplicateEventFilter ) fltr )
               .getCount() + "" );
         int unit = ((com.ibm.usmi.services.events.extended.IDuplicateEventFilter ) fltr)
               .getUnit();
         if ( unit == 2 )
         {
            mFrequency = ( ( ( com.ibm.usmi.services.events.extended.IDuplicateEventFilter ) fltr )
                  .getFrequency() / 3600 )
                  + "";
            mUnit = AutomationXMLConstants.UNIT_HR_KEY;
         }
         else if ( unit == 1 )
         {
            mFrequency = ( ( ( com.ibm.usmi.services.events.extended.IDuplicateEventFilter ) fltr )
                  .getFrequency() / 60 )
                  + "";
            mUnit = AutomationXMLConstants.UNIT_MIN_KEY;
         }
         else if ( unit == 0 )
         {
            mFrequency = ( ( ( com.ibm.usmi.services.events.extended.IDuplicateEventFilter ) fltr )
                  .getFrequency() )
                  + "";
            mUnit = AutomationXMLConstants.UNIT_SEC_KEY;
         }
      }
      else if ( fltr instanceof com.ibm.usmi.services.events.extended.IExcludedEventFilter )
      {
         // Exclusion filters get no count, frequency or unit; only the excluded types are copied.
         mFltrType     = AutomationXMLConstants.EXCLUSION_FILTER_KEY;
         mExEventTypes = ( ( ( com.ibm.usmi.services.events.extended.IExcludedEventFilter ) fltr ).getExcludedTypeArray() );
      }
      else
      {
         // Any filter that matches none of the three sub-interfaces is written as a simple filter.
         mFltrType = AutomationXMLConstants.SIMPLE_FILTER_KEY;
      }
      // The fields from here on are filled for every filter type.
      mDescription = fltr.getDescription();
      mEventTypes = fltr.getIEventTypes();
      mTimeZoneID = fltr.getServerZone();
      // Category codes map 0 to alert and 1 to resolution, and any other code is skipped; for
      // example [0, 1, 7] gives two entries.
      int[] cats = fltr.getCategory();
      if ( cats != null )
      {
         mEventCatagories = new ArrayList<String>( cats.length );
         for ( int i = 0; i < cats.length; i++ )
         {
            if ( cats[i] == 0 )
            {
               mEventCatagories.add( AutomationXMLConstants.CAT_ALERT );
            }
            else if ( cats[i] == 1 )
            {
               mEventCatagories.add( AutomationXMLConstants.CAT_RESOLUTION );
            }
         }
      }
      // Severity codes map 0 to fatal, 1 to critical, 2 to minor, 3 to warning, 4 to info and 5 to
      // unknown, keeping input order; any other code is dropped.
      int[] sevs = fltr.getSeverity();
      if ( sevs != null )
      {
         mEventSeverities = new ArrayList<String>( sevs.length );
         for ( int i = 0; i < sevs.length; i++ )
         {
            if ( sevs[i] == 1 )
            {
               mEventSeverities.add( AutomationXMLConstants.SEVERITY_CRITICAL );
            }
            else if ( sevs[i] == 0 )
            {
               mEventSeverities.add( AutomationXMLConstants.SEVERITY_FATAL );
            }
            else if ( sevs[i] == 4 )
            {
               mEventSeverities.add( AutomationXMLConstants.SEVERITY_INFO );
            }
            else if ( sevs[i] == 2 )
            {
               mEventSeverities.add( AutomationXMLConstants.SEVERITY_MINOR );
            }
            else if ( sevs[i] == 3 )
            {
               mEventSeverities.add( AutomationXMLConstants.SEVERITY_WARNING );
            }
            else if ( sevs[i] == 5 )
            {
               mEventSeverities.add( AutomationXMLConstants.SEVERITY_UNKNOWN );
            }
         }
      }
      mEventText = fltr.getText();

      // Only 0 means case-insensitive; every other value is treated as case-sensitive.
      if ( fltr.getTextCase() == 0 )
      {
         mEventTextCase = AutomationXMLConstants.TEXT_CASEINSENSITIVE;
      }
      else
      {
         mEventTextCase = AutomationXMLConstants.TEXT_CASESENSITIVE;
      }

      // Text type codes map 0 to any word, 1 to all words and 2 to exact phrase; any other value
      // leaves mEventTextType null.
      if ( fltr.getTextType() == 0 )
      {
         mEventTextType = AutomationXMLConstants.TEXT_TYPE_ANYWORD;
      }
      else if ( fltr.getTextType() == 2 )
      {
         mEventTextType = AutomationXMLConstants.TEXT_TYPE_EXACTPHRASE_MSG;
      }
      else if ( fltr.getTextType() == 1 )
      {
         mEventTextType = AutomationXMLConstants.TEXT_TYPE_ALLWORDS_MSG;
      }
      mSenders = fltr.getSenders();
      mExtAttrList = fltr.getExtendedAttributes();
      mSystemVariables = fltr.getSystemVariables();
      // A null range array from the filter throws here, because getTimeStrings reads its length.
      mTimeRanges = getTimeStrings(fltr.getDateTimeRanges());

      if ( mLogger.isLoggable(Level.FINER) )
      {
         // toString also runs isCommon and isExcludedCommon, so their trace records appear before
         // this exit record.
         mLogger.exiting (mClassName, "EventFilterXMLData", toString());
      }
   }

   /**
    * The accessors read and write fields directly with no validation, and a setter can override
    * any value that the constructor derived.
    */
   public String getName() { return mName; }

   public void   setName( String name ) { mName = name; }

   public String getId() { return mOid; }

   public void   setId( String id ) { mOid = id; }

   public String getFilterType() { return mFltrType; }

   public void   setFilterType( String type ) { mFltrType = type; }

   public String getDescription() { return mDescription; }

   public void   setDescription( String desc ) { mDescription = desc; }

   public List<IEventType> getEventTypes() { return mEventTypes; }

   public void   setEventTypes( List<IEventType> eventTypes ) { mEventTypes = eventTypes; }

   public List<IEventType> getExEventTypes() { return mExEventTypes; }

   public void   setExEventTypes( List<IEventType> eventTypes ) { mExEventTypes = eventTypes; }

   public List<String> getEventSeverities() { return mEventSeverities; }

   public void         setEventSeverities( List<String> eventSeverities ) { mEventSeverities = eventSeverities; }

   /**
    * The getter is spelled getEventCategories, while the matching setter is setEventCatagories.
    */
   public List<String> getEventCategories() { return mEventCatagories; }

   public void         setEventCatagories( List<String> eventCatagories ) { mEventCatagories = eventCatagories; }

   public String getEventText() { return mEventText; }

   public void   setEventText( String text ) { mEventText = text; }

   public String getEventTextCase() { return mEventTextCase; }

   public void   setEventTextCase( String textCase ) { mEventTextCase = textCase; }

   public String getEventTextType() { return mEventTextType; }

   public void   setEventTextType( String textType ) { mEventTextType = textType; }

   public List<String> getSenders() { return mSenders; }

   public void         setSenders( List<String> senders ) { mSenders = senders; }

   public String getFrequency() { return mFrequency; }

   public void   setFrequency( String f ) { mFrequency = f; }

   public String getFrequencyUnit() { return mUnit; }

   public void   setFrequencyUnit( String fu ) { mUnit = fu; }

   public String getFrequencyCount() { return mCount; }

   public void   setFrequencyCount( String fc ) { mCount = fc; }

   public List<IEventFilterDetail> getSystemVariables() { return mSystemVariables; }

   public void         setSystemVariables( List<IEventFilterDetail> systemVariables ) { mSystemVariables = systemVariables; }

   public List<IEventFilterDetail> getExtAttributes() { return mExtAttrList; }

   public void         setExtAttributes( List<IEventFilterDetail> extAttributes ) { mExtAttrList = extAttributes; }

   /**
    * Returns the stored array itself, so changes the caller makes to it change this object.
    */
   public String[][] getTimeRanges() { return mTimeRanges; }

   public void       setTimeRanges( String[][] ranges ) { mTimeRanges = ranges; }

   public String     getZone() { return mTimeZoneID; }

   public void       setZone( String zone ) { mTimeZoneID = zone; }

   /**
    * Returns true if filter is pre defined and false otherwise.
    */
   public boolean isPreDefined()
   {
      return mPreDefined;
   }

   /**
    * Returns true if the common filter bit is set in the flags, false otherwise.
    */
   public boolean isCommon()
   {
      // Tests bit 0x10000000 of the flags; for example, 0x10000002 gives true and the default 2
      // gives false.
      boolean b = false;
      if ( ( mFlags & FLAGS_COMMON_FILTER_MASK ) == 0x10000000 )
      {
         b = true;
      }
      if ( mLogger.isLoggable(Level.FINER) )
         {mLogger.exiting(mClassName, "isCommon", "flag=" + mFlags + "boolean value=" + b);
      }
      return b;
   }

   /**
    * Returns true if the excluded common filter bit is set in the flags,
    * false otherwise.
    */
   public boolean isExcludedCommon()
   {
      boolean b = false;
      // Tests bit 0x20000000, independently of the common bit, so flags of 0x30000000 make both
      // isCommon and isExcludedCommon true.
      if ( ( mFlags & FLAGS_EXCLUDED_COMMON_FILTER_MASK ) == 0x20000000 )
      {
         b = true;
      }
      if ( mLogger.isLoggable(Level.FINER) )
         {mLogger.exiting(mClassName, "isExcludedCommon", "flag=" + mFlags + "boolean value=" + b);
      }
      return b;
   }

   /**
    * Return a String representation of the filter.
    * @return String
    */
   @Override
   public String toString()
   {
      // The time ranges are appended as a String[][] through its Object.toString, so the output
      // shows an array reference rather than the day and time labels.
      StringBuffer sb = new StringBuffer();
      sb.append( "Filter Details - " );
      sb.append( "Name:" + getName() );
      sb.append( ", " );
      sb.append( "FilterType:" + getFilterType() );
      sb.append( ", " );
      sb.append( "Flags:" + mFlags );
      sb.append( ", " );
      // Calling isCommon and isExcludedCommon here writes their FINER trace records each time
      // toString runs.
      sb.append( "isCommon:" + isCommon() );
      sb.append( ", " );
      sb.append( "isExCommon:" + isExcludedCommon() );
      sb.append( ", " );
      sb.append( "Id:" + getId() );
      sb.append( ", " );
      sb.append( "Category:" + getEventCategories() );
      sb.append( ", " );
      sb.append( "Severities:" + getEventSeverities() );
      sb.append( ", " );
      sb.append( "Text:" + getEventText() );
      sb.append( ", " );
      sb.append( "Senders:" + getSenders() );
      sb.append( ", " );
      sb.append( "TimeRanges:" + getTimeRanges() );
      sb.append( ", " );
      sb.append( "Frequency:" + getFrequency() + " " + getFrequencyUnit()
            + " count=" + getFrequencyCount() );
      sb.append( ", " );
      sb.append( "TimeZone:" + getZone() );
      sb.append( ", " );
      sb.append( "Description:" + getDescription() );
      sb.append( ", " );
      sb.append( "EvtType:" + getEventTypes() );
      sb.append( ", " );
      sb.append( "ExEvtType:" + getExEventTypes() );
      sb.append( ", " );
      sb.append( "SysVar:" + getSystemVariables() );
      sb.append( ", " );
      sb.append( "ExAttr:" + getExtAttributes() );
      sb.append( "." );
      return sb.toString();
   }
}
