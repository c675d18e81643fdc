package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Represents the AutomationJob on-disk storage class
 *
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class AutomationJobStore {

  private static final String CLASSNAME = AutomationJobStore.class.getName();

  // Initialize the logger
  static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.scheduler");

  /**
   * The same string names the store type and keys the persistent storage area.
   */
  public static final String STORE_TYPE = "AutomationJob";
  private static final String persistentID = "AutomationJob";



  /**
   * Every constructor reassigns these statics, so all instances share whichever values were
   * fetched last.
   */
  protected static IPersistenceService persistenceSvc = null;
  protected static USMSSchedulerService schedService = null;

  // Lock object
  private Object lock = new Object();

  /**
   * AutomationJobStore constructor
   */
  public AutomationJobStore()
  {
    persistenceSvc = USMSPersistenceService.getInstance();
    if (persistenceSvc == null) {
      logger.severe(CLASSNAME + ": USMSPersistenceService.getInstance() returned null!");
    }

    schedService = USMSSchedulerService.getInstance();
    if (schedService == null) {
      logger.severe(CLASSNAME + ": USMSSchedulerService.getInstance() returned null!");
    }
  }

  public String getType() {
    return AutomationJobStore.STORE_TYPE;
  }

  /**
   * Retrieves all of the AutomationJob objects from the persistent storage.
   *
   * <pre>
   * Get Handle to Persistent Storage
   * Open it
   *
   * For each job Id from "keyset"
   *     Read Job data from persistent storage
   *     Create new AutomationJob object using the job data
   *     Add the new AutomationJob to the current list of jobs
   * End for
   *
   * Close persistent storage
   *
   * </pre>
   *
   * @return AutomationJob List of AutomationJob objects restored from persistent store
   */
  public List<AutomationJob> restoreAllJobData() {
	  logger.entering(CLASSNAME, "AutomationJobStore.restoreAllJobData()");
	  List<AutomationJob> jobDataList = null;

	  // The lock belongs to this instance, so it serializes calls on one store object only, not
	  // across separate stores.
	  synchronized(lock) {
		  jobDataList = new ArrayList<AutomationJob>();
		  IPersistentStorage ps = null;
		  try {
			  ps = persistenceSvc.getPersistentStorage(persistentID);
			  logger.logp(Level.FINEST, CLASSNAME, "restoreAllJobData()", "Got handle to persistent storage");
			  // Each operation opens and closes the storage itself. The finally block closes it
			  // even when reading fails.
			  ps.open();
			  logger.logp(Level.FINEST, CLASSNAME, "restoreAllJobData()", "Opened persistent storage");
			  Iterator it = ps.keySet();

			  while(it.hasNext()) {
				  // Keys are cast to String, which matches the decimal-string keys written by
				  // saveJobData.
				  String strJobId = (String)it.next();
				  logger.log(Level.FINEST, CLASSNAME, "restoreAllJobData(): restoring for JobId " + strJobId);

				  AutomationJob aJob = null;
				  // Read Job data stored in persistent storage
				  try {
					  byte[] buf = ps.readData(strJobId);
					  logger.logp(Level.FINEST, CLASSNAME, "restoreAllJobData()", "Read data from persistent storage, len " + buf.length);
					  // An empty record produces no job and is left out of the list.
					  if ( buf.length > 0) {
						  // Create AutomationJob with data
						  aJob = new AutomationJob(buf);
						  jobDataList.add(aJob);

						  // Jobs restored here are also registered with the scheduler, unlike
						  // restoreJobData, which leaves that to the caller.
						  schedService.addAutomationJob(aJob);
					  }
				  }
				  catch(MessageException e) {
					  logger.logp(Level.SEVERE, CLASSNAME, "restoreAllJobData()", "Error while restoring Automation Job: " + "Exception " + e);
				  }

				  if (aJob != null) {
					  logger.logp(Level.FINEST, CLASSNAME, "restoreAllJobData()", "job id: " + aJob.getID());
				  }
			  } //end while
		  }
		  catch (PersistentStorageException e) {
			  logger.logp(Level.SEVERE, CLASSNAME, "restoreAllJobData()", "Exception " + e);
		  }
		  finally {
			  closePersistentStorage(ps);
		  }
		  logger.exiting(CLASSNAME, "restoreAllJobData()");
	  }//end synchronize
	  // The list is never null; it is empty when nothing could be restored.
	  return jobDataList;
  }

  /**
   * Restores job for the specified jobID from persistent storage
   *
   * <pre>
   * Get Handle to Persistent Storage
   * Open it
   *
   * Read Job data for the job Id from persistent storage
   * Create new AutomationJob object using the job data
   *
   * Close persistent storage
   *
   * </pre>
   *
   * @param jobId of the job to be restored
   * @return AutomationJob Automation Job object restored from persistent store
   */
  public AutomationJob restoreJobData(String jobId) {
	  logger.entering(CLASSNAME, "AutomationJobStore.restoreJobData(String jobId) " + jobId);
	  synchronized(lock) {
		  AutomationJob aJob = null;
		  IPersistentStorage ps = null;
		  try {
			  ps = persistenceSvc.getPersistentStorage(persistentID);
			  logger.logp(Level.FINEST, CLASSNAME, "restoreJobData(String jobId)", "Got handle to persistent storage");
			  ps.open();
			  logger.logp(Level.FINEST, CLASSNAME, "restoreJobData(String jobId)", "Opened persistent storage");

			  logger.log(Level.FINEST, CLASSNAME, "restoreJobData(String jobId): lookup for JobId " + jobId);

			  // Read Job data stored in persistent storage
			  try {
				  byte[] buf = ps.readData(jobId);
				  logger.logp(Level.FINEST, CLASSNAME, "restoreJobData(String jobId)", "Read data from persistent storage, len " + buf.length);
				  // An empty record or a parse failure makes this method return null.
				  if ( buf.length > 0) {
					  // Create AutomationJob with data
					  aJob = new AutomationJob(buf);
					  logger.logp(Level.FINEST, CLASSNAME, "restoreJobData(String jobId)", "restoreJobData = " + jobId);
				  }
			  }
			  catch(MessageException e) {
				  logger.logp(Level.SEVERE, CLASSNAME, "restoreJobData(String jobId)", "Error while restoring Automation Job id: " + jobId + " Exception " + e);
			  }
		  }
		  catch (PersistentStorageException e) {
			  logger.logp(Level.SEVERE, CLASSNAME, "restoreJobData(String jobId)", "Exception " + e);
		  }
		  finally {
			  closePersistentStorage(ps);
		  }
		  logger.exiting(CLASSNAME, "restoreJobData(String jobId)");
		  return aJob;
	  }//end synchronize
  }

  /**
   * Persists the job data for the specified AutomationJob.
   *
   * @param aJobId    The AutomationJob ID to persist
   * @param data		The data for the AutomationJob ID that needs to be persisted
   */
  public void saveJobData(long aJobId, byte[] data) {
	  logger.entering(CLASSNAME, "AutomationJobStore.saveJobData");

	  synchronized(lock) {
		  IPersistentStorage ps = null;
		  try {
			  ps = persistenceSvc.getPersistentStorage(persistentID);
			  logger.logp(Level.FINEST, CLASSNAME, "saveJobData()", "Got handle to persistent storage");
			  ps.open();
			  logger.logp(Level.FINEST, CLASSNAME, "saveJobData()", "Opened persistent storage");
			  // The key is the decimal form of the id (42 becomes "42"), which is the form
			  // restoreJobData and deleteJobData look up.
			  ps.writeData( "" +  aJobId , data);
			  logger.logp(Level.FINEST, CLASSNAME, "saveJobData()", "Wrote to persistent storage");
		  }
		  catch (PersistentStorageException e) {
			  logger.logp(Level.SEVERE, CLASSNAME, "saveJobData()", "Error persisting Job data. " + e);

		  }
		  finally {
			  closePersistentStorage(ps);
		  }
	  } //end synchronize


	  logger.exiting(CLASSNAME, "AutomationJobStore.saveJobData");
  }

  /**
   * Deletes all of the AutomationJobs from the persistent storage.
   * Get Handle to Persistent Storage
   * Open it
   *
   * For each job Id from "keyset"
   *    Delete Job data from persistent storage
   * End for
   *
   * Close persistent storage
   */
  public void deleteAllJobData() {
	  logger.entering(CLASSNAME, "AutomationJobStore.deleteAllJobData()");

	  synchronized(lock) {
		  IPersistentStorage ps = null;
		  try {
			  ps = persistenceSvc.getPersistentStorage(persistentID);
			  logger.logp(Level.FINEST, CLASSNAME, "deleteAllJobData()", "Got handle to persistent storage");
			  ps.open();
			  logger.logp(Level.FINEST, CLASSNAME, "deleteAllJobData()", "Opened persistent storage");
			  Iterator it = ps.keySet();

			  while(it.hasNext()) {
				  String strJobId = (String)it.next();
				  logger.log(Level.FINEST, CLASSNAME, "deleteAllJobData(): for JobId " + strJobId);
				  // A storage exception stops the sweep, and keys deleted before it stay deleted.
				  ps.deleteData(strJobId);
			  }
		  }
		  catch (PersistentStorageException e) {
			  logger.logp(Level.SEVERE, CLASSNAME, "deleteAllJobData()", "Exception " + e);
		  }
		  finally {
			  closePersistentStorage(ps);
		  }
	  } //end synchronize

	  logger.exiting(CLASSNAME, "deleteAllJobData()");
  }

  /**
   * Deletes a given job data from persistent storage
   * @param aJobId    The AutomationJob ID to delete
   */
  public void deleteJobData(long aJobId) {
	  logger.entering(CLASSNAME, "AutomationJobStore.deleteJobData");

	  synchronized(lock) {
		  IPersistentStorage ps = null;
		  try {
			  ps = persistenceSvc.getPersistentStorage(persistentID);
			  logger.finest("AutomationJobStore.deleteJobData Got handle to persistent storage");
			  ps.open();
			  logger.finest("AutomationJobStore.deleteJobData Opened persistent storage");
			  // Uses the same decimal-string key format as saveJobData.
			  ps.deleteData("" + aJobId);
			  logger.finest("AutomationJobStore.deleteJobData Deleted from persistent storage, job id: " + aJobId);
		  }
		  catch (PersistentStorageException e) {
			  logger.severe("AutomationJob.deleteJobData failed with exception " + e);
		  }
		  finally {
			  closePersistentStorage(ps);
		  }
	  } //end synchronize

	  logger.exiting(CLASSNAME, "AutomationJobStore.deleteJobData");
  }


  /**
   * Close the persistent storage
   */
  protected void closePersistentStorage(IPersistentStorage ps) {
    // ps is still null when getPersistentStorage threw before it was assigned.
    if(ps != null) {
      try {
        ps.close();
        logger.finest("AutomationJobStore: Closed persistent storage");
      }
      catch(PersistentStorageException e) {
        // A failed close is only logged and never reaches the caller.
        logger.severe("AutomationJobStore: Error Closing persistent Job storage. " + e);
      }
    }
  }

} // end class AutomationJobStore
