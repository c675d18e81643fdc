/*
 * Declares the lookup operations of an SLP user agent: services by type, attributes of a service
 * URL, service types under a naming authority, and scopes. Each query has a short form and a form
 * aimed at one host. The widest form adds host lists, tag or filter lists, a timeout in
 * milliseconds, and cached and useSA flags. Attributes can be asked for by ServiceUrl object or by
 * URL string. SERVICE_NAME is the interface's class name, the same key the activator registers the
 * implementation under.
 */
package com.ibm.usmi.services.slp.service;

import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.syrerio.twg.engine.slp.ServiceUrl;

import java.net.InetAddress;
import java.util.List;

/**
 * Java wrapper class for SLP User Agent. 
 */
 
public interface IUserAgent {

    public static final String SERVICE_NAME = IUserAgent.class
            .getName();
    
	public Service[] locateServices(String servicetype, String language);

	public Service[] locateServices(InetAddress hostAddress,
			String servicetype, String language);

	public Service[] locateServices(String servicetype, String language,
			InetAddress[] hosts, List tags, long timeOutMillis, boolean cached,
			boolean useSA);

	/**
	 * Takes several service types in one call instead of one, with the same other parameters.
	 */
	public Service[] locateServices(String[] servicetypes, String language,
			InetAddress[] hosts, List tags, long timeOutMillis, boolean cached,
			boolean useSA);

	public Attribute[] locateAttributes(ServiceUrl serviceurl,
			List tags);

	public Attribute[] locateAttributes(InetAddress hostAddress,
			ServiceUrl serviceurl, List tags);

	public Attribute[] locateAttributes(ServiceUrl serviceurl,
			List tags, InetAddress[] hosts, List filters,
			long timeOutMillis, boolean cached, boolean useSA);

	public Attribute[] locateAttributes(String serviceurl,
			List tags);

	public Attribute[] locateAttributes(InetAddress hostAddress,
			String serviceurl, List tags);

	public Attribute[] locateAttributes(String serviceurl,
			List tags, InetAddress[] hosts, List filters,
			long timeOutMillis, boolean cached, boolean useSA);

	public String[] locateServiceTypes(String namingauthority);

	public String[] locateServiceTypes(InetAddress hostAddress,
			String namingauthority);

	public String[] locateServiceTypes(String namingauthority,
			InetAddress[] hosts, List filters, long timeOutMillis,
			boolean cached, boolean useSA);

	public String[] locateScopes();

	public String[] locateScopes(InetAddress hostAddress);

	public String[] locateScopes(InetAddress[] hosts, long timeOutMillis,
			boolean cached, boolean useSA);

}
