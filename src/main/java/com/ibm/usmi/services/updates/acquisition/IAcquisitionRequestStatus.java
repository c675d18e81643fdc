package com.ibm.usmi.services.updates.acquisition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IRequestStatus;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;

/**
 * Provider status from getStatusValue is one of the STATUS_PROVIDER_ codes in
 * AcquisitionConstants. The int overloads of isProviderCompleteWithSuccess and
 * isProviderCompleteWithError classify a raw code, while the config overloads classify that
 * provider's current code. getUpdateStatusList takes a list such as
 * AcquisitionConstants.STATUS_LIST_UPDATE_COMPLETED to select updates by code. getUpdateStatus is
 * keyed by provider type and update id together, so the same id under two provider types gives two
 * distinct entries. A listener's notifyPreference is an int whose meaning lies with the
 * implementation.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems Ltd.\n\n(C) Copyright Example Systems Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")
public interface IAcquisitionRequestStatus extends IRequestStatus {

	public static final String copyright = "(C) Copyright Example Systems Ltd. 2006, 2010.";
	
	/**
	 * Gets the list of providers for this acquisition request.
	 * @return The list of providers
	 */
	public List<IAcquisitionProviderConfig> getAcquisitionProviderConfigs();

	/**
	 * Gets the status of a given provider
	 * @param acquisitionConfig The provider for which status is being returned
	 * @return The status of the provider as indicated by AcquisitionConstants.STATUS_PROVIDER_*
	 */
	public int getStatusValue(IAcquisitionProviderConfig acquisitionConfig);

	/**
	 * Get the exception for a given provider
	 * @param acquisitionConfig The provider for which the exception is to be returned
	 * @return The exception for the specified provider
	 */
	public UpdateServiceException getException(IAcquisitionProviderConfig acquisitionConfig);

	/**
	 * Get the exception list for the request
	 * @return The list of exceptions for this request
	 */
	public List<UpdateServiceException> getExceptions();

	/**
	 * Get the status of a given update and provider
	 * @param providerType The provider type for this update id
	 * @param updateId The id of the update
	 * @return The status of the update
	 */
	public IAcquisitionUpdateStatus getUpdateStatus(String providerType, String updateId);

	/**
	 * Get the update status for all updates 
	 * @return List of update status of all updates
	 */
	public List<IAcquisitionUpdateStatus> getUpdateStatusAll();
	
	/**
	 * Get the update status for all updates of a particular provider 
	 * @param acquisitionConfig The provider of the updates
	 * @return List of update status of the updates of the provider
	 */
	public List<IAcquisitionUpdateStatus> getUpdateStatusAll(IAcquisitionProviderConfig acquisitionConfig);

	/**
	 * Registers the provided task context with the status
	 * @param taskContext The task context to register
	 */
	public void registerTaskContext(IActivationContext taskContext);

	/**
	 * Registers the provided CLI context with the status
	 * @param context The CLI context to register
	 */
	public void registerCliContext(CLIContext context);

	/**
	 * Register a listener to receive notification when the status of providers changes
	 * @param statusListener The listener to register
	 * @param notifyPreference The notification preference of the listener
	 */
	public void registerStatusListener(IAcquisitionStatusListener statusListener, int notifyPreference);

	/**
	 * Indicates whether or not the request is complete with no errors
	 * @return True, if request is complete, false otherwise
	 */
	public boolean isRequestCompleteWithSuccess();

	/**
	 * Indicates whether or not the request is complete and had errors
	 * @return True, if request is complete with errors, false otherwise
	 */
	public boolean isRequestCompleteWithError();

	/**
	 * Indicates whether or not the provider status is complete with no errors
	 * @return True, if provider is complete, false otherwise
	 */
	public boolean isProviderCompleteWithSuccess(int status);

	/**
	 * Indicates whether or not the provider is complete with no errors
	 * @return True, if provider is complete, false otherwise
	 */
	public boolean isProviderCompleteWithSuccess(IAcquisitionProviderConfig providerConfig);

	/**
	 * Indicates whether or not the provider status is complete with errors
	 * @return True, if provider is complete with errors, false otherwise
	 */
	public boolean isProviderCompleteWithError(int status);

	/**
	 * Indicates whether or not the provider is complete with errors
	 * @return True, if provider is complete with errors, false otherwise
	 */
	public boolean isProviderCompleteWithError(IAcquisitionProviderConfig providerConfig);
	
	/**
	 * Gets a list of the new updates
	 * @return A list of the new updates
	 */
	public List<IAcquisitionUpdateStatus> getNewIAcquisitionUpdateStatusList();
	
	/**
	 * Gets a list of the successful updates
	 * @return A list of the successful updates
	 */
	public List<IAcquisitionUpdateStatus> getSuccessfulIAcquisitionUpdateStatusList();
	
	/**
	 * Gets a list of the failed updates
	 * @return A list of the failed updates
	 */
	public List<IAcquisitionUpdateStatus> getFailedIAcquisitionUpdateStatusList();
	
	/**
	 * Gets a list of update status with the specified statuses
	 * @param statusList The statuses used to match the updates in this list.
	 * @return The list of update status with the specified statuses
	 */
	public List<IAcquisitionUpdateStatus> getUpdateStatusList(List<Integer> statusList);
	
	/**
	 * Gets a list of update status for the specified provider with the specified statuses
	 * @param providerConfig The provider to match the updates in this list.
	 * @param statusList The statuses used to match the updates in this list.
	 * @return The list of update status for the specified provider with the specified statuses
	 */
	public List<IAcquisitionUpdateStatus> getUpdateStatusList(IAcquisitionProviderConfig providerConfig, List<Integer> statusList);

	/**
	 * Gets a list of update status with the specified final update status
	 * @param finalUpdateStatus The final status used to match the updates in this list.
	 * @return The list of update status with the specified final status
	 */
	public List<IAcquisitionUpdateStatus> getFinalUpdateStatusList(IAcquisitionUpdateStatus.FinalUpdateStatus finalUpdateStatus);
		
	/**
	 * Gets the list of update IDs for the supplied list of IAcquisitionUpdateStatus objects 
	 * @param acquisitionUpdateStatusList The list of IAcquisitionUpdateStatus objects to get the update IDs
	 * @return The list of update IDs for the supplied IAcquisitionUpdateStatus
	 */
	public List<String> getUpdateIDs(List<IAcquisitionUpdateStatus> acquisitionUpdateStatusList);
	
	
	/**
	 * Gets the a calculated current progress percentage for the request. 
     * 
	 * @return The current progress percentage
	 */
	public int getCurrentProgressPercent();
	
}
