package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.security.auth.Subject;
import org.sblim.cimclient.internal.wbem.WBEMClientCIMXML;

@Copyright(
		"\n\n"
		+ "Licensed Materials - Property of Examplesoft\n\n"
		+"(C) Copyright Examplesoft Corp. 2006, 2012 All Rights Reserved.\n"
+"\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"Examplesoft Corp.\n"
+"\n"
+"\n" 
		)

public class UsmiCimClient extends WBEMClientCIMXML implements IUsmiCimClient
{
	private static final String CLASSNAME = UsmiCimClient.class.getName();

	private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl");

	private boolean isIPC = false;
	private String ipcAccessInfo = null;
	private IManageableElement ipcMEP = null;
	private ResourceInstance cimSAP = null;
	private String cimAccesssInfo = null;
	private Subject subject = null;
	private String protocol = null;
	private String sapAccessInfo = null;
	private static volatile Map<String, Semaphore> semaphoreMap = new ConcurrentHashMap<String, Semaphore>();
	private Semaphore sem = null;
	/**
	 * Shared by all clients and keyed by access info string. The presence of a key means quiesced,
	 * and the value is only a placeholder.
	 */
	private static volatile Map<String, Object> quiesceMap = new ConcurrentHashMap<String, Object>();
	private boolean isIgnoreQuiesce = false;
	private boolean isQuiesceEnabled = false;
	private boolean isAlreadyClosed = false;
	/**
	 * If the manageable element which connected by this client is CMM, the moid
	 * will be the OID of the CMM resource.
	 */
	private String moid = null;
	private boolean checkConcurrencyConfigurable(ResourceInstance cimSAP)
	{
		String sourceMethod = "checkConcurrencyConfigurable";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME,"checkConcurrencyConfigurable",  cimSAP);
		}
		boolean isSupported = false;
		// With no SAP there is nothing to look up, so concurrency configuration is reported as
		// unsupported.
		if(cimSAP == null)
		{
			if(theLogger.isLoggable(Level.FINEST))
			{
				theLogger.logp(Level.FINEST, CLASSNAME, "checkConcurrencyConfigurable", "CIM SAP is null; Return false to indication the MEP does not support concurrency configurable");
			}
			return isSupported;
		}

		// Apart from the result, this call may also set moid on this instance.
		isSupported = isCMM(cimSAP);
		theLogger.exiting(CLASSNAME, "checkConcurrencyConfigurable", isSupported);
		return isSupported;
	}
	
	/**
	 * Check whether the input SAP represents a CMM
	 */
	private boolean isCMM(ResourceInstance cimSAP)
	{
		String sourceMethod = "isCMM";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME,"isCMM",  cimSAP);
		}
		boolean isCMM = false;
		try {
			ResourceReference resourceReference = new ResourceReference(cimSAP.getResourceName(), cimSAP.getResourceId(), cimSAP.getResourceType());
			ResourceInstance[] instances = UsmiCimClientPlugin.getResourceCachingService().getRelatedResources(resourceReference, "accessedVia", "SystemChassis");
			if(theLogger.isLoggable(Level.FINEST))
			{
				theLogger.logp(Level.FINEST, CLASSNAME, "isCMM", "Length of instances is " + (instances == null ? "Nagetive (instances is null)" : instances.length));
			}
			if(null != instances){
				if(instances.length > 0) {
					// There is no break, so every related chassis is checked. Once a match is
					// found, isCMM stays true, and the last matching instance with an OID decides
					// moid.
					for(int i = 0; i < instances.length; i++)
					{
						ResourceInstance instance = instances[i];
						if(theLogger.isLoggable(Level.FINEST))
						{
							theLogger.logp(Level.FINEST, CLASSNAME, "isCMM", "instance is "+ instance);
						}
						Property chassisTypeProp = instance.getProperty("ChassisType");
						Property chassisSubTypeProp = instance.getProperty("ChassisSubType");
						Property oidProp = instance.getProperty("OID");
						if(theLogger.isLoggable(Level.FINEST))
						{
							theLogger.logp(Level.FINEST, CLASSNAME, "isCMM", "ChassisType Porperty: "+ chassisTypeProp + "\n" + "ChassisSubType Porperty: "+ chassisSubTypeProp + "\n" + "OID Porperty: "+ oidProp);
						}
						if(null != chassisTypeProp && null != chassisSubTypeProp){
							// Only ResourceCachingException is caught in this method, so a
							// non-numeric ChassisType or ChassisSubType ends the call with a
							// NumberFormatException.
							int chassisType = Integer.parseInt(chassisTypeProp.getValue());
							int chassisSubType = Integer.parseInt(chassisSubTypeProp.getValue());
							// The type 4 and subtype 7 pair is the only combination this method
							// treats as a CMM.
							if(4 == chassisType && 7 == chassisSubType){
								isCMM = true;
								if(oidProp != null)
								{
									Object oid = oidProp.getValue();
									if(oid != null)
									{
										moid = (String)oid;
									}
								}
							}
						}
					}
				}	
			}
			
		} catch (ResourceCachingException e) {
			if(theLogger.isLoggable(Level.WARNING))
			{
				theLogger.logp(Level.WARNING, CLASSNAME, "isCMM", "Get exception during getting access info of CMM MEP with access info " + cimSAP.getProperty("AccessInfo"), e);
			}
		}
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME,"isCMM",  isCMM);
		}
		return isCMM;
	}	
	@Override
	public void setTimeout(int timeout)
	{
		setProperty("sblim.wbem.httpTimeout", String.valueOf(timeout));
		// A zero or negative timeout, or any protocol other than CIM-XML (including null), sets
		// only the HTTP timeout.
		if(timeout > 0 && "CIM-XML".equals(protocol))
		{
			setProperty("sblim.wbem.socketConnectWithTimeout", "true");
		}
	}

    /**
     * Enable the quiesce state for the given access info.
     * @param accessInfo
     */
	protected static void enableQuiesceState(String accessInfo){
		String sourceMethod = "enableQuiesceState";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME,sourceMethod, accessInfo);
			printStackTrace(sourceMethod);
		}
		if(accessInfo == null){
			if(theLogger.isLoggable(Level.WARNING))
			{
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "return for accessInfo is null.");
			}
			return;
		}
		
		synchronized(quiesceMap){
			if(theLogger.isLoggable(Level.FINEST))
			{
				theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Enter mutex for accessInfo " + accessInfo);
			}
			if(accessInfo != null){
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Enable quiesce mode for accessInfo " + accessInfo);
				}
				// A repeated call only replaces the placeholder, so enabling twice has the same
				// effect as enabling once.
				quiesceMap.put(accessInfo, new Object());
			}else{
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "accessInfo is null.");
				}
			}	
			
			if(theLogger.isLoggable(Level.FINEST))
			{
				theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Exit mutex for accessInfo " + accessInfo);
			}
		}
		
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, sourceMethod);
		}
		
	}
	
	/**
	 * Move the quiesce state from the old access info to the new access 
	 * info. 
	 * @param oldAccessInfo
	 * @param newAccessInfo
	 */
	protected static void moveQuiesceState(String oldAccessInfo, String newAccessInfo){
		String sourceMethod = "moveQuiesceState";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME,sourceMethod, new Object[]{oldAccessInfo, newAccessInfo});
		}
		if(newAccessInfo == null){
			if(theLogger.isLoggable(Level.WARNING))
			{
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "return for newAccessInf is null.");
			}
			return;
		}
		
		// The remove and put below must happen under one lock, so that no reader sees both keys
		// unmarked partway through a move. The other methods lock on the same map for this reason,
		// even though it is a ConcurrentHashMap.
		synchronized(quiesceMap){
			if(theLogger.isLoggable(Level.FINEST))
			{
				theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Enter mutex for oldAccessInfo " + oldAccessInfo + " newAccessInfo " + newAccessInfo);
			}

			Object value = null;
			if(oldAccessInfo != null){
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Remove quiesce mode for access info " + oldAccessInfo);
				}
				value = quiesceMap.remove(oldAccessInfo);
			}else{
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "oldAccessInfo is null.");
				}
			}
			// After the move, newAccessInfo mirrors the old state and oldAccessInfo is always
			// unmarked. A null oldAccessInfo clears newAccessInfo. When both keys are equal, the
			// marker is removed and put back, so the state is unchanged.
			if(value != null){
				quiesceMap.put(newAccessInfo, value);
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Quiesce mode moved to accessInfo " + newAccessInfo);
				}
			}else{
				// Remove from the map to keep the sync between old value and new value 
				quiesceMap.remove(newAccessInfo);
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Sync to null for both access info.");
				}
			}
			
			if(theLogger.isLoggable(Level.FINEST))
			{
				theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Exit mutex for oldAccessInfo " + oldAccessInfo + " newAccessInfo " + newAccessInfo);
			}
		}
	}
	/**
	 * Disable the quiesce state for the given access info.
	 */
	protected static void disableQuiesceState(String accessInfo){
		String sourceMethod = "disableQuiesceState";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME,sourceMethod,accessInfo);
			printStackTrace(sourceMethod);
		}
		if(accessInfo == null){
			if(theLogger.isLoggable(Level.WARNING))
			{
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "return for accessInfo is null.");
			}
			return;
		}
		
		synchronized(quiesceMap){
			if(theLogger.isLoggable(Level.FINEST))
			{
				theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Enter mutex for accessInfo " + accessInfo);
			}
			if(accessInfo != null){
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, "disableQuiesceState", "Disable quiesce mode for accessInfo " + accessInfo);
				}
				// Removing a key that is not present is harmless, so disabling an access info that
				// was never enabled does nothing.
				quiesceMap.remove(accessInfo);
			}else{
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "accessInfo is null.");
				}
			}	
			if(theLogger.isLoggable(Level.FINEST))
			{
				theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Exit mutex for accessInfo " + accessInfo);
			}
		}
		
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME,sourceMethod);
		}
	}	
	
	/**
	 * This is one-way, because nothing here sets isIgnoreQuiesce back to false.
	 */
	@Override
	public void setIgnoreQuiesceState(){
		String sourceMethod = "setIgnoreQuiesceState";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, sourceMethod,sapAccessInfo);
		}
		isIgnoreQuiesce = true;
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, sourceMethod,sapAccessInfo);
		}
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The output includes both static maps, so its length grows with the number of access
		// infos tracked across all clients.
		final StringBuilder sb = new StringBuilder();
		sb.append("UsmiCimClient [isIPC=").append(this.isIPC)
			.append(", ipcAccessInfo=").append(this.ipcAccessInfo)
			.append(", ipcMEP=").append(this.ipcMEP)
			.append(", cimSAP=").append(this.cimSAP)
			.append(", cimAccesssInfo=").append(this.cimAccesssInfo)
			.append(", subject=").append(this.subject)
			.append(", protocol=").append(this.protocol)
			.append(", sapAccessInfo=").append(this.sapAccessInfo)
			.append(", sem=").append(this.sem)
			.append(", isIgnoreQuiesce=").append(this.isIgnoreQuiesce)
			.append(", isQuiesceEnabled=").append(this.isQuiesceEnabled)
			.append(", isAlreadyClosed=").append(this.isAlreadyClosed)
			.append(", moid=").append(this.moid)
			.append(", quiesceMap=").append(quiesceMap)
			.append(", semaphoreMap=").append(semaphoreMap)
			.append("]");
		return sb.toString();
	}

	/**
	 * Unlike the instance method, this variant ignores the per-client ignore flag and caches
	 * nothing. A null accessInfo reports false.
	 */
	protected static boolean isQuiesceStateEnabled(String accessInfo){
		String sourceMethod = "isQuiesceStateEnabled";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME,sourceMethod,accessInfo);
		}
		boolean result = false;
		synchronized(quiesceMap){
			if(theLogger.isLoggable(Level.FINEST))
			{
				theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Enter mutex for accessInfo " + accessInfo);
			}

			Object value = null;
			if(accessInfo != null){
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "get Quiesce for access info " + accessInfo);
				}
				value = quiesceMap.get(accessInfo);
			}else{
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "accessInfo is null.");
				}
			}
			if(value != null){
				result = true;
			}else{
				result = false;
			}
			if(theLogger.isLoggable(Level.FINEST))
			{
				theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Exit mutex for accessInfo " + accessInfo);
			}
		}
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, sourceMethod, result);
		}
		return result;
	}
	
	/**
	 * Indicate whether the quiesce state is enabled.
	 * @return <b>true</b> when quiesce state is enabled, return <b>false</b> otherwise.
	 */
	@Override
	public boolean isQuiesceStateEnabled() {
		String sourceMethod = "isQuiesceStateEnabled";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME,sourceMethod,sapAccessInfo);
		}
		boolean result = false;
		if(theLogger.isLoggable(Level.FINEST))
		{
			theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "isIgnoreQuiesce is {0} and isQuiesceEnabled is {1}",new Object[]{isIgnoreQuiesce,isQuiesceEnabled});
		}
		// Ignoring quiesce takes precedence over both the cached flag and the shared map.
		if(isIgnoreQuiesce){
			result = false;
		}else if(isQuiesceEnabled == false){
			synchronized(quiesceMap){
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Enter mutex for accessInfo " + sapAccessInfo);
				}

				Object value = null;
				if(sapAccessInfo != null){
					if(theLogger.isLoggable(Level.FINEST))
					{
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "get quiesce mode for accessInfo " + sapAccessInfo);
					}
					value = quiesceMap.get(sapAccessInfo);
				}else{
					if(theLogger.isLoggable(Level.FINEST))
					{
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "sapAccessInfo is null");
					}
				}
				
				if(value != null){
					isQuiesceEnabled = true;
					result = true;
				}else{
					result = isQuiesceEnabled = false;
				}
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Exit mutex for accessInfo " + sapAccessInfo);
				}
			}
		}else{
			result = true;
		}
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, sourceMethod, result);
		}
		return result;
	}
	
	private static String formatAccessInfo(final String accessInfo){
		String sourceMethod = "formatAccessInfo";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, sourceMethod, accessInfo);
		}
		// Rebuild the access info from the resolved IP address of its host.
		String formattedAccessInfo = accessInfo;
		
		if(accessInfo == null){
			if(theLogger.isLoggable(Level.WARNING))
			{
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "accessInfo is null.");
			}
			return formattedAccessInfo;
		}
		URI uri;
		String schema = null;
		String ip = null;
		int port = -1;
		try {
			uri = new URI(accessInfo);
			schema = uri.getScheme();
			ip = uri.getHost();
			port = uri.getPort();
		} catch (URISyntaxException e1) {
			if(theLogger.isLoggable(Level.WARNING))
			{
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Could not parse accessInfo: " + accessInfo, e1);
			}
		}
		
		String formattedIP = null;
		try {
			InetAddress inetAddr = InetAddress.getByName(ip);
			formattedIP = inetAddr.getHostAddress();
			System.out.println(formattedIP);
			// An IPv6 literal must be bracketed to be used as a URI host. For example,
			// "fe80:0:0:0:0:0:0:1" becomes "[fe80:0:0:0:0:0:0:1]".
			if(formattedIP != null && formattedIP.contains(":"))
			{
				formattedIP = "[" + formattedIP + "]";
			}
		} catch (UnknownHostException e) {
			if(theLogger.isLoggable(Level.FINE))
			{
				theLogger.logp(Level.FINE, CLASSNAME, sourceMethod, "Fail to format IP address.", e);
			}
		}	
		if(formattedIP != null){
			formattedAccessInfo = schema + "://" + formattedIP + ":" + port;
		}
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, sourceMethod, formattedAccessInfo);
		}
		return formattedAccessInfo;
	}
	
	/**
	 * Callers invoke this when FINER is on, but it only produces output at FINEST.
	 */
	private static void printStackTrace(String methodName)
	{
		if(theLogger.isLoggable(Level.FINEST)){
			try{
				// The exception is thrown and caught only to capture the current call stack.
				throw new Exception();	
			}catch(Exception e)
			{
				StringWriter trace = new StringWriter();
				e.printStackTrace(new PrintWriter(trace));
				String exStr = "Exception";
				String stack = trace.toString();
				// This skips past the "java.lang.Exception" header of the trace, so only the
				// frames below it are logged.
				int start = stack.indexOf(exStr) + exStr.length();
					theLogger.logp(Level.FINEST, CLASSNAME, "printStackTrace", "Print stack trace for "+ methodName + stack.substring(start));
			}
		}
	}
}
