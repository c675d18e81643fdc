package com.ibm.usmi.services.updates.distribution.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.extensions.IRequestInspector;

import java.io.Serializable;
import java.util.List;

/**
 * The interface implemented by Update Services to provide
 * information to <code>IDistributionProvider</code> about the
 * current request.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IDistributionRequestInspector extends IRequestInspector
{
	/** Copyright. */
	public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	
	/**
	 * Gets the list of updates that must be distributed
	 * for the current request.
	 * 
	 * @param config The config of the distribution provider to which the binaries are transferred for the request.
	 * 
	 * @return The <code>List</code> of updates that will be distributed. Cannot be <code>null</code>.
	 */
	public List<IManageableUpdate> getUpdates(IDistributionProviderConfig config);
	
	/**
	 * Indicates if the metadata is wanted to be distributed.
	 * 
	 * @return <code>true</code> if metadata is to be distributed
	 */
	public boolean isDistributeMetadata();
	
	/**
	 * Indicates if the update binaries must be distributed.
	 * 
	 * @return <code>true</code> if binaries are to be distributed
	 */
	public boolean isDistributeBinaries();
	
	/**
	 * Indicates if the update binaries must be obtained from the endpoint.
	 * 
	 * @return <code>true</code> if binaries should be obtained locally from the endpoint
	 */
	public boolean isDistributeFromEndpoint();
	
	/**
	 * Gets the local path from which the updates are to be distributed.
	 * 
	 * @return The local path from which the updates are to be distributed; 
	 * may be <code>null</code> like when isDistributeBinaries() returns <code>false</code> or 
	 * when isDistributeFromEndpoint() returns <code>true</code>
	 * 
	 * @throws UpdateServiceException If an error occurs while retrieving the path or if the path is invalid.
	 */
	public String getLocalPath() throws UpdateServiceException;
	
	/**
	 * Determines if the distribution provider must process the updates synchronously with no caching.
	 * 
	 * @return <code>true</code> if the <code>getLocalPath</code> function call is synchronous, <code>false</code> otherwise.
	 */
	public boolean isForceSynchronous();

	/**
	 * Gets the target location specification (i.e., path where the update is targeted) for the current request.
	 * 
	 * @param providerConfig The config of the distribution provider to which the binaries are transferred for the request.
	 * 
	 * @return The target location in which to process; may be <code>null</code> if no location was specified in the request.
	 */
	public UpdateTargetLocation getLocation(IDistributionProviderConfig providerConfig);
	/**
	 * Gets the custom options for the current request.
	 * 
	 * @param providerConfig The config of the distribution provider to which the binaries are transferred for the request.
	 * 
	 * @return The custom options for the current request; may be <code>null</code> if no custom user preferences are available.
	 */
	public Serializable getCustomOptions(IDistributionProviderConfig providerConfig);
	
	/**
	 * Get the user
	 * 
	 * @return The user
	 */
	public String getUser();

}
