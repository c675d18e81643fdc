package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;

/**
 * Changing serialVersionUID, or a field's type, makes instances serialized in the current form
 * fail to deserialize.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n"
    + "\n"
    + "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n"
    + "\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n"
    + "\n"
    + "\n")
public class ProcessData implements Serializable {

    static final long serialVersionUID = -6439769909094812077L;

    /**
     * These are the same numbers as the PROC_PRIORITY_* constants in TWGProcManConstants, so the
     * two sets must stay in step.
     */
    public static final int PROC_PRIORITY_IDLE = 1;
    public static final int PROC_PRIORITY_LOW = 2;
    public static final int PROC_PRIORITY_BACKGROUND = 3;
    public static final int PROC_PRIORITY_NORMAL = 4;
    public static final int PROC_PRIORITY_FOREGROUND = 5;
    public static final int PROC_PRIORITY_HIGH = 6;
    public static final int PROC_PRIORITY_SERVER = 7;
    public static final int PROC_PRIORITY_TIME_CRIT = 8;
    public static final int PROC_PRIORITY_REAL_TIME = 9;
    /**
     * This matches the -1 that the public constructor stores as the default priority.
     */
    public static final int PROC_PRIORITY_UNKNOWN = -1;

    public static final int PROC_TYPE_APPLICATION = 1;

    // Basic process object information
    private long moid;
    private long pid;
    private String name;
    private String user;
    /**
     * Boxed types let null stand for a value that has not been filled in.
     */
    private Integer threadcount;
    private Integer priority;
    private Boolean monitored;
    private Long memoryusage;
    private Long parentId;

    // Additional information
    private String CPUTime;
    private String executableVersion;
    private String executableDescription;
    private String executableDate;
    private String command;
    private String status;
    private String subsystem;

    /**
     * Every field keeps its language default here, so priority and monitored are null rather than
     * -1 and FALSE.
     */
    protected ProcessData() {
    }

    /**
     * Only pid and moid come from the caller. Priority starts unknown and monitored starts FALSE.
     * Every other field stays null until a setter fills it.
     */
    public ProcessData(long pid, long moid) {
        super();
        this.pid = pid;
        this.moid = moid;

        // Default values for all values
        this.name = null;
        this.user = null;
        this.threadcount = null;
        // -1 is PROC_PRIORITY_UNKNOWN.
        this.priority = new Integer(-1);
        this.monitored = Boolean.FALSE;
        this.memoryusage = null;
        this.parentId = null;

        // Default values of additional information
        this.CPUTime = null;
        this.executableVersion = null;
        this.executableDate = null;
        this.executableDescription = null;
        this.command = null;
        this.status = null;
        this.subsystem = null;
    }

    /**
     * @return moid
     */
    public long getMoid() {
        return moid;
    }

    /**
     * @param moid the moid to set
     */
    public void setMoid(long moid) {
        this.moid = moid;
    }

    /**
     * @return pid
     */
    public long getPid() {
        return pid;
    }

    /**
     * @param pid the pid to set
     */
    public void setPid(long pid) {
        this.pid = pid;
    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return user
     */
    public String getUser() {
        return user;
    }

    /**
     * @param user the user to set
     */
    public void setUser(String user) {
        this.user = user;
    }

    /**
     * @return parentId
     */
    public Long getParentId() {
        return parentId;
    }

    /**
     * @param parentId the parentId to set
     */
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    /**
     * @return threadcount
     */
    public Integer getThreadcount() {
        return threadcount;
    }

    /**
     * @param threadcount the threadcount to set
     */
    public void setThreadcount(Integer threadcount) {
        this.threadcount = threadcount;
    }

    /**
     * @return priority
     */
    public Integer getPriority() {
        return priority;
    }

    /**
     * @param priority the priority to set
     */
    public void setPriority(Integer priority) {
        // Any Integer is accepted, including null; the value is not checked against the
        // PROC_PRIORITY_* range.
        this.priority = priority;
    }

    /**
     * @return monitored
     */
    public Boolean getMonitored() {
        return monitored;
    }

    /**
     * @param monitored the monitored to set
     */
    public void setMonitored(Boolean monitored) {
        this.monitored = monitored;
    }

    /**
     * @return memoryusage
     */
    public Long getMemoryusage() {
        return memoryusage;
    }

    /**
     * @param memoryusage the memoryusage to set
     */
    public void setMemoryusage(Long memoryusage) {
        this.memoryusage = memoryusage;
    }

    /**
     * @return CPUTime
     */
    public String getCPUTime() {
        return CPUTime;
    }

    /**
     * @param cputime the cputime to set
     */
    public void setCPUTime(String cputime) {
        CPUTime = cputime;
    }

    /**
     * @return executableVersion
     */
    public String getExecutableVersion() {
        return executableVersion;
    }

    /**
     * @param executableVersion the executableVersion to set
     */
    public void setExecutableVersion(String executableVersion) {
        this.executableVersion = executableVersion;
    }

    /**
     * @return executableDate
     */
    public String getExecutableDate() {
        return executableDate;
    }

    /**
     * @param executableDate the executableDate to set
     */
    public void setExecutableDate(String executableDate) {
        this.executableDate = executableDate;
    }

    /**
     * @return executableDescription
     */
    public String getExecutableDescription() {
        return executableDescription;
    }

    /**
     * @param executableDescription the executableDescription to set
     */
    public void setExecutableDescription(String executableDescription) {
        this.executableDescription = executableDescription;
    }

    /**
     * @return command
     */
    public String getCommand() {
        return command;
    }

    /**
     * @param command the command to set
     */
    public void setCommand(String command) {
        this.command = command;
    }

    /**
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return subsystem
     */
    public String getSubSystem() {
        return subsystem;
    }

    /**
     * @param subsystem the subsystem to set
     */
    public void setSubSystem(String subsystem) {
        this.subsystem = subsystem;
    }

    @Override
    public String toString() {
        // Only pid and moid are printed, so two objects with the same pair print alike even when
        // their other fields differ.
        return "Process (pid=" + pid + " moid=" + moid + ")";
    }
}
