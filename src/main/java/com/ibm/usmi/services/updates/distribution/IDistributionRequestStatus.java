package com.ibm.usmi.services.updates.distribution;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRequestStatus;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.impl.DistributionTaskProgress;

import java.util.List;

/**
 * This interface defines a <code>IDistributionRequestStatus</code> used by progress monitoring.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
public interface IDistributionRequestStatus extends IRequestStatus
{
    // ////////////////////////////////////////////////////////////////
    // Constants
    // ////////////////////////////////////////////////////////////////

    /** The copyright string. */
    public static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";

    // ////////////////////////////////////////////////////////////////
    // Public Methods
    // ////////////////////////////////////////////////////////////////

    /**
     * Retrieves the current value of the status for this request as seen by the provider.
     * 
     * @param providerConfig
     *            the provider whose status value for the request is retrieved.
     * @return the status of the request.
     */
    public int getStatusValue(IDistributionProviderConfig providerConfig);

    /**
     * Retrieves the list of <code>Exception</code>'s resulting from the execution of this request.
     * 
     * @return the list of exceptions.
     */
    public List<UpdateServiceException> getExceptions();

    /**
     * Retrieves the {@link IDistributionUpdateStatus} for the specified update and endpoint.
     * 
     * @param update
     *            the update status to retrieve.
     * @param endpoint
     *            The endpoint of the update status to retrieve.
     * @return the status for the update.
     */
    public IDistributionUpdateStatus getUpdateStatus(IManageableUpdate update, IManageableComponent endpoint);

    /**
     * Returns the current {@link IDistributionUpdateStatus} for the distribution process.
     * 
     * @return the current update status.
     */
    public IDistributionUpdateStatus getCurrentUpdateStatus();

    /**
     * Registers the {@link IActivationContext} for the task.
     * 
     * @param taskContext
     *            The context for the task activation
     * @param taskProgress
     *            The object used to report task progress
     */
    public void registerTaskContext(IActivationContext taskContext, DistributionTaskProgress taskProgress);

    /**
     * Registers the {@link CLIContext} for the task.
     * 
     * @param cliContext
     *            The context for the CLI
     */
    public void registerCliContext(CLIContext cliContext);

    /**
     * Registers an {@link IDistributionStatusListener} to get notified of distribution progress and completion, along
     * with any resulting <code>IDistributionUpdateStatus</code> objects.
     * 
     * @param listener
     *            The <code>IDistributionStatusListener</code> to notify.
     * @param mask
     *            - used to specify the types of notification the listeners should receive.
     */
    public void registerStatusListener(IDistributionStatusListener listener, int mask);

}
