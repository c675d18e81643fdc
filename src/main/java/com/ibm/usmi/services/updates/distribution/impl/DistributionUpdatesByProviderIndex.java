package com.ibm.usmi.services.updates.distribution.impl;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright
(
 	"\n\n" +
 	"Licensed Materials - Property of Example Vendor\n\n" +
 	"(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\n" +
 	"US Government Users Restricted Rights - Use, duplication or\n" +
 	"disclosure restricted by GSA ADP Schedule Contract with\n" +
 	"Example Vendor.\n\n\n"		
)
/**
 * Maintains an index of all of the files being distributed (described in 
 * instances of IManagableUpdate) organized by the distribution provider that 
 * will be used to distribute each file.  Enables a distribution request to be 
 * "split-up" by provider.
 *
 */
public class DistributionUpdatesByProviderIndex 
{
	private static final Logger m_logger = 
    	Logger.getLogger(DistributionUpdatesByProviderIndex.class.getPackage().getName());
	
	// Provider id to location key (see buildUniqueLocationKey()) to the updates that provider
	// sends to that location. Filled once in initialize() and not changed afterwards.
	private Map<String, Map<String, List<IManageableUpdate>>> m_providerToLocationsAndUpdates = null;
	// Location key to the location instance from the constructor list; getLocations() returns
	// these instances rather than any the caller holds later.
	private Map<String, UpdateTargetLocation> m_locationsMap = null;
	
	/**
	 * Constructor.
	 * 
	 * @param locations The target locations
	 * @param updates The updates
	 * @throws UpdateServiceException
	 * @throws NullPointerException
	 */
	public DistributionUpdatesByProviderIndex(List<UpdateTargetLocation> locations, 
											  List<IManageableUpdate> updates)
		throws UpdateServiceException
	{
		// The distribution service is looked up from the bundle activator at the time the index is
		// built.
		this(locations, updates, (MgrUpdatesServerBundleActivator.getDefault().getDistributionService()));
	}
	
	/**
	 * Constructor.
	 * 
	 * @param locations The target locations
	 * @param updates The updates
	 * @param service The update service
	 * @throws UpdateServiceException
	 * @throws NullPointerException
	 */
	public DistributionUpdatesByProviderIndex(List<UpdateTargetLocation> locations, 
											  List<IManageableUpdate> updates,
											  IDistributionService service)
		throws UpdateServiceException	
	{
		initialize(locations, updates, service); 
	}
	
	/**
	 * Get the locations that a particular provider will send updates to.
	 * 
	 * @param provider An instance of IDistributionProviderConfig previously returned by
	 * 				   IDistributionService.getProviders()
	 * @return List<UpdateTargetLocation> Locations that the provider will send updates to.  An empty
	 * 			 						  list will be returned if the provider will handle no updates.
	 * @throws NullPointerException
	 */
	public List<UpdateTargetLocation> getLocations(IDistributionProviderConfig provider)
	{	
		// Returns a defensive copy of the data
		
		Map<String, List<IManageableUpdate>> locationsToUpdates = m_providerToLocationsAndUpdates.get(provider.getId());
		
		// A provider with no entry handles nothing in this request, so it gets an empty list
		// rather than an exception.
		if(locationsToUpdates == null)
			return new ArrayList<UpdateTargetLocation>();
		else
		{
			// Result order follows HashMap key iteration, not the order of the constructor's
			// location list.
			Set<String> locationKeys = locationsToUpdates.keySet();
			List<UpdateTargetLocation> result = new ArrayList<UpdateTargetLocation>(locationKeys.size());
			
			for (String key : locationKeys)
			{
				// Two locations with the same key share one entry, so only the one put last is
				// returned.
				UpdateTargetLocation location = m_locationsMap.get(key);
				result.add(location);
			}
			
			return result;
		}
	}	
	
