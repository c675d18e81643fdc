package com.ibm.sysmgt.cimprofile.profiles.recordlog;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;

import java.util.List;

/**
 * Unlike clearLog, getLogEntries declares no checked exception. Implementations therefore cannot
 * throw CIMProfileException while reading entries and must report a failure another way.
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public interface IRecordLog {
    /**
     * Implicitly static and final, and visible from every implementing class.
     */
    public static final String COPYRIGHT =
            " Licensed Materials - Property of IBM, "+
            "(C) COPYRIGHT 2009 All Rights Reserved. "+
            "US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * (log) clear all log entries in this log.
     * @throws CIMProfileException when a failure occur clearing the log
     */
    public int clearLog( ) throws CIMProfileException;

    /**
     * the following method is responsible for retrieving the record log entries list.
     * @return the list of log entries in the system.
     */
    public List<ILogEntry> getLogEntries();

    /**
     * (log) the logical name which can be used as a handle to the log.
     * @return the name of the record log.
     */
    public String getName();

}
