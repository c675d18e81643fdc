/*
 * Implements a non-interactive task that turns off the check-log LED on selected systems by
 * handing the work to plug-in providers. The constructor scans the checklog provider extension
 * point, creates each provider class, and fills two static tables: providers by module id, and
 * module ids by the simple class name of the managed element they support. execute submits one
 * TurnOffChecklogTask per target to a shared executor, waits for the jobs in submission order, and
 * sets status 3 on the first failure or -1 once every job succeeds. Each job tries the providers
 * mapped to its element's class until one reports success.
 */
package com.ibm.sysmgt.checklog;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")

public class CheckLogTask extends DefaultNoninteractiveTask {
	private static final Logger logger =
			Logger.getLogger(CheckLogTask.class.getPackage().getName());
	private static final String CLASSNAME = CheckLogTask.class.toString();

	private static final String PLUGIN_ID = "com.ibm.sysmgt.checklog";
	private static final String EXTENSION_POINT_PROVIDER = "checklogprovider";

	/**
	 * Keys are the trimmed entries of a provider's supportMEPs attribute and are later matched
	 * against an element's runtime simple class name. Each list holds a module id at most once.
	 * The table is static, so it is shared by every instance and accumulates across constructor
	 * calls.
	 */
	private static Hashtable<String, ArrayList<String>> mepToModuleIds =
			new Hashtable<String, ArrayList<String>>();
	/**
	 * Holds one provider per module id. An extension that declares an id already present replaces
	 * the earlier provider, and each rescan replaces providers with freshly created instances.
	 */
	private static Hashtable<String, IChecklogProvider> moduelIdToProvider =
			new Hashtable<String, IChecklogProvider>();;

	/**
	 * A single static executor is shared by every instance and every execution of this task.
	 */
	private static ManagedThreadPoolExecutor executor = new ManagedThreadPoolExecutor(2);

	public CheckLogTask() {
		super();

		// Every new task instance rescans the registry and adds to the static tables. Because
		// duplicate module ids are filtered out, repeat scans do not grow the lists.
		retrieveExtensions();
	}

