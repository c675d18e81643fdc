package com.ibm.usmi.services.updates.distribution.subagent.staged;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProviderStatus;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionRequestInspector;
import com.ibm.usmi.services.updates.distribution.impl.DistributionRequestStatus;
import com.ibm.usmi.services.updates.distribution.rsession.common.AbstractDistributionProvider;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSessionFactory;
import com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources;
import com.ibm.usmi.services.updates.tasks.UpdateDistributeTask;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Redirects distribution from the install target to a staging server and path chosen by the
 * subclass. distribute() stores the install target and status in fields that the progress and
 * status callbacks read. Those callbacks therefore report against the most recent distribute()
 * call on this instance.
 */
@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")

public abstract class AbstractStagedDistributionProvider extends AbstractDistributionProvider {
	
	/** Fully qualified class name. */
	private static final String CLASS = AbstractStagedDistributionProvider.class.getName();
	
	/** Class logger. */
	private static final Logger m_logger = Logger.getLogger(AbstractStagedDistributionProvider.class.getPackage
			().getName());
	
	/** The IDistributionSessionFactory used to obtain new IDistributionSession instances. */
	private IDistributionSessionFactory m_sessionFactory = null;

	/** The distribution request status object. */
	private IDistributionProviderStatus m_status = null;
	
	/** The final install target reference. */
	private IManageableComponent m_installTarget = null;
	
	
	/**
	 * Default constructor.
	 */
	public AbstractStagedDistributionProvider() {
		// get IDistributionSession adapter
		m_sessionFactory = new GenericSessionFactory();
	}
	
	
	/**
	 * Constructor that takes an IEndpointUtilities instance.
	 * @param endpointUtils The IEndpointUtilities instance used for endpoint utility operations.
	 */
	protected AbstractStagedDistributionProvider(IEndpointUtilities endpointUtils) {
		super(endpointUtils);
		
		// get IDistributionSession adapter
		m_sessionFactory = new GenericSessionFactory();
	}
	
	
	/**
	 * Constructor that takes an IEndpointUtilities instance and an IDistributionSessionFactory.
	 * @param endpointUtils The IEndpointUtilities instance used for endpoint utility operations.
	 * @param sessionFactory The IDistributionSessionFactory used to obtain new IDistributionSession instances.
	 */
	protected AbstractStagedDistributionProvider(IEndpointUtilities endpointUtils, 
		IDistributionSessionFactory sessionFactory) {
		
		super(endpointUtils);
		// Stored as given. A null factory is only noticed when getSession() calls it.
		m_sessionFactory = sessionFactory;
	}
	
	

/*--------------------*
 * Abstract methods *
 *--------------------*/
	
	/**
	 * Get the computer system to be used as the staging server.
	 * @param endpoint The endpoint for which a staging server is being selected.
	 * @return The server to be used as the staging server. Return null if no staging server can be found.
	 * @throws UpdateServiceException If an error occurs.
	 */
	protected abstract IManageableComponent getStagingServer(IManageableComponent endpoint) throws UpdateServiceException;
	
	/**
	 * Get the path on the staging server where update files will be staged.
	 * @param stagingServer The staging server.
	 * @return The path on the staging server where update files will be staged.
	 */
	protected abstract String getStagingPath(IManageableComponent stagingServer);

	
/*---------------------*
 * Other methods *
 *---------------------*/
	
	/**
	 * Indicates whether this provider requires IManageableUpdate objects in order to determine the staging server 
	 * and staging path.
	 * @return boolean Indicates whether this provider requires IManageableUpdate objects in order to determine the staging server and staging path.
	 */
	protected boolean requireUpdatesToGetStagingInfo() {
		// With false, distribute() uses the per-endpoint overloads only. Subclasses returning true
		// get the per-update overloads and the grouping of updates by staging location.
		return false;
	}
	
	/**
	 * Get the computer system to be used as the staging server.
	 * @param endpoint The endpoint for which a staging server is being selected.
	 * @param measureApplicable The update being staged.
	 * @return The server to be used as the staging server. Return null if no staging server can be found.
	 * @throws UpdateServiceException If an error occurs.
	 */
	protected IManageableComponent getStagingServer(IManageableComponent endpoint, 
			IManageableUpdate measureApplicable) throws UpdateServiceException {
		// Subclasses that override this per-update variant must also return true from
		// requireUpdatesToGetStagingInfo(). Otherwise distribute() never calls it.
		return getStagingServer(endpoint);
	}
	
