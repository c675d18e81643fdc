/*
 * Holds one sampled monitor value (numeric, string, or neither) with a return code, flag bits and
 * a timestamp in seconds, and converts it to and from an IntelByteBuffer node. The node is a fixed
 * header of size, version, return code, number, flags, string offset and timestamp. The string
 * follows when present; its offset is counted from the node's start, and 0 means no string.
 */
package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGMonData implements TWGMonConstants {

    // official Constants
    public static final byte TWGMONDATA_VERSION_1 = 1;
    public static final byte TWGMONDATA_VERSION_2 = 2;

    /**
     * Length of the fixed header written by getIntelByteBuffer, and so the string's offset within
     * a node.
     */
    public static final int VERSION_2_SIZE = 29;

    private byte version;
    private int rc;
    private double numericValue;
    /**
     * A bit set of DOUBLE_VALUE_AVAILABLE and STRING_VALUE_AVAILABLE telling which value fields
     * are meaningful.
     */
    private int flags;
    private String stringValue =
        null;    // String value, storage in Compound Unicode
    private long timeStamp;         // secs since 1970

    public IntelByteBuffer getIntelByteBuffer() {
        int strOffset = 0;
        int strLength = 0;
        if (stringValue != null) {
            strOffset = VERSION_2_SIZE;
            strLength =
                IntelByteBuffer.GetCompUnicodeLength(stringValue);
        }

        // Node size is the header plus the encoded string, so a node without a string is exactly
        // VERSION_2_SIZE long.
        int ncSize = VERSION_2_SIZE + strLength;

        IntelByteBuffer buf = new IntelByteBuffer(ncSize);
        buf.WriteLONG(ncSize);    // define size of node
        // The stored version is written as is while the timestamp is always written, so a node
        // rebuilt from a version-1 buffer still carries a timestamp field.
        buf.WriteCHAR(version);    // version for class

        buf.WriteLONG(rc);
        buf.WriteDouble(numericValue);
        buf.WriteLONG(flags);
        buf.WriteLONG(strOffset);
        buf.WriteULONG(timeStamp); // required for version 2 nodes

        // if String value, add it
        if (stringValue != null) {
            buf.WriteCompUnicode(stringValue);
        }

        return buf;
    }


    public TWGMonData(double value) {
        rc = RC_OK;
        flags = DOUBLE_VALUE_AVAILABLE;
        numericValue = value;
        version = TWGMONDATA_VERSION_2;
        timeStamp = System.currentTimeMillis() / 1000;
    }

    /**
     * lTime is stored unchanged, so it must already be in seconds.
     */
    public TWGMonData(double value, long lTime) {
        rc = RC_OK;
        flags = DOUBLE_VALUE_AVAILABLE;
        numericValue = value;
        version = TWGMONDATA_VERSION_2;
        timeStamp = lTime; // assume java created value was Gmtime val
    }

    public TWGMonData(String value) {
        rc = RC_OK;
        flags = STRING_VALUE_AVAILABLE;
        stringValue = value;
        version = TWGMONDATA_VERSION_2;
        timeStamp = System.currentTimeMillis() / 1000;
    }

    public TWGMonData(String value, long lTime) {
        rc = RC_OK;
        flags = STRING_VALUE_AVAILABLE;
        stringValue = value;
        version = TWGMONDATA_VERSION_2;
        timeStamp = lTime;  // assume java created value was Gmtime val
    }

    /**
     * Marks the sample invalid: RC_INVALID_DATA and no value flags.
     */
    public TWGMonData() {
        rc = RC_INVALID_DATA;
        flags = NO_DATA_VALUE_AVAILABLE;
        version = TWGMONDATA_VERSION_2;
        timeStamp = System.currentTimeMillis() / 1000;
    }

    public TWGMonData(IntelByteBuffer iBuf) {

        // Reading starts at the buffer's current offset; remembering it lets the node-relative
        // string offset be turned into an absolute position.
        int initOffset = iBuf.GetOffset();

        iBuf.ReadLONG(); // size of node, not needed
        version = iBuf.ReadCHAR();

        // reject unsupported versions
        if (version >= TWGMONDATA_VERSION_1) {

            rc = iBuf.ReadLONG();
            numericValue = iBuf.ReadDouble();
            flags = iBuf.ReadLONG();
            int ncStrOffset = iBuf.ReadLONG();

            // if version 2, read in the timeStamp
            if (version >= TWGMONDATA_VERSION_2) {
                timeStamp = iBuf.ReadULONG();
            } else {
                // Version 1 nodes carry no timestamp, so it is set to 0.
                timeStamp = 0L;
            }


            // An offset of 0 means the node has no string.
            if (ncStrOffset > 0)
                stringValue =
                    iBuf.ReadCompUnicode(initOffset + ncStrOffset);


        } else {
            // invalid version
            rc = RC_INVALID_DATA;
            // For version values below 1 the number and timestamp keep their defaults of 0.
            flags = NO_DATA_VALUE_AVAILABLE;

            TWGRas.error(512L,
                "TWGMonData.ctor: Received an unsupported IntelByteBuffer"
                    + " version of " + version);
        }

    }

    public void setRC(int rc) {
        this.rc = rc;
    }

    public void setNumericValue(double numericValue) {
        this.numericValue = numericValue;
        // Value setters OR in their flag bit and never clear the other one; setFlags replaces the
        // whole set.
        flags |= DOUBLE_VALUE_AVAILABLE;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setTimeStampInSecs(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTimeStampInMsecs(long timeStamp) {
        // Integer division truncates, so 1500 ms is stored as 1 s.
        this.timeStamp = timeStamp / 1000;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
        flags |= STRING_VALUE_AVAILABLE;
    }

    public int getRC() {
        return rc;
    }

    public double getNumericValue() {
        return numericValue;
    }

    public int getDataType() {
        int dataType = INVALID_NODEDATA;
        // Both flags give DOUBLE_NODEDATA | STRING_NODEDATA = 3; no flags give INVALID_NODEDATA.
        if ((flags & DOUBLE_VALUE_AVAILABLE) != 0)
            dataType |= DOUBLE_NODEDATA;
        if ((flags & STRING_VALUE_AVAILABLE) != 0)
            dataType |= STRING_NODEDATA;
        return dataType;
    }

    public boolean isNumericData() {
        return ((flags & DOUBLE_VALUE_AVAILABLE) != 0);
    }

    public boolean isStringData() {
        return ((flags & STRING_VALUE_AVAILABLE) != 0);
    }

    /**
     * Return the timestamp in seconds
     */
    public long getTimeStampInSecs() {
        return timeStamp;
    }

    /**
     * Return the time stamp in milliseconds
     */
    public long getTimeStampInMsecs() {
        return timeStamp * 1000;
    }

    public String getStringValue() {
        return stringValue;
    }

    public String toString() {
        String outStr = new String("TWGMonData: ");
        outStr += "Return code=" + rc;
        // With both flags set only the numeric value is printed.
        if (isNumericData())
            outStr += ", Number value=" + numericValue;
        else if (isStringData())
            outStr += ", String value=" + stringValue;
        else
            outStr += ", Value = INVALID_NODEDATA";
        outStr += ", Timestamp=" + timeStamp;
        outStr += ", Flags=" + flags + ", Version=" + version;

        return outStr;
    }
}
