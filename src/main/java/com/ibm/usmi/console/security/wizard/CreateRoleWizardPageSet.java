/*
 * Assembles the create-role wizard from the welcome, name, permissions and summary page beans,
 * each resolved through its JSF getInstance. If the portlet session holds an editRoleRole
 * attribute, the wizard switches to edit mode. In that case the role is looked up by name and used
 * to prefill the name and permissions pages before all four pages are added.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CreateRoleWizardPageSet 
  extends AbstractWizardPageSet
{
	public CreateRoleWizardPageSet()
	{
		
		CreateRoleWizardWelcomePageBean welcomePage = CreateRoleWizardWelcomePageBean.getInstance();
		CreateRoleWizardNamePageBean namePage = CreateRoleWizardNamePageBean.getInstance();
		CreateRoleWizardPermissionsPageBean permissionsPage = CreateRoleWizardPermissionsPageBean.getInstance();
		CreateRoleWizardSummaryPageBean summaryPage = CreateRoleWizardSummaryPageBean.getInstance();
		
		PortletSession session = CreateRoleWizardWelcomePageBean.getPortletSession();
		PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
		

		// Without a session or the attribute, no mode or field is set here and the page beans keep
		// whatever state they already hold.
		if(session != null){
			String role = (String)session.getAttribute("editRoleRole");
			if(role != null){
				welcomePage.setWizardMode(SecurityConsoleConstants.EDIT_MODE);
				welcomePage.setShowWelcomeSelected(false);
				IRole roleToEdit = UsmiService.Authorization.getRoleByName(role);
				initializeNamePageBean(namePage, roleToEdit);
				initializePermissionPageBean(permissionsPage, roleToEdit);
			}
		}

		addBean(welcomePage);
		addBean(namePage);
		addBean(permissionsPage);
		addBean(summaryPage);		
	}
	
	/**
	 * Puts the name page into edit mode with the role's name and sets its disabled flag; the
	 * description is copied only when the role has a Description property for the current locale.
	 */
	private void initializeNamePageBean(CreateRoleWizardNamePageBean bean, IRole role){
		bean.setWizardMode(SecurityConsoleConstants.EDIT_MODE);
		bean.setName(role.getName());
		bean.setDisabled(Boolean.TRUE);
		Property descProp = role.getProperty("Description", SecurityUtilities.getLocale());	
		Property descProperty = role.getProperty("Description", SecurityUtilities.getLocale());	
		if(descProperty != null){
			bean.setDescription(descProp.getDisplayValue());
		}	
	}
	
	/**
	 * Collects every defined role whose parent has the same name as the edited role and gives them
	 * to the embedded-roles page as its predefined roles; roles without a parent are skipped, and
	 * a null role list gives an empty list.
	 */
	private void initializeRolesPageBean(CreateRoleWizardEmbeddedRolesPageBean bean, IRole role){
		
		bean.setWizardMode(SecurityConsoleConstants.EDIT_MODE);
		IRole[] definedRoles = UsmiService.Authorization.getAllRoles();
		List children = new ArrayList();
		if(definedRoles != null){
			String editRoleName = role.getName();
			for(int i = 0; i < definedRoles.length; i ++){
				IRole parent = definedRoles[i].getParent();
				if(parent != null){
					if (parent.getName().equals(editRoleName)){
						children.add(definedRoles[i]);
					} 
				}
			}
		}

		bean.setPredefinedEmbeddeRoles(children);
	}
	
	/**
	 * If any permission has the ID AllPermission, the page's choice is set to ALL and the
	 * individual permissions are not passed. Otherwise the whole array, which may be null or
	 * empty, becomes the predefined permissions. Example: [X, AllPermission] gives ALL, while [X,
	 * Y] passes both.
	 */
	private void initializePermissionPageBean(CreateRoleWizardPermissionsPageBean bean, IRole role){
		bean.setWizardMode(SecurityConsoleConstants.EDIT_MODE);
		IPermission[] permissions = role.getAllPermissions();
		boolean allPerms = false;
		if(permissions != null && permissions.length > 0) {
			for(int i = 0; i < permissions.length; i ++){
				if( permissions[i].getID().equals("AllPermission")) {
					allPerms = true;
					break;	
				}
			}
		}
		if(allPerms) {
			bean.setCurrentChoice("ALL");
		} else {
			bean.setPreDefinedPermissions(permissions);
		}
	}
}
