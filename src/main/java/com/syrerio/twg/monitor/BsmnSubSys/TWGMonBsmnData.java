package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class holds the data of a specific monitor data node.
 * 
 * <PRE>
 *
 * The layout of the buffer is:
 * Bytes   | Type   | Description
 * 0..3    | LONG   | buffer size
 * 4..4    | CHAR   | Data version
 * 5..8    | LONG   | RC
 * 9..16   | double | numeric value
 * 17..20  | LONG   | Data flags
 * 21..24  | LONG   | Offset to string data
 * 25..28  | ULONG  | Timestamp
 * 29..EOF | STRING | String value
 * </PRE>
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonBsmnData {

    /*
     * Class-scope logger object
     */
    private static final Logger logger = Logger
    .getLogger(TWGMonBsmnData.class.getPackage().getName());

    /*
     * Class name field for logging
     */
    private final static String CLASSNAME = TWGMonBsmnData.class.getName();

    /**
     * Version 2 adds the timestamp at bytes 25..28. When version 1 is read, the timestamp is 0.
     */
    public static final byte NC_DATA_VERSION_1 = 1; // initial specs
    public static final byte NC_DATA_VERSION_2 = 2; // has timestamp

    /**
     * 4 + 1 + 4 + 8 + 4 + 4 + 4 = 29 bytes before the string.
     */
    public static final int NC_BUF_FIXED_SIZE = 29; // 5 longs, 1 double, 1 char

    public static final int NO_DATA_VALUE_AVAILABLE = 0x0;
    /**
     * These raw bits sit in the high byte. BOTH_VALUE_AVAILABLE is 0x03000000, the same as
     * BOTH_VALUE_AND_STRING_DATA_FLAG.
     */
    public static final int DOUBLE_VALUE_AVAILABLE = 0x01000000;
    public static final int STRING_VALUE_AVAILABLE = 0x02000000;
    public static final int BOTH_VALUE_AVAILABLE = (DOUBLE_VALUE_AVAILABLE | STRING_VALUE_AVAILABLE);

    private byte version;
    private int rc;
    private double numericValue;
    private int flags;
    private String stringValue;
    private long timeStamp;

    /**
     * This method returns a view of this object as a buffer with the layout
     * described in the header for this class.
     * 
     * @return an IntelByteBuffer
     */
    public IntelByteBuffer getIntelByteBuffer() {
        // Always writes the full 29-byte fixed part, including the timestamp, whatever the version
        // field holds. The string goes right after it at offset 29, and offset 0 means no string.
        int strOffset = 0;
        int strLength = 0;

        if (stringValue != null) {
            strOffset = NC_BUF_FIXED_SIZE;
            strLength = IntelByteBuffer.GetCompUnicodeLength(stringValue);
        }

        int ncSize = NC_BUF_FIXED_SIZE + strLength;
        IntelByteBuffer buf = new IntelByteBuffer(ncSize);
        buf.WriteLONG(ncSize);
        buf.WriteCHAR(version);
        buf.WriteLONG(rc);
        buf.WriteDouble(numericValue);
        buf.WriteLONG(flags);
        buf.WriteLONG(strOffset);
        buf.WriteULONG(timeStamp);
        if (stringValue != null) {
            buf.WriteCompUnicode(stringValue);
        }
        return buf;
    }

    /**
     * This constructor accepts a double value and creates an object with a data
     * flag set for raw data and sets the value field with the inputed value.
     * 
     * @param value the double numerical raw data value to be set.
     */
    public TWGMonBsmnData(double value) {
        // Constructors call pinit, so new objects are version 2 and stamped with the current time.
        flags = DOUBLE_VALUE_AVAILABLE;
        this.numericValue = value;
        pinit();
    }

    /**
     * This constructor accepts a string value and creates an object with a data
     * flag set for formatted string data and sets the value field with the
     * inputed value.
     * 
     * @param value the String to be used.
     */
    public TWGMonBsmnData(String value) {
        flags = STRING_VALUE_AVAILABLE;
        this.stringValue = value;
        pinit();
    }

    /**
     * This constructor creates an empty object. This empty object by default
     * returns an error status code for the RC.
     */
    public TWGMonBsmnData() {
        // rc is nonzero only in this constructor. The value constructors leave it at 0.
        this.rc = TWGMonBsmnConstants.RC_INVALID_DATA;
        pinit();
    }

    /**
     * A private method which initializes some of the common fields: version and
     * timestamp.
     */
    private void pinit() {
        this.version = NC_DATA_VERSION_2;
        // Seconds since the epoch, truncated.
        this.timeStamp = System.currentTimeMillis() / 1000;
    }

    /**
     * This constructor takes an IntelByteBuffer and creates the contained data
     * node object. The buffer layout depends on the version field; currently,
     * only versions 1 &amp; 2 are supported.
     * 
     * @param iBuf The buffer containing the data that is used to construct the
     * object.
     */
    public TWGMonBsmnData(IntelByteBuffer iBuf) {
        String METHODNAME = "TWGMonBsmnData(iBuf)";
        long timeSeconds = 0;
        // Saved because the string offset in the buffer is relative to the start of this
        // structure.
        int initOffset = iBuf.GetOffset();

        int bufLen = iBuf.ReadLONG();

        version = iBuf.ReadCHAR();

        // A version below 1 is logged, and every field keeps its Java default: rc 0, flags 0,
        // stringValue null.
        if (version >= NC_DATA_VERSION_1) {
            rc = iBuf.ReadLONG();
            numericValue = iBuf.ReadDouble();
            flags = iBuf.ReadLONG();
            // This tests the derived type, so flags with neither value bit set count as no data.
            if (rc == 0 && getFlags() == NO_DATA_VALUE_AVAILABLE) {
                // no data flags set: mark the value as invalid
                rc = TWGMonBsmnConstants.RC_INVALID_DATA;
            }
            int ncStrOffset = iBuf.ReadLONG();

            if (version >= NC_DATA_VERSION_2) {
                timeSeconds = iBuf.ReadULONG();
                timeStamp = timeSeconds;
            } else {
                timeStamp = 0;
            }

            // An offset of 0, or one at or beyond the declared length, leaves stringValue null.
            if (ncStrOffset > 0 && ncStrOffset < bufLen) {
                // the string offset is relative to the start of this buffer
                stringValue = iBuf.ReadCompUnicode(initOffset + ncStrOffset);
            }
        } else {
            logger
                    .logp(
                            Level.SEVERE,
                            CLASSNAME,
                            METHODNAME,
                            "TWGMonBsmnData.ctor: Received an unsupported IntelByteBuffer version of "
                                    + version);
        }
    }

    /**
     * This method sets the return code field.
     * 
     * @param rc the return code field.
     */
    public void setRC(int rc) {
        this.rc = rc;
    }

    /**
     * This method sets the numeric (raw) value of the object.
     * 
     * @param numericValue the numericValue to set
     */
    public void setNumericValue(double numericValue) {
        this.numericValue = numericValue;
    }

    /**
     * This method sets the internal flags field.
     * 
     * @param flags the flags to set.
     */
    public void setFlags(int flags) {
        // Takes raw bits such as DOUBLE_VALUE_AVAILABLE, not the 1/2 values that getFlags returns.
        this.flags = flags;
    }

    /**
     * This method sets the timestamp field in seconds.
     * 
     * 
     * @param timeStamp the timeStamp to set
     */
    public void setTimeStampInSecs(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * This method sets the timestamp field in milliseconds.
     * 
     * 
     * @param timeStamp the timeStamp to set
     */
    public void setTimeStampInMsecs(long timeStamp) {
        // Truncates to whole seconds, so 1500 ms is stored as 1 s.
        this.timeStamp = timeStamp / 1000;
    }

    /**
     * This method sets the string representation field of the data object.
     * 
     * @param stringValue the stringValue to set
     */
    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    /**
     * This method returns the return code field of the object.
     * @return the rc
     */
    public int getRC() {
        return rc;
    }

    /**
     * This method returns the numeric (raw) value of the object.
     * @return the numericValue
     */
    public double getNumericValue() {
        return numericValue;
    }

    /**
     * This method returns the data types present, derived from the internal
     * flags field of the object.
     * @return the data types
     * @see TWGMonBsmnConstants#INVALID_NODEDATA
     * @see TWGMonBsmnConstants#DOUBLE_NODEDATA
     * @see TWGMonBsmnConstants#STRING_NODEDATA
     */
    public int getFlags() {
        // Maps the raw bits to node data types: 0x01000000 gives 1, 0x02000000 gives 2, and both
        // give 3. Other bits are ignored.
        int dataType = 0;
        if ((flags & DOUBLE_VALUE_AVAILABLE) != 0) {
            dataType |= TWGMonBsmnConstants.DOUBLE_NODEDATA;
        }
        if ((flags & STRING_VALUE_AVAILABLE) != 0) {
            dataType |= TWGMonBsmnConstants.STRING_NODEDATA;
        }
        return dataType;
    }

    /**
     * This method returns the timeStamp field in seconds.
     * @return the timeStamp
     */
    public long getTimeStampInSecs() {
        return timeStamp;
    }

    public long getTimeStampInMsecs() {
        // Only whole seconds are kept, so the result is always a multiple of 1000.
        return timeStamp * 1000;
    }

    /**
     * This method returns the string representation field of the data object.
     * @return the stringValue
     */
    public String getStringValue() {
        return stringValue;
    }

    /**
     * The toString() method for all of the object's internal fields.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TWGMonBsmnData [rc=");
        builder.append(rc);
        builder.append(", numericValue=");
        builder.append(numericValue);
        builder.append(", stringValue=");
        builder.append(stringValue);
        builder.append(", timeStamp=");
        builder.append(timeStamp);
        builder.append(", flags=");
        // Prints the raw flag bits, not the value returned by getFlags.
        builder.append(flags);
        builder.append(", version=");
        builder.append(version);
        builder.append("]");
        return builder.toString();
    }
}
