/*
 * Represents one CIM record log reached through a caller-supplied client. The constructor runs
 * init, which reads the log's ID, capacity, log state, enabled state and name from the instance
 * once. getLogEntries follows CIM_LogManagesRecord associations from the stored instance to
 * CIM_LogEntry instances. It wraps each one as a LogEntry and returns them sorted newest first.
 * clearLog invokes the extrinsic ClearLog method on the log's object path through the same client,
 * so both the client and the instance must stay valid for later calls.
 */
package com.ibm.sysmgt.cimprofile.impl.recordlog;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.CIMUtility;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileWBEMException;
import com.ibm.sysmgt.cimprofile.impl.CIMProfileCoreActivator;
import com.ibm.sysmgt.cimprofile.profiles.recordlog.EnabledState;
import com.ibm.sysmgt.cimprofile.profiles.recordlog.ILogEntry;
import com.ibm.sysmgt.cimprofile.profiles.recordlog.IRecordLog;
import com.ibm.sysmgt.cimprofile.profiles.recordlog.LogState;
import com.ibm.sysmgt.cimprofile.profiles.recordlog.StateFactory;
import com.ibm.usmi.client.cim.IUsmiCimClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMArgument;
import javax.cim.CIMInstance;
import javax.cim.CIMProperty;
import javax.wbem.WBEMException;

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n"
                + "(C) Copyright IBM Corp. 2000, "
                + 2011
                + " All Rights Reserved.\n\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "IBM Corp.\n\n\n"
)
public class RecordLog implements IRecordLog {

    /**
     * Result class and association class used to reach this log's entries.
     */
    private static final String CIM_LOG_ENTRY = "CIM_LogEntry";

    private static final String CIM_LOG_MANAGES_RECORD = "CIM_LogManagesRecord";

    /************************************************************
     * PUBLIC VARIABLES
     ************************************************************/
    public static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2009 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private final Logger logger = Logger.getLogger(CIMProfileCoreActivator.getPLUGIN_ID());

    private final String CLASS_NAME = RecordLog.class.getName();

    private String instanceID = null;

    /**
     * Remains 0 when the property is absent.
     */
    private int maxNumberOfRecords = 0;

    /**
     * Both states stay null when absent; otherwise StateFactory maps their integer codes.
     */
    private LogState logState;

    private EnabledState enabledState;

    private String elementName;

    /**
     * Used by clearLog and getLogEntries for every server round trip; the constructor does not
     * check it.
     */
    protected IUsmiCimClient client = null;

    protected CIMInstance instance = null;

    public RecordLog(CIMInstance recordLogIns, IUsmiCimClient client) {
        this.client = client;
        this.instance = recordLogIns;
        this.init();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.sysmgt.cimprofile.profiles.recordlog.IRecordLog#clearLog()
     */
    public int clearLog() throws CIMProfileException {
        final String methodName = "clearLog";
        logger.entering(CLASS_NAME, methodName);
        try {
            // ClearLog takes no input parameters, and its output parameters are not read.
            CIMArgument[] inargs = new CIMArgument[] {};
            CIMArgument[] outargs = new CIMArgument[] {};

            // The method's return value is turned into a string and parsed as an Integer. A
            // non-numeric result raises NumberFormatException, which is not caught here.
            String retValue = this.client.invokeMethod(instance.getObjectPath(),
                    "ClearLog", inargs, outargs).toString();
            logger.info("result of executing ClearLog is: " + retValue);
            logger.exiting(CLASS_NAME, methodName);
            return Integer.valueOf(retValue);
        } catch (WBEMException e) {
            String msg = "Exception throws during clearLog...";
            CIMProfileWBEMException re = new CIMProfileWBEMException(msg, e);
            if (logger.isLoggable(Level.FINER)) {
                logger.throwing(CLASS_NAME, methodName, re);
            }
            throw re;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.sysmgt.cimprofile.profiles.recordlog.IRecordLog#getLogEntries()
     */
    public List<ILogEntry> getLogEntries() {
        final String methodName = "getLogEntries";
        logger.entering(CLASS_NAME, methodName);

        List<ILogEntry> entries = new ArrayList<ILogEntry>();

        /*
         * get log and log entry
         */
        try {

            logger.info("getting instances of CIM_LogEntry...");

            // Every entry is fetched and wrapped before sorting, so the cost grows with the log's
            // size.
            Iterator<CIMInstance> it = CIMUtility.getAssociatedInstances(this.client, this.instance,
                    CIM_LOG_MANAGES_RECORD, CIM_LOG_ENTRY, null, null);

            while (it.hasNext()) {
                CIMInstance logEntry = it.next();

                // Each LogEntry parses its properties, including the timestamp, at construction,
                // so sorting needs no further server calls.
                ILogEntry entry = new LogEntry(logEntry);

                entries.add(entry);
            }

            logger.info("sorting log entries...");
            /*
             * sort on time stamp, newest first
             */

            Collections.sort(entries, new Comparator<ILogEntry>() {
                private static final long serialVersionUID = -5074984430909763374L;

                public int compare(ILogEntry logEntry1, ILogEntry logEntry2) {
                    long ts1 = logEntry1.getTimeStamp();
                    long ts2 = logEntry2.getTimeStamp();

                    if (ts1 < ts2)
                        return 1;
                    else if (ts1 > ts2)
                        return -1;
                    else
                        return 0;
                }
            });
        } catch (WBEMException e) {
            logger.warning("Exception throws during getting log entries...");
            // Any entries gathered before the failure are discarded, and the immutable empty list
            // rejects additions by callers.
            entries = Collections.emptyList();
        }

        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASS_NAME, methodName, entries);
        return entries;
    }

    protected void init() {
        final String methodName = "init";
        logger.entering(CLASS_NAME, methodName);

        CIMProperty prop = null;

        prop = this.instance.getProperty("InstanceID");
        if (prop != null && prop.getValue() != null) {
            this.instanceID = prop.getValue().toString();
        }

        prop = this.instance.getProperty("MaxNumberOfRecords");
        if (prop != null && prop.getValue() != null) {
            // A non-numeric value throws NumberFormatException out of init and so out of the
            // constructor; the same holds for the two state codes below.
            this.maxNumberOfRecords = Integer.valueOf(prop.getValue().toString());
        }

        prop = this.instance.getProperty("LogState");
        if (prop != null && prop.getValue() != null) {
            String ls = prop.getValue().toString();
            this.logState = StateFactory.getLogState(Integer.valueOf(ls));
        }
        prop = this.instance.getProperty("EnabledState");
        if (prop != null && prop.getValue() != null) {
            String es = prop.getValue().toString();
            this.enabledState = StateFactory.getEnabledState(Integer.valueOf(es));
        }

        prop = this.instance.getProperty("ElementName");
        if (prop != null && prop.getValue() != null) {
            this.elementName = prop.getValue().toString();
        }

        logger.exiting(CLASS_NAME, methodName);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.sysmgt.cimprofile.profiles.recordlog.IRecordLog#getName()
     */
    public String getName() {
        // ElementName, or null when the instance lacks it.
        return this.elementName;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("-----RecordLog-----\n");
        builder.append("  instanceID: ").append(this.instanceID).append("\n");
        builder.append("  maxNumberOfRecords: ").append(this.maxNumberOfRecords).append("\n");
        builder.append("  logState: ").append(this.logState).append("\n");
        builder.append("  enabledState: ").append(this.enabledState).append("\n");
        builder.append("\n");
        return builder.toString();
    }

}
