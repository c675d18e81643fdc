package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.group.rds.DSDefaultGroups;
import com.ibm.usmi.kernel.status.RemoteStatus;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.protocol.Protocol;
import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.usmi.kernel.distmgmt.rds.jms.JMSSubscription;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import javax.jms.MessageListener;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.lang.StringUtils;
import com.ibm.usmi.kernel.distmgmt.rds.jms.JMSSubscriptionManager;
import java.net.HttpURLConnection;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesException;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.Socket;
import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.commons.httpclient.methods.HeadMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import java.util.Locale;
import java.util.TreeSet;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.EntityEnclosingMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpException;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IMapping;
import java.util.TimerTask;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.usmi.kernel.distmgmt.rds.inventory.RemoteInventoryHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.ping.PingBean;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import javax.jms.JMSException;
import javax.jms.Message;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.usmi.kernel.distmgmt.rds.task.RemoteTaskHelper;
import com.ibm.usmi.services.localsystem.ServerState;
import com.syrerio.twg.libs.TWGTrustManager;
import java.net.UnknownHostException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import javax.jms.Connection;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteServer {

    /**
     * Unchecked wrapper for the failures this class reports, so checked exceptions from HTTP, SSL,
     * JSON and cache calls travel up without throws clauses. ResponseCodeException and
     * RemoteServerUnavailable extend it, so a catch of this type also catches both of those, and
     * where both must be told apart the subclass has to be caught first.
     */
    public static class RemoteServerException  extends RuntimeException {
        private static final long   serialVersionUID    = -6194330668447693966L;

        public RemoteServerException(Throwable cause) { super(cause); }
        public RemoteServerException(String message) { super(message); }
        public RemoteServerException(String message, Throwable cause) { super(message, cause); }
    }

    /**
     * Property names for local reference resources; createResourceInstance and the cache queries
     * in this class spell the same names as literals, so a rename here must be matched there.
     */
    public static final    String   SYSTEM_ID                                   = "SystemId";
    public static final    String   REMOTE_SERVER                               = "RemoteServer";
    public static final    String   REMOTE_OID                                  = "RemoteOID";

    public static final    String   SYSTEM_TYPE                                 = "System";
    public static final    String   NOTIFIABLE                                  = "Notifiable";

    /**
     * HTTP status codes; the methods below compare against the literal numbers rather than these
     * names.
     */
    private static final   int      UNEXPECTED_CONDITION                        = 500;
    private static final   int      SERVICE_UNAVAILABLE                         = 503;
    private static final   int      URL_NOT_FOUND                               = 404;
    private static final   int      AUTHENTICATION_ERROR                        = 401;
    private static final   int      INVALID_REQUEST                             = 400;

    private static final   String   GUID_PROPERTY                               = "Guid";
    private static final   String   ACCESS_STATE_PROPERTY                       = "AccessState";
    private static final   String   COMMUNICATION_STATE_PROPERTY                = "CommunicationState";
    private static final   String   ELEMENT_TYPE_PROPERTY                       = "ElementType";
    /**
     * Same element type string that sync places in its listing query to select endpoint systems
     * only.
     */
    private static final   String   MEP_ELEMENT_TYPE                            = "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint";
    private static final   String   JMS_ME_TOPIC                                = "Director.manageableelementservice.manageableelement";
    private static final   String   JMS_ES_TOPIC                                = "Director.eventservice.events";

    /**
     * Name of the system property that the static initializer reads once to fill threadsToSkip.
     */
    private static final   String   THREADS_TO_SKIP = "threadsToSkipForRefMepPropertyCall";

    /**
     * Written only by the static initializer, which sets it in both branches, so after class
     * loading it is not null: either the split property value or an empty list. The list from
     * Arrays.asList has a fixed size.
     */
    private static List<String> threadsToSkip = null;
    public static List<String> getThreadsToSkip()
    {
        return threadsToSkip;
    }

    /**
     * Cached launch tasks. Null means not fetched yet; an empty list still counts as fetched, so
     * getLICTasks returns it without asking again. setServerDown(true) resets it to null so the
     * tasks are fetched again once the server is reachable.
     */
    private List<ITask> LIC_Tasks = null;

    /**
     * Id under which initialize registers its SSL protocol with the HTTP client library;
     * hostConfig names the protocol by this id, and updateAfterIPchange uses the same text as a
     * literal.
     */
    public static final    String   PROTOCOL                                    = "com.ibm.usmi.kernel.distmgmt.https";
    /**
     * Default REST port, secure and plain JMS ports, and REST base path offered to callers that
     * build instances; this class itself takes ports from constructor arguments or the access
     * point resource.
     */
    public static final    int      DEFAULT_PORT                                = 8422;
    public static final    int      DEFAULT_JMS_PORT                            = 61617;
    public static final    int      DEFAULT_JMS_PORT_NONSECURE                  = 61616;
    public static final    String   DEFAULT_BASE_URL                            = "/ibm/director/rest/";

    /**
     * getHostName throws with this exact text, and getOrCreateRemoteServerWithCurrentUser
     * recognizes that failure by comparing the exception message with the same literal, so the
     * texts must stay identical.
     */
    public static final    String   DS_IP_UNAVAILABLE                           = "Domain Server Management IP Address is currently unavailable. Thus cannot proceed with RemoteServer instance create";
    /**
     * Starting value of syncTimeout; sync replaces it with the host's Ping property when that
     * property exists.
     */
    public static final    long     DEFAULT_SYNC_TIMEOUT                        = 360000;       // 6 minutes
    private static final   String   CLASSNAME                                   = RemoteServer.class.getName();
    private static final   Logger   logger                                      = Logger.getLogger(CLASSNAME);
    /**
     * Channel name for TimeDeltaLogger timing entries; sync and doExecute pass the same name as a
     * literal.
     */
    public static final    String   TIME_DELTA_LOGGER = "HMS";

    /**
     * One timer shared by every instance for request-access and query polling. java.util.Timer
     * runs all tasks on its single background thread, so a slow poll delays the others, and as a
     * daemon it does not keep the JVM alive.
     */
    private static final   Timer    timerThread                                 = new Timer("HMS Async Listener Thread", true);

    /**
     * Chunk size for OID lookups; getLocalOids uses the same value, 100, as a literal.
     */
    private static final   int      MAX_SYSTEMS_IN_QUERY                        = 100;
    //Limit the number of systems that can be updated in a single instance at any given time
    private static final   int      MAX_SYSTEM_TO_UPDATE                        = 3000;
    /**
     * Path segment of the probe URL. execute lets any URL containing it through even while the
     * server is marked down or credentials were refused, which is how isConnected can detect
     * recovery.
     */
    private static final   String   RESOURCE_DEF                                = "resourcedefinitions";
    /**
     * Header value and header name that preExecute adds, as literals, to every request.
     */
    private static final   String   REST_VERSION                                = "6.3";
    private static final   String   ISD_API_VERSION                             = "ISDAPIVersion";
    /**
     * Remote GUID of the host's own system, recorded by isHostMep during a sync;
     * getDeletedResourceReferences reads it so the host's local reference is not treated as
     * deleted. Null until a sync has met the host.
     */
    private String hostRefMepGuid = null;
    public static final long REST_THREAD_TIMEOUT_VALUE = 60l;
    private static final String HTTPS = "https";

        //The properties that we fetch from the DomainServer.
    private static final String [] PROPS_OF_DOMAINSERVER =
    {
        "OSType", "OSTypeString",
        "OSVersion", "IPv4Address"
    };

    /**
     * OIDs of domain servers whose sync completed. sync adds, unSync removes, and the
     * five-argument createRemoteServer, getSyncedRemoteServers and
     * getOrCreateRemoteServerWithCurrentUser consult it. Static, so it is shared by all instances.
     */
    private static final   Set<Long>                         syncedOids              = Collections.synchronizedSet(new HashSet<Long>());
    /**
     * Static, insertion-ordered listener set; adding the same listener twice has no effect.
     * Notifiers copy it before iterating, so registering or removing a listener during a
     * notification does not disturb the loop.
     */
    private static final   Set<SyncListener>                 syncListeners           = Collections.synchronizedSet(new LinkedHashSet<SyncListener>());
    /**
     * Instances keyed first by host endpoint, then by user principal, so one domain server can
     * have one instance per mapped user. createRemoteServer replaces an existing entry for the
     * same user; HostMepDeletionListener removes a host's whole map.
     */
    private static final   ConcurrentHashMap<IManageableEndpoint, ConcurrentHashMap<String, RemoteServer>> serverCache
                                                                                    = new ConcurrentHashMap<IManageableEndpoint, ConcurrentHashMap<String, RemoteServer>> ();
    /**
     * Domain server version cached by getRemoteServerVersion; stays null, and is looked up again
     * on the next call, while no version is found.
     */
    private String                       version = null;
    private final int                               port;
    private final int                               jmsPort;
    private final boolean                           isjmsPortSecure;
    private final String                            baseURL;
    private final IManageableEndpoint                hostMep;
    private final     long                           hostMepOid;
    /**
     * Current identity. getRemoteServer swaps it when credentials for the same user are resolved
     * again, and setIdentity derives usernamePasswordCredentials from it.
     */
    private final AtomicReference<IIdentity>      identityRef = new AtomicReference<IIdentity>();
    /**
     * True after an IO failure or a 503 answer. setServerDown copies each change to every cached
     * instance of the same host; while true, execute answers non-probe calls with a synthetic 503
     * instead of contacting the server.
     */
    private final AtomicBoolean isServerDown =  new AtomicBoolean(false) ;
    /**
     * Set by postExecute on a 401, cleared by any other status or by cleanup. While set, non-probe
     * calls get a synthetic 401 without network traffic. Unlike isServerDown it is kept per
     * instance, that is per user.
     */
    private final AtomicBoolean isBadUserCredentials = new AtomicBoolean(false);
    /**
     * Start time of the latest request, stamped in preExecute and shown in doExecute's trace
     * entry.
     */
    private final AtomicLong restCallTimer = new AtomicLong(0);
    /**
     * Lets sync drop a second call on this instance while one is running; reset in sync's finally
     * block so a failed sync does not block the next one.
     */
    private final AtomicBoolean performingSync      = new AtomicBoolean(false);

    /** 5 minutes */
    public static final int DEFAULT_RESTCALL_TIMEOUT = 5 * 60 * 1000;
    /**
     * Thread count of the per-instance pool that getRemSerThreadPool creates on first use.
     */
    private static final int DEFAULT_POOL_SIZE     = 5;
    /**
     * Set under initializeMutex once initialize has completed all its steps; initialize runs from
     * the constructor, so each instance sets up its protocol, host configuration and deletion
     * listener once.
     */
    private boolean initialized = false;
    private final     Lock initializeMutex    = new ReentrantLock();
    /**
     * Timeout handed to every JMS subscription this instance creates; changed by setSyncTimeout
     * and by sync.
     */
    private long syncTimeout = DEFAULT_SYNC_TIMEOUT;
    /**
     * One listener object per instance; every re-registration after a sync passes these same
     * objects to the JMS subscriptions.
     */
    private final ServerSyncListener            serverSyncListener     = new ServerSyncListener();
    private final EventSyncListener eventlistener = new EventSyncListener();

    /**
     * Listener passed to the latest sync; the JMS handlers and removeReferenceResources report
     * later cache changes to it. Null until sync has run on this instance, in which case
     * removeReferenceResources deletes elements directly.
     */
    private ResourceCachingListener factoryListener;
    /**
     * Filled as a side effect of constructing DirectorProtocolSocketFactory inside initialize;
     * getSSLContext and getDirectorCertificate read it, so they depend on initialize having
     * completed.
     */
    private SSLContext sslContext = null;

    /**
     * Group id to the listeners registered through this instance. Only the outer map is
     * concurrent; the inner sets are plain HashSets.
     */
    private final     Map<String, Set<IGroupMembershipListener>> groupListeners = new ConcurrentHashMap<String, Set<IGroupMembershipListener>>();

    /**
     * Per-group caches of member OIDs, created on first use and updated by add and remove events.
     */
    private final Map<String, RemoteGroupMembers> groupMemberOIDs = new ConcurrentHashMap<String, RemoteGroupMembers>();

    /**
     * Static caches keyed by host endpoint with weak keys, so an endpoint no longer referenced
     * elsewhere can drop out. Each is a synchronized map, and compound check-then-put steps lock
     * the map explicitly. updateAfterIPchange clears all three; host deletion removes one key from
     * each.
     */
    private static final Map<IManageableEndpoint, String> accessInfoCache = Collections.synchronizedMap(new WeakHashMap());
    private static final Map<IManageableEndpoint, String> ssoAccessInfoCache = Collections.synchronizedMap(new WeakHashMap());
    private static final Map<IManageableEndpoint, ResourceInstance> rdsSAPCache = Collections.synchronizedMap(new WeakHashMap());
    /**
     * Per-host helpers keyed by host OID and shared by every instance, that is every user, of that
     * domain server. Created lazily by their getters or by sync, and removed by unSync.
     */
    private static final Map<Long, RefMepOIDManager> refMepOIDManagers = Collections.synchronizedMap(new HashMap());
    private static final Map<Long, RemoteStatus> remoteStatusManagers = Collections.synchronizedMap(new HashMap());
    private static final Map<Long, DSDefaultGroups> dsDefaultGroups = Collections.synchronizedMap(new HashMap());
    /**
     * Remote OID of the domain server's own system, recorded by updateRemoteSystems when it meets
     * the host and read afterwards by updateDomainServer; 0 until a sync has seen the host.
     */
    private long dsLocalMEPRemoteOID;
    /**
     * Number of sessions sharing this instance; raised by incrementAndGetInsatnceCount and lowered
     * by cleanup, which unregisters group listeners when it reaches zero.
     */
    private AtomicInteger instanceCountInUse = new AtomicInteger(0);

    /**
     * Current session count, read without changing it.
     */
    public int getInstanceCount()
    {
        return instanceCountInUse.get();
    }

    /**
     * Paired with cleanup, which decrements; the count decides when cleanup tears down this
     * instance's group listeners.
     */
    protected int incrementAndGetInsatnceCount()
    {
        return instanceCountInUse.incrementAndGet();
    }

    /**
     * Host, port and protocol id shared by every HttpClient that preExecute builds; set by
     * initialize and pointed at a new address by updateAfterIPchange.
     */
    private HostConfiguration hostConfig;
    /**
     * Rebuilt by setIdentity whenever a different password identity arrives; its user name also
     * keys this instance's JMS subscriptions and its entry in serverCache.
     */
    private UsernamePasswordCredentials usernamePasswordCredentials;
    public UsernamePasswordCredentials getUsernamePasswordCredentials() {
        return usernamePasswordCredentials;
    }
    /**
     * Restricts the credentials to the current host and port in any realm; rebuilt together with
     * hostConfig.
     */
    private AuthScope authScope;
    public long getHostMepOid() {
        return hostMepOid;
    }

    /**
     * Created lazily; runs JMS subscriptions, sync batches and listener callbacks for this
     * instance.
     */
    private ManagedThreadPoolExecutor       remSerThreadPool    = null;

    //Accepts every host name
    private static HostnameVerifier hostNameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };

    //Thread names to skip are read from a comma separated system property
    static {
        if (threadsToSkip == null) {
            String tempStr = System.getProperty(THREADS_TO_SKIP);
            if (tempStr != null) {
                // No trimming and no removal of inner empty entries: the value a,b gives the names
                // a and b, while a, b gives a and " b" with a leading space.
                String[] threads = tempStr.split(",");
                threadsToSkip = Arrays.asList(threads);
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, CLASSNAME, "static", "threadsToSkip : " + threadsToSkip.toString());
                }
            } else {
                threadsToSkip = Collections.emptyList();
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, CLASSNAME, "static", "Couldn't find any threads to skip");
                }
            }
        }
    }

    /**
     * Synchronized on the instance, so concurrent first callers end up sharing one pool rather
     * than creating two.
     */
    public synchronized ManagedThreadPoolExecutor getRemSerThreadPool() {
        if (remSerThreadPool == null) {
            remSerThreadPool = new ManagedThreadPoolExecutor(DEFAULT_POOL_SIZE);
        }
        return remSerThreadPool;
    }

    public boolean isJMSPortSecure()
    {
        return isjmsPortSecure;
    }

    public int getJMSPort()
    {
        return jmsPort;
    }
    /**
     * Null until initialize has built the socket factory.
     */
    public SSLContext getSSLContext()
    {
        return sslContext;
    }

    /**
     * Creates an instance only for a domain server already listed in syncedOids, delegating with a
     * secure JMS port; for any other host it logs and returns null without touching the cache.
     */
    public static RemoteServer createRemoteServer(IManageableEndpoint hostMep,
                                                  IIdentity identity,
                                                  String baseURL,
                                                  int port,
                                                  int jmsPort) {
        String methodName = "createRemoteServer";
        if (syncedOids.contains(hostMep.getObjectID())) {
            return createRemoteServer(hostMep, identity, baseURL, port, jmsPort, true);
        }
        if (logger.isLoggable(Level.INFO))
        logger.logp(Level.INFO, CLASSNAME, methodName, hostMep.getObjectID() + " is not an unlocked Domain Server." +
                    "Thus a new RemoteServer instance cannot be created for this.");
        return null;
    }

    /**
     * Builds a new instance every time and stores it under the identity's user principal,
     * replacing any instance already cached for that host and user. Construction needs a
     * management IP and issues REST calls through setLICTasks, so it can throw
     * RemoteServerException.
     */
    public static RemoteServer createRemoteServer(IManageableEndpoint hostMep,
            IIdentity identity,
            String baseURL,
            int port,
            int jmsPort,
            boolean isjmsPortSecure) {

        String methodName = "createRemoteServer";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "createRemoteServer",
                new String[] { hostMep.toString(), identity.getUserPrincipal(), baseURL, Integer.toString(port), Integer.toString(jmsPort), Boolean.toString(isjmsPortSecure) });
        }
        // Long.MIN_VALUE marks an endpoint not registered with the element service; such an
        // instance could not be looked up by OID later, so creation is refused.
        if (hostMep.getObjectID() == Long.MIN_VALUE) {
            throw new IllegalStateException("domain server is not registered with the me service");
        }

        RemoteServer remoteServer = new RemoteServer(hostMep, identity, baseURL, port, jmsPort, isjmsPortSecure);

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, methodName, "updating RemoteServer cache");
        }
        //for all the identities associated with this DS, create a mapping of remote server
        synchronized (serverCache) {
            // Done under the serverCache lock so creating the inner map and inserting this user
            // happen together for every other block that also locks serverCache.
            serverCache.putIfAbsent(hostMep, new ConcurrentHashMap<String, RemoteServer>());
            ConcurrentHashMap<String, RemoteServer> cacheForHostMep = serverCache.get(hostMep);
            String userName = identity.getUserPrincipal();
            cacheForHostMep.put(userName, remoteServer);
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "createRemoteServer");
        }
        return remoteServer;
    }

    /**
     * Deprecated entry point that creates nothing and returns null for every input.
     */
    @Deprecated
    public static RemoteServer createRemoteServer(IManageableEndpoint hostMep,
            PasswordCredential credential,
            String baseURL,
            int port,
            int jmsPort) {
        return null;
    }

    /**
     * Snapshot of every user's instance for one host; an unknown host gives an empty list. The
     * returned list is new, so later cache changes do not alter it.
     */
    public static List<RemoteServer> getAllRemoteServers(IManageableEndpoint hostMe) {
        List<RemoteServer> remoteServers = new ArrayList<RemoteServer>();

        synchronized (serverCache) {
            ConcurrentHashMap<String, RemoteServer> remoteServersMap = serverCache.get(hostMe);
            if (remoteServersMap != null) {
                remoteServers = Collections.list(remoteServersMap.elements());
            }
        }
        return remoteServers;
    }
    /**
     * Flattens all hosts' user maps into one new list; empty maps are skipped.
     */
    public static List<RemoteServer> getAllRemoteServer() {
        List<RemoteServer> remoteServers = new ArrayList<RemoteServer>();
        synchronized (serverCache) {
            Enumeration <ConcurrentHashMap<String, RemoteServer>> rsEnum = serverCache.elements();
            if (rsEnum != null) {
                while (rsEnum.hasMoreElements()) {
                    ConcurrentHashMap<String, RemoteServer> rsMap = rsEnum.nextElement();
                    if (rsMap != null && !rsMap.isEmpty()) {
                        remoteServers.addAll(rsMap.values());
                    }
                }
            }
        }
        return remoteServers;
    }
    /**
     * Resolves the identity for the current thread's user, or the shared identity, and returns
     * that user's cached instance after refreshing its identity. Returns null when no identity
     * maps or nothing is cached; it does not create an instance.
     */
    public static RemoteServer getRemoteServer(IManageableEndpoint hostMep) {
        String methodName = "getRemoteServer";
        logger.entering(CLASSNAME, "getRemoteServer");

        String userName = null;
        IIdentity identity = getIdentity(hostMep);

        if (identity != null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, methodName, "user - " + identity.getUserPrincipal());
            }
            userName = identity.getUserPrincipal();
        } else {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, methodName, "user - " + userName);
            }
        }

        if (userName != null) {
            return getRemoteServer(hostMep, identity, userName);
        } else {
            //identity is null, RemoteServer can't exist!!!
            return null;
        }
    }

    /**
     * Looks the endpoint up by OID through the element service; the cast assumes the OID belongs
     * to an endpoint.
     */
    public static RemoteServer getRemoteServer(long oid) {
        return getRemoteServer((IManageableEndpoint) getMEServiceStatic().getByID(oid));
    }

    /**
     * Plain cache read: no identity refresh and no locking. A null host or an unknown user gives
     * null.
     */
    private static RemoteServer getRemoteServer(IManageableEndpoint hostMep, String userName) {
        Map <String, RemoteServer> hostMap = null;
        if (hostMep != null) {
            hostMap = serverCache.get(hostMep);
        }
        return hostMap!=null && hostMap.containsKey(userName) ? hostMap.get(userName) : null;
    }

    /**
     * Returns the cached instance for host and user after installing newIdentity on it, so a
     * changed password reaches later REST calls. Returns null when nothing is cached for the pair,
     * and also for a null hostMep, which skips the cache entirely.
     */
    public static RemoteServer getRemoteServer(IManageableEndpoint hostMep, IIdentity newIdentity, String userName) {
        String methodName = "getRemoteServer";
        Map <String, RemoteServer> hostMap = null;
        RemoteServer server = null;
        IIdentity oldIdentity = null;
        if (hostMep != null) {
            synchronized (serverCache) {
                hostMap = serverCache.get(hostMep);
                if (hostMap != null && hostMap.containsKey(userName)) {
                    server = hostMap.get(userName);
                    // The old identity is kept only so the passwords can be compared for the log
                    // message below.
                    oldIdentity =  server.getIdentity();
                    server.setIdentity(newIdentity);
                    hostMap.put(userName, server);
                } else {
                    return null;
                }
            }
        } //if mep is null, don't use the serverCache reference
          //because it will throw error
        if (oldIdentity != null) {
            // Both casts assume password credentials; Arrays.equals compares the two char arrays
            // by content, so the message appears only when the password text differs.
            PasswordCredential credential = (PasswordCredential)oldIdentity.getCredential();
            char[] oldpassword = credential.getPassword();
            credential = (PasswordCredential)newIdentity.getCredential();
            char[] newpassword = credential.getPassword();
            if (!Arrays.equals(oldpassword, newpassword)) {
                if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASSNAME, methodName, "old pwd of DS user " + userName + " has changed." +
                                                               "New pwd has been updated to the RemoteServer object.");
            }
        }
        return server;
    }

    private static RemoteServer getRemoteServer(long oid, String userName) {
        return getRemoteServer((IManageableEndpoint) getMEServiceStatic().getByID(oid), userName);
    }

    /**
     * For every synced host, returns the current user's instance, creating it from the host's REST
     * access point when missing. Hosts without an identity, or whose creation throws
     * RemoteServerException, are skipped and logged; a host without an access point ends the whole
     * call with null instead of a partial list.
     */
    public static Collection<RemoteServer> getSyncedRemoteServers() {
        String methodName = "getSyncedRemoteServers";
        // Copying the synchronized set first means its lock is not held during the service and
        // REST calls below.
        final ArrayList<Long> syncedOidsList = new ArrayList<Long>(syncedOids);
        logger.logp(Level.FINE, CLASSNAME, methodName, "synced oids are " + syncedOidsList);

        Collection<RemoteServer> syncedRemoteServers = new ArrayList<RemoteServer>(syncedOidsList.size());

        if (!syncedOidsList.isEmpty()) {
            for (final IManageableElement mep : getMEServiceStatic().getByID(syncedOidsList)) {
                RemoteServer remoteServer = getRemoteServer((IManageableEndpoint)mep);
                if (remoteServer == null) {
                    IIdentity identity = getIdentity((IManageableEndpoint)mep);
                    if (identity != null) {
                        logger.log(Level.FINE, "Creating remote server instance for user: " + identity.getUserPrincipal());
                        ResourceInstance rdsSAPResource = getRDSSAPResource((IManageableEndpoint)mep);
                        if (rdsSAPResource == null) {
                            logger.logp(Level.SEVERE, CLASSNAME, "createRemoteServer",
                            "RemoteServiceAccessPoint resource associated with given mep was not found:" + mep.getGUID());
                            return null;
                        }

                        Property prop;
                        prop = rdsSAPResource.getProperty("Port");
                        // Port and JMSPort are parsed with Integer.valueOf, so a non-numeric value
                        // throws NumberFormatException out of this method.
                        int restAccessPort = Integer.valueOf(prop.getValue());
                        prop = rdsSAPResource.getProperty("JMSPort");
                        int jmsPort = Integer.valueOf(prop.getValue());
                        prop = rdsSAPResource.getProperty("IsJMSPortSecure");
                        boolean isjmsPortSecure = true;//assume by default we always connect to JMS over SSL port
                        if (prop != null) {
                            isjmsPortSecure = Boolean.valueOf(prop.getValue());
                        }
                        prop = rdsSAPResource.getProperty("BaseURL");
                        String baseURL = prop.getValue();

                        try {
                            remoteServer = createRemoteServer((IManageableEndpoint)mep, identity, baseURL, restAccessPort, jmsPort, isjmsPortSecure);
                        } catch (RemoteServerException e) {
                            remoteServer = null;
                            logger.logp(Level.SEVERE, CLASSNAME, methodName, "Remote Server could not be retrieved or created");
                        }
                    }
                }
                if (remoteServer != null) {
                    syncedRemoteServers.add(remoteServer);
                } else {
                    logger.log(Level.INFO, "could not retrieve the remote server for " + mep);
                }
            }
        }

        logger.logp(Level.FINE, CLASSNAME, methodName, "synced servers are " + syncedRemoteServers);
        return syncedRemoteServers;
    }

    /**
     * Package-private so callers go through createRemoteServer and the instance gets cached. The
     * order matters: identity first so credentials exist, initialize next so hostConfig and
     * authScope exist, and setLICTasks last because it issues REST calls that need all of them.
     */
    RemoteServer(IManageableEndpoint hostMep,
            IIdentity identity,
            String baseURL,
            int port,
            int jmsPort,
            boolean isjmsPortSecure) {
        String methodName = "RemoteServer";
        if (logger.isLoggable(Level.FINE)) {
            logger.entering(CLASSNAME, "RemoteServer", new Object[]{hostMep, identity, baseURL, port, jmsPort, isjmsPortSecure});
        }
        this.hostMep = hostMep;
        this.hostMepOid = hostMep.getObjectID();
        setIdentity(identity);
        this.baseURL = baseURL;
        this.port = port;
        this.jmsPort = jmsPort;
        this.isjmsPortSecure = isjmsPortSecure;
        initialize();
        setLICTasks();
        if (logger.isLoggable(Level.FINE)) {
            logger.exiting(CLASSNAME, "RemoteServer");
        }
    }

    public int getPort() {
        return port;
    }

    /**
     * Builds the SSL socket factory, registers it as a protocol, points hostConfig and authScope
     * at the management IP and port, and registers a HostMepDeletionListener for the System
     * resource whose OID is the host's, so only that host's removal fires it. Checked failures
     * become RemoteServerException, and the mutex is released in finally either way.
     */
    private void initialize() {
        try {
            initializeMutex.lock();
            if (!initialized) {
                hostConfig = new HostConfiguration();
                DirectorProtocolSocketFactory sslFactory = new DirectorProtocolSocketFactory();

                // Registration is process-wide under the fixed PROTOCOL id, and hostConfig refers
                // to the protocol by that id, so the registry holds the factory of the most
                // recently initialized instance.
                Protocol protocol = new Protocol(HTTPS, sslFactory, port);
                Protocol.registerProtocol(PROTOCOL, protocol);
                // getHostName throws when the host has no management IP, which aborts construction
                // here.
                String host = getHostName();
                hostConfig.setHost(host, port, PROTOCOL);
                authScope = new AuthScope(host, port, AuthScope.ANY_REALM);
                //Listens to deletion of HostMep
                getRCService().registerListener(new HostMepDeletionListener(),
                        new ResourceListCriteria(SYSTEM_TYPE, null, "OID == " + hostMep.getObjectID()),
                        2);
                // Set last, so a failure in any step above leaves the flag false.
                initialized = true;
            }
        } catch (KeyManagementException e) {
            throw new RemoteServerException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new RemoteServerException(e);
        } catch (NoSuchProviderException e) {
            throw new RemoteServerException(e);
        } catch (ResourceCachingException e) {
            throw new RemoteServerException(e);
        } finally {
            initializeMutex.unlock();
        }
    }

	
	/**
	 * Thrown when a REST call returns a status the caller does not accept. execute's synthetic 503
	 * and 401 results lead here too, so this exception alone does not show that the server was
	 * reached.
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

	/**
	 * Holder for the status, body and headers of one call. Synthetic results made by execute carry
	 * a null body and null headers, so callers check the status before reading either.
	 */
	public static class ResponseResults {

		private final int statusCode;
		private final String responseBody;
		private final Map<String, String> headers;
		
		public ResponseResults(int statusCode, String responseBody,
				Map<String, String> headers) {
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

		public String toString() {
			return "ResponseResults [headers="
					+ headers
					+ ", responseBody="
					+ responseBody
					+ ", statusCode=" + statusCode
					+ "]";
		}
	}
	
	/**
	 * Points the shared host configuration and credential scope at the current management IP and
	 * empties the three access-info caches. Those caches are static, so every host re-reads its
	 * access points afterwards. Returns true whenever it completes; getHostName throws if no IP is
	 * known.
	 */
	public boolean updateAfterIPchange() {
		String host;
		host = getHostName();
		hostConfig.setHost(host, port, "com.ibm.usmi.kernel.distmgmt.https");
		authScope = new AuthScope(host, port, AuthScope.ANY_REALM);

		synchronized (accessInfoCache) {
			accessInfoCache.clear();
		}
		synchronized (ssoAccessInfoCache) {
			ssoAccessInfoCache.clear();
		}
		synchronized (rdsSAPCache) {
			rdsSAPCache.clear();
		}
		return true;
	}

	/**
	 * Removes the trust-store entry by alias; a cert service failure is logged and gives false.
	 */
	public boolean deleteDomainServerCertificate(String aliasName) {
		try {
			getTrustStoreService().removeX509Certificate(aliasName);
		} catch(CertServiceException e) {
			logger.logp(Level.WARNING, RemoteServer.class.getName(), "deleteDomainServerCertificate", "CertServiceException" + e.getMessage(), e);
			return false;
		}
		return true;
	}
	
	/**
	 * Stores the certificate for this instance's own REST port and base URL.
	 */
	public boolean saveDomainServerCertificateForHttps() {
		return saveDomainServerCertificate(port, baseURL);
	}	
	
	/**
	 * Makes sure the trust store holds a certificate under alias management-IP:port. If looking
	 * the alias up throws, the certificate is fetched over TLS from the given port and base URL
	 * and added. Returns true when the entry existed or was added, false for a missing trust store
	 * service, a missing certificate or any exception.
	 */
	public boolean saveDomainServerCertificate(int sslPort, String sslBaseURL) {
		final String methodName = "saveDomainServerCertificate";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName,
					sslPort + "_" + sslBaseURL);
		}
	
		try {
			String sslUrl = getSSLUrl(getHostName(), sslPort, sslBaseURL);
		
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName, "sslUrl - " + sslUrl);
			}
			
			// The alias takes this instance's port field, not sslPort: with IP H and REST port
			// 8422 the alias is H:8422 whatever port the certificate was read from.
			String aliasName = getHostName() + ":" + port;
			
			boolean certificateExists = true;
			
			if(getTrustStoreService() != null) {
				
				try { 
				
					// Check if a certificate is already present in the trust store
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName, "Checking if a certificate already exists for alias " + aliasName);
					}
					// Only whether this throws matters; the returned certificate is not used.
					getTrustStoreService().getX509Certificate(aliasName);
					
				} catch(CertServiceException certEx) {
					if(logger.isLoggable(Level.INFO)) {
						logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "CertServiceException while attempting to check if certificate exists for alias " + aliasName);
						logger.logp(Level.FINE, RemoteServer.class.getName(), methodName, "CertServiceException Message -  " + certEx.getMessage());
					}                                                       
					
					if(certEx.getMessageID().equals("NON_EXIST_ALIAS")) {
						if(logger.isLoggable(Level.INFO)) {
							logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "No certificate exists for alias " + aliasName);
						}
					} else {
						if(logger.isLoggable(Level.INFO)) {
							logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "Message ID is " + certEx.getLocalizedMessage());
						}
					}
					
					// Any CertServiceException, whether its id is NON_EXIST_ALIAS or another one,
					// is treated as "no certificate", which leads to fetching and adding one.
					certificateExists = false;				
				}
				
				if(!certificateExists) {
				
					Certificate cert = getDirectorCertificate(sslUrl);
					
					if(cert != null) {
						getTrustStoreService().addX509Certificate((X509Certificate) cert, aliasName);
						if(logger.isLoggable(Level.FINE)) {
							logger.logp(Level.FINE, RemoteServer.class.getName(), methodName,
									"Successfully added certificate for - " + aliasName);
						}
						return true;
					} else {
						if(logger.isLoggable(Level.SEVERE)) {
						logger.logp(Level.SEVERE, RemoteServer.class.getName(), methodName,
								"Certificate for - " + aliasName + " is null");
						}
						return false;
					}
				} else {
					if(logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, RemoteServer.class.getName(), methodName,
							"Certificate for - " + aliasName + " - exists at the GS truststore");
					}
					return true;
				}
			} else {
				if(logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName, "TrustStoreService is null");
				}
				return false;
			}
		} catch (CertServiceException e) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName, "CertServiceException - Could not add certificate to TrustStore", e.getMessage());
			}
			e.printStackTrace();
			return false;
		}  catch (Exception e) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName,
						e.getCause() != null ? e.getCause().getMessage() : e.getMessage(), e.getMessage());
			}
			e.printStackTrace();
			return false;
		} 
	}
	
	private ITrustStoreService getTrustStoreService() throws CertServiceException {
		return getUSMiKeyCertMgmtServiceFactory().getTrustStoreService();
	}
	
	/**
	 * Retrieves the <code>USMiKeyCertMgmtServiceFactory</code>. 
	 * 
	 * @return USMiKeyCertMgmtServiceFactory
	 */
	private USMiKeyCertMgmtServiceFactory getUSMiKeyCertMgmtServiceFactory() {
		return CoreKernelBundleActivator.getService(USMiKeyCertMgmtServiceFactory.class);
	}
	
	public String getSSLUrl(String hostName, int port, String baseURL) throws Exception {
		
		final String methodName = "getSSLUrl";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName,
					hostName + "_" + port + "_" + baseURL);
		}
		
		String sslUrl = "https://" + hostName + ":" + port + baseURL; 

		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), methodName, sslUrl);
		}
		return sslUrl;
	}
	
	
	/**
	 * Retrieves the certificate returned from a connection to the remote url.
	 *
	 * @param connURL
	 *            The remote URL.
	 * @return The remote certificate associated with the connection.
	 */
	public Certificate getDirectorCertificate(String connURL) {
		// Opens a TLS connection with this instance's SSL context, reads the peer chain and
		// returns its first entry, the server's own certificate. A malformed URL, an IO failure,
		// an unverified peer or an empty chain gives null.
		final String methodName = "getDirectorCertificate";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName, "connURL - " + connURL);
		}

		URL url = null;
		try {
			url = new URL(connURL);
		} catch (MalformedURLException e) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName, "MalformedURLException - " + connURL, e.getMessage());
			}
			e.printStackTrace();
			return null;
		}

		HttpsURLConnection httpsURLConnection = null;
		try {
			httpsURLConnection = (HttpsURLConnection) url.openConnection();
					
			if(httpsURLConnection == null) {
				if(logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName, "HttpsURLConnection IS NULL");
				}
				return null;
			}
			
			httpsURLConnection.setHostnameVerifier(hostNameVerifier);
			// sslContext comes from initialize; the connection is made only to complete the
			// handshake and read its certificates.
			httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
			httpsURLConnection.connect();
			if(logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, RemoteServer.class.getName(), methodName, "HttpsURLConnection IS successful");
			}
		} catch (IOException e) {
			if(logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, RemoteServer.class.getName(), methodName, "IOException: Couldn't establish connection to the specified url.", e.getMessage());
			}
			e.printStackTrace();
			return null;
		}

		Certificate[] certs = null;
		try {
			certs = httpsURLConnection.getServerCertificates();
		} catch (SSLPeerUnverifiedException e) {
			if(logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, RemoteServer.class.getName(), methodName, "SSLPeerUnverifiedException while getting server certificates.", e.getMessage());
			}
			e.printStackTrace();
		}
		// The connection is closed before the result is chosen, whether or not the chain could be
		// read.
		httpsURLConnection.disconnect();
		if(certs != null && certs.length > 0) {
			if(logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, RemoteServer.class.getName(), methodName, "Certificate present.Returning certificate for " + connURL);
			}
			return certs[0];
		} else {
			if(logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, RemoteServer.class.getName(), methodName, "Certificate NOT FOUND for " + connURL);
			}
			return null;
		}
	}

	private IIdentity getIdentity() {
		return identityRef.get();
	}

	/**
	 * Swaps in the new identity and, when it differs from the previous one and carries a password
	 * credential, rebuilds the HTTP credentials from its principal and password. On the first call
	 * the previous identity is null, so the credentials are always built then. A non-password
	 * identity is stored but the earlier HTTP credentials stay in use.
	 */
	private void setIdentity(IIdentity identity) {
		IIdentity oldIdentity = identityRef.getAndSet(identity);
		if(!identity.equals(oldIdentity)) {
			if(identity.getCredential() instanceof PasswordCredential) {
				String userName = identity.getUserPrincipal();
				PasswordCredential credential = (PasswordCredential) identity.getCredential();
				char[] password = credential.getPassword();
				usernamePasswordCredentials = new UsernamePasswordCredentials(userName, String.copyValueOf(password));
			} else {
				logger.logp(Level.WARNING, RemoteServer.class.getName(), "setIdentity", "identity's credential not a PasswordCredential");
			}
		}
	}

	public IManageableEndpoint getHostMep() {
		return hostMep;
	}
	
	/**
	 * Returns the RemoteStatus shared by all instances of this host, creating it with this
	 * instance under the map lock on first request; unSync discards it.
	 */
	public RemoteStatus getRemoteStatus(){
		String methodName = "getRemoteStatus";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(RemoteServer.class.getName(),"getRemoteStatus","For Domain Server: "+getHostMepOid());}
		RemoteStatus remoteStatus = null;
		synchronized(remoteStatusManagers){
			
			remoteStatus = remoteStatusManagers.get(getHostMepOid());
			if(remoteStatus == null){
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST,RemoteServer.class.getName(),"getRemoteStatus",
							"No RemoteStatus is found for this domain server OID: "+getHostMepOid()+", "+"creating a new one....");
				}				
				remoteStatus = new RemoteStatus(this);
				if(remoteStatus == null){
					logger.logp(Level.SEVERE,RemoteServer.class.getName(),"getRemoteStatus",
							"Unable to intialize RemoteStatus for domain server oid "+getHostMepOid());
				}else{
					remoteStatusManagers.put(getHostMepOid(), remoteStatus);
				}
			} 
		}
		

		if(logger.isLoggable(Level.FINER)){
			logger.exiting(RemoteServer.class.getName(),"getRemoteStatus","For Domain Server: "+getHostMepOid());}
		return remoteStatus;
	}

	/**
	 * Same lazy per-host sharing for the reference MEP OID manager. sync may also create it or
	 * tell it to resync.
	 */
	public RefMepOIDManager getRefMepOIDManager() {
		RefMepOIDManager refMepOIDManager = null;
		synchronized(refMepOIDManagers){
			refMepOIDManager = refMepOIDManagers.get(hostMepOid);
			if(refMepOIDManager == null){
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST,RemoteServer.class.getName(),"refMepOIDManager",
							"No RefMepOIDManager is found for this remote server OID: "+hostMepOid+", "+"creating a new one....");
				}
				refMepOIDManager = new RefMepOIDManager(hostMepOid);
				refMepOIDManagers.put(hostMepOid, refMepOIDManager);
			}
		}
		return refMepOIDManager;
	}

	/**
	 * Subscribes to the manageable-element topic. subscribeToJMS only schedules the subscription
	 * on the pool, so this catch sees failures that occur while scheduling, not those inside the
	 * subscription itself.
	 */
	public void subscribeToManageableElement(String filter, MessageListener listener) {
		String method = "subscribeToManageableElement";
		String jmsTopic = "Director.manageableelementservice.manageableelement";
		try {
			subscribeToJMS(filter, listener, jmsTopic);
		} catch(RemoteServerException e) {
			if(logger.isLoggable(Level.WARNING)){
				logger.logp(Level.WARNING, RemoteServer.class.getName(), method,
						"Unable to create jms connection");
			}
		}
	}

	/**
	 * Same as subscribeToManageableElement, for the event service topic.
	 */
	public void subscribeToEventService(String filter, MessageListener listener) {
		String method = "subscribeToEventService";
		String jmsTopic = "Director.eventservice.events";
		try {
			subscribeToJMS(filter, listener, jmsTopic);
		} catch(RemoteServerException e) {
			if(logger.isLoggable(Level.WARNING)){
				logger.logp(Level.WARNING, RemoteServer.class.getName(), method,
						"Unable to create jms connection");
			}
		}
	}
	
	/**
	 * Builds a subscription carrying filter, listener, topic, sync timeout, host OID and user
	 * name, and runs it on this instance's pool under a thread name made from the topic. A null
	 * topic or listener is logged and nothing is scheduled; the last argument to execute is passed
	 * through to the pool as given.
	 */
	public void subscribeToJMS(String filter, MessageListener listener, String jmsTopic){
		String method = "subscribeToJMS";
		if(logger.isLoggable(Level.FINE)){
		logger.logp(Level.FINE, RemoteServer.class.getName(), method,
				"JMS topic going to be subscribed is : "+jmsTopic);
		}

		if(jmsTopic != null && listener != null)
		{

			if(logger.isLoggable(Level.FINE)){
			logger.logp(Level.FINE, RemoteServer.class.getName(), method,
					"Appying for new subscription : "+jmsTopic);			
			}

			// getUsernamePasswordCredentials is expected non-null here, which holds once
			// setIdentity has received a password identity.
			JMSSubscription subscribe = new JMSSubscription(filter, listener, jmsTopic, getSyncTimeout(), hostMepOid, getUsernamePasswordCredentials().getUserName());
			getRemSerThreadPool().execute(subscribe, jmsTopic+"Subscription Thread", 5);
		}else{
			String errMsg = "Unable to proceed with JMS subscription due to invalid input passed.";
			logger.severe(errMsg);
		}
	}
	
	/**
	 * 
	 * @return the timeout value passed to JMS subscriptions
	 */
	public long getSyncTimeout() {
		return syncTimeout;
	}

	/**
	 * Set the timeout value passed to JMS subscriptions
	 * @param syncTimeout the timeout value
	 */
	public void setSyncTimeout(long syncTimeout) {
		// sync overwrites this from the host's Ping property, so a value set here lasts only until
		// a sync finds that property.
		this.syncTimeout = syncTimeout;
	}	

	/**
	 * System together with every descendant resource type; used to build the JMS filter in
	 * registerSystemListener.
	 */
	private List<String> getSystemTypes() {
		return getSubResourceTypesRecursive("System");
	}

	/**
	 * Depth-first, parent before children: if System has children A and B and A has child C, the
	 * result is System, A, C, B. Each call asks the metadata service again, so nothing is cached.
	 */
	private List<String> getSubResourceTypesRecursive(String type) {
		ResourceDefinition def = getRMDService().getResourceDefinition(type);
		List<String> types = new ArrayList<String>();
		types.add(type);
		for(String child : def.getChildren()) {
			types.addAll(getSubResourceTypesRecursive(child));
		}
		return types;
	}	

	/**
	 * Reads the management IP from the systems endpoint with the host's GUID on every call, so a
	 * changed IP appears at once in URLs and logs. Throws the DS_IP_UNAVAILABLE text when either
	 * the endpoint or its IP is missing.
	 */
	public String getHostName() {
		String methodName = "getHostName";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(RemoteServer.class.getName(), "getHostName");
		}

		SystemsManageableEndpoint sysMEP = SystemsManageableEndpoint.getSystemsMEPbyGUID(hostMep.getGUID());
		String ip = null;
		if (sysMEP != null) {
			ip = sysMEP.getManagementIPAddress();
		}
		
		if (ip == null) {
			// Without a management IP address the domain server cannot be reached
			throw new RemoteServerException("Domain Server Management IP Address is currently unavailable. "+
					"Thus cannot proceed with RemoteServer instance create");
		}
		
		if(logger.isLoggable(Level.FINER)){
			logger.entering(RemoteServer.class.getName(), "getHostName","domain server ip-address: "+ip);}
		return ip;
	}

	/**
	 * Convenience overloads; a null query or a null property list simply omits the matching URL
	 * parameter.
	 */
	public List<RemoteManagedResource> getManagedResources(String type) {
		return getManagedResources(type, null, null);
	}

	public List<RemoteManagedResource> getManagedResources(String type, String query) {
		return getManagedResources(type, query, null);
	}

	public List<RemoteManagedResource> getManagedResources(String type, List<String> propertyIDs) {
		return getManagedResources(type, null, propertyIDs);
	}
	
	/**
	 * GETs resources/<type> under the base URL with optional Props, comma-joined, and Query
	 * parameters, then parses the resources array. Example: type System with properties Guid and
	 * Name and no query gives resources/System?Props=Guid,Name, with HttpURL encoding the values.
	 * Any status but 200, including execute's synthetic 503 or 401, throws ResponseCodeException.
	 */
	public List<RemoteManagedResource> getManagedResources(String type, String query, List<String> propertyIDs) {
		final String methodName = "getManagedResources";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(RemoteServer.class.getName(), methodName, "resourceType:"+type);}
		// build the URI
		HttpURL uri;
		try {
			uri = new HttpURL(baseURL + "resources/" + type);
			List<String> queryParams = new ArrayList<String>();
			List<String> queryValues = new ArrayList<String>();
			if(propertyIDs != null) {
				queryParams.add("Props");
				queryValues.add(StringUtils.join(propertyIDs.iterator(), ','));
			}
			if(query != null) {
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST,RemoteServer.class.getName(), methodName, "query:"+query);}
				queryParams.add("Query");
				queryValues.add(query);
			}
			// setQuery pairs names and values by index, so the two lists must always be appended
			// together.
			uri.setQuery(queryParams.toArray(new String[0]),queryValues.toArray(new String[0]));
		} catch (URIException e) {
			throw new RemoteServerException(e);
		}
		if(logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName, "uri.toString(): " + uri.toString());	}

		ResponseResults resp = execute(new GetMethod(uri.toString()));
		switch(resp.getStatusCode()) {
		case 200: {
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(RemoteServer.class.getName(), methodName, "creating resource object with response");}
			return createListOfResources(resp.getResponseBody());
		} default: {
			throw new ResponseCodeException(resp.getStatusCode());
		}
		}
	}
	
	public List<RemoteManagedResource> getManagedResourcesByOID(String type, List<Long> oids) {
		return getManagedResourcesByOID(type, oids, null);
	}

    /**
     * A single OID goes through the single-resource path first; if that yields null, or for
     * several OIDs, the OIDs are comma-joined into the path, so 5, 9 and 12 give
     * resources/System/5,9,12. A non-200 answer throws ResponseCodeException.
     */
    public List<RemoteManagedResource> getManagedResourcesByOID(String type, List<Long> oids,
                                                                List<String> propertyIDs) {

        if (oids.size() == 1) {
            RemoteManagedResource resource = getManagedResourceByOID(type, oids.get(0), propertyIDs);
            if (resource != null) {
                return Arrays.asList(resource);
            }
        }

        HttpURL uri;
        try {
            uri = new HttpURL(baseURL + "resources/" + type + "/" + StringUtils.join(oids.iterator(), ','));
            if (propertyIDs != null) {
                uri.setQuery("Props", StringUtils.join(propertyIDs.iterator(), ','));
            }
        } catch (URIException e) {
            throw new RemoteServerException(e);
        }
        ResponseResults resp = execute(new GetMethod(uri.toString()));

        if (resp.getStatusCode() == HttpURLConnection.HTTP_OK) {
            return createListOfResources(resp.getResponseBody());
        } else {
            throw new ResponseCodeException(resp.getStatusCode());
        }
    }

    public RemoteManagedResource getManagedResourceByOID(String type, long oid) {
        return this.getManagedResourceByOID(type, oid, null);
    }

    /**
     * GETs resources/<type>/<oid> with optional Props and parses a single resource from the body;
     * a non-200 answer throws ResponseCodeException.
     */
    public RemoteManagedResource getManagedResourceByOID(String type, long oid,
                                                         List<String> propertyIDs) {
        final String methodName = "getManagedResourceByOID";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, Long.valueOf(
                    oid));
        }

        HttpURL uri = null;
        try {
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

    /**
     * Reuses or creates the group's member fetcher and returns its member OIDs; the fetcher stays
     * in groupMemberOIDs until the group's last listener is unregistered.
     */
    public List<Long> getGroupMembers(String groupID) {
        final String method = "getGroupMembers";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", method);
        }

        RemoteGroupMembers rdGroupMemberFetcher = null;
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

        // Shared per host OID like getRemoteStatus: the first caller builds it with its own
        // instance, and later callers of any user receive that same object until unSync discards
        // it.
        DSDefaultGroups dsGroups = null;
        synchronized (dsDefaultGroups) {
            dsGroups = dsDefaultGroups.get(this.getHostMepOid());
            if (dsGroups == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                            "getDSDefaultGroups",
                            "No DSDefaultGroup is found for this domain server OID: "
                                    + this.getHostMepOid() + ", creating a new one....");
                }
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

    /**
     * Applies one membership event to every cached group of this instance. Locking the map
     * serializes callers that also synchronize on it; the ConcurrentHashMap itself would not need
     * the lock for iteration.
     */
    public void updateGroupMembersCacheForAllGroups(long memberOID, String eventType) {
        final String method = "updateGroupMembersCacheForAllGroups";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", method);
        }

        synchronized (groupMemberOIDs) {
            for (String groupID : groupMemberOIDs.keySet()) {
                this.updateGroupMembersCache(groupID, memberOID, eventType);
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", method);
        }
    }

    /**
     * The literal "Added" adds and "Removed" removes the OID from the group's cached members; any
     * other event type, or a group without a cache, changes nothing.
     */
    public void updateGroupMembersCache(String groupID, long memberOID, String eventType) {
        final String method = "updateGroupMembersCache";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", method);
        }

        if (groupMemberOIDs.containsKey(groupID)) {
            RemoteGroupMembers rdGroupMemberFetcher = groupMemberOIDs.get(groupID);
            if (rdGroupMemberFetcher != null) {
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

    /**
     * Returns the live set for a known group, so changes made by the caller affect registration; a
     * null or unknown group gets a new empty set each time.
     */
    public Set<IGroupMembershipListener> getGroupListeners(String groupID) {
        final String methodName = "getGroupListeners";
        if (groupID != null && groupListeners.containsKey(groupID))
            return groupListeners.get(groupID);
        else {
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    "getGroupListeners", "Null groupID passed.");
            return new HashSet<IGroupMembershipListener>(0);
        }
    }

    /**
     * Ensures a member cache exists, adds the listener to the group's set, where a repeat is
     * ignored, and schedules a JMS subscription on the group topic. A null group id is logged and
     * ignored.
     */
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
            listeners = new HashSet<IGroupMembershipListener>(5);
            listeners.add(listener);
            groupListeners.put(groupID, listeners);
        } else {
            listeners = groupListeners.get(groupID);
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        // A subscription is scheduled on every call, including for a listener that was already in
        // the set.
        registerGroupJMSListener(listener, groupID);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "registerGroupListener");
        }
    }

    /**
     * The topic is a fixed prefix ending in groups.resource. followed by the id, so group 42 uses
     * a topic ending in groups.resource.42, with an empty filter. The JMS listener created here is
     * bound to the group id and host; the given listener object is not passed to it.
     */
    private void registerGroupJMSListener(IGroupMembershipListener listener, String groupID) {
        final String methodName = "registerGroupJMSListener";
        if (groupID == null) {
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    "registerGroupJMSListener", "Null groupID passed for groupListener: "
                            + listener);
            return;
        }

        try {
            String jmsTopic = "Director.groups.resource." + groupID;
            subscribeToJMS("", new JMSGroupListener(groupID, getHostMep()), jmsTopic);
        } catch (RemoteServerException e) {
            logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    "registerGroupJMSListener", "Unable to create jms connection");
        }
    }

    /**
     * Removes one listener. When the group's set becomes empty, the member cache is dropped and
     * the subscription keyed by the group topic and empty filter is cleared for this user; the
     * empty set itself stays in groupListeners.
     */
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

    /**
     * Empties the group's listener set, drops its member cache and clears its subscription; after
     * clear the isEmpty check below holds on every call. For a group with no listener entry only
     * the member cache is dropped.
     */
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
            if (groupMemberOIDs.containsKey(groupID)) {
                groupMemberOIDs.remove(groupID);
            }
        }
    }

    /**
     * Iterates over copies of the map and of each set, so registrations made meanwhile cannot
     * raise ConcurrentModificationException; one subscription is scheduled per registered
     * listener.
     */
    private void reRegisterGroupListeners() {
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

    
    /**
     * Full import of one domain server: lists visible endpoint systems, fetches their properties
     * in batches of 3000 on the pool, updates the host's own properties, deletes local references
     * whose GUID disappeared, reports additions and changes to listenerFactory, then marks the
     * host synced and subscribes to changes. A second call while one runs returns at once. Cache
     * and message failures become RemoteServerException; a failed or timed-out batch is only
     * logged and its systems are left out.
     */
    public void sync(final ResourceCachingListener listenerFactory)
    {
        final String methodName = "sync";
        if (logger.isLoggable(Level.FINER) )
        {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Before sync, synced oids are "+syncedOids);
        }

        if(TimeDeltaLogger.isEnabled("HMS") )
                TimeDeltaLogger.log("HMS","Starting execution of RemoteServer sync: "+hostMepOid);
        //Make sure that we perform only one sync operation per domain server
        if( performingSync.get() ){
            if( logger.isLoggable(Level.FINER)){
                logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"Discarding duplicate Sync operation for domain server "+getHostMepOid());
            }
            return;
        }
        
        // performingSync is cleared in finally, so an exception in any later step still lets the
        // next sync run.
        try {
            performingSync.set(true);
        
            //Set the timeout to use with all calls to the domain server
            Property pingTime = hostMep.getProperty("Ping", ThreadContextService.getLocale());
            if(pingTime != null) {
                // The cast assumes the Ping property holds a Long; the value then goes to every
                // JMS subscription this instance creates afterwards.
                setSyncTimeout((Long) pingTime.getValueObject());
            }

            // Only endpoint-type systems that are not hidden are listed, and only Guid is
            // requested here; full properties come later per batch.
            String query = "ElementType = 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' AND ( Hidden IS NULL OR Hidden = 'false' )";
            String[] basicProps= {"Guid"};

            final List<RemoteManagedResource> remoteSystemsWithDefaultProps = getManagedResources("System",
                    query, Arrays.asList(basicProps));
            
            if( logger.isLoggable(Level.FINER) ){
                logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"Total number of systems under Domain Server"+ remoteSystemsWithDefaultProps.size());
            }
        
            List<List<ResourceInstance>> dataFromDomainServer  = new ArrayList<List<ResourceInstance>>();
            List<ResourceInstance> resourcesToAdd  = new ArrayList<ResourceInstance>();
            List<ResourceInstance> resourcesToUpdate  = new ArrayList<ResourceInstance>();
            List<ResourceInstance> oldResources = new ArrayList<ResourceInstance>();
            
            // Starts from the properties needed for every system; the loop below adds each
            // resource type's sync properties once per distinct type.
            Set<String> requiredProperties = new HashSet<String>(RemoteServerUtils.getDefaultRemoteProperties());
            requiredProperties.addAll(RemoteServerUtils.getReqPropsForAllSystems());
        
            List<Long> remoteOIDs   = new ArrayList<Long>();
            List<String> guids      = new ArrayList<String>();
            List<String> resourceTypes      = new ArrayList<String>();
            String systemType       = null;
        
            // Do a first pass to get the properties common to all resource types, and build a list of resource types.
            // The query already filters out hidden objects at the domain server.
        
            for (RemoteManagedResource system : remoteSystemsWithDefaultProps)
            {       
                // remoteOIDs and guids grow together, so index i of both lists describes the same
                // remote system.
                remoteOIDs.add(system.getOID());
                guids.add((String)system.getProperty("Guid"));
                systemType     = system.getResourceType();
                if (!resourceTypes.contains(systemType))
                {
                    resourceTypes.add(systemType);
                    requiredProperties.addAll(RemoteServerUtils.getSyncProperties(systemType));
                }
            }
            
            // Second pass: fetch the properties of the remote systems in batches and write them to the local cache.
            List<Future<List<List<ResourceInstance>>>> futureList = new ArrayList<Future<List<List<ResourceInstance>>>>();
            List<Long> remoteOIDsSubSet = null;
            // The batch count is ((n - 1) / 3000) + 1: 7000 OIDs give 3 batches of 3000, 3000 and
            // 1000; exactly 3000 give 1; and 0 still gives one pass with an empty sublist, because
            // -1 / 3000 is 0 in integer division.
            for(int i=0; i<((remoteOIDs.size() -1)/3000) +1; i++){
                int startIndex = i*3000;
                // subList is a view of remoteOIDs; the list is not changed after this point, so
                // the collectors can read their views on other threads.
                remoteOIDsSubSet = remoteOIDs.subList(startIndex, Math.min(startIndex+3000,remoteOIDs.size()));
                if((remoteOIDsSubSet != null) && !(remoteOIDsSubSet.isEmpty()) )
                    if( logger.isLoggable(Level.FINER)){
                        logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"fetching data for "+remoteOIDsSubSet.size()+" resources, loop: "+i);
                }
                // Each batch receives its own list copy of the required property set.
                List<String> uniqueReqProps = new ArrayList<String>();
                uniqueReqProps.addAll(requiredProperties);
                DomainServerDataCollector dataCollector = new DomainServerDataCollector(remoteOIDsSubSet, uniqueReqProps);
                futureList.add(getRemSerThreadPool().submit(dataCollector, "HMS-sync-DomainServerDataCollector", 5));
            }
        
            if( logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"total tasks:"+futureList
.size());
                }
            for (Future<List<List<ResourceInstance>>> future : futureList){
                try {
                    // Results are read in submission order, each wait limited to one hour; since
                    // the waits run one after another, the hour bounds each batch rather than the
                    // whole sync.
                    dataFromDomainServer = future.get(1, TimeUnit.HOURS);
                    // Each result holds three lists in fixed positions: additions, updates, and
                    // the old instances being replaced.
                    resourcesToAdd.addAll(dataFromDomainServer.get(0));
                    resourcesToUpdate.addAll(dataFromDomainServer.get(1));
                    oldResources.addAll(dataFromDomainServer.get(2));
                } catch (InterruptedException e) {
                    logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "InterruptedException while getting data from domain server");
                } catch (ExecutionException e) {
                    logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "ExecutionException while getting data from domain server");
                } catch (TimeoutException e) {
                    logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "TimeoutException while getting data from domain server");
                }   
            }
        
            try {
                // Runs only after every batch has been collected, because it reads
                // dsLocalMEPRemoteOID, which updateRemoteSystems records when it meets the host's
                // own system.
                updateDomainServer();
        
                final ResourceCachingService rcs = getRCService();
                
                //Get the resource references of resource instances which client has deleted
                List<ResourceReference> deletedRefs = getDeletedResourceReferences(guids);
                // Computed after the batches, since it relies on hostRefMepGuid recorded by
                // isHostMep; it also modifies guids in place.
                logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"Deleting "+deletedRefs.size()+" resources");
                rcs.removeResources(deletedRefs.toArray(new ResourceReference[0]));
        
                logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"Done mucking with the db");
                
                //Notify listeners for changes
                if(logger.isLoggable(Level.FINER)){
                    logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName, "number of resourcesToAdd: "+resourcesToAdd.size());
                    logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName, "number of resourcesToUpdate: "+resourcesToUpdate.size());
                }
                if( logger.isLoggable(Level.FINEST)){
                    for(ResourceInstance resource : resourcesToAdd){
                        logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"resourcesToAdd: "+resource.getResourceId() );
                    }
                    for(ResourceInstance resource : resourcesToUpdate){
                        logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"resourcesToUpdate: "+resource.getResourceId() );
                    }
                }
                
                // Kept so the JMS handlers and removeReferenceResources can report later changes
                // to the same listener. resourcesAdded is called even with an empty array, while
                // resourcesChanged is called only when both the old and the new list are
                // non-empty.
                factoryListener = listenerFactory;
                factoryListener.resourcesAdded(resourcesToAdd.toArray(new ResourceInstance[0]));
                if(!oldResources.isEmpty() &&!resourcesToUpdate.isEmpty( )){
                    factoryListener.resourcesChanged(oldResources.toArray(new ResourceInstance[0]), resourcesToUpdate.toArray(new ResourceInstance[0]));
                }
            } catch (MessageException e) {
                logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "MessageException in RemoteServer sync", e);
                throw new RemoteServerException(e);
            } catch (ResourceCachingException e) {
                logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "ResourceCachingException in RemoteServer sync", e);
                throw new RemoteServerException(e);
            }
        
            //Track the domain server that just completed its initial sync
            synchronized(syncedOids) {
                syncedOids.add(hostMepOid);
            }

            //Create or resync the reference MEP OID manager of this domain server, then notify listeners
            RefMepOIDManager refMepOIDManager = refMepOIDManagers.get(hostMepOid);
            if(refMepOIDManager == null){
                refMepOIDManager = new RefMepOIDManager(hostMepOid);
                synchronized(refMepOIDManagers) {
                    refMepOIDManagers.put(hostMepOid, refMepOIDManager);
                }
            } else {
                // An existing manager is refreshed rather than replaced, so code already holding
                // it keeps working with the same object.
                refMepOIDManager.syncOIDMap();
            }
            
            // Re-subscribes this instance's JMS topics, re-registers group topics on every user's
            // instance for this host, then notifies sync listeners on the pool.
            notifySyncPerformed();
        }
        finally {
            performingSync.set(false);
        }
        if(TimeDeltaLogger.isEnabled("HMS") )
            TimeDeltaLogger.log("HMS","Completed execution of RemoteServer sync: "+hostMepOid);
        
        if (logger.isLoggable(Level.FINER) )
        {
            logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName, "After sync, synced oids are "+syncedOids);
            logger.exiting(RemoteServer.class.getName(), methodName);
        }
    }
    
    /**
     * Re-registers subscriptions against JMS topics for receiving system add/delete/change and events.
     */
    private void reRegisterJMSSubscriptions()
    {
        // System create, delete and property-change events first, then migration-done events; each
        // call schedules new subscriptions on the pool.
        registerSystemListener();
        registerEventListener();
    }


    
    
    /**
     * Runs on a pool thread for one batch. It fetches the batch with all required properties,
     * sorts each system into add, update or skip by which local elements already carry its GUID,
     * writes additions and updates to the cache in one changeResources call, and returns the three
     * lists added, updated, old. A system whose GUID belongs to a local non-reference element is
     * skipped unless that element is the host itself.
     */
    private List<List<ResourceInstance>> updateRemoteSystems(List<Long> remoteOIDsSubSet, List<String>requiredProperties){
        final String methodName = "updateRemoteSystems";
        if (logger.isLoggable(Level.FINER)){
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "updateRemoteSystems");
        }        
            // Fetched outside the try, so a ResponseCodeException here fails the whole batch; sync
            // receives it as ExecutionException and leaves these systems out.
            List<RemoteManagedResource> remoteSystems = getManagedResourcesByOID("System", remoteOIDsSubSet, requiredProperties);
        try {
            final ResourceCachingService rcs = getRCService();
        
            List<ResourceInstance> resourcesToAdd=new ArrayList<ResourceInstance>();
            List<ResourceInstance> resourcesToUpdate=new ArrayList<ResourceInstance>();
            List<ResourceInstance> oldResources = new ArrayList<ResourceInstance>();
            
            for(RemoteManagedResource system : remoteSystems){
                String guid = (String)system.getProperty("Guid");
                if(logger.isLoggable(Level.FINEST) )
                    logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"guid: "+guid);
                // Local element OIDs that already carry this GUID for the system's resource type,
                // read from the database.
                List<Long> oidSharingGuid = getOIDsForThisGuid(system, guid);
                if(logger.isLoggable(Level.FINEST) && (oidSharingGuid!=null)){
                    logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"oidSharingGuid Size "+oidSharingGuid.size());
                    for(Long oid : oidSharingGuid){
                        logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"oid - "+oid);
                    }
                }
                
                boolean refMEPGuidExists = false;
                boolean nonRefMEPGuidExists = false;
                // Only the first OID is examined; it decides whether the GUID is held by a
                // reference MEP or by an ordinary local element.
                if(!oidSharingGuid.isEmpty()){                    
                            if(getMEService().isReferenceMep(oidSharingGuid.get(0))){
                                refMEPGuidExists = true;
                            } else {
                                nonRefMEPGuidExists = true;
                            }
                }
                if( logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",  "updateRemoteSystems", "nonRefMEPGuidExists: "+ " "+nonRefMEPGuidExists);
                    logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "updateRemoteSystems", "refMEPGuidExists: "+refMEPGuidExists);
                }
                boolean isHostRefMep = false;
                if(nonRefMEPGuidExists){
                    // Checked only when a non-reference element holds the GUID; a match means the
                    // remote system is the domain server itself and also records hostRefMepGuid.
                    isHostRefMep = isHostMep(guid,oidSharingGuid.get(0));
                }
                
                //Guid check for each system: if a non-reference MEP with the same guid is already present, ignore it
                //unless it is the host MEP of this domain server.
                if (!nonRefMEPGuidExists||isHostRefMep) {
                                           
                    // For the host the instance is built without a resource id and keeps the
                    // remote GUID only in SystemId, see createResourceInstance.
                    ResourceInstance resourceInstance = createResourceInstance(system,isHostRefMep);
                    if(resourceInstance != null){
                        ResourceInstance hostRefMEP = null;
                        if(isHostRefMep){                            
                            dsLocalMEPRemoteOID = system.getOID();                                         
                            // Example: remote OID 77 on host 5 gives RemoteOID == 77 &&
                            // RemoteServer == 5, which finds the host's reference left by an
                            // earlier sync.
                            String queryString = "RemoteOID" + " == " + system.getOID() + " && " + "RemoteServer" +" == " + hostMepOid;
                            if (logger.isLoggable(Level.FINEST))   
                                logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "updateRemoteSystems", "queryString: " + queryString);
                            ResourceListCriteria criteria = new ResourceListCriteria("System", null, queryString);
                            ResourceInstance[] ris = rcs.getResources(criteria);
                            if(ris != null && ris.length != 0 && ris[0] != null ){
                                hostRefMEP = ris[0];
                            }
                        }
                        if(refMEPGuidExists){
                            //Check the System under which Guid is created in local DB, ignore if that is different from current DS oid
                            ResourceListCriteria criteria = new ResourceListCriteria("System", null, "Guid" + " == " + "\'"+guid+"\'");
                            // The GUID is quoted, so GUID g gives Guid == 'g'; only the first
                            // match is examined.
                            ResourceInstance[] ris = rcs.getResources(criteria);
                            if(ris != null && ris.length != 0 && ris[0] != null ){
                                String owningDSOID = ris[0].getProperty("RemoteServer").getValue();
                                // A reference owned by another domain server takes precedence;
                                // this system is skipped so each GUID stays with one domain
                                // server.
                                if(Long.valueOf(owningDSOID).longValue() != hostMepOid){
                                    if(logger.isLoggable(Level.FINE)) {
                                        logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                                                "updateRemoteSystems", "Reference MEP for "
                                                + guid
                                                + " is already created under different domainServer: " + 
                                                owningDSOID);
                                    }
                                    continue;
                                }
                                
                                //Track reimported and already imported systems separately
                                oldResources.add(ris[0]);
                            }
                            // Counted as an update even when the query above found no local
                            // instance; then no old instance is recorded for it, so the update and
                            // old lists need not line up one to one.
                            resourcesToUpdate.add(resourceInstance);
                        } else {
                            // Host already imported: its earlier reference is replaced, which
                            // counts as an update; any other system reaching here is new.
                            if(hostRefMEP != null){
                                oldResources.add(hostRefMEP);
                                resourcesToUpdate.add(resourceInstance);
                            } else {
                                resourcesToAdd.add(resourceInstance);
                            }
                        }
                    } else {
                        if( logger.isLoggable(Level.WARNING)){
                            logger.logp(Level.WARNING,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",  "updateRemoteSystems", "ResourceInstance is NULL");
                        }
                    }
                } else {
                    if( logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",  "updateRemoteSystems","Aborting RI creation for "+guid+" as system has same guid");
                    }
                }
            }
               
            List<ResourceInstance> resourceInstances = new ArrayList<ResourceInstance>(remoteSystems.size());
            resourceInstances.addAll(resourcesToAdd);
            resourceInstances.addAll(resourcesToUpdate);
            
            if( logger.isLoggable(Level.FINER) ){
                logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",  "updateRemoteSystems","Changing "+resourceInstances.size()+" resources");
            }
            // Additions and updates are written in one call; listeners are told later by sync,
            // after all batches have finished.
            rcs.changeResources(resourceInstances.toArray(new ResourceInstance[0]));
            List<List<ResourceInstance>> listToReturn = new ArrayList<List<ResourceInstance>>();
            listToReturn.add(resourcesToAdd);
            listToReturn.add(resourcesToUpdate);
            listToReturn.add(oldResources);
            if(logger.isLoggable(Level.FINER)) {
                logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "updateRemoteSystems", "returning from updateRemoteSystems, listToReturn size: "+ listToReturn.size());
            }

            return listToReturn;
        } catch( ResourceCollectionException e){
            logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "updateRemoteSystems", "ResourceCollectionException in RemoteServer sync", e);
            throw new RemoteServerException(e);
        } catch (ResourceCachingException e) {
            logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "updateRemoteSystems", "ResourceCachingException in RemoteServer sync", e);
            throw new RemoteServerException(e);
        }
    }
    
    /**
     * Runnable that delivers one sync notification on a pool thread. It carries the notifying
     * thread's context so the listener runs with the same user and locale; the two OID fields are
     * used only by the REFMEP variants.
     */
    private class InvokeListener implements java.lang.Runnable
    {
        RemoteServer remoteServer = null;
        SyncListener syncListener = null;
        SyncListener.SyncType syncType = null;
        long refMepRemoteOID, refMepLocalOID;
        IThreadContext threadContext = null;
        
        InvokeListener(SyncListener listener, SyncListener.SyncType syncType, IThreadContext thrdCntxt)
        {
            this.remoteServer   = RemoteServer.this;
            this.syncListener   = listener;
            this.syncType       = syncType;
            this.threadContext  = thrdCntxt; 
        }

        InvokeListener(SyncListener listener, SyncListener.SyncType syncType, long refMepLocalOID, long refMepRemoteOID, IThreadContext thrdCntxt)
        {
            this.remoteServer   = RemoteServer.this;
            this.syncListener   = listener;
            this.syncType       = syncType;
            this.refMepLocalOID = refMepLocalOID;
            this.refMepRemoteOID= refMepRemoteOID;
            this.threadContext  = thrdCntxt; 
            
        }
        
        public void run()
        {
            // Must come first so the listener call below sees the caller's context.
            ThreadContextService.propagateToThread(Thread.currentThread(), threadContext);
            if(logger.isLoggable(Level.FINEST)) {
                IThreadContext context = ThreadContextService.getCurrent();
                if (context == null) {
                    logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer","InvokeListeners.run", "ThreadContext is null in InvokeListeners.run");
                }
            }
            switch(syncType){
            case SYNC:                
                syncListener.syncPerformed(remoteServer);
                break;
            case UNSYNC:
                syncListener.unSyncPerformed(remoteServer);                
                break;
            case REFMEP_ADDED:
                syncListener.refMEPAdded(remoteServer,refMepLocalOID, refMepRemoteOID);
                break;
            case REFMEP_REMOVED:
                syncListener.refMEPRemoved(remoteServer,refMepLocalOID, refMepRemoteOID);
                break;
            default:
                logger.logp(Level.WARNING,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer","InvokeListeners.run", "Unsupported synclistener sync type passed.");
            }
        }
    }


    /**
     * This private inner class is used to fetch data(ResourceInstance) from DomainServer using ExecutorService
     *
     */
    
    private final class DomainServerDataCollector implements Callable<List<List<ResourceInstance>>>{
        private List<Long> remoteOIDsSubSet;
        private List<String> requiredProperties;

        public DomainServerDataCollector(List<Long> remoteOIDsSubSet, List<String> requiredProperties) {
            super();
            this.remoteOIDsSubSet = remoteOIDsSubSet;
            this.requiredProperties = requiredProperties;
        }
        
        /**
         * Anything thrown here reaches sync as ExecutionException from Future.get, where it is
         * logged and the batch is dropped.
         */
        public List<List<ResourceInstance>> call() throws Exception {
            return updateRemoteSystems(remoteOIDsSubSet, requiredProperties);
        }
    }

	/**
	 * Raised by execute when the transport fails; the private constructor limits creation to this
	 * class. Code that must tell it apart catches it before RemoteServerException, as isConnected
	 * does.
	 */
	public static class RemoteServerUnavailable extends RemoteServerException {

		private static final long serialVersionUID = -8924459668666696819L;

		private RemoteServerUnavailable(final Throwable e) {
			super(e);
		}
	}

	/**
	 * Copies OS type, OS type string, OS version and IPv4 addresses of the domain server's own
	 * remote system onto the local systems endpoint through updateAfterQuery. Needs
	 * dsLocalMEPRemoteOID from a preceding updateRemoteSystems pass; returns true whenever it
	 * completes.
	 */
	private boolean updateDomainServer() throws ResourceCachingException {
		final String methodName = "updateDomainServer";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), "updateDomainServer");
		}

		final SystemsManageableEndpoint sysMEP = SystemsManageableEndpoint
				.getSystemsMEPbyGUID(hostMep.getGUID());
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINER, RemoteServer.class.getName(),
					"updateDomainServer", "dsLocalMEPRemoteOID: "
							+ dsLocalMEPRemoteOID);
		}
		// A non-200 answer throws ResponseCodeException, which sync does not catch, so sync stops
		// before deletions and listener calls.
		final RemoteManagedResource resource = getManagedResourceByOID(
				"System", dsLocalMEPRemoteOID,
				Arrays.asList(PROPS_OF_DOMAINSERVER));
		final PropertyHintList propHintList = new PropertyHintList();
		// Exactly the names in PROPS_OF_DOMAINSERVER are handled; a name added there without a
		// branch here keeps type code 0 and is left out of the hint list.
		for (final String propID : PROPS_OF_DOMAINSERVER) {
			Object value = resource.getProperty(propID);
			// attribute type code of the property; 0 means the property is skipped
			int propType = 0;
			if (propID.equals("OSType")) {
				propType = 10;
			} else if (propID.equals("OSTypeString")) {
				propType = 1;
			} else if (propID.equals("OSVersion")) {
				propType = 1;
			} else if (propID.equals("IPv4Address")) {
				propType = 20;

				// IPv4Address arrives as an array of objects and is converted element by element
				// to strings, so two entries give a two-element String array; the other three
				// values are passed as returned.
				final Object[] ips = (Object[]) value;
				final String[] ipArr = new String[ips.length];
				for (int index = 0; index < ips.length; index++) {
					ipArr[index] = ips[index].toString();
				}
				value = ipArr;
			}
			if (propType != 0) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINER, RemoteServer.class.getName(),
							"updateDomainServer", "setting property for key: "
									+ propID + " value: " + value);
				}

				propHintList.addAttribute(propID,
						new PropertyHintList.AttributeHint(propType, value, propID));
			}
		}

		// updateAfterQuery takes a list of hint lists; here it carries a single entry for the
		// domain server.
		final ArrayList<PropertyHintList> results = new ArrayList<PropertyHintList>();
		results.add(propHintList);
		sysMEP.updateAfterQuery(results);

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), "updateDomainServer");
		}

		return true;

	}

	/**
	 * Looks up, through the persistence utilities, the local element OIDs sharing this GUID for
	 * the system's resource type.
	 */
	public List<Long> getOIDsForThisGuid(RemoteManagedResource system, String guid) throws JPAServicesException {
		
		List<Long> oidSharingGuid = JPAUtilities.getME_OIDs(system.getResourceType(), guid);

		return oidSharingGuid;
	}

	/**
	 * Returns references to this host's local System resources whose resource id is missing from
	 * the GUIDs of the remote listing. The host's own reference keeps the remote GUID only in
	 * SystemId, so when the listing contains that GUID the local resource id found by SystemId
	 * takes its place before comparing. The caller's list is modified in place.
	 */
	private List<ResourceReference> getDeletedResourceReferences(
			final List<String> guids) throws MessageException,
			ResourceCachingException {
		final String methodName = "getDeletedResourceReferences";

		if (logger.isLoggable(Level.FINE)) {
			logger.entering(RemoteServer.class.getName(), methodName);
		}

		final String hostMEPGuid = hostRefMepGuid;

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINER, RemoteServer.class.getName(), methodName,
					"hostRefMepGuid : " + hostRefMepGuid);
		}

		// if the guids from rest query contains oldHostGuid,then lets query for
		// the current sys with GUID
		if (guids.contains(hostMEPGuid)) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, RemoteServer.class.getName(),
						methodName, "List of guid contains hosmepguid");
			}
			final ResourceListCriteria criteria = new ResourceListCriteria(
					"System", null, "SystemId == '" + hostMEPGuid + "'");
			final ResourceInstance[] resInstnaces = getRCService().getResources(
					criteria);
			if (resInstnaces != null && resInstnaces.length != 0) {
				// only the first matching system is used
				final ResourceInstance resourceInstance = resInstnaces[0];
				guids.add(resourceInstance.getResourceId());
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST,
							RemoteServer.class.getName(), methodName,
							"Found the new guid value for host refmep : "
									+ resourceInstance.getResourceId());
				}
				// the current guid replaces the old host guid
				guids.remove(hostMEPGuid);
			}

		}

		if (logger.isLoggable(Level.FINEST)) {
			for (final String guid : guids) {
				logger.logp(Level.FINEST, RemoteServer.class.getName(),
						methodName, "guids passed: " + guid);
			}
		}

		final List<ResourceReference> deletedRefs = new ArrayList<ResourceReference>();
		final ResourceReference[] currentRefMEPs = getCurrentRefMEPResources();
		for (final ResourceReference resourceReference : currentRefMEPs) {
			final String guid = resourceReference.getResourceId();
			// Check if the guid was returned in the initial query
			if (!guids.contains(guid)) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, RemoteServer.class.getName(),
							methodName, "Deleted references guid: " + guid);
				}
				deletedRefs.add(resourceReference);
			}

		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(RemoteServer.class.getName(), methodName);
		}

		return deletedRefs;
	}

	/**
	 * All local System references whose RemoteServer property equals this host's OID.
	 */
	private ResourceReference[] getCurrentRefMEPResources()
			throws ResourceCachingException {
		ResourceListCriteria criteria;
		criteria = new ResourceListCriteria("System", null, "RemoteServer == "
				+ hostMep.getObjectID());

		final ResourceCachingService rcs = getRCService();
		return rcs.getResourceReferences(criteria);
	}

	/**
	 * True when the remote GUID equals the host endpoint's GUID, or when the local element already
	 * holding that GUID is the host endpoint itself. A true result stores the GUID in
	 * hostRefMepGuid as a side effect.
	 */
	private boolean isHostMep(final String guid, final Long existingGuidSysOid) {
		final String methodName = "isHostMep";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(RemoteServer.class.getName(), methodName);
		}
		// Check if host mep
		boolean isHostMep = false;

		if (logger.isLoggable(Level.FINEST)) {
			logger
					.logp(Level.FINEST, RemoteServer.class.getName(),
							methodName,
							"******************************************************");
			logger.logp(Level.FINEST, RemoteServer.class.getName(),
					methodName, "host guid : " + hostMep.getGUID());
			logger.logp(Level.FINEST, RemoteServer.class.getName(),
					methodName, "Remote sys guid : " + guid);

			logger
					.logp(Level.FINEST, RemoteServer.class.getName(),
							methodName,
							"******************************************************");

			logger.logp(Level.FINEST, RemoteServer.class.getName(),
					methodName, "host oid : " + hostMep.getObjectID());
			logger.logp(Level.FINEST, RemoteServer.class.getName(),
					methodName, "Existing sys oid : " + existingGuidSysOid);

			logger
					.logp(Level.FINEST, RemoteServer.class.getName(),
							methodName,
							"******************************************************");

		}
		if (hostMep.getGUID().equals(guid)) {
			isHostMep = true;
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, RemoteServer.class.getName(),
						methodName, "Remote sys guid matches host guid ");
			}

		} else if ((existingGuidSysOid != null)) {
			if (existingGuidSysOid.equals((Long) (hostMep.getObjectID()))) {
				isHostMep = true;
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, RemoteServer.class.getName(),
							methodName, "oids match ");
				}
			}
		}
		if (isHostMep) {
			hostRefMepGuid = guid;
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(RemoteServer.class.getName(), methodName);
		}
		return isHostMep;
	}

	/**
	 * Builds a filter for creations, deletions and changes of watched properties on all system
	 * types. With types System and Server and properties A and B it reads ObjectType IN
	 * ('System','Server') AND (EventType IN ('CREATED_EVENT', 'DELETED_EVENT') OR
	 * ChangedProperties LIKE '%A%' OR ChangedProperties LIKE '%B%').
	 */
	private void registerSystemListener() {
		final String[] listenProps = RemoteServerUtils.appendSyncProperties();

		final String changedPropertyPart = " OR ChangedProperties LIKE '%";
		final String filter = "ObjectType IN ('"
				+ StringUtils.join(getSystemTypes().iterator(), "','") + "')"
				+ " AND (" + "EventType IN ('CREATED_EVENT', 'DELETED_EVENT')"
				+ changedPropertyPart
				+ StringUtils.join(listenProps, "%'" + changedPropertyPart)
				+ "%')";
		logger.finer("JMS filter is " + filter);
		subscribeToManageableElement(filter, serverSyncListener);
	}

	/**
	 * Listens only for completed migration events of virtual servers; EventSyncListener then
	 * refreshes inventory for the affected local system.
	 */
	private void registerEventListener() {
		    final String filter = "ComponentType IN ('VirtualServer') AND ConditionType IN ('Migration') AND ConditionValue IN ('Done')";
		    if (logger.isLoggable(Level.FINEST)) {
		       logger.finer("registerEventListener() JMS filter is " + filter);
		    }
		    subscribeToEventService(filter, eventlistener);
	
	   }

	/**
	 * Reverses sync for this host: removes all JMS subscriptions of the host OID, removes its
	 * reference resources, drops it from syncedOids, notifies listeners and discards the shared
	 * per-host helpers. A host that is not synced throws. If removing resources fails, the host
	 * still leaves syncedOids, but listeners are not notified and the helpers stay.
	 */
	public void unSync() {
		logger.entering(RemoteServer.class.getName(), "unSync");
		logger.logp(Level.FINE, RemoteServer.class.getName(), "unSync",
				"Before unsync, synced oids are " + syncedOids);
		if (syncedOids.contains(hostMepOid)) {
			try {
				// Perform the actual unsync.
				JMSSubscriptionManager.unSubscribeFromJMS(hostMepOid);
				removeReferenceResources();
			} catch (final ResourceCachingException e) {
				throw new RemoteServerException(e);
			} finally {
				synchronized (syncedOids) {
					syncedOids.remove(hostMepOid);
				}
			}
		} else {
			throw new RemoteServerException("Host mep " + hostMep
					+ " could not be found amoung syncedServers " + syncedOids);

		}
		notifyUnSyncPerformed();
		synchronized (refMepOIDManagers) {
			refMepOIDManagers.remove(hostMepOid);
		}
		synchronized (remoteStatusManagers) {
			remoteStatusManagers.remove(hostMepOid);
		}
		synchronized (dsDefaultGroups) {
			dsDefaultGroups.remove(hostMepOid);
		}
		logger.logp(Level.FINE, RemoteServer.class.getName(), "unSync",
				"After unsync, synced oids are " + syncedOids);
		logger.exiting(RemoteServer.class.getName(), "unSync");
	}

	/**
	 * Removes every local System that references this host: through the sync listener when this
	 * instance has one, otherwise by deleting each element found under the resource's GUID.
	 */
	public void removeReferenceResources() throws ResourceCachingException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(),
					"removeReferenceResources");
		}

		final ResourceListCriteria criteria = new ResourceListCriteria(
				"System", null, "RemoteServer == " + hostMep.getObjectID());

		final ResourceInstance[] resources = getRCService().getResources(
				criteria);

		// With a listener, the instances are only handed to it; no direct deletion happens in this
		// branch.
		if (factoryListener != null) {
			factoryListener.resourcesRemoved(resources);
		} else {
			logger
					.logp(Level.FINE, RemoteServer.class.getName(),
							"removeReferenceResources",
							"factoryListener is null..delete ref meps from outside factory");

			final IManageableElementService meService = getMEService();

			for (final ResourceInstance resource : resources) {
				final List<IManageableElement> mes = meService
						.getByGUID(resource.getResourceId());
				for (final IManageableElement me : mes) {
					me.delete();
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, "Resource ID: "
								+ resource.getResourceId()
								+ "; Resource Name: "
								+ resource.getResourceName() + " removed.");
					}
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(),
					"removeReferenceResources");
		}
	}

	/**
	 * Registers the given SyncListener.
	 */
	public static boolean registerSyncListener(final SyncListener listener) {
		// Returns false when the listener was already registered; the set is static, so a listener
		// hears about every domain server.
		return syncListeners.add(listener);
	}

	/**
	 * Unregisters the given SyncListener.
	 */
	public static boolean unRegisterSyncListener(final SyncListener listener) {
		return syncListeners.remove(listener);
	}

	/**
	 * Returns true if the server is down.
	 */
	public boolean isServerDown() {
		return isServerDown.get();
	}

	/**
	 * Sets the server to be down or not down.
	 */
	public void setServerDown(final boolean isServerDown) {
		// Acts only when the value differs from this instance's flag, then writes it to every
		// cached instance of this host, including this one when cached. Going down also drops
		// LIC_Tasks so they are fetched again later.
		if (isServerDown != isServerDown()) {
			if (isServerDown && LIC_Tasks != null) {
				LIC_Tasks = null;
			}
			// Set the status for all related systems also
			for (final RemoteServer rs : getAllRemoteServers(getHostMep())) {
				rs.isServerDown.set(isServerDown);
			}
		}
	}

	/**
	 * Returns true if the connection to the server is good.
	 */
	public boolean isConnected() {
		final String methodName = "isConnected";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), "isConnected",
					"value of isServerDown - " + isServerDown.get());
		}
		HttpURL uri = null;
		try {
			// The probe URL contains resourcedefinitions, so execute sends it even while the
			// server is marked down or credentials were refused; this is how a down server is
			// found up again.
			uri = new HttpURL(baseURL + "resourcedefinitions");
		} catch (final URIException e) {
			throw new RemoteServerException(e);
		}

		ResponseResults resp = null;
		try {
			resp = execute(new HeadMethod(uri.toString()));
		} catch (final RemoteServerUnavailable e) {
			// Transport failure; this catch must precede the RemoteServerException one because
			// RemoteServerUnavailable is its subclass.
			setServerDown(true);
			return false;
		} catch (final RemoteServerException e) {
			setServerDown(true);
			// The user's credentials may be wrong or the user may be locked
			logger
					.logp(
							Level.SEVERE,
							RemoteServer.class.getName(),
							"isConnected",
							"RemoteServerException : query failed for user "
									+ getIdentity().getUserPrincipal()
									+ " for DS "
									+ getHostName()
									+ "\n.Please check if this user is locked or if pwd has changed. All REST query to this DS for this user will be blocked for"
									+ " next 5 min >>" + e.getMessage());

			return false;

		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), "isConnected",
					"The value of isServerDown - " + isServerDown.get());
		}
		// 200 and 401 both count as connected: a 401 shows the server answered even though this
		// user's credentials were refused. postExecute has already updated the down flag from this
		// status.
		return (resp != null && ((resp.getStatusCode() == 200) || (resp
			.getStatusCode() == 401)));
	}

	/**
	 * Tests reachability by opening and closing a plain TCP connection to the port; any IO
	 * failure, an unknown host included, gives false.
	 */
	public static boolean isReachable(final String ipAddress, final int port) {
		boolean reachable = false;
		try {
			final InetAddress inetAddress = InetAddress.getByName(ipAddress);
			final Socket s = new Socket(inetAddress, port);
			s.close();
			logger.log(Level.FINEST, "Able to connect to " + ipAddress);
			reachable = true;
		} catch (final IOException ioe) {
			logger.log(Level.WARNING, "Could not connect to " + ipAddress);
		}
		return reachable;
	}

	/**
	 * Delegates with a polling delay of 5000 ms.
	 */
	public boolean requestAccess(final String resourceURI, final String uid,
			final String pwd, final String reqID,
			final IActionListener listener) {
		return requestAccess(uid, pwd, reqID, listener, 5000, resourceURI);
	}

	/**
	 * Builds the path from the default base path and the system OID, so OID 42 gives a path ending
	 * in resources/System/42.
	 */
	public boolean requestAccess(final long oid, final String uid,
			final String pwd, final String reqID,
			final IActionListener listener) {
		final String resourceURI = "/ibm/director/rest/resources/System/" + oid;
		return requestAccess(uid, pwd, reqID, listener, 5000, resourceURI);
	}

	/**
	 * POSTs UserID and Password as a JSON object to <resourceURI>/access. On 201 with a listener,
	 * a poller for the Location header is scheduled after pollDelay. Returns true for 201 whether
	 * or not a listener was given, false for any other status.
	 */
	boolean requestAccess(final String uid, final String pwd,
			final String reqID, final IActionListener listener,
			final int pollDelay, final String resourceURI) {
		try {
			final Map<String, Object> bodyMap = new HashMap<String, Object>();
			bodyMap.put("UserID", uid);
			bodyMap.put("Password", pwd);

			final String requestAccessBody = JSONMarshaller
					.mapToJSONString(bodyMap);

			final PostMethod requestAccessMethod = new PostMethod(resourceURI
					+ "/access");
			requestAccessMethod.setRequestEntity(new StringRequestEntity(
					requestAccessBody, "application/json", "UTF-8"));

			final ResponseResults results = execute(requestAccessMethod);
			if (results.getStatusCode() == 201) {
				if (listener != null) {
					handleRequestAccessListener(reqID, listener, results
							.getHeaders().get("Location"), pollDelay);
				}
				return true;
			}
			return false;
		} catch (final UnsupportedEncodingException e) {
			throw new RemoteServerException(e);
		}

	}

	/**
	 * Revokes through the resource's own URI.
	 */
	public boolean revokeAccess(final RemoteManagedResource resource) {
		final String resourceURI = resource.getUri();
		return revokeAccess(resourceURI);
	}

	public boolean revokeAccess(final long oid) {
		final String resourceURI = "/ibm/director/rest/resources/System/" + oid;
		return revokeAccess(resourceURI);
	}

	/**
	 * GETs <resourceURI>/access, then DELETEs each listed record by its uri. It keeps going after
	 * a failure and returns false if any delete was not 2xx; status / 100 != 2 lets 204 pass and
	 * marks 404 as failed. A non-200 listing throws ResponseCodeException.
	 */
	public boolean revokeAccess(final String resourceURI) {
		// Get all the access records for this system
		final ResponseResults results = execute(new GetMethod(resourceURI
				+ "/access"));
		if (results.getStatusCode() == 200) {
			try {
				final JSONObject rootAcessObject = new JSONObject(results
						.getResponseBody());
				final JSONArray accessArray = rootAcessObject
						.getJSONArray("access");
				boolean success = true;
				for (int i = 0; i < accessArray.length(); i++) {
					final JSONObject accessObject = accessArray
							.getJSONObject(i);
					final String uri = accessObject.getString("uri");
					final ResponseResults deleteResults = execute(new DeleteMethod(
							uri));
					final int status = deleteResults.getStatusCode();
					if (status / 100 != 2) {
						logger.logp(Level.SEVERE,
								RemoteServer.class.getName(), "revokeAccess",
								"Error during revoke access: " + status);
						success = false;
					}
				}
				return success;
			} catch (final JSONException e) {
				throw new RemoteServerException(e);
			}
		}
		logger.logp(Level.SEVERE, RemoteServer.class.getName(), "revokeAccess",
				"Error getting system to revoke access to");
		throw new ResponseCodeException(results.getStatusCode());
	}

    
    /**
     * The first poll runs after one interval on the shared timer thread.
     */
    private void handleRequestAccessListener(String reqID, IActionListener listener,
            String serveruri, int pollingInterval) {
        timerThread.schedule(new RequestAccessPollTimer(listener, serveruri, reqID,
                pollingInterval), pollingInterval);
    }
    
    /**
     * Start the process of triggering a query to discover the system resource provided
     * 
     * @param level the query level
     * @param listener for the query result process
     * @param requestID for the ongoing operation that is interesed in knowing when this
     *            query processing will be finished
     * @param pollDelay specifies the interval for polling the server
     * @param resources the managedresources on this remote server(i.e. resource sets)
     * @return true if the query has been scheduled and can be polled
     */
    public boolean query(int level, IExtendedDiscoveryStatusListener listener,
            String requestID, long pollDelay, Long ... resources) {
        // POSTs the level to resources/System/<oids>/pings under the base URL: OIDs 12 and 34 with
        // level 2 give System/12,34/pings and the body {"Level":"Lite"}. On 201 a QueryPoller for
        // the Location header is scheduled after pollDelay. Any other status, an unsupported level
        // or a RemoteServerException gives false.
        boolean retVal = false;
        try {
            
            PostMethod method = new PostMethod(String.format("%sresources/System/%s/pings",
                    baseURL, StringUtils.join(resources, ",")));
            
            String entityBody = String.format("{\"Level\":\"%s\"}", 
                    getQueryLevelString(level));

            try {
                method.setRequestEntity(new StringRequestEntity(entityBody, "application/json", "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RemoteServerException(e);
            }

            ResponseResults results = execute(method);
            if (results.getStatusCode() == 201) {
                // enqueue the poll for the query
                timerThread.schedule(
                        new QueryPoller(results.getHeaders().get("Location"),
                                listener, requestID, pollDelay), pollDelay);
                return true;
            }
        }
        catch (RemoteServerException e) {
            logger.logp(Level.SEVERE, RemoteServer.class.getName(), "query",
                    "Unable to successfully complete REST call");
        }
        logger.logp(Level.WARNING, RemoteServer.class.getName(), "query", "Query unsuccessful: ");
        return retVal;
    }

    /** Translates the query level code into the string used by Discovery Server */
    private String getQueryLevelString(int level) {
        // An unsupported level throws RemoteServerException, which query catches, so query returns
        // false without sending a request.
        switch (level) {
        case 1:
            return "Operational_Status";
        case 2:
            return "Lite";
        case 3:
            return "Deep";
        default:
            throw new RemoteServerException("Unsupported level: " + level);        
        }
    }

    /**
     * Commit the managed resource changes
     * <p>
     * This method makes a Put call to the resource's URI to commit the resource with
     * its changes.
     * 
     * @return true if the commit was successful. False if commit was not successful.
     */
    public boolean commitChangedResource(RemoteManagedResource resource) {
        // PUTs the resource's JSON to its own URI; true only for status 200, so a 204 answer
        // counts as failure.
        try {
            String body = resource.toJSONString();
            PutMethod putMethod = new PutMethod(resource.getUri());
            putMethod.setRequestEntity(new StringRequestEntity(body, "application/json", "UTF-8"));

            ResponseResults results = execute(putMethod);

            return (results.getStatusCode() == 200);            
        }
        catch (UnsupportedEncodingException e) {
            throw new RemoteServerException(e);
        }

    }

    /**
     * Create a resource instance for the remote system to be instrumented
     * <p>
     * The resourceinstance is not commited to the resource collection so this method can
     * be called from match/handleAddition.
     * 
     * @param system to be represented by this resource instance
     * @param isHostRefMep true if the instance is the local ref mep of the host
     * @return the resource instance that represents the remote system
     * @throws ResourceCollectionException when things go bad
     */

    public ResourceInstance createResourceInstance(RemoteManagedResource system,
            boolean isHostRefMep) throws ResourceCollectionException {
        final String methodName = "createResourceInstance";
        
        if (system == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        methodName, "System is null");
            }
            return null;
        }
        // the guid for the resource
        String guid = null;

        // getting the guid from the rest call
        try {
            guid = (String) system.getProperty("Guid");
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        methodName, "System's guid  " + guid);
            }
            // A GUID must be exactly 32 characters; any other length drops the system. A missing
            // GUID fails inside this try as well and also yields null.
            if(guid.length() != 32){
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                            methodName, "Invalid GUID.Ignoring this Ref Mep");
                }
                return null;
            }
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                        methodName, "UNABLE TO RETRIEVE THE GUID FROM REST CALL - " + e);
            }
            return null;
        }
        ResourceInstance resourceInstance = null;
        String name = (String) system.getProperty("Name");

        try {
            String resourceType = system.getResourceType();

            // For the host, the resource id is left empty and DomainServerLocalMEP is set, keeping
            // the host's local reference apart from its remote GUID.
            if (isHostRefMep) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                            methodName, "Creating a new guid for local ref mep  " + guid);
                }
                resourceInstance = new ResourceInstance(name, null, (resourceType));
                resourceInstance.setProperty(new Property(
                        "DomainServerLocalMEP", Boolean.valueOf(true), 15));

            } else {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                            methodName, "Setting guid from rest call   " + guid);
                }
                resourceInstance = new ResourceInstance(name, guid, (resourceType));
            }

            // Owner and remote identity: sync, the JMS handlers and getLocalOids find references
            // by these two properties.
            resourceInstance.setProperty(new Property("RemoteServer", Long.valueOf(hostMep.getObjectID())));
            resourceInstance.setProperty(new Property(
                    "RemoteOID", Long.valueOf(system.getOID())));
            
            final Object elementType = system.getProperty("ElementType");
            if(elementType != null){
                if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                     methodName, "Element Type - " + elementType.toString());
                }
                resourceInstance.setProperty(new ElementTypeProperty(elementType.toString(),
                        Locale.ENGLISH));
            }

            final Object accessState = system.getProperty("AccessState");
            if(accessState != null){
                // Set even when the value is missing, so the property exists with no value.
                resourceInstance.setProperty(new Property(
                    "AccessState", accessState.toString(), 1));
            } else {
                logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName,
                        "ACCESS_STATE_PROPERTY is NULL");
                resourceInstance.setProperty(new Property(
                        "AccessState", null, 1));
            }
            
            final Object commState = system.getProperty("CommunicationState");
            if(commState != null){
                // Parsed from the text form, so 2 and "2" both give Integer 2; a non-numeric text
                // throws NumberFormatException out of this method.
                resourceInstance.setProperty(new Property(
                    "CommunicationState", Integer.valueOf(Integer.parseInt(commState.toString())), 7));
            } else {
                logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName,
                        "COMMUNICATION_STATE_PROPERTY is NULL");
                resourceInstance.setProperty(new Property(
                        "CommunicationState", null, 7));
            }

           final Object virtual = system.getProperty("Virtual");
           if (virtual != null) {
                resourceInstance.setProperty(new Property("Virtual",
                        Boolean.valueOf(Boolean.parseBoolean(virtual.toString())), 15));
            }
            
            // for remote mep's the system id is the guid
            resourceInstance.setProperty(new Property("SystemId",
                    guid, 1));

            resourceInstance.setProperty(new Property("Notifiable",
                    Boolean.valueOf(false), 15));

            resourceInstance.setProperty(new Property("DisplayName", 
                    system.getName(), 1));
            
            // Sync properties are set after the ones above, so a sync property of the same name
            // replaces the earlier value.
            setSyncProperties(system, resourceInstance);

            // For the host, SystemGuid is removed and SystemId reset to the remote GUID after the
            // sync properties, whatever they wrote.
            if (isHostRefMep) {
                resourceInstance.removeProperty("SystemGuid");

                resourceInstance.removeProperty("SystemId");
                resourceInstance.setProperty(new Property("SystemId",
                        guid, 1));
            }

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    methodName, "Adding resource instance - " + resourceInstance.toString());
            }
        } catch (RemoteServerException e) {
            // Only RemoteServerException is caught here; the partly built instance is still
            // returned.
            logger.logp(Level.SEVERE, RemoteServer.class.getName(), methodName,
                    "Resource instance was not created.." + e.getMessage());
        }
        return resourceInstance;
    }

    /**
     * Set the mandatory properties defined in the SDK
     * <p>
     * The mandatory properties are retrieved from the SDK and set on to the resource
     * instance.
     * 
     * @param system represented by the resource instance
     * @param resourceInstance to set the properties on
     * @throws ResourceCollectionException when things go bad
     */

    public void setMandatoryProperties(RemoteManagedResource system,
            ResourceInstance resourceInstance) throws ResourceCollectionException {
            
        final String methodName = "setMandatoryProperties";
        if (logger.isLoggable(Level.FINER))
            logger.entering(RemoteServer.class.getName(), methodName,system.getName());

        // For each required property of the type, first tries a type-specific property built from
        // the converted value; failing that, builds one from getNaiveProperty's value and the
        // type's metadata.
        final String resourceType = system.getResourceType();
        
        final Map <String,Integer> properties = RemoteServerUtils.getRequiredPropertiesWithType(resourceType);
        if (!properties.isEmpty()){
            final Set<String> requiredProps = properties.keySet();
            for (String propertyName : requiredProps) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST,
                        RemoteServer.class.getName(), methodName,
                        "Setting property: " + propertyName + "resourceType: "
                            + resourceType);
                }
                
                final Object value = system.getProperty(propertyName);
                
                Property property = RemoteServerUtils.createSpecificPropertyOnly(propertyName,value);
                if (property == null ){
                    final Object naiveValue = system.getNaiveProperty(propertyName);
                    property = RemoteServerUtils.createProperty(resourceType,propertyName, naiveValue);
                                
                }
                
                resourceInstance.setProperty(property);
            }
                    
        }
        else if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                    methodName, "There are no mandatory properties to set for "
                    + resourceType);
        }
        

        if (logger.isLoggable(Level.FINER))
            logger.exiting(RemoteServer.class.getName(), methodName,system.getName());
     }
    
    
    /**
     * Same two-step creation for the type's sync properties, except that a property that cannot be
     * built is logged and skipped rather than set.
     */
    public void setSyncProperties(RemoteManagedResource system, 
            ResourceInstance resourceInstance)
            throws ResourceCollectionException {
        final String methodName = "setSyncProperties";
        if (logger.isLoggable(Level.FINER))
            logger.entering(RemoteServer.class.getName(), methodName,system.getName());

        final String resourceType = system.getResourceType();
        final Set<String> syncProps = RemoteServerUtils
                .getSyncProperties(resourceType);
        if (!syncProps.isEmpty()) {
            
            for (String propertyName: syncProps) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST,
                        RemoteServer.class.getName(), methodName,
                        "Setting property: " + propertyName + "resourceType: "
                            + resourceType);
                }
                
                final Object value = system.getProperty(propertyName);
                
                Property property = RemoteServerUtils.createSpecificPropertyOnly(
                        propertyName, value);
                if (property == null) {
                    final Object naiveValue = system.getNaiveProperty(propertyName);
                    property = RemoteServerUtils.createProperty(resourceType,
                            propertyName, naiveValue);

                }
                if (property != null){
                    resourceInstance.setProperty(property);
                }
                else{
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST,
                            RemoteServer.class.getName(), methodName,
                            "Sync property not found: " + propertyName + "resourceType: "
                                + resourceType);
                    }
                }
                
            }
            
        }
        else if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER,
                    RemoteServer.class.getName(), methodName,
                    "There are no sync properties to set for "
                    + resourceType);
                }
    
        if (logger.isLoggable(Level.FINER))
            logger.exiting(RemoteServer.class.getName(), methodName,
                    system.getName());
    }


    
    /**
     * 
     * Method to return a list of local domain mep object ids that network oids details
     * are specified for
     * <p>
     * The method looks to find a local domain mep with the specified remote oid
     * 
     * @param domainOids the network oids to search for
     * @return a list of local domain mep object ids. If there is a a string in the
     *          network oids list that doesnt have any local domain mep represented, it is
     *          excluded from the returned list
     */
    public List<Long> getLocalOids(List<Long> domainOids) {
        if (logger.isLoggable(Level.FINER))
            logger.entering(RemoteServer.class.getName(), "getLocalOids", domainOids);

        // The loop runs ((n - 1) / 100) + 1 times: 250 OIDs give chunks 0-99, 100-199 and 200-249,
        // and an empty list gives one empty chunk, which getLocalOidsSubSet answers with an empty
        // list. OIDs without a local match are simply absent from the result.
        List<Long> allLocalOids = new ArrayList<Long>(domainOids.size());
        
        // query in chunks of 100 oids
        for (int i = 0; i < ((domainOids.size() - 1) / 100) + 1; i++) {
            int startIndex = i * 100;
            allLocalOids.addAll(getLocalOidsSubSet(domainOids.subList(startIndex,
                    Math.min(startIndex + 100, domainOids.size()))));
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(RemoteServer.class.getName(), "getLocalOids", allLocalOids);

        return allLocalOids;
    }
    
    /**
     * Queries local System OIDs whose RemoteOID dynamic property equals one of the given values.
     * Values are compared as quoted strings, so OIDs 5 and 9 give dp.value IN ('5','9'). The
     * entity manager is closed in finally and non-Long rows are ignored.
     */
    public List<Long> getLocalOidsSubSet(List<Long> domainOids) {
        if (logger.isLoggable(Level.FINER))
            logger
                    .entering(RemoteServer.class.getName(), "getLocalOidsSubSet", domainOids);

        List<Long> localOids = new ArrayList<Long>();

        if (domainOids == null || domainOids.isEmpty()) {
            return new ArrayList<Long>(0);
        }        
        
        EntityManager jpaEntityManager = getJPAEntityManager();
        try {
            
            final String sqlQuery = "SELECT s.OID FROM System s join s.DynamicProperty_appliesTo dp"+
                        " WHERE ( dp.name = 'RemoteOID' " +
                        "and dp.value IN ('" + StringUtils.join(domainOids.iterator(),"','") +"'))" ;
            logger.logp(Level.FINEST, RemoteServer.class.getName(), "getLocalOidsSubSet",sqlQuery);

        final Query query = jpaEntityManager.createQuery(sqlQuery);
                
            final List<?> resultList = query.getResultList();
            for (Object result: resultList) {
                if (result instanceof Long){
                    localOids.add( (Long) result);
                }
            }
            
            
        } finally {
            jpaEntityManager.close();
        }
      
        

        if (logger.isLoggable(Level.FINER))
            logger
                    .exiting(RemoteServer.class.getName(), "getLocalOidsSubSet", localOids);

        return localOids;
    }
    
    
   
    /**
     * 
     * Retrieves the system resources for the remote servers
     * 
     * @return The GUID's for the domain mep's
     * @throws MessageException 
     */
    private Set<String> getGuidsOfCurrentRefMeps() throws MessageException {
        final String methodName = "getGuidsOfCurrentRefMeps";
        // Sorted and free of duplicates because it is a TreeSet; the query selects GUIDs of local
        // Systems whose RemoteServer is this host, and the entity manager is closed in finally.
        Set<String> guids = new TreeSet<String>();
        
        EntityManager jpaEntityManager = getJPAEntityManager();
        try {
           

            final String sqlQuery = "select s.Guid from System s join s.DynamicProperty_appliesTo dp"+
                        " where dp.name = 'RemoteServer' " +
                        "and dp.value = '" + hostMep.getObjectID() +"'";
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,sqlQuery);

            final Query query = jpaEntityManager.createQuery(sqlQuery);
                
            final List<?> resultList = query.getResultList();
            for (Object result: resultList) {
                if (result instanceof String){
                    guids.add((String)result);
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,"Refmep GUID : "+result);
                }
            }
            
            
        } finally {
            jpaEntityManager.close();
        }      

        return guids;

    }
    
   /*
     * Create a read entity manager from the JPA service. It is the caller's
     * responsibility to call close() on it when its done.
     */
    private EntityManager getJPAEntityManager() {
        return getJPAServices()
                .createEntityManager(IJPAServices.ConnectionType.READ);
    }

    
    /**
     * Executes the HttpMethod with appropriate set up to authentication and other
     * customizations.
     * 
     * @param method
     * @return response results
     */

    public ResponseResults execute(HttpMethod method) {
        final String methodName = "execute";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(RemoteServer.class.getName(), methodName, new String[] {
                    method.toString(), method.getPath() });

            // The cast assumes entity-enclosing requests carry string bodies, which holds for the
            // POST and PUT requests built in this class; it runs only when FINER logging is on.
            if (method instanceof EntityEnclosingMethod) {
                logger.logp(Level.FINER, RemoteServer.class.getName(), methodName,
                        "request entity is "
                                + ((StringRequestEntity) ((EntityEnclosingMethod) method)
                                        .getRequestEntity()).getContent());
            }
        }

        ResponseResults responseResults = null;
        boolean checkConnect = false;
       
        try {
            // Probe detection: any URL containing resourcedefinitions passes both blocking flags
            // below.
            checkConnect = method.getURI().toString().contains("resourcedefinitions");
            logger.log(Level.FINEST, "URL : "+checkConnect+"  "+method.getURI().toString());
        } catch( URIException e1 ) {
           if (logger.isLoggable(Level.WARNING)){
            logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "url "+ method.toString()+"appears to be incorrect");
            logger.exiting(RemoteServer.class.getName(), methodName, "URI Exception happened with message - "+  e1.getMessage());
           }
        }
        
        // Read as (not down and not bad credentials) or probe, since && binds tighter than ||.
        if (!isServerDown.get() && !isBadUserCredentials.get() || checkConnect) {
            if (logger.isLoggable(Level.FINE)) {
                if(!isServerDown.get()){
                logger.logp(Level.FINER, RemoteServer.class.getName(), methodName, "DS "
                        + getHostName() + " is up at time - " + RemoteServerUtils.logCachedDate(System.currentTimeMillis()));
                } 
                else if(checkConnect){
                    logger.logp(Level.FINE, RemoteServer.class.getName(), methodName, "Attempting a query on DS "
                                + getHostName() + " at time - " + RemoteServerUtils.logCachedDate(System.currentTimeMillis()));
                }
            }

            try {
                // preExecute builds the client and headers and stamps the time, doExecute sends
                // and reads, postExecute updates the down and credential flags from the status.
                HttpClient client = preExecute(method);
                responseResults = doExecute(method, client);
                postExecute(method, responseResults);

                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(RemoteServer.class.getName(), methodName,
                            responseResults.toString());
                }
            }

            catch (IOException e) {
                if (logger.isLoggable(Level.WARNING)){
                logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName, "IOException : REST query "+
                        method.getPath() +" made to DS "+ getHostName() +" indicates communication couldn't be established. Message - "+ e.getMessage());
                logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "All rest calls to DS "+ getHostName()+" will be aborted for the next 5 minutes");
                }
                // An IO failure marks every instance of the host down, so their next non-probe
                // calls return a synthetic 503 without touching the network.
                setServerDown(true);
                throw new RemoteServerUnavailable(e);
            } 
            finally {
                // Runs in every case, so the connection is handed back to the client library even
                // after an exception.
                method.releaseConnection();
            }
        }
        // Reached only when the call was blocked: a bad-credentials state answers 401, otherwise
        // 503, both with null body and headers.
        if (responseResults == null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, RemoteServer.class.getName(), methodName,
                        "Constructing dummy Response with status code 503 as DS '"+ getHostName() +"' is down.");
            }
            if (isBadUserCredentials.get()) {
                responseResults = new ResponseResults(401, null,null);
            } else {
                responseResults = new ResponseResults(503, null,null);
            }                    
        }
        return responseResults;
    }

	/**
	 * Sends the request and returns status, body and headers. Body lines are joined without
	 * separators, so a body of a, newline, b becomes ab; headers go into a map in which a repeated
	 * name keeps its last value.
	 */
	private ResponseResults doExecute(HttpMethod method, HttpClient client)
			throws IOException, HttpException {

		String methodName = "doExecute";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName, "Going to make REST call for "
					+ this.getHostName()+ " at "+RemoteServerUtils.logCachedDate(restCallTimer.get()));
		}
		if(TimeDeltaLogger.isEnabled("HMS"))
			TimeDeltaLogger.log("HMS","Going to make a REST call -"
				+ method.getName() + ": " + method.getPath());

		// execute the method
		int executeStatus = client.executeMethod(method);
		
		if(TimeDeltaLogger.isEnabled("HMS"))
			TimeDeltaLogger.log("HMS","Successfully completed REST call for -"+getHostName()+" , "
				+ method.getName() + ": " + method.getPath());


		if (logger.isLoggable(Level.INFO)) {
			
			// The stack string is built whenever INFO is loggable, though it is written only at
			// FINE.
			StackTraceElement[] stack = Thread.currentThread().getStackTrace();
			StringBuffer stackTrace = new StringBuffer();
			for(StackTraceElement stackTraceElement : stack){
				stackTrace.append(stackTraceElement.toString()+",");
			}
			logger.log(Level.INFO, "PERF:REST call for " + this.getHostName()+","
				+ method.getPath() + ","+method.getQueryString());
			logger.log(Level.FINE, "method.getPath()," + method.getQueryString() +" ,stack "+stackTrace.toString());
			
		}

		// get response body
		String responseBody = null;

		// A null stream, meaning no body, leaves responseBody null.
		InputStream responseBodyStream = method.getResponseBodyAsStream();
		if (responseBodyStream != null) {
			BufferedReader responseBodyInput = new BufferedReader(
					new InputStreamReader(responseBodyStream));

			try {
				StringBuilder builder = new StringBuilder();
				String line = null;

				while ((line = responseBodyInput.readLine()) != null) {
					builder.append(line);
				}
				responseBody=builder.toString();
			} finally {
				responseBodyInput.close();
			}
		}

		// get headers
		
		Header[] headers = method.getResponseHeaders();
		Map<String, String> headerMap = new HashMap<String, String>();
		for(Header header:headers){
			headerMap.put(header.getName(), header.getValue());
		}

		ResponseResults responseResults = new ResponseResults(executeStatus,
				responseBody, headerMap);
		if (logger.isLoggable(Level.FINER) && null != responseResults) {
			logger.exiting(RemoteServer.class.getName(), methodName,
					responseResults.statusCode + " : The rest call for "
							+ method.getPath() + " yielded results");
		}
		return responseResults;
	}
	
	/**
	 * Creates a new HttpClient for each request on the shared hostConfig. Preemptive
	 * authentication sends the credentials with the first request instead of waiting for a 401
	 * challenge.
	 */
	private HttpClient preExecute(HttpMethod method) {

		String methodName = "preExecute";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName, new String[]{method.toString(), method.getPath()});
		}
		// Create an instance of HttpClient.
		final HttpClient client = new HttpClient();
		client.getParams().setAuthenticationPreemptive(true);

		// Set the host configuration and credentials state for the client
		client.setHostConfiguration(hostConfig);
		// The credentials apply only inside authScope, the current host and port.
		client.getState().setCredentials(authScope, usernamePasswordCredentials);
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINE, "user name used for REST call >> "+usernamePasswordCredentials.getUserName());
		}

		
		setLocaleToHeader(method);
		// API version header sent with every request.
		method.addRequestHeader("ISDAPIVersion","6.3");

		// Store the current time
	    restCallTimer.set(System.currentTimeMillis());
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), methodName,
					"HttpClient HostConfigURL -"
							+ client.getHostConfiguration().getHostURL());
		}
		return client;
	}
	
	
	/**
	 * Updates shared state from the status and logs known errors. A 503 marks the host down on
	 * every instance; any other status marks it up again, which is how a successful probe from
	 * isConnected clears the state.
	 */
	private void postExecute(HttpMethod method, ResponseResults responseResults)
			throws URIException {


		
		String methodName = "postExecute";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(),
					methodName,
					"Method Query-" + method.getQueryString() + ",Path-"
							+ method.getPath() + " has some response results");
		}

		// If we are getting 401 set boolean isBadUserCredentials to true.
		// Else if a later call gets a response code other than 401, reset
		// boolean isBadUserCredentials to false.

		if (!isBadUserCredentials.get() && responseResults.getStatusCode() == 401) {
			isBadUserCredentials.set(true);
		}
		if (isBadUserCredentials.get() && responseResults.getStatusCode() != 401) {
			isBadUserCredentials.set(false);
		}

		if (responseResults.getStatusCode() == 503) {
			if (logger.isLoggable(Level.INFO)) {
	            logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "*********************************************************************************");

				logger.logp(
						Level.INFO,
						RemoteServer.class.getName(),
						methodName,
						"Encountered status " + responseResults.getStatusCode() + " for DS "
								+ this.getHostName()
								+ ". All non-query based REST calls will be stopped for another 5 minutes ");
				logger.logp(
						Level.INFO,
						RemoteServer.class.getName(),
						methodName,
						"REST query that encountered status " + responseResults.getStatusCode() + " is"
								+ method.getURI().getURI());
				logger.logp(Level.INFO, RemoteServer.class.getName(), methodName, "*********************************************************************************");
			}
			this.setServerDown(true);

		} else {
			this.setServerDown(false);
			
		
		}


		if (responseResults.getStatusCode() == 404) {
			// bad REST URI
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, RemoteServer.class.getName(), methodName,
						"404:URL DOES NOT EXIST AT DS-"+this.getHostName()+" >> " + method.getURI().toString());
			}

		} else if (responseResults.getStatusCode() == 401) {
			if (logger.isLoggable(Level.WARNING)) {
			// Incorrect Credentials
			logger.logp(
					Level.WARNING,
					RemoteServer.class.getName(), methodName,
					"401:INCORRECT CREDENTIALS WERE USED TO MAKE REST CALL to DS "
							+ this.getHostName()+".Please check the credentials for user >> "
							+usernamePasswordCredentials.getUserName());
			}

		} else if (responseResults.getStatusCode() == 400) {

			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(
						Level.WARNING,
						RemoteServer.class.getName(), methodName,
						"400:The request was not valid. The request may be incorrect, or the data in the request is not in the correct format."
								+ method.getURI().toString());
			}

		} else if (responseResults.getStatusCode() == 500) {

			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(
						Level.WARNING,
						RemoteServer.class.getName(), methodName,
						"500:Acme Fleet Console encountered an unexpected condition which prevented it from processing the request - "
								+ method.getURI().getURI());
			}

		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), methodName,
					"ResponseResults StatusCode "+responseResults.getStatusCode());
		}
	}

    /**
     * Adds Accept-Language built from the calling thread's context locale; with no context, no
     * locale, or a locale giving no language text, no header is added.
     */
    private void setLocaleToHeader(HttpMethod method) {

		String methodName = "setLocaleToHeader";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName);

		}

		Locale locale=null;
		if (ThreadContextService.getCurrent() != null) {
			locale = ThreadContextService.getCurrent().getLocale();
			if (locale != null) {
				String acceptLang=getAcceptLanguage(locale);
				if (acceptLang != null) {
					method.addRequestHeader("Accept-Language", acceptLang);
					if (logger.isLoggable(Level.FINER)) {
						logger.exiting(RemoteServer.class.getName(), methodName,
								"set AcceptLanguage : " + acceptLang);
					}
				} else {
					if (logger.isLoggable(Level.FINER)) {
						logger.exiting(RemoteServer.class.getName(), methodName,
								"AcceptLanguage is null");
					}
				}

			} else {
	             if (logger.isLoggable(Level.FINEST)) {
	                    logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,
	                            "Locale passed from console is NULL ");
	                }
			}
		} else {
	        if (logger.isLoggable(Level.FINEST)) {
	            logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,
	                    "Current thread context is NULL ");
	        }
		}


		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), methodName);
		}

	}

    /**
     * Examples: fr with CA gives fr-CA, de alone gives de, a country alone gives just the country
     * code, and a locale with neither gives null.
     */
    private static String getAcceptLanguage(Locale locale) {

		String methodName = "getAcceptLanguage";

		// builds the Accept-Language value as "language-country"

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName, String.valueOf(locale));
		}

		String acceptLang = null;

		if (locale == null) {
			return acceptLang;
		}

		boolean lang = locale.getLanguage().length() != 0;
		boolean country = locale.getCountry().length() != 0;

		if (lang) {
			acceptLang = locale.getLanguage();
		}

		if (country) {
			if (acceptLang == null) {
				acceptLang = locale.getCountry();
			} else {
				acceptLang += "-" + locale.getCountry();
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), methodName, acceptLang);
		}

		return acceptLang;
    }

	public String getBaseURL() {
		return baseURL;
	}
	
	
    /**
     * Service accessors resolve their service on every call, from singletons or the service
     * tracker, instead of holding a reference.
     */
    static ILocalSystemService getLocalSysService() {
        return USMSLocalSystemService.getInstance();
    }

    IManageableElementService getMEService() {
        return USMSManageableElementService.getInstance();
    }
    
    static IManageableElementService getMEServiceStatic() {
        return USMSManageableElementService.getInstance();
    }

    static ResourceCachingService getRCService() {
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }
    
    IJPAServices getJPAServices() {
        return USMSServiceTracker.getInstance().getJPAService();
    }

    ResourceMetaDataService getRMDService() {
        return USMSServiceTracker.getInstance().getRMDService();
    }
    
    static ICTS getICTSService() {
        return USMSServiceTracker.getInstance().getCTSService();
    }

	/**
	 * Parses the resources array of a listing and wraps each element with the host endpoint. JSON
	 * or collection errors become RemoteServerException, which the relationship and correlation
	 * queries catch in order to try parsing a single resource instead.
	 */
	private List<RemoteManagedResource> createListOfResources(String response) {
		String methodName = "createListOfResources";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName);
		}
		
		try {
			JSONObject jsonObject = new JSONObject(response);
			JSONArray array = jsonObject.getJSONArray("resources");
			List<RemoteManagedResource> resources=null;
			
			if(array!=null){
				resources = new ArrayList<RemoteManagedResource>(array.length());
				
				for (int i = 0; i < array.length(); i++) {
					resources.add(new RemoteManagedResource(array.getJSONObject(i), hostMep));
				}
			}
			return resources;

		} catch (JSONException e) {
			throw new RemoteServerException(e);
		} catch (ResourceCollectionException e) {
			throw new RemoteServerException(e);
		}

	}

	/**
	 * Parses a body that holds one resource object; errors become RemoteServerException.
	 */
	private RemoteManagedResource createResource(String response) {
		String methodName = "createResource";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), methodName, "response to create resouce"+response);
		}
		
		
		try {
			JSONObject jsonObject = new JSONObject(response);
			RemoteManagedResource res=new RemoteManagedResource(jsonObject, hostMep);
		     if (logger.isLoggable(Level.FINEST)) {
		            logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,
		                    "Successfully created Remote Managed Object");
		        }

			return res;
		} catch (JSONException e) {
             if (logger.isLoggable(Level.FINEST)) {
                 logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,
                         "JSONException: Throwing RemoteServerException");
             }
			throw new RemoteServerException(e);
		} catch (ResourceCollectionException e) {
             if (logger.isLoggable(Level.FINEST)) {
                 logger.logp(Level.FINEST, RemoteServer.class.getName(), methodName,
                         "ResourceCollectionException: Throwing RemoteServerException");
             }
			throw new RemoteServerException(e);
		}

	}
    
    /**
     * Returns the live synchronized set, not a copy; callers iterating it must synchronize on it,
     * as the library requires for synchronized collections.
     */
    public static Set<Long> getSyncedDomainServerOIDs() {
        return syncedOids;
    }
    
  
  
    /**
     * Principal of the identity that getIdentity resolves for the current thread, or null when
     * none maps.
     */
    public static String getUser(IManageableEndpoint mep){
        String methodName="getUser";

        logger.entering(RemoteServer.class.getName(),methodName);

        IIdentity identity = getIdentity(mep);
        String user = null;
        if(identity != null){
        	user = identity.getUserPrincipal();
        	if (logger.isLoggable(Level.FINER)) {
        		logger.exiting(RemoteServer.class.getName(),methodName, "user - "+user);
        	}
        	return user;
        }
        if (logger.isLoggable(Level.FINER)) {
    		logger.exiting(RemoteServer.class.getName(),methodName, "user - "+user);
    	}
        return null;
    }
    
    /**
     * Maps the source user through the domain server's console single sign-on access point and
     * accepts only a credential whose type is 1; any other outcome gives null.
     */
    public static IIdentity getMappedIdentity(IManageableEndpoint domainServerMep, String sourceUser){
        String methodName="getMappedIdendity";
        
        logger.entering(RemoteServer.class.getName(),methodName, new Object[]{domainServerMep.getObjectID(), sourceUser});

        String accessInfo = getSingleSignOnSAPAccessInfo(domainServerMep);
        IIdentity identity = getMappedIdentity( accessInfo,  sourceUser);
        
        if(identity != null && identity.hasCredential()){
        	ICredential credential = identity.getCredential();
        	// type 1 is a password credential
        	if(credential. getCredentialType() == 1){
        		logger.exiting(RemoteServer.class.getName(), methodName, "Fetching the user and password credentials :"+identity.getUserPrincipal());
        		return identity;
        	} else {
        		logger.logp(Level.FINE,RemoteServer.class.getName(), methodName, "credential not a password credential");
        		logger.exiting(RemoteServer.class.getName(), methodName, null);
        		return null;
        	}
        }
        if (logger.isLoggable(Level.FINE)){
        logger.logp(Level.FINE,RemoteServer.class.getName(), methodName, "No mapping was found for source user '"+sourceUser+"', so can not get any target user or password ");
        }
        
        logger.exiting(RemoteServer.class.getName(), methodName, null);
        return null;
    }
    
    /**
     * Same lookup for the generic user any_authenticated_user, but through the REST access point;
     * getIdentity uses it when the thread has no user.
     */
    public static IIdentity getSharedIdentity(IManageableEndpoint domainServerMep){
        String methodName="getSharedIdentity";     
        logger.entering(RemoteServer.class.getName(), methodName, domainServerMep.getObjectID());
        String sourceUser="any_authenticated_user";
        String accessInfo = getRDSSAPAccessInfo(domainServerMep);
        IIdentity identity = getMappedIdentity( accessInfo,  sourceUser);
        
        if(identity != null && identity.hasCredential()){
        	ICredential credential = identity.getCredential();
        	// type 1 is a password credential
        	if(credential. getCredentialType() == 1){
        		logger.exiting(RemoteServer.class.getName(), methodName, "Fetching the user and password credentials :"+identity.getUserPrincipal());
        		return identity;
        	} else {
        		logger.logp(Level.FINE,RemoteServer.class.getName(), methodName, "credential not a password credential");
        		logger.exiting(RemoteServer.class.getName(), methodName, null);
        		return null;
        	}
        }
        if (logger.isLoggable(Level.SEVERE)){
        logger.logp(Level.SEVERE,RemoteServer.class.getName(), methodName, "No mapping was found for shared user, so can not get any target user or password ");
        }
        
        logger.exiting(RemoteServer.class.getName(), methodName, null);
        return null;
    }

    /**
     * Polls the access request's state URI once. Completion statuses OK, UNSUPPORTED,
     * NOTAVAILABLE, NOTACCESSABLE, NOTAUTHORIZED, FAILED, OK_WITH_ERRORS and OK_IN_PROGRESS reach
     * the listener as codes 0 to 7 in that order; any other status schedules another poll after
     * the same delay. A non-200 answer, bad JSON or a failed call reports code 5, the same as
     * FAILED.
     */
    private final class RequestAccessPollTimer extends TimerTask {
        private final IActionListener listener;
        private final String accessStateUri;
        private final String reqID;
        private final int pollDelay;

        private RequestAccessPollTimer(IActionListener listener, String accessStateUri, String reqID, int delay) {
            this.listener = listener;
            this.accessStateUri = accessStateUri;
            this.reqID = reqID;
            this.pollDelay = delay;
        }

        @Override
        public void run() {
            final String methodName = "RequestAccessPollTimer.run";
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Getting Access State from REST");
            }

            try {
                GetMethod httpGetMethod = new GetMethod(accessStateUri);
                ResponseResults results = execute(httpGetMethod);
                int responseStatus = results.getStatusCode();
                if (responseStatus == 200) {
                    try {
                        JSONObject jsonResponse = new JSONObject(results.getResponseBody());
                        final String completionStatus = jsonResponse.getString("CompletionStatus");
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "CompletionStatus from REST : " + completionStatus);
                        }

                        if ("OK".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as OK");
                            }
                            listener.actionResultNotification(reqID, 0);
                        }
                        else if ("UNSUPPORTED".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_UNSUPPORTED");
                            }
                            listener.actionResultNotification(reqID, 1);
                        }
                        else if ("NOTAVAILABLE".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_NOT_AVAIL");
                            }
                            listener.actionResultNotification(reqID, 2);
                        }
                        else if ("NOTACCESSABLE".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_NOT_ACCESSABLE");
                            }
                            listener.actionResultNotification(reqID, 3);
                        }
                        else if ("NOTAUTHORIZED".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_NOT_AUTHORIZED");
                            }
                            listener.actionResultNotification(reqID, 4);
                        }
                        else if ("FAILED".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_FAILED");
                            }
                            listener.actionResultNotification(reqID, 5);
                        }
                        else if ("OK_WITH_ERRORS".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_OK_WITH_ERRORS");
                            }
                            listener.actionResultNotification(reqID, 6);
                        }
                        else if ("OK_IN_PROGRESS".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status as RESULT_OK_IN_PROGRESS");
                            }
                            listener.actionResultNotification(reqID, 7);
                        }
                        else {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Scheduling the RequestAccessPollTimer again");
                            }
                            timerThread.schedule(new RequestAccessPollTimer(listener, accessStateUri, reqID, pollDelay),
                                    pollDelay);
                        }
                    }
                    catch (JSONException e) {
                        listener.actionResultNotification(reqID, 5);
                    }
                }
                else {
                    listener.actionResultNotification(reqID, 5);
                }
            }
            catch (RemoteServerException e) {
                listener.actionResultNotification(reqID, 5);
                logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Setting status failed");
            }
        }
    }

    /**
     * Returns the identity mapped for the user of the current thread context. If no thread context user is set,
     * returns the "shared" identity.
     * 
     * @param domainServerMep
     * 
     * @return user identity
     */
    public static IIdentity getIdentity(IManageableEndpoint domainServerMep) {
        final String methodName = "getIdentity";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getIdentity", domainServerMep.getObjectID());
        }

        IThreadContext threadContext = ThreadContextService.getCurrent();
        String sourceUser = "any_authenticated_user";
        IIdentity identity = null;

        // An empty user string is treated like no user.
        if (threadContext != null && threadContext.getUser() != null && !"".equals(threadContext.getUser())) {
            sourceUser = threadContext.getUser();
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "GS user making this request is " + sourceUser);
            identity = getMappedIdentity(domainServerMep, sourceUser);
        }
        else {
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = Thread.currentThread().getStackTrace();
                StringBuffer stackTrace = new StringBuffer();
                for (StackTraceElement stackTraceElement : stack) {
                    stackTrace.append(stackTraceElement.toString() + ",");
                }
                logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "ThreadContext is null in getIdentity - stack " + stackTrace.toString());
            }

            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                    "Thread context is null.This means the src user is considered to be any_authenticated_user.");
            identity = getSharedIdentity(domainServerMep);
        }

        if (identity == null) {
            // Fall back to the mapping for the local system's console, unless the user is the generic one
            if (!"any_authenticated_user".equals(sourceUser)) {
                String localSystemIP = getLocalSysService().getPrimaryIPAddress();
                String localSystemAccessInfo = "http://" + localSystemIP + "/" + "java/console";
                identity = getMappedIdentity(localSystemAccessInfo, sourceUser);

                if (identity != null && identity.hasCredential()) {
                    logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                            "Fetching the credentials using local system mapping");
                    ICredential credential = identity.getCredential();
                    if (credential.getCredentialType() == 1) {
                        logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getIdentity", "local mapping cred : "
                                + identity.getUserPrincipal());
                        return identity;
                    }
                }
            }

            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                    "No mapping was found for current user, so can not " + "get any target user or password ");
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getIdentity", null);
            return null;
        }

        logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getIdentity", identity.getUserPrincipal());
        return identity;
    }

    /**
     * Returns password credential associated with this domain server. Underneath it calls getIdentity() and other
     * helper methods, so if you want to know more please have a look at them
     * 
     * @param domainServerMep - MEP for domain server
     * @return set password credential if correct identity was found and it has password credential, null otherwise
     */
    public static PasswordCredential getPasswordCredential(IManageableEndpoint domainServerMep) {
        // Null when no identity is found or its credential is not a PasswordCredential.
        IIdentity identity = getIdentity(domainServerMep);
        if (identity == null) {
            return null;
        }
        ICredential credential = identity.getCredential();
        if (credential instanceof PasswordCredential) {
            return (PasswordCredential) credential;
        }
        else {
            return null;
        }
    }

    /**
     * Returns target identity for provided source user
     * 
     * @param accessInfo
     * @param sourceUser
     * 
     * @return target identity, or null if no mapping was found
     */
    private static IIdentity getMappedIdentity(String accessInfo, String sourceUser) {
        // A null access info or user is logged and gives null; otherwise the mapping's target
        // identity is returned, and that may itself be null.
        if (accessInfo == null || sourceUser == null) {
            logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getMappedIdentity",
                    "accessInfo or sourceUser is null, can not continue");
            return null;
        }
        IMapping credMapping = getCredentialMapping(accessInfo, sourceUser);
        if (credMapping == null) {
            logger.logp(Level.INFO, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getMappedIdentity",
                    "No mapping was found for current user");
            return null;
        }
        else {
            IIdentity identity = credMapping.getTargetUserIdentity();
            if (identity != null) {
                logger.logp(Level.INFO, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getMappedIdentity", "src-" + sourceUser
                        + ",accessinfo-" + accessInfo + ",tgt-" + identity.getUserPrincipal());
            }
            else {
                logger.logp(Level.INFO, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getMappedIdentity", "src-" + sourceUser
                        + ",accessinfo-" + accessInfo + ",tgt-" + identity);
            }
            return identity;
        }
    }

    /**
     * Return mapping for provided source user and access info
     * 
     * @param accessInfo
     * @param sourceUser
     * 
     * @return credential mapping
     */
    private static IMapping getCredentialMapping(String accessInfo, String sourceUser) {
        final String methodName = "getCredentialMapping";
        logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getCredentialMapping", new String[] { accessInfo, sourceUser });

        IMapping mapping = null;
        // getMapping receives the source user, the access info, 1 and DEFAULT as given; a CTS
        // failure or a missing service is logged and gives null.
        ICTS ctsService = getICTSService();

        if (sourceUser != null) {
            logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Accessinfo used to get mapping: "
                    + accessInfo);
            logger.logp(Level.FINEST, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Source user used to retrieve mapping: "
                    + sourceUser);

            if (ctsService != null) {
                try {
                    mapping = ctsService.getMapping(sourceUser, accessInfo, 1,
                            "DEFAULT");

                }
                catch (CTSException e) {
                    logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                            "Exception while getting mapping for given accessInfo", e);
                }

            }
            else {
                logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "CTSService is NULL");
            }
        }
        if (mapping != null) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getCredentialMapping", "Mapping" + mapping.toString());
        }
        else {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getCredentialMapping", "Mapping is null");
        }
        return mapping;
    }

    /**
     * Get the access info of the unlocked REST SAP related to the given IMEP, caching it.
     * 
     * @param mep
     * 
     * @return access info, or null if no such SAP was found
     */
    public static String getRDSSAPAccessInfo(final IManageableEndpoint mep) {
        final String methodName = "getRDSSAPAccessInfo";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "DS : " + mep.getObjectID());
        }

        // Cache first. On a miss, the first unlocked REST access point is fetched and both its
        // access info and the access point itself are cached. The containsKey checks under the
        // locks keep whichever value was stored first when two threads miss at once.
        String rdsSAPAccessInfo = accessInfoCache.get(mep);

        if (rdsSAPAccessInfo == null) {
            ResourceInstance sap = retrieveSAP(mep, "REST");
            if (sap == null) {
                logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "Unlocked RDS SAP for domain server could not be found using RCS");
                logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getRDSSAPAccessInfo", "no accessInfo");
                return null;
            }
            String accessInfo = sap.getProperty("AccessInfo").getValue();
            logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Addding the accessinfo:" + accessInfo);
            rdsSAPAccessInfo = accessInfo;
            synchronized (accessInfoCache) {
                if (!accessInfoCache.containsKey(mep)) {
                    accessInfoCache.put(mep, rdsSAPAccessInfo);
                }
            }
            synchronized (rdsSAPCache) {
                if (!rdsSAPCache.containsKey(mep)) {
                    rdsSAPCache.put(mep, sap);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, rdsSAPAccessInfo);
        }
        return rdsSAPAccessInfo;
    }

    /**
     * Same caching for the CONSOLE access point; when none exists it returns an empty string
     * rather than null and caches nothing.
     */
    public static String getSingleSignOnSAPAccessInfo(final IManageableEndpoint mep) {
        final String methodName = "getSingleSignOnSAPAccessInfo";
        logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "DS : " + mep.getObjectID());

        String accessInfo = ssoAccessInfoCache.get(mep);

        if (accessInfo == null) {
            ResourceInstance sap = retrieveSAP(mep, "CONSOLE");
            if (sap == null) {
                logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                        "SSO SAP for domain server could not be found using RCS");
                logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getSingleSignOnSAPAccessInfo", "no accessInfo");
                return "";
            }
            accessInfo = sap.getProperty("AccessInfo").getValue();
            synchronized (ssoAccessInfoCache) {
                if (!ssoAccessInfoCache.containsKey(mep)) {
                    ssoAccessInfoCache.put(mep, accessInfo);
                }
            }
        }

        logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, accessInfo);
        return accessInfo;

    }

    /**
     * Returns the resource instance of the first RSAP related to the given MEP with the given access type. A locked
     * REST RSAP is skipped.
     * 
     * @param mep
     * @param type - REST or CONSOLE
     * @return RI of RSAP, or null if none was found
     */
    private static ResourceInstance retrieveSAP(IManageableEndpoint mep, String type) {
        final String methodName = "retrieveAccessInfo";
        logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "No cached value of access info, retrieving it via the rcs");
        ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
        // Walks resources related by accessedVia that are RemoteServiceAccessPoints and takes the
        // first whose AccessType equals type. A REST point in Locked state is passed over; other
        // types are accepted in any state. Cache errors are logged and give null.
        ResourceInstance rds_RSAP = null;
        try {
            if (mep != null) {
                if (type != null) {
                    // Now get the related resources from RCS
                    ResourceInstance[] relatedRIs = resourceCachingService.getRelatedResources(new ResourceReference(
                            null, mep.getGUID(), mep.getResourceType()), "accessedVia",
                            "RemoteServiceAccessPoint");
                    if ((relatedRIs != null) && (relatedRIs.length > 0)) {
                        for (ResourceInstance ri : relatedRIs) {
                            if (ri != null) {
                                String accessType = ri.getProperty("AccessType").getValue();
                                String accessState = ri.getProperty("AccessState").getValue();
                                if ((accessType != null) && accessType.equals(type)) {
                                    boolean takeThisRSAP = true;
                                    if ("REST".equals(type) && accessState.equals("Locked")) {
                                        takeThisRSAP = false;
                                    }

                                    if (takeThisRSAP) {
                                        rds_RSAP = ri;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    else {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.logp(Level.INFO, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                                    "The RSAP related resources is null for " + mep.getObjectID());
                        }
                    }
                }
                else {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                                "The type passed is NULL");
                    }
                }

            }
            else {
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName,
                            "The RSAP could not be retrieved as the mep is NULL");
                }
            }
        }
        catch (ResourceCachingException e) {
            logger.log(Level.SEVERE, "Exception while fetching accessInfo", e);
        }
        return rds_RSAP;
    }

    /**
     * Gets an existing Ref MEP instance, if any, for the given {@code oid}.
     * 
     * @param oid
     *            OID of the Ref MEP to lookup.
     * 
     * @return ResourceInstance of existing Ref MEP for the given {@code oid} or {@code null}.
     * 
     * @throws com.ibm.sysmgmt.resource.caching.ResourceCachingException
     *             If unable to retrieve the Ref MEP.
     */
    private ResourceInstance getExistingRefMepInstance(long oid) throws ResourceCachingException {
        return RemoteServerUtils.getExistingRefMepInstance(oid, hostMepOid);
    }

    /**
     * Handles migration-done events: maps the event's ResourceOID, a remote OID, to the local
     * System whose RemoteOID matches and starts an inventory sync for that single local OID.
     * Without a local match the OID stays 0 and nothing is done.
     */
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
                    // The discovery id is fixed text made from the class and method names, and the
                    // status listener ignores every callback, so completion is not tracked here.
                    String discoveryID = INNER_CLASSNAME + methodName;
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
                logger.logp(Level.SEVERE, INNER_CLASSNAME, methodName, "Error while processing JMS message");
            } catch (ResourceCachingException e) {
                logger.logp(Level.SEVERE, INNER_CLASSNAME, methodName, "Error while processing JMS message");
            }
        }
    }

    /**
     * No-op listener supplied to the inventory sync call.
     */
    private class ExtendedDiscoveryStatusListener implements IExtendedDiscoveryStatusListener {
        @Override
        public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
        }

        @Override
        public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {
        }
    }

    /**
     * Applies remote system events to the local cache: a creation fetches and stores a new
     * reference, a property change stores the changed properties, a deletion removes the
     * reference. Other event types are ignored, and each listed exception is logged so none leaves
     * onMessage.
     */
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

                // OID is the remote system's OID; EventType picks the handler and ObjectType
                // drives the property lookups.
                long refMepRemoteOID = message.getLongProperty("OID");

                String eventType = message.getStringProperty(EVENT_TYPE_JMS_PROP_KEY);

                String resourceType = message.getStringProperty("ObjectType");
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, INNER_CLASSNAME, methodName, "RefMep OID on DS : " + refMepRemoteOID + " EventType - " + eventType + "resourceType : " + resourceType);
                }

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

        /**
         * Notifies and updates group caches before removing, because the local internal id comes
         * from the instance still in the cache; an unknown remote OID changes nothing.
         */
        private void handleMepDeletion(long refMepRemoteOID) throws ResourceCachingException {
            String methodName = "handleMepDeletion";
            if (logger.isLoggable(Level.FINER)) {
                logger.entering(RemoteServer.class.getName(), methodName, "remote oid : " + refMepRemoteOID);
            }

            ResourceInstance resourcesInstance = RemoteServer.this.getExistingRefMepInstance(refMepRemoteOID);
            if (resourcesInstance != null) {
                notifyRefMEPRemove(resourcesInstance.getResourceReference().getInternalId(), refMepRemoteOID);
                ResourceCachingService rcs = getRCService();
                rcs.removeResource(resourcesInstance.getResourceReference());
                factoryListener.resourcesRemoved(new ResourceInstance[] { resourcesInstance });
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(RemoteServer.class.getName(), methodName, "remote oid : " + refMepRemoteOID);
            }
        }

        /**
         * Fetches every supported property of the new remote system and builds a reference. If a
         * reference with the same remote OID already exists under another GUID, that GUID is kept
         * so changeResource updates the existing record rather than adding a second one. Then the
         * sync listener and the OID manager are told.
         */
        private void handleMepCreation(long refMepRemoteOID, String resourceType) throws ResourceCachingException, ResourceCollectionException {

            String methodName = "handleMepCreation";
            if (logger.isLoggable(Level.FINER)) {
                logger.entering(RemoteServer.class.getName(), methodName, "remote oid : " + refMepRemoteOID);
            }
            ResourceCachingService rcs = getRCService();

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

        /**
         * Builds a new instance with the old name, id and type that carries only the changed
         * properties plus Notifiable false, writes it and passes old and new to the sync listener.
         * A remote OID without a local reference is ignored; null keys or values are skipped.
         */
        private void handleMepChange(Message message, long oid, String resourceType) throws ResourceCachingException, ResourceCollectionException {
            String methodName = "handleMepChange";
            if (logger.isLoggable(Level.FINER)) {
                logger.entering(INNER_CLASSNAME, methodName, "remote oid : " + oid);
            }

            final ResourceInstance oldResource = getExistingRefMepInstance(oid);
            if (oldResource == null) {
                return;
            }

            Map<String, Property> changedProps = RemoteServerUtils.getChangedProperties(message, resourceType);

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
            newResource.setProperty(new Property("Notifiable", Boolean.valueOf(false), 15));

            ResourceCachingService rcs = getRCService();
            rcs.changeResource(newResource);
            factoryListener.resourcesChanged(new ResourceInstance[] { oldResource }, new ResourceInstance[] { newResource });
        }

        /**
         * Records the local and remote OID pair in this host's OID manager when one exists, then
         * notifies each sync listener on the pool with the caller's thread context.
         */
        private void notifyRefMEPAdded(final long refMEPLocalOID, final long refMEPRemoteOID) {

            RefMepOIDManager refMepOIDManager = null;

            synchronized (refMepOIDManagers) {
                refMepOIDManager = refMepOIDManagers.get(hostMepOid);
                if (refMepOIDManager != null) {
                    refMepOIDManager.addNewOIDEntry(refMEPLocalOID, refMEPRemoteOID);
                }
            }

            final Collection<SyncListener> listeners = new ArrayList<SyncListener>(syncListeners);
            if (!listeners.isEmpty()) {
                for (SyncListener listener : listeners) {
                    InvokeListener invListener = new InvokeListener(listener, SyncListener.SyncType.REFMEP_ADDED, refMEPLocalOID, refMEPRemoteOID, ThreadContextService.getCurrent());
                    getRemSerThreadPool().execute(invListener, "SyncListener.refMEPAdded", 5);
                }
            }
        }

        /**
         * Removes the member from the group caches of every user's instance for this host,
         * notifies listeners on the pool, then drops the pair from the OID manager.
         */
        private void notifyRefMEPRemove(final long refMEPLocalOID, final long refMEPRemoteOID) {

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

            RefMepOIDManager refMepOIDManager = null;
            synchronized (refMepOIDManagers) {

                refMepOIDManager = refMepOIDManagers.get(hostMepOid);
                if (refMepOIDManager != null) {
                    refMepOIDManager.removeOIDEntry(refMEPLocalOID);
                }
            }
        }
    }

    /**
     * Re-subscribes this instance, re-registers group topics on all instances of the host, then
     * notifies sync listeners on the pool.
     */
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

    /**
     * Notifies each sync listener of the unsync on the pool with the caller's context.
     */
    private void notifyUnSyncPerformed() {

        final Collection<SyncListener> listeners = new ArrayList<SyncListener>(syncListeners);
        if (!listeners.isEmpty()) {
            for (SyncListener listener : listeners) {
                InvokeListener invListener = new InvokeListener(listener, SyncListener.SyncType.UNSYNC, ThreadContextService.getCurrent());
                getRemSerThreadPool().execute(invListener, "SyncListener.UnSyncPerformed", 5);
            }
        }
    }

    /**
     * Polls the ping URI. When the answer differs from the previous poll, progress and result go
     * to the listener, and either the next poll is scheduled with the new ping as reference or,
     * for a final result, completion is reported. A non-200 answer or an unchanged ping ends
     * polling without telling the listener.
     */
    private final class QueryPoller extends TimerTask {
        private final String uri;
        private final IExtendedDiscoveryStatusListener listener;
        private final String reqID;
        private final PingBean oldPing;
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

                if (results.getStatusCode() == 200) {
                    PingBean pingBean = PingBean.loadFullFromJSON(results.getResponseBody());

                    if (!pingBean.equals(oldPing)) {
                        ResourceCollectionStatus status = new ResourceCollectionStatus();
                        status.setOverallPercentComplete(pingBean.getProgress());
                        status.setOverallStatus(pingBean.getResult());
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

    /**
     * Socket factory given to the HTTP client library for the registered protocol. Its constructor
     * also publishes its SSL context through the outer sslContext field; it names a specific
     * provider and trust manager, so construction throws NoSuchProviderException when that
     * provider is not installed.
     */
    class DirectorProtocolSocketFactory
            implements ProtocolSocketFactory
    {

        private final SSLSocketFactory factory;

        DirectorProtocolSocketFactory() throws NoSuchAlgorithmException, NoSuchProviderException,
                KeyManagementException{
            sslContext = SSLContext.getInstance( "SSL", "IBMJSSE2" );
            sslContext.init( null, new TrustManager[] { new TWGTrustManager() }, null );
            factory = sslContext.getSocketFactory();
        }

        /*
         * (non-Javadoc)
         * 
         * @see org.apache.commons.httpclient.protocol.ProtocolSocketFactory#createSocket(java.lang.String, int)
         */
        @Override
        public Socket createSocket( String arg0, int arg1 ) throws IOException, UnknownHostException{
            return factory.createSocket( arg0, arg1 );
        }

        /*
         * (non-Javadoc)
         * 
         * @see org.apache.commons.httpclient.protocol.ProtocolSocketFactory#createSocket(java.lang.String, int, java.net.InetAddress,
         * int)
         */
        @Override
        public Socket createSocket( String arg0, int arg1, InetAddress arg2, int arg3 ) throws IOException, UnknownHostException{
            return factory.createSocket( arg0, arg1, arg2, arg3 );
        }

        /*
         * (non-Javadoc)
         * 
         * @see org.apache.commons.httpclient.protocol.ProtocolSocketFactory#createSocket(java.lang.String, int, java.net.InetAddress,
         * int, org.apache.commons.httpclient.params.HttpConnectionParams)
         */
        @Override
        public Socket createSocket( String arg0, int arg1, InetAddress arg2, int arg3, HttpConnectionParams arg4 )
                throws IOException, UnknownHostException, ConnectTimeoutException{
            // The socket is created with the same four arguments as the shorter overload; the
            // connection parameters are not passed on.
            return factory.createSocket( arg0, arg1, arg2, arg3 );
        }

    }

    /**
     * Registered per instance by initialize for the host's System resource. On removal it drops
     * the host from the instance cache and from all three access-info caches, so later lookups
     * start fresh; additions, changes and relationship events are ignored.
     */
    class HostMepDeletionListener implements ResourceCachingListener
    {

        @Override
        public void resourcesAdded( ResourceInstance[] resourceInstances ){
           
        }

        @Override
        public void resourcesChanged( ResourceInstance[] oldResourceInstances, ResourceInstance[] newResourceInstances ){

        }

        @Override
        public void resourcesRemoved( ResourceInstance[] resourceInstances ){

			synchronized (serverCache) {
				serverCache.remove(hostMep);
			}
        	synchronized (accessInfoCache) {
        		accessInfoCache.remove(hostMep);
            }
        	synchronized (ssoAccessInfoCache) {
        		ssoAccessInfoCache.remove(hostMep);
            }
        	synchronized (rdsSAPCache) {
        		rdsSAPCache.remove(hostMep);
            }
    		if (logger.isLoggable(Level.INFO)){
    			logger.logp(Level.INFO, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
    				"HostMepDeletionListener", "Notfication obtained - DS " + hostMep.getObjectID() + "- has been deleted");
    			logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
        				"HostMepDeletionListener", hostMep.getObjectID() + " entry removed from serverCache , accessInfoCache ,"
        				+ "ssoAccessInfoCache , rdsSAPCache ");
    		}

        }

        @Override
        public void relationshipsAdded( RelationshipInstance[] relationshipInstances ){
            // Nothing to do
            
        }

        @Override
        public void relationshipsChanged( RelationshipInstance[] oldRelationshipInstances,
            RelationshipInstance[] newRelationshipInstances ){
            // Nothing to do
            
        }

        @Override
        public void relationshipsRemoved( RelationshipInstance[] relationshipInstances ){
            // Nothing to do
            
        }
        
    }


    /**
     * GETs resources/<type>/<oid>/tasks with Hms=true and comma-joined Props; a 200 body is parsed
     * into tasks and any other status throws ResponseCodeException.
     */
    public List<ITask> getTaskByOid( String type, String oid, List<String> propertyIDs ){
        if( logger.isLoggable( Level.FINE ) ){
            logger.log( Level.FINE, "Entering getTaskByOid inside Remote Server" );
            logger.log( Level.FINE, "Starting to run the RemoteTask thread" );
            logger.log( Level.FINE, "Inside RemoteServer-Current Thread Context : " + ThreadContextService.getCurrent() );
            if( ThreadContextService.getCurrent() != null ){
                logger.log( Level.FINE, "Inside RemoteServer-Current Locale of the Thread Context : "
                        + ThreadContextService.getCurrent().getLocale().getDisplayName() );
            }
        }
        if( logger.isLoggable( Level.FINE ) ){
            logger.log( Level.FINE, " Type: " + type + "oid : " + oid );
        }
        HttpURL uri = createTaskURL( type, oid, propertyIDs );
        ResponseResults resp = execute( new GetMethod( uri.toString() ) );

        if( resp.getStatusCode() == 200 ){
            if( logger.isLoggable( Level.FINE ) ){
                logger.log( Level.FINE, " Response Code is 200 " );
            }
            return RemoteTaskHelper.createTask( resp.getResponseBody() );
        }
        throw new ResponseCodeException( resp.getStatusCode() );

    }

    /**
     * Chooses task ids by the host's OS type string, falling back to the hardware control type of
     * the first reference MEP, then keeps the matching tasks from the server's task list in
     * task-id order, each once. Returns early when tasks are already cached or no ids are found.
     * It runs from the constructor, so a task listing failing with a status other than 401 throws
     * out of createRemoteServer.
     */
    public void setLICTasks(){

        final String methodName = "setLICTasks";

        if( logger.isLoggable( Level.FINER ) ){

            logger.entering( "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "setLICTasks" );
        }
        if( LIC_Tasks != null ){
            return;
        }
        Property osTypeString = hostMep.getProperty( "OSTypeString", Locale.getDefault() );
        String OSType = null;
        if( osTypeString != null ){
            OSType = osTypeString.getValue();
        }

        List<String> taskIDs = RemoteServerUtils.getLICTasksIDs( OSType );
        // Fall back to the hardware control type when no task IDs are found for the OS type.
        if( taskIDs == null || taskIDs.size() <= 0 ){
            // May create the host's shared OID manager as a side effect when none exists yet.
            List<Long> refOIDs = getRefMepOIDManager().getRefMepLocalOIDs();
            if( refOIDs != null && refOIDs.size() > 0 ){
                IManageableElementService.HARDWARE_CONTROL_TYPE hardwareControlType = getMEService().getHWControlType(
                        refOIDs.get( 0 ) );
                if( hardwareControlType != null ){
                    taskIDs = RemoteServerUtils.getLICTasksIDs( hardwareControlType.toString() );
                }
            }
        }

        if( taskIDs != null && taskIDs.size() > 0 ){
            // Assigned before fetching, so from here on an empty fetch still leaves a non-null,
            // possibly empty list that later calls return without asking again.
            LIC_Tasks = new ArrayList<ITask>();
        }else{
            if( logger.isLoggable( Level.FINER ) ){
                logger.finer( "no task IDs in properties file. " );
            }
            return;
        }

        // Retrieve all tasks with the properties needed for LIC tasks
        List<String> propertyIDs = new ArrayList<String>();
        propertyIDs.add( "Category" );
        propertyIDs.add( "CategoryDisplayName" );
        propertyIDs.add( "LicUri" );
        propertyIDs.add( "Interactive" );

        List<ITask> allTasks = getAllTasks( propertyIDs );

        if( allTasks != null && allTasks.size() > 0 ){
            // The outer loop over ids keeps the configured order; the break stops at the first
            // task whose id matches.
            for(int i=0;i<taskIDs.size();i++){
                for(int j=0;j<allTasks.size();j++){
                    ITask task = allTasks.get(j);
                    if(task.getTaskID().equals( taskIDs.get(i) )){
                        if(!LIC_Tasks.contains( task )){
                            LIC_Tasks.add( task );
                        }
                        break;
                    }
                }
            }
        }else{
            if( logger.isLoggable( Level.FINER ) ){
                logger.finer( "Remote task via rest call : no tasks returned" );
            }
            return;
        }
        if( logger.isLoggable( Level.FINER ) ){

            logger.exiting( "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "setLICTasks" );
        }
    }

    /**
     * Returns the cached list, fetching once when it is null; the result can still be null when no
     * task ids are found.
     */
    public List<ITask> getLICTasks(){

        final String methodName = "getLICTasks";

        if( logger.isLoggable( Level.FINER ) ){

            logger.entering( "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getLICTasks" );
        }

        if( LIC_Tasks != null ){
            return LIC_Tasks;
        }
        setLICTasks();      

        if( logger.isLoggable( Level.FINER ) ){

            logger.exiting( "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getLICTasks" );
        }

        return LIC_Tasks;
    }

    /**
     * GETs the task list with the given Props. A 200 body is parsed with the
     * OutboundLaunchMenuCategory category passed to the helper; a 401, synthetic or real, gives an
     * empty list; any other status throws ResponseCodeException.
     */
    public List<ITask> getAllTasks( List<String> propertyIDs ){

        if( logger.isLoggable( Level.FINE ) ){
            logger.log( Level.FINE, "Entering getAllTasks inside Remote Server" );
            if( ThreadContextService.getCurrent() != null ){
                logger.log( Level.FINE, "Inside RemoteServer-Current Locale of the Thread Context : "
                        + ThreadContextService.getCurrent().getLocale().getDisplayName() );
            }
        }

        HttpURL uri = createAllTaskURL( propertyIDs );

        ResponseResults resp = execute( new GetMethod( uri.toString() ) );

        if( resp.getStatusCode() == 200 ){
            if( logger.isLoggable( Level.FINE ) ){
                logger.log( Level.FINE, " Response Code is 200 " );
            }
            ArrayList<String> category= new ArrayList<String>();
            category.add("OutboundLaunchMenuCategory");
            return RemoteTaskHelper.createTask( resp.getResponseBody(), category );
        }else if( resp.getStatusCode() == 401 ){
            if( logger.isLoggable( Level.FINE ) ){
                logger.log( Level.FINE, " Response Code is  " + resp.getStatusCode() +" AUTHENTICATION_ERROR" );
            }
            return (new ArrayList<ITask>());
        }else
        throw new ResponseCodeException( resp.getStatusCode() );

    }

    /**
     * Example: type System, oid 42 and properties A and B give
     * resources/System/42/tasks?Hms=true&Props=A,B under the base URL. propertyIDs must not be
     * null.
     */
    private HttpURL createTaskURL( String type, String oid, List<String> propertyIDs ) throws RemoteServerException{
        HttpURL uri = null;
        try{
            uri = new HttpURL( baseURL + "resources/" + type + "/" + oid + "/tasks" );

            List<String> queryParams = new ArrayList<String>();
            List<String> queryValues = new ArrayList<String>();

            queryParams.add( "Hms" );
            queryValues.add( "true" );

            queryParams.add( "Props" );
            queryValues.add( StringUtils.join( propertyIDs.iterator(), ',' ) );

            uri.setQuery( queryParams.toArray( new String[0] ), queryValues.toArray( new String[0] ) );

            if( logger.isLoggable( Level.FINE ) ){
                logger.log( Level.FINE, "URI after property addition is : " + uri.toString() );
            }

            return uri;
        }catch(URIException e){
            logger.log( Level.FINE, " Got URIException " + e );
            throw new RemoteServerException( e );
        }

    }

    /**
     * Example: properties A and B give tasks?Props=A,B under the base URL.
     */
    private HttpURL createAllTaskURL( List<String> propertyIDs ) throws RemoteServerException{
        HttpURL uri = null;
        try{
            uri = new HttpURL( baseURL + "tasks" );

            List<String> queryParams = new ArrayList<String>();
            List<String> queryValues = new ArrayList<String>();

            queryParams.add( "Props" );
            queryValues.add( StringUtils.join( propertyIDs.iterator(), ',' ) );

            uri.setQuery( queryParams.toArray( new String[0] ), queryValues.toArray( new String[0] ) );

            if( logger.isLoggable( Level.FINE ) ){
                logger.log( Level.FINE, "URI after property addition is : " + uri.toString() );
            }

            return uri;
        }catch(URIException e){
            logger.log( Level.FINE, " Got URIException " + e );
            throw new RemoteServerException( e );
        }

    }

    /**
     * This API returns a RemoteServer instance that can be used by the current user to talk to the underlying DS.
     * 
     * @param hostMEP
     *            - Mep representing the DS
     * @param isQuery
     *            - allows creation even when the DS is not among the synced OIDs
     * @return RemoteServer instance, or null if none could be obtained
     */
    public static RemoteServer getOrCreateRemoteServerWithCurrentUser( IManageableEndpoint hostMEP , boolean isQuery){
        final String methodName = "getOrCreateRemoteServerWithCurrentUser";
        logger.entering( RemoteServer.class.getName(), methodName, hostMEP );
        // Returns the current user's cached instance when one exists. Otherwise it reads Port,
        // JMSPort (0 when absent), IsJMSPortSecure (true when absent) and BaseURL from the host's
        // REST access point and creates an instance, but only for a synced host or when isQuery is
        // true. A missing identity or access point, or a failed creation, gives null.
        RemoteServer remoteServer = null;
        if( hostMEP != null ){
            IIdentity identity = getIdentity( hostMEP );
            if( identity == null ){
                logger.log( Level.FINEST, "Credential retrieved in null" );
                logger.exiting( RemoteServer.class.getName(), methodName, null );
                return null;
            }

            String userPrincipal = identity.getUserPrincipal();
            logger.log( Level.FINEST, "Credential user name retrieved: " + identity.getUserPrincipal() );

            remoteServer = getRemoteServer( hostMEP.getObjectID(), userPrincipal );
            if( remoteServer != null ){
                logger.exiting( RemoteServer.class.getName(), methodName, "RemoteServer exists for this user and mep, returning it" );
                return remoteServer;
            }
            
            ResourceInstance rdsSAPResource = getRDSSAPResource( hostMEP );
            if( rdsSAPResource == null ){
                logger.logp( Level.SEVERE, RemoteServer.class.getName(), methodName,
                        "RemoteServiceAccessPoint resource associated with given mep was not found:" + hostMEP.getGUID() );
                return null;
            }

            Property prop = rdsSAPResource.getProperty( "Port" );
            int restAccessPort = Integer.valueOf(prop.getValue());

            prop = rdsSAPResource.getProperty("JMSPort");
            int jmsPort = 0;
            if(prop != null){
            	jmsPort = Integer.valueOf(prop.getValue());
            }

            prop = rdsSAPResource.getProperty("IsJMSPortSecure");
            boolean isjmsPortSecure = true;
            if(prop != null){
            	isjmsPortSecure = Boolean.valueOf(prop.getValue());
            }
            prop = rdsSAPResource.getProperty("BaseURL");
            String baseURL = prop.getValue();
            
        
            // isQuery lets callers reach a host whose sync has not completed.
            if(syncedOids.contains( hostMEP.getObjectID() ) || isQuery){
            	try{
                	remoteServer = createRemoteServer( hostMEP, identity, baseURL, restAccessPort, jmsPort ,isjmsPortSecure);
                }catch(RemoteServerException e){
                	// Recognized by exact message text, which must match what getHostName throws;
                	// that case is logged at WARNING only once the server is active, and the
                	// method then returns null.
                	if(("Domain Server Management IP Address is currently unavailable. Thus cannot proceed with RemoteServer instance create").equals( e.getMessage() )){
                		ILocalSystemService localSystemService = getLocalSysService();
                        if(localSystemService.getServerStartupState().equals( ServerState.STATE_ACTIVE )){
                    		logger.logp( Level.WARNING, RemoteServer.class.getName(), methodName, "Domain Server Management IP Address is currently unavailable. Thus cannot proceed with RemoteServer instance create" );
                        }else{
                        	logger.logp( Level.FINEST, RemoteServer.class.getName(), methodName, "Domain Server Management IP Address is currently unavailable. Thus cannot proceed with RemoteServer instance create"
                        			+ "Director Server is still not ACTIVE" );
                        }
                    }else{
                    	logger.logp( Level.WARNING, RemoteServer.class.getName(), methodName, "Unable to create RemoteServer -" + e.getMessage() );
                    	logger.logp( Level.FINE, RemoteServer.class.getName(), methodName, "Exception is : " + e.toString() );  

                    	return null;
                    }

               }
            }else{
            	if (logger.isLoggable(Level.INFO)){
            		logger.logp( Level.INFO, RemoteServer.class.getName(), methodName, hostMEP.getObjectID() + " is not an unlocked Domain Server." +
            		"Thus a new RemoteServer instance cannot be created for this." );

    			}
            }

        }else{
        	logger.logp( Level.WARNING, RemoteServer.class.getName(), methodName, "Host Mep passed is NULL" );
        }
        logger.exiting( RemoteServer.class.getName(), methodName, remoteServer );
        return remoteServer;
    }

    /**
     * Calls getRDSSAPAccessInfo first, which fills rdsSAPCache on a miss; if the cache still has
     * no entry, access points are searched by that access info and the first match is taken.
     */
    private static ResourceInstance getRDSSAPResource( IManageableEndpoint hostMEP ){
        logger.entering( RemoteServer.class.getName(), "getRSAPResource" );
        String accessInfo = getRDSSAPAccessInfo(hostMEP);
        ResourceInstance rdsSAPResource = rdsSAPCache.get(hostMEP);
        if(rdsSAPResource == null){
        	ResourceCachingService resourceCachingService = getRCService();
        	String query = "AccessInfo = " + "'" + accessInfo + "'";
        	ResourceListCriteria resLC = new ResourceListCriteria("RemoteServiceAccessPoint", null, query);
        	try {
        		ResourceInstance resInstanceArray[] = null;
        		resInstanceArray = resourceCachingService.getResources(resLC);
        		if (resInstanceArray == null || resInstanceArray.length == 0){
        			//Do Nothing
        		}else{
        			rdsSAPResource = resInstanceArray[0];	
        		}
        	} catch (ResourceCachingException e) {
        		logger.log(Level.SEVERE, "ResourceCachingException while accessing RSAP", e);
        	}
        }     
        logger.exiting( RemoteServer.class.getName(), "getRSAPResource" );
        return rdsSAPResource;
    }


    /**
     * Returns the Domain Server version, retrieving it once and caching it in this RemoteServer instance
     **/
    
        public String getRemoteServerVersion(){
            // A found version is kept for the life of the instance; a null result is not stored,
            // so each call looks again until one is found.
            final String methodName = "getRemoteServerVersion";
            if( logger.isLoggable( Level.FINER ) ){
                logger.entering( RemoteServer.class.getName(), methodName );
            }
            if(version!=null){
            	if (logger.isLoggable(Level.FINE)){
            		logger.logp( Level.FINE, RemoteServer.class.getName(), methodName, "DS Version already retrieved : " +version );
    			}
            }else{
            	if (logger.isLoggable(Level.FINEST)){
            		logger.logp( Level.FINEST, RemoteServer.class.getName(), methodName, "Going to retrieve DS version >>>> " );
    			}
            	String dsVersion = getDomainServerVersion(this.getHostMep().getGUID());
            	if(dsVersion != null)
            		this.version = dsVersion;
            }
            if( logger.isLoggable( Level.FINER ) ){
                logger.exiting( RemoteServer.class.getName(), methodName );
            }
            return version;
        }

    /**
     * Reads Version from the first Capability advertised by the OperatingSystem resource with this
     * GUID whose CapabilityId is DomainServer, ignoring case. No related capabilities, no match or
     * a cache error gives null.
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
                ResourceInstance[] relatedResources = resourceCachingService.getRelatedResources(new ResourceReference(
                        null, guid, "OperatingSystem"), "advertises", "Capability");
                if (relatedResources == null || relatedResources.length == 0) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "getDomainServerVersion",
                                "relatedResources IS empty");
                    }
                    return null;
                }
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

    /**
     * Example: type System, OIDs 5 and 9, relationship contains, related type Disk, no properties
     * and no query give
     * resources/System/5,9/relatedresources/contains/Disk?DefaultProps=true&Hms=true&RelatedSystemProps=OID,Name&RelatedSystemHint=contains_System.
     * A body that is not a list is retried as one resource; if that fails too, a 200 answer
     * returns null. Non-200 throws ResponseCodeException.
     */
    public List<RemoteManagedResource> getManagedResourcesByRelationnship(String type, List<Long> oids,
            Set<String> propertyIDs, String relationshipType, String relatedObjectType, String query) {
        String methodName = "getManagedResourcesByRelationnship";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, type + "_" + relationshipType
                    + "_" + relatedObjectType);
        }

        // build the request
        StringBuffer queryString = new StringBuffer(baseURL);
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
            queryValues.add(relationshipType + "_" + type);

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

    /**
     * Same request shape against resources/<type>, adding CorrelationPath and
     * CorrelationProps=OID,ObjectType when a path is given; parsing falls back to a single
     * resource in the same way.
     */
    public List<RemoteManagedResource> getCorrelatedManagedResources(String type, Set<String> propertyIDs,
            String query, String correlationPath) {

        String methodName = "getCorrelatedManagedResources";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName);
        }

        // build the request
        StringBuffer queryString = new StringBuffer(baseURL);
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

    /**
     * The JMS connection the subscription manager keeps for all subscriptions of this host OID.
     */
    public Connection getConnection() {
        return JMSSubscriptionManager.getSharedJMSConnection(hostMepOid);
    }

    /**
     * Checks REST compatibility through isdsettings/restcompatibilities. Returns 0 when Compatible
     * is true, ignoring case; 1 on a 404 or any other Compatible value; 4 on a null or other
     * non-200 answer; 5 when the body is not the expected JSON. A blocked call yields a synthetic
     * 503 or 401 and therefore 4.
     */
    public int requestAccessDomainServer() {
        String methodName = "requestAccessDomainServer";

        HttpURL uri = null;
        try {
            uri = new HttpURL(baseURL + "isdsettings/restcompatibilities");
        } catch (URIException e) {
            throw new RemoteServerException(e);
        }

        ResponseResults resp = execute(new GetMethod(uri.toString()));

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

        // Decrement first: with two sessions the first cleanup leaves 1 and returns here, the
        // second reaches 0 and continues. A call with the count already at 0 gives -1 and also
        // returns here.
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
        // When host deletion has already removed the cache entry, no lookup succeeds and no group
        // listeners are unregistered.
        synchronized (serverCache) {
            ConcurrentHashMap<String, RemoteServer> dsRemoteServerInstances = serverCache.get(getHostMep());
            if (dsRemoteServerInstances != null && !dsRemoteServerInstances.isEmpty()) {
                remoteServer = dsRemoteServerInstances.get(usernamePasswordCredentials.getUserName());
            }
        }

        if (remoteServer != null) {
            // unRegisterAllGroupLister empties each set but leaves the keys in groupListeners, so
            // this loop visits every group.
            for (String groupID : groupListeners.keySet()) {
                unRegisterAllGroupLister(groupID);
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "cleanup", instanceCountInUse.get());
        }
    }
}
