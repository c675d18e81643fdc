package com.syrerio.twg.netipc;

import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.CmdPacket;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.RawConnection;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGInitParmException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

/**
 * Implements the lowest layer of the NetIPC protocol.
 * An instance of this class represents a running
 * instance of a transport protocol built from a
 * datagram socket class and an optional session
 * socket factory class.
 * Incoming datagrams are received by a receiver thread
 * and handed to a thread pool for processing; outbound
 * transfers are processed by a send thread.
 * XferSend and XferRecv objects are maintained for each
 * transfer in progress.
 * Decryption of received datagrams is done in this class.
 */
public class TWGIPCTransportProtocol
{
  /**
   * A send-back authorization for an IPC partner,
   * valid for a limited time.
   */
  class SendBackAuth
  {
    String dest;
    String ret;
    long timeout;

    SendBackAuth(String dest, String ret, long timeout)
    {
      this.dest = dest;
      this.ret = ret;
      // The timeout is relative in milliseconds and stored here as an absolute deadline.
      this.timeout = System.currentTimeMillis() + timeout;
    }
  }   

	// The max number of IPC steps allowed.  If a
	// request is received with a step count greater
	// than this, a fail reply is sent.
	private static final int MAX_IPC_STEPS = 10;
	// Dequeue timeout used by the send thread.
	private static final int THREAD_IDLE_TIME = -1;
	// The maximum number of sessions
	private static final int MAX_SESSIONS = 64;
	// The maximum number of sessions
	private int max_sessions = MAX_SESSIONS;

	// is_shutdown is set when shut down is completely expected;
	// this avoids a log entry indicating a socket failure.
	private volatile boolean is_shutdown;
	// The protocol name for this protocol
	String netName;
	// The datagram socket implementation for this instance
	// of the protocol
	private TWGDatagramSocket dgSock;
	// The session socket implementation for this instance
	// of the protocol
	private TWGSessionSocketImplFactory sockFact;
	// The hash table of known addresses.
	// Key is name, value is TWGNetAddress object.
	private Hashtable addresses = new Hashtable();
	// The hash table of sessions.  Key is name,
	// value is TWGSessionSocket object.
	private Hashtable sessions = new Hashtable();
	// NetIPC datagram send-back authorizers
	private Hashtable sendBackAuthEntries = new Hashtable();
	// The table of of datagram listeners keyed by datagram type
	private IntKeyTable DatagramListeners = new IntKeyTable();
	// The table of transfer send objects in progress.
	// These are keyed by the transfer ID.
	IntKeyTable activeSends = new IntKeyTable();
	// The table of transfer recv objects in progress.
	// These are keyed by a string built from the address and transfer ID.
	HashTbl activeRecvs = new HashTbl();
	// The send queue where active sends are enqueued
	// for processing by the SendThread.
	ObjectQueue sendQueue = new ObjectQueue();
	// The send timeout objects
	TimerWaiter sendWaiter;
	// The recv timeout objects
	TimerWaiter recvWaiter;
	// The datagram receiver thread
	Thread receiveThread;
	// Is the send thread active?
	boolean isSendThreadActive;
	// The send thread
	Thread sendThread;
	// The session listen thread
	Thread sessionListenThread;
	// The on-request service node to which requests for
	// remote services are sent
	TransportNode svcnode;

	// Thread pool size
	public static final int MAX_DATAGRAM_RECV_THREADS = 1;
	// The thread pool
	public static ManagedThreadPoolExecutor datagramRecvThreadPoolExecutor = new ManagedThreadPoolExecutor(MAX_DATAGRAM_RECV_THREADS);


	// The default constructor.
	// netName is the name of the protocol being implemented
	// datagramSocketClassName is the name of the class which
	//   implements the TWGDatagramSocket interface for
	//   this protocol
	// datagramSocketInitString is an initiailzation string to
	//   be passed to the datagram socket during instantiation
	// sessionClassName is the name of the class which
	//   implements the TWGSessionSocketImplFactory class for
	//   this protocol
	// sessionInitString is an initiailzation string to
	//   be passed to the session socket during instantiation
	public TWGIPCTransportProtocol(String netName,
		String datagramSocketClassName,
		String datagramSocketInitString,
		String sessionClassName,
		String sessionInitString)
		throws BadServiceNodeImplException, ServiceNodeException, TWGIPCTransportException
	{

		this.netName = netName;

		// Instantiate the datagram socket
		Exception ex = null;		
		Class cls;
		// The datagram socket is started before any thread exists, because the receive thread
		// reads from it as soon as it is constructed.
		try {
			cls = Class.forName(datagramSocketClassName);
			dgSock = (TWGDatagramSocket)cls.newInstance();
			dgSock.Start(netName, datagramSocketInitString);
			TWGRas.debug(64L, "Instantiated " + dgSock.GetDriverName() + " datagram socket provider for protocol " + netName);
		} catch (ClassNotFoundException e) {
			ex = e;
		} catch (InstantiationException e) {
			ex = e;
		} catch (IllegalAccessException e) {
			ex = e;
		} catch (SocketException e) {
			ex = e;
		}

		if (ex != null) {

			throw new TWGIPCTransportException("Exception creating datagram socket for protocol " + netName + ": " + ex, ex);
		}

		// Instantiate the session socket implementation and
		// start the SessionListenThread
		if (sessionClassName != null && sessionClassName.length() > 0) {

			try {
				cls = Class.forName(sessionClassName);
				sockFact = (TWGSessionSocketImplFactory)cls.newInstance();
				sockFact.initialize(sessionInitString);
				// The listener thread starts immediately, so sessions may be accepted before the
				// constructor completes.
				sessionListenThread = new SessionListenThread();
				TWGRas.debug(64L, "Instantiated " + sockFact.getDriverName() + " session socket factory for protocol " + netName);
			} catch (ClassNotFoundException e) {
				ex = e;
			} catch (InstantiationException e) {
				ex = e;
			} catch (IllegalAccessException e) {
				ex = e;
			} catch (IOException e) {
				ex = e;
			} catch (TWGInitParmException e) {
				ex = e;
			}
			
			if (ex != null) {
			
				try {
					dgSock.Close();
				} catch (IOException e) {}
				throw new TWGIPCTransportException("Exception creating session socket factory for protocol " + netName + ": " + ex);
			}
		}

		// Create the send and recv timeout objects and start the
		// receiver thread.
		sendWaiter = new TimerWaiter("SendXfer timer");
		// The send waiter becomes the process-wide default for TimerNode, so a later instance
		// replaces it.
		TimerNode.setDefaultWaiter(sendWaiter);
		recvWaiter = new TimerWaiter("RecvXfer timer");
		svcnode = new TransportNode(netName);
		if (datagramRecvThreadPoolExecutor.isShutdown()) {
			datagramRecvThreadPoolExecutor = new ManagedThreadPoolExecutor(MAX_DATAGRAM_RECV_THREADS);
		}

		// The thread starts inside its constructor. Receiving begins before this constructor
		// returns.
		receiveThread = new ReceiveThread();
	}

