package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.ipc.USMISessionSocketImpl;
import com.ibm.usmi.client.services.ipc.USMISessionSocketImplFactory;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.CmdPacket;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.RawConnection;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGInitParmException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

/**
  The USMIIPCTransportProtocol is a "Lightweight IPC" transport protocol.  Command packets received from
  the service node are forwarded to the target taken from the "::" delimited destination field, and
  command packets received as datagrams are passed on to the service node with the origin address
  prepended to their return address.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class USMIIPCTransportProtocol {
	private static final int MAX_IPC_STEPS = 10;
	private static final int MAX_SESSIONS = 64;
	private static final int THREAD_IDLE_TIME = -1;

	private volatile boolean is_shutdown; // set for a clean exit
	private int max_sessions = MAX_SESSIONS;
	private USMISessionSocketImplFactory sockFact;

	private Hashtable addresses = new Hashtable();
	private Hashtable sessions = new Hashtable();
	private Hashtable sendBackAuthEntries = new Hashtable();
	private IntKeyTable DatagramListeners = new IntKeyTable();
	String netName;

	IntKeyTable activeSends = new IntKeyTable();
	HashTbl activeRecvs = new HashTbl();
	ObjectQueue sendQueue = new ObjectQueue();
	
	TimerWaiter sendWaiter;
	TimerWaiter recvWaiter;
	Thread receiveThread;
	boolean isSendThreadActive;
	Thread sendThread;

	Thread sessionListenThread;

	TransportNode svcnode;

	private BundleContext context;

	private static final String CLASSNAME = USMIIPCTransportProtocol.class.getName();

	private static Logger logger = Logger.getLogger("com.ibm.usmi.client.ipc");

	///////////////////////////////////////////////////
	//
	// ServiceNode subclass
	//
	// instance of this class gets data from service nodes
	//
	class TransportNode extends RawConnection {
		/**
		  Constructor used to initialize this instance of a class.

		  @param netName	the name of this instance of a class.

		  @exception com.syrerio.twg.libs.ServiceNodeException
		  @exception com.syrerio.twg.libs.BadServiceNodeImplException
		 */
		TransportNode(String netName) throws ServiceNodeException, BadServiceNodeImplException {
			super(netName);
		}

		/**
		  A callback with the data that was received from the service node.

		  @param data		Array of bytes containing the data that was received.
		  @param start		offset of the command packet in the byte array.
		  @param length		length of the byte buffer.
		 */
		public void ReceiveData(byte[] data, int start, int length) {
			CmdPacket cmd = new CmdPacket(data, start);
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("USMIIPCTransportProtocol.TransportNode.ReceiveData.dest=" +
				cmd.ReadASCIIZ(cmd.DestAddrOff()) + ".return=" + cmd.ReadASCIIZ(cmd.ReturnAddrOff()) +
				".cmd code=" + cmd.CmdRetCode());
			}

			cmd.SetOffset(cmd.DestAddrOff());
			String dest = cmd.ReadASCIIZ();
			int step_num = cmd.StepNum();

			// don't allow more than MAX_IPC_STEPS "::" delimiters
			if (step_num > MAX_IPC_STEPS) {
				SendFailReply(data, start, 0xFFFF0005L);
				return;
			}

			//
			// step dest 'step_num' times
			//
			int next_sep = 0;
			int sep = 0;
			int i;
			for (i = 0; i < step_num; ++i) {
				next_sep = dest.indexOf("::", sep);
				if (next_sep > 0) {
					sep = next_sep + 2;
				}
			}
			next_sep = dest.indexOf("::", sep);
			if (next_sep < 0) {
				dest = dest.substring(sep);
			}
			else {
				dest = dest.substring(sep, next_sep); // this should be a "TO" address registered with us
			}
			SendData(dest, data, start, length , (byte) 1, cmd.PacketType());
		}
	}

	/**
	  Subclass to hold info about valid sendback authorizations.
	 */
	class SendBackAuth {
		/*package*/ String dest;
		/*package*/ String ret;
		/*package*/ long timeout;
		SendBackAuth(String dest, String ret, long timeout) {
			this.dest = dest;
			this.ret = ret;
			this.timeout = System.currentTimeMillis() + timeout;
		}
	}

	// class to dispatch the blocking send() call.  This can sometimes last a long time.
	class SendThread extends Thread {
		SendThread() {
			setName(netName + " sender");
			setDaemon(true);
			start();
		}

		public void run() {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("thread started");
			}

			while (isSendThreadActive) {
				try {
					USMIIPCXferSend xfer = (USMIIPCXferSend)sendQueue.dequeue(THREAD_IDLE_TIME);
					if (xfer != null) {
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("calling USMIIPCXferSend.processSends()");
						}
						xfer.processSends();
					}
					else {
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("dequeued USMIIPCXferSend is null!");
						}
						synchronized (sendQueue) {
							if (sendQueue.getQueueLength() == 0 && sessions.isEmpty()) {
								sendThread = null;
								isSendThreadActive = false;
								break;
							}
						}
					}
				}
				catch (Exception e) {
					logger.logp(Level.WARNING, "USMIIPCTransportProtocol.SendThread", "run", "Exception", e);
					isSendThreadActive = false;
				}
			}

			if (logger.isLoggable(Level.FINE)) {
				logger.fine("sendThread ending");
			}
		}
	}

	void enqueueSend(Object xfer) {
		sendQueue.enqueue(xfer);
		synchronized (sendQueue) {
			if (!isSendThreadActive) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("USMITransportProtocol.enqueueSend");
				}
				isSendThreadActive = true;
				sendThread = new SendThread();
			}
		}
	}

	public USMIIPCTransportProtocol(String netName, String datagramSocketClassName, String datagramSocketInitString,
		String sessionClassName, String sessionInitString, BundleContext ctx) throws BadServiceNodeImplException, ServiceNodeException, USMIIPCTransportException {
		// null sessionFactory means this transport does not support sessions
		context = ctx;
		this.netName = netName;

		Exception ex = null;
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASSNAME, "constructor");
		}

		// create session socket factory
		if (sessionClassName != null && sessionClassName.length() > 0) {
			try {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("Instantiate class " + sessionClassName);
				}
				Class cls = Class.forName(sessionClassName);
				sockFact = (USMISessionSocketImplFactory)cls.newInstance();
				sockFact.initialize(this);
				if (sockFact != null) {
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("Registered service " + sockFact.getClass().getName());
					}
				}
				else {
					logger.fine("failed instantiate USMISocketImplFactory");
				}
			} catch (ClassNotFoundException e) {
				ex = e;
			} catch (InstantiationException e) {
				ex = e;
			} catch (IllegalAccessException e) {
				ex = e;
			}
			catch (IOException e) {
				ex = e;
			}
			catch (TWGInitParmException e) {
				ex = e;
			}
			if (ex != null) {
				throw new USMIIPCTransportException("Exception creating session socket factory for protocol " +
					netName + ": " + ex);
			}
		}
		sendWaiter = new TimerWaiter("SendXfer timer");
		TimerNode.setDefaultWaiter(sendWaiter);
		recvWaiter = new TimerWaiter("RecvXfer timer");

		svcnode = new TransportNode(netName);
	}

	public void terminate () {
		is_shutdown = true;  // signal worker threads

		try {
			logger.fine("Terminating session socket factory for " + getName());
			if (sockFact != null) {
				sockFact.terminate();
			}
		}
		catch (IOException ioe) {
		// don't care
		}
		try {
			logger.fine("Closing service node for " + getName());
			svcnode.Close();
		}
		catch (ServiceNodeException sne) {
		// don't care
		}
	}

	public Enumeration getAddresses() {
		return addresses.elements();
	}

	public boolean isSessionCapable() {
		return sockFact != null;
	}

	public boolean isSessionPoolFull() {
		return sessions.size() >= MAX_SESSIONS;
	}

	//
	// NormalizeAddressName
	// - convert host name or address to canonical dotted format
	//
	public String NormalizeAddressName(String name) throws USMIIPCTransportException {
		InetAddress addr;
		try {
			addr = InetAddress.getByName(name);
		} catch (UnknownHostException uhe) {
			throw new USMIIPCTransportException("Failed to normalize address name " + name, uhe);
		} catch (IllegalArgumentException iae) {
			throw new USMIIPCTransportException("Invalid address name " + name, iae);
		}
		return addr.getHostAddress();
	}

	/**
	  Send a failure reply straight back.
	 */
	public void SendFailReply(byte[] data, int start, long rc) {
		CmdPacket cmd_pkt = new CmdPacket(data, start);
		if ((cmd_pkt.PacketType() & 1) != 0) {
			return;  // don't spin out of control
		}

		// make a copy and switch the addresses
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

		try {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Sending failure reply rc=" + Command.ReturnCodeToString(rc) +
				" dest " + cmd_pkt2.ReadASCIIZ(cmd_pkt2.DestAddrOff()) + " return "
				+ cmd_pkt2.ReadASCIIZ(cmd_pkt2.ReturnAddrOff()));
			}
			svcnode.SendBuffer(cmd_pkt2.GetBuffer(), 0, len);
		} catch (ServiceNodeException sne) {
			logger.warning("Service node exception sending fail reply " + sne.getMessage());
		}
	}
	/**
	  Given the bytes that make the Lightweight IPC command packet, and the return address, prepend the
	  return address component to the packet's return address and send the packet through the service node.
	  If the service node does not accept it, a failure reply is sent back.

	  @param data the bytes that make the Lightweight IPC command packet
	  @param length the length of the Lightweight IPC command packet
	  @param prepend_string the endpoint address component of addr plus the "::" separator
	  @param prepend_length the length of prepend_string
	  @param addr the from address where data was received
	 */
	public void ReceiveIPCPacket(byte data[], int length, String prepend_string,
		int prepend_length, USMINetAddress addr)
	{
		CmdPacket cmd = new CmdPacket(data, prepend_length);

		if (!isPacketInBounds(cmd, data.length - prepend_length)) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("ReceiveIPCPacket discarding malformed packet from " + addr.getAddressName());
			}
			return;
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("ReceiveIPCPacket"
				+ ".addr=" + addr.getAddressName()
				+ ".dest=" + cmd.ReadASCIIZ(cmd.DestAddrOff())
				+ ".return=" + cmd.ReadASCIIZ(cmd.ReturnAddrOff())
				+ ".cmd code=" + ".cmd code=" + cmd.CmdRetCode()
				);
		}

		// shift array left so leading bytes are overwritten
		byte packet_type = cmd.PacketType();
		int r, l;
		if (((packet_type & 1) != 0) && (packet_type == 3 ||
			packet_type == 5 ||
			(cmd.CmdRetCode() >= 0xFFFF0000L && cmd.CmdRetCode() < 0xFFFF9000L)))
		{
			System.arraycopy(data, prepend_length, data, 0, data.length - prepend_length);
			cmd.SetStart(0);
		}
		else {
			System.arraycopy(data, prepend_length, data, 0, cmd.ReturnAddrOff());
			cmd.SetStart(0);  // reset starting offset to 0

			// parm pointers must be adjusted first so they point at the right place in the buffer.
			// If done otherwise, they could end up overwriting the return address.
			r = cmd.ReturnAddrOff();
			l = cmd.DestAddrOff();
			if (l > r) {
				cmd.SetDestAddrOff(l+prepend_length);
			}
			l = cmd.ParmLenTableOff();
			if (l > r) {
				cmd.SetParmLenTableOff(l+prepend_length);
			}
			l = cmd.ParmOff();
			if (l > r) {
				cmd.SetParmOff(l+prepend_length);
			}

			System.arraycopy(prepend_string.getBytes(), 0, data, r, prepend_length);
			cmd.SetReturnAddrLen(cmd.ReturnAddrLen() + prepend_length);
			cmd.SetLength(cmd.Length() + prepend_length);
		}
		cmd.SetStepNum(cmd.StepNum() + 1);  // increment step number

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("ReceiveIPCPacket.prepend_string: " + prepend_string +
			".dest=" + cmd.ReadASCIIZ(cmd.DestAddrOff()) +
			".return=" + cmd.ReadASCIIZ(cmd.ReturnAddrOff()));
		}

		//
		// send data through:
		//
		// handle command: call service node's SendBuffer() method
		//
		try {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("ReceiveIPCPacket sending through service node " + svcnode.Name() +
				".dest=" + cmd.ReadASCIIZ(cmd.DestAddrOff()));
			}
			if (!svcnode.SendBuffer(data, 0, (int)cmd.Length())) {
				SendFailReply(data, 0, 0xFFFF1000L);
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("ReceiveIPCPacket finished sending fail reply");
				}
			}
			else {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("ReceiveIPCPacket finished sending to " + cmd.ReadASCIIZ(cmd.DestAddrOff()));
				}
			}
		} catch (ServiceNodeException e) {
			SendFailReply(data, 0, 0xFFFF1000L | e.getRCFromExceptionText());
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("ReceiveIPCPacket finished sending fail reply");
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("Done sending to service node");
		}
	}
	private static boolean isPacketInBounds(CmdPacket cmd, int available) {
		if (available < 0) {
			return false;
		}
		try {
			long pktLen = cmd.Length();
			long hdrLen = cmd.HeaderLen();
			long retOff = cmd.ReturnAddrOff();
			long retLen = cmd.ReturnAddrLen();
			long destOff = cmd.DestAddrOff();
			long destLen = cmd.DestAddrLen();
			return pktLen >= 0 && pktLen <= available
				&& hdrLen >= 0 && hdrLen <= pktLen
				&& retOff >= 0 && retLen >= 0 && retOff + retLen <= pktLen
				&& destOff >= 0 && destLen >= 0 && destOff + destLen <= pktLen;
		} catch (ArrayIndexOutOfBoundsException e) {
			return false;
		}
	}

	/**
	  Return the netName for this protocol.

	  @return Protocol name string.
	 */
	public String getName() {
		return netName;
	}

	public USMISessionSocketImplFactory getSessionSocketImplFactory() {
		return sockFact;
	}

	public void AddSendBackAuth(String dest, String ret, long timeout) {
		SendBackAuth auth = new SendBackAuth(dest, ret, timeout);
		sendBackAuthEntries.put(dest + ":::" + ret, auth);
	}

	public boolean CheckSendBackAuth(String dest, String ret) {
		SendBackAuth auth = (SendBackAuth)sendBackAuthEntries.get(dest + ":::" + ret);
		if (auth != null) {
			if (System.currentTimeMillis() > auth.timeout) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("Send-back auth invalid (timed out): " + dest + " <-> " + ret);
				}
				// clean up
				sendBackAuthEntries.remove(dest + ":::" + ret);
			}
			else {
				return true;
			}
		}
		return false;
	}

	/**
	  Callback method to handle a received datagram.

	  @param data the datagram bytes.
	  @param length the length of the data.
	  @param addr the from address where data was received
	 */
	public void DatagramReceived(byte[] data, int length, USMINetAddress addr) {

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("USMIIPCTransportProtocol.DatagramReceived.Entry!Addr=" + addr.getAddressName());
		}

		int xfer_id;
		switch (data[0]) {
		case -120:
		case 24:
		case 34:
			xfer_id = USMIDatagram.GetXferID(data);
			synchronized (activeSends) {
				USMIIPCXferSend xferSend = (USMIIPCXferSend)activeSends.FindObject(xfer_id);
				if (xferSend != null) {
					xferSend.ReceiveXferData(addr, data, length);
				}
				else {
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("Send transfer not found: " + xfer_id);
					}
				}
			}
			break;

		case 17:
			new USMIIPCXferRecv(addr, data, length, this);
			break;

		case 20:
		case 68:
			xfer_id = USMIDatagram.GetXferID(data);
			synchronized (activeRecvs) {
				String xferIdString = USMIIPCXferRecv.recvXferToString(addr, xfer_id);
				USMIIPCXferRecv xferRecv = (USMIIPCXferRecv)activeRecvs.get(xferIdString);
				if (xferRecv != null) {
					xferRecv.ReceiveXferData(addr, data, length);
				}
				else {
					logger.fine("Receive transfer not found: " + xferIdString);
				}
			}
			break;

		case 65:
			if (length < 7 || length > data.length) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("Discarding short datagram from " + addr.getAddressName());
				}
				break;
			}
			xfer_id = USMIDatagram.GetXferID(data);
			boolean sendack = false;
			if (xfer_id != addr.GetLastSimpleRecv()) {
				// payload follows a 7 byte header
				int length2 = length - 7;

				addr.SetLastSimpleRecv(xfer_id);

				String prepend_string = addr.toString() + "::";
				int prepend_length = prepend_string.length();
				byte recv_buf[] = new byte[length2 + prepend_length];

				System.arraycopy(data, 7, recv_buf, prepend_length, length2);

				ReceiveIPCPacket(recv_buf, length2, prepend_string, prepend_length, addr);
				sendack = !addr.isReliable();
			}
			else {
				sendack = !addr.isReliable();
			}
			if (sendack) {
				try {
					USMIDatagram.SendSimpleAck(addr, xfer_id);
				} catch (IOException e) {
					// don't care
				}
			}
			break;

		default:
			int dgtype = data[0] & 0xFF;
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("USMIIPCTransportProtocol.DatagramReceived.Unhandled datagram type " + dgtype
						+ "=" + USMIDatagram.typeToString(data[0]) + " from " + addr.getAddressName());
			}
			break;
		}
	}

	void SendData (String addr_name, byte data[], int start, int length, byte sessionMode, byte packetType) {
		try {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("USMIIPCTransportProtocol.SendData to " + addr_name);
			}
			String addrName = NormalizeAddressName(addr_name);
			USMINetAddress addr = new USMINetAddress(addrName, getName());
			synchronized (activeSends) {
				new USMIIPCXferSend(data, start, length, addr, this, (byte) 1, packetType);
			}
		} catch (USMIIPCTransportException e) {
			logger.log(Level.WARNING, "Exception", e);
		}
	}

	public USMISessionSocket getOpenSession(String addrName, String init_str) throws IOException, TWGInitParmException {
		USMISessionSocket ss;
		synchronized (sessions) {
			ss = getSession(addrName);
			if (ss == null) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("USMIIPCTransportprotocol.getOpenSession.open session.");
				}
				ss = openSession(addrName, init_str);
			}
		}
		return ss;
	}

	public USMISessionSocket openSession(String addrName, String init_str) throws IOException, TWGInitParmException {
		USMISessionSocket ss;
		synchronized (sessions) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Opening session to " + addrName);
			}
			USMISocketImpl impl = new USMISocketImpl();
			impl.open(addrName);
			ss = new USMISessionSocket(impl, this);
			sessions.put(addrName, ss);
		}
		// start the session outside the sessions synch block
		ss.start();
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("Session opened to " + addrName);
		}
		return ss;
	}

	public USMISessionSocket getSession(String sockName) {
		return (USMISessionSocket)sessions.get(sockName);
	}

	void startAcceptedSocket(USMISessionSocketImpl s) {
		USMISessionSocket ss = new USMISessionSocket(s, this);
		ss.start();
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("Started session accepted from " + s.getAddressName());
		}
	}

	public void sessionClosed(USMISessionSocket ss) {
		sessions.remove(ss.getAddressName());
	}
}
