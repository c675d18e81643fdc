/*
 * Starts and stops the kernel of the management server as an Eclipse/OSGi bundle activator, with
 * most of the work driven by engine state callbacks rather than by start itself. start sets the
 * shared bundle context, starts companion plugins, launches a CTS setup thread and a
 * service-tracker thread, builds the extension class loader and registers the persistence service.
 * The remaining kernel services are built on state code 10 and published to the OSGi registry on
 * code 3, where the activator also waits for the CTS thread before announcing STATE_ACTIVE. Each
 * numeric state is forwarded to USMSLocalSystemService as a ServerState notification. stop marks
 * the bundle as stopping, stops companion plugins, removes registry listeners and service
 * registrations, then terminates TWGServer and polls for STATE_FINISHED before tearing down the
 * thread pools.
 */
package com.ibm.director.core.kernel.activator;

import com.ibm.director.ffdc.events.FfdcEventsActivator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.config.SecurityConfigConstants;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.director.security.config.impl.CertificateMgmtPolicyService;
import com.ibm.director.security.config.impl.PasswordGenService;
import com.ibm.director.security.config.impl.PasswordPolicyService;
import com.ibm.director.security.config.services.ICertMgmtPolicyService;
import com.ibm.director.security.config.services.IPasswordGenService;
import com.ibm.director.security.config.services.IPasswordPolicyService;
import com.ibm.oti.vm.VM;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.MasterThreadPool;
import com.ibm.sysmgt.cimprofile.impl.CIMProfileCoreActivator;
import com.ibm.sysmgt.clientservice.commonimpl.ClientServiceImplPlugin;
import com.ibm.sysmgt.hardware.log.service.HardwarePlugin;
import com.ibm.sysmgt.nwswitch.SwitchManageableEndpointPlugin;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.usmi.client.cas.test.TestCasClientPlugin;
import com.ibm.usmi.client.cas.usmiimpl.CasClientPlugin;
import com.ibm.usmi.client.cim.listener.CimListenerPlugin;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.client.ipcsecurity.USMIIPCEncryptionConfigServicePlugin;
import com.ibm.usmi.client.remotesession.rxaimpl.RemoteSessionImplPlugin;
import com.ibm.usmi.kernel.attachment.USMSAttachmentService;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.kernel.cli.CliExtChangeListener;
import com.ibm.usmi.kernel.database.USMSDatabaseService;
import com.ibm.usmi.kernel.dataexport.DataExportService;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.kernel.discovery.USMSExtendedDiscoveryService;
import com.ibm.usmi.kernel.discovery.integrator.USMSDiscoveryIntegratorService;
import com.ibm.usmi.kernel.discovery.profile.USMSBasicDiscoveryProfileService;
import com.ibm.usmi.kernel.discovery.profile.USMSExtendedDiscoveryProfileService;
import com.ibm.usmi.kernel.distmgmt.rds.ServerStartupListener;
import com.ibm.usmi.kernel.dynamicproperty.USMSDynamicPropertyService;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.extended.USMIExtendedEventRegistryChangeListener;
import com.ibm.usmi.kernel.events.extended.USMIExtendedEventsPluginExtension;
import com.ibm.usmi.kernel.externallaunch.helper.USMSExternalLaunchService;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.localsystem.ActivationService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageablecomponent.MCFChangeListener;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponentService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.MEPCertificateMgmtListener;
import com.ibm.usmi.kernel.manageableendpoint.AutoRenameListener;
import com.ibm.usmi.kernel.manageableendpoint.MEPChangeListener;
import com.ibm.usmi.kernel.manageableendpoint.MEPDiscoveryListener;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.kernel.metric.USMSLiveDataService;
import com.ibm.usmi.kernel.metric.provider.USMSMetricProviderService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.kernel.plugin.KernelThreadPool;
import com.ibm.usmi.kernel.plugin.USMSClasspathBuilder;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.relationship.RFChangeListener;
import com.ibm.usmi.kernel.relationship.USMSRelationshipService;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSBrokerInitializer;
import com.ibm.usmi.kernel.remoteinterfaces.rest.relatedservice.RelatedRestService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.servlet.RESTFrameworkInitializer;
import com.ibm.usmi.kernel.resources.ResourcesChangeListener;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.security.WebContentValidator;
import com.ibm.usmi.kernel.security.cts.accounts.IMRManagerServiceImpl;
import com.ibm.usmi.kernel.status.USMSStatusService;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.kernel.utils.extensionpoints.ExtensionPointChangeListener;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.security.cts.Activator;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.attachment.IAttachmentService;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.cimprofile.CimProfileServicePlugin;
import com.ibm.usmi.services.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.services.database.IDatabaseService;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.IComponentActivationService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.metric.provider.IMetricProviderService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.relationship.IRelationshipService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.cts.IMRManagerService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.snmp.client.SNMPPlugin;
import com.ibm.usmi.systems.accesspoint.cimprofile.CIMProfileAccessPointPlugin;
import com.syrerio.twg.engine.ServerStateListener;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGServer;
import com.syrerio.twg.libs.TWGEnvironment;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;

