package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.CmdPacket;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGInitParmException;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n" + "\n" + "Licensed Materials - Property of Examplesoft\n" + "\n" + "(C) Copyright Examplesoft 1999, 2012 All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Examplesoft\n" + "\n" + "\n")
public class USMIIPCXferSend extends USMIIPCXfer {
	final private static byte[] BLANK_PASSWORD = new byte[10];
	private static final String WILDCARD_USERID = "*";
	private static final long SESS_REQ_UNAVAIL_PERIOD = 120 * 1000;

	private static int next_xfer_id;
	private static Object xferidSync = new Object();

	private int key = 0;
	private long session_fail_rc;
	private byte sessionMode, packetType;
	private USMINetAddress sessionAddress;
	private boolean useSession;
	private static Logger logger = Logger
			.getLogger("com.ibm.usmi.client.ipc");

	/**
	 * Returns IDs from 1 up to 0xFFFE and then wraps back to 1. An ID therefore fits the USHORT
	 * written in each data packet and is never 0, which USMINetAddress uses to mean no active
	 * simple send.
	 */
	private static int GetNextXferID() {
		synchronized (xferidSync) {
			if (next_xfer_id >= 0xFFFE)
				next_xfer_id = 0;
			++next_xfer_id;
			return next_xfer_id;
		}
	}

	// Creates the transfer for the given bytes and puts it on the
	// send queue; the actual sending happens in processSends().
	public USMIIPCXferSend(byte[] b, int start, int len,
			USMINetAddress address, USMIIPCTransportProtocol net,
			byte sess_mode, byte pkt_type) {
		super(net, net.sendWaiter, address, GetNextXferID());
		data = b;
		data_offset = start;
		total_length = len;
		sessionMode = sess_mode;
		packetType = pkt_type;
		// All fields are set before the transfer is queued, since processSends reads them.
		enqueueOnSendQueue();
	}

	// Advances the transfer according to its current state.
	final void processSends() {
		/*
		 * When sessions are in use, look for an existing session first; if
		 * one is found the transfer is sent over it.
		 */
		switch (state) {
		case 0:
			if (sessionMode != 0) {
				// When a session has to be opened, requestSessionIsWaiting requeues the transfer
				// in state 19 and this pass stops here.
				if (requestSessionIsWaiting())
					return;
				state = 16;
			}
			break;

		case 2:
		case 12:
		case 16:
			SendDataPkts();
			return;

		// State 11 is a simple send parked behind another one on the same address; it comes back
		// here when that one ends.
		case 11:
			AttemptStartSimpleSend();
			return;

		// State 17 goes straight to starting the send, without the session lookup.
		case 17:
			break;

		case 19:
			try {
				sessionAddress = net.getOpenSession(address
						.getAddressName(), null);
			} catch (IOException e) {
				logger.warning("Error opening session to " + address
						+ e.getMessage());
			} catch (TWGInitParmException e) {
				logger.warning("Error opening session to " + address
						+ e.getMessage());
			}

			// Open errors are only logged. sessionAddress then stays null, and the check below
			// decides between failing and sending without a session.
			state = 16;
			break;

		default:
			logger.warning("Invalid xfer state " + state + " for xfer "
					+ xfer_id);
			return;
		}

		// Start the send: pick the session address if there is one, then
		// either a simple send or a multi-packet send.
		if (sessionMode != 0) {
			if (sessionAddress == null) {
				// Mode 1 needs a session and fails with session_fail_rc without one; other modes
				// fall back to the original address.
				if (sessionMode == 1) {
					Fail(session_fail_rc);
					return;
				}
			} else {
				useSession = true;
				setAddress(sessionAddress);
			}
		}

		// Data that fits in one packet after the 7-byte header goes as a simple send; e.g. pkt_len
		// 1024 allows up to 1017 bytes.
		if (total_length <= (pkt_len - 7)) {
			AttemptStartSimpleSend();
		} else {
			logger
					.fine("USMIIPCXferSend. multi-packet send. total_length="
							+ total_length
							+ "pkt_len - USMIDatagram.DGRAM_SIZE_SIMP_SEND="
							+ (pkt_len - 7));
			state = 1;
			// Only unreliable addresses count init retries and wait for the INIT ACK. Reliable
			// ones set up the window with their own sizes and queue the data at once, unless
			// sending the init failed the transfer.
			if (!address.isReliable())
				retries_left = USMISocketParm.GetMaxSendInitRetries();
			DoSendInit();
			if (address.isReliable() && state != 4) {
				InitParms(pkt_len, window_len);
				enqueueOnSendQueue();
			}
		}
	}

