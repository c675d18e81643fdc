package com.ibm.usmi.client.remotesession;

import com.ibm.usmi.client.services.IUsmiClient;
import com.ibm.usmi.server.security.cts.services.ICredential;

/**
 *
 * Defines a remote session service to run commands on a network endpoint (using protocols like telnet/ssh etc).
 *
 */
public interface IRemoteSessionService extends IUsmiClient {

	/**
	 * Returns an IRemoteSession handle for the endpoint represented by the caller given endpointName
	 *
	 * @param endpointName
	 * @return remote session for the endpoint
	 * @throws Exception
	 */
	public IRemoteSession getSession(String endpointName)throws Exception;


	/**
	 * Provide a remote session for an endpoint using basic parameters
	 *
	 * @param endpointIpAddress IP Address of the endpoint
	 * @param port Port number to connect with the endpoint
	 * @param username user Id for the remote session
	 * @param password password of the user
	 * @param isRsaSessionNeeded
	 * @return remote session for the endpoint
	 * @throws Exception
	 */
	public IRemoteSession getSession(String endpointIpAddress, String port, String username, String password, boolean isRsaSessionNeeded)throws Exception;
	
	/**
	 * Provides a remote session from the same basic parameters as the five-argument form, but
	 * without the isRsaSessionNeeded flag, so this signature leaves open whether an RSA session is
	 * used. The port is passed as a String, as in the other form. Like every getSession variant,
	 * it declares the checked Exception, so callers must catch or rethrow it.
	 */
	public IRemoteSession getSession(String endpointIpAddress, String port, String username, String password)throws Exception;


	/**
	 * Provide a remote session for an endpoint using the properties passed in the endpointProperties
	 *
	 * @param endpointProperties This stores endpoint connectivity data including credentials etc
	 * @return remote session for the endpoint
	 * @throws Exception
	 */
    public IRemoteSession getSessionByEndpoint(String endpointProperties)throws Exception;

    /**
     * Get the name of the session
     * @return Name of the session
     */
    public String getName();

    /**
     * Get the list of supported protocols like ssh, telnet etc
     */
    public String[] getSupportedProtocols();

    /**
     * checks if the caller supplied protocol is supported or not
     * @param protocol name of the protocol to check
     * @return true if the protocol is supported implementation
     */
    public boolean isProtocolSupported(String protocol);
    
    /**This method should be called before calling any other method.
     * This method sets username, password and domains of credentials.
     * In case of multiple credentials, input will be comma separated  
     * @param username  (or comma separated usernames )
     * @param password  (or comma separated passwords )
     * @param domain    (or comma separated domains  )
     * */
    public void setCredentials(String username,String password,String domain)throws Exception;
    
    
    /**
     * Gets the comma separated username value.
     * @param domainName  (or comma separated values of the domain names)
     * @return  (or comma separated values of the username)
     * */
    public String getUsername(String domainName);	
    
    
	/**
	 * Gets the comma separated username 1 of the RSA tokens.
	 * @param domainName  (or comma separated values of the domain names)
	 * @return  (or comma separated values of the username)
	 */
	public String getUsernameForRSA(String domainName);

	/**
     * Gets the comma separated password value.
     * @param domainName (or comma separated values of the domain names)
     * @return (or comma separated values of the passwords)
     * */
    public char[] getPassword(String domainName);
    
    /**
     * Gets the CTS credential object of the USmi credentials
     */
    public ICredential getCredential();
    
}
