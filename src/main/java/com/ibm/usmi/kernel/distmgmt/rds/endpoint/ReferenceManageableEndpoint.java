/*
 * Represents, on this server, a system that is managed by a remote server, and serves as its
 * manageable endpoint. Property reads are answered from the local ResourceInstance, fixed values
 * and helper lookups, with no remote call. Queries, access requests, access revocation, task
 * lookups and bulk property fetches are forwarded to a RemoteServer. That RemoteServer is found
 * through the owning endpoint, which is resolved from the RemoteServer property and then cached in
 * owningEndPoint. The remote URI of the resource is fetched on first need and then remembered.
 * Concurrent queries are limited by two volatile flags and an instance lock, and bulk fetches are
 * gated by a time-based cache window.
 */
package com.ibm.usmi.kernel.distmgmt.rds.endpoint;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteManagedResource;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponent;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.AccessSupportedProperty;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.HiddenProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.OperationalStatusTimeProperty;
import com.ibm.usmi.properties.OwningNodeProperty;
import com.ibm.usmi.properties.PingTimeProperty;
import com.ibm.usmi.properties.PingableProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.properties.RevokeAccessSupportedProperty;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" + "(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Corp.\n\n\n")
public class ReferenceManageableEndpoint extends DefaultManageableComponent implements IManageableEndpoint {
	/**
	 * Used as the source class name in every logp, entering and exiting call.
	 */
	private static final String CLASSNAME = ReferenceManageableEndpoint.class.getName();

	/**
	 * Key of the resource instance property that holds the OID of the owning remote server's
	 * element. getRemoteServerME reads it as a Long.
	 */
	private static final String REMOTE_SERVER = "RemoteServer"; 
	/**
	 * Key of the property holding the resource's OID on the remote server. The constructor reads
	 * it as a Long object, while getRemoteOID parses its string value.
	 */
	private static final String REMOTE_OID = "RemoteOID"; 
	
	/**
	 * Property ID that getPropertyFromLocal answers with the display name of the owning endpoint.
	 */
	protected static final String OWNING_NODE = "OwningDomainServer";
	private static final String SYSTEM_TYPE = "System";
	
	
	/**
	 * The logger name is a fixed string, so this logger's level is configured under that name.
	 */
	private static final String LOGGER_PACKAGE = "com.ibm.usmi.kernel.distmgmt.rds.ReferenceManageableEndpoint";
	private final static Logger logger = Logger.getLogger(LOGGER_PACKAGE);
	// instance level lock
	private final transient Object mepOperationLock = new Object();
	// instance lock protected boolean to flag if an operational status discovery
	// is running
	private volatile boolean isOpStatusQueryAlive;
	// instance lock protected boolean to flag if a lite discovery is running
	private volatile boolean isLiteQueryAlive;

	/**
	 * Set from the ObjectType property at construction. It is returned by getResourceType and is
	 * sent as the remote type in REST lookups by OID.
	 */
	private final String actualResourceType;
	/**
	 * Holds a map that can be swapped atomically as a whole. It starts as an empty HashMap.
	 */
	private final AtomicReference<Map<String, Property>> cachedProperties = new AtomicReference<Map<String, Property>>(
			new HashMap<String, Property>());
	/**
	 * Time in milliseconds that isCacheValid measures against. Within this class only
	 * setCachedTime changes it, and its start value of 0 makes the cache count as expired.
	 */
	private volatile long cachedTime = 0L;
	/**
	 * Name of the JVM system property read by getCacheTimeout for a custom cache window in
	 * milliseconds.
	 */
	private static final String cacheTimeProperty = "HMS.cacheTime";
	/**
	 * 5 * 60 * 1000 = 300000 ms. This is the default window and also the floor for any configured
	 * value.
	 */
	private static final long DEFAULT_CACHE_TIMEOUT = 5 * 60 * 1000; // 5 minutes in
	// milliseconds

	private final long remoteOID;
	/**
	 * Chosen in the constructor from the resource type, the Virtual flag and the MCType value. It
	 * is served as the read-only ImageSet property.
	 */
	private final String[] imageSet;
	/**
	 * Filled lazily by requestAccess, revokeAccess or a bulk fetch. Once set, it is never fetched
	 * again.
	 */
	private String remoteUri = null;
	/**
	 * Cache for the endpoint that getRemoteServerME finds. Once it is non-null, the lookup is
	 * skipped.
	 */
	private IManageableEndpoint owningEndPoint = null;

	/**
	 * Executor created with a pool size of one. It is exposed through getRefMepThreadPool.
	 */
	ManagedThreadPoolExecutor refMepThreadPool = new ManagedThreadPoolExecutor(1);

	/**
	 * Only incremented inside a FINEST log argument, so it numbers bulk REST calls in the log only
	 * when that level is enabled.
	 */
	private AtomicInteger counter = new AtomicInteger(0);

	private final Semaphore cacheSemaphore = new Semaphore(1, true);

	Future<Boolean> cacheCleanerTask = null;
	List<String> propertyIDList = null;
	/**
	 * Static and therefore shared by every instance. It is a concurrent set, and its IDs are added
	 * to every bulk property fetch in getRemoteManagedResource.
	 */
	private static Set<String> propsInDemand = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
	/**
	 * When set, getHWControlProperty returns this instead of asking RemoteServerUtils.
	 */
	private Property hwcontrolType = null;
	
	/**
	 * @return the cacheCleanerTask
	 */
	public Future<Boolean> getCacheCleanerTask() {
		return cacheCleanerTask;
	}

	/**
	 * @param cacheCleanerTask
	 *            the cacheCleanerTask to set
	 */
	public void setCacheCleanerTask(Future<Boolean> cacheCleanerTask) {
		this.cacheCleanerTask = cacheCleanerTask;
	}

	/**
	 * @return the cachedTime
	 */
	public long getCachedTime() {
		return cachedTime;
	}

	/**
	 * @param cachedTime
	 *            the cachedTime to set
	 */
	public void setCachedTime(long cachedTime) {
		this.cachedTime = cachedTime;
	}

	/**
	 * @return the refMepThreadPool
	 */
	public ManagedThreadPoolExecutor getRefMepThreadPool() {
		return refMepThreadPool;
	}

	/**
	 * @return the owningEndPoint
	 */
	public IManageableEndpoint getOwningEndPoint() {
		return owningEndPoint;
	}

	/**
	 * @param owningEndPoint
	 *            the owningEndPoint to set
	 */
	public void setOwningEndPoint(IManageableEndpoint owningEndPoint) {
		this.owningEndPoint = owningEndPoint;
	}
	
	/**
	 * Stores a hardware control type that takes precedence over the lookup in
	 * getHWControlProperty.
	 */
	public void setHardwareControlType(Property hwControlType) {
		this.hwcontrolType = hwControlType;
	}
	
	public Property getHardwareControlType() {
		return this.hwcontrolType;
	}

	/**
	 * The resource instance must carry RemoteOID as a Long and an ObjectType property. Otherwise
	 * the casts or value reads below throw before construction completes.
	 */
	public ReferenceManageableEndpoint(ResourceInstance resourceInstance, String[] imageSet,
			String resourceBundleLocation, ReferenceManageableEndpointFactory theFactory) {

			super(resourceInstance, imageSet, theFactory);
			// Cast from the value object, not parsed. This value becomes the fallback that
			// getRemoteOID uses.
			this.remoteOID = (Long) resourceInstance.getProperty(REMOTE_OID).getValueObject();
			Property prop = resourceInstance.getProperty("ObjectType");
			this.actualResourceType = prop.getValue();
			
			prop = resourceInstance.getProperty("Virtual");
			// A missing Virtual property counts as false. Boolean.valueOf treats any text other
			// than "true" (ignoring case) as false.
			boolean isVirtual = prop==null?false: Boolean.valueOf(prop.getValue()).booleanValue();
			prop = resourceInstance.getProperty("MCType");
			String mcType = null;
			if(prop!=null)
				mcType = prop.getValue();
			// Example: a non-virtual resource with no MCType passes false and null to the helper.
			this.imageSet = ReferenceManageableEndpointHelper.getCorrespondingImageSet(actualResourceType, isVirtual, mcType);
			// Resolves and caches the owning endpoint early. The return value is discarded, and a
			// null result is retried on later calls.
			getRemoteServerME();
		
	}

	/**
	 * Traffic is never reported as encrypted for this endpoint type.
	 */
	public boolean getEncryptionEnabled() {
		return false;
	}

	/**
	 * Levels seen here are 1 for operational status, and 2 and 3 for lite and deep queries. The
	 * listener receives status 4 for a busy rejection, 9 for a wrong access state, 3 for failure
	 * and 5 for a forwarded query.
	 */
	public void query(int level, String reqID, IExtendedDiscoveryStatusListener listener) {
		final String methodName = "query";
		logger.entering(CLASSNAME, "query");
		final ResourceCollectionStatus status = new ResourceCollectionStatus();
		// The flags are read before taking the lock, so a conflicting query is rejected at once
		// instead of blocking. While a level 2 or 3 query runs, every new query is turned away.
		if (isLiteQueryAlive) {
			// is a lite query is currently running, no query of any kind is allowed
			// return query error
			logger.logp(Level.FINE, CLASSNAME, methodName, "A query is outstanding, aborting this query: ", reqID);
			if (listener != null) {
				status.setOverallStatus(4);
				listener.discoveryComplete(reqID, status);
			}
			return;
		}
		// this message is return in the case we do an opstatus query too early
		else if ((level == 1 && isOpStatusQueryAlive)) {
			// another op status query is outstanding, the caller should ignore this
			// query
			logger.logp(Level.FINE, CLASSNAME, methodName, "A query is outstanding, aborting this query: ", reqID);
			// Only a second level-1 query is rejected here. A level 2 query arriving during a
			// level-1 query passes this check and waits on the lock.
			if (listener != null) {
				status.setOverallStatus(4);
				listener.discoveryComplete(reqID, status);
			}
			return;
		}
		// Serializes queries on this endpoint, so the flags set below cover exactly one running
		// query.
		synchronized (mepOperationLock) {
			String accessState = getAccessState();
			// Example: a level 3 query on a system whose AccessState is "Locked" or "Unknown" ends
			// with status 9. Level-1 queries skip the access check.
			if (((level == 2) || (level == 3))
					&& (!(accessState.equals("Unlocked")) && !(accessState
							.equals("PartiallyLocked")))) {

				// only proceed with lite or deep queries if access state is correct
				// return query error
				logger.logp(Level.FINE, CLASSNAME, methodName,"The system is not unlocked, aborting this query:", reqID);
				if (listener != null) {
					status.setOverallStatus(9);
					listener.discoveryComplete(reqID, status);
				}

			} else {
				// Level 1 marks an operational status query. Any other level that reaches this
				// point marks a lite query, which blocks every query type.
				if (level == 1) {
					this.isOpStatusQueryAlive = true;
				} else {
					this.isLiteQueryAlive = true;
				}
				try {
				logger.logp(Level.FINEST, CLASSNAME, methodName, "Continuing with query: ", reqID);

				RemoteServer remoteServer = getRemoteServer();

				// Without a remote server nothing can be forwarded, so the listener gets failure
				// status 3.
				if (remoteServer == null) {
					logger.logp(Level.WARNING, CLASSNAME, methodName,"getRemoteServer() method returned null"); 
					if (listener != null) {
						status.setOverallStatus(3);
						listener.discoveryComplete(reqID, status);
					}
				} else {

					// The remote side is addressed by the remote OID, not by this endpoint's local
					// object ID.
					boolean queryResult = remoteServer.query(level, listener, reqID, 0L, getRemoteOID());
					if (!queryResult) {
						logger.logp(Level.SEVERE, CLASSNAME, methodName,"Query cannot be executed"); 
						status.setOverallStatus(3);
					}
					else{
						status.setOverallStatus(5);
					}
					// The listener is told the query was forwarded (5) or could not be run (3).
					// Completion of the remote query itself is left to the listener passed on
					// above.
					if (listener != null) {
						listener.discoveryComplete(reqID, status);
					}

				}

				} finally {
				// Both flags are cleared even on exceptions, so a failed query cannot block later
				// queries.
				this.isOpStatusQueryAlive = false;
				this.isLiteQueryAlive = false;
				}
			}
		}
		logger.exiting(CLASSNAME, "query");
	}

	/**
	 * Returns without touching the listener, so callers never receive a completion for criteria
	 * queries.
	 */
	public void query(ResourceCollectionCriteria criteria, String reqID, IExtendedDiscoveryStatusListener listener) {
		// Criteria based queries are not supported by reference endpoints
	}

	/**
	 * The listener receives 5 on every failure path. On success, the call is handed to the remote
	 * server together with the listener.
	 */
	public void requestAccess(String userID, String password, String reqID, IActionListener actionListener) {
		String methodName = "requestAccess";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME,methodName,"RA for " + oid + " with user " + userID);

		RemoteServer remoteServer = this.getRemoteServer();
		// Only the OID property is requested, because the fetch is needed just for the resource
		// URI.
		if (this.remoteUri == null && remoteServer != null) {
			// the remote uri is not known yet, so fetch the remote resource to extract it
			if(logger.isLoggable(Level.FINE)){
				logger.logp(Level.FINE, CLASSNAME, methodName, "remoteUri is null.So making a fresh rest call");
			}
			RemoteManagedResource remoteManagedResource = null;
			try {
				remoteManagedResource = remoteServer.getManagedResourceByOID(actualResourceType, remoteOID,
						Arrays.asList(new String[] { "OID" }));
			} catch (RemoteServer.ResponseCodeException e) {
				if(logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING,  CLASSNAME, methodName, e.getStatusCode() + ":RA based REST call to get remote resource " + remoteOID + " failed");
			} catch (RemoteServer.RemoteServerException e) {
				if(logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING,  CLASSNAME, methodName, "RemoteServerException:RA based REST call to get remote resource " + remoteOID + " failed-"+ e.getMessage()); 				
			}
			if (remoteManagedResource == null) {
				if(logger.isLoggable(Level.FINE))
					logger.logp(Level.FINE, CLASSNAME, methodName, "remoteManagedResource is null");
			} else {
				remoteUri = remoteManagedResource.getUri();
			}
		}
		
		//now if remoteUri is still null , so set the listener to failed and return
		if(this.remoteUri == null){
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, methodName, "remoteUri for refmep " + oid + " is null.Thus setting listener to failed");
			}
			if(actionListener != null){
				actionListener.actionResultNotification(reqID,5);
			}
			return;
		}
	    

		// Reached with a null server only when the URI was already cached from an earlier call.
		if(remoteServer != null) {
			try {
				remoteServer.requestAccess(this.remoteUri, userID, password, reqID, actionListener);
			} catch (RemoteServer.ResponseCodeException e) {
				if(actionListener != null)
					actionListener.actionResultNotification(reqID,5);
				logger.logp(Level.FINE, CLASSNAME, methodName, "requestAccess failed, ResponseCodeException occured", Integer.valueOf(e.getStatusCode())) ;
			} catch (RemoteServer.RemoteServerException e) {
				if(actionListener != null)
					actionListener.actionResultNotification(reqID,5);
				logger.logp(Level.SEVERE, CLASSNAME, methodName, "requestAccess failed RemoteServerException occured"); 
			}  
		}else {
			if(actionListener != null)
				actionListener.actionResultNotification(reqID,5);
		} 
	}

	
	/**
	 * Follows the same URI resolution as requestAccess. Unlike there, success is reported here
	 * with result 0 after the remote call returns.
	 */
	public void revokeAccess(String reqID, IActionListener actionListener){
		String methodName = "revokeAccess";  
		
		RemoteServer remoteServer = this.getRemoteServer();
		if (this.remoteUri == null && remoteServer != null) {
			// the remote uri is not known yet, so fetch the remote resource to extract it
			if(logger.isLoggable(Level.FINE)){
				logger.logp(Level.FINE,  CLASSNAME, methodName, "remoteUri is null.So making a fresh rest call");
			}
			RemoteManagedResource remoteManagedResource = null;
			try {
				remoteManagedResource = remoteServer.getManagedResourceByOID(actualResourceType, remoteOID,
						Arrays.asList(new String[] { "OID" }));
			} catch (RemoteServer.ResponseCodeException e) {
				if(logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, CLASSNAME, methodName, e.getStatusCode() + ":RevAccess based REST call to get remote resource " + remoteOID + " failed");
			} catch (RemoteServer.RemoteServerException e) {
				if(logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, CLASSNAME, methodName, "RemoteServerException:RevAccess based REST call to get remote resource " + remoteOID + " failed-"+ e.getMessage());	
			}
			if (remoteManagedResource == null) {
				if(logger.isLoggable(Level.FINE))
					logger.logp(Level.FINE, CLASSNAME, methodName, "remoteManagedResource is null");
			} else {
				remoteUri = remoteManagedResource.getUri();
			}
		}
		
		//now if remoteUri is still null , so set the listener to failed and return
		if(this.remoteUri == null){
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING,  CLASSNAME, methodName, "remoteUri for refmep " + oid + " is null.Thus setting listener to failed");
			}
			if(actionListener != null){
				actionListener.actionResultNotification(reqID,5);
			}
			return;
		}
	    

		if(remoteServer != null) {
			try {
				// No listener is passed on, so this method reports the outcome itself.
				remoteServer.revokeAccess(this.remoteUri);
				if(actionListener != null)
					actionListener.actionResultNotification(reqID,0);
			} catch (RemoteServer.ResponseCodeException e) {
				if(actionListener != null)
					actionListener.actionResultNotification(reqID,5);
				logger.logp(Level.FINE,  CLASSNAME, methodName, "revokeAccess failed, ResponseCodeException occured", Integer.valueOf(e.getStatusCode())) ;
			} catch (RemoteServer.RemoteServerException e) {
				if(actionListener != null)
					actionListener.actionResultNotification(reqID,5);
				logger.logp(Level.SEVERE,  CLASSNAME, methodName, "revokeAccess failed RemoteServerException occured"); 
			}
		} else { 
			if(actionListener != null)
				actionListener.actionResultNotification(reqID,5);
		}
	}

	/*
	 * Returns the union of the property IDs supported by the endpoint
	 * factories for this resource type and the properties kept in the local DB.
	 */
	public List<String> getPropertyIDList() {
		// Collecting into a set removes duplicates between the factories and the local DB list.
		// The returned order therefore follows hash order, not declaration order.
		Set<String> supportedProps = new HashSet<String>();
		IManageableEndpointService mepService = USMSServiceTracker.getInstance().getManageableEndpointService();
		List<IManageableEndpointFactory> factories = mepService.getManageableEndpointFactories();
		for (IManageableEndpointFactory factory : factories) {
			IManageableEndpointFactory mepFactory = factory;
			String factoryResourceType = mepFactory.getResourceType();
			// Checking if factory belongs to Ref MEP for this resource type
			if (factoryResourceType.equalsIgnoreCase(resourceType)) {
				List<Property> props = mepFactory.getAllSupportedProperties(Locale.ENGLISH);
				for (Property property : props) {
					supportedProps.add(property.getName());
				}
			}
		}
		supportedProps.addAll(ReferenceManageableEndpointHelper.PROPS_IN_LOCAL_DB);
		// Return the union set back
		return new ArrayList<String>(supportedProps);
	}

	/**
	 * The result matches the input in size and order, and null stays in a slot whose property
	 * could not be found. Elements are cast to String, so other types throw ClassCastException.
	 */
	public List<Property> getProperties(List propNames, Locale locale) {
		String methodName = "getProperties";
		List<Property> properties = new ArrayList<Property>();
		Property prop = null;
		for (Object propID : propNames) {
			prop = getProperty((String) propID, locale);
			if (prop == null) {
				logger.logp(Level.SEVERE, CLASSNAME, methodName, "Property couldn't be retrieved: " + propID);
			}
			properties.add(prop);
		}
		return properties;
	}

	/**
	 * Reads only from local sources and makes no remote call. A null propID, or an ID unknown
	 * locally, yields null.
	 */
	public Property getProperty(String propID, Locale locale) {
		String methodName = "getProperty";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, methodName, propID);
		Property prop = null;
		if (propID != null) {
			if(logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName, "Calling getPropertyFromLocal: " + propID+" mep : "+this.getGUID()+" resourceType : "+this.getResourceType());
			prop = getPropertyFromLocal(propID, locale);
			if (prop != null) {
				if(logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName, propID + " obtained from getPropertyFromLocal: " + prop.getValue());
			} else {
				// Means the property was not available in the local DB
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST, CLASSNAME, methodName,"Property was not present in local DB: " + propID+" mep : "+this.getGUID()+" resourceType : "+this.getResourceType());
					
					
					// The sync-property check only runs when FINEST is enabled and only adds a log
					// line. It never changes the result.
					if (!RemoteServerUtils.isSyncProperty(this.resourceType, propID)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName,"getProperty was called for non synched property: " + propID+" mep : "+this.getGUID()+" resourceType : "+this.getResourceType());
					}
				}
			}
		} else {
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASSNAME, methodName, "Prop ID is null");
			}
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, methodName, propID+ " is "+(prop==null?"null":String.valueOf(prop)));
		return prop;
	}
	
	/**
	 * Returns the hardware control type as text, or null when no property could be found.
	 */
	private String getHardwareControlTypeForRefMep() {
		String hwcontrolType = null;
		
		Property prop = getHWControlProperty();
		
		if (prop != null) {
			hwcontrolType = prop.getValue();
		}
		
		return hwcontrolType;
	}
	
	/**
	 * An explicitly set property wins. Otherwise RemoteServerUtils is asked using this endpoint's
	 * local object ID.
	 */
	private Property getHWControlProperty() {
		Property prop = getHardwareControlType();
				
		if (prop == null) {			
			prop = RemoteServerUtils.getHardwareControlTypeForRefMep(this.getObjectID());
		}
				
		return prop;
	}

	/**
	 * The fixed IDs are checked first, so they override anything stored under the same name in the
	 * resource instance. Only unmatched IDs fall through to the instance lookup at the end.
	 */
	private Property getPropertyFromLocal(String propID, Locale locale) {
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "getPropertyFromLocal",propID);
		Property prop = null;
		if (propID != null) {
			try {
				if ("OID".equals(propID)) {
					prop = new OIDProperty(Long.valueOf(this.getObjectID()), locale, new HashMap());
				} else if ("Guid".equals(propID)) {
					prop = new GUIDProperty(this.getGUID(), locale, new HashMap());
				} else if ("IsAccessSuppoorted".equals(propID)) {
					prop = new AccessSupportedProperty(Integer.valueOf(this.getAccessSupported()), locale);	
				} else if("IsRevokeAccessSupported".equals(propID)) {
					 
					prop = new RevokeAccessSupportedProperty(Integer.valueOf(this.getRevokeAccessSupported()), locale);
				} else if("IsPingable".equals(propID)) {
					
					prop = new PingableProperty(Boolean.valueOf(getIsPingable()), locale);
				} else if ("AccessState".equals(propID)) {
					prop = new AccessStateProperty(this.getAccessState(), locale, null);
				} else if ("CommunicationState".equals(propID)) {
					prop = new CommunicationStateProperty(Integer.valueOf(this.getState()), locale, null);
				} else if ("ElementType".equals(propID)) {
					prop = new Property("ElementType", this.getElementType(), 1); 
				} else if ("DisplayName".equals(propID)) {
					prop = new NameProperty(this.getName(), locale);
				} else if ("ObjectType".equals(propID)) {
					prop = new ResourceTypeProperty(this.getResourceType(),locale);
				} else if ("ImageSet".equals(propID)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, "getPropertyFromLocal", " " + "PROPID_IMAGESET get Image set starts");
					}
					prop = new ImageSetProperty(imageSet, locale, new HashMap());
					prop.setReadOnly(1);
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, "getPropertyFromLocal", " " + "PROPID_IMAGESET get Image set ends");
					}
				} else if (propID.equals(ReferenceManageableEndpoint.OWNING_NODE)) {
					// Returns null when the owning endpoint cannot be resolved. Otherwise the
					// owner's DisplayName display value becomes the owning node name.
					IManageableEndpoint imep = this.getRemoteServerME();
					if(imep == null) return null;
					String owningNodeName = imep.getProperty("DisplayName", locale).getDisplayValue();
					prop = new OwningNodeProperty(owningNodeName, locale);
				} else if (propID.equals("Ping")) {

					// Ping and operational status times are reported as 0 because this endpoint
					// keeps no timing of its own.
					return new PingTimeProperty(0L, locale);
				} else if (propID.equals("OperationalStatusTime")) {

					return new OperationalStatusTimeProperty(Long.valueOf(0L), locale);
				} else if (propID.equals("PingType")) {
					// this endpoint has no ping mechanism of its own
					return new Property("PingType",Integer.valueOf(0), 7);
				} else if (propID.equals("PingTypeOperationalStatus")) {
					// Uses the same answer as PingType, under the name "PingType", for this ID as
					// well.
					return new Property("PingType",Integer.valueOf(0), 7);
				}
				else if(propID.equals("HardwareControlType")) {
					prop = this.getHWControlProperty();
					String hwcontrolType = prop == null ? null : prop.getValue();
					// When the type resolves to the NONE value, a fresh lookup by object ID
					// replaces it. This also replaces an explicitly set NONE property.
					if (hwcontrolType != null && hwcontrolType.equals(IManageableElementService.HARDWARE_CONTROL_TYPE.NONE.toString())) {					
						prop = RemoteServerUtils.getHardwareControlTypeForRefMep(this.getObjectID());
					}
				} else if(propID.equals("Hidden")){
					return new HiddenProperty(false, locale);
				}else if(this.getResourceInstance() != null){
					prop = this.getResourceInstance().getProperty(propID);
					if(prop == null)return prop;
					Property property = RemoteServerUtils.createSpecificProperty(propID, prop.getValueObject());
					if(property == null)return prop;
					return property;

				}
				} catch (ResourceCollectionException exception) {
				// If the property ID is invalid
					if(logger.isLoggable(Level.WARNING))
						logger.logp(Level.WARNING, CLASSNAME, "getPropertyFromLocal", "Property is invalid: " + propID);
				}
			}
			if(logger.isLoggable(Level.FINER))
				logger.exiting(CLASSNAME, "getPropertyFromLocal",propID);
			// Null when no branch produced a property, for example when the resource instance is
			// null or a ResourceCollectionException was logged.
			return prop;
		}
	
	/**
	 * Defaults to true when the IsPingable property or its value is absent. Boolean.parseBoolean
	 * gives false for any text other than "true" (ignoring case).
	 */
	protected boolean getIsPingable(){
		Property prop = null;
		
		if (this.getResourceInstance() != null) {
			prop = this.getResourceInstance().getProperty(
					"IsPingable");
		}
		if(logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "getRevokeAccessSupported", "revokeAccessSupportedProperty is " + prop); 
		if (prop != null && prop.getValue() != null){
			boolean propVal = false;
		
			// trying to parse the pingable property value
			
				propVal = Boolean.parseBoolean(prop.getValue());
			
			
				return propVal;
			}
			
		
		// default when the property is not available locally
		else{
			return true;
		}
	}
	
	/**
	 * Returns the parsed integer, or 1 when the property is missing or malformed. Example: "0"
	 * returns 0 and "abc" returns 1.
	 */
	protected int getRevokeAccessSupported(){
		Property prop = null;
		
		if (this.getResourceInstance() != null) {
			prop = this.getResourceInstance().getProperty(
					"IsRevokeAccessSupported");
		}
		if(logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "getRevokeAccessSupported", "revokeAccessSupportedProperty is " + prop); 
		if (prop != null && prop.getValue() != null){
			int propVal = 0;
		
			// trying to parse the revokeAccessSupportedProperty value
			try {
				propVal = Integer.parseInt(prop.getValue());
			} catch (NumberFormatException e) {
				if(logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, "getRevokeAccessSupported", "revokeAccessSupportedProperty is malformed"); 
				return 1;
			}
			
				return propVal;
			}
			
		
		// default when the property is not available locally
		else{
			return 1;
		}
	}
	
	
	
	/**
	 * Reads the key exactly as written. It returns 1 when the property is missing or its value is
	 * not an integer, and the parsed value otherwise.
	 */
	protected int getAccessSupported(){
		Property prop = null;
		
		if (this.getResourceInstance() != null) {
			prop = this.getResourceInstance().getProperty(
					"IsAccessSuppoorted");
		}
		if(logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "getAccessSupported", "accessSupportedProperty is " + prop); 
		if (prop != null && prop.getValue() != null){
			int propVal = 0;
		
			// trying to parse the accessSupportedProperty value
			try {
				propVal = Integer.parseInt(prop.getValue());
			} catch (NumberFormatException e) {
				if(logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, "getAccessSupported", "accessSupportedProperty is malformed"); 
				return 1;
			}
			
				return propVal;
			}
			
		
		// default when the property is not available locally
		else{
			return 1;
		}
	}

	/**
	 * Package-level access to the shared manageable element service.
	 */
	static IManageableElementService getMEService() {
		return USMSManageableElementService.getInstance();
	}
	
	/**
	 * @return the current access state of the end point
	 */
	protected String getAccessState() {
		// Returns "Unknown" when no state is stored. Because that is neither "Unlocked" nor
		// "PartiallyLocked", query rejects level 2 and 3 queries.
		Property prop = null;
		if (this.getResourceInstance() != null) {
			prop = this.getResourceInstance().getProperty("AccessState");
		}

		if(logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "getAccessState", "accessStateProperty is " + prop);
		if (prop != null && prop.getValue() != null)
			return prop.getValue();
		else
			return "Unknown";
	}

	
	/**
	 * @return the communication state of the MEP
	 */
	public int getState() {

		// The value object is cast to Integer, so a stored value of another type throws
		// ClassCastException. A missing instance, property or value gives 0.
		Property prop = null;
		if (this.getResourceInstance() != null) {
			prop = this.getResourceInstance().getProperty("CommunicationState");

			if (prop != null && prop.getValueObject() != null)
				return ((Integer)prop.getValueObject()).intValue();
			else
				return 0;
		}
			return 0;
	}


	/**
	 * Reference endpoints are never deletable through this interface.
	 */
	public boolean isDeleteable() {
		return false;
	}

	/**
	 * Reports only keys of oldProperties that are in the local DB list and whose new value is
	 * non-null and not equal. Keys present only in the new map are ignored, and all changes go out
	 * in one notification.
	 */
	private void sendNotificationForChangedProps(Map<String, Property> oldProperties, Map<String, Property> cache) {
		 String methodName = "sendNotificationForChangedProps";
		 if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME,methodName);
		 List<String> changedProps = null;
		// With no previous values there is nothing to compare, so the first fill of a cache sends
		// no events.
		if (oldProperties == null || oldProperties.isEmpty()) {
			if(logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName,"There are no old properties in the cache");
			return;
		}
		
		Property oldValue = null;
		String propKey = null;
		 Property newValue = null;
		for (Map.Entry<String, Property> oldProp : oldProperties.entrySet()) {
			if (oldProp != null) {
				oldValue = oldProp.getValue();
				propKey = oldProp.getKey();
				if (propKey != null) {
					if (isPropertyInLocalDB(propKey)) {
				 		//Take the new cache and see if the old property has changed
				 		newValue = cache.get(propKey);
				 		if (oldValue != null && newValue != null && !oldValue.equals(newValue)) {
				 			if(changedProps == null)changedProps = new ArrayList<String>();
			 				changedProps.add(propKey);
			 				if(logger.isLoggable(Level.FINEST))
			 				logger.logp(Level.FINEST, CLASSNAME, methodName,"Property " + propKey + " has changed to " + newValue);
				 		}
				 			
				 		//Set back to null for this iteration its no longer required 
				 		newValue = null;
				 	} 
				 	else {
				 		if(logger.isLoggable(Level.FINEST))
				 		logger.logp(Level.FINEST, CLASSNAME, methodName,"Property key is not in DB.So updation not required >> "+propKey);
				 	}
				} else {
				 	if(logger.isLoggable(Level.FINEST))
				 	logger.logp(Level.FINEST, CLASSNAME, methodName,"Property key is NULL");
				}
			} else {
				if(logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName,"Property is NULL");
			}
			oldValue = null;
			propKey = null;
		}
		 
		if(changedProps != null && !changedProps.isEmpty())
			USMSManageableElementService.getInstance().notifyPropertiesChanged(this, changedProps.toArray(new String[0]));
 }
	
	/**
	 * Returns null when no remote server can be resolved. Otherwise it delegates to the overload
	 * below.
	 */
	private RemoteManagedResource getRemoteManagedResource(){
		RemoteServer remoteServer = this.getRemoteServer();
		if(remoteServer != null)
			return getRemoteManagedResource(remoteServer);

		return null;
	}
	
	/**
	 * Makes a REST call only when isCacheValid is false. While the window is still open it returns
	 * null without contacting the server.
	 */
	private RemoteManagedResource getRemoteManagedResource(RemoteServer remoteServer){
		String methodName = "getRemoteManagedResource";
		RemoteManagedResource resource = null;
		
		if (!this.isCacheValid()) {
			if(logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName, "Making a REST call for OID : "+getObjectID()+ " retrieve properties >> "+counter.incrementAndGet());
		   
		    // The requested property set is the union of component factory IDs, this endpoint's
		    // property list and the shared in-demand IDs.
		    Set<String> propertyIDs = getPropertyIDFromResTypeFactory();
		    
		    if(logger.isLoggable(Level.FINE)){
		    	logger.logp(Level.FINE, CLASSNAME, methodName, "adding props from Refmep class - " + getPropertyIDList().toString());
		    }
	        propertyIDs.addAll(getPropertyIDList());
	        
		    if(logger.isLoggable(Level.FINE)){
		    	logger.logp(Level.FINE, CLASSNAME, methodName, "adding props in demand - " + propsInDemand.toString());
		    }
	        propertyIDs.addAll(propsInDemand);
	        
		    if(logger.isLoggable(Level.FINE)){
		    	logger.logp(Level.FINE, CLASSNAME, methodName, "bulk property ids are - " + propertyIDs.toString());
		    }
			try {
				resource = remoteServer.getManagedResourceByOID(this.actualResourceType, this.remoteOID, new ArrayList<String>(propertyIDs));
			// Remembers the URI from the first successful fetch, so later access calls skip their
			// own lookup.
			if (resource != null && this.remoteUri == null){
				
				this.remoteUri = resource.getUri(); 
			}
			} catch(RemoteServer.ResponseCodeException e1) {
				if ( logger.isLoggable(Level.WARNING)) { 
					logger.logp(Level.WARNING, CLASSNAME, methodName, "ResponseCodeException : Error Code is " + e1.getStatusCode());
					logger.logp(Level.INFO,  CLASSNAME, methodName, "REST call failed for System " + getObjectID() + "-" + getName() +" for DS user " + remoteServer.getUsernamePasswordCredentials().getUserName() );
					logger.logp(Level.FINE,  CLASSNAME, methodName, "This failure could be either because DS credentials are incorrect or locked or because the GS credentials were used to connect");
				} 
			} catch (RemoteServer.RemoteServerUnavailable e) {
				logger.logp(Level.SEVERE,  CLASSNAME, methodName, "Remote Server " + remoteServer.getHostName() + " appears to be down or not able to process this request." +e.getMessage());
			} catch (RemoteServer.RemoteServerException e) {
				logger.logp(Level.SEVERE,  CLASSNAME, methodName, "RemoteServerException connecting to " + remoteServer.getHostName() + ">> "+ e.getMessage());
			}
		}
		return resource;
	}
	
	/**
	 * Returns an empty set when the component service is missing or no factories are registered
	 * for getResourceType(). Null factories in the list are skipped.
	 */
	private Set<String> getPropertyIDFromResTypeFactory(){
		String methodName = "getPropertyIDFromResTypeFactory";
		Set<String> propertyIDs = new HashSet<String>();
		
			IManageableComponentService compService = this.getManageableComponentService();
			if (compService != null) { 
				if(logger.isLoggable(Level.FINER))
					logger.logp(Level.FINER, CLASSNAME, methodName, "IManageableComponentService has been retrieved");
				List<String> resType = new ArrayList<String>();
				resType.add(this.getResourceType());
				List<IManageableComponentFactory> factories = compService.getManageableComponentFactories(resType);
				if(factories != null && !factories.isEmpty()){
					if(logger.isLoggable(Level.FINER))
						logger.logp(Level.FINER, CLASSNAME, methodName, "IManageableComponentFactories have been obtained");
					for(IManageableComponentFactory factory : factories){
						if(factory != null){
							propertyIDs.addAll(factory.getPropertyIDList());
							if(logger.isLoggable(Level.FINE))
								logger.logp(Level.FINE, CLASSNAME, methodName, "propertyIDs for "+ this.getResourceType() +" - "+ propertyIDs.toString());
						}else{
							if(logger.isLoggable(Level.WARNING))
								logger.logp(Level.WARNING, CLASSNAME, methodName, "propertyIDs for "+ this.getResourceType() +"is null");
						}
					}
				}else{
					if(logger.isLoggable(Level.WARNING))
						logger.logp(Level.WARNING, CLASSNAME, methodName, "Factory is null");
				}
			}else{
				if(logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, CLASSNAME, methodName, "IManageableComponentService is null");
			}
		
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, methodName ,"props from factories - " + propertyIDs.toString());
		return propertyIDs;
	 }	
	
	/**
	 * Bundle context of the core kernel activator, used for the OSGi service lookup below.
	 */
	private static BundleContext getContext() {
		return CoreKernelBundleActivator.getBundleContext();
	}
	
	/**
	 * Returns null when no IManageableComponentService is registered. Otherwise it returns the
	 * service from the bundle context.
	 */
	private IManageableComponentService getManageableComponentService(){
		BundleContext bc = getContext();
		ServiceReference sr = bc.getServiceReference(IManageableComponentService.SERVICE_NAME);
		if(sr == null){
				return null;
		}else{
			return (IManageableComponentService) bc.getService(sr);
		}

	}

	
	/**
	 * Returns null when the owning endpoint cannot be resolved. If no RemoteServer is registered
	 * for that endpoint, one is obtained or created with the current user.
	 */
	public RemoteServer getRemoteServer() {
                String methodName = "getRemoteServer";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "getRemoteServer");
		IManageableEndpoint owningNode = getRemoteServerME();
		if (owningNode == null) { 
			return null;
		}
		RemoteServer remServer = RemoteServer.getRemoteServer(owningNode);
		if (remServer == null) {
			if(logger.isLoggable(Level.INFO)){
                                logger.logp(Level.INFO, CLASSNAME, "getRemoteServer", "No RemoteServer found for given user, create new one");
                        }	
			remServer = RemoteServer.getOrCreateRemoteServerWithCurrentUser(owningNode,false);
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "getRemoteServer");
		return remServer;
	}

	/**
	 * The cached owner is returned first. Otherwise the RemoteServer OID is read as a Long and the
	 * first matching element is cached and returned.
	 */
	public IManageableEndpoint getRemoteServerME() {
		String methodName = "getRemoteServerME";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "getRemoteServerME");
		if (this.getOwningEndPoint() != null)
			return this.getOwningEndPoint();

		ResourceInstance ri = this.getResourceInstance();
		List<IManageableElement> meps = null;
		if (ri != null) {
			Property owningNodeId = ri.getProperty(REMOTE_SERVER);
			// When the resource instance exists, the RemoteServer property must exist too, or this
			// line throws a NullPointerException.
			Long remoteServerOID = (Long) owningNodeId.getValueObject();
			meps = ReferenceManageableEndpointHelper.getMepFromMEService(remoteServerOID);
		}

		// Just return the first one
		if (meps != null && !meps.isEmpty()) {
			this.setOwningEndPoint((IManageableEndpoint) meps.get(0));

                        return (IManageableEndpoint) meps.get(0);
		}
                
                // A null result is not cached, so the next call repeats the lookup.
                return null;
	}

	/**
	 * Delegates to the static user lookup of RemoteServer for the given owning endpoint.
	 */
	private String getUser(IManageableEndpoint owningNode) {
		return RemoteServer.getUser(owningNode);
	}

	/**
	 * Reads HMS.cacheTime on every call. Unparseable values are ignored, and values below the
	 * default are raised to it. Example: "60000" gives 300000, "600000" stays 600000 and "abc"
	 * gives 300000.
	 */
	public static long getCacheTimeout() {
		String methodName = "getCacheTimeout";
		String cacheTimeProp = System.getProperty(cacheTimeProperty);
		Long systemCacheTimeOut = null;
		try {
			if (cacheTimeProp != null)
				systemCacheTimeOut = Long.parseLong(cacheTimeProp);
		} catch (NumberFormatException e) {
			if(logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, methodName, "NumberFormatException : while parsing cacheTimeProperty");
		}
		if (systemCacheTimeOut != null) {
			if (systemCacheTimeOut < DEFAULT_CACHE_TIMEOUT) {
				systemCacheTimeOut = DEFAULT_CACHE_TIMEOUT;
			}
			if(logger.isLoggable(Level.FINER))
				logger.exiting(CLASSNAME, methodName, "SystemCacheTimeOut - " + systemCacheTimeOut);
			return systemCacheTimeOut;
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, methodName, "SystemCacheTimeOut - " + DEFAULT_CACHE_TIMEOUT);
		return DEFAULT_CACHE_TIMEOUT;
	}

	/**
	 * The cache is valid while the elapsed time is at most the timeout. Example: with cachedTime
	 * 0, the elapsed time is the whole epoch time, so the result is false.
	 */
	private boolean isCacheValid() {
		long currentTime = System.currentTimeMillis();
		if ((currentTime - this.getCachedTime()) <= getCacheTimeout())
			return true;
		else
			return false;

	}
	
	/**
	 * Checks if the property with property ID propID, is a property that is
	 * present in the local DB
	 * 
	 * @param propID
	 */
	private boolean isPropertyInLocalDB(String propID) {

		// Membership test against the fixed local DB property list of the helper.
		return ReferenceManageableEndpointHelper.PROPS_IN_LOCAL_DB.contains(propID);
	}
	
	/**
	 * Checks if the given property is a property that is
	 * present in the local DB
	 * 
	 * @param property
	 */
	private boolean isPropertyInLocalDB(Property property) {
		// The property must not be null, since its name is read directly.
		return isPropertyInLocalDB(property.getName());
	}
	
	/**
	 * Always fires a change event when the store succeeds.
	 */
	public boolean setProperty(Property property) {
		return setPropertyData(property, true);
	}

	/**
	 * Only properties in the local DB list or in the sync list for this resource type are stored;
	 * anything else returns false. The value is written to the resource instance, and
	 * changeResource is then called with it.
	 */
	protected boolean setPropertyData(Property property, boolean fireEvent){
		
		boolean result = false;
		if(property != null){
			if(this.isPropertyInLocalDB(property) || RemoteServerUtils.getSyncProperties(this.resourceType).contains(property.getName())){
				//If this is a property stored in local cache
		    	ResourceInstance ri = this.getResourceInstance();
				if(ri != null) {
					try {
						ri.setProperty(property);
						// A caching or collection exception is logged and leaves result false,
						// which also suppresses the event below.
						this.changeResource(ri);
						result = true;
					} catch (ResourceCachingException exception) {
						//We just eat up this exception 
						logger.throwing(CLASSNAME,"setPropertyData",exception);
					} catch (ResourceCollectionException exception) {
						//Eat this too
						logger.throwing(CLASSNAME,"setPropertyData",exception);
					}
			}
		}
			
			// Sends a change notification only when requested and the store actually succeeded.
			if(fireEvent && result) USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[] {property.getName()});
		
		
		}
		
    return result;
  
	}
	
	
	
	
	
	/**
	 * Returns false whenever getRemoteManagedResource yields null, which includes the case of a
	 * still-valid cache, and also when the commit fails. It returns true only after a successful
	 * commit.
	 */
	private boolean setPropertiesViaRest(Property property) {
		logger.entering(CLASSNAME, "setPropertiesViaRest");
		RemoteServer remoteServer = this.getRemoteServer();
		if(remoteServer != null){
			RemoteManagedResource rms = getRemoteManagedResource(remoteServer);
			if(rms != null){
				rms.setProperties(property); 
				try { 
					remoteServer.commitChangedResource(rms); 
					return true;
				} catch (RemoteServer.RemoteServerException e) {
					logger.logp(Level.SEVERE, CLASSNAME, "setPropertiesViaRest", "Unable To Connect to REST", e);
					return false;
				} 
			} 
		} 
		return false;
	}

	/**
	 * Looks up the resource caching service from the service tracker.
	 */
	ResourceCachingService getRCService()
	{
		return USMSServiceTracker.getInstance().getResourceCachingService();
	}
	
	/**
	 * Returns null when the instance, the property or its value object is missing.
	 */
	public String getElementType() {
		Property prop = null;
		if (this.getResourceInstance() != null) {
			prop = this.getResourceInstance().getProperty("ElementType");
			if (prop != null && prop.getValueObject() != null)
				return prop.getValue();
			else
				return null;
		}
		return null;
	}
	
	/**
	 * Returns the ObjectType read at construction, so callers see the remote resource's own type.
	 */
	public String getResourceType() {
		return actualResourceType;
	}
	
	/**
	 * Fetches the remote tasks of this system. A missing server or any REST failure yields an
	 * empty list instead of an exception.
	 */
	public List<ITask> getTasks()  {
		String methodName = "getTasks";
		   
		if(logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "Starting to run the RemoteTask thread");
			logger.log(Level.FINE, "Current Thread Context : " + ThreadContextService.getCurrent());
		}
		if(logger.isLoggable(Level.FINE))
		     if(ThreadContextService.getCurrent() != null) 
		       logger.log(Level.FINE, "Current Locale of the Thread Context : " + ThreadContextService.getCurrent().getLocale().getDisplayName());
		
		// Task fields requested from the remote server for each task.
		List<String> property = new ArrayList<String>();
		property.add("Category");
		property.add("CategoryDisplayName");
		property.add("LicUri");
		property.add("Interactive");
		
		RemoteServer remoteServer = this.getRemoteServer();
		if(remoteServer!= null){
			if(logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Remote Server Creation Successful" + remoteServer );
				logger.log(Level.FINE, "Ref Mep OID is : " + this.getRemoteOID());
			}
			 try {
					// Uses the type "System" whatever the actual resource type, and passes the
					// remote OID as text.
					return remoteServer.getTaskByOid("System", String.valueOf(this.getRemoteOID()), property);
				} catch (RemoteServer.ResponseCodeException e) {
					logger.logp(Level.FINE, CLASSNAME, methodName, "Deep query failed, ResponseCodeException occured", Integer.valueOf(e.getStatusCode())) ;
					return new ArrayList<ITask>();	
				} catch (RemoteServer.RemoteServerException e) {
					logger.logp(Level.SEVERE, CLASSNAME, methodName, "Deep query failed RemoteServerException occured"); 
					return new ArrayList<ITask>();
				}
		}
		return new ArrayList<ITask>();
	}
	

	/**
	 * Returns the remote OID stored in the resource instance, falling back to
	 * the cached remote OID when it is missing or malformed.
	 */
public long getRemoteOID() {
	    // Reads the current RemoteOID from the resource instance each time. If it is missing or
	    // not a number, the value read at construction is used. Example: "abc" logs a warning and
	    // returns the constructor value.
	    String methodName = "getRemoteOID";
	    if(logger.isLoggable(Level.FINE))
	    	logger.log(Level.FINE, " Entering RefMep getRemoteOID method");
		ResourceInstance ri = this. getResourceInstance();
		if(ri != null ){
			Property prop = ri.getProperty(REMOTE_OID);
			if(prop != null ){
				long remoteOID;
				try {
					remoteOID = Long.parseLong(prop.getValue());
		
					if(logger.isLoggable(Level.FINE))
						logger.log(Level.FINE, " REMOTE OID is : " + remoteOID);
					return remoteOID;
					
				} catch (NumberFormatException e) {
					logger.logp(Level.WARNING, CLASSNAME, methodName, e.getMessage());
				}
			}else{
				logger.logp(Level.WARNING, CLASSNAME, methodName, "this.getResourceInstance did not return remoteoid property for endpoint " + oid +".So taking cached value");
			}
		}
		return this.remoteOID;
	}
}
