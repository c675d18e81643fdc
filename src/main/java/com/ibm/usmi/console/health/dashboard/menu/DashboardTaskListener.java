/*
 * Bridges a JSF menu action to a navigator task. DashboardMenuModelBuilder creates one listener
 * per menu task and registers it with the commander. When the item fires, processActionImpl
 * records the task's JSF navigation rule as pending, passes the dashboard bean to the task in a
 * fresh map keyed by DashboardBean.class, and runs it. A NavException from the task is shown as a
 * message in the bean's portlet session and logged; other exceptions are not caught here.
 */
package com.ibm.usmi.console.health.dashboard.menu;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.health.dashboard.DashboardBean;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.jsf.NavActionListener;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.navigator.utils.NavigationHandlingPhaseListener;

import java.util.HashMap;
import java.util.Map;

import javax.faces.event.ActionEvent;

/**
 * This listener's processActionImpl method executes the given task, passing
 * the dashboard bean in the context map.
 * 
 */
public class DashboardTaskListener
  extends NavActionListener
{

  public static final String COPYRIGHT =
    "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

  /**
   * The UIComponentBean that contains this listener
   */
  private NavBaseUIComponentBean m_dashboardBean;

  /**
   * The task to execute when processActionImpl(event) method is called.
   */
  private INavTask m_task;

  /**
   * Constructor
   * 
   * @param task
   *          the task to execute.
   */
  public DashboardTaskListener(DashboardBean uiComponentBean, INavTask task)
  {
    // Either a null task or a null bean is rejected, since both are dereferenced later in
    // processActionImpl.
    if (task == null || uiComponentBean == null)
    {
      throw new IllegalArgumentException("NavTaskListener -- task cannot be null");
    }
    m_dashboardBean = uiComponentBean;
    m_task = task;
  }

  public void processActionImpl(ActionEvent event)
  {
    String methodName = "processActionImpl";
    try
    {
      if (Log.logger.isEnabled(Level.FINER))
      {
        LogUtils.entering(Log.logger, DashboardTaskListener.class, methodName);
      }
      
      if (Log.logger.isEnabled(Level.FINE))
      {
        LogUtils.fine(Log.logger, DashboardTaskListener.class, 
      		  	      methodName, "About to execute task = " + m_task.getId());
      }
      
      // The pending rule is recorded before the task runs, so it is already set even if run then
      // fails.
      NavigationHandlingPhaseListener.setPendingNavigationRule(m_task.getJSFNavigationRule());
      
      Map<Object,Object> contextMap = new HashMap<Object,Object>();      
      // DashboardMenuTask.run looks the bean up under this same key.
      contextMap.put(DashboardBean.class, m_dashboardBean);
      m_task.run(contextMap);
 
      if (Log.logger.isEnabled(Level.FINER))
      {
        LogUtils.exiting(Log.logger, DashboardTaskListener.class, methodName);
      }
    }
    catch (NavException e)
    {
      // The message is shown in the bean's own portlet session and locale.
      ErrorMessageHelper.displayMessage(
    	m_dashboardBean.getPortletSession(), m_dashboardBean.getLocale(),
    	e);
      if (Log.logger.isEnabled(Level.ERROR))
      {
        LogUtils.exception(Log.logger, getClass(), 
        		           methodName, "problem executing task", e);
      }
    }

  }

  /**
   * The task associated with this task listener.
   * 
   * @return the currently registered INavTask.
   */
  public INavTask getTask()
  {
    return m_task;
  }

  public void setTask(INavTask task)
  {
    m_task = task;
  }
}
