/*
 * Keeps one process-wide set of references to the OSGi services that the kernel and its sibling
 * plugins depend on. createServiceTrackers opens one ServiceTracker per service interface, and
 * every tracker uses this object as its customizer. Each arrival therefore flows through
 * addingService, which stores the service in a static field, tells the waiting plugins, and for
 * five core services tries to start kernel initialization. removedService clears the field and
 * releases the reference, and the getters return whatever is stored now, which may be null. The
 * expected order is getInstance, createServiceTrackers, then shutdown, which closes the trackers
 * and clears the singleton and the references.
 */
package com.ibm.usmi.kernel.plugin;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.config.CryptoManagementService;
import com.ibm.director.security.config.services.ICertMgmtPolicyService;
import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.lwi.security.interfaces.IAuthorizationService;
import com.ibm.pvc.webcontainer.service.SocketConfigService;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.bluelight.bluelightservice.BlueLightServicePlugin;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.impl.CIMProfileCoreActivator;
import com.ibm.sysmgt.hardware.log.service.HardwarePlugin;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.sysmgt.powermgt.powermodule.cimprofile.Activator;
import com.ibm.sysmgt.powermgt.powermodule.platformmodule.PowerModulePlugin;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.remoteaccessimpl.RemoteSessionPlugin;
import com.ibm.usmi.client.cas.usmiimpl.CasClientPlugin;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.client.cim.IVCenterService;
import com.ibm.usmi.client.cim.listener.CimListenerPlugin;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.client.remotesession.rxaimpl.RemoteSessionImplPlugin;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.client.services.impl.UsmiClientServicePlugin;
import com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities.CompatibilitiesServicesManager;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.accesspoint.IServiceAccessPointCredentialService;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.cimprofile.CimProfileServicePlugin;
import com.ibm.usmi.services.cimprofile.ICimProfileService;
import com.ibm.usmi.services.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.snmp.client.SNMPPlugin;
import com.ibm.usmi.snmp.client.services.ISNMP;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.wbem.listener.IndicationListener;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * A singleton tracker customizer that is obtained only through getInstance. The service references
 * it collects live in static fields, so they outlive any one instance and are what every getter
 * reads.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class USMSServiceTracker implements ServiceTrackerCustomizer {
    
    /**
     * The copyright notice
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" //$NON-NLS-1$
			+ "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights" //$NON-NLS-1$
			+ " - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp." //$NON-NLS-1$
			+ "\n\n\n"; //$NON-NLS-1$
                    
                    
    private static String COMPONENT = "com.ibm.usmi.kernel.plugin";
    private static final String CLASS = USMSServiceTracker.class.getName();
    /**
     * The logger is taken from the kernel bundle activator when the class loads, so the entry,
     * exit and INFO traces written here go to the kernel's log.
     */
    private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();
    /**
     * addingService fills these static references, and removedService or shutdown sets them back
     * to null, so null means the matching service is not tracked now. usmsRCService,
     * usmsRMDService, the two LWI security services and cts must all be set at once before
     * initializeKernel does anything.
     */
    private static ResourceCachingService usmsRCService = null;
    private static ResourceMetaDataService usmsRMDService = null;
    private static IAuthenticationService lwiAuthenticationService = null;
    private static IAuthorizationService lwiAuthorizationService = null;
    private static ICTS cts = null;
    private static IJPAServices jpaService = null;
    private static ISNMP snmpService = null;
	private static IUsmiClientService usmiClientService = null;
	private static IUserAgent userAgentService = null;
	private static ICasClient casClientService = null;
	private static IManageableElementService manageableElementService = null;
	private static IUsmiCimClientFactory usmiCimClientFactoryService = null;
	private static IRemoteSessionService remoteSessionService = null;
	private static IStatusService statusService = null;
	private static IAuditService auditService = null;
	private static ICimProfileService cimProfileService = null;
	private static com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService casRemoteSessionService = null;
	private static IEventRouterService eventRouterService = null;
	private static IDiscoveryService discoveryService = null;
	private static ConfigurationAdmin configurationAdminService = null;
	private static ILocalSystemService localSystemService = null;
	private static IndicationListener cimListenerService = null;
	private static SocketConfigService socketConfigService = null;
	private static IPersistenceService persistenceService = null;
	private static IManageableEndpointService manageableEndpointService = null;
	private static IBasicDiscoveryProfileService basicDiscoveryProfileService = null;
	private static IServiceAccessPointCredentialService serviceAccessPointCredentialService = null;
	private static ITaskService taskService = null;
	private static ICIMProfileProviderFactory cimProfileProviderFactoryService = null;
	private static IRegistrationService registrationService = null;
	private static USMiKeyCertMgmtServiceFactory certMgmtService = null;
	private static ICertMgmtPolicyService certMgmtPolicyService = null;
	private static IVCenterService vCenterService = null;
	
	/**
	 * Started at the end of createServiceTrackers and stopped in shutdown. Unlike the service
	 * references, it belongs to the instance.
	 */
	private CompatibilitiesServicesManager compatServices = null;
    
    /**
     * One tracker per service interface, each created and opened in createServiceTrackers with
     * this object as its customizer and closed in shutdown. They stay null until
     * createServiceTrackers runs.
     */
    private ServiceTracker ctsServTracker;
    private ServiceTracker lwiAuthenticationServTracker;
    private ServiceTracker lwiAuthorizationServTracker;
    private ServiceTracker rcServTracker;
    private ServiceTracker rmdServTracker;
    private ServiceTracker jpaServTracker;
	private ServiceTracker snmpServiceTracker = null;
	private ServiceTracker usmiClientServiceTracker = null;
	private ServiceTracker userAgentServiceTracker = null;
	private ServiceTracker casClientServiceTracker = null;
	private ServiceTracker manageableElementServiceTracker = null;
	private ServiceTracker usmiCimClientFactoryServiceTracker = null;
	private ServiceTracker remoteSessionServiceTracker = null;
	private ServiceTracker statusServiceTracker = null;
	private ServiceTracker auditServiceTracker = null;
	private ServiceTracker cimProfileServiceTracker = null;
	private ServiceTracker casRemoteSessionServiceTracker = null;
	private ServiceTracker eventRouterServiceTracker = null;
	private ServiceTracker discoveryServiceTracker = null;
	private ServiceTracker configurationAdminServiceTracker = null;
	private ServiceTracker localSystemServiceTracker = null;
	private ServiceTracker cimListenerServiceTracker = null;
	private ServiceTracker socketConfigServiceTracker = null;
	private ServiceTracker persistenceServiceTracker = null;
	private ServiceTracker manageableEndpointServiceTracker = null;
	private ServiceTracker basicDiscoveryProfileServiceTracker = null;
	private ServiceTracker serviceAccessPointCredentialServiceTracker = null;
	private ServiceTracker taskServiceTracker = null;
	private ServiceTracker cimProfileProviderFactoryServiceTracker;
	private ServiceTracker registrationServiceTracker = null;
	private ServiceTracker certMgmtServiceTracker = null;
	private ServiceTracker certMgmtPolicyServiceTracker = null;
	private ServiceTracker vCenterServiceTracker = null;
	
    /**
     * The bundle context used to build the trackers and to get and release service objects. It
     * comes from the kernel activator when getInstance creates the singleton.
     */
    private BundleContext context;
	/**
	 * The single instance, read and written only under the class lock in getInstance and shutdown.
	 */
	private static USMSServiceTracker instance = null;

	/**
	 * Creates the instance on the first call under the class lock, so concurrent callers share one
	 * object. The local copy lets the value be returned after the lock is released. Once shutdown
	 * clears the instance, the next call builds a fresh one with the activator's current bundle
	 * context, and its trackers must be opened again with createServiceTrackers.
	 */
	public static USMSServiceTracker getInstance() {
		USMSServiceTracker tempinstance = null;
		synchronized (USMSServiceTracker.class) {
			if (instance == null) {
				tempinstance = new USMSServiceTracker(CoreKernelBundleActivator.getBundleContext());
				instance = tempinstance;
			} else {
				tempinstance = instance;
			}
		}
		return tempinstance;
	}
	    
    /**
     * Private so that only getInstance builds instances. It only stores the context and opens no
     * trackers.
     */
    private USMSServiceTracker(BundleContext pluginContext) {
        String METHOD = "USMSServiceTracker";
        activatorLogger.entering(CLASS, METHOD);
        this.context = pluginContext;
        activatorLogger.exiting(CLASS, METHOD);
    }
    
    /**
     * Opens a tracker for each service interface, matched by its class name. Opening a tracker
     * makes the framework report services that are already registered through addingService on
     * this thread. Stored references and plugin callbacks can therefore fire during this method,
     * in the order the trackers are opened. Call it once per instance: shutdown closes only the
     * trackers currently held in the fields.
     */
    public void createServiceTrackers() {
    	String METHOD = "createServiceTrackers";
    	activatorLogger.entering(CLASS, METHOD);
        this.rcServTracker = new ServiceTracker(this.context, ResourceCachingService.class.getName(), this);
        this.rcServTracker.open();
        this.rmdServTracker = new ServiceTracker(this.context, ResourceMetaDataService.class.getName(), this);
        this.rmdServTracker.open();
        this.lwiAuthenticationServTracker = new ServiceTracker(this.context, IAuthenticationService.class.getName(), this);
        this.lwiAuthenticationServTracker.open();
        this.lwiAuthorizationServTracker = new ServiceTracker(this.context, IAuthorizationService.class.getName(), this);
        this.lwiAuthorizationServTracker.open();
        this.ctsServTracker = new ServiceTracker(this.context, ICTS.class.getName(), this);
        this.ctsServTracker.open();
        this.jpaServTracker = new ServiceTracker(this.context, IJPAServices.class.getName(), this);
        this.jpaServTracker.open();
        this.snmpServiceTracker = new ServiceTracker(this.context, ISNMP.class.getName(), this);
        this.snmpServiceTracker.open();
		this.usmiClientServiceTracker = new ServiceTracker(this.context, IUsmiClientService.class.getName(), this);
		this.usmiClientServiceTracker.open();
		this.userAgentServiceTracker = new ServiceTracker(this.context, IUserAgent.class.getName(), this);
		this.userAgentServiceTracker.open();
		this.casClientServiceTracker = new ServiceTracker(this.context, ICasClient.class.getName(), this);
		this.casClientServiceTracker.open();
		this.manageableElementServiceTracker = new ServiceTracker(this.context, IManageableElementService.class.getName(), this);
		this.manageableElementServiceTracker.open();
		this.usmiCimClientFactoryServiceTracker = new ServiceTracker(this.context, IUsmiCimClientFactory.class.getName(), this);
		this.usmiCimClientFactoryServiceTracker.open();
		this.remoteSessionServiceTracker = new ServiceTracker(this.context, IRemoteSessionService.class.getName(), this);
		this.remoteSessionServiceTracker.open();
		this.statusServiceTracker = new ServiceTracker(this.context, IStatusService.class.getName(), this);
		this.statusServiceTracker.open();
		this.auditServiceTracker = new ServiceTracker(this.context, IAuditService.class.getName(), this);
		this.auditServiceTracker.open();
		this.cimProfileServiceTracker = new ServiceTracker(this.context, ICimProfileService.class.getName(), this);
		this.cimProfileServiceTracker.open();
		this.casRemoteSessionServiceTracker = new ServiceTracker(this.context, com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService.class.getName(), this);
		this.casRemoteSessionServiceTracker.open();
		this.eventRouterServiceTracker = new ServiceTracker(this.context, IEventRouterService.class.getName(), this);
		this.eventRouterServiceTracker.open();
		this.discoveryServiceTracker = new ServiceTracker(this.context, IDiscoveryService.class.getName(), this);
		this.discoveryServiceTracker.open();
		this.configurationAdminServiceTracker = new ServiceTracker(this.context, ConfigurationAdmin.class.getName(), this);
		this.configurationAdminServiceTracker.open();
		this.localSystemServiceTracker = new ServiceTracker(this.context, ILocalSystemService.class.getName(), this);
		this.localSystemServiceTracker.open();
		this.cimListenerServiceTracker = new ServiceTracker(this.context, IndicationListener.class.getName(), this);
		this.cimListenerServiceTracker.open();
		this.socketConfigServiceTracker = new ServiceTracker(this.context, SocketConfigService.class.getName(), this);
		this.socketConfigServiceTracker.open();
		this.persistenceServiceTracker = new ServiceTracker(this.context, IPersistenceService.class.getName(), this);
		this.persistenceServiceTracker.open();
		this.manageableEndpointServiceTracker = new ServiceTracker(this.context, IManageableEndpointService.class.getName(), this);
		this.manageableEndpointServiceTracker.open();
		this.basicDiscoveryProfileServiceTracker = new ServiceTracker(this.context, IBasicDiscoveryProfileService.class.getName(), this);
		this.basicDiscoveryProfileServiceTracker.open();
		this.serviceAccessPointCredentialServiceTracker = new ServiceTracker(this.context, IServiceAccessPointCredentialService.class.getName(), this);
		this.serviceAccessPointCredentialServiceTracker.open();
		this.taskServiceTracker = new ServiceTracker(this.context, ITaskService.class.getName(), this);
		this.taskServiceTracker.open();
		this.cimProfileProviderFactoryServiceTracker = new ServiceTracker(this.context, ICIMProfileProviderFactory.class.getName(), this);
		this.cimProfileProviderFactoryServiceTracker.open();
		this.registrationServiceTracker = new ServiceTracker(context, IRegistrationService.class.getName(), this);
		this.registrationServiceTracker.open();
		this.certMgmtServiceTracker = new ServiceTracker(this.context, USMiKeyCertMgmtServiceFactory.class.getName(), this);
		this.certMgmtServiceTracker.open();
		this.certMgmtPolicyServiceTracker = new ServiceTracker(this.context, ICertMgmtPolicyService.class.getName(), this);
		this.certMgmtPolicyServiceTracker.open();
		this.vCenterServiceTracker = new ServiceTracker(this.context, IVCenterService.class.getName(), this);
		this.vCenterServiceTracker.open();
		
		// The compatibility services manager gets the same bundle context and is started only
		// after every tracker above is open.
		this.compatServices = CompatibilitiesServicesManager.getInstance(context);
		this.compatServices.start();
		
		activatorLogger.exiting(CLASS, METHOD);
    }
    
    /**
     * The customizer callback for every tracker opened above. It gets the service object from the
     * context, stores it in the static field for its type and calls the plugins that depend on
     * that service. The registration check stands apart from the else-if chain, so a registration
     * service that also implements one of the other types fills both fields. The returned object
     * is what the tracker later passes to removedService.
     */
    public Object addingService(ServiceReference servRef) {
        String METHOD = "addingService";
        activatorLogger.entering(CLASS, METHOD);
        // The reference, its bundle and every property key and value are logged only when INFO is
        // enabled, so the property loop costs nothing otherwise.
        if (activatorLogger.isLoggable(Level.INFO)) {
        	activatorLogger.logp(Level.INFO, CLASS, METHOD, "Service Tracker addingService: " + servRef.toString());
        	activatorLogger.logp(Level.INFO, CLASS, METHOD, "   servRef class = " + servRef.getClass().toString());
        	activatorLogger.logp(Level.INFO, CLASS, METHOD, "   servRef bundle = " + servRef.getBundle().toString());
        	String [] propKeys = servRef.getPropertyKeys();
        	for (int i = 0; i < propKeys.length; i++ ) {
              	activatorLogger.logp(Level.INFO, CLASS, METHOD, "   propKeys include: " + propKeys[i] );
                activatorLogger.logp(Level.INFO, CLASS, METHOD, "       value = " + servRef.getProperty(propKeys[i]));
        	}
        }
    	// This getService is balanced by the ungetService at the end of removedService.
    	Object service = this.context.getService(servRef);
        if (activatorLogger.isLoggable(Level.INFO)) {
        	activatorLogger.logp(Level.INFO, CLASS, METHOD, "Service is " + service.getClass().getName());
        }
        
        if (service instanceof IRegistrationService) {
        	registrationService = (IRegistrationService)service;
        }
        
        // The else-if chain dispatches on the first interface the object implements, in this
        // order. An object that implements two of the chained types fills only the first matching
        // field and notifies only those plugins. Resource caching notifies eleven plugins, and
        // SNMPPlugin is the only one handed the service object itself.
        if (service instanceof ResourceCachingService) {
            USMSServiceTracker.usmsRCService = (ResourceCachingService)service;
            CimProfileServicePlugin.getInstance().resourceCachingServiceAdded();
            CasClientPlugin.getInstance().resourceCachingServiceAdded();
            CimListenerPlugin.getInstance().resourceCachingServiceAdded();
            UsmiCimClientPlugin.getInstance().resourceCachingServiceAdded();
            RemoteSessionImplPlugin.getInstance().resourceCachingServiceAdded();
            SNMPPlugin.getInstance().resourceCachingServiceAdded((ResourceCachingService)service);
            CIMProfileCoreActivator.getInstance().resourceCachingServiceAdded();
            BlueLightServicePlugin.getInstance().resourceCachingServiceAdded();
            HardwarePlugin.getInstance().resourceCachingServiceAdded();
            PowerMgmtPlugin.getInstance().resourceCachingServiceAdded();
            PowerModulePlugin.getInstance().resourceCachingServiceAdded();
            // Each of the five core branches ends with initializeKernel, which does nothing until
            // the last of the five has arrived, so their arrival order does not matter.
            initializeKernel();
        } else if (service instanceof ResourceMetaDataService) {
            USMSServiceTracker.usmsRMDService = (ResourceMetaDataService)service;
            initializeKernel();
        } else if (service instanceof IAuthenticationService) {
            USMSServiceTracker.lwiAuthenticationService = (IAuthenticationService)service;
            initializeKernel();
        } else if (service instanceof IAuthorizationService) {
            USMSServiceTracker.lwiAuthorizationService = (IAuthorizationService)service;
            initializeKernel();
        } else if (service instanceof ICTS) {
            // The dependent plugins are notified before initializeKernel is called, so their
            // callbacks run before any kernel init thread is started from this branch.
            USMSServiceTracker.cts = (ICTS)service;
            CasClientPlugin.getInstance().ctsServiceAdded();
            UsmiCimClientPlugin.getInstance().ctsServiceAdded();
            RemoteSessionImplPlugin.getInstance().ctsServiceAdded();
            UsmiClientServicePlugin.getInstance().ctsServiceAdded();
            SNMPPlugin.getInstance().ctsServiceAdded();
            initializeKernel();
        } else if (service instanceof IJPAServices) {
        	// None of the services from here on gates kernel initialization. Several branches only
        	// store the reference and notify nobody; since the fields are private, the getters are
        	// then the only way to reach those services.
        	USMSServiceTracker.jpaService = (IJPAServices)service;
        } else if (service instanceof ISNMP) {
        	USMSServiceTracker.snmpService = (ISNMP)service;
        } else if (service instanceof IUsmiClientService) {
        	USMSServiceTracker.usmiClientService = (IUsmiClientService)service;
        } else if (service instanceof IUserAgent) {
        	USMSServiceTracker.userAgentService = (IUserAgent)service;
        	CasClientPlugin.getInstance().userAgentServiceAdded();
        } else if (service instanceof ICasClient) {
        	USMSServiceTracker.casClientService = (ICasClient)service;
        	RemoteSessionPlugin.getInstance().casClientServiceAdded();
        	UsmiCimClientPlugin.getInstance().casClientServiceAdded();
        } else if (service instanceof IManageableElementService) {
        	// The arrival of a manageable element service is passed to eleven plugins, among them
        	// ComplianceActivator; PowerMgmtPlugin is not one of them.
        	USMSServiceTracker.manageableElementService = (IManageableElementService)service;
        	ComplianceActivator.getInstance().manageableElementServiceAdded();
        	CimProfileServicePlugin.getInstance().manageableElementServiceAdded();
            CasClientPlugin.getInstance().manageableElementServiceAdded();
            CimListenerPlugin.getInstance().manageableElementServiceAdded();
            UsmiCimClientPlugin.getInstance().manageableElementServiceAdded();
            RemoteSessionImplPlugin.getInstance().manageableElementServiceAdded();
            SNMPPlugin.getInstance().manageableElementServiceAdded();
            CIMProfileCoreActivator.getInstance().manageableElementServiceAdded();
            BlueLightServicePlugin.getInstance().manageableElementServiceAdded();
            HardwarePlugin.getInstance().manageableElementServiceAdded();
            PowerModulePlugin.getInstance().manageableElementServiceAdded();
        } else if (service instanceof IUsmiCimClientFactory) {
        	USMSServiceTracker.usmiCimClientFactoryService = (IUsmiCimClientFactory)service;
        	CimProfileServicePlugin.getInstance().usmiCimClientFactoryServiceAdded();
        	CIMProfileCoreActivator.getInstance().usmiCimClientFactoryServiceAdded();
        	HardwarePlugin.getInstance().usmiCimClientFactoryServiceAdded();
        } else if (service instanceof IRemoteSessionService) {
        	// This is the remote session type imported from the remotesession package. The CAS
        	// remote access type with the same simple name is tested separately further down by
        	// its full name.
        	USMSServiceTracker.remoteSessionService = (IRemoteSessionService)service;
        } else if (service instanceof IStatusService) {
        	USMSServiceTracker.statusService = (IStatusService)service;
        	ComplianceActivator.getInstance().statusServiceAdded();
        } else if (service instanceof IAuditService) {
        	USMSServiceTracker.auditService = (IAuditService)service;
        } else if (service instanceof ICimProfileService) {
        	USMSServiceTracker.cimProfileService = (ICimProfileService)service;
        	Activator.getInstance().cimProfileServiceAdded();
        } else if (service instanceof com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService) {
        	// The CAS remote access session service has its own field and getter, separate from
        	// the remote session service above.
        	USMSServiceTracker.casRemoteSessionService = (com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService)service;
        } else if (service instanceof IEventRouterService) {
        	USMSServiceTracker.eventRouterService = (IEventRouterService)service;
        	CasClientPlugin.getInstance().eventRouterServiceAdded();
        	CimListenerPlugin.getInstance().eventRouterServiceAdded();
        	PowerMgmtPlugin.getInstance().eventRouterServiceAdded();
        } else if (service instanceof IDiscoveryService) {
        	USMSServiceTracker.discoveryService = (IDiscoveryService)service;
        	CasClientPlugin.getInstance().discoveryServiceAdded();
        } else if (service instanceof ConfigurationAdmin) {
        	USMSServiceTracker.configurationAdminService = (ConfigurationAdmin)service;
        	CasClientPlugin.getInstance().configurationAdminServiceAdded();
        } else if (service instanceof ILocalSystemService) {
        	USMSServiceTracker.localSystemService = (ILocalSystemService)service;
        	// Unlike the other callbacks, this one is passed the new local system service directly
        	// rather than just being told it arrived.
        	CasClientPlugin.getInstance().localSystemServiceAdded(USMSServiceTracker.localSystemService);
        	CimListenerPlugin.getInstance().localSystemServiceAdded();
        	UsmiCimClientPlugin.getInstance().localSystemServiceAdded();
        } else if (service instanceof IndicationListener) {
        	USMSServiceTracker.cimListenerService = (IndicationListener)service;
        	CasClientPlugin.getInstance().cimListenerServiceAdded();
        } else if (service instanceof SocketConfigService) {
        	USMSServiceTracker.socketConfigService = (SocketConfigService)service;
        	CasClientPlugin.getInstance().socketConfigServiceAdded();
        } else if (service instanceof IPersistenceService) {
        	USMSServiceTracker.persistenceService = (IPersistenceService)service;
        	CasClientPlugin.getInstance().persistenceServiceAdded();
        	SNMPPlugin.getInstance().persistenceServiceAdded();
        	PowerMgmtPlugin.getInstance().persistenceServiceAdded();
        } else if (service instanceof IManageableEndpointService) {
        	USMSServiceTracker.manageableEndpointService = (IManageableEndpointService)service;
        } else if (service instanceof IBasicDiscoveryProfileService) {
        	USMSServiceTracker.basicDiscoveryProfileService = (IBasicDiscoveryProfileService)service;
        } else if (service instanceof IServiceAccessPointCredentialService) {
        	USMSServiceTracker.serviceAccessPointCredentialService = (IServiceAccessPointCredentialService)service;
        	RemoteSessionImplPlugin.getInstance().serviceAccessPointCredentialServiceAdded();
        } else if (service instanceof ITaskService) {
        	USMSServiceTracker.taskService = (ITaskService)service;
        	PowerMgmtPlugin.getInstance().taskServiceAdded();
        } else if (service instanceof ICIMProfileProviderFactory) {
        	USMSServiceTracker.cimProfileProviderFactoryService = (ICIMProfileProviderFactory)service;
        	HardwarePlugin.getInstance().cimProfileProviderFactoryServiceAdded();
        } else if (service instanceof USMiKeyCertMgmtServiceFactory) {
        	// Both the certificate management factory and the certificate policy service are
        	// passed on only to UsmiCimClientPlugin.
        	USMSServiceTracker.certMgmtService = (USMiKeyCertMgmtServiceFactory)service;
        	UsmiCimClientPlugin.getInstance().certMgmtServiceAdded();
        } else if (service instanceof ICertMgmtPolicyService) {
        	USMSServiceTracker.certMgmtPolicyService = (ICertMgmtPolicyService)service;
        	UsmiCimClientPlugin.getInstance().certMgmtPolicyServiceAdded();
        } else if (service instanceof IVCenterService) {
        	USMSServiceTracker.vCenterService = (IVCenterService)service;
        }

        activatorLogger.exiting(CLASS, METHOD);
        // The tracker keeps the returned object and hands it to removedService. A null return,
        // which happens only if getService gave null, leaves the reference untracked.
        return service;
    }
    
    /**
     * Starts kernel initialization on a new thread when all five required references are non-null;
     * otherwise it returns without doing anything. It runs after each of the five arrives. If one
     * of them is removed and registered again while the others stay set, the check passes again
     * and another init thread is started.
     */
    private void initializeKernel() {
        String METHOD = "initializeKernel";
        activatorLogger.entering(CLASS, METHOD);
        
        if (USMSServiceTracker.usmsRCService != null && USMSServiceTracker.usmsRMDService != null &&
        		USMSServiceTracker.cts != null && 
        		USMSServiceTracker.lwiAuthenticationService != null && USMSServiceTracker.lwiAuthorizationService != null) {
        	//initialize the kernel now
        	new Thread(new Runnable() {
				// Runs on its own thread named KernelInitThread so that the tracker callback,
				// delivered while a service is being registered, is not held up while the kernel
				// activator is awaited.
				public void run() {
					int waittime = 0;
		        	CoreKernelBundleActivator kernel = CoreKernelBundleActivator.getDefault();
					// Polls once a second for up to 300000 ms, which is 300 sleeps of 1000 ms. If
					// getDefault first returns the activator on the fourth pass through the loop,
					// three sleeps have run, waittime is 3000 when the loop ends, and initialize
					// is called.
					while (kernel == null && waittime < 300000) { //wait a maximum of five minutes...
						kernel = CoreKernelBundleActivator.getDefault();
						if (kernel == null) {
							try {
								// waittime is always a multiple of 1000 here, so the FINE message
								// appears at 0, 10000, 20000 ms and so on, once every ten passes.
								if (waittime % 10000 == 0 && activatorLogger.isLoggable(Level.FINE)) {
									//only print this out every 10 seconds so that we're not logging too much info...
									activatorLogger.logp(Level.FINE, CLASS, "initializeKernel", "waiting for USMIKernelPlugin to start");
								}
								Thread.sleep(1000L);
								// waittime counts planned sleep time rather than measured clock
								// time.
								waittime = waittime + 1000;
							} catch (InterruptedException ie) {
								//set the waittime to force us to stop looping and log an error.
								waittime = 300001;
							}
						}
					}
					
					// Reached either with the activator found or after the loop gave up. Integer
					// division turns 300000 into 5 in the message, and the 300001 set after an
					// interrupt also gives 5, however much time had really passed.
					if (kernel != null) {
						kernel.initialize();
					} else {
						activatorLogger.logp(Level.SEVERE, CLASS, "initializeKernel", "USMIKernelPlugin failed to start after " + waittime/60000 + " minutes, giving up.");
					}
				}
        	}, "KernelInitThread").start();
        } 
        activatorLogger.exiting(CLASS, METHOD);
    }
    
    /**
     * Only logs when a service's properties change; the stored references are left as they are.
     * The log line fetches the service again from the context instead of using the service
     * argument.
     */
    public void modifiedService(ServiceReference servRef, Object service) {
        String METHOD = "modifiedService";
        activatorLogger.entering(CLASS, METHOD);
        if (activatorLogger.isLoggable(Level.INFO)) {
        	activatorLogger.logp(Level.INFO, CLASS, METHOD, "Service Tracker modifiedService: " + this.context.getService(servRef).getClass().getName());
        }
        activatorLogger.exiting(CLASS, METHOD);
    }
    
    /**
     * Undoes addingService for a service that is leaving: it clears the matching static field,
     * notifies the plugins that handle removal, and releases the reference taken in addingService.
     * Only resource caching, manageable element and CIM client factory removals are passed to
     * plugins. For every other type the field is simply cleared, so its getter returns null.
     */
    public void removedService(ServiceReference servRef, Object service) {
        String METHOD = "removedService";
        activatorLogger.entering(CLASS, METHOD);
        if (activatorLogger.isLoggable(Level.INFO)) {
        	activatorLogger.logp(Level.INFO, CLASS, METHOD, "Service Tracker removedService: " + this.context.getService(servRef).getClass().getName());
        }
        
        // Resource caching is tested on its own, before the chain, so its removal clears its field
        // and the chain below still tests the object against the other types.
        if (service instanceof ResourceCachingService) {
            USMSServiceTracker.usmsRCService = null;
            CIMProfileCoreActivator.getInstance().resourceCachingServiceRemoved();
            BlueLightServicePlugin.getInstance().resourceCachingServiceRemoved();
        } 

        // As in addingService, the first matching type in this chain wins and the later branches
        // are skipped.
        if (service instanceof ResourceMetaDataService) {
            USMSServiceTracker.usmsRMDService = null;
        } else if (service instanceof IAuthenticationService) {
            USMSServiceTracker.lwiAuthenticationService = null;
        } else if (service instanceof IAuthorizationService) {
            USMSServiceTracker.lwiAuthorizationService = null;
        } else if (service instanceof ICTS) {
            USMSServiceTracker.cts = null;
        } else if (service instanceof IJPAServices) {
        	USMSServiceTracker.jpaService = null;
        } else if (service instanceof ISNMP) {
        	USMSServiceTracker.snmpService = null;
        } else if (service instanceof IUsmiClientService) {
        	USMSServiceTracker.usmiClientService = null;
        } else if (service instanceof IUserAgent) {
        	USMSServiceTracker.userAgentService = null;
        } else if (service instanceof ICasClient) {
        	USMSServiceTracker.casClientService = null;
        } else if (service instanceof IManageableElementService) {
        	USMSServiceTracker.manageableElementService = null;
            // The manageable element removal reaches CIMProfileCoreActivator and
            // BlueLightServicePlugin, the same two plugins told about resource caching removal.
            CIMProfileCoreActivator.getInstance().manageableElementServiceRemoved();
            BlueLightServicePlugin.getInstance().manageableElementServiceRemoved();
        } else if (service instanceof IUsmiCimClientFactory) {
        	USMSServiceTracker.usmiCimClientFactoryService = null;
        	CIMProfileCoreActivator.getInstance().usmiCimClientFactoryServiceRemoved();
        } else if (service instanceof IRemoteSessionService) {
        	USMSServiceTracker.remoteSessionService = null;
        } else if (service instanceof IStatusService) {
        	USMSServiceTracker.statusService = null;
        } else if (service instanceof IAuditService) {
        	USMSServiceTracker.auditService = null;
        } else if (service instanceof ICimProfileService) {
        	USMSServiceTracker.cimProfileService = null;
        } else if (service instanceof com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService) {
        	USMSServiceTracker.casRemoteSessionService = null;
        } else if (service instanceof IEventRouterService) {
        	USMSServiceTracker.eventRouterService = null;
        } else if (service instanceof IDiscoveryService) {
        	USMSServiceTracker.discoveryService = null;
        } else if (service instanceof ConfigurationAdmin) {
        	USMSServiceTracker.configurationAdminService = null;
        } else if (service instanceof ILocalSystemService) {
        	USMSServiceTracker.localSystemService = null;
        } else if (service instanceof IndicationListener) {
        	USMSServiceTracker.cimListenerService = null;
        } else if (service instanceof SocketConfigService) {
        	USMSServiceTracker.socketConfigService = null;
        } else if (service instanceof IPersistenceService) {
        	USMSServiceTracker.persistenceService = null;
        } else if (service instanceof IManageableEndpointService) {
        	USMSServiceTracker.manageableEndpointService = null;
        } else if (service instanceof IBasicDiscoveryProfileService) {
        	USMSServiceTracker.basicDiscoveryProfileService = null;
        } else if (service instanceof IServiceAccessPointCredentialService) {
        	USMSServiceTracker.serviceAccessPointCredentialService = null;
        } else if (service instanceof ITaskService) {
        	USMSServiceTracker.taskService = null;
        } else if (service instanceof ICIMProfileProviderFactory) {
        	USMSServiceTracker.cimProfileProviderFactoryService = null;
        } else if (service instanceof IRegistrationService) {
        	USMSServiceTracker.registrationService = null;
        } else if (service instanceof USMiKeyCertMgmtServiceFactory) {
        	USMSServiceTracker.certMgmtService = null;
        } else if (service instanceof ICertMgmtPolicyService) {
        	USMSServiceTracker.certMgmtPolicyService = null;
        } else if (service instanceof IVCenterService) {
        	USMSServiceTracker.vCenterService = null;
        }
        
        // Releases the reference that getService took in addingService, after the field has
        // already been cleared.
        this.context.ungetService(servRef);
        activatorLogger.exiting(CLASS, METHOD);
    }
        
    /**
     * The getters are instance methods that read the static fields, some of them through this.
     * Each returns null until its service arrives, and again after the service is removed or
     * shutdown runs.
     */
    public IAuthorizationService getLWIAuthorizationService() {
        return this.lwiAuthorizationService;
    }
    
    public IAuthenticationService getLWIAuthenticationService() {
        return this.lwiAuthenticationService;
    }
 
    public ResourceCachingService getResourceCachingService(){
        return this.usmsRCService;
    }
    
    public ResourceMetaDataService getRMDService() {
        return this.usmsRMDService;
    }
    
    public ICTS getCTSService() {
        return this.cts;
    }
    
    public IJPAServices getJPAService() {
    	return this.jpaService;
    }
    
    public ISNMP getSNMPService() {
    	return USMSServiceTracker.snmpService;
    }
    
    public IUsmiClientService getUsmiClientService() {
    	return USMSServiceTracker.usmiClientService;
    }
    
    public IUserAgent getUserAgentService() {
    	return USMSServiceTracker.userAgentService;
    }
    
    public ICasClient getCasClientService() {
    	return USMSServiceTracker.casClientService;
    }
    
    public IManageableElementService getManageableElementService() {
    	return USMSServiceTracker.manageableElementService;
    }

    public IUsmiCimClientFactory getUsmiCimClientFactoryService() {
    	return USMSServiceTracker.usmiCimClientFactoryService;
    }
    
    public IRemoteSessionService getRemoteSessionService() {
    	return USMSServiceTracker.remoteSessionService;
    }
    
    public com.ibm.usmi.services.status.IStatusService getStatusService() {
    	return USMSServiceTracker.statusService;
    }
    
	public IAuditService getAuditService() {
		return USMSServiceTracker.auditService;
	}
	
	public ICimProfileService getCimProfileService() {
		return USMSServiceTracker.cimProfileService;
	}

	/**
	 * Returns the CAS remote access session service, a different type from the one returned by
	 * getRemoteSessionService, even though the two share a simple name.
	 */
	public com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService getCasRemoteSessionService() {
		return USMSServiceTracker.casRemoteSessionService;
	}
	
	public IEventRouterService getEventRouterService() {
		return USMSServiceTracker.eventRouterService;
	}
	
	public IDiscoveryService getDiscoveryService() {
		return USMSServiceTracker.discoveryService;
	}
	
	/**
	 * Returns the standard OSGi ConfigurationAdmin service, tracked like the others by its
	 * interface name. Its arrival is passed to CasClientPlugin.
	 */
	public ConfigurationAdmin getConfigurationAdminService() {
		return USMSServiceTracker.configurationAdminService;
	}
	
	public ILocalSystemService getLocalSystemService() {
		return USMSServiceTracker.localSystemService;
	}
	
	/**
	 * Returns the tracked javax.wbem IndicationListener; CasClientPlugin is told when it arrives.
	 */
	public IndicationListener getCimListenerService() {
		return USMSServiceTracker.cimListenerService;
	}
	
	public SocketConfigService getSocketConfigService() {
		return USMSServiceTracker.socketConfigService;
	}
	
	public IPersistenceService getPersistenceService() {
		return USMSServiceTracker.persistenceService;
	}
	
	public IManageableEndpointService getManageableEndpointService() {
		return USMSServiceTracker.manageableEndpointService;
	}
	
	public IBasicDiscoveryProfileService getBasicDiscoveryProfileService() {
		return USMSServiceTracker.basicDiscoveryProfileService;
	}
	
	public IServiceAccessPointCredentialService getServiceAccessPointCredentialService() {
		return USMSServiceTracker.serviceAccessPointCredentialService;
	}
	
	public ITaskService getTaskService() {
		return USMSServiceTracker.taskService;
	}

	public ICIMProfileProviderFactory getCIMProfileProviderFactoryService() {
		return USMSServiceTracker.cimProfileProviderFactoryService;
	}

	/**
	 * Filled outside the else-if chain in addingService, so it is set even when the same object
	 * also implements another tracked type.
	 */
	public IRegistrationService getRegistrationService() {
		return USMSServiceTracker.registrationService;
	}

	public USMiKeyCertMgmtServiceFactory getCertMgmtService() {
		return USMSServiceTracker.certMgmtService;
	}

	/** The cryptography mode and protocol settings of this server (one instance, not a tracked service). */
	public CryptoManagementService getCryptoMgmtService() {
		return CryptoManagementService.getInstance();
	}

	public ICertMgmtPolicyService getCertMgmtPolicyService() {
		return USMSServiceTracker.certMgmtPolicyService;
	}
	
	public IVCenterService getVCenterService() {
		return USMSServiceTracker.vCenterService;
	}

	/**
	 * Tears down in a fixed order. First the singleton is cleared, so a later getInstance builds a
	 * new object. Then the trackers are closed, the static references are cleared, and the
	 * compatibility manager is stopped. It expects createServiceTrackers to have run, because most
	 * trackers are closed here without a null check.
	 */
	public void shutdown() {
		String METHOD = "shutdown";
		activatorLogger.entering(CLASS, METHOD);
    	
		//get rid of the static reference to the instance...
		synchronized (USMSServiceTracker.class) {
			instance = null;
		}

		// Closing a tracker makes it report each tracked service to removedService, so plugin
		// removal callbacks and ungetService run here before the fields below are cleared.
		rcServTracker.close();
		rcServTracker = null;
		rmdServTracker.close();
		rmdServTracker = null;
		lwiAuthenticationServTracker.close();
		lwiAuthenticationServTracker = null;
		lwiAuthorizationServTracker.close();
		lwiAuthorizationServTracker = null;
		ctsServTracker.close();
		ctsServTracker = null;
		jpaServTracker.close();
		jpaServTracker = null;
		snmpServiceTracker.close();
		snmpServiceTracker = null;
		usmiClientServiceTracker.close();
		usmiClientServiceTracker = null;
		userAgentServiceTracker.close();
		userAgentServiceTracker = null;
		casClientServiceTracker.close();
		casClientServiceTracker = null;
		manageableElementServiceTracker.close();
		manageableElementServiceTracker = null;
		usmiCimClientFactoryServiceTracker.close();
		usmiCimClientFactoryServiceTracker = null;
		remoteSessionServiceTracker.close();
		remoteSessionServiceTracker = null;
		auditServiceTracker.close();
		auditServiceTracker = null;
		cimProfileServiceTracker.close();
		cimProfileServiceTracker = null;
		casRemoteSessionServiceTracker.close();
		casRemoteSessionServiceTracker = null;
		eventRouterServiceTracker.close();
		eventRouterServiceTracker = null;
		discoveryServiceTracker.close();
		discoveryServiceTracker = null;
		configurationAdminServiceTracker.close();
		configurationAdminServiceTracker = null;
		localSystemServiceTracker.close();
		localSystemServiceTracker = null;
		cimListenerServiceTracker.close();
		cimListenerServiceTracker = null;
		socketConfigServiceTracker.close();
		socketConfigServiceTracker = null;
		persistenceServiceTracker.close();
		persistenceServiceTracker = null;
		manageableEndpointServiceTracker.close();
		manageableEndpointServiceTracker = null;
		basicDiscoveryProfileServiceTracker.close();
		basicDiscoveryProfileServiceTracker = null;
		serviceAccessPointCredentialServiceTracker.close();
		serviceAccessPointCredentialServiceTracker = null;
		taskServiceTracker.close();
		taskServiceTracker = null;
		cimProfileProviderFactoryServiceTracker.close();
		cimProfileProviderFactoryServiceTracker = null;
		registrationServiceTracker.close();
		registrationServiceTracker = null;
		
		//set service refs to null
		usmsRCService = null;
		// Clears the static references after the trackers are closed, so every getter for a field
		// listed here returns null afterwards.
		usmsRMDService = null;
		lwiAuthenticationService = null;
		lwiAuthorizationService = null;
		cts = null;
		jpaService = null;
		snmpService = null;
		usmiClientService = null;
		userAgentService = null;
		casClientService = null;
		manageableElementService = null;
		usmiCimClientFactoryService = null;
		remoteSessionService = null;
		auditService = null;
		cimProfileService = null;
		casRemoteSessionService = null;
		eventRouterService = null;
		discoveryService = null;
		configurationAdminService = null;
		localSystemService = null;
		cimListenerService = null;
		socketConfigService = null;
		persistenceService = null;
		manageableEndpointService = null;
		basicDiscoveryProfileService = null;
		serviceAccessPointCredentialService = null;
		taskService = null;
		cimProfileProviderFactoryService = null;
		registrationService = null;
		
		// These three trackers are closed only if they are non-null.
		if (certMgmtServiceTracker != null) {
			certMgmtServiceTracker.close();
			certMgmtServiceTracker = null;
		}
		if (this.certMgmtPolicyServiceTracker != null) {
			this.certMgmtPolicyServiceTracker.close();
			this.certMgmtPolicyServiceTracker = null;
		}
		if (this.vCenterServiceTracker != null) {
			this.vCenterServiceTracker.close();
			this.vCenterServiceTracker = null;
		}
		
		// The compatibility manager is stopped last and dropped. A later createServiceTrackers on
		// a new instance gets it again from CompatibilitiesServicesManager.getInstance.
		this.compatServices.stop();
		this.compatServices = null;
	
		activatorLogger.exiting(CLASS,METHOD);
	}
}
