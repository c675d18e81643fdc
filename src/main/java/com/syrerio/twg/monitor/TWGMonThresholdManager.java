package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import java.util.Locale;
import com.syrerio.twg.engine.QueryProdLimitPropsCmd;
import com.syrerio.twg.engine.TWGRequestEventCorrelatorPrefixCommand;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.util.DataStoreException;
import java.io.File;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.services.group.IGroup;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongValueSet;
import java.util.List;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventCorrelator;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGLongArray;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Iterator;
import com.syrerio.twg.alertmgr.TWGEventCommand;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.alertmgr.TWGDetail;
import com.syrerio.twg.alertmgr.TWGPublishCommand;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.engine.AutoImportProperties;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.util.DataStoreEnumeration;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import com.ibm.usmi.services.monitor.impl.USMSMonitorService;
import java.util.Properties;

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

    /**
     * Start the Threshold Manager
     *
     * @throws  TWGMonThresholdManagerException if the thresholds repository cannot be created
     */
    public static void start ()
        throws TWGMonThresholdManagerException
    {
        String                                prop                  = null;
        int                                   prefix                = 0;

        if (TWGRas.isDebugEnabled (512L))
        {
            TWGRas.entry (512L, "TWGMonThresholdManager.start");
        }

        // Return if this method has already been called
        if (sysStarted)
        {
            return;
        }

        // The flag is set before any work is done, so a start that throws still leaves it set, and
        // every later call returns here without retrying.
        sysStarted = true;

        // Load the event text strings from the default resource bundle
        try
        {
            // A null monServer fails here with a NullPointerException, not with the
            // MissingResourceException handled below.
            ResourceBundle rb = monServer.getDefaultResourceBundle();
            
            EVENT_SUFFIX_NUMERIC_HIGH_ERROR_TXT     = rb.getString("threshold.event.suffix.numeric.high.error");
            EVENT_SUFFIX_NUMERIC_LOW_ERROR_TXT      = rb.getString("threshold.event.suffix.numeric.low.error");
            EVENT_SUFFIX_NUMERIC_NORMAL_TXT         = rb.getString("threshold.event.suffix.numeric.normal");
            EVENT_SUFFIX_NUMERIC_LOW_WARNING_TXT    = rb.getString("threshold.event.suffix.numeric.low.warning");
            EVENT_SUFFIX_NUMERIC_HIGH_WARNING_TXT   = rb.getString("threshold.event.suffix.numeric.high.warning");
            EVENT_SUFFIX_NUMERIC_CHANGED_TXT        = rb.getString("threshold.event.suffix.numeric.changed");

            EVENT_TEMPLATE_NUMERIC_HIGH_ERROR_TXT   = rb.getString("threshold.event.template.numeric.high.error");
            EVENT_TEMPLATE_NUMERIC_LOW_ERROR_TXT    = rb.getString("threshold.event.template.numeric.low.error");
            EVENT_TEMPLATE_NUMERIC_NORMAL_TXT       = rb.getString("threshold.event.template.numeric.normal");
            EVENT_TEMPLATE_NUMERIC_LOW_WARNING_TXT  = rb.getString("threshold.event.template.numeric.low.warning");
            EVENT_TEMPLATE_NUMERIC_HIGH_WARNING_TXT = rb.getString("threshold.event.template.numeric.high.warning");
            EVENT_TEMPLATE_NUMERIC_CHANGED_TXT      = rb.getString("threshold.event.template.numeric.changed");
            
            EVENT_SUFFIX_STRING_ERROR_TXT           = rb.getString("threshold.event.suffix.string.error");
            EVENT_SUFFIX_STRING_WARNING_TXT         = rb.getString("threshold.event.suffix.string.warning");
            EVENT_SUFFIX_STRING_NORMAL_TXT          = rb.getString("threshold.event.suffix.string.normal");
            EVENT_SUFFIX_STRING_CHANGED_TXT         = rb.getString("threshold.event.suffix.string.changed");

            EVENT_TEMPLATE_STRING_ERROR_TXT         = rb.getString("threshold.event.template.string.error");
            EVENT_TEMPLATE_STRING_WARNING_TXT       = rb.getString("threshold.event.template.string.warning");
            EVENT_TEMPLATE_STRING_NORMAL_TXT        = rb.getString("threshold.event.template.string.normal");
            EVENT_TEMPLATE_STRING_CHANGED_TXT       = rb.getString("threshold.event.template.string.changed");
        }
        catch (MissingResourceException mre)
        {
            // One missing key stops the server. Keys read before it keep their loaded text, and
            // the rest stay "Not Defined".
            TWGRas.error (512L, "TWGMonThresholdManager.start:  Error loading resource strings.  Unable to find key: "
                    + mre.getKey() + " in class: " + mre.getClassName() + " Exception: " + mre);

            // Log to OS Application Event
            TWGOpSysEvent.logApplicationError( "TWGMonServer", 502,
                    "Error loading resource strings. Unable to find key: " + mre.getKey() + " in class: " + mre.getClassName() + " Exception: " + mre );

            // Throw an Error to stop the server.
            throw new Error( TWGMonRC.rcToText( 502 ) );
        }

        if (TWGRas.isDebugEnabledH(512L))
        {
            StringBuffer  debugTxt          = new StringBuffer("TWGMonThresholdManager.start: Loaded resources: ");
            
            debugTxt.append( "\n EVENT_SUFFIX_NUMERIC_HIGH_ERROR_KEY     = " + EVENT_SUFFIX_NUMERIC_HIGH_ERROR_TXT);
            debugTxt.append( "\n EVENT_SUFFIX_NUMERIC_LOW_ERROR_KEY      = " + EVENT_SUFFIX_NUMERIC_LOW_ERROR_TXT);
            debugTxt.append( "\n EVENT_SUFFIX_NUMERIC_NORMAL_KEY         = " + EVENT_SUFFIX_NUMERIC_NORMAL_TXT);
            debugTxt.append( "\n EVENT_SUFFIX_NUMERIC_LOW_WARNING_KEY    = " + EVENT_SUFFIX_NUMERIC_LOW_WARNING_TXT);
            debugTxt.append( "\n EVENT_SUFFIX_NUMERIC_HIGH_WARNING_KEY   = " + EVENT_SUFFIX_NUMERIC_HIGH_WARNING_TXT);
            debugTxt.append( "\n EVENT_SUFFIX_NUMERIC_CHANGED_KEY        = " + EVENT_SUFFIX_NUMERIC_CHANGED_TXT);
            
            debugTxt.append( "\n EVENT_TEMPLATE_NUMERIC_HIGH_ERROR_KEY   = " + EVENT_TEMPLATE_NUMERIC_HIGH_ERROR_TXT);
            debugTxt.append( "\n EVENT_TEMPLATE_NUMERIC_LOW_ERROR_KEY    = " + EVENT_TEMPLATE_NUMERIC_LOW_ERROR_TXT);
            debugTxt.append( "\n EVENT_TEMPLATE_NUMERIC_NORMAL_KEY       = " + EVENT_TEMPLATE_NUMERIC_NORMAL_TXT);
            debugTxt.append( "\n EVENT_TEMPLATE_NUMERIC_LOW_WARNING_KEY  = " + EVENT_TEMPLATE_NUMERIC_LOW_WARNING_TXT);
            debugTxt.append( "\n EVENT_TEMPLATE_NUMERIC_HIGH_WARNING_KEY = " + EVENT_TEMPLATE_NUMERIC_HIGH_WARNING_TXT);
            debugTxt.append( "\n EVENT_TEMPLATE_NUMERIC_CHANGED_KEY      = " + EVENT_TEMPLATE_NUMERIC_CHANGED_TXT);

            debugTxt.append( "\n EVENT_SUFFIX_STRING_ERROR_KEY           = " + EVENT_SUFFIX_STRING_ERROR_TXT);
            debugTxt.append( "\n EVENT_SUFFIX_STRING_WARNING_KEY         = " + EVENT_SUFFIX_STRING_WARNING_TXT);
            debugTxt.append( "\n EVENT_SUFFIX_STRING_NORMAL_KEY          = " + EVENT_SUFFIX_STRING_NORMAL_TXT);
            debugTxt.append( "\n EVENT_SUFFIX_STRING_CHANGED_KEY         = " + EVENT_SUFFIX_STRING_CHANGED_TXT);

            debugTxt.append( "\n EVENT_TEMPLATE_STRING_ERROR_KEY         = " + EVENT_TEMPLATE_STRING_ERROR_TXT);
            debugTxt.append( "\n EVENT_TEMPLATE_STRING_WARNING_KEY       = " + EVENT_TEMPLATE_STRING_WARNING_TXT);
            debugTxt.append( "\n EVENT_TEMPLATE_STRING_NORMAL_KEY        = " + EVENT_TEMPLATE_STRING_NORMAL_TXT);
            debugTxt.append( "\n EVENT_TEMPLATE_STRING_CHANGED_KEY       = " + EVENT_TEMPLATE_STRING_CHANGED_TXT);

            TWGRas.debugH(512L, debugTxt.toString() );
        }
        
        // Called before the data store is opened, so nothing from the store is available to it
        // yet.
        TWGMonThresholdManager.publishAlertEventDetail();
           
        // Get the directory name of the persistent data and compose the storage file name
        try
        {
            prop                = TWGEnvironment.getDataDirectory();
            prop               += File.separator;

            String                           fileName  = prop + "thresholds.dat";
            
            if (TWGRas.isDebugEnabled (512L))
            {
                TWGRas.debug (512L, "TWGMonThresholdManager.start:  Filename for persistent threshold storage = \"" + fileName + "\"");
            }
            
            tDataStore = new DataStore (fileName, 0x12345678, true, false);
            
            // A freshly created store is marked as needing a save and then flushed, so it gets its
            // system record immediately.
            if ( tDataStore.isNew() )
            {
                TWGMonThresholdManager.setSaveRequired();
                TWGMonThresholdManager.flushSystemRecord();
            }
        }
        catch (DataStoreException dsx)
        {
            TWGRas.error(512L, "TWGMonThresholdManager.start:  Error open/creating threshold persistent data store", dsx);
            // The DataStoreException is logged here, and only a message is passed on to the
            // caller.
            throw new TWGMonThresholdManagerException("Error opening/creating threshold persistent data store.");
        }

            
        // Restore the Threshold Records
        TWGMonThresholdManager.RestoreObjects      restoreObjects     = new TWGMonThresholdManager.RestoreObjects ();
        
        try
        {
            // Restore while holding the group manager lock, then drop the bad elements
            synchronized (TWGMonGroupManager.getTWGMonGroupManager() )
            {
                // Enumeration and removal of the rejected keys run under the same group manager
                // lock, so no group work sees the store between the two steps.
                tDataStore.enumerate(restoreObjects);
                tDataStore.remove(restoreObjects.getBadElementKeys());
            }
        }
        catch (DataStoreException dsx)
        {
            // A restore failure is only logged. Start continues with whatever records reached the
            // pool.
            TWGRas.error(512L, "TWGMonThresholdManager.start: Error restoring threshold persistent data store:", dsx);
        }
        
        // Enqueue a work request for each restored Threshold record
        Object[]    restoredStateRecordList = statePool.GetAllObjects();
        
        for (int index=0; index < restoredStateRecordList.length; index++)
        {
            TWGMonThresholdStateRecord      stateRec = (TWGMonThresholdStateRecord)restoredStateRecordList[index];
            
            enqueueThresholdWorkRequest( (byte) 5, stateRec );
        }

        // Starts true and is cleared only when SendCommand returns normally, so a failed send is
        // caught below even if ReturnCode() happens to read 0.
        boolean exceptionRequestingPrefix = true;

        TWGRequestEventCorrelatorPrefixCommand prefixCommand = new TWGRequestEventCorrelatorPrefixCommand("com.syrerio.twg.monitor.TWGMonThresholdManager");

        // 1000 * 120 = 120000 ms, which is a two-minute wait for the engine's reply.
        prefixCommand.SetTimeOut(1000 * 120);

        try
        {
            // Ask the Engine for a correlator prefix
            getServiceNode().SendCommand(prefixCommand);
            exceptionRequestingPrefix = false;
        }
        catch (InterruptedException  ix)   { TWGRas.error(512L, "TWGMonThresholdManager.start", ix); }
        catch (ServiceNodeClosedException scx) { TWGRas.error(512L, "TWGMonThresholdManager.start", scx); }
        catch (ServiceNodeException nx)  { TWGRas.error(512L, "TWGMonThresholdManager.start", nx); }

        // Both conditions are needed. A send that threw may leave the return code unset.
        if (prefixCommand.ReturnCode() == 0 && !exceptionRequestingPrefix)
        {
            // Get engine prefix
            prefix = prefixCommand.getResult();

            if (TWGRas.isDebugEnabled (512L))
            {
                TWGRas.debug(512L, "TWGMonThresholdManager.start: Correlator Prefix From Engine = " + prefix);
            }

            // compare with the manager's prefix
            if (corPrefix != prefix)
            {
                // reset the event correlators for the new prefix
                resetEventCorrelators (prefix);

                // store the new prefix in the system record
                if (TWGRas.isDebugEnabled (512L))
                {
                    TWGRas.debug(512L, "TWGMonThresholdManager.start: writing correlator prefix to datastore, prefix = " + prefix);
                }
                setCorPrefix (prefix);
                flushSystemRecord();
            }

            // Query the server engine for any properties of interest
            if (TWGRas.isDebugEnabled(512L))
            {
                TWGRas.debug(512L, "TWGMonThresholdManager.start: Checking with Engine for Group Threshold controls");
            }

            final QueryProdLimitPropsCmd        queryLimitsCmd        = new QueryProdLimitPropsCmd("Application.ResourceMonitors.GroupEnabled");

            // A failed property query is only logged. The loop below then sees no properties and
            // groupsAllowed keeps its current value.
            Exception excpt = null;

            try
            {
                getServiceNode().SendCommand(queryLimitsCmd);
            }

            catch (InterruptedException  ex) { excpt = ex; }
            catch (ServiceNodeClosedException ex) { excpt = ex; }
            catch (ServiceNodeException ex) { excpt = ex; }

            finally
            {
                // Every send exception is caught above, so this block only logs and nothing
                // propagates out of the query.
                if (excpt != null)
                {
                    TWGRas.error(512L, "TWGMonThresholdManager.start: Error - unable to communicate with server Engine ", excpt);
                    TWGOutput.println("TWGMonThresholdManager.start: Error - unable to communicate with server Engine ");
                }
            }

            for (int index = 0; index < queryLimitsCmd.getNumPropertiesReturned(); index++)
            {
                if (TWGRas.isDebugEnabled(512L))
                {
                    TWGRas.debug(512L, "TWGMonThresholdManager.start: Property Key " + queryLimitsCmd.getPropertyKey(index) + " = " + queryLimitsCmd.getPropertyValue(index));
                }

                if (queryLimitsCmd.getPropertyKey(index).equals("Application.ResourceMonitors.GroupEnabled") )
                {
                    String groupKeyValue = queryLimitsCmd.getPropertyValue(index);
                    // The value is trimmed, so " 1 " counts as 1. Anything other than "0" leaves
                    // groups allowed.
                    if (groupKeyValue.trim().equals("1"))
                    {
                        groupsAllowed = true;
                    }
                    else if (groupKeyValue.trim().equals("0"))
                    {
                        groupsAllowed = false;
                    }
                    else
                    {
                        // invalid setting - allow groups
                        groupsAllowed = true;
                        TWGRas.error(512L, "TWGMonThresholdManager.start: Error - Group licence key setting is invalid. setting found =" + groupKeyValue );
                    }
                }
            }

            // import any OEM threshold plans
            if (TWGRas.isDebugEnabled(512L))
            {
                TWGRas.debug(512L, "TWGMonThresholdManager.start:  Now import an plans that we find");
            }
            TWGMonThresholdManager.importOemThresholdPlans();

            if (TWGRas.isDebugEnabled(512L))
            {
                TWGRas.debug(512L, "TWGMonThresholdManager.start:  now get all restored objects to finish anyting that was not complete");
            }
            // now get all restored objects to finish anything that was not complete
            Object[] tSet = TWGMonThresholdManager.statePool.GetAllObjects();
            // Restored records get their target work queued only after the prefix is settled and
            // the plans are imported.
            for (int i = 0; i < tSet.length; i++)
            {
                ((TWGMonThresholdStateRecord) tSet[i]).enqueueAllTargetStateWork();
            }

            if (TWGRas.isDebugEnabled (512L))
            {
                TWGRas.exit(512L, "TWGMonThresholdManager.start");
            }

            return;
        } // end if
        else
        {
            // Without a prefix the server is stopped by an Error, even though restored records
            // were already enqueued.
            TWGRas.error(512L, "TWGMonThresholdManager.start: Error requesting new correlator prefix.");

            // Log to OS Application Event
            TWGOpSysEvent.logApplicationError( "TWGMonServer", 502,
                    "Error requesting new correlator prefix. Request RC = " + prefixCommand.ReturnCode() + ", Exception = " + exceptionRequestingPrefix + "." );

            // Throw an Error to stop the server.
            throw new Error( TWGMonRC.rcToText( 502 ) );
        }
    }

    /**
     * get a unique ID to be used in threshold definitions.
     * @return the new ID
     */
    private static int getNewUniqueID()
    {
        // get a record.
        long newID = 0L;
        byte[] buf = new byte[1];
        try
        {
            // The blob's content is never read here. Adding it only reserves a fresh store key,
            // which becomes the ID.
            newID = TWGMonThresholdManager.tDataStore.add(buf, 1);
        }
        catch (DataStoreException dsx)
        {
            // Any failure to reserve an ID is fatal. It is logged to the OS application event log
            // and an Error is thrown.
            TWGRas.error(512L, "TWGMonThresholdManager.getNewUniqueID:  Error adding new blob to data store." + dsx);
            
            // log to OS Application Event
            TWGOpSysEvent.logApplicationError( "TWGMonServer", 503,
                    "Error adding new blob to data store." + dsx, dsx );
            
            // Stop the server by throwing an Error
            throw new Error( TWGMonRC.rcToText( 503 ) );
        }
        // The long store key is narrowed to int, which drops its high bits. For example, a key of
        // 2147483648 (2^31) becomes -2147483648.
        return (int)newID;
    }

    /**
     *
     * @param   workCmd         Work command
     * @param   stateRecord  State record to work on
     */
    static void enqueueThresholdWorkRequest ( byte workCmd, TWGMonThresholdStateRecord stateRecord )
    {
        // The work element enqueues itself; this method only builds it.
        TWGMonThresholdManagerQueue       workElement     = new TWGMonThresholdManagerQueue(workCmd, stateRecord);

        workElement.enqueueThresholdWork();
    }

    /**
     *
     * @param   workCmd         Work command
     * @param   thresholdRecord  State record to work on
     * @param   target          target to work on
     */
    static void enqueueTargetWorkRequest ( byte workCmd, TWGMonThresholdStateRecord thresholdRecord, TWGMonThresholdTargetState target )
    {
        TWGMonThresholdManagerQueue       workElement     = new TWGMonThresholdManagerQueue(workCmd, thresholdRecord, target);

        workElement.enqueueTargetWork();
    }

    /**
     * Add the given ThresholdStateRecord to our list.
     *
     * @param   newRecord
     */
    private static synchronized void addStateRecord (TWGMonThresholdStateRecord newRecord)
    {
        // Records are keyed by getRecID(). Insert and remove both lock on the class.
        TWGMonThresholdManager.statePool.InsertObject(newRecord.getRecID(), newRecord);
    }
    
    /**
     * Remove the given ThresholdStateRecord from our list.
     *
     * @param   record
     * @return The TWGMonThresholdStateRecord removed from the statePool.
     */
    static synchronized TWGMonThresholdStateRecord removeStateRecord (TWGMonThresholdStateRecord record)
    {
        // Removal goes by the record's ID, so whatever record the pool holds under that ID is
        // removed and returned.
        return (TWGMonThresholdStateRecord)TWGMonThresholdManager.statePool.RemoveObject(record.getRecID());
    }
    
    /**
     * Get TWGMonThresholdStateRecord with the given ID.
     *
     * @param   recID   Record ID
     * @return          Record or null
     */
    static TWGMonThresholdStateRecord getStateRecord (int recID)
    {
        // Unlike add and remove, this lookup takes no class lock.
        return (TWGMonThresholdStateRecord)TWGMonThresholdManager.statePool.FindObject(recID);
    }

    /**
     * Return our DataStore.
     *
     * @return the threshold DataStore
     */
    static DataStore getDataStore()
    {
        // Null until start() has opened the store, and it stays null if the open failed.
        return TWGMonThresholdManager.tDataStore;
    }

    /**
     * returns the correlator prefix
     *
     * @return the currently stored correlator prefix
     */
    static int getCorPrefix()
    {
        return TWGMonThresholdManager.corPrefix;
    }

   /**
    * Returns the TWGMonServer
    *
    * @return TWGMonServer
    */
   static TWGMonServer getMonServer()
   {
       return monServer;
   }

   /**
    * Returns the ServiceNode
    *
    * @return ServiceNode
    */
   static ServiceNode getServiceNode()
   {
       // Depends on monServer being set, the same as start().
       return monServer.getHelperServiceNode();
   }

    // Process create threshold command
    //  Adds to the pool of threshold definitions that is being maintained
    //  and indicates to the threshold application system that the threshold
    //  should be evaluated against system data.

    static synchronized void processCreateThresholdCmd(TWGMonCmdCreateThreshold request,
                                          TWGMonRspCreateThreshold response) {
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "TWGMonThresholdManager.processCreateThresholdCmd");

        // Get the new threshold definition
        TWGMonThreshold threshold = request.getThreshold();
        int rc = 0;
        if (TWGRas.isDebugEnabledH(512L))
            TWGRas.debugH(512L, "TWGMonThresholdManager.processCreateThresholdCmd"
                                + ": threshold received = " + threshold);

        // Some flags
        boolean numericType   = false;
        boolean stringType    = false;
        boolean enumeratedType = false;
        boolean changedType = false;
        long taskId = request.getTaskId();
        LongValueSet targetSystems = request.getTargetSystems();
        LongValueSet targetGroups = request.getTargetGroups();
        int policyType = request.getPolicyType();
        boolean systemPolicyType = (policyType == 1);
        boolean groupPolicyType = (policyType == 2);
        boolean taskPolicyType = (policyType == 4);
        boolean noTargetSysetms = (targetSystems.Length() == 0);
        boolean systemSetValid = false;

        //Validate the systems are valid
        IGroup group = USMSGroupService.getInstance().getByGroupID("ALL_ENDPOINTS");
        // A missing ALL_ENDPOINTS group is only logged. Group and task policies continue, while
        // system policies fail below with rc 20.
        if (group == null){
            // need to report the error here
            TWGRas.error(512L, "TWGMonThresholdManager.processCreateThresholdCmd:"
            		+ "Unable to get the 'All Systems' group ID");
        }
        else if (!noTargetSysetms){
            List<Long> ids = group.getTargetIDs();
            LongValueSet allInUseMoids = new LongValueSet(ids.size());
            for(Long id : ids){
                allInUseMoids.InsertValue(id);
            }
            // systemSetValid is true only when the ALL_ENDPOINTS group was found, at least one
            // target system was given, and that group's IDs contain targetSystems. A system-policy
            // request with no targets therefore always gets rc 20.
            systemSetValid = allInUseMoids.contains(targetSystems);            
        }
        if (threshold != null) {
            // Determine what type of data this threshold refers to; i.e.
            //  numeric, string, enumerated or changed.
            numericType   = (threshold.getDataType() & 1) == 1;
            stringType    = (threshold.getDataType() & 2) == 2;
            enumeratedType = (threshold.getDataType() & 8) == 8;
            changedType = (threshold.getDataType() & 0x20) == 32;
        }

        // The else-if chain stops at the first failing check, so its order decides which rc is
        // reported. For example, a null threshold gives 34 before an invalid policy type could
        // give 35. A passing request falls through to the else branch and leaves the loop with rc
        // 0.
        do {  // do once. Used to exit on error logic

            // Validate input
            if (threshold == null) {
                rc = 34;
            } else
            if (!systemPolicyType && !groupPolicyType && !taskPolicyType) {
                rc = 35;
            } else
            if (systemPolicyType && !systemSetValid ) {
            	//if the target systems are not all known, then return error
                rc = 20;
            } else
            if (!stringType && !numericType) {
                rc = 31;
            } else
            if ((numericType && (threshold.getNumThresh() == null)) ||
                (stringType && (threshold.getStringThresh() == null))) {
                rc = 36;
            } else
            if ((threshold.getProgramaticPath() == null) ||
                (threshold.getDisplayablePath() == null)) {
                rc = 19;
            } else
            if ((threshold.getProgramaticPath().getPathLevels() == 0) ||
                (threshold.getDisplayablePath().getPathLevels() == 0)) {
                rc = 19;
            } else
            if (threshold.getProgramaticPath().getPathLevels() != threshold.getDisplayablePath().getPathLevels()) {
                rc = 19;
            }
            
            //Check to see if we are license for groups
            else if (groupPolicyType && !groupsAllowed){
            	rc = 39; 
            }
            
            // See if threshold is already defined for this policy space
            else if (thresholdIsDefined(threshold, policyType, targetGroups, targetSystems, taskId)) {
                rc = 38;
            }

            else {
                TWGMonThresholdStateRecord newStateRecord = null;

                // Obtain a new identifier for this threshold
                // set the thresh id;
                int newKey = getNewUniqueID();
                //  Set the threshold ID in returned threshold
                threshold.setThreshId(new TWGMonThresholdId(newKey,System.currentTimeMillis()));

                // Build the parameters of this threshold from the request
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processCreateThresholdCmd"
                                        + ": got new key = "+ newKey
                                        + " for threshold " + threshold);

                try { //the finally block removes the key from the DataStore
                    //   when the data for it was not logged.

                    // Set this into response now that key is added to it
                    response.setThreshold(threshold);

                    // Build a state record from the create request
                    if (request.getCreateEnabled()) {
                        // Build the state field and the stateRecord
                        newStateRecord = new TWGMonThresholdStateRecord(threshold.getThreshID(),
                                                                        (byte) 1,
                                                                        threshold);
                        threshold.setEnabled(true);
                    } else {
                        // Build the state field and the stateRecord
                        newStateRecord = new TWGMonThresholdStateRecord(threshold.getThreshID(),
                                                                        (byte) 4,
                                                                        threshold);
                        threshold.setEnabled(false);
                    }

                    if (TWGRas.isDebugEnabledH(512L))
                             TWGRas.debugH(512L, "TWGMonThresholdManager.processCreateThresholdCmd"
                                                + ":  key = "+ newKey
                                                +" for stateRecord" + newStateRecord);

                    //  Establish the target policy object
                    TWGMonThresholdTargetPolicy policy = null;
                    if (systemPolicyType){
                        // Only the first target system is used. Validation at 90 still required
                        // every entry to be a known endpoint.
                        policy = new SystemBasedPolicy(newStateRecord,targetSystems.GetValue(0));
                    }
                    else if (groupPolicyType){
                        // Only the first target group is used. Unlike system targets, the groups
                        // are not checked against anything before this.
                        policy = new GroupBasedPolicy(newStateRecord,targetGroups.GetValue(0));
                    }
                    else if (taskPolicyType){
                        // A task policy keeps every group and system. Systems are converted to an
                        // IntValueSet, as in the plan apply/remove paths.
                        policy = new TaskBasedPolicy(newStateRecord,taskId,targetGroups, new IntValueSet(targetSystems));
                    }
                    newStateRecord.setTargetPolicy(policy);

                    // Now establish the object and add it into the list
                    //  and to DataStore.
                    synchronized(newStateRecord) {
                        newStateRecord.establishPolicy();
                        if (TWGRas.isDebugEnabledH(512L))
                             TWGRas.debugH(512L, "TWGMonThresholdManager.processCreateThresholdCmd"
                                                + ":  about to flush key = "+ newKey);
                        // Flush first to force an exception prior to adding to pool
                        newStateRecord.flush();
                        if (TWGRas.isDebugEnabledH(512L))
                             TWGRas.debugH(512L, "TWGMonThresholdManager.processCreateThresholdCmd"
                                                + ":  flushed key = "+ newKey);
                        // Runs only after flush returns, so a record that failed to persist is
                        // never placed in statePool.
                        addStateRecord(newStateRecord);
                    }

                    // Trigger the threshold management mechanism to process it
                    //  move it into the work queue and awaken the processing thread
                    if (request.getCreateEnabled()) {
                        // Enqueue the create command for processing
                          enqueueThresholdWorkRequest((byte) 1, newStateRecord);
                    } else {
                        // Enqueue the create disabled command for processing
                        enqueueThresholdWorkRequest((byte) 6, newStateRecord);
                    }

                    // Notify if this is a task based apply
                    if ( taskPolicyType ){
                        notifyThresholdPlanChanged(taskId);
                    }
                    
                    // create done.
                } catch (Exception e) {
                    // Any exception becomes rc 10, including one thrown after addStateRecord or
                    // enqueueThresholdWorkRequest. In that case the record may already be pooled
                    // and queued even though the caller sees a failure.
                    TWGRas.error(512L, "TWGMonThresholdManager.processCreateThresholdCmd", e);
                    rc = 10;
                } finally {
                	try {
	                    // A stored length of exactly 1 for newKey counts as "data never written",
	                    // on success and failure alike, and the key is removed. A
	                    // DataStoreException here is swallowed so the cleanup cannot change rc.
	                    if(tDataStore.length(newKey) == 1){
							TWGRas.error(512L, "TWGMonThresholdManager.processCreateThresholdCmd: Error data for key "+newKey + "was not logged, removing key");								
							tDataStore.remove(newKey);
	                    }
                	}
                	catch (DataStoreException dse) {}
                }

                // create done.
            } // end else true path

            if (rc != 0) break;
        } while (false); // end do once

        // Set response return
        response.setRC(rc);

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "TWGMonThresholdManager.processCreateThresholdCmd"
                                + ":  Request completion return code = "+rc);
        return;
    }


    /**
     * Adds scope to every live task-policy record of taskId. Null sets are treated as empty. When
     * groupIds is non-empty, only groups are considered and systems are ignored. Returns true if
     * at least one record was changed.
     */
    public static synchronized boolean processApplyThresholdPlan(long taskId, LongValueSet groupIds, LongValueSet systems){

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonThresholdManager.processApplyThresholdPlan"
                              + ":  passed: taskId = "+ taskId
                              + ", groupIds = "+ groupIds
                              + ", systems = "+ systems);

        boolean updated = false;
        TWGMonThresholdStateRecord stateRecord = null;


        if (groupIds == null){
            groupIds = new LongValueSet();
        }
        if (systems == null){
            systems = new LongValueSet();
        }

        // Get all objects and pull through until found using our taskId
        Object []objSet = statePool.GetAllObjects();
        for (int i = 0; i <objSet.length; i++){
            stateRecord = (TWGMonThresholdStateRecord)objSet[i];
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "TWGMonThresholdManager.processApplyThresholdPlan"
                                 + ": considering state record = " + stateRecord);

            // Exclude deleted thresholds
            if (stateRecord.getCommand() == 2) {
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processApplyThresholdPlan"
                                 + ": Skipping a state record for a deleted threshold");
            }
            // Exclude records that represent independent commands that futher define a thresh
            else if (stateRecord.getCommand() == 8) {
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processApplyThresholdPlan"
                                 + ": Skipping a state record for an  independent command");
            }
            // Only consider records representing a Task Policy space allocation
             else if (stateRecord.isTaskPolicySpace()){
                // Make sure it is the correct task space
                TaskBasedPolicy policy = (TaskBasedPolicy)stateRecord.getTargetPolicy();
                if (policy.getPolicyTaskId() == taskId){
                    // Groups take precedence: systems are added only when no groups were passed.
                    if (groupIds.Length() != 0){
                        if (groupsAllowed){
                            policy.addGroups(groupIds);
                            updated = true;
                            if (TWGRas.isDebugEnabledH(512L))
                                TWGRas.debugH(512L, "TWGMonThresholdManager.processApplyThresholdPlan"
                                              + ":  Added Groups");
                        }
                        else{
                            if (TWGRas.isDebugEnabledH(512L))
                                TWGRas.debugH(512L, "TWGMonThresholdManager.processApplyThresholdPlan"
                                              + ":  Add Groups skipped to to licensing");
                        }
                    }
                    else {
                        // Convert systems to IntSet to add
                        policy.addSystems(new IntValueSet(systems));
                        updated = true;
                        if (TWGRas.isDebugEnabledH(512L))
                            TWGRas.debugH(512L, "TWGMonThresholdManager.processApplyThresholdPlan"
                                  + ":  Added Systems");
                    }
                }
            }
        }// next object

        // Notify that a plan has changed
        if (updated){
            notifyThresholdPlanChanged(taskId);
        }

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonThresholdManager.processApplyThresholdPlan"
                             + ":  updated = "+ updated);
        return updated;
    }

	private static void notifyThresholdPlanChanged(long taskId) {
	}

    // Process create threshold plan command
    //  Basically used to instantiate the threshold instances associated
    // with a task based monitoring plan.
    public static synchronized boolean processCreateThresholdPlan(long taskId, int threshId){
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonThresholdManager.processCreateThresholdPlan"
                              + ":  passed: taskId = "+ taskId
                              + ", threshId = "+ threshId);
        int rc;
        // Get the existing thresh id
        TWGMonThresholdStateRecord thresholdStateRecord = getStateRecord(threshId);
        if (thresholdStateRecord != null){
            // Create a new TWGMonCmdCreateThreshold
            TWGMonThreshold threshold = thresholdStateRecord.getThreshold();
            TWGMonCmdCreateThreshold request = new TWGMonCmdCreateThreshold(threshold);
            // Setup for a Task Based policy. Groups and systems are
            //  not set on the request.
            request.setPolicyType(4);
            request.setTaskId(taskId);
            TWGMonRspCreateThreshold response = new TWGMonRspCreateThreshold();

            // Process using the normal create process
            processCreateThresholdCmd(request,response);

            rc = response.getRC();

        }
        else {
            TWGRas.error(512L, "TWGMonThresholdManager.processCreateThresholdPlan:"
                              + " The threshold ID "+ threshId +"was not found, create aborted");
            // 18 means the template threshold ID is not in the pool.
            rc = 18;
        }

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonThresholdManager.processCreateThresholdPlan"
                             + ":  rc = "+ rc);

        return (rc == 0);
    }

    // Process Remove Plan Command
    // Removes the groups and systems from the policy space for the threshold
    //  representing a task based monitoring plan
    static synchronized boolean processRemoveThresholdPlan(long taskId, LongValueSet groupIds, LongValueSet systems){

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonThresholdManager.processRemoveThresholdPlan"
                              + ":  passed: taskId = "+ taskId
                              + ", groupIds = "+ groupIds
                              + ", systems = "+ systems);

        boolean updated = false;
        TWGMonThresholdStateRecord stateRecord = null;


        if (groupIds == null){
            groupIds = new LongValueSet();
        }
        if (systems == null){
            systems = new LongValueSet();
        }

        // Get all objects and pull through until found using our taskId
        Object []objSet = statePool.GetAllObjects();
        for (int i = 0; i <objSet.length; i++){
            stateRecord = (TWGMonThresholdStateRecord)objSet[i];
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "TWGMonThresholdManager.processRemoveThresholdPlan"
                                 + ": considering state record = " + stateRecord);

            // Exclude deleted thresholds
            if (stateRecord.getCommand() == 2) {
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processRemoveThresholdPlan"
                                 + ": Skipping a state record for a deleted threshold");
            }
            // Exclude records that represent independent commands that futher define a thresh
            else if (stateRecord.getCommand() == 8) {
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processRemoveThresholdPlan"
                                 + ": Skipping a state record for an  independent command");
            }
            // Only consider records representing a Task Policy space allocation
             else if (stateRecord.isTaskPolicySpace()){
                // Make sure it is the correct task space
                TaskBasedPolicy policy = (TaskBasedPolicy)stateRecord.getTargetPolicy();
                if (policy.getPolicyTaskId() == taskId){
                    // Systems are removed only when no groups were passed.
                    if (groupIds.Length() != 0){
                        if (groupsAllowed){
                            policy.removeGroups(groupIds);
                            updated = true;
                            if (TWGRas.isDebugEnabledH(512L))
                                TWGRas.debugH(512L, "TWGMonThresholdManager.processRemoveThresholdPlan"
                                              + ":  Removed Groups");
                        }
                        else{
                            if (TWGRas.isDebugEnabledH(512L))
                                TWGRas.debugH(512L, "TWGMonThresholdManager.processRemoveThresholdPlan"
                                              + ":  Remove Groups skipped to to licensing");
                        }
                    }
                    else {
                        // Convert systems to IntSet to remove
                        policy.removeSystems(new IntValueSet(systems));
                        updated = true;
                        if (TWGRas.isDebugEnabledH(512L))
                            TWGRas.debugH(512L, "TWGMonThresholdManager.processRemoveThresholdPlan"
                                  + ":  Removed Systems");
                    }
                }
            }
        }// next object

        // Notify that a plan has changed
        if (updated){
            notifyThresholdPlanChanged(taskId);
        }

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonThresholdManager.processRemoveThresholdPlan"
                             + ":  updated = "+ updated);
        return updated;
    }

    // Process Delete Plan Command
    // Deletes the thresholds whose task policy has scope for this task plan
    //  representing a task based monitoring plan
    static synchronized boolean processDeleteThresholdPlan(long taskId){
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonThresholdManager.processDeleteThresholdPlan"
                              + ":  passed: taskId = "+ taskId);

        boolean updated = false;
        TWGMonThresholdStateRecord stateRecord = null;

        // Get all objects and pull through until found using our taskId
        Object []objSet = statePool.GetAllObjects();
        for (int i = 0; i <objSet.length; i++){
            stateRecord = (TWGMonThresholdStateRecord)objSet[i];
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "TWGMonThresholdManager.processDeleteThresholdPlan"
                                 + ": considering state record = " + stateRecord);
            // Exclude deleted thresholds
            if (stateRecord.getCommand() == 2) {
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processDeleteThresholdPlan"
                                 + ": Skipping a state record for a deleted threshold");
            }
            // Exclude records that represent independent commands that futher define a thresh
            else if (stateRecord.getCommand() == 8) {
                if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.processDeleteThresholdPlan"
                                 + ": Skipping a state record for an independent command");
            }
            // Only consider records representing a Task Policy space allocation
             else if (stateRecord.isTaskPolicySpace()){
                // Make sure it is the correct task space
                TaskBasedPolicy policy = (TaskBasedPolicy)stateRecord.getTargetPolicy();
                if (policy.getPolicyTaskId() == taskId){
                    if (TWGRas.isDebugEnabledH(512L))
                          TWGRas.debugH(512L, "TWGMonThresholdManager.processDeleteThresholdPlan"
                                              + ":  enqueuing delete of threshold from list of valid thresholds");
                    // Set command to delete
                    stateRecord.setCommand((byte) 2);
                    // Reset command state to unexecuted
                    stateRecord.setCommandState((byte) 0);
                    // Flush state record
                    stateRecord.flush();

                    // Enqueue delete command
                    enqueueThresholdWorkRequest((byte) 2, stateRecord);
                    // Counts as updated even if flush or the queue later fails, since only this
                    // flag drives the notification and the return value.
                    updated = true;
                }
            }
        }// next object

        // Notify that a plan has been deleted
        if (updated){
            notifyThresholdPlanChanged(taskId);
        }

        if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonThresholdManager.processDeleteThresholdPlan"
                             + ":  updated = "+ updated);
        return updated;
    }

	/**
	 *  Process a threshold plan export command.  Collect the thresholds of the requested plan task and write them to a plan file.
	 */
	static synchronized void processExportThresholdPlan (TWGMonCmdExportThresholdPlan request, TWGMonRspExportThresholdPlan response){
		if (TWGRas.isDebugEnabled(512L))
		    TWGRas.entry(512L, "Entering TWGMonThresholdManager.processExportThresholdPlan");

		int cmdRC = 0;

		// get the plan data first.  Must be there..
		long taskId = request.getTaskId ();
		byte[] taskData = TWGRemoteTaskManager.getTaskData (getServiceNode(), taskId);
		IntelByteBuffer IbbTaskData = new IntelByteBuffer(taskData);
		TWGMonThresholdPlanTaskData planTaskData = new TWGMonThresholdPlanTaskData(IbbTaskData);

		TWGMonThresholdStateRecord stateRecord = null;
		Vector<TWGMonThreshold> selectedThreshSet = new Vector<>();
		Vector<TWGMonThresholdTargetPolicy> selectedPolicySet = new Vector<>();

		Object[] objSet = statePool.GetAllObjects();
		for (int i = 0; i < objSet.length; i++)
		{
			stateRecord = (TWGMonThresholdStateRecord) objSet[i];
			// deleted items are still hanging around..
			if (stateRecord.getCommand() == 2)
			{
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd: Skipping a state record for a deleted threshold");
			}
			else if (stateRecord.getCommand() == 8)
			{
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd: Skipping a state record for an independent command");
			}
			else if (stateRecord.isTaskPolicySpace())
			{
				// in task space.  Need to check it out
				TaskBasedPolicy policy = (TaskBasedPolicy) stateRecord.getTargetPolicy();
				if (policy.getPolicyTaskId() == request.getTaskId())
				{
					// this is the right task
					selectedThreshSet.addElement(stateRecord.getThreshold());
					selectedPolicySet.addElement(stateRecord.getTargetPolicy());
				}
			}
		}

		// ok, now we have all of the plans.  Let's generate the file.
		String serverName = null;
		try
		{
			serverName = ServiceNode.LocalSystemName();
		}
		catch (BadServiceNodeImplException  e)
		{
			serverName = "";
		}
		catch (ServiceNodeException e)
		{
			serverName = "";
		}
		TWGMonThresholdPlanFile exportFileInfo = new TWGMonThresholdPlanFile (serverName, planTaskData, selectedThreshSet, selectedPolicySet);

		RandomAccessFile handle = null;

		// make sure that we have a separator char
		String delimiter = "";
		if (!request.getFilePath().endsWith(File.separator))
		{
			delimiter = File.separator;
		}
		String fileStr = request.getFilePath() + delimiter + request.getFileName();

		// append the file type unless the name already ends with it
		String typeStr = "."+request.getFileType();
		if (!fileStr.endsWith(typeStr))
			fileStr = fileStr + typeStr;

		fileStr = TWGMonThresholdManager.asPlatformPath(fileStr);
		File exportFile = new File(fileStr);

		try
		{
			handle = new RandomAccessFile(exportFile, "rw");

			// ok, first thing to do is to seek to offset 0 in the file
			handle.seek (0L);
			// and put the signature, to confirm that it's a threshold plan file
			handle.writeUTF ("THRSHPLN");

			// and put the current file version
			handle.writeInt (1);

			// ok, next is the object
			exportFileInfo.writeData (handle);

			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonThresholdManager.processExportThresholdPlan:  created the file: " + fileStr);

		}
		catch (IOException e)
		{
			TWGRas.error(512L, "TWGMonThresholdManager.processExportThresholdPlan:  caught IOException " + e, e);
		}
		finally
		{
			try {
				if (null != handle)
				{
					// done with it..
					handle.close();
					handle = null;
				}
			}
			catch (IOException e)
			{
				TWGRas.error(512L, "TWGMonThresholdManager.processExportThresholdPlan:  caught IOException closing file " + e, e);
			}
		}

		response.setRC(cmdRC);
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L, "TWGMonThresholdManager.processExportThresholdPlan: rc = " + cmdRC);
	}

	/**
	 *  Read the plan file and report its contents.
	 *  Find the task GUID and check whether a plan task with the same GUID already exists in the system.
	 */
	static synchronized void processImportThresholdPlanCheck (TWGMonCmdImportThresholdPlanCheck request, TWGMonRspImportThresholdPlanCheck response){
		if (TWGRas.isDebugEnabled(512L))
		    TWGRas.entry(512L, "Entering TWGMonThresholdManager.processImportThresholdPlanCheck");

		int cmdRC = 0;
		RandomAccessFile handle = null;

		// build the plan file path
		String delimiter = "";
		if (!request.getFilePath().endsWith(File.separator))
		{
			delimiter = File.separator;
		}
		String fileStr = request.getFilePath() + delimiter + request.getFileName();
		fileStr = TWGMonThresholdManager.asPlatformPath(fileStr);
		File importFile = new File(fileStr);

		try
		{
			handle = new RandomAccessFile(importFile, "r");
			// ok, first thing to do is to seek to offset 0 in the file
			handle.seek (0L);
			// and read the signature, to confirm it
			String signature = handle.readUTF ();
			// and check the current file version
			int version = handle.readInt ();
			if (signature.equals ("THRSHPLN"))
			{
				if (version <= 1)
				{
					// read the plan file contents
					TWGMonThresholdPlanFile importFileInfo = null;
					try {
						importFileInfo = new TWGMonThresholdPlanFile (handle);
						TWGMonThresholdPlanTaskData taskData = importFileInfo.getTaskData();
						if (taskData != null)
						{
							response.setImportServerName          (importFileInfo.getServerName());
							response.setImportFileCreatedDate     (importFileInfo.getFileCreatedDate());
							response.setResponseCount            (1);
							response.setImportLastUpdate         (0, taskData.getLastUpdate());
							response.setImportTaskName           (0, taskData.getTaskName());
							response.setImportGUID                    (0, taskData.getGlobalUniqueId());

							// ok, now we can compare what we found with what might be there.
							// let's get some things and start to compare
							GlobalUniqueID importId = taskData.getGlobalUniqueId();
							if (TWGRas.isDebugEnabled(512L))
								TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  import GUID =  " + importId.toString (true));

							LongKeyTable taskList = TWGRemoteTaskManager.getTasks (getServiceNode());
							long[] toids = taskList.GetAllKeys();
							java.lang.Object[] taskIds = taskList.GetAllObjects();

							boolean matchFound = false;
							long toid = 0;
							String taskId = null;
							TWGMonThresholdPlanTaskData testTaskData = null;

							if (TWGRas.isDebugEnabled(512L))
								TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  number of tasks to check = " + toids.length);

							// let's search in all of the tasks of interest
							for (int i = 0; i < toids.length; i++)
							{
								toid = toids[i];
								taskId = (String) taskIds[i];
								if (taskId.startsWith("Tivoli|TWGMonitors|ThreshTask|"))
								{

									if (TWGRas.isDebugEnabled(512L))
										TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  found interesting task with id = " + taskId + ", toid = " + toid);
									byte[] data = TWGRemoteTaskManager.getTaskData (getServiceNode(), toid);
									testTaskData = new TWGMonThresholdPlanTaskData (new IntelByteBuffer(data));

									if (TWGRas.isDebugEnabled(512L))
										TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  interesting task  GUID =  " + testTaskData.getGlobalUniqueId().toString (true));

									// this is an interesting task to look at
									if (importId.equals(testTaskData.getGlobalUniqueId()))
									{
										// now we know that it's a TWGMon plan and that we've found the match
										matchFound = true;
										break;
									}
								}
							}

							// Ok, we're done with the search.  Were we successful?
							if (matchFound)
							{
								response.setMatchFound                (0, true);
								if (testTaskData.getModified())
								{
									response.setMatchModified                     (0, true);
								}
								else
								{
									response.setMatchModified                     (0, false);
								}
								response.setMatchLastUpdate                    (0, testTaskData.getLastUpdate());
								response.setMatchToid                 (0, toid);
							}

						}
						else
						{
							TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck: Error - Task data missing from import file information ");
							cmdRC = 40;
						}
					}
					catch (TWGMonThresholdManagerException e)
					{
						TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck: exception restoring data from import file", e);
						cmdRC = 40;
					}
				}
				else
				{
					TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  Error - file is from an uplevel server");
					cmdRC = 41;
				}
			}
			else
			{
				TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  Error - file is not a plan file");
				cmdRC = 42;
			}

			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  processed data in the file: " + fileStr);

		}
		catch (IOException e)
		{
			TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  caught IOException " + e, e);
			cmdRC = 40;
		}
		finally
		{
			try {
				if (null != handle)
				{
					// done with it..
					handle.close();
					handle = null;
				}
			}
			catch (IOException e)
			{
				TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  caught IOException closing file " + e, e);
			}
		}

		response.setRC(cmdRC);
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck: rc = " + cmdRC);
	}

	/**
	 *  Process a threshold plan import command.  Read the plan file and either create a new plan task or update an existing one.
	 */
	static synchronized void processImportThresholdPlan (TWGMonCmdImportThresholdPlan request, TWGMonRspImportThresholdPlan response){
		if (TWGRas.isDebugEnabled(512L))
		    TWGRas.entry(512L, "Entering TWGMonThresholdManager.processImportThresholdPlan");

		int cmdRC = 0;
		RandomAccessFile handle = null;

		// build the plan file path
		String delimiter = "";
		if (!request.getFilePath().endsWith(File.separator))
		{
			delimiter = File.separator;
		}
		String fileStr = request.getFilePath() + delimiter + request.getFileName();
		fileStr = TWGMonThresholdManager.asPlatformPath(fileStr);
		File importFile = new File(fileStr);

		TWGMonThresholdPlanFile importFileInfo = null;
		try
		{
			handle = new RandomAccessFile(importFile, "r");
			// ok, first thing to do is to seek to offset 0 in the file
			handle.seek (0L);

			// and read the signature, to confirm it
			String signature = handle.readUTF ();
			// and check the current file version
			int version = handle.readInt ();
			if (signature.equals ("THRSHPLN"))
			{
				if (version <= 1)
				{
					if (TWGRas.isDebugEnabled(512L))
						TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan:  Looks like we got a valid plan file ");
					try {
						importFileInfo = new TWGMonThresholdPlanFile (handle);
					}
					catch (TWGMonThresholdManagerException e)
					{
						TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan: exception restoring data from import file", e);
						cmdRC = 40;
					}
				}
				else
				{
					TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan:  Error - file is from an uplevel server");
					cmdRC = 41;
				}
			}
			else
			{
				TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan:  Error - file is not a plan file");
				cmdRC = 42;
			}

			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan:  processed data in the file: " + fileStr);

		}
		catch (IOException e)
		{
			TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan:  caught IOException " + e, e);
			cmdRC = 40;
		}
		finally
		{
			try {
				if (null != handle)
				{
					// done with it..
					handle.close();
					handle = null;
				}
			}
			catch (IOException e)
			{
				TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan:  caught IOException closing file " + e, e);
			}
		}

		// continue only if the plan file could be read
		if (null != importFileInfo)
		{
			importFileInfo.getTaskData();

			Vector<?> fileThresholds = importFileInfo.getSelectedThreshSet();

			int newPlanCount = request.getNewCount();
			int updatePlanCount = request.getUpdateCount();

			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan:  newPlanCount = " + newPlanCount + ", updatePlanCount = " + updatePlanCount);
			response.setNewResponseCount (newPlanCount);
			response.setUpdateResponseCount (updatePlanCount);
			if (newPlanCount == 1)
			{
				if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan:  creating new plan task ");
				String newTaskName = request.getNewTaskName (0);
				GlobalUniqueID newGUID = request.getNewGUID (0);
				TWGMonThresholdPlanFactory planFactory = new TWGMonThresholdPlanFactory (getServiceNode(), true, 0);
				int createResult = planFactory.subtaskCreate (newTaskName, newGUID, fileThresholds);
				switch (createResult)
				{
					case 0:
						response.setNewPlanResult(0, 0);
						break;
					case 1:
						response.setNewPlanResult(0, 43);
						break;
					case 2:
						response.setNewPlanResult(0, 44);
						break;
					default:
						response.setNewPlanResult(0, 1);
				}
			}
			else if (updatePlanCount == 1)
			{
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.processImportThresholdPlan:  updating existing plan task ");

				long updateTaskId = request.getUpdateTaskId (0);

				// get the existing task's threshold(s)
				TWGMonThreshold[] thresholds = getThresholdTaskRsp(updateTaskId).getThresholdSet();
				if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan: start to add back new");
				if (thresholds != null && fileThresholds != null)
				{
					if (thresholds.length == 1 && fileThresholds.size() == 1)
					{
						TWGMonThreshold origThreshold = thresholds [0];
						TWGMonThreshold updatedThreshold = (TWGMonThreshold) fileThresholds.elementAt (0);
						updatedThreshold.setThreshId (origThreshold.getThreshIDClass());// keep the id of the existing threshold

						TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan: updating to: " + updatedThreshold);

						TWGMonCmdUpdateThreshold updateCmd = new TWGMonCmdUpdateThreshold (updatedThreshold);
						TWGMonRspUpdateThreshold updateRsp = new TWGMonRspUpdateThreshold();

						TWGMonThresholdManager.processUpdateThresholdCmd (updateCmd, updateRsp);
						TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan: update rc= " + updateRsp);
					}
					else
					{
						cmdRC = 7;
						TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan: code requires exactly one source and one destination plan." + thresholds.length + " destination size=" + fileThresholds.size() );
					}
				}
				else
				{
					cmdRC = 7;
					TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan: code supports exactly one source and destination plan. Null files: " + ((thresholds==null)? " source":"") + ((fileThresholds==null)? " destination":"") );
				}
			}

		}

		response.setRC(cmdRC);
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L, "TWGMonThresholdManager.processImportThresholdPlan: rc = " + cmdRC);
	}

	/**
	 * OS specific path conversion:
	 * both '/' and '\' are replaced with the platform's
	 * File.separatorChar.
	 */
	public static String asPlatformPath(String path) {
		if (File.separatorChar != '/') {
			path = path.replace('/', File.separatorChar);
		}
		if (File.separatorChar != '\\') {
			path = path.replace('\\', File.separatorChar);
		}
		return path;
	}

	private static TWGMonRspGetThreshold getThresholdTaskRsp(long taskId)
	{
		TWGMonCmdGetThreshold getCmd = new TWGMonCmdGetThreshold ();
        getCmd.setWantsExactPathMatch (false);
        getCmd.setPolicySpaceToInclude (4);
		getCmd.setResponseLocale (Locale.getDefault());
		getCmd.setTaskID(taskId);

		TWGMonRspGetThreshold getRsp = new TWGMonRspGetThreshold ();
		TWGMonThresholdManager.processGetThresholdCmd (getCmd, getRsp);
		return getRsp;
	}

	@SuppressWarnings("unused")
	private static TWGMonThreshold[] getThresholdsForMoid(long moid)
	{
		TWGMonCmdGetThreshold getCmd = new TWGMonCmdGetThreshold ();
		LongValueSet moids = new LongValueSet();
		moids.InsertValue(moid);
        getCmd.setWantsExactPathMatch (false);
        getCmd.setPolicySpaceToInclude (7);
		getCmd.setResponseLocale (Locale.getDefault());
		getCmd.setManagedObjectIDSet (moids);

		TWGMonRspGetThreshold getRsp = new TWGMonRspGetThreshold ();
		TWGMonThresholdManager.processGetThresholdCmd (getCmd, getRsp);
		return getRsp.getThresholdSet();
	}

	 //--- Command handling stuff
	/**
	 *  Mark the state record for deletion and enqueue the delete work request
	 */
	private static void enqueueThresholdDeleteRequest(TWGMonThresholdStateRecord thresholdStateRecord) {
		thresholdStateRecord.setCommand ((byte) 2);
		thresholdStateRecord.setCommandState ((byte) 0);
		thresholdStateRecord.flush ();

		enqueueThresholdWorkRequest ((byte) 2, thresholdStateRecord);
	}

	/**
	 * Deletes a threshold. RC 0 on success. RC 18 when no state record exists for the ID or the
	 * record already carries command 2, the deleted marker.
	 */
	static synchronized void processDeleteThresholdCmd(TWGMonCmdDeleteThreshold request,
			                                               TWGMonRspDeleteThreshold response) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "TWGMonThresholdManager.processDeleteThresholdCmd");
		}

    int cmdRC = 0;

    TWGMonThresholdStateRecord thresholdStateRecord = getStateRecord(request.getThresholdID().getThreshID());
    if (thresholdStateRecord != null) {
      // A record already marked deleted (command 2) is handled the same as a missing one, so a
      // repeated delete returns 18.
      if (thresholdStateRecord.getCommand() != 2) {
        if (thresholdStateRecord.getTargetPolicy() instanceof TaskBasedPolicy) {
          // Need some extra work here to actually delete the threshold.  If there is only one threshold 
          // on a task properties UI, delete the task.
          TaskBasedPolicy taskPolicy = (TaskBasedPolicy) thresholdStateRecord.getTargetPolicy();
          // Get Task's Data
          byte[] data = TWGRemoteTaskManager.getTaskData(getServiceNode(), taskPolicy
              .getPolicyTaskId());
          // The task data is read before anything is deleted because the task name in it is needed
          // to build the task key passed to deleteTask.
          TWGMonThresholdPlanTaskData taskData = new TWGMonThresholdPlanTaskData(new IntelByteBuffer(
              data));
          // One or no task IDs in the threshold task response means this is the task's only
          // threshold. Then the plan and the task itself are removed instead of queuing a
          // single-threshold delete.
          if (getThresholdTaskRsp(taskPolicy.getPolicyTaskId()).getTaskIdSet().length <= 1) {
            // There is only one threshold on a task properties UI.  Process the task.
            processDeleteThresholdPlan(taskPolicy.getPolicyTaskId());
            // The plan is processed for deletion before the task it belongs to is deleted.
            TWGRemoteTaskManager.deleteTask(getServiceNode(), "Tivoli|TWGMonitors|ThreshTask|"
                + taskData.getTaskName());
          } else {
            // There are multiple thresholds on a task properties UI.  Queue request to delete one
            // threshold.
            enqueueThresholdDeleteRequest(thresholdStateRecord);
          }
        } else {
          enqueueThresholdDeleteRequest(thresholdStateRecord);
        }
      } else {
        cmdRC = 18;
      }
    } else {
      cmdRC = 18;
    }

    response.setRC(cmdRC);

		if (TWGRas.isDebugEnabled(512L)) {
      // cmdRC is 0 only when thresholdStateRecord was found, so getThreshold() here is never
      // called on null.
      if (cmdRC == 0) {
			  TWGRas.debug(512L, "TWGMonThresholdManager.processDeleteThresholdCmd: "
                            + "Delete command received from console. Threshold deleted. Threshold = "
				                    + thresholdStateRecord.getThreshold());
      }  // of if cmd success
      else {
			  TWGRas.debug(512L, "TWGMonThresholdManager.processDeleteThresholdCmd: "
                            + "Delete command received from console. Threshold not found.");
      }  // of if threshold not found
    } // of if trace enabled 

		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "TWGMonThresholdManager.processDeleteThresholdCmd");
		}
	} //of processDeleteThresholdCmd ()
 
  
	/**
	 * Enables a threshold. Missing or deleted records get RC 18 and are left unchanged.
	 */
	static synchronized void processEnableThresholdCmd(TWGMonCmdEnableThreshold request,
			                                               TWGMonRspEnableThreshold response) {
  
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "TWGMonThresholdManager.processEnableThresholdCmd");
		}

    int cmdRC  = 0;

    TWGMonThresholdStateRecord thresholdStateRecord = getStateRecord(request.getThresholdID().getThreshID());
    if (thresholdStateRecord != null) {
      if (thresholdStateRecord.getCommand() != 2) {
        // Command 3 with command state 0 marks a fresh enable request. The record is updated and
        // flushed before the work request with the same code is queued.
        thresholdStateRecord.setCommand((byte) 3);
        thresholdStateRecord.setCommandState((byte) 0);
        thresholdStateRecord.getThreshold().setEnabled(true);
        thresholdStateRecord.flush();
			  enqueueThresholdWorkRequest((byte) 3, thresholdStateRecord);
      } else {
        cmdRC = 18;
      }
    } else {
        cmdRC = 18;
    }

    response.setRC(cmdRC);
  	if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "TWGMonThresholdManager.processEnableThresholdCmd");
		}
	} //of processEnableThresholdCmd ()
 
  
	/**
	 * Disables a threshold. Same rules as enable, using command 4 and enabled=false.
	 */
	static synchronized void processDisableThresholdCmd(TWGMonCmdDisableThreshold request,
			                                                TWGMonRspDisableThreshold response) {
  
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "TWGMonThresholdManager.processDisableThresholdCmd");
		}

    int cmdRC  = 0;
    TWGMonThresholdStateRecord  thresholdStateRecord = getStateRecord(request.getThresholdID().getThreshID());
    if (thresholdStateRecord != null) {
      if (thresholdStateRecord.getCommand() != 2) {
        // Command 4 with state 0 marks a fresh disable request. Flush happens before the work
        // request is queued.
        thresholdStateRecord.setCommand((byte) 4);
        thresholdStateRecord.setCommandState((byte) 0);
        thresholdStateRecord.getThreshold().setEnabled(false);
        thresholdStateRecord.flush();
			  enqueueThresholdWorkRequest((byte) 4, thresholdStateRecord);
      } else {
        cmdRC = 18;
      }
    } else {
        cmdRC = 18;
    }

    response.setRC(cmdRC);

    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.exit(512L, "TWGMonThresholdManager.processDisableThresholdCmd");
    }
  } //of processDisableThresholdCmd ()
 


	// browsing methods...

	static synchronized void processGetAlertPathsCmd(TWGMonCmdGetAlertPaths request,
			                                             TWGMonRspGetAlertPaths response) {
		// Returns the paths of thresholds alerting for any of the requested systems. Deleted (2)
		// and independent-command (8) records are skipped. RC is always 0, with an empty list when
		// nothing matches.
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonThresholdManager.processGetAlertPathsCmd:  request = "+ request);
		}

    LongValueSet  testSet = request.getSystemList();

    // now iterate through the threshold state pool to find the paths
    // of the thresholds that are alerting for the requested systems

    MonitoredPathList  paths = new MonitoredPathList();

    Object[]  objSet = statePool.GetAllObjects();
    
    for (int i = 0; i < objSet.length; i++) {
      TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) objSet[i];

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, "TWGMonThresholdManager.processGetAlertPathsCmd: considering state record = "+ stateRecord);
			}

      // if it is a deleted threshold, then skip it

      if (stateRecord.getCommand() ==  2) {
			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetAlertPathsCmd: Skipping a state record for a deleted threshold");
			  }
        continue;
      } 

      // if it is an independent command, then skip it

      if (stateRecord.getCommand() ==  8) {
			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetAlertPathsCmd: Skipping a state record for an  independent command");
			  }
        continue;
      } 

      if (stateRecord.isAlertingForSystems(testSet)) {
        TWGMonThreshold thresh = stateRecord.getThreshold();

        // Only bits 1, 2 and 8 of the data type are carried into the attribute type; all other
        // bits are dropped. Example: dataType 11 (1+2+8) gives 11, dataType 7 gives 3, dataType 4
        // gives 0.
        byte dataType = thresh.getDataType();
        int  attributeType = 0;
        if ((1 & dataType) != 0)
          attributeType |= 1;
        if ((2 & dataType) != 0)
          attributeType |= 2;
        if ((8 & dataType) != 0)
          attributeType |= 8;

        paths.addMonitoredPath(thresh.getProgramaticPath(), thresh.getDisplayablePath(),
                               thresh.getLocale(), attributeType);
      }  // of if searching for the threshold
    } // of for all threshold state recods

    TWGMonThresholdStateRecord  stateRecord = null;
 
		// Now make the response and return this no error
		
    response.setPathList(paths);
		response.setRC(0);

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(512L, "TWGMonThresholdManager.processGetAlertPathsCmd");
		} // of exit
	} // of processGetAlertPathsCmd

	// GetThreshold operations...

	static synchronized void processGetThresholdCmd(TWGMonCmdGetThreshold request,
			                                            TWGMonRspGetThreshold response) {
	  // Builds parallel response arrays from matching state records. Falls back to default
	  // threshold values, then to enum strings, when a path was asked for and nothing matched. RC
	  // is always 0.
	  if (TWGRas.isDebugEnabled(512L)) {
		  TWGRas.entry(512L, "Entering TWGMonThresholdManager.processGetThresholdCmd:  request = "+ request);
	  }

    //----------------------------------------------------------------------------------------------
    // Use a vector to hold the results.  It may get TWGMonThreshold, TWGMonThresholdStateRecord or
    // TWGMonEnumStrings objects.
    // Start by defaulting the policy space examination booleans to false
    //----------------------------------------------------------------------------------------------
    Vect tSet = new Vect();
    boolean includeGroups    = false;
    boolean includeSystems   = false;
    boolean includeTasks     = false;

    //----------------------------------------------------------------------------------------------
    // Now iterate through the threshold pool to find the Threshold
    //----------------------------------------------------------------------------------------------

    Object[]  objSet = statePool.GetAllObjects();
    
    //----------------------------------------------------------------------------------------------
    // Examine the policy space request to determine what policy spaces to consider matches for.
    // If more than one policy is indicated, match for all indicated.
    //----------------------------------------------------------------------------------------------

    int policySpace = request.getPolicySpaceToInclude();

    // Policy space bits: 1 = systems, 2 = groups, 4 = tasks. Several can be set at once. Example:
    // 5 selects systems and tasks.
    includeGroups  = (policySpace & 2) != 0;
    includeSystems = (policySpace & 1) != 0;
    includeTasks = (policySpace & 4) != 0;
    
    //----------------------------------------------------------------------------------------------
    // Determine if the caller wants an exact match of threshold to path or a sub path for the match
    // If the former, do exact matching, otherwise use the tree containsPath helper
    //----------------------------------------------------------------------------------------------


    for (int i = 0; i < objSet.length; i++) {
      TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) objSet[i];

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, "TWGMonThresholdManager.processGetThresholdCmd: considering state record = "+ stateRecord);
			}
      if (stateRecord.getCommand() ==  2) {
			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd: Skipping a state record for a deleted threshold");
			  }
        continue;
      } 
      if (stateRecord.getCommand() ==  8) {
			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd: Skipping a state record for an  independent command");
			  }
        continue;
      } 

    
      //--------------------------------------------------------------------------------------------
      // First test is for the path match. If the caller gave no path, just let any threshold
      // be considered for the response.  Otherwise, if the caller wants to match programatic paths
      // to see if the threshold programatic path contains the asked for path (that is the asked 
      // for path is a subtree in the registry) skip it if it does not match.
      // More than one threshold may be a subtree root match for a hierarchy; all of them are taken.
      //--------------------------------------------------------------------------------------------

      if (request.getAtPath() != null) {
        
        // Without exact matching, a record is kept when its programatic path contains the
        // requested path. Several records under the same subtree can all match.
        if (!request.getWantsExactPathMatch()) {
          if (!stateRecord.getThreshold().getProgramaticPath().containsPath(request.getAtPath())) {
            // was not in the programatic path tree root, so skip this one
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  Skipping threshold because programatic path does not match root requested");
			      }
            continue;
          } // of if was not in the programatic path root
          else {
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd: have a threshold with a matching root programaticPath");
			      }
          } // of else programatic path was in the tree root

        } // of not wants exact programatic path match scheme
        else {  // do peform an exact match on programatic paths
          if (!request.getAtPath().equals(stateRecord.getThreshold().getProgramaticPath())) {
            // was not an exact programatic path match, so skip this one
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  Skipping threshold because exact asked for and this one is not a match");
			      }
            continue;
          } // of if was not an exact programatic path match
          else {
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  have a threshold with a matching programaticPath");
			      }
          } // of else programatic path matched exactly
        } // of else wants exaact programatic match

      } // of if asked to filter on programatic path containing the asked for path
        
     
     
      //--------------------------------------------------------------------------------------------
      // If the caller wants to fetch out threshold information by task, match on the task,
      // without regards to the target object or groups of objects that task pertains to.
      //--------------------------------------------------------------------------------------------

      if (includeTasks) {
        //------------------------------------------------------------------------------------------
        // If the target is a task based policy, filter on getPolicyTaskId matching the taskId
        // on the request.  If the requester requested ANY id, just match this threshold
        //------------------------------------------------------------------------------------------

        if (stateRecord.isTaskPolicySpace()) {
          TaskBasedPolicy policy = (TaskBasedPolicy) stateRecord.getTargetPolicy();

          // A task ID of 0 on the request means any task.
          if (request.getTaskID() == 0L) {
            tSet.addElement(stateRecord);
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  Selected state record based on ANY taskId match");
			      }
          } else if (policy.getPolicyTaskId() == request.getTaskID()) {
            tSet.addElement(stateRecord);
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  Selected state record based on taskId match");
			      }
          } else {
			      if (TWGRas.isDebugEnabledH(512L)) {
				      TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  not interested in this record record (no id match) ");
			      }
          }
        } else {
			    if (TWGRas.isDebugEnabledH(512L)) {
				    TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  not interested in this record record (not Task based) ");
			    }
        }
      } // of if task id search spec

        // -----------------------------------------------------------------------------------------
        // If this is monitored at a group level, and they want group level
        // matching, and this SR specifies that, then do this.
        //
        // WARNING! Implicit assumption that a policy group list is non-null and always contains
        // at least one oid on it.  If this if false, we will fall over on this one
        // -----------------------------------------------------------------------------------------
        
        if (includeGroups && stateRecord.isGroupPolicySpace()) {

          if (request.getGroupIDSet() == null) {

            // no group spec, grab everything.  (in other words they are just checking whether
            // any group thing applies

            tSet.addElement(stateRecord);
			      if (TWGRas.isDebugEnabled(512L)) {
				      TWGRas.debug(512L, "TWGMonThresholdManager.processGetThresholdCmd:  selected group targeted record with no group id filtering");
			      }
          } else {// if a group ID set was provided
       
            // Only the record's first group ID is compared with the request set.
            LongValueSet  stateRecordGroupSet = new LongValueSet(stateRecord.getPolicyGroupSet());

            if (request.getGroupIDSet().containsValue(stateRecordGroupSet.GetValue(0))) {
              // it was in the group id set coming in, grab this threshold state record
              tSet.addElement(stateRecord);
			        if (TWGRas.isDebugEnabled(512L)) {
				        TWGRas.debug(512L, "TWGMonThresholdManager.processGetThresholdCmd:  selected group targeted record that was in group id filter");
			        }
            }  // of if request set  testing value
            else {
			        if (TWGRas.isDebugEnabledH(512L)) {
				        TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  wanted group records and had group record that was not selected ");
			        }
            } // of else not in group set
          } // of else a groupIDSet was provided
        } // of if they want the group records
        else {  // add records that are the thresholds on the systems asked for
          // The system test runs only when the group branch above was not taken. A group-space
          // record with group matching requested never reaches it.
          if (includeSystems && stateRecord.isSystemPolicySpace()) {
            if (request.getManagedObjectIDSet() == null) {
              // no set, so just grab them all
              tSet.addElement(stateRecord);
			        if (TWGRas.isDebugEnabledH(512L)) {
				        TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  selected individual record with no system filter set ");
			        }
            } else { // if a moid set was provided   w.r.t. the request
              LongValueSet stateRecordSystemSet = new LongValueSet(stateRecord.getPolicySystemSet());

              // The record's whole system set is passed to the test, unlike the group test which
              // passes one value.
              if (request.getManagedObjectIDSet().contains(stateRecordSystemSet)) {
                // grab this object if it is in the passed in moid filter set
                tSet.addElement(stateRecord);
			          if (TWGRas.isDebugEnabledH(512L)) {
				          TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  selected individual record that matched the filter set");
			          }

                // if they are looking for an exact match, then break as soon as possible out of this for loop
                // since we can only find one path (or none) that will be a match. Check for non-null path too

                if (request.getWantsExactPathMatch()) {
                  // With an exact path and a system match, the scan stops here. Later records,
                  // including group or task ones, are not examined.
                  if (request.getAtPath() != null) {
			              if (TWGRas.isDebugEnabledH(512L)) {
				              TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  took shortcut out of threshold scan loop when we  find an exact match for an individual threshold");
			              }
                    break; // out of the threshold searching for loop
                  } // of if we got an exact path
                } // of if asked for an exact path match specifically
              }  // of if request set  testing value
              else {
			          if (TWGRas.isDebugEnabledH(512L)) {
				          TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  wanted individual records and had individual record that was not selected ");
			          }
              } // of else not in moid testing set
            } // of else a moid set was provided
          } // of else they wanted individual systems 
        }  // of else not Group search spec
 
    } // of for all threshold state recods


    // Default values are looked up only for path queries that found no records and did not ask for
    // tasks. Task queries never get defaults or enum strings.
    if ((request.getAtPath() != null) && (tSet.size() == 0) && (!includeTasks)) {
      TWGMonThreshold  result =  getThresholdDefaultValues(
                                            request.getAtPath(), request.getResponseLocale());
      if (result != null)
        tSet.addElement(result);

    } // of if the default threshold should be checked for and was found

    // Re-checked after the default lookup, so enum strings alone are returned only when no default
    // threshold was found either.
    if ((request.getAtPath() != null) && (tSet.size() == 0) && (!includeTasks)) {

      TWGMonAttributePath path = request.getAtPath();

	    if (TWGRas.isDebugEnabledH(512L)) {
		    TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  check for enum strings on "+ path);
	    }
      TWGMonSubSys   subsys = getMonServer().resolveSubSysForRealPath(path);

      if (subsys != null) {
        TWGMonEnumStrings  enumSet = subsys.getEnumStringsByLocale(path, request.getResponseLocale());

        if (TWGRas.isDebugEnabledH(512L)) {
          TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  enum strings are: "+ enumSet);
        }
        if (enumSet != null) {
          tSet.addElement(enumSet);
        }

      } // of if subsys was found

    } // of if we don't already have any threshold or enum responses 


    TWGMonThresholdStateRecord  stateRecord = null;

    // Now make the response and return this no error
    // Populate the OID set based on the threshold that was found, since the object IDs are in
    // the state record, not in the threshold record.

    TWGMonThreshold[] threshArray = new TWGMonThreshold[tSet.size()];
    boolean[]  groupPolicyArray = new boolean[tSet.size()];
    long[]     groupArray = new long[tSet.size()];
    LongValueSet[]  moidSetArray = new LongValueSet[tSet.size()];
    LongValueSet[]  groupSetArray = new LongValueSet[tSet.size()];
    TWGMonEnumStrings[]  enumStringArray = new TWGMonEnumStrings[tSet.size()];
    // Slots not set below keep Java's default of 0. Default-threshold and enum-string entries
    // therefore report task ID 0.
    long[]  taskIdArray = new long[tSet.size()];

    for (int i = 0; i < tSet.size(); i++) {

      if (tSet.elementAt(i) instanceof TWGMonThresholdStateRecord) {

			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  copying state record based information to response");
			  }
        stateRecord = (TWGMonThresholdStateRecord) tSet.elementAt(i);

        // The state record holds the object IDs, so group, system and task data come from it
        // rather than from the threshold.
        threshArray[i] = stateRecord.getThreshold();

        // Now pick up the enum strings for the path so we can pass that too

        TWGMonAttributePath path = stateRecord.getAttributePath();

			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  pick up the enum strings for "+ path);
			  }
        TWGMonSubSys   subsys = getMonServer().resolveSubSysForRealPath(path);

        if (subsys != null) {
          TWGMonEnumStrings  enumSet = subsys.getEnumStringsByLocale(path, request.getResponseLocale());
          if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  enum strings are: "+ enumSet);
          }
          enumStringArray[i] = enumSet;
        }
        else
          enumStringArray[i] = null;
 
        groupPolicyArray[i] = stateRecord.isGroupPolicySpace();
        moidSetArray[i] = new LongValueSet(stateRecord.getPolicySystemSet());
        groupSetArray[i] = new LongValueSet(stateRecord.getPolicyGroupSet());
        // groupArray holds the first group ID, or 0 when the record has no groups.
        if (groupSetArray[i].Length() > 0)
          groupArray[i] = groupSetArray[i].GetValue(0);
        else
          groupArray[i] = 0;
 
        if (stateRecord.isTaskPolicySpace()) {
          // If the state Record's target policy is task based policy, add adjust the array
          // data accordingly.
          TaskBasedPolicy policy = (TaskBasedPolicy)stateRecord.getTargetPolicy();
          taskIdArray[i] = policy.getPolicyTaskId();
        } else {
          taskIdArray[i] = 0L;
        }  // of if a task space based policy
      }  // of if it is a state record

      else if (tSet.elementAt(i) instanceof TWGMonThreshold) {
			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  copying default threshold information to response");
			  }

        threshArray[i] = (TWGMonThreshold) tSet.elementAt(i);

        // A default threshold has no state record, so its enum strings are looked up by the
        // requested path.
        TWGMonAttributePath path = request.getAtPath();

			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  pick up the enum strings for "+ path);
			  }
        TWGMonSubSys   subsys = getMonServer().resolveSubSysForRealPath(path);

        if (subsys != null) {
          TWGMonEnumStrings  enumSet = subsys.getEnumStringsByLocale(path, request.getResponseLocale());
          if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  enum strings are: "+ enumSet);
          }
          if (enumSet != null)
            threshArray[i].setEnumerated(); // threshold with enum strings is of type enum
          enumStringArray[i] = enumSet;
        }
        else
          enumStringArray[i] = null;
         
        groupPolicyArray[i] = false;
        moidSetArray[i] = new LongValueSet();
        groupArray[i] = 0;
        groupSetArray[i] = new LongValueSet();
      }
      else if (tSet.elementAt(i) instanceof TWGMonEnumStrings) {
			  if (TWGRas.isDebugEnabledH(512L)) {
				  TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd:  copying enum string information to response");
			  }

        enumStringArray[i] = (TWGMonEnumStrings) tSet.elementAt(i);
        // Enum-string-only entries carry a null threshold with empty system and group sets.
        threshArray[i] = null;

        groupPolicyArray[i] = false;
        moidSetArray[i] = new LongValueSet();
        groupArray[i] = 0;
        groupSetArray[i] = new LongValueSet();
      }
    } // of FOR ALL COMPLETE RESPONSE SETS

    
     
    response.setThresholdSet(threshArray);
    response.setPolicySet(groupPolicyArray);
    response.setGroupSet(groupArray);
    response.setMoidSetSet(moidSetArray);

    response.setGroupSetSet(groupSetArray);

    response.setEnumStringsSet(enumStringArray);
    response.setTaskIdSet(taskIdArray);

		response.setRC(0);

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(512L, "TWGMonThresholdManager.processGetThresholdCmd");
		}
  } // of processGetThresholdCmd


	/**
	 * Builds a threshold from its template properties file. It returns null when no subsystem or
	 * file resolves for the path, or when thresholdType is missing or neither "double" nor
	 * "string". Common values are applied before the type-specific ones, so both loaders write to
	 * the same new object.
	 */
	private static TWGMonThreshold getThresholdDefaultValues(
			TWGMonAttributePath reqPath, Locale reqLocale) {
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L, 
					"TWGMonThresholdManager.getThresholdDefaultValues");
		TWGMonThreshold newDefaultThreshold = null;

		// load properties file
		MultiLocaleBundle bundle = getDefaultProperties(reqPath);

		if (bundle != null) {
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L,
						"TWGMonThresholdManager.getThresholdDefaultValues:  Properties loaded.");
			String thresholdType = null;

			try {
				thresholdType = bundle.getString(reqLocale, "thresholdType");
			} catch (MissingResourceException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getThresholdDefaultValues", exception);
				thresholdType = null;
			}

			// "double" creates a threshold of type 1 and "string" one of type 2. The match is
			// exact and case-sensitive, with no trimming.
			if (thresholdType != null && thresholdType.equals("double")) {
				// create a double threshold object
				newDefaultThreshold = new TWGMonThreshold((byte) 1);

				// get threshold common values
				getDefaultCommonValues(bundle, reqLocale, newDefaultThreshold);

				// get threshold and supporting numeric values
				getDefaultNumericValues(bundle, reqLocale, newDefaultThreshold);
			} else if (thresholdType != null && thresholdType.equals("string")) {
				// create a string threshold object
				newDefaultThreshold = new TWGMonThreshold((byte) 2);

				// get threshold common values
				getDefaultCommonValues(bundle, reqLocale, newDefaultThreshold);

				// get threshold and supporting string values
				getDefaultStringValues(bundle, reqLocale, newDefaultThreshold);
			} else {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debug(512L,
							"TWGMonThresholdManager.getThresholdDefaultValues:  Invalid " +
							"threshold type specified for threshold" + reqPath.toString());
				newDefaultThreshold = null;
			}
		}

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L,
					"TWGMonThresholdManager.getThresholdDefaultValues:  threshold returned = " + 
					newDefaultThreshold);

		return newDefaultThreshold;
	}

	private static MultiLocaleBundle getDefaultProperties(
			TWGMonAttributePath reqPath) {
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L, 
					"TWGMonThresholdManager.getDefaultProperties");

		String propFileName = null;

		// Find Subsys Plugin for the given attribute
		propFileName = getPropFileName(reqPath);

		// load properties file
		MultiLocaleBundle bundle = loadDefaultValues(propFileName);

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L, "TWGMonThresholdManager.getDefaultProperties");
		return bundle;
	}

	private static String getPropFileName(TWGMonAttributePath attributePath) {
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L, 
					"TWGMonThresholdManager.getPropFileName");
		TWGMonSubSys subsys;
		String filename = null;

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.debugH(512L,
					"TWGMonThresholdManager.getPropFileName:  called with attributePath = " +
					attributePath.toString());

		// When no subsystem owns the path, the filename stays null and no bundle is loaded.
		subsys = getMonServer().resolveSubSysForRealPath(attributePath);
		if (subsys != null) {
			filename = subsys.getThresholdTemplateFilename(attributePath);
		}

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(512L,
					"TWGMonThresholdManager.getPropFileName:  returning filename = " + filename);
			TWGRas.exitH(512L, 
					"TWGMonThresholdManager.getPropFileName");
		}

		return filename;
	}

	private static MultiLocaleBundle loadDefaultValues(String propFileName) {
		MultiLocaleBundle bundle = null;

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L, 
					"TWGMonThresholdManager.getDefaultProperties:  called with filename = " + 
					propFileName);

		if (propFileName != null) {
			// find threshold properties file
			try {
				// A missing properties file yields a null bundle, which makes
				// getThresholdDefaultValues return null.
				bundle = new MultiLocaleBundle(propFileName);
			} catch (MissingResourceException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultProperties:  caught " +
							"MissingResourceException on properties file " + propFileName,
							exception);
				bundle = null;
			}
		}

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L, 
					"TWGMonThresholdManager.getDefaultProperties");

		return bundle;
	}

	private static String getPropValue(MultiLocaleBundle bundle, Locale reqLocale, String propertyName) {
		String propertyValue = null;

		// attempt to read the requested value from the properties file
		try {
			// A missing key comes back as null rather than an exception, so callers only need a
			// null check. The bundle must not be null.
			propertyValue = bundle.getString(reqLocale, propertyName);
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L,
						"TWGMonThresholdManager.getPropValue:  "
						+ propertyName + " = " + propertyValue);
		} catch (MissingResourceException exception) {
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L,
						"TWGMonThresholdManager.getPropValue:  can not find " + "resource: "
						+ propertyName);
			propertyValue = null;
		}

		return propertyValue;
	}

	private static void getDefaultCommonValues(MultiLocaleBundle bundle,
			Locale reqLocale, TWGMonThreshold newDefaultThreshold) {
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L,
					"TWGMonThresholdManager.getDefaultCommonValues");
		String propertyValue = null;

		///////////////////// Get Description /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "description");
		if (propertyValue != null) {
			newDefaultThreshold.setText(propertyValue.trim());
		}

		//////////////////// Get Enablement Flag /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "eventGeneration");
		if (propertyValue != null) {
			// Only the exact text "false" disables event generation. Any other present value,
			// including a typo or blank, enables it. An absent key leaves the threshold's own
			// setting.
			if (propertyValue.trim().equals("false")) {
				newDefaultThreshold.setEnabled(false);
			} else {
				newDefaultThreshold.setEnabled(true);
			}
		}

		//////////////////// Get Change Based Flag /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "changeBased");
		if (propertyValue != null) {
			// This is the opposite default from eventGeneration: only the exact text "true" turns
			// change-based on, and any other present value turns it off.
			if (propertyValue.trim().equals("true")) {
				newDefaultThreshold.setChangeBased(true);
			} else {
				newDefaultThreshold.setChangeBased(false);
			}
		}

		///////////////////// Get Minimum Duration /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "minimumDuration");
		if (propertyValue != null) {
			try {
				// A blank or non-integer value is logged and ignored, keeping the threshold's
				// existing send delay rather than failing the whole load.
				Integer i = Integer.valueOf(propertyValue.trim());
				newDefaultThreshold.setSendDelay(i);
			} catch (NumberFormatException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultCommonValues:  "
							+ "Blank or invalid minimumDuration", exception);
			}
		}

		///////////////////// Get Resend Delay /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "resendDelay");
		if (propertyValue != null) {
			try {
				Integer i = Integer.valueOf(propertyValue.trim());
				newDefaultThreshold.setResendDelay(i);
			} catch (NumberFormatException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultCommonValues:  "
							+ "Blank or invalid resendDelay. " + exception);
			}
		}

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L,
					"TWGMonThresholdManager.getDefaultCommonValues");
	}

	private static void getDefaultNumericValues(MultiLocaleBundle bundle,
			Locale reqLocale, TWGMonThreshold newDefaultThreshold) {
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L,
					"TWGMonThresholdManager.getDefaultNumericValues");
		String propertyValue = null;

		///////////////////// Get High Error Value /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "highErrorValue");
		if (propertyValue != null) {
			try {
				// Each bound is parsed on its own, so one bad value drops only that bound. No
				// ordering between the high and low, error and warning values is checked here.
				Double d = Double.valueOf(propertyValue.trim());
				newDefaultThreshold.setHighError(d);
			} catch (NumberFormatException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultNumericValues:  "
							+ "Blank or invalid highErrorValue", exception);
			}
		}

		///////////////////// Get High Warning Value /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "highWarningValue");
		if (propertyValue != null) {
			try {
				Double d = Double.valueOf(propertyValue.trim());
				newDefaultThreshold.setHighWarning(d);
			} catch (NumberFormatException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultNumericValues: " + 
							" Blank or invalid highWarningValue", exception);
			}
		}

		///////////////////// Get Low Warning Value /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "lowWarningValue");
		if (propertyValue != null) {
			try {
				Double d = Double.valueOf(propertyValue.trim());
				newDefaultThreshold.setLowWarning(d);
			} catch (NumberFormatException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultNumericValues:  "
							+ "Blank or invalid lowWarningValue", exception);
			}
		}

		///////////////////// Get Low Error Value /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "lowErrorValue");
		if (propertyValue != null) {
			try {
				Double d = Double.valueOf(propertyValue.trim());
				newDefaultThreshold.setLowError(d);
			} catch (NumberFormatException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultNumericValues:  "
							+ "Blank or invalid lowErrorValue. " + exception);
			}
		}

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L,
					"TWGMonThresholdManager.getDefaultNumericValues");
	}

	private static void getDefaultStringValues(MultiLocaleBundle bundle,
			Locale reqLocale, TWGMonThreshold newDefaultThreshold) {
		StringValueSet propertyStringSet = null;

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L,
					"TWGMonThresholdManager.getDefaultStringValues");
		String propertyValue = null;

		///////////////////// Get Default String Type /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "defaultStringType");
		if (propertyValue != null) {
			// Any present value other than "error" or "warning" maps to 16. An absent key leaves
			// the threshold's own default string type.
			if (propertyValue.trim().equals("error")) {
				newDefaultThreshold.setDefaultStringType((byte) 3);
			} else if (propertyValue.trim().equals("warning")) {
				newDefaultThreshold.setDefaultStringType((byte) 12);
			} else {
				newDefaultThreshold.setDefaultStringType((byte) 16);
			}
		}

		///////////////////// Get Error Strings /////////////////////
		propertyStringSet = createStringValueSetFromProperties(bundle, reqLocale, "errorString");
		if (propertyStringSet != null) {
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L,
						"TWGMonThresholdManager.getDefaultStringValues:  "
						+ "Error strings found in properties file.");
			newDefaultThreshold.setErrorStrings(propertyStringSet);
		}
		///////////////////// Get Warning Strings /////////////////////
		propertyStringSet = createStringValueSetFromProperties(bundle, 
				reqLocale, "warningString");
		if (propertyStringSet != null) {
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L,
						"TWGMonThresholdManager.getDefaultStringValues:  "
						+ "Warning strings found in properties file.");
			newDefaultThreshold.setWarningStrings(propertyStringSet);
		}

		///////////////////// Get Normal Strings /////////////////////
		propertyStringSet = createStringValueSetFromProperties(bundle, 
				reqLocale, "normalString");
		if (propertyStringSet != null) {
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L,
						"TWGMonThresholdManager.getDefaultStringValues:  "
						+ "Normal strings found in properties file.");
			newDefaultThreshold.setNormalStrings(propertyStringSet);
		}

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L,
					"TWGMonThresholdManager.getDefaultStringValues");
	}

	private static StringValueSet createStringValueSetFromProperties(
			MultiLocaleBundle bundle, Locale reqLocale, String propertyKey) {
		String indexedPropertyKey = null;
		String propertyValue = null;
		int i = 0;

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L,
					"TWGMonThresholdManager.createStringValueSetFromProperties");
		StringValueSet propertyStringSet = new StringValueSet();

		// Reads propertyKey.0, propertyKey.1, and so on until the first index whose key is
		// missing. A blank value is skipped but does not end the scan, so a gap must be written as
		// an empty entry, not left out. For example, errorString.0=a, errorString.1= (blank),
		// errorString.2=b with no errorString.3 gives the set {a, b}. A missing errorString.1
		// would stop the scan after a.
		do {
			// Create an indexed property name
			indexedPropertyKey = new String(propertyKey + "." + i);

			// Get the property value if it exists
			propertyValue = getPropValue(bundle, reqLocale,
					indexedPropertyKey);

			// If the property exists, add it to the String Value Set
			if (propertyValue != null && !propertyValue.trim().equals("")) {
				propertyStringSet.InsertValue(propertyValue.trim());
			}

			// increment index
			i++;

			// quit when property value read is not defined
		} while (propertyValue != null);

		// An empty set is returned as null. Callers then skip the setter and keep whatever strings
		// the threshold already had, instead of clearing them.
		if (propertyStringSet.Length() == 0) {
			// property strings weren't found so we'll leave this null
			propertyStringSet = null;
		}

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L,
					"TWGMonThresholdManager.createStringValueSetFromProperties");
		return propertyStringSet;
	}

	/**
	 * Synchronized on the class, so concurrent update commands for the same threshold cannot
	 * interleave between reading the state record and flushing it. The response code is 0 on
	 * success or on an identical threshold, and 18 when the ID has no record or is being deleted.
	 */
	static synchronized void processUpdateThresholdCmd(
			TWGMonCmdUpdateThreshold request,
			TWGMonRspUpdateThreshold response) {

		TWGMonThreshold threshold = null;
		TWGMonThresholdStateRecord thresholdStateRecord = null;

		boolean enablementHasChanged = false;
		boolean localeHasChanged = false;
		boolean alertTypeHasChanged = false;

		if (TWGRas.isDebugEnabled(512L))
			TWGRas.entry(512L,
					"TWGMonThresholdManager.processUpdateThresholdCmd");

		int cmdRC = 0;

		// Extract the threshold received with the command.
		threshold = request.getThreshold();

		// First, get the current state record of the given threshold
		// to see if there is action to take...
		thresholdStateRecord = getStateRecord(threshold.getThreshID());

		if (thresholdStateRecord != null) {
			// A record whose command is 2 is treated as being deleted, so the update is refused
			// with the same code as an unknown ID.
			if (thresholdStateRecord.getCommand() != 2) {
				// Compare to what we already have. If we already have this info, then skip all updates
				if (threshold.equals(thresholdStateRecord.getThreshold())) {
					if (TWGRas.isDebugEnabledH(512L))
						TWGRas.debugH(512L,
								"TWGMonThresholdManager.processUpdateThresholdCmd:  got back " +
								"same inforomation we already have, skip updates");

				} else { // threshold has changed, so lets see what to do next...
					// 
					// Decide what to do regarding publishing, enablement, and scheduling.
					// 

					// check if enablement changed.
					enablementHasChanged = false;
					// All three change checks must run before setThreshold replaces the stored
					// threshold, because they compare against the old one. The new threshold must
					// carry a non-null locale for the locale check.
					if (threshold.getEnabled() != thresholdStateRecord.getThreshold().getEnabled()) {
						enablementHasChanged = true;
					}

					// check if locale changed
					localeHasChanged = false;
					if (!threshold.getLocale().equals(thresholdStateRecord.getThreshold().getLocale())) {
						localeHasChanged = true;
					}

					// check if alert types have changed
					alertTypeHasChanged = false;
					if (threshold.getAlertTypes() != (thresholdStateRecord.getThreshold().getAlertTypes())) {
						alertTypeHasChanged = true;
					}

					// update our current object with values from the new threshold
					// while preserving certain values

					// keep the group ID of the current threshold
					threshold.setGroupID(thresholdStateRecord.getThreshold().getGroupID());

					// set the state record threshold to the new threshold
					thresholdStateRecord.setThreshold(threshold);

					// if the locale changed, publish the new AlertTypeStrings
					// or if alert Types have changed
					if (localeHasChanged || alertTypeHasChanged) {
						// Alert type strings are republished only when the locale or the alert
						// types differ from the stored threshold. An update that changes only
						// other fields does not republish them.
						thresholdStateRecord.publishAlertTypeStrings();
					}

					// if the enablement flag changed or if enabled... 
					// then we need to "update" the running threshold
					if (thresholdStateRecord.getThreshold().getEnabled()
							|| enablementHasChanged) {
						// Clear all target command/states
						thresholdStateRecord.clearAllTargetCommandAndState();

						// The target states are cleared and the command state reset before the new
						// command is queued. This applies both when the threshold is enabled and
						// when it has just been switched off, so a disable is also pushed to the
						// targets. Command 3 is used when enabled and 4 when disabled.
						thresholdStateRecord.setCommandState((byte) 0);

						byte command;
						if (thresholdStateRecord.getThreshold().getEnabled()) {
							command = 3;
						} else {
							command = 4;
						}
						// set command and target state, then enqueue to run
						thresholdStateRecord.setCommand(command);
						thresholdStateRecord.setCommandState((byte) 0);
						enqueueThresholdWorkRequest(command, thresholdStateRecord);
					}

					// save the updated state record - do this last
					thresholdStateRecord.flush();
				}
			} else { // cmd in delete state...
				cmdRC = 18;
				TWGRas.debug(512L,
						"TWGMonThresholdManager.processUpdateThresholdCmd:  command delete");
			}
		} else { // null state record
			cmdRC = 18;
			TWGRas.debug(512L,
					"TWGMonThresholdManager.processUpdateThresholdCmd:  null state record");
		}

		response.setRC(cmdRC);
		if (TWGRas.isDebugEnabled(512L)) {
			if (cmdRC == 0) {
				TWGRas.debug(512L,
						"TWGMonThresholdManager.processUpdateThresholdCmd:  Update command received and processed " +
						"from console.  Threshold = " + threshold);
			} else {
				TWGRas.debug(512L,
						"TWGMonThresholdManager.processUpdateThresholdCmd:  Update command received from " +
						"console but was skipped.  Threshold ID not found. Threshold = " + threshold);
			}
		}
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L,
					"TWGMonThresholdManager.processUpdateThresholdCmd");
	}

	/**
	 * The alert type string is published before the event is forwarded. A publish failure is only
	 * logged, so the event is still sent. The return value is always 0.
	 */
	public int processNFThresholdEvent(TWGMonNFThresholdEvent eventData) {
		int finalRC = 0;

		if (TWGRas.isDebugEnabled(512L))
			TWGRas.debug(512L,
					"TWGMonThresholdManager.processNFThresholdEvent:  received - " +
					eventData.toString());

		// publish the "alertTypeString"
		publishNFAlertTypeString(eventData);

		// Forward event to Alert Manager
		TWGMonAttributePath correctedPhyPath = eventData.getSymPath();

		TWGBaseEvent event = new TWGBaseEvent("Director", correctedPhyPath.getPathText(), 
				eventData.getAlertSeverity(), eventData.getMOID(), TWGMonServer.getServerID(),
				eventData.getTemplateText(), eventData.getLocale(), eventData.getParmStrings().getValue(),
				new TWGEventCorrelator(getCorPrefix()), 0);

		// Add event details placeholders
		event.addEventDetail(new TWGEventDetail("ThresholdName", ""));
		event.addEventDetail(new TWGEventDetail("MonitorResource", ""));
		event.addEventDetail(new TWGEventDetail("Duration", 0));

		sendEventToAlertMgr(event);

		return (finalRC);
	}

	public int processIndepThresholdEvent(TWGMonIndepThresholdEvent eventData)
	{
		int finalRC = 0;
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.debug(512L,
					"TWGMonThresholdManager.processIndepThresholdEvent:  received - " +
					eventData.toString());

		// publish the "alertTypeString"
		publishIndepAlertTypeString(eventData);

		// Forward event to Alert Manager
		TWGMonAttributePath correctedPhyPath = eventData.getSymPath();

		TWGBaseEvent event = new TWGBaseEvent("Director", correctedPhyPath.getPathText(), 
				eventData.getAlertSeverity(), eventData.getMOID(), TWGMonServer.getServerID(),
				eventData.getTemplateText(), eventData.getLocale(), eventData.getParmStrings().getValue(),
				new TWGEventCorrelator(getCorPrefix()), 0);

		// Add event details placeholders
		event.addEventDetail(new TWGEventDetail("ThresholdName", ""));
		event.addEventDetail(new TWGEventDetail("MonitorResource", ""));
		event.addEventDetail(new TWGEventDetail("Duration", 0));

		sendEventToAlertMgr(event);

		return (finalRC);
	}

	/*
	 * Function: publishNFAlertTypeString
	 * 
	 * Builds an alert type publish command from the event and sends it.
	 * 
	 * @param eventData             The event object which contains the information
	 *                              needed to build the alertTypeString object
	 * 
	 */
	public static void publishNFAlertTypeString(TWGMonNFThresholdEvent eventData) {
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.entry(512L,
					"TWGMonThresholdManager.publishNFAlertTypeString");
		Exception excpt = null;
		// Only TWGPublishException is caught. It is logged as an error and not rethrown, so the
		// caller goes on to forward the event.
		try {
			TWGPublishEventType publish = new TWGPublishEventType(
					"Director", eventData.getSymPath().getPathText(),
					3,
					eventData.getLocale(), eventData.getGuiPath()
					.getPathText());
			sendPublishCommand(publish);
		} catch (TWGPublishException exception) {
			excpt = exception;
		} finally {
			if (excpt != null) {
				TWGRas.error(512L,
						"TWGMonThresholdManager.publishNFAlertTypeString:  Exception ",
						excpt);
			}
		}
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L,
					"TWGMonThresholdManager.publishNFAlertTypeString");
	}

	public static void publishIndepAlertTypeString(
			TWGMonIndepThresholdEvent eventData) {
		boolean sendCommand = true;

		if (TWGRas.isDebugEnabled(512L))
			TWGRas.entry(512L,
					"Entering TWGMonThresholdManager.publishIndepAlertTypeString");

		String[] progPath = eventData.getSymPath().getPathText();
		String[] dispPath = eventData.getGuiPath().getPathText();
		// send publish command

		try {
			TWGPublishEventType publish = new TWGPublishEventType(
					"Director", progPath, 3,
					eventData.getLocale(), dispPath);
			// sendCommand is always true here, so the publish command is always sent once it has
			// been built.
			if (sendCommand) {
				sendPublishCommand(publish);
			}
		} catch (TWGPublishException exception) {
			TWGRas.error(
					512L,
					"TWGMonThresholdManager.publishIndepAlertTypeString:  Caught TWGPublish "
					+ "exception while forwarding event to Alert Manager.",
					exception);
		}

		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L,
					"Exiting TWGMonThresholdManager.publishIndepAlertTypeString");
	}

    /**
     * Process an independent command meant to be run on one target.
     * The request is determined to be either valid or not, and if valid will
     * be saved to the threshold data store and queued up to do actual work.
     * @param request  - The request object.
     * @param response - The response object to be filled in.
     */
    static synchronized void processIndepCmd( TWGMonCmdIndepCmd request,
                                              TWGMonRspIndepCmd response )
    {

        TWGMonThreshold threshold = null;
        TWGMonThresholdStateRecord newStateRecord = null;

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.processIndepCmd" );
        }

        int cmdRC = 0;

        //
        // Check for a valid data request combination
        //
        do
        {
            // An empty target set is rejected here too. In either case no threshold or key is
            // created, and the caller only sees RC 25.
            if ( request.getTargetMoidSet().Length() != 1 )
            {
                //
                // If this is an off cycle independent command request then it is only
                // allowed to apply to one target OID.
                //
                cmdRC = 25;
                break;
            }
            //
            // If the request made it here then it is a valid combination and we need
            // to create a threshold instance.
            //
            threshold = new TWGMonThreshold( (byte) 1 );

            //
            // Get a new threshold ID
            //
            int newKey = getNewUniqueID();
            // The id pairs the new key with the creation time in milliseconds.
            threshold.setThreshId( new TWGMonThresholdId( newKey, System.currentTimeMillis() ) );
                try
                {
                   if ( TWGRas.isDebugEnabledH( 512L ) )
                   {
                        TWGRas.debugH( 512L, "TWGMonThresholdManager.processIndepCmd:  got new key = " + newKey
                                                     + " for threshold " + threshold );
                   }

                   // The threshold is enabled before the state record is built from it, so the
                   // record is created with an enabled threshold.
                   threshold.setEnabled ( true );

                   newStateRecord = new TWGMonThresholdStateRecord( threshold.getThreshID(),
                                                                     (byte) 8,
                                                                     threshold, request.getCommand() );

                   if ( TWGRas.isDebugEnabledH( 512L ) )
                   {
                          TWGRas.debugH( 512L, "TWGMonThresholdManager.processIndepCmd:  for key = " + newKey
                                                                      + " for stateRecord = " + newStateRecord );
                   }

                   // The target is taken from index 0. The length check above guarantees that this
                   // is the set's only element.
                   TWGMonThresholdTargetPolicy policy = new SystemBasedPolicy( newStateRecord,
                                                                                request.getTargetMoidSet().GetValue( 0 ) );
                   newStateRecord.setTargetPolicy( policy );

                   // lock the object before establishing the policy
                   synchronized ( newStateRecord )
                   {
                        //
                        // Establish the policy that governs the targets upon
                        // which the threshold is applied.
                        //
                        newStateRecord.establishPolicy();


                        if ( TWGRas.isDebugEnabledH( 512L ) )
                        {
                            TWGRas.debugH( 512L, "TWGMonThresholdManager.processCreateThresholdCmd:  about to flush key = " + newKey );
                        }

                        //
                        // Now, save the data off to disk
                        //
                        newStateRecord.flush();


                        if ( TWGRas.isDebugEnabledH( 512L ) )
                        {
                            TWGRas.debugH( 512L, "TWGMonThresholdManager.processIndepCmd:  flushed key = " + newKey );
                        }

                        //
                        // Add the state record to the list kept in memory
                        //
                        addStateRecord ( newStateRecord );

                    } // end synchronized to newStateRecord

                    //
                    // Enqueue all of the state data which now points to all of the
                    // target instances.
                    //
                    enqueueThresholdWorkRequest ( (byte) 8, newStateRecord );



                }
                catch ( Exception e )
                {
                    //
                    // We should never get an exception out here.
                    //
                    TWGRas.error( 512L,
                                   "TWGMonThresholdManager.processIndepCmd", e );

                     // Any exception from building, flushing, registering or enqueueing the record
                     // is reported as RC 10. The finally block below still runs.
                     cmdRC = 10;
                 }
                finally
                {
                    //
                    // If only a partial entry was written for the key,
                    // try to clean it up.
                    //
                    try
                    {
                        // This check runs on every path, including success, because the finally
                        // block always executes. A stored length of exactly 1 for the new key is
                        // treated as a partially written entry, and the key is removed. Only
                        // DataStoreException is swallowed here. tDataStore must be non-null by
                        // now, or a NullPointerException escapes from the finally block.
                        if ( tDataStore.length( newKey ) == 1 )
                        {
                            TWGRas.error( 512L, "TWGMonThresholdManager.processIndepCmd: Error data for key " +  newKey + "was not logged, removing key"  );
                            tDataStore.remove( newKey );
                        }
                    }
                    catch ( DataStoreException dse )
                    {
                        // Don't care.  This is not an expected condition.
                    }
                }

                // This unconditional break ends the single pass. Without it the loop condition
                // would be tested, and it is false anyway.
                break;
        }
        while ( false );

        //
        // Set up the return code
        //
        response.setRC( cmdRC );

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.processIndepCmd" );
        }
    }



    /**
     * Restore the state information of all threshold targets contained within
     * the parameter list.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold state object that is to be
     *                               restored into the threshold settings list.
     */
    static void workcmdRestoredFromStorage( byte workCmd,
                                            TWGMonThresholdStateRecord thresholdState )
    {

        boolean threshDeleted = false;


        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdRestoredFromStorage" );
        }


        // A null record is logged and dropped. Nothing is restored or queued for it.
        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdRestoredFromStorage: " +
                           "Parameter list is empty. Command request discarded." );
             return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdRestoredFromStorage: " +
                           " Restoring " + thresholdState.getThreshold().getThreshIDClass() );
        }

        //
        // Un-localize the alert strings
        //
        thresholdState.publishAlertTypeStrings();


        //
        // Build the set of target instances, restoring them from the stored state
        //
        boolean disableOrDeleteState = thresholdState.getCommand() == 4  ||
                                       thresholdState.getCommand() == 2;

        // Restored records with command 4 or 2 are rebuilt with the disable/delete flag set. The
        // third argument is true only on this restore path. The console paths pass false.
        thresholdState.createTargetStateInstances( thresholdState.getCommand(),
                                                   disableOrDeleteState,
                                                   true );

        //
        // Perform any post restore tasks that are specific to the type the
        // threshold is defined as
        //
        thresholdState.restoredFromStorage();


        //
        // If the current command is 2, then check to see if the
        // work is now complete as a result of the restore from disk.  If so,
        // delete the threshold.
        //
        threshDeleted = false;
        // Only a command-2 record can be destroyed during restore. When destroyIfComplete returns
        // true, no target work is enqueued for it.
        if ( thresholdState.getCommand() == 2 )
        {
            threshDeleted = thresholdState.destroyIfComplete();
        }
        if ( ! threshDeleted )
        {
            //
            // If we need to queue up work commands, queue them up.
            //
            thresholdState.enqueueAllTargetStateWork();
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdRestoredFromStorage" );
        }

    }






    private static void notifyEngineThreshChange( TWGMonThresholdStateRecord thresholdState )
    {
        // The record must already carry a target policy, because its system and group sets are
        // read without a null check.
        TWGMonThresholdTargetPolicy targetPolicy = thresholdState.getTargetPolicy();

        toTWGLongArray ( targetPolicy.getPolicySystemSet() );
        toTWGLongArray ( targetPolicy.getPolicyGroupSet()  );
    }

    /**
     * The int set is widened element by element into a LongValueSet before it is wrapped as a
     * TWGLongArray.
     */
    private static TWGLongArray toTWGLongArray( IntValueSet intSet )
    {
        return new TWGLongArray( new LongValueSet( intSet ) );
    }




    /**
     * Create a threshold on all of its targets and save it so it is recoverable.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold state object to be created.
     */
    static void workcmdConsoleCreate( byte workCmd, TWGMonThresholdStateRecord thresholdState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdConsoleCreate" );
        }


        // A null record is logged and dropped before any state is built or saved.
        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdConsoleCreate: " +
                           "Parameter list is incomplete. Command request discarded." );
             return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdConsoleCreate " +
                           " Creating " + thresholdState.getThreshold().getThreshIDClass() );
        }

        //
        // Un-localize the alert strings
        //
        thresholdState.publishAlertTypeStrings();

        //
        // If we need to build a set of target instances then create them
        //
        thresholdState.createTargetStateInstances( thresholdState.getCommand(), false, false );

        //
        // If we need to queue up work commands, queue them up.
        //
        thresholdState.enqueueAllTargetStateWork();

        //
        // Save the data so it is recoverable
        //
        thresholdState.flush();

        //
        // Notify active attribute that the threshold has changed state
        //
        TWGMonActiveAttribute.notifyThresholdChange(thresholdState.getThreshold().getProgramaticPath());

        //
        // Notify the monitor service that the threshold has been created
        //
        notifyMonitorServiceThreshChange( thresholdState, 60 );
        notifyEngineThreshChange( thresholdState );

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdConsoleCreate" );
        }

    }



    /**
     * Set up the target instances for an independent command, queue up their
     * work and save the command so it is recoverable.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold state object holding the independent command.
     */
    static void workcmdConsoleIndepCmd( byte workCmd, TWGMonThresholdStateRecord thresholdState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdConsoleIndepCmd" );
        }


        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdConsoleIndepCmd: " +
                           "Parameter list is incomplete. Command request discarded." );
             return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdConsoleIndepCmd: " +
                           " Performing independent command ID: " +
                           thresholdState.getThreshold().getThreshIDClass() );
        }

        //
        // Create the internal data holders to remember the work
        //
        thresholdState.createTargetStateInstances( thresholdState.getCommand(), false, false );

        //
        // If we need to queue up work commands, queue them up.
        //
        thresholdState.enqueueAllTargetStateWork();

        //
        // Save the data so it is recoverable
        //
        thresholdState.flush();

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdConsoleIndepCmd" );
        }

    }






    /**
     * Perform an editing operation where the operator wants the threshold
     * installed, but set to disabled.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold instance to be manipulated, this
     *                                identifies the current desired state that will apply
     *                                to this threshold and all targets when all work
     *                                is complete.
     */
    static void workcmdConsoleCreateDisabled( byte workCmd, TWGMonThresholdStateRecord thresholdState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdConsoleCreateDisabled" );
        }


        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdConsoleCreateDisabled: " +
                           "Parameter list is incomplete. Command request discarded." );
             return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdConsoleCreateDisabled: " +
                           " Creating(disabled) " + thresholdState.getThreshold().getThreshIDClass() );
        }

        // Un-localize the alert strings
        thresholdState.publishAlertTypeStrings();

        // Create the internal data holders to remember the work
        thresholdState.createTargetStateInstances( thresholdState.getCommand(), true, false );

        //  Save the data so it is recoverable
        thresholdState.flush();

        //
        // Notify active attribute that the threshold has changed state
        //
        TWGMonActiveAttribute.notifyThresholdChange(thresholdState.getThreshold().getProgramaticPath());

        //
        // Notify the monitor service that the threshold has been created
        //
        notifyMonitorServiceThreshChange( thresholdState, 60 );
        notifyEngineThreshChange( thresholdState );

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdConsoleCreateDisabled" );
        }

    }


    /**
     * Perform an editing operation where the operator wants the threshold
     * deleted.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold instance to be manipulated, this
     *                                identifies the current desired state that will apply
     *                                to this threshold and all targets when all work
     *                                is complete.
     */
    static void workcmdConsoleDelete( byte workCmd, TWGMonThresholdStateRecord thresholdState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdConsoleDelete" );
        }


        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdConsoleDelete: " +
                           "Parameter list is incomplete. Command request discarded." );
             return;
        }

        //
        // If commands got out of order, reject this request in favor of other
        // requests that may be in progress
        //
        if ( workCmd != thresholdState.getCommand() )
        {
            return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdConsoleDelete: " +
                           " Deleting " + thresholdState.getThreshold().getThreshIDClass() );
        }

        //
        // Delete this threshold
        //
        thresholdState.delete();

        //
        // Notify active attribute that the threshold has changed state
        //
        TWGMonActiveAttribute.notifyThresholdChange(thresholdState.getThreshold().getProgramaticPath());

        //
        // Notify the monitor service that the threshold has been deleted
        //
        notifyMonitorServiceThreshChange( thresholdState, 61 );
        notifyEngineThreshChange( thresholdState );

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdConsoleDelete" );
        }

    }

    /**
     * Enable a threshold so that its targets get enable work queued up.
     * Targets whose current command is 2 or 3 are left as they are.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold instance to be manipulated, this
     *                                identifies the current desired state that will apply
     *                                to this threshold and all targets when all work
     *                                is complete.
     */
    static void workcmdConsoleEnable( byte workCmd, TWGMonThresholdStateRecord thresholdState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdConsoleEnable" );
        }


        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdConsoleEnable: " +
                           " Parameter list is incomplete. Command request discarded." );
             return;
        }

         //
        // If commands got out of order, reject this request in favor of other
        // requests that may be in progress
        //
        if ( workCmd != thresholdState.getCommand() )
        {
            return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdConsoleEnable " +
                           " Enabling " + thresholdState.getThreshold().getThreshIDClass() );
        }

        // The targets are copied into an array first, so the loop walks a fixed snapshot of the
        // set.
        Object[] tSet = thresholdState.getTargetSet().GetAllObjects();
        boolean generateWork = false;


        //
        // First update the state of things and save it out to persistent
        // storage.  This avoids the condition where we go work on targets
        // but the service is rebooted before we get around to storing off
        // the data.  This would create an inconsistent state where we have
        // successfully completed work on targets but the data does not
        // reflect it.
        //
        for ( int i=0; i<tSet.length; i++ )
        {
            //
            // Perform work for target
            //
            TWGMonThresholdTargetState targetState = (TWGMonThresholdTargetState) tSet[ i ];
            // Targets whose command is already 2 or 3 keep their command and state. Every other
            // target is reset to command 3 with state 0. For example, targets with commands 1, 2
            // and 3 leave only the first reset, and generateWork becomes true.
            if ( (targetState.getCommand() != 2 &&
                 targetState.getCommand() != 3 ) )
            {

                targetState.setCommandAndState( (byte) 3, (byte) 0 );
                generateWork = true;

            }

        }


        //
        // Save the data so it is recoverable
        //
        thresholdState.flush();


        //
        // Now queue up work for all targets as accumulated above
        //
        if ( generateWork )
        {
            thresholdState.enqueueAllTargetStateWork();
        }


        //
        // Notify active attribute that the threshold has changed state
        //
        TWGMonActiveAttribute.notifyThresholdChange(thresholdState.getThreshold().getProgramaticPath());

        //
        // Notify the monitor service that the threshold has been enabled
        //
        notifyMonitorServiceThreshChange( thresholdState, 62 );
        notifyEngineThreshChange( thresholdState );

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdConsoleEnable" );
        }

    }



    /**
     * Disable a threshold so that it will be removed from all targets that
     * have it at the moment.
     * @param workCmd - The work command to be executed.
     * @param thresholdState - The threshold instance to be manipulated, this
     *                                identifies the current desired state that will apply
     *                                to this threshold and all targets when all work
     *                                is complete.
     */
    static void workcmdConsoleDisable( byte workCmd, TWGMonThresholdStateRecord thresholdState )
    {
        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdConsoleDisable" );
        }


        if ( thresholdState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdConsoleDisable: " +
                           " Parameter list is incomplete. Command request discarded." );
             return;
        }

        //
        // If commands got out of order, reject this request in favor of other
        // requests that may be in progress
        //
        if ( workCmd != thresholdState.getCommand() )
        {
            return;
        }



        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdConsoleDisable " +
                           " Disabling " + thresholdState.getThreshold().getThreshIDClass() );
        }

        // The targets are copied into an array first, so the loop walks a fixed snapshot of the
        // set.
        Object[] tSet = thresholdState.getTargetSet().GetAllObjects();
        boolean generateWork = false;

        //
        // First update the state of things and save it out to persistent
        // storage.  This avoids the condition where we go work on targets
        // but the service is rebooted before we get around to storing off
        // the data.  This would create an inconsistent state where we have
        // successfully completed work on targets but the data does not
        // reflect it.
        //
        for ( int i=0; i<tSet.length; i++ )
        {
            //
            // Perform work for target
            //
            TWGMonThresholdTargetState targetState = (TWGMonThresholdTargetState) tSet[ i ];
            // Only targets with command 2 are skipped. Targets already at command 4 are reset
            // again, unlike the enable path, which skips its own command.
            if ( targetState.getCommand() != 2 )
            {
                // An installed target needs removal work, so its state is reset to 0. A target
                // that is not installed is marked 4/1 straight away, so it needs no work and does
                // not set generateWork.
                if ( targetState.installed() )
                {
                    //
                    // Clear out current work and set the command to the new disable
                    //
                    targetState.setCommandAndState( (byte) 4, (byte) 0 );
                    generateWork = true;
                }
                else
                {
                    //
                    // If the threshold is not installed, then all that needs to happen
                    // is to set the state, there is no need to do work.  Therefore set
                    // the state and command combination as complete to skip all work.
                    //
                    targetState.setCommandAndState( (byte) 4, (byte) 1 );
                }
            }
        }



        //
        // Save the data so it is recoverable
        //
        thresholdState.flush();




        //
        // Now queue up work for all targets as accumulated above
        //
        if ( generateWork )
        {
            thresholdState.enqueueAllTargetStateWork();
        }


        //
        // Notify active attribute that the threshold has changed state
        //
        TWGMonActiveAttribute.notifyThresholdChange(thresholdState.getThreshold().getProgramaticPath());

        //
        // Notify the monitor service that the threshold has been disabled
        //
        notifyMonitorServiceThreshChange( thresholdState, 63 );
        notifyEngineThreshChange( thresholdState );

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdConsoleDisable" );
        }

    }



    /**
     * Create a threshold on a target.
     * @param workCmd - The work command to be executed.
     * @param workType - The sub work command to instruct what operation is
     *                          to be performed on the target.
     * @param thresholdState - The state record containing thresholds.
     * @param targetState - The target state identifying the target upon
     *                               which some threshold work needs to be performed.
     */
    static void workcmdTargetCreate( byte workCmd, byte workType, TWGMonThresholdStateRecord thresholdState,
                                       TWGMonThresholdTargetState targetState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdTargetCreate" );
        }


        // Either argument being null discards the request before any subsystem call or flush.
        if ( thresholdState == null || targetState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdTargetCreate: " +
                           "Parameter list is incomplete. Command request discarded." );
             return;
        }

        //
        // If commands got out of order, reject this request in favor of other
        // requests that may be in progress
        //
        if ( workCmd != targetState.getCommand() )
        {
            if ( TWGRas.isDebugEnabled( 512L ) )
            {
                 TWGRas.debug( 512L,
                               "TWGMonThresholdManager.workcmdTargetCreate: " +
                               "Work request command is different from target command. Request discarded." );
            }
            return;
        }

        //
        // If the target is already complete for the current command type and the
        // threshold is considered to be installed, then just return.
        //
        if ( targetState.getState() == 1 &&
             targetState.installed() )
        {
            if ( TWGRas.isDebugEnabled( 512L ) )
            {
                 TWGRas.debug( 512L,
                               "TWGMonThresholdManager.workcmdTargetCreate: " +
                               "Target command already completed. Request discarded." );
            }
            return;
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdTargetCreate:" +
                           " Creating "+ thresholdState.getThreshold().getThreshIDClass() +
                           "  On MOID: " + targetState.getMoid() );
        }


        //
        // Set the threshold
        //
        int callRC = monServer.subSysSetThreshold( thresholdState.getAttributePath(),
                                                   thresholdState.getThreshold(), targetState.getMoid() );

        // Return codes fall into three groups. 0 and 5 complete the target and mark it installed.
        // 1, 13 and 15 first ping the managed object, then share the pending handling of 19, 20
        // and 21. Any other code also pings, but it completes the target without the installed
        // flag and logs an error.
        switch ( callRC )
        {
        case 0:
        case 5:
            //
            // All done, set target state to complete
            //
            targetState.setLastFuncRC( callRC );
            // State 1 marks this target complete for its current command. The installed flag is
            // what lets later duplicate requests be discarded early.
            targetState.setState( (byte) 1 );

            //
            // We must set the installed flag to true because the default value
            // is false;
            //
            targetState.setInstalledFlag( true );

            if ( TWGRas.isDebugEnabled( 512L ) )
            {
                 TWGRas.debug( 512L,
                               "TWGMonThresholdManager.workcmdTargetCreate:" +
                               " Threshold set successfully. Target state set to COMPLETE." );
            }
            break;

        case 1:
        case 13:
        case 15:

            if ( TWGRas.isDebugEnabled( 512L ) )
            {
                 TWGRas.debug( 512L,
                               "TWGMonThresholdManager.workcmdTargetCreate: " +
                               "command to create failed for a known rc. callRC =" + callRC );
            }

            //
            // We ping here to keep ourselves in sync if the managed object state somehow
            // became inconsistent with what we believe it should be.
            //
            monServer.pingManagedObjectIfNeeded ( targetState.getMoid(), false );

            // falls through to the retry handling
        case 19:
        case 20:
        case 21:

            targetState.setLastFuncRC( callRC );
            // State 0 leaves the target pending, so it is picked up again later instead of being
            // counted as complete.
            targetState.setState( (byte) 0 );
            if ( TWGRas.isDebugEnabled( 512L ) )
            {
                 TWGRas.debug( 512L,
                               "TWGMonThresholdManager.workcmdTargetCreate:" +
                               " Threshold set failed. Must retry when target comes ONLINE. " +
                               " Result code = "+callRC );
            }

            break;

        default:
            //
            // We ping here to keep ourselves in sync if the managed object state somehow
            // became inconsistent with what we believe it should be.
            //
            monServer.pingManagedObjectIfNeeded ( targetState.getMoid(), false );

            //
            // Declare completion if an unexpected return code is received
            //
            targetState.setLastFuncRC( callRC );
            // The target is declared complete so an unknown rc cannot leave it retrying forever.
            // installed() stays at whatever it was before.
            targetState.setState( (byte) 1 );
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdTargetCreate: " +
                           "Unexpected return code from TWGMonServer.setThresholds. RC = "+callRC );
            break;
        }

        //
        // Save the data so it is recoverable
        //
        thresholdState.flush();

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdTargetCreate" );
        }


   }



    /**
     * Send an independent command to a target.
     * @param workCmd - The work command to be executed.
     * @param workType - The sub work command to instruct what operation is
     *                          to be performed on the target.
     * @param thresholdState - The state record containing thresholds.
     * @param targetState - The target state identifying the target upon
     *                               which some threshold work needs to be performed.
     */
    static void workcmdTargetIndepCmd( byte workCmd, byte workType, TWGMonThresholdStateRecord thresholdState,
                                       TWGMonThresholdTargetState targetState )
    {

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.entry(  512L, "TWGMonThresholdManager.workcmdTargetIndepCmd" );
        }


        // Either argument being null discards the request before anything is sent to the target.
        if ( thresholdState == null || targetState == null )
        {
            TWGRas.error( 512L,
                           "TWGMonThresholdManager.workcmdTargetIndepCmd: " +
                           "Parameter list is incomplete. Command request discarded." );
             return;
        }

        //
        // If commands got out of order, reject this request in favor of other
        // requests that may be in progress
        //
        if ( workCmd != targetState.getCommand() )
        {
            return;
        }


        //
        // If the target is already complete for the current command type and the
        // threshold is considered to be installed, then just return.
        //
        if ( targetState.getState() == 1 &&
             targetState.installed() )
        {
            return;
        }


        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.debug( 512L,
                           "TWGMonThresholdManager.workcmdTargetIndepCmd: " +
                           " Sending independent command ID: "+thresholdState.getThreshold().getThreshIDClass() +
                           "  To MOID: "+targetState.getMoid()+
                           "\n  Data as follows:\n" +
                           "  [ "+ thresholdState.getIndepCmd()+ " ]" );
        }

        //
        // Send the independent command and extract the return code from the
        // response object to compare against the return codes expected.
        //
        int callRC = monServer.subSysSendIndepCmd( thresholdState.getIndepCmd().getProgramaticPath(),
                                   thresholdState.getIndepCmd() , targetState.getMoid() ).getRC();
        // The codes are grouped the same way as in workcmdTargetCreate, but no code pings the
        // managed object here.
        switch ( callRC )
        {
            case 0:
            case 5:
                //
                // All done, set target state to complete
                //
                targetState.setLastFuncRC( callRC );
                // As in the create path, success sets both complete and installed. Later
                // duplicates of this command for the target are then ignored.
                targetState.setState( (byte) 1 );

                //
                // We must set the installed flag to true because the default value
                // is false;
                //
                targetState.setInstalledFlag( true );
                break;

            case 1:
            case 13:
            case 15:
            case 19:
            case 20:
            case 21:
                targetState.setLastFuncRC( callRC );
                targetState.setState( (byte) 0 );
                break;

            default :
                targetState.setLastFuncRC( callRC );
                targetState.setState( (byte) 1 );
                TWGRas.error( 512L,
                               "TWGMonThresholdManager.workcmdTargetIndepCmd: " +
                               "Unexpected return code from TWGMonServer.setThresholds. RC = "+callRC );
                break;
        }

        //
        // If all targets are now complete, then we can delete this
        // independent command.
        //
        if ( thresholdState.destroyIfComplete() )
        {
            if ( TWGRas.isDebugEnabled( 512L ) )
            {
                 TWGRas.debug( 512L,
                               "TWGMonThresholdManager.workcmdTargetIndepCmd: " +
                               "Independant command distribution to all targets has completed. " +
                               "Global independant command has been deleted." );
            }
        }
        else
        {
            //
            // Save the data so it is recoverable
            //
            thresholdState.flush();
        }

        if ( TWGRas.isDebugEnabled( 512L ) )
        {
             TWGRas.exit(  512L, "TWGMonThresholdManager.workcmdTargetIndepCmd" );
        }


    }

  static void workcmdTargetDelete(byte command, byte workType, TWGMonThresholdStateRecord thresholdState, TWGMonThresholdTargetState targetState) {

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.entry(512L, "TWGMonThresholdManager.workcmdTargetDelete");

    if (thresholdState == null || targetState == null) {
      TWGRas.error(512L,
                 "TWGMonThresholdManager.workcmdTargetDelete: Parameter list is incomplete. Command request discarded.");
      return;
    }

    // A request whose command no longer matches the target's current command is dropped without
    // touching state.
    if (command != targetState.getCommand()) {
      if (TWGRas.isDebugEnabled(512L))
        TWGRas.debug(512L,
            "TWGMonThresholdManager.workcmdTargetDelete: Work request command is " +
            "different from target command. Request discarded.");
      return;
    }

    if (targetState.installed()) {
      if (TWGRas.isDebugEnabled(512L))
      TWGRas.debug(512L,
                         "TWGMonThresholdManager.workcmdTargetDelete  Deleting " + thresholdState.getThreshold().getThreshIDClass()
                        + "  On MOID: " + targetState.getMoid());

      int callRC = monServer.subSysDeleteThresholdID(thresholdState.getAttributePath(),thresholdState.getThreshold().getThreshIDClass(),
                                              targetState.getMoid());
      switch (callRC) {
        //  SUCCESS
        case 0 :
        // Return codes 0 and 5 both count as success; state 1 marks the target's work complete.
        case 5 :
          targetState.setLastFuncRC(callRC);
          targetState.setState((byte) 1);
          targetState.setInstalledFlag(false);
          break;

        // Various error codes
        case 1 :
        // These codes leave the target pending (state 0) so the delete can be retried; the
        // installed flag is left as it was.
        case 13 :
        case 15 :
        case 19 :
        case 20 :
        case 21 :
          targetState.setLastFuncRC(callRC);
          targetState.setState((byte) 0);
          break;

        // Any other code marks the work complete, so it is not retried, and is logged as an error.
        default :
          targetState.setLastFuncRC(callRC);
          targetState.setState((byte) 1);
          TWGRas.error(512L,
                "TWGMonThresholdManager.workcmdTargetDelete: Unexpected return code from TWGMonServer.deleteThresholds. RC = "+ callRC);
          break;
      }
    }
    else {
      // A threshold that was never installed needs no server call and completes at once.
      targetState.setState((byte) 1);
    }
    // The outcome is flushed before any removal below, so the stored record reflects the final
    // return code.
    thresholdState.flush();

    //  Remove the completed target state here, unless the whole non-group threshold
    //  is being deleted.
    if (targetState.getState() == 1) {
      // A non-group threshold whose whole record is being deleted (command 2) is destroyed as a
      // unit; otherwise only this target's state is dropped and the attribute is told the
      // threshold is gone from this moid.
      if (!thresholdState.isGroupPolicySpace() && thresholdState.getCommand() == 2) {
        thresholdState.destroyIfComplete();
        notifyMonitorServiceThreshChange(thresholdState, 61);
      }
      else {
        thresholdState.deleteTargetState(targetState.getMoid());
        thresholdState.flush();
        TWGMonActiveAttribute.notifyThresholdStateChange(targetState.getMoid(), thresholdState.getThreshold().getProgramaticPath(), false);
      }
    }
    if (TWGRas.isDebugEnabled(512L))
      TWGRas.exit(512L, "TWGMonThresholdManager.workcmdTargetDelete");
  }

  static void workcmdTargetEnable(byte command, byte workType, TWGMonThresholdStateRecord thresholdState, TWGMonThresholdTargetState targetState) {
    int callRC;

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.entry(512L, "TWGMonThresholdManager.workcmdTargetEnable");

    if (thresholdState == null || targetState == null) {
      TWGRas.error(512L,
                 "TWGMonThresholdManager.workcmdTargetEnable: Parameter list is incomplete. Command request discarded.");
      return;
    }

    if (command != targetState.getCommand()) {
      return;
    }

    // Already complete and installed: a repeated enable does not call the server again.
    if (targetState.getState() == 1 &&  targetState.installed()) {
      //ThreshID States tell us we are completed
      return;
    }

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.debug(512L,
                         "TWGMonThresholdManager.workcmdTargetEnable:  Enabling "+ thresholdState.getThreshold().getThreshIDClass()
                        + "  On MOID: " + targetState.getMoid());

    callRC = monServer.subSysSetThreshold(thresholdState.getAttributePath(), thresholdState.getThreshold(), targetState.getMoid());
    switch (callRC) {
      //  SUCCESS
      case 0 :
      case 5 :
        targetState.setLastFuncRC(callRC);
        targetState.setState((byte) 1);
        targetState.setInstalledFlag(true);
        break;

      case 1 :
      case 13 :
      case 15 :
        if (TWGRas.isDebugEnabled(512L))
          TWGRas.debug(512L,"TWGMonThresholdManager.workcmdTargetEnable: going request server ping after failed enable request");
        // Codes 1, 13 and 15 ping the target and then fall through, so like 19 to 21 they leave
        // the target pending for a retry.
        monServer.pingManagedObjectIfNeeded(targetState.getMoid(), false);
        // falls through
      case 19 :
      case 20 :
      case 21 :
        targetState.setLastFuncRC(callRC);
        targetState.setState((byte) 0);
        if (TWGRas.isDebugEnabled(512L))
          TWGRas.debug(512L,"TWGMonThresholdManager.workcmdTargetEnable: Threshold Enable failed. Must retry when target comes ONLINE.  Result code = " + callRC);
        break;

      default:
        // An unexpected code still pings the target but marks the work complete, so it is not
        // retried; only the error log records it.
        monServer.pingManagedObjectIfNeeded(targetState.getMoid(), false);
        targetState.setLastFuncRC(callRC);
        targetState.setState((byte) 1);
        TWGRas.error(512L,
                "TWGMonThresholdManager.workcmdTargetEnable: Unexpected return code from TWGMonServer.setThresholds. RC = "+ callRC);
        break;
    }
    thresholdState.flush();

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.exit(512L, "TWGMonThresholdManager.workcmdTargetEnable");
  }

  static void workcmdTargetDisable(byte command, byte workType, TWGMonThresholdStateRecord thresholdState, TWGMonThresholdTargetState targetState) {
    int callRC;

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.entry(512L, "TWGMonThresholdManager.workcmdTargetDisable");

    if (thresholdState == null || targetState == null) {
      TWGRas.error(512L,
                 "TWGMonThresholdManager.workcmdTargetDisable: Parameter list is incomplete. Command request discarded.");
      return;
    }

    if (command != targetState.getCommand()) {
      return;
    }

    // The alert type is reset and the change notified before the completion check, so this happens
    // even when the target is already disabled.
    targetState.setLastAlertType((byte) 16);
    notifyMonitorServiceThreshChange(thresholdState, 63);

    // Already complete and not installed: there is nothing on the target to delete.
    if (targetState.getState() == 1 && !targetState.installed()) {
      //ThreshID States tell us we are completed
      return;
    }

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.debug(512L,
                         "TWGMonThresholdManager.workcmdTargetDisable:  Disabling " + thresholdState.getThreshold().getThreshIDClass()
                         + " On MOID: " + targetState.getMoid());

    callRC = monServer.subSysDeleteThresholdID(thresholdState.getAttributePath(),thresholdState.getThreshold().getThreshIDClass(),
                                            targetState.getMoid());
    switch (callRC) {
      //  SUCCESS
      case 0 :
      case 5 :
        targetState.setLastFuncRC(callRC);
        targetState.setState((byte) 1);
        targetState.setInstalledFlag(false);
        break;

      // Various error codes
      case 1 :
      case 13 :
      case 15 :
      case 19 :
      case 20 :
      case 21 :
        targetState.setLastFuncRC(callRC);
        targetState.setState((byte) 0);
        break;

      default:
        targetState.setLastFuncRC(callRC);
        targetState.setState((byte) 1);
        TWGRas.error(512L,
                "TWGMonThresholdManager.workcmdTargetDisable: Unexpected return code from TWGMonServer.deleteThresholds. RC = "+ callRC);
        break;
    }
    thresholdState.flush();

    if (TWGRas.isDebugEnabled(512L))
      TWGRas.exit(512L, "TWGMonThresholdManager.workcmdTargetDisable");
  }

  private static Vector<TWGMonThresholdId> getTids(TWGMonThreshold[] thresholds) {
    Vector<TWGMonThresholdId> result = new Vector<TWGMonThresholdId>();
    int i;

    // A null array yields an empty vector; IDs keep the array's order.
    if (thresholds != null) {
      for (i = 0; i < thresholds.length; i++)
        result.addElement(thresholds[i].getThreshIDClass());
    }
    return result;
  }

  private static void setAlertTypeToNormal(int moid, TWGMonThresholdId threshId) {
    TWGMonThresholdTargetState ts;
    TWGMonThresholdStateRecord sr;

    sr =  findThresholdStateRecord(threshId);
    // Does nothing when no record exists for threshId or the record has no target state for this
    // moid.
    if (sr != null) {
      ts = sr.getTarget(moid);

      if (ts != null) {
        ts.setLastAlertType((byte) 16); 
        notifyMonitorServiceThreshChange (ts.getThreshold(), 62);
      }
    }
  }

  static void workcmdTargetResynch(int moid) {
    Vector<?>                  threshIDs        = new Vector<Object>();
    int                        callRC;

    if (TWGRas.isDebugEnabledH(512L))
      TWGRas.entryH(512L, "TWGMonThresholdManager.workcmdTargetResynch for moid: "+ moid);

    // A moid of 0 is rejected; the push and delete passes also return early for it.
    if (moid == 0) {
      TWGRas.error(512L,
                 "TWGMonThresholdManager.workcmdTargetResynch:  Parameter list is incomplete. Command request discarded.");
      return;
    }

    callRC = monServer.subSysGetThresholdIDs(new TWGMonAttributePath(), moid, threshIDs);

    switch (callRC) {
      case 0:
      case 5: // ok to proceed
        if (TWGRas.isDebugEnabledH(512L)) {
          TWGRas.debugH(512L,"TWGMonThresholdManager.workcmdTargetResynch: Resynch will be performed for moid = "+ moid);
          TWGRas.debugH(512L,"TWGMonThresholdManager.workcmdTargetResynch: Total thresholds found:  MOID= "+ moid +"   Count= " + threshIDs.size());
          for (int i = 0; i < threshIDs.size(); i++) 
           TWGRas.debugH(512L,"TWGMonThresholdManager.workcmdTargetResynch:  MOID= "+ moid +", Index= " + i + ", Threshold ID= " + threshIDs.elementAt(i));
        }
        // push the changes to the target.
        targetResyncPush(moid, threshIDs);
        
        // delete what's left
        targetResyncDelete(moid, threshIDs);
        break;
        // these errors cannot allow us to do an update of the external data.
      case 1:
      case 13:
      case 15:
      case 19:
      case 20:
      case 21:
      // These codes, including 30, skip the resynch entirely, so neither stored state nor the
      // target is changed.
      case 30:
        if (TWGRas.isDebugEnabledH(512L))
          TWGRas.debugH(512L,"TWGMonThresholdManager.workcmdTargetResynch: Resynch cannot be performed at this time for moid = "+ moid +" Return code from monServer.subSysGetThresholdIDs call = " + callRC);
        break;

        // unexpected errors
      default:
        TWGRas.error(512L,
                "TWGMonThresholdManager.workcmdTargetResynch: Unexpected return code from TWGMonServer.getThresholdIDs. RC = "+ callRC);
        break;
    }

    if (TWGRas.isDebugEnabledH(512L))
      TWGRas.exitH(512L, "TWGMonThresholdManager.workcmdTargetResynch");

  }

  /** This method is used by workcmdTargetResynch to troll through
   *  the database and to remove from the List of "installed" TIDs
   *  those which are in the database.
   * <p>
   * @param moid The managed object ID of the subject target system.
   * @param threshIDs The vector of threshold IDs from the target system.
   */
  private static void targetResyncPush(int moid, Vector<?> threshIDs) {
    TWGMonThresholdStateRecord    stateRecord;
    TWGMonThresholdTargetState    targetState;
    int                           dbI;
    int                           threshIDIndex;
    if (TWGRas.isDebugEnabledH(512L)) {
      TWGRas.entryH(512L, "TWGMonThresholdManager.targetResyncPush: " +
                    "Moid = " + moid +
                    ", Total thresholds currently on target = " + ((threshIDs==null) ? 0 : threshIDs.size()));
    }

    if (moid == 0 || threshIDs == null) {
      return;
    }
      
    // A managed object in state 6 is skipped, leaving threshIDs untouched for the delete pass.
    if (monServer.getStateInfoForMO(moid) == 6) {
      return;
    }
      
    // Iterates over a snapshot of the pool; records whose target state for this moid is null are
    // passed over.
    Object[] tPool = statePool.GetAllObjects();

    for (dbI = 0; dbI < tPool.length; dbI++) {
      stateRecord = (TWGMonThresholdStateRecord) tPool[dbI];
      
      targetState = stateRecord.getTarget(moid);

      if (targetState != null) {
        // Matching relies on TWGMonThresholdId equality with the IDs the target returned; a record
        // that matches nothing is handled as not on the target.
        threshIDIndex = threshIDs.indexOf(stateRecord.getThreshold().getThreshIDClass());

        if (TWGRas.isDebugEnabledH(512L))
          TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush:  Search index= " + threshIDIndex +", For threshold: " + stateRecord.getThreshold().getThreshIDClass());

        if (threshIDIndex == -1) {
           // Not on target
          switch (targetState.getCommand()) {
            // Absent from the target with no command or a delete: the work is already done, so it
            // is marked complete and not installed.
            case 0:
            case 2:
              if (TWGRas.isDebugEnabledH(512L))
                TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush: ID does not exist on Target and command is Delete or Not Defined");

               targetState.setState((byte) 1);
               targetState.setInstalledFlag(false);
              break;

            // Absent from the target for create, enable or update: marked pending and uninstalled,
            // flushed, then queued again so the threshold is re-installed.
            case 1:
            case 3:
            case 7:
              if (TWGRas.isDebugEnabledH(512L))
                TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush: ID does not exist on Target and command is Create, Enable or update");
              //do a re-push of the work
              targetState.setState((byte) 0);
              targetState.setInstalledFlag(false);
              stateRecord.flush();
              enqueueTargetWorkRequest(targetState.getCommand(), stateRecord, targetState);
              break;

            // Absent from the target for commands 4 and 6: nothing needs removing, so the work is
            // marked complete.
            case 4:
            case 6:
              //set the state to completed
              targetState.setState((byte) 1);
              targetState.setInstalledFlag(false);
              stateRecord.flush();
              break;
          }
        }  // not on target
        else {
          // On target
          switch (targetState.getCommand()) {
            case 1:
            case 3:
              if (TWGRas.isDebugEnabledH(512L))
                TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush: ID exists on Target and command is Create or Enable");
              targetState.setInstalledFlag(true);
              stateRecord.flush();
              // Installed but still pending: the alert type is reset and the work queued again to
              // finish it.
              if (targetState.getState() == 0) {
                setAlertTypeToNormal(moid, (TWGMonThresholdId) threshIDs.get(threshIDIndex));
                enqueueTargetWorkRequest(targetState.getCommand(), stateRecord, targetState);
              }
              break;

            case 2:
              //set the state to completed
              if (TWGRas.isDebugEnabledH(512L))
                TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush: ID exists on Target and command is Delete");
              targetState.setState((byte) 1);
              targetState.setInstalledFlag(false);
              break;

            // Present on the target for commands 4 and 6: the threshold must still be removed, so
            // the work goes back to pending, is marked installed and is queued again.
            case 4:
            case 6:
              //set the state to PENDING
              if (TWGRas.isDebugEnabledH(512L))
                TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush: ID exists on Target and command is Disable or Create Disabled");
              targetState.setState((byte) 0);
              targetState.setInstalledFlag(true);
              stateRecord.flush();
              enqueueTargetWorkRequest(targetState.getCommand(), stateRecord, targetState);
              break;

            case 7:
              if (TWGRas.isDebugEnabledH(512L))
                TWGRas.debugH(512L,"TWGMonThresholdManager.targetResyncPush: ID exists on Target and command is Update");
              targetState.setInstalledFlag(true);
              stateRecord.flush();
              // if state is pending, resubmit it.
              if (targetState.getState() == 0) {
                setAlertTypeToNormal(moid, (TWGMonThresholdId) threshIDs.get(threshIDIndex));
                enqueueTargetWorkRequest(targetState.getCommand(), stateRecord, targetState);
              }
              break;
          }
          
          // remove from the vector, the rest of the thresholds get cleared out by the resyncdelete code
          // at the end of this process.
          threshIDs.removeElementAt(threshIDIndex);
        }
      }  // if state isn't null
    }  // for all registered resources

    if (TWGRas.isDebugEnabledH(512L)) {
      TWGRas.exitH(512L, "TWGMonThresholdManager.targetResyncPush");
    }
  }

  /** This method is used to delete all thresholds whose ID's remain in the
   *  passed vector after the state data for this target does not show ID for the
   *  remaining thresholds.
   * <p>
   * @param moid The managed object ID of the subject target system.
   * @param threshIDs The vector of threshold IDs from the target system.
   */
  private static void targetResyncDelete(int moid, Vector<?> threshIDs) {
    TWGMonThresholdId         tID;
    int                       tTI;
    int                       callRC;
      
    if (TWGRas.isDebugEnabledH(512L))
      TWGRas.entryH(512L,
                    "TWGMonThresholdManager.targetResyncDelete: " +
                    "Moid = " + moid +
                    ", Total thresholds to delete = " + ((threshIDs==null) ? 0 : threshIDs.size()));

    if (moid == 0 || threshIDs == null) {
      TWGRas.error(512L,
                   "TWGMonThresholdManager.targetResyncDelete: Incomplete parameters. Function request aborted.");
      return;
    }

    tTI = 0;
    boolean gotDefaults = false;

    // The vector is not modified in this loop, so advancing tTI visits every remaining entry
    // exactly once.
    while (tTI < threshIDs.size()) { // any entries left are unaccounted for in the DB!
      tID = (TWGMonThresholdId) threshIDs.elementAt(tTI);

      //
      //  Remove each threshold from the target which has a mapping on the target
      //  but no state record.
      //
      //  Entries with a threshold ID of 0 are default thresholds; for these the
      //  default threshold paths are read once and recreated where needed.
      //

      if (tID.getThreshID() != 0) {
        
        // An ID with no state record is deleted from the target; a failure is only traced, never
        // retried here.
        callRC = monServer.subSysDeleteThresholdID(new TWGMonAttributePath(), tID, moid);
        if (callRC != 0 && TWGRas.isDebugEnabledH(512L)) {
          TWGRas.debugH(512L, "TWGMonThresholdManager.targetResyncDelete: Unexpected return code from TWGMonServer.deleteThresholds. RC = " + callRC);
        }
      }
      else {
        // Default paths are fetched once per call, however many zero IDs the target reports;
        // gotDefaults is set even when the fetch fails, so there is no second attempt in this
        // pass.
        if (!gotDefaults) 
          {
          if (TWGRas.isDebugEnabledH(512L)) 
            TWGRas.debugH(512L, "TWGMonThresholdManager.targetResyncDelete: before call to subsysGetDefaultThresholdPaths()");
            
          Vector<?> symPaths = new Vector<Object>();
          Vector<?> guiPaths = new Vector<Object>();

          Locale servLocale = Locale.getDefault();

          callRC = monServer.subSysGetDefaultThresholdPaths(moid, symPaths, guiPaths);

          if (callRC == 0) {
            // symPaths and guiPaths are paired by index, and only up to the shorter of the two;
            // extra entries in the longer vector are ignored.
            for (int index = 0; ((index < symPaths.size()) && (index < guiPaths.size())); index++) {
              TWGMonCmdGetThreshold getCmd = new TWGMonCmdGetThreshold();
              getCmd.setWantsExactPathMatch(true);
              getCmd.setPolicySpaceToInclude(1);
              getCmd.setResponseLocale(servLocale);
              long moids[] = {moid};
              getCmd.setManagedObjectIDSet(new LongValueSet(moids, 0, moids.length));
              getCmd.setAtPath((TWGMonAttributePath) symPaths.elementAt(index));

              TWGMonRspGetThreshold rspCmd = new TWGMonRspGetThreshold();

              processGetThresholdCmd(getCmd, rspCmd);
              if (rspCmd.getRC() == 0) {
                TWGMonThreshold thresholds[] = rspCmd.getThresholdSet();
                boolean groups[] = rspCmd.getPolicySet();
                // A default is created only when the exact-path lookup finds exactly one
                // individual (non-group) threshold with ID 0 and CTAD 0; any other result leaves
                // the path untouched.
                if (thresholds.length == 1 && groups.length == 1 && groups[0] == false) { // just a single individual threshold
                  TWGMonThreshold thresh = thresholds[0];
                  if (thresh.getThreshID() == 0  && thresh.getThreshCTAD() == 0) {
                    // set the default threshold info
                    thresh.setProgramaticPath((TWGMonAttributePath) symPaths.elementAt(index));
                    thresh.setDisplayablePath((TWGMonAttributePath) guiPaths.elementAt(index), servLocale);
                    ResourceBundle resourceBundle = monServer.getMultiLocaleBundle().GetBundleForLocale(servLocale);
                    thresh.setThreshName(resourceBundle.getString("default.threshold.name"));

                    TWGMonCmdCreateThreshold setCmd = new TWGMonCmdCreateThreshold(thresh);
                    TWGMonRspCreateThreshold setRsp = new TWGMonRspCreateThreshold();
                    long moids1[] = {moid};
                    setCmd.setTargetSystems(new LongValueSet(moids1, 0, moids1.length));
                    // The default is created enabled, as policy type 1, on this moid only, named
                    // from the bundle for the server's default locale.
                    setCmd.setPolicyType(1);
                    setCmd.setCreateEnabled(true);
                    processCreateThresholdCmd(setCmd, setRsp);
                    if (TWGRas.isDebugEnabledH(512L))
                      TWGRas.debugH(512L, "TWGMonThresholdManager.targetResyncDelete:  processCreateThresholdCmd() returned RC="+setRsp.getRC());
                  }
                  else {
                    if (TWGRas.isDebugEnabledH(512L))
                      TWGRas.debugH(512L, "TWGMonThresholdManager.targetResyncDelete:  processGetThresholdCmd() returned a valid threshold already set of " + thresh.toString());
                  }
                }
                else {
                  if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonThresholdManager.targetResyncDelete:  processGetThresholdCmd() did not return a single individual threshold.");
                }
              }
              else {
                if (TWGRas.isDebugEnabledH(512L))
                  TWGRas.debugH(512L, "TWGMonThresholdManager.targetResyncDelete:  processGetThresholdCmd() returned a bad RC="+rspCmd.getRC());
              }
              getCmd = null;
              rspCmd = null;
            }
          }
          gotDefaults = true;
        }
      }
      tTI++;
    }
      
    if (TWGRas.isDebugEnabledH(512L))
      TWGRas.exitH(512L, "TWGMonThresholdManager.targetResyncDelete");
  
  }

	/**
	 * Event handler method for the life-cycle state change for a managed
	 * object.
	 * 
	 * @param moid
	 *            The Managed System object identification.
	 * @param status
	 *            The new lifecylcle status of the managed system
	 */
	static void remoteMOLifeCycleChanged(long moid, int status)
	{
		// A destroyed MO is reported to every threshold state record.
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L, "Entering TWGMonThresholdManager.remoteMOLifeCycleChanged:  " + "Received Changed event for moid = " + moid);
		// The trace text names status 3 as CHANGED, 1 as CREATED and 2 as DESTROYED. CREATED only
		// traces, because a new target has no threshold state to update yet.
		switch (status)
		{
			case 3:
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.remoteMOLifeCycleChanged:  " + "processing CHANGED moid ");
				int stateInfo = monServer.getStateInfoForMO(moid);
				// These are the same three states that trigger a resynch in remoteMOStateChanged,
				// so a CHANGED event and a state change resynch the same targets.
				if (stateInfo == 5 || stateInfo == 4 || stateInfo == 6)
				{
					// Resynch the threshold state of this target
					TWGMonThresholdManagerQueue discoveryQueueEntry = new TWGMonThresholdManagerQueue((int) moid);
					discoveryQueueEntry.enqueueTargetResynch();
				}
				break;
			case 1:
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.remoteMOLifeCycleChanged:  " + "processing CREATED moid ");
				break;
			case 2:
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.remoteMOLifeCycleChanged:  " + "processing DESTRPYED moid ");
				// Every record in the pool is told, not only those that hold this moid. The cast
				// assumes the pool holds nothing but state records.
				Object[] tSet = statePool.GetAllObjects();
				for (int i = 0; i < tSet.length; i++)
				{
					TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) tSet[i];
					stateRecord.notifyMoidDestroyed((int) moid);
				}
				break;
			default:
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.remoteMOLifeCycleChanged:  " + "processing unhandled life cycle state = " + status);
				break;
		}
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L, "Exiting TWGMonThresholdManager.remoteMOLifeCycleChanged");
	}
	
	/**
	 * Event handler method for the connection state change for a managed
	 * object.
	 * 
	 * For the new states 5, 4 and 6 a resynch of the target is enqueued. For the
	 * new states 3 and 2 the alert type of every threshold of the target is set
	 * back to normal.
	 * 
	 * @param moid
	 *            The Managed System object identification.
	 * @param newStatus
	 *            The status of the managed object target after the state change.
	 * @param oldStatus
	 *            The status of the managed object target before the state change.
	 */
	static void remoteMOStateChanged(long moid, int newStatus, int oldStatus)
	{
		if (TWGRas.isDebugEnabledH(512L))
		{
			TWGRas.entry(512L, "TWGMonThresholdManager.remoteMOStateChanged:  Moid = " + moid + ", New Status = " + newStatus + ", Old Status = "
					+ oldStatus);
		}
		// The resynch states (5, 4, 6) and the reset states (3, 2) do not overlap, so one change
		// never does both.
		if (newStatus == 5 || newStatus == 4 || newStatus == 6)
		{
			// Resynch the threshold state of this target
			TWGMonThresholdManagerQueue discoveryQueueEntry = new TWGMonThresholdManagerQueue((int) moid);
			discoveryQueueEntry.enqueueTargetResynch();
		}
		if (newStatus == 3 || newStatus == 2)
		{
			// go get the thresholds for the target and reset their alert type to normal
			TWGMonThreshold[] threshArray = getThresholdsForMoid(moid); 
			Vector<TWGMonThresholdId> threshIDs = TWGMonThresholdManager.getTids(threshArray);
			Iterator<TWGMonThresholdId> idIter = threshIDs.iterator();
			while (idIter.hasNext())
			{
				TWGMonThresholdId thresholdId = idIter.next();
				TWGMonThresholdManager.setAlertTypeToNormal((int)moid, thresholdId);
			}
		}
		if (TWGRas.isDebugEnabledH(512L))
		{
			TWGRas.exit(512L, "TWGMonThresholdManager.remoteMOStateChanged");
		}
	}
	
	/**
	 * Lookup the threshold state record that corresponds to a provided thresholdID.
	 * The record is returned only if the threshold ID of its threshold equals the
	 * provided one.
	 * 
	 * @param tID A reference to the {@link com.syrerio.twg.monitor.TWGMonThresholdId} object to be found.
	 * @return A reference to the matching 
	 * {@link com.syrerio.twg.monitor.TWGMonThresholdStateRecord} or 
	 * <b><code>null</code></b> if no match can be found.
	 */
	public static TWGMonThresholdStateRecord findThresholdStateRecord(TWGMonThresholdId tID)
	{
		if (tID == null)
		{
			return null;
		}
		
		// The pool is keyed by the bare int ID, so a record found here may belong to another
		// threshold with the same int. The full ID comparison below rejects it.
		TWGMonThresholdStateRecord stateRecord = getStateRecord(tID.getThreshID());
		if (stateRecord != null)
		{
			if (!stateRecord.getThreshold().getThreshIDClass().equals(tID))
			{
				stateRecord = null;				
			}
		}
		return stateRecord;
	}

	/**
	 * Routes an in-bound threshold event to the handler for the data type of its
	 * threshold. Events for unknown thresholds, unlicensed targets or unknown
	 * target states are discarded.
	 * 
	 * @param eventData extended information from the event
	 * @return Returns <code>0</code> if the event was handed to a handler,
	 * otherwise <code>18</code>.
	 */
	public synchronized int processThresholdEvent(TWGMonThresholdEvent eventData)
	{
		int finalRC = 0;
		TWGMonThresholdStateRecord stateRecord = null;
		TWGMonThresholdTargetState targetState = null;
		TWGMonThreshold threshold = null;
			
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.entry(512L, "TWGMonThresholdManager.processThresholdEvent.");
		}
		
		//
		//	Print additional information into trace.
		//
		
		if (TWGRas.isDebugEnabledH(512L))
		{
			TWGRas.debugH(512L, "TWGMonThresholdManager.processThresholdEvent: received - " + eventData.toString());
		}
		
		//
		//	Find the state record by taking the threshold ID from the 
		//	event record passed to us.
		//
		boolean eventNotProcessed = true;
		stateRecord = findThresholdStateRecord(eventData.getThreshIDClass());
		// The default is 18. It turns to 0 only when the event reaches a type handler, so the
		// deleting/ended path also returns 18.
		finalRC = 18;
		if (stateRecord != null)
		{
			// only process events for target systems we have licenses
			if (monServer.getStateInfoForMO((int) eventData.getManagedObjID()) != 6)
			{
				threshold = stateRecord.getThreshold();
				targetState = stateRecord.getTarget((int) eventData.getManagedObjID());
				//
				//	If we are successful, lets continue.
				//
				if (targetState != null)
				{
					eventNotProcessed = false;
					
					// Target command 2, or record command 2 or 4, sends the event to a resynch
					// instead of a handler.
					if (targetState.getCommand() != 2 && stateRecord.getCommand() != 2
							&& stateRecord.getCommand() != 4)
					{
						finalRC = 0;
						
						//
						//	Based on the threshold data type, we process the event in different code paths.  If we cannot interpret the threshold, then we do nothing.  The event will be ignored.
						//
						byte type = threshold.getDataType();
						// The bits are tested in a fixed order. A type with several bits set goes
						// to numeric first, then enum, then string.
						if ((type & 1) == 1)
						{
							processNumericThresholdEvent(eventData);
						}
						else if ((type & 8) == 8)
						{
							processEnumThresholdEvent(eventData);
						}
						else if ((type & 2) == 2)
						{
							processStringThresholdEvent(eventData);
						}
						else
						{
							TWGRas.error(512L, "TWGMonThresholdManager.processThresholdEvent: Invalid data type for threshold. No template text will be provided. Threshold ID = " + threshold.getThreshID());
						}
						// The record is flushed after every dispatched event, including one with
						// an unknown data type.
						stateRecord.flush();
					}
					else
					{
						//	The target or the threshold is being deleted or ended, so
						//	enqueue a resynch of the target.
						
						TWGMonThresholdManagerQueue discoveryQueueEntry = new TWGMonThresholdManagerQueue(targetState.getMoid());
						discoveryQueueEntry.enqueueTargetResynch();
						
						// nudge the target so we pick up the change asap
						monServer.pingManagedObjectIfNeeded (targetState.getMoid(), true);
					}
				}
			}
		}

		// An error is logged only when the event never reached a target. The deleting/ended path
		// is silent.
		if (eventNotProcessed)
		{
			if (stateRecord == null)
			{
				TWGRas.error(512L, 
						"TWGMonThresholdManager.processThresholdEvent: The event was not associated "
						+ "with any current threshold. It has been discarded. Threshold ID = " 
						+ eventData.getThreshIDClass());
			}
			else
			{
				TWGRas.error(512L, 
						"TWGMonThresholdManager.processThresholdEvent: The event was associated with an unlicensed managed object. " +
						"It has been discarded. " +
						" MOID = " + eventData.getManagedObjID() + 
						", Threshold ID = " + eventData.getThreshIDClass());				
			}
		}
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.exit(512L, "TWGMonThresholdManager.processThresholdEvent");
		}
		return finalRC;
	}

	/**
	 * This method is called from the processThresholdEvent method after it has been
	 * determined that the in-bound event is for a <i>numeric</i> threshold.
	 * The method uses the numeric properties of the threshold to format the
	 * alert text. The numeric routine will create
	 * different text messages for each different type of in-bound alert
	 * (critical, warning, etc).
	 * 
	 * @param eventData extended information from the event
	 */
	private void processNumericThresholdEvent(TWGMonThresholdEvent eventData)
	{
		// These hold the threshold name, monitor resource and values
		// that are added as details to the events.
		String ddThresholdName = "";
		String ddMonitorResource = "";
		double ddThresholdValue = 0.0;
		long ddDuration = 0;
		double ddActualValue = 0.0;
		
		//
		//	Declare text variables for holding values that will end up
		//	saved into the child event record.
		//
		String templateText = null;
		String templateTextKey = null;
		// Slots: 0 threshold name, 1 monitored resource, 2 threshold value, 3 duration, 4 actual
		// value. A slot that is never set keeps " ".
		String templateParmText[] = { " ", " ", " ", " ", " " };
		ResourceBundle resourceBundle = null;
		int eventFlags = 0;
		
		//
		//	Declare the command that has been passed to the current event processor.
		//
		boolean changedType;
		boolean queuedAlert;
		byte eventAlertType;
		
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.entry(512L, "TWGMonThresholdManager.processNumericThresholdEvent");
		}

		//
		//	Initialize the variables that will be used throughout
		//	this method.
		//
		changedType 		= eventData.isChangedEvent();
		queuedAlert 		= eventData.isQueuedEvent();
		eventAlertType 	= eventData.getAlertType();
		// This relies on processThresholdEvent having already found the record and the target for
		// this moid. Nothing here checks for null.
		TWGMonThresholdStateRecord stateRecord = findThresholdStateRecord(eventData.getThreshIDClass());
		TWGMonThreshold threshold = stateRecord.getThreshold();
		TWGMonThresholdTargetState targetState = stateRecord.getTarget((int) eventData.getManagedObjID());
		IntValueSet thresholdGroupIds = stateRecord.getPolicyGroupSet();
		IntValueSet thresholdSystemIds = stateRecord.getPolicySystemSet();
		templateText = " ";
		templateTextKey = " ";

		// Two fraction digits and no grouping. For example, 12345.678 formats as "12345.68" in an
		// English locale and "12345,68" in a German one.
		NumberFormat nfXXpXX = NumberFormat.getInstance(threshold.getLocale());
		nfXXpXX.setMaximumFractionDigits(2);
		nfXXpXX.setGroupingUsed(false);
		//
		//	Get the resource bundle so we can create the template text
		//	all on our own.
		//
		try 
		{
			resourceBundle = getMonServer().getMultiLocaleBundle().GetBundleForLocale(stateRecord.getThreshold().getLocale());

			//
			//	Keep only the alert type bits.
			//
			eventAlertType = (byte)(eventAlertType & 0x1f);				
			
			// A changed event carries no threshold value: slot 2 is empty and the detail value is
			// 0.
			if (changedType)
			{
				templateText = resourceBundle.getString("threshold.event.template.numeric.changed");
				templateTextKey = "threshold.event.template.numeric.changed"; //$NON-NLS-1$
				templateParmText[ 2 ] = ""; //$NON-NLS-1$
				ddThresholdValue = 0.0;
			}
			else
			{
				// After masking, a raw type of 0x24 (36) arrives here as 4, the high warning case.
				switch (eventAlertType)
				{
					case 4:
						templateText = resourceBundle.getString("threshold.event.template.numeric.high.warning");
						templateTextKey = "threshold.event.template.numeric.high.warning"; //$NON-NLS-1$
						templateParmText[ 2 ] = nfXXpXX.format(threshold.getHighWarning());
						ddThresholdValue = threshold.getHighWarning();
						break;
					case 1:
						templateText = resourceBundle.getString("threshold.event.template.numeric.high.error");
						templateTextKey = "threshold.event.template.numeric.high.error"; //$NON-NLS-1$
						templateParmText[ 2 ] = nfXXpXX.format(threshold.getHighError());
						ddThresholdValue = threshold.getHighError();
						break;
					case 8:
						templateText = resourceBundle.getString("threshold.event.template.numeric.low.warning");
						templateTextKey = "threshold.event.template.numeric.low.warning"; //$NON-NLS-1$
						templateParmText[ 2 ] = nfXXpXX.format(threshold.getLowWarning());
						ddThresholdValue = threshold.getLowWarning();
						break;
					case 2:
						templateText = resourceBundle.getString("threshold.event.template.numeric.low.error");
						templateTextKey = "threshold.event.template.numeric.low.error"; //$NON-NLS-1$
						templateParmText[ 2 ] = nfXXpXX.format(threshold.getLowError());
						ddThresholdValue = threshold.getLowError();
						break;
					case 16:
						templateText = resourceBundle.getString("threshold.event.template.numeric.normal");
						templateTextKey = "threshold.event.template.numeric.normal"; //$NON-NLS-1$
						// Flag 1 marks the event as a return to normal.
						eventFlags |= 1;
						ddThresholdValue = 0.0;
						break;
					// An unknown type leaves the template text and key as " ". The event is still
					// built and sent.
					default:
						ddThresholdValue = 0.0;
						TWGRas.error(512L, 
								"TWGMonThresholdManager.processNumericThresholdEvent: Invalid alert type for numeric threshold. "
								+ "No template text will be provided. Alert type = " + eventAlertType);
						break;
				}
			}
			templateParmText[ 4 ] = nfXXpXX.format(eventData.getActualValue());
			ddActualValue = eventData.getActualValue(); 
		}
		catch (MissingResourceException exception)
		{
			TWGRas.error(512L, 
					"TWGMonThresholdManager.processNumericThresholdEvent: Error loading resource strings. Unable to find key: " +
					exception.getKey() + " in class: " + exception.getClassName(), exception);
		}
		
		templateParmText[ 0 ] = threshold.getThreshName();
		ddThresholdName = templateParmText[ 0 ];
		// Slot 1 is the deepest level of the displayable path. A path with 3 levels uses level 2,
		// and an empty path gives " ".
		if (threshold.getDisplayablePath().getPathLevels() > 0)
		{
			templateParmText[ 1 ] = threshold.getDisplayablePath().getPathAtLevel(threshold.getDisplayablePath().getPathLevels() - 1);
		}
		else
		{
			templateParmText[ 1 ] =  " ";
		}
		ddMonitorResource = templateParmText[ 1 ];
		templateParmText[ 3 ] = formatTimeDuration(eventData.getDuration());
		ddDuration = eventData.getDuration();

		//
		//	Update the event correlator of the target.
		//
		targetState.updateEventCorrelator (eventData);

		//
		//	Attempt to publish the threshold details.
		//
		TWGMonAttributePath progPath = stateRecord.getThreshold().getProgramaticPath().replicate();
		TWGMonAttributePath dispPath = stateRecord.getThreshold().getDisplayablePath().replicate();
		TWGMonSubSys subSys = getMonServer().resolveSubSysForRealPath(progPath);
		// Details are published only when a subsystem resolves for the path. A publish failure is
		// logged and does not stop the events.
		if (subSys != null)
		{
			try
			{
				// The event type is published from the path before the alert type string is
				// appended to it.
				TWGPublishEventType pet = new TWGPublishEventType("Director", 
						progPath.getPathText(), 
						3, 
						stateRecord.getThreshold().getLocale(),
						dispPath.getPathText());
				sendPublishCommand(pet);
			}
			catch (TWGPublishException px)
			{
				TWGRas.error(512L, 
						"TWGMonThresholdManager.processNumericThresholdEvent: "
						+ " Exception while publishing details.", px);
			}
		}
		
		//
		//	If we are not in changed state, then tack on the alert type
		//	to the alert path so we can explode it out into different
		//	alert types.
		//
		if (changedType)
		{
			// do nothing...
		}
		else
		{
			progPath = stateRecord.appendAlertTypeString(progPath, eventAlertType, false);
		}

		//
		//	If the alert was queued, enable the appropriate flag
		//	so we know it was when the event is built.
		//
		if (queuedAlert)
		{
			eventFlags |= 2; 
		}

		long occuredMsecs = 0;
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.debug(512L, 
					"TWGMonThresholdManager.processNumericThresholdEvent: "
					+ "@@@@@@@@@@ Event Received @@@@@@@@\n"
					+ "        Alert path         = " + progPath
					+ "\n        Severity           = " + eventData.getAlertSeverity()
					+ "\n        Group Set          = " + thresholdGroupIds
					+ "\n        System Set         = " + thresholdSystemIds
					+ "\n        eventSystem        = " + eventData.getManagedObjID()
					+ "\n        Server ID          = " + TWGMonServer.getServerID()
					+ "\n        Locale             = " + threshold.getLocale()
					+ "\n        Template Text      = " + templateText
					+ "\n        Event Flags        = " + eventFlags
					+ "\n        Queued Alert       = " + queuedAlert
					+ "\n        occuredMsecs       = " + eventData.getEventTimeMSecs()
					+ "\n        currentMsecs       = " + System.currentTimeMillis()
					+ "\n        Template Parm Text = " + stringArrayToString(templateParmText));
		}
		if (queuedAlert)
		{
			Date curDate = new Date();
			long curMSecs = curDate.getTime();
			occuredMsecs = eventData.getEventTimeMSecs();
			if (occuredMsecs > curMSecs || occuredMsecs == 0)
			{
				occuredMsecs = curMSecs;
			}
		}
		occuredMsecs = System.currentTimeMillis();
		
		//
		//	If the event is intended for the physical hardware system
		//	send it there.
		//
		TWGBaseEvent event;
		// The system event goes out with group 0, and only when this moid is in the policy system
		// set. The group loop below can send the same alert again, once per matching group.
		if (thresholdSystemIds.containsValue((int) eventData.getManagedObjID()))
		{
			event = new TWGBaseEvent(
					"Director", 
					progPath.getPathText(), 
					eventData.getAlertSeverity(), 
					0, 
					eventData.getManagedObjID(), 
					TWGMonServer.getServerID(), 
					templateText, 
					threshold.getLocale(), 
					templateParmText, 
					targetState.getEventCor(), 
					eventFlags);
			event.setTextKeywordAndBundleName(templateTextKey, monServer.getResourceBundleName());
			event.setDate(occuredMsecs);
			event.addEventDetail(new TWGEventDetail(
					"ThresholdName",
					ddThresholdName));
			event.addEventDetail(new TWGEventDetail(
					"MonitorResource",
					ddMonitorResource));
			// skip the threshold value for a normal alert whose value is 0
			if (eventAlertType != 16
					|| ddThresholdValue != 0)
			{
				event.addEventDetail(new TWGEventDetail(
						"ThresholdValue",
						ddThresholdValue));
			}
			event.addEventDetail(new TWGEventDetail(
					"Duration",
					ddDuration));
			event.addEventDetail(new TWGEventDetail(
					"ActualValueNumeric",
					ddActualValue));
			event.addEventDetail(new TWGEventDetail(
					"ThresholdID",
					eventData.getThreshIDClass().toString()));
			
			sendEventToAlertMgr(event);
		}
	
		//
		//	At this point, we need to walk through each of the groups listed in the
		//	policy set.  Each group will be used to generate an alert for the names
		//	group.
		//
		int groupId;
		// An empty group set sends no group events.
		for (int index = 0; index < thresholdGroupIds.Length(); index++)
		{
			//
			//	Get the group id from the list of group ids configured by the
			//	next level.
			//
			groupId = thresholdGroupIds.GetValue(index);			
			// A group event goes out only if the eventing system belongs to that group.
			if (stateRecord.isEventingSystemInGroup((int) eventData.getManagedObjID(), groupId))
			{
				event = new TWGBaseEvent(
						"Director", 
						progPath.getPathText(), 
						eventData.getAlertSeverity(), 
						groupId, 
						eventData.getManagedObjID(), 
						TWGMonServer.getServerID(), 
						templateText, 
						threshold.getLocale(), 
						templateParmText, 
						targetState.getEventCor(), 
						eventFlags);
				event.setTextKeywordAndBundleName(templateTextKey, monServer.getResourceBundleName());
				event.setDate(occuredMsecs);
				event.addEventDetail(new TWGEventDetail(
						"ThresholdName",
						ddThresholdName));
				event.addEventDetail(new TWGEventDetail(
						"MonitorResource",
						ddMonitorResource));
				event.addEventDetail(new TWGEventDetail(
						"ThresholdValue",
						ddThresholdValue));
				event.addEventDetail(new TWGEventDetail(
						"Duration",
						ddDuration));
				event.addEventDetail(new TWGEventDetail(
						"ActualValueNumeric",
						ddActualValue));
				event.addEventDetail(new TWGEventDetail(
						"ThresholdID",
						eventData.getThreshIDClass().toString()));
				
				sendEventToAlertMgr(event);
			}
		}
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.exit(512L, "TWGMonThresholdManager.processNumericThresholdEvent");
		}
	}


    /**
     * processStringThresholdEvent - Event has been received from subsystem.  Locate the threshold 
     *                        affiliated with this event, determine the proper event class
     *                        and send the event to the TWG helper service node for the distribution.
     *
     * @param eventData TWGMonThresholdEvent
     */
    private void processStringThresholdEvent(TWGMonThresholdEvent eventData) {
        // Initialize defaults for the event detail data...
        String ddThresholdName = "", ddMonitorResource = "";
        long ddDuration = 0;
        String ddActualValue = "";
        String templateText = null;
        String templateTextKey = null;
        String[] templateParmText = { " ", " ", " ", " ", " " };
        ResourceBundle resourceBundle = null;
        int eventFlags = 0;
        boolean changedType = eventData.isChangedEvent();
        boolean queuedAlert = eventData.isQueuedEvent();
        byte eventAlertType = eventData.getAlertType();

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "TWGMonThresholdManager.processStringThresholdEvent");
        }

        // Find the proper state record for this threshold...
        TWGMonThresholdStateRecord stateRecord = findThresholdStateRecord(eventData.getThreshIDClass());
        TWGMonThreshold threshold = stateRecord.getThreshold();
        TWGMonThresholdTargetState targetState = stateRecord.getTarget((int) eventData.getManagedObjID());
        IntValueSet thresholdGroupIds = stateRecord.getPolicyGroupSet();
        IntValueSet thresholdSystemIds = stateRecord.getPolicySystemSet();
        templateText = " ";
        templateTextKey = " ";
        try {

            resourceBundle = getMonServer().getMultiLocaleBundle().GetBundleForLocale(stateRecord.getThreshold().getLocale());
            // set alert type for switch , strip left changed flag
            eventAlertType &= 0x1f;

            if (changedType) {
                // Set proper event template text.
                templateText = resourceBundle.getString("threshold.event.template.string.changed");
                // The key is assigned after getString, so if the lookup throws, text and key both
                // stay " " and the event still goes out with blank text.
                templateTextKey = "threshold.event.template.string.changed";
            } else {

                // An alert type that matches no case is logged, but the event is still built and
                // sent with the " " defaults.
                switch (eventAlertType) {
                    case 12:
                    {
                        templateText = resourceBundle.getString("threshold.event.template.string.warning");
                        templateTextKey = "threshold.event.template.string.warning";
                    }
                    break;

                    case 16:
                    {
                        templateText = resourceBundle.getString("threshold.event.template.string.normal");
                        templateTextKey = "threshold.event.template.string.normal";
                        // Flag bit 1 marks a return to normal; a queued normal alert ends up with
                        // flags 3 (1 | 2).
                        eventFlags = 1;
                    }
                    break;

                    case 3:
                    {
                        templateText = resourceBundle.getString("threshold.event.template.string.error");
                        templateTextKey = "threshold.event.template.string.error";
                    }
                    break;

                    default: {
                        TWGRas.error(512L, "TWGMonThresholdManager.processStringThresholdEvent: Invalid alert type for string threshold. No template text will be provided. Alert type = " + eventAlertType);
                    }
                    break;
                }
            }
        } catch (MissingResourceException se) {
            TWGRas.error(512L, "TWGMonThresholdManager.processStringThresholdEvent: Error loading resource strings. Unable to find key: " + se.getKey() + " in class: " + se.getClassName(), se);
        }

        // Set up the template parameter text.
        templateParmText[0] = threshold.getThreshName();
        ddThresholdName = templateParmText[0];
        // The monitor resource is the last level of the displayable path; with three levels it is
        // the one at index 2. With no levels a single space is used.
        if (threshold.getDisplayablePath().getPathLevels() > 0) {
            templateParmText[1] = threshold.getDisplayablePath().getPathAtLevel(threshold.getDisplayablePath().getPathLevels() - 1);
        } else {
            templateParmText[1] = " ";
        }
        ddMonitorResource = templateParmText[1];
        // Parameter slot 2 is always empty for string thresholds, but the array keeps five entries
        // so each slot keeps its position in the template.
        templateParmText[2] = "";
        templateParmText[3] = formatTimeDuration(eventData.getDuration());
        ddDuration = eventData.getDuration();
        templateParmText[4] = eventData.getValueString();
        ddActualValue = templateParmText[4];

        // Create event correlators for alert manager event. 
        targetState.updateEventCorrelator(eventData);

        TWGMonAttributePath alertPath = stateRecord.getThreshold().getProgramaticPath().replicate();
        // A changed event keeps the bare programmatic path; other events get the alert type
        // appended to a replicated path, so the threshold's own path object is left unchanged.
        if (!changedType) {
            alertPath = stateRecord.appendAlertTypeString(alertPath, eventAlertType, false);
        }

        // Update event flags to account for queued alerts....
        if (queuedAlert) {
            eventFlags |= 2;
        }

        // Log the event data if desired...
        if (TWGRas.isDebugEnabled(512L)) {
            // The guard avoids building this long concatenated string unless debug output for this
            // mask is enabled.
            TWGRas.debug(512L, "TWGMonThresholdManager.processStringThresholdEvent: @@@@@@@@@@ Event Received @@@@@@@@\n        Alert path         = " + alertPath + "\n        Severity           = " + eventData.getAlertSeverity() + "\n        Group Set          = " + thresholdGroupIds + "\n        System Set         = " + thresholdSystemIds + "\n        eventSystem        = " + eventData.getManagedObjID() + "\n        Server ID          = " + TWGMonServer.getServerID() + "\n        Locale             = " + threshold.getLocale() + "\n        Template Text      = " + templateText + "\n        Event Flags        = " + eventFlags + "\n        Queued Alert       = " + queuedAlert + "\n        occuredMsecs       = " + eventData.getEventTimeMSecs() + "\n        currentMsecs       = " + System.currentTimeMillis() + "\n        Template Parm Text = " + stringArrayToString(templateParmText));
        }

        // Clamp the queued alert timestamp to the current time (the result is not used).
        if (queuedAlert) {
            Date curDate = new Date();
            long curMSecs = curDate.getTime();
            long occuredMsecs = eventData.getEventTimeMSecs();
            if (occuredMsecs > curMSecs || occuredMsecs == 0) {
                occuredMsecs = curMSecs;
            }
        }

        // Stamp the event with the current time...
        long occuredMsecs = System.currentTimeMillis();

        // Check if eventing system is in the target system set and send event to the helper service node...
        if (thresholdSystemIds.containsValue((int) eventData.getManagedObjID())) {
            TWGBaseEvent event = new TWGBaseEvent("Director", alertPath.getPathText(), eventData.getAlertSeverity(), 0L, eventData.getManagedObjID(), TWGMonServer.getServerID(), templateText, threshold.getLocale(), templateParmText, targetState.getEventCor(), eventFlags);

            event.setTextKeywordAndBundleName(templateTextKey, monServer.getResourceBundleName());

            event.setDate(occuredMsecs);

            // Add event details
            event.addEventDetail(new TWGEventDetail("ThresholdName", ddThresholdName));
            event.addEventDetail(new TWGEventDetail("MonitorResource", ddMonitorResource));
            event.addEventDetail(new TWGEventDetail("Duration", ddDuration));
            event.addEventDetail(new TWGEventDetail("ActualValueString", ddActualValue));
            event.addEventDetail(new TWGEventDetail("ThresholdID", eventData.getThreshIDClass().toString()));

            // Send failures are only logged, so the group loop below still runs.
            sendEventToAlertMgr(event);
        }

        // Check if eventing system is in any of the target system groups and send event to the helper service node...
        for (int index = 0; index < thresholdGroupIds.Length(); index++) {
            int groupId = thresholdGroupIds.GetValue(index);
            if (stateRecord.isEventingSystemInGroup((int) eventData.getManagedObjID(), groupId)) {
                TWGBaseEvent event = new TWGBaseEvent("Director", alertPath.getPathText(), eventData.getAlertSeverity(), groupId, eventData.getManagedObjID(), TWGMonServer.getServerID(), templateText, threshold.getLocale(), templateParmText, targetState.getEventCor(), eventFlags);

                event.setTextKeywordAndBundleName(templateTextKey, monServer.getResourceBundleName());

                event.setDate(occuredMsecs);

                // Add event details
                event.addEventDetail(new TWGEventDetail("ThresholdName", ddThresholdName));
                event.addEventDetail(new TWGEventDetail("MonitorResource", ddMonitorResource));
                event.addEventDetail(new TWGEventDetail("Duration", ddDuration));
                event.addEventDetail(new TWGEventDetail("ActualValueString", ddActualValue));
                event.addEventDetail(new TWGEventDetail("ThresholdID", eventData.getThreshIDClass().toString()));

                sendEventToAlertMgr(event);

                // event was sent to alert mgr
            }
        }
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "TWGMonThresholdManager.processStringThresholdEvent");
        }

    }

    /**
     * processEnumThresholdEvent - Event has been received from subsystem.  Locate the threshold 
     *                        affiliated with this event, determine the proper event class 
     *                        and send the event to the TWG helper service node for the distribution.
     *                        Falls back to string processing when no enumeration bundle exists.
     *
     * @param eventData TWGMonThresholdEvent
     */
    private void processEnumThresholdEvent(TWGMonThresholdEvent eventData) {
        // Initialize defaults for the event detail data...
        String ddThresholdName = "", ddMonitorResource = "";
        long ddDuration = 0;
        String ddActualValue = "";
        String templateText = null;
        String templateTextKey = null;
        ResourceBundle resourceBundle = null;
        int eventFlags = 0;
        boolean changedType = eventData.isChangedEvent();
        boolean queuedAlert = eventData.isQueuedEvent();
        byte eventAlertType = eventData.getAlertType();
        Date curDate;
        long curMSecs;
        long occuredMsecs;

        TWGNLSString[] templateParmText = new TWGNLSString[5];

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "TWGMonThresholdManager.processEnumThresholdEvent");
        }

        // Find the proper state record for this threshold...
        TWGMonThresholdStateRecord stateRecord = findThresholdStateRecord(eventData.getThreshIDClass());
        TWGMonThresholdTargetState targetState;
        TWGMonThreshold threshold;
        IntValueSet thresholdGroupIds = stateRecord.getPolicyGroupSet();
        IntValueSet thresholdSystemIds = stateRecord.getPolicySystemSet();
        // Now check bundle location to determine whether this is an enumerated string.  If so, use 
        // the NLS String object to set the template parameter text.
        TWGMonAttributePath progText = stateRecord.getThreshold().getProgramaticPath();
        long eventSourceMoid = eventData.getManagedObjID();
        // The enumeration bundle decides the path: without one the event is handled entirely by
        // processStringThresholdEvent.
        String enumBundle = getMonServer().subSysGetEnumBundle(progText, eventSourceMoid);
        if (enumBundle != null) {
            // threshold and targetState are assigned only in this branch; the string path looks
            // them up again itself.
            threshold = stateRecord.getThreshold();
            targetState = stateRecord.getTarget((int) eventSourceMoid);
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L, "TWGMonThresholdManager.processEnumThresholdEvent:  enumInfo exists.");
            }

            templateText = " ";
            templateTextKey = " ";
            try {

                resourceBundle = getMonServer().getMultiLocaleBundle().GetBundleForLocale(stateRecord.getThreshold().getLocale());
                // set alert type for switch , strip left changed flag
                eventAlertType &= 0x1f;

                if (changedType) {
                    // Set proper event template text.
                    templateText = resourceBundle.getString("threshold.event.template.string.changed");
                    templateTextKey = "threshold.event.template.string.changed";
                } else {
                    switch (eventAlertType) {
                        case 12:
                        {
                            templateText = resourceBundle.getString("threshold.event.template.string.warning");
                            templateTextKey = "threshold.event.template.string.warning";
                        }
                        break;

                        case 16:
                        {
                            templateText = resourceBundle.getString("threshold.event.template.string.normal");
                            templateTextKey = "threshold.event.template.string.normal";
                            eventFlags = 1;
                        }
                        break;

                        case 3:
                        {
                            templateText = resourceBundle.getString("threshold.event.template.string.error");
                            templateTextKey = "threshold.event.template.string.error";
                        }
                        break;

                        default: {
                            TWGRas.error(512L, "TWGMonThresholdManager.processEnumThresholdEvent: Invalid alert type for string threshold. No template text will be provided. Alert type = " + eventAlertType);
                        }
                        break;
                    }
                }
            } catch (MissingResourceException se) {
                TWGRas.error(512L, "TWGMonThresholdManager.processEnumThresholdEvent:  Error loading resource strings.  Unable to find key: " + se.getKey() + ", in class: " + se.getClassName(), se);
            }

            // Set up template parameter text - the first string parameter does not use an enumerated string resource
            templateParmText[0] = new TWGNLSString(threshold.getThreshName(), null);
            ddThresholdName = threshold.getThreshName();
            // Next parameter is the monitor path, which does not change.		
            if (threshold.getDisplayablePath().getPathLevels() > 0) {
                String templateParmValue = threshold.getDisplayablePath().getPathAtLevel(threshold.getDisplayablePath().getPathLevels() - 1);

                templateParmText[1] = new TWGNLSString(templateParmValue, null);

            } else {
                templateParmText[1] = new TWGNLSString(" ", null);
            }
            ddMonitorResource = templateParmText[1].toNLSString(null);

            templateParmText[2] = new TWGNLSString("", null);
            templateParmText[3] = new TWGNLSString(formatTimeDuration(eventData.getDuration()), null);
            ddDuration = eventData.getDuration();
            // Finally, set the alert value from the enumeration info...
            templateParmText[4] = new TWGNLSString(eventData.getValueString(), enumBundle);
            // The event detail keeps the raw value string, not the enumerated text, so detail
            // consumers see the subsystem's value.
            ddActualValue = eventData.getValueString();

            // Create event correlators for alert manager event. 
            targetState.updateEventCorrelator(eventData);

            TWGMonAttributePath alertPath = stateRecord.getThreshold().getProgramaticPath().replicate();
            if (!changedType) {
                alertPath = stateRecord.appendAlertTypeString(alertPath, eventAlertType, false);
            }

            // Update event flags to account for queued alerts....
            if (queuedAlert) {
                eventFlags |= 2;
            }

            // Log the event data if desired...
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L, "TWGMonThresholdManager.processEnumThresholdEvent: @@@@@@@@@@ Event Received @@@@@@@@\n        Alert path         = " + alertPath + "\n        Severity           = " + eventData.getAlertSeverity() + "\n        Group Set          = " + thresholdGroupIds + "\n        System Set         = " + thresholdSystemIds + "\n        eventSystem        = " + eventData.getManagedObjID() + "\n        Server ID          = " + TWGMonServer.getServerID() + "\n        Locale             = " + threshold.getLocale() + "\n        Template Text      = " + templateText + "\n        Event Flags        = " + eventFlags + "\n        Queued Alert       = " + queuedAlert + "\n        occuredMsecs       = " + eventData.getEventTimeMSecs() + "\n        currentMsecs       = " + System.currentTimeMillis());
                for (int i = 0; i < templateParmText.length; i++) {
                    TWGRas.debug(512L, "Template Parm Text[" + i + "] = " + templateParmText[i].toString(stateRecord.getThreshold().getLocale()));
                }
            }

            // Clamp the queued alert timestamp to the current time (the result is not used).
            if (queuedAlert) {
                curDate = new Date();
                curMSecs = curDate.getTime();
                occuredMsecs = eventData.getEventTimeMSecs();
                if (occuredMsecs > curMSecs || occuredMsecs == 0) {
                    occuredMsecs = curMSecs;
                }
            }

            // Stamp the event with the current time...
            occuredMsecs = System.currentTimeMillis();

            // Check if eventing system is in the target system set and send event to the helper service node...
            if (thresholdSystemIds.containsValue((int) eventData.getManagedObjID())) {
                TWGBaseEvent event = new TWGBaseEvent("Director", alertPath.getPathText(), eventData.getAlertSeverity(), 0L, eventSourceMoid, TWGMonServer.getServerID(), templateText, threshold.getLocale(), templateParmText, targetState.getEventCor(), eventFlags);

                event.setTextKeywordAndBundleName(templateTextKey, monServer.getResourceBundleName());

                event.setDate(occuredMsecs);

                // Add event details
                event.addEventDetail(new TWGEventDetail("ThresholdName", ddThresholdName));
                event.addEventDetail(new TWGEventDetail("MonitorResource", ddMonitorResource));
                event.addEventDetail(new TWGEventDetail("Duration", ddDuration));
                event.addEventDetail(new TWGEventDetail("ActualValueString", ddActualValue));
                event.addEventDetail(new TWGEventDetail("ThresholdID", eventData.getThreshIDClass().toString()));

                sendEventToAlertMgr(event);
            }

            // Check if eventing system is in any of the target system groups and send event to the helper service node...
            for (int index = 0; index < thresholdGroupIds.Length(); index++) {
                int groupId = thresholdGroupIds.GetValue(index);
                if (stateRecord.isEventingSystemInGroup((int) eventData.getManagedObjID(), groupId)) {
                    TWGBaseEvent event = new TWGBaseEvent("Director", alertPath.getPathText(), eventData.getAlertSeverity(), groupId, eventSourceMoid, TWGMonServer.getServerID(), templateText, threshold.getLocale(), templateParmText, targetState.getEventCor(), eventFlags);

                    event.setTextKeywordAndBundleName(templateTextKey, monServer.getResourceBundleName());

                    event.setDate(occuredMsecs);

                    // Add event details
                    event.addEventDetail(new TWGEventDetail("ThresholdName", ddThresholdName));
                    event.addEventDetail(new TWGEventDetail("MonitorResource", ddMonitorResource));
                    event.addEventDetail(new TWGEventDetail("Duration", ddDuration));
                    event.addEventDetail(new TWGEventDetail("ActualValueString", ddActualValue));
                    event.addEventDetail(new TWGEventDetail("ThresholdID", eventData.getThreshIDClass().toString()));

                    sendEventToAlertMgr(event);

                    // event was sent to alert mgr
                }
            }
        } // end if enumBundle != null
        else {
            // There were no enumerated strings available, so process this event as a STRING.
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L, "TWGMonThresholdManager.processEnumThresholdEvent:  No enumerated strings so processing as a STRING.");
            }

            // The same eventData is passed on unchanged; the string path redoes the state record
            // lookup and the template selection.
            processStringThresholdEvent(eventData);
        }
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "TWGMonThresholdManager.processEnumThresholdEvent");
        }

    }

    // sendEventToAlertMgr
    //    	Send the specified event to the Event Manager queue
    private void sendEventToAlertMgr(TWGBaseEvent event) {
        event.print();
        TWGEventCommand eventCommand = new TWGEventCommand(event);
        Exception excpt = null;

        try {
            monServer.getHelperServiceNode().SendAsynchCommand(eventCommand);
        } catch (BadServiceNodeImplException snodeEx) {
            excpt = snodeEx;
        } // end catch BadServiceNodeImplException

        catch (InterruptedException interX) {
            excpt = interX;
        } // end catch InterruptedException

        catch (ServiceNodeClosedException servNodeCloseEx) {
            excpt = servNodeCloseEx;
        } // end catch ServiceNodeClosedException

        catch (ServiceNodeException servNodeEx) {
            excpt = servNodeEx;
        } // end catch ServiceNodeException

        finally {
            if (excpt != null) {
                TWGRas.error(512L, "TWGMonThresholdManager.sendEventToAlertMgr:  Exception while forwarding event to Alert Manager.", excpt);
            } // end if(excpt != null)
        } // end finally

    } // end sendEventToAlertMgr method

    // ****************************************************
    // 
    //          DataStore utility methods
    //
    // ****************************************************
    /*
     * flushSystemRecord - Update the corPrefix in the data store in the system record.
     *                     If the savedRequired flag is not set, then don't do anything.  This method is
     * 		     synchronized to prevent the flag from changing in the midst of the update.
     */
    static synchronized void flushSystemRecord() {
        // When nothing changed since the last flush, no data store write takes place.
        if (saveRequired) {
            saveRequired = false;
            IntelByteBuffer iBB = getIntelByteBuffer();
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L, "TWGMonThresholdManager.flushSystemRecord:  Flushing system record.  Size = " + iBB.GetBuffer().length);

            }
            try {
                getDataStore().addUpdate(1L, iBB.GetBuffer(), iBB.GetBuffer().length);
            } catch (DataStoreException dsx) {
                TWGRas.error(512L, "TWGMonThresholdManager.flushSystemRecord:  Error writing system record to data store. ", dsx);
                TWGOpSysEvent.logApplicationError("TWGMonServer", 503, "Error writing system record to data store." + dsx, dsx);
                // A data store write failure is logged to the RAS log and the OS event log and
                // then ends the caller with an Error, not a checked exception.
                throw new Error(TWGMonRC.rcToText(503));
            }
        }
    } // flushSystemRecord

    /**
     * restoreSystemRecord - Reads system record data from input IntelByteBuffer and updates the
     * 		         corPrefix.
     * 
     */
    private static void restoreSystemRecord(IntelByteBuffer iBB) {
        // Read version from buffer.
        int recVersion = 0;
        // The layout read here must match writeIntelByteBuffer: a 4-byte version, then a 4-byte
        // prefix.
        recVersion = iBB.ReadLONG();
        switch (recVersion) {
            case 1: {
                corPrefix = iBB.ReadLONG();
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L, "TWGMonThresholdManager.restoreSystemRecord: corPrefix " + " read = " + corPrefix);
                }
                // The restored flag is set only after version 1 is read in full.
                sysRecordRestored = true;
            }
            break;

            // Any other version throws an Error; sysRecordRestored stays false and corPrefix keeps
            // its previous value.
            default: {
                String errorMsg = "Unsuppported system record version. Version read = " + recVersion + " Version expected = " + 1;
                TWGRas.error(512L, "TWGMonThresholdManager.restoreSystemRecord: " + errorMsg);
                TWGOpSysEvent.logApplicationError("TWGMonServer", 503, errorMsg);
                throw new Error(TWGMonRC.rcToText(503));
            }
        } //switch
    } // restoreSystemRecord

    // getIntelByteBufferSize - Returns size of the buffer necessary to hold the current data.
    private static int getIntelByteBufferSize() {
        // The size must track writeIntelByteBuffer: two 4-byte LONGs give 8 bytes. Adding a field
        // means changing both methods and the record version.
        int totSize = 0;

        totSize += 4; // version...
        totSize += 4; // prefix
        return totSize;
    }

    /**
     * getIntelByteBuffer -  Create an IntelByteBuffer large enough to hold the current system record.
     *                       Write the system record data into the buffer.
     * 
     */
    static IntelByteBuffer getIntelByteBuffer() {
        IntelByteBuffer iBB = new IntelByteBuffer(getIntelByteBufferSize());
        writeIntelByteBuffer(iBB);
        return iBB;
    } // getIntelByteBuffer

    /**
     * writeIntelByteBuffer - Write the system record to the input IntelByteBuffer
     * 
     */
    static IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBB) {

        // Version 1 is written first; restoreSystemRecord accepts only this version.
        iBB.WriteLONG(1);
        iBB.WriteLONG(corPrefix);
        return iBB;
    } // writeIntelByteBuffer

    /**
     * This only marks the record as dirty; the write happens at the next flushSystemRecord.
     */
    static synchronized void setSaveRequired() {
        saveRequired = true;
    }

    static void setCorPrefix(int parm) {
        // Only a real change marks the record dirty, so setting the same prefix again causes no
        // data store write.
        if (corPrefix != parm)
        {

            corPrefix = parm;
            setSaveRequired();
        }
    }

    /**
     * Resets every target whose event correlator is set. It stamps the correlator with the given
     * prefix, sets last alert type 16 and sends change notice 62 once per target, so a record with
     * several such targets is notified several times. The count returned is of targets, not
     * records.
     */
    private static int resetEventCorrelators(int prefix) {
	int resetCount = 0;
	Object[] thresholdSet = statePool.GetAllObjects();
	for (int thresholdIndex = 0; thresholdIndex < thresholdSet.length; thresholdIndex++) {
	    TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) thresholdSet[thresholdIndex];
	    Object[] targetSet = stateRecord.getTargetSet().GetAllObjects();
	    for (int targetIndex = 0; targetIndex < targetSet.length; targetIndex++) {
		TWGMonThresholdTargetState targetState = (TWGMonThresholdTargetState) targetSet[targetIndex];
		if (targetState.getEventCor() != null) {
		    targetState.getEventCor().setSubsystemId(prefix);
		    targetState.setLastAlertType((byte) 16);
		    notifyMonitorServiceThreshChange(stateRecord, 62);
		    resetCount++;
		}
	    }
	    // Each state record is flushed after its targets are walked, even when none of them was
	    // reset.
	    stateRecord.flush();
	}
	return resetCount;
    }

    /** Creates formatted string representing time duration that is passed in seconds
     * @param duration duration in seconds
     * @return String representation of duration
     */
    static String formatTimeDuration(long duration) {
	// Splits seconds into h:m:s, e.g. 3725 -> 5 s, 62 min -> 2 min, 1 h -> "1:02:05". Hours are
	// not wrapped at 24, so 90000 gives "25:00:00". A negative input gives negative fields, since
	// Java's % keeps the sign.
	long sec = duration % 60;
	duration = duration / 60;
	long min = duration % 60;
	duration = duration / 60;
	long hours = duration;

	// minutes and seconds get two digits with a leading zero
	DecimalFormat df00 = new DecimalFormat("00");
	// Pattern "0" leaves hours unpadded and unbounded in width.
	DecimalFormat df0000 = new DecimalFormat("0");

	return df0000.format(hours) + ":" + df00.format(min) + ":" + df00.format(sec);
    }


    /**
     * Appends the localized NFAlert level/severity string to the attribute path
     */
	
    public static TWGMonAttributePath appendNFAlertTypeString(TWGMonAttributePath atPath, short severity, Locale locale) {
	ResourceBundle resourceBundle = null;
	try {
	    String suffixText;

	    resourceBundle = monServer.getMultiLocaleBundle().GetBundleForLocale(locale);
	    // Severities other than 0, 1, 3, 4 and 5 add no level.
	    switch (severity) {
	    case 0:
		suffixText = resourceBundle.getString("threshold.event.suffix.nfindep.fatal");
		atPath.addLevelToPath(suffixText);
		break;
	    case 1:
		suffixText = resourceBundle.getString("threshold.event.suffix.nfindep.critical");
		atPath.addLevelToPath(suffixText);
		break;
	    case 3:
		suffixText = resourceBundle.getString("threshold.event.suffix.nfindep.warning");
		atPath.addLevelToPath(suffixText);
		break;
	    case 4:
		suffixText = resourceBundle.getString("threshold.event.suffix.nfindep.harmless");
		atPath.addLevelToPath(suffixText);
		break;
	    case 5:
		suffixText = resourceBundle.getString("threshold.event.suffix.nfindep.unknown");
		atPath.addLevelToPath(suffixText);
		break;
	    default:
	    }
	} catch (MissingResourceException exception) {
	    // A missing key is only logged; the path is then returned with no level added.
	    TWGRas.error(512L, "TWGMonThresholdManager.appendNFAlertTypeString: Resource bundle exception. Exception: ", exception);
	}
	// Always returns the same atPath object that was passed in.
	return atPath;
    }

    /** Used in trace messages to print out a string array.
     */
    public static final String stringArrayToString(String[] parm) {
	String prtString = "[";

	// A null array gives "[]", and a null element gives an empty slot, e.g. {"a", null, "b"} ->
	// "[a,,b]".
	if (parm != null) {
	    for (int i = 0; i < parm.length; i++) {
		if (i > 0) {
		    prtString += ",";
		}
		if (parm[i] != null) {
		    prtString += parm[i];
		}
	    }
	}
	prtString += "]";
	return prtString;
    }

    /**
     * Collects the groups and systems the threshold is applied to, limited to the given input sets.
     * @return true if moidIdsIn or groupIdsIn is not empty; otherwise, false
     */
    static boolean getAppliedThresholds(TWGMonAttributePath thresholdPath, LongValueSet groupIdsIn, LongValueSet groupIdsOut, LongValueSet moidIdsIn, LongValueSet moidIdsOut) {
	if (TWGRas.isDebugEnabled(512L))
	    TWGRas.entry(512L, "TWGMonThresholdManager.getAppliedThresholds");

	Object[] srSet = statePool.GetAllObjects();
	for (int i = 0; i < srSet.length; i++) {
	    TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) srSet[i];
	    // Records whose command is 2 never count as applying the threshold.
	    if (thresholdPath.equals(stateRecord.getThreshold().getProgramaticPath())
		    && stateRecord.getCommand() != 2) {
		// Only group and system policy space records feed the outputs; records of any other space
		// add nothing.
		if (stateRecord.isGroupPolicySpace()) {
		    if (groupIdsOut != null) {
			groupIdsOut.InsertSet(new LongValueSet(stateRecord.getPolicyGroupSet()));
		    }
		} else if (stateRecord.isSystemPolicySpace()) {
		    if (moidIdsOut != null) {
			moidIdsOut.InsertSet(new LongValueSet(stateRecord.getPolicySystemSet()));
		    }
		}
	    }
	}
	// Outputs are first filled with the policy sets of every matching record, then cut down to the
	// requested inputs. Whatever the output sets held before the call is kept and is cut down too.
	if (groupIdsIn != null) {// if we have called with groupIdsIn
	    groupIdsOut.IntersectSet(groupIdsIn);
	}
	if (moidIdsIn != null) {
	    moidIdsOut.IntersectSet(moidIdsIn);
	}
	if (TWGRas.isDebugEnabled(512L)) {
	    TWGRas.exit(512L,
		    "TWGMonThresholdManager.getAppliedThresholds:  Results: " + "Total Group IDs = " + groupIdsOut.Length() + ", "
			    + "Total MO IDs = " + moidIdsOut.Length());
	}

	// The result depends only on whether an input set is given and non-empty, not on whether any
	// record matched.
	return ((moidIdsIn != null && moidIdsIn.Length() != 0) || (groupIdsIn != null && groupIdsIn.Length() != 0)) ? true : false;
    }


    /**
     * @param moid system to check
     * @param thresholdPath path of the threshold
     * @return true if the threshold is not in the recovered state for the system
     */
    static boolean getThresholdActive(long moid, TWGMonAttributePath thresholdPath) {
	if (TWGRas.isDebugEnabledH(512L))
	    TWGRas.entryH(512L, "TWGMonThresholdManager.getThresholdActive");
	boolean thresholdState = false;

	Object[] srSet = statePool.GetAllObjects();
	for (int i = 0; i < srSet.length; i++) {
	    TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) srSet[i];
	    if (thresholdPath.equals(stateRecord.getThreshold().getProgramaticPath())
		    && stateRecord.getCommand() != 2) {
		// A system with no target state under a matching record leaves the result false.
		TWGMonThresholdTargetState target = stateRecord.getTarget(TWGPersistentObject.toPersistID(moid));
		if (target != null) {
		    // Stops at the first matching record whose target's last alert type is not 16. If no
		    // record matches, the result is false.
		    thresholdState |= target.getLastAlertType() != 16;
		    if (thresholdState) {
			break;
		    }
		}
	    }
	}
	if (TWGRas.isDebugEnabledH(512L)) {
	    TWGRas.exitH(512L,
		    "TWGMonThresholdManager.getThresholdActive:  Threshold state = " + thresholdState + ", Moid = " + moid + ", Threshold path = "
			    + thresholdPath);
	}
	return thresholdState;
    }


    /**
     * @param threshold
     * @param policyType
     * @param groupSet
     * @param systemSet
     * @param taskId
     * @return true if the threshold is already defined for the given policy space
     */
    static synchronized boolean thresholdIsDefined(TWGMonThreshold threshold, int policyType, LongValueSet groupSet, LongValueSet systemSet, long taskId) {
	if (TWGRas.isDebugEnabledH(512L))
	    TWGRas.entryH(512L, "TWGMonThresholdManager.thresholdIsDefined");

	boolean thresholdDefined = false;

	Object[] srSet = statePool.GetAllObjects();
	if (TWGRas.isDebugEnabledH(512L)) {
	    TWGRas.debugH(512L, "TWGMonThresholdManager.thresholdIsDefined:  Total thresholds to search = " + srSet.length);
	}

	for (int i = 0; i < srSet.length; i++) {

	    if (TWGRas.isDebugEnabledH(512L)) {
		TWGRas.debugH(512L, "TWGMonThresholdManager.thresholdIsDefined:  Processing path at index: " + i);
	    }

	    TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) srSet[i];
	    if (threshold.getProgramaticPath().equals(stateRecord.getThreshold().getProgramaticPath())
		    && stateRecord.getCommand() != 2) {
		// Policy type 1 matches on shared systems, 2 on shared groups and 4 on the task id. Any
		// other type never finds a definition.
		if (policyType == 1) {
		    if (IntValueSet.Intersect(new IntValueSet(systemSet), stateRecord.getPolicySystemSet()).Length() != 0) {
			if (TWGRas.isDebugEnabledH(512L)) {
			    TWGRas.debugH(512L, "TWGMonThresholdManager.thresholdIsDefined:  "
				    + "Threshold found.  system policy space.  System set = " + systemSet);
			}
			thresholdDefined = true;
			break;
		    }
		}
		else if (policyType == 2) {
		    if (IntValueSet.Intersect(new IntValueSet(groupSet), stateRecord.getPolicyGroupSet()).Length() != 0) {
			if (TWGRas.isDebugEnabledH(512L)) {
			    TWGRas.debugH(512L, "TWGMonThresholdManager.thresholdIsDefined:  "
				    + "Threshold found. Group policy space.  Group set = " + groupSet);
			}
			thresholdDefined = true;
			break;
		    }
		}
		else if (policyType == 4) {
		    // The cast is only reached once isTaskPolicySpace has confirmed the record's policy
		    // space.
		    if (stateRecord.isTaskPolicySpace() && taskId == ((TaskBasedPolicy) stateRecord.getTargetPolicy()).getPolicyTaskId()) {
			if (TWGRas.isDebugEnabledH(512L)) {
			    TWGRas.debugH(512L, "TWGMonThresholdManager.thresholdIsDefined:  "
				    + "Threshold found. Task policy space.  Task Id = " + taskId);
			}
			thresholdDefined = true;
			break;
		    }
		}
	    } else {
		if (TWGRas.isDebugEnabledH(512L))
		    TWGRas.debugH(512L, "TWGMonThresholdManager.thresholdIsDefined:  "
			    + "Different path at index: " + i + ", It has been skipped.");
	    }
	}

	if (TWGRas.isDebugEnabledH(512L)) {
	    TWGRas.exitH(512L, "TWGMonThresholdManager.thresholdIsDefined:  " + "Result (thresholdDefined) = " + thresholdDefined
		    + ", For:" + "  policyType = " + policyType + ", groupSet = " + groupSet + ", systemSet = " + systemSet + ", taskId = " + taskId
		    + ", Threshold = " + threshold);
	}
	return thresholdDefined;
    }
   
    private static class RestoreObjects implements DataStoreEnumeration {
	private final LongValueSet badElementKeys = new LongValueSet();

	/**
	 * The record is parsed from the whole data array; the reported length is only logged next to
	 * it.
	 */
	public void element(long key, byte[] data, int length) {

	    if (TWGRas.isDebugEnabled(512L)) {
		TWGRas.debug(512L, "TWGMonThresholdManager$RestoreObjects.element:  Restoring record with " + "id =  " + key + ", " + "Real Size = " + data.length + ", " + "Reported Size = "
			+ length);
	    }

	    // key 1 holds the system record, all others are threshold state records
	    if (key == 1L) {
		restoreSystemRecord(new IntelByteBuffer(data));
	    } else {
		TWGMonThresholdStateRecord stateRec;
		try {
		    if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L, "TWGMonThresholdManager$RestoreObjects.element:  Restoring a " + "ThresholdStateRecord."
				+ ", Record ID = " + key + ", " + "Real Size = " + data.length + ", " + "Reported Size = " + length);
		    }
		    stateRec = new TWGMonThresholdStateRecord(new IntelByteBuffer(data));
		    if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L, "TWGMonThresholdManager$RestoreObjects.element:  " + "ThresholdStateRecord data: " + stateRec);
		    }
		    addStateRecord(stateRec);
		} catch (TWGMonThresholdManagerException tmx) {
		    TWGRas.error(512L, "TWGMonThresholdManager.RestoreObjects.element:  Error restoring a threshold "
			    + "object from persistent storage. Object will be discarded.", tmx);

		    // Only state records that fail with TWGMonThresholdManagerException are collected
		    // here. They are left out of the pool, and their keys come back from
		    // getBadElementKeys.
		    badElementKeys.InsertValue(key);

		}
	    }
	}

	public long[] getBadElementKeys() {
	    return badElementKeys.GetValues();
	}
    }


    public static void publishAlertEventDetail() {
	TWGMonSubSys subSys;
	TWGPublishEventType pet = null;
	// These one-element arrays are refilled for every subsystem instead of being created anew.
	String[] qualifier = new String[1];
	String[] qualifierKeys = new String[1];
	TWGPublishDetail pd = null;
	TWGPublishCommand pubCommand = null;
	SubSysVsCapabilities[] ssCap = null;
	ResourceBundle rb = null;

	TWGRas.entry(512L, "TWGMonThresholdManager.publishAlertEventDetail");
	
	rb = getMonServer().getMultiLocaleBundle().GetBundleForLocale(DEFAULT_LOCALE);

	ssCap = getMonServer().getSubSysCapabilitiesForAll();

	// A publish failure for one subsystem is logged and the loop moves on to the next one. A
	// missing detail title is not caught here and ends the whole loop.
	for (int ssi = 0; ssi < ssCap.length; ssi++) {
	    subSys = ssCap[ssi].getSubsys();
	    try {
		qualifier[0] = subSys.getRoot();
		qualifierKeys[0] = subSys.getRootQualifierKey();
		pet = new TWGPublishEventType("Director", qualifier, 3, qualifierKeys, subSys.getRootQualifierBundleName(),
			0);

		// For each subsystem the event type is sent before the details for the same qualifier.
		sendPublishCommand(pet);

		pd = new TWGPublishDetail("Director", qualifier, DEFAULT_LOCALE);

		pd.addDetail(new TWGDetail("ThresholdName", rb.getString("threshold.event.detail.data.title.ThresholdName"), null,
			9));
		pd.addDetail(new TWGDetail("MonitorResource", rb.getString("threshold.event.detail.data.title.MonitorResource"), null,
			9));
		pd.addDetail(new TWGDetail("Duration", rb.getString("threshold.event.detail.data.title.Duration"), null, 4));

		sendPublishCommand(pd);

	    } catch (TWGPublishException px) {
		TWGRas.error(512L, "TWGMonThresholdManager." + "publishAlertEventDetail:  "
			+ "Exception while publishing details.",
			px);
	    }
	}
	TWGRas.exit(512L, "TWGMonThresholdManager.publishAlertEventDetail");
    }

    public static void sendPublishCommand(TWGPublishDetail publish) {
	sendPublishCommand(new TWGPublishCommand(publish));
    }

    public static void sendPublishCommand(TWGPublishEventType publish) {
	sendPublishCommand(new TWGPublishCommand(publish));
    }

    // Imports the threshold plans described by the property files in the data directory,
    // renames each processed property file and appends the results to autoimport.log.
    private static void importOemThresholdPlans() {
	if ( TWGRas.isDebugEnabled(512L) ) 
	    TWGRas.entry(512L, "Entering" + " TWGMonThresholdManager." + "importOemThresholdPlans");

	// get the auto-import property files

	String dataPath = TWGEnvironment.getDataDirectory() + File.separator;
	String propPath = dataPath + "import" + File.separator + "ThresholdPlans";

	String[] dirlist = SuffixFilenameFilter.findFilenamesWithSuffix(propPath, ".properties");

	// With no property files the method returns before any autoimport.log entry is written.
	if ((dirlist == null) || (dirlist.length == 0)) {
	    if (TWGRas.isDebugEnabled(512L))
		TWGRas.debug(512L, "TWGMonThresholdManager." + "importOemThresholdPlans:  No auto-import properties");

	    TWGOutput.println("TWGMonThresholdManager.importOemThresholdPlans:" + "  No auto-import properties");
	    return;
	}

	// string buffer for the messages that will eventually go into the autoimport.log file

	StringBuffer logBuffer = new StringBuffer("\n");

	for (int i = 0; i < dirlist.length; i++) {

	    if (TWGRas.isDebugEnabled(512L))
		TWGRas.debug(512L, "TWGMonThresholdManager." + "importOemThresholdPlans:  "
			+ "Processing auto-import property file: " + dirlist[i]);

	    String propName = propPath + File.separator + dirlist[i];
	    File propFile = new File(propName);
	    AutoImportProperties props;
	    String msg;

	    try {
		props = new AutoImportProperties(propName);
		// The object type must be exactly "event.action.plan", and a file name must also be
		// present for the import to run.
		if (props.getObjectType() != null && props.getObjectType().equals("event.action.plan")) { // ObjectType exists
		    if (props.getFileName() != null) { // FileName exists; i.e. Import is required;
			msg = new Date().toString() + ": " + "Import event action plans from file " + props.getFileName() + "\n";
			logBuffer.append(msg);

    			importPlans(props, logBuffer);

		    } else { // File name is missing
			msg = "Error loading file " + propFile.getAbsolutePath() + " - " + "import.filename"
				+ " is required";
			TWGRas.error(512L, "TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
			TWGOutput.println("TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
			msg = new Date().toString() + ": " + msg + "\n";
			logBuffer.append(msg);
		    }
		} else { // ObjectType does not exist in Auto-Import.properties;
		    msg = "Error loading file " + propFile.getAbsolutePath() + " - " + "object.type" + "=" + "event.action.plan"
			    + " not found";
		    TWGRas.error(512L, "TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
		    TWGOutput.println("TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
		    msg = new Date().toString() + ": " + msg + "\n";
		    logBuffer.append(msg);
		}
	    } catch (IOException e) {
		msg = "Error loading file " + propFile.getAbsolutePath() + " - IO exception!";
		TWGRas.error(512L, "TWGMonThresholdManager." + "importOemThresholdPlans: " + msg, e);
		TWGOutput.println("TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
		msg = new Date().toString() + ": " + msg + "\n";
		logBuffer.append(msg);
	    }
	    // rename property file
	    String doneName = propName + "X";
	    File doneFile = new File(doneName);
	    propFile.renameTo(doneFile);
	}

	// write out any messages to the autoimport.log file - appending to the existing log file

	String logName = TWGEnvironment.getLogDirectory() + File.separator + "autoimport.log";
	FileOutputStream fos = null;
	OutputStreamWriter osw = null;

	try {
	    // Opens in append mode, so earlier runs' entries are kept.
	    fos = new FileOutputStream(logName, true);
	    // Writes with the platform default charset.
	    osw = new OutputStreamWriter(fos);
	    osw.write(logBuffer.toString());
	    osw.flush();

	} catch (IOException e) {
	    String msg = "Error loading file " + logName + " - IO exception!";
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.error(512L, "TWGMonThresholdManager." + "importOemThresholdPlans: " + msg, e);
	    }
	    TWGOutput.println("TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
	}
	finally 	{
		try {
			// The writer is closed before the stream it wraps.
			if (osw != null) {
				osw.close();
			}
			if (fos != null) {
				fos.close();
			}
		} catch (IOException e) {
		    String msg = "Error closing file " + logName + " - IO exception!";
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.error(512L, "TWGMonThresholdManager." + "importOemThresholdPlans: " + msg, e);
			}
			TWGOutput.println("TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
		}
	}	

	if (TWGRas.isDebugEnabled(512L)) 
	    TWGRas.exit(512L, "Exiting TWGMonThresholdManager." + "importOemThresholdPlans");

    }
    
    // Imports nothing; the plans named in the properties are not processed.
    private static void importPlans(AutoImportProperties props, StringBuffer logBuffer) {
    }


  /**
   * Sends the given publish command asynchronously through the service node.
   * Any service node failure is logged and otherwise ignored.
   */
  public static void sendPublishCommand(TWGPublishCommand command) {
    Exception excpt = null;
    try {
      getServiceNode().SendAsynchCommand(command);
    } catch (BadServiceNodeImplException exception) {
      excpt = exception;
    } catch (InterruptedException exception) {
      excpt = exception;
    } catch (ServiceNodeClosedException exception) {
      excpt = exception;
    } catch (ServiceNodeException exception) {
      excpt = exception;
    } finally {
      if (excpt != null) {
        TWGRas.error(512L, "TWGMonThresholdManager.sendPublishCommand:  Exception ", excpt);
      }
    }
  }



  static synchronized void processExportThresholdAsProperty(TWGMonCmdExportThresholdAsProperty request, TWGMonRspExportThresholdAsProperty response) {
    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.entry(512L, "Entering TWGMonThresholdManager.processExportThresholdAsProperty");
    }
    int cmdRC = 0;

    TWGMonThresholdStateRecord stateRec;
    TWGMonThreshold threshold;
    TWGMonThresholdId tId;
    String xpFilename;
    tId = request.getThresholdId();
    xpFilename = request.getFileName();
    xpFilename = asPlatformPath(xpFilename);
    stateRec = findThresholdStateRecord(tId);
    if (stateRec == null) {
      cmdRC = 18;
    } else {
      threshold = stateRec.getThreshold();
      Properties prop = new Properties();

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: Version = " + threshold.getVersion());
      prop.put("Version", ""+threshold.getVersion());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: Enabled = " + threshold.getEnabled());
      prop.put("Enabled", ""+threshold.getEnabled());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ResendDelay = " + threshold.getResendDelay());
      prop.put("ResendDelay", ""+threshold.getResendDelay());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: SendDelay = " + threshold.getSendDelay());
      prop.put("SendDelay", ""+threshold.getSendDelay());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: QueueCount = " + threshold.getQueueDepth());
      prop.put("QueueCount", ""+threshold.getQueueDepth());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: AlertTypes = " + threshold.getAlertTypes());
      prop.put("AlertTypes", ""+threshold.getAlertTypes());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ChangeSeverity = " + threshold.getChangeBasedSeverity());
      prop.put("ChangeSeverity", ""+threshold.getChangeBasedSeverity());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ThresholdName = " + threshold.getThreshName());
      prop.put("ThresholdName", threshold.getThreshName());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: FreeFlowText = " + threshold.getText());
      prop.put("FreeFlowText", threshold.getText());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: Locale = " + threshold.getLocaleAsString());
      prop.put("Locale", threshold.getLocaleAsString());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ThresholdID.ID = " + threshold.getThreshIDClass().getThreshID());
      prop.put("ThresholdID.ID", ""+threshold.getThreshIDClass().getThreshID());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ThresholdID.Version = " + threshold.getThreshIDClass().getVersion());
      prop.put("ThresholdID.Version", ""+threshold.getThreshIDClass().getVersion());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ThresholdID.CDAT = " + threshold.getThreshIDClass().getThreshCTAD());
      prop.put("ThresholdID.CDAT", ""+threshold.getThreshIDClass().getThreshCTAD());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: AttributePath = " + threshold.getProgramaticPath().toDottedString());
      prop.put("AttributePath", threshold.getProgramaticPath().toDottedString());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: AttributePath.LevelCount = " + threshold.getProgramaticPath().getPathLevels());
      prop.put("AttributePath.LevelCount", ""+threshold.getProgramaticPath().getPathLevels());
      for (int i=0;i<threshold.getProgramaticPath().getPathLevels();i++) {
        TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: AttributePath.Level." + i + threshold.getProgramaticPath().getPathAtLevel(i));
        prop.put("AttributePath.Level."+i, threshold.getProgramaticPath().getPathAtLevel(i));
      }

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: DisplayablePath = " + threshold.getDisplayablePath().toDottedString());
      prop.put("DisplayablePath", threshold.getDisplayablePath().toDottedString());

  		TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: DisplayablePath.LevelCount = " + threshold.getDisplayablePath().getPathLevels());
      prop.put("DisplayablePath.LevelCount", ""+threshold.getDisplayablePath().getPathLevels());
      for (int i=0;i<threshold.getDisplayablePath().getPathLevels();i++) {
        TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: DisplayablePath.Level." + i + threshold.getDisplayablePath().getPathAtLevel(i));
        prop.put("DisplayablePath.Level."+i, threshold.getDisplayablePath().getPathAtLevel(i));
      }

      if (threshold.isString()) {
        //**** String threshold
  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ThresholdDataType = String");
        prop.put("ThresholdDataType", "String");

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.ErrorStringCount = " + threshold.getStringThresh().getErrorStrings().Length());
        prop.put("StringThreshold.ErrorStringCount", ""+threshold.getStringThresh().getErrorStrings().Length());
        for (int i=0;i<threshold.getStringThresh().getErrorStrings().Length();i++) {
					TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.ErrorString." + i + " = " + threshold.getStringThresh().getErrorStrings().GetValue(i));
          prop.put("StringThreshold.ErrorString."+i, threshold.getStringThresh().getErrorStrings().GetValue(i));
        }

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.WarningStringCount = " + threshold.getStringThresh().getWarningStrings().Length());
        prop.put("StringThreshold.WarningStringCount", ""+threshold.getStringThresh().getWarningStrings().Length());
        for (int i=0;i<threshold.getStringThresh().getWarningStrings().Length();i++) {
					TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.WarningString." + i + " = " + threshold.getStringThresh().getWarningStrings().GetValue(i));
          prop.put("StringThreshold.WarningString."+i, threshold.getStringThresh().getWarningStrings().GetValue(i));
        }

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.NormalStringCount = " + threshold.getStringThresh().getNormalStrings().Length());
        prop.put("StringThreshold.NormalStringCount", ""+threshold.getStringThresh().getNormalStrings().Length());
        for (int i=0;i<threshold.getStringThresh().getNormalStrings().Length();i++) {
					TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.NormalString." + i + " = " + threshold.getStringThresh().getNormalStrings().GetValue(i));
          prop.put("StringThreshold.NormalString."+i, threshold.getStringThresh().getNormalStrings().GetValue(i));
        }

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: StringThreshold.DefaultType = " + threshold.getStringThresh().getDefaultType());
        prop.put("StringThreshold.DefaultType", ""+threshold.getStringThresh().getDefaultType());
      } else {
        //**** Numeric threshold
  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: ThresholdDataType = Numeric");
        prop.put("ThresholdDataType", "Numeric");

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: NumericThreshold.HighError = " + threshold.getNumThresh().getHighError());
        prop.put("NumericThreshold.HighError", ""+threshold.getNumThresh().getHighError());

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: NumericThreshold.HighWarning = " + threshold.getNumThresh().getHighWarning());
        prop.put("NumericThreshold.HighWarning", ""+threshold.getNumThresh().getHighWarning());

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: NumericThreshold.LowWarning = " + threshold.getNumThresh().getLowWarning());
        prop.put("NumericThreshold.LowWarning", ""+threshold.getNumThresh().getLowWarning());

  			TWGRas.debug(512L, "@@@@@@@@@ Threshold property:: NumericThreshold.LowError = " + threshold.getNumThresh().getLowError());
        prop.put("NumericThreshold.LowError", ""+threshold.getNumThresh().getLowError());
      }

			TWGRas.debug(512L, "TWGMonThresholdManager.processExportThresholdAsProperty:   Opening property output file.");
      java.io.OutputStream os = null;
      try {
        os = new java.io.FileOutputStream(xpFilename);
        prop.store(os, "Threshold Definition Property File");
      } catch (java.io.IOException e) {
				TWGRas.debug(512L, "TWGMonThresholdManager.processExportThresholdAsProperty:    EXCEPTION exporting threshold: '" + threshold.getThreshName()+
																					 "'  to property file: '"+xpFilename+"'"+
																					 "\n  IOException " + e);
        cmdRC=1;
      } finally {
        if (os!=null) {
          try {
            os.flush();
            os.close();
            os = null;
          } catch (java.io.IOException e) {
						TWGRas.debug(512L, "TWGMonThresholdManager.processExportThresholdAsProperty:    EXCEPTION exporting threshold: '" + threshold.getThreshName()+
																							 "'  to property file: '"+xpFilename+"'"+
																							 "\n  IOException " + e);
            cmdRC=1;
          }
        }
      }
			if (TWGRas.isDebugEnabled(512L)) 
				TWGRas.debug(512L, "TWGMonThresholdManager.processExportThresholdAsProperty:    Exported threshold: '" + threshold.getThreshName()+
																					 "'  to property file: '"+xpFilename+"'");
    }
    response.setRC(cmdRC);
    if (TWGRas.isDebugEnabled(512L)) {
      TWGRas.exit(512L, "TWGMonThresholdManager.processExportThresholdAsProperty: rc = " + cmdRC);
    }
  }
  private static void notifyMonitorServiceThreshChange(TWGMonThresholdStateRecord thresholdState, int notifyType) {
    try {
      USMSMonitorService monService = USMSMonitorService.getInstance();
      monService.notifyThresholdChanged(thresholdState.getThreshold().getThreshIDClass().toString(), notifyType);
    } catch (Exception e) {
      TWGRas.error(512L, "TWGMonThresholdManager.notifyMonitorServiceThreshChange", e);
    }
  }
}
