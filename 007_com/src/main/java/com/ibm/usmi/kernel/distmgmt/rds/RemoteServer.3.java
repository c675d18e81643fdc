package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.jms.JMSSubscriptionManager;
import com.ibm.usmi.kernel.group.rds.DSDefaultGroups;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.lang.StringUtils;

@Copyright("\n\n" +
        "Licensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n" +
        "\n")
public class RemoteServer {
    private final static Logger logger;

    private final String baseURL;
    private final long hostMepOid;

    private final Map<String, Set<IGroupMembershipListener>> groupListeners = new ConcurrentHashMap<String, Set<IGroupMembershipListener>>();
    private final Map<String, RemoteGroupMembers> groupMemberOIDs = new ConcurrentHashMap<String, RemoteGroupMembers>();

    // Declared as static in order to share between the instances
    // with the same domain server.
    private final static Map<Long, DSDefaultGroups> dsDefaultGroups;

    /**
     * Unchecked wrapper for URI, transport and response failures when talking to the remote
     * server.
     */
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

    /**
     * Raised whenever a response status is not 200, and carries that status for the caller.
     */
    public static class ResponseCodeException extends RemoteServerException {
        private static final long serialVersionUID = -7385411860296648806L;
        private final int statusCode;

        public ResponseCodeException(int statusCode) {
            super("Recieved status code " + statusCode);
            this.statusCode = statusCode;
        }

        /**
         * @return the statusCode
         */
        public int getStatusCode() {
            return statusCode;
        }
    }

    /**
     * Holds the status, body and headers of one response. The headers map is kept as passed in.
     */
    public static class ResponseResults {
        private final int statusCode;
        private final String responseBody;
        private final Map<String, String> headers;

        public ResponseResults(int statusCode, String responseBody, Map<String, String> headers) {
            this.statusCode = statusCode;
            this.responseBody = responseBody;
            this.headers = headers;
        }

        /**
         * @return the headers
         */
        public Map<String, String> getHeaders() {
            return headers;
        }

        /**
         * @return the statusCode
         */
        public int getStatusCode() {
            return statusCode;
        }

        /**
         * @return the responseBody
         */
        public String getResponseBody() {
            return responseBody;
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return "ResponseResults [headers=" + headers + ", responseBody=" + responseBody
                    + ", statusCode=" + statusCode + "]";
        }
    }

    public List<RemoteManagedResource> getManagedResourcesByOID(String type, List<Long> oids,
                                                                List<String> propertyIDs) {

        // With exactly one OID, the single-resource request is tried first. If it returns null,
        // the code falls through to the list request for the same OID.
        if (oids.size() == 1) {
            RemoteManagedResource resource = getManagedResourceByOID(type, oids.get(0), propertyIDs);
            if (resource != null) {
                return Arrays.asList(resource);
            }
        }

        HttpURL uri;
        try {
            // OIDs and property IDs are joined with commas. For example, type "Disk", OIDs [12,
            // 34] and properties [Name, State] give "resources/Disk/12,34" with
            // "Props=Name,State". The base URL is joined directly, so it must end with a
            // separator.
            uri = new HttpURL(baseURL + "resources/" + type + "/" + StringUtils.join(oids.iterator(), ','));
            if (propertyIDs != null) {
                uri.setQuery("Props", StringUtils.join(propertyIDs.iterator(), ','));
            }
        } catch (URIException e) {
            throw new RemoteServerException(e);
        }
        ResponseResults resp = execute(new GetMethod(uri.toString()));

        // Only 200 counts as success. Any other status, including other 2xx codes, becomes a
        // ResponseCodeException.
        if (resp.getStatusCode() == HttpURLConnection.HTTP_OK) {
            return createListOfResources(resp.getResponseBody());
        } else {
            throw new ResponseCodeException(resp.getStatusCode());
        }
    }

    /**
     * Passes null for the properties, so no Props query is added to the request.
     */
    public RemoteManagedResource getManagedResourceByOID(String type, long oid) {
        return this.getManagedResourceByOID(type, oid, null);
    }

