package com.ibm.sysmgt.cimprofile.profiles.recordlog;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Only accessors are declared, so an entry cannot be changed through this interface. Every field
 * except the long time stamp is a String, including the severity and the record id.
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
/**
 * The following interface represents a log entry in the record log
 */
public interface ILogEntry {
    /**
     * As an interface field this constant is implicitly static and final, and every implementing
     * class inherits it.
     */
    public static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2009 All Rights Reserved. "+
            "US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * The following method is responsible for retrieving the time stamp for this entry.
     * @return is the time stamp for this entry.
     */
    public long getTimeStamp();

    /**
     * The following method is responsible for recovering the record data for this recording.
     * @return is the record data for this recording.
     */
    public String getRecordData();

    /**
     * The following method is responsible for recovering the record id for this recording.
     * @return is the record id for this recording.
     */
    public String getRecordID( );

    /**
     * The following method is responsible for recovering the element name for this recording.
     * @return is the element name for this recording.
     */
    public String getElementName();

    /**
     * The following method is responsible for recovering the record format for this recording.
     * @return is the record format for this recording.
     */
    public String getRecordFormat( );

    /**
     * The following method is responsible for recovering the message of this recording.
     * @return is the message of this recording.
     */
    public String getMessage();

    /**
     * The following method is responsible for recovering the severity of this log entry.
     * @return is the severity for this log entry.
     */
    public String getSeverity();
}
