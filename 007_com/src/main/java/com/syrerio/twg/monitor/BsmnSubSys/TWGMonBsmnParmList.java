package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * Fixed record of size, version, return code and item count. No strings follow it.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class TWGMonBsmnParmList {

    /**
     * The version byte is 0x10, that is 16. Records with a lower version are rejected.
     */
    public static final byte NC_PARM_LIST_VERSION_1 = (byte) 0x10;

    private int rc = 9;
    private int items = 0;

    /**
     * ctor with the given number of items.
     */
    public TWGMonBsmnParmList(int members)
    {
        // rc 0 for a locally built list; only the reading constructor can set another value.
        rc = 0;
        items = members;
    }

    /**
     * ctor reading the fixed portion of the data struct.
     */
    public TWGMonBsmnParmList(IntelByteBuffer iBuf)
    {
        // skip the record size
        iBuf.ReadLONG();
        byte ncVersion = iBuf.ReadCHAR();

        if (ncVersion >= NC_PARM_LIST_VERSION_1)
        {
            rc = iBuf.ReadLONG();
            items = iBuf.ReadLONG();
        }
        else
        {
            // Not Supported, set rc to an error code
            rc = 4;
            // rc 4 marks the unsupported version. items stays 0.
            TWGRas.error(512L,
                         "TWGMonBsmnParmList.ctor: " +
                         "Received an unsupported IntelByteBuffer version of " +
                         ncVersion);
        }
    }

    /**
     * 4 + 1 + 4 + 4 = 13 bytes. The same value is written as the record size.
     */
    public int getIntelByteBufferSize()
    {
        int offset = 0;
        offset = offset + 4; // overall length
        offset = offset + 1; // version
        offset = offset + 4; // return code
        offset = offset + 4; // number of items
        return offset;
    }

    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
    {
        // Calculate and write the size of this record (4 bytes)
        iBuf.WriteLONG(getIntelByteBufferSize());
        // Write the IntelByteBuffer version
        iBuf.WriteCHAR(NC_PARM_LIST_VERSION_1);
        // Write the fixed size data
        iBuf.WriteLONG(rc);
        iBuf.WriteLONG(items);

        return(iBuf);
    } // end writeIntelByteBuffer(IntelByteBuffer)



    // ------------------------------------------------------------------
    /**
     * Method getIntelByteBuffer returns a new instance of IntelByteBuffer
     * with all the data.
     *
     * @return new instance of IntelByteBuffer with all the data
     *
     */
    public IntelByteBuffer getIntelByteBuffer()
    {
        // local variables
        int iSize = getIntelByteBufferSize();
        IntelByteBuffer iBuf = new IntelByteBuffer(iSize);

        // Build the IntelByteBuffer and return it.
        return writeIntelByteBuffer(iBuf);
    } // end getIntelByteBuffer()




    public void setItems(int count)
    { items = count; }

    public int getRC()
    { return rc; }
    public int getItemCount()
    { return items; }


    // ------------------------------------------------------------------
    /**
     * toString method for the TWGMonBsmnParmList object that formats
     * the TWGMonBsmnParmList.
     *
     * @return  String containing all String information
     */
    public java.lang.String toString()
    {
        // local variable for return value
        String infoStr = "TWGMonBsmnParmList.toString: ";

        // format string for output
        infoStr = infoStr + "rc=";
        infoStr = infoStr + getRC();
        infoStr = infoStr + ", items=";
        infoStr = infoStr + getItemCount();

        return(infoStr);
    }

} //end TWGMonBsmnParmList
