package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;

/**
 * One log entry of an activation, with its level, time and message. The levels rise with scope. 0
 * is a task-level operation, 1 a component step such as starting a transaction, and 2 a message
 * about the whole activation. A numeric check such as level >= LOG_LEVEL_MEDIUM therefore selects
 * component and activation messages. New levels must keep that order.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IJobActivationLog 
{

    /**
     * Job activation log message from a low level task. For JDBC tasks this would
     * be set if the log message came from PME or low level JDBC calls.
     */
    public static final int LOG_LEVEL_LOW = 0;

    /**
     * Job activation log message from a middle level. For JDBC tasks this would
     * be set if the log message came from JDBCBasic or JDBCManager.
     */
    public static final int LOG_LEVEL_MEDIUM = 1;

    /**
     * Job activation log message from a high level task. For JDBC tasks this
     * would be set for log messages that come from SimpleJDBCJob or
     * JDBCJobActivation.
     */
    public static final int LOG_LEVEL_HIGH = 2;

    /**
     * Get the ID for the logged task.
     * 
     * @return int
     */
    public abstract int getManageableElementID();

    /**
     * Get the level of the log. The logging level is intended to describe the
     * magnitude of the log event and the level of the task that logged it.
     * 
     * For example, JDBC tasks will immediately log all low level SQL calls to
     * target.TargetID.PMEID.log with the LOG_LEVEL_LOW. This includes all calls
     * to JDBCManager, SQL activities, etc. to the high level task object, like a
     * Status() call.
     * 
     * There are also two non task specific levels that can be used for non task
     * specific messages.
     * 
     * LOG_LEVEL_LOW -- Task level specific message (very low level operation)
     * LOG_LEVEL_MEDIUM -- Component level specific message (like starting a
     * transaction)
     * LOG_LEVEL_HIGH -- Job activation specific message (like a status message).
     * 
     * 
     * @return int
     */
    public abstract int getLevel();

    /**
     * Get the date of the log event
     * 
     * 
     * @return java.util.Date
     * 
     */
    public abstract Date getDate();

    /**
     * Get the task's log message
     * 
     * @return java.lang.String
     */
    public abstract String getMessage();

}
