/*
 * Runs one outbound transfer as a state machine kept in the inherited state field. Three entry
 * points advance it: processSends does the queued work, ReceiveXferData handles reply datagrams
 * and process handles timer expiry. Before sending, a transfer may first get a session handle and
 * then an outbound security key from the address; after each of these it requeues itself and
 * restarts from state 0. Data that fits in one packet goes as a simple send. Larger data is cut
 * into fixed-size packets and sent a window at a time, and on unreliable links each window is
 * acknowledged with a bitmap. Every path ends in Complete or Fail, and both call Done to release
 * the address's simple-send slot.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.CmdPacket;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGInitParmException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;

/*
  Sends a block of data to a network address, either as a single
  simple send or as windows of data packets, optionally through a
  session and after obtaining send authorization from the remote host.
 */
public class TWGIPCXferSend extends TWGIPCXfer
{
	static private final byte[] BLANK_PASSWORD = new byte[10];
	static private final String WILDCARD_USERID = "*";
	/**
	 * Two minutes in milliseconds: after a "no session available" answer, requestSessionIsWaiting
	 * does not ask that address again within this period.
	 */
	static private final long SESS_REQ_UNAVAIL_PERIOD = 60000 * 2;
	static private int next_xfer_id;
	static private Object xferidSync = new Object();
	/**
	 * Hands out ids 1 through 65534 in turn: when 65534 has been returned, the counter resets to 0
	 * and the next call returns 1. The lock keeps concurrent constructors from getting the same
	 * id.
	 */
	static private int GetNextXferID()
	{
		synchronized (xferidSync)
		{
			if (next_xfer_id >= 65534)
			{
				next_xfer_id = 0;
			}
			next_xfer_id++;
			return next_xfer_id;
		}
	}
	/**
	 * Set once processSends finds the address authorized; process uses it to notice that the
	 * authorization was lost later.
	 */
	private boolean isSendAuthorized;
	/**
	 * True once this transfer has sent its own auth request, so timeouts can tell its own pending
	 * request from one sent by another transfer to the same address.
	 */
	private boolean isAuthReqSent;
	//data for XferSend
	private int key = 0;
	/**
	 * Return code that Fail uses when a required session cannot be had; requestSessionIsWaiting or
	 * the session response sets it.
	 */
	private long session_fail_rc;
	private TWGNetAddress sessionAddress;
	/**
	 * Becomes true only after a session address is adopted; it switches the timers to fixed values
	 * (3000 ms per try, 60000 ms overall) and makes InitParms pick state 16.
	 */
	private boolean useSession;
	/**
	 * Bit 0 clear means an outbound security key is needed before sending.
	 */
	private byte packetType;
	/**
	 * 0 sends without a session, 1 needs a session and fails without one, and any other value uses
	 * a session when one can be had.
	 */
	private byte sessionMode;
	/**
	 * Asynchronous Send operation.  Queues the transfer on the
	 * send queue of the transport.
	 */
	public TWGIPCXferSend(byte[] b, int start, int len,
		TWGNetAddress address, TWGIPCTransportProtocol net,
		byte sess_mode, byte pkt_type)
	{
		super(net, net.sendWaiter, address, GetNextXferID());
		data = b;
		data_offset = start;
		total_length = len;
		sessionMode = sess_mode;
		packetType = pkt_type;
		// Queues the transfer only after all fields are set, so the first processSends call sees
		// complete data.
		enqueueOnSendQueue();
	}
	/**
	 * Either returns early in a state that waits (session request, auth request, data send or
	 * queued simple send), or falls through the setup below to start a simple or windowed send.
	 */
	final void processSends()
	{
		switch (state)
		{
		case 0 :
			// With sessions in play, a pending session request leaves the transfer in state 15
			// until ReceiveXferData or a timeout moves it. Otherwise it goes on as state 16 with
			// whatever session requestSessionIsWaiting found.
			if (sessionMode != 0)
			{
				if (requestSessionIsWaiting())
				{
					if (TWGRas.isTraceNETIPC)
					{
						TWGRas.debugH(
							64L,
							"TWGIPCXferSend.processSends waiting for session for xfer " + xfer_id);
					}
					return;
				}
				//already has a session or no session to wait for
				state = 16;
			}
			break;
		case 16 :
		case 2 :
		case 12 :
			SendDataPkts();
			return;
		case 11 :
			AttemptStartSimpleSend();
			return;
		// The session response said none is available; fall through with sessionAddress still null
		// so the session-mode check below decides between failing and sending directly.
		case 17 :
			break;
		case 19 : //session response received
			if (TWGRas.isTraceNETIPC)
			{
				TWGRas.debug(
					64L,
					"TWGIPCXferSend STATE_GOT_SESSION_RESPONSE for xfer " + xfer_id);
			}
			try
			{
				sessionAddress = net.getOpenSession(address, null);
			}
			catch (IOException e)
			{
				TWGRas.error(
					64L,
					"Error opening session to " + address,
					e);
			}
			catch (TWGInitParmException e)
			{
				TWGRas.error(
					64L,
					"Error opening session to " + address,
					e);
			}
			// If opening the session threw, sessionAddress stays as it was, so the check below
			// treats the transfer like one with no session.
			state = 16;
			break;
		default :
			TWGRas.error(
				64L,
				"Invalid xfer state " + state + " for xfer " + xfer_id);
			return;
		}
		//setup for send through session
		if (sessionMode != 0)
		{
			// The address is switched only when a session exists; in preferred mode the transfer
			// goes on to the original address.
			if (sessionAddress == null)
			{
				if (sessionMode == 1)
				{ // session required
					TWGRas.debug(
						64L,
						"TWGIPCXferSend "
							+ "(session required) failed - no session available");
					// Reports the specific reason that requestSessionIsWaiting or the session
					// response recorded in session_fail_rc.
					Fail(session_fail_rc);
					return;
				}
				if (TWGRas.isTraceNETIPC)
				{
					TWGRas.debugH(
						64L,
						"SendXfer session preferred but none available to address "
							+ address.getAddressName()
							+ " for xfer "
							+ xfer_id);
				}
			}
			else
			{
				useSession = true;
				setAddress(sessionAddress);
				if (TWGRas.isTraceNETIPC)
				{
					TWGRas.debugH(
						64L,
						"SendXfer set session address "
							+ address.getAddressName()
							+ " for xfer "
							+ xfer_id);
				}
			}
		}
		// Address out-security state 2 counts as authorized and 1 as a request in flight. Only
		// state 0 sends a new request here, so several transfers to one address share one request.
		if ((packetType & 1) == 0)
		{ // packet type requires authorization
			if (address.GetOutSecState() != 2)
			{
				if (TWGRas.isTraceNETIPC)
				{
					TWGRas.debugH(
						64L,
						"TWGIPCXferSend authorization needed to "
							+ address.getAddressName()
							+ " for xfer "
							+ xfer_id);
				}
				// Session links get a fixed 3 tries at 3000 ms; others use the socket's send-init
				// settings.
				retries_left = useSession ? 3 : sock.GetMaxSendInitRetries();
				state = 12;
				setActive(
					useSession
						? 3000
						: sock.GetSendInitTimeout());
				if (address.GetOutSecState() == 0)
				{
					SendAuthRequest();
				}
				return;
			}
			// The key is read now, but later sends read it again from the address with
			// GetOutSecKey.
			isSendAuthorized = true;
			key = address.GetOutSecKey();
		}
		// Each data packet carries a 7-byte header (type byte, 2-byte xfer id, 4-byte sequence).
		// With pkt_len 1024, for example, up to 1017 bytes go as a simple send.
		if (total_length <= pkt_len - 7)
		{ // fits into one packet
			AttemptStartSimpleSend();
		}
		else
		{
			//send INIT
			state = 1;
			// Unreliable links wait for the init response in state 1. Reliable links use their own
			// pkt_len and window_len and start sending at once, unless sending the init failed the
			// transfer.
			if (!address.isReliable())
			{
				retries_left = sock.GetMaxSendInitRetries();
			}
			DoSendInit();
			// State 4 means DoSendInit already failed the transfer; otherwise reliable links keep
			// the proposed sizes and queue the first window.
			if (address.isReliable() && state != 4)
			{
				InitParms(pkt_len, window_len);
				enqueueOnSendQueue();
			}
		}
	}
	@Override
	final void ReceiveXferData(TWGNetAddress address, byte[] b, int len)
	{
		// Bytes 1 and 2 of every reply are taken as the header after the type byte, so payload
		// fields start at offset 3.
		switch (state)
		{
		case 1 : // awaiting the send init response
			if (b[0] == 34)
			{
				// The remote side's answer may override the packet size and window length that
				// DoSendInit proposed.
				long maxDatagramSize = IntelByteBuffer.ReadULONG(b, 3);
				long defaultWindowSize = IntelByteBuffer.ReadULONG(b, 7);
				// A datagram size above 7 leaves room for data after the header. The window limit
				// keeps (window_len + 7) / 8 from overflowing when the ack bitmap is sized.
				if (maxDatagramSize <= 7
					|| maxDatagramSize > Integer.MAX_VALUE
					|| defaultWindowSize <= 0
					|| defaultWindowSize > Integer.MAX_VALUE - 7)
				{
					TWGRas.error(
						64L,
						"TWGIPCXferSend received invalid send init response from "
							+ address
							+ " for xfer "
							+ xfer_id);
					Fail();
					return;
				}
				InitParms((int) maxDatagramSize, (int) defaultWindowSize);
				if (!address.isReliable())
				{
					retries_left = sock.GetMaxDataRetries();
					// One bit per packet in a window, rounded up: a window of 10 needs 2 bytes.
					acked_packets = new byte[(window_len + 7) / 8];
				}
				enqueueOnSendQueue();
			}
			else if (b[0] == 74)
			{
				TWGRas.debugH(
					64L,
					"TWGIPCXferSend received "
						+ TWGDatagram.typeToString((byte) 74)
						+ " from "
						+ address
						+ " for xfer "
						+ xfer_id);
				// A type 74 reply in any waiting state ends the transfer with this fixed return
				// code.
				Fail(4294901764L);
			}
			break;
		case 2 : // awaiting data acks
			if (b[0] == -120)
			{
				// The reply is taken as 8-byte entries of two ULONGs after the 3-byte header. len
				// 11 gives 1 entry and len 19 gives 2, read at offsets 3/7 and 11/15.
				int ack_seq = (len - 3 - 8) / 8 + 1;
				boolean changed = false;
				for (int i = 0; i < ack_seq; i++)
				{
					if (MarkPacket(
						(int) IntelByteBuffer.ReadULONG(
							b,
							3 + 8 * i),
						(int) IntelByteBuffer.ReadULONG(
							b,
							7 + 8 * i)))
					{
						changed = true;
					}
				}
				// Acks that mark nothing new return here before retries_left is reset, so repeated
				// or stale acks do not extend the retry budget.
				if (!changed)
				{
					if (TWGRas.isTraceNETIPC)
					{
						TWGRas.debugH(
							64L,
							"XferSend: no valid acks received of "
								+ ack_seq);
					}
					return;
				}
				if (AllMarked())
				{
					DoSendEnd();
					return;
				}
				// The bitmap is cleared only when the next window begins; a partly acked window
				// stays in place so SendDataPkts resends only the missing packets.
				if (WindowAllMarked())
				{
					cur_window++;
					//reset
					for (int i = 0; i < (window_len + 7) / 8; i++)
					{
						acked_packets[i] = 0;
					}
					enqueueOnSendQueue();
				}
				// Any new ack restores the full retry count.
				retries_left = sock.GetMaxDataRetries();
			}
			else if (b[0] == 74)
			{
				TWGRas.debugH(
					64L,
					"TWGIPCXferSend received "
						+ TWGDatagram.typeToString((byte) 74)
						+ " from "
						+ address
						+ " for xfer "
						+ xfer_id);
				Fail(4294901764L);
			}
			break;
		case 10 : // awaiting the simple send ack
			if (b[0] == 24)
			{
				Complete();
			}
			else if (b[0] == 74)
			{
				TWGRas.debugH(
					64L,
					"TWGIPCXferSend received "
						+ TWGDatagram.typeToString((byte) 74)
						+ " from "
						+ address
						+ " for xfer "
						+ xfer_id);
				Fail(4294901764L);
			}
			break;
		case 12 :
			//awaiting an auth response
			if (b[0] == 53)
			{
				//got good auth
				address.SetOutSecKey(IntelByteBuffer.ReadLONG(b, 3));
				// Done releases the simple-send slot. The transfer then restarts from state 0
				// under a fresh id, and processSends now finds the address authorized.
				Done();
				setXferID(GetNextXferID());
				state = 0;
				enqueueOnSendQueue();
			}
			else if (b[0] == 57)
			{ // handle multiple challenges
				byte[] rsp =
					TWGIPCSecurityModuleManager.ProcessAllChallenges(
						null,
						0,
						null,
						address.getProtocolName(),
						address.getAddressName(),
						b,
						3);
				// An empty response sends nothing, and the transfer waits for the next timeout.
				if (rsp.length > 0)
				{
					try
					{
						TWGDatagram.SendAuthResponse(
							address,
							xfer_id,
							rsp);
					}
					catch (IOException e)
					{
						Fail();
					}
				}
			}
			break;
		case 15 : // awaiting the session response
			if (b[0] == 33)
			{
				// The capability word is at offset 3 and the status at offset 5.
				int sessionStatus = IntelByteBuffer.ReadUSHORT(b, 5);
				int sessionCaps = IntelByteBuffer.ReadUSHORT(b, 3);
				switch (sessionStatus)
				{
					case 0 :
					{
						state = 19;
						address.got_session_caps = true;
						address.session_caps = sessionCaps;
						int sessionIndex = IntelByteBuffer.ReadUSHORT(b,7);
						if (TWGRas.isTraceNETIPC)
						{
							TWGRas.debugH(
								64L,
								"session response is OK");
						}
						enqueueOnSendQueue();
		
						return;
					}
					case 1 :
						state = 17;
						address.got_session_caps = true;
						// The -1 and -2 capability values stored on the address let later
						// transfers skip the request in requestSessionIsWaiting.
						address.session_caps = -1;
						if (TWGRas.isTraceNETIPC)
						{
							TWGRas.debugH(
								64L,
								"session response - no session available");
						}
						// The state is set to 17 and the transfer requeued, so processSends
						// applies the session-mode rule with this return code.
						session_fail_rc = 4294934535L; 
						enqueueOnSendQueue();
						return;
					case 2 :
						state = 17;
						address.got_session_caps = true;
						address.session_caps = -2;
						if (TWGRas.isTraceNETIPC)
						{
							TWGRas.debugH(
								64L,
								"session response - not session capable");
						}
						session_fail_rc = 4294934533L; 
						enqueueOnSendQueue();
						return;
					default :
						// The transfer stays in state 15 and waits for another response or a
						// timeout.
						return; // ignore odd responses
				}
			}
			else if (b[0] == 74)
			{
				TWGRas.debugH(
					64L,
					"TWGIPCXferSend received "
						+ TWGDatagram.typeToString((byte) 74)
						+ " from "
						+ address
						+ " for xfer "
						+ xfer_id);
				Fail(4294901764L);
			}
			break;
		default :
			break;
		}
	}
	// public / protected method overrides
	/*
	  XferSend timeout handler.
	 */
	@Override
	public final void process()
	{
		if (TWGRas.isTraceNETIPC)
		{
			TWGRas.debugH(
				64L,
				"XferSend timeout xferid="
					+ xfer_id
					+ " elapsed="
					+ elapsedTime
					+ " state="
					+ state
					+ " retries="
					+ retries_left);
		}
		// Session transfers give up only after 60000 ms have passed. Others give up after the
		// socket's maximum wait time, or when retries_left drops to zero: starting from 3, the
		// third timeout that gets to the decrement gives up.
		if ((useSession
			? (elapsedTime > 60000)
			: (elapsedTime > sock.GetMaxXferWaitTime()) || --retries_left <= 0))
		{
			// If this transfer's own auth request is still pending when it gives up, the address's
			// key state is reset through InvalidateOutSecKey rather than left pending.
			if (isAuthReqSent && address.GetOutSecState() == 1)
			{
				if (TWGRas.isTraceNETIPC)
				{
					TWGRas.debug(
						64L,
						"XferSend timeout: failed to request authorization to send for xfer " + xfer_id);
				}
				address.InvalidateOutSecKey();
			}
			Timeout();
		}
		else if (isSendAuthorized && address.GetOutSecState() != 2)
		{

			if (TWGRas.isTraceNETIPC)
			{
				TWGRas.debug(
					64L,
					"XferSend timeout: send auth rejected - waiting for new send auth for xfer " + xfer_id);
			}
			// authorization was lost; request a new one
			isSendAuthorized = false;
			// If another transfer already has a request pending (state 1), this one just clears
			// its flag and sends nothing.
			if (address.GetOutSecState() == 0)
			{
				state = 12;
				setActive(
					useSession
						? 3000
						: sock.GetSendInitTimeout());
				SendAuthRequest();
			}
		}
		else
		{
			switch (state)
			{
			case 12 :
				// If the address is now authorized, or another transfer's request is pending,
				// restart at state 0 and let processSends decide. Only a request sent by this
				// transfer is resent here.
				if (address.GetOutSecState() == 2
					|| (address.GetOutSecState() == 1 && !isAuthReqSent))
				{
					state = 0;
					enqueueOnSendQueue();
				}
				else if (isAuthReqSent)
				{
					setActive(
						useSession
							? 3000
							: sock.GetSendInitTimeout());
					if (TWGRas.isTraceNETIPC)
					{
						TWGRas.debugH(
							64L,
							"XferSend timeout: resending AuthRequest xfer_id=" + xfer_id);
					}
					SendAuthRequest();
				}
				break;
			case 15 :
				if (TWGRas.isTraceNETIPC)
				{
					TWGRas.debugH(
						64L,
						"XferSend timeout: resending session request for xfer "
							+ xfer_id);
				}
				SendSessionRequest();
				break;
			case 1 :
				if (TWGRas.isTraceNETIPC)
				{
					TWGRas.debugH(
						64L,
						"XferSend timeout: resending init for xfer "
							+ xfer_id);
				}
				DoSendInit();
				break;
			case 2 :
				if (TWGRas.isTraceNETIPC)
				{
					TWGRas.debugH(
						64L,
						"XferSend timeout: sending current window of unacked data for xfer "
							+ xfer_id);
				}
				enqueueOnSendQueue();
				break;
			case 10 :
				if (TWGRas.isTraceNETIPC)
				{
					TWGRas.debugH(
						64L,
						"XferSend timeout: resending simple send for xfer "
							+ xfer_id);
				}
				DoSimpleSend();
				break;
			// A timer that fires after completion calls Complete again.
			case 3 :
				Complete();
				break;
			default :
				break;
			}
		}
	}
	/**
	 * Worked example: total_length 3000 and pkt_len 1024 give 1017 bytes per packet and 3 packets;
	 * window_len 2 then gives 2 windows. Both divisions round up and use long math so large
	 * lengths do not overflow int.
	 */
	private final void InitParms(int pkt_len, int window_len)
	{
		this.pkt_len = pkt_len;
		this.window_len = window_len;
		bytes_per_pkt = pkt_len - 7;
		num_pkts = (int) (((long) total_length + bytes_per_pkt - 1) / bytes_per_pkt);
		num_windows = (int) (((long) num_pkts + window_len - 1) / window_len);
		state = useSession ? 16 : 2;
	}
	/*
	  Authorization request to remote host for security key.
	 */
	private final void SendAuthRequest()
	{
		// Marking the address pending first stops other transfers from sending their own request.
		// On send failure it is set back to 0 so a later transfer can try again.
		address.SetOutSecState(1);
		isAuthReqSent = true;
		if (TWGRas.isTraceNETIPC)
		{
			TWGRas.debugH(
				64L,
				"TWGIPCXferSend sending auth request to " + address.getAddressName() + " for xfer " + xfer_id);
		}
		byte[] bids =
			TWGIPCSecurityModuleManager.GetAllBids(
				null,
				0,
				null,
				address.getProtocolName(),
				address.getAddressName());
		try
		{
			TWGDatagram.SendAuthReq(
				address,
				xfer_id,
				BLANK_PASSWORD,
				WILDCARD_USERID,
				bids);
		}
		catch (IOException e)
		{
			address.SetOutSecState(0);
			Fail();
		}
	}
	private final void SendSessionRequest()
	{
		if (TWGRas.isTraceNETIPC)
		{
			TWGRas.debugH(
				64L,
				"TWGIPCXferSend sending session request to "
					+ address.getAddressName()
					+ " for xfer "
					+ xfer_id);
		}
		try
		{
			TWGDatagram.SendSessHandleReq(address, xfer_id);
		}
		catch (IOException e)
		{
			Fail();
		}
	}
	/*
	  Initiate the transaction with the remote host when the total
	  data length exceeds the size of one packet.
	 */
	private final void DoSendInit()
	{
		// Reliable links arm no timer here because they do not wait for an init response.
		if (!address.isReliable())
		{
			setActive(sock.GetSendInitTimeout());
		}
		try
		{
			// The sizes sent are the current pkt_len and window_len, which the reply may replace
			// in ReceiveXferData.
			TWGDatagram.SendInit(
				address,
				xfer_id,
				address.GetOutSecKey(),
				total_length,
				pkt_len,
				window_len);
		}
		catch (IOException e)
		{
			TWGRas.error(
				64L,
				"TWGIPCXferSend failed to send DGRAM_SEND_INIT to "
					+ address.getAddressName()
					+ " for xfer "
					+ xfer_id
					+ "."
					+ e.getMessage());
			Fail();
		}
	}
	private final void AttemptStartSimpleSend()
	{
		// Unreliable addresses run one simple send at a time. A transfer refused here stays in
		// state 11 until Done on the running transfer passes it back through net.enqueueSend, and
		// processSends then calls this method again.
		if (!address.isReliable())
		{ // may have to wait for another simple send to this address
			state = 11;
			if (!address.startOrEnqueueSimpleSend(xfer_id, this))
			{
				return;
			}
			else
			{
				state = 10;
				retries_left = sock.GetMaxSendAckRetries();
			}
		}
		DoSimpleSend();
	}
	/*
	  Initiate the transaction with the remote host when the total
	  data length fits into one packet.
	 */
	private final void DoSimpleSend()
	{
		// Only unreliable links wait for an ack in state 10, so only they arm the timer.
		if (!address.isReliable())
		{
			setActive(sock.GetSimpleSendTimeout());
		}
		try
		{
			TWGDatagram.SendSimple(
				address,
				xfer_id,
				address.GetOutSecKey(),
				data,
				data_offset,
				total_length);
			// Reliable links need no ack, so the send itself completes the transfer.
			if (address.isReliable())
			{
				Complete();
			}
		}
		catch (IOException e)
		{
			TWGRas.error(
				64L,
				"TWGIPCXferSend failed to send DGRAM_SIMPLE_SEND to "
					+ address.getAddressName()
					+ " for xfer "
					+ xfer_id
					+ ". key="
					+ address.GetOutSecKey()
					+ " "
					+ e.getMessage());
			Fail();
		}
	}
	private final void DoSendEnd()
	{
		// Reliable links end without a closing datagram and go straight to Complete.
		if (!(address.isReliable()))
		{ // skip for tcp
			try
			{
				TWGDatagram.SendEnd(address, xfer_id);
			}
			catch (IOException e)
			{
				TWGRas.error(
					64L,
					"TWGIPCXferSend failed to send DGRAM_SEND_END to "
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
	private final void SendDataPkts()
	{
		IntelByteBuffer buf =
			new IntelByteBuffer(bytes_per_pkt + 7);
		// Covers only the current window, bounded by num_pkts. With window_len 2 and 3 packets,
		// window 1 sends only packet 2.
		for (int i = cur_window * window_len;
			i < (cur_window + 1) * window_len && i < num_pkts;
			i++)
		{
			// On unreliable links, packets Marked reports as acked are skipped, so a resent window
			// carries only the missing ones. Reliable links send every packet.
			if (!(address.isReliable() || !Marked(i)))
			{
				continue;
			}
			//prepare pkt
			buf.SetOffset(0);
			// The buffer is reused for each packet; the offset goes back to 0 and the 7-byte
			// header is written again.
			buf.WriteCHAR(68);
			buf.WriteUSHORT(xfer_id);
			buf.WriteULONG(i);
			// The last packet may be short. In the 3000-byte example, packet 2 holds 3000 - 2034 =
			// 966 bytes.
			int length = total_length - i * bytes_per_pkt;
			if (length > bytes_per_pkt)
			{
				length = bytes_per_pkt;
			}
			buf.WriteCHARArray(
				data,
				data_offset + i * bytes_per_pkt,
				length);
			length += 7; // length of all

			try
			{
				byte[] cipherData = TWGDatagram.encryptBuffer(address, buf.GetBuffer(), 0, length);
				// A null result is turned into an IOException so it takes the same fail path as a
				// send error.
				if (cipherData == null) // creating or encrypting the packet failed
				{
					TWGRas.error(
						64L,
						"TWGIPCXferSend.SendDataPkts:  Creating or encrypting send data packet failed to "
							+ address);
					throw new IOException("TWGIPCXferSend.SendDataPkts:  Creating or encrypting send data packet failed to " + address);						
				}
				address.SendDatagram(cipherData, cipherData.length);
			}
			catch (IOException e)
			{
				TWGRas.error(
					64L,
					"TWGIPCXferSend failed to send data to "
						+ address.getAddressName()
						+ " for xfer "
						+ xfer_id
						+ " "
						+ " seq id "
						+ i
						+ " "
						+ e.getMessage());
				Fail();
				return;
			}
		}
		// Unreliable links wait for acks under the data-ack timer. Reliable links move straight on
		// to the next window, or end after the last one.
		if (!address.isReliable())
		{ // for UDP
			setActive(sock.GetDataAckTimeout());
		}
		else
		{ // reliable
			cur_window++;
			if (cur_window < num_windows)
			{
				enqueueOnSendQueue();
			}
			else
			{
				DoSendEnd();
			}
		}
	}
	private final void Complete()
	{
		state = 3;
		Done();
		// When the payload's byte at offset 6 is 2, the payload is read as a CmdPacket and its
		// destination, return address and return code are passed to AddSendBackAuth.
		if (data[data_offset + 6] == 2)
		{
			CmdPacket cmd = new CmdPacket(data, data_offset);
			cmd.SetOffset(cmd.DestAddrOff());
			String dest = cmd.ReadASCIIZ();
			cmd.SetOffset(cmd.ReturnAddrOff());
			String ret = cmd.ReadASCIIZ();
			net.AddSendBackAuth(dest, ret, cmd.CmdRetCode());
		}
		if (TWGRas.isTraceNETIPC)
		{
			TWGRas.debugH(
				64L,
				"XferSend completed, xferid=" + xfer_id);
		}
	}
	private final void Done()
	{
		// Complete, Fail and the auth restart all come through here, so each of them frees this
		// address's simple-send slot for the next waiting transfer.
		cleanup();
		// start the next simple send waiting on this address, if any
		Object obj = address.endAndDequeueNextSimpleSend(xfer_id);
		if (obj != null)
		{
			net.enqueueSend(obj);
		}
	}
	private final void Fail()
	{
		Fail(4294901760L);
	}
	private final void Timeout()
	{
		Fail(4294901762L);
	}
	/**
	 * State 4 is also what processSends checks after DoSendInit to see that the send failed.
	 */
	private final void Fail(long rc)
	{
		state = 4;
		Done();
		if (TWGRas.isTraceNETIPC)
		{
			TWGRas.debugH(
				64L,
				"XferSend: send failed, xferid=" + xfer_id + ", rc=" + Command.ReturnCodeToString(rc));
		}
		// The caller is told through a failure reply built from the original data and the given
		// return code.
		net.SendFailReply(
			data,
			data_offset,
			rc);
	}
	// private methods
	private final void enqueueOnSendQueue()
	{
		net.enqueueSend(this);
	}
	/*
	  Looks up an existing session to the address.  If there is none
	  and a session may be requested, sends a session request and
	  returns true; otherwise records the failure code and returns false.
	 */
	private final boolean requestSessionIsWaiting()
	{
		// An existing session always wins. The checks below decide whether asking for a new one is
		// worthwhile.
		sessionAddress = net.getSession(address.getAddressName());
		if (sessionAddress == null)
		{
			if (!net.isSessionCapable())
			{
				session_fail_rc = 4294934532L;
				return false;
			}
			else if (net.isSessionPoolFull())
			{
				session_fail_rc = 4294934534L;
				return false;
			}
			// Caps of -2 fail at once. Caps of -1 fail only within two minutes of the last
			// request: made at time t, a call at t+90000 fails, while one at t+130000 asks again.
			if (address.got_session_caps)
			{ // already known
				if (address.session_caps == -2)
				{
					session_fail_rc = 4294934533L;
					return false;
				}
				else if (address.session_caps == -1)
				{
					// A -1 capability fails the request here only while the last request is less
					// than 2 minutes (120000 ms) old.
					if (address.last_sess_req
						+ SESS_REQ_UNAVAIL_PERIOD
						> System.currentTimeMillis())
					{
						session_fail_rc = 4294934535L;
						return false;
					}
				}
			}
			// The time is recorded before the request goes out, so the two-minute window counts
			// from this attempt.
			address.last_sess_req = System.currentTimeMillis();
			//not in session maps, send req
			state = 15;
			retries_left =
				useSession ? 3 : sock.GetMaxSendInitRetries();
			setActive(useSession
				? 3000
				: sock.GetSendInitTimeout());
			SendSessionRequest();
			return true;
		}
		return false;
	}
	@Override
	protected final void activate()
	{
		// The activeSends table is keyed by xfer_id, the same id carried in every datagram this
		// transfer sends.
		net.activeSends.InsertObject(xfer_id,this);
	}
	@Override
	protected final void inactivate()
	{
		net.activeSends.RemoveObject(xfer_id); 
	}
}
