/*
 * Backs the wizard page that collects a profile's name and description. validate trims the name in
 * place and rejects it when nothing remains. reset blanks both fields, and performPostProcessing
 * clears the page's messages.
 */
package com.ibm.usmi.console.inventory.profile.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProfileNamePageBean extends InventoryBaseBean implements IWizardPage
{
	// Currently entered profile name and description
	private String name;
	/**
	 * validate calls trim on name, so name has to be assigned, by a setter or by reset, before
	 * validation.
	 */
	private String description;

	public static String PAGE_NAME = "ProfileNamePage"; //$NON-NLS-1$
	
	/**
	 * Resolves the managed bean invProfileNamePage through the current FacesContext.
	 */
	public static ProfileNamePageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
        ValueBinding binding = fc.getApplication().createValueBinding("#{invProfileNamePage}"); //$NON-NLS-1$
        return (ProfileNamePageBean) binding.getValue(fc);
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	/** {@inheritDoc} */ 
	public String getWizardTOCTitle()
	{
		return InventoryStringFetcher.getString("INVPROFILETOC"); //$NON-NLS-1$
	}

	// Property accessors
	/** {@inheritDoc} */ 
	public String getWizardTitle()
	{
		return InventoryStringFetcher.getString("INVPROFILETITLE"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */ 
	public String getWizardDescription()
	{
		return InventoryStringFetcher.getString("INVPROFILEDESC"); //$NON-NLS-1$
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
		// Uses empty strings rather than null, so a later validate can trim name and report it as
		// empty.
		description = "";
		name = "";
	}
		
	/** {@inheritDoc} */ 
	public void performPreProcessing()
	{
		
	}
	
	/** {@inheritDoc} */ 
	public void performPostProcessing()
	{
		// Clears this bean's display messages, so an earlier empty-name error is not still shown
		// after post processing.
		clearDisplayMessages();
	}
	
	/** {@inheritDoc} */ 
	public PageStatus validate(boolean displayMessages)
	{
		// Strip leading and trailing whitespace from the name and then check for an empty string
		name = name.trim();
		// The trimmed value is stored back, so "  Lab 1 " becomes and stays "Lab 1". A name made
		// only of spaces trims to "" and fails here.
		if (name.length() == 0)
		{
			displayMessage(displayMessages, "ID_MESSAGE_010"); //$NON-NLS-1$
			return PageStatus.ERROR;
		}
		return PageStatus.VALID;
	}
};
