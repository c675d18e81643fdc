package com.ibm.sysmgt.bluelight;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

/**
 * The "Blink" task implementation for the Bluelight UI.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LedBlinkTask extends AbstractBluelightTask {
  
  private LedBlinkDisplayInfo displayInfo;

  public LedBlinkTask() {
    super();
    // Each task instance has its own display info.
    displayInfo = new LedBlinkDisplayInfo();
  }
  
  @Override
  public ITaskDisplayInfo getDisplayInfo() {
    return displayInfo;
  }

  @Override
  public String getTaskID() {
    // This ID must stay distinct from the other LED tasks under the same parent.
    return "BlueLight_BLINK";  
  }
  
  /**
   * Returned the BlueLight state that will be applied
   * at the end of task execution.
   */
  public int getStateToSet(){
    // execute passes this value to the service. Off uses 1, On 2 and Blink 3.
    return 3;
  }
}
