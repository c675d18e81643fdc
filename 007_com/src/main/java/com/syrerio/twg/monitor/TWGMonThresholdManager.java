package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import java.util.Locale;

/**
 * Annotation text is carried in the class file as written; the surrounding blank lines are part of
 * the string.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public class TWGMonThresholdManager
{

  // Fully qualified name of this class
  public static final String CLASSNAME = "com.syrerio.twg.monitor.TWGMonThresholdManager";

  // Version, in case of change
  public static final int VERSION = 1;

  // Version of the published data
  public static final int PUBLISH_VERSION = 3;

  /**
   * The thresholds file signature to uniquely identify persisted file type.
   */
  private static final int MONITOR_THRESHOLDS_FILE_SIGNATURE = 0x12345678;

  /**
   * The filename to hold the threshold information.
   */
  private static final String THRESHOLD_PERSISTENT_FILENAME = "thresholds.dat";

  // Private data items used internally
  private static final String THRESHPLAN_FILE_SIGNATURE = "THRSHPLN";
  /**
   * Version stamp paired with THRESHPLAN_FILE_SIGNATURE; it is separate from VERSION and
   * PUBLISH_VERSION above.
   */
  private static final int THRESHPLAN_FILE_CURRENT_VERSION = 1;

  // Index of the system record in the persisted data
  private static final int SYSTEM_RECORD_INDEX_NUMBER = 1;

  /**
   * Captured once when the class loads, so a later change of the JVM default locale is not picked
   * up here.
   */
  private static Locale DEFAULT_LOCALE = Locale.getDefault();
  /**
   * English suffixes for the six numeric threshold states. Each one matches the _KEY constant of
   * the same state below, so a new state needs both a text and a key.
   */
  static final String EVENT_SUFFIX_NUMERIC_HIGH_ERROR_TEXT = "High Error";
  static final String EVENT_SUFFIX_NUMERIC_LOW_ERROR_TEXT = "Low Error";
  static final String EVENT_SUFFIX_NUMERIC_NORMAL_TEXT = "Normal";
  static final String EVENT_SUFFIX_NUMERIC_LOW_WARNING_TEXT = "Low Warning";
  static final String EVENT_SUFFIX_NUMERIC_HIGH_WARNING_TEXT = "High Warning";
  static final String EVENT_SUFFIX_NUMERIC_CHANGED_TEXT = "Changed";

  /**
   * Lookup keys for the numeric suffixes, one per state, in the same order as the texts above.
   */
  static final String EVENT_SUFFIX_NUMERIC_HIGH_ERROR_KEY = "threshold.event.suffix.numeric.high.error";
  static final String EVENT_SUFFIX_NUMERIC_LOW_ERROR_KEY = "threshold.event.suffix.numeric.low.error";
  static final String EVENT_SUFFIX_NUMERIC_NORMAL_KEY = "threshold.event.suffix.numeric.normal";
  static final String EVENT_SUFFIX_NUMERIC_LOW_WARNING_KEY = "threshold.event.suffix.numeric.low.warning";
  static final String EVENT_SUFFIX_NUMERIC_HIGH_WARNING_KEY = "threshold.event.suffix.numeric.high.warning";
  static final String EVENT_SUFFIX_NUMERIC_CHANGED_KEY = "threshold.event.suffix.numeric.changed";
    
  /**
   * Template keys run in parallel with the numeric suffix keys. They cover the same six states.
   */
  static final String EVENT_TEMPLATE_NUMERIC_HIGH_ERROR_KEY = "threshold.event.template.numeric.high.error";
  static final String EVENT_TEMPLATE_NUMERIC_LOW_ERROR_KEY = "threshold.event.template.numeric.low.error";
  static final String EVENT_TEMPLATE_NUMERIC_NORMAL_KEY = "threshold.event.template.numeric.normal";
  static final String EVENT_TEMPLATE_NUMERIC_LOW_WARNING_KEY = "threshold.event.template.numeric.low.warning";
  static final String EVENT_TEMPLATE_NUMERIC_HIGH_WARNING_KEY = "threshold.event.template.numeric.high.warning";
  static final String EVENT_TEMPLATE_NUMERIC_CHANGED_KEY = "threshold.event.template.numeric.changed";

  /**
   * String thresholds have four states with no high or low split. "Normal" and "Changed" repeat
   * the numeric texts but are kept as separate constants.
   */
  static final String EVENT_SUFFIX_STRING_ERROR_TEXT = "Error";
  static final String EVENT_SUFFIX_STRING_WARNING_TEXT = "Warning";
  static final String EVENT_SUFFIX_STRING_NORMAL_TEXT = "Normal";
  static final String EVENT_SUFFIX_STRING_CHANGED_TEXT = "Changed";

  static final String EVENT_SUFFIX_STRING_ERROR_KEY = "threshold.event.suffix.string.error";
  static final String EVENT_SUFFIX_STRING_WARNING_KEY = "threshold.event.suffix.string.warning";
  static final String EVENT_SUFFIX_STRING_NORMAL_KEY = "threshold.event.suffix.string.normal";
  static final String EVENT_SUFFIX_STRING_CHANGED_KEY = "threshold.event.suffix.string.changed";
    
  static final String EVENT_TEMPLATE_STRING_ERROR_KEY = "threshold.event.template.string.error";
  static final String EVENT_TEMPLATE_STRING_WARNING_KEY = "threshold.event.template.string.warning";
  static final String EVENT_TEMPLATE_STRING_NORMAL_KEY = "threshold.event.template.string.normal";
  static final String EVENT_TEMPLATE_STRING_CHANGED_KEY = "threshold.event.template.string.changed";

  /**
   * These keys have no matching _TEXT, _TXT or template constants in this class.
   */
  static final String EVENT_SUFFIX_NFINDEP_FATAL_KEY = "threshold.event.suffix.nfindep.fatal";
  static final String EVENT_SUFFIX_NFINDEP_CRITICAL_KEY = "threshold.event.suffix.nfindep.critical";
  static final String EVENT_SUFFIX_NFINDEP_WARNING_KEY = "threshold.event.suffix.nfindep.warning";
  static final String EVENT_SUFFIX_NFINDEP_HARMLESS_KEY = "threshold.event.suffix.nfindep.harmless";
  static final String EVENT_SUFFIX_NFINDEP_UNKNOWN_KEY = "threshold.event.suffix.nfindep.unknown";


  // Parameter names of the default threshold settings
  static final String DEFAULT_THRESHOLD_TYPE_KEY = "thresholdType";
  static final String DEFAULT_DESCRIPTION_KEY = "description";
  static final String DEFAULT_EVENT_GENERATION_KEY = "eventGeneration";
  static final String DEFAULT_CHANGE_BASED_KEY = "changeBased";
  static final String DEFAULT_DURATION_KEY = "minimumDuration";
  static final String DEFAULT_RESEND_KEY = "resendDelay";
  static final String DEFAULT_NUMERIC_HIGH_ERROR_KEY = "highErrorValue";
  static final String DEFAULT_NUMERIC_HIGH_WARNING_KEY = "highWarningValue";
  static final String DEFAULT_NUMERIC_LOW_WARNING_KEY = "lowWarningValue";
  static final String DEFAULT_NUMERIC_LOW_ERROR_KEY = "lowErrorValue";
  static final String DEFAULT_STRING_ERROR_KEY = "errorString";
  static final String DEFAULT_STRING_WARNING_KEY = "warningString";
  static final String DEFAULT_STRING_NORMAL_KEY = "normalString";
  static final String DEFAULT_STRING_TYPE_KEY = "defaultStringType";

  // Parameter values of the default threshold settings
  static final String DEFAULT_THRESHOLD_TYPE_NUMERIC = "double";
  /**
   * Together with "double" above, these are the two values for DEFAULT_THRESHOLD_TYPE_KEY.
   */
  static final String DEFAULT_THRESHOLD_TYPE_STRING = "string";
  /**
   * These are the values for DEFAULT_STRING_TYPE_KEY, and they name which of the string settings
   * applies.
   */
  static final String DEFAULT_STRING_TYPE_NORMAL = "normal";
  static final String DEFAULT_STRING_TYPE_ERROR = "error";
  static final String DEFAULT_STRING_TYPE_WARNING = "warning";

  // NLS key for default threshold name
  static final String DEFAULT_THRESHOLD_NAME_KEY = "default.threshold.name";

  /**
   * These are public, so code outside this package may depend on these exact strings.
   */
  public static final String EVENT_DETAIL_ID_THRESHOLD_NAME      ="ThresholdName";
  public static final String EVENT_DETAIL_ID_MONITOR_RESOURCE    ="MonitorResource";
  public static final String EVENT_DETAIL_ID_THRESHOLD_VALUE     ="ThresholdValue";
  public static final String EVENT_DETAIL_ID_DURATION            ="Duration";
  public static final String EVENT_DETAIL_ID_ACTUAL_VALUE_NUMERIC="ActualValueNumeric";
  public static final String EVENT_DETAIL_ID_ACTUAL_VALUE_STRING ="ActualValueString";
  public static final String EVENT_DETAIL_ID_THRESHOLD_ID        ="ThresholdID";
  /**
   * final fixes only the array reference. Any code can still replace its element, and that change
   * is seen by every user of this field.
   */
  public static final String[] EVENT_DETAIL_ROOT = { "Director Agent" }; 

  /**
   * Boolean is true if the persisted system record was restored False
   * otherwise.
   */
  private static boolean sysRecordRestored = false;

  /**
   * Indicates if the persisted data is to be saved or not.
   */
  private static boolean saveRequired = false;

  /**
   * Indicates the CorrelationID prefix that all monitors must use.
   */
  private static int corPrefix = 0; 
  
  /**
   * Indicates whether the system has been started.
   */
  private static boolean sysStarted = false;

  /**
   * Are group templates allowed?
   */
  private static boolean groupsAllowed = true;
  private static final String GROUP_LICENCE_KEY = "Application.ResourceMonitors.GroupEnabled";   

  /**
   * The persisted data store
   */
  private static DataStore tDataStore = null;

  /**
   * The persisted thresholds state pool
   */
  private static IntKeyTable statePool = new IntKeyTable();

  /**
   * A reference to TWG Monitor server.
   */
  private static TWGMonServer monServer = null;
  
  /**
   * These are mutable statics shared by all instances. Until something assigns them, every one
   * reads "Not Defined".
   */
  static String EVENT_SUFFIX_NUMERIC_HIGH_ERROR_TXT = "Not Defined";
  static String EVENT_SUFFIX_NUMERIC_LOW_ERROR_TXT = "Not Defined";
  static String EVENT_SUFFIX_NUMERIC_NORMAL_TXT = "Not Defined";
  static String EVENT_SUFFIX_NUMERIC_LOW_WARNING_TXT = "Not Defined";
  static String EVENT_SUFFIX_NUMERIC_HIGH_WARNING_TXT = "Not Defined";
  static String EVENT_SUFFIX_NUMERIC_CHANGED_TXT = "Not Defined";
  
  static String EVENT_TEMPLATE_NUMERIC_HIGH_ERROR_TXT = "Not Defined";
  static String EVENT_TEMPLATE_NUMERIC_LOW_ERROR_TXT = "Not Defined";
  static String EVENT_TEMPLATE_NUMERIC_NORMAL_TXT = "Not Defined";
  static String EVENT_TEMPLATE_NUMERIC_LOW_WARNING_TXT = "Not Defined";
  static String EVENT_TEMPLATE_NUMERIC_HIGH_WARNING_TXT = "Not Defined";
  static String EVENT_TEMPLATE_NUMERIC_CHANGED_TXT = "Not Defined";

  /**
   * Same as above: each one stays "Not Defined" until it is assigned.
   */
  static String EVENT_SUFFIX_STRING_ERROR_TXT = "Not Defined";
  static String EVENT_SUFFIX_STRING_WARNING_TXT  = "Not Defined";
  static String EVENT_SUFFIX_STRING_NORMAL_TXT  = "Not Defined";
  static String EVENT_SUFFIX_STRING_CHANGED_TXT  = "Not Defined";

  static String EVENT_TEMPLATE_STRING_ERROR_TXT = "Not Defined";
  static String EVENT_TEMPLATE_STRING_WARNING_TXT  = "Not Defined";
  static String EVENT_TEMPLATE_STRING_NORMAL_TXT  = "Not Defined";
  static String EVENT_TEMPLATE_STRING_CHANGED_TXT  = "Not Defined";

  /**
   * Creates a TWGMonThresholdManager object by saving a reference to the 
   * TWGMonServer object.
   *
   * @param ourServer   A reference to the monServer object.
   */
  TWGMonThresholdManager (TWGMonServer ourServer)
  {

    // monServer is static, so each construction replaces the server reference for the whole class,
    // and the last object built wins. A null ourServer is stored as is.
    if (TWGRas.isDebugEnabled (512L))
    {
      TWGRas.entry (512L, "Entering TWGMonThresholdManager.TWGMonThresholdManager");
    }

    // Set the reference to the monitor server.
    monServer = ourServer;
    
    // The exit trace uses the same 512L mask as the entry trace, so the two appear or vanish
    // together.
    if (TWGRas.isDebugEnabled (512L))
    {
      TWGRas.exit (512L, "Exiting TWGMonThresholdManager.TWGMonThresholdManager");
    }  
  }
}
