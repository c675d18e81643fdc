/*
 * Registers the event log as an engine task. The no-argument constructor relies on the base class
 * defaults, while the other constructor, whose flag is ignored, builds the task from its
 * properties file; both trace their entry.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

/**
 * Event log task.
 */

@Copyright (
    "\n\nLicensed Materials - Property of Acme Systems"
  + "\n\n(C) Copyright Acme Systems 2002, 2011 All Rights Reserved."
  + "\n\nUS Government Users Restricted Rights - Use, duplication or"
  + "\ndisclosure restricted by GSA ADP Schedule Contract with"
  + "\nAcme Systems."
  + "\n\n\n" )

public class TWGEventLogTask extends TWGDefaultTask
{

  private static final String TASK_PROPERTIES_FILE_NAME = "com/syrerio/twg/alertmgr/TWGEventLog.properties";

  /**
   * Default constructor
   */
  public TWGEventLogTask()
  {
    super();
    TWGRas.entryExit(128L, "TWGEventLogTask.TWGEventLogTask");
  }

  /**
   * Creates the task from its properties file
   */
  public TWGEventLogTask(boolean notUsed) throws TWGTaskCreationException
  {
    // The base class receives the properties resource path named above.
    super(TASK_PROPERTIES_FILE_NAME);
    TWGRas.entryExit(128L, "TWGEventLogTask.TWGEventLogTask");
  }
}
