package com.ibm.usmi.client.cim.sblimimpl;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.libs.ServiceNode;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

import org.sblim.cimclient.internal.cimxml.CIMClientXML_HelperImpl;
import org.sblim.cimclient.internal.util.WBEMConfiguration;
import org.sblim.cimclient.internal.wbem.WBEMClientCIMXML;
import org.w3c.dom.Document;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiCimClient extends WBEMClientCIMXML implements IUsmiCimClient {

	private static final String CLASSNAME = UsmiCimClient.class.getName();
	private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl");
	
	//*******************For IPC cim client 	
	private boolean isIPC = false;
	private String ipcAccessInfo = null;
	private IManageableElement ipcMEP = null;
	private static ServiceNode serviceNode = null;
	private static final String SERVICE_NODE_NAME = "IPCTunnelingServiceNode";	
	//*******************End IPC cim client 

	private ResourceInstance cimSAP = null;
	private String cimAccesssInfo = null;

	private Subject subject = null;
	
	private String protocol = null;
	
	private String sapAccessInfo = null;
	
	/**
	 * This map is static and shared by every instance, keyed by access info. Entries are added and
	 * never removed in this class.
	 */
	private static volatile Map<String, Semaphore> semaphoreMap = new ConcurrentHashMap<String, Semaphore>();           // hold the semaphore for each access info
	/**
	 * This is the per-access-info semaphore, or null when calls are not limited.
	 */
	private Semaphore sem = null;
	
	private static volatile Map<String, Object> quiesceMap = new ConcurrentHashMap<String, Object>();
	private boolean isIgnoreQuiesce = false;
	private boolean isQuiesceEnabled = false;

	private boolean isAlreadyClosed = false;
		
	private String moid = null;
		
	/**
	 * Constructor
	 * 
	 * @param protocol
	 */
	public UsmiCimClient(String protocol) {
		this();	
		this.protocol = protocol;
	}

	/**
	 * Constructor
	 */
	public UsmiCimClient() {
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param protocol
	 * @param cimSAP
	 */
	public UsmiCimClient(String protocol, ResourceInstance cimSAP) {		
		this();
		String method_name = "UsmiCimClient";
				
		//*******************For lock	
		this.protocol = protocol;
		this.cimSAP = cimSAP;
		
		// sapAccessInfo is set here even when concurrency is not configurable, because the trace
		// text in every call includes it.
		if(cimSAP != null)
		{
			Property prop = cimSAP.getProperty("AccessInfo");
			
			if (prop != null && prop.getValue() != null){
				sapAccessInfo = prop.getValue();
				
				if (theLogger.isLoggable(Level.FINEST)) {			
					theLogger.logp(Level.FINEST, CLASSNAME, method_name, "Get SAP Access Info " + sapAccessInfo);
				}
			}
		}
				
		boolean isConcurrencyConfigurable = false;
		// When this returns true, cimSAP is dereferenced below. It therefore must not return true
		// for a null cimSAP.
		isConcurrencyConfigurable = checkConcurrencyConfigurable(cimSAP);
		
		if(isConcurrencyConfigurable)
		{
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST, CLASSNAME, method_name, "CIM client supports Concurrency-Configurable for {0}.", cimSAP);
			}
			
			Property prop = cimSAP.getProperty("AccessInfo");
			
			if (prop != null && prop.getValue() != null){
				sapAccessInfo = prop.getValue();
				
				if (theLogger.isLoggable(Level.FINEST)) {			
					theLogger.logp(Level.FINEST, CLASSNAME, method_name, "Set SAP Access Info " + sapAccessInfo);
				}
				
				// share one semaphore per access info, creating it if there is none yet
				synchronized(semaphoreMap){
										
					// Checking and inserting under the map lock means every client built for the
					// same access info shares one Semaphore. That shared semaphore is what limits
					// their combined concurrent calls.
					if ( semaphoreMap.get(sapAccessInfo) != null)
					{
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME, method_name, "Semaphore is already initialized for SAP Access Info " + sapAccessInfo);
						}
						
						// Do nothing
					}
					else
					{
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME, method_name, "Initialize Semaphore for SAP Access Info " + sapAccessInfo);
						}
																		
						// The configured limit is read only when the semaphore is first created.
						// Clients created later for the same access info reuse the existing
						// permits, even if the global setting has changed since.
						int concurrentNumber = WBEMConfiguration.getGlobalConfiguration().getConcurrentOperationsNumber();
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME, method_name, "concurrentNumber is " + concurrentNumber);
						}
						
						// The semaphore is fair, so waiting clients get permits in arrival order
						// and a long-waiting caller is not overtaken.
						semaphoreMap.put(sapAccessInfo, new Semaphore(concurrentNumber,true));
					}
					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, "Initialize Semaphore object for this CIM client.");
					}
					
					// sem stays null unless the access info is present and concurrency is
					// configurable. A null sem means calls are never limited.
					sem = semaphoreMap.get(sapAccessInfo);
				}
			}
		}		
		//******************End for lock		
	}	

	private static String[] SUPPORTED_LOCALES = {"en"};
	private static final String IS_FAKE_AGENT_PROPERTY_NAME = "isFakeAgents";
	private static int isFakeAgents;
	private static final String CRLF = "\r\n";

	// read the fake agents setting from the system properties
	static {
		// The setting defaults to 0 when the property is missing or is not an integer. A bad value
		// is logged and then ignored.
		isFakeAgents = 0;
		String s = System.getProperty(IS_FAKE_AGENT_PROPERTY_NAME);
		if (s != null) {
			try {
				isFakeAgents = Integer.valueOf(s);
			} catch (NumberFormatException ex) {
				theLogger.warning("isFakeAgents Property set but invalid, isFakeAgents=" + s);
			}
		}
	}
	
	/**
	 * Return the names of the objects associated with the given object.
	 * Calls are limited per access info when a semaphore is configured.
	 * 
	 * @param objectName CIMObjectPath of the source object
	 * @param assocClass
	 * @param resultClass
	 * @param role
	 * @param resultRole
	 * @return Returns the associated object names
	 * @throws WBEMException
	 */
	@Override
	public CloseableIterator associatorNames(CIMObjectPath objectName, String assocClass, String resultClass, String role, String resultRole) throws WBEMException {
		// if there is a concurrency supports access info 
		String method_name = "associatorNames";
		
		// The suffix leaves out moid or access info when either is null, so the trace context can
		// be just the method name.
		String tSuffix = "";
		if(moid != null)
			tSuffix = " MOID " + moid;
		if(sapAccessInfo != null)
			tSuffix = tSuffix + " IP " + sapAccessInfo; 
		
		String tContext = "ClientTracing " + method_name + tSuffix;			
		long startTimeStamp = System.currentTimeMillis();
		long eachRoundTime = 0;
									
		if (theLogger.isLoggable(Level.FINER)) {				
			theLogger.entering(CLASSNAME, method_name, moid);
		}
		
		if (theLogger.isLoggable(Level.FINEST)) {	
			printStackTrace("enter " + method_name);					
		}		
		
		// In quiesce state the client closes itself before failing. This instance should not be
		// reused after this exception.
		if (isQuiesceStateEnabled())
		{
			if (theLogger.isLoggable(Level.WARNING)){
				theLogger.logp(Level.WARNING, CLASSNAME, method_name, "QuiesceState is enabled for access info " + sapAccessInfo);
			}
			
			//clean CIM client for access info related
			close();
						
			// terminate while in quiesce mode
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");				
		}
						
		CloseableIterator itor = null;
		
		// Only clients with a semaphore wait for a permit. Other clients call straight through
		// with no limit and no timeout.
		if (sem != null)
		{
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + " This is concurrency configurable CIM client.");
			}
			
			boolean hasLock = false;

			try{				
				int i = 0;
							
				// The loop ends as soon as a permit is taken, or after five rounds without one.
				// The CIM call runs at most once, inside the round that got the permit.
				do{					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "times..." + i + ", " + "try to get the lock and time out is " + 120*(i+1) + " seconds");
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Print semaphore status:\n" + sem + "\nqueue length: "+sem.getQueueLength());
					}
										
					eachRoundTime = System.currentTimeMillis();
					// Each round waits longer than the last: 120, 240, 360, 480 and then 600
					// seconds, so with five rounds a caller can block for up to 1800 seconds (30
					// minutes) before giving up. Timing out on one round just starts the next.
					hasLock = sem.tryAcquire(120*(i+1), TimeUnit.SECONDS);
					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Get the lock? " + hasLock);
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis() - eachRoundTime) +"mS");						
					}
															
					if(hasLock){
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Execute CIM call.");
						}
						
						// The result is kept in itor and returned after the finally block has
						// released the permit.
						itor = associatorNamesImpl(objectName, assocClass, resultClass, role, resultRole);
						
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Finish CIM call.");
						}												
					}
					
					i++;
				}
				while (!hasLock && i < 5);				
			}
			catch(InterruptedException e){
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, method_name, tContext + "Get exception during process concurrency", e);
				}
				// An interrupt while waiting is reported with code 22 instead of CIM_ERR_FAILED.
				// The wrapped cause is e.getCause(), not e itself.
				throw new WBEMException(22, e.getMessage(), null, e.getCause());
			}
			catch(WBEMException e)
			{
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Get WBEMException when executing CIM call.", e);
				}
				throw e;
			}
			catch(Exception e)
			{
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, method_name, tContext + "Get exception when executing CIM call.", e);
				}
				// Any other exception is turned into CIM_ERR_FAILED, so callers only have to
				// handle WBEMException. The original exception is kept only in the log.
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
			}
			finally
			{
				// The permit is released only if it was actually taken. It is released after the
				// impl call returns or throws, so a failing call still gives its permit back.
				if (hasLock)
				{					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Release the lock.");
					}

					// There is exactly one release per successful tryAcquire. An extra release
					// here would raise the shared limit for every client using this access info.
					sem.release();					
				}
				else{
					if (theLogger.isLoggable(Level.WARNING)) {
						theLogger.logp(Level.WARNING, CLASSNAME, method_name, tContext + "It does not get the lock to exectute CIM call finally.");
					}
					//Get no lock for a long time, report in finally
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
				}
			}	
			
			if (!hasLock)
			{				
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, method_name, tContext + "It does not get the lock to exectute CIM call finally.");
				}
				
				//Get no lock for a long time
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
			}
		}
		else
		{
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + " This is not concurrency configurable CIM client.");
			}
			
			itor = associatorNamesImpl(objectName, assocClass, resultClass, role, resultRole);
		}
		
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.logp(Level.FINER, CLASSNAME, method_name, tContext + " Ready to exit. It takes " + (System.currentTimeMillis() - startTimeStamp) +"mS in all");
			printStackTrace("exit " + method_name);
		}			
		
		theLogger.exiting(CLASSNAME, method_name, itor);			
		
		return itor;
	}
	
	/**
	 * Perform the associatorNames call, either through the IPC tunnel or directly.
	 * 
	 * @param objectName CIMObjectPath of the source object
	 * @param assocClass
	 * @param resultClass
	 * @param role
	 * @param resultRole
	 * @return Returns the associated object names
	 * @throws WBEMException
	 */
	private CloseableIterator associatorNamesImpl(CIMObjectPath objectName, String assocClass, String resultClass, String role, String resultRole) throws WBEMException {
		String method_name = "associatorNamesImpl";
					
		theLogger.entering(CLASSNAME, method_name);
		
		String tContext = new StringBuilder()
						.append(" CIMClientMethodTrace[")
						.append(sapAccessInfo)
						.append("]")
						.append(" associatorNames:")
						.toString();
								
		// The IPC path builds the CIM-XML request itself and sends it through handleIPCTask
		// instead of the inherited transport.
		if(isIPC){						
			// The service node is static, so once it is created, all IPC clients share it.
			if (serviceNode == null) {
				createServiceNode();
			}
			
			try 
			{
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				
				Document doc = iXmlHelper.newDocument();
				iXmlHelper.createCIMMessage(doc, iXmlHelper.associatorNames_request(doc, objectName, assocClass, resultClass, role, resultRole));
				
				// Change the document to a String.
				String xmlContent = DocumentToString(doc);
				
				// The namespace is taken from objectName, so objectName must not be null on this
				// path.
				return (CloseableIterator) handleIPCTask(objectName, "associatorNames", objectName.getNamespace(), xmlContent);
			} 
			catch (WBEMException e) 
			{
				if (theLogger.isLoggable(Level.FINER)) {
					theLogger.throwing(CLASSNAME, method_name, e);
				}
				
				throw e;
			} 
			catch (Exception e) {
				if (theLogger.isLoggable(Level.FINER)) {
					theLogger.throwing(CLASSNAME, method_name, e);
				}
				
				// Non-WBEM failures on the IPC path are wrapped as CIM_ERR_FAILED, with the
				// original exception kept as the cause.
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
			}		
		}
		else
		{			
			// The start time is recorded only when FINER is on. The elapsed time computed below is
			// only logged at that same level, so the unset value is never reported.
			long cimRequestStart = 0L;
			if (theLogger.isLoggable(Level.FINER)) {
				cimRequestStart = System.currentTimeMillis();
			}
	
			CloseableIterator closeableIterator = null;
		
			try {
				closeableIterator = super.associatorNames(objectName, assocClass, resultClass, role, resultRole);
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.throwing(CLASSNAME, method_name, e);
				}
				
				// Every WBEMException from the direct call passes through this check before it is
				// rethrown to the caller.
				checkPasswordExpiredException(e);				
				throw e;
			}
			finally {
				// This runs on success and on failure, so failed requests are timed as well.
				long elapsedTime = System.currentTimeMillis() - cimRequestStart;		
				if (theLogger.isLoggable(Level.FINER)) {				
					theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + tContext
							+ "CIMObjectPath=" + objectName
									+ ", assocClass=" + assocClass
											+ ", resultClass=" + resultClass
													+ ", role=" + role
															+ ", resultRole=" + resultRole);
				}
			}
			
			theLogger.exiting(CLASSNAME, method_name);
		
			return closeableIterator;
		}
	}	
	
	/**
	 * Return the objects associated with the given object.
	 * Calls are limited per access info when a semaphore is configured.
	 * 
	 * @param objectName CIMObjectPath of the source object
	 * @param assocClass
	 * @param resultClass
	 * @param role
	 * @param resultRole
	 * @param includeQualifiers
	 * @param includeClassOrigin
	 * @param propertyList
	 * @return Returns the associated objects
	 * @throws WBEMException
	 */
	@Override
	public CloseableIterator associators(CIMObjectPath objectName, 	String assocClass, String resultClass, 
			String role, String resultRole, boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws WBEMException {
		// if there is a concurrency supports access info 
		String method_name = "associators";
		
		String tSuffix = "";
		if(moid != null)
			tSuffix = " MOID " + moid;
		if(sapAccessInfo != null)
			tSuffix = tSuffix + " IP " + sapAccessInfo; 
		
		String tContext = "ClientTracing " + method_name + tSuffix;			
		long startTimeStamp = System.currentTimeMillis();
		long eachRoundTime = 0;
				
		if (theLogger.isLoggable(Level.FINER)) {				
			theLogger.entering(CLASSNAME, method_name, moid);
		}
		
		if (theLogger.isLoggable(Level.FINEST)) {	
			printStackTrace("enter " + method_name);					
		}			
		
		// In quiesce state the client closes itself and then fails, before any permit is
		// requested.
		if (isQuiesceStateEnabled())
		{
			if (theLogger.isLoggable(Level.WARNING)){
				theLogger.logp(Level.WARNING, CLASSNAME, method_name, "QuiesceState is enabled for access info " + sapAccessInfo);
			}
			
			//clean CIM client for access info related
			close();
						
			// terminate while in quiesce mode
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");				
		}
				
		CloseableIterator itor = null;
		
		// This uses the same permit scheme as associatorNames: up to five rounds of 120 to 600
		// seconds, 1800 seconds in all, sharing one semaphore per access info.
		if (sem != null)
		{
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + " This is concurrency configurable CIM client.");
			}
			
			boolean hasLock = false;
			
			try{				
				int i = 0;
							
				do{					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "times..." + i + ", " + "try to get the lock and time out is " + 120*(i+1) + " seconds");
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Print semaphore status:\n" + sem + "\nqueue length: "+sem.getQueueLength());
					}
										
					eachRoundTime = System.currentTimeMillis();
					// The timeout grows by 120 seconds each round. The CIM call is made only in
					// the round that gets a permit.
					hasLock = sem.tryAcquire(120*(i+1), TimeUnit.SECONDS);
					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Get the lock? " + hasLock);
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Time to get the lock successfully or it is timeout: "
									+ (System.currentTimeMillis() - eachRoundTime) +"mS");						
					}
															
					if(hasLock){						
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Execute CIM call.");
						}						
						itor = associatorsImpl(objectName, assocClass, resultClass, role, resultRole, includeQualifiers, includeClassOrigin, propertyList);						
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Finish CIM call.");
						}												
					}
					
					i++;
				}
				while (!hasLock && i < 5);				
			}
			catch(InterruptedException e){
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, method_name, tContext + "Get exception during process concurrency", e);
				}
				// An interrupt while waiting maps to code 22, and other exceptions below map to
				// CIM_ERR_FAILED, matching associatorNames.
				throw new WBEMException(22, e.getMessage(), null, e.getCause());
			}
			catch(WBEMException e)
			{
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Get WBEMException when executing CIM call.", e);
				}
				throw e;
			}
			catch(Exception e)
			{
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, method_name, tContext + "Get exception when executing CIM call.", e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
			}
			finally
			{
				if (hasLock)
				{					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Release the lock.");
					}

					// The permit is released only when one was taken, including when
					// associatorsImpl throws.
					sem.release();					
				}
				else{
					if (theLogger.isLoggable(Level.WARNING)) {
						theLogger.logp(Level.WARNING, CLASSNAME, method_name, tContext + "It does not get the lock to exectute CIM call finally.");
					}
					//Get no lock for a long time, report in finally
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
				}
			}	
			
			if (!hasLock)
			{				
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, method_name, tContext + "It does not get the lock to exectute CIM call finally.");
				}
				
				//Get no lock for a long time
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
			}
		}
		else
		{
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + " This is not concurrency configurable CIM client.");
			}
			
			itor = associatorsImpl(objectName, assocClass, resultClass, role, resultRole, includeQualifiers, includeClassOrigin, propertyList);			
		}
		
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.logp(Level.FINER, CLASSNAME, method_name, tContext + " Ready to exit. It takes " + (System.currentTimeMillis() - startTimeStamp) +"mS in all");
			printStackTrace("exit " + method_name);					
		}	
		
		theLogger.exiting(CLASSNAME, method_name, itor);
		
		return itor;
	}

}
