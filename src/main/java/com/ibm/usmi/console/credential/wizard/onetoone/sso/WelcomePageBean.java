/*
 * Supplies the first page of the SSO wizard, switching its heading and page name between edit and
 * create by reading the inherited wizard mode on each call. It also provides the key under which
 * the show-welcome choice is kept and a JSF lookup of the current instance.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.sso;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/**
 * Welcome page backing bean for the SSO Wizard.
 * 
 * Picks the create or edit heading and page name from the wizard mode.
 */
public class WelcomePageBean
	extends com.ibm.usmi.console.credential.wizard.onetoone.WelcomePageBean {

    public static final String CREATE_PAGE_NAME = "CreateSSOWizardWelcomePage";

    public static final String EDIT_PAGE_NAME = "EditSSOWizardWelcomePage";

    private static final String SHOW_WELCOME_KEY = "ShowSSOWizardWelcomePage";

    static String copyright() {
	return "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
    }

    /**
     * Constructor. Calls the parent's read().
     */
    public WelcomePageBean() {
	// read() runs once, at construction, before any of the getters here are used.
	super.read();
    }

    @Override
    public String getWizardDescription() {
	int mode = getWizardMode();

	// Only EDIT_MODE selects the edit heading; every other mode value, not just create, falls
	// through to the create heading.
	if (mode == CredentialConsoleConstants.EDIT_MODE) {
	    return CredentialStringFetcher.getString(
		    "ssoWizardEdit_WelcomeHeading", NavLocale.current());
	} else {
	    // Create
	    return CredentialStringFetcher.getString(
		    "ssoWizardCreate_WelcomeHeading", NavLocale.current());
	}
    }

    @Override
    public String getPageName() {
	int mode = getWizardMode();
	// Same test as the heading, so page name and heading stay in step: edit mode gives
	// EditSSOWizardWelcomePage, anything else CreateSSOWizardWelcomePage.
	if (mode == CredentialConsoleConstants.EDIT_MODE) {
	    return EDIT_PAGE_NAME;
	}
	return CREATE_PAGE_NAME;
    }

    @Override
    protected String getShowWelcomePersistenceKey() {
	// Returned to the base class as the persistence key for the show-welcome setting of this
	// wizard.
	return SHOW_WELCOME_KEY;
    }

    /**
     * Looks up #{ssoWizardWelcomePageBean}; PageSet adds the result as the first page.
     */
    public static WelcomePageBean getInstance() {

	FacesContext fc = FacesContext.getCurrentInstance();
	return (WelcomePageBean) fc.getApplication().createValueBinding(
		"#{ssoWizardWelcomePageBean}").getValue(fc);
    }

}
