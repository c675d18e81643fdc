/*
 * Builds and drives the distribute wizard: the constructor turns the launch parameters into an
 * initial pairing of updates and systems, creates four processor managers and hands each to the
 * page bean that displays its results. On each step change, pre-processing and post-processing
 * pass that pairing down a chain: selection, then requisites, then third-party download, then
 * manual install. Two resolvers are kept as they go, one for the summary page to show and one
 * whose updates and systems finish() schedules as an "UpdateDistributeTask". A halt flag that page
 * beans can set disables the Next button until the next step's pre-processing clears it.
 */
package com.ibm.usmi.console.updates.wizards.distribute;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.updates.UpdateTaskUtility;
import com.ibm.usmi.console.updates.fragments.ManualDownloadNeededPageBean;
import com.ibm.usmi.console.updates.fragments.ManualUpdatesPageBean;
import com.ibm.usmi.console.updates.fragments.RequirementDetailsBean;
import com.ibm.usmi.console.updates.fragments.RequisitesUpdateProcessor;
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
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.extensions.ICompletionHandler;
import com.ibm.usmi.services.updates.tasks.TaskUtilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * State machine for controlling the display and navigation of the 
 * distribute wizard.
 */
@Copyright( 
    "\n\n" + //$NON-NLS-1$
    "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
    "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
    "IBM Corp.\n\n\n" //$NON-NLS-1$
)
public final class DistributeStateMachine extends UsmcAbstractWizardStateMachine
                                          implements IHaltProcessing {
    
    /**
     * Shared by every method here except buildTaskPropertyList, which fetches its own logger from
     * the same plugin.
     */
    private static final Logger m_logger = UpdateConsolePlugin.getLogger();
    /**
     * Built once in the constructor from the two context flags, and added to the inherited steps
     * model each time reset() runs.
     */
    private AbstractWizardPageSet  m_steps = null;
    /**
     * Maps a property prefix to a completion handler; at finish each non-null handler adds one
     * "ConfigPage" + id property, and adding an id again replaces the earlier handler.
     */
    private final Map<String, ICompletionHandler> m_customOptionsMap = new HashMap<String, ICompletionHandler>();
    /**
     * Initial update-to-system pairing taken from the launch context; it is the input that
     * selectionManager processes when the options page is about to be shown.
     */
    private ISystemUpdateResolver m_resolver = null;
    /**
     * Pairing handed to the update selection bean before the summary page; replaced after the
     * options, manual download and manual updates pages.
     */
    private ISystemUpdateResolver m_summaryResolver = null;
    /**
     * Source of the updates and systems that finish() schedules; it stays null until
     * post-processing of the options page has run.
     */
    private ISystemUpdateResolver m_finishResolver = null;
    /**
     * Wraps the processor that combines the launch context with the user's choices; its result
     * feeds requisiteManager and, when requisites are not distributed, the later managers.
     */
    private UpdateProcessorManager selectionManager = null;
    /**
     * Wraps the requisites processor; its result replaces the plain selection for later steps only
     * when the options page asks to distribute requisites.
     */
    private UpdateProcessorManager requisiteManager = null;
    /**
     * Wraps the third-party processor; whether its relevant selection holds any updates decides if
     * the manual download page is shown.
     */
    private UpdateProcessorManager downloadManager = null;
    /**
     * Wraps the manual install processor; whether its relevant selection holds any updates decides
     * if the manual updates page is shown.
     */
    private UpdateProcessorManager manualInstallManager = null;
    /**
     * Set through setHaltProcessing by the beans that reset() registers, cleared at the start of
     * every pre-processing, and forces isNextDisabled to true while set.
     */
    private boolean m_haltProcessing = false;
    

    /**
     * public default constructor for use by JSF
     */
    public DistributeStateMachine() {
        // Any Throwable is logged and swallowed, so JSF still gets a bean, but fields that would
        // have been assigned after the failure stay null.
        try {
            
            // The two flags record whether the launch came with updates or with systems; both go
            // into ContextAndSelectionProcessor and DistributePageSet, which choose the pages from
            // them.
            boolean updateContext = false;
            boolean systemContext = false;
            
            UpdateTaskParameters parameters =
                    UpdateBaseBean.getLaunchParameters();
            
            List<IManageableUpdate> updates = parameters.getUpdates();
            if ( updates != null && !updates.isEmpty() )
                updateContext = true;
            
            List<IGroup> profiles = parameters.getUpdateGroups();
            if ( profiles != null && !profiles.isEmpty() )
                updateContext = true;
            
            m_resolver = new DefaultSystemUpdateResolver();
            
            // When the launch supplies an explicit update-to-systems map, it is used instead of
            // the separate update and system lists.
            Map<IManageableUpdate,List<IManageableElement>> updateToSystems = parameters.getUpdateToSystemMap();
            
            UpdateSelection contextUpdates = new UpdateSelection();
            SystemSelection contextSystems = new SystemSelection();
            
            // Without a map, the context updates and update groups are spread over all the context
            // systems and system groups.
            if ( updateToSystems == null ) {
                
                contextUpdates.addAllUpdateGroups( parameters.getUpdateGroups() );
                contextUpdates.addAllUpdates( parameters.getUpdates() );
                
                contextSystems.addAllEndpointGroups( parameters.getSystemGroups() );
                contextSystems.addAll( new ArrayList( parameters.getSystems() ) );
                
                // The target context is consulted only when no systems or system groups were
                // given; only endpoint elements are taken, so a context of two endpoints and one
                // other element adds two systems and sets systemContext.
                if ( contextSystems.getSystems().size() == 0 &&
                     contextSystems.getSystemGroups().size() == 0 ) {
                    
                    List<IManageableElement> targetContext = parameters.getTargetContext();
                    Iterator<IManageableElement> context = targetContext.iterator();
                    while ( context.hasNext() ) {
                        IManageableElement e = context.next();
                        if ( e instanceof IManageableEndpoint ) {
                            contextSystems.add( e );
                            systemContext = true;
                        }
                    }
                
                } else
                    systemContext = true;
                
                // The systems are registered first, then every context update is added for all
                // systems held by the resolver.
                m_resolver.addSystem( contextSystems );
                
                m_resolver.addUpdateToAllSystems( contextUpdates );
                
            } else {
                
                // Each map entry adds one update for its own system list, so different updates may
                // target different systems.
                Iterator<IManageableUpdate> keys = updateToSystems.keySet().iterator();
                while ( keys.hasNext() ) {
                    
                    IManageableUpdate update = keys.next();
                    List<IManageableElement> systems = updateToSystems.get( update );
                    
                    SystemSelection systemSelection = new SystemSelection();
                    systemSelection.addAll( systems );
                    
                    m_resolver.addUpdateToSystems( update, systemSelection );
                    
                }


                // Takes the systems the resolver gathered over all map entries, so the chooser
                // preselection below covers all of them.
                contextSystems = m_resolver.getSystems();
                
                // The map path always counts as a system context, so the chooser is always
                // preselected here.
                systemContext = true;
                
            }
                
            // The system chooser is preselected only when systems came from the launch context;
            // otherwise it keeps its own selection.
            if ( systemContext ) {
                WizardSystemSelectionBean selectionBean = WizardSystemSelectionBean.getInstance();
                selectionBean.setChooserSelection( contextSystems.getSelection() );
            }
            
            // Each manager wraps one processor, and performPreProcessing and performPostProcessing
            // run them in a fixed order: selection, requisites, then download and manual install.
            selectionManager = new UpdateProcessorManager( 
                    new ContextAndSelectionProcessor( updateContext, systemContext ) );
            requisiteManager = new UpdateProcessorManager( 
                    new RequisitesUpdateProcessor( true ) );
            downloadManager = new UpdateProcessorManager( 
                    new Update3rdPartyProcessor() );
            manualInstallManager = new UpdateProcessorManager( 
                    new UpdateSelectionManualInstallProcessor( true ) );
            
            DistributeOptionsPageBean distributeOptionsBean = DistributeOptionsPageBean.getInstance();
            RequirementDetailsBean requirementDetailsBean = RequirementDetailsBean.getInstance();
            ManualDownloadNeededPageBean manualDownloadBean = ManualDownloadNeededPageBean.getInstance();
            ManualUpdatesPageBean manualUpdatesBean = ManualUpdatesPageBean.getInstance();
            
            // Handing the same manager objects to the page beans lets each page display the
            // results that the processing below computed.
            distributeOptionsBean.setOptionsUpdateSelection( selectionManager );
            requirementDetailsBean.setRequisites( requisiteManager );
            manualDownloadBean.setThirdPartyProcessor( downloadManager );
            manualUpdatesBean.setManualInstallProcessor( manualInstallManager );
            
            
            m_steps = new DistributePageSet( updateContext, systemContext );
            
            // Runs last, so that if the welcome page is skipped the first step is entered with the
            // managers and beans already wired.
            resetWizard();

        } catch ( Throwable t ) {
            m_logger.logp( Level.SEVERE, DistributeStateMachine.class.getName(),
                    "<init>", "Exception on state machine constructor: ", t );
        }   
    }        
    
    
    /**
     * adds a custom task whose options are passed to the distribution task
     * @param id the property prefix to be used to uniquely identify the 
     * custom task properties
     * @param handler the completion handler to be invoked when the user 
     * presses the "Finish" button.
     */
    public void addCustomTask( String id, ICompletionHandler handler ) {
        // Handlers take effect only when buildTaskPropertyList runs at finish; a later call with
        // the same id replaces the handler.
        m_customOptionsMap.put( id, handler );
    }
    
    public boolean isWelcomeStepSelected() {
        // Each step test compares the inherited current step name with a page name; the literal
        // names in the tests below must match the names the other page beans report.
        return m_currentStep.equals( DistributeWelcomePageBean.PAGE_NAME );
    }
    
    /**
     * Called by JSF to determine state of step display
     * @return Indicates whether the update chooser step is for display
     */
    public boolean isUpdatesStepSelected() {
        return m_currentStep.equals("UpdateChooserPage");
    }
    
    /**
     * Called by JSF to determine state of step display
     * @return Indicates whether the systems step is for display
     */
    public boolean isSystemsStepSelected() {
        return m_currentStep.equals("SystemsPage");
    }
    
    /**
     * Called by JSF to determine state of step display
     * @return Indicates whether the options step is for display
     */
    public boolean isOptionsStepSelected() {
        return m_currentStep.equals("DistributeOptionsPage");
    }
    
    /**
     * Called by JSF to determine state of step display
     * @return Indicates whether the manual download step is for display
     */
    public boolean isManualDownloadStepSelected() {
        return m_currentStep.equals("ManualDownloadPage");
    }
    
    /**
     * Called by JSF to determine state of step display
     * @return Indicates whether the manual install step is for display
     */
    public boolean isManualInstallStepSelected() {
        return m_currentStep.equals("ManualUpdatesPage");
    }
    
    /**
     * Called by JSF to determine state of step display
     * @return Indicates whether the summary step is for display
     */
    public boolean isSummaryStepSelected() {
        return m_currentStep.equals(DistributeSummaryPageBean.PAGE_NAME);
    }
    
    /**
     * Not used for this wizard.
     * @return null string
     */
    public String getTitleInput()
    {
        return null; 
    }
    
    /**
     * Not used for this wizard.
     * @param input Input being set
     */
    public void setTitleInput(String input)
    {

    }
    
    /**
     * Performs state machine reset to initial state.
     */
    public void reset() {
        // Registers this machine with the two beans that may halt processing before the page set's
        // steps are added to the steps model.
        ManualUpdatesPageBean.getInstance().setHaltProcessor( this );
        DistributeOptionsPageBean.getInstance().setHaltProcessor( this );
        m_stepsModel.addSteps( m_steps );
    }
    
    /**
     * Performs state machine reset to initial state.
     */
    @Override
    public void resetWizard() {
        // After the base reset, the wizard advances one step immediately if the user chose not to
        // see the welcome page.
        super.resetWizard();
        DistributeWelcomePageBean welcomeBean = DistributeWelcomePageBean.getInstance();
        if ( !welcomeBean.isShowWelcome() ) {
            nextAction();
        }
    }

    /**
     * Completes processing of the wizard and returns.
     * @return <code>true</code> if the distribution task was scheduled,
     * <code>false</code> otherwise
     */
    protected boolean finish() {
        final String METHOD = "finish"; //$NON-NLS-1$
        if ( m_logger.isLoggable( Level.FINER ) ) {
            m_logger.entering(getClass().getName(), METHOD);
        }
        
        DistributeWelcomePageBean welcomePage = DistributeWelcomePageBean.getInstance();
        // If the welcome page fails to write, nothing is scheduled and false is returned.
        if ( !welcomePage.write() ) {
            if ( m_logger.isLoggable( Level.FINER ) ) {
                m_logger.exiting(getClass().getName(), METHOD);
            }
            return false;
        }
        
        DistributeOptionsPageBean optionsPage = DistributeOptionsPageBean.getInstance();
        
        // Updates and systems come from the finish resolver, which after the options page holds
        // the selection without requisites; the requisites choice travels separately as the
        // DistributeRequisites property.
        List<IManageableElement> updates = m_finishResolver.getUpdates().getSelection();
        List<IManageableElement> systems = m_finishResolver.getSystems().getSelection();
        
        logTaskParameters( updates, systems );
        
        // The updates are passed as GUIDs, together with the requisites flag and one property for
        // each custom task.
        List<Property> properties = buildTaskPropertyList( updates, optionsPage );
        
        // The task is scheduled against the chosen systems with the built property list; if
        // building the properties failed, whatever properties were added before the failure are
        // sent.
        UpdateTaskUtility.schedule( "UpdateDistributeTask", systems, properties ); //$NON-NLS-1$
        
        if ( m_logger.isLoggable( Level.FINER ) ) {
            m_logger.exiting(getClass().getName(), METHOD);
        }
        
        // The result is returned once scheduling has been called; onFinish ignores it.
        return true;
    }
    
    /**
     * Closes the wizard dialog.
     */
    protected String yesAction() {
        UpdateBaseBean.closePage();
        return null;
    }

    
    /**
     * Runs before the named step is shown and loads that page from the results computed when
     * earlier steps were left.
     */
    protected void performPreProcessing(String stepName) {
        final String methodName = "performPreProcessing"; //$NON-NLS-1$
        if ( m_logger.isLoggable( Level.FINER ) ) {
            m_logger.entering( getClass().getName(), methodName, stepName );
        }
        
        // Cleared on every step change, so a halt set by one page does not carry over to the next.
        m_haltProcessing = false;
        
        DistributeOptionsPageBean distributeOptionsBean = DistributeOptionsPageBean.getInstance();
        RequirementDetailsBean requirementDetailsBean = RequirementDetailsBean.getInstance();
        DistributeSummaryPageBean summaryPageBean = DistributeSummaryPageBean.getInstance();
        WizardUpdateSelectionBean updateSelectionBean = WizardUpdateSelectionBean.getInstance();
        ManualUpdatesPageBean manualUpdatesBean = ManualUpdatesPageBean.getInstance();
        
        // Before the options page: the selection processor runs on the initial resolver, the
        // requisites processor runs on its result, and the requirement details bean then refreshes
        // from requisiteManager.
        if ( stepName.equals( distributeOptionsBean.getPageName() ) ) {
            selectionManager.process( m_resolver );
            requisiteManager.process( selectionManager.getResultSelection() );

            if ( m_logger.isLoggable( Level.FINE ) ) {
                m_logger.logp( Level.FINE, getClass().getName(), methodName, 
                        "Loading the " + stepName + " with the following selection:" + selectionManager.getResultSelection() ); //$NON-NLS-1$ //$NON-NLS-2$

                m_logger.logp( Level.FINE, getClass().getName(), methodName, 
                        "Loading the " + stepName + " with the following requisites:" + requisiteManager.getRelevantSelection() ); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            requirementDetailsBean.update();

        } else if ( stepName.equals( manualUpdatesBean.getPageName() ) ) {
            
            // This selection is read only for the log message below.
            UpdateSelection manualInstallSelection = manualInstallManager.getRelevantSelection().getUpdates();
            
            if ( m_logger.isLoggable( Level.FINE ) ) {
                m_logger.logp( Level.FINE, getClass().getName(), methodName, 
                        "Updates that require manual stagins: " + manualInstallSelection ); //$NON-NLS-1$
            }
            
            // The manual updates page gets the requisite updates only when requisites are being
            // distributed; otherwise it gets an empty selection.
            if ( distributeOptionsBean.isDistributeRequisites() ) {
                manualUpdatesBean.setRequisiteUpdates( requisiteManager.getRelevantSelection().getUpdates() );
            } else {
                manualUpdatesBean.setRequisiteUpdates( new UpdateSelection() );
            }
            
            
        } else if ( stepName.equals( summaryPageBean.getPageName() ) ) {
            
            if ( m_logger.isLoggable( Level.FINE ) ) {
                m_logger.logp( Level.FINE, getClass().getName(), methodName, 
                        "Loading the " + stepName + " with the following selection:" + m_summaryResolver ); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            // The summary page shows whichever resolver the most recent post-processing stored.
            updateSelectionBean.setSystemUpdateResolver( m_summaryResolver );
            
        }
        
        if ( m_logger.isLoggable( Level.FINER ) ) {
            m_logger.exiting( getClass().getName(), methodName );
        }

    }
    
    /**
     * Runs when the named step is left and decides what the later steps and finish() will use.
     */
    protected void performPostProcessing(String stepName) {
        DistributeOptionsPageBean distributeOptionsBean = DistributeOptionsPageBean.getInstance();
        ManualDownloadNeededPageBean manualDownloadBean = ManualDownloadNeededPageBean.getInstance();
        ManualUpdatesPageBean manualUpdatesBean = ManualUpdatesPageBean.getInstance();
        
        if ( stepName.equals( distributeOptionsBean.getPageName() ) ) {
            
            ISystemUpdateResolver optionsSelection = null;
            
            // With requisites chosen, the later steps work on the requisites result, which is
            // built from the selection result; otherwise they use the selection result directly.
            if ( distributeOptionsBean.isDistributeRequisites() ) {
                optionsSelection = requisiteManager.getResultSelection();
            } else {
                optionsSelection = selectionManager.getResultSelection();
            }
            
            // Both processors run on the same input here so that the visibility of the manual
            // download and manual updates pages can be set before either is reached.
            downloadManager.process( optionsSelection );
            manualInstallManager.process( optionsSelection );
            
            // The summary shows the set that may include requisites, while finish schedules the
            // plain selection result.
            m_summaryResolver = optionsSelection;
            m_finishResolver = selectionManager.getResultSelection();
            
            UpdateSelection downloadSelection = downloadManager.getRelevantSelection().getUpdates();
            // Hides the manual download page when no update needs third-party download; for
            // example, a relevant selection with 0 updates hides it and one with 2 shows it.
            manualDownloadBean.setHidden( downloadSelection.getUpdates().isEmpty() );
            
            UpdateSelection manualInstallSelection = manualInstallManager.getRelevantSelection().getUpdates();
            manualUpdatesBean.setHidden( manualInstallSelection.getUpdates().isEmpty() );
            
        } else if ( stepName.equals( manualDownloadBean.getPageName() ) ) {
            // Leaving the manual download page reruns the manual install processor on the download
            // result, so the manual updates page and both resolvers reflect what is left after
            // that step.
            manualInstallManager.process( downloadManager.getResultSelection() );
            
            m_summaryResolver = downloadManager.getResultSelection();
            m_finishResolver = downloadManager.getResultSelection();
            
            manualUpdatesBean.setHidden( manualInstallManager.getRelevantSelection().getUpdates().getUpdates().isEmpty() );
           
        } else if ( stepName.equals( manualUpdatesBean.getPageName() ) ) {
            // Leaving the manual updates page makes its result the set that is both summarised and
            // scheduled.
            m_summaryResolver = manualInstallManager.getResultSelection();
            m_finishResolver = manualInstallManager.getResultSelection();
        }
    }

    /**
     * Gets wizard title
     */
    public String getWizardTitle() {
        return UpdateStringFetcher.getString( "DISTRIBUTE_WIZARD_TITLE", //$NON-NLS-1$
                UpdateBaseBean.getLocale() );
    }
    
    /**
     * Checks the value of next disabled to determine if the next step 
     * button should be disabled and returns.
     * @return <code>boolean</code> value indicating if the next step button
     * should be disabled.
     */
    @Override
    public boolean isNextDisabled(){
        // A halt set by a page bean overrides the base rule and keeps Next disabled.
        if ( m_haltProcessing ) {
            return true;
        }
        return super.isNextDisabled();
    }
    
    /**
     * Indicates whether or not current processing within the wizard 
     * should be halted.
     * @return Returns the haltProcessing.
     */
    @Override
    public boolean isHaltProcessing() {
        return m_haltProcessing;
    }
    
    /**
     * Sets whether or not current processing should be halted.
     * @param haltProcessing The haltProcessing to set.
     */
    @Override
    public void setHaltProcessing(boolean haltProcessing) {
        m_haltProcessing = haltProcessing;
    }
    
    
    /**
     * Builds the message only when INFO logging is enabled, listing the updates and then the
     * systems that finish() schedules.
     */
    private void logTaskParameters( List<IManageableElement> updates, List<IManageableElement> systems ) {
        
        if ( m_logger.isLoggable( Level.INFO) ) {
            
            StringBuffer buffer = new StringBuffer();
            String separator = System.getProperty( "line.separator"); //$NON-NLS-1$
            
            buffer.append( separator );
            buffer.append( "Install Staging wizard closing.  The selected updates and systems for install staging:" ); //$NON-NLS-1$
            buffer.append( separator );
            buffer.append( "    Updates:" ); //$NON-NLS-1$
            buffer.append( separator );
            logElements( buffer, updates, separator );
            buffer.append( "    Systems:" ); //$NON-NLS-1$
            buffer.append( separator );
            logElements( buffer, systems, separator );
            
            String message = buffer.toString();
            m_logger.logp( Level.INFO, DistributeStateMachine.class.getName(), "logTaskParameters", message ); //$NON-NLS-1$
        }

    }
    

    /**
     * Numbers the elements from 0 by their DisplayName property, so two elements give "item 0" and
     * "item 1"; an empty list writes a placeholder line instead.
     */
    private static void logElements( StringBuffer buffer, 
            List<IManageableElement> elements, String separator ) {
        
        if ( elements.isEmpty() ) {
            buffer.append( "        <The list is empty> " ); //$NON-NLS-1$
            buffer.append( separator );
        } else {
            int i = 0;
            for ( IManageableElement element : elements ) {
                String name = element.getProperty( "DisplayName", null ).getValue(); //$NON-NLS-1$
                buffer.append( "        item " ).append( i ).append( ": " ).append( name ); //$NON-NLS-1$ //$NON-NLS-2$
                buffer.append( separator );
                ++i;
            }
        }
    }

    
    /**
     * Builds the properties in order: Updates, then DistributeRequisites, then one property per
     * custom task. A ResourceCollectionException is logged, and only the properties added before
     * it are returned.
     */
    private List<Property> buildTaskPropertyList( List<IManageableElement> updates,
            DistributeOptionsPageBean optionsPage ) {
        
        final String METHOD = "buildTaskPropertyList"; //$NON-NLS-1$
        
        Logger logger = UpdateConsolePlugin.getLogger(); 
        
        ArrayList<Property> result = new ArrayList<Property>();

        try {
        
            // The GUID array keeps the selection order; for updates A and B, index 0 holds A's
            // GUID.
            String[] guids = new String[updates.size()];
            for ( int i = 0; i < updates.size(); i++ ) {
                guids[i] = updates.get( i ).getGUID();
            }
    
            Property updatesProperty = new Property(
                    "Updates", guids, //$NON-NLS-1$
                    20);
            result.add( updatesProperty );
            
            Property requisitesProperty = new Property(
                    "DistributeRequisites", //$NON-NLS-1$
                    Boolean.valueOf( optionsPage.isDistributeRequisites() ),
                    15 );
            result.add( requisitesProperty );

            // HashMap iteration order is unspecified, so the order of the custom properties may
            // vary.
            Iterator<String> keys = m_customOptionsMap.keySet().iterator();
            
            while ( keys.hasNext() ) {
                String taskId = keys.next();
                ICompletionHandler optionHandler = m_customOptionsMap.get( taskId );
                if ( optionHandler != null ) {
                    // The handler is called with a null argument, and what it returns becomes the
                    // option payload for its task.
                    Object optionsObject = optionHandler.pageComplete( null );
                    
                    // The handler result must implement Serializable; otherwise the cast throws
                    // ClassCastException, which the catch below does not handle.
                    byte[] propData = TaskUtilities.serializeContributorObject( (Serializable)optionsObject );
    
                    Property systemOptionsProperty = null;
                    
                    systemOptionsProperty = new Property( 
                                "ConfigPage" + taskId, propData, //$NON-NLS-1$
                                23 );
    
                    result.add( systemOptionsProperty );
                }
            }
            
        } catch ( ResourceCollectionException e ) {
            logger.logp( Level.SEVERE, DistributeStateMachine.class.getName(), METHOD,
                    "Update services: an unexpected exception occurred building the updates property to pass to the distribution task.", e );     //$NON-NLS-1$
        } 

        return result;
        
    }    
    
    /**
     * Builds the wizard buttons with the finish action bound to onFinish of this bean through its
     * EL name.
     */
    public UIComponent getDynamicButtons() {
        return UpdateBaseBean.buildWizardButtons( 
                "distributeWizardButtons", this, "#{distributeStateMachine.onFinish}" );
    }
    
    /**
     * Discards the result of finish(), so a welcome page that fails to write leaves nothing
     * scheduled and gives the button no other outcome.
     */
    public void onFinish( ActionEvent event ) {
        finish();
    }
    
    
    /**
     * Gets instance of this object
     * @return the instance
     */
    public static DistributeStateMachine getInstance()
    {
        // Resolves the managed bean through an EL value binding, so JSF creates it in its scope on
        // first use.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (DistributeStateMachine) 
            fc.getApplication().createValueBinding("#{distributeStateMachine}").getValue(fc);
    }    
        
    
    
}
