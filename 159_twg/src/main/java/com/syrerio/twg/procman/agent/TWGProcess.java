/*
 * Mutable record of one operating-system process that serves as both a monitored item and a
 * process-list item. getAttr maps schema field ids to boxed values, the form that
 * ProcessUpdateRecord reads and stores. update, updated, setMTime and the tag flag let a newer
 * scan refresh an existing entry and mark it. equals, hashCode and clone all work over the same
 * descriptive fields.
 */
package com.syrerio.twg.procman.agent;

import com.syrerio.twg.log.TWGRas;

public class TWGProcess implements ProcMonItem, ProcessListItem
{
	public static final String COPYRIGHT = "\n\n"+
			"Licensed Materials - Property of Example Corp\n\n"+
			"(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\n"+
			"US Government Users Restricted Rights - Use, duplication or\n"+
			"disclosure restricted by GSA ADP Schedule Contract with\n"+
			"Example Corp.\n\n\n"; 

	private long pid;
	
	private long parentPid;

	private String pidOwnerName;

	private String processName;

	private long procPriority;

	private long memoryUsage;

	private String cpuTime;

	
	private long mtime;
	
	private boolean _tagged;
	
	private String command;
	
	/**
	 * A Long copy of pid, kept in step by the full constructor and setPid. After the no-argument
	 * constructor it stays null until setPid is called.
	 */
	private Long identifier;
	
	
    public TWGProcess(){
	super();
    }

    public TWGProcess(long procID, long ppid, String ownerName, String procName, long priority, long memUsage, String cpuTime){
	super();
	pid = procID;
	identifier = new Long(pid);
	parentPid = ppid;
	pidOwnerName = ownerName;
	processName = procName;
	procPriority = priority;
	memoryUsage = memUsage;
	this.cpuTime = cpuTime;
    }
    
    public String toString(){
	String outString = new String();
	outString = "pid=" + pid + " parentPID=" + parentPid + " owner=" + pidOwnerName + " proc name=" + processName;
	return outString;
    }
    public Object getIdentifier() {
	    return identifier;
	}
    public void setPid(long procID){
	    pid = procID;
	    identifier = new Long(pid);
	}
    public long getPid()
    {
  	return pid;
    }

    public void setParentPid(long parentProcID){
	    parentPid = parentProcID;
	}

	public long getParentPid() {
	    return parentPid;
	}

	public void setPidOwnerName(String ownerName){
	    pidOwnerName = ownerName;
	}

	public String getPidOwnerName() {
	    return pidOwnerName;
	}

	public void setProcessName(String procName){
	    processName = procName;
	}

	public String getProcessName() {
	    return processName;
	}

	public void setProcPriority(long level){
	    procPriority = level;
	}

	public long getProcPriority() {
	    return procPriority;
	}

	public void setMemoryUsage(long size){
	    memoryUsage = size;
	}

	public long getMemoryUsage() {
	    return memoryUsage;
	}

	public void setCpuTime(String cpuTime) {
		this.cpuTime = cpuTime;
	}

	public String getCpuTime() {
		return cpuTime;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getCommand() {
		return command;
	}
       
	public void tag() {
		_tagged = true;
	}
	
	public void untag() {
		_tagged = false;
	}
	
	public boolean tagged() {
		return _tagged;
	}
	
	public void setMTime(long timeStamp) {
		mtime = timeStamp;
	}

	/**
	 * newData must be a TWGProcess, or the cast throws. pid and identifier are not copied, and
	 * mtime becomes timeStamp.
	 */
	public void update(long timeStamp, ProcessListItem newData) {
		TWGProcess tmp_proc = (TWGProcess)newData;
		parentPid = tmp_proc.parentPid;
		pidOwnerName = tmp_proc.pidOwnerName;
		processName = tmp_proc.processName;
		procPriority = tmp_proc.procPriority;
		memoryUsage = tmp_proc.memoryUsage;
		cpuTime = tmp_proc.cpuTime;
		command = tmp_proc.command;
		setMTime(timeStamp);
	}
	
	/**
	 * Returns true only when mtime is later than timeStamp. For example, with mtime 100,
	 * updated(90) is true and updated(100) is false.
	 */
	public boolean updated(long timeStamp) {
		if (timeStamp < mtime) {
    		return true;
    	}
		
		return false;
	}

	/**
	 * Ids 1, 6, 9, 16 and 17 give Long values and ids 2, 3 and 28 give Strings, both types that
	 * ProcessUpdateRecord.setAttr accepts. Id 16 is always 0. Id 8 falls back to "unknown" when no
	 * owner is set. Any other id is logged and gives null.
	 */
	public Object getAttr(int field_id)
	{
	    switch (field_id) {
	    	case 1:
	    		return identifier;
	    	case 2:
	    		return command;
	    	case 3:
	    	    return processName;
	    	case 6:
	    	    return new Long(parentPid);
	    	case 8:
	    		return new String(pidOwnerName == null ? "unknown" : pidOwnerName);
	    	case 9:
	    	    return new Long(procPriority);
	    	case 16:
	    	    return new Long(0);
	    	case 17:
	    	    return new Long(memoryUsage);
	    	case 28:
	    	    return cpuTime;
	    	default:
	    		TWGRas.error(32L, "TWGProcess.getAttr(): Unsupported Field ID " + field_id);
	    		return null;
	    }
	}

    @Override
    public int hashCode() {
    	// Each long is narrowed to int by the compound assignment, so the sum wraps around. The
    	// fields summed are the ones equals compares.
    	int result = 0;
    	result += pid;
    	result += parentPid;
    	result += procPriority;
    	result += memoryUsage;
    	result += cpuTime == null ? 0 : cpuTime.hashCode();
    	result += pidOwnerName == null ? 0 : pidOwnerName.hashCode();
    	result += processName == null ? 0 : processName.hashCode();
    	return result;
    }
    
    public boolean equals(Object obj) {
    	if (obj == null) {
    		return false;
    	}
    	
    	if (!(obj instanceof TWGProcess)) {
    		return false;
    	}
    	
    	TWGProcess process = (TWGProcess)obj;
    	// Compares pid, parent pid, owner, name, priority, memory and CPU time. Command,
    	// identifier, mtime and the tag flag are ignored. A null string matches only null.
    	if (process.pid != pid || 
    		process.parentPid != parentPid ||
    		!(process.pidOwnerName == pidOwnerName || (process.pidOwnerName != null && process.pidOwnerName.equals(pidOwnerName))) ||
    		!(process.processName == processName || (process.processName != null && process.processName.equals(processName))) ||
    		process.procPriority != procPriority ||
    		process.memoryUsage != memoryUsage ||
    		!(process.cpuTime == cpuTime || (process.cpuTime != null && process.cpuTime.equals(cpuTime)))) {
    		return false;
    	}
    	
    	return true;
    }
    
    /**
     * The copy shares identifier, cpuTime and command, and gets new String copies of owner and
     * name. mtime and the tag flag are not copied, so the clone starts at mtime 0 and untagged.
     */
    public Object clone() {
    	TWGProcess cloned_obj = new TWGProcess();
    	cloned_obj.pid = pid;
    	cloned_obj.identifier = identifier;
    	cloned_obj.parentPid = parentPid;
    	cloned_obj.pidOwnerName = pidOwnerName == null ? null : new String(pidOwnerName);
    	cloned_obj.processName = processName == null ? null : new String(processName);
    	cloned_obj.procPriority = procPriority;
    	cloned_obj.memoryUsage = memoryUsage;
    	cloned_obj.cpuTime = cpuTime;
    	cloned_obj.command = command;
    	return cloned_obj;
    }
}
