package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDatabaseQuery;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbColumnFilter;
import com.syrerio.twg.engine.TWGDbDeleteRowsCmd;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumnFilter;
import com.syrerio.twg.engine.TWGDbQueryField;
import com.syrerio.twg.engine.TWGDbQueryParms;
import com.syrerio.twg.engine.TWGDbQueryResults;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbResultSet;
import com.syrerio.twg.engine.TWGDbRow;
import com.syrerio.twg.engine.TWGDbRunQueryCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.engine.TWGDbStoreRowsCmd;
import com.syrerio.twg.engine.TWGDbUserTable;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ProtectedThreadGroup;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

/**
   The base class of a set of classes that collect inventory information
   about a class of devices.  Objects that extend this class must
   implement the startInventory, stopInventory, and shutdown methods
   as specified.

   Uncaught Runtime exceptions on the collector thread go to
   InvCollectorUncaughtException for processing.

   When an object that extends this class has collected the inventory
   information it must call inventoryComplete to tell TWGInv that
   collection is complete.  The result passed to inventoryComplete
   should be one of the TWGInvCollector INV_COLLECTION_* codes.

 */

@Copyright ("\n\nLicensed Materials - Property of Northwind Systems\n\n" +
            "(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Northwind Systems.\n\n\n")

public abstract class TWGInvCollector implements Runnable, CommandCompleteListener{

    private static final String CLASSNAME = TWGInvCollector.class.getName ();
    
    private static final String LOGGER = "com.syrerio.twg.inventory";
    
    private static final String CLASSNAME_SYSTEM_TABLE = "com.syrerio.twg.engine.TWGManagedObjectTable";
    // public constants
    /** successfully collected and stored inventory for a system */
    public static final int INV_COLLECTION_SUCCESS          = 0;
    /** general failure while collecting inventory for a system */
    public static final int INV_COLLECTION_GENERAL_FAILURE  = 1;
    /** Authentication failure while collecting inventory for a system */
    public static final int INV_COLLECTION_AUTH_FAILURE     = 2;
    /** trouble communicating with system while collecting inventory */
    public static final int INV_COLLECTION_COMM_ERROR       = 3;
    /** error regarding hardware inventory for a system */
    public static final int INV_COLLECTION_HARDWARE_FAILURE = 4;
    /** error regarding software inventory for a system */
    public static final int INV_COLLECTION_SOFTWARE_FAILURE = 5;
    /** invalid / unknown ID SW could not search on */
    public static final int INV_COLLECTION_UNKNOWN_SYSTEM   = 6;
    /** a timeout or similar problem was encountered */
    public static final int INV_COLLECTION_TIMEOUT          = 7;
    /** object not found or nothing to inventory was found */
    public static final int INV_COLLECTION_NO_DATA          = 8;
    /** operation not supported, error or not */
    public static final int INV_COLLECTION_NOT_SUPPORTED    = 9;
    /** Successfully retrieved data from the TWG cache */
    public static final int INV_COLLECTION_CACHE_SUCCESS    = 10;

    // worker thread for this inventory collector
    private Thread 			workThread=null;
    // The group's listener receives runtime exceptions that escape the worker thread.
    private ProtectedThreadGroup workThreadGroup=null;
    // A single queue drained only by run, so startInventory, stopInventory and all database
    // follow-on work run one at a time in queue order.
    private ObjectQueue 		workQ = new ObjectQueue();
    // Set before any setup, so later start calls return at once even if creating the service node
    // failed.
    private boolean started;
    
    // Null until start runs. Every send in sendToDb and updateDatabase goes through it.
    ServiceNode sn=null;
    String[] db_tables;
    
    // Map of outstanding commands 
    
    private static Hashtable workhash   = new Hashtable();
    // Static and shared. Holds the item to enqueue once an update command succeeds, keyed by the
    // command's hash.
    private static Hashtable comparehash = new Hashtable();
    
    // Catch uncaught exceptions here
    private InvCollectorUncaughtException catchException = new
        InvCollectorUncaughtException();
    
    // Static, so table tracking per moid is shared by all collectors.
    public static TWGInvCollectorTableTracker tabletracker = new
        TWGInvCollectorTableTracker();
    
    // Resolved once, when the class loads.
    private static String noCacheFileName = TWGEnvironment.
        getDataDirectory() + File.separator + "nocache.properties";
    
    // Serializes reads of the nocache file across all callers.
    private static Object noCacheLock = new Object();
    
    // Entries whose dbUpdatesPending flag the worker raises while database work is queued.
    // Duplicates are allowed, and remove drops only the first match.
    private Vector<TWGInv.MoidEntry> callingMoidEntries= new Vector<TWGInv.MoidEntry>();

	// Called once per registration. Each name returned is registered with the extension and
	// associated with the MO class.
	public abstract String[] getDatabaseTableClassNames();
	
	public boolean addMoidEntryCaller (TWGInv.MoidEntry m){
		return callingMoidEntries.add(m);
	}
	
	public boolean removeMoidEntryCaller (TWGInv.MoidEntry m){
		return callingMoidEntries.remove(m);
	}
	
    // used to instantiate database table objects
    // as well as register relationship between collector and data tables
    private final void register (
                                 TWGExtension ext,
                                 String moClassName,
                                 String overrideCollectorName,
                                 String serviceName) throws ClassNotFoundException {
        
        // Each table is known both to the extension as a class and to the MO factory as belonging
        // to moClassName.
        db_tables = getDatabaseTableClassNames ();
        int numTables = db_tables.length;
        
        for (int i = 0; i < numTables; i++) {
            // make sure extension class is aware of the database tables we manage
            ext.RegisterClass (TWGDbUserTable.getClassNameFrom(db_tables[i]));
            // make sure the MO factory class is aware of which table(s) we manage
            TWGManagedObjectFactory.associateDatabaseTable (moClassName,
                                                            db_tables[i]);
            if (TWGRas.isTraceINVENTORY) {
                TWGRas.debug (16L, "Associated db table " +
                              db_tables[i] + " with MO class " +
                              moClassName);
            }
        }
        
        // keep track of each inventory collector so that we can determine as part
        // of a search whether or not each object indentified can have inventory
        // collected which is unique to the indicated class name
        TWGInvCollectorConfig cc  = new
            TWGInvCollectorConfig (moClassName,
                                   getClass().getName(),
                                   overrideCollectorName,
                                   serviceName);

        // Keep track of a reference to the instance associated with this collector
        cc.instance = this;
    }
    
    /**
       Registers a collector, the moClassName and collectorClassName form the key
       to find a given collector for a given MO type

       @param ext                    Extension object that wraps the Collector
       @param collectorClassName     Qualified Class name of collector
       @param moClassName            Qualified Class Name of the MO

     */

    public static final void registerCollector (
                                                TWGExtension ext,
                                                String collectorClassName,
                                                String moClassName) throws
        ClassNotFoundException, InstantiationException,
            IllegalAccessException {
        
        // Empty strings mean no override collector and no service.
        registerCollectorForServiceOCN (ext,
                                        collectorClassName,
                                        moClassName,"","");
    }

