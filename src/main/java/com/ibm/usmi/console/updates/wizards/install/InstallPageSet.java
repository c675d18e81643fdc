/*
 * Builds the ordered set of wizard pages for installing updates, and picks which chooser pages to
 * include from the launch context. The constructor adds the page beans returned by each bean's
 * getInstance() in this order: welcome, an optional update chooser, an optional system chooser,
 * two manual pages that start hidden, any caller-supplied dynamic pages, then restarts and
 * summary. Task IDs and hidden flags are set on those objects as they are added. The constructor
 * then calls loadInstallMRI, which fills labels, headings and the run-now summary text using the
 * locale from UpdateBaseBean.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.fragments.ManualDownloadNeededPageBean;
import com.ibm.usmi.console.updates.fragments.ManualUpdatesPageBean;
import com.ibm.usmi.console.updates.fragments.SchedulingOptionsBean;
import com.ibm.usmi.console.updates.fragments.SystemChooserPageBean;
import com.ibm.usmi.console.updates.fragments.UpdateChooserPageBean;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
 * The Page Set used by the UpdateInstallWizard. This is where all of the page
 * beans are instantiated.
 */
public final class InstallPageSet extends AbstractWizardPageSet {
    // --------------------------------------------------------------------------
    // Page Beans
    // --------------------------------------------------------------------------

    /* reference to the wizard welcome page bean */
    private final InstallWelcomePageBean m_installWelcomePage = InstallWelcomePageBean
            .getInstance();
    /* reference to the choose updates page bean */
    private final UpdateChooserPageBean m_updateChooserPage = UpdateChooserPageBean
            .getInstance();
    /* reference to the manual download needed page bean */
    private final ManualDownloadNeededPageBean m_manualDownloadNeededPageBean = ManualDownloadNeededPageBean
            .getInstance();
    /* reference to the choose systems page bean */
    private final SystemChooserPageBean m_systemChooserPage = SystemChooserPageBean
            .getInstance();
    /* reference to the manual updates page */
    private final ManualUpdatesPageBean m_manualUpdatesPageBean = ManualUpdatesPageBean
            .getInstance();
    /* reference to the system restarts page bean */
    private final InstallRestartsPageBean m_installRestartsPage = InstallRestartsPageBean
            .getInstance();
    /* reference to the summary page bean */
    private final InstallSummaryPageBean m_installSummaryPage = InstallSummaryPageBean
            .getInstance();

    // --------------------------------------------------------------------------
    // Public Constructors
    // --------------------------------------------------------------------------
    public InstallPageSet(InstallWizardConfiguration config,
            List<IWizardDynamicPage> dynamicPages) {

        // The launch context decides which chooser pages appear. When isUpdateContext() is true,
        // the update chooser is left out. When isSystemContext() is true, the system chooser is
        // left out.
        InstallWizardContext context = config.getLaunchContext();

        // The order of the addBean calls sets the order in which this page set holds the pages, so
        // a new page must be added at the point where it should appear.
        addBean(m_installWelcomePage);
        if (!context.isUpdateContext()) {
            addBean(m_updateChooserPage);
            String updateChooserTaskID = "com.ibm.usmi.console.updates.install";
            // The update chooser gets its task ID and home collection only when it is actually
            // part of this wizard.
            m_updateChooserPage.assignTaskId(updateChooserTaskID);
            m_updateChooserPage.setHome("UpdatesHomeCollection_applies");
        }

        if (!context.isSystemContext()) {
            addBean(m_systemChooserPage);
            m_systemChooserPage
                    .assignTaskId("com.ibm.usmi.console.udpates.selectSystemsTask");
        }

        addBean(m_manualDownloadNeededPageBean);
        // The manual download page is registered but starts hidden. It stays out of view until
        // other code clears the flag.
        m_manualDownloadNeededPageBean.setHidden(true);

        addBean(m_manualUpdatesPageBean);
        // Like the page above, the manual updates page is in the set from the start but hidden.
        m_manualUpdatesPageBean.setHidden(true);

        // Caller-supplied pages go after the manual pages and before restarts and summary. An
        // empty list adds nothing, and a null list throws here.
        for (int i = 0; i < dynamicPages.size(); i++) {
            addBean(dynamicPages.get(i));
        }

        addBean(m_installRestartsPage);
        addBean(m_installSummaryPage);

        // The welcome page is told that it serves an install wizard.
        m_installWelcomePage.setInstall(true);

        // load mri
        loadInstallMRI();
    }

    // --------------------------------------------------------------------------
    // Public Methods
    // --------------------------------------------------------------------------
    /**
     * Loads the translated text for the wizard pages.
     */
    public void loadInstallMRI() {

        // set text for manual update page
        m_manualUpdatesPageBean.setLabel(UpdateStringFetcher.getString(
                "MANUALUPDATEPAGE_LABEL", UpdateBaseBean.getLocale()));
        // The manual updates page gets its label, description and title resolved for the current
        // locale at this point.
        m_manualUpdatesPageBean
                .setWizardDescription(UpdateStringFetcher.getString(
                        "MANUALUPDATEPAGE_DESCRIPTION",
                        UpdateBaseBean.getLocale()));
        m_manualUpdatesPageBean.setWizardTitle(UpdateStringFetcher.getString(
                "MANUALUPDATEPAGE_TITLE", UpdateBaseBean.getLocale()));
        // manual update page error messages
        m_manualUpdatesPageBean.setAllRequiredErrorMessage("ID_MESSAGE_095");
        // Unlike the texts above, the two error messages are passed as message IDs, not as
        // resolved strings.
        m_manualUpdatesPageBean
                .setRequisiteUpdatesErrorMessage("ID_MESSAGE_083");

        // update chooser heading
        m_updateChooserPage.setWizardDescription(UpdateStringFetcher.getString(
                "UPDATESCHOOSERPAGE_INSTALL_HEADING", UpdateBaseBean.getLocale()));

        // system chooser heading
        m_systemChooserPage.setWizardDescription(UpdateStringFetcher.getString(
                "SYSTEMSPAGE_INSTALL_HEADING", UpdateBaseBean.getLocale()));

        // The run-now summary text is set on the object returned by
        // SchedulingOptionsBean.getInstance(), so the scheduling step shows the install wording.
        SchedulingOptionsBean options = SchedulingOptionsBean.getInstance();
        String summaryText = UpdateStringFetcher.getString(
                "INSTALL_SUMMARY_RUNNOW", UpdateBaseBean.getLocale());
        options.setRunNowSummaryText(summaryText);
    }
}
