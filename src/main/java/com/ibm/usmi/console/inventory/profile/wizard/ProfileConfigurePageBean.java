/*
 * Backs the wizard page where the user chooses how a profile is configured, holding that single
 * choice as a string that starts as "system". The title texts come from localized string keys. The
 * page keeps no other state: reset and both processing hooks do nothing, and validate always
 * accepts.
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
public class ProfileConfigurePageBean extends InventoryBaseBean implements IWizardPage
{ 
	/**
	 * Starts from CHOICE_SYSTEM even though it is declared below, because static fields are set
	 * when the class initializes, before any instance exists.
	 */
	private String configureChoice = CHOICE_SYSTEM;
	
	
	public static String PAGE_NAME = "ProfileConfigurePage"; //$NON-NLS-1$
	
	/** Configuration option for all endpoints **/
	protected static String CHOICE_SYSTEM = "system"; //$NON-NLS-1$
	
	/** Configuration option for endpoints defined by scheduled user **/
	protected static String CHOICE_USER = "user"; //$NON-NLS-1$
	
	/**
	 * Resolves the managed bean invProfileConfigurePage through the current FacesContext, so it
	 * needs an active JSF request.
	 */
	public static ProfileConfigurePageBean getInstance()
	{
        FacesContext fc = FacesContext.getCurrentInstance();
        ValueBinding binding = fc.getApplication().createValueBinding("#{invProfileConfigurePage}"); //$NON-NLS-1$
        return (ProfileConfigurePageBean) binding.getValue(fc);
	}
	
	public String getConfigureChoice()
	{
		return configureChoice;
	}

	/**
	 * Accepts any string; nothing here limits the value to CHOICE_SYSTEM or CHOICE_USER.
	 */
	public void setConfigureChoice(String configureChoice)
	{
		this.configureChoice = configureChoice;
	}
	
	/** {@inheritDoc} */ 
	public String getWizardTOCTitle()
	{
		return InventoryStringFetcher.getString("SERVICE_TOC"); //$NON-NLS-1$
	}

	// Property accessors
	/** {@inheritDoc} */ 
	public String getWizardTitle()
	{
		return InventoryStringFetcher.getString("DISCOVERYSERVICETITLE"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */ 
	public String getWizardDescription()
	{
		return InventoryStringFetcher.getString("SERVICE_DESC"); //$NON-NLS-1$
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
		return PageStatus.VALID;
	}
	
};
