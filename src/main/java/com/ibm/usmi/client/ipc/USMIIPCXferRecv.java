package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\n" +
        "Licensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor Co. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Co.\n\n\n")
public class USMIIPCXferRecv extends USMIIPCXfer {
    private IntelByteBuffer return_prepend;

    private int prepend_length;

    private String prepend_string;

    private String xferIdString;

    private long maxXferWaitTime;

    /** The logger for this class. */
    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.ipc");

    public static String recvXferToString(USMINetAddress address, int xferid) {
        return address.getAddressName() + "|" + Integer.toString(xferid);
    }

    public USMIIPCXferRecv(USMINetAddress address, byte[] b, int len,
            USMIIPCTransportProtocol net) {
        super(net, net.recvWaiter, address, USMIDatagram.GetXferID(b));

        // If for some reason this packet is invalid, we shouldn't be called

        long requested_length = IntelByteBuffer.ReadULONG(b, 3);

        long l = IntelByteBuffer.ReadULONG(b, 7);
        if (l > 7 && l < pkt_len) {
            pkt_len = (int) l;
        }

        l = IntelByteBuffer.ReadULONG(b, 11);
        if (l > 0 && l < window_len) {
            window_len = (int) l;
        }

        /* Build a byte array for storage of data, prefixed by the address */

        prepend_string = address.toString() + "::";
        prepend_length = prepend_string.length();

        if (requested_length < 0 ||
                requested_length > (long) Integer.MAX_VALUE - prepend_length) {
            state = STATE_RECV_FAILED;
            return;
        }
        total_length = (int) requested_length;

        bytes_per_pkt = pkt_len - 7;
        num_pkts = (int) (((long) total_length + bytes_per_pkt - 1) / bytes_per_pkt);
        num_windows = (num_pkts + window_len - 1) / window_len;

        if (!address.isReliable()) {
            acked_packets = new byte[(window_len + 7) / 8];
        }

        data = new byte[prepend_length + total_length];

        state = STATE_INIT_RECEIVED;

        if (!address.isReliable()) {
            /* Set our recv timeout to the max. If init ack fails, response
             * will come soon enough
             */
            maxXferWaitTime = USMISocketParm.GetMaxXferWaitTime();

            retries_left = USMISocketParm.GetMaxSendInitRetries();
            setActive(USMISocketParm.GetRecvAckTimeout());
            DoSendInitAck();
        } else {
            retries_left = 0;
            maxXferWaitTime = 30000;
            setActive(30000);
        }
    }

    /**
     * Activates the receive by marking its ID as taken
     */
    @Override
    protected void activate() {
        synchronized (net.activeRecvs) {
            xferIdString = recvXferToString(address, xfer_id);
            net.activeRecvs.put(xferIdString, this);
        }
    }

    /**
     * Inactivates the receive by removing its ID from the list of taken IDs.
     */
    @Override
    protected void inactivate() {
        synchronized (net.activeRecvs) {
            net.activeRecvs.remove(xferIdString);
        }
    }

