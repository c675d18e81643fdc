package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.CmdPacket;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

/** Class to form and send DGRAM_ IPC datagrams.
 *
 */
public class TWGDatagram {

	// datagram types
	public static final byte DGRAM_SEND_INIT =          0x11;
	public static final byte DGRAM_SEND_INIT_ACK =      0x22;
	public static final byte DGRAM_SEND_DATA =          0x44;
	public static final byte DGRAM_SEND_DATA_ACK =      (byte)0x88;
	public static final byte DGRAM_SEND_END =           0x14;
	public static final byte DGRAM_SIMPLE_SEND =        0x41;
	public static final byte DGRAM_SIMPLE_SEND_ACK =    0x18;
	public static final byte DGRAM_PING =               (byte)0x81;
	public static final byte DGRAM_PING_ACK =           0x48;
	public static final byte DGRAM_DISCOVERY_REQUEST =  (byte)0xC0;
	public static final byte DGRAM_DISCOVERY_ACK =      0x0C;
	public static final byte DGRAM_AUTH_REQ =           0x33;
	public static final byte DGRAM_AUTH_GRANT =         0x35;
	public static final byte DGRAM_AUTH_REJ =           0x53;
	public static final byte DGRAM_AUTH_CHAL =          0x39;
	public static final byte DGRAM_AUTH_RESP =          (byte)0x93;
	public static final byte DGRAM_PING_BY_UID =        (byte)0x84;
	public static final byte DGRAM_SESS_HANDLE_REQ =    0x12;
	public static final byte DGRAM_SESS_HANDLE_RESP =   0x21;
	public static final byte DGRAM_CONFIG_UPDATE =      0x38;
	public static final byte DGRAM_LICENSE_CHECK =		(byte)0x83;
	public static final byte DGRAM_REMOTE_REQ =			(byte)0x92;

	public static final byte DGRAM_SEND_ENCRYPT =		(byte)0xA1;
	public static final byte DGRAM_SEND_ENCRYPT_ACK =	0x1A;

	public static final byte DGRAM_SEND_DH =            (byte)0xA3;
	public static final byte DGRAM_SEND_DH_ACK =        0x3A;
	public static final byte DGRAM_SEND_ENCRYPT_REJ =   0x4A;
	public static final byte DGRAM_SEND_DH_VER =		(byte)0xA5;
	public static final byte DGRAM_SEND_DH_VER_ACK =	0x5A;

	// non-wire constants
	protected static final byte DGRAM_ENCRYPTED =		(byte)0xA2;


	// Unique ID for get info pings
	protected static final int GET_INFO_XFER_ID = 0x0001;
	// Range of transfer IDs used for get info pings
	static final int MIN_GET_INFO_XFER_ID = 0x8000;
	private static final int MAX_GET_INFO_XFER_ID = 0xFFFF;

	/** Returns a printable form of a datagram type.
	 * @param type The datagram type byte.
	 * @return The type in hex followed by its name.
	 */
	public static String typeToString(byte type)
		{
		String str;
		switch (type)
			{
			case DGRAM_PING:
				str = "PING";
			break;

			case DGRAM_LICENSE_CHECK:
				str = "LICENSE_CHECK";
			break;

			case DGRAM_PING_BY_UID:
				str = "PING_BY_UID";
			break;

			case DGRAM_SEND_DATA_ACK:
				str = "SEND_DATA_ACK";
			break;

			case DGRAM_AUTH_RESP:
				str = "AUTH_RESP";
			break;

			case DGRAM_SEND_ENCRYPT:
				str = "SEND_ENCRYPT";
			break;

			case DGRAM_ENCRYPTED:
				str = "ENCRYPTED";
			break;

			case DGRAM_SEND_DH:
				str = "SEND_DH";
			break;

			case DGRAM_DISCOVERY_REQUEST:
				str = "DISCOVERY_REQUEST";
			break;

			case DGRAM_DISCOVERY_ACK:
				str = "DISCOVERY_ACK";
			break;

			case DGRAM_SEND_INIT:
				str = "SEND_INIT";
			break;

			case DGRAM_SESS_HANDLE_REQ:
				str = "SESS_HANDLE_REQ";
			break;

			case DGRAM_SEND_END:
				str = "SEND_END";
			break;

			case DGRAM_SIMPLE_SEND_ACK:
				str = "SIMPLE_SEND_ACK";
			break;

			case DGRAM_SEND_ENCRYPT_ACK:
				str = "SEND_ENCRYPT_ACK";
			break;

			case DGRAM_SESS_HANDLE_RESP:
				str = "SESS_HANDLE_RESP";
			break;

			case DGRAM_SEND_INIT_ACK:
				str = "SEND_INIT_ACK";
			break;

			case DGRAM_AUTH_REQ:
				str = "AUTH_REQ";
			break;

			case DGRAM_AUTH_GRANT:
				str = "AUTH_GRANT";
			break;

			case DGRAM_CONFIG_UPDATE:
				str = "CONFIG_UPDATE";
			break;

			case DGRAM_AUTH_CHAL:
				str = "AUTH_CHAL";
			break;

			case DGRAM_SEND_DH_ACK:
				str = "SEND_DH_ACK";
			break;

			case DGRAM_SIMPLE_SEND:
				str = "SIMPLE_SEND";
			break;

			case DGRAM_SEND_DATA:
				str = "SEND_DATA";
			break;

			case DGRAM_PING_ACK:
				str = "PING_ACK";
			break;

			case DGRAM_SEND_ENCRYPT_REJ:
				str = "SEND_ENCRYPT_REJ";
			break;

			case DGRAM_AUTH_REJ:
				str = "AUTH_REJ";
			break;

			default:
				str = "UNKNOWN";
			break;
			}

		StringBuffer buf = new StringBuffer("0x");
		buf.append(Integer.toHexString(type & 0xff));
		buf.append(" (");
		buf.append(str);
		buf.append(")");
		return buf.toString();
		}

	// next transfer ID for get info pings
	private static int get_info_xfer_id = MIN_GET_INFO_XFER_ID;

	// Size of wakeup datagrams
	private static final int DGRAM_SIZE_WAKEUP = 204;

	/** Returns the transfer ID found in the given datagram.
	 * @param udgram The byte array holding the datagram.
	 * @return The transfer ID.
	 */
	// Note: all datagram types containing a transfer ID must have it as the second byte
	//		 (immediately after the datagram type byte).
	public static int GetXferID(byte[] udgram)
		{
		return IntelByteBuffer.ReadUSHORT(udgram, DGRAM_XFER_ID_OFF);
		}

	/** Sends a simple ack for a given datagram.
	 * @param addr The IPC address to send the datagram to.
	 * @param xfer_id The transfer ID of the command being acked.
	 *  @throws IOException if there is an error sending the datagram
	 */
	public static void SendSimpleAck(TWGNetAddress addr, int xfer_id) throws IOException
		{
		// allocate the datagram
		IntelByteBuffer buf = new IntelByteBuffer(3);

		// build the datagram
		buf.WriteUCHAR(DGRAM_SIMPLE_SEND_ACK);
		buf.WriteUSHORT(xfer_id);

		// send the datagram
		SendEncryptedDatagram(addr, buf);
		}

	/** Sends an IPC simple send datagram.
	 * @param addr The IPC address to send the datagram to.
	 * @param xfer_id The transfer ID of the command being sent.
	 * @param key The key of the command being sent.
	 * @param data The datagram containing the command being sent.
	 * @param start_offset The index in 'data' to start sending from.
	 * @param data_length The number of bytes of 'data' to send.
	 *  @throws IOException if there is an error sending the datagram
	 */
	public static void SendSimple(TWGNetAddress addr, int xfer_id, int key,
							byte[] data, int start_offset, int data_length)
					throws IOException
		{
		// allocate the datagram
		int dgram_length = DGRAM_SIZE_SIMP_SEND + data_length;
		IntelByteBuffer buf = new IntelByteBuffer(dgram_length);

		// build the datagram
		buf.WriteUCHAR(DGRAM_SIMPLE_SEND);
		buf.WriteUSHORT(xfer_id);
		buf.WriteLONG(key);
		buf.WriteCHARArray(data, start_offset, data_length);

		// send the datagram
		SendEncryptedDatagram(addr, buf);
		}

