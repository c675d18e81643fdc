package com.ibm.sysmgt.bluelight;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

/**
 * The "On" task implementation for the BlueLight UI.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LedOnTask extends AbstractBluelightTask {
  
  /**
   * Each LedOnTask holds its own display info.
   */
  private LedOnDisplayInfo displayInfo;

  public LedOnTask() {
    super();
    displayInfo = new LedOnDisplayInfo();
  }
  
  @Override
  public ITaskDisplayInfo getDisplayInfo() {
    return displayInfo;
  }

  @Override
  public String getTaskID() {
    // This ID must stay distinct from the other LED tasks under the same parent.
    return "BlueLight_ON";
  }
  
  /**
   * Returned the BlueLight state that will be applied
   * at the end of task execution.
   */
  public int getStateToSet(){
    // execute passes this value to the service. Off uses 1 and Blink 3.
    return 2;
  }
 
}
