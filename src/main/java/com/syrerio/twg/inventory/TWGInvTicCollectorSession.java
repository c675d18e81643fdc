/*
 * Runs one inventory scan against an agent through asynchronous commands on a service node that
 * all sessions share. SessionInit sends a start command. Its completion callback asks for the
 * agent's capabilities. That reply runs runTicInventory, which calls HandleTicTables to send the
 * table request. The table reply's callback parses the tables (MakeTicHashTables) and passes them
 * to per-property-file handlers (ProcessTicHashTable). Every path ends in inventoryDone, which
 * uses CommandCnt to decide when to stop the agent service and report completion to the collector.
 * Per-agent cache state and the parsed property files are kept in static fields that every session
 * shares.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.tic.ByteBuffer;
import com.syrerio.tic.TicTable;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

//=============================================================
//  TWGInvTicCollectorSession
//    This class represents a single Service Node Session on the GW
//==============================================================

@Copyright(Copyright.COPYRIGHT)
public class TWGInvTicCollectorSession {


    /**
     * Return codes reported to the collector through inventoryDone; RC_CACHE_SUCCESS is compared
     * with the agent's table reply code and is reported as RC_SUCCESS.
     */
    static final int RC_GENERAL_FAILURE=1;
    static final int RC_HARDWARE_FAILURE=4;
    static final int RC_SOFTWARE_FAILURE=5;
    static final int RC_TIMEOUT=7;
    static final int RC_AUTH_FAILURE=2;
    static final int RC_SUCCESS=0;
    static final int RC_CACHE_SUCCESS=10;
    static final int TEN_SECOND_TIMEOUT=10000;
    /**
     * Command code passed to the Command superclass by GetAgentTicTablesCommand.
     */
    static final long AGENT_INV_GET_TABLES = 0x0a04;
    /**
     * Agent-side service node name: sent as the parameter of the start and stop commands, and used
     * as the destination of the capability and table commands.
     */
    static final String AGENT_SVCNODE = "TicUnixAgent";


    /**
     * Receives table deletions from MakeTicHashTables, is passed to the handlers, and gets the
     * final inventoryComplete call.
     */
    private TWGInvTicCollector collector;
    /**
     * Keys this agent in the agent cache list, the table tracker, TWGInvCollector.resetCache and
     * every collector callback.
     */
    private int objId;
    /**
     * An empty path addresses the local destinations as they are; otherwise the destination is
     * this path followed by "::" and the node name.
     */
    private String ipcPath;
    /**
     * Holds whatever SendGetCapsCommand returns; starts as general failure.
     */
    private int inventoryScanRc = RC_GENERAL_FAILURE;
    private boolean inventoryInProgress = false;
    private boolean inventorySvcStarted = false;
    /**
     * Created anew by each table reply in MakeTicHashTables and read by ProcessTicHashTable; set
     * back to null when a reply carries no output parameters.
     */
    TWGInvTicTableHandler tichandler = null;
    /**
     * Count of table requests still waiting for a reply: incremented in SendAsynchCommand and
     * decremented in inventoryDone, which stops the agent and reports completion once it is zero
     * or below. Example: one TicTable capability sends one request (count 1), and its reply brings
     * it to 0, which triggers completion.
     */
    private int CommandCnt = 0;
    /**
     * Static, so every session sends through the same node; the first SessionInit creates it.
     */
    private static ServiceNode sn;


    /**
     * Built when the class is initialized, so the persisted agent list is read from disk once per
     * class load, not once per session.
     */
    private static AgentCacheList agentCacheList = new AgentCacheList();

    // If tablelist is null use the table ids from the property files, otherwise use only the specified tables.
    private long[] tablelist=null;

    //+++++ Supports External Table Names ++++++++++
    private boolean iscustom = false;

    //+++++ Supports External Table Names ++++++++++

    // If tablist is null use the table ids from the property files, otherwise use only the specified tables.
    TWGInvTicCollectorSession (TWGInvTicCollector collector, int objId, String ipcPath, long[] tablist)
    {
        // The delegated constructor resets iscustom and tablelist, so the overrides below must run
        // after it. A non-null but empty array still selects custom mode, and the request then
        // carries no table ids.
        this(collector, objId, ipcPath );
        //+++++ Supports External Table Names ++++++++++
        if (tablist != null)
        {
            iscustom = true;
            tablelist = tablist;
        }
        //+++++ Supports External Table Names ++++++++++
    }


    /**
     * Default mode: the table ids to request come from the twginv property files.
     */
    TWGInvTicCollectorSession (TWGInvTicCollector collector, int objId, String ipcPath)
    {
        this.collector = collector;
        this.objId = objId;
        this.ipcPath = ipcPath;
        //+++++ Supports External Table Names ++++++++++
        this.iscustom = false;
        this.tablelist = null;
        //+++++ Supports External Table Names ++++++++++
    } // Constructor


    //**********************************************************************************
    public void SessionInit()
        throws TWGInvTicCollectorException
        //**********************************************************************************
    {
        // Must run before the scan can start, because it creates the shared service node that
        // every Send method uses.
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug (16L, "The Tic collector session is starting");

        // Only the first session to reach this creates the node; later sessions reuse it.
        if ( null == sn )
        {
            try
            {
                sn = new ServiceNode("TicUnixServer");
            }
            catch (ServiceNodeException e)
            {
                // A creation failure is rethrown to the caller, and no start command is sent.
                throw new TWGInvTicCollectorException (" CS: Service node creation exception: "+e);
            }
        }

        // Need to make sure that the agent has Tic loaded

        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug (16L, "Start Tic on agent");

        // The send is asynchronous; the scan carries on in StartInventoryCommand.CommandComplete.
        // 60000 is the command timeout in milliseconds.
        long startInventoryRC = SendStartCommand(new StartInventoryCommand(ipcPath), 60000);

    }

    /*------------------------------------------------------------------------------------*/
    //
    // getAgentCapabilities
    //
    // This method handles calling the command to TW.
    //
    /*------------------------------------------------------------------------------------*/

    private void getAgentCapabilities()
    {


        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug (16L, "Send capability command on agent");

        try
        {
            // Runs from the start command's completion; the capability reply is handled in
            // GetAgentInventoryCapsCommand.CommandComplete, which drives runTicInventory.
            GetAgentInventoryCapsCommand getcaps = new GetAgentInventoryCapsCommand(ipcPath);
            inventoryScanRc = SendGetCapsCommand(getcaps, 60000);
        }
        catch (TWGInvTicCollectorException titce)
        {
            // A failed send is only logged here.
            TWGRas.error (16L, " TWGInvTicCollectorSession: getAgentCapabilities: ", titce);
        }

    }// getAgentCapabilities()

    /*------------------------------------------------------------------------------------*/
    //
    // runTicInventory
    //
    // Requests the TicTables from the agent for each capability that supports them,
    // or finishes the inventory when the agent has no TicTables support.
    //
    /*------------------------------------------------------------------------------------*/
    private void runTicInventory (Vector capabilities) throws TWGInvTicCollectorException
    {

        if (TWGRas.isTraceINVENTORY)
            TWGRas.entry (16L, " TWGInvTicCollectorSession: Entry -- ObjectID: "+objId);

        // Capabilities are handled in the order the agent returned them, each with its own branch
        // below.
        int numberofcaps = capabilities.size();

        for (int i = 0; i < numberofcaps; i++)
        {
            String cap = (String)capabilities.elementAt(i);

            if ( TWGRas.isTraceINVENTORY )
                TWGRas.debug (16L, "Tic capability:"+cap);

            // A substring match, so any capability string containing "TicTable" takes this branch.
            if (cap.indexOf ("TicTable") >= 0)  // if the agent supports TicTables, then the agent supports inventory via TicTables
            {
                if ( TWGRas.isTraceINVENTORY )
                    TWGRas.debug (16L, "Client supports TicTables.");

                // Only the exact string "TicTable:V1.1" selects the caching request, which adds
                // the cache-control parameter.
                if ( cap.equals("TicTable:V1.1") )
                {
                    HandleTicTables(ipcPath, true);
                    if ( TWGRas.isTraceINVENTORY )
                        TWGRas.debug (16L, "Client supports cached TicTables.");
                }
                else
                {
                    HandleTicTables(ipcPath, false);
                }
            }
            else // no TicTables support on this agent, so declare victory and get out
            {

                if ( TWGRas.isTraceINVENTORY )
                    TWGRas.debug(16L, "Client does not support TicTables");

                // Each capability without TicTable support calls inventoryDone once, which
                // decrements CommandCnt; if every capability lacks it, the first call takes the
                // count from 0 to -1 and completes the scan.
                inventoryDone(0);
            }

        } // for


        if (TWGRas.isTraceINVENTORY)
            TWGRas.exit (16L, " CS: Exit, ObjectID = " + objId);

    }// runTicInventory()


    /**
     * Static list of distinct table ids from all property files; it is built on first use and then
     * shared by every session.
     */
    static Vector fullidlist = null;

    /**
     * Builds the list once: it walks every property file's tables and appends each id that is not
     * already present (Long equality), so the order follows the unordered property enumeration.
     */
    private Vector LoadPropertyFilesIDsifNeeded()
    {
        if(fullidlist==null)
        {
            fullidlist = new Vector(25);

            Enumeration invpropenum = getTWGInvPropertyElements();

            while(invpropenum.hasMoreElements())
            {
                TWGInvTicCollectorProperties searchfile = (TWGInvTicCollectorProperties)invpropenum.nextElement();

                Enumeration tableids = searchfile.GetTableElements();

                while(tableids.hasMoreElements())
                {
                    String table = (String)tableids.nextElement();

                    Long longidval = searchfile.GetTableID(table);

                    if(!fullidlist.contains(longidval))
                    {
                        fullidlist.addElement(longidval);
                    }
                }
            }
        }

        return fullidlist;
    }

    //**********************************************************************************
    public long HandleTicTables(String ipcPath, boolean cachingClient)
        throws TWGInvTicCollectorException
        //**********************************************************************************
    {
        // The property-file list decides whether anything is sent at all, even in custom mode;
        // with no ids in the property files, even custom tablelist ids are not requested.
        Vector tictableidlist = LoadPropertyFilesIDsifNeeded();

        if ( tictableidlist.size() != 0 )
        {
            // Table replies can be large, so the timeout comes from the collection setting rather
            // than a fixed value.
            GetAgentTicTablesCommand GetTablesCmd = new GetAgentTicTablesCommand( ipcPath );
            GetTablesCmd.SetTimeOut( (int)TWGInvConfigProperties.getCollectionTimeoutInMillis() );

            // Caching agents get a 4-byte control value that is added before any table id, so it
            // is always the first input parameter.
            if (cachingClient)
            {
                // tell the client whether they should use their cache or not
                byte[] cachingParameter = new byte[4];
                // An agent not in the list has had no successful (rc 0) table reply recorded, so
                // it is told to send fresh data.
                if ( agentCacheList.contains(objId) == false )
                {
                    TWGRas.debug (16L, "TWGInvTicCollectorSession.HandleTicTables: telling agent not to use cache");

                    IntelByteBuffer.WriteULONG(cachingParameter, DONT_USE_CACHE, 0);
                }
                else if ( TWGInvCollector.resetCache(objId) )
                {
                    // A reset requested through TWGInvCollector forces fresh data, even for an
                    // agent already in the cache list.
                    TWGRas.debug (16L, "TWGInvTicCollectorSession.HandleTicTables: resetCache = true, telling agent not to use cache");

                    IntelByteBuffer.WriteULONG(cachingParameter, DONT_USE_CACHE, 0);
                }
                else
                {
                    TWGRas.debug (16L, "TWGInvTicCollectorSession.HandleTicTables: telling agent to use cache");

                    // The cache may be used only when the agent is known and no reset is pending.
                    IntelByteBuffer.WriteULONG(cachingParameter, USE_CACHE, 0);
                }

                GetTablesCmd.AddInputParm(cachingParameter);
            }

            //+++++ Supports External Table Names ++++++++++

            if( !iscustom )
            {
                // Property mode: each id becomes its own 4-byte input parameter.
                Enumeration vecids = tictableidlist.elements();

                while(vecids.hasMoreElements())
                {
                    IntelByteBuffer tempid = new IntelByteBuffer(4);

                    Long vecidlong = ((Long)vecids.nextElement());

                    // Narrowing through intValue keeps only the low 32 bits of the id before it is
                    // written to the 4-byte field.
                    Long tempidint = new Long(vecidlong.intValue());

                    tempid.WriteULONG(tempidint.longValue());

                    GetTablesCmd.AddInputParm(tempid.GetBuffer());
                }
            }
            else
            {
                // Custom mode sends tablelist in its given order, duplicates included;
                // MakeTicHashTables removes duplicates later.
                for (int i=0; i < tablelist.length; i++)
                {
                    IntelByteBuffer tempid = new IntelByteBuffer(4);

                    Long tempidint = new Long(tablelist[i]);

                    TWGRas.debug (16L, "Requesting Table id: "+tempidint+" from Agent.");

                    tempid.WriteULONG(tempidint.longValue());

                    GetTablesCmd.AddInputParm(tempid.GetBuffer());
                }
            }

            //+++++ Supports External Table Names ++++++++++

            SendAsynchCommand( GetTablesCmd );
        }
        else
        {
            if ( TWGRas.isTraceINVENTORY )
                TWGRas.debug (16L, "No Table id's to request from Agent.");

            // With nothing to request, the scan finishes here through inventoryDone.
            inventoryDone(0);
        }

        // Always 0; the real outcome arrives later through the command callbacks.
        return 0L;
    }

    /**
     * @param cmd TWGInvTicCollectorSession:: MakeTicHashTables method
     * Simply passes in a completed GetTicTables command.
     * Creates the Table Handler and stores the received Tables.
     */
    public boolean MakeTicHashTables(GetAgentTicTablesCommand cmd)
    {
        // Called from the table reply callback; the caller goes on to ProcessTicHashTable only
        // when this returns true.
        boolean rc = false;
        long theSignature;
        Long theID;

        // The list is filled only in custom mode; in property mode it stays empty, so no table is
        // treated as missing. Example: tablelist {7, 7, 9} gives [7, 9].
        ArrayList requestedtables = new ArrayList(); // get a unique list of all the requested tables
        if ( tablelist != null )
            for ( int i = 0; i < tablelist.length; i++ )
            {
                Long reqid = new Long (tablelist[i]);
                if ( requestedtables.indexOf( reqid ) == -1 )
                    requestedtables.add ( reqid );                
            }

        // Ids that came back either as cache hits or as tables with at least one row.
        ArrayList receivedtables = new ArrayList();
        TWGInvTicCustomIDResolver idresolver = new TWGInvTicCustomIDResolver();

        // With zero outputs, rc stays false and no handler is built, but the deletion step below
        // still runs.
        if (cmd.NumOutputParms() > 0)
        {
            tichandler = new TWGInvTicTableHandler();
            for (int i = 0; i < cmd.NumOutputParms(); i++)
            {
                // Each output starts with a 4-byte signature; one equal to TABLE_CACHE_HIT marks a
                // cache hit whose id follows at offset 4, and anything else is parsed as a full
                // table.
                theSignature = ByteBuffer.ReadULONG(cmd.OutputParm(i), 0);
                TWGRas.debug (16L, "TWGInvTicCollectorSession.MakeTicHashTables: theSignature: " + Long.toHexString(theSignature));
                if ( theSignature == TABLE_CACHE_HIT )
                {
                    theID = new Long( ByteBuffer.ReadULONG(cmd.OutputParm(i), 4) );
                    TWGRas.debug (16L, "TWGInvTicCollectorSession.MakeTicHashTables: cache hit for id " + Long.toHexString(theID.longValue()) );
                    // if we got a cache hit, set the table delta map to the previously known table names
                    ArrayList tables = idresolver.GetTableNames( theID );
                    // A cache hit sends no rows, so the table names recorded for the id are marked
                    // as collected in the tracker; with no known names, the "CACHE_HIT"
                    // placeholder is recorded instead.
                    if ( tables != null )
                        for (int j = 0; j < tables.size(); j++)
                        {
                            String tableName = (String) tables.get(j);
                            if (tableName != null)
                                TWGInvCollector.tabletracker.tableCollected(objId, tableName);
                        }
                    else
                    	// no table names known for this id, still record the cache hit
                    	TWGInvCollector.tabletracker.tableCollected(objId, "CACHE_HIT");
                    
                    // A cache hit counts as received even though it carries no rows.
                    int reqind = receivedtables.indexOf( theID );
                    if (reqind == -1)
                        receivedtables.add ( theID );
                }
                else
                {
                    // AddTicTable parses the raw buffer and returns the table's id, which is then
                    // used to look the table up.
                    theID = tichandler.AddTicTable(cmd.OutputParm(i));
                    TicTable temptable = tichandler.GetTicTable(theID);
                    if(temptable!=null)
                    {
                        int numrows = temptable.getNumRows();
                        // A table with zero rows is not counted as received, so a requested table
                        // that comes back empty is treated the same as one that never came.
                        if(numrows > 0)   // Table Actually has data in it.
                        {
                            int reqind = receivedtables.indexOf( theID );
                            if (reqind == -1)
                                receivedtables.add ( theID );
                        }
                    }
                } // end of else
            }// for

            rc = true;
        } // end of if cmd.NumOutputParms()>0
        
        // Compares requested ids with received ones; each string returned goes to the collector as
        // a table delete. Example: requested [7, 9] and received [7] leave only 9's entries.
        ArrayList tablestodelete = idresolver.ResolveUnreceivedTables(requestedtables, receivedtables);
        String[] missingids = new String[tablestodelete.size()];
        tablestodelete.toArray(missingids);
        for (int i = 0; i < missingids.length; i++)
        {
        	collector.AddTableDelete(objId, missingids[i]);
            if ( TWGRas.isTraceINVENTORY )
        		TWGRas.debug(16L, "TWGInvTicCollectorSession.MakeTicHashTables: Deleting the following table:" + missingids[i]);
        }

        // Without outputs there is no handler, and the caller skips processing.
        if( !rc )
            tichandler = null;

        return rc;
    }//MakeHashTables

    /**
     * Needs a non-null tichandler, which holds whenever MakeTicHashTables has just returned true.
     * For each property file with at least one table that has rows, it loads that file's handler
     * class and runs it over the shared table handler.
     */
    public void ProcessTicHashTable()
    {
        if ( TWGRas.isTraceINVENTORY )
            TWGRas.debug (16L, "TicTable Data received from the agent.");

        String handler = null;

        Enumeration invpropenum = getTWGInvPropertyElements();

        /*-----------Process the twginv file(s) -------------------------*/
        while(invpropenum.hasMoreElements())
        {
            TWGInvTicCollectorProperties searchfile = (TWGInvTicCollectorProperties)invpropenum.nextElement();

            // The inner loop stops at the first table from this file that has data, since one is
            // enough to run the handler.
            boolean hastable = false;

            Enumeration tableelements = searchfile.GetTableElements();

            //Process all tables listed in this twginv file

            while( tableelements.hasMoreElements() && !hastable )
            {
                String tablestr = (String)tableelements.nextElement();

                Long tableid = searchfile.GetTableID(tablestr);

                boolean keyexists = tichandler.containsKey( tableid );

                if ( keyexists == true )
                {
                    // containsKey checks only the id, while this lookup also passes the version
                    // the file expects, so it can still return null.
                    TicTable temptable = tichandler.GetTicTable( tableid, searchfile.GetTableIDVer(tablestr) );

                    if( temptable != null )
                    {
                        int numrows = temptable.getNumRows();

                        if(numrows > 0)   // Table Actually has data in it.
                        {
                            hastable = true;
                        }
                    }//fi
                }//fi
            }//while

            // If there is a handler process the TicTables through the handler.
            if ( hastable )
            {
                //
                // Handle all tables from this twginv file
                //

                if( searchfile.RequiresSpecialHandling() )
                {
                    // Files that need special handling name their own class; all others use the
                    // basic handler.
                    handler = searchfile.GetHandlerName();
                }
                else
                    handler = "com.syrerio.twg.inventory.TWGInvTicBasicCollectorHandler";

                // Collects the text of any reflection failure; a failure skips this file only, and
                // the outer loop goes on to the next file.
                String excp = null;

                TWGInvTicCollectorHandler instance = null;

                Class cls = null;

                // create an instance of the class

                try
                {
                    cls = Class.forName ( handler );
                    // The class needs an accessible no-argument constructor; a class that does not
                    // implement TWGInvTicCollectorHandler fails the cast and is caught below.
                    instance = (TWGInvTicCollectorHandler) cls.newInstance();

                    if ( TWGRas.isTraceINVENTORY )
                        TWGRas.debug (16L, "Class loaded: "+handler );
                }
                catch ( InstantiationException e )
                {
                    excp = e.toString();
                }
                catch ( IllegalAccessException e )
                {
                    excp = e.toString();
                }
                catch ( ClassNotFoundException e )
                {
                    excp = e.toString();
                }
                catch ( ClassCastException e )
                {
                    excp = e.toString();
                }

                if ( excp != null )
                {
                    String err = "Error creating extension \"" +  handler + "\" -  " + excp;

                    TWGRas.error (16L, err);
                }
                else
                {
                    // call the extension

                    try
                    {
                        // Called in order init, process, term; an exception in any of them skips
                        // the remaining calls for this file and is logged.
                        instance.initInvCollectorHandler(searchfile, tichandler, objId, collector);

                        instance.processGatheredData(searchfile, tichandler, objId, collector);

                        instance.termInvCollectorHandler();
                    }
                    catch ( Exception e )
                    {
                        TWGRas.error (16L, "Collector Handler Exception: ", e);
                    }
                }


            }
        }

    } // ProcessTicHashTable()

    /**
     * Parsed property files keyed by file name; filled only while inventoryfilesloaded_lock is
     * held.
     */
    static Hashtable propfilehash= new Hashtable(30);
    static boolean inventoryfilesloaded=false;
    private static final Object inventoryfilesloaded_lock = new Object();

    /** This method returnes an UNORDERED enumeration of TWGInvTicCollectorProperties elements. */
    public static Enumeration getTWGInvPropertyElements()
    {
        // Don't Remove these these insure the properties get loaded.
        TWGInvConfigProperties.initialize();
        // These run on every call, before the lock, so the configuration is loaded before the data
        // directory is resolved.
        TWGConfigProperties.initialize();

        // Once loaded the twginv data files are cached in memory.
        // future calls to this method don't read from disk.

        synchronized(inventoryfilesloaded_lock)
        {
            // Loading is skipped once the flag is set; the flag is checked and set under the lock.
            if(!inventoryfilesloaded)
            {
                String dataDir = TWGEnvironment.getProdDataDirectory() + File.separator + "inventory" +
                    File.separator + "twginv";

                File inventoryfiles = new File( dataDir );
                // File.list returns null when the directory is missing or cannot be read; the flag
                // then stays false, so the next call tries again.
                String[] filelist = inventoryfiles.list( new TWGInvTicFileFilter() );

                if ( filelist != null )
                {
                    // Set before the loop, but any name starting with "debug" sets it back to
                    // false, so the directory is read again on each call while such a file exists;
                    // put then replaces entries by file name.
                    inventoryfilesloaded = true;

                    for ( int filecnt = 0; filecnt < filelist.length; filecnt++ )
                    {
                        if ( filelist[filecnt].startsWith("debug") ) {
                            inventoryfilesloaded = false;
                            continue;
                        } else {
                            TWGInvTicCollectorProperties searchfile = new TWGInvTicCollectorProperties( filelist[filecnt] );

                            // A load result of 1 keeps the file out of the table.
                            int rc = searchfile.load();

                            if ( rc != 1 )
                                propfilehash.put(filelist[filecnt], searchfile);
                        }

                    }
                }
            }

            // Callers get the hashtable's elements, in no fixed order.
            return propfilehash.elements();

        } // sychronized(inventoryfilesloaded_lock)
    }

    /**
     * Synchronized because table replies for the same session can complete on different callback
     * threads. Example: two requests give a count of 2; the first reply brings it to 1 and does
     * nothing, the second brings it to 0 and finishes.
     */
    private synchronized void inventoryDone (int scanrc) {
        CommandCnt--;
        if ( TWGRas.isTraceINVENTORY )
            TWGRas.debug(16L, "Inventory is done: " + CommandCnt );
        if ( CommandCnt <= 0 ) {
            try {
                // If the stop command cannot be sent, the error is logged and completion is still
                // reported.
                SendStopCommand(new StopInventoryCommand(ipcPath), 60000);
            }
            catch (TWGInvTicCollectorException e) {
                TWGRas.error(16L, "Could not stop the agent service node"+e);		
            }
            // The scan rc and the finish time in milliseconds go to the collector for this object.
            collector.inventoryComplete(objId, scanrc, System.currentTimeMillis());
        }
    }

    private void SendAsynchCommand (GetAgentTicTablesCommand cmd)
        throws TWGInvTicCollectorException
    {
        try
        {
            // Incremented before sending, so a reply that completes before the send returns still
            // finds the request counted.
            CommandCnt++;
            sn.SendAsynchCommand(cmd);
        }
        catch (ServiceNodeException e)
        {
            throw new TWGInvTicCollectorException (e.toString());
        }
        catch (InterruptedException e)
        {
            throw new TWGInvTicCollectorException (e.toString());
        }
    }

    /**
     * Returns cmd.inventory_rc as it stands when the asynchronous send returns; the scan itself
     * continues in the command's callback.
     */
    private int SendStartCommand (StartInventoryCommand cmd, int timeOut)
        throws TWGInvTicCollectorException
    {
        try
        {
            cmd.SetTimeOut(timeOut);
            sn.SendAsynchCommand (cmd);
        }
        catch (ServiceNodeException e)
        {
            throw new TWGInvTicCollectorException (e.toString());
        }
        catch (InterruptedException e)
        {
            throw new TWGInvTicCollectorException (e.toString());
        }
        return cmd.inventory_rc;
    }

    /**
     * Sent to SvcMgr with AGENT_SVCNODE as a NUL-terminated string in a 100-byte buffer; its
     * completion decides whether the capability query follows.
     */
    class StartInventoryCommand extends Command
    {

        public int inventory_rc;
        
        StartInventoryCommand (String ipcPath)
        {
            super (257L);

            IntelByteBuffer sn_name = new IntelByteBuffer (100);
            sn_name.WriteASCIIZ(AGENT_SVCNODE, 0);
            AddInputParm(sn_name.GetBuffer());
            
            // With an empty path the local SvcMgr is addressed; otherwise the path is prefixed
            // with "::".
            if (ipcPath.length() == 0)
                SetDestinationAddress("SvcMgr");  //same for Unix and NT

            else
                SetDestinationAddress(ipcPath + "::" + "SvcMgr");

        }

        /**
         * On success the scan moves on to the capability query; on failure inventoryDone(0) takes
         * CommandCnt below zero, which stops the agent service and reports rc 0.
         */
        public void CommandComplete() 
        {
            if (ReturnCode() == RC_SUCCESS)
            {                
                getAgentCapabilities();              
            }
            else
            {
                if ( TWGRas.isTraceINVENTORY )
                    TWGRas.debug(16L, "Start Tic Service failed!");
                inventoryDone(0);
            }
        }
         

    }

    /**
     * Sent by inventoryDone once no table requests are still waiting.
     */
    private int SendStopCommand (StopInventoryCommand cmd, int timeOut)
        throws TWGInvTicCollectorException
    {
        try
        {
            cmd.SetTimeOut(timeOut);
            sn.SendAsynchCommand (cmd);
        }
        catch (ServiceNodeException e)
        {
            throw new TWGInvTicCollectorException (e.toString());
        }
        catch (InterruptedException e)
        {
            throw new TWGInvTicCollectorException (e.toString());
        }
        return cmd.inventory_rc;
    }

    /**
     * Same parameter layout and addressing as StartInventoryCommand but with code 258, and no
     * completion handling.
     */
    class StopInventoryCommand extends Command
    {

        public int inventory_rc;

        StopInventoryCommand (String ipcPath)
        {
            super (258L);

            IntelByteBuffer sn_name = new IntelByteBuffer (100);
            sn_name.WriteASCIIZ(AGENT_SVCNODE, 0);
            AddInputParm(sn_name.GetBuffer());
            if (ipcPath.length() == 0)
                SetDestinationAddress("SvcMgr");  //same for Unix and NT

            else
                SetDestinationAddress(ipcPath + "::" + "SvcMgr");

        }

    }

    class GetAgentTicTablesCommand extends Command
    {

        public int inventory_rc;
        
        GetAgentTicTablesCommand (String ipcPath)
        {
            super (AGENT_INV_GET_TABLES);
            // Table requests go straight to the agent's service node rather than through SvcMgr.
            if (ipcPath.length() == 0)
                SetDestinationAddress(AGENT_SVCNODE);  //same for Unix and NT

            else
                SetDestinationAddress(ipcPath + "::" + AGENT_SVCNODE);

        }

        public void CommandComplete() 
        {
            if ( TWGRas.isTraceINVENTORY )
                TWGRas.debug(16L, "GetAgentTicTablesCommand CommandComplete start.");
            // Both 0 and RC_CACHE_SUCCESS (10) carry table data, so both are parsed.
            if ( (int)ReturnCode() != RC_SUCCESS 
                    && (int)ReturnCode() != RC_CACHE_SUCCESS ) // non-zero RC
            {
                if ( TWGRas.isTraceINVENTORY )
                    TWGRas.debug(16L, "No Tic Tables returned from the Agent");
            }
            else
            {
                if( MakeTicHashTables(this) ) // Handle zero RC
                {
                    if ( TWGRas.isTraceINVENTORY )
                        TWGRas.debug(16L, "One or more Tic Tables returned from the Agent");
                    ProcessTicHashTable();
                }
                else
                {
                    if ( TWGRas.isTraceINVENTORY )
                        TWGRas.debug(16L, "No Tic Tables returned from the Agent");
                }
            }

            // 0 adds the agent to the persisted cache list, so its next caching request may use
            // the cache; 0xFFFF0001 becomes RC_AUTH_FAILURE; 0xFFFF0002 removes the agent from the
            // list and becomes RC_TIMEOUT; 10 is reported as success with the list unchanged;
            // anything else is a general failure.
            if ( ReturnCode() == 0 )
            {
                inventory_rc = RC_SUCCESS;
                agentCacheList.add(objId);
            }
            else if ( ReturnCode() == 0xFFFF0001L )
            {
                inventory_rc = RC_AUTH_FAILURE;
            }
            else if ( ReturnCode() == 0xFFFF0002L )
            {
                resetCachingFlag(objId);
                inventory_rc = TWGInvTicCollectorSession.RC_TIMEOUT;
            }
            else if ( ReturnCode() == RC_CACHE_SUCCESS )
            {
            	inventory_rc = RC_SUCCESS;
            }
            else
            {
            	inventory_rc = RC_GENERAL_FAILURE;
            }

            // Each table reply calls inventoryDone once, matching the increment made when its
            // request was sent.
            inventoryDone(inventory_rc);
        }
         

    }

    /**
     * Returns cmd.inventory_rc as it stands when the asynchronous send returns; CommandComplete
     * sets it later.
     */
    private int SendGetCapsCommand (GetAgentInventoryCapsCommand cmd, int timeOut)
        throws TWGInvTicCollectorException
    {
        try
        {
            cmd.SetTimeOut(timeOut);
            sn.SendAsynchCommand (cmd);
        }
        catch (ServiceNodeException e)
        {
            throw new TWGInvTicCollectorException (e.toString());
        }
        catch (InterruptedException e)
        {
            throw new TWGInvTicCollectorException (e.toString());
        }
        return cmd.inventory_rc;
    }

    class GetAgentInventoryCapsCommand extends Command
    {

        public int inventory_rc;

        GetAgentInventoryCapsCommand (String ipcPath)
        {
            super (AGENT_INV_GET_CAPS);

            if (ipcPath.length() == 0)
                SetDestinationAddress(AGENT_SVCNODE);  //same for Unix and NT

            else
                SetDestinationAddress(ipcPath + "::" + AGENT_SVCNODE);

        }

        public void CommandComplete() 
        {
            inventory_rc = RC_HARDWARE_FAILURE; // assume we've failed
            if (ReturnCode() == RC_SUCCESS)
            {                
                inventory_rc = RC_SUCCESS;
                if ( TWGRas.isTraceINVENTORY )
                    TWGRas.debug(16L, "GetCaps succeeded!");

                Vector caps = new Vector();
                // Each output parameter holds one NUL-terminated capability string starting at
                // offset 0.
                int numberofcaps = NumOutputParms();
                for (int i = 0 ; i < numberofcaps; i++)
                {
                    IntelByteBuffer capabilities = new IntelByteBuffer ( OutputParm(i) );
                    String cap = new String (capabilities.ReadASCIIZ(0));
                    if (TWGRas.isTraceINVENTORY)
                        TWGRas.debug (16L, "Tic capability:"+cap);
                    caps.add(cap);
                }

                try
                {
                    // runTicInventory runs inside this callback, so the table request is sent from
                    // the reply thread.
                    runTicInventory(caps);
                }
                catch ( TWGInvTicCollectorException titce )
                {
                    TWGRas.error(16L, "TWGInvTicCollectionSession: CommandComplete: Could not run inventory", titce);
                    // Downgrading to a general failure makes the check below call inventoryDone,
                    // so the scan still ends.
                    inventory_rc = RC_GENERAL_FAILURE;
                }
            }

            else if ( ReturnCode() == 0xFFFF0001L )
            {
                inventory_rc = RC_AUTH_FAILURE;
            }
            else if ( ReturnCode() == 0xFFFF0002L )
            {
                inventory_rc = TWGInvTicCollectorSession.RC_TIMEOUT;
            }
            else
                inventory_rc = RC_GENERAL_FAILURE;

            // On success nothing is reported here; completion comes from the table replies or from
            // runTicInventory's no-TicTable path.
            if ( inventory_rc != RC_SUCCESS )
            {
                if ( TWGRas.isTraceINVENTORY )
                    TWGRas.debug(16L, "Start Tic GetCaps failed!");

                inventoryDone (inventory_rc);
            }
        }
         

    }
    
	static final long AGENT_INV_ACTIVE     = 0x0A01;
    /**
     * Command code passed to the Command superclass by GetAgentInventoryCapsCommand.
     */
    static final long AGENT_INV_GET_CAPS   = 0x0A02;
	/**
	 * USE_CACHE and DONT_USE_CACHE are the two values HandleTicTables writes as the 4-byte
	 * cache-control parameter.
	 */
	static final long USE_CACHE = 0xffffffffL; // 0xffffffff
	static final long DONT_USE_CACHE = 0xfffffff0L;
	/**
	 * Signature MakeTicHashTables compares with the first 4 bytes of each output to spot a cache
	 * hit.
	 */
	static final long TABLE_CACHE_HIT = 0xffffffe1L;
	
	/**
	 * Dropping the agent makes its next caching request tell it not to use the cache; the file is
	 * rewritten only if the set changed.
	 */
	public static void resetCachingFlag(long moid)
	{
		agentCacheList.remove(moid);
	}
	
	/**
	 * Set of object ids whose last table reply returned 0, saved with Java serialization to
	 * agntlist.dat in the data directory; it is read once in the constructor and rewritten after
	 * every change.
	 */
	protected static class AgentCacheList 
	{
		private SortedSet agentCache = Collections.synchronizedSortedSet(new TreeSet());
		private final String AGENT_CACHE_FILE = TWGEnvironment.getDataDirectory() + File.separator + "agntlist.dat";

		public AgentCacheList()
		{
			try
			{
				FileInputStream istream = new FileInputStream(AGENT_CACHE_FILE);
				ObjectInputStream ois = new ObjectInputStream(istream);
				// A readable file replaces the empty default set built by the field initializer.
				agentCache = (SortedSet)ois.readObject();
				ois.close();
				istream.close();
				if (agentCache == null)
					TWGRas.debugH(16L, "TWGInvTicCollectorSession.AgentCacheList.CTOR: agentCache " + agentCache );	
			}
			catch (FileNotFoundException e)
			{
				if ( TWGRas.isTraceINVENTORY )
					TWGRas.debugH(16L, "TWGInvTicCollectorSession.AgentCacheList.CTOR: FileNotFoundException: " + e );	
			}
			catch (IOException e)
			{
				if ( TWGRas.isTraceINVENTORY )
					TWGRas.debugH(16L, "TWGInvTicCollectorSession.AgentCacheList.CTOR: IOException: " + e );	
			}
			catch (ClassNotFoundException e)
			{
				if ( TWGRas.isTraceINVENTORY )
					TWGRas.debugH(16L, "TWGInvTicCollectorSession.AgentCacheList.CTOR: ClassNotFoundException: " + e );	
			}
			catch (ClassCastException e)
			{
				if ( TWGRas.isTraceINVENTORY )
					TWGRas.debugH(16L, "TWGInvTicCollectorSession.AgentCacheList.CTOR: ClassCastException: " + e );	
			}
			finally
			{
				// The field starts non-null, so it can only be null here if the file held a null;
				// that case gets a new empty set.
				if (agentCache == null)
					agentCache = Collections.synchronizedSortedSet(new TreeSet());
			}
		}
		
		public boolean contains(long moid)
		{
			// Relies on the set's own synchronization; the lookup is by Long value.
			return agentCache.contains(new Long(moid));
		}

		/**
		 * Adding an id already present does nothing and does not rewrite the file.
		 */
		public synchronized void add(long moid)
		{
			if (!agentCache.contains(new Long(moid)))
			{
				TWGRas.debug(16L, "TWGInvTicCollectorSession.AgentCacheList.add: Adding moid (" + moid + ") to agentCacheList");			
				agentCache.add(new Long(moid));
				save();
			}
		}

		public synchronized void remove(long moid)
		{
			if (agentCache.contains(new Long(moid)))
			{
				TWGRas.debug(16L, "TWGInvTicCollectorSession.AgentCacheList.remove: Removing moid (" + moid + ") from agentCacheList");			
				agentCache.remove(new Long(moid));
				save();
			}
		}
		
		/**
		 * Rewrites the whole file with the current set; a write failure is logged only when
		 * inventory tracing is on, and the set in memory stays as it is.
		 */
		public synchronized void save()
		{
			try
			{
				FileOutputStream ostream = new FileOutputStream(AGENT_CACHE_FILE);
				ObjectOutputStream oos = new ObjectOutputStream(ostream);
				oos.writeObject(agentCache);
				oos.close();
				ostream.close();
			}
			catch ( FileNotFoundException e)
			{
				if ( TWGRas.isTraceINVENTORY )
					TWGRas.error(16L, "TWGInvTicCollectorSession.AgentCacheList.save: Could not write agent cache list: " + e);
			}
			catch (IOException e)
			{
				if ( TWGRas.isTraceINVENTORY )
					TWGRas.error(16L, "TWGInvTicCollectorSession.AgentCacheList.save: Could not write agent cache list: " + e);
			}
		}
	}


}