    /**
       Registers a collector, the moClassName and collectorClassName form the key
       to find a given collector for a given MO type.  the optional overrideCollectorName
       allows a hard-coded reference between the specified MO class and the class
       name of the inventory collector.

       @param ext                    Extension object that wraps the Collector
       @param collectorClassName     Qualified Class name of collector
       @param moClassName            Qualified Class Name of the MO
       @param overrideCollectorName  override collector class name

     */

    public static final void registerCollector (TWGExtension ext, 
                                                String collectorClassName, 
                                                String moClassName, 
                                                String overrideCollectorName) throws 
        ClassNotFoundException, InstantiationException, IllegalAccessException {
        registerCollectorForServiceOCN(ext, collectorClassName, moClassName, 
                                       overrideCollectorName, "");
    }

    /**
       Registers a collector, the moClassName and collectorClassName form the key
       to find a given collector for a given MO type.  the optional serviceName
       allows a hard-coded reference to a service that is associated with this
       collector.

       @param ext                    Extension object that wraps the Collector
       @param collectorClassName     Qualified Class name of collector
       @param moClassName            Qualified Class Name of the MO
       @param serviceName            Name of associated service

     */

    public static final void registerCollectorForService (TWGExtension ext, 
                                                          String collectorClassName, 
                                                          String moClassName, 
                                                          String serviceName) throws 
        ClassNotFoundException, InstantiationException, IllegalAccessException {
        registerCollectorForServiceOCN(ext, collectorClassName, moClassName, "", 
                                       serviceName);
    }

    /**
       Registers a collector, the moClassName and collectorClassName form the key
       to find a given collector for a given MO type.  the optional ovClassName
       allows a hard-coded reference between the specified MO class and the class
       name of the inventory collector.
       the optional serviceName allows a hard-coded reference to a service that is
       associated with this collector.
       Does nothing when the database is disabled.

       @param ext                    Extension object that wraps the Collector
       @param collectorClassName     Qualified Class name of collector
       @param moClassName            Qualified Class Name of the MO
       @param ovClassName            override collector class name
       @param serviceName            Name of associated service

     */

    public static final void registerCollectorForServiceOCN(TWGExtension ext,
        String collectorClassName, String moClassName, String ovClassName, 
        String serviceName) throws ClassNotFoundException, 
        InstantiationException, IllegalAccessException {
        
        // Returns before the class is loaded, so with the database disabled no instance is created
        // and a bad class name raises nothing.
        if (!TWGDatabase.isEnabled()) {
            TWGRas.entryExit (16L, "TWGInvExtension.registerCollector - noop: database disabled");
             return;
        }

        // The class needs a no-arg constructor that newInstance can call. One that is not a
        // TWGInvCollector fails the cast with a ClassCastException.
        TWGInvCollector collector = (TWGInvCollector)(Class.forName( collectorClassName )).newInstance();        
        collector.register(ext, moClassName, ovClassName, serviceName);
    }
    
    // create thread
    public void start()
    {
        // internalStartInventory calls start before every enqueue, so repeat calls must be cheap.
        if ( started ) {
            return;
        }
        started = true;

        try {
            // On failure this is only logged, and the worker thread is still started.
            sn = new ServiceNode(getCollectorThreadName()+"-ToDB");
        }
        catch(ServiceNodeException e) {
            TWGRas.error(16L,"ServiceNodeException", e);
            e.printStackTrace();
        }
        
        workThreadGroup = new ProtectedThreadGroup("TWGInvCollector." +
                                                   getCollectorThreadName());
        // The listener is set before the thread is created so the first exception is already
        // caught.
        workThreadGroup.SetUncaughtExceptionListener(catchException);
        workThread = new Thread(workThreadGroup,this,getCollectorThreadName());
        // Daemon, so the JVM can exit while the worker blocks on the queue.
        workThread.setDaemon(true);
        workThread.start();
    }

    /**
       Get the thread name for this collector

       @return name of the collection thread
     */
    public abstract String getCollectorThreadName();

    /**
       startInventory entry point to cause inventory to be collected
       for the given moid.  Subclasses should override this method;
       the base implementation only logs an error.

       @param moid       the moid of the managed object to inventory
       @param className  the name of the managed object class
       @param addrInfo   addressing information for the collector to use
     */

    public void startInventory(long moid, String className, byte[]addrInfo) {
	// run calls the five-argument form, which chains down to this one, so a subclass may override
	// any of the three.
	TWGRas.error (16L, "TWGInvCollector.startInventory: Base class start inventory called. Subclass should have overridden");
    }

    /**
       startInventory entry point to kick off inventory collection.
       By default this delegates to the three argument version.

       @param moid       the moid of the managed object to inventory
       @param className  the name of the managed object class
       @param addrInfo   addressing information for the collector to use
       @param reason     the reason for the collection

     */

    public void startInventory(long moid, String className, byte[] addrInfo,
                               int reason) {
        // reason is dropped on the way down.
        startInventory(moid, className, addrInfo);
    }

    /**
       startInventory entry point to kick off inventory collection.
       By default this delegates to the four argument version.

       @param moid       the moid of the managed object to inventory
       @param className  the name of the managed object class
       @param addrInfo   addressing information for the collector to use
       @param reason     the reason for the collection
       @param cccmd      custom collection command, may be null

     */

    public void startInventory(long moid, String className, byte[] addrInfo,
            int reason, TWGInvCustomCollectionCommand cccmd) {
        // cccmd is dropped on the way down.
        startInventory(moid, className, addrInfo, reason);
    }

    /**
       stopInventory entry point to tell the inventory collector to
       stop collecting inventory for the indicated moid.  This method
       will be called in response the TWGInv.stopInventory method being
       called.  Do not call inventoryComplete after stop inventory is
       complete.

       @param moid   the given managed object to stop collecting inventory for
     */
    public abstract void stopInventory(long moid);
    
    /**
       shutdown entry point to tell the inventory collector to
       shutdown inventory collection.
     
     */
    public abstract void shutdown();
    
    /**
       This method should be called by the inventory collector
       as soon as possible following collection or a failure
       to collect inventory.  The status code indicated on the
       completion is reported back to listeners that requested
       the collection.  If the database is not active a general
       failure is reported instead.

       @param moid          the moid the collected inventory is for
       @param returnCode    a code indicating the status of the collection
       @param updateTime    the update time passed on to TWGInv
     */
    public final synchronized void inventoryComplete(long moid, int returnCode, long updateTime) {
    
		Logger.getLogger(LOGGER).entering(CLASSNAME, "inventoryComplete, returnCode = "+returnCode );    	
    
        // With the database inactive the collector's own code is replaced by a general failure, so
        // listeners never see success then.
        if( TWGDatabase.isActive() ) {
            TWGInv.inventoryComplete(moid, returnCode, updateTime);	
        } else {
            TWGInv.inventoryComplete(moid, TWGInvCollector.INV_COLLECTION_GENERAL_FAILURE, updateTime);
        }

		Logger.getLogger(LOGGER).exiting(CLASSNAME, "inventoryComplete");    	
    }

