package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

/**
 * The event server task.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGEventServerTask extends TWGDefaultTask 
{
  private static final String TASK_PROPERTIES_FILE_NAME =
    "com/syrerio/twg/alertmgr/TWGEventServerTask.properties";

  /**
   * Default constructor.
   */
  public TWGEventServerTask()
  {
    // This constructor does not load TWGEventServerTask.properties; it only writes an entry trace.
    TWGRas.entryExit(128L,
                     "TWGEventServerTask.TWGEventServerTask");
  }

  /**
   * Constructor which takes a parameter that is never used.
   * It loads the task properties file.
   *
   * @param notUsed This parameter is never used!
   */
  public TWGEventServerTask(boolean notUsed) throws TWGTaskCreationException
  {
    // The task properties are loaded by the superclass from this resource path. A failure there
    // surfaces as TWGTaskCreationException before the trace runs.
    super(TASK_PROPERTIES_FILE_NAME);
    TWGRas.entryExit(128L,
                     "TWGEventServerTask.TWGEventServerTask");
  }

}
