/*
 * Wraps one CIM log entry instance as an ILogEntry. The constructor runs init, which copies the
 * identity, name, format and data properties into fields once. It also turns CreationTimestamp
 * into epoch milliseconds so that entries can be sorted by time. getMessage pairs each
 * "*"-separated RecordFormat descriptor with the matching RecordData value and builds "[key:
 * value]" segments joined by "-". Severity is always the fixed information code, and later changes
 * to the instance are not read back into the fields.
 */
package com.ibm.sysmgt.cimprofile.impl.recordlog;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.impl.CIMProfileCoreActivator;
import com.ibm.sysmgt.cimprofile.profiles.recordlog.ILogEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMProperty;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, " + 2011
        + " All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class LogEntry implements ILogEntry {

    /**
     * Splits a format descriptor: the text after its first blank becomes the message key.
     */
    private static final String STR_BLANK = " ";

    private static final String SEV_INFORMATION = "I";

    private final Logger logger = Logger.getLogger(CIMProfileCoreActivator.getPLUGIN_ID());

    private final String CLASS_NAME = LogEntry.class.getName();

    /*
     * cim property "RecordFormat" is a string consists of a series of
     * individual descriptors seperated by "*"
     */
    private static final String LOG_DELIMITER = "*";

    /**
     * The pattern covers the fourteen digits before the '.' of a CIM datetime. SimpleDateFormat
     * keeps mutable state, and this one static instance is shared by every LogEntry, so init
     * parses under a lock on it.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Joins message segments; init-independent, and the trailing one is removed after the loop.
     */
    private static final String MSG_DELIMITER = "-";

    private static final String MSG_COLON = ": ";

    private static final String MSG_OPEN_DELIMITER = "[";

    private static final String MSG_CLOSE_DELIMITER = "]";

    private String instanceID = null;

    /*
     * time in milliseconds
     */
    private long timestamp = -1;

    private String recordData = null;

    private String recordFormat = null;

    private String recordID = null;

    private String elementName = null;

    /**
     * Read only by init; the constructor requires it to be non-null, since init calls getProperty
     * on it straight away.
     */
    protected CIMInstance instance = null;

    public LogEntry(CIMInstance logEntry) {
        this.instance = logEntry;

        this.init();
    }

    public String getInstanceID() {
        return this.instanceID;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.sysmgt.cimprofile.profiles.recordlog.ILogEntry#getRecordData()
     */
    public String getRecordData() {
        return this.recordData;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.sysmgt.cimprofile.profiles.recordlog.ILogEntry#getRecordFormat()
     */
    public String getRecordFormat() {
        return this.recordFormat;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.sysmgt.cimprofile.profiles.recordlog.ILogEntry#getRecordID()
     */
    public String getRecordID() {
        return this.recordID;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.sysmgt.cimprofile.profiles.recordlog.ILogEntry#getElementName()
     */
    public String getElementName() {
        return this.elementName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.sysmgt.cimprofile.profiles.recordlog.ILogEntry#getTimeStamp()
     */
    public long getTimeStamp() {
        // Stays -1 when CreationTimestamp is absent or has no '.' after its first character. It is
        // 0 when the text cannot be parsed.
        return this.timestamp;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.sysmgt.cimprofile.profiles.recordlog.ILogEntry#getMessage()
     */
    public String getMessage() {
        // When either string is null or blank, the raw record data is returned unchanged, which
        // may be null.
        if (this.recordFormat == null || recordData == null || "".equals(recordFormat.trim())
                || "".equals(recordData.trim())) {
            logger.info("no record format is defined, directly return record data...");
            return this.recordData;
        } else {
            String _format = new String(this.recordFormat);
            String _data = new String(this.recordData);
            StringBuilder _builder = new StringBuilder("");

            if (_format.length() <= 1 || _data.length() <= 1) {
                logger.info("RecordFormat or RecordData is illegal...");
                _builder.toString();
            }

            /*
             * create string tokenizer base on delimiter of "*"
             */

            StringTokenizer formatST = new StringTokenizer(this.recordFormat, LOG_DELIMITER);
            // StringTokenizer skips empty fields, so "a**b" yields two tokens; an empty data field
            // therefore shifts every later value onto the previous key.
            StringTokenizer dataST = new StringTokenizer(this.recordData, LOG_DELIMITER);

            String _token = null;
            String _key = null;
            String _value = null;

            // Pairing stops at the shorter list, and surplus format or data tokens are dropped.
            // Example: format "string Time*uint16 Code*string Text" with data "20110315*42" gives
            // "[Time: 20110315]-[Code: 42]".
            while (formatST.hasMoreTokens() && dataST.hasMoreTokens()) {
                /*
                 * _key is from format tokens
                 */
                _token = formatST.nextToken();
                // For example, "string Name" becomes key "Name", while a descriptor with no blank
                // is used whole as the key.
                if (_token.indexOf(STR_BLANK) >= 0) {
                    _key = _token.substring(_token.indexOf(STR_BLANK)).trim();
                } else {
                    _key = _token;
                }
                /*
                 * _value is from data tokens
                 */
                _value = dataST.nextToken();
                _builder.append(MSG_OPEN_DELIMITER);
                _builder.append(_key);
                _builder.append(MSG_COLON);
                _builder.append(_value);
                _builder.append(MSG_CLOSE_DELIMITER);
                /*
                 * create message token
                 */
                _builder.append(MSG_DELIMITER);
            }
            /*
             * delete the last delimiter
             */
            if (_builder.length() > 0) {
                _builder.deleteCharAt(_builder.lastIndexOf(MSG_DELIMITER));
            }
            return _builder.toString();
        } // end if
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.sysmgt.cimprofile.profiles.recordlog.ILogEntry#getSeverity()
     */
    public String getSeverity() {
        // Constant, whatever the underlying instance holds.
        return SEV_INFORMATION;
    }

    /**
     * populate the fields in class
     */
    protected void init() {
        // Each property is copied only when present with a non-null value; otherwise the field
        // keeps its default of null, or -1 for timestamp.
        final String methodName = "init";
        logger.entering(CLASS_NAME, methodName);

        CIMProperty prop = null;

        prop = this.instance.getProperty("RecordID");
        if (prop != null && prop.getValue() != null) {
            this.recordID = prop.getValue().toString();
        }

        prop = this.instance.getProperty("CreationTimestamp");
        if (prop != null && prop.getValue() != null) {
            String timeStr = prop.getValue().toString();
            /*
             * the CIM datetime is in the form yyyymmddhhmmss.mmmmmmsutc;
             * only the part before the last '.' is parsed
             */

            Date date = null;
            // Left at 0 when parsing fails, so an unparseable timestamp becomes 0 rather than -1.
            long longVal = 0;

            /*
             * get timestamp in long for inline sorting
             */
            if (timeStr != null && timeStr.lastIndexOf('.') > 0) {
                // Example: "20110315123045.000000+000" becomes "20110315123045". The offset after
                // the '.' is dropped, so the time is read in the JVM's default time zone.
                timeStr = timeStr.substring(0, timeStr.lastIndexOf('.'));

                // Guards the shared static formatter against concurrent parses from other entries.
                synchronized (sdf) {
                    try {
                        date = sdf.parse(timeStr);
                        longVal = date.getTime();
                    } catch (ParseException e) {
                        // this is caught and ignored
                    }
                }
                this.timestamp = longVal;
            } // end if
        } // end if prop exists

        prop = this.instance.getProperty("ElementName");
        if (prop != null && prop.getValue() != null) {
            this.elementName = prop.getValue().toString();
        }

        prop = this.instance.getProperty("RecordFormat");
        if (prop != null && prop.getValue() != null) {
            this.recordFormat = prop.getValue().toString();
        }

        prop = this.instance.getProperty("RecordData");
        if (prop != null && prop.getValue() != null) {
            this.recordData = prop.getValue().toString();
        }

        prop = this.instance.getProperty("InstanceID");
        if (prop != null && prop.getValue() != null) {
            this.instanceID = prop.getValue().toString();
        }

        logger.exiting(CLASS_NAME, methodName);
    }

    /**
     * Calls getMessage, so it logs at info level whenever the format or the data is missing.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("\t-----RecordLog-----\n");
        builder.append("\t  instanceID: ").append(this.getInstanceID()).append("\n");
        builder.append("\t  timestamp: ").append(this.getTimeStamp()).append("\n");
        builder.append("\t  recordID: ").append(this.getRecordID()).append("\n");
        builder.append("\t  elementName: ").append(this.getElementName()).append("\n");
        builder.append("\t  recordFormat: ").append(this.getRecordFormat()).append("\n");
        builder.append("\t  recordData: ").append(this.getRecordData()).append("\n");
        builder.append("\t  message: ").append(this.getMessage()).append("\n");
        builder.append("\n");
        return builder.toString();
    }

    /**
     * Tokenizes a sample string on "*". The sample has no "*", so the whole string prints as a
     * single token.
     */
    public static void main(String[] args) {
        StringTokenizer formatST = new StringTokenizer("1 23 45 6", LOG_DELIMITER);
        while (formatST.hasMoreTokens()) {
            System.out.println(formatST.nextToken());
        }

    }

}
