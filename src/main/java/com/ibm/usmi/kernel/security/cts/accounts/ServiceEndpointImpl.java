package com.ibm.usmi.kernel.security.cts.accounts;

import com.ibm.rcp.accounts.Account;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.security.cts.IServiceEndpoint;
import com.ibm.usmi.services.security.cts.ITargetRegistry;
import com.ibm.usmi.services.security.cts.ImrException;

/**
 *
 * The IServiceEndpoint class represents the URL of the enterprise service endpoint.
 * 
 * <P>
 * This class provides the mechanisms for retrieve methods for the serviceProtocol,
 * serviceHost, serviceInstancePort, serviceURL, targetRegistry, and targetRegistryName.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")

public class ServiceEndpointImpl implements IServiceEndpoint 
{

	private Account m_account;
	private String guid = null;
	/**
	 * Any property missing from the account leaves the matching field null.
	 */
	private String serviceProtocol, serviceHost, serviceInstancePort, serviceName, serviceURL, targetRegistryName, accountName;

	private ITargetRegistry targetRegistry; 

	/** 
	 * Creates a service endpoint from the properties of the given account.
	 *
	 * @throws ImrException if account is null
	 */
	public ServiceEndpointImpl(Account account, String guid)
	throws ImrException
	{
		
		// Without an account no endpoint can be built, so construction fails with a
		// parameter-required error.
		if( account ==null )
		{
			throw new ImrException(ImrException.MSGID_PARM_REQUIRED,new Object[]{"account"});
		}
		
		m_account = account;
		// The URL is taken as stored, not rebuilt from protocol, host, port and name, so it may
		// not match them.
		setServiceURL(account.getProperty(IMRimplConstants.PROPID_SERVICE_URL));
		setGUID(guid);
		setTargetRegistryName(account.getProperty(IMRimplConstants.PROPID_REG_NAME));
		setServiceProtocol(account.getProperty(IMRimplConstants.PROPID_SERVICE_PROTOCOL));
		setServiceHost(account.getProperty(IMRimplConstants.PROPID_SERVICE_HOST));
		setServiceInstancePort(account.getProperty(IMRimplConstants.PROPID_SERVICE_PORT));
		setServiceName(account.getProperty(IMRimplConstants.PROPID_SERVICE_NAME));
	
	}
	
	 public ServiceEndpointImpl()
	 throws ImrException
	 {
	   ;
	 }
	 


	 
	/**
	 * Retrieves a service endpoint URL represented as a String.
	 * @return The service endpoint URL.
	 * <P>
	 * @see com.ibm.usmi.services.security.cts.IServiceEndpoint#getServiceURL()
	 */
	@Override
	public String getServiceURL() throws ImrException
	{
		return serviceURL;
	}

	/**
	 * Not supported; does nothing.
	 *
	 * @param key The property key.
	 * @param value The value for the property.
	 */
	@Override
	public void setPreferenceValue(String key, String value) throws ImrException
	{
	}

	public Account getAccount()
	{
		return m_account;
	}

	private String createHostKeyPair(String host, String key)
	{
		// Example: host "h1" and key "k" give "h1:k".
		return new String(host+":"+key);
	}

	/**
	 * Not supported; always returns null.
	 *
	 * @param key The key of the property.
	 */
	@Override
	public String getPreferenceValue(String key) throws ImrException
	{
		return null;
	}

	/**
	 * Not supported; does nothing.
	 *
	 * @param key The property key.
	 */
	@Override
	public void removePreferenceValue(String key) throws ImrException
	{
		return;
	}

	/**
	 * Not supported; does nothing.
	 *
	 * @param host The host specification.
	 * @param key The key of the property.
	 * @param value The value for the property.
	 */
	@Override
	public void setPreferenceValue(String host, String key, String value)
	throws ImrException
	{
		return;
	}

	/**
	 * Not supported; always returns null.
	 *
	 * @param host The host specification.
	 * @param key The key of the property.
	 */
	@Override
	public String getPreferenceValue(String host, String key)
	throws ImrException
	{
		return null;
	}
	
	/**
	 * Not supported; does nothing.
	 *
	 * @param host The host specification.
	 * @param key The key of the property.
	 */
	@Override
	public void removePreferenceValue(String host, String key)
	throws ImrException
	{
		return;
	}

	/**
	 * Sets the global unique identifier for this service point.
	 *
	 * @param guid - the global unique identifier to be associated with this
	 *		         service object
	 *
	 * @throws ImrException
	 *
	 */
	@Override
	public void setGUID(String guid) throws ImrException
	{
		this.guid = guid;
	}

	
	
	/**
	 * Returns the global unique identifier assigned to this service point.
	 *
	 * @return the global unique identifier assigned to this service point.
	 *
	 *
	 */
	@Override
	public String getGUID() throws ImrException 
	{
		return this.guid;
	}

	/** 
	 * Sets the protocol name for this service point.
	 *
	 * @param protocol - the protocol name
	 *
	 * @throws ImrException
	 */
	@Override
	public void setServiceProtocol(String protocol) throws ImrException
	{
		this.serviceProtocol = protocol;
	}
	
	/**
	 * @return The service protocol for this service point.
	 *
	 * @throws ImrException
	 */
	@Override
	public String getServiceProtocol() throws ImrException
	{
		return this.serviceProtocol;
	}

	/** 
	 * Sets the host for this service point.
	 *
	 * @param host - the host name
	 *
	 * @throws ImrException
	 */
	@Override
	public void setServiceHost(String host) throws ImrException
	{
		this.serviceHost = host;
	}
	
	/**
	 * @return The host that the service-point uses 
	 *
	 * @throws ImrException
	 */
	@Override
	public String getServiceHost() throws ImrException
	{
		return this.serviceHost;
	}

	/** 
	 * Sets the port for this service point.
	 *
	 * @param port the port number
	 *
	 * @throws ImrException
	 */
	@Override
	public void setServiceInstancePort(String port) throws ImrException
	{
		this.serviceInstancePort = port;
	}
	
	/**
	 * @return The port that the service-point uses
	 *
	 * @throws ImrException
	 */
	@Override
	public String getServiceInstancePort() throws ImrException
	{
		return this.serviceInstancePort;
	}

	/** 
	 * Sets the service name for this service point.
	 *
	 * @param serviceName the service name
	 *
	 * @throws ImrException
	 */
	@Override
	public void setServiceName(String serviceName) throws ImrException
	{
		this.serviceName = serviceName;
	}
	
	/**
	 * @return The service name that the service-point uses.
	 *
	 * @throws ImrException
	 */
	@Override
	public String getServiceName() throws ImrException
	{
		return this.serviceName;
	}

	/**
	 * Sets the serviceURL field value to the String received.
	 */

	public void setServiceURL(String serviceURL)
	{
		this.serviceURL = serviceURL;
	}

	
	public ITargetRegistry getTargetRegistry()
	{
		return targetRegistry;
	}

	/**
	 * Sets the targetRegistry field value and takes the target registry name from it.
	 * 	@param targetRegistry {@link ITargetRegistry} which contains all the metadata associated with
	 *  target registry.
	 */

	public void setTargetRegistry(ITargetRegistry targetRegistry) throws ImrException
	{
		this.targetRegistry = targetRegistry;
		// targetRegistry must not be null. Its name replaces any name set earlier, including one
		// read from the account.
		this.targetRegistryName = targetRegistry.getName();
	}

	/** Returns the target registry name.
	 */
	public String getTargetRegistryName()
	{
		return targetRegistryName;
	}

	/** Sets the target registry name.
	 */
	public void setTargetRegistryName(String targetRegistryName)
	{
		this.targetRegistryName = targetRegistryName;
	}
	
	/**
	 * Sets the service URL based on the caller passed arguments that build
	 * up the URL.
	 * 
	 * <p> 
	 * @param serviceProtocol - the protocol to be used in building the service URL
	 * @param serviceHost - the host name for the service URL
	 * @param serviceInstancePort - the port for the service URL
	 * @param serviceName - the applicationID or resourceRefix for the service URL
	 */
	public void setServiceURL(String serviceProtocol, String serviceHost, String serviceInstancePort,
			String serviceName) throws ImrException
	{
		StringBuffer url = new StringBuffer();
		
		// The raw arguments are stored first, so the fields keep values such as "null" or " " even
		// when they are left out of the URL.
		setServiceProtocol(serviceProtocol);
		setServiceHost(serviceHost);
		setServiceInstancePort(serviceInstancePort);
		setServiceName(serviceName);
		
		// A part is skipped when it is null, "null" in any case, or a single space. An empty
		// string is not skipped, so an empty port still appends ":" and an empty protocol yields
		// "://".
		if (!(serviceProtocol == null || serviceProtocol.equalsIgnoreCase("null")
			|| serviceProtocol.equals(" ")))
		{
			url = url.append(serviceProtocol).append("://");
		}
		if (!(serviceHost == null || serviceHost.equalsIgnoreCase("null")
			|| serviceHost.equals(" ")))
		{
			url = url.append(serviceHost);
		}
		if (!(serviceInstancePort == null || serviceInstancePort.equalsIgnoreCase("null")
			|| serviceInstancePort.equals(" ")))
		{
			url.append(":").append(serviceInstancePort);
		}
		if (!(serviceName == null || serviceName.equalsIgnoreCase("null")
			|| serviceName.equals(" ")))
		{
			url.append("/").append(serviceName);
		}

		// Replaces any URL set earlier, including one read from the account.
		serviceURL = url.toString();
		setServiceURL(serviceURL);
	}

}
