/*
 * Backs one wizard page whose form holds a name, description and disabled flag, and whose
 * selection comes from a navigator widget looked up by component id. Titles and descriptions come
 * from StringFetcher keys, and validate rejects, in create mode only, a name for which
 * SecurityUtilities.roleExists is true. Selection reads go through getTargetWidget on every call,
 * so they need the current faces view to contain that widget. Group names set on the bean drive
 * getSelectedNavNodes, which matches them against every node in the navigator's collection.
 */
package com.ibm.usmi.console.security.wizard.usergroup;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UserGroupsAssignmentCollection;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor Ltd\n\n"
    + "(C) Copyright Sample Vendor Ltd 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Sample Vendor Ltd.\n\n\n")
public class CreateGroupWizardGroupAssignmentPageBean extends SecurityBaseBean implements IWizardPage
{

  /**
   * Returned by getPageName to identify this page within the wizard.
   */
  public static final String PAGE_NAME = "CreateGroupWizardGroupAssignmentPage";
  /**
   * Component id that getTargetWidget searches for in the view root; it must match the navigator's
   * id in the page markup.
   */
  private static final String GRPASSIGNMENT_WIDGET_ID = "groupAssignmentSelectionNavWidget1";

  private String m_name = "";
  private String m_description = "";
  private Boolean m_disabled = Boolean.FALSE;
  /**
   * Starts empty, so getSelectedNavNodes matches nothing until setGroupNames supplies names; the
   * setter stores the given list reference itself.
   */
  List <String> groupNames = new ArrayList<String>();

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
   */
  public String getWizardTOCTitle()
  {

    // Uses the same resource key as getWizardTitle, so the table-of-contents entry and the page
    // title read the same.
    return StringFetcher.getString("CREATE_USER_GRPASSIGNMENT_PANEL_TITLE");
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
   */
  public String getWizardTitle()
  {

    return StringFetcher.getString("CREATE_USER_GRPASSIGNMENT_PANEL_TITLE");
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
   */
  public String getWizardDescription()
  {

    return StringFetcher.getString("CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION");
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
   */
  public String getPageName()
  {

    return PAGE_NAME;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
   */
  public void reset()
  {

  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
   */
  @Override
  public void performPreProcessing()
  {

  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
   */
  @Override
  public void performPostProcessing()
  {

    // Removes messages that validate may have displayed while this page was processed.
    clearDisplayMessages();

  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
   */
  public PageStatus validate(boolean displayMessages)
  {

    final String methodName = "validate";
    // Checks run only in create mode; in any other mode this method always returns VALID.
    if (getWizardMode() == SecurityConsoleConstants.CREATE_MODE)
    {
      // Trims the stored field in place, so " admins " becomes "admins" both for the lookup below
      // and for later getName calls.
      m_name = m_name.trim();
      if (SecurityUtilities.roleExists(m_name))
      {
        if (Log.logger.isEnabled(Level.ERROR))
        {
          Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
              "A User with this name already exists.");
        }
        // The displayMessages flag is passed through, so a caller can get the ERROR status without
        // showing ID_MESSAGE_011.
        displayMessage(displayMessages, "ID_MESSAGE_011");
        return PageStatus.ERROR;
      }
    }
    // no validation errors found
    return PageStatus.VALID;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
   */
  public boolean isHidden()
  {

    return false;
  }

  public String getName()
  {

    return m_name;
  }

  public void setName(String name)
  {

    m_name = name;
  }

  public String getDescription()
  {

    return m_description;
  }

  public void setDescription(String description)
  {

    m_description = description;
  }

  public void setDisabled(Boolean disabled)
  {

    m_disabled = disabled;
  }

  public Boolean getDisabled()
  {

    return m_disabled;
  }

  public UsmiUserNode[] getSelectedTargets()
  {

    // find out what is currently selected
    List<INavNode> selectedNodes = getSelectedNodes(getTargetWidget());
    // user nodes are the expected impl of INavNode
    if (selectedNodes != null && selectedNodes.size() > 0)
    {
      // pass selected nodes back as an array of user nodes

      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "getSelectedTargets()",
          "Casting selected Nodes to UsmiUserNode now:::" + selectedNodes.size());
      // The array has the list's size and keeps its order; every selected node must be a
      // UsmiUserNode or the cast below throws ClassCastException.
      UsmiUserNode[] output = new UsmiUserNode[selectedNodes.size()];
      int index = 0;
      for (INavNode node : selectedNodes)
      {
        output[index] = (UsmiUserNode) node;
        index++;
      }
      // getSelectedNodes returns an empty list rather than null when nothing is selected, so the
      // size check falls through to the zero-length array.
      return output;
    }
    // else; [nothing selected] output requires non-null array
    return new UsmiUserNode[0];
  }

  /**
   * Return a list of selected nodes in navigator, or empty list if nothing selected.
   * 
   */
  public static List<INavNode> getSelectedNodes(UINavigator navigator)
  {

    // get current selection from UI navigator...
    if (navigator != null)
    {
      INavController navController = navigator.getNavController();
      if (navController != null)
      {
        // is there anything selected?
        int count = navController.getSelectedCount();
        // With a count of zero the controller's node list is never read, and the empty list is
        // returned.
        if (count > 0)
        {
          // return the selected nodes
          List<INavNode> objects = navController.getSelectedNodes();
          if (objects != null)
            return objects;
        }
      }
    }
    // else; [nothing selected] output requires empty list (not null)
    return new ArrayList<INavNode>();
  }

  /**
   * Looks up and returns the page's target navigator.
   * 
   */
  protected UINavigator getTargetWidget()
  {

    // Unlike getSelectedNodes, getNavController below uses this result without a null check.
    return (UINavigator) PageCodeBase.findComponentInRoot(GRPASSIGNMENT_WIDGET_ID);
  }

  public INavController getNavController()
  {

    return getTargetWidget().getNavController();
  }

  /**
   * Resolves this bean instance through the current faces context.
   * 
   */
  public static CreateGroupWizardGroupAssignmentPageBean getInstance()
  {

    // Resolves the managed bean through a JSF value binding, so the instance comes from whatever
    // scope that bean name is registered in.
    FacesContext fc = FacesContext.getCurrentInstance();
    return (CreateGroupWizardGroupAssignmentPageBean) fc.getApplication()
        .createValueBinding("#{createGroupWizardGroupAssignmentPageBean}").getValue(fc);
  }

  public void setGroupNames(List<String> groupNames)
  {

    this.groupNames = groupNames;
  }

  public List<String> getGroupNames()
  {

    return groupNames;
  }

  /**
   * Returns the navigator nodes whose group name is one of the group names.
   * 
   */
  public List<INavNode> getSelectedNavNodes()
  {

    List<INavNode> selectedNodes = new ArrayList<INavNode>();
    try
    {
      INavController navController = getNavController();

      // The instanceof test is also false for null, so a missing controller leaves the result
      // empty.
      if (navController != null && navController instanceof NavControllerBean)
      {
        NavControllerBean navControllerBean = (NavControllerBean) navController;
        UserGroupsAssignmentCollection navCollection = (UserGroupsAssignmentCollection) navController.getNavCollection();
        if (navCollection != null)
        {
          List<INavNode> allNodes = navCollection.getAllNodes();

          // Every node is compared with every group name, costing nodes times names; a node is
          // added once per matching entry, so groupNames ["admins", "admins"] puts the admins node
          // in the result twice.
          for (int i = 0; i < allNodes.size(); i++)
          {
            INavNode navNode = allNodes.get(i);
            UsmiUserNode usmiNode = (UsmiUserNode) navNode;
            // Assumes each node wraps an IUserGroup; any other type throws and ends the scan
            // through the catch below.
            IUserGroup userGroup = (IUserGroup) usmiNode.getUser();

            for (int j = 0; j < this.groupNames.size(); j++)
            {
              String groupName = groupNames.get(j);
              // The comparison is exact and case-sensitive, so "Admins" does not match "admins".
              if (userGroup.getName().equals(groupName))
              {
                selectedNodes.add(navNode);
              }
            }
          }
          Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "getSelectedTargets()",
              "navControllerBeanw:::" + navCollection.getAllNodes());
        }
      }
    }
    catch (Exception e)
    {
      // Any exception stops the scan, and the nodes matched before it are still returned.
      e.printStackTrace();
    }

    return selectedNodes;
  }

}
