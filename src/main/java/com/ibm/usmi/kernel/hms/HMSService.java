package com.ibm.usmi.kernel.hms;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.slpadvertisement.RDSSLPAdvertisement;
import com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser;
import com.ibm.usmi.kernel.hms.listeners.HMSDiscoveryListener;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides the entry point for domain management APIs. <br/>
 * The domain management API provides the ability to 
 * <li/> Enable or disable hierarchical management
 * <li/> Register listeners for synchronization and enablement notifications
 * <li/> Retrieve or create <tt>RemoteServer</tt> instances for domain servers
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n"
		+ "(C) Copyright Acme Systems Corp. 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme Systems Corp.\n\n\n")
public final class HMSService
{
	private static final String CLASSNAME = HMSService.class.getName();

	private static Logger logger = HMSLogger.getInstance();
	
	/**HMS event: version name as a Capability*/
	public static final String EVENT_HMS_VERSION = "HMSVERSION";
	
	/**HMS event: short description*/
	public static final String EVENT_HMS_DESC = "HMSVersionCompatibility";
		
	/**HMS event: the value should be the name of alert condition.*/
	public static final String EVENT_HMS_CONDTYPE =	"HMSGSDSversionCompatibility";
	
	/**HMS event: the value should be the name of alert condition for the capability name.*/
	public static final String EVENT_HMS_CONDVALUE_ALERT = "High";
	
	/**
	 * Starts as NORMAL and stays so until initHMSEnabled reads the stored capability at startup.
	 * Only initHMSEnabled, enableEmbeddedMode, enableHierarchicalManagement() and
	 * disableHierarchicalManagement write it; enableHierarchicalManagement(HMSMode) reads only its
	 * parameter.
	 */
	private static HMSMode mode = HMSMode.NORMAL;
	
	/**hms is enabled on this system*/
	public static final int GLOBAL_ENABLED = 1;
	
	/**hms is disabled*/
	public static final int GLOBAL_DISABLED = 2;
	
	/**hms is embedded sdmc mode*/
	public static final int EMBEDDED_ENABLED = 3;
	
	/**hms is embedded sdmc mode disabled*/
	public static final int EMBEDDED_DISABLED = 4;
	
	/**
	 * NORMAL means HMS is off. GLOBAL and EMBEDDED both count as enabled in isHMSEnabled.
	 */
	enum HMSMode {
		NORMAL,
		GLOBAL,
		EMBEDDED
	}
	
	/**
	 * Checks if hierachical management is enabled. Note that this
	 * method provides meaningful values only after the server
	 * has started.
	 * @return true if HMS is enabled. Otherwise, false.
	 */
	public static boolean isHMSEnabled() {
		
		// Only entry is traced, not exit.
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(CLASSNAME, "isHMSEnabled");
		}
		
		// If Mode is NORMAL, HMS is disabled
		
