package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.TWGEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The ProcessGatherer class is the base class representing an agent-specific process table.
 * <p>
 * The ProcessGatherer implements generic locking and synchronization mechanisms,
 * but concrete subclasses provide the real work of maintaining process table information.
 * Incremental revision information is created by the ProcessGatherer by advancing
 * a modification counter when a process table entry is added or modified.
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
public class ProcessGatherer
{
	private static final Logger logger = Logger.getLogger(ProcessGatherer.class.getPackage().getName());
/**
 * Static instance of ProcessGatherer
 */
   private static ProcessGatherer _instance;
   private int numReaders;
   /**
    * Starts true so beginRead() blocks until the first refresh has finished and finishWrite()
    * clears it.
    */
   private boolean writing = true;       
   private long lastRefreshTime;
/**
 * The hashtable with all the values (ProcessListItems)
 */
   private final IntKeyTable procTables;
/**
 * The Vector used for incremental updates
 */
   private final IntKeyTable procData;
   private long mtime; 
   private long dtime;
   /**
    * Set by addProcessData() so that mtime advances at most once per refresh. beginWrite() clears
    * it at the start of each refresh.
    */
   boolean TIME_ADVANCED;
   private long refreshInterval = 5000;
   /**
    * The next sweep in removeDeadProcesses() leaves these groups untouched and then empties the
    * set.
    */
   private final IntValueSet refreshSuspended;

   /**
    * ProcessGatherer constructor.
    */
   protected ProcessGatherer(){
      procTables = new IntKeyTable();
      procData = new IntKeyTable();
      refreshSuspended = new IntValueSet();
   }

   /**
    * Instantiate a new ProcessGatherer object.
    * @return ProcessGatherer An Instance of ProcessGatherer
    */
   public static synchronized ProcessGatherer newInstance(){
      return newInstance(0,null);
   }

   /**
    * Instantiate a new ProcessGatherer object.
    * @param moid MOID for which ProcessGatherer will be instantiated
    * @param clsname Name of class implementing ProcessGatherer
    * @return ProcessGatherer An Instance of ProcessGatherer
    */
   public static synchronized ProcessGatherer newInstance(long moid, String clsname) {
      final String METHODNAME = "newInstance(moid, clsname)";
      // A nonzero moid with a class name always builds a new instance and replaces the shared one.
      // The class needs a public constructor taking a long. A load failure is logged and rethrown
      // as NullPointerException.
      if (moid != 0 && clsname != null) {
         // Get an instance for the moid provided
         if (logger.isLoggable(Level.FINEST))                       
            logger.logp(Level.FINEST, "ProcessGatherer", METHODNAME, "ProcessGatherer.newInstance(moid) - clsname = " + clsname);
         Exception except = null;
         try {
            Class cls = Class.forName(clsname);
            Class[] parms = {long.class};
            Constructor constructor = cls.getConstructor(parms);
            Object[] args = {new Long(moid)};
            _instance = (ProcessGatherer) constructor.newInstance(args);
            return _instance;
         }
         catch (java.lang.ClassNotFoundException e) {
         	except = e;
         }
         catch (java.lang.ClassCastException e) {
         	except = e;
         }
         catch (java.lang.InstantiationException e) {
         	except = e;
         }
         catch (java.lang.IllegalAccessException e) {
         	except = e;
         }
         catch (java.lang.NoSuchMethodException e) {
         	except = e;
         }
         catch (InvocationTargetException e) {
         	except = e;
         }
         if (except != null) {
         	String err = "ProcessGatherer (moid) error loading class " + clsname + ": " + except;
            logger.logp(Level.SEVERE, "ProcessGatherer", METHODNAME, err, except);
            throw new NullPointerException(err);
         }
      }
      else { // no moid or no class name given: use the shared instance
         // Otherwise the shared instance is created once and then reused.
         if (_instance != null)
            return _instance;
         // Get an instance for the configured gatherer class
         clsname = TWGEnvironment.getProcessDataGathererClassName();
         if (logger.isLoggable(Level.FINEST))                       
            logger.logp(Level.FINEST, "ProcessGatherer", METHODNAME, "ProcessGatherer.newInstance() - clsname = " + clsname);
         if (clsname != null) {
	         Exception except = null;
	         try {
	            Class cls = Class.forName(clsname);
	            _instance = (ProcessGatherer) cls.newInstance();
	            return _instance;
	         }
	         catch (java.lang.ClassNotFoundException e) {
	         	except = e;
	         }
	         catch (java.lang.ClassCastException e) {
	         	except = e;
	         }
	         catch (java.lang.InstantiationException e) {
	         	except = e;
	         }
	         catch (java.lang.IllegalAccessException e) {
	         	except = e;
	         }
            if (except != null) {
            	String err = "ProcessGatherer error loading class " + clsname + ": " + except;
               logger.logp(Level.SEVERE, "ProcessGatherer", METHODNAME, err, except);
               throw new NullPointerException(err);
            }
         }         
      }
      // Reached only when no gatherer class name is configured. This fallback is not stored in
      // _instance, so the next call looks up the configured class again.
      logger.logp(Level.SEVERE, "ProcessGatherer", METHODNAME, "Error, class name not found");
      return new ProcessGatherer();
   }

