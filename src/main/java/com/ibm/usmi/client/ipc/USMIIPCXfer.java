package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Abstract class to manage an individual transfer of data over a protocol.
 * Tracks state and timers. Can be a send or a receive, and timing and state
 * information is encapsulated here.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor Co. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Co.\n\n\n")
public abstract class USMIIPCXfer extends TimerNode {
    protected static final int STATE_START = 0;

    protected static final int STATE_WAIT_INIT_ACK = 1;

    protected static final int STATE_WAIT_FOR_ACK = 2;

    protected static final int STATE_SEND_COMPLETE = 3;

    protected static final int STATE_SEND_FAILED = 4;

    protected static final int STATE_INIT_RECEIVED = 5;

    protected static final int STATE_RECEIVING_DATA = 6;

    protected static final int STATE_RECV_DONE = 7;

    protected static final int STATE_RECV_COMPLETED = 8;

    protected static final int STATE_RECV_FAILED = 9;

    protected static final int STATE_WAIT_SIMPLE_ACK = 10;

    protected static final int STATE_WAIT_SIMPLE_START = 11;

    protected static final int STATE_WAIT_AUTH = 12;

    protected static final int STATE_AUTH_FAIL = 13;

    protected static final int STATE_FAILED_SECURITY = 14;

    protected static final int STATE_WAIT_SESSION_HANDLE = 15;

    protected static final int STATE_SESSION_TRANSFER = 16;

    protected static final int STATE_SESSION_UNAVAIL = 17;

    protected static final int STATE_SESSION_FAILED = 18;

    protected static final int STATE_GOT_SESSION_RESPONSE = 19;

    protected int num_pkts, bytes_per_pkt, pkt_len, window_len, cur_window, num_windows;

    protected int state, xfer_id, total_length, data_offset, retries_left;

    protected USMINetAddress address;

    protected USMIIPCTransportProtocol net;

    protected byte[] acked_packets, data;

    protected TimerWaiter waiter;

    protected boolean active = false;

    public USMIIPCXfer(USMIIPCTransportProtocol net, TimerWaiter waiter,
            USMINetAddress addr, int xfid) {
        this.net = net;
        this.waiter = waiter;
        xfer_id = xfid;
        setAddress(addr);
        state = STATE_START;
    }

    /*
     * Sets the address of this transfer. Base class sets the packet length
     * to 65536 and the window length to 16.
     */
    protected void setAddress(USMINetAddress addr) {
        address = addr;
        pkt_len = 65536;
        window_len = 16;
    }

    /**
     * Shorthand routine which sets the timeout or calls activate() if this is
     * the first time this becomes active.
     */
    protected void setActive(int timeout) {
        if (!active) {
            active = true;
            activate();
        }
        setTimer(timeout);
    }

    /**
     * Inactivates the transfer by removing its ID from the list of taken IDs.
     */
    protected abstract void inactivate();

    /**
     * Activates the transfer by marking its ID as taken
     */
    protected abstract void activate();

    abstract void ReceiveXferData(USMINetAddress address, byte[] b, int len);

    protected void setTimer(int timeout) {
        waiter.remove(this);
        startTime = System.currentTimeMillis();
        popTime = startTime + timeout;
        waiter.insert(this);
    }

    /**
     * Removes the active mark and removes this transfer from the timer. If
     * you override this, call this function first.
     */
    protected void cleanup() {
        if (active) {
            active = false;
            inactivate();
        }
        waiter.remove(this);
    }

    /***************************************************************************
     * Set xfer_id to xfid, making sure that its id is still taken if it ever
     * was before.
     */
    protected void setXferID(int xfid) {
        inactivate();
        xfer_id = xfid;
        activate();
    }

    boolean MarkPacket(int first, int num) {
        int last = first + num - 1;
        int window_start = cur_window * window_len;
        int window_end = window_start + window_len - 1;
        boolean changed = false;

        // If the packet(s) in question isn't in our current window, we can
        // stop right now.

        if ((first > window_end) || (last < window_start) || (num == 0)) {
            return (false);
        }

        // Cut off any packets that are out of range. This lets the acks
        // for previous windows be resent as part of an ack for the
        // current window

        if (first < window_start) {
            first = window_start;
        }
        if (last > window_end) {
            last = window_end;
        }
        first -= window_start;
        last -= window_start;

        for (int i = first; i <= last; i++) {
            if ((acked_packets[i / 8] & (1 << (i % 8))) == 0) {
                acked_packets[i / 8] |= (1 << (i % 8));
                changed = true;
            }
        }
        return (changed);
    }

    boolean AllMarked() {

        // check to see if window # we're on is equal to num_windows-1.
        // If it is not, then just return false.

        if ((num_pkts + window_len - 1) / window_len != cur_window + 1) {
            return false;
        }

        // Now check to see if all the packets in this window are marked.

        return WindowAllMarked();
    }

    boolean WindowAllMarked() {
        int cur_len;

        // set len equal to how many packets are in this window.
        // if we would pass our last packet switching to the next window
        // set to the packets we have left in this window.
        if ((num_pkts + window_len - 1) / window_len == cur_window + 1) {
            cur_len = ((num_pkts - 1) % window_len) + 1;
        } else {
            cur_len = window_len;
        }

        // first step through any full bytes needed to cover all packets

        for (int i = 0; i < (cur_len / 8); i++) {
            if (acked_packets[i] != (byte) 0xFF) {
                return false;
            }
        }

        // check partial for last byte of packet
        byte mask = (byte) (0xFF >> (8 - (cur_len % 8)));

        if ((mask != 0.) && ((acked_packets[cur_len / 8] & mask) != mask)) {
            return false;
        }

        return true;
    }

    // Marked: Returns true or false for Am I currently waiting for this
    // packet?

    boolean Marked(int seq) {
        int first_in_window = cur_window * window_len;

        if (seq < first_in_window) {
            return true; // we have already recv'd from a past window
        }

        seq -= first_in_window;

        if (seq >= window_len) {
            return false; // it's past the current window
        }
        if ((acked_packets[seq / 8] & (1 << (seq % 8))) == 0) {
            return false; // Not marked
        }
        return true;
    }
}
