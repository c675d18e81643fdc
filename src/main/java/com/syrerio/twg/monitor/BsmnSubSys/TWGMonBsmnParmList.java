package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Java form of the native "parm list" (parameter list) structure. It holds
 * a return code and the number of "items" contained in a contiguous data
 * buffer returned by the native code.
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
public class TWGMonBsmnParmList {
    // Logger and name of this class (for logging).
    private static final Logger logger =
            Logger.getLogger(TWGMonBsmnParmList.class.getPackage().getName());
    private static final String CLASSNAME = TWGMonBsmnParmList.class.getName();
    
    // Define the current version of this IntelByteBuffer.
    public static final byte NC_PARM_LIST_VERSION_1 = 0x10;
    
    // Members
    private int rc = 9;
    /**
     * Both constructors overwrite the initial rc of 9. items stays 0 when the buffer version is
     * not supported.
     */
    private int items = 0;
    
    /**
     * Standard constructor for this class. Creates a parm list with a
     * successful return code and the given number of items.
     * 
     * @param members The number of items.
     */
    public TWGMonBsmnParmList(int members) {
        // The count is taken as given, with no check on its range.
        rc = 0; // Successful if we could get to this point !
        items = members;
    }
    
    /**
     * This constructor is used to create an instance of this object
     * when the configuration data that will build this object is already
     * stored away in an IntelByteBuffer.
     * 
     * @param iBuf The IntelByteBuffer that contains the data.
     */
    public TWGMonBsmnParmList(IntelByteBuffer iBuf) {
        String METHODNAME = "TWGMonBsmnParmList(iBuf)";
        
        // We don't actually care of the "size" of the block since we
        // know exactly what the total size will be !
        iBuf.ReadLONG();
        
        // Get version of buffer
        byte ncVersion = iBuf.ReadCHAR();
        
        // If this version can interpret the given byte[], then do so.
        if (ncVersion >= NC_PARM_LIST_VERSION_1) {
            
            // Return code
            rc = iBuf.ReadLONG();
            
            // Number of items within the contiguous data buffer.
            items = iBuf.ReadLONG();
        } else {
            // Version not supported.
            rc = 4;
            // The version byte is signed, so 0x80 and above read as negative and land here. Only
            // 0x10 to 0x7F are accepted. The rc and items bytes are left unread.
            logger.logp(Level.SEVERE,
                    CLASSNAME,
                    METHODNAME,
                    "TWGMonBsmnParmList.ctor: Received an unsupported IntelByteBuffer version of " +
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
        // The layout has a fixed length: 4 + 1 + 4 + 4 = 13 bytes.
        int offset = 0;
        offset += 4;                // Size
        offset += 1;                // Version
        offset += 4;                // rc
        offset += 4;                // items
        return offset;
    }
    
    /**
     * Put all of the data for this object into the given IntelByteBuffer
     * as an encoded byte[].
     * <p>
     * Returns the given Buffer with the parm list added.
     * <p>
     * @param iBuf The IntelByteBuffer to add the parm list onto the end of.
     * @return The given buffer with the parm list added.
     */
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        
        // Write out the total size.
        iBuf.WriteLONG(getIntelByteBufferSize());
        
        // Write out this IntelByteBuffer's version
        iBuf.WriteCHAR(NC_PARM_LIST_VERSION_1);
        
        // Store the return code.
        iBuf.WriteLONG(rc);
        
        // Store the number of entries.
        iBuf.WriteLONG(items);
        
        // Unlike the record and threshold forms, the stored rc is written, so a decoded copy keeps
        // it.
        return iBuf;
    }

    /**
     * Returns the IntelByteBuffer that contains the encoded parm list data.
     * <p>
     * @return <code>IntelByteBuffer</code> that contains the encoded parm data.
     */
    public IntelByteBuffer getIntelByteBuffer() {
        int iSize = getIntelByteBufferSize();
        IntelByteBuffer iBuf = new IntelByteBuffer(iSize);

        // The buffer is sized exactly to the 13 bytes written.
        return writeIntelByteBuffer(iBuf);
    }
    
    /**
     * Use this to set the number of items this ParmList contains.
     * 
     * @param parm The number of items.
     */
    public void setItems(int parm) {
        items = parm;
    }

    /**
     * Access method to get the return code value from the ParmList.
     * 
     * @return <code>int</code> return code value.
     */
    public int getRC() {
        return rc;
    }

    /**
     * Access method to get the number of "items" of data stored in the
     * contiguous data buffer that this object describes.
     * 
     * @return <code>int</code> The number of items within the contiguous data buffer.
     */
    public int getItemCount() {
        return items;
    }

    /**
     * Causes this object to answer with a String that describes itself.
     * 
     * @return The string describing this object.
     */
    @Override
    public String toString() {
        String infoStr = "TWGMonBsmnParmList.toString: rc=";
        infoStr += getRC();
        infoStr += ", items=";
        infoStr += getItemCount();
        return infoStr;
    }
}
