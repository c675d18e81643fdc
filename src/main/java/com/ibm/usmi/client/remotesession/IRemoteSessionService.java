package com.ibm.usmi.client.remotesession;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.IUsmiClient;
import com.ibm.usmi.server.security.cts.services.ICredential;

/**
 * Factory for remote sessions and front end to the credential store. The getSession overloads go
 * from hostname only, which uses the default protocol, up to username, password, protocol, domain
 * and a secure flag. getSessionByEndpoint takes a single string with an optional protocol prefix
 * and port. Passwords go in as String but come back from the store as char[]. The domain is a
 * String for getSession but a char[] for setCredentials. Every getSession form throws a plain
 * Exception when no connection can be made.
 */
@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")
public interface IRemoteSessionService extends IUsmiClient
{
	/**
	 * Gets an IRemoteSession with the default authentication protocol.
	 *
	 * @param hostname the host to which the session should connect
	 * @throws Exception if the connection is unable to be established
	 * @return an IRemoteSession
	 */
	public IRemoteSession getSession(String hostname) throws Exception;

	/**
	 * Gets an IRemoteSession using the specified authentication protocol.
	 *
	 * @param hostname the host to which the session should connect
	 * @param protocol  the authentication protocol to be used
	 * @throws Exception if the connection is unable to be established
	 * @return an IRemoteSession
	 */
	public IRemoteSession getSession(String hostname, String protocol) throws Exception;

	/**
	 * Gets an IRemoteSession using the specified credentials.
	 *
	 * @param hostname the host to which the session should connect
	 * @param username  the username to use to access the host
	 * @param password  the password to use for access to the host
	 * @param protocol  the authentication protocol to be used
	 * @throws Exception if the connection is unable to be established
	 * @return an IRemoteSession
	 */
	public IRemoteSession getSession(String hostname, String username, String password, String protocol) throws Exception;


    /**
     * Gets an IRemoteSession using the specified credentials.
     *
     * @param hostname the host to which the session should connect
     * @param username  the username to use to access the host
     * @param password  the password to use for access to the host
     * @param protocol  the authentication protocol to be used
     * @param forceSecure whether to use a secure connection or not
     * @throws Exception if the connection is unable to be established
     * @return an IRemoteSession
     */
    public IRemoteSession getSession(String hostname, String username, String password, String protocol, boolean forceSecure) throws Exception;

    /**
     * Gets an IRemoteSession using the specified credentials.
     *
     * @param hostname the host to which the session should connect
     * @param username  the username to use to access the host
     * @param password  the password to use for access to the host
     * @param protocol  the authentication protocol to be used
     * @param domain  the domain in which the username is registered
     * @param forceSecure whether to use a secure connection or not
     * @throws Exception if the connection is unable to be established
     * @return an IRemoteSession
     */
    public IRemoteSession getSession(String hostname, String username, String password, String protocol, String domain, boolean forceSecure) throws Exception;

    /**
	 * Gets an IRemoteSession using the specified endpoint.
	 *
	 * @param endpoint the host to which the session should connect, of the form <i>[&lt;protocol&gt;://]&lt;host&gt;[:&lt;port&gt;]</i>
	 * @throws Exception if the connection is unable to be established
	 * @return an IRemoteSession
	 */
	public IRemoteSession getSessionByEndpoint(String endpoint) throws Exception;

	/**
	 * Gets the name of the RemoteSession implementation
	 *
	 * @return the implementation name
	 */
	public String getName();

	/**
	 * Gets the supported authentication protocols
	 *
	 * @return an array of protocol names
	 */
	public String[] getSupportedProtocols();

	/**
	 * Checks if this implementation supports the given authentication protocol
	 *
	 * @return true if the protocol is supported
	 */
	public boolean isProtocolSupported(String protocol);

	/**
	 * Set username and password in the credential store.
	 *
	 * @param endpoint the endpoint for the credentials
	 * @param username the username part of the credentials
	 * @param password the password part of the credentials
	 * @throws Exception if an error occurs while trying to store the credentials
	 */
	public void setCredentials(String endpoint, String username, String password) throws Exception;

	/**
	 * Store the credentials in the credential store
	 *
	 * @param endpoint the endpoint for the credentials
	 * @param username the username for the credentials
	 * @param password the password for the credentials
	 * @param domain the domain for the credentials
	 * @throws Exception if an error occurs while trying to store the credentials
	 */
	public void setCredentials(String endpoint, String username, String password, char[] domain) throws Exception;

    /**
     * Get username for given endpoint
     *
     * @param endpoint Endpoint location to retrieve username for
     *
     * @return Username for given endpoint
     */
    public String getUsername(String endpoint);

    /**
     * Get username from RSA for given endpoint
     *
     * @param endpoint Endpoint location to retrieve username for
     *
     * @return Username for given endpoint
     */
    public String getUsernameForRSA(String endpoint);

    /**
     * Get password for given endpoint
     *
     * @param endpoint Endpoint location to retrieve password for
     *
     * @return Password for given endpoint
     */
    public char[] getPassword(String endpoint);

	/**
	 * Get password for the given endpoint and username
	 *
	 * @param endpoint Endpoint location to retrieve password for
	 * @param username Username to retrieve password for
	 *
	 * @return Password for given endpoint and username
	 */
	public char[] getPassword(String endpoint, String username);

    /**
     * Returns the service provider interface for retrieving and storing
     * credentials in the credential store
     *
     * @return the service provider interface
     */
    public ICredential getCredential();

    /**
     * Retrieve the credentials in the credential store for the given
     * endpoint and username.
     *
     * @param endpoint Endpoint location to retrieve credentials for
     * @param username Username to retrieve credentials for
     *
     * @return Credentials for given endpoint and username
     */
    public ICredential retrieveCredential(String endpoint, String username);

	/**
	 * Remove a set of credentials from the credential store
	 *
	 * @param endpoint the host for which they were stored
	 * @param username the username for which they were stored
	 */
	public void removeCredentials(String endpoint, String username);

}
