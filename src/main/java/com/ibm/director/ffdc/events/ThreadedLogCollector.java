package com.ibm.director.ffdc.events;

import com.ibm.director.ffdc.events.cli.FileUtil;
import com.ibm.director.logcollector.LogCollector;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * @Class: ThreadedLogCollector
 * @Description: This class handles gathering FFDC Logs.  
 *     The actual log collection work is performed by a separate thread.
 * 
 * Usage:
 *    ThreadedLogCollector collector = new ThreadedLogCollector(outputFile);
 *    collector.collectLogs();
 */
@com.ibm.sysmgmt.utils.Copyright(value = {"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"})
public class ThreadedLogCollector implements Runnable
{
  static final String CLASS = ThreadedLogCollector.class.getName();
  private static Logger m_logger = Logger.getLogger(ThreadedLogCollector.class.getPackage().getName());

  // Flag used to indicate if a test implementation of LogCollector should be used.
  public static boolean USE_TEST_LOGCOLLECTOR = false;  // Set to true for JUnit testing.
  // Set time duration for test LogCollector to pretend to run.
  public static int TEST_LOGCOLLECTOR_DURATION_MILLIS = 1000 * 1;  // 1 sec

  // Possible status values
  public static int STATUS_INIT = 0;
  public static int STATUS_ACTIVE = 1;
  public static int STATUS_DONE_SUCCESS = 2;
  public static int STATUS_DONE_ERROR_OUTPUTALREADYEXISTS = 3;
  public static int STATUS_DONE_ERROR_EXCEPTION = 4;
  public static int STATUS_DONE_ERROR_OUTPUTNOTCREATED = 5;
  public static int STATUS_DONE_ERROR_TIMEOUT = 6;
  // Entry i describes the STATUS_* constant whose value is i.
  public static String[] STATUS_DESC =
  {"The Log collection is initializing",
      "The Log collection is active",
      "The Log collection finished successfully",
      "The Log collection failed because the output files already exists",
      "The Log collection failed because an unexpected error or exception occurred",
      "The Log collection failed because the output files were not successfully created",
      "The Log collection failed because it timed out and never finished"};

  public static int DEFAULT_TIMEOUT_SEC = 3600; // Default to 60 minutes.  
  public static int DEFAULT_SLEEP_INTERVAL = 10; // Default to sleep for 10 seconds.
  
  /**
   * The status for the log collector.
   * Only one of the STATUS_DONE_* values can be set.
   * When it is set, the wait in collectLogs() ends.
   */  
  private volatile int m_status = STATUS_INIT;

  // The output file that LogCollector will generate.
  private File m_outputPath = null;

  // The maximum time in seconds to wait while LogCollect runs.
  private int m_timeoutSec = 0;

  // Optional sleepInterval parameter set by the caller.
  private int m_sleepIntervalSec = DEFAULT_SLEEP_INTERVAL;

  /**
   * Constructor.
   * Can only be used to start up one log collection.
   * @param outputPath required, But one and only one log collection is allowed per instance. 
   */
  public ThreadedLogCollector(File outputPath)
  {
    this(outputPath, DEFAULT_TIMEOUT_SEC);
  }

  /**
   * Constructor.
   * Can only be used to start up one log collection.
   * @param outputPath required, But one and only one log collection is allowed per instance. 
   * @param timeoutSec  The maximum time in seconds to wait for the collection.
   */
  public ThreadedLogCollector(File outputPath, int timeoutSec)
  {
    this(outputPath, timeoutSec, DEFAULT_SLEEP_INTERVAL);
  }

  /**
   * Constructor 
   * @param outputPath  Required, The output file that LogCollector will generate.
   * @param timeoutSec  The method collectLogs() will set STATUS_DONE_ERROR_TIMEOUT (failure) if exceeds timeoutSec.
   * @param sleepIntervalSec Specify the frequency to check for collection completed.  Default is DEFAULT_SLEEP_INTERVAL.
   */
  public ThreadedLogCollector(File outputPath, int timeoutSec, int sleepIntervalSec)
  {
    // Values are stored unchecked. A null outputPath fails with NullPointerException on the first
    // exists() call in collectLogs().
    m_outputPath = outputPath;
    m_timeoutSec = timeoutSec;
    m_sleepIntervalSec = sleepIntervalSec;
  }