	// terminate - close the datagram and session sockets
	// and the on-request service node
	public void terminate()
	{
		// Set before anything is closed, so the receive and listen threads treat the resulting
		// socket errors as a normal shutdown and do not log them.
		is_shutdown = true;

    terminateThreadPool();

		try {
			TWGRas.debug(64L, "Closing datagram socket for " + getName());
			dgSock.Close();
		} catch (IOException e) {}
		
		try {
			TWGRas.debug(64L, "Terminating session socket factory for " + getName());
			if (sockFact != null) {
				sockFact.terminate();
			}
		} catch (IOException e) {}
		
		try {
			TWGRas.debug(64L, "Closing service node for " + getName());
			svcnode.Close();
		} catch (ServiceNodeException e) {}
	}
	
	/*
	 * Shut down thread pool
	 */
	public static void terminateThreadPool() {
	  
	  // The pool is static and shared by every protocol instance, so shutting it down affects all
	  // of them. The wait for queued datagrams is capped at 300 seconds.
	  try {
	    
	    TWGRas.debug(64L, "TWGIPCTransportProtocol.terminateThreadPool about to shutdown Thread Pool.");
      datagramRecvThreadPoolExecutor.shutdown();
      
      datagramRecvThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
      TWGRas.debug(64L, "TWGIPCTransportProtocol.terminateThreadPool after calls to shutdown() and awaitTermination.");
   } catch (InterruptedException ex) {
     TWGRas.debug(64L, "TWGIPCTransportProtocol.terminateThreadPool Caught InterruptedException.");
   } catch (java.lang.IllegalMonitorStateException ex) {
     TWGRas.debug(64L, "TWGIPCTransportProtocol.terminateThreadPool Caught IllegalMonitorState Exception.");
   }
	}
	
	// getAddresses - return an enumeration of the known
	// address for this protocol.
	public Enumeration getAddresses()
	{
		return addresses.elements();
	}

	// isSessionCapable - return true if this transport protocol has
	// session capabilities
	public boolean isSessionCapable()
	{
		return sockFact != null;
	}

  /**
   * Is the session pool full?
   */
  public boolean isSessionPoolFull()
  {
    return sessions.size() >= MAX_SESSIONS;
  }
  
	
	// invalidateInbound - set the inbound seckeys invalid for all addresses
	public void invalidateInbound()
	{
		Enumeration enumeration = addresses.elements();
		while (enumeration.hasMoreElements()) {
			TWGNetAddress addr = (TWGNetAddress)enumeration.nextElement();
			addr.InvalidateInSecKey();
		}
	}
	
	// GetAddressFromName - return a NetAddress object corresponding
	// to an IPC address name.  If a NetAddress object does not
	// already exist in the addresses table, one is created.
	public TWGNetAddress GetAddressFromName(String addr_name) throws TWGNetAddressException
	{
		if (addr_name == null) {
			throw new TWGNetAddressException("Cannot resolve null address name");
		}

		// Names are normalized first so different spellings of one address share a single table
		// entry.
		String addrName = dgSock.NormalizeAddressName(addr_name);
		TWGNetAddress addr = (TWGNetAddress)addresses.get(addrName);
		if (addr == null) {
			addr = dgSock.GetNetAddress(addrName);
			addresses.put(addrName, addr);
			if (TWGRas.isTraceNETIPC) {
				TWGRas.debugH(64L, "New address entry generated: " + addr);
			}
		}
		return addr;

	}
	