    // Completion callback for commands built with this collector as listener: the 69650 replace
    // and the 65542 delete from sendToDb and checkMonitor. It may run on the thread that delivers
    // the completion rather than the worker, so it only touches the static maps and the queue.
    public void CommandComplete(Command cmd)
        {
            boolean errorstate=false;
            
            int cc = (int)cmd.CommandCode();
            int rc = (int)cmd.ReturnCode();
            if (TWGRas.isTraceINVENTORY) {
                TWGRas.debug(16L,"TWGInvTicCollector.CommandComplete: The Command code is " + cc + " and the return code is " + rc);
            }    
            // A nonzero return code first notifies the collectors. The switch below still runs so
            // the tracking entries are removed, but no follow-on work is queued.
            if(rc != 0) {
                errorstate=true;
                if (TWGRas.isTraceINVENTORY) {
                    TWGRas.debug(16L,"TWGInvTicCollector.CommandComplete: The Command returned an error, changing state flags for error handling.");
                }
                notifyCollectorsDbFailure(cmd);
            }
            
            switch(cc)
                {
                // These are the update command codes. Completion releases the follow-on item
                // stored in comparehash, and only when the command succeeded.
                case 65542:
                case 65554:
                case 69650:
                    {    
                        
                        // Both maps are keyed by the Integer hashCode of the Command object. The
                        // entry is found only if the very Command instance whose hash was stored
                        // is the one that completes.
                        Object comparetodo=comparehash.get(new Integer(cmd.hashCode()));
                        if(comparetodo != null)
                            {
                                if (TWGRas.isTraceINVENTORY) {
                                    TWGRas.debug(16L,"TWGInvCollector.CommandComplete: Command is monitored.... checking monitor results");
                                }
                                if(!errorstate){
                                    workQ.enqueue(comparetodo);
                                }
                                // The entry is removed whether or not the command failed, so a
                                // failed update never leaves a stale item behind.
                                comparehash.remove(new Integer(cmd.hashCode()));
                            }
                    }
                    break;
                    
                case 131074:
                    {
                        if (TWGRas.isTraceINVENTORY) {
                            TWGRas.debug(16L,"TWGInvTicCollector.CommandComplete: Got the results set for the monitor.");
                        }    
                        
                        if(!errorstate)
                            {  
                        
                                TWGDbResultSet dbrs=null;    
                        
                                try{
                                    // Output parm 0 holds the query results. A null result counts
                                    // as an error, the same as a deserialization or database
                                    // failure.
                                    TWGDbQueryResults queryResults=(TWGDbQueryResults)cmd.GetObjectFromOutputParm(0);
                                    if (queryResults != null) {
                                        dbrs=queryResults.getResultSet();
                                    } else {
                                        errorstate=true;
                                    }
                                } catch(ObjectStreamException ose) {
                                    TWGRas.error(16L,"TWGInvCollector.commandcomplete: query failed",ose);
                                    errorstate=true;
                                } catch (ClassNotFoundException cnfe) {
                                    TWGRas.error(16L,"TWGInvCollector.commandcomplete: query failed",cnfe);
                                    errorstate=true;                    
                                } catch(TWGDbException cnfe) {
                                    TWGRas.error(16L,"TWGInvCollector.commandcomplete: query failed",cnfe);
                                    errorstate=true;                    
                                }
                        
                                // Removed under the same key on the success path. The error path
                                // below removes it too, so no entry outlives its command.
                                WorkItem workToDo=(WorkItem)workhash.remove(new Integer(cmd.hashCode()));
                        
                                if (workToDo != null && !errorstate) {
                                    // A MONITOR_COMPARE item gets the stored old result set paired
                                    // with the one just read. The break leaves the switch, so
                                    // nothing below, including the replace enqueue, runs for it.
                                    if (workToDo.type==WorkItem.MONITOR_COMPARE)
                                        {
                                            if (TWGRas.isTraceINVENTORY) {
                                                TWGRas.debug(16L,"TWGInvCollector.commandcomplete: Adding monitor compare");
                                            }
                                            // Argument order matters: the stored olddbrs stays the
                                            // old set and the freshly read dbrs goes in the new
                                            // slot.
                                            WorkItem docompare=new WorkItem(WorkItem.MONITOR_COMPARE,workToDo.moid,(TWGDbReplaceManagedObjCmd)null,(Command)null,workToDo.query,workToDo.olddbrs,dbrs,workToDo.table,workToDo.flags);
                                            workQ.enqueue(docompare);
                                            break;
                                        }
                                    // For every other item type the new result set becomes the old
                                    // set of a MONITOR_SETUP item. That item is filed under the
                                    // hash of workToDo.cmd, not of this query command, so the
                                    // 65542/65554/69650 case releases it only when that update
                                    // command completes without error.
                                    WorkItem postWorkToDo=new WorkItem(WorkItem.MONITOR_SETUP,workToDo.moid,(TWGDbReplaceManagedObjCmd)null,(Command)null,workToDo.query,dbrs,(TWGDbResultSet)null,workToDo.table,workToDo.flags);
                                    // remember the work to post once the replace command completes
                                    comparehash.put(new Integer(workToDo.cmd.hashCode()),postWorkToDo);
                                    if (TWGRas.isTraceINVENTORY) {
                                        TWGRas.debug(16L,"TWGInvCollector.CommandComplete: Enqueueing the replace DB command!");
                                    }
                                    // enqueue the "to do work" (replace db)
                                    workQ.enqueue(workToDo);
                                } else {
                                    if (TWGRas.isTraceINVENTORY) {
                                        TWGRas.debug(16L,"TWGInvCollector.CommandComplete: Couldn't continue database put or monitoring,  probably errors found communicating with the DB.");
                                    }
                                }
                            } else {
                                if (TWGRas.isTraceINVENTORY) {
                                  TWGRas.debug(16L,"TWGInvCollector.CommandComplete: Couldn't continue database put or monitoring,  command errors found communicating with the DB.");
                                }
                            workhash.remove(new Integer(cmd.hashCode())); 
                        }    
                    }
                    break;
                // Any other command code is ignored here, apart from the failure notification
                // above.
                default:
                }
        }


    /**
       This routine parses a failed command for information that can be
       further reported to interested collectors (moid and table name) and
       then sends this data along to the inventory collectors.
       
       Do not make this non-static without thinking about what we're doing :-)
       
     */

