package com.ibm.usmi.services.updates.distribution.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;

/**
 * The interface for this extension point.
 * Implement this interface to provide a new
 * distribution provider to Update Services.
 * The distribution process involves obtaining
 * distribution providers and giving them endpoints
 * and updates to transfer. The provider then
 * performs the actual services of transferring
 * the binaries and/or metadata to the provided
 * destination (i.e., repository) and updates
 * the distribution provider status along the way.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IDistributionProvider
{
	/** Copyright. */
	public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * Distributes binaries and/or metadata to a particular location (i.e., repository).
     * Throws an <code>UpdateServiceException</code> if an unrecoverable distribution 
     * failure occurs.
     * 
     * @param inspector The inspector object with the endpoint and update information.
     * @param status The status object with which the extension updates distribution status.
     * @param config The distribution extension config.
     * 
     * @throws UpdateServiceException An unrecoverable distribution failure occurred.
     */
    public void distribute(IDistributionRequestInspector inspector, IDistributionProviderStatus status, IDistributionProviderConfig config) throws UpdateServiceException;

    /**
     * Remove update files for the provided update and location based on
     * whether the metadata and/or program must be removed.
     * 
     * @param update The update whose files must be removed.
     * @param location The location from which the files must be removed.
     * @param removeMetadata <code>true</code> if the metadata must be deleted; <code>false</code> if not.
     * @param config The distribution provider config.
     * 
     * @return The number of files removed.
     * 
     * @throws UpdateServiceException If an error occurs while removing the update files.
     */
    public int removeUpdateFiles(IManageableUpdate update,UpdateTargetLocation location, boolean removeMetadata, IDistributionProviderConfig config) throws UpdateServiceException;
}
