package com.ibm.usmi.services.updates.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.IRestart;
import com.ibm.usmi.services.updates.common.ProviderRestart;
import com.ibm.usmi.services.updates.common.RestartAction;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.status.UpdatesStatusCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/** 
 * This class contains utility methods pertaining to getting restart actions 
 * from updates.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +  
"(C) Copyright Acme Systems 2011, 2012 All Rights Reserved.\n\n" +  
"US Government Users Restricted Rights - Use, duplication or\n" +  
"disclosure restricted by GSA ADP Schedule Contract with\n" +  
"Acme Systems\n\n\n")

public class RestartUtilities implements IRestartUtilities
{
	/** 
	 * An array of operation names that can be performed during install.
	 */
	private static final String[] INSTALL_OPERATIONS = 
	{"install", "update"};

	/** 
	 * An array of operation names that can be performed during uninstall.
	 */
	private static final String[] UNINSTALL_OPERATIONS = 
	{"uninstall", "undo"};
	
	/** 
	 * The full name of this class, including package.
	 */
	private static final String CLASS = RestartUtilities.class.getName();
	
	/**
	 * The logger to use for all log statements.
	 */
	private static final Logger m_logger = 
		Logger.getLogger(RestartUtilities.class.getPackage().getName());
	
	/** 
	 * The status service to use.
	 */
	private IStatusService m_statusService = null;
	
	
	/**
	 * The RCS Utils implementation to use.
	 */
	private IRcsUtilities m_rcsUtils = null;
	
	/**
	 * The MES Utils implementation to use.
	 */
	private IMesUtils m_mesUtils = null;
	
	/**
	 * The Update Utils implementation to use.
	 */
	private IUpdateUtils m_updateUtils = null;
	
	/**
	 * Constructs an instance of the IRestartUtilities implementation with a 
	 * default IRcsUtilities, IMesUtils and IUpdateUtils implementations.
	 */
	public RestartUtilities()
	{
		// The RcsUtils instance is created first because MesUtils and UpdateUtils both take it,
		// and UpdateUtils also takes the MesUtils, so all three share one RcsUtils.
		m_rcsUtils = new RcsUtils();
		m_mesUtils = new MesUtils(m_rcsUtils);
		m_updateUtils = new UpdateUtils(m_rcsUtils, m_mesUtils);
	}
	
	/**
	 * Constructs an instance with the given implementations.
	 * 
	 * @param rcsUtils
	 * 			The IRcsUtilities implementation to use.
	 * @param mesUtils
	 * 			The IMesUtils implementation to use.
	 * @param updateUtils
	 * 			The IUpdateUtils implementation to use.
	 */
	public RestartUtilities(IRcsUtilities rcsUtils, MesUtils mesUtils, IUpdateUtils updateUtils)
	{
		// A null status service here makes addRestartEndpointStatusEntry fall back to the
		// activator's status service on each call.
		this(rcsUtils, mesUtils, updateUtils, null);
	}
	
	/**
	 * Constructs an instance with the given implementations.
	 * 
	 * @param rcsUtils
	 * 			The IRcsUtilities implementation to use.
	 * @param mesUtils
	 * 			The IMesUtils implementation to use.
	 * @param updateUtils
	 * 			The IUpdateUtils implementation to use.
	 * @param statusService
	 * 			The IStatusService implementation to use.
	 */
	public RestartUtilities(IRcsUtilities rcsUtils, IMesUtils mesUtils,
			IUpdateUtils updateUtils, IStatusService statusService)
	{
		m_rcsUtils = rcsUtils;
		m_mesUtils = mesUtils;
		m_updateUtils = updateUtils;
		m_statusService = statusService;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<RestartAction> getRestart(String updateGUID, String systemGUID, 
			boolean isForUninstall, boolean expand) 
			throws ResourceCachingException, UpdateServiceException
	{
		List<IManageableUpdate> updates = 
			new ArrayList<IManageableUpdate>();
		List<RestartAction> restarts = new ArrayList<RestartAction>();
		
		if (expand)
		{
			IManageableUpdate update = 
				(IManageableUpdate) m_mesUtils.getMeByGuid(updateGUID);
			
			// An unknown update GUID leaves the list empty and this method returns an empty list.
			// The non-expand path throws ERROR_GET_RESOURCE for the same GUID.
			if (update != null)
			{
				if (update.isCollection())
				{
					// The list returned for the members is appended to below, so it must be
					// modifiable. The collection itself is added after its members, so its
					// restarts come last.
					updates = m_updateUtils.getMemberUpdates(
							(IManageableUpdateCollection) update);
					updates.add(update);
				}
				else
				{
					updates.add(update);
				}
				
			}
			
			// Results are only concatenated per update, without a combined sort or duplicate
			// removal. Any single update whose SoftwarePatch or system is missing aborts the whole
			// call.
			for (IManageableUpdate gUpdate : updates)
			{
				restarts.addAll(getRestart(gUpdate.getGUID(), systemGUID,
					isForUninstall));
			}
		}
		else
		{
			restarts.addAll(getRestart(updateGUID, systemGUID, isForUninstall));
		}
		
		return restarts;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<RestartAction> getRestart(String updateGUID, String systemGUID, 
			boolean isForUninstall) 
			throws ResourceCachingException, UpdateServiceException
	{
		final String METHOD = "getRestart";
		m_logger.entering(CLASS, METHOD, new String[] {updateGUID, systemGUID, 
				String.valueOf(isForUninstall)});
		
		// Get softwarePatch
		ResourceCachingService rcs = MgrUpdatesServerBundleActivator
			.getDefault().getCachingService();
			
		ResourceInstance softwarePatch = rcs.getResource(
				new ResourceReference(null, updateGUID, 
						"SoftwarePatch"));
		if(softwarePatch == null)
		{
			m_logger.logp(Level.SEVERE, CLASS, "getRestart", 
					"SoftwarePatch not found for GUID: " + updateGUID);
			UpdateServiceException use = 
				new UpdateServiceException("ERROR_GET_RESOURCE", updateGUID);
				m_logger.throwing(CLASS, METHOD, use);
				throw use;
		}
		
		// Properties used to tag and log the restart actions.
		String updateID = getPropVal(softwarePatch, 
				"UpdateID");
		String providerType = getPropVal(softwarePatch, 
				"ProviderType"); 
		String subProviderType = getPropVal(softwarePatch,
				"ProviderSubType");
		
		List<RestartAction> restartActions =
				new ArrayList<RestartAction>();
		
		// This value is handed to the restart providers and stamped on every returned action. It
		// is always "install" or "uninstall", never "update" or "undo".
		String operationsBeingPerformed = "install";
		
		if(isForUninstall)
		{
			operationsBeingPerformed = "uninstall";
		}
		// Get system for comparison.
		IManageableElementService mes =MgrUpdatesServerBundleActivator
			.getDefault().getManageableElementService();
		
		IManageableComponent system = null;
		List<IManageableElement> potSystems = mes.getByGUID(systemGUID);
		
		if(potSystems == null || potSystems.isEmpty())
		{
			m_logger.logp(Level.SEVERE, CLASS, "getRestart", 
					"System not found for GUID: " + systemGUID);
			UpdateServiceException use = new UpdateServiceException("ERROR_GET_ME", 
					systemGUID);
			m_logger.throwing(CLASS, METHOD, use);
			throw use;
		}
		else
		{
			// Only the first element found for the GUID is used, and it must be an
			// IManageableComponent.
			system =(IManageableComponent) potSystems.get(0);
		}
		
		// Check for custom restart requirements for this update.
		List<ProviderRestart> provRestarts = 
			getRestartsFromInstallation(softwarePatch, system, operationsBeingPerformed);
		
		// Let's use provider-specific restarts if supplied.
		if(provRestarts != null)
		{
			if(m_logger.isLoggable(Level.FINER))
			{
				m_logger.logp(Level.FINER, CLASS, METHOD, 
						"Processing {0} custom restart actions.", provRestarts.size());
			}
			
			for(ProviderRestart provRestart: provRestarts)
			{
				RestartAction resAct = provRestart.getRestartAction();
				// Actions without a restart type are dropped with a warning. Provider type and
				// subtype are always overwritten, but an operation the provider already set is
				// kept.
				if(resAct.getRestartType() != null)
				{
					resAct.setProviderType(providerType);
					resAct.setProviderSubType(subProviderType);
					if(resAct.getOperation() == null)
					{
						resAct.setOperation(operationsBeingPerformed);
					}
				
					restartActions.add(resAct);
				}
				else
				{
					m_logger.logp(Level.WARNING, CLASS, METHOD, 
							"No restart type defined for RestartAction '" + 
							resAct + "' from provider type '" + providerType + 
							"' and subtype '" + subProviderType + "'.");
					
				}
			}

			m_logger.exiting(CLASS, METHOD, restartActions.size());
				
			return restartActions;
		}
		else
		{
			// No custom restart actions defined for this update, proceed as normal.
			if(m_logger.isLoggable(Level.FINER))
			{
				m_logger.logp(Level.FINER, CLASS, METHOD, "No custom restart actions defined from " +
						"provider of type '" + providerType + "' and subType '" +
						subProviderType + "'; querying DCM for update: " + updateID);
			}
		}
		
		ResourceReference softwareInstallable = null;
		
		// May return zero, one or several SoftwareInstallables.
		List<ResourceReference> softwareInstallables =				
			m_rcsUtils.getSoftwareInstallables(softwarePatch.getResourceReference());
		
		// With several installables, one that appliesTo the system must exist or getApplicableSI
		// throws. A single installable is used without checking appliesTo.
		if((softwareInstallables.size()) > 1)
		{
			// Get applicable SI that will take action on system
			softwareInstallable = getApplicableSI(softwareInstallables, system, softwarePatch);
		}
		else if(softwareInstallables.size() == 1)
		{
			softwareInstallable = softwareInstallables.get(0);
		}
		else
		{
			// No installables is not an error here; the caller gets an empty list.
			m_logger.logp(Level.SEVERE, CLASS, "getRestart", "No applicable "
					+ "SoftwareInstallables found for update '" + updateID + 
					"', returning an empty restart list.");
			
			m_logger.exiting(CLASS, "getRestart", restartActions.size());
			return restartActions;
		}
		
		// Get all CompletionActions for applicable SI
		List<ResourceInstance> completionActions = 
			m_rcsUtils.getResourceInstanceList(
					softwareInstallable.getResourceId(), softwareInstallable.getResourceType(),
					"requires", "CompletionAction");

		
		// Matching is by any overlap. For example, a CompletionAction with Operation {"update",
		// "reboot"} is kept for install and skipped for uninstall. The kept action is still
		// stamped "install", not "update".
		String[] supportedOperations = isForUninstall ? UNINSTALL_OPERATIONS : INSTALL_OPERATIONS;
		
		// Match Operation with this update's operations
		for(ResourceInstance compAction : completionActions)
		{
			// CompletionActions without an Operation property are never returned, only logged.
			Property operationProp = compAction.getProperty("Operation");
			if(operationProp != null)
			{
				// The Operation value is expected to be a String array; any other value type fails
				// the cast.
				List<String> operations = 
					Arrays.asList((String[]) operationProp.getValueObject());
					
				boolean operationSupported = false;
				for (String supportedOperation : supportedOperations)
				{
					if (operations.contains(supportedOperation))
					{
						operationSupported = true;
						break;
					}
				}
				if (operationSupported)
				{
					restartActions.add(createRestartActionFromCompletionAction(
							compAction, operationsBeingPerformed, providerType, subProviderType));
				}
			}
			else
			{
				if (m_logger.isLoggable(Level.WARNING))
				{
					m_logger.logp(Level.WARNING, CLASS, METHOD,
						"No Operation(s) specified for CompletionAction '" + 
						compAction.getResourceName() + "' on update '" + updateGUID + "'.");
				}
			}
		}
		
		// Sort restartActions
		Collections.sort(restartActions);
		
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD,
				"Found " + restartActions.size() + " Restart Actions for update: " + updateID);
		}
		
		m_logger.exiting(CLASS, METHOD, restartActions.size());
		return restartActions;
		
	}
	
	/**
	 * Gets a property value given a ResourceInstance and property ID.
	 * @param patch
	 * 			The ResourceInstance.
	 * @param propid
	 * 			The property ID.
	 * @return
	 * 			The property value, or null if the property is not set.
	 */
	private		String	getPropVal(ResourceInstance patch, String propid)
	{			
		// Returns null when the property is absent, so callers may pass null provider types and
		// IDs on.
		Property provType = patch.getProperty(propid);
		if(provType != null)
		{
			return provType.getValue();
		}
		return null;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ResourceReference getApplicableSI(List<ResourceReference> softwareInstallables,
			IManageableComponent system, ResourceInstance update) 
		throws ResourceCachingException, UpdateServiceException
	{
		final String METHOD = "getApplicableSI";
		
		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD, 
					new Object[]{softwareInstallables.size(), system, update});
		}
		
		// Use resourceReference in relationships to compare against		
		ResourceReference systemRef = 
			new ResourceReference(null, system.getGUID(), system.getResourceType());
		
		// The first installable in list order with an appliesTo relationship to the system wins,
		// even if later ones also apply.
		for(ResourceReference softwareInstallable : softwareInstallables)
		{
			if(m_rcsUtils.doesRelationshipExist("appliesTo", 
					softwareInstallable, systemRef))
			{
				if(m_logger.isLoggable(Level.FINER))
				{
					m_logger.exiting(CLASS, METHOD, softwareInstallable);
				}
				
				return softwareInstallable;
			}
		}
		
		// If we reach here we need to throw an exception because there was no applicable SI
		String updateID = getPropVal(update, "UpdateID");
		
		// The update ID fills two of the message arguments and the system display name the other.
		UpdateServiceException ex = new UpdateServiceException("ERROR_NO_APPLICABLE_SI", 
				updateID, UpdateServicesUtilities.getDisplayName(system),
				updateID);
		m_logger.throwing(CLASS, METHOD, ex);
		throw ex;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public RestartAction createRestartActionFromCompletionAction(
			ResourceInstance compAction, String operation, String providerType,
			String subProviderType)
	{
		final String METHOD = "createRestartActionFromCompletionAction";
		
		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD, 
					new Object[]{compAction.getResourceReference(), operation, 
					providerType, subProviderType});
		}
		     
		RestartAction restartAction = new RestartAction();
		
		restartAction.setOperation(operation);
		restartAction.setProviderType(providerType);
		restartAction.setProviderSubType(subProviderType);
		
		// OrderIndex and RestartType are required. A missing property fails on dereference, and a
		// non-integer OrderIndex throws NumberFormatException.
		Property orderIndex = compAction.getProperty("OrderIndex");	
		restartAction.setOrderIndex(Integer.parseInt(orderIndex.getValue()));
		
		Property restartType = compAction.getProperty("RestartType");
		restartAction.setRestartType(restartType.getValue());
		
		Property hostedResourceType = compAction.getProperty("RestartResourceType");
		if(hostedResourceType != null)
		{
			// The Property object itself is stored, while the resource name below stores only its
			// string value.
			restartAction.setHostedResourceType(hostedResourceType);
		}
		
		Property resourceName = compAction.getProperty("RestartResourceName");
		if(resourceName != null)
		{
			restartAction.setResourceName(resourceName.getValue());
		}
		
		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.exiting(CLASS, METHOD, restartAction);
		}
		
		return restartAction;
	}
		
	/**
	 * Gets custom restart actions from an extension point hooked into
	 * this bundle. This allows for external bundles to add restart actions 
	 * for updates for which they supply the installation.
	 * @param softwarePatch
	 * 			The update for which to return custom restart actions.
	 * @param system
	 * 			The target for the update.
	 * @param operation
	 * 			The type of update operation (install or uninstall).
	 * @return
	 * 			A List of ProviderRestart objects specifying required restart actions,
	 * 			or null if no provider supplies any.
	 * @throws UpdateServiceException
	 * 			If an error occurs while obtaining the restart actions.
	 */
	@SuppressWarnings("unchecked")
	private List<ProviderRestart> getRestartsFromInstallation(ResourceInstance softwarePatch, 
			IManageableComponent system, String operation)
		throws UpdateServiceException
	{
		final String METHOD = "getRestartsFromInstallation";
		
		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD, new String[]{
				getPropVal(softwarePatch, "UpdateID"), 
				UpdateServicesUtilities.getDisplayName(system), operation});
		}
		
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		
		IExtensionPoint point = registry.getExtensionPoint(
				"com.ibm.usmi.services.updates.restartOverride");
		IExtension[] extensions = point.getExtensions();
		
		if (m_logger.isLoggable(Level.FINEST))
		{
			m_logger.logp(Level.FINEST, CLASS, METHOD, 
					"Found {0} extensions for point: {1}", new Object[] 
					{extensions.length, "com.ibm.usmi.services.updates.restartOverride"});
		}

		// The update element is looked up only when at least one extension exists, and then once
		// for all providers.
		if (extensions.length > 0)
		{
			IManageableUpdate update = (IManageableUpdate) 
				m_mesUtils.getElementForResource(softwarePatch);
			
			for (IExtension installRestartExt : extensions) 
			{
				IConfigurationElement[] configs = 
					installRestartExt.getConfigurationElements();
				
				if (m_logger.isLoggable(Level.FINEST))
				{
					m_logger.logp(Level.FINEST, CLASS, METHOD, 
							"Found {0} config elements for restartOverride extension: {1}", 
							new Object[] {configs.length, installRestartExt});
				}
				
				for (IConfigurationElement restartConfig : configs) 
				{
					try
					{
						if (m_logger.isLoggable(Level.FINEST))
						{
							m_logger.logp(Level.FINEST, CLASS, METHOD, 
									"Getting IRestart impl for extension: {0}", 
									restartConfig.getAttribute("id"));
						}
						
						IRestart restartRetriever = (IRestart) 
							restartConfig.createExecutableExtension("class");
						
						if (m_logger.isLoggable(Level.FINEST))
						{
							m_logger.logp(Level.FINEST, CLASS, METHOD, 
									"Checking for restart override via retriever: {0}", 
									restartRetriever);
						}

						List<ProviderRestart> restarts = 
							restartRetriever.getRestartFromProvider(update, system, operation);
						
						// The first configuration element, in registry order, that returns a
						// non-empty list wins. Later providers are not consulted. An empty list
						// counts the same as null.
						if(restarts != null && !restarts.isEmpty())
						{
							m_logger.exiting(CLASS, METHOD, restarts);
							return restarts;
						}
					}
					catch (CoreException e)
					{
						m_logger.logp(Level.SEVERE, CLASS, METHOD,
								"Unable to get restart actions from config:\n" + 
								restartConfig);
						// A CoreException from any one configuration aborts the whole lookup
						// instead of moving on to the next provider.
						throw new UpdateServiceException
							("REQUISITE_UPDATE_GENERATION_FAILED", e, 
								UpdateServicesUtilities.getDisplayName(system));						
					}
				}			
			}
		}
		
		// Null rather than an empty list tells getRestart to use the DCM CompletionActions.
		m_logger.exiting(CLASS, METHOD, null);
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addRestartEndpointStatusEntry(IManageableComponent endpoint,
			IActivationContext context)
	{
		final String METHOD = "addRestartEndpointStatusEntry";
		
		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD, new Object[] {endpoint, context});
		}
		
		// The injected service takes precedence, and the activator's service is fetched only when
		// none was given.
		IStatusService statusService = m_statusService;
		
		if (statusService == null)
		{
			statusService = MgrUpdatesServerBundleActivator.getDefault().getStatusService();
		}
		
		UpdatesStatusCategory category = 
			(UpdatesStatusCategory) statusService.getStatusCategory("UpdatesStatusCategory");
		
		if (category == null)
		{
			// A missing category only logs a warning. No entry is recorded and nothing is thrown.
			m_logger.logp(Level.WARNING, CLASS, METHOD, "UpdatesStatusCategory not found.");
		}
		else
		{
			// The entry is recorded against the original target resolved from the context, which
			// may differ from the endpoint passed in.
			IManageableComponent target = UpdateServicesUtilities.getOriginalTarget(endpoint, context);
			category.addRestartEndpointStatusEntry(target);
		}
		
		m_logger.exiting(CLASS, METHOD);
	}
}
