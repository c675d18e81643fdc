package com.ibm.usmi.console.security.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.PortletSession;

/**
 * <p>
 * A container that holds all the pages that are part of the Assign Role Wizard
 * PageSet. This class is loaded by the AbstractWizardBean when initializing the
 * list of pages that will be wizard pages. AbstractWizardBean uses the faces
 * managed bean (this class) automatically when the wizard pages are contained
 * by this class.
 * </p>
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class AssignRoleWizardPageSet extends AbstractWizardPageSet {

	/**
	 * The constructor adds all the pages that are part of the Assign Role Wizard pageset
	 */
	public AssignRoleWizardPageSet() {

		// The pages are added as welcome, resource groups and summary. The roles page is not in
		// this set.
		AssignRoleWizardWelcomePageBean welcomePage = AssignRoleWizardWelcomePageBean.getInstance();
		AssignRoleWizardResourceGroupsPageBean resourceGroupsPage = AssignRoleWizardResourceGroupsPageBean.getInstance();
		AssignRoleWizardSummaryPageBean summaryPage = AssignRoleWizardSummaryPageBean.getInstance();

		// Without a portlet session, the pages keep their default mode and no user is stored.
		PortletSession session = AssignRoleWizardWelcomePageBean.getPortletSession();
		if( session != null )
		{
			String role = (String)session.getAttribute( "USMI_ASSIGN_ROLE_ROLE_OID" );
			String userGuid = (String)session.getAttribute( "editRoleUser" );
			// The user is stored whether or not a role OID is present.
			storeUser( userGuid, welcomePage, resourceGroupsPage );

			// A role OID in the session switches the wizard to edit mode and turns off the welcome
			// page. Its value is not otherwise used here.
			if( role != null )
			{
				welcomePage.setWizardMode( SecurityConsoleConstants.EDIT_MODE );
				welcomePage.setShowWelcomeSelected( false );
			}
			
		}
			
		
		addBean(welcomePage);
		addBean(resourceGroupsPage);
		addBean(summaryPage);
	} // end constructor

	
	/**
	 * Gives both pages the same IUser, taken as the first element found for the GUID. If nothing
	 * is found, both pages keep their earlier user.
	 */
	private void storeUser( String guid, AssignRoleWizardWelcomePageBean wPage, AssignRoleWizardResourceGroupsPageBean rPage )
	{

		List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID( guid );
		if( meList.size() > 0 )
		{
			IUser currentUser = (IUser) meList.get( 0 );
			wPage.setUser( currentUser );
			rPage.setUser( currentUser );
		}
		

	}
	
	
	/**
	 * Puts the roles page into edit mode with just this one role preselected.
	 */
	private void initializeRolesPageBean( AssignRoleWizardRolesPageBean bean, IRole role  ){
		//set the wizard mode
		bean.setWizardMode( SecurityConsoleConstants.EDIT_MODE );
							
		//set the roles list
		ArrayList<IRole> roleList = new ArrayList<IRole>();
		roleList.add( role );
		bean.setPredefinedRoles( roleList );
		
	}
	/**
	 * The bean must already hold a user, as storeUser sets it. Otherwise getGroupsByRole fails.
	 */
	private void initializeResourceGroupsPageBean( AssignRoleWizardResourceGroupsPageBean bean, IRole role ) 
	{
		//set the wizard mode
		bean.setWizardMode( SecurityConsoleConstants.EDIT_MODE );
							
		//need to get IUser				
		IUser selectedUser = bean.getUser();
		
		//need to get group ids for role
		long[] groupIDs = selectedUser.getGroupsByRole( role.getName() );
		// A null ID array is treated as having no groups.
		if(null ==  groupIDs) groupIDs = new long[0];

		//now we have to loop through all the IDs and convert them to groups.
		IGroup group = null;
		ArrayList<IGroup> groupList = new ArrayList<IGroup>();
		for(int i=0; i<groupIDs.length; i++ )
		{
			group = UsmiService.Group.getByOID( groupIDs[i] ); 

			// IDs that no longer resolve to a group are skipped.
			if( group != null )
			{
				groupList.add(group);

			}//end if
		}//end for
		
		//We need to set the predefined resource groups
		bean.setPreDefinedResourceGroups(groupList);
		
		boolean allGroupsAssigned = selectedUser.isAllGroupsByRole( role.getName() );	
		// "ALL" is chosen when the user has the role on all groups. Otherwise "SELECTED" is
		// chosen, with the groups found above.
		if(allGroupsAssigned) {
		  bean.setCurrentChoice("ALL");
		}else {
		  bean.setCurrentChoice("SELECTED");
		}
		
	}
}
