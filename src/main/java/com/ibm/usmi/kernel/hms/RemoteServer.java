package com.ibm.usmi.kernel.hms;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.RefMepOIDManager;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer.ResponseResults;
import com.ibm.usmi.kernel.hms.group.HMSDefaultGroups;
import com.ibm.usmi.kernel.hms.group.RemoteGroupMembers;
import com.ibm.usmi.kernel.hms.status.RemoteStatus;
import com.ibm.usmi.kernel.hms.sync.JMSEventListener;
import com.ibm.usmi.kernel.hms.sync.JMSGroupListener;
import com.ibm.usmi.kernel.hms.sync.JMSResourceListener;
import com.ibm.usmi.kernel.distmgmt.rds.jms.JMSSubscription;
import com.ibm.usmi.kernel.distmgmt.rds.jms.JMSSubscriptionManager;
import com.ibm.usmi.kernel.hms.task.RemoteTaskHelper;
import com.ibm.usmi.kernel.localsystem.LocalHealthService;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.ping.PingBean;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.TWGTrustManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Connection;
import javax.jms.MessageListener;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.commons.httpclient.methods.EntityEnclosingMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.HeadMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.commons.lang.StringUtils;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Representation of a Remote Server instance.
 */

@Copyright
        ("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")

public class RemoteServer implements ResourceCachingListener {
    // Class name
    private static final String CLASSNAME = RemoteServer.class.getName();

    // Logger instance
    private static final Logger logger = HMSLogger.getInstance();

    // HTTP status codes
    private static final int UNEXPECTED_CONDITION = 500,
            SERVICE_UNAVAILABLE = 503, URL_NOT_FOUND = 404,
            AUTHENTICATION_ERROR = 401, INVALID_REQUEST = 400;

    // JMS Topic related variables
    private static final String JMS_ME_TOPIC = "Director.manageableelementservice.manageableelement",
            JMS_ES_TOPIC = "Director.eventservice.events";

    public static final String PROTOCOL = "com.ibm.usmi.kernel.distmgmt.https";
    public static final int DEFAULT_PORT = 8422;
    public static final int DEFAULT_JMS_PORT = 61617;
    public static final int DEFAULT_JMS_PORT_NONSECURE = 61616;
    public static final String DEFAULT_BASE_URL = "/ibm/director/rest/";
    public static final long DEFAULT_SYNC_TIMEOUT = 360000;

    // Time delta constants
    public static final String TIME_DELTA_LOGGER = "HMS";

    // List of resource type specific tasks defined in LIC taskT properties file
    private List<ITask> LIC_Tasks = null;
    private static final Timer timerThread = new Timer(
            "HMS Async Listener Thread", true);
    private static final int MAX_SYSTEM_TO_UPDATE = 3000;
    private static final String RESOURCE_DEF = "resourcedefinitions", REST_VERSION = "6.3";

    private static final String ISD_API_VERSION = "ISDAPIVersion";

    private String hostRefMepGuid = null;

    public static final long REST_THREAD_TIMEOUT_VALUE = 60;
    private static final String[] PROPS_OF_DOMAINSERVER = {"OSType",
            "OSTypeString", "OSVersion", "IPv4Address"};

    private String version = null;

    private final int port;
    private final int jmsPort;
    private final boolean isjmsPortSecure;
    private final String baseURL;
    private final IManageableEndpoint hostMep;
    private final long hostMepOid;

    public static final int DEFAULT_RESTCALL_TIMEOUT = 300000; // 5 minutes

    // Default thread pool size.
    private static final int DEFAULT_POOL_SIZE = 5;

    private final Map<String, Set<IGroupMembershipListener>> groupListeners =
            new ConcurrentHashMap<String, Set<IGroupMembershipListener>>();
    private final Map<String, RemoteGroupMembers> groupMemberOIDs =
            new ConcurrentHashMap<String, RemoteGroupMembers>();
    private final JMSResourceListener serverSyncListener =
            new JMSResourceListener(this);
    private final JMSEventListener eventlistener = new JMSEventListener();

    private final AtomicReference<IIdentity> identityRef =
            new AtomicReference<IIdentity>();

    /*
     * Flag that is set whenever a Domain Server is detected as unavailable for connection. Will be
     * used to conditionally execute REST requests based on the value of this flag
     */
    private final AtomicBoolean isServerDown = new AtomicBoolean(false);
    /*
     * Flag that is set when a REST call fails due to bad credentials used while making a REST call.
     * Used to conditionally execute REST requests based on the value of this flag
     */
    private final AtomicBoolean isBadUserCredentials = new AtomicBoolean(false);

    /**
     * Flag that is set to true while sync operation is in progress. Is used to control if multiple
     * syncs can be run in parallel
     */
    private final AtomicBoolean performingSync = new AtomicBoolean(false);
    /**
     * Timer used to cache the timestamp of a REST call thats being made. When multiple REST calls
     * are made in parallel, only the most recent call's timestamp is cached.
     */
    private final AtomicLong restCallTimer = new AtomicLong(0);

    /**
     * Number of sessions that currently share this remote server. Used for clearing caches on very
     * last session
     */
    private AtomicInteger instanceCountInUse = new AtomicInteger(0);

    private long dsLocalMEPRemoteOID = 0;

    private boolean initialized = false;

    private long syncTimeout = DEFAULT_SYNC_TIMEOUT;

    private ManagedThreadPoolExecutor threadPool = null;

    private ResourceCachingListener factoryListener = null;
    /**
     * The Apache HTTP Client's {@link UsernamePasswordCredentials} rep. Set in the setIdentity()
     * method.
     */
    private UsernamePasswordCredentials usernamePasswordCredentials = null;

    /**
     * The Apache HTTP Client's {@link HostConfiguration} rep. Done in the initialize() method.
     */
    private HostConfiguration hostConfig = null;

    /**
     * The Apache HTTP Client's AuthScope rep. Done in the initialize() method.
     */
    private AuthScope authScope = null;

    /**
     * For making HTTPS calls
     */
    private SSLContext sslContext = null;

    private final Lock initializeMutex = new ReentrantLock();

    /**
     * Constructor that instantiates a new instance of this class.
     *
     * @param hostMep         The host mep instance associated with this remote server instance.
     * @param identity        The identity instance.
     * @param baseURL         The base url for the REST connection.
     * @param port            Port number used for connection.
     * @param jmsPort         Port number used for JMS connection.
     * @param isjmsPortSecure Secure flag used for JMS connection.
     */
    protected RemoteServer(IManageableEndpoint hostMep, IIdentity identity,
                           String baseURL, int port, int jmsPort, boolean isjmsPortSecure) {
        String methodName = "RemoteServer";
        if (logger.isLoggable(Level.FINE)) {
            logger.entering(CLASSNAME, methodName, new Object[]{hostMep,
                    identity, baseURL, port, jmsPort, isjmsPortSecure});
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
            logger.exiting(CLASSNAME, methodName);
        }
    }

    protected ManagedThreadPoolExecutor getThreadPool() {
        synchronized (this) {
            if (threadPool == null) {
                threadPool = new ManagedThreadPoolExecutor(
                        DEFAULT_POOL_SIZE);
            }
        }
        return threadPool;
    }

    /**
     * Returns the Apache HTTP Client {@link UsernamePasswordCredentials} instance.
     *
     * @return The Apache HTTP Client {@link UsernamePasswordCredentials} instance.
     */
    public UsernamePasswordCredentials getUsernamePasswordCredentials() {
        return usernamePasswordCredentials;
    }

    /**
     * @return OID of the host MEP at which this instance of RemoteServer is registered
     */
    public long getHostMepOid() {
        return hostMepOid;
    }

    /**
     * Returns the base url for the REST connection.
     *
     * @return the base url for the REST connection.
     */
    public String getBaseURL() {
        return baseURL;
    }

    /**
     * Returns secure flag for JMS connections. Returns {@code true} if TLS is enabled for the JMS
     * port, else {@code false}.
     *
     * @return secure flag for JMS connections. Returns {@code true} if TLS is enabled for the JMS
     * port, else {@code false}.
     */
    public boolean isJMSPortSecure() {
        return isjmsPortSecure;
    }

    /**
     * Returns the port number used for JMS connection.
     *
     * @return the port number used for JMS connection.
     */
    public int getJMSPort() {
        return jmsPort;
    }

    /**
     * @return The SSL Context for this RemoteServer
     */
    public SSLContext getSSLContext() {
        return sslContext;
    }

    /**
     * Returns the port number used for connection.
     *
     * @return the port number used for connection.
     */
    public int getPort() {
        return port;
    }

    /**
     * @return The number of sessions sharing this remote server
     */
    public int getInstanceCount() {
        return instanceCountInUse.get();
    }

    /**
     * Increments instanceCountInUse by 1
     *
     * @return The instance count value post the increment
     */
    public int incrementAndGetInstanceCount() {
        return instanceCountInUse.incrementAndGet();
    }

    /**
     *
     * If IP for the REST Server changes, resets the port for REST Connection and sets correct host
     * name for the REST server yet again.
     *
     * @return {@code true} if it was successful in resetting host name to correct domain server
     */
    public boolean updateAfterIPchange() {
        String host = getHostName();
        hostConfig.setHost(host, port, PROTOCOL);
        authScope = new AuthScope(host, port, AuthScope.ANY_REALM);

        HMSCache.clearAccessInfoCache();
        HMSCache.clearSSOAccessInfoCache();
        HMSCache.clearSAPCache();

        return true;
    }

