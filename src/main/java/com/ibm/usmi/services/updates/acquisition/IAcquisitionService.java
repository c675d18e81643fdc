package com.ibm.usmi.services.updates.acquisition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.acquisition.extensions.CriteriaConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.ICriteriaValueProvider;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;

/**
 * The acquisition update service. 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems Ltd.\n\n(C) Copyright Example Systems Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")
public interface IAcquisitionService extends ICriteriaValueProvider{

	/**
	 * A request is used in this order: create it with createNewAcquisitionRequest, configure it,
	 * pass it to acquire, then follow it through its status or stop it with cancel.
	 * getProviderConfigForTypes returns a single config, whereas getProviderConfigsForProviderType
	 * returns a list for the type alone.
	 */
	public static final String copyright = "(C) Copyright Example Systems Ltd. 2006, 2010.";
	
	/**
	 * Creates a new acquisition request object
	 * @return The new acquisition request object
	 */
	public IAcquisitionRequest createNewAcquisitionRequest() throws UpdateServiceException;

	/**
	 * Acquire the requested updates
	 * @param acquireRequest The request object to be used for acquiring updates
	 */
	public void acquire(IAcquisitionRequest acquireRequest) throws UpdateServiceException;
	
	/**
	 * Cancels the acquisition for the specified acquisition request
     * @param acquireRequest The acquisition request to be cancelled
     * @throws UpdateServiceException The acquisition request cannot be cancelled due to an error
	 */
	public void cancel(IAcquisitionRequest acquireRequest) throws UpdateServiceException;
	
	/**
	 * Gets the list of provider types available in the Acquisition Service.
	 * @return The list of provider types in the Acquisition Service
	 */
	public List<String> getProviderTypes();
	
    /**
     * Gets the provider configuration with the given configuration ID.
     * @param configurationId The configuration ID 
     * @return The provider configuration with the given configuration ID
     */
	public IAcquisitionProviderConfig getAcquisitionConfigByAcquisitionConfigId(String configurationId);
	
	/**
	 * Gets the list of provider configurations for the given provider type.
	 * @param providerType The provider type 
	 * @return The list of provider configurations for the given provider type
	 */
	public List<IAcquisitionProviderConfig> getProviderConfigsForProviderType(String providerType);

	/**
	 * Gets the provider configuration for the given provider and acquisition types.
	 * @param providerType The provider type to use for filtering 
	 * @param acquisitionType The acquisition type to use for filtering 
	 * @return The provider configuration for the given provider and acquisition types
	 */
	public IAcquisitionProviderConfig getProviderConfigForTypes(String providerType, String acquisitionType);
	
	/**
	 * Gets the list of all acquisition configurations.
	 * @return The list of acquisition configurations
	 */
	public List<IAcquisitionProviderConfig> getAllAcquisitionConfigs();

	/**
	 * Get the list of providers in the Acquisition Service that supports the specified endpoints
	 * @param endpoints The list of endpoints the acquire provider is to support
	 * @return List of acquisition provider configurations that supports the specified endpoints
	 */
	public List<IAcquisitionProviderConfig> getAcquisitionConfigsForEndpoints(List<IManageableComponent> endpoints);
	
	/**
	 * Get the list of criteria configurations for the specified acquisition config Id.
	 * @param acquisitionConfigId The specific acquisition configuration id
	 * @return The criteria configurations for the specified acquisition config Id
	 */
	public List<CriteriaConfig> getCriteriaConfigForAcquisitionConfigId(String acquisitionConfigId);

	/**
	 * Get the criteria configuration with the specified criteria config Id.
	 * @param configId The criteria configuration id
	 * @return The criteria configuration with the specified id
	 */
	public CriteriaConfig getCriteriaConfigForCriteriaConfigId(String configId);

	/**
	 * Get the list of acquisition providers in the Acquisition Service that supports the specified criteria config id
	 * @param criteriaConfigId The criteria configuration id
	 * @return List of acquisition provider configurations that supports the specified criteria config id
	 */
	public List<IAcquisitionProviderConfig> getAcquisitionConfigsForCriteriaConfigId(String criteriaConfigId);
}
