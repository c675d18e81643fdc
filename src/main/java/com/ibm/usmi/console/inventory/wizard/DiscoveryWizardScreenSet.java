package com.ibm.usmi.console.inventory.wizard;

import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.inventory.IDefinePage;
import com.ibm.usmi.console.inventory.InvBundleActivator;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class implements the AbstractWizardPageSet for the inventory wizard. It initializes the inventory wizard and set the screens to be shown 
 * during the inventory wizard.
 */

public class DiscoveryWizardScreenSet extends AbstractWizardPageSet {
	
	public static final String COPYRIGHT = 
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n";

	/** Logger for the advanced discovery console */
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");


	/**
	 * Adds all the screens in the wizard.
	 */
	public DiscoveryWizardScreenSet(List<String> IDs, boolean userconfigures, boolean ismoduleInstalled ) {
		// Pages are added in this order: welcome, profile name, resource selection, the optional
		// service page, the optional method selection, dynamic pages, options, and summary.
		addBean( DiscoveryWizardWelcomePageBean.getInstance() );
		addBean( DiscoveryProfileNamePageBean.getInstance() );
		addBean( InventoryDualListBean.getInstance() );
		// The service page is present only when the module is installed.
		if ( ismoduleInstalled ) {
		    addBean( DefaultConfigureBean.getInstance() );
		}
		if ( userconfigures ) {
			addBean( InventoryWizardSelectPageBean.getInstance() );
		}

		// A null or empty ID list adds no dynamic pages.
		if ( null != IDs && !IDs.isEmpty() ) {
			addDynamicPages( IDs );
		}
		addBean( InventoryOptions.getInstance());
		addBean( DiscoveryWizardSummaryPageBean.getInstance());
	}
	
	/**
	 * Construct the default wizard screen with the
	 * DiscoverySummaryScreenPageBean as the only screen.
	 */
	public DiscoveryWizardScreenSet() {
	    // The default set holds only the summary page.
	    addBean(DiscoveryWizardSummaryPageBean.getInstance());
	}
	
    private void addDynamicPages( List<String> modules ) {
		for ( String id : modules ) {
			IDefinePage page = InvBundleActivator.getPage(id);
			// IDs with no registered page are skipped without notice. A repeated ID adds its page
			// again.
			if ( null != page ) {
				addBean(page);
			}
		}		
	}

}
