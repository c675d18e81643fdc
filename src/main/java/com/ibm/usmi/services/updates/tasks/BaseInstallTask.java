package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateRequisiteGraph;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.IInstallationRequest;
import com.ibm.usmi.services.updates.installation.IInstallationRequestStatus;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.ibm.usmi.services.updates.installation.IInstallationUpdateStatus;
import com.ibm.usmi.services.updates.installation.impl.InstallationRequest;
import com.ibm.usmi.services.updates.installation.impl.UninstallationRequest;
import com.ibm.usmi.services.updates.installation.impl.UpdateInstallationService;
import com.ibm.usmi.services.updates.internal.IExpandedTargetContext;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for containing the common methods for both installation and uninstallation tasks.
 */
@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public abstract class BaseInstallTask extends DataAccessNoninteractiveTask {

	//Task job data key stored for the return code
	public static final String JOB_DATA_RETURNCODE = "INSTALL_INSTALL_RETURNCODE"; //$NON-NLS-1$

	private static final String CLASS = BaseInstallTask.class.getName();
	/**
	 * The logger is named after the package, so its level setting is shared with the other classes
	 * there.
	 */
	private static final Logger m_logger = Logger.getLogger(BaseInstallTask.class.getPackage().getName());

	//Manageable Element Service object used to resolve updates
	private static IManageableElementService m_elementService = null;
	
	//Distribution service object to interface with the Download Plugins and allow updates to be fetched and stored for installation
	private static IDistributionService m_distributionService = null;
	
	//Installation service object to interface with the Installation Plugins and install updates
	private static IInstallationService m_installationService = null;
	
	/**
	 * Cache used to maintain the list of active targets being updated by this task.
	 */
	private static final Map<Long, IManageableComponent> m_activeTargetMap = new HashMap<Long, IManageableComponent>();

	/**
	 * Simple lock object to synchronize access to the active target list.
	 */
	private static final Object ACTIVE_TARGETS_MAP_LOCK = new Object();
	
	/**
	 * Utilities used to interface with the Common Inventory Model.
	 */
	protected IMesUtils m_mesUtils = null;

	/**
	 * Utilities used to resolve endpoints and determine the systems that should be updated.
	 */
	protected IEndpointUtilities m_endpointUtils = null;

	/**
	 * Utilities used to handle update related tasks such as building update requisite graphs.
	 */
	protected IUpdateUtils m_updateUtils = null;

	/**
	 * Utilities used to interface with groups and general grouping operations.
	 */
	protected IGroupUtilities m_groupUtils = null;
	
	/**
	 * Construction order matters. Endpoint utilities take the MES and group utilities, and update
	 * utilities take all three, so each must exist before the next one is built.
	 */
	public BaseInstallTask()
	{
		m_groupUtils = new GroupUtils();
		m_mesUtils = new MesUtils();
		m_endpointUtils = new DefaultEndpointUtilities(m_mesUtils, m_groupUtils);
		m_updateUtils = new UpdateUtils(m_mesUtils, m_endpointUtils, m_groupUtils);
	}
	
	/**
	 * Creates the task with the given utilities.
	 * @param mesUtils
	 * @param endpointUtils
	 * @param updateUtils
	 * @param groupUtils
	 */
	protected BaseInstallTask(IMesUtils mesUtils, IEndpointUtilities endpointUtils, IUpdateUtils updateUtils, IGroupUtilities groupUtils)
	{
		// The utilities are stored as given and nothing is created here, so a null argument stays
		// null. Callers must pass instances that work together.
		m_mesUtils = mesUtils;
		m_endpointUtils = endpointUtils;
		m_updateUtils = updateUtils;
		m_groupUtils = groupUtils;
	}
	
	public int isTargeted() {
		return 1;
	}

	public boolean isMultiTargeted() {
		return true;
	}

	public ResourceListCriteria getTargetSpec() {
		return UpdateResourceFilterUtility.getSystemTargetCriteria();
	}

	@Override
	public ITaskDisplayInfo getDisplayInfo(){
		// The task supplies its own display information.
		return this;
	}

	public boolean isCustomTask()
	{
		return false;
	}
	
	public boolean isHidden()
	{
		return true;
	}
	
	public boolean isSchedulable()
	{
		return true;
	}
	
	/**
	 * Gets the installation provider config whose install or uninstall options task ID ends the given key.
	 * @param taskLoader The key
	 * @param isInstall True if install, false if uninstall.
	 * @return The contributor, or null if none matches.
	 */
	public static IInstallationProviderConfig getContributorFromRequestKey(String taskLoader, boolean isInstall)
	{
		final String METHOD = "getContributorFromRequestKey"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD, new Object[]{taskLoader, isInstall});
		
		IInstallationService installationSvc = getInstallationService();
		List<IInstallationProviderConfig> contributors = installationSvc.getProviders();
		for(IInstallationProviderConfig config : contributors)
		{
			String optionsTaskID = isInstall ? config.getInstallOptionsTaskId() : config.getUninstallOptionsTaskId();
			// Providers are checked in the order getProviders returns them, and the first whose
			// options task ID is a suffix of the key wins. Providers without that ID are skipped.
			// taskLoader must not be null once any provider has an ID.
			if(optionsTaskID != null && taskLoader.endsWith(optionsTaskID))
			{
				m_logger.exiting(CLASS, METHOD, config.getId());
				return config;
			}
		}
		
		m_logger.exiting(CLASS, METHOD, null);
		return null;
	}
	
	/**
	 * Returns a list of all installation providers registered on this system.
	 * @return List list of IInstallationProviderConfig objects
	 */
	public static List<IInstallationProviderConfig> getAllContributors()
	{
		IInstallationService installationSvc = getInstallationService();
		return installationSvc.getProviders();
	}

	/**
	 * Logs the given update service exception to the logger.
	 * @param use the exception
	 * @param context The parent context
	 * @param cliContext 
	 */
	protected static void logUpdateServiceException(final UpdateServiceException use,
			final IActivationContext context,
			final CLIContext cliContext)
	{
		final String METHOD = "logUpdateServiceException"; //$NON-NLS-1$

		UpdateLogUtilities.logException(use, CLASS, METHOD, Level.SEVERE);
	}

	/**
	 * Used to throw USEs that have return codes that don't correspond exactly to a msg_* key.
	 * @param ResourceBundle The resource bundle name.
	 * @param classLoader The ClassLoader of this task.
	 * @param msgKey The msg key to a message in the task's mri file.
	 * @param e Underlying exception.
	 * @param RC Custom return code.
	 * @param params The String objects that contain parameters for the msg_ string.
	 * @throws UpdateServiceException Always thrown.
	 */
	protected static void throwUSE(final String ResourceBundle,
			final ClassLoader classLoader,
			final String msgKey,
			final Exception e,
			final int RC,
			final String... params) throws UpdateServiceException
	{
		// Both branches throw, so this method never returns normally. The cause is attached only
		// when e is not null.
		if(e != null)
			throw new UpdateServiceRCException(ResourceBundle, classLoader, msgKey, e, RC, params);
		else
			throw new UpdateServiceRCException(ResourceBundle, classLoader, msgKey, RC, params);
	}

	/**
	 * Used to throw USEs that have return codes that don't correspond exactly to a msg_* key.
	 * @param ResourceBundle The resource bundle name.
	 * @param classLoader The ClassLoader of this task.
	 * @param msgKey The msg key to a message in the task's mri file.
	 * @param RC Custom return code.
	 * @param params The String objects that contain parameters for the msg_ string.
	 * @throws UpdateServiceException Always thrown.
	 */
	protected static void throwUSE(final String ResourceBundle,
			final ClassLoader classLoader,
			final String msgKey,
			final int RC,
			final String... params) throws UpdateServiceException
	{
		throwUSE(ResourceBundle, classLoader, msgKey, null, RC, params);
	}
	
	/**
	 * Translates input GUIDs to actual updates in CIM and returns a list given the update collection.
	 * @param updateGUIDs The list of toplevel GUIDs to resolve.
	 * @param parentContext 
	 * @param cliContext 
	 * @param groupUtils The utilities object to perform group expansion.
	 * @return The list of updates to attempt to install on the target system.
	 */
	public static List<IManageableUpdate> getManageableUpdates(final List<String> updateGUIDs,
			final IActivationContext parentContext,
			final CLIContext cliContext,
			final IGroupUtilities groupUtils)
	{
		// updateGUIDs must not be null. Every GUID's matches are flattened into one list before
		// groups are expanded, so a GUID matching several elements contributes all of them.
		List<IManageableElement> elems = new ArrayList<IManageableElement>(updateGUIDs.size());

		//Resolve all updates from CIM and add to a single list.
		for(String guid : updateGUIDs)
		{
			elems.addAll(resolveUpdate(guid, parentContext, cliContext));
		}
		
		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.logp(Level.FINER, CLASS, "getManageableUpdates", "Found " + elems.size() + " elements for " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ updateGUIDs.size() + " GUIDs. Expanding update groups..."); //$NON-NLS-1$
		}

		List<IManageableUpdate> expandedList = groupUtils.expandUpdateGroups(elems);
		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.logp(Level.FINER, CLASS, "getManageableUpdates", "Found " + expandedList.size() + " updates after group expansion."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return expandedList;
	}

	/**
	 * Finds all updates in CIM based on the provided GUID.
	 * @param guid The GUID to use when searching
	 * @param parentContext 
	 * @param cliContext 
	 * @return The list of updates.
	 */
	public static List<IManageableElement> resolveUpdate(final String guid, final IActivationContext parentContext, final CLIContext cliContext)
	{
		final String METHOD = "resolveUpdate"; //$NON-NLS-1$

		m_logger.entering(CLASS, METHOD, guid);

		IManageableElementService service = getElementService();

		List<IManageableElement> temp = service.getByGUID(guid);

		// A GUID with no match publishes the not-found message and yields an empty list rather
		// than failing, so the remaining GUIDs still resolve. A null from the service becomes an
		// empty list; an empty one is returned as is.
		if(temp == null || temp.isEmpty())
		{
			UpdateLogUtilities.publishMessage(
					TaskServiceResources.class.getClassLoader(),
					"com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
					"UPDATEINSTALL_TASK_UPDATE_NOT_FOUND", //$NON-NLS-1$
					new String[]{guid},
					75,
					0,
					parentContext,
					cliContext);
			if(temp == null)
			{
				temp = new ArrayList<IManageableElement>(0); //Select an empty list as the default.
			}
		}

		if(m_logger.isLoggable(Level.FINER))
			m_logger.exiting(CLASS, METHOD, temp);

		return temp;
	}

	/**
	 * An instance set through setServiceInstances wins. Otherwise the bundle activator is asked on
	 * every call and nothing is cached. The two getters below follow the same rule.
	 */
	public static IManageableElementService getElementService(){
		if(m_elementService != null)
			return m_elementService;
		else
			return MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
	}
	
	public static IInstallationService getInstallationService(){
		if(m_installationService != null)
			return m_installationService;
		else
			return MgrUpdatesServerBundleActivator.getDefault().getInstallationService();
	}
	
	public static IDistributionService getDistributionService(){
		if(m_distributionService != null)
			return m_distributionService;
		else
			return MgrUpdatesServerBundleActivator.getDefault().getDistributionService();
	}
	
	/**
	 * Used to set instances of the services used for preparing installation and uninstallation.
	 * @param elementService
	 * @param distributionService
	 * @param installationService
	 */
	public static void setServiceInstances(
			final IManageableElementService elementService,
			final IDistributionService distributionService,
			final IInstallationService installationService)
	{
		// These fields are static, so the instances apply to every task. Passing null sends that
		// service back to the bundle activator lookup.
		m_elementService = elementService;
		m_distributionService = distributionService;
		m_installationService = installationService;
	}
	
	public boolean isTaskMapEntry() {
		return false;
	}

	/**
	 * Records the job data return code for the task for the proxy target associated with the given parent context.
	 * @param context The parent context.
	 * @param rc The return code to set.
	 */
	protected void setRC(final IActivationContext context, final int rc)
	{
		final String METHOD = "setRC"; //$NON-NLS-1$

		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD, new Object[] {context.getJobActivation().getActivationID(), rc});
		}

		//Ensure that we don't report success if another portion of the task failed and already set the return code.
		Integer currentRC = (Integer)getJobData(context.getJobActivation(), JOB_DATA_RETURNCODE, null);

		if (currentRC != null && currentRC != 0)
		{
			m_logger.logp(Level.WARNING, CLASS, METHOD, "Return code already set for task ''{0}'' activation ''{1}'', value: {2}", //$NON-NLS-1$
					new Object[] {context.getJobActivation().getTask().getTaskID(), context.getJobActivation().getActivationID(), currentRC});
		}
		else
		{
			setJobData(context.getJobActivation(), JOB_DATA_RETURNCODE, rc);
		}

		m_logger.exiting(CLASS, METHOD);
	}
	

	/**
	 * Given a map of Manageable Element GUIDs to update GUIDs, this method will iterate through each element and construct a map with keys of the
	 * computer systems to install updates on and the values of the updates that should be installed. This also takes into account group expansion. If an
	 * element is a group, it will be expanded down to individual systems. If an element is a system, the updates associated with the system will be used.
	 * @param guidHash The map of Manageable Element GUIDs to update GUIDs.
	 * @param parentContext 
	 * @param cliContext 
	 * @param locale 
	 * @return A map of computer system GUIDs to the list of updates that should be installed on the system
	 * @throws UpdateServiceRCException if an element in the map is not found or does not map to a computer system. 
	 */
	protected Map<String, List<IManageableUpdate>> constructTargetToUpdatesList(final Map<String, List<String>> guidHash,
			final IActivationContext parentContext,
			final CLIContext cliContext,
			final Locale locale) throws UpdateServiceRCException
	{
		final String METHOD = "constructTargetToUpdatesList"; //$NON-NLS-1$

		if(m_logger.isLoggable(Level.FINEST))
		{
			m_logger.logp(Level.FINEST, CLASS, METHOD, "Target GUID to update GUIDs map:\n{0}", guidHash); //$NON-NLS-1$
		}

		Map<String, List<IManageableUpdate>> systemUpdateLists = new HashMap<String, List<IManageableUpdate>>();

		//Iterate through source systems and add updates to list for the source system and all of its endpoints
		for(String mGUID : guidHash.keySet())
		{
			//Build a list of systems to get updates for since the source system could be a group.
			Stack<IManageableElement> expandedSystems = new Stack<IManageableElement>();
			IManageableElement mep = m_mesUtils.getMeByGuid(mGUID);
			if(mep != null)
			{
				// Groups are expanded to their member systems. Any other element is taken as a
				// system itself and may still be expanded through the context below.
				if(mep instanceof IGroup)
				{
					expandedSystems.addAll(m_groupUtils.expandSystemGroups(Arrays.asList(mep)));
				}
				else
				{
					expandedSystems.add(mep);
				}

				while(!expandedSystems.isEmpty())
				{
					IManageableElement expandedSystem = expandedSystems.pop();
					String exSysGuid = expandedSystem.getGUID();
					// A system is skipped once its GUID is already a key. Keys are computer system
					// GUIDs, so this catches a system that is its own computer system and was
					// already mapped, for example one reached through two groups.
					if(!systemUpdateLists.containsKey(exSysGuid))
					{
						if(m_logger.isLoggable(Level.FINER))
						{
							m_logger.logp(Level.FINER, CLASS, METHOD, "Constructing update list for {0}: {1}", //$NON-NLS-1$
								new String[]{expandedSystem.getResourceType(), UpdateServicesUtilities.getDisplayName(expandedSystem)});
						}

						//If this is an expansion target, properly track the original target and the expansion target.
						if(expandedSystem instanceof IManageableComponent &&
								parentContext instanceof IExpandedTargetContext)
						{
							IManageableComponent target = (IManageableComponent)expandedSystem;
							IExpandedTargetContext expandedTargetContext = (IExpandedTargetContext)parentContext;
							if(expandedTargetContext.wasExpanded(target))
							{
								if(m_logger.isLoggable(Level.FINER))
								{
									m_logger.logp(Level.FINER, CLASS, METHOD, "Looking up expansion targets for: {0}", target); //$NON-NLS-1$
								}
								// A null list is logged as a warning, and the target is still
								// mapped on its own.
								List<IManageableComponent> expansionTargets = expandedTargetContext.getExpandedTargets(target);
								if(expansionTargets != null)
								{
									if(m_logger.isLoggable(Level.FINER))
									{
										m_logger.logp(Level.FINER, CLASS, METHOD, "Found {0} expansion targets.", //$NON-NLS-1$
												expansionTargets.size());
									}

									//Push all expansion targets on the stack to ensure their data gets added to the list.
									for(IManageableComponent expansionTarget : expansionTargets)
									{
										//Ensure we are not dealing with the same target object and that the
										//expansion target has not already been handled.
										//Two objects can resolve to a single expansion target and we do not want to add it twice.
										if(!expansionTarget.equals(target)
												&& !expandedSystems.contains(expansionTarget))
										{
											if(m_logger.isLoggable(Level.FINER))
											{
												m_logger.logp(Level.FINER, CLASS, METHOD, "Adding expansion target to the request: {0}", expansionTarget); //$NON-NLS-1$
											}

											// The stack check only stops duplicates that are still
											// waiting. A target that was already popped is
											// filtered by the key check above when it comes round
											// again.
											expandedSystems.push(expansionTarget);
										}
									}
								}
								else
								{
									m_logger.logp(Level.WARNING, CLASS, METHOD, "No expansion targets found for: {0}", target); //$NON-NLS-1$
								}
							}
						}

						//Find the computer system associated with the expanded system.
						IManageableElement cs = m_endpointUtils.getComputerSystemForTarget(expandedSystem);
						if(cs != null)
						{   
							//Always add the flattened updates from the top level list.
							List<String> updateGUIDs = guidHash.get(mGUID);
							// Every expanded system re-resolves the whole update list of the
							// source GUID. The CIM lookups, and any not-found message from
							// resolveUpdate, therefore repeat once per system.
							List<IManageableUpdate> updates = getManageableUpdates(updateGUIDs, parentContext, cliContext, m_groupUtils);

							//Within our update list, let's not duplicate updates.
							List<IManageableUpdate> previouslyMappedUpdates = systemUpdateLists.get(cs.getGUID());
							// The first list found for a computer system is stored as is. Later
							// source GUIDs that reach the same system add to that same list
							// object, keeping its order and skipping updates already present by
							// equals.
							if(previouslyMappedUpdates == null)
							{
								previouslyMappedUpdates = updates;
							}
							else
							{
								if(m_logger.isLoggable(Level.FINE))
									m_logger.logp(Level.FINE, CLASS, METHOD, "Appending updates to list for previously mapped system: {0}", cs); //$NON-NLS-1$

								for(IManageableUpdate update : updates)
								{
									if(!previouslyMappedUpdates.contains(update))
										previouslyMappedUpdates.add(update);
								}
							}

							systemUpdateLists.put(cs.getGUID(), previouslyMappedUpdates);

							if(m_logger.isLoggable(Level.FINEST))
							{
								m_logger.logp(Level.FINEST, CLASS, METHOD, "{0} ''{1}'' mapped to updates: {2}", //$NON-NLS-1$
									new String[]{cs.getResourceType(), UpdateServicesUtilities.getDisplayName(cs), UpdateServicesUtilities.getUpdateIdsString(updates)});
							}
						}
						else
						{   
							String systemName;
							if(expandedSystem instanceof IManageableComponent)
								systemName = UpdateLogUtilities.getEndpointDisplayName((IManageableComponent)expandedSystem, parentContext);
							else
								systemName = UpdateServicesUtilities.getDisplayName(expandedSystem);

							// Any expanded system without a computer system aborts the whole
							// construction with return code 60, and the partial map is discarded.
							UpdateServiceRCException ex = new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", TaskServiceResources.class.getClassLoader(), //$NON-NLS-1$
								"UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED", //$NON-NLS-1$
								60, new String[]{systemName, getTitle(locale)});
							m_logger.throwing(CLASS, METHOD, ex);
							throw ex;
						}
					}
				}
			}
			else
			{
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Element not found for GUID: " + mGUID); //$NON-NLS-1$
				// A source GUID with no element also aborts everything with return code 60.
				throw new UpdateServiceRCException("ERROR_GET_ME", 60, new String[]{mGUID}); //$NON-NLS-1$
			}
		}

		return systemUpdateLists;
	}
	
	/**
	 * Builds a list of installation requests using the provided data.
	 * @param guidHash A map of GUIDs of systems to install on and the list of updates to install.
	 * @param systems The list of systems to install on.
	 * @param isForUninstall True if constructing requests for uninstall purposes.
	 * @param requisites True if we should install/uninstall requisite updates.
	 * @param allowBackLevel True if back-levels (downgrades) are allowed.
	 * @param skipApplies True if should install updates even if they're already applied to the system. Otherwise, this should be false.
	 * @param parentContext 
	 * @param cliContext 
	 * @return The list of requests to execute
	 * @throws UpdateServiceException Thrown if there is a critical failure that should kill the task. The caller of this method must catch this and perform the correct logging and set the correct return codes.
	 */
	protected List<IInstallationRequest> buildRequests(final Map<String, List<IManageableUpdate>> guidHash,
			final List<IManageableComponent> systems,
			final boolean isForUninstall,
			final boolean requisites,
			final boolean allowBackLevel,
			final boolean skipApplies,
			final IActivationContext parentContext,
			final CLIContext cliContext) throws UpdateServiceException
	{
		final String METHOD = "buildRequests"; //$NON-NLS-1$
		
		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD, new Object[] {guidHash.size(), systems.size(), isForUninstall, requisites, allowBackLevel, skipApplies, parentContext, (cliContext != null ? cliContext.getLogLevel() : null)});
			
			if(m_logger.isLoggable(Level.FINEST))
			{
				m_logger.logp(Level.FINEST, CLASS, METHOD, "System GUID to updates map:\n{0}", guidHash); //$NON-NLS-1$
			}
		}

		ClassLoader mriLoader = TaskServiceResources.class.getClassLoader();

		//One service instance creates both install and uninstall requests.
		UpdateInstallationService installationSvc = (UpdateInstallationService)getInstallationService();
		
		List<IInstallationRequest> requests = new ArrayList<IInstallationRequest>(systems.size());
		
		for(IManageableComponent system : systems)
		{
			if(m_logger.isLoggable(Level.FINER))
			{
				m_logger.logp(Level.FINER, CLASS, METHOD, "Building request for {0}: {1}", //$NON-NLS-1$
						new String[]{system.getResourceType(), UpdateServicesUtilities.getDisplayName(system) });
			}

			boolean isExpandedTarget = false;
			if(parentContext instanceof IExpandedTargetContext)
			{
				isExpandedTarget = ((IExpandedTargetContext)parentContext).isExpansionTarget(system);
			}
			
			// When this system has no entry of its own and is an expansion target, the original
			// target's list is used instead.
			List<IManageableUpdate> updates = guidHash.get(system.getGUID());
			
			if(updates == null)
			{
				if(m_logger.isLoggable(Level.FINE))
				{
					m_logger.logp(Level.FINE, CLASS, METHOD, "No updates found for {0} \"{1}\", checking if this is an expanded target...", //$NON-NLS-1$
							new String[]{system.getResourceType(), UpdateServicesUtilities.getDisplayName(system) });
				}
				
				if(isExpandedTarget && parentContext instanceof IProxyTargetActivationContext)
				{
					if(m_logger.isLoggable(Level.FINER))
					{
						m_logger.logp(Level.FINER, CLASS, METHOD, "Looking up original target for expansion target: {0}", system); //$NON-NLS-1$
					}
					IManageableComponent originalTarget = ((IProxyTargetActivationContext)parentContext).getOriginalTarget(system);
					if(originalTarget != null)
					{
						if(m_logger.isLoggable(Level.FINER))
						{
							m_logger.logp(Level.FINER, CLASS, METHOD, "Found original target: {0}", originalTarget); //$NON-NLS-1$
						}

						updates = guidHash.get(originalTarget.getGUID());
						
						//This is an edge condition that should never materialize but we still have to deal with it if it does.
						if(updates == null)
						{
							m_logger.logp(Level.WARNING, CLASS, METHOD, "No updates found on request for original target \"{0}\"; dumping system to updates map:\n{1}", //$NON-NLS-1$
									new Object[] {originalTarget, guidHash});
							// An empty list stands in for the missing entry, and the warning above
							// dumps the map so the mismatch can be traced.
							updates = new ArrayList<IManageableUpdate>(0);
						}
					}
					else
					{
						m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find original target for expansion target: {0}", system); //$NON-NLS-1$
					}
				}
			}

			//Expand any update collections specified.
			//Make sure to expand the collection against this system since updates are chosen per system.
			updates = installationSvc.expandUpdateCollections(updates, system, parentContext, cliContext, isForUninstall, skipApplies);

			if(updates.isEmpty())
			{
				String name = UpdateLogUtilities.getEndpointDisplayName(system, parentContext);
				// Narrowing the long object ID keeps only its low 32 bits, so IDs beyond the int
				// range wrap; for example, 4294967297 becomes 1.
				int correlator = (int)system.getObjectID(); //Correlate the CIM object ID to this message for each system when finding which systems were skipped.
				
				String msgKey;
				if(isForUninstall)
				{
					msgKey = "UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE"; //$NON-NLS-1$
				}
				else
				{
					msgKey = "UPDATEINSTALL_TASK_NONE_APPLICABLE"; //$NON-NLS-1$
				}
				
				// Only targets that were not expanded get a published message. An expansion
				// target's message goes to the log only, rendered in the default server locale.
				if(!isExpandedTarget)
				{
					UpdateLogUtilities.publishMessage(mriLoader,
							"com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
							msgKey,
							new String[]{name},
							75,
							correlator,
							parentContext,
							cliContext);
				}
				else
				{
					m_logger.logp(Level.WARNING, CLASS, METHOD, UpdateStringFetcher.getString(mriLoader, msgKey, "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", UpdateServicesConstants.DEFAULT_SERVER_LOCALE, new String[]{name}, msgKey)); //$NON-NLS-1$
				}
				// The status is set for every skipped system, expansion target or not, and no
				// request is built for it.
				parentContext.setStatusForTarget(system, 7);
				continue;
			}

			//Get the new Installation or Uninstallation request and set up the data on it
			IInstallationRequest request;
			
			// The request type must follow isForUninstall, because the graph is set below through
			// a cast to the matching implementation.
			if(isForUninstall)
			{	
				request = installationSvc.getNewUninstallRequest();
			}
			else
			{
				request = installationSvc.getNewInstallRequest();
			}

			request.setTarget(system);

			//Build the requisite or non-requisite graph, depending on what level we're enforcing right now
			IUpdateRequisiteGraph graph;
			if(requisites)
			{
				// Only the requisite graph is given the contexts, so messages from requisite
				// resolution can reach the job and command line.
				graph = m_updateUtils.getRequisiteGraph(updates, system.getGUID(), isForUninstall, allowBackLevel, parentContext, cliContext);
			}
			else
			{
				graph = m_updateUtils.getUpdateGraph(updates, system.getGUID(), isForUninstall, allowBackLevel);
			}

			if(isForUninstall)
			{
				((UninstallationRequest)request).setRequisiteGraph(graph);
			}
			else
			{
				((InstallationRequest)request).setRequisiteGraph(graph);
			}
			
			//Install requisites set to false since update graph takes care of this.
			request.setInstallRequisites(false);
			
			requests.add(request);
		}

		m_logger.exiting(CLASS, METHOD, requests.size());
		return requests;
	}
	

	/**
	 * Builds the input parameter event detail data for installations and uninstallations based on the provided installation status list. This collects
	 * all of the failed systems and also the targets that were successfully updated to facilitate the generation of an UpdateResultsEvent. This also
	 * handles the logic where expanded systems may have their install request targets changed back to their original targets for logging messages.
	 * @param statusList The status list that comes from calling execute() on the installation service.
	 * @param successTargets The map of systems to updates that were successfully installed and that will be used to generate the UpdateResultsEvent.
	 * @param failureTargets The map of systems to updates that were failure to install and that will be used to generate reboot requested alerts
	 * and the UpdateResultsEvent.
	 * @param isForUninstall True if these statuses are specific to uninstall operations.
	 * @param context The context used to get the original targets in case this is an expanded target and the targets should be changed out.
	 */
	protected void generateEventDetailTargets(final List<IInstallationRequestStatus> statusList,
			final Map<IManageableComponent, List<IManageableUpdate>> successTargets,
			final Map<IManageableComponent, List<IManageableUpdate>> failureTargets,
			final boolean isForUninstall,
			final IProxyTargetActivationContext context)
	{
		final String METHOD = "generateEventDetailTargets"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD);
		
		//Compile a list of failed systems w/ updates for the model below
		for(IInstallationRequestStatus status : statusList)
		{
			// A null status is logged and skipped. Update statuses missing either an update or a
			// target are ignored.
			if(status != null)
			{
				List<IInstallationUpdateStatus> failedUpdatesStatus;
				if(isForUninstall)
				{
					failedUpdatesStatus = status.getFailedUninstallUpdateStatusList();
				}
				else
				{
					failedUpdatesStatus = status.getFailedIInstallationUpdateStatusList();
				}
				
				for(IInstallationUpdateStatus updateStatus : failedUpdatesStatus)
				{
					IManageableUpdate failedUpdate = updateStatus.getUpdate();
					IManageableComponent failedTarget = updateStatus.getTarget();
					if(failedUpdate != null && failedTarget != null)
					{
						// With a context, results are keyed by the original target, so statuses
						// from several expansion targets merge under one system.
						if(context != null)
							failedTarget = context.getOriginalTarget(failedTarget);

						if(m_logger.isLoggable(Level.FINER))
						{
							m_logger.logp(Level.FINER, CLASS, METHOD, "Adding failure event target for update \"{0}\" and {1} \"{2}\".", new String[]{failedUpdate.getUpdateId(), failedTarget.getResourceType(), UpdateServicesUtilities.getDisplayName(failedTarget)}); //$NON-NLS-1$
						}

						// A newly created list is linked into the map only by the put below. The
						// same update is never listed twice for one target.
						List<IManageableUpdate> failedUpdates = failureTargets.get(failedTarget);
						if(failedUpdates == null)
							failedUpdates = new ArrayList<IManageableUpdate>();

						if(!failedUpdates.contains(failedUpdate))
							failedUpdates.add(failedUpdate);

						failureTargets.put(failedTarget, failedUpdates);
					}
				}

				List<IInstallationUpdateStatus> successfulUpdates;
				if(isForUninstall)
				{
					successfulUpdates = status.getSuccessfulUninstallUpdateStatuses();
				}
				else
				{
					successfulUpdates = status.getSuccessfulUpdateStatuses();
				}
				
				for(IInstallationUpdateStatus updateStatus : successfulUpdates)
				{
					IManageableUpdate successfulUpdate = updateStatus.getUpdate();
					IManageableComponent successfulTarget = updateStatus.getTarget();
					if(successfulUpdate != null && successfulTarget != null)
					{
						if(context != null)
							successfulTarget = context.getOriginalTarget(successfulTarget);

						if(m_logger.isLoggable(Level.FINER))
						{
							m_logger.logp(Level.FINER, CLASS, METHOD, "Adding success event target for update \"{0}\" and {1} \"{2}\".", new String[]{successfulUpdate.getUpdateId(), successfulTarget.getResourceType(), UpdateServicesUtilities.getDisplayName(successfulTarget)}); //$NON-NLS-1$
						}

						List<IManageableUpdate> successUpdates = successTargets.get(successfulTarget);
						if(successUpdates == null)
							successUpdates = new ArrayList<IManageableUpdate>();

						if(!successUpdates.contains(successfulUpdate))
							successUpdates.add(successfulUpdate);

						successTargets.put(successfulTarget, successUpdates);
					}
				}
			}
			else
			{
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Status is null."); //$NON-NLS-1$
			}
		}

		m_logger.exiting(CLASS, METHOD);
	}
 
	/**
	 * Processes final exceptions not thrown (returned from the processing loops). This
	 * will perform logging, gather statuses, and find the correct return code to set
	 * for the task.
	 * @param exceptions The list of exceptions.
	 * @param failedInstallTargets Out variable that is the map of targets on which the install failed and which updates were being installed to the target.
	 * will be populated by this method.
	 * @param requests The list of requests for further processing if any exceptions are found.
	 * @param locale The client's locale if known.
	 * @param cliContext
	 * @param parentContext Task or job data access.
	 * @param isForUninstall True if we are processing uninstall requests.
	 * @return A single exception wrapping the first of the exceptions, or null if there are none.
	 */
	protected final UpdateServiceException processFinalExceptions(final List<UpdateServiceException> exceptions,
			final Map<IManageableComponent, List<IManageableUpdate>> failedInstallTargets,
			final List<IInstallationRequest> requests,
			final Locale locale,
			final CLIContext cliContext,
			final IProxyTargetActivationContext parentContext,
			final boolean isForUninstall)
	{
		UpdateServiceException ex = null;
		if(exceptions != null && !exceptions.isEmpty())
		{
			int rc = -1;
			//Log the exceptions and use the first USE for the return code.
			for(UpdateServiceException use : exceptions)
			{
				logUpdateServiceException(use, parentContext, cliContext);

				//Get the first USE's return code unless it's a -1.
				if(rc == -1 && use instanceof UpdateServiceRCException)
				{
					rc = ((UpdateServiceRCException)use).getReturnCode();
				}
			}
			
			//This occurs when there are exceptions but none of them carry a return code.
			if(rc == -1)
			{
				if(isForUninstall)
					rc = 62;
				else
					rc = 60;
			}

			//We failed somewhere and this is the last chance we have to set it.
			setRC(parentContext, rc);
			
			// The wrapper always takes the first exception in the list as its cause, whichever
			// exception supplied the return code.
			ex = new UpdateServiceException(
				"com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
				TaskServiceResources.class.getClassLoader(),
				"UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED", //$NON-NLS-1$
				exceptions.get(0),
				getTitle(locale));


			// This is filled from the requests only when no failure was recorded earlier. Each
			// request's updates are keyed by its original target, so when two requests share one
			// original target, their lists are merged. parentContext must not be
			// null on this path, nor in setRC above.
			if(failedInstallTargets.isEmpty())
				//We should never end up in this state but if all of the requests failed due to errors before setting up
				//the statuses, we have to calculate this here. Since we cannot get the original targets if this is an
				//expanded target with everything failed without trying to resolve statuses, we will generate the failure alerts here
				//by using the all updates map.
				for(IInstallationRequest request : requests)
				{
					IManageableComponent originalTarget = parentContext.getOriginalTarget(request.getTarget());

					List<IManageableUpdate> updates;
					if(isForUninstall)
						updates = ((UninstallationRequest)request).getAllUpdates();
					else
						updates = ((InstallationRequest)request).getAllUpdates();

					List<IManageableUpdate> failedUpdates = failedInstallTargets.get(originalTarget);
					if(failedUpdates == null)
						failedUpdates = new ArrayList<IManageableUpdate>();

					for(IManageableUpdate update : updates)
					{
						if(!failedUpdates.contains(update))
							failedUpdates.add(update);
					}

					failedInstallTargets.put(originalTarget, failedUpdates);
				}			
		}

		return ex;
	}
	
	/**
	 * Returns "true" if the list of unique active targets contains the specified target, otherwise "false" is returned.
	 * @param target
	 * @return boolean
	 */
	protected boolean containsActiveTarget(final IManageableComponent target)
	{
		// The map is static, so active targets are shared by all task instances. Lookup is by
		// object ID, so a different object with the same ID counts as present. removeActiveTarget
		// calls this while it already holds the lock.
		if (target != null)
			return m_activeTargetMap.containsKey(target.getObjectID());
		return false;
	}
	
	/**
	 * Adds the specified target to the unique list of active targets for the entire task.
	 * @param target
	 */
	protected void addActiveTarget(final IManageableComponent target)
	{
		final String METHOD = "addActiveTarget"; //$NON-NLS-1$
		synchronized (ACTIVE_TARGETS_MAP_LOCK)
		{
			if (target != null)
			{
				// Adding an object ID that is already present replaces the stored component. A
				// null target is ignored.
				m_activeTargetMap.put(target.getObjectID(), target);
				if(m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, METHOD, "ADDED OBJECT ID '" + target.getObjectID() + "' to the active target list."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
	
	/**
	 * Removes the specified target from the unique list of active targets for the entire task.
	 * @param target
	 */
	protected void removeActiveTarget(final IManageableComponent target)
	{
		final String METHOD = "removeActiveTarget"; //$NON-NLS-1$
		synchronized (ACTIVE_TARGETS_MAP_LOCK)
		{
			if (containsActiveTarget(target))
			{
				m_activeTargetMap.remove(target.getObjectID());
				if(m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, METHOD, "REMOVED OBJECT ID '" + target.getObjectID() + "' from the active target list."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
	
	@Override
	public boolean supportsCheckpoint() {
		return false;
	}

}
