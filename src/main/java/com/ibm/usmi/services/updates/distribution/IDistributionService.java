package com.ibm.usmi.services.updates.distribution;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;

/**
 * This interface is a <code>service interface</code>. The interface provides methods to enable performing distributions
 * via the Update Services distribution interface.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
public interface IDistributionService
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
     * Creates a new <code>IDistributionRequest</code> that can be used to distribute updates
     * 
     * @return An {@link IDistributionRequest} object that can perform a distribution
     */
    IDistributionRequest createNewDistributionRequest();

    /**
     * Performs the distribution of the updates. To cancel a distribution that is in progress, see
     * {@link #cancel(IDistributionRequest)}.
     * 
     * @param request
     *            the request to be submitted for distribution.
     * @throws UpdateServiceException
     */
    void distribute(IDistributionRequest request) throws UpdateServiceException;

    /**
     * Removes an update from the target location.
     * 
     * @param update
     *            the update to be removed
     * @param endpoint
     *            the endpoint on which to perform the removal.
     * @param removeFiles
     *            true if the payload and requisite files should be removed, false otherwise.
     * @throws UpdateServiceException
     */
    void removeUpdate(IManageableUpdate update, IManageableComponent endpoint, boolean removeFiles)
	    throws UpdateServiceException;

    /**
     * Obtains a list of <code>IDistributionProviderConfig</code> objects for all distribution providers.
     * 
     * @return A list containing all distribution providers
     */
    List<IDistributionProviderConfig> getProviders();

    /**
     * Obtains a list of <code>IDistributionProviderConfig</code> objects for providers distributing updates to the
     * specified endpoint.
     * 
     * @param endpoint
     *            The endpoint that needs distribution providers to distribute updates to
     * @param updateType
     *            The type of updates that will be distributed
     * @return A list containing distribution providers for the specified endpoint.
     */
    List<IDistributionProviderConfig> getProviders(IManageableComponent endpoint, String updateType);

    /**
     * Cancels a distribution that was originally started via
     * {@link #distribute(com.ibm.usmi.services.updates.distribution.IDistributionRequest)}.
     * 
     * @param request
     *            the request being cancelled
     * @throws UpdateServiceException
     *             if the request can not be cancelled
     */
    void cancel(IDistributionRequest request) throws UpdateServiceException;
}
