package com.ibm.usmi.services.slp.service;

import com.ibm.usmi.services.slp.data.Service;

import java.util.List;

/**
 * Java wrapper class for SLP Service Agent. 
 */

public interface IServiceAgent {
	
	/**
	 * Equals the name the activator registers the agent under, so consumers can look it up by this
	 * constant.
	 */
	public static final String SERVICE_NAME = IServiceAgent.class.getName();
	
	/**
	 * Sets up a new service. 
	 * 
	 * @param servicetype   the service type for this service.
	 * @param tagsList      a list of the attribute tags for this service. tagsList and valuesList 
	 *                      form a list of attribute tag/value pairs.
	 * @param valuesList    a list of the attribute values for this service
	 */

	public void addService(String servicetype, List tagsList, List valuesList);
	
	/**
	 * Register new Service
	 * 
	 * @param service       the Service object to be registered.
	 */
	
	public void addService(Service service);
		
	/**
	 * Removes the currently registered service.
	 * 
	 * @param servicetype  the service type of the service
	 * @param host         the address of the service
	 * @param port         the port of the service
	 */

	public void removeService(String servicetype, String host, int port);
}
