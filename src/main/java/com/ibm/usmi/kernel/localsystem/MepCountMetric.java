/*
 * Raises a local health warning or error when the number of managed endpoints nears or passes a
 * configured limit. startMonitoring looks up the kernel services and picks the limit from system
 * properties according to the database provider. It registers as a recommendation provider and,
 * unless hierarchical management is on without Derby, as a listener for System element events,
 * then evaluates once. Create and delete events are coalesced through two flags guarded by the
 * instance lock and handed to a shared executor, which re-runs checkMepCountCondition until no
 * request is pending. Two atomic flags record which conditions are raised, and getMessages reports
 * from them.
 */
package com.ibm.usmi.kernel.localsystem;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.localsystem.ILocalHealthService;
import com.ibm.usmi.services.localsystem.ILocalSystemHealthMonitor;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.IRecommendationProvider;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
        "\n\n" +
        "Licensed Materials - Property of Acme Systems\n\n" +
        "(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Systems.\n\n" + "\n")
public class MepCountMetric implements ILocalSystemHealthMonitor,
		IRecommendationProvider, IManageableElementListener {

	/**
	 * Compared with the usmi.dbprovider property to decide whether the Derby limit applies.
	 */
	static final String DERBY_PROVIDER = "com.ibm.lwi.database.providers.DerbyProvider";
	static final String DB_PROVIDER_PROPERTY = "usmi.dbprovider";
	static final String DERBY_LIMIT_PROPERTY = "com.ibm.usmi.maxSystems.derby";
	static final String SYSTEM_LIMIT_PROPERTY = "com.ibm.usmi.maxSystems";
	/**
	 * Default limits; the warning threshold is 90% of whichever applies, so 1000 gives 900 and
	 * 20000 gives 18000.
	 */
	static final int DERBY_SYSTEM_LIMIT_DEFAULT = 1000;
	static final int SYSTEM_LIMIT_DEFAULT = 20000;

	private static final String CLASSNAME = MepCountMetric.class.getName();
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.localsystem");

	private IManageableEndpointService mepService;
	private ILocalHealthService healthService;
	/**
	 * Fraction of the limit above which a warning is raised; the product is truncated to int.
	 */
	private static final double WARNING_MULTIPLIER = 0.9;
	/*
	 * The limit that we are checking against. The limit is the error value
	 * for the metric. The warning value is this number times
	 * WARNING_MULTIPLIER.
	 */
	private int systemLimit = SYSTEM_LIMIT_DEFAULT;

	public static final String ERROR_NAME = "MepCountMetricErrorName";
	public static final String ERROR_DESC = "MepCountMetricErrorDesc";
	public static final String WARNING_NAME = "MepCountMetricWarningName";
	public static final String WARNING_DESC = "MepCountMetricWarningDesc";
	/**
	 * Mirror whether each condition is currently raised, so a condition is created or removed only
	 * on a change and getMessages can answer without asking the health service.
	 */
	private AtomicBoolean isOnWarning = new AtomicBoolean(false);
	private AtomicBoolean isOnError = new AtomicBoolean(false);

	/**
	 * hasPendingExecLeft means a recount was requested since the worker last took one;
	 * isEventExecInProgress means a worker loop is running. Both are changed only inside the
	 * synchronized methods below.
	 */
	private volatile boolean hasPendingExecLeft = false;
	private volatile boolean isEventExecInProgress = false;

	static final String RESOURCE_BUNDLE = ServerResources.class.getName();
	/**
	 * Limits event notifications to resources of type System; built once in the static block and
	 * shared by all instances.
	 */
	static final ResourceCollectionCriteria criteria;

	static {
		criteria = new ResourceCollectionCriteria();
		criteria.addResourceListCriteria(new ResourceListCriteria(
				"System"));
	}

	/**
	 * Static, so every instance submits its recount tasks to the same executor.
	 */
	private static final ManagedThreadPoolExecutor executor = new ManagedThreadPoolExecutor(
			1);

	@Override
	public void startMonitoring() {
		logger.entering(CLASSNAME, "startMonitoring");

		IManageableElementService elementService = CoreKernelBundleActivator
				.getService(IManageableElementService.class);
		mepService = CoreKernelBundleActivator
				.getService(IManageableEndpointService.class);
		ILocalSystemService localSysService = CoreKernelBundleActivator
				.getService(ILocalSystemService.class);
		// If any of the three services is missing, nothing is registered and healthService stays
		// unset.
		if (elementService != null && mepService != null
				&& localSysService != null) {
			healthService = localSysService.getLocalHealthService();
			healthService.registerRecommendationProvider(this);

			String dbProperty = System.getProperty(DB_PROVIDER_PROPERTY);
			boolean isDerby = DERBY_PROVIDER.equals(dbProperty);

			if (isDerby) {
				String derbyLimit = System.getProperty(DERBY_LIMIT_PROPERTY);
				// A non-numeric property value makes Integer.parseInt throw NumberFormatException
				// out of startMonitoring after the recommendation provider is already registered.
				setSystemLimit(derbyLimit == null ? DERBY_SYSTEM_LIMIT_DEFAULT
						: Integer.parseInt(derbyLimit));
			} else {
				String systemLimit = System.getProperty(SYSTEM_LIMIT_PROPERTY);
				setSystemLimit(systemLimit == null ? SYSTEM_LIMIT_DEFAULT
						: Integer.parseInt(systemLimit));
			}

			// With hierarchical management on and a non-Derby database, no listener is registered
			// and no initial check runs, so no condition is raised from here.
			if (localSysService.isHierarchicalManagementEnabled() && !isDerby) {
				logger.logp(Level.INFO, CLASSNAME, "startMonitoring",
						"HMS is enabled and database is not derbgy, so mep count metric will not be enabled");
			} else {
				elementService.registerNotificationListener(this, criteria);
				// Initial evaluation on the calling thread, so existing endpoints are counted
				// without waiting for an event.
				checkMepCountCondition();
			}
			logger.exiting(CLASSNAME, "startMonitoring");
		} else {
			logger.logp(Level.SEVERE, CLASSNAME, "startMonitoring",
					"Could not find USMI kernel service");
		}
	}

	@Override
	public void stopMonitoring() {
		logger.entering(CLASSNAME, "stopMonitoring");
		healthService.removeRecommendationProvider(this);
		IManageableElementService elementService = CoreKernelBundleActivator
				.getService(IManageableElementService.class);
		if (elementService == null) {
			logger.logp(Level.SEVERE, CLASSNAME, "stopMonitoring",
					"Could not find IManageableElementService service");
		} else {
			elementService.unregisterNotificationListener(this);
		}
		logger.exiting(CLASSNAME, "stopMonitoring");
	}

	@Override
	public List<GlobalizedMessage> getMessages() {
		// Error is checked first, so when both flags are set only the error message is returned.
		if (isOnError.get()) {
			GlobalizedMessage msg = new GlobalizedMessage("SRV_ENGINE_502",
					RESOURCE_BUNDLE, 1);
			msg.setClassLoader(ServerResources.class.getClassLoader());
			return Arrays.asList(new GlobalizedMessage[] { msg });
		}
		if (isOnWarning.get()) {
			GlobalizedMessage msg = new GlobalizedMessage("SRV_ENGINE_503",
					RESOURCE_BUNDLE, 3);
			msg.setClassLoader(ServerResources.class.getClassLoader());
			return Arrays.asList(new GlobalizedMessage[] { msg });
		}
		return Collections.emptyList();
	}

	@Override
	public void manageableElementCreated(ManageableElementEvent ev) {
		handleMepEvent();
	}

	@Override
	public void manageableElementDeleted(ManageableElementEvent ev) {
		handleMepEvent();
	}

	@Override
	public void manageableElementPropertiesChanged(ManageableElementEvent ev) {
		// no-op
	}

	/**
	 * Records a pending execution request and checks whether a new executer
	 * has to be started for it.
	 * 
	 * @return True if no executer is running; the request has been recorded
	 *         in either case.
	 */
	private synchronized boolean canExecuteNow() {
		// The flag is set even when false is returned, so a running worker loop picks the request
		// up on its next pass instead of losing it.
		hasPendingExecLeft = true;
		return !isEventExecInProgress;
	}

	/**
	 * This will check whether there are any pending execution requests and
	 * reset the request flag if this is the case. It will also set the executer
	 * flag. If there are no pending execution requests, it will set the flag
	 * that there is execution in progress to false.
	 * 
	 * @return True if there is an event to be executed, otherwise false.
	 */
	private synchronized boolean checkAndResetPendingExecFlag() {
		// Clearing isEventExecInProgress in the same locked step that finds no pending request
		// means an event arriving afterwards sees no worker and submits a new task.
		if (hasPendingExecLeft) {
			hasPendingExecLeft = false;
			isEventExecInProgress = true;
			return true;
		} else {
			isEventExecInProgress = false;
			return false;
		}
	}

	private void handleMepEvent() {
		// Several events during one recount collapse into a single further pass: each sets the
		// pending flag, and only a call that finds no worker running submits a task.
		if (canExecuteNow()) {
			executor.submit(new Runnable() {
				@Override
				public void run() {
					while (checkAndResetPendingExecFlag()) {
						checkMepCountCondition();
					}
				}
			});
		}
	}

	private void checkMepCountCondition() {
		// The metric is not evaluated while HMS is enabled.
		if (RemoteServerUtils.isHMSEnabled())
			return;

		/*
		 * First, check to see if the warning and/or error status of the metric
		 * need to be changed.
		 */
		int count = mepService.getAll().size();
		// The count covers every endpoint mepService returns, not just the one in the event.
		int errorLimit = getSystemLimit();
		int warningLimit = (int) (WARNING_MULTIPLIER * errorLimit);

		logger.finest("MEP count now at " + count + ", max limit is "
				+ errorLimit);

		// Example with the default limit 20000: the warning limit is 18000. A count of 18000
		// clears both conditions, 18001 to 20000 leaves only a warning, and 20001 or more adds the
		// error. Jumping straight past 20000 raises only the error, and in the error band an
		// existing warning is kept.
		if (count <= warningLimit) {
			if (isOnError.get())
				removeError();
			if (isOnWarning.get())
				removeWarning();
		} else if (count > warningLimit && count <= errorLimit) {
			if (isOnError.get())
				removeError();
			if (!isOnWarning.get())
				setWarning();
		} else if (count > errorLimit && !isOnError.get()) {
			setError();
		}
	}

	private void setError() {
		logger.entering(CLASSNAME, "setError");

		// The error condition uses code 3; removeError passes the same code to clear it.
		healthService.createCondition(this, 3,
				ERROR_NAME, new String[0], ERROR_DESC, new String[0]);
		isOnError.set(true);

		logger.exiting(CLASSNAME, "setError");
	}

	private void setWarning() {
		logger.entering(CLASSNAME, "setWarning");

		// The warning uses code 4, matched by removeWarning.
		healthService.createCondition(this, 4,
				WARNING_NAME, new String[0], WARNING_DESC, new String[0]);
		isOnWarning.set(true);

		logger.exiting(CLASSNAME, "setWarning");
	}

	private void removeError() {
		logger.entering(CLASSNAME, "removeError");

		healthService
				.removeCondition(this, 3);
		isOnError.set(false);

		logger.exiting(CLASSNAME, "removeError");
	}

	private void removeWarning() {
		logger.entering(CLASSNAME, "removeWarning");

		healthService.removeCondition(this,
				4);
		isOnWarning.set(false);

		logger.exiting(CLASSNAME, "removeWarning");
	}

	/**
	 * Package-private accessors for the limit that checkMepCountCondition reads on each
	 * evaluation.
	 */
	int getSystemLimit() {
		return systemLimit;
	}

	void setSystemLimit(int systemLimit) {
		this.systemLimit = systemLimit;
	}

}