	// SendFailReply - send a failure reply for an unavailable
	// or overrun address
	public void SendFailReply(byte[] data, int start, long rc)
	{
		// No fail reply is sent for a return packet
		CmdPacket cmd_pkt = new CmdPacket(data, start);
		// Bit 0 of the packet type marks a return packet. A failure is never answered with another
		// reply, which keeps replies from looping between nodes.
		if ((cmd_pkt.PacketType() & 1) != 0) {

			return;
		}

		// A packet whose name table lies outside its buffer cannot be answered.
		if (cmd_pkt.HeaderLen() < 0 ||
			!isRangeInBuffer(cmd_pkt.GetBuffer(), cmd_pkt.DestAddrOff(), cmd_pkt.DestAddrLen()) ||
			!isRangeInBuffer(cmd_pkt.GetBuffer(), cmd_pkt.ReturnAddrOff(), cmd_pkt.ReturnAddrLen())) {
			TWGRas.debug(64L, "Malformed packet; no failure reply sent");
			return;
		}

		// Repackage the fail reply with the dest and return-to names
		// in the name table per "on-request" service node IPC protocol.
		int len = cmd_pkt.HeaderLen() + cmd_pkt.DestAddrLen() + cmd_pkt.ReturnAddrLen();
		byte[] data2 = new byte[len];
		CmdPacket cmd_pkt2 = new CmdPacket(data2, 0);
		cmd_pkt2.SetLength(len);
		cmd_pkt2.SetHeaderLen(cmd_pkt.HeaderLen());
		cmd_pkt2.SetPacketType((byte)(cmd_pkt.PacketType() | 1));
		cmd_pkt2.SetCmdID(cmd_pkt.CmdID());
		cmd_pkt2.SetSessionMode(cmd_pkt.SessionMode());
		cmd_pkt2.SetStepNum(0);
		cmd_pkt2.SetCmdRetCode(rc);
		cmd_pkt2.SetReturnAddrOff(cmd_pkt.HeaderLen());
		cmd_pkt2.SetReturnAddrLen(cmd_pkt.DestAddrLen());
		cmd_pkt2.SetDestAddrOff(cmd_pkt2.ReturnAddrOff() + cmd_pkt2.ReturnAddrLen());
		cmd_pkt2.SetDestAddrLen(cmd_pkt.ReturnAddrLen());
		System.arraycopy(cmd_pkt.GetBuffer(), cmd_pkt.DestAddrOff(), cmd_pkt2.GetBuffer(), cmd_pkt2.ReturnAddrOff(), cmd_pkt.DestAddrLen());
		System.arraycopy(cmd_pkt.GetBuffer(), cmd_pkt.ReturnAddrOff(), cmd_pkt2.GetBuffer(), cmd_pkt2.DestAddrOff(), cmd_pkt.ReturnAddrLen());
		
		// Send gracefully via the RawConnection
		try {
			TWGRas.debug(64L, "Sending failure reply rc=" + Command.ReturnCodeToString(rc) + " dest " + cmd_pkt2.ReadASCIIZ(cmd_pkt2.DestAddrOff()) + " return " + cmd_pkt2.ReadASCIIZ(cmd_pkt2.ReturnAddrOff()));
			svcnode.SendBuffer(cmd_pkt2.GetBuffer(), 0, len);
		} catch(ServiceNodeException sne) {
			TWGRas.debug(64L, "Service node exception sending fail reply");
		}

	}

	// isRangeInBuffer - does the range of len bytes at off lie within buf?
	private static boolean isRangeInBuffer(byte[] buf, int off, int len)
	{
		// This is written as off <= length - len rather than off + len <= length, so a large
		// offset cannot overflow int and pass the test.
		return buf != null && off >= 0 && len >= 0 && off <= buf.length - len;
	}
	
	// ReceiveIPCPacket - process a fully-received packet. 
	// If this is a command packet, strip the source
	// NetIPC address from the packet, prepend it to
	// the return address, and forward to the IPC core.
	// If it's a return packet, strip the destination
	// NetIPC address.  If this fails, send a fail
	// return to the originator.
	public void ReceiveIPCPacket(byte[] data, int length, String prepend_string, int prepend_length, TWGNetAddress addr)
	{
		//  If it is a return packet, strip the destination
		// NetIPC address.  Otherwise, strip the source
		// NetIPC address and prepend it to the return
		// address.

		CmdPacket cmd = new CmdPacket(data, prepend_length);
		byte packet_type = cmd.PacketType();

		// Return packets of type 3 or 5, or with a return code from 0xFFFF0000 up to 0xFFFF8FFF,
		// keep their name table unchanged. The prepended source name is only shifted off the
		// front, so the packet starts at offset 0 again.
		if ((((packet_type & 1) != 0) &&
		(packet_type == 3 ||
		 packet_type == 5 ||
		 (cmd.CmdRetCode() >= 4294901760L &&
		 cmd.CmdRetCode() < 4294938624L))))
		{
			System.arraycopy(data, prepend_length, data, 0, data.length - prepend_length);
			cmd.SetStart(0);
		} else {
			// Any other packet gets the sender's name put in front of its return address. The
			// header, up to the return-address offset, is moved left over the prepend gap. This
			// leaves exactly prepend_length free bytes just before the original return address.
			// Offsets are packet-relative, so a negative or out-of-range value is dropped here
			// rather than copied.
			int retOff = cmd.ReturnAddrOff();
			if (retOff < 0 || retOff > data.length - prepend_length) {
				TWGRas.debug(64L, "Malformed packet received from " + prepend_string + "; packet ignored");
				return;
			}
			System.arraycopy(data, prepend_length, data, 0, retOff);
			cmd.SetStart(0);
			int r = cmd.ReturnAddrOff();
			int l = cmd.DestAddrOff();
			if (l > r) { cmd.SetDestAddrOff(l + prepend_length); }
			l = cmd.ParmLenTableOff();
			if (l > r) { cmd.SetParmLenTableOff(l + prepend_length); }
			l = cmd.ParmOff();
			if (l > r) { cmd.SetParmOff(l + prepend_length); }
			System.arraycopy(prepend_string.getBytes(), 0, data, r, prepend_length);
			cmd.SetReturnAddrLen(cmd.ReturnAddrLen() + prepend_length);
			cmd.SetLength(cmd.Length() + prepend_length);
		}

		// Increment the step count, check access and
		// forward to the IPC core.

		long cmdLength = cmd.Length();
		// The length is checked after the prepend has grown it. The cast and the send below rely
		// on it fitting the buffer.
		if (cmdLength < 0 || cmdLength > data.length) {
			TWGRas.debug(64L, "Malformed packet length received from " + prepend_string + "; packet ignored");
			return;
		}

		// The step count is raised before forwarding. TransportNode uses it to pick which "::"
		// segment of the destination path is the next hop.
		cmd.SetStepNum(cmd.StepNum() + 1);
		if (AccessOK(cmd, addr)) {
		
			try {
				if (!svcnode.SendBuffer(data, 0, (int)cmd.Length())) {

					// Send a reply indicating the command was not delivered.

					SendFailReply(data, 0, 4294905856L);
				} 
			} catch (ServiceNodeException e) {
				// A service node failure is reported as 0xffff1000 combined by OR with the code
				// taken from the exception text.
				SendFailReply(data, 0, 0xffff1000L | e.getRCFromExceptionText());
			}

		} else {
			SendFailReply(data, 0, 4294901761L);
		}
	}

