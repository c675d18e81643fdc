/*
 * Builds the configure wizard's pages in order: the welcome page, then each given credential type
 * page, then the source identity and summary pages. Only a page named "UserPwCredentialPage" is
 * shown and put in create mode; all others are hidden.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;

import java.util.List;

public class ConfigureWizardPageSet extends AbstractWizardPageSet {

	public ConfigureWizardPageSet(List<ICredentialTypePage> targetTypePages) {
		addBean(ConfigureWizardWelcomePageBean.getInstance());

        for (ICredentialTypePage page : targetTypePages)
        {
            // The name is trimmed first, so surrounding spaces still match.
            if (page.getPageName().trim().equals("UserPwCredentialPage"))
            {
            	page.setHidden(false);
            	page.setMode(ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL);          
            }
            else
            {
                page.setHidden(true);
            }
            
            // Hidden pages are still added, keeping the list's order.
            addBean(page);
        }

		addBean(ConfigureWizardSourceIdentityPageBean.getInstance());
		addBean(ConfigureWizardSummaryPageBean.getInstance());
	}
	
}
