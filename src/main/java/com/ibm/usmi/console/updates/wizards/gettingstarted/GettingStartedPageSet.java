/*
 * Builds the ordered page list for the getting-started wizard: welcome, name, system chooser,
 * unsupported systems, the supplied dynamic pages, then summary. Before adding the pages, it
 * configures the shared singleton beans. The unsupported-systems page is hidden, and the
 * management server's operating system is preselected when it can be resolved. After adding the
 * pages, it sets localized titles and descriptions and makes a system selection mandatory.
 */
package com.ibm.usmi.console.updates.wizards.gettingstarted;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.fragments.NameDescriptionPageBean;
import com.ibm.usmi.console.updates.fragments.SystemChooserPageBean;
import com.ibm.usmi.console.updates.fragments.UpdateUnsupportedSystemsPageBean;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.util.EndpointUtilities;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class GettingStartedPageSet extends AbstractWizardPageSet {

    static final String copyright = "(C) Copyright Example Vendor 2006, 2010.";

	/**
	 * Constructor
	 */

	public GettingStartedPageSet(final ArrayList<IWizardDynamicPage> dynamicPages) {
		/* Begin the creation of wizard pages. */
		NameDescriptionPageBean name = NameDescriptionPageBean.getInstance();
		SystemChooserPageBean systems = SystemChooserPageBean.getInstance();

		// hide unsupported systems page
		final UpdateUnsupportedSystemsPageBean unsupported = UpdateUnsupportedSystemsPageBean
				.getInstance();
		unsupported.setHidden(true);

		// by default select the management server's operating system
		IManageableComponent server = EndpointUtilities
				.getManagementServer();
		// Either lookup may return null, in which case nothing is preselected and the user must
		// choose a system.
		if (server != null) {
			IManageableComponent operatingSystem = EndpointUtilities
					.getOperatingSystemForComputerSystem(server);
			if (operatingSystem != null) {
				// This one-element list of the operating system's object ID becomes the chooser's
				// selection.
				List<Long> id = new ArrayList<Long>(1);
				id.add(operatingSystem.getObjectID());
				systems.setSelectedOIDs(id);
			}
		}

		addBean(GettingStartedWelcomePageBean.getInstance());
		addBean(name);
		addBean(systems);
		addBean(unsupported);
		// Dynamic pages keep their list order and sit before the summary, so the summary is always
		// the last page added.
		for( IWizardDynamicPage page : dynamicPages ){
			addBean(page);
		}
		addBean(GettingStartedSummaryPageBean.getInstance());


		// Strings are resolved for the locale current at construction time.
		name.setWizardTitle(UpdateStringFetcher.getString("NAMEPAGE_GETTINGSTARTED_TITLE",
				UpdateBaseBean.getLocale()));
		name.setWizardDescription(UpdateStringFetcher.getString("GETTINGSTARTED_NAMEPAGE_HEADING",
				UpdateBaseBean.getLocale()));

		systems
				.setSelectionRequired(true);
		systems
				.assignTaskId("com.ibm.usmi.console.udpates.selectSystemsTask");
		systems
				.setWizardDescription(UpdateStringFetcher.getString(
						"SYSTEMSPAGE_GETTINGSTARTED_HEADING", UpdateBaseBean.getLocale()));
	}
}
