/*
 * Runs the kernel bundle's lifecycle. It builds an extension class loader, starts the engine, and
 * reacts to the engine's numeric state callbacks to create the kernel service singletons, publish
 * them to the OSGi service registry and attach extension-registry listeners. start() publishes
 * only the persistence service. initialize() publishes the registration service and hands this
 * plugin to TWGServer.initialize; serverStateChanged then drives the rest, with state 10
 * constructing services and state 3 attaching listeners and publishing services. Static fields tie
 * these steps together: the plugin instance, bundle context, class loader and listener singletons.
 * stop() unwinds listeners and registrations, then runs a fail-safe shutdown that leaves a daemon
 * watchdog to dump threads and a javacore unless shutdown is marked complete within the configured
 * timeout.
 */
package com.ibm.usmi.kernel.plugin;

import com.ibm.jvm.Dump;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.MasterThreadPool;
import com.ibm.usmi.kernel.attachment.USMSAttachmentService;
import com.ibm.usmi.kernel.auditing.USMSAuditConfigService;
import com.ibm.usmi.kernel.cli.CliExtChangeListener;
import com.ibm.usmi.kernel.database.USMSDatabaseService;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.kernel.discovery.USMSExtendedDiscoveryService;
import com.ibm.usmi.kernel.discovery.integrator.USMSDiscoveryIntegratorService;
import com.ibm.usmi.kernel.discovery.profile.USMSBasicDiscoveryProfileService;
import com.ibm.usmi.kernel.discovery.profile.USMSExtendedDiscoveryProfileService;
import com.ibm.usmi.kernel.dynamicproperty.USMSDynamicPropertyService;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.extended.USMIExtendedEventRegistryChangeListener;
import com.ibm.usmi.kernel.events.extended.USMIExtendedEventsPluginExtension;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageablecomponent.MCFChangeListener;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponentService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.MEPChangeListener;
import com.ibm.usmi.kernel.manageableendpoint.MEPDiscoveryListener;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.kernel.metric.USMSLiveDataService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.kernel.relationship.RFChangeListener;
import com.ibm.usmi.kernel.relationship.USMSRelationshipService;
import com.ibm.usmi.kernel.resources.ResourcesChangeListener;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.security.cts.accounts.IMRManagerServiceImpl;
import com.ibm.usmi.kernel.status.USMSStatusService;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.kernel.utils.extensionpoints.ExtensionPointChangeListener;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.services.attachment.IAttachmentService;
import com.ibm.usmi.services.auditing.IAuditConfigurationService;
import com.ibm.usmi.services.database.IDatabaseService;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.relationship.IRelationshipService;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.cts.IMRManagerService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.ITaskService;
import com.syrerio.twg.engine.ServerStateListener;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGServer;
import com.syrerio.twg.libs.ServiceThread;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.ServiceRegistration;

public class USMIKernelPlugin extends Plugin implements ServerStateListener {
    /**
     * Channel names for TimeDeltaLogger; the startup channel gates every timing mark in
     * initialize, constructServices, registerServices and registerExtensionRegistryListeners.
     */
    public static final String KERNEL_STARTUP_DELTA_LOGGER  = "kernel";
    public static final String KERNEL_SHUTDOWN_DELTA_LOGGER  = "kernel.shutdown";

	/**
	 * Set by the constructor and cleared at the end of stop(); getDefault() and
	 * getResourceString() read it, so both see null once the bundle has stopped.
	 */
	private static USMIKernelPlugin plugin = null;
	private ResourceBundle resourceBundle;
	
	/**
	 * Set in start() and read by every registration step and by the bundle scans during shutdown;
	 * being public and static, it is reachable without a plugin instance.
	 */
	public static BundleContext bundleContext;
	
	/**
	 * Handles kept so deregisterServices() can withdraw each service; this one is filled by
	 * initialize(), persistenceSrvReg by start(), and the rest by registerServices().
	 */
	private ServiceRegistration RegSrvRegistration;
	private ServiceRegistration MEservRegistration;
	private ServiceRegistration MCservRegistration;
	private ServiceRegistration relSrvRegistration;
	private ServiceRegistration MEPservRegistration;
	private ServiceRegistration groupSrvReg;
	private ServiceRegistration metricSrvReg;
	private ServiceRegistration taskSrvReg;
	private ServiceRegistration schedulerSrvReg;
	private ServiceRegistration discProfileSrvReg;
	private ServiceRegistration discSrvReg;
	private ServiceRegistration extDiscProfileSrvReg;
	private ServiceRegistration extdiscSrvReg;
	private ServiceRegistration discIntgSrvReg;
	private ServiceRegistration persistenceSrvReg;
	private ServiceRegistration statusSrvReg;
	private ServiceRegistration dynamicSrvReg;
	private ServiceRegistration eventRouterSrvReg;
	private ServiceRegistration userSrvReg;
	private ServiceRegistration ctsSrvReg;
	
	private ServiceRegistration auditSrvReg;
	
	private ServiceRegistration dbSrvReg;
	private ServiceRegistration attachmentSrvReg;
	private ServiceRegistration localsysSrvReg;
	
	
	/**
	 * Static so that registration and removal act on the same singleton instances;
	 * deregisterExtensionRegistryListeners() nulls each after its class-level shutdown.
	 */
	private static CliExtChangeListener   cliExtListener = null;
	private static MCFChangeListener mcfChangeListener = null;
	private static RFChangeListener     rfChangeListener = null;
	private static MEPChangeListener    mepChangeListener = null;
	private static ResourcesChangeListener resourcesChangeListener = null;
	private static ExtensionPointChangeListener extensionPointChangeListener = null;
	private static USMIExtendedEventRegistryChangeListener extendedEventsChangeListener = null;
	
