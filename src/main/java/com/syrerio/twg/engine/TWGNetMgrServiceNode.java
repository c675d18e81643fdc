/*
 * Registers a service node named "NetMgr" that receives management datagrams from the shared IPC
 * transport and engine commands, and turns both into updates on the SystemNode registry. Datagrams
 * are dispatched on their first byte: discovery acks go to a static thread pool and are parsed
 * into SystemNodeItemData by ProcessDiscoveryAck, ping acks are passed on, and config and license
 * datagrams are processed inline. Commands are dispatched on their code to private handlers that
 * read little-endian input parms and set a numeric return code. Get-info requests for unknown
 * nodes are postponed and matched to later ping acks by transfer id through SystemInfoCmdHandler.
 * Update requests wait until the initial SNID restore has run once.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SymmetricKeyManager;
import com.syrerio.twg.netipc.SymmetricKeyStatus;
import com.syrerio.twg.netipc.SystemNode;
import com.syrerio.twg.netipc.SystemNodeItemData;
import com.syrerio.twg.netipc.TWGDatagram;
import com.syrerio.twg.netipc.TWGDatagramListener;
import com.syrerio.twg.netipc.TWGIPCTransport;
import com.syrerio.twg.netipc.TWGIPCTransportException;
import com.syrerio.twg.netipc.TWGNetAddress;
import com.syrerio.twg.netipc.TWGNetAddressException;
import com.syrerio.twg.netipc.TWGSecMgrServiceNode;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * ServiceNode "NetMgr" implementation.
 **/

@Copyright("\n\nLicensed Materials - Property of Acme Works\n\n(C) Copyright Acme Works 1998, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Works.\n\n\n")
public class TWGNetMgrServiceNode extends ServiceNode implements TWGDatagramListener
{
	/**
	 * Holds the most recently constructed instance and is returned by getStaticServiceNode; it
	 * stays null until the constructor has run.
	 */
	private static ServiceNode my_svcnode;
    private TWGIPCTransport net;
    /**
     * Set by the first NETMGR_SET_INIT_SNID_RECORDS command and never cleared here; GetUpdates
     * postpones replies while it is false, and SetInitialSNIDRecords rejects repeat calls once it
     * is true.
     */
    private boolean restoreComplete = false;
    public static final int DEFAULT_MAX_DISCOVERY_ACK_THREADS = 5;
    private static final long DEFAULT_KEEP_ALIVE_TIME = 1000L;
    private static final String MAX_DISCOVERY_ACK_THREAD_PROPERTY_NAME = "maxDiscoverAckRequestThread";
    /**
     * One static pool shared by every instance, created when the class loads; discovery acks run
     * on it so slow parsing and node updates do not hold up the datagram thread.
     */
    public static ManagedThreadPoolExecutor discoverThreadPoolExecutor;
    /**
     * Once true, new ping and discovery acks are dropped in DatagramReceived; nothing in this
     * class sets it back to false.
     */
    public static boolean is_shutdown = false;
    
    static
    {
    	// The pool size comes from a system property and falls back to 5 when the property is
    	// missing or is not an integer, for example "abc".
    	int maxDiscoverAckThreads = DEFAULT_MAX_DISCOVERY_ACK_THREADS;
    	String maxDiscoverAckThreadString = System.getProperty(MAX_DISCOVERY_ACK_THREAD_PROPERTY_NAME);
    	if (maxDiscoverAckThreadString != null)
    	{
    		try {
				maxDiscoverAckThreads = Integer.valueOf(maxDiscoverAckThreadString);
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
			}
    	}
    	
    	// The 1000 ms keep-alive is passed in milliseconds, so idle threads above the core size
    	// are kept for about one second.
    	discoverThreadPoolExecutor = new ManagedThreadPoolExecutor(maxDiscoverAckThreads, DEFAULT_KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS);
    }
	
    /**
     * Defaults used by ProcessDiscoveryAck when the datagram ends before the UUID and default MAC
     * fields.
     */
    private static final byte[] NULL_UUID = {0,0,0,0, 0,0,0,0,
											 0,0,0,0, 0,0,0,0};
	private static final byte[] NULL_MAC = {0,0,0,0,0,0};
    
    public TWGNetMgrServiceNode() throws BadServiceNodeImplException,ServiceNodeClosedException,ServiceNodeException
    {
        super("NetMgr");
        if(TWGRas.isTraceNETIPC)
        {
            TWGRas.entry(64L,"TWGNetMgrServiceNode.<init>");
        }
        // The transport must exist and SystemNode must be initialized with it before listeners are
        // registered, because a datagram can reach DatagramReceived as soon as its type is
        // registered.
        this.net=TWGIPCTransport.getSharedTransport();
        SystemNode.Initialize(net);
        // The four registered types are the only ones expected here; any other first byte reaching
        // DatagramReceived is logged as an error.
        net.registerDatagramListener((byte) 72,this);
        net.registerDatagramListener((byte) 12,this);
        net.registerDatagramListener((byte) 56,this);
        net.registerDatagramListener((byte) -125,this);
        my_svcnode = this;
        if(TWGRas.isTraceNETIPC)
        {
            TWGRas.exit(64L,"TWGNetMgrServiceNode.<init>");
        }
    }