  /**
   * Collect the logs to the outputFile specified in the constructor.
   * This method must not be called more than once for each instance of ThreadedLogCollector.
   * Blocks up to timeoutSec, as specified in collector constructor.
   * @return success if true, failure if false. Set to false if the output file cannot be created.
   */
  public synchronized boolean collectLogs()
  {
    // The method is synchronized, so the monitor is held for the whole wait and a second caller
    // blocks until the first returns. run() is not synchronized and can still update the status
    // meanwhile.
    final String METHOD = "collectLogs";
    m_logger.entering(CLASS, METHOD);

    //Ensure that the output path does not exist prior to attempting to collect logs.
    if (m_outputPath.exists())
    {
      // No thread is started on this path. The reason is available afterwards through getStatus()
      // and getStatusMsg().
      m_status = STATUS_DONE_ERROR_OUTPUTALREADYEXISTS;
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "File already exists at outputPath: '" + m_outputPath + "'.");
      return false;
    }
    // Create the output file folder if it does not already exist
    File outputFolder = m_outputPath.getParentFile();
    // A null parent means the path has no directory part, so no folder is created.
    if (outputFolder != null && !outputFolder.isDirectory())
    {
      try
      {
        FileUtil.ensureFolderExists(outputFolder);
      }
      catch (Exception e)
      {
        m_status = STATUS_DONE_ERROR_EXCEPTION;
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to create output folder: '" + outputFolder + "'.");
        return false;
      }
    }

    // Spawn a new thread to collect the logs.
    m_status = STATUS_ACTIVE;
    // Status must be ACTIVE before the thread starts. Otherwise the worker could set a DONE value
    // first, this line would overwrite it, and the wait loop would run until timeout.
    new Thread(this).start();

    long startTimeMillis = System.currentTimeMillis(); 
    long sleepIntervalMillis = m_sleepIntervalSec * 1000;

