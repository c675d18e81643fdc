package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;

//
// TWGIPCXferRecv.java: Deals with an IPC packet receive.
//
public class TWGIPCXferRecv extends TWGIPCXfer {
    private String xferIdString;
    private String prepend_string;
    private int prepend_length;
    private long maxXferWaitTime;
    private IntelByteBuffer return_prepend;

    //
    // recvXferToString:  create a Hashtable index from the address of the
    // node sending the send init and the transfer id
    // 
    public static String recvXferToString(TWGNetAddress addr, int id) {
        return addr.getAddressName() + '|' + Integer.toString(id);
    }

    //
    // TWGIPCXferRecv
    //
    public TWGIPCXferRecv(
        TWGNetAddress addr,
        byte pkt[],
        int length,
        TWGIPCTransportProtocol protocol) {
        super(protocol, protocol.recvWaiter, addr,
            TWGDatagram.GetXferID(pkt));
        int   packlength;

        total_length = (int) IntelByteBuffer.ReadULONG(pkt, 3);

        if (total_length <= 0) {
            TWGRas.error(
                64L,
                "TWGIPCXferRecv total_length=" + total_length + ", packet discarded");
            return;
        }

        // negotiate packet sizes and window lengths
        packlength = (int) IntelByteBuffer.ReadULONG(pkt, 7);
        if (packlength < pkt_len) {
            pkt_len = packlength;
        }

        packlength = (int) IntelByteBuffer.ReadULONG(pkt, 11);
        
        if (packlength < window_len) {
            window_len = packlength;
        }

        bytes_per_pkt = pkt_len-7;
        if (bytes_per_pkt <= 0) {
            TWGRas.error(
                64L,
                "TWGIPCXferRecv bytes_per_pkt=" + bytes_per_pkt + ", packet discarded");
            return;
        }

        num_pkts = (total_length+bytes_per_pkt-1)/bytes_per_pkt;
        if (num_pkts <= 0) {
            TWGRas.error(
                64L,
                "TWGIPCXferRecv num_pkts=" + num_pkts + ", packet discarded");
            return;
        }

        if (window_len <= 0) {
            TWGRas.error(
                64L,
                "TWGIPCXferRecv window_len=" + window_len + ", packet discarded");
            return;
        }

        num_windows = (num_pkts+window_len-1)/window_len;

        // Create the acked_packets array if we are using UDP.
        if (!addr.isReliable()) {
            acked_packets = new byte[(window_len+7)/8];
        }

        // setup the string that will get prepended to the message
        prepend_string = addr.toString() + "::";
        prepend_length = prepend_string.length();
        // The buffer's length must not pass the int limit
        if (total_length > Integer.MAX_VALUE - prepend_length) {
            TWGRas.error(
                64L,
                "TWGIPCXferRecv total_length=" + total_length + ", packet discarded");
            return;
        }

        // Create the buffer that will contain the received data and prepend string.
        data = new byte[prepend_length+total_length];

        // init the state: waiting for data after the send init
        state = 5;

        // Send an ack for the send init
        if (!addr.isReliable()) {
            maxXferWaitTime = sock.GetMaxXferWaitTime();
            // If we are using UDP then start up our receive 
            // init ack retry timer.
            retries_left = sock.GetMaxSendInitRetries();
            setActive(sock.GetRecvAckTimeout());

            DoSendInitAck();
        } else {
            // If we are using TCP then there are no retries of the init ack.
            // Start the timer for 30 seconds to ensure that something happens
            // to this Xfer eventually.
            retries_left = 0;
            maxXferWaitTime = 30*1000;
            setActive(30*1000);
        }

        if (TWGRas.isTraceNETIPC) TWGRas.debugH(
            64L,
            "TWGIPCXferRecv id=" + xfer_id
            + " total length=" + total_length
            + ", num_pkts=" + num_pkts
            + ", pkt_len=" + pkt_len
            + ", window_len=" + window_len
            + ", num_windows=" + num_windows);
    }

    //
    // activate
    //
    protected void activate() {

        // register this receive transfer so that we
        // can get any data for it later
        synchronized (net.activeRecvs) {
            xferIdString = recvXferToString(address, xfer_id);
            net.activeRecvs.put(xferIdString, this);
        }
    }

    //
    // inactivate
    //
    protected void inactivate() {
        synchronized (net.activeRecvs) {
            net.activeRecvs.remove(xferIdString);
        }
    }

