/*
 * Records scheduler job activations for a chosen set of job IDs so that callers can look them up
 * after the scheduler reports progress. A caller registers IDs with addJobID, and the listener is
 * then notified by the job service. The created, updated, client-updated and complete callbacks
 * each store the event's activation under its job ID, but only when that ID was registered.
 * Activations are read back with getJobActivation or getJobActivations, and every other listener
 * callback does nothing.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobTrigger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Title: RunJobListener
 *
 * Description: Job listener that records the activations of the jobs it tracks.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RunJobListener implements IJobListener {

  /**
   * Set by the constructor, and the callbacks call isLoggable on it directly.
   */
  protected Logger mLogger = null;
  /**
   * Registered job IDs, held as Long objects. Duplicates can be added, and only membership is ever
   * checked.
   */
  public ArrayList jobIDs = new ArrayList();
  /**
   * Maps a job ID (Long) to the most recent activation reported for it. A later event for the same
   * job replaces the earlier entry.
   */
  public HashMap jobActs = new HashMap();
  // Logger/Tracer variables
  protected String mClassName = this.getClass().getName();

  /**
   * Initialize the RunJobListener.
   *
   */
  public RunJobListener() {

    // The field initializer leaves mLogger null, so this test always passes and the CLI logger is
    // installed.
    if (mLogger == null) {
      setLogger(KernelCliLogger.logger);
    }
  }

  public void addJobID(long jobID) {

    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, "addJobID");
    }
    // Boxed so that contains in isJobID compares by value through Long.equals rather than by
    // identity.
    jobIDs.add(Long.valueOf(jobID));
  }

  public ArrayList getJobID() {

    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, "getJobID");
    }
    return jobIDs;
  }

  public IJobActivation getJobActivation(long jobID) {

    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, "getJobActivation");
    }
    // Returns null when no event has been recorded for this job, including when its ID was never
    // registered.
    return (IJobActivation)jobActs.get(Long.valueOf(jobID));
  }

  public void addJobActivation(long jobId, IJobActivation jobAct) {

    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, "addJobActivation");
    }
    jobActs.put(Long.valueOf(jobId), jobAct);
  }

  public HashMap getJobActivations() {

    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, "getJobActivations");
    }
    return jobActs;
  }

  public boolean isJobID(long jobId) {

    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, "isJobID");
    }
    // For example, after addJobID(26), isJobID(26) builds a new Long(26), which equals the stored
    // one, so it returns true.
    if (jobIDs.contains(Long.valueOf(jobId))) {
      return true;
    }
    return false;
  }

  public void jobActivationComplete(IJobActivation jobAct, IManageableElement element, int state) {

    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, "jobActivationComplete");
    }
    // Events for jobs that were not registered are dropped, so jobActs only ever holds tracked
    // jobs.
    long jobId = jobAct.getJob().getID();
    if (isJobID(jobId)) {
      addJobActivation(jobId, jobAct);
    }
  }

  @Override
  public void jobActivationClientUpdated(IJobActivation jobAct, long clientId, int updateType) {

    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, "jobActivationClientUpdated");
    }
    long jobId = jobAct.getJob().getID();
    if (isJobID(jobId)) {
      addJobActivation(jobId, jobAct);
    }
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(mClassName, "jobActivationClientUpdated");
    }
  }

  @Override
  public void jobActivationCreated(IJobActivation jobAct) {

    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, "jobActivationCreated");
    }
    long jobId = jobAct.getJob().getID();
    if (isJobID(jobId)) {
      addJobActivation(jobId, jobAct);
    }
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(mClassName, "jobActivationCreated");
    }
  }

  /**
   * Deleted activations are not removed from jobActs, so the last recorded activation stays
   * readable.
   */
  @Override
  public void jobActivationDeleted(long jobId, long activationId) {
  }

  @Override
  public void jobActivationUpdated(IJobActivation jobAct) {

    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, "jobActivationUpdated");
    }
    long jobId = jobAct.getJob().getID();
    if (isJobID(jobId)) {
      addJobActivation(jobId, jobAct);
    }
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(mClassName, "jobActivationUpdated");
    }
  }

  /**
   * The job and trigger callbacks from here on take no action.
   */
  public void jobAttachedToTrigger(IJob job, IJobTrigger trigger) {
  }

  @Override
  public void jobCreated(IJob job) {
  }

  @Override
  public void jobDeleted(long jobId) {
  }

  public void jobDetachedFromTrigger(IJob job, IJobTrigger trigger) {
  }

  @Override
  public void jobEnabled(IJob job) {
  }

  @Override
  public void jobRenamed(IJob job, String newName) {
  }

  @Override
  public void jobTaskDeleted(IJob job, boolean removed) {
  }

  public void jobTriggerCreated(IJobTrigger trigger) {
  }

  public void jobTriggerDeleted(IJobTrigger trigger) {
  }

  @Override
  public void jobTriggerUpdated(IJobTrigger trigger) {
  }

  // Set the logger used for tracing.
  public void setLogger(Logger logger) {

    this.mLogger = logger;
  }

  // Get a logger object to be used.
  public Logger getLogger() {

    // Falls back to an anonymous logger when none was set, so callers never receive null.
    if (mLogger == null) {
      mLogger = Logger.getAnonymousLogger();
    }
    return mLogger;
  }
}
