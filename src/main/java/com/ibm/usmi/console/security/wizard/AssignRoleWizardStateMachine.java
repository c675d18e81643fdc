/*
 * Drives the wizard that assigns roles to one user. The constructor takes the user and the wizard
 * mode from the welcome page bean. It fills the resource groups page with the user's current roles
 * and group IDs, builds the wizard title, and then resets the wizard, which may skip the welcome
 * step. finish() removes every role the user holds and re-adds roles from the resource groups
 * page's role-to-resource map, notifies property listeners and closes the page. The step-check
 * methods compare the current step name with each page's name.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.portlet.PortletSession;

/**
 * This state machine is used to track the state of the wizard to assign a role to a user. 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class AssignRoleWizardStateMachine extends
                                              AbstractWizardStateMachine
{
		
    /**
     * Page set that reset() adds to the steps model each time the wizard is reset.
     */
    private AssignRoleWizardPageSet m_steps = new AssignRoleWizardPageSet();
    private String m_title;
    /* User for which the wizard is being displayed */
    IUser m_user;

    /**
     * Constructor
     */
    public AssignRoleWizardStateMachine()
    {

        AssignRoleWizardWelcomePageBean bean = AssignRoleWizardWelcomePageBean.getInstance();
        int mode = bean.getWizardMode();
        // The welcome bean must already hold a user, because the next line reads its name before
        // any null check.
        m_user = bean.getUser();
        String user = m_user.getName();
        // Runs before resetWizard so the resource groups page already reflects the user's current
        // assignments when the first step is shown.
        populateBeanProperties();
        if(mode == SecurityConsoleConstants.EDIT_MODE)
        {
            PortletSession session = AssignRoleWizardWelcomePageBean.getPortletSession();
            // In edit mode the value stored in the portlet session under this attribute is read as
            // a String and shown as the role name in the title.
            String roleName = (String) session.getAttribute("USMI_ASSIGN_ROLE_ROLE_OID");
            m_title = StringFetcher.getString("EDIT_ASSIGN_ROLE_WIZARD_TITLE",
                                              new Object[] { roleName, user });
        }
        else
        {
            m_title = StringFetcher.getString("ASSIGN_ROLE_WIZARD_TITLE", new Object[] { user });
        }
        // Comes last because resetWizard may call nextAction, which needs the title and page data
        // already set.
        resetWizard();
    }

	protected boolean finish()
    {
		String methodName = "finish";
		Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "Finish", "Finish::::::::");
		try
		{
			AssignRoleWizardResourceGroupsPageBean resourceGroupsPageBean = AssignRoleWizardResourceGroupsPageBean.getInstance();
			AssignRoleWizardWelcomePageBean welcomePageBean = AssignRoleWizardWelcomePageBean.getInstance();
			
			// Every current role is removed first, so the map from the resource groups page
			// replaces the assignments as a whole; a role that is missing from the map ends up
			// unassigned.
			IRole[] assgnRoles = m_user.getAssignedRoles();
			for(IRole role : assgnRoles)
			{
				m_user.removeRole(role);
			}
			    
			HashMap<IRole,List<Long>> roleAndResourceMap = resourceGroupsPageBean.getRoleAndResourceMap();
			
			Iterator<IRole> roleResourceMapItr = roleAndResourceMap.keySet().iterator();
			
			while(roleResourceMapItr.hasNext())
			{
			    IRole selectedRole = roleResourceMapItr.next();
			    List<Long> resourceIDList = roleAndResourceMap.get(selectedRole);
			    
			    // A -1 entry marks all groups: for [-1, 5] the role is added with the all flag and
			    // null IDs, while [3, 7] becomes long[]{3, 7} with the flag false.
			    if(resourceIDList.contains(new Long(-1)))
			    {
			    	m_user.addRole(selectedRole,true,null);
			    }
			    else
			    {
			    	long[] resourceIDListToArray = new long[resourceIDList.size()];
			    	for ( int j = 0; j < resourceIDList.size(); j++) 
				     	resourceIDListToArray[j] = resourceIDList.get(j);
			    	
				     m_user.addRole(selectedRole, false, resourceIDListToArray);
			    }
			}
			
			INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
					.getAttribute(INavGuiService.class.getName());
			
			// Listeners get the "editRoleUser" property change before the wizard page closes.
			UsmiService.ManageableElement.notifyPropertiesChanged(m_user, new String[] {"editRoleUser"});
			
	        /* Close the wizard */
	        gui.closePage();
		}
		catch (Throwable t)
		{
			// Any failure logs the error, shows message ID_MESSAGE_002 and returns false, so the
			// wizard stays open.
			if(Log.logger.isEnabled(Level.ERROR))
	             Log.logger.trace(TraceType.EXIT, Level.ERROR, this.getClass(), methodName, "Exception creating role", t);
	     		SecurityBaseBean.displayMessage(true, "ID_MESSAGE_002");
	     		return false;
		}
		 return true;
	}

	/**
	 * Closes the page without changing any roles; returning null gives JSF no navigation outcome.
	 */
	protected String yesAction()
    {
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
                .getAttribute(INavGuiService.class.getName());
        gui.closePage();
        return null;
    }

    // Empty implementation
    @Override
    protected void performPreProcessing( String stepName )
    {
    }

    // Empty implementation
    @Override
    protected void performPostProcessing( String stepName )
    {
    }

    @Override
    public void resetWizard()
    {
        // The parent reset runs first so that the skip below acts on the fresh wizard state.
        super.resetWizard();

        // Now process the show wizard preference
        AssignRoleWizardWelcomePageBean welcomeBean = AssignRoleWizardWelcomePageBean
                .getInstance();
        // When the stored preference turns the welcome page off, one nextAction moves the wizard
        // past it.
        if (!welcomeBean.isShowWelcomeSelected())
        {
            // If the wizard is not to be displayed, then skip the welcome page
            nextAction();
        }
    }

    @Override
    protected void reset()
    {
        m_stepsModel.addSteps(m_steps);
    }

    /**
     * Getters and setters for JSF
     */
    public String getTitleInput()
    {
        // Placeholder getter and setter for a JSF binding; the input is ignored.
        return null;
    }

    public void setTitleInput( String input )
    {
        // No Op
    }

    public String getWizardTitle()
    {
        return m_title;
    }

    public boolean isWelcomeStepSelected()
    {
        // Each step check assumes m_currentStep is not null; the roles and resource groups checks
        // use literal page names.
        return m_currentStep.equals(AssignRoleWizardWelcomePageBean.PAGE_NAME);
    }

    public boolean isRolesStepSelected()
    {
        return m_currentStep.equals("AssignRoleWizardRolesPageBean");
    }

    /*
     * returns true if selected step is resource Groups
     */
    public boolean isResourceGroupsStepSelected()
    {
        return m_currentStep.equals("AssignRoleWizardResourceGroupsPageBean");
    }

    /*
     * returns true if selected step is summary
     */
    public boolean isSummaryStepSelected()
    {
        return m_currentStep.equals(AssignRoleWizardSummaryPageBean.PAGE_NAME);
    }
    /*
     * populates page bean values with role and resource group Id for a given user.
     */
    private void populateBeanProperties()
    {
    	String methodName = "populateBeanProperties";
    	// Builds a map from each assigned role to its group IDs and hands it to the resource
    	// groups page, together with an "ALL" or "SELECTED" choice; with a null user the page is
    	// left unchanged.
    	AssignRoleWizardResourceGroupsPageBean roleAssignmentPage = AssignRoleWizardResourceGroupsPageBean.getInstance();
    	if(m_user != null)
    	{
    		IRole[] roles = m_user.getAssignedRoles();
    		Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "groupIds", "m_user:::"+ m_user.getName());
    		Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "groupIds", "roles:::"+ roles); 
    		HashMap<IRole,List<Long>> groupIDAndRoleMap = new HashMap<IRole,List<Long>>();
    		if(roles != null)
    		{
    	    for (int j = 0; j < roles.length; j++)
      	    {
    		  List<Long> groupIDCollection = new ArrayList<Long>();
    		  IRole role = roles[j];
    	      // Example: a role whose groups are {10, 12} maps to [10, 12], and a role with null
    	      // groups maps to an empty list, so every assigned role appears as a key.
    	      long[] groupIds = m_user.getGroupsByRole(role.getName());
    	      
    	      Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "groupIds", "groupIds:::"+ groupIds);
    	      if (groupIds != null)
    		  { 
    		        for( int k = 0; k < groupIds.length; k++)
    		        {
    		        	long groupId = groupIds[k];
    		        	Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "groupObj", "groupId:::"+ groupId);
    		        	groupIDCollection.add(groupId);
    		        }
    		        groupIDAndRoleMap.put(role, groupIDCollection);
    		     }
    	        else
    	        {
    	        	groupIDAndRoleMap.put(role, groupIDCollection);
    	        }
    		  }
    		}
    		// The all-groups choice is decided across all roles together, not for each role.
    		boolean isAllGroupsCustomPage = this.getIsAllResourcePage(roles, m_user);
    		if(isAllGroupsCustomPage)
    		{
    			roleAssignmentPage.setCurrentChoice("ALL");
    		}
    		else
    			roleAssignmentPage.setCurrentChoice("SELECTED");
    		
    		roleAssignmentPage.setGroupIDs(groupIDAndRoleMap);
    	}
    	
    }
	/**
	 * A null or empty roles array gives false. A single role gives that role's own all-groups
	 * flag, even when it is GroupRead. With several roles, GroupRead roles are skipped and the
	 * result is true as soon as one other role has all groups. For example, GroupRead(all) plus
	 * Admin(not all) gives false.
	 */
	private boolean getIsAllResourcePage(IRole[] roles, IUser user) 
	{
		boolean isAllGroupsCustomPage = false;
		
		if(roles != null)
		{
			if(roles.length == 1)
			{
				IRole role = roles[0];
				isAllGroupsCustomPage = user.isAllGroupsByRole(role.getName());
			}
			else
			{
				for(int j =0; j < roles.length; j++)
				{
					IRole role = roles[j];
					//Ignore if it is groupread role
					if(!role.getName().equals("GroupRead"))
					{
						isAllGroupsCustomPage = user.isAllGroupsByRole(role.getName());
						if(isAllGroupsCustomPage)
							break;
					}
				}
				
			}
		}
		return isAllGroupsCustomPage;		
	}
}
