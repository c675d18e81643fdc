package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A class representing the numeric or string Thresholds currently set for an
 * MetricDescriptor. Threshold types depend on the type of data collected by the
 * MetricSource, whether it is numeric or string.
 */
@Copyright(
"\n\nLicensed Materials - Property of Sample Systems Ltd.\n\n(C) Copyright Sample Systems Ltd. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems Ltd.\n\n\n")
public class ThresholdData {

    /**
     * Value used to set high or low threshold to a value of critical (CT)
     */
    public static final int THRESHOLD_DEFAULT_CRITICAL = 0x1;

    /**
     * Value used to set high or low threshold to a value of warning (WT)
     */
    public static final int THRESHOLD_DEFAULT_WARNING = 0x2;

    /**
     * Value used to set high or low threshold to a value of normal (NT)
     */
    public static final int THRESHOLD_DEFAULT_NORMAL = 0x8;

    /**
     * Threshold data type is invalid (neither numeric nor string)
     */
    public static final byte INVALID_THRESHOLD_TYPE = 0;

    /**
     * Threshold data type is numeric (form of the data reported by a
     * MetricSource)
     */
    public static final byte NUMERIC_THRESHOLD_TYPE = 1;

    /**
     * Threshold data type is string (form of the data reported by a
     * MetricSource)
     */
    public static final byte STRING_THRESHOLD_TYPE = 2;
    
    
    /**
     * Written as the first 4-byte field of every serialized threshold. The reading constructor
     * reads it but does not compare it.
     */
    private static final int BYTE_STREAM_VERSION = 1;

    private byte defaultEventLevel;   
    
    private int thresholdType;

    private boolean numericType = false;

    private boolean stringType = false;

    private double highCritical;

    private double lowCritical;

    private double highWarning;

    private double lowWarning;

    private boolean hasHighCritical;

    private boolean hasLowCritical;

    private boolean hasHighWarning;

    private boolean hasLowWarning;

    private Set<String> criticalStrings;

    private Set<String> warningStrings;

    private Set<String> normalStrings;
    
    /**
     * Create an empty ThresholdData with the specified data type.
     * @param thresholdType The data type. Must be
     * STRING_THRESHOLD_TYPE or NUMERIC_THRESHOLD_TYPE
     */
    public ThresholdData(int thresholdType, byte defaultEventLevel) {
        // The level starts as NORMAL. Only CRITICAL or WARNING replace it below, so any other
        // argument, NORMAL included, leaves NORMAL.
        this.defaultEventLevel = THRESHOLD_DEFAULT_NORMAL;
        // Any type other than NUMERIC or STRING stays INVALID with both type flags false. Such an
        // object serializes to just the version and type ints.
        this.thresholdType = INVALID_THRESHOLD_TYPE;
        if (thresholdType == NUMERIC_THRESHOLD_TYPE) {
             this.thresholdType = NUMERIC_THRESHOLD_TYPE;
             numericType = true;
        }
        if (thresholdType == STRING_THRESHOLD_TYPE) {
             this.thresholdType = STRING_THRESHOLD_TYPE;
             stringType = true;
        }     
        if ((defaultEventLevel == THRESHOLD_DEFAULT_CRITICAL)
                || (defaultEventLevel == THRESHOLD_DEFAULT_WARNING)) {
            this.defaultEventLevel = defaultEventLevel;
        }
    }
    
    /**
     * Create an empty ThresholdData with the specified data type.
     * @param thresholdType The data type. Must be
     * STRING_THRESHOLD_TYPE or NUMERIC_THRESHOLD_TYPE
     */
    public ThresholdData(int thresholdType) {
        this.defaultEventLevel = THRESHOLD_DEFAULT_NORMAL;
        this.thresholdType = INVALID_THRESHOLD_TYPE;
        if (thresholdType == NUMERIC_THRESHOLD_TYPE) {
             this.thresholdType = NUMERIC_THRESHOLD_TYPE;
             numericType = true;
        }
        if (thresholdType == STRING_THRESHOLD_TYPE) {
             this.thresholdType = STRING_THRESHOLD_TYPE;
             stringType = true;
        }     
    }

    /**
     * Creates a ThresholdData object from a byte array. The threshold type
     * must match the data type reported by the MetricSource.
     *
     * @param buffer -- the byte array to be converted to threshold data
     */
    public ThresholdData(byte[] buffer) {
        this(buffer, 0);
    }

