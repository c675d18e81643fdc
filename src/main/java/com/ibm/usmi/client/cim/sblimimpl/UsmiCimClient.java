/*
 * Wraps the CIM-XML client so that each CIM operation first checks a quiesce flag for its access
 * info, then waits for a permit when a semaphore exists for that access info, and only then runs
 * the call. The call goes either to the parent client or, in IPC mode, through a shared tunnelling
 * service node as a serialized CIM-XML request. Each public operation hands the work to a private
 * ...Impl method. In IPC mode that method builds the request DOM, wraps it in an HTTP M-POST body,
 * sends it as an IPC command and parses the reply into a CloseableIterator. Semaphores and quiesce
 * flags sit in static maps keyed by the access info string, so every client for one endpoint
 * shares one permit pool and one quiesce state. Only after setIPCDetails(true, ...) does any
 * operation take the IPC route; errors on the direct route first pass through a password-expiry
 * check that may close the client.
 */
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
import java.util.Arrays;
import javax.cim.CIMClass;
import javax.cim.CIMInstance;
import org.w3c.dom.Element;
import javax.cim.CIMQualifierType;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PasswordExpirationValidator;
import com.syrerio.twg.engine.TWGManagedObject;
import java.io.InputStreamReader;
import java.util.Locale;
import javax.cim.CIMArgument;
import javax.cim.UnsignedInteger32;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.sblim.cimclient.internal.cimxml.CIMMessage;
import org.sblim.cimclient.internal.cimxml.CIMResponse;
import org.sblim.cimclient.internal.cimxml.CIMXMLParseException;
import org.sblim.cimclient.internal.cimxml.CIMXMLParserImpl;
import org.sblim.cimclient.internal.http.HttpHeader;
import org.sblim.cimclient.internal.http.io.TrailerException;
import org.sblim.cimclient.internal.logging.LogAndTraceBroker;
import org.sblim.cimclient.internal.util.MOF;
import org.sblim.wbem.cim.UnsignedInt16;
import org.sblim.wbem.cim.UnsignedInt32;
import org.xml.sax.InputSource;
import com.syrerio.twg.engine.ClientServiceListener;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Properties;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.sblim.cimclient.internal.wbem.CloseableIteratorDOM;
import org.sblim.cimclient.internal.wbem.CloseableIteratorPULL;
import org.sblim.cimclient.internal.wbem.CloseableIteratorSAX;
import org.xml.sax.SAXException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiCimClient extends WBEMClientCIMXML implements IUsmiCimClient {

	/**
	 * Used as the source class name in every logp, entering and exiting call; one logger is shared
	 * by all instances.
	 */
	private static final String CLASSNAME = UsmiCimClient.class.getName();
	private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl");
	
	//*******************For IPC cim client 	
	private boolean isIPC = false;
	/**
	 * Expected to hold at least two "::" separators, because handleIPCTask takes the host as the
	 * text between the first and the second; "A::host1::B" yields "host1". Set only by
	 * setIPCDetails.
	 */
	private String ipcAccessInfo = null;
	/**
	 * Element whose object ID initialize uses, in IPC mode, to find the managed object on which it
	 * starts the remote client service.
	 */
	private IManageableElement ipcMEP = null;
	/**
	 * One node for the whole JVM, shared by all IPC clients; createServiceNode creates it lazily
	 * under the class lock, and volatile lets the unlocked null checks in each ...Impl see a node
	 * published by another thread.
	 */
	private static volatile ServiceNode serviceNode = null;
	/**
	 * Same text as the literal passed to the ServiceNode constructor in createServiceNode.
	 */
	private static final String SERVICE_NODE_NAME = "IPCTunnelingServiceNode";	
	//*******************End IPC cim client 

	private ResourceInstance cimSAP = null;
	/**
	 * Filled by initialize from the object path only when no SAP instance was supplied; passed
	 * with cimSAP and subject to the password-expiry validator.
	 */
	private String cimAccesssInfo = null;

	/**
	 * Credentials kept by initialize for the password-expiry check; close sets this back to null.
	 */
	private Subject subject = null;
	
	/**
	 * Compared with "CIM-XML" in setTimeout to decide whether socket connects also get a timeout.
	 */
	private String protocol = null;
	
	/**
	 * The SAP's AccessInfo property and the key into both static maps, so clients with equal
	 * strings share a semaphore and a quiesce flag. Null when there is no SAP or no such property;
	 * then no permit is taken and the quiesce lookup finds nothing.
	 */
	private String sapAccessInfo = null;
	
	/**
	 * Entries are added only by the constructor and never removed, so the permit count fixed when
	 * the first client for an access info was built stays for the life of the JVM.
	 */
	private static volatile Map<String, Semaphore> semaphoreMap = new ConcurrentHashMap<String, Semaphore>();           // hold the semaphore for each access info
	/**
	 * Null unless the SAP was judged concurrency configurable and had an access info; each public
	 * operation skips the permit logic entirely when this is null.
	 */
	private Semaphore sem = null;
	
	/**
	 * A key being present means its access info is quiesced; the stored values are only markers.
	 * Written by the static enable, move and disable methods, and every read or write is done
	 * while holding this map's monitor.
	 */
	private static volatile Map<String, Object> quiesceMap = new ConcurrentHashMap<String, Object>();
	/**
	 * Once setIgnoreQuiesceState sets this, isQuiesceStateEnabled reports false for this instance
	 * whatever the shared map holds.
	 */
	private boolean isIgnoreQuiesce = false;
	/**
	 * Sticky cache: after isQuiesceStateEnabled has seen the flag once, it stays true for this
	 * instance even if the access info is disabled later.
	 */
	private boolean isQuiesceEnabled = false;

	/**
	 * Makes close run its work only once, and makes enumerateInstanceNamesImpl return null instead
	 * of calling the server on a closed client.
	 */
	private boolean isAlreadyClosed = false;
		
	/**
	 * Set as a side effect of isCMM from the chassis OID property; only used to tag trace lines.
	 */
	private String moid = null;
		
	/**
	 * Constructor
	 * 
	 * @param protocol
	 */
	public UsmiCimClient(String protocol) {
		// Chains to the no-argument constructor, so no SAP, semaphore or moid is set and every
		// operation runs unthrottled.
		this();	
		this.protocol = protocol;
	}

	/**
	 * Constructor
	 */
	public UsmiCimClient() {
		// Leaves every field at its default: not IPC, no semaphore, and no access info, so the
		// quiesce lookup always finds nothing.
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param protocol
	 * @param cimSAP
	 */
	public UsmiCimClient(String protocol, ResourceInstance cimSAP) {		
		// Runs the parent constructor before the SAP fields below decide throttling.
		this();
		String method_name = "UsmiCimClient";
				
		//*******************For lock	
		this.protocol = protocol;
		// Kept for the password-expiry check; close clears it.
		this.cimSAP = cimSAP;
		
		// The access info is read here for any SAP, even one that is not concurrency configurable,
		// so quiesce lookups and trace prefixes still have it.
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
		// Asks the resource cache through isCMM; besides the result this may set moid, so it runs
		// before any trace prefix is built.
		isConcurrencyConfigurable = checkConcurrencyConfigurable(cimSAP);
		
		if(isConcurrencyConfigurable)
		{
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST, CLASSNAME, method_name, "CIM client supports Concurrency-Configurable for {0}.", cimSAP);
			}
			
			// Reads the same property again; the semaphore below is keyed by this value.
			Property prop = cimSAP.getProperty("AccessInfo");
			
			if (prop != null && prop.getValue() != null){
				sapAccessInfo = prop.getValue();
				
				if (theLogger.isLoggable(Level.FINEST)) {			
					theLogger.logp(Level.FINEST, CLASSNAME, method_name, "Set SAP Access Info " + sapAccessInfo);
				}
				
				// share one semaphore per access info, creating it if there is none yet
				synchronized(semaphoreMap){
										
					// The map is concurrent, but the get-then-put pair still needs the enclosing
					// block so that two clients built at once for one access info cannot each
					// create their own semaphore.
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
																		
						// The permit count comes from the global configuration at the moment the
						// first client for this access info is built; a value of 3, for example,
						// lets at most three calls run at once across all clients sharing the
						// access info.
						int concurrentNumber = WBEMConfiguration.getGlobalConfiguration().getConcurrentOperationsNumber();
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME, method_name, "concurrentNumber is " + concurrentNumber);
						}
						
						// Fair mode hands freed permits to waiters in arrival order, so a call
						// that has waited long is not overtaken by newer ones.
						semaphoreMap.put(sapAccessInfo, new Semaphore(concurrentNumber,true));
					}
					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, "Initialize Semaphore object for this CIM client.");
					}
					
					// Read back inside the lock, so this instance gets whichever semaphore is
					// stored, whether just created or already present.
					sem = semaphoreMap.get(sapAccessInfo);
				}
			}
		}		
		//******************End for lock		
	}	

	/**
	 * Only English is accepted; initialize and setLocales overwrite any other entry in the
	 * caller's locale array with English.
	 */
	private static String[] SUPPORTED_LOCALES = {"en"};
	private static final String IS_FAKE_AGENT_PROPERTY_NAME = "isFakeAgents";
	/**
	 * A nonzero value makes DirCIMClientServiceListener report failure at once instead of waiting
	 * for the service.
	 */
	private static int isFakeAgents;
	private static final String CRLF = "\r\n";

	// read the fake agents setting from the system properties
	static {
		isFakeAgents = 0;
		// Read once at class load; a value that is not an integer logs a warning and leaves the
		// setting at 0.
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
		
		// Tags each trace line with the chassis OID and access info when they are known, producing
		// for instance " MOID m1 IP a1".
		String tSuffix = "";
		if(moid != null)
			tSuffix = " MOID " + moid;
		if(sapAccessInfo != null)
			tSuffix = tSuffix + " IP " + sapAccessInfo; 
		
		String tContext = "ClientTracing " + method_name + tSuffix;			
		// Start of the total duration logged on exit, which includes any time spent waiting for a
		// permit.
		long startTimeStamp = System.currentTimeMillis();
		long eachRoundTime = 0;
									
		if (theLogger.isLoggable(Level.FINER)) {				
			theLogger.entering(CLASSNAME, method_name, moid);
		}
		
		if (theLogger.isLoggable(Level.FINEST)) {	
			// printStackTrace checks the FINEST level again itself, so this guard only saves the
			// string building.
			printStackTrace("enter " + method_name);					
		}		
		
		// Quiesce is checked before any permit is requested, so a quiesced client fails at once
		// and closes itself instead of waiting in the queue.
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
		
		// A null semaphore means this client is not throttled, and the else branch calls the
		// implementation directly.
		if (sem != null)
		{
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + " This is concurrency configurable CIM client.");
			}
			
			boolean hasLock = false;

			try{				
				// Counts attempts; the loop stops after the first permit or after attempt 4, the
				// fifth.
				int i = 0;
							
				// Attempt i waits 120*(i+1) seconds: 120, 240, 360, 480 and 600, so a caller can
				// block for up to 1800 seconds, half an hour, before giving up.
				do{					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "times..." + i + ", " + "try to get the lock and time out is " + 120*(i+1) + " seconds");
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Print semaphore status:\n" + sem + "\nqueue length: "+sem.getQueueLength());
					}
										
					eachRoundTime = System.currentTimeMillis();
					// tryAcquire returns false when the wait times out and throws
					// InterruptedException if the thread is interrupted while waiting.
					hasLock = sem.tryAcquire(120*(i+1), TimeUnit.SECONDS);
					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Get the lock? " + hasLock);
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis() - eachRoundTime) +"mS");						
					}
															
					// The CIM call runs only while holding a permit, and at most once, because the
					// loop condition ends the loop as soon as a permit is taken.
					if(hasLock){
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Execute CIM call.");
						}
						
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
				throw new WBEMException(22, e.getMessage(), null, e.getCause());
			}
			catch(WBEMException e)
			{
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Get WBEMException when executing CIM call.", e);
				}
				// WBEMExceptions from the call, including those that went through the
				// password-expiry check, are passed on unchanged.
				throw e;
			}
			catch(Exception e)
			{
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, method_name, tContext + "Get exception when executing CIM call.", e);
				}
				// Any other failure becomes CIM_ERR_FAILED with the caught exception's message.
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
			}
			finally
			{
				// Returned in finally so that a failing CIM call still frees the permit for other
				// clients on the same access info.
				if (hasLock)
				{					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Release the lock.");
					}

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
			
			// Unthrottled path: the call goes straight to the implementation with no waiting.
			itor = associatorNamesImpl(objectName, assocClass, resultClass, role, resultRole);
		}
		
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.logp(Level.FINER, CLASSNAME, method_name, tContext + " Ready to exit. It takes " + (System.currentTimeMillis() - startTimeStamp) +"mS in all");
			printStackTrace("exit " + method_name);
		}			
		
		// Logger.exiting checks the FINER level itself, so it needs no guard here.
		theLogger.exiting(CLASSNAME, method_name, itor);			
		
		// The permit has already been released at this point, so reading the returned iterator
		// happens outside the throttle.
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
		
		// Prefix for the per-request TIME trace; a null access info prints as "null".
		String tContext = new StringBuilder()
						.append(" CIMClientMethodTrace[")
						.append(sapAccessInfo)
						.append("]")
						.append(" associatorNames:")
						.toString();
								
		// IPC mode sends the request as CIM-XML through the shared service node instead of the
		// parent's own connection.
		if(isIPC){						
			// Lazily creates the JVM-wide node; createServiceNode checks again under the class
			// lock, so concurrent first calls build only one node.
			if (serviceNode == null) {
				createServiceNode();
			}
			
			try 
			{
				// A new helper per call builds the request DOM, so no XML state is shared between
				// calls.
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				
				Document doc = iXmlHelper.newDocument();
				// The helper's request element is wrapped in a full CIM message envelope before
				// the document is serialized.
				iXmlHelper.createCIMMessage(doc, iXmlHelper.associatorNames_request(doc, objectName, assocClass, resultClass, role, resultRole));
				
				// Change the document to a String.
				String xmlContent = DocumentToString(doc);
				
				// The namespace becomes the CIMObject header of the M-POST; the parsed reply
				// iterator is returned as is and the caller must close it.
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
				
				// Non-WBEM failures such as I/O, SAX or parser setup errors become CIM_ERR_FAILED
				// with the caught exception as cause.
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
			}		
		}
		else
		{			
			// The start time is taken only when FINER is on; otherwise the elapsed value is
			// meaningless but is also never logged.
			long cimRequestStart = 0L;
			if (theLogger.isLoggable(Level.FINER)) {
				cimRequestStart = System.currentTimeMillis();
			}
	
			CloseableIterator closeableIterator = null;
		
			try {
				// Direct path: the parent client sends the request over its own connection.
				closeableIterator = super.associatorNames(objectName, assocClass, resultClass, role, resultRole);
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.throwing(CLASSNAME, method_name, e);
				}
				
				// May close this client when the error is an access failure; the exception is
				// rethrown either way.
				checkPasswordExpiredException(e);				
				throw e;
			}
			finally {
				// Computed in finally so that failed calls are timed and traced as well.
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
		
		// Same trace suffix as associatorNames: the MOID and access info are appended only when
		// set.
		String tSuffix = "";
		if(moid != null)
			tSuffix = " MOID " + moid;
		if(sapAccessInfo != null)
			tSuffix = tSuffix + " IP " + sapAccessInfo; 
		
		String tContext = "ClientTracing " + method_name + tSuffix;			
		// Covers the whole call, including up to 1800 seconds of waiting for a permit.
		long startTimeStamp = System.currentTimeMillis();
		long eachRoundTime = 0;
				
		if (theLogger.isLoggable(Level.FINER)) {				
			theLogger.entering(CLASSNAME, method_name, moid);
		}
		
		if (theLogger.isLoggable(Level.FINEST)) {	
			printStackTrace("enter " + method_name);					
		}			
		
		// A quiesced access info stops the call before it joins the permit queue; the client is
		// closed first so it holds no connection.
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
		
		// With no semaphore this client is unthrottled and the else branch runs the call directly.
		if (sem != null)
		{
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + " This is concurrency configurable CIM client.");
			}
			
			boolean hasLock = false;
			
			try{				
				// Attempts run 0 to 4; each one raises the wait by another 120 seconds.
				int i = 0;
							
				do{					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "times..." + i + ", " + "try to get the lock and time out is " + 120*(i+1) + " seconds");
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Print semaphore status:\n" + sem + "\nqueue length: "+sem.getQueueLength());
					}
										
					eachRoundTime = System.currentTimeMillis();
					// Blocks for 120*(i+1) seconds at most; false means the time ran out with all
					// permits still taken by other callers.
					hasLock = sem.tryAcquire(120*(i+1), TimeUnit.SECONDS);
					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Get the lock? " + hasLock);
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Time to get the lock successfully or it is timeout: "
									+ (System.currentTimeMillis() - eachRoundTime) +"mS");						
					}
															
					// Only a successful acquire leads to the CIM call, so the call is made at most
					// once per invocation.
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
				throw new WBEMException(22, e.getMessage(), null, e.getCause());
			}
			catch(WBEMException e)
			{
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Get WBEMException when executing CIM call.", e);
				}
				// WBEM errors from associatorsImpl pass through with their own ID and message.
				throw e;
			}
			catch(Exception e)
			{
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, method_name, tContext + "Get exception when executing CIM call.", e);
				}
				// Runtime failures become CIM_ERR_FAILED so that callers only ever see
				// WBEMException.
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
			}
			finally
			{
				// The permit goes back in finally, whether the call returned or threw.
				if (hasLock)
				{					
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, method_name, tContext + "Release the lock.");
					}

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
			
			// No semaphore: no permit and no retries, just the direct call.
			itor = associatorsImpl(objectName, assocClass, resultClass, role, resultRole, includeQualifiers, includeClassOrigin, propertyList);			
		}
		
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.logp(Level.FINER, CLASSNAME, method_name, tContext + " Ready to exit. It takes " + (System.currentTimeMillis() - startTimeStamp) +"mS in all");
			printStackTrace("exit " + method_name);					
		}	
		
		// Logged at FINER by the logger itself; the returned iterator is still open and belongs to
		// the caller.
		theLogger.exiting(CLASSNAME, method_name, itor);
		
		return itor;
	}


    
    /**
     * Runs associators either over the IPC tunnel, where the whole request including
     * includeQualifiers is serialized to CIM-XML, or through the parent's associatorInstances.
     * Non-WBEM failures on the IPC route become CIM_ERR_FAILED, and WBEM errors on the direct
     * route first go through the password-expiry check. The returned iterator is open and the
     * caller must close it.
     */
    private CloseableIterator associatorsImpl(CIMObjectPath objectName,
            String assocClass,
            String resultClass,
            String role,
            String resultRole,
            boolean includeQualifiers,
            boolean includeClassOrigin,
            String[] propertyList)
            throws WBEMException {
        
        theLogger.entering(CLASSNAME, "associatorsImpl");
        // Prefix for the TIME trace line, built even when FINER is off.
        String cimMethodTracePrefix = new StringBuilder(" CIMClientMethodTrace[").append( sapAccessInfo ).append("]").append(" associators:").toString();
        
        // The IPC flag is set only by setIPCDetails; without it every call takes the direct
        // branch.
        if ( isIPC ) {
            if ( serviceNode == null ) {
                createServiceNode();
            }
            
            try {
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                // The helper turns each argument into request XML, and the message envelope is
                // added around it in the same step.
                iXmlHelper.createCIMMessage(doc,
                        iXmlHelper.associators_request(doc,
                        objectName,
                        assocClass,
                        resultClass,
                        role,
                        resultRole,
                        includeQualifiers,
                        includeClassOrigin,
                        propertyList));
                String xmlContent = DocumentToString(doc);
                
                // The namespace is sent as the CIMObject header; handleIPCTask returns an iterator
                // that has already been probed once for errors.
                return (CloseableIterator)handleIPCTask(objectName, "associators", objectName.getNamespace(), xmlContent);
            } catch (WBEMException e) {
            	if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "associatorsImpl", e);
                }
                throw e;
            } catch (Exception e) {
            	if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "associatorsImpl", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
            }
        } else {
        
            // Zero unless FINER is on, in which case it marks when the parent call starts.
            long cimRequestStart = 0;
            if (theLogger.isLoggable(Level.FINER)) {
                cimRequestStart = System.currentTimeMillis();
            }
            
            CloseableIterator closeableIterator = null;
            try {
            	// The served client asks for instances without qualifiers (its only form).
            	closeableIterator = super.associatorInstances(objectName,
        	            assocClass, 
        	            resultClass,
        	            role,
        	            resultRole,
        	            includeClassOrigin,
        	            propertyList);
            } catch (WBEMException e) {
            	if (theLogger.isLoggable(Level.FINER)) {
            		theLogger.throwing(CLASSNAME, "associatorsImpl", e);
            	}
                checkPasswordExpiredException(e);
                throw e;
            } finally {
            
            // Only the direct branch reaches this trace, so IPC calls are not timed here; null
            // property lists print as null.
            if (theLogger.isLoggable(Level.FINER)) {
                long elapsedTime = System.currentTimeMillis() - cimRequestStart;
                theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + cimMethodTracePrefix
            				+ "CIMObjectPath=" + objectName + ", assocClass=" + assocClass
            				+ ", resultClass=" + resultClass + ", role=" + role 
            				+ ", resultRole=" + resultRole + ", includeQualifiers=" + includeQualifiers
            				+ ", includeClassOrigin=" + includeClassOrigin + ", propertyList="
            				+ (propertyList != null ? Arrays.asList(propertyList) : null ));
            	}
            }
            theLogger.exiting(CLASSNAME, "associatorsImpl");
            return closeableIterator;
        }
    }
    
    /**
     * Runs its work once: the first call closes the parent connection, unless in IPC mode where
     * that connection is not used, then drops the SAP and subject and marks the client closed;
     * later calls only log. Each quiesced operation and the password check on an access failure
     * also call this.
     */
    @Override
    public void close() {
        theLogger.entering(CLASSNAME, "close");
        if (!isAlreadyClosed) {
	        if ( !isIPC ) {
	            try {
	            	if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.log(Level.FINEST, "Attempting to close CIM client");
	            	}
                    // An IllegalStateException from the parent is logged at INFO and the client is
                    // still marked closed below.
                    super.close();
	            } catch (IllegalStateException e) {
	            	// Log it as info and still mark the client as closed.
	                theLogger.log(Level.INFO, "Illegal state exception closing CIM client: " + e.toString());
	            }
	        }
	        // Clearing these means a later password-expiry check runs with no SAP or subject.
	        cimSAP = null;
	        subject = null;
	        // Set last, so a failed parent close does not leave the client open for a retry.
	        isAlreadyClosed = true;
        } else {
	        if (theLogger.isLoggable(Level.FINEST)) {
	            theLogger.logp(Level.FINEST, CLASSNAME, "close", "CIM client is already closed.");
	        }
        }
        theLogger.exiting(CLASSNAME, "close");
    }
    
    /**
     * Creates the class, limiting concurrency with the semaphore when one is configured.
     * Acquiring the lock is tried up to 5 times, with a longer time out for each retry.
     */
    @Override
    public void createClass(CIMClass cc) throws WBEMException {
        // Runs the same quiesce, permit and dispatch sequence as the other operations, for a call
        // that returns nothing.
        String sourceMethod = "createClass"; 
        
    	// Trace suffix with MOID and access info, each present only when not null.
    	String logTracePrefix = "ClientTracing " + sourceMethod + (moid != null ? " MOID " + moid : "") + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
    	
        // for debug
        long startTime = System.currentTimeMillis();
        long eachRoundTime = 0;
        
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, sourceMethod, moid);
        }
        // Just print stack trace during debug.
        if (theLogger.isLoggable(Level.FINEST)) {
            printStackTrace("enter " + sourceMethod);
        }
        
        // A quiesced access info closes this client and fails the call before any permit is
        // requested.
        if (isQuiesceStateEnabled()) {
        	if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "QuiesceState is enabled for access info " + sapAccessInfo);
        	}
        	close();
        	throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
        }
        // Throttled only when a shared semaphore was set up for this client's access info.
        if (sem != null) {
            if (theLogger.isLoggable(Level.FINEST)) {
            	theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is concurrency configurable CIM client.");
            }
            boolean tryAcquire = false;
            try { 
                int times = 0;
                // Five attempts with waits of 120, 240, 360, 480 and 600 seconds, half an hour in
                // all.
                do {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "times..." + times + ", try to get the lock and time out is " + 120*(times + 1) + " seconds");
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Print semaphore status:\n" + sem + "\n"+ "queue length: " + sem.getQueueLength());
                    }
                    eachRoundTime = System.currentTimeMillis();
                    // False on timeout; an interrupt during the wait surfaces as
                    // InterruptedException and is handled below.
                    tryAcquire = sem.tryAcquire(120*(times + 1), TimeUnit.SECONDS);
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis() - eachRoundTime) + "mS");
                    }
                    // createClassImpl runs only while a permit is held, and the loop ends right
                    // after.
                    if (tryAcquire) {
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Execute CIM call.");
                        }
                        createClassImpl(cc);
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + "Finish CIM call.");
                        }
                    }
                    times ++;
                } while (tryAcquire == false && times < 5);
            } catch (java.lang.InterruptedException e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,  logTracePrefix + "Get exception during process concurrency", e);
                }
                throw new WBEMException(22, e.getMessage(), null, e.getCause());
            } catch (javax.wbem.WBEMException e1) {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + "Get WBEMException when executing CIM call.", e1);
                }
                throw e1;
            } catch (java.lang.Exception e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,  logTracePrefix + "Get exception when executing CIM call.", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
            } finally {
                // With a permit, the permit is given back here whatever happened in the call.
                if (tryAcquire) {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + "Release the lock.");
                    }
                    sem.release();
                } else {
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,  logTracePrefix + "It does not get the lock to exectute CIM call finally.");
                    }
                    // Without a permit after all five attempts, the call ends with CIM_ERR_FAILED.
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
                }
            }
        } else {
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + " This is not concurrency configurable CIM client.");
            }
            // Unthrottled client: createClassImpl runs at once.
            createClassImpl(cc);
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod,  logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime) + "mS in all");
            printStackTrace("exit " + sourceMethod);
        }
        // Nothing to return; the class is created as a side effect of the call.
        theLogger.exiting(CLASSNAME, sourceMethod);        
    }
    
    /**
     * Creates the class through the IPC tunnel or the parent client. The IPC reply carries no
     * value, so its iterator is only probed for errors and closed; the direct branch times the
     * call and sends WBEM errors through the password-expiry check.
     */
    private void createClassImpl(CIMClass cc) throws WBEMException {
        String cimMethodTracePrefix = new StringBuilder(" CIMClientMethodTrace[").append( sapAccessInfo ).append("]").append(" createClass:").toString();
        
        theLogger.entering(CLASSNAME, "createClassImpl");
        
        // IPC mode goes through the shared service node rather than the parent's connection.
        if( isIPC )
        {
          if( serviceNode == null )
          {
            createServiceNode();
          }
          
          try {
            CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
            Document doc = iXmlHelper.newDocument();
            // The class's own object path is the target of the request.
            iXmlHelper.createCIMMessage( doc, iXmlHelper.createClass_request( doc, cc.getObjectPath(), cc ) );
            
            String xmlContent = DocumentToString( doc );
            // The namespace of the class path is sent as the CIMObject header.
            CloseableIterator iter=(CloseableIterator)handleIPCTask(cc.getObjectPath(), "createClass", cc.getObjectPath().getNamespace(), xmlContent); 
            try {
                // Probing is enough: any error carried in the reply is raised while reading it,
                // and no result is needed.
                iter.hasNext();
            } finally {
                // Closed in finally so the reply stream is released even when the probe throws.
                iter.close();
            }
          }
          catch( WBEMException e )
          {
          	  if (theLogger.isLoggable(Level.FINEST)) {
                  theLogger.throwing(CLASSNAME, "createClassImpl", e);
              }
              throw e;
          }
          catch( Exception e )
          {
          	  if (theLogger.isLoggable(Level.FINEST)) {
                  theLogger.throwing(CLASSNAME, "createClassImpl", e);
              }
              throw new WBEMException( WBEMException.CIM_ERR_FAILED, null, null, e );
          }
        }
        else
        {        
            long cimRequestStart = 0;
            if (theLogger.isLoggable(Level.FINER)) {
                cimRequestStart = System.currentTimeMillis();
            }
            try {
                // Direct path through the parent's own connection.
                super.createClass(cc);
            } catch (WBEMException e) {
            	if (theLogger.isLoggable(Level.FINER)) {
            		theLogger.throwing(CLASSNAME, "createClassImpl", e);
            	}
                // May close this client when the server denied access; the exception is rethrown
                // afterwards.
                checkPasswordExpiredException(e);
                throw e;
            } finally {
		        long elapsedTime = System.currentTimeMillis() - cimRequestStart;
		        if (theLogger.isLoggable(Level.FINER)) {
		            theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + cimMethodTracePrefix + " CIMClass=" + cc); 
		        }
            }
        }
        theLogger.exiting(CLASSNAME, "createClassImpl");
    }
    
    /**
     * Creates the instance, limiting concurrency with the semaphore when one is configured,
     * and traces the call for debugging.
     */
    @Override
    public CIMObjectPath createInstance(CIMInstance ci)
    throws WBEMException
    {
        // Same quiesce, permit and dispatch steps as the other operations; the result is the new
        // instance's path.
        String sourceMethod = "createInstance";

    	// Built every time; used only in FINEST and FINER trace lines.
    	String logTracePrefix = "ClientTracing " + sourceMethod + (moid != null ? " MOID " + moid : "") + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
    	
        // for debug
        long startTime = System.currentTimeMillis();
        long eachRoundTime = 0;

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, sourceMethod, moid);
        }
        // Just print stack trace during debug.
        if (theLogger.isLoggable(Level.FINEST)) {
            printStackTrace("enter " + sourceMethod);
        }
        
        // A quiesced access info closes the client and rejects the call before any waiting.
        if (isQuiesceStateEnabled()) {
        	if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "QuiesceState is enabled for access info " + sapAccessInfo);
        	}
        	close();
        	throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
        }
        CIMObjectPath cimObjectPath = null;
        // Null semaphore means unthrottled; otherwise a permit must be held for the call.
        if (sem != null) {
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is concurrency configurable CIM client.");
            }
            boolean tryAcquire = false;
            try { 
                int times = 0;
                do {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "times..." + times + ", try to get the lock and time out is " + 120*(times + 1) + " seconds");
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Print semaphore status:\n" + sem + "\n"+ "queue length: " + sem.getQueueLength());
                    }
                    eachRoundTime = System.currentTimeMillis();
                    // Waits 120, 240, 360, 480 or 600 seconds for attempts 0 to 4.
                    tryAcquire = sem.tryAcquire(120*(times + 1), TimeUnit.SECONDS);
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis() - eachRoundTime) + "mS");
                    }
                    if (tryAcquire) {
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Execute CIM call.");
                        }
                        // The path is stored so it can be returned after the permit has been
                        // released.
                        cimObjectPath = createInstanceImpl(ci);
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + "Finish CIM call.");
                        }
                    }
                    times ++;
                } while (tryAcquire == false && times < 5);
            } catch (java.lang.InterruptedException e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,  logTracePrefix + "Get exception during process concurrency", e);
                }
                throw new WBEMException(22, e.getMessage(), null, e.getCause());
            } catch (javax.wbem.WBEMException e1) {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + "Get WBEMException when executing CIM call.", e1);
                }
                throw e1;
            } catch (java.lang.Exception e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,  logTracePrefix + "Get exception when executing CIM call.", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
            } finally {
                // Returns the permit on every exit that took one; without one the call fails with
                // CIM_ERR_FAILED.
                if (tryAcquire) {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + "Release the lock.");
                    }
                    sem.release();
                } else {
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,  logTracePrefix + "It does not get the lock to exectute CIM call finally.");
                    }
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
                }
            }
        } else {
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,  logTracePrefix + " This is not concurrency configurable CIM client.");
            }
            // Unthrottled path: the instance is created directly.
            cimObjectPath = createInstanceImpl(ci);
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod,  logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime) + "mS in all");
            printStackTrace("exit " + sourceMethod);
        }
        theLogger.exiting(CLASSNAME, sourceMethod, cimObjectPath);
        // May be null in IPC mode when the server's reply held no object path.
        return cimObjectPath;
    }


    /**
     * Creates an instance and returns its path: in IPC mode the first element of the reply
     * iterator, or null for an empty reply; otherwise whatever the parent client returns. WBEM
     * errors on the direct route go through the password-expiry check first.
     */
    private CIMObjectPath createInstanceImpl(final CIMInstance ci)
            throws WBEMException {
        String cimMethodTracePrefix = new StringBuilder()
                .append(" CIMClientMethodTrace[").append(sapAccessInfo).append("]").append(
                        " createInstance:").toString();

        // entering and exiting are guarded here, although the logger performs the same level check
        // itself.
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger
                    .entering(CLASSNAME, "createInstance");
        }

        if(isIPC)
        {
            if(serviceNode==null)
            {
                createServiceNode();
            }
            
            try{
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                // The instance's path gives both the request target and the namespace sent as the
                // CIMObject header.
                CIMObjectPath path = ci.getObjectPath();
                iXmlHelper.createCIMMessage(doc, iXmlHelper.createInstance_request(doc, path, ci));
                String xmlContent = DocumentToString(doc);
                CloseableIterator iter = (CloseableIterator) handleIPCTask(path, "createInstance", path.getNamespace(), xmlContent);
                try {
                    // Only the first element is read; for a create request the reply is expected
                    // to hold a single path.
                    if (iter.hasNext()) {
                        return (CIMObjectPath) iter.next();
                    } else {
                        return null;
                    }
                } finally {
                    // Closed in finally so the reply stream is released whether an element was
                    // read or not.
                    iter.close();
                }
            }catch(final WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "createInstanceImpl", e);
                }
                throw e;
            }
            catch(final Exception e)
            {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "createInstanceImpl", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED,null,null,e);
            }
        }

        
        // Reached only in direct mode, because the IPC branch above returns or throws in every
        // case.
        long cimRequestStart = 0;

        if (theLogger.isLoggable(Level.FINER)) {
            cimRequestStart = System.currentTimeMillis();
        }

        CIMObjectPath cimObjectPath = null;
        try {
            // Parent call over its own connection.
            cimObjectPath = super.createInstance(ci);
        } catch (final WBEMException e) {
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.throwing(CLASSNAME, "createInstanceImpl", e);
            }

            // An access failure may close this client before the exception is rethrown.
            checkPasswordExpiredException(e);

            throw e;
        } finally {
            long elapsedTime = (System.currentTimeMillis() - cimRequestStart);

            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.log(Level.FINER,"TIME:" + elapsedTime + " " + cimMethodTracePrefix + "CIMInstance=" + ci);
            }
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "createInstanceImpl");
        }

        return cimObjectPath;
    }

    /**
     * Deletes a class under the same quiesce and permit rules as the other operations; it returns
     * nothing, so success is shown only by the absence of an exception.
     */
    @Override
    public void deleteClass(final CIMObjectPath path) throws WBEMException {
        String sourceMethod = "deleteClass";
        // Trace suffix carrying the MOID and access info when they are known.
        String logTracePrefix = "ClientTracing " + sourceMethod
                + ((moid != null) ? " MOID " + moid : "")
                + ((sapAccessInfo != null) ? " IP " + sapAccessInfo : "");
        
        long startTime = System.currentTimeMillis();

        long eachRoundTime = 0;

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, sourceMethod, moid);
        }
        if (theLogger.isLoggable(Level.FINEST)) {
            printStackTrace("enter " + sourceMethod);
        }
        
        // The quiesce check comes first so a quiesced access info never waits for a permit.
        if (isQuiesceStateEnabled()) {
            //skip calling this CIM client and throw exception
            if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                        "QuiesceState is enabled for access info "
                                + sapAccessInfo);
            }
            this.close();
            throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                    "terminate for it is in Quiesce mode.");
        }
        
        // Only clients whose SAP got a shared semaphore in the constructor wait here.
        if (sem != null) {
            //if need to handle concurrency            
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                        + " This is concurrency configurable CIM client.");
            }
            // Declared outside the try but only read inside the loop; the loop stops at 5
            // attempts.
            int times = 0;
            boolean tryAcquire = false;
            try { 
                do {                    
                    
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "times..." + times
                                + ", try to get the lock and time out is "
                                + ((times + 1) * 120) + " seconds");
                        theLogger
                                .logp(Level.FINEST, CLASSNAME, sourceMethod,
                                        logTracePrefix
                                                + "Print semaphore status:\n"
                                                + sem + "\n" + "queue length: "
                                                + sem.getQueueLength());
                    }
                    
                    eachRoundTime = System.currentTimeMillis();
                    // Timeouts of 120, 240, 360, 480 and 600 seconds for attempts 0 to 4, 1800
                    // seconds at most.
                    tryAcquire = sem.tryAcquire(((times + 1) * 120),
                            TimeUnit.SECONDS);
                    
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "Time to get the lock successfully or it is timeout: "
                                + (System.currentTimeMillis() - eachRoundTime)
                                + "mS");
                    }
                    
                    // The delete runs once, and only while holding a permit.
                    if (tryAcquire) {
                        //execute the CIM call
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                    logTracePrefix + "Execute CIM call.");
                        }
                        deleteClassImpl(path);
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                    logTracePrefix + "Finish CIM call.");
                        }
                    }
                    
                    times++;
                } while (!tryAcquire && times < 5);
            } catch (java.lang.InterruptedException e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
                            + "Get exception during process concurrency", e);
                }
                throw new WBEMException(22,
                        e.getMessage(), null, e.getCause());
            } catch (final WBEMException e) {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                            + "Get WBEMException when executing CIM call.", e);
                }
                
                //throw the WBEMException 
                throw e;
            } catch (final Exception e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
                            + "Get exception when executing CIM call.", e);
                }
                
                //wrap other exceptions into a WBEMException
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
                        .getMessage(), null, e.getCause());
            } finally {
                // Gives the permit back when one was taken; otherwise the call fails with
                // CIM_ERR_FAILED.
                if (tryAcquire) {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "Release the lock.");
                    }
                    
                    sem.release();
                } else {
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
                                + "It does not get the lock to exectute CIM call finally.");
                    }
                    
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                            "It never get the lock to exectute CIM call.");
                }
            }
        } else {
            //if does not support concurrency
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                        + " This is not concurrency configurable CIM client.");
            }
            // Unthrottled client: the delete runs at once.
            deleteClassImpl(path);
        }
        
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
                    + " Ready to exit. It takes "
                    + (System.currentTimeMillis() - startTime) + "mS in all");
            printStackTrace("exit " + sourceMethod);
        }
        // exiting is guarded here even though the logger checks FINER itself.
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, sourceMethod);
        }
    }

    /**
     * Deletes a class. The IPC branch sends a request built from the path alone, under the method
     * header "deleteClass", then probes the reply for errors and closes it. The direct branch
     * calls the parent, sends WBEM errors through the password-expiry check and times the call.
     */
    private void deleteClassImpl(final CIMObjectPath path) throws WBEMException {
        String cimMethodTracePrefix = new StringBuilder()
                .append(" CIMClientMethodTrace[").append(sapAccessInfo).append("]").append(
                        " deleteClass:").toString();

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, "deleteClassImpl");
        }

        // The IPC route is used only after setIPCDetails has switched it on.
        if(isIPC)
        {
            if(serviceNode==null)
            {
                createServiceNode();
            }
            
            try{
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                iXmlHelper.createCIMMessage(doc, iXmlHelper.deleteInstance_request(doc, path));
                String xmlContent = DocumentToString(doc);
                // The path's namespace is sent as the CIMObject header of the M-POST.
                CloseableIterator iter = (CloseableIterator) handleIPCTask(path, "deleteClass", path.getNamespace(), xmlContent);
                try {
                    // No result is needed; reading the reply only makes any error in it surface.
                    iter.hasNext();
                } finally {
                    iter.close();
                }
            }catch(final WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "deleteClassImpl", e);
                }
                throw e;
            }
            catch(final Exception e)
            {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "deleteClassImpl", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED,null,null,e);
            }
        }
        else
        {
        long cimRequestStart = 0;

        if (theLogger.isLoggable(Level.FINER)) {
            cimRequestStart = System.currentTimeMillis();
        }

        try {
            // Direct delete through the parent client.
            super.deleteClass(path);
        } catch (final WBEMException e) {
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.throwing(CLASSNAME, "deleteClassImpl", e);
            }

            // May close this client on an access failure before the exception is rethrown.
            checkPasswordExpiredException(e);

            throw e;
        } finally {
            // The level is tested twice here; both tests guard the same TIME line.
            if (theLogger.isLoggable(Level.FINER)) {
                long elapsedTime = (System.currentTimeMillis() - cimRequestStart);

                if (theLogger.isLoggable(Level.FINER)) {
                    theLogger.log(Level.FINER,"TIME:" + elapsedTime + " " + cimMethodTracePrefix
                            + "CIMObjectPath=" + path);
                }
            }
        }
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "deleteClassImpl");
        }
    }

    /**
     * Deletes an instance under the same quiesce and permit rules; it returns nothing, so a normal
     * return means the server accepted the delete.
     */
    @Override
    public void deleteInstance(final CIMObjectPath path) throws WBEMException {
        String sourceMethod = "deleteInstance";
        // Trace suffix: the MOID and access info appear only when set.
        String logTracePrefix = "ClientTracing " + sourceMethod
                + ((moid != null) ? " MOID " + moid : "")
                + ((sapAccessInfo != null) ? " IP " + sapAccessInfo : "");
        
        long startTime = System.currentTimeMillis();

        long eachRoundTime = 0;

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, sourceMethod, moid);
        }
        if (theLogger.isLoggable(Level.FINEST)) {
            printStackTrace("enter " + sourceMethod);
        }
        
        // A quiesced access info closes the client and rejects the call before any waiting.
        if (isQuiesceStateEnabled()) {
            //skip calling this CIM client and throw exception
            if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                        "QuiesceState is enabled for access info "
                                + sapAccessInfo);
            }
            this.close();
            throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                    "terminate for it is in Quiesce mode.");
        }
        
        // Only clients with a shared semaphore wait for a permit.
        if (sem != null) {
            //if need to handle concurrency            
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                        + " This is concurrency configurable CIM client.");
            }
            // Attempt counter; the loop condition allows attempts 0 to 4.
            int times = 0;
            boolean tryAcquire = false;
            try { 
                do {                    
                    
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "times..." + times
                                + ", try to get the lock and time out is "
                                + ((times + 1) * 120) + " seconds");
                        theLogger
                                .logp(Level.FINEST, CLASSNAME, sourceMethod,
                                        logTracePrefix
                                                + "Print semaphore status:\n"
                                                + sem + "\n" + "queue length: "
                                                + sem.getQueueLength());
                    }
                    
                    eachRoundTime = System.currentTimeMillis();
                    // The timeout grows by 120 seconds each attempt: 120, 240, 360, 480, 600.
                    tryAcquire = sem.tryAcquire(((times + 1) * 120),
                            TimeUnit.SECONDS);
                    
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "Time to get the lock successfully or it is timeout: "
                                + (System.currentTimeMillis() - eachRoundTime)
                                + "mS");
                    }
                    
                    // deleteInstanceImpl runs while the permit is held and then the loop ends.
                    if (tryAcquire) {
                        //execute the CIM call
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                    logTracePrefix + "Execute CIM call.");
                        }
                        deleteInstanceImpl(path);
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                    logTracePrefix + "Finish CIM call.");
                        }
                    }
                    
                    times++;
                } while (!tryAcquire && times < 5);
            } catch (java.lang.InterruptedException e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
                            + "Get exception during process concurrency", e);
                }
                throw new WBEMException(22,
                        e.getMessage(), null, e.getCause());
            } catch (final WBEMException e) {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                            + "Get WBEMException when executing CIM call.", e);
                }
                
                //throw the WBEMException 
                throw e;
            } catch (final Exception e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
                            + "Get exception when executing CIM call.", e);
                }
                
                //wrap other exceptions into a WBEMException
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
                        .getMessage(), null, e.getCause());
            } finally {
                // The permit taken above is returned here, on success or failure alike.
                if (tryAcquire) {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                                + "Release the lock.");
                    }
                    
                    sem.release();
                } else {
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
                                + "It does not get the lock to exectute CIM call finally.");
                    }
                    
                    // After five timed-out attempts the delete is abandoned with CIM_ERR_FAILED.
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                            "It never get the lock to exectute CIM call.");
                }
            }
        } else {
            //if does not support concurrency
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
                        + " This is not concurrency configurable CIM client.");
            }
            // Unthrottled client: the delete runs at once.
            deleteInstanceImpl(path);
        }
        
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
                    + " Ready to exit. It takes "
                    + (System.currentTimeMillis() - startTime) + "mS in all");
            printStackTrace("exit " + sourceMethod);
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, sourceMethod);
        }
    }

    /**
     * Deletes an instance through the IPC tunnel, probing and closing the reply so errors surface,
     * or through the parent client with timing and the password-expiry check on failure.
     */
    private void deleteInstanceImpl(final CIMObjectPath path) throws WBEMException {
        String cimMethodTracePrefix = new StringBuilder()
                .append(" CIMClientMethodTrace[").append(sapAccessInfo).append("]").append(
                        " deleteInstance:").toString();

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, "deleteInstanceImpl");
        }

        // IPC mode is chosen per client through setIPCDetails.
        if(isIPC)
        {
            if(serviceNode==null)
            {
                createServiceNode();
            }

            try{
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                // The request XML is built from the instance path alone.
                iXmlHelper.createCIMMessage(doc, iXmlHelper.deleteInstance_request(doc, path));
                String xmlContent = DocumentToString(doc);
                // The namespace of the path is sent as the CIMObject header.
                CloseableIterator iter = (CloseableIterator) handleIPCTask(path, "deleteInstance", path.getNamespace(), xmlContent);
                try {
                    // Only probed: a successful delete needs no result, but an error in the reply
                    // is raised here.
                    iter.hasNext();
                } finally {
                    // Closed in finally so the reply stream is released even if the probe throws.
                    iter.close();
                }
            }catch(final WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "deleteInstanceImpl", e);
                }
                throw e;
            }
            catch(final Exception e)
            {
                if (theLogger.isLoggable(Level.FINEST)) {
                    theLogger.throwing(CLASSNAME, "deleteInstanceImpl", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED,null,null,e);
            }
        }
        else
        {
        long cimRequestStart = 0;

        if (theLogger.isLoggable(Level.FINER)) {
            cimRequestStart = System.currentTimeMillis();
        }

        try {
            // Direct delete through the parent's connection.
            super.deleteInstance(path);
        } catch (final WBEMException e) {
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.throwing(CLASSNAME, "deleteInstanceImpl", e);
            }

            // An access failure may close this client; the exception is rethrown in any case.
            checkPasswordExpiredException(e);

            throw e;
        } finally {
            if (theLogger.isLoggable(Level.FINER)) {
                long elapsedTime = (System.currentTimeMillis() - cimRequestStart);

                if (theLogger.isLoggable(Level.FINER)) {
                    theLogger.log(Level.FINER,"TIME:" + elapsedTime + " " + cimMethodTracePrefix
                            + "CIMObjectPath=" + path);
                }
            }
        }
        }

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, "deleteInstanceImpl");
        }
    }


	/**
	 * Deletes a qualifier type under the same quiesce and permit rules as the other operations.
	 */
	@Override
	public void deleteQualifierType(CIMObjectPath path) throws WBEMException {
		String sourceMethod = "deleteQualifierType";
		// Trace suffix with MOID and access info when present.
		String logTracePrefix = "ClientTracing "
				+ sourceMethod
				+ ((moid != null) ? " MOID " + moid : "")
				+ ((sapAccessInfo != null) ? " IP " + sapAccessInfo
						: "");

		long startTime = System.currentTimeMillis();
		long eachRoundTime = 0;
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.entering(CLASSNAME, sourceMethod, moid);
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			printStackTrace("enter " + sourceMethod);
		}
		
		// A quiesced access info closes the client and fails the call before it queues for a
		// permit.
		if (isQuiesceStateEnabled()) {
			if (theLogger.isLoggable(Level.WARNING)) {
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"QuiesceState is enabled for access info "
								+ sapAccessInfo);
			}
			close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,
					"terminate for it is in Quiesce mode.");
		}


		// With a semaphore the call must hold one of its shared permits.
		if (sem != null) {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger
						.logp(
								Level.FINEST,
								CLASSNAME,
								sourceMethod,
								logTracePrefix
										+ " This is concurrency configurable CIM client.");
			}
			boolean tryAcquire = false;
			try {
				int times = 0;
				// Up to five attempts; each waits 120 seconds longer than the last.
				do {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "times..." + times
										+ ", try to get the lock and time out is "
										+ (120 * (times + 1)) + " seconds");
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "Print semaphore status:\n"
										+ sem + "\n" + "queue length: "
										+ sem.getQueueLength());
					}

					eachRoundTime = System.currentTimeMillis();
					// Returns false when the wait of 120*(times+1) seconds ends without a permit.
					tryAcquire = sem.tryAcquire(120 * (times + 1),
							TimeUnit.SECONDS);

					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "Get the lock? " + tryAcquire);
						theLogger
								.logp(
										Level.FINEST,
										CLASSNAME,
										sourceMethod,
										logTracePrefix
												+ "Time to get the lock successfully or it is timeout: "
												+ (System.currentTimeMillis() - eachRoundTime)
												+ "mS");
					}
					// The call runs only while holding the permit; the loop condition then ends
					// the loop.
					if (tryAcquire) {
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST, CLASSNAME,
										sourceMethod, logTracePrefix
												+ "Execute CIM call.");
							}
							deleteQualifierTypeImpl(path);
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST, CLASSNAME,
										sourceMethod, logTracePrefix
												+ "Finish CIM call.");
							}
							
						
					}
					times++;
				} while (tryAcquire == false && times < 5);

			} catch (InterruptedException e) {
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "Get exception during process concurrency",
							e);
				}
				throw new WBEMException(22,
						e.getMessage(), null, e.getCause());
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "Get WBEMException when executing CIM call.",
							e);
				}
				throw e;
			} catch (Exception e) {
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "Get exception when executing CIM call.",
							e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
						.getMessage(), null, e.getCause());
			} finally {
				// Returns the permit if one was taken; otherwise ends the call with
				// CIM_ERR_FAILED.
				if (tryAcquire) {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "Release the lock.");
					}
					sem.release();
				} else {
					if (theLogger.isLoggable(Level.WARNING)) {
						theLogger
								.logp(
										Level.WARNING,
										CLASSNAME,
										sourceMethod,
										logTracePrefix
												+ "It does not get the lock to exectute CIM call finally.");
					}
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
				}
			}
		} else {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger
						.logp(
								Level.FINEST,
								CLASSNAME,
								sourceMethod,
								logTracePrefix
										+ " This is not concurrency configurable CIM client.");
			}
			// Unthrottled client: the qualifier type is deleted at once.
			deleteQualifierTypeImpl(path);
		}

		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
					+ " Ready to exit. It takes "
					+ (System.currentTimeMillis() - startTime) + "mS in all");
			printStackTrace("exit " + sourceMethod);
		}
		theLogger.exiting(CLASSNAME, sourceMethod);
	}



	/**
	 * Deletes a qualifier type through the IPC tunnel, probing and closing the reply, or through
	 * the parent client with timing and the password-expiry check on failure.
	 */
	private void deleteQualifierTypeImpl(CIMObjectPath path) throws WBEMException {
		String cimMethodTracePrefix = " CIMClientMethodTrace["
				+ sapAccessInfo + "]"
				+ " deleteQualifierType:";
		// Logged at FINER by the logger itself.
		theLogger.entering(CLASSNAME, "deleteQualifierTypeImpl");
		// IPC mode is taken only after setIPCDetails switched it on.
		if (isIPC) {
			if (serviceNode == null) {
				createServiceNode();
			}
			try {
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				Document doc = iXmlHelper.newDocument();
				// The request is built from the qualifier type's path.
				iXmlHelper.createCIMMessage(doc, iXmlHelper
						.deleteQualifierType_request(doc, path));
				String xmlContent = DocumentToString(doc);
				// The path's namespace becomes the CIMObject header sent with the command.
				CloseableIterator iter = (CloseableIterator) handleIPCTask(path,
						"deleteQualifierType", path.getNamespace(), xmlContent);
				try {
					// check if has exception.
					iter.hasNext();
				} finally {
					// Closed in finally so the reply stream is released even when reading raises
					// an error.
					iter.close();
				}
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger
							.throwing(CLASSNAME, "deleteQualifierTypeImpl", e);
				}
				throw e;
			} catch (Exception e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger
							.throwing(CLASSNAME, "deleteQualifierTypeImpl", e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
						e);
			}
		} else {
			// Assigned only inside the FINER branch of the finally block.
			long elapsedTime;
			long cimRequestStart = 0;
			if (theLogger.isLoggable(Level.FINER)) {
				cimRequestStart = System.currentTimeMillis();
			}
			try {
				// Direct call through the parent client.
				super.deleteQualifierType(path);
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINER)) {
					theLogger
							.throwing(CLASSNAME, "deleteQualifierTypeImpl", e);
				}
				// May close this client on an access failure before the exception is rethrown.
				checkPasswordExpiredException(e);
				throw e;
			} finally {
				if (theLogger.isLoggable(Level.FINER)) {
					elapsedTime = System.currentTimeMillis() - cimRequestStart;
					theLogger.log(Level.FINER, "TIME:" + elapsedTime + " "
							+ cimMethodTracePrefix + "CIMObjectPath=" + path);
				}
			}
		}
		theLogger.exiting(CLASSNAME, "deleteQualifierTypeImpl");
	}


	/**
	 * enumerate classes
	 */
	@Override
	public CloseableIterator enumerateClasses(CIMObjectPath path,
			boolean deep, boolean propagated, boolean includeQualifiers,
			boolean includeClassOrigin) throws WBEMException {
		// Names the method in every trace line written below.
		String sourceMethod = "enumerateClasses";
		// Trace suffix with the MOID and access info when they are set.
		String logTracePrefix = "ClientTracing "
				+ sourceMethod
				+ ((moid != null) ? " MOID " + moid : "")
				+ ((sapAccessInfo != null) ? " IP " + sapAccessInfo
						: "");

		// Covers the whole call, including any time waiting for a permit.
		long startTime = System.currentTimeMillis();
		long eachRoundTime = 0;
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.entering(CLASSNAME, sourceMethod, moid);
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			printStackTrace("enter " + sourceMethod);

		}
		// A quiesced access info closes this client and rejects the call before any permit is
		// requested.
		if (isQuiesceStateEnabled()) {
			if (theLogger.isLoggable(Level.WARNING)) {
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"QuiesceState is enabled for access info "
								+ sapAccessInfo);
			}
			close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,
					"terminate for it is in Quiesce mode.");
		}

		// Stays null only if the call fails; a returned iterator must be closed by the caller.
		CloseableIterator itor = null;

		// A semaphore exists only for SAPs judged concurrency configurable in the constructor.
		if (sem != null) {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger
						.logp(
								Level.FINEST,
								CLASSNAME,
								sourceMethod,
								logTracePrefix
										+ " This is concurrency configurable CIM client.");
			}
			boolean tryAcquire = false;
			try {
				int times = 0;
				// Five attempts at most, with waits of 120 to 600 seconds in steps of 120.
				do {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "times..." + times
										+ ", try to get the lock and time out is "
										+ (120 * (times + 1)) + " seconds");
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "Print semaphore status:\n"
										+ sem + "\n" + "queue length: "
										+ sem.getQueueLength());
					}

					eachRoundTime = System.currentTimeMillis();
					// False on timeout; an interrupt surfaces as InterruptedException and is
					// handled below.
					tryAcquire = sem.tryAcquire(120 * (times + 1),
							TimeUnit.SECONDS);

					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "Get the lock? " + tryAcquire);
						theLogger
								.logp(
										Level.FINEST,
										CLASSNAME,
										sourceMethod,
										logTracePrefix
												+ "Time to get the lock successfully or it is timeout: "
												+ (System.currentTimeMillis() - eachRoundTime)
												+ "mS");
					}

					// The enumeration runs only while the permit is held.
					if (tryAcquire) {
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST, CLASSNAME,
										sourceMethod, logTracePrefix
												+ "Execute CIM call.");
							}
							// All four flags are passed on; how propagated is used depends on the
							// route taken in enumerateClassesImpl.
							itor = enumerateClassesImpl(path, deep, propagated,
									includeQualifiers, includeClassOrigin);
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST, CLASSNAME,
										sourceMethod, logTracePrefix
												+ "Finish CIM call.");
							}
						
					}
					times++;
				} while (tryAcquire == false && times < 5);

			} catch (InterruptedException e) {
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "Get exception during process concurrency",
							e);
				}
				throw new WBEMException(22,
						e.getMessage(), null, e.getCause());
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "Get WBEMException when executing CIM call.",
							e);
				}
				throw e;
			} catch (Exception e) {
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "Get exception when executing CIM call.",
							e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
						.getMessage(), null, e.getCause());
			} finally {
				// The permit is returned after the call, so reading the iterator later does not
				// hold it.
				if (tryAcquire) {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "Release the lock.");
					}
					sem.release();
				} else {
					if (theLogger.isLoggable(Level.WARNING)) {
						theLogger
								.logp(
										Level.WARNING,
										CLASSNAME,
										sourceMethod,
										logTracePrefix
												+ "It does not get the lock to exectute CIM call finally.");
					}
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
				}
			}
		} else {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger
						.logp(
								Level.FINEST,
								CLASSNAME,
								sourceMethod,
								logTracePrefix
										+ " This is not concurrency configurable CIM client.");
			}
			// Unthrottled client: the enumeration runs at once.
			itor = enumerateClassesImpl(path, deep, propagated,
					includeQualifiers, includeClassOrigin);
		}

		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
					+ " Ready to exit. It takes "
					+ (System.currentTimeMillis() - startTime) + "mS in all");
			printStackTrace("exit " + sourceMethod);
		}
		// Logs the iterator on exit at FINER; the iterator itself stays open.
		theLogger.exiting(CLASSNAME, sourceMethod, itor);
		return itor;
	}

	/**
	 * Enumerates classes over the IPC tunnel or the parent client. On the direct route, WBEM
	 * errors go through the password-expiry check and any other exception is wrapped as
	 * CIM_ERR_FAILED, and the call is timed. The caller owns the returned iterator.
	 */
	private CloseableIterator enumerateClassesImpl(CIMObjectPath path,
			boolean deep, boolean propagated, boolean includeQualifiers,
			boolean includeClassOrigin) throws WBEMException {
		// Prefix for the TIME trace line.
		String cimMethodTracePrefix = " CIMClientMethodTrace["
				+ sapAccessInfo + "]"
				+ " enumerateClasses:";
		theLogger.entering(CLASSNAME, "enumerateClassesImpl");
		// Stays null on the IPC route, which returns from inside its own branch.
		CloseableIterator closeableIterator = null;
		// In IPC mode the request is built without propagated; the iterator from
		// handleIPCTask is returned as is, and the caller must close it.
		if (isIPC) {
			if (serviceNode == null) {
				createServiceNode();
			}
			// Errors while building, serializing or sending the request are caught below.
			try {
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				Document doc = iXmlHelper.newDocument();
				iXmlHelper.createCIMMessage(doc, iXmlHelper
						.enumerateClasses_request(doc, path, deep, false,
								includeQualifiers, includeClassOrigin));
				String xmlContent = DocumentToString(doc);
				return (CloseableIterator) handleIPCTask(path,
						"enumerateClasses", path.getNamespace(), xmlContent);
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.throwing(CLASSNAME, "enumerateClassesImpl", e);
				}
				throw e;
			} catch (Exception e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.throwing(CLASSNAME, "enumerateClassesImpl", e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
						e);
			}
		} else {
			long elapsedTime;
			long cimRequestStart = 0;
			if (theLogger.isLoggable(Level.FINER)) {
				cimRequestStart = System.currentTimeMillis();
			}
			try {
				// Direct enumeration through the parent client.
				closeableIterator = super.enumerateClasses(path, deep,
						propagated, includeQualifiers, includeClassOrigin);
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINER)) {
					theLogger.throwing(CLASSNAME, "enumerateClassesImpl", e);
				}
				checkPasswordExpiredException(e);
				throw e;
			} catch (Exception e) {
				// Runtime failures from the parent, not only WBEMExceptions, are logged and
				// wrapped as CIM_ERR_FAILED here.
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, "enumerateClassesImpl",
							"Get exception when executing CIM call.", e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
						.getMessage(), null, e.getCause());
			} finally {
				// Timed in finally so failures are traced as well.
				if (theLogger.isLoggable(Level.FINER)) {
					elapsedTime = System.currentTimeMillis() - cimRequestStart;
					theLogger.log(Level.FINER, "TIME:" + elapsedTime + " "
							+ cimMethodTracePrefix + "CIMObjectPath=" + path
							+ ", deep=" + deep + ", propagated=" + propagated
							+ ", includeQualifiers=" + includeQualifiers
							+ ", includeClassOrigin=" + includeClassOrigin);
				}
			}
		}
		theLogger.exiting(CLASSNAME, "enumerateClassesImpl");
		return closeableIterator;
	}

	/**
	 *  Enumerate the class names.
	 * 
	 *  @param path - object path for the objects
	 *  @param deep - whether subclasses are included
	 *  @return names of classes [CIMObjectPath]
	 */
	@Override
	public CloseableIterator	enumerateClassNames(CIMObjectPath path, boolean deep) throws WBEMException{
		// Names the method in the trace lines below.
		String sourceMethod = "enumerateClassNames";
		String logTracePrefix = "ClientTracing " + sourceMethod
				+ (moid != null ? " MOID " + moid : "")
				+ (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
		// Covers the whole call, permit waiting included.
		long startTime = System.currentTimeMillis();
		long eachRoundTime =0L;
		if(theLogger.isLoggable(Level.FINER)){
			theLogger.entering(CLASSNAME,"enumerateClassNames",moid);
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			printStackTrace("enter enumerateClassNames");
		}
		
		// A quiesced access info closes this client and rejects the call before any waiting.
		if(isQuiesceStateEnabled()){
			if(theLogger.isLoggable(Level.WARNING)){
				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateClassNames","QuiesceState is enabled for access info " + sapAccessInfo);
			}
			close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
		}
		
		// Assigned only by a successful call; the caller must close the iterator.
		CloseableIterator itor=null;
		
		// Only clients with a shared semaphore wait for a permit.
		if(sem != null){
			if (theLogger.isLoggable(Level.FINEST)){
				theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + " This is concurrency configurable CIM client.");
			}

			boolean tryAcquire = false;
			try{
				int times = 0;
				// Up to five attempts, each waiting longer for a permit.
				do{
					if (theLogger.isLoggable(Level.FINEST)){
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "times..."+ times +", try to get the lock and time out is " + 120 * (times+1) + " seconds");
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Print semaphore status:\n" + sem + "\n" + "queue length: " + sem.getQueueLength());
					}

					eachRoundTime = System.currentTimeMillis();

					// Waits 120, 240, 360, 480 or 600 seconds, depending on the attempt.
					tryAcquire = sem.tryAcquire(120 * (times+1),TimeUnit.SECONDS);
					if(theLogger.isLoggable(Level.FINEST)){
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Get the lock? " + tryAcquire);
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis() - eachRoundTime )+ "mS");
					}

					// The enumeration runs only while the permit is held, and only once.
					if (tryAcquire){
						if (theLogger.isLoggable(Level.FINEST)){
							theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Execute CIM call.");
						}
						itor = enumerateClassNamesImpl(path,deep);
						if (theLogger.isLoggable(Level.FINEST)){
							theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Finish CIM call.");
						}
					}

					times ++;
				}while(tryAcquire == false && times < 5);
			}catch(InterruptedException e){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "Get exception during process concurrency",e);
				}
				throw new WBEMException(22,e.getMessage(),null,e.getCause());
			}catch(WBEMException e){
				if(theLogger.isLoggable(Level.FINEST)){
					theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Get WBEMException when executing CIM call.",e);
				}
				throw e;
			}catch(Exception e){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "Get exception when executing CIM call.",e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED,e.getMessage(),null,e.getCause());
			}finally{
				// Releases the permit if taken; otherwise fails with CIM_ERR_FAILED after the last
				// attempt.
				if (tryAcquire){
					if(theLogger.isLoggable(Level.FINEST)){
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Release the lock.");
					}
					sem.release();
				} else{
					if(theLogger.isLoggable(Level.WARNING)){
						theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "It does not get the lock to exectute CIM call finally.");
					}
					throw new WBEMException(WBEMException.CIM_ERR_FAILED,"It never get the lock to exectute CIM call.");
				}
			}
			
			if(!tryAcquire){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "It does not get the lock to exectute CIM call finally.");	
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED,"It never get the lock to exectute CIM call.");				
			}
		}else{
			if (theLogger.isLoggable(Level.FINEST)){
				theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + " This is not concurrency configurable CIM client.");
			}			
			// Unthrottled client: the enumeration runs at once.
			itor = enumerateClassNamesImpl(path,deep);
		}
		
		if(theLogger.isLoggable(Level.FINER)){
			theLogger.logp(Level.FINER,CLASSNAME,sourceMethod,logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime) + "mS in all");
			printStackTrace("exit enumerateClassNames");
		}
		
		// Logs the iterator on exit at FINER; the iterator is still open.
		theLogger.exiting(CLASSNAME,"enumerateClassNames",itor);
		return itor;
	}
	
	
	/**
	 * Enumerates class names through the IPC tunnel or the parent client. The direct route sends
	 * WBEM errors through the password-expiry check, wraps other exceptions as CIM_ERR_FAILED and
	 * times the call.
	 */
	private CloseableIterator enumerateClassNamesImpl(CIMObjectPath path, boolean deep)throws WBEMException{
		// Prefix for the TIME trace line of the direct route.
		final String PERF = " CIMClientMethodTrace[" + sapAccessInfo + "]" + " enumerateClassNames:";
		theLogger.entering(CLASSNAME,"enumerateClassNamesImpl");
		// IPC mode returns from inside this block in every case.
		if(isIPC)
		{
			if(serviceNode == null)
				createServiceNode();
			try
			{
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				Document doc = iXmlHelper.newDocument();
				// The request carries the path and the deep flag.
				iXmlHelper.createCIMMessage(doc,
						iXmlHelper.enumerateClassNames_request(doc, path, deep));
				String xmlContent = DocumentToString(doc);
				// The namespace is sent as the CIMObject header; the reply iterator is returned
				// open.
				return (CloseableIterator)handleIPCTask(path, "enumerateClassNames", path.getNamespace(), xmlContent);
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINEST)){
					theLogger.throwing(CLASSNAME, "enumerateClassNamesImpl", e);
				}
				throw e;
			}
			catch (Exception e)
			{
				if(theLogger.isLoggable(Level.FINEST)){
					theLogger.throwing(CLASSNAME, "enumerateClassNamesImpl", e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
			}
		}
		// Only the direct route reaches this point.
		long cimRequestStart = 0L;
		if(theLogger.isLoggable(Level.FINER)){
			cimRequestStart = System.currentTimeMillis();
		}

		CloseableIterator closeableIterator=null;
		try{
			// Direct enumeration through the parent client.
			closeableIterator = super.enumerateClassNames(path, deep);
		}catch(WBEMException e){
			if(theLogger.isLoggable(Level.FINER)){
				theLogger.throwing(CLASSNAME,"enumerateClassNamesImpl",e);	
			}
			// An access failure may close this client before the exception is rethrown.
			checkPasswordExpiredException(e);
			throw e;
		}catch(Exception e){
			// Exceptions other than WBEMException are wrapped so callers see only WBEMException.
			if(theLogger.isLoggable(Level.WARNING)){
				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateClassNamesImpl","Get exception when executing CIM call.",e);	
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,e.getMessage(),null,e.getCause());
		}finally{
			if(theLogger.isLoggable(Level.FINER)){
				long elapsedTime = System.currentTimeMillis() - cimRequestStart; 
				theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + PERF +
			    		 "CIMObjectPath=" + path + ", deep=" + deep);
			}
		}
		
		theLogger.exiting(CLASSNAME,"enumerateClassNamesImpl");
		return closeableIterator;
	
	}
	
	
	/**
	 * Enumerate the instance names.
	 */
	@Override
	public CloseableIterator enumerateInstanceNames(CIMObjectPath path) throws WBEMException{
		// Names the method in the trace lines below.
		String sourceMethod = "enumerateInstanceNames";
		String logTracePrefix = "ClientTracing " + sourceMethod
				+ (moid != null ? " MOID " + moid : "")
				+ (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
		// Covers the whole call, including permit waiting.
		long startTime = System.currentTimeMillis();
		long eachRoundTime =0L;
		if(theLogger.isLoggable(Level.FINER)){
			theLogger.entering(CLASSNAME,"enumerateInstanceNames",moid);
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			printStackTrace("enter enumerateInstanceNames");
		}
		
		// A quiesced access info closes this client and fails the call before any waiting.
		if(isQuiesceStateEnabled()){
			if(theLogger.isLoggable(Level.WARNING)){
				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstanceNames","QuiesceState is enabled for access info " + sapAccessInfo);
			}
			close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
		}
		
		CloseableIterator itor=null;

		// Only clients with a shared semaphore wait for a permit.
		if(sem != null){
			if (theLogger.isLoggable(Level.FINEST)){
				theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + " This is concurrency configurable CIM client.");
			}

			boolean tryAcquire = false;
			try{
				int times = 0;
				// Up to five attempts, each waiting longer for a permit.
				do{
					if (theLogger.isLoggable(Level.FINEST)){
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "times..."+ times +", try to get the lock and time out is " + 120 * (times+1) + " seconds");
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Print semaphore status:\n" + sem + "\n" + "queue length: " + sem.getQueueLength());
					}

					eachRoundTime = System.currentTimeMillis();

					// Waits 120*(times+1) seconds; with all five attempts that adds up to 1800
					// seconds.
					tryAcquire = sem.tryAcquire(120 * (times+1),TimeUnit.SECONDS);
					if(theLogger.isLoggable(Level.FINEST)){
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Get the lock? " + tryAcquire);
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis() - eachRoundTime )+ "mS");
					}

					// The call runs once, and only while the permit is held.
					if (tryAcquire){
						if (theLogger.isLoggable(Level.FINEST)){
							theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Execute CIM call.");
						}
						itor = enumerateInstanceNamesImpl(path);
						if (theLogger.isLoggable(Level.FINEST)){
							theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Finish CIM call.");
						}
					}

					times ++;
				}while(tryAcquire == false && times < 5);
			}catch(InterruptedException e){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "Get exception during process concurrency",e);
				}
				throw new WBEMException(22,e.getMessage(),null,e.getCause());
			}catch(WBEMException e){
				if(theLogger.isLoggable(Level.FINEST)){
					theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Get WBEMException when executing CIM call.",e);
				}
				throw e;
			}catch(Exception e){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "Get exception when executing CIM call.",e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED,e.getMessage(),null,e.getCause());
			}finally{
				// Returns the permit if one was taken; otherwise fails with CIM_ERR_FAILED.
				if (tryAcquire){
					if(theLogger.isLoggable(Level.FINEST)){
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Release the lock.");
					}
					sem.release();
				} else{
					if(theLogger.isLoggable(Level.WARNING)){
						theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "It does not get the lock to exectute CIM call finally.");
					}
					throw new WBEMException(WBEMException.CIM_ERR_FAILED,"It never get the lock to exectute CIM call.");
				}
			}
			if(!tryAcquire){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "It does not get the lock to exectute CIM call finally.");	
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED,"It never get the lock to exectute CIM call.");				
			}
		}else{
			if (theLogger.isLoggable(Level.FINEST)){
				theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + " This is not concurrency configurable CIM client.");
			}			
			// Unthrottled client: the enumeration runs at once.
			itor = enumerateInstanceNamesImpl(path);
		}

		if(theLogger.isLoggable(Level.FINER)){
			theLogger.logp(Level.FINER,CLASSNAME,sourceMethod,logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime) + "mS in all");
			printStackTrace("exit enumerateInstanceNames");
		}
		
		// Logs the returned iterator at FINER; it may be null when the client was already closed.
		theLogger.exiting(CLASSNAME,"enumerateInstanceNames",itor);
		return itor;
	}

	/**
	 * Enumerates instance names through the IPC tunnel or the parent client. On the direct route a
	 * closed client yields null without contacting the server; otherwise WBEM errors go through
	 * the password-expiry check, other exceptions become CIM_ERR_FAILED, and the call is timed.
	 */
	private CloseableIterator enumerateInstanceNamesImpl(CIMObjectPath path)throws WBEMException{
		// Prefix for the TIME trace line.
		final String PERF = " CIMClientMethodTrace[" + sapAccessInfo + "]" + " enumerateInstanceNames:";
		theLogger.entering(CLASSNAME,"enumerateInstanceNamesImpl");
		// The IPC route returns from inside this block in every case.
		if(isIPC)
		{
			if(serviceNode == null)
				createServiceNode();
			try
			{
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				Document doc = iXmlHelper.newDocument();
				// The request is built from the path alone.
				iXmlHelper.createCIMMessage(doc, iXmlHelper.enumerateInstanceNames_request(doc, path));
				String xmlContent = DocumentToString(doc);
				// The namespace becomes the CIMObject header; the reply iterator is returned open.
				return (CloseableIterator)handleIPCTask(path, "enumerateInstanceNames", path.getNamespace(), xmlContent);
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINEST)){
					theLogger.throwing(CLASSNAME, "enumerateInstanceNamesImpl", e);
				}
				throw e;
			}
			catch (Exception e)
			{
				if(theLogger.isLoggable(Level.FINEST)){
					theLogger.throwing(CLASSNAME, "enumerateInstanceNamesImpl", e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
			}
		}
		// Only the direct route reaches this point.
		long cimRequestStart = 0L;
		if(theLogger.isLoggable(Level.FINER)){
			cimRequestStart = System.currentTimeMillis();
		}
		CloseableIterator closeableIterator=null;
		try{
			// A closed client does not call the server; the caller receives null instead of an
			// iterator.
			if(isAlreadyClosed){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstanceNamesImpl","CIM client is already closed");
				}
				// Returns from inside the try, so the finally block still writes the TIME trace.
				return closeableIterator;
			}
			// Direct enumeration through the parent client.
			closeableIterator = super.enumerateInstanceNames(path);
		}catch(WBEMException e){
			if(theLogger.isLoggable(Level.FINER)){
				theLogger.throwing(CLASSNAME,"enumerateInstanceNamesImpl",e);	
			}
			// An access failure may close this client before the exception is rethrown.
			checkPasswordExpiredException(e);
			throw e;
		}catch(Exception e){
			// Other exceptions are logged and wrapped as CIM_ERR_FAILED.
			if(theLogger.isLoggable(Level.WARNING)){
				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstanceNamesImpl","Get exception when executing CIM call.",e);	
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,e.getMessage(),null,e.getCause());
		}finally{
			if(theLogger.isLoggable(Level.FINER)){
				long elapsedTime = System.currentTimeMillis() - cimRequestStart; 
				theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + PERF +
			    		 "CIMObjectPath=" + path);
			}
		}

		theLogger.exiting(CLASSNAME,"enumerateInstanceNamesImpl");
		return closeableIterator;

	}

    

	@Override
	public CloseableIterator enumerateInstances(CIMObjectPath path, boolean deep,
			boolean propagated, boolean includeClassOrigin, String[] propertyList)
			throws WBEMException {	
		// Unlike the other operations, the permit here is released outside a finally block: once
		// by the Throwable handler when the call fails, and once after the block when it succeeds.
		String sourceMethod = "enumerateInstances";
        // The prefix string for logging trace.
		String logTracePrefix = "ClientTracing " + "enumerateInstances"
				+ ((moid != null) ? " MOID "+moid:"")
				+ ((sapAccessInfo != null) ? " IP "+sapAccessInfo:"");
		
    	// Covers the whole call, permit waiting included.
    	long startTime = System.currentTimeMillis();
    	long eachRoundTime = 0;
    	
        if (theLogger.isLoggable(Level.FINER)) {
        	theLogger.entering(CLASSNAME,"enumerateInstances", moid);
        }
        if (theLogger.isLoggable(Level.FINEST)) {
        	printStackTrace("enter enumerateInstances");
        }
		// quiesce, don't do any further CIM calls on this connection
		if(isQuiesceStateEnabled()) {
			if (theLogger.isLoggable(Level.WARNING)) {
				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstances",
		                    "QuiesceState is enabled for access info "+sapAccessInfo);
			}
			this.close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,
					"terminate for it is in Quiesce mode.");
		}
        
        CloseableIterator itor = null;
        // Only clients with a shared semaphore take the throttled path.
        if (sem != null) {
        	if (theLogger.isLoggable(Level.FINEST)) {
        		theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
        					logTracePrefix+" This is concurrency configurable CIM client.");
        	}
            boolean tryAcquire = false;
        	// The outer try catches whatever the inner handlers throw, so the permit can be
        	// released before the exception leaves.
        	try {
        		// The inner handlers turn each failure into a WBEMException.
        		try {
		        	// If it NOT gets the lock, it does NOT execute this CIM method.
		        	// Each attempt waits longer than the one before.
	        		int times = 0;
					do {
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
									logTracePrefix+"times..."+times+", try to get the lock and time out is " + 
		        					(120*(times+1))+" seconds");
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
									logTracePrefix+"Print semaphore status:\n"+sem+"\n"+"queue length: "+sem.getQueueLength());
						}
						eachRoundTime = System.currentTimeMillis();
		        		// Waits 120, 240, 360, 480 or 600 seconds for attempts 0 to 4.
		        		tryAcquire = sem.tryAcquire(120*(times+1),TimeUnit.SECONDS);
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
									logTracePrefix+"Get the lock? "+tryAcquire);
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
									logTracePrefix+"Time to get the lock successfully or it is timeout: "
									+ (System.currentTimeMillis()-eachRoundTime)+"mS");
						}
						// The enumeration runs only while the permit is held.
						if (tryAcquire) {
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
											logTracePrefix+"Execute CIM call.");
							}
			                
							// The result is kept so it can be returned after the permit has been
							// released.
							itor = enumerateInstancesImpl(path, deep, propagated,
									includeClassOrigin, propertyList);
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
										logTracePrefix+"Finish CIM call.");
							}
						}
						times ++;
						// At most 5 attempts
					} while (! tryAcquire && times < 5);
		 		} catch (InterruptedException e) {
		 			if (theLogger.isLoggable(Level.WARNING)) {
		 				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstances",
									logTracePrefix+"Get exception during process concurrency", e);
		 			}
		 			throw new WBEMException(22,
		 					e.getMessage(), null, e.getCause());
				} catch (WBEMException e) {
	        		if (theLogger.isLoggable(Level.FINEST)) {
	        			theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
								logTracePrefix+"Get WBEMException when executing CIM call.", e);
	        		}
	        		throw e;
	        	} catch (Exception e) {
	        		if (theLogger.isLoggable(Level.WARNING)) {
	        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstances",
								logTracePrefix+"Get exception when executing CIM call.", e);
	        		}
	        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
	        				e.getMessage(), null, e.getCause());
	        	}
        	} catch (Throwable e) {
        		// Got the lock. Release it and pass the failure on.
        		if (tryAcquire) {
        			// Reached only when the call failed while holding the permit.
        			if (theLogger.isLoggable(Level.FINEST)) {
	    				theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
								logTracePrefix+"Release the lock.");
	    			}
        			sem.release();
        			// Java's precise rethrow allows rethrowing the caught Throwable here, because
        			// the inner block can only throw WBEMException or unchecked exceptions.
        			throw e;
        		}
        		// If does not get the lock, can not do anything.
        		if (theLogger.isLoggable(Level.WARNING)) {
        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstances",
							logTracePrefix+"It does not get the lock to exectute CIM call finally.");
        		}
        		// Reached when the failure came before any permit was taken; it is reported as a
        		// CIM_ERR_FAILED lock failure.
        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
        				"It never get the lock to exectute CIM call.");
        	}
        	// Normal exit from the loop: either a permit was taken and the call succeeded, or all
        	// five attempts timed out.
        	if (! tryAcquire) {
        		if (theLogger.isLoggable(Level.WARNING)) {
        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstances",
						logTracePrefix+"It does not get the lock to exectute CIM call finally.");
        		}
        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
        				"It never get the lock to exectute CIM call.");
        	} else {
        		if (theLogger.isLoggable(Level.FINEST)) {
        			theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
							logTracePrefix+"Release the lock.");
        		}
        		// Success path: the permit is released here, because no finally block does it.
        		sem.release();
        	}
		} else {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST,CLASSNAME,"enumerateInstances",
							logTracePrefix+" This is not concurrency configurable CIM client.");
			}
			
            // Unthrottled client: the enumeration runs at once.
            itor = enumerateInstancesImpl(path, deep, propagated,
					includeClassOrigin, propertyList);
		}
    	
        if (theLogger.isLoggable(Level.FINER)) {
        	theLogger.logp(Level.FINER,CLASSNAME,"enumerateInstances",
					logTracePrefix+" Ready to exit. It takes " + (System.currentTimeMillis() - startTime)+"mS in all");
            printStackTrace("exit enumerateInstances");
        }
        // Logs the iterator on exit at FINER; the caller owns and must close it.
        theLogger.exiting(CLASSNAME,"enumerateInstances",itor);

        return itor;
	}
	
	/**
	 * Enumerates instances through the IPC tunnel or the parent client. In IPC mode the request is
	 * built with a fixed false in its fourth argument and the other flags passed on. The direct
	 * route sends WBEM errors through the password-expiry check, wraps other exceptions as
	 * CIM_ERR_FAILED and times the call.
	 */
	private CloseableIterator enumerateInstancesImpl(CIMObjectPath path, boolean deep,
			boolean propagated, boolean includeClassOrigin, String[] propertyList)
			throws WBEMException {
        // Prefix for the TIME trace line, built in steps with a StringBuilder.
        StringBuilder cimMethodTracePrefixSB = new StringBuilder();
        cimMethodTracePrefixSB.append(" CIMClientMethodTrace[").append(sapAccessInfo).append("]")
	        .append(" enumerateInstances:"); 
        String cimMethodTracePrefix = cimMethodTracePrefixSB.toString();
        
        theLogger.entering(CLASSNAME,"enumerateInstancesImpl");

        // Runs enumerateInstances by IPC call or by direct call, depending on isIPC
        CloseableIterator closeableIterator = null;
        if (isIPC) {
            if (UsmiCimClient.serviceNode == null) {
                createServiceNode();
            }
            try {
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                // The element is built first and then wrapped in the CIM message envelope on the
                // next line.
                Element methodCall = iXmlHelper.enumerateInstances_request(doc, path, deep, false, propagated,
                        includeClassOrigin, propertyList);
                iXmlHelper.createCIMMessage(doc, methodCall);
                String xmlContent = DocumentToString(doc);

                // Send the CIM-XML request to the IPC service
                return (CloseableIterator)handleIPCTask(path, "EnumerateInstances", path
                        .getNamespace(), xmlContent);
            } catch (WBEMException e) {
        		if (theLogger.isLoggable(Level.FINEST)) {
        			theLogger.throwing(CLASSNAME,"enumerateInstancesImpl", e);
        		}
        		// Forward this WBEMException, let upper caller handle it.
                throw e;
            } catch (Exception e) {
        		if (theLogger.isLoggable(Level.FINEST)) {
        			theLogger.throwing(CLASSNAME,"enumerateInstancesImpl", e);
        		}
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
            }
        } else {
        	long cimRequestStart = 0;
            if (theLogger.isLoggable(Level.FINER)) {
            	cimRequestStart = System.currentTimeMillis();
            }
            try {
            	// Direct enumeration through the parent client.
            	closeableIterator = super.enumerateInstances(path, deep, propagated, includeClassOrigin, propertyList);
            } catch (WBEMException e) {
        		if (theLogger.isLoggable(Level.FINER)) {
        			theLogger.throwing(CLASSNAME,"enumerateInstancesImpl", e);
        		}
        		// An access failure may close this client before the exception is rethrown.
        		checkPasswordExpiredException(e);
            	// Forward this WBEMException, let upper caller handle it.
                throw e;
            } catch (Exception e) {
        		// Exceptions other than WBEMException are logged and wrapped as CIM_ERR_FAILED.
        		if (theLogger.isLoggable(Level.WARNING)) {
        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstancesImpl",
							"Get exception when executing CIM call.", e);
        		}
        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
        				e.getMessage(), null, e.getCause());
            } finally {
            	// Timed in finally, so a failing call is traced with all its arguments.
            	if (theLogger.isLoggable(Level.FINER)) {
                	long elapsedTime = System.currentTimeMillis() - cimRequestStart;
                	theLogger.log(Level.FINER,"TIME:" + elapsedTime + " " + cimMethodTracePrefix+"CIMObjectPath=" + path +
        					", deep=" + deep + ", propagated=" + propagated +
        					", includeClassOrigin=" + includeClassOrigin + 
        					", propertyList=" + ((propertyList != null) ? Arrays.asList(propertyList) : null));
                }
            }
        }
        theLogger.exiting(CLASSNAME,"enumerateInstancesImpl");
        return closeableIterator;
	}

	@Override
	public CloseableIterator enumerateQualifierTypes(CIMObjectPath path) throws WBEMException {
		// Follows the same structure as enumerateInstances: the permit is released by the
		// Throwable handler on failure and after the block on success.
		String sourceMethod = "enumerateQualifierTypes";
        // The prefix string for logging trace.
		String logTracePrefix = "ClientTracing " + "enumerateQualifierTypes"
				+ ((moid != null) ? " MOID "+moid:"")
				+ ((sapAccessInfo != null) ? " IP "+sapAccessInfo:"");
		
    	// Covers the whole call, permit waiting included.
    	long startTime = System.currentTimeMillis();
    	long eachRoundTime = 0;
    	
        if (theLogger.isLoggable(Level.FINER)) {
        	theLogger.entering(CLASSNAME,"enumerateQualifierTypes", moid);
        }
        if (theLogger.isLoggable(Level.FINEST)) {
        	printStackTrace("enter enumerateQualifierTypes");
        }
		// quiesce, don't do any further CIM calls on this connection
		if(isQuiesceStateEnabled()) {
			if (theLogger.isLoggable(Level.WARNING)) {
				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateQualifierTypes",
		                    "QuiesceState is enabled for access info "+sapAccessInfo);
			}
			this.close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,
					"terminate for it is in Quiesce mode.");
		}
        
        CloseableIterator itor = null;
        // Only clients with a shared semaphore take the throttled path.
        if (sem != null) {
        	if (theLogger.isLoggable(Level.FINEST)) {
        		theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
        					logTracePrefix+" This is concurrency configurable CIM client.");
        	}
            boolean tryAcquire = false;
        	try {
        		try {
		        	// If it NOT gets the lock, it does NOT execute this CIM method.
		        	// Each attempt waits longer than the one before.
	        		int times = 0;
					do {
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
									logTracePrefix+"times..."+times+", try to get the lock and time out is " + 
		        					(120*(times+1))+" seconds");
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
									logTracePrefix+"Print semaphore status:\n"+sem+"\n"+"queue length: "+sem.getQueueLength());
						}
						eachRoundTime = System.currentTimeMillis();
		        		// Waits 120*(times+1) seconds, from 120 up to 600.
		        		tryAcquire = sem.tryAcquire(120*(times+1),TimeUnit.SECONDS);
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
									logTracePrefix+"Get the lock? "+tryAcquire);
							theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
									logTracePrefix+"Time to get the lock successfully or it is timeout: "
									+ (System.currentTimeMillis()-eachRoundTime)+"mS");
						}
						// The enumeration runs only while the permit is held, and only once.
						if (tryAcquire) {
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
											logTracePrefix+"Execute CIM call.");
							}
			                
							itor = enumerateQualifierTypesImpl(path);
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
										logTracePrefix+"Finish CIM call.");
							}
						}
						times ++;
						// At most 5 attempts
					} while (! tryAcquire && times < 5);
		 		} catch (InterruptedException e) {
		 			if (theLogger.isLoggable(Level.WARNING)) {
		 				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateQualifierTypes",
									logTracePrefix+"Get exception during process concurrency", e);
		 			}
		 			throw new WBEMException(22,
		 					e.getMessage(), null, e.getCause());
				} catch (WBEMException e) {
	        		if (theLogger.isLoggable(Level.FINEST)) {
	        			theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
								logTracePrefix+"Get WBEMException when executing CIM call.", e);
	        		}
	        		throw e;
	        	} catch (Exception e) {
	        		if (theLogger.isLoggable(Level.WARNING)) {
	        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateQualifierTypes",
								logTracePrefix+"Get exception when executing CIM call.", e);
	        		}
	        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
	        				e.getMessage(), null, e.getCause());
	        	}
        	} catch (Throwable e) {
        		// Got the lock. Release it and pass the failure on.
        		if (tryAcquire) {
        			// Reached only when the call failed while the permit was held.
        			if (theLogger.isLoggable(Level.FINEST)) {
	    				theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
								logTracePrefix+"Release the lock.");
	    			}
        			sem.release();
        			// Rethrows the failure after the permit has been returned.
        			throw e;
        		}
        		// If does not get the lock, can not do anything.
        		if (theLogger.isLoggable(Level.WARNING)) {
        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateQualifierTypes",
							logTracePrefix+"It does not get the lock to exectute CIM call finally.");
        		}
        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
        				"It never get the lock to exectute CIM call.");
        	}
        	// Normal exit from the loop: either the call succeeded with a permit, or all five
        	// waits timed out.
        	if (! tryAcquire) {
        		if (theLogger.isLoggable(Level.WARNING)) {
        			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateQualifierTypes",
						logTracePrefix+"It does not get the lock to exectute CIM call finally.");
        		}
        		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
        				"It never get the lock to exectute CIM call.");
        	} else {
        		if (theLogger.isLoggable(Level.FINEST)) {
        			theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
							logTracePrefix+"Release the lock.");
        		}
        		// Success path: the permit is released here rather than in a finally block.
        		sem.release();
        	}
		} else {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger.logp(Level.FINEST,CLASSNAME,"enumerateQualifierTypes",
							logTracePrefix+" This is not concurrency configurable CIM client.");
			}
			
            // Unthrottled client: the enumeration runs at once.
            itor = enumerateQualifierTypesImpl(path);
		}
    	
        if (theLogger.isLoggable(Level.FINER)) {
        	theLogger.logp(Level.FINER,CLASSNAME,"enumerateQualifierTypes",
					logTracePrefix+" Ready to exit. It takes " + (System.currentTimeMillis() - startTime)+"mS in all");
            printStackTrace("exit enumerateQualifierTypes");
        }
        theLogger.exiting(CLASSNAME,"enumerateQualifierTypes",itor);

        return itor;
	}

	/**
	 * Enumerates qualifier types through the IPC tunnel or the parent client. The direct route
	 * sends WBEM errors through the password-expiry check, wraps other exceptions as
	 * CIM_ERR_FAILED and times the call.
	 */
	private CloseableIterator enumerateQualifierTypesImpl(CIMObjectPath path) throws WBEMException {
        StringBuilder cimMethodTracePrefixSB = new StringBuilder();
        cimMethodTracePrefixSB.append(" CIMClientMethodTrace[").append(sapAccessInfo).append("]")
	        .append(" enumerateQualifierTypes:"); 
        String cimMethodTracePrefix = cimMethodTracePrefixSB.toString();
        
        theLogger.entering(CLASSNAME,"enumerateQualifierTypesImpl");

        // Runs enumerateQualifierTypes by IPC call or by direct call, depending on isIPC
        if (isIPC) {
            // Creates the shared node on first use; later calls find it already set.
            if (UsmiCimClient.serviceNode == null) {
                createServiceNode();
            }
            try {
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                // The request is built from the path alone.
                Element methodCall = iXmlHelper.enumQualifierTypes_request(doc, path);
                iXmlHelper.createCIMMessage(doc, methodCall);
                String xmlContent = DocumentToString(doc);

                // Send the CIM-XML request to the IPC service
                return (CloseableIterator)handleIPCTask(path, "enumerateQualifierTypes", path
                        .getNamespace(), xmlContent);
            } catch (WBEMException e) {
        		if (theLogger.isLoggable(Level.FINEST)) {
        			theLogger.throwing(CLASSNAME,"enumerateQualifierTypesImpl", e);
        		}
        		// Forward this WBEMException, let upper caller handle it.
                throw e;
            } catch (Exception e) {
        		if (theLogger.isLoggable(Level.FINEST)) {
        			theLogger.throwing(CLASSNAME,"enumerateQualifierTypesImpl", e);
        		}
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
            }
        }
    	// Only the direct route reaches this point, because the IPC branch always returns or
    	// throws.
    	long cimRequestStart = 0;
        if (theLogger.isLoggable(Level.FINER)) {
        	cimRequestStart = System.currentTimeMillis();
        }
        CloseableIterator closeableIterator = null;
        try {
        	// Direct enumeration through the parent client.
        	closeableIterator = super.enumerateQualifierTypes(path);
        } catch (WBEMException e) {
    		if (theLogger.isLoggable(Level.FINER)) {
    			theLogger.throwing(CLASSNAME,"enumerateQualifierTypesImpl", e);
    		}
    		checkPasswordExpiredException(e);
        	// Forward this WBEMException, let upper caller handle it.
            throw e;
        } catch (Exception e) {
    		// Exceptions other than WBEMException are logged and wrapped as CIM_ERR_FAILED.
    		if (theLogger.isLoggable(Level.WARNING)) {
    			theLogger.logp(Level.WARNING,CLASSNAME,"enumerateQualifierTypesImpl",
						"Get exception when executing CIM call.", e);
    		}
    		throw new WBEMException(WBEMException.CIM_ERR_FAILED,
    				e.getMessage(), null, e.getCause());
        } finally {
        	if (theLogger.isLoggable(Level.FINER)) {
            	long elapsedTime = System.currentTimeMillis() - cimRequestStart;
            	theLogger.log(Level.FINER,"TIME:" + elapsedTime + " " + cimMethodTracePrefix+"CIMObjectPath=" + path);
            }
        }
        theLogger.exiting(CLASSNAME,"enumerateQualifierTypesImpl");
        return closeableIterator;
	}

  /**
   * Same quiesce check as the other operations, with the permit released after the block on
   * success and inside the Throwable handler on failure.
   */
  @Override
  public CloseableIterator execQuery(CIMObjectPath path, String query, String queryLanguage)
      throws WBEMException {
    String sourceMethod = "execQuery";
    // Trace suffix with the MOID and access info when set.
    String logTracePrefix = "ClientTracing " + sourceMethod
        + (moid != null ? " MOID " + moid : "")
        + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");

    long startTime = System.currentTimeMillis();
    long eachRoundTime = 0x0;
    if (theLogger.isLoggable(Level.FINER)) {
      theLogger.entering(CLASSNAME, sourceMethod, moid);
    }
    if (theLogger.isLoggable(Level.FINEST)) {
      printStackTrace("enter " + sourceMethod);
    }
    // A quiesced access info closes this client and rejects the query before any waiting.
    if (isQuiesceStateEnabled()) {
      if (theLogger.isLoggable(Level.WARNING)) {
        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
            "QuiesceState is enabled for access info " + sapAccessInfo);
      }
      close();
      // Code 1 is the value of CIM_ERR_FAILED, the constant the other operations use for the same
      // rejection.
      throw new WBEMException(1,
          "terminate for it is in Quiesce mode.");
    }

		CloseableIterator itor = null;
		// Only clients with a shared semaphore wait for a permit.
		if (this.sem != null) {
	    if (theLogger.isLoggable(Level.FINEST)) {
	      theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	          + " This is concurrency configurable CIM client.");
	    }
	    boolean tryAcquire = false;
	    try {
	      // The inner handlers turn each failure into a WBEMException, and the outer handler then
	      // releases the permit if one was held.
	      try {
	        int times = 0;
	        do {
	          if (theLogger.isLoggable(Level.FINEST)) {
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "times..."
	                + times + ", try to get the lock and time out is "
	                + 120 * (times + 1) + " seconds");
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                + "Print semaphore status:\n" + this.sem + "\n" + "queue length: "
	                + this.sem.getQueueLength());
	          }
	          eachRoundTime = System.currentTimeMillis();
	          // Waits 120, 240, 360, 480 or 600 seconds for attempts 0 to 4.
	          tryAcquire = this.sem.tryAcquire(120 * (times + 1), TimeUnit.SECONDS);
	          
	          if (theLogger.isLoggable(Level.FINEST)) {
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                + "Get the lock? " + tryAcquire);
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                + "Time to get the lock successfully or it is timeout: "
	                + (System.currentTimeMillis() - eachRoundTime) + "mS");
	          }
	          if (tryAcquire) {
	            // has to get the lock, so can process CIM call
	            if (theLogger.isLoggable(Level.FINEST)) {
	              theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                  + "Execute CIM call.");
	            }
	
	            // The query runs once, and only while the permit is held.
	            itor = execQueryImpl(path, query, queryLanguage);
	          	          
	            if (theLogger.isLoggable(Level.FINEST)) {
	              theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                  + "Finish CIM call.");
	            }
	          }
	          times++;
	        } while (!tryAcquire && times < 5);
	
	      } catch (InterruptedException e) {
	        if (theLogger.isLoggable(Level.WARNING)) {
	          theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	              + "Get exception during process concurrency", e);
	        }
	        throw new WBEMException(22,
	            e.getMessage(), null, e.getCause());
	      } catch (WBEMException e) {
	        if (theLogger.isLoggable(Level.FINEST)) {
	          theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	              + "Get WBEMException when executing CIM call.", e);
	        }
	        throw e;
	      } catch (Exception e) {
	        if (theLogger.isLoggable(Level.WARNING)) {
	          theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	              + "Get exception when executing CIM call.", e);
	        }
	        throw new WBEMException(
	            WBEMException.CIM_ERR_FAILED, e.getMessage(),
	            null, e.getCause());
	      }
	    } catch (Throwable e) {
	      // On failure with a permit held, the permit is returned before the exception is
	      // rethrown.
	      if (tryAcquire) {
	        if (theLogger.isLoggable(Level.FINEST)) {
	          theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	              + "Release the lock.");
	        }
	        this.sem.release();
	        // The caught Throwable can be rethrown here because the inner block throws only
	        // WBEMException or unchecked exceptions.
	        throw e;
	      }
	      if (theLogger.isLoggable(Level.WARNING)) {
	        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	            + "It does not get the lock to exectute CIM call finally.");
	      }
	      throw new WBEMException(
	          WBEMException.CIM_ERR_FAILED,
	          "It never get the lock to exectute CIM call.");
	    }
	    // All five attempts timed out: the query never ran.
	    if (tryAcquire == false) {
	      if (theLogger.isLoggable(Level.WARNING)) {
	        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	            + "It does not get the lock to exectute CIM call finally.");
	      }
	      throw new WBEMException(
	          WBEMException.CIM_ERR_FAILED,
	          "It never get the lock to exectute CIM call.");
	    }
	    if (theLogger.isLoggable(Level.FINEST)) {
	      theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	          + "Release the lock.");
	    }
	    // Success path: the permit is released after the query has returned its iterator.
	    this.sem.release();
		} else {
	    if (theLogger.isLoggable(Level.FINEST)) {
	      theLogger
	          .logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	              + " This is not concurrency configurable CIM client.");
	    }
	    // Unthrottled client: the query runs at once.
	    itor = execQueryImpl(path, query, queryLanguage);
		}

    if (theLogger.isLoggable(Level.FINER)) {
      theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
          + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime)
          + "mS in all");
      printStackTrace("exit " + sourceMethod);
    }

    theLogger.exiting(CLASSNAME, sourceMethod, itor);
    return itor;
  }

  /**
   * Runs a query through the IPC tunnel or the parent client. The IPC route serializes the query
   * text and language into CIM-XML and returns the parsed reply iterator. The direct route sends
   * WBEM errors through the password-expiry check and times the call.
   */
  private CloseableIterator execQueryImpl(CIMObjectPath path, String query,
      String queryLanguage) throws WBEMException {
    String cimMethodTracePrefix = " CIMClientMethodTrace[" + sapAccessInfo + "]"
        + " execQuery:";

    theLogger.entering(CLASSNAME, "execQueryImpl");

    // IPC mode returns from inside this block in every case.
    if (isIPC == true) {
      if (serviceNode == null) {
        createServiceNode();
      }

      try {
        CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
        Document doc = iXmlHelper.newDocument();
        // Both the query string and its language go into the request XML.
        iXmlHelper.createCIMMessage(doc, iXmlHelper.execQuery_request(doc, path,
            query, queryLanguage));
        String xmlContent = DocumentToString(doc);
        // The path's namespace is sent as the CIMObject header; the returned object is the reply
        // iterator.
        Object readObject = handleIPCTask(path, "execQuery", path.getNamespace(),
            xmlContent);

        return (CloseableIterator) readObject;

      } catch (WBEMException e) {

        if (theLogger.isLoggable(Level.FINEST)) {
          theLogger.throwing(CLASSNAME, "execQueryImpl", e);
        }
        throw e;
      } catch (Exception e) {

        if (theLogger.isLoggable(Level.FINEST)) {
          theLogger.throwing(CLASSNAME, "execQueryImpl", e);
        }
        throw new WBEMException(
            WBEMException.CIM_ERR_FAILED, null, null, e);
      }
    }

    // Only the direct route reaches this point.
    long cimRequestStart = 0;
    if (theLogger.isLoggable(Level.FINER)) {
      cimRequestStart = System.currentTimeMillis();
    }
    CloseableIterator closeableIterator = null;
    try {
      // Direct query through the parent client.
      closeableIterator = super.execQuery(path, query, queryLanguage);
    } catch (WBEMException e) {
      if (theLogger.isLoggable(Level.FINER)) {
        theLogger.throwing(CLASSNAME, "execQueryImpl", e);
      }
      // An access failure may close this client before the exception is rethrown.
      checkPasswordExpiredException(e);
      throw e;
    } finally {
      if (theLogger.isLoggable(Level.FINER)) {
        long elapsedTime = System.currentTimeMillis() - cimRequestStart ;
        theLogger.log(Level.FINER, "TIME:" + elapsedTime + " "
            + cimMethodTracePrefix + "CIMObjectPath=" + path + ", query=" + query
            + ", queryLanguage=" + queryLanguage);
      }
    }
		
    theLogger.exiting(CLASSNAME, "execQueryImpl");
    return closeableIterator;

  }

  /**
   * Fetches a class with the same quiesce check and permit handling as execQuery: the permit is
   * released after the block on success and in the Throwable handler on failure.
   */
  @Override
  public CIMClass getClass(CIMObjectPath name, boolean propagated,
      boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList)
      throws WBEMException {
    String sourceMethod = "getClass";
    // Trace suffix with the MOID and access info when set.
    String logTracePrefix = "ClientTracing " + sourceMethod
        + (moid != null ? " MOID " + moid : "")
        + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");

    long startTime = System.currentTimeMillis();
    long eachRoundTime = 0x0;
    if (theLogger.isLoggable(Level.FINER)) {
      theLogger.entering(CLASSNAME, sourceMethod, moid);
    }
    if (theLogger.isLoggable(Level.FINEST)) {
			printStackTrace("enter " + sourceMethod);
		}
    // A quiesced access info closes the client and rejects the call before any waiting.
    if (isQuiesceStateEnabled()) {
      if (theLogger.isLoggable(Level.WARNING)) {
        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
            "QuiesceState is enabled for access info " + sapAccessInfo);
      }
      close();
      // Code 1 is the value of CIM_ERR_FAILED.
      throw new WBEMException(1,
          "terminate for it is in Quiesce mode.");
    }

    CIMClass cimClass = null;
		// Only clients with a shared semaphore wait for a permit.
		if (this.sem != null) {
	    if (theLogger.isLoggable(Level.FINEST)) {
	      theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	          + " This is concurrency configurable CIM client.");
	    }
	    boolean tryAcquire = false;
	    try {
	      try {
	        int times = 0;
	        do {
	          if (theLogger.isLoggable(Level.FINEST)) {
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "times..."
	                + times + ", try to get the lock and time out is "
	                + 120 * (times + 1) + " seconds");
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                + "Print semaphore status:\n" + this.sem + "\n" + "queue length: "
	                + this.sem.getQueueLength());
	          }
	          eachRoundTime = System.currentTimeMillis();
	          // Each attempt waits 120 seconds longer than the one before, up to 600.
	          tryAcquire = this.sem.tryAcquire(120 * (times + 1), TimeUnit.SECONDS);
	          
	          if (theLogger.isLoggable(Level.FINEST)) {
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                + "Get the lock? " + tryAcquire);
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                + "Time to get the lock successfully or it is timeout: "
	                + (System.currentTimeMillis() - eachRoundTime) + "mS");
	          }
	          if (tryAcquire) {
	            // has to get the lock, so can process CIM call
	            if (theLogger.isLoggable(Level.FINEST)) {
	              theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                  + "Execute CIM call.");
	            }
	
	            // The class is stored so it can be returned after the permit has been released.
	            cimClass = getClassImpl(name, propagated, includeQualifiers, includeClassOrigin,
	            				propertyList);	          
	
	            if (theLogger.isLoggable(Level.FINEST)) {
	              theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                  + "Finish CIM call.");
	            }
	          }
	          times++;
	        } while (!tryAcquire && times < 5);
	
	      } catch (InterruptedException e) {
	        if (theLogger.isLoggable(Level.WARNING)) {
	          theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	              + "Get exception during process concurrency", e);
	        }
	        throw new WBEMException(22,
	            e.getMessage(), null, e.getCause());
	      } catch (WBEMException e) {
	        if (theLogger.isLoggable(Level.FINEST)) {
	          theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	              + "Get WBEMException when executing CIM call.", e);
	        }
	        throw e;
	      } catch (Exception e) {
	        if (theLogger.isLoggable(Level.WARNING)) {
	          theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	              + "Get exception when executing CIM call.", e);
	        }
	        throw new WBEMException(
	            WBEMException.CIM_ERR_FAILED, e.getMessage(),
	            null, e.getCause());
	      }
	    } catch (Throwable e) {
	      // On failure with a permit held, the permit is returned before rethrowing.
	      if (tryAcquire) {
	        if (theLogger.isLoggable(Level.FINEST)) {
	          theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	              + "Release the lock.");
	        }
	        this.sem.release();
	        throw e;
	      }
	      if (theLogger.isLoggable(Level.WARNING)) {
	        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	            + "It does not get the lock to exectute CIM call finally.");
	      }
	      throw new WBEMException(
	          WBEMException.CIM_ERR_FAILED,
	          "It never get the lock to exectute CIM call.");
	    }
	    // Normal loop exit without a permit: all five waits timed out.
	    if (tryAcquire == false) {
	      if (theLogger.isLoggable(Level.WARNING)) {
	        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	            + "It does not get the lock to exectute CIM call finally.");
	      }
	      throw new WBEMException(
	          WBEMException.CIM_ERR_FAILED,
	          "It never get the lock to exectute CIM call.");
	    }
	    if (theLogger.isLoggable(Level.FINEST)) {
	      theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	          + "Release the lock.");
	    }
	    // Success path: the permit is released here.
	    this.sem.release();
	
		} else {
	    if (theLogger.isLoggable(Level.FINEST)) {
	      theLogger
	          .logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	              + " This is not concurrency configurable CIM client.");
	    }
	    // Unthrottled client: the class is fetched at once.
	    cimClass = getClassImpl(name, propagated, includeQualifiers, includeClassOrigin,
      				propertyList);
			
		}

    if (theLogger.isLoggable(Level.FINER)) {
      theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
          + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime)
          + "mS in all");
      printStackTrace("exit " + sourceMethod);
    }

    theLogger.exiting(CLASSNAME, sourceMethod, cimClass);
    return cimClass;
  }
  
	// Runs getClass over IPC or the base client and records the time taken.
	private CIMClass getClassImpl(CIMObjectPath name, boolean propagated,
      boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList)
      throws WBEMException {
    // Prefix for the TIME trace line.
    String cimMethodTracePrefix = " CIMClientMethodTrace[" + sapAccessInfo + "]"
        + " getClass:";

    theLogger.entering(CLASSNAME, "getClassImpl");

    // IPC mode returns from inside this block in every case.
    if (isIPC == true) {
      if (serviceNode == null) {
        createServiceNode();
      }
      try {
        CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
        Document doc = iXmlHelper.newDocument();
        // All flags and the property list go into the request XML.
        iXmlHelper.createCIMMessage(doc, iXmlHelper.getClass_request(doc, name,
            propagated, includeQualifiers, includeClassOrigin, propertyList));
        String xmlContent = DocumentToString(doc);
        Object readObject = handleIPCTask(name, "getClass", name.getNamespace(),
            xmlContent);

        // A getClass reply is expected to hold at most one class, read as the first element.
        final CloseableIterator iter = (CloseableIterator) readObject;

        try {
          // An empty reply yields null instead of an exception.
          if (!iter.hasNext()) {
            return null;
          }
          return (CIMClass) iter.next();
        } finally {
          // Closed in finally, so the stream is released whether a class was read or not.
          iter.close();
        }
      } catch (WBEMException e) {
        if (theLogger.isLoggable(Level.FINEST)) {
          theLogger.throwing(CLASSNAME, "getClassImpl", e);
        }
        throw e;
      } catch (Exception e) {
        if (theLogger.isLoggable(Level.FINEST)) {
          theLogger.throwing(CLASSNAME, "getClassImpl", e);
        }
        throw new WBEMException(
            WBEMException.CIM_ERR_FAILED, null, null, e);
      }
    }

    // Only the direct route reaches this point.
    long cimRequestStart = 0;
    if (theLogger.isLoggable(Level.FINER)) {
      cimRequestStart = System.currentTimeMillis();
    }
    CIMClass cimClass = null;
    try {
    	// Direct fetch through the parent client.
    	cimClass = super.getClass(name, propagated, includeQualifiers, includeClassOrigin,
              propertyList);
    } catch (WBEMException e) {
      if (theLogger.isLoggable(Level.FINER)) {
        theLogger.throwing(CLASSNAME, "getClassImpl", e);
      }
      // An access failure may close this client before the exception is rethrown.
      checkPasswordExpiredException(e);
      throw e;
    } finally {
      if (theLogger.isLoggable(Level.FINER)) {
        long elapsedTime = System.currentTimeMillis() - cimRequestStart ;
        theLogger.log(Level.FINER, "TIME:" + elapsedTime + " "
            + cimMethodTracePrefix + "CIMObjectPath=" + name + ", propagated="
            + propagated + ", includeQualifiers=" + includeQualifiers
            + ", includeClassOrigin=" + includeClassOrigin + ", propertyList="
            + ((propertyList != null) ? Arrays.asList(propertyList) : null));
      }
    }

    theLogger.exiting(CLASSNAME, "getClassImpl");
    return cimClass;
  }

		
		/**
		 * Overrides getInstance(CIMObjectPath name, boolean propagated,
		 * boolean includeClassOrigin, String[] propertyList) with the
		 * following rules. 1 When a semaphore is configured, a client request
		 * acquires it first. If it fails, it retries with a growing timeout
		 * until it gets the semaphore or has tried 5 times, and then throws a
		 * WBEMException. 2 It will check if the CIM client is in the quiesce
		 * state; if so, it closes the client, does not execute this method
		 * and throws a WBEMException.
		 */
		@Override
		public CIMInstance getInstance(CIMObjectPath name, boolean propagated,
				boolean includeClassOrigin, String[] propertyList)
				throws WBEMException {
			// Method name for the trace lines below.
			final String sourceMethod = "getInstance";
			String logTracePrefix = "ClientTracing getInstance"
					+ (moid != null ? " MOID " + moid : "")
					+ (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
			// Covers the whole call, permit waiting included.
			final long startTime = System.currentTimeMillis();
			long eachRoundTime = 0;

			if (theLogger.isLoggable(Level.FINER))							
				theLogger.entering(CLASSNAME, "getInstance", moid);	

			if (theLogger.isLoggable(Level.FINEST))							
				UsmiCimClient.printStackTrace("enter getInstance");			

				// A quiesced access info closes this client and rejects the call before any
				// waiting.
				if (isQuiesceStateEnabled()) {
					if (theLogger.isLoggable(Level.WARNING))							
					theLogger
							.logp(
									Level.WARNING,
									CLASSNAME,
									"getInstance",
									"QuiesceState is enabled for access info "
											+ sapAccessInfo);
					this.close();
					throw new WBEMException(
							WBEMException.CIM_ERR_FAILED,
							"terminate for it is in Quiesce mode.");
				}

			CIMInstance cimInstance = null;

			// Only clients with a shared semaphore wait for a permit.
			if (sem != null) {
				if (theLogger.isLoggable(Level.FINEST))							
					theLogger
							.logp(
									Level.FINEST,
									CLASSNAME,
									sourceMethod,
									logTracePrefix
											+ " This is concurrency configurable CIM client.");

				boolean tryAcquire = false;
				try {
					int times = 0;
					// Up to five attempts, ending at the first permit.
					do {
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger
									.logp(
											Level.FINEST,
											CLASSNAME,
											sourceMethod,
											logTracePrefix
													+ "times..."
													+ times
													+ ", try to get the lock and time out is "
													+ (120 * (times + 1))
													+ " seconds");
							theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Print semaphore status:\n" + sem
											+ "\n" + "queue length: "
											+ sem.getQueueLength());
						}
						eachRoundTime = System.currentTimeMillis();
						
						// Waits 120, 240, 360, 480 or 600 seconds for attempts 0 to 4.
						tryAcquire = sem.tryAcquire(120 * (times + 1),
								TimeUnit.SECONDS);
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Get the lock? " + tryAcquire);
							theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Time to get the lock successfully or it is timeout: "
											+ ""
											+ (System.currentTimeMillis() - eachRoundTime)
											+ "mS");
						}

						// The fetch runs once, and only while the permit is held.
						if (tryAcquire) {
							if (theLogger.isLoggable(Level.FINEST))							
								theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Execute CIM call.");
							
							// The instance is stored so it can be returned after the permit has
							// been released.
							cimInstance = getInstanceImpl(name, propagated, includeClassOrigin,
									propertyList);

							if (theLogger.isLoggable(Level.FINEST))							
								theLogger
									.logp(Level.FINEST, CLASSNAME,
											sourceMethod, logTracePrefix
													+ "Finish CIM call.");
						
						}
						times++;
					} while ((tryAcquire == false) && (times < 5));
				} catch (InterruptedException e) {
					if (theLogger.isLoggable(Level.WARNING))							
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix+ "Get exception during process concurrency", e);
					throw new WBEMException(22, e.getMessage(), null, e.getCause());
				} catch (WBEMException e) {
					if (theLogger.isLoggable(Level.FINEST))							
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix+ "Get WBEMException when executing CIM call.", e);
					throw e;
				} catch (Exception e) {
					if (theLogger.isLoggable(Level.WARNING))							
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix+ "Get exception when executing CIM call.", e);
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
				} finally {
					// Returns the permit whenever one was taken, on success or failure.
					if (tryAcquire) {
						if (theLogger.isLoggable(Level.FINEST))							
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix+ "Release the lock.");
						sem.release();
					} else {
						if (theLogger.isLoggable(Level.WARNING))							
							theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
								logTracePrefix
										+ "It does not get the lock to exectute CIM call finally.");
						// No permit after all five attempts: the fetch is abandoned with
						// CIM_ERR_FAILED.
						throw new WBEMException(WBEMException.CIM_ERR_FAILED,
							"It never get the lock to exectute CIM call.");
					}
				}	
			} else {
				if (theLogger.isLoggable(Level.FINEST))							
					theLogger.logp(Level.FINEST, CLASSNAME,
							sourceMethod, logTracePrefix
									+ " This is not concurrency configurable CIM client.");
				
				// Unthrottled client: the instance is fetched at once.
				cimInstance = getInstanceImpl(name, propagated, includeClassOrigin,
						propertyList);
			}
			
			if (theLogger.isLoggable(Level.FINER)) {
				theLogger.logp(Level.FINER, CLASSNAME, "getInstance",
					logTracePrefix + " Ready to exit. It takes "
							+ (System.currentTimeMillis() - startTime)
							+ "mS in all");
				UsmiCimClient.printStackTrace("exit getInstance");							
			}
			
			// May log null when the IPC reply held no instance.
			theLogger.exiting(CLASSNAME, "getInstance", cimInstance); 

			return cimInstance;
		}

		/**
		 * The real method to invoke for getInstance, either over IPC or
		 * through the CIM-XML client.
		 */
		private CIMInstance getInstanceImpl(CIMObjectPath name,
				boolean propagated, boolean includeClassOrigin,
				String[] propertyList) throws WBEMException {
			// Prefix for the TIME trace line of the direct route.
			String cimMethodTracePrefix = " CIMClientMethodTrace["
					+ sapAccessInfo + "]" + " getInstance:";
			theLogger.entering(CLASSNAME, "getInstanceImpl");

			// The IPC route returns from inside this block in every case.
			if (this.isIPC) {
				if (serviceNode == null)
					createServiceNode();
				try {
					CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
					Document doc = iXmlHelper.newDocument();
					// In the request, the two flags after the path are fixed to false;
					// includeClassOrigin and the property list are passed on.
					iXmlHelper
							.createCIMMessage(doc, iXmlHelper
									.getInstance_request(doc, name, false,
											false, includeClassOrigin,
											propertyList));
					String xmlContent = DocumentToString(doc);
					// The namespace of the requested path is sent as the CIMObject header.
					CloseableIterator iter = (CloseableIterator) handleIPCTask(name, "getInstance",
						name.getNamespace(), xmlContent);
					try {
						// Only the first element is used; an empty reply yields null.
						if (iter.hasNext()) {
							CIMInstance result = (CIMInstance) iter.next();
							// Rebuilt with the requested path, so the caller gets back the path it
							// asked for together with the returned properties.
							return new CIMInstance(name, result
									.getProperties());
						}
						return null;
					} finally {
						// Closed in finally, whether an instance was read or not.
						iter.close();
					}
				} catch (WBEMException e) {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.throwing(CLASSNAME, "getInstanceImpl", e);
					}
					throw e;
				} catch (Exception e) {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.throwing(CLASSNAME, "getInstanceImpl", e);
					}
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, null,
							null, e);
				} 
			} else {
				// Zero unless FINER is on, in which case it marks when the parent call starts.
				long cimRequestStart = 0;
				if (theLogger.isLoggable(Level.FINER)) {
					cimRequestStart = System.currentTimeMillis();
				}
				CIMInstance cimInstance = null;
				try {
					// Direct fetch through the parent client.
					cimInstance = super.getInstance(name, propagated,
							includeClassOrigin, propertyList);
				} catch (WBEMException e) {
					if (theLogger.isLoggable(Level.FINER)) {
						theLogger.throwing(CLASSNAME, "getInstanceImpl", e);
					}
					// An access failure may close this client before the exception is rethrown.
					checkPasswordExpiredException(e);
					throw e;
				} finally {
					if (theLogger.isLoggable(Level.FINER)) {
						long elapsedTime = System.currentTimeMillis()
								- cimRequestStart;
						theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + cimMethodTracePrefix 
								+ "CIMObjectPath=" + name
								+ ", propagated=" + propagated
								+ ", includeClassOrigin=" + includeClassOrigin
								+ ", propertyList="+ (propertyList != null ? Arrays.asList(propertyList) : null));
					}
				}
				theLogger.exiting(CLASSNAME, "getInstanceImpl");
				return cimInstance;
			}
		}

		/*
		 * Overrides getQualifierType(CIMObjectPath name) with the following
		 * rules. 1 When a semaphore is configured, a client request acquires
		 * it first. If it fails, it retries with a growing timeout until it
		 * gets the semaphore or has tried 5 times, and then throws a
		 * WBEMException. 2 It will check if the CIM client is in the quiesce
		 * state; if so, it closes the client, does not execute this method
		 * and throws a WBEMException.
		 */
		@Override
		public CIMQualifierType getQualifierType(CIMObjectPath name)
				throws WBEMException {
			// Method name for the trace lines below.
			final String sourceMethod = "getQualifierType";
			String logTracePrefix = "ClientTracing getQualifierType"
					+ (moid != null ? " MOID " + moid : "")
					+ (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
			// Covers the whole call, permit waiting included.
			final long startTime = System.currentTimeMillis();
			long eachRoundTime = 0;						

			if (theLogger.isLoggable(Level.FINER))							
				theLogger.entering(CLASSNAME, "getQualifierType", moid);				

			if (theLogger.isLoggable(Level.FINEST))							
				UsmiCimClient.printStackTrace("enter getQualifierType");				

			// A quiesced access info closes this client and rejects the call before any waiting.
			if (isQuiesceStateEnabled()) {
				if (theLogger.isLoggable(Level.WARNING))							
					theLogger
						.logp(
								Level.WARNING,
								CLASSNAME,
								"getQualifierType",
								"QuiesceState is enabled for access info "
										+ sapAccessInfo);
				this.close();
				throw new WBEMException(
						WBEMException.CIM_ERR_FAILED,
						"terminate for it is in Quiesce mode.");
			}

			CIMQualifierType cimQualifierType = null;
			// Only clients with a shared semaphore wait for a permit.
			if (sem != null) {
				if (theLogger.isLoggable(Level.FINEST))							
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix+ " This is concurrency configurable CIM client.");

				boolean tryAcquire = false;
				try {
					int times = 0;
					do {
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger
									.logp(
											Level.FINEST,
											CLASSNAME,
											sourceMethod,
											logTracePrefix
													+ "times..."
													+ times
													+ ", try to get the lock and time out is "
													+ (120 * (times + 1))
													+ " seconds");
							theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Print semaphore status:\n" + sem
											+ "\n" + "queue length: "
											+ sem.getQueueLength());
						}
						eachRoundTime = System.currentTimeMillis();
						// Waits 120*(times+1) seconds; with five attempts that is 1800 seconds in
						// all.
						tryAcquire = sem.tryAcquire(120 * (times + 1),
								TimeUnit.SECONDS);
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Get the lock? " + tryAcquire);
							theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Time to get the lock successfully or it is timeout: "
											+ ""
											+ (System.currentTimeMillis() - eachRoundTime)
											+ "mS");
						}

						// The fetch runs once, and only while the permit is held.
						if (tryAcquire) {
							if (theLogger.isLoggable(Level.FINEST))							
								theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Execute CIM call.");							
							// Stored so it can be returned after the permit has been released.
							cimQualifierType = getQualifierTypeImpl(name);
							if (theLogger.isLoggable(Level.FINEST))							
								theLogger
									.logp(Level.FINEST, CLASSNAME,
											sourceMethod, logTracePrefix
													+ "Finish CIM call.");
						}
						times++;
					} while ((tryAcquire == false) && (times < 5));
				} catch (InterruptedException e) {
					if (theLogger.isLoggable(Level.WARNING))							
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix+ "Get exception during process concurrency", e);
					throw new WBEMException(22, e.getMessage(), null, e.getCause());
				} catch (WBEMException e) {
					if (theLogger.isLoggable(Level.FINEST))					
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix+ "Get WBEMException when executing CIM call.", e);
					throw e;
				} catch (Exception e) {
					if (theLogger.isLoggable(Level.WARNING))							
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix+ "Get exception when executing CIM call.", e);
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
				} finally {
					// Returns the permit whenever one was taken.
					if (tryAcquire) {
						if (theLogger.isLoggable(Level.FINEST))							
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix+ "Release the lock.");
						sem.release();
					} else 	{
						if (theLogger.isLoggable(Level.WARNING))							
							theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "It does not get the lock to exectute CIM call finally.");
						// No permit after five attempts: the call ends with CIM_ERR_FAILED.
						throw new WBEMException(WBEMException.CIM_ERR_FAILED,
								"It never get the lock to exectute CIM call.");
					}
				}				
			} else {
				if (theLogger.isLoggable(Level.FINEST))							
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,logTracePrefix+ " This is not concurrency configurable CIM client.");				
				// Unthrottled client: the qualifier type is fetched at once.
				cimQualifierType = getQualifierTypeImpl(name);
			}
			
			if (theLogger.isLoggable(Level.FINER)) {
				theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
						+ " Ready to exit. It takes "
						+ (System.currentTimeMillis() - startTime)
						+ "mS in all");
				UsmiCimClient.printStackTrace("exit getQualifierType");				
			}
			
			theLogger.exiting(CLASSNAME, "getQualifierType", cimQualifierType); 			
			return cimQualifierType;
		}

		/**
		 * The real method to invoke for getQualifierType(CIMObjectPath name),
		 * either over IPC or through the CIM-XML client.
		 */
		private CIMQualifierType getQualifierTypeImpl(CIMObjectPath name)
				throws WBEMException {
			// Prefix for the TIME trace line of the direct route.
			String cimMethodTracePrefix = " CIMClientMethodTrace["
					+ sapAccessInfo + "]" + " getQualifierType:";
			theLogger.entering(CLASSNAME, "getQualifierTypeImpl");

			// The IPC route returns from inside this block in every case.
			if (this.isIPC) {
				if (serviceNode == null)
					createServiceNode();

				try {
					CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
					Document doc = iXmlHelper.newDocument();
					// The qualifier's name is taken from the path's object name.
					iXmlHelper.createCIMMessage(doc, iXmlHelper
							.getQualifier_request(doc, name, name
									.getObjectName()));
					String xmlContent = DocumentToString(doc);
					// The namespace of the path is sent as the CIMObject header.
					CloseableIterator iter = (CloseableIterator) handleIPCTask(name, "getQualifierType", name.getNamespace(),
							xmlContent);
					try {
						// Only the first element is read; an empty reply yields null.
						if (iter.hasNext())
							return (CIMQualifierType) iter.next();
						return null;
					} finally {
						iter.close();
					}
				} catch (WBEMException e) {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.throwing(CLASSNAME, "getQualifierTypeImpl", e);
					}
					throw e;
				} catch (Exception e) {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.throwing(CLASSNAME, "getQualifierTypeImpl", e);
					}
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, null,
							null, e);
				} 
			} else {
				// Zero unless FINER is on.
				long cimRequestStart = 0;
				if (theLogger.isLoggable(Level.FINER)) {
					cimRequestStart = System.currentTimeMillis();
				}
				CIMQualifierType cimQualifierType = null;
				try {
					// Direct fetch through the parent client.
					cimQualifierType = super.getQualifierType(name);
				} catch (WBEMException e) {
					if (theLogger.isLoggable(Level.FINER)) {
						theLogger.throwing(CLASSNAME, "getQualifierTypeImpl", e);
					}
					checkPasswordExpiredException(e);
					throw e;
				} finally {
					if (theLogger.isLoggable(Level.FINER)) {
						long elapsedTime = System.currentTimeMillis()
								- cimRequestStart;
						theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + cimMethodTracePrefix + "CIMObjectPath="
								+ name);
					}
				}
				
				theLogger.exiting(CLASSNAME, "getQualifierTypeImpl");
				return cimQualifierType;
			}
		}

  /**
   * Checks each requested locale against SUPPORTED_LOCALES, overwriting unsupported entries in the
   * caller's array with English. In IPC mode it then starts the remote client service on the
   * managed object and waits for it, without calling the parent's initialize. Otherwise it
   * initializes the parent connection, keeps the subject and, when no SAP was given, derives the
   * access info from the path for the password-expiry check.
   */
  public void initialize( CIMObjectPath name, Subject subject, Locale[] locales )
    throws IllegalArgumentException, WBEMException
  {
    theLogger.entering(CLASSNAME, "initialize");
    // A null array is passed on unchanged.
    if (locales!=null){
        boolean isSupported;
        // The label lets a match jump straight to the next locale.
        outer: for(int i=0;i<locales.length;++i){
            isSupported=false;
            // The full toString form is compared, so "en_US" does not match "en" and is replaced
            // by plain English; "EN" matches, because the comparison ignores case.
            String iLocale = locales[i].toString();
            for (String supported : SUPPORTED_LOCALES){
                if (iLocale.equalsIgnoreCase(supported)){
                    isSupported=true;
                    continue outer;
                }
            }
            if (!isSupported){
                if (theLogger.isLoggable(Level.FINEST)){
                    theLogger.log(Level.FINEST, "Locale NOT supported: "+locales[i].getLanguage().toString()+"is not supported, using the default one (ENGLISH)");
                }
                    // Overwrites the entry in the caller's array.
                    locales[i] = new Locale("en", "", "");
                    isSupported=false;
            }
        }

    }
    // IPC mode never calls the parent's initialize, so no parent connection is opened.
    if( isIPC )
    {
      // The element's object ID is narrowed to int to look up the managed object.
      TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)ipcMEP.getObjectID());
      DirCIMClientServiceListener listener = new DirCIMClientServiceListener();
      // Starts the remote client service; the listener is told when the start completes.
      mo.ClientServiceStart("NativeMO.UMSClient", listener);
      // Blocks up to the listener's default of 30 seconds, returning at once with false when the
      // fake-agents setting is nonzero.
      boolean serviceStarted = listener.waitForServiceStarted();
      // A timeout is only logged; initialize still returns normally and later calls try the tunnel
      // anyway.
      if( !serviceStarted ) {
        if (theLogger.isLoggable(Level.FINEST)){
            theLogger.log(Level.FINEST, "Timed out waiting for nfumsagent, try anyway.");
        }
      }
    }
    else
    {
      try
      {
    	// Direct mode opens the parent's CIM-XML connection to the given path.
    	super.initialize(name, subject, locales);  
        // Kept for the password-expiry check; set only after the parent accepted the arguments.
        this.subject = subject;
        // With a SAP the validator uses the SAP itself, so the path-derived access info is needed
        // only when there is none.
        if(this.cimSAP == null && name != null)
          this.cimAccesssInfo = PasswordExpirationValidator.getAccessInfoFromCIMObjectPath(name);
      }
      catch (IllegalArgumentException e)
      {
        theLogger.throwing(CLASSNAME,"initialize",e);
        throw e;
      }
      catch( WBEMException e)
      {
        theLogger.throwing(CLASSNAME,"initialize",e);
    	throw e;
      }
    }
    theLogger.exiting(CLASSNAME, "initialize");
  }

	/**
	 * Runs after a failed direct-mode call. It is skipped in IPC mode and when the client property
	 * turns it off. Otherwise it lets PasswordExpirationValidator inspect the exception together
	 * with the SAP, access info and subject, and closes this client when the exception's ID is 2.
	 * It never throws itself; callers rethrow the exception afterwards.
	 */
	private void checkPasswordExpiredException(WBEMException e){
        String methodName = "checkPasswordExpiredException";
        // IPC calls carry no subject of their own, so the check does not apply.
        if (isIPC) {
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.exiting(
                    CLASSNAME,
                    methodName,
                    "password validation is not applicable for IPC");
            }
            return;
        }
        // Read from the client's properties, where setClientProperty may have stored it.
        String performPasswordExpiredValidationStr = 
            getProperty("director.cimclient.performPasswordExpiredValidation");
        // Defaults to on when the property is unset.
        boolean performPasswordExpiredValidation = true;
        if (performPasswordExpiredValidationStr != null) {
            // Boolean.valueOf accepts only "true", ignoring case; any other value turns the check
            // off.
            performPasswordExpiredValidation = 
                Boolean.valueOf(performPasswordExpiredValidationStr);
        }
        if(theLogger.isLoggable(Level.FINEST))
        	theLogger.logp(
                     Level.FINEST,
                     CLASSNAME,
                     methodName,
                     "perform password expired validation: {0}",
                     performPasswordExpiredValidation);        
        if(!performPasswordExpiredValidation){
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.exiting(
                    CLASSNAME,
                    methodName,
                    "Ignore password expired validation");
            }
            return;
        }
        // The validator receives both the SAP and the access info derived in initialize; which one
        // applies depends on how the client was built.
        PasswordExpirationValidator.validate(e, cimSAP, cimAccesssInfo, subject);
        if(e.getID() == 2){// unauthorized access
          if (theLogger.isLoggable(Level.WARNING)) {
              theLogger.logp(
                      Level.WARNING,
                      CLASSNAME,
                      methodName,
                      "Credential is wrong for CIM profile RSAP; Close the CIM client: " + this.sapAccessInfo, e);
          }
          // Closing means later calls on this client go to a closed connection instead of retrying
          // with the same credentials.
          this.close();
        }       
    }

	/**
	 * Invokes a CIM method with the same quiesce check and permit handling as the other
	 * operations; the result is whatever invokeMethodImpl returns.
	 */
	public Object invokeMethod(CIMObjectPath name, String methodName, CIMArgument[] inArgs, CIMArgument[] outArgs) throws WBEMException
	{
	   String sourceMethod = "invokeMethod";
	   // Trace suffix with the MOID and access info when set.
	   String logTracePrefix = "ClientTracing " + sourceMethod 
	                                   + (this.moid == null ? "" : (" MOID " + this.moid))
	                                   + (this.sapAccessInfo == null ? "" : (" IP " + this.sapAccessInfo));
       long startTime = System.currentTimeMillis();
       long eachRoundTime = 0;
       if(theLogger.isLoggable(Level.FINER)){
          theLogger.entering(CLASSNAME, sourceMethod, this.moid);
       }
       if(theLogger.isLoggable(Level.FINEST)){
          printStackTrace("enter " + sourceMethod);
       }
       // Firstly, to check if the QuiesceState is enaled or not, if yes, simply close the CIM client 
       if(isQuiesceStateEnabled()) {
          if (theLogger.isLoggable(Level.WARNING)) {
            theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "QuiesceState is enabled for access info " + this.sapAccessInfo);
          }
          this.close();
          throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
       }
       
       // Holds the method's return value so it can be returned after the permit has been released.
       Object obj = null;
       // Step 1, When concurrency setting mechanism is enabled
       if(sem != null){
         if (theLogger.isLoggable(Level.FINEST)) {
             theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is concurrency configurable CIM client.");
         }
         boolean tryAcquire = false;
         try{
           int times = 0;
           do{
              if (theLogger.isLoggable(Level.FINEST)) {
                  theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "times..." + times + ", try to get the lock and time out is " + 120 * (times+1) + " seconds");
                  theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Print semaphore status:\n" + sem + "\n" + "queue length: " +  sem.getQueueLength());
              }
              eachRoundTime = System.currentTimeMillis();
              // Try to get the lock, time out is 120+240+360+480+600, unit is second 
              tryAcquire = sem.tryAcquire(120 * (times + 1), TimeUnit.SECONDS);
              if (theLogger.isLoggable(Level.FINEST)) {
                  theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get the lock? " + tryAcquire);
                  theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis() - eachRoundTime) + "mS");
              }
              if(tryAcquire){
                  // Step 2 ... When I get the lock, to execute the invokeMethodImpl(name, methodName, inArgs, outArgs)
                  if (theLogger.isLoggable(Level.FINEST)) {
                      theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Execute CIM call.");
                  }
                  // Runs once, while the permit is held; the loop then ends.
                  obj = this.invokeMethodImpl(name, methodName, inArgs, outArgs);
                  if (theLogger.isLoggable(Level.FINEST)) {
                       theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Finish CIM call.");
                   }
              }
              times++;
           } while(!tryAcquire && times < 5);         
         } catch (InterruptedException e) {
            if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception during process concurrency", e);
             }
            throw new WBEMException(22, e.getMessage(), null, e.getCause());          
         } catch (WBEMException e) {
             if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get WBEMException when executing CIM call.", e);
            }
            throw e;           
         } catch (Exception e) {
             if (theLogger.isLoggable(Level.WARNING)) {
               theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception when executing CIM call.", e);
            }
            throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
         } finally {
             // Step 3, release the lock only I get it.
             if(tryAcquire){
               if(theLogger.isLoggable(Level.FINEST)) {
                  theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Release the lock.");
               }
               // Returned whether the call succeeded or failed.
               sem.release();
             } else {
                if(theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "It does not get the lock to exectute CIM call finally.");
                }
                // Step 4, to throw the WBEMException if it is timeout
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
             }
       	 }
       } else {
          // Step 5, if concurrency setting mechanism is NOT enabled, invoke CIM call directly
    	  if(theLogger.isLoggable(Level.FINEST))
	          theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is not concurrency configurable CIM client.");
          // Unthrottled client: the method is invoked at once.
          obj = invokeMethodImpl(name, methodName, inArgs, outArgs);
       }
       if(theLogger.isLoggable(Level.FINER)){
    	  theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime) + "mS in all");
          printStackTrace("exit " + sourceMethod);
       }
       theLogger.exiting(CLASSNAME, sourceMethod, obj);
       // May be null in IPC mode when the reply held no return value.
       return obj;
	}
	
	/**
	 * Invokes a CIM method through the IPC tunnel or the parent client. The IPC route sends the
	 * input arguments as CIM-XML, uses the path's object handle as the CIMObject header and
	 * returns the first element of the reply, or null when the reply is empty. The direct route
	 * passes outArgs to the parent, sends WBEM errors through the password-expiry check and times
	 * the call.
	 */
	private Object invokeMethodImpl(CIMObjectPath name, String methodName, CIMArgument[] inArgs, CIMArgument[] outArgs) throws WBEMException
    {
	    String cimMethodTracePrefix = " CIMClientMethodTrace[" + this.sapAccessInfo + "]" + " invokeMethod:";
        theLogger.entering(CLASSNAME, "invokeMethodImpl");
        if( this.isIPC )
        {      
          // Creates the shared node on first use.
          if(UsmiCimClient.serviceNode == null)
            createServiceNode();
          try {
            CIMClientXML_HelperImpl helper = new CIMClientXML_HelperImpl();
            Document doc = helper.newDocument();
            // Only the input arguments go into the request.
            Element method = helper.invokeMethod_request(doc, name, methodName, inArgs);
            helper.createCIMMessage(doc, method);
    
            String xmlContent = DocumentToString(doc);
    
            // A path without namespace or object name is rejected with CIM_ERR_INVALID_PARAMETER
            // before anything is sent.
            if (name == null || name.getNamespace() == null ||  name.getObjectName() == null )
              throw new WBEMException (WBEMException.CIM_ERR_INVALID_PARAMETER, "Invalid object path");
    
            HttpHeader headers = new HttpHeader();
            headers.addField("CIMObject", HttpHeader.encode(name.toString(), "UTF-8", "US-ASCII"));
    
            // The object handle, rather than the namespace used by the other operations, becomes
            // the CIMObject header of the M-POST.
            String objectHandle = MOF.objectHandle(name, false, true);
            
    
            // The CIM method name is passed as the CIMMethod header.
            Object messageObj = handleIPCTask(name, methodName, objectHandle, xmlContent);
    
            // to avoid 1 to many transformation, just get the response from returned CloseableIterator 
            CloseableIterator<?> iter = (CloseableIterator<?>)messageObj;
            Object rc = null;
            try{
              // A method reply's return value is its first element.
              if (iter.hasNext()) {
                rc = iter.next();
              }

            } finally {
              // Closed in finally, whether a value was read or not.
              iter.close();
            }
            if( rc instanceof UnsignedInteger32 ) {
              return (UnsignedInteger32)rc;
            } else if( rc instanceof UnsignedInt16 ) {
              return (UnsignedInt16)rc;
            } else if( rc instanceof UnsignedInt32 ) {      
              return (UnsignedInt32)rc;
            }
            // The return value is returned as read, whatever its type.
            return rc;
          } catch(WBEMException e) {
        	  if (theLogger.isLoggable(Level.FINEST))
                  theLogger.throwing(CLASSNAME, "invokeMethodImpl", e);
              throw e;
          } catch(Exception e)      {
              if (theLogger.isLoggable(Level.FINEST))
                  theLogger.throwing(CLASSNAME, "invokeMethodImpl", e);
              throw new WBEMException(WBEMException.CIM_ERR_FAILED,null,null,e);
          }      
        }
        long cimRequestStart = 0;
        if(theLogger.isLoggable(Level.FINER))
          cimRequestStart = System.currentTimeMillis();
        Object obj = null;
        try {
          // Direct call through the parent client.
          obj = super.invokeMethod(name, methodName, inArgs, outArgs );
        } catch(WBEMException e) {
            if(theLogger.isLoggable(Level.FINER))
                theLogger.throwing(CLASSNAME, "invokeMethodImpl", e);
            // An access failure may close this client before the exception is rethrown.
            checkPasswordExpiredException(e);
            throw e;
        } finally {
            if(theLogger.isLoggable(Level.FINER)){
               long elapsedTime = System.currentTimeMillis() - cimRequestStart;                
               theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + cimMethodTracePrefix
                               + "CIMObjectPath=" + name
                               + ", methodName=" + methodName
                               + ", inArgs=" + (inArgs != null ? Arrays.asList(inArgs) : null)
                               + ", outArgs=" + (outArgs != null ? Arrays.asList(outArgs) : null));
            }
        }
        theLogger.exiting(CLASSNAME, "invokeMethodImpl");  
        return obj;
        
    }
	
	/**
	 * Parses one complete CIM-XML reply with a DOM parser into a CIMResponse. A TrailerException
	 * from the stream is turned into its own WBEMException, other parse failures become
	 * CIM_ERR_FAILED, and a parsed message that is not a response is rejected.
	 */
	private CIMResponse getSingleResponse(InputStreamReader pStream, CIMObjectPath pLocalPath) throws WBEMException{
		LogAndTraceBroker logger = LogAndTraceBroker.getBroker();
	    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	    Document dom = null;
	    try{
	      DocumentBuilder db = dbf.newDocumentBuilder();
	      // The whole reply is read into a DOM before any CIM parsing starts.
	      dom = db.parse(new InputSource(pStream));
	    } catch (TrailerException pEx){
	      throw pEx.getWBEMException();
	    } catch (Exception pEx){
	      String msg = "Exception occured during DOM parsing!";
	      logger.trace(Level.SEVERE, msg, pEx);
	      throw new WBEMException(WBEMException.CIM_ERR_FAILED, msg, null, pEx);
	    }

	    // Set before parseCIM so the parser can use the local object path.
	    CIMXMLParserImpl.setLocalObjectPath(pLocalPath);
	    CIMMessage cimMsg = null;
	    try{
	      cimMsg = CIMXMLParserImpl.parseCIM(dom.getDocumentElement());
	    } catch(CIMXMLParseException pEx){
	      String msg = "Exception occured during parseCIM!";
	      logger.trace(Level.SEVERE, msg, pEx);
	      throw new WBEMException(WBEMException.CIM_ERR_FAILED, msg, null, pEx);
	    }
	    // Requests and other message kinds are rejected, since only a response can be returned.
	    if (cimMsg instanceof CIMResponse == false){
	      String msg = "CIM message must be response!";
	      logger.trace(Level.SEVERE, msg);
	      throw new WBEMException(msg);
	    }
	    return (CIMResponse) cimMsg;
	}


	/**
	 * Modifies a class under the same quiesce and permit rules as the other operations; nothing is
	 * returned.
	 */
	@Override
	public void modifyClass(CIMClass cc) throws WBEMException
	{
		String sourceMethod = "modifyClass";
		// Trace suffix with the MOID and access info when set.
		String logTracePrefix = "ClientTracing modifyClass" + (moid!=null?" MOID "+moid:"") + (sapAccessInfo!=null?" IP "+sapAccessInfo:"");
		long startTime = System.currentTimeMillis();
		long eachRoundTime = 0;

		if(theLogger.isLoggable(Level.FINER))
			theLogger.entering(CLASSNAME, sourceMethod, moid);
		if(theLogger.isLoggable(Level.FINEST))
			printStackTrace("enter modifyClass");
		
		// A quiesced access info closes this client and rejects the call before any waiting.
		if(isQuiesceStateEnabled())
		{
			if(theLogger.isLoggable(Level.WARNING))
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "QuiesceState is enabled for access info " + sapAccessInfo);
			close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
		}
	
		// Only clients with a shared semaphore wait for a permit.
		if(sem != null)
		{
			if(theLogger.isLoggable(Level.FINEST))
				theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is concurrency configurable CIM client.");

			// True once a permit is held; the finally block reads it to decide whether to release.
			boolean get = false;
			try
			{
				int times = 0;
				do
				{
					if(theLogger.isLoggable(Level.FINEST))
					{
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
								+ "times..." + times + ", try to get the lock and time out is " + 120*(times+1) + " seconds");
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
								+ "Print semaphore status:\n" + sem + "\n"
								+ "queue length: " + sem.getQueueLength());// We have NOT wait for lock at this point yet
					}
					
					eachRoundTime = System.currentTimeMillis();
					// Waits 120, 240, 360, 480 or 600 seconds for attempts 0 to 4.
					get = sem.tryAcquire(120*(times+1), TimeUnit.SECONDS);
	
					if(theLogger.isLoggable(Level.FINEST))
					{
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get the lock? " + get);
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
								+ "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis()-eachRoundTime) + "mS");
					}
					
					// The change is sent once, and only while the permit is held.
					if(get)
					{
						if(theLogger.isLoggable(Level.FINEST))
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Execute CIM call.");
						modifyClassImpl(cc);
						if(theLogger.isLoggable(Level.FINEST))
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Finish CIM call.");
					}
					
					times++;
				} while(get == false && times < 5);
			}
			catch(InterruptedException e)
			{
				if(theLogger.isLoggable(Level.WARNING))
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception during process concurrency", e);
				throw new WBEMException(22, 
						e.getMessage(), 
						null, 
						e.getCause());
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get WBEMException when executing CIM call.", e);
				throw e;// Keep the original exception.
			}
			catch(Exception e)
			{
				if(theLogger.isLoggable(Level.WARNING))
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception when executing CIM call.", e);
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, 
						e.getMessage(), 
						null, 
						e.getCause());
			}
			finally
			{
				// Returns the permit whenever one was taken.
				if(get == true)
				{
					if(theLogger.isLoggable(Level.FINEST))
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Release the lock.");
					sem.release();
				}
				else
				{
					if(theLogger.isLoggable(Level.WARNING))
						theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "It does not get the lock to exectute CIM call finally.");
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, 
							"It never get the lock to exectute CIM call.");
				}
			}
		}
		else
		{
			if(theLogger.isLoggable(Level.FINEST))
				theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is not concurrency configurable CIM client.");
			// Unthrottled client: the class is modified at once.
			modifyClassImpl(cc);
		}
	
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis()-startTime) + "mS in all");
			printStackTrace("exit modifyClass");
		}
		
		// Nothing to return; the class is changed as a side effect.
		theLogger.exiting(CLASSNAME, sourceMethod);
	}
	
	/**
	 * Modifies a class through the IPC tunnel, probing and closing the reply so any error
	 * surfaces, or through the parent client with timing and the password-expiry check on failure.
	 */
	private void modifyClassImpl(CIMClass cc) throws WBEMException
	{
		String cimMethodTracePrefix = " CIMClientMethodTrace[" + sapAccessInfo + "]" + " modifyClass:";
		
		theLogger.entering(CLASSNAME, "modifyClassImpl");
		
		// IPC mode is taken only after setIPCDetails switched it on.
		if(isIPC)
		{			
			if(serviceNode == null)
				createServiceNode();

			try
			{
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				Document doc = iXmlHelper.newDocument();
				// The request carries the class together with its own object path.
				iXmlHelper.createCIMMessage(doc, 
							iXmlHelper.setClass_request(doc, cc.getObjectPath(), cc));
				String xmlContent = DocumentToString(doc);
				
				// The class path's namespace is sent as the CIMObject header.
				CloseableIterator iter = (CloseableIterator)handleIPCTask(cc.getObjectPath(), "modifyClass", cc.getObjectPath().getNamespace(), xmlContent);
				try
				{
					// Needn't really get the first element iff there is no exception!
					iter.hasNext();
				}
				finally
				{
					iter.close();
				}
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.throwing(CLASSNAME, "modifyClassImpl", e);
				throw e;
			}
			catch(Exception e)
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.throwing(CLASSNAME, "modifyClassImpl", e);
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
			}
		}
		else
		{
			long cimRequestStart = 0;
			if(theLogger.isLoggable(Level.FINER))
				cimRequestStart = System.currentTimeMillis();
			try
			{
				// Direct change through the parent client.
				super.modifyClass(cc);
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINER))
					theLogger.throwing(CLASSNAME, "modifyClassImpl", e);
				// An access failure may close this client before the exception is rethrown.
				checkPasswordExpiredException(e);
				throw e;	
			}
			finally
			{
				if(theLogger.isLoggable(Level.FINER))
				{
					long elapsedTime = System.currentTimeMillis() - cimRequestStart;
					theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " +
									cimMethodTracePrefix + 
									"CIMClass=" + cc);
				}
			}
		}
		
		theLogger.exiting(CLASSNAME, "modifyClassImpl");
	}
	
	/**
	 * Modifies an instance under the same quiesce and permit rules as the other operations; the
	 * propertyList limits which properties are changed.
	 */
	@Override
	public void modifyInstance(CIMInstance ci, String[] propertyList) throws WBEMException
	{
		String sourceMethod = "modifyInstance";

		// Trace suffix with the MOID and access info when set.
		String logTracePrefix = "ClientTracing modifyInstance" + (moid!=null?" MOID "+moid:"") + (sapAccessInfo!=null?" IP "+sapAccessInfo:"");
		long startTime = System.currentTimeMillis();
		long eachRoundTime = 0;
		
		if(theLogger.isLoggable(Level.FINER))
			theLogger.entering(CLASSNAME, sourceMethod, moid);
		if(theLogger.isLoggable(Level.FINEST))
			printStackTrace("enter modifyInstance");
		
		// A quiesced access info closes this client and rejects the call before any waiting.
		if(isQuiesceStateEnabled())
		{
			if(theLogger.isLoggable(Level.WARNING))
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "QuiesceState is enabled for access info " + sapAccessInfo);
			close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
		}
		
		{
			// The extra braces only group the rest of the method; they do not change behavior.
			if(sem != null)
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is concurrency configurable CIM client.");

				boolean get = false;
				try
				{
					int times = 0;					
					do
					{
						if(theLogger.isLoggable(Level.FINEST))
						{
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
									+ "times..." + times + ", try to get the lock and time out is " + 120*(times+1) + " seconds");
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
									+ "Print semaphore status:\n" + sem + "\n"
									+ "queue length: " + sem.getQueueLength());// We have NOT wait for lock at this point yet
						}
							
						eachRoundTime = System.currentTimeMillis();
						// Each attempt waits 120 seconds longer than the one before.
						get = sem.tryAcquire(120*(times+1), TimeUnit.SECONDS);
		
						if(theLogger.isLoggable(Level.FINEST))
						{
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get the lock? " + get);
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
									+ "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis()-eachRoundTime) + "mS");
						}
						
						// The change is sent once, and only while the permit is held.
						if(get)
						{
							if(theLogger.isLoggable(Level.FINEST))
								theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Execute CIM call.");
							modifyInstanceImpl(ci, propertyList);
							if(theLogger.isLoggable(Level.FINEST))
								theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Finish CIM call.");
						}
						
						times++;
					} while(get == false && times < 5);
				}
				catch(InterruptedException e)
				{
					if(theLogger.isLoggable(Level.WARNING))
						theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception during process concurrency", e);
					throw new WBEMException(22, 
							e.getMessage(), 
							null, 
							e.getCause());
				}
				catch(WBEMException e)
				{
					if(theLogger.isLoggable(Level.FINEST))
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get WBEMException when executing CIM call.", e);
					throw e;// Keep the original exception.
				}
				catch(Exception e)
				{
					if(theLogger.isLoggable(Level.WARNING))
						theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception when executing CIM call.", e);
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, 
							e.getMessage(), 
							null, 
							e.getCause());
				}
				finally
				{
					// Returns the permit whenever one was taken.
					if(get == true)
					{
						if(theLogger.isLoggable(Level.FINEST))
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Release the lock.");
						sem.release();
					}
					else
					{
						if(theLogger.isLoggable(Level.WARNING))
							theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "It does not get the lock to exectute CIM call finally.");
						throw new WBEMException(WBEMException.CIM_ERR_FAILED, 
								"It never get the lock to exectute CIM call.");
					}
				}
			}
			else
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is not concurrency configurable CIM client.");
				// Unthrottled client: the instance is modified at once.
				modifyInstanceImpl(ci, propertyList);
			}

			if(theLogger.isLoggable(Level.FINER))
			{
				theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis()-startTime) + "mS in all");
				printStackTrace("exit modifyInstance");
			}
			
			theLogger.exiting(CLASSNAME, sourceMethod);
		}
	}
	
	/**
	 * Modifies an instance through the IPC tunnel, probing and closing the reply, or through the
	 * parent client with timing and the password-expiry check on failure.
	 */
	private void modifyInstanceImpl(CIMInstance ci, String[] propertyList) throws WBEMException
	{
		String cimMethodTracePrefix = " CIMClientMethodTrace[" + sapAccessInfo + "]" + " modifyInstance:";
		
		theLogger.entering(CLASSNAME, "modifyInstanceImpl");
		
		// IPC mode is taken only after setIPCDetails switched it on.
		if(isIPC)
		{			
			if(serviceNode == null)
				createServiceNode();

			try
			{
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				Document doc = iXmlHelper.newDocument();
				// The request includes the instance, its path, a fixed true flag and the property
				// list that limits which properties are written.
				iXmlHelper.createCIMMessage(doc, 
							iXmlHelper.setInstance_request(doc, ci.getObjectPath(), ci, true, propertyList));
				String xmlContent = DocumentToString(doc);
				
				// The instance path's namespace is sent as the CIMObject header.
				CloseableIterator iter = (CloseableIterator)handleIPCTask(ci.getObjectPath(), "modifyInstance", ci.getObjectPath().getNamespace(), xmlContent);
				try
				{
					// Needn't really get the first element iff there is no exception!
					iter.hasNext();
				}
				finally
				{
					iter.close();
				}
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.throwing(CLASSNAME, "modifyInstanceImpl", e);
				throw e;
			}
			catch(Exception e)
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.throwing(CLASSNAME, "modifyInstanceImpl", e);
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
			}
		}
		else
		{
			long cimRequestStart = 0;
			if(theLogger.isLoggable(Level.FINER))
				cimRequestStart = System.currentTimeMillis();
			try
			{
				// Direct change through the parent client.
				super.modifyInstance(ci, propertyList);
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINER))
					theLogger.throwing(CLASSNAME, "modifyInstanceImpl", e);
				// An access failure may close this client before the exception is rethrown.
				checkPasswordExpiredException(e);
				throw e;	
			}
			finally
			{
				if(theLogger.isLoggable(Level.FINER))
				{
					long elapsedTime = System.currentTimeMillis() - cimRequestStart;
					theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " +
									cimMethodTracePrefix + 
									"CIMInstance=" + ci +
									", propertyList=" + ((propertyList!=null)?Arrays.asList(propertyList):null));
				}
			}
		}
		
		theLogger.exiting(CLASSNAME, "modifyInstanceImpl");
	}

    /**
     * Returns reference names with the same quiesce check and permit waiting as the others; here
     * the retry is a for loop that breaks out, and the permit is released in finally.
     */
    @Override
    public CloseableIterator referenceNames(CIMObjectPath objectName,
            String resultClass, String role) throws WBEMException
    {
        final String sourceMethod = "referenceNames";
        CloseableIterator closeableIterator = null;
        // Trace suffix with the MOID and access info when set.
        final String logTracePrefix = "ClientTracing referenceNames"
                + (moid != null ? " MOID " + moid : "")
                + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");

        long startTime = System.currentTimeMillis();
        long eachRoundTime = 0;
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.entering(CLASSNAME, sourceMethod, moid);
        }
        if (theLogger.isLoggable(Level.FINEST))
        {
            printStackTrace("enter " + sourceMethod);
        }

        // A quiesced access info closes this client and rejects the call before any waiting.
        if (isQuiesceStateEnabled())
        {
            if (theLogger.isLoggable(Level.WARNING))
            {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                        "QuiesceState is enabled for access info "
                                + sapAccessInfo);
            }
            close();
            throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                    "terminate for it is in Quiesce mode.");
        }

        // Only clients with a shared semaphore wait for a permit.
        if (sem != null)
        {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                        logTracePrefix
                                + " This is concurrency configurable CIM client.");
            }
            // This is for concurrency handle
            boolean tryAcquire = false;
            try
            {
                // 5 times limit now, and that means wait about 30 minutes now
                for (int times = 0; ; times++)
                {
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "times..." + times
                                        + ", try to get the lock and time out is "
                                        + 120
                                        * (times + 1)
                                        + " seconds");
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "Print semaphore status:\n"
                                        + sem + "\n" + "queue length: "
                                        + sem.getQueueLength());
                    }
                    // each round waits 120 seconds longer than the one before
                    eachRoundTime = System.currentTimeMillis();
                    // Waits 120, 240, 360, 480 or 600 seconds for rounds 0 to 4.
                    tryAcquire = sem.tryAcquire(120 * (times + 1), TimeUnit.SECONDS);

                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix
                                        + "Time to get the lock successfully or it is timeout: "
                                        + (System.currentTimeMillis() - eachRoundTime) + "mS");
                    }

                    // The call is made once, and only while the permit is held.
                    if (tryAcquire)
                    {
                        if (theLogger.isLoggable(Level.FINEST))
                        {
                            theLogger.logp(Level.FINEST, CLASSNAME,
                                    sourceMethod, logTracePrefix
                                            + "Execute CIM call.");
                        }
                        closeableIterator = referenceNamesImpl(objectName, resultClass, role);
                        if (theLogger.isLoggable(Level.FINEST))
                        {
                            theLogger.logp(Level.FINEST, CLASSNAME,
                                    sourceMethod, logTracePrefix
                                            + "Finish CIM call.");
                        }
                    }
                    // give up after 5 rounds without the lock
                    if (tryAcquire || times >= 4)
                    {
                        // times is 4 on the fifth round, so a fifth timeout leaves the loop with
                        // no permit and the finally block then fails the call.
                        break;
                    }
                }
            }
            catch (InterruptedException e)
            {
                if (theLogger.isLoggable(Level.WARNING))
                {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                            logTracePrefix
                                    + "Get exception during process concurrency",
                            e);
                }
                throw new WBEMException(22, e
                        .getMessage(), null, e.getCause());
            }
            catch (WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                            logTracePrefix
                                    + "Get WBEMException when executing CIM call.",
                            e);
                }
                throw e;
            }
            catch (Exception e)
            {
                if (theLogger.isLoggable(Level.WARNING))
                {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                            logTracePrefix
                                    + "Get exception when executing CIM call.",
                            e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
                        .getMessage(), null, e.getCause());
            }
            finally
            {
                // No permit after five rounds ends the call with CIM_ERR_FAILED; otherwise the
                // permit is released.
                if (!tryAcquire)
                {
                    if (theLogger.isLoggable(Level.WARNING))
                    {
                        theLogger.logp(
                                Level.WARNING,
                                CLASSNAME,
                                sourceMethod,
                                logTracePrefix
                                        + "It does not get the lock to exectute CIM call finally.");
                    }
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
                }
                else
                {
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "Release the lock.");
                    }
                    sem.release();
                }
            }
        }
        else
        {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                        logTracePrefix
                                + " This is not concurrency configurable CIM client.");
            }
            // Unthrottled client: the call runs at once.
            closeableIterator = referenceNamesImpl(objectName, resultClass, role);
        }
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod,
                    logTracePrefix + " Ready to exit. It takes "
                            + (System.currentTimeMillis() - startTime) + "mS in all");
            printStackTrace("exit " + sourceMethod);
        }
        theLogger.exiting(CLASSNAME, sourceMethod, closeableIterator);
        // The iterator is open; the caller must close it.
        return closeableIterator;
    }

    /**
     * Returns reference names through the IPC tunnel or the parent client. The direct route sends
     * WBEM errors through the password-expiry check and times the call.
     */
    private CloseableIterator referenceNamesImpl(CIMObjectPath objectName,
            String resultClass, String role) throws WBEMException
    {
        String cimMethodTracePrefix = " CIMClientMethodTrace[" + sapAccessInfo + "]"
                + " referenceNames:";

        theLogger.entering(CLASSNAME, "referenceNamesImpl");

        // handle the request as an IPC message
        if (isIPC)
        {
            // Creates the shared node on first use.
            if (serviceNode == null)
            {
                createServiceNode();
            }
            try
            {

                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();

                // The result class and role go into the request together with the target path.
                iXmlHelper.createCIMMessage(doc, iXmlHelper.referenceNames_request(doc,
                        objectName, resultClass, role));

                String xmlContent = DocumentToString(doc);

                // The target's namespace is sent as the CIMObject header; the reply iterator is
                // returned open.
                return (CloseableIterator) handleIPCTask(objectName, "referenceNames", objectName
                        .getNamespace(), xmlContent);
            }
            catch (WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.throwing(CLASSNAME, "referenceNamesImpl", e);
                }
                throw e;
            }
            catch (Exception e)
            {
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.throwing(CLASSNAME, "referenceNamesImpl", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
            }
        }

        // Only the direct route reaches this point.
        long cimRequestStart = 0;
        if (theLogger.isLoggable(Level.FINER))
        {
            cimRequestStart = System.currentTimeMillis();
        }
        CloseableIterator closeableIterator = null;
        try
        {
            // Direct call through the parent client.
            closeableIterator = super.referenceNames(objectName, resultClass, role);
        }
        catch (WBEMException e)
        {
            if (theLogger.isLoggable(Level.FINER))
            {
                theLogger.throwing(CLASSNAME, "referenceNamesImpl", e);
            }

            // check whether exception should indicate password expired to
            // given password
            checkPasswordExpiredException(e);
            throw e;
        }
        finally
        {
            if (theLogger.isLoggable(Level.FINER))
            {
                long elapsedTime = System.currentTimeMillis() - cimRequestStart;

                theLogger.log(Level.FINER, "TIME:" + elapsedTime + " "
                        + cimMethodTracePrefix + //
                        "CIMObjectPath=" + objectName + //
                        ", resultClass=" + resultClass + //
                        ", role=" + role);
            }
        }

        theLogger.exiting(CLASSNAME, "referenceNamesImpl");
        return closeableIterator;
    }

    @Override
    public CloseableIterator references(CIMObjectPath objectName,
            String resultClass, String role, boolean includeQualifiers,
            boolean includeClassOrigin, String[] propertyList)
            throws WBEMException
    {
        final String sourceMethod = "references";
        CloseableIterator closeableIterator = null;
        // Trace suffix with the MOID and access info when set.
        final String logTracePrefix = "ClientTracing references"
                + (moid != null ? " MOID " + moid : "")
                + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");

        long startTime = System.currentTimeMillis();
        long eachRoundTime = 0;
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.entering(CLASSNAME, sourceMethod, moid);
        }
        if (theLogger.isLoggable(Level.FINEST))
        {
            printStackTrace("enter " + sourceMethod);
        }

        // A quiesced access info closes this client and rejects the call before any waiting.
        if (isQuiesceStateEnabled())
        {
            if (theLogger.isLoggable(Level.WARNING))
            {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                        "QuiesceState is enabled for access info "
                                + sapAccessInfo);
            }
            close();
            throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                    "terminate for it is in Quiesce mode.");
        }

        // Only clients with a shared semaphore wait for a permit.
        if (sem != null)
        {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                        logTracePrefix
                                + " This is concurrency configurable CIM client.");
            }
            // This is for concurrency handle
            boolean tryAcquire = false;
            try
            {
                // 5 times limit now, and that means wait about 30 minutes now
                for (int times = 0; ; times++)
                {
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "times..." + times
                                        + ", try to get the lock and time out is "
                                        + 120
                                        * (times + 1)
                                        + " seconds");
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "Print semaphore status:\n"
                                        + sem + "\n" + "queue length: "
                                        + sem.getQueueLength());
                    }
                    // each round waits 120 seconds longer than the one before
                    eachRoundTime = System.currentTimeMillis();
                    // Waits 120*(times+1) seconds: 120 on the first round, 600 on the fifth.
                    tryAcquire = sem.tryAcquire(120 * (times + 1), TimeUnit.SECONDS);

                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix
                                        + "Time to get the lock successfully or it is timeout: "
                                        + (System.currentTimeMillis() - eachRoundTime) + "mS");
                    }

                    // The call runs only while the permit is held.
                    if (tryAcquire)
                    {
                        if (theLogger.isLoggable(Level.FINEST))
                        {
                            theLogger.logp(Level.FINEST, CLASSNAME,
                                    sourceMethod, logTracePrefix
                                            + "Execute CIM call.");
                        }
                        // The result is stored so it can be returned after the permit has been
                        // released.
                        closeableIterator = referencesImpl(objectName,
                                resultClass, role, includeQualifiers,
                                includeClassOrigin, propertyList);
                        if (theLogger.isLoggable(Level.FINEST))
                        {
                            theLogger.logp(Level.FINEST, CLASSNAME,
                                    sourceMethod, logTracePrefix
                                            + "Finish CIM call.");
                        }
                    }
                    // give up after 5 rounds without the lock
                    if (tryAcquire || times >= 4)
                    {
                        // Leaves after the first permit, or after the fifth round (times 4)
                        // without one.
                        break;
                    }
                }
            }
            catch (InterruptedException e)
            {
                if (theLogger.isLoggable(Level.WARNING))
                {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                            logTracePrefix
                                    + "Get exception during process concurrency",
                            e);
                }
                throw new WBEMException(22, e
                        .getMessage(), null, e.getCause());
            }
            catch (WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                            logTracePrefix
                                    + "Get WBEMException when executing CIM call.",
                            e);
                }
                throw e;
            }
            catch (Exception e)
            {
                if (theLogger.isLoggable(Level.WARNING))
                {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                            logTracePrefix
                                    + "Get exception when executing CIM call.",
                            e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
                        .getMessage(), null, e.getCause());
            }
            finally
            {
                // No permit after five rounds ends the call with CIM_ERR_FAILED; otherwise the
                // permit is returned.
                if (!tryAcquire)
                {
                    if (theLogger.isLoggable(Level.WARNING))
                    {
                        theLogger.logp(
                                Level.WARNING,
                                CLASSNAME,
                                sourceMethod,
                                logTracePrefix
                                        + "It does not get the lock to exectute CIM call finally.");
                    }
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
                }
                else
                {
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                                logTracePrefix + "Release the lock.");
                    }
                    sem.release();
                }
            }
        }
        else
        {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                        logTracePrefix
                                + " This is not concurrency configurable CIM client.");
            }
            // Unthrottled client: the call runs at once.
            closeableIterator = referencesImpl(objectName, resultClass, role,
                    includeQualifiers, includeClassOrigin, propertyList);
        }
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod,
                    logTracePrefix + " Ready to exit. It takes "
                            + (System.currentTimeMillis() - startTime) + "mS in all");
            printStackTrace("exit " + sourceMethod);
        }
        theLogger.exiting(CLASSNAME, sourceMethod, closeableIterator);
        return closeableIterator;
    }

    /**
     * Returns reference instances through the IPC tunnel or the parent client. In IPC mode the
     * whole request including includeQualifiers is serialized to CIM-XML; the direct route uses
     * the parent's referenceInstances and sends WBEM errors through the password-expiry check.
     */
    private CloseableIterator referencesImpl(CIMObjectPath objectName,
            String resultClass, String role, boolean includeQualifiers,
            boolean includeClassOrigin, String[] propertyList)
            throws WBEMException
    {
        String cimMethodTracePrefix = " CIMClientMethodTrace[" + sapAccessInfo + "]"
                + " references:";

        theLogger.entering(CLASSNAME, "referencesImpl");

        // handle the request as an IPC message
        if (isIPC)
        {
            if (serviceNode == null)
            {
                createServiceNode();
            }
            try
            {

                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                // Every argument goes into the request XML.
                iXmlHelper.createCIMMessage(doc, iXmlHelper.references_request(
                        doc, objectName, resultClass, role, includeQualifiers,
                        includeClassOrigin, propertyList));

                String xmlContent = DocumentToString(doc);

                // The target's namespace is sent as the CIMObject header; the reply iterator is
                // returned open.
                return (CloseableIterator) handleIPCTask(objectName,
                        "references", objectName.getNamespace(), xmlContent);
            }
            catch (WBEMException e)
            {
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.throwing(CLASSNAME, "referencesImpl", e);
                }
                throw e;
            }
            catch (Exception e)
            {
                if (theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.throwing(CLASSNAME, "referencesImpl", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, null,
                        null, e);
            }
        }

        // Only the direct route reaches this point.
        long cimRequestStart = 0;
        if (theLogger.isLoggable(Level.FINER))
        {
            cimRequestStart = System.currentTimeMillis();
        }
        CloseableIterator closeableIterator = null;
        try
        {
            // The served client asks for instances without qualifiers (its only form).
            closeableIterator = super.referenceInstances(objectName, resultClass, role,
                    includeClassOrigin, propertyList);
        }
        catch (WBEMException e)
        {
            if (theLogger.isLoggable(Level.FINER))
            {
                theLogger.throwing(CLASSNAME, "referencesImpl", e);
            }

            // check whether exception should indicate password expired to
            // given password
            checkPasswordExpiredException(e);
            throw e;
        }
        finally
        {
            if (theLogger.isLoggable(Level.FINER))
            {
                long elapsedTime = System.currentTimeMillis() - cimRequestStart;

                // The trace lists includeQualifiers even on this route, so it shows what the
                // caller asked for.
                theLogger.log(Level.FINER, "TIME:" + elapsedTime + " "
                        + cimMethodTracePrefix + //
                        "CIMObjectPath=" + objectName + //
                        ", resultClass=" + resultClass + //
                        ", role=" + role + ", includeQualifiers="
                        + includeQualifiers + ", includeClassOrigin="
                        + includeClassOrigin + ", propertyList="
                        + ((propertyList != null) ? Arrays.asList(propertyList)
                                : null));
            }
        }

        theLogger.exiting(CLASSNAME, "referencesImpl");
        return closeableIterator;
    }

    /**
     * Checks each locale against SUPPORTED_LOCALES the same way as initialize, overwriting
     * unsupported entries in the caller's array with English, then passes the array to the parent.
     */
    @Override
    public void setLocales(Locale[] pLocales) throws UnsupportedOperationException
    {
        theLogger.entering(CLASSNAME, "setLocales");

        if (pLocales != null)
        {
            boolean isSupported = false;
            // Each entry is checked on its own; a replacement does not stop the loop.
            for (int i = 0; i < pLocales.length; i++)
            {
                isSupported = false;
                // Compared in full toString form, so "de" or "en_GB" are both replaced with
                // English.
                String iLocale = pLocales[i].toString();
                for (String supported : SUPPORTED_LOCALES)
                {
                    if (iLocale.equalsIgnoreCase(supported))
                    {
                        isSupported = true;
                        break;
                    }
                }

                if (!isSupported)
                {
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.log(Level.FINEST, "Locale NOT supported: "
                                + pLocales[i].getLanguage().toString()
                                + "is not supported, using the default one (ENGLISH)");
                    }
                    // use English as default
                    pLocales[i] = new Locale("en", "", "");
                    isSupported = false;
                }
            }
        }

        try
        {
            // A null array is handed to the parent unchanged.
            super.setLocales(pLocales);
        }
        catch (UnsupportedOperationException e)
        {
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.throwing(CLASSNAME, "setLocales", e);
            }
            throw e;
        }

        theLogger.exiting(CLASSNAME, "setLocales");
    }


    /**
     *  Helper internal class
     */
    public static class DirCIMClientServiceListener implements ClientServiceListener
    {
		/**
		 * Guarded by this listener's monitor: written by the completion callbacks, read by the
		 * waiting thread.
		 */
		private boolean serviceStarted = false;
		/**
		 * Creation time; the start callback measures its delay from here.
		 */
		private long createdTime = System.currentTimeMillis();
		/**
		 * Default wait in milliseconds, 30 seconds.
		 */
		protected final static long TIMEOUT_DEFAULT = 30000;  // 30 sec

		/**
		 * Package-private constructor: only code in this package creates listeners.
		 */
		DirCIMClientServiceListener() { }

		/** This method returns whether the service is started or not.
		 *
		 * @return true, if service is started;
		 */
		public boolean waitForServiceStarted()
		{
		    // Waits with the 30-second default.
		    return waitForServiceStarted( TIMEOUT_DEFAULT );
		}

		/**
		 * The actual implementation.
		 */
		public synchronized boolean waitForServiceStarted(long timeout)
		{
		    // A nonzero fake-agents setting makes the wait report failure without blocking.
		    if(isFakeAgents != 0)
		    {
		        return false;
		    }

		    // Absolute deadline, so early wake-ups do not extend the total wait.
		    long end = System.currentTimeMillis() + timeout;
		    long rmng = timeout;


		    // Loops because wait can return early, from notifyAll, an interrupt or a spurious
		    // wake-up; the remaining time is recomputed from the deadline each time.
		    do {
		        // Interrupts only cut a wait short; the loop then keeps waiting for the rest of
		        // the time.
		        try { wait(rmng); } catch(InterruptedException ie) { /* ignore */ }
		        // A non-positive remainder ends the loop, so the wait never passes the deadline.
		        rmng = end - System.currentTimeMillis();
		    } while(rmng > 0 && !serviceStarted);


		    if(!serviceStarted)
		    {
		    }


		    // True only if the start-completed callback reported result 0 before the deadline.
		    return serviceStarted;
		}


		@Override
		public synchronized void ClientServiceStartCompleted(TWGManagedObject mo, int result)
		{
		    // Only result code 0 counts as started; any other code leaves the flag false.
		    if(result == 0)
		    {
		        serviceStarted = true;
		    }


		    long delay = System.currentTimeMillis() - createdTime;

		    // Wakes the waiting thread whether or not the start succeeded, so a failure is
		    // reported at once instead of after the timeout.
		    notifyAll();
		}


		@Override
		public synchronized void ClientServiceStopCompleted(TWGManagedObject mo, int result)
		{
		    // A stop resets the flag, so a later wait reports false until the service starts
		    // again.
		    serviceStarted = false;
		}
   }


    /*
     * Overrides WBEMClientCIMXML.setQualifierType. When a semaphore is configured,
     * the call is made only while holding it.
     */
    @Override
    public void setQualifierType(CIMQualifierType pQualifierType) throws WBEMException
    {
        // Method name
        String sourceMethod = "setQualifierType";
        //For trace. Use it instead of concatenating too much strings. Actual log will be generated only output
        //the log's level allow that log level.
        String logTracePrefix = "ClientTracing " + sourceMethod + (moid != null ? " MOID " + moid : "") + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
        // Covers the whole call, permit waiting included.
        long startTime = System.currentTimeMillis(); // For total of all rounds for get the lock
        long eachRoundTime = 0; // Temp variable for each round

        // Entering method
        if(theLogger.isLoggable(Level.FINER))
        {
            theLogger.entering(CLASSNAME,sourceMethod, moid);
        }

        if(theLogger.isLoggable(Level.FINEST))
        {
            printStackTrace("enter " + sourceMethod);
        }

        // A quiesced access info closes this client and rejects the call before any waiting.
        if(isQuiesceStateEnabled())
        	{
        		if (theLogger.isLoggable(Level.WARNING))
        		{
    				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "QuiesceState is enabled for access info " + sapAccessInfo);
        		}
        		close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,
					"terminate for it is in Quiesce mode.");
        		
        	}
        	
        // Is it concurrency configurable CIM client? If yes, need to get the lock of it.
        if(sem != null)
        {
            // This is concurrency configurable CIM client
            if(theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is concurrency configurable CIM client.");
            }

            // The flag indicates client get the lock and can continue CIM call or not
            boolean tryAcquire = false;
            // Runs the permit loop; the finally block releases the permit or fails the call.
            try
            {
                // Try to get the lock, at most 5 rounds.
                int times = 0;
                do
                {
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "times..." + times
                            + ", try to get the lock and time out is " + (120 * (times + 1)) + " seconds");
                    }

                    // Print queue status
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix+ "Print semaphore status:\n"
                                        + sem + "\n" + "queue length: " + sem.getQueueLength());

                    }

                    eachRoundTime = System.currentTimeMillis();
                    // Each round waits 2 minutes longer than the one before.
                    tryAcquire = sem.tryAcquire(120 * (times + 1), TimeUnit.SECONDS);
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Time to get the lock successfully or it is timeout: "
                                                    + (System.currentTimeMillis() - eachRoundTime) + "mS");
                    }
                    if (tryAcquire)
                    {
                        // Successfully acquired the semaphore.
                        // Can continue CIM call
                        if(theLogger.isLoggable(Level.FINEST))
                        {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Execute CIM call.");
                        }

                        // Runs once, and only while the permit is held.
                        setQualifierTypeImpl(pQualifierType);

                        if (theLogger.isLoggable(Level.FINEST))
                        {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Finish CIM call.");
                        }
                    }

                    times++;
                } while (!tryAcquire && times < 5);
            } catch (InterruptedException e) {
                if(theLogger.isLoggable(Level.WARNING))
                {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception during process concurrency", e);
                }
                throw new WBEMException(22, e.getMessage(), null, e.getCause());
            } catch (WBEMException e) {
                if(theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get WBEMException when executing CIM call.", e);
                }
                throw e;
            } catch (Exception e) {
                if(theLogger.isLoggable(Level.WARNING))
                {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception when executing CIM call.", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
            } finally {
                // The permit is returned whether the call succeeded or threw.
                if(tryAcquire)
                {
                    // Successfully acquired the semaphore.
                    // Release the semaphore
                    if(theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Release the lock.");
                    }
                    sem.release();
                }
                else
                {
                    // Never acquired the semaphore.
                    if(theLogger.isLoggable(Level.WARNING))
                    {
                        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "It does not get the lock to exectute CIM call finally.");
                    }
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
                }
            }

        }
        else
        {
            // This is not concurrency configurable CIM client.
            if(theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is not concurrency configurable CIM client.");
            }
            // Unthrottled client: the qualifier type is set at once.
            setQualifierTypeImpl(pQualifierType);
        }

        if(theLogger.isLoggable(Level.FINER))
        {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix + " Ready to exit. It takes "
                                    + (System.currentTimeMillis() - startTime) + "mS in all");

            printStackTrace("exit setQualifierType");
        }
        theLogger.exiting(CLASSNAME, sourceMethod);
    }


    /*
     * Sets the qualifier type, through the IPC tunnel for IPC clients and
     * through the parent implementation otherwise.
     */
    private void setQualifierTypeImpl(CIMQualifierType pQualifierType) throws WBEMException
    {
        // Entering method
        theLogger.entering(CLASSNAME, "setQualifierTypeImpl");
        // Prefix for the TIME trace line.
        String cimMethodTracePrefix =
         new StringBuilder().append(" CIMClientMethodTrace[").append(sapAccessInfo).append("]").append(" setQualifierType:").toString();
        // IPC mode is taken only after setIPCDetails switched it on.
        if(isIPC)
        {
            if (serviceNode == null )
            {
                createServiceNode();
            }
            try
            {
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                // The request carries the qualifier type and its own object path.
                iXmlHelper.createCIMMessage(doc,
                        iXmlHelper.setQualifierType_request(
                                doc,
                                pQualifierType.getObjectPath(),
                                pQualifierType
                         ));

                String xmlContent = DocumentToString(doc);
                //handle IPC CIM task
                CloseableIterator iter = (CloseableIterator)handleIPCTask(
                                                                pQualifierType.getObjectPath(),
                                                                "setQualifierType" ,
                                                                pQualifierType.getObjectPath().getNamespace(),
                                                                xmlContent);
               // Only probed, so any error in the reply surfaces; closed in finally either way.
               try{ iter.hasNext(); } finally {
                                 iter.close();
               }

            }
            catch ( WBEMException e)
            {
                if(theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.throwing(CLASSNAME,"setQualifierTypeImpl", e);
                }
                throw e;
            }
            catch ( Exception e)
            {
                if(theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.throwing(CLASSNAME,"setQualifierTypeImpl", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
            }
        }
        else
        {
            long cimRequestStart = 0;
            // Start time of the request, used for the trace
            if(theLogger.isLoggable(Level.FINER))
            {
                cimRequestStart = System.currentTimeMillis();
            }
            try
            {
                //Invoke parent implementation of setQualifierType.
                super.setQualifierType(pQualifierType);
            }
            catch ( WBEMException e)
            {
                if(theLogger.isLoggable(Level.FINER))
                {
                    theLogger.throwing(CLASSNAME,"setQualifierTypeImpl", e);
                }
                // An access failure may close this client before the exception is rethrown.
                checkPasswordExpiredException(e);
                throw e;
            }
            finally
            {
                if(theLogger.isLoggable(Level.FINER))
                {
                    //Time for this cimRequest.
			 long elapsedTime = (System.currentTimeMillis() - cimRequestStart);
                    theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + cimMethodTracePrefix+"qualifierType="+pQualifierType);
                }
            }
        }
        // Exiting method
        theLogger.exiting(CLASSNAME, "setQualifierTypeImpl");
    }



    /**
     * Switches all later operations to the IPC tunnel when isIPCOperation is true. The access info
     * must contain the "::"-separated host that handleIPCTask extracts, and initialize uses the
     * element to find the managed object whose client service it starts.
     */
    @Override
    public void setIPCDetails(boolean isIPCOperation, String accessInfo, IManageableElement mep){
        isIPC = isIPCOperation;
        ipcAccessInfo = accessInfo;
        ipcMEP = mep;
    }


    /** Creates the static service node used for IPC calls. */
    private void createServiceNode() {
        // The class lock makes the check-and-create atomic across all instances, since the node is
        // static.
        synchronized (UsmiCimClient.class) {
        // Another thread may have created the node while this one waited for the lock.
        if (serviceNode != null) {
            return;
        }
        try {
            // The factory is fetched and created when missing, but it is not passed to the node
            // constructor.
            ServiceNodeLocalImplFactory snlif = (ServiceNodeLocalImplFactory)ServiceNode.GetServiceNodeFactory();
            if (snlif == null) {
                snlif = new ServiceNodeLocalImplFactory();
            }
            // Assigned only after construction succeeds, so a failure leaves the field null and
            // the next call tries again.
            serviceNode = new ServiceNode("IPCTunnelingServiceNode");
        } catch (BadServiceNodeImplException bsne) {
            // Failures are only logged; the node stays null.
            theLogger.warning("Bad Service Node:" + bsne);
        } catch (ServiceNodeClosedException snce) {
            theLogger.warning("Service Node Closed:" + snce);
        } catch (ServiceNodeException sne) {
            theLogger.warning("Service Node Exception:" + sne);
        }
        }
    }

    /**
     * Serializes a request DOM to a string with an identity Transformer; any failure is logged as
     * a warning and yields null.
     */
    private static String DocumentToString(Document doc) {
         try {
             Source source = new DOMSource(doc);
             StringWriter stringWriter = new StringWriter();
             Result result = new StreamResult(stringWriter);
             TransformerFactory factory = TransformerFactory.newInstance();
             Transformer transformer = factory.newTransformer();
             transformer.transform(source, result);
             return stringWriter.getBuffer().toString();
         } catch(Exception e) {
             theLogger.warning("Exception in DocumentToString:" + e);
             return null;
         }
   }

   /**
    * Builds an HTTP M-POST request as bytes: CRLF-terminated header lines, an optional
    * authentication line, a blank line, then the UTF-8 XML body. Content-Length is the body's byte
    * count, so a body with one "é" among 10 ASCII characters reports 12, not 11.
    */
   private static byte[] formatMPostContent(String hostAddress, String cimOperation, String cimMethod, String cimObject, String xmlAuthenticationHeader, String xmlString) throws IOException
   {
           // Namespace prefix for the extension headers: it is written as "ns=10" in the Man
           // header, and each CIM header name starts with it, as in "10-CIMMethod".
           String nn = "10";

           ByteArrayOutputStream baos = new ByteArrayOutputStream();
           // The writer encodes the header text into the same buffer that receives the body
           // afterwards.
           OutputStreamWriter out = new OutputStreamWriter(baos, Charset.forName("UTF-8"));

           // Encoded up front because Content-Length needs the byte length before the body is
           // written.
           byte[] xmlBytes = xmlString.getBytes("UTF-8");

           //line 1
           out.write("M-POST /cimom HTTP/1.1");
           out.write("\r\n");
           // line 2 host ip address
           out.write("HOST: ");
           out.write(hostAddress);
           out.write("\r\n");
           // line 3 - content type
           out.write("Content-Type: application/xml; charset=\"utf-8\"");
           out.write("\r\n");
           // line 4 - content length
           out.write("Content-Length: ");
           // The byte length, not the character count, of the body.
           out.write(Integer.toString(xmlBytes.length));
           out.write("\r\n");
           // line 5 - Man Header
           out.write("Man: http://www.dmtf.org/cim/mapping/http/v1.0;ns=");
           // The same prefix value ties the Man header to the prefixed headers below.
           out.write(nn);
           out.write("\r\n");

           //line 6 NN-CIMOperation
           out.write(nn);
           out.write("-CIMOperation: ");
           out.write(cimOperation);
           out.write("\r\n");
           //line 7 NN-CIMMethod
           out.write(nn);
           out.write("-CIMMethod: ");
           out.write(cimMethod);
           out.write("\r\n");
           //line 8 NN-CIMObject
           out.write(nn);
           out.write("-CIMObject: ");
           out.write(cimObject);
           out.write("\r\n");

           // Skipped when null or empty, so no empty line appears before the header terminator.
           if(xmlAuthenticationHeader != null && xmlAuthenticationHeader.length() != 0 )
           {
                out.write(xmlAuthenticationHeader);
                out.write("\r\n");
           }

           //REQUIRED  -- CRLF
           out.write("\r\n");
           // Closing the writer flushes the encoded headers into the buffer; the body bytes must
           // come after it.
           out.close();

           // Appended as raw bytes after the blank line that ends the headers.
           baos.write(xmlBytes);
           return baos.toByteArray();

   }


   /**
    * Sends one serialized CIM-XML request over the tunnel and returns the parsed reply. It takes
    * the host from ipcAccessInfo, wraps the XML in an M-POST, sends it as an IPC command to that
    * host's client service and maps nonzero return codes to exceptions. It then reads the HTTP
    * header and Content-Length from the reply bytes and hands the body to getIterator. A null
    * reply buffer yields null. Exceptions leave as WBEMException, unwrapping one carried as a
    * runtime cause.
    */
   private Object handleIPCTask(CIMObjectPath path, String cimMethod, String cimObject, String xmlContent) throws IOException, SAXException, ParserConfigurationException, WBEMException
   {

        // TWG agent command to retrieve PEG xml
        int agent_command_getpegxml = -1441857532;
        CloseableIterator objectToReturn = null;
        InputStream is             = null;
        InputStreamReader isr      = null;

        String clientserviceNodeName = "UMSClient";
        String hostAddress = null;
        try
        {

            String tempAI = ipcAccessInfo.substring(ipcAccessInfo.indexOf("::")+2);//bypass the leading protocol and "::"
            // Takes the host between the first and second "::", so "A::host1::B" gives "host1"; an
            // access info with fewer separators fails with StringIndexOutOfBoundsException, which
            // is caught below as a runtime failure.
            hostAddress = tempAI.substring(0,tempAI.indexOf("::"));
             //send command through ipc
            Command ipcCommand = new Command(-1441857532L);
            // The destination joins transport, host and service name with "::".
            ipcCommand.SetDestinationAddress("TCPIP" +"::" +hostAddress+"::"+clientserviceNodeName );
            // The command waits at most 300000 ms, five minutes.
            ipcCommand.SetTimeOut( 300000);
            // The namespace or object handle passed in as cimObject becomes the CIMObject header;
            // no authentication line is added.
            byte[] buffer = formatMPostContent(hostAddress, "MethodCall", cimMethod, cimObject, null, xmlContent);
            // The whole M-POST, headers and body, is the single input parameter.
            ipcCommand.AddInputParm(buffer, 0, buffer.length);

            // Sends the command through the static node shared by all IPC clients.
            serviceNode.SendCommand(ipcCommand);

            long status = ipcCommand.ReturnCode();


            // Each known nonzero code gets its own message; any other is reported with its numeric
            // value.
            if(status != 0)
             {
                 if(status == 0xffff0000L)
                 {
                     throw new WBEMException("Unable to send packet on network");
                 }

                 else if(status == 0xffff0001L)
                 {
                     throw new WBEMException("Security failure: Could not connect to agent securely. May be agent is still locked");
                 }

                 else if(status == 0xffff0002L)
                 {
                     throw new WBEMException("Command could not complete. Time out.");
                 }

                 else if(status == 0xffff0003L)
                 {
                     throw new WBEMException("Fatal Error! Could not connect to the service.");
                 }

                 else
                 {
                     throw new WBEMException("Could not get response. Command Failed. Status code = " + status);
                 }

             }

              // The reply buffer holds HTTP headers followed by the CIM-XML body.
              byte[] xml_to_parse =  ipcCommand.OutputParm();

              if( xml_to_parse!= null)
              {
                    is = new java.io.ByteArrayInputStream(xml_to_parse);
                    // The same byte stream backs both the header parser and the buffered reader
                    // that reads the body.
                    isr = new InputStreamReader(is, "UTF-8");
                    BufferedReader br = new BufferedReader(isr);
                    //Parse the HTTP Header.
                    HttpHeader header = new HttpHeader(is);

                    int contentLength = -1;
                    // Guards against a missing header object before Content-Length is read.
                    if (header == null)
                    {
                        WBEMException e =
                            new WBEMException("Command executed successfully, but No Response recieved"+
                                              " from the agent (provider), "+
                                              "http headers received are null");
                        throw e;
                    } else {
                        // A missing or non-numeric Content-Length throws a runtime exception,
                        // which the handler below turns into CIM_ERR_FAILED.
                        contentLength =
                            Integer.parseInt(header.getField("Content-Length"));
                    }
                    // Zero means the agent answered with no CIM-XML at all.
                    if (contentLength == 0) // empty content
                    {
                        WBEMException e =
                        new WBEMException("Command executed successfully, but No Response recieved"+
                                          " from the agent (provider), "+
                                           "No CIM-XML content recieved");
                        throw e;
                    }

                    // Rejects negative lengths and lengths longer than the whole reply buffer.
                    if (contentLength < 0 || contentLength > xml_to_parse.length)
                    {
                        throw new WBEMException("Command executed successfully, but the response"+
                                                " from the agent (provider) has an invalid"+
                                                " Content-Length: " + contentLength);
                    }

                    // Reads contentLength characters of the body after the header.
                    char[] buf = new char[contentLength];
                    br.read(buf,0,contentLength);
                    // Only the read part of the body becomes the response text.
                    String cimResponse = new String(buf);

                     // Trimmed and re-encoded as UTF-8 before parsing; the request path gives the
                     // parser its local object path.
                     objectToReturn = (getIterator(
                                                    new InputStreamReader(new java.io.ByteArrayInputStream(cimResponse.trim().getBytes("UTF-8")),"UTF-8"),
                                                    path));

             if (theLogger.isLoggable(Level.FINEST))
             {
                 theLogger.log(Level.FINEST, "Command Executed Successfully..................!");
             }
            }

        }//end of try for ipc.

        catch (WBEMException e)
        {
            // Already a WBEMException, passed on unchanged.
            throw e;
        }
        catch (RuntimeException e)
        {
            // A WBEMException carried as the cause of a runtime exception is unwrapped and
            // rethrown directly.
            if (e.getCause() != null && e.getCause() instanceof WBEMException)
            {
                // we need to rethrow the WBEMException instead of wrapping it into another
                // RunTimeException
                throw (WBEMException)e.getCause();
            }
            // Other runtime failures, such as a malformed access info or Content-Length, become
            // CIM_ERR_FAILED.
            throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
        }
        catch (Exception e)
        {
            if(theLogger.isLoggable(Level.FINEST))
            {
                theLogger.throwing(CLASSNAME,"handleIPCTask",e);
            }
            throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,e);
        }


        // Null only when the command returned no reply buffer.
        return objectToReturn;
    }


    /**
     * Returns the iterator type that matches the configured CIM-XML parser.
     *
     *@param pStream the CIM-XML response to parse
     *@param pPath the CIMObjectPath for the class
     */
  private CloseableIterator getIterator(InputStreamReader pStream, CIMObjectPath pPath )throws IOException,SAXException, ParserConfigurationException,WBEMException
  {
    // Create a new configuration, applied domain properties ...
    WBEMConfiguration conf = new WBEMConfiguration(new Properties());
    // Starts from the parent's properties as domain properties; the line after adds its local ones
    // on top.
    conf.setDomainProperties(super.getProperties());
    // ... and add it as local properties to ensure that these properties can be overridden
    // by properties specified for the specific configuration instance.
    conf.setLocalProperties(super.getLocalProperties());

    // Get the type of parser
    String parser = conf.getCimXmlParser();

   // Set to the parser-specific iterator below.
   CloseableIterator o = null;

    // The parser name comes from configuration; only "SAX", "PULL" and "DOM" are accepted.
    if ("SAX".equals(parser)) //$NON-NLS-1$
    {
        o = new CloseableIteratorSAX(pStream, pPath);
    }
    else if ("PULL".equals(parser)) //$NON-NLS-1$
    {
      o = new CloseableIteratorPULL(pStream, pPath);
    }
    else if ("DOM".equals(parser)) //$NON-NLS-1$
    {
        o = new CloseableIteratorDOM(pStream, pPath);
    }
    else
    {
      // Any other parser name is rejected with IllegalArgumentException.
      throw new IllegalArgumentException("Invalid CIM-XML parser configured (\"" + parser + "\""); //$NON-NLS-1$ //$NON-NLS-2$
    }
    try{
       // Advances the iterator once so that a server error or parse failure in the reply is raised
       // now, inside this method, and not later in the caller's loop.
       o.hasNext();
       return o;
    }
    catch (RuntimeException e)
    {
   try {
    theLogger.log(Level.FINEST, "Attempting to close CIM iterator");
        // Closes the half-read iterator before the failure propagates; errors while closing are
        // only logged.
        o.close();
    } catch (IllegalStateException es) {
    theLogger.log(Level.WARNING, "Illegal state exception closing CIM iterator: "+es.toString());
    } catch (IncompatibleClassChangeError ei) {
    theLogger.log(Level.WARNING,"Incompatible class change error closing CIM iterator: "+ei.toString());
    }
        // A WBEMException carried as the cause is unwrapped; other runtime exceptions propagate
        // unchanged.
        if (e.getCause() != null && e.getCause() instanceof WBEMException)
        {
            // we need to rethrow the WBEMException instead of wrapping it into another
            // RunTimeException
            throw (WBEMException)e.getCause();
        }
        throw e;
  }

  }

	/**
	 * Decides whether a SAP gets a shared semaphore: a null SAP never does, and otherwise the
	 * answer is whether isCMM finds a matching chassis.
	 */
	private boolean checkConcurrencyConfigurable(ResourceInstance cimSAP)
	{
		String sourceMethod = "checkConcurrencyConfigurable";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME,"checkConcurrencyConfigurable",  cimSAP);
		}
		boolean isSupported = false;
		// Without a SAP there is nothing to look up, so the client stays unthrottled.
		if(cimSAP == null)
		{
			if(theLogger.isLoggable(Level.FINEST))
			{
				theLogger.logp(Level.FINEST, CLASSNAME, "checkConcurrencyConfigurable", "CIM SAP is null; Return false to indication the MEP does not support concurrency configurable");
			}
			return isSupported;
		}

		// Besides the result, this may set moid from the chassis.
		isSupported = isCMM(cimSAP);
		theLogger.exiting(CLASSNAME, "checkConcurrencyConfigurable", isSupported);
		return isSupported;
	}
	
	/**
	 * Check whether the input SAP represents a CMM
	 */
	private boolean isCMM(ResourceInstance cimSAP)
	{
		// Looks up the chassis resources related to the SAP through the resource cache and returns
		// true if any has ChassisType 4 and ChassisSubType 7. For such a chassis it also stores
		// the OID property in moid. Lookup failures are logged and give false.
		String sourceMethod = "isCMM";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME,"isCMM",  cimSAP);
		}
		boolean isCMM = false;
		try {
			// A reference to the SAP built from its name, ID and type, used as the starting point
			// of the lookup.
			ResourceReference resourceReference = new ResourceReference(cimSAP.getResourceName(), cimSAP.getResourceId(), cimSAP.getResourceType());
			// Follows the "accessedVia" relation to resources of type "SystemChassis".
			ResourceInstance[] instances = UsmiCimClientPlugin.getResourceCachingService().getRelatedResources(resourceReference, "accessedVia", "SystemChassis");
			if(theLogger.isLoggable(Level.FINEST))
			{
				theLogger.logp(Level.FINEST, CLASSNAME, "isCMM", "Length of instances is " + (instances == null ? "Nagetive (instances is null)" : instances.length));
			}
			// A null or empty result leaves the answer false.
			if(null != instances){
				if(instances.length > 0) {
					for(int i = 0; i < instances.length; i++)
					{
						ResourceInstance instance = instances[i];
						if(theLogger.isLoggable(Level.FINEST))
						{
							theLogger.logp(Level.FINEST, CLASSNAME, "isCMM", "instance is "+ instance);
						}
						// Both type properties must be present before any value is parsed; an
						// entry lacking one is skipped.
						Property chassisTypeProp = instance.getProperty("ChassisType");
						Property chassisSubTypeProp = instance.getProperty("ChassisSubType");
						Property oidProp = instance.getProperty("OID");
						if(theLogger.isLoggable(Level.FINEST))
						{
							theLogger.logp(Level.FINEST, CLASSNAME, "isCMM", "ChassisType Porperty: "+ chassisTypeProp + "\n" + "ChassisSubType Porperty: "+ chassisSubTypeProp + "\n" + "OID Porperty: "+ oidProp);
						}
						if(null != chassisTypeProp && null != chassisSubTypeProp){
							// Parsed as integers; a value that is not a number throws
							// NumberFormatException, which the ResourceCachingException handler
							// does not catch.
							int chassisType = Integer.parseInt(chassisTypeProp.getValue());
							int chassisSubType = Integer.parseInt(chassisSubTypeProp.getValue());
							// Exactly this pair of values marks a match; with several matches the
							// last one's OID ends up in moid.
							if(4 == chassisType && 7 == chassisSubType){
								isCMM = true;
								if(oidProp != null)
								{
									Object oid = oidProp.getValue();
									if(oid != null)
									{
										// The OID value is cast to String for use in trace
										// prefixes.
										moid = (String)oid;
									}
								}
							}
						}
					}
				}	
			}
			
		} catch (ResourceCachingException e) {
			// A cache failure is only logged and the SAP is treated as not concurrency
			// configurable.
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
	/**
	 * Stores the value as a local property of this client, where settings such as the
	 * password-check switch are read from.
	 */
	@Override
	public void setClientProperty(String name, String value)
	{
		setLocalProperty(name, value);
	}

	@Override
	public void setTimeout(int timeout)
	{
		// The timeout is stored as a string property; setTimeout(30000) stores "30000".
		setProperty("sblim.wbem.httpTimeout", String.valueOf(timeout));
		// Connect timeouts are switched on only for a positive timeout and only when the protocol
		// is exactly "CIM-XML"; setTimeout(0) sets only the HTTP timeout.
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
		// A null access info cannot be a key, so the call only logs a warning and returns.
		if(accessInfo == null){
			if(theLogger.isLoggable(Level.WARNING))
			{
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "return for accessInfo is null.");
			}
			return;
		}
		
		// Locks the shared map so the put cannot interleave with a move or disable for the same
		// key.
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
				// The marker's value is never read; its presence alone means quiesced, and a
				// repeated call only replaces it.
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
		// Without a new key there is nothing to write, so the call returns without touching the
		// old entry.
		if(newAccessInfo == null){
			if(theLogger.isLoggable(Level.WARNING))
			{
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "return for newAccessInf is null.");
			}
			return;
		}
		
		// Removing the old key and writing the new one happen under one lock, so readers never see
		// a half-finished move.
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
				// Removes the old key and keeps its marker, which is null if the old access info
				// was not quiesced.
				value = quiesceMap.remove(oldAccessInfo);
			}else{
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "oldAccessInfo is null.");
				}
			}
			if(value != null){
				// The new access info becomes quiesced exactly when the old one was; for example,
				// moving a quiesced "a1" to "a2" leaves only "a2" quiesced.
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
		// A null access info only logs a warning and returns.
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
				// Removing a key that is not present is harmless.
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
	
	@Override
	public void setIgnoreQuiesceState(){
		String sourceMethod = "setIgnoreQuiesceState";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, sourceMethod,sapAccessInfo);
		}
		// Set permanently for this instance: isQuiesceStateEnabled returns false from now on.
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
		// Includes the two static maps, so the output also shows the state shared with every other
		// client.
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
	 * Static lookup of the quiesce flag for any access info; a null access info reports false.
	 */
	protected static boolean isQuiesceStateEnabled(String accessInfo){
		String sourceMethod = "isQuiesceStateEnabled";
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME,sourceMethod,accessInfo);
		}
		boolean result = false;
		// Reads under the same monitor as the enable, move and disable methods.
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
			// Only a key's presence matters; the marker's value is ignored.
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
		// Reports whether this client must stop: false when quiesce is ignored, true forever once
		// seen, and otherwise the result of looking up sapAccessInfo in the shared map. Each
		// public operation calls this first and closes the client when it returns true.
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
		// The ignore flag wins over both the cached flag and the shared map.
		if(isIgnoreQuiesce){
			result = false;
		}else if(isQuiesceEnabled == false){
			// The map is read only while the cached flag is false; once it is set, the map is no
			// longer read.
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
					// A null access info skips the lookup and leaves the client not quiesced.
					value = quiesceMap.get(sapAccessInfo);
				}else{
					if(theLogger.isLoggable(Level.FINEST))
					{
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "sapAccessInfo is null");
					}
				}
				
				if(value != null){
					// Cached on the instance, so a later disable of the access info does not
					// reopen this client.
					isQuiesceEnabled = true;
					result = true;
				}else{
					// Keeps the cached flag false when the access info is not quiesced.
					result = isQuiesceEnabled = false;
				}
				if(theLogger.isLoggable(Level.FINEST))
				{
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Exit mutex for accessInfo " + sapAccessInfo);
				}
			}
		}else{
			// Cached from an earlier call; the map is not consulted again.
			result = true;
		}
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, sourceMethod, result);
		}
		return result;
	}
	
	/**
	 * Rebuilds an access info URI from its scheme, the resolved address of its host and its port.
	 * Input that is null, cannot be parsed or whose host does not resolve is returned unchanged.
	 */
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
			// A parse failure leaves scheme, host and port at null, null and -1.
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
			// Resolves the host name to an address; an unresolved name leaves the input unchanged.
			InetAddress inetAddr = InetAddress.getByName(ip);
			formattedIP = inetAddr.getHostAddress();
			System.out.println(formattedIP);
			// An address containing ':' is an IPv6 address, wrapped in brackets so the rebuilt URI
			// can still be parsed.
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
	 * Logs the current call stack at FINEST by throwing and catching an Exception, capturing its
	 * stack trace and logging it without the exception's own name line.
	 */
	private static void printStackTrace(String methodName)
	{
		if(theLogger.isLoggable(Level.FINEST)){
			try{
				// Throwing and catching is how this captures the stack at the point of the call.
				throw new Exception();	
			}catch(Exception e)
			{
				StringWriter trace = new StringWriter();
				e.printStackTrace(new PrintWriter(trace));
				String exStr = "Exception";
				String stack = trace.toString();
				// Skips past the first "Exception" in the text, which sits in the
				// "java.lang.Exception" header, so the log starts at the line break before the
				// first stack frame.
				int start = stack.indexOf(exStr) + exStr.length();
					// The frames logged include this method itself, followed by the method that
					// called it.
					theLogger.logp(Level.FINEST, CLASSNAME, "printStackTrace", "Print stack trace for "+ methodName + stack.substring(start));
			}
		}
	}
}
