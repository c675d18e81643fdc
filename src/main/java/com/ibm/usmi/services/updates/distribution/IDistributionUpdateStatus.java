package com.ibm.usmi.services.updates.distribution;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateStatus;

/**
 * This interface defines an <code>IDistributionUpdateStatus</code> used during progress monitoring.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
public interface IDistributionUpdateStatus extends IUpdateStatus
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
     * Retrieves the destination of this distribution. Note: The {@link UpdateTargetLocation} will be returned, rather
     * than the actual endpoint managed component.
     * 
     * @return the {@link UpdateTargetLocation} for this distribution.
     */
    public UpdateTargetLocation getTarget();

    /**
     * Retrieves the update being distributed.
     * 
     * @return the update being distributed.
     */
    public IManageableUpdate getUpdate();

    /**
     * Retrieves the current filename that is being transferred to the endpoint.
     * 
     * @return The filename that is being distributed to the endpoint.
     */
    public String getFilename();

    /**
     * Retrieves the provider for this distribution.
     * 
     * @return the {@link IDistributionProviderConfig} for this distribution.
     */
    public IDistributionProviderConfig getProvider();

    /**
     * Determines if the request for the given update and target has been completed.
     * 
     * @return true if the request has completed, otherwise false.
     */
    public boolean isComplete();

    /**
     * Determines if the request for the given update and target has completed successfully.
     * 
     * @return true if the request has completed successfully, otherwise false.
     */
    public boolean isCompleteAndSuccessful();
}
