package com.ibm.usmi.client.services;

import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.List;

/**
 * USMI client service
 */
public interface IUsmiClientService {
	
	/**
	 *  getAccessTypes<p>
	 *  Gets all the available access types from the all the
	 *  registered services
	 * @return The access types
	 */
	public List<String> getAccessTypes();

	/**
	 *  getSupportedRegistries<p>
	 *  Gets all available supported registries 
	 *  for the given access type
	 * @return The supported registries
	 */
	public List<String> getSupportedRegistries(List<String>  accessType );	

	/**
	 * Recuperates the credentials for the access to the resources
	 * @param path The resource path
	 * @param accessType The service access type
	 * @param credentialTypes The types of credential
	 * @return The identities list
	 */
	public List<IIdentity> getCredentials( String path, String accessType, List<Integer> credentialTypes );	

	/**
	 * Adds a credential to the resource
	 * @param path
	 * @param accessType
	 * @param user
	 * @param credential
	 */
	public void addCredential( String path, String accessType, String user,  ICredential credential );
	
	/**
	 * Removes all credentials from the resource
	 * @param path
	 * @param accessType
	 */
	public void removeAllCredentials( String path, String accessType );
	
	/**
	 * update a credential for the specified resource/username
	 * @param resource
	 * @param accessType
	 * @param userPrincipal
	 * @param changedCredential
	 */
	public void updateCredential(String resource, String accessType, String userPrincipal, ICredential changedCredential);

	
	
}