	/**
	 * Obtained in start() and shut down near the end of stop(), after the fail-safe shutdown
	 * sequence has returned.
	 */
	private static USMSServiceTracker tracker = null;
	
	private static String   COMPONENT = "com.ibm.usmi.kernel.plugin";
	private static Logger         logger = Logger.getLogger(COMPONENT);
	
	/**
	 * Built by setUSMSExtClassloader(), installed as the thread context loader in stop(), and set
	 * to null when the engine reports state 5.
	 */
	private static URLClassLoader loader;
	
	/**
	 * Captured here and used as the parent of the extension loader, so under URLClassLoader's
	 * parent-first delegation classes visible to this bundle win over the extension classpath.
	 */
	private ClassLoader bundleLoader;
	
	private USMIExtendedEventsPluginExtension extendedEventsPlugin = null;
	
	public USMIKernelPlugin() {
		super();
		// The instance is published before the rest of construction, so getDefault() returns it as
		// soon as the object exists.
		plugin = this;
		logger.logp(Level.INFO,
					                COMPONENT,
					                "",
					                "<==> USMIKernelPlugin<init>");
		bundleLoader = this.getClass().getClassLoader();

		try
		{
			// A missing bundle is tolerated: resourceBundle stays null and getResourceString()
			// then returns keys unchanged.
			resourceBundle= ResourceBundle.getBundle("com.ibm.usmi.kernel.plugin.USMIKernelPluginResources");
		} catch (MissingResourceException x) {
			resourceBundle = null;
			logger.logp(Level.INFO,
							            COMPONENT,
							            "",
							            "<==> USMIKernelPlugin<init>:  Resource file not found.");
		}
	}
	
	
	
	public void start(BundleContext context) throws Exception
	{
		super.start(context);
		// The context is stored statically because every later registration, including those
		// triggered from engine callbacks, reads bundleContext rather than a parameter.
		bundleContext = context;

		// The extension loader is handed to TWGExtension before TWGExtension.initialize() runs,
		// and persistence is the only service published at bundle start; everything else waits for
		// initialize() and the engine's state callbacks.
		setUSMSExtClassloader();
		TWGExtension.initialize();
		USMSPersistenceService persSvc = USMSPersistenceService.getInstance();
	    persistenceSrvReg = bundleContext.registerService(IPersistenceService.class.getName(),
                persSvc, null);

		tracker = USMSServiceTracker.getInstance();
	}
	
	public static BundleContext getBundleContext() {
		return bundleContext;
	}
	
	public static Logger getLogger()
	{
		return logger;
	}

	/**
	 * Publishes the manageable element singleton under IRegistrationService, then initializes the
	 * engine with this plugin as argument, with timing marks around both steps. The same singleton
	 * is published again under IManageableElementService in registerServices().
	 */
	void initialize() {
		if (logger.isLoggable(Level.FINER)){
			logger.entering(COMPONENT,
								            "init");
		}
		// Every TimeDeltaLogger call is guarded by isEnabled, so a disabled channel costs only the
		// check.
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER);

		
	    logger.logp(Level.INFO,
						        COMPONENT,
						        "",
						        "<==> USMIKernelPlugin.start():  Starting TWGServer.");
	    USMSManageableElementService me_service = USMSManageableElementService.getInstance();
	    RegSrvRegistration = bundleContext.registerService(IRegistrationService.class.getName(),
													       me_service, null);

		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered ME service");

	    // Runs only after IRegistrationService is in the registry; moving it above the
	    // registration would start the engine with that service absent.
	    TWGServer.initialize(this, true);

		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized ME service");
        