	// AccessOK - is access to the destination service granted to
	// the originator?
	private boolean AccessOK(CmdPacket cmd, TWGNetAddress addr)
	{
		// Return packets always pass. Only command packets are checked against privileges.
		if ((cmd.PacketType() & 1) != 0) {

			return true;
		}

		// If in open-public operational mode, OK
		
		if (TWGSecMgrServiceNode.isOpenPublic()) {
			
			return true;
		}

		// Check inbound privileges
		
		String service = cmd.ReadASCIIZ(cmd.DestAddrOff());
		// Privileges are matched on the last "::" segment only, so "node::svc" is checked as
		// "svc".
		if (service.lastIndexOf("::") != -1) {
			service = service.substring(service.lastIndexOf("::") + 2);
		}

    StringValueSet privset = addr.getPrivSet();
		if (privset != null) {
		
			if (privset.Find(service) >= 0) {
			
				return true;
			}
      
      // "*" access applies to any service except SecMgr.
      
      if (!service.equals("SecMgr") && privset.Find("*") >= 0) {
        
        return true;
      }
		}

		// If in send-back authorization list, honor it
		String ret = cmd.ReadASCIIZ(cmd.ReturnAddrOff());
		if (CheckSendBackAuth(ret, service)) {

			return true;
		}

		// Examine the exceptions

		if (TWGSecMgrServiceNode.CheckPublicService(service)) {

			return true;
		}

		// For SecMgr, the value in the CmdRetCode field is passed on as the command code to decide
		// whether it is public.
		if (service.equals("SecMgr") && TWGSecMgrServiceNode.isPublicCommandCode((int)cmd.CmdRetCode())) {

			return true;
		}

		return false;
	}

	// getName - return the protocol name
	public String getName()
	{
		return netName;
	}

	// getDatgramSocket - return the datagram socket object
	public TWGDatagramSocket getDatagramSocket()
	{
		return dgSock;
	}

	// getSessionSocketImplFactory - return the session socket implementation factory
	public TWGSessionSocketImplFactory getSessionSocketImplFactory()
	{
		return sockFact;
	}

	// BroadcastDiscovery - initiate discovery by broadcasting
	// a DiscoveryRequest datagram
	public void BroadcastDiscovery()
	throws TWGIPCTransportException
	{
		try {
			TWGDatagram.BroadcastDiscoveryRequest(dgSock);
		} catch (IOException e) {
			TWGRas.error(64L, "BroadcastDiscovery exception: " + e);
			throw new TWGIPCTransportException("Discovery broadcast failed for protocol " + netName + ": " + e, e);
		}
	}

	// UnicastDiscovery - initiate discovery by sending a
	// DiscoveryRequest datagram to one or more uni addresses
	public void UnicastDiscovery(String[] uni_addresses)
	throws TWGIPCTransportException
	{
		try {
			TWGDatagram.UnicastDiscoveryRequest(uni_addresses, dgSock);
		} catch (IOException e) {
			TWGRas.error(64L, "BroadcastDiscovery exception: " + e);
			throw new TWGIPCTransportException("Discovery uncast failed for protocol " + netName + ": " + e, e);
		}
	}

	// AddSendBackAuth - add an authorization for an IPC
	// partner to send back to us
	public void AddSendBackAuth(String dest, String ret, long timeout)
	{
		// Only the last "::" segment of ret is kept, matching how AccessOK reduces the destination
		// to a service name. The key joins the parts with ":::" so that a "::" inside either part
		// cannot be mistaken for the join.
		String retAddr = ret;
		if (ret.lastIndexOf("::") != -1) {
			retAddr = ret.substring(ret.lastIndexOf("::") + 2);
		}
		SendBackAuth auth = new SendBackAuth(dest, retAddr, timeout);
		sendBackAuthEntries.put(dest + ":::" + retAddr, auth);
	}

	// CheckSendBackAuth - Check a send-back request against the
	// send-back authorizers table.  Return true if valid, false if not.
	public boolean CheckSendBackAuth(String dest, String ret)
	{
		SendBackAuth auth = (SendBackAuth)sendBackAuthEntries.get(dest + ":::" + ret);
		if (auth != null) {
			// Expired entries are removed only when looked up. An entry that is never checked
			// again stays in the table.
			if (System.currentTimeMillis() <= auth.timeout) {
				return true;
			} else {
				TWGRas.debugH(64L, "Send-back auth invalid (timed out): " + dest + " <-> " + ret);
				sendBackAuthEntries.remove(dest + ":::" + ret);
			}
		}
		return false;
	}

