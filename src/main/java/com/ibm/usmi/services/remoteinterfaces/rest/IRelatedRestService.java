package com.ibm.usmi.services.remoteinterfaces.rest;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Set;

/**
 * IRelatedRestService provides methods for managers to obtain information about the available
 * Related REST services that may be implemented for a specific objectType.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IRelatedRestService {
	/**
	 * Returns a Set of IRelatedRestServiceInfo objects that were defined for the specified
	 * objectType.
	 * @param objectType The type of object for which the Related Rest services are defined
	 * @param includeHidden true indicates that the returned Set should include any hidden instances,
	 *                      false indicates that the returned Set should include only non-hidden instances
	 * @return Set of IRelatedRestServiceInfo objects
	 */
	public Set<IRelatedRestServiceInfo> getRelatedRestServices(String objectType, boolean includeHidden);

	/**
	 * Returns a IRelatedRestServiceInfo object that was defined for the specified name.
	 * @param name The name of the Related Rest service to return
	 * @return IRelatedRestServiceInfo object for the given name
	 */
	public IRelatedRestServiceInfo getRelatedRestService(String name);

	/**
	 * Return a IRelatedRestServiceInfo object that was defined for the specified objectType and name.
	 * @param objectType The type of object for which the Related Rest service is defined
	 * @param name The name of the Related Rest service to return
	 * @return IRelatedRestServiceInfo object for the given objectType and name
	 */
	public IRelatedRestServiceInfo getRelatedRestService(String objectType, String name);
}