	/**
	 * Get a defensive copy of the updates that a provider must handle 
	 * for a particular target location.
	 * 
	 * @param provider An instance of IDistributionProviderConfig previously returned by
	 * 				   IDistributionService.getProviders()	
	 * @param location An instance of UpdateTargetLocation previously returned by 
	 * 				   DistributionRequest.getLocations() or by 
	 * 				   DistributionUpdatesByProviderIndex.getLocations().
	 * @return List<IManagableUpdate> An instance of List<IManagableUpdate> that contains
	 * 								 the instances of IManagableUpdate that are being distributed 
	 * 								 to the target location and that must be handled by the provider.
	 * @throws IllegalArgumentException
	 * @throws NullPointerException
	 */
	public List<IManageableUpdate> getUpdates(IDistributionProviderConfig provider, UpdateTargetLocation location)
	{
		final String METHOD = "getUpdates";
        
		Map<String, List<IManageableUpdate>> locationsToUpdates = m_providerToLocationsAndUpdates.get(provider.getId());
	
		if (locationsToUpdates == null)
		{
			IllegalArgumentException exception = 
				new IllegalArgumentException(
						"The instance of IDistributionProviderConfig with the id " + provider.getId()
						+ " passed to "
						+ "DistributionUpdatesByProviderIndex.getUpdates() was not valid.  "
						+ "The instance of "
						+ "IDistributionProviderConfig that was passed to the provider's distribute() or removeFiles() "
						+ "methods must be used to call this method."); 
			
	        m_logger.logp(Level.SEVERE, 
	    			getClass().getName(), METHOD, 
					"Bad provider argument passed, throwing exception: ", exception );
	        
			throw exception;
		}
		
		// Locations match by GUID and path, not by instance, so any location equal in both is
		// accepted here.
		String locationKey = buildUniqueLocationKey(location);
		List<IManageableUpdate> updates = locationsToUpdates.get(locationKey);
		if (updates == null)
		{
			IllegalArgumentException exception = 
				new IllegalArgumentException(
						"The instance of UpdateTargetLocation passed to "
						+ "DistributionUpdatesByProviderIndex.getUpdates() was not valid.  "
						+ "The instance of "
						+ "UpdateTargetLocation that was previously returned by "
						+ "DistributionRequest.getLocations() must be passed to this method.");
			
	        m_logger.logp(Level.SEVERE, 
	    			getClass().getName(), METHOD, 
					"Bad location argument passed, throwing exception: ", exception );
			
			throw exception;
		}
		
		// Copy so that callers cannot change the index through the returned list.
		return new ArrayList<IManageableUpdate>(updates);
	}
	
	/**
	 * Get a list of providers that will handle the distribution.
	 * @param service
	 * @return A list of providers that will handle the distribution
	 */
	public List<IDistributionProviderConfig> getProviders(IDistributionService service)
	{
		final String METHOD = "getProviders";
		
		List<IDistributionProviderConfig> providerConfigs = service.getProviders();
		// Result order follows this key set, not the order in which the service lists its
		// providers.
		Set<String> requiredProviderIds = m_providerToLocationsAndUpdates.keySet();
		List<IDistributionProviderConfig> result = 
			new ArrayList<IDistributionProviderConfig>(requiredProviderIds.size());
		
		for (String requiredProviderId : requiredProviderIds)
		{
			IDistributionProviderConfig matchingProvider = null;
			
			for (IDistributionProviderConfig provider : providerConfigs)
			{
				if (requiredProviderId.equals(provider.getId()))
				{
					matchingProvider = provider;
					break;
				}
			}
			
			// A provider the service no longer reports is logged and skipped, so the result can be
			// shorter than the number of indexed providers.
			if (matchingProvider != null)
			{
				result.add(matchingProvider);
			}
			else
			{
				if (m_logger.isLoggable(Level.WARNING))
				{
					// Shouldn't happen, but no big deal
					m_logger.logp(Level.WARNING, 
				    			getClass().getName(), METHOD, 
				    			"The update provider instance with the id ''{0}'' was no longer found by the distribution service, continuing.", 
				    			requiredProviderId);
				}
			}
		}
		
		return result;
	}
	
	private void initialize(List<UpdateTargetLocation> locations, 
							List<IManageableUpdate> updates,
							IDistributionService service)
	  		throws UpdateServiceException
	{	
		final String METHOD = "initialize";
		
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(getClass().getName(), "initialize");
		}
		
		// Built before the loop and before logIndex(), which reads it through getProviders() and
		// getLocations().
		m_providerToLocationsAndUpdates = new HashMap<String, Map<String, List<IManageableUpdate>>>();
		
		initializeLocationsMap(locations);
		
		List<IDistributionProviderConfig> providers = service.getProviders();
		
		// The same map is passed to every findProvider() call for this request.
		Map<String, Boolean> supportedPairs = new HashMap<String, Boolean>();
		
		// Every update is placed at every location. A pair with no provider throws and the
		// constructor fails, leaving no usable index. An update listed twice is added twice.
		for (IManageableUpdate update : updates)
		{
			for (UpdateTargetLocation location : locations)
			{
				IDistributionProviderConfig provider =			
					DistributionUtilities.findProvider(providers, update, location, supportedPairs);
				
				if(provider == null)
					throw new UpdateServiceException("com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
												 	 DistributionServiceResources.class.getClassLoader(),
												 	 "SERVICE_ERROR_NO_PROVIDER");
				
				addUpdateForProvider(m_providerToLocationsAndUpdates, provider, update, location);
			}
		}

