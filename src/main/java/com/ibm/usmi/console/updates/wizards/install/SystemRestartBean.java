package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;

import java.util.Locale;

/**
 * Bean that encapsulates the information recorded for a given restart event.
 * Contains details including the system of interest, the severity of the restart
 * event, the updates selected by the user on the manual update page, and
 * any other specific details that may be relevant to how the restart
 * event should be expressed in the task list.
 *
 */
@Copyright()
public class SystemRestartBean
{

   /**
    * the systems that have the restart event
    */
   private IManageableComponent m_system = null;

   /**
    * The updates (packages) that need to be restarted
    */
   private UpdateSelection m_updates = null;

   /**
    * The restart action (impact) of the updates chosen
    */
   private RestartActionSeverity m_status = null;

   /**
    * The install wizard configuration this restart belongs to
    */
   private InstallWizardConfiguration m_installWizardConfiguration = null;


   /**
    * Some platforms are likely to have both DirectorAgent and non-DirectorAgent
    * variations of the same update.
    * While both will both be installed if DirectorAgent exists on that system,
    * usability-wise only one entry should appear for the restart on the summary page.
    * That update must be marked as "isDirectorAgentOnly" to distinguish it.
    * By default it is not that way, which makes everything perform
    * as it did before the DirectorAgent component was introduced.
    */
   private  boolean m_directorAgentOnly = false;


   /**
    * Convenience constructor
    *
    * @param system
    * @param updates
    * @param status
    * @param wizardConfiguration
    */
   public SystemRestartBean(IManageableComponent system, UpdateSelection updates,
         RestartActionSeverity status, InstallWizardConfiguration wizardConfiguration)
   {
      // References are stored as given, with no null checks; toString later needs status, system
      // and updates to be non-null.
      super();
      m_system = system;
      m_updates = updates;
      m_status = status;
      m_installWizardConfiguration = wizardConfiguration;
   }


   /**
    * @return systems associated with this restart
    */
   public IManageableComponent getSystem()
   {
      return m_system;
   }


   /**
    * @return updates associated with this restart
    */
   public UpdateSelection getUpdates()
   {
      return m_updates;
   }

   /**
    * @return status (impact) of this restart
    */
   public RestartActionSeverity getStatus()
   {
      return m_status;
   }

   /**
    * @return install wizard configuration associated with this data bean
    */
   public InstallWizardConfiguration getInstallWizardConfiguration()
   {
      return m_installWizardConfiguration;
   }

   /**
    * Some platforms are likely to have both DirectorAgent and non-DirectorAgent
    * variations of the same update.
    * While both will both be installed if DirectorAgent exists on that system,
    * usability-wise only one entry should appear for the restart on the summary page.
    * That update must be marked as "isDirectorAgentOnly" to distinguish it.
    * By default it is not that way, which makes everything perform
    * as it did before the DirectorAgent component was introduced.
    */
   public boolean isDirectorAgentOnly()
   {
      // False unless setDirectorAgentOnly is called; this flag is the only field that can change
      // after construction.
      return this.m_directorAgentOnly;
   }

   public void setDirectorAgentOnly(boolean directorOnly)
   {
      this.m_directorAgentOnly = directorOnly;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      StringBuffer builder = new StringBuffer();

      builder.append(UpdateServicesConstants.SERVER_NEWLINE);
      builder.append(("------------------------------------------------------------" + UpdateServicesConstants.SERVER_NEWLINE));
      builder.append(("- System Restarts Bean                                     -" + UpdateServicesConstants.SERVER_NEWLINE));
      builder.append(("------------------------------------------------------------" + UpdateServicesConstants.SERVER_NEWLINE));

      // Throws NullPointerException if the bean was built without a status. No newline follows, so
      // the name continues on the same line.
      builder.append("    SEVERITY = " + m_status.toString());


      // DisplayName is read in the JVM default locale.
      String name = m_system.getProperty("DisplayName",
            Locale.getDefault()).getValue();
      builder.append("    name=[" + name);
      builder.append("]  guid=[" + m_system.getGUID() + "]"
            + UpdateServicesConstants.SERVER_NEWLINE);


      builder.append("   directorAgentOnly=["+m_directorAgentOnly+"]"+ UpdateServicesConstants.SERVER_NEWLINE);
      // The GUID appears twice: on the name line and on this line.
      builder.append("COMPUTER SYSTEM (" + m_system.getGUID()
            + ")" + UpdateServicesConstants.SERVER_NEWLINE);

      // Throws NullPointerException if no updates were supplied.
      builder.append(m_updates.toString());

      builder.append(UpdateServicesConstants.SERVER_NEWLINE);

      return builder.toString();
   }
}
