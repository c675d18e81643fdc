package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class represents a numerical, String, or Enumerated data value collected
 * from a MetricSource.
 */
@Copyright(
"\n\nLicensed Materials - Property of Sample Systems Ltd.\n\n(C) Copyright Sample Systems Ltd. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems Ltd.\n\n\n")

public class MetricData {

    /**
     * Valid Data
     */
    public static final int STATUS_VALID_DATA = 0;

    /**
     * Invalid Data
     */
    public static final int STATUS_INVALID_DATA = 1;

    /**
     * Unknown data status, initial value for MetricData
     */
    public static final int STATUS_UNKNOWN = 2;

    /**
     * MetricSource is off-line
     */
    public static final int STATUS_SOURCE_OFFLINE = 3;

    /**
     * Timeout while attempting to collect data from MetricSource.
     */
    public static final int STATUS_TIMEOUT = 4;

    /**
     * General Error has occurred
     */
    public static final int STATUS_GENERAL_ERROR = 5;

    /**
     * Data collection is starting.
     */
    public static final int STATUS_STARTING = 6;

    /**
     * Numeric data type
     */
    public static final int MONITOR_DATA_TYPE_NUMERIC = 0x1;

    /**
     * String data type
     */
    public static final int MONITOR_DATA_TYPE_STRING = 0x2;

    /**
     * Enumerated data type
     */
    public static final int MONITOR_DATA_TYPE_ENUMERATED = 0x8;

    /**
     * MetricData metadata element that contains a text error return status
     */
    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";

    /**
     * MetricData metadata element that contains a globalized message
     */
    public static final String GLOBALIZED_MESSAGE = "GLOBALIZED_MESSAGE";

    private int dataType;

    private int status = STATUS_UNKNOWN;

    private double numericData;

    private String stringData;

    private String enumData;

    private String formattedString;

    //Set to true by the constructor.
    private boolean enumeratedType = false;

    //Set to true by the constructor.
    private boolean stringType = false;

    //Set to true by the constructor.
    private boolean numericType = false;

    private Date timestamp;

    private Date duration;

    private Map metadata;

    /**
     * Constructor that creates an instance of MetricData.
     */
    public MetricData(int dataType) {
        // Starts with STATUS_UNKNOWN and no timestamp, duration or metadata. No value is stored,
        // so a numeric instance reports 0.0 and a string or enumerated one reports null.
        this(dataType, STATUS_UNKNOWN, null, null, null);
    }

    /**
     * Constructor that creates an instance of MetricData.
     *
     * @param status -- status of the data 
     * @param timestamp -- timestamp of the data collection 
     * @param duration -- duration of the data collection 
     * @param metaData -- additional data associated MetricData.
     */
    public MetricData(int dataType, int status, Date timestamp, Date duration,
            Map metaData) {
        // Exactly one type flag is set, and only for the three known type codes. Any other code
        // leaves all flags false, so every typed getter returns null or 0.
        if (dataType == MONITOR_DATA_TYPE_NUMERIC) {
            numericType = true;
        }
        if (dataType == MONITOR_DATA_TYPE_STRING) {
            stringType = true;
        }
        if (dataType == MONITOR_DATA_TYPE_ENUMERATED) {
            enumeratedType = true;
        }
        this.dataType = dataType;
        this.formattedString = null;
        this.timestamp = timestamp;
        this.duration = duration;
        this.metadata = metaData;
        this.status = status;
    }

    /**
     * Constructor that creates an instance of MetricData.
     *
     * @param dataType -- the data type MONITOR_DATA_TYPE_STRING or
     * MONITOR_DATA_TYPE_ENUMERATED 
     * @param dataValue -- data value.
     */
    public MetricData(int dataType, String dataValue) {
        // Marked STATUS_VALID_DATA, unlike MetricData(int), which starts as STATUS_UNKNOWN.
        this(dataType, dataValue, STATUS_VALID_DATA, null, null, null);
    }

    /**
     * Constructor that creates an instance of MetricData.
     *
     * @param dataValue -- data value 
     */
    public MetricData(int dataType, String dataValue, int status, Date timestamp,
            Date duration, Map metaData) {
        this.dataType = dataType;
        // Only STRING and ENUMERATED keep dataValue. Any other type code drops it and sets no type
        // flag.
        if (this.dataType == MONITOR_DATA_TYPE_STRING) {
            this.stringData = dataValue;
            stringType = true;
        }
        if (this.dataType == MONITOR_DATA_TYPE_ENUMERATED) {
            this.enumData = dataValue;
            enumeratedType = true;
        }
        this.formattedString = null;
        this.status = status;
        this.timestamp = timestamp;
        this.duration = duration;
        this.metadata = metaData;
    }

    /**
     * Constructor that creates an instance of MetricData.
     *
     * @param dataValue -- data value
     */
    public MetricData(double dataValue) {
        // Marked STATUS_VALID_DATA, with no timestamp, duration or metadata.
        this(dataValue, STATUS_VALID_DATA, null, null, null);
    }

    /**
     * Constructor that creates an instance of MetricData.
     *
     * @param dataValue -- data value
     * @param status -- status of the data
     * @param timestamp -- timestamp of the data collection
     * @param duration -- duration of the data collection
     * @param metaData -- additional data associated MetricData.
     */
    public MetricData(double dataValue, int status, Date timestamp,
            Date duration, Map metaData) {
        // Always numeric, whatever the value; no type code is taken here.
        this.dataType = MONITOR_DATA_TYPE_NUMERIC;
        this.numericData = dataValue;
        this.numericType = true;
        this.formattedString = null;
        this.status = status;
        this.timestamp = timestamp;
        this.duration = duration;
        this.metadata = metaData;
    }

