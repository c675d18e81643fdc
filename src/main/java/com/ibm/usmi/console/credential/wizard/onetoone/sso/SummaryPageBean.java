/*
 * Supplies the summary page of the SSO wizard. Each getter fetches the director identity or SSO
 * identity page bean from JSF at call time and reads the value entered there, or returns a
 * localized label. Nothing is cached, so the summary reflects the current state of those beans.
 * The source side comes from the director identity page and the target side from the SSO identity
 * page.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.sso;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/**
 * Summary page backing bean for the SSO Wizard.
 * 
 * This class is used to extract and present the information captured during in
 * the wizard for summarization.
 */
public class SummaryPageBean
	extends com.ibm.usmi.console.credential.wizard.onetoone.SummaryPageBean {
	
    public static final String PAGE_NAME = "SSOWizardSummaryPage";

    static String copyright() {
	return "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
    }

    @Override
    public String getWizardDescription() {
	return CredentialStringFetcher.getString("ssoWizard_SummaryHeading",
		NavLocale.current());
    }

    @Override
    public String getPageName() {
       return PAGE_NAME;
}

    /**
     * @return String Source credential
     * 
     * @abeans.property
     */
    public String getSourceCredential() {
	// Follows the director credential to its user principal; this depends on the director identity
	// bean already holding a credential.
	DirectorIdentityPageBean dipb = DirectorIdentityPageBean.getInstance();
	return dipb.getDirectorCredential().getUserPrincipal();
    }

    /**
     * @return String Source credential type
     * 
     * @abeans.property
     */
    public String getSourceType() {
	// The source type is always the user/password credential type label, whatever was entered.
	return CredentialStringFetcher.getString(
		"user_pass_Credential_Type_Title", NavLocale.current());
    }

    /**
     * @return String Source registry
     * 
     * @abeans.property
     */
    public String getSourceRegistry() {
	DirectorIdentityPageBean dipb = DirectorIdentityPageBean.getInstance();
	// The registry shown is the URL of the registry attached to the director credential.
	return dipb.getDirectorCredential().getAuthRegistry().getRegistryURL();
    }

    /**
     * @return String Target credential
     * 
     * @abeans.property
     */
    public String getTargetCredential() {
	SSOIdentityPageBean tipb = SSOIdentityPageBean.getInstance();
	// The target credential is the full user ID assembled by the SSO identity page.
	return tipb.getFullUserID();
    }

    /**
     * @return String Target credential type
     * 
     * @abeans.property
     */
    public String getTargetType() {

	SSOIdentityPageBean tipb = SSOIdentityPageBean.getInstance();

	// The label of the registry type choice currently selected on the SSO identity page is
	// inserted into the localized target-type message.
	return CredentialStringFetcher.getString(
		"oneToOneWizard_SummaryTargetCredentialType", NavLocale
			.current(), tipb
			.getAuthenticationRegistryTypeChoiceLabel(tipb
				.getSelectedAuthRegTypeChoice()));
    }

    /**
     * @return String Target registry
     * 
     * @abeans.property
     */
    public String getTargetRegistry() {
	SSOIdentityPageBean tipb = SSOIdentityPageBean.getInstance();
	return tipb.getAuthRegistryName();
    }

    /**
     * Looks up #{ssoWizardSummaryPageBean}, which PageSet adds as the last page.
     */
    public static SummaryPageBean getInstance() {

        FacesContext fc = FacesContext.getCurrentInstance();
        return (SummaryPageBean) fc.getApplication().createValueBinding("#{ssoWizardSummaryPageBean}").getValue(fc);
    }
}
