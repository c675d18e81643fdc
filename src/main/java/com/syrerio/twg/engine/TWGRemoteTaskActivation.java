package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGLog;
import com.syrerio.twg.log.TWGRas;

@Copyright
(
      "\n\nLicensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n"
)

public class TWGRemoteTaskActivation
{
    // Counter shared by all activations. Ids start at 1, so getTotal equals the last id handed
    // out.
    private static long nextID = 0x0;
    
	long rmtActID;
	long engActID;
	long toid;
	String taskID;
	String subtaskID;
	String logName;
	String user;
	String hostname;
    TWGLog          log = null;
    TWGRemoteTaskClients clients = null;
    TWGRemoteCheckpoint cp       = null;
	LongValueSet moid;
	LongValueSet foid;
	byte[] taskActData = null; //optional activation data from the command
    ServiceNode sn;
	
	TWGRemoteTaskActivation(ServiceNode sn, Command cmd)
	{
        if(TWGRas.isTraceTASK) TWGRas.entry(8192L, "TWGRemoteTaskActivation.<init>");
        this.sn = sn;
		IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(0));
		// The new id is written back into the command before the parameters are parsed.
		rmtActID = ++nextID;
		TaskActivationCommand.setActivatedID(cmd, rmtActID);
		// Skips the first four bytes of input parameter 0. The fields after that must be read in
		// this order, with the subtask id before the task id.
		buf.SetOffset(4);
		engActID = buf.ReadLong64();
		toid = buf.ReadLong64();
		subtaskID = buf.ReadUTF8();
		taskID = buf.ReadUTF8();
		logName = buf.ReadUTF8();
		user = buf.ReadUTF8();
		hostname = buf.ReadUTF8();
		// Trailing activation data is optional and is read only if bytes remain after the host
		// name.
		if(buf.GetOffset() < cmd.InputParmLength(0))
		{
			int len = buf.ReadLONG();
			// A negative length, or one that runs past the end of parameter 0, throws instead of
			// being read.
			if(len < 0 || len > cmd.InputParmLength(0) - buf.GetOffset())
				throw new ArrayIndexOutOfBoundsException(len);
			taskActData = buf.ReadCHARArray(len);
		}
        if(TWGRas.isTraceTASK) TWGRas.debug(8192L, "TWGRemoteTaskActivation.<init>: rmtActID = " + rmtActID + ", engActID = " + engActID + ", toid = " + toid +
            ", taskID = " + taskID + ", subtaskID = " + subtaskID + ", logName = " + logName + ", user = " + user + ", hostname = " + hostname +
            ", taskActData = " + (taskActData != null ? IntelByteBuffer.BytesToString(taskActData) : "null"));
		moid = TaskActivationCommand.getMoid(cmd);
		foid = TaskActivationCommand.getFoid(cmd);
		if(TaskActivationCommand.hasCheckpointData(cmd))
		{
		    // The back link lets checkpoint saves go through this activation's service node.
		    cp = new TWGRemoteCheckpoint(TaskActivationCommand.getCheckpointData(cmd));
		    cp.setRTA(this);
		}
		// clients exists only when the command carries moids; getClients and deactivate(long, int)
		// depend on that.
		if(moid != null) clients = new TWGRemoteTaskClients(cmd, this);
        if(TWGRas.isTraceTASK) TWGRas.exit(8192L, "TWGRemoteTaskActivation.<init>");
	}
	
    /**
     * Get the ServiceNode that this RTA is connected to.
     */
    public ServiceNode getServiceNode()
    {
        return sn;
    }
	/**
	 * Get the total number of TWGRemoteTaskActivations that were ever created.  
	 * Does not return the current number that are active.
	 */
    public static long getTotal()
    {
        return nextID;
    }
    /**
     * Get the remote Task activation id for this RTA.
     */
	public long getRmtActID()
	{
	    return rmtActID;
	}
	/**
	 * Get the engine activation id for this RTA.
	 */
	public long getEngActID()
	{
	    return engActID;
	}
	/**
	 * Get the tool object id for this RTA.
	 */
	public long getToid()
	{
	    return toid;
	}
	/**
	 * Get the task id from the command string.
	 */
	public String getTaskID()
	{
	    return taskID;
	}
	/**
	 * Get the subtask id from the command string.
	 */
	public String getSubtaskID()
	{
	    return subtaskID;
	}
	/**
	 * Get the user specified by the command string
	 */
	public String getUser()
	{
	    return user;
	}
	/**
	 * Get the hostname specified by the command string
	 */
	public String getHostname()
	{
	    return hostname;
	}
	/**
	 * Get the log name specified by the command string.
	 */
	public String getLogName()
	{
	    return logName;
	}
	/**
	 * Get the activation log.  May be null if no message has been logged yet.
	 */
	public TWGLog getLog()
	{
	    return log;
	}
	/**
	 * Get the TWGRemoteTaskClients for this RTA.  Returns null if no moids are present in the
	 * command string.
	 */
	public TWGRemoteTaskClients getClients()
	{
	    return clients;
	}
	/**
	 * Get the set of moids from the command string.  May be null.
	 */
	public LongValueSet getMoid()
	{
	    return moid;
	}
	/**
	 * Get the set of foids from the command string.  May be null.
	 */
	public LongValueSet getFoid()
	{
	    return foid;
	}
	/**
	 * Get the TWGRemoteCheckpoint stored in this RTA.  May be null.
	 * Derived from the byte array passed in the Activation command.
	 */
	public TWGRemoteCheckpoint getCheckpoint()
	{
	    return cp;
	}
	/**
	 * Get the task activation data passed in the activation command string.
	 * May be null.
	 */
	public byte[] getTaskActData()
	{
	    return taskActData;
	}
	/**
	 * Deactivate the activation for this RTA with the given status.  Closes the log
	 * if it was opened.
	 */
	public void deactivate(int status)
	{
	    // The manager is told first, then the log is closed. A later logMessage with a log name
	    // opens a new log.
	    TWGRemoteTaskManager.deactivate(this, status);
	    if(log != null)
	    {
	        log.close();
	        log = null;
	    }
	}
	/**
	 * Deactivate the client specified by moid in the TWGRemoteTaskClients object and
	 * change its status to status.  There is no default failure status with this
	 * function.
	 */
	public void deactivate(long moid, int status)
	{
	    // Requires moids in the activation command; otherwise getClients() is null.
	    getClients().stopClient(moid, status);
	}
	/**
	 * Deactivate the activation for this RTA.  Closes the log if it was opened.
	 * Calls deactivate(int) with a status of -1.
	 */
	public void deactivate()
	{
	    deactivate(-1);
	}
	/**
	 * Set the name of the task activation log name if it does not already exist.
	 * The name will only be set if the current log name is null or 0 length.
	 */
	public void setLogName(String logName)
	{
	    if(this.logName == null || this.logName.length() == 0) this.logName = logName;
	}
	/**
	 * Used to log an inserted NLS message to the activation log.  The correlator
	 * passed in identifies which agent or endpoint is affected, if applicable.
	 * @param bundleName the name of the message bundle where the message is.
	 * @param messageKey the key of the message
	 * @param level the agent log level.  This can be on of the log levels defined in TWGLog class.
	 * @param correlator the moid of the agent or endpoint that triggered the log entry.
	 */
	public void logMessage(String bundleName, String messageKey, int level, int correlator)
	{
	    // The log opens on the first message. With no log name, every message is dropped.
	    if(log == null)
	    {
	        if(logName != null && logName.length() != 0)
	        {
	            log = new TWGLog(logName);
	        }
	    }
	    if(log != null) log.writeNLS(bundleName, messageKey, level, correlator);
	}
	/**
	 * Used to log an inserted NLS message to the activation log.  The correlator
	 * is taken from the TWGRemoteManagedObject.
	 * @param bundleName the name of the message bundle where the message is.
	 * @param messageKey the key of the message
	 * @param level the agent log level.  This can be on of the log levels defined in TWGLog class.
	 * @param rmo the TWGRemoteManagedObject where the correlator is taken
	 */
	public void logMessage(String bundleName, String messageKey, int level, TWGRemoteManagedObject rmo)
	{
        // The moid is narrowed to int, keeping its low 32 bits: moid 0x100000005 gives correlator
        // 5.
        logMessage(bundleName, messageKey, level, (int)rmo.getMoid());
    }
	/**
	 * Used to log an inserted NLS message to the activation log.  The message is written to
	 * the logs with zero as the correlator.
	 * @param bundleName the name of the message bundle where the message is.
	 * @param messageKey the key of the message
	 * @param level the agent log level.  This can be on of the log levels defined in TWGLog class.
	 */
    public void logMessage(String bundleName, String messageKey, int level)
    {
        logMessage(bundleName, messageKey, level, 0);
    }

	/**
	 * Used to log a non NLS message to the activation log.  The message is written to
	 * the logs with zero as the correlator.
	 * @param message the message to write to the log
	 * @param level the agent log level.  This can be on of the log levels defined in TWGLog class.
	 */
	public void logMessage(String message, int level) 
	{
	    logMessage(message, level, 0);
	}
	
    /**
     * Used to log a non NLS message to the activation log.  The correlator
     * is taken from the TWGRemoteManagedObject.
     * @param message the message to write to the log
     * @param level the agent log level.  This can be on of the log levels defined in TWGLog class.
     * @param rmo the TWGRemoteManagedObject where the correlator is taken
     */
    public void logMessage(String message, int level, TWGRemoteManagedObject rmo)
    {
        // The moid is narrowed to int here as well.
        logMessage(message, level, (int)rmo.getMoid());
    }
    
    /**
     * Used to log a non NLS message with a user defined correlator.
     * @param message the message to write to the log
     * @param level the agent log level.  This can be on of the log levels defined in TWGLog class.
     * @param correlator the moid of the agent or endpoint that triggered the log entry.
    */
	public void logMessage(String message, int level, int correlator)
	{
        if(log == null)
        {
            if(logName != null && logName.length() != 0)
            {
                log = new TWGLog(logName);
            }
        }
        if(log != null) log.write(message, 1L, level, correlator);
	}
}
