package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.monitor.TWGMonThresholdId;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Encoded form of a threshold identifier. A threshold is identified by
 * its Threshold ID together with its CTAD, and carries the UID of the
 * server it belongs to.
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
public class TWGMonBsmnThresholdId {
    // Logger and name of this class (for logging).
    private static final Logger logger =
            Logger.getLogger(TWGMonBsmnThresholdId.class.getPackage().getName());
    private static final String CLASSNAME = TWGMonBsmnThresholdId.class.getName();
    
    // Define the current version of the NC_Threshold
    public static final byte NC_THRESHOLDID_VERSION_1 = 0x01;
    
    // Members
    private int rc;
    private int threshID;
    private long threshCTAD;
    private byte[] serverUID = null;
    
    /**
     * This constructor is used to create an instance of this object
     * when it is needed to convert a "natural" ThresholdId object
     * into the encoded format.
     * 
     * @param threshID_in The "natural" type ThresholdId object to convert.
     * @param suid_in The UID of the server this should be sent to.
     */
    public TWGMonBsmnThresholdId(
        TWGMonThresholdId threshID_in, byte[] suid_in) {
        // These constructors leave rc at 0, and the encoded form always carries 0 as well.
        threshID = threshID_in.getThreshID();
        threshCTAD = threshID_in.getThreshCTAD();
        // The UID array is kept by reference and is not copied. writeIntelByteBuffer takes only
        // its bytes 0 to 7.
        serverUID = suid_in;
    }
    
    /**
     * This constructor is used to create an instance of this object
     * from a given threshold ID and CTAD.
     * 
     * @param threshID_in The ID of the threshold.
     * @param threshCTAD_in The CTAD of the threshold.
     * @param suid_in The UID of the server this should be sent to.
     */
    public TWGMonBsmnThresholdId(
        int threshID_in, long threshCTAD_in, byte[] suid_in) {
        threshID = threshID_in;
        threshCTAD = threshCTAD_in;
        serverUID = suid_in;
    }
    
    /**
     * This constructor creates a generic threshold identifier with an ID
     * and CTAD of zero.
     * 
     * @param suid_in The UID of the server this should be sent to.
     */
    public TWGMonBsmnThresholdId(byte[] suid_in) {
        // The ID and CTAD are both zero, with only the server UID set.
        threshID = 0;
        threshCTAD = 0;
        serverUID = suid_in;
    }
    
    /**
     * This method is used to create an instance of this object
     * when the configuration data that will build this object is already
     * stored away in an IntelByteBuffer.
     * 
     * @param iBuf The IntelByteBuffer that contains the data.
     */
    public TWGMonBsmnThresholdId(IntelByteBuffer iBuf) {
        String METHODNAME = "TWGMonBsmnThresholdId(iBuf)";
        
        // We don't actually care of the "size" of the block since we
        // know exactly what the total size will be !
        iBuf.ReadLONG();
        
        // Get version of buffer
        byte ncVersion = iBuf.ReadCHAR();
        
        // If this version can interpret the given byte[], then do so.
        if (ncVersion >= NC_THRESHOLDID_VERSION_1) {
            
            // Return code
            rc = iBuf.ReadLONG();
            
            // The UID has a fixed length of 8 bytes, between rc and the ID, as
            // writeIntelByteBuffer lays it out.
            serverUID = iBuf.ReadCHARArray(8);
            threshID = iBuf.ReadLONG();
            // The CTAD takes 8 bytes, matching the size count.
            threshCTAD = iBuf.ReadLong64();
                    
        } else {
            // Version not supported.
            rc = 4;
            // On this path serverUID stays null and the ID and CTAD stay 0. The remaining fields
            // are left unread.
            logger.logp(Level.SEVERE,
                    CLASSNAME,
                    METHODNAME,
                    "TWGMonBsmnThresholdId.ctor: Received an unsupported IntelByteBuffer version of " +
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
        // The layout has a fixed length: 4 + 1 + 4 + 8 + 4 + 8 = 29 bytes.
        int offset = 0;
        offset += 4;                // Size
        offset += 1;                // Version
        offset += 4;                // RC
        offset += 8;                // UID
        offset += 4;                // Threshold ID
        offset += 8;                // Threshold CTAD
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
        // Now put in the data
        // Size 
        iBuf.WriteLONG(getIntelByteBufferSize());
        
        // Version 
        iBuf.WriteCHAR(NC_THRESHOLDID_VERSION_1);
        
        // RC 
        iBuf.WriteLONG(0);
        
        // Server UID buffer
        iBuf.WriteCHARArray(serverUID, 0, 8);
        
        // The ID is written in 4 bytes as counted in the size, and read back with ReadLONG.
        iBuf.WriteULONG(threshID);
        // The CTAD is written in 8 bytes, read back with ReadLong64.
        iBuf.WriteLong64(threshCTAD);
        
        return iBuf;
    }
    
    /**
     * Returns the IntelByteBuffer that contains the encoded data.
     * <p>
     * @return <code>IntelByteBuffer</code> The byte buffer that contains
     *         the encoded data.
     */
    public IntelByteBuffer getIntelByteBuffer() {
        int iSize = getIntelByteBufferSize();
        IntelByteBuffer iBuf = new IntelByteBuffer(iSize);
        
        // The buffer is sized exactly to the 29 bytes written.
        return writeIntelByteBuffer(iBuf);
    }
    
    /**
     * Use this to change the RC contained in this object.
     * 
     * @param rc The integer RC value.
     */
    public void setRC(int rc) {
        // This affects only getRC, since the encoded form always carries 0.
        this.rc = rc;
    }
    
    /**
     * Returns the RC of the this Object.
     * 
     * @return <code>int</code> The current RC of the object.
     */
    public int getRC() {
        return rc;
    }
    
    /**
     * Returns the ID of this Threshold.
     * 
     * @return int The ID of this threshold.
     */
    public int getThreshID() {
        return threshID;
    }
    
    /**
     * Returns the CTAD of this Threshold.
     * 
     * @return long The CTAD of this threshold.
     */
    public long getThreshCTAD() {
        return threshCTAD;
    }
    
    /**
     * Returns the UID of the server to which this object should be sent.
     * 
     * @return <code>byte[]</code> The server UID this object should go to.
     */
    public byte[] getServerUID() {
        // This returns the held array itself, so changes to it show up in later encodings.
        return serverUID;
    }
    
    /**
     * Causes this object to answer with a String that describes itself.
     * 
     * @return The string describing this object.
     */
    @Override
    public String toString() {
        // Only the ID and CTAD are shown. The rc and server UID are left out.
        String infoStr = "Threshold ID: ";
        infoStr += getThreshID();
        infoStr += ", ";
        infoStr += "CTAD: ";
        infoStr += getThreshCTAD();
        return infoStr;
    }
}
