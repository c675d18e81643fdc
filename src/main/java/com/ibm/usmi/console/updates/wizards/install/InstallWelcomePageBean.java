/*
 * Welcome page bean shared by the install and uninstall flows of the update wizard, with the
 * m_install flag choosing both the text keys and the persistence ID. setInstall swaps
 * m_persistenceID and calls the inherited read() so that stored welcome-page state matches the
 * chosen mode. The heading and body text follow the flag, while the title and TOC title use the
 * install key in both modes. getInstance fetches the managed bean through JSF expression
 * evaluation.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.WizardWelcomePageBean;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n")
public final class InstallWelcomePageBean extends WizardWelcomePageBean
{
   static final String copyright = "(C) Copyright Acme Software 2006, 2010.";

   public static final String PAGE_NAME = "InstallWelcomePage";

   /**
    * Starts in install mode, which matches the persistence ID the constructor hands to the
    * superclass.
    */
   private boolean m_install = true;

   public InstallWelcomePageBean ()
   {
      super ( "UpdateInstallWizard.showWelcome" );
   }

   public void setInstall (boolean install)
   {
      m_install = install;

      // The ID is assigned before read() in both branches so the read uses the key for the mode
      // just set.
      if (!m_install)
      {
         m_persistenceID = "UpdateUninstallWizard.showWelcome";
         read ();
      }
      else
      {
         m_persistenceID = "UpdateInstallWizard.showWelcome";
         read ();
      }
   }

   public boolean isInstall ()
   {
      return m_install;
   }

   @Override
   public String getWizardDescription ()
   {
      if (m_install)
      {
         return UpdateStringFetcher.getString(
               "INSTALL_WELCOME_HEADING", getLocale ());
      }

      return UpdateStringFetcher.getString(
            "UNINSTALL_WELCOME_HEADING", getLocale ());
   }

   @Override
   public String getWizardTitle ()
   {
      // The install title key is used even in uninstall mode; getWizardTOCTitle reuses it.
      return UpdateStringFetcher.getString ("INSTALL_WELCOME_TITLE", getLocale ());
   }

   public String getPageText ()
   {
      if (m_install)
      {
         return UpdateStringFetcher.getString(
               "INSTALL_WELCOME_DESCRIPTION", getLocale ());
      }

      return UpdateStringFetcher.getString(
            "UNINSTALL_WELCOME_DESCRIPTION", getLocale ());
   }

   @Override
   public String getWizardTOCTitle ()
   {
      return getWizardTitle ();
   }

   @Override
   public String getPageName ()
   {
      return PAGE_NAME;
   }

   public static InstallWelcomePageBean getInstance ()
   {
      // Needs an active JSF request; without one getCurrentInstance returns null and the next line
      // throws.
      FacesContext fc = FacesContext.getCurrentInstance ();

      // The cast fails if the expression resolves to a bean of another type.
      return (InstallWelcomePageBean) fc.getApplication ().createValueBinding (
            "#{installWelcomePageBean}").getValue (fc);
   }
}
