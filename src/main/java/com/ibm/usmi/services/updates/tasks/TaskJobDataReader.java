package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The TaskJobDataReader class provides job-data and job-status accessor methods for tasks. 
 * The class maintains some state about the job (through IDataAccessJobListener.jobCompleted) 
 * in order to provide specific job-data and job-status information.   
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class
TaskJobDataReader
implements IDataAccessJobListener
{

  /**
   * The name of this class
   */
  private static final String CLASS = TaskJobDataReader.class.getName();

  /**
   * Instantiate reference to logger
   */
  private static final Logger m_logger = Logger.getLogger(TaskJobDataReader.class.getPackage().getName());

  /**
   * The sleep interval when waiting for certain activities.
   */
  private static final long SLEEP_INTERVAL = 3000L;


  /**
   * A reference to the executing noninteractive-data-access task.
   */
  private DataAccessNoninteractiveTask m_task = null;

    
  /**
   * A reference to the JobActivation of the running task.
   * This reference must be set using the setJobActivation method prior
   * to blocking for job completion or job-data retrieval.
   */
  private volatile IJobActivation m_jobActivation = null;
    
    
  /**
   * A reference to a Map of job-data keys and associated job data. 
   */
  private final Map<String,Object> m_jobDataKeysMap = new HashMap<String,Object>();

    
  /**
   * Specifies whether or not the job has been completed yet.
   */
  private volatile boolean m_isJobActivationCompleted = false;


  /**
   * Specifies whether or not a blocking method has timed out.
   */
  private boolean m_isTimeout = false;



  /**
   *
   * PUBLIC CONSTRUCTOR:
   * 
   * Constructor for the TaskJobDataReader class that accepts a
   * list of job-data keys.  The constructor will register itself 
   * with the caller-provided task ('callback') in order to receive
   * IDataAccessJobListener.jobCompleted notifications.  
   * <p>
   * 
   * The jobCompleted method blocks while reading job-data for each key specified in
   * jobDataKeysList.  If the calling thread intends to block until the actual job that was
   * started by the task completes (asynch call to the install-task), then it,
   * or the class constructed from this class, should wait until jobCompleted is
   * called.
   * 
   * @param task the caller-provided task ('callback') in order to receive IDataAccessJobListener.jobCompleted 
   * notifications when the job has completed.
   * @param jobDataKeysList list of job-data keys which access will be synchronized to notifications from jobCompleted
   * @see #setJobActivation
   * @exception IllegalArgumentException if any item in jobDataKeysList is null
   */
  public TaskJobDataReader(DataAccessNoninteractiveTask task, List<String> jobDataKeysList)
  {
    // The listener is registered before any key is checked, so a null key throws
    // IllegalArgumentException after this reader is already registered with the task.
    m_task = task;
    m_task.registerJobListener(this);
    for(String jobDataKey : jobDataKeysList)
    {
      if(jobDataKey == null)
        throw new IllegalArgumentException("jobDataKey == null");
      synchronized(m_jobDataKeysMap)
      {
        // Each key starts out mapped to null. jobCompleted later replaces the value, and
        // getJobData asks the task directly when a value is still null after completion.
        m_jobDataKeysMap.put(jobDataKey, null);
      }
    }
  }

    
  /**
   * Set a reference to the JobActivation of the running task.
   * This reference must be set prior to blocking for job completion or job-data
   * retrieval.
   *
   * @see #blockUntilJobActivationCompletes
   * @see #getJobData
   * @param jobActivation the JobActivation to be understood by this class
   * @exception IllegalArgumentException if the IJobActivation has already been set
   */
  public void setJobActivation(IJobActivation jobActivation)
  {
    final String METHOD = "setJobActivation";
    if(m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, m_task.getJobActivationID(jobActivation));
    // Only the first activation is accepted. Any later call throws, even when it passes the same
    // object.
    if(m_jobActivation != null)
      throw new IllegalArgumentException("IJobActivation is already set.");
    m_jobActivation = jobActivation;
    m_logger.exiting(CLASS, METHOD);
  }

    

  /**
   * Responder for IDataAccessJobListener callback from the calling task.
   * This method blocks when obtaining job-data for each key specified in
   * the TaskJobDataReader constructor.
   * 
   * @param jobActivation JobActivation specific to this job
   * @param task the source of this callback.
   */
  @Override
  public void jobCompleted(IJobActivation jobActivation, DataAccessNoninteractiveTask task)
  {
    final String METHOD = "jobCompleted";
    m_logger.entering(CLASS, METHOD);
        
    // Cannot proceed until the client calls setJobActivation method.
    // Wait here.
    while(m_jobActivation == null)
    {
      // This polls every SLEEP_INTERVAL (3 s) with no upper bound. An interrupt is logged, the
      // interrupt flag is restored and this notification is abandoned.
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "Waiting for client to call setJobActivation method...");
      try {
        Thread.sleep(SLEEP_INTERVAL);
      }
      catch(InterruptedException e) {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "InterruptedException occurred while waiting for client to "+
                      "call setJobActivation method...");
        Thread.currentThread().interrupt();
        return;
      }
    }
        
    // If this jobCompleted notification is not associated with the
    // IJobActivation known to this class, then ignore this notification.
    if(!jobActivation.equals(m_jobActivation)) {
      // Notifications for any other activation return here and leave both the map and the
      // completed flag unchanged. The match is decided by equals.
      if(m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                          "jobActivation != m_jobActivation (will ignore this jobCompleted notification)");
      return;
    }
        
    // Get a set of the job-data keys
    Collection<String>keySet = null;
    synchronized(m_jobDataKeysMap) {
      // keySet is a live view, not a copy, and it is iterated outside the lock. The puts below
      // only replace values for existing keys, so the key set does not change during iteration.
      keySet = m_jobDataKeysMap.keySet();
    }

    // Examine the map of job-data keys, request job-data for each key
    // and store the associated job-data.
    for(String jobDataKey : keySet)
    {
      // The task determines what the appropriate object for the key should be.
      Object obj = m_task.getJobData(m_jobActivation, jobDataKey, null);
      // The value is stored under the map lock, and a null from the task stays null. The completed
      // flag is set only after this loop has stored every key.
      synchronized(m_jobDataKeysMap) {
        m_jobDataKeysMap.put(jobDataKey, obj);
      }
    }
        
    // Update state
    m_isJobActivationCompleted = true;
    m_logger.exiting(CLASS, METHOD);
  }



  /**
   * Blocks the calling thread until the job has completed or 
   * until the specified timeout period has elapsed.  Returns
   * a flag indicating whether or not the timeout has occurred.
   * <p>
   *
   * <ul>
   * <li>To wait indefinitely until the job completes, set 'timeout' to a value less than 0.</li>
   * <li>To 'skip' blocking, set 'timeout' to 0.</li>
   * </ul>
   *
   * Caveat:  The calling thread will sleep for 
   * SLEEP_INTERVAL milliseconds until the job completes or
   * until the specified timeout period has elapsed.
   *
   * <p><b>IMPORTANT:</b>  When using the 'timeout' argument,
   * the caller should call the <b>isTimeout</b> method to 
   * determine if and when a timeout has occurred.
   *
   * @param timeout the time to wait in seconds, null or 0 to not wait, less than zero to wait indefinitely.
   * @return true if the timeout has occurred, otherwise false.
   * @see #isTimeout
   */
  public boolean
  blockUntilJobActivationCompletes(Long timeout)
  {
    final String METHOD = "blockUntilJobActivationCompletes";
    m_logger.entering(CLASS, METHOD);
        
    // Cannot proceed until the client calls setJobActivation method.
    if(m_jobActivation == null) {
      throw new RuntimeException("Client must call setJobActivation method before calling 'blockUntilJobActivationCompletes' method");
    }
        
    // Determine the timeout value
    long timeoutMillis = 0L;
    if(timeout == null) {
      // If 'timeout' is null, default to not waiting at all.
      timeoutMillis = 0L;
    }
    else {
      // Seconds become milliseconds: a timeout of 90 gives 90000. A negative timeout stays
      // negative and means waiting without limit.
      timeoutMillis = timeout*1000;
    }

    // Special Case:  No wait
    if(timeoutMillis == 0)
    {
      // A zero or null timeout returns true at once and sets the timeout flag, without checking
      // whether the job has already completed.
      if(m_logger.isLoggable(Level.WARNING)) {
        m_logger.logp(Level.WARNING, CLASS, METHOD, "Caller specified 'no wait' resulting in automatic " +
                      "timeout. Skipping block.");
      }
      // Update state.
      m_isTimeout = true;
      return true;
    }   
            
    if(timeoutMillis < 0) {
      if(m_logger.isLoggable(Level.WARNING)) m_logger.logp(Level.WARNING, CLASS, METHOD, "Caller specified 'infinite wait'.");
    }
        
    if(m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                        "m_isJobActivationCompleted = " + m_isJobActivationCompleted);
       
    long startTimeMillis = System.currentTimeMillis();
    long elapsedTimeMillis = 0;
        
    // Wait here until job completes or timeout period has elapsed.
    while(!isJobActivationCompleted()) {
      try {
        Thread.sleep(SLEEP_INTERVAL);
      }
      catch(InterruptedException e) {
        // An interrupt is logged, the interrupt flag is restored and the wait ends.
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "InterruptedException occurred while waiting for " +
                      "IJobActivation to complete.");
        Thread.currentThread().interrupt();
        m_isTimeout = !isJobActivationCompleted();
        return m_isTimeout;
      }
                
      // Check to see if the timeout value has expired.  If it has expired
      // break out of the loop.
      elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
      // Elapsed time is checked only after each 3-second sleep, so the real wait rounds up: a
      // 4-second timeout returns after about 6 s. A negative timeout never matches here.
      if(timeoutMillis >= 0 && elapsedTimeMillis >= timeoutMillis)
      {
        m_isTimeout = true;
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Operation timed out while waiting for IJobActivation to complete.");
        return m_isTimeout;
      }
    } // end while

    // m_isTimeout is reset on success, so a timeout recorded by an earlier call no longer reads
    // true.
    m_isTimeout = false;
    m_logger.exiting(CLASS, METHOD);
    return false;
  }





  /**
   * Returns the Job Data as requested by jobDataKey or null if the job does not complete
   * or no job data is available for jobDataKey.
   *<p>
   *
   * <ul>
   * <li>To wait indefinitely until the job data is available or the job completes, set 'timeout' to a value less than 0.</li>
   * <li>To 'skip' blocking, set 'timeout' to 0.</li>
   * </ul>
   * 
   * Caveat:  The calling thread will sleep for 
   * SLEEP_INTERVAL milliseconds until the job completes or
   * until the specified timeout period has elapsed.
   * <p>
   *
   * <b>IMPORTANT:</b>  When using the 'timeout' argument,
   * the caller should call the <b>isTimeout</b> method 
   * after this method returns to determine if or when a timeout 
   * has occurred.
   * 
   *<p>
   * @param jobDataKey the key associated with the desired job data.
   * @param timeout the time to wait in seconds, null or 0 to not wait, less than zero to wait indefinitely.
   * @return the job data object associated with jobDataKey
   * @see #isTimeout
   */
  public Object
  getJobData(String jobDataKey, Long timeout)
  {
    final String METHOD = "getJobData";
    m_logger.entering(CLASS, METHOD);
        
    // Cannot proceed until the client calls setJobActivation method.
    if(m_jobActivation == null) {
      throw new RuntimeException("Client must call setJobActivation method before calling 'getJobData' method");
    }
       
    // Determine the timeout value
    long timeoutMillis = 0L;
    if(timeout == null) {
      // If 'timeout' is null, default to not waiting at all.
      timeoutMillis = 0L;
    }
    else {
      // This uses the same conversion: 90 seconds gives 90000 ms, and a negative value means no
      // limit.
      timeoutMillis = timeout*1000;
    }
       
    if(m_logger.isLoggable(Level.WARNING)) {
      if(timeoutMillis == 0) {
        m_logger.logp(Level.WARNING, CLASS, METHOD, "Caller specified 'no wait'.");
      }
      else if(timeoutMillis < 0) {
        m_logger.logp(Level.WARNING, CLASS, METHOD, "Caller specified 'infinite wait'.");
      }
    }

    // The loop checks the job and the task before each sleep, so a zero timeout returns after
    // one check without sleeping.
    long startTimeMillis = System.currentTimeMillis();
    long elapsedTimeMillis = 0;
    Object obj = null;
    m_isTimeout = false;
        
    // Wait here until job completes or timeout period has elapsed.
    do {
      // If the job has completed 
      if(isJobActivationCompleted()) {
        if(m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD, "JobActivation completed. " +
                                                            "elapsedTimeMillis = " + elapsedTimeMillis);
                
        // After completion, the value stored by jobCompleted is used. Completion can be
        // detected from the job status before jobCompleted has stored anything, so a value that
        // is still null is requested from the task directly.
        synchronized(m_jobDataKeysMap) {
          // The value associated with jobDataKey should be non-null.
          // Since this method attempts to retrieve job-data associated
          // with jobDataKey, any subsequent failure to retrieve the 
          // associated data when the job has completed is an error.
          obj = m_jobDataKeysMap.get(jobDataKey);
        }
        if(obj == null) obj = m_task.getJobData(m_jobActivation, jobDataKey, null);
        // No timeout flag is set on this path, so callers use isTimeout to tell "no data" apart
        // from "timed out".
        if(obj == null) {
          if(m_logger.isLoggable(Level.WARNING)) m_logger.logp(Level.WARNING, CLASS, METHOD,
                                                               "The job completed but there is no job-data available for key '"+jobDataKey+"'.");
          return null;
        }
                
        if(m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                            "Found Job Data after Task completed. Returning...");
        return obj;
      } 
            
      // If we get here, then the job has not yet completed.

      // Attempt to get the job-data (null if it does not exist yet).
      obj = m_task.getJobData(m_jobActivation, jobDataKey, null);

      // If the job-data has been obtained, then break out of this loop
      // and return.
      if(obj != null) {
        // Data can be returned before the job completes, as soon as the task reports a non-null
        // value for the key.
        if(m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                            "Found Job Data before Task completed. Returning...");
        return obj;
      }
            
      // If we get here, then the job has not completed and the job-data
      // has not been obtained yet.
      elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
      // The same rounding applies as in blockUntilJobActivationCompletes: the check runs only
      // between 3-second sleeps.
      if(timeoutMillis >= 0 && elapsedTimeMillis >= timeoutMillis)
      {
        m_isTimeout = true;
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Operation timed out while waiting" +
                      " for job-data for key '"+jobDataKey+"'.");
        return obj;
      }

      try {
        Thread.sleep(SLEEP_INTERVAL);
      }
      catch(InterruptedException e) {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "InterruptedException occurred while waiting" +
                      " for job-data for key '"+jobDataKey+"'.");
        Thread.currentThread().interrupt();
        return obj;
      }
    } while (obj == null);
        
        
    m_logger.exiting(CLASS, METHOD);
    return obj;
  }

    
  /**
   * Returns a flag indicating whether or not the timeout has occurred.
   * @return true if the timeout has occurred, otherwise false.
   */
  public boolean isTimeout() {
    return m_isTimeout;
  }

    

  /**
   * Checks whether the IJobActivation has completed; if it has not been
   * marked completed yet, the completed flag is updated from the job status.
   * 
   * @return true if the job has completed, otherwise false.
   */
  public boolean isJobActivationCompleted()
  {
    final String METHOD = "isJobActivationCompleted"; 
    // Cannot proceed until the client calls setJobActivation method.
    if(m_jobActivation == null) {
      throw new RuntimeException("Client must call setJobActivation method before calling 'isJobActivationCompleted' method");
    }
        
    // Once set, the flag is never cleared, so getStatus is no longer consulted after that.
    if(!m_isJobActivationCompleted)
    {
      // If the job is no longer executing, then set the completed flag
      if(m_jobActivation.getStatus() < 0) {
        // Any negative status counts as no longer executing.
        m_isJobActivationCompleted = true;
      }
    }
        
    return m_isJobActivationCompleted;
  }


}
