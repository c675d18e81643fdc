/*
 * Records, as booleans computed once from the task parameters, which kinds of targets the wizard
 * was launched with. The composite checks combine single items with groups, and only the systems
 * flag can change afterwards.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.List;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n")
public class InstallWizardContext
{
   private boolean m_updates = false;
   private boolean m_systems = false;
   private boolean m_updateGroups = false;
   private boolean m_systemGroups = false;

   public InstallWizardContext (UpdateTaskParameters parameters)
   {
      Map<IManageableUpdate, List<IManageableElement>> map = parameters.getUpdateToSystemMap ();
      // A non-null update-to-system map marks both updates and systems as present even when both
      // lists are empty. For example, an empty update list plus a map gives true here and on the
      // next line.
      m_updates = parameters.getUpdates ().size () > 0 || map != null;
      m_systems = parameters.getSystems ().size () > 0 || map != null;
      m_updateGroups = parameters.getUpdateGroups ().size () > 0;
      m_systemGroups = parameters.getSystemGroups ().size () > 0;
   }

   /**
    * Changing this flag also changes the result of isSystemContext.
    */
   public void setSystems (boolean systems)
   {
      m_systems = systems;
   }

   public boolean isUpdates ()
   {
      return m_updates;
   }

   public boolean isSystems ()
   {
      return m_systems;
   }

   public boolean isUpdateGroups ()
   {
      return m_updateGroups;
   }

   public boolean isSystemGroups ()
   {
      return m_systemGroups;
   }

   public boolean isUpdateContext ()
   {
      // True for single updates or update groups, so a launch with only update groups still counts
      // as an update context.
      return m_updates || m_updateGroups;
   }

   public boolean isSystemContext ()
   {
      return m_systems || m_systemGroups;
   }
}