    // Block until collection completes or times out.
    while (m_status == STATUS_ACTIVE)
    {
      m_logger.logp(Level.FINE, CLASS, METHOD, "Waiting for log collection to complete. Sleeping " + m_sleepIntervalSec + " seconds...");
      try
      {
        Thread.sleep(sleepIntervalMillis);
      }
      catch (InterruptedException e)
      {
        // Interruption is logged, the interrupt is re-asserted and the wait ends. The worker thread
        // is not stopped, so run() may still change the status later.
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got InterruptedException while sleeping.");
        Thread.currentThread().interrupt();
        return false;
      }
      long curTimeMillis = System.currentTimeMillis();
      long elapsedTimeMillis = curTimeMillis - startTimeMillis;
      // Integer division truncates. For example, 3600999 ms gives 3600 s, which does not yet
      // exceed a 3600 s timeout.
      int elapsedTimeSec = (int)(elapsedTimeMillis/1000);
      m_logger.logp(Level.FINE, CLASS, METHOD, "elapsedTimeSec: " + elapsedTimeSec +  ", m_timeoutSec: " + m_timeoutSec);
      // Timeout is checked only after each full sleep, and the test is strict, so the real wait
      // can overrun timeoutSec by up to one interval. With the defaults, the loop returns at the
      // first check after elapsed time passes 3600 s, about 3610 s. The worker thread is not
      // stopped, so run() may still change the status later.
      if (elapsedTimeSec > m_timeoutSec)
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Timed out while waiting for log collection to complete.");
        m_status = STATUS_DONE_ERROR_TIMEOUT;
        return false;
      }
    } // end while
    if (m_outputPath.exists())
    {
      m_logger.logp(Level.FINE, CLASS, METHOD, "Output file found after log collection completed. outputPath: '" + m_outputPath + "'.");
    }
    else
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "Output file not found after log collection completed. outputPath: '" + m_outputPath + "'.");
      // Only a reported success is downgraded. An error status already set by the worker is kept
      // as the reason.
      if (m_status == STATUS_DONE_SUCCESS)
      {
        m_status = STATUS_DONE_ERROR_OUTPUTNOTCREATED;
      }
    }
    if (m_status == STATUS_DONE_SUCCESS)
    {
      m_logger.logp(Level.FINE, CLASS, METHOD, "The log collection succeeded!");
      // This holds only when the output file exists and the worker reported success.
      boolean rc = (m_status == STATUS_DONE_SUCCESS);
      m_logger.exiting(CLASS, METHOD, String.valueOf(rc));
      return rc;
    }
    else
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "The log collection failed (the output file may be invalid). Reason: " + getStatusMsg());
      return false;
    }
  } // end collectLogs    
  
  /** 
   * Get the status
   * @return one of the STATUS_* values
   */
  public int getStatus()
  {
    return m_status;
  }

  /**
   * Get the status in text format
   * @return the description of the current status
   */
  public String getStatusMsg()
  {
    // The status value is used directly as an index. STATUS_DESC must stay in the same order as
    // the STATUS_* values 0 through 6.
    return STATUS_DESC[m_status];
  }

  /**
   * Collect the logs.
   */
  @Override
  public void run()
  {
    final String METHOD = "run";
    m_logger.entering(CLASS, METHOD, String.valueOf(m_status));

    try
    {
      invokeLogCollector();
      m_logger.logp(Level.FINE, CLASS, METHOD, "Finished collecting logs. Setting status to STATUS_DONE_SUCCESS.");
      m_status = STATUS_DONE_SUCCESS;
    }
    catch (Exception e)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while collecting logs: ", e);
      m_status = STATUS_DONE_ERROR_EXCEPTION;
    }
    m_logger.exiting(CLASS, METHOD);
  } // end run

  /**
   * Invoke the LogCollector to generate the output file
   */
  private void invokeLogCollector() throws Exception
  {
    final String METHOD = "invokeLogCollector";
    m_logger.entering(CLASS, METHOD);  

    if (USE_TEST_LOGCOLLECTOR)
    {
      // Test Implementation
      m_logger.logp(Level.FINE, CLASS, METHOD, "Invoking Test implementation of LogCollector!");
      // For testing, we will just copy the output zip file from somewhere else to be our simulated output.
      File srcFile = new File("C:\\shared\\fake-log-collector-output.zip");
      // Skip if the output file already exists.
      if (m_outputPath.isFile())
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "outputFile already exists: " + m_outputPath);
        // Returning normally here makes run() record STATUS_DONE_SUCCESS, as in the production
        // branch.
        return;
      }
      FileUtil.copyFile(srcFile, m_outputPath, false);
      m_logger.logp(Level.FINE, CLASS, METHOD, "Test implementation of LogCollector wrote output file to : " + m_outputPath);
      m_logger.logp(Level.FINE, CLASS, METHOD, "Test implementation of LogCollector: Sleeping " + TEST_LOGCOLLECTOR_DURATION_MILLIS + " seconds...");

      try
      {
        // Sleep to simulate work
        Thread.sleep(TEST_LOGCOLLECTOR_DURATION_MILLIS); 
      }
      catch (Exception e)
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got InterruptedException while sleeping.");
      }
      m_logger.logp(Level.FINE, CLASS, METHOD, "Test implementation of LogCollector: Finished.");
    }
    else
    {
      // Production Implementation - Use the real LogCollector
      m_logger.logp(Level.FINE, CLASS, METHOD, "Invoking LogCollector...");
      // Skip if the output file already exists.
      if (m_outputPath.isFile())
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "outputFile already exists: " + m_outputPath);
        // Returning normally here makes run() record STATUS_DONE_SUCCESS. collectLogs() rejects an
        // existing output before starting the thread, so this branch is reached only if the file
        // appears after that check.
        return;
      }
      try
      {
        String collectorsDir = FfdcEventsUtil.getCollectorsDir();
        m_logger.logp(Level.FINE, CLASS, METHOD, "collectorsDir: " + collectorsDir);

        // Set timeout for each external command invoked by LogCollector:
        // 1/4 of the timeoutSec, with a minimum of 900 sec (15 min)
        int iCollCmdTimeoutSec = m_timeoutSec / 4;
        iCollCmdTimeoutSec = Math.max(iCollCmdTimeoutSec, 900);
        m_logger.logp(Level.FINE, CLASS, METHOD, "collCmdTimeoutSec: " + iCollCmdTimeoutSec);

        String args[] =
        { 
            "-o",  m_outputPath.getPath(),
            "-c", collectorsDir, 
            "-timeout", String.valueOf(iCollCmdTimeoutSec)
        };

        // invoke the LogCollector
        LogCollector lc = new LogCollector();
        lc.collect(args);
        m_logger.logp(Level.FINE, CLASS, METHOD, "LogCollector.collect() finished successfully.");
      }
      catch (Exception e)
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "LogCollector.collect() threw an Exception: ", e);
        m_status = STATUS_DONE_ERROR_EXCEPTION;
        // Rethrowing makes run() take its exception branch, which sets STATUS_DONE_ERROR_EXCEPTION
        // again and skips the success status.
        throw e; // rethrow
      }
    } // end Production Implementation
    m_logger.exiting(CLASS, METHOD);
  } // end invokeLogCollector


}
