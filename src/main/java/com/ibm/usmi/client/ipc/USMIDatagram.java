package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.CmdPacket;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.IOException;

/**
 *
 * Defines a datagram packet structure for use in
 * retrieving information from objects contained within a
 * managed group.
 *
 */
@Copyright(
"\n\nLicensed Materials - Property of Acme Systems\n\n"
+ "(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "Acme Systems.\n\n\n")
public class USMIDatagram
{
    
    /**
     * Builds a log label of the form "0x<hex> (<name>)", for example "0x11 (SEND_INIT)".
     */
    public static String typeToString(byte type) {
        String str = "UNKNOWN";
        switch (type){
            case DGRAM_SEND_INIT:
                str = "SEND_INIT";
                break;
            case DGRAM_SEND_INIT_ACK:
                str = "SEND_INIT_ACK";
                break;
            case DGRAM_SEND_DATA:
                str = "SEND_DATA";
                break;
            case DGRAM_SEND_DATA_ACK:
                str = "SEND_DATA_ACK";
                break;
            case DGRAM_SEND_END:
                str = "SEND_END";
                break;
            case DGRAM_SIMPLE_SEND:
                str = "SIMPLE_SEND";
                break;
            case DGRAM_SIMPLE_SEND_ACK:
                str = "SIMPLE_SEND_ACK";
                break;
        }
        StringBuffer buf = new StringBuffer("0x");
        // The mask stops sign extension, so (byte)0x88, which is -120, prints as "88" rather than
        // "ffffff88". Unrecognised values still print their hex code, followed by "(UNKNOWN)".
        buf.append(Integer.toHexString(type & 0x0ff));
        buf.append(" (");
        buf.append(str);
        buf.append(")");
        return buf.toString();
    }
    
    // Current Transaction-ID for USMI processes ping-by-UID
    private static int ping_by_uid_xfer_id = 0;
    
    // Current Transaction-ID for USMI GetObjectInformation
    private static int get_info_xfer_id = USMIDatagram.MIN_GET_INFO_XFER_ID;
    
    protected static final int GET_INFO_XFER_ID = 1;
    
    // Constants used for defining the range of values a GetInfo
    // XferID can legally be:
    
    // The starting value for a getInfo XferID
    static final int MIN_GET_INFO_XFER_ID = 0x8000;
    
    // The maximum value for a getInfo XferID
    private static final int MAX_GET_INFO_XFER_ID = 0xffff;
    
    // This class implements a datagram packet structure
    // for use in USMI datagram transfers.
    
    // Applications should associate the same datagram
    // transfer ID with any datagram packets that all belong
    // to the same group operation on USMI. Datagram packets
    // received back from the remote USMI with the same
    // transfer ID can be assumed to belong to a group
    // information transfer.
    
    public static int GetXferID(byte[] data) {
        // Reads the 2-byte transfer ID at offset 1, so the datagram must start at index 0 of the
        // array. Unlike formatDatagramDebug, this method takes no offset.
        return IntelByteBuffer.ReadUSHORT(data,DGRAM_XFER_ID_OFF);
    }
    
    // Datagram types
    
    // Datagram send init packet type
    public static final byte DGRAM_SEND_INIT = 0x11;
    
    // Datagram send init ack packet type
    public static final byte DGRAM_SEND_INIT_ACK = 0x22;
    
    // Datagram send data packet type
    public static final byte DGRAM_SEND_DATA = 0x44;
    
    // Datagram send data ack packet type
    public static final byte DGRAM_SEND_DATA_ACK = (byte)0x88;
    
    // Datagram send end packet type
    public static final byte DGRAM_SEND_END = 0x14;
    
    // Simple datagram send type
    public static final byte DGRAM_SIMPLE_SEND = 0x41;
    
    // Simple datagram send ack
    public static final byte DGRAM_SIMPLE_SEND_ACK = 0x18;
    
    // Datagram packet layout
    
    //  | field name    field size
    //  +-----------------+-----+--------------------------------+
    //  | dgram type      1   | DGRAM_TYPE_OFF                 |
    //  +-----------------+-----+--------------------------------+
    //  | transfer id     2   | DGRAM_XFER_ID_OFF              |
    //  +-----------------+-----+--------------------------------+
    //  | simp key        4   | DGRAM_SIMP_SEND_KEY_OFF        |
    //  +-----------------+-----+--------------------------------+
    //  | simp data       ?   | DGRAM_SIMP_SEND_DATA_OFF       |
    //  +-----------------+-----+--------------------------------+
    //  | data size       4   | DGRAM_INIT_XFER_SIZE_OFF       |
    //  +-----------------+-----+--------------------------------+
    //  | sug dgram size  4   | DGRAM_INIT_SUG_DGRAM_SIZE_OFF  |
    //  +-----------------+-----+--------------------------------+
    //  | sug wnd size    4   | DGRAM_INIT_SUG_WINDOW_SIZE_OFF |
    //  +-----------------+-----+--------------------------------+
    //  | session key     4   | DGRAM_INIT_KEY_OFF             |
    //  +-----------------+-----+--------------------------------+
    
    // General datagram fields
    
    // Datagram type field offset
    public static final int DGRAM_TYPE_OFF          = 0;
    
    // Datagram transfer id field offset
    public static final int DGRAM_XFER_ID_OFF       = 1;
    
    // Simple send datagram fields
    
    // Gemini simple send session key field offset
    public static final int DGRAM_SIMP_SEND_KEY_OFF     = 3;
    
    // Gemini simple send data field offset
    public static final int DGRAM_SIMP_SEND_DATA_OFF = 7;
    
    // Size of a simple send datagram packet
    public static final int DGRAM_SIZE_SIMP_SEND = 7;
    
    // Size of a simple datagram acknowledgement packet
    public static final int DGRAM_SIZE_SIMP_SEND_ACK = 3;
    
    // SEND_INIT datagram field offsets
    
    // Data xfer size field offset
    public static final int DGRAM_INIT_XFER_SIZE_OFF      = 3;
    
    // Datagram send size field offset
    public static final int DGRAM_INIT_SUG_DGRAM_SIZE_OFF = 7;
    
    // Window size field
    public static final int DGRAM_INIT_SUG_WINDOW_SIZE_OFF = 11;
    
    // Gemini session key field offset
    public static final int DGRAM_INIT_KEY_OFF =   15;
    
    // Gemini send init packet size
    public static final int DGRAM_SIZE_INIT =   19;
    
    // SEND_END datagram field offsets
    
    // Size of a Gemini send end packet
    public static final int DGRAM_SIZE_SEND_END = 3;
    
    // SEND_INIT_ACK datagram field offsets
    
    // Datagram send size field offset
    public static final int DGRAM_INIT_ACK_DGRAM_SIZE_OFF = 3;
    
    // Window size field
    public static final int DGRAM_INIT_ACK_WINDOW_SIZE_OFF = 7;
    
    // Gemini datagram ack packet size
    public static final int DGRAM_SIZE_INIT_ACK =   11;
    
    // SEND_DATA datagram field offsets
    
    // Sequence ID field offset
    public static final int DGRAM_SEND_SEQ_ID_OFF = 3;
    
    // Offset into a Gemini datagram of data
    public static final int DGRAM_SEND_DATA_OFF = 7;
    
    // Number of bytes in a Gemini datagram header
    public static final int DGRAM_SIZE_SEND_DATA = 7;
    
    // SEND_DATA_ACK datagram field offsets
    
    // Sequence ack field offset
    public static final int DGRAM_SEND_ACK_SEQ_OFF = 3;
    
    // Number of bytes for SEND_DATA_ACK header
    public static final int DGRAM_SIZE_SEND_ACK = 3;
    
    // Data ack ack seq structure field offsets
    
    // Data ack ack seq id field offset
    public static final int DGRAM_SEND_ACK_SEQ_ID_OFF = 3;
    
    // Data ack ack seq number field offset
    public static final int DGRAM_SEND_ACK_SEQ_NUM_OFF = 7;
    
    // Size of the data ack ack seq ack record
    public static final int DGRAM_SIZE_SEND_ACK_SEQ_REC = 8;
    
    /**
     * Sends a simple acknowledgement for a simple send.
     *
     * @param addr a <code>USMINetAddress</code>
     * @param xfer_id an <code>int</code>
     * @exception IOException if an error occurs
     */
    public static void SendSimpleAck(USMINetAddress addr, int xfer_id) throws IOException
    {
        // A 3-byte packet: 1 type byte and a 2-byte transfer ID. The two writes fill it exactly,
        // so the whole buffer is sent.
        IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_SIMP_SEND_ACK);
        
        // Write simple send ack type field
        buf.WriteUCHAR(DGRAM_SIMPLE_SEND_ACK);
        
        // write the transmission ID
        buf.WriteUSHORT(xfer_id);
        
        // send the ACK datagram
        addr.SendDatagram(buf.GetBuffer(),buf.GetBuffer().length);
        
        return;
    }
    
    /**
     * Sends a simple datagram to a USMI server
     *
     * @param addr a <code>USMINetAddress</code>
     * @param xfer_id an <code>int</code>
     * @param key an <code>int</code>
     * @param data a <code>byte[]</code>
     * @param start an <code>int</code>
     * @param length an <code>int</code>
     * @exception IOException if an error occurs
     */
    public static void SendSimple(USMINetAddress addr, int xfer_id, int key,
            byte[] data, int start, int length) throws IOException
    {
        // The 7-byte header is 1 type byte, a 2-byte transfer ID and a 4-byte key, and the payload
        // follows at DGRAM_SIMP_SEND_DATA_OFF. A length of 100 gives a 107-byte datagram, and a
        // length of 0 sends the header only.
        int dgram_length = DGRAM_SIZE_SIMP_SEND + length;
        
        IntelByteBuffer buf = new IntelByteBuffer(dgram_length);
        
        // Write dgram type
        buf.WriteUCHAR(DGRAM_SIMPLE_SEND);
        
        // Write transfer  ID
        buf.WriteUSHORT(xfer_id);
        
        // Write the session key
        buf.WriteLONG(key);
        
        // Write the Data
        buf.WriteCHARArray(data, start, length);
        
        // send the datagram
        addr.SendDatagram(buf.GetBuffer(), buf.GetBuffer().length);
        
        return;
    }
    
    
    /**
     * Sends a SEND_INIT datagram to a USMI server.
     *
     * @param addr a <code>USMINetAddress</code>
     * @param xfer_id an <code>int</code>
     * @param key an <code>int</code>
     * @param total_len an <code>int</code>
     * @param maxDatagramSize an <code>int</code>
     * @param defaultWindowSize an <code>int</code>
     * @exception IOException if an error occurs
     */
    public static void SendInit(USMINetAddress addr, int xfer_id, int key, int total_len,
            int maxDatagramSize, int defaultWindowSize) throws IOException
    {
        // 19 bytes = 1 + 2 + 4 * 4. The writes must stay in this order to land on offsets 3, 7, 11
        // and 15 as defined by the DGRAM_INIT_* constants.
        IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_INIT);
        
        // Write dgram type
        buf.WriteUCHAR(DGRAM_SEND_INIT);
        
        // Write transfer ID
        buf.WriteUSHORT(xfer_id);
        
        // Write the data length
        buf.WriteULONG(total_len);
        
        // Write the datagram max size field
        buf.WriteULONG(maxDatagramSize);
        
        // Write the window size field
        buf.WriteULONG(defaultWindowSize);
        
        // Write the session key
        buf.WriteLONG(key);
        
        // send the datagram
        addr.SendDatagram(buf.GetBuffer(), buf.GetBuffer().length);
        
        return;
    }
    
    /**
     * Sends a SEND_END datagram to a USMI server
     *
     * @param addr a <code>USMINetAddress</code>
     * @param xfer_id an <code>int</code>
     * @exception IOException if an error occurs
     */
    public static void SendEnd(USMINetAddress addr, int xfer_id) throws IOException
    {
        // A SEND_END packet is just the 3-byte type and transfer ID header.
        IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_SEND_END);
        
        // Write dgram type
        buf.WriteUCHAR(DGRAM_SEND_END);
        
        // Write transfer ID
        buf.WriteUSHORT(xfer_id);
        
        // send the datagram
        addr.SendDatagram(buf.GetBuffer(), buf.GetBuffer().length);
        
        return;
    }
    /**
     * Sends a SEND_INIT_ACK datagram to a USMI server
     *
     * @param addr a <code>USMINetAddress</code>
     * @param xfer_id an <code>int</code>
     * @param pkt_len an <code>int</code>
     * @param window_len an <code>int</code>
     * @exception IOException if an error occurs
     */
    public static void SendInitAck(USMINetAddress addr, int xfer_id, 
            int pkt_len, int window_len) throws IOException
    {
        // 11 bytes = 1 + 2 + 4 + 4. The datagram size lands at offset 3 and the window size at
        // offset 7, matching the DGRAM_INIT_ACK_* constants.
        IntelByteBuffer buf = new IntelByteBuffer(DGRAM_SIZE_INIT_ACK);
        
        // Write dgram type
        buf.WriteUCHAR(DGRAM_SEND_INIT_ACK);
        
        // Write transfer ID
        buf.WriteUSHORT(xfer_id);
        
        // Write the datagram length
        buf.WriteULONG(pkt_len);
        
        // Write the window size
        buf.WriteULONG(window_len);
        
        // send the datagram
        addr.SendDatagram(buf.GetBuffer(), buf.GetBuffer().length);
        
        return;
    }     
    
    /**
     * Returns a one-line summary of the datagram that begins at offset within data. An empty array
     * gives an empty string.
     */
    static String formatDatagramDebug(byte[] data, int offset)
    {
        StringBuffer sb = new StringBuffer();

        int transfer_id;

        // Only a zero-length array is skipped here. The type byte and fields are read relative to
        // offset.
        if (data.length > 0) {
            // decode according to the datagram type
            switch (data[offset + USMIDatagram.DGRAM_TYPE_OFF]) {
                case USMIDatagram.DGRAM_SEND_INIT:
                    sb.append(" SEND_INIT id=");
                    // Every type carries its transfer ID at offset + 1, read as an unsigned 16-bit
                    // value.
                    transfer_id = IntelByteBuffer.ReadUSHORT(data,
                            offset + USMIDatagram.DGRAM_XFER_ID_OFF);
                    sb.append(transfer_id);
                    break;
                case USMIDatagram.DGRAM_SEND_DATA:
                    sb.append(" SEND_DATA id=");
                    transfer_id = IntelByteBuffer.ReadUSHORT(data,
                            offset + USMIDatagram.DGRAM_XFER_ID_OFF);
                    sb.append(transfer_id);
                    int seq_id = (int) IntelByteBuffer.ReadULONG(data,
                                offset + USMIDatagram.DGRAM_SEND_SEQ_ID_OFF);
                    // A sequence ID of zero is decoded as a CmdPacket that starts right after the
                    // 7-byte SEND_DATA header. Any other sequence ID prints only its number.
                    if (seq_id == 0) {
                        CmdPacket cmd = new CmdPacket(data, offset + DGRAM_SEND_DATA_OFF);
                        sb.append(" (CR=");
                        sb.append(cmd.CmdRetCode());
                        sb.append(" CID=");
                        sb.append(cmd.CmdID());
                        sb.append(" DA=");
                        sb.append(cmd.ReadASCIIZ(cmd.DestAddrOff()));
                        sb.append(" RA=");
                        sb.append(cmd.ReadASCIIZ(cmd.ReturnAddrOff()));
                        sb.append(")");
                    } else {
                        sb.append(" seq_id=");
                        sb.append(seq_id);
                    }
                    break;
                case USMIDatagram.DGRAM_SEND_INIT_ACK:
                    sb.append(" SEND_INIT_ACK id=");
                    transfer_id = IntelByteBuffer.ReadUSHORT(data,
                            offset + USMIDatagram.DGRAM_XFER_ID_OFF);
                    sb.append(transfer_id);
                    break;
                case USMIDatagram.DGRAM_SEND_DATA_ACK:
                    sb.append(" SEND_DATA_ACK id=");
                    transfer_id = IntelByteBuffer.ReadUSHORT(data,
                            offset + USMIDatagram.DGRAM_XFER_ID_OFF);
                    sb.append(transfer_id);
                    // Counts the 8-byte records that follow the 3-byte header, each a 4-byte
                    // sequence ID and a 4-byte sequence number. For a 19-byte packet at offset 0
                    // this gives (19 - 3) / 8 = 2 records, and integer division drops any
                    // partial trailing record.
                    int ack_seq = ((data.length - offset) - USMIDatagram.DGRAM_SEND_ACK_SEQ_ID_OFF) /
                            USMIDatagram.DGRAM_SIZE_SEND_ACK_SEQ_REC;
                    for (int i = 0; i < ack_seq; i++) {
                        // Record i holds its sequence ID at 3 + 8*i and its sequence number at 7 +
                        // 8*i. For i = 1 these are offsets 11 and 15.
                        int seqid = (int) IntelByteBuffer.ReadULONG(data, offset +
                                USMIDatagram.DGRAM_SEND_ACK_SEQ_ID_OFF +
                                (i * USMIDatagram.DGRAM_SIZE_SEND_ACK_SEQ_REC));
                        int seqnum = (int) IntelByteBuffer.ReadULONG(data, offset +
                                USMIDatagram.DGRAM_SEND_ACK_SEQ_NUM_OFF +
                                (i * USMIDatagram.DGRAM_SIZE_SEND_ACK_SEQ_REC));
                        // Records with a zero sequence number are left out of the output.
                        if (seqnum != 0) {
                            sb.append(" seq_id=");
                            sb.append(seqid);
                            sb.append(" seq_num=");
                            sb.append(seqnum);
                        }
                    }
                    break;
                case USMIDatagram.DGRAM_SEND_END:
                    sb.append(" SEND_END id=");
                    transfer_id = IntelByteBuffer.ReadUSHORT(data,
                            offset + USMIDatagram.DGRAM_XFER_ID_OFF);
                    sb.append(transfer_id);
                    break;
                case USMIDatagram.DGRAM_SIMPLE_SEND:
                    sb.append(" SIMPLE_SEND id=");
                    transfer_id = IntelByteBuffer.ReadUSHORT(data,
                            offset + USMIDatagram.DGRAM_XFER_ID_OFF);
                    sb.append(transfer_id);
                    sb.append(" key=");
                    // The simple-send key is read as a signed 4-byte value at offset + 3.
                    sb.append(IntelByteBuffer.ReadLONG(data,
                            offset + USMIDatagram.DGRAM_SIMP_SEND_KEY_OFF));
                    // The command packet of a simple send starts at offset + 7, after the type,
                    // transfer ID and key.
                    CmdPacket cmd = new CmdPacket(data,
                            offset + DGRAM_SIMP_SEND_DATA_OFF);
                    sb.append(" (CR=");
                    // Only the low 16 bits of the return code are kept, printed in hex, so a
                    // return code of -1 prints as "ffff". The SEND_DATA branch prints the return
                    // code in decimal without a mask.
                    sb.append(Integer.toHexString((int) (cmd.CmdRetCode() & 0xffffl)));
                    sb.append(" CID=");
                    sb.append(cmd.CmdID());
                    sb.append(" DA=");
                    sb.append(cmd.ReadASCIIZ(cmd.DestAddrOff()));
                    sb.append(" RA=");
                    sb.append(cmd.ReadASCIIZ(cmd.ReturnAddrOff()));
                    sb.append(")");
                    break;
                case USMIDatagram.DGRAM_SIMPLE_SEND_ACK:
                    sb.append(" SIMPLE_SEND_ACK id=");
                    transfer_id = IntelByteBuffer.ReadUSHORT(data,
                            offset + USMIDatagram.DGRAM_XFER_ID_OFF);
                    sb.append(transfer_id);
                    break;
                default:
                    // The type is appended as a signed decimal byte, so an unlisted type 0x90
                    // shows as -112.
                    sb.append(" UNKNOWN type=" + data[offset + USMIDatagram.DGRAM_TYPE_OFF]);
                    break;
            }
        }
        return sb.toString();
    }            
}
