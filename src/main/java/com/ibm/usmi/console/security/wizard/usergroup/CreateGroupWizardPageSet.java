/*
 * Assembles the create-group wizard's pages in display order and picks the general page by the
 * type that the user management service reports. Every page bean comes from its own getInstance.
 * The general, LDAP general and assign-access beans receive the supplied resource bundle and are
 * initialized before any page is added. If a UserManagementServiceException is thrown, its
 * localized message is displayed and the remaining pages are not added.
 */
package com.ibm.usmi.console.security.wizard.usergroup;

import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.security.SecurityBaseBean;

import java.util.ResourceBundle;

/**
 * Defines the create group wizard page set.
 *
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class CreateGroupWizardPageSet extends AbstractWizardPageSet
{
	/**
     * Builds the page set, choosing the general pages by the user management service type.
     */
    public CreateGroupWizardPageSet(ResourceBundle externallySuppliedResBundle)
    {
    	super();
    	
    	
    	try
    	{
      		//-----------------------------------------
      		// Get the current UMS type.
      		//-----------------------------------------
      		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
      		IUserManagementService umService = registry.getUserManagementService();    		
      		CreateGroupWizardWelcomePageBean welcomePage                                                     = CreateGroupWizardWelcomePageBean.getInstance();
      		CreateGroupWizardGeneralPageBean generalPage                                                     = CreateGroupWizardGeneralPageBean.getInstance();
      		generalPage.setExternallySuppliedResBundle(externallySuppliedResBundle);
      		// Both general-page variants are prepared even though only one is added, because the
      		// type check comes only after all beans are fetched.
      		generalPage.initialize();
      		CreateGroupWizardLDAPGeneralPageBean ldapGeneralPage                                                     = CreateGroupWizardLDAPGeneralPageBean.getInstance();
      		ldapGeneralPage.setExternallySuppliedResBundle(externallySuppliedResBundle);
      		ldapGeneralPage.initialize();
      		CreateGroupWizardGroupAssignmentPageBean groupAssignmentsPage											       = CreateGroupWizardGroupAssignmentPageBean.getInstance();
      		CreateGroupWizardMembershipPageBean membershipPageBean													   = CreateGroupWizardMembershipPageBean.getInstance();
      		CreateGroupWizardAssignAccessPageBean assignAccessPage													   = CreateGroupWizardAssignAccessPageBean.getInstance();
      		assignAccessPage.setExternallySuppliedResBundle(externallySuppliedResBundle);
      		assignAccessPage.initialize();
      		CreateGroupWizardSummaryPageBean summaryPage                                                     = CreateGroupWizardSummaryPageBean.getInstance();
      		
      		
      		addBean(welcomePage);
      		// A type string that contains "LDAP" anywhere selects the LDAP general page followed
      		// by group assignment. Any other type gets the plain general page, giving six pages in
      		// the first case and five in the other.
      		if(umService.getType().contains("LDAP"))
      		{
	      		addBean(ldapGeneralPage);
	      		addBean(groupAssignmentsPage);
      		}
      		else{
      			addBean(generalPage);
      		}
      		// The order of the addBean calls is the order in which the wizard shows its pages.
      		addBean(membershipPageBean);
      		addBean(assignAccessPage);
      		addBean(summaryPage);    		    		    		
    	} catch (UserManagementServiceException ue)
    	{
    		// Uses the static displayMessage, since this page set is not itself a bean that shows
    		// messages.
    		SecurityBaseBean.displayMessage(ue.getLocalizedMessage());
    	}
    }
}