    private static void notifyCollectorsDbFailure(Command cmd) {
        // Static because it reads only the failed command. Each branch reads the input parms in
        // the form the update code wrote them for that command code.
        int cc = (int) cmd.CommandCode();
        int rc = (int) cmd.ReturnCode();
        // If no error, no work to do 
        // this is also defense against derived class calling the method in the case
        // of no error.
        if (rc == 0) {
            return;
        }
        // -1 marks "no moid found". If no branch sets a moid, no notification is sent.
        long moid = -1; // -1 invalid moid
        String tableName = null;
        if (cc == 131074) {
            try {
                // get the input command
                TWGDbRunQueryCmd queryCmd = (TWGDbRunQueryCmd) cmd.GetObjectFromInputParm(0);
                // get the moid
                moid = queryCmd.getManagedObjId().GetValue(0);
                // get the query id, find out what query/table this is for
                Long queryId = queryCmd.getQueryId();
                // The query may be unknown. tableName then stays null, but the notification still
                // goes out with the moid.
                TWGDatabaseQuery theQuery = TWGDatabaseQuery.getQuery(queryId);
                if (theQuery != null) {
                    // get the name..
                    tableName = theQuery.getIdString();
                }
            } catch (Exception e) {
                TWGRas.debug(16L, 
                		     "TWGInvTicCollector.notifyCollectorsDbFailure: " +
                        	 "Exception getting queryCmd Input command", 
                        	 e);
            }
        } else if (cc == 65554) {
            // ----------------------------------------------------------------
            // get moid and table name from the replace command
            // ----------------------------------------------------------------
            TWGDbReplaceManagedObjCmd replaceCmd = null;
            try {
                replaceCmd = (TWGDbReplaceManagedObjCmd) cmd.GetObjectFromInputParm(0);
            } catch (Exception e) {
                TWGRas.debug(16L, "TWGInvTicCollector.notifyCollectorsDbFailure: " +
                        "Exception getting replaceCmd", e);
            }
            // The table name comes from the first stored row. An empty row list leaves it null.
            if (replaceCmd != null) {
                moid = replaceCmd.getManagedObjId();
                Vector rows = replaceCmd.getRows();
                if (rows.size() > 0) {
                    TWGDbStoreRow tmprow = (TWGDbStoreRow) rows.elementAt(0);
                    // set the tablename using the first row
                    tableName = tmprow.getTableName();
                }
            }
        } else if (cc == 69650) {
            // Byte-buffer form needs at least two parms; with fewer nothing is read and nothing is
            // reported. Parm 1 starts with the offset at which the compressed Unicode table name
            // lies.
            if (cmd.NumInputParms() > 1) {
                byte[] buf = cmd.InputParm(0);
                // the moid is read at offset 12 of the first parm
                moid = IntelByteBuffer.ReadLONG(buf, 12);
                buf = cmd.InputParm(1);
                // the second parm starts with the offset of the table name
                int name_off = IntelByteBuffer.ReadLONG(buf, 0);
                tableName = IntelByteBuffer.ReadCompUnicode(buf, name_off);
            }
        } else if (cc == 65542) {
            // ----------------------------------------------------------------
            // get moid and tablename from the delete filter
            // ----------------------------------------------------------------
            TWGDbDeleteRowsCmd deleteCmd = null;
            try {
                // The filter is cast to an integer column filter. A ClassCastException here is
                // caught below like any other failure and leaves the moid unset.
                deleteCmd = (TWGDbDeleteRowsCmd) cmd.GetObjectFromInputParm(0);
                TWGDbIntegerColumnFilter myfilt =
                    (TWGDbIntegerColumnFilter) deleteCmd.getColumnFilter();
                if (myfilt != null) {
                    // grab moid and tablename
                    int[] vals = myfilt.getValues();
                    if (vals != null) {
                        // The int filter value is widened to the long moid.
                        moid = vals[0];
                    }
                    tableName = myfilt.getTableName();
                }
            } catch (Exception e)
            {
                TWGRas.debug(16L,
                             "TWGInvTicCollector.notifyCollectorsDbFailure: " +
                             "Exception getting deleteCmd",
                             e);
            }
        }

        // if we set a moid for a failure, we cared, notify our friends
        if (moid != -1) {
            // tableName may be null when the command did not yield one.
            TWGInv.notifyCollectors(moid, "DATABASE_ERROR",
                    tableName);
        }
    }

    // send an update to database
    public final synchronized void sendToDb(int cmdCode,Object cmdObj)
    { 
        // All failures are logged and swallowed, so callers cannot tell whether the update was
        // sent. The method shares the collector's lock with inventoryComplete.
        try {
            if (cmdCode == 65554) {
                // A replace arrives as 65554 but is sent as 69650 with byte-buffer parms. For that
                // reason CommandComplete and notifyCollectorsDbFailure both treat 69650 as a
                // replace.
                cmdCode=69650;
                // Passing this as listener routes the completion to CommandComplete.
                Command cmd = new Command(cmdCode,this);
                cmd.SetTimeOut(900000); // 15 minutes
                TWGDbReplaceManagedObjCmd replace = (TWGDbReplaceManagedObjCmd)cmdObj;
                // force to apply changes (major hammer)
                replace.setAutoInventoryUpdateSignal(true);
                replace.setIntelByteBufferParms(cmd);

                // The moid is an int here, and the tracker and WorkItem receive it as such.
                int moid = replace.getManagedObjId();
                // Mark our table as having outstanding collection
                tabletracker.tableCollected(moid,replace);
                
                if (TWGRas.isTraceINVENTORY) {
                    TWGRas.debug(16L,"TWGInvCollector.SendToDB: The moid is "+ moid +"  Queuing up monitor check. cmdhash is " + cmd.hashCode());
                }
                // The replace is not sent here. It is queued as MONITOR_CHECK so the worker sends
                // it in order with other queued work, and updateDatabase adds the destination
                // address.
                WorkItem workToDo=new
                    WorkItem(WorkItem.MONITOR_CHECK,moid,replace,cmd,
                             (TWGDatabaseQuery)null,(TWGDbResultSet)null,(TWGDbResultSet)null,(TWGDatabaseTable)null,0);
                workQ.enqueue(workToDo);
            }
            else if(cmdCode == 65537) // route straight to db update server .. don't do any fancy processing.
                {
                    // 65537 goes out at once as 69633 with no listener. It bypasses the queue,
                    // sets no pending flags and never reaches CommandComplete.
                    cmdCode=69633;
                    Command cmd = new Command(cmdCode);
                    cmd.SetTimeOut(900000); // 15 minutes
                    TWGDbStoreRowsCmd store = (TWGDbStoreRowsCmd)cmdObj;
                    // force to apply changes (major hammer)
                    store.setAutoInventoryUpdateSignal(true);
                    // use intel byte buffer objects for storing the data
                    store.setIntelByteBufferParms(cmd);
                    cmd.SetDestinationAddress("TWGDbUpdate");
                    sn.SendLocalCommand(cmd);
                }
            else if(cmdCode == 65542)
                {
                    // The delete keeps code 65542. checkMonitor builds the command that is
                    // actually sent from dbdelcmd, also with this collector as listener.
                    Command cmd = new Command(cmdCode,this);
                    cmd.SetTimeOut(900000); // 15 minutes
                    TWGDbDeleteRowsCmd dbdelcmd = (TWGDbDeleteRowsCmd)cmdObj;
                    // Pull out the moid for the delete
                    TWGDbIntegerColumnFilter myfilt = (TWGDbIntegerColumnFilter)dbdelcmd.getColumnFilter();
                    
                    // Without an integer filter or its value array nothing is queued for the
                    // delete. vals[0] needs at least one value; the first value is taken as the
                    // moid.
                    if(myfilt != null)
                        {
                            int[] vals=myfilt.getValues();
                            
                            if(vals!=null)
                                {    
                                    int moid = vals[0];
                                    if (TWGRas.isTraceINVENTORY) {
                                        TWGRas.debug(16L,"TWGInvCollector.SendToDB: The moid is "+ moid +"  Queuing up monitor check on a delete. cmdhash is "+cmd.hashCode());
                                    }
                                    WorkItem workToDo=new
                                        WorkItem(WorkItem.MONITOR_CHECK,moid,dbdelcmd,cmd,(TWGDatabaseQuery)null,(TWGDbResultSet)null,(TWGDbResultSet)null,(TWGDatabaseTable)null,0);
                                    workQ.enqueue(workToDo);
                                }
                        }
                }
            else
                {
                    // Every other code serializes cmdObj as input parm 0 and is sent at once, with
                    // no listener and no queueing.
                    Command cmd = new Command(cmdCode);
                    cmd.SetTimeOut(900000); // 15 minutes
                    cmd.AddObjectAsInputParm(cmdObj);
                    cmd.SetDestinationAddress("TWGDbUpdate");
                    sn.SendLocalCommand(cmd);
                }
        
        } catch (TWGDbException dbe) {
            TWGRas.error(16L,"TWGInvCollector.SendToDB: TWGDbException",dbe);
        } catch (InterruptedException ie) {
            TWGRas.error(16L,"TWGInvCollector.SendToDB: InterruptedException",ie);
        }
        catch(ServiceNodeClosedException serv)
            {
                TWGRas.error(16L,"TWGInvCollector.SendToDB: ServiceNodeClosedException",serv);
                
            }
        catch(ServiceNodeException snex)
            {
                TWGRas.error(16L,"TWGInvCollector.SendToDB: ServiceNodeException",snex);
                
            }
        catch (NotSerializableException ns) {
            TWGRas.error(16L,"TWGInvCollector.SendToDB: NotSerializableException",ns);
        }
        
    }
    
