/*
 * Runs the create-role wizard, which also serves to edit an existing role. The constructor builds
 * the page set, picks the title from the mode held by the name page bean, then resets the wizard.
 * On finish, data is read from the name, embedded-role and permission page beans. It creates a new
 * role or updates one found by name through the authorization service, sets its description, and
 * then closes the console page. The step-check methods compare the current step with fixed page
 * names.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;

	@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
	public class CreateRoleWizardStateMachine extends
			AbstractWizardStateMachine {

		/* the steps of this wizard */
		private CreateRoleWizardPageSet m_steps;

		/* title of wizard */
		private String m_title = StringFetcher.getString ("CREATE_ROLE_WIZARD_TITLE"); //$NON-NLS-1$

		/**
		 * Constructs a new wizard
		 */
		public CreateRoleWizardStateMachine() {

			// construct the complete list of steps
			m_steps = new CreateRoleWizardPageSet();

			// The mode is read once, at construction, so the title does not follow a later change
			// of mode.
			int mode = CreateRoleWizardNamePageBean.getInstance().getWizardMode();
			if (mode == SecurityConsoleConstants.EDIT_MODE)
			{
				m_title = StringFetcher.getString ("EDIT_ROLE_WIZARD_TITLE"); //$NON-NLS-1$
			}
			// reset the wizard
			resetWizard();

		}

		/**
		 * Save the information the user has entered in all wizard pages
		 * to populate an IRole object and update the database with the new data.
		 */
		protected boolean finish() {
			final String methodName = "finish"; //$NON-NLS-1$
			
			CreateRoleWizardNamePageBean nameBean = 
				CreateRoleWizardNamePageBean.getInstance();
			CreateRoleWizardEmbeddedRolesPageBean roleBean = 
				CreateRoleWizardEmbeddedRolesPageBean.getInstance();
			CreateRoleWizardPermissionsPageBean permissionsBean = 
				CreateRoleWizardPermissionsPageBean.getInstance();
			
			String name = nameBean.getName();
			String description = nameBean.getDescription();
			roleBean.getSelectedRoles();
			IRole[] roles = null;
			IPermission[] permissions = null;
			// This check sits outside the try block, so an exception thrown while reading the
			// choice is not caught by the handler below. The choice "ALL" grants the single
			// AllPermission in place of the permissions picked in the tree.
			if (permissionsBean.getCurrentChoice().equals("ALL")) //$NON-NLS-1$
			{
				permissions = new IPermission[] 
                  {UsmiService.Authorization.getPermission("AllPermission")};   //$NON-NLS-1$
			}
			else
			{
				permissions = permissionsBean.getSelectedPermissionsFromTree();	
			}
			try {
				IRole role = null; 				
				// In edit mode the role is looked up by name and its permissions are replaced as a
				// whole. Each current child then has its parent cleared, which detaches every
				// embedded role before the update goes on.
				if (nameBean.getWizardMode() == SecurityConsoleConstants.EDIT_MODE)
				{
					role = UsmiService.Authorization.getRoleByName (name);
					role.replacePermissions (permissions);	
					// remove all embedded roles
					IRole[] children = role.getChildren();
					if (children != null)
					{
						for (int i = 0; i < children.length; i++)
						{
							children[i].setParent(null);
						}
					}
				}
				else
				{
					// In create mode a new role is built from the name and the permissions
					// gathered above.
					role =
					   UsmiService.Authorization.createRole(name, permissions);                        					
				}
				Property prop =
				   new Property("Description", description, 1); //$NON-NLS-1$
				role.setProperty(prop);
				if (roles != null) {
					for (int i = 0; i < roles.length; i++) {
						roles[i].setParent(role);
					}
				}

				// The console service is kept as a thread-context attribute whose key is the
				// interface's class name. Closing the page ends the wizard once the role is saved.
				INavGuiService gui = 
					(INavGuiService) ThreadContextService.getCurrent().
							getAttribute(INavGuiService.class.getName());
				gui.closePage();
				return true;

			} catch (Throwable t) {
				// Any Throwable from the save steps lands here, including a failed lookup by name.
				// It is logged at ERROR level and message ID_MESSAGE_001 is shown. Returning false
				// leaves the wizard open.
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.EXIT, Level.ERROR,
							this.getClass(), methodName,
							"Exception creating role",
							t); //$NON-NLS-1$

				}
				SecurityBaseBean.displayMessage(true, "ID_MESSAGE_001"); //$NON-NLS-1$
			}
			return false;
		}

		protected String yesAction() {
			
			// The page closes here without saving anything, and the null outcome keeps the current
			// view.
			INavGuiService gui = 
				(INavGuiService) ThreadContextService.getCurrent().
						getAttribute(INavGuiService.class.getName());
			gui.closePage();			
			return null;
			
		}
		
		/* since this is virtual, then we need an impelmentation, even if unused */
		protected void performPreProcessing( String pageName) {
		}
		
		protected void performPostProcessing( String pageName) {
					
		}
		
		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.AbstractWizardStateMachine#resetWizard()
		 */
		@Override
		public void resetWizard() {
			// The base reset runs first. If the user has turned off the welcome page and the
			// wizard is not in edit mode, nextAction moves past it. For example, in create mode
			// with the preference stored as false, the wizard opens on the step after the welcome
			// page.
			super.resetWizard();
			CreateRoleWizardWelcomePageBean welcomeBean = 
				CreateRoleWizardWelcomePageBean.getInstance();
			if (!welcomeBean.isShowWelcomeSelected() && 
					(welcomeBean.getWizardMode() != SecurityConsoleConstants.EDIT_MODE))
			{
				nextAction();
			}
		}
		
		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.AbstractWizardStateMachine#reset()
		 */
	      protected void reset() {
			// This uses the page set that the constructor assigns before it calls resetWizard.
			m_stepsModel.addSteps(m_steps);
		}
		

	      public String getTitleInput() {
				return null;
		}


		public void setTitleInput(String input) {}
		
	      public String getWizardTitle() {
			return m_title;
		}
		
	      public boolean isWelcomeStepSelected()
		{
			// Each step check is true only when the current step string equals that page's name
			// exactly.
			return m_currentStep.equals(CreateRoleWizardWelcomePageBean.PAGE_NAME);
		}
		
	      public boolean isNameStepSelected()
		{
			return m_currentStep.equals("CreateRoleWizardNamePage"); //$NON-NLS-1$
		}
		
	      public boolean isEmbeddedRolesStepSelected()
		{
			return m_currentStep.equals("CreateRoleWizardEmbeddedRolesPageBean"); //$NON-NLS-1$
		}
	      public boolean isPermissionsStepSelected()
		{
			return m_currentStep.equals("CreateRoleWizardPermissionsPage"); //$NON-NLS-1$
		}		
	      public boolean isSummaryStepSelected()
		{
			return m_currentStep.equals(CreateRoleWizardSummaryPageBean.PAGE_NAME);
		}		
		
	}
