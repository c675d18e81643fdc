package com.ibm.usmi.console.updates.fragments;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Bean supporting the selection of systems during one or another wizard or task.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SelectSystemsBean extends UpdateBaseBean
{
  private INavTask       m_task      = null;
  private List<INavNode> m_selection = null;
  
  /**
   * Constructor initializing the task parameters.
   */
  public SelectSystemsBean()
  {
    super();

    UpdateTaskParameters parameters = getLaunchParameters();
    String               taskId     = parameters.getTaskId();

    taskId = "com.ibm.usmi.console.udpates.selectSystemsTask"; // the task id from the launch parameters is not used
    
    // Looked up by the fixed id above. When it is not found, m_task stays null and getTask returns
    // null.
    ITaskService taskService = MgrUpdatesConsoleBundleActivator.getServices().getTaskService();
    ITask        task        = taskService.getByTaskID(taskId);

    if(task != null)
    {
      m_task = new UsmiTask(task);
    }
    else
    {
      m_logger.logp(Level.SEVERE, getClass().getName(), "constructor", "task id not found: " + taskId);
    }
  }

  /**
   * Returns the task associated with this wizard.
   */
  public INavTask getTask()
  {
    return m_task;
  }

  /**
   * Sets the task associated with this wizard.
   * @param task the task to set.
   */
  public void setTask(INavTask task)
  {
    m_task = task;
  }

  /**
   * Returns the current selection.
   * @return the current selection.
   */
  public List<INavNode> getSelection()
  {
    return m_selection;
  }

  /**
   * Sets the current selection.
   * @param chooserSelections the selection to set.
   */
  public void setSelection(List<INavNode> chooserSelections)
  {
    m_selection = chooserSelections;
  }

  /**
   * Processes the OK button.
   *
   * @param event action event which needs to be processed in response to click of this button.
   */
  public void onOK(ActionEvent event)
  {
    // A null or empty selection only shows the message and leaves the session attribute untouched.
    if ((m_selection == null) || m_selection.isEmpty())
    {
      m_logger.logp(Level.SEVERE, getClass().getName(), "onOK", "At least one item must be selected to continue.");
      displayMessage("ID_MESSAGE_056");
    }
    else
    {
      setSystemsInSessionAttributes();
    }
  }

  /**
   * Cancels any changes and returns to previous page.
   * 
   * @param event action event which needs to be processed in response to click of this button..
   */
  public void onCancel(ActionEvent event)
  {
    super.doCancel();
  }

  /**
   * Returns the SelectSystemsBean instance in the session context.
   *
   * @return the instance.
   *
   */
  public static SelectSystemsBean getInstance()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    return (SelectSystemsBean)fc.getApplication().createValueBinding("#{selectSystemsBean}").getValue(fc);
  }

  /**
   * Stores the selected systems, if any, to the session scoped bean.
   */
  private void setSystemsInSessionAttributes()
  {
    // Replaces any existing value, so each OK stores only the current selection. For
    // example, "$a" followed by a new selection of b gives "$b".
    String systemIds = "";
    
    for (INavNode system : m_selection)
    {
      // Every id is prefixed with "$", so a non-empty result always starts with "$". Splitting on
      // "$" yields an empty first element.
      systemIds = systemIds + "$" + system.getNodeId().getUniqueId();
    }
    
    setSessionAttribute("SystemIDs", systemIds);
  }


  @Override
  public void destroy()
  {
    // m_selection is the list passed to setSelection, not a copy, so this also empties the
    // caller's list.
    if(m_selection != null)
    {
      m_selection.clear();
      m_selection = null;
    }
    
    m_task = null;
      
    super.destroy();
  }

}
