/*
 * Runs one job activation that installs whatever updates each target system still needs.
 * executeActivation first checks the management server and the targets, expands the targets into
 * computer systems plus their operating systems, and can block on an inventory run through
 * InventoryData, a discovery listener that also waits for compliance. It can then start
 * ImportUpdatesTask or UpdateCheckTask and block on each. For every system it builds a temporary
 * dynamic group of needed SoftwarePatch resources, may prompt on the CLI, runs UpdateInstallTask
 * and always deletes the group. handleException records the first error in the job data, and
 * postProcessing, run from the finally block, gives each original target a final status and sets
 * the overall execution status.
 */
package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.kernel.task.DefaultSubJobActivation;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.group.GroupCriteria;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivationLog;
import com.ibm.usmi.services.scheduler.IMutableSubJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ICheckpointedActivationContext;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus;
import com.ibm.usmi.services.updates.acquisition.impl.UpdateAcquisitionService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.extensions.IUpdateProduct;
import com.ibm.usmi.services.updates.installation.InstallRestartType;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.persistence.IPersistenceUtilities;
import com.ibm.usmi.services.updates.tasks.commands.CLIContextTracker;
import com.ibm.usmi.services.updates.tasks.commands.ValidateFSMUpgradeCL;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.listener.ComplianceListener;
import com.ibm.usmi.services.updates.tasks.listener.IComplianceListener;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.ILocalUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateProductUtil;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Installs the needed updates on the target systems. Unless skipped, it first collects software inventory
 * on the target systems. Optionally it then imports updates onto the management server or checks for
 * updates. For each target system it then creates a dynamic group containing the needed updates and, if
 * the group is not empty, submits an install job with that group as the update list and the system as
 * the target.
 * 
 * If the needed-updates group creation fails for a given system, the task does not attempt to install the updates.
 * 
 * A failure of the import or of the update check ends the task without further processing.
 * 
 * When executing this task from the CLI without forcing, the user is prompted before the updates are
 * installed on each system.
 */
public class InstallNeededTask extends DataAccessNoninteractiveTask
{
    //--------------------------------------------------------------------------//
    public static final String CLASS = InstallNeededTask.class.getName();
    
    /**
     * Task identifier returned by getTaskID; also the fallback job name in checkIncompatibleTask
     * and the first field of the per-target status trace in postProcessing.
     */
    public static final String TASK_ID = "InstallNeededTask";
    
    /**
     * Class loader passed with the TaskServiceResources bundle name whenever a message is
     * published or a title or description string is fetched from that bundle.
     */
    protected static final ClassLoader TASK_MRI_LOADER =
        TaskServiceResources.class.getClassLoader();
    
    /**
     * Class loader for the UpdateCommandResources bundle; the CLI prompt messages in
     * executeActivation use it.
     */
    protected static final ClassLoader CMD_MRI_LOADER =
        UpdateCommandResources.class.getClassLoader();
    
    /**
     * Server line separator used in every multi-line log text and in getUpdatesStr, where each
     * update ID is followed by it.
     */
    protected static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
    
    /**
     * Package-level logger shared by the outer task and the InventoryData inner class, which both
     * log under CLASS.
     */
    protected static final Logger m_logger = Logger.getLogger(
            InstallNeededTask.class.getPackage().getName());
    
    /** Job data key under which the first handled exception is stored */
    public static final String JOB_DATA_EXCEPTION = "InstallNeededTask_EXCEPTION";
    
    // Utility classes
    private final IEndpointUtilities m_endpointUtils;
    /**
     * These utilities are set either by the public constructor, which builds the default
     * implementations, or by the protected one, which takes them as arguments; the rest of the
     * class only reads them.
     */
    private final ITaskUtilities m_taskUtils;
    private final IGroupUtilities m_groupUtils;
    private final ILocalUtilities m_localUtils;
    
    //--------------------------------------------------------------------------//
    public final class InventoryData implements IExtendedDiscoveryStatusListener
    {
        /**
         * ID that the discovery service returns for the inventory run; refreshStatus uses it to
         * look up the matching entry in m_completedInventoriesMap.
         */
        private final String m_inventoryCollectionId;
        /**
         * Listener started before discovery begins and bound to the collection ID afterwards;
         * waitForInventoryToComplete blocks on it after inventory succeeds.
         */
        private final IComplianceListener m_complianceListener;

        /**
         * Volatile because discoveryComplete runs on a discovery callback thread while
         * waitForInventoryToComplete polls this flag from the task thread.
         */
        private volatile boolean m_inventoryCompleted = false;
        // Set to true if the inventory job has failed.
        private volatile boolean m_inventoryFailed = false;
        
        /**
         * Number of resources handed to discovery, OS and expansion entries included; it scales
         * the compliance timeout in waitForInventoryToComplete.
         */
        private final int m_nbrSystems;
        
        // The sub-job that wraps this operation. Update periodically with inventory progress.
        private final IMutableSubJobActivation m_inventorySubJob;
        
        // Maintains a mapping: inventoryCollectionId (String) --> jobFailed (Boolean)
        private final Map<String,Boolean> m_completedInventoriesMap =
            Collections.synchronizedMap(new HashMap<String,Boolean>());
        
        //--------------------------------------------------------------------------//
        public InventoryData(List<IManageableElement> expandedTargetsCS,
                IMutableSubJobActivation inventorySubJob)
        {
            final String METHOD = "InventoryData";
            m_logger.entering(CLASS, METHOD);
            
            // The list passed in is csAndOsList from executeActivation, so two systems that each
            // have a resolved OS count as four here.
            m_nbrSystems = expandedTargetsCS.size();
            
            // Start waiting for compliance status events:
            m_complianceListener = new ComplianceListener();
            // Listening starts before discover() is called, so compliance events that arrive while
            // discovery is starting are already being collected.
            m_complianceListener.startListening();
            
            // Start up the inventory job:
            m_inventoryCollectionId =
                MgrUpdatesServerBundleActivator.getDefault().
                    getExtendedDiscoveryService().discover(
                        expandedTargetsCS.toArray(new IManageableElement[expandedTargetsCS.size()]),
                        new String[] {"com.ibm.usmi.services.updates.SWinstalledOnCSExtDiscProfile"},
                        (IExtendedDiscoveryStatusListener)this,
                        IExtendedDiscoveryService.PRIORITY.PMAX);
            
            if(m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER,CLASS,METHOD,"InstallNeededTask: " +
                    "Started inventory. m_inventoryCollectionId: " +
                    m_inventoryCollectionId + ". ");
                    
            // Binds the listener to the collection ID now that discover() has returned it; until
            // this call the listener is running but not tied to an ID.
            m_complianceListener.setupListenerWithId(m_inventoryCollectionId);
        
            // Set the sub-job activation which this helper class will use for progress reporting:
            m_inventorySubJob = inventorySubJob;
            
            // discoveryComplete may fire during discover(), before m_inventoryCollectionId is
            // assigned. It then only stores its result in the map, and this call copies that
            // stored result into the flags so the wait loop does not spin forever.
            refreshStatus();
            m_logger.exiting(CLASS,METHOD);
        }
        //--------------------------------------------------------------------------//
        /**
         * Wait for inventory to complete
         * 
         * @return true if successful, false if failed
         */
        public boolean waitForInventoryToComplete() throws UpdateServiceRCException
        {
            final String METHOD = "waitForInventoryToComplete";
            
            if(m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER,CLASS,METHOD,"InstallNeededTask: " +
                    "Waiting for inventory to complete for InventoryData: " +
                                LN + toString());
            // Thread.sleep takes milliseconds, so each poll waits 2 seconds and durationSec grows
            // in milliseconds.
            final long pollIntervalSec = 2000L;
            long durationSec = 0;
            
            // Spins until refreshStatus sets m_inventoryCompleted, either from discoveryComplete
            // or from the constructor's own call.
            while(! m_inventoryCompleted )
            {
                try
                {
                    if(m_logger.isLoggable(Level.FINER))
                        m_logger.logp(Level.FINER,CLASS,METHOD,"InstallNeededTask: " +
                            "Waiting for inventory to complete (durationSec=" + durationSec + ")...");
                    
                    Thread.sleep( pollIntervalSec );
                    durationSec += pollIntervalSec;
                }
                catch (final InterruptedException ex)
                {
                    m_logger.logp(Level.SEVERE,CLASS,METHOD,"InstallNeededTask: " +
                        "An error occurred while waiting for inventory collection to complete. Error: " +
                        ex.getMessage() );    
                    
                    // Restores the interrupt flag cleared by the InterruptedException so callers
                    // further up can still see the interrupt.
                    Thread.currentThread().interrupt();
                    m_inventoryFailed = true;
                    break;
                }
            }
            
            // An interrupt breaks out of the loop before completion arrives. Forcing the flag here
            // keeps isInventoryFailed callable afterwards. An interrupt also marks the inventory
            // as failed, so the compliance wait below is skipped.
            m_inventoryCompleted = true;
            
            // 1,800,000 ms is 30 minutes. For example, after 901 polls durationSec is 1,802,000,
            // and the warning reports 1,802,000 / 60,000 + 1 = 31 minutes.
            if( durationSec > (1800000L) )
            {
                // Inventory has taken longer than 30 minutes. Dump corresponding InventoryData object.
                
                m_logger.logp(Level.WARNING,CLASS,METHOD,"InstallNeededTask: " +
                    "Inventory took about {0} minutes to complete for InventoryData:" +
                    LN + toString(),(durationSec/60000L)+1);
            }
            else if(m_logger.isLoggable(Level.INFO))
            {
                m_logger.logp(Level.INFO,CLASS,METHOD,"InstallNeededTask: " +
                    "Inventory completed for InventoryData: " +
                    LN + toString());
            }
            
            // A failed discovery or an interrupt returns here, so the compliance wait below runs
            // only after a successful inventory.
            if(m_inventoryFailed)
            {
                return false;
            }
            
            // Allows 30 × 60,000 for each resource given to discovery; for example 4 resources
            // give 4 × 30 × 60,000 = 7,200,000.
            long timeoutSec = ( m_nbrSystems * 30 ) * 60000L;
            
            try
            {
                // A compliance wait that ends with UpdateServiceRCException leaves this method
                // through the rethrow below, which collectInventory in turn passes on to
                // executeActivation.
                m_complianceListener.waitForCompliance( timeoutSec, null );
                
                return true;
            }
            catch (final UpdateServiceRCException rce)
            {
                throw rce;
            }
        }
    
        public void discoveryComplete(final String inventoryCollectionId, final ResourceCollectionStatus rcStatus)
        {
            final String METHOD = "discoveryComplete";
            
            if(m_logger.isLoggable(Level.FINER))
                m_logger.entering(CLASS, METHOD, 
                    new Object[] { m_inventoryCollectionId, inventoryCollectionId});    
            
            // A null ID here means the callback ran during discover(), before the constructor
            // stored the ID; the result is still put in the map below so refreshStatus can match
            // it later.
            if( m_inventoryCollectionId == null &&
                m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING,CLASS,METHOD,"InstallNeededTask: " +
                    "m_inventoryCollectionId is null. inventoryCollectionId for completed job: " + 
                    inventoryCollectionId );
            }
            
            boolean failed = false;
            
            final int overallStatus = rcStatus.getOverallStatus();
            // Any overall status other than 5 or 6 marks this inventory run as failed.
            if( overallStatus != 5 &&
                overallStatus != 6 )
            {
                if(m_logger.isLoggable(Level.WARNING))
                    m_logger.logp(Level.WARNING,CLASS,METHOD,"InstallNeededTask: " +
                        "An inventory job failed. inventoryCollectionId: " + 
                        inventoryCollectionId);
                
                failed = true;
            }
            
            // m_inventorySubJob is assigned only after discover() returns, so a callback that runs
            // during discover() finds it null and skips copying messages.
            if( m_inventorySubJob != null )
            {
                // Log any messages surfaced by inventory to the inventory sub-job log.
                final List<String> messages = rcStatus.getSurfacedMessages();
                if( messages != null && !messages.isEmpty() )
                {
                    for( final String message : messages )
                    {
                        // Each surfaced discovery message is written to the inventory sub-job log
                        // at level 150.
                        m_inventorySubJob.logMessage(message, 150);
                    }
                }
            }
            
            if(m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER,CLASS,METHOD,"InstallNeededTask: " +
                    "An inventory job completed, adding to map. inventoryCollectionId: " + 
                    inventoryCollectionId + ". failed: " + failed + ".");
            
            // The map is synchronized because callbacks and refreshStatus may touch it from
            // different threads; the value is the failed flag for that collection ID.
            m_completedInventoriesMap.put(inventoryCollectionId,
                Boolean.valueOf( failed ));
            
            // Copies the stored result into the volatile flags so the polling loop in
            // waitForInventoryToComplete notices completion on its next 2-second check.
            refreshStatus();
            m_logger.exiting(CLASS, METHOD);
        }
        
        /**
         * Refresh inventory status. Updates m_inventoryCompleted and m_inventoryFailed.
         */
        public void refreshStatus()
        {
            final String METHOD = "refreshStatus";
            
            // Does nothing until an entry for this run's ID exists, so results for other
            // collection IDs never change this object's flags.
            if( m_completedInventoriesMap.containsKey(m_inventoryCollectionId) )
            {
                m_inventoryFailed =
                    m_completedInventoriesMap.get(m_inventoryCollectionId).booleanValue();
                
                m_inventoryCompleted = true;
                
                if(m_logger.isLoggable(Level.FINER))
                    m_logger.logp(Level.FINER,CLASS,METHOD,"InstallNeededTask: " +
                        "InstallNeededTask inventory job completed. m_inventoryCollectionId: " +
                        m_inventoryCollectionId +
                        ". m_inventoryFailed: " +
                        m_inventoryFailed +
                        ".");
            }
        }
        
