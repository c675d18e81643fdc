/*
 * Backs the install/uninstall options wizard page. Before the page shows, it finds which selected
 * updates have a custom options task, stores them keyed by update, and refreshes every registered
 * table collection so its rows match. A mode object (an inner config subclass), chosen from the
 * wizard configuration, supplies the install or uninstall texts and flags. Preprocessing also
 * validates the selection, reports which update collection the updates belong to, and turns
 * requirement-detail construction on; postprocessing turns it off again. setWizardConfig and the
 * resolver setter must run before performPreProcessing, which reads both.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.fragments.RequirementDetailsBean;
import com.ibm.usmi.console.updates.settings.SettingsPageUtility;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;
import com.ibm.usmi.console.updates.wizards.ICollectionRefreshPageBean;
import com.ibm.usmi.console.updates.wizards.IRefreshableCollection;
import com.ibm.usmi.console.updates.wizards.UpdateProcessorManager;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.extensions.ICompletionHandler;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

public final class InstallOptionsPageBean extends AbstractUpdateWizardPage
   implements ICollectionRefreshPageBean
{
   static final String copyright = "(C) Copyright IBM Corp. 2006, 2007."; //$NON-NLS-1$

   public static final String PAGE_NAME = "InstallOptionsPage";

   private Logger m_logger = UpdateConsolePlugin.getLogger();

   private boolean m_installRequirements = true;

   private boolean m_installOverrideMostRecent = false;

   /**
    * Holds only updates whose task was resolved, always with a non-null task; it is emptied and
    * refilled on each preprocessing pass, and its keys drive both the table rows and
    * isDisplayNavigator.
    */
   private Map<IManageableUpdate, ITask> m_updatesOptionsMap = new HashMap<IManageableUpdate, ITask>();

   /**
    * Written by both setOptionsUpdateSelection and setSystemUpdateResolver; the two setters are
    * interchangeable.
    */
   private UpdateProcessorManager m_updateSelectionResolver = null;
   
   /**
    * Install mode applies until setWizardConfig chooses a mode.
    */
   private InstallOptionsConfig m_config = new InstallOptionsConfig_Install();

   private InstallWizardConfiguration m_wizardConfig = null;
   
   /**
    * Keyed by collection id; registering again under an id replaces the earlier collection, so
    * each id refreshes at most one collection.
    */
   private Map<String, IRefreshableCollection> m_collectionsToNotify = 
      new HashMap<String, IRefreshableCollection>();
   
   /**
    * Gets the configuration for the wizard.  
    */
   public InstallWizardConfiguration getWizardConfig()
   {
      return m_wizardConfig;
   }
   
   /**
    * Sets the configuration for the wizard.
    */
   public void setWizardConfig(InstallWizardConfiguration config)
   {
      m_wizardConfig = config;
      // The mode object is rebuilt on every call; a null config would fail inside setPageMode,
      // which reads its wizard mode.
      setPageMode();
   }
   
   public void setOptionsUpdateSelection(UpdateProcessorManager updateSelectionResolver)
   {
      m_updateSelectionResolver = updateSelectionResolver;
   }
   
   /**
    * @return <code>true</code> to override the most recent download selection checkbox
    * should be displayed, <code>false</code> to hide the checkbox. 
    */
   public boolean isDisplayOverrideMostRecent()
   {
      // The answer comes from the mode's install flag: true in install mode, false in uninstall
      // mode.
      return  m_config.isInstall();
   }
   
   /**
    * @return the updates that have custom install options.
    */
   public List<IManageableUpdate> getUpdatesWithOptions()
   {
      // A new list is returned, so callers can change it without touching the map. Its order
      // follows HashMap iteration, not the order of the selection.
      return new ArrayList<IManageableUpdate>(m_updatesOptionsMap.keySet());
   }
   
   /**
    * Gets the custom install option task for an update.
    * @param update The update the options task is for
    * @return the custom install option task.
    */
   public ITask getUpdateOptionTask(IManageableUpdate update)
   {
      // Null for any update without a stored task, including one whose task id did not resolve.
      return m_updatesOptionsMap.get(update);
   }
   
   /**
    * Gets the system updates pick list for processing.
    */
   public UpdateProcessorManager getSystemUpdateResolver()
   {
      return m_updateSelectionResolver;
   }

   /**
    * Sets the system updates pick list.
    * @param updateSelectionResolver the system updates pick list.
    */
   public void setSystemUpdateResolver(UpdateProcessorManager updateSelectionResolver)
   {
      m_updateSelectionResolver = updateSelectionResolver;
   }
   
   /**
    * Sets whether the override the most recent should be selected by default.
    * 
    * @param overriden <code>true</code> if the most recent is to be overridden.
    */
   public void setOverrideMostRecent(boolean overriden)
   {
      m_installOverrideMostRecent = overriden;
   }

   /**
    * Gets whether the currently selected override most recent is selected.
    */
   public boolean isOverrideMostRecent()
   {
      return m_installOverrideMostRecent;
   }

   /**
    * Sets whether the user wanted to install the requirements.
    * 
    * @param requirements
    *           <code>true</code> if the user wanted to install the requirements.
    */
   public void setInstallRequirements(boolean requirements)
   {
      m_installRequirements = requirements;
   }

   /**
    * Gets whether the requirements are to be installed.
    */
   public boolean isInstallRequirements()
   {
      return m_installRequirements;
   }

   public String getInstallRequirementsText()
   {
      return m_config.getInstallRequirementsText();      
   }
   
   public boolean isDisplayNavigator()
   {
      // The table is shown only when at least one selected update got a custom options task.
      return m_updatesOptionsMap.size() >0;
   }
   
   @Override
   public String getWizardDescription()
   {
      return m_config.getWizardDescription();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getWizardTitle()
    */
   @Override
   public String getWizardTitle()
   {
      return UpdateStringFetcher.getString("INSTALL_OPTIONS_TITLE", getLocale()); //$NON-NLS-1$ 
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getWizardTOCTitle()
    */
   @Override
   public String getWizardTOCTitle()
   {
      return getWizardTitle();
   }
   
   @Override
   public void performPreProcessing()
   {
      // Order matters here: the map is rebuilt first and the collections refreshed after it,
      // otherwise the tables would show the previous pass's rows.
      super.performPreProcessing(); 
      final String methodName = "performPreProcessing";
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(), methodName);
      }
      initUpdateOptionsMap();
      
      update();
      
      // Validate the selected updates and display any warnings.
      UpdateSelection updateSelection = m_updateSelectionResolver.getRelevantSelection().getUpdates();
      
      // The task ids returned are those with validation warnings; the next call shows them.
      List<String> taskIds = SettingsPageUtility.validate("install", updateSelection.getUpdates());
      SettingsPageUtility.displayValidationWarnings(taskIds);

      // Keyed by display name, so two updates that share a name count once, and the later update's
      // collection name wins.
      Map<String, String> updateToUpdateCollectionMap = new HashMap<String, String>();
      List<IManageableUpdate> updates = updateSelection.getUpdates();
      ResourceCachingService rcs = UpdateConsolePlugin.getServices().getCachingService();
      for (IManageableUpdate update : updates)
      {
         try
         {
            ResourceListCriteria rlc = new ResourceListCriteria();
            rlc.addResourceFilter(UpdateResourceFilterUtility
                  .getResourceFilterForUpdateCollectionsWithUpdate(update));
            // Asks the caching service for the update collections that contain this update; only
            // the first returned is used, and an update with none found is left out.
            ResourceReference[] resourceInstances = rcs.getResourceReferences(rlc);
            if(resourceInstances != null && resourceInstances.length > 0)
            {
               ResourceReference resourceInstance = resourceInstances[0];
               String updateCollectionName = resourceInstance.getResourceName();
               Property updateNameProperty = update.getProperty("DisplayName", getLocale()); //$NON-NLS-1$
               String updateName = updateNameProperty.getDisplayValue();
               updateToUpdateCollectionMap.put(updateName, updateCollectionName);
            }
         }
         catch (ResourceCachingException rce)
         {
            // If we can't get the RCS Instances we can't give name of the UpdateCollection 
            m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                  "RCS failed to get update collection resources... " + rce);
            // A caching failure affects only this update: the message is shown, the update is left
            // out, and the loop goes on with the next one.
            displayMessage("ID_MESSAGE_102");
         }
      }
      
      Collection<String> updateNames = updateToUpdateCollectionMap.keySet();
      // With several distinct names, for example three, one message is shown carrying only the
      // count 3. With exactly one name, a message names the update and its collection. With none,
      // the loop below does nothing and no message appears.
      if(updateNames.size() > 1)
      {
         Object[] parms = new Object[] { updateNames.size() };
         if(m_config.isInstall())
         {
            displayMessage("ID_MESSAGE_104", parms);
         }
         else
         {
            displayMessage("ID_MESSAGE_106", parms);
         }
      }
      else
      {
         for (String updateName : updateNames)
         {
            String updateCollectionName = updateToUpdateCollectionMap.get(updateName);
            Object[] parms = new Object[] { updateName, updateCollectionName };
            if(m_config.isInstall())
            {
               displayMessage("ID_MESSAGE_103", parms);
            }
            else
            {
               displayMessage("ID_MESSAGE_105", parms);
            }
         }
      }  
      // Set install requirement details to be constructed.
      
      RequirementDetailsBean.getInstance().setSkipConstruction(false);
      
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(), methodName);
      }
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#performPostProcessing()
    */
   @Override
   public void performPostProcessing()
   {
      // Set back skip flag to true.
      RequirementDetailsBean.getInstance().setSkipConstruction(true);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#getPageName()
    */
   @Override
   public String getPageName()
   {
      return PAGE_NAME;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.updates.wizards.ICollectionRefreshPageBean#addCollection(java.lang.String,
    *      com.ibm.usmi.console.updates.wizards.IRefreshableCollection)
    */
   public void addCollection(String collectionId, IRefreshableCollection collection)
   {
      m_collectionsToNotify.put(collectionId, collection);
   }
   
   private void initUpdateOptionsMap()
   {
      final String methodName = "initUpdateOptionsMap";
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(), methodName);
      }
      // Cleared first so updates from an earlier pass, for example after going back and changing
      // the selection, do not linger.
      m_updatesOptionsMap.clear();
      
      // The mode object calls addUpdateOption once for each update in the relevant selection.
      m_config.initUpdateOptionsMap();
      
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(), methodName);
      }
   }

   /**
    * An entry is added only when the task service is available and the task id resolves. A null id
    * means the update has no custom page and is only logged at FINER. A missing service shows its
    * message on every call, so once per selected update.
    */
   private void addUpdateOption(IManageableUpdate update, String taskID)
   {
      final String methodName = "addUpdateOption";
      ITask task = null;
      ITaskService taskSvc = UpdateConsolePlugin.getDefault().getTaskService();
      if (taskSvc == null)
      {
         UpdateBaseBean.displayMessage("ID_MESSAGE_004");
         m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, //$NON-NLS-1$
            "Could not get the task service.");//$NON-NLS-1$
         return;
      }
      if (taskID != null)
      {
         task = taskSvc.getByTaskID(taskID);
         if (task == null)
         {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, //$NON-NLS-1$
               "Task service could not find the task for: " + taskID);//$NON-NLS-1$
            UpdateBaseBean.displayMessage("ID_MESSAGE_094", new Object[] { update.getUpdateId() }); //$NON-NLS-1$
            return;
         }

         // Stored before the handler check, so a task that is not an ICompletionHandler still gets
         // a row, but its data is not registered for saving.
         m_updatesOptionsMap.put(update, task);
         
         // Register the task with the install state machine so its data can be saved.
         if (task instanceof ICompletionHandler)
         {
            ICompletionHandler handler = (ICompletionHandler) task;
            // The state machine records the handler by task id together with its update.
            InstallStateMachine.getInstance().addCustomTask(taskID, handler, update);
         }
         else
         {
            m_logger.logp(
               Level.SEVERE,
               this.getClass().getName(),
               methodName,
               "Custom options task ''{0}'' does not implement ICompletions handler data for the task cannot be saved.",//$NON-NLS-1$
               new Object[] { taskID });
         }
      }
      else if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.logp(Level.FINER, this.getClass().getName(), methodName,
            "Did not find a custom options task for the update ''{0}''", //$NON-NLS-1$
            new Object[] { update.getUpdateId() });
      }
   }

   /**
    * Gets the install options page bean.
    * 
    * @return the install options page bean.
    */
   public static InstallOptionsPageBean getInstance()
   {
      // Resolves the managed bean by its EL name, so this works only while a faces request is
      // active on the current thread.
      FacesContext fc = FacesContext.getCurrentInstance();
      return (InstallOptionsPageBean)fc.getApplication()
         .createValueBinding("#{installOptionsPageBean}").getValue(fc); //$NON-NLS-1$
   }
   
   /**
    * The base versions return raw resource keys and install defaults; initUpdateOptionsMap is
    * shared by both modes and reads the enclosing bean's resolver and wizard config.
    */
   private abstract class InstallOptionsConfig
   {
     
      public String getInstallRequirementsText()
      {
         return "INSTALL_OPTIONS_REQUIREMENTS"; 
      }
      
      public String getWizardDescription()
      {
         return "INSTALL_OPTIONS_HEADING";
      }
      
      public boolean isDisplayOverrideMostRecent()
      {
         return true;
      }
     
      public boolean isInstall()
      {
         return true;
      }

      public void initUpdateOptionsMap()
      {
         // Needs the resolver to be set; every selected update is checked, and updates without a
         // custom options page add nothing.
         List<IManageableUpdate> updates = m_updateSelectionResolver.getRelevantSelection().getUpdates().getUpdates();
         for (IManageableUpdate update : updates)
         {
           // The install flag passed here comes from the wizard configuration rather than from
           // this mode object, together with any system the update is selected for.
           String taskID = InstallationUtility.findInstallOptionsPage(update, m_wizardConfig.isInstall(),
              m_updateSelectionResolver.getRelevantSelection().getAnySystem(update));
           addUpdateOption(update, taskID);  
         }
      }
   }
   
   private class InstallOptionsConfig_Install extends InstallOptionsConfig
   {      
      /**
       * Returns the localized text in place of the base class's raw key.
       */
      public String getInstallRequirementsText()
      {
         return UpdateStringFetcher.getString("INSTALL_OPTIONS_REQUIREMENTS", UpdateBaseBean.getLocale()); //$NON-NLS-1$
      }
      
      public String getWizardDescription()
      {
         return UpdateStringFetcher.getString("INSTALL_OPTIONS_HEADING", UpdateBaseBean.getLocale()); //$NON-NLS-1$
      }
   }
   
   private class InstallOptionsConfig_Uninstall extends InstallOptionsConfig
   {      
      /**
       * Same as the install mode, but with the uninstall resource keys.
       */
      public String getInstallRequirementsText()
      {
         return UpdateStringFetcher.getString("UNINSTALL_OPTIONS_REQUIREMENTS", UpdateBaseBean.getLocale()); //$NON-NLS-1$
      }
      
      public String getWizardDescription()
      {
         return UpdateStringFetcher.getString("UNINSTALL_OPTIONS_HEADING", UpdateBaseBean.getLocale()); //$NON-NLS-1$
      }
      
      /**
       * In uninstall mode this is false, while the base class returns true.
       */
      public boolean isDisplayOverrideMostRecent()
      {
         return false;
      }
      
      public boolean isInstall()
      {
         return false;
      }
   }
   
   /**
    * INSTALL and UNINSTALL map directly to their configs, and RESOLUTION follows the wizard
    * configuration's install flag. Any other mode keeps the previous mode object and only logs an
    * error.
    */
   private void setPageMode()
   {
      final String methodName = "setPageMode";
      WizardMode mode = m_wizardConfig.getWizardMode();
      if (WizardMode.INSTALL == mode)
      {
         m_config = new InstallOptionsConfig_Install();
      }
      else if (WizardMode.UNINSTALL == mode)
      {
         m_config = new InstallOptionsConfig_Uninstall();
      }
      else if (WizardMode.RESOLUTION == mode)
      {
         if (m_wizardConfig.isInstall())
         {
            m_config = new InstallOptionsConfig_Install();
         }
         else
         {
            m_config = new InstallOptionsConfig_Uninstall();
         }
      }
      else
      {
         if (m_logger.isLoggable(Level.SEVERE))
         {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "The current wizard mode is " +
                  "not supported.  The wizard cannot continue");
         }
      }
   }

   /**
    * Refreshes the collections.
    */
   private void update()
   {
      // Every registered collection refreshes itself from this bean's current map; they run in
      // HashMap order.
      Collection<IRefreshableCollection> collections = m_collectionsToNotify.values();
      
      for (IRefreshableCollection collection : collections)
      {
         collection.refresh();
      }
   }
   
   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#destroy()
    */
   @Override
   public void destroy()
   {
      // The null checks let destroy run more than once. Afterwards the fields are null, so the
      // bean must not be used again.
      if (m_updatesOptionsMap != null)
      {
         m_updatesOptionsMap.clear();
         m_updatesOptionsMap = null;
      }
      
      if(m_collectionsToNotify != null)
      {
         m_collectionsToNotify.clear();
         m_collectionsToNotify = null;
      }
      
      m_wizardConfig = null;
      m_config = null;
      m_updateSelectionResolver = null;
      
      // The parent's cleanup runs last, after this bean's own state is released.
      super.destroy();
   }   
}