    /**
     * @return int -- MONITOR_DATA_TYPE_NUMERIC, MONITOR_DATA_TYPE_STRING or
     * MONITOR_DATA_TYPE_ENUMERATED
     */
    public int getDataType() {
        return this.dataType;
    }

    /**
     * @return String -- data value returned as a string
     */
    public String getDataAsString() {
        // Stays null for an unrecognised type code, and for a string or enumerated value that was
        // never given.
        String dataPoint = null;
        if (dataType == MONITOR_DATA_TYPE_NUMERIC) {
            // Uses Java's double-to-string conversion, so 5 becomes "5.0" and 10000000 becomes
            // "1.0E7".
            dataPoint = numericData + "";
        } else if (dataType == MONITOR_DATA_TYPE_ENUMERATED) {
            dataPoint = enumData;
        } else if (dataType == MONITOR_DATA_TYPE_STRING) {
            dataPoint = stringData;
        }
        return dataPoint;
    }

    /**
     * @return Map -- returns metadata consisting of key value pairs describing
     * this metric data object. Note, if this method is called and no metadata
     * exists, an empty metadata object is created. It is important to check for
     * null keys values in the metadata.
     */
    public Map getDataMetadata() {
        // The map is created on first access and kept. Every later call, including
        // setGlobalizedMessage, then sees the same map. A map passed to a constructor is returned
        // as is, so changes through the returned map change this instance.
        if (metadata == null) {
            this.metadata = new HashMap(5);
        }
        return this.metadata;
    }

    /**
     * @return java.util.Date -- returns timestamp of a data collection
     */
    public Date getTimestamp() {
        return this.timestamp;
    }

    /**
     * @return java.util.Date -- returns duration of data collection
     */
    public Date getDuration() {
        return this.duration;
    }

    /**
     * @return int -- returns the data status, one of the STATUS_ constants
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * @return String -- returns an optional formated string representation of
     * the data.
     */
    public String getDataAsFormatedString() {
        // A null formatted string, including one set through setFormattedString(null), falls back
        // to getDataAsString().
        if (formattedString == null) {
            return getDataAsString();
        } else {
            return formattedString;
        }
    }

    /**
     * set returns an optional formated string representation of the data.
     *
     * @param s String containing the formatted data to set returned by
     * getDataAsFormatedString.
     */
    public void setFormattedString(String s) {
        this.formattedString = s;
    }

    /**
     * @return String -- enumeration data type.
     */
    public String getEnumData() {
        // The type flags, not the stored field, decide what the typed getters return. A mismatched
        // type yields null here, and 0 for numeric data.
        if (isEnumerated()) {
            return enumData;
        }
        return null; 
    }

    /**
     * @return double -- numeric data type.
     */
    public double getNumericData() {
        if (isNumeric()) {
            return numericData;
        }
        return 0;
    }

    /**
     * @return String -- String data type.
     */
    public String getStringData() {
        if (isString()) {
            return stringData;
        }
        return null;
    }

    /**
     * @return True if this metric data is of the enumeration type.
     */
    public boolean isEnumerated() {
        return enumeratedType;
    }

    /**
     * @return True if this metric data is numeric.
     */
    public boolean isNumeric() {
        return numericType;
    }

    /**
     * @return True if this metric data is of the String type.
     */
    public boolean isString() {
        return stringType;
    }

    /**
    * Allows an alert message or any other string associated with this
    * MetricData to be represented as a globalized message. The globalized
    * message is stored as metadata retrievable
    * from the method getDataMetadata() using the key
    * MetricData.GLOBALIZED_MESSAGE.
    *
    * @param globalizedMessage The GlobalizedMessage to associate with this metric data.
    *
    */
    public void setGlobalizedMessage(GlobalizedMessage globalizedMessage) {
       // A new message replaces any earlier one under GLOBALIZED_MESSAGE. This call creates the
       // metadata map if it is missing.
       Map metaData = getDataMetadata();
       metaData.put(GLOBALIZED_MESSAGE, globalizedMessage);
    }

    /**
    * Returns the String representation of a globalized message
    * or any other String data associated with this MetricData. 
    * If a globalized message was not set, any String representing an alert
    * or data value is returned.  
    *
    *
    * @param l Locale to use for obtaining the message String associated with 
    *        the globalized message. 
    * @return The globalized message or any other String associated with this MetricData
    *         for the specified locale. If a String is not set, try to return
    *         the value associated with the key, MetricData.ERROR_MESSAGE. Otherwise, return null.
    *
    */
    public String getStringForLocale(Locale l) {
       // Even a read creates an empty metadata map as a side effect.
       Map metaData = getDataMetadata();
       // A null locale skips the globalized message and falls through to ERROR_MESSAGE.
       if (metaData.containsKey(GLOBALIZED_MESSAGE) && l != null) {
           // Whatever is stored under GLOBALIZED_MESSAGE must be a non-null GlobalizedMessage for
           // this cast and call to succeed.
           GlobalizedMessage gm = (GlobalizedMessage) metaData.get(GLOBALIZED_MESSAGE);
           return gm.getStringForLocale(l);
       } else if (metaData.containsKey(ERROR_MESSAGE)) {
           // A value stored under ERROR_MESSAGE must be a String, or this cast throws
           // ClassCastException.
           return (String) metaData.get(ERROR_MESSAGE);
       } else {
           return null;
       }
    }
}
