package com.ibm.usmi.console.updates.summary;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateBranding;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.tasks.UpdateCheckUserInterfaceTask;
import com.ibm.usmi.console.updates.tasks.UpdateSettingsUserInterfaceTask;
import com.ibm.usmi.console.updates.tasks.systems.UpdateSystemUpdatesNeededUserInterfaceTask;
import com.ibm.usmi.console.welcome.IWelcomeComponentExtension;
import com.ibm.usmi.console.welcome.WelcomeReadinessComponent;
import com.ibm.usmi.console.welcome.WelcomeTutorialComponent;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.persistence.PersistenceUtility;

import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class which makes the managersui a welcome page component.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class UpdateWelcomePageComponent extends WelcomeReadinessComponent implements IWelcomeComponentExtension
{
    private UpdateBranding m_branding = null;
    private Logger m_logger = null;

    /**
     * Constructor
     */
    public UpdateWelcomePageComponent()
    {
        m_branding = new UpdateBranding();
        m_logger = UpdateConsolePlugin.getLogger();
    }

    /**
     * @return The title of the component.
     */
    public String getComponentTitle()
    {
        return m_branding.getLabel(UpdateBaseBean.getLocale());
    }

    /**
     * @return The summary task, or null if it is not available.
     */
    public ITask getComponentTitleTask()
    {
        // Returns null when the task service is not available yet.
        ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
        if (taskService == null) return null;

        return taskService.getByTaskID("com.ibm.usmi.console.updates.summary");
    }

    /**
     * @return A flag indicating whether this component should be displayed or
     *         hidden. The component is hidden if the summary task is not
     *         available.
     */
    public boolean isDisplayed()
    {
        ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
        if (taskService == null) return false;

        // The component stays hidden until both the task service and the summary task exist.
        ITask task = taskService.getByTaskID("com.ibm.usmi.console.updates.summary");
        if (task == null) return false;

        return true;
    }

    /**
     * @return The readiness message that displays in the card if the plug-in is
     *         installed.
     */
    public String getReadinessMessage()
    {
        // A recorded connection error takes priority over the ready message.
        if (isConnectionError())
            return UpdateStringFetcher.getString("WELCOME_CONNECTIONERROR", UpdateBaseBean.getLocale());

        return UpdateStringFetcher.getString("WELCOME_READY", UpdateBaseBean.getLocale());
    }

    /**
     * @return The readiness state of the plug-in.
     */
    public int getReadinessState()
    {
        // red state on a connection error, green state otherwise
        if (isConnectionError()) return 2;
        return 0;
    }

    /**
     * @return True if a connection error has been recorded, false otherwise.
     */
    public boolean isConnectionError()
    {
        // read persistence and determine if the error state is set
        String methodname = "isConnectionError";
        try
        {
            // Any read failure, or a stored value that is not a Boolean, is logged and treated as
            // no error, so the card stays green when persistence cannot be read.
            Boolean connError =
                    (Boolean) PersistenceUtility.loadPersistentObject("UPDATES_CONNECTION",
                            "HTTPConnectionError");
            // A null value means no error was ever recorded.
            if ((connError != null) && (connError == true)) return true;
        }
        catch (Throwable t)
        {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), methodname,
                    "error reading connection settings from persistence service", t);
        }

        return false;
    }

    /**
     * @return True if the getting started wizard has been run, false if not.
     */
    public boolean hasRanGettingStartedWizard()
    {
        String methodname = "hasRanGettingStartedWizard";

        // read persistence to determine if the getting started wizard has been run
        IPersistenceService persistenceService =
                MgrUpdatesConsoleBundleActivator.getDefault().getPersistenceService();
        if (persistenceService != null)
        {
            IPersistentStorage storage = null;
            try
            {
                // Uses the UPDATES_UI storage, not the UPDATES_CONNECTION storage that
                // isConnectionError reads.
                storage = persistenceService.getPersistentStorage("UPDATES_UI");
                storage.open();
                byte[] data = storage.readData("UpdateGettingStartedWizard.hasRan");
                // Only non-empty data reading "true" in any case counts as run; empty data or
                // other text means not run.
                if ((data != null) && (data.length != 0))
                {
                    String str = new String(data, "utf8");
                    if (str.equalsIgnoreCase("true")) return true;
                }
            }
            catch (PersistentStorageKeyNotFoundException keyNotFound)
            {
                // never ran the getting started wizard
                return false;
            }
            catch (Throwable t)
            {
                // A missing key is normal before the first run and returns false quietly. Any
                // other failure shows a message to the user, is logged, and also yields false.
                UpdateBaseBean.displayMessage("ID_MESSAGE_005");
                m_logger.logp(Level.SEVERE, this.getClass().getName(), methodname,
                        "error reading getting started flag from persistence service", t);
            }
            finally
            {
                // Runs on every path, including the early returns inside the try block.
                if (storage != null)
                {
                    try
                    {
                        storage.close();
                    }
                    catch (PersistentStorageException e1)
                    {
                        m_logger.logp(Level.SEVERE, this.getClass().getName(), methodname,
                                "error closing persistence service storage", e1);
                    }
                }
            }
        }
        else
        {
            // Without a persistence service the wizard is reported as not run.
            m_logger.logp(Level.SEVERE, this.getClass().getName(), methodname,
                    "unable to obtain persistence service");
        }

        return false;
    }

    /**
     * @return The tasks associated with the component.
     */
    public ITask[] getTasks()
    {
        ArrayList<ITask> tasks = new ArrayList<ITask>();
        ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
        if (taskService == null) return new ITask[0];
        // Read once so the settings task decision below uses a single reading.
        boolean connError = isConnectionError();

        // put the update acquisition tasks in first
        ITask updateTask = taskService.getByTaskID("com.ibm.usmi.console.updates.updateproduct");
        // The order of adds is the order the tasks appear: update product, check, needed, then
        // settings.
        if ((updateTask != null) && !updateTask.isHidden()) tasks.add(updateTask);

        // This ID must resolve to an UpdateCheckUserInterfaceTask. Otherwise the cast throws, and
        // nothing in this method catches it.
        UpdateCheckUserInterfaceTask checkTask =
                (UpdateCheckUserInterfaceTask) taskService.getByTaskID("com.ibm.usmi.console.updates.checkUpdates");
        if ((checkTask != null) && !checkTask.isHidden())
        {
            // implement the subclass to get the welcome page specific title text
            tasks.add(new UpdateCheckUserInterfaceTask()
            {
                @Override
                public String getTitle(Locale locale)
                {
                    return UpdateStringFetcher.getString("WELCOME_TASK_ACQUIREUPDATES", locale);
                }
            });
        }

        UpdateSystemUpdatesNeededUserInterfaceTask updatesNeededTask =
                (UpdateSystemUpdatesNeededUserInterfaceTask) taskService
                        .getByTaskID("com.ibm.usmi.console.updates.showneeded");
        // Unlike the two tasks above, this one is added even when hidden.
        if (updatesNeededTask != null)
        {
            // implement the subclass to get the welcome page specific title text
            tasks.add(new UpdateSystemUpdatesNeededUserInterfaceTask()
            {
                @Override
                public String getTitle(Locale locale)
                {
                    return UpdateStringFetcher.getString("WELCOME_TASK_SHOWANDINSTALL", locale);
                }
            });
        }

        // if connection problems, show the settings task
        if (connError)
        {
            UpdateSettingsUserInterfaceTask settingsTask =
                    (UpdateSettingsUserInterfaceTask) taskService.getByTaskID("com.ibm.usmi.console.updates.settings");
            if (settingsTask != null)
            {
                // Here the registered instance itself is given the welcome title key and added,
                // instead of a subclass.
                settingsTask.setWelcomePageTitleKey("WELCOME_TASK_SETTINGS");
                tasks.add(settingsTask);
            }
        }


        // The array is sized to the list, so toArray fills it in place.
        ITask[] list = new ITask[tasks.size()];
        tasks.toArray(list);
        return list;
    }

    /**
     * @return A readiness component.
     */
    public WelcomeReadinessComponent getReadinessComponent()
    {
        return this;
    }

    /**
     * @return This component does not have a tutorial component.
     */
    public WelcomeTutorialComponent getTutorialComponent()
    {
        return null;
    }

    /**
     * Sets the managing feature identifier for this component.
     * 
     * @param managingFeatureId The managing feature identifier.
     * @see com.ibm.usmi.console.welcome.IWelcomeComponentExtension
     */
    public void setManagingFeatureId(String managingFeatureId)
    {
    }

    /**
     * @return The feature id of the managing feature.
     * @see com.ibm.usmi.console.welcome.IWelcomeComponentExtension
     */
    public String getManagingFeatureId()
    {
        return "com.ibm.director.core.manager";
    }

    /**
     * @return The component version string.
     * @see com.ibm.usmi.console.welcome.IWelcomeComponentExtension
     */
    public String getComponentVersion()
    {
        return "1.0.0";
    }
}
