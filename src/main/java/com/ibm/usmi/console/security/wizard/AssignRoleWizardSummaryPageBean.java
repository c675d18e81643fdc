/*
 * Backs the summary step of the role-assignment wizard. Before the page is shown,
 * performPreProcessing rebuilds a panel grid from the resource groups page's role-to-resource map.
 * It adds a relogin notice, a heading, and one label for each role listing that role's resource
 * names. The other getters read the same resource groups bean to give the all-or-selected text and
 * the list of selected groups. Validation always passes and the page is never hidden.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UsmiUserSessionNode;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * This class is used to maintain the state of the summary wizard page that shows the 
 * final summary of changes that will be made once the wizard is finished. 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class AssignRoleWizardSummaryPageBean implements IWizardPage
{
    /**
     * Name that the state machine's isSummaryStepSelected compares with the current step.
     */
    public static final String PAGE_NAME = "AssignRoleWizardSummaryPageBean";
    private static final String SELECTED_ROLES_BOX_ID = "selectedRolesBox";
    
    /**
     * Component ID used to find the panel grid that buildSelectedRolesBox fills.
     */
    private static final String SELECTED_ROLE_OUTPUT_TEXT_ID_PREFIX = "selectedRoleOutputTextPrefix";
    /**
     * Set through setUser and read only to build the page description.
     */
    private IUser m_curUser = null;
    

    /**
     * Constructor 
     */
    public AssignRoleWizardSummaryPageBean()
    {
        
    }

    // Actual title for the page
    public String getWizardTOCTitle()
    {
        return StringFetcher.getString("SUMMARY_TITLE");
    }
    public String getWizardTitle()
    {
        return StringFetcher.getString("SUMMARY_TITLE");
    }

	public String getWizardDescription() 
	{
                String desc = null;
                // With a user set, the description is the assign-role title filled with the user
                // name without its domain; otherwise the summary title is used.
                if (m_curUser != null)
                {
                    desc = StringFetcher.getString("ASSIGN_ROLE_WIZARD_TITLE", new Object[]
                    {
                        UsmiUserSessionNode.stripDomainFromDisplayName(m_curUser.getName())
                    });
                }
                else
                    desc = StringFetcher.getString("SUMMARY_TITLE");
                
		return desc;
	}	
    
    // Gets the page's name
    public String getPageName()
    {
        return PAGE_NAME;
    }    
    
    // We do not need to reset any values in this bean 
    public void reset()
    {
    }
    
    // Builds the selected roles box before the page is displayed
    public void performPreProcessing()
    {
    	buildSelectedRolesBox();
    }
    
    // We do not need to do any post-processing for this page
    public void performPostProcessing()
    {
    }

    // We do not need to perform any validation here
    public PageStatus validate( boolean displayMessages )
    {
        return PageStatus.VALID;
    }
    
    /**
     * We cannot hide this page in the wizard, always displayed
     */
    public boolean isHidden()
    {
    	return false;
    }
    
    /**
     * This is used to get a reference to this bean.
     * 
     * @return A reference to the bean for the JSP page
     */
    public static AssignRoleWizardSummaryPageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the managed bean through a value binding, so JSF creates it in its scope on
        // first use; a current FacesContext is required.
        return (AssignRoleWizardSummaryPageBean) fc.getApplication()
                .createValueBinding("#{assignRoleWizardSummaryPageBean}")
                .getValue(fc);
    }
    
	public String getSelectionText() 
	{
		AssignRoleWizardResourceGroupsPageBean resourceGroupBean = AssignRoleWizardResourceGroupsPageBean.getInstance();
		// Compares the choice with "ALL", the value the state machine sets when the user's roles
		// cover all groups; the choice must not be null.
		boolean all = resourceGroupBean.getCurrentChoice().equals("ALL");
		if (all)
			return StringFetcher.getString("ALL_GROUPS_SELECTED_TRUE_TEXT", Boolean.valueOf(all));
        else
        	return StringFetcher.getString("ALL_GROUPS_SELECTED_FALSE_TEXT", Boolean.valueOf(all));
	}

    public void setUser( IUser user )
    {
        m_curUser = user;
    }
    
    public IUser getUser()
    {
        return m_curUser;
    }
    
    public List getSelectedResourceGroups()
    {
    	AssignRoleWizardResourceGroupsPageBean resourceGroupBean = AssignRoleWizardResourceGroupsPageBean.getInstance();
    	List selectedResourceGroups = resourceGroupBean.getSelectedResourceGroups();
        // A null list is replaced with an empty one so the page can iterate it without a null
        // check.
        if(selectedResourceGroups == null)
        	selectedResourceGroups = new ArrayList();
    	return selectedResourceGroups;
    }
    
    /*
     * Builds the selected Roles box by using programmatically created JSF components.
     */
    private void buildSelectedRolesBox()
    {
    	
    	// When no component with this ID is in the view, nothing is built.
    	UIComponent panelGridComponent = PageCodeBase.findComponentInRoot(SELECTED_ROLE_OUTPUT_TEXT_ID_PREFIX);
    	
    	if (panelGridComponent != null)
    	{
    		// The cast requires the found component to be an HtmlPanelGrid.
    		HtmlPanelGrid panelGrid = (HtmlPanelGrid) panelGridComponent;
    		
    		// Old children are cleared so that running preprocessing again does not add the labels
    		// a second time.
    		panelGrid.getChildren().clear();
    		
    		AssignRoleWizardResourceGroupsPageBean selectedRolesBean = AssignRoleWizardResourceGroupsPageBean.getInstance();
    		HashMap<IRole,List<Long>> roleAndResourceMap = selectedRolesBean.getRoleAndResourceMap();
    	    
    	    //Add some info text label to inform the user that they need to re-login for the role assignment roles to take effect after the wizard 
    	    //is created.
    	    if(!roleAndResourceMap.isEmpty())
    	    {
	    	    HtmlPanelBox panelBoxInformation = new HtmlPanelBox();
	    	    panelBoxInformation.setCellpadding("4");
	    	    
	    	    UIUsmcOutputLabel informationText = new UIUsmcOutputLabel();
	    	    informationText.setStyleClass("outputLabel");
	    	    informationText.setId("informationLabel");
	    	    // The product name comes from branding for the user's locale and fills the relogin
	    	    // message.
	    	    String productName = BrandingService.getInstance().getGlobalizedString(SecurityUtilities.getLocale(), "FULL_PRODUCT_NAME");
	  
		   	    informationText.setTitle(StringFetcher.getString("MODIFY_ROLE_RELOGIN_INFORMATION", new Object[]{productName}));
		   	    informationText.setValue(StringFetcher.getString("MODIFY_ROLE_RELOGIN_INFORMATION", new Object[]{productName}));
		   	    
		   	    panelBoxInformation.getChildren().add(informationText);
		   	    
		   	    panelGrid.getChildren().add(panelBoxInformation);
		   	    
    	   	    HtmlPanelBox panelBoxHeadingLabel = new HtmlPanelBox();
    	   	    
		   	    UIUsmcOutputLabel headingText = new UIUsmcOutputLabel();
		    	headingText.setStyleClass("outputLabel");
	    	    headingText.setStyle("font-family: Verdana; font-size: 10px; font-weight: bold; font-style: normal");
	    	    		    	    
		    	headingText.setTitle(StringFetcher.getString("CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE"));	    	    		    	
	    	    headingText.setValue(StringFetcher.getString("CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE"));
	    	    headingText.setId("assignaccess");

	    	    panelBoxHeadingLabel.getChildren().add(headingText);
	    	    
	    	    panelGrid.getChildren().add(panelBoxHeadingLabel);
	    	    
	    	    
	    	    // Roles are listed in HashMap key order, which need not match the order in which
	    	    // they were selected.
	    	    Iterator<IRole> roleResourceMapItr = roleAndResourceMap.keySet().iterator();
	    	    
    	    	// Counter that gives each role label a distinct ID: Label0, Label1, and so on.
    	    	int index=0;
    	    	
	    	    while(roleResourceMapItr.hasNext())
	    	    {
	    	    	IRole selectedRole = roleResourceMapItr.next();
	    	    	List<Long> resourceIDList = roleAndResourceMap.get(selectedRole);
	    	    	long[] resourceIDListToArray = new long[resourceIDList.size()];
	    	    	StringBuffer buffer = new StringBuffer(resourceIDList.size());
	    	    	
	    	    	// Joins the resource names with commas. For IDs [4, 9] named "A" and "B", the
	    	    	// label for a role named Admin reads "Admin: A,B".
	    	    	for ( int j = 0; j < resourceIDList.size(); j++) 
	    	    	{
	    	    		String resourceName = selectedRolesBean.getResourceName(resourceIDList.get(j).longValue());
	    	    		buffer.append(resourceName);
	    				// A comma is added after every name except the last.
	    				if(j != resourceIDList.size()-1)
	    						buffer.append(",");	
	    				
	    	    	}
	    	    	
	    	    	HtmlPanelBox panelBoxProperties = new HtmlPanelBox();
	    	    	panelBoxProperties.setCellpadding("4");
	    	    	
	    	    	UIUsmcOutputLabel outputText = new UIUsmcOutputLabel();
	    	    	outputText.setStyleClass("outputLabel");
	    	    	outputText.setId("Label"+index);
	    		    outputText.setTitle(selectedRole.getName() + ": " + buffer.toString());
	    		    outputText.setValue(selectedRole.getName() + ": " + buffer.toString());
	    		    
		    		panelBoxProperties.getChildren().add(outputText);
		    		panelGrid.getChildren().add(panelBoxProperties);
		    		index++;
	    	    }
    	    }
    	}
    }
}