		if (mode == HMSMode.NORMAL) {
			return false;
		} else {
			return true;
		}		
	}
	
	/**
	 * Checks if embedded hierarchical management is enabled. Note that this
	 * method provides meaningful values only after the server
	 * has started.
	 * @return true if embedded SDMC is enabled. Otherwise, false.
	 */
	public static boolean isHMSEmbedded() {
		
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(CLASSNAME, "isHMSEmbedded");
		}
		
		// If Mode is EMBEDDED, HMS is Embeded SDMC
		
		if (mode == HMSMode.EMBEDDED) {
			return true;
		} else {
			return false;
		}		
	}
	
	/**
	 * Checks hms mode. Note that this
	 * method provides meaningful values only after the server
	 * has started.
	 * @return the current HMS mode.
	 */
	public static HMSMode getHMSMode() {
		
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(CLASSNAME, "getHMSMode");
		}
		
		return mode;
				
	}

	/**
	 * Places the server in embedded SDMC mode.
	 * @throws RemoteServerException if the server is in GLOBAL mode.
	 */
	public static void enableEmbeddedMode() {
		
		// Only NORMAL can move to EMBEDDED. The field is set before the enable call so that
		// listeners see EMBEDDED.
		if (mode == HMSMode.NORMAL) {
			mode = HMSMode.EMBEDDED;
			enableHierarchicalManagement(mode);
		} else 
		if (mode == HMSMode.GLOBAL) {
			throw new RemoteServerException(
					"Server is in GLOBAL mode. It cannot be placed in EMBEDDED mode, i.e. it cannot discover SDMC");
		} else {
			logger.log(Level.WARNING,
					"Attempt to place server into EMBEDDED mode when it already is.");
		}
	}

	/**
	 * Registers a sync listener.
	 * @param listener
	 * @return true if the listener was registered successfully. Otherwise false.
	 */
	public static boolean registerSyncListener(IHMSSyncListener listener) {
		return HMSCache. registerSyncListener(listener);
	}
	
	/**
	 * Unregisters a IHMSSyncListener
	 * @param listener
	 * @return true if the listener was unregistered successfully. Otherwise false.
	 */
	public static boolean unregisterSyncListener(IHMSSyncListener listener){
		return HMSCache.unRegisterSyncListener(listener);
	}
	
	/**
	 * Registers IHMSEnablementListener,called to notify enablement or disablement of global or embedded mode
	 * @param listener
	 * @return true if the listener was registered successfully. Otherwise false.
	 */
	public static boolean registerHMSEnablementListener(IHMSEnablementListener listener){
		return HMSCache.registerHMSEnablementListener(listener);
	}
	
	/**
	 * Unregisters IHMSEnablementListener
	 * @param listener
	 * @return true if the listener was unregistered successfully. Otherwise false.
	 */
	public static boolean unregisterHMSEnablementListener(IHMSEnablementListener listener){
		return HMSCache.unRegisterHMSEnablementListener(listener);
	}
	
	/**
	 * @param oid The object id of the domain server. 
	 * @return The remote server instance associated with the oid.
	 */
	public static RemoteServer getRemoteServer(long oid) {
		// The ME service result is cast to IManageableEndpoint, so the oid must belong to an
		// endpoint.
		return getRemoteServer((IManageableEndpoint) HMSUtils.getMEService()
				.getByID(oid));
	}
	
	public static RemoteServer getRemoteServer(long oid, String userName) {
		return getRemoteServer((IManageableEndpoint) HMSUtils.getMEService()
				.getByID(oid), userName);
	}

	/**
	 * Returns the <tt>RemoteServer</tt> object of a DS IManageableEndpoint for the
	 * identity associated with the endpoint.
	 * 
	 * @param hostMep <tt>IManageableEndpoint</tt> of domain server
	 * @return <tt>RemoteServer</tt> object for an IManageableEndPoint, or null if none is cached
	 */
	public static RemoteServer getRemoteServer(IManageableEndpoint hostMep) {
		
		String methodName = "getRemoteServer";
		logger.entering(CLASSNAME,methodName);
		
	
		IIdentity identity = null;
		String userName=null;
		// Only a cached server is returned; nothing is created. A missing identity or principal
		// gives null.
		identity = HMSUtils.getIdentity(hostMep);
		if (identity != null) {
			if (logger.isLoggable(Level.FINER))
			{
				logger.exiting(CLASSNAME, methodName, "user - "
						+ identity.getUserPrincipal());
			}
			userName = identity.getUserPrincipal();
		} else {
			if (logger.isLoggable(Level.FINER))
			{
				logger.exiting(CLASSNAME, methodName, "user - " + identity);
			}
		}
		// The three-argument lookup also replaces the cached server's identity with the current
		// one.
		if (userName != null)
			return getRemoteServer(hostMep, identity, userName);
		
		return null;

	}
	
	/**
	 * Plain lookup by user name, with no identity update. Returns null if the host has no map or
	 * no entry.
	 */
	public static RemoteServer getRemoteServer(IManageableEndpoint hostMep, String userName) {
		RemoteServer server = null;
		Map<String, RemoteServer> hostMap = HMSCache
				.getRemoteServersMap(hostMep);

		if (hostMap != null && hostMap.containsKey(userName)) {

			server = hostMap.get(userName);

		}

		return server;

	}

	/**
	 * Returns the cached remote server of the user and updates its identity.
	 * @param hostMep The mep for the domain server whose remote server instance is to be returned
	 * @param newIdentity the identity to set on the remote server
	 * @param userName the user the remote server belongs to
	 * @return The remoteserver instance for this mep. Will return null if no remote server instance is available.
	 */
	public static RemoteServer getRemoteServer(IManageableEndpoint hostMep, IIdentity newIdentity ,	String userName) {
		
		RemoteServer server = null;
		if (hostMep != null) {
			Map<String, RemoteServer> hostMap = HMSCache
					.getRemoteServersMap(hostMep);
			IIdentity oldIdentity = null;

			if (hostMap != null && hostMap.containsKey(userName)) {

				server = hostMap.get(userName);
				oldIdentity = server.getIdentity();
				// The same object stays in the map with the new identity, so existing holders see
				// the change.
				server.setIdentity(newIdentity);
				hostMap.put(userName, server);

				// The password comparison only decides whether to log. Both credentials must be
				// PasswordCredential, or the cast throws ClassCastException.
				if (oldIdentity != null) {
					PasswordCredential credential = (PasswordCredential) oldIdentity
							.getCredential();
					char[] oldpassword = credential.getPassword();
					credential = (PasswordCredential) newIdentity
							.getCredential();
					char[] newpassword = credential.getPassword();

					// Arrays.equals treats two null arrays as equal.
					if (!Arrays.equals(oldpassword, newpassword)
							&& logger.isLoggable(Level.INFO)) {
						logger.logp(Level.INFO, CLASSNAME, "getRemoteServer",
								"old pwd of DS user " + userName
										+ " has changed."
										+ "New pwd has been updated to the RemoteServer"
										+ " object.");
					}

				}

			}

		}
		return server;
	}

	
	
	/**
	 * Returns a list of remote servers for a host. A remote server
	 * object is associated with the de facto user for the user context.
	 * @return a list of <tt>RemoteServer</tt> objects
	 */
	public static List<RemoteServer> getAllRemoteServers(IManageableEndpoint hostMe) {
		// The list is a new ArrayList, so changing it does not change the cache.
		return new ArrayList<RemoteServer>(HMSCache.getRemoteServers(hostMe));
	}
	
	/**
	 * Returns a list of all remote servers for all mes. A remote server
	 * object is associated with the de facto user for the user context.
	 * @return a list of <tt>RemoteServer</tt> objects
	 */
	public static List<RemoteServer> getAllRemoteServers() {

		// Also a copy; the cache is not modified through it.
		return new ArrayList<RemoteServer>(HMSCache.getAllRemoteServers());
	}

	/**
	 * Returns a list of <tt>RemoteServer</tt> objects of the synced domain servers,
	 * creating missing ones where possible.
	 * A remote server object is associated with the de facto user for the user context.
	 * @return a list of synced <tt>RemoteServer</tt> objects
	 */
	public static Collection<RemoteServer> getSyncedRemoteServers() {
		
		final String methodName = "getSyncedRemoteServers";
		
		List<Long> syncedOidsList = new ArrayList<Long>(
				HMSCache.getAllSyncedDS());

		List<RemoteServer> syncedRemoteServers = new ArrayList<RemoteServer>(
				syncedOidsList.size());
		
		logger.logp(Level.FINE,CLASSNAME,methodName,"synced oids are " + syncedOidsList);

		if (!syncedOidsList.isEmpty()) {
			for (final IManageableElement mep : HMSUtils.getMEService()
					.getByID(syncedOidsList)) {

				// A cached server for the endpoint's identity is reused, which also replaces that
				// server's identity.
				RemoteServer remoteServer = getRemoteServer((IManageableEndpoint) mep);
				if (remoteServer == null) {
					
					IIdentity identity =null;
					identity= HMSUtils.getIdentity((IManageableEndpoint) mep);

					if (identity != null) {
						logger.log(Level.FINE, "Creating remote server instance for user: "+ identity.getUserPrincipal());
						
						int restAccessPort;
						int jmsPort;
						boolean isJMSSecure=true;	//default when the access point does not say
						String baseURL;

						ResourceInstance rdsSAPResource = HMSUtils
								.getRDSSAPResource((IManageableEndpoint) mep);

						if (rdsSAPResource == null) {
							logger.logp(Level.SEVERE,CLASSNAME,"createRemoteServer",
									"RemoteServiceAccessPoint resource associated with given mep was not found:"
											+ mep.getGUID());
							// A single endpoint without an access point ends the whole call with
							// null, not an empty list. Callers must handle both.
							return null;
						}

						// Port and BaseURL must be present and Port numeric. Otherwise the call
						// fails with NullPointerException or NumberFormatException. JMSPort
						// defaults to 0 and IsJMSPortSecure to true when absent.
						Property prop = rdsSAPResource.getProperty("Port");
						restAccessPort = Integer.valueOf(prop.getValue());
						prop = rdsSAPResource.getProperty("JMSPort");
						jmsPort = 0;
						if (prop != null)
							jmsPort = Integer.valueOf(prop.getValue());
					
						 prop = rdsSAPResource.getProperty("IsJMSPortSecure");
						 if (prop != null){
						 // Boolean.valueOf gives true only for "true", ignoring case. Any other
						 // value marks the JMS port unsecured.
						 isJMSSecure = Boolean.valueOf(prop.getValue());
						}
						prop = rdsSAPResource.getProperty("BaseURL");
						baseURL = prop.getValue();

						try {
							// The sync check is skipped here because the oids come from the synced
							// list.
							remoteServer = createRemoteServer(
									(IManageableEndpoint) mep, identity, baseURL,
									restAccessPort, jmsPort,isJMSSecure);
						} catch (RemoteServerException e) {
							remoteServer = null;
							logger.logp(Level.SEVERE,CLASSNAME,methodName,"Remote Server could not be retrieved or created");
						} 
					}
				}

				if (remoteServer != null) {
					syncedRemoteServers.add(remoteServer);
				} else {
					logger.log(Level.INFO,
							"could not retrieve the remote server for " + mep);
				}
			}
			
		}

		logger.logp(Level.FINE,CLASSNAME,methodName,"synced servers are " + syncedRemoteServers);
		
		return syncedRemoteServers;
	}
	
	/**
	 * Returns a RemoteServer instance based on the given host manageable endpoint and server address,
	 * with a secured JMS port. Returns null if the domain server is not synced.
	 * 
	 * @param hostMep
	 *            Manageable Endpoint representing the host
	 * @param identity
	 *            Identity
	 * @param baseURL
	 *            base URL of address host
	 * @param port the REST access port of the host
	 * 
	 * @param jmsPort the JMS access port of the host
	 * @return remote server instance
	 */
	public static RemoteServer createRemoteServer(IManageableEndpoint hostMep,
			IIdentity identity, String baseURL, int port, int jmsPort){
		final String methodName = "createRemoteServer";
				
			// Only a synced domain server gets a server, always with a secured JMS port. Otherwise
			// null is returned and nothing is cached.
			if (HMSCache.getDSSyncState(hostMep.getObjectID())) {
				return createRemoteServer(hostMep, identity, baseURL, port, jmsPort, true);
			}
			else {
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(
							Level.INFO,
							CLASSNAME,
							methodName,
							hostMep.getObjectID()
									+ " is not an unlocked Domain Server."
									+ "Thus a new RemoteServer instance cannot be created for this.");
		     	}
		     return null;
		     } 
        }	
	
	
	/**
	 * Returns a RemoteServer instance based on the given host manageable endpoint and server address
	 * 
	 * @param hostMep
	 *            Manageable Endpoint representing the host
	 * @param identity
	 *            Identity
	 * @param baseURL
	 *            base URL of address host
	 * @param port the REST access port of the host
	 * 
	 * @param jmsPort the JMS access port of the host
	 * @param isjmsPortSecure TRUE if JMS port on domain server is secured
	 * @return remote server instance
	 */
	public static RemoteServer createRemoteServer(IManageableEndpoint hostMep,
			IIdentity identity, String baseURL, int port, int jmsPort, boolean isjmsPortSecure) {
		final String methodName = "createRemoteServer";
		if (logger.isLoggable(Level.FINER)) {
			// hostMep and identity must be non-null. They are dereferenced below even when FINER
			// is off.
			logger.entering(
					CLASSNAME,
					"createRemoteServer",
					new String[] { hostMep.toString(),
							identity.getUserPrincipal(), baseURL,
							Integer.toString(port), Integer.toString(jmsPort), Boolean.toString(isjmsPortSecure)});
		}
		RemoteServer remoteServer = null;
	
		// An object id of Long.MIN_VALUE marks an endpoint not registered with the ME service.
		if(hostMep.getObjectID() == Long.MIN_VALUE){
			throw new IllegalStateException("domain server is not registered"
          		 + " with the me service");
		}

		remoteServer = new RemoteServer(hostMep, identity, baseURL, port,
				jmsPort, isjmsPortSecure);
		
		
		if(logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINEST,
					CLASSNAME, 
					"createRemoteServer", 
					"updating RemoteServer cache");
		}
		

		Map<String, RemoteServer> remoteServersMap = HMSCache
				.getRemoteServersMap(hostMep);

		// The per-host map is created on the first server for that host. It is keyed by user
		// principal.
		if (remoteServersMap == null) {
			remoteServersMap = new ConcurrentHashMap<String, RemoteServer>();
			HMSCache.setRemoteServersMap(hostMep, remoteServersMap);
		}
		String userName = identity.getUserPrincipal();
		// An existing server for the same user on this host is replaced.
		remoteServersMap.put(userName, remoteServer);
				

		if (logger.isLoggable(Level.FINER))
		{
			logger.exiting(CLASSNAME, "createRemoteServer");
		}
		
		return remoteServer;
	}
	
	/**
	 * Returns a <tt>RemoteServer</tt> object for the user present in the current context.
	 * @param hostMEP the host manageable endpoint
	 * @param isQuery if true, the RemoteServer object is created even when the domain server
	 * is not synced
	 * @return the <tt>RemoteServer</tt> object associated with the host manageable endpoint and 
	 * Identity of the principal in the current context if there is one, 
	 * else null is returned.
	 */
	public static RemoteServer getOrCreateRemoteServerWithCurrentUser(IManageableEndpoint hostMEP, boolean isQuery){
		
		String methodName = "getOrCreateRemoteServerWithCurrentUser";
		RemoteServer remoteServer = null;
		logger.entering(CLASSNAME, "getOrCreateRemoteServerWithCurrentUser", hostMEP);
		if (hostMEP!=null){
		IIdentity identity = HMSUtils.getIdentity(hostMEP);
		if(identity == null){  
			logger.log(Level.FINEST, "Credential retrieved in null");
			logger.exiting(CLASSNAME,"getOrCreateRemoteServerWithCurrentUser", null);
			return null;
		}
		String userPrincipal =identity.getUserPrincipal();
		logger.log(Level.FINEST, "Credential user name retrieved: " + identity.getUserPrincipal());
		
		// The lookup goes through the object id, so the endpoint is resolved again through the ME
		// service.
		remoteServer = HMSService.getRemoteServer(hostMEP.getObjectID(), userPrincipal);
		if (remoteServer != null) {
			logger.exiting(CLASSNAME,"getOrCreateRemoteServerWithCurrentUser", "RemoteServer exists for this user and mep, returning it");	
			return remoteServer; //if remote server exists for this user and mep, return it, else create a new one
		}
		int restAccessPort;
		int jmsPort;
		// The JMS port is treated as secured unless the access point states otherwise.
		boolean isJMSSecure=true;	//default when the access point does not say
		String baseURL;
		ResourceInstance rdsSAPResource = HMSUtils.getRDSSAPResource(hostMEP);
		if (rdsSAPResource == null){
			logger.logp(Level.SEVERE,CLASSNAME,"getOrCreateRemoteServerWithCurrentUser","RemoteServiceAccessPoint resource associated with given mep was not found:" + hostMEP.getGUID());
			return null;
			}
		Property prop = rdsSAPResource.getProperty("Port");
		restAccessPort = Integer.valueOf(prop.getValue());
		prop = rdsSAPResource.getProperty("JMSPort");
		jmsPort = 0;
		if (prop != null)
			jmsPort = Integer.valueOf(prop.getValue());
		
		 prop = rdsSAPResource.getProperty("IsJMSPortSecure");
		 if (prop != null){
		 isJMSSecure = Boolean.valueOf(prop.getValue());
		}
		prop = rdsSAPResource.getProperty("BaseURL");
		baseURL = prop.getValue();
		
		// Without sync, only a query may create a server. Otherwise null is returned after
		// logging.
		if (!HMSCache.getDSSyncState(hostMEP.getObjectID()) && !isQuery) {
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(
						Level.INFO,
						CLASSNAME,
						"getOrCreateRemoteServerWithCurrentUser",
						hostMEP.getObjectID()
								+ " is not an unlocked Domain Server."
								+ "Thus a new RemoteServer instance cannot be created for this.");
	     	}
			} 
		else{
			   try{
			         remoteServer = createRemoteServer(hostMEP, identity,baseURL, restAccessPort, jmsPort, isJMSSecure);
			   } 
			   catch ( RemoteServerException e){
				   // This compares the exact exception text. The message thrown must stay
				   // identical, or this branch is never taken.
				   if ("Domain Server Management IP Address is currently unavailable. Thus cannot proceed with RemoteServer instance create".equals(e.getMessage())){
					   
						   ILocalSystemService localSystemService =HMSUtils.getLocalSysService();
						   // Before the server is ACTIVE this condition is logged only at FINEST.
						   // Either way remoteServer stays null and is returned below.
						   if (localSystemService.getServerStartupState().equals(ServerState.STATE_ACTIVE)){
							   	logger.logp(Level.WARNING,CLASSNAME,"getOrCreateRemoteServerWithCurrentUser","Domain Server Management IP Address is currently unavailable. Thus cannot proceed with RemoteServer instance create");
						   } else {
							   logger.logp(Level.FINEST,CLASSNAME,"getOrCreateRemoteServerWithCurrentUser","Domain Server Management IP Address is currently unavailable. Thus cannot proceed with RemoteServer instance create" +
							   		"Director Server is still not ACTIVE");
						   }
					   } else {
						   // Any other creation failure returns null at once.
						   logger.logp(Level.WARNING,CLASSNAME,methodName,"Unable to create RemoteServer -" + e.getMessage());
						   logger.logp(Level.FINE,CLASSNAME,methodName,"Exception is : " + e.toString());
						   return null;
					}
			   }   
			}
		
		} else {
			logger.logp(Level.WARNING,CLASSNAME,"getOrCreateRemoteServerWithCurrentUser","Host Mep passed is NULL");
		}
		logger.exiting(CLASSNAME,"getOrCreateRemoteServerWithCurrentUser", remoteServer);
		return remoteServer;
	}
	
	/**
	 * Returns the Domain Server version 
	 * @param guid the OS GUID of the domain server
	 * @return String the version number of the domain server from RCS.If RCS has no cached data then returns null
	 */
	public static String getDomainServerVersion (String guid)
	{
		final String methodName = "getDomainServerVersion";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getDomainServerVersion","DS Guid : " + guid);
		}
		String dsVersion = null;
		ResourceCachingService resourceCachingService = HMSUtils.getRCService();
		try {
			if(resourceCachingService != null) {
				// Capabilities advertised by the OS with this GUID are searched. The first whose
				// CapabilityId equals "DomainServer", ignoring case, supplies the version.
				ResourceInstance[] relatedResources = resourceCachingService.getRelatedResources(new ResourceReference(
						null, guid, "OperatingSystem"), "advertises", "Capability");
				if (relatedResources == null || relatedResources.length == 0) {
					if (logger.isLoggable(Level.FINER)) {
						logger.exiting(CLASSNAME,"getDomainServerVersion", "relatedResources IS empty");
					}
					return null;
				}
				for (ResourceInstance ri : relatedResources)
				{
					if (ri != null)
					{
						// Every capability is expected to carry a CapabilityId property.
						String domainServerCapability = ri.getProperty("CapabilityId").getValue();
						if (domainServerCapability != null && "DomainServer".equalsIgnoreCase(domainServerCapability))
						{
							dsVersion = ri.getProperty("Version").getValue();
							 if(logger.isLoggable(Level.FINEST)){
								logger.logp(Level.FINEST,CLASSNAME,"getDomainServerVersion","DS VERSION is : " + dsVersion);
							}
							break;
						}
						else {
							 if(logger.isLoggable(Level.FINEST)){
								logger.logp(Level.FINEST,CLASSNAME,"getDomainServerVersion","CAPABILITYID is : " + domainServerCapability);
							}
						}

					} else {
						if(logger.isLoggable(Level.FINEST)){
							logger.logp(Level.FINEST,CLASSNAME,"getDomainServerVersion","This ResourceInstance IS null");
						}
					}
				}
		
			} else {
				if(logger.isLoggable(Level.WARNING)){
					logger.logp(Level.WARNING,CLASSNAME,"getDomainServerVersion","ResourceCachingService IS NULL");
				}
			}
		} catch (ResourceCachingException e) {
			logger.log(Level.SEVERE, "Exception while fetching accessInfo", e);
		}
		
	   if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME,"getDomainServerVersion", "Domain Server version: " + dsVersion);
		}
		// Null is returned on no capabilities, no match, no caching service or a caching error.
		return dsVersion;
	}

	
	public static void enableHierarchicalManagement() {

		// GLOBAL is reachable only from NORMAL. A second call in GLOBAL mode throws, unlike a
		// repeated enableEmbeddedMode.
		if ( mode == HMSMode.NORMAL ) {
			mode = HMSMode.GLOBAL;
			enableHierarchicalManagement(mode);
		} else {
			throw new RemoteServerException(
					"Attempt to change to global mode when either already in" +
					" global mode or in embedded sdmc mode. Current mode is " +
					 mode.toString());
		}
	}
	

	/**
	 * <li/> Create capability on this system
	 * <li/> Advertise HMS via an advertiser
	 * @param mode HMS mode, this function is called when changing modes.
	 * we need to know the desired mode state.
	 */
	public static void enableHierarchicalManagement(HMSMode mode) {

		final String methodName = "enableHierarchicalManagement";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "enableHierarchicalManagement");
			logger
					.logp(Level.FINEST, CLASSNAME, "enableHierarchicalManagement",
							"Creating new capability on local system");
		}

		ResourceCollection collection = new ResourceCollection();

		// These capability ids must match the filter strings in initHMSEnabled and
		// disableHierarchicalManagement. If they differ, the mode is not restored at startup and
		// the capability is not removed on disable.
		String HMS = "HierarchicalManagement";
		
		if (mode == HMSMode.EMBEDDED)
			HMS = "EmbeddedHierarchicalManagement";

		ResourceInstance hmsInstance;

		try {
			ResourceInstance osInstance = USMSLocalSystemService.getInstance()
					.getLocalMEPResourceInstance();

			collection.addResourceInstance("OperatingSystem", osInstance);

			hmsInstance = null;

			hmsInstance = new ResourceInstance("", null, "Capability");

			hmsInstance.setProperty(new Property("Name",
					HMS, 1));

			// CapabilityId is the property the startup and disable queries filter on. Name and
			// CapabilityName carry the same value.
			hmsInstance.setProperty(new Property("CapabilityId",
					HMS, 1));

			hmsInstance.setProperty(new Property("CapabilityName",
					HMS,  1));

			hmsInstance.setProperty(new Property("CapabilityType",
					"Management capability", 1));

			collection.addResourceInstance("Capability", hmsInstance);
			logger.log(Level.FINE,"Adding relationship OperatingSystem advertises Capability");
			
			// The OperatingSystem "advertises" Capability relationship is what initHMSEnabled and
			// disableHierarchicalManagement look up. Without it the capability would be stored but
			// never found.
			RelationshipInstance rel = new RelationshipInstance(null, "advertises");
			rel.setSourceReference(osInstance);
			rel.setTargetReference(hmsInstance);
			
			collection.addRelationshipInstance("advertises", rel);
			
			BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
			// One update stores the OS instance, the capability and the relationship together.
			rcs.updateResourceCollection(collection);
			

			if (logger.isLoggable(Level.FINEST)) {
				logger
						.logp(Level.FINEST, CLASSNAME, "enableHierarchicalManagement",
								"Registering DomainServerDiscoverListener");
			}
			
			HMSDiscoveryListener.getInstance().register();
			
			if (logger.isLoggable(Level.FINEST)) {
				logger
						.logp(Level.FINEST, CLASSNAME, "enableHierarchicalManagement",
								"Registered DomainServerDiscoverListener");
			}
			
			//audit the change if auditing is enabled
			IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
            if(auditService != null){ 
            	// Auditing needs the service, an enabled category and a current user. If any is
            	// missing, nothing is recorded.
            	final IAuditCategory auditcategory = auditService.getAuditCategory("System Configuration");
            	if (auditService.isAuditingEnabled(auditcategory)) {
    				try{
    					String user = SecurityContext.getCurrent();
    					String host = null;
    					if (SecurityContext.getAddress() != null) {
    						host = SecurityContext.getAddress().getHostName();
    					}
    					String productName = BrandingService.getInstance().
    					getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI");	
    					String[] params =new String[]{user,host,productName};
    					if(user !=null){
    						auditService.audit(auditcategory,auditService.getAuditAction("System Configuration",
									"HMS_CONFIGEN_RECORD"),params);
    					}  //end of if
    			    }//end of try
    				catch(final AuditException e){
							logger.finest("Unable to log audit mesage"+e.getMessage());
					}//end of catch
    				
    			}//end of if
            	
            }
			
		} catch (ResourceCollectionException e) {
				logger.logp(Level.SEVERE,CLASSNAME,"enableHierarchicalManagement","ResourceCollectionException occured",e);
			} catch (ResourceCachingException e) {
				logger.logp(Level.SEVERE,CLASSNAME,"enableHierarchicalManagement","ResourceCachingException occured",e);
			}
		
		RDSSLPAdvertisement rdsslp = RDSSLPAdvertisement.getDefault();
		logger.logp(Level.FINEST,CLASSNAME,"enableHierarchicalManagement","Republishing the SLP on local system");
		// Deregister first, then advertise, so the advertisement is published again from the
		// current state.
		rdsslp.deregisterslp();
		rdsslp.advertiseService(); 
		
		// Only GLOBAL mode loads the required properties and the definition file. Listeners
		// receive GLOBAL_ENABLED or EMBEDDED_ENABLED to match.
		if (mode != HMSMode.EMBEDDED) {
			HMSUtils.getReqPropsForAllSystems();
			DefinitionFileXMLParser.loadDefFileFromDataDirectory();
			HMSCache.notifyHMSEnablementListeners(GLOBAL_ENABLED);
		} else {
			HMSCache.notifyHMSEnablementListeners(EMBEDDED_ENABLED);
		}
	}
		
	/**
	 * Initializes the hms mode during server startup from the
	 * capability advertised by the local system
	 */
	public static void initHMSEnabled() {

		final String methodName = "initHMSEnabled";
		if (logger.isLoggable(Level.FINER)) {
			logger
					.entering(
							CLASSNAME, "initHMSEnabled");
			logger
					.logp (Level.FINEST,CLASSNAME,"initHMSEnabled","Setting HMSMode based on capability on local system");
		}

		RelationshipInstance[] relationshipInstances = null;
		
        BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
        
		ResourceFilter srcFilter = new ResourceFilter("OperatingSystem");
		
		ResourceInstance localMEPResourceInstance = USMSLocalSystemService
				.getInstance().getLocalMEPResourceInstance();
		
		// Without a local MEP instance the capabilities cannot be queried, so the mode falls back
		// to NORMAL.
		if (localMEPResourceInstance == null) {
			logger.logp(Level.SEVERE,CLASSNAME,"initHMSEnabled", "Local MEP Resource instance could not be found");
			mode = HMSMode.NORMAL;
			return;
		}
		
		srcFilter.addResourceId(localMEPResourceInstance
				.getResourceId());
		
	    ResourceFilter tgtFilter = new ResourceFilter("Capability");
	    // This string must match the id written by enableHierarchicalManagement.
	    String targetFilterString = "CapabilityId == 'HierarchicalManagement'";
	    tgtFilter.setFilterString(targetFilterString);
	    RelationshipFilter filter = new RelationshipFilter("advertises");
	    RelationshipListCriteria crit = new RelationshipListCriteria();
	    filter.setSourceResourceFilter(srcFilter);
		filter.setTargetResourceFilter(tgtFilter);
		crit.addRelationshipFilter(filter);
		
		try {
			// On a caching error the result stays null and is handled like "no capability". The
			// embedded query is tried next.
			relationshipInstances = rcs.getRelationships(crit);
		} catch (ResourceCachingException e) {
			logger.logp(Level.SEVERE,CLASSNAME,"initHMSEnabled","ResourceCachingException occured",e);
		}
		
		// The global capability is checked first, so it wins if both capabilities are stored.
		// Without either, the mode is NORMAL.
		if (relationshipInstances == null			|| relationshipInstances.length == 0) {
			// The same filter object is reused with its target string changed.
			targetFilterString = "CapabilityId == 'EmbeddedHierarchicalManagement'";
		    tgtFilter.setFilterString(targetFilterString);
		    filter.setTargetResourceFilter(tgtFilter);
			crit.addRelationshipFilter(filter);
			
			try {
				relationshipInstances = rcs.getRelationships(crit);
			} catch (ResourceCachingException e) {
				logger.logp(Level.SEVERE,CLASSNAME,"initHMSEnabled","ResourceCachingException occured",e);
			}
			
			if (relationshipInstances == null			|| relationshipInstances.length == 0) {
				if (logger.isLoggable(Level.FINE)) {
					logger.logp(Level.FINE,CLASSNAME,"initHMSEnabled","HierarchicalManagement is not enabled on the system");
					}
				mode = HMSMode.NORMAL;
			} else {
				if (logger.isLoggable(Level.FINE)) {
					logger.logp(Level.FINE,CLASSNAME,"initHMSEnabled","EmbeddedHierarchicalManagement is enabled on the system");
					}
				if(logger.isLoggable(Level.FINEST)){
					for (RelationshipInstance relationshipInstance:relationshipInstances){
						logger.logp(Level.FINEST,CLASSNAME,"initHMSEnabled","EmbeddedHierarchicalManagement is enabled with capability ID: ",
								relationshipInstance.getRelationshipId());
					}
				}
				mode = HMSMode.EMBEDDED;
			}
		} else {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE,CLASSNAME,"initHMSEnabled","HierarchicalManagement is enabled on the system");
				}
			if(logger.isLoggable(Level.FINEST)){
				for (RelationshipInstance relationshipInstance:relationshipInstances){
					logger.logp(Level.FINEST,CLASSNAME,"initHMSEnabled","HierarchicalManagement is enabled with capability ID: ",
							relationshipInstance.getRelationshipId());
				}
			}
			mode = HMSMode.GLOBAL;
		}

	}

	/**
	 * <li/> Unadvertises the HMS capability of this system
	 */
	public static void disableHierarchicalManagement() {

		final String methodName = "disableHierarchicalManagement";

		String targetFilterString = "CapabilityId == 'HierarchicalManagement'";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "disableHierarchicalManagement");
			logger
					.logp(Level.FINEST,CLASSNAME,"disableHierarchicalManagement","Deleting capability on local system");
		}

		RelationshipInstance[] relationshipInstances = null;

		try {
			BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();			
			ResourceFilter srcFilter = new ResourceFilter("OperatingSystem");
			srcFilter.addResourceId(USMSLocalSystemService.getInstance()
					.getLocalMEPResourceInstance().getResourceId());
		    ResourceFilter tgtFilter = new ResourceFilter("Capability");
		    // The capability removed follows the current mode. In NORMAL mode this is the global
		    // one.
		    if ( mode == HMSMode.EMBEDDED ) {
		    	targetFilterString = "CapabilityId == 'EmbeddedHierarchicalManagement'";
		    }
		    tgtFilter.setFilterString(targetFilterString);
		    RelationshipFilter filter = new RelationshipFilter("advertises");
		    RelationshipListCriteria crit = new RelationshipListCriteria();
		    filter.setSourceResourceFilter(srcFilter);
			filter.setTargetResourceFilter(tgtFilter);
			crit.addRelationshipFilter(filter);

			relationshipInstances = rcs.getRelationships(crit);

			if (relationshipInstances != null
					&& relationshipInstances.length != 0) {
				// Each matching relationship's target, the capability resource, is removed from
				// the cache.
				for (RelationshipInstance relationshipInstance:relationshipInstances){
					ResourceReference resRef = relationshipInstance.getTargetReference();
					rcs.removeResource(resRef);
				}
				
			} 
			
			//audit the change if auditing is enabled
			IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
            if(auditService != null){ 
            	final IAuditCategory auditcategory = auditService.getAuditCategory("System Configuration");
            	if (auditService.isAuditingEnabled(auditcategory)) {
    				try{
    					String user = SecurityContext.getCurrent();
    					String host = null;
    					if (SecurityContext.getAddress() != null) {
    						host = SecurityContext.getAddress().getHostName();
    					}
    					String productName = BrandingService.getInstance().
    					getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI");	
    					String[] params =new String[]{user,host,productName};
    						
    					if(user !=null){
    						auditService.audit(auditcategory,auditService.getAuditAction("System Configuration",
									"HMS_CONFIGDIS_RECORD"),params);
    					}  //end of if
    					
    			    }//end of try
    				catch(final AuditException e){
							logger.finest("Unable to log audit mesage"+e.getMessage());
					}//end of catch
    				
    			}//end of if
            	
            }
			
		} catch (ResourceCachingException e) {
			logger.logp(Level.SEVERE,CLASSNAME,"disableHierarchicalManagement","ResourceCachingException occured");
			e.printStackTrace();
		}
		
		// The SLP advertisement is republished after the capability is removed, the same order
		// used on enable.
		RDSSLPAdvertisement rdsslp = RDSSLPAdvertisement.getDefault();
		rdsslp.deregisterslp();	
		rdsslp.advertiseService();

		// Only GLOBAL mode sends GLOBAL_DISABLED. EMBEDDED mode, and a call made while NORMAL,
		// send EMBEDDED_DISABLED.
		if ( mode == HMSMode.GLOBAL ) {
			HMSCache.notifyHMSEnablementListeners(GLOBAL_DISABLED);
		} else {
			HMSCache.notifyHMSEnablementListeners(EMBEDDED_DISABLED);
		}
		
		// The reset comes last because the capability choice and the listener code above depend on
		// the old mode.
		mode = HMSMode.NORMAL;
	}
}