    /* internal post inventory request for processing on collector thread */
    public final void internalStartInventory(long moid, String className,
					     byte[] addrInfo, int reason,
					     TWGInvCustomCollectionCommand collectcmd)
    {
        // insure collector is started
        start();
        
        // queue work
        WorkItem workToDo=new WorkItem(WorkItem.START_INVENTORY, moid, className, addrInfo, reason, collectcmd);
        // Enqueued only after start, so the worker exists to take it.
        workQ.enqueue(workToDo);
    }
    
    /* internal post request to stop inventory for processing on collector thread */
    public final void internalStopInventory(long moid)
    {
        // queue work
        WorkItem workToDo=new WorkItem(WorkItem.STOP_INVENTORY,moid,"",(byte[])null);
        // Does not call start. The item waits in the queue until the worker runs.
        workQ.enqueue(workToDo);
    }
    
    // Worker loop: the only consumer of workQ. It never returns, and dequeue blocks until work
    // arrives. An interrupt is logged and the loop goes on. A runtime exception from a handler
    // ends this thread and goes to the thread group's listener.
    public void run()
        {
            if (TWGRas.isTraceINVENTORY) {
                TWGRas.entry (16L, "Starting inventory collector thread "+getCollectorThreadName());
            }
            WorkItem workToDo=null;
            while ( true )
            {
                try
                {  // no pending work: clear the pending flag of the calling entries
		  // Pending flags are cleared only when the queue looks empty just before blocking. They
		  // are set again whenever a MONITOR_CHECK or UPDATE_DATABASE item is taken.
		  if((workQ.peek()==null)&&(!callingMoidEntries.isEmpty()))
		  {
			for (int i=0;i< callingMoidEntries.size();i++)
			{
			  (callingMoidEntries.get(i)).dbUpdatesPending=false;
			}
		  }
                    workToDo=(WorkItem)workQ.dequeue();
                    
                    switch(workToDo.type)
                        {
                            // call startInventory
                        case WorkItem.START_INVENTORY:
                            startInventory(workToDo.moid,workToDo.className, workToDo.addrInfo, workToDo.reason, workToDo.cccmd);
                            break;
                            // call stopInventory
                        case WorkItem.STOP_INVENTORY:
                            stopInventory(workToDo.moid);
                            break;
                            // Check monitor
                        case WorkItem.MONITOR_CHECK:
			{
			  // Flags are raised before the check so callers see updates pending while the
			  // follow-on send is still queued.
			  if(!callingMoidEntries.isEmpty())
			  {
				for (int i=0;i< callingMoidEntries.size();i++)
				{
				  (callingMoidEntries.get(i)).dbUpdatesPending=true;
				}
			  }
                                checkMonitor(workToDo);
				break;
			}
                            // Update DB
                        case WorkItem.UPDATE_DATABASE:
			{
                            // lets switch the dbupdatepending flag back on here!.
			  if(!callingMoidEntries.isEmpty())
			  {
				for (int i=0;i< callingMoidEntries.size();i++)
				{
				  (callingMoidEntries.get(i)).dbUpdatesPending=true;
				}
			  }
                            updateDatabase(workToDo);
			    break;
			}
                        default:
                        }
                    // Drops the reference so the finished item can be collected while the loop
                    // blocks.
                    workToDo=null;
                }
                catch(InterruptedException e)
                {
                    TWGRas.error(16L, "InterruptedException", e);
                }
            }
        }
    
    
    // queue the database update for the replace or delete of the work item
    private void checkMonitor(WorkItem item)
        {
            if (TWGRas.isTraceINVENTORY) {
                TWGRas.debug(16L,"TWGInvCollector.Checkmonitor: Entry");
            }
        
            // The table name comes from the first replace row, or else from the delete filter. A
            // replace takes precedence when both are set.
            String tablename=null;
            if(item.replace != null)
                {
                    Vector rows=item.replace.getRows();
                    if (rows.size() > 0) {
                        TWGDbStoreRow tmprow=(TWGDbStoreRow)rows.elementAt(0);
                        tablename=tmprow.getTableName();
                    }
                }
            else
                if(item.deleterows != null)
                    {
                        TWGDbColumnFilter myfilt = item.deleterows.getColumnFilter();
                        if(myfilt != null)
                            {
                                tablename=myfilt.getTableName();
                            }
                    }
        
            if (TWGRas.isTraceINVENTORY) {
                TWGRas.debug(16L,"TWGInvCollector.checkMonitor tablename is " + tablename);
            }
            // Without a table name the item is dropped and nothing is sent.
            if(tablename == null)
                {
                    return;
                }
        
            if(item.replace != null)
                {
                    if(TWGRas.isTraceINVENTORY)
                        {
                            TWGRas.debug(16L,"TWGInvCollector.checkMonitor -- No monitor for "+ item.moid+"."+tablename+" queuing the replace.");
                        }
                    // Kick off work to update database
                    WorkItem workToDo=new WorkItem(WorkItem.UPDATE_DATABASE,item.cmd);
                    // The replace reuses the command sendToDb already built.
                    workQ.enqueue(workToDo);
                }
            else if(item.deleterows != null)
                {
                    if(TWGRas.isTraceINVENTORY)
                        {
                            TWGRas.debug(16L,"TWGInvCollector.checkMonitor -- No monitor for "+ item.moid +"."+tablename+" queuing the delete.");
                        }
                    // Kick off work to update database
                    try{
                        // A fresh delete command with this collector as listener, so its
                        // completion reaches CommandComplete.
                        Command cmd = new Command(65542L,this);
                        cmd.SetTimeOut(900000); // 15 minutes
                        cmd.AddObjectAsInputParm(item.deleterows);
                        WorkItem workToDo=new WorkItem(WorkItem.UPDATE_DATABASE,cmd); // pass the work off to update database
                        workQ.enqueue(workToDo);
                    }
                    catch(NotSerializableException nse)
                        {
                            // On a serialization failure the delete is dropped after logging.
                            TWGRas.error(16L,"TWGInvCollector.checkMonitor: Serialization failed.",nse);
                            
                        }  
                }
        
        }
    
