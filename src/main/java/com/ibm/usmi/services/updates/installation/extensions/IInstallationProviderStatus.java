package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.IDisplayNameProvider;
import com.ibm.usmi.services.updates.extensions.IRequestInspector;

import java.util.List;

/**
 * Callback a provider uses to report to the update service while it works. setProviderStatusValue
 * is for the WAITING, STARTED, COMPLETED, INTERRUPTED and CHECKPOINTED states, and must not be
 * used for failures. Use setProviderFailure for failures, which marks all updates, or all updates
 * on one target, and logs the error. setUpdateStatus sets one update on one target. With
 * STATUS_FAILED_BY_ERROR, a well-formed UpdateServiceException shows its own errors, and anything
 * else shows a generic message. With reportOnly the error reaches the command line but not the
 * install services. Locales here are int codes, not java.util.Locale.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@SuppressWarnings("deprecation")
public interface IInstallationProviderStatus extends IDisplayNameProvider, IRequestInspector
{
   /**
    * Sets the provider status of the entire provider.
    * 
    * The allowed values are:
    * PROVIDER_EXECUTION_STATUS_WAITING: Provider is waiting to start work for some reason
    * PROVIDER_EXECUTION_STATUS_STARTED:  Provider has begun executing for a location
    * PROVIDER_EXECUTION_STATUS_COMPLETED:  Provider has finished executing for a location
    * PROVIDER_EXECUTION_STATUS_INTERRUPTED:  Provider was interrupted for some external reason
    * PROVIDER_EXECUTION_STATUS_CHECKPOINTED:  Provider has completed only a part of it's necessary work
    * 
    * This method should not be used to update failure status reporting, for failure status use setProviderFailure.  However, setting a status to STATUS_COMPLETED is allowed.
    * @param desiredProviderStatus
    */
   public void setProviderStatusValue(InstallationProviderConfig providerConfig, int desiredProviderStatus);
   
   /**
    * Sets the provider status of the entire provider.
    * 
    * The allowed values are:
    * PROVIDER_EXECUTION_STATUS_WAITING: Provider is waiting to start work for some reason
    * PROVIDER_EXECUTION_STATUS_STARTED:  Provider has begun executing for a location
    * PROVIDER_EXECUTION_STATUS_COMPLETED:  Provider has finished executing for a location
    * PROVIDER_EXECUTION_STATUS_INTERRUPTED:  Provider was interrupted for some external reason
    * PROVIDER_EXECUTION_STATUS_CHECKPOINTED:  Provider has completed only a part of it's necessary work
    * 
    * This method should not be used to update failure status reporting, for failure status use setProviderFailure.  However, setting a status to STATUS_COMPLETED is allowed.
    * @param desiredProviderStatus
    */
   public void setProviderStatusValue(InstallationProviderConfig config, int desiredProviderStatus, IManageableComponent target);
   
   /**
    * Updates the provider status for all updates and locations to the desiredProviderStatus and logs an error
    * which describeproviderError
    * 
    * @param desiredProviderStatus
    * @param providerError
    */
   public void setProviderFailure(InstallationProviderConfig providerConfig, int desiredProviderStatus, UpdateServiceException providerError);
   
   /**
    * Updates the provider status for all updates for the given location to the desiredProviderStatus and logs an error
    * which describe providerError
    * 
    * @param desiredProviderStatus
    * @param target
    * @param providerError
    */
   public void setProviderFailure(InstallationProviderConfig providerConfig, int desiredProviderStatus, IManageableComponent target, UpdateServiceException providerError);
   
   /**
    * Sets the status of a particular image, for a particular target.
    * 
    * If the status is STATUS_FAILED_BY_ERROR, then if an UpdateServiceException is given which contains well defined and formated errors from the installation package,
    * those errors will be shown to the user, otherwise a generic message will appear.  The errors posted here will contain a link to capture log data for a complete
    * collection of any log data on the server.
    */
   public void setUpdateStatus(IManageableUpdate update, IManageableComponent target, int desiredUpdateStatus, UpdateServiceException exceptionOccurred);
   
   /**
    * Sets the status of a particular image, for a particular target. This method allows users of the IInstallationProviderStatus to specify whether the error is report within the
    * command line and/or in the function of the install services.  If reportOnly is passed for the reportLogsOnly parameter, then the error will be passed to the commandline, but not
    * to the install services itself.
    * 
    * If the status is STATUS_FAILED_BY_ERROR, then if an UpdateServiceException is given which contains well defined and formatted errors from the installation package,
    * those errors will be shown to the user, otherwise a generic message will appear.  The errors posted here will contain a link to capture log data for a complete
    * collection of any log data on the server.
    */
   public void setUpdateStatus(IManageableUpdate update, IManageableComponent target, int desiredUpdateStatus, UpdateServiceException exceptionOccurred, boolean reportOnly);
   
   /**
    * Sets the progress of a single update for the given target
    * @param update
    * @param target
    * @param updateProgress
    */
   public void setUpdateProgress(IManageableUpdate update, IManageableComponent target, long updateProgress);
   
   /**
    * Publishes a message from the given resource bundle to the status API
    * @param theStatus
    */
   public void publishMessage(ClassLoader resolver, String errorResourceBundle,String fullErrorCode, String[] insertParams, int theStatus, int localeToPublishIn);
   
   
   /**
    * Same as the overload above, keyed by statusKey, plus a list of progress detail strings to
    * publish with the message.
    */
   public void publishMessage(ClassLoader resolver, String errorResourceBundle,String statusKey, String[] insertParams, int theStatus, int localeToPublishIn, List<String> progressDetails);
   

   /**
    * Same as the basic overload, plus a doNotSend flag. How it limits delivery is up to the
    * implementation.
    */
   public void publishMessage(ClassLoader resolver, String errorResourceBundle,String statusKey, String[] insertParams, int theStatus, int localeToPublishIn, boolean doNotSend);
   
   /**
    * Publishes an arbitrary string message to the status API
    * @param message The message to publish
    * @param severity publishing message severity
    * @param locale the locale that should be used to publish the message
    */
   public void publishMessage(String message, int severity, int locale);
   
   /**
    * Returns the scheduler job activation this status belongs to, typed as IJobActivation.
    */
   public IJobActivation getParentContext();
}
