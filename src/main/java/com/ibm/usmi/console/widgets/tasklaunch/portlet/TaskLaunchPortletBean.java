package com.ibm.usmi.console.widgets.tasklaunch.portlet;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchDialog;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * The Task Launch Portlet page's bean (taskLaunchPortletBean): the page's grid, to which the task launch dialog of the
 * launch's activation context is added once, in its portlet mode (its OK and Cancel close the page).
 */
public class TaskLaunchPortletBean extends NavSessionScopedManagedBean
{
  private HtmlPanelGrid m_taskLaunchContainer = null;

  public HtmlPanelGrid getTaskLaunchContainer()
  {
    return m_taskLaunchContainer;
  }

  public void setTaskLaunchContainer(HtmlPanelGrid taskLaunchContainer)
  {
    if (m_taskLaunchContainer == null)
    {
      taskLaunchContainer.setId("TaskLaunchContainer");
      taskLaunchContainer.setWidth("100%");
      IUserInterfaceActivationContext context = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(
        FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
      TaskLaunchDialog dialog = new TaskLaunchDialog(context, true);
      dialog.setId("taskLaunchDialog");
      taskLaunchContainer.getChildren().add(dialog);
    }
    m_taskLaunchContainer = taskLaunchContainer;
  }
}