    // lets update the database
    private void updateDatabase(WorkItem item)
        {
            if(TWGRas.isTraceINVENTORY)
                {
                    TWGRas.debug(16L,"TWGInvCollector.checkMonitor -- Updating the database.");
                }
            // Only sends. The destination is set here because queued commands are built without
            // it. A failed send is logged and not retried.
            Command cmd=item.cmd;
            try {
                if(TWGRas.isTraceINVENTORY)
                    {
                        TWGRas.debug(16L,"TWGInvCollector.checkMonitor -- Sending the command.");
                    }
                cmd.SetDestinationAddress("TWGDbUpdate");
                sn.SendLocalCommand(cmd);
            } catch (InterruptedException ie) {
                TWGRas.error(16L, "InterruptedException", ie);
                ie.printStackTrace();
            } catch (ServiceNodeClosedException e) {
                TWGRas.error(16L,"ServiceNodeClosedException", e);
                e.printStackTrace();
            }  catch (ServiceNodeException e) {
                TWGRas.error(16L,"ServiceNodeException", e);
                e.printStackTrace();
            }
            
        }

    // Reuses the query whose id string is the last dot-separated segment of the table name; for
    // example "x.y.Z" gives "Z". Otherwise it builds a default query for the table.
    public static TWGDatabaseQuery GetCreateDefaultQuery(TWGDatabaseTable Table)
            throws TWGDbException
     {
        TWGDatabaseQuery Query = null;
        String temp = Table.getTableName();
        // use the part of the table name after the last '.' as the query id
        temp = temp.substring(temp.lastIndexOf(46) + 1);
        Query = TWGDatabaseQuery.findQueryByIdString(temp);
        if (Query != null) {
            return Query;
        } else {
            if (TWGRas.isTraceINVENTORY) {
                TWGRas.debug(16L, "TWGInvCollector.GetCreateDefaultQuery: Creating a standard query for Inventory Data Table: " + Table.getRealName());
            }
            Vector selectFields = new Vector();
            // The managed object LABEL column is selected ahead of all of the table's own columns
            // unless the full table name equals the system table name.
            if (!Table.getTableName().equals(CLASSNAME_SYSTEM_TABLE)) {
                selectFields.addElement(new TWGDbQueryField("TWG_MANAGED_OBJECT", "LABEL"));
            }
            selectFields.addElement(new TWGDbQueryField(Table.getTokenName(), "*"));
            String db = Table.getDatabase().getDatabaseName();
            if (TWGRas.isTraceINVENTORY) {
                TWGRas.debug(16L, "TWGInvCollector.GetCreateDefaultQuery:  Creating Query instance for database: " + db);
            }
            TWGDbQueryParms qParms = new TWGDbQueryParms(selectFields, db);
            qParms.setResourceBundleName("com.syrerio.twg.inventory.TWGInvTableResources");
            // The resource key is "TableName." plus the id, e.g. "TableName.Z".
            qParms.setResourceBundleKey("TableName." + temp);
            qParms.setIdString(temp);
            qParms.setRowDistinct(false);
            qParms.setDefault(true);
            qParms.setGroupName("InventoryQuery");
            Query = new TWGDatabaseQuery(qParms);
            return Query;
        }
    }
    
    // work item for use in the work queue
    static class WorkItem
    {
        static final int START_INVENTORY=1;
        static final int STOP_INVENTORY=2;
        static final int MONITOR_CHECK=3; // once we have collected rows
        static final int UPDATE_DATABASE=4;
        static final int MONITOR_SETUP=5;
        static final int MONITOR_COMPARE=6;
        
        int type;
        long moid;
        String className;
        byte[] addrInfo;
        int reason;
        TWGInvCustomCollectionCommand cccmd = null;
        TWGDbReplaceManagedObjCmd replace=null;
        Command cmd=null;
        Object obj=null;
        TWGDbResultSet dbrs = null;
        TWGDbResultSet olddbrs = null;
        TWGDatabaseQuery query = null;
        TWGDatabaseTable table = null;
        long flags = 0;
        TWGDbDeleteRowsCmd deleterows = null;
    
        WorkItem(int type,long moid,TWGDbReplaceManagedObjCmd rpl,Command cmd,TWGDatabaseQuery query,TWGDbResultSet olddbrs,TWGDbResultSet dbrs,TWGDatabaseTable table,long flags)
            { 
                this.type=type;
                this.moid = moid;
                this.replace=rpl;
                this.cmd=cmd;
                this.query=query;
                this.dbrs=dbrs;
                this.olddbrs=olddbrs;
                this.table = table;
                this.flags=flags;
            }
        
        WorkItem(int type,Command cmd)
            { 
                this.type=type;
                this.cmd=cmd;
            }
        
        WorkItem(int type,TWGDbDeleteRowsCmd delr,Command cmd,TWGDatabaseQuery query,TWGDatabaseTable table,long flags)
            { 
                this.type=type;
                this.deleterows=delr;
                this.cmd=cmd;
                this.query=query;
                this.table = table;
                this.flags=flags;
            }                                                                     
    
        WorkItem(int type,long moid,TWGDbDeleteRowsCmd delr,Command cmd,TWGDatabaseQuery query,TWGDatabaseTable table,long flags)
            { 
                this.type=type;
                this.moid = moid;
                this.deleterows=delr;
                this.cmd=cmd;
                this.query=query;
                this.table = table;
                this.flags=flags;
            }
    
        WorkItem(int type,TWGDbDeleteRowsCmd delr,Command cmd)
            { 
                this.type=type;
                this.deleterows=delr;
                this.cmd=cmd;
                this.query=query;
            }                                                                            	    
    
        WorkItem(int type,long moid,TWGDbDeleteRowsCmd delr,Command cmd,TWGDatabaseQuery query,TWGDbResultSet olddbrs,TWGDbResultSet dbrs,TWGDatabaseTable table,long flags)
            { 
                this.type=type;
                this.moid = moid;
                this.replace=null;
                this.deleterows=delr;
                this.cmd=cmd;
                this.query=query;
                this.dbrs=dbrs;
                this.olddbrs=olddbrs;
                this.table = table;
                this.flags=flags;
            }
    
