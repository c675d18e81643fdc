/*
 * Declares a named factory that builds IUsmiCimClient instances from a host with credentials, an
 * access point string or a CIM endpoint string, optionally with a namespace path, Subject, locales
 * and extra Properties, and that can also return raw WBEMClient objects. Boolean overloads let the
 * caller allow a fallback to an alternative protocol, with separate CIM and HTTP flags in the
 * three-argument endpoint form. quiesceClient and disableQuiesceClient set and clear quiescing for
 * one host.
 */
package com.ibm.usmi.client.cim;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.Properties;

import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.client.WBEMClient;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IUsmiCimClientFactory {
	public static final String ACCESS_TYPE = "CIM";
	
	/**
	 * Property key naming the setting that switches password-expiry validation on or off.
	 */
	public static final String PERFORM_PASSWORD_EXPIRED_VALIDATION = "director.cimclient.performPasswordExpiredValidation";
	
	public String getName();

	public IUsmiCimClient getClient(String ipAddrOrHostName, String userid,
			String password);

	/**
	 * Same as the three-argument form, plus the ResourceInstance of the managed element the client
	 * is for.
	 */
	public IUsmiCimClient getClient(String ipAddrOrHostName, String userid,
			String password, ResourceInstance managedElementRI); 

	public IUsmiCimClient getClient(String accessPoint)
			throws Exception;
	
	public IUsmiCimClient getClientByAccessPoint(String accessPoint)
		throws Exception;

	public IUsmiCimClient getClientByAccessPoint(String accessPoint, boolean allowAlternativeProtocol)
		throws Exception;

	public IUsmiCimClient getClientByEndpoint(String cimEndpoint)
		throws Exception;
	
	public IUsmiCimClient getClientByEndpoint(String cimEndpoint, boolean useCIMAllowAlternativeProtocol)
	throws Exception;

	/**
	 * The two flags separately allow a fallback to an alternative protocol for CIM and for HTTP.
	 */
	public IUsmiCimClient getClientByEndpoint(String cimEndpoint, 
			boolean useCIMAllowAlternativeProtocol, 
			boolean useHTTPAllowAlternativeProtocol)
		throws Exception;

	public IUsmiCimClient getClient(String accessPoint, CIMObjectPath objectPath,
			Subject subject, Locale[] locales)
			throws Exception;
	
	public IUsmiCimClient getClient(String accessPoint, CIMObjectPath objectPath,
			Subject subject, Locale[] locales, Properties props)
			throws Exception;
	
	/**
	 * Returns a plain javax.wbem WBEMClient instead of an IUsmiCimClient.
	 */
	public WBEMClient getWBEMClient(String accessPoint)
    	throws Exception;

	public WBEMClient getWBEMClient(String accessPoint, CIMObjectPath objectPath,
			Subject subject, Locale[] locales)
			throws Exception;
	
	public String[] getUsmiCimSupportedProtocols()
		throws Exception;
	
	public void quiesceClient(String ipAddrOrHostName) throws Exception;

	public void disableQuiesceClient(String ipAddrOrHostName);
}
