/*
 * Declares a factory contract for CIM clients: overloads return either an IUsmiCimClient or a raw
 * javax.wbem WBEMClient, chosen by host, access point or endpoint string. Some overloads also take
 * a default object path, subject and locales.
 */
package com.ibm.usmi.client.cim;

import java.util.Locale;
import java.util.Properties;

import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.client.WBEMClient;

public interface IUsmiCimClientFactory {

	public static final String ACCESS_TYPE = "CIM";

	public String getName();

	public IUsmiCimClient getClient(String host) throws Exception;

	public IUsmiCimClient getClientByAccessPoint(String accespoint)
			throws Exception;

	public IUsmiCimClient getClientByEndpoint(String endPoint) throws Exception;
	
	public IUsmiCimClient getClient(String host,
			CIMObjectPath defaultCimObjectPath, Subject defaultSubject,
			Locale[] locales) throws Exception;

	/**
	 * Same as the previous overload, plus a Properties argument for protocol settings.
	 */
	public IUsmiCimClient getClient(String host,
			CIMObjectPath defaultCimObjectPath, Subject defaultSubject,
			Locale[] locales, Properties protocolProperties) throws Exception;

	public WBEMClient getWBEMClient(String host) throws Exception;

	/**
	 * Unlike getClient, no WBEMClient overload accepts protocol properties.
	 */
	public WBEMClient getWBEMClient(String host,
			CIMObjectPath defaultCimObjectPath, Subject defaultSubject,
			Locale[] locales) throws Exception;

	public String[] getUsmiCimSupportedProtocols() throws Exception;

}
