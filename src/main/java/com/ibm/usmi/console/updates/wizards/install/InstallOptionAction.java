package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.Map;

/**
 * Action that is performed when the user clicks the Edit link for a given custom install option
 */
public final class InstallOptionAction extends NavUITaskAdapter
{
   static final String copyright = "(C) Copyright IBM Corp. 2006, 2007."; //$NON-NLS-1$

   /**
    * The update associated with this action.
    */
   private IManageableUpdate m_update = null;

   /**
    * The task that represents the custom install options.
    */
   private ITask m_task = null;

   /**
    * Creates the action.
    * 
    * @param id
    *           the unique id for this action.
    * @param update
    *           the update for the options
    * @param task
    *           the task associated with the custom options for this action.
    */
   public InstallOptionAction(String id, IManageableUpdate update, ITask task)
   {
      // The label is resolved once, with the locale current at construction; a later locale change
      // does not relabel an existing action.
      super(id);
      m_update = update;
      m_task = task;
      setLabel(UpdateStringFetcher.getString("INSTALL_OPTIONS_EDIT_ACTION",//$NON-NLS-1$
         UpdateBaseBean.getLocale()));
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.navigator.model.INavTask#run(java.util.Map)
    */
   public void run(Map map) throws NavException
   {
      // The map argument is ignored; the dialog is always launched for the task and update given
      // at construction.
      InstallationUtility.launchDialogTask(m_task, m_update);
   }
}
