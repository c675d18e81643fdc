/*
 * Builds the ordered page list for the credential wizard: the welcome bean, every supplied type
 * page, then the summary bean, with all type pages but one hidden. In create mode the page named
 * "UserPwCredentialPage" is the visible one. In edit mode the page whose name equals
 * visiblePageName is visible and also receives the identity. Any other mode adds no pages.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.List;

/**
 * <p>Defines the pages that are included in the create
 * Credential and edit Credential Wizards.
 * 
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n" +
        "\n" )
public class CredentialWizardPageSet extends AbstractWizardPageSet
{
	public CredentialWizardPageSet(List<ICredentialTypePage> typePages, String visiblePageName, ICredentialTypePage.Mode mode, IIdentity identity,
			int  wizardMode)
	{
		if(mode == ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL) {
		    addBean(CredentialWizardWelcomePageBean.getInstance());
			
			for (ICredentialTypePage page : typePages) {
				
				// The name is trimmed before the comparison here, so padding around it still
				// matches.
				if (page.getPageName().trim().equals("UserPwCredentialPage")) {
					page.setHidden(false);
					page.setMode(mode);
				} else {
					page.setHidden(true);
				}
				addBean(page);
			}
			
			// The summary bean comes from getInstance, and the mode is set on that same object
			// before it is added as the last page.
			CredentialWizardSummaryPageBean.getInstance().setWizardMode(wizardMode);
			addBean(CredentialWizardSummaryPageBean.getInstance());
			
		} else if (mode == ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL) {
			addBean(CredentialWizardWelcomePageBean.getInstance());
			
			for (ICredentialTypePage page : typePages) {
				// This comparison uses no trim, so a padded page name never becomes the visible
				// page in edit mode.
				if (page.getPageName().equals(visiblePageName)) {
					page.setHidden(false);
					page.setMode(mode);
					page.setIdentity(identity);
			    } else {
			    	page.setHidden(true);
				}
			    addBean(page);

			}
		    
			CredentialWizardSummaryPageBean.getInstance().setWizardMode(wizardMode);
			addBean(CredentialWizardSummaryPageBean.getInstance());
		}
	}
 
}
