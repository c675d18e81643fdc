package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.sysmgmt.utils.IPrescription;

import java.util.ArrayList;
import java.util.List;

public class TaskMessagePrescription implements IPrescription
{
    private String taskId;
    /**
     * Never null and starts empty. getTaskParams returns this list itself, so callers can change
     * it.
     */
    private List<Object> taskParms = new ArrayList<Object>();
  
  public TaskMessagePrescription(){
      
  }
  public TaskMessagePrescription(String id, List parms){
      
      this.taskId = id;
      
      // Elements are copied one by one, so later changes to the passed list are not seen. A null
      // or empty list leaves taskParms empty. The no-arg constructor leaves taskId null.
      if (parms != null && !parms.isEmpty()) {
          for(int i=0; i<parms.size(); i++)
              taskParms.add(parms.get(i));
      }
  }

  /**
   * Gets the taskId property
   *
   * @return String task id
   */
  public String getTaskId()
  {
    return this.taskId;
  }

  /**
   * Gets the task parms property
   *
   * @return List task parms
   */
  public List<Object> getTaskParams()
  {
    return this.taskParms;
  }
}
