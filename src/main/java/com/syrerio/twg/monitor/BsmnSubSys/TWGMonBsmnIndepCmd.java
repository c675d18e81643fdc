package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.monitor.TWGMonIndepCmd;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This object represents the raw data that a GUI client needs to send 
 * directly to an Business Monitor.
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
public class TWGMonBsmnIndepCmd {
    // Logger and name of this class (for logging).
    private static final Logger logger =
            Logger.getLogger(TWGMonBsmnIndepCmd.class.getPackage().getName());
    private static final String CLASSNAME = TWGMonBsmnIndepCmd.class.getName();
    
    // Define the current version of the NC_INDEP_CMD
    public static final byte NC_INDEP_CMD_VERSION_2 = 0x02;
    
    // Members
    private final byte version;
    private int rc;
    private byte[] data = null;
    private byte[] serverUID = null;
    
    /**
     * This constructor is used to create an instance of this object
     * when it is needed to convert a "natural" TWGMonIndepCmd object
     * into the encoded format.
     * 
     * @param serverCmd The "natural" type TWGMonIndepCmd object to convert.
     * @param suid_in The UID of the server this should be sent to.
     */
    public TWGMonBsmnIndepCmd(TWGMonIndepCmd serverCmd, byte[] suid_in) {
        version = NC_INDEP_CMD_VERSION_2;
        // The rc is copied from the source command, but writeIntelByteBuffer writes 0 in its
        // place.
        rc = serverCmd.getRC();
        
        // Move over the raw data from the native object to this object
        data = new byte[serverCmd.getDataLength()];
        // Only the first getDataLength() bytes are taken into a new array, so the source array may
        // be longer than the data it holds.
        System.arraycopy(
                serverCmd.getDataArray(),
                0,
                data,
                0,
                serverCmd.getDataLength());
        // The UID array is kept by reference. writeIntelByteBuffer reads its length and writes
        // every byte, so it must not be null when encoding.
        serverUID = suid_in;
    }
    
    /**
     * This method is used to create an instance of this object
     * when the configuration data that will build this TWGMonBsmnIndepCmd
     * is already stored away in an IntelByteBuffer.
     * 
     * @param iBuf The IntelByteBuffer that contains the data.
     */
    public TWGMonBsmnIndepCmd(IntelByteBuffer iBuf) {
        String METHODNAME = "TWGMonBsmnIndepCmd(iBuf)";
        
        // Save initial offset
        int initOffset = iBuf.GetOffset();
        
        // Skip total size of buffer
        iBuf.ReadLONG();
        
        // Get version of buffer
        version = iBuf.ReadCHAR();
        
        // If this version can interpret the given byte[], then do so.
        if (version >= NC_INDEP_CMD_VERSION_2) {

            // Get the return code.
            rc = iBuf.ReadLONG();

            // Get number of bytes in NC_INDEP_CMD data
            int ncDataLen = iBuf.ReadLONG();
            
            // Scanned offset to reach ncData[0]
            int ncDataOffset = iBuf.ReadLONG();
            
            // Skip 8 bytes that live as a place holder in structure
            iBuf.ReadLong64();

            // The data is not read in sequence. It starts ncDataOffset bytes after the start of
            // the structure (initOffset), which steps over whatever the writer placed between the
            // header and the data, such as the server UID.
            data = new byte[ncDataLen];
            
            // Now get the rest of the data, which is a blob that
            // can be sent directly over to the server.
            data = iBuf.ReadCHARArray(initOffset+ncDataOffset, ncDataLen);
                    
        } else {
            // Version not supported.
            logger.logp(Level.SEVERE,
                    CLASSNAME,
                    METHODNAME,
                    "TWGMonBsmnIndepCmd.ctor: Received an unsupported IntelByteBuffer version of " +
                    version);
        }
    }
    
    /**
     * Answers with an integer with how large this object
     * is as an IntelByteBuffer.
     * 
     * @return The current size of byte[] if created.
     */
    public int getIntelByteBufferSize() {
        // The fixed header is 4 + 1 + 4 + 4 + 4 + 8 = 25 bytes. For example, 100 bytes of data
        // gives 125.
        int offset = 0;
        offset += 4;                // Size
        offset += 1;                // Version
        offset += 4;                // RC
        offset += 4;                // Data size
        offset += 4;                // Data offset
        offset += 8;                // Place holder
        offset += data.length;      // Size of data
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
        // Save initial offset
        int initOffset = iBuf.GetOffset();
        
        // Now put in the data
        // Size 
        iBuf.WriteLONG(getIntelByteBufferSize());
        
        // Version 
        iBuf.WriteCHAR(NC_INDEP_CMD_VERSION_2);
        
        // RC 
        iBuf.WriteLONG(0);
        
        // Length of data.
        iBuf.WriteLONG(data.length);
        
        // Scanned offset to reach data[0]
        // First get the current offset, reduce it by the number of bytes
        // written since initOffset, add in the size of the UID, and that's
        // the scanned length. Careful, serverUID.length is the size in bytes.
        int scannedLength = iBuf.GetOffset() - initOffset + 4;
        // At this point the size, version, rc and length fields have been written: 4 + 1 + 4 + 4 =
        // 13 bytes. Adding 4 for the offset field itself gives 17. An 8-byte UID then puts data[0]
        // at 25 from the structure start, where an 8-byte placeholder would also end.
        scannedLength += serverUID.length * 1;
        iBuf.WriteLONG(scannedLength);
        
        // Then the server UID
        for (int i = 0; i < serverUID.length; i++)
            iBuf.WriteCHAR(serverUID[i]);
        
        // Now add in the data from the pass through object itself. This
        // is the data ready to send directly to the server
        iBuf.WriteCHARArray(data);
        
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
        
        return writeIntelByteBuffer(iBuf);
    }
    
    /**
     * Returns the RC of the this Object.
     * 
     * @return <code>int</code> The current RC of the object.
     */
    public int getRC() {
        // The rc is 0 when the object was read from a buffer with an unsupported version.
        return rc;
    }
    
    /**
     * Returns the number of bytes of actual data this contains.
     * 
     * @return <code>int</code> The number of bytes.
     */
    public int getDataLength() {
        // data is null only after reading a buffer with an unsupported version. In that case this
        // answers 0 instead of throwing.
        if (data != null) {
            return data.length;
        } else {
            return 0;
        }
    }
    
    /**
     * Returns the byte array of actual data this contains.
     * 
     * @return <code>byte[]</code> The  array of data.
     */
    public byte[] getDataArray() {
        return data;
    }
    
    /**
     * Causes this object to answer with a String that describes itself.
     * 
     * @return The string describing this object.
     */
    @Override
    public String toString() {
        // A fixed text that shows none of the rc, data or UID.
        return "TWGMonBsmnIndepCmd::toString() called!";
    }
}
