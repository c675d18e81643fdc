package com.ibm.usmi.services.updates.distribution.impl;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.DownloadedEnum;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateRequisiteGraph;
import com.ibm.usmi.services.updates.common.ManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.IDistributionRequest;
import com.ibm.usmi.services.updates.distribution.IDistributionRequestStatus;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionRequestInspector;
import com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Captures parameters of the distribution request, allows caller to alter
 * request prior to calling <code>IDistributionService.distribute()</code>, 
 * and contains status reporting.
 *
 */
@Copyright("\n\n" +
		   "Licensed Materials - Property of IBM\n\n" +
		   "(C) Copyright IBM Corp. 2008, 2013 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n\n\n")
public class DistributionRequest 
implements IDistributionRequest, IDistributionRequestInspector 
	{					
	/** Logger */
	@FFDC_OMIT
	private static final Logger m_logger = Logger.getLogger(DistributionRequest.class.getPackage().getName());
	
	/** Class name */
	@FFDC_OMIT
	final static String CLASS = DistributionRequest.class.getName();
	
	/** Util for working with persisted update locations */
	private ILocationsPersistenceUtil m_locationsPersUtils = null;
	
	/** Util for working with managed endpoints */
	private IEndpointUtilities m_endpointUtilities = null;
	
	/** Util for handling simple update calls */
	private IUpdateUtils m_updateUtils = null;
	
	/** Updates to distribute */
	private List<IManageableUpdate> m_updates = new ArrayList<IManageableUpdate>();
	
	/** Endpoints to distribute to */
	@FFDC_OMIT
	private List<UpdateTargetLocation> m_locations = new ArrayList<UpdateTargetLocation>();
	
	/** Custom options specified by the user */
	@FFDC_OMIT
	private HashMap<String, Serializable> m_customOptions = new HashMap<String, Serializable>();
	
	/** Local path to copy files to */
	private String m_localPath = null;
		
	/** Whether or not to distribute metadata */
	private boolean m_transferMetadata = true;
	
	/** Whether or not to distribute binaries */
	private boolean m_transferBinaries = true;
	
	/** Whether to distribute from the managed endpoint to the management server */
	private boolean m_reverseDistribute = false;
	
	/** Whether to continue if an error is encountered */
	private boolean m_continueOnError = true;
	
	/** Whether to force synchronous distribution */
	private boolean m_forceSynchronous = false;
	
	/** Whether to include requisites */
	private boolean m_requisites = false;
	
	/** Whether to suppress collection expansion */
	private boolean m_suppressExpansion = false;
	
	/** Whether to force the expansion of locked collections */
	private boolean m_force = false;
	
	/** Status object for the distribution request */
	@FFDC_OMIT
	private DistributionRequestStatus m_status = null;
	
	/** Whether cancellation has been requested. */
	private boolean m_cancelRequested = false;
	
	/** An index of updates distributed by provider */
	private DistributionUpdatesByProviderIndex m_updatesLocationsIndex = null;
		
	/** The updates to be distributed after any collection expansion */
	private List<IManageableUpdate> m_expandedUpdates = null;
	
	/**
	 * Constructor using the default utilities
	 */
	public DistributionRequest()
		{
		// The endpoint utilities must be created first, because the update utils and the
		// persistence util are both built on that same instance.
		m_endpointUtilities = new DefaultEndpointUtilities();
		m_updateUtils = new UpdateUtils(m_endpointUtilities);
		m_locationsPersUtils = new LocationsPersistenceUtil(m_endpointUtilities);				
		// The status keeps a reference to this request, and its preparation state gates every
		// guarded setter.
		m_status = new DistributionRequestStatus(this);
		}
	
	/**
	 * Constructor that allows the caller to inject dependencies
	 * 
	 * @param locationsPersUtils util for working with persisted update locations
	 * @param endpointUtils util for working with managed endpoints
	 * @param updateUtils util for handling simple update calls
	 */
	public DistributionRequest(ILocationsPersistenceUtil locationsPersUtils, IEndpointUtilities endpointUtils, IUpdateUtils updateUtils)
		{
		m_locationsPersUtils = locationsPersUtils;
		m_endpointUtilities = endpointUtils;			
		m_updateUtils = updateUtils;
		m_status = new DistributionRequestStatus(this);
		}
	
	/**
	 * Set the specified endpoint onto the request.  Will replace any other endpoint on the request.  This method must be called
	 * before invoking <code>initializeRequest</code>
	 * 
	 * @param endpoint endpoint to add
	 * 
	 * @throws UpdateServiceException
	 */
	public synchronized void setEndpoint( IManageableComponent endpoint ) throws UpdateServiceException
		{
		verifyNotInProgress();
		// The null check comes before the list is cleared, so a rejected call keeps the previous
		// endpoint. The stored endpoint is the computer system resolved for the target, not
		// necessarily the object passed in.
		if (endpoint == null)
			{
			throw new NullPointerException("DistributionRequest.setEndpoint() "
					+ "was passed a null endpoint.");
			}
		
		//Erase the previous endpoint, if any
		m_locations.clear();
		
		//Get a cs from a candidate endpoint
		IManageableComponent computerSystem = m_endpointUtilities.getComputerSystemForTarget(endpoint);
		//add the location
		m_locations.add(new UpdateTargetLocation(computerSystem, null));
		}
	
	/**
	 *
	 * Get the location that will be used to store temp files for this provider.
	 *
	 */
	public synchronized UpdateTargetLocation getLocation(IDistributionProviderConfig provider)
		{
		// The index exists only after initializeRequest. Only the first location listed for the
		// provider is returned.
		List<UpdateTargetLocation> locations = m_updatesLocationsIndex.getLocations(provider);
		return locations.get(0);	
		}
	
	/**
	 * Add an update to the request, note the <code>initializeRequest</code> method must
	 * be called prior to using methods such as <code>getUpdates</code> which are based on the
	 * data supplied to that method. 
	 * 
	 * @param update update to add
	 * 
	 * @throws UpdateServiceException
	 */
	public synchronized void addUpdate( IManageableUpdate update ) throws UpdateServiceException
		{
		verifyNotInProgress();
		if (update == null)
			{
			throw new NullPointerException("DistributionRequest.addUpdate() "
					+ "was passed a null update.");
			}
		// Duplicates are kept here; only the requisites step in initializeRequest merges them
		// through a set.
		m_updates.add(update);
		}
		
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#isDistributeFromEndpoint()
	 */
	public synchronized boolean isDistributeFromEndpoint()
		{
		return m_reverseDistribute;
		}
		
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#setDistributeFromEndpoint(boolean)
	 */
	public synchronized void setDistributeFromEndpoint( boolean distribute ) throws UpdateServiceException
		{
		verifyNotInProgress();
		
		m_reverseDistribute = distribute;
		}
				
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#getLocalPath()
	 */
	public synchronized String getLocalPath() throws UpdateServiceException
		{
		// The management server library location is loaded on first use and cached. If loading
		// fails, the error is logged and rethrown and m_localPath stays null, so the next call
		// tries again.
		if (m_localPath == null)
			{
			try 
				{
				m_localPath = m_locationsPersUtils.loadManagementServerLibraryLocation();
				} 
			catch (UpdateServiceException e) 
				{
				m_logger.logp( Level.SEVERE, getClass().getName(), "getLocalPath", "An exception occurred looking up default path on local management server system.", e);
				throw e;
				}
			}										
		
		return m_localPath;
		}	
					
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#isContinueOnError()
	 */
	public synchronized boolean isContinueOnError()
		{		
		return m_continueOnError;
		}
	
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#setContinueOnError(boolean)
	 */
	public synchronized void setContinueOnError( boolean continueOnError ) throws UpdateServiceException
		{
		verifyNotInProgress();
		m_continueOnError = continueOnError;
		}
								
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#isForceSynchronous()
	 */
	public synchronized boolean isForceSynchronous()
		{
		return m_forceSynchronous;
		}
	
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#setForceSynchronous(boolean)
	 */
	public synchronized void setForceSynchronous( boolean forceSynchronous ) throws UpdateServiceException
		{
		verifyNotInProgress();
		m_forceSynchronous = forceSynchronous;
		}
		
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#getRequestStatus()
	 */
	public synchronized IDistributionRequestStatus getRequestStatus()
		{
		return m_status;
		}
	
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#getUser()
	 */
	public synchronized String getUser()
	{
		String username = null;
		// Returns null when the status has no task context or the context has no user.
		IActivationContext context = m_status.getTaskContext();

		if (context != null)
		{
			IUser user = context.getUser();
			if (user != null)
			{
				username = user.getName();
			}				
		}

		return username;
	}

	/**
	 * Used to indicate that a request to cancel the distribution operation 
	 * has been received.
	 * 
	 * @param cancel
	 */
	synchronized void setCancelPending( boolean cancel )
		{
		m_cancelRequested = cancel;
		}
	
	/**
	 * Get the list of providers used in this update
	 * @return a list of providers
	 */
	synchronized List<IDistributionProviderConfig> getProviders()
		{
		// This is valid only after preparation, when initializeRequest has built the index.
		if (m_status.isRequestInPreparation())
			{
			throw new IllegalStateException("The DistributionRequest.getProviders() "
					+ "method can only be called only the request is active.");
			}
		
		// The service is looked up from the bundle activator at call time, not taken from the one
		// passed to initializeRequest.
		IDistributionService service = MgrUpdatesServerBundleActivator.getDefault().getDistributionService();
		return m_updatesLocationsIndex.getProviders(service);
		}
	
	/** 
	 * @see com.ibm.usmi.services.updates.distribution.extensions.IDistributionRequestInspector#isCancelPending()
	 */
	public synchronized boolean isCancelPending()
		{
		return m_cancelRequested;
		}
	
	/**
	 * Get the list of updates that should be installed with a provider
	 * @param provider
	 * 
	 * @return a list of updates
	 */
	public synchronized List<IManageableUpdate> getUpdates(IDistributionProviderConfig provider)
		{
		if (m_status.isRequestInPreparation())
			{
			throw new IllegalStateException("The DistributionRequest.getUpdates() "
					+ "method can only be called only the request is active.");
			}
		
		// Updates are looked up for the first location only, the one set through setEndpoint.
		return m_updatesLocationsIndex.getUpdates(provider, m_locations.get(0));
		}
	
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#setCustomOptions(com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig, java.io.Serializable)
	 */
	public synchronized void setCustomOptions(IDistributionProviderConfig provider, Serializable options ) throws UpdateServiceException
		{
		verifyNotInProgress();
		// Options are keyed by provider id, not by the config object. Two configs with the same id
		// share one entry, and a later call replaces the earlier options.
		m_customOptions.put(provider.getId(), options);
		}
	
	/**
	 * @see com.ibm.usmi.services.updates.distribution.extensions.IDistributionRequestInspector#getCustomOptions(com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig)
	 */
	public synchronized Serializable getCustomOptions(IDistributionProviderConfig providerConfig)
		{		
		// Returns null when no options were set for that provider id.
		return m_customOptions.get(providerConfig.getId());
		}
	
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#setDistributeMetadata(boolean)
	 */
	public synchronized void setDistributeMetadata( boolean metadata ) throws UpdateServiceException
		{
		verifyNotInProgress();
		m_transferMetadata = metadata;
		}
	
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#setDistributeBinaries(boolean)
	 */
	public synchronized void setDistributeBinaries( boolean binaries ) throws UpdateServiceException
		{
		verifyNotInProgress();
		m_transferBinaries = binaries;
		}
					
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#isDistributeMetadata()
	 */
	public synchronized boolean isDistributeMetadata()
		{
		return m_transferMetadata;
		}
	
	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#isDistributeBinaries()
	 */
	public synchronized boolean isDistributeBinaries()
		{
		return m_transferBinaries;
		}
			
	/**
	 * A method to centralize a state check required in several set methods.
	 *
	 */
	private void verifyNotInProgress() throws UpdateServiceException
		{
		// Changes are allowed only while the request is in preparation. Once it has left that
		// state, every guarded setter fails with REQUEST_ERROR_ACTIVE.
		if (m_status.isRequestInPreparation() == false)
			{								
			throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
					DistributionServiceResources.class.getClassLoader(), "REQUEST_ERROR_ACTIVE");
			}
		}

	/**
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionRequest#setDistributeRequisites(boolean)
	 */
	public synchronized void setDistributeRequisites( boolean requisites ) throws UpdateServiceException
		{
		m_requisites = requisites;
		}
	
	/**
	 * Set whether to suppress the expansion of update collections
	 * @param suppressExpansion
	 */
	public synchronized void setSuppressExpansion( boolean suppressExpansion ) throws UpdateServiceException
		{
		verifyNotInProgress();
		m_suppressExpansion = suppressExpansion;
		}
					
	/**
	 * @return whether requisites are included in the distribution
	 */
	public synchronized boolean isDistributeRequisites()
		{
		return m_requisites;
		}
	
	/**
	 * This method should not be called directly by clients.
	 * 
	 * Initialize the request: validate it, resolve the target location, expand collections, add requisites
	 * if requested and build the index of updates by provider.
	 * 
	 * @param distributionService 
	 * 
	 * @throws UpdateServiceException
	 */
	public synchronized void initializeRequest(IDistributionService distributionService) throws UpdateServiceException
		{
		// setEndpoint must have been called; with no location, get(0) throws
		// IndexOutOfBoundsException before logging or validation runs.
		UpdateTargetLocation location = m_locations.get(0);
		IManageableComponent endpoint = location.getEndpoint();
		
		List<IManageableUpdate> expandedUpdates = null;
		
		//Log the request parameters
		logRequestParameters();
		
		//Validate that we have everything we need
		validateRequest();
		
		//Get the root path on the target system to store temporary files 
		if (location.getDefaultParentPath() == null )
			{
			// The location has no parent path yet, so the persisted update location for the
			// endpoint is loaded. A new UpdateTargetLocation with that path replaces slot 0,
			// keeping the same endpoint.
			String path = m_locationsPersUtils.loadUpdateLocation(location.getEndpoint());
			location = new UpdateTargetLocation(endpoint, path);
			
			m_locations.set(0, location);																									
			}
		
		if (m_suppressExpansion == false)
			{
			// Expansion takes the resolved location, so the path lookup above must come first.
			expandedUpdates = DistributionUtilities.expandUpdateCollections(m_updates, location, m_force, m_status.getTaskContext(), m_status.getCliContext());
			}
		else
			{
			// With expansion suppressed, and neither requisites nor binary filtering applied,
			// m_expandedUpdates ends up as the same list object as m_updates.
			expandedUpdates = m_updates;
			}
					
		//Get the set of requisites
		if (m_requisites)
			{
			String guid = endpoint.getGUID();
			// Requisites are resolved against this endpoint's GUID, so the same updates can yield
			// different requisites on another endpoint.
			IUpdateRequisiteGraph requisiteGraph = m_updateUtils.getRequisiteGraph(expandedUpdates, guid, false, true);
		
			//Add the requisites onto the final set of updates
			Set<IManageableUpdate> updatesWithRequisites = new HashSet<IManageableUpdate>(requisiteGraph.getAllUpdates());
			// Merging through a HashSet drops duplicates between the requested updates and their
			// requisites, but the result no longer keeps request order. Example: requested A and
			// B, where A is also a requisite of B, gives A and B once each, in set order.
			updatesWithRequisites.addAll(expandedUpdates);
			
			expandedUpdates = new ArrayList<IManageableUpdate>(updatesWithRequisites);
			}
		
		//When binaries are transferred, drop the updates whose binaries shouldn't be transferred in this direction
		if (m_transferBinaries)
			{
			// Filtering runs after requisites are added, so requisites whose binaries are missing
			// are also reported or dropped, not just the updates the caller named.
			expandedUpdates = removeNonDownloadedUpdates(expandedUpdates, m_reverseDistribute);
			}
		
		//Build the index of updates by provider from the updates that will be used
		m_expandedUpdates = expandedUpdates;
		// The count reflects the final list, so updates dropped by the filtering above are not
		// counted.
		m_status.setUpdateCount(m_expandedUpdates.size());
		
		// The index is built last. getLocation, getProviders and getUpdates for a provider all
		// depend on it and can't be used before this point.
		m_updatesLocationsIndex = new DistributionUpdatesByProviderIndex(m_locations, expandedUpdates, distributionService);
		}
	
	/**
	 * Validate that there is enough information to proceed with the request
	 * 
	 * @throws UpdateServiceException
	 */
	private void validateRequest() throws UpdateServiceException
		{
		//Is there an update provided?
		if (m_updates.size() == 0)
			{
			// The check is on the updates as added, before expansion. The error goes into the
			// status before it is thrown, so holders of the status object see it as well.
			UpdateServiceException serviceException = new UpdateServiceException("com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
					DistributionServiceResources.class.getClassLoader(), "SERVICE_ERROR_NO_UPDATES");
			
			m_status.addException( serviceException );
			throw serviceException;
			}
		
		//Is there something to distribute?
		if (m_transferBinaries == false && m_transferMetadata == false)
			{
			// With both transfer flags off there is nothing to send, so the request is rejected.
			UpdateServiceException serviceException = new UpdateServiceException("com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
					DistributionServiceResources.class.getClassLoader(), "SERVICE_ERROR_NO_FILES");
			
			m_status.addException( serviceException );
			throw serviceException;
			}
		}
				
	/**
	 *
	 * Create a log message that describes the request parameters and send it to the log
	 *
	 */
	private void logRequestParameters()
		{
		String NEWLINE = UpdateServicesConstants.SERVER_NEWLINE;
		
		// The whole message is built only when INFO is loggable, so the loops over locations and
		// updates cost nothing otherwise.
		if (m_logger.isLoggable(Level.INFO))
			{
			StringBuffer buffer = new StringBuffer();
			buffer.append(NEWLINE);
			buffer.append("Distribution service called.  Request parameters:");
			buffer.append(NEWLINE);

			buffer.append("m_cancelRequested: ");
			buffer.append(m_cancelRequested);
			buffer.append(NEWLINE);
			
			buffer.append("m_continueOnError: ");
			buffer.append(m_continueOnError);
			buffer.append(NEWLINE);

			buffer.append("m_forceSynchronous: ");
			buffer.append(m_forceSynchronous);
			buffer.append(NEWLINE);

			buffer.append("m_requisites: ");
			buffer.append(m_requisites);
			buffer.append(NEWLINE);

			buffer.append("m_reverseDistribute: ");
			buffer.append(m_reverseDistribute);
			buffer.append(NEWLINE);

			buffer.append("m_transferBinaries: ");
			buffer.append(m_transferBinaries);
			buffer.append(NEWLINE);

			buffer.append("m_transferMetadata: ");
			buffer.append(m_transferMetadata);
			buffer.append(NEWLINE);

			if (m_customOptions != null && m_customOptions.size() > 0)
				{
				buffer.append("m_customOptions contains elements.");
				buffer.append(NEWLINE);
				}
			else
				{
				buffer.append("m_customOptions does not contain elements.");
				buffer.append(NEWLINE);
				}

			if (m_locations != null && m_locations.size() > 0)
				{
				for (UpdateTargetLocation endpoint : m_locations)
					{
					String name = UpdateServicesUtilities.getDisplayName(endpoint.getEndpoint());
					buffer.append("m_locations endpoint name: ");
					buffer.append(name);
					buffer.append(NEWLINE);
					}
				}
			else
				{
				buffer.append("m_locations does not contain any endpoints.");
				buffer.append(NEWLINE);
				}
			
			if (m_localPath != null)
				{
				buffer.append("m_localPath: ");
				buffer.append(m_localPath);
				buffer.append(NEWLINE);
				}
			else
				{
				buffer.append("m_localPath is not set.");
				buffer.append(NEWLINE);
				}

			if (m_updates != null && m_updates.size() > 0)
				{
				buffer.append("There were " + m_updates.size() + " updates specified on the request.");
				buffer.append(NEWLINE);
				
				for (IManageableUpdate update : m_updates)
					{
					String name = UpdateServicesUtilities.getDisplayName(update);
					String id = update.getUpdateId();
					
					buffer.append("   ");
					buffer.append(id);
					buffer.append(" (");
					buffer.append(name);
					buffer.append(")");
					buffer.append(NEWLINE);
					}
				}
			else
				{
				buffer.append("There were no updates specified on the request.");
				buffer.append(NEWLINE);
				}
			
			String METHOD = "logRequestParameters";
			String message = buffer.toString();	
			
			m_logger.logp(Level.INFO, CLASS, METHOD, message);
			}
		}
		
	/**
	 * Filters the updates according to the distribution direction.  When distributing to the endpoint, only updates
	 * whose binaries are available are kept and an error is recorded for the others.  When distributing from the
	 * endpoint, updates that are already downloaded to the management server are skipped with a warning.
	 * 
	 * @param updates collection of updates
	 * @param distributeFromEndpoint
	 * 
	 * @throws UpdateServiceException
	 */
	private List<IManageableUpdate> removeNonDownloadedUpdates( List<IManageableUpdate> updates, boolean distributeFromEndpoint ) throws UpdateServiceException 
		{
		final String METHOD = "removeNonDownloadedUpdates";
		
		List<IManageableUpdate> result = new LinkedList<IManageableUpdate>();
		
		for (IManageableUpdate update : updates)
			{
			//If distributing to the endpoint
			//If all binaries are available, the update remains in the list
			//All other cases result in the update being removed from the list
			if (distributeFromEndpoint == false)
				{
				// The fresh Downloaded flag is checked first. The binary file check runs only when
				// that flag says the update isn't downloaded, which includes the case where the
				// caching service call failed.
				boolean downloaded = isDownloaded(update) || m_updateUtils.isBinaryFilesDownloaded(update);
				
				if (downloaded == true)
					{
					result.add(update);
					continue;
					}
				
				UpdateServiceException exception = null;
								
				//Add an error that indicates that this update cannot be retrieved
				if (update.isExternallyHosted() == false)
					{
					// The message key depends on whether the update is externally hosted; both
					// keys carry the update id.
					exception = new UpdateServiceException("com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
							DistributionServiceResources.class.getClassLoader(), "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED", update.getUpdateId());
					}
				else
					{
					exception = new UpdateServiceException("com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
							DistributionServiceResources.class.getClassLoader(), "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED", update.getUpdateId());
					}
				
				// The error is recorded even when continuing. With m_continueOnError false, the
				// first update that can't be distributed aborts the whole initialization, and the
				// updates after it are not examined.
				m_status.addException( exception );
				
				if (!m_continueOnError)
					{
					//throw the error
					throw exception;
					}
				}
			else
				{
				//Distributing to the management server, if the update is already downloaded, skip the update
				boolean downloaded = DistributionUtilities.isDownloaded(update);
				
				// When distributing from the endpoint, an update already on the management server
				// is skipped with a warning, never an error. This branch never throws, whatever
				// m_continueOnError says.
				if (downloaded == false)
					{
					result.add(update);
					}
				else
					{
					//Get the update id
					String id = update.getUpdateId();
					
					//Record the warning for the caller
					UpdateLogUtilities.publishMessage( DistributionServiceResources.class.getClassLoader(),
							 						 "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", 
							 						 "SERVICE_WARNING_ALREADY_DOWNLOADED", 
							 						 new String[] {id},
							 						 75, 
							 						 (int) update.getObjectID(),
							 						 m_status.getTaskContext(),
							 						 m_status.getCliContext() );
					
					//Record the warning in the log
					m_logger.logp(Level.WARNING, getClass().getName(), METHOD, "The update " + "{0}" + " already exists on the management server system, it won't be retrieved from the endpoint.", new String[] {id});
					}
				}
			}
			
		// The result is a new list, and the input list is never modified.
		return result;
		}
	
	/**
	 * Determine if the supplied update is downloaded locally
	 * 
	 * @param update update to check
	 * 
	 * @return true if downloaded
	 */
	private boolean isDownloaded(IManageableUpdate update)
		{
		//If the update isn't a ManageableUpdate, fall back to the isDownloaded method of the API.
		boolean downloaded = false;
		
		// Only ManageableUpdate instances are re-read from the caching service; any other
		// implementation answers from its own isDownloaded.
		if (update instanceof ManageableUpdate)
			{
			//Get the resource again from RCS, as the downloaded bit may have changed recently
			ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
			ResourceInstance currentUpdate = null;
			try
				{
				// The update is read again because the Downloaded flag on the instance held by the
				// request may be out of date.
				currentUpdate = service.getResource(update.getResourceInstance().getResourceReference());
				}
			catch (ResourceCachingException e)
				{
				// Any caching failure counts as not downloaded, so the caller falls back to its
				// binary file check.
				m_logger.logp( Level.SEVERE, CLASS, "isDownloaded", "RCS call failed.", e); 
				//Default to false, if there is a problem
				return false;
				}
			
			//Default to false
			downloaded = false;
			
			//Compare values of the property
			Property downloadedProperty = currentUpdate.getProperty( "Downloaded" );
			if (downloadedProperty != null)
				{
				int value = DownloadedEnum.YES.ordinal();
				// The property holds the ordinal of a DownloadedEnum constant as an Integer.
				// Reordering the enum constants would change which stored value counts as
				// downloaded.
				if (value == (Integer) downloadedProperty.getValueObject())
					{
					downloaded = true;
					}
				}
			}
		else
			{
			downloaded = update.isDownloaded();
			}
		
		return downloaded;
		}
			
	/**
	 * @see com.ibm.usmi.services.updates.distribution.extensions.IDistributionRequestInspector#getAllLocations()
	 */
	public synchronized List<UpdateTargetLocation> getAllLocations()
		{
		// Returns a copy, so callers can't change the request's locations; the elements themselves
		// are shared.
		return new ArrayList<UpdateTargetLocation>(m_locations);
		}
	
	/**
	 * Get a copy of the updates list (should be treated as read-only)
	 * @return a list of updates
	 */
	public synchronized List<IManageableUpdate> getUpdates()
		{
		return new ArrayList<IManageableUpdate>(m_updates);
		}
	
	/**
	 * Get a copy of the expanded updates list. (Should be treated as read-only.)
	 * @return a list of updates
	 */
	public synchronized List<IManageableUpdate> getExpandedUpdates()
		{
		// This is valid only after initializeRequest has set the expanded list. The copy keeps
		// callers from changing the request's list.
		return new ArrayList<IManageableUpdate>(m_expandedUpdates);
		}
	
	/**
	 * Set whether to force the expansion of collections that include locked updates
	 * @param force
	 */
	public synchronized void setForce(boolean force)
		{
		m_force = force;
		}
	
	/**
	 * @return a string with human readable version of some of the fields in this class
	 */
	public String toString()
		{
		StringBuilder builder = new StringBuilder();
		
		//updates = [......]
		builder.append("updates = '");
		builder.append(m_updates);
		builder.append("', ");
		
		//endpoints = [......]
		builder.append("endpoints = '");
		List<String> endpoints = new LinkedList<String>();
		for (UpdateTargetLocation location : m_locations)
			{
			endpoints.add(UpdateServicesUtilities.getDisplayName(location.getEndpoint()));
			}
		builder.append(endpoints);
		builder.append("', ");
		
		//number of custom options
		builder.append("number of custom options = '");
		builder.append(m_customOptions.keySet().size());
		builder.append("', ");
		
		//m_transferMetadata flag = true
		builder.append("m_transferMetadata flag = '");
		builder.append(m_transferMetadata);
		builder.append("', ");
		
		//m_transferBinaries flag = true
		builder.append("m_transferBinaries flag = '");
		builder.append(m_transferBinaries);
		builder.append("', ");
	
		//m_reverseDistribute flag = true
		builder.append("m_reverseDistribute flag = '");
		builder.append(m_reverseDistribute);
		builder.append("', ");
		
		//m_continueOnError flag = true
		builder.append("m_continueOnError flag = '");
		builder.append(m_continueOnError);
		builder.append("', ");
		
		//m_forceSynchronous flag = true
		builder.append("m_forceSynchronous flag = '");
		builder.append(m_forceSynchronous);
		builder.append("', ");
		
		//m_requisites flag = true
		builder.append("m_requisites flag = '");
		builder.append(m_requisites);
		builder.append("', ");
		
		//m_suppressExpansion flag = true
		builder.append("m_suppressExpansion flag = '");
		builder.append(m_suppressExpansion);
		builder.append("', ");
		
		//m_force flag = true
		builder.append("m_force flag = '");
		builder.append(m_force);
		builder.append("', ");
		
		//m_cancelRequested flag = true
		builder.append("m_cancelRequested flag = '");
		builder.append(m_cancelRequested);
		
		return builder.toString();
		}
	}