	// Handles a datagram received for this transfer, depending on state.
	// b[0] is the command byte and len is the datagram length.
	final void ReceiveXferData(USMINetAddress address, byte[] b, int len) {
		switch (state) {
		case 1:
			if (b[0] == 34) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("USMIIPCXferSend received INIT ACK from "+address.getAddressName()+"for xfer "+xfer_id);
				}
				// The INIT ACK carries two ULONGs at offsets 3 and 7, so it needs at least 11
				// bytes.
				if (len < 11)
					break;
				int maxDatagramSize = (int) IntelByteBuffer.ReadULONG(b, 3), defaultWindowSize = (int) IntelByteBuffer
						.ReadULONG(b, 7);
				// A datagram size of 7 or less leaves no room for data after the header and would
				// make bytes_per_pkt zero in InitParms.
				if (maxDatagramSize <= 7 || defaultWindowSize <= 0) {
					logger.warning("USMIIPCXferSend received invalid INIT ACK parameters from "
							+ address.getAddressName() + " for xfer " + xfer_id);
					break;
				}
				if (!address.isReliable()) {
					retries_left = USMISocketParm.GetMaxDataRetries();
					// One bit per packet of a window. It is sized from the offered window_len,
					// which is never smaller than the one InitParms keeps; e.g. 20 packets need 3
					// bytes.
					acked_packets = new byte[(window_len + 7) / 8];
				}
				// Never go beyond the sizes offered in the init request
				InitParms(Math.min(maxDatagramSize, pkt_len), Math.min(
						defaultWindowSize, window_len));
				enqueueOnSendQueue();
			}
			break;

		case 2:
			// See if this is an ack for the current window
			if (b[0] == -120) {
				// The ack holds seq_id and seq_num ULONG pairs from offset 3; e.g. len 19 gives
				// ((19 - 3) - 8) / 8 + 1 = 2 pairs, and fewer than 11 bytes give none.
				int ack_seq = (len < 11) ? 0 : ((len - 3) - 8) / 8 + 1;
				boolean changed = false;

				for (int i = 0; i < ack_seq; ++i) {
					// Check to see if this is (effectively) a
					// duplicate ack.
					if (MarkPacket((int) IntelByteBuffer.ReadULONG(b,
							3 + 8 * i), (int) IntelByteBuffer.ReadULONG(b,
							7 + 8 * i)))
						changed = true;
					if (logger.isLoggable(Level.FINE))
						logger
								.fine("USMIIPCXferSend received DGRAM_SEND_DATA_ACK "
										+ " from "
										+ address
										+ " for xfer "
										+ xfer_id
										+ " seq_id "
										+ (int) IntelByteBuffer.ReadULONG(b,
												3 + 8 * i)
										+ " seq_num "
										+ (int) IntelByteBuffer.ReadULONG(b,
												7 + 8 * i));
				}
				// Acks that mark nothing new return before the retry count is reset, so repeated
				// acks don't extend the transfer.
				if (!changed) {
					if (logger.isLoggable(Level.FINE))
						logger.fine("XferSend: no valid acks received of "
								+ ack_seq);
					return;
				}

				if (AllMarked()) {
					// The recipient has received all packets. Send the
					// end message.
					DoSendEnd();
					return;
				}
				if (WindowAllMarked()) {
					// All packets in the current window have been
					// received. Send the next window.
					++cur_window;
					// Clears the bitmap so its bits now refer to the packets of the new window.
					for (int i = 0; i < (window_len + 7) / 8; ++i)
						acked_packets[i] = 0;
					enqueueOnSendQueue();
				}
				// Any ack that marks a new packet restores the full retry count.
				retries_left = USMISocketParm.GetMaxDataRetries();
			}
			break;

