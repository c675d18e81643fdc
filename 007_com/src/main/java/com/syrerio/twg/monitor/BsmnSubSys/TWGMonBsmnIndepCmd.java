/*
 * Holds an independent command's return code and data bytes, built either by copying a
 * TWGMonIndepCmd plus a server UID or by parsing an IntelByteBuffer. It serializes back into a
 * length-prefixed, versioned layout whose data offset is measured from the structure's start.
 * getIntelByteBufferSize sizes the buffer that getIntelByteBuffer allocates before
 * writeIntelByteBuffer fills it.
 */
package com.syrerio.twg.monitor.BsmnSubSys;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonIndepCmd;

/**
 * This class is used to contain a broadcast independent command.
 */
public class TWGMonBsmnIndepCmd
{
    // Constants 
    public static final byte     NC_INDEP_CMD_VERSION_2 = (byte)2;

    private byte                version;
    private int                 rc;

    private byte[]              data = null;
    private byte[]              serverUID = null;


    public
    TWGMonBsmnIndepCmd(TWGMonIndepCmd serverCmd, byte[] sUID)
    {
        // Copy fields of serverCmd into this object (indepCmd)
        version = NC_INDEP_CMD_VERSION_2;
        rc = serverCmd.getRC();

        data = new byte[serverCmd.getDataLength()];
        // Only getDataLength() bytes are copied, so data does not share serverCmd's array.
        System.arraycopy(serverCmd.getDataArray(), 0, data, 0, serverCmd.getDataLength());

        // Stored by reference; writeIntelByteBuffer writes these bytes where the reader skips a
        // 64-bit node handle, and needs it non-null.
        serverUID = sUID;

    } // Constructor 


    public
    TWGMonBsmnIndepCmd(IntelByteBuffer iBuf)
    {
        // Offsets inside the structure are relative to this position, so it is added to
        // ncDataOffset when reading the data.
        int initOffset = iBuf.GetOffset();

        iBuf.ReadLONG();                 // size of this structure
        version = iBuf.ReadCHAR();
        // For versions below 2, rc stays 0 and data stays null, so getDataLength returns 0.
        if (version >= NC_INDEP_CMD_VERSION_2)
        {
            rc   = iBuf.ReadLONG();
            int ncDataLen  = iBuf.ReadLONG();
            int ncDataOffset  = iBuf.ReadLONG();
            // Read only to step past the 8-byte handle before any data is read.
            iBuf.ReadLong64();       //nc_node_handle
            // A negative length or offset leaves data null; the error is only logged.
            if (ncDataLen >= 0 && ncDataOffset >= 0)
            {
                data = iBuf.ReadCHARArray(initOffset+ncDataOffset, ncDataLen);
            }
            else
            {
                TWGRas.error(512L,
                    "TWGMonBsmnIndepCmd.ctor: Received an invalid data length of "
                        + ncDataLen + " or data offset of " + ncDataOffset);
            }
        }
        else
        {
            TWGRas.error(512L,
                "TWGMonBsmnIndepCmd.ctor: Received an unsupported IntelByteBuffer version of "
                    + version);
        }
    } // Constructor using IntelByteBuffer


    public int
    getIntelByteBufferSize()
    {
        // Fixed header is 25 bytes, so 10 data bytes give 35. Requires data non-null.
        int offset = 0;
        offset += 4;                             // length of this structure
        offset++;                                // version of this structure
        offset += 4;                             // ncdata.rc
        offset += 4;                             // ncdata.length
        offset += 4;                             // ncdata.ncdata
        offset += 8;                             // nc_node_handle
        offset += data.length;

        return offset;
    } // getIntelByteBufferSize


    public IntelByteBuffer
    writeIntelByteBuffer(IntelByteBuffer iBuf)
    {
        int initOffset = iBuf.GetOffset();

        iBuf.WriteLONG(getIntelByteBufferSize());

        // Write out indep cmd
        iBuf.WriteCHAR(NC_INDEP_CMD_VERSION_2);
        // Always writes 0 here, not the stored rc.
        iBuf.WriteLONG(0);                      // ncdata.rc  
        iBuf.WriteLONG(data.length);            // ncdata.length
        // Example: size, version, rc and length take 13 bytes; adding the 4-byte offset field and
        // an 8-byte UID gives 25, the point after the UID where data starts.
        int ncDataOffset = (iBuf.GetOffset() - initOffset) + 4 +
            (1 * serverUID.length);
        iBuf.WriteLONG(ncDataOffset);           // ncdata.data offset
        for (int i = 0; i < serverUID.length; i++)
        {
            iBuf.WriteCHAR(serverUID[i]);       // server UID
        }
        iBuf.WriteCHARArray(data);              // ncdata.data data

        return iBuf;
    } // writeIntelByteBuffer


    public IntelByteBuffer
    getIntelByteBuffer()
    {
        int iSize = getIntelByteBufferSize();
        IntelByteBuffer iBuf = new IntelByteBuffer(iSize);

        return writeIntelByteBuffer(iBuf);
    } // getIntelByteBuffer


    public int
    getRC()
    {
        return rc;
    } // getRC


    public int
    getDataLength()
    {
        // Data is null when the buffer constructor rejected the version or the length or offset.
        if (data != null)
        {
            return data.length;
        }
        else
        {
            return 0;
        }
    } // getDataLength


    public byte[]
    getDataArray()
    {
        return data;
    } // getDataArray


    /**
     * toString method: creates a String representation of this object.
     * 
     * @return the String representation
     * @see java.lang.Object#toString()
     */
    public String
    toString()
    {
        String infoStr = "TWGMonBsmnIndepCmd::toString() called!";

        return infoStr;
    } // toString
        
    

} // class TWGMonBsmnIndepCmd
