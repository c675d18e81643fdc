/*
 * Backs the wizard page where the user picks discovery providers, holding a list of SelectItem
 * entries offered for selection and a list of the chosen values as strings. Both lists start empty
 * and are replaced through the setters. performPreProcessing is the only hook with logic and warns
 * when there is nothing to choose from. validate accepts any selection, including none.
 */
package com.ibm.usmi.console.inventory.profile.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProfilePluginsPageBean extends InventoryBaseBean implements IWizardPage
{
	// List of selected discovery providers
	private List<String> selectedPlugins = new ArrayList<String>();

	// List of available discovery providers
	private List<SelectItem> availablePlugins = new ArrayList<SelectItem>();

	public static String PAGE_NAME = "ProfilePluginsPage"; //$NON-NLS-1$

	/**
	 * Resolves the managed bean invProfilePluginsPage through the current FacesContext.
	 */
	public static ProfilePluginsPageBean getInstance()
	{
        FacesContext fc = FacesContext.getCurrentInstance();
        ValueBinding binding = fc.getApplication().createValueBinding("#{invProfilePluginsPage}"); //$NON-NLS-1$
        return (ProfilePluginsPageBean) binding.getValue(fc);
	}

	public List<SelectItem> getAvailablePlugins()
	{
		return availablePlugins;
	}

	/**
	 * May be set to null; performPreProcessing treats null the same as an empty list and shows the
	 * same warning.
	 */
	public void setAvailablePlugins(List<SelectItem> availablePlugins)
	{
		this.availablePlugins = availablePlugins;
	}

	public List<String> getSelectedPlugins()
	{
		return selectedPlugins;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show up here.
	 */
	public void setSelectedPlugins(List<String> selectedPlugins)
	{
		this.selectedPlugins = selectedPlugins;
	}

	/** {@inheritDoc} */ 
	public String getWizardTOCTitle()
	{
		return InventoryStringFetcher.getString("DISCOVERYMETHODSTITLE"); //$NON-NLS-1$
	}

	// Property accessors
	/** {@inheritDoc} */ 
	public String getWizardTitle()
	{
		return InventoryStringFetcher.getString("DISCOVERYMETHODSHEADING"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */ 
	public String getWizardDescription()
	{
		return InventoryStringFetcher.getString("INVSELECTION"); //$NON-NLS-1$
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
		// Display a warning message if there are no available discovery providers to select from
		if (availablePlugins == null || availablePlugins.isEmpty())
			displayMessage("ID_MESSAGE_015"); //$NON-NLS-1$
	}
	
	/** {@inheritDoc} */ 
	public void performPostProcessing()
	{
		
	}
	
	/** {@inheritDoc} */ 
	public PageStatus validate(boolean displayMessages)
	{
		// Returns VALID even when selectedPlugins is empty, so this page sets no minimum number of
		// selected providers.
		return PageStatus.VALID;
	}
};