		// Runs last so that it sees the complete index.
		logIndex(service); // Called to log the index as it stands at creation time
		
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.exiting(getClass().getName(), "initialize");
		}
	}
	
	/**
	 * Create a Map that corresponds to the list of UpdateTargetLocations and can be used to access
	 * each UpdateTargeLocation by its "unique key".  This is needed to access the logically equivalent
	 * UpdateTargetLocations that are used internally wrt the locations passed in.
	 * 
	 * @param locations
	 */
	private void initializeLocationsMap(List<UpdateTargetLocation> locations)
	{
		m_locationsMap = new HashMap<String, UpdateTargetLocation>();
		String locationKey = null;
		for (UpdateTargetLocation location : locations)
		{
			locationKey = buildUniqueLocationKey(location);
			m_locationsMap.put(locationKey, location);
		}
	}
	
	/**
	 * Log the map information.
	 *
	 */
	private void logIndex(IDistributionService service)
	{
		final String NEWLINE = UpdateServicesConstants.SERVER_NEWLINE;
		
		// The whole walk below, with its extra calls to the service, only runs when INFO is
		// loggable.
		if (m_logger.isLoggable(Level.INFO))
		{
			StringBuffer buffer = new StringBuffer();
			buffer.append(NEWLINE + "The distribution request's locations and updates have been organized by provider: " + NEWLINE + NEWLINE);
		
			List<IDistributionProviderConfig> providers = getProviders(service);
			for (IDistributionProviderConfig provider : providers)
			{
				buffer.append("    Distribution provider id: '");
				buffer.append(provider.getId());
				buffer.append('\'');
				buffer.append(NEWLINE);
				
				List<UpdateTargetLocation> locations = getLocations(provider);
				for (UpdateTargetLocation location : locations)
				{
					logLocation(buffer, location, provider);
				}
				
				buffer.append(NEWLINE);
			}
		
			m_logger.logp(Level.INFO, 
					 	getClass().getName(), "logIndex", 
					 	buffer.toString());
		}
	}

	private void logLocation(StringBuffer buffer, UpdateTargetLocation location, IDistributionProviderConfig provider)
	{
		final String NEWLINE = System.getProperty( "line.separator" );
		
		buffer.append("            endpoint system: '");
		buffer.append(UpdateServicesUtilities.getElementName(location.getEndpoint()));
		buffer.append("' path: ");
		String path = location.getDefaultParentPath();
		if (path == null) buffer.append("[Default path determined by provider]" + NEWLINE);
		else
		{
			buffer.append(path);
			buffer.append(NEWLINE);
		}
		
		// Cannot throw here: the provider and the location both come from the index itself, so
		// their keys are present.
		List<IManageableUpdate> updates = getUpdates(provider, location);
		for (IManageableUpdate update : updates)
		{
			buffer.append("                Update ID: '");
			buffer.append(update.getUpdateId());
			buffer.append("' (name: ");
			buffer.append(UpdateServicesUtilities.getElementName(update));
			buffer.append(")");
			buffer.append(NEWLINE);
		}
	}
	
	/**
	 * Add the given update to the list of updates in the index for the given provider and location.  
	 * @param providerToLocationsAndUpdates The index being updated.
	 * @param provider The provider.
	 * @param update The update (can be single file or group of files).
	 * @param location The location.
	 */
	private void addUpdateForProvider(Map<String, Map<String, List<IManageableUpdate>>> providerToLocationsAndUpdates,
									  IDistributionProviderConfig provider,
									  IManageableUpdate update,
									  UpdateTargetLocation location)
	{
		Map<String, List<IManageableUpdate>> locationToUpdates = providerToLocationsAndUpdates.get(provider.getId());
		
		if(locationToUpdates == null)
		{
			locationToUpdates = new HashMap<String, List<IManageableUpdate>>();
			// The only caller passes m_providerToLocationsAndUpdates, so reading the parameter
			// above and writing the field here touch the same map.
			m_providerToLocationsAndUpdates.put(provider.getId(), locationToUpdates);
		}
		
		String locationKey = buildUniqueLocationKey(location);
		List<IManageableUpdate> updatesForLocation = locationToUpdates.get(locationKey);
		if(updatesForLocation == null)
		{
			// LinkedList keeps the updates in the order they were added for this provider and
			// location.
			updatesForLocation = new LinkedList<IManageableUpdate>();
			locationToUpdates.put(locationKey, updatesForLocation);
		}
		
		updatesForLocation.add(update);
	}
	
	/**
	 * Build the internal key used to reference the same location that is logically equivalent to 
	 * another.  The "logical" key is an endpoint's unique GUID plus the path onto which the updates 
	 * are to be distributed.
	 * @param location
	 * @return the key for the location
	 */
	private String buildUniqueLocationKey(UpdateTargetLocation location)
	{
		// A null default parent path is concatenated as the text "null", so it still yields one
		// key per endpoint. Example: GUID "A1" with path "/tmp" gives "A1/tmp".
		String key = location.getEndpoint().getGUID() + location.getDefaultParentPath();
		
		return key;
	}
}
