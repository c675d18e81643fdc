package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.fragments.ManualDownloadNeededPageBean;
import com.ibm.usmi.console.updates.fragments.ManualUpdatesPageBean;

import java.util.List;

/**
 * Page set for the resolution of both install and uninstall update requisites.
 * In resolution, we don't need System/package selection or scheduling.
 *
 */
@Copyright()
public final class ResolutionPageSet extends AbstractWizardPageSet
{

   /**
    * wizard beans used for the resolution wizard.
    */
   private final InstallWelcomePageBean m_installWelcomePage =
      InstallWelcomePageBean.getInstance();
   private final ManualDownloadNeededPageBean m_manualDownloadNeededPageBean =
   ManualDownloadNeededPageBean.getInstance();
   private final ManualUpdatesPageBean m_manualUpdatesPageBean = ManualUpdatesPageBean.getInstance();
   private final InstallRestartsPageBean m_installRestartsPage =
      InstallRestartsPageBean.getInstance();
   private final InstallSummaryPageBean m_installSummaryPage =
      InstallSummaryPageBean.getInstance();


   /**
    * Creates the list of page beans that are part of the resolution wizard.
    *
    * @param config the wizard configuration for this install session
    * @param dynamicPages list of module specific Pageflow Wizard Page beans to be inserted into the wizard
    */
   public ResolutionPageSet(InstallWizardConfiguration config, List<IWizardDynamicPage> dynamicPages)
   {
      // addBean calls append in sequence, so the resulting list is: welcome, download (install
      // only), manual updates, dynamic pages, restarts, summary.
      super();

      addBean(m_installWelcomePage);

      // The download page only applies when resolving an install
      if (config.isInstall())
      {
    	  // Only an install resolution gets the download page; in uninstall mode it is neither
    	  // added nor has its hidden flag touched. It is added but starts hidden.
    	  addBean(m_manualDownloadNeededPageBean);
    	  // Hide the Download Page, it may be displayed later depending on install page route
    	  m_manualDownloadNeededPageBean.setHidden(true);
      }
      
      // Added in both modes but always starts hidden.
      addBean(m_manualUpdatesPageBean);
      // Hide the Manual Updates Page, it will be displayed later
      m_manualUpdatesPageBean.setHidden(true);

      // Add any dynamic pages
      for (int i = 0; i < dynamicPages.size(); i++)
      {
         // Dynamic pages sit between manual updates and restarts, in list order; an empty list
         // adds none, and a null list throws NullPointerException.
         addBean(dynamicPages.get(i));
      }

      addBean(m_installRestartsPage);
      addBean(m_installSummaryPage);

      // Strings are chosen by the same isInstall flag that decided whether the download page was
      // added.
      loadResolutionMRI(config.isInstall());
   }

   /**
    * Loads string resource.
    *
    */
   public void loadResolutionMRI(boolean install)
   {

      // Install
      if (install)
      {
         // Install text for the manual updates page; the two error messages are passed as message
         // IDs, not fetched strings.
         m_manualUpdatesPageBean.setLabel(UpdateStringFetcher.getString(
               "MANUALUPDATEPAGE_LABEL", UpdateBaseBean.getLocale()));

         m_manualUpdatesPageBean.setWizardDescription(
               UpdateStringFetcher.getString(
                     "MANUALUPDATEPAGE_DESCRIPTION", UpdateBaseBean.getLocale()));

         m_manualUpdatesPageBean.setWizardTitle(UpdateStringFetcher.getString(
               "MANUALUPDATEPAGE_TITLE", UpdateBaseBean.getLocale()));

         m_manualUpdatesPageBean.setAllRequiredErrorMessage("ID_MESSAGE_095");

         m_manualUpdatesPageBean.setRequisiteUpdatesErrorMessage("ID_MESSAGE_083");
      }
      // Uninstall
      else
      {
         // Uninstall keys and message IDs match UninstallPageSet.loadUninstallMRI, so both flows
         // show the same manual updates text.
         m_manualUpdatesPageBean.setLabel(UpdateStringFetcher.getString(
               "MANUALUPDATEPAGE_UNINSTALL_LABEL", UpdateBaseBean.getLocale()));

         m_manualUpdatesPageBean.setWizardDescription(
               UpdateStringFetcher.getString(
                     "MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION", UpdateBaseBean.getLocale()));

         m_manualUpdatesPageBean.setWizardTitle(UpdateStringFetcher.getString(
               "MANUALUPDATEPAGE_UNINSTALL_TITLE", UpdateBaseBean.getLocale()));

         m_manualUpdatesPageBean.setAllRequiredErrorMessage("ID_MESSAGE_096");

         m_manualUpdatesPageBean.setRequisiteUpdatesErrorMessage("ID_MESSAGE_085");
      }
   }
}
