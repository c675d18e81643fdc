package com.ibm.director.mgr.updates.server.activator;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.lwi.deployment.services.IFeatureServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.impl.UpdateAcquisitionService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IProducer;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipService;
import com.ibm.usmi.services.updates.compliance.impl.UpdateRelationshipService;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.distribution.impl.UpdateDistributionService;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.ibm.usmi.services.updates.installation.impl.UpdateInstallationService;
import com.ibm.usmi.services.updates.internal.UpdateFileManager;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;
import com.ibm.usmi.services.updates.search.FileIndexController;
import com.ibm.usmi.services.updates.search.IQueryTranslator;
import com.ibm.usmi.services.updates.search.ISearch;
import com.ibm.usmi.services.updates.search.ISearchManager;
import com.ibm.usmi.services.updates.search.UpdateSearchManager;
import com.ibm.usmi.services.updates.tasks.DataAccessNoninteractiveTask;
import com.ibm.usmi.services.updates.tasks.commands.ValidateFSMUpgradeCL;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager;
import com.ibm.usmi.services.updates.tasks.listener.GroupChangeListener;
import com.ibm.usmi.services.updates.tasks.listener.ITaskCompletionListener;
import com.ibm.usmi.services.updates.tasks.listener.TaskCompletionListener;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.packageadmin.PackageAdmin;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The activator class controls the plug-in life cycle
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MgrUpdatesServerBundleActivator extends Plugin implements ServiceTrackerCustomizer
{

    private static final Object ACQUISITION_SERVICE_PRODUCER_LOCK = new Object();
    
	/**
	 * The acquisition service is explicitly registered so not in the generic services map.
	 */
	private volatile IAcquisitionService m_acquisitionService = null;

	/**
	 * The Acquisition service registration object. Used to unregister the service when the plug-in is shutting down.
	 */
	private ServiceRegistration m_acquisitionServiceRegistration = null;

    /**
     * The update relationship service.
     */
    private volatile IUpdateRelationshipService m_complianceService;

    /**
     * The registration object for the update relationship service.
     */
    private ServiceRegistration m_complianceServiceRegistration;

    /**
     * The registration object for the distribution service.
     */
    private ServiceRegistration m_distributionServiceRegistration = null;
    
    /**
     * The distribution service.
     */
    private volatile IDistributionService m_distributionService = null;
    
    /**
     * The registration object for the installation service.
     */
    private ServiceRegistration m_installationServiceRegistration = null;
    
    /**
     * The installation service.
     */
    private volatile IInstallationService m_installationService = null;
    
    /**
     * Monitors task completion for various Update Services Tasks.
     */
    private ITaskCompletionListener m_taskCompletionlistener = new TaskCompletionListener();
    
    /**
     * Listens for changes to groups containing agents in order to keep the Updates views up to date.
     */
    private GroupChangeListener m_groupChangeListener = new GroupChangeListener();
    
    /**
     * Manager for executing update compliance tasks
     */
    private UpdateComplianceTaskManager m_complianceManager = null;
    
    /**
     * Provides common endpoint-related utility methods.
     */
    private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

    /**
     * The maximum number of requests for service to block and wait for the service to be available.
     */
    public static final int MAX_SERVICE_REQUESTS = 5;

    /**
     * The amount of time in milliseconds to block while waiting on a service.
     */
    public static final long WAIT_FOR_SERVICE_MS = 5 * 1000;
    
    private FileIndexController m_cont = null;
    private UpdateSearchManager m_searchManager = null;

	/**
	 * The class name for logging purposes.
	 */
    private static final String CLASS = MgrUpdatesServerBundleActivator.class.getName();
    
    private static final Logger m_logger = Logger.getLogger("com.ibm.usmi.services.updates");
    private static final Logger m_perf_logger = Logger.getLogger("com.ibm.services.updates.performance");
      
    /**
     * Stays null when setup fails. printToUMPrivateFileHandler then writes the message to m_logger
     * instead.
     */
    private FileHandler m_privateFileHandler = null;
    
    /**
     * Set by the constructor. getSearchMetadataDir and produceObject dereference it, so they need
     * an instance to exist.
     */
    private static MgrUpdatesServerBundleActivator m_plugin = null;
    
    /**
     * Null before start() and after stop(); several methods use null to mean the plug-in is not
     * running.
     */
    private BundleContext m_context = null;
    
    /**
     * Set only in addingService and never cleared, so it records that all dependent services were
     * present at least once.
     */
    private boolean m_dependentServicesStarted = false;
    
    /**
     * Each constant names a service interface this plug-in depends on. All of them must be present
     * before commonServicesStarted runs, so adding a constant adds a startup dependency.
     */
    public enum ServiceEnum
    {
    	GroupService(IGroupService.class),
    	ManageableElementService(IManageableElementService.class),
		ManageableComponentService(IManageableComponentService.class),
    	ManageableEndpointService(IManageableEndpointService.class),
    	PersistenceService(IPersistenceService.class),
    	TaskService(ITaskService.class),
    	ResourceCachingService(ResourceCachingService.class),
    	ResourceMetaDataService(ResourceMetaDataService.class),
    	EventRouterService(IEventRouterService.class),
    	JobService(IJobService.class),
    	StatusService(IStatusService.class),
    	PackageAdmin(PackageAdmin.class),
    	DiscoveryIntegratorService(IDiscoveryIntegratorService.class),
    	CTS(ICTS.class),
        LocalSystemService(ILocalSystemService.class),
        RemoteSessionService(IRemoteSessionService.class),
        /**
         * Fully qualified because its simple name clashes with the imported IRemoteSessionService.
         */
        CasRemoteSessionService(com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService.class),
        CasClient(ICasClient.class),
        ExtendedDiscoveryService(IExtendedDiscoveryService.class),
        DiscoveryService(IDiscoveryService.class),
    	FeatureService(IFeatureServices.class);

    	ServiceEnum(Class<?> serviceClass)
    	{
    		m_serviceClass = serviceClass;
    	}

    	private Class<?> m_serviceClass = null;

    	public Class<?> getServiceClass()
    	{
    		return m_serviceClass;
    	}
    	
    	/**
    	 * The fully qualified interface name, used as the class filter for the ServiceTracker.
    	 */
    	public String getName()
    	{
    		return getServiceClass().getName();
    	}
    	
    }

    /**
     * Maps ServiceEnum objects to service implementations. Used internally by the Updates plug-in.
     */
    private static final Map<ServiceEnum, Object> m_services = Collections.synchronizedMap(new HashMap<ServiceEnum, Object>());

    /**
     * Maps ServiceEnum objects to ServiceTrackers.
     */
    private static final Map<ServiceEnum, ServiceTracker> m_serviceTrackers = new HashMap<ServiceEnum, ServiceTracker>();

    /**
     * The ServiceEnums of services that have been removed. blockingGetService does not block on these.
     */
    private static final List<ServiceEnum> m_removedServices = Collections.synchronizedList(new ArrayList<ServiceEnum>());
    
    /**
     * Maps ServiceEnum objects to lock objects. Used in the blockingGetService method.
     */
    private static final Map<ServiceEnum, Object> m_serviceProducerLocks = new HashMap<ServiceEnum, Object>();

    // one lock object per tracked service
    static
    {
        // Every constant gets a lock when the class loads, so the lock lookup in
        // blockingGetService never yields null.
        for (ServiceEnum serviceEnum : ServiceEnum.values())
        {
            m_serviceProducerLocks.put(serviceEnum, new Object());
        }
    }
    
	// The constructor
	public MgrUpdatesServerBundleActivator()
	{
		m_plugin = this;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception
	{		
		super.start(context);
		
        // Must be set before the trackers are opened, because addingService ignores every service
        // while m_context is null.
        m_context = context;
        
        initUMPrivateFileHandler("UpdateManagerPrivate.log", 2000000, 2, true);
		
		// begin listening for the services that this plug-in depends on
		for (ServiceEnum serviceEnum : ServiceEnum.values())
		{
			// ServiceTracker.open() calls addingService at once for services that are already
			// registered. commonServicesStarted can therefore run on this thread during the last
			// open() call, before UpdateFileManager is initialized below.
			openServiceTracker(context, serviceEnum);
		}
        //Initialize the update file Manager  
		UpdateFileManager.getInstance().initialize();
        
      //Do version check
        Runnable r = new Runnable() {
      	  public void run() {
                  final String METHOD = "start";

                  ServerState ss = null;
                  int timeout = 0;
                  //wait for the ServerState to get active, at most MAX_TIMEOUT tries
                  while((ss == null || !ss.equals(ServerState.STATE_ACTIVE)) && timeout < MAX_TIMEOUT)
                  {
                      try {
                          // The sleep comes before the first query, so the server state is first
                          // read 30 s after start.
                          Thread.sleep(CHECK_INTERVAL); // check every 30 secs
                          ss = USMSLocalSystemService.getInstance().getServerStartupState();
                      }
                      catch (Throwable e) {
                          m_logger.logp(Level.WARNING, CLASS, METHOD, "Unexpected exception happens while waiting System started.", e);
                      }
                      
                      timeout++;
                      m_logger.logp(Level.FINE, CLASS, METHOD, "Waiting System started...try count: " + timeout);
                  }
                  // isLocalAppliance also returns true when the server type cannot be determined.
                  if(ss != null && ss.equals(ServerState.STATE_ACTIVE) && isLocalAppliance())
                  {
                      m_logger.logp(Level.FINE, CLASS, METHOD, "Validate FSM Upgrade.");
                      //get version check directory
                      //Invoke the "validateFSMUpgrade" handler for the current update.
                      ValidateFSMUpgradeCL vfu = new ValidateFSMUpgradeCL();
                      final String VERSION_CHECK_DIR = ValidateFSMUpgradeCL.getVersionCheckDir();
                      final String VERSION_CHECK_RESULT_FILE = ValidateFSMUpgradeCL.getResultFileName();
                      
                      //invoke validatefsmupgrade handler method
                      String FSM_UPDATE_ID = getLatestUpdateID(); 
                      
                      File flagFile = new File(VERSION_CHECK_DIR, VERSION_CHECK_FLAG_FILE);
                      File resultFile = new File(VERSION_CHECK_DIR, VERSION_CHECK_RESULT_FILE);
                      // if flagFile does not exist, or is old version, we need to do check again;
                      
                        if(!flagFile.exists() || (flagFile.exists() && resultFile.exists()))
                        {
                        	setCheckStatus(CHECK_IN_PROCESS);
                            if(!flagFile.exists())
                            {
                                //create dir
                                try {                                      
                                    if(!flagFile.getParentFile().exists())
                                    {                                            
                                        if (!flagFile.getParentFile().mkdirs()) {
                                            m_logger.logp(Level.WARNING, CLASS, METHOD, "Failed to create the dir : " + flagFile.getParentFile().getAbsolutePath());
                                        } else {
                                            if (m_logger
                                                    .isLoggable(Level.FINEST)) {
                                                m_logger
                                                        .logp(Level.FINEST,
                                                            CLASS,
                                                            METHOD,
                                                            "Successfully created dir for version check function.");
                                            }
                                        }
                                    }
                                    
                                    //create file
                                    if (!flagFile.createNewFile()) {
                                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Failed to create the file : " + flagFile.getAbsolutePath());
                                    } else {
                                        if (m_logger
                                            .isLoggable(Level.FINEST)) {
                                            m_logger
                                                .logp(Level.FINEST,
                                                    CLASS,
                                                    METHOD,
                                                    "Successfully created flag file for version check function.");
                                        }
                                    }
                                }
                                catch (IOException e) {
                                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Failed to create flag file.", e);
                                }
                            }
                            
                            try
                            {
                                IManageableUpdate update = vfu.getValidUpdate(FSM_UPDATE_ID);
                                
                                IEndpointUtilities endpointUtils = new DefaultEndpointUtilities();
                                IManageableComponent endpoint = endpointUtils.getManagementServer();
                                if(endpoint == null)
                                {
                                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find the local endpoint, skip the check.");
                                    setCheckStatus(CHECK_DONE);
                                    return;
                                }
    
                                vfu.collectInventory(endpoint, null);
                                
                                // An existing result file is removed before runValidation. A
                                // failed delete is only logged, and validation still runs.
                                if(resultFile.exists())
                                {//if it exists the old file, make sure that delete that firstly.
                                    if(resultFile.delete())
                                    {                                            
                                        m_logger.logp(Level.FINE, CLASS, METHOD, "Missingupdate result file is deleted.");
                                    }
                                    else
                                    {
                                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Failed to delete Missingupdate result file.");
                                    }
                                }

                                vfu.runValidation(update, endpoint, null);
                                
                            }
                            catch (UpdateServiceException e)
                            {
                                m_logger.logp(Level.WARNING, CLASS, METHOD, "Failed to invoke Validate FSM Upgrade.", e);
                            }
                        }
                        else
                        {
                        	setCheckStatus(CHECK_NO_NEED);
                            m_logger.logp(Level.FINE, CLASS, METHOD, "FSM Already installed successful, do not need to check version!");
                        }
                    }
                    else
                    {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Failed to wait for the FSM start, skip the version check, current FSM status: " + ((ss == null) ? "null" : ss.toString()));
                    }
                  
                  // Runs after both branches, so CHECK_IN_PROCESS and CHECK_NO_NEED are both
                  // replaced by CHECK_DONE when the thread finishes normally.
                  setCheckStatus(CHECK_DONE);
      	  }
     	};
     	
     	// Start a new long running thread
     	Thread t = new Thread(r, "ValidateFSMUpgradeThread");
     	t.start();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception
	{
		final String METHOD = "stop";
		
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD, "Stopping Acquisition service...");
		}
		if (m_acquisitionServiceRegistration != null)
		{
			m_acquisitionServiceRegistration.unregister();
		}

        if (m_complianceServiceRegistration != null)
        {
            m_complianceServiceRegistration.unregister();
        }

        if (m_distributionServiceRegistration != null)
        {
        	m_distributionServiceRegistration.unregister();
        }
                
        if (m_installationServiceRegistration != null)
        {
        	m_installationServiceRegistration.unregister();
        }
                
        //Shut down the compliance engine
        if (m_complianceManager != null)
        {
            m_complianceManager.shutdown();
            m_complianceManager = null;
        }
        
        if (m_cont != null) {
            m_cont.stop();
        }
		
		// Must run before the trackers are closed. Its getJobService and getTaskService calls then
		// find the services still in m_services and do not fall into the blocking wait.
		try
		{
			deregisterListeners();
		}
		catch (ResourceCachingException rcex)
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while deregistering listeners. Error: " + rcex.getMessage(), rcex);
		}
		
        //Shutdown the update file Manager
		UpdateFileManager.getInstance(). shutdown();

        // close all service trackers
        for (ServiceEnum serviceEnum : ServiceEnum.values())
        {
        	// Closing a tracker calls removedService for each tracked service. m_context is still
        	// set at this point, so each reference is released with ungetService.
        	closeServiceTracker(serviceEnum);
        }

		// Ensure that the default implementation of the plug-in is stopped.
		super.stop(context);
		
        // From here on, blockingGetService, produceObject and addingService all treat the plug-in
        // as shutting down and return without waiting.
        m_context = null;        
        m_cont = null;
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Acquisition service stopped.");
        }

        // Closed last, so records can still be published to the private file while the plug-in
        // stops.
        releaseUMPrivateFileHandler();
	}
	
	public static final String VERSION_CHECK_FLAG_FILE = "validateflag.conf";
	
    public static final int CHECK_NOT_START = 0;
    public static final int CHECK_IN_PROCESS = 1;
    public static final int CHECK_DONE = 2;
    public static final int CHECK_NO_NEED = 3;    
    
    /**
     * 30,000 ms between server-state checks. Together with MAX_TIMEOUT of 120, this gives the
     * 60-minute limit.
     */
    private final int CHECK_INTERVAL = 30 * 1000;// 30 secs
    private final int MAX_TIMEOUT = 120;
    
    /**
     * volatile because the value is written on ValidateFSMUpgradeThread and read through
     * getCheckStatus on other threads.
     */
    private volatile int check_status = CHECK_NOT_START;
    
    public int getCheckStatus()
    {
        return check_status;
    }
    
    private void setCheckStatus(int status)
    {
        check_status = status;
    }
    
    /**
     * Check whether localhost is Appliance.  
     * @return true if the management server is an appliance or cannot be determined
     */
    public static boolean isLocalAppliance()
    {
        // Defaults to true, so a missing management server or an exception while checking counts
        // as an appliance.
        boolean isAppliance = true;
        IManageableComponent server = EndpointUtilities.getManagementServer();
        if(server != null)
        {
            try
            {
                isAppliance = EndpointUtilities.isAppliance(server);
            }
            catch (Throwable t)
            {
                m_logger.logp(Level.WARNING, "MgrUpdatesServerBundleActivator", "isLocalAppliance", "Exception in welcome page step",t);
            }
        }
        return isAppliance;
    }
    
    /**
     * Get the latest FSM update id.
     * @return the highest update id, or an empty string if none was found
     */
    private String getLatestUpdateID()
    {
        final String METHOD = "getLastesUpdateID";
        m_logger.entering(CLASS, METHOD);
        
        // Stays empty when no update matches or the query throws. The errors collected in exps are
        // not examined.
        String lastUpd = "";
        
        try
        {            
            List<UpdateServiceRCException> exps = new ArrayList<UpdateServiceRCException>();
            
            String queryString = "Description != 'placeholder' AND ProviderType='DirectorAppliance' AND ProviderSubType='update'";   
            List<IManageableUpdate> updates = UpdateCommandUtilities.queryUpdates(queryString, exps);
            List<String> updIDList = new ArrayList<String>();
            for(IManageableUpdate upd : updates)
            {
                updIDList.add(upd.getUpdateId());
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "FSM update id : " + upd.getUpdateId());
                }
            }
            
            String[] array= updIDList.toArray(new String[updIDList.size()]);
            if(array.length > 0)
            {
                // The IDs are compared segment by segment, with digit runs compared as numbers,
                // so "1.2.10" sorts after "1.2.9".
                Arrays.sort(array, new Comparator<String>()
                {
                    public int compare(String a, String b)
                    {
                        return compareUpdateIds(a, b);
                    }
                });

                lastUpd = array[array.length - 1];
            }
            else
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Array length is 0, cannot process auto check.");
            }
        }
        catch (Exception e)
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unexcepted exception happens. ", e);
        }  
        
        m_logger.exiting(CLASS, METHOD, lastUpd);
        return lastUpd;
    }

    private static int compareUpdateIds(String a, String b)
    {
        String[] pa = a.split("(?<=\\d)(?=\\D)|(?<=\\D)(?=\\d)");
        String[] pb = b.split("(?<=\\d)(?=\\D)|(?<=\\D)(?=\\d)");
        for (int i = 0; i < Math.min(pa.length, pb.length); i++)
        {
            int c;
            if (pa[i].matches("\\d+") && pb[i].matches("\\d+"))
            {
                c = new BigInteger(pa[i]).compareTo(new BigInteger(pb[i]));
            }
            else
            {
                c = pa[i].compareTo(pb[i]);
            }
            if (c != 0)
            {
                return c;
            }
        }
        return pa.length - pb.length;
    }

	private void openServiceTracker(BundleContext context, ServiceEnum serviceEnum)
	{
		final String METHOD = "openServiceTracker";
		
		ServiceTracker serviceTracker = m_serviceTrackers.get(serviceEnum);
		// A second open for the same service is logged and ignored.
		if (serviceTracker != null)
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "ServiceTracker already exists for service '" + serviceEnum.getName() + "'.");
			return;
		}
		
		if (m_logger.isLoggable(Level.FINEST))
		{
			m_logger.logp(Level.FINEST, CLASS, METHOD, "Opening ServiceTracker for service '" + serviceEnum.getName() + "'");
		}
		
		serviceTracker = new ServiceTracker(context, serviceEnum.getName(), this);
		
		// save off the service tracker. it will be closed when the plug-in stops.
		m_serviceTrackers.put(serviceEnum, serviceTracker);
		
		serviceTracker.open();
	}
	
	private void closeServiceTracker(ServiceEnum serviceEnum)
	{
		final String METHOD = "closeServiceTracker";
		
		ServiceTracker serviceTracker = m_serviceTrackers.get(serviceEnum);
		if (serviceTracker != null)
		{
			if (m_logger.isLoggable(Level.FINEST))
			{
				m_logger.logp(Level.FINEST, CLASS, METHOD, "Closing ServiceTracker for service '" + serviceEnum.getName() + "'.");
			}
			
			serviceTracker.close();
			// Removing the entry lets a later start() open a new tracker.
			m_serviceTrackers.remove(serviceEnum);
		}
		
	}
	
	private boolean haveAllDependentServices()
	{
		// If we have each service then great, there is nothing to do.
		for (ServiceEnum serviceEnum : ServiceEnum.values())
		{
			// True only when every ServiceEnum constant has a tracked service.
			if (m_services.get(serviceEnum) == null)
			{
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * The service must be non-null, since its runtime class is inspected. Returns null when no
	 * constant matches.
	 */
	private ServiceEnum getServiceEnum(Object service)
	{
		// Constants are tried in declaration order and the first assignable interface wins. A
		// service object that implements several listed interfaces is filed under the earliest
		// one, so reordering the enum can change the mapping.
		for (ServiceEnum serviceEnum : ServiceEnum.values())
		{
			Class<?> clazz = serviceEnum.getServiceClass();
			if (clazz.isAssignableFrom(service.getClass()))
			{
				return serviceEnum;
			}
		}
		
		return null;
	}
	
	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static MgrUpdatesServerBundleActivator getDefault()
	{
		return m_plugin;
	}

	/* (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
	 */
	public Object addingService(ServiceReference servRef) 
	{
		final String METHOD = "addingService";

		// Returning null tells the ServiceTracker not to track this service.
		if(m_context == null)
		{
		    m_logger.logp(Level.WARNING, CLASS, METHOD, "Plugin is shutting down, not tracking new services: " + servRef);
		    return null;
		}
		if (m_logger.isLoggable(Level.FINEST))
		{
			m_logger.logp(Level.FINEST, CLASS, METHOD, "adding service=" + servRef.toString());
		}

		Object service = m_context.getService(servRef);
		
		ServiceEnum serviceEnum = getServiceEnum(service);
		if (serviceEnum != null)
		{
			Object oService = m_services.get(serviceEnum);
			// A second provider of an already tracked interface is not stored; the first one stays
			// in m_services.
			if (oService != null)
			{
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Service already exists for ServiceEnum '" + serviceEnum.getName() + "'.");
				// The new service is returned so that its removal can be told apart.
				return service;
			}
			
			// save off the reference for ourselves because we will need to release it when the plug-in stops
			m_services.put(serviceEnum, service);
			// Clearing the removed mark lets blockingGetService wait for this service again.
			m_removedServices.remove(serviceEnum);
			
			if (m_logger.isLoggable(Level.FINE))
			{
				m_logger.logp(Level.FINE, CLASS, METHOD, "Added service=" + servRef.toString());
			}
			
			// The flag is set before the call, so commonServicesStarted runs at most once per
			// instance, even if a service is removed and later re-added. It runs on whichever
			// thread delivered the last missing service.
			if (!m_dependentServicesStarted && haveAllDependentServices())
			{
				m_dependentServicesStarted = true;
				
				commonServicesStarted();
			}
		}
		else
		{
			// An unmatched service is still returned, so the tracker keeps tracking it.
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Encountered service that we are not tracking '" + servRef.toString() + "'.");
		}
		
		return service;
	}

	/* (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference, java.lang.Object)
	 */
	public void modifiedService(ServiceReference servRef, Object service) 
	{
		final String METHOD = "modifiedService";

		if (m_logger.isLoggable(Level.FINEST))
		{
			m_logger.logp(Level.FINEST, CLASS, METHOD, "modified service=" + servRef.toString());
		}		
	}

	/* (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference, java.lang.Object)
	 */
	public void removedService(ServiceReference servRef, Object service) 
	{
		final String METHOD = "removedService";
		
		if (m_logger.isLoggable(Level.FINEST))
		{
			m_logger.logp(Level.FINEST, CLASS, METHOD, "removing service=" + servRef.toString());
		}
		
		ServiceEnum serviceEnum = getServiceEnum(service);
		if (serviceEnum != null)
		{
			// Marking the service as removed makes blockingGetService return null for it
			// immediately. Only the stored service is removed.
			if (m_services.get(serviceEnum) == service)
			{
				m_services.remove(serviceEnum);
				m_removedServices.add(serviceEnum);
			}
			
			if (m_logger.isLoggable(Level.FINEST))
			{
				m_logger.logp(Level.FINEST, CLASS, METHOD, "removed service=" + servRef.toString());
			}
		}
		else
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Encountered service that we are not tracking '" + servRef.toString() + "'.");
		}
		
		// Releases the reference obtained with getService in addingService. This is skipped once
		// the context is gone.
		if (m_context != null)
		{
			m_context.ungetService(servRef);
		}
	}
	
	public static Logger getLogger()
	{
		return m_logger;
	}

	private void initUMPrivateFileHandler(String fileName, int fileSize, int fileCnt, boolean bAppend)
	{
		final String METHOD = "getUMPrivateLogger";
		String UMPrivateLogDir =  TWGEnvironment.getLogDirectory() +File.separator + "updateManager" + File.separator;
		try
		{
			File logDir = new File(UMPrivateLogDir);
			if(!logDir.exists())
			{
				// mkdir creates only the last directory level. If that fails, the FileHandler
				// constructor throws, and the handler stays null.
				logDir.mkdir();
			}
            m_privateFileHandler = new FileHandler(UMPrivateLogDir+fileName, fileSize, fileCnt, bAppend);
            m_privateFileHandler.setFormatter(new SimpleFormatter());
            m_privateFileHandler.setLevel(Level.ALL);
            
		}catch(Exception e)
		{
			m_logger.logp(Level.WARNING, CLASS, METHOD, "Could not setup UM private log file : "+fileName, e);
		}
	}

	private void releaseUMPrivateFileHandler()
	{
		if(null != m_privateFileHandler)
		{
			m_privateFileHandler.close();
		}
	}

	public void printToUMPrivateFileHandler(LogRecord rec)
	{
		final String METHOD = "getUMPrivateLogger";
		// A null record is ignored.
		if(null == rec)
		{
			return;
		}

		if(null != m_privateFileHandler)
		{
			m_privateFileHandler.publish(rec);
		}else
		{
			// Only the message text is written in this fallback; the record's parameters and
			// throwable are left out.
			m_logger.logp(Level.WARNING, CLASS, METHOD, rec.getMessage());
		}

	}
	
	public static Logger getPerfLogger()
	{
		return m_perf_logger;
	}
	
	/**
	 * Called by UpdateServices classes to get the common IGroupService.
	 * 
	 * @return a reference to the common IGroupService
	 */
	public IGroupService getGroupService()
	{
		return (IGroupService) blockingGetService(ServiceEnum.GroupService);
	}
	
	
	/**
	 * Called by UpdateServices classes to get the common IManageableElementService.
	 * 
	 * @return a reference to the common IManageableElementService
	 */
	public IManageableElementService getManageableElementService()
	{
		return (IManageableElementService) blockingGetService(ServiceEnum.ManageableElementService);
	}
	
    
	/**
	 * Called by UpdateServices classes to get the common IManageableComponentService.
	 * 
	 * @return a reference to the common IManageableComponentService
	 */
	public IManageableComponentService getManageableComponentService()
	{
		return (IManageableComponentService) blockingGetService(ServiceEnum.ManageableComponentService);
	}
	    

	/**
	 * Called by UpdateServices classes to get the common IManageableEndpointService.
	 * 
	 * @return a reference to the common IManageableEndpointService
	 */
	public IManageableEndpointService getManageableEndpointService()
	{
		return (IManageableEndpointService) blockingGetService(ServiceEnum.ManageableEndpointService);
	}

	/**
	 * Called by UpdateServices classes to get the common IPersistenceService.
	 * 
	 * @return a reference to the common IPersistenceService
	 */
	public IPersistenceService getPersistenceService()
	{
		return (IPersistenceService) blockingGetService(ServiceEnum.PersistenceService);
	}

	/**
	 * Called by UpdateServices classes to get the common ITaskService.
	 * 
	 * @return a reference to the common ITaskService
	 */
	public ITaskService getTaskService(){
		return (ITaskService) blockingGetService(ServiceEnum.TaskService);
	}
	
    /**
     * Returns the resource caching service instance.
     * 
     * @return the caching service instance.
     */
    public ResourceCachingService getCachingService()
    {
        return (ResourceCachingService) blockingGetService(ServiceEnum.ResourceCachingService);
    }

    /**
     * Returns the resource metadata service instance.
     * 
     * @return the resource metadata service instance.
     */
    public ResourceMetaDataService getMetadataService()
    {
        return (ResourceMetaDataService) blockingGetService(ServiceEnum.ResourceMetaDataService);
    }
    
	/**
	 * Called by UpdateServices classes to get the IEventRouterService.
	 * 
	 * @return a reference to the IEventRouterService
	 */
	public IEventRouterService getEventRouterService(){
		return (IEventRouterService) blockingGetService(ServiceEnum.EventRouterService);
	}
	
	/**
	 * Called by UpdateServices classes to get the IJobService.
	 * 
	 * @return a reference to the IJobService
	 */
	public IJobService getJobService(){
		return (IJobService) blockingGetService(ServiceEnum.JobService);
	}
	
	/**
	 * Called by UpdateServices classes to get the IStatusService.
	 * 
	 * @return a reference to the IStatusService
	 */
	public IStatusService getStatusService(){
		return (IStatusService) blockingGetService(ServiceEnum.StatusService);
	}

	public PackageAdmin getPackageAdminService()
	{
		return (PackageAdmin) blockingGetService(ServiceEnum.PackageAdmin);
	}

    /**
     * Returns the discovery integrator service instance.
     * 
     * @return the discovery integrator service instance.
     */
    public IDiscoveryIntegratorService getDiscoveryIntegratorService()
    {
        return (IDiscoveryIntegratorService) blockingGetService(ServiceEnum.DiscoveryIntegratorService);
    }  
	
    /**
     * Returns the CTS instance.
     * 
     * @return CTS
     */
    public ICTS getCredentialTransformationService() {
    	return (ICTS)blockingGetService(ServiceEnum.CTS);
    }
    
    /**
     * Returns the Cas Client instance.
     * 
     * @return The Cas Client instance.
     */
    public ICasClient getCasClient() {
        return (ICasClient)blockingGetService(ServiceEnum.CasClient);
    }
	
	public ILocalSystemService getLocalSystemService(){
		return (ILocalSystemService) blockingGetService(ServiceEnum.LocalSystemService);
	}

    public IRemoteSessionService getRemoteSessionService(){
        return (IRemoteSessionService) blockingGetService(ServiceEnum.RemoteSessionService);
    }

    public BundleContext getBundleContext()
    {
    	return m_context;
    }
    
    /**
     * Returns the tracked service for the given ServiceEnum. If the service is not yet available, this method blocks
     * for up to 20 minutes waiting for it to appear. Returns null immediately if the plug-in is shutting down or the
     * service has been removed. The return value must be cast to the expected type.
     * 
     * @param serviceEnum -
     *            The service to get.
     * @return the service or null if it is not available
     */
    public Object blockingGetService(ServiceEnum serviceEnum)
    {
		final String METHOD = "blockingGetService";

		if (m_logger.isLoggable(Level.FINEST))
		{
			m_logger.logp(Level.FINEST, CLASS, METHOD, "Getting service for ServiceEnum '" + serviceEnum.getName() + "'...");
		}

        if (m_context == null)
        {
            if (m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "BundleContext is null. This should only occur when LWI is being shutdown.");
            }
            return null;
        }
        else
        {
            // Just return the existing service if it is available
			if (m_services.get(serviceEnum) != null)
			{
				return m_services.get(serviceEnum);
			}
			
			// A service that was tracked and then removed is not waited for, so callers get null
			// at once instead of blocking for 20 minutes.
			if (m_removedServices.contains(serviceEnum))
			{
				if (m_logger.isLoggable(Level.WARNING))
				{
					m_logger.logp(Level.WARNING, CLASS, METHOD, "Service has been removed so will not block on it: " + serviceEnum.getName());
				}
				
				return null;
			}
        }

        Object o = null;
        // One lock per service: callers waiting for the same service poll one at a time, while
        // different services are waited for in parallel. Once the first caller gets the service,
        // the callers queued behind it receive it on their producer's first call.
        synchronized(m_serviceProducerLocks.get(serviceEnum))
        {
			if (m_logger.isLoggable(Level.FINEST))
			{
				m_logger.logp(Level.FINEST, CLASS, METHOD, "Calling UpdateServicesPlugin.produceObject() for ServiceEnum '" + serviceEnum.getName() + "'...");
			}

			// Wait up to 20 minutes; the server could have just started and might not have started all of its
        	// common services yet.
        	o = produceObject(
					// create producer
					new IProducer()
					{
						public Object produce()
						{
							return m_services.get(serviceEnum);
						}
					},
					1200000L);    
        }

        return o;
    }
    
	private void commonServicesStarted()
	{
		final String METHOD = "commonServicesStarted";
		
		
		// A second call keeps the existing services and registers nothing.
		if (m_acquisitionService != null)
		{
			if (m_logger.isLoggable(Level.WARNING))
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, "m_acquisitionService already set!");
			}
			return;
		}
		
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD, "Detected that common services are started. Will now create and register the Acquisition service...");
		}

		// The acquisition service is provided by this plug-in, so it is registered here.
		m_acquisitionService = new UpdateAcquisitionService();
		// m_context is non-null here, because addingService returns early when it is null.
		// Registering the service also lets threads polling getAcquisitionService return.
		m_acquisitionServiceRegistration = m_context.registerService(IAcquisitionService.class.getName(), m_acquisitionService, null);
		
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD, "Acquisition service has been registered.");
		}
	
		if (m_context != null)
		{
            m_complianceService = new UpdateRelationshipService();
            m_complianceServiceRegistration = m_context.registerService(IUpdateRelationshipService.class.getName(), m_complianceService, null);
		}
		else
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "BundleContext is null; cannot register UpdateRelationshipService.");
		}

        m_distributionService = new UpdateDistributionService();
        m_distributionServiceRegistration = m_context.registerService(IDistributionService.class.getName(), m_distributionService, null);
        
        m_installationService = new UpdateInstallationService();
        m_installationServiceRegistration = m_context.registerService(IInstallationService.class.getName(), m_installationService, null);

        //Start the Cache indexing
        m_cont = new FileIndexController();  
        m_searchManager = new UpdateSearchManager();
        IExtensionRegistry registry = Platform.getExtensionRegistry(); 
        IExtensionPoint searchExtensionPoint = registry.getExtensionPoint("com.ibm.usmi.services.updates.search.engine");
        initSearchEngines(searchExtensionPoint);
        
        ResourceCachingService rcService = null;
        // Returns without blocking, because this method only runs once every ServiceEnum service
        // is in m_services. The same holds for the job and task services used by
        // registerListeners.
        rcService = this.getCachingService();
            
        ResourceListCriteria crit = buildResourceCriteria();
        
        String queryString = "Description != 'placeholder'";   
        
        crit.setQueryString(queryString);

        // Initialize the UpdateFile listener
        UpdateFileManager.getInstance().registerUpdateFileListener(m_cont, UpdateFileManager.NOTIFY_TYPE.METADATA);

        try
        { 
            // A failure to attach the listener is logged on the "update.search" logger, and
            // startup continues.
            rcService.registerListener(m_cont, crit, 5);
        }
        catch (ResourceCachingException rce)
        {
            Logger.getLogger("update.search").log(Level.SEVERE, "Error attaching resource caching listener", rce);
        }
        
        try {
            // A failure is logged; the compliance manager and the remaining steps still start.
            registerListeners();
        }
        catch (ResourceCachingException ex)
        {
            if (m_logger.isLoggable(Level.SEVERE))
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception while registering listeners: ",
                              ex);
            }
        }
        
        //Start the compliance engine
        m_complianceManager = new UpdateComplianceTaskManager();

		doPostMigration();
        
        //Set the classloader for the MultiLocaleBundle
        MultiLocaleBundle.setExtResourceClassloader(TaskServiceResources.class.getClassLoader());
        
        //Clean up the max disk size on Appliance
        new LocationsPersistenceUtil().cleanApplianceMaxDiskSize();
	}
	
    public com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService getCasRemoteSessionService()
    {
        return (com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService) blockingGetService(ServiceEnum.CasRemoteSessionService);
    }
    
	/**
	 * Called by UpdateServices classes to get the common AcquisitionService. If the service has not been created yet,
	 * this method blocks for up to 20 minutes waiting for it.
	 * 
	 * @return a reference to the common AcquisitionService
	 */
	public IAcquisitionService getAcquisitionService()
	{
		final String METHOD = "getAcquisitionService";

		if (m_acquisitionService != null)
		{
			return m_acquisitionService;
		}
		
		Object o = null;
		// Serializes waiting callers, so only one thread polls for the acquisition service at a
		// time.
		synchronized (ACQUISITION_SERVICE_PRODUCER_LOCK)
        {
			if (m_logger.isLoggable(Level.FINEST))
			{
				m_logger.logp(Level.FINEST, CLASS, METHOD, "Calling UpdateServicesPlugin.produceObject() for Acquisition service...");
			}
			// Wait up to 20 minutes in case the common services have not started up yet.
			o = produceObject(
			// create producer
					new IProducer()
					{
						public Object produce()
						{
							return m_acquisitionService;
						}
					},
					1200000L);
		}
		
		return (IAcquisitionService) o;
	}

    /**
     * Gets the update compliance service. May return null if the service was not available.
     * 
     * @return the update compliance service.
     */
    public IUpdateRelationshipService getUpdateRelationshipService()
    {
        // 1,200,000 ms is 20 minutes.
        return getUpdateRelationshipService(Long.valueOf(1200000L));
    }
	    
    /**
     * Gets the update compliance service. May return null if the service was not available.
     * 
     * @param timeout - How long to wait for the service to become available
     * @return the update compliance service.
     */
    public IUpdateRelationshipService getUpdateRelationshipService(Long timeout)
    {
        if (m_complianceService != null)
        {
            return m_complianceService;
        }
        else
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                // Integer division, so 1,200,000 ms is reported as 20 minutes and anything under
                // 60,000 ms as 0.
                m_logger.logp(Level.FINE, CLASS, "getUpdateRelationshipService", "The " + IUpdateRelationshipService.class.getName()
                        + " service is not yet available. Will timeout after " + (timeout/ 60000) + " minutes.");
            }
            return (IUpdateRelationshipService) produceObject(new IProducer()
            {
                public Object produce()
                {
                    return m_complianceService;
                }
            }, timeout);
        }
    }

	/**
	 * Gets the distribution service. May return null if the service is not available.
	 * 
	 * @return the update distribution service.
	 */
	public IDistributionService getDistributionService()
	{
		return getDistributionService(Long.valueOf(1200000L));
	}

	/**
	 * Allow getDistributionService to wait longer, specific to the size of the update
	 * 
	 * @param timeout How long to wait for the service to become available
	 * @return the update distribution service.
	 */
	public IDistributionService getDistributionService(Long timeout)
	{
		if (m_distributionService != null)
		{
			return m_distributionService;
		}
		else
		{
            return (IDistributionService) produceObject(new IProducer()
	            {
	                public Object produce()
	                {
	                    return m_distributionService;
	                }
	            }, timeout);
		}
	}
	
	/**
	 * Gets the installation service. May return null if the service is not available.
	 * 
	 * @return the update installation service.
	 */
	public IInstallationService getInstallationService()
	{
		// Waits up to 3,600,000 ms, which is 60 minutes, longer than the other service getters.
		return getInstallationService(Long.valueOf(3600000L));
	}
	
	/**
	 * Allow getInstallationService to wait longer, specific to the size of the update
	 * 
	 * @param timeout How long to wait for the service to become available
	 * @return the update installation service.
	 */
	public IInstallationService getInstallationService(Long timeout)
	{
		if (m_installationService != null)
		{
			return m_installationService;
		}
		else
		{
			return (IInstallationService) produceObject(new IProducer()
			{
				public Object produce()
				{
					return m_installationService;
				}
			}, timeout);
		}
	}
		
    /**
     * Gets the task completion listener
     * @return the task completion listener
     */
    public ITaskCompletionListener getTaskCompletionListener()
    {
        return m_taskCompletionlistener;
    }
    
    /**
     * Gets the group change listener.
     * @return the group change listener.
     */
    public GroupChangeListener getGroupChangeListener()
    {
        return m_groupChangeListener;
    }

	/**
	 * Returns the ExtendedDiscoveryService.
	 * 
	 * @return the ExtendedDiscoveryService
	 */
	public IExtendedDiscoveryService getExtendedDiscoveryService()
	{
		return (IExtendedDiscoveryService) blockingGetService(ServiceEnum.ExtendedDiscoveryService);
	}

	/**
	 * Gets the compliance manager.
	 * @return the compliance manager.
	 */
	public UpdateComplianceTaskManager getUpdateComplianceTaskManager()
	{	    
		return m_complianceManager;
	}
	
	/**
	 * Returns the FeatureService.
	 * 
	 * @return the FeatureService
	 */
	public IFeatureServices getFeatureService()
	{
		return (IFeatureServices) blockingGetService(ServiceEnum.FeatureService);
	}
	
    /**
     * Returns the discovery service instance.
     * 
     * @return the discovery service instance.
     */
    public IDiscoveryService getDiscoveryService()
    {
        return (IDiscoveryService) blockingGetService(ServiceEnum.DiscoveryService);
    }  
	   
	/**
     * Remove all the listeners
     * 
     * @throws ResourceCachingException
     */
    private void deregisterListeners() throws ResourceCachingException
    {
        final String METHOD = "deregisterListeners";
        m_logger.entering(CLASS, METHOD);
        
        //Stop the task completion listener
        m_taskCompletionlistener.stop();
        
        IJobService jobService = getJobService();
        // Missing job or task services are logged and skipped, so the group change listener below
        // is still unregistered.
        if (jobService != null)
        {
            ITaskService taskService = getTaskService();
            if (taskService != null)
            {
                // De-register the job listeners from the Job Service
                INonInteractiveTask[] nonInteractiveTasks = taskService.getNonInteractiveTasks();
                for (INonInteractiveTask task : nonInteractiveTasks)
                {
                    if (task instanceof DataAccessNoninteractiveTask)
                    {                        
                        jobService.deregisterJobListener((DataAccessNoninteractiveTask) task);
                    }
                }
            }
            else
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "The TaskService is not available to deregister DataAccessNoninteractiveTasks.");   
            }
        }
        else
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "The JobService is not available to deregister DataAccessNoninteractiveTasks.");  
        }
        
        //Stop the group change listener
        m_groupChangeListener.unregister();
        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Registers all the listeners
     * @throws ResourceCachingException
     */
    private void registerListeners() throws ResourceCachingException
    {
        final String METHOD = "registerListeners";
        m_logger.entering(CLASS, METHOD);
        
        //Start the Task Completion listener
        m_taskCompletionlistener.start();
        m_logger.logp(Level.INFO, CLASS, METHOD, "The Task Completion Listener has been registered.");
        
        //Start the GroupChangeListener
        m_groupChangeListener.register();
        m_logger.logp(Level.INFO, CLASS, METHOD, "The Group Change Listener has been registered.");
        
        // Register all Update Services Tasks that implement IJobListener
        // with the Job Service.
        IJobService jobService = getJobService();
        INonInteractiveTask[] nonInteractiveTasks = getTaskService().getNonInteractiveTasks();
        int count = 0;
        for (INonInteractiveTask task : nonInteractiveTasks)
        {
            if (task instanceof DataAccessNoninteractiveTask)
            {
                if (m_logger.isLoggable(Level.FINER))
                {
                    m_logger.logp(Level.FINER, CLASS, METHOD, "Registering DataAccessNoninteractiveTask as an IJobListener: {0}", task.getTaskID());
                }
                
                jobService.registerJobListener((DataAccessNoninteractiveTask) task);
                count++;
            }
        }
        m_logger.logp(Level.INFO, CLASS, METHOD, count + " DataAccessNoninteractiveTasks have been registered with the job service.");
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * This method is invoked on plug-in startup, and checks for a file that indicates that updates migration has recently occurred. If the
     * migration flag file does not exist, then nothing is done. Otherwise, inventory is collected on the management server and then the
     * flag file is deleted.
     */
    private void doPostMigration()
    {
    	final String METHOD = "doPostMigration";
    	m_logger.entering(CLASS, METHOD);
	    
		String directorInstallDirPath = System.getProperty("twg.directory.root");
		if (directorInstallDirPath != null)
		{
			// The flag file is <root>/tempdata/umrestore.dat. Without it, no thread is started.
			final File flagFile = new File(directorInstallDirPath, "tempdata" + File.separator + "umrestore.dat");
		    
		    if (flagFile.exists())
		    {
		    	if (m_logger.isLoggable(Level.FINE))
		    	{
		    		m_logger.logp(Level.FINE, CLASS, METHOD, "Executing thread to collect post-migration inventory...");
		    	}

		    	Runnable r = new Runnable()
		    	{
		    		public void run()
		    		{
		    			// The property is read in seconds and converted to milliseconds. For
		    			// example, 600 becomes 600,000 ms; without the property, the timeout is
		    			// 1,200,000 ms (20 minutes).
		    			Long kernelTimeout = Long.getLong("Kernel.Startup.Service.TO");
		    			long timeout;
		    			if (kernelTimeout == null)
		    			{
		    				timeout = 20 * 60 * 1000;
		    			}
		    			else
		    			{
		    				timeout = kernelTimeout * 1000;
		    			}
		    			
		    			long pollInterval = 5 * 1000;
		    			// duration is shared by both waits below, so finding the server and
		    			// waiting for it to unlock together get one timeout. At 5 s per poll, 20
		    			// minutes allows 240 polls in total.
		    			long duration = 0;
		    			
		    	    	if (m_logger.isLoggable(Level.FINE))
		    	    	{
		    	    		m_logger.logp(Level.FINE, CLASS, METHOD, "Getting the management server...");
		    	    	}

		    			IManageableComponent mgmtServer = m_endpointUtilities.getManagementServer();
		    			while ((mgmtServer == null) && (duration < timeout))
		    			{
		    				try
		    				{
		    					Thread.sleep(pollInterval);
		    					duration += pollInterval;
		    					mgmtServer = m_endpointUtilities.getManagementServer();
		    				}
		    				catch (InterruptedException e)
		    				{
		    					m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while waiting to discover the management server.", e);
		    					return;
		    				}
		    			}
		    			
		    			if (mgmtServer == null)
		    			{
	    					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Timed out waiting for the management server to be discovered.");
	    					return;
		    			}
		    			
		    	    	if (m_logger.isLoggable(Level.FINE))
		    	    	{
		    	    		m_logger.logp(Level.FINE, CLASS, METHOD, "Got the management server, making sure it's unlocked...");
		    	    	}
		    	    	
		    	    	boolean isUnlocked = m_endpointUtilities.isUnlocked(mgmtServer);
		    	    	while (!isUnlocked && (duration < timeout))
		    	    	{
		    	    		try
		    	    		{
		    	    			Thread.sleep(pollInterval);
		    	    			duration += pollInterval;
		    	    			isUnlocked = m_endpointUtilities.isUnlocked(mgmtServer);
		    	    		}
		    	    		catch (InterruptedException e)
		    	    		{
		    	    			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while waiting to unlock the management server.", e);
		    	    			return;
		    	    		}
		    	    	}

		    	    	if (!isUnlocked)
		    	    	{
		    	    		m_logger.logp(Level.SEVERE, CLASS, METHOD, "Timed out waiting for the management server to be unlocked.");
		    	    		return;
		    	    	}
		    	    	
		    	    	if (m_logger.isLoggable(Level.FINE))
		    	    	{
		    	    		m_logger.logp(Level.FINE, CLASS, METHOD, "Collecting software inventory on the management server...");
		    	    	}

		    	    	IExtendedDiscoveryService xtdDiscServ = getExtendedDiscoveryService();
		    			String id = xtdDiscServ.discover(new IManageableElement[] { mgmtServer }, new String[]
		    											{ "com.ibm.usmi.services.updates.SWinstalledOnCSExtDiscProfile" },
		    								         null, IExtendedDiscoveryService.PRIORITY.PMAX); 
		    			if (m_logger.isLoggable(Level.INFO))
		    			{
		    				m_logger.logp(Level.INFO, CLASS, METHOD, "Software inventory collection has been initiated on the management server with discovery ID: " + id);
		    			}
		    			
		    			if (m_logger.isLoggable(Level.FINE))
		    			{
		    				m_logger.logp(Level.FINE, CLASS, METHOD, "Attempting to delete migration flag file...");
		    			}
		    			
		    			// The flag file is deleted only after discover returns. If discover
		    			// throws, the thread ends with the file still in place, and the next
		    			// startup tries again.
		    			if (!flagFile.delete())
		    			{
		    				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to delete migration flag file '" + flagFile + "'. Delete this file manually.");
		    			}
		    			else
		    			{
			    			if (m_logger.isLoggable(Level.FINE))
			    			{
			    				m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully deleted migration flag file: " + flagFile);
			    			}
		    			}
		    		}
		    	};

		    	// Start a new long running thread
		    	Thread t = new Thread(r, "PostUpdatesMigrationThread");
		    	t.start();
		    }
		    else
		    {
		    	if (m_logger.isLoggable(Level.FINEST))
		    	{
		    		m_logger.logp(Level.FINEST, CLASS, METHOD, "Updates migration flag file does not exist. Will not collect inventory on the management server.");
		    	}
		    }
		}
		else
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to determine root install directory.");
		}
		
		m_logger.exiting(CLASS, METHOD);
    }
    
    private void initSearchEngines(IExtensionPoint searchExtensionPoint) {
        final String METHOD = "initSearchEngines";
        if (searchExtensionPoint != null) {
            IExtension[] extensions = searchExtensionPoint.getExtensions();
            for (int index = 0; index < extensions.length; index++) {
                IConfigurationElement[] elements = extensions[index].getConfigurationElements();
                for (int elementIndex = 0; elementIndex < elements.length; elementIndex++){
                    try {
                        Object extension = elements[elementIndex].createExecutableExtension("class");
                        if (extension instanceof ISearch) {
                            ISearch tempSearch = (ISearch) extension;
                            // the query translator is expected in the element following its search engine
                            elementIndex++;
                            extension = elements[elementIndex].createExecutableExtension("class");
                            if (extension instanceof IQueryTranslator) {
                                IQueryTranslator tempTrans = (IQueryTranslator) extension;
                                m_searchManager.addSearchEngine(tempSearch,tempTrans);
                                m_logger.logp(Level.INFO, CLASS, METHOD, "SearchEngineLoaded: " + tempSearch.getId());
                            }
                        }
                    }
                    catch (CoreException ex) {
                        // A failing element is logged, and loading continues with the next one.
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "SearchActivator Failed to load a search extension due to core exception " + ex);
                    }
                }
            }
        }
        else {
            m_logger.logp(Level.FINE, CLASS, METHOD, "initSearchEngines Failed to load a search extension");
        }
    }
    
    public ISearchManager getSearchManager() {
        return m_searchManager;
    }
    private ResourceListCriteria buildResourceCriteria() {
        ResourceListCriteria crit = new ResourceListCriteria();
        
        // Limits the caching listener to resources of type "SoftwarePatch".
        ResourceFilter contFilt = new ResourceFilter("SoftwarePatch", null, null);
        
        crit.addResourceFilter(contFilt);
        return crit;
    }

    /**
     * Uses the Plugin state location, so start() must have been called on m_plugin.
     */
    public static File getSearchMetadataDir() {
        return new File(String.valueOf(m_plugin.getStateLocation()));
    }
    
	/**
	 * Will invoke the supplied IProducer and return the resulting object. If the IProducer returns null, then it will
	 * call it again every second until it returns an object or the timeout is reached, in which case null is returned.
	 * If the calling thread is interrupted while waiting, or the plug-in is shutting down, this method returns
	 * immediately.
	 * 
	 * @param producer -
	 *            The IProducer that will be invoked.
     * @param timeout -
     *            The maximum time in milliseconds to wait before it is determined the service is not available.
	 * @return the object returned by the IProducer or null if the producer never supplies an object.
	 */
	public static Object produceObject(IProducer producer,Long timeout)
	{
		// Calls the producer once, then again after each one-second sleep until it returns
		// non-null, the timeout is reached, the thread is interrupted or the plug-in stops. A null
		// timeout means a single attempt with no waiting. Only sleep time is counted, so time
		// spent inside produce() adds to the real wait; 1,200,000 ms allows up to 1,200 retries.
		final String METHOD = "produceObject";
		if (m_logger.isLoggable(Level.FINEST))
		{
			m_logger.logp(Level.FINEST, CLASS, METHOD, "Invoking IProducer: '" + producer + "'...");
		}
		
		// Try to invoke the IProducer the first time
		long t = 0;
		Object o = producer.produce();
		
		// If the object is null and we are supposed to try again then we will sleep and try again, unless the thread is interrupted
		while ((o == null) && (timeout != null))
		{
			// Have we timed out yet???
			if(t >= timeout)
			{
				if(m_logger.isLoggable(Level.WARNING))
				{
				    StringBuilder sb = new StringBuilder(256+(64*(ServiceEnum.values().length)));
				    sb.append("Timed out waiting on producer: ");
				    sb.append(producer.toString());
				    sb.append(UpdateServicesConstants.SERVER_NEWLINE);
					// Relies on m_plugin, so it must only be reached after the activator has been
					// constructed.
					if (!m_plugin.m_dependentServicesStarted)
					{
					    sb.append("Not all dependent services have started. ");
					}
					sb.append("Currently tracking " + m_services.size() + " of " + ServiceEnum.values().length + " common services:");
					sb.append(UpdateServicesConstants.SERVER_NEWLINE);
				    //don't break - log all services
					synchronized (m_services)
					{
						for (Iterator<ServiceEnum> serviceEnumIt = m_services.keySet().iterator(); serviceEnumIt.hasNext(); )
						{
						    sb.append(serviceEnumIt.next().getName());
						    sb.append(UpdateServicesConstants.SERVER_NEWLINE);
						}
					}
					m_logger.logp(Level.WARNING, CLASS, METHOD, sb.toString());
					
					// Also records the timeout through FFDC, with the producer attached, next to
					// the warning log entry.
					FfdcLogger.logp(new Exception(sb.toString()), null, CLASS, METHOD,1342, new Object[] {producer});
				}
				// Get out of here
				break;
			}
			else if(m_plugin.m_context != null)
			{
				try
				{
					// Wait for a tiny bit of time
					Thread.sleep(1000);
					t = t + 1000;
				}
				catch (InterruptedException ex)
				{
					// Interrupted while waiting, will just return null
					if (m_logger.isLoggable(Level.SEVERE))
					{
						m_logger.logp(Level.SEVERE, CLASS, METHOD, "Thread was interrupted while waiting to get object from producer: " + producer, ex);
					}
					// o is always null at this point, so an interrupted caller gets null.
					return o;
				}
				
				o = producer.produce();
			}
			else
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Plugin is shutting down, cannot wait for producer: " + producer);
				break;
			}
		}
		
		return o;
	}

}