        if (logger.isLoggable(Level.FINER)){
        	logger.exiting(COMPONENT,
							            "init");
		}
	}

	/**
	 * Creates each kernel service singleton through getInstance() in a fixed order, logging a
	 * timing mark after each; nothing is registered here. It runs when the engine reports state
	 * 10.
	 */
	private void constructServices()
	{
		if (logger.isLoggable(Level.FINER)){
			logger.entering(COMPONENT,
								            "constructServices");
		}
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER);

		// The context is set first, so it is already in place when the authorization singleton is
		// requested on the next line.
		USMSAuthorizationService.setBundleContext(bundleContext);
		USMSAuthorizationService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized auth service");
		
		USMSDatabaseService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized db service");

	    USMSManageableElementService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized me service");

		USMSDiscoveryService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized discovery service");
		
		USMSBasicDiscoveryProfileService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized discProrfile service");

		USMSManageableComponentService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized mc service");
		
		// Logged at WARNING, so this line appears even when INFO messages are filtered out.
		logger.logp(Level.WARNING,
				               COMPONENT,
				               "constructServices",
				               "Starting USMSLocalSystemService.");
		USMSLocalSystemService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized localSys service");        
		
		USMSAuditConfigService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized ac service");

		USMSRelationshipService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized rel service");

		USMSManageableEndpointService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized mep service");

		USMSGroupService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized group service");

		USMSSchedulerService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized scheduler service");

		USMSTaskService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized task service");

		USMSExtendedDiscoveryService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized extdisc service");

		USMSExtendedDiscoveryProfileService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized extDiscProfile service");
	    
		USMSDiscoveryIntegratorService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized discIntg service");
	    
		USMSStatusService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized status service");

		USMSDynamicPropertyService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized dynamic service");
	    
		IMRManagerServiceImpl.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized ctc service");

		USMSEventRouterService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized eventRouter service");
				
		USMSAttachmentService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized attachment service");

		USMSLiveDataService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized metric service");

		if (logger.isLoggable(Level.FINER)){
			logger.exiting(COMPONENT,
							            "constructServices");
		}
	}
		
	/**
	 * Publishes each kernel singleton under its interface name with no properties, when the engine
	 * reports state 3. After the services, it hooks the endpoint discovery listener into the
	 * element service and tells startup listeners that kernel services are registered.
	 */
	private void registerServices()
	{
		if (logger.isLoggable(Level.FINER)){
			logger.entering(COMPONENT,
							            "registerServices");
		}
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER);
		
		userSrvReg = bundleContext.registerService(IAuthorizationService.class.getName(),
										           USMSAuthorizationService.getInstance(),
												   null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered userSrvReg");
		
		dbSrvReg = bundleContext.registerService(IDatabaseService.class.getName(),
				USMSDatabaseService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered dbSrvReg");
		
		MEservRegistration = bundleContext.registerService(IManageableElementService.class.getName(),
                USMSManageableElementService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered MEservRegistration");        


		discProfileSrvReg = bundleContext.registerService(IBasicDiscoveryProfileService.class.getName(),
                USMSBasicDiscoveryProfileService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered discProfileSrvReg");

		discSrvReg = bundleContext.registerService(IDiscoveryService.class.getName(),
                USMSDiscoveryService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered discSrvReg"); 

		MCservRegistration = bundleContext.registerService(IManageableComponentService.class.getName(),
                USMSManageableComponentService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered MCservRegistration");

		localsysSrvReg = bundleContext.registerService(ILocalSystemService.class.getName(),
                USMSLocalSystemService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered localsysSrvReg");

		auditSrvReg = bundleContext.registerService(IAuditConfigurationService.class.getName(),
                USMSAuditConfigService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered auditSrvReg");

		// Registered under IRelationshipService.SERVICE_NAME rather than the interface's class
		// name used elsewhere, so lookups must use that constant.
		relSrvRegistration = bundleContext.registerService(IRelationshipService.SERVICE_NAME, 
                USMSRelationshipService.getInstance(), 
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered relSrvRegistration");

    	MEPservRegistration = bundleContext.registerService(IManageableEndpointService.class.getName(),
                USMSManageableEndpointService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered MEPservRegistration");

		groupSrvReg = bundleContext.registerService(IGroupService.class.getName(),
                USMSGroupService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered groupSrvReg");

		metricSrvReg = bundleContext.registerService(ILiveDataService.class.getName(),
                USMSLiveDataService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered metricSrvReg");

		schedulerSrvReg = bundleContext.registerService(IJobService.class.getName(),
                USMSSchedulerService.getInstance(),
                null);
		// The scheduler is activated right after its registration and before the task service is
		// published.
		USMSSchedulerService.getInstance().internalActivate();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered schedulerSrvReg");

		taskSrvReg = bundleContext.registerService(ITaskService.class.getName(),
                USMSTaskService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered taskSrvReg");

		extDiscProfileSrvReg = bundleContext.registerService(IExtendedDiscoveryProfileService.class.getName(),
                USMSExtendedDiscoveryProfileService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered extDiscProfileSrvReg");

		extdiscSrvReg = bundleContext.registerService(IExtendedDiscoveryService.class.getName(),
				USMSExtendedDiscoveryService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered extdiscSrvReg");
	    
		
		discIntgSrvReg = bundleContext.registerService(IDiscoveryIntegratorService.class.getName(),
                USMSDiscoveryIntegratorService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered discIntgSrvReg");
		

		statusSrvReg = bundleContext.registerService(IStatusService.class.getName(),
                USMSStatusService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered statusSrvReg");

		dynamicSrvReg = bundleContext.registerService(IDynamicPropertyService.class.getName(),
                USMSDynamicPropertyService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered dynamicSrvReg");

		ctsSrvReg = bundleContext.registerService(IMRManagerService.class.getName(),
                IMRManagerServiceImpl.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered ctsSrvReg");
	    
		eventRouterSrvReg = bundleContext.registerService(IEventRouterService.class.getName(),
                USMSEventRouterService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered eventRouterSrvReg");
				
		attachmentSrvReg = bundleContext.registerService(IAttachmentService.class.getName(),
                USMSAttachmentService.getInstance(),
                null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered attachmentSrvReg");
		
		// The extension is constructed with the bundle context; the handle is exposed by
		// getExtendedEventsPluginExtension() and stopped in deregisterServices().
		extendedEventsPlugin = new USMIExtendedEventsPluginExtension(bundleContext);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered extendedEventsPlugin");
		
		// Filter selecting elements whose ElementType is the manageable endpoint interface; it
		// becomes the single list criterion, with null for the first two ResourceListCriteria
		// arguments.
		String queryString="ElementType = 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'";
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(new ResourceListCriteria(null, null, queryString));
		if(logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST, "Registering MEPDiscoveryListener");
		}
        // From here the element service notifies MEPDiscoveryListener about elements matching that
        // filter.
        USMSManageableElementService.getInstance().registerNotificationListener(MEPDiscoveryListener.getInstance(), rcc);
		
		// Sent only after every registration above, so startup listeners receiving this state find
		// the full set of kernel services.
		USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_KERNEL_SERVICES_REGISTERED);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "notified startup listeners");
		
		if (logger.isLoggable(Level.FINER)){
			logger.exiting(COMPONENT,
							            "registerServices");
		}
	 }
	
	/**
	 * Returns null until registerServices() has run.
	 */
	public USMIExtendedEventsPluginExtension getExtendedEventsPluginExtension(){
		return extendedEventsPlugin;
	}
  
	/**
	 * Withdraws the registrations made by start(), initialize() and registerServices(). Each
	 * handle is dereferenced without a check, so all three must have run first. It then stops the
	 * extended-events extension and notifies STATE_KERNEL_SERVICES_UNREGISTERED.
	 */
	private void deregisterServices()
	{	
		groupSrvReg.unregister();
		metricSrvReg.unregister();
		MEPservRegistration.unregister();
		MCservRegistration.unregister();
		relSrvRegistration.unregister();
		schedulerSrvReg.unregister();
		taskSrvReg.unregister();
				
		persistenceSrvReg.unregister();
		statusSrvReg.unregister();
		dynamicSrvReg.unregister();
		auditSrvReg.unregister();
		MEservRegistration.unregister();
		RegSrvRegistration.unregister();

		eventRouterSrvReg.unregister();
		userSrvReg.unregister();
		dbSrvReg.unregister();
		discProfileSrvReg.unregister();
		discSrvReg.unregister();
		extDiscProfileSrvReg.unregister();
		extdiscSrvReg.unregister();
		discIntgSrvReg.unregister();

		ctsSrvReg.unregister();
		attachmentSrvReg.unregister();
		localsysSrvReg.unregister();

		extendedEventsPlugin.stop();
		USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_KERNEL_SERVICES_UNREGISTERED);
	}
	
	
	
	/**
	 * Adds seven listeners to the platform extension registry and keeps them in the static fields
	 * that deregisterExtensionRegistryListeners() removes. The timing marks sit between the steps
	 * rather than after each one.
	 */
	private void registerExtensionRegistryListeners() 
	{
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registering extension registry listeners");
		IExtensionRegistry   reg = Platform.getExtensionRegistry();
		
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered cli listener");
		cliExtListener = CliExtChangeListener.getInstance();
		reg.addRegistryChangeListener(cliExtListener);
		
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered cli listener");
		mcfChangeListener = MCFChangeListener.getInstance();
		reg.addRegistryChangeListener(mcfChangeListener);
		
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered mc factory listener");
		rfChangeListener = RFChangeListener.getInstance();
		reg.addRegistryChangeListener(rfChangeListener);

		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered relationship factory listener");
		mepChangeListener = MEPChangeListener.getInstance();
		reg.addRegistryChangeListener(mepChangeListener);
		
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered mep listener");
		resourcesChangeListener = ResourcesChangeListener.getInstance();
		reg.addRegistryChangeListener(resourcesChangeListener);
		
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered resource listener");
		extensionPointChangeListener = ExtensionPointChangeListener.getInstance();
		// getInitialExtensions() is called before this listener joins the registry, so it runs
		// ahead of any change event the listener receives.
		extensionPointChangeListener.getInitialExtensions();
		reg.addRegistryChangeListener(extensionPointChangeListener);
		
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered extension point listener");
		extendedEventsChangeListener = USMIExtendedEventRegistryChangeListener.getInstance();
		reg.addRegistryChangeListener(extendedEventsChangeListener);
		
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered events listener");
	}
	
	/**
	 * Removal from the registry is skipped when Platform returns no registry. Each listener class
	 * is still shut down and its field cleared, so a repeated call passes nulls to removal.
	 */
	private void deregisterExtensionRegistryListeners( BundleContext context )
	{
		IExtensionRegistry  reg = Platform.getExtensionRegistry();
		
		if ( reg != null )
		{
			reg.removeRegistryChangeListener(cliExtListener);
			reg.removeRegistryChangeListener(mcfChangeListener);
			reg.removeRegistryChangeListener(rfChangeListener);
			reg.removeRegistryChangeListener(mepChangeListener);
			reg.removeRegistryChangeListener(resourcesChangeListener);
			reg.removeRegistryChangeListener(extensionPointChangeListener);
			reg.removeRegistryChangeListener(extendedEventsChangeListener);
		}
		
		CliExtChangeListener.shutdown();
		cliExtListener = null;
		
		MCFChangeListener.shutdown();
		mcfChangeListener = null;
		
		RFChangeListener.shutdown();
		rfChangeListener = null;
		
		MEPChangeListener.shutdown();
		mepChangeListener = null;
		
		ResourcesChangeListener.shutdown();
		resourcesChangeListener = null;
		
		ExtensionPointChangeListener.shutdown();
		extensionPointChangeListener = null;
		
		USMIExtendedEventRegistryChangeListener.shutdown();
		extendedEventsChangeListener = null;
	}
	
	/**
	 * Builds a URLClassLoader over the classpath that USMSClasspathBuilder derives from the
	 * engine's root directory, with this bundle's loader as parent. It stores the loader
	 * statically, installs it into TWGExtension, and logs each URL at FINEST.
	 */
	private void setUSMSExtClassloader()
	{
		USMSClasspathBuilder usmsClasspath = new USMSClasspathBuilder(TWGEnvironment
				.getRootDirectory());
	    URL[] twgurls = usmsClasspath.getClasspath();
	    loader = new URLClassLoader(twgurls, bundleLoader);
	    		
	    TWGExtension.setExtClassLoader(loader);

		URL[] urls = loader.getURLs();
		if(urls != null)
		{
			logger.logp(Level.FINEST,
					            COMPONENT,
					            "",
					            "<==> USMIKernelPlugin.setUSMSExtClassloader():  urls in classloader = ");
			for(int i=0; i<urls.length; i++)
			{
				logger.logp(Level.FINEST,
						            COMPONENT,
						            "",
						            "<==> USMIKernelPlugin.setUSMSExtClassloader():  {0} ",
						            urls[i].toString());
			}	
		}
		else
		{
			// Logged at WARNING so an empty classpath result stays visible when FINEST is off.
			logger.logp(Level.WARNING,
					            COMPONENT,
					            "",
					            "<==> USMIKernelPlugin.setUSMSExtClassloader():  URL list is null.");
		}
	}
	
	/**
	 * Returns null before start() and after state 5 has been handled.
	 */
	public static URLClassLoader getClassLoader()
	{
		return loader;
	}
	
	/**
	 * Teardown order: superclass stop, registry listeners, service registrations, then the
	 * fail-safe sequence. The closing log line reports the server state left by that sequence.
	 */
	public void stop(BundleContext context) throws Exception
	{
		super.stop(context);
		logger.logp(Level.WARNING,
		                    COMPONENT,
		                    "",
		                    "<==> USMIKernelPlugin.stop():  Stopping Kernel!");
		// The extension loader becomes this thread's context class loader, so code run during
		// deregistration and the fail-safe shutdown resolves classes through it.
		Thread.currentThread().setContextClassLoader(loader);

		deregisterExtensionRegistryListeners(bundleContext);
		
		
		deregisterServices();
    	
		if(logger.isLoggable(Level.FINEST))
    	{
    		logger.logp(Level.FINEST,
    	            COMPONENT,
    	            "",
    	            "<==> USMIKernelPlugin.stop(): After KernelThreadPool.terminateThreadPool.");
    	}
    	
    	// The constructor performs the shutdown; the thread then waits out the remaining timeout
    	Thread failSafe = new Thread(new FailSafeTerminationThread(this));
    	failSafe.setName("FailSafeTerminationThread");
    	// As a daemon, the watchdog does not keep the JVM alive; if the JVM exits before the
    	// timeout, no dump is taken.
    	failSafe.setDaemon(true);
    	failSafe.start();
    	
    	// Released only after the fail-safe constructor has returned, so the tracker stays
    	// available throughout the shutdown sequence.
    	tracker.shutdown();
		plugin = null;

		logger.logp(Level.WARNING,
	                        COMPONENT,
	                        "",
	                        "<==> USMIKernelPlugin.stop():  Kernel is stopped. Termination State is " + USMSLocalSystemService.getInstance().getServerStartupState());
		
	}

	public static USMIKernelPlugin getDefault() {
		return plugin;
	}
	
	/**
	 * Returns the localized string, or the key itself both when no bundle was loaded and when the
	 * key is missing; for example, an absent key "a.b" yields "a.b". getDefault() is dereferenced
	 * directly, so a live plugin instance is required.
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}
	
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	/**
	 * Apart from states 3, 5 and 10, each state only forwards a ServerState notification; 0 and
	 * any unlisted value both become STATE_UNKNOWN.
	 */
	public void serverStateChanged(int newStatus) {
		
		if(logger.isLoggable(Level.INFO)) logger.logp(Level.INFO, COMPONENT, "serverStateChanged", "Server state is: " + newStatus);

		// Maps the engine's numeric server states onto ServerState notifications
		switch(newStatus)
		{
			case 3:
				logger.logp(Level.INFO, COMPONENT, "serverStateChanged", "engine is active");
				// Listeners are attached before services are published, and STATE_ACTIVE goes out
				// only after a five-second pause; an interrupt ends the pause early and is
				// otherwise ignored.
				registerExtensionRegistryListeners();
				registerServices();
				try {
					Thread.sleep(5000);
				} catch (InterruptedException ie) {
				}
				USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_ACTIVE);
				break;
	        
			case 5:
				// notifyAll on this plugin wakes FailSafeTerminationThread.shutdown(), which waits
				// on the same monitor while polling for STATE_FINISHED.
				synchronized(this)
				{
					this.notifyAll();
				}
				// The extension loader is dropped here and in TWGExtension before clear(), so
				// getClassLoader() returns null from now on. shutdown() invokes this case itself
				// after the thread pools stop.
				loader = null;
				TWGExtension.setExtClassLoader();
				TWGExtension.clear();
				USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_FINISHED);
				break;
			case 6:
				USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_TRANSPORTSTARTED);
			break;
			case 7:
				USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_TRANSPORTSTARTING);
			break;
			case 8:
				USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_TRANSPORTSTOPPING);
				break;
			case 4:
				USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_TERMINATING);
				break;
			case 9:
				USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_TRANSPORTSTOPPED);
				break;
			case 10:
				logger.logp(Level.INFO, COMPONENT, "serverStateChanged", "Configuration initialized");
				// Only constructs the singletons; their registration waits for state 3.
				constructServices();
				break;
			case 1:
				USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_CREATED);
				break;
			case 2:
				USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_INITIALIZING);
				break;
			case 0:
				USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_UNKNOWN);
				break;
			default:
				USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_UNKNOWN);
		}
	}
	
	// Shuts the server down and, if it is still not finished after the timeout, dumps threads and a javacore
	private class FailSafeTerminationThread implements Runnable {
		
		private final String CLASSNAME = "FailSafeTerminationThread";
		private final String  DIRECTOR_HOME   = TWGEnvironment.getRootDirectory();
		/**
		 * Override file location: the root directory, then
		 * lwi/conf/overrides/USMIKernel.properties, joined with the platform separator.
		 */
		private final String  OVERRIDES_DIR   = DIRECTOR_HOME + java.io.File.separator + "lwi" + java.io.File.separator + "conf" + java.io.File.separator + "overrides";
		private final String  PROPERTY_FILE   = OVERRIDES_DIR + java.io.File.separator + "USMIKernel.properties";
		private final String  PROPERTY_NAME   = "com.ibm.lwi.shutdown.timeout";
		/**
		 * Seconds, stored as a string so it goes through the same parse as a configured value;
		 * computeTimeout() turns it into 185.
		 */
		private final String  DEFAULT_TIMEOUT = "200";

		/**
		 * Set only by stopForcedExit() under lock; run() checks it after its wait to choose
		 * between a quiet exit and shutdownNow().
		 */
		private boolean shutdownComplete = false;
		/**
		 * With these values, thread and bundle reports go to the logger and not to standard out.
		 */
		private boolean logmsgs = true;
		private boolean verbose = false;
		/**
		 * Seconds; computed in the constructor, then reduced by shutdown() by the time it took,
		 * never below 1.
		 */
		private long timeout = 0;
		/**
		 * Monitor shared by the watchdog wait in run() and the wake-up in stopForcedExit().
		 */
		private Object lock = new Object();
		
		private USMIKernelPlugin kernel = null;
		
		public FailSafeTerminationThread( USMIKernelPlugin kernel )
		{
			logger.entering(CLASSNAME, CLASSNAME);
			this.kernel = kernel;
			shutdownComplete = false;
			// The timeout must be computed before shutdown(), because shutdown() subtracts its own
			// elapsed time from this value.
			timeout = computeTimeout();
			shutdown();	
			
			logger.exiting(CLASSNAME, CLASSNAME);
		}
		
		/**
		 * Waits up to timeout seconds, for example at most 123000 ms for a timeout of 123. A
		 * notify, an interrupt or a spurious wake-up all end the wait early, and only
		 * shutdownComplete decides what follows.
		 */
		public void run()
		{
			logger.entering(CLASSNAME, "run");
			
			logger.warning(CLASSNAME + ": waiting " + String.valueOf(timeout) + " seconds for FailSafe");
			synchronized( lock )
			{
				try{
					 lock.wait( timeout * 1000 );
				}
				catch( InterruptedException e )
				{
					logger.warning(CLASSNAME + ": Interrupted: " + e );
					Thread.interrupted();
				}
			}
			
			if( !shutdownComplete )
			{
				shutdownNow();
			}
			else
				logger.fine(CLASSNAME + ": Server completed shutting down");
			
			logger.exiting(CLASSNAME, "run");
		}
		
		/**
		 * Marks shutdown complete and wakes run(); when this happens before the timeout, the
		 * watchdog ends without calling shutdownNow().
		 */
		public void stopForcedExit()
		{
			logger.entering(CLASSNAME, "stopForcedExit");
			
			logger.fine(CLASSNAME + ": Aborting the Kernel FailSafe thread.");
			synchronized( lock )
			{
				shutdownComplete = true;
				lock.notifyAll();
			}
			
			logger.exiting(CLASSNAME, "stopForcedExit");
		}
			
		/**
		 * Thread subclass whose run() produces the same termination report as shutdownNow(), on
		 * whatever thread starts it.
		 */
		class MyShutdown extends Thread {
			public void run() {
				 terminationInfo();
			 }
		}
		
		/**
		 * Logs a summary of every non-daemon thread, then two warnings, then requests a javacore
		 * through the JVM's Dump.JavaDump().
		 */
		private void terminationInfo()
		{
			dumpNonDaemonThreads();
			logger.warning(" <==> " + CLASSNAME + ": Detected server is hung during shutdown or passed shutdown TimeOut; forcing exit.");
			logger.warning(" <==> " + CLASSNAME + ": A javacore is being generated. Use it and the log files to track down stop error.");
			Dump.JavaDump();
			System.err.println();
		}
		
		/**
		 * Runs the stop sequence on the caller's thread: cancel discoveries, terminate the engine,
		 * poll for STATE_FINISHED, stop thread pools and selected bundles, run the kernel's
		 * state-5 handling, log the bundles still started, then shrink the watchdog timeout.
		 */
		private void shutdown()
		{
			logger.entering(CLASSNAME, "shutdown");
			
			long shutdownTime = System.currentTimeMillis();
			
			USMSExtendedDiscoveryService.getInstance().cancelAllDiscoveries();
			
			ServerState stopState = null;
			boolean done = false;
			// Polls every 15 seconds, at most four times, so the wait for STATE_FINISHED lasts at
			// most about 60 seconds; an interrupt abandons it at once.
			long SERVER_POLL = 1000 * 15;
			short NUMBER_POLLS = 4;
			int waitct = 0;
			// Termination and polling hold the kernel's monitor, and kernel.wait() releases it.
			// That lets serverStateChanged(5) on another thread enter its synchronized block and
			// wake this loop before the 15 seconds pass.
			synchronized( kernel )
			{
				TWGServer.terminate();
				
				do
				{
					stopState = USMSLocalSystemService.getInstance().getServerStartupState();
					if(stopState != ServerState.STATE_FINISHED)
					{
						try
						{
						   	kernel.wait(SERVER_POLL);
						}
						catch (InterruptedException ie)
						{
							Thread.interrupted();
							break;
						}
						// Counts completed waits only; a state already finished at the first check
						// exits with waitct at 0.
						waitct++;
						logger.logp(Level.WARNING,
					                 COMPONENT,
					                 "",
					                 "<==> USMIKernelPlugin.stop():  Kernel is stopping-->" + stopState);
					}
					else
					{
						done = true;			
					}
				}while(waitct<NUMBER_POLLS && !done);
			}
			
			MasterThreadPool.getMasterThreadPool().terminate();
			KernelThreadPool.getInstance().terminateThreadPool();
			
			shutdownSelectedBundles();
			
			ServiceThread.shutdown();
			
			
			// Triggers the kernel's state-5 handling directly: it wakes any waiter, clears the
			// extension loader and notifies STATE_FINISHED, whether or not polling saw that state.
			kernel.serverStateChanged(5);
			  
			// With "." as pattern and forceStop false, this lists, without stopping, every started
			// bundle whose symbolic name contains a dot.
			visitBundles(".", false);
			
			// Elapsed time is truncated to whole seconds. For example, the default 185 seconds
			// minus a 62-second shutdown leaves 123 for run(); a 200-second shutdown would give
			// -15, raised to 1.
			shutdownTime = (System.currentTimeMillis() - shutdownTime) / 1000;
			timeout -= shutdownTime;
			if( timeout < 1 ) timeout = 1;
			logger.warning(CLASSNAME + ": ajusted timeout to " + String.valueOf(timeout) + " seconds");
			
			logger.exiting(CLASSNAME, "shutdown");
		}
		
		/**
		 * Reached only when the wait ended without completion; it calls terminateAllDiscoveries()
		 * rather than the cancelAllDiscoveries() used at the start of shutdown(), then writes the
		 * termination report.
		 */
		private void shutdownNow()
		{
			logger.entering(CLASSNAME, "shutdownNow");
			
			USMSExtendedDiscoveryService.getInstance().terminateAllDiscoveries();
			terminationInfo();
			
			logger.exiting(CLASSNAME, "shutdownNow");
		}
		
		private void dumpNonDaemonThreads()
		{
			// Starts at the parent of the current thread's group and climbs to the group with no
			// parent, so the whole thread tree below that root is visited.
			ThreadGroup root = Thread.currentThread().getThreadGroup().getParent();
		    while ( root.getParent() != null ) {
		        root = root.getParent();
		    }
	
		    StringBuffer msg = new StringBuffer();
		    msg.append("\n");
		    visit( root, msg, 0 );
		    msg.append("\n");
		    msg.append("\n");
		    msg.append("\n");
	        
		    if( logmsgs )
		    {
		         logger.warning("Thread Dump Summary:" + msg);
		    }
		    if( verbose )
		    {
		         System.out.println("Thread Dump Summary:" + msg);
		    }
		}
	
		/**
		 * Appends a block with name, liveness, state and stack for each non-daemon thread directly
		 * in the group, then recurses into each direct subgroup; level grows by one per nesting
		 * depth.
		 */
		private void visit( ThreadGroup group, StringBuffer msg, int level )
		{
		    int numThreads = group.activeCount();
		    // Sized at twice the active-count estimate because enumerate() drops entries that do
		    // not fit; the returned count, not the array length, bounds the loop. For example, an
		    // estimate of 10 gives 20 slots.
		    Thread[] threads = new Thread[numThreads*2];
		    // false limits enumeration to threads directly in this group; subgroups are reached by
		    // the recursion below.
		    numThreads = group.enumerate(threads, false);
	
		    StackTraceElement[] stack = null;
		    
		    for (int i=0; i<numThreads; i++)
		    {
		        Thread thread = threads[i];
		        if( !thread.isDaemon() )
		        {
		        	msg.append("\n");
		        	msg.append("\n");
		        	msg.append("\n");
		        	msg.append("*******************************************************************\n");
		        	msg.append("Detected thread  : " + thread.getName() + "\n");
		        	msg.append("Is thread Alive? : " + ((thread.isAlive())?"yes":"no") + "\n");
		        	msg.append("Thread state     : " + thread.getState().toString() + "\n");
		        	msg.append("*******************************************************************\n");
		            
		            stack = thread.getStackTrace();
		            for(int j=0; j< stack.length;j++)
		            {
		            	msg.append((stack[j].toString() + "\n"));
		            }
		            
		            msg.append("*******************************************************************\n");
	
		        }
		    }
	
		    int numGroups = group.activeGroupCount();
		    ThreadGroup[] groups = new ThreadGroup[numGroups*2];
		    numGroups = group.enumerate(groups, false);
	
		    for (int i=0; i<numGroups; i++) {
		        visit(groups[i], msg, level+1);
		    }
		}
		
	    /**
	     * Stops the four named bundles if they are ACTIVE, recording each one's state and any
	     * BundleException in the report instead of letting it escape; matches in other states are
	     * listed but left alone.
	     */
	    private void shutdownSelectedBundles()
	    {	    	
	        String[] selectedBundles = { 
		        	           "com.ibm.director.statusmgr",
		        	           "com.ibm.director.thresholdmgr",
		        	           "com.ibm.sysmgt.power.accesspoint.cimproxy",
			                   "com.ibm.usmi.client.ipc"
	    	}; 
	   
	        StringBuffer msg = new StringBuffer();
	        msg.append("*******************************************************************\n");
	        msg.append("Dumping active bundles:\n");
	        
	        List<String> pluginList = Arrays.asList( selectedBundles );
	        // Every bundle known to the context is scanned and matched by exact symbolic name
	        // against the list.
	        Bundle[] bundles = USMIKernelPlugin.getBundleContext().getBundles();
	        for (Bundle bundle : bundles) 
	        {
	        	if( pluginList.contains( bundle.getSymbolicName() ) )
	        	{	                
	        		try{
	        			msg.append("====> Detected Bundle[" + getBundleState(bundle.getState()) + "]: ");
	        			msg.append(bundle.getSymbolicName());
	                
	        			if( bundle.getState() == Bundle.ACTIVE )
	        			{
	        	               msg.append(" ...stopping");	        			
	        	               bundle.stop();
	        			}
	        		}
	        		catch(BundleException be){
	        			msg.append(" ...failed\n");
	        			msg.append(be.toString());
	        		}
	        		msg.append("\n");
	        	}
	        }
	        
	        msg.append("*******************************************************************\n");
	        
	        if( logmsgs ) logger.fine(msg.toString());
	        if( verbose ) System.out.println(msg.toString());
	    }
	    
	    /**
	     * Lists bundles that are neither RESOLVED nor INSTALLED and whose symbolic name contains
	     * bundlePattern; ACTIVE ones among them are stopped only when forceStop is true.
	     */
	    private void visitBundles(String bundlePattern, boolean forceStop)
	    {	    	
	    	StringBuffer msg = new StringBuffer();
	        msg.append("*******************************************************************\n");
	        msg.append("Dumping active bundles:\n");
	        Bundle[] bundles = USMIKernelPlugin.getBundleContext().getBundles();
	        
	        boolean showBundle = false;
	        for (Bundle bundle : bundles) {
	        	
	            if( bundle.getState() != Bundle.RESOLVED && 
	            	bundle.getState() != Bundle.INSTALLED )
	            {
	            	
	            	if( bundle.getSymbolicName().contains( bundlePattern ) )
            		{
	            		showBundle = true;
	            	}
	            	
	            	if( showBundle ){	                	
	            		msg.append("====> Detected Bundle[" + getBundleState(bundle.getState()) + "]: ");
	            		msg.append(bundle.getSymbolicName());		            	
	            		if( forceStop )
	            		{
			            	try{
			            		if( bundle.getState() == Bundle.ACTIVE )
			            		{
			                		msg.append(" ...stopping");		  	            		
			            			bundle.stop();
			            		}
			            	}
			            	catch(BundleException be)
			            	{
			                     msg.append(" ...failed\n");
			                     msg.append(be.toString());
			            	}
	            		}
	            		msg.append("\n");		            	 
	            	}
	            	
	            	// Reset after each bundle, so one match does not carry over to the next.
	            	showBundle = false;
	            }
	        }
	        msg.append( "*******************************************************************\n" );
	        
	        if( logmsgs ) logger.fine(msg.toString());
	        if( verbose ) System.out.println(msg.toString());
	    }
		
		/**
		 * Reads the timeout in seconds from the override file. It falls back to the default when
		 * the file is missing or unreadable, when the property is absent, and when the value is
		 * not an int, then subtracts 15 seconds. For example, "200" gives 185, "16" or "15" gives
		 * 1, and "abc" falls back to 185.
		 */
		private long computeTimeout()
		{
			String timeoutAsString = DEFAULT_TIMEOUT;
			
			Properties properties = new Properties();
			FileInputStream in = null;
			try{
				in = new FileInputStream(PROPERTY_FILE);
				properties.load(in);
				timeoutAsString = properties.getProperty(PROPERTY_NAME, DEFAULT_TIMEOUT);
			}
			catch(FileNotFoundException e){
				logger.warning(CLASSNAME + ": could not read property file: " + PROPERTY_FILE);
				logger.warning(CLASSNAME + ": using default failsafe timeout");
			}
			catch(IOException e){
				logger.warning(CLASSNAME + ": failed to read property file: " + PROPERTY_FILE);
				logger.warning(CLASSNAME + ": using default failsafe timeout");
			}
			finally{
				// The stream is closed whether loading succeeded or not, and a failure to close is
				// ignored.
				if( in != null ) try{ in.close(); } catch(IOException e){}
			}
			
			long mytimeout = 0;
			
			try{
				// Values outside int range also throw NumberFormatException and take the default
				// path.
				mytimeout = Integer.parseInt( timeoutAsString );
			}
			catch(NumberFormatException e){
				logger.warning(CLASSNAME + ": failed to parse property int: " + timeoutAsString);
				logger.warning(CLASSNAME + ": use default failsafe timeout: " + DEFAULT_TIMEOUT);
				mytimeout = Integer.parseInt( DEFAULT_TIMEOUT );
			}
			
			// Any configured value of 15 or less, including zero or negatives, becomes 1, so the
			// watchdog always waits at least one second.
			mytimeout = (mytimeout > 15) ? (mytimeout-15) : 1;
			logger.warning(CLASSNAME + ": Creating Kernel FailSafe with timeout (seconds): " + String.valueOf(mytimeout));
			return mytimeout;
		}
		
	    /**
	     * Names the standard OSGi bundle state constants; any other value is shown in hex, so 64
	     * becomes "UNKNOWN:40".
	     */
	    private String getBundleState(int state)
	    {
	    	String value;
	    	switch( state )
	    	{
	    		case Bundle.UNINSTALLED: value = "UNINSTALLED";
	    			break;
	    		case Bundle.INSTALLED:   value = "INSTALLED";
            		break;
	    		case Bundle.RESOLVED:   value = "RESOLVED";
            		break;
	    		case Bundle.STARTING:    value = "STARTING";
            		break;
	    		case Bundle.STOPPING:    value = "STOPPING";
            		break;
	    		case Bundle.ACTIVE:      value = "ACTIVE";
        			break;
	    		default: value = "UNKNOWN:" + Integer.toHexString(state);
	    	}
	    	
	    	return value;
	    }
	}
}
