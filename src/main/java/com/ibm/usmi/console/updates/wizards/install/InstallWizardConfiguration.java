/*
 * Carries the settings for one run of the install wizard: its mode, the launch context, the update
 * resolver and flags that turn off the Next and Back buttons. Mode and context are fixed by the
 * constructor, while the resolver and both flags can be changed mid-run.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver;

@Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n")
public class InstallWizardConfiguration
{
   static final String copyright = "(C) Copyright Acme Software 2006, 2010.";

   private InstallWizardContext m_installContext = null;

   /**
    * This default is always overwritten by the constructor.
    */
   private WizardMode m_mode = WizardMode.INSTALL;

   private ISystemUpdateResolver m_resolver = null;

   /**
    * Both navigation buttons start enabled until a page sets these flags.
    */
   private boolean m_nextDisabled = false;
   private boolean m_backDisabled = false;

   public InstallWizardConfiguration (WizardMode mode, InstallWizardContext context, ISystemUpdateResolver resolver)
   {
      m_mode = mode;
      m_installContext = context;
      m_resolver = resolver;
   }

   public WizardMode getWizardMode ()
   {
      return m_mode;
   }

   public boolean isInstall ()
   {
      // RESOLUTION runs are counted as installs, so isInstall() is true for RESOLUTION and INSTALL
      // and false for any other mode.
      if (m_mode == WizardMode.RESOLUTION)
         return true;
      else
         return m_mode == WizardMode.INSTALL;
   }

   public InstallWizardContext getLaunchContext ()
   {
      return m_installContext;
   }

   public ISystemUpdateResolver getResolver ()
   {
      return m_resolver;
   }

   public void setResolver (ISystemUpdateResolver resolver)
   {
      m_resolver = resolver;
   }

   public boolean isNextDisabled ()
   {
      return m_nextDisabled;
   }

   public void setNextDisabled (boolean nextDisabled)
   {
      m_nextDisabled = nextDisabled;
   }

   public boolean isBackDisabled ()
   {
      return m_backDisabled;
   }

   public void setBackDisabled (boolean backDisabled)
   {
      m_backDisabled = backDisabled;
   }
}
