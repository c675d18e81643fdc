/*
 * Runs the service-manager node of the IPC layer. It keeps a table of service nodes and answers
 * the commands that CommandReceived dispatches by code: service start/stop, discovery, service
 * registration, distributed-configuration records, server-registration subscriptions and feature
 * strings. Start/stop of a service that is not prestarted is forwarded to TWGAgent, and only while
 * the agent has registered itself. The discovery reply built by processCommandListAvail is a list
 * of parameters that each begin with a two-byte record type; it also records the calling server in
 * ServerReg, which saves registrations to srvreg.ini and pushes them to subscribers. The service
 * table, version cache, agent flag and subscriptions are static and shared by every instance,
 * while the config manager and feature strings belong to one instance.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.agent.TWGAgentConstants;
import com.syrerio.twg.cim.CIMClassChecker2;
import com.syrerio.twg.cim.CIMProfile;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

public class TWGSvcMgrServiceNode extends ServiceNode implements TWGAgentConstants
{

	/**
	 * Return code for a config hash mismatch; the reply then also carries the server's record
	 * headers as an output parameter.
	 */
	private static final int RC_HASHCODE_MISMATCH = 99;

	/**
	 * Values returned by getAgentType and written at offset 6 of the version record: 2 on a
	 * manager, 1 otherwise.
	 */
	private static final int AGENT_TYPE_AGENT = 1;
	private static final int AGENT_TYPE_SERVER = 2;

	/**
	 * Record-type tags; each is the leading two-byte unsigned value of a list-avail parameter, in
	 * the request or in the reply.
	 */
	private static final int RECTYPE_SVCNAME = 0x1ff;
	private static final int RECTYPE_VERSION = 0x2ff;
	private static final int RECTYPE_CIMCLASSES = 0x3ff;
	private static final int RECTYPE_DCFGMGR_HASHCHECK = 0x4ff;
	private static final int RECTYPE_DMICLASSES = 0x5ff;
	private static final int RECTYPE_FEATURESTRINGS = 0x6ff;
	private static final int RECTYPE_CIMPROFILES = 0x7ff;
	private static final int RECTYPE_CIMSUBPROFILES = 0x8ff;

	/**
	 * Shared digest for records carrying flag 8; it is created on first need and then reused, and
	 * each hash is computed while holding its monitor.
	 */
	private static MessageDigest md5 = null;

	//agent's product info, reported in the version record when running as server
	private static byte
							prod_id = 0,
							prod_ver = 0,
							prod_func_lvl = 0,
							prod_oem_id = 0;

	/**********************************************************************************/

	public static void registerService(String nodeName, String publishName, boolean isPrestarted)
	{
		if(TWGRas.isTraceNETIPC)
			TWGRas.entryExit(64L, "TWGSvcMgrServiceNode.registerService: registered service node " + nodeName + " published as " + publishName);
		// Hashtable put replaces any entry with the same node name, so registering a node again
		// updates its publish name and prestarted flag.
		svcnames.put(nodeName, new ServiceRecord(nodeName, publishName, isPrestarted));
	}

	/**********************************************************************************/

	public static void deregisterService(String nodeName)
	{
		if(TWGRas.isTraceNETIPC)
			TWGRas.entryExit(64L, "TWGSvcMgrServiceNode.deregisterService: deregistered service node " + nodeName);
		// Removing a name that is not registered changes nothing; the built-in prestarted nodes
		// can be removed this way as well.
		svcnames.remove(nodeName);
	}

	/**********************************************************************************/

	public TWGSvcMgrServiceNode() throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
	{
		super("SvcMgr");

		if(TWGRas.isTraceNETIPC)
			TWGRas.entry(64L, "TWGSvcMgrServiceNode.<init>");

		// Built-in nodes are registered as prestarted, so start/stop requests for them are
		// answered 0 at once and never reach the agent.
		for(int i = 0; i < ipc_nodes.length; i++)
		{
			String svcname = ipc_nodes[i];
			registerService(svcname, svcname, true);
		}

		// reload registrations from previous agent session
		ServerReg.Init();

		// If the config manager cannot be built, the error is logged, cfgmgr stays null and
		// construction goes on.
		try
		{
			cfgmgr = new TWGDistConfigManager(this);
		}
		catch (IOException e)
		{
			TWGRas.error(64L, "TWGSvcMgrServiceNode.<init>: Error instantiating distribution config manager", e);
		}

		// notify the agent that we're ready for incoming requests
		Command cmd = new Command(513L);
		// Sent last, after the service table, saved server registrations and config manager are in
		// place; the asynchronous send does not wait for the agent's answer.
		cmd.SetDestinationAddress("TWGAgent");
		try
		{
			SendAsynchCommand(cmd);
		}
		catch (InterruptedException e)
		{
			TWGRas.error(64L, "TWGSvcMgrServiceNode.<init>: Error sending AGENTCMD_SVCMGR_ACTIVE command", e);
		}

		if(TWGRas.isTraceNETIPC)
			TWGRas.exit(64L, "TWGSvcMgrServiceNode.<init>");
	}

	/**********************************************************************************/

	public synchronized boolean Close()
	{
		try
		{
			// Exceptions from the base close are ignored so that the config manager is still shut
			// down.
			super.Close();
		}
		catch (ServiceNodeException snx)
		{
		}
		if(cfgmgr != null)
		{
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.Close: terminating DistConfigMgr");
			cfgmgr.shutdown();
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.Close: terminated DistConfigMgr");
		}
		// Always reports success, whatever happened while closing.
		return true;
	}

	/**********************************************************************************/

	public static int getAgentVersion()
	{
		// Zero doubles as "not yet computed", so a failed read or parse is tried again on the next
		// call.
		if(agentVersion != 0)
			return agentVersion;

		String filename;
		// A manager reads version.srv and an agent reads version.key, both from the root
		// directory.
		if(TWGIPCTransport.isManager())
			filename = "version.srv";
		else
			filename = "version.key";

		filename = TWGEnvironment.getRootDirectory() + File.separator + filename;

		FileInputStream stream;
		try
		{
			stream = new FileInputStream(filename);
			Properties versionprops = new Properties();
			versionprops.load(stream);
			stream.close();

			String version = versionprops.getProperty("version");
			if(version == null)
				version = versionprops.getProperty("smcore.ver");
                        String versiondisplayable = versionprops.getProperty("version.displayable");
                        if(versiondisplayable == null)
                            versiondisplayable = versionprops.getProperty("smcore.ver");

			// When neither property exists, version is null and trim throws NullPointerException,
			// which the handler below turns into 0 for both values.
			version = version.trim();
			StringTokenizer st = new StringTokenizer(version, ". /r/n");
			int tokcnt = st.countTokens();

			String minor, subminor;
			agentVersion = 0;
			int mult = 0;
			// Only the first three tokens count. Example "5.2.1": 5*100000000 + 20*1000000 +
			// 10*10000 = 520100000; "5.12.3" gives 500000000 + 12000000 + 300000 = 512300000.
			for(int i = 0; i < tokcnt && i <3; i++)
			{
				switch(i)
				{
				case 0:
					agentVersion += (Integer.parseInt(st.nextToken()) * 100000000);
					break;
				case 1:
					minor = st.nextToken();
					// A one-digit part has "0" appended, so "2" counts as 20 and "5.2" yields the
					// same value as "5.20".
					if(minor.length() < 2)
						minor = minor + 0;
					agentVersion = agentVersion + Integer.parseInt(minor) * 1000000;
					break;
				case 2:
					subminor = st.nextToken();
					if(subminor.length() < 2)
						subminor = subminor + 0;
					agentVersion = agentVersion + Integer.parseInt(subminor) * 10000;
					break;
				}
			}

                        // The display version is encoded the same way, from version.displayable or
                        // else smcore.ver.
                        versiondisplayable = versiondisplayable.trim();
			StringTokenizer stdisp = new StringTokenizer(versiondisplayable, ". /r/n");
			tokcnt = stdisp.countTokens();
                        agentDisplayVersion = 0;
			for(int i = 0; i < tokcnt && i <3; i++)
			{
				switch(i)
				{
				case 0:
					agentDisplayVersion += (Integer.parseInt(stdisp.nextToken()) * 100000000);
					break;
				case 1:
					minor = stdisp.nextToken();
					if(minor.length() < 2)
						minor = minor + 0;
					agentDisplayVersion = agentDisplayVersion + Integer.parseInt(minor) * 1000000;
					break;
				case 2:
					subminor = stdisp.nextToken();
					if(subminor.length() < 2)
						subminor = subminor + 0;
					agentDisplayVersion = agentDisplayVersion + Integer.parseInt(subminor) * 10000;
					break;
				}
			}

		}
		catch (FileNotFoundException e)
		{
			TWGRas.error(64L, "TWGSvcMgrServiceNode.getAgentVersion: failed to find version file: \"" + filename + "\"", e);
		}
		catch (IOException e)
		{
			TWGRas.error(64L, "TWGSvcMgrServiceNode.getAgentVersion: failed to find version file: \"" + filename + "\"", e);
		}
		catch(NumberFormatException nfe)
		{
			// A malformed token clears both values even after part of the sum was added.
			TWGRas.error(64L, "TWGSvcMgrServiceNode.getAgentVersion: failed to figure version " + nfe.toString(), nfe);
			agentVersion = 0;
                        agentDisplayVersion = 0;
		}
		catch(NullPointerException npe)
		{
			TWGRas.error(64L, "TWGSvcMgrServiceNode.getAgentVersion: failed to figure version " + npe.toString(), npe);
			agentVersion = 0;
                        agentDisplayVersion = 0;
		}

		// After a file error agentVersion still holds 0, so the caller receives 0.
		return agentVersion;
	}

        public static int getAgentDisplayVersion()
        {
            // The display version is set only as a side effect of getAgentVersion, which does work
            // only while agentVersion is 0; after a failed parse both stay 0.
            if(TWGSvcMgrServiceNode.agentVersion == 0)
            {
                getAgentVersion();
            }

            return agentDisplayVersion;
        }

	public static int getAgentType()
	{
		if(TWGIPCTransport.isManager())
			return AGENT_TYPE_SERVER;
		else
			return AGENT_TYPE_AGENT;
	}

	/**********************************************************************************/

	public boolean CommandReceived(Command cmd)
	{
		if(TWGRas.isTraceNETIPC)
			TWGRas.entry(64L, "TWGSvcMgrServiceNode.CommandReceived: command code " + cmd.CommandCode() + " from " + cmd.DestinationAddress());

		// Start time for the elapsed milliseconds reported in the exit trace.
		long timestamp = System.currentTimeMillis();

		// default return code if we forget...
		cmd.SetReturnCode(1L);

		// Every case but one sets the return code before returning; only start/stop of a
		// non-prestarted service while the agent is active postpones the reply.
		switch ((int) cmd.CommandCode() )
		{
		case 256:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_LIST_AVAIL");
			processCommandListAvail(cmd);
			break;

		case 257:
		case 258:
			if(TWGRas.isTraceNETIPC)
			{
				if(cmd.CommandCode() == 257L)
					TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_START_SVC");
				else
					TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_STOP_SVC");
			}

			// A start/stop with no service-name parameter is answered 2.
			if(cmd.NumInputParms() < 1)
				cmd.SetReturnCode(2L);
			else
			{
				String startsvc = IntelByteBuffer.ReadASCIIZ(cmd.InputParm(0), 0);
				if(TWGRas.isTraceNETIPC)
					TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: service = " + startsvc);
				// Lookup is by node name, the table key, not by the published name.
				TWGSvcMgrServiceNode.ServiceRecord svcrec = (TWGSvcMgrServiceNode.ServiceRecord) svcnames.get(startsvc);
				if(svcrec == null)
					cmd.SetReturnCode(3L);
				else if(svcrec.isPrestarted)
					cmd.SetReturnCode(0L);
				else
				{
					// agent_active is set when TWGAgent itself registers services and cleared when
					// it deregisters; while it is false, such a request is answered 3, the same as
					// an unknown service.
					if(agent_active)
					{
						// The reply must be postponed before the command is handed to
						// ProcessSvcCommand, which answers it later through SendPostponedReply.
						cmd.PostponeReply();
						new ProcessSvcCommand(cmd);
					}
					else
						cmd.SetReturnCode(3L);
				}
			}
			break;
		case 260:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_REBOOT_SYSTEM");
			// Whether the OS type equals 5 is passed as Reboot's isSCO flag, which picks the
			// command array.
			cmd.SetReturnCode(Reboot(TWGEnvironment.getOSType() == 5));
			break;
		case 512:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_GET_SERVER_REGS");
			// Registrations go back as output parameters with return code 0, unless the
			// requester's address is remote.
			ServerReg.processCommandGetServerRegs(cmd);
			break;

		case 513:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_REGISTER_SERVICES");
			processCommandRegisterServices(cmd);
			break;

		case 514:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_DEREGISTER_SERVICES");
			processCommandDeregisterServices(cmd);
			break;
		case 768:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_CHECK_DCFGMGR_HASHCODE");
			DoDistConfigMgrHashcodeCheck(cmd);
			break;

		case 769:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_ADD_UPDATE_DEL_DCFGMGR_REC");
			DoDistConfigMgrAddUpdateDelRecords(cmd);
			break;

		case 770:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_GET_DCFGMGR_REC");
			DoDistConfigMgrGetRecords(cmd);
			break;

		case 771:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_SUBSCRIBE_DCFGMGR_REC");
			DoDistConfigMgrSubscribeRecord(cmd);
			break;

		case 772:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_GET_ALL_DCFGMGR_RECS");
			DoDistConfigMgrGetAllRecords(cmd);
			break;

		// Unsubscribe shares the subscribe handler, which branches on code 771.
		case 773:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_UNSUBSCRIBE_DCFGMGR_REC");
			DoDistConfigMgrSubscribeRecord(cmd);
			break;

		case 774:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_SUBSCRIBE_SERVER_REGS");
			DoSubscribeRegServers(cmd);
			break;

		// Shares the subscribe handler, which branches on code 774.
		case 775:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_UNSUBSCRIBE_SERVER_REGS");
			DoSubscribeRegServers(cmd);
			break;
		case 779:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_ADD_FEATURE_STRING");
			DoAddRemoveFeatureString(cmd);
			break;
		// Shares the add handler, which branches on code 779.
		case 780:
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CommandReceived: SVCMGR_REMOVE_FEATURE_STRING");
			DoAddRemoveFeatureString(cmd);
			break;
		// Unknown codes are logged whatever the trace setting and answered 1.
		default:
			TWGRas.error(64L, "TWGSvcMgrServiceNode.CommandReceived: unknown command code " + cmd.CommandCode() + " from " + cmd.DestinationAddress());
			cmd.SetReturnCode(1L);
			break;
		}

		long time = (System.currentTimeMillis() -timestamp);
		if(TWGRas.isTraceNETIPC)
			TWGRas.exit(64L, "TWGSvcMgrServiceNode.CommandReceived: return code " + cmd.ReturnCode() + " in " + time + " msec(s)");

		// Always returns true; the outcome travels in the command's return code.
		return true;
	}

	/**********************************************************************************/

	public static long Reboot(boolean isSCO)
	{
		try
		{
			// The command is launched and not waited for, so 0 means only that the process
			// started; 1 means exec threw. The child gets only the PATH entry in environment.
			if(isSCO)
			{
				Runtime.getRuntime().exec(rebootSCO, environment);
			}
			else
			{
				Runtime.getRuntime().exec(rebootLinux, environment);
			}
		}
		catch (Exception e)
		{
			System.err.println("libs.unix.NativeCommands.RebootJNI FAILED : ");
			e.printStackTrace();
			return 1;
		}
		return 0;
	}

	/**********************************************************************************/

	public static long Shutdown(boolean isSCO)
	{
		// Same contract as Reboot, using the halt commands instead of the reboot ones.
		try
		{
			if(isSCO)
			{
				Runtime.getRuntime().exec(shutdownSCO, environment);
			}
			else
			{
				Runtime.getRuntime().exec(shutdownLinux, environment);
			}
		}
		catch (Exception e)
		{
			System.err.println("libs.unix.NativeCommands.ShutdownJNI FAILED : ");
			e.printStackTrace();
			return 1;
		}
		return 0;
	}

	/**********************************************************************************/

	private void DoSubscribeRegServers(Command cmd)
	{
		// Requesters whose address contains "::" are remote and get the denial code 4294901761.
		if(cmd.DestinationAddress() != null && cmd.DestinationAddress().indexOf("::") != -1)
		{
			cmd.SetReturnCode(4294901761L);
			return;
		}

		// Parameter 0 must hold at least the 4-byte command code that notifications to this
		// subscriber will carry.
		if(cmd.InputParmLength(0) < 4)
		{
			cmd.SetReturnCode(2L);
			return;
		}

		String ipc_path = cmd.DestinationAddress();
		long cmd_code = IntelByteBuffer.ReadULONG(cmd.InputParm(0), 0);
		// Key is code and path, e.g. 4100 from "MyNode" gives "4100|MyNode"; the same pair
		// replaces the old entry, while one path with two codes keeps two subscriptions.
		String key = cmd_code + "|" + ipc_path;
		if(cmd.CommandCode() == 774L)
		{
			ServerSub ss = new ServerSub(ipc_path, cmd_code);
			serverSubs.put(key, ss);
			// A new subscriber gets the current registrations at once in the reply, with return
			// code 0.
			ServerReg.processCommandGetServerRegs(cmd);
		}
		else
		{
			serverSubs.remove(key);
			cmd.SetReturnCode(0L);
		}
	}

	/**********************************************************************************/

	private void DoDistConfigMgrHashcodeCheck(Command cmd)
	{
		// The parameter must hold an 8-byte server uid followed by a 16-byte hash, 24 bytes in
		// all.
		if(cmd.InputParmLength(0) < 24)
		{
			cmd.SetReturnCode(2L);
			return;
		}

		long server_uid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
		byte [] hashcode = IntelByteBuffer.ReadCHARArray(cmd.InputParm(0), 8, 16);

		if(cfgmgr.checkServerRecordsHashcode(server_uid, hashcode))
		{
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrHashcodeCheck: matched for server_uid=" + server_uid);
			cmd.SetReturnCode(0L);
		}
		else
		{
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrHashcodeCheck: did not match for server_uid=" + server_uid);
			try
			{
				// On a mismatch the headers are attached and 99 returned; if they cannot be read
				// the answer is 2 with no headers.
				byte [] buf = cfgmgr.getServerRecordHeaders(server_uid);
				cmd.AttachOutputParm(buf);
				cmd.SetReturnCode(RC_HASHCODE_MISMATCH);
			}
			catch(IOException e)
			{
				TWGRas.error(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrHashcodeCheck: Error getting server record headers", e);
				cmd.SetReturnCode(2L);
			}
		}
	}

	/**********************************************************************************/

	private void DoDistConfigMgrAddUpdateDelRecords(Command cmd)
	{
		if(TWGRas.isTraceNETIPC)
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrAddUpdateDelRecords");
	
		// Set when any record with flag 8 succeeds, so servers are told of the change once, after
		// the loop.
		boolean agent_owned_updated = false;

		int cnt = cmd.NumInputParms();
		// One result byte per input parameter, in the same order: 1 on success, 0 (the array's
		// initial value) on failure.
		byte [] rslts = new byte[cnt];

		if(TWGRas.isTraceNETIPC)
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrAddUpdateDelRecords: # parms=" + cnt);

		for(int i=0; i<cnt; i++)
		{
			byte [] buf = cmd.InputParm(i);

			// Each parameter needs its 44-byte fixed header; a short one ends the whole command
			// with 2 and no output, though parameters before it were already applied.
			if(buf.length < 44)
			{
				cmd.SetReturnCode(2L);
				return;
			}

			// Header layout: object id at 0, flags at 4, server uid at 8, offsets of record id and
			// data at 16 and 20, data length at 24, 16-byte hash at 28.
			long obj_id = IntelByteBuffer.ReadULONG(buf, 0);
			long flags = IntelByteBuffer.ReadULONG(buf, 4);
			long server_uid = IntelByteBuffer.ReadLong64(buf, 8);
			int off_rec_id = IntelByteBuffer.ReadLONG(buf, 16);
			int off_rec_data = IntelByteBuffer.ReadLONG(buf, 20);
			int data_len = IntelByteBuffer.ReadLONG(buf, 24);
			byte [] hashcode = IntelByteBuffer.ReadCHARArray(buf, 28, 16);
			String rec_id = IntelByteBuffer.ReadUTF8(buf, off_rec_id);

			try
			{
				// Flag 4 means delete and takes precedence; the hash and data are then ignored.
				if((flags & 4) != 0)
				{
					if(TWGRas.isTraceNETIPC)
						TWGRas.debug(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrAddUpdateDelRecords: Delete dist config record, data_len=" + data_len + ", server_uid=" + server_uid + ", obj_id=" + obj_id + ", rec_id=" + rec_id + ", requestor=" + cmd.DestinationAddress());
					cfgmgr.deleteRecord(server_uid, rec_id, obj_id);
				}
				else
				{
					if(TWGRas.isTraceNETIPC)
						TWGRas.debug(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrAddUpdateDelRecords: Add/update dist config record, data_len=" + data_len + ", server_uid=" + server_uid + ", obj_id=" + obj_id + ", rec_id=" + rec_id + ", requestor=" + cmd.DestinationAddress());
					// if hash code for agent records need to be calculated here
					if((flags & 8) != 0)
					{
						// If MD5 cannot be obtained, md5 stays null, the caller's hash from the
						// header is kept, and the next record tries again.
						if(md5 == null)
						{
							try
							{
								md5 = MessageDigest.getInstance("MD5");
							}
							catch(NoSuchAlgorithmException nsax)
							{
								TWGRas.error(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrAddUpdateDelRecords: Error initializing MD5");
							}
						}

						if(md5 != null)
						{
							// The lock keeps reset, the updates and digest for one record from
							// interleaving with another thread using the shared digest.
							synchronized(md5)
							{
								md5.reset();
								try
								{
									byte [] id = rec_id.getBytes("UTF8");
									md5.update(id, 0, id.length);
								}
								catch(UnsupportedEncodingException ucx)
								{
								}

								// The hash covers the UTF-8 record id, then four zero bytes, then
								// the record data.
								md5.update((byte) 0);
								md5.update((byte) 0);
								md5.update((byte) 0);
								md5.update((byte) 0);
								md5.update(buf, off_rec_data, data_len);
								byte [] dig = md5.digest();
								// The computed digest overwrites the caller's hash in place before
								// the record is stored.
								System.arraycopy(dig, 0, hashcode, 0, 16);
							}
						}
					}

					// Only the data segment is copied out, so the manager receives the record
					// bytes without the header.
					byte [] data = new byte[data_len];
					System.arraycopy(buf, off_rec_data, data, 0, data_len);
					cfgmgr.addUpdateRecord(server_uid, rec_id, obj_id, flags, hashcode, data);
				}
				// Reached only if the delete or store did not throw; an IOException leaves this
				// result at 0 and the loop moves on.
				rslts[i] = 1;
				if((flags & 8) != 0)
					agent_owned_updated = true;
			}
			catch(IOException e)
			{
				TWGRas.error(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrAddUpdateDelRecords: Error modifying distcfg, data_len=" + data_len + ", server_uid=" + server_uid + ", obj_id=" + obj_id + ", rec_id=" + rec_id + ", requestor=" + cmd.DestinationAddress(), e);
			}
		}

		if(TWGRas.isTraceNETIPC)
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrAddUpdateDelRecords: adding result flags");
		cmd.AttachOutputParm(rslts);

		// Only the first parameter's server uid is used to fetch the hash appended after the
		// result bytes.
		if(rslts.length > 0)
		{
			long server_uid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 8);
			byte [] hc = cfgmgr.getServerRecordsHashcode(server_uid);
			cmd.AddOutputParm(hc);

			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrAddUpdateDelRecords: added hashcode");
		}

		cmd.SetReturnCode(0L);

		// Servers are notified with change code 2 only after the reply is complete.
		if(agent_owned_updated)
		{
			TWGIPCTransport.ReportConfigChangeToServers(2);
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrAddUpdateDelRecords: reported config change to servers");
		}
	}

	/**********************************************************************************/

	private void DoDistConfigMgrGetRecords(Command cmd)
	{
		// Each parameter holds server uid at 0, object id at 8 and UTF-8 record id at 12; records
		// that fail to read are skipped, so the reply may hold fewer outputs than inputs, yet the
		// code is always 0.
		int cnt = cmd.NumInputParms();
		for(int i=0; i<cnt; i++)
		{
			long server_uid = IntelByteBuffer.ReadLong64(cmd.InputParm(i), 0);
			long obj_id = IntelByteBuffer.ReadULONG(cmd.InputParm(i), 8);
			String rec_id = IntelByteBuffer.ReadUTF8(cmd.InputParm(i), 12);

			try
			{
				byte [] rec = cfgmgr.getConfigRecord(server_uid, rec_id, obj_id);
				cmd.AttachOutputParm(rec);
			}
			catch(IOException e)
			{
				TWGRas.error(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrGetRecords: Error reading distcfg recid=" + rec_id + ", objid=" + obj_id + ", serveruid=" + server_uid + ", requestor=" + cmd.DestinationAddress(), e);
			}
		}

		cmd.SetReturnCode(0L);
	}

	/**********************************************************************************/

	private void DoDistConfigMgrSubscribeRecord(Command cmd)
	{
		if(TWGRas.isTraceNETIPC)
			TWGRas.entry(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrSubscribeRecord");

		// Access is checked before the parameter length, so a denied caller gets 4294901761 even
		// with a malformed request.
		if(!CheckForSecMgrAccess(cmd))
		{
			cmd.SetReturnCode(4294901761L);
			return;
		}

		if(TWGRas.isTraceNETIPC)
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrSubscribeRecord: has SecMgr access");

		// At least 5 bytes: the 4-byte notification code plus at least one byte of record id.
		if(cmd.InputParmLength(0) < 5)
		{
			cmd.SetReturnCode(2L);
			return;
		}

		String ipc_path = cmd.DestinationAddress();

		long cmd_code = IntelByteBuffer.ReadULONG(cmd.InputParm(0), 0);
		String rec_id = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 4);

		if(TWGRas.isTraceNETIPC)
		{
			String val = (cmd.CommandCode() == 771L)? "subscribe " : "unsubscribe";
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrSubscribeRecord: DistConfigMgr " + val + ", cmd_code=" + cmd_code + ", rec_id=" + rec_id + ", ipc_path=" + ipc_path);
		}

		// A successful subscribe returns every current record for the id; a refused subscribe
		// answers 3, a failed unsubscribe 1.
		if(cmd.CommandCode() == 771L)
		{
			if(cfgmgr.subscribeToRecordID(ipc_path, cmd_code, rec_id))
			{
				Enumeration enumeration = cfgmgr.getConfigRecords(rec_id);
				while(enumeration.hasMoreElements())
				{
					cmd.AttachOutputParm((byte[]) enumeration.nextElement());
				}
				cmd.SetReturnCode(0L);
			}
			else
				cmd.SetReturnCode(3L);
		}
		else
		{
			if(cfgmgr.unsubscribeFromRecordID(ipc_path, cmd_code, rec_id))
				cmd.SetReturnCode(0L);
			else
				cmd.SetReturnCode(1L);
		}

		if(TWGRas.isTraceNETIPC)
			TWGRas.exit(64L, "TWGSvcMgrServiceNode.DoDistConfigMgrSubscribeRecord: rc=" + cmd.ReturnCode());
	}

	/**********************************************************************************/

	private void DoDistConfigMgrGetAllRecords(Command cmd)
	{
	}

	/**********************************************************************************/

	private boolean CheckForSecMgrAccess(Command cmd)
	{
		// Addresses without "::" are local and are granted access without any lookup.
		String addrString = cmd.DestinationAddress();
		int sep = addrString.indexOf("::");
		if(sep < 0)
			return true;

		// strip off the service name in case it's nested
		int nextsep = addrString.substring(sep + 2).indexOf("::");
		// Keeps the first two address parts, e.g. "hostA::hostB::SvcMgr": sep=5, nextsep=5, so
		// substring(0,12) is "hostA::hostB".
		addrString = addrString.substring(0, sep + 2 + nextsep);

		if(TWGRas.isTraceNETIPC)
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.CheckForSecMgrAccess: CheckForSecMgrAccess " + addrString);

		TWGNetAddress addr = null;
		try
		{
			addr = TWGIPCTransport.getAddress(addrString);
		}
		catch (TWGNetAddressException e)
		{
			// intentionally blank
		}

		// Either a lookup exception or a null result means the address is unknown, and access is
		// refused.
		if (addr == null)
		{
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.CheckForSecMgrAccess: failed to resolve address " + addrString);
			return false;
		}

		return addr.hasSecMgrAccess();
	}

	/**********************************************************************************/
	/**********************************************************************************/
	/**********************************************************************************/

	class ProcessSvcCommand extends TimerNode
	{
		/**
		 * The original request, whose reply was postponed by CommandReceived.
		 */
		Command cmd = null;

		ProcessSvcCommand(Command cmd)
		{
			this.cmd = cmd;
			startDefaultWaiter(10);
		}

		public void process()
		{
			// A copy with the same code and inputs is sent synchronously to TWGAgent, so this
			// waits for the agent's answer.
			Command cmd2 = new Command(cmd.CommandCode());
			cmd2.SetDestinationAddress("TWGAgent");
			for (int i =0; i<cmd.NumInputParms(); i++)
				cmd2.AddInputParm(cmd.InputParm(i));

			try
			{
				SendCommand(cmd2);
				// The agent's return code is passed through; a failed or interrupted send becomes
				// 2.
				cmd.SetReturnCode(cmd2.ReturnCode());
			}
			catch (ServiceNodeException e)
			{
				cmd.SetReturnCode(2L);
			}
			catch (InterruptedException e)
			{
				cmd.SetReturnCode(2L);
			}

			// Logged once the return code is known, so the log entry can mark a failure.
			serviceLog.doServiceLog(cmd);

			try
			{
				// Completes the postponed request; if this fails it is only logged.
				SendPostponedReply(cmd);
			}
			catch (ServiceNodeException e)
			{
				TWGRas.error(64L, "TWGSvcMgrServiceNode.ProcessSvcCommand.process: Exception sending postponed reply:" + e);
			}
		}
	}

	/**********************************************************************************/

	private void processCommandListAvail(Command cmd)
	{
		if(TWGRas.isTraceNETIPC)
			TWGRas.entry(64L, "TWGSvcMgrServiceNode.processCommandListAvail");

		// Look up the CIMClassChecker2 factory method by reflection
		Method getChecker2InstanceMethod = null;

		try {
			// Looked up by reflection through the extension class loader without initializing the
			// class; when it is absent the method stays null, CIM class answers are all 0 and no
			// profile records are sent.
			Class cimCheckerFactory = Class.forName("com.syrerio.twg.cim.CIMClassCheckerFactory",
													false,
													TWGExtension.getExtClassLoader());
			Class[] types = new Class[1];
			types[0] = Class.forName("java.lang.String");
			getChecker2InstanceMethod =
				cimCheckerFactory.getMethod("getChecker2Instance", types);

		} catch (ExceptionInInitializerError eiie) {
			// Not an error if checker jar file is not present.
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail Exception loading CIMCheckerInstance.", eiie);
		} catch (LinkageError le) {
			// Not an error if checker jar file is not present.
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail Exception loading CIMCheckerInstance.", le);
		} catch (ClassNotFoundException cnfe) {
			// Not an error if checker jar file is not present.
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail Exception loading CIMCheckerInstance.", cnfe);
		} catch (NoSuchMethodException nsme) {
			// Unexpected
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail Exception loading CIMCheckerInstance.", nsme);
		} catch (SecurityException se) {
			// Unexpected
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail Exception loading CIMCheckerInstance.", se);
		}

		int cnt = cmd.NumInputParms();
		// Typed records start at index 2: parameter 0 holds the caller's server uid and name, read
		// at the end, and parameter 1 is not read here.
		for(int i=2; i<cnt; i++)
		{
			byte [] buf = cmd.InputParm(i);
			// The first two bytes select the record type; types not handled below add nothing to
			// the reply.
			int parmtype = IntelByteBuffer.ReadUSHORT(buf, 0);

			switch(parmtype)
			{
			case RECTYPE_DCFGMGR_HASHCHECK:
				{
					if(TWGRas.isTraceNETIPC)
						TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail: RECTYPE_DCFGMGR_HASHCHECK");

					// Layout: server uid at offset 2, 16-byte hash at offset 10.
					long server_uid = IntelByteBuffer.ReadLong64(buf, 2);
					byte [] cfg_hashcode = IntelByteBuffer.ReadCHARArray(buf, 10, 16);

					// A match is answered with the two-byte type alone; a mismatch with the type
					// followed by the server's record headers.
					if(cfgmgr.checkServerRecordsHashcode(server_uid, cfg_hashcode))
					{
						// buffer has only the record type
						byte [] outp = new byte[2];
						IntelByteBuffer.WriteUSHORT(outp, parmtype, 0);	
						cmd.AddOutputParm(outp);
					}
					else
					{
						byte [] server_headers = null;
						try
						{
							server_headers = cfgmgr.getServerRecordHeaders(server_uid);
						}
						catch(IOException e)
						{
							// A header read failure still answers with the type and no headers.
							server_headers = new byte[0];
						}
						byte [] outp = new byte[2 + server_headers.length];
						IntelByteBuffer.WriteUSHORT(outp, parmtype, 0);
						System.arraycopy(server_headers, 0, outp, 2, server_headers.length);
						cmd.AddOutputParm(outp);
					}
				}
				break;

			case RECTYPE_CIMCLASSES:
				{
					int recType;
					int numClasses;
					String nameSpace;
					CIMClassChecker2 classChecker;

					if(TWGRas.isTraceNETIPC)
						TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail: RECTYPE_CIMCLASSES");

					IntelByteBuffer ibb = new IntelByteBuffer(buf);
					recType = ibb.ReadUSHORT();

					// A signed count follows the type, then the namespace and class names as
					// compressed Unicode strings, read in sequence.
					numClasses = ibb.ReadSHORT();
					nameSpace = ibb.ReadCompUnicode();

					if(TWGRas.isTraceNETIPC)
						TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail: CIM namespace = \"" + nameSpace + "\", recType = " + recType + ", number of classes = " + numClasses);

					// Type plus one answer byte per class; the array starts zeroed, so with no
					// checker every class reads as not found.
					byte [] outBuf = new byte[2 + numClasses];
					IntelByteBuffer outIbb = new IntelByteBuffer(outBuf);
					outIbb.WriteUSHORT(recType);

					if (getChecker2InstanceMethod != null)
					{
						String[] args = new String[1];
						args[0] = nameSpace;
						classChecker = null;

						try {
							// Static factory method, so the target is null; the namespace is its
							// only argument.
							classChecker = (CIMClassChecker2) getChecker2InstanceMethod.invoke(null, args);
						} catch (IllegalAccessException iae) {
							// unexpected
							TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail Exception invoking getChecker2Instance.", iae);
						} catch (IllegalArgumentException iaeArg) {
							// unexpected
							TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail Exception invoking getChecker2Instance.", iaeArg);
						} catch (InvocationTargetException ite) {
							// unexpected
							TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail Exception invoking getChecker2Instance.", ite);
						}

						if(classChecker != null)
						{
							// After the first checker exception the rest are marked 0 unchecked,
							// while one byte is still written per class so answers stay aligned
							// with the request.
							boolean cimError = false;
							for(int j=0; j < numClasses; j++)
							{
								String cimClassName = ibb.ReadCompUnicode();
								byte found = 0;
								if (!cimError) {
									if (TWGRas.isTraceNETIPC)
										TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail: check for CIM class " + cimClassName);
									try {
									    if(classChecker.checkClass(cimClassName))
										    found = 1;
									} catch (Exception e) {
										// Don't bother trying more since CIM error will repeat
										found = 0;
										cimError = true;
									}
								} else {
									if (TWGRas.isTraceNETIPC)
										TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail: skipping check for CIM class " + cimClassName + " due to CIM error.");
								}
								// 1 means class found, 0 class not found.
								outIbb.WriteCHAR(found);

							}

							try {
								// Close errors are only traced; the class answers already written
								// stand.
								classChecker.close();
							} catch (Exception e) {
								if (TWGRas.isTraceNETIPC)
									TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail: Exception while closing checker:" + e);
							}
						}
					}

					// The class record is added even when no checker was available, with all
					// answers 0.
					cmd.AddOutputParm(outBuf);
				}
				break;
			default:
				if(TWGRas.isTraceNETIPC)
					TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail: unknown parmtype " + parmtype);
			}
		}

		if (getChecker2InstanceMethod != null)
		{
			// Add all registered profiles
			String[] args = new String[1];
			// Profiles come from the "root/PG_InterOp" namespace, separately from any namespaces
			// asked for in the request.
			args[0] = "root/PG_InterOp";
			CIMClassChecker2 classChecker = null;

			try {
				classChecker = (CIMClassChecker2) getChecker2InstanceMethod.invoke(null, args);
			} catch (IllegalAccessException iae) {
				// unexpected
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail Exception invoking getChecker2Instance(PG_InterOp).", iae);
			} catch (IllegalArgumentException iaeArg) {
				// unexpected
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail Exception invoking getChecker2Instance(PG_InterOp).", iaeArg);
			} catch (InvocationTargetException ite) {
				// unexpected
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail Exception invoking getChecker2Instance(PG_InterOp).", ite);
			}

			if(classChecker != null)
			{
				CIMProfile[] cimProfiles = classChecker.getProfiles();
				for (int i = 0; i < cimProfiles.length; i++)
				{
					// Published as organization, name and version joined by dots, e.g. "X", "Y",
					// "1.0" gives "X.Y.1.0", after type 0x7ff.
					String svcname = cimProfiles[i].getRegisteredOrganization() + '.' +
									 cimProfiles[i].getRegisteredName() + '.' +
									 cimProfiles[i].getRegisteredVersion();
					byte [] buf = new byte[2 + IntelByteBuffer.GetASCIIZLength(svcname)];
					IntelByteBuffer.WriteUSHORT(buf, RECTYPE_CIMPROFILES, 0);
					IntelByteBuffer.WriteASCIIZ(buf, svcname, 2);
					cmd.AttachOutputParm(buf);
				}

				// Subprofiles use the same format with type 0x8ff.
				CIMProfile[] cimSubProfiles = classChecker.getSubProfiles();
				for (int i = 0; i < cimSubProfiles.length; i++)
				{
					String svcname = cimSubProfiles[i].getRegisteredOrganization() + '.' +
									 cimSubProfiles[i].getRegisteredName() + '.' +
									 cimSubProfiles[i].getRegisteredVersion();
					byte [] buf = new byte[2 + IntelByteBuffer.GetASCIIZLength(svcname)];
					IntelByteBuffer.WriteUSHORT(buf, RECTYPE_CIMSUBPROFILES, 0);
					IntelByteBuffer.WriteASCIIZ(buf, svcname, 2);
					cmd.AttachOutputParm(buf);
				}

				try {
					classChecker.close();
				} catch (Exception e) {
					if (TWGRas.isTraceNETIPC)
						TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandListAvail: Exception while closing checker:" + e);
				}
			}
		}

		// publish the name of every registered service
		Enumeration enumeration = svcnames.elements();
		// One record per table entry using its publish name; Hashtable enumeration order is
		// unspecified.
		while(enumeration.hasMoreElements())
		{
			TWGSvcMgrServiceNode.ServiceRecord svcrec = (TWGSvcMgrServiceNode.ServiceRecord) enumeration.nextElement();
			String svcname = svcrec.publishName;

			byte [] buf = new byte[2 + IntelByteBuffer.GetASCIIZLength(svcname)];
			IntelByteBuffer.WriteUSHORT(buf, RECTYPE_SVCNAME, 0);
			IntelByteBuffer.WriteASCIIZ(buf, svcname, 2);
			cmd.AttachOutputParm(buf);
		}

		// a server also publishes the TWGServer service name
		if(TWGIPCTransport.isManager())
		{
			String svcname = "TWGServer";
			byte [] buf = new byte[2 + IntelByteBuffer.GetASCIIZLength(svcname)];
			IntelByteBuffer.WriteUSHORT(buf, RECTYPE_SVCNAME, 0);
			IntelByteBuffer.WriteASCIIZ(buf, svcname, 2);
			cmd.AttachOutputParm(buf);
		}

		// All feature strings go into one record; its length is summed first and the strings then
		// written end to end; no record when the set is empty.
		if(feature_strings.Length() > 0)
		{
			int len = 2;
			for(int i=0; i<feature_strings.Length(); i++)
				len += IntelByteBuffer.GetCompUnicodeLength(feature_strings.GetValue(i));

			byte [] buf = new byte[len];
			IntelByteBuffer.WriteUSHORT(buf, RECTYPE_FEATURESTRINGS, 0);
			int off = 2;
			for(int i=0; i<feature_strings.Length(); i++)
				off = IntelByteBuffer.WriteCompUnicode(buf, feature_strings.GetValue(i), off);

			cmd.AttachOutputParm(buf);
		}

		cmd.SetReturnCode(0L);

		if(cmd.ReturnCode() == 0L)
		{
			// version record; the platform string is left empty
			byte [] buf = new byte[19];
			IntelByteBuffer.WriteUSHORT(buf, RECTYPE_VERSION, 0);
			IntelByteBuffer.WriteLONG(buf, getAgentVersion(), 2);
			IntelByteBuffer.WriteLONG(buf, getAgentType(), 6);
                        int endOffset = IntelByteBuffer.WriteCompUnicode(buf, "", 10);
  			endOffset = IntelByteBuffer.WriteLONG(buf, getAgentDisplayVersion(), endOffset);
			if(TWGIPCTransport.isManager())
			{
 				endOffset = IntelByteBuffer.WriteUCHAR(buf, prod_id, endOffset);
				endOffset = IntelByteBuffer.WriteUCHAR(buf, prod_ver, endOffset);
				endOffset = IntelByteBuffer.WriteUCHAR(buf, prod_func_lvl, endOffset);
				endOffset = IntelByteBuffer.WriteUCHAR(buf, prod_oem_id, endOffset);
			}
			cmd.AttachOutputParm(buf);
		}

		if(cmd.NumInputParms() > 0)
		{
			IntelByteBuffer ibuf = new IntelByteBuffer(cmd.InputParm(0));
			// Parameter 0 starts with the caller's server uid, followed by its name.
			long suid = ibuf.ReadLong64();
			if(cmd.ReturnCode() == 0L)
			{
				String serverName = ibuf.ReadCompUnicode();
				// The IPC path is the requester's address up to its last "::", e.g. "srv1::SvcMgr"
				// gives "srv1"; the registration is saved to disk and subscribers are notified.
				ServerReg.AddUpdate(suid, serverName, cmd.DestinationAddress().substring(0, cmd.DestinationAddress().lastIndexOf("::")));
			}
			else
			{
				ServerReg.Cancel(suid);
			}
			doNotifyServerRegSubs();
		}

		if(TWGRas.isTraceNETIPC)
			TWGRas.exit(64L, "TWGSvcMgrServiceNode.processCommandListAvail");
	}

	/**********************************************************************************/

	private void doNotifyServerRegSubs()
	{
		// Each subscriber receives a new asynchronous command with its own code and the full
		// registration list; a failed send is ignored and the next subscriber is tried.
		String subscriberPath = null;
		Long subscriberCode = null;

		Enumeration enumeration = serverSubs.elements();

		while(enumeration.hasMoreElements())
		{
			try
			{
				ServerSub ss = (ServerSub) enumeration.nextElement();

				Command notifyCmd = new Command(ss.cmdCode);
				notifyCmd.SetDestinationAddress(ss.ipcPath);

				// With in=true the registrations become input parameters and no return code is
				// set.
				ServerReg.processCommandGetServerRegs(notifyCmd, true);

				SendAsynchCommand(notifyCmd);
			}
			catch(ServiceNodeException snx)
			{
			}
			catch(InterruptedException ix)
			{
			}
		}
	}

	/**********************************************************************************/

	private void processCommandRegisterServices(Command cmd)
	{
		byte [] countParm = cmd.InputParm(0);
		// Parameter 0 holds the count; node entries are parameters 1 through count.
		int cnt = IntelByteBuffer.ReadLONG(countParm, 0);

		if(TWGRas.isTraceNETIPC)
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandRegisterServices: from \"" + cmd.DestinationAddress() + "\" count=" + cnt);

		for(int i=1; i<=cnt; i++)
		{
			IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(i));
			String nodeName = buf.ReadASCIIZ();
			String publishName;
			// A publish name is read only when more than one byte remains after the node name;
			// otherwise the node name is also published.
			if(buf.GetOffset() + 1 < buf.GetBuffer().length)
				publishName = buf.ReadASCIIZ();
			else
				publishName = nodeName;
			// Registered as not prestarted, so start/stop requests for it are forwarded to the
			// agent.
			registerService(nodeName, publishName, false);
		}

		// Only a registration sent by TWGAgent itself starts the acker and enables forwarding.
		if(cmd.DestinationAddress().equals("TWGAgent"))
		{
			TWGIPCTransport.InitAcker();
			agent_active = true;
		}

		cmd.SetReturnCode(0L);
	}

	/**********************************************************************************/

	private void processCommandDeregisterServices(Command cmd)
	{
		byte [] countParm = cmd.InputParm(0);
		// Same layout as registration; each entry's publish name, if any, is not read.
		int cnt = IntelByteBuffer.ReadLONG(countParm, 0);

		if(TWGRas.isTraceNETIPC)
			TWGRas.debug(64L, "TWGSvcMgrServiceNode.processCommandRegisterServices: from \"" + cmd.DestinationAddress() + "\" count=" + cnt);

		for(int i=1; i<=cnt; i++)
		{
			IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(i));
			String nodeName = buf.ReadASCIIZ();
			deregisterService(nodeName);
		}

		// Once TWGAgent deregisters, start/stop of non-prestarted services is answered 3.
		if(cmd.DestinationAddress().equals("TWGAgent"))
		{
			TWGIPCTransport.TermAcker();
			agent_active = false;
		}

		cmd.SetReturnCode(0L);
	}

	/**********************************************************************************/

	public static String[] getServerIPCPaths()
	{
		// An array of every saved server's IPC path.
		return ServerReg.getAllIPCPaths();
	}

	/**********************************************************************************/
	/**********************************************************************************/
	// Subscriber to be notified of server registration changes
	/**********************************************************************************/

	private static class ServerSub
	{
		/**
		 * Where notifications go and the command code they carry.
		 */
		private String ipcPath;
		private long cmdCode;

		ServerSub(String ipcPath, long cmdCode)
		{
			this.ipcPath = ipcPath;
			this.cmdCode = cmdCode;
		}
	}

	/**********************************************************************************/
	/**********************************************************************************/
	// Registered service node and the name it is published under
	/**********************************************************************************/

	private static class ServiceRecord
	{
		/**
		 * publishName is what discovery reports; nodeName is the table key.
		 */
		private String publishName;
		private String nodeName;
		private boolean isPrestarted;

		ServiceRecord(String nodeName, String publishName, boolean isPrestarted)
		{
			this.nodeName = nodeName;
			this.publishName = publishName;
			this.isPrestarted = isPrestarted;
		}
	}

	/**********************************************************************************/
	/**********************************************************************************/
	// Class used to save agent registrations on servers between agent restarts
	/**********************************************************************************/

	private static class ServerReg implements Serializable
	{
		/**
		 * A fixed id keeps srvreg.ini readable after recompiling, as long as the fields stay
		 * compatible.
		 */
		static final long serialVersionUID = -8922890091697821402L;	//required for serialization

		/**
		 * Resolved once, when the class initializes, from the data directory.
		 */
		private static final String SRVREG_FILENAME = TWGEnvironment.getDataDirectory() + java.io.File.separator + "srvreg.ini";
		/**
		 * Shared table keyed by server uid; the public methods that use it are static
		 * synchronized.
		 */
		private static LongKeyTable servers = new LongKeyTable();

		private long suid;				//unique id of the server
		private String serverName;		//server name
		private String ipcPath;			//IPC path of the server's TWGSvcMgr
		/**
		 * Seconds since the epoch, cast to int.
		 */
		private int lastUpdate;			//time of the last update to the server, in seconds

		public ServerReg()
		{
		}

		/**
		 * Inserts itself into the table, so AddUpdate creates new entries just by constructing
		 * one.
		 */
		private ServerReg(long suid, String serverName, String ipcPath)
		{
			this.suid = suid;
			this.serverName = serverName;
			this.ipcPath = ipcPath;
			lastUpdate = (int) (System.currentTimeMillis() / 1000);
			if(TWGRas.isTraceNETIPC)
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.ServerReg.<init>: add server registration for " + serverName + " at address " + ipcPath);
			servers.InsertObject(suid, this);
		}

		/**
		 * An existing entry is updated in place, otherwise a new one is inserted; either way the
		 * whole table is rewritten to disk.
		 */
		public static synchronized void AddUpdate(long suid, String serverName, String ipcPath)
		{
			ServerReg reg = (ServerReg) servers.FindObject(suid);
			if(reg != null)
			{
				reg.ipcPath = ipcPath;
				reg.serverName = serverName;
				reg.lastUpdate = (int) (System.currentTimeMillis() / 1000);
			}
			else
			{
				reg = new ServerReg(suid, serverName, ipcPath);
			}
			Save();
		}

		/**
		 * Removes the entry, if any, and rewrites the file.
		 */
		public static synchronized void Cancel(long suid)
		{
			servers.RemoveObject(suid);
			Save();
		}

		public static synchronized void Init()
		{
			// The table is replaced first, so only registrations read from the file remain; with
			// no file it stays empty.
			servers = new LongKeyTable();

			FileInputStream fileIn = null;
			Exception excp = null;
			try
			{
				fileIn = new FileInputStream(SRVREG_FILENAME);
			}
			catch(FileNotFoundException e)
			{
				if(TWGRas.isTraceNETIPC)
					TWGRas.debug(64L, "TWGSvcMgrServiceNode.ServerReg.Init: No server registrations loaded");
				return;
			}

			try
			{
				ObjectInputStream objIn = new ObjectInputStream(fileIn);
				// Objects are read until EOFException marks the end; entries read before any other
				// error stay loaded.
				while(true)
				{
					ServerReg reg = (ServerReg) objIn.readObject();
					servers.InsertObject(reg.suid, reg);
				}
			}
			catch(EOFException e)
			{
			}
			catch(IOException e)
			{
				excp = e;
			}
			catch(ClassCastException e)
			{
				excp = e;
			}
			catch(ClassNotFoundException e)
			{
				excp = e;
			}

			try
			{
				fileIn.close();
			}
			catch(IOException e)
			{
			}

			if(excp != null)
			{
				TWGRas.error(64L, "TWGSvcMgrServiceNode.ServerReg.Init: Error loading server registrations", excp);
			}
			else
			{
				if(TWGRas.isTraceNETIPC)
					TWGRas.debug(64L, "TWGSvcMgrServiceNode.ServerReg.Init: Loaded " + servers.Count() + " server registration(s)");
			}
		}

		/**
		 * Rewrites the whole file with one serialized object per registration; called only from
		 * synchronized methods, so the table does not change while it is written.
		 */
		private static void Save()
		{
			FileOutputStream fileOut = null;
			try
			{
				// Opening the stream truncates the old file before anything is written.
				fileOut = new FileOutputStream(SRVREG_FILENAME);
				ObjectOutputStream objOut = new ObjectOutputStream(fileOut);
				Enumeration enumeration = servers.GetObjects();
				while(enumeration.hasMoreElements())
					objOut.writeObject(enumeration.nextElement());
				objOut.flush();
			}
			catch(IOException e)
			{
				TWGRas.error(64L, "TWGSvcMgrServiceNode.ServerReg.Save: Exception saving server registration", e);
			}
			finally
			{
				if(fileOut != null)
				{
					try
					{
						fileOut.close();
					}
					catch(IOException e)
					{
						TWGRas.error(64L, "TWGSvcMgrServiceNode.ServerReg.Save: Exception closing server registration file", e);
					}
					fileOut = null;
				}
			}
		}

		public static synchronized void processCommandGetServerRegs(Command cmd, boolean in)
		{
			if(TWGRas.isTraceNETIPC)
				TWGRas.entry(64L, "TWGSvcMgrServiceNode.processCommandGetServerRegs");

			ServerReg reg;
			IntelByteBuffer buf;

			// Requesters with "::" after the first character are remote and are denied.
			if(cmd.DestinationAddress().indexOf("::") > 0)
			{
				cmd.SetReturnCode(4294901761L);
				return;
			}

			Enumeration enumeration = servers.GetObjects();
			while(enumeration.hasMoreElements())
			{
				reg = (ServerReg) enumeration.nextElement();
				// Fixed part: 4-byte last update plus 8-byte uid is 12 bytes, then the path and
				// its terminator, then the compressed Unicode name.
				buf = new IntelByteBuffer(12 +(reg.ipcPath.length() + 1) + IntelByteBuffer.GetCompUnicodeLength(reg.serverName));
				buf.WriteLONG(reg.lastUpdate);
				buf.WriteLong64(reg.suid);
				buf.WriteCompUnicode(reg.serverName);
				buf.WriteASCIIZ(reg.ipcPath);
				// in=true builds a notification as input parameters; otherwise the records are the
				// reply and the code is set to 0.
				if(in)
					cmd.AttachInputParm(buf.GetBuffer());
				else
					cmd.AttachOutputParm(buf.GetBuffer());
			}

			if(in == false)
				cmd.SetReturnCode(0L);

			if(TWGRas.isTraceNETIPC)
				TWGRas.exit(64L, "TWGSvcMgrServiceNode.processCommandGetServerRegs");
		}

		public static synchronized void processCommandGetServerRegs(Command cmd)
		{
			processCommandGetServerRegs(cmd, false);
		}

		public static synchronized String[] getAllIPCPaths()
		{
			// Sized to the current count and filled in enumeration order.
			int cnt = servers.Count();
			String[] paths = new String[cnt];
			ServerReg reg;

			int i = 0;
			Enumeration enumeration = servers.GetObjects();
			while(enumeration.hasMoreElements())
			{
				reg = (ServerReg) enumeration.nextElement();
				paths[i++] = reg.ipcPath;
			}

			return paths;
		}
	}

	/**********************************************************************************/

	static void setProductIDVersionInfo(byte prodid, byte prodver, byte prodfunc, byte prodoem)
	{
		// These bytes appear only in the version record a manager sends.
		prod_id = prodid;
		prod_ver = prodver;
		prod_func_lvl = prodfunc;
		prod_oem_id = prodoem;
	}

	/**********************************************************************************/

	private void DoAddRemoveFeatureString(Command cmd)
	{
		// Parameter 0 holds the feature string in compressed Unicode; an empty parameter is
		// answered 2.
		if(cmd.InputParmLength(0) > 0)
		{
			String id = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);

			if(cmd.CommandCode() == 779L)
				feature_strings.InsertValue(id);
			else
				feature_strings.RemoveValue(id);

			cmd.SetReturnCode(0L);
			// Servers are told of the change with code 1, after add and remove alike.
			TWGIPCTransport.ReportConfigChangeToServers(1);
		}
		else
		{
			cmd.SetReturnCode(2L);
		}
	}

	/**********************************************************************************/
	// Class used to create the agent service log file
	/**********************************************************************************/

	private static class AgentServiceLog
	{
		private static final String SERVICE_LOG_NAME = "service.log";
		private static final String SERVICE_BAK_NAME = "service.bak";
		private static final String SERVICE_LOG_ENABLED = "EnableServiceRunLogging";
		private static final String SERVICE_LOG_MAX_SIZE = "MaximumFileSize";

		/**
		 * Default limit of 2*1024*1024 = 2097152 bytes.
		 */
		private static final int DEFAULT_SERVICE_LOG_SIZE = 2 * 1024 * 1024;
		String logFileName;
		String bakFileName;
		boolean enabled;
		int maxFileSize = DEFAULT_SERVICE_LOG_SIZE;

		AgentServiceLog()
		{
			// Read properties files and determine path of log file.
			String propFileName =
				TWGEnvironment.getDataDirectory() +
				File.separator +
				"SvcMgr.properties";
			Properties props = new Properties();
			BufferedInputStream bis = null;
			try
			{
				// A missing file leaves the defaults: logging off.
				bis = new BufferedInputStream(new FileInputStream(propFileName));
				props.load(bis);
			}
			catch (FileNotFoundException fnfe)
			{
				// This may or may not be an error, file may or may not exist
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.AgentServiceLog Property file \"" + propFileName + "\" not found.  Using default values.");
			}
			catch (IOException ioe)
			{
				TWGRas.error(64L, "TWGSvcMgrServiceNode.AgentServiceLog IOException loading property file :\"" + propFileName + "\".\n" + ioe);
			}
			finally
			{
				if (bis != null)
				{
					try
					{
						bis.close();
					}
					catch(IOException ioe)
					{
						TWGRas.error(64L, "TWGSvcMgrServiceNode.AgentServiceLog IOException closing input stream :" + ioe);
					}
					bis = null;
				}
			}

			// Check if is enabled
			enabled = (Boolean.valueOf(props.getProperty(SERVICE_LOG_ENABLED, "false"))).booleanValue();
			// Without the property logging stays off, and the size limit is never read.
			if (enabled)
			{
				// If so, check if maximum log file size is specified.
				String fileSize = props.getProperty(SERVICE_LOG_MAX_SIZE);
				if (fileSize != null) {
					try
					{
						// Non-positive or non-numeric values fall back to the default, e.g. "0"
						// gives 2097152.
						maxFileSize = (new Integer(fileSize)).intValue();
						if (maxFileSize <= 0)
							maxFileSize = DEFAULT_SERVICE_LOG_SIZE;
					}
					catch(NumberFormatException nfe)
					{
						// Property file does not have valid number. Use default value.
						maxFileSize = DEFAULT_SERVICE_LOG_SIZE;
						TWGRas.debug(64L, "TWGSvcMgrServiceNode.AgentServiceLog Invalid MaximumFileSize.  Using default value:" + maxFileSize);
					}
				}
			}

			// Store log file name.
			logFileName =
				TWGEnvironment.getLogDirectory() +
				File.separator +
				SERVICE_LOG_NAME;
			bakFileName =
				TWGEnvironment.getLogDirectory() +
				File.separator +
				SERVICE_BAK_NAME;
		}

		private void rollover()
		{
			if ((logFileName == null) || (bakFileName == null))
				return;

			File logFile = new File(logFileName);
			// Only a file already over the limit rolls over; the older backup is deleted first, so
			// at most one backup is kept.
			if (logFile.exists() && (logFile.length() > maxFileSize))
			{
				// Rollover by deleting backup file and renaming current log file.
				File bakFile = new File(bakFileName);
				if (bakFile.exists())
					bakFile.delete();

				logFile.renameTo(bakFile);
			}
		}

		private void writeLog(String output)
		{
			if (! enabled)
				return;
			if (logFileName == null)
				return;

			File logFile = new File(logFileName);
			FileWriter writer = null;
			try
			{
				// Opened in append mode and closed after each line.
				writer = new FileWriter(logFile.getAbsolutePath(), true);
				writer.write(output + '\n');
			}
			catch (IOException ioe)
			{
				TWGRas.error(64L, "TWGSvcMgrServiceNode.AgentServiceLog.writeLog Error writing output:\"" + output + "\" to file: \"" + logFileName + "\"");
			}
			finally
			{
				if (writer != null)
				{
					try
					{
						writer.close();
					}
					catch(IOException ioe)
					{
						TWGRas.error(64L, "TWGSvcMgrServiceNode.AgentServiceLog.writeLog Exception closing FileWriter." + ioe);
					}
				}
			}
		}

		void doServiceLog(String update, String svcname, String sender)
		{
			// Check if enabled. If not, just return.
			if (! enabled)
				return;

			// Make sure that log is not too big. If so, rollover.
			rollover();

			// Rollover is checked before writing, so one line can push the file past the limit; it
			// rolls over on the next entry, e.g. at 2097100 bytes an 80-byte line makes 2097180.
			Calendar cal = Calendar.getInstance();
			String timestamp = DateFormat.getInstance().format(cal.getTime());

			// Line format: "<time>: <update>: service=<name>, requester=<address>".
			StringBuffer output = new StringBuffer();
			output.append(timestamp).append(": ");
			output.append(update).append(": service=");
			output.append(svcname).append(", requester=");
			output.append(sender);
			writeLog(output.toString());
		}

		void doServiceLog(Command cmd)
		{
			if (cmd == null)
			{
				TWGRas.debug(64L, "TWGSvcMgrServiceNode.AgentServiceLog.doServiceLog Invalid (null) command");
				return;
			}

			// With no parameter the service name is empty, and codes other than 257 and 258 leave
			// the update word empty.
			String svcname = "";
			String sender = cmd.DestinationAddress();
			StringBuffer update = new StringBuffer();
			if (cmd.NumInputParms() >= 1)
			{
				svcname = IntelByteBuffer.ReadASCIIZ(cmd.InputParm(0), 0);
				if (cmd.CommandCode() == 257L) {
					update.append("ServiceStart");
					if (cmd.ReturnCode() != 0)
						update.append("Failed");
				}
				else if (cmd.CommandCode() == 258L) {
					update.append("ServiceStop");
					if (cmd.ReturnCode() != 0)
						update.append("Failed");
				}
			}
			doServiceLog(update.toString(), svcname, sender);
		}

	}

	/**********************************************************************************/

	private static final String ipc_nodes[] =
	{
		"SvcMgr",
		"SecMgr"
	};

	/**
	 * Node name to ServiceRecord; static, so every instance shares it.
	 */
	private static Hashtable svcnames = new Hashtable();
	/**
	 * Cached encoded version; 0 means not yet computed.
	 */
	private static int agentVersion = 0;
        private static int agentDisplayVersion = 0;

	/**
	 * Set and cleared only by registrations and deregistrations from TWGAgent.
	 */
	private static boolean agent_active = false;

	/**
	 * Null until the constructor creates it; Close shuts it down.
	 */
	private TWGDistConfigManager cfgmgr = null;
        
	/**
	 * Reported as a single 0x6ff record in the list-avail reply.
	 */
	private StringValueSet feature_strings = new StringValueSet();
        

	// Object used to create an agent service log.
	private static AgentServiceLog serviceLog = new AgentServiceLog();
	/**
	 * Subscriber key "code|path" to ServerSub.
	 */
	private static Hashtable serverSubs = new Hashtable();

	/**
	 * System V style shutdown: -y skips confirmation, -g60 is a 60-second grace period, -i0 halts.
	 */
	private static String shutdownSCO[] =
	{
		"/usr/sbin/shutdown",
		"-y",
		"-g60",
		"-i0"
	};
	/**
	 * Same as the halt command but -i6 reboots.
	 */
	private static String rebootSCO[] =
	{
		"/usr/sbin/shutdown",
		"-y",
		"-g60",
		"-i6"
	};
	/**
	 * Halts after a one-minute delay through the shell.
	 */
	private static String shutdownLinux[] =
	{
		"/bin/sh",
		"-c",
		"shutdown -h +1"
	};
	/**
	 * Reboots after a one-minute delay through the shell.
	 */
	private static String rebootLinux[] =
	{
		"/bin/sh",
		"-c",
		"shutdown -r +1"
	};
	/**
	 * The only environment entry the child processes receive, so shutdown is resolved from these
	 * directories.
	 */
	private static String environment[] =
	{
		"PATH=/bin:/usr/bin:/sbin:/usr/sbin"
	};

}
