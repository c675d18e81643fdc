/*
 * Backs the wizard page where resource types are moved between an available tree and a selected
 * tree, keeping the two tree roots the page works with. Titles come from localized keys. validate
 * is the only method with logic: it returns ERROR and raises a message while the selected tree
 * yields no resource types.
 */
package com.ibm.usmi.console.inventory.profile.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.inventory.view.InventoryTreeNode;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProfileCriteriaPageBean extends InventoryBaseBean implements IWizardPage
{ 
	// Roots of the available and selected resource type trees
	private InventoryTreeNode availableTreeRoot;
	/**
	 * Both roots start null and are set from outside through the setters; validate reads
	 * selectedTreeRoot, so it has to be set before validation.
	 */
	private InventoryTreeNode selectedTreeRoot;
	
	public static String PAGE_NAME = "ProfileCriteriaPage"; //$NON-NLS-1$
	
	/**
	 * Resolves the managed bean invProfileCriteriaPage through the current FacesContext, which
	 * requires an active JSF request.
	 */
	public static ProfileCriteriaPageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
        ValueBinding binding = fc.getApplication().createValueBinding("#{invProfileCriteriaPage}"); //$NON-NLS-1$
        return (ProfileCriteriaPageBean) binding.getValue(fc);
	}
	
	public InventoryTreeNode getAvailableTreeRoot()
	{
		return availableTreeRoot;
	}

	public void setAvailableTreeRoot(InventoryTreeNode availableTreeRoot)
	{
		this.availableTreeRoot = availableTreeRoot;
	}

	public InventoryTreeNode getSelectedTreeRoot()
	{
		return selectedTreeRoot;
	}

	public void setSelectedTreeRoot(InventoryTreeNode selectedTreeRoot)
	{
		this.selectedTreeRoot = selectedTreeRoot;
	}

	/** {@inheritDoc} */ 
	public String getWizardTOCTitle()
	{
		return InventoryStringFetcher.getString("INVDUALLISTTOC"); //$NON-NLS-1$
	}

	// Property accessors
	/** {@inheritDoc} */ 
	public String getWizardTitle()
	{
		return InventoryStringFetcher.getString("INVDUALLISTTITLE"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */ 
	public String getWizardDescription()
	{
		return InventoryStringFetcher.getString("INVDUALLISTDESC"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */ 
	public String getPageName()
	{
		return PAGE_NAME;
	}

	/** {@inheritDoc} */ 
	public boolean isHidden()
	{
		return false;
	}
	
	// State management methods
	/** {@inheritDoc} */ 
	public void reset()
	{
		
	}
		
	/** {@inheritDoc} */ 
	public void performPreProcessing()
	{
		
	}
	
	/** {@inheritDoc} */ 
	public void performPostProcessing()
	{
		
	}
	
	/** {@inheritDoc} */ 
	public PageStatus validate(boolean displayMessages)
	{
		// Clearing first means a passing validation leaves no message from an earlier failed
		// attempt.
		clearDisplayMessages();
		
		// Ensure there is at least one selected resource type
		String[] resources = selectedTreeRoot.getResourceTypes();
		if (resources.length == 0)
		{
			// The displayMessages flag is passed through to displayMessage, and the ERROR status
			// is returned whatever that flag is.
			displayMessage(displayMessages, "ID_MESSAGE_028"); //$NON-NLS-1$
			return PageStatus.ERROR;
		}
		return PageStatus.VALID;
	}
};