        /**
         * reason is -1 and cccmd null unless a longer constructor sets them.
         */
        WorkItem(int type,long moid,String className,byte[] addrInfo)
            { 
                this.type=type;
                this.moid=moid;
                this.className=className;
                this.addrInfo=addrInfo;
                this.cccmd = null;
                this.reason = -1;
            }
        WorkItem(int type,long moid,String className,byte[] addrInfo, int reason)
            {
                // invoke above constructor
                this(type, moid, className, addrInfo);
                // set this additional data member
                this.reason = reason;
                this.cccmd = null;
            }
        WorkItem(int type,long moid,String className,byte[] addrInfo, int reason, 
                TWGInvCustomCollectionCommand cmd)
        {
            // invoke above constructor
            this(type, moid, className, addrInfo, reason);
            // set this additional data member
            this.cccmd = cmd;
        }
    }
    
    // Inner class to store each row as an array
    // 
    
    class NormalRow implements Comparable
        {
            /**
             * A row plus the indexes of its key columns. compareTo orders rows by those key values
             * only; fullCompare uses every value.
             */
            public TWGDbRow nrow=null;
            int[] nkeys=null;
            TWGDatabaseTable table=null;
    
            public NormalRow(TWGDbRow tmprow,int[] ikeys,TWGDatabaseTable tab)
                {
                    nrow=tmprow;
                    nkeys=ikeys;
                    table=tab;
                }
    
            public int fullCompare(Object obj)
                {
                    int compint=0;
                    try {
                        // Row values are indexed from 1 through getNumValues inclusive. Values at
                        // the same index must be Comparable with each other.
                        for(int i=1;i<=nrow.getNumValues();i++)
                            {
                                Object val1=((NormalRow)obj).nrow.getValueAt(i);
                                Object val2=nrow.getValueAt(i);
        
                                // This row is compared with obj's row, so a negative result means
                                // this row sorts first.
                                compint = ((Comparable)val2).compareTo((Comparable)val1);
        
                                if(compint!=0)
                                    {
                                        return compint;
                                    }
                            }
                    } catch(ClassCastException cce) {
                        // After a logged cast or index failure, the result reached so far is
                        // returned. That is 0 if nothing differed yet, so bad data compares as
                        // equal.
                        TWGRas.error(16L,"TWGInvCollection.fullCompare: Bad Table Compare Data",cce);
                    } catch(ArrayIndexOutOfBoundsException iaoobe) {
                        TWGRas.error(16L,"TWGInvCollection.fullCompare: Bad Table Compare Data",iaoobe);
                    }
                    return compint;
                }
        
            // compare us !   
            public int compareTo(Object obj)
                {
                    int compint=0;
                    try {
                        // Key indexes use the same 1-based numbering as the row values.
                        for(int i=0;i<nkeys.length;i++)
                            {
                                Object val1=((NormalRow)obj).nrow.getValueAt(nkeys[i]);
                                Object val2=nrow.getValueAt(nkeys[i]);
        
                                compint = ((Comparable)val2).compareTo((Comparable)val1);
        
                                if(compint!=0)
                                    {
                                        return compint;
                                    }
                            }
                    } catch(ClassCastException cce) {
                        TWGRas.error(16L,"TWGInvCollection.compareTo: Bad Table Compare Data",cce);
                    } catch(ArrayIndexOutOfBoundsException iaoobe) {
                        TWGRas.error(16L,"TWGInvCollection.compareTo: Bad Table Compare Data",iaoobe);
                    }
                    return compint;
                }
        
            // assumes the cols are in the order of the query
        
            public String toDisplayString(TWGDatabaseTable dbtab)
                {
                    Vector colnames=null;
                    try {
                        // Looks up the query by the same last-segment id GetCreateDefaultQuery
                        // uses. If none exists, colnames stays null and values are printed without
                        // labels.
                        String temp = dbtab.getTableName();
                        temp = temp.substring(temp.lastIndexOf(46) + 1);
						TWGDatabaseQuery query = TWGDatabaseQuery.findQueryByIdString(temp);
            
                        if(query != null)
                            {
                                TWGDbQueryParms qparms=query.getQueryParms();
                                Vector selectfields=qparms.getSelectFields();
                                Enumeration selectfieldenum=selectfields.elements();
                                colnames=new Vector();
                                while(selectfieldenum.hasMoreElements())
                                    {
                                        TWGDbQueryField qfield=(TWGDbQueryField)selectfieldenum.nextElement();
                                        String coltok=qfield.getColumnTokenName().trim();
                                        // "*" replaces the whole list with every display column of
                                        // the table and stops the scan.
                                        if(coltok.equals("*"))
                                            {
                                                colnames=dbtab.getDisplayFullColumnNames(Locale.getDefault());
                                                break;
                                            }
                                        else if (coltok.equals("MANAGED_OBJ_ID")) {
                                            // MANAGED_OBJ_ID is skipped in the label list.
                                            continue;
                                        }
                                        else
                                            {   
                                                try {
                                                    colnames.add(dbtab.getDisplayColumnName(coltok,
                                                                                            Locale.getDefault()));
                                                } catch(TWGDbException dbe) {
                                                    TWGRas.debug(16L,"TWGInvCollector.NormalRow.toDisplayString: " + dbe.toString());
                                                    // Falls back to the raw column token when no display
                                                    // name is found.
                                                    colnames.add(coltok);
                                                }
                                            }
                                    }
                            }
                    } catch(TWGDbException dbe) {
                        TWGRas.error(16L,"TWGInvCollector.NormalRow.toDisplayString: ",dbe);
                    }
                    StringBuffer dispstring = new StringBuffer();
                    // ----------------------------------------------------------------
                    // Print Moid and name prior to display string (the idea is to
                    // help differentiate one record from another without moid
                    // display
                    // ----------------------------------------------------------------
                    Object moid = nrow.getValueAt(1);
                    try {
                        TWGManagedObject MoidObj = TWGManagedObject.getManagedObjectByID(((Integer)moid).intValue());
                        // An unknown managed object also yields an empty string.
                        if (MoidObj != null) {
                            String name = MoidObj.getName();
                            dispstring.append("[" + name);

                            // Starts at value 2; value 1 is shown as the object's name.
                            for(int i=2;i<=nrow.getNumValues();i++)
                            {
                                Object val=nrow.getValueAt(i);
                                
                                dispstring.append(", ");
                            
                                if(colnames != null)
                                {
                                    String desc=new String("-");
                                    try {
                                        // the first column is the moid, and the
                                        // name is the moid.[LABEL] value of the
                                        // moid, to try and describe the record
                                        // we will append the labels after these
                                        // unique keys (moid.[LABEL])
                                        desc=(String)colnames.elementAt(i-1);
                                        // chop off everything through the period,
                                        // leaving the column name
                                        int period = desc.indexOf(".");
                                        // "TABLE.COL" becomes "COL". A name with no period, or
                                        // with the period at index 0, is kept whole.
                                        if (period > 0) {
                                            desc = desc.substring(period+1);
                                        }
                                    } catch(ArrayIndexOutOfBoundsException aioobe) {
                                        // When no label exists for this position the placeholder
                                        // "-" is printed instead.
                                        TWGRas.debug(16L,"TWGInvCollector.NormalRow.toDisplayString: " + aioobe.toString());
                                    }
                                    dispstring.append(desc);
                                    dispstring.append(": ");
                                }
                                if(val != null)
                                {
                                    TWGRas.debug(16L,"TWGInvCollector.NormalRow.toDisplayString-----: " + val.getClass().getName());
                                    if(val instanceof java.lang.String)
                                    {
                                        dispstring.append(val.toString());
                                    }
                                    // Need to check for no values from agents and max ints etc.. so we get specifically
                                    // only legible stuff
                                    else if(val instanceof java.lang.Integer)
                                    {   Integer test = (Integer)val;
                                        // MAX_VALUE and MIN_VALUE mean no value, so the label is
                                        // printed with nothing after it.
                                        if (test.intValue() != java.lang.Integer.MAX_VALUE &&
                                            test.intValue() != java.lang.Integer.MIN_VALUE) {
                                            dispstring.append(val.toString());
                                        }
                                    }
                                    else if(val instanceof java.lang.Double)
                                    {   Double test = (Double)val;
                                        if (test.doubleValue() != java.lang.Double.MAX_VALUE &&
                                            test.doubleValue() != java.lang.Double.MIN_VALUE) {
                                            dispstring.append(val.toString());
                                        }
                                    }
                                    else if(val instanceof java.lang.Short)
                                    {
                                        Short test = (Short)val;
                                        if (test.shortValue() != java.lang.Short.MAX_VALUE &&
                                            test.shortValue() != java.lang.Short.MIN_VALUE) {
                                            dispstring.append(val.toString());
                                    }
                                    }
                                    else
                                    {
                                        dispstring.append(val.toString());
                                    }
                                }
                            }
                            dispstring.append("] ");
                        }
                    } catch (ClassCastException cce) {
                        TWGRas.error(16L, 
                                "TWGInvCollector.NormalRow.toDisplayString: " +
                                "Table query definition does not start with moid? ", 
                                cce);
                    }
                    return dispstring.toString();
                }
            // return the string for this value
            
