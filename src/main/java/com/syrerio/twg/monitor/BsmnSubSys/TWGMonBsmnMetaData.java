package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * Metadata record for one monitored attribute, read from and written to an IntelByteBuffer. The
 * layout is a 4 byte record size, a 1 byte version, the fixed fields, and then the compressed
 * Unicode strings that the offsets point at. Reading accepts version 2 and up. Writing always
 * produces version 3.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class TWGMonBsmnMetaData
{
    // static constants
    public static final byte NC_METADATA_VERSION_2       = 2;
    /**
     * Only version 3 carries the 4 byte format string offset. A version 2 record's fixed part ends
     * after the units offset.
     */
    public static final byte NC_METADATA_VERSION_3 = 3; // added fmtStrOffset

    // Size of the fixed portion of the buffer
    public static final int  NC_FIXED_BUF_LEN    = 35;   


    // private data members
    private byte   version;
    private int    rc;
    private byte   dataType;
    private long   basePulse;
    private long   pulsesPerData;
    private byte   isRecording;
    private int    recordingCap;
    private int    threshCount;
    private String unitsLabel = "";
    private String formatStr = "";
    private int    unitsEnum = 0;
   


    // ------------------------------------------------------------------
    /**
     * Constructor to read data from an IntelByteBuffer object.
     *
     * @param   iBuf    IntelByteBuffer object to read data from.
     *
     */
    public TWGMonBsmnMetaData(IntelByteBuffer iBuf)
    {
        // Save off the current offset for use calculating later
        int initOffset = iBuf.GetOffset();

        // Skip the size of this record (4 bytes)
        iBuf.ReadLONG();

        // Read the version of this record (1 byte)
        version = iBuf.ReadCHAR();

        // Versions below 2 are not parsed. The else branch logs an error and fills in defaults so
        // the caller still gets an object.
        if (version >= NC_METADATA_VERSION_2)
        {
            // read all the data
            rc = iBuf.ReadLONG();
            dataType = iBuf.ReadCHAR();
            // Both pulse values are read unsigned into longs. Their product is what getDataRate
            // returns.
            basePulse = iBuf.ReadULONG();
            pulsesPerData = iBuf.ReadULONG();
            isRecording = iBuf.ReadCHAR();
            recordingCap = iBuf.ReadLONG();
            threshCount = iBuf.ReadLONG();
            // This one field does double duty. A positive value is an offset to the units label, a
            // negative value is the units enum, and zero means neither.
            int ncStrOffset = iBuf.ReadLONG();
            int ncFmtStrOffset = 0;
            if (version >=3) 
              ncFmtStrOffset = iBuf.ReadLONG();
	    else {
              // older versions carry no format string; derive one from the data type
              if ((dataType & 0x01) != 0) 
                formatStr = "%.2f";
  	      else 
                formatStr = "%s";
	    }

            // A positive offset points at the units label, a negative one
            // carries the units enum
            if (ncStrOffset > 0)
            {
                // String offsets count from initOffset, the start of this record, not from the
                // start of the buffer.
                unitsLabel
                    = iBuf.ReadCompUnicode(initOffset + ncStrOffset);
            }
            else if (ncStrOffset < 0) 
            {
                // For example, a stored -3 gives unitsEnum 3 and leaves unitsLabel as "".
                unitsEnum = ncStrOffset * -1;
            }

            // Read the format String
            if (ncFmtStrOffset > 0)
            {
                // In a version 3 record a zero format offset leaves formatStr empty. The
                // dataType-based default only applies to version 2.
                formatStr = iBuf.ReadCompUnicode(initOffset + ncFmtStrOffset);
	    }
        }
	else
        {
	    // Print out the error
	    TWGRas.error(512L,
	        "TWGMonBsmnMetaData.ctor: Received an unsupported IntelByteBuffer version="
		+ version);
            // Assume it was the new version and build an object
            version = NC_METADATA_VERSION_3;
            // These are the same defaults as the rc constructor: version 3, data type 0 and a data
            // rate of 5000 × 1.
            rc = 9;
            dataType = 0;
            basePulse = 5000;
            pulsesPerData = 1;
        }
    } // end TWGMonBsmnMetaData(IntelByteBuffer) ctor



    /**
     * Builds a record that carries only a return code. Strings are empty and unitsEnum is 0.
     */
    public TWGMonBsmnMetaData(int rc)
    {
        version = NC_METADATA_VERSION_3;
        this.rc = rc;
        dataType = 0;
        basePulse = 5000;
        pulsesPerData = 1;
    }



    // setters
    public void setNativeRC(int rc)
    {
        this.rc = rc;
    }
    public void setDataType(byte dataType)
    {
        this.dataType = dataType;
    }
    public void setBasePulse(long basePulse)
    {
        this.basePulse = basePulse;
    }
    public void setPulsesPerData(long pulsesPerData)
    {
        this.pulsesPerData = pulsesPerData;
    }
    public void setIsRecording(boolean isRecording)
    {
        this.isRecording = (isRecording ? (byte)1 : (byte)0);
    }
    public void setMaxRecordedPoints(int recordingCap)
    {
        this.recordingCap = recordingCap;
    }
    public void setThresholdCount(int threshCount)
    {
        this.threshCount = threshCount;
    }
    public void setUnitsLabel(String unitsLabel)
    {
        this.unitsLabel = unitsLabel;
    }
    public void setFormatStr(String formatStr)
    {
        this.formatStr = formatStr;
    }
    public void setUnitsEnum(int units)
    {
        this.unitsEnum = units;
    }



    // getters
    public int getNativeRC()
    {
        return rc;
    }
    public int getDataType()
    {
        return dataType;
    }
    public long getDataRate()
    {
        // For example, basePulse 5000 and pulsesPerData 1 give 5000.
        return basePulse * pulsesPerData;
    }
    public boolean getIsRecording()
    {
        return ((((int)isRecording) > 0) ? true : false);
    }
    public int getMaxRecordedPoints()
    {
        return recordingCap;
    }
    public int getThresholdCount()
    {
        return threshCount;
    }
    public String getUnitsLabel()
    {
        return unitsLabel;
    }
    public String getFormatStr()
    {
        return formatStr;
    }
    public int getUnitsEnum()
    {
	return unitsEnum;
    }


    // ------------------------------------------------------------------
    /**
     *  getIntelByteBufferSize will return size of the data structure
     *
     * @param totalSize Value of whether to get the entire buffer size or not.
     * @return  size of the data structure
     *
     */
    public int getIntelByteBufferSize(boolean totalSize)
    {
        // local variables 
        int offset = 0;

        // Add to the int 4 byte size of the complete IntelByteBuffer
        offset = offset + 4;

        // Add to the int the char 1 byte version of this IntelByteBuffer
        offset = offset + 1;

        // Add to the int 4 byte return code
        offset = offset + 4;

        // Add to the int char 1 byte data type
        offset = offset + 1;

        // Add to the int 4 byte base pulse
        offset = offset + 4;

        // Add to the int 4 byte pulses per data amount
        offset = offset + 4;

        // Add to the int char 1 byte isRecording
        offset = offset + 1;

        // Add to the int 4 byte recording cap
        offset = offset + 4;

        // Add to the int 4 byte threshold count
        offset = offset + 4;

        // Add to the int 4 byte strOffset
        offset = offset + 4;

        // Add to the int 4 byte fmtStrOffset
        offset = offset + 4;

        // Add if doing a whole IntelByteBuffer and unitsLabel is not null
        if (totalSize == true)
        {
            // With false the result is only the fixed part: 4+1+4+1+4+4+1+4+4+4+4 = 39 bytes,
            // which is also where the strings start. A units label takes space only when no units
            // enum travels in the offset field instead.
            if(unitsEnum <= 0) {
		if (unitsLabel != null) {
                    offset = offset+IntelByteBuffer.GetCompUnicodeLength(
                        unitsLabel);
                }
            }


            // Add the formatStr string and return the value.  This
            // needs to be done, because the length of the 
            // string is included in the entire buffer size
            if (formatStr != null)
            {
                // Strings are sized in the same compressed Unicode form that WriteCompUnicode
                // emits, because this total is written as the record size.
                offset = offset +
                    IntelByteBuffer.GetCompUnicodeLength(formatStr);
            }
        }

        // return the size of this data structure value
        return offset;
    } // end getIntelByteBufferSize()



    // ------------------------------------------------------------------
    /**
     * writeIntelByteBuffer method writes data to the passed
     * IntelByteBuffer.
     *
     * @param   iBuf    IntelByteBuffer to write the data to
     * @return  the passed IntelByteBuffer
     *
     */
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
    {
        // Calculate and write the size of this record (4 bytes)
        iBuf.WriteLONG(getIntelByteBufferSize(true));


        // Write the IntelByteBuffer version
        iBuf.WriteCHAR(NC_METADATA_VERSION_3); // Write at version 3

        // Write the fixed size data
        iBuf.WriteLONG(rc);
        iBuf.WriteCHAR(dataType);
        iBuf.WriteULONG(basePulse);
        iBuf.WriteULONG(pulsesPerData);
        iBuf.WriteCHAR(isRecording);
        iBuf.WriteLONG(recordingCap);
        iBuf.WriteLONG(threshCount);
        // A positive enum takes precedence over the label. It goes into the offset field negated,
        // and the label is then not written.
        if (unitsEnum > 0) {
          iBuf.WriteLONG(unitsEnum * -1);
        } else if (unitsLabel != null) {
            // The label sits directly after the fixed part.
            int offsetUnitsLabel = getIntelByteBufferSize(false);
            iBuf.WriteLONG(offsetUnitsLabel);
        } else {
            iBuf.WriteLONG(0);
        }
        if (formatStr != null) 
        {
            // The format string follows the label, or follows the fixed part when no label is
            // written.
            int offsetFormatStr = getIntelByteBufferSize(false);
            // skip the units label only when it is written below
            if (unitsEnum == 0 && unitsLabel != null)
                offsetFormatStr += IntelByteBuffer.GetCompUnicodeLength(unitsLabel);
            iBuf.WriteLONG(offsetFormatStr);
        } else 
        {
            iBuf.WriteLONG(0);
        }

        // Write the acculumated string
        if (unitsEnum == 0 && unitsLabel != null)
        {
            // Strings must be written in the order the offsets above assume: the label first, then
            // the format string.
            iBuf.WriteCompUnicode(unitsLabel);
        }
	if (formatStr != null) {
            iBuf.WriteCompUnicode(formatStr); 
	}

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
        int iSize = getIntelByteBufferSize(true);
        // Sized with the full record length so that writeIntelByteBuffer fills the buffer exactly.
        IntelByteBuffer iBuf = new IntelByteBuffer(iSize);

        // Build the IntelByteBuffer and return it.
        return writeIntelByteBuffer(iBuf);
    } // end getIntelByteBuffer()



    // ------------------------------------------------------------------
    /**
     * toString method for the TWGMonBsmnMetaData object that formats
     * the TWGMonBsmnMetaData.
     *
     * @return  String containing all String information
     */
    public String toString()
    {
        // local variable for return value
        String infoStr = "";

        // format string for output
        infoStr = "  version=" + version;
        infoStr = infoStr + ", rc=" + rc;
        infoStr = infoStr + ", dataType=" + dataType;
        infoStr = infoStr + ", basePulse=" + basePulse;
        infoStr = infoStr + ", pulsesPerData=" + pulsesPerData;
        infoStr = infoStr + ", isRecording=" + isRecording;
        infoStr = infoStr + ", recordingCap=" + recordingCap;
        infoStr = infoStr + ", threshCount=" + threshCount;
        infoStr = infoStr + ", unitsEnum=" + unitsEnum;
        infoStr = infoStr + ", unitsLabel=" + unitsLabel;
        infoStr = infoStr + ", formatStr=" + formatStr;

        return(infoStr);
    }

} // end public TWGMonBsmnMetaData
