/*
 * Gives a Unix options tab its HP-UX details: labels, title, help topic, type code and error
 * messages, each text read from the shared resource bundle.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.uif.controls.UFFrame;

/**
 * HP-UX variant of the Unix options tab.
 */
class HPUXOptionsTab extends UnixOptionsTab
{
   private static final long serialVersionUID = 1L;

   public HPUXOptionsTab(UFFrame parent, int mode)
   {
      super(parent, mode, bundle.getString("distribHPUX"), bundle.getString("distribHPUXAccessibleDesc"), false);
   }

   public String getHelpTopicID()
   {
      // Install and uninstall packages open different help topics, chosen by the system part's
      // install flag.
      return os.isInstall() ? "TWGSwDistMgr.Custom.HPUX" : "TWGSwDistMgr.Uninstall.HPUX";
   }

   public String getTitle()
   {
      return bundle.getString("hpux");
   }

   protected int getType()
   {
      return 128;
   }

   protected String getSourceErrorMsg()
   {
      return os.isInstall() ? bundle.getString("hpuxBadPreDist") : bundle.getString("hpuxBadPostRemoval");
   }

   protected String getVerifyErrorMsg()
   {
      return bundle.getString("hpuxBadInput");
   }
}