            public String toString()
                {
                    return nrow.toString();
                }
        
        
        }
        
    // lets delete the tables....
    public void DoRelevantDeletes(int moid)
        {
            // For each table the tracker reports for this moid, all of the moid's rows are deleted
            // through sendToDb. The delete therefore takes the MONITOR_CHECK path on the worker.
            String tablestodelete[] = tabletracker.getDeletes(moid);
            for(int i=0; i<tablestodelete.length;i++)
                {
                    if(TWGRas.isTraceINVENTORY)
                        {
                            TWGRas.debug(16L,"Delete the table: " + tablestodelete[i]);
                        }
                    try{
                        TWGDbIntegerColumnFilter column_filter=new TWGDbIntegerColumnFilter(tablestodelete[i],"MANAGED_OBJ_ID","=");
                        // delete all this objects rows
                        column_filter.addColumnValue(moid);
                        // create instance of TWGDbDeleteRowsCmd (just specify  a column to filter on
                        TWGDbDeleteRowsCmd dbDeleteRowsCmd = new TWGDbDeleteRowsCmd(column_filter);
                        // lets delete all of these rows
                        sendToDb(65542,dbDeleteRowsCmd);
                    } catch(TWGDbException dbe) {
                        // A failure on one table is logged and the remaining tables are still
                        // tried.
                        TWGRas.error(16L,"Exception while trying to delete table: "+tablestodelete[i]+"");
                    }
                }
        }
    
    // do we have any table waiting to be updated
    public boolean AnyTableCollected(int moid)
        {
            // Asks the shared tracker whether this moid still has collected tables marked.
            return tabletracker.anyTableCollected(moid);
        }
    
    // mark this table for delete
    public void AddTableDelete(int moid,String tablename)
        {    
            // Marks the table in the shared tracker for a later DoRelevantDeletes.
            tabletracker.tableDeleted(moid,tablename);
        }
    
    // notification from TWGInv to a collector about an event for a given MO;
    // the base implementation ignores it
    public void notifyCollector(long moid, String event, Object eventDetails ) {
        // The base collector ignores all events; override to react.
        return;
    }

    // True when the nocache file has a trimmed line equal to the moid, the object's name, or
    // DISABLE_CACHE. Matching is exact and case-sensitive; for example moid 42 named "srv1"
    // matches "42", " srv1 " or "DISABLE_CACHE". A missing file returns false without taking the
    // lock.
    public static boolean resetCache(long moid) {
        File noCacheFile = new File(noCacheFileName);
        if (!noCacheFile.exists()) {
            return false;
        }
        TWGRas.debug(16L, 
                     "TWGInvCollector.resetCache: " +
                     "nocache.properties file exists");
        boolean returnVal = false;
        String moidStr = Long.toString(moid);
        String moidName = Long.toString(moid);
        
        // The moid is narrowed to int for the lookup. The name falls back to the moid digits when
        // no object is found.
        TWGManagedObject moidobj= TWGManagedObject.getManagedObjectByID((int)moid);
        if (moidobj != null) {
            moidName=moidobj.getName();
        }
        if (moidStr != null) {
            moidStr = moidStr.trim();
        }
        if (moidName != null) {
            moidName = moidName.trim();
        }
        FileReader fr = null;
        BufferedReader br = null;
        // The lock is held for the whole read, so concurrent callers read the file one at a time.
        synchronized(noCacheLock) {
            try {
                // create the file reader and buffered reader
                fr = new FileReader(noCacheFile);
                br = new BufferedReader(fr);
                // read line after line from the file, if we find the
                // moid, name, or keyword DISABLE_CACHE, disable the cache for 
                // the endpoint and return
                String currLine = br.readLine();
                // Reading stops at the first matching line. A read error returns whatever was
                // found so far.
                while (!returnVal && currLine != null) {
                    currLine = currLine.trim();
                    // The length check keeps a blank line from matching an empty object name.
                    if ((currLine.length() > 0) &&
                        (currLine.equals(moidStr) || 
                         currLine.equals(moidName) ||
                         currLine.equals("DISABLE_CACHE"))) 
                    {
                        returnVal = true;
                    } else {
                        currLine = br.readLine();
                    }
                }
            } catch (Exception e) {
                TWGRas.debug(16L, 
                             "TWGInvCollector.resetCache: " +
                             "Exception reading prop file, returning: " + 
                             returnVal, e);
            } finally {
                // Closing the buffered reader also closes the file reader. fr is nulled so it is
                // not closed twice; it is closed directly only when br was never created.
                if (br != null) {
                    try {
                        br.close();
                        br = null;
                        fr = null;
                    } catch (Exception e) {
                        TWGRas.debug(16L, 
                                     "TWGInvCollector.resetCache: " +
                                     "Exception closing br stream: ", e);
                    }
                }
                if (fr != null) {
                    try {
                        fr.close();
                        br = null;
                        fr = null;
                    } catch (Exception e) {
                        TWGRas.debug(16L, 
                                     "TWGInvCollector.resetCache: " +
                                     "Exception closing fr stream: ", e);
                    }
                }
            }
        }
        return returnVal;
    }
}
