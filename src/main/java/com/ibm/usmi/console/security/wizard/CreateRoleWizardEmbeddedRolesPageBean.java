/*
 * Wizard page for choosing the embedded roles of a role being created or edited. getNavigator
 * builds a new multi-select navigator widget on each call and takes its initial selection from
 * EditRoleInitialSelectionValueBinding over this bean. When setNavigator receives a widget, the
 * selected role nodes are copied into parallel arrays of select items and role names, and into a
 * table from node id to role. getPredefinedEmbeddeRoles turns roles supplied by the page set back
 * into navigator nodes, and validation always passes.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UsmiRoleCollection;
import com.ibm.usmi.console.security.model.UsmiRoleNode;
import com.ibm.usmi.console.security.vb.EditRoleInitialSelectionValueBinding;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.services.security.IRole;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CreateRoleWizardEmbeddedRolesPageBean 
  extends SecurityBaseBean
  implements IWizardPage
{
	public static final String PAGE_NAME = "CreateRoleWizardEmbeddedRolesPageBean";
	private static final String EMBEDDED_ROLES_WIDGET_ID = "taskPermissions";
	
	/**
	 * Parallel arrays in which index i of each describes the same selected node; both stay null
	 * until setNavigator sees a selection.
	 */
	private SelectItem[] m_selectedRoles = null; 
	private String[] m_selectedRoleNames = null;
	
	/**
	 * Maps a node's unique id to its IRole. setNavigator adds entries and nothing here removes
	 * them, so roles from earlier selections can still be returned by getRole.
	 */
	private Hashtable permissionHash = new Hashtable();
	private List m_predifinedEmbeddedRoles = new ArrayList();
	
	public String getWizardTOCTitle() { return StringFetcher.getString("EMBEDDED_ROLE_TITLE"); }
	
	public String getWizardTitle() 
	{
		return StringFetcher.getString("EMBEDDED_ROLE_TITLE"); 
	}

	public String getWizardDescription() { return StringFetcher.getString("EMBEDDED_ROLE_HEADING"); }
	
	public String getPageName()
	{
		return PAGE_NAME;
	}
	
	public void reset()
	{
	}

	public void performPreProcessing()
	{
	}
	
	/**
	 * Clears displayed messages only when the permissions page has a selection or at least one
	 * embedded role is chosen; otherwise existing messages stay visible.
	 */
	public void performPostProcessing()
	{
		CreateRoleWizardPermissionsPageBean permsPage = CreateRoleWizardPermissionsPageBean.getInstance();
		if ( permsPage.permissionsSelected() || getSelectedRoles().length > 0 ) 
			clearDisplayMessages();
	}
	
	/**
	 * Always reports the page as valid, so an empty selection does not block the wizard.
	 */
	public PageStatus validate(boolean displayMessages)
	{
		return PageStatus.VALID;
	}

	public boolean isHidden()
	{
		return false;
	}	
	
	public static CreateRoleWizardEmbeddedRolesPageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		return (CreateRoleWizardEmbeddedRolesPageBean)fc.getApplication().createValueBinding("#{createRoleWizardEmbeddedRolesPageBean}").getValue(fc);
	}
          
	/**
	 * A new UINavigator is built on every call, so no widget state is kept between calls;
	 * getNavController also goes through here and works on a fresh widget.
	 */
	public UINavigator getNavigator()
    {
        UINavigator m_navigator = new UINavigator();
        
        m_navigator.setId(EMBEDDED_ROLES_WIDGET_ID);
        m_navigator.setModelID("USMI");
        m_navigator.setHomeID("USMI_ROLES_WIZARD");
        
        m_navigator.setWidth("100%");
        
        m_navigator.setIncludeAjax(true);
        m_navigator.setIncludeContextChooser(false);
        m_navigator.setIncludeFilter(true);
        m_navigator.setIncludeFooter("full");
        m_navigator.setIncludeMapView(false);
        m_navigator.setIncludeNavigationalHistory(false);
        m_navigator.setIncludePropertiesView(false);
       
        m_navigator.setIncludeSearch(true);
        m_navigator.setIncludeSort(true);
        m_navigator.setIncludeToolbar(true);
        m_navigator.setNavigationPolicy("none");
        m_navigator.setNonNavigationTasksAllowed(true);
        m_navigator.setSelectionPolicy("multiple");
        
        // The initial selection is computed from this bean through the value binding rather than
        // stored in the widget.
        ValueBinding vb = new EditRoleInitialSelectionValueBinding(this);
        m_navigator.setValueBinding("initialSelection", vb);

        return m_navigator;
    }

    public void setNavigator(UINavigator navigator) 
    {
    	// A missing navigator, controller or selection list leaves the previous selection
    	// untouched.
    	if ( navigator == null ) return;
    	
    	INavController navBean = navigator.getNavController();
    	if ( navBean == null )
    		return;
    	
    	List selectedNodes = navBean.getSelectedNodes();
    	if ( selectedNodes == null )
    		return;
    	
    	// Both arrays are sized from the selection list, so a selection of zero nodes gives empty
    	// arrays rather than null. Each node is cast to UsmiRoleNode, so any other node type fails
    	// with ClassCastException.
    	m_selectedRoles = new SelectItem[selectedNodes.size()];     	
    	m_selectedRoleNames = new String[selectedNodes.size()];
		for ( int i = 0; i < m_selectedRoles.length; i++ )
		{
			UsmiRoleNode node = (UsmiRoleNode)selectedNodes.get(i);
			permissionHash.put(node.getNodeId().getUniqueId(), node.getRole());
			m_selectedRoles[i] = SecurityUtilities.getSelectItem(node);
			m_selectedRoleNames[i] = node.getRole().getName();
		}
    }
    
    /**
     * Never returns null; before any selection an empty array is returned.
     */
    public SelectItem[] getSelectedRoles() 
    {
    	if ( m_selectedRoles == null )
    	{
    		return new SelectItem[0];
    	}
    	
    	return m_selectedRoles;
    }
    
    /**
     * Same null handling as getSelectedRoles, applied to the parallel name array.
     */
    public String[] getSelectedEmbeddedRoleNames()
    {
    	String[] rc = new String[0];
    	if ( m_selectedRoleNames != null )
    		rc = m_selectedRoleNames;
    	return rc;
    }
    
    /**
     * A null or empty id returns null without a lookup, and an id missing from the table also
     * yields null.
     */
    public IRole getRole(String nodeId) {
    	
    	if (null != nodeId && nodeId.length() >= 1) {
        	
    		return (IRole)permissionHash.get(nodeId);
        } else
        	return null;
    }
    
    public INavController getNavController()
	{
		return getNavigator().getNavController();
	}
    
    public void setPredefinedEmbeddeRoles(List roles){
    	m_predifinedEmbeddedRoles = roles;
    }
    
    /**
     * Builds new nodes from the stored roles on every call. An empty list gives an empty result,
     * and a null list set through setPredefinedEmbeddeRoles would throw here.
     */
    public List getPredefinedEmbeddeRoles(){ 
    	
    	ArrayList preSelectedRoles = new ArrayList();
    	Iterator iterator = m_predifinedEmbeddedRoles.iterator();
    	while(iterator.hasNext()) 
    	{
    		INavNode node= UsmiRoleCollection.newNode((IRole)iterator.next());
    		preSelectedRoles.add(node);
    	}
    	
    	return preSelectedRoles; 
    	
    }

}
