package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.IDisplayNameProvider;

/**
 * This interface is used to communicate status to the various acquisition providers. Each 
 * acquisition provider needs to update the status so that the UI can report on its progress.
 * <p>
 * Note this is an internally defined interface used to communicate status to tool owners.
 * Therefore, it is fine to log "internal" messages from this code in English only, letters and
 * numbers only, no special characters, with no substitution characters
 * for changing words at runtime.  
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public interface IAcquisitionProviderStatus extends IAcquisitionRequestStatus, IDisplayNameProvider {

  static final String copyright = "(C) Copyright Acme Systems Inc. 2006, 2010."; //$NON-NLS-1$

  /**
   * Set the specific status value (running, waiting, finished, etc.) for the acquisition provider
   * for this request. These overall status values can be used by tools to show how the content
   * update acquisition is progressing.
   * 
   * @param providerConfig the provider configuration represented by the acquisition provider's 
   * status. This value will not be null, but may not exist in the list of providers for this 
   * request or within the content update provider extension. The value is only used to get the
   * display name of the content update provider and the configuration name for this particular
   * acquisitionprovider. NOTE: Be careful using this name for tools. It is only meant to display
   * user help messages.  Also, there is no requirement that
   * it exists within a properties file, and so it is not NL-able.
   * @param statusValue one of the status values that can be set.
   */
  public abstract void setProviderStatusValue(AcquisitionProviderConfig providerConfig, int statusValue);

  /**
   * Set the failure cause for the acquisition provider. The failure reason could be a high level
   * failure for the entire request (authentication failure for example), or it could only affect
   * an individual update. Specify none if there is no update specific failure.
   * 
   * @param providerConfig the provider configuration represented by the acquisition provider's 
   * status. This value will not be null, but may not exist in the list of providers for this 
   * request or within the content update provider extension. The value is only used to get the
   * display name of the content update provider and the configuration name for this particular
   * acquisitionprovider.
   * @param providerFailureType one of the failure types.
   * @param failure the failure for this acquisition provider for this request; this value cannot 
   * be null.
   */
  public abstract void setProviderFailure(AcquisitionProviderConfig providerConfig, int providerFailureType, UpdateServiceException failure);

  /**
   * Initialize a specific update with an update ID, update name and file size. This method is 
   * typical called by content update acquisition providers when they detect a new update that is
   * being downloaded.
   * 
   * @param providerConfig the provider configuration represented by the acquisition provider's 
   * status. This value will not be null, but may not exist in the list of providers for this 
   * request or within the content update provider extension. The value is only used to get the
   * display name of the content update provider and the configuration name for this particular
   * acquisitionprovider.
   * @param updateId the content update id; this value cannot be null.
   * @param updateName the content update name; this value cannot be null.
   * @param updateSize the size of the update when fully downloaded.
   */
  public abstract void initUpdate(IAcquisitionProviderConfig providerConfig, String updateId, String updateName, long updateSize);

  /**
   * Set the status for a specific update. This method is typical called by content update acquisition 
   * providers when they start or finish downloading an update.
   * 
   * @param providerConfig the provider configuration represented by the acquisition provider's 
   * status. This value will not be null, but may not exist in the list of providers for this 
   * request or within the content update provider extension. The value is only used to get the
   * display name of the content update provider and the configuration name for this particular
   * acquisitionprovider.
   * @param updateId the content update id; this value cannot be null.
   * @param updateName the content update name; this value cannot be null.
   * @param status the value that represents the current status of the download.
   */
  public abstract void setUpdateStatus(IAcquisitionProviderConfig providerConfig, String updateId, String updateName, int status);
  
  /**
   * Set the status for a specific update. This method is typical called by content update acquisition 
   * providers when they start or finish downloading an update.
   * 
   * @param providerConfig the provider configuration represented by the acquisition provider's 
   * status. This value will not be null, but may not exist in the list of providers for this 
   * request or within the content update provider extension. The value is only used to get the
   * display name of the content update provider and the configuration name for this particular
   * acquisitionprovider.
   * @param updateId the content update id; this value cannot be null.
   * @param updateName the content update name; this value cannot be null.
   * @param status the value that represents the current status of the download.
   * @param statusMsg a message describing the status.
   */
  public abstract void setUpdateStatus(IAcquisitionProviderConfig providerConfig, String updateId, String updateName, int status, String statusMsg);

  /**
   * Set the number of bytes downloaded for a specific update. 
   * 
   * @param providerConfig the provider configuration represented by the acquisition provider's 
   * status. This value will not be null, but may not exist in the list of providers for this 
   * request or within the content update provider extension. The value is only used to get the
   * display name of the content update provider and the configuration name for this particular
   * acquisitionprovider.
   * @param updateId the content update id; this value cannot be null.
   * @param updateName the content update name; this value cannot be null.
   * @param downloadSize the amount of bytes for the download.
   */
  public abstract void setUpdateBytesDownloaded(IAcquisitionProviderConfig providerConfig, String updateId, String updateName, long downloadSize);
  
  /**
   * Set the exception for a specific update. Provider calling tool can call this method to display 
   * update level failure reasons to the user.
   * 
   * @param providerConfig the provider configuration represented by the acquisition provider's 
   * status. This value will not be null, but may not exist in the list of providers for this 
   * request or within the content update provider extension. The value is only used to get the
   * display name of the content update provider and the configuration name for this particular
   * acquisitionprovider.
   * @param updateId the content update id; this value cannot be null.
   * @param updateName the content update name; this value cannot be null.
   * @param exception the exception for this update; this value cannot be null.
   */
  public abstract void setUpdateException(IAcquisitionProviderConfig providerConfig, String updateId, String updateName, UpdateServiceException exception);

  /**
   * Publish a message (example "Checking for prerequsites ...") to the tool. This would be used, 
   * for example, with the Acquisition service reports progress about what it is currently doing 
   * using this interface. Publishing a message can handle messages having embedded text and the
   * caller must guarantee to provide a NLS System Resource bundle containing the message.
   * 
   * @param systemResourceClassLoader the class loader of the bundle; must not be null
   * @param baseNameOfPropertiesFile the base name of the properties file containing the message; not null.
   * @param messageKey the key for the key/value pair.
   * @param substitutionStrings 0 or more strings to for the insert locations in the message key.
   * if null or empty array, no substitution takes place.
   * @param severityCode the severity (information, warning, error).
   * @param categoryCode the category for the message (example Acquisition run status, specific 
   * update status, etc).
   */
  public abstract void publishMessage(ClassLoader systemResourceClassLoader, String baseNameOfPropertiesFile, String messageKey, String[] substitutionStrings, int severityCode, int categoryCode);

  /**
   * Publish a test message (example "Checking for prerequsites ...") to the tool. This would be used, 
   * for example, with the Acquisition service reports progress about what it is currently doing 
   * using this interface.
   * 
   * @param textMessage the text message; must not be null.
   * @param severityCode the severity (information, warning, error).
   * @param categoryCode the category for the message (example Acquisition run status, specific 
   * update status, etc).
   */
  public abstract void publishMessage(String textMessage, int severityCode, int categoryCode);

}