    /**
     * Creates a ThresholdData object from a byte array beginning at the given
     * offset. The threshold type must match the data type reported by the
     * MetricSource.
     *
     * @param buffer -- the byte array to be converted to threshold data
     * @param offset -- beginning reading the data with this offset
     */
    public ThresholdData(byte[] buffer, int offset) {
        // The layout must mirror toByteArray exactly: a 4-byte version, then a 4-byte type. For
        // numeric data, four optional values follow in the order high critical, high warning, low
        // warning, low critical. Each has a 2-byte flag and, only when the flag is 1, an 8-byte
        // double. All four set gives 8 + 4 * (2 + 8) = 48 bytes; none set gives 8 + 4 * 2 = 16
        // bytes.
        this.defaultEventLevel = THRESHOLD_DEFAULT_NORMAL;
        // stream version, read but not checked
        ByteBufferUtils.ReadLONG(buffer, offset);
        offset += 4;
        // The type is kept as read. An unknown value is not mapped to INVALID_THRESHOLD_TYPE, and
        // no further bytes are read for it.
        thresholdType = ByteBufferUtils.ReadLONG(buffer, offset);
        offset += 4;
        if (thresholdType == NUMERIC_THRESHOLD_TYPE) {
            numericType = true;
            // Only a flag value of exactly 1 means present. Any other value means absent, and its
            // double is not read.
            hasHighCritical = ByteBufferUtils.ReadSHORT(buffer, offset) == 1;
            offset += 2;
            if (hasHighCritical == true) {
                highCritical = ByteBufferUtils.ReadDouble(buffer, offset);
                offset += 8;
            }
            hasHighWarning = ByteBufferUtils.ReadSHORT(buffer, offset) == 1;
            offset += 2;
            if (hasHighWarning == true) {
                highWarning = ByteBufferUtils.ReadDouble(buffer, offset);
                offset += 8;
            }
            hasLowWarning = ByteBufferUtils.ReadSHORT(buffer, offset) == 1;
            offset += 2;
            if (hasLowWarning == true) {
                lowWarning = ByteBufferUtils.ReadDouble(buffer, offset);
                offset += 8;
            }
            hasLowCritical = ByteBufferUtils.ReadSHORT(buffer, offset) == 1;
            offset += 2;
            if (hasLowCritical == true) {
                lowCritical = ByteBufferUtils.ReadDouble(buffer, offset);
                offset += 8;
            }
        } else if (thresholdType == STRING_THRESHOLD_TYPE) {
            stringType = true;
            // The string layout is a 1-byte default level, then three counted string sets:
            // critical, warning, normal. The level byte is taken as is, without the check that
            // setDefaultEventLevel applies.
            defaultEventLevel = buffer[offset];
            offset += 1; // 1 byte.
            // Sets read from a buffer are never null, even with a count of 0. On a constructed
            // instance they stay null until set.
            criticalStrings = new HashSet<String>();
            offset = readStringSet(criticalStrings, buffer, offset);
            warningStrings = new HashSet<String>();
            offset = readStringSet(warningStrings, buffer, offset);
            normalStrings = new HashSet<String>();
            offset = readStringSet(normalStrings, buffer, offset);
        }
    }

    /**
     * Get threshold available data types for a metric source 
     * @return int -- threshold type
     */
    public int getThresholdType() {
        return this.thresholdType;
    }

    /**
     * Returns the high critical threshold value.
     *
     * @return double -- the high critical threshold value.
     */
    public double getHighCritical() {
        return this.highCritical;
    }

    /**
     * Returns whether a high critical threshold value is set.
     *
     * @return boolean -- true if a high critical threshold value is set; false
     * otherwise.
     */
    public boolean hasHighCritical() {
        return this.hasHighCritical;
    }

    /**
     * Returns the high warning threshold value.
     *
     * @return double -- the high warning threshold value.
     */
    public double getHighWarning() {
        return this.highWarning;
    }

    /**
     * Returns whether a high warning threshold value is set.
     *
     * @return boolean -- true if a high warning threshold value is set; false
     * otherwise.
     */
    public boolean hasHighWarning() {
        return this.hasHighWarning;
    }

    /**
     * Returns the low critical threshold value.
     *
     * @return double -- the low critical threshold value.
     */
    public double getLowCritical() {
        return this.lowCritical;
    }

