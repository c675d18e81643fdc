package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a process object.  It stores the information needed
 * to describe a process: Process name, Process ID, owner of process, priority,
 * and memory usage.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGProcess implements ProcMonItem , ProcessListItem, Cloneable
{
  /** Handle to Logger
   * @see java.util.logging.Logger
   */
  protected static final Logger logger=
	  Logger.getLogger(TWGProcess.class.getPackage().getName());
  private long pid;
  private long parentPid;
  private String pidOwnerName;
  private String processName;
  private long procPriority;
  private long mtime;
  private boolean _tagged;
  private String command;
  private long memoryUsage;
  private String cpuTime;
  /**
   * Boxed copy of pid, set by the full constructor and by setPid. It stays null after the
   * no-argument constructor until setPid is called.
   */
  private Long identifier;

  public TWGProcess()
  {
  }

  public TWGProcess(long procID, long ppid, String ownerName,
                    String procName, long priority, long memUsage,
                    String cpuTime)
  {
    pid = procID;
    identifier = new Long(pid);
    parentPid = ppid;
    pidOwnerName = ownerName;
    processName = procName;
    procPriority = priority;
    memoryUsage = memUsage;
    this.cpuTime = cpuTime;
  }

  public String toString()
  {
    String outString = new String();

    outString = "pid="+pid+" parentPID="+parentPid+" owner="+pidOwnerName+" proc name="+processName;

    return outString;
  }

  public Object getIdentifier()
  {
    return identifier;
  }

  public void setPid(long procID)
  {
    pid = procID;
    identifier = new Long(pid);
  }
  public long getPid()
  {
    return pid;
  }
  public void setParentPid(long parentProcID)
  {
    parentPid = parentProcID;
  }
  public long getParentPid()
  {
    return parentPid;
  }
  public void setPidOwnerName(String ownerName)
  {
    pidOwnerName = ownerName;
  }
  public String getPidOwnerName()
  {
    return pidOwnerName;
  }
  public void setProcessName(String procName)
  {
    processName = procName;
  }
  public String getProcessName()
  {
    return processName;
  }
  public void setProcPriority(long level)
  {
    procPriority = level;
  }
  public long getProcPriority()
  {
    return procPriority;
  }
  public void setMemoryUsage(long size)
  {
    memoryUsage = size;
  }
  public long getMemoryUsage()
  {
    return memoryUsage;
  }
  /**
   * Set cpu time for this process.
   *
   * @param cpuTime	cpu time of this process.
   */
  public void setCpuTime(String cpuTime)
  {
    this.cpuTime = cpuTime;
  }
  public String getCpuTime()
  {
    return cpuTime;
  }

  public void setCommand(String command)
  {
      this.command = command;
  }

  public String getCommand()
  {
      return this.command;
  }

  /**
   * This process is being updated during this time scan.
   */
  public void tag()
  {
    _tagged = true;
  }
  /**
   * This process is still present, but not been updated
   * during this time scan.
   */
  public void untag()
  {
    _tagged = false;
  }
  /**
   * Test whether this process is being updated during this scan.
   *
   * @return	true if updated during this time scan.
   */
  public boolean tagged()
  {
    return _tagged;
  }

  public void setMTime(long timeStamp)
  {
    mtime = timeStamp;
  }

  /**
   * newData must be a TWGProcess, or a ClassCastException is thrown. pid and identifier are not
   * copied.
   */
  public void update(long timeStamp, ProcessListItem newData)
  {
    TWGProcess tmp_proc = (TWGProcess)newData;

    parentPid = tmp_proc.parentPid;
    pidOwnerName = tmp_proc.pidOwnerName;
    processName = tmp_proc.processName;
    procPriority = tmp_proc.procPriority;
    memoryUsage = tmp_proc.memoryUsage;
    cpuTime = tmp_proc.cpuTime;
    command = tmp_proc.command;

    //set the modification time.
    setMTime(timeStamp);
  }

  /**
   * True only when the given time is strictly earlier than the last update. With mtime 100,
   * updated(99) is true and updated(100) is false.
   */
  public boolean updated(long timeStamp)
  {
    if(timeStamp < mtime)
      return true;
    else
      return false;
  }


  public Object getAttr(int field_id)
  {
    final String METHODNAME = "getAttr(field_id)";      //$NON-NLS-1$
    // Returns Long or String values, or null for a null command, name or CPU time. Field 28 is a
    // String and has an ID above 17, so the 65536 layouts skip it.
    switch(field_id)
    {
      case 2: // current command
          return command;
      case 3: // process name
          return processName;
      case 8: // owner name
        // A null owner is reported as "unknown" so that setAttr does not drop the field.
        return new String(pidOwnerName == null ? "unknown" : pidOwnerName); //$NON-NLS-1$
      case 17: // real memory size
        return new Long(memoryUsage);
      case 1: // process id
        return identifier;
      case 9: // priority
        return new Long(procPriority);
      case 28: // cpu time
        return cpuTime;
      case 6: // parent process id
          return new Long(parentPid);
      case 16: // execution state
          // Execution state is always reported as 0.
          return new Long(0L);
      default:
        logger.logp(Level.SEVERE,
		        "TWGProcess",                      //$NON-NLS-1$
		        METHODNAME,                //$NON-NLS-1$
		        "Unsupported Field ID " + field_id);  //$NON-NLS-1$
        // For an unsupported ID the null return makes ProcessUpdateRecord log and drop the field.
        return null;
    }
  }

  //--------------------------------------------------------------------
  // This method overrides the one in the base object.
  //  It is based on the attributes of the object itself, so that
  //  equal processes at different addresses get the same hash code.
  //----------
  public int hashCode(){

    // Uses only fields that equals also compares, so equal processes hash the same. The longs are
    // truncated to int, and the sum wraps on overflow.
    int      result=0;

    result+=(int)pid;
    result+=(int)parentPid;
    result+=(int)procPriority;
    result+=(int)memoryUsage;

    result+=cpuTime==null?0:cpuTime.hashCode();
    result+=pidOwnerName==null?0:pidOwnerName.hashCode();
    result+=processName==null?0:processName.hashCode();

    return result;
  }
  //--------------------------------------------------------------------
  // This method overrides the one in the Object class
  //  this one is based on all the attributes of the object itself, except
  //  for mtime
  //----------
  public boolean equals(Object obj)
  {
    // mtime, the tag, command and identifier are not compared.
    if(null==obj)
      return false;
    if((obj instanceof TWGProcess)==false)
      return false;

    TWGProcess      process;
    process=(TWGProcess)obj;

    if((process.pid            == pid           ) &&
       (process.parentPid      == parentPid     ) &&
       ((
        (process.pidOwnerName == pidOwnerName)||
        (process.pidOwnerName != null && process.pidOwnerName.equals(pidOwnerName))
        )) &&
       ((
        (process.processName  == processName)||
        (process.processName != null && process.processName.equals(processName))
        )) &&
       (process.procPriority   == procPriority  ) && (process.memoryUsage   == memoryUsage  ) &&
       ((
        (process.cpuTime   == cpuTime)||
        (process.cpuTime != null && process.cpuTime.equals(cpuTime))
        )))
      return(true);
    return(false);
  }

  public Object clone()
  {
      final String METHODNAME="clone()";
      TWGProcess cloned_obj = null;
      try
      {
          // super.clone already copies every field, including mtime and the tag. Only the owner
          // and process name are given new String objects.
          cloned_obj = (TWGProcess) super.clone();
          cloned_obj.pid            = this.pid;
          cloned_obj.identifier     = this.identifier;
          cloned_obj.parentPid      = this.parentPid;
          cloned_obj.pidOwnerName   = this.pidOwnerName == null ? null : new String(this.pidOwnerName);
          cloned_obj.processName    = this.processName == null ? null : new String(this.processName);
          cloned_obj.procPriority   = this.procPriority;
          cloned_obj.memoryUsage    = this.memoryUsage;
          cloned_obj.cpuTime        = this.cpuTime;
          cloned_obj.command        = this.command;
      }
      catch(CloneNotSupportedException cloneEx)
      {
          logger.logp(Level.SEVERE,       //$NON-NLS-1$
                      "TWGProcess", //$NON-NLS-1$
                      METHODNAME,        //$NON-NLS-1$
                      "an error occurred while cloning the process. Exception: " + cloneEx);  //$NON-NLS-1$
      }
      //If there isn't an exception, this should always be non-null
      return(cloned_obj);
  }
}
