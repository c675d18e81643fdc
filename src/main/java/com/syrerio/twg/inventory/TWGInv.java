/*
 * Runs the inventory task server. On the first startInventory call it asks the engine for the
 * managed-object classes, instantiates the collector classes configured for each one, and builds
 * per-class collector lists that include collectors inherited from parent classes, minus any that
 * are overridden. Each managed object passed to startInventory gets a MoidEntry in the static
 * moidTable, and that entry starts its collectors one at a time. Every completion, reported
 * through inventoryComplete or a direct collectorComplete call, starts the next collector until
 * the list is exhausted or a code ends the run. When the run ends, each registered discovery
 * listener receives its own cloned status, with the code translated by getRscColStatus. The
 * constructor must run first, because it creates the shared tables and the service node that
 * engine commands go through.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.resource.collection.RelationshipListStatus;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.syrerio.twg.engine.GetAddressEntryRecordCommand;
import com.syrerio.twg.engine.TWGLocalTaskClients;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectClassEnumCommand;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class TWGInv implements TWGTaskServer
{
    private static final String CLASSNAME 					= TWGInv.class.getName();
    private static final String LOGGER = "com.syrerio.twg.inventory";

    /**
     * Set by the constructor from the configured refresh interval, in milliseconds. Because it is
     * static, each new TWGInv instance overwrites the value.
     */
    private static long refreshInterval;
    /**
     * Set by the constructor from the configured collection timeout, in milliseconds.
     * collectorComplete works out its own wait limit from
     * TWGInvConfigProperties.getCollectionTimeout() and does not read this field.
     */
    private static long collectionTimeoutPeriod;
    /**
     * Captured in run() from the server thread. It stays null until run() has executed, and
     * getThreadGroup returns whatever it currently holds.
     */
    private static ThreadGroup my_tg;

    /**
     * Created by the constructor. serverDeactivate enqueues a null element on it after closing the
     * service node.
     */
    private ObjectQueue workQ = null;

    /**
     * Created by the constructor. loadCollectors and MoidEntry.updateAddressFromEngine send their
     * engine commands through it, so both need an instance to have been constructed first.
     */
    public static TWGInvServiceNode sn;

    /**
     * Holds the first instance constructed; later constructions leave it unchanged. getInstance
     * creates an instance on demand when this is still null.
     */
    public static TWGInv twgInv = null;

    /**
     * Filled only as a side effect of the MofEntry constructor during loadCollectors. Lookups by
     * mofid from generateCollectorList, startCollectors and notifyCollectors therefore find
     * nothing until collectors have been loaded.
     */
    private static LongKeyTable mofTable;	// key=LongValue representing mofid, value is MofEntry object
    /**
     * Entries are added by startInventory the first time a moid with an existing managed object is
     * requested. Nothing in this class removes them, so an entry and its built collector list
     * persist across runs.
     */
    private static LongKeyTable moidTable;  // key=LongValue representing moid, value is MoidEntry object

    /**
     * Stays null when the dictionary file cannot be read, because the constructor only logs the
     * IOException.
     */
    public static TWGInvSoftwareDictionary sid = null;

    // key=server activation id, value=TWGTaskActivation of the scheduled inventory
    public static LongKeyTable scheduledInventoryList = null;

    private static final String EMPTY_STRING = "";

    // Vector of Strings, names of threads that died with an uncaught exception
    private static Vector deadCollectors = null;
    /**
     * Guards the lazy creation of deadCollectors and the appends made to it in
     * handleUncaughtException.
     */
    private static final Object deadCollectors_lock = new Object();

    /**
     * Volatile because serverDeactivate can clear it from another thread. It becomes false when
     * the service node cannot be created or the server is deactivated, and serverActivate reports
     * its value.
     */
    private volatile boolean keepGoing = true;

    /**
     * Set to true before loadCollectors runs, and the boolean result of loadCollectors is ignored.
     * A failed engine query is therefore not retried on later startInventory calls.
     */
    private boolean collectorsLoaded = false;

    /**
     * Timeout applied to the managed-object class enumeration command in loadCollectors.
     */
    private static final int ENGINE_CMD_TIMEOUT = 120000;

    /**
     * Returns the server thread's group. The result is null if run() has not yet been called.
     */
    static final ThreadGroup getThreadGroup()
    {
        return(my_tg);
    }

    /**
     * Union of the database table class names of every MO class's collectors. The last pass of
     * loadCollectors merges each MofEntry's tables into it.
     */
    private static StringValueSet invTables = new StringValueSet();

    /**
     * Queries the engine for all MO classes and their parent mofid lists, then creates one
     * MofEntry per named class. Each collector config's class is instantiated reflectively, and
     * collector lists are built only after every entry is registered. Returns true only when the
     * engine command returned 0; a thrown InterruptedException or ServiceNodeException is logged
     * and leaves the result false.
     */
    private boolean loadCollectors()
    {
        TWGRas.entry(16L,"TWGInv. Querying engine for MO types and loading associated collectors");
        boolean cmdSuccessful = false;
        try
        {
            TWGManagedObjectClassEnumCommand cmd = new TWGManagedObjectClassEnumCommand();
            cmd.SetTimeOut(ENGINE_CMD_TIMEOUT);
            // Either exception thrown by this send is caught at the end of the method, skipping
            // the whole collector load.
            sn.SendCommand(cmd);

            if (cmd.ReturnCode() == 0L)
            {
                cmdSuccessful = true;

                LongKeyTable allMofs = cmd.getClassNames();	// key=LongValue mofid, value=String classname
                LongKeyTable parentMofIdLists = cmd.getParentMofIdLists(); // key=LongValue mofid, value=int[] mofids of parents

                if (TWGRas.isTraceINVENTORY)
                {
                    TWGRas.debug(16L,"TWGInv.loadCollectors: Parent MOF ID lists size="+parentMofIdLists.Count());
                }

                // Keys are mofids. Each key's class name is looked up again below, and entries
                // whose name is null are skipped.
                long[] allMofOids = allMofs.GetAllKeys();
                // for each MO class, find all of the collector configs that apply to that class and create collector objects
                int numMofOids = allMofOids.length;
                if (TWGRas.isTraceINVENTORY)
                {
                    TWGRas.debug(16L,"TWGInv. Number of MO types="+numMofOids);
                }
                for (int i = 0; i < numMofOids; i++)
                {
                    long mofOid = allMofOids[i];
                    String moClassName = (String)allMofs.FindObject(mofOid);
                    if (moClassName != null)
                    {
                        // The result is null when no config applies to this class. The MofEntry is
                        // still created in that case, so the class can act as a parent, or be a
                        // target, without collectors of its own.
                        TWGInvCollectorConfig[] cc = TWGInvCollectorConfig.getCollectorConfigsForMOClass(moClassName);

                        // the entry registers itself in mofTable
                        new MofEntry(mofOid, moClassName, (int[])parentMofIdLists.FindObject(mofOid), cc);
                        // The MofEntry constructor just above has already inserted itself into
                        // mofTable, whatever the outcome here.
                        if (cc == null)
                        {
                            if (TWGRas.isTraceINVENTORY)
                            {
                                TWGRas.debug(16L,"TWGInv.loadCollectors: No collector configs for mo class " + moClassName);
                            }
                        }
                        else
                        {
                            if (TWGRas.isTraceINVENTORY)
                            {
                                TWGRas.debug(16L,"TWGInv.loadCollectors: Attempting to load "+cc.length+" collectors for MO class: "+moClassName);
                            }
                            for (int j = 0; j < cc.length; j++)
                            {
                                Exception excp = null;
                                try
                                {
                                    // Requires the named class to be loadable and to have an
                                    // accessible no-argument constructor. The single instance
                                    // stored here is later shared by every moid whose collector
                                    // list includes this config.
                                    cc[j].instance = (TWGInvCollector)(Class.forName(cc[j].className)).newInstance();
                                    if (TWGRas.isTraceINVENTORY)
                                    {
                                        TWGRas.debug(16L,"TWGInv.loadCollectors: Instantiated collector "+cc[j].className);
                                    }
                                }
                                catch (ClassNotFoundException e)
                                {
                                    excp = e;
                                }
                                catch (IllegalAccessException e)
                                {
                                    excp = e;
                                }
                                catch (InstantiationException e)
                                {
                                    excp = e;
                                }
                                // When any of the three exceptions occurs, instance is not
                                // assigned. generateCollectorList skips configs whose instance is
                                // null, so a collector that fails to load never runs.
                                if (excp != null)
                                {
                                    TWGRas.error(16L,"TWGInv.loadCollectors: Exception loading collector "+cc[j].className+": "+excp);
                                }

                            } // for j
                        } // else 
                    } // if moClassName
                } // for
                // This second pass must follow the loop above. generateCollectorList looks up
                // parent classes in mofTable, so every MofEntry has to exist before any list is
                // generated.
                Enumeration objEnum = mofTable.GetObjects();
                while (objEnum.hasMoreElements())
                {
                    MofEntry mofe = (MofEntry)objEnum.nextElement();
                    mofe.generateCollectorList();
                    if (mofe.tables != null)
                    {
                        // Adds this class's table names to the static invTables set.
                        invTables.InsertSet(mofe.tables);
                    }
                }
            }
            else
            {
                TWGRas.error(16L,"TWGInv.loadCollectors: Failed to get MO types from engine RC = "+Long.toHexString(cmd.ReturnCode()));
            }
        }
        catch (InterruptedException e)
        {
            TWGRas.error(16L,"TWGInv.loadCollectors: InterruptedException",e);
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(16L,"TWGInv.loadCollectors: ServiceNodeException",e);
        }
        TWGRas.exit(16L,"TWGInv.loadCollectors: Loading Collectors");
        // Returns true as soon as the engine answered with return code 0, even if some collector
        // classes failed to instantiate.
        return cmdSuccessful;
    }


    /**
     * Falls back to the decimal id when no managed object is found. For example, an unknown moid
     * 42 yields "42".
     */
    public static String MoidName(int moid)
    {
        String str = Integer.toString(moid);
        TWGManagedObject moidobj = TWGManagedObject.getManagedObjectByID(moid);
        if (moidobj != null)
            str = moidobj.getName();
        return str;
    }
    /**
     * Initialises configuration, the shared static tables, the software dictionary, the work queue
     * and the service node, in that order. A service node that cannot be created leaves keepGoing
     * false, so serverActivate later reports failure. Only the first instance becomes the twgInv
     * singleton.
     */
    public TWGInv()
    {
        TWGRas.entry(16L,"TWGInv.TWGInv Inventory initialization");
        // Must run before the getRefreshIntervalInMillis and getCollectionTimeoutInMillis calls
        // below, since those read the initialised configuration.
        TWGInvConfigProperties.initialize();
        //
        // refresh interval for inventory data
        //
        refreshInterval = TWGInvConfigProperties.getRefreshIntervalInMillis();
        //
        // calculate timeout, this is the time a collector is allowed to
        // run, otherwise the collection is considered to be timed out
        //
        collectionTimeoutPeriod = TWGInvConfigProperties.getCollectionTimeoutInMillis();
        if (TWGRas.isTraceINVENTORY)
        {
        }
        // The static tables are re-created on every construction, so a second instance replaces
        // the tables that any existing entries were registered in.
        moidTable = new LongKeyTable();
        mofTable = new LongKeyTable();
        scheduledInventoryList = new LongKeyTable();
        try
        {
            sid = new TWGInvSoftwareDictionary(TWGInvSoftwareDictionary.getDictionaryFilename(),true);
        }
        catch (IOException x)
        {
            TWGRas.error(16L,"TWGInv.TWGInv IOException creating software dictionary",x);
            x.printStackTrace();
        }
        workQ = new ObjectQueue();
        try
        {
            // The service node is created with a reference back to this instance. Create()
            // returning false and a thrown ServiceNodeException are both treated as failure below.
            sn = new TWGInvServiceNode(this);
            if (sn.Create())
            {
                if (TWGRas.isTraceINVENTORY)
                {
                    TWGRas.debug(16L,"TWGInv.TWGInv: ServiceNode created");
                }
            }
            else
            {
                TWGRas.error(16L,"TWGInv.TWGInv: Unable to open Service Node");
                keepGoing = false;
            }
        }
        catch (ServiceNodeException x)
        {
            TWGRas.error(16L,"TWGInv.TWGInv: Service Node exception " + x.getMessage(),x);
            TWGRas.error(16L,"TWGInv.TWGInv: TWG Inventory may already be running!!!");
            keepGoing = false;
        }
        if (keepGoing)
        {
        }
        // A later construction does not replace the singleton, but it has already reassigned the
        // static tables and sn above.
        if (twgInv == null)
        {
            twgInv = this;
        }
        TWGRas.exit(16L,"TWGInv.TWGInv: Inventory initialization");
    }
    /**
     * Relies on the constructor to assign twgInv. The new expression's result is discarded because
     * the constructor publishes itself.
     */
    public static TWGInv getInstance()
    {
        if (twgInv == null)
        {
            // the constructor sets twgInv
            new TWGInv();
        }
        return twgInv;
    }
    /**
     * Entry point for collectors to report that they finished a moid. It forwards the return code
     * and time to that moid's MoidEntry.collectorComplete. A moid with no entry in moidTable is
     * ignored without logging.
     */
    public static final void inventoryComplete(long moid, int returnCode, long updateTime)
    {
        if (TWGRas.isTraceINVENTORY)
        {
            TWGRas.debug(16L,"TWGInv.inventoryComplete: Inventory Complete for moid="+MoidName((int)moid)+" returnCode="+returnCode+" at="+new Timestamp(updateTime).toString());
        }
        // The long moid is used directly as the table key. Only the trace message above narrows it
        // to int for the name lookup.
        MoidEntry temp = (MoidEntry)moidTable.FindObject(moid);	// obtain moid entry for moid in question
        if (temp != null)
        {
            temp.collectorComplete(returnCode,updateTime);
        }
    }
    /**
     * Records the name of a thread that ended with an uncaught exception. isCollectorRunning
     * compares collector names against these thread names.
     */
    public static void handleUncaughtException(Thread thrd, Throwable excp)
    {
        TWGRas.error(16L,"TWGInv.handleUncaughtException: Uncaught Exception: "+excp,excp);
        synchronized (deadCollectors_lock)
        {
            if (deadCollectors == null)
            {
                deadCollectors = new Vector();
            }
            // Names are only ever added, never removed. Once a thread name is recorded,
            // isCollectorRunning keeps returning false for that name.
            deadCollectors.addElement(thrd.getName());
        }
    }
    // Returns false if the named collector thread died with an uncaught exception (see handleUncaughtException), true otherwise.
    public static boolean isCollectorRunning(String collector)
    {
        // Defaults to true when no thread has died yet and deadCollectors is still null.
        boolean runningFlag = true;
        if (deadCollectors != null)
        {
            for (int i = 0; i < deadCollectors.size(); i++)
            {
                // The comparison is exact and case-sensitive: "Tic" does not match a recorded
                // "tic".
                if (collector.equals(((String)deadCollectors.elementAt(i))))
                {
                    runningFlag = false;
                    break;
                }
            }
        }
        return runningFlag;
    }
    /**
     * Logs every thread visible to Thread.enumerate, which covers the current thread's group and
     * its subgroups. Nothing is logged unless inventory tracing is enabled.
     */
    public static void dumpThreads()
    {
        Thread[] t = new Thread[Thread.activeCount()];
        // enumerate returns how many slots it filled. That can be fewer than the array length, so
        // the loop below uses count rather than t.length.
        int count = Thread.enumerate(t);
        if (TWGRas.isTraceINVENTORY)
        {
            TWGRas.debug(16L,"TWGInv.dumpThreads: << dump threads >>");
        }
        for (int i = 0; i < count; i++)
        {
            if (TWGRas.isTraceINVENTORY)
            {
                TWGRas.debug(16L,t[i].toString());
            }
        }
        if (TWGRas.isTraceINVENTORY)
        {
            TWGRas.debug(16L,"TWGInv.dumpThreads: << dump threads - done >>");
        }
    }
    /**
     * Only names the server thread and records its thread group, then returns. The inventory work
     * itself is driven by startInventory calls and collector callbacks.
     */
    @Override
    public void run()
    {
        Thread.currentThread().setName("TWGInv");
        my_tg = Thread.currentThread().getThreadGroup();
        if (TWGRas.isTraceINVENTORY)
        {
            TWGRas.entry(16L,"TWGInv.run");
        }
    }

    /**
     * The serverActivate method is called when the server thread is activated.
     * Returns whether initialization succeeded.
     */
    @Override
    public boolean serverActivate(TWGTask task)
    {
        if (TWGRas.isTraceINVENTORY)
        {
            TWGRas.entryExit(16L,"TWGInv.serverActivate: "+keepGoing);
        }
        // Returns false if the constructor could not create the service node or serverDeactivate
        // has already run.
        return keepGoing;
    }
    /**
     * Clears keepGoing first, so a later serverActivate reports false. It then closes the service
     * node and enqueues a null element on the work queue. A close failure is logged, and the
     * enqueue still happens.
     */
    @Override
    public void serverDeactivate()
    {
        if (TWGRas.isTraceINVENTORY)
        {
            TWGRas.entry(16L,"TWGInv.serverDeactivate");
        }
        keepGoing =  false;
        try
        {
            if (sn != null)
            {
                sn.Close();
            }    
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(16L,"TWGInv.serverDeactivate",e);
            e.printStackTrace();
        }
        ObjectQueue queue = workQ;
        if (queue != null)
        {
            // The queue is read into a local first, and nothing is enqueued if the constructor
            // never created it.
            queue.enqueue(null);
        }
        if (TWGRas.isTraceINVENTORY)
        {
            TWGRas.exit(16L,"TWGInv.serverDeactivate");
        }
    }
    /**
     * The subtaskActivate method is called when the inventory task is activated.
     *
     * The scheduled inventory subtasks are no longer supported and are rejected
     * with an UnsupportedOperationException.
     */
    @Override
    public int subtaskActivate(TWGTaskActivation act)
    {
        if (TWGRas.isTraceINVENTORY)
        {
            TWGRas.entryExit(16L,"TWGInv.subtaskActivate: SubtaskID = "+act.getSubtask().getID());
        }

        //
        // The exception is unchecked, so it does not appear in the method signature.
        //
        boolean throwException = false;
        // Three subtask IDs are rejected with UnsupportedOperationException. For example,
        // "ScheduledCustomCollection" throws, while any other ID falls through and returns 0.
        if (act.getSubtask().getID().equals("TWGInvScheduled") )
        {
            throwException = true;
        }    
        if (act.getSubtask().getID().equals("ScheduledCustomCollection") )
        {
            throwException = true;
        }    
        if (act.getSubtask().getID().equals("SchedulableHardwareMonitor") )
        {
            throwException = true;
        }
        if ( throwException == true )
        {
            UnsupportedOperationException e = new UnsupportedOperationException("This operation is no longer supported in the Hatteras version of the product");
            if (TWGRas.isTraceINVENTORY)
            {
                TWGRas.debug(16L,"Throwing exception, I don't think this method should be called in Hatteras",e);
            }
            throw e;
        }

        return(0);    
    }
    /**
     * Only traces the subtask ID; nothing is released here.
     */
    @Override
    public void subtaskDeactivate(TWGTaskActivation act)
    {
        if (TWGRas.isTraceINVENTORY)
        {
            TWGRas.entryExit(16L,"TWGInv.subtaskDeactivate: SubtaskID = "+act.getSubtask().getID());
        }

    }

    /**
     * Passes an event to every collector that applies to a known moid. It resolves the MoidEntry,
     * then the managed object, then its factory's object id, and returns after logging if any of
     * the three is missing.
     */
    public static void notifyCollectors(long moid, String eventType, Object eventDetails)
    {
        MoidEntry moidObj = (MoidEntry)moidTable.FindObject(moid) ;
        if ( moidObj == null )
        {
            TWGRas.error(16L,"TWGInv.notifyCollectors: Unknown moid = "+moid );
            return;
        }
        TWGManagedObject theMO = TWGManagedObject.getManagedObjectByID((int)moid);
        if ( theMO == null )
        {
            TWGRas.error(16L,"TWGInv.notifyCollectors: Couldn't get TWGManagedObject for moid = "+moid );
            return;
        }
        TWGManagedObjectFactory theMOF = theMO.getMof ();
        if ( theMOF == null )
        {
            TWGRas.error(16L,"TWGInv.notifyCollectors: Couldn't get TWGManagedObjectFactory for moid = "+moid );
            return;
        }
        try
        {
            long mofOid =   theMOF.ObjectID();
            // The delegated call is inside the try as well. An exception thrown by a collector's
            // notifyCollector is therefore logged under the same mofOid message.
            notifyCollectors(moidObj, mofOid, eventType, eventDetails);
        }
        catch ( Exception e)
        {
            TWGRas.error(16L,"TWGInv.notifyCollectors: Exception while getting mofOid for moid = "+moid );
        }    
    }
    /**
     * Builds the moid's collector list lazily when it does not exist yet. If needed, it first
     * resolves and caches the MofEntry from mofOid. The list built here is reused by
     * startNextCollector, which only builds one when collectors is null.
     */
    private static void notifyCollectors(MoidEntry moidObj, long mofOid, String eventType, Object eventDetails)
    {
        // When mofOid is unknown to mofTable, no list is built. collectors stays null and the loop
        // below notifies nobody.
        if (moidObj.collectors == null)
        {
            if (moidObj.mofe == null)
            {
                moidObj.mofe = (MofEntry)mofTable.FindObject(mofOid);	// obtain mof entry for mofOid in question
                if (moidObj.mofe == null)
                {
                    TWGRas.error(16L,"TWGInv.processMOLifecycle: Unknown MOF ID="+mofOid);
                }
            }
            if (moidObj.mofe != null)
            {
                moidObj.createCollectorList();
            }
        }
        Vector theCollectors = moidObj.collectors;
        // The null check is in the loop condition, so a missing list means zero iterations rather
        // than an exception.
        for (int i = 0; (theCollectors != null) && (i < theCollectors.size()); i++)
        {
            TWGInvCollector theCollector = (TWGInvCollector)theCollectors.elementAt(i) ;
            if (theCollector != null)
                theCollector.notifyCollector(moidObj.moid, eventType, eventDetails);
        }

    }

    /**
     * Per-class record created during loadCollectors. collectors holds collector configs, not
     * instances, gathered from the classes in parentMofIdList, and tables holds the database table
     * names those collectors report.
     */
    static class MofEntry
    {
        long mofOid;
        String moClassName;
        int[] parentMofIdList;	// array of mofid's of the classes inherited to this class
        TWGInvCollectorConfig[] collectorConfigs;
        Vector collectors;	// Vector elements are TWGInvCollectorConfig objects that apply to this MO class
        /**
         * Rebuilt by each generateCollectorList call from the final collector list, so overridden
         * collectors contribute no table names.
         */
        StringValueSet tables;

        /**
         * Registers itself in the static mofTable under mofOid, so callers do not need to keep the
         * reference.
         */
        MofEntry(long mofOid, String moClassName, int[] parentMofIdList, TWGInvCollectorConfig[] collectorConfigs)
        {
            this.mofOid = mofOid;
            this.moClassName = moClassName;
            this.parentMofIdList = parentMofIdList;
            this.collectorConfigs = collectorConfigs;
            mofTable.InsertObject(mofOid, this);
        }
        /**
         * Walks parentMofIdList in order and appends every config of each listed class whose
         * collector instance loaded. When an appended config names an overrideClassName, the first
         * config already in the list with that className is removed. With parents [A, B], where A
         * has X and B has Y overriding "X", the list goes to [X, Y] and then [Y]. With the order
         * [B, A], nothing is removed when Y is added, and the result is [Y, X].
         */
        final void generateCollectorList()
        {
            // Expects a non-null parent list for this mofid from the engine. Only classes listed
            // in it are scanned, so this class's own configs count only when its own mofid appears
            // there.
            int numParents = parentMofIdList.length;
            collectors = new Vector();
            if (TWGRas.isTraceINVENTORY)
            {
                TWGRas.debug(16L,"TWGInv.generateCollectorList: Generating collector list for MO type "+ moClassName);
            }

            for (int i=0; i<numParents; i++)
            { 
                if (TWGRas.isTraceINVENTORY)
                {
                    TWGRas.debug(16L,"TWGInv.generateCollectorList: Scanning collector configs for mofid="+parentMofIdList[i]);
                }

                // Parent ids come from an int[] and are looked up as long keys. An id with no
                // MofEntry is skipped silently.
                MofEntry mofe = (MofEntry)mofTable.FindObject(parentMofIdList[i]);
                if (mofe != null)
                {
                    TWGInvCollectorConfig[] parentConfigs = mofe.collectorConfigs;
                    if (parentConfigs != null)
                    {
                        for (int j = 0; j < parentConfigs.length; j++)
                        {
                            // A config whose class failed to instantiate in loadCollectors has a
                            // null instance and is left out here.
                            if (parentConfigs[j].instance != null)
                            {
                                collectors.addElement(parentConfigs[j]);
                                if (TWGRas.isTraceINVENTORY)
                                {
                                    TWGRas.debug(16L,"TWGInv.generateCollectorList: Add collector "+collectors.size()+": " +parentConfigs[j].className);
                                }
                                // The override is applied immediately after its config is
                                // appended. It therefore only affects configs gathered earlier in
                                // this walk.
                                if ((parentConfigs[j].overrideClassName != null) &&
                                                (parentConfigs[j].overrideClassName.length() > 0))
                                {
                                    if (TWGRas.isTraceINVENTORY)
                                    {
                                        TWGRas.debug(16L,"TWGInv.generateCollectorList: Remove overridden collector "+parentConfigs[j].overrideClassName);
                                    }
                                    for (int k = 0; k < collectors.size(); k++)
                                    {
                                        if (TWGRas.isTraceINVENTORY)
                                        {
                                            TWGRas.debug(16L,((TWGInvCollectorConfig)collectors.elementAt(k)).className+" "+parentConfigs[j].overrideClassName);
                                        }
                                        // Matches on className. Only one element is removed
                                        // because of the break below, so a second copy of the
                                        // overridden config would remain.
                                        if (((TWGInvCollectorConfig)collectors.elementAt(k)).className.equals(parentConfigs[j].overrideClassName))
                                        {
                                            if (collectors.removeElement((TWGInvCollectorConfig)collectors.elementAt(k)))
                                            {
                                                if (TWGRas.isTraceINVENTORY)
                                                {
                                                    TWGRas.debug(16L,"TWGInv.generateCollectorList: Removed successfully");
                                                }
                                            }
                                            else
                                            {
                                                if (TWGRas.isTraceINVENTORY)
                                                {
                                                    TWGRas.debug(16L,"TWGInv.generateCollectorList: NOT REMOVED");
                                                }
                                            }
                                            // Stops scanning after the first match, whether or not
                                            // removeElement reported success.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } // if MOF entry found
            } // for

            if (TWGRas.isTraceINVENTORY)
            {
                TWGRas.debug(16L,"TWGInv."+" Generating inventory table list for MO type " + moClassName);
            }
            // A collector that returns a null table array contributes nothing to the set.
            tables = new StringValueSet();
            for (int i=0; i < collectors.size();i++)
            {
                String[] collectorTables = ((TWGInvCollectorConfig) collectors.elementAt(i)).instance.getDatabaseTableClassNames();
                if (collectorTables != null)
                {
                    for (int j=0; j < collectorTables.length;j++)
                    {
                        tables.InsertValue(collectorTables[j]);
                    }
                }
            }
        } // generateCollectorList
    } // MofEntry
    /**
     * Starts an inventory run for one moid. The first call loads collectors. If the moid has no
     * MoidEntry, one is created only when the managed object exists. Without an entry, the
     * listener, if any, is told the run completed with status 8. Otherwise the address and custom
     * command are refreshed, the listener is registered, and collectors are started.
     */
    public void startInventory(long moid, TWGInvCustomCollectionCommand cccmd, IExtendedDiscoveryStatusListener listener, String discoveryID, ResourceCollectionStatus statusObj)
    {
        // The flag is set before loading. That keeps the load to once per instance, but the result
        // of loadCollectors is not checked.
        if (!collectorsLoaded)
        {
            collectorsLoaded = true;
            loadCollectors();
        }
        TWGManagedObject mo = (TWGManagedObject)TWGManagedObject.FindObject(moid);
        MoidEntry moidObj = (MoidEntry)moidTable.FindObject(moid) ;
        // If the moid isn't in the table yet, then we must add it.
        //
        if ( moidObj == null && mo != null)
        {
            // The one-argument constructor stamps dateCreated and firstUpdate with the current
            // time and sets updateDb.
            moidObj = new MoidEntry( moid );
            moidTable.InsertObject(moid, moidObj);
            //
            // we must get the mofid also
            //
            moidObj.mofid = mo.getFactory().getObjectID();
        }
        // This is reached when the moid is neither tracked nor a known managed object. An entry
        // that already exists is used even if its managed object has since disappeared.
        if (moidObj == null)
        {
            if (listener != null)
            {
                listener.discoveryProgressUpdate( discoveryID, statusObj );

                // use existing statusObj to create a new statusObj with an appropriate status and update the listener
                // First, wrap the discoveryID in a listener entry object.
                MoidEntry.ListenerEntry tempListenerEntry = new MoidEntry.ListenerEntry( listener, discoveryID, statusObj );
                // A fresh ListenerEntry wraps the caller's status so that createUpdatedStatus can
                // clone it. Legacy status 8 maps through getRscColStatus to 9.
                ResourceCollectionStatus newStatus = createUpdatedStatus( 8, tempListenerEntry );
                // Now tell the listener that we are done with this request
                listener.discoveryProgressUpdate( discoveryID, newStatus );
                listener.discoveryComplete( discoveryID, newStatus );
            }
            // if the listener is null, we cannot update the caller
            return;  // nothing can be collected without a managed object
        }

        // The address is re-queried on every request, before any collector runs. A failed query
        // keeps the previous addressInfo.
        moidObj.updateAddressFromEngine();
        // Replaces any earlier command, including with null. A run already in progress passes the
        // new command to the collectors it has not started yet.
        moidObj.addCustomCollectionCommand(cccmd);

        if ( listener != null )
        {
            // addListener ignores a second registration of the same listener object and id, but
            // the progress update below is still sent each time.
            moidObj.addListener( listener, discoveryID, statusObj );
            listener.discoveryProgressUpdate( discoveryID, statusObj );
        }

        // If a run is already pending, startCollectors returns at once. This request's listener is
        // then completed when the in-flight run finishes.
        moidObj.updateQueued = false;
        moidObj.startCollectors();
    }
    /**
     * Per-moid run state. The synchronized methods on the entry serialise starting, stepping and
     * completing collector runs. collectors holds collector instances filtered by the services the
     * moid reports, and indexNextCollector is the position of the next one to start.
     */
    static class MoidEntry
    {
        long moid;
        long dateCreated;
        long firstUpdate;
        long lastAttempt;
        long lastUpdate;
        /**
         * The full constructor initialises this to 2. collectorComplete overwrites it with each
         * reported code, or with 5 once a software failure has been seen in the run.
         */
        int lastStatus;
        boolean updatePending;
        boolean updateQueued;
        boolean updateDb;
        boolean notifyEngine;
        boolean forceUpdate;
        boolean softwareFailed;
        boolean inventoryfailedonce = false;
        boolean isdemandrefresh = false;
        long mofid;
        MofEntry mofe;
        byte[] addressInfo;
        /**
         * Created lazily and appended to under demandReqSem by addDemandRequest.
         */
        ArrayList demandRequests;
        Object demandReqSem;
        Vector collectors;	// Vector elements are TWGInvCollector objects - start at beginning of list each time update occurs!!!
        int indexNextCollector;	// index of next collector to start
        /**
         * Initialised to -1 and passed unchanged to every collector's internalStartInventory.
         */
        int reason;
        /**
         * Cleared by collectorComplete only after the last collector finishes with 0, 5 or 10. An
         * aborted run keeps it for the next run.
         */
        TWGInvCustomCollectionCommand collectcmd = null;
        // This Vector will contain ListenerEntries. 
        Vector<ListenerEntry> listeners = new Vector();

        // a lock used for sync access to the listener Vector
        Object listenersLock = new Object();

        // true while database updates from a job are still running;
        // collectorComplete() waits for it before reporting to listeners
        public boolean dbUpdatesPending = false;


        String[] tablestodelete = null;
        /**
         * Sets updateQueued false, lastStatus 2, reason -1 and a new demand-request lock. The
         * other flags keep their Java defaults.
         */
        MoidEntry(long moid,
                        long dateCreated,
                        long firstUpdate,
                        long lastAttempt,
                        long lastUpdate)
        {
            this.moid = moid;
            this.dateCreated = dateCreated;
            this.firstUpdate = firstUpdate;
            this.lastAttempt = lastAttempt;
            this.lastUpdate = lastUpdate;
            updateQueued = false;
            lastStatus = 2;
            demandReqSem = new Object();
            reason = -1;
        }

        /**
         * lastAttempt and lastUpdate start at 0, so isReadyForInventory falls back to checking the
         * managed object until a run has completed.
         */
        MoidEntry( long moid )
        {
            this( moid,
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            0L, 0L );
            updateQueued = false;
            updateDb = true;
            demandReqSem = new Object();
        }

        @Override
        public String toString()
        {
            StringBuffer    sb      = new StringBuffer();
            sb.append( "MoidEntry moid=" ).append( moid);
            sb.append( ":" ).append( MoidName() ).append(" ");
            sb.append(" lastStatus=").append(lastStatus);
            sb.append(" dateCreated=").append(dateCreated);
            sb.append(" firstUpdate=").append(firstUpdate);
            sb.append(" lastAttempt=").append(lastAttempt);
            sb.append(" lastUpdate=").append(lastUpdate);
            sb.append(" updateQueued=").append( updateQueued );
            return( sb.toString() );
        }
        /**
         * Same fallback as the static MoidName. The long moid is narrowed to int for the lookup.
         */
        public String MoidName()
        {
            String str = Long.toString(moid);
            TWGManagedObject moidobj = TWGManagedObject.getManagedObjectByID((int)moid);
            if (moidobj != null)
                str = moidobj.getName();
            return str;
        }
        // Returns true if the moid was inventoried before, is not a native managed object,
        // or is a native managed object that reports client services; false otherwise.
        private boolean isReadyForInventory()
        {
            // A nonzero lastUpdate short-circuits the check. For example, lastUpdate 0 on a native
            // managed object whose MO.clientsvc value has length 0 returns false, while a
            // non-native one returns true.
            if (lastUpdate != 0)
            {
                return( true );
            }
            TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)moid);

            if (mo != null)
            {
                if (!(mo instanceof TWGNativeManagedObject)) //check for virtual
                {
                    // virtual
                    return( true );
                }
                else
                {
                    //native 
                    DataValue dv2 = mo.getAttributeValue("MO.clientsvc",null);

                    if (dv2 != null)
                    {
                        TWGStringArray sa = (TWGStringArray) dv2;
                        if(( sa != null) && (sa.getLength() > 0))
                        {
                            //if ClientSvc is not null, then it is ready for inventory.
                            return( true );
                        }
                    }//dv2 not null
                }
            }
            return (false);
        }//end method	

        // Starts the collectors for this moid unless an update is already pending
        final synchronized void startCollectors()
        {
            // A second request during a run returns here without touching the index, so the
            // running sequence continues unchanged.
            if (updatePending)
            {
                if (TWGRas.isTraceINVENTORY)
                {
                    TWGRas.debug(16L,"TWGInv.startCollectors: Update already pending");
                }
                return;
            }
            if (TWGRas.isTraceINVENTORY)
            {
                TWGRas.debug(16L,"TWGInv.startCollectors: updatePending = true  moid="+MoidName());
            }
            // Stays true across every collector in the run. Only collectorComplete clears it,
            // either when the list is exhausted or on a code other than 0, 5 or 10.
            updatePending = true;
            lastAttempt = System.currentTimeMillis();
            softwareFailed = false;
            // firstUpdate is zero only for entries built with the full constructor and a zero
            // value. The one-argument constructor already sets it to the creation time.
            if (firstUpdate == 0)
            {
                firstUpdate = lastAttempt;
            }
            updateDb = true;
            // An unknown mofid is only logged. mofe stays null, which later leaves
            // createCollectorList with an empty list.
            if (mofe == null)
            {
                mofe = (MofEntry)mofTable.FindObject(mofid);	// obtain mof entry for mofid in question
                if (mofe == null)
                {
                    TWGRas.error(16L,"TWGInv.startCollectors: Unknown MOF ID="+mofid);
                }
            }
            // Every run restarts from the first collector, even though the list built by an
            // earlier run is reused.
            indexNextCollector = 0;
            startNextCollector();
        }
        // Builds this moid's collector list from its MO class's collectors, keeping those whose required service the moid offers
        private final synchronized void createCollectorList()
        {
            String svcs = null;
            collectors = new Vector();
            Vector mofcols = new Vector();
            if (mofe != null)
            {
                mofcols = mofe.collectors;	// list of collectors for this MOF/moClassName
            }
            // With no MofEntry, the empty Vector above is used, so cnt is 0 and the moid gets no
            // collectors.
            int cnt = mofcols.size();
            if (TWGRas.isTraceINVENTORY)
            {
                TWGRas.debugH(16L,"TWGInv.createCollectorList: "+cnt+" collectors to check");
            }
            for (int i = 0; i < cnt; i++)
            {
                TWGInvCollectorConfig cc = (TWGInvCollectorConfig)mofcols.elementAt(i);
                boolean addit = false;
                // A null or empty serviceName means the collector applies to every moid of the
                // class.
                if (cc.serviceName != null && cc.serviceName.length() != 0)
                {
                    // collector requires a service; add it only if the service is in the moid's list of services.
                    if (svcs == null)
                    {
                        // The service string is fetched once per list build and reused for every
                        // config. An empty attribute leaves only service-free collectors.
                        svcs = getClientServices() + " ";
                        if (TWGRas.isTraceINVENTORY)
                        {
                            TWGRas.debugH(16L,"TWGInv.createCollectorList: Service list for MOID="+MoidName()+": "+svcs);
                        }
                    }
                    // The service name is searched with single quotes around it, so it only
                    // matches a whole quoted entry. For svcs "'Agent' 'CIM' " and serviceName
                    // "CIM", "'CIM'" is found. "Age" is not found, because "'Age'" does not occur.
                    if (svcs.indexOf("'"+cc.serviceName+"'") >= 0)
                    {
                        addit = true;
                    }
                    if (TWGRas.isTraceINVENTORY)
                    {
                        TWGRas.debugH(16L,"TWGInv.createCollectorList: Collector "+cc.className+" requires service "+cc.serviceName+" for moid "+MoidName()+", found="+addit);
                    }
                }
                else
                {
                    // no service required, add this collector to this moid's list.
                    addit = true;
                }

                if ( addit )
                {
                    if (TWGRas.isTraceINVENTORY)
                    {
                        TWGRas.debugH(16L,"TWGInv.createCollectorList: Collector "+cc.className+" added for moid "+MoidName());
                    }
                    // Stores the shared collector instance, not the config. This list therefore
                    // holds different objects from MofEntry.collectors.
                    collectors.addElement(cc.instance);
                }
            }
        }
        /**
         * Returns the string form of the managed object's MO.clientsvc attribute. It returns an
         * empty string when the object or the attribute is absent.
         */
        private String getClientServices()
        {
            if (TWGRas.isTraceINVENTORY)
            {
                TWGRas.debugH(16L,"TWGInv.getClientServices for moid "+MoidName());
            }
            TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)moid);

            // obtain client service list from moid if value was found, use it, else use EMPTY_STRING.
            if (mo != null)
            {
                DataValue dv2 = mo.getAttributeValue("MO.clientsvc",null);
                if (dv2 != null)
                {
                    if (TWGRas.isTraceINVENTORY)
                    {
                        TWGRas.debug(16L,"TWGInv.getClientServices RETURNING '"+dv2.toString()+"'");
                    }
                    // The returned text is what createCollectorList searches for quoted service
                    // names.
                    return( dv2.toString() );
                }
            }
            if (TWGRas.isTraceINVENTORY)
            {
                TWGRas.debug(16L,"TWGInv.getClientServices returning EMPTY_STRING");
            }
            return( EMPTY_STRING );
        }
        /*	Starts the next collector in the list.
            collectorComplete() starts the following one when a collector finishes.
        */
        private synchronized void startNextCollector()
        {

            // only build the collector list if you don't already have it.
            if (collectors == null)
            {
                // The list is built only once per entry and then reused. Services reported later
                // by the managed object are not re-read unless collectors is reset.
                createCollectorList();
                indexNextCollector = 0;	// start with first collector in list
            }

            // An empty list finishes the run at once through collectorComplete. The code is 2 when
            // the managed object is access-denied and 8 otherwise, and listeners then receive 7 or
            // 9 from getRscColStatus.
            if ( collectors.size() == 0 )
            {
                if ( TWGRas.isTraceINVENTORY )
                {
                    TWGRas.debug( 16L, "TWGInv.startNextCollector: No collectors in list for moid "+MoidName());
                }
                // no collector applies to this moid

                // Check and see if access denied
                TWGManagedObject tmo = (TWGManagedObject)TWGManagedObject.FindObject(moid);
                if ( tmo != null )
                {
                    // This means that this machine is not authorized to communicate
                    if ( tmo.isAccessDenied() )
                    {
                        // Code 2 is not one of 0, 5 or 10, so collectorComplete clears
                        // updatePending and reports to any listeners in this same call.
                        collectorComplete( 2, System.currentTimeMillis());
                    }
                    else
                    {
                        collectorComplete( 8, System.currentTimeMillis());
                    }

                }
                else
                {
                    collectorComplete( 8, System.currentTimeMillis());
                }
            }
            else
            {
                // Post-increment leaves the index pointing at the following collector. With three
                // collectors, starting the first sets it to 1, and collectorComplete sees 1 < 3
                // and starts the second.
                TWGInvCollector collector = (TWGInvCollector)collectors.elementAt(indexNextCollector++);
                // The matching removeMoidEntryCaller calls are made in collectorComplete, inside
                // its listener-reporting branch.
                collector.addMoidEntryCaller( this );// register ourselves with the collector so that it can report back to us
                if (TWGRas.isTraceINVENTORY)
                {
                    TWGRas.debug(16L,"TWGInv.startNextCollector: Starting collector "+indexNextCollector+" of "+collectors.size()+" - "+((Object)collector).getClass().getName()+" for moid "+MoidName());
                }
                // If the engine query fails, addressInfo remains null and is passed to the
                // collector as is.
                if(addressInfo == null)
                {
                    TWGRas.debug(16L,"TWGInv.startNextCollector: addressInfo is null");
                    updateAddressFromEngine();
                }
                // A non-empty list implies mofe was non-null when createCollectorList ran, because
                // a null mofe yields an empty list.
                collector.internalStartInventory(moid,mofe.moClassName,addressInfo,reason,collectcmd);
            }
        }
        /*	Called when a collector finishes; starts the next collector or completes the update
            and reports the status to the listeners.
        */
        final synchronized void collectorComplete(int returnCode, long updateTime)
        {
            boolean clear_command = false;

            // Only these three codes let the run continue. Every other value, such as 1, 2 or 8,
            // takes the abort branch below.
            if ((returnCode == 0) ||
                (returnCode == 5) ||
                (returnCode == 10))
            {
                // A null mofe or collector list is treated like an exhausted list and goes
                // straight to finishing the run.
                if ((mofe != null) && (collectors != null) && (indexNextCollector < collectors.size()))
                {
                    startNextCollector();
                }

                // If this is Tic Based Collector then first do any relevant Deletes
                else
                {
                    // Do the relevant deletes for the Tic or xmltier collector
                    // before the results are written into the tables
                    if(collectors != null)
                    {
                        TWGManagedObject.getManagedObjectByID((int)moid);

                        for (int i = 0; i < collectors.size(); i++)
                        {
                            TWGInvCollector temp = (TWGInvCollector) collectors.elementAt(i);
                            // Deletes run only after the last collector has reported, and before
                            // lastUpdate is stamped.
                            if ((temp.getCollectorThreadName().equals("Tic")) || (temp.getCollectorThreadName().equals("xmltier")))
                            {
                                // only the first such collector is used
                                temp.DoRelevantDeletes((int)moid);
                                break;
                            }
                        }
                    }

                    // finished collecting data
                    lastUpdate = updateTime;
                    if (mofe != null)
                    {
                    }
                    // Clearing this both lets the next startCollectors proceed and enables the
                    // listener reporting below.
                    updatePending = false;

                    // all collectors are done; the custom collection command is cleared below
                    clear_command = true;
                }

                // A 5 from any collector marks the rest of the run as a software failure.
                // startCollectors resets the flag on the next run.
                if (returnCode == 5)
                {
                    softwareFailed = true;
                }
            }
            else
            {
                // The remaining collectors are not started. lastUpdate keeps its old value and
                // collectcmd is kept for the next run.
                updatePending = false;
            }
            // softwareFailed overrides later codes. A run that saw 5 and then 0 still ends with
            // lastStatus 5.
            if (softwareFailed)
            {
                lastStatus = 5;
            }
            else
            {
                lastStatus = returnCode;
            }

            // Only inform listeners if we are done collecting,
            // which is the case once updatePending is false.
            if (!updatePending && (listeners.size() > 0))
            {
                // Before we post the status, wait for any db updates
                // being done from a job to finish, at most for the
                // collection timeout
                long maxSleep = 0;
                // Waiting happens in 2-second steps until dbUpdatesPending clears or the limit
                // below is reached.
                int sleeptime = 2000; // 2 seconds
                long slept = 0;
                // The configured timeout is scaled by 60 and 1000 here, so the wait is treated as
                // a number of minutes. A value of 10 allows 600000 ms, which is at most 300
                // sleeps.
                maxSleep = TWGInvConfigProperties.getCollectionTimeout() * 60 * 1000;
                // The entry's monitor stays held while this loop sleeps, so startCollectors and
                // addListener on this entry wait until it ends.
                while (dbUpdatesPending && (maxSleep > slept))
                {
                    try
                    {
                        Thread.sleep(sleeptime);
                        slept+=sleeptime;
                    }
                    catch (InterruptedException e)
                    {
                        if ((TWGRas.isTraceINVENTORY))
                        {
                            TWGRas.debug(16L, "TWGInv.collectorComplete - interrupted while waiting for db updates to finish!");
                        }
                    }
                }

                // Now detach this moid entry from its collectors
                for (int i =0 ; i < collectors.size(); i++)
                {
                    // Elements are checked by type before the cast, and only TWGInvCollector
                    // instances are detached.
                    if (collectors.get(i) instanceof TWGInvCollector)
                    {
                        TWGInvCollector t = (TWGInvCollector) collectors.get(i);
                        if (t != null)
                        {
                            ((TWGInvCollector) collectors.get(i)).removeMoidEntryCaller(this);
                        }
                    }
                }

                // loop through listeners and inform them of our status and send status object for each listener
                synchronized ( listenersLock )
                {
                    for (int i = 0; i < listeners.size(); i++)
                    {
                        ListenerEntry listenerEntry = listeners.get(i);
                        if (listenerEntry.listener != null)
                        {
                            // create an updated status object for each listener
                            ResourceCollectionStatus status = createUpdatedStatus( lastStatus, listenerEntry );
                            listenerEntry.listener.discoveryProgressUpdate( listenerEntry.id, status );
                            // inform listener that we are done and pass it the final status object for this collection
                            listenerEntry.listener.discoveryComplete( listenerEntry.id, status );
                        }
                    }
                    // Cleared under the same lock as addListener, so listeners of the next run
                    // start from an empty list.
                    listeners.clear();
                }
            }

            // The command is dropped only when every collector has finished with 0, 5 or 10.
            if ( clear_command )
                collectcmd = null;
        }
        void addCustomCollectionCommand(TWGInvCustomCollectionCommand cmd)
        {
            collectcmd = cmd;
        }

        /**
         * Sends a local engine command for this single moid. When it returns 0 and a shadow class
         * exists at index 0, it stores shadow record 0 as addressInfo. Otherwise the previous
         * addressInfo is kept, and exceptions are only logged.
         */
        final void updateAddressFromEngine()
        {        
            if (TWGRas.isTraceINVENTORY)
            {
                TWGRas.debug(16L,"TWGInv.updateAddressFromEngine Querying Engine for addr blob for moid="+MoidName());
            }
            LongValueSet vals = new LongValueSet(2);
            vals.InsertValue(moid);
            GetAddressEntryRecordCommand aCmd = new GetAddressEntryRecordCommand(vals);
            try
            {
                sn.SendLocalCommand(aCmd);

                if (aCmd.ReturnCode() == 0L)
                {
                    if (TWGRas.isTraceINVENTORY)
                    {
                        TWGRas.debug(16L,"TWGInv.updateAddressFromEngine: Addr Blob returned");
                    }
                    // The shadow class is checked first, so a successful command without a record
                    // at index 0 leaves addressInfo unchanged.
                    if (aCmd.getAddressEntryShadowClass(0) != null)
                    {
                        addressInfo = aCmd.getAddressEntryShadowRecord(0); // blob
                        if (TWGRas.isTraceINVENTORY)
                        {
                            TWGRas.debug(16L,"TWGInv.updateAddressFromEngine: Addr Blob len="+addressInfo.length);
                        }
                    }
                }
            }
            catch (InterruptedException x)
            {
                TWGRas.error(16L,"TWGInv.updateAddressFromEngine: InterruptedException",x);
                x.printStackTrace();
            }
            catch (ServiceNodeException x)
            {
                TWGRas.error(16L,"TWGInv.updateAddressFromEngine: ServiceNodeException",x);
                x.printStackTrace();
            }        
        }

        /**
         * Appends the requester's address under demandReqSem, creating the list on first use.
         * Duplicate addresses are kept.
         */
        final void addDemandRequest(String requestorAddress)
        {
            synchronized (demandReqSem)
            {
                // Add the demand request
                if (demandRequests == null)
                {
                    demandRequests = new ArrayList();
                }
                demandRequests.add(requestorAddress);
            } // end synchronized
        }
        /**
         * For each scheduled activation whose remaining moid set contains this moid, it logs a
         * status message, sets the client task status and removes the moid. When the set becomes
         * empty, the activation is removed from scheduledInventoryList, its clients are
         * deactivated and its status is set to -1. For moids {7, 9}, completing 7 leaves {9}, and
         * completing 9 then retires the activation.
         */
        final void completeScheduledInventory()
        {

            synchronized (scheduledInventoryList)
            {
                if (TWGRas.isTraceINVENTORY)
                {
                    TWGRas.debug(16L,"TWGInv.completeScheduledInventory");
                }

                // See if moid is a member of any scheduled inventory
                long[] keys = scheduledInventoryList.GetAllKeys();
                for (int i = 0; i < keys.length; i++)
                {
                    TWGTaskActivation act = (TWGTaskActivation)scheduledInventoryList.FindObject(keys[i]);

                    if (TWGRas.isTraceINVENTORY)
                    {
                        TWGRas.debug(16L,"TWGInv.CompleteScheduledInventory for remote id="+act.getServerActID()+" moid="+MoidName());
                    }
                    LongValueSet moids = act.getMoid();	// list of remaining moids that need to be inventoried
                    TWGLocalTaskClients clients = act.getClients();
                    // Find returns -1 when the moid is absent, so activations that do not include
                    // this moid are skipped.
                    if (moids != null && moids.Find(moid) != -1)
                    {
                        // moid was found in list - log its status and remove it from the list
                        if (TWGRas.isTraceINVENTORY)
                        {
                            TWGRas.debug(16L,"TWGInv.CompleteScheduledInventory for remote id="+act.getServerActID()+" moid="+MoidName());
                        }

                        StringBuffer sb = null;

                        // Statuses without a case, such as 3, 9 or 10, leave sb null. No message
                        // is logged, but the client status below is still set to 3.
                        switch (lastStatus)
                        {
                            case 0:
                                sb = new StringBuffer("lSchedulerStatusComplete|");
                                break;
                            case 1:
                                sb = new StringBuffer("lSchedulerStatusFailed|");
                                break;
                            case 2:
                                sb = new StringBuffer("lSchedulerStatusAuthError|");
                                break;
                            case 4:
                                sb = new StringBuffer("lSchedulerStatusHardwareError|");
                                break;
                            case 5:
                                sb = new StringBuffer("lSchedulerStatusSoftwareError|");
                                break;
                            case 6:
                                sb = new StringBuffer("lSchedulerStatusUnknown|");
                                break;
                            case 7:
                                sb = new StringBuffer("lSchedulerStatusTimeout|");
                                break;
                            case 8:
                                sb = new StringBuffer("lSchedulerStatusNoData|");
                                break;
                            default:
                                sb = null;
                                break;
                        }
                        // The message ends with the managed object's name and is logged only while
                        // that object still exists.
                        if (sb != null)
                        {
                            TWGManagedObject tempMO = TWGManagedObject.getManagedObjectByID((int)moid);
                            if (tempMO != null)
                            {
                                sb.append(tempMO.getName());
                                act.logMessage("com.syrerio.twg.inventory.TWGInvTaskResources",
                                                sb.toString(),
                                                0,((int)moid));
                            }
                        }

                        // Only lastStatus 0 maps to client status 2. Every other value, including
                        // 5, maps to 3.
                        if (clients != null)
                        {
                            if (lastStatus == 0)
                            {
                                clients.setClientTaskStatus(moid, 2);
                            }
                            else
                            {
                                clients.setClientTaskStatus(moid, 3);
                            }
                        }
                        act.setCheckpointMoidComplete(moid);	// remove moid from checkpoint list
                        moids.RemoveValue(moid);	// remove moid from list of moids being inventoried

                        // if moids list is empty, remove scheduled inv. from list and deactivate the scheduled inventory in the scheduler
                        if (moids.Length() == 0)
                        {
                            // The activation is removed by its server activation id, which is the
                            // same key the list is filled with.
                            scheduledInventoryList.RemoveObject(act.getServerActID());	// remove from list
                            if (TWGRas.isTraceINVENTORY)
                            {
                                TWGRas.debug(16L,"TWGInv. CompleteScheduledInventory deactivate remote id="+act.getServerActID());
                            }
                            act.deactivateClients(false);
                            act.setStatus(-1);
                        }
                    }
                }	// end for
            }		// end synchronized
        } // end Complete Scheduled

        /**
         * Adds a listener entry under listenersLock. A listener is skipped when the same object is
         * already registered with an equal id, and the first registration's statusObj is the one
         * kept.
         */
        synchronized void addListener(IExtendedDiscoveryStatusListener listener, String id, ResourceCollectionStatus statusObj)
        {
            synchronized ( listenersLock )
            {
                // Don't add the same listener twice for one id
                for (int i = 0; i < listeners.size(); i++)
                {
                    // Listeners are compared by reference and ids by Objects.equals, so two null
                    // ids count as equal.
                    if (listeners.get(i).listener == listener && java.util.Objects.equals(listeners.get(i).id, id))
                    {
                        return;
                    }
                }
                ListenerEntry listenerEntry = new ListenerEntry( listener, id, statusObj );
                listeners.add(listenerEntry);
            }
        }

        /**
         * Pairs a discovery listener with its request id and the status object that later gets
         * cloned for its result.
         */
        static class ListenerEntry
        {
            public IExtendedDiscoveryStatusListener listener = null;
            public String id;
            public ResourceCollectionStatus statusObj;

            public ListenerEntry( IExtendedDiscoveryStatusListener listener, String id, ResourceCollectionStatus statusObj )
            {
                this.listener = listener;
                this.id = id;
                this.statusObj = statusObj;
            }
        }
    }   // end MoidEntry


    /**
     * Builds the final status for one listener. It clones the listener's statusObj and sets 100
     * percent and the mapped status on each resource and relationship list entry, stopping at the
     * first null. It also sets the overall values and stamps the current date.
     */
    private static ResourceCollectionStatus createUpdatedStatus( int legacyInvStatus, MoidEntry.ListenerEntry listenerEntry )
    {
        ResourceCollectionStatus status = null;
        int currStatus = getRscColStatus( legacyInvStatus );

        // get a clone of the statusObj so we can create a new one for this discovery request without modifying the original status object
        try
        {
            // A null statusObj throws NullPointerException here. The catch below handles it like a
            // failed clone and builds a blank status.
            status = (ResourceCollectionStatus)listenerEntry.statusObj.clone();
        }
        catch (Exception e)
        {
            if (TWGRas.isTraceINVENTORY)
            {
                TWGRas.error(16L, "TWGInv.MoidEntry.createUpdatedStatus(): Exception cloning status obj: " + e, e);
            }
            status = new ResourceCollectionStatus();  // at least we'll get a NEW status - we'll have to expect some blank fields in this one.
        }

        // get the embedded status objects
        ResourceListStatus[] resourceStatusInstance = status.getResourceListStatuses();
        RelationshipListStatus[] relationshipStatusInstance = status.getRelationshipListStatuses();

        // Now modify the status for each resource and relationship status list
        //      set percent complete
        //      set status
        //      formatted text will be left alone.
        for ( int i = 0; i < resourceStatusInstance.length; i++)
        {
            // The loop stops at the first null. For [a, null, b], only a is updated and b keeps
            // its cloned values.
            if (resourceStatusInstance[i] != null)
            {
                resourceStatusInstance[i].setPercentComplete( 100 );
                resourceStatusInstance[i].setStatus( currStatus );
            }
            else
            {
                break;  // we are done when we hit the first null object
            }
        }
        // Relationship lists follow the same first-null rule as the resource lists above.
        for ( int i = 0; i < relationshipStatusInstance.length; i++)
        {
            if (relationshipStatusInstance[i] != null)
            {
                relationshipStatusInstance[i].setPercentComplete( 100 );
                relationshipStatusInstance[i].setStatus( currStatus );
            }
            else
            {
                break;  // we are done when we hit the first null object
            }
        }

        // now update the modified status objects in the new status object.
        status.setResourceListStatuses( resourceStatusInstance );
        status.setRelationshipListStatuses( relationshipStatusInstance );

        // Set the overall status        
        status.setOverallPercentComplete( 100 );
        // The overall status takes the same mapped value as each list entry, so every level of the
        // returned object agrees.
        status.setOverallStatus( currStatus );
        status.setLastCollectedDate( new Date() );
        return( status );
    }

    /**
     * Maps an inventory status to the status code used by ResourceCollectionStatus, with 3 as the
     * fallback. For example, 0 or 10 gives 5, 2 gives 7, 3 gives 8, 8 gives 9 and 9 gives 4. Codes
     * 1, 4, 5, 6, 7 and any other value, such as -1 or 11, give 3.
     */
    private static int getRscColStatus( int legacyInvStatus )
    {
        int rscColStatus = 3; // default error status

        // translate inventory status constants to discovery engine status codes
        switch ( legacyInvStatus )
        {
            // 0 and 10 share one result. 10 is also one of the three codes that let
            // collectorComplete continue a run.
            case 0:
            case 10:
                rscColStatus = 5;
                break;

            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
                rscColStatus = 3;
                break;

            case 2:
                // authentication failed
                rscColStatus = 7;
                break;

            case 3:
                rscColStatus = 8;
                break;

            case 8:
                // no data was collected
                rscColStatus = 9;
                break;

            case 9:
                rscColStatus = 4;
                break;

            default:
                rscColStatus = 3;
                break;
        }
        return( rscColStatus );
    }
}