	// registerDatagramListener - register an object to receive certain datagrams
	public void registerDatagramListener(byte dg_type, TWGDatagramListener dl)
	{
		// Registering replaces any earlier listener for the type. Masking with 0xFF maps negative
		// type bytes onto keys 0..255.
		deregisterDatagramListener(dg_type);

		int dgtype = dg_type & 0xFF;
		DatagramListeners.InsertObject(dgtype, dl);
	}

	// deregisterDatagramListener - de-register an object from receiving certain datagrams
	public void deregisterDatagramListener(byte dg_type)
	{
		int dgtype = dg_type & 0xFF;
		DatagramListeners.RemoveObject(dgtype);
	}

	// enqueueSend - enqueue a send for the SendThread to process
	void enqueueSend(Object xfer)
	{
		sendQueue.enqueue(xfer);
		synchronized(sendQueue) {
			if (!isSendThreadActive) {
				// The flag is set before the thread is created, so later enqueues reuse the running
				// thread. The thread clears it when it finds nothing left to do.
				isSendThreadActive = true;
				sendThread = new SendThread();
			}
		}
	}

	// DatagramReceived - process a received datagram
	public void DatagramReceived(byte[] data, int len, TWGNetAddress address)
	{
		TWGRas.debug(64L, "TWGCIPCTransportProtocol.DatagramReceived " + address.getAddressName());
		int xfer_id;
		TWGIPCXferSend xferSend = null;
		TWGIPCXferRecv xferRecv = null;

		// If encryption is enabled, decrypt the buffer.

		boolean processDatagram = true;

		// When encryption is on, every datagram must decrypt. A null result skips all dispatch and
		// triggers an encryption reject further down.
		if (TWGSecMgrServiceNode.isEncryptionEnabled()) {

			byte[] plainData = decryptBuffer(address, data, 0, len);

			if (plainData == null) {
				processDatagram = false;
			} else {
				if (TWGRas.isDebugEnabledH(64L) && data[0] == -94) {
					TWGRas.debugH(64L, "[RECV DECRYPT] " + netName + "::" + address.getAddressName() + 
						TWGDatagram.formatDatagramDebug(plainData, 0));
				}

				// The plaintext goes into a fresh array the size of the received buffer. len
				// becomes the plaintext length, and all fixed-offset reads below use the
				// plaintext.
				int bufferLength = data.length;
				data = new byte[bufferLength];
				System.arraycopy(plainData, 0, data, 0, plainData.length);
				len = plainData.length;
			}
		}
		
		if (processDatagram) {

			switch (data[0]) {

				// Datagrams belonging to an active transfer send
				case -120:
				case 24:
				case 33:
				case 34:
				case 53:
					xfer_id = TWGDatagram.GetXferID(data);
					synchronized(activeSends) {
		
						xferSend = (TWGIPCXferSend)activeSends.FindObject(xfer_id);
						if (xferSend != null) {
							xferSend.ReceiveXferData(address, data, len);
						} else if (TWGRas.isTraceNETIPC) {
							TWGRas.debugH(64L, "Send transfer not found: " + xfer_id);
						}

					}
					return;

				// Authentication challenge: passed on to the listeners
				// only if the send transfer exists
				case 57:
					xfer_id = TWGDatagram.GetXferID(data);
					synchronized(activeSends) {
		
						xferSend = (TWGIPCXferSend)activeSends.FindObject(xfer_id);
						if (xferSend == null) {
							if (TWGRas.isTraceNETIPC) {
								TWGRas.debugH(64L, "AUTH_CHAL Send transfer not found: " + xfer_id);
							}
							return;
						}

					}
					// An authentication challenge is not consumed here. It falls through to the
					// registered listener, but only while its send transfer still exists.
					break;

				// Start of a transfer receive
				case 17:
					xfer_id = TWGDatagram.GetXferID(data);
					// The inbound key sits at byte 15. A receive transfer is created only if the
					// address accepts that key.
					int key = IntelByteBuffer.ReadLONG(data, 15);
					if (address.CheckInbound(key)) {
						xferRecv = new TWGIPCXferRecv(address, data, len, this);
					}
					return;

				// Datagrams belonging to an active transfer receive
				case 20:
				case 68:
					xfer_id = TWGDatagram.GetXferID(data);
					synchronized(activeRecvs) {
		
						String xferIdString = TWGIPCXferRecv.recvXferToString(address, xfer_id);
						xferRecv = (TWGIPCXferRecv)activeRecvs.get(xferIdString);
						if (xferRecv != null) {
							xferRecv.ReceiveXferData(address, data, len);
						} else if (TWGRas.isTraceNETIPC) {
							TWGRas.debugH(64L, "Receive transfer not found: " + xferIdString);
						}

					}
					return;

				// Simple message
				case 65:
					// A simple message has a 7-byte header, with the inbound key at byte 3 and the
					// payload after it. Anything shorter is dropped silently.
					if (len < 7) {
						return;
					}
					boolean sendack = false;
					xfer_id = TWGDatagram.GetXferID(data);
					// A repeat of the last transfer ID is not delivered again but is still
					// acknowledged, so a sender whose ACK was lost can finish. Reliable transports
					// never get an ACK.
					if (xfer_id != address.GetLastSimpleRecv()) {

						int length = len - 7;
						key = IntelByteBuffer.ReadLONG(data, 3);
						if (address.CheckInbound(key)) {

							address.SetLastSimpleRecv(xfer_id);

							// Prepend the return-to address and process it.

							String prepend_string = address.toString() + "::";
							int prepend_length = prepend_string.length();
							byte[] recv_buf = new byte[length + prepend_length];
							System.arraycopy(data, 7, recv_buf, prepend_length, length);
							ReceiveIPCPacket(recv_buf, length, prepend_string, prepend_length, address);

							// If the transport is reliable, don't ACK.

							sendack = !address.isReliable();
						}
					} else sendack = !address.isReliable();

					if (sendack) {

						// Send a Simple ACK to complete the handshake.

						try {
							TWGDatagram.SendSimpleAck(address, xfer_id);
						} catch (IOException e) {
							/* The ACK is dropped if it cannot be sent */
						}
					}
					return;

			// Session handle request
			case 18:
				int sessionStatus;
				int sessionHandle;
				if (sockFact != null) {
					// Status 0 grants the session and records the partner's capabilities, 1
					// refuses because of the session count, and 2 means this protocol has no
					// session factory.
					if (sessions.size() < max_sessions) {
						address.session_caps = IntelByteBuffer.ReadUSHORT(data, 3);
						address.got_session_caps = true;
						sessionStatus = 0;
						sessionHandle = 1;
					} else {
						sessionStatus = 1;
						sessionHandle = 0;
					}
				} else {
					sessionStatus = 2;
					sessionHandle = 0;
				}					
				try {
					TWGDatagram.SendSessHandleResp(address, TWGDatagram.GetXferID(data), sessionStatus, sessionHandle);
				} catch (IOException e) {}
				return;
			
      // The other side rejected an encrypted datagram.  Pass the
      // reject to the transfer send it belongs to, if any.
      
      case 74:
        // Byte 3 names the datagram type the partner refused. The default branch hands the reject
        // to the matching send transfer so it can act on it.
        int rejectedDatagramType = (data[3] & 0xFF);
        switch (rejectedDatagramType) {
          case 131:
          case 18:
          case 33:
          case 56:
            TWGRas.error(64L, "Encrypted datagram ignored for " + TWGDatagram.typeToString(data[3]) + " from " + address.getAddressName());
            return;  // These datagram messages are never abandoned
            
          default: {// Check if transport message and need to free Xfer
		    xfer_id = TWGDatagram.GetXferID(data);
            synchronized (activeSends) {
              xferSend = (TWGIPCXferSend) activeSends.FindObject(xfer_id);
              
              if (xferSend != null ) {
                xferSend.ReceiveXferData(address, data, len);
              }
            }
          }  // End Default of EncryptReject
            
        } // End EncryptedReject
		return;
		  
		  
			// Security key request
			case 83:
				// The partner asked for a new security key, so the outbound key for this address
				// is marked invalid.
				address.InvalidateOutSecKey();
				return;

			default:
				break;
			}
		}
		
		if (!processDatagram) {

			int destID;
			// These types are answered with transfer ID 0 in the reject. All others echo the
			// transfer ID from the datagram.
			switch (data[0] & 0xFF) {
			case 131:
			case 162:
			case 18:
			case 33:
			case 56:
				destID = 0;
				break;
				default:
					destID = TWGDatagram.GetXferID(data);
			}

			try {
				TWGDatagram.SendEncryptionReject(address,destID,data[0]);
				TWGRas.debugH(64L, "Unencrypted datagram reject " + TWGDatagram.typeToString((byte) 74) + " sent for " +
											TWGDatagram.typeToString(data[0]) + " xferID " + destID + " to " + address.getAddressName() + ".  Datagram ignored.");
			} catch (IOException e) {
				TWGRas.error(64L, "Unencrypted datagram reject send failed due to IO Exception." +
											TWGDatagram.typeToString(data[0]) + " xferID " + destID + " from " + address.getAddressName());
			}
		
		} else {

			// Send the buffer to the appropriate listeners

			int dgtype = data[0] & 0xFF;
			// Only one listener per type is kept. Types without a listener are dropped, with a
			// trace when tracing is on.
			TWGDatagramListener dl = (TWGDatagramListener)DatagramListeners.FindObject(dgtype);
			if (dl != null) {

				dl.DatagramReceived(data, len, address);

			} else {

				if (TWGRas.isTraceNETIPC) {
					TWGRas.debugH(64L, "Unhandled datagram type " + TWGDatagram.typeToString(data[0]) + " from " + address.getAddressName());
				}
			}
		}
	}

