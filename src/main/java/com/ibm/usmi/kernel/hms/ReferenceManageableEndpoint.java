/*
 * Stands in locally for a resource that lives on a remote server, answering property reads from
 * its stored resource instance and forwarding queries, access requests, revocations and task
 * lookups to the matching RemoteServer. The owning remote-server endpoint is looked up by the
 * instance's RemoteServer OID, cached in owningEndPoint, and from it getRemoteServer finds or
 * creates the RemoteServer used for every remote call. Queries are serialized on mepOperationLock,
 * and two volatile flags turn away overlapping queries before they wait on it. The remote URI
 * needed for access calls is fetched once on first use and reused afterwards. Most property reads
 * fall back to fixed defaults when the instance lacks a value.
 */
package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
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
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ReferenceManageableEndpoint extends DefaultManageableComponent implements IManageableEndpoint
{
    /**
     * Passed as the source class in every logp, entering and exiting call below.
     */
    private static final String CLASSNAME            = ReferenceManageableEndpoint.class.getName();

    /**
     * Shared by all instances of this class.
     */
    private static final Logger logger               = HMSLogger.getInstance();
                                                                            
    // Resource type of the remote resource this reference stands for
    private final String                            actualResourceType;

    // These flags are used to verify, whether query has to performed or
    // not.
    // If its true, means another query of that kind is still running
    private volatile boolean isOpStatusQueryAlive;
    /**
     * isLiteQueryAlive turns away queries of every level, while isOpStatusQueryAlive turns away
     * only level 1; the finally block in query clears both.
     */
    private volatile boolean isLiteQueryAlive;


    // This lock is for ensuring that queries on this mep will be in sync
    private final transient Object                  mepOperationLock = new Object();

    /**
     * Only read and written through its accessors here; volatile so a value set by one thread is
     * seen by others.
     */
    private volatile long cachedTime = 0;
    /**
     * Name of the system property that getCacheTimeout reads on every call.
     */
    private static final String cacheTimeProperty = "HMS.cacheTime";
    /**
     * 5*60*1000 = 300000 milliseconds, five minutes; it is both the default and the lowest value
     * getCacheTimeout returns.
     */
    private static final long DEFAULT_CACHE_TIMEOUT = 5*60*1000;

    /**
     * Captured from the RemoteOID value object at construction; getRemoteOID falls back to it when
     * the live property is missing or unparsable, and the URI lookups in requestAccess and
     * revokeAccess use it directly.
     */
    private final long remoteOID;

    /**
     * Derived in the constructor from the resource type, the Virtual flag and the MCType value,
     * separately from the image set array handed to the superclass; served as the ImageSet
     * property.
     */
    private final String[] imageSet;

    // following is the uri of the resource on the remote server.
    // We cache it so that when we need to do some operation like request
    // access, revoke access,
    // we don't need to query the remote server for this info again & again
    private String remoteUri = null;
    
    /**
     * Filled by the first successful lookup in getRemoteServerME and returned on every later call;
     * a null lookup result is not stored, so it is retried.
     */
    private IManageableEndpoint owningEndPoint = null;

    /*
     * Ensuring thread safety of remoteUri is not necessary as its caching our calculated value
     * which we will use repeatedly
     */

    private ManagedThreadPoolExecutor refMepThreadPool =  new ManagedThreadPoolExecutor(1);
    
    /**
     * Held only for outside code through its accessors; nothing in this class starts, waits on or
     * cancels it.
     */
    private Future<Boolean> cacheCleanerTask = null;

    /**
     * Hardware control type set from outside; getHWControlProperty prefers it over computing one.
     */
    private Property hwcontrolType = null;
    
    /**
     * Builds the reference from a resource instance that must carry RemoteOID, with a Long value
     * object, and ObjectType; Virtual and MCType are optional. Superclass setup runs first, then
     * the remote OID and actual resource type are captured and the image set is derived from type,
     * virtual flag and MCType. The last step resolves the owning remote-server endpoint so it is
     * cached in owningEndPoint before any query or access call; if it is not found yet, later
     * calls retry the lookup.
     */
    public ReferenceManageableEndpoint(ResourceInstance resourceInstance, String[] imageSet,
            final String resourceBundleLocation, 
            final ReferenceManageableEndpointFactory theFactory)
    {
        super(resourceInstance,
              imageSet,
              theFactory);
        remoteOID = (Long) resourceInstance.getProperty("RemoteOID").getValueObject();

        Property prop = resourceInstance.getProperty("ObjectType");
        actualResourceType = prop.getValue();

        

        prop =  resourceInstance.getProperty("Virtual");
        // A missing Virtual property means false; any text other than "true" in any letter case
        // also gives false.
        boolean isVirtual = (prop==null)?false:Boolean.valueOf(prop.getValue()).booleanValue();
       
        prop = resourceInstance.getProperty("MCType");
        String mcType = null;
        if (prop !=null)
        {
            mcType = prop.getValue();
        }
        // Replaces nothing in the superclass; this field alone backs the ImageSet property built
        // in getPropertyFromLocal.
        this.imageSet = ReferenceManageableEndpointHelper.getCorrespondingImageSet(actualResourceType,isVirtual,mcType);
    
        // resolve and cache the owning remote server mep up front
        getRemoteServerME();
        
    }

    /**
     * Reads IsPingable as text: a missing instance, property or value gives true, otherwise
     * Boolean.parseBoolean decides, so "TRUE" gives true and "yes" gives false.
     */
    protected boolean getIsPingable()
    {
        Property prop =  null;
        if (this.getResourceInstance()!=null)
          prop = this.getResourceInstance().getProperty("IsPingable");
        //even if the resourceinstance doesn't have isPingable prop,we still report it with default value as true
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, "getRevokeAccessSupported", "revokeAccessSupportedProperty is "+prop);
        if (prop!=null && prop.getValue() !=null)
        {
            boolean propVal=false;
            propVal=Boolean.parseBoolean(prop.getValue());
            return  propVal;
        }
        else
        {
            return true;
        }
    }

    
    /**
     * Reads IsRevokeAccessSupported as an integer: "0" gives 0, while a missing instance, property
     * or value, or text such as "abc" that fails to parse, gives 1.
     */
    protected int getRevokeAccessSupported()
    {
        Property prop =  null;
        if (this.getResourceInstance()!=null)
          prop = this.getResourceInstance().getProperty("IsRevokeAccessSupported");
        //even if the resourceinstance doesn't have revoke accesssupported prop,we still report it with default value as 1
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, "getRevokeAccessSupported", "revokeAccessSupportedProperty is "+prop);
        if (prop!=null && prop.getValue() !=null)
        {
            int propVal = 0;
            try
            {
                propVal=Integer.parseInt(prop.getValue());
                return  propVal;
            }
            catch(NumberFormatException nfe)
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "getRevokeAccessSupported", "revokeAccessSupportedProperty is malformed");
                //fall back to the default value
                return 1;

            }
        }
        else
        {
            return 1;
        }
    }
    /**
     * Same rule as getRevokeAccessSupported but for the key "IsAccessSuppoorted", spelled as it is
     * in getPropertyFromLocal so the two stay matched: "2" gives 2, absent or unparsable gives 1.
     */
    protected int getAccessSupported()
    {
        Property prop =  null;
        if (this.getResourceInstance()!=null)
          prop = this.getResourceInstance().getProperty("IsAccessSuppoorted");
        //even if the resourceinstance doesn't have access suppoorted prop,we still report it with default value as 1
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, "getAccessSupported", "accessSupportedProperty is "+prop);
        if (prop!=null && prop.getValue() !=null)
        {
            int propVal = 0;
            try
            {
                propVal=Integer.parseInt(prop.getValue());
                return  propVal;
            }
            catch(NumberFormatException nfe)
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "getAccessSupported", "accessSupportedProperty is malformed");
                //fall back to the default value
                return 1;

            }
        }
        else
        {
            return 1;
        }
    }

    /**
     * Returns the stored AccessState text or "Unknown"; query compares this against "Unlocked" and
     * "PartiallyLocked", so "Unknown" blocks level 2 and 3 queries.
     */
    protected String getAccessState()
    {
        Property prop = null;
        if(this.getResourceInstance()!=null)
            prop = this.getResourceInstance().getProperty("AccessState");

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, "getAccessState", "accessStateProperty is "+prop);
        if (prop !=null && prop.getValue()!=null)
        {
            return prop.getValue();
        }
        else
            return "Unknown";
    }
    
    public Future<Boolean> getCacheCleanerTask() {
        return cacheCleanerTask;
    }

    public void setCacheCleanerTask(Future<Boolean> cacheCleanerTask) {
        this.cacheCleanerTask = cacheCleanerTask;
    }

    public long getCachedTime() {
        return cachedTime;
    }

    public void setCachedTime(long cachedTime) {
        this.cachedTime = cachedTime;
    }

    /**
     * Created once per instance and exposed so outside code can submit work for this reference;
     * nothing in this class submits to it.
     */
    public ManagedThreadPoolExecutor getRefMepThreadPool() {
        return refMepThreadPool;
    }
    
    public IManageableEndpoint getOwningEndPoint()
    {
        return owningEndPoint;
    }
    
    /**
     * Replaces the cache consulted first by getRemoteServerME; passing null makes the next call
     * look the endpoint up again.
     */
    public void setOwningEndPoint(IManageableEndpoint owningEndPoint)
    {
        this.owningEndPoint = owningEndPoint;
    }
    
    /**
     * getHWControlProperty returns this value whenever it is non-null, without recomputing.
     */
    public void setHardwareControlType(Property hwControlType){
        hwcontrolType = hwControlType;
    }
    
    public Property getHardwareControlType(){
        return hwcontrolType;
    }
    /**
     * Fixed answer for references, independent of the stored resource instance.
     */
    public boolean getEncryptionEnabled()
    {
        //for refmep encryption enabled is default as false
        return false;
    }
    
    /** {@inheritDoc} */
    public int getState()
    {
    	// The CommunicationState value object must be an Integer; a missing instance, property or
    	// value yields 0.
    	Property prop = null;
        if (this.getResourceInstance()!=null){
          prop = this.getResourceInstance().getProperty("CommunicationState");
          if (prop!=null && prop.getValueObject() !=null)
              return ((Integer) prop.getValueObject()).intValue();
        }
        
        return 0;
    }

    /**
     * This will return the RemoteServer to which this Reference resource is
     * related. The RemoteServer mEP is the one stored in the mep's
     * RemoteServer property. <br>
     * If that mEP is not existing in the USMS, this method will return null.
     * This can be used to check for the remote server really exists or not.
     * 
     * @return the RemoteServer to which the Reference resource is related to,
     *         or null if its mEP is not found at the time of searching
     */
    public RemoteServer getRemoteServer()
    {
        String methodName = "getRemoteServer";
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, "getRemoteServer");
        }
        
        // Returns the cached owning endpoint when one exists, otherwise tries the OID lookup
        // again.
        IManageableEndpoint owningNode = getRemoteServerME();
        
        // Stop processing for error conditions
        if (owningNode == null)
            return null;

        // First try an existing RemoteServer
        RemoteServer remServer = HMSService.getRemoteServer(owningNode);
        // An existing RemoteServer for the owning endpoint is reused; only when none is found is
        // one obtained or created for the current user.
        if (remServer == null)
        {
            if (logger.isLoggable(Level.INFO))
            {
                logger.logp(Level.INFO, CLASSNAME, "getRemoteServer",
                        "No RemoteServer found for given user, create new one");
            }
            remServer = HMSService.getOrCreateRemoteServerWithCurrentUser(
                            owningNode, false);
        }
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, "getRemoteServer");
        }
        return remServer;
    }

    /**
     * get the remote server mEP owning this reference, caching it once found
     * 
     * @return the remote server mEP, or null if it is not found
     */
    public IManageableEndpoint getRemoteServerME()
    {

        String methodName = "getRemoteServerME";
                
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, "getRemoteServerME");
        }
        
        // The cached endpoint wins, so a change to the RemoteServer property is not picked up
        // until setOwningEndPoint replaces or clears the cache.
        if (this.getOwningEndPoint() !=null)
        {
            return this.getOwningEndPoint();
        }
        
        ResourceInstance ri = getResourceInstance();

        List<IManageableElement> meps = null;
        if (ri != null)
        {
            // When an instance exists it must carry a RemoteServer property whose value object is
            // a Long.
            Property owningNodeId = ri.getProperty("RemoteServer");
            Long remoteServerOID = (Long) owningNodeId.getValueObject();
            meps = ReferenceManageableEndpointHelper
                    .getMepFromMEService(remoteServerOID);
        }
        if (meps != null && !meps.isEmpty())
        {
            // Only the first endpoint returned is kept, even if the lookup yields several.
            this.setOwningEndPoint((IManageableEndpoint) meps.get(0));
            return (IManageableEndpoint) meps.get(0);
        }

        // Null is not cached, so every later call repeats the lookup until it succeeds.
        return null;
    }

    /**
     * Queries the remote resource through its RemoteServer at the given
     * level and reports the outcome to the listener.
     * 
     * @param level
     *            the query level
     * @param reqID
     *            the request id
     * @param listener
     *            notified when the query is complete, may be null
     */
    @Override
    public void query(int level, String reqID, 
            IExtendedDiscoveryStatusListener listener)
    {
        // Listeners are always told the outcome through discoveryComplete when non-null: status 4
        // for a rejected overlapping query, 9 for a locked system, 3 for a missing server or
        // failed remote query, and 5 when the remote query was accepted.
        String methodName = "query";
        logger.entering(CLASSNAME, methodName);

        ResourceCollectionStatus status = new ResourceCollectionStatus();

        // Checked before taking the lock, so while a non-level-1 query is running any new caller
        // is turned away with status 4 rather than waiting.
        if (isLiteQueryAlive)
        {
            if (logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, methodName,
                        "A query is outstanding, aborting this query: ", reqID);

            if (listener != null)
            {
                status.setOverallStatus(4);
                listener.discoveryComplete(reqID, status);
            }
            return;
        }

        // A running level-1 query sets only isOpStatusQueryAlive, so for example a level-2 call
        // passes both checks and then waits on the lock, while a second level-1 call is turned
        // away.
        if (level == 1 && isOpStatusQueryAlive)
        {
            if (logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, methodName,
                        "A query is outstanding, aborting this query: ", reqID);

            if (listener != null)
            {
                status.setOverallStatus(4);
                listener.discoveryComplete(reqID, status);
            }
            return;
        }
        // Serializes the access check, flag setting and remote query so only one query per
        // reference runs against the remote server at a time.
        synchronized (mepOperationLock)
        {

            String accessState = getAccessState();
            // Only levels 2 and 3 need an unlocked system; for instance an AccessState of "Locked"
            // or the default "Unknown" ends a level-3 query with status 9, while level 1 skips
            // this check.
            if ((level == 2
                    || 
                level == 3) &&
                !(accessState.equals("Unlocked") ||
                 accessState.equals("PartiallyLocked")))
            {
                if (logger.isLoggable(Level.FINE))
                {
                    logger.logp(Level.FINE, CLASSNAME, methodName,
                            "The system is not unlocked, aborting this query:",
                            reqID);
                }

                if (listener != null)
                {
                    status.setOverallStatus(9);
                    listener.discoveryComplete(reqID, status);
                }
            }

            else
            {
                // Level 1 marks the operational-status flag; every other level, including 2 and 3,
                // marks the lite flag.
                if (level == 1)
                {
                    isOpStatusQueryAlive = true;
                }
                else
                {
                    isLiteQueryAlive = true;
                }
                try
                {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "Continuing with query: ", reqID);
                }

                // Now query is possible,
                RemoteServer remoteServer = getRemoteServer();
                // A missing RemoteServer is reported with status 3 without touching the remote
                // side.
                if (remoteServer == null)
                {
                    logger.logp(Level.WARNING, CLASSNAME, methodName,
                            "getRemoteServer() method returned null");
                    if (listener != null)
                    {
                        status.setOverallStatus(3);
                        listener.discoveryComplete(reqID, status);
                    }
                }
                else
                {
                    // Passes the remote OID read fresh through getRemoteOID, so a changed
                    // RemoteOID property takes effect without rebuilding the reference.
                    boolean queryResult = remoteServer.query(level, 
                            listener, reqID, 0, getRemoteOID());
                    // False from the remote call maps to status 3 and true to 5; the listener
                    // hears the result only after remoteServer.query has returned.
                    if (!queryResult)
                    {
                        logger.logp(Level.SEVERE, CLASSNAME, methodName,
                                "Query cannot be executed");
                        status.setOverallStatus(3);
                    }
                    else
                    {
                        status.setOverallStatus(5);
                    }
                    if (listener != null)
                    {
                        listener.discoveryComplete(reqID, status);
                    }
                }

                }
                finally
                {
                // Both flags are cleared whichever one was set, and in a finally so an exception
                // from the remote call does not leave later queries rejected.
                isOpStatusQueryAlive = false;
                isLiteQueryAlive = false;
                }
            }
        }

        logger.exiting(CLASSNAME, methodName);
    }

    /** {@inheritDoc} */
    @Override
    public void query(ResourceCollectionCriteria criteria, String reqID,
            IExtendedDiscoveryStatusListener listener)
    {
        // Criteria queries are ignored: nothing is queried and the listener is never notified.
        return;
    }

    /** {@inheritDoc} */
    @Override
    public void requestAccess(String userID, String password, String reqID,
            IActionListener listener)
    {
        // A missing remote URI or RemoteServer, or either remote exception, is reported to a
        // non-null listener as result 5; on success the listener is handed to
        // remoteServer.requestAccess to report there.
        String methodName = "requestAccess";
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, methodName, "RA for "+oid+" with user "+userID);
        }
        // Resolved on every call, while the remote URI below is fetched only once.
        RemoteServer remoteServer = getRemoteServer();
        // The URI is fetched only while it is still null and a server exists, asking the remote
        // side for just the OID property of the resource to keep the reply small.
        if(remoteUri == null && remoteServer != null){
            if(logger.isLoggable(Level.FINE)){
                logger.logp(Level.FINE, CLASSNAME, methodName, "remoteUri is null.So making a fresh rest call");
            }
            RemoteManagedResource remoteManagedResource = null;
            try
            {
                remoteManagedResource = remoteServer.getManagedResourceByOID(this.actualResourceType, remoteOID, Arrays.asList("OID"));
            }
            catch(ResponseCodeException ex){
                if(logger.isLoggable(Level.WARNING)){
                    logger.logp(Level.WARNING, CLASSNAME, methodName, ex.getStatusCode()+":RA based REST call to get remote resource "+remoteOID+" failed");
                }
            }
            catch(RemoteServerException we){
                if(logger.isLoggable(Level.WARNING)){
                    logger.logp(Level.WARNING, CLASSNAME, methodName, "RemoteServerException:RA based REST call to get remote resource "+remoteOID+" failed-"+we.getMessage());
                }
            }
            if(remoteManagedResource == null){
                if(logger.isLoggable(Level.FINE)){
                    logger.logp(Level.FINE, CLASSNAME, methodName, "remoteManagedResource is null");
                }
            }
            else{
                remoteUri = remoteManagedResource.getUri();
            }
        }
        // Without a URI the remote call cannot be addressed, so the listener gets result 5 and the
        // method stops.
        if(remoteUri == null){
            if(logger.isLoggable(Level.WARNING)){
                logger.logp(Level.WARNING, CLASSNAME, methodName, "remoteUri for refmep "+oid+" is null.Thus setting listener to failed");
            }
            if(listener != null){
                listener.actionResultNotification(reqID, 5);
            }
            return;
        }
        // Reached with a URI cached from an earlier call even if the server is now missing; in
        // that case the else branch reports result 5.
        if (remoteServer != null)
        {
            try
            {
                remoteServer.requestAccess(remoteUri, userID, password, reqID, listener);
            }
            catch (ResponseCodeException e)
            {
                if (listener != null)
                {
                    listener.actionResultNotification(reqID,
                            5);
                }
                logger.logp(Level.FINE,CLASSNAME, methodName, "requestAccess failed, ResponseCodeException occured", e.getStatusCode() );
            }
            catch (RemoteServerException e)
            {
                if (listener != null)
                {
                    listener.actionResultNotification(reqID,
                            5);
                }
                logger.logp(Level.SEVERE,CLASSNAME, methodName, "requestAccess failed RemoteServerException occured");
            }
        }
        else if (listener != null)
        {
            listener.actionResultNotification(reqID,
                    5);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void revokeAccess(String reqID, IActionListener listener)
    {
        // Follows requestAccess step for step, sharing the same cached remoteUri, except that the
        // listener is told result 0 here once remoteServer.revokeAccess returns without an
        // exception.
        String methodName = "revokeAccess";
        RemoteServer remoteServer = getRemoteServer();
        // Lazy one-time URI fetch as in requestAccess; a failure here leaves remoteUri null for
        // the next call to retry.
        if(remoteUri == null && remoteServer != null){
            if(logger.isLoggable(Level.FINE)){
                logger.logp(Level.FINE, CLASSNAME, methodName, "remoteUri is null.So making a fresh rest call");
            }
            RemoteManagedResource remoteManagedResource = null;
            try
            {
                remoteManagedResource = remoteServer.getManagedResourceByOID(this.actualResourceType, remoteOID, Arrays.asList("OID"));
            }
            catch(ResponseCodeException ex){
                if(logger.isLoggable(Level.WARNING)){
                    logger.logp(Level.WARNING, CLASSNAME, methodName, ex.getStatusCode()+":RevAccess based REST call to get remote resource "+remoteOID+" failed");
                }
            }
            catch(RemoteServerException we){
                if(logger.isLoggable(Level.WARNING)){
                    logger.logp(Level.WARNING, CLASSNAME, methodName, "RemoteServerException:RevAccess based REST call to get remote resource "+remoteOID+" failed-"+we.getMessage());
                }
            }
            if(remoteManagedResource == null){
                if(logger.isLoggable(Level.FINE)){
                    logger.logp(Level.FINE, CLASSNAME, methodName, "remoteManagedResource is null");
                }
            }
            else{
                remoteUri = remoteManagedResource.getUri();
            }
        }
        // No URI means result 5 for a non-null listener and an early return.
        if(remoteUri == null){
            if(logger.isLoggable(Level.WARNING)){
                logger.logp(Level.WARNING, CLASSNAME, methodName, "remoteUri for refmep "+oid+" is null.Thus setting listener to failed");
            }
            if(listener != null){
                listener.actionResultNotification(reqID, 5);
            }
            return;
        }
        if (remoteServer != null)
        {
            try
            {
                // The remote call takes only the URI and reports nothing itself, which is why
                // success is signalled with 0 right after it.
                remoteServer.revokeAccess(remoteUri);
                if (listener != null)
                {
                    listener.actionResultNotification(reqID,
                            0);
                }
            }
            catch (ResponseCodeException e)
            {
                if (listener != null)
                {
                    listener.actionResultNotification(reqID,
                            5);
                }
                logger.logp(Level.FINE,CLASSNAME, methodName, "revokeAccess failed, ResponseCodeException occured", e.getStatusCode() );
            }
            catch (RemoteServerException e)
            {
                if (listener != null)
                {
                    listener.actionResultNotification(reqID,
                            5);
                }
                logger.logp(Level.SEVERE,CLASSNAME, methodName, "revokeAccess failed RemoteServerException occured");
            }
        }
        else if (listener != null)
        {
            listener.actionResultNotification(reqID,
                    5);
        }

    }

    /** {@inheritDoc} */
    @Override
    public List<String> getPropertyIDList()
    {
        // A set removes names supported by several factories or also kept locally, so each appears
        // once; the returned list's order follows the HashSet and is not stable.
        Set<String> supportedProps = new HashSet<String>();
        IManageableEndpointService mepService = USMSServiceTracker.getInstance().getManageableEndpointService();
        List<IManageableEndpointFactory> factories = mepService.getManageableEndpointFactories();
        // Only factories whose resource type equals the inherited resourceType, ignoring case,
        // contribute their supported property names.
        for (IManageableEndpointFactory factory : factories){
            IManageableEndpointFactory mepFactory = factory;
            String factoryResourceType = mepFactory.getResourceType();
            // No property will be logged here, as this may be too many
            if (factoryResourceType.equalsIgnoreCase(
                   this.resourceType)){
                List<Property> props = mepFactory.getAllSupportedProperties(Locale.ENGLISH);
                for(Property property:props){
                    supportedProps.add(property.getName());
                }
            }
        }
        // Locally kept property names are always included, even when no factory matches.
        supportedProps.addAll(ReferenceManageableEndpointHelper.PROPS_IN_LOCAL_DB);
        return new ArrayList<String>(supportedProps);
    }

    /** {@inheritDoc} */
    @Override
    public List<Property> getProperties(List propNames, Locale locale)
    {
        String methodName = "getProperties";
        List<Property> properties = new ArrayList<Property>();

        Property prop = null;
        // One entry per requested name, in request order; a null result is added too so positions
        // stay aligned with propNames.
        for (Object propID : propNames)
        {
            // Each element must be a String, or the cast throws ClassCastException.
            String propertyID = (String) propID;
            prop = getProperty((String) propID, locale);
            if (prop == null)
            {
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Property couldn't be retrieved: " + propertyID);
            }
            properties.add(prop);
        }
        return properties;
    }

    /**
     * Returns the property from the local data of this reference resource,
     * or null if it is not present there. <br>
     * {@inheritDoc}
     */
    @Override
    public Property getProperty(String propID, Locale locale)
    {
        String methodName = "getProperty";
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME,methodName,propID);
        }        
        // Only local data is consulted; nothing is fetched from the remote server here, so a
        // property absent locally comes back as null.
        Property prop = null;
        if (propID != null)
        {
            
            if (logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "Calling getPropertyFromLocal: " + propID+" mep : "+this.getGUID()+" resourceType : "+this.getResourceType());
            }
            prop = getPropertyFromLocal(propID, locale);

            if (prop != null)
            {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            propID + " obtained from getPropertyFromLocal: " + prop.getValue());
                }
            }
            else
            {
                if(logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Property was not present in local DB: "+propID+" mep : "+this.getGUID()+" resourceType : "+this.getResourceType());
                    // The sync-property check only picks the log message; it does not change the
                    // returned value.
                    if(!(HMSUtils.isSyncProperty(this.resourceType, propID))){
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "getProperty was called for non synched property: "+propID+" mep : "+this.getGUID()+" resourceType : "+this.getResourceType());
                    }
                }
            }
        }
        else
        {
            if (logger.isLoggable(Level.INFO))
            {
                logger.logp(Level.INFO, CLASSNAME, methodName,
                        "Prop ID is null");
            }
        }
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME,"getProperty",propID+" is "+(prop==null?"null":String.valueOf(prop)));
        }
        return prop;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isDeleteable()
    {
        // References are never reported as deletable.
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public boolean setProperty(Property property)
    {
        // Always fires a property-changed event on success.
        return setPropertyData(property, true);
    }

    /** {@inheritDoc} */
    @Override
    protected boolean setPropertyData(Property property, boolean fireEvent)
    {
        boolean result = false;
        if (property != null)
        {
            // Accepted only for names kept in the local store or listed as sync properties for the
            // inherited resourceType; any other name returns false with no change.
            if (this.isPropertyInLocalDB(property)
                    || HMSUtils
                            .getSyncProperties(this.resourceType)
                            .contains(property.getName()))
            {
                ResourceInstance ri = this.getResourceInstance();
                if (ri != null)
                {
                    try
                    {
                        // The instance is updated first and then passed to changeResource; either
                        // caching or collection exception is logged and leaves the result false.
                        ri.setProperty(property);
                        this.changeResource(ri);
                        result = true;
                    }
                    catch (ResourceCachingException exception)
                    {
                        logger.throwing(CLASSNAME, "setPropertyData", exception);
                    }
                    catch (ResourceCollectionException exception)
                    {
                        logger.throwing(CLASSNAME, "setPropertyData", exception);
                    }
                }
            }
            // Listeners hear about the change only after it was stored and only when the caller
            // asked for an event.
            if (fireEvent && result)
            {

                USMSManageableElementService
                        .getInstance()
                        .notifyPropertiesChanged(this,
                                new String[] { property.getName() });
            }
        }
        return result;

    }


    /** {@inheritDoc} */
    @Override
    public String getElementType()
    {
        Property prop =null;
        if(this.getResourceInstance()!=null){
          prop = this.getResourceInstance().getProperty("ElementType");
          // Returns the property text and null when the instance, property or its value object is
          // missing.
          if (prop !=null && prop.getValueObject() !=null)
              return prop.getValue();
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public String getResourceType()
    {
        // Reports the remote resource's type from ObjectType rather than any type of the reference
        // itself.
        return this.actualResourceType;
    }

    /** {@inheritDoc} */
    @Override
    public List<ITask> getTasks()
    {
        String methodName = "getTasks";
        if(logger.isLoggable(Level.FINE)){
            logger.log(Level.FINE, "Starting to run the RemoteTask thread");
            logger.log(Level.FINE, "Current Thread Context : "+ThreadContextService.getCurrent());
            if(ThreadContextService.getCurrent() != null)
                logger.log(Level.FINE, "Current Locale of the Thread Context : "+ThreadContextService.getCurrent().getLocale().getDisplayName());
        }

        // Property names requested for each task from the remote server.
        List<String> property = new ArrayList<String>();
        property.add("Category");
        property.add("CategoryDisplayName");
        property.add("LicUri");
        property.add("Interactive");

        RemoteServer remoteServer = getRemoteServer();
        if (remoteServer != null)
        {
            if(logger.isLoggable(Level.FINE)){
                logger.log(Level.FINE, "Remote Server Creation Successful"+remoteServer);
                logger.log(Level.FINE, "Ref Mep OID is : "+getRemoteOID());
            }
            try
            {
                // Asks the remote server for tasks of a "System" resource identified by the remote
                // OID as a decimal string, for example "4711" for OID 4711.
                return remoteServer.getTaskByOid("System", String.valueOf(this.getRemoteOID()), property);
            }
            catch (ResponseCodeException e)
            {
                // Remote failures are logged and answered with an empty list, the same as a
                // missing remote server.
                logger.logp(Level.FINE, CLASSNAME, methodName, "Deep query failed, ResponseCodeException occured", e.getStatusCode());
                return new ArrayList<ITask>();
            }
            catch (RemoteServerException e)
            {
                logger.logp(Level.SEVERE, CLASSNAME, methodName, "Deep query failed RemoteServerException occured");
                return new ArrayList<ITask>();
            }
        }// if(remoteServer!=null)
        return new ArrayList<ITask>();
    }// getTasks()

    public long getRemoteOID()
    {
        String methodName = "getRemoteOID";
        
        if (logger.isLoggable(Level.FINE))
        {
            logger.log(Level.FINE, " Entering RefMep getRemoteOID method");
        }
        
        // Prefers the live RemoteOID property, parsing its text, over the value captured at
        // construction.
        ResourceInstance ri = getResourceInstance();
        if (ri != null)
        {
            //always return the most updated value of remoteoid
            //if we were returning cached value and if the stored remoteoid has some issues
            //we keep trying with the same and not trying fetch it again
            Property prop = ri.getProperty("RemoteOID");
            
            if (prop != null)
            {
                try
                {
                    // Text "12345" gives 12345; text that fails to parse is logged and the
                    // constructor-captured value is returned instead.
                    long remoteOID = Long.parseLong(prop.getValue());
                    if(logger.isLoggable(Level.FINE))
                        logger.log(Level.FINE, " REMOTE OID is : "+remoteOID);
                    return remoteOID;
                }
                catch (NumberFormatException e)
                {
                    logger.logp(Level.WARNING, CLASSNAME, methodName, e.getMessage());
                }
            }
            else
            {
                // A missing property also falls back to the constructor-captured value, as does a
                // missing resource instance.
                logger.logp(Level.WARNING, CLASSNAME, methodName, "this.getResourceInstance did not return remoteoid property for endpoint "+oid+".So taking cached value");
            }
        }
        return this.remoteOID;
    }// getRemoteOID()

    //
    // Helper Tools

    public static long getCacheTimeout()
    {
        // Returns the HMS.cacheTime system property in milliseconds, never below five minutes:
        // "60000" gives 300000, "900000" gives 900000, and a missing or unparsable value gives the
        // default 300000.
        String methodName = "getCacheTimeout";Long systemCacheTimeOut = null;
        String cacheTimeProp = System.getProperty(cacheTimeProperty);
        
        try
        {
            if(cacheTimeProp !=null)
                systemCacheTimeOut = Long.parseLong(cacheTimeProp);
        }
        catch(NumberFormatException nfe)
        {
            if(logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, methodName, "NumberFormatException : while parsing cacheTimeProperty");
        }
        if(systemCacheTimeOut != null)
        {
            // Values below the default are raised to it, so the timeout cannot be set shorter than
            // five minutes.
            if(systemCacheTimeOut < DEFAULT_CACHE_TIMEOUT)
                systemCacheTimeOut =  DEFAULT_CACHE_TIMEOUT;
        
            if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, methodName,"SystemCacheTimeOut - "+systemCacheTimeOut);
           return systemCacheTimeOut;
        }
        if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName,"SystemCacheTimeOut - 300000");

        // Same 300000 as DEFAULT_CACHE_TIMEOUT, returned when no usable system property is set.
        return 5*60*1000;
    }

    

    /**
     * Prefers the hardware control type set through setHardwareControlType and otherwise computes
     * one from this reference's object ID; the computed value is not stored back, so it is
     * recomputed on each call until the setter is used.
     */
    private Property getHWControlProperty()
    {
    	       	
    	//First, we'll try to get it from the runtime Cache.
    	Property prop = this.getHardwareControlType();
    	
        // If this value is not set, we figure it out on the fly
        if (prop == null)
        {
        	prop = HMSUtils.getHardwareControlTypeForRefMep(getObjectID());
        }   
        
        return prop;
    }
    
    /**
     * to retrieve the property from the local database(cache)
     * 
     * @param propID
     * @param locale
     * @return Retrieved property from the local database(cache)
     */
    private Property getPropertyFromLocal(String propID, Locale locale)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "getPropertyFromLocal", propID);
        }
        // Fixed property IDs are built from this object's getters and defaults; any other ID is
        // read from the resource instance. Some branches return directly, skipping the exit log.
        Property prop = null;
        if (propID != null)
        {
            try
            {
                // OID and Guid come from this local reference, not from the remote resource.
                if ("OID".equals(propID))
                {
                    prop = new OIDProperty(Long.valueOf(this.getObjectID()),
                            locale, new HashMap());
                }
                else if ("Guid".equals(propID))
                {
                    prop = new GUIDProperty(this.getGUID(), locale,
                            new HashMap());
                }
                else if ("IsAccessSuppoorted"
                        .equals(propID))
                {
                    prop = new AccessSupportedProperty(
                            Integer.valueOf(getAccessSupported()), locale);
                }
                else if ("IsRevokeAccessSupported"
                        .equals(propID))
                {
                    prop = new RevokeAccessSupportedProperty(
                            Integer.valueOf(getRevokeAccessSupported()), locale);
                }
                else if ("IsPingable".equals(propID))
                {
                    prop = new PingableProperty(Boolean.valueOf(getIsPingable()), locale);    
                }
                else if ("AccessState".equals(propID))
                {
                    prop = new AccessStateProperty(getAccessState(), locale,
                            null);
                }
                else if ("CommunicationState"
                        .equals(propID))
                {
                    prop = new CommunicationStateProperty(Integer.valueOf(getState()),
                            locale, null);
                }
                else if ("ElementType"
                        .equals(propID))
                {
                    prop = new Property("ElementType",
                            getElementType(), 1);
                }
                else if ("DisplayName".equals(propID))
                {
                    prop = new NameProperty(this.getName(), locale);
                }
                else if ("ObjectType".equals(propID))
                {
                    prop = new ResourceTypeProperty(this.getResourceType(),
                            locale);
                }
                else if ("ImageSet".equals(propID))
                {
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME,
                                "getPropertyFromLocal",
                                " PROPID_IMAGESET get Image set starts");
                    prop = new ImageSetProperty(imageSet, locale,
                            new HashMap());
                    // The image set is always marked read-only.
                    prop.setReadOnly(1);
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME,
                                "getPropertyFromLocal",
                                " PROPID_IMAGESET get Image set ends");
                }
                else if (propID.equals("OwningDomainServer"))
                {
                    IManageableEndpoint imep = this.getRemoteServerME();
                	// With no owning endpoint there is no name to report, so null is returned.
                	if (imep == null) // condition introduced for avoiding the npe.
                        return null;
                    // The owner's display value becomes the owning-node name.
                    String owningNodeName = imep.getProperty(
                            "DisplayName", locale)
                            .getDisplayValue();
                    prop = new OwningNodeProperty(owningNodeName, locale);
                }
                else if (propID.equals("Ping"))
                {
                	// Ping and OperationalStatusTime are always answered with zero times.
                	return new PingTimeProperty(0L, locale);
                	
                }
                else if (propID.equals("OperationalStatusTime"))
                {
                	return new OperationalStatusTimeProperty(Long.valueOf(0), locale);
                }
                else if (propID
                        .equals("PingType")
                        || propID
                                .equals("PingTypeOperationalStatus"))
                {
                	// Both PingType and PingTypeOperationalStatus are answered with a property
                	// named PingType holding 0.
                	return new Property("PingType",
                            Integer.valueOf(0), 7);
                }                
                else if (propID.equals("HardwareControlType"))
                {
                	prop =  this.getHWControlProperty();
                	String hwcontrolType = prop == null ? null : prop.getValue();
                	// A NONE value, whether cached or computed, is replaced by a fresh computation
                	// from the object ID.
                	if (hwcontrolType != null && hwcontrolType.equals(IManageableElementService.HARDWARE_CONTROL_TYPE.NONE.toString()))
                	{
                		prop = HMSUtils.getHardwareControlTypeForRefMep(this.getObjectID());
                	}
                }
                else if (propID.equals("Hidden"))
                {//hidden should be set to false.its not expected to be set true.
                    return new HiddenProperty(false,locale);                	
                }
                else
                {
                    // Generic fallback: a missing instance or property yields null.
                    if (this.getResourceInstance() != null)
                    {
                        prop = this.getResourceInstance().getProperty(propID);
            
                        if (prop == null)
                        {
                        	return prop;
                        }
                        else
                        {
                        	// HMSUtils may wrap the raw value in a typed property; when it returns
                        	// null the raw property is returned unchanged.
                        	Property property = HMSUtils.createSpecificProperty(propID, prop.getValueObject());
                        	if (property == null)
                        		return prop;
                        	else
                        		return property;
                        }
                    }
                }
            }
            catch (ResourceCollectionException exception)
            {
                // The failure is logged and the method returns whatever prop holds, which is null
                // if the failing branch had not assigned it.
                if (logger.isLoggable(Level.WARNING))
                {
                    logger.logp(Level.WARNING, CLASSNAME,
                            "getPropertyFromLocal",
                            "Property is invalid: " + propID);
                }
            }
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "getPropertyFromLocal", propID);
        }
        
        return prop;
    }

    /**
     * to find whether the property is present in the local database(cache) or
     * not
     * 
     * @param propID
     * @return the result for the availability of the property locally
     */
    private boolean isPropertyInLocalDB(String propID)
    {
        // True only for names in the helper's fixed local-store set.
        return ReferenceManageableEndpointHelper.PROPS_IN_LOCAL_DB
                .contains(propID);
    }

    /**
     * to find whether the property is present in the local database(cache) or
     * not
     * 
     * @param property
     * @return the result for the availability of the property locally
     */
    private boolean isPropertyInLocalDB(Property property)
    {
        // The property must be non-null; setPropertyData checks that before calling.
        return isPropertyInLocalDB(property.getName());
    }


}