   /**
    * Refreshes the process table if the refresh interval has elapsed.
    * The real work is done by <code>gatherProcessDataCallback()</code>,
    * which subclasses override.
    */
   public final synchronized boolean gatherProcessData()
   {
      if (logger.isLoggable(Level.FINER))
         logger.entering("ProcessGatherer", "gatherProcessData()", "start");
      final String METHODNAME = "gatherProcessData()";
      boolean returnCode = true;
      long clock = System.currentTimeMillis();
      // Refreshes only when more than refreshInterval milliseconds have passed; otherwise it
      // returns true at once. lastRefreshTime starts at 0, so the first call refreshes.
      if (clock - lastRefreshTime > refreshInterval) {
         try {
            beginWrite();
            returnCode = gatherProcessDataCallback();
         }
         finally {
            // Runs even if the callback throws, so the sweep happens, writing is cleared and a
            // waiting thread is notified.
            finishWrite();
         }
         // Set even when the callback reports failure, so that failure is not retried until the
         // interval passes. It is not reached if the callback throws.
         lastRefreshTime = clock;
         if (logger.isLoggable(Level.FINEST))                       
            logger.logp(Level.FINEST, "ProcessGatherer", METHODNAME, "ProcessGatherer.gatherProcessData() - refreshed at " + new Date(clock));
      }
      if (logger.isLoggable(Level.FINER))
         logger.exiting("ProcessGatherer", METHODNAME, "end - return value="+returnCode);
      return returnCode;
   }
   
   /**
    * Call back for the real work of gatherProcessData()
    */
   protected boolean gatherProcessDataCallback() {
   	   return true;
   }
        
   /**
    * Returns the process data of group 1.
    * @return Vector the process table
    */
   public Vector<?> getProcessData() {
      // Returns the stored vector for group 1 itself, or null if group 1 has never been added.
      return ( (Vector) procData.FindObject(1));
   }

   /**
    * Returns an enumeration of process information for a specific group.
    * @param groupID
    * @return Enumeration of process data
    */
   public Enumeration<?> getProcessData(int groupID) {
      final String METHODNAME = "getProcessData(groupID)";
      if (logger.isLoggable(Level.FINEST))                       
         logger.logp(Level.FINEST, "ProcessGatherer", METHODNAME, "ProcessGatherer.getProcessData()");
      // Enumerates the stored vector. Callers should hold the read lock, because the sweep
      // reorders this vector during a refresh.
      Vector data = ( (Vector) procData.FindObject(groupID));
      if (data == null) {
      	logger.logp(Level.SEVERE, "ProcessGatherer", METHODNAME, "Cannot Find Specified Group "+groupID);
         return( new Enumeration() {
            public boolean hasMoreElements() {
               return false;
            }
            public Object nextElement() {
               return null;
            }
         });
      }
      return(data.elements());
   }

   
   /**
    * Returns modification time
    */
   public long getMTime() {
      return mtime;
   }

   
   /**
    * Check whether any processes have been deleted in a certain time frame.
    * @return a boolean indicating if any processes have been deleted in a certain time framer
    */
   public boolean processDeleted(long timeStamp) {
      // Strictly later. For example, a dtime of 8 gives true for timeStamp 7 and false for 8.
      if (dtime > timeStamp)
         return true;
      else
         return false;
   }