	// ProcessRelayDatagram - process a datagram that has been relayed
	// to us.  Strip the relay header and re-process.
	void ProcessRelayDatagram(byte[] data, int len, TWGNetAddress address)
	{
		if (len > 4) {
			// Relay layout is a name length at bytes 2-3, the name from byte 4, then the inner
			// datagram. With a name length of 10, the inner datagram starts at 14 and len must
			// exceed 14. The inner datagram is processed again as if it came from the named
			// address.
			int dataOffset = 4 + IntelByteBuffer.ReadUSHORT(data, 2);
			if (len > dataOffset) {
			
				int namelen = IntelByteBuffer.ReadUSHORT(data, 2);
				if (namelen > 0) {
				
					String addrname = IntelByteBuffer.ReadASCIIZ(data, 4);
					int len2 = len - dataOffset;
					byte[] data2 = new byte[len2];
					System.arraycopy(data, dataOffset, data2, 0, len2);
				
					try {
						TWGNetAddress address2 = GetAddressFromName(addrname);
						DatagramReceived(data2, len2, address2);
					} catch (TWGNetAddressException e) {
						TWGRas.debug(64L, "failed to resolve address name " + addrname + " in request relayed from " + address.getAddressName());
					}
				}
			}
		}
	}
	
	// SendData - send an IPC buffer to our on-request
	// service node for the purpose of delivering to a
	// remote service node.
	void SendData(String addr_name, byte[] data, int start, int length, byte sessionMode, byte packetType)
	{
		try {
			TWGNetAddress addr = GetAddressFromName(addr_name);
			SendData(addr, data, start, length, sessionMode, packetType);
		} catch (TWGNetAddressException e) {
			TWGRas.debugH(64L, "Exception in SendData: " + e);
			SendFailReply(data, start, 4294901765L);
		}
	}
	
