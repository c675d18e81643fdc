package com.ibm.usmi.services.updates.distribution;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRequest;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.io.Serializable;

/**
 * This interface defines a <code>IDistributionRequest</code> used by {@link IDistributionService}.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
public interface IDistributionRequest extends IRequest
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
     * Sets the endpoint for the request.
     * 
     * @param target
     *            the endpoint to be set for the request.
     * @throws UpdateServiceException
     */
    void setEndpoint(IManageableComponent target) throws UpdateServiceException;

    /**
     * Adds an update to the request
     * 
     * @param update
     *            The {@link IManageableUpdate} instance for the update to add.
     * @throws UpdateServiceException
     */
    void addUpdate(final IManageableUpdate update) throws UpdateServiceException;

    /**
     * Whether or not the request results in the distribution of the update metadata.
     * 
     * @param distribute
     *            true to distribute the update metadata, false otherwise.
     * @throws UpdateServiceException
     */
    void setDistributeMetadata(final boolean distribute) throws UpdateServiceException;

    /**
     * Whether or not the request results in the distribution of the update binaries.
     * 
     * @param distribute
     *            true to distribute the update binaries, false otherwise.
     * @throws UpdateServiceException
     */
    void setDistributeBinaries(final boolean distribute) throws UpdateServiceException;

    /**
     * Determines whether updates are redistributed from the endpoint rather than from the default source location(s).
     * 
     * @param distributeFromEndpoint
     *            true to redistribute, false otherwise.
     * @throws UpdateServiceException
     */
    void setDistributeFromEndpoint(boolean distributeFromEndpoint) throws UpdateServiceException;

    /**
     * Whether or not the request results in the distribution of any update requisites.
     * 
     * @param distributeRequisites
     *            true to distribute the update requisites.
     * @throws UpdateServiceException
     */
    void setDistributeRequisites(final boolean distributeRequisites) throws UpdateServiceException;

    /**
     * Whether or not the request must distribute updates one at a time, and not allow multiple distributions to the
     * same endpoint at the same time.
     * 
     * @param forceSynchronous
     * @throws UpdateServiceException
     */
    public void setForceSynchronous(final boolean forceSynchronous) throws UpdateServiceException;

    /**
     * Configures a custom options object for a specific distribution provider
     * 
     * @param providerConfig
     *            The distribution provider configuration where the custom options should be applied
     * @param options
     *            A {@link Serializable} object that will provide custom options to the provider.
     * @throws UpdateServiceException
     */
    public void setCustomOptions(IDistributionProviderConfig providerConfig, Serializable options)
	    throws UpdateServiceException;

    /**
     * Returns the <code>IDistributionRequestStatus</code> for the request.
     * 
     * @return The <code>IDistributionRequestStatus</code> for the request.
     */
    IDistributionRequestStatus getRequestStatus();

}