	/**
	 * Get the path on the staging server where update files will be staged.
	 * @param stagingServer The staging server.
	 * @param update The update being staged.
	 * @return The path on the staging server where update files will be staged.
	 */
	protected String getStagingPath(IManageableComponent stagingServer, IManageableUpdate update) {
		// As with getStagingServer, distribute() reaches this variant only when
		// requireUpdatesToGetStagingInfo() returns true.
		return getStagingPath(stagingServer);
	}
	
	/**
	 * Called by the generic distribution service to notify the provider that it's starting to transfer an update.
	 * @param update The current update the provider is transferring.
	 * @throws UpdateServiceException If an error occurs.
	 */
	@Override
	protected void updateTransferStarting(IManageableUpdate update) throws UpdateServiceException {}

	/**
	 * Called by the generic distribution service to notify the provider that it's finished transferring an update.
	 * @param update The current update the provider is transferring.
	 * @throws UpdateServiceException If an error occurs.
	 */
	@Override
	protected void updateTransferred(IManageableUpdate update) throws UpdateServiceException {}
	
	/**
	 * Get the target filesystem subdirectory where update files should be staged.
	 *
	 * @param target The update target location.
	 * @param update The update being downloaded.
	 * @return The subdirectory where update files should be staged.
	 */
	@Override
	protected String getUpdateSubdirectory(final IManageableComponent target,
			final IManageableUpdate update) {
		return super.getUpdateSubdirectory(target, update);
	}
	
	/**
	 * Get a session for transferring files and executing commands on the target endpoint.
	 * @param endpoint The target endpoint.
	 * @return An IDistributionSession instance.
	 * @throws UpdateServiceException If an error occurs.
	 */
	@Override
	public IDistributionSession getSession(IManageableComponent endpoint) throws UpdateServiceException {
	    String METHOD = "getSession"; //$NON-NLS-1$
		
	    m_logger.entering(CLASS, "getSession", endpoint);
	    
		String systemName = UpdateServicesUtilities.getDisplayName(endpoint);
		
		// Check if endpoint is unlocked.
		boolean unlocked;
		
		// When the endpoint has an operating system, one unlocked operating system is enough.
		// Otherwise the endpoint's own lock state decides.
		IManageableComponent os = m_endpointUtilities.getOperatingSystemForComputerSystem(endpoint);
		if (os == null) {
			unlocked = m_endpointUtilities.isUnlocked(endpoint);
		} else {
			unlocked = m_endpointUtilities.isAnyUnlocked(os);
		}
		
		// A locked endpoint fails with ID_MESSAGE_SYSTEM_LOCKED before the session factory is
		// called.
		if (!unlocked)
		{
			// The quotes are doubled because java.util.logging applies MessageFormat when
			// parameters are passed. A single quote would print "{0}" literally instead of the
			// name.
			m_logger.logp(Level.SEVERE, CLASS, "getSession", "The endpoint system ''{0}'' is not unlocked, updates cannot be transferred.",
				systemName);
			UpdateServiceException exception = new UpdateServiceException(
				"com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
				RemoteSessionDistributionResources.class.getClassLoader(),
				"ID_MESSAGE_SYSTEM_LOCKED",
				systemName);
			throw exception;
		}

		IDistributionSession session = m_sessionFactory.getSession(endpoint, getUser());
		
		m_logger.exiting(CLASS, "getSession", session);
		return session;
	}
	
