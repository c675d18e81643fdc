/*
 * Watches property changes on domain-server manageable elements and, when their IPv4 address list
 * changes, picks a new management IP and reconfigures the server on a background thread. register
 * subscribes the singleton once, with criteria that match operating systems reached through a REST
 * remote service access point of one access class. manageableElementPropertiesChanged filters each
 * event and reads the old management IP stored on the endpoint's resource instance. It tests
 * whether that old IP is still reachable on the remote server's port, then chooses a new IP from
 * the floating IP, then the NewMgmtIP property, then the current management IP. If the choice
 * differs from the old IP, a DomainServerReconfig task sets the new IP, copies console credential
 * mappings, refreshes the remote server, and then deletes or locks the old access points and
 * removes their mappings.
 */
package com.ibm.usmi.kernel.hms.listeners;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.hms.HMSService;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.hms.RemoteServer;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nCopyright Example Corp. All Rights Reserved.\n\n")
public final class HMSIPChangeListener implements IManageableElementListener {
 
	/**
	 * The class name serves both as the logger name and as the source class in every trace call.
	 */
	private static final String CLASSNAME = HMSIPChangeListener.class.getName();

	private static final Logger logger = Logger.getLogger(CLASSNAME);
	
	/**
	 * Created lazily under the class lock in getInstance, so every caller shares one listener
	 * object.
	 */
	private static HMSIPChangeListener listnerInstance = null;
	
	/**
	 * Set by register only after subscribing succeeds, so a later call returns early; it is read
	 * and written only inside the synchronized register.
	 */
	private static boolean registered = false;
	
	/**
	 * The null check and creation both run under the class lock, so two threads calling first at
	 * once still get the same instance.
	 */
	public static HMSIPChangeListener getInstance() { 
		
		synchronized(HMSIPChangeListener.class) { 
			if (listnerInstance == null) { 
				listnerInstance = new HMSIPChangeListener();
			}
		}
		return listnerInstance;
	}
	
