/*
 * Assembles the ordered page beans of the agent SAP configuration wizard, but only in
 * credential-creation mode: welcome page, credential-type page, every supplied type page, then the
 * summary page. The type and summary beans receive the wizard mode before they are added. Among
 * the type pages, only the one named visiblePageName is shown and gets the mode; the rest are
 * added hidden.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;

import java.util.List;

@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class AgentSapConfigureWizardPageSet extends AbstractWizardPageSet {
	public AgentSapConfigureWizardPageSet(List<ICredentialTypePage> typePages, String visiblePageName, 
			ICredentialTypePage.Mode mode, int wizardMode)
	{
		super();
		
		// For any other mode no beans are added, so the page set stays empty.
		if (mode == ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL) {
			
			this.addBean(AgentSapConfigureWizardWelcomePageBean.getInstance());
			AgentSapConfigureWizardCredentialTypePageBean.getInstance().setWizardMode(wizardMode);
			this.addBean(AgentSapConfigureWizardCredentialTypePageBean.getInstance());
			for (ICredentialTypePage page : typePages) {			
				// Every type page is added, hidden or not; if no name matches visiblePageName, all
				// of them are hidden.
				if(page.getPageName().equals(visiblePageName)) {
					page.setHidden(false);
					page.setMode(mode);
				} else {
					page.setHidden(true);
				}
				this.addBean(page);
			}
			
			AgentSapConfigureWizardSummaryPageBean.getInstance().setWizardMode(wizardMode);
			this.addBean(AgentSapConfigureWizardSummaryPageBean.getInstance());
		}
	}

}
