/*
 * Adds a properties collection for a stored user node to a navigation controller, with the active
 * sessions tab set as the initial properties-view task. run takes the INavController from the
 * params map, sets UserSessionsPropertyTabTask.TASK_ID as the initial properties-view task when
 * the controller is a NavControllerBean, adds a UsmiUserPropertiesCollection for the node, and
 * then clears that setting again. A NavException from adding the collection is shown through the
 * controller's portlet session and logged at ERROR level.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.security.model.UsmiUserPropertiesCollection;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.tasks.Log;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;

import java.util.Map;

/**
 * This task displays the session properties.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n")
public class UserSessionsPropertyTabNavTask extends NavUITaskAdapter
{
  /**
   * The node passed at construction; every run builds its properties collection from it.
   */
  private UsmiUserNode m_userNode;

  public UserSessionsPropertyTabNavTask(UsmiUserNode node)
  {
    // ACTIVE_SESSIONS is the id handed to NavUITaskAdapter.
    super("ACTIVE_SESSIONS");
    m_userNode = node;
  }

  /**
   * Returns the i18n'd label for this nav task.
   */
  public String getLabel()
  {
    return StringFetcher.getString("END_USER_SESSIONS_TASK_TITLE");
  }

  public void run(Map params)
  {
    // The map is keyed by the INavController Class object itself, not by its class name.
    INavController controller = (INavController) params.get(INavController.class);

    if (controller instanceof NavControllerBean)
    {
      NavControllerBean controllerBean = (NavControllerBean) controller;
      // Set before addNavCollection so the sessions tab is the initial properties view while the
      // collection is added.
      controllerBean.setInitialPropertiesViewTaskID(UserSessionsPropertyTabTask.TASK_ID);
    }
    try
    {
      controller.addNavCollection(new UsmiUserPropertiesCollection(m_userNode));
      if (controller instanceof NavControllerBean)
      {
        NavControllerBean controllerBean = (NavControllerBean) controller;
        controllerBean.setInitialPropertiesViewTaskID(null);
      }
    }
    catch (NavException e)
    {
      // The error is shown through the controller's portlet session before it is logged.
      ErrorMessageHelper.displayMessage(controller.getPortletSession(), e);
      if (Log.logger.isEnabled(Level.ERROR))
      {
        LogUtils.exception(Log.logger, this.getClass(), "run",
          "problem with properties collection", e);
      }
    }
    finally
    {
      // The finally block clears the initial task ID even when an exception leaves the try block,
      // so the setting never stays on the controller after run.
      if (controller instanceof NavControllerBean)
      {
        ((NavControllerBean) controller).setInitialPropertiesViewTaskID(null);
      }
    }
  }
}