    //
    // ReceiveXferData
    //
    void ReceiveXferData(TWGNetAddress addr, byte pkt[], int length) {
        int seq_id;  

        switch (state) {

            // if we are waiting for the first data packet, it starts
            // the receive
            case 5:
        
            // fall through
        
            // if we are receiving data, or this fragment is repeated because
            // of a lost send init, then we should be processing a packet
            case 6:
            {
                // data packet
                if (pkt[0] == 68) {
                    seq_id = (int) IntelByteBuffer.ReadULONG(pkt, 3);

                    if (seq_id < 0 || seq_id >= num_pkts
                        || length < 7 || length > pkt.length
                        || (long) seq_id * bytes_per_pkt + prepend_length
                            + (length - 7) > data.length) {
                        TWGRas.error(
                            64L,
                            "TWGIPCXferRecv seq_id=" + seq_id + ", length=" + length
                            + ", packet discarded");
                        break;
                    }
                
                    if (state == 5) {
                        state = 6;
                        cur_window = 0;
                        if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) {
                            TWGRas.debugH(
                                64L,
                                "XferRecv receiving id=" + xfer_id
                                + ", length=" + total_length
                                + ", bytes per pkt=" + bytes_per_pkt);
                        }
                    }

                    // On UDP mark the packet received; a packet that was
                    // already marked is ignored.
                    if ((addr.isReliable()) || (MarkPacket(seq_id, 1))) {
                        
                        // copy data into message buffer

                        System.arraycopy(
                            pkt,
                            7,
                            data,
                            seq_id * bytes_per_pkt + prepend_length,
                            length - 7);

                        if (!addr.isReliable()) {

                            // if all expected packets have been received, and
                            // ack sent successfully out then the receive has
                            // completed successfully.
                            if (AllMarked()) {
                                if (SendAllAcks()) {
                                    ReceiveDone();
                                } else {
                                    Fail();
                                }
                            } else {

                                // If this window has been completed then send 
                                // all the acks, move to the next window, and 
                                // unmark all packets in the window.
                                if (WindowAllMarked()) {
                                    if (SendAllAcks()) {
                                        cur_window++;
                                        for (int j = 0; j < (window_len+7)/8; j++) {
                                            acked_packets[j] = '\0';
                                        }
                                    } else {
                                        // Ack couldn't be sent so fail the receive.
                                        Fail();
                                        break;
                                    }
                                }

                                retries_left = sock.GetMaxRecvAckRetries();
                                setTimer(sock.GetRecvAckTimeout());
                            }
                        // Else we are using TCP...
                        } else {
                            // if this is the end of all of the data, then all of the
                            // data has been received...
                            if (++seq_id >= num_pkts) {
                                ReceiveDone();
                                // On a TCP connection there is no sending back
                                // an ack the ReceiveDone message so complete
                                // the transaction here.
                                Complete();
                            }
                        }
                    } 
                }
            }
            break;

        // if we received a send done packet then the data did get through
        // complete processing here
            case 7:
            
                if (pkt[0] == 20) {
                    Complete();
                }
            break;
        }
    }

    //
    // process
    //
    public final void process() {
        if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) {
            TWGRas.debugH(
                64L,
                "XferRecv timeout: elapsed time="
                + elapsedTime + ", state=" + state + ", retries=" + retries_left);
        }
        
        // If this transaction is taking way too long then "kill it".
        if ( elapsedTime > maxXferWaitTime ) {
            Fail();
            return;
        } else {

            // decrement retry count
            // if no more retries left then nail it
            if (--retries_left <= 0) {
                if (state == 7) {
                    Complete();
                } else {
                    Fail();
                }
                return;
            }
     
            switch (state) {

            case 5:
            {
                if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) TWGRas.debugH(
                    64L,
                    "XferRecv timeout: re-sending init ack");
                setTimer(sock.GetSendInitTimeout());
                DoSendInitAck();
                break;
            }
                
            case 6:
            {
                if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) TWGRas.debugH(
                    64L,
                    "XferRecv timeout: re-sending data acks");
                setTimer(sock.GetRecvAckTimeout());
                SendAllAcks();
                break;
            }
        
            case 7:
            {
                if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh) TWGRas.debugH(
                    64L,
                    "XferRecv timeout: re-sending data acks (waiting for end)");
                setTimer(sock.GetSendDoneTimeout());
                SendAllAcks();
                break;
            }
        
            default:
            break;
            }
        }
    }

    //
    // ReceiveDone
    //
    private void ReceiveDone() {
        // all data received, waiting for the send done
        state = 7;
        // Only listen for completion if we are using UDP.
        // On a TCP connection there will be no completion message sent
        // to the originator of the receive and thus the send will be
        // cleaned up when the receive is cleaned up.
        if (!address.isReliable()) {
            retries_left = sock.GetMaxRecvAckRetries();
            setTimer(sock.GetSendDoneTimeout());
        }
    }

    //
    // Fail
    //
    private void Fail() {
        state = 9;
        cleanup();
    }

    //
    // Complete
    //
    public void Complete() {
        state = 8;
        net.ReceiveIPCPacket(
                data,
                total_length,
                prepend_string,
                prepend_length,
                address);
        cleanup();
    }

    //
    // DoSendInitAck
    //
    public boolean DoSendInitAck() {
        try {
            TWGDatagram.SendInitAck(address, xfer_id, pkt_len, window_len);
            return true;
        } catch (IOException io_ex) {
            Fail();
            return false;
        }
    }
    
    //
    // SendAllAcks
    //
    public boolean SendAllAcks() {
        int cur_ack_seq = 0;
        int num_in_seq = 0;
        int first_seq_id = 0;
        boolean in_seq = false;
        int i;
        boolean successful = false;
        int max_ack_seq = Math.max(1, (pkt_len-3)/8);
        int length = 3+max_ack_seq*8;
        IntelByteBuffer ackdg = new IntelByteBuffer(length);
    
        // ack packet type
        ackdg.WriteCHAR(-120);
        ackdg.WriteUSHORT(xfer_id);
    
        if (cur_window == 0) {
            in_seq = false;
            i = 0;
        } else {
            in_seq = true;
            first_seq_id = 0;   // irrelevant
            i = num_in_seq = cur_window*window_len;
        }
    
        for (; i < (cur_window+1)*window_len; i++) {
    
            // if we have reached the end then finish
            if (i >= num_pkts) {
                break;
            }
            
            // 
            // if the current packet is marked, and we are within a sequence,
            // then increment the current sequence count.
            //
            // if the current packet is not marked, and we are in a sequence,
            // then create an ack packet from the current packet
            //
            // if the current packet is marked, and we are not in a sequence,
            // mark that we are in a sequence
            //
            // if we have assembled a "max_ack_seq" sized ack packet, then
            // send it out and reset the buffer
            //
            if (in_seq) {
                if (Marked(i)) {
                    num_in_seq++;
                } else {
                    ackdg.WriteULONG(first_seq_id);
                    ackdg.WriteULONG(num_in_seq);
                    in_seq = false;
                    cur_ack_seq++;
                }
            } else if (Marked(i)) {
                in_seq = true;
                num_in_seq = 1;
                first_seq_id = i;
            }
    
            if (cur_ack_seq == max_ack_seq) {
                successful = SendEncryptedAck(address,
                    ackdg.GetBuffer(), 0, 3 + max_ack_seq*8);
                if (!successful) {
                    return false;
                }
                cur_ack_seq = 0;
                ackdg = new IntelByteBuffer(length);
                ackdg.WriteCHAR(-120);
                ackdg.WriteUSHORT(xfer_id);
            }
        }
    
        // if we were in a sequence when the buffer ran out then put the
        // last sequence into the ack packet.
        if (in_seq) {
            cur_ack_seq++;
            ackdg.WriteULONG(first_seq_id);
            ackdg.WriteULONG(num_in_seq);
        }
    
        // if any sequences were added since the last send,
        // then send the final ack packet.
        if (cur_ack_seq != 0) {
            successful = SendEncryptedAck(
                address, ackdg.GetBuffer(), 0,
                3 + cur_ack_seq*8);
            if (!successful) {
                return false;
            }
        }
        
        return true;
    }


    //
    // SendEncryptedAck--- sends the ack after successfully encrypting it.
    //
    protected boolean SendEncryptedAck(TWGNetAddress addr, byte buf[],
        int offset, int len) {
        boolean successful = true;

        try {

            byte[] encrypted_datagram = TWGDatagram.encryptBuffer(address,
                    buf, offset, len);
            if (encrypted_datagram == null) {
                TWGRas.error(64L, "TWGIPCXferRecv.SendEncryptedAck:  Creating or encrypting send data packet failed to " + address);
                throw new IOException("TWGIPCXferRecv.SendEncryptedAck:  Creating or encrypting send data packet failed to " + address);
            }

            // Send ack.
            address.SendDatagram(encrypted_datagram, encrypted_datagram.length);

        } catch (IOException io_ex) {
            Fail();
            successful = false;
        }

        return successful;
    }
}