    public RemoteManagedResource getManagedResourceByOID(String type, long oid,
                                                         List<String> propertyIDs) {
        final String methodName = "getManagedResourceByOID";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, Long.valueOf(
                    oid));
        }

        HttpURL uri = null;
        try {
            // For example, type "Disk", OID 42 and properties [Name] give "resources/Disk/42" with
            // "Props=Name".
            uri = new HttpURL(baseURL + "resources/" + type + "/" + oid);
            if (propertyIDs != null) {
                uri.setQuery("Props", StringUtils.join(propertyIDs.iterator(), ','));
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        methodName, "Uri created :  " + uri.toString());
            }
        } catch (URIException e) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        methodName, "URIException : Uri could not be created");
            }
            throw new RemoteServerException(e);
        }

        ResponseResults resp = execute(new GetMethod(uri.toString()));
        if (resp == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        methodName, "Response is null.Returning null");
            }
        }

        if (resp.getStatusCode() == HttpURLConnection.HTTP_OK) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        methodName, "Response status code is 200");
            }

            // A 200 response may still yield a null resource, and that null is returned to the
            // caller.
            RemoteManagedResource resource = createResource(resp.getResponseBody());

            if (logger.isLoggable(Level.FINEST) && resource == null) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        methodName, "RemoteManagedResource is null");
            }

            return resource;
        } else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        methodName,
                        "ResponseCodeException:Response status code is - "
                                + resp.getStatusCode());
            }

            throw new ResponseCodeException(resp.getStatusCode());
        }
    }

    public List<Long> getGroupMembers(String groupID) {
        final String method = "getGroupMembers";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", method);
        }

        RemoteGroupMembers rdGroupMemberFetcher = null;
        // The fetcher for a group is created on first request and then reused, so later calls are
        // served from the same RemoteGroupMembers.
        if (!groupMemberOIDs.containsKey(groupID)) {
            rdGroupMemberFetcher = new RemoteGroupMembers(groupID, this);
            groupMemberOIDs.put(groupID, rdGroupMemberFetcher);
        } else {
            rdGroupMemberFetcher = groupMemberOIDs.get(groupID);
        }

        List<Long> grpMemberOIDs = rdGroupMemberFetcher.getGroupMemberOIDs();

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", method, grpMemberOIDs);
        }
        return grpMemberOIDs;
    }

    /**
     * this method is used to retrieve this domain server{hostmep} default groups.
     *
     * @return DSDefaultGroups
     */
    public DSDefaultGroups getDSDefaultGroups() {
        final String methodName = "getDSDefaultGroups";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getDSDefaultGroups",
                    "For Domain Server: " + this.getHostMepOid());
        }

        DSDefaultGroups dsGroups = null;
        // Locks the static map so that all instances for the same domain server share one
        // DSDefaultGroups per host OID, and two threads cannot each create their own.
        synchronized (dsDefaultGroups) {
            dsGroups = dsDefaultGroups.get(this.getHostMepOid());
            if (dsGroups == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                            "getDSDefaultGroups",
                            "No DSDefaultGroup is found for this domain server OID: "
                                    + this.getHostMepOid() + ", creating a new one....");
                }
                // Built from this instance, but stored under the host OID and then reused by every
                // instance for that domain server.
                dsGroups = new DSDefaultGroups(this);
                if (dsGroups == null) {
                    logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                            "getDSDefaultGroups",
                            "Unable to intialize DSDefaultGroups for domain server oid "
                                    + this.getHostMepOid());
                } else {
                    dsDefaultGroups.put(this.getHostMepOid(), dsGroups);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getDSDefaultGroups",
                    "For Domain Server: " + this.getHostMepOid());
        }

        return dsGroups;
    }

    public void updateGroupMembersCacheForAllGroups(long memberOID, String eventType) {
        final String method = "updateGroupMembersCacheForAllGroups";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", method);
        }

        // This lock only excludes other blocks that synchronize on this map. Plain puts and
        // removes elsewhere still proceed, and the concurrent map's iterator tolerates them.
        synchronized (groupMemberOIDs) {
            for (String groupID : groupMemberOIDs.keySet()) {
                this.updateGroupMembersCache(groupID, memberOID, eventType);
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", method);
        }
    }

    public void updateGroupMembersCache(String groupID, long memberOID, String eventType) {
        final String method = "updateGroupMembersCache";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", method);
        }

        // Only groups already tracked in the member cache are updated. Events for other groups are
        // ignored.
        if (groupMemberOIDs.containsKey(groupID)) {
            RemoteGroupMembers rdGroupMemberFetcher = groupMemberOIDs.get(groupID);
            if (rdGroupMemberFetcher != null) {
                // Matching is exact and case-sensitive. Any value other than "Added" or "Removed"
                // leaves the cache unchanged, and eventType must not be null.
                if (eventType.equals("Added"))
                    rdGroupMemberFetcher.addToGroupMemberOIDs(memberOID);
                else if (eventType.equals("Removed"))
                    rdGroupMemberFetcher.removeFromGroupMemberOIDs(memberOID);
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", method);
        }
    }

    public Set<IGroupMembershipListener> getGroupListeners(String groupID) {
        final String methodName = "getGroupListeners";
        // Returns the stored set for a registered group, so changes made by the caller change the
        // registration. For a null or unknown group, a new empty set is returned and is not
        // stored.
        if (groupID != null && groupListeners.containsKey(groupID))
            return groupListeners.get(groupID);
        else {
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    "getGroupListeners", "Null groupID passed.");
            return new HashSet<IGroupMembershipListener>(0);
        }
    }

    public void registerGroupListener(IGroupMembershipListener listener, String groupID) {
        final String methodName = "registerGroupListener";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    "registerGroupListener", new Object[] { listener, groupID });
        }

        if (groupID == null) {
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    "registerGroupListener", "Null groupID passed for groupListener: " + listener);
            return;
        }

        // if the groupMemberOIDs containsKey operation is false, then we create a new object for the key 'groupID' and map it.
        if (!groupMemberOIDs.containsKey(groupID)) {
            groupMemberOIDs.put(groupID, new RemoteGroupMembers(groupID, this));
        }

        Set<IGroupMembershipListener> listeners = null;
        if (!groupListeners.containsKey(groupID)) {
            // Each group's listener set starts small and is shared by reference through
            // groupListeners.
            listeners = new HashSet<IGroupMembershipListener>(5);
            listeners.add(listener);
            groupListeners.put(groupID, listeners);
        } else {
            listeners = groupListeners.get(groupID);
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        // Subscribes on every call, even when the listener was already in the set.
        registerGroupJMSListener(listener, groupID);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "registerGroupListener");
        }
    }

    private void registerGroupJMSListener(IGroupMembershipListener listener, String groupID) {
        final String methodName = "registerGroupJMSListener";
        if (groupID == null) {
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    "registerGroupJMSListener", "Null groupID passed for groupListener: "
                            + listener);
            return;
        }

        try {
            // The topic is built from the group ID, for example group "123" gives
            // "Director.groups.resource.123". The same string, with the same empty first argument,
            // is rebuilt as the subscription key when the last listener leaves, so the two places
            // must stay in step or the subscription is never cleared.
            String jmsTopic = "Director.groups.resource." + groupID;
            subscribeToJMS("", new JMSGroupListener(groupID, getHostMep()), jmsTopic);
        } catch (RemoteServerException e) {
            logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    "registerGroupJMSListener", "Unable to create jms connection");
        }
    }

    public void unRegisterGroupLister(IGroupMembershipListener listener, String groupID) {
        final String methodName = "unRegisterGroupLister";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    "unRegisterGroupLister", new Object[] { listener, groupID });
        }

        if (groupID == null || groupListeners.containsKey(groupID) == false) {
            return;
        }

        Set<IGroupMembershipListener> listeners = groupListeners.get(groupID);
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);

        // The member cache and the JMS subscription are dropped only when the last listener
        // leaves. The empty set itself stays in groupListeners.
        if (listeners.isEmpty()) {
            if (groupMemberOIDs.containsKey(groupID)) {
                groupMemberOIDs.remove(groupID);
            }
            JMSSubscriptionManager.clearSubscription(
                    hostMepOid,
                    JMSSubscriptionManager.getJMSSubscriptionKey("Director.groups.resource."
                            + groupID, ""), this
                            .getUsernamePasswordCredentials().getUserName());
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "unRegisterGroupLister");
        }
    }

    public void unRegisterAllGroupLister(String groupID) {
        final String methodName = "unRegisterAllGroupLister";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    "unRegisterAllGroupLister", groupID);
        }

        if (groupID != null && groupListeners.containsKey(groupID)) {
            Set<IGroupMembershipListener> listeners = groupListeners.get(groupID);

            if (listeners == null) {
                return;
            }

            // After clear the set is always empty, so the cache and subscription for the group are
            // always released here.
            listeners.clear();

            if (listeners.isEmpty()) {
                if (groupMemberOIDs.containsKey(groupID)) {
                    groupMemberOIDs.remove(groupID);
                }
                JMSSubscriptionManager.clearSubscription(
                        hostMepOid,
                        JMSSubscriptionManager.getJMSSubscriptionKey("Director.groups.resource."
                                + groupID, ""), this
                                .getUsernamePasswordCredentials().getUserName());
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        "unRegisterAllGroupLister");
            }
        } else {
            // With no listeners registered for the group, any cached member list is still
            // discarded.
            if (groupMemberOIDs.containsKey(groupID)) {
                groupMemberOIDs.remove(groupID);
            }
        }
    }

    private void reRegisterGroupListeners() {
        // Copies the map and each listener set before subscribing, so other threads can register
        // or unregister listeners during this loop without disturbing it. The subscription is made
        // once per listener, not once per group.
        Map<String, Set<IGroupMembershipListener>> listenersCopy = new HashMap<String, Set<IGroupMembershipListener>>(
                groupListeners);
        for (Map.Entry<String, Set<IGroupMembershipListener>> entry : listenersCopy.entrySet()) {
            String groupID = entry.getKey();
            List<IGroupMembershipListener> listeners = new ArrayList<IGroupMembershipListener>(
                    entry.getValue());
            for (IGroupMembershipListener listener : listeners) {
                registerGroupJMSListener(listener, groupID);
            }
        }
    }
}