        public void discoveryProgressUpdate(final String inventoryCollectionId,
            final ResourceCollectionStatus status)
        {
            // Discovery percentages are copied straight to the sub-job; before the constructor
            // assigns the sub-job they are dropped.
            if( m_inventorySubJob != null )
            {
                m_inventorySubJob.setPercentComplete( 
                    status.getOverallPercentComplete() );
            }
        }
        //--------------------------------------------------------------------------//
        public boolean isInventoryFailed()
        {
            // Guards against reading m_inventoryFailed before waitForInventoryToComplete, which
            // always sets m_inventoryCompleted before returning or throwing, has run.
            if( m_inventoryCompleted == false )
                throw new IllegalArgumentException(
                    "Do not call this method until waitForInventoryToComplete() returns.");
            
            return m_inventoryFailed;
        }
        
        @Override
        public String toString()
        {
            // Multi-line snapshot of the four state fields; waitForInventoryToComplete logs it at
            // the start, on slow runs and on completion.
            return new String("(InventoryData object: " +
                LN + "m_inventoryCollectionId = " + m_inventoryCollectionId +
                LN + "m_inventoryCompleted = " + m_inventoryCompleted +
                LN + "m_inventoryFailed = " + m_inventoryFailed +
                LN + "m_nbrSystems = " + m_nbrSystems +
                ")");
        }
    }
    //--------------------------------------------------------------------------//
    /**
     * Constructor
     */
    public InstallNeededTask() 
    {
        // Create an IGroupUtilities:
        m_groupUtils = new GroupUtils();
        
        // Create an IEndpointUtilities:
        m_endpointUtils = new DefaultEndpointUtilities(m_groupUtils);
        
        // Create an ITaskUtilities:
        m_taskUtils = new TaskUtils(m_endpointUtils,m_groupUtils);
        
        // Create an ILocalUtilities:
        final IRcsUtilities rcsUtils = new RcsUtils(m_endpointUtils);
        // The RcsUtils instance is shared by LocalUtils and UpdateUtils, and all the default
        // utilities share the one GroupUtils and DefaultEndpointUtilities created above.
        m_localUtils = new LocalUtils(
            rcsUtils,
            m_endpointUtils,
            new UpdateUtils(rcsUtils,m_endpointUtils,m_groupUtils));
        
        // Both constructors end here so the SupportsSubJobs property is set whichever one is used.
        init();
    }
    //--------------------------------------------------------------------------//
    /**
     * Constructor that takes the utilities to use, e.g. for testing.
     */
    protected InstallNeededTask(
            final IEndpointUtilities mEndpointUtils,
            final ITaskUtilities mTaskUtils,
            final IGroupUtilities mGroupUtils,
            final ILocalUtilities mLocalUtils,
            final IPersistenceUtilities persistenceUtils)
    {
        // The task utilities and persistence utilities are passed to the superclass as well;
        // setCheckpointData uses m_persistenceUtils from there.
        super(mTaskUtils,persistenceUtils);
        
        m_endpointUtils = mEndpointUtils;
        m_taskUtils = mTaskUtils;
        m_groupUtils = mGroupUtils;
        m_localUtils = mLocalUtils;
        
        init();
    }
    //--------------------------------------------------------------------------//
    private void init()
    {
        // Sets SupportsSubJobs, which enables the sub-jobs later created for inventory, import,
        // check and install; a failure is only logged and construction still completes.
        try
        {
            // Enable job/subjob structure:
            setPropertyData(
                new Property("SupportsSubJobs", Boolean.TRUE), false);
        }
        catch (final ResourceCollectionException e)
        {
            m_logger.logp(Level.SEVERE, 
                CLASS, 
                "init",
                "An error occurred while setting the 'SupportsSubJobs' property for " +
                "InstallNeededTask.",
                e);
        }
    }
    //--------------------------------------------------------------------------//
    private InstallNeededCheckpointData getCheckpointData(IActivationContext context)
    {
        final String METHOD = "getCheckpointData";
        m_logger.entering(CLASS, METHOD, context);
        InstallNeededCheckpointData data = null;
        // Reads the stored checkpoint with this class's loader. Nothing stored, or an object of
        // another type, makes the method return null; the other type is also logged as a warning.
        final Object ddata = getCheckpointData(context, InstallNeededCheckpointData.class.getClassLoader());
        if(ddata != null)
        {
            if(ddata instanceof InstallNeededCheckpointData)
                data = (InstallNeededCheckpointData)ddata;
            else
            {
                m_logger.logp(Level.WARNING,CLASS, METHOD,
                    "Unexpected checkpoint data for InstallNeededTask: {0}", ddata);
            }
        }
        m_logger.exiting(CLASS, METHOD, data);
        
        return data;
    }
    //--------------------------------------------------------------------------//
    private void setCheckpointData(IActivationContext context, Serializable data)
    {
        final String METHOD = "setCheckpointData";
        if(m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, new Object[]{context, data});
        // Writes only when the context supports checkpoints and has them enabled; otherwise the
        // data is dropped and a FINEST note is logged.
        if((context instanceof ICheckpointedActivationContext) && 
           (((ICheckpointedActivationContext)context).isCheckpointingEnabled()))
        {
            try
            {
                final byte[] sdata = m_persistenceUtils.serializeObject(data);
                ((ICheckpointedActivationContext)context).setCheckpointData(sdata);
            }
            catch (IOException e)
            {
                final String msg = new String("An error occurred while serializing checkpoint data.");
                m_logger.logp(Level.SEVERE,CLASS,METHOD, msg, e);
                // A serialization failure is logged and reported to FFDC but not rethrown, so
                // installUpdates goes on to wait for the install job.
                FfdcLogger.debugp(e,this,CLASS, METHOD, 496, new Object[]{msg, data});
            }
        }
        else if(m_logger.isLoggable(Level.FINEST))
            m_logger.logp(Level.FINEST,CLASS,METHOD, "Checkpointing is not supported.");
        m_logger.exiting(CLASS, METHOD);
    }
    //--------------------------------------------------------------------------//
    @Override
    public void cancel(final IActivationContext context)
    {
    }
    //--------------------------------------------------------------------------//
    @Override
    public void executeActivation(final IActivationContext context)
    {
        // All control passes through one try/finally. Every exit except the HA resume path reaches
        // postProcessing, including the return in the outer catch, because Java runs finally
        // blocks on return.
        final String METHOD = "executeActivation";
        m_logger.entering(CLASS, METHOD);

        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD,
                "InstallNeededTask: ********************** Entered Method **********************");

        // error means at least one target or step failed; exception means a failure came through a
        // catch block. postProcessing uses both to choose final target statuses.
        boolean error = false;
        boolean exception = false;
        
        ITaskActivationCollection col = null;
        List<Property> data = null;
        CLIContext cliContext = null;
        PrintWriter client_stdout = null;
        BufferedReader client_stdin = null;
        ProxyTargetActivationContextDecorator proxyContext = null;
        List<IManageableElement> targets = null;
        List<IManageableComponent> expandedTargetsCS = null;
        List<IManageableElement> csAndOsList = null;
        int correlator = 0;
        // Correlator of the target being processed; it is reset to 0 for each target and passed to
        // postProcessing so the final message is tied to the last target handled.
        int targetCorrelator = 0;
        // Last system the loop started on; postProcessing marks only this target with status 3
        // when an exception ended the run.
        IManageableElement currentTarget = null;
        // Set only on the HA resume path, so the finally block does not overwrite the statuses
        // that path just set.
        boolean skipPostProcessing = false;
        
        // Read before the try block; it is checked after the HA resume test, so a resumed
        // activation does not depend on the management server.
        final IManageableComponent mgmtServer =
            m_endpointUtils.getManagementServer();
        
        try
        {
            // A null context throws at once; proxyContext is still null then, so postProcessing
            // skips target statuses and only publishes the completion-with-errors message.
            if (context == null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "InstallNeededTask: The InstallNeededTask.execute() method was passed a null context parameter, exiting.");
                
                throw new UpdateServiceRCException(
                    "TASK_INTERNALERROR",
                    1,
                    new String[] { 
                        "The InstallNeededTask.execute() method was passed a null context parameter, exiting."});
            }
            
            // The decorator wraps the real context and maps proxy computer-system targets to the
            // original targets; later status and progress updates go through it.
            proxyContext = new ProxyTargetActivationContextDecorator(context);
            
            final long jobActivationId = context.getJobActivation().getActivationID();
            if(m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, CLASS, METHOD,
                    "InstallNeededTask: jobActivationId = " + jobActivationId);
            
            col = context.getActivationCollection();
            data = context.getData();

            // Check if this is being run via CLI:
            cliContext = m_taskUtils.getTaskCLIContext( data );
            // A CLI context enables the interactive prompt, the CLI-only linux criteria in
            // checkForUpdates, and CLI-bound message output.
            final boolean isCliFlow = cliContext != null;
            if(m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, CLASS, METHOD,"InstallNeededTask: isCliFlow = " + 
                    isCliFlow );
            
            Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
            
            // Without a CLI context both streams stay null, which later forces installation
            // without a prompt.
            if( cliContext != null )
            {
                locale = cliContext.getLocale();
                client_stdout = new PrintWriter(cliContext.getStdout());
                client_stdin = new BufferedReader(cliContext.getStdin());
            }
            
            final InstallNeededCheckpointData checkpointData =
                getCheckpointData(context);
            
            // An earlier activation leaves an HA flag in the checkpoint data before it waits for
            // an install; finding that flag here means the install was interrupted by a failover
            // and is not run again.
            if( checkpointData != null && checkpointData.isHA() )
            {
                // Task was previously interrupted by an HA failover. Log the resume
                // message and mark all targets so that the installation is resumed.
                
                String targetSystemName = "n/a";
                int targetSystemCorrelator = 0;
                
                final List<IManageableElement> targets_resume =
                    col.getTargets();
                
                if( !targets_resume.isEmpty() )
                {
                    // Only the first target names the resume message; with an empty target list
                    // the name stays "n/a" and the correlator stays 0.
                    final IManageableElement target = col.getTargets().get(0);
                    
                    targetSystemName = UpdateServicesUtilities.getDisplayName(target);
                    // The object ID is narrowed to int for use as the message correlator; the same
                    // cast is applied to every target later.
                    targetSystemCorrelator = (int)target.getObjectID();
                }
                else
                {
                    m_logger.logp(Level.WARNING,CLASS, METHOD,
                        "No targets for InstallNeededTask job activation: {0}",
                        context.getJobActivation().getActivationID());
                }
                
                UpdateLogUtilities.publishMessage(
                    TaskServiceResources.class.getClassLoader(),
                    "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                    "RESUME_HA_INSTALL",
                    new String[]{targetSystemName},
                    150,
                    targetSystemCorrelator,
                    context,
                    cliContext);
                
                // Every resume target gets status 7, the status the per-target loop below uses for
                // skipped targets.
                for( final IManageableElement target : targets_resume )
                    context.setStatusForTarget(target, 7);
                
                context.setStatusForExecution(-1);
                
                // The return still runs the finally block, but this flag makes it skip
                // postProcessing so the statuses above stay as set.
                skipPostProcessing = true;
                return;
            }
            
            // Execution status starts at 0 here and is raised to 1 once the inputs have been
            // validated below.
            context.setStatusForExecution(0);
            
            /** -----------------------------------------------------
             * Make sure that management server is available, otherwise fail
             * ------------------------------------------------------
             */
            boolean noMgtServer = false;
            
            // The management server must exist, have an OperatingSystem resource, and pass
            // checkEndpoint; any failure sets noMgtServer while the checks that remain still run
            // and log.
            if (mgmtServer == null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "InstallNeededTask: management server is null.");
                
                noMgtServer = true;
            }
            else
            {
                if( m_endpointUtils.getOperatingSystemForComputerSystem(mgmtServer) == null )
                {
                    m_logger.logp(Level.SEVERE,
                        CLASS,
                        METHOD,
                        "InstallNeededTask: " +
                        "No OperatingSystem resource was found for the local management server.");
                    
                    noMgtServer = true;
                }
                
                if( !checkEndpoint(mgmtServer) )
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "InstallNeededTask: ManagementServer is not available.");
                    
                    noMgtServer = true;
                }
            }
            
            if (noMgtServer)
            {
                // A null server uses the ID_ERROR_441 key with an empty name; otherwise the
                // message names the server as offline or locked.
                String mriKey = "ERROR_ENDPOINT_OFFLINE_LOCKED";
                String mgtServerName = "";

                if (mgmtServer != null)
                    mgtServerName = UpdateServicesUtilities.getDisplayName(mgmtServer);
                else
                    mriKey = "ID_ERROR_441";
                
                final UpdateServiceRCException trce =
                    new UpdateServiceRCException(
                        mriKey,
                        32,
                        new String[] { mgtServerName });
                
                // The detailed error is published first, so it becomes the stored first exception
                // in the job data.
                handleException(trce, context, cliContext, 0);
                
                // This generic exception reaches the outer catch, which handles it again;
                // handleException keeps the earlier detailed exception as the stored one.
                throw new UpdateServiceRCException(
                    "ID_ERROR_441",
                    86);
            }
            
            // The original target list is used here; the proxy context only sees the expanded
            // systems after convertAndRegisterTargets.
            targets = col.getTargets();
            
            // We require that there are targets passed in.
            if (targets == null || targets.isEmpty())
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "InstallNeededTask: No targets passed into InstallNeededTask.");
                
                throw new UpdateServiceRCException(
                    "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(),
                    "CLI_UNABLE_TO_FIND_ANY_ENDPOINT",
                    20,
                    new String[0]);
            }

            // Expand system targets:
            expandedTargetsCS = convertAndRegisterTargets(targets, proxyContext);

            // Targets that expand to no computer systems, such as inputs with no system behind
            // them, end the run with the same error as an empty target list.
            if (expandedTargetsCS.isEmpty())
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                    "InstallNeededTask: No system targets found. InstallNeededTask requires 1+ system targets.");
                
                throw new UpdateServiceRCException(
                    "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(),
                    "CLI_UNABLE_TO_FIND_ANY_ENDPOINT",
                    20,
                    new String[0]);
            }
            
            final String expandedTargetsStr =
                UpdateServicesUtilities.getElementDisplayNamesString(expandedTargetsCS);
            
            if(m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, CLASS, METHOD, 
                    "InstallNeededTask: expandedTargetsStr: " + expandedTargetsStr);

            // Becomes true when any expanded system is the management server; it triggers the
            // check for running import, check or acquire jobs.
            boolean isUpdateManagementServer = false;
            
            // Create the list of ComputerSystems to collect inventory from. Add the OperatingSystem for each expanded CS.
            csAndOsList = new ArrayList<IManageableElement>(expandedTargetsCS);

            // Iterate through the list of target systems.  
            for (final Iterator it = expandedTargetsCS.iterator(); it.hasNext();)
            {
                // Get the ComputerSystem of the target.
                final IManageableElement targetCS= (IManageableComponent)it.next();
                
                // Each system's operating system is added so inventory is collected for both; a
                // missing OS, or one equal to the system itself, is only logged.
                final IManageableElement targetOs = 
                    m_endpointUtils.getOperatingSystemForTarget(targetCS);
                
                if( targetOs == null )
                {
                    if(m_logger.isLoggable(Level.FINE))
                        m_logger.logp(Level.FINE, CLASS, METHOD, 
                            "InstallNeededTask: Could not resolve OS for targetCS " +
                            "(will not add OS): " +
                            UpdateServicesUtilities.getDisplayName(targetCS));
                }
                // Verify that the targetCS and targetOS are not the same.
                else if( targetOs.equals(targetCS) )
                {
                    if(m_logger.isLoggable(Level.WARNING))
                        m_logger.logp(Level.WARNING, CLASS, METHOD, 
                            "InstallNeededTask: targetOs == targetCS " +
                            "(will not add OS): " +
                            UpdateServicesUtilities.getDisplayName(targetCS));
                }
                else
                {
                    if(m_logger.isLoggable(Level.FINE))
                        m_logger.logp(Level.FINE, CLASS, METHOD, 
                            "InstallNeededTask: Adding related OS mep for targetCS: " +
                            UpdateServicesUtilities.getDisplayName(targetCS));
                    
                    csAndOsList.add(targetOs);
                }
                
                // Once one management-server target is found the remaining systems are not checked
                // again.
                if (!isUpdateManagementServer)
                {
                    if(targetCS instanceof IManageableComponent &&
                        m_endpointUtils.isManagementServer((IManageableComponent)targetCS))
                        isUpdateManagementServer = true;
                }
            }
            
            // Throws INCOMPATIBLE_TASK_RUNNING when an update check, import or acquisition job is
            // already active, which ends the run before any inventory work starts.
            if (isUpdateManagementServer)
            {
                checkIncompatibleTask(context, locale);
            }
        
            // Add the expansion targets of the original targets to the
            // inventory collection list.
            final List<IManageableElement> originalTargets =
                proxyContext.getOriginalTargets(false);
            
            // Original non-group targets are expanded again so every resource they expand to is
            // inventoried; contains() keeps entries already in the list from being added twice.
            final Iterator<IManageableElement> iterator = originalTargets.iterator();
            while( iterator.hasNext() )
            {
                final IManageableElement originalTarget = iterator.next();
                
                if( originalTarget instanceof IManageableComponent )
                {
                    final List<IManageableComponent> expandedTargets =
                        m_endpointUtils.expandTarget( 
                            (IManageableComponent)originalTarget );
                    
                    if( expandedTargets != null && !expandedTargets.isEmpty() )
                    {
                        for( final IManageableComponent expandedTarget : expandedTargets )
                        {
                            if( !csAndOsList.contains(expandedTarget) )
                            {
                                if(m_logger.isLoggable(Level.FINE))
                                {
                                    m_logger.logp(Level.FINE,
                                        CLASS,
                                        METHOD, 
                                        "InstallNeededTask: Adding expansion target for inventory collection: " +
                                        expandedTarget);
                                }
                                    
                                csAndOsList.add(expandedTarget);
                            }
                        }
                    }
                }
            }
            
            final String csAndOsListStr =
                UpdateServicesUtilities.getElementDisplayNamesString(csAndOsList);
            
            if(m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, CLASS, METHOD,
                    "InstallNeededTask: csAndOsListStr: " + csAndOsListStr);
            
            // Parse task input parameters.
            final boolean skipInventory = m_taskUtils.lookupBooleanJobProperty(data, "SkipInventory", false);
            // Each flag defaults to false when the job data lacks it; ImportPath and UpdateTypes
            // stay null when absent.
            final boolean doImport = m_taskUtils.lookupBooleanJobProperty(data, "DoImport", false);
            final boolean isForce = m_taskUtils.lookupBooleanJobProperty(data, "Force", false);
            final String importPath = (String)m_taskUtils.lookupJobProperty(data, "ImportPath");
            final boolean doCheck = m_taskUtils.lookupBooleanJobProperty(data, "DoCheck", false);
            // UpdateTypes is expected to hold a String array; the cast fails with
            // ClassCastException for any other value, which the outer catch turns into
            // UNEXPECTED_ERROR.
            final String[] providerTypes = (String[])m_taskUtils.lookupJobProperty(data, "UpdateTypes");
            final boolean isVerbose = m_taskUtils.lookupBooleanJobProperty(data, "Verbose", false);
            
            // Validate task input parameter combinations.
            validateTaskInputs(doImport,doCheck,importPath,providerTypes);
            
            // Only built when a path was given; validateTaskInputs has already required a path
            // whenever DoImport is true.
            final File importPathFile = importPath == null ? null : new File(importPath);
            
            // Starts as an empty ArrayList so a default type can be added below; when types were
            // given, the fixed-size Arrays.asList view replaces it and is never added to, since it
            // is not empty.
            List<String> providerTypesList = new ArrayList<String>();
            if (providerTypes != null && providerTypes.length > 0)
            {
                providerTypesList = Arrays.asList(providerTypes);
            }
                
            if(m_logger.isLoggable(Level.FINE))
            {
                // Log task input parameters.
                final StringBuffer providerTypesSb = new StringBuffer();
                for (final String providerType : providerTypesList) 
                {
                    providerTypesSb.append(providerType);
                    providerTypesSb.append(", ");
                }
                m_logger.logp(Level.FINE, CLASS, METHOD, "InstallNeededTask: " +
                    "InstallNeededTask Parameters: " +
                    LN + "skipInventory:  " + skipInventory +
                    LN + "isForce:  " + isForce +
                    LN + "doImport:  " + doImport +
                    LN + "importPathFile:  " + importPathFile +
                    LN + "doCheck:  " + doCheck +
                    LN + "providerTypes: " + providerTypesSb
                    );
            }
            
            // With no types given, the product's provider type is used; the literal "Director"
            // remains when no IUpdateProduct instance is available.
            if (providerTypesList.isEmpty())
            {
                String defaultProviderType = "Director";
                final IUpdateProduct updateProductUtil =  UpdateProductUtil.getInstance();
                
                if( updateProductUtil == null )
                {
                    if(m_logger.isLoggable(Level.FINE))
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                            "InstallNeededTask: " +
                            "updateProductUtil == null (running in Director).");
                }
                else
                {
                    defaultProviderType = updateProductUtil.getProductProviderType();
                    
                    if(m_logger.isLoggable(Level.FINE))
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                            "InstallNeededTask: " +
                            "defaultProviderType from IUpdateProduct extension: " +
                            defaultProviderType);
                }
                
                providerTypesList.add(defaultProviderType);
            }
            
            // Execution status is raised to 1 only after every input has been validated and
            // resolved.
            proxyContext.setStatusForExecution(1);

            // Progress slices: one for inventory collection, one for import or check,
            // and two per target system:
            int nbrProgressSlices = 0;
            
            // Ok to check each of the boolean flags first, as we are only ADDING each of the nbrProgressSlices
            // each time it is non-zero. It is a simple mathematical calculation:
            if( !skipInventory ) nbrProgressSlices++;
            if( doImport || doCheck) nbrProgressSlices++;
            // Each system gets two progress slices, one after the needed-updates decision and one
            // after the install step.
            nbrProgressSlices += expandedTargetsCS.size() * 2;

            // The percentage is truncated to int. Example: inventory plus check and 3 systems give
            // 1 + 1 + 6 = 8 slices and (int)12.5 = 12, so the bar reaches 96 before postProcessing
            // sets 100.
            final int progressUpdateSize = (int)(100.0/nbrProgressSlices );
            int currentProgressPercent = 0;
            
            if (skipInventory)
            {
                if(m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "InstallNeededTask: Skipping inventory.");
            }
            else
            {
                if(m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                        "InstallNeededTask: Collecting software inventory on the target systems: " +
                        csAndOsListStr);
                
                // Correlator 0 ties the inventory messages to the job as a whole rather than to
                // one target; a failure throws INVENTORY_COLLECTION_FAILED to the outer catch and
                // no install is attempted.
                collectInventory(proxyContext, cliContext, 0, jobActivationId, csAndOsList);
                
                // Update progress for inventory collection:
                currentProgressPercent = getNewProgressPercent(progressUpdateSize, currentProgressPercent);
                proxyContext.updateProgress("PROGRESSCATEGORYOVERALL", currentProgressPercent);
            }
            
            if (!doImport)
            {
                if(m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "InstallNeededTask: Skipping import updates to management server.");
            }
            else 
            {
                if(m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "InstallNeededTask: Importing updates on the management server...");
                
                // Stays false if importUpdates throws; the catch below turns that into
                // IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2 before this flag is read.
                boolean importedUpdates = false;
                
                try
                {
                    importedUpdates = importUpdates(importPathFile, isVerbose, locale, cliContext, proxyContext);
                    
                    if(m_logger.isLoggable(Level.FINE))
                        m_logger.logp(Level.FINE, CLASS, METHOD, 
                            "InstallNeededTask: importedUpdates = " + importedUpdates );
                    
                    // Update progress for import updates:
                    currentProgressPercent = getNewProgressPercent(progressUpdateSize, currentProgressPercent);
                    proxyContext.updateProgress("PROGRESSCATEGORYOVERALL", currentProgressPercent);
                }
                catch (final Exception e)
                {
                    m_logger.logp(Level.SEVERE,CLASS,METHOD,"InstallNeededTask: " +
                        "Got Exception while importing updates to local management server: " +
                        e.getMessage(),e);
                    
                    throw new UpdateServiceRCException(
                        "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                        TaskServiceResources.class.getClassLoader(),
                        "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2",
                        e,
                        110,
                        new String[0]);
                }
                
                // A false result means the import ran but brought in nothing, detected in
                // importUpdates by the ATKUPD284E marker; the task stops with
                // INSTALLNEEDED_NO_UPDATES_IMPORTED and the import path as parameter.
                if( !importedUpdates )
                {
                    final String msg = new StringBuilder()
                        .append("Failed to import new updates from import path '")
                        .append(importPathFile).append("'. ")
                        .append("See previous related error messages in the job log for other helpful information. ")
                        .append("If there are other updates that you want to import, specify a different import path. ")
                        .append("Otherwise, to install existing imported updates, run the installneeded command again and specify the -I option ")
                        .append("instead of an import path.").toString();
                        
                    m_logger.logp(Level.SEVERE,CLASS,METHOD,
                        "InstallNeededTask: " + msg);
                    
                    throw new UpdateServiceRCException(
                        "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                        TaskServiceResources.class.getClassLoader(),
                        "INSTALLNEEDED_NO_UPDATES_IMPORTED",
                        110,
                        new String[]{ importPathFile.getPath() });
                }
                else if( m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                            "InstallNeededTask: Successfully importing updates to local management server.");
                }
            }
            
            if (!doCheck)
            {
                if(m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD, "InstallNeededTask: Skipping check for updates.");
            }
            else 
            {
                if(m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD, "InstallNeededTask: Checking for updates...");
                
                try
                {
                    // Runs one check across all expanded systems, limited to the chosen provider
                    // types; any exception becomes UPDATECHECK_TASK_ERROR and ends the task.
                    checkForUpdates(locale, proxyContext, cliContext, 0, expandedTargetsCS, providerTypesList, isCliFlow);
                    
                    // Update progress for check for updates:
                    currentProgressPercent = getNewProgressPercent(progressUpdateSize, currentProgressPercent);
                    proxyContext.updateProgress("PROGRESSCATEGORYOVERALL", currentProgressPercent);
                }
                catch (final Exception e)
                {
                    m_logger.logp(Level.SEVERE,CLASS,METHOD,"InstallNeededTask: " +
                        "Got Exception while checking for updates: " +
                        e.getMessage(),e);
                    
                    throw new UpdateServiceRCException(
                        "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                        TaskServiceResources.class.getClassLoader(),
                        "UPDATECHECK_TASK_ERROR",
                        e,
                        110,
                        new String[0]);
                }
                
                if(m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "InstallNeededTask: Finished checking for updates.");
            }
            
            // Iterate through the list of target systems.  
            for (final Iterator it = expandedTargetsCS.iterator(); it.hasNext();)
            {
                // Get the ComputerSystem of the target.
                final IManageableComponent targetCS = (IManageableComponent)it.next();
                
                // Per-target state: targetError collects this system's failures and is merged into
                // error at the end of the iteration, and the group reference lets the finally
                // block delete it.
                boolean targetError = false;
                IGroup neededUpdatesGroup = null;
                targetCorrelator = 0;
                // Recorded before any work, so if an unexpected exception escapes, postProcessing
                // can give status 3 to exactly this system.
                currentTarget = targetCS;
                
                try
                {
                    // Set the target's status as running.
                    proxyContext.setStatusForTarget(targetCS, 1);

                    String csName = UpdateLogUtilities.getEndpointDisplayName(targetCS, proxyContext);
                    
                    // The correlator is set after the display-name lookup, so an exception thrown
                    // by that lookup is reported with correlator 0.
                    targetCorrelator = (int)targetCS.getObjectID();
                    
                    // An unavailable system gets status 4 and an ERROR_ENDPOINT_OFFLINE_LOCKED
                    // message, and no group is built for it, so its two progress slices are never
                    // added.
                    if( !checkEndpoint(targetCS) )
                    {
                        // If target is locked or has comm issues, don't try to do the install.
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                            "InstallNeededTask: Target CS is not available. Skipping install to CS: " + csName);
                        
                        targetError = true;
                        
                        proxyContext.setStatusForTarget(targetCS, 4);
                        
                        final UpdateServiceRCException trce =
                            new UpdateServiceRCException(
                                "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                UpdateServiceResources.class.getClassLoader(),
                                "ERROR_ENDPOINT_OFFLINE_LOCKED",
                                32,
                                new String[]{ csName });
                        
                        handleException(trce, proxyContext, cliContext, targetCorrelator);
                    }
                    
                    if( !targetError )
                    {
                        if(m_logger.isLoggable(Level.FINE))
                            m_logger.logp(Level.FINE, CLASS, METHOD, 
                                "InstallNeededTask: Creating dynamic update group of needed updates...");
                        
                        try
                        {
                            // Create group of needed updates.
                            neededUpdatesGroup = getNeededUpdatesGroup(targetCS, providerTypesList);
                        }
                        catch (final Exception e)
                        {
                            m_logger.logp(Level.SEVERE,CLASS,METHOD,"InstallNeededTask: " +
                                "Got Exception while creating needed-updates group: " +
                                e.getMessage(),e);
                        }
                        
                        // getNeededUpdatesGroup can return null when the member type cannot be
                        // set, and an exception from it leaves the reference null; both cases give
                        // status 3 and CREATE_NEEDED_UPDATES_GROUP_FAILED.
                        if( neededUpdatesGroup != null )
                        {
                            if(m_logger.isLoggable(Level.FINE))
                                m_logger.logp(Level.FINE, CLASS, METHOD, 
                                    "InstallNeededTask: Successfully created dynamic update group of needed updates.");
                        }
                        else
                        {
                            // Failed to create the needed-updates group for this target.
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                                "InstallNeededTask: Failed to create update group.");
                            
                            targetError = true;
                            
                            proxyContext.setStatusForTarget(targetCS, 3);
                            
                            final UpdateServiceRCException trce =
                                new UpdateServiceRCException(
                                    "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                    TaskServiceResources.class.getClassLoader(),
                                    "CREATE_NEEDED_UPDATES_GROUP_FAILED",
                                    110,
                                    new String[]{ csName });
                            
                            handleException(trce, proxyContext, cliContext, targetCorrelator);
                        }
                    }
                    
                    // Everything below, both progress slices included, runs only for a system
                    // whose group exists.
                    if( neededUpdatesGroup != null )
                    {
                        // Get number of needed updates.
                        final int numOfNeededUpdates = neededUpdatesGroup.getMemberCount();
                        if(m_logger.isLoggable(Level.FINE))
                            m_logger.logp(Level.FINE, CLASS, METHOD, 
                                "InstallNeededTask: numOfNeededUpdates = " + numOfNeededUpdates);
                        
                        if (numOfNeededUpdates == 0)
                        {
                            if(m_logger.isLoggable(Level.FINE))
                                m_logger.logp(Level.FINE,
                                    CLASS,
                                    METHOD,
                                    "InstallNeededTask: There are no needed updates.");

                            // An appliance checked with the DirectorAppliance type gets an
                            // appliance-specific no-updates message; every other system gets the
                            // generic one.
                            if( targetCS instanceof IManageableComponent && 
                                m_endpointUtils.isAppliance(targetCS) &&
                                providerTypesList.contains("DirectorAppliance") )
                            {
                                publishMessage(
                                    TASK_MRI_LOADER,
                                    "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                    "INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE",
                                    150,
                                    targetCorrelator,
                                    proxyContext,
                                    cliContext,
                                    csName);
                            }
                            else
                            {
                                publishMessage(
                                    TASK_MRI_LOADER,
                                    "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                    "INSTALLNEEDED_NO_UPDATES_NEEDED",
                                    150,
                                    targetCorrelator,
                                    proxyContext,
                                    cliContext,
                                    csName);
                            }
                        }
                        else
                        {
                            if(m_logger.isLoggable(Level.FINER))
                            {
                                final String neededUpdatesStr = getUpdatesStr(neededUpdatesGroup);
                                
                                m_logger.logp(Level.FINER, CLASS, METHOD, 
                                        "InstallNeededTask: Needed updates: " + neededUpdatesStr);
                            }
                        }

                        // A CLI run without -Force prompts; any run without complete CLI streams
                        // installs without asking.
                        boolean forceInstall = isForce;
                        
                        if( !forceInstall )
                        {
                            if( cliContext == null || client_stdout == null || client_stdin == null )
                            {
                                if(m_logger.isLoggable(Level.WARNING))
                                    m_logger.logp(Level.WARNING, CLASS, METHOD, 
                                        "InstallNeededTask: Cannot prompt for user input because " +
                                        "CLIContext is null. Forcing install of updates...");
                                
                                forceInstall = true;
                            }
                        }
                        
                        boolean skipInstallUpdates = false;
                        
                        // The prompt is shown only when there is something to install, so a system
                        // with zero needed updates never waits for input.
                        if( numOfNeededUpdates > 0 && !forceInstall )
                        {
                            publishMessage(
                                CMD_MRI_LOADER,
                                "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                "INSTALLNEEDED_PROMPT_LIST_NEEDED",
                                150,
                                targetCorrelator,
                                proxyContext,
                                cliContext,
                                csName);
                        
                            final String neededUpdatesStr = getUpdatesStr(neededUpdatesGroup);
                            // Prints one tab-indented update ID per line to the CLI between the
                            // list header and the question.
                            client_stdout.print(neededUpdatesStr);

                            publishMessage(
                                CMD_MRI_LOADER,
                                "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                "INSTALLNEEDED_PROMPT",
                                150,
                                targetCorrelator,
                                proxyContext,
                                cliContext,
                                csName);
                            
                            client_stdout.flush();
                            final BufferedReader in = client_stdin;
                            
                            // Blocks the task thread until the CLI user answers; a null at end of
                            // input is treated like an empty, invalid answer.
                            String answer = in.readLine();
                            
                            if( answer == null )
                            {
                                answer = "";
                            }
                            else
                            {
                                // Normalizes the answer, so " YES " becomes "yes" and is accepted.
                                answer = answer.trim().toLowerCase();
                            }
                            
                            // Only 1 or yes installs and only 0 or no declines; anything else
                            // declines too, after an error message at level 50.
                            if( "1".equals(answer) || "yes".equals(answer) )
                            {
                                skipInstallUpdates = false;
                            }
                            else if( "0".equals(answer) || "no".equals(answer) )
                            {
                                skipInstallUpdates = true;
                            }
                            else
                            {
                                m_logger.logp(Level.WARNING, CLASS, METHOD,
                                    "InstallNeededTask: Response is not valid. Will not install needed updates.");
                                
                                publishMessage(
                                    CMD_MRI_LOADER,
                                    "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                    "INSTALLNEEDED_PROMPT_ERROR",
                                    50,
                                    targetCorrelator,
                                    proxyContext,
                                    cliContext,
                                    csName);
                                
                                client_stdout.flush();
                                
                                skipInstallUpdates = true;
                            }
                            
                            if(m_logger.isLoggable(Level.FINE))
                                m_logger.logp(Level.FINER, CLASS, METHOD, 
                                    "InstallNeededTask: answer = " + answer
                                    + ", " + "skipInstallUpdates = " + skipInstallUpdates);
                        }
                        
                        // Update progress for the needed-updates determination:
                        currentProgressPercent = getNewProgressPercent(progressUpdateSize, currentProgressPercent);
                        proxyContext.updateProgress("PROGRESSCATEGORYOVERALL", currentProgressPercent);

                        // A zero count or a declined prompt goes to the else branch, which marks
                        // the target with status 7.
                        if (numOfNeededUpdates > 0 && !skipInstallUpdates)
                        {
                            // Remove the upgrade validation flag file on a local appliance.
                            try {
                                // On a local appliance the validateflag.conf file is removed from
                                // the version check directory before installing; a failed delete
                                // or any exception is only logged and the install still goes
                                // ahead.
                                if(MgrUpdatesServerBundleActivator.isLocalAppliance()) {
                                    File flagfile = new File(ValidateFSMUpgradeCL.getVersionCheckDir(), "validateflag.conf");
                                    if(flagfile.exists()) {
                                        if(flagfile.delete()) {
                                            if(m_logger.isLoggable(Level.FINEST))  {
                                                m_logger.logp(Level.FINEST, CLASS, METHOD, "Successfully delete the flag file : "
                                                                + flagfile.getAbsolutePath());
                                            }
                                        }  else  {
                                            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to delete the file : "
                                                            + flagfile.getAbsolutePath());
                                        }
                                    }
                                }
                            } catch(Exception e) {
                                m_logger.logp(Level.WARNING, CLASS, METHOD, "Unexcepted exception happens during removing flag file.", e);
                            }
                            
                            if(m_logger.isLoggable(Level.FINE))
                                m_logger.logp(Level.FINE, CLASS, METHOD, 
                                    "InstallNeededTask: Installing updates...");
                            
                            // An install failure is kept to this system: it gets status 3 and
                            // INSTALLNEEDED_INSTALL_FAILED, and the loop goes on to the next
                            // system.
                            try
                            {
                                // Install updates on target.
                                installUpdates(targetCS, neededUpdatesGroup, locale, proxyContext, cliContext, targetCorrelator);
                                
                                // Status 2 is set only after installUpdates returns without
                                // throwing.
                                proxyContext.setStatusForTarget(targetCS, 2);
                            }
                            catch (final Exception e)
                            {
                                m_logger.logp(Level.SEVERE,CLASS,METHOD,"InstallNeededTask: " +
                                    "Got Exception while installing updates: " +
                                    e.getMessage(),e);
                                
                                targetError = true;
                                
                                proxyContext.setStatusForTarget(targetCS, 3);
                                
                                final UpdateServiceRCException trce =
                                    new UpdateServiceRCException(
                                        "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                        TaskServiceResources.class.getClassLoader(),
                                        "INSTALLNEEDED_INSTALL_FAILED",
                                        60,
                                        new String[]{ csName });
                                
                                handleException(trce, proxyContext, cliContext, targetCorrelator);
                            }
                            
                            if(m_logger.isLoggable(Level.FINE))
                                m_logger.logp(Level.FINE, CLASS, METHOD, 
                                    "InstallNeededTask: Finished installing updates.");
                        }
                        else
                        {
                            // Reached both for zero needed updates and for a declined prompt;
                            // either way the target gets status 7.
                            if(m_logger.isLoggable(Level.FINE))
                                m_logger.logp(Level.FINE, CLASS, METHOD,
                                    "InstallNeededTask: No needed-updates found. Skipping install task.");
                            
                            // Mark the target as skipped.
                            proxyContext.setStatusForTarget(targetCS, 7);
                        }
                        
                        // Update progress for install updates:
                        currentProgressPercent = getNewProgressPercent(progressUpdateSize, currentProgressPercent);
                        // Second progress slice for this system; systems skipped above never add
                        // it.
                        proxyContext.updateProgress("PROGRESSCATEGORYOVERALL", currentProgressPercent);
                    }
                    
                    // Keeps error true once any earlier system has failed, even if later systems
                    // succeed.
                    error |= targetError;
                }
                catch (final Exception e)
                {
                    // Unexpected exceptions in one system's work are reported with that system's
                    // correlator, and the loop moves on to the next system.
                    error = true;
                    exception = true;

                    final UpdateServiceRCException rce =
                        new UpdateServiceRCException(
                            "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                            UpdateServiceResources.class.getClassLoader(),
                            "UNEXPECTED_ERROR",
                            110,
                            new String[0] );
                    
                    handleException(rce, proxyContext, cliContext, targetCorrelator);
                }
                finally
                {
                    // The temporary group is deleted whatever happened, so failed or skipped
                    // systems leave no group behind.
                    if( neededUpdatesGroup != null )
                        neededUpdatesGroup.delete();
                }
            }
    }
    catch (final Exception e)
    {
        // Errors outside the per-target loop end the task. An UpdateServiceRCException is
        // published as it is; any other exception is wrapped as UNEXPECTED_ERROR with the cause
        // attached.
        error = true;
        exception = true;
        
        UpdateServiceRCException rce = null;
        
        if( e instanceof UpdateServiceRCException )
            rce = (UpdateServiceRCException)e;
        else
        {
            rce = new UpdateServiceRCException(
                "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                UpdateServiceResources.class.getClassLoader(),
                "UNEXPECTED_ERROR",
                e,
                110,
                new String[0] );
        }
        
        // Correlator 0 ties the message to the job rather than to one target; proxyContext may be
        // null here, and handleException catches any failure caused by that.
        handleException(rce, proxyContext, cliContext, 0);
        
        return;
    }
    finally
    {
        // Runs for every exit except the HA resume path, including early exceptions and the return
        // in the catch above.
        if(! skipPostProcessing )
            postProcessing(error, exception, targetCorrelator, proxyContext, cliContext, currentTarget);
    }
    
    } // End executeActivation()
    //--------------------------------------------------------------------------//
    @Override
    public boolean supportsCancellation() 
    {
        // Returns false, so the empty cancel implementation is not expected to stop a running
        // activation.
        return false;
    }
    //--------------------------------------------------------------------------//
    protected void postProcessing(boolean error, 
                                  boolean exception, 
                                  int targetCorrelator,
                                  IProxyTargetActivationContext proxyContext,
                                  CLIContext cliContext,
                                  IManageableElement currentTarget) 
    {

        final String METHOD = "postProcessing";
        
        try 
        {
            if(m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, CLASS, METHOD, 
                    "InstallNeededTask: " +
                    "error = " + error + ". " +
                    "exception = " + exception + ". " +
                    "targetCorrelator = " + targetCorrelator + ". ");
            
            // With a null proxy context, which happens only when the context was null, the status
            // loop and the final progress update are skipped and only the message is published.
            if( proxyContext != null )
            {
                // Ensure that all targets have a final status:
                final IJobActivation jobActivation = proxyContext.getJobActivation();
                // Only original non-group targets are checked, because group targets were already
                // handled by skipGroupTargets.
                final List<IManageableElement> origNonGroupTargets =
                    proxyContext.getOriginalTargets(false);
                
                for( final IManageableElement target : origNonGroupTargets )
                {
                    final int status = 
                        jobActivation.getManageableElementStatus(target);
                    
                    if(m_logger.isLoggable(Level.FINER))
                        m_logger.logp(Level.FINER, CLASS, METHOD, 
                            "{0}: {1} ''{2}'' status = {3}",
                            new Object[]{TASK_ID,
                            target.getResourceType(),
                            UpdateServicesUtilities.getDisplayName(target),
                            status});
                    
                    // Statuses 2, 3, 4 and 7 are the ones executeActivation sets as final results,
                    // so they are left as they are.
                    switch( status )
                    {
                        case 2:
                        case 3:
                        case 4:
                        case 7:
                            continue;
                            
                        default:
                            // Example: after an exception while handling system B, B gets 3; a
                            // target still at 0 gets 7 only if no exception occurred; otherwise 2
                            // if no error, else 3.
                            if( exception && 
                                target != null &&
                                target == currentTarget )
                            {
                                proxyContext.setStatusForTarget(
                                    target, 3);
                            }
                            else if( !exception &&
                                status == 0 )
                            {
                                proxyContext.setStatusForTarget(
                                    target, 7);
                            }
                            else if( !error )
                            {
                                proxyContext.setStatusForTarget(
                                    target, 2);
                            }
                            else
                            {
                                proxyContext.setStatusForTarget(
                                    target, 3);
                            }
                    }
                }
                
                // Forces the overall bar to 100 regardless of the truncated slice sum.
                proxyContext.updateProgress("PROGRESSCATEGORYOVERALL", 100L);
            }
            
            // The final message and execution status depend only on the error flag: -1 with the
            // task-complete message, -2 with the completed-with-errors message.
            if( !error )
            {
                publishMessage(
                    TASK_MRI_LOADER,
                    "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                    "INSTALLNEEDED_TASK_COMPLETE",
                    150,
                    targetCorrelator,
                    proxyContext,
                    cliContext);
                
                if( proxyContext != null )
                    proxyContext.setStatusForExecution(-1);
            }
            else
            {
                publishMessage(
                    TASK_MRI_LOADER,
                    "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                    "INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS",
                    50,
                    targetCorrelator,
                    proxyContext,
                    cliContext);

                if( proxyContext != null )
                    proxyContext.setStatusForExecution(-2);
            }
        } 
        catch (final Exception fe) 
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "InstallNeededTask: Got Exception in finally block: " + fe.getMessage(),
                fe);
            
            try
            {
                // If post-processing itself fails, the execution status is still set to -2, and
                // any second failure is ignored so that nothing escapes the finally block.
                if( proxyContext != null ) 
                    proxyContext.setStatusForExecution(-2); 
            }
            catch (final Exception fe2)
            {
                // Do nothing.
            }
        }
    }
    //--------------------------------------------------------------------------//
    protected void handleException(UpdateServiceException use, IActivationContext context, CLIContext cliContext, int correlator) 
    {
        final String METHOD = "handleException";
        
        try
        {
            // Logs, then publishes at level 50 to the job log and the CLI, using the given
            // correlator.
            UpdateLogUtilities.logException(use, CLASS, METHOD, Level.SEVERE);
            UpdateLogUtilities.publishMessage(use,50,correlator,context,cliContext);
       
            // Store the first exception in the job data.
            if(context != null && 
               getJobData(context.getJobActivation(),JOB_DATA_EXCEPTION, null) == null)
            {
                // Only the first exception of an activation is kept under JOB_DATA_EXCEPTION;
                // later calls leave it unchanged, so the stored one is the earliest reported
                // error.
                setJobData(context.getJobActivation(),JOB_DATA_EXCEPTION, use);
            }
        }
        catch (final Exception e)
        {
            m_logger.logp(Level.SEVERE,CLASS,METHOD,
                "InstallNeededTask: Got Exception while handling exception.",e);
        }
    }
    //--------------------------------------------------------------------------//
    @Override
    public ITaskDisplayInfo getDisplayInfo()
    {
        // The task is its own display-info object; the title, description and targeting methods
        // below supply that information.
        return this;
    }

    public ResourceListCriteria getTargetSpec()
    {
        // Limits the targets this task accepts to the system target criteria of the update
        // service.
        return UpdateResourceFilterUtility.getSystemTargetCriteria();
    }
    //--------------------------------------------------------------------------//
    @Override
    public String getTaskID()
    {
        return TASK_ID;
    }

    public boolean isCustomTask()
    {
        return false;
    }

    public boolean isMultiTargeted()
    {
        return true;
    }

    public int isTargeted()
    {
        // Returns the constant 1 for the targeting mode.
        return 1;
    }

    public boolean isHidden()
    {
        // Returns true; the task is not listed for direct selection and is launched through the
        // CLI or other callers.
        return true;
    }

    public String getContextChooserDescription(final Locale arg0)
    {
        return null;
    }
    //--------------------------------------------------------------------------//
    public String getDescription(final Locale locale)
    {
        // Localized description from TaskServiceResources; getTitle below uses the same bundle
        // with the name key.
        return UpdateStringFetcher.getString(
                TASK_MRI_LOADER, "LABEL_INSTALLNEEDED_TASKDESC",
                "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", locale);
    }

    @Override
    public String getTitle(final Locale locale)
    {
        return UpdateStringFetcher.getString(
                TASK_MRI_LOADER, "LABEL_INSTALLNEEDED_TASKNAME",
                "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", locale);
    }
    //--------------------------------------------------------------------------//
    protected List<IManageableComponent> convertAndRegisterTargets(final List<IManageableElement> targets,
        final ProxyTargetActivationContextDecorator proxyContext)
    {
        final String METHOD = "convertAndRegisterTargets";
        
        if( m_logger.isLoggable(Level.FINE) )
            m_logger.logp(Level.FINE, CLASS, METHOD, 
                "InstallNeededTask: " + 
                m_taskUtils.getTargetsAsString( targets,
                "InstallNeededTask targets before substituting associated ComputerSystem resources: " ));
        
        // Registers the computer systems behind each target in the proxy context and returns them;
        // passing false is kept as the method's second argument.
        final List<IManageableComponent> computerSystems =
            proxyContext.registerProxyComputerSystemTargets(targets,false);
        
        // Group targets are handled here so that postProcessing, which reads only non-group
        // originals, does not have to assign them a status.
        m_taskUtils.skipGroupTargets(proxyContext,targets);

        return computerSystems;
    }
    //--------------------------------------------------------------------------//
    private void validateTaskInputs(final boolean doImport,
                                    final boolean doCheck,
                                    final String importPath,
                                    final String[] providerTypes)
                                    
        throws UpdateServiceRCException
    {
        final String METHOD = "validateTaskInputs";
        String usageErrorMsg = null;
        
        // Import excludes check. Import also needs a path ending in .zip or .tar, in any case, or
        // an existing directory; for example C:\Updates\PKG.ZIP passes by name alone, without an
        // existence check.
        if( doImport )
        {
            if( doCheck )
                usageErrorMsg = "Cannot specify DO_IMPORT=TRUE and DO_CHECK=TRUE together.";
            else if( importPath == null ||
                     (
                       ! importPath.toLowerCase(Locale.ENGLISH).endsWith(".zip") &&
                       ! importPath.toLowerCase(Locale.ENGLISH).endsWith(".tar") &&
                       ! new File(importPath).isDirectory()
                     ))
            {
                usageErrorMsg = "IMPORT_PATH parameter is null or does not specify a valid " +
                    "import folder. importPath: " + importPath;
            }
        }
        
        // Each requested provider type must be one the acquisition service knows; the first
        // unknown one stops the scan.
        if (providerTypes != null && providerTypes.length > 0)
        {
            final UpdateAcquisitionService acquisitionSvc =
                (UpdateAcquisitionService)MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();
            
            final List<String> allProviderTypes =
                acquisitionSvc.getProviderTypes();
            
            for( final String providerType : providerTypes )
            {
                if (!allProviderTypes.contains(providerType))
                {
                    // A bad provider type overwrites an earlier import error, so only the last
                    // detected problem is logged.
                    usageErrorMsg = "PROVIDER_TYPES specified with unknown ProviderType '" +
                        providerType + "'.";
                    
                    break;
                }
            }
        }
        
        // Every usage problem raises the same CLI_MISSING_FILE_OR_PATH_ARG exception with return
        // code 1; the detailed reason appears only in the log.
        if( usageErrorMsg != null )
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "InstallNeededTask: Invalid Task Parameters: " + 
                usageErrorMsg);
            
            throw new UpdateServiceRCException(
                "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                UpdateCommandResources.class.getClassLoader(),
                "CLI_MISSING_FILE_OR_PATH_ARG",
                1,
                new String[]{});
        }
    }
    //--------------------------------------------------------------------------//
    public boolean checkEndpoint(final IManageableElement endpoint)
    {
        // Used for both the management server and each target system; the endpoint is cast to
        // IManageableComponent, so it must be one.
        final String METHOD = "checkEndpoint";
        
        if( endpoint == null )
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "InstallNeededTask: endpoint is null.");
            
            return false;
        }
        
        final String csName = UpdateServicesUtilities.getDisplayName(endpoint);
                
        // The lock check runs first, so a locked endpoint is never asked for its communication
        // state.
        if( ! m_endpointUtils.isUnlocked((IManageableComponent)endpoint))
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "InstallNeededTask: The endpoint is not unlocked: " + csName);
            
            return false;
        }
        else if( !m_endpointUtils.isCommStateOK((IManageableComponent)endpoint))
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "InstallNeededTask: The endpoint's communication state " +
                "is not OK: " +     csName);
            
            return false;
        }
        
        return true;
    }
    //--------------------------------------------------------------------------//
    /**
     * Collect inventory on the specified targets.
     * 
     * @param context
     * @param cliContext
     * @param correlator
     * @param jobActivationId
     * @param expandedTargetsCS
     * 
     * @throws UpdateServiceRCException if the inventory collection failed or timed out.
     */
    protected void collectInventory(final IActivationContext context,
            final CLIContext cliContext,
            final int correlator,
            final long jobActivationId,
            final List<IManageableElement> expandedTargetsCS)
    
        throws UpdateServiceRCException
    {
        // Wraps inventory in its own sub-job: it sets status 1, runs InventoryData, sets 100
        // percent, then sets -1 on success or -2 and throws INVENTORY_COLLECTION_FAILED.
        final String METHOD = "collectInventory";
        
        // Create a new subJob under this job:
        final DefaultSubJobActivation inventorySubJob =
            new DefaultSubJobActivation(
                "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                "LABEL_COLLECT_INVENTORY", // name
                "LABEL_COLLECT_INVENTORY", // description
                context.getJobActivation().getLogName() + "-" +
                "LABEL_COLLECT_INVENTORY",
                context.getJobActivation().getJob());
        // The sub-job ID INVENTORY_TASK is also the key passed with the start message below, so
        // the message is logged to this sub-job.
        inventorySubJob.setId("INVENTORY_TASK");
        
        // The sub-job is added before inventory starts so InventoryData can report progress and
        // messages into it.
        context.addSubJobActivation(inventorySubJob);
        
        inventorySubJob.setStatus(1);
        
        publishMessage(
            TASK_MRI_LOADER,
            "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
            "COLLECT_INVENTORY_FOR_SYSTEMS",
            150,
            correlator,
            context,
            cliContext,
            Arrays.asList(new String[] {"INVENTORY_TASK"}));

        // Constructing InventoryData starts discovery at once; the wait on the next lines blocks
        // until discovery and the compliance wait finish.
        final InventoryData inventoryData = 
            new InventoryData(expandedTargetsCS, inventorySubJob);
        
        boolean inventoryFailed = false;
        
        // A compliance timeout surfaces as UpdateServiceRCException from the wait and leaves this
        // method without setting a final sub-job status.
        if( inventoryData.waitForInventoryToComplete() )
        {
            if(m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                    "InstallNeededTask: Inventory collection completed successfully.");
        }
        else
        {
            inventoryFailed = true;
            
            if( inventoryData.isInventoryFailed() )
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "InstallNeededTask: Inventory collection failed. " +
                    "Check system access and communication status.");
            }
            else
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "InstallNeededTask: Timed out waiting for inventory " +
                    "collection to complete.");
            }
        }
        
        // Set before the status so the sub-job reads 100 percent whether it ends at -1 or -2.
        inventorySubJob.setPercentComplete(100L);
        
        if( inventoryFailed )
        {
            inventorySubJob.setStatus(-2);
            
            throw new UpdateServiceRCException(
                "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                TaskServiceResources.class.getClassLoader(),
                "INVENTORY_COLLECTION_FAILED",
                65,
                new String[] { });
        }
        
        inventorySubJob.setStatus(-1);
    }
    //--------------------------------------------------------------------------//
    /**
     * Import updates found in the import path.
     * 
     * @param importPathFile
     * @param isVerbose
     * @param locale
     * @param cliContext
     * @param context
     * 
     * @return true if updates were imported.
     * 
     * @throws Exception 
     */
    protected boolean importUpdates(final File importPathFile, 
                                    final boolean isVerbose, 
                                    final Locale locale, 
                                    final CLIContext cliContext,
                                    final IActivationContext context)
    
        throws Exception
    {
        // Starts ImportUpdatesTask with no targets, waits for it, copies its logs into this job
        // and a new sub-job, and decides the result. True means success, false means ATKUPD284E
        // reported no imports; any other problem throws.
        final String METHOD = "importUpdates";

        // The path is trimmed and passed to the import task as a one-element Paths array.
        final String path = importPathFile.getPath().trim();
        
        if(m_logger.isLoggable(Level.FINER))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD,
                "InstallNeededTask: Path: " + path);
            m_logger.logp(Level.FINER, CLASS, METHOD,
                "InstallNeededTask: Is Windows? " + FileUtil.isWindows);
            m_logger.logp(Level.FINER, CLASS, METHOD,
                "InstallNeededTask: Does path exist? " + new File(path).exists());
        }
        
        // The import recurses into subfolders, overwrites existing updates and does not delete the
        // sources; Verbose passes the caller's flag on.
        final ArrayList<Property> propList = new ArrayList<Property>();
        propList.add(new Property("Test",       Boolean.valueOf(false), 15));
        propList.add(new Property("Paths",      new String[]{path},     20));
        propList.add(new Property("Recurse",    Boolean.valueOf(true),  15));
        propList.add(new Property("Overwrite",  Boolean.valueOf(true),  15));
        propList.add(new Property("Delete",     Boolean.valueOf(false), 15));
        propList.add(new Property("Generate",   Boolean.valueOf(true),  15));
        propList.add(new Property("Verbose",    Boolean.valueOf(isVerbose), 15));
        
        if( cliContext != null )
        {
            // Registers the CLI context and passes only its integer ID, so the child task can look
            // the context up through CLIContextTracker.
            final int contextId = CLIContextTracker.putCLIContext(cliContext);
            propList.add(new Property("CLIContext", Integer.valueOf(contextId), 7));
        }
        
        final ITaskService taskService = 
            MgrUpdatesServerBundleActivator.getDefault().getTaskService();
        
        final ImportUpdatesTask importUpdatesTask = 
            (ImportUpdatesTask)taskService.getByTaskID("ImportUpdatesTask");
        
        final List<String> IMPORTUPDTASK_JOBDATAKEYS_LIST = new ArrayList<String>();
        
        // The reader collects only this job data key from the child job, where ImportUpdatesTask
        // stores its exception.
        IMPORTUPDTASK_JOBDATAKEYS_LIST.add("ImportUpdatesTask_EXCEPTION");
        
        final TaskJobDataReader taskJobDataReader = 
            new TaskJobDataReader(importUpdatesTask, IMPORTUPDTASK_JOBDATAKEYS_LIST);
        
        // Activate the import task:
        final IJobActivation activation = taskService.activateNoninteractiveTask(
            importUpdatesTask,
            null, // no scheduling
            null, // no targets
            propList);
        
        // The reader is bound to the activation after it starts; the wait and the job-data reads
        // below depend on that binding.
        taskJobDataReader.setJobActivation(activation);
        
        // Create a new subJob under this job:
        final DefaultSubJobActivation importSubJob = 
            new DefaultSubJobActivation(
                "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                "LABEL_IMPORT_UPDATES_TASKNAME", // name
                "LABEL_IMPORT_UPDATES_TASKDESC", // description
                context.getJobActivation().getLogName() + "-" + 
                "LABEL_IMPORT_UPDATES_TASKNAME",
                context.getJobActivation().getJob());
        
        // The sub-job is added to this activation and only mirrors the child job; it receives the
        // child's logs after it ends.
        context.addSubJobActivation(importSubJob);
        
        importSubJob.setStatus(1);
        
        final long wait = -1L;
        
        // Passes -1L as the wait; a true result is treated as a timeout, so the logs are still
        // copied, the sub-job is set to -5 and an exception is thrown.
        if( taskJobDataReader.blockUntilJobActivationCompletes( wait ) )
        {
            importSubJob.setPercentComplete(100L);
            
            copyLogsToTaskJob(context, activation, locale);
            copyLogsToSubJob(importSubJob, activation, locale);
            importSubJob.setStatus(-5);
            
            m_logger.logp(Level.SEVERE,CLASS,METHOD,"InstallNeededTask: Unexpected " +
                "timeout occurred in blockUntilJobActivationCompletes() " +
                "for ImportUpdatesTask.");
            
            throw new Exception("InstallNeededTask: Unexpected timeout occurred " +
                "in blockUntilJobActivationCompletes() for " + 
                "ImportUpdatesTask.");
        }
        
        importSubJob.setPercentComplete(100L);
        
        // Copy Job log messages:
        copyLogsToTaskJob(context, activation, locale);
        copyLogsToSubJob(importSubJob, activation, locale);
        
        // The child's stored exception is checked before its status, so an ATKUPD284E exception
        // returns false instead of failing the job.
        final Exception e = (Exception)taskJobDataReader.getJobData( 
                "ImportUpdatesTask_EXCEPTION", null); //$NON-NLS-1$
        if( e != null )
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                "InstallNeededTask: Found JobData Exception: ", e);
            
            // ATKUPD284E: no updates were imported.
            if( e.getMessage() != null && e.getMessage().contains("ATKUPD284E"))
            {
                // No imported updates counts as a completed import, so the sub-job ends at -1 and
                // the caller reports INSTALLNEEDED_NO_UPDATES_IMPORTED.
                importSubJob.setStatus(-1);
                
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "InstallNeededTask: ImportUpdatesTask completed but no updates were imported.");
                
                return false;
            }
            else
            {
                importSubJob.setStatus(-2);
            }
            
            // Any other child exception sets the sub-job to -2 and is rethrown; executeActivation
            // wraps it as IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2.
            throw e;
        }
        
        // The child's final status is copied to the sub-job when it is not -1, and the method
        // throws.
        if( activation.getStatus() != -1 )
        {
            importSubJob.setStatus(activation.getStatus());
            
            // Job completed with errors:
            m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                "InstallNeededTask: Job status for ImportUpdatesTask" + 
                " is complete with errors.");
            
            throw new Exception("InstallNeededTask: Job status for " + 
                "ImportUpdatesTask is complete with errors.");
        }
        
        importSubJob.setStatus(-1);
        
        if( m_logger.isLoggable(Level.FINER) )
        {
            m_logger.logp(Level.FINEST, CLASS, METHOD,
                "InstallNeededTask: ImportUpdatesTask was successful."); 
        }
        
        return true;
    }
    //--------------------------------------------------------------------------//
    /**
     * Check for updates.
     */
    protected void checkForUpdates(final Locale locale,
                                   final IActivationContext taskContext,
                                   final CLIContext cliContext,
                                   final int correlator,
                                   final List<IManageableComponent> expandedTargetsCS,
                                   final List<String> providerTypesList,
                                   final boolean isCliFlow)
    
        throws Exception
    {
        // Runs UpdateCheckTask on all systems. It keeps only acquisition configs for the chosen
        // provider types and builds criteria from them, then blocks, copies logs, checks the
        // exception, status, overall failure, failed updates and return code in that order, and
        // stops the log thread in finally.
        final String METHOD = "checkForUpdates";
        Thread jobLogProcessorThread = null;
        TaskJobLogProcessor jobLogProcessor = null;
        
        try
        {
            // A separate fixed-size copy of the system list is passed to the acquisition service
            // calls.
            final List<IManageableComponent> expandedTargetsCS2 = 
                Arrays.asList(expandedTargetsCS.toArray(
                    new IManageableComponent[expandedTargetsCS.size()]));
            
            final ArrayList<Property> propList = new ArrayList<Property>();
            
            final IAcquisitionService acqService = 
                MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();
            
            // Get acquisition configs for input targets:
            final List<IAcquisitionProviderConfig> acqConfigList = 
                acqService.getAcquisitionConfigsForEndpoints(expandedTargetsCS2);
            
            // Filter acquisition config list by input providerType list:
            final List<IAcquisitionProviderConfig> filteredAcqConfigList = 
                new ArrayList<IAcquisitionProviderConfig>();
            
            // A config is kept only if its provider type is in the list, so default criteria cover
            // only the types this run asked for.
            for( final IAcquisitionProviderConfig acqConfig : acqConfigList )
            {
                if( providerTypesList.contains(acqConfig.getProviderType()) )
                    filteredAcqConfigList.add(acqConfig);
            }
            
            // Get criteria for acquisition configs:
            final List<CriteriaValue> criteriaValuesList = 
                ((UpdateAcquisitionService)acqService).getCriteriaValuesForDefaultSelection(
                    expandedTargetsCS2, 
                    UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
                    filteredAcqConfigList);
            
            // CLI runs that include linux also add every linux config's available criteria, not
            // only the default selection, and skip values already in the list.
            if(isCliFlow)
            {
            	m_logger.logp(Level.FINEST, CLASS, METHOD, "InstallNeededTask: isCliFlow. Adding available criteria for relavent extensions");
            	
            	List<IAcquisitionProviderConfig> filteredAcqConfigList2 = new ArrayList<IAcquisitionProviderConfig>();
            	List<CriteriaValue> availableCriteriaValues = new ArrayList<CriteriaValue>();
            	List<IAcquisitionProviderConfig> tempAcqConfigList = null;
            	List<CriteriaValue> tempCriteriaValuesList = null;
            	
            	if(providerTypesList.contains("linux"))
            	{
                	m_logger.logp(Level.FINEST, CLASS, METHOD, "InstallNeededTask: isCliFlow. Adding available criteria for 'linux' extension");
            		
            		tempAcqConfigList = acqService.getProviderConfigsForProviderType("linux");
            		for(IAcquisitionProviderConfig providerConfig : tempAcqConfigList)
            		{
            			if(m_logger.isLoggable(Level.FINER))
            			{
            				m_logger.logp(Level.FINEST, CLASS, METHOD, "InstallNeededTask: Adding linux providerConfig: " + providerConfig.getId());
            			}
                		if (!filteredAcqConfigList2.contains(providerConfig))
                		{
                			filteredAcqConfigList2.add(providerConfig);
                		}
            		}
            		
                    // getCriteriaValues is used here, unlike the default-selection call above, and
                    // returns all available criteria values for the linux configs.
                    tempCriteriaValuesList = ((UpdateAcquisitionService)acqService).getCriteriaValues(
                    		expandedTargetsCS2, 
                    		UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
                    		filteredAcqConfigList2);
                    for(CriteriaValue criteriaValue : tempCriteriaValuesList)
                    {
            			if(m_logger.isLoggable(Level.FINER))
            			{
            				m_logger.logp(Level.FINEST, CLASS, METHOD, "InstallNeededTask: Adding linux CriteriaValue: " + criteriaValue.toString());
            			}
                		if (!availableCriteriaValues.contains(criteriaValue))
                		{
                			availableCriteriaValues.add(criteriaValue);
                		}
                    }
            	}
            	
            	for(CriteriaValue criteriaValue : availableCriteriaValues)
            	{
            		if (!criteriaValuesList.contains(criteriaValue))
            		{
            			criteriaValuesList.add(criteriaValue);
            		}
            	}
            }
            
            // The criteria list is serialized and passed as UpdateCheckCriteriaList.
            final Property property = new Property( "UpdateCheckCriteriaList",
                m_taskUtils.serializeContributorObject((Serializable)criteriaValuesList),
                23);
            
            propList.add(property);
            
            if( cliContext != null )
            {
                final int contextId = CLIContextTracker.putCLIContext(cliContext);
                propList.add(new Property("CLIContext", Integer.valueOf(contextId), 7));
            }
            
            final ITaskService taskService = 
                MgrUpdatesServerBundleActivator.getDefault().getTaskService();
            
            final UpdateCheckTask updateCheckTask = 
                (UpdateCheckTask)taskService.getByTaskID("UpdateCheckTask");
            
            final List<String> ACQUISITIONTASK_JOBDATAKEYS_LIST = new ArrayList<String>();
            
            // The reader watches three keys: the return code, the request for per-update status,
            // and any exception the check job stored.
            ACQUISITIONTASK_JOBDATAKEYS_LIST.add("ACQUISITION_RETURNCODE");
            ACQUISITIONTASK_JOBDATAKEYS_LIST.add("ACQUISITION_REQUEST");
            ACQUISITIONTASK_JOBDATAKEYS_LIST.add("ACQUISITION_EXCEPTION");
        
            final TaskJobDataReader taskJobDataReader = 
                new TaskJobDataReader(updateCheckTask,ACQUISITIONTASK_JOBDATAKEYS_LIST);
            
            // Activate the check task:
            final IJobActivation activation = taskService.activateNoninteractiveTask(
                updateCheckTask, 
                null, // no scheduling
                Arrays.asList(expandedTargetsCS.toArray(new IManageableElement[expandedTargetsCS.size()])),
                propList);
            
            // The reader is bound before the log thread starts and before the wait, since both
            // rely on it.
            taskJobDataReader.setJobActivation(activation);
            
            // Create a new subJob under this job:
            final DefaultSubJobActivation checkSubJob = 
                new DefaultSubJobActivation(
                    "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                    "LABEL_UPDATECHECK_TASKNAME", // name
                    "LABEL_UPDATECHECK_TASKDESC", // description
                    taskContext.getJobActivation().getLogName() + "-" + 
                    "LABEL_UPDATECHECK_TASKNAME",
                    taskContext.getJobActivation().getJob());
            
            taskContext.addSubJobActivation(checkSubJob);
            
            checkSubJob.setStatus(1);
            
            // For non-CLI runs a background TaskJobLogProcessor forwards the child's logs while it
            // runs; CLI runs get the logs only when they are copied after it ends.
            if( cliContext == null )
            {
                jobLogProcessor = 
                    new TaskJobLogProcessor(taskJobDataReader,activation,taskContext,correlator);
                jobLogProcessorThread = new Thread(jobLogProcessor);
                jobLogProcessorThread.start();
            }
            
            final long wait = -1L;
            
            // A true result from the wait is treated as a timeout: the logs are still copied and
            // the sub-job is set to -5 before the exception.
            if( taskJobDataReader.blockUntilJobActivationCompletes( wait ) )
            {
                checkSubJob.setPercentComplete(100L);
                
                copyLogsToTaskJob(taskContext, activation, locale);
                copyLogsToSubJob(checkSubJob, activation, locale);
                checkSubJob.setStatus(-5);
                
                m_logger.logp(Level.SEVERE,CLASS,METHOD,"InstallNeededTask: Unexpected " +
                    "timeout occurred in blockUntilJobActivationCompletes() " +
                    "for UpdateCheckTask.");
                
                throw new Exception("InstallNeededTask: Unexpected timeout occurred " +
                    "in blockUntilJobActivationCompletes() for " + 
                    "UpdateCheckTask.");
            }
            
            checkSubJob.setPercentComplete(100L);
            
            // Copy Job log messages:
            copyLogsToTaskJob(taskContext, activation, locale);
            copyLogsToSubJob(checkSubJob, activation, locale);
    
            // A stored exception is logged twice, through the logger and through
            // UpdateLogUtilities, and then rethrown unchanged.
            final Exception e = (Exception)taskJobDataReader.getJobData(
                    "ACQUISITION_EXCEPTION", null); //$NON-NLS-1$
            if( e != null )
            {
                checkSubJob.setStatus(-2);
                
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                    "InstallNeededTask: Found JobData Exception: ", e);
                
                UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);
                
                throw e;
            }
            
            // The checks go from general to specific: the job status first, then the acquisition
            // task's overall failure test, then per-update failures, then the return code.
            if( activation.getStatus() != -1 )
            {
                checkSubJob.setStatus(activation.getStatus());
                
                // Job completed with errors:
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                    "InstallNeededTask: Job status for UpdateCheckTask" + 
                    " is complete with errors.");
                
                throw new Exception("InstallNeededTask: Job status for " + 
                    "UpdateCheckTask is complete with errors.");
            }
            else if( UpdateAcquisitionTask.isOverallTaskFailure(taskJobDataReader) )
            {
                checkSubJob.setStatus(-2);
                
                // return code was failure:
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                    "InstallNeededTask: UpdateCheckTask reported failure.");
                
                throw new Exception("InstallNeededTask: " + 
                    "UpdateCheckTask reported failure.");
            }
            
            // With no request stored, the per-update check is skipped and only the return code is
            // left to test.
            final IAcquisitionRequest request = (IAcquisitionRequest)
                taskJobDataReader.getJobData("ACQUISITION_REQUEST", null);
            
            if( request != null )
            {
                final IAcquisitionRequestStatus requestStatus = 
                    request.getInspector().getRequestStatus();
                
                final List<IAcquisitionUpdateStatus> failedUpdateStatuses = 
                    requestStatus.getFinalUpdateStatusList(
                            IAcquisitionUpdateStatus.FinalUpdateStatus.FAILURE);
            
                // Any update with a FAILURE final status fails the check; the failing update IDs
                // go to the log only.
                if( failedUpdateStatuses.isEmpty() == false )
                {
                    checkSubJob.setStatus(-2);
                    
                    // updates failed:
                    final List<String> updateIDs = 
                        requestStatus.getUpdateIDs(failedUpdateStatuses);
                    
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                        "InstallNeededTask: UpdateCheckTask" + 
                        " reported failed updateIDs: " + LN + updateIDs);

                    throw new Exception("InstallNeededTask: " +
                        "UpdateCheckTask reported failed updateIDs.");
                }
            }
            
            final Integer rc = (Integer)taskJobDataReader.getJobData("ACQUISITION_RETURNCODE", null);
            
            // Return codes 110 and 1 fail the check; a missing code or any other value passes.
            if( rc != null && ( rc.intValue() == 110 || 
                                rc.intValue() == 1 ) )
            {
                checkSubJob.setStatus(-2);
                
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                    "InstallNeededTask: UpdateCheckTask returned error return-code: " + rc);
                
                throw new Exception("InstallNeededTask: " + 
                    "UpdateCheckTask returned error return-code: " + rc);
            }
        
            checkSubJob.setStatus(-1);
            
            if( m_logger.isLoggable(Level.FINER) )
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                    "InstallNeededTask: UpdateCheckTask was successful."); 
            }
        }
        catch (final Exception e)
        {
            // Rethrows unchanged; the catch adds nothing, and the finally block below still stops
            // the log thread.
            throw e;
        }
        finally
        {
            if( jobLogProcessor != null )
            {
                if( m_logger.isLoggable(Level.FINEST) )
                {
                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "InstallNeededTask: Ending jobLogProcessorThread.");
                }
                
                // Tells the processor the job has ended and then joins its thread, so this method
                // returns only after all forwarding has stopped.
                jobLogProcessor.setJobCompleted();
                if( jobLogProcessorThread != null )
                    jobLogProcessorThread.join();
                
                if( m_logger.isLoggable(Level.FINEST) )
                {
                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "InstallNeededTask: Successfully ended jobLogProcessorThread.");
                }
            }
        }
    }
    //--------------------------------------------------------------------------//
    /**
     * Get group of needed updates for the given ComputerSystem.
     * 
     * @param targetCS
     *            ComputerSystem whose needed updates should be determined and
     *            contained in the new group.
     * 
     * @param providerTypesList
     *            ProviderType property values for updates that should be
     *            collected.
     * 
     * @return Group containing needed updates, or null if the group could not be set up.
     * 
     * @throws Exception
     */
    protected IGroup getNeededUpdatesGroup(final IManageableElement targetCS,
        final List<String> providerTypesList) 
        throws Exception
    {
        // Builds a dynamic group whose members are the SoftwarePatch resources this system needs
        // directly. It excludes updates federated by a patch collection the system also needs, and
        // keeps only the requested provider types and descriptions other than 'placeholder'.
        final String METHOD = "getNeededUpdatesGroup";
        
        // Callers must pass at least one provider type, because the query below begins with
        // element 0.
        if( providerTypesList == null || providerTypesList.isEmpty() )
            throw new IllegalArgumentException(
                "InstallNeededTask: " + "providerTypesList is null or empty.");
        
        // Create list criteria to get needed updates from ComputerSystem:  
        final ResourceListCriteria listCriteria = new ResourceListCriteria();
        
        // Create needs relationship filter:
        final RelationshipFilter relationshipFilter = new RelationshipFilter("needs");
        // Keeps only "needs" relationships starting at this system's GUID as a ComputerSystem; the
        // same filter object is shared with the collection filter below, so changing it changes
        // both.
        relationshipFilter.
        setSourceResourceFilter(new ResourceFilter(targetCS.getGUID(),"ComputerSystem"));
        // Only use "needs" relationships where the ComputerSystem is the source:
        relationshipFilter.setEnforceDirectionality(true);
            
        // The INTERSECTION clause requires both filters to hold: the update is needed by the
        // system and is not federated by a needed collection.
        RelationshipFilterClause relationshipFilterClause =
            new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        relationshipFilterClause.addRelationshipFilter(relationshipFilter);

        // Create filter for the update collections needed by the ComputerSystem:
        final ResourceFilter collectionFilter =
            new ResourceFilter("SoftwarePatchCollection");
            
        // Selects SoftwarePatchCollection resources that the same system needs.
        final RelationshipFilterClause collectionRelationshipFilterClause =
            new RelationshipFilterClause(RelationshipFilterClause.UNION);
        collectionRelationshipFilterClause.addRelationshipFilter(relationshipFilter);
        
        collectionFilter.addRelationshipFilterClause(collectionRelationshipFilterClause);
        
        final RelationshipFilter federatesRelationshipFilter =
            new RelationshipFilter("federates");
        
        federatesRelationshipFilter.setSourceResourceFilter(collectionFilter);
        // Exclude updates federated by one of these collections; only "federates"
        // relationships where the collection is the source are considered.
        federatesRelationshipFilter.setEnforceDirectionality(true);
        // setExists(false) turns the federates filter into an exclusion: updates that a needed
        // collection federates are left out.
        federatesRelationshipFilter.setExists(false);
        
        relationshipFilterClause.addRelationshipFilter(federatesRelationshipFilter);
        
        final StringBuffer sb = new StringBuffer();
        // Builds an OR list; for example Director and linux give ProviderType='Director' ||
        // ProviderType='linux'.
        sb.append("ProviderType='" + providerTypesList.get(0) + "'");
        int nbrProviderTypes = providerTypesList.size();
        for (int index = 1; index < nbrProviderTypes; index++)
        {
            sb.append(" || ProviderType='" + providerTypesList.get(index) + "'");
        }
        final String providerTypesQueryString = sb.toString();
        if(m_logger.isLoggable(Level.FINER))
            m_logger.logp(Level.FINER, CLASS, METHOD,
                "InstallNeededTask: " + "providerTypesQueryString = " + providerTypesQueryString); 

        // Example full filter: Description != 'placeholder' AND (ProviderType='Director' ||
        // ProviderType='linux').
        final String filterString = "Description != 'placeholder' AND (" + providerTypesQueryString + ")";
        
        final ResourceFilter updatesFilter = new ResourceFilter("SoftwarePatch",null,filterString);
        
        updatesFilter.addRelationshipFilterClause(relationshipFilterClause);

        listCriteria.addResourceFilter(updatesFilter);
        
        // The group criteria wraps the list criteria, the 'needs' and 'federates' relationship
        // filters, and the update filter built above.
        final ResourceCollectionCriteria criteria =
            new ResourceCollectionCriteria("installneeded_rcc_name",
                "installneeded_rcc_id");
        
        criteria.addResourceListCriteria(listCriteria);
        ////////////////////////////////////////////////////
        // Create a dynamic group based on the above criteria:
        ///////////////////////////////////////////////////
        
        // The group is created under UPDATE_GROUPS, or under the root group if that doesn't exist.
        final String groupId = "InstallNeededTask_Group_" + System.currentTimeMillis();
        
        // The ID carries the current time in milliseconds; if a group with that ID already exists
        // it is reused rather than created again.
        IGroup neededUpdatesGroup =
            MgrUpdatesServerBundleActivator.getDefault().getGroupService().
            getByGroupID( groupId );

        if( neededUpdatesGroup == null )
        {
            // The group goes under UPDATE_GROUPS when that group exists, otherwise under the root
            // group.
            IGroup parentGroup =
                MgrUpdatesServerBundleActivator.getDefault().getGroupService().
                getByGroupID("UPDATE_GROUPS");
                
            if( parentGroup == null )
            {
                parentGroup = m_groupUtils.getRootGroup();
                
                if(m_logger.isLoggable(Level.FINER))
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                        "InstallNeededTask: " + "Using parent-group root-group.");
            }
            else
            {
                if(m_logger.isLoggable(Level.FINER))
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                        "InstallNeededTask: " + "Using parent-group UPDATE_GROUPS.");
            }

            // The dynamic group is created with the criteria built above; the four boolean
            // arguments are passed as they stand.
            neededUpdatesGroup =
                MgrUpdatesServerBundleActivator.getDefault().getGroupService().
                    createDynamicGroup( groupId,
                                "needed updates for InstallNeededTask.",
                                true, 
                                true, 
                                false, 
                                false, 
                                new GroupCriteria(criteria), 
                                parentGroup);

            // Marks the group as deleteable so executeActivation's finally block can remove it
            // once the system has been handled.
            neededUpdatesGroup.setProperty(new Property("IsDeleteable", Boolean.valueOf(true), 15));
                    
            // Set the member type of the new group to SoftwarePatch 
            if( !neededUpdatesGroup.setProperty(new Property("MemberType", "SoftwarePatch", 1)))
            {
                m_logger.logp(Level.SEVERE,CLASS,METHOD,"InstallNeededTask: unable to set " +
                    "member type of the dynamic needed updates group.");
                // Without the SoftwarePatch member type the group is deleted and null is returned,
                // which executeActivation reports as CREATE_NEEDED_UPDATES_GROUP_FAILED.
                neededUpdatesGroup.delete();
                
                neededUpdatesGroup = null;
            }
           
            if( neededUpdatesGroup != null && m_logger.isLoggable(Level.FINER) )
            {
                m_logger.logp(Level.FINER,CLASS,METHOD,"InstallNeededTask: " +
                        "Created update group '" + neededUpdatesGroup.getName() + "' with OID: " +
                        UpdateCommandUtilities.getHexOID(neededUpdatesGroup));
            }
        }
        else if( m_logger.isLoggable(Level.FINER) )
        {
            m_logger.logp(Level.FINER,CLASS,METHOD,"InstallNeededTask: " +
                "Retrieved update group '" + neededUpdatesGroup.getName() + "' with OID: " +
                UpdateCommandUtilities.getHexOID(neededUpdatesGroup));
        }
        
        // The caller owns the group and must delete it; executeActivation does so in its
        // per-target finally block.
        return neededUpdatesGroup;
    }
    //--------------------------------------------------------------------------//
    public String getUpdatesStr(final IGroup updateGroup)
    {
        // Returns one line per member: a tab, the update ID, then LN; an empty group gives an
        // empty string.
        final StringBuffer sb = new StringBuffer();
        
        for( final IGroupMemberIterator it = updateGroup.getGroupMemberIterator();
             it.hasNext(); )
        {
            // Every member is cast to IManageableUpdate, which holds because the group's member
            // type is SoftwarePatch.
            final IManageableUpdate update = (IManageableUpdate)it.next();
            
            // Add the updateID to effectively have a one-column list of needed updates.
            sb.append( "\t" + update.getUpdateId() + LN );
        }
        
        return sb.toString();
    }
    //--------------------------------------------------------------------------//
    /**
     * Install updates to the target.
     * 
     * @param targetCS            Target to apply updates to.
     * @param neededUpdatesGroup  Updates that needs to be applied to the target.
     * @param locale              Locale.
     * @param taskContext
     * @param cliContext
     * @param correlator
     * @throws Exception 
     */
    protected void installUpdates(
            final IManageableElement targetCS, 
            final IGroup neededUpdatesGroup,
            final Locale locale, 
            final IActivationContext taskContext,
            final CLIContext cliContext,
            final int correlator) 
    
        throws Exception
    {
        // Runs UpdateInstallTask for one system and its needed-updates group: it builds
        // properties, writes the HA checkpoint, waits, copies logs, and throws on timeout, a
        // non-zero return code or a final status other than -1.
        final String METHOD = "installUpdates";
        Thread jobLogProcessorThread = null;
        TaskJobLogProcessor jobLogProcessor = null;
        
        try
        {
            final List<IManageableElement> targets = 
                new ArrayList<IManageableElement>();
            
            targets.add(targetCS);

            // The booleans below are turned into properties, some negated: distribution true gives
            // SuppressDistribution false, and discovery true gives SkipDiscovery false.
            final boolean discovery = true;
            final boolean requisites = true;
            final boolean restart = true; // unused
            final boolean distribution = true;
            final boolean allowBacklevel = false;
            
            final List<Property> propList = new ArrayList<Property>();
            
            // The install therefore distributes updates, installs requisites and does not allow
            // back-level updates.
            final Property supressDistProperty =
                new Property("SuppressDistribution",
                	Boolean.valueOf(!distribution),
                    15);
            propList.add(supressDistProperty);
            
            final Property installRequisitesProperty =
                new Property("InstallRequirements",
                	Boolean.valueOf(requisites),
                    15);
            propList.add(installRequisitesProperty);
            
            final Property allowBackLvl = 
                new Property(
                   "BackLevelUpdate",
                   Boolean.valueOf( allowBacklevel ),
                   15);
            propList.add(allowBackLvl);
            
            // Map of target GUID to the GUIDs of the update groups to install:
            final HashMap<String, List<String>> systemUpdateMap = new HashMap<String, List<String>>();
            // The Updates map sends the group's GUID under the system's GUID, so the install task
            // expands the group itself rather than receiving update IDs.
            final List<String> guidsList =
                Arrays.asList(new String[] { 
                    neededUpdatesGroup.getGUID() } );
            systemUpdateMap.put(
                    targetCS.getGUID(),
                    guidsList);
            final Property updateProperty = new Property("Updates",
                    m_taskUtils.serializeContributorObject(systemUpdateMap),
                    23 );
            propList.add(updateProperty);
        
            final Property skipDiscProperty =
                new Property("SkipDiscovery", 
                	Boolean.valueOf( !discovery ),
                    15);
            propList.add(skipDiscProperty);
            
            Property restartType = null;
            
            // Restarts are requested for every update that needs one, using the ALL_REQUIRED
            // display value.
            restartType =
                new Property("RestartType",
                        InstallRestartType.ALL_REQUIRED.getDisplayValue(),
                        1);
            
            propList.add(restartType);
            
            // The same CLI context ID scheme as in import and check lets the install job write to
            // the CLI of the caller.
            if( cliContext != null )
            {
                final int contextId = CLIContextTracker.putCLIContext(cliContext);
                propList.add(new Property("CLIContext", Integer.valueOf(contextId), 7));
            }
            
            final ITaskService taskService = 
                MgrUpdatesServerBundleActivator.getDefault().getTaskService();
            
            // The install task is looked up by ID and cast to UpdateInstallTask; its activation is
            // tied to the one target in the list.
            final UpdateInstallTask updateInstallTask = 
                (UpdateInstallTask)taskService.getByTaskID("UpdateInstallTask");
            
            // The only job data read back is the install return code.
            final List<String> INSTALLUPDTASK_JOBDATAKEYS_LIST = new ArrayList<String>();
            
            INSTALLUPDTASK_JOBDATAKEYS_LIST.add("INSTALL_INSTALL_RETURNCODE");
            
            final TaskJobDataReader taskJobDataReader = 
                new TaskJobDataReader(updateInstallTask,INSTALLUPDTASK_JOBDATAKEYS_LIST);
            
            // Activate the install task:
            final IJobActivation installJobAct = taskService.activateNoninteractiveTask(
                updateInstallTask,
                null, // no scheduling
                targets, // one target
                propList);
            // Bound before the log thread and the HA checkpoint so the wait below follows this
            // activation.
            taskJobDataReader.setJobActivation(installJobAct);
            
            // The system's display name is passed twice to the sub-job constructor, so the install
            // sub-job names the system it installs on.
            final String param = 
                UpdateLogUtilities.getEndpointDisplayName((IManageableComponent)targetCS, taskContext);
            
            // Create subjob activation under parent job activation:
            final DefaultSubJobActivation installSubJob = new 
                DefaultSubJobActivation(
                    "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                    "STATUS_INSTALL_INSTALLING", // name
                    "STATUS_INSTALL_INSTALLING", // description
                    taskContext.getJobActivation().getLogName() + "-" +
                    "STATUS_INSTALL_INSTALLING",
                    taskContext.getJobActivation().getJob(),
                    new Date(),
                    null,
                    0,
                    0L,
                    param,
                    param);
            
            taskContext.addSubJobActivation(installSubJob);
            
            installSubJob.setStatus(1);
            
            // run job-log processing thread only when task is not run by CLI flow
            if( cliContext == null )
            {
                // As in checkForUpdates, non-CLI runs forward the install job's logs while it
                // runs, using this system's correlator.
                jobLogProcessor = 
                    new TaskJobLogProcessor(taskJobDataReader,installJobAct,taskContext,correlator);
                jobLogProcessorThread = new Thread(jobLogProcessor);
                jobLogProcessorThread.start();
            }
            
            // The HA flag is written before the wait, so a failover during the install lets the
            // next activation find the flag and take the resume path in executeActivation.
            if( m_localUtils.isConfiguredForHA() )
            {
                // Set checkpoint data so that the installation can be resumed after an HA failover:
                
                if(m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "Setting HA checkpoint data.");
                
                final InstallNeededCheckpointData checkpointData = 
                    new InstallNeededCheckpointData();
                
                checkpointData.setHA(true);
                setCheckpointData(taskContext,checkpointData);
            }
            
            final long wait = -1L;
            
            // A true result from the wait is treated as a timeout; the logs are copied and the
            // sub-job is set to -5 before throwing.
            if( taskJobDataReader.blockUntilJobActivationCompletes( wait ) )
            {
                installSubJob.setPercentComplete(100L);
                
                copyLogsToTaskJob(taskContext, installJobAct, locale);
                copyLogsToSubJob(installSubJob, installJobAct, locale);
                installSubJob.setStatus(-5);
                
                m_logger.logp(Level.SEVERE,CLASS,METHOD,"InstallNeededTask: Unexpected " +
                    "timeout occurred in blockUntilJobActivationCompletes() " +
                    "for UpdateInstallTask.");
                
                throw new Exception("InstallNeededTask: Unexpected timeout occurred " +
                    "in blockUntilJobActivationCompletes() for " + 
                    "UpdateInstallTask.");
            }
            
            installSubJob.setPercentComplete(100L);
            
            // Copy Job log messages:
            copyLogsToTaskJob(taskContext, installJobAct, locale);
            copyLogsToSubJob(installSubJob, installJobAct, locale);
            
            // Any non-zero install return code fails the system; a missing return code falls
            // through to the status check.
            final Integer rc = (Integer) taskJobDataReader.getJobData(
                    "INSTALL_INSTALL_RETURNCODE", null);
            
            if( rc != null && rc.intValue() != 0 )
            {
                installSubJob.setStatus(-2);
                
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                    "InstallNeededTask: UpdateInstallTask failed (rc.intValue() != 0)" );
                
                throw new Exception("InstallNeededTask: UpdateInstallTask failed (rc.intValue() != 0)");
            }
        
            // The child job's status is always copied to the sub-job, and any value other than -1
            // then makes the method throw.
            installSubJob.setStatus(installJobAct.getStatus());
            if( installJobAct.getStatus() != -1 )
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Job status for UpdateInstallTask" + 
                    " is complete with errors.");
                        
                throw new Exception("InstallNeededTask: Job status for " + 
                    "UpdateInstallTask is complete with errors.");
            }
            
            if( m_logger.isLoggable(Level.FINER) )
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                    "InstallNeededTask: UpdateInstallTask was successful."); 
            }
        }
        catch (final Exception e)
        {
            throw e;
        }
        finally
        {
            if( jobLogProcessor != null )
            {
                if( m_logger.isLoggable(Level.FINEST) )
                {
                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "InstallNeededTask: Ending jobLogProcessorThread.");
                }
                
                // Signals completion and joins the log thread on every exit, so no forwarding
                // thread outlives this system's install.
                jobLogProcessor.setJobCompleted();
                if( jobLogProcessorThread != null )
                    jobLogProcessorThread.join();
                
                if( m_logger.isLoggable(Level.FINEST) )
                {
                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "InstallNeededTask: Successfully ended jobLogProcessorThread.");
                }
            }
        }
    }
    //--------------------------------------------------------------------------//
    private static void copyLogsToSubJob(final IMutableSubJobActivation subJobActivation,
                                         final IJobActivation activation,
                                         final Locale locale)
    {
        // Copies every child log entry into the sub-job, multiplying the child's level by 100; for
        // example level 1 becomes 100.
        for(final IJobActivationLog log : activation.getJobActivationLogs(locale))
        {
            subJobActivation.logMessage(log.getMessage(), 100 * log.getLevel());
        }
    }
    //--------------------------------------------------------------------------//
    /**
     * Copy logs from the specified IJobActivation to the parent job, specified
     * by the IActivationContext.
     *
     * @param taskContext
     * @param activation
     * @param locale
     */
    private static void copyLogsToTaskJob(final IActivationContext taskContext,
            final IJobActivation activation,
            final Locale locale) 
    {
        // Same copy into the parent job log, also multiplying the level by 100.
        for(final IJobActivationLog log : activation.getJobActivationLogs(locale)) 
        {
            taskContext.logMessage(log.getMessage(), 100 * log.getLevel());
        }
    }
    //--------------------------------------------------------------------------//
    public static void publishMessage(
        final ClassLoader loader,
        final String bundleName,
        final String messageKey,
        final int msgLogLevel,
        final int targetCorrelator,
        final IActivationContext taskContext,
        final CLIContext cliContext,
        final String ... params)
    {
        // Passes true as the final argument and moves params ahead of the level, so callers can
        // list the message parameters last as varargs.
        UpdateLogUtilities.publishMessage(
            loader,
            bundleName,
            messageKey,
            params,
            msgLogLevel,
            targetCorrelator,
            taskContext,
            cliContext,
            true);
    }
    //--------------------------------------------------------------------------//
    public static void publishMessage(
        final ClassLoader loader,
        final String bundleName,
        final String messageKey,
        final int msgLogLevel,
        final int targetCorrelator,
        final IActivationContext taskContext,
        final CLIContext cliContext,
        final List<String> subJobKeys,
        final String ... params)
    {
        // Same as the overload above, plus the sub-job keys; collectInventory uses it to send its
        // start message to the INVENTORY_TASK sub-job.
        UpdateLogUtilities.publishMessage(
            loader,
            bundleName,
            messageKey,
            params,
            msgLogLevel,
            targetCorrelator,
            taskContext,
            cliContext,
            true,
            subJobKeys);
    }
    //--------------------------------------------------------------------------//
    private int getNewProgressPercent(final int progressUpdateSize, final int currentProgressPercent) 
    {
        // Adds one slice and caps the result at 100; for example 96 plus a slice of 12 gives 100,
        // not 108.
        int newProgressPercent = currentProgressPercent + progressUpdateSize;
    
        if( newProgressPercent > 100 )
            newProgressPercent = 100;
        
        return newProgressPercent;
    }
    //--------------------------------------------------------------------------//
    @Override
    public boolean supportsCheckpoint()
    {
        // Returns false even though setCheckpointData writes HA data; writing is governed by the
        // context's own checkpointing flag.
        return false;
    }

    private void checkIncompatibleTask(final IActivationContext context, final Locale locale)
    
        throws UpdateServiceException
    {
        final String METHOD = "checkIncompatibleTask";
        m_logger.entering(CLASS, METHOD);
        
        // An update check, import or acquisition job already running conflicts with updating the
        // management server.
        final List<String> incompatibleJobList = new ArrayList<String>();
        incompatibleJobList.add("UpdateCheckTask");
        incompatibleJobList.add("ImportUpdatesTask");
        incompatibleJobList.add("UpdateAcquireTask");
        
        final IJob currentJob = context.getJobActivation().getJob();
        // Returns the running jobs among those listed; an empty result lets the task go on.
        final List<IJob> incompatibleJob = 
            m_taskUtils.checkIncompatibleJobs(TASK_ID, currentJob, incompatibleJobList);
        
        if (!incompatibleJob.isEmpty())
        {
            final StringBuilder sb = new StringBuilder();
            
            // Counts down to put a separator between quoted names, so two jobs give "A", "B"; a
            // job whose title lookup fails is logged and left out of the list.
            int jobNumber = incompatibleJob.size();
            for (IJob job : incompatibleJob)
            {
                try 
                {
                   final String jobName = job.getDisplayInfo().getTitle();
                   
                   sb.append("\"").append(jobName).append("\"");
                   
                   jobNumber--;
                   
                   if( jobNumber > 0 )
                       sb.append(", ");
                }
                catch (Exception e)
                {
                   m_logger.logp(Level.WARNING,CLASS,METHOD,"Failed to get job's title information.");
                }
            }
            
            m_logger.logp(Level.WARNING,CLASS,METHOD,"There are incompatible tasks are running. The tasks are: " + sb.toString());
            
            // Falls back to TASK_ID when the current job's first task has no readable localized
            // title.
            String currentJobName = TASK_ID;
            
            try 
            {
                currentJobName = 
                    currentJob.getTasks().get(0).getDisplayInfo().getTitle(locale);
            }
            catch (Exception e)
            {
               m_logger.logp(Level.WARNING,CLASS,METHOD,"Failed to get current job name");
            }
            
            // Return code 81 with the current job name and the list of conflicting jobs;
            // executeActivation handles it in its outer catch before any inventory runs.
            throw new UpdateServiceRCException(
                "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                TaskServiceResources.class.getClassLoader(),
                "INCOMPATIBLE_TASK_RUNNING",
                81,
                new String[] { currentJobName, sb.toString()});
        }
        
        m_logger.exiting(CLASS, METHOD);
    }
}//--------------------------------------------------------------------------//
