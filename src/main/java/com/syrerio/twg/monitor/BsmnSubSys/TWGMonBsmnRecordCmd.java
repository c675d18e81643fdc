package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Java form of the native "record" structure, holding a timestamp and
 * a client handle.
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n\n")
public class TWGMonBsmnRecordCmd {
    // Logger and name of this class (for logging).
    private static final Logger logger =
            Logger.getLogger(TWGMonBsmnRecordCmd.class.getPackage().getName());
    private static final String CLASSNAME = TWGMonBsmnRecordCmd.class.getName();
    
    // Define the current version of the record command
    public static final byte NC_RECORD_CMD_VERSION_1 = 0x01;
    
    // Members
    private int rc = 9;
    private long timeStamp = 0;
    /**
     * -1 remains only when a buffer with an unsupported version is read. Every other constructor
     * sets the handle.
     */
    private int clientHandle = -1;
    
    /**
     * A constructor for this object to create an initialized
     * object with no timestamp but with the given client handle.
     */
    public TWGMonBsmnRecordCmd(int handle_in) {
        rc = 0;
        // Zero seconds, so getTimeInMsecs also answers 0.
        timeStamp = 0;
        clientHandle = handle_in;
    }
    
    /**
     * A constructor for this object to create an initialized
     * object with a given timestamp and client handle.
     */
    public TWGMonBsmnRecordCmd(long time_in, int handle_in) {
        rc = 0;
        // The time goes through setTimeStamp, so it is held in seconds rather than the
        // milliseconds passed in.
        this.setTimeStamp(time_in);
        clientHandle = handle_in;
    }
    
    /**
     * This constructor is used to create an instance of this object
     * when the data that will build this object is already
     * stored away in an IntelByteBuffer.
     * 
     * @param iBuf The IntelByteBuffer that contains the data.
     */
    public TWGMonBsmnRecordCmd(IntelByteBuffer iBuf) {
        String METHODNAME = "TWGMonBsmnRecordCmd(iBuf)";
        
        // We don't actually care of the "size" of the block since we
        // know exactly what the total size will be !
        iBuf.ReadLONG();
        
        // Get version of buffer
        byte ncVersion = iBuf.ReadCHAR();
        
        // If this version can interpret the given byte[], then do so.
        if (ncVersion >= NC_RECORD_CMD_VERSION_1) {
            
            // Return code
            rc = iBuf.ReadLONG();
            
            // Get the timestamp of the message.
            timeStamp = iBuf.ReadULONG();
            
            // Get client handle
            clientHandle = iBuf.ReadLONG();
        } else {
            // Version not supported.
            rc = 4;
            // On this path the timestamp stays 0 and the handle -1. The rc, timestamp and handle
            // bytes are left unread.
            logger.logp(Level.SEVERE,
                    CLASSNAME,
                    METHODNAME,
                    "TWGMonBsmnRecordCmd.ctor: Received an unsupported IntelByteBuffer version of " +
                    ncVersion);
        }
    }
    
    /**
     * Answers with an integer with how large this object
     * is as an IntelByteBuffer.
     * 
     * @return The current size of byte[] if created.
     */
    public int getIntelByteBufferSize() {
        // The layout has a fixed length: 4 + 1 + 4 + 4 + 4 = 17 bytes.
        int offset = 0;
        offset += 4;                // Size
        offset += 1;                // Version
        offset += 4;                // rc
        // The timestamp takes 4 bytes as an unsigned value in seconds, even though it is held as a
        // long.
        offset += 4;                // Timestamp
        offset += 4;                // Handle
        return offset;
    }
    
    /**
     * Put all of the data for this object into the given IntelByteBuffer
     * as an encoded byte[].
     * <p>
     * Returns the given Buffer with this object's data added.
     * <p>
     * @param iBuf The IntelByteBuffer to add the data onto the end of.
     */
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        
        // first write out the total size.
        iBuf.WriteLONG(getIntelByteBufferSize());
        
        // Write out this IntelByteBuffer's version
        iBuf.WriteCHAR(NC_RECORD_CMD_VERSION_1);
        
        // rc
        iBuf.WriteLONG(rc);
        
        // Timestamp
        iBuf.WriteULONG(timeStamp);
        
        // Client handle
        iBuf.WriteLONG(clientHandle);
        
        // rc is written as stored, so a decoded copy reports the same return code.
        return iBuf;
    }

    /**
     * Returns the IntelByteBuffer that contains the encoded data.
     * <p>
     * @return <code>IntelByteBuffer</code> that contains the encoded data.
     */
    public IntelByteBuffer getIntelByteBuffer() {
        int iSize = getIntelByteBufferSize();
        IntelByteBuffer iBuf = new IntelByteBuffer(iSize);

        return writeIntelByteBuffer(iBuf);
    }

    /**
     * Use this to set the return code contained in this object.
     * 
     * @param returnCode The return code for this object.
     */
    public void setRC(int returnCode) {
        // This affects getRC, toString and the encoded form.
        rc = returnCode;
    }

    /**
     * Use this to set the timestamp of this record.
     * 
     * @param parm The timestamp in milliseconds.
     */
    public void setTimeStamp(long parm) {
        // Always store internally as secs.
        timeStamp = parm / 1000;
    }

    /**
     * Returns the return code contained in this object.
     * @return <code>int</code> The return code.
     */
    public int getRC() {
        return rc;
    }

    /**
     * Returns the timestamp of this record in seconds.
     * 
     * @return The timestamp in seconds.
     */
    public long getTimeInSecs() {
        // Whole seconds: sub-second parts were dropped by setTimeStamp.
        return timeStamp;
    }

    /**
     * Returns the timestamp of this record in milliseconds.
     * 
     * @return <code>long</code> The timestamp in milliseconds.
     */
    public long getTimeInMsecs() {
        // The time is rebuilt from whole seconds. For example, 1500 ms stored gives 1 s and comes
        // back as 1000 ms.
        return timeStamp * 1000;
    }

    /**
     * Returns the client handle, opaque to this object and Twg monitor.
     * 
     * @return <code>int</code> The client handle.
     */
    public int getClientHandle() {
        return clientHandle;
    }

    /**
     * Causes this object to answer with a String that describes itself.
     * 
     * @return The string describing this object.
     */
    @Override
    public String toString() {
        String infoStr = "TWGMonBsmnRecordCmd.toString: rc=";
        infoStr += getRC();
        infoStr += ", timeInSecs=";
        infoStr += getTimeInSecs();
        infoStr += ", timeInMSecs=";
        infoStr += getTimeInMsecs();
        infoStr += ", handle=";
        infoStr += getClientHandle();
        return infoStr;
    }
}
