/*
 * Collects SNMP inventory from one managed system and writes it to database tables through a
 * collector; it also drives MIB browsing. The constructor decides which nested table objects to
 * build. Load sends the first request of each built table through a process-wide SNMP stack. A
 * single daemon worker thread, shared by every instance, takes tables off a static queue, parses
 * them, re-sends for table walks that are not done, and calls DumpDB when a table is finished.
 * Each table keeps its own walk position and finished flag, while the owner's requestCounter
 * counts tables still in flight. When the counter reaches zero, the collector and the observers
 * are told, and Operation decides how responses are handled along the way.
 */
package com.syrerio.twg.snmp;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.server.security.cts.impl.credential.snmp.SNMPCredential;
import com.ibm.usmi.server.security.cts.impl.credential.snmpv3.SNMPV3Credentials;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPAddressBlock;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.MIBParser.OID;
import com.syrerio.snmp.utils.DisplayHint;
import com.syrerio.twg.engine.SNMPSessionContext;
import com.syrerio.twg.engine.TWGDbDates;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.engine.TWGDbStoreRowsCmd;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.inventory.TWGInvCustomCollectionCommand;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmp.printer.SNMPPrinter;
import com.syrerio.twg.snmputils.DateAndTime;
import com.syrerio.twg.snmputils.OidVbl;
import com.syrerio.twg.snmputils.TimeticksVbl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Observable;
import java.util.Observer;
import java.util.StringTokenizer;

/**
 * Takes a SNMP IP address and runs the MIB2 queries.
 */

public class TWGMIB2Inv extends Observable
{

	//
	// Used for MIB browsing
	//

	public SNMPBrowse Browser;

	//
	// Static variables used to do SNMP. The stack and the work queue
	// are shared by all instances.
	//

	protected static SNMP Stack;

	/**
	 * Number of requests still outstanding for this instance. Load raises it once per table and
	 * each browse call raises it once; the worker lowers it under this object's monitor when a
	 * table is done. Zero means the load is finished.
	 */
	protected int requestCounter;
	/**
	 * Holds MIB2_DB_LOAD, MIB2_LOAD or MIB2_BROWSE_ALL. The worker switches on the owner's value,
	 * so it decides whether responses are stored in the database, only counted, or handed to the
	 * browser.
	 */
	protected int Operation;
	/**
	 * Managed object ID. It is narrowed to int wherever a managed object is looked up or a
	 * MANAGED_OBJ_ID column is written.
	 */
	protected long ID;
	/**
	 * Receives the database rows from each table's DumpDB and the completion notice. It is the
	 * callback cast to TWGInvSNMPCollector; the endpoint constructor leaves it null, and then the
	 * completion notice is skipped.
	 */
	protected TWGInvSNMPCollector Collector;
	/**
	 * Community or profile wrapper passed with every PDU this instance submits.
	 */
	protected SNMPContext Context;
	/**
	 * The agent that every PDU of this instance is sent to.
	 */
	protected SNMPEntity Target;

	protected String Title;
	protected String Address;
	/**
	 * Stamped on each PDU in Send, and written as SNMP_VERSION by AgentTable for the values 1 to
	 * 3.
	 */
	protected int snmpVersion;

	/**
	 * Set by a table's update when its PDU timed out. It picks the status passed to
	 * inventoryComplete.
	 */
	protected boolean collectionFailure;
	/**
	 * One of the byte codes below, set from the MO.OpSys attribute. It keeps the default 0, which
	 * equals UNKNOWN, when the name matches none of them. The DumpDB methods switch on it to parse
	 * OS-specific text.
	 */
	protected byte os;

	// Constants used to indicate what the operating system is.
	private static final byte	UNKNOWN		= 0;
	/**
	 * These codes are used only inside this class, where MIB2System, InstalledTable and
	 * DevicesTable switch on them.
	 */
	private static final byte 	WINDOWS 	= 1;
	private static final byte 	LINUX 		= 2;
	private static final byte 	AIX 		= 3;
	private static final byte 	OS_400		= 4;
	private static final byte	NETWARE		= 5;
	private static final byte	SOLARIS		= 6;
	private static final byte	SUNOS		= 7;
	private static final byte	SCOUNIX		= 8;
	private static final byte	HPUX		= 9;
	private static final byte	FREEBSD		= 10;
	private static final byte	OPENBSD		= 11;
	private static final byte	IRIX		= 12;

	//
	// Operation code can be
	//

	public static final int MIB2_DB_LOAD = 0;
	/**
	 * The managed-object constructor sets MIB2_DB_LOAD and the endpoint constructor sets
	 * MIB2_LOAD. Browse and browseWalk switch to MIB2_BROWSE_ALL.
	 */
	public static final int MIB2_LOAD = 1;
	public static final int MIB2_BROWSE_ALL = 2;

	//
	// Static data shared by all instances
	//

	private static SNMPEntity IPSource;
	/**
	 * Queue the worker thread blocks on. Its items are SNMPTableBase objects, and GetQ exposes it.
	 */
	private static ObjectQueue WorkQ;
	/**
	 * Daemon thread running QWorker. stop() interrupts it to wake it from a blocked dequeue.
	 */
	private static Thread Qthread;
	private static MIB2Queue QWorker;

	//
	// One collector per table. A table is only built when it is
	// to be collected.
	//

	private MIB2System mib2System;
	/**
	 * A field left null means that table is neither requested by Load nor dumped.
	 */
	private AgentTable agentTable;
	private IPAddressTable ipAddressTable;
	private IPXAddressTable ipxAddressTable;
	private AdapterTable adapterTable;
	private MemoryTable memoryTable;
	private InstalledTable installedTable;
	private DevicesTable devicesTable;
	private UnixSpecificTable unixTable;
	private TrapDestinationTable trapDestTable;
	private UsersTable usersTable;


    //////////////////////////////////////////////////////////////////////////////


	public TWGMIB2Inv(long moid, SNMPAddressBlock[] blocks, int version,
			String context, String title, Observer callback) throws TWGSNMPException
	{
		// Delegates with a newly made custom collection command, so the tables built depend on
		// what that fresh command reports from CollectsTable. The SNMP settings come from the
		// managed object moid, as the delegate reads them.
		this(moid, new TWGInvCustomCollectionCommand(), callback);
	}


	/**
	 * Sets up a database-load session for managed object moid. It builds the requested tables,
	 * starts the shared stack and worker if needed, then reads version, context, address, port,
	 * name and OS from the managed object. It throws TWGSNMPException when the object is not an
	 * SNMPSessionContext, including when no object exists for the ID, because instanceof is false
	 * for null.
	 */
	public TWGMIB2Inv(long moid, TWGInvCustomCollectionCommand cccmd,
			Observer callback) throws TWGSNMPException
	{
		//
		// Only build the tables the custom collection command asks for;
		// a null command builds them all.
		//
		if (cccmd == null || cccmd.CollectsTable("TWG_SNMP_MIB2") || cccmd.CollectsTable("TWG_OPERATING_SYSTEM"))
		{
			if (TWGRas.isTraceSNMP){
				TWGRas.debug(4096L, "Collecting TWGSnmpMib2Table: MIB2 data" );
				TWGRas.debug(4096L, "Collecting TWGOperatingSystemTable" );
			}
			// MIB2System's DumpDB writes both the TWG_SNMP_MIB2 row and the TWG_OPERATING_SYSTEM
			// row, so either table name builds it.
			this.mib2System = new MIB2System(this);
		}

		if (cccmd == null || cccmd.CollectsTable("TWG_IP_ADDRESS"))
		{
			if (TWGRas.isTraceSNMP)
				TWGRas.debug(4096L, "Collecting TWGIpAddressTable" );
			this.ipAddressTable = new IPAddressTable(this);
		}

		if (cccmd == null || cccmd.CollectsTable("TWG_IPX_ADDRESS"))
		{
			if (TWGRas.isTraceSNMP)
				TWGRas.debug(4096L, "Collecting TWGIpxAddressTable" );
			this.ipxAddressTable = new IPXAddressTable(this);
		}

		if (cccmd == null || cccmd.CollectsTable("TWG_NETWORK_ADAPTER"))
		{
			if (TWGRas.isTraceSNMP)
				TWGRas.debug(4096L, "Collecting TWGNetworkAdapterTable" );
			this.adapterTable = new AdapterTable(this);
		}

		if (cccmd == null || cccmd.CollectsTable("TWG_INSTALLED_MEMORY"))
		{
			if (TWGRas.isTraceSNMP)
				TWGRas.debug(4096L, "Collecting TWGInstalledMemoryTable" );
			this.memoryTable = new MemoryTable(this);
		}

		if (cccmd == null || cccmd.CollectsTable("TWG_INSTALLED_PACKAGES"))
		{
			if (TWGRas.isTraceSNMP)
				TWGRas.debug(4096L, "Collecting TWGInstalledPackagesTable" );
			this.installedTable = new InstalledTable(this);
		}

		if (cccmd == null
				|| cccmd.CollectsTable("TWG_KEYBOARD")
				|| cccmd.CollectsTable("TWG_PARALLEL_PORT")
				|| cccmd.CollectsTable("TWG_PRINTER")
				|| cccmd.CollectsTable("TWG_PROCESSOR")
				|| cccmd.CollectsTable("TWG_SERIAL_PORT"))
		{
			if (TWGRas.isTraceSNMP){
				TWGRas.debug(4096L, "Collecting TWGKeyboardTable" );
				TWGRas.debug(4096L, "Collecting TWGParallelPortTable" );
				TWGRas.debug(4096L, "Collecting TWGPrinterTable" );
				TWGRas.debug(4096L, "Collecting TWGProcessorTable" );
				TWGRas.debug(4096L, "Collecting TWGSerialPortTable" );
			}
			// DevicesTable's DumpDB writes rows for all five device tables from one walk. Asking
			// for any one of them builds it, and the walk then yields rows for all five.
			this.devicesTable = new DevicesTable(this);
		}

		if (cccmd == null || cccmd.CollectsTable("TWG_UNIX_PARAMS"))
		{
			if (TWGRas.isTraceSNMP)
				TWGRas.debug(4096L, "Collecting TWGUnixSystemParamsTable" );
			this.unixTable = new UnixSpecificTable(this);
		}

		if (cccmd == null || cccmd.CollectsTable("TWG_SNMP_MIB2"))
		{
			if (TWGRas.isTraceSNMP)
				TWGRas.debug(4096L, "Collecting TWGSnmpMib2Table: agent data" );
			// AgentTable only updates the TWG_SNMP_MIB2 row with agent details, so it is tied to
			// that table name alone.
			this.agentTable = new AgentTable(this);
		}

		if (cccmd == null || cccmd.CollectsTable("TWG_SNMP_TRAP_DESTINATION"))
		{
			if (TWGRas.isTraceSNMP)
				TWGRas.debug(4096L, "Collecting TWGSnmpTrapDestinationTable" );
			this.trapDestTable = new TrapDestinationTable(this);
		}

		if (cccmd == null || cccmd.CollectsTable("TWG_SNMP_USERS"))
		{
			if (TWGRas.isTraceSNMP)
				TWGRas.debug(4096L, "Collecting TWGSnmpUsersTable" );
			this.usersTable = new UsersTable(this);
		}
		//
		// Fire up the SNMP Stack
		//
		if (TWGMIB2Inv.Stack == null)
		{
			// The stack, work queue and worker thread are static and shared by all instances. Only
			// the instance that finds Stack null starts them; stop() on any instance stops them.
			TWGMIB2Inv.Stack = SNMP.getInstance();
			try
			{
				// StaticStarter checks Stack first, so it must run after the assignment above or
				// it starts nothing.
				StaticStarter();
			}
			catch(TWGSNMPException e)
			{
				throw e;
			}
		}

		if (TWGMIB2Inv.Stack != null)
		{
			// Set the callback
			if (callback != null)
				addObserver(callback);

			// The long ID is narrowed to int for the lookup, so IDs must fit in an int.
			ID = moid;

			TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)ID);

			if (!(mo instanceof SNMPSessionContext))
				throw new TWGSNMPException("MO does not implement SNMPSessionContext");

			snmpVersion = ((SNMPSessionContext) mo).getVersion();

			Context = new SNMPContext(((SNMPSessionContext) mo).getContext());

			// The target is built from the host address text of the managed object's InetAddress.
			// Address below keeps the same text.
			Target = new SNMPEntity(((SNMPSessionContext) mo).getInetAddress().getHostAddress());

			//get snmp port
			TWGInteger snmpPort = (TWGInteger) mo.getAttributeValue("MO.SNMPPort",null);
            // Only a present MO.SNMPPort attribute overrides the port; otherwise SNMPEntity keeps
            // its own default.
            if (snmpPort != null)
        	    Target.SetPort(snmpPort.getValue());

			Title = mo.getName();

			Address = ((SNMPSessionContext) mo).getInetAddress().getHostAddress();

			// The database-load mode makes the worker call DumpDB on each finished table.
			Operation = TWGMIB2Inv.MIB2_DB_LOAD;
			// The callback must be a TWGInvSNMPCollector or null. Any other Observer type makes
			// this cast throw ClassCastException, after it has already been added as an observer.
			this.Collector = (TWGInvSNMPCollector) callback;

