package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.jms.JMSSubscriptionManager;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Connection;
import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.lang.StringUtils;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class RemoteServer {
    private static final Logger logger;

    /**
     * Unchecked, so the REST methods can pass on URI and response failures without declaring them.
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
     * Thrown by the resource queries when the server answers with anything but 200. Callers can
     * read the code from it.
     */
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

    public static class ResponseResults {
        private final int statusCode;
        private final String responseBody;
        private final Map<String, String> headers;

        /**
         * The header map is kept as given, so later changes made through the caller's reference
         * show up here.
         */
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
            return "ResponseResults [headers=" + headers + ", responseBody=" + responseBody + ", statusCode="
                    + statusCode + "]";
        }
    }

    /**
     * Instances are cached per host endpoint, then per user name, so sessions of the same user on
     * one endpoint share one RemoteServer.
     */
    private static final ConcurrentHashMap<IManageableEndpoint, ConcurrentHashMap<String, RemoteServer>> serverCache;
    private final String baseURL;
    private final long hostMepOid;
    private final AtomicBoolean isBadUserCredentials = new AtomicBoolean(false);
    /**
     * Maps a group ID to its listeners. Concurrent so cleanup can unregister while iterating.
     */
    private final Map<String, Set<IGroupMembershipListener>> groupListeners = new ConcurrentHashMap<String, Set<IGroupMembershipListener>>();

    /**
     * Counts the sessions sharing this instance. cleanup() releases one and acts only when it
     * reaches zero.
     */
    private AtomicInteger instanceCountInUse = new AtomicInteger(0);
    private UsernamePasswordCredentials usernamePasswordCredentials;

    /**
     * Returns null when the caching service is missing, no capabilities are linked, none is the
     * domain server, or the lookup throws. A caching failure is logged, not passed on.
     */
    public static String getDomainServerVersion(String guid) {
        String methodName = "getDomainServerVersion";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getDomainServerVersion", "DS Guid : "
                    + guid);
        }
        String dsVersion = null;
        ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
        try {
            if (resourceCachingService != null) {
                // Looks up the Capability resources that the OperatingSystem with this guid
                // "advertises".
                ResourceInstance[] relatedResources = resourceCachingService.getRelatedResources(new ResourceReference(
                        null, guid, "OperatingSystem"), "advertises", "Capability");
                if (relatedResources == null || relatedResources.length == 0) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getDomainServerVersion",
                                "relatedResources IS empty");
                    }
                    return null;
                }
                // The first related capability whose CapabilityId equals "DomainServer", ignoring
                // case, supplies the version. Later matches are never read.
                for (ResourceInstance ri : relatedResources) {
                    if (ri != null) {
                        String domainServerCapability = ri.getProperty("CapabilityId").getValue();
                        if (domainServerCapability != null && ("DomainServer".equalsIgnoreCase(domainServerCapability))) {
                            dsVersion = ri.getProperty("Version").getValue();
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                                        "getDomainServerVersion", "DS VERSION is : " + dsVersion);
                            }
                            break;
                        } else {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                                        "getDomainServerVersion", "CAPABILITYID is : " + domainServerCapability);
                            }
                        }
                    } else {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                                    "getDomainServerVersion", "This ResourceInstance IS null");
                        }
                    }
                }
            } else {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                            "getDomainServerVersion", "ResourceCachingService IS NULL");
                }
            }
        } catch (ResourceCachingException e) {
            logger.log(Level.SEVERE, "Exception while fetching accessInfo", e);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getDomainServerVersion",
                    "Domain Server version: " + dsVersion);
        }
        return dsVersion;
    }

    public List<RemoteManagedResource> getManagedResourcesByRelationnship(String type, List<Long> oids,
            Set<String> propertyIDs, String relationshipType, String relatedObjectType, String query) {
        String methodName = "getManagedResourcesByRelationnship";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, type + "_" + relationshipType
                    + "_" + relatedObjectType);
        }

        // build the request
        StringBuffer queryString = new StringBuffer(baseURL);
        // Paths are appended straight onto baseURL, so baseURL has to end with '/'. For type
        // "Server", oids [12, 34] and relationshipType "contains", this gives
        // "resources/Server/12,34/relatedresources/contains".
        queryString.append("resources/" + type + "/" + StringUtils.join(oids.iterator(), ',') + "/relatedresources/"
                + relationshipType);
        if (relatedObjectType != null)
            queryString.append("/" + relatedObjectType);
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "queryString : "
                    + queryString.toString());
        }

        HttpURL uri = null;
        try {
            uri = new HttpURL(queryString.toString());
            List<String> queryParams = new ArrayList<String>();
            List<String> queryValues = new ArrayList<String>();
            // Properties
            if ((propertyIDs != null) && !propertyIDs.isEmpty()) {
                queryParams.add("Props");
                queryValues.add(StringUtils.join(propertyIDs.iterator(), ','));
            } else {
                queryParams.add("DefaultProps");
                queryValues.add("true");
            }
            // Query
            if (query != null) {
                queryParams.add("Query");
                queryValues.add(query);
            }
            // Enable HMS
            queryParams.add("Hms");
            queryValues.add("true");

            // Relationship metadata
            queryParams.add("RelatedSystemProps");
            queryValues.add("OID,Name");
            queryParams.add("RelatedSystemHint");
            // Combines the two arguments. For relationshipType "contains" and type "Server", the
            // hint is "contains_Server".
            queryValues.add(relationshipType + "_" + type);

            // Names and values are matched by position, so every add to queryParams needs its
            // value added to queryValues in the same order.
            uri.setQuery(queryParams.toArray(new String[0]), queryValues.toArray(new String[0]));
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "Relationship REST query is " + uri.getQuery().toString());
            }

        } catch (URIException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "URIException while creating query " + e.getMessage());
                e.printStackTrace();
            }
            throw new RemoteServerException(e);
        }

        ResponseResults resp = execute(new GetMethod(uri.toString()));

        // Any status other than 200 is turned into a ResponseCodeException that carries the code.
        if (resp.getStatusCode() == 200) {

            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "Successful rest call >> " + resp.getResponseBody());
            }
            List<RemoteManagedResource> systems = null;
            try {
                systems = createListOfResources(resp.getResponseBody());
            } catch (RemoteServerException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(
                            Level.WARNING,
                            "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                            methodName,
                            "Parsing MULTIPLE managed resources from rest response failed."
                                    + "Attempting to extract a SINGLE managed resource ", e);
                }

                // Fallback: the body did not parse as a list, so it is read as one resource and
                // wrapped in a one-element list. If that also fails, systems stays null, so a 200
                // response can still return null.
                try {
                    RemoteManagedResource system = createResource(resp.getResponseBody());
                    systems = new ArrayList<RemoteManagedResource>();
                    systems.add(system);
                } catch (RemoteServerException ex) {
                    // Log error
                    logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                            "RemoteServerException : Could not retrieved the managed resources from rest response "
                                    + ex.getMessage());
                    e.printStackTrace();
                }

            }
            return systems;
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "Rest call failed.Status code " + resp.getStatusCode());
            }
            throw new ResponseCodeException(resp.getStatusCode());
        }
    }

    public List<RemoteManagedResource> getCorrelatedManagedResources(String type, Set<String> propertyIDs,
            String query, String correlationPath) {

        String methodName = "getCorrelatedManagedResources";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName);
        }

        // build the request
        StringBuffer queryString = new StringBuffer(baseURL);
        // Unlike the relationship query, no OIDs are put in the path. The resources are picked
        // only by type and the query parameters.
        queryString.append("resources/" + type);
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "queryString : "
                    + queryString.toString());
        }

        HttpURL uri = null;
        try {
            uri = new HttpURL(queryString.toString());
            List<String> queryParams = new ArrayList<String>();
            List<String> queryValues = new ArrayList<String>();
            // Properties
            if ((propertyIDs != null) && !propertyIDs.isEmpty()) {
                queryParams.add("Props");
                queryValues.add(StringUtils.join(propertyIDs.iterator(), ','));
            } else {
                queryParams.add("DefaultProps");
                queryValues.add("true");
            }
            // Query
            if (query != null) {
                queryParams.add("Query");
                queryValues.add(query);
            }
            // Enable HMS
            queryParams.add("Hms");
            queryValues.add("true");

            // Correlation path
            if (correlationPath != null) {
                queryParams.add("CorrelationPath");
                queryValues.add(correlationPath);

                queryParams.add("CorrelationProps");
                queryValues.add("OID,ObjectType");
            }
            uri.setQuery(queryParams.toArray(new String[0]), queryValues.toArray(new String[0]));
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "Relationship REST query is " + uri.getQuery().toString());
            }

        } catch (URIException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "URIException while creating query " + e.getMessage());
                e.printStackTrace();
            }
            throw new RemoteServerException(e);
        }

        ResponseResults resp = execute(new GetMethod(uri.toString()));

        if (resp.getStatusCode() == 200) {

            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "Successful rest call >> " + resp.getResponseBody());
            }
            List<RemoteManagedResource> systems = null;
            try {
                systems = createListOfResources(resp.getResponseBody());
            } catch (RemoteServerException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(
                            Level.WARNING,
                            "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                            methodName,
                            "Parsing MULTIPLE managed resources from rest response failed."
                                    + "Attempting to extract a SINGLE managed resource ", e);
                }

                // Same fallback as the relationship query: list first, then a single resource, and
                // null if neither parses.
                try {
                    RemoteManagedResource system = createResource(resp.getResponseBody());
                    systems = new ArrayList<RemoteManagedResource>();
                    systems.add(system);
                } catch (RemoteServerException ex) {
                    // Log error
                    logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                            "RemoteServerException : Could not retrieved the managed resources from rest response "
                                    + ex.getMessage());
                    e.printStackTrace();
                }

            }
            return systems;
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "Rest call failed.Status code " + resp.getStatusCode());
            }
            throw new ResponseCodeException(resp.getStatusCode());
        }

    }

    public Connection getConnection() {
        // The JMS connection is shared per host endpoint OID, not owned by this instance, so other
        // users of the endpoint may hold the same connection.
        return JMSSubscriptionManager.getSharedJMSConnection(hostMepOid);
    }

    public int requestAccessDomainServer() {
        String methodName = "requestAccessDomainServer";

        HttpURL uri = null;
        try {
            uri = new HttpURL(baseURL + "isdsettings/restcompatibilities");
        } catch (URIException e) {
            throw new RemoteServerException(e);
        }

        ResponseResults resp = execute(new GetMethod(uri.toString()));

        // Return codes: 0 means compatible. 1 means incompatible, from a 404 or a Compatible field
        // other than "true". 4 means no response or any other status. 5 means the body could not
        // be read as JSON.
        if (resp == null) {
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                    "Domain server request access failed: " + hostMepOid);
            return 4;
        }
        if (resp.getStatusCode() == 404) {
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                    "Domain server request access failed. Domain server version is not compatible global server: "
                            + hostMepOid + " response code: " + resp.getStatusCode());
            return 1;
        } else if (resp.getStatusCode() != 200) {
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                    "Domain server request access failed: " + hostMepOid + " response code: " + resp.getStatusCode());
            return 4;
        }
        try {
            logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "response : "
                    + resp.getResponseBody());
            JSONObject jsonObject = new JSONObject(resp.getResponseBody());
            String compatible = jsonObject.getString("Compatible");
            // The match ignores case, so "TRUE" also counts as compatible. Any other value falls
            // through to 1.
            if (compatible.equalsIgnoreCase("true")) {
                return 0;
            }
            logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                    "Domain server request access failed. Domain server version is not compatible global server: "
                            + hostMepOid);
            return 1;

        } catch (JSONException e) {
            logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                    "JSONException while doing RA for: " + hostMepOid);
            return 5;
        }

    }

    // Releases one session's use of this instance; the last one unregisters the group listeners.
    public void cleanup() {
        String methodName = "cleanup";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "cleanup", new Object[] {
                    usernamePasswordCredentials != null ? usernamePasswordCredentials.getUserName() : null,
                    instanceCountInUse.get() });
        }
        // reset the bad credentials flag
        isBadUserCredentials.set(false);

        // The flag above is cleared on every call, even when other sessions still share this
        // instance. Only the call that brings the count to zero goes on. Each call must pair with
        // one earlier use of the instance: an extra call takes the count below zero, and later
        // calls never see zero again.
        if (instanceCountInUse.decrementAndGet() != 0) {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "cleanup",
                        "Will not cleanup servercache for " + hostMepOid + " as there are still "
                                + instanceCountInUse.get() + " session sharing this instance.");
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "cleanup", instanceCountInUse.get());
            }
            return;
        }

        // No other session uses this instance; unregister its group listeners if it is cached.
        RemoteServer remoteServer = null;
        // Both levels of the cache, host endpoint and then user name, are read while holding the
        // serverCache lock, so the pair is looked up as one step. Credentials must be set by now,
        // since the user name is read without a null check.
        synchronized (serverCache) {
            ConcurrentHashMap<String, RemoteServer> dsRemoteServerInstances = serverCache.get(getHostMep());
            if (dsRemoteServerInstances != null && !dsRemoteServerInstances.isEmpty()) {
                remoteServer = dsRemoteServerInstances.get(usernamePasswordCredentials.getUserName());
            }
        }

        // Listeners are only unregistered when this host and user still have an entry in the
        // cache.
        if (remoteServer != null) {
            // groupListeners is a ConcurrentHashMap, so unregistering can remove entries while
            // this loop walks its keys without a ConcurrentModificationException.
            for (String groupID : groupListeners.keySet()) {
                unRegisterAllGroupLister(groupID);
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "cleanup", instanceCountInUse.get());
        }
    }

}