	// SendData - send an IPC buffer to our on-request
	// service node for the purpose of delivering to a
	// remote service node.
	private void SendData(TWGNetAddress addr, byte[] data, int start, int length, byte sessionMode, byte packetType)
	{
		synchronized(activeSends) {
			new TWGIPCXferSend(data, start, length, addr, this, sessionMode, packetType);
		}
	}

	// getOpenSession - return an open session to the specified address
	public TWGSessionSocket getOpenSession(TWGNetAddress address, String init_str)
	throws IOException, TWGInitParmException
	{
		// Lookup and open happen under one lock, so two callers cannot open two sessions to the
		// same address.
		synchronized(sessions) {
		
			TWGSessionSocket ss = getSession(address.getAddressName());
			if (ss == null) {
				ss = openSession(address, init_str);
			}

			return ss;
		}
	}
				
	
	// openSession - open a session to the specified address
	public TWGSessionSocket openSession(TWGNetAddress address, String init_str)
	throws IOException, TWGInitParmException
	{
		String addrName;
		TWGSessionSocket ss;
		
		synchronized(sessions) {
		
			addrName = address.getAddressName();
			if (TWGRas.isTraceNETIPC) {
				TWGRas.entry(64L, "Opening session to " + addrName);
			}
			
			TWGSessionSocketImpl impl = sockFact.connect(addrName, init_str);
			ss = new TWGSessionSocket(impl, this);
			
			// For backward compatibility, take the affinity
			// of this session away from it's destination address if applicable

			if (address.got_session_caps && address.session_caps == 0) {
			
				TWGRas.debug(64L, "Setting backward-compatibility mode 0 for session " + address.getAddressName());
				address.SetAuthAffinity(ss);
				ss.addrAffinity = address;
			}

			sessions.put(addrName, ss);
		}

		// The session is started outside the lock, so a slow start does not block other session
		// lookups.
		ss.start();
		if (TWGRas.isTraceNETIPC) {
			TWGRas.exit(64L, "Session opened to " + addrName);
		}
		return ss;
	}
	
	// getSession - return an open session to the specified address, or null if none
	public TWGSessionSocket getSession(String sockName)
	{
		return (TWGSessionSocket)sessions.get(sockName);
	}

	// startAcceptedSocket - put an accepted socket into the session queue and start it up
	void startAcceptedSocket(TWGSessionSocketImpl s)
	{
		synchronized(sessions) {
		
			TWGRas.entry(64L, "Starting session accepted from " + s.getAddressName());
			TWGSessionSocket ss = new TWGSessionSocket(s, this);

			// For backward compatibility, take the affinity
			// of this session away from our datagram socket address if applicable.

			try {

				TWGNetAddress address = GetAddressFromName(ss.getAddressName());
				if (address != null && address.got_session_caps && address.session_caps == 0) {
			
					TWGRas.debugH(64L, "Setting backward-compatibility mode 0 for session " + address.getAddressName());
					address.SetAuthAffinity(ss);
					ss.addrAffinity = address;
				}				
			} catch (TWGNetAddressException e) {
				TWGRas.debug(64L, "No datagram socket address found for accepted session address", e);
			}

			// A second session from the same address is stored under the name plus the current
			// time. The first entry is kept rather than overwritten.
			TWGSessionSocket ss2 = (TWGSessionSocket)sessions.get(s.getAddressName());
			if (ss2 == null) {

				sessions.put(s.getAddressName(), ss);

			} else {

				String sess_name = s.getAddressName() + ":" + System.currentTimeMillis();
				sessions.put(sess_name, ss);
				TWGRas.debug(64L, "Duplicate session accepted - " + sess_name);
			}
			ss.start();
			TWGRas.exit(64L, "Started session accepted from " + s.getAddressName());
		}
	}

	// sessionClosed - remove closed session socket from session queue
	public void sessionClosed(TWGSessionSocket ss)
	{
		sessions.values().remove(ss);
	}

	
	/**
	 * SendThread processes the queued transfer sends.  It ends
	 * when the send queue and the session table are both empty.
	 */
	class SendThread extends Thread
	{
		SendThread()
		{
			setName(netName + " sender");
			setDaemon(true);
			start();
		}
		
		public void run()
		{
			if (TWGRas.isTraceNETIPC) {
				 TWGRas.entryH(64L, "thread started");
			}
			
			while(isSendThreadActive) {

				try {

					// If there is an on-request send, send it

					TWGIPCXferSend xfer = (TWGIPCXferSend)sendQueue.dequeue(THREAD_IDLE_TIME);
					if (xfer != null) {

						xfer.processSends();

					} else {
						
						// Otherwise, stop if there is nothing left to do.

						synchronized(sendQueue) {
						
							// The send thread exits only when the queue is empty and no session
							// remains. Checking under the queue lock keeps this test consistent
							// with concurrent enqueues.
							if (sendQueue.getQueueLength() == 0 && sessions.isEmpty()) {

								sendThread = null;
								isSendThreadActive = false;
								break;
							}
						}
					}
				} catch (InterruptedException e) {}
			}
			
			if (TWGRas.isTraceNETIPC) {
				 TWGRas.exitH(64L, "thread ending");
			}
		}
	} /* End of class SendThread */


