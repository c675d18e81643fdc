package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.scheduler.IJobActivation;

/**
 * Allows others to listen for completions of data access jobs.
 * 
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n" + 
  "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" + 
  "US Government Users Restricted Rights - Use, duplication or\n" + 
  "disclosure restricted by GSA ADP Schedule Contract with\n" + 
  "IBM Corp.\n\n\n")
public interface IDataAccessJobListener {
  /**
   * Fields in an interface are implicitly public static final, so this string is a constant
   * visible through every implementing class.
   */
  public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

  /**
   * Called once the job this listener is associated with has stopped running.
   */
  void jobCompleted(IJobActivation jobActivation, DataAccessNoninteractiveTask task);
}