    /**
     * Returns whether a low critical threshold value is set.
     *
     * @return boolean -- true if a low critical threshold value is set; false
     * otherwise.
     */
    public boolean hasLowCritical() {
        return this.hasLowCritical;
    }

    /**
     * Returns the low warning threshold value.
     *
     * @return double -- the low warning threshold value.
     */
    public double getLowWarning() {
        return this.lowWarning;
    }

    /**
     * Returns whether a low warning threshold value is set.
     *
     * @return boolean -- true if a low warning threshold value is set; false
     * otherwise.
     */
    public boolean hasLowWarning() {
        return this.hasLowWarning;
    }

    /**
     * @return True if the MetricDescriptor data is numeric.
     */
    public boolean isNumericType() {
        return this.numericType;
    }

    /**
     * Sets the high critical threshold value.
     *
     * @param parm -- the value to set
     */
    public void setHighCritical(double parm) {
        this.highCritical = parm;
        this.hasHighCritical = true;
    }

    /**
     * Sets the high warning threshold value.
     *
     * @param parm -- the value to set
     */
    public void setHighWarning(double parm) {
        this.highWarning = parm;
        this.hasHighWarning = true;
    }

    /**
     * Sets the low critical threshold value.
     *
     * @param parm -- the value to set
     */
    public void setLowCritical(double parm) {
        this.lowCritical = parm;
        this.hasLowCritical = true;
    }

    /**
     * Sets the low warning threshold value.
     *
     * @param parm -- the value to set
     */
    public void setLowWarning(double parm) {
        this.lowWarning = parm;
        this.hasLowWarning = true;
    }

    /**
     * Get type of the default Event Level
     * @return byte -- the level (critical, warning or normal)
     */
    public byte getDefaultStringType() {
        // Returns the default event level, despite the method name.
        return this.defaultEventLevel;
    }
    
    /** 
     * Get all critical strings which will result in
     * critical events,
     * @return Set<String> all critical strings
     */
    public Set<String> getCriticalStringSet() {
       // Returns the stored set itself, which can be null if it was never set or read.
       return this.criticalStrings;  
    }
    
    /** 
     * Get all warning strings which will result in
     * warning events,
     * @return Set<String> all warning strings
     */
    public Set<String> getWarningStringSet() {
       return this.warningStrings;  
    }
    
    /** 
     * Get all normal strings which will result in
     * normal events,
     * @return Set<String> all normal strings
     */
    public Set<String> getNormalStringSet() {
       return this.normalStrings;  
    }
    
    /**
     * @return True if the MetricDescriptor data is a string.
     */
    public boolean isStringType() {
        return this.stringType;
    }
    
    /**
     * Sets the default event level for STRING_THRESHOLD_TYPE thresholds. If none
     * of the attributes (critical, warning or normal) inside threshold apply,
     * default event level is used. Acceptable values are:
     * ThresholdData.THRESHOLD_DEFAULT_CRITICAL (CT)
     * ThresholdData.THRESHOLD_DEFAULT_WARNING (WT)
     * ThresholdData.THRESHOLD_DEFAULT_NORMAL (NT)
     * @param defaultEventLevel - default event level to set.
     */
    public void setDefaultEventLevel(byte defaultEventLevel) {
        // Any value other than the three THRESHOLD_DEFAULT_ constants is ignored without notice.
        if ((defaultEventLevel == THRESHOLD_DEFAULT_CRITICAL)
                || (defaultEventLevel == THRESHOLD_DEFAULT_WARNING)
                || (defaultEventLevel == THRESHOLD_DEFAULT_NORMAL)){
            this.defaultEventLevel = defaultEventLevel;
        }
    }

    /**
     * Sets strings which will result in critical events.
     * @param s Set<String> strings which will result in critical events.   
     */
    public void setCriticalStrings(Set<String> s) {
        // The caller's set is kept by reference; null is allowed and is serialized as an empty
        // set.
        this.criticalStrings = s;
    }
    
    /**
     * Sets strings which will result in warning events.
     * @param s Set<String> strings which will result in warning events.   
     */
    public void setWarningStrings(Set<String> s) {
        this.warningStrings = s;
    }
    
