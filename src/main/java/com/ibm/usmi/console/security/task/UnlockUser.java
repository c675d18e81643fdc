/*
 * Shows a confirmation dialog for unlocking a user and, when OK is pressed, unlocks that user
 * through the user management service. The constructor stores the selected navigation nodes.
 * getUIComponent builds a message dialog naming the first node's user and registers this object as
 * the dialog's listener, so the dialog later calls back into buttonPressed. buttonPressed runs
 * unlockUsers only for the OK id, then hides the dialog whatever the button. Only the first
 * selected node is ever read, and it must be a UsmiUserNode or the cast throws ClassCastException.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Unlock user action
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n")
public class UnlockUser extends NavDialogTask implements IMessageDialogListener
{
  private static final Class<UnlockUser> CLASS            = UnlockUser.class;
  private static final String            CLASS_NAME       = CLASS.getName();
  private static final Logger            LOGGER           = Logger
      .getLogger(CLASS.getPackage().getName());

  public static final String             ID               = "UNLOCK_USER_TASK_DESC";
  private static final String            RESBUNDLE        = "com.ibm.usmi.console.security.UsmiSecurityResources";
  /**
   * Static so it can be passed to the superclass constructor together with RESBUNDLE before any
   * instance field exists.
   */
  private static ClassLoader             loader           = CLASS.getClassLoader();

  /**
   * Compared against the id handed to buttonPressed; the OK descriptor is the first one added to
   * the button list in getUIComponent.
   */
  private static final int               OK_ID            = 0;

  /**
   * Must hold at least one node before getUIComponent or unlockUsers runs, since both call get(0)
   * and an empty list throws IndexOutOfBoundsException.
   */
  private List<INavNode>                 selectedNodes    = null;

  /**
   * UnlockUser task constructor.
   */
  public UnlockUser(List<INavNode> selectedNodes)
  {
    super(ID, loader, RESBUNDLE);
    this.selectedNodes = selectedNodes;

  }

  /**
   * Gets the dialog's UI component.
   * 
   * @return The UI component.
   */
  public Object getUIComponent()
  {
    final String METHOD_NAME = "getUIComponent";
    if (LOGGER.isLoggable(Level.FINER))
    {
      LOGGER.entering(CLASS_NAME, "getUIComponent");
    }

    // Defaults to an empty string so the confirmation message still formats when the node carries
    // no user object.
    String user = "";
    UsmiUserNode selectedNavNode = (UsmiUserNode) selectedNodes.get(0);
    if (selectedNavNode.getUser() != null)
    {
      user = selectedNavNode.getUser().getName();
    }

    // The user name is the single substitution argument of the UNLOCK_USER_CONFIRM message.
    String msg = StringFetcher.getString("UNLOCK_USER_CONFIRM", new Object[]
        {user});
    List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
    buttonNames.add(new ButtonDescriptor(StringFetcher.getString("OK")));
    // Cancel uses the CancelButtonDescriptor subtype; any id other than OK_ID simply closes the
    // dialog without unlocking.
    buttonNames.add(new CancelButtonDescriptor(StringFetcher.getString("CANCEL")));

    // Passing this as the listener is what routes button clicks back to buttonPressed.
    MessageDialog dialog = new MessageDialog(msg, buttonNames, this);
    return dialog.getUIComponent();
  }

  public int getUIWeight()
  {
    return 75;
  }

  public int getTaskType()
  {
    return 4;
  }

  public boolean buttonPressed(int buttonId)
  {
    final String METHOD_NAME = "buttonPressed";
    if (LOGGER.isLoggable(Level.FINER))
    {
      LOGGER.entering(CLASS_NAME, "buttonPressed");
    }

    // Ok is pressed
    if (buttonId == OK_ID)
    {
      if (LOGGER.isLoggable(Level.FINEST))
      {
        LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "OK buttonPressed");
      }
      // Unlocking completes before the dialog is hidden, because hideDialog below runs only after
      // unlockUsers returns.
      unlockUsers();
    }

    INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
    // Runs for every button, so Cancel and OK both close the dialog; the method always returns
    // true.
    guiService.hideDialog();

    if (LOGGER.isLoggable(Level.FINER))
    {
      LOGGER.exiting(CLASS_NAME, "buttonPressed");
    }

    return true;
  }

  // Unlock the selected user
  private void unlockUsers()
  {
    final String METHOD_NAME = "unlockUsers";
    if (LOGGER.isLoggable(Level.FINER))
    {
      LOGGER.entering(CLASS_NAME, "unlockUsers");
    }

    // The node is read again here rather than reusing the name shown in the dialog, so a
    // setSelectedTargetNodes call made after the dialog was built changes which user is unlocked.
    UsmiUserNode selectedNavNode = (UsmiUserNode) selectedNodes.get(0);
    if (selectedNavNode.getUser() != null)
    {
      String userName = selectedNavNode.getUser().getName();
      if (LOGGER.isLoggable(Level.FINEST))
      {
        LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Unlocking user " + userName);
      }

      IUserManagementService userService;
      try
      {
        // The service is looked up from the registry singleton on each unlock instead of being
        // cached.
        UserManagementServiceRegistry serviceRegistry = UserManagementServiceRegistry.getInstance();
        userService = serviceRegistry.getUserManagementService();
        userService.unLockUser(userName);
      }
      catch (UserManagementServiceException e)
      {
        // A failed unlock is only logged at SEVERE; buttonPressed still hides the dialog and
        // returns true.
        LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getLocalizedMessage());
      }
    }
    else
    {
      // Could not find targets to perform operation on...
      LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "No Targets Selected");
    }
    if (LOGGER.isLoggable(Level.FINER))
      LOGGER.exiting(CLASS_NAME, "unlockUsers");
  }

  public List<INavNode> getSelectedTargetNodes()
  {
    return selectedNodes;
  }

  /**
   * Replaces the list read by both getUIComponent and unlockUsers; the new list must also start
   * with a UsmiUserNode.
   */
  public void setSelectedTargetNodes(List<INavNode> selectedNodes)
  {
    this.selectedNodes = selectedNodes;
  }
}