    /**
     * The first byte of buf selects the handler; buf[0] is signed, so type 0x83 shows up as case
     * -125, and the hex in the trace masks with 0xff to print it unsigned.
     */
    public void DatagramReceived(final byte[] buf,final int len,final TWGNetAddress address)
    {
    	if(TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
    	{
    		TWGRas.entryH(64L,"TWGNetMgrServiceNode.DatagramReceived: type 0x"+Integer.toHexString(buf[0]&0xff)+" from "+address);
    	}
    	long timestamp=System.currentTimeMillis();
	
    	switch(buf[0])
    	{
    	case 72: // DGRAM_PING_ACK
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debugH(64L,"TWGNetMgrServiceNode.DatagramReceived: DGRAM_PING_ACK");
    		}
    		// The shutdown flag is checked only for the two ack types; config updates and license
    		// checks are still handled after the pool has been shut down.
    		if (!is_shutdown)
    			AddUpdateSnidAndAckProcessRequest.submitAckProcessThread(buf, len, address);
    		break;
    	case 12: // DGRAM_DISCOVERY_ACK
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debugH(64L,"TWGNetMgrServiceNode.DatagramReceived: DGRAM_DISCOVERY_ACK");
    		}
    		if (!is_shutdown)
    		{
    			// The task keeps buf, len and address and reads them after this method has
    			// returned, on a pool thread.
    			discoverThreadPoolExecutor.submit(new Runnable()
    			{
    				@Override
    				public void run()
    				{
    					ProcessDiscoveryAck(buf, len, address);
    				}
    			});
    		}
    		
    		break;
    	case 56: // DGRAM_CONFIG_UPDATE
    		if(TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
    		{
    			TWGRas.debugH(64L,"TWGNetMgrServiceNode.DatagramReceived: DGRAM_CONFIG_UPDATE");
    		}
    		// Config and license datagrams run on the calling thread, so their cost is included in
    		// the elapsed time traced on exit.
    		SystemNode.ProcessConfigChange(buf,len,address);
    		break;
    	case -125: // DGRAM_LICENSE_CHECK
    		if(TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
    		{
    			TWGRas.debugH(64L,"TWGNetMgrServiceNode.DatagramReceived: DGRAM_LICENSE_CHECK");
    		}
    		SystemNode.ProcessLicenseCheck(buf,len,address);
    		break;
    	default:
    		TWGRas.error(64L,"TWGNetMgrServiceNode.DatagramReceived: unknown datagram type 0x"+Integer.toHexString(buf[0]&0xff)+" from "+address);
    		break;
    	}
	
    	long time=System.currentTimeMillis()-timestamp;
    	if(TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
    	{
    		TWGRas.exitH(64L,"TWGNetMgrServiceNode.DatagramReceived: "+time+" msec(s)");
    	}
    }

    /**
     * Always returns true; the outcome goes back only through the command's return code.
     */
    public boolean CommandReceived(Command cmd)
    {
    	if(TWGRas.isTraceNETIPC)
    	{
    		TWGRas.entry(64L,"TWGNetMgrServiceNode.CommandReceived: command code "+cmd.CommandCode()+" from "+cmd.DestinationAddress());
    	}
    	long timestamp=System.currentTimeMillis();
    	// Code 1 is set before dispatch, so any path that sets nothing, such as an unknown command
    	// code or a handler that returns early, replies with 1.
    	cmd.SetReturnCode(1);

    	switch((int)cmd.CommandCode())
    	{
    	case 40: // NETMGR_ADD_SYSTEM_UNICODE
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.CommandReceived: NETMGR_ADD_SYSTEM_UNICODE");
    		}
    		AddSystem(cmd);
    		break;
    	case 7: // NETMGR_DEL_SYSTEM
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.CommandReceived: NETMGR_DEL_SYSTEM");
    		}
    		DeleteSystem(cmd);
    		break;
    	// Codes 8 and 41 both reach ChangeSystem, and 5 and 39 both reach ChangeDomain.
    	case 8:
    	case 41: // NETMGR_CHG_SYSTEM
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.CommandReceived: NETMGR_CHG_SYSTEM");
    		}
    		ChangeSystem(cmd);
    		break;
    	case 9: // NETMGR_GET_SYSTEM_INFO
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.CommandReceived: NETMGR_GET_SYSTEM_INFO");
    		}
    		GetSystemInformation(cmd);
    		break;
    	case 18: // NETGUI_DISCOVER_DOMAIN
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.CommandReceived: NETGUI_DISCOVER_DOMAIN");
    		}
    		try
    		{
    			// Only the broadcast is sent here; the replies come back later as
    			// DGRAM_DISCOVERY_ACK datagrams and are processed on the thread pool.
    			net.BroadcastDiscovery();
    			cmd.SetReturnCode(0);
    		}
    		catch(TWGIPCTransportException e)
    		{
    			// Code 2 marks a transport failure; code 0 only means that the broadcast was sent,
    			// not that any node replied.
    			cmd.SetReturnCode(2);
    		}
    		break;
    	case 31: // NETMGR_ATTEMPT_WAKEUP
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.CommandReceived: NETMGR_ATTEMPT_WAKEUP");
    		}
    		AttemptWakeup(cmd);
    		break;
    	case 5:
    	case 39: // NETMGR_CHG_DOMAIN
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.CommandReceived: NETMGR_CHG_DOMAIN");
    		}
    		SystemNode.ChangeDomain(cmd);
    		break;
    	case 20: // NETMGR_GET_UPDATES
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.CommandReceived: NETMGR_GET_UPDATES");
    		}
    		GetUpdates(cmd);
    		break;
    	case 17: // NETMGR_GET_NETWORKINTERFACES
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.CommandReceived: NETMGR_GET_NETWORKINTERFACES");
    		}
    		GetNetworkInterfaces(cmd);
    		break;
    	case 51: // NETMGR_UPDATE_LICENSE_KEYS
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.CommandReceived: NETMGR_UPDATE_LICENSE_KEYS");
    		}
    		SystemNode.UpdateLicenseKeyList(cmd);
    		break;
    	case 52: // NETMGR_SET_INIT_SNID_RECORDS
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.CommandReceived: NETMGR_SET_INIT_SNID_RECORDS");
    		}
    		SetInitialSNIDRecords(cmd);
    		break;
    	case 53: // NETMGR_ADD_SYSTEM_MIGRATION
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.CommandReceived: NETMGR_ADD_SYSTEM_MIGRATION");
    		}
    		ProcessMigrationSNIDRecord(cmd);
    		break;
    	default:
    		TWGRas.error(64L,"TWGNetMgrServiceNode.CommandReceived: unknown command code "+cmd.CommandCode()+" from "+cmd.DestinationAddress());
    		break;
    	}

    	long time=System.currentTimeMillis()-timestamp;
    	if(TWGRas.isTraceNETIPC)
    	{
    		TWGRas.exit(64L,"TWGNetMgrServiceNode.CommandReceived: return code "+cmd.ReturnCode()+" in "+time+" msec(s)");
    	}

    	return true;
    }

    /**
     * add system from command; first input parm is SystemNodeItemData struct
     **/

    private void AddSystem(Command cmd)
    {
    	// Input parm 0 is a SystemNodeItemData image that starts at offset 0.
    	byte[] i0=cmd.InputParm(0);
    	try
    	{
    		SystemNodeItemData snid=new SystemNodeItemData(i0,0,true);
                // A name that is empty or null is replaced with the placeholder, so the node is
                // never created without a name.
                if("".equals(snid.Name()) || snid.Name() == null || snid.Name().length() == 0)
                {
			snid.SetName("$$BLANK_NAME$$");
                }
    		// Building the SystemNode registers it; the lookup by address then picks the node that
    		// holds that address, which may be an older node rather than the one just built.
    		SystemNode sn=new SystemNode(snid);
    		// ping the node registered for this address
    		sn = SystemNode.FindByAddress(sn.Address());
    		sn.PingNode();
                if(TWGRas.isTraceNETIPC)
                {
                    TWGRas.debug(64L,"TWGNetMgrServiceNode.AddSystem: add system successful");
                }
                // Here success is reported as 1 and an address error as 0, the reverse of several
                // other handlers in this class.
                cmd.SetReturnCode(1);
            }
    	catch(TWGNetAddressException e)
    	{
                if(TWGRas.isTraceNETIPC)
                {
                    TWGRas.debug(64L,"TWGNetMgrServiceNode.AddSystem: add system failed - address error: "+e);
                }
                cmd.SetReturnCode(0);
            }
    }
    
    /**
     * Restore a single system node.
     * Input parm 0:
     *     LONG  migration tag
     * 		 byte[] begin SystemNodeItemData
     **/
    private void ProcessMigrationSNIDRecord(Command cmd){
    	TWGRas.debugH(64L,"SystemNode.ProcessMigrationSNIDRecords called" );
    	// With no input parm, only an error is logged and the return code stays at the 1 set by
    	// CommandReceived.
    	if(cmd.NumInputParms()<1){
    		TWGRas.error(64L,"SystemNode.ProcessMigrationSNIDRecords.Failed to restore SystemNodeItemData from engine" );
    	}else{

    		byte[] oparm = cmd.InputParm(0);
    		// Parm 0 holds a 4-byte little-endian tag, and the SNID image starts right after it at
    		// offset 4.
    		int tag = IntelByteBuffer.ReadLONG(oparm, 0);
    		try{
    			SystemNodeItemData snid=new SystemNodeItemData(oparm,4,true);
    			// The node is created with the tag taken from the command instead of a newly
    			// assigned one, so tags from the source system are kept.
    			SystemNode sn = new SystemNode(snid, tag);
    		
    			sn.PingNode();
    		    cmd.SetReturnCode(1);
    		    TWGRas.debug(64L,"SystemNode.ProcessMigrationSNIDRecords.Restored SNID records for tag: "+tag);
    		}catch(TWGNetAddressException e){
    			cmd.SetReturnCode(0);
    			TWGRas.error(64L,"SystemNode.ProcessMigrationSNIDRecords.Exception restoring system node: " + e);
    		}
    	}
    	
    }

    /**
     * Deletes system from command; tag value is first input parm.
     **/

    private void DeleteSystem(Command cmd)
    {
    	// Input parm 0 holds the 4-byte tag of the node to delete.
    	int tag=IntelByteBuffer.ReadLONG(cmd.InputParm(0),0);
    	SystemNode sn=SystemNode.FindByTag(tag);
    	if(sn!=null) {
    		// With encryption on, the node's key and key status are removed by its unique ID
    		// before the node itself is removed.
    		if(TWGSecMgrServiceNode.isEncryptionEnabled())
    		{
	    		if (SymmetricKeyStatus.getInstance().contains(sn.snid.UniqueID()))
	    		{
	    			// Remove uid from our local hashtable
	    			if(TWGRas.isTraceNETIPC)
	    			{
	    				TWGRas.debug(64L,"TWGNetMgrServiceNode.DeleteSystem:remove uid from hashtables!");
	    			}
	    			SymmetricKeyManager.getInstance().removeLocalKey(sn.snid.UniqueID());
	    			SymmetricKeyStatus.getInstance().removeUID(sn.snid.UniqueID());
	    		}
    		}
    		// If the tag is found but RemoveNodeByTag returns null, no code is set here and the
    		// reply carries the default 1.
    		if(SystemNode.RemoveNodeByTag(tag)!=null)
    		{
    			if(TWGRas.isTraceNETIPC)
    			{
    				TWGRas.debug(64L,"TWGNetMgrServiceNode.DeleteSystem: delete system successful");
    			}
    			cmd.SetReturnCode(1);
    		}
    	}
    	else
    	{
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.DeleteSystem: delete system failed - tag "+tag+" not found");
    		}
    		cmd.SetReturnCode(0);
    	}
    }

    /**
     * Changes a system node; the target tag is input parm 1.
     **/

    private void ChangeSystem(Command cmd)
    {
        // The target tag is in parm 1, while parm 0 holds an optional new SNID image.
        int tag=IntelByteBuffer.ReadLONG(cmd.InputParm(1),0);
        SystemNode sn=SystemNode.FindByTag(tag);
        // A missing tag returns 1, while both update paths below return 0.
        if(sn == null){
            cmd.SetReturnCode(1);
            return;
        }
        byte[] i0=cmd.InputParm(0);
        // A non-empty parm 0 replaces the node's data; an empty one skips the change and only
        // pings the node, after handling the optional flags.
        if(i0.length>0)
        {
            SystemNodeItemData snid=new SystemNodeItemData(i0,0,true);
            sn.ChangeNode(snid);
        }
        else
        {
            // Input parms:  0=omit SNID, parm 1= target tag
            // Optional parm 3=flags
            if (cmd.NumInputParms() > 3)
            {
                // Any 32-bit flags in parm 3?
                int flags = IntelByteBuffer.ReadLONG(cmd.InputParm(3),0);
                // Flags are read only when at least four parms are present; bit 0 requests
                // reauthentication, so flags 3 or 1 take this path and flags 2 does not.
                if ((flags & 1) != 0)
                {
                    // reauthenticate flag: invalidate the outgoing security key
                    TWGNetAddress addr = sn.Address();
                    
                    if(TWGRas.isTraceNETIPC)
                    {
                        TWGRas.debug(64L,"TWGNetMgrServiceNode.ChangeSystem: reauthenticate requested to "+addr);
                    }
                    if (addr != null) {
                        addr.InvalidateOutSecKey();
                    }
                }
            }
            
            // The ping runs whether or not reauthentication was requested.
            sn.PingNode();
        }
        cmd.SetReturnCode(0);
    }

    private void AttemptWakeup(Command cmd)
    {
    	// Parm 0 holds the tag of the node to wake.
    	int tag=IntelByteBuffer.ReadLONG(cmd.InputParm(0),0);
    	SystemNode sn=SystemNode.FindByTag(tag);
    	if(sn!=null)
    	{
    		TWGNetAddress addr=sn.Address();
    		if(addr!=null)
    		{
    			byte mac_addresses[][]=sn.snid.getMacAddresses();
    			if(mac_addresses!=null)
    			{
    				boolean success=false;
    				// Each non-null MAC gets its own wakeup broadcast, and one failure does not
    				// stop the rest; with two MACs where the first throws IOException and the
    				// second is sent, the result is still 0.
    				for(int i=0;i<mac_addresses.length;i++)
    				{
    					byte mac[]=mac_addresses[i];
    					if(mac!=null)
    					{
    						try
    						{
    							TWGDatagram.BroadcastWakeup(addr,mac);
    							success=true;
    						}
    						catch(IOException e)
    						{
    							TWGRas.error(64L,"TWGNetMgrServiceNode.AttemptWakeup: exception",e);
    						}
    					}
    				}
    				// Code 2 covers both an all-failed send and a list whose entries are all null;
    				// code 3 means no MAC list, and code 1 means an unknown tag or a node without
    				// an address.
    				if(success)
    				{
    					cmd.SetReturnCode(0);
    				}
    				else
    				{
    					cmd.SetReturnCode(2);
    				}
    			}
    			else
    			{
    				cmd.SetReturnCode(3);
    			}
    		}
    		else
    		{
    			cmd.SetReturnCode(1);
    		}
    	}
    	else
    	{
    		cmd.SetReturnCode(1);
    	}
    }

    private void GetNetworkInterfaces(Command cmd)
    {
    	String names[]=net.getProtocolNames();
    	// The count parm is 4 bytes, but only a 16-bit count is written at offset 0; for three
    	// protocols it holds 3, followed by three parms of compressed Unicode names.
    	byte buf[]=new byte[4];
    	int numProtocols = names.length;
    	IntelByteBuffer.WriteUSHORT(buf,numProtocols,0);
    	cmd.AttachOutputParm(buf);
    	for (int i1=0; i1<numProtocols; i1++)
    	{
    		buf=new byte[IntelByteBuffer.GetCompUnicodeLength(names[i1])];
    		IntelByteBuffer.WriteCompUnicode(buf,names[i1],0);
    		cmd.AttachOutputParm(buf);
    	}
    	cmd.SetReturnCode(0);
    }
    
    /**
     * Set All SNID Records; only the first call is processed.
     **/
    private void SetInitialSNIDRecords( Command cmd)
    {
    	// Only the first call restores records; later calls return 2 without touching the
    	// registry.
    	if ( !restoreComplete )
    	{
    		SystemNode.ProcessSetInitSNIDRecords ( cmd );
    		// The flag is set after the restore returns, so update requests that arrive before
    		// then are postponed by GetUpdates.
    		restoreComplete = true;
    		cmd.SetReturnCode(0);
    	}
    	else
    		cmd.SetReturnCode(2);
    }

    /**
     * defers the reply if the restoreComplete flag is false
     **/
    private void GetUpdates(Command cmd)
    {
    	TWGRas.debug(4L, "TWGNetMgrServiceNode.GetUpdates");
    	// Requests with no input parms are answered with 1 right away and are never queued.
    	if (cmd.NumInputParms() == 0){
    		TWGRas.debug(4L, "TWGNetMgrServiceNode.GetUpdates: " +
    				" + no input parms");
    		cmd.SetReturnCode(1);
    		return;
    	}
    	if (restoreComplete)
    	{
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.GetUpdates: calling GetUpdates directly");
    		}	
    		SystemNode.GetUpdates( cmd );
    	}
    	else
    	{
    		// The reply is held and the command is handed to SystemNode, which keeps it until
    		// updates can be produced.
    		cmd.PostponeReply();
    		SystemNode.AddPostponedUpdate ( cmd );
    		if(TWGRas.isTraceNETIPC)
    		{
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.GetUpdates: postponed to complete persistent restore");
    		}
    	}
    }

    private void GetSystemInformation(Command cmd)
    {
    	// Expired postponed get-info requests are removed first, so the list is pruned on each
    	// request and on each ping ack.
    	SystemInfoCmdHandler.cleanupCmdList();
    	if (cmd.DestinationAddress() != null) {
        	// The check applies only when a destination address is present; a null destination
        	// goes on to parm parsing.
        	if (cmd.DestinationAddress().indexOf("::")!= -1) {
        	    // requests from addresses containing "::" are rejected
        	    cmd.SetReturnCode(0xffff0001L);
        	    return;
        	}
    	}
    	// Exactly one parm is accepted; zero or two or more parms return 1.
    	if(cmd.NumInputParms()==1)//only one parm with a single snid
    	{
    		String netname;
    		String nodename;
                try
                {
                    // Any exception while parsing the SNID is caught and mapped to code 1, the
                    // same code used for a wrong parm count.
                    SystemNodeItemData snid=new SystemNodeItemData(cmd.InputParm(0),0,true);
                    netname=snid.ProtocolName();
                    nodename=snid.ProtocolAddress();
                } catch (Exception e) {
                    TWGRas.debug(64L,"TWGNetMgrServiceNode.GetSystemInformation: Bad input parm.",e);
                    cmd.SetReturnCode(1);
                    return;
                }
    		if (netname == null || nodename == null) {
    			if(TWGRas.isTraceNETIPC)
    			{
    				TWGRas.debug(64L,"TWGNetMgrServiceNode.GetSystemInformation: Invalid snid block.  netname=" +
    						netname + ", nodename=" + nodename);
    			}
    			cmd.SetReturnCode(2);
    			return;
    		}
                TWGNetAddress address;
                try
                {
                    // The protocol name and protocol address from the SNID are turned into a
                    // transport address; a failure here returns 3.
                    address=net.GetAddressFromProtocolName(netname,nodename);
                }catch(TWGNetAddressException nea)
                {
                    TWGRas.debug(64L,"TWGNetMgrServiceNode.GetSystemInformation: Invalid Address:"+
                                 netname+"::"+nodename+", Exception:"+nea);
                    cmd.SetReturnCode(3);
                    return;
                }
    		SystemNode sn = SystemNode.FindByAddress(address);
    		if(sn != null) {
    			SystemNodeItemData clonedSnid = null;
    			// lock so the snid is not cloned while it is being updated
    			try{
    				// The lock is taken inside the try, and the finally block always unlocks it.
    				sn.getSendSNIDLock().lock();
    				clonedSnid = sn.snid.Clone();  				
    			}finally{
    				sn.getSendSNIDLock().unlock();
    			}
    			// The length is computed on the same clone that is written, so the buffer fits the
    			// data even if the live node changes meanwhile.
    			int len=clonedSnid.GetSNIDLength(true);
    			byte[] outparm=new byte[len];
    			clonedSnid.WriteSNID(outparm,0,true);
    			cmd.AttachOutputParm(outparm);
    			cmd.SetReturnCode(0);
    		} else {
    			// unknown node: ask it directly and reply when the ping ack arrives
    			synchronized (SystemInfoCmdHandler.class){
    				// Sending the ping and storing the request share the class lock with
    				// ProcessPingAck's lookup, so an ack that arrives at once cannot look up the
    				// transfer id before it has been stored.
    				cmd.PostponeReply();
    				int xfer_id = TWGDatagram.sendGetInfoPing(address);
    				SystemInfoCmdHandler.addRequest(cmd, xfer_id);
    			}
    		}
    	} else {
    		cmd.SetReturnCode(1);
    	}
    }   
    
    /**
     * Completes a get-info request postponed by GetSystemInformation, matching on the transfer id
     * returned by sendGetInfoPing.
     */
    public void ProcessPingAck(int xfer_id, TWGNetAddress address, SystemNodeItemData snid){
    	SystemInfoCmdHandler.cleanupCmdList();
    	if (address != null && snid != null){
    		Command cmd = null;
    		synchronized (SystemInfoCmdHandler.class){
    			// Removing the entry makes each transfer id answer one command only; a repeated
    			// ack for the same id finds nothing and is only logged.
    			cmd = SystemInfoCmdHandler.removeRequest(xfer_id);
    		}
    		if(cmd != null) {
    			// The name comes from the SNID in the original request, while the protocol fields
    			// come from the address that answered, so the reply carries the caller's name for
    			// the node.
    			SystemNodeItemData cmd_snid = new SystemNodeItemData(cmd.InputParm(0),0,true);
    			snid.SetName(cmd_snid.Name());
    			snid.SetProtocolAddress(address.getAddressName());
    			snid.SetProtocolName(address.getProtocolName());
    			int len=snid.GetSNIDLength(true);
    			byte[] outparm=new byte[len];
    			snid.WriteSNID(outparm,0,true);
    			cmd.AttachOutputParm(outparm);
    			cmd.SetReturnCode(0);
    			try {
    				TWGRas.debug(64L, cmd.DestinationAddress()+
    						" TWGNetMgrServiceNode.ProcessPingAck. sending postponed reply");
    				// A failed send is only logged; the request has already been removed, so it is
    				// not retried.
    				SendPostponedReply(cmd);
    			} catch(ServiceNodeException sne){
    				TWGRas.debug(64L,"TWGNetMgrServiceNode.ProcessPingAck Unable to send postponed reply",sne);
    			}
    		} else {
    			TWGRas.debug(64L,"TWGNetMgrServiceNode.ProcessPingAck Unable to find request for address:"+address.toString());
    		}
    	} else {
    		TWGRas.error(64L,"TWGNetMgrServiceNode.ProcessPingAck Bad parms address=" +address +", snid=" +snid);
    	}
    }
    
    /**
     * Class for holding info about postponed replies. Used to match get-info ping acks
     * with the original command.
     **/
    private static class SystemInfoCmdHandler{
    	private Command cmd;
    	private long timestamp;
    	//maps transfer-id to request
    	private static Map cmdlist = Collections.synchronizedMap(new HashMap());
    	/**
    	 * A request that stays longer than 60000 ms is dropped without a reply; one added at 1000
    	 * ms is removed by the first cleanup after 61000 ms.
    	 */
    	private static final int GET_SYS_INFO_TIMEOUT = 60000; //1min in milliseconds	
    	
    	private SystemInfoCmdHandler (Command cmd, long timestamp){
    		this.cmd = cmd;
    		this.timestamp = timestamp;
    	}
    	private static void addRequest(Command cmd, int id){
    		SystemInfoCmdHandler sir = new SystemInfoCmdHandler(cmd, System.currentTimeMillis());
    		// A second request with the same transfer id replaces the first in the map.
    		cmdlist.put(new Integer(id), sir);
    	}
    	private static Command removeRequest(int id){
    		Command cmd = null;
    		SystemInfoCmdHandler sir = (SystemInfoCmdHandler)cmdlist.remove(new Integer(id));
    		if (sir != null)
    			cmd = sir.cmd;
    	
    		return cmd;
    	}
    	private static void cleanupCmdList(){
    		// Iterating a synchronized map needs its own lock held by hand, so adds and removes
    		// from other threads cannot change the map during the pass.
    		synchronized(cmdlist){
    			for (Iterator iter = cmdlist.values().iterator(); iter.hasNext(); ) {
    				SystemInfoCmdHandler sir = (SystemInfoCmdHandler)iter.next();
                	if (sir != null) {
                        // Only entries older than the timeout are removed; commands removed here
                        // do not get a reply from this class.
                        if(sir.timestamp + GET_SYS_INFO_TIMEOUT < System.currentTimeMillis()) {
                        	try{
                        		iter.remove();
                        	} catch(UnsupportedOperationException uoe){
                        		TWGRas.debug(64L, "TWGNetMgrServiceNode.cleanupCmdList Exception removing command from list", uoe);
                        	} catch(IllegalStateException ise){
                        		TWGRas.debug(64L, "TWGNetMgrServiceNode.cleanupCmdList Exception removing command from list", ise);
                        	}
                        }
                    }				
                }
    		}
    	}
    }
    
	@Override
	public synchronized boolean Close() throws ServiceNodeException {
		terminateThreadPool();		
		return super.Close();
	}
	
	/**
	 * Static, because the pool and the flag are shared by all instances.
	 */
	public static void terminateThreadPool()
	{
		is_shutdown = true; // stop accepting new acks; let existing ack processing threads finish
		try 
		{
			TWGRas.debug(64L, "TWGNetMgrServiceNode.terminateThreadPool about to shutdown Thread Pool.");
			// shutdown() lets tasks that are already queued run but refuses new ones, and the wait
			// lasts up to 300 s; an interrupt is logged, after which the method returns without
			// waiting further.
			discoverThreadPoolExecutor.shutdown();
			discoverThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
			TWGRas.debug(64L, "TWGNetMgrServiceNode.terminateThreadPool after calls to shutdown() and awaitTermination.");
		} 
		catch (InterruptedException e) 
		{
			TWGRas.debug(64L, "TWGNetMgrServiceNode.terminateThreadPool Caught InterruptedException.");
		}
		catch(IllegalMonitorStateException e)
		{
			TWGRas.debug(64L, "TWGNetMgrServiceNode.terminateThreadPool Caught IllegalMonitorState Exception.");				
		}
	}

    public static ServiceNode getStaticServiceNode() 
    {
        return my_svcnode;
    }
    /**
     * Parses a discovery ack datagram into a SystemNodeItemData and adds or updates the matching
     * SystemNode; runs on the discovery pool.
     */
    public static void ProcessDiscoveryAck(
    		final byte[] b,final int length,final TWGNetAddress addr)
    {
    	TWGRas.debugH(64L, "SystemNode.ProcessDiscoveryAck" +
    			" from " + addr.getAddressName());
    	IntelByteBuffer buf=new IntelByteBuffer(b);
    	// Offset 1 skips the datagram type byte, and the values read but not stored are skipped in
    	// order: a 4-byte LONG, 9 bytes, the ASCIIZ name is kept, attribs are kept, then a
    	// compressed Unicode string is skipped.
    	buf.SetOffset(1);
    	buf.ReadLONG();
    	buf.ReadCHARArray(9);
    	String name=buf.ReadASCIIZ();
    	int attribs=buf.ReadLONG();
    	buf.ReadCompUnicode();
    	long uid=buf.ReadLong64();
    	byte timezone=buf.ReadCHAR();
    	byte oem_id=0;
    	byte enc_id=2;
    	byte arch_type=0;
    	// These defaults stay in place for any optional field that the datagram is too short to
    	// hold.
    	byte uuid[]=NULL_UUID;
    	int start_time=0;
    	byte def_mac_addr[]=NULL_MAC;
    	int num_mac_addresses=0;
        int enc_version=0;

        // optional trailing fields, read only when present
        if ( buf.GetOffset() <= length - 16)
            uuid=buf.ReadCHARArray(16);
        // Each later field is read only while bytes remain, so a shorter datagram from a node that
        // sends fewer fields still parses, and the remaining fields keep their defaults.
        if ( buf.GetOffset() < length )
            enc_id=buf.ReadCHAR();
        if ( buf.GetOffset() < length )
            oem_id=buf.ReadCHAR();
		if ( buf.GetOffset() < length )
            arch_type=buf.ReadCHAR();
		if ( buf.GetOffset() < length )
            start_time=buf.ReadLONG();
		if ( buf.GetOffset() < length )
            def_mac_addr=buf.ReadCHARArray(6);
		// The count is masked to read as unsigned, so a byte of 0xC8 gives 200 rather than -56.
		if ( buf.GetOffset() < length )
            num_mac_addresses=buf.ReadCHAR() & 0xff;
		byte mac_addresses[][]=new byte[num_mac_addresses][6];
		// The list is read only if every entry fits; a count of 3 needs 18 bytes left, and with
		// only 12 left none are read and the count becomes 0.
		if ( buf.GetOffset() + (num_mac_addresses*6) <= length && num_mac_addresses > 0)
	    {
			int mac_cnt;
			for (mac_cnt=0;mac_cnt<num_mac_addresses && buf.GetOffset() < length;mac_cnt++)
			{
				mac_addresses[mac_cnt]=buf.ReadCHARArray(6);
			}
			// The loop also stops at the end of the datagram, so the stored count is the number
			// actually read.
			num_mac_addresses=mac_cnt;
	    }
		else
		{
		    num_mac_addresses=0;
		}
        if ( buf.GetOffset() < length )
            enc_version=buf.ReadUSHORT();
        
        // build the SNID from the datagram contents and the sender address
        SystemNodeItemData snid = new SystemNodeItemData();
        // Protocol name and address come from the sender's transport address, not from the
        // payload.
        snid.SetAttribs(attribs);
        snid.SetName(name);
        snid.SetUniqueID(uid);
        snid.SetMACAddress(def_mac_addr);
        snid.setUUID(uuid);
        snid.setEnclosureID(enc_id);
        snid.setOEMID(oem_id);
    	snid.SetProtocolName(addr.getProtocolName());
    	snid.SetProtocolAddress(addr.getAddressName());
		// The time zone byte is scaled by 15, so a byte of 4 is stored as 60 and a byte of -2 as
		// -30.
		snid.setTimeZone(15*timezone);
		// Bit value 2 is cleared first and bit value 1 is then set, so every node built from an
		// ack leaves with status bit 1 on and bit 2 off.
		snid.SetStatus(snid.Status()&~2);
		snid.SetStatus(1|snid.Status());
        snid.setArchType(arch_type);
        snid.setStartTime(start_time);
        snid.setNumMacAddresses(num_mac_addresses);
        snid.setMacAddresses(mac_addresses,num_mac_addresses);
        snid.setEncryptVersion(enc_version);
        
        // A null result means no existing node matched the sender by address, unique ID or UUID,
        // so a new node is created.
        SystemNode sn = SystemNode.ProcessDynamicAddress(addr,uid,uuid);
    	if (sn == null) {
			TWGRas.debug(64L, "SystemNode.ProcessDiscoveryAck.Inserting into TWGNMOMorph naming rule table start");
			// The naming rule is keyed by the unique ID in hex, for example uid 255 as "ff", and
			// maps it to the sender's protocol address.
			TWGNativeManagedObjectMorph.getInstance().putSystemNamingRule(	Long.toHexString(snid.UniqueID()),
                                                            snid.ProtocolAddress()
                                                        );
			TWGRas.debug(64L, "SystemNode.ProcessDiscoveryAck.Adding new system node");
			try
			{
				sn = new SystemNode(snid);
				sn.UpdateTimestamp();
				// The new node is stamped and then pinged at its address; if the address is
				// rejected, only an error is logged and no node is added.
				sn.PingAddress();
			} catch(TWGNetAddressException e) {
				TWGRas.error(64L, "Exception processing" +
						" discovery ack: " + e);
			}
		}else {
			TWGRas.debug(64L, "SystemNode.ProcessDiscoveryAck.Updating existing system node");
			synchronized(sn.pingSemaphore)
			{
				// Clearing the ping-active flag under the node's ping semaphore keeps it
				// consistent with other threads that use the same lock.
				sn.isPingActive=false;
			}
			// The timestamp is refreshed only when UpdateNode reports a change; an ack that
			// changes nothing leaves it as it was.
			if ( sn.UpdateNode(snid, false) )
			    sn.UpdateTimestamp();
    	}
    }
    
}
