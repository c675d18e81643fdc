/*
 * A daemon thread polls the client's default agent manager every fifteen minutes. Each pass asks
 * that manager for agents registered since the last stored poll time. For each agent whose IP
 * address has no System with a CAS access point in the resource cache, it starts OperatingSystem
 * discovery through an agent-manager discovery protocol. The start of each window is kept as
 * formatted text in persistent storage, keyed by manager name; it is read before the query and
 * written back after it. One shared instance comes from getInstance, and run keeps looping until
 * the thread is interrupted or a Throwable escapes, after which the shared instance is cleared.
 * Further helpers find a System by OS GUID and report an IP change on its endpoint, and fetch the
 * GUID property of an OperatingSystem reached through a CAS access point.
 */
package com.ibm.usmi.client.cas.usmiimpl.poll;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.cas.manager.query.agent.client.AndCriterion;
import com.ibm.tivoli.cas.manager.query.agent.client.CompositeCriterion;
import com.ibm.tivoli.cas.manager.query.agent.client.CriterionFactory;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.usmiimpl.CasClientPlugin;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.agentmgr.resources.Agent;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Thread's run method is the poller itself, and callers get the single object through
 * getInstance rather than the private constructor.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CasAgentManagerPollingThread extends Thread {

	/** The Logger */
	static Logger logger = Logger.getLogger("com.ibm.usmi.client.cas.usmiimpl.poll");
	/**
	 * Passed as the source class name to the logger's entering, exiting and throwing calls.
	 */
	static final String CLASSNAME = "CasAgentManagerPollingThread";

	/* Sleep time: 15 minutes */
	static final long SLEEP_TIME = 15 * 60 * 1000L;

	/* persistent storage id */
	static final String PERSISTENT_ID = "CasQueryDate";

	/* persistent storage key */
	static final String PERSISTENT_DATE_KEY = "Date";

	/* simple date format */
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");

    /* correlation property */
    private static final String 	CORRELATION_PROPERTY_OS = "GUID";
 
	/* Current state */
	private static final int INACTIVE       = 0;
	/**
	 * ACTIVE keeps the poll loop going; the loop only sets the state back to INACTIVE when its
	 * sleep is interrupted.
	 */
	private static final int ACTIVE         = 1;

	/*
	 * Note: according to the singleton pattern, these instances should be final and initialized 
	 * when the class loads.  Instead, we have made these instance variables non final and allow
	 * these to be set by CAS Client. 
	 */
	private static CasAgentManagerPollingThread instance;
	/**
	 * Set to INACTIVE by getInstance, set to ACTIVE by run, and checked by the poll loop at the
	 * top of every pass.
	 */
	private int state;
	
	/**
	 * Taken from the first getInstance call that builds the object; the client argument of later
	 * calls is not stored.
	 */
	private ICasClient 			    casClient;

	/**
	 * Constructor
	 */
	private CasAgentManagerPollingThread() {
		
		super();
			
	}

	/**
	 * Singleton method
	 */
	public synchronized static CasAgentManagerPollingThread getInstance(ICasClient client) {
		
		// Only a call made while instance is null builds a thread; other calls get the existing
		// object. Because poll clears instance when it ends, the next call builds a fresh thread,
		// and a finished Thread cannot be started again.
		if (instance == null) {
			instance = new CasAgentManagerPollingThread();
			// As a daemon, the thread does not keep the JVM alive while it sleeps. setDaemon has
			// to run before start, which is why it is set here, at creation.
			instance.setDaemon(true);
			instance.casClient = client;
			instance.state = INACTIVE;
		}
		return instance;
	}

	/**
	 * Starts polling thread
	 */
	public void run() {
		
		logger.entering(CLASSNAME, "run");
		
		// Guards against a second run on the same object: if the state is already ACTIVE, the call
		// only logs and returns.
		if (instance.state == INACTIVE) {
			instance.state = ACTIVE;
			// poll blocks for the life of the thread, so run only returns once polling has
			// stopped.
			this.poll();
		} else {
			if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Polling thread already running");
		}
		logger.exiting(CLASSNAME, "run");

	}

	/**
	 * Start discovery agent managers every 15 minutes
	 */	
	private void poll() {
		
		logger.entering(CLASSNAME, "poll");
		
		try {
				
			while (instance.state == ACTIVE) {	
					
				if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Polling agent managers");
				
				// The manager is read again on every pass, so a change of default takes effect on
				// the next pass. When it is null, the pass does nothing but sleep and leaves the
				// stored date alone.
				String defaultAM = casClient.getDefaultAgentManager();
				
				if (defaultAM != null) {
					// Using the Default AgentManager to Start the Discovery
					
					// Get start date from persistent storage (note: this code must not throw exceptions
					// Returns null if no data is stored associated with PERSISTENT_ID
					Date lastDate = getLastPolledDate(defaultAM); 
			
					// get the current date
					Date currentDate = new Date();
		
					if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Agent Manager name: " + defaultAM);
					Iterator<Agent> agentIt = null;
					// Becomes true once the query step finishes without an exception, even when
					// lastDate is null and no query is made. So the first pass with nothing stored
					// just records the current time and discovers nothing; later passes ask for
					// agents from that time on.
					boolean queried = false;
					/*
					 * Query for registered CAS agents using the delta in registration date over the last
					 * discovery period.  Start discovery on any agents that have not already been discovered.
					 * Only do this if the startDate (i.e. the lastDate) is non null
					 */
					try {
						if (lastDate != null) {
							// The window runs from the stored start to now. For example, a stored
							// 10:00:00 and a current 10:15:00 ask for agents that registered in
							// that quarter hour.
							CompositeCriterion criteria = CriterionFactory.getInstance().createRegistrationCriterion(lastDate, currentDate);
							List<Agent> agentList= casClient.queryAllAgentsByAM(defaultAM, new AndCriterion(criteria), null);
					
							if (agentList != null) {
								if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Calling queryAllAgentsByAM with RegistrationCriterion specified - found " + agentList.size() + " agents");
								agentIt = agentList.iterator();
							} else{
								if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Calling queryAllAgentsByAM with RegistrationCriterion specified - found 0 agents");
							}
						}
						queried = true;
						// Now iterate through and check whether there is an AccessRSAP matching each agent.  If there is,
						// do nothing.  If there isn't then lauch discovery on that agent.
						if (agentIt != null){
							while (agentIt.hasNext()) {
								Agent agent = agentIt.next();
								try {
								// A null description or address throws here, and the catch below
								// limits the damage to this agent; the remaining agents are still
								// checked.
								String ip = agent.getAgentDescription().getObservedIPAddress().trim();
		
								agent.getOsGuid();
								// call the API to see if an AccessRSAP exists
								if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Found CAS agent at " + ip );
								// The address is matched against both the IPv4 and the IPv6
								// address of cached endpoints. Discovery starts only when no
								// CAS-accessed System hosts it.
								if (!casMEPExists(ip)) { // we need to start Discovery
									this.runAMDiscoveryProtocol(ip);
								}
								} catch (Exception e) {
									if (logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Exception caught checking a recently added agent", e);
								}

							}
						}
					} catch (Exception e) {	
						// An exception from building the criterion or from the query lands here
						// before queried is set, so the date is not saved and the next pass asks
						// for the same start again.
						if (logger.isLoggable(Level.WARNING)) {
							logger.log(Level.WARNING, "Exception caught discovering recently added agents");
							logger.throwing(CLASSNAME, "poll", e);
						}				
					}
					// Stored only when the query above succeeded, so a failed window is asked for
					// again. currentDate was taken before the query, so agents registering
					// during it fall in the next window. The stored text has no milliseconds, so
					// the next start is rounded down by up to a second.
					if (queried) this.setLastPolledDate(currentDate, defaultAM);
				}
		
				/* Sleep until next scheduled time */
				try {
					// 15 * 60 * 1000 = 900000 ms. The sleep follows every pass, including passes
					// with no default manager.
					Thread.sleep(SLEEP_TIME);
				} catch (InterruptedException ex) {
					if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "AgentManagerPollingThread interrupted", ex);

					// Interrupting the thread is how polling stops normally: the loop condition
					// fails on its next check.
					instance.state = INACTIVE;
				}
			}			

		} catch (Throwable t) {
			// Any Throwable escaping a pass ends polling for good; the loop is not re-entered.
			if(logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "AgentManagerPollingThread terminating due to exception");
				logger.throwing(CLASSNAME, "poll", t);
			}
		}
		// Clearing the shared instance lets getInstance build a new thread later.
		instance = null;
		
		logger.exiting(CLASSNAME, "poll");
		
	}
	/**
	 *  This method will run the Agent Manager Discovery Protocol
	 */
	private void runAMDiscoveryProtocol(String ip){
		
		// A one-element array because discover takes an array of protocols. It stays null when no
		// protocol matches, and it is also read by the catch block's message.
		DiscoveryProtocol amProtocol[] = new DiscoveryProtocol[1];
		
		try {
			IDiscoveryService discoveryService = CasClientPlugin.getDiscoveryService();
			
			if (discoveryService == null) {
				if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING,"Error getting discovery service\n");
				return;
			}
			
			/*
			 * Find the Agent Manager Discovery Protocol
			 */
			DiscoveryProtocol allProtocols[] = discoveryService.getDiscoveryProtocols();
			for(int i=0; i <allProtocols.length; i++)
			{
				// The first protocol, in the order the discovery service returns them, whose name
				// contains "AgentManager" is used; any later matches are ignored.
				if(allProtocols[i].getProtocolName().contains("AgentManager"))
				{	
					amProtocol[0]=allProtocols[i];
					break;
				}
			}
			
			if( amProtocol[0] == null){
				if(logger.isLoggable(Level.WARNING))logger.log(Level.WARNING, "Cannot find AgentManger discovery protocol");
				return;
			}

			if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Starting discovery on agent " + ip + "\n");
		
			String[] resourceTypesToDiscover = new String[1]; 
			resourceTypesToDiscover[0] = "OperatingSystem";
			String range[] = new String[1]; 
			range[0] = ip;
			// Discovery covers just this one address and the OperatingSystem type, using only the
			// matched protocol.
			discoveryService.discover(range, resourceTypesToDiscover, amProtocol, null);
			if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Discovery running\n");	
		} catch (Throwable t) {
			// Failures are only logged, so poll goes on with the next agent.
			if(logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "Exception when attempting to run AgentManager discovery, " +
					"range '" + ip + "', " +
					"Resource Type 'OperatingSystem', " +
					"protocol '" + amProtocol[0] + "'", t);
			}		
		}
		
	}

	/**
	 * Retrieve last polling time from persistent storage
	 */
	private Date getLastPolledDate(String defaultAM) {
		
		IPersistenceService persistenceService = 
			CasClientPlugin.getPersistenceService();		
		// With no persistence service, null is returned and poll makes no query on that pass.
		// setLastPolledDate also returns early in that case, so nothing is stored either.
		if (persistenceService == null) {
			if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING,"Error getting IPersistenceService");
			return null;
		}
		Date date = null;
		IPersistentStorage ps = null;
		
		try {
			
			ps = persistenceService.getPersistentStorage(PERSISTENT_ID);
			// The storage area "CasQueryDate" is shared by all managers; each manager's value is
			// kept apart by its key.
			ps.open();
			
			// Set persistence ID by DefaultAM name.
			byte[] dateBytes = ps.readData(defaultAM + PERSISTENT_DATE_KEY);
			
			// UTF-8 matches the encoding setLastPolledDate uses to write the text.
			String dateToParse = new String(dateBytes, "UTF-8");
		
			// synchronize on simple date format because it's not thread safe
			synchronized (SIMPLE_DATE_FORMAT) {
				// The static formatter is shared and SimpleDateFormat is not thread safe.
				// setLastPolledDate locks on the same object.
				date = SIMPLE_DATE_FORMAT.parse(dateToParse);
			}
			if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Retrieved CAS poll date: " + dateToParse);
		} catch (UnsupportedEncodingException ex) {
			if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Exception when attempting to retrieve CAS poll date", ex);
			
			date = null;
		} catch (ParseException ex) {
			if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "Exception when attempting to retrieve CAS poll date", ex);
			
			date = null;
		} catch(PersistentStorageException pse){
			/* Persistent storage will throw an exception with it states that persistent storage area doesn't exist */
			if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "No CAS poll date has been persisted");
			// Every handled failure gives null, which makes poll skip the query but still store
			// the current time afterwards.
			date = null;
		}
		// ps is null when getPersistentStorage threw, so close is only tried on storage that was
		// obtained. A failure to close is logged and does not change the returned date.
		if (ps != null) {
			try {
				ps.close();
			} catch (Throwable t) {
				if(logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "Exception caught closing Persistent Storage");
					logger.throwing(CLASSNAME, "getLastPolledDate", t);
				}			
			}
		}
		return date;
	}
	
	/**
	 * Write current time to persistent storage as date polled
	 */
	private void setLastPolledDate(Date currentDate, String defaultAM) {
		
		IPersistenceService persistenceService = 
			CasClientPlugin.getPersistenceService();
		
		if (persistenceService == null) {
			if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING,"Error getting IPersistenceService");
			return;
		}
		try {
			IPersistentStorage ps = persistenceService.getPersistentStorage(PERSISTENT_ID);
			ps.open();
			
			String dateString;
			synchronized (SIMPLE_DATE_FORMAT) {
				// The text must parse back with the same pattern in getLastPolledDate. If the
				// pattern changed, older stored values would fail to parse, return null and cost
				// one pass with no query.
				dateString = SIMPLE_DATE_FORMAT.format(currentDate);
			}				
			byte[] dateBytes = dateString.getBytes("UTF-8");
			
			// Set persistence ID by DefaultAM name.
			ps.writeData(defaultAM + PERSISTENT_DATE_KEY, dateBytes);
			// The key (manager name + "Date") is the same one getLastPolledDate reads, so each
			// manager keeps its own window start.
			ps.close();
			
			if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Persisting CAS poll date: " + dateString);
		} catch (Throwable t) {
			// Any failure is only logged. The older stored date stays in place, so the next window
			// is wider and covers the missed time.
			if(logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "Exception when attempting to persist CAS poll date");
				logger.throwing(CLASSNAME, "setLastPolledDate", t);
			}
		}
	}
	
	/**
	 * This method is used to find out if a managed endpoint exists at that has a CAS access remote service access point
	 * associated with it. 
	 */
	private boolean casMEPExists(String ipAddress){
		
		logger.entering(CLASSNAME, "casMEPExists");
		
		// Asks for System resources that both (an intersection) are accessed via a CAS
		// RemoteServiceAccessPoint and host an IPProtocolEndpoint with the given address.
		ResourceFilter system = new ResourceFilter("System");	
		// Set up an intersection relationship filter clause
		RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);		
		RelationshipFilter accessedViaRelF= new RelationshipFilter("accessedVia");
		accessedViaRelF.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint", "", "AccessType=='CAS'"));
		RelationshipFilter hostsRelF= new RelationshipFilter("hosts");
		hostsRelF.setTargetResourceFilter(new ResourceFilter("IPProtocolEndpoint" , "", "IPv4Address=='" + ipAddress + "' || IPv6Address=='" + ipAddress + "'"));		
		relFC.addRelationshipFilter(accessedViaRelF);
		relFC.addRelationshipFilter(hostsRelF);		
		system.addRelationshipFilterClause(relFC);
		ResourceListCriteria resLC = new ResourceListCriteria();
		resLC.addResourceFilter(system);
		
		ResourceReference[] rlist = null;
		
		try {
			ResourceCachingService rcs = BaseResourceCachingService.getInstance();
			rlist = rcs.getResourceReferences(resLC);
			
		} catch (ResourceCachingException e) {
			// A cache failure leaves rlist null, which counts as no match, so the caller starts
			// discovery.
			if (logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "ResourceCachingException" , e);
		}
		
		// Any non-empty result counts as an existing CAS endpoint.
		if ( (rlist != null) && (rlist.length > 0)) {
			if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "CAS remote SAP found for MEP at " + ipAddress);
			logger.exiting(CLASSNAME, "getCASMEPBasedOnIP");
			return true; 
		} else {
			if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "No CAS remote SAP found for MEP at " + ipAddress );
			logger.exiting(CLASSNAME, "getCASMEPBasedOnIP");
		}
		return false;
	}

	/**
	 * Finds a System accessed via an access point whose SystemId equals the upper-cased GUID, and
	 * reads the IPv4 addresses of the first match. It then resolves the GUID property through
	 * findByTivoliGuid to a manageable element and reports the address change to it.
	 */
	private void checkAndUpdateIPAddressChange(String ipAddress, String osguid) {

		logger.entering(CLASSNAME, "checkAndUpdateIPAddressChange");
		
		ResourceFilter system = new ResourceFilter("System");	
		// Set up an intersection relationship filter clause
		RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);		
		// Upper-cased before being placed in the SystemId filter text.
		osguid = osguid.toUpperCase();
		RelationshipFilter accessedViaRelF= new RelationshipFilter("accessedVia");
		accessedViaRelF.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint", "", "SystemId=='" + osguid + "'" ));
		relFC.addRelationshipFilter(accessedViaRelF);
		system.addRelationshipFilterClause(relFC);
		ResourceListCriteria resLC = new ResourceListCriteria();
		resLC.addResourceFilter(system);
		
		ResourceReference[] rlist = null;
		ResourceInstance rinstance =null;
		try {
			ResourceCachingService rcs = BaseResourceCachingService.getInstance();
			rlist = rcs.getResourceReferences(resLC);
			rinstance = rcs.getResource(rlist[0]);
			
		} catch (ResourceCachingException e) {
			if (logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "ResourceCachingException" , e);
		}
		
		if ( (rlist != null) && (rlist.length > 0)) {
			if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "CAS remote SAP found for MEP at " + osguid);
			
			Property ipproperty = rinstance.getProperty("IPv4Address");
			String[] ips = (String[])ipproperty.getValueObject();
			
			try {
				Property guidproperty = findByTivoliGuid(osguid);
				String guid = guidproperty.getValue();
				guid = guid.toUpperCase();
				
				List<IManageableElement> elements	= CasClientPlugin.getMEService().getByGUID(guid);
				// The first element returned for the GUID is taken and treated as a
				// SystemsManageableEndpoint.
				IManageableElement element 			= elements.get(0);
				SystemsManageableEndpoint smp       = (SystemsManageableEndpoint) element;
				
				String oldip = ips[0];
				String newip = ipAddress;
				// Only the first stored IPv4 address is compared, and changedIPAddress is called
				// only when it differs from the new one.
				if(!oldip.equals(newip)){
					smp.changedIPAddress(oldip, newip);
				}
			} catch (ResourceCachingException rce){
				 logger.log(Level.WARNING, "Could not set resouce property : " + ipproperty);
			}
		} else {
			if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "No CAS remote SAP found for MEP at " + osguid );
			logger.exiting(CLASSNAME, "checkAndUpdateIPAddressChange");
		}
	}

	/**
	 * For the GUID ABC, the query built is "RemoteServiceAccessPoint.AccessType equals 'CAS' &&
	 * RemoteServiceAccessPoint.SystemId = 'ABC'". It is applied to the access-point side of
	 * OperatingSystem accessedVia relationships, and the result is null when nothing matches.
	 */
	public Property findByTivoliGuid(String tivoliGuid)
			
		throws ResourceCachingException {

		StringBuffer buffer = new StringBuffer();
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("AccessType");
		buffer.append(" equals '");
		buffer.append("CAS");
		buffer.append("' && ");
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("SystemId");
		buffer.append(" = '");
		buffer.append(tivoliGuid);
		buffer.append("'");
	
		return getPrimaryIDByRelationshipCriteria(
			
			"OperatingSystem",
			"RemoteServiceAccessPoint",
			"accessedVia",
			null,
			buffer.toString());
	}

	/**
	 * Returns the GUID property of the first matching resource. With no sourceQuery, the target
	 * side is filtered and sourceType resources are returned; otherwise the source side is
	 * filtered and targetType resources are returned.
	 */
	public Property getPrimaryIDByRelationshipCriteria(
			String sourceType, 
			String targetType,
			String relationship,
			String sourceQuery,
			String targetQuery)
		throws ResourceCachingException {
		
		ResourceListCriteria resLC = new ResourceListCriteria();
		
		RelationshipFilterClause  	relFC 		 	= null;
		RelationshipFilter 			relFilter 		= null;		
		ResourceFilter 				resourceFilter 	= null;
		
		relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		relFilter = new RelationshipFilter(relationship);
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Looking for relationship = " + sourceType + " " + relationship + " " + targetType );
			logger.log(Level.FINEST, "Source query: " + sourceQuery);
			logger.log(Level.FINEST, "Target query: " + targetQuery);
		}
		if (sourceQuery == null) {
			relFilter.setTargetResourceFilter(
				new ResourceFilter(targetType, null, targetQuery));
			resourceFilter = new ResourceFilter(sourceType);
		} else {
			relFilter.setSourceResourceFilter(
				new ResourceFilter(sourceType, null, sourceQuery));
			resourceFilter = new ResourceFilter(targetType);
		}
		
		relFC.addRelationshipFilter(relFilter);
		resourceFilter.addRelationshipFilterClause(relFC);
		resLC.addResourceFilter(resourceFilter);

		if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "getPrimaryIDByRelationshipCriteria.RLC is\n" + resLC.toString());
		}
		
		// Full instances rather than references are fetched, because their properties must be
		// read.
		ResourceInstance[] resources = BaseResourceCachingService.getInstance().getResources(resLC);

		if (resources != null && resources.length > 0) {
			// Only the first match is consulted. null comes back when there are no matches or when
			// its GUID property or that property's value is absent.
			Property property = resources[0].getProperty(CORRELATION_PROPERTY_OS);
			
			if (property != null && property.getValueObject() != null) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "getPrimaryIDByRelationshipCriteria.Match on SystemId");
				}

				return property;
			}
		}

		return null;
	}

}
