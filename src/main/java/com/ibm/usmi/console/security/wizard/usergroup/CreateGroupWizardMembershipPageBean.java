/*
 * Backs the membership step of the create-group wizard. It supplies the page title and description
 * from the string catalog and checks the entered name for a clash in create mode. It reads user
 * selections from a navigator widget that it finds by id in the view root: getSelectedTargets goes
 * through getTargetWidget and the static getSelectedNodes helper. getSelectedNavNodes works from a
 * different source, the userNames list set beforehand, and picks the matching user nodes from the
 * navigator's whole collection. getInstance resolves the bean that the faces context holds, so
 * other code shares that instance.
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
import com.ibm.usmi.console.security.model.GroupWizardMembershipCollection;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * Backing Bean for the Create Group Wizard Membership Page.
 *
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class CreateGroupWizardMembershipPageBean extends SecurityBaseBean implements IWizardPage
{
  public static final String PAGE_NAME = "CreateGroupWizardMembershipPage";
  private static final String MEMBERSHIP_WIDGET_ID = "membershipSelectionNavWidget";
  private String    m_name        = "";
  private String    m_description = "";
  private Boolean   m_disabled    = Boolean.FALSE;
  List<String> userNames = new ArrayList<String>();

  public String getWizardTOCTitle()
  {
    return StringFetcher.getString("CREATE_GROUP_MEMBERSHIP_PANEL_TITLE");    
  }
  public String getWizardTitle()
  {
    return StringFetcher.getString("CREATE_GROUP_MEMBERSHIP_PANEL_TITLE");    
  }
  
  public String getWizardDescription()
  {
    return StringFetcher.getString("CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION");    
  }

  public String getPageName()
  {
    return PAGE_NAME;
  }
  
  /**
   * Resets the page.
   */
  public void reset()
  {
    // not used
  }
  
  /**
   * Performs any operations required prior to rendering the page.
   */
  public void performPreProcessing()
  {
    // not used.
  }
  
  public void performPostProcessing()
  {
    clearDisplayMessages();
  }

  /**
   * Validates the page and displays the page messages if there are any.
   * @param displayMessages  <code>true</code> if the page messages should be displayed.
   * @return status
   */
  public PageStatus validate(boolean displayMessages)
  {
    final String methodName = "validate";
  
    // Only creation checks for a name clash; in any other wizard mode the page is always valid.
    if (getWizardMode() == SecurityConsoleConstants.CREATE_MODE)
    {
      // Trims the stored name in place, so the clash check and later steps use the same value,
      // e.g. " admins " becomes "admins".
      m_name = m_name.trim();
      
      if (SecurityUtilities.roleExists(m_name))
      {
        if (Log.logger.isEnabled(Level.ERROR))
		{
		  Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,"A User with this name already exists.");
		}
        // The displayMessages flag is passed on together with the message key, so validation can
        // run without showing anything.
        displayMessage(displayMessages, "ID_MESSAGE_011");
  	    return PageStatus.ERROR;
      }      
    }
    return PageStatus.VALID;
  }
  
  /**
   * Indicates whether the page is displayed in the selection list.
   * @return <code>true</code> if the page is displayed in the selection list.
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
  
//	returns selected users from the membership navigator
    public UsmiUserNode[] getSelectedTargets()
    {
    	final List<INavNode> selectedNodes = getSelectedNodes(getTargetWidget());
    	
    	// When nothing is selected, the method returns an empty array rather than null, so callers
    	// can loop over the result without a check.
    	if( (selectedNodes != null) && (selectedNodes.size() > 0))
    	{
    		Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "getSelectedTargets()", "Casting selected Nodes to UsmiUserNode now:::"+selectedNodes.size()); 
    		// The array has one slot per selected node, in the controller's order. Each node must
    		// be a UsmiUserNode or the cast fails, e.g. three selected users give a three-element
    		// array.
    		final UsmiUserNode[] output     = new UsmiUserNode[selectedNodes.size()];
    		
    		int index = 0;
    		for(INavNode node:selectedNodes)
    		{
    			output[index] = (UsmiUserNode) node;
    			index++;
    		}
    		
    		return output;
    		
    		
    	}
    	else
    	{
    		return new UsmiUserNode[0];
    	}
    }
    
    public static List<INavNode> getSelectedNodes(UINavigator navigator) 
    {
        if (navigator != null) 
        {
          INavController navController = navigator.getNavController();
          if (navController != null) 
          {
            // Asks for the nodes only when the selected count is positive. A missing widget or
            // controller, a zero count or a null node list all lead to a new empty list.
            int count = navController.getSelectedCount();
            if (count > 0) 
            {
              List<INavNode> objects = navController.getSelectedNodes();
              if (objects != null) 
              {
                return objects;
              }
            }
          }
        }
      return new ArrayList<INavNode>();
    }  
    
    protected UINavigator getTargetWidget()
    {
      // Looks the widget up by id on every call, so this only works during a faces request whose
      // view contains the membership navigator.
      return (UINavigator)PageCodeBase.findComponentInRoot(MEMBERSHIP_WIDGET_ID);
    }
    
    public INavController getNavController()
  	{
  		return getTargetWidget().getNavController();
  	}
    
	public static CreateGroupWizardMembershipPageBean getInstance()
	{
	    FacesContext fc = FacesContext.getCurrentInstance();
	    // Evaluates the bean's EL name against the current context and returns that managed
	    // instance.
	    return (CreateGroupWizardMembershipPageBean)fc.getApplication().createValueBinding("#{createGroupWizardMembershipPageBean}").getValue(fc);
	}
	
	public  List<INavNode> getSelectedNavNodes() 
	{
		List<INavNode> selectedNodes=new ArrayList<INavNode>();
		
		try {
			INavController navController = getNavController();
			// Only a NavControllerBean is scanned. Its collection must be a
			// GroupWizardMembershipCollection and every node a UsmiUserNode, or a cast throws and
			// the exception is caught below.
			if(navController != null && navController instanceof NavControllerBean) 
			{
				
				NavControllerBean navControllerBean=(NavControllerBean)navController;
				GroupWizardMembershipCollection collection=(GroupWizardMembershipCollection)navController.getNavCollection();
				
				if(collection!=null){
					
					List<INavNode> allNodes=collection.getAllNodes();
					for(int i=0;i<allNodes.size();i++){
						
						INavNode navNode=allNodes.get(i);
						UsmiUserNode usmiNode=(UsmiUserNode)navNode;
						IUser user=usmiNode.getUser();
						
						// Compares each node's user name with every entry in userNames, so a name
						// listed twice adds its node twice. Results follow collection order, e.g.
						// names ["c","a"] over nodes a,b,c give [a,c].
						for(int j=0;j<userNames.size();j++){
							String userName = userNames.get(j);
							if(user.getName().equals(userName)){
								selectedNodes.add(navNode); 
							}
						}
					}
					Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "getSelectedTargets()", "navControllerBean:::"+collection.getAllNodes()); 
				}
							
			}
		} catch (Exception e) {
			// Any exception is printed, and the nodes gathered up to that point are returned.
			e.printStackTrace();
		}		
		return selectedNodes;
		
	}
	public void setUserNames(List<String> groupNames){
		// Stores the caller's list itself, so later changes to that list change which nodes
		// getSelectedNavNodes picks.
		userNames=groupNames;		
	}
	public List<String> getUserNames(){
		
		return userNames;
	}		
	}
