package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.compliance.RecommendationResolver;
import com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.RestartAction;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IRestartUtilities;
import com.ibm.usmi.services.updates.util.RestartUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers for the install and uninstall wizards. Most service failures are logged, shown to
 * the user and turned into a null page or an empty list. Only the restart methods declare checked
 * exceptions.
 */
@Copyright("\n\n" +
                "Licensed Materials - Property of IBM\n\n" +
                "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with\n" +
                "IBM Corp.\n\n\n")
public class InstallationUtility
{
    private static final String CLASS = InstallationUtility.class.getName();
    private static final Logger m_logger = UpdateConsolePlugin.getLogger();
    /**
     * This instance is shared by every call. It maps each target to its computer system before
     * manual uninstall instructions are requested.
     */
    private static IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();
    /**
     * This instance is shared by every call. It supplies the restart actions that
     * collectRestartSeverityForUpdate turns into severities.
     */
    private static IRestartUtilities m_restartUtilities = new RestartUtilities();

    /**
     * Get the page bean name for the installation wizard dialog for the specified
     * manageable update and the specified target manageable computer
     * system.<br><br>
     *
     * @param update The update for which we want to find the install options page.
     * @param install <code>true</code> for the install options page, <code>false</code> for the uninstall options page.
     * @param system The system on which we want to install.
     * @return A partial page bean name with only the page name (not including module or
     *         action).
     */
    public static String findInstallOptionsPage(IManageableUpdate update, boolean install, IManageableComponent system)
    {
        // This returns null when the install service is unavailable or no provider matches this
        // update and system. Callers must treat null as meaning no custom options page.
        final String methodName = "findInstallOptionsPage";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, methodName);

        String page = null;

