package com.ibm.usmi.services.updates.distribution.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.extensions.IDisplayNameProvider;

import java.util.List;

/**
 * This is the callback a distribution provider uses to report back while it transfers updates.
 * setProviderStatusValue and setUpdateStatus do not throw. They return an UpdateServiceException,
 * and setUpdateStatus returns null when no error occurred, so the caller must check the return
 * value. The status arguments are status bits defined in IManageableUpdateStatus.
 * setUpdateProgress takes the total sent so far, not an increment: after two 4096-byte chunks,
 * pass 8192. Progress is tracked per update and target location. The total byte count is set per
 * update only, with no location. Messages can come from the provider's own resource bundle, with
 * or without full detail, through the class loader it passes in. They can also come from a plain
 * message key.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IDistributionProviderStatus extends IDisplayNameProvider
{

	/** Copyright. */
	public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * Method used by the extension to set the status value.
     * 
     * @param config The extension config used for this transfer.
     * @param statusValue The new status value.
     * 
     * @return <code>UpdateServicesException</code> If an error occurs while setting the status value.
     */
    public UpdateServiceException setProviderStatusValue(IDistributionProviderConfig config, int statusValue);
    
    /**
     * Method used by the extension to notify Update Services of a failure.
     * 
     * @param config The extension config used for this transfer.
     * @param statusValue The failure status bit (defined in IManageableUpdateStatus).
     * @param cause The exception that caused the failure, or <code>null</code>.
     */
    public void setProviderFailure(IDistributionProviderConfig config, int statusValue, UpdateServiceException cause);
    
    /**
     * Method used by the extension to update the status bits of a particular
     * file as described by the state parameter.
     * 
     * @param update The update that is being distributed.
     * @param location The target location to which the update is distributed.
     * @param status The status bit (defined in IManageableUpdateStatus) to be set.
     * @param msg The message to be displayed in the status.
     * @param cause The exception (if applicable) that caused the status update or <code>null</code>.
     * 
	 * @return Returns an instance of <code>UpdateServiceException</code> if an exception occurred, null otherwise
     * 
     */
    public UpdateServiceException setUpdateStatus(IManageableUpdate update,
    												  UpdateTargetLocation location,
													  int status,
													  String msg,
													  UpdateServiceException cause);
    
    /**
     * Method used by the extension to indicate that n bytes have been
     * sent so far.
     *  
     * @param update The update that is being distributed.
     * @param location The target location to which the update is distributed.
     * @param n The number of bytes sent so far for this update.
     */
    public void setUpdateProgress(IManageableUpdate update,
    							  UpdateTargetLocation location,
    							  long n);
    
    /**
     * Method used by the extension to set the total number
     * of bytes for an update.
     * 
     * @param update The update whose total number of bytes is set.
     * @param total The total number of bytes for an update
     */
    public void setUpdateTotalBytes(IManageableUpdate update, long total);

    /**
     * Method for publishing bundle-specific messages.
     * 
     * @param classLoader The class loader for the bundle which locates the bundle containing the text strings.
     * @param bundleName The name of the bundle containing the text strings for the messages.
     * @param messageKey The key within the bundle that identifies the text.
     * @param arguments The arguments for the text.
     * @param severity The severity of the message.
     * @param messageId The numerical id of the message from the manageable element service.
     * @param fullDetail Text for the full detail of the message.
     */
    public void publishMessage(ClassLoader classLoader,
    						   String bundleName,
                               String messageKey,
                               String[] arguments,
                               int severity,
                               int messageId,
                               List<String> fullDetail);
    
    /**
     * Method for publishing bundle-specific messages, without any full detail.
     * 
     * @param classLoader The class loader for the bundle which locates the bundle containing the text strings.
     * @param bundleName The name of the bundle containing the text strings for the messages.
     * @param messageKey The key within the bundle that identifies the text.
     * @param arguments The arguments for the text.
     * @param severity The severity of the message.
     * @param messageId The numerical id of the message from the manageable element service.
     */
    public void publishMessage(ClassLoader classLoader,
     		                   String bundleName,
                               String messageKey,
                               String[] arguments,
                               int severity,
                               int messageId);
    
    /**
     * Method for publishing a message that is not specific to a bundle.
     * 
     * @param MessageKey The key identifying the text.
     * @param messageId The numerical id of the message from the manageable element service.
     * @param severity The severity of the message.
     */
    public void publishMessage(String MessageKey, final int messageId,
            final int severity);
}