	/**
	 * register for notification from ME
	 */
	public synchronized void register() { 
		final String methodName = "register";
		if (logger.isLoggable(Level.FINER)) { 
			logger.entering(CLASSNAME, methodName);
		}
		
		// Keeps register idempotent, so the listener is never handed to the element service a
		// second time.
		if (registered) { 
			if (logger.isLoggable(Level.FINER)) { 
				logger.exiting(CLASSNAME, methodName, "already registered");
			}
			return;
		}
		
		// get instance of manageable element service
		IManageableElementService meService = USMSManageableElementService.getInstance();
	
		// The criteria limit notifications to elements matching getCriteria; because the flag is
		// set only after registerNotificationListener returns, a throwing call leaves the flag
		// false and a later register retries.
		ResourceCollectionCriteria criteria = getCriteria();
		meService.registerNotificationListener(this, criteria);
		registered = true;
		
		if (logger.isLoggable(Level.FINER)) { 
			logger.exiting(CLASSNAME, methodName);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementCreated(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
	 */
	@Override
	public void manageableElementCreated(ManageableElementEvent event) { 
		// no op
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementDeleted(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
	 */
	@Override
	public void manageableElementDeleted(ManageableElementEvent event) { 
		// no op
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementPropertiesChanged(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
	 */
	@Override
	public void manageableElementPropertiesChanged(ManageableElementEvent event) { 
		String methodName = "manageableElementPropertiesChanged";
		if (logger.isLoggable(Level.FINER)) { 
			logger.entering(CLASSNAME, "manageableElementPropertiesChanged");
		}
		
		// get the changed ME and confirm that it is a Domain Server
		IManageableElement me = (IManageableElement)event.getSource();
		IManageableElementService meService = USMSManageableElementService.getInstance();
		if (!meService.isDomainMep(me)) {
			if (logger.isLoggable(Level.FINER)) { 
				logger.exiting(CLASSNAME, "manageableElementPropertiesChanged", "notifcation is not for domain server");
			}
			return;
		}
		
		// confirm that the IP-Address property is changed
		// if not, nothing to do
		List<String> changedProperties = Arrays.asList(event.getChangedPropertyNames());
		// Names must match IPv4Address exactly; an event that changes only other properties ends
		// here.
		if (!changedProperties.contains("IPv4Address")) { 
			if (logger.isLoggable(Level.FINER)) { 
				logger.exiting(CLASSNAME, "manageableElementPropertiesChanged", "notifcation is not IP-Address property");
			}
			return;
		}

		// get the changed IP-Addresses of this Domain Server
		// if it is null, nothing to do
		Property ipProperty = me.getProperty("IPv4Address", Locale.getDefault());
		if (ipProperty == null) { 
			if (logger.isLoggable(Level.FINER)) { 
				logger.exiting(CLASSNAME, "manageableElementPropertiesChanged", "IP-Address property is null");
			}
			return;
		}
		
		// The source is assumed to also be an endpoint; if it is not, the cast throws
		// ClassCastException out of the listener.
		IManageableEndpoint domainServer = (IManageableEndpoint)me;
		String dsGUID = domainServer.getGUID();
		
		if (logger.isLoggable(Level.FINER)) { 
			logger.logp(Level.FINEST, CLASSNAME, "manageableElementPropertiesChanged", "Domain Server GUID: " + dsGUID);			
			for (String string : changedProperties) {
				logger.logp(Level.FINEST, CLASSNAME, "manageableElementPropertiesChanged", "changed property: " + string);			
			}
		}
		
		// The value object is cast to a String array and copied into an ArrayList, because the
		// fixed-size list from Arrays.asList would throw UnsupportedOperationException on the
		// remove done when the IP has changed.
		String[] ipaddress = (String[]) ipProperty.getValueObject();
		List<String> ipaddressList = new ArrayList<String>(Arrays.asList(ipaddress));

		// look up the systems endpoint of this domain server
		SystemsManageableEndpoint mep = SystemsManageableEndpoint.getSystemsMEPbyGUID(dsGUID);
		
		// get the old value of management IP from ResourceInstance
		String oldManagementIP = null;
		// OldMgmtIP on the endpoint's resource instance holds the management IP from before the
		// change; without it there is nothing to compare, so processing stops below.
		ResourceInstance dsResourceInstance = mep.getResourceInstance();
		Property prop = dsResourceInstance.getProperty("OldMgmtIP");

		if (prop != null) {
			oldManagementIP = prop.getValue();
		}
		
		if (oldManagementIP == null) { 
			if (logger.isLoggable(Level.FINER)) { 
				logger.entering(CLASSNAME, "manageableElementPropertiesChanged", "oldManagementIP is null, No need to update IP address");
			}
			return;
		}
		
		// Stays false when no RemoteServer is found, so the old IP then remains a candidate and
		// its access points are later locked rather than deleted.
		boolean hasIPchanged = false;
		// get remote server for this domain server
		RemoteServer remoteServer = HMSService.getRemoteServer(domainServer);
		if(remoteServer!=null) { 
			hasIPchanged = !HMSUtils.isReachable(oldManagementIP, remoteServer.getPort());
			if (logger.isLoggable(Level.FINER)) { 
				logger.logp(Level.FINER, CLASSNAME, "manageableElementPropertiesChanged", "hasIPchanged: " + hasIPchanged);
			}
		}
	
		// the old IP is no longer reachable, so it is no candidate for the new management IP
		if (hasIPchanged) { 
			//remove this IP-address from the candidate list
			ipaddressList.remove(oldManagementIP);
		}
		
		// Read before the choice is made so it can serve as the fallback when no candidate
		// qualifies.
		String currentMgmtIP = mep.getManagementIPAddress();
		
		// get the new mgmtIP
		String newMgmtIP = getNewManagementIP(dsResourceInstance, remoteServer, ipaddressList);
		
		// When neither the floating IP nor NewMgmtIP is in the candidate list, the current
		// management IP is kept; the equals call below needs this value to be non-null.
		if (newMgmtIP == null) { 
			newMgmtIP = currentMgmtIP;
		}
		
		if (newMgmtIP.equals(oldManagementIP)) { 
			if (logger.isLoggable(Level.FINER)) { 
				logger.exiting(CLASSNAME, "manageableElementPropertiesChanged", 
				"Management IP has not changed, no need to update the domain server information");
			}
			return;
		}
				
		// Each qualifying event gets its own one-thread executor, so reconfiguration runs off the
		// notification thread; the current thread context is captured here so the worker can adopt
		// it in run.
		ManagedThreadPoolExecutor mtpe  = new ManagedThreadPoolExecutor(1);
		IThreadContext threadContext = ThreadContextService.getCurrent();
		//start a new thread...
		mtpe.submit(new DomainServerReconfig(mep, oldManagementIP, newMgmtIP, hasIPchanged, threadContext), "DomainServerReconfig", 5);

	}
	

	/**
	 * Builds the criteria matching domain servers accessed via the REST RDS SAP.
	 * 
	 * @return the notification criteria
	 */
	private ResourceCollectionCriteria getCriteria() {
		
		String methodName = "getDomainServerCriteria";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getDomainServerCriteria");
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getDomainServerCriteria");
		}
		
		// Create a ResourceCollectionCriteria object for operating systems accessed via the REST RDS SAP
		String queryString = "AccessType = 'REST' && AccessClass = 'com.ibm.usmi.kernel.distmgmt.rds.rdssap'";
		
		// Criteria nest from the inside out: OperatingSystem resources whose accessedVia
		// relationship targets a RemoteServiceAccessPoint matching queryString, wrapped in a list
		// criteria and then a collection criteria.
		ResourceFilter resourceFilter = new ResourceFilter("OperatingSystem");
		// A UNION clause holding a single relationship filter, so an operating system matches when
		// any of its accessedVia targets fits the query.
		RelationshipFilterClause relFC = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);
		RelationshipFilter relationshipFilter = new RelationshipFilter("accessedVia");
		relationshipFilter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint", null, queryString));
		relFC.addRelationshipFilter(relationshipFilter);

		resourceFilter.addRelationshipFilterClause(relFC);
		ResourceListCriteria resLC = new ResourceListCriteria();
		resLC.addResourceFilter(resourceFilter);
		
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		rcc.addResourceListCriteria(resLC);
		
		return rcc;
	}

	/**
	 * Returns the FloatingIP property value from the domain server's resource instance, or null
	 * when that property is absent.
	 */
	private String getFloatingIP(ResourceInstance dsResourceInstnace) {
		//check in ResourceInstance is FloatingIP set or not.
		Property prop = dsResourceInstnace.getProperty("FloatingIP");
		String floatingIP = null;
		if (prop != null) {
			if (logger.isLoggable(Level.FINEST)) {
			}
			floatingIP = prop.getValue();
		}
		return floatingIP;
	}

	/**
	 * Removes the RSAPs of the old management IP and their mappings.
	 * 
	 * @param mep
	 * @param oldManagementIP
	 * @return true if the mappings were removed
	 * @throws ResourceCachingException 
	 */
	private boolean removeOldRSAPs(SystemsManageableEndpoint mep, String oldManagementIP) throws ResourceCachingException {
		String methodName = "removeOldRSAPs";
		if (logger.isLoggable(Level.FINER)) { 
			logger.entering(CLASSNAME, "removeOldRSAPs", "oldManagementIP: " + oldManagementIP);
		}
		//collect the RSAPs and target services of the old ip-address..
		List<ResourceReference> oldRSAPs =  new ArrayList<ResourceReference>();
		List<String> oldTargetServices = new ArrayList<String>();
		
		ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
		ResourceInstance[] relatedResources = rcs.getRelatedResources(mep.getResourceReference(), "accessedVia", "RemoteServiceAccessPoint" );
		
		//check for old IP-address and delete them 
		for (ResourceInstance ri : relatedResources) {
			Property prop = ri.getProperty("IPAddress");
			if (prop != null) {
				if(prop.getValue().equals(oldManagementIP)) {
					if (logger.isLoggable(Level.FINEST)) { 
						logger.logp(Level.FINEST, CLASSNAME, "removeOldRSAPs", "old RSAP GUID: " + ri.getResourceId());
					}
					oldRSAPs.add(ri.getResourceReference());
					// The AccessInfo value is the target-service key under which credential
					// mappings are stored, and it is later used to find those mappings.
					oldTargetServices.add(ri.getProperty("AccessInfo").getValue());
				}
			}
		}
		
		// All matching access points are removed in one call; with no matches, an empty array is
		// passed.
		rcs.removeResources(oldRSAPs.toArray(new ResourceReference[0]));
		if (logger.isLoggable(Level.FINEST)) { 
			logger.logp(Level.FINEST, CLASSNAME, "removeOldRSAPs", "removed old RSAPs");
		}
		// remove all mapping which belongs to oldManagementIP and ME..
		boolean returnValue = removeMapping(oldTargetServices);
		if (logger.isLoggable(Level.FINER)) { 
			logger.exiting(CLASSNAME, "removeOldRSAPs", returnValue);
		}
		return returnValue;
	}

	/**
	 * For each target service it fetches all mappings and removes each one by ID, skipping a null
	 * list; an empty input returns true. The first CTSException stops the loop, so later services
	 * keep their mappings, and the method returns false.
	 */
	private boolean removeMapping(List<String> oldTargetServices) { 
		String methodName = "removeMapping";
		ICTS ctsService = HMSUtils.getICTSService();
		try {
			for (String oldTargetService : oldTargetServices) {
				List<IMapping> mappings = ctsService.getAllMappingsByTargetService(oldTargetService);
				if (mappings != null) { 
					for (IMapping mapping : mappings) {
						String mappingId = mapping.getMappingId();
						if (logger.isLoggable(Level.FINEST)) { 
							logger.logp(Level.FINEST, CLASSNAME, "removeMapping", "removing mapping with ID: " + mappingId);
						}
						ctsService.removeMapping(mappingId);
					}
				}
			}
		} catch (CTSException e) {
			logger.logp(Level.SEVERE, CLASSNAME, "removeMapping",
					"CTSException while removing old mappings", e);
			
			return false;
		}
		return true;
	}
	
	/**
	 * Copies the mappings of the old CONSOLE SAP to the new CONSOLE SAP.
	 * 
	 * @param mep
	 * @param oldMgmtIP
	 * @param newMgmtIP
	 * @return true if a mapping was added
	 * @throws ResourceCachingException 
	 */
	private boolean updateConsoleRSAP(SystemsManageableEndpoint mep, String oldMgmtIP, String newMgmtIP) throws ResourceCachingException {
		String methodName = "updateConsoleRSAP";
		//get the ip-address of the this domain server..
		//if the ip contains in oldManagement IP..
		if (logger.isLoggable(Level.FINER)) { 
			logger.entering(CLASSNAME, "updateConsoleRSAP", 
					"oldMgmtIP : " + oldMgmtIP + " newMgmtIP: " + newMgmtIP);
		}

		String oldTargetService = null; 
		String newTargetService = null; 
		
		ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
		// Only CONSOLE access points are examined. An AccessInfo containing the old IP becomes the
		// old target service; otherwise, one containing the new IP becomes the new target service.
		// The old IP is tested first, and when several match, the last one wins.
		ResourceInstance[] relatedResources = rcs.getRelatedResources(mep.getResourceReference(),
				"accessedVia", "RemoteServiceAccessPoint");
		for (ResourceInstance ri : relatedResources) {
			String accessType = ri.getProperty("AccessType").getValue();
			if (accessType != null && accessType.equals("CONSOLE")) { 
				String accessInfo = ri.getProperty("AccessInfo").getValue();
				if (accessInfo.contains(oldMgmtIP)) { 
					oldTargetService = accessInfo;
				} else if (accessInfo.contains(newMgmtIP)) { 
					newTargetService = accessInfo;
				}
			}
		}
		
		// Both services must be found to copy mappings; otherwise nothing is copied and the method
		// returns false.
		if (oldTargetService != null && newTargetService != null) {
			boolean returnValue = false;
			// get old mapping 
			ICTS ctsService = HMSUtils.getICTSService();
			try {
				List<IMapping> mappings = 
					ctsService.getAllMappingsByTargetService(oldTargetService);
				
				// Each old mapping is copied onto the new target service, and returnValue reflects
				// only the last copy. An empty list leaves it false, and a CTSException keeps the
				// copies already made.
				for (IMapping mapping : mappings) {
					returnValue = addMappingToNewSAP(mep, mapping, newTargetService);
				}
			} catch (CTSException e) {
				logger.logp(Level.SEVERE, CLASSNAME, "updateConsoleRSAP", 
						"Exception while updating the mapping", e);
			}
			if (logger.isLoggable(Level.FINER)) { 
				logger.exiting(CLASSNAME, "updateConsoleRSAP", returnValue);
			}
			return returnValue;
		}
		if (logger.isLoggable(Level.FINER)) { 
			logger.exiting(CLASSNAME, "updateConsoleRSAP", 
				"failed to get the old and new accessInfo"); 
		}
		return false;
	}

	/**
	 * 
	 * @param mep
	 * @param mapping
	 * @param newTargetService
	 * @throws CTSException
	 */
	private boolean addMappingToNewSAP(SystemsManageableEndpoint mep,
			IMapping mapping, String newTargetService) throws CTSException {
		String methodName = "addMappingToNewSAP";
		
		if (logger.isLoggable(Level.FINER)) { 
			logger.entering(CLASSNAME, "addMappingToNewSAP", 
				"newTargetService: " + newTargetService);
		}

		ICTS ctsService = HMSUtils.getICTSService();
		
		IIdentity sourceUserIdentity = mapping.getSourceUserIdentity();
		IIdentity targetUserIdentity = mapping.getTargetUserIdentity();
	
		// The new target service reuses the auth registry of the existing target identity,
		// recorded both through the CTS service and on the registry object itself.
		IAuthRegistry currentAuthRegistry = targetUserIdentity.getAuthRegistry();
		String registryID = currentAuthRegistry.getRegistryId();
		
		// reuse the AuthRegistry of the existing target identity for the new target service
		
		ctsService.associateTargetServiceToAuthRegistry(newTargetService, registryID, true);
		currentAuthRegistry.addTargetService(newTargetService, true);
		
		if (logger.isLoggable(Level.FINEST)) { 
			logger.logp(Level.FINEST, CLASSNAME, "addMappingToNewSAP", 
				"associated targetService with authRegistry: " + registryID);
		}
		
		//persist the new userIdentity
		String newSourceUserIdentityId = 
			ctsService.addIdentity(sourceUserIdentity.getUserPrincipal(), 
					sourceUserIdentity.getCredential(), registryID);
		String newTargetUserIdentityId = 
			ctsService.addIdentity(targetUserIdentity.getUserPrincipal(), 
					targetUserIdentity.getCredential(), registryID);
		
		IIdentity newSourceIdentity = ctsService.getIdentityById(newSourceUserIdentityId);
		IIdentity newTargetIdentity = ctsService.getIdentityById(newTargetUserIdentityId);

		if (logger.isLoggable(Level.FINER)) { 
			logger.logp(Level.FINER, CLASSNAME, "addMappingToNewSAP", 
				"sourceUser: " + newSourceIdentity.getUserPrincipal() 
				+ " targetuser: " + newTargetIdentity.getUserPrincipal());
		}
	
		
		// The new mapping keeps the original mapping's operational context; reaching this line
		// means success, so the method returns true unless a CTSException was thrown earlier.
		String mappingID =  
			ctsService.addMapping(newSourceIdentity, newTargetIdentity, 
					newTargetService, mapping.getOperationalContext());
				
		if (logger.isLoggable(Level.FINER)) { 
			logger.exiting(CLASSNAME, "addMappingToNewSAP", 
				"Successfully created mapping with ID: " + mappingID);
		}
		return true;
	}

	/**
	 * 
	 * @param mep
	 * @param oldManagementIP
	 * @param newMgmtIP
	 * @param hasIPchanged
	 * @return
	 * @throws ResourceCachingException
	 * @throws ResourceCollectionException 
	 */
	private boolean updateDomainServer(SystemsManageableEndpoint mep,
			String oldManagementIP, String newMgmtIP, boolean hasIPchanged)
			throws ResourceCachingException, ResourceCollectionException {
		String methodName = "updateDomainServer";
		// update management IP address to new IP-Address
		boolean mgmtIPUpdated = mep.setManagementIPAddress(newMgmtIP);
		
		if (logger.isLoggable(Level.FINER)) { 
			logger.logp(Level.FINER, CLASSNAME, "updateDomainServer", 
					"updating management IP successful: " + mgmtIPUpdated);
		}
		
		boolean consoleSAPUpdated = 
			updateConsoleRSAP(mep, oldManagementIP, newMgmtIP);
		if (logger.isLoggable(Level.FINER)) { 
			logger.logp(Level.FINER, CLASSNAME, "updateDomainServer", 
					"updating CONSOLE SAP successful: " + consoleSAPUpdated);
		}
		// update RemoteServer
		RemoteServer rs = HMSService.getRemoteServer(mep);
		// A missing RemoteServer counts as not updated, which makes the overall result false.
		boolean remoteServerUpdated = rs == null ? false : rs.updateAfterIPchange();
		if (logger.isLoggable(Level.FINER)) { 
			logger.logp(Level.FINER, CLASSNAME, "updateDomainServer", 
					"updating RemoteServer cache: " + remoteServerUpdated);
		}
		
		// update or remove old RSAPs
		boolean updatingOldRSAPs = false; 
	
		// If the old IP is unreachable, its access points and mappings are deleted and the IP is
		// dropped from the endpoint's address list. If it is still reachable, matching access
		// points are locked or removed and their mappings dropped, but the address stays.
		if (hasIPchanged) { 
			updatingOldRSAPs = removeOldRSAPs(mep, oldManagementIP);
			List<String> oldAddresses = new ArrayList<String>();
			oldAddresses.add(oldManagementIP);
			mep.removeIPAddress(oldAddresses);
		} else {
			updatingOldRSAPs = removeCredFromOldRSAPs(mep, oldManagementIP);
		}
		
		if (logger.isLoggable(Level.FINER)) { 
			logger.logp(Level.FINER, CLASSNAME, "updateDomainServer", 
					"updating/removing old RSAPs: " + updatingOldRSAPs);
		}
		if (logger.isLoggable(Level.FINER)) { 
			logger.exiting(CLASSNAME, "updateDomainServer", 
					"updating RemoteServer configuration successful: " + 
					remoteServerUpdated);
		}
		// The cleanup result is only logged; true requires the IP update, the console copy and the
		// remote server refresh all to succeed.
		return mgmtIPUpdated && consoleSAPUpdated && remoteServerUpdated;
	}
	
	private boolean removeCredFromOldRSAPs(SystemsManageableEndpoint mep, String oldManagementIP) throws ResourceCachingException, ResourceCollectionException {
		String methodName = "removeCredFromOldRSAPs";
		
		if (logger.isLoggable(Level.FINER)) { 
			logger.entering(CLASSNAME, "removeCredFromOldRSAPs", "oldManagementIP: " + oldManagementIP);
		}
		
		List<String> oldTargetServices = new ArrayList<String>();
		
		ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
		ResourceInstance[] relatedResources = rcs.getRelatedResources(mep.getResourceReference(), "accessedVia", "RemoteServiceAccessPoint" );
		
		//check for old IP-address and lock or remove them 
		for (ResourceInstance ri : relatedResources) {
			// For each access point on the old IP: an rdssap access class is marked Locked and
			// saved through changeResource; a CONSOLE access type is removed. Its AccessInfo is
			// collected in either case for mapping removal.
			Property prop = ri.getProperty("IPAddress");
			if (prop != null) {
				if(prop.getValue().equals(oldManagementIP)) {
					prop = ri.getProperty("AccessClass");
					if (prop != null && prop.getValue().equals("com.ibm.usmi.kernel.distmgmt.rds.rdssap")) { 
						if (logger.isLoggable(Level.FINEST)) { 
							logger.logp(Level.FINEST, CLASSNAME, "removeCredFromOldRSAPs", "Locking old RSAP GUID: " + ri.getResourceId());
						}
						Property accessStateProp = 
							new AccessStateProperty("Locked", Locale.getDefault());
						ri.setProperty(accessStateProp);
						rcs.changeResource(ri);
					} 
					
					prop = ri.getProperty("AccessType");
					if (prop != null && prop.getValue().equals("CONSOLE")) {
						if (logger.isLoggable(Level.FINEST)) { 
							logger.logp(Level.FINEST, CLASSNAME, "removeCredFromOldRSAPs", "removing the old CONSOLE RSAP: " + ri.getResourceId());
						}
						rcs.removeResources(new ResourceReference[] {ri.getResourceReference()});
					}
					
					oldTargetServices.add(ri.getProperty("AccessInfo").getValue());
				}
			}
		}

		// remove all mapping which belongs to oldManagementIP and ME..
		boolean returnValue = removeMapping(oldTargetServices);
		if (logger.isLoggable(Level.FINER)) { 
			logger.exiting(CLASSNAME, "removeCredFromOldRSAPs", returnValue);
		}
		return returnValue;
	}

	/**
	 * Check the following orders
	 * 1. Floating-IP, if it is in the IP-address list
	 * 2. NewManagementIP
	 * @param dsResourceInstance
	 * @param remoteServer
	 * @param ipaddressList
	 * @return the new management IP, or null if none is set
	 */
	private String getNewManagementIP(ResourceInstance dsResourceInstance,
			RemoteServer remoteServer, List<String> ipaddressList) {
		String methodName = "getNewManagementIP";
		if (logger.isLoggable(Level.FINER)) { 
			logger.entering(CLASSNAME, "getNewManagementIP");
		}
		
		// Candidates are checked in order: first the floating IP, then NewMgmtIP. Because an
		// unreachable old IP has already been removed from the list, a floating IP equal to that
		// old IP is rejected here.
		String floatingIP = getFloatingIP(dsResourceInstance);
		if (floatingIP != null && ipaddressList.contains(floatingIP)) { 
            if (logger.isLoggable(Level.FINER)) { 
                logger.exiting(CLASSNAME, "getNewManagementIP", floatingIP);
            }
			return floatingIP;
		}
		
        String newMgmtIP = null; 
		Property prop = dsResourceInstance.getProperty("NewMgmtIP");
		if (prop != null) {
			newMgmtIP = prop.getValue();
		}

        // With no NewMgmtIP property the value is null, and contains(null) is false unless the
        // list itself holds a null, so the method falls through to return null.
        if (ipaddressList.contains(newMgmtIP)) { 
            if (logger.isLoggable(Level.FINER)) { 
                logger.exiting(CLASSNAME, "getNewManagementIP", newMgmtIP);
            }
            return newMgmtIP;
        }
		
		if(logger.isLoggable(Level.FINER)) { 
			logger.exiting(CLASSNAME, "getNewManagementIP", "newMgmtIP: " + newMgmtIP);
		}
		return null;
	}
	
	/**
	 * An inner class, so run can call the outer singleton's private updateDomainServer; its fields
	 * hold the values computed when the event was handled.
	 */
	class DomainServerReconfig implements Runnable {
		SystemsManageableEndpoint mep = null;
		String oldManagementIP = null;
		String newMgmtIP = null;
		boolean hasIPchanged = false;
		private IThreadContext threadContext;

		DomainServerReconfig(SystemsManageableEndpoint mep, String oldManagementIP, 
				String newMgmtIP, boolean hasIPchanged, IThreadContext threadContext) {
			this.mep = mep;
			this.oldManagementIP = oldManagementIP;
			this.newMgmtIP = newMgmtIP;
			this.hasIPchanged = hasIPchanged;
			this.threadContext = threadContext;
		}
		
		@Override
		public void run() {
			try {
				
				// The submitting thread's context is adopted before any resource or credential
				// call. Checked exceptions are logged at SEVERE with the domain server GUID, and
				// the boolean result of the update is not used.
				ThreadContextService.propagateToThread(Thread.currentThread(), threadContext);
				updateDomainServer(mep, oldManagementIP, newMgmtIP, hasIPchanged);
			} catch (ResourceCachingException e) {
				logger.logp(Level.SEVERE, CLASSNAME, "run",
						"ResourceCachingException while updating new ip to domain server: " 
						+ mep.getGUID());
			} catch (ResourceCollectionException e) {
				logger.logp(Level.SEVERE, CLASSNAME, "run",
						"ResourceCollectionException while updating new ip to domain server: " 
						+ mep.getGUID());
			}
		}
	}
}
