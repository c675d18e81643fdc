package com.ibm.usmi.console.security.wizard;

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
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * UI bean for the group assignment page of the create user wizard.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Corp.\n\n(C) Copyright Acme Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class CreateUserWizardGroupAssignmentPageBean extends SecurityBaseBean
implements IWizardPage 
{

    /** Page name */
    public static final String PAGE_NAME = "CreateUserWizardGroupAssignmentPage";

    /** Group assignment navigator widget id */
    private static final String GRPASSIGNMENT_WIDGET_ID =  "groupAssignmentSelectionNavWidget";

    /** Role name */
    private String m_name = "";

    /** Role description */
    private String m_description = "";

    /** If Role disabled */
    private Boolean m_disabled = Boolean.FALSE;
    /**
     * Starts empty, so getSelectedNavNodes matches nothing until names are set.
     */
    List<String> groupNames = new ArrayList<String>(); 

    /** If Role hidden */
    private Boolean m_hidden = false;
    
    /**
     * Default constructor
     */
    public CreateUserWizardGroupAssignmentPageBean() {
        super();
    }

    /**
     * @return String - the Wizard TOC title
     * @see IWizardPage#getWizardTOCTitle()
     */
    public String getWizardTOCTitle() {
        return StringFetcher.getString("CREATE_USER_GRPASSIGNMENT_PANEL_TITLE");
    }

    /**
     * @return String - the Wizard title
     * @see IWizardPage#getWizardTitle()
     */
    public String getWizardTitle() {
        return StringFetcher.getString("CREATE_USER_GRPASSIGNMENT_PANEL_TITLE");
    }

    /**
     * @return String - the Wizard page description
     * @see IWizardPage#getWizardDescription()
     */
    public String getWizardDescription() {
        return StringFetcher.getString("CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION");
    }

    /**
     * @return String the panel page name
     * @see IWizardPage#getPageName()
     */
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * @see IWizardPage#reset()
     */
    public void reset() {
      // none
    }

    /**
     * @see IWizardPage#performPreProcessing()
     */
    public void performPreProcessing() {
      // none
    }

    /**
     * @see IWizardPage#performPostProcessing()
     */
    public void performPostProcessing() {
        // clear messages
        clearDisplayMessages();
        
    }

    /**
     * @see IWizardPage#validate(boolean)
     * @return PageStatus
     */
    public PageStatus validate(boolean displayMessages) {
        String methodName = "validate";

        // check on data validity
        if(getWizardMode() == SecurityConsoleConstants.CREATE_MODE) {
            // check for duplicate
            m_name = m_name.trim();
            if(SecurityUtilities.roleExists(m_name)) {
                if(Log.logger.isEnabled(Level.ERROR)) {                
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "A User with this name already exists.");
                }
                // alert user
                displayMessage(displayMessages, "ID_MESSAGE_011");
                return PageStatus.ERROR;
            }
        }

        return PageStatus.VALID;
    }
    
    /**
     * @return true if this page should be hidden
     */
    public boolean isHidden() {
        // Defaults to false, so the page is shown unless setHidden(true) is called.
        return m_hidden;
    }
    

    /**
     * @return String Role name
     */
    public String getName() {
        return m_name;
    }

    /**
     * @param name - Role name
     */
    public void setName(String name) {
        m_name = name;
    }

    /**
     * @return String Role description
     */
    public String getDescription() {
        return m_description;
    }

    /**
     * @param description - Role description
     */
    public void setDescription(String description) {
        m_description = description;
    }

    /**
     * @param disabled - if Role is disabled
     */
    public void setDisabled(Boolean disabled) {
        this.m_disabled = disabled;
    }

    /**
     * @return Boolean if Role is disabled
     */
    public Boolean getDisabled() {
        return this.m_disabled;
    }
    
    /**
     * Obtain the user-selected target objects in the wizard flow
     * @return UsmiUserNode[] of selected targets
     */
    public UsmiUserNode[] getSelectedTargets() {          
      // getSelectedNodes never returns null, so only the size test decides which branch runs.
      List<INavNode> selectedNodes = getSelectedNodes(getTargetWidget());
        if((selectedNodes != null) && (selectedNodes.size() > 0)) {
          if(Log.logger.isEnabled(Level.FINEST)) {
            Log.logger.trace(
                        TraceType.NOTE, Level.FINEST, getClass(), "getSelectedTargets()", 
                        "Casting selected Nodes to UsmiUserNode now:::" + selectedNodes.size());
          }
          
          // fetch them
          UsmiUserNode[] output = new UsmiUserNode[selectedNodes.size()];
          int index = 0;
            for(INavNode node : selectedNodes) {
                // Each selected node must be a UsmiUserNode or the cast throws ClassCastException,
                // which is not caught here.
                output[index] = (UsmiUserNode)node;
                index++;
            }
            
            return output;
        } else {
            // No selection gives an empty array, never null.
            return new UsmiUserNode[0];
        }
    }
    
    /**
     * Get list of selected nodes in a navigator
     * @param navigator
     * @return List<INavNode> 
     */
    public static List<INavNode> getSelectedNodes(UINavigator navigator) {
      if (navigator != null) {
          INavController navController = navigator.getNavController();
        if (navController != null) {
              int count = navController.getSelectedCount();
          // A count of zero skips asking the controller for its nodes.
          if (count > 0) {
                        List<INavNode> objects = navController.getSelectedNodes();
            if (objects != null) {
              return objects;
            }
          }
        }
      }
        // A missing navigator, controller or selection all give a new empty list rather than null.
        return new ArrayList<INavNode>();
    }
    
    /**
     * Return target widget
     * @return UINavigator widget
     */
    protected UINavigator getTargetWidget() {
        // locate the navigator
        return (UINavigator)PageCodeBase.findComponentInRoot(GRPASSIGNMENT_WIDGET_ID);
    }
    
    /**
     * @return INavController
     */
    public INavController getNavController() {
        // obtain the navigator
        UINavigator nav = getTargetWidget();
        return nav.getNavController();
    }
    
    /**
     * Obtain the bean instance at runtime
     * @return CreateUserWizardGroupAssignmentPageBean instance
     */
    public static CreateUserWizardGroupAssignmentPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Looks up the managed bean by its EL name, which must match the faces configuration. It
        // needs a current FacesContext, so it only works while a faces request is being handled.
        return (CreateUserWizardGroupAssignmentPageBean)fc.getApplication().
        createValueBinding("#{createUserWizardGroupAssignmentPageBean}").getValue(fc);
    }
        
    /**
     * @param groupNames
     */
    public void setGroupNames(List<String> groupNames) {
        // The list is kept by reference; later changes made by the caller affect what
        // getSelectedNavNodes matches.
        this.groupNames = groupNames;
    }
    
    /**
     * @return the group names
     */
    public List<String> getGroupNames() {
        return this.groupNames;
    }
    
    /**
     * Collect the navigator nodes whose user group name is in the group names list
     * @return List<INavNode> of matching nodes
     */
    public List<INavNode> getSelectedNavNodes() 
    {
        // Starting with an empty list means every path, including the catch, returns a non-null
        // list.
        List<INavNode> selectedNodes = new ArrayList<INavNode>();
      try {
        INavController navController = getNavController();
        // Only a NavControllerBean is handled; a null or any other controller leaves the result
        // empty.
        if(null != navController && navController instanceof NavControllerBean) {
            NavControllerBean navControllerBean = (NavControllerBean) navController; 
                  // The cast requires the controller's collection to be a
                  // UserGroupsAssignmentCollection; any other type throws here before any node is
                  // collected.
                  UserGroupsAssignmentCollection collection = (UserGroupsAssignmentCollection) navController.getNavCollection();
            if(null != collection) {
                List<INavNode> allNodes = collection.getAllNodes();
                for(int i=0;i< allNodes.size() ;i++) {
                    INavNode navNode = allNodes.get(i);
                    // Every node in the collection is assumed to be a UsmiUserNode wrapping an
                    // IUserGroup; a node of another type throws, which ends the scan and returns
                    // only the matches found before it.
                    UsmiUserNode usmiNode1 = (UsmiUserNode)navNode;
                    IUserGroup userGroup = (IUserGroup)usmiNode1.getUser();
                                // Matching is exact and case-sensitive. The node is added once per
                                // equal entry, so a name listed twice in groupNames adds the same
                                // node twice. An empty groupNames list gives an empty result.
                                for (int j = 0; j < groupNames.size(); j++) {
                                    String groupName = groupNames.get(j);
                                    if (userGroup.getName().equals(groupName)) {
                                        selectedNodes.add(navNode);
                    }
                        }
                    }						 
                    if(Log.logger.isEnabled(Level.FINEST)) {
                        Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "getSelectedTargets()", 
                        "navControllerBeanw:::" + collection.getAllNodes());             
                    }
                
            }            
        }
      } catch(Exception e) {
        // Any exception is printed and not rethrown, so the caller receives whatever was collected
        // up to that point.
        e.printStackTrace();
      }
      
        return selectedNodes;
    }

    /**
     * @param hidden
     */
    public void setHidden(boolean hidden) 
    {
      this.m_hidden = hidden;
    }

}
