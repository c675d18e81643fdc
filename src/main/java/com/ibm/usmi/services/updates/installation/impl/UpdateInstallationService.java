/*
 * Runs update installs and uninstalls on one target at a time. The requested updates become a
 * requisite or update graph, and the code repeatedly pulls the next ready batch for one provider
 * type and subtype, then hands it to the install or uninstall provider chosen for the batch's
 * first update. Between batches it asks the graph for restart actions: it issues them through the
 * provider when the request allows all required restarts and fails the request otherwise, then
 * sets a final status value. Provider configurations come from two Eclipse extension points, or
 * from addExtension, and live in shared caches: by extension id, by type and subtype, and as a
 * sorted list that fixes the order in which batches and restarts are drawn. Helper paths expand
 * collections, drop updates that are installed, not applicable, superseded or manual-only, gather
 * manual instructions, and pass results back to providers and meta providers for pre- and
 * post-processing.
 */
package com.ibm.usmi.services.updates.installation.impl;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ICheckpointedActivationContext;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.IUpdateRequisiteGraph;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.ProviderList;
import com.ibm.usmi.services.updates.common.RestartAction;
import com.ibm.usmi.services.updates.common.UpdateRequisiteNode;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeInspector;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.IInstallationRequest;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.ibm.usmi.services.updates.installation.IInstallationUpdateStatus;
import com.ibm.usmi.services.updates.installation.IUninstallationRequest;
import com.ibm.usmi.services.updates.installation.InstallRestartType;
import com.ibm.usmi.services.updates.installation.extensions.IDynamicManualInstructions;
import com.ibm.usmi.services.updates.installation.extensions.IInstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IPostInstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.IPreInstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.IUninstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.extensions.MetaInstallProviderConfig;
import com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources;
import com.ibm.usmi.services.updates.internal.IExpandedTargetContext;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.tasks.UpdateInstallTask;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IRestartUtilities;
import com.ibm.usmi.services.updates.util.ISupersedeUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.RestartUtilities;
import com.ibm.usmi.services.updates.util.SupersedeUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Implements the installation service over shared provider caches. getNextBatch and
 * getNextRestartAction draw only from providers in the sorted list, so that list must be filled
 * before install or uninstall can find any batch. A provider lookup or addExtension fills it;
 * while the list is empty, the first batch is empty and the run finishes with no provider call.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateInstallationService implements IInstallationService 
{	
	/**
	 * Class Name and logger initialization
	 */
	private static final Logger m_logger = Logger.getLogger(UpdateInstallationService.class.getPackage().getName());
	private static final String CLASS = UpdateInstallationService.class.getName();

	/**
	 * Utilities and helpers
	 */
	private final IRcsUtilities m_rcsUtils;
	/**
	 * The six helpers are final and set once by either constructor. The default constructor builds
	 * them; the protected one receives them. Nothing in this class replaces them later.
	 */
	private final IMesUtils m_mesUtils;
	private final IEndpointUtilities m_endpointUtilities;
	private final IUpdateUtils m_updateUtils;
	private final ISupersedeUtilities m_supersedeUtils;
	/**
	 * Used only to add a restart endpoint status entry when install meets a restart that the
	 * request does not allow.
	 */
	private final IRestartUtilities m_restartUtils;
	
	/**
	 * Ordered list of cached installation providers.
	 */
	private List<IInstallationProviderConfig> m_providerConfigOrderedList = new ArrayList<IInstallationProviderConfig>();
	
	/**
	 * Cache of installation provider instances.
	 */
	protected Map<String, IInstallationProviderConfig> m_providerConfigCache = new Hashtable<String, IInstallationProviderConfig>(); 
	
	/**
	 * Cache of pre/postinstallation provider instances.
	 */
	private  Map<String, MetaInstallProviderConfig> m_preProviderConfigCache = new Hashtable<String, MetaInstallProviderConfig>();
	
	/**
	 * Cache of installation provider instances by provider type and subtypes
	 * to support quick lookup of an install provide given an update and target.
	 * 
	 * Cache is structured like this:
	 * providerType --> {providerSubType 1 --> list of ProviderConfig, providerSubtype 2 --> list of ProviderConfig...}
	 */
	private Map<String, Hashtable<String, List<IInstallationProviderConfig>>> m_providerTypeConfigCache = new Hashtable<String, Hashtable<String, List<IInstallationProviderConfig>>>();
	/**
	 * Guards the creation of new entries in both the id cache and the meta provider cache inside
	 * updateContributorsCache. The id is checked again under the lock so that two threads cannot
	 * build the same config twice. Reads outside the lock rely on Hashtable's own per-call
	 * synchronization.
	 */
	private final Object PROVIDER_CONFIG_CACHE_LOCK = new Object();
	/**
	 * Guards the first creation of a provider type's inner table in addExtension and
	 * cacheProvider. In addExtension, the rebuild of the sorted provider list also happens under
	 * this lock.
	 */
	private final Object PROVIDER_TYPE_CONFIG_CACHE_LOCK = new Object();
	
	/**
	 * Constructor
	 */
	public UpdateInstallationService() 
	{
		// Helpers are built in dependency order. The RCS utilities come first because the MES,
		// endpoint, update and restart utilities each take them or a helper built from them.
		m_rcsUtils = new RcsUtils();
		m_mesUtils = new MesUtils(m_rcsUtils);
		m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils, m_mesUtils);
		m_updateUtils = new UpdateUtils(m_rcsUtils, m_mesUtils, m_endpointUtilities);
		m_supersedeUtils = new SupersedeUtils();
		m_restartUtils = new RestartUtilities(m_rcsUtils, m_mesUtils, m_updateUtils, null);
	}
	
	/**
	 * Protected constructor to inject the various utils.
	 * @param mMesUtils
	 * @param mEndpointUtilities
	 * @param mUpdateUtils
	 * @param mSupersedeUtils
	 * @param restartUtils
	 * @param rcsUtils
	 */
	protected UpdateInstallationService(
			IMesUtils mMesUtils,
			IEndpointUtilities mEndpointUtilities,
			IUpdateUtils mUpdateUtils,
			ISupersedeUtilities mSupersedeUtils,
			IRestartUtilities restartUtils,
			IRcsUtilities rcsUtils)
	{
		// Takes all six helpers from the caller instead of building them. The provider caches
		// start empty, just as with the default constructor.
		m_mesUtils = mMesUtils;
		m_endpointUtilities = mEndpointUtilities;
		m_updateUtils = mUpdateUtils;
		m_supersedeUtils = mSupersedeUtils;
		m_restartUtils = restartUtils;
		m_rcsUtils = rcsUtils;
	}
	
	@Override
	public IInstallationRequest getNewInstallRequest()
	{
		// install and cancel cast their request to InstallationRequest, so a request made here is
		// the concrete form those methods accept.
		return new InstallationRequest();
	}
	
	@Override
	public IUninstallationRequest getNewUninstallRequest()
	{
		// uninstall and the uninstall cancel cast their request to UninstallationRequest, which
		// this factory supplies.
		return new UninstallationRequest();
	}
	
	@Override
	public List<IManageableUpdate> getInstallRequisites(
			List<IManageableUpdate> updates, IManageableComponent endpoint)
			throws UpdateServiceException 
	{
		final String METHOD = "getInstallRequisites";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, METHOD, new String[] {UpdateServicesUtilities.getUpdateIdsString(updates), UpdateServicesUtilities.getDisplayName(endpoint)});
		
		// Delegates with the uninstall flag false. Unlike getUninstallRequisites, collections are
		// not expanded first, so a collection enters the graph as one update.
		List<IManageableUpdate> requisites = getRequisites(updates, endpoint, false); 
		
		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(CLASS, METHOD, UpdateServicesUtilities.getUpdateIdsString(requisites));
		
		return requisites;
	}

	@Override
	public List<IManageableUpdate> getUninstallRequisites(
			List<IManageableUpdate> updates, IManageableComponent endpoint)
			throws UpdateServiceException 
	{
		final String METHOD = "getUninstallRequisites";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, METHOD, new String[] {UpdateServicesUtilities.getUpdateIdsString(updates), UpdateServicesUtilities.getDisplayName(endpoint)});
		
		//If the user passed in an expandable update, include its members along with it.
		List<IManageableUpdate> expandedUpdates = new ArrayList<IManageableUpdate>();
		for (IManageableUpdate update : updates) {
			// Members are added ahead of their collection, and the collection itself is always
			// kept. For input [C, U], where C is expandable with members M1 and M2, the list
			// becomes [M1, M2, C, U]. The cast assumes that an expandable collection is a
			// ManageableUpdateCollection.
			if (update.isCollection() && isExpandable(update, endpoint)) {
				expandedUpdates.addAll(((ManageableUpdateCollection)update).getMemberUpdates());
			}
			expandedUpdates.add(update);
		}
		
		List<IManageableUpdate> requisites = getRequisites(expandedUpdates, endpoint, true);
		
		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(CLASS, METHOD, UpdateServicesUtilities.getUpdateIdsString(requisites));
		
		return requisites;
	}
	
	/**
	 * Builds the graph with its last flag set to true for both operations and returns the graph's
	 * requisite updates. A null graph is logged with the operation name and turned into a
	 * REQUISITE_UPDATE_GENERATION_FAILED exception naming the endpoint, so callers never receive
	 * null. The endpoint must be non-null because its GUID is read first.
	 */
	private List<IManageableUpdate> getRequisites(List<IManageableUpdate> updates, 
			IManageableComponent endpoint, boolean uninstall) throws UpdateServiceException
	{
		String operation = "install";
		if (uninstall)
			operation = "uninstall";
		
		IUpdateRequisiteGraph tempGraph = m_updateUtils.getRequisiteGraph(updates, endpoint.getGUID(), uninstall, true);
		
		if (tempGraph != null)
			return tempGraph.getRequisiteUpdates();
		
		m_logger.logp(Level.SEVERE, CLASS, "getRequisites", "Unable to to retrieve {0} requisite graph for system ''{1}'' and updates: {2}", new String[] {operation, UpdateServicesUtilities.getDisplayName(endpoint), UpdateServicesUtilities.getUpdateIdsString(updates)});
		throw new UpdateServiceException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", getClass().getClassLoader(), "REQUISITE_UPDATE_GENERATION_FAILED", UpdateServicesUtilities.getDisplayName(endpoint));
	}

	/**
	 * Drives a whole install on the request's single target. It builds a graph or reuses one, then
	 * loops: draw batches, call providers, handle restarts, check for cancellation. It ends by
	 * setting status 703 or by throwing through postProcessingForFailure. Because of the casts
	 * below, the request and its status must be the concrete InstallationRequest and
	 * InstallationRequestStatus.
	 */
	@Override
	public void install(IInstallationRequest irequest)
			throws UpdateServiceException 
	{		
		final String METHOD = "install";
		IUpdateRequisiteGraph graph = null;
		m_logger.entering(CLASS, METHOD);
		
		InstallationRequest request = (InstallationRequest)irequest;
		InstallationRequestStatus status = (InstallationRequestStatus)request.getRequestStatus();
		List<IManageableUpdate> updates = request.getAllUpdates();
		IManageableComponent target = request.getTarget();
		// A missing target fails before any expansion or graph work, with
		// SYSTEM_NOT_DEFINED_FOR_INSTALL.
		if (target == null)
			throw new UpdateServiceException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", InstallationServiceResources.class.getClassLoader(), "SYSTEM_NOT_DEFINED_FOR_INSTALL");
		

		String systemGUID = target.getGUID();
		
		// A graph already stored on the request is reused as it is, so collection expansion,
		// filtering and requisite building are skipped on that path. Only the requisite graph is
		// saved back to the request; a plain update graph is rebuilt on each call.
		graph = request.getRequisiteGraph();
		
		//If the graph has already been built, skip the collection 
		//expansion and requisite checking.
		if (graph == null) {

			// Expansion also filters the list. Updates that are installed, not applicable or need
			// a manual install drop out here. isForce is passed as skipApplies, so a forced
			// request on a non-appliance target skips the appliesTo check.
			updates = expandUpdateCollections(updates, target, status.getTaskContext(), status.getCLIContext(), false, request.isForce());
			// With nothing left to install, the method only logs a warning and returns, without
			// setting any status value.
			if(updates == null || updates.isEmpty())
			{
				m_logger.logp(Level.WARNING, CLASS, "install", "No updates are applicable, aborting install");
				return;
			}
			//if request.isInstallRequisites, build graph to include requisites.
			if(request.isInstallRequisites())
			{
				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, "install", "Building requisite graph...");
				
				// Install requisite graph: uninstall flag false, last flag true. It is the same
				// call getInstallRequisites makes through getRequisites.
				graph = m_updateUtils.getRequisiteGraph(updates, systemGUID, false, true);
				
				request.setRequisiteGraph(graph);							
			}		
			else //request doesn't include requisite updates
			{
				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, "install", "Building update graph (no requisites)...");
				
				// Without requisites the graph holds only the expanded updates. Both kinds of
				// graph are walked the same way below.
				graph = m_updateUtils.getUpdateGraph(updates, systemGUID, false, false);
			}
		}

		String subJobKey = null;
		if (target != null)
		{
			// The sub-job key tags the restart-refusal messages that this method may publish
			// later.
			subJobKey = UpdateInstallTask.generateSubJobKey(target);
		}
		// printGraph writes only when the target is the management server, so for other targets
		// these calls have no output.
		printGraph("*********The inital graph is********* \n", graph, target);
		// The first batch is drawn before the loop. A new draw follows each provider call and each
		// issued restart, and the graph is logged after each draw.
		List<IManageableUpdate> batch = getNextBatch(graph);
		printGraph("*********graph has been updated, now it's********* \n", graph, target);
		// Each pass is one round: drain every ready batch, handle at most one restart action, then
		// repeat while the graph reports a required restart or a batch is waiting. Once neither
		// holds, deferred restarts and any cached exception are handled and the method returns, so
		// the loop only repeats through continue.
		while (true)
		{
			while (batch != null && !batch.isEmpty())
			{
				
				// Cancellation is checked before each provider call, after draining, after restart
				// handling and before each deferred restart. Every check sets status 704 and
				// returns without throwing, so a provider call already running finishes first.
				if (request.isCancelPending())
				{
					status.setStatusValue(704, target); //canceled
					m_logger.exiting(CLASS, METHOD);
					return;
				}
				
				InstallationProviderRequest pRequest = new InstallationProviderRequest();
				//get provider for update
				IManageableUpdate update = batch.get(0);
				//invoke provider with batch.
				String providerType = update.getProviderType();
				String providerSubtype = update.getProviderSubtype();
				
				
				// getProvider returns null when no provider fits or the choice is ambiguous. That
				// null becomes PROVIDER_NOT_FOUND, which is thrown outside the try and so ends the
				// run even when continue-on-error is set.
				InstallationProviderConfig providerConfig = (InstallationProviderConfig)getProvider(update, target);
				if (providerConfig == null) 
					throw new UpdateServiceException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", getClass().getClassLoader(), "PROVIDER_NOT_FOUND", providerType, providerSubtype);
				// Builds a comma-terminated subtype list for the log. For subtypes a and b it logs
				// "a,b,".
				if (m_logger.isLoggable(Level.FINE))
				{
					String subtypes = "";
					for (String subtype: providerConfig.getProviderSubtypes())
					{
						subtypes += subtype + ',';

					}
					String msg = "*******UPDATE INSTALLATION SERVICE IS CALLING PROVIDER OF TYPE: " + providerConfig.getProviderType() + " AND SUBTYPES: " + subtypes;
					m_logger.logp(Level.FINE, CLASS, "install", msg);
					msg =  "*******WITH UPDATES: " + UpdateServicesUtilities.getUpdateIdsString(batch);
					m_logger.logp(Level.FINE, CLASS, "install",msg);
					msg =  "*******FOR TARGET: " + UpdateServicesUtilities.getDisplayName(target);
					m_logger.logp(Level.FINE, CLASS, "install",msg);
				}
				// The provider request copies the batch, the target, the continue-on-error flag
				// and the restart type. Custom options are looked up by provider config and
				// attached only when the request holds some for that provider.
				pRequest.setUpdates(batch);
				pRequest.setTarget(target);
				pRequest.setContinueOnError(request.isContinueOnError());
				pRequest.setRestartType(request.getRestartType());
				Serializable customOptions = request.getCustomOptions(providerConfig);
				
				if (customOptions != null)
					pRequest.setCustomOptions(providerConfig, customOptions);
				
				try 
				{
					//install using provider.
					status.setStatusValue(702, target); //active
					// A fresh install provider instance is created from the config for every
					// batch, after the target is marked 702.
					IInstallProvider provider = providerConfig.getNewInstallProviderInstance();
					provider.install(pRequest, status, providerConfig);
				}
				catch (UpdateServiceException e)
				{
					// Every provider failure is first recorded to FFDC together with the provider
					// request. Without continue-on-error the exception is logged and rethrown, so
					// this method sets no final status value.
					FfdcLogger.logp(e, this, CLASS, "install", 515, new Object[]{"Error installing updates", pRequest.toString(), providerConfig});
					if (!request.isContinueOnError())
					{
						m_logger.logp(Level.SEVERE, CLASS, "install", "Install provider failed: " + providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE), e);
						throw e;
					}
					else 
					{
						//publish errors and cache the exceptions. 
						int level = UpdateLogUtilities.getMriMessageLevel(e, UpdateServicesConstants.DEFAULT_SERVER_LOCALE, 50);
						status.publishException(e, level, (int)pRequest.getTarget().getObjectID());
						status.setException(e, false);
						//mark any statuses without update statuses as failed
						for (IManageableUpdate upd : batch)
						{
							// Updates that the provider left with no pair status, or with status
							// value 761, are set to -767 with the exception attached. Updates the
							// provider already reported keep their status.
							IInstallationUpdateStatus pairStatus = status.getPairStatus(upd);
							//mark ones without status or ones in progress as failed. 
							if (pairStatus == null || 761 == pairStatus.getStatusValue())
								status.setUpdateStatus(upd, target, -767, e, false);
						}
						//get list of failed update statuses.
						List<IInstallationUpdateStatus> failures = status.getFailedIInstallationUpdateStatusList(providerConfig);
						//iterate through failed statuses and trim the graph based on the update
						for (IInstallationUpdateStatus failure : failures)
						{
							IManageableUpdate fUpdate = failure.getUpdate();
							if (fUpdate != null)
							{
								if (m_logger.isLoggable(Level.FINEST))
									m_logger.logp(Level.FINEST, CLASS, "install", "Trimming failed update from the tree: {0}", fUpdate.getUpdateId());
								graph.trimTree(fUpdate.getGUID());
							}
						}
					}
				}
				catch (CoreException e)
				{
					// A provider class that cannot be loaded is not covered by continue-on-error.
					// postProcessingForFailure sets -705 and always throws STATUS_REQUEST_FAILED,
					// with no return code.
					String msg = "Error loading provider: " + providerConfig.getInstallProviderClassName();
					postProcessingForFailure(msg, e, status, target);
				}
				//fetch next batch
				batch = getNextBatch(graph);
				printGraph("*********graph has been updated, now it's********* \n", graph, target);
			}
			//we've finished with the current set, get any restarts as needed
			if (request.isCancelPending())
			{
				status.setStatusValue(704, target); //canceled
				m_logger.exiting(CLASS, METHOD);
				return;
			}
			//check for restarts
			if (m_logger.isLoggable(Level.FINE))
			{
				String msg = "ATTEMPTING TO RETRIEVE RESTART";
				m_logger.logp(Level.FINE, CLASS, "install", msg);
			}
			// Takes the first completion action offered by the graph, in the same provider and
			// subtype order used for batches, or null when there is none.
			RestartAction nextRestart = getNextRestartAction(graph);
			if (nextRestart != null)
			{
				if (m_logger.isLoggable(Level.FINE))
				{
					String msg = "Next Restart Action is: " + nextRestart.getRestartType();
					m_logger.logp(Level.FINE, CLASS, "install", msg);
				}
				// Only ALL_REQUIRED lets the service restart the target. Any other restart type
				// turns a needed restart into a request failure.
				if(request.getRestartType().equals(InstallRestartType.ALL_REQUIRED))
				{
					// issueRestart registers a required restart with the graph. A new batch is
					// then drawn, so the next round can run whatever the graph now offers.
					issueRestart(nextRestart, graph, request, status.getTaskContext());
					batch = getNextBatch(graph);
					printGraph("*********graph has been updated, now it's********* \n", graph, target);
				}
				else
				{
					// A restart that is needed but not allowed adds a restart endpoint status
					// entry and publishes UNABLE_TO_RESTART_NONE_ALLOWED, tagged with the sub-job
					// key. The install then ends by throwing an UpdateServiceRCException with
					// return code 63.
					m_restartUtils.addRestartEndpointStatusEntry(target, status.getTaskContext());
					String msg = "Error: mandatory restart encountered and none are allowed.";
					String[] params = {UpdateLogUtilities.getEndpointDisplayName(target, status.getTaskContext())};
					status.publishMessage(InstallationServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", "UNABLE_TO_RESTART_NONE_ALLOWED", params, 75, (int)target.getObjectID(), Arrays.asList((new String[] {subJobKey})));
					postProcessingForFailure(msg, null, status, Integer.valueOf(63), true, target);
				}				
			}

			//cancelled while restarting
			if (request.isCancelPending())
			{
				status.setStatusValue(704, target); //canceled
				m_logger.exiting(CLASS, METHOD);
				return;
			}
			
			//repeat while the graph still has work to do
			if (graph.hasRequiredRestart() || (batch != null && !batch.isEmpty()))
			{
				continue;
			}
			
			// Deferred restarts are handled only once no batch or required restart remains, and
			// the loop is not re-entered afterwards. Under ALL_REQUIRED all of them are issued in
			// list order. Otherwise a non-empty list fails the request with return code 63, just
			// as a refused required restart does.
			if (graph.hasDefferedRestart())
			{
				List<RestartAction> defferedRestarts = graph.getDefferedRestarts();
				if (request.getRestartType().equals(InstallRestartType.ALL_REQUIRED))
				{
					
					for (RestartAction nextRestart1 : defferedRestarts)
					{
						if (request.isCancelPending())
						{
							status.setStatusValue(704, target); //canceled
							m_logger.exiting(CLASS, METHOD);
							return;
						}
						issueRestart(nextRestart1, graph, request, status.getTaskContext());
					}
					
				}
				else if (defferedRestarts.size() >= 1)
				{
					m_restartUtils.addRestartEndpointStatusEntry(target, status.getTaskContext());
					String msg = "Error: deferred restart encountered and none are allowed.";
					String[] params = {UpdateLogUtilities.getEndpointDisplayName(target, status.getTaskContext())};
					status.publishMessage(InstallationServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", "UNABLE_TO_RESTART_NONE_ALLOWED", params, 75, (int)target.getObjectID(), Arrays.asList((new String[] {subJobKey})));
					postProcessingForFailure(msg, null, status, Integer.valueOf(63), true, target); 
				}
			}
			
			//add check if any of the updates failed and set the exception if it wasn't set above like restart
			if (status.getException() != null)
			{
				Exception e = status.getException();
				String msg = "Error occurred during install";
				postProcessingForFailure(msg, e, status, Integer.valueOf(60), false, target);
			}
			
			
			// Reached only when nothing above threw or returned early: every updatable pair has
			// been processed and all allowed restarts were issued.
			status.setStatusValue(703, target); //completed
			m_logger.exiting(CLASS, METHOD);
			return;
		}
	}	
	
	/**
	 * Mirrors install for an uninstall request, with these differences. A missing target only logs
	 * and returns. The cancel-pending flag is not read. The graph is not logged. The provider
	 * request carries no restart type. Refusal messages carry no sub-job key and add no restart
	 * endpoint status entry. A cached exception ends the run with return code 62.
	 */
	@Override
	public void uninstall(IUninstallationRequest irequest) throws UpdateServiceException 
	{
		final String METHOD = "uninstall";
		IUpdateRequisiteGraph graph = null;
		m_logger.entering(CLASS, METHOD);
		
		UninstallationRequest request = (UninstallationRequest)irequest;
			
		InstallationRequestStatus status = (InstallationRequestStatus)request.getRequestStatus();
		List<IManageableUpdate> updates = request.getAllUpdates();
			
		// The location passed through getInstallationLocation(null) is the single target the graph
		// is built for.
		IManageableComponent target = request.getInstallationLocation(null);  // graph supports single target
		String systemGUID = null;
		if (target != null)
			systemGUID = target.getGUID();
		else
		{
			m_logger.logp(Level.SEVERE, CLASS, "uninstall", "No systems passed in via request; uninstall aborting.");
			return;
		}
		
		graph = request.getRequisiteGraph();
		if (graph == null) {
		
			//If collections were passed in, expand.
			updates = expandUpdateCollections(updates, target, status.getTaskContext(), status.getCLIContext(), true, request.isForce());
			
			//Check to see if uninstall requisites should be included in the uninstall request
			if(request.isInstallRequisites())
			{
				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, "uninstall", "Building requisite graph...");
				
				// The uninstall requisite graph is built with its last flag false, whereas
				// getUninstallRequisites passes true for the same graph kind.
				graph = m_updateUtils.getRequisiteGraph(updates, systemGUID, true, false); 
				
				request.setRequisiteGraph(graph);
			}
			else 
			{
				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, "uninstall", "Building update graph (no requisites)...");
								
				graph = m_updateUtils.getUpdateGraph(updates, systemGUID, true, false);
			}
		
		}
		
		List<IManageableUpdate> batch = getNextBatch(graph);
		while (true)
		{
			while (batch != null && !batch.isEmpty())
			{	
				InstallationProviderRequest pRequest = new InstallationProviderRequest();
				//get provider for update
				IManageableUpdate update = batch.get(0);
				//invoke provider with batch.
				InstallationProviderConfig providerConfig = (InstallationProviderConfig)getProvider(update, target);
				// As in install, a null provider throws PROVIDER_NOT_FOUND outside the try,
				// whatever the continue-on-error setting.
				if (providerConfig == null) 
					throw new UpdateServiceException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", getClass().getClassLoader(), "PROVIDER_NOT_FOUND", update.getProviderType(), update.getProviderSubtype());
				pRequest.setUpdates(batch);
				pRequest.setTarget(target);
				pRequest.setContinueOnError(request.isContinueOnError());
				Serializable customOptions = request.getCustomOptions(providerConfig);
				if (customOptions != null)
					pRequest.setCustomOptions(providerConfig, customOptions);
				
				if (m_logger.isLoggable(Level.FINE))
				{
					String subtypes = "";
					for (String subtype: providerConfig.getProviderSubtypes())
					{
						subtypes += subtype + ',';

					}
					String msg = "*******UPDATE INSTALLATION SERVICE IS CALLING PROVIDER OF TYPE: " + providerConfig.getProviderType() + " AND SUBTYPES: " + subtypes;
					m_logger.logp(Level.FINE, CLASS, "uninstall",msg);
					msg =  "*******WITH UPDATES: " + UpdateServicesUtilities.getUpdateIdsString(batch);
					m_logger.logp(Level.FINE, CLASS, "uninstall",msg);
					msg =  "*******FOR TARGET: " + UpdateServicesUtilities.getDisplayName(target);
					m_logger.logp(Level.FINE, CLASS, "uninstall",msg);
				}
				try 
				{
					//uninstall using provider.
					status.setStatusValue(702, target); //active
					// A new uninstall provider instance is created for every batch.
					IUninstallProvider provider = providerConfig.getNewUninstallProviderInstance();
					provider.uninstall(pRequest, status, providerConfig);
				}
				catch (UpdateServiceException e)
				{
					// Unlike install, updates left without a pair status are not marked failed
					// before the failed uninstall statuses are gathered and trimmed from the
					// graph.
					FfdcLogger.logp(e, this, CLASS, "uninstall", 712, new Object[]{"Error uninstalling updates", pRequest.toString(), providerConfig});
					if (!request.isContinueOnError())
					{
						m_logger.logp(Level.SEVERE, CLASS, "uninstall", "Uninstall provider failed: " + providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE), e);
						throw e;
					}
					else 
					{
						//publish errors and cache the exceptions.
						int level = UpdateLogUtilities.getMriMessageLevel(e, UpdateServicesConstants.DEFAULT_SERVER_LOCALE, 50);
						status.publishException(e, level, (int)target.getObjectID());
						status.setException(e, false);
						//get list of failed update statuses.
						List<IInstallationUpdateStatus> failures = status.getFailedUninstallUpdateStatusList(providerConfig);
						//iterate through failed statuses and trim the graph based on the update
						for (IInstallationUpdateStatus failure : failures)
						{
							IManageableUpdate fUpdate = failure.getUpdate();
							if (fUpdate != null)
							{
								if (m_logger.isLoggable(Level.FINEST))
									m_logger.logp(Level.FINEST, CLASS, "uninstall", "Trimming failed update from the tree: {0}", fUpdate.getUpdateId());
								graph.trimTree(fUpdate.getGUID());
							}
						}
					}
				}
				catch (CoreException e)
				{
					String msg = "Error loading provider: " + providerConfig.getUninstallProviderClassName();
					// A provider that cannot be loaded always ends the uninstall through
					// postProcessingForFailure, which throws.
					postProcessingForFailure(msg, e, status, target);
				}
				//fetch next batch
				batch = getNextBatch(graph);
			}
			//we've finished with the current set, get any restarts as needed
			//check for restarts
			RestartAction nextRestart = getNextRestartAction(graph);
			if (nextRestart != null)
			{
				if(request.getRestartType().equals(InstallRestartType.ALL_REQUIRED))
				{
					// After an allowed restart, a new batch is drawn for the next round, as in
					// install.
					issueRestart(nextRestart, graph, request, status.getTaskContext());
					batch = getNextBatch(graph);
				}
				else
				{
					// A refused restart publishes UNABLE_TO_RESTART_NONE_ALLOWED and throws with
					// return code 63.
					String msg = "Error: mandatory restart encountered and none are allowed.";
					String[] params = {UpdateLogUtilities.getEndpointDisplayName(target, status.getTaskContext())};
					status.publishMessage(InstallationServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", "UNABLE_TO_RESTART_NONE_ALLOWED", params, 75, (int)target.getObjectID());
					postProcessingForFailure(msg, null, status, Integer.valueOf(63), true, target);
				}				
			}
			//repeat while the graph still has work to do
			if (graph.hasRequiredRestart() || (batch != null && !batch.isEmpty()))
			{
				continue;
			}
			if (graph.hasDefferedRestart())
			{
				List<RestartAction> defferedRestarts = graph.getDefferedRestarts();
				if (request.getRestartType().equals(InstallRestartType.ALL_REQUIRED))
				{
					
					// Deferred restarts are issued one after another, with no check between them.
					for (RestartAction nextRestart1 : defferedRestarts)
					{
						issueRestart(nextRestart1, graph, request, status.getTaskContext());
					}
					
				}
				else if (defferedRestarts.size() >= 1)
				{
					String msg = "Error: deferred restart encountered and none are allowed.";
					String[] params = {UpdateLogUtilities.getEndpointDisplayName(target, status.getTaskContext())};
					status.publishMessage(InstallationServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", "UNABLE_TO_RESTART_NONE_ALLOWED", params, 75, (int)target.getObjectID());
					postProcessingForFailure(msg, null, status, Integer.valueOf(63), true, target); 
				}
			}
			
			//add check if any of the updates failed and set the exception if it wasn't set above like restart
			if (status.getException() != null)
			{
				Exception e = status.getException();
				String msg = "Error occurred during uninstall";
				// Return code 62 marks a run that finished with a cached uninstall failure.
				postProcessingForFailure(msg, e, status, Integer.valueOf(62), false, target);
			}
			
			status.setStatusValue(703, target); //completed
			m_logger.exiting(CLASS, METHOD);
			return;
		}
	}

	/**
	 * Rescans the extension registry on every call and returns a new list of the cached configs in
	 * the Hashtable's iteration order, not in the sorted provider order.
	 */
	@Override
	public List<IInstallationProviderConfig> getProviders() 
	{
		updateContributorsCache();
		return new ArrayList<IInstallationProviderConfig>(m_providerConfigCache.values()); 
	}

	/**
	 * Chooses the install provider for an update on an endpoint, or null. One claiming provider
	 * wins outright. Among several, those that reject the endpoint are dropped. Exactly one
	 * surviving provider, or exactly one survivor with an endpoint filter, wins. No survivors, two
	 * or more filtered survivors, or several unfiltered survivors give null.
	 */
	@Override
	public IInstallationProviderConfig getProvider(IManageableUpdate update, IManageableComponent endpoint) 
	{
		final String METHOD = "getProvider";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, METHOD, new Object[]{update, endpoint});
		
		List<IInstallationProviderConfig> providers = null;
		
		// Only an empty id cache triggers a registry scan. Once anything is cached, new extensions
		// appear here only after another method, such as getProviders, refreshes the cache.
		if (m_providerConfigCache.isEmpty()) 
			providers = getProviders();
		else
			providers = new ArrayList<IInstallationProviderConfig>(m_providerConfigCache.values());
		
		//If there are multiple providers for the given update, choose the one
		//that supports the endpoint and has an endpoint filter.
		int numberOfSupportEndpointFilters = 0;
		List<IInstallationProviderConfig> supportedProviders = new ArrayList<IInstallationProviderConfig>(providers.size());
		for (IInstallationProviderConfig providerConfig : providers)
		{
			if (providerConfig.supportsUpdate(update))
			{
				supportedProviders.add(providerConfig);
			}
		}
		
		// Endpoint support is tested only when several providers claim the update. A single
		// claiming provider is returned even if its supportsTarget would reject the endpoint.
		if (supportedProviders.size() > 1)
		{
			if (m_logger.isLoggable(Level.FINEST)) 
				m_logger.logp(Level.FINEST, CLASS, METHOD, "Found {0} supporting install providers for update: {1}", new Object[]{supportedProviders.size(), update.getUpdateId()});
			
			Iterator<IInstallationProviderConfig> providerIt = supportedProviders.iterator();
			while (providerIt.hasNext())
			{
				IInstallationProviderConfig providerConfig = providerIt.next();
				if (providerConfig.supportsTarget(endpoint)) 
				{
					//Scan the list of providers for those that have endpoint filters. 
					if (providerConfig.implementsEndpointFilter())
						numberOfSupportEndpointFilters++;
				}
				else
				{
					if (m_logger.isLoggable(Level.FINEST))
						m_logger.logp(Level.FINEST, CLASS, METHOD, "Provider ''{0}'' does not support endpoint ''{1}'' so removing it from the potential list of supported install providers.", new Object[] {providerConfig, UpdateServicesUtilities.getDisplayName(endpoint)});
					
					providerIt.remove();
				}
			}
		}
		
		
		
		IInstallationProviderConfig provider = null;
		//If a single provider supports the update, return it.
		if (supportedProviders.size() == 1) 
		{
			provider = supportedProviders.get(0);
			m_logger.exiting(CLASS, METHOD, provider);
			return provider;
		}
		
		if (m_logger.isLoggable(Level.FINEST)) 
			m_logger.logp(Level.FINEST, CLASS, METHOD, "Found {0} supporting install providers for update ''{1}'' and endpoint: {2}", new Object[]{supportedProviders.size(), update.getUpdateId(), UpdateServicesUtilities.getDisplayName(endpoint)});
		
		//If more than one provider has an endpoint filter which supports the endpoint, if there are several providers without endpoint filters,
		//or if no provider is left, then we need to abort but give the user a friendly warning message.
		if (((numberOfSupportEndpointFilters > 1) || (numberOfSupportEndpointFilters == 0 && supportedProviders.size() > 1)) || supportedProviders.isEmpty())
		{
			String[] params = {update.getUpdateId(), UpdateServicesUtilities.getDisplayName(endpoint), String.valueOf(supportedProviders.size()), String.valueOf(numberOfSupportEndpointFilters)};
			m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to decide which Installation provider to use for update \"{0}\" and endpoint \"{1}\". There are {2} install providers with {3} that support the given endpoint using an endpoint filter.", params);
			
			m_logger.exiting(CLASS, METHOD, null);
			return null;
		}
		
		//If we've made it here, then exactly one of the providers supporting the
		//endpoint has an endpoint filter, so go with that one.
		for (IInstallationProviderConfig providerConfig : supportedProviders) {
			if (providerConfig.implementsEndpointFilter()) {
				m_logger.exiting(CLASS, METHOD, providerConfig);
				return providerConfig;
			}
		}
		
		m_logger.exiting(CLASS, METHOD, null);
		return null;
	}

	/**
	 * Rescans the registry, then returns the config cached under that extension id, or null if
	 * none is.
	 */
	public IInstallationProviderConfig getProvider(String extensionPointID) 
	{
		updateContributorsCache();
		return m_providerConfigCache.get(extensionPointID);
	}

	/**
	 * Uses the management server as the endpoint for the type and subtype lookup.
	 */
	public IInstallationProviderConfig getProviderByType(String providerType,
			String providerSubType) 
	{
		 IManageableComponent endpoint = m_endpointUtilities.getManagementServer(); 
		 return getProviderByType(providerType, providerSubType, endpoint);
	}
	
	/**
	 * Looks up providers by type and exact subtype in the type cache. A single entry is returned
	 * without checking the endpoint. Several are tried in registration order, and the first that
	 * supports the endpoint wins. Any miss logs a warning and returns null; an unknown type logs
	 * two warnings.
	 */
	public IInstallationProviderConfig getProviderByType(String providerType,
			String providerSubType, IManageableComponent endpoint)
	{
		updateContributorsCache();
		Hashtable<String, List<IInstallationProviderConfig>> providerSubtypeToProviderConfig = m_providerTypeConfigCache.get(providerType);
		if (providerSubtypeToProviderConfig != null)
		{
			List<IInstallationProviderConfig> subTypeList = providerSubtypeToProviderConfig.get(providerSubType);
			
			if (subTypeList != null && subTypeList.size() == 1)
				return subTypeList.get(0);
			else if (subTypeList != null && subTypeList.size() > 1) //if multiple providers are associated, determine if any support the endpoint
			{			
				for (IInstallationProviderConfig config : subTypeList) {
					if (config.supportsTarget(endpoint))
						return config;
				}
			}
		}
		else
			m_logger.logp(Level.WARNING, CLASS, "getProviderByType", "No provider found for type: {0}", providerType);
			
		m_logger.logp(Level.WARNING, CLASS, "getProviderByType", "No provider found for type ''{0}'', subtype ''{1}'' and system: {2}", new String[] {providerType, providerSubType, UpdateServicesUtilities.getDisplayName(endpoint)});
		return null;
	}	

	@Override
	public void cancel(IInstallationRequest request)
			throws UpdateServiceException 
	{
		((InstallationRequest)request).setCancelPending(true);
	}
	
	@Override
	public void cancel(IUninstallationRequest request)
			throws UpdateServiceException 
	{
		((UninstallationRequest)request).setCancelPending(true);
	}
	
	/**
	 * Adds the specified {@link InstallationProviderConfig} configuration info to the cache.
	 * 
	 * @param id the installation provider's id
	 * @param config the {@link InstallationProviderConfig} configuration info
	 */
	public void addExtension(String id, IInstallationProviderConfig config)
	{				
		//Add the config to the cache.
		m_providerConfigCache.put(id, config);	
		
		//Now add to the second level cache of provider types to provider subtypes to config
		String providerType = config.getProviderType();
		// The config is filed under its type and under each of its subtypes in the second-level
		// cache, in addition to the id cache above.
		List<String> providerSubTypes = config.getProviderSubtypes();
		
		// Double-checked creation: the inner table for a new type is created once under the type
		// lock. The sorted provider list is rebuilt only when a provider type is seen for the
		// first time.
		Hashtable<String, List<IInstallationProviderConfig>> innerTable = m_providerTypeConfigCache.get(providerType);
				
		if(innerTable == null) //only synchronize to add new types
		{
			synchronized (PROVIDER_TYPE_CONFIG_CACHE_LOCK) {
				innerTable = m_providerTypeConfigCache.get(providerType);
				if (innerTable == null)
				{
				innerTable = new Hashtable<String, List<IInstallationProviderConfig>>();
				
					m_providerTypeConfigCache.put(providerType, innerTable);	
					//update the ordered list
					m_providerConfigOrderedList = buildList();
				}
			}
		}
			// Each subtype maps to a list kept in registration order. Adding the same config twice
			// appends it to those lists twice, while the id cache keeps a single entry.
			for (String sub: providerSubTypes)
			{
				List<IInstallationProviderConfig> innerList = innerTable.get(sub);
				if (innerList == null)
					innerList = new ArrayList<IInstallationProviderConfig>();
								
				innerList.add(config);
				innerTable.put(sub, innerList);					
			}
		
	}
	
	/**
	 * Removes all the extension data from the cache such that a full dynamic lookup will be performed the next time for the extension.
	 * 
	 * @param id the extension point id
	 */
	public void resetExtensions(String id)
	{
		// Replaces the three install provider caches with new empty ones whatever the id, so the
		// next lookup rescans the registry. The meta provider cache is kept.
		m_providerTypeConfigCache = new Hashtable<String, Hashtable<String, List<IInstallationProviderConfig>>>(); //reset the types
		m_providerConfigCache = new Hashtable<String, IInstallationProviderConfig>(); //reset the config cache
		m_providerConfigOrderedList = new ArrayList<IInstallationProviderConfig>(); //reset the ordered list
	}
	
	public Map<IManageableUpdate, IUpdateFileContent> getManualInstallInstructions(List<IManageableUpdate> updates) throws UpdateServiceException
	{
		// Uses the management server as the endpoint when choosing each update's provider.
		IManageableComponent endpoint = m_endpointUtilities.getManagementServer();
		return getManualInstallInstructions(updates, endpoint);
	}
	
	/**
	 * Asks a fresh install provider for each update's manual instructions. Updates with no
	 * provider are logged and skipped, and null content is left out, so the map holds only updates
	 * that have instructions. A provider that cannot be instantiated aborts the whole call with
	 * PROVIDER_FAILED_TO_INSTANTIATE.
	 */
	@Override
	public Map<IManageableUpdate, IUpdateFileContent> getManualInstallInstructions(List<IManageableUpdate> updates, IManageableComponent endpoint) throws UpdateServiceException {
		Map<IManageableUpdate, IUpdateFileContent> instructions = new HashMap<IManageableUpdate, IUpdateFileContent>();
		final String METHOD = "getManualInstallInstructions";
		for (IManageableUpdate update : updates)
		{
			IInstallationProviderConfig providerConfig = getProvider(update, endpoint);
			if (providerConfig != null){
				IInstallProvider provider;
				try {
					provider = providerConfig.getNewInstallProviderInstance();
					//Get the manual instruction file content, if necessary.
					IUpdateFileContent content = provider.getManualInstructions(update);
				
					if (content != null){	
						instructions.put(update, content);			
					}
				} catch (CoreException e) {
					throw new UpdateServiceException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", InstallationServiceResources.class.getClassLoader(), "PROVIDER_FAILED_TO_INSTANTIATE",e,providerConfig.getId());
				}
			}else{
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Update with type '" + update.getProviderType() + "' and subtype '" + update.getProviderSubtype() + "' has no provider." ); //$NON-NLS-1$
				
			}
		}
		return instructions;
	}
	
	/**
	 * Returns null when the update has no provider or no instructions. filterUpdatesForInstall
	 * treats that null as installable.
	 */
	public IUpdateFileContent getManualInstallInstruction(IManageableUpdate update, IManageableComponent endpoint ) throws UpdateServiceException
	{
		Map<IManageableUpdate, IUpdateFileContent> instructions = getManualInstallInstructions(Arrays.asList(update), endpoint);
		return instructions.get(update);
	}
	
	/**
	 * Walks providers in sorted order and, for each, its subtypes in listed order. It asks the
	 * graph for the next ready nodes of that pair; the first pair with nodes wins, and their GUIDs
	 * are resolved to updates. Example: providers P1 with subtypes a and b, then P2 with c, and
	 * only b and c have ready nodes. The batch comes from P1 and b alone, and c waits for a later
	 * call. An empty list means no pair had ready nodes.
	 */
	private List<IManageableUpdate> getNextBatch(IUpdateRequisiteGraph graph) throws UpdateServiceException
	{
		final String METHOD = "getNextBatch";
		List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>();
		for (IInstallationProviderConfig provider : m_providerConfigOrderedList)
		{
			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, "getNextBatch", "Checking for updates in graph with provider: {0}", provider.getId());
			
			//Get the next batch of nodes for the first provider type and subtype combination that has any,
			//and collect the updates of those nodes.
			String type = provider.getProviderType();
			List<String> subTypes = provider.getProviderSubtypes();
			for (String subType : subTypes)
			{
				List<UpdateRequisiteNode> nodes = graph.getNextBatch(type, subType);
				if (!nodes.isEmpty())
				{
					for (UpdateRequisiteNode node : nodes)
					{
						for (String updateGUID : node.getUpdates())
						{
							// A node can carry several update GUIDs, so one node can add more than
							// one update to the batch.
							IManageableUpdate update = m_updateUtils.getIManageableUpdate(updateGUID);
							updates.add(update);
						}					
					}
					if (m_logger.isLoggable(Level.FINER))
						m_logger.logp(Level.FINER, CLASS, "getNextBatch", "Found {0} updates in the graph for type ''{1}'', subtype ''{2}'' and provider: {3}", new Object[]{updates.size(), type, subType, provider.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE)});
					// Stops at the first subtype that yielded nodes, so a batch never mixes
					// subtypes.
					break;
				}
			}
			if (!updates.isEmpty())
					break;
		}
		return updates;
	}
	
	/**
	 * Sends the graph's text to the private update log at FINEST, and only for the management
	 * server target. Any exception, including one from building the text, is logged as a warning,
	 * so graph logging cannot interrupt an install or uninstall.
	 */
	private void printGraph(String prefix, IUpdateRequisiteGraph graph, IManageableComponent target)
	{
		final String METHOD = "printGraph";
		try
		{
			if(null != target && m_endpointUtilities.isManagementServer(target))
			{
				LogRecord rec = new LogRecord(Level.FINEST, "On target " +  UpdateServicesUtilities.getDisplayName(target) + " with GUID " + target.getGUID() +  " : \n" +  prefix + graph.toString());
				rec.setSourceClassName(getClass().getName());		
				MgrUpdatesServerBundleActivator.getDefault().printToUMPrivateFileHandler( rec);
			}
		}
		catch (Exception e)
		{
			m_logger.logp(Level.WARNING, CLASS, "printGraph", "Exception on print graph : ", e);
		}
				
	}

	/**
	 * Uses the same provider and subtype order as getNextBatch. Returns the first completion
	 * action the graph offers, or null when no pair has one.
	 */
	private RestartAction getNextRestartAction(IUpdateRequisiteGraph graph)
	{
		RestartAction nextCompAct = null;
		for (IInstallationProviderConfig provider : m_providerConfigOrderedList)
		{
			//Return the first completion action found for a provider type and subtype combination.
			String type = provider.getProviderType();
			List<String> subTypes = provider.getProviderSubtypes();
			for (String subType : subTypes)
			{
				nextCompAct = graph.getNextCompletionAction(type, subType);
				if (nextCompAct != null)
				{
					return nextCompAct;
				}
			}
		}
		return nextCompAct;
	}
	
	/**
	 * Runs one restart action through the provider of the action's first update on the request's
	 * target. It uses the uninstall provider for uninstall requests and the install provider
	 * otherwise. A required restart is registered with the graph after success and also after a
	 * tolerated failure.
	 */
	private void issueRestart(RestartAction nextRestart, IUpdateRequisiteGraph graph, 
			IInstallationRequest request, IActivationContext taskContext) throws UpdateServiceException
	{
		final String METHOD = "issueRestart";
		String providerType = nextRestart.getProviderType();
		String providerSubType = nextRestart.getProviderSubType();
		IManageableComponent target = request.getTarget();
		//restart for deferred restarts
		List<IManageableUpdate> updates = nextRestart.getUpdates();
		//use the first update of the restart to look up the provider
		InstallationProviderConfig providerConfig = null;
		// An action with no updates, or a request with no target, leaves the config null. This
		// ends in PROVIDER_NOT_FOUND, naming the action's own type and subtype.
		if(updates != null && !updates.isEmpty() && target != null)
			providerConfig = (InstallationProviderConfig)getProvider(updates.get(0), target);
		if (providerConfig == null)
			throw new UpdateServiceException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", getClass().getClassLoader(), "PROVIDER_NOT_FOUND", providerType, providerSubType);
		// The restart request is tied to the task's activation context through its parent context
		// before the provider sees it.
		RestartRequest restReq = new RestartRequest(nextRestart, target);
		restReq.setParentContext(taskContext);
		InstallationRequestStatus status = (InstallationRequestStatus)request.getRequestStatus();
		boolean uninstall = false;
		try
		{
			
			if(m_logger.isLoggable(Level.FINE))
			{
				String msg = "*******UPDATE INSTALLATION SERVICE IS CALLING PROVIDER OF TYPE WITH RESTART REQUEST: " + providerType + " with restart type of " + restReq.getRestartType();
				m_logger.logp(Level.FINE, CLASS, "issueRestart", msg);
			}
			if (request instanceof IUninstallationRequest)
			{
				uninstall = true;
				IUninstallProvider provider = providerConfig.getNewUninstallProviderInstance();
				provider.restartResource(restReq, status, providerConfig);
			}
			else
			{
				IInstallProvider provider = providerConfig.getNewInstallProviderInstance();
				provider.restartResource(restReq, status, providerConfig);
			}
			
			if (nextRestart.isRequired())
				graph.registerRestart(nextRestart);
		}
		catch (UpdateServiceException e)
		{
			// The failure is recorded to FFDC with the restart request. Without continue-on-error
			// it is logged and rethrown, and the restart is not registered with the graph.
			FfdcLogger.logp(e, this, CLASS, "issueRestart", 1356, new Object[]{"Error peformaing restart", restReq.toString(), providerConfig});
			if (!request.isContinueOnError())
			{
				m_logger.logp(Level.SEVERE, CLASS, "issueRestart", "An error occurred during restart for system: " + UpdateServicesUtilities.getDisplayName(target), e);
				throw e;
			}
			else
			{
				//publish errors and cache the exceptions. 
				int level = UpdateLogUtilities.getMriMessageLevel(e, UpdateServicesConstants.DEFAULT_SERVER_LOCALE, 50);
				if (nextRestart.isRequired())
					graph.registerRestart(nextRestart);
				status.publishException(e, level, (int)target.getObjectID());
				status.setException(e, false);
				//mark the updates being restarted as failed
				for (IManageableUpdate failedRestartUpdate : nextRestart.getUpdates())
				{
					// Every update of the action is marked failed: -768 for uninstall, -767 for
					// install. The change is published only for updates with no pair status or
					// with value 761, so updates that the provider already reported change
					// quietly.
					boolean publishMessage = false;
					IInstallationUpdateStatus pairStatus = status.getPairStatus(failedRestartUpdate);
					
					if (pairStatus == null || pairStatus.getStatusValue() == 761)
					{
						publishMessage = true;
					}
					
					if (uninstall)
						status.setUpdateStatus(failedRestartUpdate, target, -768, e, publishMessage); 
					else
						status.setUpdateStatus(failedRestartUpdate, target, -767, e, publishMessage);					
					
				}
			}
		}
		catch (CoreException e)
		{
			// A provider that cannot be loaded for the restart always ends the run through
			// postProcessingForFailure.
			String msg = "Error loading provider for restart: " + providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
			postProcessingForFailure(msg, e, status, target);
		}
	}
	
	/**
	 * Sorts a snapshot of the id cache by the configs' natural ordering; Collections.sort needs
	 * them to be Comparable. This order decides which provider's batches and restarts are drawn
	 * first.
	 */
	private List<IInstallationProviderConfig> buildList()
	{
		List<IInstallationProviderConfig> orderedProviders = new ArrayList<IInstallationProviderConfig>(m_providerConfigCache.values());
		Collections.sort(orderedProviders);
		return orderedProviders;
	}
	

	
	/**
	 * Uses no return code and turns logging on, so the throw is always a plain
	 * UpdateServiceException.
	 */
	private void postProcessingForFailure(String msg, Exception e, InstallationRequestStatus status, IManageableComponent target) throws UpdateServiceException
	{
		postProcessingForFailure(msg, e, status, null, true, target);
	}
	
	/**
	 * Logs msg, sets status -705 on the target with the given log flag, and always throws. A
	 * non-null return code selects UpdateServiceRCException carrying that code. The system name
	 * comes from the status when one is given, otherwise from the target, and stays N/A when the
	 * target is null.
	 */
	private void postProcessingForFailure(String msg, Exception e, InstallationRequestStatus status, Integer returnCode, boolean log, IManageableComponent target) throws UpdateServiceException
	{
		final String METHOD = "postProcessingForFailure";
		//log failure
		if (msg != null)
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
		//update local status
		
		if (status != null)
			status.setStatusValue(-705, log, target);
		//throw exception
		String systemName = "N/A";
		if (status != null)
		{
			if(target != null)				
				systemName = status.getEndpointDisplayName(target);
		}
		else
		{
			if (target != null)
				systemName = UpdateServicesUtilities.getDisplayName(target);
		}		
		if (returnCode == null)
			throw new UpdateServiceException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", getClass().getClassLoader(), "STATUS_REQUEST_FAILED",e, systemName);
		else
			throw new UpdateServiceRCException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", getClass().getClassLoader(), "STATUS_REQUEST_FAILED",e, returnCode, new String[]{systemName});
	}

	
	/**
	 * Queries the OSGi Platform registry for installation provider extensions.
	 */
	private void updateContributorsCache() 
	{
		final String METHOD = "updateContributorsCache";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, "updateContributorsCache");
		
		IInstallationProviderConfig providerConfig = null;
		IExtensionPoint point;
		IExtension extensions[];
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		String extensionId = null;
		// Install providers are scanned first. Each element's id is looked up, and only a missing
		// id builds a new InstallationProviderConfig under the lock. The new config is filed by
		// type and subtype, stored by id, and the sorted list is rebuilt. A config whose
		// constructor throws is logged and not stored, so it is tried again on the next scan.
		if (registry != null)
		{
			point = registry.getExtensionPoint("com.ibm.usmi.services.updates.installation.install");
			extensions = point.getExtensions();
			for (IExtension extension : extensions) 
			{
				providerConfig = null;
	        	IConfigurationElement config[] = extension.getConfigurationElements();
	        		        	
	        	for(int i=0; i<config.length; i++)
	        	{
	        		extensionId = config[i].getAttribute("id");
					providerConfig = m_providerConfigCache.get(extensionId);
		            if (providerConfig == null)
		            {
		            	synchronized (PROVIDER_CONFIG_CACHE_LOCK) {
		            		providerConfig = m_providerConfigCache.get(extensionId);
		            		if (providerConfig == null)
		            		{
			            		try 
			            		{
			            			providerConfig = new InstallationProviderConfig(config[i]);
			            			// cacheProvider returns true in every case here, so each
			            			// config that constructs is stored by id.
			            			if (cacheProvider(providerConfig)) 
			            			{
			            				m_providerConfigCache.put(extensionId, providerConfig); //only want to cache valid configs.
			            				// Rebuilding after each new config keeps the batch order
			            				// in step with the id cache.
			            				m_providerConfigOrderedList = buildList();
			    						if (m_logger.isLoggable(Level.FINE)){
			    							m_logger.logp(Level.FINE, CLASS, "updateContributorsCache", "Adding provider to cache: " + extensionId);
			    						}
			    						
			    					}		            					            				
			            		}
			            		catch(UpdateServiceException e)
			            		{
									m_logger.logp(Level.SEVERE, CLASS, "updateContributorsCache", "Error loading Update Installation Provider Extension: " + extensionId, e);		            			
			            		}		
		            		}
		            	}
		            }
	        	}
			}
			//preinstall providers
			String confname = "";
			String[] names;
			// Meta install providers from the second extension point go into their own cache,
			// unsorted. Callers sort its values on each use. Elements with no id are not cached;
			// their name and attribute names are logged at SEVERE instead.
			registry = Platform.getExtensionRegistry();
			point = registry.getExtensionPoint("com.ibm.usmi.services.updates.installation.metaInstall");
			MetaInstallProviderConfig preProviderConfig;
			if (m_logger.isLoggable(Level.FINE)){
				m_logger.logp(Level.FINE, CLASS, "updateContributorsCache", "retrieving preconfig extension points ");
			}
			
			extensions = point.getExtensions();
			if (m_logger.isLoggable(Level.FINE)){
				m_logger.logp(Level.FINE, CLASS, "updateContributorsCache", "found " + extensions.length +" preconfig extensions");
			}
			
			for (IExtension extension : extensions) 
			{
				preProviderConfig = null;
	        	IConfigurationElement config[] = extension.getConfigurationElements();
	        		        	
	        	for(int i=0; i<config.length; i++)
	        	{
	        		extensionId = config[i].getAttribute("id");
					
	        		if (extensionId != null){
	        			
		        		preProviderConfig = m_preProviderConfigCache.get(extensionId);
			            if (preProviderConfig == null)
			            {
			            	synchronized (PROVIDER_CONFIG_CACHE_LOCK) {
			            		preProviderConfig = m_preProviderConfigCache.get(extensionId); //re-check under the lock
			            		if (preProviderConfig == null)
			            		{
				            		try 
				            		{
				            			preProviderConfig = new MetaInstallProviderConfig(config[i]);
				            			
				    						m_preProviderConfigCache.put(extensionId, preProviderConfig); 
				    						if (m_logger.isLoggable(Level.FINE)){
				    							
				    						m_logger.logp(Level.FINE, CLASS, "updateContributorsCache", "Adding preinstall provider to cache: " + extensionId);
				    						}
			            			
				            		}
				            		catch(UpdateServiceException e)
				            		{
										m_logger.logp(Level.SEVERE, CLASS, "updateContributorsCache", "Error loading Update pre Installation Provider Extension: " + extensionId, e);		            			
				            		}		
			            		}
			            	}
			            }
	        		}else{
	        			m_logger.logp(Level.SEVERE, CLASS, "updateContributorsCache", "Error loading Update Pre Installation Provider Extension cannot fetch id");
	        			confname = config[i].getName();
	        			if (confname != null){
	        				m_logger.logp(Level.SEVERE, CLASS, "updateContributorsCache", "Retrieving atributes for config " + confname);
	        			}
	        			names = config[i].getAttributeNames();
	        			for (String name: names){
	        				m_logger.logp(Level.SEVERE, CLASS, "updateContributorsCache", "attributes found: " + name);
	        			}
	        				
	        		}
	        	}
			}
		}
		else
			m_logger.logp(Level.WARNING, CLASS, "updateContributorsCache", "The OSGi platform registry is null.");
		
		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(CLASS, "updateContributorsCache");
	}
	
	/**
	 * Caches the given update installation provider config by provider type and subtypes.
	 * @param providerConfig
	 */
	private boolean cacheProvider(IInstallationProviderConfig providerConfig)
	{
		// Files the config under its type and every subtype. The inner table is created once per
		// type, using the same double-checked pattern as addExtension.
		boolean isValid = true;
		String providerType = providerConfig.getProviderType();
		List<String> providerSubtypes = providerConfig.getProviderSubtypes();
		
		Hashtable<String, List<IInstallationProviderConfig>> innerTable = m_providerTypeConfigCache.get(providerType);
		
		if(innerTable == null)
		{
			synchronized (PROVIDER_TYPE_CONFIG_CACHE_LOCK) {
				innerTable = m_providerTypeConfigCache.get(providerType);
				if (innerTable == null)
				{
					innerTable = new Hashtable<String, List<IInstallationProviderConfig>>();
					m_providerTypeConfigCache.put(providerType, innerTable);	
				}
			}
		}
		
		// Changes under one type are made while holding that type's inner table, so two configs of
		// the same type cannot both create a subtype list and lose one entry.
		synchronized (innerTable) {
			for (String subtype: providerSubtypes)
			{			
				//first just get the inner list.
				List<IInstallationProviderConfig> innerList = innerTable.get(subtype);
				if (innerList == null)
				{
					//store inner list in cache.
					innerList = new ArrayList<IInstallationProviderConfig>(); 
					innerTable.put(subtype, innerList);
				}
				innerList.add(providerConfig);
			}
		}
	
		return isValid;
	}
	
	/**
	 * Helper method which expands the given update collections and determines whether we can install or uninstall the resulting updates on the given endpoint.
	 * @param potentialCollections
	 * @param endpoint
	 * @param parentContext
	 * @param cliContext
	 * @param isForUninstall
	 * @param skipApplies allows non-appliance endpoints to pass updates that have no appliesTo relationship. 
	 * @return
	 * @throws UpdateServiceException
	 */
	public List<IManageableUpdate> expandUpdateCollections(List<IManageableUpdate> potentialCollections, 
			IManageableComponent endpoint, IActivationContext parentContext, CLIContext cliContext,
			boolean isForUninstall, boolean skipApplies) throws UpdateServiceException
	{
		final String METHOD = "expandUpdateCollections";
		// A LinkedHashSet keeps first-seen order and drops duplicates. For input [C, M1], where C
		// expands to M1 and M2, the set becomes M1, M2, C: M1 is kept once, at its first position.
		Set<IManageableUpdate> updatesSet = new LinkedHashSet<IManageableUpdate>(potentialCollections.size());
		List<IManageableUpdate> filteredUpdates = null;
		for (IManageableUpdate update : potentialCollections)
		{
			// A collection whose provider does not expand it is kept as a single update.
			if (update.isCollection())
			{
				//Is expandable
				if (isExpandable(update,endpoint))
				{
					updatesSet.addAll(((IManageableUpdateCollection)update).getMemberUpdates());
				}
				else if (m_logger.isLoggable(Level.FINE))
				{
					m_logger.logp(Level.FINE, CLASS, METHOD, "No install providers found which will expand collection: {0}", update.getUpdateId());
				}
			}	
			else if (m_updateUtils.isDirectorApplianceUpdate(update))
			{
				//check to see if this endpoint is an appliance or is being imported on an appliance.
				if (isAppliance(endpoint, m_endpointUtilities, m_rcsUtils))
				{
					//Then appliance updates are NOT expected to be included in the resolved updates
					if (m_logger.isLoggable(Level.FINER))
						m_logger.logp(Level.FINER, CLASS, METHOD, "Not expanding appliance update ''{0}'' for appliance system: {1}", new Object[] {update.getUpdateId(), endpoint});
				}
				else 
				{
					//If we're on a NON-appliance then check the proxy target. If the actual target that is being updated is an appliance
					//then we need to find the appliance appliesTo systems as requisites.
					IManageableComponent originalTarget = null;
					// An appliance update on a non-appliance endpoint pulls in requisites only
					// when the context is a proxy context whose original target is an appliance.
					// The graph is built against the proxy endpoint's GUID, not the original
					// target's.
					if (parentContext instanceof IProxyTargetActivationContext)
						originalTarget = ((IProxyTargetActivationContext) parentContext).getOriginalTarget(endpoint);
					
					if (originalTarget != null && isAppliance(originalTarget, m_endpointUtilities, m_rcsUtils))
					{
						if (m_logger.isLoggable(Level.FINER))
							m_logger.logp(Level.FINER, CLASS, METHOD, "Building requisite graph for appliance update ''{0}'' and system: {1}", new Object[] {update.getUpdateId(), endpoint});
						
						IUpdateRequisiteGraph graph = m_updateUtils.getRequisiteGraph(Arrays.asList(update), endpoint.getGUID(), false, false);
						List<IManageableUpdate> requisites = graph.getRequisiteUpdates();
						
						if (requisites.isEmpty())
						{
							if (m_logger.isLoggable(Level.FINER))
								m_logger.logp(Level.FINER, CLASS, METHOD, "No applicable requisites found from appliance update ''{0}'' for system: {1}", new Object[] {update.getUpdateId(), endpoint});
						}
						else
						{
							if (m_logger.isLoggable(Level.FINER))
								m_logger.logp(Level.FINER, CLASS, METHOD, "Found applicable appliance requisites for {0} ''{1}'': {2}", new Object[] {endpoint.getResourceType(), UpdateServicesUtilities.getDisplayName(endpoint), UpdateServicesUtilities.getUpdateIdsString(requisites)});
							//just pull in the appliance updates.
							updatesSet.addAll(requisites);
						}
					}
					else if (m_logger.isLoggable(Level.FINE))
					{
						m_logger.logp(Level.FINE, CLASS, METHOD, "Not expanding appliance update ''{0}'' for non-appliance system: {1}", new Object[] {update.getUpdateId(), endpoint});
					}
				}
			}			
			// Every input update, collection or not, is added after any members or requisites it
			// brought in.
			updatesSet.add(update);
		}
			
		// The uninstall flag alone chooses the filter. For install, the caller's original list is
		// passed on, so only updates the user picked get published warnings.
		List<IManageableUpdate> result = new ArrayList<IManageableUpdate>(updatesSet);
		
		//And then make sure we only include updates that are applicable and/or can be installed
		if (isForUninstall)
		{
			
			filteredUpdates = getInstalledUpdates(result, endpoint, parentContext, cliContext);
		}
		else
			filteredUpdates = filterUpdatesForInstall(result, endpoint, parentContext, cliContext, skipApplies, potentialCollections);
		
		return filteredUpdates;
	}
	
	/**
	 * True only when the update's provider has collection action expand or expandAllWithMembers.
	 * No provider, including an ambiguous choice in getProvider, logs a warning and counts as not
	 * expandable.
	 */
	public boolean isExpandable(IManageableUpdate update, IManageableComponent endpoint)
	{
		InstallationProviderConfig config = (InstallationProviderConfig) getProvider(update, endpoint);
		if (config != null){
			String colAction = config.getCollectionAction();
			if (colAction != null && (colAction.equals("expand") || colAction.equals("expandAllWithMembers")))
				return true;		
		}else{
			m_logger.logp(Level.WARNING, CLASS, "isExpandable", "Update with type '" + update.getProviderType() + "' and subtype '" + update.getProviderSubtype() + "' has no provider." ); //$NON-NLS-1$
		}
		return false;
	}
	     
	/**
	 * Finds the endpoint's OS resource and reads its OSType, first from the OS element in the
	 * default locale and, if that is absent, from its database resource. A missing OS, a missing
	 * property or a database error all give false.
	 */
	protected static boolean isAppliance(IManageableComponent endpoint, IEndpointUtilities endpointUtils, IRcsUtilities rcsUtils) 
	{
		final String METHOD = "isAppliance";

		m_logger.entering(CLASS, METHOD, endpoint);
		boolean result = false;
		Property osTypeProp =  null;
		IManageableComponent os = endpointUtils.getOperatingSystemForTarget(endpoint);
		if (os == null)
		{
			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD, "No OperatingSystem resource found for system: {0}", endpoint);
		}
		else
		{			
			osTypeProp = os.getProperty("OSType", Locale.getDefault());
			if (osTypeProp == null)
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, "No OSType property found for system: {0}", os);
				FfdcLogger.debugp(null, null, CLASS, METHOD, 1954, new Object[]{"No OSType property found for MEP.", os});
				//the property may not be set on the OS yet, check to look in the database
				try 
				{
					ResourceInstance osRI = rcsUtils.getResource(os);
					if (osRI == null)
					{
						m_logger.logp(Level.SEVERE, CLASS, METHOD, "No resource found in the database for OS MEP: {0}", os);
						FfdcLogger.debugp(null, null, CLASS, METHOD, 1970, new Object[]{"No resource found in the database for OS MEP.", os});
					}
					else 
					{
						osTypeProp = osRI.getProperty("OSType");
						if (osTypeProp == null)
						{
							m_logger.logp(Level.WARNING, CLASS, METHOD, "No OSType property found for resource: {0}", osRI);
							FfdcLogger.debugp(null, null, CLASS, METHOD, 1976, new Object[]{"No OSType property found for resource.", osRI});
						}
						else if (23 == Integer.parseInt(osTypeProp.getValue())) //appliance OS type
							result = true;
					}
				} catch (ResourceCachingException e) 
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, ("An error occurred while getting resource from the database for OS MEP: " + os), e);
					FfdcLogger.logp(e, null, CLASS, METHOD, 1972, new Object[]{"An error occurred while getting a resource from the database.", os});
				}
			}
			else if (23 == Integer.parseInt(osTypeProp.getValue())) //appliance OS type
				result = true;
		}
		
		m_logger.exiting(CLASS, METHOD, result);
		return result;
	}
	
	/**
	 * Returns a filtered list of updates that can be installed for the given endpoint. Excludes the updates that are already installed on the endpoint or not applicable to the endpoint. 
	 * Also checks for appliance updates being installed on an appliance. Make sure to expand the update collections prior to calling.
	 * @param updates
	 * @param endpoint
	 * @param parentContext
	 * @return List of updates applicable to the endpoint from the given update list
	 * @throws UpdateServiceException
	 */
	public List<IManageableUpdate> filterUpdatesForInstall(List<IManageableUpdate> updates,
			IManageableComponent endpoint, IActivationContext parentContext, CLIContext cliContext,
			boolean skipApplies, List<IManageableUpdate> userSelectedUpdates) throws UpdateServiceException
	{
		List<IManageableUpdate> applicableUpdates = new ArrayList<IManageableUpdate>(updates.size());
		final String METHOD = "filterUpdatesForInstall";
		//get the endpoint information we'll need to log the output messages
		String endpointName = UpdateLogUtilities.getEndpointDisplayName(endpoint, parentContext);
		// Appliance status and expansion-target status are worked out once per call. For an
		// expansion target, per-update warnings are only logged, never published.
		boolean isAppliance = isAppliance(endpoint, m_endpointUtilities, m_rcsUtils);
		boolean isExpandedTarget = false;
		if(parentContext != null && parentContext instanceof IExpandedTargetContext)
				 isExpandedTarget = ((IExpandedTargetContext)parentContext).isExpansionTarget(endpoint);
		String subJobKey = null;
		if (endpoint != null)
		{
			subJobKey = UpdateInstallTask.generateSubJobKey(endpoint);
		}
				
		for (IManageableUpdate update : updates)
		{
			String updateId = update.getUpdateId();
			//check if the update is not already installed on the system
			if (!m_mesUtils.doesRelationshipExist("installedOn", update, endpoint))
			{
				//look for any appliance vs. non-appliance updates and push out a warning if someone tries to install a non-appliance update on an appliance
				boolean applianceExclusion = false;
				if (isAppliance && !m_updateUtils.isDirectorApplianceUpdate(update))
				{
					applianceExclusion = true;
					if (m_logger.isLoggable(Level.INFO))
						m_logger.logp(Level.INFO, CLASS, METHOD, "Non-appliance update ''{0}'' is not applicable for appliance: {1}", new String[] {updateId, endpointName});
		
				}
				//then check if the update should be able to be installed on the system
				boolean isInstall = false;
				
				// Worked cases: a forced request on a non-appliance passes any update not yet
				// installed. A forced request on an appliance needs appliesTo. An unforced request
				// needs appliesTo and, on an appliance, the update must itself be an appliance
				// update. The appliance-update check feeds only the unforced branch.
				if (skipApplies)
				{
					//if appliance, make certain applies to is represented. Otherwise allow requisites.
					isInstall = !isAppliance || (isAppliance && (m_mesUtils.doesRelationshipExist("appliesTo", update, endpoint)));
				}
				else
				{
					isInstall = !applianceExclusion && (m_mesUtils.doesRelationshipExist("appliesTo", update, endpoint));
				}
				
				// An installable update is kept only if it has no manual instructions. Otherwise
				// SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL is published and the update is
				// left out.
				if (isInstall)
				{
					//Updates that require a manual install are reported instead of installed.
					if(getManualInstallInstruction(update, endpoint) == null)
						applicableUpdates.add(update);
					else
					{
						UpdateLogUtilities.publishMessage(InstallationServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", 
								"SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL", 
								new String[] {updateId, endpointName}, 75, (int)endpoint.getObjectID(), parentContext, cliContext,Arrays.asList((new String[] {subJobKey})));
					}
				}
				else if(userSelectedUpdates.contains(update) && ! isExpandedTarget)
				{
					// A user-picked update that is not applicable gets a published warning.
					// Updates brought in by expansion only get a logged warning.
					UpdateLogUtilities.publishMessage(InstallationServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", 
							"SERVICE_WARNING_UPDATE_NOT_APPLICABLE", 
							new String[] {updateId, endpointName}, 75, (int)endpoint.getObjectID(), parentContext, cliContext,Arrays.asList((new String[] {subJobKey})));
				}
				else
				{
				m_logger.logp(Level.WARNING, CLASS, METHOD, UpdateStringFetcher.getString(InstallationServiceResources.class.getClassLoader(),
						"SERVICE_WARNING_UPDATE_NOT_APPLICABLE","com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources",UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
						new String[] {updateId, endpointName},"SERVICE_WARNING_UPDATE_NOT_APPLICABLE"));				
				}
			}
			else
			{
				// Updates already installedOn the endpoint are never returned for install. The
				// warning is published only for user-picked updates on a target that is not an
				// expansion target.
				if(userSelectedUpdates.contains(update) && !isExpandedTarget)
				{
					UpdateLogUtilities.publishMessage(InstallationServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", 
							"SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON", 
							new String[] {updateId, endpointName}, 75, (int)endpoint.getObjectID(), parentContext, cliContext,Arrays.asList((new String[] {subJobKey})));					
				}
				else
				{
					m_logger.logp(Level.WARNING, CLASS, METHOD, UpdateStringFetcher.getString(InstallationServiceResources.class.getClassLoader(),
							"SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON","com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources",UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
							new String[] {updateId, endpointName},"SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON"));
				}				
			}
		}
		
		return applicableUpdates;
	}
	
	/**
	 * Keeps updates that are installedOn the endpoint and uninstallable. It then removes those
	 * superseded by an update that stays installed, and those whose uninstall provider requires a
	 * manual uninstall. Updates that are not installed get a published warning, except on an
	 * expansion target, where the warning is only logged.
	 */
	public List<IManageableUpdate> getInstalledUpdates(List<IManageableUpdate> updates,
			IManageableComponent endpoint, IActivationContext parentContext, CLIContext cliContext) 
	{
		final String METHOD = "getInstalledUpdates";
		List<IManageableUpdate> installedUpdates = new ArrayList<IManageableUpdate>(updates.size());
		//get the endpoint information we'll need to log the output messages
		String endpointName = UpdateLogUtilities.getEndpointDisplayName(endpoint, parentContext);
		boolean isExpandedTarget = false;
		if(parentContext != null && parentContext instanceof IExpandedTargetContext)
				 isExpandedTarget = ((IExpandedTargetContext)parentContext).isExpansionTarget(endpoint);
		String subJobKey = null;
		if (endpoint != null)
		{
			subJobKey = UpdateInstallTask.generateSubJobKey(endpoint);
		}
		for (IManageableUpdate update : updates)
		{
			String updateId = update.getUpdateId();
			//Check that the update is installed on the system and that the update is uninstallable.
			//Failing that, publish a warning.
			if (m_mesUtils.doesRelationshipExist("installedOn", update, endpoint))
			{
				// An installed update that is not uninstallable is dropped, with
				// SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE published.
				if (isUninstallable(update))
				{
					installedUpdates.add(update);
				}
				else 
				{
					UpdateLogUtilities.publishMessage(InstallationServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", 
							"SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE", 
							new String[] {updateId, endpointName}, 75, (int)endpoint.getObjectID(), parentContext, cliContext, Arrays.asList((new String[] {subJobKey})));
					
				}
			}
			else if(!isExpandedTarget)
			{
				UpdateLogUtilities.publishMessage(InstallationServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", 
						"SERVICE_WARNING_UPDATE_NOT_INSTALLEDON", 
						new String[] {updateId, endpointName}, 75, (int)endpoint.getObjectID(), parentContext, cliContext, Arrays.asList((new String[] {subJobKey})));
			}		
			else //this is to handle expanded targets
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, UpdateStringFetcher.getString(InstallationServiceResources.class.getClassLoader(),
						"SERVICE_WARNING_UPDATE_NOT_INSTALLEDON","com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources",UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
						new String[] {updateId, endpointName},"SERVICE_WARNING_UPDATE_NOT_INSTALLEDON"));								
			}
				
		}
		
		//Now check to see if any of the installed updates have a superseding update also installed on the system; if so, then we exclude those updates from uninstallation 
		//and just log a warning message.
		if (!installedUpdates.isEmpty() && m_logger.isLoggable(Level.FINEST))
			m_logger.logp(Level.FINEST, CLASS, METHOD, "Checking supersedes for the following installed updates: {0}", UpdateServicesUtilities.getUpdateIdsString(installedUpdates));
			
		
		// The supersede check runs on the already filtered list, so only installed, uninstallable
		// updates can shield one another from removal.
		List<IManageableUpdate> toRemove = getUpdatesNotPartOfLatestSupersedingChain(installedUpdates, endpoint, parentContext, cliContext);
		
		if (!toRemove.isEmpty() && m_logger.isLoggable(Level.FINEST))
			m_logger.logp(Level.FINEST, CLASS, METHOD, "Filtering the following installed updates: {0}", UpdateServicesUtilities.getUpdateIdsString(toRemove));
		
		installedUpdates.removeAll(toRemove);
		
		//Next, check for requiresManualUninstall and remove those updates.
		Iterator<IManageableUpdate> updatesIt = installedUpdates.iterator();
		while (updatesIt.hasNext())
		{
			IManageableUpdate update = updatesIt.next();
			// Updates needing a manual uninstall are removed. For a collection in a CLI run, its
			// instructions are printed to the CLI, because its members cannot be reached
			// separately there.
			if (requiresManualUninstall(update, endpoint))
			{
				updatesIt.remove();
				if (cliContext != null && update.isCollection())
				{
					String updateId = update.getUpdateId();
					//if it's a collection, then the user will not be able to access members that can't be installed
					//so to make things easier, we will log the directions in the CLI output
					if (m_logger.isLoggable(Level.FINER)){
						m_logger.logp(Level.FINER, CLASS, METHOD, "Publishing manual uninstall instructions to CLI for collection: " + updateId);
					}
					
					// The CLI's locale is used for the instructions, falling back to the server
					// default when the CLI gives none.
					Locale locale = cliContext.getLocale();
					if (locale == null)
						locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
					
					String manualUninstallInstructions = getManualUninstallInstructions(update, endpoint, locale);
					if (manualUninstallInstructions != null)
					{
						//make the message user friendly by adding whitespace around it
						manualUninstallInstructions = UpdateServicesConstants.SERVER_NEWLINE + manualUninstallInstructions + UpdateServicesConstants.SERVER_NEWLINE;
						
						UpdateLogUtilities.publishCLIMessage(manualUninstallInstructions, 75, cliContext);
					}
					else
					{
						m_logger.logp(Level.WARNING, CLASS, METHOD, "No manual uninstall instructions for collection '" + updateId + "' and system '" + UpdateServicesUtilities.getDisplayName(endpoint) + "'." ); 
					}
				}
			}
		}
		
		return installedUpdates;
	}
	
	/**
	 * Lists every cached provider with its type, subtypes, id and collection action, or only those
	 * supporting the endpoint when one is given. A null endpoint includes them all. The cast
	 * assumes every cached config is an InstallationProviderConfig.
	 */
	@Override
	public  ProviderList getProviderList(IManageableComponent endpoint)
	{
		final String METHOD = "getProviderList";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, METHOD, endpoint);
		
		ProviderList providerList = new ProviderList();
		
		for (IInstallationProviderConfig config : getProviders())
		{
			if (endpoint == null || config.supportsTarget(endpoint))
			{
				InstallationProviderConfig iConfig = (InstallationProviderConfig)config;
				String provType = iConfig.getProviderType();
				List<String> subTypes = iConfig.getProviderSubtypes();
				String colAction = iConfig.getCollectionAction();
				providerList.addProvider(provType, subTypes,((InstallationProviderConfig)config).getId(), colAction);
			}
		}
		
		m_logger.exiting(CLASS, METHOD, providerList);
		
		return providerList;
	}
	
	/**
	 * Returns the installed updates to leave out of an uninstall because a newer superseding
	 * update stays on the endpoint. An update whose immediate superseder is installed outside the
	 * given list is removed at once. One superseded by another update in the list becomes a
	 * candidate instead, and is settled by walking up the supersedes tree.
	 */
	private List<IManageableUpdate> getUpdatesNotPartOfLatestSupersedingChain(
			List<IManageableUpdate> installedUpdates,
			IManageableComponent endpoint, 
			IActivationContext activationContext,
			CLIContext cliContext)
	{			
		final String METHOD = "getUpdatesNotPartOfLatestSupersedingChain";
		List<IManageableUpdate> candidatesForRemoval = new ArrayList<IManageableUpdate>(installedUpdates.size());
		List<IManageableUpdate> toRemove = new ArrayList<IManageableUpdate>(installedUpdates.size());
		
		IManageableElementService mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
		String subJobKey = null;
		if (endpoint != null)
		{
			subJobKey = UpdateInstallTask.generateSubJobKey(endpoint);
		}
		for (IManageableUpdate update: installedUpdates)
		{		
			if (m_logger.isLoggable(Level.FINEST))
				m_logger.logp(Level.FINEST, CLASS, METHOD, "Checking installed update: " + update.getUpdateId());
			
			List<IManageableUpdate> supersedingUpdates = m_supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate(update, mes);
			if (!supersedingUpdates.isEmpty())
			{
				//If at least one of the superseding updates is in this list, then we will flag the installed update
				//as a viable candidate for removal - but we will defer doing so since it might have a higher update
				//in some other branch.
				boolean supersedeFoundInOriginalList = false;
				//This flag indicates that a superseding update outside the list is installed, so removal
				//of the original update is appropriate.
				boolean isSupersededByInstalledUpdate = false;
				
				// A superseder found in the list stops the scan, and candidate status takes
				// priority over immediate removal. Each superseder checked before it that is
				// installedOn the endpoint publishes its own SERVICE_WARNING_UPDATE_SUPERSEDED.
				for (IManageableUpdate supersedingUpdate : supersedingUpdates)
				{
					if (m_logger.isLoggable(Level.FINEST))
						m_logger.logp(Level.FINEST, CLASS, METHOD, "Checking superseding update: " + supersedingUpdate.getUpdateId());
					if (installedUpdates.contains(supersedingUpdate))
					{
						if (m_logger.isLoggable(Level.FINEST))
							m_logger.logp(Level.FINEST, CLASS, METHOD, "Superseding update is in original list of installed updates.");
						
						supersedeFoundInOriginalList = true;
						break;
					}
					if (m_mesUtils.doesRelationshipExist("installedOn", supersedingUpdate, endpoint))
					{
						isSupersededByInstalledUpdate = true;
						String updateID = update.getUpdateId();
						UpdateLogUtilities.publishMessage(InstallationServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", 
								"SERVICE_WARNING_UPDATE_SUPERSEDED", 
								new String[] {updateID, UpdateLogUtilities.getEndpointDisplayName(endpoint, activationContext), supersedingUpdate.getUpdateId(), updateID}, 75, (int)endpoint.getObjectID(), activationContext, cliContext,Arrays.asList((new String[] {subJobKey})));
						
					}
				}
				
				if (supersedeFoundInOriginalList)
				{
					//take note as we are going through the list where we need to
					candidatesForRemoval.add(update);
				}
				else if (isSupersededByInstalledUpdate)
				{
					//if this original update needs to be removed, do so now.
					toRemove.add(update);
				}
			}
		}
		//Now to sort things out for the candidates for removal.
		for (IManageableUpdate candidateForRemoval : candidatesForRemoval)
		{
			if (m_logger.isLoggable(Level.FINEST))
				m_logger.logp(Level.FINEST, CLASS, METHOD, "Checking candidate for removal: " + candidateForRemoval.getUpdateId());
			
			// processList works as a first-in first-out queue of tree nodes, starting from the
			// node that traverseUpSupersedesTree returns for the candidate.
			List<IFreeTreeNodeInspector<IManageableUpdate>> processList = new ArrayList<IFreeTreeNodeInspector<IManageableUpdate>>(candidatesForRemoval.size());
			
			IFreeTreeNodeInspector<IManageableUpdate> current = m_supersedeUtils.traverseUpSupersedesTree(candidateForRemoval, null);
			processList.add(current);
			boolean rootNodeFound = false;
			boolean publishMessage = true;
			boolean topLevelNodesInstalled = true;
			
			//traverse up the superseding tree to see if these parents are installed on the system or not
			while (!processList.isEmpty())
			{
				current = processList.remove(0);
				
				if (m_logger.isLoggable(Level.FINEST))
					m_logger.logp(Level.FINEST, CLASS, METHOD, "Current node is: " + current.getNodeObject().getUpdateId());
				
				// Reaching a node that reports isRoot ends the walk and keeps the candidate for
				// uninstall.
				if (current.isRoot())
				{
					rootNodeFound = true;
					break;
				}
				
				boolean breakWhileLoop = false;
				
				// Example: U1's node has parent U2, which is in the list, so U2 is queued. U2's
				// node is not a root and has parent U3, which is not in the list but is
				// installedOn the endpoint. U1 is then removed, with one warning naming U3.
				for (IFreeTreeNodeInspector<IManageableUpdate> parent : current.getParents())
				{
					IManageableUpdate parentUpdate = parent.getNodeObject();
					
					if (m_logger.isLoggable(Level.FINEST))
						m_logger.logp(Level.FINEST, CLASS, METHOD, "Checking parent node: " + parentUpdate.getUpdateId());
					
					//first check if update is in original list
					if (installedUpdates.contains(parentUpdate))
					{
						if (m_logger.isLoggable(Level.FINEST))
							m_logger.logp(Level.FINEST, CLASS, METHOD, "Parent node is in original list of installed updates.");
						
						processList.add(parent);
					}
					//otherwise check installedOn.
					else 
					{
						if (m_logger.isLoggable(Level.FINEST))
							m_logger.logp(Level.FINEST, CLASS, METHOD, "Parent node is not in original list of installed updates; checking installedOn...");
						
						if (m_mesUtils.doesRelationshipExist("installedOn", parentUpdate, endpoint))
						{
							String candidateUpdateID = candidateForRemoval.getUpdateId();
							UpdateLogUtilities.publishMessage(InstallationServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", 
									"SERVICE_WARNING_UPDATE_SUPERSEDED", 
									new String[] {candidateUpdateID, UpdateLogUtilities.getEndpointDisplayName(endpoint, activationContext), parentUpdate.getUpdateId(), candidateUpdateID}, 75, (int)candidateForRemoval.getObjectID(), activationContext, cliContext,Arrays.asList((new String[] {subJobKey})));
							publishMessage = false;
							breakWhileLoop = true;
							break; //break out of FOR loop
						}
						else
						{
							if (m_logger.isLoggable(Level.FINEST))
								m_logger.logp(Level.FINEST, CLASS, METHOD, "Parent node is not installed on system.");
						}
					}
				}
				if (breakWhileLoop)
					break; //break out of while loop
				
				// An empty queue means no parent outside the list was installed, so the candidate
				// stays in the uninstall list.
				if (processList.isEmpty())
				{
					if (m_logger.isLoggable(Level.FINEST))
						m_logger.logp(Level.FINEST, CLASS, METHOD, "Done processing parent nodes. None are installed so quitting here.");
					
					topLevelNodesInstalled = false;
					break; //break out of while loop
				}					
			}
			
			if (!rootNodeFound && topLevelNodesInstalled)
			{
				//The top level superseding nodes are installed and we never reached the root,
				//so add this candidate to the list of updates we will omit from the returned list.
				toRemove.add(candidateForRemoval);
				
				if (publishMessage){
					String candidateUpdateID = candidateForRemoval.getUpdateId();
					UpdateLogUtilities.publishMessage(InstallationServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", 
							"SERVICE_WARNING_UPDATE_SUPERSEDED", 
							new String[] {candidateUpdateID, UpdateLogUtilities.getEndpointDisplayName(endpoint, activationContext), current.getNodeObject().getUpdateId(), candidateUpdateID}, 75, (int)candidateForRemoval.getObjectID(), activationContext, cliContext,Arrays.asList((new String[] {subJobKey})));
				}
			}
		}
		return toRemove;
	}

	/**
	 * True only when a provider is found, its uninstall provider instantiates, and that instance
	 * implements IDynamicManualInstructions and reports a manual uninstall. Every other case,
	 * including a load failure, gives false and keeps the update.
	 */
	protected boolean requiresManualUninstall(IManageableUpdate update, IManageableComponent endpoint) 
	{
		final String METHOD = "requiresManualUninstall";
		boolean requiresManualRestart = false;
		//does the uninstall provider provide support for this endpoint?		
		IInstallationProviderConfig providerConfig = getProvider(update, endpoint);
		IUninstallProvider uProvider = null;
		if(providerConfig != null)
		{
			try {
				uProvider = providerConfig.getNewUninstallProviderInstance();
			} catch (CoreException e) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while getting new uninstall provider: " + providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE), e);
			}			
		}else{
			m_logger.logp(Level.WARNING, CLASS, METHOD, "Update with type '" + update.getProviderType() + "' and subtype '" + update.getProviderSubtype() + "' has no provider." ); //$NON-NLS-1$
		}
		if (uProvider != null && uProvider instanceof IDynamicManualInstructions)
		{
			requiresManualRestart = ((IDynamicManualInstructions)uProvider).requiresManualUninstall(update, endpoint);
		}
		return requiresManualRestart;
	}
	
	/**
	 * Returns provider text only when the provider requires a manual uninstall and the update is
	 * not superseded by an installed update. The text covers the first batch of a fresh uninstall
	 * requisite graph, limited to uninstallable updates. Null is returned otherwise, including on
	 * a provider or graph error.
	 */
	@Override
	public String getManualUninstallInstructions(IManageableUpdate update,
			IManageableComponent endpoint, Locale locale) 
	{
		final String METHOD = "getManualUninstallInstructions";
		//does the uninstall provider provide support for this endpoint?		
		String transMessage = null;
		boolean requiresManualUninstall = false;
		IInstallationProviderConfig providerConfig = getProvider(update, endpoint);
		IUninstallProvider uProvider = null;
		if(providerConfig != null)
		{
			try {
				uProvider = providerConfig.getNewUninstallProviderInstance();
			} catch (CoreException e) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while getting new uninstall provider: " + providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE), e);
				return transMessage;
			}			
		}else{
			m_logger.logp(Level.WARNING, CLASS, METHOD, "Update with type '" + update.getProviderType() + "' and subtype '" + update.getProviderSubtype() + "' has no provider." ); //$NON-NLS-1$
		}
		if (uProvider != null && uProvider instanceof IDynamicManualInstructions)
		{
			requiresManualUninstall = ((IDynamicManualInstructions)uProvider).requiresManualUninstall(update, endpoint);
		}
		
		if (requiresManualUninstall)
		{
			
			List<IManageableUpdate> updatesToCheck = new ArrayList<IManageableUpdate>(1);
			updatesToCheck.add(update);
			// The single update goes through the supersede check with null contexts. If it comes
			// back as one to remove, no instructions are given.
			updatesToCheck = getUpdatesNotPartOfLatestSupersedingChain(updatesToCheck, endpoint, null, null);
			if (!updatesToCheck.isEmpty())
			{
				requiresManualUninstall = false;
			}
		}
			
		if (requiresManualUninstall)
		{
			List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>();
			// An expandable collection's members are put ahead of it, so the graph and its first
			// batch can include them.
			if (update.isCollection() && isExpandable(update, endpoint))
			{
				//Expand the collection if possible so the graph is built with its members.
				updates.addAll(((ManageableUpdateCollection)update).getMemberUpdates());			
			}
			updates.add(update);
			
			IUpdateRequisiteGraph graph = null;
			List<IManageableUpdate> batch = new ArrayList<IManageableUpdate>();
			try {
				// Only the first batch is used, so the instructions cover the updates from one
				// provider type and subtype pair.
				graph = m_updateUtils.getRequisiteGraph(updates, endpoint.getGUID(), true, false);
				
				if (graph != null)
					batch = getNextBatch(graph);	
				
				List<IManageableUpdate> updatesForInstruction = new ArrayList<IManageableUpdate>(batch.size());
				
				for (IManageableUpdate batchUpdate : batch)
				{
					if (isUninstallable(batchUpdate))
					{
						updatesForInstruction.add(batchUpdate);
					}
				}
				
				if (!updatesForInstruction.isEmpty())
				{
					InstallationProviderRequest pRequest = new InstallationProviderRequest();
					pRequest.setUpdates(updatesForInstruction);
					pRequest.setTarget(endpoint);
					transMessage = ((IDynamicManualInstructions)uProvider).getManualUninstallInstructions(pRequest, locale);
				}
			} catch (UpdateServiceException e) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred getting manual uninstall instructions for update '" + update.getUpdateId() + "' and system '" + UpdateServicesUtilities.getDisplayName(endpoint) + "' using provider: " + providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE), e);
			}			
		}
		return transMessage;
	}
	
	/**
	 * Reads the Uninstallable property in the server's default locale as a Boolean. A missing
	 * property or a null value counts as not uninstallable.
	 */
	private static boolean isUninstallable(IManageableUpdate update)
	{
		final String METHOD = "isUninstallable";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, METHOD, update.getUpdateId());
		
		Property uninstallableProp = update.getProperty("Uninstallable", UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
		boolean uninstallable = false;
		if (uninstallableProp != null)
		{
			Boolean uninstallableBoolean = (Boolean)uninstallableProp.getValueObject();
			if (uninstallableBoolean != null)
				uninstallable = uninstallableBoolean;
		}
		
		m_logger.exiting(CLASS, METHOD, uninstallable);
		return uninstallable;
	}

	/**
	 * Collects the distinct providers of the successful pairs on the original target and merges
	 * their inventory targets, skipping nulls and duplicates. When they supply none, the original
	 * target is returned alone.
	 */
	@Override
	public List<IManageableElement> getInventoryTargets(IInstallationRequest request, IManageableElement originalTarget) 
	{
		final String METHOD = "getInventoryTargets";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, METHOD, UpdateServicesUtilities.getDisplayName(originalTarget));
		
		List<IManageableElement> targets = new ArrayList<IManageableElement>();
		List<IInstallationUpdateStatus> successfulPairs;
		if (request instanceof IUninstallationRequest)
			successfulPairs = request.getRequestStatus().getSuccessfulUninstallUpdateStatuses();
		else
			successfulPairs = request.getRequestStatus().getSuccessfulUpdateStatuses();
		//if there's a provider configured for the specified target lets check to see what they want to override
		List<IInstallationProviderConfig> providers = new ArrayList<IInstallationProviderConfig>();
		for (IInstallationUpdateStatus pairStatus : successfulPairs)
		{
			IInstallationProviderConfig provider = getProvider(pairStatus.getUpdate(), (IManageableComponent)originalTarget);
			if (!providers.contains(provider))
				providers.add(provider);
		}
			
		for (IInstallationProviderConfig provider : providers)
		{
			List<IManageableElement> invTargets = provider.getInventoryTargets(originalTarget);
			for (IManageableElement target : invTargets)
			{
				if ((target != null) && !targets.contains(target))
					targets.add(target);
			}	
		}
		
		//If no targets were specified by providers, then just return the original target
		if (targets.isEmpty())
			targets.add(originalTarget);
		
		if (m_logger.isLoggable(Level.FINER))
		{
			// Sizes the log buffer at roughly 50 characters per target.
			StringBuilder sb = new StringBuilder(50 * targets.size());
			Iterator<IManageableElement> it = targets.iterator();
			while (it.hasNext())
			{
				IManageableElement target = it.next();
				sb.append(UpdateServicesUtilities.getDisplayName(target));
				if (it.hasNext())
					sb.append(", ");
			}
			m_logger.exiting(CLASS, METHOD, sb);
		}
		
		return targets;
	}
	
	@Override
	public void performPostProcessingForInstall(IInstallationRequest request)
	{
		final String METHOD = "performPostProcessingForInstall";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, METHOD, request);
		
		// Post-processing uses the successful install pair statuses.
		performPostProcessing(request, false);
		
		m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Runs each meta provider's pre-install actions at most once per call, for the first endpoint
	 * its filter accepts, in sorted order. Example: endpoints E1 and E2, where A accepts only E1
	 * and B only E2. A runs for E1 and B is rejected there; then B runs for E2 and A is skipped. A
	 * load failure is logged and recorded to FFDC, and the remaining providers still run.
	 */
	@Override
	public void performPreInstallationActions(
			ICheckpointedActivationContext context, List<IManageableComponent> endpoints, CLIContext clicontext)
			throws UpdateServiceException {
		
		final String METHOD = "preformPreInstallationActions";

		//Initialize the cache and then order the providers so we'll get them in priority order. 
		updateContributorsCache();
		
		List<MetaInstallProviderConfig> preConfigs = new ArrayList<MetaInstallProviderConfig>(m_preProviderConfigCache.values());
		Collections.sort(preConfigs);

		if (m_logger.isLoggable(Level.FINER))
			m_logger.logp(Level.FINER, CLASS, METHOD, "Running preInstallation actions");

		IPreInstallProvider preProv;
		

		if (endpoints != null){
			//don't run the provider twice, even if there's more than one endpoint
			List<String> preInstallProvidersThatRan = new ArrayList<String>();
			for (IManageableComponent system : endpoints)
			{
				if (system != null){
					
					for (MetaInstallProviderConfig preConfig: preConfigs)
					{
						//skip providers that already ran
						if (!preInstallProvidersThatRan.contains(preConfig.getId())){
							
							try
							{														
								preProv = preConfig.getPreInstallProviderInstance();
								//check endpoint filter
								if (preProv.accept(system)){
									if (m_logger.isLoggable(Level.FINER)){
										m_logger.logp(Level.FINER, CLASS, METHOD, "Pre-install provider ''{0}'' accepts endpoint: {1}", new Object[] {preProv, UpdateServicesUtilities.getDisplayName(system)});
									}
									
									preProv.performPreInstallActions(context, clicontext);	
									preInstallProvidersThatRan.add(preConfig.getId());
									
								}									
								else{
									if (m_logger.isLoggable(Level.FINER)){
										m_logger.logp(Level.FINER, CLASS, METHOD, "Endpoint filter rejected " + UpdateServicesUtilities.getDisplayName(system));
									}									
								}
							}
							catch (CoreException e)
							{
								m_logger.logp(Level.SEVERE, CLASS, METHOD, "Fatal error running pre-install Actions", e);
								FfdcLogger.logp(e, this, CLASS, METHOD, 2656, new Object[]{"Error retrieving pre install provider instance", preConfig});
							}									
						}else{
							if (m_logger.isLoggable(Level.FINER)){
								m_logger.logp(Level.FINER, CLASS, METHOD, "Already ran pre-install actions for provider: {0}" , preConfig.getId());
							}
							
						}
					}
				}else{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Preinstall endpoint was null! No actions preformed");
					
				}
			}		
		}else{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Preinstall endpoints are null! No actions preformed");

		}										
	}

	/**
	 * Asks meta providers, in sorted order, to filter the system-to-update map. The first
	 * non-empty replacement map is returned as it is, and null means no provider replaced
	 * anything. Load failures are logged and the next provider is tried.
	 */
	@Override
	public HashMap<String, List<String>> preInstallEndpointFilter(
			HashMap<String, List<String>> systemToUpdateMap,
			ICheckpointedActivationContext context) throws UpdateServiceException 
	{
		final String METHOD = "preInstallEndpointFilter";

		//Initialize the cache and then order the providers so we'll get them in priority order. 
		updateContributorsCache();
		
		List<MetaInstallProviderConfig> preConfigs = new ArrayList<MetaInstallProviderConfig>(m_preProviderConfigCache.values());
		Collections.sort(preConfigs);

		if (m_logger.isLoggable(Level.FINER))
			m_logger.logp(Level.FINER, CLASS, METHOD, "Runing preInstallation filter for endpoints ");

		IPreInstallProvider preProv;
		for (MetaInstallProviderConfig preConfig: preConfigs)
		{											
			try
			{														
				preProv = preConfig.getPreInstallProviderInstance();
				//the first provider that returns replacements wins
				HashMap<String, List<String>> replacementGuidMap = preProv.filterTargets(systemToUpdateMap, context); 
				if (replacementGuidMap != null && !replacementGuidMap.isEmpty()){
					
					if (m_logger.isLoggable(Level.FINER)){
						
						m_logger.logp(Level.FINER, CLASS, METHOD, "Found replacements!");
						for (String guid: replacementGuidMap.keySet()){
							m_logger.logp(Level.FINER, CLASS, METHOD, "replacement is: " + guid);
						}
					}
					return replacementGuidMap;
				}
			}
			catch (CoreException e)
			{
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Fatal error running pre-install actions", e);
			}								
		}
		
		return null;
	}

	/**
	 * Every meta provider that has a post-install provider runs its post-install actions, in
	 * sorted order, when its filter accepts the request's installation location. A provider with
	 * no post-install part is skipped, and a load failure is logged without stopping the others.
	 */
	@Override
	public void performPostInstallationActions(
			ICheckpointedActivationContext context,
			IInstallationRequestInspector request, CLIContext clicontext)
			throws UpdateServiceException {

		final String METHOD = "preformPostInstallationActions";

		//Initialize the cache and then order the providers so we'll get them in priority order. 
		updateContributorsCache();
		
		List<MetaInstallProviderConfig> preConfigs = new ArrayList<MetaInstallProviderConfig>(m_preProviderConfigCache.values());
		Collections.sort(preConfigs);

		if (m_logger.isLoggable(Level.FINER))
			m_logger.logp(Level.FINER, CLASS, METHOD, "Runing Post Installation actions for endpoint " + UpdateServicesUtilities.getDisplayName(request.getInstallationLocation(null)));

		IPostInstallProvider postProv;
		for (MetaInstallProviderConfig preConfig: preConfigs)
		{											
			try
			{														
				postProv = preConfig.getPostInstallProviderInstance();
				if (postProv != null){
					
					if (m_logger.isLoggable(Level.FINER))
						m_logger.logp(Level.FINER, CLASS, METHOD, "Checking endpoint filter for " + UpdateServicesUtilities.getDisplayName(request.getInstallationLocation(null)));

					if (postProv.accept(request.getInstallationLocation(null))){
						if (m_logger.isLoggable(Level.FINER))
							m_logger.logp(Level.FINER, CLASS, METHOD, "Endpoint filter accepted " + UpdateServicesUtilities.getDisplayName(request.getInstallationLocation(null)));

						postProv.performPostInstallActions(context, request, clicontext);
					}
					else{
						if (m_logger.isLoggable(Level.FINER))
							m_logger.logp(Level.FINER, CLASS, METHOD, "Endpoint filter rejected " + UpdateServicesUtilities.getDisplayName(request.getInstallationLocation(null)));
					}
					
				}
				else{
					if (m_logger.isLoggable(Level.FINE)){
						m_logger.logp(Level.FINE, CLASS, METHOD, "No post-install provider registered for config: {0}", preConfig.getId());
					}
					
				}
			}
			catch (CoreException e)
			{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Fatal error running post-install Actions", e);
				FfdcLogger.logp(e, this, CLASS, METHOD, 2768, new Object[]{"Error running post-install Actions", preConfig});
					
			}								
		}				
	}
	
	@Override
	public void performPostProcessingForUninstall(IUninstallationRequest request)
	{
		final String METHOD = "performPostProcessingForUninstall";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, METHOD, request);
		
		// Post-processing uses the successful uninstall pair statuses.
		performPostProcessing(request, true);
		
		m_logger.exiting(CLASS, METHOD);
	}
	
	/**
	 * Groups successful pairs by their provider on the request's target and calls each provider
	 * once with its updates, the restart type and the continue-on-error flag. The target handed to
	 * providers is the one on the first status, not the request's target. With no successes,
	 * nothing is called.
	 */
	private void performPostProcessing(IInstallationRequest request, boolean isForUninstall)
	{
		final String METHOD = "performPostProcessing";
		//get the successfully installed updates from the request
		List<IInstallationUpdateStatus> pairStatusList;
		if (isForUninstall)
		{
			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, "performPostProcessing", "Getting successfully uninstalled updates from the request.");
			
			pairStatusList = request.getRequestStatus().getSuccessfulUninstallUpdateStatuses();	
		}
		else 
		{
			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, "performPostProcessing", "Getting successfully installed updates from the request.");
			
			pairStatusList = request.getRequestStatus().getSuccessfulUpdateStatuses();
		}
		if(!pairStatusList.isEmpty())
		{
			//divide up updates by post-processing provider
			IManageableComponent target = null;
			IManageableComponent provTarget = null;
			// The request's own target is used only to choose providers.
			if (request instanceof InstallationRequest)
				provTarget = ((InstallationRequest)request).getTarget();
			else if (request instanceof UninstallationRequest)
				provTarget = ((UninstallationRequest)request).getTarget();
			
			Map<IInstallationProviderConfig, List<IManageableUpdate>> providerToUpdatesMap = new HashMap<IInstallationProviderConfig, List<IManageableUpdate>>();
			for (IInstallationUpdateStatus status : pairStatusList)
			{
				//check what the provider is so we can package them up properly
				IManageableUpdate update = status.getUpdate();
				IInstallationProviderConfig provider = getProvider(update, provTarget);
				List<IManageableUpdate> updates = providerToUpdatesMap.get(provider);
				if (updates == null)
				{
					updates = new ArrayList<IManageableUpdate>();
					providerToUpdatesMap.put(provider, updates);
					
					if (m_logger.isLoggable(Level.FINER))
						m_logger.logp(Level.FINER, CLASS, "performPostProcessing", "Storing provider for post-processing: " + provider.getId());
				}
				updates.add(update);
				
				//take the target from the first status.
				if (target == null)
					target = status.getTarget();
			}
			Iterator<Map.Entry<IInstallationProviderConfig, List<IManageableUpdate>>> entryIt = providerToUpdatesMap.entrySet().iterator();
			while (entryIt.hasNext())
			{
				Map.Entry<IInstallationProviderConfig, List<IManageableUpdate>> entry = entryIt.next();
				InstallationProviderRequest requestToProcess = new InstallationProviderRequest();
				requestToProcess.setTarget(target);
				requestToProcess.setUpdates(entry.getValue());
				requestToProcess.setContinueOnError(request.isContinueOnError());
				
				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, "performPostProcessing", "Invoking provider for post-processing: " + entry.getKey().getId());
				
				// The restart type is read from the concrete request class that matches the flag.
				if (isForUninstall)
				{
					requestToProcess.setRestartType(((UninstallationRequest)request).getRestartType());
					entry.getKey().performPostProcessingForUninstall(requestToProcess, (IInstallationProviderStatus)request.getRequestStatus());
				}
				else
				{
					requestToProcess.setRestartType(((InstallationRequest)request).getRestartType());
					entry.getKey().performPostProcessingForInstall(requestToProcess, (IInstallationProviderStatus)request.getRequestStatus());
				}
				
			}
		}
		else if (m_logger.isLoggable(Level.INFO))
		{
			m_logger.logp(Level.INFO, CLASS, "performPostProcessing", "No successfully " + (isForUninstall ? "uninstalled" : "installed") + " updates were found on the request. No post-processing will be performed.");
		}
	}
	
	/**
	 * Works like performPostProcessing, but over the caller's original updates whatever their
	 * outcome, and always treats the request as an install request. Updates are grouped by their
	 * provider on the request's target. A null request, target or list only logs a warning.
	 */
	@Override
	public void performPostProcessingForAllUpdates(IInstallationRequest request, List<IManageableUpdate> orginalUpdates)
	{

		final String METHOD = "performPostProcessingForAllUpdates";
		m_logger.entering(CLASS, METHOD, new Object[] {request, orginalUpdates});	
		
		if (request != null)
		{			
			IManageableComponent target = null;
			target = ((InstallationRequest)request).getTarget();
			if (target != null)
			{
				if (orginalUpdates != null)
				{
					Map<IInstallationProviderConfig, List<IManageableUpdate>> providerToUpdatesMap = new HashMap<IInstallationProviderConfig, List<IManageableUpdate>>();
					for (IManageableUpdate update : orginalUpdates)
					{
						IInstallationProviderConfig provider = getProvider(update, target);
						
						List<IManageableUpdate> updatesInMap = providerToUpdatesMap.get(provider);

						if (updatesInMap == null)
						{
							updatesInMap = new ArrayList<IManageableUpdate>();
							providerToUpdatesMap.put(provider, updatesInMap);

							
							if (m_logger.isLoggable(Level.FINER))
								m_logger.logp(Level.FINER, CLASS, "performPostProcessingForAllUpdates", "Storing provider for post-processing all updates: " + provider.getId());
						}
						
						updatesInMap.add(update);		
						
					}
					
					Iterator<Map.Entry<IInstallationProviderConfig, List<IManageableUpdate>>> entryIt = providerToUpdatesMap.entrySet().iterator();
					while (entryIt.hasNext())
					{
						Map.Entry<IInstallationProviderConfig, List<IManageableUpdate>> entry = entryIt.next();

						if (m_logger.isLoggable(Level.FINER))
							m_logger.logp(Level.FINER, CLASS, "performPostProcessingForAllUpdates", "Invoking provider for post-process installation on all updates: " + entry.getKey().getId());

						InstallationProviderRequest requestToProcess = new InstallationProviderRequest();
						requestToProcess.setTarget(target);
						requestToProcess.setUpdates(entry.getValue());
						requestToProcess.setContinueOnError(request.isContinueOnError());
						requestToProcess.setRestartType(((InstallationRequest)request).getRestartType());	
						entry.getKey().performPostInstallProcessingForAllUpdates(requestToProcess, (IInstallationProviderStatus)request.getRequestStatus());
					}
	
				}else{
					m_logger.logp(Level.WARNING, CLASS, "performPostProcessingForAllUpdates", "Original targets list is null for the installation task : " + request);
				}
			}else{
				m_logger.logp(Level.WARNING, CLASS, "performPostProcessingForAllUpdates", "Target is null for the installation task : " + request);

			}
		}else{
			m_logger.logp(Level.WARNING, CLASS, "performPostProcessingForAllUpdates", "Install request is null.");
		}
		m_logger.exiting(CLASS, "performPostProcessingForAllUpdates");
	}

}
