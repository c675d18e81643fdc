package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.updates.UpdateTaskUtility;
import com.ibm.usmi.console.updates.compliance.RecommendationMap;
import com.ibm.usmi.console.updates.compliance.ResolutionBean;
import com.ibm.usmi.console.updates.extensions.IInstallWizardDynamicPage;
import com.ibm.usmi.console.updates.extensions.IInstallWizardSummary;
import com.ibm.usmi.console.updates.fragments.ManualDownloadNeededPageBean;
import com.ibm.usmi.console.updates.fragments.ManualUpdatesPageBean;
import com.ibm.usmi.console.updates.fragments.RequirementDetailsBean;
import com.ibm.usmi.console.updates.fragments.RequisitesUpdateProcessor;
import com.ibm.usmi.console.updates.fragments.SystemChooserPageBean;
import com.ibm.usmi.console.updates.fragments.Update3rdPartyProcessor;
import com.ibm.usmi.console.updates.fragments.UpdateSelectionManualInstallProcessor;
import com.ibm.usmi.console.updates.wizards.ContextAndSelectionProcessor;
import com.ibm.usmi.console.updates.wizards.DefaultSystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.IHaltProcessing;
import com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.SystemSelection;
import com.ibm.usmi.console.updates.wizards.UpdateProcessorManager;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.console.updates.wizards.WizardSystemSelectionBean;
import com.ibm.usmi.console.updates.wizards.WizardUpdateSelectionBean;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.extensions.ICompletionHandler;
import com.ibm.usmi.services.updates.installation.InstallRestartType;
import com.ibm.usmi.services.updates.tasks.TaskUtilities;
import com.ibm.usmi.services.updates.util.MesUtilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * <p>
 * This class is the state machine for the install wizard and is responsible for
 * the following:
 * <ul>
 * <li>Creating the page set used by the install wizard.
 * <li>Initializing all page beans used by each page in the install wizard.
 * <li>Setting and managing the state of the install wizard.
 * <li>Initializing and executing the install wizard to perform installation of
 * updates on selected manageable endpoints.
 * </ul>
 * 
 * @see WizardMode
 */
@Copyright( "\n\nLicensed Materials - Property of Example Corp\n\n" + "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Corp.\n\n\n" )
public final class InstallStateMachine extends UsmcAbstractWizardStateMachine implements IHaltProcessing
{
    /** The set of steps used by this wizard. */
    private AbstractWizardPageSet m_steps = null;
    
    /** The logger to use for write operation. */
    private static final Logger m_logger = 
        UpdateConsolePlugin.getLogger();

    /** The mode of the install wizard. */
    private WizardMode m_mode = WizardMode.INSTALL;

    /** Should we halt processing while we process a page selection? */
    private boolean m_haltProcessing = false;

    // Custom Options.
    /** A map of custom panels - initialized by this and read by the state machine */
    private final Map<String, ICompletionHandler> m_customOptionsMap = new HashMap<String, ICompletionHandler>();

    /** A map of update GUIDs to the id of their custom panel */
    private final Map<String, String> m_customOptionsUpdateMap = new HashMap<String, String>();

    /** The collection of all summary pages that have been contributed. */
    private final Map<String, IInstallWizardSummary> m_customSummaryMap = 
        new HashMap<String, IInstallWizardSummary>();

    /** The wizard state management and connection hub of the install wizard. */
    private ISystemUpdateResolver m_resolver = null;

    /** The default resolver for the summary page. */
    private ISystemUpdateResolver m_summaryResolver = null;

    /** The default resolver for the finish task. */
    private ISystemUpdateResolver m_finishResolver = null;

    /** The processor manager for the context and selection processor. */
    private UpdateProcessorManager selectionManager = null;

    /** The processor manager for the common requisite update processor. */
    private UpdateProcessorManager requisiteManager = null;

    /** The processor manager for the common third party update processor. */
    private UpdateProcessorManager downloadManager = null;

    /** The processor manager for the common manual update processor. */
    private UpdateProcessorManager manualInstallManager = null;

    /** Boolean indicates whether wizard has a system context */
    private boolean m_systemContext = false;

    /**
     * Built in load from the mode, the launch context and the resolver. Other methods read it
     * without a null check.
     */
    private InstallWizardConfiguration m_config = null;

    /** The list of dynamic pages */
    private final List<IWizardDynamicPage> m_dynamicPages = 
        new ArrayList<IWizardDynamicPage>();
    /**
     * Replaced wholesale in getRegisteredDynamicPages with pages in ascending priority, and kept
     * index-aligned with m_dynamicPages.
     */
    private List<IInstallWizardDynamicPage> m_InstallWizardDynamicPages = 
        new ArrayList<IInstallWizardDynamicPage>();

