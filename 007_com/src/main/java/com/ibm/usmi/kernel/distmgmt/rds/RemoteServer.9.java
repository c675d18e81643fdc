package com.ibm.usmi.kernel.distmgmt.rds;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.inventory.RemoteInventoryHandler;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.remoteinterfaces.rest.ping.PingBean;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.wink.json4j.JSONException;

@Copyright(value = { "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n" })
public class RemoteServer {

    // Unchecked, so the remote-call paths can throw it without declaring it. The subclasses below
    // let callers tell an unreachable server and an unexpected status code apart from other
    // failures.
    public static class RemoteServerException extends RuntimeException {

        private static final long serialVersionUID = -6194330668447693966L;

        public RemoteServerException(Throwable cause) {
            super(cause);
        }

        public RemoteServerException(String message) {
            super(message);
        }

        public RemoteServerException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static class RemoteServerUnavailable extends RemoteServerException {

        private static final long serialVersionUID = -8924459668666696819L;

        /**
         * The constructor is private, so only code inside RemoteServer can create this exception.
         */
        private RemoteServerUnavailable(Throwable e) {
            super(e);
        }

    }

    // Carries the status code of a response that was not accepted, so callers can branch on it
    // without parsing the message.
    public static class ResponseCodeException extends RemoteServerException {
        private static final long serialVersionUID = -7385411860296648806L;
        private final int statusCode;

        public ResponseCodeException(int statusCode) {
            super("Recieved status code " + statusCode);
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }

    private static final Logger logger;
    // A single static java.util.Timer runs every QueryPoller of every instance on one thread, so a
    // slow poll delays all the others.
    private static final Timer timerThread;

    private final static Set<SyncListener> syncListeners;
    private final long hostMepOid;

    private ResourceCachingListener factoryListener;

    // Keyed by host MEP OID and shared by all instances. Every access shown here synchronizes on
    // the map itself.
    private final static Map<Long, RefMepOIDManager> refMepOIDManagers;

    // Holds one HTTP response. The headers map is kept as passed, not copied, and toString
    // includes the full body.
    public static class ResponseResults {
        private final int statusCode;
        private final String responseBody;
        private final Map<String, String> headers;

        public ResponseResults(int statusCode, String responseBody, Map<String, String> headers) {
            this.statusCode = statusCode;
            this.responseBody = responseBody;
            this.headers = headers;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getResponseBody() {
            return responseBody;
        }

        @Override
        public String toString() {
            return "ResponseResults [headers=" + headers + ", responseBody=" + responseBody + ", statusCode=" + statusCode + "]";
        }
    }

    private final class EventSyncListener implements MessageListener {

        private static final String INNER_CLASSNAME = "EventSyncListener";

        public void onMessage(Message message) {
            String methodName = "EventSyncListener.onMessage";
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, INNER_CLASSNAME, methodName, "Message Recieved from Domain Server on event sync listener >> " + message);
            }

            try {

                long oid = message.getLongProperty("ResourceOID");
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, INNER_CLASSNAME, methodName, " ResourceOID -> Domain Server OID: " + oid);
                }

                // Finds the local System whose RemoteOID matches the OID sent by the domain
                // server. Only the first match is used.
                ResourceListCriteria criteria = new ResourceListCriteria("System", null, "RemoteOID == " + oid);

                ResourceCachingService rcs = getRCService();
                ResourceInstance[] ris = rcs.getResources(criteria);

                // check to make sure there is at least one resource instance and it has a property
                Long oidL = 0L;
                if (ris != null && (ris.length > 0)) {
                    Property riOID = ris[0].getProperty("OID");

                    if (riOID != null) {
                        oidL = (Long) riOID.getValueObject();
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, INNER_CLASSNAME, methodName, "GS: OID: " + oidL);
                        }
                    }
                }

