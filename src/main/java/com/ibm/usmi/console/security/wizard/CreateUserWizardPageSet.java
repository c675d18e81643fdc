/*
 * Builds the ordered page list of the Create User wizard. The constructor looks up the user
 * management service, fetches every page bean, passes each the supplied resource bundle and
 * initializes most of them. It then adds the pages in the order they are shown, picking the middle
 * pages from the service's registry type. Welcome, user access, group assignment, role assignment
 * and summary pages are added for every type.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.security.SecurityBaseBean;

import java.util.ResourceBundle;

@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CreateUserWizardPageSet extends AbstractWizardPageSet {
	
	 // The same bundle is handed to each page bean before its initialize call, so it is set by the
	 // time the page builds its content.
	 public CreateUserWizardPageSet(ResourceBundle externallySuppliedResBundle) {
		 try {
			    UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
				IUserManagementService service = registry.getUserManagementService();
				
				CreateUserWizardWelcomePageBean welcomePage = CreateUserWizardWelcomePageBean.getInstance();
				CreateUserWizardGeneralPageBean generalPage = CreateUserWizardGeneralPageBean.getInstance();
				generalPage.setExternallySuppliedResBundle(externallySuppliedResBundle);
				generalPage.initialize();
				CreateUserWizardLDAPGeneralPageBean ldapGeneralPage = CreateUserWizardLDAPGeneralPageBean.getInstance();
				ldapGeneralPage.setExternallySuppliedResBundle(externallySuppliedResBundle);
				ldapGeneralPage.initialize();
				CreateUserWizardPropertiesPageBean propertiesPage = CreateUserWizardPropertiesPageBean.getInstance();
				propertiesPage.setExternallySuppliedResBundle(externallySuppliedResBundle);
				propertiesPage.initialize();
				CreateUserWizardProperties2PageBean properties2Page = CreateUserWizardProperties2PageBean.getInstance();
				properties2Page.setExternallySuppliedResBundle(externallySuppliedResBundle);
				properties2Page.initialize();
				CreateUserWizardAccountSettingsPageBean accountSettingsPage = CreateUserWizardAccountSettingsPageBean.getInstance();
				accountSettingsPage.setExternallySuppliedResBundle(externallySuppliedResBundle);
				accountSettingsPage.initialize();
				// For this page, initialize reads the user property metadata from the service and
				// rebuilds its input grid only if the grid component is found in the current view.
				CreateUserWizardOSSettingsPageBean osSettingsPage = CreateUserWizardOSSettingsPageBean.getInstance();
				osSettingsPage.setExternallySuppliedResBundle(externallySuppliedResBundle);
				osSettingsPage.initialize();
				CreateUserWizardUserAccessPageBean userAccessPage = CreateUserWizardUserAccessPageBean.getInstance();
				userAccessPage.setExternallySuppliedResBundle(externallySuppliedResBundle);
				userAccessPage.initialise();
				CreateUserWizardCustomAccessPageBean roleAssignmentPage = CreateUserWizardCustomAccessPageBean.getInstance();
				roleAssignmentPage.setExternallySuppliedResBundle(externallySuppliedResBundle);
				roleAssignmentPage.initialize();
				// The group assignment and summary beans get the bundle but no initialize call
				// here.
				CreateUserWizardGroupAssignmentPageBean groupAssignmentsPage = CreateUserWizardGroupAssignmentPageBean.getInstance();
				groupAssignmentsPage.setExternallySuppliedResBundle(externallySuppliedResBundle);
				CreateUserWizardSummaryPageBean summaryPageBean = CreateUserWizardSummaryPageBean.getInstance();
				summaryPageBean.setExternallySuppliedResBundle(externallySuppliedResBundle);
				
				// Pages show in the order they are added, so these calls fix the wizard sequence.
				addBean( welcomePage );
				if(Log.logger.isEnabled(Level.FINEST)) {
	        		Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "CreateUserWizardPageSet()", "Service.getType():::"+service.getType());
	        	}

				// the page sequence depends on the type of the user registry
				if(service.getType().contains("LDAP")){
					// A type containing "LDAP" anywhere, such as "LDAP", gets the LDAP general
					// page in place of the plain one.
					addBean( ldapGeneralPage );
				}else{
					addBean( generalPage );
				}
				// For a type such as "LDAP" the list becomes welcome, LDAP general, properties,
				// properties2, user access, group assignment, role assignment, summary.
				if(service.getType().contains("LDAP")){
					
					addBean( propertiesPage );
					addBean(properties2Page);
				}
				// Matched case-insensitively, so "os:cim" also adds account and OS settings after
				// the general page; other types skip both.
				if(service.getType().equalsIgnoreCase("OS:CIM")){
					addBean(accountSettingsPage);
					addBean(osSettingsPage);
				}
				
				addBean(userAccessPage);
				addBean(groupAssignmentsPage);
				
				addBean(roleAssignmentPage);
				addBean(summaryPageBean);
				
			} catch (UserManagementServiceException ue) {
				 // Pages added before the exception stay in the set; the remaining ones are not
				 // added.
				 SecurityBaseBean.displayMessage( ue.getLocalizedMessage() );
			}
	 }
	 
	

}