	/**
	 * Add extension to the mapping Hashtable
	 * 
	 * @param ext
	 *            the extension to be added
	 */
	private void addExtension(IExtension ext) {
		final String METHOD = "addExtension";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD, new Object[] {ext});
		}

		if (ext == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "ext is null");
			}

			return;
		}

		IConfigurationElement[] configElements = ext.getConfigurationElements();
		if (configElements == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "configElements is null");
			}

			return;
		}

		for (int i = 0; i < configElements.length; i++) {
			String supportMEPs = null;
			String moduleId = null;
			String[] mepArray = null;

			try {
				// Creates an instance of the class named by the element's class attribute. A
				// CoreException is caught per element, so one bad element does not stop the rest
				// from loading.
				Object obj = configElements[i].createExecutableExtension("class");
				if (obj != null && obj instanceof IChecklogProvider) {
					String[] attrArr = configElements[i].getAttributeNames();

					if (attrArr == null) {
						continue;
					}

					// Retrieve values of module identifier and supported MEPs
					for (int j = 0; j < attrArr.length; j++) {
						String attrName = attrArr[j];
						String attrValue = configElements[i].getAttribute(attrName);
						if (attrName.equalsIgnoreCase("moduleIdentifier")) {
							moduleId = attrValue;
						}
						if (attrName.equalsIgnoreCase("supportMEPs")) {
							supportMEPs = attrValue;
						}
					}

					// An element with no supportMEPs value is skipped completely, so its provider
					// is not registered even under its module id.
					if (supportMEPs == null || supportMEPs.trim().contentEquals("")) {
						continue;
					}

					// Add module identifier to provider mapping into Hashtable
					IChecklogProvider provider = (IChecklogProvider) obj;
					moduelIdToProvider.put(moduleId, provider);

					// Add the supported MEPs to moduleId mapping into HashTable
					ArrayList<String> moduleIdList = null;
					// For example, "Server, Chassis" splits into "Server" and " Chassis", which
					// trim to "Server" and "Chassis", and the module id is appended once to each
					// key's list.
					mepArray = supportMEPs.split(",");
					for (int j = 0; j < mepArray.length; j++) {
						String mepType = mepArray[j].trim();
						if (mepToModuleIds.containsKey(mepType)) {
							moduleIdList = mepToModuleIds.get(mepType);
						} else {
							moduleIdList = new ArrayList<String>();
						}

						if (!moduleIdList.contains(moduleId)) {
							moduleIdList.add(moduleId);
						}

						// The put is needed when the list is new. For an existing key it simply
						// stores the same list object again.
						mepToModuleIds.put(mepType, moduleIdList);
					}
				}
			} catch (CoreException e) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.log(Level.SEVERE, "Failed to create an instance of extension class", e);
				}
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
	}

	/**
	 * Retrieve checklog extension points
	 */
	private void retrieveExtensions() {
		final String METHOD = "retrieveExtensions";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD);
		}

		IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		if (extensionRegistry == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "ExtensionRegistry is null");
			}

			return;
		}

		// The full extension point id is the plugin id and the provider name joined by a dot.
		IExtensionPoint point =
				extensionRegistry.getExtensionPoint(PLUGIN_ID + '.' + EXTENSION_POINT_PROVIDER);
		if (point == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "Extension point is null");
			}

			return;
		}

		IExtension[] extensions = point.getExtensions();
		if (extensions == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "Extension is null");
			}

			return;
		}

		for (int i = 0; i < extensions.length; i++) {
			addExtension(extensions[i]);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
	}

	/**
	 * Get providers by the name of MEP
	 * 
	 * @param mepName
	 *            the name of MEP
	 * @return
	 */
	private List<IChecklogProvider> getProvidersByMEPName(String mepName) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getProvidersByMEPName");
		}

		List<IChecklogProvider> providerList = new ArrayList<IChecklogProvider>();
		// Returns null when no module is mapped to the name, and an empty list when mapped ids
		// have no provider. call() treats both cases as failure. The early null return skips the
		// exiting trace.
		ArrayList<String> moduleIdList = mepToModuleIds.get(mepName);
		if (moduleIdList == null) {
			return null;
		}

		for (int i = 0; i < moduleIdList.size(); i++) {
			IChecklogProvider provider = moduelIdToProvider.get(moduleIdList.get(i));
			if (provider != null) {
				providerList.add(provider);
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getProvidersByMEPName");
		}

		return providerList;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.ITask#getDisplayInfo()
	 */
	@Override
	public ITaskDisplayInfo getDisplayInfo() {
		return new CheckLogDisplayInfo();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.ITask#getTaskID()
	 */
	@Override
	public String getTaskID() {
		return CheckLogConstants.CHECK_LOG_TASK_ID;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.ITask#isCustomTask()
	 */
	@Override
	public boolean isCustomTask() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.ITask#isMultiTargeted()
	 */
	@Override
	public boolean isMultiTargeted() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.ITask#isTargeted()
	 */
	@Override
	public int isTargeted() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.ITask#getCategory()
	 */
	@Override
	public String getCategory() {
		return "SystemStatusAndHealthRootMenu";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.ITask#getTargetSpec()
	 */
	@Override
	public ResourceListCriteria getTargetSpec() {
		// Filter: all unlocked Systems which are communicating and support check log
		ResourceListCriteria criteria = new ResourceListCriteria();
		// Selects only System resources that are unlocked, have a CommunicationState of 2, and
		// have IsSupportChecklog set to 1.
		ResourceFilter resourceFilter =
				new ResourceFilter("System", null, "AccessState = 'Unlocked' "
						+ "&& CommunicationState = 2 " + "&& IsSupportChecklog = 1");
		criteria.addResourceFilter(resourceFilter);

		return criteria;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.ITask#execute(com.ibm.usmi.services.task.IActivationContext )
	 */
	@Override
	public void execute(IActivationContext context) {
		if (context == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "context is null");
			}

			return;
		}

		ITaskActivationCollection collection = context.getActivationCollection();
		if (collection == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "collection is null");
			}
			// The same status 3 is set on each failure path of this method, while -1 marks full
			// success.
			context.setStatusForExecution(3);
			return;
		}

		List<IManageableElement> targets = collection.getTargets();

		// Print out the object ID of each managed element for debug purpose
		if (targets == null || targets.size() == 0) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "targets is empty");
			}
			context.setStatusForExecution(3);
			return;
		} else {
			if (logger.isLoggable(Level.INFO)) {
				for (IManageableElement me : targets) {
					logger.log(Level.INFO, "Check log task is triggerred for " + me.getObjectID());
				}
			}
		}

		// Run the tasks concurrently
		List<FutureTask<Boolean>> taskList = new ArrayList<FutureTask<Boolean>>();
		// Every job is submitted before any result is awaited, so providers for different targets
		// can run at the same time.
		for (IManageableElement mep : targets) {
			FutureTask<Boolean> task = new FutureTask<Boolean>(new TurnOffChecklogTask(mep));
			taskList.add(task);
			executor.execute(task);
		}

		// Results are read in submission order. The first false result or exception sets status 3
		// and returns without reading the remaining results, and jobs still running are not
		// cancelled. For example, with three targets where the second returns false, the third
		// job's result is never read.
		for (FutureTask<Boolean> task : taskList) {
			try {
				// get() blocks until the job ends. An exception thrown by a provider arrives
				// wrapped in an ExecutionException, and an interrupt arrives as
				// InterruptedException; both are handled by the catch below.
				Boolean result = task.get();
				if (!result) {
					context.setStatusForExecution(3);
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, "Turn off check log LED(s) unsuccessfully.");
					}
					return;
				}
			} catch (Exception e) {
				context.setStatusForExecution(3);
				if (logger.isLoggable(Level.SEVERE)) {
					logger.log(Level.SEVERE, "Failed to get the result of turning off check log LED",
							e);
				}
				return;
			}
		}

		// Successfully triggered all providers
		context.setStatusForExecution(-1);
		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO, "Turn off check log LED(s) successfully.");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.ITask#terminateExecution(com.ibm.usmi.services.task.IActivationContext )
	 */
	@Override
	public void terminateExecution(IActivationContext context) {
		// Only logs a warning, so jobs already submitted keep running.
		if (logger.isLoggable(Level.WARNING)) {
			logger.log(Level.WARNING, "Check log task doesn't support cancel operation.");
		}
	}

	/**
	 * A non-static inner class, so each job reaches the outer instance's lookup through the shared
	 * static tables and holds one target element.
	 */
	private class TurnOffChecklogTask implements Callable<Boolean> {
		private final String CHCEKLOG_TASK_CLASS_NAME = TurnOffChecklogTask.class.getName();

		private IManageableElement mep;

		public TurnOffChecklogTask(IManageableElement ele) {
			mep = ele;
		}

		@Override
		public Boolean call() {
			final String methodName = "call";

			boolean isSucc = false;
			long moid = mep.getObjectID();
			// The lookup key is the runtime class's simple name. An element whose class is
			// a.b.Server looks up "Server", so the name in supportMEPs must match the
			// implementation class exactly, including case.
			String mepName = mep.getClass().getSimpleName();

			List<IChecklogProvider> providerList = getProvidersByMEPName(mepName);
			if (providerList == null) {
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(
							Level.INFO,
							CHCEKLOG_TASK_CLASS_NAME,
							methodName,
							"Provider list is null for MEP with OID: " + moid + ", name: "
									+ mepName);
				}
				return false;
			}

			if (providerList.isEmpty()) {
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(
							Level.INFO,
							CHCEKLOG_TASK_CLASS_NAME,
							methodName,
							"Provider list is empty for MEP with OID: " + moid + ", name: " + mepName);
				}
				return false;
			}

			// Providers are tried in the order their module ids were registered, and the loop
			// stops at the first success. If every provider fails, the last provider's false
			// result is returned.
			for (IChecklogProvider provider : providerList) {
				isSucc = provider.turnOffChecklogLED(moid);
				if (isSucc) {
					break;
				}
			}

			return isSucc;
		}
	}
}
