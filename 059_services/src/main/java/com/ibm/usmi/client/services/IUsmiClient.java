package com.ibm.usmi.client.services;

import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.List;

/**
 * USMI client service
 */
public interface IUsmiClient {

	/**
	 * Access types this client handles. UsmiClientService matches them exactly against the
	 * requested access type when routing credential calls, but by substring when collecting
	 * supported registries.
	 */
	public String [] getTypes();

	/**
	 * Returns the registries supported by the access type. 
	 */
	public String [] getSupportedRegistryTypes();

	/**
	 * Recuperates the credentials for the access to the resources
	 * @param resource The resource
	 * @param types The types of credential
	 * @return The identities list
	 */
	public List<IIdentity> getCredentials( String resource, List<Integer> types );	

	/**
	 * Adds a credential to the resource
	 * @param resource The resource
	 * @param user The user's name
	 * @param credential The credential to be added
	 */
	public void addCredential( String resource, String user, ICredential credential );
	
	/**
	 * update a credential for an resource/username
	 * @param resource
	 * @param user
	 * @param changedCredential
	 */
	public void updateCredential(String resource, String user, ICredential changedCredential);
	
	/**
	 * Removes all credentials from the resource
	 * @param resource The resource
	 */
	public void removeAllCredentials( String resource );

}
