package com.ibm.usmi.console.security.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;

/**
 * Authorize User Groups Wizard page set.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class AuthUserGpWizardPageSet extends AbstractWizardPageSet
{
    /**
     * Constructor.
     */
    public AuthUserGpWizardPageSet()
    {
        // Get all the instances for the bean for this Page set for the wizard.
    	AuthUserGpWizardWelcomePageBean welcomePage = AuthUserGpWizardWelcomePageBean.getInstance();
		// Each getInstance call needs a current FacesContext, so this constructor has to run
		// during a faces request.
		AuthUserGpWizardGroupsPageBean groupsPage = AuthUserGpWizardGroupsPageBean.getInstance();
		
		AuthUserGpWizardSummaryPageBean summaryPage = AuthUserGpWizardSummaryPageBean.getInstance();

        // Order is the order in which all the pages will appear. 
		addBean(welcomePage);
		// The summary page reads this page's group list when it is shown, so it must stay after
		// the groups page.
		addBean(groupsPage);

		
		addBean(summaryPage);
    }
}
