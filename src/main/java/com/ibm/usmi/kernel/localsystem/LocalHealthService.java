package com.ibm.usmi.kernel.localsystem;

import com.ibm.lwi.application.services.ILWIApplicationServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.localsystem.ILocalHealthService;
import com.ibm.usmi.services.localsystem.ILocalSystemHealthMonitor;
import com.ibm.usmi.services.localsystem.IPollingSystemHealthMonitor;
import com.ibm.usmi.services.localsystem.IRecommendationProvider;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * This is the implementation of the service to notify the system the LocalSystemHealthService is operating on 
 * of any local system health conditions. 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LocalHealthService implements ILocalHealthService {
	
	/**
	 * The logger is named after the package ("com.ibm.usmi.kernel.localsystem"), so every class in
	 * the package shares one logger and its level.
	 */
	private static final String CLASSNAME = "com.ibm.usmi.kernel.localsystem.LocalHealthService";
	private static final Logger logger = Logger.getLogger(CLASSNAME.substring(0, CLASSNAME.lastIndexOf(".")));
	
	/** 
	 * Property to extract value from for base polling frequency of polling monitors, in milliseconds.
	 */
	public static final String POLLER_DELAY_PROPERTY = "com.ibm.usmi.kernel.poller.delay";
	
	/**
	 * Default value for base polling frequency of polling monitors, in milliseconds.
	 */
	public static final long POLLER_DELAY_DEFAULT = (30*60*1000);
	
	/** Resource bundle to extract translatable text from. */
	private static final String RESOURCE_BUNDLE = ServerResources.class.getName();
	
	/** Event component category. */
	public static final String[] EVENT_COMPONENT_CATEGORY = new String[]{"IBMSystemsDirectorProgram", "Health"};
	
	/** Component type of event. */
	public static final String EVENT_CPU_COMPTYPE = "CPUUsage";
	/** Condition type for CPU event. */
	public static final String EVENT_CPU_CONDTYPE = "CPULimit";
	/** Extended condition value for CPU alert event. */
	public static final String EVENT_CPU_CONDVALUE_ALERT = "High";
	/** Extended condition value for CPU resolution/clearing event. */
	public static final String EVENT_CPU_CONDVALUE_RESOLUTION = "Normal";
	
	/** Component type of event. */
	public static final String EVENT_DISKUSAGE_COMPTYPE = "DiskUsage";
	/** Condition type for DiskUsage event. */
	public static final String EVENT_DISKUSAGE_CONDTYPE = "Diskspace";
	/** Extended condition value for DiskUsage alert event. */
	public static final String EVENT_DISKUSAGE_CONDVALUE_ALERT = "LowSpace";
	/** Extended condition value for DiskUsage resolution/clearing event. */
	public static final String EVENT_DISKUSAGE_CONDVALUE_RESOLUTION = "Normal";
	
	/** Component type of event. */
	public static final String EVENT_MEMORYUSAGE_COMPTYPE = "MemoryUsage";
	/** Condition type for MemoryUsage event. */
	public static final String EVENT_MEMORYUSAGE_CONDTYPE = "MemoryLimit";
	/** Extended condition value for MemoryUsage alert event. */
	public static final String EVENT_MEMORYUSAGE_CONDVALUE_ALERT = "LowMemory";
	/** Extended condition value for MemoryUsage resolution/clearing event. */
	public static final String EVENT_MEMORYUSAGE_CONDVALUE_RESOLUTION = "Normal";
	
	/** Component type of event. */
	public static final String EVENT_MEPCOUNT_COMPTYPE = "MEPCount";
	/** Condition type for MepCount event. */
	public static final String EVENT_MEPCOUNT_CONDTYPE = "Count";
	/** Extended condition value for MepCount alert event. */
	public static final String EVENT_MEPCOUNT_CONDVALUE_ALERT = "OverLimit";
	/** Extended condition value for MepCount resolution/clearing event. */
	public static final String EVENT_MEPCOUNT_CONDVALUE_RESOLUTION = "Supported";
	
	/** Component type of event. */
	public static final String EVENT_PAGESPACE_COMPTYPE = "PageSpace";
	/** Condition type for PageSpaceUsage event. */
	public static final String EVENT_PAGESPACE_CONDTYPE = "OverLimit";
	/** Extended condition value for PageSpace event. */
	public static final String EVENT_PAGESPACE_CONDVALUE_ALERT = "HighPageUse";
	/** Extended condition value for PageSpace resolution/clearing event. */
	public static final String EVENT_PAGESPACE_CONDVALUE_RESOLUTION = "Normal";
	
	/** Component type of event. */
	public static final String EVENT_THREADDEATH_COMPTYPE = "ThreadDeath";
	/** Condition type for ThreadDeath event. */
	public static final String EVENT_THREADDEATH_CONDTYPE = "AbnormalTermination";
	/** Extended condition value for ThreadDeath event. */
	public static final String EVENT_THREADDEATH_CONDVALUE_ALERT = "ThreadAbnormalTermination";
	
	/**
	 * Singleton instance.
	 */
	private static AtomicReference<LocalHealthService> instance = new AtomicReference<LocalHealthService>();

	/**
	 * Poller task.
	 */
	private PollerTask poller;
	
	/**
	 * Get the singleton instance.
	 * @return the singleton instance
	 */
	public static LocalHealthService getInstance() {
		// Two callers can both see null and each build an instance. compareAndSet stores only the
		// first, and every caller then returns the stored one.
		if(instance.get() == null) {
			instance.compareAndSet(null, new LocalHealthService());
		}
		
		return instance.get();
	}

	/**
	 * The bundle context.
	 */
	private BundleContext context;
	
	/**
	 * The LiveDataGroup containing the monitored metrics.
	 */
	private ILiveDataGroup group;
	
	/**
	 * The metrics to be monitored.
	 */
	private Set<String> metricIds = new LinkedHashSet<String>();
	
	/**
	 * Whether live-data metrics have been started for monitoring.
	 */
	private boolean metricMonitoringStarted = false;
		
	/**
	 * The custom monitors (excluding LiveDataMetric-based core monitors).
	 */
	private ConcurrentMap<String, ILocalSystemHealthMonitor> customMonitors = new ConcurrentHashMap<String, ILocalSystemHealthMonitor>();
	
	/**
	 * Set when custom monitors can be started.
	 */
	private volatile boolean customMonitorMonitoringStarted = false;
	
	/** 
	 * Polling system health monitors.
	 */
	private Set<IPollingSystemHealthMonitor> pollingMonitors = new HashSet<IPollingSystemHealthMonitor>();
	
	/**
	 * The MEP representing the local system.
	 * Not set until monitoring is started.
	 */
	private IManageableEndpoint localmep;
	
	/**
	 * True if start has been called, false otherwise.
	 */
	private AtomicBoolean initialized = new AtomicBoolean(false);
	
	/**
	 * True if start has completed, false otherwise.
	 */
	private AtomicBoolean started = new AtomicBoolean(false);
	
	/**
	 * The providers of recommendation messages.
	 */
	private List<IRecommendationProvider> recommendationProviders = new ArrayList<IRecommendationProvider>();
	
	/**
	 * Timer used for poller thread.
	 */
	private Timer pollerTimer;
	
	/**
	 * Polling frequency of pollable system health monitors.
	 */
	private long pollerDelay;
	
	/**
	 * Creates a new LocalHealthService.
	 */
	private LocalHealthService() {
		// The property must parse as a long, or construction fails with NumberFormatException. It
		// must also be positive, because Timer.schedule rejects a period of zero or less. With no
		// property the default is 30*60*1000 = 1,800,000 ms, which is 30 minutes.
		String delayString = System.getProperty(POLLER_DELAY_PROPERTY);
		setPollerDelay(delayString == null ? POLLER_DELAY_DEFAULT : Long.parseLong(delayString));
	}
	
	/**
	 * Start monitoring.
	 * @param serviceContext the bundle context
	 * @param localmep the MEP object representing the local endpoint
	 */
	void start(BundleContext serviceContext, IManageableEndpoint localmep) {	
		// getAndSet lets only the first call through. A second start throws until shutdown or
		// reset clears the flag.
		if(initialized.getAndSet(true)) {
			throw new IllegalStateException("LocalHealthService already initialized");
		}
	
		logger.entering(CLASSNAME, "start");
		
		// The context must be set before getLiveDataService, which reads it.
		context = serviceContext;
		
		this.localmep = localmep;
		if(localmep == null) {
			logger.logp(Level.SEVERE, CLASSNAME, "start", "local mep cannot be found");
		}
		
		// Create the live data group for monitoring
		ILiveDataService ldService = getLiveDataService();
		if(ldService != null) {
			// If the live data service is missing, group stays null and live-data monitoring is
			// not started below.
			group = ldService.addLiveDataGroup("LocalHealthGroup", false, true, false, false, true, null, null, new String[]{});
		} else {
			logger.logp(Level.SEVERE, CLASSNAME, "start", "Cannot retrieve live data service");
		}
		
		// The extension scan runs before startMonitoring. Metrics and monitors declared by
		// extensions are then only collected here and are started together in one pass, rather
		// than one by one during registration.
		LocalHealthRegistryListener.init();
		startMonitoring();
		
		// started is set only after monitoring is running, so shutdown can tell a finished start
		// from one still in progress.
		started.set(true);
	}
	
	/**
	 * Register a ILocalSystemHealthMonitor with the service for monitoring.
	 * 
	 * @param monitor
	 *            the monitor to be registered
	 * @param id the ID of the monitor. Used to identify it for removal with removeLocalSystemHealthMonitor later.
	 */
	@Override
	public void registerLocalSystemHealthMonitor(final ILocalSystemHealthMonitor monitor, final String id) {
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "registerLocalSystemHealthMonitor", monitor.toString());
		}
		
		// Registering an id that is already present replaces the monitor stored under it.
		ILocalSystemHealthMonitor oldMonitor = customMonitors.put(id, monitor);
		
		// Before startMonitoring, a monitor is only stored; startMonitoring starts it later. After
		// that point, registration starts it at once.
		if(customMonitorMonitoringStarted) {
			// Stop monitoring the old monitor if we're replacing one
			if(oldMonitor != null) {
				if(logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, "registerLocalSystemHealthMonitor", "Replaced monitor " + id);
				}
				oldMonitor.stopMonitoring();
			}
			
			monitor.startMonitoring();
		}	
		
		// Polling monitors are also put in the set that PollerTask walks on every tick.
		if(monitor instanceof IPollingSystemHealthMonitor) {
			pollingMonitors.add((IPollingSystemHealthMonitor)monitor);
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "registerLocalSystemHealthMonitor");
		}
	}
	
	/**
	 * Remove a LocalSystemHealthMonitor from monitoring.
	 * @param id the ID of the monitor
	 * @throws IllegalArgumentException if the monitor could not be found
	 */
	@Override
	public void removeLocalSystemHealthMonitor(String id) {
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "registerLocalSystemHealthMonitor", id);
		}
		
		// The monitor is stopped only if monitoring has started; before that it was never started.
		ILocalSystemHealthMonitor monitor = customMonitors.remove(id);
		
		if(monitor == null) {
			throw new IllegalArgumentException("No monitor with id " + id + " found");
		}
		
		if(customMonitorMonitoringStarted) {
			monitor.stopMonitoring();
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "registerLocalSystemHealthMonitor");
		}
	}
	
	@Override
	public void registerLiveDataMetricforMonitoring(final String metricID) {
		// Adds a metric to the monitored set and, once monitoring has started, to the live data
		// group as well.
		boolean needToAddToGroup = false;
		
		// The flag is read under the same lock that startMonitoring uses to copy the set. Each
		// metric therefore reaches the group either through that copy or through this call.
		// group.addMember runs outside the lock.
		synchronized(metricIds) {
			metricIds.add(metricID);
			needToAddToGroup = metricMonitoringStarted;
		}
		
		if(needToAddToGroup) {
			group.addMember(metricID);
		}
	}
	
	@Override
	public void removeLiveDataMetricforMonitoring(final String metricID) {
		// Mirror of registration: the metric leaves the group only if monitoring has started and
		// it could already be a member.
		boolean needToRemoveFromGroup = false;
		
		synchronized(metricIds) {
			metricIds.remove(metricID);
			needToRemoveFromGroup = metricMonitoringStarted;
		}
		
		if(needToRemoveFromGroup) {
			group.removeMember(metricID);
		}
	}

	/**
	 * Only monitors registered under an id can raise a condition; others get
	 * IllegalArgumentException. With no local MEP, the condition is logged and neither recorded
	 * nor sent.
	 */
	@Override
	public void createCondition(final ILocalSystemHealthMonitor monitor, final int severity, final String name, final String[] nameParams, final String desc, final String[] descParams) {
		final String key = getID(monitor);
		if(key == null) {
			throw new IllegalArgumentException("Monitor " + monitor + " not found in registry");
		} else if(localmep != null) {
			LocalHealthStatus.getInstance().addStatus(monitor, key, severity, localmep.getObjectID(), name, nameParams, desc, descParams);
			// 0 marks an alert event
			sendEvent(0, severity, desc, descParams, monitor);
		} else {
			logger.logp(Level.SEVERE, CLASSNAME, "createCondition", "Cannot find the local meap so cannot create condition " + name);
		}
	}

	/**
	 * Needs the local MEP set by start. getObjectID is called on it without a null check.
	 */
	@Override
	public void removeCondition(final ILocalSystemHealthMonitor monitor,  final int severity) {
		final String key = getID(monitor);
		if(key == null) {
			throw new IllegalArgumentException("Monitor " + monitor + " not found in registry");
		}
		
		// The status is cleared before the resolution event is queued.
		LocalHealthStatus.getInstance().clearStatus(monitor, key, severity, localmep.getObjectID());
		// 1 marks a resolution event
		sendEvent(1, severity, null, null, monitor);
	}
	
	/**
	 * Send an event appropriate to the monitor type and event flag.
	 */
	public void sendEvent(int eventflag, int severity, String desc, String[] subvars, final ILocalSystemHealthMonitor monitor) {
		String condvalue = null;
		if(monitor instanceof CPUUsageMetric) {
			if(eventflag == 0) {
				condvalue = EVENT_CPU_CONDVALUE_ALERT;
			}
			else {
				condvalue = EVENT_CPU_CONDVALUE_RESOLUTION;
				desc = "CPUUsageMetricWarningDesc"; //If not an alert, need to change the text
			}
			sendEvent(EVENT_CPU_COMPTYPE, severity, eventflag, desc, EVENT_CPU_CONDTYPE, condvalue, subvars);
		}
		else if (monitor instanceof PageSpaceUsageMetric) {
			if(eventflag == 0) {
				condvalue = EVENT_PAGESPACE_CONDVALUE_ALERT;
			}
			else {
				condvalue = EVENT_PAGESPACE_CONDVALUE_RESOLUTION;
				desc = "PageSpaceUsageMetricWarningDesc"; //If not an alert, need to change the text.
			}
			sendEvent(EVENT_PAGESPACE_COMPTYPE, severity, eventflag, desc, EVENT_PAGESPACE_CONDTYPE, condvalue, subvars);
		}
		else if (monitor instanceof DiskUsageMetric) {
			if(eventflag == 0) {
				condvalue = EVENT_DISKUSAGE_CONDVALUE_ALERT;
			}
			else {
				condvalue = EVENT_DISKUSAGE_CONDVALUE_RESOLUTION;
				desc = "DiskUsageMetricWarningDesc"; //If not an alert, need to change the text.
			}
			sendEvent(EVENT_DISKUSAGE_COMPTYPE, severity, eventflag, desc, EVENT_DISKUSAGE_CONDTYPE, condvalue, subvars);
		}
		else if (monitor instanceof MemoryUsageMetric) {
			if(eventflag == 0) {
				condvalue = EVENT_MEMORYUSAGE_CONDVALUE_ALERT;
			}
			else {
				condvalue = EVENT_MEMORYUSAGE_CONDVALUE_RESOLUTION;
				desc = "MemoryUsageMetricWarningDesc"; //If not an alert, need to change the text.
			}
			sendEvent(EVENT_MEMORYUSAGE_COMPTYPE, severity, eventflag, desc, EVENT_MEMORYUSAGE_CONDTYPE, condvalue, subvars);
		}
		else if (monitor instanceof MepCountMetric) {
			if(eventflag == 0) {
				condvalue = EVENT_MEPCOUNT_CONDVALUE_ALERT;
			}
			else {
				condvalue = EVENT_MEPCOUNT_CONDVALUE_RESOLUTION;
				desc = "MepCountMetricWarningDesc"; //If not an alert, need to change the text.
			}
			sendEvent(EVENT_MEPCOUNT_COMPTYPE, severity, eventflag, desc, EVENT_MEPCOUNT_CONDTYPE, condvalue, subvars);
		}
		else if (monitor instanceof ThreadDeathMetric) {
			// Thread death always reports the alert condition value, whatever the flag. It also
			// shuts the LWI down on a separate thread so this caller is not blocked.
			sendEvent(EVENT_THREADDEATH_COMPTYPE, severity, eventflag, desc, EVENT_THREADDEATH_CONDTYPE, EVENT_THREADDEATH_CONDVALUE_ALERT, subvars);
			// Shut down the LWI
	         StopLWI lwistopthread = new StopLWI();
	         lwistopthread.start();
		}
	}

	/**
	 * Send an event.
	 */
	public void sendEvent(String comptype, int severity, int flags, String text, String condtype, String condvalue, String[] subvars) {
		// text is a keyword looked up in RESOURCE_BUNDLE, not literal message text.
		IEventRouterService routerService = USMSEventRouterService.getInstance();
		// Severity is narrowed to short and the endpoint ID to int. Values outside those ranges
		// wrap.
		DefaultEvent genevent = new DefaultEvent(EVENT_COMPONENT_CATEGORY,
				comptype, 
				null, 
				(short)severity,
				(int)USMSLocalSystemService.getInstance().getEndpointID(),
				flags);
		genevent.setTextKeywordAndBundleName(text, RESOURCE_BUNDLE);

		if(subvars != null){
			genevent.setSubVars(subvars);
		}
		
		genevent.setConditionType(condtype);
		genevent.setConditionValue(condvalue);
		
		// With no router the event is dropped without any log entry.
		if (routerService != null) {
			routerService.queueEvent((IEvent)genevent);
		}
	}
	
	/**
	 * This is a linear scan using equals. If one monitor is stored under several ids, whichever
	 * ConcurrentHashMap yields first is returned.
	 */
	private String getID(ILocalSystemHealthMonitor monitor) {
		for(final Map.Entry<String, ILocalSystemHealthMonitor> entry : customMonitors.entrySet()) {
			if(entry.getValue().equals(monitor)) {
				return entry.getKey();
			}
		}
		
		return null;
	}
	
	private void startMonitoring() {
		ILiveDataService service = getLiveDataService();
		
		// Need to copy because we don't want to lock the set for long
		List<String> metricIdsToRegister = new ArrayList<String>();
		
		// Copying the set and raising the flag under one lock means a metric registered
		// concurrently is added to the group exactly by one path: this copy or the registering
		// call.
		synchronized (metricIds) {
			metricIdsToRegister.addAll(metricIds);
			metricMonitoringStarted = true;
		}
		
		for(String metricID : metricIdsToRegister) {
			group.addMember(metricID);	
		}
		
		//begin monitoring here
		if (service != null && localmep != null && group != null) {
			service.startMonitoring(new long[] {localmep.getObjectID()}, group.getName(),ThreadContextService.getLocale());
		} else {
			logger.logp(Level.SEVERE, CLASSNAME, "startMonitoring", "Cannot start monitoring");
		}
		
		// Snapshot of the monitors to start
		List<ILocalSystemHealthMonitor> monitors = new ArrayList<ILocalSystemHealthMonitor>();
		monitors.addAll(customMonitors.values());
		
		// From here on, registerLocalSystemHealthMonitor starts monitors itself, and PollerTask
		// begins polling.
		customMonitorMonitoringStarted = true;
		
		for(ILocalSystemHealthMonitor monitor : monitors) {
			monitor.startMonitoring();
		}
	}
	
	/**
	 * Shuts down monitoring for all monitors.
	 */
	void shutdown() {
		// Both flags are cleared with getAndSet. Shutdown throws if start was never called or has
		// not completed.
		if(!initialized.getAndSet(false)) {
			throw new IllegalStateException("Local Health Service not initialized");
		}
		
		if(!started.getAndSet(false)) {
			throw new IllegalStateException("Local Health Service not started");
		}
		
		// The task is flagged and the timer cancelled, so no further polls run. Only
		// setPollerDelay or reset creates a new timer.
		poller.stop();
		pollerTimer.cancel();
		
		// After this, metric registration and removal only change the set and no longer touch the
		// group.
		synchronized (metricIds) {
			metricMonitoringStarted = false;
		}
		
		ILiveDataService ldService = getLiveDataService();
		// getLiveDataService is not null-checked here; the service must still be available at
		// shutdown.
		ldService.removeLiveDataGroup(group.getName());
		
		// Snapshot of the monitors to stop
		List<ILocalSystemHealthMonitor> monitors = new ArrayList<ILocalSystemHealthMonitor>();
		monitors.addAll(customMonitors.values());
		
		for(ILocalSystemHealthMonitor monitor : monitors) {
			monitor.stopMonitoring();
		}
	}

	/**
	 * Reset the internal state.
	 */
	void reset() {
		// Clears state so that start can be called again. pollingMonitors and
		// recommendationProviders are kept.
		group = null;
		customMonitors.clear();
		metricIds.clear();
		initialized.set(false);
		started.set(false);
		customMonitorMonitoringStarted = false;
		metricMonitoringStarted = false;
		localmep = null;
		context = null;
		
		// Reset property value
		String delayString = System.getProperty(POLLER_DELAY_PROPERTY);
		setPollerDelay(delayString == null ? POLLER_DELAY_DEFAULT : Long.parseLong(delayString));
	}
	
	/**
	 * Get the LiveDataService.
	 * @return the LiveDataService
	 */
	private ILiveDataService getLiveDataService() {
		// Works only while a context is set, that is, between start and reset.
		ServiceReference ref = context.getServiceReference(ILiveDataService.class.getName());
		return (ILiveDataService)context.getService(ref);
	}
	
	/**
	 * Listens for changes to metric extensions and registers/unregisters metrics appropriately.
	 * @extension.id com.ibm.usmi.kernel.USMIKernel.localSysHealthMetric local-health-metric extension point
	 */
	private static class LocalHealthRegistryListener implements IRegistryChangeListener {
		public static final String METRIC_EXTENSION_POINT_ID = "localSysHealthMetric";
		
		public static final String EXTENSION_NAMESPACE = "com.ibm.usmi.kernel.USMIKernel";
		
		public static final String METRIC_EXTENSION_POINT = EXTENSION_NAMESPACE + "." + METRIC_EXTENSION_POINT_ID;
		
		/**
		 * @extension.details the live-data-metric element - this extension adds a specific live-data metric to the local health service.
		 * @extension.markup <pre><!ELEMENT live-data-metric EMPTY></pre>
		 * @extension.markup <pre><!ATTLIST live-data-metric metric-name CDATA #REQUIRED></pre>
		 */
		public static final String LIVE_DATA_METRIC = "live-data-metric";
		
		/**
		 * @attr The name attribute of the live data metric extension.
		 */
		public static final String METRIC_NAME_ATTRIBUTE = "metric-name";
		
		/**
		 * @extension.details the custom-monitor extension element - this extension adds a custom health monitor to the local health service.
		 * @extension.markup <pre><!ELEMENT custom-monitor EMPTY></pre>
		 * @extension.markup <pre><!ATTLIST custom-monitor id ID #REQUIRED></pre> 
		 * @extension.markup <pre><!ATTLIST custom-monitor monitor-class CDATA #REQUIRED></pre> 
		 */
		public static final String CUSTOM_MONITOR_METRIC = "custom-monitor";
		
		/**
		 * @attr The monitor-class of the custom-monitor extension.
		 */
		public static final String CUSTOM_MONITOR_CLASS_ATTRIBUTE = "monitor-class";
		
		/**
		 * @attr The ID of the custom-monitor extension.
		 */
		public static final String CUSTOM_MONITOR_ID = "id";
		
		/**
		 * Initializes this listener by doing an initial scan for extensions and creating the appropriate metrics.
		 */
		public static void init() {
			// The listener is added before the initial scan so that extensions arriving during the
			// scan are not lost. An extension seen by both the scan and an event is harmless: a
			// metric is de-duplicated by the set, and a monitor simply replaces itself under the
			// same id.
			LocalHealthRegistryListener listener = new LocalHealthRegistryListener();
			
			IExtensionRegistry reg = Platform.getExtensionRegistry();
			if(reg != null) {
				reg.addRegistryChangeListener(listener, EXTENSION_NAMESPACE);				
				
				IExtensionPoint localHealthExtensionPoint = reg.getExtensionPoint(METRIC_EXTENSION_POINT);
				IExtension[] localHealthExtensions  = localHealthExtensionPoint.getExtensions();
				for(IExtension extension : localHealthExtensions) {
					for(final IConfigurationElement configElem : extension.getConfigurationElements()) {
						listener.addMonitorExtension(configElem);
					}
				}
			}
		}
		
		public void registryChanged(IRegistryChangeEvent event) {
			IExtensionDelta[] deltas = event.getExtensionDeltas(EXTENSION_NAMESPACE, METRIC_EXTENSION_POINT_ID);
			for(IExtensionDelta delta : deltas) {
				// Only additions and removals matter; other delta kinds are ignored.
				switch(delta.getKind()) {
					case IExtensionDelta.ADDED:
						IConfigurationElement[] configElems = delta.getExtension().getConfigurationElements();
						for(IConfigurationElement configElem : configElems) {
							addMonitorExtension(configElem);
						}
						
						break;
					case IExtensionDelta.REMOVED:
						IConfigurationElement[] removedConfigElems = delta.getExtension().getConfigurationElements();
						for(IConfigurationElement configElem : removedConfigElems) {
							removeMonitorExtension(configElem);
						}
						
						break;
					default:
				}
			}
		}
		
		private void addMonitorExtension(final IConfigurationElement configElem) {
			if(logger.isLoggable(Level.FINER)) {
				logger.entering(CLASSNAME, "addMonitorExtension", configElem.toString());
			}
			
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "addMonitorExtension", "Adding " + configElem.getName());
			}
			
			// Elements with any other name are ignored.
			if(configElem.getName().equals(LIVE_DATA_METRIC)) {
				getInstance().registerLiveDataMetricforMonitoring(configElem.getAttribute(METRIC_NAME_ATTRIBUTE));
				
			} else if (configElem.getName().equals(CUSTOM_MONITOR_METRIC)) {
				try {
					// If the class cannot be created, the CoreException is logged and nothing is
					// registered. A class that does not implement ILocalSystemHealthMonitor fails
					// the cast, and that exception is not caught here.
					final ILocalSystemHealthMonitor monitorInstance = (ILocalSystemHealthMonitor)configElem.createExecutableExtension(CUSTOM_MONITOR_CLASS_ATTRIBUTE);
					final String id = configElem.getAttribute(CUSTOM_MONITOR_ID);
					getInstance().registerLocalSystemHealthMonitor(monitorInstance, id);
				} catch (CoreException e) {
					if(logger.isLoggable(Level.SEVERE)) {
						logger.logp(Level.SEVERE, CLASSNAME, "addMonitorExtension", "exception creating monitor for " + configElem.toString(), e);
					}
				}
			}
			
			if(logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, "addMonitorExtension");
			}
		}
		
		private void removeMonitorExtension(final IConfigurationElement configElem) {
			if(logger.isLoggable(Level.FINER)) {
				logger.entering(CLASSNAME, "removeMonitorExtension", configElem);
			}
			
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "removeMonitorExtension", "Adding " + configElem.getName());
			}
			
			if(configElem.getName().equals(LIVE_DATA_METRIC)) {
				getInstance().removeLiveDataMetricforMonitoring(configElem.getAttribute(METRIC_NAME_ATTRIBUTE));
			} else if(configElem.getName().equals(CUSTOM_MONITOR_METRIC)) {
				// Throws IllegalArgumentException if no monitor has this id, for example when its
				// creation failed earlier.
				getInstance().removeLocalSystemHealthMonitor(configElem.getAttribute(CUSTOM_MONITOR_ID));
			}
			
			if(logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, "removeMonitorExtension");
			}
			
		}
	}
	
	/**
	 * Add a provider of recommendation messages.
	 * @param provider the provider
	 */
	@Override
	public void registerRecommendationProvider(IRecommendationProvider provider) {
		recommendationProviders.add(provider);
	}
	
	/**
	 * Remove the provider of recommendation messages for the systems reporting.
	 * @param provider the provider
	 */
	@Override
	public void removeRecommendationProvider(IRecommendationProvider provider) {
		recommendationProviders.remove(provider);
	}
	
	/**
	 * Get recommendations from all providers.
	 * @return the recommendations
	 */
	List<GlobalizedMessage> getRecommendations() {	
		List<GlobalizedMessage> recs = new ArrayList<GlobalizedMessage>();
		
		// The loop runs over a copy so that a provider which registers or removes providers inside
		// getMessages does not disturb the iteration.
		for(IRecommendationProvider provider : new ArrayList<IRecommendationProvider>(recommendationProviders)) {
			recs.addAll(provider.getMessages());
		}
		
		return recs;
	}
	
	/**
	 * Polls polling monitors.
	 */
	private class PollerTask extends TimerTask {
		private boolean stopped = false;
		
		@Override
		public void run() {
			// Don't bother running the poller thread if nothing has started the service
			if(customMonitorMonitoringStarted) {
				// The loop runs over a copy so that monitors registered during a poll do not
				// disturb it.
				List<IPollingSystemHealthMonitor> monitors = new ArrayList<IPollingSystemHealthMonitor>(pollingMonitors);
				
				for(IPollingSystemHealthMonitor monitor : monitors) {
					monitor.doPoll();
				}
				
				// The stop flag is checked only after a poll, and only once monitoring has
				// started.
				if(stopped) {
					Thread.currentThread().interrupt();
				}
			}
			
		}
		
		private void stop() {
			stopped = true;
		}
	}
	
	/**
	 * Set the polling frequency of the pollable system health monitors.
	 * @param delay the delay, in milliseconds
	 */
	void setPollerDelay(final long delay) {
		pollerDelay = delay;
		
		// The previous task is flagged as stopped before its replacement is created.
		if(poller != null) {
			poller.stop();
		}
		
		poller = new PollerTask();
		// The timer thread is a daemon, so it never keeps the JVM alive.
		pollerTimer = new Timer(CLASSNAME + "-" + "Poller Thread", true);
		// An initial delay of 0 runs the first poll immediately, then once every pollerDelay ms.
		pollerTimer.schedule(poller, 0, pollerDelay);
	}
	
	/**
	 * Get the current polling frequency of the pollable system health monitors.
	 * @return the current polling frequency, in milliseconds
	 */
	@Override
	public long getPollerDelay() {
		return pollerDelay;
	}
	
	/**
	* Thread that stops the LWI, exiting the JVM if the LWI service cannot be stopped.
	*/
	private class StopLWI extends Thread {
		public StopLWI () {
			super("shutdown-lwi-thread");
		}

		@Override
		public void run() {
			// Nothing happens when there is no local MEP.
			if (localmep != null) {
				boolean error = true;
				try {
					logger.fine("ServiceThread.StopLWI.run");
					if (context != null) {
						logger.fine("ServiceThread.StopLWI.run -- Got the context, getting service reference.");
						ServiceReference servref = context.getServiceReference("com.ibm.lwi.application.services.ILWIApplicationServices");
						if (servref != null) {
							logger.fine("ServiceThread.StopLWI.run -- Got the reference, getting the service.");
							ILWIApplicationServices service = null;
							service = (ILWIApplicationServices)context.getService(servref);
							if (service!=null) {
								logger.fine("ServiceThread.StopLWI.run -- Telling LWI to shut down.");
								service.stop();
								error = false;
							}
						} else {
							logger.fine("ServiceThread.StopLWI.run -- Service reference was null");
						}
					} else {
						logger.fine("ServiceThread.StopLWI.run -- Bundlecontext was null");
					}
				} catch (SecurityException ex) {
					logger.logp(Level.FINER, "ServiceThread.StopLWI", "run", "Exception while stopping LWI", ex);
				} catch (IllegalArgumentException ex) {
					logger.logp(Level.FINER, "ServiceThread.StopLWI", "run", "Exception while stopping LWI", ex);
				} catch (IllegalStateException ex) {
					logger.logp(Level.FINER, "ServiceThread.StopLWI", "run", "Exception while stopping LWI", ex);
				}
				// Reached when the context, the service reference or the service was missing, or
				// when one of the caught exceptions occurred. Other runtime exceptions from
				// service.stop end the thread without exiting the JVM.
				if (error == true) {
					// Last ditch effort
					System.exit(-1);
				}
			}
		}
	}

}
