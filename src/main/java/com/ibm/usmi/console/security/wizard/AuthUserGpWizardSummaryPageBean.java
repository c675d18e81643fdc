package com.ibm.usmi.console.security.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.security.StringFetcher;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * Backing bean for the Authorize User Groups Wizard summary page.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class AuthUserGpWizardSummaryPageBean implements IWizardPage
{
    /**
     * Compared against the current step in the state machine's isSummaryStepSelected.
     */
    public static final String PAGE_NAME = "AuthUserGpWizardSummaryPageBean";
    
    /**
     * Id of the grid filled with the chosen group names. If no component has this id, nothing is
     * built.
     */
    private static final String SELECTED_GROUPS_BOX_ID = "selectedUserGpBox";
    private static final String SELECTED_GROUP_OUTPUT_TEXT_ID_PREFIX = "selectedGroupOutputTextPrefix";

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
     */
    public String getWizardTOCTitle()
    {
        return StringFetcher.getString("SUMMARY_TITLE");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
     */
    public String getWizardTitle()
    {
        return StringFetcher.getString("SUMMARY_TITLE");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
     */
    public String getWizardDescription()
    {
        return StringFetcher.getString("SUMMARY_TITLE");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
     */
    public String getPageName()
    {
        return PAGE_NAME;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
     */
    public void reset()
    {
        // Handle the reset property of the page bean.
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
     */
    public void performPreProcessing()
    {
        // This method is called before the page is shown.
		buildSelectedGroupsBox();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
     */
    public void performPostProcessing()
    {
        // This method is called after page validation.
    	
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
     */
    public PageStatus validate(boolean displayMessages)
    {
        // Implement any business rules to validate the data.
        
        return PageStatus.VALID;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
     */
    public boolean isHidden()
    {
        // Specify to show or hide this page.
        return false;
    }

    /**
	 * Used to get the bean instance.
	 * 
	 * @return page bean instance
	 */
    public static AuthUserGpWizardSummaryPageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		AuthUserGpWizardSummaryPageBean bean = (AuthUserGpWizardSummaryPageBean) fc
				.getApplication().createValueBinding(
						"#{authUserGpWizardSummaryPageBean}").getValue(fc);
		return bean;
	}
	
    //*************************************************************************
    // Finds the panelGrid and adds output text components
    // for every selected user group
  	private void buildSelectedGroupsBox()
  	{
  		UIComponent panelGridComponent = PageCodeBase.findComponentInRoot(SELECTED_GROUPS_BOX_ID);
  		if (panelGridComponent != null)
  		{
  			HtmlPanelGrid panelGrid = (HtmlPanelGrid) panelGridComponent;
  			// Clearing first means returning to the summary shows only the current list, not
  			// earlier ones as well.
  			panelGrid.getChildren().clear();

  			// User selected User Groups List
  			AuthUserGpWizardGroupsPageBean selectedGroupsBean = AuthUserGpWizardGroupsPageBean
  					.getInstance();
  			// This rebuilds the groups page's list at this moment, re-parsing the typed text and
  			// reading its check boxes. The summary shows typed names first, then checked ones.
  			List<String> selectedGroupNames = selectedGroupsBean
  					.getUserGroupsList();
  			for (int i = 0; i < selectedGroupNames.size(); i++)
  			{
  				String selectedGroupName = selectedGroupNames.get(i);
  				HtmlOutputText groupOutputText = new HtmlOutputText();

  				// Component Id - must be unique
  				long selectedGroupNameId = System.currentTimeMillis() + i;
  				// Uses the same time-plus-index id scheme as the groups page, under its own
  				// prefix.
  				groupOutputText.setId(SELECTED_GROUP_OUTPUT_TEXT_ID_PREFIX
  						+ selectedGroupNameId);

  				// Title for the same component
  				groupOutputText.setTitle(selectedGroupName);
  				// The name is used as both title and displayed value.
  				groupOutputText.setValue(selectedGroupName);

  				// Add the output text to panelGrid
  				panelGrid.getChildren().add(groupOutputText);
  			}
  		}
  	}

}
