/*
 * Assembles the ordered pages of the distribute updates wizard. The constructor gets each page
 * bean from the faces context and adds them in a fixed order: welcome, then the update chooser
 * (only outside update context), then the system chooser (only outside system context), then
 * options, manual download needed, manual updates and summary. The two manual pages start out
 * hidden. The chooser and manual-updates beans are then given their distribution-specific
 * headings, task ids and messages.
 */
package com.ibm.usmi.console.updates.wizards.distribute;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.fragments.ManualDownloadNeededPageBean;
import com.ibm.usmi.console.updates.fragments.ManualUpdatesPageBean;
import com.ibm.usmi.console.updates.fragments.SystemChooserPageBean;
import com.ibm.usmi.console.updates.fragments.UpdateChooserPageBean;

/**
 * This class defines all the attributes for the pages in the distribute updates wizard
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class DistributePageSet extends AbstractWizardPageSet {

    /**
     * copyright
     */
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	
	/** Constructor.
     * @param updateContext indiates that we are in update context
	 * @param systemContext indiates that we are in system context
	 */
	public DistributePageSet(boolean updateContext, boolean systemContext) {
		super();

		// Create all the bean for the pages in this wizard.
		DistributeWelcomePageBean distributeWelcomePage = DistributeWelcomePageBean.getInstance();
		// Every bean is fetched before any is added, so the chooser beans exist to be configured
		// even when they are left out of the set.
		UpdateChooserPageBean updateChooserPage = UpdateChooserPageBean.getInstance();
		SystemChooserPageBean systemChooserPage = SystemChooserPageBean.getInstance();
		DistributeOptionsPageBean distributeOptionsPage = DistributeOptionsPageBean.getInstance();
		ManualDownloadNeededPageBean manualDownloadNeededPageBean = ManualDownloadNeededPageBean.getInstance();
		ManualUpdatesPageBean manualUpdatesPageBean = ManualUpdatesPageBean.getInstance();
		DistributeSummaryPageBean distributeSummaryPage = DistributeSummaryPageBean.getInstance();
		
		// The order of the addBean calls is the order in which the wizard's pages run.
		this.addBean(distributeWelcomePage);
       

		// if updateContext == true, leave out this page
		if (updateContext == false) {
		    // With updateContext true, the update chooser page is left out of the set.
		    this.addBean(updateChooserPage);
		}
		
		// if systemContext == true, leave out this page
		if (systemContext == false) {
		    // With systemContext true, the system chooser page is left out of the set.
		    this.addBean(systemChooserPage);
		}
		this.addBean(distributeOptionsPage);
        this.addBean(manualDownloadNeededPageBean);
        // The page is hidden right after it is added. It keeps its place in the order but starts
        // out hidden.
        manualDownloadNeededPageBean.setHidden(true);
        this.addBean(manualUpdatesPageBean);
        manualUpdatesPageBean.setHidden(true);
		this.addBean(distributeSummaryPage);


		// This runs whether or not the update chooser was added, because the bean exists either
		// way.
		updateChooserPage.setWizardDescription(UpdateStringFetcher
                .getString("UPDATESCHOOSERPAGE_DISTRIBUTION_HEADING", UpdateBaseBean.getLocale())); //$NON-NLS-1$
		updateChooserPage.assignTaskId("com.ibm.usmi.console.updates.installStaging");
		updateChooserPage.setHome("UpdatesHomeCollection_applies");		
		
		// The system chooser is configured even when systemContext left it out of the set.
		systemChooserPage.setWizardDescription(UpdateStringFetcher
                .getString("SYSTEMSPAGE_DISTRIBUTION_HEADING", UpdateBaseBean.getLocale())); //$NON-NLS-1$
		systemChooserPage.assignTaskId("com.ibm.usmi.console.udpates.selectSystemsTask");
				
		// The label, description and title are resolved once here, in the locale current when the
		// set is built.
		manualUpdatesPageBean.setLabel(UpdateStringFetcher.getString("MANUALUPDATEPAGE_STAGING_LABEL", UpdateBaseBean.getLocale()));   		    
		manualUpdatesPageBean.setWizardDescription(UpdateStringFetcher.getString("MANUALUPDATEPAGE_STAGING_DESCRIPTION", UpdateBaseBean.getLocale()));   		    
		manualUpdatesPageBean.setWizardTitle(UpdateStringFetcher.getString("MANUALUPDATEPAGE_TITLE" , UpdateBaseBean.getLocale() ));
		// These are message ids that the bean receives as they stand, not resolved text.
		manualUpdatesPageBean.setAllRequiredErrorMessage("ID_MESSAGE_099");
		manualUpdatesPageBean.setRequisiteUpdatesErrorMessage("ID_MESSAGE_084");
		
	}

}