    @Override
    void ReceiveXferData(USMINetAddress address, byte[] b, int len) {
        int seq_id;

        switch (state) {
        case STATE_INIT_RECEIVED:
        case STATE_RECEIVING_DATA:

            // check for data datagram (type 68). If it is not, we'll just ignore it
            //
            if (b[0] == 68) {

                // If this is our first datagram of data, then adjust state

                if (state == STATE_INIT_RECEIVED) {
                    state = STATE_RECEIVING_DATA;
                    /*
                     * Mark beginning of data accumulation, set up for our first
                     * packet
                     */
                    cur_window = 0;
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("XferRecv receiving id=" + xfer_id +
                                ", length=" + total_length +
                                ", bytes per pkt=" + bytes_per_pkt);
                    }
                }

                long seq = IntelByteBuffer.ReadULONG(b, 3);
                int data_len = len - 7;
                if (seq < 0 || seq >= num_pkts || data_len < 0 ||
                        data_len > bytes_per_pkt ||
                        seq * bytes_per_pkt + data_len > total_length) {
                    return;
                }
                seq_id = (int) seq;

                if (!address.isReliable()) {
                    if (!MarkPacket(seq_id, 1)) {
                        return;
                    }
                }

                System.arraycopy(b, 7, data, (bytes_per_pkt * seq_id) +
                        prepend_length, data_len);

                // check in case we are finished. This is different if we have a reliable
                // socket than if we do not. If we do not have a reliable
                // socket, we have to wait for all packets to arrive.
                // If we have a reliable socket, then when we receive the
                // packet we can send our last confirmation and complete
                // the transfer.

                if (!address.isReliable()) {

                    // Check to see if this is the last packet of the
                    // current window. If it is, we can send the
                    // acknowledgement. If not, we keep our current
                    // timeout and continue.

                    if (AllMarked()) {
                        if (SendAllAcks()) {
                            ReceiveDone();
                        } else {
                            Fail();
                        }
                        return;
                    }
                    if (WindowAllMarked()) {
                        if (SendAllAcks()) {
                            cur_window++;
                            for (int i = 0; i < ((window_len + 7) / 8); i++) {
                                acked_packets[i] = (byte) 0;
                            }
                        } else {
                            Fail();
                            return;
                        }
                    }

                    /* Reset retry count & timeout */

                    retries_left = USMISocketParm.GetMaxRecvAckRetries();
                    setTimer(USMISocketParm.GetRecvAckTimeout());

                } else {

                    // if this is the last packet for this transfer, we can
                    // move to the next state.

                    if (seq_id + 1 >= num_pkts) {
                        ReceiveDone();
                        Complete(); // completion is now all in our hands. hand
                                    // the data to the transport and complete
                    }
                }
            }
            break;
        case STATE_RECV_DONE:
            /* Wait for the ack of our done message (type 20) */
            if (b[0] == 20) {
                Complete();
            }
            break;
        default:
            break;
        }
    }

    @Override
    public final void process() {

        if (logger.isLoggable(Level.FINE)) {
            logger.fine("XferRecv timeout: elapsed time=" +
                    elapsedTime +
                    ", state=" +
                    state +
                    ", retries=" +
                    retries_left);
        }

        /* If xfer has been active too long, fail it */
        if (elapsedTime > maxXferWaitTime) {
            Fail();
            return;
        }
        if (--retries_left <= 0) {
            if (state == STATE_RECV_DONE) {
                Complete();
            } else {
                Fail();
            }
            return;
        }
        switch (state) {
        case STATE_INIT_RECEIVED:
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("XferRecv timeout: re-sending init ack");
            }
            setTimer(USMISocketParm.GetSendInitTimeout());
            DoSendInitAck();
            break;
        case STATE_RECEIVING_DATA:
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("XferRecv timeout: re-sending data acks");
            }
            setTimer(USMISocketParm.GetRecvAckTimeout());
            SendAllAcks();
            break;
        case STATE_RECV_DONE:
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("XferRecv timeout: re-sending data acks (waiting for end)");
            }
            setTimer(USMISocketParm.GetSendDoneTimeout());
            SendAllAcks();
            break;
        default:
            break;
        }
    }

    private void ReceiveDone() {
        state = STATE_RECV_DONE;

        /*
         * Resend the acks on timeout until an ACK_COMPLETE arrives; once the
         * retries run out, the transfer is completed anyway.
         */
        if (!address.isReliable()) {
            retries_left = USMISocketParm.GetMaxRecvAckRetries();
            setTimer(USMISocketParm.GetSendDoneTimeout());
        }
    }

    private void Fail() {
        state = STATE_RECV_FAILED;
        cleanup();
    }

    public void Complete() {

        state = STATE_RECV_COMPLETED;

        net.ReceiveIPCPacket(data, total_length, prepend_string,
                prepend_length, address);
        cleanup();
    }

    public boolean DoSendInitAck() {
        try {
            USMIDatagram.SendInitAck(address, xfer_id, pkt_len, window_len);
        } catch (IOException e) {
            Fail();
            return (false);
        }
        return (true);
    }

    public boolean SendAllAcks() {
        int max_ack_seq;
        int cur_ack_seq = 0;
        int num_in_seq = 0;
        int first_seq_id = 0;
        int length;
        boolean in_seq = false;
        boolean successful = false;

        /*
         * Enough space for three header bytes and a twin of ulongs for each
         * ack
         */

        max_ack_seq = Math.max(1, (pkt_len - 3) / 8);
        length = 3 + (max_ack_seq * 8);

        IntelByteBuffer ackdg = new IntelByteBuffer(length);

        // ack sequence datagram type
        ackdg.WriteCHAR((byte) -120);
        ackdg.WriteUSHORT(xfer_id);

        /* Pre-fill first sequence as the range from 0 to the start of the
         * current window
         */
        if (cur_window != 0) {
            first_seq_id = 0;
            num_in_seq = cur_window * window_len;
            in_seq = true;
        }

        for (int i = cur_window * window_len; (i < ((cur_window + 1) *
                window_len)) && (i < num_pkts); i++) {

            // If we are not already in a sequence, then we should check and
            // see if the current packet (i)
            // is marked. When we are in a sequence, every marked packet up
            // to the next unmarked packet is added to the sequence.
            // To be in a sequence, we make sure first_seq_id
            // contains the packet where the sequence starts and
            // num_in_seq contains the number in the sequence. "in_seq"
            // is set to "true" if we are in a sequence, "false" if out
            // of a sequence.
            if (in_seq) {
                if (Marked(i)) {
                    num_in_seq++;
                } else {
                    ackdg.WriteULONG(first_seq_id);
                    ackdg.WriteULONG(num_in_seq);
                    in_seq = false;
                    cur_ack_seq++;
                }
            } else {
                if (Marked(i)) {
                    in_seq = true;
                    num_in_seq = 1;
                    first_seq_id = i;
                }
            }

            /*
             * If our ack datagram is full, send it now
             */

            if (cur_ack_seq == max_ack_seq) {
                try {
                    address.SendDatagram(ackdg.GetBuffer(), 3 + (max_ack_seq * 8));
                    successful = true;
                } catch (IOException e) {
                    successful = false;
                    logger.warning("USMIIPCXferRecv.SendAllAcks. error:" +
                        e.getMessage());
                }
                if (!successful) {
                    return (false);
                }
                cur_ack_seq = 0;
                ackdg = new IntelByteBuffer(length);
                ackdg.WriteCHAR((byte) -120);
                ackdg.WriteUSHORT(xfer_id);
            }
        }

        /* If we were in a sequence, we should add it to the ack datagram */

        if (in_seq) {
            cur_ack_seq++;
            ackdg.WriteULONG(first_seq_id);
            ackdg.WriteULONG(num_in_seq);
        }

        /*
         * If there is any leftover in the ack datagram, send it now
         */

        if (cur_ack_seq != 0) {

            try {
                address.SendDatagram(ackdg.GetBuffer(), 3 + (cur_ack_seq *
                  8));
                successful = true;
            } catch (IOException e) {
                successful = false;
                logger.warning("USMIIPCXferRecv.SendAllAcks. error:" +
                    e.getMessage());
            }
            if (!successful) {
                return (false);
            }
        }
        return (true);
    }
}
