/*
 * Specializes the one-to-one target identity page as the SSO identity page of the SSO wizard. Its
 * titles and heading are looked up by resource key in the current navigator locale on every call.
 * The heading includes the system name held by the SSO StateMachine, which getStateMachine()
 * resolves through JSF each time.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.sso;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.onetoone.TargetIdentityPageBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.navigator.model.NavLocale;

import javax.faces.context.FacesContext;

/**
 *
 * <p>
 * This is the SSO Identity Page backing Bean for the SSO Credential
 * Mapping Wizard.
 *
 *
 */

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SSOIdentityPageBean extends TargetIdentityPageBean implements
	IWizardPage {

    public static final String PAGE_NAME = "SSOWizardSSOIdentityPage";

    static String copyright() {
	return "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
     */
    @Override
    public String getWizardTOCTitle() {
	// The table-of-contents entry and the page title below read the same key, so they always show
	// the same text.
	return CredentialStringFetcher.getString("ssoWizard_SSOIdentityTitle",
		NavLocale.current());
    }

    @Override
    public String getWizardTitle() {
	return CredentialStringFetcher.getString(
		"ssoWizard_SSOIdentityTitle", NavLocale.current());
    }

    @Override
    public String getWizardDescription() {
	// The system name is passed as a message argument, so the heading follows whatever system the
	// state machine holds at the moment of the call.
	return CredentialStringFetcher.getString("ssoWizard_SSOIdentityHeading",
		NavLocale.current(), getStateMachine().getSystemName());
    }

    @Override
    public String getPageName() {
	return PAGE_NAME;
    }
    
    @Override
    protected StateMachine getStateMachine() {
        return StateMachine.getInstance();
    }
    

  
    /**
     * Looks up #{ssoWizardSSOIdentityPageBean} in the current FacesContext; the SSO summary page
     * calls this to read the values entered on this page.
     */
    public static SSOIdentityPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (SSOIdentityPageBean) fc.getApplication().createValueBinding(
                "#{ssoWizardSSOIdentityPageBean}")
                                                   .getValue(fc);
    }
}
