package com.ibm.usmi.services.updates.acquisition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRequest;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateUid;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A request names updates in three ways: by criteria values, by update IDs or UIDs, or by
 * IManageableUpdate objects. These match getProvidersForCriteria, getProvidersForUpdateIds and
 * getProvidersForUpdates. Criteria, IDs, UIDs, custom options and provider options are set per
 * IAcquisitionProviderConfig, so one request can carry different settings for each provider. The
 * request is passed to IAcquisitionService.acquire or cancel, and its progress is read through
 * getRequestStatus. Every setter declares UpdateServiceException except
 * setCriteriaValueToMeMapping and setCancelPending.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems Ltd.\n\n(C) Copyright Example Systems Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")
public interface IAcquisitionRequest extends IRequest {
	
	/**
	 * This constant is implicitly static and final and is visible through every implementing
	 * class.
	 */
	public static final String copyright = "(C) Copyright Example Systems Ltd. 2006, 2010.";

	/**
	 * Sets the specified criteria to the acquisition configuration specified in the request.
	 * @param acquisitionConfig The acquisition configuration for which the criteria are set 
	 * @param criteria The criteria values to set 
	 * @throws UpdateServiceException Thrown if unable to set the criteria for the request
	 */
	public void setProviderQueryCriteria(IAcquisitionProviderConfig acquisitionConfig, List<CriteriaValue> criteria) throws UpdateServiceException;
	
	/**
	 * Sets the specified update IDs to the acquisition configuration specified in the request.
	 * @param acquisitionConfig The acquisition configuration for which the update IDs are set 
	 * @param updateIds The update IDs to set 
	 * @throws UpdateServiceException Thrown if unable to set the update IDs for the request
	 */
	public void setProviderQueryUpdateIDs(IAcquisitionProviderConfig acquisitionConfig, List<String> updateIds) throws UpdateServiceException;
	
	/**
	 * Sets the specified update UIDs to the acquisition configuration specified in the request.
	 * @param acquisitionConfig The acquisition configuration for which the update UIDs are set 
	 * @param updateUids The update UIDs to set 
	 * @throws UpdateServiceException Thrown if unable to set the update UIDs for the request
	 */
	public void setProviderQueryUpdateUids(IAcquisitionProviderConfig acquisitionConfig, List<UpdateUid> updateUids) throws UpdateServiceException;
	
	/**
	 * Adds the specified UpdateUID to the request.
	 * @param updateUid The update UID to add
	 * @throws UpdateServiceException Thrown if unable to set the update UID for the request
	 */
	public void addProviderQueryUpdateUid(UpdateUid updateUid) throws UpdateServiceException;
	
	/**
	 * Sets the specified updates to the request.
	 * @param updates The updates to set 
	 * @throws UpdateServiceException Thrown if unable to set the updates for the request
	 */
	public void setProviderQueryUpdates(List<IManageableUpdate> updates) throws UpdateServiceException;
	
	/**
	 * Sets whether to acquire the installation files for the updates in the request.
	 * @param acquiringInstallFiles indicates whether to acquire the installation files for updates
	 * @throws UpdateServiceException Thrown if unable to set the option for the request
	 */
	public void setAcquiringInstallFiles(boolean acquiringInstallFiles) throws UpdateServiceException;
	
	/**
	 * Sets whether to acquire the requisite updates when acquiring updates in the request.
	 * @param acquireRequisites indicates whether to acquire the requisite updates
	 * @throws UpdateServiceException Thrown if unable to set the option for the request
	 */
	public void setAcquireRequisites(boolean acquireRequisites) throws UpdateServiceException;
	
	/**
	 * Sets the supersede mode for updates for this acquisition request
	 * @param supersedeMode the supersede mode for updates to this specified provider type
	 * @param supersedeOption an optional parameter to the supersede mode
     * @throws UpdateServiceException Thrown if the supersede mode cannot be set for this request object
	 */
	public void setSupersedeMode(int supersedeMode, int supersedeOption) throws UpdateServiceException;
	
	/**
	 * Gets the current status of this request 
	 * @return The status of the acquire request
	 */
	public IAcquisitionRequestStatus getRequestStatus();

	/**
	 * Registers custom options for the given provider configuration with the request
	 * @param acquisitionConfig The provider configuration the options apply to
	 * @param customOptions The custom options to be used for the request
	 * @throws UpdateServiceException Thrown if unable to set the custom options for the request
	 */
	public void setCustomOptions(IAcquisitionProviderConfig acquisitionConfig, Serializable customOptions) throws UpdateServiceException;

	/**
	 * Registers a set of provider options with the request
	 * @param acquisitionConfig The provider configuration the options apply to
	 * @param propertyMap The options to be used for the request
	 * @throws UpdateServiceException Thrown if unable to set the provider options for the request
	 */
	public void setProviderOptions(IAcquisitionProviderConfig acquisitionConfig, Map<String, String> propertyMap) throws UpdateServiceException;
	
	/**
	 * Gets the list of acquisition configurations in the request for a particular criteria 
	 * @return The list of acquisition configurations for the criteria
	 */
	public List<AcquisitionProviderConfig> getProvidersForCriteria();

	/**
	 * Gets the list of acquisition configurations in the request for a particular update id 
	 * @return The list of acquisition configurations for the update ids
	 */
	public List<AcquisitionProviderConfig> getProvidersForUpdateIds();
	
	/**
	 * Gets the list of acquisition configurations in the request for a particular updates 
	 * @return The list of acquisition configurations for the updates
	 */
	public List<AcquisitionProviderConfig> getProvidersForUpdates();

	/**
	 * Sets the specified systems to this request.
	 * @param systems The systems to set.
	 * @throws UpdateServiceException Thrown if unable to set the systems to the request
	 */
	public void setSystems(List<IManageableComponent> systems) throws UpdateServiceException;
	
	/**
	 * Sets the mapping of criteria value to systems to map for this request
	 * @param criteriaValueToMeList the criteria value to systems mapping for this request
	 */
	public void setCriteriaValueToMeMapping(Map<String, List<IManageableComponent>> criteriaValueToMeList);
	
	/**
	 * Set the fully qualified criteria config ids instead of providing wildcarded values
	 * @param criteriaConfigId the criteria that needs a set of filters (result of wildcarded criteria)
	 * @param valueFilters the filters to fully qualify the criteria config id
	 */
	public void setWildcardedCriteriaConfigIds(String criteriaConfigId, List<String> valueFilters) throws UpdateServiceException;
	
	/**
	 * Gets the initialized request inspector for this request
	 * @return IAcquisitionRequestInspector instance for this request
	 */
	public IAcquisitionRequestInspector getInspector();

	/**
	 * Set if this acquisition request is pending cancellation
	 * @param cancelPendingValue whether cancellation is pending
	 */
	public void setCancelPending(boolean cancelPendingValue);
	
}
