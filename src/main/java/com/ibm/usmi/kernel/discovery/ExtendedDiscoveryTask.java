package com.ibm.usmi.kernel.discovery;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.systems.PropUtil;
import com.syrerio.twg.engine.TWGJobActivation;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Extended Discovery task handler. Runs the extended discovery profiles
 * given in the activation data against the task targets.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Corp.\n\n\n")
public class ExtendedDiscoveryTask extends DefaultNoninteractiveTask
		implements IExtendedDiscoveryStatusListener, ITaskDisplayInfo
{
	private static final String RESOURCE_BUNDLE = ServerResources.class.getName();

	// This is the localized key for the Task Title
	private static final String EXTDISCOVERYTITLE = "EXTENDEDDISCOVERYTITLE";

	// This is the localized key for the Task Description
	private static final String EXTDISCOVERYDESC = "EXTENDEDDISCOVERYDESC";

	/** Extended discovery service */
	private final IExtendedDiscoveryService service;

	/** Parent task identifier for extended discovery task */
	public static final String PARENT_TASK_ID = "INVENTORY_TASK_FACTORY";
	private final String taskId;

	/** resource bundle for locale */
	private ResourceBundle resourceBundle;

	/* messages */
	private static final String INV_TIMEOUT_MSG = "INV_TIMEOUT";
	private static final String EXT_DISC_START_MSG = "SRV_EXT_DISC_START";
	private static final String EXT_DISC_GROUP_MSG = "SRV_EXT_DISC_GROUP";
	private static final String EXT_DISC_PROFILE_NAME_MSG = "SRV_EXT_DISC_PROFILE_NAME";
	private static final String DEFAULTALL="default.All";//task profile id to run all discovery

	private static final String INV_PROFILEID = "INVENTORY_PROFILEID";
	private static final String INV_PROFILE_NAME = "INVENTORY_PROFILE_NAME";

	/** discovery map */
	private static final Map<String, String> discoveryMap = Collections.synchronizedMap(new HashMap<String,String>());

	/** context map */
	private static final Map<String, IActivationContext> contextMap =
			Collections.synchronizedMap(new HashMap<String,IActivationContext>());

	/** status map to track current progress */
	private static final Map<String, Map<Long,Integer>> targetStatusMap = new HashMap<String, Map<Long,Integer>>();

	/** retry properties */
	// this the default number or retries for an extended discovery failure
	private static final String RETRY_LIMIT_DEFAULT = "5";
	// this the default number for how many seconds to wait before retrying
	private static final String RETRY_INTERVAL_DEFAULT = "60";
	// This is the system property name for the number of retries
	private static final String RETRY_LIMIT_SYSPROPID = "com.ibm.usmi.kernel.inventorytask.retrylimit";
	// This is the system property name for the retry interval
	private static final String RETRY_INTERVAL_SYSPROPID = "com.ibm.usmi.kernel.inventorytask.retryinterval";
	// retry map is used for tracking retries per each job
	private static final Map<Long,Integer> retryMap = Collections.synchronizedMap((new HashMap<Long,Integer>()));

	/** logger */
	static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.discovery");
	public static final String CLASSNAME = ExtendedDiscoveryTask.class.getName();

	/**
	 * Constructor
	 */
	public ExtendedDiscoveryTask()
	{
		final String METHOD = "ExtendedDiscoveryTask constructor";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);

		// set up the discovery service
		this.service = USMSExtendedDiscoveryService.getInstance();

		// set up this task's ID
		this.taskId = "INVENTORY_TASK";

		// set up the resource bundle
		try{
			// The bundle follows the thread locale at construction. When it is missing, the
			// display getters return the keys.
			this.resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, ThreadContextService.getLocale());
		}
		catch(MissingResourceException x){
			FfdcLogger.logp(x, this, CLASSNAME, METHOD, 98, new Object[]{"Unable to retrieve resource bundle."});
			logger.log(Level.SEVERE, "ExtendedDiscoveryTask.constructor:Missing ResouceBundle" + x);
			  this.resourceBundle = null;
		}

		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);

	}

	/**
	 * Retrieves the category for this task
	 * 
	 * @return String
	 */
	@Override
	public String getCategory()
	{
		return "InventoryRootMenu";
	}

	/**
	 * @param context
	 *            activation context
	 */
	@Override
	public void execute(IActivationContext context)
	{
		// run all discovery unless the activation data names specific profiles
		String [] profileids = { DEFAULTALL };

		// By default the task runs the default.All profile and reports that profile's name.
		// Activation data can replace either one.
		ExtendedDiscoveryProfile profile = CommonUtilities.getExtendedDiscoveryProfileService().getByID(DEFAULTALL);
		String profilenames[] = new String [] { profile.getName()};

		List<Property> proplist = context.getData();
		for(int i=0; proplist != null && i < proplist.size(); i++){
			if(proplist.get(i).getName().equalsIgnoreCase(INV_PROFILEID)){
				//in cases where the caller does not explicitly supply a profile name then simply retrieve the id to run
				profileids = (String[]) proplist.get(i).getValueObject();
			}
			else if(proplist.get(i).getName().equalsIgnoreCase(INV_PROFILE_NAME)){
				Property p = proplist.get(i);
				if (p.getValueObject() != null) {
					Object value = p.getValueObject();
					if (value instanceof String) {
						// A profile name may be a single String or a String array. Values of any
						// other type keep the default name.
						profilenames = new String [] {(String) value};
					} else if (value instanceof String[]) {
						profilenames = (String[]) value;
					}
				}
			}
		}
		execute(context, profileids, profilenames);
	}

	/**
	 * @param context
	 *            activation context
	 * @param profileids
	 *            Extended Discovery profile id string array
	 */
	protected void execute(IActivationContext context, String[] profileids)
	{
		execute(context, profileids, null);
	}


	/**
	 * @param context
	 *            activation context
	 * @param profileids
	 *            Extended Discovery profile id string array
	 * @param profilenames
	 *            Extended Discovery profile name string array (for status)
	 */
	protected void execute(IActivationContext context, String[] profileids, String[] profilenames)
	{
		final String METHOD = "execute";
		IManageableElement[] discoveryTargets = null;
		try {
			discoveryTargets = getTaskTargets(context);
			// A null array occurs only for a null context. An empty target list goes on to the
			// availability check and then to doRetry.
			if (discoveryTargets == null) {
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "ExtendedDiscoveryTask.execute: "
						+ "No discovery targets found, returning");

				context.setStatusForExecution(-2);
				return;
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "ExtendedDiscoveryTask.execute: "
					+ "Number of discovery targets: " + discoveryTargets.length);
			}

			if (profileids == null) {
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, 
						"ExtendedDiscoveryTask.execute: No profiles on context, returning");
				context.setStatusForExecution(-2);
				return;
			}

			Locale locale = ThreadContextService.getLocale();

			// Profile names are only logged as messages. Only the IDs are passed to discover.
			if (profilenames != null) {
				for (String profileName : profilenames) {
					String msg = PropUtil.getString(RESOURCE_BUNDLE, EXT_DISC_PROFILE_NAME_MSG, profileName, locale);
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, msg);
					}
					context.logMessage(msg, 150);
				}
			}

			IManageableElement[] availableTargets = getAvailableTargets(discoveryTargets, context);
			if (availableTargets == null || availableTargets.length <= 0) {
				// When no target passes the checks, the run counts as a failure with status -2. It
				// may still be retried if the first profile has restart on failure enabled.
				doRetry(context, -2);
			} else {
				Property name = null;
				Property type = null;

				// log a start message for each target
				for (IManageableElement me : availableTargets) {
					name = me.getProperty("DisplayName", locale);
					type = getMCType(me, locale);
					if (name != null && type != null) {
						String[] repParms = new String[] {
							name.getDisplayValue(), type.getDisplayValue(),	};
						String msg = PropUtil.getString(RESOURCE_BUNDLE, EXT_DISC_START_MSG, repParms, locale);
						context.logMessage(msg, 150, me);
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, msg);
						}
					} else {
						if (logger.isLoggable(Level.SEVERE)) {
							if (name == null) {
								logger.log(Level.SEVERE, 
									"MEP with OID " + me.getObjectID() +
									" has a null " + "DisplayName" + " property");
							}
							if (type == null) {
								logger.log(Level.SEVERE, 
									"MEP with OID " + me.getObjectID() +
									" has a null " + "ObjectType" + " property");
							}
						}
					}
				}

				// The discovery is started and registered under the contextMap lock.
				// discoveryComplete, discoveryProgressUpdate and terminateExecution take the same
				// lock, so a callback from another thread waits until both contextMap and
				// discoveryMap hold this run's entries.
				synchronized (contextMap) {
					String discoveryId = service.discover(availableTargets, profileids, this);
					contextMap.put(discoveryId, context);

					String jobActivationKey = generateDiscoveryMapKey(context.getJobActivation());
					discoveryMap.put(jobActivationKey, discoveryId);
					context.setStatusForExecution(1);
					if (logger.isLoggable(Level.FINEST)) {
					    logger.log(Level.FINEST, "Inserted discovery ID " + discoveryId 
					            + " and context with job activation key of " + jobActivationKey);
					}
				}
			}
		} catch (IllegalArgumentException e) {
			// Only an IllegalArgumentException marks every target with status 3. Other throwables
			// set the execution status but leave target statuses unchanged.
			setTargetsToFailed(context, discoveryTargets);
			context.setStatusForExecution(-2);
			FfdcLogger.logp(e, this, CLASSNAME, METHOD, 248, 
				new Object[] {"Illegal Arguments Exception."});
		} catch (Throwable t) {
			context.setStatusForExecution(-2);
			logger.log(Level.SEVERE, "Exception executing discovery task: ", t);
			FfdcLogger.logp(t, this, CLASSNAME, METHOD, 253, 
				new Object[] {"Exception executing discovery task."});
		}

		if(logger.isLoggable(Level.FINER)) 
			logger.exiting(CLASSNAME, METHOD);
	}

	/**
	 * Example: job ID 42 and activation ID 7 give the key "42_7". Each activation of a job
	 * therefore has its own discovery ID entry.
	 */
	private String generateDiscoveryMapKey(IJobActivation jobActivation) {
		return jobActivation.getJob().getID() + "_" + jobActivation.getActivationID();
	}

	private void setTargetsToFailed(IActivationContext context,
	        IManageableElement[] discoveryTargets) {
		IManageableElement mep;

		for (int i = 0; discoveryTargets != null && i < discoveryTargets.length; i++) {
			mep = discoveryTargets[i];
			context.setStatusForTarget(mep, 3);
		}
	}

	private IManageableElement[] getAvailableTargets(IManageableElement[] discoveryTargets,
			IActivationContext context) {
		final String METHOD = "getAvailableTargets";
		if(logger.isLoggable(Level.FINER)) 
			logger.entering(CLASSNAME, METHOD);

		ArrayList<IManageableElement> availMeps = new ArrayList<IManageableElement>();
		IManageableElement mep;
		Property commStateProperty;
		Property accessStateProperty;
		int commState;
		String accessState;
		Locale locale = ThreadContextService.getLocale();
		String msg;

		for (int i = 0; i < discoveryTargets.length; i++) {
			mep = discoveryTargets[i];
			try {
				Property sysNameProp = mep.getProperty("DisplayName", locale);
				String name = sysNameProp == null ? null : sysNameProp.getValue();
				
				Property mctype = getMCType(mep, locale);
				String restype = mctype == null ? null : mctype.getDisplayValue();

				// Groups are only logged. They are neither added to the run nor given a target
				// status.
				if (mep instanceof IGroup) {
					msg = PropUtil.getString(RESOURCE_BUNDLE, EXT_DISC_GROUP_MSG, new String[] { name } , locale);
					context.logMessage(msg, 150);
				} else if (mep instanceof IRelationship) {
					logger.log(Level.FINEST, "Inventory target is an IRelationship, Inventory will ignore it. Name = " + name);
					context.setStatusForTarget(mep, 7);
				} else if (!(mep instanceof IManageableEndpoint)) {
					context.setStatusForTarget(mep, 3);
					logger.log(Level.WARNING, "Inventory target is not a mep, Inventory will not run. OID = " + mep.getObjectID());
					msg = PropUtil.getString(RESOURCE_BUNDLE, "SRV_TASK_615", new String[] {name, restype}, locale);
					context.logMessage(msg, 100);
				} else {
					// check access state and comm state
					commStateProperty = mep.getProperty("CommunicationState", Locale.getDefault());
					accessStateProperty = mep.getProperty("AccessState", Locale.getDefault());
					// When either state is missing, the target is run anyway and no status is set
					// for it.
					if (commStateProperty == null || accessStateProperty == null) {
					    availMeps.add(mep);
					    if (logger.isLoggable(Level.FINE)) {
					        logger.log(Level.FINE, "No access or comm state set. Still running inventory to OID = " 
					                + mep.getObjectID());
					    }
					} else {
						// These casts expect CommunicationState to be an Integer and AccessState a
						// String. Any failure, including a null AccessState value at the Locked
						// check, falls into the catch, which keeps the target.
						commState = ((Integer)commStateProperty.getValueObject()).intValue();
						accessState = (String)accessStateProperty.getValueObject();

						// The checks run in order: state 5 gives the untrusted message, any state
						// other than 2 gives offline, and then Locked is checked. A target that
						// passes all three is run.
						if (commState == 5) {
							context.setStatusForTarget(mep, 3);
							logger.log(Level.SEVERE, "MEP is not trusted, Inventory will not run. OID = " + mep.getObjectID());
							msg = PropUtil.getString(RESOURCE_BUNDLE, "SRV_TASK_614", name, locale);
							context.logMessage(msg, 100, mep);
						} else if (commState != 2) {
							context.setStatusForTarget(mep, 3);
							logger.log(Level.SEVERE, "MEP is Offline, Inventory will not run. OID = " + mep.getObjectID());
							msg = PropUtil.getString(RESOURCE_BUNDLE, "SRV_TASK_613", name, locale);
							context.logMessage(msg, 100, mep);
						} else if (accessState.equalsIgnoreCase("Locked")){
							context.setStatusForTarget(mep, 3);
							logger.log(Level.SEVERE, "MEP is Locked, Inventory will not run. OID = " + mep.getObjectID());
							msg = PropUtil.getString(RESOURCE_BUNDLE, "SRV_TASK_614", name, locale);
							context.logMessage(msg, 100, mep);
						} else {
							availMeps.add(mep);
						}
					}
				}
			}
			catch (Exception t) {
				//on an exception assume the inv is runnable.
				availMeps.add(mep);
				logger.log(Level.SEVERE, "Exception determining available targets ", t);
				FfdcLogger.logp(t, this, CLASSNAME, METHOD, 328,
					new Object[] {"Get property failed on mep."});
			}
		}

		IManageableElement[] mes = new IManageableElement[availMeps.size()];

		if(logger.isLoggable(Level.FINER)) 
			logger.exiting(CLASSNAME, METHOD);

		return (availMeps.toArray(mes));
	}

	/**
	 * @param context
	 *            activation context
	 */
	@Override
	public void terminateExecution(IActivationContext context)
	{
		if (context != null && context.getJobActivation() != null) {
			String key = generateDiscoveryMapKey(context.getJobActivation());
			// The lock keeps the lookup and cancel consistent with execute's registration and with
			// completion cleanup.
			synchronized (contextMap) {
				if (discoveryMap.containsKey(key)) {
					String discoveryID = discoveryMap.get(key);
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, "Terminating discovery for " + discoveryID);
					}
					service.cancel(discoveryID);
				} else {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "Discovery ID could not be found for job activation key " + key);
					}
				}
			}
		} else {
		    // this might have happened on a task delete operation.
			if (logger.isLoggable(Level.INFO)) {
				// A null context or job activation reaches this branch, and nothing is cancelled.
				logger.log(Level.INFO, "Terminate called with null context, most likely meaning a delete");
			}
		}
	}

	/**
	 * @return ResourceListCriteria suitable for limiting the systems that are
	 *         targets of this task
	 */
	@Override
	public ResourceListCriteria getTargetSpec()
	{
		String sysType = "System";
		// Only System resources whose AccessState is Unlocked or PartiallyLocked can be chosen,
		// plus any Group. The query string is the endpoint query with that clause appended.
		String qryStr = ManageableEndpointCriteria.MEP_QUERY_STRING + " and ("
			+ "AccessState" + " = '" + "Unlocked" + "' or "
			+ "AccessState" + " = '" + "PartiallyLocked" + "')";
		ResourceListCriteria rlc = new ResourceListCriteria(null);
		rlc.addResourceFilter(new ResourceFilter(sysType, null, qryStr));
		rlc.addResourceFilter(new ResourceFilter("Group"));
		return rlc;

	}

	/**
	 * @return the taskID
	 */
	@Override
	public String getTaskID()
	{
		return taskId;
	}

	/**
	 *
	 * @return true if the task is custom
	 */
	@Override
	public boolean isCustomTask()
	{
		return true;
	}

	/**
	 *
	 * @return true if this task is designed to execute against multiple target
	 *         systems
	**/
	@Override
	public boolean isMultiTargeted()
	{
		return true;
	}

	/**
	 * Used to determine if this task is targeted. A task acts on one or more systems as its target.
	 * In some cases a task does not target any system. An example is a parent task that simply holds
	 * other tasks in a folder.
	 *
	 * @return 1, this task is targeted
	 */
	@Override
	public int isTargeted()
	{
		return 1;
	}

	/**
	 * Identifies whether this task is a task entry for TaskMap.If so, 
	 * this task will not display in the task tree.But will be visible in TaskMap.
	 * @return boolean - false
	 */
	@Override
	public boolean isTaskMapEntry() {
		return false;
	}

	@Override
	public boolean isHidden() {
		return false;
	}

	/**
	 * Gets other tasks that are consolidated into this task by a third party.
	 *
	 * @return List of ITask objects
	 */
	@Override
	public List<ITask> getTasks() {
		return null;
	}

	/**
	 * Gets the parent task ID of this task
	 *
	 * @return the ID of the parent task
	 */
	@Override
	public String getParentTaskID() {
		return PARENT_TASK_ID;
	}

	/**
	 * @param context
	 *            activation context
	 * @return array of IManageableElement target objects
	 */
	private IManageableElement[] getTaskTargets(IActivationContext context)
	{
		// Returns null only for a null context. Otherwise it returns the activation's targets,
		// which may be an empty array.
		IManageableElement[] discoveryTargets = null;
		if(context != null) {

			ITaskActivationCollection collection = context.getActivationCollection();
			List<IManageableElement> targets = collection.getTargets();
			discoveryTargets = new IManageableElement[targets.size()];
			targets.toArray(discoveryTargets);
		}

		return discoveryTargets;
	}

	/**
	 * Finds the context and sets status for each system
	 * 
	 *
	 * @param discoveryIdentifier a String containing the discoveryID
	 * @param status a ResourceCollectionStatus object containing the status of the discovery
	 *            operation at the top level and for each target
	 * @see com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus
	 */
	@Override
	public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status)
	{
		final String METHOD = "discoveryComplete";
		if(logger.isLoggable(Level.FINER)) 
			logger.entering(CLASSNAME, METHOD,
				"discoveryIdentifier: " + discoveryIdentifier);
		String targetOid = null;
		Locale locale = null;
		int returnCode = -1;
		int overallCode = 2;
		int overallStatus;
		IActivationContext context;
		Map<Long,Integer> resultMap;

		// Context and progress map are removed together under the lock. Progress updates that
		// arrive after this find no context and only log. The plain HashMap targetStatusMap relies
		// on every access going through this same contextMap lock.
		synchronized(contextMap) {
			context = contextMap.remove(discoveryIdentifier);
			resultMap = targetStatusMap.remove(discoveryIdentifier);
		}

		// A null context here means this discovery was never registered by execute or was already
		// completed. No status is set.
		if (context == null) {
		    if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "Context is null for discovery ID " + discoveryIdentifier
				        + ", cannot accurately update the task progress");
		    }
			if (logger.isLoggable(Level.FINER)) 
				logger.exiting(CLASSNAME, METHOD);
			return;
		}

		locale = ThreadContextService.getLocale();
		// Targets are re-read from the context and matched to the per-target statuses by object ID
		// as a string. Targets without a status entry are skipped and do not affect the overall
		// status.
		IManageableElement[] discoveryTargets = getTaskTargets(context);

		if (discoveryTargets != null) {
			for (int i = 0; i < discoveryTargets.length; i++) {
				targetOid = String.valueOf(discoveryTargets[i].getObjectID());
				ResourceCollectionStatus targetStatus = status.getResourceCollectionStatusSet().getResourceCollectionStatus(targetOid);
				if (targetStatus != null) {
					Property name = discoveryTargets[i].getProperty("DisplayName", locale);

					displayStatusMessages(targetStatus, name, discoveryTargets[i], locale, context);

					// the target timed out
					if (targetStatus.getOverallStatus() == 10) {
						String[] repParms = new String[] {
							name == null ? null : name.getDisplayValue()
						};
						String msg = PropUtil.getString(RESOURCE_BUNDLE, INV_TIMEOUT_MSG, repParms, locale);
						context.logMessage(msg, 150, discoveryTargets[i]);
						if (logger.isLoggable(Level.INFO)) {
							logger.log(Level.INFO, msg);
						}
					}
					// resultMap holds the last task status each target got from
					// discoveryProgressUpdate. The status is set again only when the final mapped
					// code differs. For example, if a progress update already set 3 and the final
					// code is 3, nothing is re-sent.
					Integer curStatus = resultMap != null ? resultMap.remove(new Long(discoveryTargets[i].getObjectID())) : null;
					returnCode = mapTargetToTask(targetStatus.getOverallStatus());
					if (curStatus == null || curStatus.intValue() != returnCode) {
						context.setStatusForTarget(discoveryTargets[i], returnCode);
					}
					// keep track of target problems for the overall status
					if (returnCode == -1 ||
							returnCode > 2) {
						// overallCode keeps the last problem code seen, meaning -1 (unmapped) or
						// 3; codes 0 to 2 leave it at 2. For example, targets mapped to 1, 3 and 2
						// leave it at 3, so overallStatus becomes -2.
						overallCode = returnCode;
					}
				}
			}
			if (overallCode == -1 ||
					overallCode > 2) {
				overallStatus = -2;
			} else {
				overallStatus = -1;
			}
			long jobid = context.getJobActivation().getJob().getID();
			// Only overall discovery statuses 3 and 6 go to doRetry, which may reschedule the job.
			// Any other status ends the job here and clears its retry count, so a later failure
			// starts counting from 1 again.
			if (status.getOverallStatus() == 3 ||
					status.getOverallStatus() == 6) {
				// Launch a retry, if enabled
				doRetry(context, overallStatus);
			} else {
				context.setStatusForExecution(overallStatus);
				retryMap.remove(new Long(jobid));
			}

			if(status.getOverallStatus() == 3 ||
				status.getOverallStatus() == 6 ||
				status.getOverallStatus() == 7 ||
				status.getOverallStatus() == 8 ||
				status.getOverallStatus() == 9 ||
				status.getOverallStatus() == 10)
			{
				logger.severe("Extended Discovery completed with error: " + status.getOverallStatusString());
			}
	/* clean up */
			synchronized(contextMap) {
				// After this removal, terminateExecution for the same activation finds no key and
				// only logs a warning.
				discoveryMap.remove(generateDiscoveryMapKey(context.getJobActivation()));
			}
		}

		if(logger.isLoggable(Level.FINER)) 
			logger.exiting(CLASSNAME, METHOD);
	}

	/**
	 * Updates the progress of the task Execution
	 *
	 * @param discoveryIdentifier a String containing the discoveryID
	 * @param status a ResourceCollectionStatus object containing the status of the discovery
	 *            operation at the top level and for each target
	 * @see com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus
	 */
	@Override
	public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status)
	{
		IActivationContext context;
		Locale locale;
		Property name;
		String targetOid = null;
		ResourceCollectionStatus targetStatus;
		int progressPercent;
		Map<Long,Integer> resultMap;
		IManageableElement[] discoveryTargets;
		Integer curStatus;
		int returnCode = -1;

		synchronized(contextMap) {
			progressPercent = status.getOverallPercentComplete();
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "discoveryProgressUpdate: id = " + discoveryIdentifier
					+ ", percent = " + progressPercent);
			}

		
			context = contextMap.get(discoveryIdentifier);

			// The per-discovery map is created on the first update, whether or not a context is
			// registered.
			resultMap = targetStatusMap.get(discoveryIdentifier);
			if (resultMap == null) {
				resultMap = new HashMap<Long,Integer>();
				targetStatusMap.put(discoveryIdentifier, resultMap);
			}

			if(context != null){
				context.updateProgress("InventoryContext", progressPercent);

				locale = ThreadContextService.getLocale();

				discoveryTargets = getTaskTargets(context);
				if (discoveryTargets != null) {
					for (int i = 0; i < discoveryTargets.length; i++) {
						targetOid = String
								.valueOf(discoveryTargets[i].getObjectID());
						targetStatus = status.getResourceCollectionStatusSet().getResourceCollectionStatus(targetOid);
						if(targetStatus != null){
							name = discoveryTargets[i].getProperty("DisplayName", locale);
							displayStatusMessages(targetStatus, name, discoveryTargets[i], locale, context);				
							curStatus = resultMap.get(new Long(discoveryTargets[i].getObjectID()));
							returnCode = mapTargetToTask(targetStatus.getOverallStatus());
							// Only mapped codes 1 and above are pushed during progress. Target
							// statuses that map to 0 or -1 are applied only in discoveryComplete.
							if (returnCode >= 1) {
								if (curStatus == null || curStatus.intValue() != returnCode) {
									context.setStatusForTarget(discoveryTargets[i], returnCode);
									resultMap.put(new Long(discoveryTargets[i].getObjectID()), new Integer(returnCode));
								}
							}
						}
					}
				}
			}
			else {
			    if (logger.isLoggable(Level.SEVERE)) {
	                logger.log(Level.SEVERE, "Context is null for discovery ID " + discoveryIdentifier
	                        + ", cannot accurately update the task progress");
			    }
			}
		}
	}

	/**
     * processes target status messages, updating the activation context
     * of each message.
     * 
     * @param targetStatus
     *            indicates the status for the target
     * @param name
     *            the manageable target name
     * @param iManageableElement
     *            targeted for the discovery
     * @param locale
     *            locale
     * @param context
     *            activation context of the task execution
     */
    private void displayStatusMessages(ResourceCollectionStatus targetStatus,
            Property name, IManageableElement iManageableElement, Locale locale,
            IActivationContext context) {
        
        // process each message from the status
        List<?> surfacedMessages = targetStatus.getSurfacedMessages();
        for (int idx=0; idx<surfacedMessages.size(); ++idx) {
        	// Every surfaced message must be a String.
        	String message = (String)surfacedMessages.get(idx);
			// ATKSRV messages are message codes resolved through the resource bundle
			if (message.startsWith("ATKSRV")) {
				String msg = PropUtil.getString(RESOURCE_BUNDLE, message, name == null ? null : name.getDisplayValue(), locale);

				if(msg != null && msg.length() > 0){
					context.logMessage(msg,
							150,
							iManageableElement);
				} else {
					if(logger.isLoggable (Level.SEVERE)){
						logger.log(Level.SEVERE,"ExtendedDiscoveryTask.DisplayStatusMessages() Undefined Message Code: " +
								message);
					}
				}
			} else {
				// displays the message if not an ATKSRV message
				context.logMessage(message, 
					150,
					iManageableElement);
			}
		}
    }

	/**
	 * Returns the TaskDisplayInfo object
	 * @return this
	 */
	@Override
	public ITaskDisplayInfo getDisplayInfo()
	{
		return this;
	}

	/**
	 * Gets brief context chooser description for this task  
	 * @param loc Locale to get the text for
	 * @return String translated text of the brief description for the task
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo
	 */ 
	@Override
	public String getContextChooserDescription(Locale loc)
	{
		final String METHOD = "getContextChooserDescription";
		if(logger.isLoggable(Level.FINER)) 
			logger.entering(CLASSNAME, METHOD,
				"loc: " + loc);

		//attempt to load the resource bundle based on the incoming locale. If this fails then use the default 
		//resourcebundle.
		if(loc != null){
			try{
				// The instance bundle is replaced on every call with a non-null locale, and later
				// calls with a null locale reuse it.
				this.resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, loc);
			}
			catch(MissingResourceException x){
				FfdcLogger.logp(x, this, CLASSNAME, METHOD, 612, new Object[]{"Failed to retrieve resource bundle."});
				logger.log(Level.SEVERE, "ExtendedDiscoveryTask.getContextChooserDescription:Missing ResouceBundle" + x);
				this.resourceBundle = null;
			}	  
		}

		if(logger.isLoggable(Level.FINER)) 
			logger.exiting(CLASSNAME, METHOD);

		//if mutlilingual support fails then just return the task name
		if(this.resourceBundle != null){
			return this.resourceBundle.getString(EXTDISCOVERYTITLE);
		}

		return EXTDISCOVERYTITLE;
	}

	/**
	 * Gets description for this task  
	 * @param loc Locale to get the text for
	 * @return String translated text of the description for the task
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo
	 */
	@Override
	public String getDescription(Locale loc)
	{
		final String METHOD = "getDescription";
		if(logger.isLoggable(Level.FINER)) 
			logger.entering(CLASSNAME, METHOD,
				"loc: " + loc);

		//attempt to load the resource bundle based on the incoming locale. If this fails then use the default 
		//resourcebundle.
		if(loc != null){
			try{
				this.resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, loc);
			}
			catch(MissingResourceException x){
				FfdcLogger.logp(x, this, CLASSNAME, METHOD, 633, new Object[]{"Failed to retrieve resource bundle."});
				logger.log(Level.SEVERE, "ExtendedDiscoveryTask.getDescription:Missing ResouceBundle" + x);
				this.resourceBundle = null;
			}	  
		}

		if(logger.isLoggable(Level.FINER)) 
			logger.exiting(CLASSNAME, METHOD);

		//if mutlilingual support fails then just return the description
		if(this.resourceBundle != null){
			return this.resourceBundle.getString(EXTDISCOVERYDESC);
		}

		return EXTDISCOVERYDESC;
	}


	/**
	 * Gets title for this task  
	 * @param loc Locale to get the text for
	 * @return String translated text of the title for the task
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo
	 */ 
	@Override
	public String getTitle(Locale loc)
	{
		final String METHOD = "getTitle";
		if(logger.isLoggable(Level.FINER)) 
			logger.entering(CLASSNAME, METHOD,
				"loc: " + loc);

		//attempt to load the resource bundle based on the incoming locale. If this fails then use the default 
		//resourcebundle.
		if(loc != null){
			try{
				this.resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, loc);
			}
			catch(MissingResourceException x){
				FfdcLogger.logp(x, this, CLASSNAME, METHOD, 654, new Object[]{"Failed to retrieve resource bundle."});
				logger.log(Level.SEVERE, "ExtendedDiscoveryTask.getContextChooserDescription:Missing ResouceBundle" + x);
				this.resourceBundle = null;
			}	  
		}

		if(logger.isLoggable(Level.FINER)) 
			logger.exiting(CLASSNAME, METHOD);

		//if mutlilingual support fails then just return the title
		if(this.resourceBundle != null){
			return this.resourceBundle.getString(EXTDISCOVERYTITLE);
		}

		return EXTDISCOVERYTITLE;
	}

	/* Maps target completion status to task completion status 
	 * 
	 */
	private int mapTargetToTask(int targetRC)
	{
		int taskRC = -1;

		// Target to task mapping: 1 gives 0; 2 gives 1; 4, 5, 9 and 11 give 2; 3, 6, 7, 8 and 10
		// give 3. Any other value gives -1.
		switch(targetRC){
			case 1:
				taskRC = 0;
				break;
			case 2:
				taskRC = 1;
				break;
			case 3:
				taskRC = 3;
				break;
			case 4:
				taskRC = 2;
				break;
			case 5:
				taskRC = 2;
				break;
			case 6:
				taskRC = 3;
				break;
			case 7:
				taskRC = 3;
				break;
			case 8:
				taskRC = 3;
				break;
			case 9:
				taskRC = 2;
				break;
			case 10:
				taskRC = 3;
				break;
			case 11:
				taskRC = 2;
				break;
			default:
				// unknown values stay at -1
				break;
		}

		return taskRC;

	}
	
	/**
	 * Falls back to ObjectType when MCType is missing or has no display value. The result can
	 * still be null.
	 */
	private static Property getMCType(IManageableElement me, Locale locale) {
		Property type = me.getProperty("MCType", locale);
		if (type == null || type.getDisplayValue() == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "Cannot use the " + "MCType" + " property on MEP with OID " + me.getObjectID());
			}
			type = me.getProperty("ObjectType", locale);
		}
		return type;
	}
	
	private static int getIntSystemProp(String name, String defaultValue) {
		String propval;

		// propval is null only when defaultValue is null, and then -1 is returned.
		propval = System.getProperty(name, defaultValue);
		
		int val = -1;
		
		try {
			if (propval == null) {
				return val;
			} else {				
				// Surrounding spaces are allowed, so " 3 " gives 3. Text that does not parse, such
				// as "abc", falls back to the default. The default must therefore parse, or this
				// throws. Zero and negative values are returned as they are.
				val = Integer.parseInt(propval.trim());
			}
		} catch (NumberFormatException e) {
			logger.log(Level.FINE, "NumberFormatException for " + name + "=" + propval + ". Going back to the default of " + defaultValue);
			val = Integer.parseInt(defaultValue);
		}
		
		return val;
	}
	
    private static void doRetry(IActivationContext context, int overallStatus) {
        // Launch a retry, if enabled:
        // Create a new thread to wake up after a preset interval (60
        // seconds by default).
        // The work consists of:
        // execute the job if more tries remaining
        // set the Retrying job property to whether retries remain
        
        List<Property> proplist = context.getData();
        String[] profileids = null;

        for (int i = 0; proplist != null && i < proplist.size(); i++) {
            if (proplist.get(i).getName().equalsIgnoreCase(INV_PROFILEID)) {
                // in cases where the caller does not explicitly supply a profile
                // name then simply retrieve the id to run
                profileids = (String[]) proplist.get(i).getValueObject();
            }

        }
        
        ExtendedDiscoveryProfile edp = null;
        // Only the first profile ID decides whether failures restart. Without an
        // INVENTORY_PROFILEID property, or when no profile is found, the status is set and nothing
        // is retried.
        if (profileids != null && profileids.length > 0) {
        	edp = CommonUtilities
        			.getExtendedDiscoveryProfileService().getByID(
        					profileids[0]);
        }

        // Retries are skipped unless the profile enables restart on failure. In that case the
        // given status is the final one for this activation.
        if (edp == null || !edp.isRestartOnFailed()) {
        	context.setStatusForExecution(overallStatus);
        	return;
        }
               
        long jobid = context.getJobActivation().getJob().getID();

        int retrylim = getIntSystemProp(RETRY_LIMIT_SYSPROPID, RETRY_LIMIT_DEFAULT);

        // Retry counts are keyed by job ID, not by activation. The count therefore carries across
        // the new activations each retry launches, until a completion without retry or the limit
        // clears it.
        Integer retry_count = retryMap.get(new Long(jobid));
        if (retry_count == null) {
            retry_count = new Integer(1);
            String msg = "Inventory failed and will be retried "
                    + retrylim + " times or until the job completes successfully";
            context.logMessage(msg, 150);
            logger.log(Level.INFO, msg);
        } else {
        	retry_count++;
        }
        logger.log(Level.FINEST, "Getting ready to retry inventory for jobid: "
                + jobid + ". retry count: " + retry_count + ". limit: " + retrylim);
        retryMap.put(new Long(jobid), retry_count);

        // Retrying is true exactly when another attempt is about to be launched. This matches the
        // condition below.
        addJobProperty(context, "Retrying", retry_count.intValue() <= retrylim ? Boolean.TRUE
                : Boolean.FALSE);

        // The execution status is set before the retry thread starts. The current activation
        // always ends with overallStatus, and a retry always runs as a new execution of the whole
        // job.
        context.setStatusForExecution(overallStatus);

    	final IActivationContext myContext = context;
    	// With the default limit of 5, counts 1 through 5 each launch a retry. The sixth failure
    	// reaches the else branch and clears the count, so the next run of the job starts over at
    	// 1.
    	if ( retry_count.intValue() <= retrylim) {
    		Thread tsleep = new Thread(new Runnable() {
    			@Override
    			public void run() {
    	        	try {
    					int retryint = getIntSystemProp(RETRY_INTERVAL_SYSPROPID, RETRY_INTERVAL_DEFAULT);
    					// The interval is in seconds and is read when the thread runs, not when
    					// doRetry is called. The default of 60 sleeps 60000 ms. Any failure,
    					// including an interrupted sleep, cancels only this retry and is logged.
    					Thread.sleep (retryint*1000);
   						USMSSchedulerService.getInstance().executeJob(myContext.getJobActivation().getJob());
    				} catch (Exception e) {
    					logger.severe("Failed to launch extended discovery retry: " + e);
    				}

    			}
    		},"InventoryTaskRetryThread");
    		tsleep.start();

        } else { // we went past the limit already so clean up
        	logger.log(Level.FINEST,"Reached the limit for the retries for inventory jobid: " +  jobid);
        	retryMap.remove(new Long(jobid));
        }
    }

	private static void addJobProperty(IActivationContext context, String propName, Object propVal)
	{
		try {
			IJobActivation jobAct = context.getJobActivation();
			// Activations of any other type are left unchanged.
			if (jobAct != null && (jobAct instanceof TWGJobActivation)) {
				boolean foundProp = false;
				TWGJobActivation theJobAct = (TWGJobActivation) jobAct;
				List<Property> jobProps = theJobAct.getActivationData();

				if (jobProps == null) {
					jobProps = new ArrayList<Property>();
				}

				// The first property whose name matches ignoring case is updated. When none
				// matches, a new property is appended.
				for (int i = 0; !foundProp && i < jobProps.size(); i++) {
					if (jobProps.get(i).getName().equalsIgnoreCase(propName)) {
						jobProps.get(i).setValueObject(propVal);
						foundProp = true;
					}
				}
				if (!foundProp) {
					jobProps.add(new Property(propName, propVal));
				}

				// The whole activation data list, with the added or updated property, is written
				// back in Java serialized form. Any exception is logged as a warning and does not
				// stop the retry.
				ByteArrayOutputStream bStream = new ByteArrayOutputStream();
				ObjectOutputStream oStream = new ObjectOutputStream(bStream);
				oStream.writeObject(jobProps);
				oStream.flush();
				if (bStream.toByteArray() != null) {
					theJobAct.SetJobActData(bStream.toByteArray());
				}
			}
		} catch (Exception e) {
			logger.log(Level.WARNING, "Exception adding " + propName + " to Job Activation Properties", e);
		}
	}
}
