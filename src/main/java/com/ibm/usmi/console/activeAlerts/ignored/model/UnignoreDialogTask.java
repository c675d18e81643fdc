/*
 * Offers an unignore confirmation dialog for the selected ignored alerts. getUIComponent builds a
 * Yes/No MessageDialog with this task as its listener. The question text depends on whether any
 * target's status set is itself ignored. buttonPressed hides the dialog and, only for the Yes
 * button, calls unignore on every target. Targets must be set before either step runs. A null
 * target list or a null entry shows the localized UNIGNORE_FAILED message through the current
 * portlet request.
 */
package com.ibm.usmi.console.activeAlerts.ignored.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.portlet.PortletRequest;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")

public class UnignoreDialogTask extends NavDialogTask
                                implements IMessageDialogListener
{
  /**
   * Pressed button ids are compared against this value, and Yes is added first in getUIComponent,
   * so 0 stands for Yes.
   */
  private static final int OK_ID = 0;
  private String m_title = null;


  /**
   * Constructor.
   *
   * @param id
   * @param loader
   * @param bundle
   */
  public UnignoreDialogTask(String id, ClassLoader loader, String bundle)
  {
    super(id, loader, bundle);

      // The title comes from ActiveAlertsBean rather than from the bundle name passed to the
      // constructor.
      m_title =  ActiveAlertsBean.getString("ConfirmUnignore");
    }
  

  /**
   * Method getUIComponent.
   * @return Object
   */
  public Object getUIComponent()
  {
    String msg1 = ActiveAlertsBean.getString("UnignoreQuestion");
    String msg2 = ActiveAlertsBean.getString("UnignoreQuestionSet");

    // The order of the buttons matters: Yes must stay first so its id matches OK_ID, and No
    // follows.
    List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
    buttonNames.add(new ButtonDescriptor(ActiveAlertsBean.getString("Yes")));
    buttonNames.add(new ButtonDescriptor(ActiveAlertsBean.getString("No")));

    MessageDialog dialog = null; 

    // This check walks the targets before the dialog exists, so a null target list can show the
    // failure message while the dialog is still being built.
    if (checkNodesForIgnoredStatusSet()) {
      dialog = new MessageDialog(msg2, buttonNames, this);
    } else {
      dialog = new MessageDialog(msg1, buttonNames, this);
    }

    return dialog.getUIComponent();
  }

  protected String getTitle()
  {
    return m_title;
  }

  /**
   * Method getUIWeight.
   * @return int
   * @see com.ibm.usmi.console.navigator.model.INavTask#getUIWeight()
   */
  public int getUIWeight()
  {
    return 75;
  }

  /**
   * Returns the type.
   * @return int
   */
  public int getTaskType()
  {
    return 4;
  }


  /**
   * @see com.ibm.usmi.console.widgets.dialog.IMessageDialogListener#buttonPressed(int)
   */
  public boolean buttonPressed(int buttonId)
  {
    INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
    // The dialog is hidden before the id is checked, so No or any other button simply closes it
    // and returns true.
    guiService.hideDialog();

    if ( buttonId == OK_ID )
    {
      Log.logger.finer("UnignoreDialogTask: in button pressed, OK clicked");
      unignoreNodes();
    }

    return true;
  }

  private void unignoreNodes() {

    // A null list sets the error flag and no node is unignored. Null entries are skipped while the
    // other entries are still unignored.
    List<INavNode> targets = getTargets();
    boolean error = false;

    if (targets != null) {
      if (Log.logger.isLoggable(Level.FINER))
        Log.logger.finer("UnignoreDialogTask: deleteNodes(), target size: " + targets.size());
      for (int i = 0; i < targets.size(); i++) {
        IgnoredAlertsNode node = (IgnoredAlertsNode) targets.get(i);
        if (node != null) {
          node.unignore();
          Log.logger.finer("UnignoreDialogTask: unignoreNodes(), adding target");

        } else {
          error = true;
        }
      }

    } else {
      error = true;
    }
    
    // A single failure message covers the whole batch, however many targets were null.
    if (error) {
      PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
      ErrorMessageHelper.displayMessage(request, ActiveAlertsBean.getString("UNIGNORE_FAILED"));
    }

  }

  
  /**
   * Help method to see if the nodes going to be unignored are part of the ignored set
   * 
   */
  private boolean checkNodesForIgnoredStatusSet() {

    boolean isSetIgnored = false;

    // The loop returns on the first node whose entry set is ignored. Targets after that node are
    // not checked, and a null among them does not raise the error message.
    List<INavNode> targets = getTargets();
    boolean error = false;

    if (targets != null) {
      if (Log.logger.isLoggable(Level.FINER))
        Log.logger.finer("UnignoreDialogTask: checkNodes(), target size: " + targets.size());
      for (int i = 0; i < targets.size(); i++) {
        IgnoredAlertsNode node = (IgnoredAlertsNode) targets.get(i);
        if (node != null) {
          if (node.isEntrySetIgnored()) {
            isSetIgnored = true;
            return isSetIgnored;
          }
          Log.logger.finer("UnignoreDialogTask: unignoreNodes(), adding target");

        } else {
          error = true;
        }
      }

    } else {
      error = true;
    }

    if (error) {
      PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
      ErrorMessageHelper.displayMessage(request, ActiveAlertsBean.getString("UNIGNORE_FAILED"));
    }

    return isSetIgnored;
  }
}