   /**
    * Get a specific process
    * @param group Group ID
    * @param key Process ID
    * @return type: ProcessListItem, A process object
    */
   public ProcessListItem getProcess(int group, Object key) {
      Hashtable procTable = (Hashtable)procTables.FindObject(group);
      if (procTable == null) return null;
      else return ((ProcessListItem) procTable.get(key));
   }

   /**
    * Obtains a shared right to read.
    * If necessary, beginRead() waits until no writer is writing to the process table.
    */
   public final synchronized void beginRead() {
      final String METHODNAME = "beginRead()";
      if (logger.isLoggable(Level.FINER))
         logger.entering("ProcessGatherer", "beginRead()", "start");

      // re-check the condition after every wakeup
      while (writing) {
         try {
            if (logger.isLoggable(Level.FINEST))
               logger.logp(Level.FINEST, "ProcessGatherer", METHODNAME, "ProcessGatherer.beginRead() - waiting for writer");
            wait();
         }
         catch (InterruptedException e) {
            logger.logp(Level.SEVERE, "ProcessGatherer", METHODNAME, "Exception Detected", e);
         }
      }
      numReaders++;
      // Note that we do not wait for numReaders to become 0, we
      // then proceed to read. But numReaders var is used by Write routines
      if (logger.isLoggable(Level.FINER))
         logger.exiting("ProcessGatherer", "beginRead()", "end");
   }

   /**
    * Releases the right to read.
    */
   public final synchronized void finishRead() {
      if (logger.isLoggable(Level.FINER)) {
         logger.entering("ProcessGatherer", "finishRead()", "start");
      }
      // Call this exactly once per beginRead(). An extra call leaves the count negative, and
      // beginWrite() then waits for a zero that never comes.
      numReaders--;
      if (numReaders == 0)
         notify();// wake a writer waiting in beginWrite()
      if (logger.isLoggable(Level.FINER)) {
         logger.exiting("ProcessGatherer", "finishRead()", "end");
      }
   }

   /**
    * Obtain exclusive right to Write.
    * If necessary, beginWrite waits until all readers
    * on this resource have finished.
    */
   protected void beginWrite()
   {
      // Not synchronized itself. wait() requires the caller to hold this object's monitor, as
      // gatherProcessData() does; otherwise IllegalMonitorStateException is thrown.
      final String METHODNAME = "beginWrite()";
      // Set before waiting, so new readers block while the existing ones drain.
      writing = true;
      while (numReaders != 0) {
         try {
            if (logger.isLoggable(Level.FINEST))
               logger.logp(Level.FINEST, "ProcessGatherer", METHODNAME, "ProcessGatherer.beginWrite() - waiting for " + numReaders + " readers");
            wait();
         }
         catch (InterruptedException e) {
         	logger.logp(Level.SEVERE, "ProcessGatherer", METHODNAME, "InterruptedException", e);
         }
      }
      // Lets the first change in this refresh advance mtime.
      TIME_ADVANCED = false;
   }

   /**
    * Releases the right to write
    */
   protected void finishWrite()
   {
      // The sweep runs while writing is still true, so no reader sees a half-swept table.
      removeDeadProcesses();
      writing = false;
      notify();
   }