    /**
     * Constructor that initializes this class to allow for install, uninstall or
     * resolution operation of updates. Also initializes the wizard model
     * accordingly and create the steps used based on the mode (resolution,
     * install or uninstall).
     */
    public InstallStateMachine()
    {
        super();
        
        try
        {
            // load runs inside the constructor, and any Throwable is logged rather than rethrown,
            // so the bean is still created. Fields that load had not reached keep their initial
            // values, which is null for m_config and the resolvers.
            load();
        }
        catch (Throwable t)
        {
            m_logger.logp(Level.SEVERE, getClass().getName(), "<init>",
                "InstallStateMachine load failed with exception: ", t);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardStateMachine#getTitleInput()
     */
    public String getTitleInput()
    {
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardStateMachine#setTitleInput(java.lang.String)
     */
    public void setTitleInput(String input)
    {
    }

    /**
     * @return The dynamic pages that have been registered.
     */
    public List<IWizardDynamicPage> getDynamicPages()
    {
        return m_dynamicPages;
    }

    /**
     * Returns true if the welcome step is mounted to the pageflow.
     * 
     * @return True if the welcome step is mounted, false otherwise.
     */
    public boolean isWelcomeStepSelected()
    {
        // Step names are compared exactly against the names used by the page sets. m_currentStep
        // is kept by the base class.
        return m_currentStep.equals( "InstallWelcomePage" );
    }

    /**
     * Returns true if the updates chooser page is mounted to the pageflow.
     * 
     * @return True if the updates chooser page is mounted, false otherwise.
     */
    public boolean isUpdateChooserStepSelected()
    {
        return m_currentStep.equals( "UpdateChooserPage" );
    }

    /**
     * Returns true if the systems page is mounted to the pageflow.
     * 
     * @return True if the systems page is mounted, false otherwise.
     */
    public boolean isSystemsStepSelected()
    {
        return m_currentStep.equals( "SystemsPage" );
    }

    /**
     * Returns true if the manual download page is mounted to the pageflow.
     * 
     * @return True if the manual download page is mounted, false otherwise.
     */
    public boolean isManualDownloadStepSelected()
    {
        return m_currentStep.equals( "ManualDownloadPage" );
    }

    /**
     * Returns true if the manual updates page is mounted to the pageflow.
     * 
     * @return True if the manual updates page is mounted, false otherwise.
     */
    public boolean isManualInstallStepSelected()
    {
        return m_currentStep.equals( "ManualUpdatesPage" );
    }

    /**
     * Returns true if the restarts page is mounted to the pageflow.
     * 
     * @return True if the restarts page is mounted, false otherwise.
     */
    public boolean isRestartsStepSelected()
    {
        return m_currentStep.equals( "InstallRestartsPage" );
    }

    /**
     * Returns true if the summary page is mounted to the pageflow.
     * 
     * @return True if the summary page is mounted, false otherwise.
     */
    public boolean isSummaryStepSelected()
    {
        return m_currentStep.equals( "InstallSummaryPage" );
    }

    /**
     * Save a custom task to a temporary map for now....
     * 
     * @param id
     *            of the configuration panel
     * @param handler
     *            to get the task properties from
     * @param update
     *            the update the configuration panel belongs to
     */
    public void addCustomTask( String id, ICompletionHandler handler, IManageableUpdate update )
    {
        // A repeated panel id replaces its handler, and an update seen again is re-pointed at the
        // new id. A null update throws only after the handler has already been stored.
        m_customOptionsMap.put( id, handler );
        m_customOptionsUpdateMap.put( update.getGUID(), id );
    }

    /**
     * Load up configuration details from the launch data block.
     * 
     */
    private void load()
    {
        final String methodName = "load";
        if (m_logger.isLoggable( Level.FINER) )
        {
            m_logger.entering( getClass().getName(), "load" );
        }

        UpdateTaskParameters parms = UpdateBaseBean.getLaunchParameters();

        // Get RecommendationList from Launch Parameters if resolution
        List<ResolutionBean> beans = parms.getRecommendations();
        
        // A non-empty recommendation list selects resolution mode whatever the portlet. Otherwise
        // the install portlet name selects install, and any other portlet name, including null,
        // selects uninstall.
        if (beans != null && !beans.isEmpty())
        {
            m_mode = WizardMode.RESOLUTION;
        }
        else if ("InstallWizardPage".equals( UpdateBaseBean.getPortletName() ))
        {
            m_mode = WizardMode.INSTALL;
        }
        else
        {
            m_mode = WizardMode.UNINSTALL;
        }

        if (m_logger.isLoggable( Level.FINE) )
        {
            m_logger.logp( Level.FINE, getClass().getName(), "load",
                "Install Wizard Mode: " + m_mode.toString() );
        }

        // Created before the branches below because the target-context fallback marks it as having
        // systems.
        InstallWizardContext wizardContext = new InstallWizardContext( parms );
        
        // Create new system update resolver and set it's contents
        // based on the mode.  If the mode is RESOLUTION, an
        // adapter is created to adapt a RecommendationMap as a
        // an ISystemUpdateResolver.
        if (m_mode == WizardMode.RESOLUTION)
        {
            // If the recommendation map cannot be built, the error is logged and a message shown.
            // m_resolver stays null, and load carries on with it.
            try
            {
                RecommendationMap recommendationMap = new RecommendationMap( parms
                    .getRecommendations() );
                m_resolver = new RecommendationSystemUpdateResolverAdapter( recommendationMap );
            }
            catch (ResourceCachingException rce)
            {
                m_logger.logp( Level.SEVERE, getClass().getName(), "load",
                    "RCS failed to get a compliance resource... ", rce );
                UpdateBaseBean.displayMessage( "ID_MESSAGE_004" );
            }
        }
        else
        {
            // Resolver is a new default system update resolver
            m_resolver = new DefaultSystemUpdateResolver();

            Map<IManageableUpdate, List<IManageableElement>> updateToSystems = parms.getUpdateToSystemMap();
            UpdateSelection contextUpdates = new UpdateSelection();
            SystemSelection contextSystems = new SystemSelection();
            
            if (updateToSystems == null)
            {
                // Set updates and systems based on parameters and target context.
                contextUpdates.addAllUpdateGroups( parms.getUpdateGroups() );
                contextUpdates.addAllUpdates( parms.getUpdates() );
    
                contextSystems.addAllEndpointGroups( parms.getSystemGroups() );
                contextSystems.addAll( new ArrayList<IManageableElement>(
                    parms.getSystems() ) );
    
                // Endpoints are taken from the target context only when the launch parameters name
                // no systems and no system groups. Other element types in the target context are
                // ignored. In that case the wizard has a system context only if at least one
                // endpoint was found, while explicit systems or groups always give one.
                if (contextSystems.getSystems().size() == 0 && contextSystems.getSystemGroups().size() == 0)
                {
                    List<IManageableElement> targetContext = parms.getTargetContext();
                    for (IManageableElement context : targetContext)
                    {
                        if (context instanceof IManageableEndpoint)
                        {
                            contextSystems.add( context );
                            wizardContext.setSystems( true );
                            m_systemContext = true;
                        }
                    }
                }
                else {
                    m_systemContext = true;
                }
                
                // Add the system to the resolver and attach updates to systems
                m_resolver.addSystem( contextSystems );
                m_resolver.addUpdateToAllSystems( contextUpdates );
            }
            else
            {
                // Each update is bound to its own list of systems, so different updates may target
                // different systems. This branch always yields a system context, and the chooser
                // is seeded with every system the resolver now holds.
                for (IManageableUpdate update : updateToSystems.keySet())
                {
                    List<IManageableElement> systems = updateToSystems.get( update );
                    SystemSelection systemSelection = new SystemSelection();
                    systemSelection.addAll( systems );
                    m_resolver.addUpdateToSystems(update, systemSelection );
                }
                
                contextSystems = m_resolver.getSystems();
                m_systemContext = true;
            }
            
            // Finally, if there is a system context, set the selection beans
            // so that same value is display in wizard chooser pages upon
            // initialization
            if (m_systemContext)
            {
                if (m_logger.isLoggable( Level.FINE) )
                {
                    m_logger.logp( Level.FINE, getClass().getName(), "load",
                    "Wizard has a system context: " + contextSystems.getSelection().toArray() );
                }
                    
                // Seeds the shared system chooser with the context systems, so the chooser page
                // starts with them selected.
                WizardSystemSelectionBean selectionBean = WizardSystemSelectionBean
                .getInstance();
                selectionBean.setChooserSelection( contextSystems.getSelection() );
            }
        }

        if (m_logger.isLoggable( Level.FINE) )
        {
            m_logger.logp( Level.FINE, getClass().getName(), "load",
                "Loading the wizard with the following context selection: " + m_resolver );
        }

        // Create the configuration bean
        m_config = new InstallWizardConfiguration( m_mode, wizardContext, m_resolver );
                
        // Initialize common update processors
        selectionManager = new UpdateProcessorManager( new ContextAndSelectionProcessor(
            wizardContext.isUpdateContext(), wizardContext.isSystemContext() ) );
        // The requisites and manual-install processors are told whether this is an install or an
        // uninstall.
        requisiteManager = new UpdateProcessorManager( new RequisitesUpdateProcessor(
            m_config.isInstall() ) );
        downloadManager = new UpdateProcessorManager( new Update3rdPartyProcessor() );
        manualInstallManager = new UpdateProcessorManager(
            new UpdateSelectionManualInstallProcessor( m_config.isInstall() ) );

        // Obtain all page beans controlled by the state machine
        RequirementDetailsBean requirementDetailsBean = RequirementDetailsBean.getInstance();
        InstallRestartsPageBean installRestartsBean = InstallRestartsPageBean.getInstance();
        ManualDownloadNeededPageBean manualDownloadBean = ManualDownloadNeededPageBean
        .getInstance();
        ManualUpdatesPageBean manualUpdatesBean = ManualUpdatesPageBean.getInstance();
        InstallSummaryPageBean installSummaryPageBean = InstallSummaryPageBean.getInstance();

        // Set initial values on beans
        manualUpdatesBean.setInstall( m_config.isInstall() );
        // These shared beans hold references to m_config. resetWizard at the end of load relies on
        // the configuration, the processors and the plug-in pages all being in place first.
        installRestartsBean.setWizardConfiguration( m_config );
        installSummaryPageBean.setWizardConfig( m_config );

        // Set the shared update processors.
        requirementDetailsBean.setRequisites( requisiteManager );
        manualDownloadBean.setThirdPartyProcessor( downloadManager );
        manualUpdatesBean.setManualInstallProcessor( manualInstallManager );

        // Obtain all registered plugin pages
        getRegisteredDynamicPages();
        
        // This loop is bounded by m_dynamicPages but indexes m_InstallWizardDynamicPages.
        // getRegisteredDynamicPages fills both lists from the same sorted pages in the same order,
        // so index i names the same plug-in in each. A page whose setWizardConfiguration throws is
        // logged, and the remaining pages still receive the configuration.
        for (int i = 0; i < m_dynamicPages.size(); i++)
        {
            try
            {
                m_InstallWizardDynamicPages.get( i ).setWizardConfiguration( m_config );
            }
            catch (Throwable t)
            {
                m_logger.logp( Level.SEVERE, getClass().getName(), "load",
                    "InstallStateMachine failed to set config on a plugging wizard page: ", t );
            }
        }

        // Give the summary page any summary items
        installSummaryPageBean.setSummaryItems( m_customSummaryMap );

        // Finally, reset this wizard now that it is ready... processing of the system context
        // happens here too.
        resetWizard();

        if (m_logger.isLoggable( Level.FINER) )
        {
            m_logger.exiting( getClass().getName(), "load" );
        }
    }

    /**
     * Create the properties (for the finish task) that define the installation
     * configuration and selection.
     * 
     * @return The properties that were created.
     * @throws ResourceCollectionException
     *             Thrown by the collection API when property creation fails.
     * @see Property
     */
    private List<Property> createFinishTaskProperties() throws ResourceCollectionException
    {
        final String methodName = "createFinishTaskProperties";
        
        if (m_logger.isLoggable( Level.FINER) )
        {
            m_logger.entering( getClass().getName(), methodName );
        }

        // Each target system has a list of updates to be installed.
        Map<String, List<String>> systemIdToUpdateIdListMap = new HashMap<String, List<String>>();
        // Keys are system GUIDs, and each value holds the GUIDs of that system's updates. Two
        // systems with 3 and 1 updates give a map of 2 entries holding 3 and 1 ids. A system with
        // no updates still gets an entry with an empty list, and a GUID seen twice keeps only the
        // last list.
        List<IManageableElement> installTargets = m_finishResolver.getSystems().getSelection();

        for (IManageableElement installTarget : installTargets)
        {
            List<IManageableElement> updates = m_finishResolver.getUpdatesForSystem( 
                installTarget).getSelection();
            List<String> updateIds = new ArrayList<String>( updates.size() );
            
            for (IManageableElement update : updates)
            {
                updateIds.add( update.getGUID() );
            }

            String systemGUID = installTarget.getGUID();
            systemIdToUpdateIdListMap.put( systemGUID, updateIds );
        }

        if (m_logger.isLoggable( Level.FINER) )
        {
            m_logger.exiting( getClass().getName(), methodName );
        }

        // The static builder reads only what is passed in, plus the shared restarts page bean for
        // the restart choice.
        return createInstallTaskProperties( this.m_config, 
                systemIdToUpdateIdListMap, this.m_customOptionsMap, 
                this.m_InstallWizardDynamicPages );
    }

    /**
     * Create the properties (for the finish task) that define the installation
     * configuration and selection.
     * 
     * @return The properties that were created.
     * @throws ResourceCollectionException
     *             Thrown by the collection API when property creation fails.
     * @see Property
     */
    private static List<Property> createInstallTaskProperties( 
            InstallWizardConfiguration config, 
            Map<String, List<String>> systemIdToUpdateIdListMap,
            Map<String, ICompletionHandler> customOptionsMap,
            List<IInstallWizardDynamicPage> installWizardDynamicPages ) throws ResourceCollectionException
    {
        final String methodName = "createInstallTaskProperties";
        if (UpdateConsolePlugin.getLogger().isLoggable( Level.FINER ))
        {
            UpdateConsolePlugin.getLogger().entering( InstallStateMachine.class.getSimpleName(),
                methodName );
        }

        List<Property> data = new ArrayList<Property>();

        // Property indicating if the common requisite utility should search for requisites
        // when determining the updates to be installed/uninstalled.
        if (config.isInstall())
        {
            // Exactly one of these two flags is added, always TRUE. The mode chooses which name
            // the task sees.
            Property installRequisitesProperty = new Property(
                "InstallRequirements",
                Boolean.TRUE, 15 );
            
            data.add( installRequisitesProperty );
        }
        else
        {
            Property uninstallRequisitesProperty = new Property(
                "UninstallRequirements",
                Boolean.TRUE, 15 );
            
            data.add( uninstallRequisitesProperty );
        }

        // Property indicating if updates should be installed and restart type.
        boolean automaticallyRestart = InstallRestartsPageBean.getInstance()
            .isAutomaticallyRestart();
        String restartType = null;

        // Only two restart choices reach the task: all required restarts when the restarts page
        // asks for automatic restart, and none otherwise.
        if (automaticallyRestart)
        {
            restartType = InstallRestartType.ALL_REQUIRED.getDisplayValue();
        }
        else
        {
            restartType = InstallRestartType.NONE.getDisplayValue();
        }

        Property automaticallyRestartProperty = new Property(
            "RestartType", restartType,
            1 );
        data.add( automaticallyRestartProperty );

        // Property providing a map of target systems and associated updates to
        // be installed.
        if (config.isInstall())
        {
            // Both modes use the property name Updates with the same payload. The map is a HashMap
            // of String to ArrayList of String, all serializable, so the cast holds for maps built
            // by createFinishTaskProperties.
            Property installUpdatesProperty = new Property(
                "Updates", TaskUtilities
                    .serializeContributorObject( (Serializable)systemIdToUpdateIdListMap ),
                23 );
            data.add( installUpdatesProperty );
        }
        else
        {
            Property uninstallUpdatesProperty = new Property(
                "Updates",
                TaskUtilities.serializeContributorObject( (Serializable)systemIdToUpdateIdListMap ), 23 );
            data.add( uninstallUpdatesProperty );
        }

        // Add custom options for each panel that provided one.
        for (String taskId : customOptionsMap.keySet())
        {
            // Each handler registered through addCustomTask contributes a ConfigPage property
            // named after its panel id, and null handlers are skipped. pageComplete is called with
            // null, and its result must be Serializable or the cast throws. finish reports such a
            // throw as a scheduling failure.
            ICompletionHandler optionHandler = customOptionsMap.get( taskId );
            if (optionHandler != null)
            {
                Object optionsObject = optionHandler.pageComplete( null );

                byte[] propData = TaskUtilities.serializeContributorObject( (Serializable)optionsObject );

                Property optionsProperty = new Property(
                    "ConfigPage" + taskId,
                    propData, 23 );
                data.add( optionsProperty );
            }
        }
        
        for (int i = 0; i < installWizardDynamicPages.size(); i++)
        {
            // Only visible plug-in pages contribute, and a null result adds no property.
            if (!installWizardDynamicPages.get( i ).getDynamicPage().isHidden())
            {
                Object optionsObject = installWizardDynamicPages.get( i ).pageComplete( null );

                if (optionsObject != null)
                {
                    byte[] propData = TaskUtilities.serializeContributorObject( (Serializable)optionsObject );

                    Property optionsProperty = new Property(
                        "ConfigPage"
                                + installWizardDynamicPages.get( i ).getDynamicPage().getPageName(),
                        propData, 23 );
                    data.add( optionsProperty );
                }
            }
        }

        if (UpdateConsolePlugin.getLogger().isLoggable( Level.FINER ))
        {
            UpdateConsolePlugin.getLogger().exiting( InstallStateMachine.class.getSimpleName(),
                methodName, data.toArray() );
        }
        
        return data;
    }

    /**
     * Get all pages and summary items registered as plugins and initialize the
     * m_dynamicPages list.
     */
    private void getRegisteredDynamicPages()
    {
        final String methodName = "getRegisteredDynamicPages";

        if (m_logger.isLoggable( Level.FINER) )
        {
            m_logger.entering( getClass().getName(), methodName );
        }

        // Pages are sorted by priority.
        TreeMap<Integer, IInstallWizardDynamicPage> pageMap = 
            new TreeMap<Integer, IInstallWizardDynamicPage>();

        IExtensionRegistry registry = Platform.getExtensionRegistry();

        IExtensionPoint point = registry.getExtensionPoint( "com.ibm.usmi.console.updates.installWizardPages" ); //$NON-NLS-1$

        IExtension[] extensions = point.getExtensions();
        for (int i = 0; i < extensions.length; i++)
        {
            IConfigurationElement[] config = extensions[i].getConfigurationElements();
            for (int j = 0; j < config.length; j++)
            {
                try
                {
                    if (config[j].getName().equals( "page" ))
                    {
                        String strPty = config[j].getAttribute( "priority" );
                        // A missing or non-numeric priority makes Integer.valueOf throw. The catch
                        // below logs it and skips that element, so the page is not added.
                        Integer priority = Integer.valueOf( strPty );
                        IInstallWizardDynamicPage dynamicPage = 
                            (IInstallWizardDynamicPage)config[j]
                            .createExecutableExtension( "class" );
                        
                        // Move to the next free priority so no page is replaced
                        while (pageMap.get( priority ) != null)
                        {
                            priority = priority + 1;
                        }
                        
                        // Colliding priorities are pushed up to the next unused value, so
                        // declarations of 10, 10 and 11, read in that order, end up at 10, 11 and
                        // 12. The TreeMap then yields the pages in ascending priority.
                        pageMap.put( priority, dynamicPage );
    
                        if (m_logger.isLoggable( Level.FINE) )
                        {
                            m_logger.logp( Level.FINE, getClass().getName(), methodName,
                            "Adding pluggable page to the install wizard: " + dynamicPage.getDynamicPage().getPageName() );
                        }
                    }
                    else if (config[j].getName().equals( "summary" ))
                    {
                        // Summary items are keyed by their type attribute, so a later contribution
                        // with the same type replaces an earlier one. Elements named neither page
                        // nor summary are ignored.
                        String type = config[j].getAttribute( "type" );
                        IInstallWizardSummary summaryItem = 
                            (IInstallWizardSummary)config[j].createExecutableExtension( "class" );
                        
                        m_customSummaryMap.put( type, summaryItem );
    
                        if (m_logger.isLoggable( Level.FINE) )
                        {
                            m_logger.logp( Level.FINE, getClass().getName(), methodName,
                            "Adding summary item to the install wizard: " + summaryItem.getClass().getName() + " for type: " + type );
                        }
                    }
                }
                catch (Throwable t)
                {
                    UpdateConsolePlugin.getLogger().logp(
                        Level.SEVERE,
                        getClass().getName(),
                        methodName,
                        "Error reading information from the extension regristry for: "
                            + config[j].getContributor().getName(), t );
                }
            }
        }

        // Copy sorted map values to list
        m_InstallWizardDynamicPages = new ArrayList<IInstallWizardDynamicPage>( pageMap.values() );

        // Now add just the dynamic pages to m_dynamicPages.
        for (int i = 0; i < m_InstallWizardDynamicPages.size(); i++)
        {
            // Each entry is the page object of the plug-in at the same index in
            // m_InstallWizardDynamicPages.
            m_dynamicPages.add( m_InstallWizardDynamicPages.get( i ).getDynamicPage() );
        }

        if (m_logger.isLoggable( Level.FINER) )
        {
            m_logger.exiting( getClass().getName(), methodName, m_InstallWizardDynamicPages
                .toArray() );
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.UsmcAbstractWizardStateMachine#reset()
     */
    protected void reset()
    {
        // Adds whichever page set resetWizard last assigned to m_steps.
        m_stepsModel.addSteps( m_steps );
    }

    /**
     * Processes the start of the Install or Uninstall wizard
     * 
     * @return true if the task was scheduled, false otherwise
     */
    protected boolean finish()
    {
        final String methodName = "finish";
        
        if (m_logger.isLoggable( Level.FINER) )
        {
            m_logger.entering( getClass().getName(), methodName );
        }

        InstallWelcomePageBean welcomePage = InstallWelcomePageBean.getInstance();

        // If the welcome page cannot write its data, nothing is scheduled and false is returned.
        if (!( welcomePage.write() ))
        {
            if (m_logger.isLoggable( Level.FINER) )
            {
                m_logger.exiting( getClass().getName(), methodName );
            }
            
            return false;
        }

        String taskID = null;
        if (m_config.isInstall())
        {
            taskID = "UpdateInstallTask";
        }
        else
        {
            taskID = "UpdateUninstallTask";
        }

        if (m_logger.isLoggable( Level.FINE) )
        {
            m_logger.logp( Level.FINE, getClass().getName(), methodName,
                "Loading finish task properties for the following selection:"
                    + m_finishResolver );
        }
        if (m_logger.isLoggable( Level.FINE) )
        {
            Iterator iterator = m_finishResolver.getSystems().getSystems().iterator();
            while (iterator.hasNext())
            {
                IManageableElement system = (IManageableComponent)iterator.next();
                m_logger.logp(
                    Level.FINE,
                    getClass().getName(),
                    methodName,
                    "The install wizard will install updates ''{0}'' on system ''{1}''",
                    new String[]
                        {
                            m_finishResolver.getUpdatesForSystem( system)
                                .getUpdates().toString(), MesUtilities.getDisplayName( system ),
                            system.getGUID() } );
            }
        }

        List<IManageableElement> installTargets = m_finishResolver.getSystems().getSelection();

        boolean success = false;

        try
        {
            List<Property> properties = null;
            properties = createFinishTaskProperties();
            if (m_logger.isLoggable( Level.FINEST) )
            {
                m_logger.logp( Level.FINEST, getClass().getName(), methodName,
                    "Finishing the install wizard and running the install task with these arguments:" );
                InstallationUtility.logJobTargets( m_logger, installTargets );
                InstallationUtility.logJobProperties( m_logger, properties );
            }
            // Targets and properties both come from m_finishResolver. Any Throwable while building
            // properties or scheduling is shown as a message and makes finish return false.
            UpdateTaskUtility.schedule( taskID, installTargets, properties );
            success = true;
        }
        catch (Throwable t)
        {
            UpdateBaseBean.displayMessage( "ID_MESSAGE_125" );
            m_logger.logp( Level.SEVERE, getClass().getName(), methodName,
                "error running the install task", t );
            success = false;
        }
        
        if (m_logger.isLoggable( Level.FINER) )
        {
            m_logger.exiting( getClass().getName(), methodName );
        }
        
        return success;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.UsmcAbstractWizardStateMachine#yesAction()
     */
    protected String yesAction()
    {
        // Closes the page and returns a null outcome, so no navigation rule is followed.
        UpdateBaseBean.closePage();
        return null;
    }

    /**
     * Performs necessary pre-processing before the given step is shown.
     * <p>
     * <li>Logs the updates that require manual download or manual install.
     * <li>Resets the requisite updates of the manual updates page.
     * <li>Initialize restart page.
     * <li>Initialize summary page.
     * 
     * <P>
     * Overridden for custom processing.
     */
    protected void performPreProcessing( String stepName )
    {
        final String methodName = "performPreProcessing";
        if (m_logger.isLoggable( Level.FINER) )
        {
            m_logger.entering( getClass().getName(), methodName, stepName );
        }

        // The halt flag is cleared whenever any step is prepared. A halt set through
        // setHaltProcessing keeps Next disabled only until the next step is prepared; the manual
        // updates page holds this machine as its halt processor.
        m_haltProcessing = false;

        ManualDownloadNeededPageBean manualDownloadBean = ManualDownloadNeededPageBean
            .getInstance();
        ManualUpdatesPageBean manualUpdatesBean = ManualUpdatesPageBean.getInstance();
        InstallRestartsPageBean installRestartsBean = InstallRestartsPageBean.getInstance();
        InstallSummaryPageBean summaryPageBean = InstallSummaryPageBean.getInstance();
        WizardUpdateSelectionBean updateSelectionBean = WizardUpdateSelectionBean.getInstance();

        // Prepare the page that is about to be shown
        if (stepName.equals( manualDownloadBean.getPageName() ))
        {
            UpdateSelection downloadSelection = downloadManager.getRelevantSelection()
                .getUpdates();
            if ((m_logger.isLoggable( Level.FINE)))
            {
                m_logger.logp( Level.FINE, getClass().getName(), methodName,
                "Updates that require manual download: " + downloadSelection );
            }
        }
        else if (stepName.equals( manualUpdatesBean.getPageName() ))
        {
            UpdateSelection manualInstallSelection = manualInstallManager.getRelevantSelection()
                .getUpdates();
            if ((m_logger.isLoggable( Level.FINE)) )
            {
                m_logger.logp( Level.FINE, getClass().getName(), methodName,
                "Updates that require manual install: " + manualInstallSelection );
            }
            // Requisite updates on the manual updates page are cleared every time that page is
            // entered.
            manualUpdatesBean.setRequisiteUpdates( new UpdateSelection() );
        }
        else if (stepName.equals( installRestartsBean.getPageName() ))
        {

            if (m_logger.isLoggable( Level.FINE))
            {
                m_logger.logp( Level.FINE, getClass().getName(), methodName,
                "Loading the " + stepName + " with the following selection:"
                    + m_summaryResolver );
            }
            
            // In resolution mode the restarts page gets the recommendation adapter built in load,
            // not the processed summary resolver.
            if (m_mode == WizardMode.RESOLUTION)
            {
                installRestartsBean.setSystemUpdateResolver( m_resolver );
            }
            else
            {
                installRestartsBean.setSystemUpdateResolver( m_summaryResolver );
            }
        }
        else if (stepName.equals( summaryPageBean.getPageName() ))
        {
            if ((m_logger.isLoggable( Level.FINE)) )
            {
                m_logger.logp( Level.FINE, getClass().getName(), methodName,
                "Loading the " + stepName + " with the following selection:"
                    + m_summaryResolver );
            }
            
            updateSelectionBean.setSystemUpdateResolver( m_summaryResolver );
                        
            if (m_mode == WizardMode.RESOLUTION)
            {
                // In resolution mode this cast requires m_summaryResolver to be a
                // RecommendationSystemUpdateResolverAdapter, the type load creates for m_resolver.
                // Any other resolver type throws ClassCastException here.
                RecommendationMap recommendationMap = 
                    ((RecommendationSystemUpdateResolverAdapter) m_summaryResolver)
                    .getRecommendationMap();
                summaryPageBean.setRecommendationMap( recommendationMap );
            }

            // If the restarts page is hidden, the summary step is where it receives the summary
            // resolver.
            if (installRestartsBean.isHidden())
            {
                installRestartsBean.setSystemUpdateResolver( m_summaryResolver );
            }
        }

        if ((m_logger.isLoggable( Level.FINER)) )
        {
            m_logger.exiting( getClass().getName(), methodName );
        }
    }

    /**
     * Performs processing that is necessary to initialize the wizard based on
     * the existing context resolver.
     */
    private void performInitProcessing()
    {
        // Run the selection manager
        selectionManager.process( m_resolver);

        // Run the requisites processor on the result of the selection manager.
        ISystemUpdateResolver optionsSelection = null;

        ManualUpdatesPageBean manualUpdatesBean = ManualUpdatesPageBean.getInstance();
        ManualDownloadNeededPageBean manualDownloadBean = ManualDownloadNeededPageBean
            .getInstance();

        optionsSelection = selectionManager.getResultSelection();
        
        requisiteManager.process( selectionManager.getResultSelection());
        
        optionsSelection = requisiteManager.getResultSelection();

        // Run the middle level update procesors
        downloadManager.process( optionsSelection );
        manualInstallManager.process( optionsSelection );

        // Set the selections for the summary page and finish task... execute
        // this code in all modes of the wizard.
        this.m_summaryResolver = optionsSelection;
        // The summary page sees the requisite processor's result, but the finish task gets the
        // selection processor's result, taken before the requisites processor ran. Requisite
        // handling for the task is requested separately through the InstallRequirements or
        // UninstallRequirements property.
        this.m_finishResolver = selectionManager.getResultSelection();
        m_config.setResolver( m_finishResolver );

        // Hide the download page if there are no such updates.
        UpdateSelection downloadSelection = downloadManager.getRelevantSelection().getUpdates();
        
        // An empty relevant selection hides the page, and a non-empty one shows it again.
        manualDownloadBean.setHidden( downloadSelection.getUpdates().isEmpty() );

        // Hide the install page if there are no such updates.
        UpdateSelection manualInstallSelection = manualInstallManager.getRelevantSelection()
            .getUpdates();
        
        manualUpdatesBean.setHidden( manualInstallSelection.getUpdates().isEmpty() );
    }

    /**
     * Performs necessary post-processing after the given step. <P>
     * <li>Process update selections for: 3rd party download, software
     * requisites, manual install.
     * <li>Hide/show the 3rd party download and manual install pages if
     * necessary.
     * <li>Pass the current configuration to the pluggable pages.
     */
    protected void performPostProcessing( String stepName )
    {
        final String methodName = "performPostProcessing";
        if ((m_logger.isLoggable( Level.FINER)) )
        {
            m_logger.entering( getClass().getName(), methodName, stepName );
        }

        // Page beans controlled by this state machine
        SystemChooserPageBean systemsBean = SystemChooserPageBean.getInstance();
        ManualUpdatesPageBean manualUpdatesBean = ManualUpdatesPageBean.getInstance();
        ManualDownloadNeededPageBean manualDownloadBean = ManualDownloadNeededPageBean
            .getInstance();

        if (stepName.equals( systemsBean.getPageName() ))
        {
            // Leaving the systems page reruns the whole processor chain from the current
            // selection. performInitProcessing runs the selection processor again and then
            // replaces the configuration's resolver with the finish resolver.
            selectionManager.process( m_resolver);

            // At this point, set the ISystemUpdateResolver result so that
            // all the required information is there.
            m_config.setResolver( selectionManager.getResultSelection());

            // The selections to be initialized are dependent on whether
            // or not the user has specified an update/system context in
            // the UpdateChooserPage and/or the SystemsChooserPage.  Here,
            // the correct initializations will be made if a system context
            // has been provided.
            performInitProcessing();
        }
        else if (stepName.equals( manualDownloadBean.getPageName() ))
        {
            // After the download page, manual-install processing starts from the download
            // processor's result, and both summary and finish switch to that result. The manual
            // updates page is hidden when nothing needs a manual install.
            manualInstallManager.process( downloadManager.getResultSelection());

            // Set the selections for the summary page and finish task
            this.m_summaryResolver = downloadManager.getResultSelection();
            this.m_finishResolver = downloadManager.getResultSelection();
            m_config.setResolver( m_finishResolver );

            manualUpdatesBean.setHidden( 
                manualInstallManager.getRelevantSelection().getUpdates().getUpdates().isEmpty() );
        }
        else if (stepName.equals( manualUpdatesBean.getPageName() ))
        {
            // Set the selections for the summary page and finish task.
            this.m_summaryResolver = manualInstallManager.getResultSelection();
            // These results replace whatever the download step set, so the last of these pages
            // left decides what the summary and the finish task use.
            this.m_finishResolver = manualInstallManager.getResultSelection();
            m_config.setResolver( m_finishResolver );
        }

        // Pass the current state of the install wizard to the pluggable pages.
        for (int i = 0; i < m_dynamicPages.size(); i++)
        {
            // Plug-in pages get the configuration after every step, including steps not handled
            // above, so they see the resolver last set on it.
            try
            {
                m_InstallWizardDynamicPages.get( i ).setWizardConfiguration( m_config );
            }
            catch (Throwable t)
            {
                m_logger.logp( Level.SEVERE, getClass().getName(), methodName,
                    "InstallStateMachine failed to set config on a plugging wizard page: ", t );
            }
        }

        if ((m_logger.isLoggable( Level.FINER)) )
        {
            m_logger.exiting( getClass().getName(), methodName );
        }
    }

    @Override
    public String backAction()
    {
        // Moving back re-enables Next, which a page may have disabled through the configuration.
        // nextAction does the same for Back, and a table-of-contents jump clears both.
        this.m_config.setNextDisabled( false );
        
        return super.backAction();
    }
    
    
    @Override
    public String nextAction()
    {
        this.m_config.setBackDisabled( false );
        
        return super.nextAction();
    }
    
    @Override
    public void onTableOfContentsHyperlink(ActionEvent arg0)
    {
        this.m_config.setBackDisabled( false );
        this.m_config.setNextDisabled( false );
        
        super.onTableOfContentsHyperlink(arg0);
    }
    
    
    /**
     * @return String containing text to launch the install or uninstall wizard
     */
    public String getLaunchText()
    {
        // Resolution and install modes share the install launch text; only uninstall mode differs.
        String title = UpdateStringFetcher.getString( 
            "INSTALL_WIZARD_KICKOFF", UpdateBaseBean.getLocale());
        
        if (m_mode == WizardMode.UNINSTALL)
        {
            title = UpdateStringFetcher.getString( 
            "UNINSTALL_WIZARD_KICKOFF", UpdateBaseBean.getLocale());        	
        }
        return title;
    }

    /**
     * @return String containing the wizard title
     */
    public String getWizardTitle()
    {
        // Only install and uninstall modes get a localized title. In resolution mode the key
        // string itself is returned.
        String title = "INSTALL_WIZARD_TITLE";
        
        if (m_mode == WizardMode.INSTALL)
        {
            title = UpdateStringFetcher.getString( 
                "INSTALL_WIZARD_TITLE", UpdateBaseBean.getLocale());

        } else if (m_mode == WizardMode.UNINSTALL)
        {
            title = UpdateStringFetcher.getString( 
                    "UNINSTALL_WIZARD_TITLE", UpdateBaseBean.getLocale());	
        }
        
        return title;
    }

    /**
     * Resets the wizard by clearing out the steps, then add the steps depending
     * on the mode of the wizard (i.e., install, uninstall).
     */
    @Override
    public void resetWizard()
    {
        // Registered on every reset so that the manual updates page can halt this machine.
        // isNextDisabled honours the flag.
        ManualUpdatesPageBean.getInstance().setHaltProcessor( this );

        if (m_mode == WizardMode.RESOLUTION)
        {
            // Resolution mode runs the processor chain unconditionally. Install and uninstall
            // modes do so below only when load found a system context.
            m_steps = new ResolutionPageSet( m_config, getDynamicPages() );

            // Process the initially selected context and retrieve the end
            // resolver...for both, this will be the system update resolver
            // to use for the summary and finish tasks
            performInitProcessing();

            // m_steps is assigned before super.resetWizard(), and reset() adds whichever page set
            // m_steps holds to the steps model.
            super.resetWizard();

            InstallWelcomePageBean welcomeBean = InstallWelcomePageBean.getInstance();

            if (!( welcomeBean.isShowWelcome() ))
            {
                // With the welcome page turned off, the wizard moves past the first step at once.
                // nextAction also re-enables Back.
                nextAction();
            }
        }
        else
        {
            if (m_mode == WizardMode.INSTALL)
            {
                m_steps = new InstallPageSet( m_config, getDynamicPages() );
            }
            else if (m_mode == WizardMode.UNINSTALL)
            {
                m_steps = new UninstallPageSet( m_config, getDynamicPages() );
            }

            // Set in load() when the launch context provides systems
            if (m_systemContext)
            {
                // Without a system context, the chain first runs when the user leaves the systems
                // page.
                performInitProcessing();
            }

            super.resetWizard();

            InstallWelcomePageBean welcomeBean = InstallWelcomePageBean.getInstance();

            if (!( welcomeBean.isShowWelcome() ))
            {
                nextAction();
            }
        }
    }

    /**
     * @return true if the next button should be disabled given the state of the
     *         wizard, false otherwise
     */
    @Override
    public boolean isNextDisabled()
    {
        // Always return true if wizard processing should be halted for some
        // reason
        if (m_haltProcessing)
        {
            // The halt flag takes precedence over both the base class state and the configuration.
            return true;
        }

        // Otherwise return the actual value of next disabled
        if (super.isNextDisabled())
        {
            return true;
        }

        return m_config.isNextDisabled();
    }

    /**
     * @return true if the back button should be disabled given the state of the
     *         wizard, false otherwise
     */
    @Override
    public boolean isBackDisabled()
    {
        if (super.isBackDisabled())
        {
            return true;
        }

        return m_config.isBackDisabled();
    }

    /**
     * Create the finish and cancel buttons.
     * 
     * @return button panel
     */
    public UIComponent getDynamicButtons()
    {
        return UpdateBaseBean.buildWizardButtons( "installWizardButtons", this,
            "#{installStateMachine.onFinish}" );
    }
    
    public void onFinish(ActionEvent event) 
    {
        // The boolean result of finish is discarded here.
        finish();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.updates.wizards.IHaltProcessing#isHaltProcessing()
     */
    @Override
    public boolean isHaltProcessing()
    {
        return m_haltProcessing;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.updates.wizards.IHaltProcessing#setHaltProcessing(boolean)
     */
    @Override
    public void setHaltProcessing( boolean haltProcessing )
    {
        m_haltProcessing = haltProcessing;
    }

    public static InstallStateMachine getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Looks up the installStateMachine bean through the current FacesContext. It must run on a
        // thread handling a JSF request, since getCurrentInstance returns null elsewhere.
        return (InstallStateMachine) fc.getApplication().createValueBinding(
                "#{installStateMachine}").getValue(fc);
    }
}