    /**
     * Sets strings which will result in normal events.
     * @param s Set<String> with string which will result in normal events. 
     */
    public void setNormalStrings(Set<String> s) {
        this.normalStrings = s;
    }
    
    /**
     * @return the byte[] buffer representing this ThresholdData object
     */
    public byte[] toByteArray() throws IOException {
        // Field order here must match ThresholdData(byte[], int). Changing either side alone
        // breaks round-tripping.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        writeInt(BYTE_STREAM_VERSION, byteStream);
        writeInt(thresholdType, byteStream);
        if (thresholdType == NUMERIC_THRESHOLD_TYPE) {
            writeBoolean(hasHighCritical, byteStream);
            if (hasHighCritical) {
                writeDouble(highCritical, byteStream);
            }
            writeBoolean(hasHighWarning, byteStream);
            if (hasHighWarning) {
                writeDouble(highWarning, byteStream);
            }
            writeBoolean(hasLowWarning, byteStream);
            if (hasLowWarning) {
                writeDouble(lowWarning, byteStream);
            }

            writeBoolean(hasLowCritical, byteStream);
            if (hasLowCritical) {
                writeDouble(lowCritical, byteStream);
            }
        } else if (thresholdType == STRING_THRESHOLD_TYPE) {
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits, which holds the whole
            // byte level.
            byteStream.write(defaultEventLevel);
            writeStringSet(criticalStrings, byteStream);
            writeStringSet(warningStrings, byteStream);
            writeStringSet(normalStrings, byteStream);
        }
        return byteStream.toByteArray();
    }
    
    
    /**
     * Only the UTF-8 bytes are written, with no length prefix. readStringSet advances by
     * GetUTF8Length of the decoded string, so both sides must agree on that byte count.
     */
    private static void writeString(String s, ByteArrayOutputStream byteStream)
            throws IOException {
        int stringLength = com.ibm.sysmgmt.utils.ByteBufferUtils.GetUTF8Length(s);
        byte[] tempBuffer = new byte[4];
        tempBuffer = new byte[stringLength];
        ByteBufferUtils.WriteUTF8(tempBuffer, s, 0);
        byteStream.write(tempBuffer);
    }

    private static void writeInt(int i, ByteArrayOutputStream byteStream)
            throws IOException {
        byte[] tempBuffer = new byte[4];
        ByteBufferUtils.WriteLONG(tempBuffer, i, 0);
        byteStream.write(tempBuffer);
    }

    private static void writeDouble(double d, ByteArrayOutputStream byteStream)
            throws IOException {
        byte[] tempBuffer = new byte[8];
        ByteBufferUtils.WriteDouble(tempBuffer, d, 0);
        byteStream.write(tempBuffer);
    }

    /**
     * A boolean takes 2 bytes, written as the short 1 or 0, to match the flag reads in the
     * byte-array constructor.
     */
    private static void writeBoolean(boolean b, ByteArrayOutputStream byteStream)
            throws IOException {
        byte[] tempBuffer = new byte[2];
        if (b) {
            ByteBufferUtils.WriteSHORT(tempBuffer, 1, 0);
        } else {
            ByteBufferUtils.WriteSHORT(tempBuffer, 0, 0);
        }
        byteStream.write(tempBuffer);
    }

    private static void writeStringSet(Set<String> strings, ByteArrayOutputStream byteStream)
            throws IOException {
        // A null set is written as count 0, so it reads back as an empty set, not null.
        int stringsCount = strings == null ? 0 : strings.size();
        writeInt(stringsCount, byteStream);
        if (stringsCount > 0) {
            Iterator<String> iter = strings.iterator();
            while (iter.hasNext()) {
                 writeString(iter.next(), byteStream);
            }  
        }   
    }
    
    /**
     * Returns the offset just past the last string read. A count of zero or below reads no
     * strings. Duplicate strings in the buffer collapse into one set entry.
     */
    private static int readStringSet(Set<String> strings, byte[] buffer, int offset) {
        int stringsCount = ByteBufferUtils.ReadLONG(buffer, offset);
        offset += 4;
        if (stringsCount > 0) {
            for (int i = 0; i < stringsCount; i++) {
                String s = ByteBufferUtils.ReadUTF8(buffer, offset);
                offset += com.ibm.sysmgmt.utils.ByteBufferUtils.GetUTF8Length(s);
                strings.add(s);
            } 
        }
        return offset;
    }
}
