/*
 * Supplies the getting started wizard's welcome page name, title and heading, each read as a
 * localized string for the current locale, on top of the shared welcome page behaviour.
 */
package com.ibm.usmi.console.updates.wizards.gettingstarted;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.WizardWelcomePageBean;

import javax.faces.context.FacesContext;

@Copyright(
        "\n\n"+
        "Licensed Materials - Property of IBM\n\n"+
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"+
       "US Government Users Restricted Rights - Use, duplication or\n"+
       "disclosure restricted by GSA ADP Schedule Contract with\n"+
       "IBM Corp.\n\n\n")
/**
 * Welcome page for the getting started wizard.
 */
public class GettingStartedWelcomePageBean extends WizardWelcomePageBean {
	/** 
	 * Copyright
	 */
    final static String copyright = "(C) Copyright IBM Corp. 2006, 2010."; //NLS-CONSTANT

    /** the page name for the welcome page */
    public static final String PAGE_NAME       = "GettingStartedWelcomePage";

    /**
     * Constructor
     */
    public GettingStartedWelcomePageBean()
    {
        // Hands the base welcome page the key UpdateGettingStartedWizard.showWelcome; this class
        // sets no other state.
        super("UpdateGettingStartedWizard.showWelcome");
    }
	
	/**
	 * Gets the instance of this class.
	 */
	public static GettingStartedWelcomePageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the bean through the JSF expression #{gettingStartedWelcomePageBean}, so
		// callers get the instance JSF manages under that name; it needs a current FacesContext,
		// so it works only during a faces request.
		return ((GettingStartedWelcomePageBean) fc.getApplication().createValueBinding("#{gettingStartedWelcomePageBean}").getValue(fc));
	}	

   /**
     *  Gets the wizard page description.
     */
    public String getWizardDescription()
    {
        return UpdateStringFetcher.getString("GETTINGSTARTED_WELCOME_HEADING", getLocale());
    }

	/**
	 * @see com.ibm.usmi.console.updates.WizardWelcomePageBean#getWizardTitle()
	 */
	public String getWizardTitle()
	{
		return UpdateStringFetcher.getString("GETTINGSTARTED_WELCOME_TITLE", getLocale());
	}

	/**
	 * @see com.ibm.usmi.console.updates.WizardWelcomePageBean#getWizardTOCTitle()
	 */
	public String getWizardTOCTitle()
	{
		// The table-of-contents entry reuses the title, so both follow the
		// GETTINGSTARTED_WELCOME_TITLE key.
		return getWizardTitle();
	}
	
	/**
	 * @see com.ibm.usmi.console.updates.WizardWelcomePageBean#getPageName()
	 */
	public String getPageName()
	{
		return PAGE_NAME;
	}	
}
