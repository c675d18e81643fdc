/*
 * Bundle activator that watches five update-related OSGi services and keeps the current instance
 * of each in a field, which other code reads through the static getDefault instance and its
 * getters. All five trackers use this object as their customizer, so addingService and
 * removedService handle every service of every type. The first time all five are present and no
 * compliance manager exists, addingService registers the task-completion and group-change
 * listeners, registers each DataAccessNoninteractiveTask with the job service, and creates the
 * compliance task manager. stop shuts down that manager, deregisters the listeners, closes the
 * trackers and then drops the bundle context.
 */
package com.ibm.usmi.services.updates.tasks.plugin;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipService;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.ibm.usmi.services.updates.tasks.DataAccessNoninteractiveTask;
import com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager;
import com.ibm.usmi.services.updates.tasks.listener.GroupChangeListener;
import com.ibm.usmi.services.updates.tasks.listener.TaskCompletionListener;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class UpdateTasksActivator extends Plugin implements
		ServiceTrackerCustomizer {

	static final String copyright = "(C) Copyright Example Corp. 2006, 2007.";

	/**
	 * Passed as the source-class argument of every logp, entering and exiting call in this class.
	 */
	private static final String CLASS = UpdateTasksActivator.class.getName();
	private static final Logger m_logger = UpdateServicesPlugin.getLogger();
	
	/**
	 * Set by the constructor, so getDefault returns null until the framework has built this
	 * activator.
	 */
	private static UpdateTasksActivator plugin = null;

	/**
	 * Set in start and cleared at the end of stop; addingService uses it to fetch service objects,
	 * and removedService skips ungetService once it is null.
	 */
	private BundleContext m_context = null;

	// Service trackers...
	private ServiceTracker m_acquisitionServiceTracker = null;

	private ServiceTracker m_distributionServiceTracker = null;

	private ServiceTracker m_relationshipServiceTracker = null;

	private ServiceTracker m_installationServiceTracker = null;
	
	private ServiceTracker m_extDiscServiceTracker = null;

	// Services.
	private IAcquisitionService m_acquisitionService = null;

	private IDistributionService m_distributionService = null;

	private IUpdateRelationshipService m_relationshipService = null;

	private IInstallationService m_installationService = null;

	private IExtendedDiscoveryService m_extDiscService = null;

	// Listeners.
	private TaskCompletionListener m_taskCompletionlistener = new TaskCompletionListener();

	private GroupChangeListener m_groupChangeListener = new GroupChangeListener();

	/**
	 * Created once in addingService when all five services are present; it stays null until then
	 * and again after stop.
	 */
	private UpdateComplianceTaskManager m_complianceManager = null;

	public UpdateTasksActivator() {
		super();
		// Exposes the instance the framework builds, so other code can reach the tracked services
		// through getDefault.
		plugin = this;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The context must be stored before any tracker is opened, because open can call
		// addingService at once for services already registered, and addingService calls
		// m_context.getService.
		m_context = context;

		// Each tracker filters by interface name and passes this object as customizer, so arrivals
		// and removals of all five types reach the same callbacks.
		m_acquisitionServiceTracker = new ServiceTracker(context,
				IAcquisitionService.class.getName(), this);
		m_acquisitionServiceTracker.open();

		m_distributionServiceTracker = new ServiceTracker(context,
				IDistributionService.class.getName(), this);
		m_distributionServiceTracker.open();

		m_relationshipServiceTracker = new ServiceTracker(context,
				IUpdateRelationshipService.class.getName(), this);
		m_relationshipServiceTracker.open();

		m_installationServiceTracker = new ServiceTracker(context,
				IInstallationService.class.getName(), this);
		m_installationServiceTracker.open();

		m_extDiscServiceTracker = new ServiceTracker(context,
				IExtendedDiscoveryService.class.getName(), this);
		m_extDiscServiceTracker.open();
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The compliance manager is shut down before the listeners are deregistered and before the
		// trackers close.
		if (m_complianceManager != null) {
			m_complianceManager.shutdown();
			m_complianceManager = null;
		}

		try {
			// Runs even if registerListeners never ran, because no check on the compliance manager
			// guards it.
			deregisterListeners();
		} catch (ResourceCachingException rcex) {
			// The failure is only logged, so the trackers still close and super.stop still runs.
			m_logger.logp(Level.SEVERE,
					CLASS,
					"stop",
					"An error occurred while deregistering listeners. Error: " + rcex.getMessage(),
					rcex);
		}

		// Closing a tracker calls removedService for each service it holds; m_context is still set
		// here, so those services are released with ungetService.
		m_acquisitionServiceTracker.close();
		m_distributionServiceTracker.close();
		m_relationshipServiceTracker.close();
		m_installationServiceTracker.close();
		m_extDiscServiceTracker.close();
		super.stop(context);
		// Cleared after the trackers close so that the removedService calls made during closing
		// can still unget their services.
		m_context = null;
	}

	public static UpdateTasksActivator getDefault() {
		return plugin;
	}

	// implementation of ServiceTrackerCustomizer interface methods.
	public Object addingService(ServiceReference reference) {
		final String METHOD = "addingService";

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Adding service: "
					+ reference);
		}

		// The object returned at the end of this method is what the tracker stores and later
		// passes to removedService.
		Object service = m_context.getService(reference);

		// Error checking to make sure we know what we are tracking.
		if (service instanceof IAcquisitionService) {
			m_acquisitionService = (IAcquisitionService) service;

		} else if (service instanceof IDistributionService) {
			m_distributionService = (IDistributionService) service;

		} else if (service instanceof IUpdateRelationshipService) {
			m_relationshipService = (IUpdateRelationshipService) service;

		} else if (service instanceof IInstallationService) {
			m_installationService = (IInstallationService) service;

		} else if (service instanceof IExtendedDiscoveryService) {
			m_extDiscService = (IExtendedDiscoveryService) service;

		} else {
			if (m_logger.isLoggable(Level.SEVERE)) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"Missing check for tracked service: " + reference);
			}
			// A service of none of the five types is still returned, so the tracker keeps tracking
			// it, but it never counts toward the all-present check below.
			return service;
		}

		// This runs when a service arrives while all five fields are set and no compliance manager
		// exists yet.
		if (m_acquisitionService != null && m_distributionService != null
				&& m_relationshipService != null
				&& m_installationService != null && m_extDiscService != null
				&& m_complianceManager == null) {
			// Register listeners.
			try {
				// A failure here is logged but does not stop the compliance manager from being
				// created below.
				registerListeners();

			} catch (ResourceCachingException ex) {
				if (m_logger.isLoggable(Level.SEVERE)) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD,
							"Exception while registering listeners: ", ex);
				}
			}

			// Once this is non-null the block above is skipped, so later arrivals, including a
			// service that was removed and came back, do not register the listeners again.
			m_complianceManager = new UpdateComplianceTaskManager();
		}
		return service;
	}

	// implementation of ServiceTrackerCustomizer interface methods.
	public void modifiedService(ServiceReference reference, Object service) {
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, "modifiedService",
					"Modified service: " + reference);
		}
	}

	// implementation of ServiceTrackerCustomizer interface methods.
	public void removedService(ServiceReference reference, Object service) {
		final String METHOD = "removedService";

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Removing service: "
					+ reference);
		}

		// Error checking to make sure we know what we are tracking.
		if (service instanceof IAcquisitionService) {
			// Clearing a field here does not shut down or reset the compliance manager, which
			// keeps running with one service missing.
			m_acquisitionService = null;

		} else if (service instanceof IDistributionService) {
			m_distributionService = null;

		} else if (service instanceof IUpdateRelationshipService) {
			m_relationshipService = null;

		} else if (service instanceof IInstallationService) {
			m_installationService = null;

		} else if (service instanceof IExtendedDiscoveryService) {
			m_extDiscService = null;

		} else {
			if (m_logger.isLoggable(Level.SEVERE)) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"Missing check for tracked service: " + reference);
			}
		}

		if (m_context != null) {
			// Releases the reference obtained with getService in addingService; the null check
			// covers calls made after stop.
			m_context.ungetService(reference);
		}
	}

	/**
	 * Deregisters the job listeners and the group change listener.
	 *
	 */
	private void deregisterListeners() throws ResourceCachingException {
		final String METHOD = "deregisterListeners";
		m_logger.entering(CLASS, METHOD);

		// 1. JobListeners.
		m_taskCompletionlistener.stop();

		// Build/Get a JobService.
		IJobService jobService = UpdateServicesPlugin.getDefault()
				.getJobService();

		// With no job service or no task service the job listeners are left alone and a warning is
		// logged, but the group change listener below is still unregistered.
		if (jobService != null) {
			ITaskService taskService = UpdateServicesPlugin.getDefault()
					.getTaskService();

			if (taskService != null) {
				// Grab all non-interactive task instances.
				INonInteractiveTask[] nonInteractiveTasks = taskService
						.getNonInteractiveTasks();

				// Loop through them and deregister!
				for (INonInteractiveTask task : nonInteractiveTasks) {
					// Only tasks of this type were registered as job listeners, so only they are
					// deregistered.
					if (task instanceof DataAccessNoninteractiveTask) {

						// Deregister this listener.
						jobService
								.deregisterJobListener((DataAccessNoninteractiveTask) task);
					}
				}
			} else {
				m_logger.logp(Level.WARNING, CLASS, METHOD,
						"The TaskService is not available to deregister DataAccessNoninteractiveTasks.");
			}
		} else {
			m_logger.logp(Level.WARNING, CLASS, METHOD,
					"The JobService is not available to deregister DataAccessNoninteractiveTasks.");
		}

		// 2. GroupChangeListener.
		m_groupChangeListener.unregister();

		m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Register JobListeners with DataAccessNonInteractiveTasks, so we are
	 * notified when a task has completed.
	 *
	 */
	private void registerListeners() throws ResourceCachingException {
		final String METHOD = "registerListeners";
		m_logger.entering(CLASS, "registerListeners");

		// The task completion listener starts before the group change listener registers; if
		// register throws, this listener stays started and no job listeners are registered.
		m_taskCompletionlistener.start();
		m_logger.logp(Level.INFO, CLASS, METHOD,
				"The Task Completion Listener has been registered.");
		// Start our Group Change Listener.
		m_groupChangeListener.register();
		m_logger.logp(Level.INFO, CLASS, METHOD,
				"The Group Change Listener has been registered.");
		// Register all available DataAccessNoninteractiveTasks as job
		// listeners.
		IJobService jobService = UpdateServicesPlugin.getDefault()
				.getJobService();

		// Requires both the job service and the task service. If either is null, a warning is
		// logged and no job listeners are registered.
		ITaskService taskService = UpdateServicesPlugin.getDefault()
				.getTaskService();
		// Checked after both listeners have started, so a missing job or task service still leaves
		// them running, just without job listeners.
		if (jobService == null || taskService == null) {
			m_logger.logp(Level.WARNING, CLASS, METHOD,
					"The JobService or TaskService is not available to register DataAccessNoninteractiveTasks.");
			m_logger.exiting(CLASS, "registerListeners");
			return;
		}
		INonInteractiveTask[] nonInteractiveTasks = taskService.getNonInteractiveTasks();

		// Counts only matching tasks: with three non-interactive tasks of which two are
		// DataAccessNoninteractiveTask, two are registered and the log reports 2.
		int count = 0;

		// Loop through them and register!
		for (INonInteractiveTask task : nonInteractiveTasks) {
			if (task instanceof DataAccessNoninteractiveTask) {
				jobService
						.registerJobListener((DataAccessNoninteractiveTask) task);
				count++;
			}
		}

		m_logger.logp(Level.INFO, CLASS, METHOD, count + " DataAccessNoninteractiveTasks have been registered with the job service.");

		m_logger.exiting(CLASS, "registerListeners");
	}

	// Service access.
	public IAcquisitionService getAcquisitionService() {
		// Each service getter returns null while its service is absent or after stop.
		return m_acquisitionService;
	}

	public IDistributionService getDistributionService() {
		return m_distributionService;
	}

	public IUpdateRelationshipService getUpdateRelationshipService() {
		return m_relationshipService;
	}

	public IInstallationService getInstallationService() {
		return m_installationService;
	}

	public TaskCompletionListener getTaskCompletionListener() {
		return this.m_taskCompletionlistener;
	}
	
    public GroupChangeListener getGroupChangeListener() {
            return this.m_groupChangeListener;
    }
	
    public IExtendedDiscoveryService getExtendedDiscoveryService() {
    	return this.m_extDiscService;
    }

	/**
	 * Returns null until all five services have arrived at least once at the same time, and again
	 * after stop.
	 */
	public UpdateComplianceTaskManager getUpdateComplianceTaskManager() {
		return m_complianceManager;
	}
}
