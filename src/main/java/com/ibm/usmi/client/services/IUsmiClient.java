package com.ibm.usmi.client.services;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.List;

/**
 * Implemented by the classes named in the "class" attribute of the clientservice extension point.
 * The service routes calls to an implementation by the strings from getTypes(), which must not
 * return null. getSupportedRegistryTypes() must not return null either.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IUsmiClient {
	/**
	 * Returns the access types supported by this client
	 */
	public String[] getTypes();

	/**
	 * Returns the CTS registry types that this client supports
	 */
	public String[] getSupportedRegistryTypes();

	/**
	 * Returns the credentials of the specified Credential Types
	 * 
	 * @param host
	 * @param credentialType
	 */
	public List<IIdentity> getCredentials(String host,
			List<Integer> credentialType);

	/**
	 * Adds a credential to the USMS for the given access type
	 * 
	 * @param host
	 * @param userPrincipal
	 * @param credential
	 */
	public void addCredential(String host, String userPrincipal,
			ICredential credential);

	/**
	 * Updates the existing Credential with the specified Credential object
	 * 
	 * @param host
	 * @param userPrincipal
	 * @param newCredential
	 */
	public void updateCredential(String host, String userPrincipal,
			ICredential newCredential);

	/**
	 * Deletes all the credentials for the given host
	 * 
	 * @param host
	 */

	public void removeAllCredentials(String host);

}