	/**
	 * Distributes the updates to the given target.
	 * @param request The delivery request.
	 * @param providerStatus The provider status object.
	 * @param providerConfig Information specific to the delivery provider.
	 * @throws UpdateServiceException If an error occurs.
	 */
	@Override
	public void distribute(IDistributionRequestInspector request, IDistributionProviderStatus providerStatus,
			IDistributionProviderConfig providerConfig) throws UpdateServiceException {
		String METHOD = "distribute";  //$NON-NLS-1$
		
    	providerStatus.setProviderStatusValue(providerConfig, 640);
		UpdateTargetLocation location = request.getLocation(providerConfig);
		// Saved for the setUpdateProgress and setUpdateStatus callbacks, which run during
		// distributeToLocation.
		m_installTarget = location.getEndpoint();
    	m_status = providerStatus; 
    	String subJobKey = null;
    	if(m_installTarget != null){
    		// subJobKey stays null when the location has no endpoint.
    		subJobKey = UpdateDistributeTask.generateSubJobKey(m_installTarget); 
    	}
    	
		try {
			// Get information about the staging server and stage path.
			if (requireUpdatesToGetStagingInfo()) {
				
				// Updates whose UpdateTargetLocation keys are equal share one list and one
				// distributeToLocation() call. For example, two updates staged to server A at path
				// P and one to server B give two calls.
				Map<UpdateTargetLocation, List<IManageableUpdate>> stagingServerToUpdates = new HashMap<UpdateTargetLocation, List<IManageableUpdate>>();
				List<IManageableUpdate> updateList = request.getUpdates(providerConfig);
		
				// Every update is mapped before anything is distributed. One update without a
				// staging server therefore aborts the whole request with nothing sent.
				for (IManageableUpdate update : updateList) {
					if (m_logger.isLoggable(Level.FINEST)) {
						m_logger.logp(Level.FINEST, CLASS, "distribute",
								"Getting staging server and staging path for update ''{0}'' and install target: {1}",
								new String[] { update.getUpdateId(), UpdateServicesUtilities.getDisplayName(m_installTarget) });
					}
					
					IManageableComponent stagingServerOperatingSystem = getStagingServer(m_installTarget, update);
			
					if (stagingServerOperatingSystem != null) {
						
						String path = getStagingPath(stagingServerOperatingSystem, update);
						// The provider returns an operating system. The path is taken from that
						// operating system, while the location uses its computer system.
						IManageableComponent stagingServer = m_endpointUtilities.getComputerSystemForTarget(stagingServerOperatingSystem);
						UpdateTargetLocation stagedLocation = new UpdateTargetLocation(stagingServer, path);
						
						List<IManageableUpdate> internalUpdateList = stagingServerToUpdates.get(stagedLocation);
						if (internalUpdateList == null) {
							internalUpdateList = new ArrayList<IManageableUpdate>();
							stagingServerToUpdates.put(stagedLocation, internalUpdateList);
						}
						
						if (m_logger.isLoggable(Level.FINEST)) {
							m_logger.logp(Level.FINEST, CLASS, "distribute",
									"Mapping update ''{0}'' to staging server ''{1}'' and path ''{2}''.",
									new String[] { update.getUpdateId(), UpdateServicesUtilities.getDisplayName(stagingServer), path });
						}
						internalUpdateList.add(update);
					} else {
						String providerLabel = providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
						m_logger.logp(Level.SEVERE, CLASS, "distribute", "The staging provider ''{0}'' returned null for {1} \"{2}\" and update: {3}",
								new String[] {providerLabel, m_installTarget == null ? null : m_installTarget.getResourceType(), UpdateServicesUtilities.getDisplayName(m_installTarget), update.getUpdateId()});

						throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
								RemoteSessionDistributionResources.class.getClassLoader(),
								"ID_MESSAGE_STAGING_SERVER_NOT_FOUND",
								providerLabel, providerStatus.getEndpointDisplayName(m_installTarget));
					}
				}
				
				// HashMap iteration order is unspecified, so staging locations are processed in no
				// particular order.
				Iterator<UpdateTargetLocation> keySetIt = stagingServerToUpdates.keySet().iterator();
				while (keySetIt.hasNext()) {
					UpdateTargetLocation stagedLocation = keySetIt.next();
					List<IManageableUpdate> updates = stagingServerToUpdates.get(stagedLocation);
					IManageableComponent stagingServer = stagedLocation.getEndpoint();
					String stagingServerName = UpdateServicesUtilities.getDisplayName(stagingServer);
					// Publish a message that describes the staging server that's being used
					providerStatus.publishMessage(RemoteSessionDistributionResources.class.getClassLoader(),
							"com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
							"ID_MESSAGE_STAGING_SERVER_USED",
							new String[] { stagingServerName, stagedLocation.getDefaultParentPath() }, 
							150,
							(int)stagingServer.getObjectID(), Arrays.asList(new String[] {subJobKey}));
					
					// Now distribute to the location.
					distributeToLocation(stagedLocation, request, updates, providerStatus, providerConfig);
				}
			} else {
			
				IManageableComponent stagingServerOperatingSystem = getStagingServer(m_installTarget); 
				
				if (stagingServerOperatingSystem == null) {
					String providerLabel = providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
					m_logger.logp(Level.SEVERE, CLASS, "distribute", "The getStagingServer() method of staging provider {2} returned null for {0} \"{1}\"",
							new String[] {m_installTarget == null ? null : m_installTarget.getResourceType(), UpdateServicesUtilities.getDisplayName(m_installTarget), providerLabel});
					
					throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
							RemoteSessionDistributionResources.class.getClassLoader(),
							"ID_MESSAGE_STAGING_SERVER_NOT_FOUND",
							providerLabel, providerStatus.getEndpointDisplayName(m_installTarget));
				}
				
				String path = getStagingPath(stagingServerOperatingSystem);
				IManageableComponent stagingServer = m_endpointUtilities.getComputerSystemForTarget(stagingServerOperatingSystem);
				
				// Replace the location with the staging server and staging path.
				UpdateTargetLocation stagedLocation = new UpdateTargetLocation(stagingServer, path);
				
				String stagingServerName = UpdateServicesUtilities.getDisplayName(stagingServerOperatingSystem);
				providerStatus.publishMessage(RemoteSessionDistributionResources.class.getClassLoader(),
						"com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
						"ID_MESSAGE_STAGING_SERVER_USED",
						new String[] { stagingServerName, path }, 
						150,
						(int)stagingServer.getObjectID(), Arrays.asList(new String[] {subJobKey}));
				
				// This overload is given no update list, while the grouped branch passes each
				// group's own list.
				distributeToLocation(stagedLocation, request, providerStatus, providerConfig);
			}
		} catch (UpdateServiceException exception) {
			// Every UpdateServiceException, including a missing staging server, is recorded as a
			// provider failure before being rethrown. Runtime exceptions leave without this
			// status.
			m_logger.logp(Level.SEVERE, CLASS, "distribute", "An error occurred during staging.", exception);
			providerStatus.setProviderFailure(providerConfig, -652, exception);
			throw exception;
		}
	}
	
	/**
	 * Remove update files from an endpoint.
	 * @param update The update whose files will be removed.
	 * @param location The endpoint that files will be removed from.
	 * @param removeMetadata Indicates whether this method should remove update metadata associated with the update.
	 * @param providerConfig The provider configuration data.
	 * @return The number of files removed.
	 * @throws UpdateServiceException Thrown if an update file cannot be removed from the endpoint.
	 */
	@Override
	public int removeUpdateFiles(IManageableUpdate update, UpdateTargetLocation location, boolean removeMetadata,
			IDistributionProviderConfig providerConfig) throws UpdateServiceException {
		// Uses the per-endpoint overloads even when requireUpdatesToGetStagingInfo() is true, so
		// per-update staging choices are not consulted when removing files.
		IManageableComponent stagingServerOperatingSystem = getStagingServer(location.getEndpoint());
		if (stagingServerOperatingSystem == null) {
			throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
					RemoteSessionDistributionResources.class.getClassLoader(),
					"ID_MESSAGE_STAGING_SERVER_NOT_FOUND",
					providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE),
					UpdateServicesUtilities.getDisplayName(location.getEndpoint()));
		}
		String path = getStagingPath(stagingServerOperatingSystem);
		IManageableComponent stagingServer = m_endpointUtilities.getComputerSystemForTarget(stagingServerOperatingSystem);
		// Replace the location with the staging server and staging path.
		UpdateTargetLocation stagedLocation = new UpdateTargetLocation(stagingServer, path);
		return removeUpdateFromLocation(update, stagedLocation, removeMetadata);
	}

	/**
	 * Get the target location override. Delegates to the superclass and cannot be overridden by subclasses.
	 * @param target The target resource.
	 * @param path The path name.
	 * @return The override path name.
	 */
	@Override
	protected final String getTargetLocationOverride(final IManageableComponent target, final String path) {
		return super.getTargetLocationOverride(target, path);
	}
	
	/**
	 * Set the number of bytes transferred for an update.
	 * <p>
	 * This override allows updating the install card for the target.
	 * </p>
	 * @param update The update being downloaded.
	 * @param target The update target location.
	 * @param bytes The number of bytes transferred.
	 */
	@Override
	protected void setUpdateProgress(IManageableUpdate update, UpdateTargetLocation target, long bytes) {
		// Only a DistributionRequestStatus can record progress against the install target. Before
		// distribute() has run, m_status is null and this does nothing.
		if (m_status instanceof DistributionRequestStatus) {
			DistributionRequestStatus status = (DistributionRequestStatus)m_status;
			status.setUpdateProgress(update, target, m_installTarget, bytes);
		}
	}

	/**
	 * Set the status of an update being delivered to an endpoint.
	 * <p>
	 * This override allows updating the install card for the target.
	 * </p>
	 * 
	 * @param update The update being downloaded.
	 * @param target The update target location.
	 * @param status The updated status. 
	 * @param filename The file the status applies to.
	 * @param exception The exception associated with the status, if any.
	 * @return A replacement exception, null if not replaced. 
	 */
	@Override
	protected UpdateServiceException setUpdateStatus(IManageableUpdate update, UpdateTargetLocation target, 
			int status, String filename, UpdateServiceException exception) {
		// Without a DistributionRequestStatus, null is returned, meaning the exception is not
		// replaced.
		if (m_status instanceof DistributionRequestStatus) {
			DistributionRequestStatus providerStatus = (DistributionRequestStatus)m_status;
			return providerStatus.setUpdateStatus(update, target, m_installTarget, status, filename, exception);
		}
		return null;
	}
}
