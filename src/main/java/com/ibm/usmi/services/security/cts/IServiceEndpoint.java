package com.ibm.usmi.services.security.cts;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A IServiceEndpoint object is used by Connectors to register themselves with
 * Identity Mapping Registry. These objects can be created using
 * {@link IMRManagerService#createUsmiServiceEndPoint(String)} method.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IServiceEndpoint {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

	/**
	 * Retrieves the service URL for accessing this service end via http
	 * protocol. The format of the service URL will be
	 * http://<IP/Host>+":"+<port>+"/"+<serviceName> .
	 * 
	 * @return the services URL for this endpoint
	 */
	public String getServiceURL() throws ImrException;

	/**
	 * This method allows user to add/update information to the sevice endpoint
	 * data. This information will be written into the ".properties" file util
	 * is initialized using the
	 * {@link IMRManagerService#addServiceEndpoint(String, ITargetRegistry)}
	 * method
	 * 
	 * @param key
	 *            is the key name for the property value
	 * @param value
	 *            is the value that needs to be stored for a key
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public void setPreferenceValue(String key, String value) throws ImrException;

	/**
	 * This method allows user to get information from the sevice endpoint data.
	 * This information will be searched and returned from the ".properties"
	 * file associated with this service.
	 * 
	 * @param key
	 *            is the key name for the property value
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public String getPreferenceValue(String key) throws ImrException;

	/**
	 * This method allows user to remove information for specifed key from the
	 * sevice endpoint data. This information will be searched and removed from
	 * the ".properties" file associated with this service.
	 * 
	 * @param key
	 *            is the key name for the property value
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public void removePreferenceValue(String key) throws ImrException;

	/**
	 * This method allows user to add/update information to the sevice endpoint
	 * data. This information will be written into the 'section' corresponding to
	 * specified 'key'
	 * 
	 * @param section
	 *            is the section name which corresponds to a keys
	 * @param key
	 *            is the key name for the property value
	 * @param value
	 *            is the value that needs to be stored for a key
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public void setPreferenceValue(String section, String key, String value) throws ImrException;

	/**
	 * This method allows user to retrieve information for a key from the sevice
	 * endpoint data.
	 * 
	 * @param section
	 *            is the section name which corresponds to a keys
	 * @param key
	 *            is the key name for the property value
	 * @return The value correspondin to the provided key, which will be null if
	 *         not found
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public String getPreferenceValue(String section, String key) throws ImrException;

	/**
	 * This method allows user to remove information for a key from the sevice
	 * endpoint data.
	 * 
	 * @param section
	 *            is the section name which corresponds to a keys
	 * @param key
	 *            is the key name for the property value
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public void removePreferenceValue(String section, String key) throws ImrException;

	/**
	 * This method allows user to set the GUID of the sevice endpoint.
	 * 
	 * @param GUID
	 *            is a unique GUID that represents this service endpoint
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public void setGUID(String GUID) throws ImrException;

	/**
	 * This method allows user to retrieve the GUID of the sevice endpoint.
	 * 
	 * @return a GUID that represents this service endpoint
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public String getGUID() throws ImrException;

	/**
	 * This method allows user to add/update service protocol information to the
	 * sevice endpoint data. This information will be written into the
	 * ".properties" file associated with this service
	 * 
	 * @param serProtocol
	 *            is the service protocol value used to formualte the service
	 *            URL. For http and https, value to be set for service protocol
	 *            is http or https respectively.
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public void setServiceProtocol(String serProtocol) throws ImrException;

	/**
	 * This method allows user to retrieve server information from the sevice
	 * endpoint data. The value of the serviceProtocol is used to formulate the
	 * service URL. For http and https, value to be set for service protocol is
	 * http or https respectively.
	 * 
	 * @return the service protocol
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public String getServiceProtocol() throws ImrException;

	/**
	 * This method allows user to add/update service host information to the
	 * sevice endpoint data. This information will be written into the
	 * ".properties" file associated with this service
	 * 
	 * @param serHost
	 *            is the the host name or IP address where the service is
	 *            running. This value will be used to formualte the service URL.
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public void setServiceHost(String serHost) throws ImrException;

	/**
	 * This method allows user to retrieve server information from the sevice
	 * endpoint data. The value of the service host is used to formulate the
	 * service URL
	 * 
	 * @return serverName is the name of the machine where service is running
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public String getServiceHost() throws ImrException;

	/**
	 * This method allows user to add/update service port information to the
	 * sevice endpoint data. This information will be written into the
	 * ".properties" file associated with this service
	 * 
	 * @param serPort
	 *            is the service instance port where service listens for service
	 *            request. This information will be used to construct the service
	 *            url.
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */
	public void setServiceInstancePort(String serPort) throws ImrException;

	/**
	 * This method allows user to retrieve the port information from the sevice
	 * endpoint data. Method returns the service instance PORT value by reading
	 * it from the associated "*.properties" file
	 * 
	 * @return port value through which service listens to service request
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */

	public String getServiceInstancePort() throws ImrException;

	/**
	 * This method allows user to add/update service name information to the
	 * sevice endpoint data. This information will be written into the
	 * ".properties" file associated with this service
	 * 
	 * @param sername
	 *            is the service name used to construct the service
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */

	public void setServiceName(String sername) throws ImrException;

	/**
	 * 
	 * This method allows user to retrieve the service name from the sevice
	 * endpoint data. Method returns the service name by reading it from the
	 * associated "*.properties" file
	 * 
	 * @return service name
	 * @throws ImrException
	 *             throws an exception when specified ImrException occurs during
	 *             IMR operations
	 */

	public String getServiceName() throws ImrException;
}