		case 10:
			// In state 10 this acks the simple send.
			if (b[0] == 24)
				Complete();
			break;

		default:
			break;
		}
	}

	/**
	 * Called on a timeout. Because ?: binds looser than &&, the retry count is only decremented
	 * for non-session transfers, and only while the elapsed time is within the limit; e.g.
	 * retries_left 3 allows two more resends before Timeout.
	 */
	public final void process() {
		if (logger.isLoggable(Level.FINE))
			logger.fine("XferSend timeout" + " xferid=" + xfer_id
					+ " elapsed=" + elapsedTime + " state=" + state + " retries="
					+ retries_left);

		/*
		 * Over a session only the elapsed time (one minute) counts; otherwise
		 * both the elapsed time and the retry count are checked.
		 */
		if (useSession ? (elapsedTime <= 1 * 60 * 1000) :
				(elapsedTime <= USMISocketParm.GetMaxXferWaitTime())
				&& --retries_left > 0) {
			switch (state) {
			case 1:
				if (logger.isLoggable(Level.FINE))
					logger.fine("XferSend timeout: resending init for xfer "
							+ xfer_id);
				DoSendInit();
				break;

			case 2:
				if (logger.isLoggable(Level.FINE))
					logger
							.fine("XferSend timeout: sending current window of unacked data for xfer "
									+ xfer_id);
				enqueueOnSendQueue();
				break;

			case 3:
				Complete();
				break;

			case 10:
				if (logger.isLoggable(Level.FINE))
					logger.fine("XferSend timeout: resending simple send for xfer " + xfer_id);
				DoSimpleSend();
				break;

			default:
				break;
			}
		} else
			// Too many waits or too much elapsed time; fail it.
			Timeout();
	}

	/**
	 * Derives the packet and window counts; e.g. total_length 2500 and pkt_len 1024 give
	 * bytes_per_pkt 1017 and 3 packets, and with window_len 2 there are 2 windows. Sessions get
	 * state 16, which processSends also sends from, but acks are handled only in state 2.
	 */
	private final void InitParms(int pkt_len, int window_len) {
		this.pkt_len = pkt_len;
		this.window_len = window_len;
		bytes_per_pkt = (pkt_len - 7);
		if (logger.isLoggable(Level.FINE))
			logger
					.fine("USMIIPCXferSend.InitParms. bytes_per_pkt="
							+ bytes_per_pkt + ".window_len=" + window_len);
		num_pkts = ((total_length + bytes_per_pkt - 1) / bytes_per_pkt);
		num_windows = ((num_pkts + window_len - 1) / window_len);
		state = useSession ? 16 : 2;
	}

	private final void DoSendInit() {
		/*
		 * Unreliable addresses wait for the init ack
		 */
		if (!address.isReliable()) {
			// The timer is armed before sending so that process() resends the init if no ack
			// comes.
			setActive(USMISocketParm.GetSendInitTimeout());
		}

		try {
			if (logger.isLoggable(Level.FINE))
				logger
						.fine("USMIIPCXferSend sending DGRAM_SEND_INIT to "+ address.getAddressName()
								+" for xfer "+xfer_id);
			USMIDatagram.SendInit(address, xfer_id, 0, total_length, pkt_len,
					window_len);
		} catch (IOException e) {
			logger.warning("USMIIPCXferSend failed to send DGRAM_SEND_INIT to "
							+ address.getAddressName() + " for xfer " + xfer_id
							+ "." + e.getMessage());
			Fail();
		}
	}

	/**
	 * On unreliable addresses only one simple send runs per address at a time. A later one is
	 * parked in state 11 and requeued by Done of the active one.
	 */
	private final void AttemptStartSimpleSend() {
		if (!address.isReliable()) {
			state = 11;
			if (!address.startOrEnqueueSimpleSend(xfer_id, this))
				return;
			state = 10;
			retries_left = USMISocketParm.GetMaxSendAckRetries();
		}
		DoSimpleSend();
	}

	private final void DoSimpleSend() {
		if (!address.isReliable()) {
			setActive(USMISocketParm.GetSimpleSendTimeout());
		}
		try {
			USMIDatagram.SendSimple(address, xfer_id, 0, data, data_offset, total_length);
			// Reliable addresses get no ack, so the send completes here.
			if (address.isReliable())
				Complete();
		} catch (IOException e) {
			logger.warning("USMIIPCXferSend failed to send DGRAM_SIMPLE_SEND to "
							+ address.getAddressName() + " for xfer " + xfer_id
							+ ". key=0" + e.getMessage());
			Fail();
		}
	}
	
	private final void DoSend() {
		try {
			address.SendDatagram(data,total_length);
		} catch (IOException ioe) {
			logger.warning("**USMIIPCXferSend2.DoSend.exception:"+ioe.getMessage());
		}
	}

	// All packets were received, send the end msg to the recipient.
	private final void DoSendEnd() {
		// Reliable addresses skip the END message and complete at once.
		if (!address.isReliable()) {
			try {
				USMIDatagram.SendEnd(address, xfer_id);
			} catch (IOException e) {
				logger.warning("USMIIPCXferSend failed to send DGRAM_SEND_END to "
						+ address.getAddressName()
						+ " for xfer "
						+ xfer_id
						+ " "
						+ e.getMessage());
				Fail();
				return;
			}
		}
		Complete();
	}

	// This sends the data packets of the current window. On reliable
	// addresses it moves on to the next window (or sends the end msg)
	// right away; otherwise it waits for the data acks.
	private final void SendDataPkts() {
		// One buffer is reused for every packet. The header is CHAR 68, the USHORT xfer id and the
		// ULONG sequence: 1 + 2 + 4 = 7 bytes.
		IntelByteBuffer buf = new IntelByteBuffer(bytes_per_pkt
				+ 7);

		for (int i = cur_window * window_len; i < (cur_window + 1) * window_len
				&& i < num_pkts; ++i){
			// Reliable addresses send every packet; others skip acked ones
			if (address.isReliable() || !Marked(i)) {
				buf.SetOffset(0);
				buf.WriteCHAR(68);
				buf.WriteUSHORT(xfer_id); // xfer id
				buf.WriteULONG(i); // sequence
				// Send current number of data bytes

				int length = total_length - i * bytes_per_pkt;
				// Only the last packet is short; e.g. total_length 2500, bytes_per_pkt 1017 and i
				// = 2 leave 466 bytes.
				if (length > bytes_per_pkt)
					length = bytes_per_pkt;
				buf.WriteCHARArray(data,data_offset + i * bytes_per_pkt, length);

				length += 7;

				try {
					// Only length bytes are sent, so a short last packet carries nothing left in
					// the buffer from the previous one.
					address.SendDatagram(buf.GetBuffer(), length);
					if (logger.isLoggable(Level.FINE))
						logger.fine("Sent packet(seq id) " + i
								+ " for window " + cur_window + " for xfer "
								+ xfer_id + " to " + address.address_name);
				} catch (IOException e) {
					logger.warning("USMIIPCXferSend failed to send data to "
									+ address.getAddressName()
									+ " for xfer " + xfer_id + " " + " seq id "
									+ i + " " + e.getMessage());
					Fail();
					return;
				}
			}
		}

		// All packets in the current window have been sent to the
		// recipient.
		if (!address.isReliable()) {
			// Unreliable addresses now wait for data acks; a timeout resends the unacked packets
			// of this window.
			setActive(USMISocketParm.GetDataAckTimeout());
		} else if (++cur_window < num_windows) {
			enqueueOnSendQueue();
		} else {
			DoSendEnd();
		}
	}

	/**
	 * Sets state 3 and releases the simple-send slot. Then, when byte 6 of the command data is 2,
	 * it registers send-back auth for the destination and return addresses read from the
	 * CmdPacket.
	 */
	private final void Complete() {
		state = 3;
		Done();
		// Now send back auth - if appropriate
		if (data[data_offset + 6] == 2) {
			CmdPacket cmd = new CmdPacket(data, data_offset);
			cmd.SetOffset(cmd.DestAddrOff());
			String dest = cmd.ReadASCIIZ();
			cmd.SetOffset(cmd.ReturnAddrOff());
			String ret = cmd.ReadASCIIZ();
			net.AddSendBackAuth(dest, ret, cmd.CmdRetCode());
		}
		if (logger.isLoggable(Level.FINE))
			logger.fine("XferSend completed, xferid=" + xfer_id);
	}

	/**
	 * Only the transfer holding the address's simple-send slot gets a successor back; for any
	 * other, endAndDequeueNextSimpleSend returns null.
	 */
	private final void Done() {
		// Remove from the the active queue, and get the
		// next pending simple send.
		cleanup();

		// See if a queued simple send can now can be started
		Object obj = address.endAndDequeueNextSimpleSend(xfer_id);
		if (obj != null)
			net.enqueueSend(obj);
	}

	/**
	 * Fail() and Timeout() report different fixed return codes through Fail(long).
	 */
	private final void Fail() {
		Fail(4294901760L);
	}

	private final void Timeout() {
		Fail(4294901762L);
	}

	/**
	 * Sets state 4 and releases the slot, then reports rc for the original command through
	 * SendFailReply.
	 */
	private final void Fail(long rc) {
		state = 4;
		Done();
		if (logger.isLoggable(Level.FINE))
			logger.fine("XferSend: send failed, xferid=" + xfer_id + ", rc="
					+ Command.ReturnCodeToString(rc));
		net.SendFailReply(data, data_offset, rc);
	}

	// always goes on the end - no other special considerations are needed
	private final void enqueueOnSendQueue() {
		net.enqueueSend(this);
	}

	// Returns true if the transfer has been requeued to open a new
	// session; false if a session exists or the session pool is full.
	private final boolean requestSessionIsWaiting() {
		// Returns true only when no session exists and the pool has room. A full pool returns
		// false and sets the code that mode 1 fails with.
		sessionAddress = net.getSession(address.getAddressName());
		if (logger.isLoggable(Level.FINE))
			logger.fine("requestSessionIsWaiting. sessionAddress="+ sessionAddress);
		if (sessionAddress == null) {
			if (logger.isLoggable(Level.FINE))
				logger.fine("requestSessionIsWaiting. sessionAddress=null.");
			if (net.isSessionPoolFull()) {
				if (logger.isLoggable(Level.FINE))
					logger.fine("requestSessionIsWaiting().session pool is full.");
				session_fail_rc = 4294934534L;
				return false;
			}
			state = 19;
			if (logger.isLoggable(Level.FINE))
				logger.fine("session response is OK");
			enqueueOnSendQueue();
			return true;
		}
		return false;
	}

	protected final void activate() {
		// The transfer is registered in activeSends under its xfer_id.
		net.activeSends.InsertObject(xfer_id, this);
	}

	protected final void inactivate() {
		net.activeSends.RemoveObject(xfer_id);
	}

}
