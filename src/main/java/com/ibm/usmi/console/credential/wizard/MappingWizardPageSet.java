/*
 * Builds the page list for the credential mapping wizard from shared bean instances, always in the
 * order welcome, source, summary. The target page bean receives wizardMode before the pages are
 * added.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;

import java.util.List;

/**
 * <p>Defines the pages that are included in the create
 * Credential Mapping and edit Credential Mapping Wizards.
 * 
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n" +
        "\n" )
public class MappingWizardPageSet extends AbstractWizardPageSet
{
	public MappingWizardPageSet(boolean displayTypePage, List<ICredentialTypePage> typePages, String visiblePageName, ICredentialTypePage.Mode mode, String authRegistryId, String authRegName, 
			int  wizardMode)
	{

		addBean(MappingWizardWelcomePageBean.getInstance());
		
		// The mode is set on the shared target page bean, which this constructor does not add to
		// the page list.
		MappingWizardTargetPageBean.getInstance().setWizardMode(wizardMode);
		
	    // Pages are shown in the order they are added, so the source page follows the welcome page
	    // and comes before the summary.
	    addBean(MappingWizardSourcePageBean.getInstance());
		
		addBean(MappingWizardSummaryPageBean.getInstance());
		
	}
}