	/** Sends an IPC init datagram.
	 * @param addr The IPC address to send the datagram to.
	 * @param xfer_id The transfer ID of the command being sent.
	 * @param key The key of the command being sent.
	 * @param total_len Total number of bytes in the transfer.
	 * @param maxDatagramSize Suggested datagram size for the transfer.
	 * @param defaultWindowSize Suggested window size for the transfer.
	 *  @throws IOException if there is an error sending the datagram
	 */
	public static void SendInit(TWGNetAddress addr, int xfer_id, int key,
								int total_len, int maxDatagramSize, int defaultWindowSize)
					throws IOException
		{
		// allocate the datagram
		IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_INIT);

		// build the datagram
		buf.WriteUCHAR(DGRAM_SEND_INIT);
		buf.WriteUSHORT(xfer_id);
		buf.WriteULONG(total_len);
		buf.WriteULONG(maxDatagramSize);
		buf.WriteULONG(defaultWindowSize);
		buf.WriteLONG(key);

		// send the datagram
		SendEncryptedDatagram(addr, buf);
		}

	/** Sends an IPC send end datagram.
	 * @param addr The IPC address to send the datagram to.
	 * @param xfer_id The transfer ID of the command being sent.
	 *  @throws IOException if there is an error sending the datagram
	 */
	public static void SendEnd(TWGNetAddress addr, int xfer_id) throws IOException
		{
		// allocate the datagram
		IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_SEND_END);

		// build the datagram
		buf.WriteUCHAR(DGRAM_SEND_END);
		buf.WriteUSHORT(xfer_id);

		// send the datagram
		SendEncryptedDatagram(addr, buf);
		}

	// static sequence number for ping by UID
	private static int ping_by_uid_xfer_id = 0;

	/**
	 * Broadcast a Ping by UID to multiple servers
	 */
	public static void BroadcastPingByUID(TWGDatagramSocket sock, Vector uids)
					throws IOException
		{
		// local vars
		int uids_left = uids.size();
		int uid_limit = (sock.GetMaxSendDatagramSize()-DGRAM_SIZE_PING_BY_UID) / 8;
		IntelByteBuffer buf = new IntelByteBuffer(sock.GetMaxSendDatagramSize());

		// increment xferid for the ping
		ping_by_uid_xfer_id++;
		if (ping_by_uid_xfer_id < 0 || ping_by_uid_xfer_id >= MIN_GET_INFO_XFER_ID)
			{
			ping_by_uid_xfer_id = 0; // IDs from MIN_GET_INFO_XFER_ID up are reserved for get info pings
			}

		// loop while there are still UIDs
		while (uids_left > 0)
			{
			// start off filling sending buffer
			buf.SetOffset(0);

			// figure out how many UIDs we need to send in this datagram
			int uids_in_dgram = uids_left;
			if (uids_in_dgram > uid_limit)
				uids_in_dgram = uid_limit;
			if (uids_in_dgram > 255)
				uids_in_dgram = 255;

			// add all the UIDs in this packet to the buffer
			int first_uid = uids.size() - uids_left;
			buf.WriteUCHAR(DGRAM_PING_BY_UID);
			buf.WriteUSHORT(ping_by_uid_xfer_id);
			buf.WriteUCHAR(uids_in_dgram);
			for (int i=0; i<uids_in_dgram; i++)
				buf.WriteLong64(((Long)uids.elementAt(first_uid + i)).longValue());

			// send the buffer
			int dgram_size = DGRAM_SIZE_PING_BY_UID + uids_in_dgram*8;
			sock.BroadcastDatagram(buf.GetBuffer(), dgram_size);

			// setup for next datagram
			uids_left -= uids_in_dgram;
			}
		}


	/**
	 * Sends a discovery request.
	 */
	public static void SendDiscoveryRequest(TWGNetAddress addr) throws IOException
		{
		byte[] dg;

		dg = createDiscoveryDatagram();
		addr.SendDatagram(dg, dg.length);
		}

	/**
	 * Broadcasts discovery request.
	 */
	public static void BroadcastDiscoveryRequest(TWGDatagramSocket sock) throws IOException
		{
		byte[] dg;

		dg = createDiscoveryDatagram();
		sock.BroadcastDatagram(dg, dg.length);
		}
	
	/**
	 * Unicasts a discovery request to the given addresses.
	 */
	public static void UnicastDiscoveryRequest(String[] uni_addresses, TWGDatagramSocket sock) throws IOException
		{
		byte[] dg;

		dg = createDiscoveryDatagram();
		sock.unicastDatagram(uni_addresses, dg, dg.length);
		}


	private static byte[] createDiscoveryDatagram()
		{
		IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_DISCOVERY_REQUEST);

		buf.WriteUCHAR(DGRAM_DISCOVERY_REQUEST);
		buf.WriteUCHAR(0);		// no combo code
		buf.WriteULONG(0);		// no domain ID

		return buf.GetBuffer();
		}

	/**
	 * Sends a license key update request.
	 */
	public static void SendLicenseCheck(TWGNetAddress addr, boolean is_resp, long[] hashkeys)
					throws IOException
		{
		byte[] dg;

		dg = createLicenseKeyDatagram(is_resp, hashkeys);
		IntelByteBuffer buf = new IntelByteBuffer(dg);
		SendEncryptedDatagram(addr, buf);
		}

	/**
	 * Broadcasts a license key update request.
	 */
	public static void BroadcastLicenseCheck(TWGDatagramSocket sock, long[] hashkeys)
					throws IOException
		{
		byte[] dg;

		dg = createLicenseKeyDatagram(false, hashkeys);
		sock.BroadcastDatagram(dg, dg.length);
		}

	private static byte[] createLicenseKeyDatagram(boolean is_resp, long[] hashkeys) throws IOException
		{
		try {
			String systemName = ServiceNode.LocalSystemName();
			int len = DGRAM_SIZE_LICENSE_CHECK +
					IntelByteBuffer.GetCompUnicodeLength(systemName) + 8 * hashkeys.length;
			IntelByteBuffer dg = new IntelByteBuffer(len);

			dg.WriteUCHAR(DGRAM_LICENSE_CHECK);
			dg.WriteUCHAR(is_resp ? 0 : 1);
			dg.WriteCHARArray(ServiceNode.LocalUniqueID(), 0, 8);
			dg.WriteUCHAR(hashkeys.length);
			dg.WriteCompUnicode(systemName);
			for (int i=0, cnt=hashkeys.length; i<cnt; i++)
				dg.WriteLong64(hashkeys[i]);

			return dg.GetBuffer();
			}
		catch (ServiceNodeException e)
			{
			IOException iox = new IOException(e.toString());
			iox.initCause(e);
			throw iox;
			}
		}

	// Nibble bit-reversal table used to build the Token Ring form of a MAC address.
	private static final byte[] nybbleRev =
		{ 0x00, 0x08, 0x04, 0x0c, 0x02, 0x0a, 0x06, 0x0e,
		  0x01, 0x09, 0x05, 0x0d, 0x03, 0x0b, 0x07, 0x0f };

		/**
		 * Responsible for sending a magic packet to wake up a system.  Sends packets
		 * formatted in both orders of bits because ethernet and token ring handle
		 * bit order differently.
		 *
		 * @param	addr	TWGNetAddress	Destination of the call.
		 * @param	macAddr	byte[]		Holds the mac address of the destination.
		 */
	public static void BroadcastWakeup( TWGNetAddress addr, byte[] macAddr )
		throws IOException
		{
		BroadcastWakeupDgram( addr, macAddr );	// Send the packet "as is", or in non-Token-Ring mode.
												// Send it "as is" in Token Ring mode, too.

		// Send the packet after swapping the mac address order.
		byte[] macAddrTR = new byte[6]; // swapped MAC address for Token Ring

		// Construct the TR address. Straight copy the MAC address, then
		// swap the nibbles.
		for (int i = 0; i < 6; i ++)
			{
			macAddrTR[i] = (byte)( ( nybbleRev[ macAddr[ i ] & 0x0f ] << 4 ) |
								   ( nybbleRev[ ( macAddr[ i ] >> 4 ) & 0x0f ] ) );
			}

		// Broadcast the wakeup packet.
		BroadcastWakeupDgram( addr, macAddrTR );
		}

	public static void BroadcastWakeupDgram(TWGNetAddress addr, byte[] macAddr) throws IOException
		{
		TWGRas.debug(64L, "TWGDatagarm.BroadcastWakeupDgram to " +
					addr.address_name + ".Mac=" + IntelByteBuffer.BytesToString(macAddr));

		// index notes
		int offset = 0;

		// get the datagram socket
		TWGDatagramSocket sock =
			addr.getDatagramSocket();

		// allocate the message
		byte[] buf = new byte[DGRAM_SIZE_WAKEUP];
		byte[] macAddrRev = new byte[6];

		// generate the mac address in reverse order
		int i;
		for (i = 0; i < 6; i ++)
			macAddrRev[i] = macAddr[5 - i];

		// fill in the first 6 bytes of the buffer
		for (i = 0; i < 6; i ++)
			buf[offset ++] = (byte)255;

		// follow with 16 mac addresses
		for (i = 0; i < 16; i ++)
			{
			System.arraycopy(macAddr, 0, buf, offset, 6);
			offset += 6;
			}

		// fill in another 6 bytes of the buffer
		for (i = 0; i < 6; i ++)
			buf[offset ++] = (byte)255;

		// follow with another 16 mac addresses in reverse order
		for (i = 0; i < 16; i ++)
			{
			System.arraycopy(macAddrRev, 0, buf, offset, 6);
			offset += 6;
			}

		// dump the wakeup message
		TWGRas.dump(64L, "TWGDatagram.BroadcastWakeupDgram.", buf, buf.length);

		try {
			// send the wake up message to the specific address (port 9) first
			TWGIPAddress tmpAddr = new TWGIPAddress(
							InetAddress.getByName( addr.getAddressName() ), 9, sock);
			sock.SendDatagram(tmpAddr, buf, DGRAM_SIZE_WAKEUP);
			}
		catch (UnknownHostException uhe)
			{
			TWGRas.error(64L, "Error sending wakeup datagram to " + addr.getAddressName(), uhe);
			}
		catch (IOException ioe)
			{
			TWGRas.error(64L, "Error sending wakeup datagram to " + addr.getAddressName(), ioe);
			}

		// also broadcast the wakeup message on the discard port
		sock.BroadcastDatagramOnDiscardPort(buf, DGRAM_SIZE_WAKEUP);
		}


	// Remote agent request types
	public static final byte DGRAM_RMT_FORWARD = 1;
	public static final byte DGRAM_RMT_PROCESS = 2;
	public static final byte DGRAM_RMT_WAKE    = 3;


	/**
	 * Forwards a remote request datagram.
	 */
	public static void ForwardRelayDatagram(byte[] data, int len, TWGNetAddress address)
					throws IOException
		{
		if (data[DGRAM_TYPE_OFF+1] == DGRAM_RMT_FORWARD)
			{
			// Build up a modified relay datagram
			String addrname = address.getAddressName();
			int namelen = addrname.length() + 1;
			byte[] rdg = new byte[DGRAM_SIZE_REMOTE_REQ + namelen + len];

			rdg[0] = DGRAM_REMOTE_REQ;
			rdg[1] = DGRAM_RMT_PROCESS;
			IntelByteBuffer.WriteUSHORT(rdg, namelen, DGRAM_RMT_NAME_LEN_OFF);
			IntelByteBuffer.WriteASCIIZ(rdg, addrname, DGRAM_RMT_NAME_OFF);

			// Save the actual data after the hostname
			int dataOffset = 4 + IntelByteBuffer.ReadUSHORT(data, DGRAM_RMT_NAME_LEN_OFF);
			System.arraycopy(data, dataOffset, rdg, DGRAM_SIZE_REMOTE_REQ + namelen, len - dataOffset);

			// Broadcast the relay datagram
			address.getDatagramSocket().BroadcastDatagram(rdg, rdg.length);
			}
		else if (data[DGRAM_TYPE_OFF+1] == DGRAM_RMT_WAKE)
			{
			if (len > 4)
				{
				int dataOffset = DGRAM_SIZE_REMOTE_REQ
					+ IntelByteBuffer.ReadUSHORT(data, DGRAM_RMT_NAME_LEN_OFF);

				if (len > dataOffset)
					{
					// Trim off the request header and send the WOL message
					// on the discard port.
					int len2 =  len - dataOffset;
					byte[] data2 = new byte[len2];
					System.arraycopy(data, dataOffset, data2, 0, len2);
					address.getDatagramSocket().BroadcastDatagramOnDiscardPort(data2, len2);
					}
				}
			}
		}

	/**
	 * Sends an authentication grant to the server.
	 */
	public static void SendAuthGrant(TWGNetAddress addr, int xfer_id, int key)
					throws IOException
		{
		// allocate the datagram
		IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_AUTH_GRANT);

		// build the datagram
		buf.WriteUCHAR(DGRAM_AUTH_GRANT);
		buf.WriteUSHORT(xfer_id);
		buf.WriteLONG(key);

		// send the datagram
		addr.SendDatagram(buf.GetBuffer(), DGRAM_SIZE_AUTH_GRANT);
		}

	/** Sends an authentication reject.
	 * @param key Key of the rejection.
	 * @throws IOException if there is an error sending the datagram.
	 */
	public static void SendAuthReject(TWGNetAddress addr, int key) throws IOException
		{
		// allocate the datagram
		byte[] buf = new byte[DGRAM_SIZE_AUTH_REJ];

		// build the datagram
		buf[DGRAM_TYPE_OFF] = DGRAM_AUTH_REJ;
		IntelByteBuffer.WriteLONG(buf, key, DGRAM_AUTH_REJ_KEY_OFF);

		// send the datagram
		addr.SendDatagram(buf, DGRAM_SIZE_AUTH_REJ);
		}

	/**
	 * Sends a ping to an address.
	 */
	// Transfer ID = 0
	public static void SendPing(TWGNetAddress addr)
		{
			sendPing(addr, false);
		}

	private static int sendPing(TWGNetAddress addr, boolean info_only)
		{
		// allocated the datagram
		IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_PING);

		// get the xfer id
		int xfer_id = 0;
		if (info_only)
			{
			// get the next xfer id, within the range allowed for get info pings
			if (get_info_xfer_id >= MAX_GET_INFO_XFER_ID || get_info_xfer_id < MIN_GET_INFO_XFER_ID)
				{
				get_info_xfer_id = MIN_GET_INFO_XFER_ID;
				}
			xfer_id = get_info_xfer_id++;
			};

		// build the datagram
		buf.WriteUCHAR(DGRAM_PING);
		buf.WriteUSHORT(xfer_id);
		buf.WriteUCHAR(DGRAM_PING_OPT_REQ_BOOTPING);

		// send the datagram
		try
			{
			TWGRas.debug(64L, "TWGDatagram.sendPing Sending datagram to " +
						addr.getAddressName() + " transferID " + xfer_id);

			addr.SendDatagram(buf.GetBuffer(), DGRAM_SIZE_PING);
			}
		catch (IOException e)
			{
			if (TWGRas.isTraceNETIPC)
				{
				TWGRas.debugH(64L, "TWGDatagram.SendPing Failed with IOException:", e);
				}
			}
		return xfer_id;
		}

	/**
	 * Send a ping with a transfer ID from the get info range.
	 * @param addr The address to send the ping to
	 * @return the xfer id assigned to that ping
	 */
	public static int sendGetInfoPing(TWGNetAddress addr)
		{
		return sendPing(addr, true);
		}

	/**
	 * Sends an authentication request to the server.
	 */
	public static void SendAuthReq(TWGNetAddress addr, int xfer_id, byte[] password,
									String userid, byte[] bidblk)
					throws IOException
		{
		// allocate the datagram
		int len = DGRAM_SIZE_AUTH_REQ + userid.length()+1 + bidblk.length;
		IntelByteBuffer buf = new IntelByteBuffer(len);

		// build the datagram
		buf.WriteUCHAR(DGRAM_AUTH_REQ);
		buf.WriteUSHORT(xfer_id);
		buf.WriteCHARArray(password);
		buf.WriteASCIIZ(userid);
		buf.WriteCHARArray(bidblk);

		// send the datagram
		addr.SendDatagram(buf.GetBuffer(), len);
		}

	/**
	 * Sends an authentication challenge block to the client.
	 */
	public static void SendAuthChallenge(TWGNetAddress addr, int xfer_id, byte[] chalblk)
					throws IOException
		{
		// allocate the datagram
		int len = DGRAM_SIZE_AUTH_CHAL + chalblk.length;
		IntelByteBuffer buf = new IntelByteBuffer(len);

		// build the datagram
		buf.WriteUCHAR(DGRAM_AUTH_CHAL);
		buf.WriteUSHORT(xfer_id);
		buf.WriteCHARArray(chalblk);

		// send the datagram
		addr.SendDatagram(buf.GetBuffer(), len);
		}

	/**
	 * Sends an authentication response block to the server.
	 */
	public static void SendAuthResponse(TWGNetAddress addr, int xfer_id, byte[] rspblk)
					throws IOException
		{
		// allocate the datagram
		int len = DGRAM_SIZE_AUTH_RESP + rspblk.length;
		IntelByteBuffer buf = new IntelByteBuffer(len);

		// build the datagram
		buf.WriteUCHAR(DGRAM_AUTH_RESP);
		buf.WriteUSHORT(xfer_id);
		buf.WriteCHARArray(rspblk);

		// send the datagram
		addr.SendDatagram(buf.GetBuffer(), len);
		}

	/**
	 * Sends an IPC init ack datagram.
	 * @param addr The IPC address to send the datagram to.
	 * @param xfer_id The transfer ID of the command being sent.
	 * @param pkt_len Agreed upon packet size for transfer.
	 * @param window_len Agreed upon window size for transfer.
	 * @throws IOException if there is an error sending the datagram
	 */
	public static void SendInitAck(TWGNetAddress addr, int xfer_id,
								   int pkt_len, int window_len) throws IOException
		{
		// allocate the datagram
		IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_INIT_ACK);

		// build the datagram
		buf.WriteUCHAR(DGRAM_SEND_INIT_ACK);
		buf.WriteUSHORT(xfer_id);
		buf.WriteULONG(pkt_len);
		buf.WriteULONG(window_len);

		// send the datagram
		SendEncryptedDatagram(addr, buf);
		}

	/**
	 * Sends an IPC session handle request datagram, asking for
	 * any session handles of the server.
	 *
	 * @param addr The IPC address to send the datagram to.
	 * @param xfer_id The transfer ID of the command being sent.
	 *
	 * @throws IOException if there is an error sending the datagram
	 */
	public static void SendSessHandleReq(TWGNetAddress addr, int xfer_id) throws IOException
		{
		// allocate the datagram
		IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_SESS_REQ);

		// build the datagram
		buf.WriteUCHAR(DGRAM_SESS_HANDLE_REQ);
		buf.WriteUSHORT(xfer_id);
		buf.WriteUSHORT(SESS_CAPS_CURRENT);

		// send the datagram
		SendEncryptedDatagram(addr, buf);

		// debug output
		if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
			{
			TWGRas.debugH(64L, "sent session handle request to " + addr);
			}
		}

	/**
	 * Sends an IPC session handle response datagram.
	 *
	 * @param addr The IPC address to send the datagram to.
	 * @param xfer_id The transfer ID of the command being sent.
	 * @param status The status of the calling agent's listener handle.
	 * @param listenHandle The listener handle of the calling agent.
	 *
	 * @throws IOException if there is an error sending the datagram
	 */
	public static void SendSessHandleResp(TWGNetAddress addr, int xfer_id,
										  int status, int listenHandle) throws IOException
		{
		// allocate the datagram
		IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_SESS_RESP);

		// build the datagram
		buf.WriteUCHAR(DGRAM_SESS_HANDLE_RESP);
		buf.WriteUSHORT(xfer_id);
		buf.WriteUSHORT(SESS_CAPS_CURRENT);
		buf.WriteUSHORT(status);
		buf.WriteULONG(listenHandle);

		// send the datagram
		SendEncryptedDatagram(addr, buf);

		// debug output
		if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
			{
			TWGRas.debugH(64L, "sent session handle response to " + addr);
			}
		}

	/**
	 * Sends a configuration update message to a server.
	 */
	public static void SendConfigUpdate(TWGNetAddress addr, int flags)
					throws IOException
		{
		// allocate the datagram
		IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_CONFIG_UPDATE);

		// build the datagram
		buf.WriteUCHAR(DGRAM_CONFIG_UPDATE);
		buf.WriteLONG(flags);

		// send the datagram
		SendEncryptedDatagram(addr, buf);

		// debug output
		if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
			{
			TWGRas.debugH(64L, "sent config update datagram to " + addr);
			}
		}

	/**
	 * Send signed DH key datagram.
	 * @param  addr    -- the address to send the message to.
	 */
	public static void SendDHInfo(TWGNetAddress addr) throws IOException {
		byte[] key = DHKeyManager.getInstance().getLocalPublicKey();
		if (key != null)
			{
			int len = 0;
			IntelByteBuffer buffer = null;
			IPCDigest digest = null;
			byte[] signature = null;

			// find out which version of the message to send based on the
			// encryption version of the system node.
			SystemNode sn = SystemNode.FindByAddress(addr);
			if (sn != null) {
				IntelByteBuffer tmpbuf = null;
				if (sn.snid.getEncryptVersion() < 1) {
		    		TWGRas.debug(64L, "TWGDatagram.SendDHinfo.The agent is an old agent." +
		    					"Send DGRAM_DH.");
			    	// calculate the length of the Diffie-Hellman information
					len = DGRAM_SIZE_SEND_DH + key.length;
					tmpbuf = new IntelByteBuffer (len);

					// build the local public key datagram
					tmpbuf.WriteUCHAR((int)DGRAM_SEND_DH);
					tmpbuf.WriteLong64(DHKeyManager.getInstance().getLocalUID());
					tmpbuf.WriteCHARArray(key);

					// build the digest information
					digest = new IPCDigest(0);
		    		signature = digest.getSignature(0, tmpbuf.GetBuffer());
				} else {
					TWGRas.debug(64L, "TWGDatagram.SendDHinfo.The agent is a " +
								"new agent.Send DGRAM_DH_VER.");
					len = DGRAM_SIZE_SEND_DH_VER + key.length;
			    	tmpbuf = new IntelByteBuffer (len);

					// build the local public key datagram
					tmpbuf.WriteUCHAR((int)DGRAM_SEND_DH_VER);
					tmpbuf.WriteUSHORT(ENC_VERSION2);
					tmpbuf.WriteLong64(DHKeyManager.getInstance().getLocalUID());
					tmpbuf.WriteULONG(key.length);
					tmpbuf.WriteCHARArray(key);

					// build the digest information
		    		digest = new IPCDigest(ENC_VERSION2);
		    		signature = digest.getSignature(0, tmpbuf.GetBuffer());
				}

				// build the signed Diffie-Hellman datagram
				int bufferLength = len + signature.length;
				buffer = new IntelByteBuffer(bufferLength);
				if (sn.snid.getEncryptVersion() < 1)
					buffer.WriteUCHAR(DGRAM_SEND_DH);
				else
					buffer.WriteUCHAR(DGRAM_SEND_DH_VER);
				buffer.WriteCHARArray(signature);
				buffer.WriteCHARArray(tmpbuf.GetBuffer(), 1, tmpbuf.GetBuffer().length-1); // don't
																	  // write the
																	  // datagram
																	  // byte twice

				if (TWGRas.isTraceNETIPC)
					TWGRas.debug(64L, "TWGDatagram.SendDHInfo:  sent DH " +
						"information to " + addr + ". keyExchange=" +
						sn.snid.KeysExchange());
				addr.SendDatagram(buffer.GetBuffer(), bufferLength);
			} else {
				TWGRas.error(64L, "TWGDatagram.SendDHinfo.null system " +
						"node for " + addr.getAddressName());
			}
			}
		else
			{
			TWGRas.error(64L, "TWGDatagram.SendDHInfo:  no key " +
					"information available for the server.");
			}
		}

	/**
	 * Send signed DH key acknowledgement datagram.
	 * @param  addr    -- the address to send the message to.
	 */
	public static void SendDHInfoAck(TWGNetAddress addr) throws IOException {
		byte[] key = DHKeyManager.getInstance().getLocalPublicKey();
		if (key != null)
			{
			// calculate the length of the Diffie-Hellman information
			int len = DGRAM_SIZE_SEND_DH_ACK + key.length;
			IntelByteBuffer tmpbuf = new IntelByteBuffer (len);

			// build the local public key datagram
			tmpbuf.WriteUCHAR((int)DGRAM_SEND_DH_ACK);
			tmpbuf.WriteLong64(DHKeyManager.getInstance().getLocalUID());
			tmpbuf.WriteCHARArray(key);

			// build the digest information
	    	IPCDigest digest = new IPCDigest(0);
	    	byte[] signature = digest.getSignature(0, tmpbuf.GetBuffer());

			// build the signed Diffie-Hellman datagram
			int bufferLength = len + signature.length;
			IntelByteBuffer buffer = new IntelByteBuffer (bufferLength);

			buffer.WriteUCHAR(DGRAM_SEND_DH_ACK);
			buffer.WriteCHARArray(signature);
			buffer.WriteCHARArray(tmpbuf.GetBuffer(), 1, tmpbuf.GetBuffer().length-1); // don't
																// write the
																// datagram
																// byte twice

			addr.SendDatagram(buffer.GetBuffer(), bufferLength);

			if (TWGRas.isDebugEnabled(64L))
				TWGRas.debug(64L, "TWGDatagram.SendDHInfoAck:  sent DH information to " + addr);
			}
		else
			{
			TWGRas.error(64L, "TWGDatagram.SendDHInfoAck:  no key information available for the server.");
			}
		}


	/**
	 * Send signed DH key version acknowledgement datagram.
	 * @param  addr    -- the address to send the message to.
	 */
	public static void SendDHVerInfoAck(TWGNetAddress addr) throws IOException {
		byte[] key = DHKeyManager.getInstance().getLocalPublicKey();
		if (key != null)
			{
			// calculate the length of the Diffie-Hellman information
			int len = DGRAM_SIZE_SEND_DH_VER_ACK + key.length;
			IntelByteBuffer tmpbuf = new IntelByteBuffer (len);

			// build the local public key datagram
			tmpbuf.WriteUCHAR((int)DGRAM_SEND_DH_VER_ACK);
			tmpbuf.WriteUSHORT(ENC_VERSION2);
			tmpbuf.WriteLong64(DHKeyManager.getInstance().getLocalUID());
			tmpbuf.WriteULONG(key.length);
			tmpbuf.WriteCHARArray(key);

			// build the digest information
	    	IPCDigest digest = new IPCDigest(ENC_VERSION2);
	    	byte[] signature = digest.getSignature(0, tmpbuf.GetBuffer());

			// build the signed Diffie-Hellman datagram
			int bufferLength = len + signature.length;
			IntelByteBuffer buffer = new IntelByteBuffer (bufferLength);

			buffer.WriteUCHAR(DGRAM_SEND_DH_VER_ACK);
			buffer.WriteCHARArray(signature);
			buffer.WriteCHARArray(tmpbuf.GetBuffer(), 1, tmpbuf.GetBuffer().length-1); // don't
																  // write the
																  // datagram
																  // byte twice

			addr.SendDatagram(buffer.GetBuffer(), bufferLength);

			if (TWGRas.isDebugEnabled(64L))
				TWGRas.debug(64L, "TWGDatagram.SendDHVERInfoAck:  sent DH information to " + addr);
			}
		else
			{
			TWGRas.error(64L, "TWGDatagram.SendDHVERInfoAck:  no key information available for the server.");
			}
		}


	/**
	 * Send encrypted symmetric key datagram.
	 * @param  addr  -- the address to send the message to.
	 */
	public static void SendEncryptionInfo(TWGNetAddress addr) throws IOException
		{
		TWGRas.debug(64L, "TWGDatagram.SendEncryptionInfo.addr=" + addr.toString());

		// get the session key
		long uid = DHKeyManager.getInstance().getUIDFromKeys(addr.toString());
		KeyInformation sessionKey = DHKeyManager.getInstance().getKeyInformation(uid);

		if (sessionKey != null) {
    		SymmetricKeyInformation sessionKeyInfo = null;

			// with an old agent we can't negotiate to a better cipher, so
			// switch to triple DES unless the configured cipher is
			// already transparent or triple DES; otherwise generate an
			// agent key if we don't have one
			SystemNode sn = SystemNode.FindByAddress(addr);
			if (sn != null) {
				TWGRas.debugH(64L, "TWGDatagram.SendEncryptionInfo." + addr.toString()
					+ " enc_version=" + sn.snid.getEncryptVersion());
				if (sn.snid.getEncryptVersion() < 1 &&
						TWGSecMgrServiceNode.getCipher() != 1 &&
						TWGSecMgrServiceNode.getCipher() != 2) {
					TWGRas.debug(64L, "TWGDatagram.SendEncryptionInfo." + addr.toString() +
								" is an old agent. switch to triple DES.");
					if (!SymmetricKeyManager.getInstance().generateNewKey(uid, 2)) {
						TWGRas.error(64L, "TWGDatagram.SendEncryptionInfo " +
							"Unable to generate TRIPLE_DES key for UID: " + uid);
					}
				} else if ((!SymmetricKeyManager.getInstance().containsAgentKey(uid)) &&
							(!SymmetricKeyManager.getInstance().generateNewKey(uid))) {
    				TWGRas.error(64L, "TWGDatagram.SendEncryptionInfo " +
    						"Unable to generate key for UID: " + uid);
    			}
			}

    		// get the symmetric key information
    		SymmetricKeyInformation keyInformation =
    			SymmetricKeyManager.getInstance().getLocalSymmetricKeyInformation(uid);
    		if ((keyInformation != null) && (keyInformation.getKey() != null))
    			{
    			byte[] key = null;

    			// a 24-byte triple DES key is sent as its first 16 bytes
    			if (keyInformation.getCipher() == 2 &&
    				keyInformation.getKey().length == 24)
    				{
				    	key = new byte[16];
				    	System.arraycopy(keyInformation.getKey(), 0, key, 0, 16);
    				}
    			else
    				{
    				key = keyInformation.getKey();
    				}

				// calculate the length of the datagram
				int len = DGRAM_SIZE_SEND_ENCRYPT + key.length;
				IntelByteBuffer buf = new IntelByteBuffer (len);

				// build the message
				buf.WriteUCHAR(DGRAM_SEND_ENCRYPT);
				buf.WriteLong64(SymmetricKeyManager.getInstance().getLocalUID());
				buf.WriteLONG(keyInformation.getCipher());
				buf.WriteCHARArray(key);

    			byte[] byteBuffer = buf.GetBuffer();
    			byte[] cipherText = null;

			    	// encrypt the message
			    	int enc_version = DHKeyManager.getInstance().getVersion(uid);
				if (enc_version < 1) {
					sessionKeyInfo = new SymmetricKeyInformation(3,
						sessionKey.getKey());
					cipherText = EncryptObject.encrypt(byteBuffer, 0, byteBuffer.length,
						new byte[8], 0, sessionKeyInfo);
				} else {
					sessionKeyInfo = new SymmetricKeyInformation(4,
						sessionKey.getKey());
					byte[] uidBytes = new byte[8];
					IntelByteBuffer.WriteLong64(uidBytes, DHKeyManager.getInstance().getLocalUID(), 0);
					cipherText = EncryptObject.encrypt(byteBuffer, 0, byteBuffer.length,
										uidBytes, uid, sessionKeyInfo);
				}

    			// ...send it on to the other side
			    	if (cipherText != null)
			    		{
						byte[] sendBuffer = new byte[1 + cipherText.length];
						System.arraycopy(cipherText, 0, sendBuffer, 1, cipherText.length);
						sendBuffer[0] = DGRAM_SEND_ENCRYPT;
						addr.SendDatagram(sendBuffer, sendBuffer.length);

						if (TWGRas.isDebugEnabled(64L))
							TWGRas.debug(64L, "TWGDatagram.SendEncryptionInfo:  sent encryption capability to "
								+ addr);
			    		}
				else
					{
					TWGRas.error(64L, "TWGDatagram.SendEncryptionInfo:  encryption of encryption information failed.");
			    		}
    			}
    		else
    			{
    			TWGRas.error(64L, "TWGDatagram.SendEncryptionInfo:  no key information available for the server.");
    			}
			}
		else
			{
			TWGRas.error(64L, "TWGDatagram.SendEncryptionInfo:  no session key information available for this "
				+ "address.");
			}
		}

	/**
	 * Sends an encryption acknowledgement to the server.
	 */
	public static void SendEncryptionInfoAck(TWGNetAddress addr) throws IOException
		{
		// calculate the length of the acknowledgement
		int len = 1;
		IntelByteBuffer tmpbuf = new IntelByteBuffer (len);

		// build the acknowledge message
		tmpbuf.WriteUCHAR(DGRAM_SEND_ENCRYPT_ACK);

		long uid = DHKeyManager.getInstance().getUIDFromKeys(addr.toString());
		int enc_version = DHKeyManager.getInstance().getVersion(uid);
		IPCDigest digest = new IPCDigest(enc_version);

		byte[] signature = digest.getSignature(0, tmpbuf.GetBuffer());

		// build the signed acknowledge datagram
		int bufferLength = len + signature.length;
		IntelByteBuffer buffer = new IntelByteBuffer (bufferLength);

		if (TWGRas.isDebugEnabled(64L))
			TWGRas.debug(64L, "TWGDatagram.SendEncryptionInfoAck:  sent encryption acknowledgement to " + addr);

		buffer.WriteUCHAR(DGRAM_SEND_ENCRYPT_ACK);
		buffer.WriteCHARArray(signature);
		buffer.WriteCHARArray(tmpbuf.GetBuffer(), 1, tmpbuf.GetBuffer().length-1); // don't write the datagram byte twice

		addr.SendDatagram(buffer.GetBuffer(), bufferLength);
		}

	/** Encrypts and sends an IPC datagram.
	 * @param addr The IPC address to send the datagram to.
	 * @param buf The buffer to encrypt and send prepended with a DGRAM_SEND_???.
	 *  @throws IOException if there is an error sending the datagram
	 */
	protected static void SendEncryptedDatagram(TWGNetAddress addr, IntelByteBuffer buf) throws IOException
		{
		// encrypt the data
		byte[] cipherData = encryptBuffer(addr, buf.GetBuffer(), 0, buf.GetBuffer().length);
		if (cipherData != null)
			{
			// send the data
			addr.SendDatagram(cipherData, cipherData.length);
			}
		else
			{
			throw new IOException("TWGDatagram.SendEncryptedDatagram:  Creating or encrypting send " +
									"data packet failed to " + addr);
			}
		}


	/**
	 * Sends an IPC encrypt reject datagram.
	 */
	public static void SendEncryptionReject(TWGNetAddress addr, int xferId, byte dgType) throws IOException
		{
		// allocate the datagram
		int len = DGRAM_SIZE_ENCRYPT_REJ;
		IntelByteBuffer buf = new IntelByteBuffer (len);

		// build the message
		buf.WriteUCHAR(DGRAM_SEND_ENCRYPT_REJ);
		buf.WriteUSHORT(xferId);
		buf.WriteUCHAR(dgType);

		// send the reject
		addr.SendDatagram(buf.GetBuffer(), len);
		}


	/**
	 * Encrypt a data buffer
	 * @param  address   destination the data is encrypted for
	 * @param  plainBuf  array containing plain data
	 * @param  offset    index of plain data in <code>plainBuf</code>
	 * @param  length    length of plain data in <code>plainBuf</code>
	 *
	 * @return The encrypted buffer.
	 */
	protected static byte[] encryptBuffer(TWGNetAddress address,
											byte[] plainBuf, int offset, int length) {
		byte[] cipherBuf = null;

		if (address != null) {

			// get a new encryption object
			EncryptObject encObj = new EncryptObject(address.toString());
			if (encObj != null)
				{
				if (TWGRas.isDebugEnabledH(64L) && encObj.isEncryptionRequired())
					{
					// Dump send data + format information
					TWGRas.debugH(64L, "[ENCRYPT SEND] " + address.getProtocolName()
						+ "::" + address.getAddressName()
						+ formatDatagramDebug(plainBuf, offset));
					}

				// encrypt the data
				cipherBuf = encObj.encrypt(plainBuf, offset, length);
				}
			else
				{
				TWGRas.error(64L, "TWGDatagram.encryptBuffer:  EncryptionObject = " +
					"null for destination " + address);
				}
			}
		else
			{
			TWGRas.error(64L, "TWGDatagram.encryptBuffer: address is null!");
			}

		// return the cipher buffer
		return cipherBuf;
		}

	/**
	 * Sends a datagram after a pseudo-random delay.
	 */
	public static class DelayedDgram extends TimerNode {

		private TWGNetAddress address;
		private byte[] buf;
		private int length;
		private int timeout;

		public DelayedDgram(TWGNetAddress address, byte[] buf, int length) {
			this.address = address;
			this.buf = buf;
			this.length = length;
			timeout = (int)((System.currentTimeMillis() / 20) % 400) * 50 + 500;
			startDefaultWaiter(timeout);
		}

		@Override
		public void process() {
			try {
				address.SendDatagram(buf, length);

				if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
					TWGRas.debugH(64L, "sent delayed datagram after timeout " + timeout);
			} catch (IOException e) {
				TWGRas.error(64L, "Exception sending delayed datagram: " + e);
			}
		}
	}

	/**
	 * Format the datagrams to be output to the debug (ras)
	 * @param  data    array containing dgram data
	 * @param  offset  offset of dgram data
	 */
	static String formatDatagramDebug(byte[] data, int offset)
		{
		StringBuffer sb = new StringBuffer();

		if (data.length > 0)
			{
			int transfer_id = 0;

			// note: datagrams containing transfer IDs MUST have them as the 2nd byte
			// (immediately following the datagram type byte)
			switch(data[offset])
				{
				case DGRAM_PING:
					sb.append(" PING ");
				break;

				case DGRAM_PING_BY_UID:
					sb.append(" PING_BY_UID ");
				break;

				case DGRAM_PING_ACK:
					sb.append(" PING_ACK ");

					// add the uid
					long uid = IntelByteBuffer.ReadLong64(data, DGRAM_PING_ACK_UID_OFF+offset);
					sb.append("UID=");
					sb.append(Long.toHexString(uid));
				break;

				case DGRAM_DISCOVERY_REQUEST:
					sb.append(" DISCOVERY_REQUEST ");
				break;

				case DGRAM_DISCOVERY_ACK:
					sb.append(" DISCOVERY_ACK ");
				break;

				case DGRAM_SEND_INIT:
					sb.append(" SEND_INIT id=");
					transfer_id = IntelByteBuffer.ReadUSHORT(data, DGRAM_XFER_ID_OFF+offset);
					sb.append(transfer_id);
				break;

				case DGRAM_SEND_INIT_ACK:
					sb.append(" SEND_INIT_ACK id=");
					transfer_id = IntelByteBuffer.ReadUSHORT(data, DGRAM_XFER_ID_OFF+offset);
					sb.append(transfer_id);
				break;

				case DGRAM_SEND_DATA:
					sb.append(" SEND_DATA id=");
					transfer_id = IntelByteBuffer.ReadUSHORT(data, DGRAM_XFER_ID_OFF+offset);
					sb.append(transfer_id);

					// Add sequence number
					int seq_id = (int)IntelByteBuffer.ReadULONG(data, DGRAM_SEND_SEQ_ID_OFF+offset);
					if (seq_id == 0)
						{
						// Start of message
						CmdPacket cmd = new CmdPacket(data, DGRAM_SEND_DATA_OFF+offset);

						sb.append(" (CR=");
						sb.append(cmd.CmdRetCode());
						sb.append(" CID=");
						sb.append(cmd.CmdID());
						sb.append(" DA=");
						sb.append(cmd.ReadASCIIZ(cmd.DestAddrOff()));
						sb.append(" RA=");
						sb.append(cmd.ReadASCIIZ(cmd.ReturnAddrOff()));
						sb.append(")");
						}
					else
						{
						// Data block
						sb.append(" seq_id=");
						sb.append(seq_id);
						}
				break;

				case DGRAM_SEND_DATA_ACK:
					sb.append(" SEND_DATA_ACK id=");
					transfer_id = IntelByteBuffer.ReadUSHORT(data, DGRAM_XFER_ID_OFF+offset);
					sb.append(transfer_id);

					// Add sequence data
					int ack_seq = (data.length-offset-DGRAM_SEND_ACK_SEQ_OFF)
						/ DGRAM_SIZE_SEND_ACK_SEQ_REC;
					for (int i=0; i<ack_seq; i++)
						{
						int seqid = (int)IntelByteBuffer.ReadULONG(data, DGRAM_SEND_ACK_SEQ_ID_OFF
							+ offset + i*DGRAM_SIZE_SEND_ACK_SEQ_REC);
						int seqnum = (int)IntelByteBuffer.ReadULONG(data, DGRAM_SEND_ACK_SEQ_NUM_OFF
							+ offset + i*DGRAM_SIZE_SEND_ACK_SEQ_REC);

						if (seqnum != 0)
							{
							sb.append(" seq_id=");
							sb.append(seqid);
							sb.append(" seq_num=");
							sb.append(seqnum);
							}
						}
				break;

				case DGRAM_SEND_END:
					sb.append(" SEND_END id=");
					transfer_id = IntelByteBuffer.ReadUSHORT(data, DGRAM_XFER_ID_OFF+offset);
					sb.append(transfer_id);
				break;

				case DGRAM_SIMPLE_SEND:
					sb.append(" SIMPLE_SEND id=");
					transfer_id = IntelByteBuffer.ReadUSHORT(data, DGRAM_XFER_ID_OFF+offset);
					sb.append(transfer_id);

					// Command dest/ret address and ret code
					sb.append(" key=");
					sb.append(IntelByteBuffer.ReadLONG(data, DGRAM_SIMP_SEND_KEY_OFF+offset));

					CmdPacket cmd = new CmdPacket(data, DGRAM_SIMP_SEND_DATA_OFF+offset);
					sb.append(" (CR=");
					sb.append(Integer.toHexString((int)(cmd.CmdRetCode() & 0xFFFFL)));
					sb.append(" CID=");
					sb.append(cmd.CmdID());
					sb.append(" DA=");
					sb.append(cmd.ReadASCIIZ(cmd.DestAddrOff()));
					sb.append(" RA=");
					sb.append(cmd.ReadASCIIZ(cmd.ReturnAddrOff()));
					sb.append(")");
				break;

				case DGRAM_SIMPLE_SEND_ACK:
					sb.append(" SIMPLE_SEND_ACK id=");
					transfer_id = IntelByteBuffer.ReadUSHORT(data, DGRAM_XFER_ID_OFF+offset);
					sb.append(transfer_id);
				break;

				case DGRAM_AUTH_REQ:
					sb.append(" AUTH_REQ id=");
					transfer_id = IntelByteBuffer.ReadUSHORT(data, DGRAM_XFER_ID_OFF+offset);
					sb.append(transfer_id);
				break;

				case DGRAM_AUTH_GRANT:
					sb.append(" AUTH_GRANT id=");
					transfer_id = IntelByteBuffer.ReadUSHORT(data, DGRAM_XFER_ID_OFF+offset);
					sb.append(transfer_id);
					sb.append(" key=");
					sb.append(IntelByteBuffer.ReadLONG(data, DGRAM_AUTH_GRANT_KEY_OFF+offset));
				break;

				case DGRAM_AUTH_CHAL:
					sb.append(" AUTH_CHAL id=");
					transfer_id = IntelByteBuffer.ReadUSHORT(data, DGRAM_XFER_ID_OFF+offset);
					sb.append(transfer_id);
				break;

				case DGRAM_AUTH_RESP:
					sb.append(" AUTH_RESP id=");
					transfer_id = IntelByteBuffer.ReadUSHORT(data, DGRAM_XFER_ID_OFF+offset);
					sb.append(transfer_id);
				break;

				case DGRAM_AUTH_REJ:
					sb.append(" AUTH_REJ");
				break;

				case DGRAM_SESS_HANDLE_REQ:
					sb.append(" SESS_HANDLE_REQ ");
				break;

				case DGRAM_SESS_HANDLE_RESP:
					sb.append(" SESS_HANDLE_RESP ");
				break;

				case DGRAM_CONFIG_UPDATE:
					sb.append(" CONFIG_UPDATE");
				break;

				case DGRAM_LICENSE_CHECK:
					sb.append(" LICENSE_CHECK ");
					sb.append(" response=");
					sb.append(data[1+offset]);
				break;

				case DGRAM_REMOTE_REQ:
					sb.append(" REMOTE_REQ ");
					if (data[1+offset] == DGRAM_RMT_FORWARD)
						{
						sb.append(" FORWARD RA=");
						}
					else if (data[1+offset] == DGRAM_RMT_PROCESS)
						{
						sb.append(" PROCESS RA=");
						}
					else if (data[1+offset] == DGRAM_RMT_WAKE)
						{
						sb.append(" WAKE RA=");
						}
				break;

				case DGRAM_SEND_ENCRYPT:
					sb.append(" SEND_ENCRYPT ");
				break;

				case DGRAM_SEND_ENCRYPT_ACK:
					sb.append(" SEND_ENCRYPT_ACK ");
				break;

				case DGRAM_SEND_DH:
					sb.append(" SEND_DH");
				break;

				case DGRAM_SEND_DH_ACK:
					sb.append(" SEND_DH_ACK");
				break;

				case DGRAM_SEND_DH_VER:
					sb.append(" SEND_DH_VER");
				break;

				case DGRAM_SEND_DH_VER_ACK:
					sb.append(" SEND_DH_VER_ACK");
				break;

				case DGRAM_SEND_ENCRYPT_REJ:
					sb.append(" SEND_ENCRYPT_REJ id=");
					transfer_id = IntelByteBuffer.ReadUSHORT(data, DGRAM_XFER_ID_OFF+offset);
					sb.append(transfer_id);
					sb.append(" TYPE=");
					// rejected datagram type follows the transfer ID
					sb.append(data[3+offset]);
				break;

				case DGRAM_ENCRYPTED:
					sb.append(" DGRAM_ENCRYPTED ");
				break;

				default:
					sb.append(" UNKNOWN type=" + data[offset]);
				break;
				}
			}

		return sb.toString();
		}

	///////////////////////////////////////////////////////////////////////////////
	// Datagram structure definitions
	///////////////////////////////////////////////////////////////////////////////

	// Generic datagram structure
	public static final int DGRAM_TYPE_OFF = 0;  // size 1

	// A datagram with a transfer ID should contain it in this position.  This offset
	// must remain static for GetXferID() to function.
	public static final int DGRAM_XFER_ID_OFF = 1;  // size 2

	// Ping structure
	public static final int DGRAM_SIZE_PING = 4;  // total datagram size
	public static final int DGRAM_PING_OPTIONS_OFF = 3;  // size 1
	public static final byte DGRAM_PING_OPT_REQ_BOOTPING = 0x01;

	// Simple send structure
	public static final int DGRAM_SIMP_SEND_KEY_OFF = 3;  // size 4
	public static final int DGRAM_SIMP_SEND_DATA_OFF = 7;
	public static final int DGRAM_SIZE_SIMP_SEND = 7;  // total datagram size

	// Simple send ack structure
	public static final int DGRAM_SIZE_SIMP_SEND_ACK = 3;  // total datagram size

	// Send init structure
	public static final int DGRAM_INIT_XFER_SIZE_OFF = 3;  // size 4
	public static final int DGRAM_INIT_SUG_DGRAM_SIZE_OFF = 7;  // size 4
	public static final int DGRAM_INIT_SUG_WINDOW_SIZE_OFF = 11;  // size 4
	public static final int DGRAM_INIT_KEY_OFF = 15;  // size 4
	public static final int DGRAM_SIZE_INIT = 19;  // total datagram size

	// Send end structure
	public static final int DGRAM_SIZE_SEND_END = 3;  // total datagram size

	// Send init ack structure
	public static final int DGRAM_INIT_ACK_DGRAM_SIZE_OFF = 3;  // size 4
	public static final int DGRAM_INIT_ACK_WINDOW_SIZE_OFF = 7;  // size 4
	public static final int DGRAM_SIZE_INIT_ACK = 11;  // total datagram size

	// Send data structure
	public static final int DGRAM_SEND_SEQ_ID_OFF = 3;  // size 4
	public static final int DGRAM_SEND_DATA_OFF = 7;
	public static final int DGRAM_SIZE_SEND_DATA = 7;  // total datagram size

	// Send data ack structure
	public static final int DGRAM_SEND_ACK_SEQ_OFF = 3;  // size n*8
	public static final int DGRAM_SIZE_SEND_ACK = 3;  // total datagram size

	// Send data ack sequence record fields
	public static final int DGRAM_SEND_ACK_SEQ_ID_OFF = 3;  // size 4
	public static final int DGRAM_SEND_ACK_SEQ_NUM_OFF = 7;  // size 4
	public static final int DGRAM_SIZE_SEND_ACK_SEQ_REC = 8;  // total datagram record size

	// Auth request structure
	public static final int DGRAM_AUTH_REQ_PW_OFF = 3;  // size 10
	public static final int DGRAM_AUTH_REQ_USERID_OFF = 13;
	public static final int DGRAM_SIZE_AUTH_REQ = 13;  // total datagram size

	// Auth grant structure
	public static final int DGRAM_AUTH_GRANT_KEY_OFF = 3;  // size 4
	public static final int DGRAM_SIZE_AUTH_GRANT = 7;  // total datagram size

	// Auth reject structure
	public static final int DGRAM_AUTH_REJ_KEY_OFF = 1;  // size 4
	public static final int DGRAM_SIZE_AUTH_REJ = 5;  // total datagram size

	// Datagram discovery
	public static final int DGRAM_DISC_COMBO_CODE_OFF = 1;  // size 1
	public static final int DGRAM_DISC_DOMAIN_ID_OFF = 2;  // size 4
	public static final int DGRAM_DISC_KEYWORD_OFF = 6;  // size = DOMAINID_LEN
	public static final int DGRAM_SIZE_DISCOVERY_REQUEST = 6;  // total datagram size

	// Datagram ping ack
	public static final int DGRAM_PING_ACK_IDPACK_OFF = 3;  // size 19
	public static final int DGRAM_PING_ACK_UID_OFF = 22;
	public static final int DGRAM_SIZE_PING_ACK_DIRV1 = 35;  // total datagram size
	public static final int DGRAM_SIZE_PING_ACK_DIRV2 = 57;  // total datagram size
	public static final int DGRAM_SIZE_PING_ACK_DIRV3 = 59;  // total datagram size

	// OEM IDs (IDPACK)
	public static final byte OEM_ID_DEFAULT	=		0x00; // Default
	public static final byte OEM_ID_IBM =			0x01; // IBM
	public static final byte OEM_ID_DELL =			0x02; // Dell
	public static final byte OEM_ID_COMPAQ =		0x03; // HP/Compaq
	public static final byte OEM_ID_HP =			0x04; // HP
	public static final byte OEM_ID_VMWARE =		0x05; // VMWare
	public static final byte OEM_ID_MICROSOFT_VM =	0x06; // Microsoft Virtual Server
	public static final byte OEM_ID_XEN =			0x07; // Xen
	public static final byte OEM_ID_ZVM =			0x08; // z/VM

	// XATTR Flags (IDPACK)
	public static final int PING_XATTR_PING_TYPE =		0x07;
	public static final int PING_XATTR_PING_NORMAL =	0x00;
	public static final int PING_XATTR_PING_BOOT =		0x01;
	public static final int PING_XATTR_PING_SUSPEND =	0x02;
	public static final int PING_XATTR_PING_RESUME =	0x03;
	public static final int PING_XATTR_PING_SHUTDOWN =  0x04;
	public static final int PING_XATTR_PING_ENCRYPT =	0x08;

	// Arch type
	public static final byte ARCH_TYPE_UNKNOWN = 0;
	public static final byte ARCH_TYPE_IA32 = 1;
	public static final byte ARCH_TYPE_IA64 = 2;
	public static final byte ARCH_TYPE_PPC = 3;
	public static final byte ARCH_TYPE_PPC64 = 4;
	public static final byte ARCH_TYPE_S390 = 5;
	public static final byte ARCH_TYPE_x86_64 = 6;

	// Current encryption version definitions
	public static final int ENC_VERSION2 =		1;

	// Datagram ping by UID
	public static final int DGRAM_PING_BY_UID_NUM_UIDS_OFF = 3;  // size 1
	public static final int DGRAM_PING_BY_UID_FIRST_UID_OFF = 4;  // size 8
	public static final int DGRAM_SIZE_PING_BY_UID = 4;  // header size; each UID adds 8 bytes

	// Discovery ack
	public static final int DGRAM_DISC_ACK_DOMAIN_ID_OFF = 1;  // size 4
	public static final int DGRAM_SIZE_DISC_ACK_DIRV1 = 27;  // total datagram size
	public static final int DGRAM_SIZE_DISC_ACK_DIRV2 = 45;  // total datagram size
	public static final int DGRAM_SIZE_DISC_ACK_DIRV3 = 46;  // total datagram size

	// Auth chal structure
	public static final int DGRAM_SIZE_AUTH_CHAL = 3;  // total datagram size

	// Auth response structure
	public static final int DGRAM_SIZE_AUTH_RESP = 3;  // total datagram size

	// Session handle request structure
	public static final int DGRAM_SIZE_SESS_REQ = 5;  // total datagram size
	public static final int DGRAM_SESS_REQ_CAPS_OFF = 3;  // size 2

	// Session handle response structure
	public static final int DGRAM_SIZE_SESS_RESP = 11;  // total datagram size
	public static final int DGRAM_SESS_RESP_CAPS_OFF = 3;  // size 2
	public static final int DGRAM_SESS_RESP_STATUS_OFF = 5;  // size 2
	public static final int DGRAM_SESS_RESP_HANDLE_OFF = 7;  // size 4

	// Session handle and state values
	public static final int INVALID_SESSION_HANDLE = 0;
	public static final int SESSION_STATUS_OK = 0;
	public static final int SESSION_STATUS_UNAVAILABLE = 1;
	public static final int SESSION_STATUS_DISABLED = 2;
	public static final int SESS_CAPS_PRE22 = 0;
	public static final int SESS_CAPS_V22 = 1;
	public static final int SESS_CAPS_CURRENT = 1;

	// Flags for SendConfigUpdate
	public static final int CONFIG_CHANGE_AGENT_SERVICES = 0x01;
	public static final int CONFIG_CHANGE_AGENT_CONFIG_RECORDS = 0x02;

	// Datagram config update
	public static final int DGRAM_SIZE_CONFIG_UPDATE = 5;  // total datagram size

	// Datagram license key check
	public static final int DGRAM_SIZE_LICENSE_CHECK = 11;  // min datagram size

	// Remote agent request
	public static final int DGRAM_SIZE_REMOTE_REQ = 4;  // min datagram size
	public static final int DGRAM_RMT_NAME_LEN_OFF = 2;
	public static final int DGRAM_RMT_NAME_OFF = 4;

	// Send encrypt structure
	public static final int DGRAM_SIZE_SEND_ENCRYPT = 13;

	// Send encrypt ack structure
	public static final int DGRAM_SIZE_SEND_ENCRYPT_ACK = 1;  // total datagram size

	// Send DH datagram
	public static final int DGRAM_SIZE_SEND_DH = 9;  // min datagram size

	// Send DH datagram ack
	public static final int DGRAM_SIZE_SEND_DH_ACK = 9;  // min datagram size

	// Send DH ver datagram
	public static final int DGRAM_SIZE_SEND_DH_VER = 15;  // min datagram size

	// Send DH ver datagram ack
	public static final int DGRAM_SIZE_SEND_DH_VER_ACK = 15;  // min datagram size

	// send encrypt rejection datagram
	public static final int DGRAM_SIZE_ENCRYPT_REJ = 4;

	// datagram part of the encrypt rejection message
	public static final int DGRAM_ENCRYPT_REJ_DGTYPE_OFF = 2;
	}
