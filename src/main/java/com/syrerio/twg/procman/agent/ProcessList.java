package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.log.TWGOutput;

import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The ProcessList class maintains and manages the agent-specific
 * process data.
 * <p>
 * This class contains the methods called to fulfill
 * processMgr client requests.
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class ProcessList
{
	private static final Logger logger = Logger.getLogger(ProcessList.class.getPackage().getName());
	ProcessGatherer procGatherer;
	
	// queue of pending "get process" updates 
	StringList pendingClients;

   static ProcessList _instance;
   private final ProcessListSchema schema;
		
	protected ProcessList(long moid, String procGathererClass, ProcessListSchema schema)
	{
      this.schema = schema;
		// Throws NullPointerException if the named gatherer class cannot be loaded.
		procGatherer = ProcessGatherer.newInstance(moid, procGathererClass);
		pendingClients = new StringList();
		TWGOutput.println("ProcessList loaded");
	}

   public static synchronized ProcessList newInstance() {
      return newInstance(0,null,null);
   }

   public static synchronized ProcessList newInstance(long moid, String procGathererClass, ProcessListSchema schema)
   {
      // A nonzero moid always builds a new list and replaces the shared one. Otherwise the first
      // list is reused and later arguments are ignored.
      if (moid != 0 || _instance == null) {
         if(schema == null)
            schema = ProcMgrAttributes.getProcessSchema();
         _instance = new ProcessList(moid, procGathererClass, schema);
      }
      return _instance;
   }   
   /**
    * Returns a <CODE>validProcIDs</CODE> object, which contains a list
    * of currently valid process IDs.
    * This list is used by the calling function to purge process update records
    * for dead processes.
    * @return ValidProcessIDs The current process identifiers
    */
   public ValidProcessIDs getValidProcIDs()
	{
      if (logger.isLoggable(Level.FINER))                       
         logger.entering("ProcessList", "getValidProcIDs()", "start");
		// Only group 1 is listed, and that group must already exist, because getProcessData()
		// returns null for it otherwise. Identifiers must be Long; any other identifier is logged
		// and skipped.
		ValidProcessIDs valid_ids = new ValidProcessIDs(1);
        Enumeration e;
	    Vector valid_procs = procGatherer.getProcessData();
		e = valid_procs.elements();
		while (e.hasMoreElements())  {
			ProcessListItem p = (ProcessListItem) e.nextElement();
			// add the process's iPid to list of valid iPids
			try {
				valid_ids.addProcess((Long) p.getIdentifier());
			}
			catch (java.lang.ClassCastException ex)  {
				// just skip it
				logger.logp(Level.SEVERE, "ProcessList", "getValidProcIDs()", "Failed to convert Process ID into Long - Exception Detected", ex);	 
			}
			catch (java.lang.NullPointerException ex2) {
				// just skip it
				if (p == null)  logger.logp(Level.SEVERE, "ProcessList", "getValidProcIDs()", "null process");
				else logger.logp(Level.SEVERE, "ProcessList", "getValidProcIDs()", "null process identifier");	 
			}
         Thread.currentThread();
         Thread.yield(); // to be gentle :)			
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting("ProcessList", "getValidProcIDs()", "end - return value="+valid_ids);
		return valid_ids;
	}

	/**
	 * Used to get a list of process updates, based on a list of updates the
	 * version of <CODE>processMgr</CODE> is aware of.
    *
	 * @param cmd command
	 */
	public void getProcessUpdates(Command cmd) {
		final String METHODNAME = "getProcessUpdates(cmd)";
        if (logger.isLoggable(Level.FINER))                       
			logger.entering("ProcessList", "getProcessUpdates(Command cmd=" + cmd + ")", "start");
		
		String returnAddress = cmd.ReturnAddress();
		
		// Only one request per return address is served at a time. A repeat request is postponed,
		// not answered.
		if (pendingClients.ContainsString(returnAddress)) {
	    if (logger.isLoggable(Level.FINEST))                       
				logger.logp(Level.FINEST, "ProcessList", METHODNAME, "ProcessList.getProcessUpdates() - request from " + returnAddress + " ignored");
			// if there's a pending "get process updates" request already out for
			// this address, just "drop out" at this point	(don't reply to command)
			cmd.PostponeReply();
         if (logger.isLoggable(Level.FINER))
			   logger.exiting("ProcessList", "getProcessUpdates(Command)", "end");
			return;
		}
		
		// if we get here, we need to serve the client a list of process updates
		
		pendingClients.InsertString(returnAddress);
		
		long client_version;
		long 		client_state;

		if (cmd.NumInputParms() == 1) {
			// the only input parameter is client_state
			// the version is assumed to be 0x10000
			if (logger.isLoggable(Level.FINEST))                       
				logger.logp(Level.FINEST, "ProcessList", METHODNAME, "ProcessList.getProcessUpdates() - old client detected");
			byte[] input = cmd.InputParm(0);
			client_version = 0x10000;
			// Old clients send only the state. For example, a 4-byte or 128-byte parameter is read
			// from its first four bytes, while a 6-byte parameter gives state 0.
			if (input.length > 4 && input.length != 0x80)
				// a parameter longer than 4 bytes (other than 128 bytes)
				// carries no usable state: serve the client from the start
				client_state = 0;
			else
				client_state = IntelByteBuffer.ReadULONG(input, 0);
		}
		else {
			// Newer clients send the version and then the state, each read from the first four
			// bytes of its parameter.
			client_version = IntelByteBuffer.ReadULONG(cmd.InputParm(0), 0);
			client_state = IntelByteBuffer.ReadULONG(cmd.InputParm(1), 0);
		}
		
		if (logger.isLoggable(Level.FINEST))                       
			logger.logp(Level.FINEST, "ProcessList", METHODNAME, "ProcessList.getProcessUpdates() - client state=" + client_state);
		
		// A state of 0 starts the client from the beginning, with a new session.
		if (client_state == 0)
			procGatherer.initSession(returnAddress);
		

		// update our store of process data, for this client
		
		if (!procGatherer.gatherProcessData()) {
			// agent could not update its in-memory store of process data.
			if (logger.isLoggable(Level.FINEST))                       
				logger.logp(Level.FINEST, "ProcessList", METHODNAME, "ProcessList.getProcessUpdates(): gatherProcessData failed!");
			// Freed here so the client can retry after a failed refresh.
			pendingClients.RemoveString(returnAddress);
			// Return an error code.
			cmd.SetReturnCode(3657436674L);
			if (logger.isLoggable(Level.FINER))
				logger.exiting("ProcessList", "getProcessUpdates(Command)", "end");
			return;
		}
		
		// send the client the new hwm time, in the first response parameter
		IntelByteBuffer buf = new IntelByteBuffer(4);

		// Taken only after the refresh above. gatherProcessData() waits for readers to reach zero,
		// so holding a read lock during it would block this thread on itself. Holding the lock
		// until finishRead() ensures the mtime, deletion check and records all come from one table
		// state.
		procGatherer.beginRead();
		buf.WriteULONG(procGatherer.getMTime());
		cmd.AddOutputParm(buf.GetBuffer());
		
    // For example, a client state of 5 with dtime 7 adds the full list of valid IDs right after
    // the new mtime.
    if (procGatherer.processDeleted(client_state))
		// if any deletes have taken place include an entire list of valid processes
		// and have the client purge any records (which are not reflected elsewhere
		// in this message, presumably) if its iPid is not in this list.
			cmd.AddOutputParm(getValidProcIDs().serialize(client_version));
		// now go through the procGatherer's data and return all process updates
		// that have occured since the client's last checkpoint
      Enumeration e = getUpdateRecords(client_state).elements();
		// Records follow the mtime and the optional ID list, one output parameter each, in schema
		// group order.
		while (e.hasMoreElements())  {
		    ProcMgrParameter p = (ProcMgrParameter) e.nextElement();
	        if (logger.isLoggable(Level.FINEST))                       
	        	logger.logp(Level.FINEST, "ProcessList", METHODNAME, "ProcessList.getProcessUpdates() - sending record " + p);
		    cmd.AddOutputParm(p.serialize(client_version));
			Thread.currentThread();
			Thread.yield();			
		}
		procGatherer.finishRead();
		pendingClients.RemoveString(returnAddress);
		cmd.SetReturnCode(0L);
		
		if (logger.isLoggable(Level.FINER))
			logger.exiting("ProcessList", "getProcessUpdates(Command)", "end");
	}

	/**
	 * Returns list of process update objects reflecting process data
	 * that was read/written after the lastQueryTime hwmtime.
	 * @param lastQueryTime the high water mark modification time for this query client
	 * @return Vector the list of processes data
	 */
	public Vector getUpdateRecords(long lastQueryTime) {
		if (logger.isLoggable(Level.FINER))
			logger.entering("ProcessList", "getUpdateRecords(long lastQueryTime=" + lastQueryTime + ")", "start");
		
		// Callers should hold the read lock, because the enumerations below walk the gatherer's
		// stored vectors. A schema group with no data contributes no records.
		Vector update_recs = new Vector();
		
		int groupID;
		Enumeration groups = schema.groups();
		while (groups.hasMoreElements()) {
			groupID = ((ProcessListSchema.Group)groups.nextElement()).getID();
			Enumeration proc_data = procGatherer.getProcessData(groupID);
			while (proc_data.hasMoreElements())  {
				ProcessListItem p = (ProcessListItem) proc_data.nextElement();
				if (p.updated(lastQueryTime)) {
					ProcessUpdateRecord rec = new ProcessUpdateRecord(p, groupID, schema);
					update_recs.addElement(rec);
				}
			}
			Thread.currentThread();
			Thread.yield();	// be gentle
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting("ProcessList", "getUpdateRecords(long)", "end - return value="+update_recs);
		
		// update_recs is a vector of ProcessUpdateRecord objects
		return update_recs;
	}

	public ProcessListItem getProcess(int group, Object key) {
		return procGatherer.getProcess(group, key);
	}
	
}
