package com.ibm.usmi.client.services;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.List;

/**
 * Facade over every registered IUsmiClient. getCredentials returns null when no client lists the
 * access type. Add, update and remove calls go to every matching client and do nothing when none
 * matches. Access types are matched exactly and case-sensitively, except in
 * getSupportedRegistries.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IUsmiClientService {
	/**
	 * Returns the access types supported by this client
	 */
	public List<String> getAccessTypes();

	/**
	 * Returns the CTS registry types that this client supports
	 * 
	 * @param accessTypes
	 */
	public List<String> getSupportedRegistries(List<String> accessTypes);

	/**
	 * Returns the credentials of the specified Credential Types for a given
	 * access type
	 * 
	 * @param targetDestination
	 * @param accessType
	 * @param credentialTypes
	 */
	public List<IIdentity> getCredentials(String targetDestination,
			String accessType, List<Integer> credentialTypes);

	/**
	 * Adds a credential to the USMS for the given access type
	 * 
	 * @param targetDestination
	 * @param accessType
	 * @param userPrincipal
	 * @param credential
	 */
	public void addCredential(String targetDestination, String accessType,
			String userPrincipal, ICredential credential);

	/**
	 * Deletes all the credentials from USMS for a given access type and target
	 * system
	 * 
	 * @param targetDestination
	 * @param accessType
	 */
	public void removeAllCredentials(String targetDestination, String accessType);

	/**
	 * Updates an existing Credential in the USMS cache for a given access type
	 * 
	 * @param targetDestination
	 * @param accessType
	 * @param userPrincipal
	 * @param newCredential
	 */
	public void updateCredential(String targetDestination, String accessType,
			String userPrincipal, ICredential newCredential);

}
