package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * Record command holding a client handle and an optional timestamp kept in whole seconds.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class TWGMonBsmnRecordCmd {


    public static final byte NC_RECORD_CMD_VERSION_1 = (byte) 0x01;

    private int rc = 9;
    private long timeStamp = 0;
    private int clientHandle = -1;


    /**
     * ctor for a command without a timestamp.
     */
    public TWGMonBsmnRecordCmd(int handle)
    {
        rc = 0;
        // no timestamp necessary
        timeStamp = 0;
        clientHandle = handle;
    }

    public TWGMonBsmnRecordCmd(long time, int handle)
    {
        rc = 0;
        // setTimeStamp takes milliseconds and keeps seconds.
        setTimeStamp(time);
        clientHandle = handle;
    }

    /**
     * ctor reading the fixed portion of the data struct.
     */
    public TWGMonBsmnRecordCmd(IntelByteBuffer iBuf)
    {
        // skip the record size
        iBuf.ReadLONG();
        byte ncVersion = iBuf.ReadCHAR();

        if (ncVersion >= NC_RECORD_CMD_VERSION_1)
        {
            rc = iBuf.ReadLONG();
            // The timestamp travels in seconds as a 4 byte unsigned field.
            timeStamp= iBuf.ReadULONG();
            clientHandle = iBuf.ReadLONG();
        }
        else
        {
            // Not Supported, set rc to an error code
            rc = 4;
            // rc 4 marks the unsupported version. timeStamp stays 0 and clientHandle stays -1.
            TWGRas.error(512L,
                         "TWGMonBsmnRecordCmd.ctor: " +
                         "Received an unsupported IntelByteBuffer version of " +
                         ncVersion);
        }
    }

    /**
     * 4 + 1 + 4 + 4 + 4 = 17 bytes, which is also written as the record size.
     */
    public int getIntelByteBufferSize()
    {
        int offset = 0;
        offset = offset + 4; // overall length
        offset = offset + 1; // version
        offset = offset + 4; // return code
        offset = offset + 4; // time stamp
        offset = offset + 4; // client handle
        return offset;
    }

    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
    {
        // Calculate and write the size of this record (4 bytes)
        iBuf.WriteLONG(getIntelByteBufferSize());
        // Write the IntelByteBuffer version
        iBuf.WriteCHAR(NC_RECORD_CMD_VERSION_1);
        // Write the fixed size data
        iBuf.WriteLONG(rc); // return code
        iBuf.WriteULONG(timeStamp);
        iBuf.WriteLONG(clientHandle);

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




    public void setRC(int returnCode)
    { rc = returnCode; }
    /**
     * Truncates to whole seconds. For example, 1500 ms stores 1, which getTimeInMsecs reads back
     * as 1000.
     */
    public void setTimeStamp(long time)
    { timeStamp = time/1000; }

    public int getRC()
    { return rc; }
    public long getTimeInSecs()
    { return timeStamp; }
    public long getTimeInMsecs()
    { return timeStamp*1000; }
    public int getClientHandle()
    { return clientHandle; }


    // ------------------------------------------------------------------
    /**
     * toString method for the TWGMonBsmnRecordCmd object that formats
     * the TWGMonBsmnRecordCmd.
     *
     * @return  String containing all String information
     */
    public java.lang.String toString()
    {
        // local variable for return value
        String infoStr = "TWGMonBsmnRecordCmd.toString: ";

        // format string for output
        infoStr = infoStr + "rc=";
        infoStr = infoStr + getRC();
        infoStr = infoStr + ", timeInSecs=";
        infoStr = infoStr + getTimeInSecs();
        infoStr = infoStr + ", timeInMSecs=";
        infoStr = infoStr + getTimeInMsecs();
        infoStr = infoStr + ", handle=";
        infoStr = infoStr + getClientHandle();

        return(infoStr);
    }

} //end TWGMonBsmnRecordCmd
