package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.fragments.ManualUpdatesPageBean;
import com.ibm.usmi.console.updates.fragments.SchedulingOptionsBean;
import com.ibm.usmi.console.updates.fragments.SystemChooserPageBean;
import com.ibm.usmi.console.updates.fragments.UpdateChooserPageBean;

import java.util.List;

/**
 * Page set for the PageFlow Wizard that displays the pages for the uninstall wizard flow.
 *
 *
 */
@Copyright()
public final class UninstallPageSet extends AbstractWizardPageSet
{
   /**
    * wizard beans used for the uninstall wizard.
    */
   private final InstallWelcomePageBean m_installWelcomePage = InstallWelcomePageBean.getInstance();
   private final UpdateChooserPageBean m_updateChooserPage = UpdateChooserPageBean.getInstance();
   private final SystemChooserPageBean m_systemChooserPage = SystemChooserPageBean.getInstance();
   private final ManualUpdatesPageBean m_manualUpdatesPageBean = ManualUpdatesPageBean.getInstance();
   private final InstallRestartsPageBean m_installRestartsPage = InstallRestartsPageBean.getInstance();
   private final InstallSummaryPageBean m_installSummaryPage = InstallSummaryPageBean.getInstance();

   /**
    * Creates the list of page beans that are part of the Update uninstall wizard.
    * The update and system chooser pages are only added when the wizard
    * was not launched in an update or system context.
    *
    * @param config the wizard configuration for this install session
    * @param dynamicpages list of module specific Pageflow Wizard Page beans to be inserted into the wizard
    */
   public UninstallPageSet(InstallWizardConfiguration config, List<IWizardDynamicPage> dynamicpages)
   {
      super();
      addBean(m_installWelcomePage);
      // Chooser pages are skipped when the launch context already supplies the updates or the
      // systems; task id and home are set only when the page is added.
      if (!config.getLaunchContext().isUpdateContext())
      {
         addBean(m_updateChooserPage);
         m_updateChooserPage.assignTaskId("com.ibm.usmi.console.updates.uninstall");
         m_updateChooserPage.setHome("UpdatesHomeCollection_installed");
      }
      if (!config.getLaunchContext().isSystemContext())
      {
         addBean(m_systemChooserPage);
         m_systemChooserPage.assignTaskId("com.ibm.usmi.console.udpates.selectSystemsTask");
      }
      addBean(m_manualUpdatesPageBean);
      // The manual updates page is always in the list but starts hidden.
      m_manualUpdatesPageBean.setHidden(true);

      // Add any dynamic pages
      for (int i = 0; i < dynamicpages.size(); i++)
      {
         // Dynamic pages go between manual updates and restarts, in list order; an empty list adds
         // none, a null list throws.
         addBean(dynamicpages.get(i));
      }

      addBean(m_installRestartsPage);
      addBean(m_installSummaryPage);

      // Mark the welcome page as uninstall
      m_installWelcomePage.setInstall(false);

      // Load strings
      loadUninstallMRI();
   }

   /**
    * Loads string resource.
    *
    */
   public void loadUninstallMRI()
   {

      // Descriptions are set on both chooser beans even when the launch context left them out of
      // this page set.
      m_systemChooserPage.setWizardDescription(
            UpdateStringFetcher.getString(
                  "SYSTEMSPAGE_UNINSTALL_HEADING", UpdateBaseBean.getLocale()));

      m_updateChooserPage.setWizardDescription(
            UpdateStringFetcher.getString(
                  "UPDATESCHOOSERPAGE_UNINSTALL_HEADING", UpdateBaseBean.getLocale()));

      m_manualUpdatesPageBean.setLabel(UpdateStringFetcher.getString(
            "MANUALUPDATEPAGE_UNINSTALL_LABEL", UpdateBaseBean.getLocale()));

      m_manualUpdatesPageBean.setWizardDescription(
            UpdateStringFetcher.getString(
                  "MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION", UpdateBaseBean.getLocale()));

      m_manualUpdatesPageBean.setWizardTitle(UpdateStringFetcher.getString(
            "MANUALUPDATEPAGE_UNINSTALL_TITLE", UpdateBaseBean.getLocale()));

      // Same message IDs as the uninstall branch of ResolutionPageSet.loadResolutionMRI; keep the
      // two in step.
      m_manualUpdatesPageBean.setAllRequiredErrorMessage("ID_MESSAGE_096");

      m_manualUpdatesPageBean.setRequisiteUpdatesErrorMessage("ID_MESSAGE_085");

      // SchedulingOptionsBean is not added as a page here; only its run-now summary text is
      // switched to the uninstall wording.
      SchedulingOptionsBean options = SchedulingOptionsBean.getInstance();
      String summaryText = UpdateStringFetcher.getString("UNINSTALL_SUMMARY_RUNNOW",
            UpdateBaseBean.getLocale());
      options.setRunNowSummaryText(summaryText);

   }
}
