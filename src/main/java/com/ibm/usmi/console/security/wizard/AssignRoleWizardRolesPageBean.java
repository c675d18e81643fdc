package com.ibm.usmi.console.security.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UsmiRoleCollection;
import com.ibm.usmi.console.security.model.UsmiRoleNode;
import com.ibm.usmi.console.security.vb.EditAssignRoleInitialSelectionValueBinding;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

/**
 * <p>
 * The bean for the Roles page of the assign role wizard. It
 * allows the user to select one or more roles to assign to the user.
 * </p>
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class AssignRoleWizardRolesPageBean extends SecurityBaseBean implements IWizardPage {
	public static final String PAGE_NAME = "AssignRoleWizardRolesPageBean";

	// The widget ID of the UI Navigator widget.
	private final static String EMBEDDED_ROLES_WIDGET_ID = "taskPermissions";

	// The roles selected by the user as a SelectItem array
	private SelectItem[] m_selectedRoles = null;

	// The roles selected by the user as a string array
	private String[] m_selectedRoleNames = null;
	
	/**
	 * Maps a node's unique ID to its IRole. It is filled by setNavigator and read by getRole.
	 * Entries are never removed, so roles deselected later still resolve.
	 */
	private Hashtable rolesHash = new Hashtable();
	
	/**
	 * Starts as an empty list so getPredefinedRoles works before any roles are set. It must not be
	 * set to null.
	 */
	private List     m_predifinedRoles = new ArrayList();

	private IUser m_curUser = null;

	// ==========================================================================================
	// Interface Implementation - IWizardPage

	/**
	 * <p>
	 * Returns the title string displayed in wizard navigationTOC.
	 * </p>
	 * 
	 * @return toc title
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
	 */
	public String getWizardTOCTitle() {
		return StringFetcher.getString( "ROLES_TITLE" );
	} // end getWizardTOCTitle

	/**
	 * <p>
	 * Returns the title for the wizard.
	 * </p>
	 * 
	 * @return title
	 */
	public String getWizardTitle() {
		return StringFetcher.getString( "ROLES_TITLE" );
	} // end getWizardTitle

	/**
	 * <p>
	 * Returns the wizard description.
	 * </p>
	 * 
	 * @return wizard description
	 */
	public String getWizardDescription() {
		return StringFetcher.getString( "ROLES_TITLE" );
	} // end getWizardDescription

	/**
	 * <p>
	 * Returns a String containing the live JSF Managed Bean for this wizard
	 * page. The Managed Bean is acting as a container for this wizard page.
	 * </p>
	 * 
	 * @return String containing the Managed Bean to which this wizard page
	 *         belongs
	 */
	public String getPageName() {
		return PAGE_NAME;
	} // end getPageName

	/**
	 * <p>
	 * Reset the wizard page.
	 * </p>
	 */
	public void reset() {
		// nothing to do
	} // end reset

	/**
	 * <p>
	 * Load any pre-processing display data needed for this wizard page.
	 * </p>
	 */
	public void performPreProcessing() {
	} // end performPreProcessing

	/**
	 * <p>
	 * Perform any data post-processing of wizard page display data.
	 * </p>
	 */
	public void performPostProcessing() {
		clearDisplayMessages();
	} // end performPostProcessing

	/**
	 * <p>Valdiate the wizard page.</p>
	 * 
	 * @return PageStatus
	 */
	public PageStatus validate(boolean displayMessages) {
		//if no roles are selected, this is an error
		if( getSelectedRoles().length == 0)
		{
			displayMessage(displayMessages, "ID_MESSAGE_013");
			return PageStatus.ERROR;
		}
		return PageStatus.VALID;

	} // end validate

	public boolean isHidden() {
		// This page should be hidden if it is in the edit mode
		if( getWizardMode() == SecurityConsoleConstants.EDIT_MODE ) {
			return true;
		}
		return false;
	}
	// ==========================================================================================

	public static AssignRoleWizardRolesPageBean getInstance() {
		// Looks up the managed bean through EL on every call. It needs a current FacesContext.
		FacesContext fc = FacesContext.getCurrentInstance();
		return ((AssignRoleWizardRolesPageBean) fc.getApplication().createValueBinding(
				"#{assignRoleWizardRolesPageBean}").getValue(fc));
	} // end getInstance

	/**
	 * <p>
	 * Returns a UINavigator instance to be used to capture all of the input
	 * from the user regarding selection of the roles to assign to the user.
	 * </p>
	 * <p>
	 * This method supplies all of the properties from the UINavigator that are
	 * necessary.
	 * </p>
	 * 
	 * @return UINavigator
	 */
	public UINavigator getNavigator() {
		// Create the navigator
		UINavigator m_navigator = new UINavigator();
		m_navigator.setId(EMBEDDED_ROLES_WIDGET_ID);
		m_navigator.setModelID("USMI"); // NON-NLS-1$
		m_navigator.setHomeID("USMI_ROLES_WIZARD"); // NON-NLS-1$
		m_navigator.setWidth("100%"); // NON-NLS-1$
		m_navigator.setIncludeAjax(true);
		m_navigator.setIncludeContextChooser(false);
		m_navigator.setIncludeFilter(true);
		m_navigator.setIncludeFooter("full");  // NON-NLS-1$
		m_navigator.setIncludeMapView(false);
		m_navigator.setIncludeNavigationalHistory(false);
		m_navigator.setIncludePropertiesView(false);
		m_navigator.setIncludeSearch(true);
		m_navigator.setIncludeSort(true);
		m_navigator.setIncludeToolbar(true);
		m_navigator.setNavigationPolicy( "none" ); // NON-NLS-1$
		m_navigator.setNonNavigationTasksAllowed(true);
		m_navigator.setSelectionPolicy("multiple");  // NON-NLS-1$
		// The initial selection comes from the predefined roles, turned into nodes by the binding.
		ValueBinding vb = new EditAssignRoleInitialSelectionValueBinding(this);
		m_navigator.setValueBinding("initialSelection", vb); // NON-NLS-1$
		return m_navigator;
	} // end getNavigator

	/**
	 * <p>
	 * Captures the output selected by the user regarding the roles
	 * to assign to the user.
	 * </p>
	 * 
	 * @param navigator
	 *            The selectable roles collection displayed to the
	 *            user.
	 */
	public void setNavigator(UINavigator navigator) {
		// Do nothing if the passed navigator is null
		if( navigator == null ) {
			// A null navigator, controller or selection leaves the previous selection unchanged.
			return;
		}//end if
		
		INavController navBean = navigator.getNavController();
		if( navBean == null ) {
			return;
		}//end if
		
		// Attempt to capture the roles selected by the user
		List selectedNodes = navBean.getSelectedNodes();
		if( selectedNodes == null ) {
			return;
		}//end if
		
		// Both arrays are replaced together, index for index. An empty selection gives empty
		// arrays.
		m_selectedRoles = new SelectItem[selectedNodes.size()];
		m_selectedRoleNames = new String[selectedNodes.size()];
		for( int i = 0; i < m_selectedRoles.length; i++ ) {
			// Every selected node must be a UsmiRoleNode, or the cast throws ClassCastException.
			UsmiRoleNode node = (UsmiRoleNode) selectedNodes.get(i);
			rolesHash.put(node.getNodeId().getUniqueId(), node.getRole() );
			m_selectedRoles[i] = SecurityUtilities.getSelectItem(node);
			m_selectedRoleNames[i] = node.getRole().getName();
		}//end for
	} // end setNavigator
	
	public void setUser( IUser user ){
		m_curUser = user;
	}
	public IUser getUser(){
		return m_curUser;
	}

	/**
	 * <p> Returns an array of SelectItem instances corresponding to the roles a user has selected.</p>
	 * @return The array
	 */
	public SelectItem[] getSelectedRoles( ) {
		if( m_selectedRoles == null ) {
			// This never returns null, so callers can read length directly.
			return new SelectItem[0];
		}//end if
		else{
			return m_selectedRoles;
		}
	} // end getSelectedRoles
	
	/**
	 * <p>This method returns the values of the selected role values.</p>
	 * @return String[] 
	 */
	public String[] getSelectedRoleNames()
	{
		String[] rc = new String[0];
		if(null != m_selectedRoleNames)	{
			rc = m_selectedRoleNames;
		}
		return rc;
	}//end getSelectedRoleNames
	/**
	 * <p>
	 * This method accepts a nodeId and returns the IRole associated with it.
	 * </p>
	 * 
	 * @param nodeId
	 * @return IRole
	 */
	public IRole getRole(String nodeId)
	{
		IRole role = null;
		
		// A null or empty ID, or an ID never selected, returns null.
		if(null != nodeId && nodeId.length() >= 1)
		{
			
			role = (IRole) rolesHash.get(nodeId);
			
		}//end if
		
		
		return role;
	}//end getRole
	
	public INavController getNavController()
	{
		// This returns the controller of a newly built navigator, not of the one passed to
		// setNavigator.
		return getNavigator().getNavController();
	}
	
	public void setPredefinedRoles(List roles)
	{
		m_predifinedRoles = roles;
	}
	
	public List getPredefinedRoles()
	{
		// Builds new nodes on every call. Each entry of the predefined list must be an IRole.
		ArrayList preSelectedRoles = new ArrayList();
		Iterator iterator = m_predifinedRoles.iterator();
		while(iterator.hasNext())
		{
			INavNode node = UsmiRoleCollection.newNode( (IRole)iterator.next() );
			preSelectedRoles.add(node);
		}//end while
		
		return preSelectedRoles;
	}
} // end class AssignRoleWizardRolesPageBean