   /**
    * Drops every item not tagged during this refresh. Each vector is rotated exactly size times:
    * the head is removed and, if tagged, untagged and appended. Survivors keep their order, and
    * every tag is cleared for the next refresh.
    */
   private void removeDeadProcesses() {
		if (logger.isLoggable(Level.FINER))
			logger.entering("ProcessGatherer", "removeDeadProcesses()", "start");
		int[] groups = procTables.GetAllKeys();
		ProcessListItem p;		
		for (int group : groups) {
         if (refreshSuspended.containsValue(group))
            continue;
			Hashtable procTable = (Hashtable) procTables.FindObject(group);
			// addProcessData() adds a group to procTables and procData together, so this vector
			// exists for every key found above.
			Vector<ProcessListItem> aProcData = (Vector) procData.FindObject(group);
			int size = aProcData.size();
			// remove the dead processes from procData and procTable
			for (int i = 0; i < size; i++) {
				p = aProcData.firstElement();
				aProcData.removeElementAt(0);
				if (!p.tagged()) {
					// Don't let exception in removing object from
					// hashtable keep us
					// from removing another object
					try {
						procTable.remove(p.getIdentifier());
					}
					catch (java.lang.NullPointerException e) {
						logger.logp(Level.SEVERE, "ProcessGatherer", "removeDeadProcesses()", "Exception Detected", e);
					}
					// Records the deletion for processDeleted(); the sweep advances mtime to it.
					dtime = mtime + 1;
				}
				else {
					// untag it and put it back at the end of the queue
					p.untag();
					aProcData.addElement(p);
				}  
            Thread.currentThread();
            Thread.yield();			
			}
			// For example, a capacity of 40 with 15 survivors is trimmed; with 20 survivors it is
			// kept.
			if (aProcData.capacity() > aProcData.size() * 2)
				aProcData.trimToSize();
		}
      if (dtime > mtime)
         mtime = dtime;
      // A suspension lasts for one sweep only.
      refreshSuspended.reset();
		if (logger.isLoggable(Level.FINER))
			logger.exiting("ProcessGatherer", "removeDeadProcesses()", "end");
	}

   
   /**
    * This method is invoked from gatherProcessData from a subclass
    * to insert process data in the process table.
    * @param tmp_proc
    */
   protected void addProcessData(ProcessListItem tmp_proc, int group) {
      Hashtable<Object,ProcessListItem> procTable =
          (Hashtable<Object,ProcessListItem>)procTables.FindObject(group);
      Vector<ProcessListItem> aprocData =
          (Vector<ProcessListItem>)procData.FindObject(group);
      // The first item of a group creates that group's table and vector together.
      if (procTable == null) {
      	procTable = new Hashtable<Object,ProcessListItem>();
      	aprocData = new Vector<ProcessListItem>();
      	procTables.InsertObject(group, procTable);
      	procData.InsertObject(group, aprocData);
      }
      Object iPid;
      ProcessListItem old_proc = procTable.get(iPid = tmp_proc.getIdentifier());
      ProcessListItem new_proc;

      if (old_proc == null) {
         // add_process
         if (!TIME_ADVANCED) {
            TIME_ADVANCED = true;
            mtime++;
         }
         new_proc = (ProcessListItem) tmp_proc.clone();
         new_proc.setMTime(mtime);
         // Tagging marks the item as seen in this refresh, so the sweep in finishWrite() keeps it.
         new_proc.tag();
         aprocData.addElement(new_proc);
         procTable.put(iPid, new_proc);
         if (logger.isLoggable(Level.FINEST))                       
            logger.logp(Level.FINEST, "ProcessGatherer", "addProcessData(ProcessListItem, int)", "added process iPid=" + iPid);
      } else if (!tmp_proc.equals(old_proc)) {
         // check if it's been modified
         if (!TIME_ADVANCED) {
            TIME_ADVANCED = true;
            mtime++;
         }
         old_proc.update(mtime, tmp_proc);
         old_proc.tag();
         if (logger.isLoggable(Level.FINEST))                       
            logger.logp(Level.FINEST, "ProcessGatherer", "addProcessData(ProcessListItem, int)", "modified process iPid=" + iPid);
      }
      else {
         // Verified
         old_proc.tag();
         if (logger.isLoggable(Level.FINEST))                       
            logger.logp(Level.FINEST, "ProcessGatherer", "addProcessData(ProcessListItem, int)", "verified process iPid=" + iPid);
      }

   }

   /**
    * Sets the number of seconds the ProcessGatherer waits before refreshing the process table
    */
   public final void setRefreshInterval(int seconds)
   {
      // Computed in int before widening: 5 gives 5000 ms, the default. Values above 2147483
      // seconds overflow.
      refreshInterval = seconds * 1000;
   }

   /**
    * Retain process data for a specified group.
    * Current data for the specified group will be
    * retained on the following call to <code>gatherProcessData</code>.
    * @param group the group ID of the process data to suspend and retain
    * during the next refresh of data
    */
   protected void retainProcessGroup(int group)
   {
      // Without this, a group whose items were not re-added during the refresh would lose all of
      // them in the sweep.
      refreshSuspended.InsertValue(group);
   }
   
   /**
    * Initialize process gathering for a new session.
    * Subclass should override if some state information is associated with the session
    * @param sessionName Name (such as the return address) of the session/client
    */
   public void initSession(String sessionName) {}
}
