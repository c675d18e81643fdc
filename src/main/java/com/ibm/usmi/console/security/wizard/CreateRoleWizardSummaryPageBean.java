package com.ibm.usmi.console.security.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.model.TreeNodeImpl;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.security.StringFetcher;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

	/**
	 * This page displays the selected embedded roles, privileges, and titel name
	 * gathered from the user.
	 *
	 */
	@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
	public class CreateRoleWizardSummaryPageBean implements IWizardPage {
		
		/**
		 * The state machine compares its current step with this name to detect the summary step.
		 */
		public static final String PAGE_NAME = "CreateRoleWizardSummaryPage"; //$NON-NLS-1$
		
		private static final String EMBEDDED_ROLES_BOX_ID = "embeddedRolesBox"; //$NON-NLS-1$
		/**
		 * Joined with a role's position to form each output text ID; the first role gets
		 * "selectedEmbeddedRoleOutputTextPrefix0".
		 */
		private static final String EMBEDDED_ROLE_OUTPUT_TEXT_ID_PREFIX = "selectedEmbeddedRoleOutputTextPrefix"; //$NON-NLS-1$
		
		/*
		 * Constructs a CreateRoleWizardSummaryPageBean
		 * 
		 */
		public CreateRoleWizardSummaryPageBean() {}
		

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
		 */
		public String getWizardTOCTitle() {
			return StringFetcher.getString ("SUMMARY_TITLE"); //$NON-NLS-1$
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
		 */
		public String getWizardTitle() {
			return StringFetcher.getString ("SUMMARY_TITLE"); //$NON-NLS-1$
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
		 */
		public String getWizardDescription() {
			return StringFetcher.getString ("SUMMARY_HEADING"); //$NON-NLS-1$
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
		 */
		public String getPageName() {
			return PAGE_NAME;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
		 */
		   public void reset() {			
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing
		 * ()
		 */
		   public void performPreProcessing() {
			   // The role box is rebuilt on every visit so it shows the current selection of the
			   // embedded roles page.
			   buildEmbeddedRolesBox();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing
		 * ()
		 */
		   public void performPostProcessing() {
			
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
		 */
		   public PageStatus validate( boolean displayMessages) {
			return PageStatus.VALID;
		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
		 */
	      public boolean isHidden() {
			
			return false;
		}
		
		/**
		 * Returns the managed instance of this bean.
		 */
		public static CreateRoleWizardSummaryPageBean getInstance() {
			final FacesContext fc = FacesContext.getCurrentInstance();

			// Resolves the bean through the JSF expression, so the managed bean name in
			// configuration must match.
			return ( CreateRoleWizardSummaryPageBean )fc.getApplication().createValueBinding(
					"#{createRoleWizardSummaryPageBean}" ).getValue( fc ); //$NON-NLS-1$
		}
		
		public String getSelectionText()
		{
			CreateRoleWizardPermissionsPageBean permsBean =  
				CreateRoleWizardPermissionsPageBean.getInstance();
			boolean all = permsBean.getCurrentChoice().equals("ALL"); //$NON-NLS-1$
				// One message key serves both cases; whether all permissions are chosen is passed
				// to it as an argument.
				return StringFetcher.getString ("ALL_PERMS_SELECTED_TEXT", Boolean.valueOf(all)); //$NON-NLS-1$
		}
		
		/**
		 * Returns the tree of selected permissions, or an empty tree when
		 * all permissions are chosen.
		 */
		public ITreeNode getSelectedTree() {
			// In the ALL case a new empty node is returned, never null; otherwise the root held by
			// the permissions bean is returned.
			ITreeNode node = null;
			CreateRoleWizardPermissionsPageBean permissionsBean = 
				CreateRoleWizardPermissionsPageBean.getInstance();
			if (permissionsBean.getCurrentChoice().equals("ALL"))
			{
				node = new TreeNodeImpl();
				
			}
			else
			{
				node = permissionsBean.getSelectedTreeRoot();
				// The root is marked available before it is displayed.
				node.setAvailable(true);
			}
			
			return node;
		}
		
		/**
		 * The value is ignored; the tree is always derived from the permissions page.
		 */
		public void setSelectedTree(ITreeNode node) {
		}
		
		private void buildEmbeddedRolesBox() {
			UIComponent panelGridComponent = findComponentInRoot(EMBEDDED_ROLES_BOX_ID);
			// Nothing is built if the grid is not yet in the component tree.
			if (panelGridComponent != null) {
				HtmlPanelGrid panelGrid = (HtmlPanelGrid)panelGridComponent;
				// Cleared first so repeated visits do not pile up duplicate entries.
				panelGrid.getChildren().clear();
				CreateRoleWizardEmbeddedRolesPageBean embeddedRolesBean =
					CreateRoleWizardEmbeddedRolesPageBean.getInstance();
				String[] embeddedRoleNames = embeddedRolesBean.getSelectedEmbeddedRoleNames();
				
				// build an output text component for each selected embedded role
				for (int i = 0; i < embeddedRoleNames.length; i++) {
					String embeddedRoleName = embeddedRoleNames[i];
					HtmlOutputText roleOutputText = new HtmlOutputText();
					roleOutputText.setId(EMBEDDED_ROLE_OUTPUT_TEXT_ID_PREFIX + i);
					roleOutputText.setTitle(embeddedRoleName);
					roleOutputText.setValue(embeddedRoleName);
					panelGrid.getChildren().add(roleOutputText);					
				}
			}
		}
		
		/**
		 * Returns the client ID for the summary tree
	 	 * 
		 * @return the client ID of the summary tree
		 */
		public String getSummaryTreeId()
		{
			// Falls back to the plain "summaryTree" ID while the component has not been built.
			return getClientID( "summaryTree" ); //$NON-NLS-1$
		}

		/* ---------------------------- */
		/* basic registration utilities */
		/* ---------------------------- */

	     public static String getClientID( String id )
	     {
	          UIComponent component = findComponentInRoot( id );
	         
	          // if the component has not been constructed yet, don't fail
	          // but  give you the string you asked for, i.e. the id
	          if (component == null)
	              return id;

	          return component.getClientId( FacesContext.getCurrentInstance() );
	     }
	     
		public static UIComponent findComponentInRoot(String id) {
			return PageCodeBase.findComponentInRoot(id);
		}


	}
