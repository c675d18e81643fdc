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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteServer {

    public static class RemoteServerException  extends RuntimeException {
        private static final long   serialVersionUID    = -6194330668447693966L;

        public RemoteServerException(Throwable cause) { super(cause); }
        public RemoteServerException(String message) { super(message); }
        public RemoteServerException(String message, Throwable cause) { super(message, cause); }
    }

    public static final    String   SYSTEM_ID                                   = "SystemId";
    public static final    String   REMOTE_SERVER                               = "RemoteServer";
    public static final    String   REMOTE_OID                                  = "RemoteOID";

    public static final    String   SYSTEM_TYPE                                 = "System";
    public static final    String   NOTIFIABLE                                  = "Notifiable";

    private static final   int      UNEXPECTED_CONDITION                        = 500;
    private static final   int      SERVICE_UNAVAILABLE                         = 503;
    private static final   int      URL_NOT_FOUND                               = 404;
    private static final   int      AUTHENTICATION_ERROR                        = 401;
    private static final   int      INVALID_REQUEST                             = 400;

    private static final   String   GUID_PROPERTY                               = "Guid";
    private static final   String   ACCESS_STATE_PROPERTY                       = "AccessState";
    private static final   String   COMMUNICATION_STATE_PROPERTY                = "CommunicationState";
    private static final   String   ELEMENT_TYPE_PROPERTY                       = "ElementType";
    private static final   String   MEP_ELEMENT_TYPE                            = "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint";
    private static final   String   JMS_ME_TOPIC                                = "Director.manageableelementservice.manageableelement";
    private static final   String   JMS_ES_TOPIC                                = "Director.eventservice.events";

    private static final   String   THREADS_TO_SKIP = "threadsToSkipForRefMepPropertyCall";

    private static List<String> threadsToSkip = null;
    public static List<String> getThreadsToSkip()
    {
        return threadsToSkip;
    }

    private List<ITask> LIC_Tasks = null;

    public static final    String   PROTOCOL                                    = "com.ibm.usmi.kernel.distmgmt.https";
    public static final    int      DEFAULT_PORT                                = 8422;
    public static final    int      DEFAULT_JMS_PORT                            = 61617;
    public static final    int      DEFAULT_JMS_PORT_NONSECURE                  = 61616;
    public static final    String   DEFAULT_BASE_URL                            = "/ibm/director/rest/";

    public static final    String   DS_IP_UNAVAILABLE                           = "Domain Server Management IP Address is currently unavailable. Thus cannot proceed with RemoteServer instance create";
    public static final    long     DEFAULT_SYNC_TIMEOUT                        = 360000;       // 6 minutes
    private static final   String   CLASSNAME                                   = RemoteServer.class.getName();
    private static final   Logger   logger                                      = Logger.getLogger(CLASSNAME);
    public static final    String   TIME_DELTA_LOGGER = "HMS";

    private static final   Timer    timerThread                                 = new Timer("HMS Async Listener Thread", true);

    private static final   int      MAX_SYSTEMS_IN_QUERY                        = 100;
    //Limit the number of systems that can be updated in a single instance at any given time
    private static final   int      MAX_SYSTEM_TO_UPDATE                        = 3000;
    private static final   String   RESOURCE_DEF                                = "resourcedefinitions";
    private static final   String   REST_VERSION                                = "6.3";
    private static final   String   ISD_API_VERSION                             = "ISDAPIVersion";
    private String hostRefMepGuid = null;
    public static final long REST_THREAD_TIMEOUT_VALUE = 60l;
    private static final String HTTPS = "https";

        //The properties that we fetch from the DomainServer.
    private static final String [] PROPS_OF_DOMAINSERVER =
    {
        "OSType", "OSTypeString",
        "OSVersion", "IPv4Address"
    };

    private static final   Set<Long>                         syncedOids              = Collections.synchronizedSet(new HashSet<Long>());
    private static final   Set<SyncListener>                 syncListeners           = Collections.synchronizedSet(new LinkedHashSet<SyncListener>());
    private static final   ConcurrentHashMap<IManageableEndpoint, ConcurrentHashMap<String, RemoteServer>> serverCache
                                                                                    = new ConcurrentHashMap<IManageableEndpoint, ConcurrentHashMap<String, RemoteServer>> ();
    private String                       version = null;
    private final int                               port;
    private final int                               jmsPort;
    private final boolean                           isjmsPortSecure;
    private final String                            baseURL;
    private final IManageableEndpoint                hostMep;
    private final     long                           hostMepOid;
    private final AtomicReference<IIdentity>      identityRef = new AtomicReference<IIdentity>();
    private final AtomicBoolean isServerDown =  new AtomicBoolean(false) ;
    private final AtomicBoolean isBadUserCredentials = new AtomicBoolean(false);
    private final AtomicLong restCallTimer = new AtomicLong(0);
    private final AtomicBoolean performingSync      = new AtomicBoolean(false);

    /** 5 minutes */
    public static final int DEFAULT_RESTCALL_TIMEOUT = 5 * 60 * 1000;
    private static final int DEFAULT_POOL_SIZE     = 5;
    private boolean initialized = false;
    private final     Lock initializeMutex    = new ReentrantLock();
    private long syncTimeout = DEFAULT_SYNC_TIMEOUT;
    private final ServerSyncListener            serverSyncListener     = new ServerSyncListener();
    private final EventSyncListener eventlistener = new EventSyncListener();

    private ResourceCachingListener factoryListener;
    private SSLContext sslContext = null;

    private final     Map<String, Set<IGroupMembershipListener>> groupListeners = new ConcurrentHashMap<String, Set<IGroupMembershipListener>>();

    private final Map<String, RemoteGroupMembers> groupMemberOIDs = new ConcurrentHashMap<String, RemoteGroupMembers>();

    private static final Map<IManageableEndpoint, String> accessInfoCache = Collections.synchronizedMap(new WeakHashMap());
    private static final Map<IManageableEndpoint, String> ssoAccessInfoCache = Collections.synchronizedMap(new WeakHashMap());
    private static final Map<IManageableEndpoint, ResourceInstance> rdsSAPCache = Collections.synchronizedMap(new WeakHashMap());
    private static final Map<Long, RefMepOIDManager> refMepOIDManagers = Collections.synchronizedMap(new HashMap());
    private static final Map<Long, RemoteStatus> remoteStatusManagers = Collections.synchronizedMap(new HashMap());
    private static final Map<Long, DSDefaultGroups> dsDefaultGroups = Collections.synchronizedMap(new HashMap());
    private long dsLocalMEPRemoteOID;
    private AtomicInteger instanceCountInUse = new AtomicInteger(0);

    public int getInstanceCount()
    {
        return instanceCountInUse.get();
    }

    protected int incrementAndGetInsatnceCount()
    {
        return instanceCountInUse.incrementAndGet();
    }

    private HostConfiguration hostConfig;
    private UsernamePasswordCredentials usernamePasswordCredentials;
    public UsernamePasswordCredentials getUsernamePasswordCredentials() {
        return usernamePasswordCredentials;
    }
    private AuthScope authScope;
    public long getHostMepOid() {
        return hostMepOid;
    }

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
    public SSLContext getSSLContext()
    {
        return sslContext;
    }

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
        if (hostMep.getObjectID() == Long.MIN_VALUE) {
            throw new IllegalStateException("domain server is not registered with the me service");
        }

        RemoteServer remoteServer = new RemoteServer(hostMep, identity, baseURL, port, jmsPort, isjmsPortSecure);

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, methodName, "updating RemoteServer cache");
        }
        //for all the identities associated with this DS, create a mapping of remote server
        synchronized (serverCache) {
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

    @Deprecated
    public static RemoteServer createRemoteServer(IManageableEndpoint hostMep,
            PasswordCredential credential,
            String baseURL,
            int port,
            int jmsPort) {
        return null;
    }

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

    public static RemoteServer getRemoteServer(long oid) {
        return getRemoteServer((IManageableEndpoint) getMEServiceStatic().getByID(oid));
    }

    private static RemoteServer getRemoteServer(IManageableEndpoint hostMep, String userName) {
        Map <String, RemoteServer> hostMap = null;
        if (hostMep != null) {
            hostMap = serverCache.get(hostMep);
        }
        RemoteServer server = hostMap!=null && hostMap.containsKey(userName) ? hostMap.get(userName) : null;
        return server;
    }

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

    public static Collection<RemoteServer> getSyncedRemoteServers() {
        String methodName = "getSyncedRemoteServers";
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

    private void initialize() {
        try {
            initializeMutex.lock();
            if (!initialized) {
                hostConfig = new HostConfiguration();
                DirectorProtocolSocketFactory sslFactory = new DirectorProtocolSocketFactory();

                Protocol protocol = new Protocol(HTTPS, sslFactory, port);
                Protocol.registerProtocol(PROTOCOL, protocol);
                String host = getHostName();
                hostConfig.setHost(host, port, PROTOCOL);
                authScope = new AuthScope(host, port, AuthScope.ANY_REALM);
                //Listens to deletion of HostMep
                getRCService().registerListener(new HostMepDeletionListener(),
                        new ResourceListCriteria(SYSTEM_TYPE, null, "OID == " + hostMep.getObjectID()),
                        2);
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
}