/**
 * Main activation point for all of USMSI kernel core services.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
"(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Example Corp.\n\n\n"
)

public class CoreKernelBundleActivator 
extends Plugin 
implements ServerStateListener  
{
	/**
	 * Key under which TimeDeltaLogger records startup timing; each step in initialize,
	 * constructServices, registerServices and registerExtensionRegistryListeners logs against it
	 * only when TimeDeltaLogger.isEnabled reports this key as enabled.
	 */
	public static final String KERNEL_STARTUP_DELTA_LOGGER = "kernel";
	public static final String KERNEL_SHUTDOWN_DELTA_LOGGER = "kernel.shutdown";

	/**
	 * The live activator, assigned in start once the extension class loader exists and cleared at
	 * the end of stop; getDefault returns null outside that window.
	 */
	private static CoreKernelBundleActivator plugin;
	/**
	 * Public static so any kernel class can reach the framework; written by setContext in start
	 * and read by the CTS thread, initialize, registerServices and getService, all of which need
	 * start to have run first. stop does not clear it.
	 */
	public static BundleContext bundleContext;

	/**
	 * Set when the bundle stops; an engine that finishes before that ended by itself.
	 */
	private volatile boolean stopping;

    /**
     * One handle per service published to the OSGi registry; each stays null until its
     * registerService call runs, and deregisterServices passes all of them through the
     * null-tolerant unregisterService. RegSrvRegistration is filled in initialize and
     * persistenceSrvReg in start; the others are filled in registerServices on engine state code
     * 3.
     */
    private ServiceRegistration RegSrvRegistration;//ManageableElementRegistrationService
    private ServiceRegistration MEservRegistration;//ManageableElementService
	private ServiceRegistration MCservRegistration;//ManageableComponentService
	private ServiceRegistration relSrvRegistration;//RelationshipService

	private ServiceRegistration MEPservRegistration;//ManageableEndpointService

	private ServiceRegistration groupSrvReg;//GroupService
	
	private ServiceRegistration metricSrvReg;//LiveDataService
	private ServiceRegistration metricProviderSrvReg;//MetricProviderService

	
	private ServiceRegistration taskSrvReg;//taskService
	private ServiceRegistration schedulerSrvReg;//scheduler service
	 
    private ServiceRegistration discProfileSrvReg;//discoveryProfileService
	private ServiceRegistration discSrvReg;//discoveryService
	private ServiceRegistration extDiscProfileSrvReg;//extended discoveryProfileService
   private ServiceRegistration extdiscSrvReg;//extended discoveryService
   private ServiceRegistration discIntgSrvReg;//discovery integrator
   
	/**
	 * Registered in start rather than in registerServices, so the persistence service is in the
	 * registry before the engine reaches state code 3.
	 */
	private ServiceRegistration persistenceSrvReg;//persistence service
	private ServiceRegistration statusSrvReg;//status service
	
	private ServiceRegistration dynamicSrvReg;//dynamicProperty service
	private ServiceRegistration eventRouterSrvReg;//eventRouter service
	private ServiceRegistration userSrvReg;//authorization service
	private ServiceRegistration ctsSrvReg;//cts service
    private ServiceRegistration auditSrvReg;//audit service
	private ServiceRegistration dbSrvReg;//dbService service
	private ServiceRegistration attachmentSrvReg;//attachment service
	private ServiceRegistration localsysSrvReg;//local system service
	private ServiceRegistration relatedRestServiceSrvReg;//restRelatedSvc 
	private ServiceRegistration externalLaunchSrvReg;//externalLaunchService
    /**
     * This handle and the next four cover the component activation service, certificate policy,
     * password policy, password generation and the key/certificate factory, all filled in
     * registerServices.
     */
    private ServiceRegistration activationSrvReg;
    private ServiceRegistration certpolSrvReg;
    private ServiceRegistration passpolSrvReg;
    private ServiceRegistration passgenSrvReg;
    private ServiceRegistration certSrvReg;

	
	// listeners
	private static CliExtChangeListener cliExtListener;
	/**
	 * Registry change listeners are held in static fields so deregisterExtensionRegistryListeners
	 * can remove exactly the instances that registerExtensionRegistryListeners added; each field
	 * is nulled after its class's static shutdown call.
	 */
	private static MCFChangeListener mcfChangeListener;
	private static RFChangeListener rfChangeListener;
	private static MEPChangeListener mepChangeListener;
	private static ResourcesChangeListener resourcesChangeListener;
	private static ExtensionPointChangeListener extensionPointChangeListener;
	private static USMIExtendedEventRegistryChangeListener extendedEventsChangeListener;

	/**
	 * Assigned on the CoreKernelServiceTrackerInitThread started in start, not on the thread that
	 * runs start; stop calls shutdown on it.
	 */
	private static USMSServiceTracker tracker;
	
	/**
	 * Source name passed to logp in most log records of this class, kept apart from CLASS, which
	 * the entering and exiting traces use.
	 */
	private static String COMPONENT = "com.ibm.usmi.kernel.plugin";
    private static final String CLASS = CoreKernelBundleActivator.class.getName();
	private static final String PKG = CoreKernelBundleActivator.class.getPackage().getName();
    /**
     * Logger named after the package; getLogger hands the same instance to other kernel classes.
     */
    private static final Logger logger = Logger.getLogger(PKG);

	/**
	 * Extension class loader built by setUSMSExtClassloader and installed on TWGExtension; static
	 * so getClassLoader can serve it, and set back to null by state code 5 when the engine
	 * finishes.
	 */
	private static URLClassLoader loader;

	/**
	 * Parent of the extension class loader, captured in the constructor so it is already set when
	 * start builds that loader.
	 */
	private ClassLoader bundleLoader;
	private USMIExtendedEventsPluginExtension extendedEventsPlugin;
	/**
	 * Kept so shutdownKernel can terminate the broker; it stays null until registerServices runs,
	 * which is why shutdownKernel checks it.
	 */
	private JMSBrokerInitializer jmsbroker;

    /**
     * Set to true by the CTS thread once its setup calls return; read and written only inside
     * synchronized(ctsLock), which is how state code 3 learns whether it still has to wait.
     */
    private boolean dontWaitOnCts;
    
    /**
     * Monitor for the CTS handshake: the CTS thread sets dontWaitOnCts and calls notifyAll under
     * it, and state code 3 checks the flag and waits under it, so a notification sent before the
     * wait begins is not lost, because the flag is already true by then.
     */
    private Object ctsLock =new Object();
	/**
	 * Constructor
	 */
	public CoreKernelBundleActivator()
    {
		// Runs when the framework instantiates the activator, before start. CimListenerPlugin gets
		// its initialize call here and its start call later in start; it and
		// SwitchManageableEndpointPlugin are both stopped in stop.
		final String METHOD = "CoreKernelBundleActivator";
		logger.entering(CLASS, METHOD);

        // keep a reference to our plugin class loader
		this.bundleLoader = this.getClass().getClassLoader();
        
		// Called only to create the singleton; the returned instance is discarded.
		WebContentValidator.getInstance();
        CIMProfileAccessPointPlugin.getInstance().initialize();
      	CimListenerPlugin.getInstance().initialize();
      	SwitchManageableEndpointPlugin.getInstance().initialize();
		logger.exiting(CLASS, METHOD);
	}
	
	/*
	 * Plugin bundle start entry point.
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
	@Override
	public void start(BundleContext context) throws Exception
	{
		// Order matters here: setContext runs before the CTS thread and the persistence
		// registration, both of which read the static bundleContext, and setUSMSExtClassloader
		// installs its loader on TWGExtension before TWGExtension.initialize is called.
		final String METHOD = "start";
		logger.entering(CLASS, METHOD);
		super.start(context);
		// Reset on every start so a restarted bundle does not inherit the flag left by a previous
		// stop; state code 5 reads it to tell an engine that ended on its own from one ended
		// through stop.
		stopping = false;
		setContext(context);
		// Companion plugins start on the calling thread in this fixed order; an exception from any
		// of them propagates out of start and skips the steps that follow.
		FfdcEventsActivator.getInstance().start(context);
		CimProfileServicePlugin.getInstance().start();
		TestCasClientPlugin.getInstance().start();
		CasClientPlugin.getInstance().start();
		CimListenerPlugin.getInstance().start();		
		USMIIPCEncryptionConfigServicePlugin.getInstance().start();
		UsmiCimClientPlugin.getInstance().start();
		RemoteSessionImplPlugin.getInstance().start();
		CIMProfileCoreActivator.getInstance().start();
		ClientServiceImplPlugin.getInstance().start();
		HardwarePlugin.getInstance().start();
		
		// CTS initialization runs on its own thread; the ACTIVE state waits for it
        Thread thread = new Thread(new Runnable() {

            // Registers the CTS services, looks up ICTS through the registry and calls
            // getAllAuthRegistries, then releases state code 3 by setting dontWaitOnCts under
            // ctsLock.
            public void run() {
         	            	
            	com.ibm.usmi.security.cts.Activator.getInstance().registerServices(bundleContext);
            	// The lookup is by interface name; if several ICTS services are registered, OSGi
            	// returns the one with the highest ranking.
            	ServiceReference ref = bundleContext.getServiceReference(ICTS.class.getName());
       		    ICTS cts= (ICTS)bundleContext.getService(ref); 
       		    // The result is discarded; what matters is that the call has returned before the
       		    // flag below is set.
       		    cts.getAllAuthRegistries();
       		    synchronized(ctsLock){
       		    	// notifyAll wakes the thread blocked in state code 3 if one is waiting; if
       		    	// none is waiting yet, the flag alone lets it skip the wait later.
       		    	dontWaitOnCts=true;
       		    	ctsLock.notifyAll();
       		    }
       		  	            						
            }
        }, "CtsActivatorInitThread");
        // start returns without joining this thread; the STATE_ACTIVE notification in state code
        // 3, not start, is what waits for it.
        thread.start();		

         setUSMSExtClassloader();

	    // From here until the end of stop, getDefault returns this activator.
	    plugin = this;
		TWGExtension.initialize();
		
		USMSPersistenceService persSvc = USMSPersistenceService.getInstance(); 
		persistenceSrvReg = bundleContext.registerService(IPersistenceService.class.getName(), persSvc, null);
	    // Service trackers are created on their own thread so start does not block on them; the
	    // static tracker field is assigned inside that thread.
	    thread = new Thread(new Runnable() {

            public void run() {
         		    tracker = USMSServiceTracker.getInstance();
         		    //create all service trackers
         		    tracker.createServiceTrackers();
                							
            }
        }, "CoreKernelServiceTrackerInitThread");
        thread.start();		

		// Constructed for the effect of its constructor only; the instance is not kept.
		new SecurityConfigFileReader(SecurityConfigConstants.SECURITY_CONFIG_FILE_LOC);

        logger.exiting(CLASS, METHOD);
	}
	
	/**
	 * Writes the static field, so the value is seen by getBundleContext and getService as well as
	 * by getContext.
	 */
	public void setContext(BundleContext context)
	{
		bundleContext = context;
	}
	/**
	 * getContext method
	 * @return BundleContext
	 */
	public BundleContext getContext()
	{
		return bundleContext;
	}
	
	/**
	 * getContext method
	 * @return BundleContext
	 */
	public static BundleContext getBundleContext()
	{
		// Static accessor used by getService; null until start has run.
		return bundleContext;
	}

	/**
	 * getLogger method
	 * @return
	 */
	public static Logger getLogger()
	{
		return logger;
	}
	
	/**
	 * Plugin bundle language initialize entry point.
	 */
	public void initialize() 
	{
		// Registers the manageable element singleton as IRegistrationService before
		// TWGServer.initialize runs; the same object is registered again as
		// IManageableElementService later, in registerServices. TWGServer.initialize receives this
		// activator, which implements ServerStateListener.
		final String METHOD = "initialize";
		logger.entering(CLASS, METHOD);

		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER);
		}
		logger.logp(Level.INFO, CLASS, "", "<==> CoreKernelBundleActivator.start():  Starting TWGServer.");

		USMSManageableElementService me_service = USMSManageableElementService.getInstance(); 
		RegSrvRegistration = bundleContext.registerService(IRegistrationService.class.getName(), me_service, null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered ME service");
		}

		TWGServer.initialize(this, true);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized ME service");
		}
		logger.exiting(CLASS, METHOD);
	}

  
    /**
     * Runs on state code 10. Calls getInstance on each kernel singleton in turn so every service
     * object exists before registerServices publishes it on code 3; nothing is registered here.
     * After each step, when the startup key is enabled, TimeDeltaLogger writes an entry labelled
     * with the service just built.
     */
    private void constructServices() 
    {
    	final String METHOD = "constructServices";
    	logger.entering(CLASS, METHOD);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER);
		}
        // The context is handed to the authorization service before its first getInstance call in
        // this method.
        USMSAuthorizationService.setBundleContext(bundleContext);
        USMSAuthorizationService.getInstance(); 
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized auth service");
		}

        USMSDatabaseService.getInstance();
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized db service");
		}
        USMSManageableElementService.getInstance(); 
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized me service");
		}
        USMSDiscoveryService.getInstance();
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized discovery service");
		}
      USMSBasicDiscoveryProfileService.getInstance();
  	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized discProrfile service");
		}
		USMSManageableComponentService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized mc service");
		}
        if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, COMPONENT, METHOD, "Starting ActivationService.");
		// ActivationService is built before USMSLocalSystemService, the same relative order in
		// which registerServices later publishes the two.
		ActivationService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized activation service");
		}        
        if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, COMPONENT, METHOD, "Starting activation USMSLocalSystemService.");
        USMSLocalSystemService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized localSys service");
		}
		USMSRelationshipService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized rel service");
		}
		USMSManageableEndpointService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized mep service");
		}
        USMSGroupService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized group service");
		}

		USMSSchedulerService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized scheduler service");
		}

		USMSTaskService.getInstance();
        if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
        	TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized task service");
        }
            
        USMSExtendedDiscoveryService.getInstance();
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized extdisc service");
		}
        USMSExtendedDiscoveryProfileService.getInstance();
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized extDiscProfile service");
		}
        USMSDiscoveryIntegratorService.getInstance();
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized discIntg service");
		}

        USMSStatusService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized status service");
		}

        USMSDynamicPropertyService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized dynamic service");
		}

		// This singleton is the object later published as IMRManagerService through ctsSrvReg.
		IMRManagerServiceImpl.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized ctc service");
		}
		USMSEventRouterService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized eventRouter service");
		}

		USMSAttachmentService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized attachment service");
		}
		
		USMSAuditService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized ac service");
		}	
		
		
		USMSLiveDataService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized metric service");
		}

		USMSMetricProviderService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized metric provider service");
		}
		
		USMSExternalLaunchService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized external launch service");
		}
		DataExportService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized data export service");
		}
		PasswordPolicyService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized passwordpolicy service");
		}
		PasswordGenService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized passwordgen service");
		}
		CertificateMgmtPolicyService.getInstance();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized acert policy service");
		}
		// A key/certificate factory is created and discarded here; registerServices registers a
		// separate new instance.
		new USMiKeyCertMgmtServiceFactory();
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "initialized certservice");
		}
	   
	    
		logger.exiting(CLASS, METHOD);
	}

    
    /**
     * Runs on state code 3, right after registerExtensionRegistryListeners, and publishes each
     * singleton built by constructServices under its interface name with no extra properties.
     * Besides registering, it wires listeners: the certificate listener on the event router, the
     * discovery and auto-rename listeners on the element service, and the startup listeners on the
     * local system service; it then starts the JMS broker. Consumers that look services up by
     * name, such as getService, see each one only from its registration onward.
     */
    private void registerServices()
    {
    	final String METHOD = "registerServices";
    	logger.entering(CLASS, METHOD);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER);
		}
        // A null properties dictionary leaves each registration with only the properties the
        // framework adds itself, such as its service id and class names.
        userSrvReg = bundleContext.registerService(IAuthorizationService.class.getName(), USMSAuthorizationService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered userSrvReg");
		}
        dbSrvReg = bundleContext.registerService(IDatabaseService.class.getName(), USMSDatabaseService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered dbSrvReg");
		}
        // The flag is set before the element service is published under IManageableElementService,
        // so lookups through this interface never return it with the flag still false.
        USMSManageableElementService.getInstance().setRegistered ( true );
		MEservRegistration = bundleContext.registerService(IManageableElementService.class.getName(), USMSManageableElementService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered MEservRegistration");
		}
		discProfileSrvReg = bundleContext.registerService(IBasicDiscoveryProfileService.class.getName(), USMSBasicDiscoveryProfileService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered discProfileSrvReg");
		}
        discSrvReg = bundleContext.registerService(IDiscoveryService.class.getName(), USMSDiscoveryService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered discSrvReg");
		}
        MCservRegistration = bundleContext.registerService(IManageableComponentService.class.getName(), USMSManageableComponentService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered MCservRegistration");
		}
		activationSrvReg = bundleContext.registerService(IComponentActivationService.class.getName(), ActivationService.getInstance(), null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered activationSrvReg");
		}
		localsysSrvReg = bundleContext.registerService(ILocalSystemService.class.getName(), USMSLocalSystemService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered localsysSrvReg");
		}
	    // Registered under the SERVICE_NAME constant, unlike the other services here, which use
	    // the interface class name.
	    relSrvRegistration = bundleContext.registerService(IRelationshipService.SERVICE_NAME, USMSRelationshipService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered relSrvRegistration");
		}
    	MEPservRegistration = bundleContext.registerService(IManageableEndpointService.class.getName(), USMSManageableEndpointService.getInstance(), null);
	    
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered MEPservRegistration");
		}
	    groupSrvReg = bundleContext.registerService(IGroupService.class.getName(), USMSGroupService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered groupSrvReg");
		}
		metricSrvReg = bundleContext.registerService(ILiveDataService.class.getName(), USMSLiveDataService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered metricSrvReg");
		}
		metricProviderSrvReg = bundleContext.registerService(IMetricProviderService.class.getName(), USMSMetricProviderService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered metricProviderSrvReg");
		}
		// The scheduler is activated right after it is published and before the task service,
		// which is registered next.
		schedulerSrvReg = bundleContext.registerService(IJobService.class.getName(), USMSSchedulerService.getInstance(), null);//internal activation for scheduler
		USMSSchedulerService.getInstance().internalActivate();
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered schedulerSrvReg");
		}
    	
		taskSrvReg = bundleContext.registerService(ITaskService.class.getName(), USMSTaskService.getInstance(), null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered taskSrvReg");
		}

        extDiscProfileSrvReg = bundleContext.registerService(IExtendedDiscoveryProfileService.class.getName(), USMSExtendedDiscoveryProfileService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered extDiscProfileSrvReg");
		}
        extdiscSrvReg = bundleContext.registerService(IExtendedDiscoveryService.class.getName(), USMSExtendedDiscoveryService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered extdiscSrvReg");
		}
        discIntgSrvReg = bundleContext.registerService(IDiscoveryIntegratorService.class.getName(), USMSDiscoveryIntegratorService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered discIntgSrvReg");
		}
      
        statusSrvReg = bundleContext.registerService(IStatusService.class.getName(), USMSStatusService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered statusSrvReg");
		}
        dynamicSrvReg = bundleContext.registerService(IDynamicPropertyService.class.getName(), USMSDynamicPropertyService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered dynamicSrvReg");
		}
        // IMRManagerService is published here independently of the CTS thread started in start;
        // the wait for that thread happens only after registerServices returns.
        ctsSrvReg = bundleContext.registerService(IMRManagerService.class.getName(), IMRManagerServiceImpl.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered ctsSrvReg");
		}
		eventRouterSrvReg = bundleContext.registerService(IEventRouterService.class.getName(), USMSEventRouterService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered eventRouterSrvReg");
		}
    	
    	if ( logger.isLoggable ( Level.FINEST ) ) logger.log ( Level.FINEST, "Registering MEPCertificateMgmtListener" );
    	// The listener is added only after the event router is published; stop terminates this
    	// same listener's thread pool before anything else is torn down.
    	USMSEventRouterService.getInstance().addListener(MEPCertificateMgmtListener.getInstance());

        attachmentSrvReg = bundleContext.registerService(IAttachmentService.class.getName(), USMSAttachmentService.getInstance(), null);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered attachmentSrvReg");
		}

		// Constructing the extension with the context is the whole step here; it has no
		// ServiceRegistration, so deregisterServices stops it through stop instead.
		extendedEventsPlugin = new USMIExtendedEventsPluginExtension(bundleContext);

		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered extendedEventsPlugin");
		}
    
        auditSrvReg = bundleContext.registerService(IAuditService.class.getName(), USMSAuditService.getInstance(), null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
 			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered auditSrvReg");
        }

		relatedRestServiceSrvReg = bundleContext.registerService(IRelatedRestService.class.getName(), RelatedRestService.getInstance(), null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered relatedRestServiceSrvReg");
		}
	    
		// registered under the implementation class name
		externalLaunchSrvReg = bundleContext.registerService(USMSExternalLaunchService.class.getName(), USMSExternalLaunchService.getInstance(), null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered externalLaunchSrvReg");
		}
		
		// Query for the criteria below: it matches elements whose ElementType is the manageable
		// endpoint interface name; the other two criteria arguments are left null.
		String queryString = 
			"ElementType = 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'";
			
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		rcc.addResourceListCriteria(new ResourceListCriteria(null,null,queryString));
    	if ( logger.isLoggable ( Level.FINEST ) ) logger.log ( Level.FINEST, "Registering MEPDiscoveryListener" );
		// Both listeners share one criteria object, so they are registered with the same query.
		USMSManageableElementService.getInstance().registerNotificationListener(MEPDiscoveryListener.getInstance(), rcc);
		USMSManageableElementService.getInstance().registerNotificationListener(AutoRenameListener.getInstance(), rcc);

    	if ( logger.isLoggable ( Level.FINEST ) ) logger.log ( Level.FINEST, "Registering ServerStartupListener" );
    	// Both startup listeners are added before the notification below, so each of them receives
    	// STATE_KERNEL_SERVICES_REGISTERED.
    	USMSLocalSystemService.getInstance().registerStartupListener(ServerStartupListener.getInstance());
    	//register RestFramework here
    	USMSLocalSystemService.getInstance().registerStartupListener(RESTFrameworkInitializer.getInstance());
    	
    	USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_KERNEL_SERVICES_REGISTERED);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "notified startup listeners");
		}

		
		// A broker that fails to initialize is logged as SEVERE and startup carries on; the
		// initializer is kept either way, so shutdownKernel calls terminate on it.
		jmsbroker = new JMSBrokerInitializer();
		boolean brokerinit = jmsbroker.initialize();
		if (!brokerinit){
			logger.logp(Level.SEVERE, COMPONENT, METHOD, "Unable to initialize JMS broker.");		
		}
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "strated JMS broker");
		}
		certpolSrvReg = bundleContext.registerService(ICertMgmtPolicyService.class.getName(), CertificateMgmtPolicyService.getInstance(), null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered certpolSrvReg");
		}
		passpolSrvReg = bundleContext.registerService(IPasswordPolicyService.class.getName(), PasswordPolicyService.getInstance(), null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered passpolSrvReg");
		}
		passgenSrvReg = bundleContext.registerService(IPasswordGenService.class.getName(), PasswordGenService.getInstance(), null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered passgenSrvReg");
		}
		// The new factory instance is registered under the factory's own class name, so lookups go
		// through USMiKeyCertMgmtServiceFactory.class.
		certSrvReg = bundleContext.registerService(USMiKeyCertMgmtServiceFactory.class.getName(), new USMiKeyCertMgmtServiceFactory(), null);
		if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered certSrvReg");
		}
	    
		
		logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Null until registerServices has run, that is, until the engine has reached state code 3.
     */
    public USMIExtendedEventsPluginExtension getExtendedEventsPluginExtension()
    {
    	return extendedEventsPlugin;
    }
    
	/**
	 * Called from stop after the registry listeners are removed. Each handle goes through
	 * unregisterService, which skips nulls, so a stop before state code 3 unregisters only what
	 * start and initialize published. After the OSGi registrations, the CTS services are removed,
	 * the extended events extension is stopped and startup listeners are told
	 * STATE_KERNEL_SERVICES_UNREGISTERED.
	 */
	private void deregisterServices()
	{
		final String METHOD = "deregisterServices";
    	logger.entering(CLASS, METHOD);

    	unregisterService ( groupSrvReg );
		unregisterService ( metricSrvReg );
		unregisterService ( metricProviderSrvReg );

		unregisterService ( MEPservRegistration );
		
		unregisterService ( MCservRegistration );
		unregisterService ( relSrvRegistration );
		unregisterService ( schedulerSrvReg );
		unregisterService ( taskSrvReg );
		unregisterService ( persistenceSrvReg );
		unregisterService ( statusSrvReg );
		unregisterService ( dynamicSrvReg );
		unregisterService ( auditSrvReg );
		unregisterService ( MEservRegistration );
		unregisterService ( RegSrvRegistration );
		unregisterService ( eventRouterSrvReg );
		unregisterService ( userSrvReg );
		unregisterService ( dbSrvReg );
		unregisterService ( discProfileSrvReg );
		unregisterService ( discSrvReg );
		unregisterService ( extDiscProfileSrvReg );
		unregisterService ( extdiscSrvReg );
		unregisterService ( discIntgSrvReg );
		unregisterService ( ctsSrvReg );
		unregisterService ( attachmentSrvReg );
		unregisterService ( localsysSrvReg );
		unregisterService ( activationSrvReg );
		unregisterService ( relatedRestServiceSrvReg );
		unregisterService ( externalLaunchSrvReg );
		unregisterService ( certpolSrvReg );
		unregisterService ( passpolSrvReg );
		unregisterService ( passgenSrvReg );
		unregisterService ( certSrvReg );
		
		
		// Counterpart of the registerServices call made on the CtsActivatorInitThread in start.
		com.ibm.usmi.security.cts.Activator.getInstance().unregisterServices();

		// extendedEventsPlugin is set only by registerServices, hence the null check for a stop
		// before state code 3.
		if ( extendedEventsPlugin != null )
		{
			extendedEventsPlugin.stop();
		}

		// Sent after every unregistration above, so listeners reacting to it run once these kernel
		// services have left the registry.
		USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_KERNEL_SERVICES_UNREGISTERED);
		
		logger.exiting(CLASS, METHOD);
	}
	/**
	 * Null-tolerant wrapper: a handle whose service was never registered is skipped. unregister
	 * removes the service from the OSGi registry and notifies its users; the handle itself stays
	 * in its field.
	 */
	private void unregisterService(ServiceRegistration servReg){
		final String METHOD = "deregisterService";
		logger.entering(CLASS, METHOD);
		if (servReg!=null)
			servReg.unregister();
		logger.exiting(CLASS, METHOD);
	}
	
	/**
	 * Runs on state code 3 just before registerServices. Lets the CTS activator hook the registry
	 * first, then adds each kernel change listener, keeping every instance in a static field for
	 * removal in deregisterExtensionRegistryListeners.
	 */
	private void registerExtensionRegistryListeners ()
	{
		final String METHOD = "registerExtensionRegistryListeners";
    	logger.entering(CLASS, METHOD);

    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER,"registering extension registry listeners");
		}
		IExtensionRegistry reg = Platform.getExtensionRegistry();
        if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered cli listener");
		}
        // Activator here is the imported CTS activator, the same class that start and
        // deregisterServices reach through its fully qualified name.
        Activator.getInstance().registerExtensionRegistryListeners(reg);
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered cts listener");
		}

		cliExtListener = CliExtChangeListener.getInstance ();
      	reg.addRegistryChangeListener ( cliExtListener );
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)) {
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered cli listener");
		}

		mcfChangeListener = MCFChangeListener.getInstance ();
		reg.addRegistryChangeListener ( mcfChangeListener );
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered mc factory listener");
		}

		rfChangeListener = RFChangeListener.getInstance();
		reg.addRegistryChangeListener ( rfChangeListener );
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered relationship factory listener");
		}

		mepChangeListener = MEPChangeListener.getInstance ();
		reg.addRegistryChangeListener ( mepChangeListener );
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered mep listener");
		}

		resourcesChangeListener = ResourcesChangeListener.getInstance ();
		reg.addRegistryChangeListener ( resourcesChangeListener );
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered resource listener");
		}

		extensionPointChangeListener = ExtensionPointChangeListener.getInstance ();
		// Unlike the other listeners, this one is asked for the registry's current extensions
		// before it is added as a change listener.
		extensionPointChangeListener.getInitialExtensions ();
		reg.addRegistryChangeListener ( extensionPointChangeListener );
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered extension point listener");
		}

		extendedEventsChangeListener = USMIExtendedEventRegistryChangeListener.getInstance ();
		reg.addRegistryChangeListener ( extendedEventsChangeListener );
    	if (TimeDeltaLogger.isEnabled(KERNEL_STARTUP_DELTA_LOGGER)){
			TimeDeltaLogger.log(KERNEL_STARTUP_DELTA_LOGGER, "registered events listener");
		}
		logger.exiting(CLASS, METHOD);
	}
	
	/**
	 * Removes the listeners from the registry when one is available; whether or not it is, each
	 * listener class's static shutdown is called and its field cleared afterwards.
	 */
	private void deregisterExtensionRegistryListeners (BundleContext context)
	{
		final String METHOD = "deregisterExtensionRegistryListeners";
    	logger.entering(CLASS, METHOD);

		// get the extension registry
		IExtensionRegistry reg = Platform.getExtensionRegistry();

		// Platform.getExtensionRegistry can return null when no registry is available; removal is
		// skipped then, but the shutdown calls below still run.
		if ( reg != null )
		{
			reg.removeRegistryChangeListener ( cliExtListener );
			reg.removeRegistryChangeListener ( mcfChangeListener );
			reg.removeRegistryChangeListener ( rfChangeListener );
			reg.removeRegistryChangeListener ( mepChangeListener );
			reg.removeRegistryChangeListener ( resourcesChangeListener );
			reg.removeRegistryChangeListener ( extensionPointChangeListener );
			reg.removeRegistryChangeListener ( extendedEventsChangeListener );
		}
		
		CliExtChangeListener.shutdown ();
		cliExtListener = null;

		MCFChangeListener.shutdown ();
		mcfChangeListener = null;

		RFChangeListener.shutdown ();
		rfChangeListener = null;

		MEPChangeListener.shutdown ();
		mepChangeListener = null;

		ResourcesChangeListener.shutdown ();
		resourcesChangeListener = null;

		ExtensionPointChangeListener.shutdown ();
		extensionPointChangeListener = null;

		USMIExtendedEventRegistryChangeListener.shutdown ();
		extendedEventsChangeListener = null;

		logger.exiting(CLASS, METHOD);
	}
	
	/**
	 * setUSMSExtClassloader method sets the new TWG Extension classloader using the usms classpath 
	 */
	private void setUSMSExtClassloader()
	{
		// Builds the USMS classpath from the TWG root directory, wraps it in a URLClassLoader
		// whose parent is the bundle's own loader, and installs it on TWGExtension. With the
		// standard parent-first delegation, a class visible to the bundle loader is loaded from
		// there, and only classes it cannot find come from the classpath URLs.
		String METHOD = "setUSMSExtClassloader";
		logger.entering(CLASS, METHOD);
		URL urls[]= null;
		URL twgurls[]= null;
		USMSClasspathBuilder usmsClasspath = new USMSClasspathBuilder(TWGEnvironment.getRootDirectory());
		
		//get the classpath for USMS
		twgurls=usmsClasspath.getClasspath();

		//Set the new URLClassLoader for TWGExtension
		loader = new URLClassLoader(twgurls, bundleLoader);
		
		TWGExtension.setExtClassLoader(loader);
		
		// getURLs is read back only to log the loader's search path at FINEST; the loop passes
		// each URL as the {0} parameter of the message.
		urls = loader.getURLs();
		if(urls!= null) {
			logger.logp(Level.FINEST, COMPONENT, "", "<==> CoreKernelBundleActivator.setUSMSExtClassloader():  urls in classloader = " );
			for (int i = 0; i < urls.length; i++) {
				logger.logp(Level.FINEST, COMPONENT, "", "<==> CoreKernelBundleActivator.setUSMSExtClassloader():  {0} " , urls[i].toString());
			}
		}
		else {
			logger.logp(Level.WARNING, COMPONENT, "", "<==> CoreKernelBundleActivator.setUSMSExtClassloader():  URL list is null." );
		}
		logger.exiting(CLASS, METHOD);
	}
	
	/**
	 * 
	 * @return Returns the classloader 
	 */
	public static URLClassLoader getClassLoader()
	{
		// Null before start has built the loader and again after state code 5 has cleared it.
		return loader;
	}
	
	/*
	 * Plugin bundle stop entry point.
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
	@Override
	public void stop(BundleContext context) throws Exception
	{
		// Order: flag the stop, stop the companion plugins, remove registry listeners, unregister
		// services, then shut down the engine and the tracker. Because stopping is set first, the
		// state code 5 that shutdownKernel raises at its end does not try to stop the framework
		// again.
		final String METHOD = "stop";
		logger.entering(CLASS, METHOD);

		stopping = true;
		super.stop(context);
    	
		logger.logp(Level.WARNING, COMPONENT, "", "<==> CoreKernelBundleActivator.stop():  Stopping Kernel!");

		// use the extension class loader as context class loader while stopping
		Thread.currentThread().setContextClassLoader ( loader );
 
		// Terminated before any other teardown, while the event router this listener is attached
		// to is still registered.
		MEPCertificateMgmtListener.terminateThreadPool();
		
		// Companion plugins stop on the calling thread in this fixed order before any kernel
		// service is unregistered.
		ComplianceActivator.getInstance().stop();
		
		CimProfileServicePlugin.getInstance().stop();
		
		CimListenerPlugin.getInstance().stop();

		USMIIPCEncryptionConfigServicePlugin.getInstance().stop();

		SNMPPlugin.getInstance().stop();
		
		CIMProfileCoreActivator.getInstance().stop();
		
		PowerMgmtPlugin.getInstance().stop();
		
		SwitchManageableEndpointPlugin.getInstance().stop();
		
		deregisterExtensionRegistryListeners(bundleContext);

    	deregisterServices();
 
		if ( logger.isLoggable ( Level.FINEST ) ) logger.logp ( Level.FINEST, COMPONENT, "", "<==> CoreKernelBundleActivator.stop(): After KernelThreadPool.terminateThreadPool." );

		// Blocks for at most four 15-second waits while the engine terminates; see shutdownKernel.
		shutdownKernel();
        // tracker is the field assigned on the tracker thread in start.
        tracker.shutdown();

    	plugin = null;
    	
		// Logs whatever state the local system service holds once shutdownKernel has returned.
		logger.logp(Level.WARNING, COMPONENT, "", "<==> CoreKernelBundleActivator.stop():  Kernel is stopped. Termination State is " + USMSLocalSystemService.getInstance().getServerStartupState());
   		logger.exiting(CLASS, METHOD);
	}

	
	/**
	 * Shutdown the server
	 * wait for TWGServer to terminate  
	 */
	private void shutdownKernel()
	{
		// Cancels running discoveries and terminates the JMS broker first, then asks TWGServer to
		// terminate and polls the local system service for STATE_FINISHED. The wait is on this
		// object's monitor, which the notifyAll in state code 5 also uses, so if code 5 is raised
		// on another thread while this one waits, the poll wakes early instead of sleeping the
		// full interval. Only after the poll are the master and kernel thread pools terminated and
		// state code 5 raised directly.
		final  String METHOD = "shutdownKernel";
		logger.entering(CLASS, METHOD);

		//before shutting down the server, cancel any running discovery jobs
		USMSExtendedDiscoveryService.getInstance().cancelAllDiscoveries();
		if(jmsbroker!=null)
			jmsbroker.terminate();
		
		// Worked bound: the loop waits at most NUMBER_POLLS times SERVER_POLL, 4 × 15000 ms = 60
		// s. For example, a state that is still not STATE_FINISHED after the fourth wait leaves
		// waitct at 4 and ends the loop with done still false.
		final long SERVER_POLL = 15000;
		final short NUMBER_POLLS = 4;
		int                     waitct           = 0;
		ServerState             stopState;
		boolean                 done             = false;

	  // terminate is called while holding the monitor, so a state code 5 on another thread cannot
	  // run its notifyAll until this thread is inside wait, and that wakeup cannot fall between
	  // terminate and the first wait.
	  synchronized (this)
        {
		    TWGServer.terminate();

		    do
		    {
		    	// Checked before each wait, so an engine that is already finished on entry ends
		    	// the loop without waiting at all.
		    	stopState = USMSLocalSystemService.getInstance().getServerStartupState();
		        if (stopState != ServerState.STATE_FINISHED)
		        {
		            // sleep a while, waiting for the server to terminate.
		            try
		            {
		                // Returns after 15 s or earlier on notifyAll; the state is checked again
		                // on the next pass either way, and waitct counts passes, not elapsed time.
		                this.wait(SERVER_POLL);
		            }
		            catch (InterruptedException e)
		            {
		                // An interrupt abandons the poll at once, and shutdown continues with the
		                // thread pools.
		                Thread.interrupted();
		                break;
		            }
		            // Incremented after each completed wait; with NUMBER_POLLS at 4, the fourth
		            // wait is the last.
		            ++waitct;
		            logger.logp(Level.WARNING, CLASS, METHOD, "Kernel is stopping-->"+stopState);
		        }
		        else
		        {
		            done = true;
		        }

		    }
		    while (waitct < NUMBER_POLLS && ! done);
		}		
		// shut down the master thread pool so its threads terminate
		MasterThreadPool.getInstance().terminate();
		// stop the worker threads of the KernelThreadPool singleton
		KernelThreadPool.getInstance().terminateThreadPool();
		// State code 5 is raised here on the stopping thread whether or not the engine reported
		// STATE_FINISHED during the poll, so listeners are notified and the extension loader is
		// released; stopping is already true, so the framework is not stopped from here.
		this.serverStateChanged(5);
		logger.exiting(CLASS, METHOD);
	}

	/**
	 * Null before start publishes the activator and after stop clears it.
	 */
	public static CoreKernelBundleActivator getDefault() {
		return plugin;
	}
	

	/**
	 * Maps each numeric engine state to a ServerState notification on the local system service;
	 * codes 3, 5 and 10 also do kernel work. Code 10 builds the services, code 3 registers
	 * listeners and services and waits for the CTS thread before announcing STATE_ACTIVE, and code
	 * 5 wakes shutdownKernel, releases the extension loader and may stop the whole framework. Any
	 * code outside 0 to 10 is reported as STATE_UNKNOWN, like code 0.
	 */
	public void serverStateChanged(int newStatus)
	{
	    final String                METHOD = "serverStateChanged";
	    
		    // The guards keep the boxing of newStatus and the string concatenation out of the path
		    // when those levels are off.
		    if ( logger.isLoggable ( Level.FINER ) ) logger.entering ( CLASS, METHOD, newStatus );
			if ( logger.isLoggable ( Level.INFO ) ) logger.logp ( Level.INFO, COMPONENT, METHOD, "Server state is: " + newStatus );
	    
		switch ( newStatus )
		{
			// Codes 0 to 2, 4 and 6 to 9 only forward the matching ServerState and do nothing
			// else.
			case 0:
			    USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_UNKNOWN);
				break;
			case 1:
			    USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_CREATED);
				break;
			case 2:
			    USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_INITIALIZING);
				break;
			case 3:
				// We do not register services, extension point change listener, or web application
				// context listener until we know the engine is running
				logger.logp ( Level.INFO, COMPONENT, METHOD, "engine is active" );
				
				registerExtensionRegistryListeners ();
			    registerServices();
			    // Blocks until the CTS thread from start sets dontWaitOnCts; if that thread has
			    // already finished, the flag is true and the wait is skipped.
			    synchronized(ctsLock){
	       		    if (!dontWaitOnCts){
	       		    	  try {
							ctsLock.wait();
						} catch (InterruptedException exception) {
						}
	       		    }
	       		}
   	  		    // Delays STATE_ACTIVE by a further 5000 ms after registration and the CTS wait, on
   	  		    // the thread that raised code 3.
   	  		    try {
   	  			  Thread.sleep(5000);
   	  		    } catch (InterruptedException ie) {
   	  		    }
   	  		
	   				
	   		    // Reached only after registerServices has published the kernel services, so
	   		    // listeners reacting to STATE_ACTIVE can look them up.
	   		    USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_ACTIVE);
			    // remove the excess string duplicates in memory
			    VM.removeStringDuplicates(); 
				break;
			case 4:
			    USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_TERMINATING);
				break;
			case 5:
				// This method will notify any waiting threads that shutdown is complete.
				synchronized ( this )
				{
				    // Wakes shutdownKernel if it is waiting on this monitor; with no waiter the
				    // call has no effect.
				    this.notifyAll();
				}
				// From here getClassLoader returns null until a later start builds a new loader.
				loader = null;
				
				// TWGExtension's loader is reset through the no-argument call and the extension
				// state cleared before listeners hear STATE_FINISHED.
				TWGExtension.setExtClassLoader();
				TWGExtension.clear();
			    USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_FINISHED);
			    // stopping tells the two paths apart. When stop runs, shutdownKernel ends with
			    // serverStateChanged(5) while stopping is true, and the branch is skipped. When
			    // the engine ends without a bundle stop, this branch stops the framework, which
			    // calls stop on this bundle; that sets stopping, so the second code 5 raised by
			    // shutdownKernel skips the branch.
			    if (!stopping && bundleContext != null)
			    {
			        // The engine ended by itself (an end-server command): the framework stops,
			        // stopping this bundle, and the server process ends.
			        final Bundle systemBundle = bundleContext.getBundle(0);
			        // The stop runs on its own thread so this callback returns without blocking on
			        // the framework shutdown, which calls this bundle's stop and, through it,
			        // shutdownKernel with its synchronized block on this activator.
			        new Thread("EngineEndedStop")
			        {
			            public void run()
			            {
			                try
			                {
			                    systemBundle.stop();
			                }
			                catch (BundleException e)
			                {
			                    // A failed framework stop is only logged; the engine has finished
			                    // either way.
			                    logger.logp(Level.WARNING, COMPONENT, "serverStateChanged", "The framework did not stop", e);
			                }
			            }
			        }.start();
			    }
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
			case 9:
			    USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_TRANSPORTSTOPPED);
				break;
			case 10:
				// constructServices runs on the thread that raised code 10 and completes before
				// this callback returns.
				logger.logp ( Level.INFO, COMPONENT, METHOD, "Configuration initialized" );
			    constructServices();
				break;
			default:
			    USMSLocalSystemService.getInstance().notifyStartupListener(ServerState.STATE_UNKNOWN);
				break;
		}
		logger.exiting ( CLASS, METHOD );
	}
	
	//new api for getting a reference back to the service for this bundle

	public static <T> T getService(Class<T> serviceClass) {
		// Looks up the highest-ranked service registered under the class's name and needs start to
		// have set the context. Example: getService(IStatusService.class) yields the
		// USMSStatusService singleton once registerServices has run, and null before that, when
		// getServiceReference finds nothing.
		ServiceReference ref = getBundleContext().getServiceReference(serviceClass.getName());
		if (ref == null)
			return null;
		// The cast is unchecked; OSGi's getService returns null if the registration went away
		// after the reference was obtained.
		return (T)getBundleContext().getService(ref);
	}
}