    /**
     *
     * Deletes certificate from TrustStore for the specified domain server
     *
     * @param aliasName The name by which the the domain server certificate appears in TrustStore
     * @return {@code true} if certificate deletion was successful
     */
    public boolean deleteDomainServerCertificate(String aliasName) {
        try {
            ITrustStoreService trustStore = null;
            USMiKeyCertMgmtServiceFactory keyMgr = CoreKernelBundleActivator
                    .getService(USMiKeyCertMgmtServiceFactory.class);
            if (keyMgr != null) {
                trustStore = keyMgr.getTrustStoreService();
            }

            if (trustStore != null) {
                trustStore.removeX509Certificate(aliasName);
                return true;
            } else {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME,
                            "deleteDomainServerCertificate",
                            "TrustStoreService is null");
                }
            }
        } catch (CertServiceException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME,
                        "deleteDomainServerCertificate",
                        "CertServiceException:" + e.getMessage(), e);
            }
        }
        return false;
    }

    /**
     * Adds certificate to the TrustStore for that is to be used for HTTPS calls
     *
     * @return {@code true}, if certificate addition was successful
     */
    public boolean saveDomainServerCertificateForHttps() {
        return saveDomainServerCertificate(port, baseURL);
    }

    /**
     * Adds certificate to the TrustStore
     *
     * @param sslPort    The port used to fetch the certificate
     * @param sslBaseURL The base url used to fetch the certificate
     * @return {@code true}, if certificate addition was successful
     */
    public boolean saveDomainServerCertificate(int sslPort, String sslBaseURL) {
        String methodName = "saveDomainServerCertificate";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, sslPort + "_" + sslBaseURL);
        }

        try {
            String sslUrl = HMSUtils.getSSLUrl(getHostName(), sslPort,
                    sslBaseURL);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "sslUrl - "
                        + sslUrl);
            }

            String aliasName = getHostName() + ":" + port;
            boolean certificateExists = true;

            ITrustStoreService trustStore = null;
            USMiKeyCertMgmtServiceFactory keyMgr = CoreKernelBundleActivator
                    .getService(USMiKeyCertMgmtServiceFactory.class);
            if (keyMgr != null) {
                trustStore = keyMgr.getTrustStoreService();
            }

            if (trustStore != null) {
                try {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName,
                                "Checking if a certificate already exists for alias "
                                        + aliasName);
                    }
                    trustStore.getX509Certificate(aliasName);
                } catch (CertServiceException certEx) {
                    // This exception means the certificate does not exist
                    // Proceed to request it
                    if (logger.isLoggable(Level.INFO)) {
                        logger.logp(Level.INFO, CLASSNAME, methodName,
                                "CertServiceException while attempting to check if certificate exists for alias "
                                        + aliasName);
                        logger.logp(Level.FINE, CLASSNAME, methodName,
                                "CertServiceException Message -  "
                                        + certEx.getMessage());
                    }

                    if (certEx.getMessageID().equals("NON_EXIST_ALIAS")) {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.logp(Level.INFO, CLASSNAME, methodName,
                                    "No certificate exists for alias "
                                            + aliasName);
                        }
                    } else {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.logp(Level.INFO, CLASSNAME, methodName,
                                    "Message ID is "
                                            + certEx.getLocalizedMessage());
                        }
                    }

                    certificateExists = false;
                }

                if (!certificateExists) {
                    Certificate cert = getDirectorCertificate(sslUrl);

                    if (cert != null) {
                        trustStore.addX509Certificate((X509Certificate) cert,
                                aliasName);
                        if (logger.isLoggable(Level.FINE)) {
                            logger.logp(Level.FINE, CLASSNAME, methodName,
                                    "Successfully added certificate for - "
                                            + aliasName);
                        }
                        return true;
                    } else {
                        if (logger.isLoggable(Level.SEVERE)) {
                            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                                    "Certificate for - " + aliasName
                                            + " is null");
                        }
                        return false;
                    }
                } else {
                    if (logger.isLoggable(Level.INFO)) {
                        logger.logp(Level.INFO, CLASSNAME, methodName,
                                "Certificate for - " + aliasName
                                        + " - exists at the GS truststore");
                    }
                    return true;
                }
            } else {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, methodName,
                            "TrustStoreService is null");
                }
                return false;
            }
        } catch (CertServiceException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "CertServiceException - Could not add certificate to TrustStore",
                        e.getMessage());
            }
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        e.getCause() != null ? e.getCause().getMessage() : e.getMessage(),
                        e.getMessage());
            }
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @return the identity associated with this remote server instance.
     */
    public IIdentity getIdentity() {
        return identityRef.get();
    }

    /**
     * Sets the identity associated with this remote server instance.
     *
     * @param identity the identity associated with this remote server instance.
     */
    public void setIdentity(IIdentity identity) {
        IIdentity oldIdentity = identityRef.getAndSet(identity);
        if (!identity.equals(oldIdentity)) {

            // Verify if the new identity contains a PasswordCredential.
            if (identity.getCredential() instanceof PasswordCredential) {
                String userName = identity.getUserPrincipal();
                PasswordCredential credential = (PasswordCredential) identity
                        .getCredential();
                char[] password = credential.getPassword();
                usernamePasswordCredentials = new UsernamePasswordCredentials(
                        userName, String.copyValueOf(password));
            } else {
                logger.logp(Level.WARNING, CLASSNAME, "setIdentity",
                        "identity's credential not a PasswordCredential");
            }
        }
    }

    /**
     * Returns the host mep instance associated with this remote server instance.
     *
     * @return the host mep instance associated with this remote server instance.
     */
    public IManageableEndpoint getHostMep() {
        return hostMep;
    }

    /**
     * @return The RemoteStatus object associated with this Remote Server's host MEP.
     */
    public RemoteStatus getRemoteStatus() {
        String methodName = "getRemoteStatus";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getRemoteStatus",
                    "For Domain Server: " + getHostMepOid());
        }
        RemoteStatus remoteStatus = HMSCache.getRemoteStatus(getHostMepOid());
        if (remoteStatus == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "getRemoteStatus",
                        "No RemoteStatus is found for this domain server OID: "
                                + getHostMepOid() + ", creating a new one....");
            }
            remoteStatus = new RemoteStatus(this);
            if (remoteStatus == null) {
                logger.logp(Level.SEVERE, CLASSNAME, "getRemoteStatus",
                        "Unable to intialize RemoteStatus for domain server oid"
                                + " " + getHostMepOid());
            } else {
                HMSCache.setRemoteStatus(getHostMepOid(), remoteStatus);
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getRemoteStatus",
                    "For Domain Server: " + getHostMepOid());
        }
        return remoteStatus;
    }

    /**
     * Subscribes to resource create and change events with optional filtering based on a filter
     * string on the domain server via JMS.
     *
     * @param filter   optional message-selection filter based on JMS selector queries
     * @param listener {@link javax.jms.MessageListener} implementation
     * @param jmsTopic jms topic pertaining to enum type or itype
     */
    public void subscribeToJMS(String filter, MessageListener listener,
                               String jmsTopic) {
        String method = "subscribeToJMS";
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASSNAME, method,
                    "JMS topic going to be subscribed is : " + jmsTopic);
        }
        if ((jmsTopic != null) && (listener != null)) {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASSNAME, method,
                        "Appying for new subscription : " + jmsTopic);
            }

            JMSSubscription subscribe = new JMSSubscription(filter, listener,
                    jmsTopic, getSyncTimeout(), hostMepOid,
                    getUsernamePasswordCredentials().getUserName());
            getThreadPool().execute(subscribe,
                    jmsTopic + "Subscription Thread", DEFAULT_POOL_SIZE);

        } else {
            logger.severe("Unable to proceed with JMS subscription "
                    + "due to invalid input passed.");
        }
    }

    /**
     * @return current sync timeout value
     */
    public long getSyncTimeout() {
        return syncTimeout;
    }

    /**
     * @param syncTimeout the new sync timeout
     */
    public void setSyncTimeout(long syncTimeout) {
        this.syncTimeout = syncTimeout;
    }

    /**
     * Returns the host name for the domain server.
     *
     * @return the host name for the domain server.
     */
    public String getHostName() {
        String methodName = "getHostName";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getHostName");
        }
        SystemsManageableEndpoint sysMEP = SystemsManageableEndpoint
                .getSystemsMEPbyGUID(hostMep.getGUID());
        String ip = null;

        if (sysMEP != null) {
            ip = sysMEP.getManagementIPAddress();
        }

        if (ip == null) {
            throw new RemoteServerException(
                    "Domain Server Management IP Address is currently unavailable. "
                            + "Thus cannot proceed with RemoteServer instance create");
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getHostName", "domain server ip-address: "
                    + ip);

        }
        return ip;
    }

    /**
     * Returns a list of managed resources that match the given type.
     *
     * @param resourceType The resource type for which matching resources should be returned
     * @return A list of managed resources that match the given type. Can be null if not resources
     * were found
     */
    public List<RemoteManagedResource> getManagedResources(String resourceType) {
        return getManagedResources(resourceType, null, null);
    }

    /**
     * Returns a list of managed resources that match the given type and query.
     *
     * @param resourceType The resource type for which matching resources should be returned
     * @param query        The query used to filter the list of resources
     * @return A list of managed resources that match the given type. Can be null if not resources
     * were found
     */
    public List<RemoteManagedResource> getManagedResources(String resourceType,
                                                           String query) {
        return getManagedResources(resourceType, query, null);
    }

    /**
     * Returns a list of managed resources that match the given type.
     *
     * @param resourceType The resource type for which matching resources should be returned
     * @param propertyIDs  List of property IDs to pull down
     * @return A list of managed resources that match the given type. Can be null if not resources
     * were found
     */
    public List<RemoteManagedResource> getManagedResources(String resourceType,
                                                           List<String> propertyIDs) {
        return getManagedResources(resourceType, null, propertyIDs);
    }

    /**
     * Returns a list of managed resources that match the given type and query.
     *
     * @param resourceType The resource type for which matching resources should be returned
     * @param query        The query used to filter the list of resources
     * @param propertyIDs  List of property IDs to pull down
     * @return A list of managed resources that match the given type. Can be null if not resources
     * were found
     */
    public List<RemoteManagedResource> getManagedResources(String resourceType,
                                                           String query, List<String> propertyIDs) {

        String methodName = "getManagedResources";
        HttpURL uri;
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, "resourceType:" + resourceType);
        }

        try {
            uri = new HttpURL(baseURL + "resources/" + resourceType);

            List<String> queryParams = new ArrayList<String>();
            List<String> queryValues = new ArrayList<String>();

            if (propertyIDs != null) {
                queryParams.add("Props");
                queryValues.add(StringUtils.join(propertyIDs.iterator(), ','));
            }
            if (query != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "query:" + query);
                }
                queryParams.add("Query");
                queryValues.add(query);
            }

            uri.setQuery(queryParams.toArray(new String[0]),
                    queryValues.toArray(new String[0]));
        } catch (URIException e) {
            throw new RemoteServerException(e);
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "uri.toString(): " + uri.toString());
        }

        ResponseResults resp = execute(new GetMethod(uri.toString()));

        if (resp.getStatusCode() == HttpURLConnection.HTTP_OK) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, methodName, "creating resource object "
                        + "with response");
            }
            return createListOfResources(resp.getResponseBody());
        } else {
            throw new ResponseCodeException(resp.getStatusCode());
        }
    }

    /**
     * Returns a list of managed resources that match the given type and OID numbers.
     *
     * @param resourceType The resource type for which matching resources should be returned
     * @param oids         List of OID numbers for the resources to return.
     * @return A list of managed resources that match the given type and OID numbers. Can be null if
     * no resource located
     */
    public List<RemoteManagedResource> getManagedResourcesByOID(
            String resourceType, List<Long> oids) {
        return getManagedResourcesByOID(resourceType, oids, null);
    }

    /**
     * Returns a list of managed resources that match the given type and OID numbers.
     *
     * @param resourceType The resource type for which matching resources should be returned
     * @param oids         List of OID numbers for the resources to return.
     * @param propertyIDs  List of property IDs to pull down
     * @return A list of managed resources that match the given type and OID numbers. Can be null if
     * no resource located
     */
    public List<RemoteManagedResource> getManagedResourcesByOID(
            String resourceType, List<Long> oids, List<String> propertyIDs) {
        HttpURL uri;

        if (oids.size() == 1) {
            RemoteManagedResource resource = getManagedResourceByOID(
                    resourceType, oids.get(0), propertyIDs);
            if (resource != null) {
                return Arrays.asList(resource);
            }
        }

        try {
            uri = new HttpURL(baseURL + "resources/" + resourceType + "/"
                    + StringUtils.join(oids.iterator(), ','));

            if (propertyIDs != null) {
                uri.setQuery("Props",
                        StringUtils.join(propertyIDs.iterator(), ','));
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

    /**
     * Returns a remote managed resource with the given type and OID number. Can be null if no
     * matching resources were found.
     *
     * @param type The resource type for which matching resources should be returned
     * @param oid  OID number for the resources to return.
     * @return RemoteManagedResource with the given type and OID number. Can be null if no matching
     * resources were found.
     */
    public RemoteManagedResource getManagedResourceByOID(String type, long oid) {
        return getManagedResourceByOID(type, oid, null);
    }

    /**
     * Returns a remote managed resource with the given type and OID number. Can be null if no
     * matching resources were found.
     *
     * @param type        The resource type for which matching resources should be returned
     * @param oid         OID number for the resources to return.
     * @param propertyIDs List of property IDs to pull down
     * @return RemoteManagedResource with the given type and OID number. Can be null if no matching
     * resources were found.
     */
    public RemoteManagedResource getManagedResourceByOID(String type, long oid,
                                                         List<String> propertyIDs) {

        String methodName = "getManagedResourceByOID";
        HttpURL uri = null;
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, oid);
        }

        try {
            uri = new HttpURL(baseURL + "resources/" + type + "/" + oid);

            if (propertyIDs != null) {
                uri.setQuery("Props",
                        StringUtils.join(propertyIDs.iterator(), ','));
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName, "Uri created :  "
                        + uri.toString());
            }
        } catch (URIException e) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                        "URIException : Uri could not be created");
            }
            throw new RemoteServerException(e);
        }

        ResponseResults resp = execute(new GetMethod(uri.toString()));

        if (resp == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "Response is null.Returning null");
            }
        }
        if (resp.getStatusCode() == HttpURLConnection.HTTP_OK) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "Response status code is 200");
            }
            RemoteManagedResource resource = createResource(resp
                    .getResponseBody());
            if (logger.isLoggable(Level.FINEST)) {
                if (resource == null) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "RemoteManagedResource is null");
                }
            }
            return resource;
        } else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "ResponseCodeException:Response status code is - "
                                + resp.getStatusCode());
            }
            throw new ResponseCodeException(resp.getStatusCode());
        }
    }

    /**
     * Returns a list of managed resources of related objectType with relationship type
     * relationshipType with the given type and OID numbers. <br>
     * For ex: For a Computer Type CompB having got Server and BC That are running as its
     * subcomponents(Server and BC are related to CompB through 'ComponentRuns' relationship) Now
     * calling this API with source resource type as CompB and relationships 'Runs' and related
     * object type as 'Server' would return $Server list.
     *
     * @param type                 The resource type for which matching resources should be returned
     * @param oids                 List of OID numbers for the resources to return.
     * @param propertyIDs          List of property IDs to pull down
     * @param relationshipType     relationship for with related objects are needed.
     * @param relatedObjectType    type of the related objects for which the
     *                             list should be returned
     * @param srcResourceQueryProp Query property of the source resource
     * @return A list of managed resources of related objectType with relationship type
     * relationshipType with the given type and OID numbers. Can be null if no resource
     * located
     */
    public List<RemoteManagedResource> getManagedResourcesByRelationship(
            String type, List<Long> oids, Set<String> propertyIDs,
            String relationshipType, String relatedObjectType,
            String srcResourceQueryProp) {
        String methodName = "getManagedResourcesByRelationnship";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, type + "_" + relationshipType
                    + "_" + relatedObjectType);
        }
        StringBuffer queryString = new StringBuffer(baseURL);
        queryString.append("resources/" + type + "/"
                + StringUtils.join(oids.iterator(), ',')
                + "/relatedresources/" + relationshipType);

        if (relatedObjectType != null) {
            queryString.append("/" + relatedObjectType);
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASSNAME, methodName, "queryString : "
                    + queryString.toString());
        }
        HttpURL uri = null;
        try {
            uri = new HttpURL(queryString.toString());
            List<String> queryParams = new ArrayList<String>();
            List<String> queryValues = new ArrayList<String>();

            if ((propertyIDs != null) && !propertyIDs.isEmpty()) {
                queryParams.add("Props");
                queryValues.add(StringUtils
                        .join(propertyIDs.iterator(), ','));
            } else {
                queryParams.add("DefaultProps");
                queryValues.add("true");
            }

            if (srcResourceQueryProp != null) {
                queryParams.add("Query");
                queryValues.add(srcResourceQueryProp);
            }

            queryParams.add("Hms");
            queryValues.add("true");

            // Adding props and correlation props of related resources
            queryParams.add("RelatedSystemProps");
            queryValues.add("OID,Name");

            queryParams.add("RelatedSystemHint");
            queryValues.add(relationshipType + "_" + type);

            uri.setQuery(queryParams.toArray(new String[0]), queryValues
                    .toArray(new String[0]));

            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASSNAME, methodName,
                        "Relationship REST query is "
                                + uri.getQuery().toString());
            }
        } catch (URIException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        methodName,
                        "URIException while creating query "
                                + e.getMessage());
                e.printStackTrace();
            }
            throw new RemoteServerException(e);
        }
        ResponseResults resp = execute(new GetMethod(uri.toString()));

        if (resp.getStatusCode() == HttpURLConnection.HTTP_OK) {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASSNAME, methodName,
                        "Successful rest call >> " + resp.getResponseBody());
            }
            List<RemoteManagedResource> systems = null;
            try {
                systems = createListOfResources(resp.getResponseBody());
            } catch (RemoteServerException e) {
                // Fall back to parsing the response as a single resource
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(
                            Level.WARNING,
                            CLASSNAME,
                            methodName,
                            "Parsing MULTIPLE managed resources from rest response failed."
                                    + "Attempting to extract a SINGLE managed resource ",
                            e);
                }

                try {
                    RemoteManagedResource system = createResource(resp
                            .getResponseBody());
                    systems = new ArrayList<RemoteManagedResource>();
                    systems.add(system);
                } catch (RemoteServerException ex) {
                    logger.logp(
                            Level.SEVERE,
                            CLASSNAME,
                            methodName,
                            "RemoteServerException : Could not retrieved the managed resources "
                                    + "from rest response "
                                    + ex.getMessage());
                    e.printStackTrace();
                }
            }
            return systems;
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "Rest call failed.Status code " + resp.getStatusCode());
            }
            throw new ResponseCodeException(resp.getStatusCode());
        }
    }

    /**
     * Returns the managed resources of the given type, optionally with their correlated resources.
     *
     * @param type            The resource type for which matching resources should be returned
     * @param propertyIDs     List of property IDs to pull down
     * @param query           The query used to filter the list of resources
     * @param correlationPath The correlation path of the related resources, may be null
     * @return A list of the matching managed resources
     */
    public List<RemoteManagedResource> getCorrelatedManagedResources(String type,
                                                                     Set<String> propertyIDs, String query, String correlationPath) {
        String methodName = "getCorrelatedManagedResources";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName);
        }
        StringBuffer queryString = new StringBuffer(baseURL);
        queryString.append("resources/" + type);
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASSNAME, methodName, "queryString : "
                    + queryString.toString());
        }
        HttpURL uri = null;
        try {
            uri = new HttpURL(queryString.toString());
            List<String> queryParams = new ArrayList<String>();
            List<String> queryValues = new ArrayList<String>();

            if ((propertyIDs != null) && !propertyIDs.isEmpty()) {
                queryParams.add("Props");
                queryValues.add(StringUtils
                        .join(propertyIDs.iterator(), ','));
            } else {
                queryParams.add("DefaultProps");
                queryValues.add("true");
            }

            if (query != null) {
                queryParams.add("Query");
                queryValues.add(query);
            }

            queryParams.add("Hms");
            queryValues.add("true");

            if (correlationPath != null) {
                queryParams.add("CorrelationPath");
                queryValues.add(correlationPath);

                queryParams.add("CorrelationProps");
                queryValues.add("OID,ObjectType");
            }
            uri.setQuery(queryParams.toArray(new String[0]), queryValues
                    .toArray(new String[0]));

            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASSNAME, methodName,
                        "Relationship REST query is "
                                + uri.getQuery().toString());
            }
        } catch (URIException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        methodName,
                        "URIException while creating query "
                                + e.getMessage());
                e.printStackTrace();
            }
            throw new RemoteServerException(e);
        }
        ResponseResults resp = execute(new GetMethod(uri.toString()));

        if (resp.getStatusCode() == HttpURLConnection.HTTP_OK) {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASSNAME, methodName,
                        "Successful rest call >> " + resp.getResponseBody());
            }
            List<RemoteManagedResource> systems = null;
            try {
                systems = createListOfResources(resp.getResponseBody());
            } catch (RemoteServerException e) {
                // Fall back to parsing the response as a single resource
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(
                            Level.WARNING,
                            CLASSNAME,
                            methodName,
                            "Parsing MULTIPLE managed resources from rest response failed."
                                    + "Attempting to extract a SINGLE managed resource ",
                            e);
                }

                try {
                    RemoteManagedResource system = createResource(resp
                            .getResponseBody());
                    systems = new ArrayList<RemoteManagedResource>();
                    systems.add(system);
                } catch (RemoteServerException ex) {
                    logger.logp(
                            Level.SEVERE,
                            CLASSNAME,
                            methodName,
                            "RemoteServerException : Could not retrieved the managed resources "
                                    + "from rest response "
                                    + ex.getMessage());
                    e.printStackTrace();
                }
            }
            return systems;
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "Rest call failed.Status code " + resp.getStatusCode());
            }
            throw new ResponseCodeException(resp.getStatusCode());
        }
    }

    /**
     * Returns group members for the group with given ID. May return null in case the group doesn't
     * exist
     *
     * @param groupID The group ID for which members should be returned
     * @return Group member OIDs. Can be null if the group doesn't exist
     */
    public List<Long> getGroupMembers(String groupID) {
        String method = "getGroupMembers";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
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
            logger.exiting(CLASSNAME, method, grpMemberOIDs);
        }

        return grpMemberOIDs;
    }

    public HMSDefaultGroups getDSDefaultGroups() {
        String methodName = "getDSDefaultGroups";

        HMSDefaultGroups dsGroups = HMSCache.getDSDefaultGroups(getHostMepOid());
        if (dsGroups == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "getDSDefaultGroups",
                        "No DSDefaultGroup is found for this domain server OID: "
                                + getHostMepOid() + ", creating a new one....");
            }

            dsGroups = new HMSDefaultGroups(this);

            if (dsGroups == null) {
                logger.logp(Level.SEVERE, CLASSNAME, "getDSDefaultGroups",
                        "Unable to intialize DSDefaultGroups for domain server oid"
                                + " " + getHostMepOid());
            } else {
                HMSCache.setDSDefaultGroups(getHostMepOid(), dsGroups);
            }
        }

        return dsGroups;
    }

    /**
     * Updates the cache maintaining Group Member OIDs when JMS event is received - for all groups
     *
     * @param memberOID The OID of the system that was added/removed
     * @param eventType Either Added/Removed based on the type of JMS event received
     */
    public void updateGroupMembersCacheForAllGroups(long memberOID,
                                                    String eventType) {
        String method = "updateGroupMembersCacheForAllGroups";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        synchronized (groupMemberOIDs) {
            for (String groupID : groupMemberOIDs.keySet()) {
                updateGroupMembersCache(groupID, memberOID, eventType);
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method);
        }
    }

    /**
     * Updates the cache maintaining Group Member OIDs when JMS event is received - for groups
     * cached
     *
     * @param groupID   The group whose cached members are updated
     * @param memberOID The OID of the system that was added/removed
     * @param eventType Either Added/Removed based on the type of JMS event received
     */
    public void updateGroupMembersCache(String groupID, long memberOID,
                                        String eventType) {
        String method = "updateGroupMembersCache";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        // get groupMembers from cache
        if (groupMemberOIDs.containsKey(groupID)) {
            RemoteGroupMembers rdGroupMemberFetcher = groupMemberOIDs
                    .get(groupID);
            if (rdGroupMemberFetcher != null) {
                if (eventType.equals("Added")) {
                    rdGroupMemberFetcher.addToGroupMemberOIDs(memberOID);
                } else if (eventType.equals("Removed")) {
                    rdGroupMemberFetcher.removeFromGroupMemberOIDs(memberOID);
                }
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method);
        }
    }

    /**
     * Returns registered group listeners for the group with given ID. May return an empty set in
     * case there are no listeners registered.
     *
     * @param groupID The group ID for which members should be returned
     */
    public Set<IGroupMembershipListener> getGroupListeners(String groupID) {
        String methodName = "getGroupListeners";

        if (groupID != null) {
            if (groupListeners.containsKey(groupID)) {
                return groupListeners.get(groupID);
            }
        }

        logger.logp(Level.FINE, CLASSNAME, "getGroupListeners",
                "Null groupID passed.");
        Set<IGroupMembershipListener> noListeners =
                new HashSet<IGroupMembershipListener>(0);

        return noListeners;
    }

    /**
     * registers the group listener for a particular group
     *
     * @param listener the listener to register
     * @param groupID  group ID for the group which needs to be listened to
     */
    public void registerGroupListener(IGroupMembershipListener listener,
                                      String groupID) {
        String methodName = "registerGroupListener";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "registerGroupListener", new Object[]{
                    listener, groupID});
        }

        if (groupID == null) {
            logger.logp(Level.FINE, CLASSNAME, "registerGroupListener",
                    "Null groupID passed for groupListener: " + listener);
            return;
        }

        if (!groupMemberOIDs.containsKey(groupID)) {
            groupMemberOIDs.put(groupID, new RemoteGroupMembers(groupID, this));
        }

        // Registering group listeners
        if (!groupListeners.containsKey(groupID)) {
            Set<IGroupMembershipListener> listeners =
                    new HashSet<IGroupMembershipListener>(5);
            listeners.add(listener);
            groupListeners.put(groupID, listeners);
        } else {
            Set<IGroupMembershipListener> listeners =
                    groupListeners.get(groupID);

            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        // Register for 'items added OR removed in the group' jms events
        try {
            subscribeToJMS("", new JMSGroupListener(groupID, getHostMep()),
                    "Director.groups.resource." + groupID);
        } catch (RemoteServerException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME,
                        "registerGroupJMSListener",
                        "Unable to create jms connection");
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "registerGroupListener");
        }
    }

    /**
     * Unregisters the previously registered group listener for a particular group. When no
     * listeners remain for the group, its cached members and JMS subscription are cleared.
     *
     * @param listener the listener to remove
     * @param groupID  group ID for the group whose listener needs to be removed
     */
    public void unregisterGroupListener(IGroupMembershipListener listener,
                                        String groupID) {
        String methodName = "unRegisterGroupLister";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "unRegisterGroupLister", new Object[]{
                    listener, groupID});
        }

        if (groupID == null || !groupListeners.containsKey(groupID)) {
            return;
        }

        Set<IGroupMembershipListener> listeners = groupListeners.get(groupID);
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
        // if No more listeners then cleanup the JMS connection for that
        // group
        if (listeners.isEmpty()) {
            if (groupMemberOIDs.containsKey(groupID)) {
                groupMemberOIDs.remove(groupID);
            }
            JMSSubscriptionManager.clearSubscription(hostMepOid, JMSSubscriptionManager
                            .getJMSSubscriptionKey("Director.groups.resource." + groupID, ""),
                    getUsernamePasswordCredentials().getUserName());
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "unRegisterGroupLister");
        }

    }

    /**
     * Unregisters all group listeners for a particular group ID.
     *
     * @param groupID group ID for the group whose listeners need to be removed
     */
    public void unregisterAllGroupListeners(String groupID) {
        String methodName = "unRegisterAllGroupLister";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "unRegisterAllGroupLister", groupID);
        }

        if ((groupID == null) || !groupListeners.containsKey(groupID)) {
            if (groupMemberOIDs.containsKey(groupID)) {
                groupMemberOIDs.remove(groupID);
            }
            return;
        }

        Set<IGroupMembershipListener> listeners = groupListeners.get(groupID);
        if (listeners == null) {
            return;
        }
        listeners.clear();
        // if No more listeners then cleanup the JMS connection for that
        // group
        if (listeners.isEmpty()) {
            if (groupMemberOIDs.containsKey(groupID)) {
                groupMemberOIDs.remove(groupID);
            }

            JMSSubscriptionManager.clearSubscription(hostMepOid, JMSSubscriptionManager
                            .getJMSSubscriptionKey("Director.groups.resource." + groupID, ""),
                    getUsernamePasswordCredentials().getUserName());
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "unRegisterAllGroupLister");
        }
    }

    /**
     * Gets the domain server /global server version
     *
     * @return Version of the given domain server
     */
    public String getRemoteServerVersion() {

        String methodName = "getRemoteServerVersion";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName);
        }

        if (version != null) {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASSNAME, methodName,
                        "DS Version already retrieved : " + version);
            }
            return version;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "Going to retrieve DS version >>>> ");
        }
        String dsVersion = HMSService.getDomainServerVersion(getHostMep()
                .getGUID());

        if (dsVersion != null) {
            version = dsVersion;
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName);
        }
        return version;
    }

    /**
     * Retrieves whether the domain server is marked as down.
     *
     * @return {@code true} if the domain server is marked as down
     */
    public boolean isServerDown() {
        return isServerDown.get();
    }

    /**
     * Sets whether the domain server is down, for all remote servers of the same host mep. Also
     * clears the cached LIC tasks when the server goes down.
     *
     * @param isDown {@code true} if given service is inaccessible
     */
    public void setServerDown(boolean isDown) {
        if (isDown != isServerDown()) {
            if (isDown) {
                if (LIC_Tasks != null) {
                    LIC_Tasks = null;
                }
            }

            List<RemoteServer> servers =
                    HMSService.getAllRemoteServers(getHostMep());
            for (RemoteServer rs : servers) {
                rs.isServerDown.set(isDown);
            }
        }
    }

    /**
     * Retrieves the dedicated JMS connection for this server
     *
     * @return dedicated JMS connection for this server
     */
    public Connection getConnection() {
        return JMSSubscriptionManager
                .getSharedJMSConnection(hostMepOid);
    }

    /**
     * @return {@code true} if the connection to the remote system is still a healthy once. Used to
     * sync listeners and tasks to only those remote servers which have valid certificates in
     * GS truststore
     */
    public boolean isConnected() {
        String methodName = "isConnected";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "isConnected",
                    "value of isServerDown - " + isServerDown.get());
        }

        HttpURL uri = null;
        ResponseResults resp;
        try {
            uri = new HttpURL(baseURL + RESOURCE_DEF);
            resp = null;
        } catch (URIException e) {
            throw new RemoteServerException(e);
        }

        try {
            resp = execute(new HeadMethod(uri.toString()));
        } catch (RemoteServerUnavailable e) {
            // Communication failed while executing
            setServerDown(true);
            return false;
        } catch (RemoteServerException e) {
            setServerDown(true);
            logger.logp(
                    Level.SEVERE,
                    CLASSNAME,
                    "isConnected",
                    new StringBuilder().append("RemoteServerException : query failed for user ")
                            .append(getIdentity().getUserPrincipal())
                            .append(" for DS ").append(getHostName()).append("\n")
                            .append(".Please check if this user is locked or if pwd has changed. ")
                            .append("All REST query to this DS for this user will be blocked for")
                            .append(" next 5 min >>").append(e.getMessage()).toString());
            return false;
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "isConnected",
                    "The value of isServerDown - " + isServerDown.get());
        }
        // A 200 or 401 answer means the server is reachable.
        return (resp != null)
                && ((resp.getStatusCode() == HttpURLConnection.HTTP_OK) || (resp
                .getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED));
    }

    /**
     * Checks whether the domain server's REST interface is compatible with this server
     *
     * @return 0 if compatible, 1 if not compatible, 4 if the request failed and 5 if the response
     * could not be parsed
     */
    public int requestAccess() {
        String methodName = "requestAccessDomainServer";
        HttpURL uri = null;
        try {
            uri = new HttpURL(baseURL + "isdsettings/restcompatibilities");
        } catch (URIException e) {
            throw new RemoteServerException(e);
        }

        ResponseResults resp = execute(new GetMethod(uri.toString()));

        if (resp == null) {
            logger.logp(Level.FINE, CLASSNAME, methodName,
                    "Domain server request access failed: " + hostMepOid);
            return 4;
        } else if (resp.getStatusCode() == 404) {
            logger.logp(
                    Level.FINE,
                    CLASSNAME,
                    methodName,
                    "Domain server request access failed. Domain server version is not compatible global server: "
                            + hostMepOid + " response code: " + resp.getStatusCode());
            return 1;
        } else if (resp.getStatusCode() != HttpURLConnection.HTTP_OK) {
            logger.logp(Level.FINE, CLASSNAME, methodName,
                    "Domain server request access failed: " + hostMepOid
                            + " response code: " + resp.getStatusCode());
            return 4;
        } else {

            try {

                logger.logp(Level.SEVERE, CLASSNAME, methodName, "response : "
                        + resp.getResponseBody());
                JSONObject jsonObject = new JSONObject(resp.getResponseBody());
                String compatible = jsonObject.getString("Compatible");
                if (compatible.equalsIgnoreCase("true")) {
                    return 0;
                } else {

                    logger.logp(
                            Level.WARNING,
                            CLASSNAME,
                            methodName,
                            "Domain server request access failed. Domain server version is not compatible global server: "
                                    + hostMepOid);
                    LocalHealthService.getInstance().sendEvent(
                            "HMSVERSION",
                            3,
                            1,
                            "HMSVersionCompatibility",
                            "HMSGSDSversionCompatibility",
                            "High",
                            new String[0]);
                    return 1;

                }
            } catch (JSONException e) {
                logger.logp(
                        Level.SEVERE,
                        CLASSNAME,
                        methodName,
                        "JSONException while doing RA for: "
                                + hostMepOid);
                return 5;
            }

        }
    }

    /**
     * Requests access to the managed resource with the given user id and password
     *
     * @param resourceURI The URI of the resource
     * @param uid         The user id for accessing the system.
     * @param pwd         The password for accessing the system.
     * @param reqID       The request id passed back to the listener
     * @param listener    The {@link IActionListener} for asynchronous result notification.
     * @return boolean true or false.
     */
    public boolean requestAccess(String resourceURI, String uid, String pwd, String reqID, IActionListener listener) {
        return requestAccess(uid, pwd, reqID, listener, 5000, resourceURI);
    }

    /**
     * Requests access to the system with the given OID with the given user id and password
     *
     * @param oid      The OID of the system
     * @param uid      The user id for accessing the system.
     * @param pwd      The password for accessing the system.
     * @param reqID    The request id passed back to the listener
     * @param listener The {@link IActionListener} for asynchronous result notification.
     * @return boolean true or false.
     */
    public boolean requestAccess(long oid, String uid, String pwd, String reqID, IActionListener listener) {
        String resourceURI = "/ibm/director/rest/resources/System/" + oid;
        return requestAccess(uid, pwd, reqID, listener, 5000, resourceURI);
    }

    /**
     * Requests access to the managed resource with the given user id and password
     *
     * @param uid         The user id for accessing the system.
     * @param pwd         The password for accessing the system.
     * @param reqID       The request id passed back to the listener
     * @param listener    The {@link IActionListener} for asynchronous result notification.
     * @param pollDelay   Delay between polls of the access state
     * @param resourceURI The URI of the resource
     * @return boolean true or false.
     */
    public boolean requestAccess(String uid, String pwd, String reqID, IActionListener listener, int pollDelay, String resourceURI) {
        try {
            Map<String, Object> bodyMap = new HashMap<String, Object>();
            bodyMap.put("UserID", uid);
            bodyMap.put("Password", pwd);

            String requestAccessBody = JSONMarshaller.mapToJSONString(bodyMap);

            PostMethod requestAccessMethod = new PostMethod(resourceURI
                    + "/access");
            requestAccessMethod.setRequestEntity(new StringRequestEntity(requestAccessBody, "application/json", "UTF-8"));

            ResponseResults results = execute(requestAccessMethod);

            if (results.getStatusCode() == HttpURLConnection.HTTP_CREATED) {

                if (listener != null) {
                    timerThread.schedule(
                            new RequestAccessPollTimer(listener, results
                                    .getHeaders().get("Location"), reqID,
                                    pollDelay), pollDelay);
                }
                return true;
            } else {
                return false;
            }
        } catch (UnsupportedEncodingException e) {
            throw new RemoteServerException(e);
        }
    }

    /**
     * Removes a previously granted access to a resource
     *
     * @param resource The resource for which access needs to be revoked
     * @return {@code true} if revoke was successful
     */
    public boolean revokeAccess(RemoteManagedResource resource) {
        String resourceURI = resource.getUri();
        return revokeAccess(resourceURI);
    }

    /**
     * Removes a previously granted access to a resource
     *
     * @param oid OID of the resource for which access needs to be revoked
     * @return {@code true} if revoke was successful
     */
    public boolean revokeAccess(long oid) {
        String resourceURI = "/ibm/director/rest/resources/System/" + oid;

        return revokeAccess(resourceURI);
    }

    /**
     * Removes a previously granted access to a resource
     *
     * @return {@code true} if access revoke was successful
     */
    public boolean revokeAccess(String resourceURI) {
        ResponseResults results = execute(new GetMethod(resourceURI + "/access"));

        if (results.getStatusCode() == HttpURLConnection.HTTP_OK) {
            try {
                JSONObject rootAcessObject = new JSONObject(
                        results.getResponseBody());

                JSONArray accessArray = rootAcessObject.getJSONArray("access");
                boolean success = true;
                for (int i = 0; i < accessArray.length(); i++) {
                    JSONObject accessObject = accessArray.getJSONObject(i);
                    String uri = accessObject.getString("uri");

                    ResponseResults deleteResults = execute(new DeleteMethod(
                            uri));
                    int status = deleteResults.getStatusCode();
                    if ((status / 100) != 2) {
                        logger.logp(Level.SEVERE, CLASSNAME, "revokeAccess",
                                "Error during revoke access: " + status);
                        success = false;
                    }

                }
                return success;
            } catch (JSONException e) {
                throw new RemoteServerException(e);
            }
        } else {
            logger.logp(Level.SEVERE, CLASSNAME, "revokeAccess",
                    "Error getting system to revoke access to");
            throw new ResponseCodeException(results.getStatusCode());
        }
    }

    public boolean query(int level,
                         IExtendedDiscoveryStatusListener listener, String reqID,
                         long pollDelay, Long... resources) {
        try {
            PostMethod method = new PostMethod(String.format(
                    "%sresources/System/%s/pings", baseURL, StringUtils.join(
                            resources, ",")));

            String entityBody = String.format("{\"Level\":\"%s\"}",
                    getQueryLevelString(level));
            try {
                method.setRequestEntity(new StringRequestEntity(entityBody,
                        "application/json", "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RemoteServerException(e);
            }

            ResponseResults results = execute(method);

            if (results.getStatusCode() == HttpURLConnection.HTTP_CREATED) {
                timerThread.schedule(new QueryPoller(results.getHeaders()
                        .get("Location"), listener, reqID, pollDelay),
                        pollDelay);
                return true;
            }
        } catch (RemoteServerException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "query",
                    "Unable to successfully complete REST call");
        }

        logger.logp(Level.WARNING, CLASSNAME, "query", "Query unsuccessful: ");
        return false;
    }

    /**
     * Commits any changes made to a {@link RemoteManagedResource}
     *
     * @param resource the resource with changes pending
     * @return {@code true} if commit was successful
     */
    public boolean commitChangedResource(RemoteManagedResource resource) {
        try {
            String body = resource.toJSONString();
            PutMethod putMethod = new PutMethod(resource.getUri());
            putMethod.setRequestEntity(new StringRequestEntity(body,
                    "application/json", "UTF-8"));
            ResponseResults results = execute(putMethod);
            return (results.getStatusCode() == HttpURLConnection.HTTP_OK);
        } catch (UnsupportedEncodingException e) {
            throw new RemoteServerException(e);
        }
    }

    public ResourceInstance createResourceInstance(
            RemoteManagedResource system, boolean isHostRefMep)
            throws ResourceCollectionException {
        String methodName = "createResourceInstance";
        if (system == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "System is null");
            }
            return null;
        }
        String guid = null;
        try {
            guid = (String) system.getProperty("Guid");
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "System's guid  " + guid);
            }
            // A valid GUID has 32 characters
            if (guid.length() != 32) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, methodName,
                            "Invalid GUID.Ignoring this Ref Mep");
                }
                return null;
            }
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "UNABLE TO RETRIEVE THE GUID FROM REST CALL - " + e);
            }
            return null;
        }
        ResourceInstance resourceInstance = null;
        String name = (String) system.getProperty("Name");

        try {
            String resourceType = system.getResourceType();
            if (isHostRefMep) {

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "Creating a new guid for local ref mep  " + guid);
                }

                resourceInstance = new ResourceInstance(name, null,
                        resourceType);
                resourceInstance.setProperty(new Property(
                        "DomainServerLocalMEP", true, 15));

            } else {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "Setting guid from rest call   " + guid);
                }
                resourceInstance = new ResourceInstance(name, guid,
                        resourceType);
            }
            resourceInstance.setProperty(new Property(
                    "RemoteServer", hostMep
                    .getObjectID()));
            resourceInstance.setProperty(new Property(
                    "RemoteOID", system.getOID()));
            Object elementType = system.getProperty("ElementType");
            if (elementType != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "Element Type - " + elementType.toString());
                }
                resourceInstance
                        .setProperty(new ElementTypeProperty(elementType
                                .toString(), Locale.ENGLISH));
            }
            Object accessState = system.getProperty("AccessState");
            if (accessState != null) {
                resourceInstance.setProperty(new Property("AccessState",
                        accessState.toString(),
                        1));
            } else {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "ACCESS_STATE_PROPERTY is NULL");
                resourceInstance.setProperty(new Property("AccessState", null,
                        1));
            }
            Object commState = system.getProperty("CommunicationState");
            if (commState != null) {
                resourceInstance.setProperty(new Property(
                        "CommunicationState",
                        Integer.parseInt(commState.toString()),
                        7));
            } else {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "COMMUNICATION_STATE_PROPERTY is NULL");
                resourceInstance.setProperty(new Property(
                        "CommunicationState", null,
                        7));

            }
            Object virtual = system.getProperty("Virtual");
            if (virtual != null) {
                resourceInstance.setProperty(new Property("Virtual",
                        Boolean.parseBoolean(virtual.toString()),
                        15));
            }

            resourceInstance.setProperty(new Property(
                    "SystemId",
                    guid, 1));
            resourceInstance.setProperty(new Property("Notifiable",
                    Boolean.valueOf(false),
                    15));

            resourceInstance.setProperty(new Property(
                    "DisplayName", system.getName(),
                    1));

            // Setting Properties required for Sync
            setSyncProperties(system, resourceInstance);
            if (isHostRefMep) {
                resourceInstance
                        .removeProperty("SystemGuid");
                resourceInstance
                        .removeProperty("SystemId");
                resourceInstance.setProperty(new Property(
                        "SystemId", guid,
                        1));
            }
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "Adding resource instance - "
                                + resourceInstance.toString());
            }

        } catch (RemoteServerException e) {
            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                    "Resource instance was not created.."
                            + e.getMessage());
        }
        return resourceInstance;
    }

    /**
     * Executes an HTTP request (POST, GET, etc...) using a HTTP Client based on the details for a
     * DS.
     *
     * @param method The {@link HttpMethod} to execute.
     * @return ResponseResults; a dummy 401 or 503 result if the call was skipped because of bad
     * credentials or the DS being down.
     */
    public ResponseResults execute(HttpMethod method) {
        String methodName = "execute";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, new String[]{
                    method.toString(), method.getPath()});
            if (method instanceof EntityEnclosingMethod) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                        "request entity length is "
                                + ((EntityEnclosingMethod) method)
                                .getRequestEntity().getContentLength());
            }
        }

        ResponseResults responseResults = null;
        // Queries on resource definitions are connection checks and are
        // allowed even while the DS is marked down
        boolean checkConnect = false;
        try {
            checkConnect = method.getURI().toString().contains(RESOURCE_DEF);
            logger.log(Level.FINEST, "URL : " + checkConnect + "  " + method.getURI().toString());
        } catch (URIException e1) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.INFO, CLASSNAME, methodName, "url "
                        + method.toString() + "appears to be incorrect");
                logger.exiting(CLASSNAME, methodName,
                        "URI Exception happened with message - "
                                + e1.getMessage());
            }
        }
        if (!isServerDown.get() && !isBadUserCredentials.get() || checkConnect) {
            if (logger.isLoggable(Level.FINE)) {
                if (!isServerDown.get()) {
                    logger.logp(Level.FINER, CLASSNAME, methodName,
                            "DS " + getHostName() + " is up at time - "
                                    + HMSUtils.logCachedDate(
                                    System.currentTimeMillis()));
                } else if (checkConnect) {
                    logger.logp(Level.FINE, CLASSNAME, methodName,
                            "Attempting a query on DS " + getHostName()
                                    + " at time - "
                                    + HMSUtils.logCachedDate(
                                    System.currentTimeMillis()));
                }

            }
            try {
                HttpClient client = preExecute(method);
                responseResults = doExecute(method, client);
                postExecute(method, responseResults);
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, methodName, responseResults
                            .toString());
                }
            } catch (IOException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(
                            Level.WARNING,
                            CLASSNAME,
                            methodName,
                            "IOException : REST query "
                                    + method.getPath() + " made to DS "
                                    + getHostName()
                                    + " indicates communication couldn't be established."
                                    + " Message - " + e.getMessage());
                    logger.logp(Level.INFO, CLASSNAME, methodName,
                            "All rest calls to DS " + getHostName()
                                    + " will be aborted for the next 5 minutes");
                }
                setServerDown(true);
                throw new RemoteServerUnavailable(e);
            } finally {
                method.releaseConnection();
            }
        }
        // Occurs only if the call was skipped (DS down or bad credentials)
        if (responseResults == null) {

            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Constructing dummy Response with status code " + "503 "
                                + "as DS '" + getHostName() + "' is down.");
            }
            if (isBadUserCredentials.get()) {
                responseResults = new ResponseResults(401, null, null);
            } else {
                responseResults = new ResponseResults(503, null, null);
            }
        }

        return responseResults;
    }


    /**
     * Gets all of the tasks discovered on the domain server
     */
    public List<ITask> getAllTasks(List<String> propertyIDs) {
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Entering getAllTasks inside Remote Server");
            if (ThreadContextService.getCurrent() != null) {
                logger.log(Level.FINE, "Inside RemoteServer-Current Locale of the Thread Context : " + ThreadContextService.getCurrent().getLocale().getDisplayName());
            }
        }

        HttpURL uri = createAllTaskURL(propertyIDs);
        ResponseResults resp = execute(new GetMethod(uri.toString()));
        if (resp.getStatusCode() == HttpURLConnection.HTTP_OK) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, " Response Code is " + HttpURLConnection.HTTP_OK + " ");
            }
            ArrayList<String> category = new ArrayList<String>();
            category.add("OutboundLaunchMenuCategory");
            return RemoteTaskHelper.createTask(resp.getResponseBody(), category);
        } else if (resp.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, " Response Code is  " + resp.getStatusCode() + " AUTHENTICATION_ERROR");
            }
            //returning empty list here if we get Authentication error for not halting the init process
            return new ArrayList<ITask>();
        } else {
            throw new ResponseCodeException(resp.getStatusCode());
        }
    }

    /**
     * Gets the task object with given oid
     */
    public List<ITask> getTaskByOid(String type, String oid, List<String> propertyIDs) {
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Entering getTaskByOid inside Remote Server");
            logger.log(Level.FINE, "Starting to run the RemoteTask thread");
            logger.log(Level.FINE, "Inside RemoteServer-Current Thread Context : " + ThreadContextService.getCurrent());
            if (ThreadContextService.getCurrent() != null) {
                logger.log(Level.FINE, "Inside RemoteServer-Current Locale of the Thread Context : " + ThreadContextService.getCurrent().getLocale().getDisplayName());
            }
        }

        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, " Type: " + type + "oid : " + oid);
        }
        HttpURL uri = createTaskURL(type, oid, propertyIDs);
        ResponseResults resp = execute(new GetMethod(uri.toString()));
        if (resp.getStatusCode() == HttpURLConnection.HTTP_OK) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, " Response Code is " + HttpURLConnection.HTTP_OK + " ");
            }
            return RemoteTaskHelper.createTask(resp.getResponseBody());
        } else {
            throw new ResponseCodeException(resp.getStatusCode());
        }
    }

    /**
     * List of resource type specific tasks defined in LIC taskT properties file
     *
     * @return the LIC tasks, may be null
     */
    public List<ITask> getLICTasks() {
        String methodName = "getLICTasks";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getLICTasks");
        }
        if (LIC_Tasks != null) {
            return LIC_Tasks;
        }
        setLICTasks();
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getLICTasks");
        }
        return LIC_Tasks;
    }

    /**
     * Fetches data from the domain server, updates global server and establishes the reference
     * resources
     */
    public void sync() {
        String methodName = "sync";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName,
                    "Before sync, synced oids are "
                            + HMSCache.getAllSyncedDS());
        }

        if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
            TimeDeltaLogger.log(TIME_DELTA_LOGGER,
                    "Starting execution of RemoteServer sync: " + hostMepOid);
        }
        // Only one sync runs at a time.
        if (performingSync.get()) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Discarding duplicate Sync operation for domain server "
                                + getHostMepOid());
            }
            return;
        }

        try {
            performingSync.set(true);

            // Querying Domain Server for Ping Time

            Property pingTime = hostMep.getProperty(
                    "Ping", ThreadContextService
                            .getLocale());
            if (pingTime != null) {
                setSyncTimeout(((Long) pingTime.getValueObject()).longValue());
            }

            // Getting all systems under the domain server
            String query = "ElementType = 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'"
                    + " AND ( Hidden IS NULL OR Hidden = 'false' )";
            String[] basicProps = new String[]{"Guid"};
            List<RemoteManagedResource> remoteSystemsWithDefaultProps =
                    getManagedResources("System", query, Arrays.asList(basicProps));

            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Total number of systems under Domain Server"
                                + remoteSystemsWithDefaultProps.size());
            }

            List<List<ResourceInstance>> dataFromDomainServer = new ArrayList<List<ResourceInstance>>();
            // getting the resourceInstances from each task and collecting
            // together
            List<ResourceInstance> resourcesToAdd = new ArrayList<ResourceInstance>();
            List<ResourceInstance> resourcesToUpdate = new ArrayList<ResourceInstance>();
            List<ResourceInstance> oldResources = new ArrayList<ResourceInstance>();

            // getting all required properties for all systems
            Set<String> requiredProperties =
                    new HashSet<String>(HMSUtils.getDefaultRemoteProperties());
            requiredProperties.addAll(HMSUtils.getReqPropsForAllSystems());

            List<Long> remoteOIDs = new ArrayList<Long>();
            List<String> guids = new ArrayList<String>();
            List<String> resourceTypes = new ArrayList<String>();
            String systemType = null;

            for (RemoteManagedResource system : remoteSystemsWithDefaultProps) {
                remoteOIDs.add(system.getOID());
                guids.add((String) system
                        .getProperty("Guid"));

                // during sync make a list of resourceTypes returned from
                // rest call
                systemType = system.getResourceType();
                if (!resourceTypes.contains(systemType)) {
                    resourceTypes.add(systemType);
                    requiredProperties.addAll(HMSUtils
                            .getSyncProperties(systemType));
                }
            }

            List<Future<List<List<ResourceInstance>>>> futureList = new ArrayList<Future<List<List<ResourceInstance>>>>();
            List<Long> remoteOIDsSubSet = null;
            // Divide the OIDs into chunks of MAX_SYSTEM_TO_UPDATE systems
            // and fetch each chunk in its own task.
            for (int i = 0; i < ((remoteOIDs.size() - 1) / MAX_SYSTEM_TO_UPDATE)
                    + 1; i++) {
                int startIndex = i * MAX_SYSTEM_TO_UPDATE;
                remoteOIDsSubSet = remoteOIDs.subList(startIndex, Math.min(
                        startIndex + MAX_SYSTEM_TO_UPDATE, remoteOIDs.size()));
                if (remoteOIDsSubSet != null && !remoteOIDsSubSet.isEmpty()) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, CLASSNAME, methodName,
                                "fetching data for " + remoteOIDsSubSet.size()
                                        + " resources, loop: " + i);
                    }
                }

                // each collector gets its own copy of the required properties
                List<String> uniqueReqProps = new ArrayList<String>();
                uniqueReqProps.addAll(requiredProperties);

                DomainServerDataCollector dataCollector =
                        new DomainServerDataCollector(remoteOIDsSubSet,
                                uniqueReqProps);

                futureList.add(getThreadPool().submit(dataCollector,
                        "HMS-sync-DomainServerDataCollector", DEFAULT_POOL_SIZE));
            }

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "total tasks:"
                        + futureList.size());
            }

            for (Future<List<List<ResourceInstance>>> future : futureList) {
                try {
                    dataFromDomainServer = future.get(1, TimeUnit.HOURS);

                    resourcesToAdd.addAll(dataFromDomainServer.get(0));
                    resourcesToUpdate.addAll(dataFromDomainServer.get(1));
                    oldResources.addAll(dataFromDomainServer.get(2));
                } catch (InterruptedException e) {
                    logger.logp(Level.WARNING, CLASSNAME, methodName,
                            "InterruptedException while getting data from domain server");
                } catch (ExecutionException e) {
                    logger.logp(Level.WARNING, CLASSNAME, methodName,
                            "ExecutionException while getting data from domain server");
                } catch (TimeoutException e) {
                    logger.logp(Level.WARNING, CLASSNAME, methodName,
                            "TimeoutException while getting data from domain server");
                }
            }

            try {
                updateDomainServer();

                ResourceCachingService rcs = HMSUtils.getRCService();
                List<ResourceReference> deletedRefs = getDeletedResourceReferences(guids);
                logger.logp(Level.FINEST, CLASSNAME, methodName, "Deleting " + deletedRefs.size() + " resources");
                rcs.removeResources(deletedRefs.toArray(new ResourceReference[0]));

                logger.logp(Level.FINEST, CLASSNAME, methodName, "Done mucking with the db");

                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASSNAME, methodName,
                            "number of resourcesToAdd: "
                                    + resourcesToAdd.size());
                    logger.logp(Level.FINER, CLASSNAME, methodName,
                            "number of resourcesToUpdate: "
                                    + resourcesToUpdate.size());
                }
                if (logger.isLoggable(Level.FINEST)) {
                    for (ResourceInstance resource : resourcesToAdd) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName,
                                "resourcesToAdd: "
                                        + resource.getResourceId());
                    }
                    for (ResourceInstance resource : resourcesToUpdate) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName,
                                "resourcesToUpdate: "
                                        + resource.getResourceId());
                    }
                }
                factoryListener = HMSUtils.getRefMepFactory();
                resourcesAdded(resourcesToAdd.toArray(new ResourceInstance[0]));

                if (!oldResources.isEmpty()) {
                    if (!resourcesToUpdate.isEmpty()) {
                        resourcesChanged(
                                oldResources.toArray(new ResourceInstance[0]),
                                resourcesToUpdate
                                        .toArray(new ResourceInstance[0]));
                    }
                }
            } catch (MessageException e) {
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "MessageException in RemoteServer sync", e);
                throw new RemoteServerException(e);
            } catch (ResourceCachingException e) {
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "ResourceCachingException in RemoteServer sync", e);
                throw new RemoteServerException(e);
            }

            HMSCache.setDSSyncState(hostMepOid, true);
            RefMepOIDManager refMepOIDManager = HMSCache
                    .getRefMepOIDManager(getHostMepOid());
            if (refMepOIDManager == null) {
                refMepOIDManager = new RefMepOIDManager(hostMepOid);
                HMSCache.setRefMepOIDManager(getHostMepOid(), refMepOIDManager);
            } else {
                refMepOIDManager.syncOIDMap();
            }
            notifySyncPerformed();
        } finally {
            performingSync.set(false);
        }

        if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
            TimeDeltaLogger.log(TIME_DELTA_LOGGER,
                    "Completed execution of RemoteServer sync: " + hostMepOid);
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                    "After sync, synced oids are "
                            + HMSCache.getAllSyncedDS());
            logger.exiting(CLASSNAME, methodName);
        }
    }

    /**
     * Unsyncs the domain server - removes all reference mep resources that belong to this domain
     * server and sets the is synced flag to false. Also removes the JMS subscriptions and the
     * cached ref mep OID manager, remote status and default groups.
     */
    public void unsync() {
        logger.entering(CLASSNAME, "unSync");

        logger.logp(Level.FINE, CLASSNAME, "unSync",
                "Before unsync, synced oids are "
                        + HMSCache.getAllSyncedDS());
        if (!HMSCache.getDSSyncState(hostMepOid)) {
            throw new RemoteServerException("Host mep " + hostMep
                    + " could not be found amoung syncedServers "
                    + HMSCache.getAllSyncedDS());
        }
        try {
            JMSSubscriptionManager.unSubscribeFromJMS(hostMepOid);
            removeReferenceResources();
        } catch (ResourceCachingException e) {
            throw new RemoteServerException(e);
        } finally {
            // Even if there are failures while using the RCS services, set the
            // isSynced flag to false since there is some cleanup as well
            HMSCache.setDSSyncState(hostMepOid, false);
        }
        notifyUnsyncPerformed();
        HMSCache.removeRefMepOIDManager(getHostMepOid());
        HMSCache.removeRemoteStatus(getHostMepOid());
        HMSCache.removeDSDefaultGroups(getHostMepOid());

        logger.logp(Level.FINE, CLASSNAME, "unSync",
                "After unsync, synced oids are "
                        + HMSCache.getAllSyncedDS());
        logger.exiting(CLASSNAME, "unSync");
    }

    /**
     * Performs additional clean up of this Remote Server instance
     */
    public void cleanup() {
        String methodName = "cleanup";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "cleanup",
                    new Object[]{
                            usernamePasswordCredentials != null ? usernamePasswordCredentials
                                    .getUserName() : null,
                            instanceCountInUse.get()});
        }

        isBadUserCredentials.set(false);
        if (instanceCountInUse.decrementAndGet() != 0) {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(
                        Level.FINE,
                        CLASSNAME,
                        "cleanup",
                        "Will not cleanup servercache for " + hostMepOid
                                + " as there are still "
                                + instanceCountInUse.get()
                                + " session sharing this instance.");
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, "cleanup", instanceCountInUse.get());
            }
            return;
        }

        RemoteServer remoteServer = null;
        Map<String, RemoteServer> remoteServersMap = HMSCache.getRemoteServersMap(hostMep);
        if (remoteServersMap != null && (!remoteServersMap.isEmpty())) {
            remoteServer = remoteServersMap.get(usernamePasswordCredentials.getUserName());
        }

        if (remoteServer != null) {
            for (String groupID : groupListeners.keySet()) {
                unregisterAllGroupListeners(groupID);
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "cleanup", instanceCountInUse.get());
        }
    }

    /**
     * Cleans up the database by removing all references of the systems under this domain server
     */
    public void removeReferenceResources() throws ResourceCachingException {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "removeReferenceResources");
        }

        ResourceListCriteria criteria = new ResourceListCriteria(
                "System", null, "RemoteServer"
                + " == " + hostMep.getObjectID());

        ResourceCachingService rcs = HMSUtils.getRCService();
        ResourceInstance[] resources = rcs.getResources(criteria);

        // factoryListener is set during sync
        if (factoryListener != null) {
            resourcesRemoved(resources);
        } else {
            logger.logp(Level.FINE, CLASSNAME, "removeReferenceResources",
                    "factoryListener is null...delete ref meps from outside factory");
            IManageableElementService meService = HMSUtils.getMEService();
            for (ResourceInstance resource : resources) {
                List<IManageableElement> mes = meService.getByGUID(resource
                        .getResourceId());
                for (IManageableElement me : mes) {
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
            logger.exiting(CLASSNAME, "removeReferenceResources");
        }
    }

    @Override
    public void relationshipsAdded(RelationshipInstance[] relationships) {
        if (factoryListener != null) {
            factoryListener.relationshipsAdded(relationships);
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME,
                        "relationshipsAdded", "RCS factoryListener does not exist");
            }
        }
    }

    @Override
    public void relationshipsChanged(RelationshipInstance[] oldRelationships,
                                     RelationshipInstance[] newRelationships) {
        if (factoryListener != null) {
            factoryListener.relationshipsChanged(oldRelationships,
                    newRelationships);
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME,
                        "relationshipsChanged", "RCS factoryListener does not exist");
            }
        }
    }

    @Override
    public void relationshipsRemoved(RelationshipInstance[] relationships) {
        if (factoryListener != null) {
            factoryListener.relationshipsRemoved(relationships);
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME,
                        "relationshipsRemoved", "RCS factoryListener does not exist");
            }
        }
    }

    @Override
    public void resourcesAdded(ResourceInstance[] resources) {
        if (factoryListener != null) {
            factoryListener.resourcesAdded(resources);
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME,
                        "resourcesAdded", "RCS factoryListener does not exist");
            }
        }
    }

    @Override
    public void resourcesChanged(ResourceInstance[] oldResources,
                                 ResourceInstance[] newResources) {
        if (factoryListener != null) {
            factoryListener.resourcesChanged(oldResources, newResources);
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME,
                        "resourcesChanged", "RCS factoryListener does not exist");
            }
        }
    }

    @Override
    public void resourcesRemoved(ResourceInstance[] resources) {
        if (factoryListener != null) {
            factoryListener.resourcesRemoved(resources);
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME,
                        "resourcesRemoved", "RCS factoryListener does not exist");
            }
        }
    }

    private void initialize() {
        try {
            // avoid concurrent initializes
            initializeMutex.lock();
            if (initialized) {
                return;
            }

            // Set up the socket factory protocol
            hostConfig = new HostConfiguration();
            HMSProtocolSocketFactory sslFactory = new HMSProtocolSocketFactory();
            Protocol protocol = new Protocol("https", sslFactory, port);
            Protocol.registerProtocol(PROTOCOL, protocol);
            String host = getHostName();
            hostConfig.setHost(host, port, PROTOCOL);
            authScope = new AuthScope(host, port, AuthScope.ANY_REALM);

            HMSUtils.getRCService().registerListener(new HostMepDeletionListener(),
                    new ResourceListCriteria("System",
                            null, "OID" + " == "
                            + hostMep.getObjectID()), 2);
            initialized = true;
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
     * Checks whether the remote system is the host mep of this remote server.
     *
     * @param guid               The guid of the remote system
     * @param existingGuidSysOid The OID of the local resource with the same guid
     * @return {@code true} if the remote system is the host mep
     */
    private boolean isHostMep(String guid, Long existingGuidSysOid) {
        String methodName = "isHostMep";
        if (logger.isLoggable(Level.FINE)) {
            logger.entering(CLASSNAME, methodName);
        }

        boolean isHostMep = false;

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "******************************************************");
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "host guid : " + hostMep.getGUID());
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "Remote sys guid : " + guid);
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "******************************************************");
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "host oid : " + hostMep.getObjectID());
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "Existing sys oid : " + existingGuidSysOid);
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "******************************************************");
        }

        if (hostMep.getGUID().equals(guid)) {
            isHostMep = true;
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "Remote sys guid matches host guid ");
            }
        } else if ((existingGuidSysOid != null)
                && existingGuidSysOid.equals(hostMep.getObjectID())) {
            isHostMep = true;
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "oids match ");
            }

        }
        if (isHostMep) {
            hostRefMepGuid = guid;
        }

        if (logger.isLoggable(Level.FINE)) {
            logger.exiting(CLASSNAME, methodName);
        }

        return isHostMep;
    }

    private List<String> getSystemTypes() {
        return getSubResourceTypesRecursive("System");
    }

    private List<String> getSubResourceTypesRecursive(String type) {
        ResourceDefinition def = HMSUtils.getMetaDataService()
                .getResourceDefinition(type);
        List<String> types = new ArrayList<String>();

        types.add(type);

        for (String child : def.getChildren()) {
            types.addAll(getSubResourceTypesRecursive(child));
        }

        return types;
    }

    /*
     * Retrieves the SSL certificate for the Director using javax.net.ssl classes.
     */
    private Certificate getDirectorCertificate(String connURL) {
        String methodName = "getDirectorCertificate";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, "connURL - " + connURL);
        }

        URL url = null;
        HttpsURLConnection httpsURLConnection;
        try {
            url = new URL(connURL);
        } catch (MalformedURLException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "MalformedURLException - " + connURL, e.getMessage());
            }
            e.printStackTrace();
            return null;
        }

        try {
            httpsURLConnection = (HttpsURLConnection) url.openConnection();

            if (httpsURLConnection == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, methodName,
                            "HttpsURLConnection IS NULL");
                }
                return null;
            }
            httpsURLConnection.setHostnameVerifier(hostNameVerifier);
            httpsURLConnection.setSSLSocketFactory(sslContext
                    .getSocketFactory());
            httpsURLConnection.connect();
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASSNAME, methodName,
                        "HttpsURLConnection IS successful");
            }
        } catch (IOException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "IOException: Couldn't establish connection to the specified url.",
                        e.getMessage());
            }
            e.printStackTrace();
            return null;
        }

        Certificate[] certs = null;
        try {
            certs = httpsURLConnection.getServerCertificates();
        } catch (SSLPeerUnverifiedException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "SSLPeerUnverifiedException while getting server certificates.",
                        e.getMessage());
            }
            e.printStackTrace();
        }
        httpsURLConnection.disconnect();

        if (certs != null && certs.length > 0) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Certificate present.Returning certificate for " + connURL);
            }
            return certs[0];
        } else {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Certificate NOT FOUND for " + connURL);
            }
        }
        return null;
    }

    private boolean updateDomainServer() throws ResourceCachingException {
        String methodName = "updateDomainServer";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "updateDomainServer");
        }

        SystemsManageableEndpoint sysMEP = SystemsManageableEndpoint.getSystemsMEPbyGUID(hostMep.getGUID());

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINER, CLASSNAME, "updateDomainServer", "dsLocalMEPRemoteOID: " + dsLocalMEPRemoteOID);
        }
        RemoteManagedResource resource = getManagedResourceByOID("System", dsLocalMEPRemoteOID, Arrays.asList(PROPS_OF_DOMAINSERVER));

        PropertyHintList propHintList = new PropertyHintList();

        for (String propID : PROPS_OF_DOMAINSERVER) {
            Object value = resource.getProperty(propID);
            int propType = 0;

            if (propID.equals("OSType")) {
                propType = 10;
            } else if (propID.equals("OSTypeString")) {
                propType = 1;
            } else if (propID.equals("OSVersion")) {
                propType = 1;
            } else if (propID.equals("IPv4Address")) {
                propType = 20;
                Object[] ips = (Object[]) value;
                String[] ipArr = new String[ips.length];
                for (int index = 0; index < ips.length; index++) {
                    ipArr[index] = ips[index].toString();
                }
                value = ipArr;
            }

            if (propType != 0) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINER, CLASSNAME, "updateDomainServer", "setting property for key: " + propID + " value: " + value);
                }
                propHintList.addAttribute(propID, new PropertyHintList.AttributeHint(propType, value, propID));
            }
        }

        ArrayList<PropertyHintList> results = new ArrayList<PropertyHintList>();
        results.add(propHintList);
        sysMEP.updateAfterQuery(results);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "updateDomainServer");
        }
        return true;
    }

    private List<List<ResourceInstance>> updateRemoteSystems(
            List<Long> remoteOIDsSubSet, List<String> requiredProperties) {
        String methodName = "updateRemoteSystems";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "updateRemoteSystems");
        }

        // Querying the remote systems
        List<RemoteManagedResource> remoteSystems =
                getManagedResourcesByOID("System", remoteOIDsSubSet, requiredProperties);
        ResourceInstance resourceInstance = null;

        try {
            // Modifying local system resources in the model
            ResourceCachingService rcs = HMSUtils.getRCService();
            List<ResourceInstance> resourcesToAdd = new ArrayList<ResourceInstance>();
            List<ResourceInstance> resourcesToUpdate = new ArrayList<ResourceInstance>();
            List<ResourceInstance> oldResources = new ArrayList<ResourceInstance>();

            for (RemoteManagedResource system : remoteSystems) {
                String guid = (String) system.getProperty("Guid");
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, "updateRemoteSystems",
                            "guid: " + guid);
                }

                // Checking the GUID in Director DB (not cache)

                List<Long> oidSharingGuid =
                        JPAUtilities
                                .getME_OIDs(system.getResourceType(), guid);

                if (logger.isLoggable(Level.FINEST) && oidSharingGuid != null) {
                    logger.logp(Level.FINEST, CLASSNAME, "updateRemoteSystems",
                            "oidSharingGuid Size " + oidSharingGuid.size());
                    // print the oid of the resources having the GUID
                    for (Long oid : oidSharingGuid) {
                        logger.logp(Level.FINEST, CLASSNAME,
                                "updateRemoteSystems", "oid - " + oid);
                    }

                }

                boolean refMEPGuidExists = false;
                boolean nonRefMEPGuidExists = false;

                if (!oidSharingGuid.isEmpty()) {

                    // Check whether the first resource with this guid is a
                    // ref mep
                    if (HMSUtils.getMEService().isReferenceMep(
                            oidSharingGuid.get(0))) {
                        refMEPGuidExists = true;
                    } else {
                        nonRefMEPGuidExists = true;
                    }
                }

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME,
                            "updateRemoteSystems",
                            "nonRefMEPGuidExists:  " + nonRefMEPGuidExists);
                    logger.logp(Level.FINEST, CLASSNAME,
                            "updateRemoteSystems",
                            "refMEPGuidExists: " + refMEPGuidExists);
                }
                boolean isHostRefMep = false;

                if (nonRefMEPGuidExists) {
                    isHostRefMep = isHostMep(guid, oidSharingGuid
                            .get(0));
                }

                if (nonRefMEPGuidExists && !isHostRefMep) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME,
                                "updateRemoteSystems", "Aborting RI creation for "
                                        + guid + " as system has same guid");
                    }

                    continue;
                }

                resourceInstance = createResourceInstance(system, isHostRefMep);
                if (resourceInstance != null) {
                    ResourceInstance hostRefMEP = null;
                    if (isHostRefMep) {
                        dsLocalMEPRemoteOID = system.getOID();
                        String queryString =
                                new StringBuilder()
                                        .append("RemoteOID")
                                        .append(" == ")
                                        .append(system.getOID())
                                        .append(" && ")
                                        .append("RemoteServer")
                                        .append(" == ")
                                        .append(hostMepOid).toString();

                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME,
                                    "updateRemoteSystems", "queryString: "
                                            + queryString);

                        }

                        ResourceListCriteria criteria =
                                new ResourceListCriteria(
                                        "System",
                                        null, queryString);
                        ResourceInstance[] ris = rcs.getResources(criteria);
                        if ((ris != null) && (ris.length != 0)
                                && (ris[0] != null)) {

                            hostRefMEP = ris[0];

                        }
                    }
                    if (refMEPGuidExists) {
                        ResourceListCriteria criteria =
                                new ResourceListCriteria(
                                        "System",
                                        null, "Guid"
                                        + " == " + "'" + guid + "'");

                        ResourceInstance[] ris = rcs.getResources(criteria);
                        if ((ris != null) && (ris.length != 0)
                                && (ris[0] != null)) {
                            String owningDSOID =
                                    ris[0]
                                            .getProperty(
                                                    "RemoteServer")
                                            .getValue();
                            if (Long.valueOf(owningDSOID).longValue() != hostMepOid) {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.logp(
                                            Level.FINE,
                                            CLASSNAME,
                                            "updateRemoteSystems",
                                            "Reference MEP for "
                                                    + guid
                                                    + " is already created under different domainServer: "
                                                    + owningDSOID);
                                }

                                continue;
                            }

                            oldResources.add(ris[0]);

                        }
                        resourcesToUpdate.add(resourceInstance);

                    } else {
                        if (hostRefMEP != null) {
                            oldResources.add(hostRefMEP);
                            resourcesToUpdate.add(resourceInstance);
                        } else {
                            resourcesToAdd.add(resourceInstance);
                        }
                    }

                } else {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME,
                                "updateRemoteSystems", "ResourceInstance is NULL");
                    }
                }
            }

            List<ResourceInstance> resourceInstances =
                    new ArrayList<ResourceInstance>(remoteSystems.size());
            resourceInstances.addAll(resourcesToAdd);
            mergeRequiredPropValues(oldResources, resourcesToUpdate);
            resourceInstances.addAll(resourcesToUpdate);

            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, "updateRemoteSystems",
                        "Changing " + resourceInstances.size() + " resources");
            }
            rcs.changeResources(resourceInstances
                    .toArray(new ResourceInstance[0]));

            List<List<ResourceInstance>> listToReturn =
                    new ArrayList<List<ResourceInstance>>();
            listToReturn.add(resourcesToAdd);
            listToReturn.add(resourcesToUpdate);
            listToReturn.add(oldResources);

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, "updateRemoteSystems",
                        "returning from updateRemoteSystems, listToReturn size: "
                                + listToReturn.size());
            }
            return listToReturn;

        } catch (ResourceCollectionException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "updateRemoteSystems",
                    "ResourceCollectionException in RemoteServer sync", e);
            throw new RemoteServerException(e);
        } catch (ResourceCachingException e) {

            logger.logp(Level.SEVERE, CLASSNAME, "updateRemoteSystems",
                    "ResourceCachingException in RemoteServer sync", e);
            throw new RemoteServerException(e);
        }

    }

    /**
     * Merges properties from oldResource (Resource present in Director DB) to the resource that is
     * retreived by REST. Required for properties that are not available at DS but needs to be
     * preserved at GS in order to function correctly.
     *
     * @param oldResources The list of {@link ResourceInstance} objects which already exists in DB
     * @param newResources The list of {@link ResourceInstance} objects in which oldResource
     * properties have to be merged
     */
    private void mergeRequiredPropValues(List<ResourceInstance> oldResources,
                                         List<ResourceInstance> newResources) {
        Set<String> mergeableProps = HMSUtils.getMergeableProps();
        for (int index = 0; index < oldResources.size(); index++) {
            ResourceInstance oldResource = oldResources.get(index);
            // merging only for Server resources and only for certain props
            if ("Server".equals(oldResource
                    .getResourceType())) {

                for (String propName : mergeableProps) {
                    if (oldResource.getProperty(propName) != null) {
                        if (newResources.get(index).getProperty(propName) != null) {
                            HMSUtils.mergePropValue(newResources.get(index)
                                            .getProperty(propName),
                                    oldResource.getProperty(propName));
                        } else {
                            try {
                                newResources.get(index).setProperty(
                                        oldResource.getProperty(propName));
                            } catch (ResourceCollectionException e) {
                                if (logger.isLoggable(Level.WARNING)) {
                                    logger.log(Level.WARNING,
                                            "Property value merge failed. property name: "
                                                    + propName, e);
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Checks for the GUIDs mapped to domain server that are no longer existing. Such entries will
     * have to be deleted along with the properties and descendants referring to it.
     *
     * @param guids The guids of the systems currently on the domain server.
     * @return The List of deleted references
     */
    private List<ResourceReference> getDeletedResourceReferences(List<String> guids)
            throws MessageException, ResourceCachingException {
        String methodName = "getDeletedResourceReferences";
        if (logger.isLoggable(Level.FINE)) {
            logger.entering(CLASSNAME, methodName);
        }

        String hostMEPGuid = hostRefMepGuid;
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "hostRefMepGuid : " + hostRefMepGuid);
        }
        if (guids.contains(hostMEPGuid)) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "List of guid contains hosmepguid");
            }
            ResourceListCriteria criteria = new ResourceListCriteria(
                    "System", null,
                    "SystemId" + " == '" + hostMEPGuid + "'");
            ResourceInstance[] resInstnaces = HMSUtils.getRCService().getResources(criteria);
            if (resInstnaces != null && resInstnaces.length != 0) {
                // only the first match is used as the host ref mep
                ResourceInstance resourceInstance = resInstnaces[0];
                guids.add(resourceInstance.getResourceId());
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "Found the new guid value for host refmep : "
                                    + resourceInstance.getResourceId());
                }
                guids.remove(hostMEPGuid);
            }
        }

        if (logger.isLoggable(Level.FINEST)) {
            for (String guid : guids) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "guids passed: " + guid);
            }
        }
        List<ResourceReference> deletedRefs = new ArrayList<ResourceReference>();
        ResourceReference[] currentRefMEPs = getCurrentRefMEPResources();
        for (ResourceReference resourceReference : currentRefMEPs) {
            String guid = resourceReference.getResourceId();
            if (!guids.contains(guid)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "Deleted references guid: " + guid);
                }
                deletedRefs.add(resourceReference);
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.exiting(CLASSNAME, methodName);
        }
        return deletedRefs;
    }

    /**
     * Retrieves the list of all ref mep resources under the domain server that are currently in
     * Global Server database.
     *
     * @return List of ref mep resources
     */
    private ResourceReference[] getCurrentRefMEPResources() throws ResourceCachingException {
        ResourceListCriteria criteria = new ResourceListCriteria(
                "System", null, "RemoteServer"
                + " == " + hostMep.getObjectID());
        ResourceCachingService rcs = HMSUtils.getRCService();
        return rcs.getResourceReferences(criteria);
    }

    /**
     * Given a JSON response, creates a single {@link RemoteManagedResource} object from the JSON
     * response.
     *
     * @param response The JSON response to convert to a {@link RemoteManagedResource} object.
     * @return A {@link RemoteManagedResource} representation of the {@link JSONObject} response.
     */
    private RemoteManagedResource createResource(String response) {
        String methodName = "createResource";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName,
                    "response to create resouce" + response);
        }
        RemoteManagedResource res = null;

        try {
            JSONObject jsonObject = new JSONObject(response);
            res = new RemoteManagedResource(jsonObject, hostMep);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "Successfully created Remote Managed Object");
            }
        } catch (JSONException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "JSONException: Throwing RemoteServerException");
            }
            throw new RemoteServerException(e);
        } catch (ResourceCollectionException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "ResourceCollectionException: Throwing RemoteServerException");
            }
            throw new RemoteServerException(e);
        }

        return res;

    }

    /**
     * Given a JSON response, creates a list of {@link RemoteManagedResource} objects from the JSON
     * response.
     *
     * @param response The JSON response to convert to a list of
     *                 {@link RemoteManagedResource} objects.
     * @return A list of {@link RemoteManagedResource} object representations of the
     * {@link JSONObject} response.
     */
    private List<RemoteManagedResource> createListOfResources(String response) {
        String methodName = "createListOfResources";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName);
        }

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray array = jsonObject.getJSONArray("resources");
            List<RemoteManagedResource> resources = null;
            if (array != null) {
                resources = new ArrayList<RemoteManagedResource>(array.length());

                for (int i = 0; i < array.length(); i++) {
                    resources.add(new RemoteManagedResource(array
                            .getJSONObject(i), hostMep));
                }
            }

            return resources;
        } catch (JSONException e) {
            throw new RemoteServerException(e);
        } catch (ResourceCollectionException e) {
            throw new RemoteServerException(e);
        }

    }

    private void registerSystemListener() {
        String method = "registerSystemListener";
        String[] listenProps =
                HMSUtils.appendSyncProperties();
        String changedPropertyPart = " OR ChangedProperties LIKE '%";
        String filter = "ObjectType IN ('"
                + StringUtils.join(getSystemTypes().iterator(), "','")
                + "') AND (EventType IN ('" + "CREATED_EVENT"
                + "', '" + "DELETED_EVENT" + "')"
                + changedPropertyPart
                + StringUtils.join(listenProps, "%'"
                + changedPropertyPart)
                + "%')";

        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.WARNING, CLASSNAME, "registerSystemListener",
                    "JMS filter is " + filter);
        }

        try {
            subscribeToJMS(filter, serverSyncListener, JMS_ME_TOPIC);
        } catch (RemoteServerException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME,
                        "registerSystemListener", "Unable to create jms connection");
            }
        }
    }

    private void registerEventListener() {
        String method = "registerEventListener";
        String filter = "ComponentType IN ('VirtualServer') AND ConditionType IN ('Migration') AND ConditionValue IN ('Done')";

        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.WARNING, CLASSNAME, "registerEventListener",
                    "JMS filter is " + filter);
        }

        try {
            subscribeToJMS(filter, eventlistener, JMS_ES_TOPIC);
        } catch (RemoteServerException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME,
                        "registerEventListener", "Unable to create jms connection");
            }
        }
    }

    private void reregisterGroupListeners() {
        Map<String, Set<IGroupMembershipListener>> listenersCopy =
                new HashMap<String, Set<IGroupMembershipListener>>(groupListeners);

        for (Map.Entry<String, Set<IGroupMembershipListener>> entry : listenersCopy
                .entrySet()) {
            String groupID = entry.getKey();
            List<IGroupMembershipListener> listeners =
                    new ArrayList<IGroupMembershipListener>(entry.getValue());

            for (IGroupMembershipListener listener : listeners) {
                try {
                    subscribeToJMS("", new JMSGroupListener(groupID,
                            getHostMep()), "Director.groups.resource." + groupID);
                } catch (RemoteServerException e) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME,
                                "registerGroupJMSListener",
                                "Unable to create jms connection");
                    }
                }
            }
        }
    }

    private void reregisterListeners() {
        registerSystemListener();
        registerEventListener();

        List<RemoteServer> remoteServers =
                HMSService.getAllRemoteServers(hostMep);
        if (remoteServers != null) {
            for (RemoteServer remoteServer : remoteServers) {
                remoteServer.reregisterGroupListeners();
            }
        }
    }

    /**
     * Converts an integer query level value into its corresponding string representation to be
     * transmitted over REST
     *
     * @param level Integer value of the query level
     * @return Corresponding String value of this level
     * @throws RemoteServerException If an unsupported level is specified
     */
    private String getQueryLevelString(int level) {
        String levelString = null;

        switch (level) {
            case 1:
                levelString = "Operational_Status";
                break;
            case 2:
                levelString = "Lite";
                break;
            case 3:
                levelString = "Deep";
                break;
            default:
                throw new RemoteServerException("Unsupported level: " + level);
        }

        return levelString;
    }

    private HttpURL createTaskURL(String type, String oid, List<String> propertyIDs) throws RemoteServerException {
        HttpURL uri = null;
        try {
            uri = new HttpURL(baseURL + "resources/" + type + "/" + oid + "/tasks");

            List<String> queryParams = new ArrayList<String>();
            List<String> queryValues = new ArrayList<String>();

            queryParams.add("Hms");
            queryValues.add("true");
            queryParams.add("Props");
            queryValues.add(StringUtils.join(propertyIDs.iterator(), ','));

            uri.setQuery(queryParams.toArray(new String[0]),
                    queryValues.toArray(new String[0]));
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "URI after property addition is : " + uri.toString());
            }
            return uri;
        } catch (URIException e) {
            logger.log(Level.FINE, " Got URIException " + e);
            throw new RemoteServerException(e);
        }
    }

    private HttpURL createAllTaskURL(List<String> propertyIDs) throws RemoteServerException {
        HttpURL uri = null;

        try {
            uri = new HttpURL(baseURL + "tasks");
            List<String> queryParams = new ArrayList<String>();
            List<String> queryValues = new ArrayList<String>();

            queryParams.add("Props");
            queryValues.add(StringUtils.join(propertyIDs.iterator(), ','));

            uri.setQuery(queryParams.toArray(new String[0]),
                    queryValues.toArray(new String[0]));
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "URI after property addition is : " + uri.toString());
            }
        } catch (URIException e) {
            logger.log(Level.FINE, " Got URIException " + e);
            throw new RemoteServerException(e);
        }

        return uri;
    }


    private void setLICTasks() {
        String methodName = "setLICTasks";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "setLICTasks");
        }
        if (LIC_Tasks != null) {
            return;
        }
        Property osTypeString = hostMep.getProperty("OSTypeString",
                Locale.getDefault());
        String OSType = null;
        if (osTypeString != null) {
            OSType = osTypeString.getValue();
        }
        List<String> taskIDs = HMSUtils.getLICTasksIDs(OSType);

        // in case we didn't get taskIDs based on osTypeString
        // of domain server, let's get a list of refMeps and pull their hardwaretype
        if (taskIDs == null || taskIDs.size() <= 0) {
            List<Long> refOIDs = HMSUtils.getRefMepOIDManager(this).getRefMepLocalOIDs();
            if (refOIDs != null && refOIDs.size() > 0) {
                IManageableElementService.HARDWARE_CONTROL_TYPE hardwareControlType =
                        HMSUtils.getMEService().getHWControlType(refOIDs.get(0));
                if (hardwareControlType != null) {
                    taskIDs =
                            HMSUtils.getLICTasksIDs(hardwareControlType
                                    .toString());
                }
            }
        }

        if ((taskIDs != null) && (taskIDs.size() > 0)) {
            LIC_Tasks = new ArrayList<ITask>();
            List<String> propertyIDs = new ArrayList<String>();
            propertyIDs.add("Category");
            propertyIDs.add("CategoryDisplayName");
            propertyIDs.add("LicUri");
            propertyIDs.add("Interactive");
            List<ITask> allTasks = getAllTasks(propertyIDs);
            if ((allTasks != null) && (allTasks.size() > 0)) {
                for (int i = 0; i < taskIDs.size(); i++) {
                    for (int j = 0; j < allTasks.size(); j++) {
                        ITask task = allTasks.get(j);
                        if (task.getTaskID().equals(taskIDs.get(i))) {
                            if (!LIC_Tasks.contains(task)) {
                                LIC_Tasks.add(task);
                            }
                            break;
                        }
                    }

                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, "setLICTasks");
                }
            } else {
                if (logger.isLoggable(Level.FINER)) {
                    logger.finer("Remote task via rest call : no tasks returned");
                }
            }
        } else {
            if (logger.isLoggable(Level.FINER)) {
                logger.finer("no task IDs in properties file. ");
            }
        }
    }

    /**
     * Executes an HTTP request (POST, GET, etc...) with the given preconfigured HTTP Client and
     * collects the response body and headers.
     *
     * @param method The {@link HttpMethod} to execute.
     * @param client The preconfigured HttpClient to use to execute the request.
     * @return The {@link ResponseResults}.
     */
    private ResponseResults doExecute(HttpMethod method, HttpClient client)
            throws IOException, HttpException {
        String methodName = "doExecute";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, "Going to make REST call for " + getHostName()
                    + " at " + HMSUtils.logCachedDate(restCallTimer.get()));
        }

        if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
            TimeDeltaLogger.log(TIME_DELTA_LOGGER,
                    "Going to make a REST call -" + method.getName() + ": " + method.getPath());
        }

        // Execute the request.
        int executeStatus = client.executeMethod(method);

        if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
            TimeDeltaLogger.log(TIME_DELTA_LOGGER,
                    "Successfully completed REST call for -" + getHostName() + " , "
                            + method.getName() + ": " + method.getPath());
        }

        if (logger.isLoggable(Level.INFO)) {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            StringBuffer stackTrace = new StringBuffer();
            for (StackTraceElement stackTraceElement : stack) {
                stackTrace.append(stackTraceElement.toString() + ",");
            }
            logger.log(Level.INFO, "PERF:REST call for " + getHostName() + "," + method.getPath()
                    + "," + method.getQueryString());
            logger.log(Level.FINE, "method.getPath()," + method.getQueryString() + " ,stack "
                    + stackTrace.toString());
        }

        String responseBody = null;
        InputStream responseBodyStream = method.getResponseBodyAsStream();

        // Set the response body.
        if (responseBodyStream != null) {
            BufferedReader responseBodyInput =
                    new BufferedReader(new InputStreamReader(responseBodyStream));
            try {
                StringBuilder builder = new StringBuilder();
                while (true) {
                    String line = responseBodyInput.readLine();
                    if (line == null) {
                        break;
                    }

                    builder.append(line);
                }

                responseBody = builder.toString();
            } finally {
                responseBodyInput.close();
            }
        }

        // Retrieve the headers.
        Header[] headers = method.getResponseHeaders();
        Map<String, String> headerMap = new HashMap<String, String>();
        for (Header header : headers) {
            headerMap.put(header.getName(), header.getValue());
        }

        ResponseResults responseResults =
                new ResponseResults(executeStatus, responseBody, headerMap);

        if (logger.isLoggable(Level.FINER)) {
            if (responseResults != null) {
                logger.exiting(CLASSNAME, methodName, responseResults
                        .getStatusCode()
                        + " : The rest call for "
                        + method.getPath() + " yielded results");
            }
        }

        return responseResults;
    }

    /**
     * Creates an Apache HTTP Client HttpClient with the related username / password credentials
     * that are configured with the ManageableEndpoint, and sets the timer for the rest call
     * <p/>
     * Once finished with the HttpClient call execute(). Once finished with that, make a call to
     * postExecute()
     *
     * @return The preconfigured {@link HttpClient} instance.
     */
    private HttpClient preExecute(HttpMethod method) {
        String methodName = "preExecute";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, new String[]{
                    method.toString(), method.getPath()});
        }

        HttpClient client = new HttpClient();

        // Setting up authentication
        client.getParams().setAuthenticationPreemptive(true);
        client.setHostConfiguration(hostConfig);
        client.getState().setCredentials(authScope, usernamePasswordCredentials);

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINE,
                    "user name used for REST call >> " + usernamePasswordCredentials.getUserName());
        }
        setLocaleToHeader(method);

        method.addRequestHeader(ISD_API_VERSION, REST_VERSION);

        restCallTimer.set(System.currentTimeMillis());

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName, "HttpClient HostConfigURL -"
                    + client.getHostConfiguration().getHostURL());
        }
        return client;
    }

    /**
     * To be called once the REST call is finished - whether successfully or not - to clear any
     * flags that were set to prevent unnecessary REST calls.
     *
     * @param method          The executed method
     * @param responseResults The results of the executed method
     * @throws URIException if the method's URI cannot be read
     */
    private void postExecute(HttpMethod method, ResponseResults responseResults)
            throws URIException {
        String methodName = "postExecute";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, "Method Query-"
                    + method.getQueryString() + ",Path-"
                    + method.getPath() + " has some response results");
        }

        if ((!isBadUserCredentials.get()) && (responseResults.getStatusCode() == 401)) {
            isBadUserCredentials.set(true);
        }

        if ((isBadUserCredentials.get()) && (responseResults.getStatusCode() != 401)) {
            isBadUserCredentials.set(false);
        }

        if (responseResults.getStatusCode() == SERVICE_UNAVAILABLE) {

            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASSNAME, methodName,
                        "*********************************************************************************");
                logger.logp(Level.INFO, CLASSNAME, methodName,
                        "Encountered status " + responseResults.getStatusCode()
                                + " for DS " + getHostName()
                                + ". All non-query based REST calls will be stopped"
                                + " for another " + "5" + " minutes ");
                logger.logp(Level.INFO, CLASSNAME, methodName, "REST query "
                        + "that encountered status "
                        + responseResults.getStatusCode() + " is"
                        + method.getURI().getURI());
                logger.logp(Level.INFO, CLASSNAME, methodName,
                        "*********************************************************************************");
            }
            setServerDown(true);
        } else {
            setServerDown(false);
        }

        if (responseResults.getStatusCode() == URL_NOT_FOUND) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, methodName,
                        "404:URL DOES NOT EXIST AT DS-" + getHostName() + " >> "
                                + method.getURI().toString());
            }
        } else if (responseResults.getStatusCode() == AUTHENTICATION_ERROR) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        methodName,
                        "401:INCORRECT CREDENTIALS WERE USED TO MAKE REST CALL to DS "
                                + getHostName() + ".Please check the credentials for user >> "
                                + usernamePasswordCredentials.getUserName());
            }
        } else if (responseResults.getStatusCode() == INVALID_REQUEST) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        methodName,
                        "400:The request was not valid. The request may be "
                                + "incorrect, or the data in the request is not in the correct format."
                                + method.getURI().toString());
            }
        } else if (responseResults.getStatusCode() == UNEXPECTED_CONDITION) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(
                        Level.WARNING,
                        CLASSNAME,
                        methodName,
                        "500:IBM Systems Director encountered an unexpected condition "
                                + "which prevented it from processing the request - "
                                + method.getURI().getURI());
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName, "ResponseResults StatusCode "
                    + responseResults.getStatusCode());
        }
    }

    /**
     * Sets the accept language header using the locale in the thread context.
     *
     * @param method The method to set the header on
     */
    private void setLocaleToHeader(HttpMethod method) {
        String methodName = "setLocaleToHeader";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName);
        }

        if (ThreadContextService.getCurrent() != null) {
            Locale locale = ThreadContextService.getCurrent().getLocale();
            if (locale != null) {
                String acceptLang = HMSUtils.getAcceptLanguage(locale);
                if (acceptLang != null) {
                    method.addRequestHeader("Accept-Language", acceptLang);
                    if (logger.isLoggable(Level.FINER)) {
                        logger.exiting(CLASSNAME, methodName,
                                "set AcceptLanguage : " + acceptLang);
                    }
                } else if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, methodName, "AcceptLanguage is null");
                }
            } else if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "Locale passed from console is NULL ");
            }
        } else if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "Current thread context is NULL ");
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName);
        }
    }

    /**
     * Sets the properties defined in managed-resources.xml as sync props for the given resource
     *
     * @param system           The resource to set properties on
     * @param resourceInstance RI that will be cached in the service
     */
    private void setSyncProperties(RemoteManagedResource system,
                                   ResourceInstance resourceInstance) throws ResourceCollectionException {
        String methodName = "setSyncProperties";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, system.getName());
        }

        String resourceType = system.getResourceType();
        Property property = null;

        Set<String> syncProps =
                HMSUtils.getSyncProperties(resourceType);

        if (!syncProps.isEmpty()) {

            for (String propertyName : syncProps) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName,
                            "Setting property: " + propertyName
                                    + "resourceType: " + resourceType);
                }

                Object value = system.getProperty(propertyName);
                property = HMSUtils.createSpecificPropertyOnly(propertyName,
                        value);

                if (property == null) {
                    Object naiveValue = system.getNaiveProperty(propertyName);
                    property =
                            HMSUtils.createProperty(resourceType,
                                    propertyName, naiveValue);
                }

                if (property != null) {
                    resourceInstance.setProperty(property);
                } else {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName,
                                "Sync property not found: " + propertyName
                                        + "resourceType: " + resourceType);
                    }
                }
            }
        } else {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(
                        Level.FINER,
                        CLASSNAME,
                        methodName,
                        "There are no sync properties to set for "
                                + resourceType);
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName, system.getName());
        }
    }

    private void notifySyncPerformed() {
        reregisterListeners();
        HMSCache.notifySyncListeners(this, IHMSSyncListener.SyncType.SYNC);
    }

    private void notifyUnsyncPerformed() {
        HMSCache.notifySyncListeners(this, IHMSSyncListener.SyncType.UNSYNC);
    }

    private static HostnameVerifier hostNameVerifier =
            new HostnameVerifier() {
                @Override
                public boolean verify(String string, SSLSession sslSession) {
                    return true;
                }
            };

    private final class DomainServerDataCollector implements
            Callable<List<List<ResourceInstance>>> {
        private List<Long> remoteOIDsSubSet;
        private List<String> requiredProperties;

        public DomainServerDataCollector(List<Long> remoteOIDsSubSet,
                                         List<String> requiredProperties) {
            this.remoteOIDsSubSet = remoteOIDsSubSet;
            this.requiredProperties = requiredProperties;
        }

        @Override
        public List<List<ResourceInstance>> call() throws Exception {
            return updateRemoteSystems(remoteOIDsSubSet, requiredProperties);
        }
    }

    private final class QueryPoller extends TimerTask {
        private final String uri;
        private final IExtendedDiscoveryStatusListener listener;
        private final String reqID;
        private final PingBean oldPing;
        private final long pollDelay;

        public QueryPoller(String uri,
                           IExtendedDiscoveryStatusListener listener, String reqID,
                           long pollDelay, PingBean oldPing) {
            this.uri = uri;
            this.listener = listener;
            this.reqID = reqID;
            this.pollDelay = pollDelay;
            this.oldPing = oldPing;
        }

        public QueryPoller(String uri,
                           IExtendedDiscoveryStatusListener listener, String reqID,
                           long pollDelay) {
            this(uri, listener, reqID, pollDelay, null);
        }

        @Override
        public void run() {
            try {
                GetMethod method = new GetMethod(uri);

                ResponseResults results = execute(method);

                if (results.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    PingBean pingBean = PingBean.loadFullFromJSON(results
                            .getResponseBody());

                    if (!pingBean.equals(oldPing)) {
                        ResourceCollectionStatus status =
                                new ResourceCollectionStatus();
                        status.setOverallPercentComplete(pingBean.getProgress());
                        status.setOverallStatus(pingBean.getResult());

                        if (listener != null) {
                            listener.discoveryProgressUpdate(reqID, status);
                        }

                        // Results 3, 5 and 6 are final; anything else keeps polling
                        if (pingBean.getResult() == 3
                                || pingBean.getResult() == 5
                                || pingBean.getResult() == 6) {
                            if (listener != null) {
                                listener.discoveryComplete(reqID, status);
                            }
                        } else {
                            timerThread.schedule(new QueryPoller(uri, listener,
                                    reqID, pollDelay, pingBean), pollDelay);
                        }
                    }
                }
            } catch (JSONException e) {
                logger.logp(Level.SEVERE, CLASSNAME, "onMessage",
                        "Exception while checking query results", e);
            } catch (RemoteServerException e) {
                logger.logp(Level.SEVERE, CLASSNAME, "onMessage",
                        "Exception while checking query results", e);
            }
        }
    }

    private final class HostMepDeletionListener implements
            ResourceCachingListener {
        @Override
        public void relationshipsAdded(RelationshipInstance[] relationships) {
        }

        @Override
        public void relationshipsChanged(RelationshipInstance[] oldRelationships,
                                         RelationshipInstance[] newRelationships) {
        }

        @Override
        public void relationshipsRemoved(RelationshipInstance[] relationships) {
        }

        @Override
        public void resourcesAdded(ResourceInstance[] resources) {
        }

        @Override
        public void resourcesChanged(ResourceInstance[] oldResources,
                                     ResourceInstance[] newResources) {
        }

        @Override
        public void resourcesRemoved(ResourceInstance[] resources) {
            // The host mep has been removed from Director, clear all the
            // access info of this host mep
            HMSCache.removeAccessInfo(hostMep);
            HMSCache.removeSSOAccessInfo(hostMep);
            HMSCache.removeSAP(hostMep);
            HMSCache.removeRemoteServersMap(hostMep);
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASSNAME,
                        "HostMepDeletionListener",
                        "Notfication obtained - DS "
                                + hostMep.getObjectID()
                                + "- has been deleted");
                logger.logp(
                        Level.FINE,
                        CLASSNAME,
                        "HostMepDeletionListener",
                        hostMep.getObjectID()
                                + " entry removed from serverCache , accessInfoCache ,"
                                + "ssoAccessInfoCache , rdsSAPCache ");
            }
        }
    }

    private final class HMSProtocolSocketFactory implements
            ProtocolSocketFactory {
        private final SSLSocketFactory factory;

        HMSProtocolSocketFactory() throws NoSuchAlgorithmException,
                NoSuchProviderException, KeyManagementException {
            sslContext = SSLContext.getInstance("SSL", "IBMJSSE2");
            sslContext.init(null, new TrustManager[]{new TWGTrustManager()},
                    null);
            factory = sslContext.getSocketFactory();
        }

        public Socket createSocket(String host, int port) throws IOException,
                UnknownHostException {
            return factory.createSocket(host, port);
        }

        public Socket createSocket(String host, int port,
                                   InetAddress localAddress, int localPort) throws IOException,
                UnknownHostException {
            return factory.createSocket(host, port, localAddress, localPort);
        }

        public Socket createSocket(String host, int port,
                                   InetAddress localAddress, int localPort, HttpConnectionParams params)
                throws IOException, UnknownHostException, ConnectTimeoutException {
            return factory.createSocket(host, port, localAddress, localPort);
        }
    }

    private final class RequestAccessPollTimer extends TimerTask {
        private final IActionListener listener;
        private final String accessStateUri;
        private final String reqID;
        private final int pollDelay;

        private RequestAccessPollTimer(IActionListener listener,
                                       String accessStateUri, String reqID, int delay) {
            this.listener = listener;
            this.accessStateUri = accessStateUri;
            this.reqID = reqID;
            this.pollDelay = delay;
        }

        @Override
        public void run() {
            String methodName = "RequestAccessPollTimer.run";

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName,
                        "Getting Access State from REST");
            }

            try {
                GetMethod method = new GetMethod(accessStateUri);
                ResponseResults results = execute(method);

                if (results.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONObject jsonObject = new JSONObject(results.getResponseBody());
                        String completionStatus = jsonObject.getString("CompletionStatus");

                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, methodName,
                                    "CompletionStatus from REST : " + completionStatus);
                        }

                        if ("OK".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName,
                                        "Setting status as OK");
                            }

                            listener.actionResultNotification(reqID, 0);
                        } else if ("UNSUPPORTED".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName,
                                        "Setting status as RESULT_UNSUPPORTED");
                            }

                            listener.actionResultNotification(reqID, 1);
                        } else if ("NOTAVAILABLE".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName,
                                        "Setting status as RESULT_NOT_AVAIL");
                            }

                            listener.actionResultNotification(reqID, 2);
                        } else if ("NOTACCESSABLE".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName,
                                        "Setting status as RESULT_NOT_ACCESSABLE");
                            }

                            listener.actionResultNotification(reqID, 3);
                        } else if ("NOTAUTHORIZED".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName,
                                        "Setting status as RESULT_NOT_AUTHORIZED");
                            }

                            listener.actionResultNotification(reqID, 4);
                        } else if ("FAILED".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName,
                                        "Setting status as RESULT_FAILED");
                            }

                            listener.actionResultNotification(reqID, 5);
                        } else if ("OK_WITH_ERRORS".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName,
                                        "Setting status as RESULT_OK_WITH_ERRORS");
                            }

                            listener.actionResultNotification(reqID, 6);
                        } else if ("OK_IN_PROGRESS".equals(completionStatus)) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName,
                                        "Setting status as RESULT_OK_IN_PROGRESS");
                            }

                            listener.actionResultNotification(reqID, 7);
                        } else {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName,
                                        "Scheduling the RequestAccessPollTimer again");
                            }

                            // Pending - reschedule the timer.
                            timerThread.schedule(new RequestAccessPollTimer(listener,
                                    accessStateUri, reqID, pollDelay), pollDelay);
                        }
                    } catch (JSONException e) {
                        listener.actionResultNotification(reqID, 5);
                    }
                } else {
                    listener.actionResultNotification(reqID,
                            5);
                }
            } catch (RemoteServerException e) {
                listener.actionResultNotification(reqID,
                        5);
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Setting status failed");
            }
        }
    }
}
