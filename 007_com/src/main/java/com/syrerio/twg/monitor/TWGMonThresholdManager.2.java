package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.QueryProdLimitPropsCmd;
import com.syrerio.twg.engine.TWGRequestEventCorrelatorPrefixCommand;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static-only manager that loads the threshold event texts, opens the persistent threshold store,
 * restores its records into the pool, gets a correlator prefix from the engine and reads the group
 * setting.
 */
@Copyright( "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n" )
public class TWGMonThresholdManager
{

    /**
     * Compared against the engine's prefix during start. A mismatch resets the event correlators
     * and stores the new value.
     */
    private static  int             corPrefix           = 0;

    private static  boolean         sysStarted          = false;

    /**
     * Defaults to true. Only an engine value of exactly "0" (after trimming) turns groups off.
     */
    private static  boolean         groupsAllowed       = true;

    private static  DataStore       tDataStore          = null;

    /**
     * Holds the threshold state records, keyed by record ID.
     */
    private static  IntKeyTable     statePool           = new IntKeyTable();

    /**
     * start() and getServiceNode() dereference this field, so it must be non-null before either
     * one runs.
     */
    private static  TWGMonServer    monServer           = null;
    
    // Resource Strings
    
    static String EVENT_SUFFIX_NUMERIC_HIGH_ERROR_TXT       = "Not Defined";
    static String EVENT_SUFFIX_NUMERIC_LOW_ERROR_TXT        = "Not Defined";
    static String EVENT_SUFFIX_NUMERIC_NORMAL_TXT           = "Not Defined";
    static String EVENT_SUFFIX_NUMERIC_LOW_WARNING_TXT      = "Not Defined";
    static String EVENT_SUFFIX_NUMERIC_HIGH_WARNING_TXT     = "Not Defined";
    static String EVENT_SUFFIX_NUMERIC_CHANGED_TXT   		= "Not Defined";

    static String EVENT_TEMPLATE_NUMERIC_HIGH_ERROR_TXT     = "Not Defined";
    static String EVENT_TEMPLATE_NUMERIC_LOW_ERROR_TXT      = "Not Defined";
    static String EVENT_TEMPLATE_NUMERIC_NORMAL_TXT         = "Not Defined";
    static String EVENT_TEMPLATE_NUMERIC_LOW_WARNING_TXT    = "Not Defined";
    static String EVENT_TEMPLATE_NUMERIC_HIGH_WARNING_TXT   = "Not Defined";
    static String EVENT_TEMPLATE_NUMERIC_CHANGED_TXT   	 	= "Not Defined";    
    
    static String EVENT_SUFFIX_STRING_ERROR_TXT             = "Not Defined";
    static String EVENT_SUFFIX_STRING_WARNING_TXT           = "Not Defined";
    static String EVENT_SUFFIX_STRING_NORMAL_TXT            = "Not Defined";
    static String EVENT_SUFFIX_STRING_CHANGED_TXT           = "Not Defined";

    static String EVENT_TEMPLATE_STRING_ERROR_TXT           = "Not Defined";
    static String EVENT_TEMPLATE_STRING_WARNING_TXT         = "Not Defined";
    static String EVENT_TEMPLATE_STRING_NORMAL_TXT          = "Not Defined";
    static String EVENT_TEMPLATE_STRING_CHANGED_TXT			= "Not Defined";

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
}

//end - Thresholds Manager class