	/**
	 * ReceiveThread receives datagrams from the datagram
	 * socket and submits them to the thread pool for processing.
	 */
	class ReceiveThread extends Thread
	{
		ReceiveThread()
		{
			setName(netName + " rcvr");
			setDaemon(true);
			setPriority(Thread.MAX_PRIORITY);
			start();
		}
		
		public void run()
		{
			TWGRas.entryH(64L, "thread started");
			try {

				do {                  
				Runnable datagramRecv;					
				TWGReceivedDatagram dg = dgSock.ReceiveDatagram();

					TWGNetAddress address = dg.GetAddress();

				// A null address from the socket is its shutdown signal. It ends the loop without
				// an error log.
				if (address == null) {

					/* No address means socket is shut down */

					TWGRas.debug(64L, "Received shutdown signal (null address)");
					is_shutdown = true;
				} else {           

					// Enqueue the received datagram.
				    datagramRecv = new DatagramRecv(dg, address);
					// Datagrams received after shutdown has begun are not submitted, since the
					// pool may already be shutting down.
					if (!is_shutdown) {
					  datagramRecvThreadPoolExecutor.submit(datagramRecv);
					}
				}
				} while (!is_shutdown);
				
			} catch (IOException e) {
			
				if (!is_shutdown) {
					TWGRas.error(64L, "Datagram enqueuer thread aborted: " + e);
				}
				is_shutdown = true;
			}
			TWGRas.exitH(64L, "thread ending");
		}
	} /* End of class ReceiveThread */
	
	
	class DatagramRecv implements Runnable
	{
		TWGReceivedDatagram dg;
		TWGNetAddress address;
		
		DatagramRecv(TWGReceivedDatagram dg, TWGNetAddress address)
		{
			this.dg = dg;
			this.address = address;
		}

		 public void run() {
		   
			 /* Pass the received datagram to the protocol manager */

			 DatagramReceived(dg.GetData(), dg.GetLength(), address);
		 }
	}

	/**
	 * SessionListenThread accepts session connections and
	 * starts a session for each accepted socket.
	 */
	class SessionListenThread extends Thread
	{
		SessionListenThread()
		{
			setName(netName + " session listener");
			setDaemon(true);
			start();
		}
		
		public void run()
		{
			if (TWGRas.isTraceNETIPC) {
				 TWGRas.entryH(64L, "thread started");
			}
			
			boolean done = false;
			try {
			
				while(!done && !is_shutdown) {
			
					// A null accept means the factory has stopped listening, which ends this
					// thread.
					TWGSessionSocketImpl s = sockFact.accept(null);
					if (s != null) {

						startAcceptedSocket(s);

					} else {

						done = true;
					}
				}
										
			}catch (IOException e) {
				
				if (!is_shutdown) {

					TWGRas.error(64L, e);
				}
			}

			if (TWGRas.isTraceNETIPC) {
				 TWGRas.exitH(64L, "thread ending");
			}
		}				
	} /* End of class SessionListenThread */	
	
	
	/**
	 * TransportNode is an "on-request" member service node that
	 * all active "on-request" service nodes use to send IPC
	 * messages to remote partners.  It reports the messages
	 * to the protocol manager for forwarding to the specified
	 * partner.
	 */	
	class TransportNode extends RawConnection
	{
		TransportNode(String name)
		throws ServiceNodeException, BadServiceNodeImplException
		{
			super(name);
		}
		
		public void ReceiveData(byte[] data, int start, int length)
		{
			CmdPacket cmd = new CmdPacket(data, start);

			// The destination address is a "::"-separated path

			cmd.SetOffset(cmd.DestAddrOff());
			String dest = cmd.ReadASCIIZ();
			int step_num = cmd.StepNum();

			if (step_num > MAX_IPC_STEPS) {

				// Too many steps; send a fail reply.

				SendFailReply(data, start, 4294901765L);
				return;
			}

			// Get the corresponding piece of the address string
			// as indicated by the StepNum

			int next_sep = 0, sep = 0;
			// Each step skips one "::" separator. For "A::B::svc", step 0 gives "A", step 1 gives
			// "B" and step 2 gives "svc". When no further separator is found, sep stays put, so a
			// step count past the end reuses the last segment reached. A separator at position 0
			// is not counted.
			for (int i = 0; i < step_num; i++) {
				next_sep = dest.indexOf("::", sep);
				if (next_sep > 0) sep = next_sep + 2;
			}

			next_sep = dest.indexOf("::", sep);
			if (next_sep < 0) {

				dest = dest.substring(sep);

			} else {

				dest = dest.substring(sep, next_sep);
			}

			// Send the data to the NetIPC layer

			SendData(dest, data, start, length, cmd.SessionMode(), cmd.PacketType());
		}
			
	} /* End of class TransportNode */
	
	
	/**
	 * Decrypt a buffer for the given address.
	 * @param address     TWGNetAddress value.
	 * @param cipherBuf		byte array
	 * @param offset 			int value for cipherBuf offset.
	 * @param length 			int value for cipherBuf length.
	 * @return	        byte array will be null if a problem decrypting.
	 */
	private final byte[] decryptBuffer(TWGNetAddress address, byte [] cipherBuf, int offset, int length){

		byte [] plainBuf = null;
		
		if(address != null){
			// Decryption is keyed by the address's string form. A null result is how failure
			// reaches the caller.
			DecryptObject decObj = new DecryptObject(address.toString());
			if(decObj != null){
				plainBuf = decObj.decrypt(cipherBuf, offset, length);
			} else {      	
				TWGRas.error(
				64L,
				"TWGTransportProtocol.decryptBuffer:  DecryptionObject = null for destination "+address);
			}
		}
		return plainBuf;
	}
}