			//
			// Get the operating system type so DumpDB knows the type of OS.
			//
			TWGString os = (TWGString) mo.getAttributeValue("MO.OpSys", Locale.getDefault());
			// Maps the OS name to a code by exact, case-sensitive match. For example, "LINUX"
			// gives LINUX, while "Linux" matches nothing and leaves os at 0, the same value as
			// UNKNOWN.
			if (os != null)
			{
				String name = os.getValue();
				if (name.equals("WINDOWS_NT"))
					this.os = WINDOWS;
				else if (name.equals("LINUX"))
					this.os = LINUX;
				else if (name.equals("AIX"))
					this.os = AIX;
				else if (name.equals("OS400"))
					this.os = OS_400;
				else if (name.equals("NETWARE"))
					this.os = NETWARE;
				else if (name.equals("SOLARIS"))
					this.os = SOLARIS;
				else if (name.equals("SUNOS"))
					this.os = SUNOS;
				else if (name.equals("SCOUNIX"))
					this.os = SCOUNIX;
				else if (name.equals("HPUX"))
					this.os = HPUX;
				else if (name.equals("FREEBSD"))
					this.os = FREEBSD;
				else if (name.equals("OPENBSD"))
					this.os = OPENBSD;
				else if (name.equals("IRIX"))
					this.os = IRIX;
			}
			else
			{
				this.os = UNKNOWN;
			}
		}

	}


	/**
	 * Sets up a plain-load session for browsing an endpoint. No tables are built, only the
	 * SNMPBrowse helper, and version and context come from the endpoint's primary credential. An
	 * SNMPv3 credential puts its profile name in the context and a community credential its
	 * community. Any other credential, or none, leaves Context null and snmpVersion 0.
	 */
	public TWGMIB2Inv( IManageableEndpoint manageableEndpoint,
						Observer callback)
			throws TWGSNMPException
	{

		Browser = new SNMPBrowse(this);

		//
		// Fire up the SNMP Stack
		//
		if (TWGMIB2Inv.Stack == null)
		{
			TWGMIB2Inv.Stack = SNMP.getInstance();
			try
			{
				StaticStarter();
			}
			catch(TWGSNMPException e)
			{
				throw e;
			}
		}

		if (TWGMIB2Inv.Stack != null)
		{
			// Set the callback
			if (callback != null)
				addObserver(callback);

			// The primary access address from TWGSNMPTask becomes the target, and Address then
			// reads it back from the entity.
			String accessIP = TWGSNMPTask.getPrimaryAccessInfo(manageableEndpoint);

			ICredential cred = TWGSNMPTask.getPrimaryCredential(manageableEndpoint);
			if (cred != null){
				if (cred instanceof SNMPV3Credentials)
				{
					Context = new SNMPContext(((SNMPV3Credentials) cred).getProfilename());
					snmpVersion = ((SNMPV3Credentials) cred).getVersion();
				}
				else if (cred instanceof SNMPCredential)
				{
					Context = new SNMPContext(((SNMPCredential) cred).getCommunity());
					snmpVersion = ((SNMPCredential) cred).getVersion();
				}

			}
			Target = new SNMPEntity(accessIP);

			ID = manageableEndpoint.getObjectID();

			Property name = manageableEndpoint.getProperty("DisplayName", null);

			// Title stays null when the endpoint has no DisplayName value.
			if (name != null && name.getValue() != null)
				Title = name.getValue();

			Address = Target.GetAddress();

			// MIB2_LOAD makes the worker only count responses down. Browse and browseWalk replace
			// it with MIB2_BROWSE_ALL.
			Operation = TWGMIB2Inv.MIB2_LOAD;
		}

	}


    //////////////////////////////////////////////////////////////////////////////


	private synchronized void StaticStarter() throws TWGSNMPException
	{
		//
		// Startup the worker queue
		//

		if (TWGMIB2Inv.Stack != null)
		{
			// The queue must exist before the thread starts, because the worker dequeues from it
			// at once.
			TWGMIB2Inv.WorkQ = new ObjectQueue();
			QWorker = new MIB2Queue();
			Qthread = new Thread(QWorker);
			Qthread.setName("SNMP MIB2 Inventory");

			// Resolving the source address here spares the first Send the lookup. Send retries it
			// while it is still null.
			LoadLocalIP();

			// A daemon thread does not keep the JVM alive. setDaemon has to be called before
			// start, or it throws IllegalThreadStateException.
			Qthread.setDaemon(true);
			Qthread.start();
		}
	}


    //////////////////////////////////////////////////////////////////////////////


	protected void CallBack()
	{
		// setChanged is required, or notifyObservers does nothing. The observers are then removed,
		// so each one hears about a finished load only once.
		setChanged();
		notifyObservers();
		deleteObservers();
	}
	protected static ObjectQueue GetQ()
	{
		// Gives access to the shared queue that the single worker thread reads.
		return TWGMIB2Inv.WorkQ;
	}





    //////////////////////////////////////////////////////////////////////////////


	public synchronized void Load()
	{
		// Sends the first request of every built table in a fixed order and counts each one. This
		// method holds the object's monitor throughout, and the worker lowers requestCounter under
		// the same monitor. So the count cannot drop to zero and announce completion while tables
		// are still being sent.
		SNMPPDU P;

		if (this.mib2System != null)
		{
			P = this.mib2System.Load();
			Send(P);
			this.requestCounter++;
		}

		if (this.ipAddressTable != null)
		{
			P = this.ipAddressTable.Load();
			Send(P);
			this.requestCounter++;
		}

		if (this.ipxAddressTable != null)
		{
			P = this.ipxAddressTable.Load();
			Send(P);
			this.requestCounter++;
		}

		if (this.adapterTable != null)
		{
			P = this.adapterTable.Load();
			Send(P);
			this.requestCounter++;
		}

		if (this.memoryTable != null)
		{
			P = this.memoryTable.Load();
			Send(P);
			this.requestCounter++;
		}

		if (this.installedTable != null)
		{
			P = this.installedTable.Load();
			Send(P);
			this.requestCounter++;
		}

		if (this.devicesTable != null)
		{
			P = this.devicesTable.Load();
			Send(P);
			this.requestCounter++;
		}

		if (this.unixTable != null)
		{
			P = this.unixTable.Load();
			Send(P);
			this.requestCounter++;
		}

		if (this.agentTable != null)
		{
			P = this.agentTable.Load();
			Send(P);
			this.requestCounter++;
		}

		if (this.trapDestTable != null)
		{
			P = this.trapDestTable.Load();
			Send(P);
			this.requestCounter++;
		}

		if (this.usersTable != null)
		{
			P = this.usersTable.Load();
			Send(P);
			this.requestCounter++;
		}
	}


    public boolean Browse(Object rootNode)
    {
		// Browses from rootNode with no filter, vacuum on, and the first-query and final-query
		// flags off.
		return Browse(null,rootNode,true, false, false);
	}

    //////////////////////////////////////////////////////////////////////////////

	public synchronized boolean Browse(String Filter,Object rootNode,boolean Vacuum,boolean isFirstQuery,boolean isFinalQuery)
	{
		// Switching Operation routes this instance's responses to the worker's browse branch. That
		// branch keeps sending Browser.Load() until the browser's Status is 2 or a response fails,
		// then builds the tree.
		this.Operation = TWGMIB2Inv.MIB2_BROWSE_ALL;
		this.Browser.Browse(Filter,rootNode,Vacuum,isFirstQuery,isFinalQuery);
		// Counted before sending so the worker's one decrement for this browse has a match. The
		// result is Send's, which is false when there is no PDU or no source address.
		this.requestCounter++;
		return Send(this.Browser.Load());
	}


    //////////////////////////////////////////////////////////////////////////////


	public synchronized boolean browseWalk(String Filter,Object rootNode,boolean Vacuum)
	{
		this.Operation = TWGMIB2Inv.MIB2_BROWSE_ALL;
		// Same flow as Browse, but the browser is primed through browseWalk.
		this.Browser.browseWalk(Filter,rootNode,Vacuum);
		this.requestCounter++;
		return Send(this.Browser.Load());
	}


    //////////////////////////////////////////////////////////////////////////////


	public void Dump()
	{
		// Prints each built table to standard output for debugging; each table prints only after a
		// successful response.
		if (this.mib2System != null) this.mib2System.Dump();
		if (this.agentTable != null) this.agentTable.Dump();
		if (this.ipAddressTable != null) this.ipAddressTable.Dump();
		if (this.ipxAddressTable != null) this.ipxAddressTable.Dump();
		if (this.adapterTable != null) this.adapterTable.Dump();
		if (this.memoryTable != null) this.memoryTable.Dump();
		if (this.installedTable != null) this.installedTable.Dump();
		if (this.devicesTable != null) this.devicesTable.Dump();
		if (this.unixTable != null) this.unixTable.Dump();
		if (this.trapDestTable != null) this.trapDestTable.Dump();
		if (this.usersTable != null) this.usersTable.Dump();
	}

    //////////////////////////////////////////////////////////////////////////////


	protected boolean Send(SNMPPDU P)
	{
		boolean RetCode;

		RetCode = false;

		// Returns true only when a stack and a PDU exist, a local source entity is known, and
		// SubmitPDU returns 1. The PDU gets this instance's SNMP version just before submission,
		// so the tables need not set it.
		if ((TWGMIB2Inv.Stack != null) && (P != null))
		{
			// Retried on every send, so a local-host lookup that failed earlier can succeed later.
			// While the source stays null nothing is sent.
			LoadLocalIP();
			SNMPEntity Myself = TWGMIB2Inv.IPSource;

			if (Myself != null)
			{
				P.setVersion(snmpVersion);
				if (TWGMIB2Inv.Stack.SubmitPDU(Myself,this.Target,this.Context,P) == 1)
					RetCode = true;
			}
			// Only clears the local reference.
			P = null;
		}

		return RetCode;
	}


    //////////////////////////////////////////////////////////////////////////////

    synchronized public boolean IsLoadFinished()
    {
    	// True once every counted request has been lowered again by the worker.
    	if (this.requestCounter == 0)
			return true;
		else
			return false;
    }


	// Resolves the local source address if it is not known yet;
	// called before every send.
	private void LoadLocalIP()
	{
		// Uses the local host's address text as the source entity shared by all instances, and
		// once set it is not looked up again. An UnknownHostException leaves it null and is only
		// traced.
		if (TWGMIB2Inv.IPSource == null) {
    		    try {
        		InetAddress IP = InetAddress.getLocalHost();
        		String S = IP.getHostAddress();
        		if (S != null) {
				TWGMIB2Inv.IPSource = new SNMPEntity(S);
        		}
    		    } catch (UnknownHostException E) {
        		// ignore
			if (TWGRas.isTraceSNMP)
				TWGRas.debug(4096L, "TWGMib2Inv.LoadLocalIP: Unknown Host Exception",E );
    		    }
		}
	}

	/**
	 * Stop the worker thread, and interrupt it if it is waiting in the queue.
	 */
	public void stop()
	{
		// The flag is set before the interrupt, so the woken worker sees it and exits.
		if (QWorker != null)
			QWorker.stopThread();
		if (Qthread != null)
			Qthread.interrupt();
	}

    ////////////////////////////////////////////////////////////////////////////


	class MIB2Queue implements Runnable
	{
		/**
		 * Set by stop(). It is checked at the loop top and again right after dequeue, so an item
		 * taken after stopping is not processed.
		 */
		private boolean stopThread;

		public MIB2Queue()
		{
			super();
			stopThread = false;
		}
		protected void stopThread()
		{
			this.stopThread = true;
		}

		/**
		 * Loop of the single worker shared by every instance. Each dequeued table is parsed and
		 * then handled by its owner's Operation. A table that needs another request is re-sent and
		 * stays counted; otherwise the owner's counter drops. When an owner reaches zero, its
		 * collector gets inventoryComplete and its observers are notified.
		 */
		public void run()
		{
			SNMPTableBase Base = null;
			while (!stopThread)
			{
				try
				{
					// dequeue throws InterruptedException when stop() interrupts the wait. The
					// catch below just returns to the loop test.
					Base = (SNMPTableBase) TWGMIB2Inv.WorkQ.dequeue();

					if (stopThread)
						break; // exit while loop

					if (Base == null)
						continue; // while loop

					// A timed-out exchange can leave Response null. Parse is then skipped, and the
					// table's Success and finished flags decide what follows.
					if (Base.Response != null)
						{
						Base.Parse();
					}
					// Inside this switch, each inner break after a successful Send leaves the
					// switch at once. That skips DumpDB and the decrement, so the table stays
					// counted until its walk ends.
					switch(Base.Owner.Operation)
					{
						// MIB2System, MemoryTable and UnixSpecificTable match none of the branches
						// below. They go straight to DumpDB after their single request.
						case TWGMIB2Inv.MIB2_DB_LOAD:

							// AgentTable keeps going while it is not finished, even without
							// Success; its update marks it finished when no response came.
							if (Base instanceof AgentTable)
							{
								if (!((AgentTable)Base).collectionFinished)
								{
									if (Base.Owner.Send(Base.Load()))
									{
										break;
									}
								}
							}
							else if (Base instanceof IPAddressTable)
							{
								// The walk tables continue only after a successful response. An
								// unfinished table whose response failed is forced finished,
								// because their DumpDB methods write only finished tables.
								if (!((IPAddressTable)Base).collectionFinished && Base.Success)
								{
									if (Base.Owner.Send(Base.Load()))
									{
										break;
									}
								}
								else if (!((IPAddressTable)Base).collectionFinished && !Base.Success)
								{
									((IPAddressTable)Base).collectionFinished = true;
								}
							}
							else if (Base instanceof IPXAddressTable)
							{
								if (!((IPXAddressTable)Base).collectionFinished && Base.Success)
								{
									if (Base.Owner.Send(Base.Load()))
									{
										break;
									}
								}
								else if (!((IPXAddressTable)Base).collectionFinished && !Base.Success)
								{
									((IPXAddressTable)Base).collectionFinished = true;
								}
							}
							else if (Base instanceof AdapterTable)
							{
								if (!((AdapterTable)Base).collectionFinished && Base.Success)
								{
									if (Base.Owner.Send(Base.Load()))
									{
										break;
									}
								}
								else if (!((AdapterTable)Base).collectionFinished && !Base.Success)
								{
									((AdapterTable)Base).collectionFinished = true;
								}
							}
							else if (Base instanceof InstalledTable)
							{
								if (!((InstalledTable)Base).collectionFinished && Base.Success)
								{
									if (Base.Owner.Send(Base.Load()))
									{
										break;
									}
								}
								else if (!((InstalledTable)Base).collectionFinished && !Base.Success)
								{
									((InstalledTable)Base).collectionFinished = true;
								}
							}

							else if (Base instanceof DevicesTable)
							{
								if (!((DevicesTable)Base).collectionFinished && Base.Success)
								{
									if (Base.Owner.Send(Base.Load()))
									{
										break;
									}
								}
								else if (!((DevicesTable)Base).collectionFinished && !Base.Success)
								{
									((DevicesTable)Base).collectionFinished = true;
								}
							}
							else if (Base instanceof TrapDestinationTable)
							{
								if (!((TrapDestinationTable)Base).collectionFinished && Base.Success)
								{
									if (Base.Owner.Send(Base.Load()))
									{
										break;
									}
								}
								else if (!((TrapDestinationTable)Base).collectionFinished && !Base.Success)
								{
									((TrapDestinationTable)Base).collectionFinished = true;
								}
							}
							else if (Base instanceof UsersTable)
							{
								if (!((UsersTable)Base).collectionFinished && Base.Success)
								{
									if (Base.Owner.Send(Base.Load()))
									{
										break;
									}
								}
								else if (!((UsersTable)Base).collectionFinished && !Base.Success)
								{
									((UsersTable)Base).collectionFinished = true;
								}
							}
							// Reached when the table is finished, when its follow-up send failed,
							// or for single-request tables. The rows are written and this table
							// stops being counted.
							Base.DumpDB();

							// Locked on the owner, so the decrement cannot interleave with Load or
							// Browse raising the count.
							synchronized(Base.Owner)
							{
								Base.Owner.requestCounter--;
							}
							break;
						// Plain load: responses are only counted down and nothing is stored.
						case TWGMIB2Inv.MIB2_LOAD:
							synchronized(Base.Owner)
							{
								Base.Owner.requestCounter--;
							}
							break;
						case TWGMIB2Inv.MIB2_BROWSE_ALL:
							// Browse keeps requesting while the browser's Status is not 2 and the
							// last response succeeded. Otherwise the collected names are built
							// into the tree and the request is counted down.
							if ( ((SNMPBrowse)Base).Status != 2)
							{
								if (Base.Success )
								{
									if (Base.Owner.Send(Base.Load()))
									{
										break;
									}
								}
							}
							((SNMPBrowse)Base).BuildTreeSetNames();
							synchronized(Base.Owner)
							{
								Base.Owner.requestCounter--;
							}
							break;
					}
					// Checked after every item, not only after decrements. A re-sent table keeps
					// the count above zero, so no early notice goes out.
					if (Base.Owner.IsLoadFinished())
					{
						// Status 0 means no table timed out and 1 means at least one did. The time
						// passed is the current wall clock in milliseconds.
						if (Base.Owner.Collector != null)
						{
							// Let the collector know that collecting the inventory
							// data has finished or failed.
							if (!Base.Owner.collectionFailure)
								Base.Owner.Collector.inventoryComplete(Base.Owner.ID, 0, System.currentTimeMillis());
							else
								Base.Owner.Collector.inventoryComplete(Base.Owner.ID, 1, System.currentTimeMillis());
						}
						// CallBack also removes the observers, so a later load on this instance
						// notifies nobody unless observers are added again.
						Base.Owner.CallBack();
					}
					Base = null;
				}
				catch (InterruptedException Ex)
				{
					// here if cannot get queue item
					// ignore
				}
			}
		} // end of run

	} // end of class MIB2Queue


    ////////////////////////////////////////////////////////////////////////////


	static class MIB2System extends SNMPTableBase
	{

		/**
		 * VERSION_SPACE, BUILD_NUMBER_SPACE and BUILD_SPACE are the markers DumpDB looks for in a
		 * Windows sysDescr to cut out the revision.
		 */
		private final static String VERSION_SPACE = "Version ";
		private final static String BUILD_NUMBER_SPACE = "Build Number: ";
		private final static String BUILD_SPACE = "Build ";
		private final static String NETWARE_SPACE = "NetWare ";
		private final static String OS_400_SPACE = "OS/400 ";
		private final static String AIX_VERSION_SPACE = "Base Operating System Runtime AIX version: ";

		/**
		 * Values of the six system-group scalars, filled by ParseVBLItem. sysUpTime keeps the raw
		 * value that TimeticksVbl later converts.
		 */
		private String sysDescr;
		private String sysObjectID;
		private long sysUpTime;
		private String sysContact;
		private String sysName;
		private String sysLocation;

		public MIB2System(TWGMIB2Inv owner)
		{
			super(owner);
		}


		/**
		 * Names the six scalars with their .0 instance suffix, so one exact get returns them all
		 * and no walk is needed.
		 */
		public SNMPPDU BuildVBL(SNMPPDU P)
		{
			// system group scalars
			P.AddVblItem(0, "1.3.6.1.2.1.1.1.0");
			P.AddVblItem(0, "1.3.6.1.2.1.1.2.0");
			P.AddVblItem(0, "1.3.6.1.2.1.1.3.0");
			P.AddVblItem(0, "1.3.6.1.2.1.1.4.0");
			P.AddVblItem(0, "1.3.6.1.2.1.1.5.0");
			P.AddVblItem(0, "1.3.6.1.2.1.1.6.0");
			return P;
		}

		//
		// Localize the timeout working flag
		//
		public void update(Observable O, Object Arg)
		{
			// The base update runs first. A timeout then marks the owner's whole collection as
			// failed, which inventoryComplete reports.
			super.update(O, Arg);
			SNMPPDU Base = (SNMPPDU)O;
			if (Base.IsTimedOut())
				this.Owner.collectionFailure = true;
		}

		public void ParseVBLItem(SNMPPDU X, int VblIndex)
		{
			// Matches the variable name exactly, so an item returned under any other name is
			// ignored. Text values go through Strings.printable before being kept.
			String varName = null;
			varName = X.GetVblItemName(VblIndex);

			if (varName.equals("1.3.6.1.2.1.1.1.0")){
				this.sysDescr= Strings.printable(X.GetVblString(VblIndex));
			}else if (varName.equals("1.3.6.1.2.1.1.2.0")){
				this.sysObjectID = Strings.printable(X.GetVblOID(VblIndex));
			}else if (varName.equals("1.3.6.1.2.1.1.3.0"))
				this.sysUpTime = X.GetVblInt64(VblIndex);
			else if (varName.equals("1.3.6.1.2.1.1.4.0")){
				this.sysContact = Strings.printable(X.GetVblString(VblIndex));
			}else if (varName.equals("1.3.6.1.2.1.1.5.0")){
				this.sysName = Strings.printable(X.GetVblString(VblIndex));
			}else if (varName.equals("1.3.6.1.2.1.1.6.0")){
				this.sysLocation = Strings.printable(X.GetVblString(VblIndex));
			}

		}


		public void Dump()
		{
			if (Success)
			{
				System.out.println(sysDescr);
				System.out.println(sysObjectID);
				System.out.println(sysUpTime);
				System.out.println(sysContact);
				System.out.println(sysName);
				System.out.println(sysLocation);
			}
		}


		public void DumpDB()
		{
			// Writes nothing unless the get succeeded.
			if (Success)
			{
				/////////  TWG_SNMP_MIB2  table data

				TWGDbStoreRowsCmd TableRows = new TWGDbStoreRowsCmd("1.2","TWGSERVER");
				TWGDbStoreRow Row = new TWGDbStoreRow("TWG_SNMP_MIB2");

				// MANAGED_OBJ_ID is the owner's ID narrowed to int, as in every table here.
				Row.addColumnValue("MANAGED_OBJ_ID",(int)this.Owner.ID);
				Row.addColumnValue("SYSDESCR",this.sysDescr);
				Row.addColumnValue("SYSOBJECTID",this.sysObjectID);

				// The stored uptime is turned into a date by TimeticksVbl and written as a GMT
				// datetime string.
				Date eventDate = TimeticksVbl.getDateInstance(this.sysUpTime);
				Row.addColumnValue("SYSUPTIME", TWGDbDates.toGMTDatetimeString(eventDate));

				Row.addColumnValue("SYSCONTACT",this.sysContact);

				Row.addColumnValue("SYSNAME",this.sysName);
				Row.addColumnValue("SYSLOCATION",this.sysLocation);


				TableRows.addRow(Row);
				// The TWG_SNMP_MIB2 row goes out at once. The operating system row below is added
				// to this same TableRows command, which has already been sent once.
				this.Owner.Collector.sendToDb(65537,TableRows);

				////////  TWG_OPERATING_SYSTEM table data

			  	Row = new TWGDbStoreRow("TWG_OPERATING_SYSTEM");

				Row.addColumnValue("MANAGED_OBJ_ID",(int)this.Owner.ID);
				// OP_SYS_INDEX is always 1, since one operating system row is written.
				Row.addColumnValue("OP_SYS_INDEX",1);

				TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)this.Owner.ID);
				// Minus one marks an absent version part. The minor version is read only when the
				// major exists, so a lone minor attribute is ignored.
				int majorVersion = -1;
				int minorVersion = -1;

				TWGLong lval = (TWGLong) mo.getAttributeValue("MO.OpSysMajVer", Locale.getDefault());
				TWGLong lval2 = (TWGLong) mo.getAttributeValue("MO.OpSysMinVer", Locale.getDefault());

				if (lval != null){
					majorVersion = (int) lval.getValue();
					if (lval2 != null)
						minorVersion = (int) lval2.getValue();

				}

				// With no MO.OpSys attribute, the whole sysDescr text is used as the OS name.
				String opSysName = mo.getAttributeValueString("MO.OpSys", Locale.getDefault());

				if (opSysName == null){
					opSysName = this.sysDescr;
				}

				Row.addColumnValue("OP_SYS_NAME", opSysName);

				// Built from the parts present: major 5 and minor 2 give "5.2", major 5 alone
				// gives "5", and no major gives an empty string.
				String opverstring = "";
				if (majorVersion != -1){
					Row.addColumnValue("OP_SYS_MAJ_VER", majorVersion);
					opverstring = opverstring + majorVersion;
				}
				if (minorVersion != -1){
					Row.addColumnValue("OP_SYS_MIN_VER", minorVersion);
					opverstring = opverstring + "." + minorVersion;
				}

				Row.addColumnValue("OP_SYS_VERSION", opverstring);

				switch(Owner.os)
				{
					// The revision is the build number. For a sysDescr such as "... Version 5.2
					// (Build 3790 Uniprocessor Free)", the text after "Version " is searched for
					// "Build ", the start moves past it, and the text up to the next space gives
					// "3790". Version 4.0 searches for "Build Number: " instead. If a marker or
					// the closing space is missing, no OP_SYS_REVISION is written.
					case WINDOWS:
						Row.addColumnValue("OP_SYS_TYPE", "WINDOWS_NT");
						int loc = sysDescr.indexOf(VERSION_SPACE);
						if (loc == -1)
							break;
						String revStuff = sysDescr.substring(loc + VERSION_SPACE.length());
						if (majorVersion == 4 && minorVersion == 0)
							loc = revStuff.indexOf(BUILD_NUMBER_SPACE);
						else
							loc = revStuff.indexOf(BUILD_SPACE);
						if (loc == -1)
							break;
						// loc - 1 + length + 1 is just loc + length, the first character after the
						// marker.
						if (majorVersion == 4 && minorVersion == 0)
							revStuff = revStuff.substring(loc - 1 + BUILD_NUMBER_SPACE.length() + 1);
						else
							revStuff = revStuff.substring(loc - 1 + BUILD_SPACE.length() + 1);
						loc = revStuff.indexOf(" ");
						if (loc == -1)
							break;
						Row.addColumnValue("OP_SYS_REVISION", revStuff.substring(0, loc));
						break;
					case LINUX:
						Row.addColumnValue("OP_SYS_TYPE", "LINUX");
						// Splits sysDescr on spaces and keeps the part after the last dot of the
						// third token, so "Linux hostA 2.4.21 #1" gives "21". With fewer than
						// three tokens, or no dot in the third, no revision is written.
						StringTokenizer tok = new StringTokenizer(sysDescr, " ");
						try
						{
							// Skip the first two tokens
							if (tok.hasMoreElements())
								tok.nextElement();
							if (tok.hasMoreElements())
								tok.nextElement();
							if (tok.hasMoreElements())
							{
								// the third token holds the version; the part
								// after its last dot is the revision
								String RevElement = (String) tok.nextElement();
								int lastdot = RevElement.lastIndexOf(".");
								if (lastdot != -1)
								{
								    RevElement = RevElement.substring(lastdot + 1);
									Row.addColumnValue("OP_SYS_REVISION", RevElement);
								}
							}
						}
						catch (NoSuchElementException e)
						{
								// empty catch
						}
						break;
					case AIX:
						Row.addColumnValue("OP_SYS_TYPE", "AIX");
						break;
					
					case OS_400:
						Row.addColumnValue("OP_SYS_TYPE", "OS400");

						break;
						
					case NETWARE:
						Row.addColumnValue("OP_SYS_TYPE", "NETWARE");
						break;
					case SCOUNIX:
						Row.addColumnValue("OP_SYS_TYPE", "SCOUNIX");
						break;
					case SOLARIS:
						Row.addColumnValue("OP_SYS_TYPE", "SOLARIS");
						break;
					case SUNOS:
						Row.addColumnValue("OP_SYS_TYPE", "SUNOS");
						break;
					case HPUX:
						Row.addColumnValue("OP_SYS_TYPE", "HPUX");
						break;
					case FREEBSD:
					case OPENBSD:
					case IRIX:
						// These types reuse the OS name found above, which is the sysDescr text
						// when MO.OpSys is absent.
						Row.addColumnValue("OP_SYS_TYPE", opSysName);
						break;
					default:
						// UNKNOWN and any other code land here.
						Row.addColumnValue("OP_SYS_TYPE", "OTHER");
						break;

				}
				// This single row is always marked as the primary operating system.
				Row.addColumnValue("OP_SYS_PRIMARY", "TRUE");

				// The registered owner column is filled from sysContact.
				Row.addColumnValue("OP_SYS_REG_OWN",this.sysContact);

				TableRows.addRow(Row);
				this.Owner.Collector.sendToDb(65537,TableRows);
			}
		}
	}

    ////////////////////////////////////////////////////////////////////////////


 	static class AgentTable extends SNMPTableBase
 	{
 		/**
 		 * Values from the agent. Zero or null means not received, and DumpDB then leaves that
 		 * column out.
 		 */
 		private int authFailTrapEnabled;
 		private byte[] engineId;
 		private int engineBoots;

 		/**
 		 * Set when the second step answers, when an unexpected variable arrives, or in update when
 		 * no response came. The worker keeps re-sending until it is set.
 		 */
 		protected boolean collectionFinished;

 		/**
 		 * The first request asks only for this scalar. ParseVBLItem then swaps in the two engine
 		 * scalars for the second request.
 		 */
 		private String vbl1 = "1.3.6.1.2.1.11.30.0";
 		private String vbl2;

 		public AgentTable(TWGMIB2Inv Owner)
 		{
 			super(Owner);
 		}

 		/**
 		 * Sends vbl1 and, once it is set, vbl2, so the second request carries two variables.
 		 */
 		public SNMPPDU BuildVBL(SNMPPDU P)
 		{
			P.AddVblItem(0, vbl1);
			if (vbl2 != null)
				P.AddVblItem(0, vbl2);
			return P;
		}

		public void update(Observable O, Object Arg)
		{
			super.update(O, Arg);

			SNMPPDU Base = (SNMPPDU)O;

			if (Base.IsTimedOut())
				this.Owner.collectionFailure = true;

			if(Response == null){
				// no response, nothing more to collect
				collectionFinished= true;
 			}
 		}

		/**
		 * A variable counts only if both its name and its type code match. The auth-trap value
		 * switches the request to the engine scalars, and either engine value ends the walk.
		 * Anything else, such as an item of another type, also ends it.
		 */
		public void ParseVBLItem(SNMPPDU X, int VblIndex)
		{
			String varName = null;
			varName = X.GetVblItemName(VblIndex);

			if (varName.equals("1.3.6.1.2.1.11.30.0") && X.GetVblItemType(VblIndex) == 2)
			{
				// snmpEnableAuthenTraps, then ask for the SNMPv3 engine data
				this.authFailTrapEnabled = X.GetVblInt(VblIndex);
				vbl1 = "1.3.6.1.6.3.10.2.1.2.0";
				vbl2 = "1.3.6.1.6.3.10.2.1.1.0";
			}
			else if (varName.equals("1.3.6.1.6.3.10.2.1.2.0") && X.GetVblItemType(VblIndex) == 2)
			{
				//SNMPv3
				this.engineBoots = X.GetVblInt(VblIndex);
				this.collectionFinished = true;
			}
			else if (varName.equals("1.3.6.1.6.3.10.2.1.1.0") && X.GetVblItemType(VblIndex) == 4)
			{
				this.engineId = X.GetVblOctet(VblIndex);
				this.collectionFinished = true;
			}
			else
			{
				collectionFinished = true;
			}
		}

		public void Dump()
		{
			if (Success)
			{
				System.out.println(this.authFailTrapEnabled);
				System.out.println(this.engineBoots);
			}
		}

		public void DumpDB()
		{
			// Runs only after the walk ended, including after a timeout, since update then marks
			// it finished. The row is update-only, so it adds columns to the existing
			// TWG_SNMP_MIB2 row for this object.
			if (collectionFinished)
			{
				TWGDbStoreRowsCmd TableRows = new TWGDbStoreRowsCmd("1.2","TWGSERVER");
				TWGDbStoreRow Row = new TWGDbStoreRow("TWG_SNMP_MIB2");
				Row.setUpdateOnly(true);

				Row.addColumnValue("MANAGED_OBJ_ID",(int)this.Owner.ID);

				// Versions other than 1, 2 and 3 write no SNMP_VERSION.
				switch(Owner.snmpVersion)
				{
					case 1:
						Row.addColumnValue("SNMP_VERSION", "1");
						break;
					case 2:
						Row.addColumnValue("SNMP_VERSION", "2");
						break;
					case 3:
						Row.addColumnValue("SNMP_VERSION", "3");
						break;
					default:
						break;
				}
				// A value of 1 is stored as T and any other positive value, such as 2, as F. Zero
				// means never received and writes nothing.
				if (this.authFailTrapEnabled > 0)
				{
					if (this.authFailTrapEnabled == 1)
						Row.addColumnValue("AUTH_TRAP_ENABLE", "T");
					else
						Row.addColumnValue("AUTH_TRAP_ENABLE", "F");
				}
				// The engine ID bytes are rendered as text by IntelByteBuffer.BytesToString.
				if (this.engineId != null)
					Row.addColumnValue("ENGINE_ID", IntelByteBuffer.BytesToString(engineId));
				if (this.engineBoots > 0)
					Row.addColumnValue("ENGINE_BOOTS", this.engineBoots);

				TableRows.addRow(Row);
				this.Owner.Collector.sendToDb(65537, TableRows);
			}
 		}
 	}

    ////////////////////////////////////////////////////////////////////////////

 	static class IPAddressTable extends SNMPTableBase
 	{
 		/**
 		 * SNMPAddressBlock entries, one per non-loopback address found. Later route answers attach
 		 * gateways to them.
 		 */
 		private ArrayList addressList;

 		protected boolean collectionFinished;

 		/**
 		 * Current request OIDs. There are three columns while walking addresses and six route
 		 * columns for the first route probe, then a single pair while following one route table.
 		 * Unused slots are null, and BuildVBL skips them.
 		 */
 		private String vbl1;
 		private String vbl2;
 		private String vbl3;
 		private String vbl4;
 		private String vbl5;
 		private String vbl6;

 		public IPAddressTable(TWGMIB2Inv Owner)
 		{
 			super(Owner);
 			this.addressList = new ArrayList();
 			// The walk starts at the three address-table columns.
 			this.vbl1 = "1.3.6.1.2.1.4.20.1.1";
 			this.vbl2 = "1.3.6.1.2.1.4.20.1.2";
 			this.vbl3 = "1.3.6.1.2.1.4.20.1.3";
 		}

 		public SNMPPDU BuildVBL(SNMPPDU P)
 		{
 			// Every request uses this type. Parse takes the names that come back as the next
 			// positions, which is how the walk moves row by row.
 			P.setType(161);
			P.AddVblItem(0, this.vbl1);
			P.AddVblItem(0, this.vbl2);
			if (this.vbl3 != null)
				P.AddVblItem(0, this.vbl3);
			if (this.vbl4 != null)
				P.AddVblItem(0, this.vbl4);
			if (this.vbl5 != null)
				P.AddVblItem(0, this.vbl5);
			if (this.vbl6 != null)
				P.AddVblItem(0, this.vbl6);

			return P;
		}

		public void update(Observable O, Object Arg)
		{
			super.update(O, Arg);

			SNMPPDU Base = (SNMPPDU)O;

			if (Base.IsTimedOut())
				this.Owner.collectionFailure = true;

			if(Response == null){
				// no response, nothing more to collect
				collectionFinished= true;
 			}
 		}

		// Walks the ipAddrTable first, then the route tables to find
		// the default gateway of each interface.
		protected void Parse()
		{
			String varName1;
			String varName2;
			String varName3;
			String varName4;
			String varName5;
			String varName6;
			// The answer's size tells the phase: three items are address rows, six are the first
			// route probe, and two are one route table being followed. Any other size, or an empty
			// answer, ends the walk.
			int varIndexLow = 0;
			int varCount = 0;
			if (Response.GetVblCount() >= 1)
			{
 				Success = true;
 				varCount = Response.GetVblCount();
				if (varCount == 3)
				{
					varName1 = Response.GetVblItemName(1);
					varName2 = Response.GetVblItemName(2);
					varName3 = Response.GetVblItemName(3);
					if (varName1.startsWith("1.3.6.1.2.1.4.20.1.1") &&
						varName2.startsWith("1.3.6.1.2.1.4.20.1.2") &&
						varName3.startsWith("1.3.6.1.2.1.4.20.1.3"))
					{
						if (Response.GetVblItemType(1) == 64 &&
							Response.GetVblItemType(2) == 2 &&
							Response.GetVblItemType(3) == 64)
						{
							String varString = null;
							String netmask = null;
							int suffix = 0;
							varString = Response.GetVblString(1);
							varString = varString.trim();
							if (varString != null)
							if (!varString.equals("127.0.0.1"))
							{
								suffix = Response.GetVblInt(2);
								netmask = Response.GetVblString(3);
								netmask = netmask.trim();
								// The block gets the address, the netmask and that integer; its
								// other fields stay empty.
								SNMPAddressBlock newBlock = new SNMPAddressBlock(varString, null, netmask, null, null, suffix, 0);
								this.addressList.add(newBlock);
							}
						}
						// The returned names become the next request, so the walk moves one row
						// per answer, even when the row was skipped.
						this.vbl1 = varName1;
						this.vbl2 = varName2;
						this.vbl3 = varName3;
						this.vbl4 = null;
						this.vbl5 = null;
						this.vbl6 = null;
					}
					else // ipAddrTable is done, move on to the route tables
					{
						this.vbl1 = "1.3.6.1.2.1.4.24.4.1.4.0.0.0.0";
						this.vbl2 = "1.3.6.1.2.1.4.24.4.1.5.0.0.0.0";
						this.vbl3 = "1.3.6.1.2.1.4.24.2.1.4.0.0.0.0";
						this.vbl4 = "1.3.6.1.2.1.4.24.2.1.5.0.0.0.0";
						this.vbl5 = "1.3.6.1.2.1.4.21.1.7.0.0.0";
						this.vbl6 = "1.3.6.1.2.1.4.21.1.2.0.0.0";
					}
				}
				else if (varCount == 6)
				{
					varName1 = Response.GetVblItemName(1);
					varName2 = Response.GetVblItemName(2);
					varName3 = Response.GetVblItemName(3);
					varName4 = Response.GetVblItemName(4);
					varName5 = Response.GetVblItemName(5);
					varName6 = Response.GetVblItemName(6);
					// The first pair whose names are still under its starting prefix is chosen, at
					// position 1, 3 or 5. If none is, there is no default route to follow and the
					// walk ends.
					if (varName1.startsWith("1.3.6.1.2.1.4.24.4.1.4.0.0.0.0") &&
						varName2.startsWith("1.3.6.1.2.1.4.24.4.1.5.0.0.0.0"))
					{
						varIndexLow = 1;
					}
					else if (varName3.startsWith("1.3.6.1.2.1.4.24.2.1.4.0.0.0.0") &&
							varName4.startsWith("1.3.6.1.2.1.4.24.2.1.5.0.0.0.0"))
					{
						varIndexLow = 3;
					}
					else if (varName5.startsWith("1.3.6.1.2.1.4.21.1.7.0.0.0.0") &&
							varName6.startsWith("1.3.6.1.2.1.4.21.1.2.0.0.0.0"))
					{
						varIndexLow = 5;
					}
					else
					{
						varIndexLow = 0;
						collectionFinished= true;
					}
					if (varIndexLow != 0)
					{
						// The gateway text is copied to every block whose offset equals the
						// returned integer, so two addresses on one interface get the same
						// gateway.
						if (Response.GetVblItemType(varIndexLow) == 64 &&
							Response.GetVblItemType(varIndexLow + 1) == 2 )
						{
							String varString = null;
							int suffix = 0;
							varString = Response.GetVblString(varIndexLow);
							varString = varString.trim();
				    		suffix = Response.GetVblInt(varIndexLow + 1);
							for (int i = 0; i < this.addressList.size(); i++)
							{
								SNMPAddressBlock block = (SNMPAddressBlock) this.addressList.get(i);
								if (block.GetOffset() == suffix)
								{
									block.setRouterAddress(varString);
								}
							}
						}

						// From here on only the chosen pair is requested, starting after the row
						// just read.
						this.vbl1 = Response.GetVblItemName(varIndexLow);
						this.vbl2 = Response.GetVblItemName(varIndexLow + 1);
						this.vbl3 = null;
						this.vbl4 = null;
						this.vbl5 = null;
						this.vbl6 = null;
					}
				}
				else if (varCount == 2)
				{
					varName1 = Response.GetVblItemName(1);
					varName2 = Response.GetVblItemName(2);
					// A two-item answer continues while both names stay under one of the accepted
					// prefix pairs; leaving them ends the walk.
					if ((varName1.startsWith("1.3.6.1.2.1.4.24.4.1.4.0.0.0.0") &&
						 varName2.startsWith("1.3.6.1.2.1.4.24.4.1.5.0.0.0.0")) ||
						(varName1.startsWith("1.3.6.1.2.1.4.24.2.1.4.0.0.0.0") &&
						 varName2.startsWith("1.3.6.1.2.1.4.24.2.1.5.0.0.0.0")) ||
						(varName1.startsWith("1.3.6.1.2.1.4.21.1.2.0.0.0.0") &&
						 varName2.startsWith("1.3.6.1.2.1.4.21.1.7.0.0.0.0")))
					{
						if (Response.GetVblItemType(1) == 64 &&
							Response.GetVblItemType(2) == 2)
						{
							String varString = null;
							int suffix = 0;
							varString = Response.GetVblString(1);
							varString = varString.trim();
				    		suffix = Response.GetVblInt(2);
							for (int i = 0; i < this.addressList.size(); i++)
							{
								SNMPAddressBlock block = (SNMPAddressBlock) this.addressList.get(i);
								if (block.GetOffset() == suffix)
								{
									block.setRouterAddress(varString);
								}
							}
						}

						this.vbl1 = varName1;
						this.vbl2 = varName2;
						this.vbl3 = null;
						this.vbl4 = null;
						this.vbl5 = null;
						this.vbl6 = null;
					}
					else
					{
						collectionFinished= true;
					}
				}
				else
				{
					collectionFinished= true;
				}
			}
			else
			{
				collectionFinished= true;
			}

			// Clearing Response marks the answer as used.
			Response = null;
		}


		/**
		 * Parse above handles whole answers, so per-item parsing does nothing here.
		 */
		public void ParseVBLItem(SNMPPDU X, int VblIndex){}

		public void Dump()
		{
			if (Success)
			{
				for (int i = 0; i < this.addressList.size(); i++)
				{
					SNMPAddressBlock Block = (SNMPAddressBlock) this.addressList.get(i);
					System.out.println(Block);
				}
			}
		}


		public void DumpDB()
		{

			// Runs only after the walk ended. With no addresses from the agent, the managed
			// object's MO.IPaddrs list is used instead. It is paired by position with MO.IPhosts
			// and MO.MACAddrList wherever those lists are long enough.
			if (collectionFinished)
			{
				if (this.addressList.size() == 0)
				{
					// Nothing from the agent, use the addresses known for the managed object
					TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)this.Owner.ID);
					TWGStringArray hosthosts = (TWGStringArray) mo.getAttributeValue("MO.IPaddrs", null);
					TWGStringArray hosthosts1 = (TWGStringArray) mo.getAttributeValue("MO.IPhosts", null);
					TWGStringArray hosthosts2 = (TWGStringArray) mo.getAttributeValue("MO.MACAddrList", null);
					if (hosthosts != null)
					{
						for (int i=0; i< hosthosts.getLength(); i++){
							String ip = hosthosts.getValueAt(i);
							String host = null;
							byte[] mac = null;
							if (hosthosts1 != null && i < hosthosts1.getLength()){
								host = hosthosts1.getValueAt(i);
							}
							if (hosthosts2 != null && i< hosthosts2.getLength()){
								// The MAC text's bytes from String.getBytes are passed as they
								// are, not parsed as hex.
								mac = hosthosts2.getValueAt(i).getBytes();
							}
							SNMPAddressBlock newBlock = new SNMPAddressBlock(ip, mac, null, host, null, 0, 0, null );
							this.addressList.add(newBlock);
						}
					}
				}
				// Each block is committed and sent as its own one-row command. IP_INDEX is its
				// 1-based position in the list.
				for (int i = 0; i < this.addressList.size(); i++)
				{
					SNMPAddressBlock Block = (SNMPAddressBlock) this.addressList.get(i);
					if (Block != null)
					{
						Block.Commit();
						TWGDbStoreRowsCmd TableRows = new TWGDbStoreRowsCmd("1.2","TWGSERVER");
						TWGDbStoreRow Row = new TWGDbStoreRow("TWG_IP_ADDRESS");
						int managedobj = (int)this.Owner.ID;

						Row.addColumnValue("MANAGED_OBJ_ID", managedobj);
						Row.addColumnValue("IP_INDEX", i + 1);
						Row.addColumnValue("IP_ADDRESS", Block.GetIPAddress());
						String hostname = Block.GetHostName();
						// A host name equal to the address text is not written. Otherwise it
						// splits at the first dot: "alpha.beta.gamma" gives IP_HOSTNAME "alpha"
						// and IP_DOMAIN "beta.gamma", and a name without a dot goes whole into
						// IP_HOSTNAME.
						if (hostname != null && !hostname.equals(Block.GetIPAddress()))
						{
							int dot = hostname.indexOf('.');
							if (dot >= 0 && dot < hostname.length())
							{
								Row.addColumnValue("IP_HOSTNAME", hostname.substring(0, dot));
								Row.addColumnValue("IP_DOMAIN", hostname.substring(dot+1));
							}
							else
								Row.addColumnValue("IP_HOSTNAME", hostname);
						}
						Row.addColumnValue("SUBNET_MASK", Block.GetNetmask());
						Row.addColumnValue("DEFAULT_GATEWAY", Block.getRouterAddress());
						TableRows.addRow(Row);
						this.Owner.Collector.sendToDb(65537, TableRows);
						this.Success = true;
					}
				}
			}
		}
  	}

    ////////////////////////////////////////////////////////////////////////////