                // An oidL of 0 means no local System, or no OID property, was found. The event is
                // then only logged and no sync starts.
                if (oidL != 0L) {
                    String ComponentCategory = message.getStringProperty("ComponentCategory");
                    String ComponentType = message.getStringProperty("ComponentType");
                    String Severity = message.getStringProperty("Severity");
                    String ConditionType = message.getStringProperty("ComponentType");
                    String ConditionValue = message.getStringProperty("ConditionValue");
                    String EventID = message.getStringProperty("EventID");

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, INNER_CLASSNAME, methodName, "ComponentCategory " + ComponentCategory + " ComponentType: " + ComponentType + " Severity: " + Severity + "ConditionType: " + ConditionType + " ConditionValue: " + ConditionValue + " EventID: " + EventID);
                    }

                    List<Long> oidList = new ArrayList<Long>();
                    oidList.add(oidL);
                    // The result is "EventSyncListener" followed by "EventSyncListener.onMessage",
                    // a fixed identifier shared by every sync started here.
                    String discoveryID = INNER_CLASSNAME + methodName;
                    // This listener ignores both callbacks, so the sync runs with no result
                    // reported back.
                    ExtendedDiscoveryStatusListener listener = new ExtendedDiscoveryStatusListener();
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, INNER_CLASSNAME, "RemoteInventoryHandler.getInstance().syncInventoryForMeps", oidList.toString());
                    }

                    RemoteInventoryHandler.getInstance().syncInventoryForMeps(oidList, discoveryID, listener);
                } else {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, INNER_CLASSNAME, methodName, "remote OID : " + oid + " HMS oid: " + oidL);
                    }
                }
            } catch (JMSException e) {
                // The exception is not passed to the logger, so the message is dropped and only
                // this line is recorded.
                logger.logp(Level.SEVERE, INNER_CLASSNAME, methodName, "Error while processing JMS message");
            } catch (ResourceCachingException e) {
                logger.logp(Level.SEVERE, INNER_CLASSNAME, methodName, "Error while processing JMS message");
            }
        }
    }

    private class ExtendedDiscoveryStatusListener implements IExtendedDiscoveryStatusListener {
        @Override
        public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
        }

        @Override
        public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {
        }
    }

    private final class ServerSyncListener implements MessageListener {

        private final String DELETED_EVENT = ManageableElementEvent.EventType.DELETED_EVENT.toString();
        private final String PROP_CHANGE_EVENT = ManageableElementEvent.EventType.PROP_CHANGE_EVENT.toString();
        private final String CREATED_EVENT = ManageableElementEvent.EventType.CREATED_EVENT.toString();

        private static final String INNER_CLASSNAME = "ServerSyncListener";

        private final String EVENT_TYPE_JMS_PROP_KEY = "EventType";

        public void onMessage(Message message) {
            String methodName = "ServerSyncListener.onMessage";
            if (logger.isLoggable(Level.FINER)) {
                logger.entering(RemoteServer.class.getName(), methodName, "Message Recieved from Domain Server on ServerSyncListener >> " + message);
            }

            try {

                long refMepRemoteOID = message.getLongProperty("OID");

                String eventType = message.getStringProperty(EVENT_TYPE_JMS_PROP_KEY);

                String resourceType = message.getStringProperty("ObjectType");
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, INNER_CLASSNAME, methodName, "RefMep OID on DS : " + refMepRemoteOID + " EventType - " + eventType + "resourceType : " + resourceType);
                }

                // Event types other than these three are ignored. A missing EventType property
                // gives a null eventType, which ends in the RuntimeException handler below.
                if (eventType.equals(PROP_CHANGE_EVENT)) {

                    handleMepChange(message, refMepRemoteOID, resourceType);

                } else if (eventType.equals(CREATED_EVENT)) {
                    handleMepCreation(refMepRemoteOID, resourceType);

                } else if (eventType.equals(DELETED_EVENT)) {
                    handleMepDeletion(refMepRemoteOID);
                }
            } catch (ResponseCodeException e) {
                logger.logp(Level.SEVERE, INNER_CLASSNAME, methodName, "ResponseCodeException : Error while processing JMS message " + e.getMessage());
            } catch (RemoteServerException e) {
                logger.logp(Level.SEVERE, INNER_CLASSNAME, methodName, "RemoteServerException :Error while processing JMS message " + e.getMessage());
            } catch (RuntimeException e) {
                logger.logp(Level.SEVERE, INNER_CLASSNAME, methodName, "RuntimeException : Error while processing JMS message " + e.getMessage());
            } catch (ResourceCachingException e) {
                logger.logp(Level.SEVERE, INNER_CLASSNAME, methodName, "ResourceCachingException : Error while processing JMS message " + e.getMessage());
            } catch (ResourceCollectionException e) {
                logger.logp(Level.SEVERE, INNER_CLASSNAME, methodName, "ResourceCollectionException : Error while processing JMS message " + e.getMessage());
            } catch (JMSException e) {
                logger.logp(Level.SEVERE, INNER_CLASSNAME, methodName, "JMSException : Error while processing JMS message " + e.getMessage());
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(RemoteServer.class.getName(), methodName);
            }
        }

        private void handleMepDeletion(long refMepRemoteOID) throws ResourceCachingException {
            String methodName = "handleMepDeletion";
            if (logger.isLoggable(Level.FINER)) {
                logger.entering(RemoteServer.class.getName(), methodName, "remote oid : " + refMepRemoteOID);
            }

            // If no local instance maps to this remote OID, the deletion is a no-op.
            ResourceInstance resourcesInstance = RemoteServer.this.getExistingRefMepInstance(refMepRemoteOID);
            if (resourcesInstance != null) {
                // Groups and listeners are notified before the instance leaves the cache. The
                // internal id comes from the instance held here, not from a new lookup.
                notifyRefMEPRemove(resourcesInstance.getResourceReference().getInternalId(), refMepRemoteOID);
                ResourceCachingService rcs = getRCService();
                rcs.removeResource(resourcesInstance.getResourceReference());
                factoryListener.resourcesRemoved(new ResourceInstance[] { resourcesInstance });
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(RemoteServer.class.getName(), methodName, "remote oid : " + refMepRemoteOID);
            }
        }

        private void handleMepCreation(long refMepRemoteOID, String resourceType) throws ResourceCachingException, ResourceCollectionException {

            String methodName = "handleMepCreation";
            if (logger.isLoggable(Level.FINER)) {
                logger.entering(RemoteServer.class.getName(), methodName, "remote oid : " + refMepRemoteOID);
            }
            ResourceCachingService rcs = getRCService();

            // Only the properties that RemoteServerUtils lists for this resource type are
            // requested from the remote server.
            List<String> allSupportedProp = new ArrayList<String>(RemoteServerUtils.getRemoteMepProperties(resourceType));

            RemoteManagedResource system = getManagedResourceByOID("System", refMepRemoteOID, allSupportedProp);

            if (system == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, INNER_CLASSNAME, methodName, "RemoteManagedResource returned is null");
                }
                return;
            }

            final ResourceInstance ri = createResourceInstance(system, false);
            if (ri != null) {
                // If a local instance already maps to this remote OID, it keeps its existing
                // resource id even when the remote Guid differs. This way changeResource updates
                // that entry instead of creating a second one for the same remote system.
                ResourceInstance oldResource = getExistingRefMepInstance(refMepRemoteOID);
                if (oldResource != null) {
                    String existingGuid = oldResource.getResourceId();
                    String restGuid = (String) system.getProperty("Guid");

                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(Level.FINE, INNER_CLASSNAME, methodName, "A resource exists with the same remoteOID ; existingGuid - " + existingGuid + " restGuid - " + restGuid);
                    }

                    if (!existingGuid.equals(restGuid)) {
                        ri.setResourceId(existingGuid);
                    }
                }

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, INNER_CLASSNAME, methodName, "new resource instance is " + ri.toString());
                }
                rcs.changeResource(ri);
                factoryListener.resourcesAdded(new ResourceInstance[] { ri });

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, INNER_CLASSNAME, methodName, "Adding to refmepoidmgr table >>" + ri.getResourceReference().getInternalId());
                }

                notifyRefMEPAdded(ri.getResourceReference().getInternalId(), refMepRemoteOID);

            } else if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, INNER_CLASSNAME, methodName, "ResourceInstance is null");
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(RemoteServer.class.getName(), methodName, "remote oid : " + refMepRemoteOID);
            }

        }

        private void handleMepChange(Message message, long oid, String resourceType) throws ResourceCachingException, ResourceCollectionException {
            String methodName = "handleMepChange";
            if (logger.isLoggable(Level.FINER)) {
                logger.entering(INNER_CLASSNAME, methodName, "remote oid : " + oid);
            }

            // Changes for a remote OID with no local instance are dropped.
            final ResourceInstance oldResource = getExistingRefMepInstance(oid);
            if (oldResource == null) {
                return;
            }

            Map<String, Property> changedProps = RemoteServerUtils.getChangedProperties(message, resourceType);

            // The new instance starts from the old name, id and type only. It carries just the
            // changed properties, not the old instance's other properties.
            ResourceInstance newResource = new ResourceInstance(oldResource.getResourceName(), oldResource.getResourceId(), oldResource.getResourceType());
            Set<String> changedKeys = changedProps.keySet();
            for (String chgKey : changedKeys) {
                if (chgKey == null) {
                    continue;
                }
                Property prop = changedProps.get(chgKey);
                if (prop != null) {
                    newResource.setProperty(prop);
                    if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, INNER_CLASSNAME, methodName, "Setting " + prop.toString());
                    }
                } else {
                    logger.logp(Level.WARNING, INNER_CLASSNAME, methodName, "Property object is null for " + chgKey);
                }
            }
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, INNER_CLASSNAME, methodName, "New resource " + newResource.toString());
            }
            // Set after the changed properties, so it overrides any Notifiable value that arrived
            // in the message.
            newResource.setProperty(new Property("Notifiable", Boolean.valueOf(false), 15));

            ResourceCachingService rcs = getRCService();
            rcs.changeResource(newResource);
            // Listeners get both versions so they can compare the old and new state.
            factoryListener.resourcesChanged(new ResourceInstance[] { oldResource }, new ResourceInstance[] { newResource });
        }

        private void notifyRefMEPAdded(final long refMEPLocalOID, final long refMEPRemoteOID) {

            RefMepOIDManager refMepOIDManager = null;

            // If no RefMepOIDManager is registered for this host, the local-to-remote mapping is
            // not recorded, but sync listeners are still notified below.
            synchronized (refMepOIDManagers) {
                refMepOIDManager = refMepOIDManagers.get(hostMepOid);
                if (refMepOIDManager != null) {
                    refMepOIDManager.addNewOIDEntry(refMEPLocalOID, refMEPRemoteOID);
                }
            }

            // Dispatch iterates over a snapshot, so listeners added or removed during this loop do
            // not affect this round. Each listener runs on the pool with the caller's thread
            // context.
            final Collection<SyncListener> listeners = new ArrayList<SyncListener>(syncListeners);
            if (!listeners.isEmpty()) {
                for (SyncListener listener : listeners) {
                    InvokeListener invListener = new InvokeListener(listener, SyncListener.SyncType.REFMEP_ADDED, refMEPLocalOID, refMEPRemoteOID, ThreadContextService.getCurrent());
                    getRemSerThreadPool().execute(invListener, "SyncListener.refMEPAdded", 5);
                }
            }
        }

        private void notifyRefMEPRemove(final long refMEPLocalOID, final long refMEPRemoteOID) {

            // The group-member cache of every remote server for this host is updated before
            // listeners are dispatched.
            List<RemoteServer> remoteServers = getAllRemoteServers(getHostMep());
            if (remoteServers != null) {
                for (RemoteServer remoteServer : remoteServers) {
                    remoteServer.updateGroupMembersCacheForAllGroups(refMEPLocalOID, "Removed");
                }

                final Collection<SyncListener> listeners = new ArrayList<SyncListener>(syncListeners);
                if (!listeners.isEmpty()) {
                    for (SyncListener listener : listeners) {
                        InvokeListener invListener = new InvokeListener(listener, SyncListener.SyncType.REFMEP_REMOVED, refMEPLocalOID, refMEPRemoteOID, ThreadContextService.getCurrent());
                        getRemSerThreadPool().execute(invListener, "SyncListener.refMEPRemoved", 5);
                    }
                }
            }

            // The OID mapping is removed last, after the group caches are updated and listener
            // tasks are submitted.
            RefMepOIDManager refMepOIDManager = null;
            synchronized (refMepOIDManagers) {

                refMepOIDManager = refMepOIDManagers.get(hostMepOid);
                if (refMepOIDManager != null) {
                    refMepOIDManager.removeOIDEntry(refMEPLocalOID);
                }
            }
        }
    }

    // JMS subscriptions are re-registered first, then group listeners on every remote server of
    // the host, and only then are sync listeners told.
    private void notifySyncPerformed() {

        reRegisterJMSSubscriptions();

        List<RemoteServer> remoteServers = getAllRemoteServers(getHostMep());
        if (remoteServers != null) {
            for (RemoteServer remoteServer : remoteServers) {
                remoteServer.reRegisterGroupListeners();
            }
        }

        final Collection<SyncListener> listeners = new ArrayList<SyncListener>(syncListeners);
        if (!listeners.isEmpty()) {
            for (SyncListener listener : listeners) {
                InvokeListener invListener = new InvokeListener(listener, SyncListener.SyncType.SYNC, ThreadContextService.getCurrent());
                getRemSerThreadPool().execute(invListener, "SyncListener.syncPerformed", 5);
            }
        }
    }

    private void notifyUnSyncPerformed() {

        final Collection<SyncListener> listeners = new ArrayList<SyncListener>(syncListeners);
        if (!listeners.isEmpty()) {
            for (SyncListener listener : listeners) {
                InvokeListener invListener = new InvokeListener(listener, SyncListener.SyncType.UNSYNC, ThreadContextService.getCurrent());
                getRemSerThreadPool().execute(invListener, "SyncListener.UnSyncPerformed", 5);
            }
        }
    }

    // Polls a URI on the shared timer and reports progress when the ping state changes. Each
    // follow-up poll is a new task that carries the last ping it saw.
    private final class QueryPoller extends TimerTask {
        private final String uri;
        private final IExtendedDiscoveryStatusListener listener;
        private final String reqID;
        private final PingBean oldPing;
        /**
         * Delay in milliseconds, as java.util.Timer.schedule expects.
         */
        private final long pollDelay;

        public QueryPoller(String uri, IExtendedDiscoveryStatusListener listener, String reqID, long pollDelay, PingBean oldPing) {
            this.uri = uri;
            this.listener = listener;
            this.reqID = reqID;
            this.pollDelay = pollDelay;
            this.oldPing = oldPing;
        }

        public QueryPoller(String uri, IExtendedDiscoveryStatusListener listener, String reqID, long pollDelay) {
            this(uri, listener, reqID, pollDelay, null);
        }

        @Override
        public void run() {
            try {
                GetMethod method = new GetMethod(uri);
                ResponseResults results = execute(method);

                // For other status codes, no progress is reported and no further poll is
                // scheduled.
                if (results.getStatusCode() == 200) {
                    PingBean pingBean = PingBean.loadFullFromJSON(results.getResponseBody());

                    // An unchanged ping is not reported again. On the first run oldPing is null,
                    // so the first 200 response is always reported.
                    if (!pingBean.equals(oldPing)) {
                        ResourceCollectionStatus status = new ResourceCollectionStatus();
                        status.setOverallPercentComplete(pingBean.getProgress());
                        status.setOverallStatus(pingBean.getResult());
                        // The listener may be null. Polling then continues without reporting
                        // anything.
                        if (listener != null) {
                            listener.discoveryProgressUpdate(reqID, status);
                        }

                        // results 3, 5 and 6 end the polling; any other result schedules another poll
                        if (pingBean.getResult() != 3 && pingBean.getResult() != 5 && pingBean.getResult() != 6) {
                            timerThread.schedule(new QueryPoller(uri, listener, reqID, pollDelay, pingBean), pollDelay);
                        } else if (listener != null) {
                            listener.discoveryComplete(reqID, status);
                        }
                    }

                }
            } catch (JSONException e) {
                logger.logp(Level.SEVERE, RemoteServer.class.getName(), "onMessage", "Exception while checking query results", e);
            } catch (RemoteServerException e) {
                logger.logp(Level.SEVERE, RemoteServer.class.getName(), "onMessage", "Exception while checking query results", e);
            }

        }

    }
}