        // Get the installation provider.
        IInstallationService installSvc = MgrUpdatesConsoleBundleActivator.getDefault().getInstallationService();
        if (installSvc == null)
        {
            // Additionally display message post to user.
            UpdateBaseBean.displayMessage("ID_MESSAGE_004");
            m_logger.logp(Level.SEVERE, CLASS, methodName, "Could not get the install service.");

            if (m_logger.isLoggable(Level.FINER))
                m_logger.exiting(CLASS, methodName);
            return page;
        }
        else
        {
            // The provider depends on both the update and the system.
            IInstallationProviderConfig contributor = installSvc.getProvider(update, system);
            if (contributor != null)
            {
                if(install)
                {
                    page = contributor.getInstallOptionsTaskId();
                }
                else
                {
                    page = contributor.getUninstallOptionsTaskId();
                }
            }
            else
            {
                // The page stays null in this case.
                m_logger.logp(Level.SEVERE, CLASS, methodName, "Could not locate a provider for update ''{0}'', we will not retrieve custom options.", new Object[]{ update.getUpdateId() } );
            }
        }

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, methodName, page);
        return page;
    }

    /**
     * Get the page bean name for the installation wizard dialog for the update and
     * target system of the specified recommendation.<br><br>
     *
     * @param resolver The recommendation providing the update, the system and whether to install or uninstall.
     * @return A partial page bean name with only the page name (not including module or
     *         action).
     */
    public static String findInstallOptionsPage(RecommendationResolver resolver)
    {
        // This is the same lookup as the overload above. Here the update, the system and the
        // install or uninstall choice all come from the recommendation.
        final String methodName = "findInstallOptionsPage";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, methodName);

        IManageableUpdate update = resolver.getUpdate();
        IManageableComponent system = resolver.getSystem();
        String page = null;

        // Get the installation provider.
        IInstallationService installSvc = MgrUpdatesConsoleBundleActivator.getDefault().getInstallationService();
        if (installSvc == null)
        {
            // Additionally display message post to user.
            UpdateBaseBean.displayMessage("ID_MESSAGE_004");
            m_logger.logp(Level.SEVERE, CLASS, methodName, "Could not get the install service.");

            if (m_logger.isLoggable(Level.FINER))
                m_logger.exiting(CLASS, methodName);
            return page;
        }
        else
        {
            IInstallationProviderConfig contributor = installSvc.getProvider(update, system);
            if (contributor != null)
            {
                if(resolver.isInstall())
                {
                    page = contributor.getInstallOptionsTaskId();
                }
                else
                {
                    page = contributor.getUninstallOptionsTaskId();
                }
            }
            else
            {
                m_logger.logp(Level.SEVERE, CLASS, methodName, "Could not locate a provider for update ''{0}'', we will not retrieve custom options.", new Object[]{ update.getUpdateId() } );
            }
        }

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, methodName, page);
        return page;
    }

    /**
     * Launch a custom dialog task provided by an installation provider.
     *
     * @param dialogTask The dialog task to launch.
     * @param update The update the task is launched for.
     */
    public static void launchDialogTask(ITask dialogTask, IManageableUpdate update)
    {
        // Only MessageException is handled here, by showing it to the user and logging it. Any
        // other exception from activateTask reaches the caller.
        final String methodName = "launchDialogTask";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, methodName);

        ITaskService taskSvc = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
        if (taskSvc == null)
        {
            // Additionally display message post to user.
            UpdateBaseBean.displayMessage("ID_MESSAGE_004");
            m_logger.logp(Level.SEVERE, CLASS, methodName, "Could not get the task service.");
        }
        else
        {
            // The update itself is the only target of the dialog task.
            List<IManageableElement> targets = new ArrayList<IManageableElement>();
            targets.add(update);
            try
            {
                taskSvc.activateTask(dialogTask, null, targets);
            }
            catch (MessageException e)
            {
                UpdateBaseBean.displayMessage(e);
                m_logger.logp(Level.SEVERE, CLASS, methodName, "Error running custom dialog task.", e);
            }
        }
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, methodName);
    }

    /**
     * Find update requisites that should be displayed to the user for selection of additional
     * updates that may be required for installation or uninstallation.<br><br>
     *
     * @param system The system for which we are resolving requisites.
     * @param updates The updates for which we are resolving requisites.
     * @param install <code>true</code> if we are looking for install requisites, <code>false</code> if we are looking for uninstall requisites.
     * @return List of updates that have dependencies on the update for which we are resolving
     * requisites on the specified system.
     */
    public static List<IManageableUpdate> findSystemRequisitesForUpdate(IManageableComponent system, List<IManageableUpdate> updates, boolean install)
    {
        // Failures of the requisite query (any Throwable) are logged and shown as ID_MESSAGE_123.
        // The empty list created below is then returned.
        final String methodName = "findSystemRequisitesForUpdate";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, methodName);

        List<IManageableUpdate> requisites = new ArrayList<IManageableUpdate>();
        IInstallationService installSvc = MgrUpdatesConsoleBundleActivator.getServices().getInstallationService();
        if (installSvc == null)
        {
            // Additionally display message post to user.
            UpdateBaseBean.displayMessage("ID_MESSAGE_004");
            m_logger.logp(Level.SEVERE, CLASS, methodName, "Could not get the install service.");
        }
        else
        {
            try
            {
                if(install)
                {
                    // The service's list replaces the empty default rather than being merged into
                    // it.
                    requisites = installSvc.getInstallRequisites(updates, system);
                }
                else
                {
                    requisites = installSvc.getUninstallRequisites(updates, system);
                }
            }
            catch (Throwable t)
            {
                // Log error and display message.
                m_logger.logp(Level.SEVERE, CLASS, methodName, "An error occurred while retrieving update requisites from the install service: ", t);
                UpdateBaseBean.displayMessage("ID_MESSAGE_123");
            }
        }
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, methodName);
        return requisites;
    }

    /**
     * Find update requisites that should be displayed to the user for selection of additional
     * updates that may be required for installation or uninstallation.<br><br>
     *
     * @param system The system for which we are resolving requisites.
     * @param resolvers The {@link RecommendationResolver}s for which we are resolving requisites.
     * @return List of updates that have dependencies on the update for which we are resolving
     * requisites on the specified system.
     */
    public static List<IManageableUpdate> findSystemRequisitesForUpdate(IManageableComponent system, List<RecommendationResolver> resolvers)
    {
        // The resolvers are split by their install flag, and each non-empty group is queried once.
        // A mixed selection therefore costs at most two service calls.
        final String methodName = "findSystemRequisitesForUpdate";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, methodName);

        List<IManageableUpdate> requisites = new ArrayList<IManageableUpdate>();
        IInstallationService installSvc = MgrUpdatesConsoleBundleActivator.getServices().getInstallationService();
        if (installSvc == null)
        {
            // Additionally display message post to user.
            UpdateBaseBean.displayMessage("ID_MESSAGE_004");
            m_logger.logp(Level.SEVERE, CLASS, methodName, "Could not get the install service.");
        }
        else
        {
            List<IManageableUpdate> installUpdates = new ArrayList<IManageableUpdate>();
            List<IManageableUpdate> uninstallUpdates = new ArrayList<IManageableUpdate>();

            for(RecommendationResolver resolver : resolvers)
            {
                if(resolver.isInstall())
                {
                    installUpdates.add(resolver.getUpdate());
                }
                else
                {
                    uninstallUpdates.add(resolver.getUpdate());
                }
            }

            // If the uninstall query fails after the install query succeeded, the install
            // requisites already added are still returned.
            try
            {
                // Install requisites are added before uninstall requisites. Nothing is merged, so
                // an update found by both queries appears twice.
                if(!installUpdates.isEmpty())
                {
                    requisites.addAll(installSvc.getInstallRequisites(installUpdates, system));
                }

                if(!uninstallUpdates.isEmpty())
                {
                    requisites.addAll(installSvc.getUninstallRequisites(uninstallUpdates, system));
                }
            }
            catch (Throwable t)
            {
                // Log error and display message.
                m_logger.logp(Level.SEVERE, CLASS, methodName, "An error occurred while retrieving update requisites from the install service: ", t);
                UpdateBaseBean.displayMessage("ID_MESSAGE_123");
            }
        }
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, methodName);
        return requisites;
    }

    /**
     * Determine the system restart type for the specified manageable computer system.  In general,
     * you should prompt the user for system restart approximately once for each unique system.
     * This method will return an object that encapsulates information about the type of restart
     * that should be performed.<br><br>
     *
     * Always return the most severe restart action.  If any update requires a restart,
     * then that is the action we will return.  Otherwise if any update requires maintenance
     * mode, then that is the action we will return.  Etc.<br><br>
     *
     * @param system The system for which we want to determine the restart type.
     * @param updates List of updates that will be installed on the specified system.  In this
     * case, we assume all updates are relevant to the specified system.  The caller is
     * responsible for filtering updates so that only updates relevant to the specified system
     * are contained in the updates list.
     * @param install <code>true</code> for installation, <code>false</code> for uninstallation.
     * @return Object that encapsulates the restart action for the specified system.
     */
    public static RestartActionSeverity determineSystemRestartType(IManageableComponent system,
                                                                   List<IManageableUpdate> updates,
                                                                   boolean install)
            throws UpdateServiceException, ResourceCachingException
    {
        final String methodName = "determineSystemRestartType";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, methodName);

        // This list is seeded with a default severity, so it is never empty. That makes get(0)
        // below safe even when the updates list is empty.
        List<RestartActionSeverity> restarts = new ArrayList<RestartActionSeverity>();
        restarts.add(new RestartActionSeverity());
        // The loop walks a snapshot of the caller's list, not the list itself.
        List<IManageableUpdate> restartUpdates = new ArrayList<IManageableUpdate>(updates);
        for(IManageableUpdate update : restartUpdates)
        {
            List<RestartActionSeverity> severities = collectRestartSeverityForUpdate(system, update, install);
            for (RestartActionSeverity severity : severities)
            {
                // An OCCURS severity ends the search at once. It is returned without sorting, the
                // remaining updates are skipped and the exit trace is not logged.
                if(severity.getRestartSeverity().equals(RestartActionSeverity.RestartSeverity.OCCURS))
                {
                    return severity;
                }
            }
            restarts.addAll(severities);
        }

        // The result assumes the comparator puts the most severe entry first. The default seed is
        // sorted along with the collected entries.
        Collections.sort(restarts, new RestartActionSeverityComparator());
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, methodName);
        return restarts.get(0); // should be most severe
    }

    public static RestartActionSeverity determineUpdateRestartType(IManageableComponent system,
                                                                   IManageableUpdate update,
                                                                   boolean install)
            throws UpdateServiceException, ResourceCachingException
    {
        final String methodName = "determineUpdateRestartType";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, methodName);

        // The helper never returns an empty list, so the null branch below is not reached. The
        // result is the first entry after sorting.
        List<RestartActionSeverity> restartActionSeverityList = collectRestartSeverityForUpdate(system, update, install);
        Collections.sort(restartActionSeverityList, new RestartActionSeverityComparator());

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, methodName);

        return restartActionSeverityList.isEmpty() ? null : restartActionSeverityList.get(0);
    }

    /**
     * This always returns at least one entry: one per restart action for the update on the system,
     * or a single default severity when there are none.
     */
    private static List<RestartActionSeverity> collectRestartSeverityForUpdate(IManageableComponent system,
                                                                               IManageableUpdate update,
                                                                               boolean install)
            throws UpdateServiceException, ResourceCachingException
    {
        // The third argument to getRestart is the negation of install, so it is true for
        // uninstallation.
        final String methodName = "collectRestartSeverityForUpdate";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, methodName);

        // Look up the restart actions for this specific update and system; a default severity is used if there are none.
        List<RestartAction> restarts = m_restartUtilities.getRestart(update.getGUID(), system.getGUID(), !install, true);
        List<RestartActionSeverity> restartActionSeverityList = new ArrayList<RestartActionSeverity>();
        for(RestartAction restartAction : restarts)
        {
            restartActionSeverityList.add(new RestartActionSeverity(restartAction));
        }

        if (restartActionSeverityList.isEmpty())
        {
            restartActionSeverityList.add(new RestartActionSeverity());
        }

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, methodName);

        return restartActionSeverityList;
    }

    /**
     * Find update that have manual installation instructions and cannot be programatically
     * installed via the Update Installation Service.
     *
     * @param selection The updates and systems for which we are searching for manual installation instructions.
     * @param install Unused.
     * @return List of updates that require manual installation.
     */
    public static List<IManageableUpdate> findManualInstallUpdates(ISystemUpdateResolver selection, boolean install)
    {
        // The install flag is never read. Each update is queried on its own, so a failure affects
        // only that update. Updates for which getAnySystem gives no system are skipped.
        final String methodName = "findManualInstallUpdates";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, methodName);

        IInstallationService installSvc = MgrUpdatesConsoleBundleActivator.getServices().getInstallationService();
        if (installSvc == null)
        {
            // Additionally display message post to user.
            UpdateBaseBean.displayMessage("ID_MESSAGE_004");
            m_logger.logp(Level.SEVERE, CLASS, methodName, "Could not get the install service.");

            if (m_logger.isLoggable(Level.FINER))
                m_logger.exiting(CLASS, methodName);
            return new ArrayList<IManageableUpdate>();
        }
        else
        {
            List<IManageableUpdate> manualUpdates = new ArrayList<IManageableUpdate>();
            // Any Throwable other than UpdateServiceException discards everything found so far and
            // returns an empty list. findManualUninstallUpdates instead keeps its partial results.
            try
            {
                for (IManageableUpdate update : selection.getUpdates().getUpdates())
                {
                    try
                    {
                        // try to retrieve manual instructions.  We only care if they exist.
                        List<IManageableUpdate> tmpList = new ArrayList<IManageableUpdate>(1);
                        tmpList.add(update);

                        IManageableComponent system = selection.getAnySystem(update);
                        if(system != null)
                        {
                            // Only the presence of instructions matters. The map's keys are the
                            // updates that have them, and the content is discarded.
                            Map<IManageableUpdate, IUpdateFileContent> updateFileMap = installSvc.getManualInstallInstructions(tmpList, system);
                            manualUpdates.addAll(updateFileMap.keySet());
                        }
                    }
                    catch (UpdateServiceException use)
                    {
                        // The manual install instructions could not be retrieved.  Err on the side
                        // of safety and assume manual installation is required.
                        manualUpdates.add(update);
                    }
                }
                if (m_logger.isLoggable(Level.FINER))
                    m_logger.logp(Level.FINER, CLASS, methodName, "Found ''{0}'' updates that require manual installation.", manualUpdates.size());

                if (m_logger.isLoggable(Level.FINER))
                    m_logger.exiting(CLASS, methodName);
                return manualUpdates;
            }
            catch (Throwable t)
            {
                // Log error and display message.
                m_logger.logp(Level.SEVERE, CLASS, methodName, "An error occurred while retrieving manual install updates from the install service: ", t);
                UpdateBaseBean.displayMessage("ID_MESSAGE_123");

                if (m_logger.isLoggable(Level.FINER))
                    m_logger.exiting(CLASS, methodName);
                return new ArrayList<IManageableUpdate>();
            }
        }
    }

    /**
     * Find updates that have manual uninstallation instructions and require manual uninstallation
     * via the Update Installation Service.
     *
     * @param resolver The systems and updates for which we are searching for manual uninstallation instructions.
     * @param locale The locale of the instructions.
     * @return List of updates that require manual uninstallation.
     */
    public static List<IManageableUpdate> findManualUninstallUpdates(ISystemUpdateResolver resolver, Locale locale)
    {
        final String methodName = "findManualUninstallUpdates";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, methodName);

        IInstallationService installSvc = MgrUpdatesConsoleBundleActivator.getServices().getInstallationService();
        if (installSvc == null)
        {
            // Additionally display message post to user.
            UpdateBaseBean.displayMessage("ID_MESSAGE_004");
            m_logger.logp(Level.SEVERE, CLASS, methodName, "Could not get the install service.");

            if (m_logger.isLoggable(Level.FINER))
                m_logger.exiting(CLASS, methodName);
            return new ArrayList<IManageableUpdate>();
        }
        else
        {
            List<IManageableUpdate> manualUpdates = new ArrayList<IManageableUpdate>();
            // Each update is checked once per system it is selected for. An update selected on
            // several systems can therefore be added more than once.
            List<IManageableComponent> systems = resolver.getSystems().getSystems();
            // A Throwable part way through keeps the updates already found and returns them.
            try
            {
                for(IManageableComponent system : systems)
                {
                    List<IManageableUpdate> tmpList = resolver.getUpdatesForSystem(system).getUpdates();
                    // Instructions are requested for the computer system behind the target, not
                    // for the target itself.
                    IManageableComponent computerSystem = m_endpointUtilities.getComputerSystemForTarget(system);
                    for(IManageableUpdate update : tmpList)
                    {
                        String msg = installSvc.getManualUninstallInstructions(update, computerSystem, locale);
                        // A null or empty instruction string means no manual uninstallation is
                        // needed.
                        if(msg != null && !msg.equals(""))
                            manualUpdates.add(update);
                    }
                }
                if (m_logger.isLoggable(Level.FINER))
                    m_logger.logp(Level.FINER, CLASS, methodName, "Found ''{0}'' updates that require manual uninstallation.", manualUpdates.size());
            }
            catch (Throwable t)
            {
                // Log error and display message.
                m_logger.logp(Level.SEVERE, CLASS, methodName, "An error occurred while retrieving manual uninstall updates from the install service: ", t);
                UpdateBaseBean.displayMessage("ID_MESSAGE_123");
            }
            if (m_logger.isLoggable(Level.FINER))
                m_logger.exiting(CLASS, methodName);
            return manualUpdates;
        }
    }

    /**
     * This routine logs the Properties for the job that are passed in.
     *
     * @param logger The logger for the job
     * @param properties The job properties.
     */
    public static void logJobProperties(Logger logger, List<Property> properties)
    {
        for (Property property : properties)
        {
            logger.logp(Level.FINEST, CLASS, "logJobProperties", "Job Property: id=''{0}'', type=''{1}'', value=''{2}''", new Object[]{ property.getName(), property.getTypeString(), property.getValue() });
        }
    }

    /**
     * This routine logs the targets for the job that are passed in.
     *
     * @param logger The logger for the job
     * @param targets The job targets.
     */
    public static void logJobTargets(Logger logger, List<IManageableElement> targets)
    {
        // Each target's display name is looked up in the UpdateBaseBean locale, even when FINEST
        // is not enabled.
        for (IManageableElement target : targets)
        {
            logger.logp(Level.FINEST, CLASS, "logJobTargets", "Job Target: guid=''{0}'', type=''{1}'', name=''{2}''", new Object[]{ target.getGUID(),
                                                                                                                                     target.getResourceType(),
                                                                                                                                     target.getProperty("DisplayName", UpdateBaseBean.getLocale()).getValue() });
        }
    }
}