//
// IPX Support
//
 	static class IPXAddressTable extends SNMPTableBase
 	{
 		/**
 		 * Formatted "net:node" strings, one per row walked.
 		 */
 		private ArrayList addressList;

 		protected boolean collectionFinished;

 		/**
 		 * Last OIDs returned for the two columns; each request starts after them.
 		 */
 		private String tableIndex1;
 		private String tableIndex2;

 		public IPXAddressTable(TWGMIB2Inv Owner)
 		{
 			super(Owner);
 			this.addressList = new ArrayList();	//stores the table data
 			this.tableIndex1 = "1.3.6.1.4.1.23.2.5.1.1.1.3";  //sysNetNumber
 			this.tableIndex2 = "1.3.6.1.4.1.23.2.5.1.1.1.4";  //sysNode
 		}

 		//Used by the load, set the PDU's VBL
 		public SNMPPDU BuildVBL(SNMPPDU P)
 		{
 			P.setType(161);						//use getNexts because there may be multiple NICs
			P.AddVblItem(0, this.tableIndex1);
			P.AddVblItem(0, this.tableIndex2);

			return P;
		}

		//receives the PDU and decides what to do with it
		public void update(Observable O, Object Arg)
		{
		    super.update(O, Arg);

		    SNMPPDU Base = (SNMPPDU)O;

		    if (Base.IsTimedOut())
				this.Owner.collectionFailure = true;

		    if(Response == null){
			// no response, nothing more to collect
			collectionFinished= true;
 		    }
 		}

		//Cherry pick the 2 fields we want and because we are using getNexts eventually we
		//hit the end of the table and obtain some data that just doesn't belong to us.
		//once we are done with our data we set a flag to indicate that
		protected void Parse()
		{
			String varName1;
			String varName2;
			int varCount = 0;

			if (Response.GetVblCount() >= 1)
			{
 				Success = true;					//we have a PDU with something in it

				varCount = Response.GetVblCount();
				if (varCount == 2)
				{
					// The check below treats a name equal to or before the previous one, by OID
					// order, the same as leaving the table. So an answer that repeats itself ends
					// the walk.
					varName1 = Response.GetVblItemName(1);
					varName2 = Response.GetVblItemName(2);

					//make sure we are still in the right table and that the data is progressing
					if ( varName1.startsWith(("1.3.6.1.4.1.23.2.5.1.1.1.3")) && new OID(this.tableIndex1).compareTo(new OID(varName1)) < 0 &&
						 varName2.startsWith(("1.3.6.1.4.1.23.2.5.1.1.1.4")) && new OID(this.tableIndex2).compareTo(new OID(varName2)) < 0 )
					{

						byte[] net = Response.GetVblOctet(1);		// 4bytes
						byte[] node = Response.GetVblOctet(2);		// 6bytes

						if ( net != null && node != null)
						{

	  						String address;
	  						// The network bytes and node bytes are each turned into text by
	  						// IntelByteBuffer.BytesToString and joined with a colon.
	  						address = IntelByteBuffer.BytesToString(net) + ":" +
  								IntelByteBuffer.BytesToString(node);
							this.addressList.add(address);
							// The positions advance only when both values were present.
							this.tableIndex1 = varName1;
							this.tableIndex2 = varName2;
						}
					}
					else
					{
						collectionFinished= true;	//out of the table
					}
				}
				else
				{
					collectionFinished= true;	//unexpected number of variables
				}
			}
			else
			{
				collectionFinished= true;		//nothing in the pdu, we are done
			}

			Response = null;
		}

	 	public void ParseVBLItem(SNMPPDU X, int VblIndex){}

		//Display function for debugging
		public void Dump()
		{
			if (Success)
			{
				for (int i = 0; i < this.addressList.size(); i++)
				{
					System.out.println(this.addressList.get(i));
				}
			}
		}


		public void DumpDB()
		{
			// Needs a finished walk and at least one address. All rows go in one command, with a
			// 1-based IPX_INDEX.
			if (this.collectionFinished &&  this.addressList.size() > 0)
			{
				TWGDbStoreRowsCmd TableRows = new TWGDbStoreRowsCmd("1.2","TWGSERVER");

				for (int i = 0; i < this.addressList.size(); i++)
				{
					TWGDbStoreRow Row = new TWGDbStoreRow("TWG_IPX_ADDRESS");
					int managedobj = (int)this.Owner.ID;

					Row.addColumnValue("MANAGED_OBJ_ID", managedobj);
					Row.addColumnValue("IPX_INDEX", i + 1);
					Row.addColumnValue("IPX_ADDRESS", (String)this.addressList.get(i));

					TableRows.addRow(Row);
					this.Success= true;
				}
				this.Owner.Collector.sendToDb(65537, TableRows);
			}
		}
  	}

    ////////////////////////////////////////////////////////////////////////////



	static class AdapterTable extends SNMPTableBase
	{
		/**
		 * One SNMPAddressBlock per adapter, holding its description, type code and MAC bytes.
		 */
		private ArrayList adapterList;

		protected boolean collectionFinished;

		private String vbl1;
		private String vbl2;
		private String vbl3;

		public AdapterTable(TWGMIB2Inv Owner)
		{
			super(Owner);
			this.adapterList = new ArrayList();
			this.vbl1 = "1.3.6.1.2.1.2.2.1.2";		//desc
			this.vbl2 = "1.3.6.1.2.1.2.2.1.3";		//type
			this.vbl3 = "1.3.6.1.2.1.2.2.1.6";		//MAC
		}

		public SNMPPDU BuildVBL(SNMPPDU P)
		{
			P.setType(161);
			P.AddVblItem(0, this.vbl1);
			P.AddVblItem(0, this.vbl2);
			P.AddVblItem(0, this.vbl3);
			return P;
		}

		public void update(Observable O, Object Arg)
		{
			// Only the timeout is noted here; the finished flag is left to Parse and to the
			// worker.
			super.update(O, Arg);

			SNMPPDU Base = (SNMPPDU)O;

			if (Base.IsTimedOut())
				this.Owner.collectionFailure = true;
 		}

		protected void Parse()
		{
			String varName1;
			String varName2;
			String varName3;
			int varCount = 0;

			if (Response.GetVblCount() >= 1)
			{
 				Success = true;
				varCount = Response.GetVblCount();
				if (varCount == 3)
				{
					varName1 = Response.GetVblItemName(1);
					varName2 = Response.GetVblItemName(2);
					varName3 = Response.GetVblItemName(3);
					// All three names must be in their columns, and the description name must lie
					// beyond the previous one; otherwise the walk ends. Answers of other sizes
					// change nothing and leave the walk unfinished.
					if (varName1.startsWith("1.3.6.1.2.1.2.2.1.2") &&
						varName2.startsWith("1.3.6.1.2.1.2.2.1.3") &&
						varName3.startsWith("1.3.6.1.2.1.2.2.1.6") &&
						new OID(this.vbl1).compareTo(new OID(varName1)) < 0)
					{
						String varString = null;
						int varInt = 0;
						byte[] varBytes = null;

						// Each value is used only when its type code matches. Otherwise the
						// description stays null, the type 0 and the MAC null.
						int i = 0;

						// description
						if (Response.GetVblItemType(1) == 4)
						{
							varString = Response.GetVblString(1);
							varString = varString.trim();
						}

						// type
						if (Response.GetVblItemType(2) == 2)
						{
							i = Response.GetVblInt(2);
						}

						// MAC
						if (Response.GetVblItemType(3) == 4)
							varBytes = Response.GetVblOctet(3);
						else
							varBytes = null;

						SNMPAddressBlock newBlock = new SNMPAddressBlock(null, varBytes, null, null, varString, 0, i);

						// Skip local host interfaces
						if (newBlock.isLocalHost() == false)
							this.adapterList.add(newBlock);

						// The positions advance even for a skipped local-host row, so the walk
						// still moves on.
						this.vbl1 = varName1;
						this.vbl2 = varName2;
						this.vbl3 = varName3;
					}
					else
					{
						collectionFinished= true;
					}

				}
			}
			else
			{
				collectionFinished= true;
			}

			Response = null;
		}

		public void ParseVBLItem(SNMPPDU X, int VblIndex){}

		public void Dump()
		{
			if (Success)
			{
				for (int i = 0; i < this.adapterList.size(); i++)
				{
					System.out.println(this.adapterList.get(i));
				}
			}
		}

		public void DumpDB()
		{

			// All adapters go in one command, with a 1-based ADAPTER_INDEX. The MAC is written
			// both as text and in canonical form.
			if (this.collectionFinished &&  this.adapterList.size() > 0)
			{
				TWGDbStoreRowsCmd TableRows = new TWGDbStoreRowsCmd("1.2","TWGSERVER");

				for (int i = 0; i < this.adapterList.size(); i++)
				{
					TWGDbStoreRow Row = new TWGDbStoreRow("TWG_NETWORK_ADAPTER");
					SNMPAddressBlock address = (SNMPAddressBlock) this.adapterList.get(i);

					int managedobj = (int)this.Owner.ID;

					Row.addColumnValue("MANAGED_OBJ_ID", managedobj);
					Row.addColumnValue("ADAPTER_INDEX", i + 1);
					Row.addColumnValue("ADAPTER_TYPE", address.GetInventoryType() );
					Row.addColumnValue("MAC_ADDRESS", address.GetPhyAddressAsString());
					Row.addColumnValue("CANONICAL_ADDRESS", canonicalAddress(address.GetPhyAddressAsString()));

					Row.addColumnValue("DESCRIPTION", address.GetDescription());

					TableRows.addRow(Row);
				}
				this.Owner.Collector.sendToDb(65537, TableRows);
				this.Success= true;
			}
		}

	    // Bit-reversed value of each hex digit
	    private static char[] canonicalDigits = new char[] {
			    '0', '8', '4', 'C', '2', 'A', '6', 'E', '1', '9', '5', 'D', '3', 'B', '7', 'F'
		    };
	    // Canonical (bit-reversed) form of a MAC address
	    public static String canonicalAddress(String addr) {
		    // Needs at least 12 characters, the first 12 all hex digits, and only those are used.
		    // So a colon-separated form such as "00:1A:..." fails at the colon and gives an empty
		    // string, as do null and short values.
		    if (addr == null) return "";
		    addr = addr.trim().toUpperCase();
		    if (addr.length() < 12) return "";
		    char[] ca = new char[12];
		    // For each byte, both hex digits are bit-reversed and their places swapped. "1A" puts
		    // '8' (from 1) second and '5' (from A) first, giving "58", which is 0x1A with its
		    // eight bits reversed.
		    for (int i = 0; i < 6; ++i) {
			    char c = addr.charAt(2*i);
			    byte val;
			    if (c >= '0' && c <= '9') {
				    val = (byte)(c - '0');
			    } else if (c >= 'A' && c <= 'F') {
				    val = (byte)(c - 'A' + 10);
			    } else {
				    return "";
			    }
			    ca[i*2+1] = canonicalDigits[val];
			    c = addr.charAt(2*i + 1);
			    if (c >= '0' && c <= '9') {
				    val = (byte)(c - '0');
			    } else if (c >= 'A' && c <= 'F') {
				    val = (byte)(c - 'A' + 10);
			    } else {
				    return "";
			    }
			    ca[i*2] = canonicalDigits[val];
		    }
		    return new String(ca);
	    }

	}

    ////////////////////////////////////////////////////////////////////////////



	static class InstalledTable extends SNMPTableBase
	{
		/**
		 * The four column lists of the installed-software walk. DumpDB reads them by the same
		 * index, so they must grow in step.
		 */
		private ArrayList softwareList;
		private ArrayList idList;
		private ArrayList typeList;
		private ArrayList dateList;

		protected boolean collectionFinished;

		/**
		 * Last OID seen in each column; every request continues after these.
		 */
		private String tableIndex1;
		private String tableIndex2;
		private String tableIndex3;
		private String tableIndex4;

		// hrSWInstalledType value of an operating system
		private static final int OPERATING_SYSTEM = 2;

		public InstalledTable(TWGMIB2Inv Owner)
		{
			super(Owner);
			this.softwareList = new ArrayList();
			this.idList = new ArrayList();
			this.typeList = new ArrayList();
			this.dateList = new ArrayList();
			this.tableIndex1 = "1.3.6.1.2.1.25.6.3.1.2";
			this.tableIndex2 = "1.3.6.1.2.1.25.6.3.1.3";
			this.tableIndex3 = "1.3.6.1.2.1.25.6.3.1.4";
			this.tableIndex4 = "1.3.6.1.2.1.25.6.3.1.5";
		}

		public SNMPPDU BuildVBL(SNMPPDU P)
		{
			P.setType(161);
			P.AddVblItem(0, this.tableIndex1);
			P.AddVblItem(0, this.tableIndex2);
			P.AddVblItem(0, this.tableIndex3);
			P.AddVblItem(0, this.tableIndex4);
			return P;
		}

		public void update(Observable O, Object Arg)
		{
			super.update(O, Arg);

			SNMPPDU Base = (SNMPPDU)O;

			if (Base.IsTimedOut())
				this.Owner.collectionFailure = true;
 		}

		protected void Parse()
		{
			int varCount = 0;

			if (Response.GetVblCount() >= 1)
			{
 				Success = true;
				varCount = Response.GetVblCount();
				// Each item is checked on its own, so the columns advance independently. Any item
				// outside its column, or not moving forward, marks the walk finished.
				for(int i = 1; i <= varCount; i++)
				{
					this.ParseVBLItem(Response, i);
				}
			}
			else
			{
				collectionFinished= true;
			}

			Response = null;
		}

		public void ParseVBLItem(SNMPPDU X, int VblIndex)
		{
			String varName;
			varName = X.GetVblItemName(VblIndex);

			if (varName.startsWith("1.3.6.1.2.1.25.6.3.1.2") &&
				new OID(this.tableIndex1).compareTo(new OID(varName)) < 0)
			{
				this.softwareList.add(X.GetVblString(VblIndex));
				this.tableIndex1 = varName;
			}
			else if (varName.startsWith("1.3.6.1.2.1.25.6.3.1.3") &&
				new OID(this.tableIndex2).compareTo(new OID(varName)) < 0)
			{
				this.idList.add(X.GetVblString(VblIndex));
				this.tableIndex2 = varName;
			}
			else if (varName.startsWith("1.3.6.1.2.1.25.6.3.1.4") &&
				new OID(this.tableIndex3).compareTo(new OID(varName)) < 0)
			{
				// The type is boxed as Integer because DumpDB compares it with OPERATING_SYSTEM.
				this.typeList.add(new Integer(X.GetVblInt(VblIndex)));
				this.tableIndex3 = varName;
			}
			else if (varName.startsWith("1.3.6.1.2.1.25.6.3.1.5") &&
				new OID(this.tableIndex4).compareTo(new OID(varName)) < 0)
			{
				this.dateList.add(X.GetVblString(VblIndex));
				this.tableIndex4 = varName;
			}
			else
			{
				collectionFinished= true;
			}
		}

		public void Dump()
		{
			if (Success)
			{
				int i = 0;
				for (i = 0; i < this.softwareList.size(); i++)
					System.out.println(this.softwareList.get(i));
				for (i = 0; i < this.idList.size(); i++)
					System.out.println(this.idList.get(i));
				for (i = 0; i < this.typeList.size(); i++)
					System.out.println(this.typeList.get(i));
				for (i = 0; i < this.dateList.size(); i++)
					System.out.println(this.dateList.get(i));
			}
		}

		public void DumpDB()
		{
			// Runs once the walk ended and at least one name was read. Every row, including the
			// extra operating-system updates, goes in a single command.
			if (this.collectionFinished && this.softwareList.size() > 0)
			{
				TWGDbStoreRowsCmd TableRows = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");

				for (int i = 0; i < this.softwareList.size(); i++)
				{
					boolean error = false;
					String name = "";
					String version = "";
					String revision = "";
					TWGDbStoreRow Row = new TWGDbStoreRow("TWG_INSTALLED_PACKAGES");
					String ID = (String) this.softwareList.get(i);
					Row.addColumnValue("MANAGED_OBJ_ID", (int) this.Owner.ID);
					// How the name text is split depends on the OS code set in the constructor.
					switch(this.Owner.os)
					{
						case WINDOWS:
							// Windows keeps the whole text as both ID and name, with no version.
							Row.addColumnValue("PKG_ID", ID);
							name = ID;
							break;
						case LINUX:
						case FREEBSD:
						case OPENBSD:
						case IRIX:
						{
									Row.addColumnValue("PKG_ID", ID);
									try
									{
										// Package IDs are of the form:
										// [name]-[version]-[revision]
										if (ID.lastIndexOf('-') != -1)
										{
											// Splits at the last two dashes, so
											// "openssl-0.9.8e-12" gives name "openssl", version
											// "0.9.8e" and revision "12". With only one dash, as
											// in "tool-1", the second lastIndexOf returns -1 and
											// substring throws. The row then gets a blank name,
											// version and revision.
											String tempStr = ID.substring(0, ID.lastIndexOf('-'));
											name = tempStr.substring(0, tempStr.lastIndexOf('-'));
											version = tempStr.substring(tempStr.lastIndexOf('-') + 1);
											revision = ID.substring(ID.lastIndexOf('-') + 1);
										}
										else
											error = true;
									}
									catch (IndexOutOfBoundsException e)
									{
										error = true;
									}
									break;
								}
						case NETWARE:
						{
									// The first token is the package ID, the second the
									// version and the rest the package name.
									String packID = ID;
									// "PKG 5.1 Print Services" gives PKG_ID "PKG", version "5.1"
									// and name "Print Services ", with each word followed by one
									// space.
									StringTokenizer tok = new StringTokenizer(ID, " ");
									if (tok.hasMoreElements())
										packID = (String) tok.nextElement();

									if (tok.hasMoreElements())
										version = (String) tok.nextElement();
									while (tok.hasMoreElements())
									{
										name +=  (String) tok.nextElement();
										name += " ";
									}
									Row.addColumnValue("PKG_ID", packID);
									break;
								}
						case AIX:
								{
									String tempStr = ID;
									// AIX Software Identifier
									// Exists in the following format
									// [package name] [Version] [package description]
									if (ID.indexOf(' ') != -1)
										tempStr = ID.substring(0, ID.indexOf(' '));
									Row.addColumnValue("PKG_ID", tempStr);
									try
									{
										tempStr = ID.substring(ID.indexOf(' ') + 1);
										version = tempStr.substring(0, tempStr.indexOf(' '));
										name = tempStr.substring(tempStr.indexOf(' ') + 1);
									}
									catch (IndexOutOfBoundsException e)
									{
										error = true;
									}
									break;
								}
						case OS_400:
								{
									// The name is the whole text, and the ID comes from the
									// matching entry of the ID column. When that entry starts with
									// the fixed OID prefix, OidVbl turns the rest into ASCII: the
									// first 7 characters give the ID and the next 6 the version. A
									// decoded string that is too short sets the error flag, and
									// one shorter than 7 keeps the full OID text as PKG_ID.
									name = ID;
									String fullId = (String) this.idList.get(i);
									String id = fullId;
									try
									{
										// The product ID and version are encoded after this OID prefix
										if (fullId.startsWith("1.3.6.1.4.1.2.9.1"))
										{
											String idString = OidVbl.toAsciiString(fullId, "1.3.6.1.4.1.2.9.1".length() + 1);
											id = idString.substring(0, 7);
											version = idString.substring(7, 13);
										}
									}
									catch (IndexOutOfBoundsException e)
									{
										error = true;
									}
									Row.addColumnValue("PKG_ID", id);
									// An OS-type entry also adds an update-only
									// TWG_OPERATING_SYSTEM row carrying this ID.
									if ((((Integer) this.typeList.get(i)).intValue()) == OPERATING_SYSTEM)
									{
										TWGDbStoreRow productIdRow = new TWGDbStoreRow("TWG_OPERATING_SYSTEM");
										productIdRow.setUpdateOnly(true);
										productIdRow.addColumnValue("MANAGED_OBJ_ID", (int) this.Owner.ID);
										productIdRow.addColumnValue("OP_SYS_PRODUCT_ID", id);
										TableRows.addRow(productIdRow);
									}
									break;
								}
						case SUNOS:
						case SOLARIS:
							Row.addColumnValue("PKG_ID", ID);
							break;
						default:
							Row.addColumnValue("PKG_ID", ID);
							break;
					}

					// A parse failure blanks all three fields instead of writing partial values.
					if (error == false)
					{
						Row.addColumnValue("PKG_NAME", name);
						Row.addColumnValue("PKG_VERSION", version);
						Row.addColumnValue("PKG_REVISION", revision);
					}
					else
					{
						Row.addColumnValue("PKG_NAME", "");
						Row.addColumnValue("PKG_VERSION", "");
						Row.addColumnValue("PKG_REVISION", "");
					}

					Row.addColumnValue("PKG_VENDOR", "");
					Row.addColumnValue("PKG_CATEGORY","");
					TableRows.addRow(Row);

					// The entry is an OS type: add its installed date to the
					// TWG_OPERATING_SYSTEM table if it exists.
					if ((((Integer) this.typeList.get(i)).intValue()) == OPERATING_SYSTEM)
					{
						// The date text's bytes are decoded by DateAndTime. A null result writes
						// no install date.
						byte[] dateChars = ((String)this.dateList.get(i)).getBytes();
						Date date = DateAndTime.getDateInstance(dateChars);
						if (date != null)
						{
							Row = new TWGDbStoreRow("TWG_OPERATING_SYSTEM");
							Row.setUpdateOnly(true);
							Row.addColumnValue("MANAGED_OBJ_ID", (int) this.Owner.ID);
							Row.addColumnValue("OP_SYS_INS_DATE",
								TWGDbDates.toGMTDateString(date));
							TableRows.addRow(Row);
						}
					}
				}
				this.Owner.Collector.sendToDb(65537, TableRows);
				this.Success= true;
			}
		}
	}

    ////////////////////////////////////////////////////////////////////////////



	static class MemoryTable extends SNMPTableBase
	{

		/**
		 * Value of the single memory-size scalar, written as PHYSICAL_MEMORY_KB.
		 */
		private int memorySize;

		public MemoryTable(TWGMIB2Inv Owner)
		{
			super(Owner);
		}

		public SNMPPDU BuildVBL(SNMPPDU P)
		{
			// One exact get, so the worker writes the row after the first answer.
			P.AddVblItem(0, "1.3.6.1.2.1.25.2.2.0");
			return P;
		}

		public void update(Observable O, Object Arg)
		{
			super.update(O, Arg);

			SNMPPDU Base = (SNMPPDU)O;

			if (Base.IsTimedOut())
				this.Owner.collectionFailure = true;
 		}

		public void ParseVBLItem(SNMPPDU X, int VblIndex)
		{
			String varName;
			varName = X.GetVblItemName(VblIndex);

			// The request holds only this variable, so the value is read at position 1.
			if (varName.startsWith("1.3.6.1.2.1.25.2.2.0"))
			{
				// Size
				this.memorySize = X.GetVblInt(1);
			}
		}

		public void Dump()
		{
			if (Success)
			{
				System.out.println(this.memorySize);
			}
		}

		public void DumpDB()
		{
			// Writes a row only when the get succeeded.
			if (Success)
			{
				TWGDbStoreRowsCmd TableRows = new TWGDbStoreRowsCmd("1.2","TWGSERVER");
				TWGDbStoreRow Row = new TWGDbStoreRow("TWG_INSTALLED_MEMORY");

				Row.addColumnValue("MANAGED_OBJ_ID",(int)this.Owner.ID);
				Row.addColumnValue("PHYSICAL_MEMORY_KB",this.memorySize);	// Physical Memory
				TableRows.addRow(Row);
				this.Owner.Collector.sendToDb(65537,TableRows);
			}
		}
	}

	//////////////////////////////////////////////////////////////////////////////



	static class DevicesTable extends SNMPTableBase
	{
		/**
		 * Device type OIDs, descriptions and IDs from the device-table walk, aligned by index.
		 */
		private ArrayList typeList;
		private ArrayList descriptionList;
		private ArrayList idList;

		protected boolean collectionFinished;

		private String tableIndex1;
		private String tableIndex2;
		private String tableIndex3;

		public DevicesTable(TWGMIB2Inv Owner)
		{
			super(Owner);
			this.typeList = new ArrayList();
			this.descriptionList = new ArrayList();
			this.idList = new ArrayList();
			this.tableIndex1 = "1.3.6.1.2.1.25.3.2.1.2";
			this.tableIndex2 = "1.3.6.1.2.1.25.3.2.1.3";
			this.tableIndex3 = "1.3.6.1.2.1.25.3.2.1.4";
		}

		public SNMPPDU BuildVBL(SNMPPDU P)
		{
			P.setType(161);
			P.AddVblItem(0, this.tableIndex1);
			P.AddVblItem(0, this.tableIndex2);
			P.AddVblItem(0, this.tableIndex3);
			return P;
		}

		public void update(Observable O, Object Arg)
		{
			super.update(O, Arg);

			SNMPPDU Base = (SNMPPDU)O;

			if (Base.IsTimedOut())
				this.Owner.collectionFailure = true;
 		}

		protected void Parse()
		{
			int varCount = 0;

			if (Response.GetVblCount() >= 1)
			{
 				Success = true;
				varCount = Response.GetVblCount();
				for(int i = 1; i <= varCount; i++)
				{
					this.ParseVBLItem(Response, i);
				}
			}
			else
			{
				collectionFinished= true;
			}

			Response = null;
		}

		public void ParseVBLItem(SNMPPDU X, int VblIndex)
		{
			String varName;
			varName = X.GetVblItemName(VblIndex);

			if (varName.startsWith("1.3.6.1.2.1.25.3.2.1.2") &&
				new OID(this.tableIndex1).compareTo(new OID(varName)) < 0)
			{
				// The type value is kept as OID text for the comparisons in DumpDB.
				this.typeList.add(X.GetVblString(VblIndex));
				this.tableIndex1 = varName;
			}
			else if (varName.startsWith("1.3.6.1.2.1.25.3.2.1.3") &&
				new OID(this.tableIndex2).compareTo(new OID(varName)) < 0)
			{
				this.descriptionList.add(X.GetVblString(VblIndex));
				this.tableIndex2 = varName;
			}
			else if (varName.startsWith("1.3.6.1.2.1.25.3.2.1.4") &&
				new OID(this.tableIndex3).compareTo(new OID(varName)) < 0)
			{
				this.idList.add(X.GetVblString(VblIndex));
				this.tableIndex3 = varName;
			}
			else
			{
				collectionFinished= true;
			}
		}

		public void Dump()
		{
			if (Success)
			{
				int i = 0;
				for (i = 0; i < this.typeList.size(); i++)
					System.out.println(this.typeList.get(i));
				for (i = 0; i < this.descriptionList.size(); i++)
					System.out.println(this.descriptionList.get(i));
				for (i = 0; i < this.idList.size(); i++)
					System.out.println(this.idList.get(i));
			}
		}

		public void DumpDB()
		{
			int cpus = 0;
			int printers = 0;
			int parallel = 0;
			int serial = 0;

			// Each device becomes a row in the table that matches its type OID. Processors,
			// printers, parallel ports and serial ports each get their own 1-based counter, so
			// types [processor, printer, processor] give PROCESSOR_INDEX 1 and 2 and PRINTER_INDEX
			// 1. Keyboards have no index, other types are skipped, and all rows go in one command.
			if (this.collectionFinished && this.typeList.size() > 0)
			{
				TWGDbStoreRowsCmd TableRows = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
				for (int i = 0; i < this.typeList.size(); i++)
				{
					// The type ending in .3 is stored as CPU and the one ending in .12 as MATH.
					if (((String) this.typeList.get(i)).equals("1.3.6.1.2.1.25.3.1.3") ||
						((String) this.typeList.get(i)).equals("1.3.6.1.2.1.25.3.1.12"))
					{
						++cpus;
						TWGDbStoreRow Row = new TWGDbStoreRow("TWG_PROCESSOR");
						Row.addColumnValue("MANAGED_OBJ_ID", (int) this.Owner.ID);
						Row.addColumnValue("PROCESSOR_INDEX", cpus);

						if (((String)this.typeList.get(i)).equals("1.3.6.1.2.1.25.3.1.3"))
							Row.addColumnValue("PROCESSOR_TYPE", "CPU");
						else
							Row.addColumnValue("PROCESSOR_TYPE", "MATH");

						Row.addColumnValue("FAMILY",getCpuFamily((String)this.descriptionList.get(i)));
						Row.addColumnValue("VERSION", (String) this.descriptionList.get(i));

						// The speed columns appear only when a positive number was found before
						// MHz.
						int speed = getCpuSpeed((String) this.descriptionList.get(i));
						if (speed > 0)
						{
							Row.addColumnValue("MAXIMUM_SPEED", speed);
							Row.addColumnValue("CURRENT_SPEED", speed);
						}

						TableRows.addRow(Row);
					}
					else if (((String) this.typeList.get(i)).equals("1.3.6.1.2.1.25.3.1.5"))
					{
						++printers;
						TWGDbStoreRow Row = new TWGDbStoreRow("TWG_PRINTER");
						Row.addColumnValue("MANAGED_OBJ_ID", (int) this.Owner.ID);
						Row.addColumnValue("PRINTER_INDEX", printers);

						// For a printer managed object, PORT is its first MO.IPhosts name, cut at
						// the first dot.
						TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)this.Owner.ID);
						if(mo instanceof SNMPPrinter){
							TWGStringArray hosthosts = (TWGStringArray) mo.getAttributeValue("MO.IPhosts", null);
							String hostname = null;
							String porthost = null;
							if(hosthosts != null){
								hostname = hosthosts.getValueAt(0);
								int portstart = hostname.indexOf('.');
								if(portstart != -1){
									hostname = hostname.substring(0, portstart);
								}
								porthost = hostname;
								Row.addColumnValue("PORT", porthost);
							}
						}
						Row.addColumnValue("DRIVER", (String) this.descriptionList.get(i));
						TableRows.addRow(Row);
					}
					else if (((String) this.typeList.get(i)).equals("1.3.6.1.2.1.25.3.1.13"))
					{
						TWGDbStoreRow Row = new TWGDbStoreRow("TWG_KEYBOARD");
						Row.addColumnValue("MANAGED_OBJ_ID", (int) this.Owner.ID);
						Row.addColumnValue("KEYBOARD_TYPE", (String) this.descriptionList.get(i));
						TableRows.addRow(Row);
					}
					else if (((String) this.typeList.get(i)).equals("1.3.6.1.2.1.25.3.1.15"))
					{
						++parallel;
						TWGDbStoreRow Row = new TWGDbStoreRow("TWG_PARALLEL_PORT");
						Row.addColumnValue("MANAGED_OBJ_ID", (int) this.Owner.ID);
						Row.addColumnValue("PORT_INDEX", parallel);
						Row.addColumnValue("LOGICAL_NAME", (String) this.descriptionList.get(i));
						TableRows.addRow(Row);
					}
					else if (((String) this.typeList.get(i)).equals("1.3.6.1.2.1.25.3.1.17"))
					{
						++serial;
						TWGDbStoreRow Row = new TWGDbStoreRow("TWG_SERIAL_PORT");
						Row.addColumnValue("MANAGED_OBJ_ID", (int) this.Owner.ID);
						Row.addColumnValue("PORT_INDEX", serial);
						Row.addColumnValue("LOGICAL_NAME", (String) this.descriptionList.get(i));
						TableRows.addRow(Row);
					}
				}
				this.Owner.Collector.sendToDb(65537, TableRows);
				this.Success= true;
			}
		}

		//
		// Maps a processor description to a CPU family name for the OS.
		//
		private String getCpuFamily(String rawDescription)
		{
			// Only Linux and NetWare descriptions are mapped. Every other case, and a Linux
			// description naming neither Intel nor AMD, returns the raw text.
			switch(this.Owner.os)
			{
				case LINUX:
					{
						// Check for Intel x86 family types
						if (rawDescription.indexOf("Intel") >= 0 ||
							rawDescription.indexOf("GenuineIntel") >= 0)
						{
							// The order matters. "Pentium III" is tested before "Pentium II",
							// which it contains, and Celeron and Xeon come before plain Pentium.
							// An Intel text matching nothing gives PENTIUM.
							if (rawDescription.indexOf("Celeron") >= 0)
								return "CELERON";
							else if (rawDescription.indexOf("Xeon") >= 0)
								return "PENTIUMIIIXEON";
							else if (rawDescription.indexOf("Pentium III") >= 0)
								return "PENTIUMIII";
							else if (rawDescription.indexOf("Pentium II") >= 0)
								return "PENTIUMII";
							else if (rawDescription.indexOf("Pentium Pro") >= 0)
								return "PENTIUMPRO";
							else if (rawDescription.indexOf("MMX") >= 0)
								return "PENTIUM";
							else if (rawDescription.indexOf("Pentium") >= 0)
								return "PENTIUM";
							else if (rawDescription.indexOf("Itanium") >= 0)
								return "ITANIUM";
							else
								return "PENTIUM"; // Return the default for now
						}
						// Check for AMD family types
						else if (rawDescription.indexOf("AMD") >= 0)
						{
							// AMD texts without K5, K6 or K7 give AMDK6.
							if (rawDescription.indexOf("K5") >= 0)
								return "AMDK5";
							else if (rawDescription.indexOf("K6") >= 0)
								return "AMDK6";
							else if (rawDescription.indexOf("K7") >= 0)
								return "AMDK7";
							else
								return "AMDK6"; // Return the default for now
						}
					}
					break;
				// Check Windows
				case WINDOWS:
					// Default is already good as is.
					break;
				// NetWare
				case NETWARE:
					{
							// Check for Intel x86 family types
						if (rawDescription.indexOf("Pentium") >= 0)
							return "PENTIUM";
					}
					break;
				case SCOUNIX:
				case SUNOS:
				case SOLARIS:
				case HPUX:
				case FREEBSD:
				case OPENBSD:
				case IRIX:
				default:
					break;
			}

			// Return the default
			return rawDescription;
		}

		/**
		 * Returns the number in the token just before a "MHz" or "MHz;" token, ignoring case, so
		 * "Pentium III 800 MHz" gives 800. A non-numeric token before it, MHz as the first token,
		 * or no MHz token at all returns -1.
		 */
		private int getCpuSpeed(String rawDescription)
		{
			int cpuSpeed = -1;

			// Get the processor speed from the token before "MHz"
			String description = rawDescription;
			StringTokenizer tok = new StringTokenizer(description);
			String previousToken = null;
			String token;
			try{
			while (tok.hasMoreElements())
			{
				token = (String) tok.nextElement();
				if (token.equalsIgnoreCase("MHz") || token.equalsIgnoreCase("MHz;"))
				{
					if (previousToken != null)
					{
						try
						{
							cpuSpeed = Integer.parseInt(previousToken);
							return cpuSpeed;
						}
						catch (NumberFormatException e) {
							return cpuSpeed;
						}
					}
					else{
						return cpuSpeed;
					}
				}
				previousToken = token;
			}
			}
			catch(NoSuchElementException e){

			}

			return cpuSpeed;
		}
	}
	//////////////////////////////////////////////////////////////////////////////

 	static class UnixSpecificTable extends SNMPTableBase
 	{

 		/**
 		 * Raw uptime value and the agent's date string from two host scalars.
 		 */
 		private long upTime;
 		private String dateString;

 		public UnixSpecificTable(TWGMIB2Inv Owner)
 		{
 			super(Owner);
  		}

 		public SNMPPDU BuildVBL(SNMPPDU P)
 		{
			// Two exact gets in one request.
			P.AddVblItem(0, "1.3.6.1.2.1.25.1.1.0");
			P.AddVblItem(0, "1.3.6.1.2.1.25.1.2.0");
			return P;
		}

		public void update(Observable O, Object Arg)
		{
			super.update(O, Arg);

			SNMPPDU Base = (SNMPPDU)O;

			if (Base.IsTimedOut())
				this.Owner.collectionFailure = true;
 		}

		public void ParseVBLItem(SNMPPDU X, int VblIndex)
		{
			String varName;
			varName = X.GetVblItemName(VblIndex);

			if (varName.equals("1.3.6.1.2.1.25.1.1.0"))
				this.upTime = X.GetVblInt64(VblIndex);
			else if (varName.equals("1.3.6.1.2.1.25.1.2.0"))
				this.dateString = X.GetVblString(VblIndex);
		}

		public void Dump()
		{
			if (Success)
			{
				System.out.println(upTime);
				System.out.println(this.dateString);
			}
		}

		public void DumpDB()
		{
			if (Success)
			{
				// add unix parameters to TWG_UNIX_PARAMS
				TWGDbStoreRowsCmd TableRows = new TWGDbStoreRowsCmd("1.2","TWGSERVER");
				TWGDbStoreRow Row = new TWGDbStoreRow("TWG_UNIX_PARAMS");

				Row.addColumnValue("MANAGED_OBJ_ID",(int)this.Owner.ID);
				// BOOTTIME is TimeticksVbl applied to the uptime. UPTIME divides by 100, since
				// SNMP TimeTicks count hundredths of a second, so 360000 is stored as 3600
				// seconds.
				Date eventDate = TimeticksVbl.getDateInstance(this.upTime);
				Row.addColumnValue("BOOTTIME", TWGDbDates.toGMTDatetimeString(eventDate));
				Row.addColumnValue("UPTIME", (int)(this.upTime / 100));
				TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)this.Owner.ID);
				// HOSTNAME is the first MO.IPhosts entry, written only when that attribute exists.
				TWGStringArray hosthosts = (TWGStringArray) mo.getAttributeValue("MO.IPhosts", null);
				if(hosthosts != null){
					String hostname = hosthosts.getValueAt(0);
					Row.addColumnValue("HOSTNAME",hostname);
				}
				TableRows.addRow(Row);

				this.Owner.Collector.sendToDb(65537,TableRows);
			}
		}
	}

    ////////////////////////////////////////////////////////////////////////////

 	static class TrapDestinationTable extends SNMPTableBase
 	{
 		/**
 		 * Set when the last phase leaves its column, when phase 0 ends with no destinations, or
 		 * when an empty answer or a missing domain, address or tag value arrives.
 		 */
 		protected boolean collectionFinished;

 			// Transport Domains OIDS
 			private final static String SNMP_UDP_DOMAIN = "1.3.6.1.6.1.1";
 			private final static String SNMP_CLNS_DOMAIN = "1.3.6.1.6.1.2";
 			private final static String SNMP_CONS_DOMAIN = "1.3.6.1.6.1.3";
 			private final static String SNMP_DDP_DOMAIN = "1.3.6.1.6.1.4";
 			private final static String SNMP_IPX_DOMAIN = "1.3.6.1.6.1.5";

 			/**
 			 * Per-destination columns from phase 0, read by the same index in DumpDB.
 			 */
 			private ArrayList domainList;
 			private ArrayList addressList;
 			private ArrayList timeoutList;
 			private ArrayList retryList;
 			private ArrayList tagList;
 			private ArrayList paramsList;

 			/**
 			 * Phase 1 and phase 2 results, keyed by the ASCII text decoded from each row's OID
 			 * index. Model, name and level are keyed by params name, and notify type by tag.
 			 */
 			private HashMap modelMap;
 			private HashMap nameMap;
 			private HashMap levelMap;
 			private HashMap typeMap;

 			/**
 			 * Next OIDs to request. Null slots are left out of the request, which is how phases 1
 			 * and 2 shrink it to three variables and then one.
 			 */
 			private String tableIndex1;
 			private String tableIndex2;
 			private String tableIndex3;
 			private String tableIndex4;
 			private String tableIndex5;
 			private String tableIndex6;

 			// Which tables are being walked
 			private short collectionPhase;

 		public TrapDestinationTable(TWGMIB2Inv Owner)
 		{
 			super(Owner);
 			this.domainList = new ArrayList();
 			this.addressList = new ArrayList();
 			this.timeoutList = new ArrayList();
 			this.retryList = new ArrayList();
 			this.tagList = new ArrayList();
 			this.paramsList = new ArrayList();
			this.modelMap = new HashMap();
			this.nameMap = new HashMap();
			this.levelMap = new HashMap();
			this.typeMap = new HashMap();
 			// Phase 0 starts at the six target-address columns.
 			this.tableIndex1 = "1.3.6.1.6.3.12.1.2.1.2";
 			this.tableIndex2 = "1.3.6.1.6.3.12.1.2.1.3";
 			this.tableIndex3 = "1.3.6.1.6.3.12.1.2.1.4";
 			this.tableIndex4 = "1.3.6.1.6.3.12.1.2.1.5";
 			this.tableIndex5 = "1.3.6.1.6.3.12.1.2.1.6";
 			this.tableIndex6 = "1.3.6.1.6.3.12.1.2.1.7";
  		}

 		public SNMPPDU BuildVBL(SNMPPDU P)
 		{
 			P.setType(161);
			P.AddVblItem(0, this.tableIndex1);
			if (this.tableIndex2 != null)
				P.AddVblItem(0, this.tableIndex2);
			if (this.tableIndex3 != null)
				P.AddVblItem(0, this.tableIndex3);
			if (this.tableIndex4 != null)
				P.AddVblItem(0, this.tableIndex4);
			if (this.tableIndex5 != null)
				P.AddVblItem(0, this.tableIndex5);
			if (this.tableIndex6 != null)
				P.AddVblItem(0, this.tableIndex6);
			return P;
		}

 		public void update(Observable O, Object Arg)
		{
			super.update(O, Arg);

			SNMPPDU Base = (SNMPPDU)O;

			if (Base.IsTimedOut())
				this.Owner.collectionFailure = true;
 		}

		protected void Parse()
		{
			int varCount = 0;

			if (Response.GetVblCount() >= 1)
			{
 				Success = true;
				varCount = Response.GetVblCount();
				for(int i = 1; i <= varCount; i++)
				{
					this.ParseVBLItem(Response, i);
				}
			}
			else
			{
				collectionFinished= true;
			}

			Response = null;
		}

		public void ParseVBLItem(SNMPPDU X, int VblIndex)
		{
			String varName;
			varName = X.GetVblItemName(VblIndex);

			// Phase 0 reads the target-address columns. Domains, addresses and tags must be
			// non-null or the walk ends.
			if (this.collectionPhase == 0)
			{
				if (varName.startsWith("1.3.6.1.6.3.12.1.2.1.2") &&
					new OID(this.tableIndex1).compareTo(new OID(varName)) < 0)
				{
					if (X.GetVblOID(VblIndex) != null)
					{
						this.domainList.add(X.GetVblOID(VblIndex));
						this.tableIndex1 = varName;
					}
					else
					{
						collectionFinished= true;
					}

				}
				else if (varName.startsWith("1.3.6.1.6.3.12.1.2.1.3") &&
					new OID(this.tableIndex2).compareTo(new OID(varName)) < 0)
				{
					if (X.GetVblOctet(VblIndex) != null)
					{
						this.addressList.add(X.GetVblOctet(VblIndex));
						this.tableIndex2 = varName;
					}
					else
					{
						collectionFinished= true;
					}

				}
				else if (varName.startsWith("1.3.6.1.6.3.12.1.2.1.4") &&
					new OID(this.tableIndex3).compareTo(new OID(varName)) < 0)
				{
					this.timeoutList.add(new Integer(X.GetVblInt(VblIndex)));
					this.tableIndex3 = varName;
				}
				else if (varName.startsWith("1.3.6.1.6.3.12.1.2.1.5") &&
					new OID(this.tableIndex4).compareTo(new OID(varName)) < 0)
				{
					// Retry counts are narrowed to short.
					this.retryList.add(new Short((short) X.GetVblInt(VblIndex)));
					this.tableIndex4 = varName;
				}
				else if (varName.startsWith("1.3.6.1.6.3.12.1.2.1.6") &&
					new OID(this.tableIndex5).compareTo(new OID(varName)) < 0)
				{
					if (X.GetVblString(VblIndex) != null)
					{
						this.tagList.add(X.GetVblString(VblIndex));
						this.tableIndex5 = varName;
					}
					else
					{
						collectionFinished= true;
					}
				}
				else if (varName.startsWith("1.3.6.1.6.3.12.1.2.1.7") &&
					new OID(this.tableIndex6).compareTo(new OID(varName)) < 0)
				{
					if (X.GetVblString(VblIndex) != null)
					{
						this.paramsList.add(X.GetVblString(VblIndex));
						this.tableIndex6 = varName;
					}
					else
					{
						// A missing params name only stops walking this column.
						this.tableIndex6 = null;
					}
				}
				else if (VblIndex == 6)
				{
					// When the sixth item falls outside its column, phase 0 is over. With at least
					// one destination the request switches to the three params columns; otherwise
					// the walk ends. An item at another position outside its column is just passed
					// over.
					if (this.domainList.size() > 0)
					{
						this.tableIndex1 = "1.3.6.1.6.3.12.1.3.1.3";
						this.tableIndex2 = "1.3.6.1.6.3.12.1.3.1.4";
						this.tableIndex3 = "1.3.6.1.6.3.12.1.3.1.5";
						this.tableIndex4 = null;
						this.tableIndex5 = null;
						this.tableIndex6 = null;
						this.collectionPhase = 1;
					}
					else
					{
						collectionFinished= true;
					}
				}
			}
			else if (this.collectionPhase == 1)
			{
				if (varName.startsWith("1.3.6.1.6.3.12.1.3.1.3") &&
					new OID(this.tableIndex1).compareTo(new OID(varName)) < 0)
				{
					// The params name is recovered from the OID index by OidVbl, starting one past
					// the column prefix to skip the dot.
					String param = OidVbl.toAsciiString(varName, "1.3.6.1.6.3.12.1.3.1.3".length() + 1);
					this.modelMap.put(param, new Integer(X.GetVblInt(VblIndex)));
					this.tableIndex1 = varName;
				}
				else if (varName.startsWith("1.3.6.1.6.3.12.1.3.1.4") &&
					new OID(this.tableIndex2).compareTo(new OID(varName)) < 0)
				{
					String param = OidVbl.toAsciiString(varName, "1.3.6.1.6.3.12.1.3.1.4".length() + 1);
					this.nameMap.put(param, X.GetVblOctet(VblIndex));
					this.tableIndex2 = varName;
				}
				else if (varName.startsWith("1.3.6.1.6.3.12.1.3.1.5") &&
					new OID(this.tableIndex3).compareTo(new OID(varName)) < 0)
				{
					String param = OidVbl.toAsciiString(varName, "1.3.6.1.6.3.12.1.3.1.5".length() + 1);
					this.levelMap.put(param, new Integer(X.GetVblInt(VblIndex)));
					this.tableIndex3 = varName;
				}
				else if (VblIndex == 3)
				{
					// When the third item leaves its column, phase 2 starts: a single walk of the
					// notify-type column, keyed by tag.
					if (this.domainList.size() > 0)
					{
						this.tableIndex1 = "1.3.6.1.6.3.13.1.1.1.3";
						this.tableIndex2 = null;
						this.tableIndex3 = null;
						this.tableIndex4 = null;
						this.tableIndex5 = null;
						this.tableIndex6 = null;
						this.collectionPhase = 2;
					}
					else
					{
						collectionFinished= true;
					}
				}
			}
			else if (this.collectionPhase == 2)
			{
				// Phase 2 maps each tag to its notify type; leaving the column ends the walk.
				if (varName.startsWith("1.3.6.1.6.3.13.1.1.1.3") &&
					new OID(this.tableIndex1).compareTo(new OID(varName)) < 0)
				{
					String tag = OidVbl.toAsciiString(varName, "1.3.6.1.6.3.13.1.1.1.3".length() + 1);
					this.typeMap.put(tag, new Short((short) X.GetVblInt(VblIndex)));
					this.tableIndex1 = varName;
				}
				else
				{
					collectionFinished= true;
				}
			}
			else
			{
				collectionFinished= true;
			}
		}

		public void Dump()
		{
			if (Success)
			{
				int i = 0;
				for (i = 0; i < this.domainList.size(); i++)
					System.out.println(this.domainList.get(i));
				for (i = 0; i < this.addressList.size(); i++)
					System.out.println(this.addressList.get(i));
				for (i = 0; i < this.timeoutList.size(); i++)
					System.out.println(this.timeoutList.get(i));
				for (i = 0; i < this.retryList.size(); i++)
					System.out.println(this.retryList.get(i));
				for (i = 0; i < this.tagList.size(); i++)
					System.out.println(this.tagList.get(i));
				for (i = 0; i < this.paramsList.size(); i++)
					System.out.println(this.paramsList.get(i));
			}
		}

 		public void DumpDB()
		{
			// Needs a finished walk with at least one domain and one address. Row indices leave
			// room for extra rows made from further tags: dupCount starts at 1 and rises with each
			// extra row. So entries with tags "a b" and "c" get index 1, index 2 for tag b, and
			// index 3.
			if (this.collectionFinished && this.domainList.size() > 0 && this.addressList.size() > 0)
			{
				TWGDbStoreRowsCmd TableRows = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");

				int dupCount = 1;

				for (int i = 0; i < this.domainList.size(); i++)
				{
					String protocol = null;
					String address = null;
					short portOrSocket = (short) -1;
					String securityModel = null;
					String securityName = null;
					String authentication = null;
					String privacy = null;
					int timeout = -1;
					short retryCount = (short) -1;

					TWGDbStoreRow Row = new TWGDbStoreRow("TWG_SNMP_TRAP_DESTINATION");
					Row.addColumnValue("MANAGED_OBJ_ID", (int) this.Owner.ID);
					Row.addColumnValue("TRAP_DEST_INDEX", (short) (i + dupCount));

					if (((String) this.domainList.get(i)).equals(SNMP_UDP_DOMAIN))
					{
						// UDP
						// 1d.1d.1d.1d/2d
						protocol = "P";
						// The display hint reads four decimal bytes and a two-byte decimal port,
						// as in "w.x.y.z/162". The text after the slash becomes PORT_OR_SOCKET and
						// the part before it ADDRESS.
						String addrTemp = DisplayHint.stringFromHint("1d.1d.1d.1d/2d", (byte[])this.addressList.get(i));
						int slash = addrTemp.indexOf('/');
						if (slash != -1 && addrTemp.length()+1 > slash)
						{
							address = addrTemp.substring(0, slash);
							portOrSocket = Short.parseShort(addrTemp.substring(slash + 1));
						}
						else
						{
							address = addrTemp;
						}
					}
					else if (((String) this.domainList.get(i)).equals(SNMP_CLNS_DOMAIN))
					{
						// CLNS
						protocol = "L";
						address = DisplayHint.stringFromHint("*1x:/1x:", (byte[])this.addressList.get(i));
					}
					else if (((String) this.domainList.get(i)).equals(SNMP_CONS_DOMAIN))
					{
						// CONS
						protocol = "N";
						address = DisplayHint.stringFromHint("*1x:/1x:", (byte[])this.addressList.get(i));
					}
					else if (((String) this.domainList.get(i)).equals(SNMP_DDP_DOMAIN))
					{
						// DDP
						protocol = "D";
						address = IntelByteBuffer.BytesToString((byte[])this.addressList.get(i));
					}
					else if (((String) this.domainList.get(i)).equals(SNMP_IPX_DOMAIN))
					{
						// IPX
						// 4x.1x:1x:1x:1x:1x:1x.2d
						protocol = "I";
						// IPX addresses print as network, node and socket; the text after the last
						// dot is the socket.
						String addrTemp = DisplayHint.stringFromHint("4x.1x:1x:1x:1x:1x:1x.2d", (byte[])this.addressList.get(i));
						int dot = addrTemp.lastIndexOf('.');
						if (dot != -1 && addrTemp.length()+1 > dot)
						{
							address = addrTemp.substring(0, dot);
							portOrSocket = Short.parseShort(addrTemp.substring(dot + 1));
						}
						else
						{
							address = addrTemp;
						}
					}
					else
					{
						// other
						protocol = "O";
						// Unknown domains keep the raw bytes as text in the platform charset.
						address = new String((byte[])this.addressList.get(i));
					}

					Row.addColumnValue("PROTOCOL", protocol);
					Row.addColumnValue("ADDRESS", address);

					if (portOrSocket != -1)
					{
						Row.addColumnValue("PORT_OR_SOCKET", portOrSocket);
					}

					// Security details are looked up through this destination's params name. A
					// missing map entry leaves those columns out.
					if (this.paramsList.size() > i)
					{
						Integer mdl = (Integer) this.modelMap.get(this.paramsList.get(i));
						if (mdl != null)
						{
							int model = mdl.intValue();
							// Models 0 to 3 map to A, 1, 2 and 3; any other model writes a null
							// SECURITY_MODEL.
							switch(model)
							{
								// anySecurityModel
								case 0:
									securityModel = "A";
									break;

								 // SNMPv1
								case 1:
									securityModel = "1";
									break;

								 // SNMPv2c
								case 2:
									securityModel = "2";
									break;

								// USM
								case 3:
									securityModel = "3";
									break;
								default:
							}
							Row.addColumnValue("SECURITY_MODEL", securityModel);
						}

						byte[] nam = (byte[]) this.nameMap.get(this.paramsList.get(i));
						if (nam != null)
						{
							// The 255t hint renders the name bytes as text.
							securityName = DisplayHint.stringFromHint("255t", nam);
							Row.addColumnValue("SECURITY_NAME", securityName);
						}


						Integer lvl =  (Integer) this.levelMap.get(this.paramsList.get(i));
						if (lvl != null)
						{
							int level = lvl.intValue();
							// Levels 1, 2 and 3 give authentication and privacy values F/F, T/F
							// and T/T; other levels write nulls.
							switch(level)
							{
								// noAuthNoPriv
								case 1:
									authentication = "F";
									privacy = "F";
									break;
								// authNoPriv
								case 2:
									authentication = "T";
									privacy = "F";
									break;
								// authPriv
								case 3:
									authentication = "T";
									privacy = "T";
									break;
							// this should never happen
								default:
							}
							Row.addColumnValue("AUTHENTICATION", authentication);
							Row.addColumnValue("PRIVACY", privacy);
						}
					}

					if (this.timeoutList.size() > i)
					{
						timeout = ((Integer)this.timeoutList.get(i)).intValue();
						Row.addColumnValue("TIMEOUT", timeout);
					}

					if (this.retryList.size() > i)
					{
						retryCount =((Short)this.retryList.get(i)).shortValue();
						Row.addColumnValue("RETRY_COUNT", retryCount);
					}

					if (this.tagList.size() > i)
					{
						// Only the first whitespace-separated tag sets NOTIFY_TYPE on the main
						// row, with 1 as T and 2 as I. A tag missing from the phase 2 map adds
						// nothing.
						String tagContent = (String) this.tagList.get(i);
						StringTokenizer tok = new StringTokenizer(tagContent);
						if (tok.hasMoreElements())
						{
							String tagValue = (String) tok.nextElement();
							Short notifyType = (Short) this.typeMap.get(tagValue);
							if (notifyType != null)
							{
								int type = notifyType.shortValue();
								switch(type)
								{
									// trap
									case 1:
										Row.addColumnValue("NOTIFY_TYPE", "T");
										break;
									// inform
									case 2:
										Row.addColumnValue("NOTIFY_TYPE", "I");
										break;
									// this should never happen
									default:
								}
							}
						}

						// Each further tag gets its own row
						while (tok.hasMoreElements())
						{
							// Each further tag with a known notify type yields an extra row that
							// copies the fields already set on the main row. These extra rows are
							// added ahead of the main row.
							String tagValue = (String) tok.nextElement();
							Short notifyType = (Short) this.typeMap.get(tagValue);
							if (notifyType != null)
							{
								dupCount++;
								TWGDbStoreRow newRow = new TWGDbStoreRow("TWG_SNMP_TRAP_DESTINATION");
								newRow.addColumnValue("MANAGED_OBJ_ID", (int) this.Owner.ID);
								newRow.addColumnValue("TRAP_DEST_INDEX", (short) (i + dupCount));

								if (protocol != null)
									newRow.addColumnValue("PROTOCOL", protocol);
								if (address != null)
									newRow.addColumnValue("ADDRESS", address);
								if (portOrSocket != -1)
									newRow.addColumnValue("PORT_OR_SOCKET", portOrSocket);
								if (securityModel != null)
									newRow.addColumnValue("SECURITY_MODEL", securityModel);
								if (securityName != null)
									newRow.addColumnValue("SECURITY_NAME", securityName);
								if (authentication != null)
									newRow.addColumnValue("AUTHENTICATION", authentication);
								if (privacy != null)
									newRow.addColumnValue("PRIVACY", privacy);
								if (timeout != -1)
									newRow.addColumnValue("TIMEOUT", timeout);
								if (retryCount != -1)
									newRow.addColumnValue("RETRY_COUNT", retryCount);

								int type = notifyType.shortValue();
								switch(type)
								{
									// trap
									case 1:
										newRow.addColumnValue("NOTIFY_TYPE", "T");
										break;
									// inform
									case 2:
										newRow.addColumnValue("NOTIFY_TYPE", "I");
										break;
									// this should never happen
									default:
								}
								TableRows.addRow(newRow);
							}
						}
					}
					TableRows.addRow(Row);
				}
				this.Owner.Collector.sendToDb(65537, TableRows);
				this.Success = true;
			}
		}
 	}

    ////////////////////////////////////////////////////////////////////////////

 	static class UsersTable extends SNMPTableBase
 	{
		// boolean for cleaner data collection
 		protected boolean collectionFinished;

 		// Authentication OIDS
 		private final static String USM_NO_AUTH_PROTOCOL = "1.3.6.1.6.3.10.1.1.1";
 		private final static String USM_HMAC_MD5_AUTH_PROTOCOL = "1.3.6.1.6.3.10.1.1.2";
 		private final static String USM_HMAC_SHA_AUTH_PROTOCOL = "1.3.6.1.6.3.10.1.1.3";

 		// Privacy OIDS
 		private final static String USM_NO_PRIV_PROTOCOL = "1.3.6.1.6.3.10.1.2.1";
 		private final static String USM_DES_PRIV_PROTOCOL = "1.3.6.1.6.3.10.1.2.2";
 		private final static String USM_3DES_EDE_PRIV_PROTOCOL = "1.3.6.1.6.3.10.1.2.3";
 		private final static String USM_AES_CFB_128_PROTOCOL= "1.3.6.1.6.3.10.1.2.4";
 		private final static String MG_SOFT_AES_PRIV_PROTOCOL= "1.3.6.1.4.1.1315.14.10.1.2.3";
		private final static String NET_SNMP_AES_PRIV_PROTOCOL= "1.3.6.1.4.1.8072.876.876.128";

 		/**
 		 * Security names, authentication protocol OIDs and privacy protocol OIDs from the
 		 * user-table walk. DumpDB reads all three at the same index, so they must have advanced in
 		 * step.
 		 */
 		private ArrayList nameList;
 		private ArrayList authList;
 		private ArrayList privList;

 		private String tableIndex1;
 		private String tableIndex2;
 		private String tableIndex3;

 		public UsersTable(TWGMIB2Inv Owner)
 		{
 			super(Owner);
 			this.nameList = new ArrayList();
 			this.authList = new ArrayList();
 			this.privList = new ArrayList();
 			// The three walked columns are the user security name, the authentication protocol and
 			// the privacy protocol. Each request starts after the last name seen.
 			this.tableIndex1 = "1.3.6.1.6.3.15.1.2.2.1.3";
 			this.tableIndex2 = "1.3.6.1.6.3.15.1.2.2.1.5";
 			this.tableIndex3 = "1.3.6.1.6.3.15.1.2.2.1.8";
  		}

 		public SNMPPDU BuildVBL(SNMPPDU P)
 		{
 			P.setType(161);
			P.AddVblItem(0, this.tableIndex1);
			P.AddVblItem(0, this.tableIndex2);
			P.AddVblItem(0, this.tableIndex3);
			return P;
		}

 		public void update(Observable O, Object Arg)
		{
			super.update(O, Arg);

			SNMPPDU Base = (SNMPPDU)O;

			if (Base.IsTimedOut())
				this.Owner.collectionFailure = true;
 		}

		protected void Parse()
		{
			int varCount = 0;

			if (Response.GetVblCount() >= 1)
			{
 				Success = true;
				varCount = Response.GetVblCount();
				for(int i = 1; i <= varCount; i++)
					this.ParseVBLItem(Response, i);
			}
			else
				collectionFinished= true;
			Response = null;
		}

		public void ParseVBLItem(SNMPPDU X, int VblIndex)
		{
			String varName;
			varName = X.GetVblItemName(VblIndex);

			// Each item advances only its own column, and only when it moves forward; any other
			// item ends the walk.
			if (varName.startsWith("1.3.6.1.6.3.15.1.2.2.1.3") &&
				new OID(this.tableIndex1).compareTo(new OID(varName)) < 0)
			{
				this.nameList.add(X.GetVblOctet(VblIndex));
				this.tableIndex1 = varName;
			}
			else if (varName.startsWith("1.3.6.1.6.3.15.1.2.2.1.5") &&
				new OID(this.tableIndex2).compareTo(new OID(varName)) < 0)
			{
				this.authList.add(X.GetVblOID(VblIndex));
				this.tableIndex2 = varName;
			}
			else if (varName.startsWith("1.3.6.1.6.3.15.1.2.2.1.8") &&
				new OID(this.tableIndex3).compareTo(new OID(varName)) < 0)
			{
				this.privList.add(X.GetVblOID(VblIndex));
				this.tableIndex3 = varName;
			}
			else
				collectionFinished= true;
		}

		public void Dump()
		{
			if (Success)
			{
				int i = 0;
				for (i = 0; i < this.nameList.size(); i++)
					System.out.println(this.nameList.get(i));
				for (i = 0; i < this.authList.size(); i++)
					System.out.println(this.authList.get(i));
				for (i = 0; i < this.privList.size(); i++)
					System.out.println(this.privList.get(i));
			}
		}

		public void DumpDB()
		{
			// Needs a finished walk and at least one name. USER_INDEX is the 1-based position.
			if (this.collectionFinished && this.nameList.size() > 0)
			{
				TWGDbStoreRowsCmd TableRows = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");

				for (int i = 0; i < this.nameList.size(); i++)
				{
					TWGDbStoreRow Row = new TWGDbStoreRow("TWG_SNMP_USERS");
					Row.addColumnValue("MANAGED_OBJ_ID", (int) this.Owner.ID);
					Row.addColumnValue("USER_INDEX", (short) (i + 1));
					String name = DisplayHint.stringFromHint("255t", (byte[])this.nameList.get(i));

					Row.addColumnValue("SECURITY_NAME", name);

					// Authentication maps to N, M or S for the three known OIDs and to O for
					// anything else.
					if (((String) this.authList.get(i)).equals(USM_NO_AUTH_PROTOCOL))
						Row.addColumnValue("AUTH_PROTOCOL", "N");
					else if (((String) this.authList.get(i)).equals(USM_HMAC_MD5_AUTH_PROTOCOL))
						Row.addColumnValue("AUTH_PROTOCOL", "M");
					else if (((String) this.authList.get(i)).equals(USM_HMAC_SHA_AUTH_PROTOCOL))
						Row.addColumnValue("AUTH_PROTOCOL", "S");
					else
						Row.addColumnValue("AUTH_PROTOCOL", "O");

					// Privacy maps to N, D or 3, to A for any of the three AES OIDs, and to O
					// otherwise.
					if (((String) this.privList.get(i)).equals(USM_NO_PRIV_PROTOCOL))
						Row.addColumnValue("PRIV_PROTOCOL", "N");
					else if (((String) this.privList.get(i)).equals(USM_DES_PRIV_PROTOCOL))
						Row.addColumnValue("PRIV_PROTOCOL", "D");
					else if (((String) this.privList.get(i)).equals(USM_3DES_EDE_PRIV_PROTOCOL))
						Row.addColumnValue("PRIV_PROTOCOL", "3");
					// AES is reported under several vendor OIDs
					else if (((String) this.privList.get(i)).equals(USM_AES_CFB_128_PROTOCOL))
						Row.addColumnValue("PRIV_PROTOCOL", "A");
					else if (((String) this.privList.get(i)).equals(MG_SOFT_AES_PRIV_PROTOCOL))
						Row.addColumnValue("PRIV_PROTOCOL", "A");
					else if (((String) this.privList.get(i)).equals(NET_SNMP_AES_PRIV_PROTOCOL))
						Row.addColumnValue("PRIV_PROTOCOL", "A");
					else
						Row.addColumnValue("PRIV_PROTOCOL", "O");

					TableRows.addRow(Row);
				}
				this.Owner.Collector.sendToDb(65537, TableRows);
				this.Success = true;
			}
		}
 	}

}
