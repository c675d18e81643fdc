package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObject;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.properties.ArchitectureProperty;
import com.ibm.usmi.properties.MachineTypeModelProperty;
import com.ibm.usmi.properties.ManufacturerProperty;
import com.ibm.usmi.properties.ModelProperty;
import com.ibm.usmi.properties.SerialNumberProperty;
import com.ibm.usmi.properties.UUIDProperty;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import java.util.Locale;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.usmi.properties.ComputerNameProperty;
import com.ibm.usmi.properties.DomainServerProperty;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.properties.IPHostProperty;
import com.ibm.usmi.properties.LockedProperty;
import com.ibm.usmi.properties.MACAddressProperty;
import com.ibm.usmi.properties.MCTypeProperty;
import com.ibm.usmi.properties.ManagementSoftwareProperty;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.properties.OSTypeStringProperty;
import com.ibm.usmi.properties.OSVersionProperty;
import com.ibm.usmi.properties.OperationalStatusProperty;
import com.ibm.usmi.properties.ProtocolsProperty;
import com.ibm.usmi.properties.SecuredClientProperty;
import com.ibm.usmi.properties.UniqueIDProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.systems.PropUtil;
import java.net.UnknownHostException;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.properties.AgentTimeZoneOffsetProperty;
import com.ibm.usmi.properties.OperatingStateProperty;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.usmi.properties.ResourceNameProperty;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.server.security.cts.services.ICredential;
import java.net.Inet6Address;
import com.ibm.usmi.kernel.manageableendpoint.MEPDiscoveryListener;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PowerPropertyCollector;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatus;
import com.ibm.sysmgmt.resource.collection.ManageabilityReference;
import com.ibm.sysmgmt.resource.collection.RelatedData;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRegistryListener;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import java.util.LinkedList;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointQueryThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRequestAccessThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRevokeAccessThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatusListener;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import java.util.concurrent.ConcurrentHashMap;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.engine.TWGNativeManagedObjectMorph;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Base class for IManageableEndpoints for computer systems (servers,workstations)
 */
@Copyright ("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")

public class SystemsManageableEndpoint
    extends TWGManagedObject
    implements ISAPManageableEndpoint
{

    private static String CLASSNAME = SystemsManageableEndpoint.class.getName();

    // Static initializers run in textual order, and the blocks below log while the class loads.
    // This field must stay declared above them.
    protected final static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

    /**
     * thread timeout in milli secs
     */
    private static final String SYSTEMS_MEP_THREAD_TIMEOUT_PROPERTY_NAME = "systemsMepThreadTimeout";

    // The default is 2 * 60 * 1000 = 120000 ms. The static block below replaces it only with a
    // positive integer. Zero, negative, non-numeric or out-of-int-range text keeps the default.
    private static int DEFAULT_THREAD_TIMEOUT = 2 * 60 * 1000;
    static {
        String systemsThreadTimeoutString = System.getProperty(SYSTEMS_MEP_THREAD_TIMEOUT_PROPERTY_NAME);
        if (systemsThreadTimeoutString != null) {
            try {
                // A value that is not a decimal int, including one too large for an int, throws
                // NumberFormatException. The catch below logs it and keeps the default.
                int systemsThreadTimeout = Integer.valueOf(systemsThreadTimeoutString);
                if (systemsThreadTimeout > 0) {
                    DEFAULT_THREAD_TIMEOUT = systemsThreadTimeout;
                }
            } catch (NumberFormatException ex) {
                logger.log(Level.WARNING, "Exception while trying to set thread timeout vaule {0}", systemsThreadTimeoutString);
                logger.log(Level.WARNING, "Exception: ", ex);
            }
        }
        if (logger.isLoggable(Level.FINE)) {
        logger.log(Level.FINE, "SystemsManageableEndpoint Thread Timeout vaule is {0}", DEFAULT_THREAD_TIMEOUT);
        }
    }


    /**
     * Thread Timeout setting for Local MEP
     */
    private static final String LOCAL_SYSTEMS_MEP_THREAD_TIMEOUT_PROPERTY_NAME = "localSystemsMepThreadTimeout";

    /**
     * Local Query Thread Timeout
     * 15 minutes
     */
    private static int LOCAL_MEP_DEFAULT_THREAD_TIMEOUT = 15 * 60 * 1000;
    static {
        String localSystemsThreadTimeoutString = System.getProperty(LOCAL_SYSTEMS_MEP_THREAD_TIMEOUT_PROPERTY_NAME);
        if (localSystemsThreadTimeoutString != null) {
            try {
                int localSystemsThreadTimeout = Integer.valueOf(localSystemsThreadTimeoutString);
                if (localSystemsThreadTimeout > 0) {
                    LOCAL_MEP_DEFAULT_THREAD_TIMEOUT = localSystemsThreadTimeout;
                }
            } catch (NumberFormatException ex) {
                logger.log(Level.WARNING, "Exception while trying to set local mep thread timeout vaule {0}", localSystemsThreadTimeoutString);
                logger.log(Level.WARNING, "Exception: ", ex);
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "SystemsManageableEndpoint Local Mep Thread Timeout vaule is {0}", LOCAL_MEP_DEFAULT_THREAD_TIMEOUT);
        }
    }


    /**
     * Local Discover wait time
     */
    private static final long LOCAL_DISCOVER_WAIT_TIME = 5 * 1000;


    /**
     * Pool Settings
     */
    private static final int DEFAULT_POOL_SIZE = 5;
    private static final long DEFAULT_KEEP_ALIVE_TIME = 1000; /* 1 sec */

    /**
     * thread timeout in milli secs
     */
    private static final String SYSTEMS_MEP_RA_THREAD_TIMEOUT_PROPERTY_NAME = "systemsMepRAThreadTimeout";

    // The default is 10 * 60 * 1000 = 600000 ms. It is overridden the same way as the other
    // timeouts: only by a positive integer property value.
    private static int REQUESTACCESS_THREAD_TIMEOUT = 10 * 60 * 1000;
    static {
        String systemsRAThreadTimeoutString = System.getProperty(SYSTEMS_MEP_RA_THREAD_TIMEOUT_PROPERTY_NAME);
        if (systemsRAThreadTimeoutString != null) {
            try {
                int systemsRAThreadTimeout = Integer.valueOf(systemsRAThreadTimeoutString);
                if (systemsRAThreadTimeout > 0) {
                    REQUESTACCESS_THREAD_TIMEOUT = systemsRAThreadTimeout;
                }
            } catch (NumberFormatException ex) {
                logger.log(Level.WARNING, "Exception while trying to set access thread timeout vaule {0}", systemsRAThreadTimeoutString);
                logger.log(Level.WARNING, "Exception: ", ex);
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "SystemsManageableEndpoint Access Thread Timeout vaule is {0}", REQUESTACCESS_THREAD_TIMEOUT);
        }
    }


    /**
     * Query Thread Pool
     */
    private static final String SYSTEMS_MEP_QUERY_THREAD_PROPERTY_NAME = "systemsMepQueryThreadPoolSize";
    // The query pools default to 10 threads. The access pools default to DEFAULT_POOL_SIZE, which
    // is 5.
    private static final int SYSTEMS_MEP_QUERY_THREAD_DEFAULT = 10;
    /**
     * RequestAccess (access) Thread Pool
     */
    private static final String SYSTEMS_MEP_RA_THREAD_PROPERTY_NAME = "systemsMepRAThreadPoolSize";

    /**
     * SAP Operations Threadpool
     */
    private static final String SYSTEMS_MEP_SAPQUERY_THREAD_PROPERTY_NAME = "systemsMepSAPQueryThreadPoolSize";
    private static final int SYSTEMS_MEP_SAPQUERY_THREAD_DEFAULT = 10;
    /**
     * RequestAccess (SAP) Thread Pool
     */
    private static final String SYSTEMS_MEP_SAPRA_THREAD_PROPERTY_NAME = "systemsMepSAPRAThreadPoolSize";

    /**
     * SAP Threadpools
     */
    private final static ManagedThreadPoolExecutor queryThreadPoolExecutor;
    private final static ManagedThreadPoolExecutor raThreadPoolExecutor;
    private final static ManagedThreadPoolExecutor sapQueryThreadPoolExecutor;
    private final static ManagedThreadPoolExecutor sapRAThreadPoolExecutor;

    static {
        int systemsMepThreads = SYSTEMS_MEP_QUERY_THREAD_DEFAULT;
        String systemsMepThreadString = System.getProperty(SYSTEMS_MEP_QUERY_THREAD_PROPERTY_NAME);
        if (systemsMepThreadString != null) {
            try {
                // Unlike the timeouts, the pool size has no range check. Zero or a negative number
                // reaches the executor constructor as given. Only unparsable text falls back to
                // the default of 10.
                systemsMepThreads = Integer.valueOf(systemsMepThreadString);
            } catch (NumberFormatException ex) {
                logger.log(Level.WARNING, "Exception while trying to set query thread pool size as {0}", systemsMepThreadString );
                logger.log(Level.WARNING, "Exception: ", ex);
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "SystemsManageableEndpoint.SystemsMEP_QUERY_POOL Thread Max Pool size is {0}", systemsMepThreads);
        }
        // The keep-alive of 1000 is read as milliseconds because of the TimeUnit passed with it.
        queryThreadPoolExecutor  = new ManagedThreadPoolExecutor(systemsMepThreads, DEFAULT_KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS );
    }


    static {
        int systemsMepThreads = DEFAULT_POOL_SIZE;
        String systemsMepThreadString = System.getProperty(SYSTEMS_MEP_RA_THREAD_PROPERTY_NAME);
        if (systemsMepThreadString != null) {
            try {
                // No range check is made here either. Only unparsable text falls back to
                // DEFAULT_POOL_SIZE, which is 5.
                systemsMepThreads = Integer.valueOf(systemsMepThreadString);
            } catch (NumberFormatException ex) {
                logger.log(Level.WARNING, "Exception while trying to set access thread pool size as {0}", systemsMepThreadString );
                logger.log(Level.WARNING, "Exception: ", ex);
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "SystemsManageableEndpoint.SystemsMEP_ACCESS_POOL Thread Max Pool size is {0}", systemsMepThreads);
        }
        raThreadPoolExecutor = new ManagedThreadPoolExecutor(systemsMepThreads, DEFAULT_KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS );
    }


    static {
        int systemsMepThreads = SYSTEMS_MEP_SAPQUERY_THREAD_DEFAULT;
        String systemsMepThreadString = System.getProperty(SYSTEMS_MEP_SAPQUERY_THREAD_PROPERTY_NAME);
        if (systemsMepThreadString != null) {
            try {
                systemsMepThreads = Integer.valueOf(systemsMepThreadString);
            } catch (NumberFormatException ex) {
                logger.log(Level.WARNING, "Exception while trying to set SAP query thread pool size as {0}", systemsMepThreadString );
                logger.log(Level.WARNING, "Exception: ", ex);
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "SystemsManageableEndpoint.SystemsMEP_SAP_QUERY_POOL Thread Max Pool size is {0}", systemsMepThreads);
        }
        sapQueryThreadPoolExecutor = new ManagedThreadPoolExecutor(systemsMepThreads, DEFAULT_KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS );
    }


    static {
        int systemsMepThreads = DEFAULT_POOL_SIZE;
        String systemsMepThreadString = System.getProperty(SYSTEMS_MEP_SAPRA_THREAD_PROPERTY_NAME);
        if (systemsMepThreadString != null) {
            try {
                systemsMepThreads = Integer.valueOf(systemsMepThreadString);
            } catch (NumberFormatException ex) {
                logger.log(Level.WARNING, "Exception while trying to set SAP access thread pool size as {0}", systemsMepThreadString );
                logger.log(Level.WARNING, "Exception: ", ex);
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "SystemsManageableEndpoint.SystemsMEP_SAP_ACCESS_POOL Thread Max Pool size is {0}", systemsMepThreads);
        }
        sapRAThreadPoolExecutor = new ManagedThreadPoolExecutor(systemsMepThreads, DEFAULT_KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS );
    }

    /**
     * Ordered operation threads, keyed by unique ID
     */
    private static final Map<String, SystemsMEPOrderedThread> elementMap = new HashMap<String, SystemsMEPOrderedThread>();


    public static ResourceCachingService getRCSService() {
        // Each call looks the service up through the tracker; nothing is cached here.
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }

    @Override
    protected void initializeObject(ResourceInstance ri, boolean doStartupInitialization) {
        // The superclass initialization runs first, so the steps below operate on an object its
        // parent has already set up.
        super.initializeObject(ri, doStartupInitialization);

        isCSAvailable = queryOSRunsOnServerRelationship();

        // This is read after the runs-on query above has run. When it is false, the field gets an
        // empty soft reference instead of staying null, so later get() calls return null rather
        // than failing on a null field.
        if ( !osRunsOnServerAdded ) {
            csResourceInstance = new SoftReference<ResourceInstance>(null);
        }

        // The image set is assigned only at creation time, not when initializing at startup.
        if ( !doStartupInitialization ) {
            /*
             * Set the image list for this MEP at creation time.
             */
            setImageSet(getOSImageSet());

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Set OS image set during initialization of OS MEP");
            }
        }

        restoreMEPFromModel();

        // This runs after the state is restored from the model, so the selection sees the restored
        // values.
        selectManagementIPProtocolEndpoint(false, null, null);

        // Initial access and communication states are determined only for a newly created object.
        // A startup initialization keeps what restoreMEPFromModel loaded.
        if ( !doStartupInitialization ) {
            determineInitialAccessState();
            determineInitialCommunicationState();
            TPMHacksHelper.creatingMEP(this);
        }
        // This is set last, so it becomes true only after every step above has completed without
        // throwing.
        isObjectInitialized = true;

    }

    private Set<ResourceInstance> sapList = null;

    private Set<ResourceReference> sapReferenceList = null;

    private Set<ResourceInstance> stateProxySapList = null;

    private Set<ResourceReference> stateProxySapReferenceList = null;

    private Set<ResourceInstance> nonPrimarySapList = null;

    private Set<ResourceReference> nonPrimarySapReferenceList = null;

    private Object sapLock = new Object();

    private volatile boolean isOpStatusQueryAlive;

    private volatile boolean isLiteQueryAlive;

    private volatile boolean isRevokeAccessAlive;

    private Object mepOperationLock = new Object();

    private ReadWriteLock updateLock = new ReentrantReadWriteLock();

    // This is a soft reference, so the garbage collector may clear it under memory pressure.
    // Readers must handle get() returning null.
    private Reference<ResourceInstance> csResourceInstance;

    private ResourceReference computerSystem;

    private Object computerSystemLock = new Object();

    private boolean osRunsOnServerAdded;

    private boolean isCSAvailable;

    private boolean isObjectInitialized = false;

    private Boolean isdomainServer;

    /*
     * public access types, for the RCS re-design application, that are created
     * via other protocols but should not be visible in the list of remote
     * access status objects shown on the Systems MEPs.
     * These have to be case-sensitive ones
     */
    public static Set<String> HIDDEN_RSAP_ACCESS_TYPES = new HashSet<String>();
    {
        // This is an instance initializer, so it runs on every construction and not at class load.
        // The static set stays empty until the first instance exists. Adding the same entry again
        // leaves one entry, because it is a HashSet.
        HIDDEN_RSAP_ACCESS_TYPES.add("CONSOLE"); //$NON-NLS-1$
    }

    public static final int UNKNOWN_OS_TYPE = -1;

    public static final int UNKNOWN_TZ_OFFSET = -1;

    public static final String UNKNOWN_MANAGEMENT_SOFTWARE_FIELD = "Unknown";

    protected static final String PROPID_SYSTEMGUID = "SystemGuid";

    protected static final String PROPID_NAME = "Name";

    private static final String CAS_PROTOCOL_NAME = "com.ibm.usmi.systems.discovery.cas.CASDiscoveryProtocol";

    // Manageable endpoint property keys and their data types
    public static final String[] PROP_KEYS = { "OperatingState", "OperationalStatus",
            "CommunicationState", "IPv4Address", "HostName", "MACAddress", "OSType",
            "KernelType", "OSVersion", "OSTypeString", "SystemBoardUUID", "Manufacturer",
            "MachineType", "Model", "SerialNumber", "VMID", "CurrentTimeZone", "Architecture",
            "ComputerName", "BuildNumber", "Protocols", "URL", "UniqueID",
            "ManagementSoftware", "MCType","SecuredClient" };

    // This array runs parallel to PROP_KEYS: entry i is the type of key i, and both arrays hold 26
    // entries. For example, index 16 pairs "CurrentTimeZone" with 6. Adding, removing or
    // reordering a key needs the same edit here.
    public static final int[] PROP_TYPES = { 10, 7,
            10, 20, 20,
            20, 10, 10, 1,
            1, 1, 1, 1,
            1, 1, 1, 6,
            1, 1, 1, 20,
            1, 1, 20, 1,
            15};

    /**
     * RSAP properties that are ignored
     */
    protected static Collection<String> IgnoreRSAPProps = new HashSet<String>();
    static { // fill it in
        // Keys are stored upper-cased, so a lookup must upper-case the property name before
        // checking membership.
        IgnoreRSAPProps.add("Id".toUpperCase());
        IgnoreRSAPProps.add("OID".toUpperCase());
        IgnoreRSAPProps.add("Guid".toUpperCase());
        IgnoreRSAPProps.add("ObjectType".toUpperCase());
        IgnoreRSAPProps.add("AccessInfo".toUpperCase());
        IgnoreRSAPProps.add("CreatedDate".toUpperCase());
        IgnoreRSAPProps.add("ChangedDate".toUpperCase());
        IgnoreRSAPProps.add("AccessState".toUpperCase());

    }

    protected static Collection<String> IgnoreResultProperties = new HashSet<String>();
    // Ignore Result Props during store
    static {
        // These keys keep their mixed case, so matching is exact and case-sensitive, unlike
        // IgnoreRSAPProps.
        IgnoreResultProperties.add("UniqueID");
        IgnoreResultProperties.add("SAPAccessInfo");
        IgnoreResultProperties.add("IsBrokenIPAddress");
        IgnoreResultProperties.add("IsBrokenUniqueID");
        IgnoreResultProperties.add("OID");
        IgnoreResultProperties.add("Ping");
        IgnoreResultProperties.add("CREATE_CIM_CAPABLITIES");
        IgnoreResultProperties.add("CREATE_CIM_SUBSCRIPTIONS");
        IgnoreResultProperties.add("ReliableCIMEventSupported");
    }

    /**
     * SAP accessedVia props that needs to be copied
     */
    protected static Collection<String> CopyaccessedViaProperties = new HashSet<String>();
    static {
        CopyaccessedViaProperties.add("Primary");
        CopyaccessedViaProperties.add("IsProxyForState");
    }

    protected InetAddress inetAddress;

    protected String permanentManagementIPAddress = null;

    protected volatile Collection<String> permanentIPAddresses = new HashSet<String>();

    // Operational status of the MEP, 1 (Unknown) initially
    protected int operationalStatus = 1;

    /**
     * Cached IP addresses
     */
    protected volatile Collection<String> ipAddresses = null;

    /**
     * This contains the host names of ipAddresses
     */
    protected volatile Collection<String> ipHostNames = null;

    protected volatile Collection<String> macAddresses = null;

    protected int osType = UNKNOWN_OS_TYPE;

    protected int kernelType = UNKNOWN_OS_TYPE;

    protected String osTypeString;

    protected String systemUid;

    protected boolean isUidInitialized = false;

    protected String osVersionString = null;

    /**
     * Non-loopback, non-link-local IP addresses of the local host
     */
    private static Set<String> LOCAL_IP_ADDRESSES = new HashSet<String>();

    static {
        try {
            for (Enumeration<NetworkInterface> netInters = NetworkInterface.getNetworkInterfaces(); netInters
                    .hasMoreElements();) {
                for (Enumeration<InetAddress> addresses = netInters.nextElement()
                        .getInetAddresses(); addresses.hasMoreElements();) {
                    InetAddress address = addresses.nextElement();
                    if (!(address.isLoopbackAddress() || address.isLinkLocalAddress())) {
                        String localhostIP = address.getHostAddress();
                        if (localhostIP != null) {
                            // This strips an IPv6 scope suffix so stored addresses compare as
                            // plain text. For example, "2001:db8::5%2" becomes "2001:db8::5".
                            int tmppos = localhostIP.indexOf("%");
                            if (tmppos != -1) {
                                localhostIP = localhostIP.substring(0, tmppos);
                            }
                            // An address left empty after stripping, or an all-zero address, is
                            // not recorded.
                            if (localhostIP.length() != 0 && !IpAddrUtil.isAllZeroIP(address, localhostIP)) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    logger.log(Level.FINEST, "It is a valid local IP address: {0}", localhostIP);
                                }
                                LOCAL_IP_ADDRESSES.add(localhostIP);
                            } else {
                                if (logger.isLoggable(Level.FINEST)) {
                                    logger.log(Level.FINEST, "It is not a valid local IP Address: {0}", localhostIP);
                                }
                            }
                        }

                    } else {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, "It is not a valid local IP Address: {0}", address.getHostAddress());
                        }
                    }
                }
            }
            // This list is built once, at class load. Interfaces or addresses added later are not
            // reflected. If an exception stops the scan, the set keeps whatever was added before
            // it.
            logger.log(Level.WARNING, "SystemsManageableEndpoint local IP address list: {0}", LOCAL_IP_ADDRESSES.toString());
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception: ", e);
        }
    }

    /**
     * Agent Types
     */
    public static final String AGENT_TYPE_RICH = "Rich Agent";

    public static final String AGENT_TYPE_LITE = "Lite Agent";

    public static final String AGENT_TYPE_AGENTLESS = "Agentless";

    public static final String PLACEHOLDER = "PLACEHOLDER";

    /*
     * MTMS property names
     */
    protected static final Collection<String> MTMS_PROPS = new HashSet<String>();

    protected static final Collection<String> UUID_PROPS = new HashSet<String>();

    protected static final Collection<String> SYSTEM_ID_PROPS = new HashSet<String>();

    protected static final Collection<String> SERVER_PROPS = new HashSet<String>();

    protected static final Collection<String> RUNSON_TARGET_TYPES = new HashSet<String>();

    {
        // This is an instance initializer that fills static sets. Until the first instance is
        // constructed these sets are empty. Later constructions re-add the same entries, which
        // leaves each set unchanged.
        UUID_PROPS.add("SystemBoardUUID");
        MTMS_PROPS.add("Manufacturer");
        MTMS_PROPS.add("MachineType");
        MTMS_PROPS.add("Model");
        MTMS_PROPS.add("SerialNumber");

        SYSTEM_ID_PROPS.add("SystemId");

        // server resource type related properties
        SERVER_PROPS.add("Architecture");
        SERVER_PROPS.add("Model");
        SERVER_PROPS.add("MachineType");
        SERVER_PROPS.add("Manufacturer");
        SERVER_PROPS.add("SerialNumber");
        SERVER_PROPS.add("SystemBoardUUID");
        SERVER_PROPS.add("VMID");

        RUNSON_TARGET_TYPES.add("Server");
        RUNSON_TARGET_TYPES.add("HardwareManagementConsole");
    }

    protected static Collection<String> IgnoreProtocolEndpointProps = new HashSet<String>();

    // Protocol endpoint properties to ignore
    static {
        // These are stored upper-cased, like IgnoreRSAPProps, so callers must upper-case names
        // before lookup.
        IgnoreProtocolEndpointProps.add("Id".toUpperCase());
        IgnoreProtocolEndpointProps.add("OID".toUpperCase());
        IgnoreProtocolEndpointProps.add("Guid".toUpperCase());
        IgnoreProtocolEndpointProps.add("ObjectType".toUpperCase());
    }

    private static TWGImageSet os_image_set = null;

    private static final String NATIVE_NLS_BUNDLE_NAME = "com.syrerio.twg.engine.NativeEngineNLS";

    private static final String[] OS_IMAGE_SET = { "/com/syrerio/twg/engine/images/operatingSystem_obj.gif",
            "/com/syrerio/twg/engine/images/operatingSystem_hdr.gif",
            "/com/syrerio/twg/engine/images/operatingSystem_top.svg" };

    /**
     * constructor to create a MEP for the given resource instance
     */
    public SystemsManageableEndpoint(ResourceInstance instance) {
        super(instance);
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Recreating SystemsMEP Constructor with instance!!!");
        }
        // A null instance is accepted. The type check applies only to a non-null instance, whose
        // resource type must be exactly "OperatingSystem".
        if (instance != null && !"OperatingSystem".equals(instance.getResourceType()))
            throw new IllegalArgumentException("Constructor argument must be a OperatingSystem");

        // Cached address and SAP data are reset after the superclass constructor has run with the
        // instance.
        invalidateCachedAddresses();
        invalidateCachedSAPReferences();
    }

    /**
     * constructor to create a MEP without a resource instance
     */
    public SystemsManageableEndpoint() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Recreating SystemsMEP Constructor without instance");
        }
        // This matches the other constructor, so both start with the same cleared caches.
        invalidateCachedAddresses();
        invalidateCachedSAPReferences();
    }


    public static ResourceMetaDataService getRMDService() {
        return USMSServiceTracker.getInstance().getRMDService();
    }

    /**
     * After the superclass copy, the target's cached resource instance, addresses and SAP
     * references are discarded. The copy then reloads them instead of using data cached for the
     * source object.
     */
    @Override
    protected void copyTo(TWGManagedObject managedObject) {
        super.copyTo(managedObject);
        if (managedObject instanceof SystemsManageableEndpoint) {
            SystemsManageableEndpoint mep = (SystemsManageableEndpoint) managedObject;
	
            // discard all the cached data
            mep.resetResourceInstance();
            mep.invalidateCachedAddresses();
            mep.invalidateCachedSAPReferences();
        }
    }

    /**
     * Takes the same update write lock that the relationship handlers take, so fetching the
     * resource instance never overlaps a cache-invalidating update. It stays held until
     * postGetResourceInstance, so the two must always be called as a pair.
     */
    @Override
    protected void preGetResourceInstance() {
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().lock();
    }

    /**
     * Releases the write lock taken in preGetResourceInstance. Calling this without the matching
     * pre call unlocks a lock this code never took.
     */
    @Override
    protected void postGetResourceInstance() {
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().unlock();
    }

    /**
     * Handles new OS accessedVia RSAP relationships under the update write lock. When any RSAP is
     * accepted, the steps run in a fixed order: replaced RSAPs are matched and their credentials
     * installed, the management address is reselected preferring the new RSAPs' addresses, the MEP
     * state is updated, and TPM is told. Only after all of that are the relationships to the
     * replaced RSAPs given up, because the credential transfer still reads the old RSAPs.
     */
    public void addedOSaccessedViaRSAP(Collection<RelationshipInstance> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Added OS accessedVia RSAP: {0}", relationships);
        }

        // Take out a write lock on the MEP object, we don't want updates to
        // it to be done concurrently since it invalidates caches etc.
        getUpdateLock().writeLock().lock();

        try {

            // Enumerate the accessedVia relationships and see if there are
            // any that we should pay attention to. By default only
            // non-proxy
            // relationships are primary. If this is a state proxy
            // accessedVia,
            // we will leave the changed state for further processing, but
            // not
            // attempt any immediate processing.
            Collection<RelationshipInstance> nonProxyRelationships = new HashSet<RelationshipInstance>();
            Collection<RelationshipInstance> proxyRelationships = new HashSet<RelationshipInstance>();
            Collection<RelationshipInstance> nonPrimaryRelationships = new HashSet<RelationshipInstance>();
            categorizeRelationships(relationships, nonProxyRelationships, proxyRelationships, nonPrimaryRelationships);
            // Recorded up front because proxy relationships never enter the RSAP checks below. It
            // only matters when no new RSAP is accepted; the other branch already calls
            // updateMEPStates.
            boolean addedStateProxy = !proxyRelationships.isEmpty();

            // We need to invalidate our cache of SAP references because we
            // know we've changed
            invalidateCachedSAPReferences();

            // Verify the added relationship target
            // RSAPs to see that they match this particular system (OS) if
            // they have UIDs. If we add elements that don't match this
            // system let the other system handle them

            // This is the UID of this CAS
            String mepUid = getUid();

            // Go through RSAPs in relationships and verify them
            Collection<ResourceInstance> newRsaps = new HashSet<ResourceInstance>();
            // Only non-proxy targets are examined. For each RSAP, a placeholder is skipped. It is
            // accepted when this MEP has no UID, when the RSAP has no UID, or when the UIDs match.
            // It is left alone when another MEP owns its UID. Otherwise it is only logged and
            // dropped.
            for (ResourceInstance rsap : getResourcesFromRefs(getTargetResourceRefs(nonProxyRelationships))) {

                // Placeholder RSAPs are skipped
                if (isPlaceholderRSAP(rsap)) {
                    continue;
                }

                // If we don't have a UID for this CAS, then believe that
                // all the RSAPs are OK.
                if (mepUid == null) {
                    newRsaps.add(rsap);
                    continue;
                }

                // Otherwise we need to know what the RSAP's UID is
                String rsapUid = getSAPOwnerUid(rsap);

                // If the RSAP doesn't have a UID, then we don't know
                // what system it applies to, and so believe that each of
                // the MEPs is an option.
                if (rsapUid == null) {
                    newRsaps.add(rsap);
                    continue;
                }

                // If the UID matches this CAS' UID, the RSAP is OK
                // however..
                if (mepUid.equals(rsapUid)) {
                    newRsaps.add(rsap);
                    continue;
                }

                // If we can find any CAS MEP attached to the RSAP with the
                // correctly matching UID, we know that we shouldn't
                // process
                // this RSAP for this MEP. That MEP should handle it.
                SystemsManageableEndpoint rsapOwner = getSAPOwner(rsap);

                // An RSAP owned by another MEP is neither accepted nor warned about; that MEP is
                // expected to process it from its own notification.
                if (rsapOwner != null) {

                    // RSAP matches another system or CAS. We can ignore
                    // this RSAP.
                    continue;
                }

                // If we get here, there don't seem to be any MEPs with the
                // matching
                // UID. Log it and go on.
                logger.log(Level.WARNING, "RSAP has UID that doesn't match any MEP: {0}", rsap);
            }

            // Only take action if there are new RSAPs
            if (!newRsaps.isEmpty()) {

                // Need to transfer credentials from replaced
                // RSAPs
                Map<ResourceInstance, ResourceInstance> newToOldSAPMap = findReplacedSAPs(newRsaps);

                // Now install the credentials from the old to the new
                installCredentialsForReplacedSAPs(newToOldSAPMap);

                // Get the IP addresses of the new RSAPs
                Collection<String> newIPAddrs = getIPAddressesFromRSAPs(newRsaps);

                // At this point, there is new access configured so
                // we will need to update the management address,
                // preferring the addresses of the new RSAPs.
                selectManagementIPProtocolEndpoint(false, newIPAddrs, null);

                // Now update the MEP state
                updateMEPStates();

                // Tell the TPM handler about the new RSAPs
                TPMHacksHelper.addedOSaccessedViaRSAPRelationships(this, newRsaps);

                // And now that any data from the replaced
                // RSAPs has been moved to their replacements, give up
                // the relationships to the replaced RSAPs
                giveUpRSAPRelationshipsForReplacedSAPS(newToOldSAPMap);
            }
            else if (addedStateProxy) {

                // New RSAPs were added through state proxies, so
                // re-evaluate the MEP state
                updateMEPStates();
            }

        }
        finally {
            // Released in finally so an exception in any step never leaves the write lock held.
            // The other handlers follow the same pattern.
            getUpdateLock().writeLock().unlock();
        }
    }

    public void removedOSaccessedViaRSAP(Collection<RelationshipInstance> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Removed OS accessedVia RSAP: {0}", relationships);
        }

        // Take out a write lock on the MEP object, we don't want updates to
        // it to be done concurrently as it invalidates caches etc.
        getUpdateLock().writeLock().lock();

        try {

            // Stays false when every removed target is a placeholder RSAP, including when the
            // collection is empty. In that case only the SAP cache is invalidated, with no
            // reselection, state update or TPM notification.
            boolean reselect = false;
            // Filter out a placeholder RSAP
            for (ResourceInstance rsap : getResourcesFromRefs(getTargetResourceRefs(relationships))) {
                if (!isPlaceholderRSAP(rsap)) {
                    reselect = true;
                    break;
                }
            }

            // Invalidate our cache of SAP references
            invalidateCachedSAPReferences();

            // If this is is not just the removal of a placeholder RSAP
            if (reselect) {

                // If we have a non-placeholder RSAP, we can't assume that the
                // CAS endpoint will change, so we go ahead and call select.
                selectManagementIPProtocolEndpoint(false, null, null);

                // Now update the MEP state
                updateMEPStates();

                // Tell the TPM handler about the removed primary relationships
                Collection<RelationshipInstance> primaryRels = new HashSet<RelationshipInstance>();
                Collection<RelationshipInstance> ignoredRels = new HashSet<RelationshipInstance>();
                // The same set is passed as both the proxy and the non-primary bucket, so both
                // kinds are discarded together and only primary relationships reach the TPM
                // handler.
                categorizeRelationships(relationships, primaryRels, ignoredRels, ignoredRels);
                TPMHacksHelper.removedOSaccessedViaRSAPRelationships(this, primaryRels);
            }
        }
        finally {
            getUpdateLock().writeLock().unlock();
        }
    }

    /**
     * Applies no filtering at all: any change invalidates the SAP cache and recomputes the MEP
     * state from current data.
     */
    public void changedOSaccessedViaRSAP(Collection<List<RelationshipInstance>> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Removed OS accessedVia RSAP: {0}", relationships);
        }

        // Take out a write lock on the MEP object, we don't want updates to
        // it to be done concurrently as it invalidates caches etc.
        getUpdateLock().writeLock().lock();

        try {

            // Now that any changes have taken place, we know that our
            // existing SAP cache is not up to date
            invalidateCachedSAPReferences();

            // The state of the RSAP might have changed, so update the
            // MEP state based on current data
            updateMEPStates();

        }
        finally {
            getUpdateLock().writeLock().unlock();
        }
    }

    public void addedOShostsRSAP(Collection<RelationshipInstance> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Added OS hosts RSAP: {0}", relationships);
        }

        // Take out a write lock on the MEP object, we don't want updates to
        // it to be done concurrently as it invalidates caches etc.
        getUpdateLock().writeLock().lock();

        try {

            // Verify the added relationship target
            // RSAPs to see that they match this particular system
            // (OS) if
            // they have UIDs. If we add elements that don't match this
            // system let the other system handle them

            // Get all of the RSAPs referred to by the relationships
            Collection<ResourceReference> rsapRefs = getTargetResourceRefs(relationships);
            Collection<ResourceInstance> rsaps = getResourcesFromRefs(rsapRefs);

            // This is the UID of this CAS
            String mepUid = getUid();

            // Go through RSAPs in relationships and verify them
            Collection<ResourceReference> keptRsaps = new HashSet<ResourceReference>();
            for (ResourceInstance rsap : rsaps) {

                // If the RSAP doesn't have a UID, then we don't know
                // what system it applies to, and so believe that it
                // applies to
                // us.
                String rsapUid = getSAPOwnerUid(rsap);
                // Unlike the accessedVia handler, placeholder RSAPs are not skipped here. When
                // this MEP has no UID, only RSAPs without a UID are kept, and every RSAP carrying
                // a UID is dropped.
                if (rsapUid == null) {
                    keptRsaps.add(rsap.getResourceReference());
                    continue;
                }

                // If the UID matches this CAS' UID, the RSAP is OK,
                // otherwise we don't want it.
                if ((mepUid != null) && (mepUid.equals(rsapUid))) {
                    keptRsaps.add(rsap.getResourceReference());
                    continue;
                }

                // An RSAP whose UID differs from this MEP's is not handed to any other MEP. It
                // only produces this warning, and its relationships are filtered out below.
                logger.log(Level.WARNING, "**** NOT YET IMPLEMENTED: transfer RSAP to another MEP");
            }

            // Filter relationships using ref filter
            Collection<RelationshipInstance> keptRels = new ArrayList<RelationshipInstance>(
                    relationships.size());
            for (RelationshipInstance rel : relationships) {
                ResourceReference rsapRef = rel.getTargetReference();
                // A relationship survives only if its target is one of the kept RSAP references,
                // so relationships with a null target are always dropped. The test relies on a
                // relationship's target reference being equal to the reference taken from the RSAP
                // instance.
                if ((rsapRef != null) && (keptRsaps.contains(rsapRef))) {
                    keptRels.add(rel);
                }
            }

            // Pass only the relationships for interesting endpoints to the
            // TPM handler
            TPMHacksHelper.addedOShostsRSAPRelationships(this, keptRels);

        }
        finally {
            getUpdateLock().writeLock().unlock();
        }
    }

    /**
     * Only the new instances are used to find and notify MEPs; oldResources is not read. An empty
     * newResources array notifies no MEP.
     */
    public static void changedRSAPs(ResourceInstance[] oldResources, ResourceInstance[] newResources) {

        Collection<ResourceInstance> changedRSAPs = Arrays.asList(newResources);

        if (logger.isLoggable(Level.FINEST)) {
            for (ResourceInstance sap : newResources) {
                logger.log(Level.FINEST, "RSAP changed: {0}", sap);
            }
        }

        for (SystemsManageableEndpoint mep : interestedMEPsForRSAPStateChanges(changedRSAPs)) {
            mep.changedSAPs(changedRSAPs);
        }
    }

    /**
     * Called whenever the computer system resource instance is changed. This
     * finds the MEPs that might care about this event, and then calls the
     * non-static version of this method for them, so that they can take
     * action for their own MEP if they are impacted.
     * 
     * @param oldResources
     *            is the complete, old resource instances that are now changed
     * @param newResources
     *            is the complete, new resource instances that have the changed
     *            properties.
     */
    public static void changedCSResourceInstances(ResourceInstance[] oldResources, ResourceInstance[] newResources) {

        if (logger.isLoggable(Level.FINEST)) {
            for (ResourceInstance ri : newResources) {
                logger.logp(Level.FINEST, CLASSNAME, "changedResourceInstances", "Resource instance changed: "
                        + ri.getResourceName());
            }
        }

        // Find interested MEPs for the change
        Collection<ResourceInstance> changedCSResources = Arrays.asList(newResources);
        Collection<SystemsManageableEndpoint> systemMeps = interestedMEPsForCSRIChanges(changedCSResources);

        // Pass the notification separately to each interested MEP
        for (SystemsManageableEndpoint mep : systemMeps) {
            // Each MEP receives the old instances, while the MEP search above used the new ones.
            mep.changedCSResourceInstances(oldResources);
        }
    }

    /**
     * Find the MEPs whose OS is accessedVia any of the given RSAPs.
     */
    public static Collection<SystemsManageableEndpoint> interestedMEPsForRSAPStateChanges(
                                                                                         Collection<ResourceInstance> rsaps) {
        // Returns the immutable empty set, so callers must not add to the result. The same rule
        // holds for the other interestedMEPs methods.
        if (rsaps.isEmpty()) {
            return Collections.emptySet();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Looking for MEPs that are interested in changes for a set of RSAPs");
        }

        // Create a filter using discrete, ORed components for
        // the id of every RSAP
        ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint");
        for (ResourceInstance rsap : rsaps) {
            rsapFilter.addResourceId(rsap.getResourceId());
        }

        // Relationships on the RSAP endpoint
        RelationshipFilter accessedViaFilter = new RelationshipFilter("accessedVia");
        accessedViaFilter.setTargetResourceFilter(rsapFilter);
        RelationshipFilterClause rfc = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        rfc.addRelationshipFilter(accessedViaFilter);

        // Criteria to find the OS resource
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
        osFilter.addRelationshipFilterClause(rfc);
        ResourceListCriteria rLC = new ResourceListCriteria();
        rLC.addResourceFilter(osFilter);

        // Refs for all the OS resources found
        ResourceReference[] osRefs = null;
        // On either exception osRefs stays null and the method returns an empty set. A lookup
        // failure therefore looks to callers like "no interested MEPs".
        try {
            osRefs = USMSServiceTracker.getInstance().getResourceCachingService().getResourceReferences(rLC);
        }
        catch (ResourceCachingException e) {
            logger.log(Level.WARNING, "Exception while trying to find OSes related to RSAPs");
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception: ", e);
            }
        }
        catch (NullPointerException e) {
            // The service tracker instance may not be usable on this thread
            logger.log(Level.FINEST,"Exception getting the USMSServiceTracker instance: ",e);
        }

        // MEPs for all the OSes
        Collection<SystemsManageableEndpoint> meps = new HashSet<SystemsManageableEndpoint>();
        if (osRefs != null) {
            for (ResourceReference osRef : osRefs) {
                SystemsManageableEndpoint mep = getSystemsMEPbyGUID(osRef.getResourceId());

                if (mep != null) {
                    meps.add(mep);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Found {0} MEPs that want to be notified about changes to some RSAPs", meps.size());
        }

        return meps;
    }

    /**
     * Find the MEPs that have specific UIDs, matched against the SystemGuid
     * property of the OS resources.
     */
    public static Collection<SystemsManageableEndpoint> interestedMEPsForRSAPUidChanges(Collection<String> uids) {
        if (uids.isEmpty()) {
            return Collections.emptySet();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Looking for MEPs that have specific UIDs: {0}", uids);
        }

        // Filter using the SystemGuid property
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
        // Each UID adds one property sub-filter. For a UID of ab12 the expression is SystemGuid =
        // 'ab12'. The UID is inserted as given, with no quoting of its contents.
        for (String uid : uids) {

            // Build the property filter
            StringBuilder filterString = new StringBuilder();
            filterString.append("SystemGuid");
            filterString.append(" = '");
            filterString.append(uid);
            filterString.append("'");

            osFilter.addResourceFilter(new ResourceFilter(null, null, filterString.toString()));
        }
        ResourceListCriteria rLC = new ResourceListCriteria();
        rLC.addResourceFilter(osFilter);

        // Refs for all the OS resources found
        ResourceReference[] osRefs = null;
        try {
            osRefs = USMSServiceTracker.getInstance().getResourceCachingService().getResourceReferences(rLC);
        }
        catch (ResourceCachingException e) {
            logger.log(Level.WARNING, "Exception while trying to find OSes with specific UIDs");
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception: ", e);
            }
        }
        catch (NullPointerException e) {
            // The service tracker instance may not be usable on this thread
            logger.log(Level.FINEST,"Exception getting the USMSServiceTracker instance ",e);
        }

        // MEPs for all the OSes
        Collection<SystemsManageableEndpoint> meps = new HashSet<SystemsManageableEndpoint>();
        if (osRefs != null) {
            for (ResourceReference osRef : osRefs) {
                SystemsManageableEndpoint mep = getSystemsMEPbyGUID(osRef.getResourceId());

                if (mep != null) {
                    meps.add(mep);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Found {0} MEPs with UIDs", meps.size());
        }

        return meps;
    }

    /**
     * Finds the OS MEPs that run on any of the given computer system
     * resources, i.e. the MEPs whose runsOn ComputerSystem relationship may
     * be affected by the newly added/modified CS resources.
     * 
     * @param csResources
     *            Collection of newly added/modified computer system resource
     *            instances from which interested meps are found
     * @return Collection of interested meps corresponding to the newly
     *         added/modified csResources
     */
    public static Collection<SystemsManageableEndpoint> interestedMEPsForCSRIChanges(
                                                                                    Collection<ResourceInstance> csResources) {
        if (csResources.isEmpty()) {

            return Collections.<SystemsManageableEndpoint> emptySet();
        }

        logger.logp(Level.FINEST, CLASSNAME, "interestedMEPsForRIChanges", "Looking for ComputerSystem MEPs");

        // Create a filter using discrete, ORed component for the id of every CS
        ResourceFilter csFilter = new ResourceFilter("ComputerSystem");
        for (ResourceInstance csResource : csResources) {
            csFilter.addResourceId(csResource.getResourceId());
        }

        // Relationships on the CS endpoint i.e runsOn
        RelationshipFilter runsOnFilter = new RelationshipFilter("runsOn");
        runsOnFilter.setTargetResourceFilter(csFilter);

        // Construct relationship filter clause for RunsOn relationship
        RelationshipFilterClause rfc = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        rfc.addRelationshipFilter(runsOnFilter);

        // Criteria to find the OS resource
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
        osFilter.addRelationshipFilterClause(rfc);
        ResourceListCriteria rLC = new ResourceListCriteria();
        rLC.addResourceFilter(osFilter);

        // Refs for all the OS resource found
        ResourceReference[] osRefs = null;
        try {
            osRefs = USMSServiceTracker.getInstance().getResourceCachingService().getResourceReferences(rLC);
        }
        catch (ResourceCachingException e) {
            logger.logp(Level.WARNING, CLASSNAME, "interestedMEPsForRIChanges",
                        "Exception getting references to ComputerSystem resource types", e);
        }
        catch (NullPointerException e) {
            // The service tracker instance may not be usable on this thread
            logger.logp(Level.FINER, CLASSNAME, "interestedMEPsForRIChanges",
                    "Exception getting the USMSServiceTracker instance.");

        }

        // Interested OS MEPs related to newly added/modified CS ResourceInstances
        Collection<SystemsManageableEndpoint> meps = new HashSet<SystemsManageableEndpoint>();
        if (osRefs != null) {
            for (ResourceReference osRef : osRefs) {

                // Unlike the two methods above, this lookup uses the internal id together with the
                // resource id rather than the resource id alone.
                SystemsManageableEndpoint mep = getSystemsMEPbyOID(osRef.getInternalId(), osRef.getResourceId());

                if (mep != null) {
                    meps.add(mep);
                }
            }
        }

        logger.logp(Level.FINER, CLASSNAME, "interestedMEPsForRIChanges", "Found " + meps.size() + " ComputerSystem MEPs");

        return meps;
    }

    /**
     * Takes no lock and invalidates no cache. Removing an OS hosts RSAP relationship changes
     * nothing in this MEP.
     */
    public void removedOShostsRSAP(Collection<RelationshipInstance> relationships) {

        // Nothing is done when an "OS hosts RSAP" relationship is removed.
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "No implementation for OS hosts RSAP relationshipsRemoved, nothing to do");
        }
    }

    public void addedOShostsPE(Collection<RelationshipInstance> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Added OS hosts PE: {0}", relationships);
        }

        // Take out a write lock on the MEP object, we don't want updates to
        // it to be done concurrently as it invalidates caches etc.
        getUpdateLock().writeLock().lock();

        // The address caches are cleared first so that the getIPAddresses call at the end
        // repopulates them with the new PEs included. MEP states are only updated when the
        // reselection reports that the management address changed.
        try {

            // Clear the address caches.
            invalidateCachedAddresses();

            // actually tell TPM that the endpoint has been added.
            TPMHacksHelper.addedOShostsPERelationships(this, relationships);

            // Filter the relationships by IP protocol endpoint.
            Collection<ResourceReference> pes = getIPProtocolEndpoints(getTargetResourceRefs(relationships));

            // If there are any PEs, recompute the mgmt address
            if (!pes.isEmpty()) {

                // Get the IP address(es)
                Collection<String> ipAddrs = getIPAddressesFromIPPEs(getResourcesFromRefs(pes));

                // Preferred IPs are the ones we just added, so selection
                // may take place.
                if (selectManagementIPProtocolEndpoint(false, ipAddrs, null)) {

                    // The management address changed, so update the
                    // MEP state
                    updateMEPStates();
                }
            }

            // This call makes sure the new IP addresses have been cached.
            // We don't really need the result here.
            getIPAddresses();

        }
        finally {
            getUpdateLock().writeLock().unlock();
        }

    }

    public void removedOShostsPE(Collection<RelationshipInstance> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Removed OS hosts PE: {0}", relationships);
        }

        // Take out a write lock on the MEP object, we don't want updates to
        // it to be done concurrently as it invalidates caches etc.
        getUpdateLock().writeLock().lock();

        // The order is: reselect the management endpoint, give up the RSAPs tied to the removed
        // PEs, and then update the MEP state. Unlike the add case, the state is updated whenever
        // any IP PE was removed, whether or not the selection changed.
        try {

            // Clear the address caches.
            invalidateCachedAddresses();

            // actually tell TPM that the endpoint has been removed.
            TPMHacksHelper.removedOShostsPERelationships(relationships);

            // A removed PE probably affects access, so first the target PEs
            // need to be retrieved
            Collection<ResourceReference> pes = getIPProtocolEndpoints(getTargetResourceRefs(relationships));

            // If there are any PEs, recompute the mgmt address
            if (!pes.isEmpty()) {

                // Select the most appropriate PE, and there is no addition
                // to compete.
                selectManagementIPProtocolEndpoint(true, null, null);

                // If the PE corresponding to the RSAPs for this
                // agent have been removed, then it effectively means that the
                // RSAPs have been removed, so give up those RSAPs.
                giveUpRSAPsForIPPEs(pes);

                // At this point, there may not be any CAS access to the
                // server, so update the MEP state.
                updateMEPStates();
            }

            // Refresh the cache of IP addresses
            getIPAddresses();

        }
        finally {
            getUpdateLock().writeLock().unlock();
        }

    }

    /**
     * Unlike the other relationship handlers, this one runs without the update write lock.
     * Clearing osRunsOnServerAdded makes the next CS-dependent update run again for the new CS.
     */
    public void addedOSrunsOnServer(Collection<RelationshipInstance> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Added OS runsOn Server: {0}", relationships);
        }

        // Now that this OS is related to an instance of CS, it should be
        // possible to make the updates that depend on the CS resource data.
        this.osRunsOnServerAdded = false;

        // This OS now has a CS, so assume it is available
        this.isCSAvailable = true;

        // Send the relationships to TPM
        TPMHacksHelper.addedOSrunsOnServerRelationship(this);
    }

    /**
     * Clears all cached computer system data so that a later runsOn relationship is processed from
     * scratch. It then tries to recover CAS access for a local OS.
     */
    public void removedOSrunsOnServer(Collection<RelationshipInstance> relationships) {

        logger.log(Level.WARNING, "Removed OS runsOn Server: {0}", relationships);

        // Reset our state, such that when a new OS runsOn CS relationship is
        // added, it can be processed and get added to the data
        this.osRunsOnServerAdded = false;

        // This OS no longer has a CS, so it is not available
        this.isCSAvailable = false;

        // Invalidate the CS data
        this.computerSystem = null;
        // An empty SoftReference is stored rather than null, so the field itself stays non-null.
        // Callers of get() then see null, just as if the cached instance had been collected.
        this.csResourceInstance = new SoftReference<ResourceInstance>(null);

        // Tell the TPM handler
        for (RelationshipInstance rel : relationships) {
            TPMHacksHelper.removedOSrunsOnServerRelationship(rel);
        }
        
        // Any failure during the recovery attempt is only logged. The state reset and the TPM
        // notifications above are never undone.
        try {
            //Check if the local OS currently has a CAS RSAP. If not, discover
            //it again by its management IP address.
            if (LOCAL_IP_ADDRESSES != null && !LOCAL_IP_ADDRESSES.isEmpty() && LOCAL_IP_ADDRESSES.size() > 0 ){
            	String currentMgmtAddr = getManagementIPAddress();
                
            	// Recovery runs only when LOCAL_IP_ADDRESSES is populated and the current
            	// management address is one of those addresses. A null management address skips
            	// it.
            	if ( currentMgmtAddr != null && LOCAL_IP_ADDRESSES.contains(currentMgmtAddr) ) {

            		//The management address is a local one; check for a RSAP with CAS access type
                    String accessType = "CAS";
                    if( !checkRSAPsForIP(currentMgmtAddr, accessType) ) {
                        //The CAS RSAP for the management address is
                        //not available so retry discovery
                        logger.log(Level.WARNING, "Local OS MEP lost CAS RSAP, retry discovery by IP address: {0}", currentMgmtAddr);
                        // The wait time is passed unchanged to the queued discovery element.
                        discover(currentMgmtAddr, 5000L );
                    }                
                }
            }
        } catch ( Exception e ) {
            logger.log(Level.WARNING, "Exception: ", e);
        }
     }
      
      /**
       * Returns false when either argument is null or no SAP for the address carries a matching
       * AccessType. The SAP cache is invalidated first so the current SAPs are read, not a stale
       * list.
       */
      private boolean checkRSAPsForIP(String ipAddress, String type) {
          
          boolean hasRSAP = false;
          if( ipAddress != null && type != null ) {
              if (logger.isLoggable(Level.FINEST)) {
                  logger.log(Level.FINEST, "Try to get RSAP with the IPAddress : {0} and AccessType: {1}", new Object[]{ipAddress, type});
              }
              invalidateCachedSAPReferences();
              Collection<ResourceInstance> rsaps = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(ipAddress, getServiceAccessPoints(), false);
              if ( rsaps != null ) {
                  // Look for any RSAP for the address whose AccessType
                  // contains the requested type
                  for (ResourceInstance rsap : rsaps) {
                      Property accessType = rsap.getProperty("AccessType");
                      
                      // The match is a substring test, so any AccessType value that merely
                      // contains the type text also counts.
                      if ( accessType != null && accessType.getValue().contains(type) ) {
                          if (logger.isLoggable(Level.FINEST)) {
                              logger.log(Level.FINEST, "Get RSAP return: {0}", rsap);
                          }
                          hasRSAP = true;
                          break;
                      }
                  }
              }
          }          
          return hasRSAP;
      }
      

      /**
       * Queues a discovery of one address for OperatingSystem resources, using only the CAS
       * discovery protocols.
       */
      private void discover(String ipAddress, long waitTime) {
          logger.entering(CLASSNAME, "discover");
          logger.log(Level.WARNING, "Discovering the system: "+ipAddress);
          String key = getOrderedKey();
          String[] addressRange = { ipAddress };
          String[] resourceTypes = { "OperatingSystem" };
          String[] componentTypes = { "com.ibm.usmi.systems.discovery.richagent" };
          //For this discovery, we will try to discover only CAS accessible systems.
          DiscoveryProtocol[] protocols = getCASDiscoveryProtocols(); 
          
          Runnable element = new DiscoveryQueueElement(getName(), resourceTypes, componentTypes, addressRange, protocols,
                  waitTime);

          // The map lookup, insert and queueing all happen under the map's monitor, so two callers
          // with the same key cannot both create and start a thread.
          synchronized (elementMap) {
              SystemsMEPOrderedThread request = elementMap.get(key);
              // The first request for a key creates the ordered thread and starts it in the pool.
              // Later requests for the same key are appended to that thread, so they run after the
              // earlier ones instead of concurrently.
              if (request == null) {
                  if (logger.isLoggable(Level.FINEST)) {
                      logger.log(Level.FINEST, "SystemsManageableEndpoint.discovery.Creating request for {0}", key);
                  }
                  request = new SystemsMEPOrderedThread(key, element);
                  elementMap.put(key, request);

                  // Start the request in the thread pool
                  ManagedThreadPoolExecutor threadPool = getThreadPoolExecutor();
                  runInThreadPool(threadPool, request, "discovery_thread");
              }
              else {
                  if (logger.isLoggable(Level.FINEST)) {
                      logger.log(Level.FINEST, "SystemsManageableEndpoint.discovery.Queueing {0}", key);
                  }
                  request.addRequest(element);
              }
          }
          logger.exiting(CLASSNAME, "discover");
      }

	/**
	 * Returns a one-element array with the first protocol whose name matches, or an empty array,
	 * never null.
	 */
	private DiscoveryProtocol[] getCASDiscoveryProtocols() {
		DiscoveryProtocol[] protocols = USMSDiscoveryService.getInstance().getDiscoveryProtocols();
		if (protocols != null) {
			for (DiscoveryProtocol protocol : protocols) {
				if ("com.ibm.usmi.systems.discovery.cas.CASDiscoveryProtocol".equals(protocol.getProtocolName())) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"Get CAS protocol name for discovery: {0}", "com.ibm.usmi.systems.discovery.cas.CASDiscoveryProtocol");
					}
					return new DiscoveryProtocol[] { protocol };
				}
			}
		}
		return new DiscoveryProtocol[] {};
	}

	/**
	 * Creates a new relationship between the supplied source and destination resource instance
	 * using the given relationship name
	 *
	 * @param source source resource instance reference
	 * @param destination destination resource instance reference
	 * @param relationship type  of relationship
	 */
	protected void createRelationship(ResourceReference source, ResourceReference destination, String relationship) {
		// A fresh collection holds just this relationship and is pushed at once. A caching failure
		// is only logged.
		ResourceCollection resCol = new ResourceCollection();
		this.createRelationship(source, destination, relationship, resCol);
		try {
			updateResourceCollection(resCol);
		} catch (ResourceCachingException rce) {
			logger.log(Level.WARNING, "Exception while creating Relationship", rce);
		} 
	}
	
	/**
	 * Creates a new relationship between the supplied source and destination resource instance
	 * using the given relationship name and resource collection
	 *
	 * @param source source resource instance reference
	 * @param destination destination resource instance reference
	 * @param relationship type  of relationship
	 * @param resCol resource collection
	 */
	protected void createRelationship(ResourceReference source, ResourceReference destination, String relationship,  ResourceCollection resCol) {
		if(logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER,"Creating new relationship: {0}",relationship);
		}
		// The id is null here, so the FINE log below reports whatever the instance gives for an
		// unsaved id.
		RelationshipInstance rel = new RelationshipInstance(null, relationship);
		// If this resource is deleted, nothing is added to the collection.
		if (!isResourceDeleted()) {
			rel.setSourceReference(source);
			rel.setTargetReference(destination);
			resCol.addRelationshipInstance(relationship, rel);	
		}
		if(logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE,"Relationship successfully created: {0}", rel.getRelationshipId());
		}
	}
	
	/**
	 * Creates a relationship between the supplied source and destination resource instance
	 * using the given relationship name and Resourcecollection
	 * @param os source resource instance
	 * @param cs destination resource instance
	 * @param relationship type of relationship
	 * @param rc resource collection
	 */
	protected void createRelwithUpdates(ResourceInstance os, ResourceInstance cs, String relationship,  ResourceCollection rc) {
		if(logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER,"Creating new relationship: {0}",relationship);
		}
		RelationshipInstance rel = new RelationshipInstance(null, relationship);
		if (!isResourceDeleted()) {
			rel.setSourceReference(os);
			rel.setTargetReference(cs);
			rc.addRelationshipInstance(relationship, rel);	
		}
		if(logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE,"Relationship successfully created: {0}", rel.getRelationshipId());
		}
		
		try {
			// A null OSType skips both hiding checks below.
			Property ostypeProp = os.getProperty("OSType");

			// Hide the relationship between the host and guest in case of appliance
			if ((os.getResourceType().equals("OperatingSystem")) && (ostypeProp != null) && (ostypeProp.getValue().equals("23")) && (cs.getResourceType().equals("Server"))) {
				cs.setProperty(new Property("Hidden", Boolean.TRUE, 15));
				rel.setProperty(new Property("Hidden", Boolean.TRUE, 15));
			}

			// Hide the relationship in case of a host with guest running
			Property hiddenProp = os.getProperty("Hidden");
			// If os is already Hidden and its OSType is "20", the relationship is hidden too.
			// Hidden is set on rel even when it was not added to rc.
			if ((hiddenProp != null) &&  (ostypeProp != null) && (ostypeProp.getValue().equals("20")) && (hiddenProp.getValue().equals("true"))) {
				rel.setProperty(new Property("Hidden", Boolean.TRUE, 15));
			}
		} catch (Exception e) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.log(Level.FINER, "Unable to determine if we should hide the appliance guest/host and relationship", e);
			}
		}
	}
	
	/**
	 * @see com.syrerio.twg.engine.TWGManagedObject#delete()
	 */
	@Override
	public void delete() {
		// A plain delete always revokes SAP access first.
		this.delete(true);
	}

	/**
	 * Delete system manageable Endpoint.
	 * @param revokeFirst A boolean value indicating if access for the related SAPs is revoked first
	 */
	protected void delete(boolean revokeFirst) {
		logger.log(Level.WARNING,"Deleting OS MEP with OID: {0}", this.getObjectID());
		if (revokeFirst) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"Revoke access for related SAPs before breaking OS MEP");
			}
			// Revocation runs before super.delete, while this resource's reference and
			// relationships are still readable.
			revokeAccessForRelatedSAPs();
			if(logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"Revoked access on SAPs");
			}
		}
		super.delete();
		logger.log(Level.WARNING,"OS MEP with OID: {0} is deleted",this.getObjectID());		
	}

	/**
	 * Destroy the Systems Manageable End Point
	 */
	@Override
	public void destroy() {
		logger.log(Level.WARNING,"In SystemsManageableEndpoint.destroy(), Clearing the related OS data for SystemMEP with OID: {0}",this.getObjectID());
		// Related OS data is cleared before super.destroy.
		deleteRelatedData();
		super.destroy();
		logger.log(Level.WARNING,"Done with SystemsManageableEndpoint.destroy(), The related OS data for SystemMEP with OID: {0} got cleared",this.getObjectID());		
	}

	/**
	 * Delete the Operating System resource
	 */
	protected void deleteRelatedOperatingSystem() {
		try {
			deleteResource();
			logger.log(Level.WARNING,"Successfully deleted OS related to SystemsMEP with OID: {0}", this.getObjectID());
		} catch (ResourceCachingException e) {
			logger.log(Level.WARNING,"Exception while deleting relations for: {0}",this.getObjectID());
			if(logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO,"Exception: ", e);
			}
		}
	}

	/**
	 * Revoke access for the service access points that no other resource accesses
	 */
	protected void revokeAccessForRelatedSAPs() {
		Collection<ResourceInstance> allRSAPs = getAllServiceAccessPoints();

		// collect the RSAPs that other resources still access through
		Collection<ResourceReference> refsToKeep = new HashSet<ResourceReference>();
		ResourceReference osRef = getResourceReference();

		// With no reference for this resource nothing is kept, so every RSAP is scrubbed below.
		if (osRef != null) {
			for (RelationshipInstance accessedVia : findRefaccessedViaRSAPs(null, allRSAPs)) {

				// keep RSAPs used by a source other than this resource
				if (!osRef.equals(accessedVia.getSourceReference())) {
					// An RSAP stays if any source other than this resource is accessed via it.
					// Only the relationship's target goes into the keep set, not its source.
					refsToKeep.add(accessedVia.getTargetReference());
				}
			}
		}

		// gather unlocked SAPs to revoke and RSAPs to scrub in one pass
		Collection<ResourceInstance> unlockedSAPs = new HashSet<ResourceInstance>();
		Collection<ResourceInstance> rsapsToScrub = new HashSet<ResourceInstance>();
		for (ResourceInstance rsap : allRSAPs) {

			// revoke if nobody is accessing the RSAP
			if (!refsToKeep.contains(rsap.getResourceReference())) {
				// Every RSAP not kept is scrubbed, but only unlocked, non-placeholder ones are
				// revoked. A locked or placeholder RSAP is scrubbed without a revoke.
				rsapsToScrub.add(rsap);

				if (isSAPUnlocked(rsap) && !isPlaceholderRSAP(rsap)) {
					unlockedSAPs.add(rsap);
				}
			}
		}

		// The map is built from the unlocked SAPs before removeRSAPSystemStuff scrubs them.
		Map<String, IServiceAccessPoint> sapMap = DefaultSAPManageableEndpoint.getAccessPointMap(this,  unlockedSAPs);
		for (String accessInfo : sapMap.keySet()) {
			IServiceAccessPoint sap = sapMap.get(accessInfo);
			// Each map key is the access info handed to revokeAccess on its own SAP.
			sap.revokeAccess(accessInfo);
		}
		// The scrubbed RSAPs lose their credentials, so they end Locked, as a revoke leaves them
		for (ResourceInstance rsap : rsapsToScrub) {
			if (isSAPUnlocked(rsap)) {
				try {
					rsap.setProperty(new AccessStateProperty("Locked", Locale.getDefault()));
				} catch (ResourceCollectionException e) {
					logger.log(Level.WARNING, "Exception while trying to set AccessState on RSAP: {0}", rsap);
				}
			}
		}
		removeRSAPSystemStuff(rsapsToScrub);
	}
	
	/**
	 * Remove the credentials associated with the given SAPs
	 * @param rsaps SAP resource instances whose access info credentials are to be deleted
	*/
	protected void removeCredentials(Collection<ResourceInstance> rsaps) {
		// nothing to remove
		if (rsaps.isEmpty()) {
			// Returns before the CTS service is looked up. A null service or access info is
			// handled per item by the other overload, which logs and returns.
			return;
		}
		ICTS cts = USMSServiceTracker.getInstance().getCTSService();
		for (ResourceInstance rsap : rsaps) {
			String accessInfo = getAccessInfoFromRSAP(rsap);
			removeCredentials(cts, accessInfo);
		}
	}

	/**
	 * Remove the credentials associated with the given AccessInfo
	 * @param ctsService credential service to remove the credentials from
	 * @param accessInfo access info whose credentials are removed
	 */
	protected void removeCredentials(ICTS ctsService, String accessInfo) {
		if ((ctsService == null) || (accessInfo == null)) {
			logger.logp(Level.WARNING, CLASSNAME, "removeCredentials", "input parameters are null");
			return;
		}

		// get all the mappings of the target service
		try {
			// A null result removes nothing.
			List<IMapping> allMappingsByTargetService = ctsService.getAllMappingsByTargetService(accessInfo);
			if (allMappingsByTargetService == null) {
				logger.logp(Level.WARNING, CLASSNAME, "removeCredentials",  "allMappingsByTargetService is null");
				return;
			}

			for (IMapping aMapping : allMappingsByTargetService) {
				IIdentity targetUserIdentity = aMapping.getTargetUserIdentity();
				if (targetUserIdentity == null) {
					logger.logp(Level.WARNING, CLASSNAME, "removeCredentials",  "targetUserIdentity is null");
					continue;
				}
				IIdentity sourceUserIdentity = aMapping.getSourceUserIdentity();

				// Get the authorization registry
				IAuthRegistry reg = targetUserIdentity.getAuthRegistry();
				// Both flags start false for each mapping. Only a later check can keep the
				// registry or the identities.
				boolean dontDeleteAuthReg = false;
				boolean dontDeleteIdentity = false;
				if ( reg == null ) {
					logger.logp(Level.WARNING, CLASSNAME, "removeCredentials", "Authorization registry is null");
					// A mapping with no target identity or no registry is skipped whole; its
					// mapping entry is not removed either.
					continue;
				}
				// get the id
				String registryId = reg.getRegistryId();
				// A null registry id means the registry is never removed. Identities and the
				// mapping can still be.
				if (registryId == null) {
					logger.logp(Level.WARNING, CLASSNAME, "removeCredentials", "Authorization registry contains null entries");
				} else {
					// retrieve complete info
					IAuthRegistry authRegistry = ctsService.getAuthRegistryById(registryId);
					if(authRegistry==null) {
						logger.logp(Level.WARNING,  CLASSNAME, "removeCredentials", "Fail to get authentication registry by CTS Service");
					}else {
						// Get all the Identities
						List<IIdentity> allIdentities = authRegistry.getAllIdentities();
						if(allIdentities==null) {
							logger.logp(Level.WARNING, CLASSNAME, "removeCredentials", "allIdentities is null");
						}else {
							// With more than one identity the registry still serves others, so
							// only this access info is detached from it. With one identity or
							// none, the registry is removed at the end of this iteration.
							if (allIdentities.size() > 1) {

								/*
								 * If there is more than one identity, disassociate the target service
								 * from the authentication registry and keep the registry.
								 */
								if(logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST,"Disassociating target service from registry ID {0}", registryId);
								}
								ctsService.disAssociateTargetServiceFromAuthRegistry(accessInfo,registryId);
								dontDeleteAuthReg = true;
							}
						}
					}
				}
				if(logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST,"Removing identities and mappings");
				}
				// Keep the identities if a mapping of the target identity
				// refers to no target service matching this access info
				List<IMapping> allMappingsByIdentity = ctsService.getAllMappingsByIdentity(targetUserIdentity);
				if(allMappingsByIdentity==null) {
					logger.logp(Level.WARNING,  CLASSNAME, "removeCredentials", "allMappingsByIdentity is null");
				}else {
					// Identities are kept if any mapping of the target identity lacks this access
					// info. For example, mappings with targets ["a"] and ["b"] and access info
					// "a": the second lacks "a", so both identities stay. A null mapping list
					// leaves the flag false and the identities are removed.
					for (IMapping aMappingByIdentity : allMappingsByIdentity) {
						List<String> allTargetServices = aMappingByIdentity.getAllTargetServices();
						if(allTargetServices==null) {
							logger.logp(Level.WARNING,  CLASSNAME, "removeCredentials", "allTargetServices is null.");
						}else {
							if (!allTargetServices.contains(accessInfo)) {
								dontDeleteIdentity = true;
							}
						}
					}
				}

				if (!dontDeleteIdentity) {
					if (sourceUserIdentity != null) {
						if (sourceUserIdentity.getIdentityId() != null) {
							if(logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST,"Removing sourceUserIdentity ID {0}",sourceUserIdentity.getIdentityId());
							}
							ctsService.removeIdentity(sourceUserIdentity.getIdentityId());
						}
						else {
							logger.logp(Level.WARNING,  CLASSNAME, "removeCredentials", "sourceUserIdentity id is null");
						}
					}
					if (targetUserIdentity != null) {
						if (targetUserIdentity.getIdentityId() != null)  {
							if(logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST,"Removing targetUserIdentity ID {0}",targetUserIdentity.getIdentityId());
							}
							ctsService.removeIdentity(targetUserIdentity.getIdentityId());
						}
						else {
							logger.logp(Level.WARNING,  CLASSNAME, "removeCredentials", "targetUserIdentity id is null");
						}
					}
				}
				// The mapping is removed whether or not its identities were kept.
				if(aMapping.getMappingId()!=null) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"Removing mapping ID {0}",aMapping.getMappingId());
					}
					ctsService.removeMapping(aMapping.getMappingId());
				}
				if (!dontDeleteAuthReg && registryId!=null) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"Removing authentication registry ID {0}",registryId);
					}
					ctsService.removeAuthRegistry(registryId);
				}
			}
		} catch (CTSException e) {
			logger.log(Level.WARNING, "Exception while trying to remove credentials from {0}",accessInfo);
			if(logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE,"Exception:",e);
			}
		}
	}
	/**
	 * Delete the related operating system data
	 */
	protected void deleteRelatedData() {
		ResourceReference osRef = getOperatingSystemReference();
		// Without an OS reference nothing is removed, not even through
		// deleteRelatedOperatingSystem.
		if (osRef == null) {
			logger.log(Level.WARNING,"No OS for SystemsMEP {0}, cannot delete", this.getObjectID());
			return;
		}
		ResourceReference csRef = getComputerSystemReference();	//may be null
		TPMHacksHelper.removingOS(osRef, csRef);
		logger.log(Level.WARNING,"Successfully Removed OS: {0} related to CS: {1}",new Object[]{osRef,csRef});
		deleteRelatedOperatingSystem();
	}

	/**
	 * @return RetList: This List returns the properties that are supported by SystemsMEP
	 */
	@Override
	public List<String> getPropertyIDList() {
		// PROP_KEYS entries are added only when absent.
		List<String> retlist = super.getPropertyIDList();
		for(String propName: PROP_KEYS ) {
			if (!retlist.contains(propName)) {
				retlist.add(propName);
			}
		}
		ILocalSystemService localSystemService = USMSLocalSystemService.getInstance();
		if(localSystemService.isHierarchicalManagementEnabled()) {
			// Added only when hierarchical management is enabled on the local system.
			retlist.add("IsDomainServer");
		}
		return retlist;
	}

	/**
	 * Retrieves the value of the server level property given by the propertyname from
	 * the ComputerSystemResourceInstance. Some properties are wrapped in
	 * their specific property types
	 *
	 * @param propID property name
	 * @param locale locale
	 * @return Property corresponding to the property name
	 */
	protected Property getServerProperty(final String propID, Locale locale) {
		ResourceInstance ri = getComputerSystemResourceInstance();
		if (ri == null) {
			return null;
		}
		// Only the IDs handled below produce a property. Any other ID returns null even when the
		// server instance has it.
		Property prop = ri.getProperty(propID);
		// A missing property returns null after FINE logging.
		if (prop == null) {
			try {
				logger.log(Level.FINE,"Property:{0} is missing from ri ", propID);
				throw new IllegalStateException();
			} catch (IllegalStateException e) {
				if(logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE,"Property:{0} can't be found: {1}",new Object[]{propID,e});
					logger.log(Level.FINE,"Server resource: {0}", ri);
				}
				return null;
			}
		}
		Property newProp = null;
		try {
			// handle special 'reformat' cases here
			if (propID.equals("SystemBoardUUID")) {
				// reformat UUID
				newProp = new UUIDProperty(prop.getValue(), locale) ;
			} else if (propID.equals("Manufacturer")) {
				newProp = new ManufacturerProperty(prop.getValue(), locale);
			} else if (propID.equals("MachineType")) {
				newProp = new MachineTypeModelProperty(prop.getValue(), locale);
			} else if (propID.equals("Model")) {
				newProp = new ModelProperty(prop.getValue(), locale);
			} else if (propID.equals("SerialNumber")) {
				newProp = new SerialNumberProperty(prop.getValue(), locale);
				try {
					// logic inside try in case the new serial number is null
					if((newProp == null) || (newProp.getValueObject() == null)) {
						throw new IllegalStateException("SerialNumber is " + (newProp == null ? "missing" : "null"));
					}
				} catch (IllegalStateException e) {
					if(logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE,"Bad SerialNumber property found:",e);
						logger.log(Level.FINE,"Server resource: {0}", ri);
					}
				}			
			} else if (propID.equals("VMID")) {
				// VMID is not wrapped; it is returned through deepCopy of the stored property.
				newProp = (Property) prop.deepCopy();
			} else if (propID.equals("Architecture")) {
				newProp = new ArchitectureProperty(prop.getValue(), locale);
			}
		} catch (ResourceCollectionException ex) {
			logger.log(Level.WARNING,"Exception while trying to get a Server property",ex);
		}
		return newProp;
	}

	/**
	 * Retrieves the Cached IPAddress for this manageable endpoint if not cached as of now
	 * @return collection of IP addresses
	 */
	protected Collection<String> getIPAddresses() {
		// Double-checked loading: the write lock ensures only one thread runs the restore, and the
		// second check skips it if another thread loaded while this one waited. Whatever the field
		// holds after the restore is returned. If it is still null, the next call locks and
		// restores again.
		if (ipAddresses == null) {
			ReadWriteLock updateLock = getUpdateLock();
			updateLock.writeLock().lock();
			try {
				if (ipAddresses == null) {
					restoreCachedIPProtocolEndpointData(getOperatingSystemReference());
				}
			}
			finally {
				updateLock.writeLock().unlock();
			}
		}
		return ipAddresses;
	}
	
	/**
	 * Retrieves the Cached HostNames for this manageable endpoint if not cached as of now
	 * @return collection of DNS hostnames
	 */
	protected Collection<String> getIPHostNames() {
		if (ipHostNames == null) {
			ReadWriteLock updateLock = getUpdateLock();
			updateLock.writeLock().lock();
			try {
				if (ipHostNames == null) {
					restoreCachedDNSProtocolEndpointData(getOperatingSystemReference());
				}
			}
			finally {
				updateLock.writeLock().unlock();
			}
		}
		return ipHostNames;
	}
	
	/**
	 * Retrieves the Cached Mac addresses for this manageable endpoint if not cached as of now
	 * @return collection of mac addresses
	 */
	protected Collection<String> getMacAddresses() {
		if (macAddresses == null) {
			ReadWriteLock updateLock = getUpdateLock();
			updateLock.writeLock().lock();
			try {
				if (macAddresses == null) {
					restoreCachedLANEndpointData(getOperatingSystemReference());
				}
			}
			finally {
				updateLock.writeLock().unlock();
			}
		}
		return macAddresses;
	}

    /**
     * Satisfies the IManagableEndpoint method.
     */
    @Override
    public Property getProperty(String propID, Locale locale)
    {
        // Ids in SERVER_PROPS are checked first, so getServerProperty() answers them even when one
        // of the branches below would also match the same id.
        if (SERVER_PROPS.contains(propID))
        {
            return getServerProperty(propID, locale);
        }
        try
        {
            String val[];
            if (propID.equals("IPv4Address"))
            {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.log(Level.FINEST, "GETPROPERTY IP ADDR CALLED {0}", this);
                }
                Collection<String> ipAddrs = getIPAddresses();
                // With no address list, the answer falls back to the single host address of
                // inetAddress. It is null only when both are missing.
                if (ipAddrs == null || ipAddrs.isEmpty())
                {
                    InetAddress addr = getInetAddress();
                    if (addr != null)
                    {
                        String ipAddr[] = new String[1];
                        ipAddr[0] = addr.getHostAddress();
                        return new IPAddressProperty(ipAddr, locale);
                    }
                    else
                    {
                        return null;
                    }
                }
                // The management address is always placed first, even when getIPAddresses() did
                // not contain it. The rest follow in HashSet order, which is unspecified. For
                // example, [a, b, c] with management b gives [b, then a and c in any order].
                String mgmt = getManagementIPAddress();
                if (mgmt != null)
                {
                    Set<String> nonMgmt = new HashSet<String>(ipAddrs);
                    nonMgmt.remove(mgmt);
                    ipAddrs = new ArrayList<String>();
                    ipAddrs.add(mgmt);
                    ipAddrs.addAll(nonMgmt);
                }
                val = new String[ipAddrs.size()];
                ipAddrs.toArray(val);
                return new IPAddressProperty(val, locale);
            }
            if (propID.equals("HostName"))
            {
                Collection<String> ipNames = getIPHostNames();
                if (ipNames == null || ipNames.isEmpty())
                {
                    return null;
                }
                val = new String[ipNames.size()];
                ipNames.toArray(val);
                return new IPHostProperty(val, locale);
            }
            if (propID.equals("MACAddress"))
            {
                Collection<String> macAddrs = getMacAddresses();
                if (macAddrs == null || macAddrs.isEmpty())
                {
                    return null;
                }
                val = new String[macAddrs.size()];
                macAddrs.toArray(val);
                return new MACAddressProperty(val, locale);
            }
            if (propID.equals("OSType"))
            {
                // -1 marks an unknown OS type, which is reported as no property.
                if (osType != -1)
                {
                    return new OSTypeProperty(osType, locale);
                }
                return null;
            }
            if (propID.equals("OSTypeString"))
            {
                if (osTypeString != null)
                {
                    return new OSTypeStringProperty(osTypeString, locale);
                }
                return null;
            }
            if (propID.equals("ComputerName"))
            {
                // The stored ComputerName is rewrapped as a ComputerNameProperty. A missing
                // property or one with no value both give null.
                Property rawProp = super.getProperty(propID, locale);
                if (rawProp == null || rawProp.getValue() == null)
                {
                    return null;
                }
                String compName = rawProp.getValue();
                return new ComputerNameProperty(compName, locale);
            }
            if (propID.equals("OSVersion"))
            {
                String osVersion = getOSVersion();
                if (osVersion != null)
                {
                    return new OSVersionProperty(osVersion, locale);
                }
                else
                {
                    return null;
                }
            }
            if (propID.equals("Protocols"))
            {
                HashSet<String> protocols = new HashSet<String>();
                // Without a management IP there are no access points to check, so an empty
                // Protocols property is returned rather than null.
                String MgmtIP = getManagementIPAddress();
                Collection<ResourceInstance> saps = new HashSet<ResourceInstance>();
                if (MgmtIP != null)
                {
                    saps = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(MgmtIP, getServiceAccessPoints(), false);
                }
                for (ResourceInstance sap : saps)
                {
                    Property property;
                    if ((property = sap.getProperty("AccessType")) != null)
                    {
                        String protocol = (String) property.getValueObject();
                        // Hidden access types and duplicates are dropped, so each remaining
                        // protocol is listed once.
                        if (protocol != null && !HIDDEN_RSAP_ACCESS_TYPES.contains(protocol))
                        {
                            protocols.add(protocol);
                        }
                    }
                }
                val = new String[protocols.size()];
                protocols.toArray(val);
                return new ProtocolsProperty(val, locale);
            }
            if (propID.equals("ManagementSoftware"))
            {
                Collection<String> mgmtSoftware = getMgmtSoftwareStrings();
                if (mgmtSoftware != null)
                {
                    return new ManagementSoftwareProperty(mgmtSoftware.toArray(new String[mgmtSoftware.size()]), locale);
                }
                else
                {
                    return null;
                }
            }
            if (propID.equals("MCType"))
            {
                MCTypeProperty p = new MCTypeProperty(getManageableComponentType(), locale);
                p.setDisplayValue(PropUtil.getString("Prop.MCType.DisplayName.Key", locale));
                return p;
            }
            if (propID.equals("OperationalStatus"))
            {
                return new OperationalStatusProperty(Integer.valueOf(operationalStatus), locale);
            }
            if (propID.equals("UniqueID"))
            {
                return new UniqueIDProperty(getUid(), locale);
            }
            // SystemGuid is matched case-insensitively and carries the same uid as UniqueID.
            if (propID.equalsIgnoreCase("SystemGuid"))
            {
                return new Property("SystemGuid", getUid(), 1);
            }
            if (propID.equals("IsDomainServer"))
            {
                return new DomainServerProperty(this.isDomainServer(), locale);
            }
            if (propID.equals("Locked"))
            {
                return new LockedProperty(super.isAccessDenied(), locale);
            }
            if (propID.equals("SecuredClient"))
            {
                // The value is the inverse of isClientUnsecure(). The property is made visible
                // only where a secure client is supported; otherwise its hidden state is left as
                // the property has it.
                SecuredClientProperty securedclient = new SecuredClientProperty(Boolean.valueOf(!super.isClientUnsecure()), locale);
                /**
                 * client secure is supported; so make property SecuredClient visible
                 */
                if (super.isClientSecureSupported())
                {
                    securedclient.setHidden(false);
                }
                return securedclient;
            }
            // Every id with the "sap_" prefix is answered from the service access points rather
            // than from this endpoint's own properties.
            if (propID.startsWith("sap_"))
            {
                return DefaultSAPManageableEndpoint.getSAPProp(propID, this);
            }
            return super.getProperty(propID, locale);
        }
        catch (ResourceCollectionException ex)
        {
            // Element 2 of the stack is normally the frame that called this method. When that
            // frame has no line information, a fixed positive number is recorded instead.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            currentLineNumber = currentLineNumber > 0 ? currentLineNumber : 1714;
            // The FFDC record carries the operating system resource instance as context. The
            // caller gets null rather than the exception.
            FfdcLogger.log(ex, this, currentLineNumber, new Object[] { (Object) this.getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING, "Exception while trying to get a SystemsMEP property", ex);
            return null;

        }
    }

    /*
     * (non-Javadoc)
     * @see com.syrerio.twg.engine.TWGManagedObject#setProperty(com.ibm.sysmgmt.resource.collection.Property)
     */
    @Override
    public boolean setProperty(Property v)
    {
        if (v == null)
        {
            return false;
        }
        String propID = v.getName();
        if (propID.equals("IPv4Address"))
        {
            try
            {
                // The exception is created and caught only so the warning carries a stack trace of
                // the caller. The update below still goes ahead.
                throw new IllegalArgumentException("IPv4Address");
            }
            catch (IllegalArgumentException e)
            {
                logger.log(Level.WARNING, "***NOT ALLOWED TO SET IP Addresses PROPERTY ON MEP...", e);
            }
            // The value must be a String[] with at least one entry. Only the first entry is
            // resolved, but the whole array becomes the new address list.
            String[] ips = (String[]) v.getValueObject();
            InetAddress tempAddress = null;
            try
            {
                tempAddress = InetAddress.getByName(ips[0]);
            }
            catch (UnknownHostException exception)
            {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.log(Level.FINEST, "Could not get IP address by name");
                }
                return false;
            }
            if (tempAddress != null)
            {
                String[] oldAddresses = null;
                String[] newAddresses = null;

                this.getResourceInstance();

                ReadWriteLock updateLock = this.getUpdateLock();
                updateLock.writeLock().lock();
                try
                {
                    // ipAddresses must be non-null here. oldAddresses stays null when the previous
                    // list was empty.
                    if (ipAddresses.size() > 0)
                    {
                        oldAddresses = ipAddresses.toArray(new String[ipAddresses.size()]);
                    }

                    inetAddress = tempAddress;

                    // ipAddresses is replaced and read back while the write lock is held.
                    ipAddresses = Arrays.asList(ips);
                    newAddresses = ipAddresses.toArray(new String[ipAddresses.size()]);
                }
                finally
                {
                    updateLock.writeLock().unlock();
                }

                // Listeners are notified after the write lock is released, so they can take the
                // lock themselves without blocking on this update.
                this.ipAddressChangeNotify(this, oldAddresses, newAddresses);

            }
            return true;
        }
        if (propID.equals("UniqueID") || propID.equalsIgnoreCase("SystemGuid"))
        {
            try
            {
                String val = (String) v.getValueObject();
                // The uid changes only after the superclass has accepted the SystemGuid property.
                // A rejected or failing set leaves the uid as it was.
                if (!super.setProperty(new Property("SystemGuid", val)))
                {
                    return false;
                }
                setUid(val);
                return true;
            }
            catch (ResourceCollectionException ex)
            {
                logger.log(Level.WARNING, "Exception while trying to set SystemGuid or UniqueId property: ", ex);
                return false;
            }
        }
        else if (propID.equals("OSVersion"))
        {
            // The cached version is replaced before the superclass stores the property. It stays
            // replaced even if super.setProperty() returns false.
            osVersionString = (String) v.getValueObject();
            return super.setProperty(v);
        }
        else if (propID.equals("IsDomainServer"))
        {
            // This overwrites the cached answer of isDomainServer() without checking it. Setting
            // null makes the next call compute it again.
            isdomainServer = (Boolean) v.getValueObject();
            return true;
        }
        else
            return super.setProperty(v);
    }

    /*
     * (non-Javadoc)
     * @see com.syrerio.twg.engine.TWGManagedObject#getManageableComponentType()
     */
    @Override
    public String getManageableComponentType()
    {
        return "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory";
    }

    /**
     * Helper method to create a reference for the ResourceInstance one time.
     * The reference will be used in the future
     */
    protected void saveCSResourceInstance(ResourceInstance ri)
    {
        // computerSystem is taken from the first non-null instance only. Later reloads keep that
        // original reference.
        if (computerSystem == null && ri != null)
        {
            computerSystem = new ResourceReference(ri.getResourceName(), ri.getResourceId(), ri.getResourceType());
        }

        if (ri != null)
        {
            // A missing or null SerialNumber is only logged at FINE level. The instance is still
            // cached.
            Property sn = ri.getProperty("SerialNumber");
            try
            {
                if (sn == null || sn.getValueObject() == null)
                {
                    throw new IllegalStateException("SerialNumber is " + (sn == null ? "missing" : "null"));
                }
            }
            catch (IllegalStateException e)
            {
                if (logger.isLoggable(Level.FINE))
                {
                    logger.log(Level.FINE, "Bad SerialNumber property found:", e);
                    logger.log(Level.FINE, "Server resource: {0}", ri);
                }
            }
        }

        // Wrapping the resource Instance with a Soft reference will allow the resource instances that aren't
        //in use to be dropped by the JVM's GC
        csResourceInstance = new SoftReference<ResourceInstance>(ri);
    }

    /**
     * Provides a reloadable accessor of the ResourceInstance associated with
     * this endpoint
     */
    public ResourceInstance getComputerSystemResourceInstance()
    {
        // csResourceInstance is null until saveCSResourceInstance() has run once. No reload is
        // attempted before then.
        if (csResourceInstance == null)
        {
            logger.log(Level.WARNING, "TWGManagedObject().getResourceInstance() attempt to load resource before ref is restored");
            return null;
        }
        ResourceInstance ri = csResourceInstance.get();
        if (ri != null)
        {
            return ri;
        }
        // handle case where the soft reference has been cleared; reload the
        // resource instance.
        synchronized (computerSystemLock)
        {
            // The reload goes through getComputerSystemReference(), which may first look up the
            // runsOn relationship. That lookup ensures computerSystem is set before the caching
            // service is asked.
            if (this.getComputerSystemReference() != null)
            {
                try
                {
                    ri = USMSServiceTracker.getInstance().getResourceCachingService().getResource(computerSystem);
                    // Saving the reloaded instance makes the next call hit the soft reference
                    // again. A null result is also wrapped, so that next call will try to reload
                    // again.
                    saveCSResourceInstance(ri);
                }
                catch (ResourceCachingException e)
                {
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    currentLineNumber = currentLineNumber > 0 ? currentLineNumber : 1859;
                    FfdcLogger.log(e, this, currentLineNumber, new Object[] { (Object) csResourceInstance });
                    logger.throwing(CLASSNAME, "getComputerSystemResourceInstance", e);
                    return null;
                }

                return ri;
            }
        }
        return null;
    }

    /**
     * Returns the resource reference of the computer system to which this endpoint belongs
     */
    public ResourceReference getComputerSystemReference()
    {
        // The runsOn lookup is tried only while no system is known, osRunsOnServerAdded is false
        // and isCSAvailable is true. If either flag blocks it, null is returned without a query.
        if ((computerSystem == null) && !osRunsOnServerAdded && isCSAvailable)
        {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, "getComputerSystemReference", "Looking up computer system for mep " + this);
            queryOSRunsOnServerRelationship();
        }
        else if ((computerSystem == null) && (osRunsOnServerAdded || !isCSAvailable))
        {
            logger.logp(Level.FINE, CLASSNAME, "getComputerSystemReference", "Trying to looking up computer system for mep " + this
                    + " but returning null becase osRunsOnServerAdded or isCSAvailable conflict");
            return null;
        }

        return computerSystem;
    }

    /**
     * Queries for the computer system related to this endpoint's operating system and stores it
     * in the class variable.
     * @return true if a computer system was found, otherwise false
     */
    public boolean queryOSRunsOnServerRelationship()
    {
        try
        {
            ResourceReference[] refs = getRCSService().getRelatedReferences(getOperatingSystemReference(),
                    "runsOn", "ComputerSystem");
            // When several systems run this operating system, only the first reference returned is
            // kept.
            if (refs.length > 0)
            {
                // use the first related system found
                computerSystem = refs[0];
                return true;
            }
            else
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "getComputerSystemReference", "No computer system found for mep " + this);

            }
        }
        catch (ResourceCachingException e)
        {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            currentLineNumber = currentLineNumber > 0 ? currentLineNumber : 1916;
            FfdcLogger.log(e, this, currentLineNumber, new Object[] { (Object) csResourceInstance });
            logger.throwing(CLASSNAME, "getComputerSystemReference", e);
        }
        // On no match or a caching failure, computerSystem is left unchanged and false is
        // returned.
        return false;
    }

    public ResourceInstance getOperatingSystemResourceInstance()
    {
        return getResourceInstance();
    }

    protected String getOperatingSystemGUID()
    {
        return getGUID();
    }

    protected String getOSVersion()
    {
        // An empty string counts as unset. If the operating system resource has no OSVersion, the
        // lookup is repeated on every call.
        if (osVersionString == null || osVersionString.length() == 0)
        {
            ResourceInstance osResourcesInstance = this.getOperatingSystemResourceInstance();
            if (osResourcesInstance == null)
            {
                return null;
            }
            Property osVersion = osResourcesInstance.getProperty("OSVersion");
            if (osVersion != null)
                osVersionString = (String) osVersion.getValueObject();
        }
        return osVersionString;
    }

    /**
     * Convenience method
     *
     * @return Resource reference of the operating system
     */
    public ResourceReference getOperatingSystemReference()
    {
        return getResourceReference();
    }

    public boolean isDomainServer()
    {
        final String methodName = "isDomainServer";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName);
        }

        // Once computed, the answer is cached, including false results. Later changes in
        // hierarchical management or access points are not seen unless
        // setProperty("IsDomainServer") replaces the value.
        if (isdomainServer != null)
        {
            logger.exiting("Returning previously stored domainserver", "isdomainServer: " + isdomainServer);
            return isdomainServer;
        }
        else
        {
            ILocalSystemService localSystemService = USMSLocalSystemService.getInstance();
            if (!localSystemService.isHierarchicalManagementEnabled())
            {
                if (logger.isLoggable(Level.FINER))
                {
                    logger.exiting(CLASSNAME, methodName, "HMS not enabled, not domain server");
                }
                this.isdomainServer = false;
                logger.finer("Returning domainserver is false");
                return this.isdomainServer;
            }

            // The endpoint counts as a domain server only if it has a REST access point with the
            // rdssap access class and no CAS access point with AccessState "Unlocked". Access
            // points missing AccessType or AccessClass are skipped.
            boolean restRsapFound = false;
            boolean casRsapLocked = true;

            List<String> relTypes = new ArrayList<String>(1);
            relTypes.add("accessedVia");
            List<String> resTypes = new ArrayList<String>(1);
            resTypes.add("RemoteServiceAccessPoint");

            List<IManageableComponent> relComps = getRelatedComponents(relTypes, resTypes);
            if (relComps != null && !relComps.isEmpty())
            {
                for (IManageableComponent relComp : relComps)
                {
                    if (relComp != null)
                    {
                        Property accessTypeProp = relComp.getProperty("AccessType", null);
                        Property accessClassProp = relComp.getProperty("AccessClass", null);
                        if (accessTypeProp == null || accessTypeProp.getValue() == null || accessClassProp == null || accessClassProp.getValue() == null)
                        {
                            if (logger.isLoggable(Level.WARNING))
                            {
                                logger.logp(Level.WARNING, CLASSNAME, methodName, " Either AccessType or AccessClass property is NULL, unable to proceed ");
                            }
                            continue;
                        }

                        if (logger.isLoggable(Level.FINEST))
                        {
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "AccessType Available - " + accessTypeProp.getValue());
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "AccessClass Available - " + accessClassProp.getValue());
                        }

                        if (accessTypeProp.getValue().equals("REST")
                                && accessClassProp.getValue().equals("com.ibm.usmi.kernel.distmgmt.rds.rdssap"))
                        {
                            if (logger.isLoggable(Level.FINEST))
                            {
                                logger.logp(Level.FINEST, CLASSNAME, methodName,"Found REST RSAP with AccessClass = com.ibm.usmi.kernel.distmgmt.rds.rdssap. Mep is a Domain Server");
                            }
                            restRsapFound = true;
                        }
                        else if (accessTypeProp.getValue().equals("CAS"))
                        {
                            Property accessStateProp = relComp.getProperty("AccessState", null);
                            if (accessStateProp != null && accessStateProp.getValue() != null && accessStateProp.getValue().equals("Unlocked"))
                            {
                                if (logger.isLoggable(Level.FINEST))
                                {
                                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Found CAS RSAP Unlocked.");
                                }
                                // A single unlocked CAS access point is enough to make the result
                                // false, whatever other access points are found.
                                casRsapLocked = false;
                            }
                        }
                    }
                    else
                    {
                        {
                            if (logger.isLoggable(Level.FINEST))
                            {
                                logger.logp(Level.FINEST, CLASSNAME, methodName, "Related Component is null");
                            }
                        }
                    }
                }
                if (restRsapFound && casRsapLocked)
                {
                    isdomainServer = true;
                }
                else
                {
                    isdomainServer = false;
                }
                if (logger.isLoggable(Level.FINER))
                {
                    logger.exiting(CLASSNAME, methodName, isdomainServer);
                }
                return isdomainServer;
            }
            else
            {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName," No components related to accessedVia orRemoteServiceAccessPoint was found");
                }
                this.isdomainServer = false;
                logger.finer("Returning domainserver is false");
                return this.isdomainServer;
            }
        }
    }


    protected void updateProperty(Collection<Property> properties, String propertyName, Object value, int propertyType)
    {
        try
        {
            // If the property cannot be built, a warning is logged and the collection is left
            // unchanged.
            properties.add(new Property(propertyName, value,propertyType));
        }
        catch (ResourceCollectionException rce)
        {
            logger.log(Level.WARNING,"Could not update property " + propertyName);
        }
    }

	
	protected void updateOperatingSystemResourceInstance(
			PropertyHintList propertyList) {

		ReadWriteLock updateLock = getUpdateLock();

		// The write lock covers the whole update, including the immediate property writes below.
		// The finally block always releases it.
		updateLock.writeLock().lock();

		try {

			Collection<Property> props = new HashSet<Property>();

			String val;

			if (propertyList.contains("UniqueID"))
			{               
				val = (String) propertyList.getAttributeValue("UniqueID");

				if (val != null) {
					// SystemGuid and the uid are always set together from the same UniqueID value.
					updateProperty(props, "SystemGuid", val, 1);
					//update the uid
					setUid(val);
				}
			}
			if (propertyList.contains("System-Name"))
			{
				val = (String) propertyList.getAttributeValue("System-Name");

				if (val != null) {
					updateProperty(props, "SystemName", val, 1);
				}
			}

			if (propertyList.contains("OSType"))
			{
				Integer val2 = (Integer) propertyList.getAttributeValue("OSType");

				if (val2 != null) {
					updateProperty(props, "OSType", val2, 10);
					osType = val2;
				}

			}

			if (propertyList.contains("KernelType"))
			{
				Integer val3 = (Integer) propertyList.getAttributeValue("KernelType");

				if (val3 != null) {
					updateProperty(props, "KernelType", val3, 10);
					kernelType = val3;
				}

			}

			if (propertyList.contains("OSTypeString"))
			{
				String val4 = (String) propertyList.getAttributeValue("OSTypeString");

				if (val4 != null) {

					updateProperty(props, "OSTypeString", val4, 1);
					osTypeString = val4;
				}

			}

			if (propertyList.contains("OSVersion"))
			{
				String val5 = (String) propertyList.getAttributeValue("OSVersion");

				if (val5 != null) {
					updateProperty(props, "OSVersion", val5, 1);
					osVersionString = val5;
				}

			}

			if (propertyList.contains("OperatingState")) {
				Integer opState = (Integer) propertyList.getAttributeValue("OperatingState");

				if (opState != null) {
					try {
						// OperatingState, CurrentTimeZone and ComputerName are written straight
						// away rather than batched into props. A failure is logged and does not
						// stop the remaining updates.
						Property prop = new OperatingStateProperty(opState, Locale.getDefault());
						setPropertyData(prop, true);
					} catch (ResourceCollectionException e) {
						logger.log(Level.WARNING,
								"Could not update operating state in SystemsMEP", e);
					}
				}
			}


			if (propertyList.contains("CurrentTimeZone")) {
				Number val6 = (Number) propertyList.getAttributeValue("CurrentTimeZone");
				//time zone may be missing, need to check for null
				if (val6 != null) {
					try {
						Property prop = new AgentTimeZoneOffsetProperty(val6, Locale.getDefault());
						setPropertyData(prop, true);
					} catch (ResourceCollectionException e) {
						logger.log(Level.WARNING,
								"Could not update agent time zone offset in SystemsMEP", e);
					}

				}

			}

			if (propertyList.contains("ComputerName")) {
				val = (String) propertyList.getAttributeValue("ComputerName");

				if (val != null) {
					try {
						Property prop = new ComputerNameProperty(val, Locale.getDefault());
						setProperty(prop);
					} catch (ResourceCollectionException e) {
						logger.log(Level.WARNING,
								"Could not update update computer name in SystemsMEP", e);
					}
				}
			}

			// An empty batch skips only setProperties. The immediate writes above have already
			// been applied.
			if (props.isEmpty()) {
				return;
			}

			setProperties(new ArrayList<Property>(props));

		} finally {
			updateLock.writeLock().unlock();
		}	
	}

	/**
	 * Set the management software capability, with the information from the input property list.
	 * input propertyList could have MgmtSoftwareName, MgmtSoftwareVendor, MgmtSoftwareVersion.
	 * @param propertyList
	 */
	public void updateMgmtSoftwareCapability(PropertyHintList propertyList) {

		String MgmtSoftwareName = null;
		String MgmtSoftwareVendor = null;
		String MgmtSoftwareVersion = null;
		
		Set<Capability> caps = new HashSet<Capability>();
		
		if (propertyList.contains("MgmtSoftwareName"))
		{				
			MgmtSoftwareName = (String) propertyList.getAttributeValue("MgmtSoftwareName");			
		}
		
		if (propertyList.contains("MgmtSoftwareVersion"))
		{				
			MgmtSoftwareVersion = (String) propertyList.getAttributeValue("MgmtSoftwareVersion");			
		}
		
		if (propertyList.contains("MgmtSoftwareVendor"))
		{				
			MgmtSoftwareVendor = (String) propertyList.getAttributeValue("MgmtSoftwareVendor");			
		}
			
		// A capability is added only when a name is present. Its vendor and version may still be
		// null.
		if (MgmtSoftwareName != null) {
			Capability cap = new Capability(MgmtSoftwareName, CapabilityType.MgmtSoftware, MgmtSoftwareName, 
					MgmtSoftwareVendor,  MgmtSoftwareVersion);
			caps.add(cap);
		}

		// The variables are cleared so that the second capability never inherits the first one's
		// vendor or version.
		MgmtSoftwareName = null;
		MgmtSoftwareVendor = null;
		MgmtSoftwareVersion = null;
		
		//Set the Director backward compatible capability, pull the real MGMT SW properties from Lite Agent and put them in the CoreServices element.
		if (propertyList.contains("LiteAgentMgmtSoftwareName"))
		{				
			MgmtSoftwareName = (String) propertyList.getAttributeValue("LiteAgentMgmtSoftwareName");			
		}
		
		if (propertyList.contains("LiteAgentMgmtSoftwareVersion"))
		{				
			MgmtSoftwareVersion = (String) propertyList.getAttributeValue("LiteAgentMgmtSoftwareVersion");			
		}
		
		if (propertyList.contains("LiteAgentMgmtSoftwareVendor"))
		{				
			MgmtSoftwareVendor = (String) propertyList.getAttributeValue("LiteAgentMgmtSoftwareVendor");			
		}
		
		if (MgmtSoftwareName != null) {
			// This capability keeps a fixed name but takes its values from the LiteAgent keys.
			Capability cap = new Capability("IBM Director Core Services", CapabilityType.MgmtSoftware, MgmtSoftwareName, 
					MgmtSoftwareVendor,  MgmtSoftwareVersion);
			caps.add(cap);
		}
		
		// This is called even when caps is empty, meaning neither name was supplied.
		CapabilityHelper.handleCapabilityForMgmtSoftware(this,caps);
	}
	
	/**
	 * Update the computer system properties from property list.
	 * 
	 * @param propertyList
	 */
	protected void updateComputerSystemResourceInstance(		
			PropertyHintList propertyList) {

		Collection<Property> props = new HashSet<Property>();


		if (propertyList.contains("SystemBoardUUID"))
		{               
			String val = (String) propertyList.getAttributeValue("SystemBoardUUID");
                        // The UUID is trimmed before the blank check, so a value of only
                        // whitespace is skipped.
                        if(val != null){
                            val = val.trim();
                        }
			if (val != null && !"".equals(val)) {
				updateProperty(props, "SystemBoardUUID", val , 1 );
			}
		}


		if (propertyList.contains("Manufacturer"))
		{               
			String val = (String) propertyList.getAttributeValue("Manufacturer");

			// Manufacturer and SerialNumber skip empty strings. MachineType, Model, VMID and
			// Architecture accept them.
			if (val!= null && !"".equals(val)) {

				updateProperty(props, "Manufacturer", val , 1 );			
			}
		}


		if (propertyList.contains("MachineType"))
		{
			String machineType = (String) propertyList.getAttributeValue("MachineType");
			if (machineType!=null) {
				updateProperty(props, "MachineType", machineType , 1);
			}
		}

		if (propertyList.contains("Model"))
		{
			String machineModel = (String) propertyList.getAttributeValue("Model");

			if (machineModel!=null) {
				updateProperty(props, "Model", machineModel , 1);
			}
		}

		if (propertyList.contains("SerialNumber"))
		{               	
			String val = (String) propertyList.getAttributeValue("SerialNumber");

			if (val!=null && !"".equals(val)) {
				updateProperty(props, "SerialNumber", val , 1 );			
			}
		}

		if (propertyList.contains("VMID"))
		{               	
			String val = (String) propertyList.getAttributeValue("VMID");

			if (val!=null) {
				updateProperty(props, "VMID", val , 1 );			
			}
		}

		if (propertyList.contains("Architecture"))
		{               
			String val = (String) propertyList.getAttributeValue("Architecture");

			if (val!=null) {
				updateProperty(props, "Architecture", val , 1 );

				//set SystemId for zLinux systems
				if ("s390".equalsIgnoreCase(val)) {
					String systemId = getName();
					if (systemId != null && !"".equals(systemId)) { 
						updateProperty(props, "SystemId", systemId , 1 );
					}
				}
			}
		}

		// check multiNode in propertyHintList;
		if (propertyList.contains("MultiNode"))
		{               
			Boolean val = (Boolean) propertyList.getAttributeValue("MultiNode");

			// When the key is present, a null value is stored as false, so MultiNode is always
			// written.
			if (val == null) {
				val = false;
			}

			if (val != null) {
				updateProperty(props, "MultiNode", val, 15);
			}	

		}
		// check isVMGuest in propertyHintList;
		if (propertyList.contains("Virtual"))
		{
			Boolean val = (Boolean) propertyList.getAttributeValue("Virtual");

			// When no explicit Virtual value is given, it is derived from the MACAddress
			// attribute.
			if (val == null) {
				//determine is VM by MAC address
				String[] mac_addrs = (String [])propertyList.getAttributeValue("MACAddress");

				val = this.hasVirtualMacAddress(mac_addrs);
			}

			if (val != null) {
				updateProperty(props, "Virtual", val, 15);
			}
		}

		// This is called even when no property was collected.
		updateComputerSystemProperties(props);
	}

	/**
	 * Switches big/little endian for the first three groups of the UUID
	 * (8, 4 and 4 hex digits); the last two groups stay as they are.
	 * The original value is returned when it is null, empty or not 32 hex digits long.
	 * 
	 * @param uuid
	 * @return
	 */
	private String switchBigLittleEndianForUUID(String uuid) {
		final String sourceMethod = "switchBigLittleEndianForUUID";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("com.syrerio.twg.engine.TWGPersistentObject", sourceMethod, uuid);
		}
		
		if (uuid == null || "".equals(uuid)) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGPersistentObject", sourceMethod,
						"uuid is null or empty; uuid: " + uuid);
			}
			
			return uuid;
		}
		
		String seperator = "";
		
		uuid = uuid.trim();
		
		// Dashes are stripped only when the first one is after position 0. The separator remembers
		// that they were there.
		if (uuid.indexOf('-') > 0) {
			uuid = uuid.replaceAll("-", "");
			seperator = "-";
		}
		
		if (uuid.length() != 32) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGPersistentObject", sourceMethod,
						"Return the original one: " + uuid);
			}
			
			// By this point the value has been trimmed and its dashes removed, so that is the form
			// returned.
			return uuid;
		}
		
		try {
			// Only the first three groups are byte-swapped. For example,
			// "00112233-4455-6677-8899-aabbccddeeff" becomes
			// "33221100-5544-7766-8899-aabbccddeeff". The dashes are put back only when the input
			// had them.
			uuid = switchBigLittleEndian(uuid.substring(0, 8)) + seperator + 
					switchBigLittleEndian(uuid.substring(8, 12)) + seperator + 
					switchBigLittleEndian(uuid.substring(12, 16)) + seperator + 
					uuid.substring(16, 20) + seperator +
					uuid.substring(20, 32);
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGPersistentObject", sourceMethod,
						"Fail to switch big/little endian for UUID " + uuid);
			}
			
			return uuid;
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("com.syrerio.twg.engine.TWGPersistentObject", sourceMethod, uuid);
		}
		
		return uuid;
	}

	/**
	 * It will switch big/little endian for the input string.
	 * @param str
	 * @return
	 */
	private String switchBigLittleEndian(String str) {
		final String sourceMethod = "switchBigLittleEndian";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("com.syrerio.twg.engine.TWGPersistentObject", sourceMethod, str);
		}
		
		// One byte is two hex digits, so an odd-length string cannot be split into bytes and is
		// returned unchanged.
		if (str == null || "".equals(str) || str.length() % 2 == 1) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGPersistentObject", sourceMethod,
						"str is null or empty or the length is odd: " + str);
			}
			
			return str;
		}
		
		String reverseStr = new StringBuffer(str).reverse().toString();
		char[] char_array = reverseStr.toCharArray();
		// Reversing the whole string and then swapping each adjacent pair reverses the order of
		// two-digit bytes but keeps the digits inside each byte in order. For example, "12345678"
		// reverses to "87654321", and swapping pairs gives "78563412". The length is even here, so
		// the loop visits every pair.
		for(int i=0; i<char_array.length-1; i=i+2) {
			char tmp = char_array[i];
			char_array[i] = char_array[i+1];
			char_array[i+1] = tmp;
		}

		String ret = new String(char_array);
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("com.syrerio.twg.engine.TWGPersistentObject", sourceMethod, ret);
		}
		
		return ret;
	}

	/**
	 * Update the SystemsManageableEndpoint's Server Resource properties with the supplied values.
	 * If no Server resource instance exists, create a new one with the input properties.
	 * If the supplied properties identify a different Server, the old one is replaced.
	 *
	 * @param props
	 *            a collection of properties supplied
	 */
	protected void updateComputerSystemProperties(Collection<Property> props) {
		logger.entering(this.getClass().getName(), "updateComputerSystemProperties"); //$NON-NLS-1$
		// Get or create the computer system resource instance first
		ResourceInstance server = null;
		// The write lock covers only fetching or creating the Server. It is released before the
		// comparison below, so the later steps see the instance fetched here and not a fresh read.
		ReadWriteLock updateLock = getUpdateLock();
		updateLock.writeLock().lock();
		try {
			server = getComputerSystemResourceInstance();
			if (server == null) {
				// create resource instance with the input properties
				logger.log(Level.WARNING, "No server resource instance exists, create a new one for MEP: {0}", this);//$NON-NLS-1$
				// With no existing Server, the supplied properties are stored as they are, and
				// none of the naming-rule checks below are applied.
				createComputerResourceInstance(props);
				return;
			}
		} finally {
			updateLock.writeLock().unlock();
		}

		Collection<Property> suppliedMTMS = new HashSet<Property>();
		Collection<Property> suppliedUUID = new HashSet<Property>();
		Collection<Property> serverMTMS = new HashSet<Property>();
		Collection<Property> serverUUID = new HashSet<Property>();
		Property isVirtualProp = null;
		Property isMultiNodeProp = null;
		Property zSystemIdProp = null;
		Property vmidProp = null;
		Property archProp= null;
		boolean isSameServer = false;

		// sort the supplied properties according to the naming rules
		for (Property p : props) {
			String name = p.getName();
			if (UUID_PROPS.contains(name)) {
				suppliedUUID.add(p);
			} else if (MTMS_PROPS.contains(name)) {
				suppliedMTMS.add(p);
			} else if ("Virtual".equals(name)) {
				if(p.getValueObject() != null){
					isVirtualProp = p;
				}
			} else if ("MultiNode".equals(name)) {
				if(p.getValueObject() != null){
					isMultiNodeProp = p;
				}
			} else if ("VMID".equals(name)) {
				Object vmid = p.getValueObject();
				// An empty-string VMID is treated the same as an absent one.
				if(vmid != null && (!"".equals(vmid)))
				{
					vmidProp=p;
				}
			}else if ("Architecture".equals(name)) {
				if (p.getValueObject() != null) {
					archProp = p;
				}
			}else if ("SystemId".equals(name)) {
				if (p.getValueObject() != null) {
					zSystemIdProp = p;
				}
			}
		}

		// no usable VMID supplied: use a VMID property with a null value instead
		if(null==vmidProp)
		{
			try {
				vmidProp=new Property("VMID", null, 1);
			} catch (ResourceCollectionException e){
				logger.log(Level.WARNING, "fail to create new vmidPro");
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Exception:", e);  //$NON-NLS-1$
				}
			}
		}

		// A naming rule is usable only when every one of its names was supplied. For example, if
		// just three of the MTMS_PROPS names arrive, the whole MTMS set is emptied, as if none had
		// been sent.
		int suppliedUUIDSize = UUID_PROPS.size();
		int suppliedMTMSSize = MTMS_PROPS.size();
		if (suppliedUUID.size() != suppliedUUIDSize) {
			suppliedUUID.clear();
		}

		if (suppliedMTMS.size() != suppliedMTMSSize) {
			suppliedMTMS.clear();
		}

		// At least one complete naming rule (UUID, MTMS, or a non-null SystemId) is required
		// before the existing Server is compared or replaced.
		if (suppliedUUID.isEmpty() && suppliedMTMS.isEmpty() && zSystemIdProp ==null) {
			logger.log(Level.WARNING,
					"Not enough defined properties to satisfy any Server naming rule, no Server created or searched for"); //$NON-NLS-1$
			return;
		}

		// Virtual and MultiNode must both carry values even when a naming rule is satisfied.
		// Without them the method returns and nothing is changed.
		if (null == isVirtualProp) {
			logger.log(Level.WARNING, "Virtual is not set, no Server created or searched for"); //$NON-NLS-1$
			return;
		}

		if (null == isMultiNodeProp) {
			logger.log(Level.WARNING, "MultiNode is not set, no Server created or searched for"); //$NON-NLS-1$
			return;
		}


		// determine if the supplied properties describe the same server resource
		serverUUID = getServerUUID(server);
		serverMTMS = getServerMTMS(server);
		Property serverSystemId = server.getProperty("SystemId");
		Property serverVMID= server.getProperty("VMID");

		// Rules are tried in the order UUID, MTMS, SystemId. The first rule that both sides can
		// satisfy decides the result. A mismatch on it does not fall back to a later rule; it is
		// treated as a different server.
		if (!serverUUID.isEmpty() && !suppliedUUID.isEmpty()) {
			String uuid = (String) serverUUID.iterator().next().getValueObject();
			// always should only be one UUID
			String uuidProp = (String) suppliedUUID.iterator().next().getValueObject();

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemBoardUUID of server is: {0}", uuid); //$NON-NLS-1$
				logger.log(Level.FINEST, "SystemBoardUUID of supplied properties is: {0}", uuidProp); //$NON-NLS-1$
			}

			if (uuid.equalsIgnoreCase(uuidProp)) {
				isSameServer = true;
			} else {
				// On a mismatch, the supplied UUID is compared again with its byte order swapped.
				String uuidPropCopy = new String(uuidProp);
				uuidPropCopy = switchBigLittleEndianForUUID(uuidPropCopy);
				logger.log(Level.FINEST, "Reversed SystemBoardUUID of supplied properties is: {0}", uuidPropCopy); //$NON-NLS-1$
				if (uuid.equalsIgnoreCase(uuidPropCopy)) {
					logger.log(Level.FINEST, "Reversed SystemBoardUUID matches, runs into ESXi bug invalid uuid issue");//$NON-NLS-1$
					isSameServer = true;
					//put the reversed value to props for updating. so that the property is actually fixed
					for (Property p : props) {
						String name = p.getName();
						if (UUID_PROPS.contains(name)) {
							try {
								p.setValueObject(uuidPropCopy);
								break;
							} catch (ResourceCollectionException rce) {
								logger.log(Level.WARNING, "Exception happened when set the reversed SystemBoardUUID into props before update.", rce);
								break;
							}
						}
					}
				}
			}
		} else if (!serverMTMS.isEmpty() && !suppliedMTMS.isEmpty()) {
			// The count goes up once per server MTMS property, and only for a matching supplied
			// value.
			int matchedCount = 0;
			boolean isS390 = false;
			if (null!=archProp)
			{
				String val=(String)archProp.getValueObject();
				if(null!=val&&"s390".equalsIgnoreCase(val))
				{
					if(logger.isLoggable(Level.FINEST))
					{
						logger.log(Level.FINEST, "Architecture of server is: {0}", val); //$NON-NLS-1$
					}
					isS390=true;
				}
			}

			for (Property serverP : serverMTMS) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "server MEP property: {0}", serverP); //$NON-NLS-1$
				}
				for (Property suppliedP : suppliedMTMS) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "supplied property: {0}", suppliedP); //$NON-NLS-1$
					}
					if (serverP.getName().equals(suppliedP.getName())) {
						// On s390 the Model is judged by VMID instead. If either side has no VMID
						// property, the Model counts as matched without any comparison.
						if (serverP.getName().equals("Model")&&isS390) {
							if(vmidProp!=null&&serverVMID!=null)
							{
								// on s390 the VMID is compared instead of the model
								String VMID= (String) serverVMID.getValueObject();
								String suppliedVMID = (String) vmidProp.getValueObject();
								if (logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST, "VMID of server is: {0}", VMID); //$NON-NLS-1$
									logger.log(Level.FINEST, "VMID of supplied properties is: {0}", suppliedVMID); //$NON-NLS-1$
								}

								if (VMID.equalsIgnoreCase(suppliedVMID)) {
									matchedCount++;
								}
							}
							else
							{
								matchedCount++;
							}
							// Only the first supplied property with the same name is looked at, so
							// each server property can add at most one to the count.
							break;
						} else {
							String mtmsInDb = serverP.getValue();
							String mtmsInQueryResult = suppliedP.getValue();
							if (mtmsInDb.equalsIgnoreCase(mtmsInQueryResult)) {
								matchedCount++;
							}
							break;
						}
					}
				}
			}
			// Every MTMS name must match. With four names, three matches means a different server.
			if (matchedCount == MTMS_PROPS.size()) {
				isSameServer = true;
			}
		} else if (serverSystemId != null && zSystemIdProp !=null){
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemId of server is: {0}", serverSystemId); //$NON-NLS-1$
				logger.log(Level.FINEST, "SystemId of supplied properties is: {0}", zSystemIdProp); //$NON-NLS-1$
			}
			// The SystemId comparison ignores case, like the UUID and MTMS comparisons.
			if (zSystemIdProp.getValue().equalsIgnoreCase(serverSystemId.getValue())){
				isSameServer = true;
			}
		} else {
			logger.log(
					Level.WARNING,
					"Not enough defined properties to satisfy any Server naming rule, no Server created or searched for");
			return;
		}

		// If the properties match, update the found Server; if they don't match,
		// the existing server has to be deleted.
		if (isSameServer) {
			logger.log(Level.WARNING, "supplied properties are same with existing server resource instance, update properties"); //$NON-NLS-1$
			// For the same server, updateProperties keeps existing non-null values; it does not
			// overwrite them with props.
			updateProperties(props, server);
		} else {
			logger.log(Level.WARNING, "supplied properties are different with existing server resource instance,It's in failover scenario. "); //$NON-NLS-1$

			// remove the relationships of the old server first
			ResourceCollection rc = new ResourceCollection();

			RelationshipInstance[] oldAccessedViaRelationships = getAccessedViaRelationshipByServer(server);

			if (null != oldAccessedViaRelationships && oldAccessedViaRelationships.length > 0) {
				for (RelationshipInstance oldRelationship : oldAccessedViaRelationships) {
					oldRelationship.setExistence(false);
					rc.addRelationshipInstance(oldRelationship.getRelationshipType(), oldRelationship);
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "delete accessedVia relationship {0} on old server", oldRelationship); //$NON-NLS-1$
					}
				}
			} else if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "No accessedVia relationship for old server {0}", server.getResourceName()); //$NON-NLS-1$
			}

			RelationshipInstance[] oldHostsRelationships = getHostsRelationshipByServer(server);

			if (null != oldHostsRelationships && oldHostsRelationships.length > 0) {
				// move the hosts relationships of the old server to the operating system
				Collection<RelationshipInstance> hostsToDelete = new ArrayList<RelationshipInstance>();
				for (RelationshipInstance oldRelationship : oldHostsRelationships) {
					hostsToDelete.add(oldRelationship);
				}

				// The old Server's hosts relationships are not simply deleted; they are handed to
				// TPMHacksHelper to move onto the operating system, using the same rc.
				TPMHacksHelper.moveSAPHostsRelationshipsToSystem(getOperatingSystemReference(), hostsToDelete, rc);

			} else if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "No hosts relationship for old server {0}", server.getResourceName()); //$NON-NLS-1$
			}

			// delete OperatingSystemToServer runsOn relationship
			RelationshipInstance[] oldRelationships = getOsRunsOnServerRelationshipByServer(server);

			if (null != oldRelationships && oldRelationships.length > 0) {
				for (RelationshipInstance oldRelationship : oldRelationships) {
					oldRelationship.setExistence(false);
					rc.addRelationshipInstance(oldRelationship.getRelationshipType(), oldRelationship);
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "delete runsOn relationship {0} on old server", oldRelationship); //$NON-NLS-1$
					}
				}
			} else if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "No runsOn relationship for old server {0}", server.getResourceName()); //$NON-NLS-1$
			}

			
			// delete the invalid server MEP
			ResourceCollection rc2 = new ResourceCollection();
			// Marking the old Server non-existent only takes effect once rc2 is submitted. That
			// happens only in the branch where a matching instance is found.
			server.setExistence(false);
			rc2.addResourceInstance(server.getResourceType(), server);
			logger.log(Level.WARNING, "delete invalid server MEP", server); //$NON-NLS-1$

			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Checking resource instance with supplied properties"); //$NON-NLS-1$
			}

			// This searches for a Server that already matches the supplied naming properties, so
			// that it can be reused instead of creating a duplicate.
			ResourceInstance serverInstance = findComputerSystem(suppliedUUID, suppliedMTMS, zSystemIdProp, isVirtualProp, isMultiNodeProp, vmidProp);

			// check if there is a server instance with the given properties
			if (null != serverInstance) {
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "server resource instance with supplied properties already existed"); //$NON-NLS-1$
				}

				// remove all existing accessedVia relationships on new server
				RelationshipInstance[] newAccessedViaRelationships = getAccessedViaRelationshipByServer(serverInstance);
				if (null != newAccessedViaRelationships && newAccessedViaRelationships.length > 0) {
					for (RelationshipInstance newRelationship : newAccessedViaRelationships) {
						newRelationship.setExistence(false);
						rc.addRelationshipInstance(newRelationship.getRelationshipType(), newRelationship);
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "delete accessedVia relationship {0} on new server", newRelationship); //$NON-NLS-1$
						}
					}
				} else if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "No accessedVia relationship for new server {0}", serverInstance.getResourceName()); //$NON-NLS-1$
				}

				RelationshipInstance[] newHostsRelationships = getHostsRelationshipByServer(serverInstance);
				if (null != newHostsRelationships && newHostsRelationships.length > 0) {
					for (RelationshipInstance newRelationship : newHostsRelationships) {
						newRelationship.setExistence(false);
						rc.addRelationshipInstance(newRelationship.getRelationshipType(), newRelationship);
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "delete hosts relationship {0} on new server", newRelationship); //$NON-NLS-1$
						}
					}
				} else if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "No hosts relationship for new server {0}", serverInstance.getResourceName()); //$NON-NLS-1$
				}
				// delete OperatingSystemToServer runsOn relationship on new server
				RelationshipInstance[] newRelationships = getOsRunsOnServerRelationshipByServer(serverInstance);

				if (null != newRelationships && newRelationships.length > 0) {
					for (RelationshipInstance newRelationship : newRelationships) {
						newRelationship.setExistence(false);
						rc.addRelationshipInstance(newRelationship.getRelationshipType(), newRelationship);
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "delete runsOn relationship {0} on new server", newRelationship); //$NON-NLS-1$
						}
					}
				} else if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "No relationship for new server {0}", serverInstance.getResourceName()); //$NON-NLS-1$
				}

				// make actual change to properties to RI
				updateLock.writeLock().lock();
				try {
					logger.log(Level.WARNING, "update properties value and make the real change."); //$NON-NLS-1$

					// Unlike updateProperties, every supplied property is applied here,
					// overwriting existing values.
					serverInstance.setProperties(props.toArray(new Property[props.size()]));

					// update server name
					String serverName = makeComputerResourceInstanceName(suppliedMTMS, suppliedUUID, props);
					logger.log(Level.WARNING, "Server name will be {0}", serverName); //$NON-NLS-1$

					serverInstance.setProperty(new ResourceNameProperty(serverName, Locale.getDefault()));

					logger.log(Level.WARNING, "Creating or updating Server and runsOn relationship: {0}", serverInstance); //$NON-NLS-1$

					rc.addResourceInstance(serverInstance.getResourceType(), serverInstance);
					// The new runsOn relationship goes into the same rc as the deletions, so a
					// single update both removes the old links and adds the new one.
					createRelationship(getOperatingSystemReference(), serverInstance.getResourceReference(), "runsOn", rc);

					updateResourceCollection(rc);
				} catch (ResourceCachingException e) {
					logger.log(Level.WARNING, "Exception while trying to update resource {0}", serverInstance); //$NON-NLS-1$
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception:", e); //$NON-NLS-1$
					}
				} catch (ResourceCollectionException e) {
					logger.log(Level.WARNING, "Exception while trying to update resource {0}", serverInstance); //$NON-NLS-1$
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception:", e); //$NON-NLS-1$
					}
				} finally {
					updateLock.writeLock().unlock();
				}

				// delete the old server
				try {
					// The old Server is deleted only after the attempt on rc, outside the lock. A
					// failure is only logged, and the new Server's changes are not rolled back.
					updateResourceCollection(rc2);
				} catch (ResourceCachingException e) {
					logger.log(Level.WARNING, "Exception while trying delete old server MEP {0}", server); //$NON-NLS-1$
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception:", e); //$NON-NLS-1$
					}
				}

			} else {
				// create a new server resource instance with supplied properties
				updateLock.writeLock().lock();
				try {
					// The relationship deletions are submitted before the new Server is created,
					// under the same lock.
					updateResourceCollection(rc);
					createComputerResourceInstance(props);
				} catch (ResourceCachingException e) {
					logger.log(Level.WARNING, "Exception while trying to remove resource {0}", server.getResourceId()); //$NON-NLS-1$
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception:", e); //$NON-NLS-1$
					}
				} finally {
					updateLock.writeLock().unlock();
				}

				logger.log(Level.WARNING, "No server resource instance was found by given properties"); //$NON-NLS-1$

			}
		}

		logger.log(Level.WARNING,"done with updated ComputerSystemProperties for SystemMEP with OID: {0}"
										, getObjectID());
		logger.exiting(this.getClass().getName(), "updateComputerSystemProperties"); //$NON-NLS-1$
	}

	/**
	 * Get all machine type, machine model, serial number, manufacturer values from server
	 */
	private Collection<Property> getServerMTMS(ResourceInstance server) {
		// Only present properties are collected. A Server missing any MTMS name yields an empty
		// set, so the MTMS rule cannot match it.
		Collection<Property> serverMTMS = new HashSet<Property>();
		Property manufacturer = server.getProperty("Manufacturer");
		Property machineType = server.getProperty("MachineType");
		Property machineModel = server.getProperty("Model");
		Property serialNumber = server.getProperty("SerialNumber");
		
		if (manufacturer != null) {
			serverMTMS.add(manufacturer);
		}
		if (machineType != null) {
			serverMTMS.add(machineType);
		}
		if (machineModel != null) {
			serverMTMS.add(machineModel);
		}
		if (serialNumber != null) {
			serverMTMS.add(serialNumber);
		}
		if (serverMTMS.size() != MTMS_PROPS.size()) {
			serverMTMS.clear();
		}

		return serverMTMS;
	}


	/**
	 * Get the system board UUID of the server
	 */
	private Collection<Property> getServerUUID(ResourceInstance server) {
		Collection<Property> serverUUID = new HashSet<Property>();
		Property tempUuid = server.getProperty("SystemBoardUUID");
		if (tempUuid != null) {
			serverUUID.add(tempUuid);
		}

		// The result is empty unless the Server has a SystemBoardUUID property and UUID_PROPS
		// holds exactly one name.
		if (serverUUID.size() != UUID_PROPS.size()) {
			serverUUID.clear();
		}

		return serverUUID;
	}

	/**
	 * update existing resource
	 */
	private void updateProperties(Collection<Property> props, ResourceInstance server) {
		boolean changed = false;
		for (Property prop : props) {
			boolean shouldSet = false;

			Property sProp = server.getProperty(prop.getName());
			if ((sProp != null) && (sProp.getValueObject() != null)) {
				if (sProp.getValueObject().equals(prop.getValueObject())) {
					// no change
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "No change, no update for property: " + prop.getName()); //$NON-NLS-1$
					}
				} else {
					// existing values are generally not changed, the manufacturer is the exception
					if (prop.getName().equals("Manufacturer")) {
						shouldSet = true;
						if (logger.isLoggable(Level.FINEST)) {
							logger
							.log(
									Level.FINEST,
									"Updating changed special case property: " + prop.getName() + " current value: " + sProp.getValue() + " change value: " + prop.getValue() + "."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						}
					}
					else if (prop.getName().equals("Architecture")) {
						if (logger.isLoggable(Level.FINEST)) {
							logger
							.log(
									Level.FINEST,
									"Specifically not updating special case property: " + prop.getName() + " current value: " + sProp.getValue() + " change value: " + prop.getValue() + "."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						}

					} else {
						if (logger.isLoggable(Level.FINEST)) {
							logger
							.log(
									Level.FINEST,
									"We generally do not update existing property values. Not updating property: " + prop.getName() + " current value: " + sProp.getValue() + " change value: " + prop.getValue() + "."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						}

					}
				}
			} else {
				// no value at present, always set to the new value
				shouldSet = true;
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Setting unset property: " + prop.getName()); //$NON-NLS-1$
				}
			}

			// A failure on one property does not stop the others from being applied.
			if (true == shouldSet) {
				try {
					server.setProperty(prop);
					changed = true;
				} catch (ResourceCollectionException e) {
					// Failure for a single property not a big deal
					logger.log(Level.WARNING, "Exception while trying to set a Server property: {0}", prop); //$NON-NLS-1$
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception:", e); //$NON-NLS-1$
					}
				}
			}

		}

		// changeResource runs only if at least one property was actually set.
		if (true == changed) {
			try {
				if (server != null) {
					Property sn = server.getProperty("SerialNumber");
					try {
						// This throw is caught at once and serves only to log a stack trace at
						// FINE. A missing or null SerialNumber never stops the update.
						if (sn == null || sn.getValueObject() == null) {
							throw new IllegalStateException("SerialNumber is " + //$NON-NLS-1$
									(sn == null ? "missing" : "null")); //$NON-NLS-1$ //$NON-NLS-2$
						}
					} catch (IllegalStateException e) {
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "Bad SerialNumber property found:", e); //$NON-NLS-1$
							logger.log(Level.FINE, "Server resource: {0}", server); //$NON-NLS-1$
						}
					}
				}

				// update the related server
				changeResource(server);
			} catch (ResourceCachingException e) {
				logger.log(Level.WARNING, "Exception while trying to update properties for Server: {0}", server); //$NON-NLS-1$
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Exception: ", e); //$NON-NLS-1$
				}
			}
		}
	}


	/**
	 * Returns the runsOn relationships from any OperatingSystem to the given Server, or null if
	 * the query fails. Callers must handle both null and an empty array.
	 */
	private RelationshipInstance[] getOsRunsOnServerRelationshipByServer(
			ResourceInstance resource) {

		try {
			RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria();
			RelationshipFilter relationshipFilter = new RelationshipFilter("runsOn");
			ResourceFilter serverFilter = new ResourceFilter("Server");
			serverFilter.setResourceId(resource.getResourceId());
			relationshipFilter.setTargetResourceFilter(serverFilter);

			ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
			relationshipFilter.setSourceResourceFilter(osFilter);

			relationshipCriteria.addRelationshipFilter(relationshipFilter);
			return getRCSService().getRelationships(relationshipCriteria);

		} catch (ResourceCachingException e) {
			// Stack element 2 is this method's caller. The fixed value is used when the platform
			// reports no line number.
			int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
			if (currentLineNumber <= 0) {
				currentLineNumber = 2674;
			}
			FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance(), resource});
			logger.log(Level.WARNING, "Exception while trying to find OS runsOn Server relationships {0}", resource);
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Exception:", e);
			}
			return null;
		}
	}

  
  
  /**
   * Get or create OS->runsOn->Server for this MEP if possible.
   *
   * @param props properties with values for the possible Server and its runsOn relationship
   */
  protected void createComputerResourceInstance(Collection<Property> props)
  {
    final String METHOD_NAME = "createComputerResourceInstance";
    logger.entering(CLASSNAME, METHOD_NAME);
    
    //Always log at WARNING so we see when this is called
    logger.log(Level.WARNING, 
        "Creating ComputerResourceInstance for SystemMEP with OID: {0}", this.getObjectID());
    
    //If we didn't get ANY props sent in, just exit
    if(props.isEmpty())
    {
      return;
    }
    
    //If not yet Unlocked, we cannot proceed
    Property accessStateProp = getProperty("AccessState", null);
    if(accessStateProp == null)
    {
      return;
    }
    // A null value fails both comparisons below, so the method returns.
    String accessState = accessStateProp.getValue();
    // The state is compared ignoring case. Only Unlocked and PartiallyLocked let creation proceed.
    if(!"Unlocked".equalsIgnoreCase(accessState) &&
        !"PartiallyLocked".equalsIgnoreCase(accessState))
    {
      return;
    }
    
    //Without an OS there is nothing to relate the Server to
    ResourceInstance os = getOperatingSystemResourceInstance();
    if(os == null)
    {
      logger.log(Level.WARNING, 
          "No OperatingSystem associated with SystemsMEP, cannot create Server");
      return;
    }
    
    try
    {
      //Keep track of which UUID, MTMS, VMID properties where supplied to this method
      Collection<Property> suppliedMTMS = new HashSet<Property>();
      Collection<Property> suppliedUUID = new HashSet<Property>();
      Property isVirtualProp = null;
      Property isMultiNodeProp = null;
      Property zSystemIdProp = null;
      Property vmidProp = null;
      
      //Now go through the props and collect it
      for(Property p : props)
      {
        String name = p.getName();
        // The checks run in this order, so a name listed in UUID_PROPS is never treated as MTMS.
        // For Virtual, MultiNode, VMID and SystemId, the last property with a usable value wins.
        if(UUID_PROPS.contains(name))
        {
          suppliedUUID.add(p); continue;
        }
        if(MTMS_PROPS.contains(name))
        {
          suppliedMTMS.add(p); continue;
        }
        if("Virtual".equals(name))
        {
          // A Virtual property with a null value counts as not supplied and leads to the early
          // return below.
          if(p.getValueObject() != null)
          {
            isVirtualProp = p;
          }
          continue;
        }
        if("MultiNode".equals(name))
        {
          if(p.getValueObject() != null)
          {
            isMultiNodeProp = p;
          }
          continue;
        }
        if("VMID".equals(name))
        {
          Object vmid = p.getValueObject();
          // An empty VMID string counts as no VMID.
          if(vmid != null && !"".equals(vmid))
          {
            vmidProp = p;
          }
          continue;
        }
        if("SystemId".equals(name))
        {
          if(p.getValueObject() != null)
          {
            zSystemIdProp = p;
          }
          continue;
        }
      }
      
      //add an empty VMID property if we didn't get one so it still takes part in the search
      if(vmidProp == null)
      {
        // This placeholder has a null value, so in findComputerSystem a candidate whose VMID has a
        // non-null value is rejected. A candidate without a VMID property still passes.
        vmidProp = new Property("VMID",
                                  null,
                                  1);
      }
      
      //UUID props should only be added if they are filled out enough for lookup
      if(suppliedUUID.size() != UUID_PROPS.size())
      {
        suppliedUUID.clear();
      }
      
      //MTMS all or nothing
      if(suppliedMTMS.size() != MTMS_PROPS.size())
      {
        suppliedMTMS.clear();
      }
      
      // At least one complete identifier must be present, either full UUID, full MTMS or a
      // non-null SystemId. Otherwise nothing is searched or created.
      if(suppliedUUID.isEmpty() && suppliedMTMS.isEmpty() && zSystemIdProp == null)
      {
        if(logger.isLoggable(Level.FINE))
        {
          logger.log(Level.FINE, 
              "Not enough defined properties to satisfy any Server naming rule, " +
              "no Server created or searched for");
        }
        return;
      }
      
      // findComputerSystem calls getName() on each of Virtual, MultiNode and VMID, so none of them
      // may be null when it is called. VMID gets a placeholder, but these two must be supplied.
      if(isVirtualProp == null)
      {
        if(logger.isLoggable(Level.FINE))
        {
          logger.log(Level.FINE, 
              "Virtual is not set, no Server created or searched for");
        }
        return;
      }
      
      if(isMultiNodeProp == null) //same as virtual
      {
        if(logger.isLoggable(Level.FINE))
        {
          logger.log(Level.FINE, 
              "MultiNode is not set, no Server created or searched for");
        }
        return;
      }
      
      //Keep lock until both Server and runsOn relationship are created
      Lock changeResourceLock = getChangeResourceLock();
      changeResourceLock.lock();
      try
      {
        // If this resource was deleted while waiting for the lock, nothing is searched or created.
        // The finally block still releases the lock.
        if(!isResourceDeleted())
        {
          // The search, the creation of a new Server and the cache update all happen while holding
          // the lock. Any other caller taking the same lock cannot run between finding no Server
          // here and this one being added.
          ResourceInstance cs = findComputerSystem(suppliedUUID, suppliedMTMS, zSystemIdProp,
              isVirtualProp, isMultiNodeProp, vmidProp);
          
          if(cs == null) 
          {
            if(logger.isLoggable(Level.FINER))
            {
              logger.log(Level.FINER, "Creating {0} using new TPM-friendly rules", 
                  "Server");
            }
            cs = new ResourceInstance(null, null, "Server");
          }
        
          //Adding the properties to the CS
          cs.setProperties(props.toArray(new Property[props.size()]));
          String serverName = 
            makeComputerResourceInstanceName(suppliedMTMS, suppliedUUID, props);
          if(logger.isLoggable(Level.FINEST))
          {
            logger.log(Level.FINEST, "Server name will be {0}", serverName);
          }
          
          //Use a ResourceNameProperty and mark it as non-updateable explicitly
          Property rscNameProp = new ResourceNameProperty(serverName, Locale.getDefault());
          // The name is marked non-updateable so later property updates do not rename the Server.
          rscNameProp.setQualifier("UPDATEABLE", "false");
          cs.setProperty(rscNameProp);
        
          logger.log(Level.WARNING, 
              "Creating or updating Server and runsOn relationship: {0}", cs);
          
          //Make a collection so we can update both of them in one cache shot
          ResourceCollection rc = new ResourceCollection();
          rc.addResourceInstance(cs.getResourceType(), cs);
          // The runsOn relationship goes into the same collection as the Server, so one
          // updateResourceCollection call writes both.
          createRelwithUpdates(os, cs, "runsOn", rc);
          
          updateResourceCollection(rc);
          
          logger.log(Level.WARNING, 
              "Successfully created ComputerResourceInstance for SystemsMEP with OID: {0}", this.getObjectID());
        }
        
      }
      finally
      {
        changeResourceLock.unlock();
      }
    }
    catch (ResourceCachingException e) {
      logger.log(Level.WARNING, "Could not create Server for SystemsMEP", e);
    } catch (ResourceCollectionException e){
      logger.log(Level.WARNING, "Could not create Server for SystemsMEP", e);
    }
    
    logger.exiting(CLASSNAME, METHOD_NAME);
  }
  
  /**
   * Attempt to find an existing ComputerSystem this MEP should be related to.
   * The search uses, in order of priority:
   * <ol>
   *  <li>UUID if specified</li>
   *  <li>MTMS if specified</li>
   *  <li>System ID if specified</li>
   * </ol>
   * Found systems must be of a runsOn target type and agree with the Virtual, MultiNode and VMID values.
   * @param uuidProps the property list of UUID related properties
   * @param mtmsProps the property list of MTMS related properties
   * @param zSystemId the SystemId property, or null
   * @param isVirtual the Virtual property
   * @param isMultiNode the MultiNode property
   * @param vmid the VMID property
   * @return the matching ComputerSystem or null if none found.
   */
  protected ResourceInstance findComputerSystem(
      Collection<Property> uuidProps,
      Collection<Property> mtmsProps,
      Property zSystemId,
      Property isVirtual,
      Property isMultiNode,
      Property vmid
      )
  {
    ResourceInstance[] computerSystems = null; //result of the search

    StringBuilder query = new StringBuilder();

    //Search by the identifying property set of highest priority only;
    //the remaining matching is covered by {Virtual, VMID, MultiNode}.
    if(!uuidProps.isEmpty())
    {
      String uuid = (String)uuidProps.iterator().next().getValueObject();
      query = query.append("ComputerSystem.SystemBoardUUID = '")
        .append(uuid)
        .append("'");
    } else if(!mtmsProps.isEmpty()) {
      // Non-blank MTMS values are joined with " && ", in the set's iteration order. For example,
      // Manufacturer "A" and Model "B" give "ComputerSystem.Manufacturer = 'A' &&
      // ComputerSystem.Model = 'B'".
      boolean first = true;
      for(Property p : mtmsProps)
      {
        //Skip MTMS properties without a value
        String v = (String)p.getValueObject();
        if(v == null || "".equals(v))
        {
          continue;
        }

        if(!first)
          query.append(" && ");
        first = false;

        if (p.getName().equalsIgnoreCase("Manufacturer"))
          query.append("ComputerSystem.Manufacturer = '")
          .append(v)
          .append("'");
        else if (p.getName().equalsIgnoreCase("MachineType"))
          query.append("ComputerSystem.MachineType = '")
          .append(v)
          .append("'");
        else if (p.getName().equalsIgnoreCase("Model"))
          query.append("ComputerSystem.Model = '")
          .append(v)
          .append("'");
        else if (p.getName().equalsIgnoreCase("SerialNumber"))
          query.append("ComputerSystem.SerialNumber = '")
          .append(v)
          .append("'");
      }//end for loop through MTMS props
    } else if (zSystemId != null) {
      query.append("System.SystemId = '")
        .append(zSystemId)
        .append("'");
    }

    Collection<Property> serverNamingRules = new ArrayList<Property>();
    serverNamingRules.add(isVirtual); serverNamingRules.add(isMultiNode); serverNamingRules.add(vmid);
    ResourceFilter rf = new ResourceFilter("ComputerSystem", null, query.toString());
    ResourceListCriteria rLC = new ResourceListCriteria();
    rLC.addResourceFilter(rf);

    try
    {
      if(logger.isLoggable(Level.FINER))
      {
        logger.log(Level.FINER, 
            "Searching for ComputerSystem for MEP: {0}", this);
      }
      computerSystems = getRCSService().getResources(rLC);
    } catch (ResourceCachingException e){
      Object[] params = {getOperatingSystemResourceInstance()};
      // Frame 2 is the caller of this method, because frame 0 is getStackTrace and frame 1 is this
      // method. A fixed value is used when the frame has no line number.
      int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
      if(currentLineNumber <= 0)
      {
        currentLineNumber = 2965;
      }
      FfdcLogger.log(e, this, currentLineNumber, params);
      if(logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE, "Exception while trying to find ComputerSystem");
        logger.log(Level.FINE, "Exception: ", e);
      }
    }

    if(computerSystems != null)
    {
      for (ResourceInstance cs : computerSystems)
      {
        //Only systems of a runsOn target type are considered
        boolean ignore = true;
        for (String okType : RUNSON_TARGET_TYPES)
        {
          if(getRMDService().isResourceType(cs.getResourceType(), okType)) //use RMD service instance for final target types
          {
            if(logger.isLoggable(Level.FINER))
            {
              logger.log(Level.FINER, 
                  "ComputerSystem cannot have OS->runsOn->CS, ignoring it: {0}", cs);
            }
            ignore = false; break;
          }
        }
        if(ignore) 
        {
          continue;
        }

        // A candidate is kept unless one of Virtual, MultiNode or VMID disagrees. A property
        // missing on the candidate is skipped. If both values are null they agree. Otherwise the
        // values must be equal(), so Boolean TRUE and the String "true" differ. The first
        // candidate in array order that passes is returned.
        boolean same = true;
        for (Property namingProp : serverNamingRules)
        {
          Property valProp = cs.getProperty(namingProp.getName());
          if (valProp == null)
          {
            continue;
          }
          Object nameVal = namingProp.getValueObject();
          if(nameVal != null)
          {
            if(valProp != null && nameVal.equals(valProp.getValueObject()));
            else same = false;
          } else if(valProp != null && valProp.getValueObject() != null) {
            same = false;
          }

          if(! same)
          {
            break;
          }
        }

        if(same)
        {
          if(logger.isLoggable(Level.FINER))
          {
            logger.log(Level.FINER, 
                "Found an existing ComputerSystem to use: {0}", cs);
          }

          return cs;
        }
      }
    }

    //No matching ComputerSystem found
    return null;
  }


  /**
   * This creates a ComputerSystem name as unique as possible to reduce collisions.
   * It uses MTM, Serial Number and VMID if manufacturer, model and serial number are present,
   * otherwise the UUID if present, otherwise the SystemId, otherwise a generated placeholder name.
   * @param mtms Collection of MTMS properties
   * @param uuids Collection of UUID properties
   * @param props Collection of properties to use for naming the server
   * @return the name to give the server
   */
  protected String makeComputerResourceInstanceName(Collection<Property> mtms, Collection<Property> uuids, Collection<Property> props)
  {
    String manuf = null; String machineType = null; String machineModel = null; String serialNumber = null;
    for (Property p : mtms) //fill in present values of MTMS
    {
      String pName = p.getName();
      if ("Manufacturer".equalsIgnoreCase(pName))
      {
        manuf = p.getValue();
      }
      else if ("MachineType".equalsIgnoreCase(pName))
      {
        machineType = p.getValue();
      }
      else if ("Model".equalsIgnoreCase(pName))
      {
        machineModel = p.getValue();
      }
      else if ("SerialNumber".equalsIgnoreCase(pName))
      {
        serialNumber = p.getValue();
      }
    }//end for loop iterating through MTMS properties

    // Manufacturer, Model and SerialNumber are required, and MachineType is optional. MachineType
    // and Model are joined with no space. For example, "M", "1234", "AB", "S1" and no VMID give "M
    // 1234AB S1".
    if(manuf != null && machineModel != null && serialNumber != null) //good if have these
    {
      String vmid = null;
      //See if we have a VMID in our list of properties, if else keep null
      for(Property p : props)
      {
        if("VMID".equalsIgnoreCase(p.getName()))
        {
          vmid = p.getValue(); break;
        }
      }

      String typeModel = ((machineType == null)?"":machineType) + ( (machineModel == null) ? "" : machineModel);
      StringBuilder name = new StringBuilder();
      for(String val :  new String[]{manuf, typeModel, serialNumber, vmid})
      {
        if(val != null)
        {
          name.append(val);
          name.append(' ');
        }
      }

      return name.toString().trim();
    }//end making a name from valid MTMS


    //first attempt failed, try uuid, then try SystemId
    if(! uuids.isEmpty())
    {
      // The first UUID with a non-null value is used, formatted by DiscoveryModuleUtilities.formatUUID.
      for(Property uuidProp : uuids)
      {
        String uuid = uuidProp.getValue();
        if(uuid != null)
        {
          return DiscoveryModuleUtilities.formatUUID(uuid);
        }
      }
    }

    // SystemId is read from props, so it is used for the name even when UUID or MTMS drove the
    // search.
    for(Property p : props)
    {
      if("SystemId".equalsIgnoreCase(p.getName()))
      {
        String systemId = p.getValue();
        if(systemId != null)
        {
          return systemId;
        }
      }
    }

    //Fall back to a unique placeholder name built from the current time
    StringBuilder fakeName = new StringBuilder();
    // The result has the form "Unknown-<millis>.<nanos>". Adding nanoTime makes two calls in the
    // same millisecond unlikely to get the same name.
    fakeName.append("Unknown");
    fakeName.append('-');
    fakeName.append(System.currentTimeMillis());
    fakeName.append('.');
    fakeName.append(System.nanoTime());
    return fakeName.toString();
  }


  /**
   * Returns null when the cache lookup fails, so callers must check for null before using the
   * array.
   */
  private RelationshipInstance[] getAccessedViaRelationshipByServer(ResourceInstance resource) {
    //Server --accessedVia--> SAP
    try {
      RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria();

      //Set Relationship criteria to Server accessedVia to SAP
      RelationshipFilter relationshipFilter = new RelationshipFilter("accessedVia");
      ResourceFilter serverFilter = new ResourceFilter("Server");
      serverFilter.setResourceId(resource.getResourceId());
      relationshipFilter.setSourceResourceFilter(serverFilter);
      ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint");
      relationshipFilter.setTargetResourceFilter(rsapFilter);
      relationshipCriteria.addRelationshipFilter(relationshipFilter);
      return getRCSService().getRelationships(relationshipCriteria);
    } catch (ResourceCachingException e) {
      int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
      if(currentLineNumber <= 0)
      {
        currentLineNumber = 2708;
      }
      Object[] params = {getOperatingSystemResourceInstance(), resource};
      FfdcLogger.log(e, this, currentLineNumber, params);
      logger.log(Level.WARNING, "Exception while trying to find accessedVia relationships {0}",resource);
      if(logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE, "Exception:", e);
      }
    }
    return null;
  }


  /**
   * As with accessedVia, a cache failure is logged and null is returned.
   */
  private RelationshipInstance[] getHostsRelationshipByServer(ResourceInstance resource) {
    //Server --hosts--> SAP
    try {
      RelationshipListCriteria relationshipCriteria = new RelationshipListCriteria();

      //Set Relationship criteria
      RelationshipFilter relationshipFilter = new RelationshipFilter("hosts");
      ResourceFilter serverFilter = new ResourceFilter("Server");
      serverFilter.setResourceId(resource.getResourceId());
      relationshipFilter.setSourceResourceFilter(serverFilter);
      ResourceFilter hostsFilter = new ResourceFilter("RemoteServiceAccessPoint");
      relationshipFilter.setTargetResourceFilter(hostsFilter);
      relationshipCriteria.addRelationshipFilter(relationshipFilter);
      return getRCSService().getRelationships(relationshipCriteria);
    } catch (ResourceCachingException e) {
      int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
      if(currentLineNumber <= 0)
      {
        currentLineNumber = 2741;
      }
      Object[] params = {getOperatingSystemResourceInstance(), resource};
      FfdcLogger.log(e, this, currentLineNumber, params);
      logger.log(Level.WARNING, 
          "Exception while trying to find hosts relationships {0}",resource);
      if(logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE, "Exception:", e);
      }
    }
    return null;
  }


  /**
   * Updates the resource model of this MEP from the given properties, then marks
   * restart, shutdown and powerdown as supported according to the unlocked legacy protocols.
   */
  protected void updateMEPModel(PropertyHintList propertyList)
  {        
    // This block only logs. HostName and MACAddress must be String[] values when present.
    if(propertyList != null && logger.isLoggable(Level.FINE))
    {
      logger.log(Level.FINE, "MEP properties: {0}\n", propertyList);
      String[] ipaddrs = (String[])propertyList.getAttributeValue("HostName");
      StringBuilder ips = new StringBuilder();
      if(ipaddrs != null)
      {
        for(String ip : ipaddrs)
        {
          ips.append(' '); ips.append(ip);
        }
      }
      if(logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE, "IP addrs: {0}", ips.toString());
      }
      String[] macaddrs = (String[])propertyList.getAttributeValue("MACAddress");
      StringBuilder macs = new StringBuilder();
      if(macaddrs != null)
      {
        for(String ip : macaddrs)
        {
          macs.append(' '); macs.append(ip);
        }
      }
      if(logger.isLoggable(Level.FINE))
      {
        logger.log(Level.FINE, "MAC addrs: {0}", macs.toString());
      }
    }
    
    // A null list updates nothing.
    if(propertyList == null)
    {
      return;
    }
 
    updateOperatingSystemResourceInstance(propertyList);
    updateComputerSystemResourceInstance(propertyList);
    
    updateProtocolEndpoints(propertyList); 
    updateMgmtSoftwareCapability(propertyList);
    
    //Handle legacy collection updates if any
    updateLegacyModel(propertyList);
    //get legacy protocols
    int[] prots = this.getLegacyAgentProtocolsForSystemsMEP();
    
    if(prots != null)
    {
      // Only codes 2 (SSH) and 1 (DCOM) affect support flags, and only when that SAP is unlocked.
      // These flags are only ever set to true here, never cleared.
      for(int i = 0; i < prots.length; i++)
      {
        int prot = prots[i];
        //SSH
        if(prot == 2 && isSAPUnlocked("SSH"))
        {
            setRestartSupported(true);
        }
        
        //DCOM
        if(prot == 1 && isSAPUnlocked("DCOM"))
        {
            setShutdownSupported(true);
            setPowerdownSupported(true);
            setRestartSupported(true);
        }
      }
    }
    
  }//end updateMEPModel(PropertyHintList)
  
  /*
   * This determines CIM subscriptions support and CIM capabilities
   * and then performs them
   */
  protected void updateCIMRelatedStuff(Collection<PropertyHintList> results)
  {
      Map<String, Boolean[]> accessInfoToSubandCaps = new HashMap<String, Boolean[]>();
      
      Iterator<PropertyHintList> iter = results.iterator();
      while (iter.hasNext())
      {
          PropertyHintList propertyList = iter.next();  
          String accessInfo = (String)propertyList.getAttributeValue("SAPAccessInfo");
          
          if (logger.isLoggable(Level.FINEST))
          {
              logger.log(Level.FINEST, 
                          "SystemsMEP.updateCIMRelatedStuff() access info is {0}", 
                          accessInfo);
          } 
          
          Boolean is_created_cimsubs = (Boolean)propertyList.getAttributeValue("CREATED_CIM_SUBSCRIPTIONS");
          Boolean is_created_cimcaps = (Boolean)propertyList.getAttributeValue("CREATED_CIM_CAPABLITIES");
          Boolean is_conforms_dmtf_profile_standard = (Boolean)propertyList.getAttributeValue("Is_Conforms_DMTF_Profiles_Standard");
          
          //Multiple SAPs may pick up CIM profiles and get into this method with their
          //information. Only those with CIM subscriptions or CIM capabilities flagged
          //as not created are processed; the others are ignored.
          if ((is_created_cimsubs != null && !is_created_cimsubs.equals(Boolean.TRUE)) ||
              (is_created_cimcaps != null && !is_created_cimcaps.equals(Boolean.TRUE)))
          {
              Boolean is_reliable_cim_supported = (Boolean)propertyList.getAttributeValue("ReliableCIMEventSupported");
              // If reliable CIM event support is not reported, it is treated as unsupported.
              if (is_reliable_cim_supported == null)
              {
                  is_reliable_cim_supported = Boolean.FALSE;
              }
              
              // The slots are fixed by position: 0 means subscriptions created, 1 capabilities
              // created, 2 DMTF profile conformance, 3 reliable CIM events. Keep this order
              // wherever the array is read.
              Boolean[] is_created_cimsubs_AND_cimcaps = new Boolean[4];
              is_created_cimsubs_AND_cimcaps[0] = is_created_cimsubs;
              is_created_cimsubs_AND_cimcaps[1] = is_created_cimcaps;
              is_created_cimsubs_AND_cimcaps[2] = is_conforms_dmtf_profile_standard;
              is_created_cimsubs_AND_cimcaps[3] = is_reliable_cim_supported;
              
              // A repeated access info replaces the earlier entry. A null access info is also a
              // valid HashMap key.
              accessInfoToSubandCaps.put(accessInfo, is_created_cimsubs_AND_cimcaps);
          }
          else
          {
              if (logger.isLoggable(Level.FINEST))
              {
                  logger.log(Level.FINEST,
                              "Ignore to process CIM Subscriptions and Profiles for accessInfo: {0}",
                              accessInfo);
              }
          }
      }//End of while
      
      // processCIMActions is called only when at least one entry needs work.
      if (accessInfoToSubandCaps.isEmpty())
      {
          if (logger.isLoggable(Level.FINEST))
          {
              logger.log(Level.FINEST, "All " +
                          "CIM Subscriptions and Profiles have already been creatd, exit!");
          }
          
          return;
      }
      
      CimHelper.processCIMActions(this, null, accessInfoToSubandCaps, true);
      
  }//end of updateCIMRelatedStuff(Collection)
  
	public int[] getLegacyAgentProtocolsForSystemsMEP()
	{
	  //map each protocol name of the Protocols property to its protocol code
	  Property property = this.getProperty("Protocols", null);
	  if(property != null && property.getValueObject() != null)
	  {
	    String[] protocolStrings = (String[])property.getValueObject();

      // Protocols map to the bit values 1, 2, 4, 8, 16 and 32, matched ignoring case. An
      // unrecognised name leaves 0 in its slot. For example, {"ssh","foo","CIM"} gives {2,0,4}.
      // The value must be a String[].
      int[] protocols = new int[protocolStrings.length];
      
      for(int i = 0; i < protocolStrings.length; i++)
      {
        String protocolString = protocolStrings[i];
        if(protocolString.equalsIgnoreCase("DCOM"))
          protocols[i] = 1;
        else if(protocolString.equalsIgnoreCase("SSH"))
          protocols[i] = 2;
        else if(protocolString.equalsIgnoreCase("CIM"))
          protocols[i] = 4;
        else if(protocolString.equalsIgnoreCase("IPC"))
          protocols[i] = 8;
        else if(protocolString.equalsIgnoreCase("SNMP"))
          protocols[i] = 16;
        else if(protocolString.equalsIgnoreCase("CAS"))
          protocols[i] = 32;
      }
      return protocols;
	  }
	  return null;
	}
	
	/**
	 * Hook to update the legacy model of this MEP; does nothing here.
	 * @param propertyList the properties to update from
	 */
	protected void updateLegacyModel(PropertyHintList propertyList)
	{
	  
	}

	/**
	 * Applies recognised properties one at a time and stops at the first id whose value is null,
	 * returning false. Fields set before that point keep their new values. An id is applied only
	 * when its type code matches the one checked here; other ids and mismatched types are skipped.
	 */
	public boolean updateProperties(PropertyHintList properties)
	{
		Set ids       = properties.getAttributeIdSet();
    	Iterator iter = ids.iterator();

    	while(iter.hasNext())
		{
        	String propID = (String)iter.next();
        	int propType = properties.getAttributeType( propID );
        	Object propValue = properties.getAttributeValue( propID );
        	if( propValue == null ) //stop at the first property without a value
			{
				return false;
			}
			// The value is read again by name rather than taken from propValue. Arrays.asList
			// gives a fixed-size list backed by the supplied array.
			if( propID.equals( "IPv4Address" ) && propType == 20 )
			{
				ipAddresses = Arrays.asList((String[])properties.getAttributeValue( "IPv4Address" ));
			}
			else if( propID.equals( "HostName" ) && propType == 20 )
			{
				ipHostNames = Arrays.asList((String[])properties.getAttributeValue( "HostName" ));
			}
			else if( propID.equals( "MACAddress" ) && propType == 20 )
			{
				macAddresses = Arrays.asList((String[])properties.getAttributeValue( "MACAddress" ));
			}
			else if( propID.equals( "KernelType" ) && propType == 10 )
			{
				// Unboxing assumes a type-10 value is an Integer.
				kernelType = (Integer)properties.getAttributeValue( "KernelType" );
			}
			else if( propID.equals( "OSType" ) && propType == 10 )
			{
				osType = (Integer)properties.getAttributeValue( "OSType" );  
			}
			else if( propID.equals( "UniqueID" ) && propType == 1 )
			{
				systemUid = (String)properties.getAttributeValue( "UniqueID" );
			}
		}
		return true;
	}
	
    /**
     * @see com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint#updateMEPStates()
     */
    public void updateMEPStates()
    {
        // Communication state and operational status both come from the SAPs that carry
        // CommunicationState. Access state needs its own lookup on AccessState.
        logger.log(Level.WARNING, "In updateMEPStates for mep: {0}", this);

        // Get the SAPs with communication state properties
        Collection<ResourceInstance> saps =
            getServiceAccessPointsForState("CommunicationState");

        // Update the communication state of the MEP.
        updateCommunicationState(saps);

        // Update the operational status of the MEP.
        updateOperationalStatus(saps);

        // Update the access state of the MEP.
        saps = getServiceAccessPointsForState("AccessState");
        updateAccessState(saps);
    }

    /**
     * Updates the overall communication state of the MEP from the supplied
     * SAPs. If no state can be determined from them then nothing is set.
     *
     * @param saps Collection of SAPs owned by the MEP to analyze.
     */
    protected void updateCommunicationState(Collection<ResourceInstance> saps)
    {
        Number commState = DefaultSAPManageableEndpoint.determineMEPCommunicationState(saps);
        // A null result leaves the current communication state unchanged.
        if (commState != null)
        {
            setCommunicationState(commState.intValue());
            logger.log(Level.WARNING,
              " commState had been set to: {1} for mep: {0} ",
              new Object[]{this, commState});
        }
    }

    /**
     * Updates the access state of the MEP from the supplied SAPs. If no
     * access state can be determined from them then nothing is set.
     *
     * @param saps Collection of SAPs owned by the MEP to analyze.
     */
    protected void updateAccessState(Collection<ResourceInstance> saps)
    {
        String accessState = DefaultSAPManageableEndpoint.determineMEPAccessState(saps);
        if (accessState != null)
        {
            setAccessState(accessState);
            logger.log(Level.WARNING,
              " accessState had been set to: {1} for mep: {0} ",
              new Object[]{this, accessState});
        }
    }

    /**
     * Updates the operational status of the MEP from the supplied SAPs. If
     * no status can be determined from them then the operational status is
     * not updated.
     *
     * @param saps Collection of SAPs owned by the MEP to analyze.
     */
    protected void updateOperationalStatus(Collection<ResourceInstance> saps)
    {
        Number opStat = DefaultSAPManageableEndpoint.determineMEPOperationalStatus(saps);
        if (opStat != null)
        {
            setOverallOperationalStatus(opStat.intValue());
        }
    }

    /**
     * Determines and sets the initial access state of this MEP from its
     * SAPs' access state properties.
     */
    protected void determineInitialAccessState()
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Determining initial access state");
        }

        // Sets the operational status before the access state is derived.
        setOverallOperationalStatus(12);
        updateAccessState(getServiceAccessPointsForState("AccessState"));
    }

    /**
     * Determines and sets the initial communication state of this MEP from
     * its SAPs' communication state properties.
     */
    protected void determineInitialCommunicationState()
    {
        Collection<ResourceInstance> saps =
            getServiceAccessPointsForState("CommunicationState");

        Number commState = DefaultSAPManageableEndpoint.determineMEPCommunicationState(saps);
        try
        {
            Property property = new CommunicationStateProperty(
                new Integer(commState.intValue()), Locale.getDefault());

            setPropertyData(property, false);
        }
        catch (ResourceCollectionException e)
        {
            // Index 2 skips getStackTrace and this method, so this is the caller's line. A value
            // of zero or less means no line is available, and the fixed number is used.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if(!(currentLineNumber > 0))
                currentLineNumber = 3432;
            FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance()});
            logger.log(Level.WARNING,
              "Error while trying to initialize CommunicationState of a MEP", e);
        }
    }

    /**
     * Gets a map of ResourceInstance IP Protocol Endpoints given an
     * array of ResourceInstance objects. Endpoints without an IP address
     * are left out.
     *
     * @param endpoints An array of ResourceInstance Protocol Endpoints.
     * @return Map containing ResourceInstance Protocol Endpoints keyed by
     *   their IP address.
     */
    protected Map<String, ResourceInstance> getIPProtocolEndpointMap(ResourceInstance[] endpoints)
    {
        Map<String, ResourceInstance> ippeMap = new HashMap<String, ResourceInstance>();
        // If two endpoints share an address, the later one replaces the earlier in the map. An
        // empty array gives an empty map.
        for (ResourceInstance ep : endpoints)
        {
            String ippeName = getIPAddressFromIPPE(ep);
            if (ippeName != null)
            {
                ippeMap.put(ippeName, ep);
            }
        }

        return ippeMap;
    }

    /**
     * Marks a Protocol Endpoint as a management Protocol Endpoint or not by
     * setting the IsManagement property, and adds the endpoint to the
     * supplied collection.
     *
     * @param ipProtocolEndpoint ResourceInstance to mark.
     * @param ipAddress The appropriate IP address of the Protocol Endpoint.
     * @param isManagement true if the Protocol Endpoint is a management
     *     endpoint.
     * @param updates ResourceCollection to store the updated endpoints in.
     */
    protected void markAsManagementIPProtocolEndpoint(ResourceInstance ipProtocolEndpoint,
      String ipAddress, boolean isManagement, ResourceCollection updates)
    {
        Property isManagementProp = null;
        try
        {
            // The property is set before the endpoint is added to updates, so the collection holds
            // the marked instance. If this block throws, nothing after the failing call runs and
            // the cached address may be left as it was.
            isManagementProp = new Property("IsManagement", Boolean.valueOf(isManagement), 15);
            ipProtocolEndpoint.setProperty(isManagementProp);

            // Put the IP Protocol Endpoint in the updates collection.
            updates.addResourceInstance(ipProtocolEndpoint.getResourceType(),
                                        ipProtocolEndpoint);

            // Update the cached inetAddress.
            if (isManagement)
            {
                // Just set the address.
                setInetAddress(ipAddress);
            }
            else
            {
                // If the protocol endpoint address is the same as the current
                // inetAddress, then clear the inetAddress.
                String old = getManagementIPAddress();
                if (ipAddress != null && ipAddress.equals(old))
                {
                    setInetAddress(null);
                }
             }
             // Let the TPM helper apply the same marking.
            TPMHacksHelper.markAsManagementIPProtocolEndpoint(this, ipAddress, isManagement, updates);
        }
        catch (ResourceCollectionException e)
        {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if(!(currentLineNumber > 0))
                currentLineNumber = 3476;
            FfdcLogger.log(e, this, currentLineNumber, new Object[]{ipProtocolEndpoint});
            logger.log(Level.WARNING, "Exception while trying to create IsManagement property", e);
        }
    }

    /**
     * Find the management Protocol Endpoint in a collection of
     * Protocol Endpoints.
     *
     * @param pes Collection of ResourceInstance Protocol Endpoints.
     * @return ResourceInstance Protocol Endpoint marked as the management
     *     endpoint.
     */
    protected ResourceInstance findManagementIPProtocolEndpoint(Collection<ResourceInstance> pes)
    {
        return DefaultSAPManageableEndpoint.getManagementIPProtocolEndpoint(pes);
    }

    /**
     * Determines the management IP address of this MEP.
     * @return The management IP address, or null if none is set.
     */
    public String getManagementIPAddress()
    {
        InetAddress addr = getInetAddress();
        if (addr != null)
        {
            // Returns the textual IP literal, not a host name.
            return addr.getHostAddress();
        }
        return null;
    }

    /**
     * Gets the OS computer name.
     *
     * @return The computer name.
     */
    public String getOSComputerName()
    {
        String computerName = null;
        Property property = getProperty("ComputerName", null);
        if (property != null && property.getValueObject() != null)
        {
            // Assumes the ComputerName value is a String.
            computerName = (String)property.getValueObject();
        }

        return computerName;
    }

    /**
     * Get the InetAddress for this endpoint.
     *
     * @return InetAddress of this endpoint.
     */
    public InetAddress getInetAddress()
    {
        return inetAddress;
    }

    /**
     * Resolves the address for the specified host. The value for
     * <code>address</code> can be a host name or an IP address literal
     * string. The corresponding InetAddress is assigned to the
     * <code>inetAddress</code> member field, or null if it cannot be resolved.
     *
     * @param address A host name or a String representation of an IP address.
     */
    protected void setInetAddress(String address)
    {
        // Cleared first, so a null argument or a failed lookup never leaves the previous address
        // in place.
        inetAddress = null;
        if (address != null)
        {
            try
            {
                // A literal IP address is parsed without a lookup. A host name may block on a name
                // service query.
                inetAddress = InetAddress.getByName(address);
            }
            catch (UnknownHostException e)
            {
                logger.log(Level.WARNING,
                           "Could not resolve address for host name: {0}", address);
            }
        }
    }

    /**
     * Invalidates the cached IP addresses, host names and MAC addresses of
     * this end-point.
     */
    protected void invalidateCachedAddresses()
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Invalidating cached addresses for: {0}", this);
        }
        ReadWriteLock updateLock = getUpdateLock();
        // While the write lock is held, no other holder of either side of the update lock can run.
        // The three caches are therefore cleared together.
        updateLock.writeLock().lock();
        try
        {
            ipAddresses=null;
            ipHostNames=null;
            macAddresses=null;
        }
        finally
        {
            updateLock.writeLock().unlock();
        }
    }

    /**
     * Filters out any ResourceInstance ProtocolEndpoints whose Name is in
     * the given IP addresses or which have no Name. If no IP addresses are
     * given, all ProtocolEndpoints are returned.
     *
     * @param ippes Collection of ResourceInstance ProtocolEndpoints to filter.
     * @param ips IP addresses to exclude.
     * @return Collection of filtered ResourceInstance ProtocolEndpoints.
     */
    protected Collection<ResourceInstance> excludeIPPEs(
        Collection<ResourceInstance> ippes, Collection<String> ips)
    {
        // With no addresses to exclude, the same collection instance is returned, including
        // endpoints without a Name. Otherwise the result is a new set. A null ips throws.
        if (ips.isEmpty())
        {
            return ippes;
        }

        Collection<ResourceInstance> filteredIPPEs = new HashSet<ResourceInstance>();
        for(ResourceInstance ippe : ippes)
        {
            Property nameProp = ippe.getProperty("Name");
            if (nameProp != null)
            {
                String name = nameProp.getValue();
                if (name != null && !ips.contains(name))
                {
                    filteredIPPEs.add(ippe);
                }
            }
        }

        return filteredIPPEs;
    }

    /**
     * Meant to find the MEP which owns the specified SAP resource instance.
     * Not yet implemented: logs a warning and returns null.
     *
     * @param rsap ResourceInstance of the SAP whose owner MEP must be found.
     * @return always null.
     */
    protected SystemsManageableEndpoint getSAPOwner(ResourceInstance rsap)
    {
        logger.log(Level.WARNING, "***NOT YET IMPLEMENTED: getSAPOwner");
        return null;
    }

    /**
     * Returns the UniqueID property value of the specified SAP resource
     * instance, or null if it has none.
     * @param rsap ResourceInstance of the SAP.
     * @return the SAP's UniqueID value, or null.
     */
    protected String getSAPOwnerUid(ResourceInstance rsap)
    {
        Property uidProp = rsap.getProperty("UniqueID");
        // Returns null when the SAP has no UniqueID property.
        return uidProp == null ? null : uidProp.getValue();
    }

	
	/**
	 * Selects a new management protocol endpoint (and all its dependent properties including credentials).
	 * The criteria is the IP address with the biggest number of service access points associated with it.
	 *  
	 * @param onlyIfDeleted - if true, a new management ip protocol endpoint will only be selected if 
	 * 						  the current management ip protocol endpoint is no longer a candidate
	 * @param preferredIPs  - if not null, addresses that are preferred for the selection
	 * @param excludedIPs   - if not null, addresses that must not be selected
	 * 
	 * @return true, if the management protocol endpoint related resources are updated; false, otherwise.
	 */
	protected boolean selectManagementIPProtocolEndpoint(boolean onlyIfDeleted, Collection<String> preferredIPs, Collection<String> excludedIPs) {
		
		if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "selectManagementIPProtocolEndpoint for mep: {0}, onlyIdDeleted={1}, preferredIPs={2}, excludedIPs={3}",
				new Object[] { this, onlyIfDeleted, preferredIPs, excludedIPs });
		
		boolean setPermanentIPAddr = false;
        ResourceInstance osInstance = getOperatingSystemResourceInstance();
        boolean getUpdates = false;
        
        if (excludedIPs == null) {
        	excludedIPs = new HashSet<String>();
        } else {
        	// use a copy (of not modifiable collection)
        	excludedIPs = new HashSet<String>(excludedIPs);
        }
        
        // The copies matter because retainAll below changes preferredIPs. Without them, the
        // caller's collection would be altered. A fixed-size list such as the Arrays.asList one
        // from setManagementIPAddress would throw UnsupportedOperationException on that retainAll.
        if (preferredIPs == null) {
        	preferredIPs = new HashSet<String>();
        } else {
        	// use a copy (of not modifiable collection)
        	preferredIPs = new HashSet<String>(preferredIPs);
        }
        
        // get the write lock - this selection and resulting updates are an atomic action
        ReadWriteLock updateLock = getUpdateLock();
        // The lock is taken before the try, so a failed lock() never reaches the unlock in the
        // finally. The unlock sits in an inner finally, so it still runs if flushing the OS update
        // throws an unchecked exception.
        updateLock.writeLock().lock();
        
        try {
			Collection<ResourceInstance> ippes = getProtocolEndpoints("IPProtocolEndpoint");
			ResourceInstance oldIPPEMgmt = findManagementIPProtocolEndpoint(ippes);
            String oldMgmtIP = getIPAddressFromIPPE(oldIPPEMgmt);
            setInetAddress(oldMgmtIP);
			
			// remove excluded IPPE's from candidates
			ippes = excludeIPPEs(ippes, excludedIPs);
			
            if (permanentManagementIPAddress != null) {
                if (oldIPPEMgmt == null) {
                    // Check if the permanent MP is valid
                    Collection<String> ipAddrs = getIPAddresses();
                    // The permanent address stays in force if the caller prefers it or the
                    // endpoint still reports it. Otherwise it is cleared in memory and on the OS
                    // instance.
                    if (preferredIPs.contains(permanentManagementIPAddress) || ipAddrs.contains(permanentManagementIPAddress)) {
                        // The permanent IP is still valid and will be used.
                        setPermanentIPAddr = true;
                    } else {
                        // The permanent management IP is invalid.
                        // Delete it.
                        permanentManagementIPAddress = null;
                        
                        Property p = getProperty("Permanent_Management_IPAddress", null);
                        // The OS property is cleared only when it currently holds a value. This
                        // avoids a needless OS update.
                        if(p != null && p.getValueObject() != null) {

                            try {
                                osInstance.setProperty(new Property("Permanent_Management_IPAddress", null, 1));
                                getUpdates = true;
                            } catch (ResourceCollectionException rce) {
                                // Index 2 of the stack trace is the caller of this method, so FFDC
                                // records the caller's line. The constant is used only when no
                                // line number is available (zero or negative).
                                int currentLineNumber = Thread.currentThread()
                                        .getStackTrace()[2].getLineNumber();

                                if (currentLineNumber <= 0) {
                                    currentLineNumber = 3687;
                                }

                                FfdcLogger.log(rce, this, currentLineNumber,
                                        new Object[] { osInstance });
                                logger.log(Level.WARNING,
                                        "Exception while updating permanent management IP address property",
                                        rce);
                            }
                        }
                    }
                } else {
                    // If the permanent address and the old address are equal
                    // there is no work to do.
                    if (permanentManagementIPAddress.equals(oldMgmtIP)) {
                    	// consistency checks
            			Property p = getProperty("Permanent_Management_IPAddress", null);
            			// Rewrites the stored property when it is missing or differs from the
            			// in-memory permanent address.
            			if (p == null || p.getValueObject() == null || !permanentManagementIPAddress.equals(p.getValueObject())) {
            				try {
            					Property property = new Property("Permanent_Management_IPAddress");
            					property.setValueObject(oldMgmtIP);
            					property.setType(1);
            					osInstance.setProperty(property);
            					getUpdates = true;
            				} catch (ResourceCollectionException rce) {
            					int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            					if (currentLineNumber <= 0) {
            						currentLineNumber = 3657;
            					}
            					FfdcLogger.log(rce, this, currentLineNumber,
            							new Object[] { osInstance, oldIPPEMgmt });
            					logger.log(Level.WARNING,
            							"Exception while updating permanent management IP address property",
            							rce);
            				}
            			}
                        // This returns false even if the consistency check above rewrote the
                        // property. That write is still flushed in the finally block.
                        return (false);
                    }

                    setPermanentIPAddr = true;
                }
            }

            // With onlyIfDeleted, the current management IPPE is kept as long as it is still a
            // candidate after the excluded addresses have been removed.
            if (onlyIfDeleted && (oldIPPEMgmt != null && ippes.contains(oldIPPEMgmt))) {
            	if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "The current management IP is OK for MEP {0}, no need to delete, exiting selectmgmtIP", new Object[] { this });
                return (false);
            }
			
			// Without a permanent address, prefer the IP addresses with the most (highest weighted) SAPs.
            if ( ! setPermanentIPAddr) {
            	// restrict the SAPs to the candidate IPPE addresses in order to get the heaviest SAP
            	Collection<ResourceInstance> newIPPEs = includeServiceAccessPoints(getServiceAccessPoints(), getIPAddressesFromIPPEs(ippes));
				
				// Tie-breaking cascade over the candidate SAPs. It starts with the SAPs that
				// getHighestWeightedSAPResources returns for 30. If no address comes from those,
				// every address of the candidate SAPs is used. Each later step runs only while
				// more than one address is still tied.
				Collection<ResourceInstance> mainRSAPs = DefaultSAPManageableEndpoint.getHighestWeightedSAPResources(
						newIPPEs, this, 30);
				Collection<String> newInetAddresses = findHeaviestIPAddress(mainRSAPs);
				if (newInetAddresses.isEmpty()) {
					newInetAddresses = getIPAddressesFromRSAPs(newIPPEs);
				}
				
				if (newInetAddresses.size() > 1) {
					Collection<ResourceInstance> queryRSAPs = DefaultSAPManageableEndpoint.getHighestWeightedSAPResources(
							newIPPEs, this, 20);
					newInetAddresses = findHeaviestIPAddress(queryRSAPs);
				}
				
				if (newInetAddresses.size() > 1) {
					newInetAddresses = findHeaviestIPAddress(newIPPEs);
				}
				
				// if still ambiguous, count only the non-proxy SAPs
				if (newInetAddresses.size() > 1) {
					newInetAddresses = findHeaviestIPAddress(includeServiceAccessPoints(getNonProxyServiceAccessPoints(), getIPAddressesFromIPPEs(ippes)));
				}
				
				// Keeps only the preferred addresses that survived the tie-breaking. If none
				// survived, the tie-breaking result replaces them. Example: preferred {A} and best
				// {B, C} gives {B, C}; preferred {A, B} and best {B, C} gives {B}.
				preferredIPs.retainAll(newInetAddresses);
				if (preferredIPs.isEmpty()) {
					preferredIPs = newInetAddresses;
				}
            }
            
            // Before choosing a new management IP protocol endpoint, RSAPs including the
            // the old mgmt's user credentials should be determined.
            Collection<ResourceInstance> oldRSAPs = new HashSet<ResourceInstance>();
            // The old RSAPs are found before any isManagement marks change, so their credentials
            // can be carried over to the new address.
            if (oldMgmtIP != null) {
                oldRSAPs = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(oldMgmtIP, getServiceAccessPoints(), false);
            }

            // Check if the old management IP is still a candidate and preferred.
            // If so, don't get another management IP protocol endpoint.
            if ( oldIPPEMgmt != null &&
                 ippes.contains(oldIPPEMgmt) &&
                 oldMgmtIP != null && preferredIPs.contains(oldMgmtIP)) {
                Collection<ResourceInstance> newRSAPs = new HashSet<ResourceInstance>();

            	installCredentials(newRSAPs, oldRSAPs);

                if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Old mgmt IP is OK for MEP {0}, exiting select mgmt IP", new Object[] { this });

                return (false);
            }

            ResourceInstance newIPPEMgmt = null;
            String newMgmtIP = null;

            // Use the first candidate IPPE with a preferred address
			for (ResourceInstance ippe : ippes) {
               	String ip = getIPAddressFromIPPE(ippe);
               	if ( ip != null && preferredIPs.contains(ip)) {
               		newIPPEMgmt = ippe;
                	newMgmtIP = ip;
                	break;
               	} 
            }

			if (newIPPEMgmt == null) {
				logger.log(Level.WARNING, "No new management IP could be located for MEP {0}, old mgmt IP will keep untouched, exiting select mgmt IP", new Object[] { this });
				return (false);
			} else {
	            // Find all RSAPs for the new management IP and set UniqueID property on them.
	            // Then install the credentials from the old RSAPs on the new RSAPs.
	            Collection<ResourceInstance> newRSAPs = new HashSet<ResourceInstance>();
	            // This is always true here, because the loop sets newIPPEMgmt only together with a
	            // non-null address.
	            if (newMgmtIP != null) {
	                String mepUid = getUid();
	                for (ResourceInstance sapInstance : DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(newMgmtIP, getServiceAccessPoints(), false)) {
	                    Property prop = sapInstance.getProperty("UniqueID");
	
	                    // Only SAPs that have no UniqueID value get stamped with this endpoint's
	                    // UID. Existing values are left as they are.
	                    if (prop == null || prop.getValue() == null) {
	                    	if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Set UID ({1}) for RSAP: {0}", new Object[] { sapInstance, mepUid });
	                        stampSAP(sapInstance, mepUid);
	                    }
	                    newRSAPs.add(sapInstance);
	                }
	            }
	            if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "Got a new management IP {0}, copy oldRSAPs {1} to newRSAPs {2}", new Object[] { newMgmtIP, oldRSAPs, newRSAPs });
	            // Credentials move from the old RSAPs to the new ones before the old IPPE is
	            // unmarked.
	            installCredentials(oldRSAPs, newRSAPs);
	            if (oldIPPEMgmt != null) {
	                // The old IPPE is unmarked and the new one marked in separate updates. A
	                // failed update is only logged, so the rest of the switch still runs.
	                ResourceCollection updates = new ResourceCollection();
	                markAsManagementIPProtocolEndpoint(oldIPPEMgmt, oldMgmtIP, false, updates);
	
	                try {
	                    updateResourceCollection(updates);
	                    logger.log(Level.WARNING, "Marked IPProtocolEndpoint as not isManagement: {0}", oldIPPEMgmt);
	                } catch (ResourceCachingException rce) {
	                    int currentLineNumber = Thread.currentThread().getStackTrace()[2]. getLineNumber();
	
	                    if (currentLineNumber <= 0) {
	                        currentLineNumber = 3824;
	                    }
	
	                    FfdcLogger.log(rce, this, currentLineNumber, new Object[] { oldIPPEMgmt });
	                    logger.log(Level.WARNING, "Exception while updating isManagement properties of IPProtocolEndpoints", rce);
	                }
	            } else {
	                if (logger.isLoggable(Level.FINE)) {
	                    logger.log(Level.FINE, "No previous IPProtocolEndpoint to mark as not isManagement for MEP: {0}", this);
	                }
	            }
	
	            if (newIPPEMgmt != null) {
	                // Mark the new management IP protocol endpoint
	                ResourceCollection updates = new ResourceCollection();
	                markAsManagementIPProtocolEndpoint(newIPPEMgmt, newMgmtIP, true, updates);
	
	                // The permanent property is written only when the selection was driven by the
	                // permanent address. In the heaviest-SAP path it is left unchanged.
	                if (setPermanentIPAddr) {
	                    try {
	                        Property property = new Property("Permanent_Management_IPAddress");
	                        property.setValueObject(newMgmtIP);
	                        property.setType(1);
	                        osInstance.setProperty(property);
	                        getUpdates = true;
	                    } catch (ResourceCollectionException rce) {
	                        int currentLineNumber = Thread.currentThread()
	                                .getStackTrace()[2].getLineNumber();
	
	                        if (currentLineNumber <= 0) {
	                            currentLineNumber = 3852;
	                        }
	
	                        FfdcLogger.log(rce, this, currentLineNumber,
	                                new Object[] { osInstance, newIPPEMgmt });
	                        logger.log(Level.WARNING,
	                                "Exception while updating permanent management IP address property",
	                                rce);
	                    }
	                }
	
	                try {
	                    updateResourceCollection(updates);
	                    logger.log(Level.WARNING, "Marked IPProtocolEndpoint as isManagement: {0}", newIPPEMgmt);
	                } catch (ResourceCachingException rce) {
	                    int currentLineNumber = Thread.currentThread().getStackTrace()[2]. getLineNumber();
	                    if (currentLineNumber <= 0) {
	                        currentLineNumber = 3869;
	                    }
	
	                    FfdcLogger.log(rce, this, currentLineNumber, new Object[] { osInstance, newIPPEMgmt });
	                    logger.log(Level.WARNING,
	                    		"Exception while updating isManagement properties of IPProtocolEndpoints",
	                    		rce);
	                }
	            } else {
	                if (logger.isLoggable(Level.FINE)) {
	                    logger.log(Level.FINE, "No new IPProtocolEndpoint to mark as isManagement for MEP: {0}", this);
	                }
	
	                if (setPermanentIPAddr) {
	                    permanentManagementIPAddress = null;
	
	                    Property p = getProperty("Permanent_Management_IPAddress", null);
	                    if(p != null && p.getValueObject() != null) {
	
	                        try {
	                            osInstance.setProperty(new Property("Permanent_Management_IPAddress", null, 1));
	                            getUpdates = true;
	                        } catch (ResourceCollectionException rce) {
	
	                            int currentLineNumber = Thread.currentThread()
	                                    .getStackTrace()[2].getLineNumber();
	
	                            if (currentLineNumber <= 0) {
	                                currentLineNumber = 3893;
	                            }
	
	                            FfdcLogger.log(rce, this, currentLineNumber,
	                                    new Object[] { osInstance });
	                            logger.log(Level.WARNING,
	                                    "Exception while updating permanent management IP address property",
	                                    rce);
	                        }
	                    }
	                }
	            }
	
	            updateMEPStates();
	            
	            return true;
			}
        } finally {
            try {
            	try {
            		// Changes to the OS instance are collected through getUpdates and written once
            		// here. This also happens on the early returns, so a property set just before
            		// returning false is still persisted.
            		if (getUpdates) {
            			ResourceCollection osUpdates = new ResourceCollection();
            			osUpdates.addResourceInstance(osInstance.getResourceType(), osInstance);
            			updateResourceCollection(osUpdates);
            		}
            	} catch (ResourceCachingException rce) {
            		int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            		if (currentLineNumber <= 0) {
            			currentLineNumber = 4185;
            		}
            		
            		FfdcLogger.log(rce, this, currentLineNumber, new Object[] { osInstance });
            		logger.log(Level.WARNING, "Exception while trying to update permanent management IP address property: ", rce);
            	}
            } finally {
                // release the lock
                updateLock.writeLock().unlock();
            }
        }
	}
	
	/**
	 * Groups the SAPs by IP and returns every address tied for the largest number of SAPs. SAPs
	 * with no IP are ignored, and an empty input gives an empty set. Example: A with 3 SAPs, B
	 * with 3 and C with 1 gives {A, B}.
	 */
	protected Collection<String> findHeaviestIPAddress(Collection<ResourceInstance> rsaps) {
		// split by ip
		Map<String, Collection<ResourceInstance>> ipSaps = new HashMap<String, Collection<ResourceInstance>>();
		for (ResourceInstance sap : rsaps) {
			String ip = getIPAddressFromRSAP(sap);
			if (ip != null) {
				Collection<ResourceInstance> sapsForIP = ipSaps.get(ip);
				if (sapsForIP == null) {
					sapsForIP = new HashSet<ResourceInstance>();
					ipSaps.put(ip, sapsForIP);
				}
				sapsForIP.add(sap);
			}
		}
		
		// collect all IPs sharing the largest number of SAPs
		Collection<String> rsapIPAddrs = new HashSet<String>();
		// Every address in the map has at least one SAP, so the first one always replaces this
		// starting value of zero.
		int maxNum = 0;
		for (String ip : ipSaps.keySet()) {
			int currNum = ipSaps.get(ip).size();
			if (currNum > maxNum) {
				rsapIPAddrs.clear();
				rsapIPAddrs.add(ip);
				maxNum = currNum;
			} else if (currNum == maxNum) {
				rsapIPAddrs.add(ip);
			}
		}

		return rsapIPAddrs;
	}

	/**
	 * Sets a new management IP address, if possible.
	 * 
	 * @param newMgmeIPAddress
	 * @return true if the new address was successfully set. Different goals are then reached as a result of this action:
	 * 		<ul>
	 *      <li>given address is set as permanent management IP address</li>
	 *      <li>given address is set as current management IP address (and updated to the corresponding IPPE)</li>
	 *      <li>corresponding RSAP's are updated accordingly.</li>
	 *      </ul>
	 *      false, otherwise 
	 *             
	 */
    public boolean setManagementIPAddress(String newMgmeIPAddress) {
        
        if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Set a new permanent management address: {1} for mep: {0}", new Object[] { this, newMgmeIPAddress });
        
        // check if given address is valid
        Collection<String> ipAddrs = getIPAddresses();
        // The null check comes first, so contains is never called with null.
        if (newMgmeIPAddress == null || !ipAddrs.contains(newMgmeIPAddress)) {
            logger.log(Level.WARNING, "Unable to set the permanent management address, because the IP {0} does not exist.", newMgmeIPAddress);
        	return false;
        }

        // check if there are RSAPs associated with the address
        Collection<ResourceInstance> rsaps = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(newMgmeIPAddress, getServiceAccessPoints(), false);
        if (rsaps.isEmpty() || rsaps.size() < 1) {
            logger.log(Level.WARNING, "Unable to set the permanent management address, because the IP {0} have not any RSAP.", newMgmeIPAddress);
            return false;
        }
        
        try {
            // Make the address permanent and select it as management IP
        	permanentManagementIPAddress = newMgmeIPAddress;
        	// The boolean result is ignored. Success is decided below from the field alone.
        	selectManagementIPProtocolEndpoint(false, Arrays.asList(new String[] {newMgmeIPAddress}), null);
        }
        catch (Exception e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber();

            if (currentLineNumber <= 0) {
                currentLineNumber = 3996;
            }

            FfdcLogger.log(e, this, currentLineNumber,
                    new Object[] { getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING,
                    "Exception while trying to change the permanent management address: {0}", newMgmeIPAddress);
            
            if (logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "Exception:", e);
            
            return false;
        }
        
        // The selection clears the field when the permanent address cannot be used. A field still
        // equal to the requested address therefore counts as success, even when the selection
        // changed nothing.
        if (permanentManagementIPAddress != null &&
                permanentManagementIPAddress.equals(newMgmeIPAddress)) {
            return true;
        }
        else {
        	logger.log(Level.WARNING, "Fail to change the permanent management address: {0}", newMgmeIPAddress);
            return false;
        }
    }

    public String setPreferredIPAddress() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Check the preferred IP list, try to set the permanent management IP for mep: {0}", this);
        }

        String managementIP = getManagementIPAddress();
        // A valid management address is left untouched and null is returned. null is also returned
        // when no candidate below could be set, so null does not tell these two cases apart.
        if (managementIP != null && IpAddrUtil.isValidEndpointManageableIP(managementIP))
        {
            // we already have a valid management IP. Leave it alone.
            return null;
        }

        // we have an invalid management address, so when we know about a valid IP
        // address for this MEP, we should use it.
        Collection<String> ipAddresses = getIPAddresses();
        List<String> matchedIPes = new ArrayList<String>();
        // filter valid address based on final form.
        for (String ipAddress : ipAddresses) {
            if (IpAddrUtil.isValidEndpointManageableIP(ipAddress))
            {
                matchedIPes.add(ipAddress);
            }
        }

        if(matchedIPes.size() > 0) {
            // Candidates are tried in the order getIPAddresses yields them. The first one that
            // setManagementIPAddress accepts wins and is returned.
            for (String matchedIP : matchedIPes) {
                if (setManagementIPAddress(matchedIP)) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Set the permanent management IP {1} for mep: {0}", new Object[] { this, matchedIP });
                    }
                    return matchedIP;
                }
            }

        }
        return null;
    }

    public List<String> removeExcludedIPRSAP() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Check the preferred IP list, try to remove Excluded IP RSAP for mep: {0}", this);
        }
        List<String> matchedIPes = new ArrayList<String>();
        List<String> removedIPes = new ArrayList<String>();

        Collection<String> ipAddresses = getIPAddresses();

        String managementIP = getManagementIPAddress();
        // filter invalid address based on final form.
        for (String ipAddress : ipAddresses) {
            if (!IpAddrUtil.isValidEndpointManageableIP(ipAddress))
            {
                matchedIPes.add(ipAddress);
            }
        }

        // The current management address is never given up here, even when it fails the
        // manageability check.
        if (managementIP != null && matchedIPes.contains(managementIP))
        {
            // the management IP is excluded too, but we must leave it alone
            matchedIPes.remove(managementIP);
        }

        if(matchedIPes.size() > 0) {
            ResourceCollection updates = new ResourceCollection();
            updates.setRecursiveDelete(true);
            final Collection<ResourceInstance> rsapsToGiveUp = new HashSet<ResourceInstance>();
            // The SAP list is read and filtered under sapLock so the chosen RSAPs come from one
            // consistent listing. Giving up their relationships and the update happen after the
            // lock is released.
            synchronized (sapLock) {
                final Collection<ResourceInstance> rsaps = getAllServiceAccessPoints();
                for (ResourceInstance rsap : rsaps) {
                    String addr = getIPAddressFromRSAP(rsap);
                    if (matchedIPes.contains(addr)) {
                        rsapsToGiveUp.add(rsap);
                        // Several RSAPs may share one address, so each address is reported only
                        // once.
                        if (!removedIPes.contains(addr)) {
                            removedIPes.add(addr);
                        }
                    }
                }
            }
            giveUpRSAPRelationships(rsapsToGiveUp, updates);
            try {
                // A failed update is only logged. The addresses collected above are returned
                // either way.
                updateResourceCollection(updates);
            } catch (ResourceCachingException e) {
                logger.log(Level.WARNING, "Exception while trying to give up OSAccessedViaRSAP relationships for SAPs: {0}", rsapsToGiveUp);
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Exception:", e);
                }
            }

        }
        // This list is empty when no invalid, non-management address is held by an RSAP.
        return removedIPes;
    }

    /**
     * Unset the permanent management address for current mep.
     *
     */
    public void unsetManagementIPAddress() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Unset the permanent management address for mep: {0}", this);
        }
        try {
            // The field is cleared first, so it stays null even if clearing the stored property or
            // the endpoint selection below throws.
            this.permanentManagementIPAddress = null;
            Property property = getProperty("Permanent_Management_IPAddress", null);
            if (property != null) {
                property.setValueObject(null);
                setProperty(property);
            }
            selectManagementIPProtocolEndpoint(false, null, null);
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception while trying to unset the permanent management address");
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        }
    }

    protected void installCredentials(Collection<ResourceInstance> sourceRSAPs, Collection<ResourceInstance> destRSAPs) {

        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Installing credentials on RSAPs for MEP: {0}, source={1}, dest={2}", new Object[] { this, sourceRSAPs, destRSAPs });
        }

        Collection<ResourceInstance> placeholders = getPlaceholderServiceAccessPoints();
        ResourceCollection changes = new ResourceCollection();
        changes.setRecursiveDelete(true);
        Map<ResourceInstance, ResourceInstance> newToOld = new HashMap<ResourceInstance, ResourceInstance>(); // newToOldPairs

        for (ResourceInstance dest : destRSAPs) {
            ResourceInstance copyFromPlaceholder = findBestMatchingRSAP(dest, placeholders);
            ResourceInstance copyFromSource = findBestMatchingRSAP(dest, sourceRSAPs);
            
            ResourceInstance copyFrom = null;
            // using the source RSAP has higher precedence
            if (copyFromSource != null) {
                copyFrom = copyFromSource;
            } else if (copyFromPlaceholder != null) {
                copyFrom = copyFromPlaceholder;
            }
            if (copyFrom != null) {
                newToOld.put(dest, copyFrom);
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "Installing credentials from {0} to {1}",new Object[] { copyFrom, dest });
                }
                
                Property accessStateProp = copyFrom.getProperty("AccessState");
                // Only an exact "Unlocked" state is copied, so a locked or missing state on the
                // old SAP leaves dest as it is. isSAPUnlocked, by contrast, ignores case.
                if (accessStateProp != null && "Unlocked".equals(accessStateProp.getValueObject())) {
                    try {
                        dest.setProperty(accessStateProp);
                    } catch (ResourceCollectionException e) {
                        // Index 2 of the stack trace is the caller of this method, because index 0
                        // is getStackTrace and index 1 is this method. So the line recorded for
                        // the first-failure log is the caller's line, and the constant is used
                        // only when that frame carries no line number.
                        int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                        if(currentLineNumber <=0){  // just in case something is wrong
                            currentLineNumber = 4169;
                        }
                        FfdcLogger.log(e, this, currentLineNumber, new Object[] { dest, copyFromPlaceholder, copyFromSource, copyFrom });
                        logger.log(Level.WARNING, "Exception while trying to set AccessState on RSAP: {0}", dest);
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "Exception: ", e);
                        }
                    }
                    // dest is queued for update even when setting the property threw.
                    changes.addResourceInstance(dest.getResourceType(), dest);
                }
            }
            
            if (copyFromPlaceholder != null) {
                //discard the placeholder by setting it to not exist
                placeholders.remove(copyFromPlaceholder);
                copyFromPlaceholder.setExistence(false);
                changes.addResourceInstance(copyFromPlaceholder.getResourceType(), copyFromPlaceholder);
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "Removing placeholder: {0}", copyFromPlaceholder);
                }
            }
        }
        
        //copy the access state property
        try {
            // All AccessState changes and placeholder deletions go out in one update. A failure is
            // logged and credentials are still copied afterwards.
            updateResourceCollection(changes);
        } catch (ResourceCachingException e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if(currentLineNumber <=0){  // just in case something is wrong
                currentLineNumber = 4196;
            }
            FfdcLogger.log(e, this, currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING, "Exception while trying to copy credentials to RSAPS: {0}", destRSAPs);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception: ", e);
            }
        }

        // Credentials are copied only for pairs that found a source or a placeholder. A dest with
        // no match gets nothing.
        copyCredentials(newToOld.entrySet());
    }

    /*
     * Installs the unlocked access state of each old SAP on the new SAP that replaced it,
     * then copies the credentials from the old SAPs to the new ones.
     */
    protected void installCredentialsForReplacedSAPs(Map<ResourceInstance, ResourceInstance> newToOldSAPMap) {
        Set<ResourceInstance> newSAPs = newToOldSAPMap.keySet();
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Installing credentials for port changed SAP for MEP: {0}, source={1}, dest={2}",
                    new Object[] { this, newToOldSAPMap.values(), newSAPs });
        }
        // An empty map returns before any update is issued.
        if (newToOldSAPMap == null || newToOldSAPMap.isEmpty()) {
            return;
        }

        ResourceCollection changes = new ResourceCollection();
        changes.setRecursiveDelete(true);
        for (ResourceInstance dest : newSAPs) {
            ResourceInstance copyFrom = newToOldSAPMap.get(dest);
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Installing credentials from {0} to {1}", new Object[] { copyFrom, dest });
            }

            // Every key comes from this map's key set, so the lookup above always finds an entry.
            Property accessStateProp = copyFrom.getProperty("AccessState");
            if (accessStateProp != null && "Unlocked".equals(accessStateProp.getValueObject())) {
                try {
                    dest.setProperty(accessStateProp);
                } catch (ResourceCollectionException e) {
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    if (currentLineNumber <= 0) { // just in case something is
                                                  // wrong
                        currentLineNumber = 4238;
                    }
                    FfdcLogger.log(e, this, currentLineNumber, new Object[] { dest, copyFrom });
                    logger.log(Level.WARNING, "Exception while trying to set AccessState on RSAP: {0}",
                            dest);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "Exception: ", e);
                    }
                }
                // dest is queued even when setting the property threw, and the credential copy
                // below still runs if the update fails.
                changes.addResourceInstance(dest.getResourceType(), dest);
            }
        }

        // copy the access state property
        try {
            updateResourceCollection(changes);
        } catch (ResourceCachingException e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0) { // just in case something is wrong
                currentLineNumber = 4256;
            }
            FfdcLogger.log(e, this, currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING, "Exception while trying to copy credentials to RSAPS: {0}", newSAPs);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception: ", e);
            }
        }
        copyCredentials(newToOldSAPMap.entrySet());
    }

    /**
     * Check if the first SAP of the given access type has been unlocked.
     * @param accessType to check
     * @return <code>true</code> if the SAP has been unlocked.
     */
    protected boolean isSAPUnlocked(String accessType) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Check if the specific SAP has been unlocked: {0}", accessType);
        }

        List<ResourceInstance> saps = getServiceAccessPoints(accessType);

        if (saps.isEmpty()) {
            return false;
        }

        // Only the first SAP of the type is checked, so later SAPs of the same type do not affect
        // the result.
        return isSAPUnlocked(saps.get(0));
    }
    /**
     * Check if the SAP has been unlocked by accessInfo.
     * @param accessInfo to check
     * @return <code>true</code> if the SAP has been unlocked.
     */
    protected boolean isSAPUnlockedByAccessInfo(String accessInfo) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Check if the specific SAP has been unlocked: {0}", accessInfo);
        }
        return isSAPUnlocked(getServiceAccessPointsForAccessInfo(accessInfo));
    }

    protected boolean isSAPUnlocked(ResourceInstance sap) {
        if (sap == null) {
            return false;
        }
        Property accessStateProperty = sap.getProperty("AccessState");
        String sapAccessState = accessStateProperty == null ? null : (String) accessStateProperty.getValueObject();
        // A missing property or value counts as locked. The state is compared without regard to
        // case.
        return sapAccessState != null && "Unlocked".equalsIgnoreCase(sapAccessState);
    }

    protected void createProtocolEndpoint(ResourceInstance os, String resourceType, String propertyName, String endpointName, ResourceCollection rc)
            throws ResourceCollectionException {
        ResourceInstance inst = null;
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Creating ProtocolEndpoint");
        }
        inst = new ResourceInstance("", null, resourceType);

        // Create name property
        Property property = new ResourceNameProperty(endpointName, Locale.getDefault());
        inst.setProperty(property);

        // Create propertyName (indentName) property
        property = new Property(propertyName, endpointName, 1);
        inst.setProperty(property);

        // Add endpoint to resource collection
        rc.addResourceInstance(resourceType, inst);
        // Add MEP to resource collection
        rc.addResourceInstance(os.getResourceType(), os);

        // Create hosts relationship between MEP and resource
        RelationshipInstance rel = new RelationshipInstance(null, "hosts");
        rel.setSourceReference(os);
        rel.setTargetReference(inst);
        rc.addRelationshipInstance(rel.getRelationshipType(), rel);
    }

    protected void createProtocolEndpoints(String resourceType, String propertyName, Collection<String> names, ResourceCollection toUpdate) {
        // An empty name list returns before the OS instance is fetched.
        if (names.isEmpty()) {
            return;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Creating {2}: {1} for mep: {0}", new Object[] { this, names, resourceType });
        }

        ResourceInstance os = getOperatingSystemResourceInstance();

        for (String address : names) {
            try {
                // A name that fails is logged and skipped, and the remaining names are still
                // created.
                createProtocolEndpoint(os, resourceType, propertyName, address, toUpdate);
            } catch (ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if(currentLineNumber <=0){  // just in case something is wrong
                    currentLineNumber = 4364;
                }
                FfdcLogger.log(e, this, currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
                logger.log(Level.WARNING, "Exception while creating {0} with {1}={2}", new Object[] { resourceType, propertyName, address });
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Exception:", e);
                }
            }
        }
    }

    /**
     * Creates an IPProtocolEndpoint for each of the given addresses.
     * @param addresses
     * @param toUpdate
     */
    protected void createIPProtocolEndpoints(Collection<String> addresses, ResourceCollection toUpdate) {
        if (addresses.isEmpty()) {
            return;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Creating IP protocol endpoints: {1} for mep: {0}", new Object[] { this, addresses });
        }

        ResourceInstance os = getOperatingSystemResourceInstance();

        for (String address : addresses) {
            // The identifying property name is chosen per address rather than fixed for all IP
            // endpoints.
            final String propertyName = getIPProtocolEndpointPropertyName(address);
            try {
                createProtocolEndpoint(os, "IPProtocolEndpoint", propertyName, address, toUpdate);
            } catch (ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if(currentLineNumber <=0){  // just in case something is wrong
                    currentLineNumber = 4399;
                }
                FfdcLogger.log(e, this, currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
                logger.log(Level.WARNING, "Exception while creating {0} with {1}={2}", new Object[] { "IPProtocolEndpoint", propertyName, address });
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Exception:", e);
                }
            }
        }
    }

    protected void removeProtocolEndpoints(String resourceType, Collection<String> values, ResourceCollection toUpdate) {
        if (values.isEmpty()) {
            return;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Removing {2}: {1} from mep: {0}", new Object[] { this, values, resourceType });
        }
        final Collection<ResourceInstance> pes = getProtocolEndpoints(resourceType);
        for (ResourceInstance pe : pes) {
            final Property prop = pe.getProperty("Name");
            final String val = prop == null ? null : prop.getValue();
            // Endpoints are matched on their Name property. A match is only marked as not existing
            // and queued in toUpdate; the caller commits the change.
            if (val != null && values.contains(val)) {
                pe.setExistence(false);
                toUpdate.addResourceInstance(pe.getResourceType(), pe);
            }
        }
    }

    protected void removeIPProtocolEndpoints(Collection<String> addresses, ResourceCollection toUpdate) {
        if (addresses.isEmpty()) {
            return;
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Removing IPProtocolEndpoints: {1} from mep: {0}", new Object[] { this, addresses });
        }
        Collection<String> removed = new HashSet<String>();
        removed.addAll(addresses);
        Collection<String> currentAddrs = getIPAddresses();

        final ResourceInstance osInstance = getOperatingSystemResourceInstance();
        final Property property = osInstance.getProperty("Permanent_IPAddresses");
        if (property != null && property.getValueObject() != null) {
            // Reload the in-memory permanent list from the stored OS property so that the pruning
            // below works on the persisted values.
            permanentIPAddresses.clear();
            permanentIPAddresses.addAll(Arrays.asList((String[]) property.getValueObject()));
        }
        // retainAll returns true only when some permanent address is no longer a current address.
        // The property is rewritten only in that case, holding the pruned list.
        if (!permanentIPAddresses.isEmpty() && permanentIPAddresses.retainAll(currentAddrs)) {
            try {
                Property newProperty = new Property("Permanent_IPAddresses");
                String[] propValue = new String[permanentIPAddresses.size()];
                propValue = permanentIPAddresses.toArray(propValue);
                newProperty.setValueObject(propValue);
                newProperty.setType(20);
                setProperty(newProperty);
            } catch (ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if(currentLineNumber <= 0){
                    currentLineNumber = 4490;
                }
                FfdcLogger.log(e, this, currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
                logger.log(Level.WARNING, "Exception while updating permanent IP addresses propertie", e);
            }
        }
        // Remove all the permanent IP addresses in removed addresses collections.
        removed.removeAll(permanentIPAddresses);

        if (removed.isEmpty()) {
            return;
        }

        Collection<ResourceInstance> pes = getProtocolEndpoints("IPProtocolEndpoint");
        Collection<String> rsapIPAddrs = getIPAddressesFromAllRSAPs();

        // Protect the management ip endpoint if applicable.
        if (removed.containsAll(rsapIPAddrs)) {
            final ResourceInstance IPPEMgmt = findManagementIPProtocolEndpoint(pes);
            final String MgmtIP = getIPAddressFromIPPE(IPPEMgmt);
            removed.remove(MgmtIP);
        }

        if (removed.isEmpty()) {
            return;
        }

        Collection<String> hostNames = new HashSet<String>();

        for (ResourceInstance pe : pes) {
            final Property prop = pe.getProperty("Name");
            final String val = prop == null ? null : prop.getValue();
            // The same Name match as removeProtocolEndpoints, applied only to addresses that
            // survived the permanent and management filters.
            if (val != null && removed.contains(val)) {
                pe.setExistence(false);
                toUpdate.addResourceInstance(pe.getResourceType(), pe);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Removing IPProtocolEndpoint: {0}", pe);
                }
                try {
                    // Each removed endpoint's address is turned into a canonical host name so that
                    // the matching DNS endpoints can be removed too. getCanonicalHostName may do a
                    // reverse lookup, and it gives back the address text when no name is found.
                    InetAddress inetAddress = InetAddress.getByName(val);
                    if (inetAddress != null) {
                        hostNames.add(inetAddress.getCanonicalHostName());
                    }
                } catch (UnknownHostException e) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "Cannot resolve IP or hostname: {0} ", val);
                    }
                }
            }
        }

        // Host names are collected in a set, so the same name reached from several addresses is
        // passed on once.
        removeDNSProtocolEndpoints(hostNames, toUpdate);
    }

    protected static boolean isIPProtocolEndpoint(ResourceReference ref) {
        // The type name is compared without regard to case.
        return "IPProtocolEndpoint".equalsIgnoreCase(ref.getResourceType());
    }

    protected static Collection<ResourceReference> getIPProtocolEndpoints(Collection<ResourceReference> refs) {
        // A HashSet drops duplicate references.
        Collection<ResourceReference> ippes = new HashSet<ResourceReference>();
        for (ResourceReference ref : refs) {
            if (isIPProtocolEndpoint(ref)) {
                ippes.add(ref);
            }
        }
        return ippes;
    }

    protected static Collection<String> getIPAddressesFromIPPEs(Collection<ResourceInstance> ippes) {
        // Endpoints without a Name are skipped, and duplicate addresses collapse into one entry.
        Collection<String> ips = new HashSet<String>();
        for (ResourceInstance ippe : ippes) {
            String ip = getIPAddressFromIPPE(ippe);
            if (ip != null) {
                ips.add(ip);
            }
        }
        return ips;
    }

    protected static String getIPAddressFromIPPE(ResourceInstance ippe) {
        if (ippe != null) {
            Property nameProp = ippe.getProperty("Name");
            if (nameProp != null) {
                return nameProp.getValue();
            }
        }
        return null;
    }

    protected static Collection<String> getIPAddressesFromRSAPs(Collection<ResourceInstance> rsaps) {
        Collection<String> ips = new HashSet<String>();
        for (ResourceInstance rsap : rsaps) {
            String ip = getIPAddressFromRSAP(rsap);
            if (ip != null) {
                ips.add(ip);
            }
        }
        return ips;
    }

    protected static Collection<String> getAccessInfosFromRSAPs(Collection<ResourceInstance> rsaps) {
        Collection<String> accessInfos = new HashSet<String>();
        for (ResourceInstance rsap : rsaps) {
            String accessInfo = getAccessInfoFromRSAP(rsap);
            if (accessInfo != null) {
                accessInfos.add(accessInfo);
            }
        }
        return accessInfos;
    }

    protected static String getIPAddressFromRSAP(ResourceInstance rsap) {
    
        return DefaultSAPManageableEndpoint.getIPAddressFromRSAP(rsap);
    }

    protected static Map<String, ResourceInstance> getAccessInfoToRSAPMap(Collection<ResourceInstance> rsaps) {
        Map<String, ResourceInstance> map = new HashMap<String, ResourceInstance>();
        // When two RSAPs share an AccessInfo, the one iterated later replaces the earlier. RSAPs
        // without AccessInfo are left out.
        for (ResourceInstance rsap : rsaps) {
            String info = getAccessInfoFromRSAP(rsap);
            if (info != null) {
                map.put(info, rsap);
            }
        }
        return map;
    }

    protected static String getAccessInfoFromRSAP(ResourceInstance rsap) {
        Property property = rsap.getProperty("AccessInfo");
        // A missing AccessInfo property gives null. The value is assumed to be a String, so any
        // other type would fail the cast.
        return property == null ? null : (String) property.getValueObject();
    }

    protected void removeDNSProtocolEndpoints(Collection<String> hostNames,
            ResourceCollection toUpdate) {
        // An empty set returns before any endpoints are fetched.
        if (hostNames.isEmpty())
            return;
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST,
                    "Removing DNSProtocolEndpoints: {1} from mep: {0}",
                    new Object[] { this, hostNames });
        }
        // Only endpoints whose HostName is in the given set are marked as deleted. Those without a
        // HostName property are left alone. Nothing is committed here; the caller commits
        // toUpdate.
        for (ResourceInstance dnsPE : getProtocolEndpoints("DNSProtocolEndpoint")) {
            Property hostNameProp = dnsPE.getProperty("HostName");
            if (hostNameProp != null) {
                String hostName = hostNameProp.getValue();
                if (hostNames.contains(hostName)) {
                    dnsPE.setExistence(false);
                    toUpdate.addResourceInstance(dnsPE.getResourceType(), dnsPE);
                }
            }
        }
    }

    /**
     * Finds OperatingSystem-to-RemoteServiceAccessPoint accessedVia relationships whose RSAP
     * IPAddress equals one of the given addresses. A cache failure is logged and yields an empty
     * collection.
     */
    protected Collection<RelationshipInstance> findOSaccessedViaRSAPsForAddresses(
            Collection<String> addresses) {
        RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
        relFilter.setSourceResourceFilter(osFilter);
        ResourceFilter rsapFilter = new ResourceFilter(
                "RemoteServiceAccessPoint");
        for (String addr : addresses) {
            StringBuilder criteria = new StringBuilder("IPAddress");
            criteria = criteria.append(" = '").append(addr).append("'");
            rsapFilter.addResourceFilter(new ResourceFilter(
                    "RemoteServiceAccessPoint", null, criteria.toString()));
        }
        relFilter.setTargetResourceFilter(rsapFilter);
        RelationshipListCriteria rlCriteria = new RelationshipListCriteria();
        rlCriteria.addRelationshipFilter(relFilter);
        Collection<RelationshipInstance> rsapRels = new ArrayList<RelationshipInstance>();
        ReadWriteLock updateLock = getUpdateLock();
        // The read lock is held only around the query. The finally block releases it even when the
        // query throws.
        updateLock.readLock().lock();
        try {
            RelationshipInstance[] oldRels = getRCSService().getRelationships(
                    rlCriteria);
            Collections.addAll(rsapRels, oldRels);
        } catch (ResourceCachingException e) {
            // Index 2 of the stack trace is the caller of this method. A fixed number is used when
            // that frame has no line information.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 4685;
            }
            FfdcLogger.log(e, this, currentLineNumber,
                    new Object[] { getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING,
                    "Exception while trying to find OS accessedVia RSAP relationships by IPAddress");
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        } finally {
            updateLock.readLock().unlock();
        }
        return rsapRels;
    }

    /**
     * Same as the IPAddress lookup, but the RSAPs are matched on AccessInfo.
     */
    protected Collection<RelationshipInstance> findOSaccessedViaRSAPsForAccessInfos(
            Collection<String> accessInfos) {
        RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
        relFilter.setSourceResourceFilter(osFilter);
        ResourceFilter rsapFilter = new ResourceFilter(
                "RemoteServiceAccessPoint");
        for (String accessInfo : accessInfos) {
            StringBuilder criteria = new StringBuilder("AccessInfo");
            criteria = criteria.append(" = '").append(accessInfo).append("'");
            rsapFilter.addResourceFilter(new ResourceFilter(
                    "RemoteServiceAccessPoint", null, criteria.toString()));
        }
        relFilter.setTargetResourceFilter(rsapFilter);
        RelationshipListCriteria rlCriteria = new RelationshipListCriteria();
        rlCriteria.addRelationshipFilter(relFilter);
        Collection<RelationshipInstance> rsapRels = new ArrayList<RelationshipInstance>();
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.readLock().lock();
        try {
            RelationshipInstance[] oldRels = getRCSService().getRelationships(
                    rlCriteria);
            Collections.addAll(rsapRels, oldRels);
        } catch (ResourceCachingException e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 4728;
            }
            FfdcLogger.log(e, this, currentLineNumber,
                    new Object[] { getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING,
                    "Exception while trying to find OS accessedVia RSAP relationships by AccessInfo");
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        } finally {
            updateLock.readLock().unlock();
        }
        return rsapRels;
    }

    protected Collection<RelationshipInstance> findOSaccessedViaRSAPs(
            Collection<ResourceInstance> rsaps) {
        ResourceReference osRef = getOperatingSystemReference();
        // Returns an empty set without querying when there is no OS reference or no RSAPs are
        // given.
        if (osRef == null || rsaps.isEmpty())
            return Collections.emptySet();
        return findRefaccessedViaRSAPs(osRef, rsaps);
    }

    /**
     * Wraps the unlocked query in the update read lock. Only the non-proxy relationships from
     * categorizeRelationships are returned; the proxy and non-primary groups are discarded.
     */
    protected Collection<RelationshipInstance> findRefaccessedViaRSAPs(
            ResourceReference sourceRef, Collection<ResourceInstance> rsaps) {
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.readLock().lock();
        try {
            Collection<RelationshipInstance> rels = unlockedFindRefaccessedViaRSAPs(
                    getResourceReference(), rsaps);
            Collection<RelationshipInstance> nonProxy = new HashSet<RelationshipInstance>();
            Collection<RelationshipInstance> proxy = new HashSet<RelationshipInstance>();
            Collection<RelationshipInstance> nonPrimary = new HashSet<RelationshipInstance>();
            categorizeRelationships(rels, nonProxy, proxy, nonPrimary);
            return nonProxy;
        } finally {
            updateLock.readLock().unlock();
        }
    }

    /**
     * The caller is expected to hold the update lock, because this method takes none. A null
     * sourceRef or null rsaps adds no resource ids to that side of the filter. A cache failure is
     * logged and an empty collection is returned.
     */
    protected Collection<RelationshipInstance> unlockedFindRefaccessedViaRSAPs(
            ResourceReference sourceRef, Collection<ResourceInstance> rsaps) {
        RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
        ResourceFilter resFilter = new ResourceFilter("System");
        if (sourceRef != null)
            resFilter.addResourceId(sourceRef.getResourceId());
        relFilter.setSourceResourceFilter(resFilter);
        ResourceFilter rsapFilter = new ResourceFilter(
                "RemoteServiceAccessPoint");
        if (rsaps != null)
            for (ResourceInstance rsap : rsaps)
                rsapFilter.addResourceId(rsap.getResourceId());
        relFilter.setTargetResourceFilter(rsapFilter);
        RelationshipListCriteria rlCriteria = new RelationshipListCriteria();
        rlCriteria.addRelationshipFilter(relFilter);
        Collection<RelationshipInstance> rsapRels = new ArrayList<RelationshipInstance>();
        try {
            RelationshipInstance[] oldRels = getRCSService().getRelationships(
                    rlCriteria);
            Collections.addAll(rsapRels, oldRels);
        } catch (ResourceCachingException e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 4802;
            }
            FfdcLogger.log(e, this, currentLineNumber,
                    new Object[] { getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING,
                    "Exception while trying to find OS accessedVia RSAP relationships");
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        }
        return rsapRels;
    }

    protected Collection<ResourceReference> getTargetResourceRefs(
            Collection<RelationshipInstance> relationships) {
        // A set, so duplicate targets collapse. Relationships without a target are skipped.
        Collection<ResourceReference> refs = new HashSet<ResourceReference>();
        for (RelationshipInstance rel : relationships) {
            ResourceReference ref = rel.getTargetReference();
            if (ref != null)
                refs.add(ref);
        }
        return refs;
    }

    protected void giveUpRSAPsForIPPEs(Collection<ResourceReference> ippeRefs) {
        // from current IP addresses
        Collection<String> addrs = getIPAddresses();
        if (logger.isLoggable(Level.FINE)) {
            logger.log(
                    Level.FINE,
                    "MEP {0} is being asked to give up RSAPs based on existing IP addresses: {1}",
                    new Object[] { this, addrs });
        }
        Collection<ResourceInstance> rsapsToGiveUp = new HashSet<ResourceInstance>();
        Collection<ResourceInstance> rsapsCopyFrom = new HashSet<ResourceInstance>();
        Collection<ResourceInstance> rsapsCopyTo = new HashSet<ResourceInstance>();
        // sapLock guards only the selection of RSAPs. Credential installation and the cache update
        // run after the lock is released.
        synchronized (sapLock) {
            Collection<ResourceInstance> rsaps = getAllServiceAccessPoints();
            String mgmtIPAddress = getManagementIPAddress();
            Collection<ResourceInstance> mgmtRSAPs = DefaultSAPManageableEndpoint
                    .getServiceAccessPointsForIP(mgmtIPAddress, rsaps, false);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE,
                        "Before give rsaps, currect management RSAPs are {0}",
                        new Object[] { mgmtRSAPs });
            }

            for (ResourceInstance rsap : rsaps) {
                String addr = getIPAddressFromRSAP(rsap);
                // RSAPs whose address is still current are kept. So are placeholder-address RSAPs.
                if (!addrs.contains(addr) && !isPlaceholderAddress(addr)) {
                    rsapsToGiveUp.add(rsap);
                    Property accessStateProp = rsap.getProperty("AccessState");
                    // Credentials are carried over only from an Unlocked RSAP being given up to
                    // the first matching management RSAP, and only when that RSAP is Locked.
                    if (accessStateProp != null
                            && "Unlocked".equals(accessStateProp.getValueObject())) {
                        ResourceInstance mgmtRSAP = findBestMatchingRSAP(rsap,
                                mgmtRSAPs);
                        if (mgmtRSAP != null) {
                            accessStateProp = mgmtRSAP
                                    .getProperty("AccessState");
                            if (accessStateProp != null
                                    && "Locked".equals(accessStateProp
                                            .getValueObject())) {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.log(
                                            Level.FINE,
                                            "found matched RSAP pairs, rsap to give up: {0}, mgmtRSAP to copy: {1}",
                                            new Object[] { rsap, mgmtRSAP });
                                }
                                // the RSAP going to be given up is Unlocked
                                // and its matching management RSAP is Locked,
                                // so its credentials are copied to the
                                // management RSAP
                                rsapsCopyFrom.add(rsap);
                                rsapsCopyTo.add(mgmtRSAP);
                            }
                        }
                    }
                }
            }
        }
        // Both sets are filled together, so either being empty means there is nothing to copy.
        if (rsapsCopyFrom.isEmpty() || rsapsCopyTo.isEmpty()) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE,
                        "Do not need to install credentials from RSAPs going to be gave up");
            }
        } else {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(
                        Level.FINE,
                        "try to install credentials to mgmt RSAPs {0} from RSAPs going to be gave up {1}",
                        new Object[] { rsapsCopyTo, rsapsCopyFrom });
            }
            // This must run before removeRSAPSystemStuff, which removes the credentials of the
            // RSAPs being given up.
            installCredentials(rsapsCopyFrom, rsapsCopyTo);
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Going to give up RSAPs: {0}", rsapsToGiveUp);
        }
        if (rsapsToGiveUp.isEmpty())
            return;
        ResourceCollection updates = new ResourceCollection();
        // Recursive delete applies to the relationship deletions queued just below.
        updates.setRecursiveDelete(true);
        giveUpRSAPRelationships(rsapsToGiveUp, updates);
        // This commits its own update for the unstamped RSAPs before the relationship deletions
        // are committed.
        removeRSAPSystemStuff(rsapsToGiveUp);
        try {
            updateResourceCollection(updates);
        } catch (ResourceCachingException e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 4912;
            }
            FfdcLogger.log(e, this, currentLineNumber,
                    new Object[] { getOperatingSystemResourceInstance() });
            logger.log(
                    Level.WARNING,
                    "Exception while trying to delete accessedVia relationships for ipAddresses: {0}",
                    addrs);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        }

    }

    protected void giveUpRSAPs(Collection<ResourceInstance> rsaps,
            ResourceCollection updates) {
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Going to give up RSAPs: {0}", rsaps);
        }
        // Relationship deletions are only queued into updates. The placeholder RSAPs, however, are
        // created and committed right away by createPlaceholderRSAPs, before the caller commits
        // updates.
        giveUpRSAPRelationships(rsaps, updates);
        createPlaceholderRSAPs(rsaps);
    }

    protected void giveUpRSAPRelationships(Collection<ResourceInstance> rsaps,
            ResourceCollection updates) {
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Going to give up RSAP relationships: {0}",
                    rsaps);
        }
        for (RelationshipInstance accessedVia : findOSaccessedViaRSAPs(rsaps)) {
            accessedVia.setExistence(false);
            updates.addRelationshipInstance(accessedVia.getRelationshipType(),
                    accessedVia);
        }
    }

    protected void giveUpRSAPRelationshipsForReplacedSAPS(
            Map<ResourceInstance, ResourceInstance> newToOldSAPMap) {
        // A null or empty map means no SAP was replaced, so nothing is changed.
        if (newToOldSAPMap == null || newToOldSAPMap.isEmpty()) {
            return;
        }
        Collection<ResourceInstance> oldSAPs = newToOldSAPMap.values();
        if (oldSAPs == null || oldSAPs.isEmpty()) {
            return;
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER,
                    "Going to give up RSAP relationships due to port has been changed: {0}",
                    oldSAPs);
        }
        ResourceCollection updates = new ResourceCollection();
        updates.setRecursiveDelete(true);
        // Credentials are removed before the old SAPs are marked as deleted and committed.
        removeCredentials(oldSAPs);
        for (ResourceInstance oldSAP : oldSAPs) {
            oldSAP.setExistence(false);
            updates.addResourceInstance(oldSAP.getResourceType(), oldSAP);
        }

        try {
            updateResourceCollection(updates);
        } catch (ResourceCachingException e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 4975;
            }
            FfdcLogger.log(e, this, currentLineNumber,
                    new Object[] { getOperatingSystemResourceInstance() });
            logger.log(
                    Level.WARNING,
                    "Exception while trying to give up OSAccessedViaRSAP relationships for port changed SAPs: {0}",
                    oldSAPs);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        }
    }

    protected void removeRSAPSystemStuff(Collection<ResourceInstance> rsaps) {
        ResourceCollection updates = new ResourceCollection();
        // Each RSAP is unstamped and written back in a single update.
        for (ResourceInstance rsap : rsaps) {
            unstampSAP(rsap);
            updates.addResourceInstance(rsap.getResourceType(), rsap);
        }
        try {
            updateResourceCollection(updates);
        } catch (ResourceCachingException e) {
            // A failed update is only logged. Credentials are still removed afterwards.
            logger.log(Level.WARNING,
                    "Exception while trying to remove UIDs from RSAPS: ", e);
        }
        removeCredentials(rsaps);
    }

    /**
     * Called on another endpoint by claimRSAPs. It returns the RSAPs given up; the set is empty
     * for null or empty accessInfos, and nothing is changed in that case.
     */
    protected Collection<ResourceInstance> giveUpRSAPsToAnotherMEP(
            Collection<String> accessInfos) {
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,
                    "Going to give up RSAPs with AccessInfos {0} for MEP: {1}",
                    new Object[] { accessInfos, this });
        }
        Collection<ResourceInstance> rsapsToGiveUp = new HashSet<ResourceInstance>();
        if (accessInfos == null || accessInfos.isEmpty()) {
            return rsapsToGiveUp;
        }
        synchronized (sapLock) {
            // Selection by access info happens under sapLock. Giving up and committing happen
            // outside it.
            for (ResourceInstance rsap : getAllServiceAccessPoints()) {
                if (accessInfos.contains(getAccessInfoFromRSAP(rsap))) {
                    rsapsToGiveUp.add(rsap);
                }
            }
        }
        ResourceCollection updates = new ResourceCollection();
        updates.setRecursiveDelete(true);
        giveUpRSAPs(rsapsToGiveUp, updates);
        try {
            updateResourceCollection(updates);
        } catch (ResourceCachingException e) {
            // The returned set still lists every selected RSAP even when the commit fails.
            logger.log(Level.WARNING, "Exception while mep: {0} is giving up RSAPS",
                    this);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception: ", e);
            }
        }

        return rsapsToGiveUp;
    }

    /**
     * The RSAPs themselves are not attached here. This method only asks every other endpoint that
     * reaches an OS through RSAPs with the same access infos to release them, and returns
     * everything they released.
     */
    protected Collection<ResourceInstance> claimRSAPs(
            Collection<ResourceInstance> newRSAPs) {
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "MEP {0} is claiming RSAPs: {1}",
                    new Object[] { this, newRSAPs });
        }
        // Other MEPs whose accessedVia relationships use the same access
        // infos are asked to give those RSAPs up
        Collection<String> accessInfos = getAccessInfosFromRSAPs(newRSAPs);
        Collection<ResourceInstance> claimed = new HashSet<ResourceInstance>();

        // find OSs that have accessedVia RSAPs with the same access infos
        Map<ResourceReference, Collection<ResourceReference>> osRSAPMap = findOtherMEPsAccessedViaForAccessInfos(accessInfos);
        for (ResourceReference osRef : osRSAPMap.keySet()) {
            SystemsManageableEndpoint mep = getSystemsMEPbyGUID(osRef
                    .getResourceId());
            // Unknown endpoints and this endpoint itself are skipped, so an endpoint never gives
            // up RSAPs to itself.
            if (mep != null && mep != this) {
                claimed.addAll(mep.giveUpRSAPsToAnotherMEP(accessInfos));
            }
        }
        return claimed;
    }

    protected ResourceInstance findBestMatchingRSAP(ResourceInstance rsap,
            Collection<ResourceInstance> pickFrom) {
        // Returns the first match in iteration order, or null. For hash-based collections that
        // order is not defined.
        for (ResourceInstance existingRSAP : pickFrom) {
            if (rsapsMatch(existingRSAP, rsap))
                return existingRSAP;
        }
        return null;
    }

    /**
     * For each given RSAP with no equivalent left among this endpoint's other RSAPs, a copy at the
     * placeholder address is created and attached to the OS. The new RSAPs are returned.
     */
    protected Collection<ResourceInstance> createPlaceholderRSAPs(
            Collection<ResourceInstance> rsaps) {
        Map<String, Collection<ResourceInstance>> ipsToRSAPs = new HashMap<String, Collection<ResourceInstance>>();

        Collection<ResourceInstance> existingRSAPs = getServiceAccessPoints();
        // The input RSAPs are excluded so that an RSAP cannot count as its own match.
        existingRSAPs.removeAll(rsaps); // do not include the input set
        for (ResourceInstance rsap : rsaps) {
            // RSAPs without a match among the remaining ones are grouped by
            // address to get placeholder copies
            if (findBestMatchingRSAP(rsap, existingRSAPs) != null)
                continue;
            String ip = getIPAddressFromRSAP(rsap);
            // RSAPs without an IP address cannot be grouped. They are logged and get no
            // placeholder.
            if (ip == null) {
                logger.log(Level.WARNING,
                        "RSAP does not have an IP address: {0}", rsap);
                continue;
            }
            Collection<ResourceInstance> ipRSAPs = ipsToRSAPs.get(ip);
            if (ipRSAPs == null) {
                ipRSAPs = new HashSet<ResourceInstance>();
                ipsToRSAPs.put(ip, ipRSAPs);
            }
            ipRSAPs.add(rsap);
        }
        Map<ResourceInstance, ResourceInstance> placeholders = new HashMap<ResourceInstance, ResourceInstance>();
        String placeholderAddr = getPlaceholderAddress();
        for (String ip : ipsToRSAPs.keySet()) {
            // copyRSAPs is called once per address group. Its map entries feed both the new RSAP
            // set (keys) and copyCredentials.
            placeholders.putAll(copyRSAPs(placeholderAddr, ipsToRSAPs.get(ip)));
        }
        Collection<ResourceInstance> newRSAPs = new HashSet<ResourceInstance>(
                placeholders.keySet());
        if (!newRSAPs.isEmpty()) {
            ResourceInstance os = getOperatingSystemResourceInstance();
            ResourceReference osRef = os.getResourceReference();
            ResourceCollection updates = new ResourceCollection();
            // The OS instance is included so that the hosts and accessedVia relationships below
            // have their source in the same update.
            updates.addResourceInstance(os.getResourceType(), os);
            for (ResourceInstance rsap : newRSAPs) {
                updates.addResourceInstance(rsap.getResourceType(), rsap);
                RelationshipInstance hosts = new RelationshipInstance(null,
                        "hosts");
                hosts.setSourceReference(osRef);
                hosts.setTargetReference(rsap);
                updates.addRelationshipInstance(hosts.getRelationshipType(),
                        hosts);
                RelationshipInstance accessedVia = createaccessedViaRelationship(
                        osRef, rsap.getResourceReference(), true);
                updates.addRelationshipInstance(
                        accessedVia.getRelationshipType(), accessedVia);
            }
            try {
                updateResourceCollection(updates);
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "Created PLACEHOLDER RSAPs: {0}",
                            updates);
                }
            } catch (ResourceCachingException e) {
                // A failed commit is only logged. Credentials are still copied, and the new RSAPs
                // are still returned.
                logger.log(
                        Level.WARNING,
                        "Exception while trying to create placeholder RSAPs and their relationships: ",
                        e);
            }
        }
        // This runs even when no placeholders were made, in which case the entry set is empty.
        copyCredentials(placeholders.entrySet());
        return newRSAPs;
    }

	/**
	 * Two RSAPs match if they are equal, or if they have the same access class
	 * and their access info is the same once the IP address of the second is
	 * replaced by the IP address of the first.
	 */
	protected boolean rsapsMatch(ResourceInstance rsap1, ResourceInstance rsap2) {
		if (rsap1.equals(rsap2)) {
			return true;
		}
		Property accessClassProp1 = rsap1.getProperty("AccessClass");
		Property accessClassProp2 = rsap2.getProperty("AccessClass");
		if (accessClassProp1 != null && accessClassProp2 != null) {
			String accessClass1 = (String) accessClassProp1.getValueObject();
			String accessClass2 = (String) accessClassProp2.getValueObject();
			if (accessClass1 != null && accessClass1.equals(accessClass2)) {
				Property ipAddrProp1 = rsap1.getProperty("IPAddress");
				Property ipAddrProp2 = rsap2.getProperty("IPAddress");
				if (ipAddrProp1 != null && ipAddrProp2 != null) {
					String ipAddr1 = (String) ipAddrProp1.getValueObject();
					String ipAddr2 = (String) ipAddrProp2.getValueObject();
					if (accessClass1 != null && accessClass1.equals(accessClass2)) {
						String accessInfo1 = getAccessInfoFromRSAP(rsap1);
						String accessInfo2 = getAccessInfoFromRSAP(rsap2);
						if (accessInfo1 != null && accessInfo2 != null) {
							// The IP address of rsap2 inside its access info is replaced by the
							// one from rsap1 before comparing. Two RSAPs that differ only in their
							// address therefore match. Unlike findReplacedSAPs, this comparison is
							// case-sensitive.
							return accessInfo1.equals(substituteNewIPAddressForAccessInfo(
									accessInfo2, ipAddr2, ipAddr1));
						}
						return false;
					}
					return false;
				}
				return false;
			}
			return false;
		}
		return false;
	}

	/**
	 * Compare service access points for equality to see if they are in fact
	 * 'equal' but may have been replaced by another one with the same access
	 * type (SMIS, WMI, SSH, IPMI ...) where the access info parameters may be
	 * slightly different, but they point to the same service.
	 * 
	 * @param newSAPs
	 *            - the new set of SAPs
	 * @return - a map of new SAPs to the old SAPs they replace
	 */
	Map<ResourceInstance, ResourceInstance> findReplacedSAPs(
			Collection<ResourceInstance> newSAPs) {
		Map<ResourceInstance, ResourceInstance> newToOldBadMap = new HashMap<ResourceInstance, ResourceInstance>();

		for (ResourceInstance newSAP : newSAPs) {
			String accessTypeNew = (String) newSAP.getProperty("AccessType")
					.getValueObject();
			String accessInfoNew = (String) newSAP.getProperty("AccessInfo")
					.getValueObject();

			List<ResourceInstance> sameAccessTypeSAPs = getServiceAccessPoints(accessTypeNew);
			if (sameAccessTypeSAPs.isEmpty()) {
				continue;
			}

			// With exactly one existing SAP of this type, a null or case-insensitively equal
			// access info means nothing was replaced. With several, the same test is applied to
			// each of them in the loop below.
			if (sameAccessTypeSAPs.size() == 1) {
				ResourceInstance sameAccessTypeSAP = sameAccessTypeSAPs.get(0);
				String accessInfo = (String) sameAccessTypeSAP.getProperty(
						"AccessInfo").getValueObject();

				// If the only one already existing for this access type has
				// no access info or the same access info, then don't bother
				// checking any harder
				if (accessInfo == null
						|| accessInfo.equalsIgnoreCase(accessInfoNew)) {
					continue;
				}
			}

			// Ok, we have the access info, and it's different. Now we are going
			// to try a bunch
			// of different things and see if it's "the same" but really
			// different, albeit
			// still the same service access point. Don't need access info.

			String ipAddressNew = (String) newSAP.getProperty("IPAddress")
					.getValueObject();

			// A new SAP needs both an IP address and a port to be compared. Without either, it is
			// never mapped to an old one.
			if (ipAddressNew == null) {
				continue;
			}

			Integer portNew = (Integer) newSAP.getProperty("Port")
					.getValueObject();

			if (portNew == null) {
				continue;
			}

			// Ok, there is already a SAP for this access type, so check it to
			// see if it's the same
			for (ResourceInstance sameAccessTypeSAP : sameAccessTypeSAPs) {

				String accessInfo = (String) sameAccessTypeSAP.getProperty(
						"AccessInfo").getValueObject();
				if (accessInfo == null
						|| accessInfo.equalsIgnoreCase(accessInfoNew)) {
					continue;
				}

				String ipAddress = (String) sameAccessTypeSAP.getProperty(
						"IPAddress").getValueObject();

				// No IP address, or IP addresses don't match, keep looking
				if (ipAddress == null || !ipAddress.equals(ipAddressNew)) {
					continue;
				}

				// Ok, so far we have the same IP address for this service
				// access type, but maybe not the same service port.
				// if the port is the same, then we leave it alone
				Integer port = (Integer) sameAccessTypeSAP.getProperty("Port")
						.getValueObject();

				// The same address and the same port mean the same service, so this is not a
				// replacement. An old SAP with a null port is also skipped.
				if (port == null || port.equals(portNew)) {
					continue;
				}

				// For SMIS, a different port counts as a replacement only when both SAPs carry
				// namespace arrays of equal length and the new array contains every old namespace,
				// in any order. Otherwise the old SAP is not mapped.
				if (accessTypeNew.equals("SMIS")) {
					// Ok, port doesn't match, this could be bad. But in the
					// case of
					// CIMNodes, there could be more than one per system, so
					// check for
					// the possibility that we don't want it to match even
					// though it looks like it should. In which case
					// the namespaces property would match - we don't want to
					// treat this as a bad change
					Property namespacesNewProp = newSAP
							.getProperty("Namespaces");

					if (namespacesNewProp == null) {
						continue;
					}

					Property namespacesOldProp = sameAccessTypeSAP
							.getProperty("Namespaces");

					if (namespacesOldProp == null) {
						continue;
					}

					String namespacesNew[] = (String[]) namespacesNewProp
							.getValueObject();
					String namespacesOld[] = (String[]) namespacesOldProp
							.getValueObject();

					// just in case
					if (namespacesNew == null || namespacesOld == null
							|| namespacesNew.length != namespacesOld.length) {
						continue;
					}

					@SuppressWarnings("rawtypes")
					List namespacesNewList = Arrays.asList(namespacesNew);
					@SuppressWarnings("rawtypes")
					List namespacesOldList = Arrays.asList(namespacesOld);

					// If there are the same number of them in the array, but
					// the all match,
					// then doesn't matter what order they are in, as they might
					// match the same object
					if (!namespacesNewList.containsAll(namespacesOldList)) {
						continue;
					}
				}

				//If we reach here, we have a good new SAP that should replace a bad old one. 
				newToOldBadMap.put(newSAP, sameAccessTypeSAP);

			}
		}

		return newToOldBadMap;
	}

	/**
	 * We use this when our management address is being deleted without
	 * something replacing it.
	 */
	protected String getPlaceholderAddress() {
		// Every placeholder starts with "PLACEHOLDER", which is the prefix isPlaceholderAddress
		// tests for.
		return "PLACEHOLDER_" + getObjectID();
	}

	protected boolean isPlaceholderRSAP(ResourceInstance rsap) {
		return isPlaceholderAddress(getIPAddressFromRSAP(rsap));
	}

	protected boolean isPlaceholderAddress(String addr) {
		if (addr == null) {
			return false;
		}
		// Any address with this prefix counts, with or without the underscore. A null address is
		// never a placeholder.
		return addr.startsWith("PLACEHOLDER");
	}

	/**
	 * Given a group of RSAPs that have changed, push them to other meps that
	 * might care.
	 * 
	 * @param rsaps
	 *            - the changed RSAPs, keyed by mep UID
	 * @param props
	 *            - the property lists, keyed by mep UID
	 */
	protected void updateOtherMEPsAfterOperation(
			Map<String, Collection<ResourceInstance>> rsaps,
			Map<String, Collection<PropertyHintList>> props) {
		Collection<SystemsManageableEndpoint> meps = interestedMEPsForRSAPUidChanges(rsaps
				.keySet());

		for (SystemsManageableEndpoint mep : meps) {
			String mepUid = mep.getUid();

			if (mepUid == null) {
				logger.log(Level.WARNING,
						"MEP has no UID, but is supposed to: {0}", mep);
				continue;
			}

			mep.updateAfterOperationOnOtherMEP(rsaps.get(mepUid),
					props.get(mepUid));
		}
	}

	/**
	 * Another mep had some data about this mep, so we
	 * need to update our copy. But first we will see if we had a change in IP
	 * address.
	 * 
	 * @param rsaps
	 *            - the new RSAPs.
	 */
	protected void updateAfterOperationOnOtherMEP(
			Collection<ResourceInstance> rsaps,
			Collection<PropertyHintList> propLists) {
		// rsaps must not be null. An empty collection returns before the lock is taken, so the
		// property lists are not applied either.
		if (rsaps.isEmpty()) {
			return;
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "Query results pushed from another mep to: {0}", this);
		}

		Map<String, Collection<ResourceInstance>> rsapIPMap = new HashMap<String, Collection<ResourceInstance>>();

		// Now treat them all as a single change to handle transaction effects
		for (ResourceInstance rsap : rsaps) {
			Property newAddressProp = rsap.getProperty("IPAddress");
			String newAddress = newAddressProp == null ? null
					: (String) newAddressProp.getValueObject();

			// RSAPs without an IP address are left out of every case below.
			if (newAddress == null) {
				logger.log(Level.WARNING, "RSAP does not have an IP address: {0}", rsap);
				continue;
			}

			Collection<ResourceInstance> r = rsapIPMap.get(newAddress);

			if (r == null) {
				r = new HashSet<ResourceInstance>();
				rsapIPMap.put(newAddress, r);
			}

			r.add(rsap);
		}

		Set<String> added = new HashSet<String>();
		Set<String> removed = new HashSet<String>();
		String mgmtIP = getManagementIPAddress();
		Collection<String> rsapAddrs = rsapIPMap.keySet();
		
		try {
			getUpdateLock().writeLock().lock();

			// If we have actual IPPE props, then we can compute deltas
			// otherwise, really just have to look at this as
			// relationship deletions and creations
			if (computeIPPEDeltas(propLists, added, removed)) {

				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "added IPs: {1}, removed IPs: {2}, for mep: {0}", new Object[] {
							this, added, removed });
				}
				
				Collection<String> badRemoves = new HashSet<String>(removed);
				badRemoves.retainAll(rsapAddrs);
				// This is only logged. The conflicting addresses are still processed below.
				if (!badRemoves.isEmpty()) {
					logger.log(Level.WARNING, "***Internal error: given RSAP(s) that have an IP address that I'm deleting: {0}", badRemoves);
				}

				// case 2: anything that is a new RSAP that we haven't seen
				// before is a "NAT redirection" type IP, as opposed
				// to an address change. So add it.
				
				Collection<String> existing = new HashSet<String>(rsapAddrs);
				// Pushed addresses that the IPPE deltas did not report as added are not address
				// changes. They are passed on as additions with no old address, and nothing is
				// deleted.
				existing.removeAll(added);
				
				if (!existing.isEmpty()) {
					
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "case 2: existing RSAP IPs: {0} for mep: {1}", new Object[] { existing,
								this });
					}
					
					Collection<ResourceInstance> existingIPRSAPs = new HashSet<ResourceInstance>();

					for (String ip : existing) {
						existingIPRSAPs.addAll(rsapIPMap.get(ip));
					}

					gotNewInterface(null, existing, existingIPRSAPs, false,
							false);
				}

				// Case 3:
				// Anything that is both removed and added is an IP address
				// change and might replace the current mgmt IP address
				Collection<String> newlyAdded = new HashSet<String>(rsapAddrs);
				newlyAdded.retainAll(added);

				if (!newlyAdded.isEmpty()) {

					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "case 3: newly added RSAP IPs: {0}, removed RSAP IPs: {1} for mep: {2}",
								new Object[] { newlyAdded, removed, this });
					}
					
					// First shot, if the old is the top mgmt address, try to
					// handle a single replacement
					if (mgmtIP != null && removed.contains(mgmtIP)) {
						// Try a single replacement
						String ip = newlyAdded.iterator().next();

						gotNewInterface(mgmtIP,
								Arrays.asList(new String[] { ip }),
								rsapIPMap.get(ip), false, true);

						newlyAdded.remove(ip);
						removed.remove(mgmtIP);
					}

					// we've removed the top address from the removed list if it
					// was added back
					// so now we have a bunch of removed and a bunch of added
					// addresses to apply
					while (!removed.isEmpty() && !newlyAdded.isEmpty()) {
						String r = removed.iterator().next();
						removed.remove(r);

						String a = newlyAdded.iterator().next();
						newlyAdded.remove(a);

						gotNewInterface(r, Arrays.asList(new String[] { a }),
								rsapIPMap.get(a), false, true);
					}

					if (!newlyAdded.isEmpty()) {
						Collection<ResourceInstance> existingIPRSAPs = new HashSet<ResourceInstance>();

						for (String ip : newlyAdded) {
							existingIPRSAPs.addAll(rsapIPMap.get(ip));
						}

						gotNewInterface(null, newlyAdded, existingIPRSAPs,
								false, false);
					}
				}
			} else {
				// Here we get a chance to cut out RSAPs that have a different
				// IP address than the main one we're looking at,
				// so treat it as a change event
				gotNewInterface(mgmtIP, rsapAddrs, rsaps, true, false);
			}

			// Now we force update and push them to the caches
			updateMEPWithProperties(propLists);
		} finally {
			getUpdateLock().writeLock().unlock();
		}
	}

	/**
	 * A callback to allow a subclass to test the set of representative RSAPs
	 * 
	 * @param rsaps
	 *            - the RSAPs to be tested
	 * @param knownGoodRSAPs
	 *            - the RSAPs that are known to be discovered on the new IP
	 *            address
	 * @return - true if they all tested OK, false if they did not, or an
	 *         exception was thrown
	 */
	protected boolean testRSAPs(Collection<ResourceInstance> rsaps,
			Collection<ResourceInstance> knownGoodRSAPs) {
		// The default accepts every RSAP, so provisional RSAPs are only cut down when a subclass
		// overrides this.
		return true;
	}

	/**
	 * A lower level routine to take a set of RSAPs to a newly added and/or
	 * deleted IP address. The passed in IP addresses may be explicit, or one of
	 * the added addresses may be the old mgmt IP.
	 * 
	 * RSAPs are gone over and made provisional.
	 * 
	 * If delete old is true, then the "old" address and all
	 * relationships to it are removed, and new IPPEs are created. This means
	 * that an explicit removed IP address should always be given.
	 */
	protected void gotNewInterface(String oldAddress,
			Collection<String> newAddresses,
			Collection<ResourceInstance> knownGoodRSAPs, boolean testRSAPs,
			boolean deleteOld) {
		// Avoid NULL later on
		if (knownGoodRSAPs == null) {
			knownGoodRSAPs = Collections.emptyList();
		}

		// changedIPAddress, addIPAddress and updateAfterOperationOnOtherMEP call this while
		// holding the update write lock.
		try {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "Change IP address for some RSAPS, changed from {1} to {2} (test={3}, deleteold={4}) for mep: {0}", new Object[] {
						this, oldAddress, newAddresses, testRSAPs, deleteOld });
			}

			String currentMgmtAddr = getManagementIPAddress();

			// If the old address is null, then it means we are adding one or
			// more non-mgmt
			// addresses, so we need a starting place, which is the current mgmt
			// address, or if
			// none, then the PLACEHOLDER address if none

			String copyFrom = oldAddress;

			// The fallback order is the explicit old address, then the current management address,
			// then the placeholder address. The placeholder is never null, so copyFrom is always
			// set after this.
			if (copyFrom == null) {
				copyFrom = currentMgmtAddr;
				if (copyFrom == null) {
					copyFrom = getPlaceholderAddress();
				}
			}
			
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "copy from: {0}", copyFrom);
			}
			
			Map<ResourceInstance, ResourceInstance> newRSAPsToOldRSAPs = new HashMap<ResourceInstance, ResourceInstance>();
			boolean changeInterface = false;
			
			if (copyFrom != null) {
				for (String newAddress : newAddresses) {

					// No RSAPs are copied onto the current management address. newAddresses must
					// not contain null.
					if (newAddress.equals(currentMgmtAddr)) {
						continue;
					}

					Map<ResourceInstance, ResourceInstance> newToOld = copyRSAPsForNewIP(
							copyFrom, newAddress);
					
					Collection<ResourceInstance> provisionalRSAPs = new HashSet<ResourceInstance>(newToOld.keySet());
					
					if (	(testRSAPs && 
							!testRSAPs(provisionalRSAPs, knownGoodRSAPs))) {
						
						// When the subclass test fails, only the copied RSAPs that were also
						// discovered on the new address are kept.
						provisionalRSAPs.retainAll(knownGoodRSAPs);
						
					}
					
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Provisional RSAPs: {0}", provisionalRSAPs);
					}
					
					if (!provisionalRSAPs.isEmpty()) {
						changeInterface = true;
						for (ResourceInstance newRsap : provisionalRSAPs) {
							newRSAPsToOldRSAPs.put(newRsap, newToOld.get(newRsap));
						}
					}
				}
			}

			// Now we create start them out as provisional and as owner of the
			// new interface
			Collection<ResourceInstance> claimedRSAPs = claimRSAPs(newRSAPsToOldRSAPs.keySet());

			// If the set of previous RSAPs passed in was not empty, then that is saying
			// that the caller succeeded with the push query.
			if (knownGoodRSAPs == null || knownGoodRSAPs.isEmpty()) {
				// Without known-good RSAPs, the claimed RSAPs are stripped of their system data.
				// An empty collection is treated the same as null.
				removeRSAPSystemStuff(claimedRSAPs);
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "New RSAPs to old rsaps: {0}", newRSAPsToOldRSAPs);
			}

			// This returns before any IPPE is created or the management endpoint is reselected.
			if (newRSAPsToOldRSAPs.isEmpty() && claimedRSAPs.isEmpty()) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "No new RSAPs to process");
				}
				return;
			}

			// First create the IPPEs
			try {
				ResourceCollection updates = new ResourceCollection();
				createIPProtocolEndpoints(newAddresses, updates);

				updateResourceCollection(updates);
			} catch (ResourceCachingException e) {
				// The FFDC line number comes from the caller's stack frame. A fixed value is used
				// when the frame gives zero or less.
				int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
				if (currentLineNumber <= 0) {
					currentLineNumber = 5496;
				}
				FfdcLogger
						.log(e,
								this,
								currentLineNumber,
								new Object[] {
										getOperatingSystemResourceInstance(),
										getManagementIPAddress() });
				// A failure to create IPPEs is only logged, and the method goes on to accept the
				// RSAPs.
				logger.log(Level.WARNING,
						"Exception while trying to create IPPEs: {0}", newAddresses);
				
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Exception:", e);
				}
			}

			invalidateCachedAddresses();

			// Then set the accepted property, which can unhide or copy
			// properties
			acceptRSAPs(newRSAPsToOldRSAPs.keySet());

			Collection<String> old = new HashSet<String>();
			Collection<String> prefer = new HashSet<String>();

			// The preference for the new addresses, and the old address to move away from, are
			// given only when RSAPs were actually copied from an explicit old address. Otherwise
			// selection runs with empty sets.
			if (changeInterface && oldAddress != null) {
				old.add(oldAddress);
				prefer.addAll(newAddresses);
			}

			// If we discovered new RSAPs on a new interface, then we will
			// promote one of them for now, we don't want to wait.
			if (selectManagementIPProtocolEndpoint(false, prefer, old)) {
				updateMEPStates();
			}
			
			// Nothing is given up when the old address is null, even if deleteOld is set.
			if (deleteOld && oldAddress != null) {
				// Now we clean up the old relationships
				ResourceCollection updates = new ResourceCollection();
				updates.setRecursiveDelete(true);

				giveUpRSAPRelationships(newRSAPsToOldRSAPs.values(), updates);
				giveUpIPAddress(oldAddress, updates);

				try {
					updateResourceCollection(updates);
				} catch (ResourceCachingException e) {
					int currentLineNumber = Thread.currentThread().getStackTrace()[2]
							.getLineNumber();
					if (currentLineNumber <= 0) {
						currentLineNumber = 5540;
					}
					FfdcLogger
							.log(e,
									this,
									currentLineNumber,
									new Object[] {
											getOperatingSystemResourceInstance(),
											getManagementIPAddress() });
					logger.log(
							Level.WARNING,
							"Exception while trying to give up IP address {0}",
							oldAddress);
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Exception:", e);
					}
				}
			}
		} catch (Exception e) {
			int currentLineNumber = Thread.currentThread().getStackTrace()[2]
					.getLineNumber();
			if (currentLineNumber <= 0) {
				currentLineNumber = 5554;
			}
			FfdcLogger.log(e, this, currentLineNumber,
					new Object[] { getOperatingSystemResourceInstance() });
			logger.log(
					Level.WARNING,
					"Exception while trying to process address change/addition of mep: {0}", this);
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Exception:", e);
			}
		}
	}

	public void changedIPAddress(String oldAddress, String newAddress) {
		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO, "Change IP address event, changed from {1} to {2} for mep: {0}", new Object[] { this,
					oldAddress, newAddress });
		}

		try {
			getUpdateLock().writeLock().lock();
			// There are no known-good RSAPs and deleteOld is false. The claimed RSAPs therefore
			// lose their system data, and the old address keeps its IPPE.
			gotNewInterface(oldAddress,
					Arrays.asList(new String[] { newAddress }), null, false,
					false);
		} finally {
			getUpdateLock().writeLock().unlock();
		}
	}

	public void addIPAddress(Collection<String> newAddresses) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Add new IP addresses event, added {1} into mep: {0}", new Object[] { this,
					newAddresses });
		}

		if (newAddresses.isEmpty()) {
			return;
		}

		try {
			getUpdateLock().writeLock().lock();

			// update the permanent IP address list
			for (String address : newAddresses) {
				// This is checked first so that a list-backed collection gets no duplicates.
				// permanentIPAddresses must be non-null and mutable.
				if (!permanentIPAddresses.contains(address)) {
					permanentIPAddresses.add(address);
				}
			}

			try {
				Property newProperty = new Property("Permanent_IPAddresses");
				String propValue[] = new String[permanentIPAddresses.size()];
				propValue = permanentIPAddresses.toArray(propValue);

				newProperty.setValueObject(propValue);
				newProperty.setType(20);
				setProperty(newProperty);
			} catch (ResourceCollectionException e) {
				logger.log(Level.WARNING,
						"Exception while updating permanent IP addresses propertie", e);
			}

			String currentMgmtAddr = getManagementIPAddress();

			// if we already have a mgmt address, make sure it's in the list of
			// ones to look at
			if (currentMgmtAddr != null) {
				if (!newAddresses.contains(currentMgmtAddr)) {
					// The caller's collection is modified here, so it must be mutable; an
					// Arrays.asList view would throw UnsupportedOperationException.
					// gotNewInterface never copies RSAPs onto the current management address, so
					// adding it here only makes sure its IPPE is created along with the new ones.
					newAddresses.add(currentMgmtAddr);
				}

				gotNewInterface(null, newAddresses, null, false, false);
			} else {
				gotNewInterface(null, newAddresses, null, false, false);
				// With no management address yet, one is chosen after the new IPPEs exist, with no
				// preference given.
				selectManagementIPProtocolEndpoint(false, null, null);
			}
		} finally {
			getUpdateLock().writeLock().unlock();
		}
	}

	public void removeIPAddress(Collection<String> oldAddresses) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Remove IP addresses event, remove {1} from mep: {0}", new Object[] { this,
					oldAddresses });
		}

		try {
			getUpdateLock().writeLock().lock();

			// The property is rewritten only when an address was actually in the permanent list.
			// The IPPEs below are given up either way.
			boolean modified = permanentIPAddresses.removeAll(oldAddresses);

			// update the permanent IP address list
			if (modified) {
				try {
					Property newProperty = new Property("Permanent_IPAddresses");
					String propValue[] = new String[permanentIPAddresses.size()];
					propValue = permanentIPAddresses.toArray(propValue);

					newProperty.setValueObject(propValue);
					newProperty.setType(20);
					setProperty(newProperty);
				} catch (ResourceCollectionException e) {
					logger.log(Level.WARNING,
							"Exception while updating permanent IP addresses property", e);
				}
			}

			// Now we clean up the old relationships
			ResourceCollection updates = new ResourceCollection();
			giveUpIPAddresses(oldAddresses, updates);

			try {
				updateResourceCollection(updates);
			} catch (ResourceCachingException e) {
				logger.log(Level.WARNING,
						"Exception while trying to remove IPPEs: ", e);
			}
		} finally {
			getUpdateLock().writeLock().unlock();
		}
	}

	/**
	 * Give up IP addresses - a high level function that just removes IP
	 * addresses.
	 * 
	 * @param ipAddresses
	 *            - addresses to give up
	 * @param updates
	 *            - the resource collection to update, probably desired to be
	 *            flagged for recursive delete
	 */
	protected void giveUpIPAddresses(Collection<String> ipAddresses,
			ResourceCollection updates) {
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "MEP {0} giving upIP addresses: {1}", new Object[] { this, ipAddresses });
		}
		removeIPProtocolEndpoints(ipAddresses, updates);
	}

	/**
	 * Give up an IP address - a high level function that just removes an IP
	 * address
	 * 
	 * @param ipAddress
	 *            - address to give up. NULL is allowed for no-op
	 * @param updates
	 *            - the resource collection to update, probably desired to be
	 *            flagged for recursive delete
	 */
	protected void giveUpIPAddress(String ipAddress, ResourceCollection updates) {
		if (ipAddress == null) {
			return;
		}
		giveUpIPAddresses(Arrays.asList(new String[] { ipAddress }), updates);
	}

	/**
	 * Copy RSAPs from the old service access points to ones equivalent on a new
	 * IP address.
	 * 
	 * @param oldAddress
	 *            - old IP address. If NULL, then there are no RSAPs to copy.
	 * @param newAddress
	 *            - new IP address
	 */
	protected Map<ResourceInstance, ResourceInstance> copyRSAPsForNewIP(
			String oldAddress, String newAddress) {
		Collection<ResourceInstance> rsaps;

		// A null old address copies nothing, but copyRSAPs is still called with an empty set.
		if (oldAddress != null) {
			rsaps = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(
					oldAddress, getServiceAccessPoints(), false);
		} else {
			rsaps = Collections.emptySet();
		}

		return copyRSAPs(newAddress, rsaps);
	}

    /**
     * Method to add new RSAP service access points to this MEP, they will
     * be stamped and placed in the proper resource collection 
     */
    protected void acceptRSAPs(Collection<ResourceInstance> rsaps) {
        // Get OS so we can add the relationship
        ResourceInstance os = this.getOperatingSystemResourceInstance();
        // return if we don't have an OS or new RSAPs
        if (os == null || rsaps.isEmpty())
            return;
        // A set, so RSAPs sharing an access info are re-stamped only once.
        Collection<String> accessInfos = new HashSet<String>();
        ResourceReference osRef = os.getResourceReference();
        if(logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Adding RSAPs to mep: {0}", rsaps);
        // get the UID we will stamp the RSAPs with
        String mepUid = this.getUid();
        // Set up ResourceCollection so we can insert relationships
        ResourceCollection updates = new ResourceCollection();
        // The OS goes into the same collection as the RSAPs, so the update carries both ends of
        // every relationship added below.
        updates.addResourceInstance(os.getResourceType(), os);
        for(ResourceInstance rsap : rsaps) {
            if(logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Clear UID for RSAP: {0}", rsap);
            // Clear the UID on the RSAP for now,
            // the correct UID is set after the updates are done
            stampSAP(rsap, null);
            // add the RSAP to the ResourceCollection
            updates.addResourceInstance(rsap.getResourceType(), rsap);
            accessInfos.add(getAccessInfoFromRSAP(rsap));
            // create the accessedVia relationship between the OS and the RSAP
            RelationshipInstance accessedVia = createaccessedViaRelationship(osRef, rsap.getResourceReference(), true);
            // and insert it
            updates.addRelationshipInstance(accessedVia.getRelationshipType(), accessedVia);
            // create a 'hosts' relationship between the OS and the RSAP
            RelationshipInstance hosts = new RelationshipInstance(null, "hosts");
            hosts.setSourceReference(osRef);
            hosts.setTargetReference(rsap);
            // and insert it
            updates.addRelationshipInstance(hosts.getRelationshipType(), hosts);
        }
        try {
            this.updateResourceCollection(updates);
        } catch (ResourceCachingException e) {
            // Frame 0 of the trace is getStackTrace itself and frame 1 is this method, so index 2
            // is the caller of acceptRSAPs. A non-positive line number means the frame carries no
            // line information, and the fixed value below is logged instead.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if(currentLineNumber <= 0) {
                currentLineNumber = 5734;
            }
            FfdcLogger.log(e, this, currentLineNumber, new Object[] {getOperatingSystemResourceInstance()});
            logger.log(Level.WARNING, "Exception while trying to install new RSAPs on MEP: {0}", this);
            if(logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "Exception:", e);
        }
        // Runs whether or not the update threw, so stale cached SAP references are never kept
        // after an attempted install.
        this.invalidateCachedSAPReferences();
        // Now that the updates are complete we will re-stamp the RSAPs.
        if(logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Try to stamp UID ({0}) for RSAPs", mepUid);
        // Stamps by access info rather than by instance, because the instances had their UID
        // cleared above.
        stampSAPs(accessInfos, mepUid);
    }

    /**
     * Copy RSAPs from the old IP address to the new one
     * @param newAddress the new IP address for the RSAPs
     * @param oldRSAPs the RSAPs to copy
     * @return Map with a key/value pair for each old RSAP that got copied to the new <br>
     * key: the new RSAP<br>
     * value: the old RSAP object that was duplicated during the copy process
     */
    protected Map<ResourceInstance, ResourceInstance> copyRSAPs(String newAddress, Collection<ResourceInstance> oldRSAPs) {
        if(logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "copying RSAPs to {0} for rsaps: {1}", new Object[] {newAddress, oldRSAPs});
        // Keyed by the new RSAP, with the source RSAP as the value. copyCredentials(Set) relies on
        // this to read both access infos. RSAPs lacking an IP address, an AccessInfo or a
        // substitutable AccessInfo are left out.
        Map<ResourceInstance, ResourceInstance> newRSAPsToOld = new HashMap<ResourceInstance, ResourceInstance>(oldRSAPs.size());
        String uid = this.getUid();
        for(ResourceInstance rsap : oldRSAPs) {
            if(logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "copying RSAP: {0}", rsap);
            String oldAddress = SystemsManageableEndpoint.getIPAddressFromRSAP(rsap);
            // skip the RSAP if it does not have an IP address
            if(oldAddress == null) {
                logger.log(Level.WARNING, "RSAP without an IP address: {0}", rsap);
                continue;
            }
            String accessInfo = SystemsManageableEndpoint.getAccessInfoFromRSAP(rsap);
            if(accessInfo == null) {
                logger.log(Level.WARNING, "Internal error: RSAP does not have AccessInfo: {0}", rsap);
                continue;
            }
            /**
             * We can have RSAPs on different IP addresses but content in them are the same, so make sure
             * the AccessInfos are different as well
             */
            String newAccessInfo = this.substituteNewIPAddressForAccessInfo(accessInfo, oldAddress, newAddress);
            if(logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Substitute originator accessInfo {0} with new accessInfo {1} from old ipaddress {2} to new ipaddress {3}!",
                        new Object[] {accessInfo, newAccessInfo, oldAddress, newAddress});
            if(newAccessInfo == null) {
                logger.log(Level.WARNING, "Internal error: Substitute originator accessInfo {0} with new accessInfo {1} from old ipaddress {2} to new ipaddress {3}!",
                        new Object[] {accessInfo, newAccessInfo, oldAddress, newAddress});
                continue;
            }
            // An access info that already resolves to SAPs on this MEP is not copied again, so
            // repeated calls for the same address add no duplicates.
            if(this.getServiceAccessPointsForAccessInfo(newAccessInfo) != null) {
                if(logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "AN RSAP with AccessInfo {0} is already owned by the MEP", newAccessInfo);
                continue;
            }
            try {
                // Create the new RSAP object and fill in required values
                ResourceInstance copyTo = new ResourceInstance("", null,
                        rsap.getResourceType());
                // UID starting blank
                Property accessInfoProp = new Property("AccessInfo", newAccessInfo, 1);
                copyTo.setProperty(accessInfoProp);
                if(logger.isLoggable(Level.FINER))
                    logger.log(Level.FINER, "Copying RSAP {0} to {1}", new Object[] {rsap, copyTo});
                // copy over all the properties that do not involve the address
                for(Property prop : rsap.getProperties()) {
                    // Skip the properties we don't want to copy
                    if(IgnoreRSAPProps.contains(prop.getName().toUpperCase()))
                        continue;
                    // for any String properties update any occurrence of the existing IP address to the new one
                    if(prop.getType() == 1)
                        prop = new Property(prop.getName(), this.substituteNewIPAddress(prop.getValue(), oldAddress, newAddress), 1);
                    copyTo.setProperty(prop);
                }
                // finally need to copy over the access state
                Property accessStateProp = rsap.getProperty("AccessState");
                if(accessStateProp != null) {
                    // AccessState is set after the loop, so the original value replaces any
                    // IP-substituted String version from the loop.
                    copyTo.setProperty(accessStateProp);
                }
                // Stamp the copy with this MEP's UID
                this.stampSAP(copyTo, uid);
                newRSAPsToOld.put(copyTo, rsap);
            } catch(ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if(currentLineNumber <= 0) {
                    currentLineNumber = 5819;
                }
                FfdcLogger.log(e, this, currentLineNumber, new Object[] {getOperatingSystemResourceInstance(), rsap});
                logger.log(Level.WARNING, "Exception while trying to copy an RSAP: {0}", rsap);
                if(logger.isLoggable(Level.FINE))
                    logger.log(Level.FINE, "Exception:", e);
            }
        }
        return newRSAPsToOld;
    }

    /**
     * Substitute an old IP address with a new one in a property value
     * @param oldPropVal old property value
     * @param oldAddress existing IP address to be replaced with new
     * @param newAddress new IP address to replace the old
     * @return new property value
     */
    protected String substituteNewIPAddress(String oldPropVal, String oldAddress, String newAddress) {
        if(oldPropVal == null || oldAddress == null || newAddress == null)
            return null;
        // The bracketed form of an IPv6 address starts with '[',
        // which has to be escaped for the regular expression.
        if(oldAddress.startsWith("["))
            oldAddress = "\\" + oldAddress;
        // oldAddress is used as a regular expression and newAddress as a replacement string. If
        // any argument is null, null is returned.
        return oldPropVal.replaceAll(oldAddress, newAddress);
    }

    private String substituteNewIPAddressForAccessInfo(String oldPropVal, String oldAddress, String newAddress){
       // Both addresses get the access-info form first, so an IPv6 address matches its bracketed
       // form inside the AccessInfo. For example, old "fe80::1" becomes "[fe80::1]". If either
       // cannot be formatted, the result is null and copyRSAPs skips that RSAP.
       oldAddress = formatIPAddressForAccessInfo(oldAddress);
       newAddress = formatIPAddressForAccessInfo(newAddress);
       return substituteNewIPAddress(oldPropVal, oldAddress, newAddress);
    }

    private String formatIPAddressForAccessInfo(String ipaddress)
    {
        if(ipaddress == null) {
            return null;
        }
        if(isPlaceholderAddress(ipaddress)) {
            return ipaddress;
        }
        if(ipaddress.startsWith("["))
        {
            return ipaddress;
        }
        InetAddress inetAddr = null;
        try {
            inetAddr = InetAddress.getByName(ipaddress);
        } catch(UnknownHostException e1) {
            logger.log(Level.WARNING, "Internal error: {0} is not a legal IP address", ipaddress);
            return null;
        }
        if(inetAddr instanceof Inet6Address)
        {
            ipaddress = "[" + ipaddress + "]";
        }
        return ipaddress;
    }

    /**
     * Go through the list of old-to-new RSAP pairs and copy
     * credentials from the old RSAP to the new
     * @param newToOldPairs
     */
    protected void copyCredentials(Set<Map.Entry<ResourceInstance, ResourceInstance>> newToOldPairs) {
        // Returns before looking up the CTS service when there is nothing to copy.
        if(newToOldPairs.isEmpty())
            return;
        if(logger.isLoggable(Level.FINE))
            logger.log(Level.FINE, "Copy credentials for new interface on {0}", this);
        ICTS cts = USMSServiceTracker.getInstance().getCTSService();
        for(Map.Entry<ResourceInstance, ResourceInstance> pair : newToOldPairs) {
            ResourceInstance newRSAP = pair.getKey();
            ResourceInstance oldRSAP = pair.getValue();
            String oldAccessInfo = getAccessInfoFromRSAP(oldRSAP);
            String newAccessInfo = getAccessInfoFromRSAP(newRSAP);
            copyCredentials(cts, oldAccessInfo, newAccessInfo);
        }
    }

    /**
     * Find credentials that were mapped to the RSAP access info and make a copy for the new RSAP Access info
     * @param ctsService
     * @param accessInfoTocopyMappingFrom
     * @param newAccessInfo
     */
    protected void copyCredentials(ICTS ctsService, String accessInfoTocopyMappingFrom, String newAccessInfo) {
        if(logger.isLoggable(Level.FINE))
            logger.log(Level.FINE, "Copy credentials from {0} to {1}", new Object[] {accessInfoTocopyMappingFrom, newAccessInfo});
        try {
            List<IMapping> allMappingsByTargetService = ctsService.getAllMappingsByTargetService(accessInfoTocopyMappingFrom);
            for (IMapping aMapping : allMappingsByTargetService) {
                String newMappingId = null;
                IIdentity sourceUserIdentity = aMapping.getSourceUserIdentity();
                IIdentity targetUserIdentity = aMapping.getTargetUserIdentity();
                IAuthRegistry authRegistry = targetUserIdentity.getAuthRegistry();
                // Mappings whose target identity has no registry are skipped.
                if(null != authRegistry) {
                    // A registry whose URL is the old access info belongs to that RSAP alone. It
                    // is duplicated with the same password and type under the new access info,
                    // together with new source and target identities and a new mapping.
                    if(authRegistry.getRegistryURL().equals(accessInfoTocopyMappingFrom)) {
                        if(logger.isLoggable(Level.FINEST))
                            logger.log(Level.FINEST, "Copying over non-shared credential from mappingId {0}", aMapping.getMappingId());
                        String newAuthRegId = ctsService.addAuthRegistry(newAccessInfo, authRegistry.getPassword(), authRegistry.getRegistryType());
                        ctsService.associateTargetServiceToAuthRegistry(newAccessInfo, newAuthRegId, true);
                        if(targetUserIdentity.hasCredential()) {
                            ICredential cred = targetUserIdentity.getCredential();
                            String newSourceUserIdentityId = ctsService.addIdentity(sourceUserIdentity.getUserPrincipal(), sourceUserIdentity.getCredential(), newAuthRegId);
                            String newTargetUserIdentityId = ctsService.addIdentity(targetUserIdentity.getUserPrincipal(), cred, newAuthRegId);
                            IIdentity newTargetIdentity = ctsService.getIdentityById(newTargetUserIdentityId);
                            if(logger.isLoggable(Level.FINEST))
                                logger.log(Level.FINEST, "--------Setting the searchKey from {0} to {1}", new Object[] {newTargetIdentity.getSearchKey(), targetUserIdentity.getSearchKey()});
                            // The new target identity takes the original's search key before the
                            // update is stored, so both identities carry the same key.
                            newTargetIdentity.setSearchKey(targetUserIdentity.getSearchKey());
                            ctsService.updateIdentity(newTargetUserIdentityId, newTargetIdentity);
                            newMappingId = ctsService.addMapping(ctsService.getIdentityById(newSourceUserIdentityId), newTargetIdentity, newAccessInfo, aMapping.getOperationalContext());
                            if(logger.isLoggable(Level.FINEST)) {
                                logger.log(Level.FINEST, "Copied over non-shared credential to a new mapping ID: {0}", newMappingId);
                            }
                        } else {
                            if(logger.isLoggable(Level.FINEST))
                                logger.log(Level.FINEST, "The target Identity does not have credential");
                        }
                    }else {
                        if(logger.isLoggable(Level.FINEST))
                            logger.log(Level.FINEST, "Copying over a shared credential from mappingId {0}", aMapping.getMappingId());
                        // A registry owned by something else is reused. The new access info is
                        // only associated with it, and a new mapping points at the existing
                        // identities. This happens only when the target identity is shared and has
                        // no target service ID.
                        if(null == targetUserIdentity.getTargetServiceId() && targetUserIdentity.isShared()) {
                            String registryId = targetUserIdentity.getAuthRegistry().getRegistryId();
                            ctsService.associateTargetServiceToAuthRegistry(newAccessInfo, registryId, true);
                            newMappingId = ctsService.addMapping(aMapping.getSourceUserIdentity(), aMapping.getTargetUserIdentity(), newAccessInfo, aMapping.getOperationalContext());
                            if(logger.isLoggable(Level.FINEST)) {
                                logger.log(Level.FINEST, "Copied over non-shared credential to a new mapping ID: {0}", newMappingId);
                            }
                        }
                    }
                }
            }
        } catch(CTSException e) {
            logger.log(Level.WARNING, "Exception while trying to copy credentials from {0} to {1}", new Object[] {accessInfoTocopyMappingFrom, newAccessInfo});
            if(logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "Exception:", e);
        }
    }

    public static Collection<ResourceInstance> getResourcesFromRefs(
            Collection<ResourceReference> refs) 
    {
        return DefaultSAPManageableEndpoint.getResourcesFromReferences(refs);
    }

    public static Collection<ResourceReference> getReferencesFromResources(Collection<ResourceInstance> instances) {
        return DefaultSAPManageableEndpoint.getReferencesFromResources(instances);
    }

    /**
     * Find the MEPs that are accessed via RSAPs on the IP addresses
     * @param ipAddresses
     * @return Map with key being the OS of a MEP and the value being the set of
     * the RSAP references that are related to the OS
     */
    protected Map<ResourceReference, Collection<ResourceReference>> findOtherMEPsAccessedViaForAddresses(
            Collection<String> ipAddresses)
    {
        return findOtherMEPsForRelationships(findOSaccessedViaRSAPsForAddresses(ipAddresses));
    }

    protected Map<ResourceReference, Collection<ResourceReference>> findOtherMEPsAccessedViaForAccessInfos(
            Collection<String> accessInfos)
    {
        return findOtherMEPsForRelationships(findOSaccessedViaRSAPsForAccessInfos(accessInfos));
    }

    /**
     * Pull out the OS endpoint and RSAPs from relationships into sets, exclude any on this endpoint
     * @param rsapRels
     * @return
     */
    protected Map<ResourceReference, Collection<ResourceReference>> findOtherMEPsForRelationships(Collection<RelationshipInstance> rsapRels) {
        Map<ResourceReference, Collection<ResourceReference>> osRSAPMap =
            new HashMap<ResourceReference, Collection<ResourceReference>>();
        ResourceReference mepOSRef = getOperatingSystemReference();
        for(RelationshipInstance rel : rsapRels) {
            // If the Dependent Endpoint is another MEP add it to the set
            ResourceReference osRef = rel.getSourceReference();
            // Skip if the relationship has no OS or the found OS is on this MEP
            if(osRef == null || osRef.equals(mepOSRef))
                continue;
            ResourceReference rsapRef = rel.getTargetReference();
            if(rsapRef == null)
                continue;
            // Groups RSAP references by the OS that reaches them. The set drops repeats when
            // several relationships name the same RSAP.
            Collection<ResourceReference> osRSAPRefs = osRSAPMap.get(osRef);
            if(osRSAPRefs == null) {
                osRSAPRefs = new HashSet<ResourceReference>();
                osRSAPMap.put(osRef, osRSAPRefs);
            }
            osRSAPRefs.add(rsapRef);
        }
        return osRSAPMap;
    }

    /**
     * Get the protocol endpoints for an operating system of the requested type
     * @param resourceType
     * @return
     */
    protected Collection<ResourceInstance> getProtocolEndpoints(String resourceType) {
        ResourceReference osRef = this.getOperatingSystemReference();
        ReadWriteLock updateLock = this.getUpdateLock();
        // The read lock is held only for the lookup. The OS reference is read before the lock is
        // taken.
        updateLock.readLock().lock();
        Collection<ResourceInstance> pes;
        try {
            pes = DefaultSAPManageableEndpoint.getProtocolEndpoints(resourceType, osRef);
        } finally {
            updateLock.readLock().unlock();
        }
        return pes;
    }

    protected boolean updateLANEndpoints(String[] addresses, ResourceCollection updates) {
        // Null means nothing was reported, and updates is left untouched. An empty array differs
        // from any non-empty current set, so every current LAN endpoint is removed.
        if(addresses == null)
            return false;
        // compare newAddress table to current table
        if(logger.isLoggable(Level.FINER))
            logger.log(Level.FINER, "In updateLANEndpoints for mep: {0}, got {1} endpoints", new Object[] {this, addresses.length});
        Collection<String> newAddrs = new HashSet<String>();
        for(String address : addresses) {
            // remove the ':' so we can compare to cache, and trim any white space
            address = address.replace(":", "").trim();
            // do not add blank addresses to the set
            if(!"".equals(address))
                newAddrs.add(address);
        }
        // get properties for mac address set
        Property currentAddrsProp = getProperty("MACAddress", Locale.getDefault());
        Collection<String> currentAddrs = new HashSet<String>();
        if(currentAddrsProp != null) {
            String[] addrs = (String[])currentAddrsProp.getValueObject();
            if(addrs != null) {
                Collections.addAll(currentAddrs, addrs);
            }
        }
        // Equal sizes plus containsAll means the two sets are equal. Only then is nothing changed
        // and false returned.
        if(currentAddrs.size() != newAddrs.size() || ! currentAddrs.containsAll(newAddrs)) {
            // the addresses differ
            Collection<String> toDelete = new HashSet<String>();
            // if any addresses in the current set are not in the
            // new map then they have changed or are no longer present.
            // Mark address to be removed
            toDelete.addAll(currentAddrs);
            toDelete.removeAll(newAddrs);
            // if any addresses in the new set are not in the
            // current set, then they must be new or changed,
            // we will try to add plus create a relationship to the the OS.
            Collection<String> toAdd = new HashSet<String>();
            toAdd.addAll(newAddrs);
            toAdd.removeAll(currentAddrs);
            // remove any LANEndpoints that have changed address
            removeProtocolEndpoints("LANEndpoint", toDelete, updates);
            // create Protocol Endpoints for the new addresses
            createProtocolEndpoints("LANEndpoint",
                    "MACAddress", toAdd, updates);
            return true;
        }
        return false;
    }

    protected String getIPProtocolEndpointPropertyName(String address) {
        if(address.contains(":"))
            return "IPv6Address";
        else
            return "IPv4Address";
    }

    /**
     * Handle the IPProtocolEndpoints
     * @param props
     * @param updates
     * @return
     */
    protected boolean updateIPProtocolEndpoints(PropertyHintList props,
            ResourceCollection updates) 
    {
        Set<String> toAdd = new HashSet<String>(); 
        Set<String> toDelete = new HashSet<String>();
        // Removals are applied only when the data was not flagged broken. Additions are always
        // applied.
        if(computeIPPEDeltas(Arrays.asList(props), toAdd, toDelete)) {
            removeIPProtocolEndpoints(toDelete, updates);
        }
        createIPProtocolEndpoints(toAdd, updates);
        return !toAdd.isEmpty() || !toDelete.isEmpty();
    }

    /**
     * Compute the deltas from the current set of IP addresses and the list of PropertyHintList instances passed in
     * @param propLists
     * @param added
     * @param removed
     * @return
     */
    protected boolean computeIPPEDeltas(Collection<PropertyHintList> propLists,
            Set<String> added, Set<String> removed)
    {
        if(propLists == null || propLists.isEmpty())
            return false;

        if(logger.isLoggable(Level.FINER))
            logger.log(Level.FINER, "In computeIPPEDeltas for mep: {0}, got {1} prop lists", new Object[] {this, propLists.size()});

        boolean isBroken = true;
        // build the set of IP addresses reported in the lists of modified properties
        Collection<String> combinedAddresses = new HashSet<String>();
        for(PropertyHintList props : propLists) {
            String[] addrs = (String[])props.getAttributeValue("IPv4Address");
            String addr;
            if(addrs == null || addrs.length <= 0)
                continue;
            for(String a : addrs) {
                addr = a;
                // New addresses are standardized, but current ones below are compared as stored.
                // The stored values must already be in the standard form, or they will show up as
                // changed.
                addr = getStandardIpAddress(addr);
                if(!"".equals(addr))
                    combinedAddresses.add(addr);
            }
            Boolean listIsBroken = (Boolean)props.getAttributeValue("IsBrokenIPAddress");
            if(listIsBroken == null)
                listIsBroken = Boolean.FALSE;
            // isBroken starts true and is ANDed with each list's flag, so the result counts as
            // broken only if every list that reported addresses set IsBrokenIPAddress. Lists with
            // no IPv4Address entries are skipped and do not count. If no list had any, isBroken
            // stays true, nothing is removed and false is returned.
            isBroken = isBroken && listIsBroken.booleanValue();
        }
        // get the current set of addresses
        Property currentAddrsProp = getProperty("IPv4Address", Locale.getDefault());
        Collection<String> currentAddrs = new HashSet<String>();
        if(currentAddrsProp != null) {
            String[] addrs = (String[])currentAddrsProp.getValueObject();
            if(addrs != null) {
                Collections.addAll(currentAddrs, addrs);
            }
        }
        // if they differ compute the deltas
        if(currentAddrs.size() != combinedAddresses.size() || ! currentAddrs.containsAll(combinedAddresses)) {
            // the new addresses are different from the cached set
            // if these values are broken then we should leave any IP protocol endpoints
            // that were on the MEP...
            if(!isBroken) {
                // if any addresses in the current set are not in the
                // new map then they have changed or are no longer present.
                // Mark them for delete.
                removed.addAll(currentAddrs);
                removed.removeAll(combinedAddresses);
            }
            // any addresses in the new set that are not in the
            // current set must be new, so we will add them.
            added.addAll(combinedAddresses);
            added.removeAll(currentAddrs);
            // Both branches return !isBroken, so the result says whether the reported data may be
            // used for removals, not whether anything changed. Callers find out about changes from
            // the added and removed sets.
            return !isBroken;
        }
        return !isBroken;
    }

    /**
     * Method to pull the address off a single IP and return the standardized string
     * @param ip
     * @return
     */
    private String getStandardIpAddress(String ip) {
        if(ip == null)
            return null;
        try {
            // On failure the original string is returned untrimmed, since the assignment never
            // happens.
            ip = IpAddrUtil.standardizeIpString(ip.trim());
        } catch(UnknownHostException e) {
            // an address that cannot be standardized is kept as given
        }
        return ip;
    }

    private Collection<String> getIPAddressesFromAllRSAPs() {
        Collection<String> ips = new HashSet<String>();
        Collection<ResourceInstance> allSaps = this.getAllServiceAccessPoints();
        if(allSaps.isEmpty())
            return ips;
        // Returns a set, never null. RSAPs without an IP address are skipped, and a shared address
        // appears once.
        for(ResourceInstance rsap : allSaps) {
            String ip = getIPAddressFromRSAP(rsap);
            if(ip != null)
                ips.add(ip);
        }
        return ips;
    }

    /**
     * Updates the DNS protocol endpoints. Returns true if there was a change.
     * 
     * @param addresses host names reported for the MEP
     */
    protected boolean updateDNSProtocolEndpoints(String[] addresses, ResourceCollection updates) {
        // A null array leaves every DNS endpoint as it is. An empty array is different: it removes
        // all of them, because every current name then lands in toDelete.
        if (addresses == null) {
            return false;
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "In updateDNSProtocolEndpoints for mep: {0}, got {1} endpoints", new Object[]{this, Integer.valueOf(addresses.length)}); //$NON-NLS-1$
        }
        Collection<String> newAddrs = new HashSet<String>();
        for (String address : addresses) {
            // Names are trimmed, blank entries are dropped and duplicates collapse. For example,
            // {" h1 ", "h1", " "} becomes {"h1"}.
            address = address.trim();
            if (!("".equals(address))) { //$NON-NLS-1$
                newAddrs.add(address);
            }
        }

        Property currentAddrsProp = getProperty("HostName", Locale.getDefault()); //$NON-NLS-1$
        Collection<String> currentAddrs = new HashSet<String>();

        if (currentAddrsProp != null) {
            String[] addrs = (String[]) currentAddrsProp.getValueObject();
            if (addrs != null) {
                Collections.addAll(currentAddrs, addrs);
            }
        }

        // Both sets are HashSets without duplicates, so equal size plus containsAll means equal
        // contents. For example, current {a, b} and new {b, a} returns false and queues nothing.
        if ((currentAddrs.size() == newAddrs.size()) && (currentAddrs.containsAll(newAddrs))) {
            return false;
        }

        // toDelete is current minus new, and toAdd is new minus current. For example, current {a,
        // b} and new {b, c} gives delete {a} and add {c}, while b is left alone.
        Collection<String> toDelete = new HashSet<String>();
        toDelete.addAll(currentAddrs);
        toDelete.removeAll(newAddrs);

        Collection<String> toAdd = new HashSet<String>();
        toAdd.addAll(newAddrs);
        toAdd.removeAll(currentAddrs);

        // Both calls only queue work into the caller's collection. Nothing is persisted until that
        // collection is committed.
        removeProtocolEndpoints("DNSProtocolEndpoint", toDelete, updates); //$NON-NLS-1$
        createProtocolEndpoints("DNSProtocolEndpoint", "HostName", toAdd, updates); //$NON-NLS-1$ //$NON-NLS-2$

        return true;
    }

    /**
     * Updates all protocol endpoints in one go and saves to RCS in one transaction.
     * 
     * @param propertyList
     */
    protected void updateProtocolEndpoints(PropertyHintList propertyList) {
        // The write lock is held across all three endpoint updates and the single commit, so the
        // IP, DNS and LAN changes go out as one transaction.
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().lock();
        try {
            ResourceCollection updates = new ResourceCollection();
            // Deletion is recursive for everything queued into this collection.
            updates.setRecursiveDelete(true);

            updateIPProtocolEndpoints(propertyList, updates);

            // A null host name array leaves the DNS endpoints unchanged, because
            // updateDNSProtocolEndpoints returns at once for null.
            String[] hostNames = (String[]) propertyList.getAttributeValue("HostName"); //$NON-NLS-1$

            updateDNSProtocolEndpoints(hostNames, updates);

            String[] macAddresses = (String[]) propertyList.getAttributeValue("MACAddress"); //$NON-NLS-1$

            updateLANEndpoints(macAddresses, updates);

            commitCollection(updates);
        } finally {
            updateLock.writeLock().unlock();
        }
    }

    public boolean changeOSImageSet(int oid) {
        // Before initialization nothing changes and false is returned, so callers can tell whether
        // the change was applied.
        if (isObjectInitialized) {
            setImageSet(oid);
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Change OS image set to image: " + oid); //$NON-NLS-1$
            }
        } else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Unable to change OS image set because MEP object is still not initialized"); //$NON-NLS-1$
            }
        }
        return isObjectInitialized;
    }

    public boolean isObjectInitialized() {
        return isObjectInitialized;
    }

    public int getOSImageSet() {
        int oid = 0;

        try {
            // The image set is looked up once and cached in a static field shared by all
            // instances. The resource bundle is set and saved only when it is missing.
            if (os_image_set == null) {
                os_image_set = TWGImageSet.FindImageSet(OS_IMAGE_SET, "com.syrerio.twg.engine.NativeEngineNLS"); // $NON-NLS-1$
                // Make sure there is a resource bundle
                String rb = os_image_set.getResourceBundle();
                if (rb == null) {
                    os_image_set.setResourceBundle("com.syrerio.twg.engine.NativeEngineNLS"); //$NON-NLS-1$
                    os_image_set.save();
                }
            }

            // If either exception is thrown, oid stays 0, so a return of 0 means no image set id
            // was obtained.
            oid = os_image_set.PersistID();
        } catch (InvalidObjectIDException ioidx) {
        } catch (TWGPersistentObjectSaveException posx) {
        }

        return oid;
    }

    /**
     * Returns a strings for the management software discovered on the MEP. If no management software discovered,
     * returns a set containing the empty string.
     * 
     * @return String representing discovered management software
     */
    protected Collection<String> getMgmtSoftwareStrings() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Getting mgmt software string"); //$NON-NLS-1$
        }
        Set<String> software = new HashSet<String>();

        ResourceInstance[] capabilities = getMgmtSoftwareCapabilities();

        // With no capabilities the result holds a single empty string, so callers always get at
        // least one entry.
        if (capabilities.length <= 0) {
            software.add(""); //$NON-NLS-1$
        } else {
            for (ResourceInstance capability : capabilities) {
                // A property that is absent keeps "Unknown". A property that is present with a
                // null value concatenates as "null".
                String name = "Unknown"; //$NON-NLS-1$
                String vendor = "Unknown"; //$NON-NLS-1$
                String version = "Unknown"; //$NON-NLS-1$

                Property p = capability.getProperty("CapabilityName"); //$NON-NLS-1$
                if (p != null) {
                    name = (String) p.getValueObject();
                }

                p = capability.getProperty("Vendor"); //$NON-NLS-1$
                if (p != null) {
                    vendor = (String) p.getValueObject();
                }

                p = capability.getProperty("Version"); //$NON-NLS-1$
                if (p != null) {
                    version = (String) p.getValueObject();
                }

                // For example, vendor V, name N and version 1.0 give "V-N-v1.0". Identical strings
                // from different capabilities collapse into one entry.
                software.add(vendor + "-" + name + "-v" + version); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        return software;
    }

    protected ResourceInstance[] getMgmtSoftwareCapabilities() {
        Set<Capability> mgmtCaps = null;
        try {
            mgmtCaps = CapabilityHelper.queryCapabilitiesByType(this, "Systems Management Software"); //$NON-NLS-1$
        } catch (CapabilityException e1) {
            logger.log(Level.WARNING, "Exception while trying to find Management Software Capabilities", e1);
        }
        if (mgmtCaps == null) {
            // A failed or empty query gives an empty array rather than null.
            return new ResourceInstance[0];
        }

        ResourceInstance[] ries = new ResourceInstance[mgmtCaps.size()];
        int i = 0;
        for (Capability cap : mgmtCaps) {
            try {
                ries[i] = Capability.CapMapToRI(cap);
            } catch (CapabilityException e) {
                logger.log(Level.WARNING, "Exception while trying to find Management Software Capabilities", e);
            }
            i++;
        }
        return ries;
    }

    protected ResourceInstance getMgmtSoftwareCapability(String CapabilityId) {
        try {
            return CapabilityHelper.queryCapabilitiesByID(this, CapabilityId);
        } catch (CapabilityException e) {
            logger.log(Level.WARNING, "Exception while trying to find Management Software Capabilities", e);
            return null;
        }
    }

    @Override
    public void setOverallOperationalStatus(int opStatus) {
        int oldStatus = operationalStatus;
        // Returns early when the status is unchanged, so no write reaches the RCS service. The
        // field is assigned before the write, so after a failed write a repeat call with the same
        // value also returns early.
        if (oldStatus == opStatus) {
            return;
        }

        operationalStatus = opStatus;

        ResourceInstance instance = getComputerSystemResourceInstance();

        if (instance != null) {
            try {
                // The operational status is set on the ComputerSystem, not on the OperatingSystem
                short newStatus = Short.valueOf((short) opStatus);
                Property property = new Property("OperationalStatus", Short.valueOf(newStatus), 6); //$NON-NLS-1$
                instance.setProperty(property);

                getRCSService().changeResource(instance);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Set Overall Operational Status for " + instance.getResourceId() + " to " + opStatus); //$NON-NLS-1$ //$NON-NLS-2$
                }

            } catch (ResourceCachingException e) {
                // Frame 0 is getStackTrace and frame 1 is this method, so index 2 records the
                // caller's line. The constant is used only when no line number is available.
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                currentLineNumber = (currentLineNumber <= 0) ? 6449 : currentLineNumber;
                FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance(), csResourceInstance});

                logger.log(Level.WARNING, "No computer system with that ID was found " + e.toString()); //$NON-NLS-1$

            } catch (ResourceCollectionException e) {
                logger.log(Level.WARNING, "Error while trying to change OperationalStatus of a MEP", e); //$NON-NLS-1$
            }
        }
    }

    @Override
    public void setAccessState(String accessState) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Setting Access State for mep: {0} to: {1}", new Object[]{this, accessState}); //$NON-NLS-1$
        }

        MEPDiscoveryListener.getInstance();

        super.setAccessState(accessState);
    }

    @Override
    public void setCommunicationState(int communicationState) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Setting Communication State for mep: {0} to: {1}", new Object[]{this, Integer.valueOf(communicationState)}); //$NON-NLS-1$
        }

        // A missing property or a null value counts as state 0, so setting 0 on an endpoint with
        // no stored state returns without calling the superclass.
        Property oldCommStateProp = getProperty("CommunicationState", Locale.getDefault()); //$NON-NLS-1$
        int oldState = 0;
        if (oldCommStateProp != null) {
            Number val = (Number) oldCommStateProp.getValueObject();
            if (val != null) {
                oldState = val.intValue();
            }
        }

        if (communicationState == oldState) {
            return;
        }

        super.setCommunicationState(communicationState);
    }

    protected void restoreMEPFromModel() {
        ResourceReference resourceReference = getOperatingSystemReference();

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Attempting to restore data for OperatingSystem GUID " + resourceReference.getResourceId()); //$NON-NLS-1$
        }

        // Any failure while restoring is logged and swallowed, so the endpoint stays usable with
        // whatever data was restored before the failure.
        try {
            restoreOperatingSystemData();
        } catch (Exception e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            currentLineNumber = (currentLineNumber <= 0) ? 6647 : currentLineNumber;
            FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance()});
            logger.log(Level.WARNING, "Could not restore all of the MEP OS properties"); //$NON-NLS-1$
            logger.throwing(CLASSNAME, "restoreMEPFromModel", e); //$NON-NLS-1$
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Done restoring all data"); //$NON-NLS-1$
        }
    }

    protected void restoreOperatingSystemData() {
        ResourceInstance instance = getOperatingSystemResourceInstance();
        if (instance == null) {
            logger.log(Level.WARNING, "No OperatingSystem resource for SystemsMEP!"); //$NON-NLS-1$
            return;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "OperatingSystem properties being restored from model"); //$NON-NLS-1$
        }

        // The fields below are assigned under the write lock so they change together with other
        // updates to this endpoint.
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().lock();
        try {
            Property property = null;
            Object propValue = null;

            // Only take the display name from the model when no name is set
            String name = getName();
            if (name == null || "".equals(name)) { //$NON-NLS-1$
                property = instance.getProperty("DisplayName"); //$NON-NLS-1$
                propValue = null;
                if (property != null && (propValue = property.getValueObject()) != null) {
                    setPropertyData(property, false);
                }
            }

            property = instance.getProperty("SystemGuid"); //$NON-NLS-1$
            propValue = null;
            if (property != null && (propValue = property.getValueObject()) != null) {
                setUid((String) propValue);
            }

            // -1 marks an OS type that is absent from the model. The kernel type and time zone
            // below use the same marker.
            property = instance.getProperty("OSType"); //$NON-NLS-1$
            if (property != null && (propValue = property.getValueObject()) != null) {
                osType = ((Number) propValue).intValue();
            } else {
                osType = -1;
            }

            property = instance.getProperty("KernelType"); //$NON-NLS-1$
            if (property != null && (propValue = property.getValueObject()) != null) {
                kernelType = ((Number) propValue).intValue();
            } else {
                kernelType = -1;
            }

            // When the property is absent, the previous string is kept rather than cleared.
            // OSVersion below behaves the same way.
            property = instance.getProperty("OSTypeString"); //$NON-NLS-1$
            if (property != null && (propValue = property.getValueObject()) != null) {
                osTypeString = (String) propValue;
            }

            // isdomainServer indicates whether the mep is a domain server or not
            isdomainServer = isDomainServer();

            property = instance.getProperty("OSVersion"); //$NON-NLS-1$
            if (property != null && (propValue = property.getValueObject()) != null) {
                osVersionString = (String) propValue;
            }

            // The stored addresses are added to the existing collection rather than replacing it.
            property = instance.getProperty("Permanent_IPAddresses"); //$NON-NLS-1$
            if (property != null) {
                permanentIPAddresses.addAll(Arrays.asList((String[]) property.getValueObject()));
            }

            property = instance.getProperty("Permanent_Management_IPAddress"); //$NON-NLS-1$
            // Set to null when the model has no such property.
            permanentManagementIPAddress = (property == null) ? null : (String) property.getValueObject();

            property = instance.getProperty("CurrentTimeZone"); //$NON-NLS-1$
            int timezone;
            if (property != null && (propValue = property.getValueObject()) != null) {
                timezone = ((Number) propValue).intValue();
            } else {
                timezone = -1;
            }

            // The offset property is written even when the model had no time zone, in which case
            // it carries -1.
            try {
                Property prop = new AgentTimeZoneOffsetProperty(Integer.valueOf(timezone), Locale.getDefault());
                setPropertyData(prop, false);
            } catch (ResourceCollectionException e) {
                logger.log(Level.WARNING, "Could not update agent time zone offset in SystemsMEP", e); //$NON-NLS-1$
            }

        } finally {
            updateLock.writeLock().unlock();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Done restoring OS data"); //$NON-NLS-1$
        }
    }

    protected void restoreCachedIPProtocolEndpointData(ResourceReference reference) {
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().lock();
        try {
            // Get all IP protocol endpoints of the OS
            Collection<ResourceInstance> instances = getProtocolEndpoints("IPProtocolEndpoint"); //$NON-NLS-1$

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Restoring IP PEs from: {0}", instances); //$NON-NLS-1$
            }

            // The management endpoint is matched by identity (==) in the loop below, so it must be
            // one of the instances in this same collection.
            ResourceInstance mgmtPE = findManagementIPProtocolEndpoint(instances);
            ipAddresses = new HashSet<String>();
            // Reset before the loop. It stays null if there is no management endpoint, it has no
            // address, or the address cannot be resolved.
            inetAddress = null;

            for (ResourceInstance instance : instances) {
                // The IPv4 address is preferred. IPv6 is read only when the endpoint has no IPv4
                // property.
                Property property = instance.getProperty("IPv4Address"); //$NON-NLS-1$
                if (property == null) {
                    property = instance.getProperty("IPv6Address"); //$NON-NLS-1$
                }

                String address = null;
                if (property != null && (address = (String) property.getValueObject()) != null) {
                    if (!ipAddresses.contains(address)) {
                        ipAddresses.add(address);
                    }
                    if (instance == mgmtPE) {
                        try {
                            // For a literal IP address, InetAddress.getByName parses it without a
                            // DNS lookup.
                            inetAddress = InetAddress.getByName(address);
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.log(Level.FINEST, "Set inetAddress: {0}", inetAddress); //$NON-NLS-1$
                            }
                        } catch (UnknownHostException e) {
                            logger.throwing(CLASSNAME, "restoreRelatedIPProtocolEndpointData", e); //$NON-NLS-1$
                        }
                    }
                }

            }

            try {
                // set IPAddressesProperty on OperatingSystem
                String[] propValue = new String[ipAddresses.size()];
                propValue = ipAddresses.toArray(propValue);
                setPropertyData(new IPAddressProperty(propValue, Locale.getDefault()), true);
            } catch (ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                currentLineNumber = (currentLineNumber <= 0) ? 6837 : currentLineNumber;
                FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance()});
                logger.log(Level.WARNING, "Exception while trying to set IP addresses on MEP OperatingSystem resource:", e); //$NON-NLS-1$
            }
        } finally {
            updateLock.writeLock().unlock();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Done restoring IPProtocolEndpoint data"); //$NON-NLS-1$
        }
    }

    protected void restoreCachedDNSProtocolEndpointData(ResourceReference reference) {
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().lock();
        try {
            // The set is rebuilt from the DNS endpoints each time, so hostnames no longer in the
            // model drop out.
            ipHostNames = new HashSet<String>();
            for (ResourceInstance instance : getProtocolEndpoints("DNSProtocolEndpoint")) { //$NON-NLS-1$
                Property property = instance.getProperty("HostName"); //$NON-NLS-1$
                String hostname = null;
                if (property != null && (hostname = (String) property.getValueObject()) != null) {
                    if (!ipHostNames.contains(hostname)) {
                        ipHostNames.add(hostname);
                    }
                }
            }

            try {
                // set IPHostProperty on OperatingSystem
                String[] propValue = new String[ipHostNames.size()];
                propValue = ipHostNames.toArray(propValue);
                setPropertyData(new IPHostProperty(propValue, Locale.getDefault()), true);
            } catch (ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                currentLineNumber = (currentLineNumber <= 0) ? 6879 : currentLineNumber;
                FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance()});
                logger.log(Level.WARNING, "Exception while trying to set host names on MEP OperatingSystem resource:", e); //$NON-NLS-1$
            }
        } finally {
            updateLock.writeLock().unlock();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Done restoring DNSProtocolEndpoint data"); //$NON-NLS-1$
        }
    }

    protected void restoreCachedLANEndpointData(ResourceReference reference) {
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().lock();
        try {
            // Rebuilt from the LAN endpoints in the same way, and then written back to the
            // OperatingSystem as a whole.
            macAddresses = new HashSet<String>();
            for (ResourceInstance instance : getProtocolEndpoints("LANEndpoint")) { //$NON-NLS-1$
                Property property = instance.getProperty("MACAddress"); //$NON-NLS-1$
                String mac = null;
                if (property != null && (mac = (String) property.getValueObject()) != null) {
                    if (!macAddresses.contains(mac)) {
                        macAddresses.add(mac);
                    }
                }
            }

            try {
                // set MACAddressProperty on OperatingSystem
                String[] propValue = new String[macAddresses.size()];
                propValue = macAddresses.toArray(propValue);
                setPropertyData(new MACAddressProperty(propValue, Locale.getDefault()), true);
            } catch (ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                currentLineNumber = (currentLineNumber <= 0) ? 6920 : currentLineNumber;
                FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance()});
                logger.log(Level.WARNING, "Exception while trying to set MAC addresses on MEP OperatingSystem resource:", e); //$NON-NLS-1$
            }
        } finally {
            updateLock.writeLock().unlock();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Done restoring LANEndpoint data"); //$NON-NLS-1$
        }
    }

    /**
     * Returns null for null or empty input, meaning unknown. Returns TRUE only when every address
     * starts with one of the listed prefixes, and FALSE at the first address that does not.
     */
    protected Boolean hasVirtualMacAddress(String[] mac_addrs) {
        if ((mac_addrs != null) && (mac_addrs.length > 0)) {
            for (String mac : mac_addrs) {
                // Normalizes before the prefix test. For example, " 00:15:5d:aa:bb:cc" becomes
                // "00155DAABBCC".
                mac = mac.trim().replace(":", "").toUpperCase(); //$NON-NLS-1$ //$NON-NLS-2$

                if (mac.startsWith("000000") || mac.startsWith("00125A") //$NON-NLS-1$ //$NON-NLS-2$
                        || mac.startsWith("00155D") || mac.startsWith("00163E")) { //$NON-NLS-1$ //$NON-NLS-2$
                    continue;
                } else {
                    return Boolean.FALSE;
                }
            }
            // If we reach here, all MAC addresses are Virtual
            return Boolean.TRUE;
        }

        return null;
    }

    // Checks the server property first, then falls back to the MAC addresses
    protected Boolean isVirtual() {
        // A non-null server property always wins. Only then does the MAC heuristic run, and that
        // can still return null.
        Property isVirtualProp = getServerProperty("Virtual", Locale.getDefault()); //$NON-NLS-1$
        Boolean isVirtual = null;

        if (isVirtualProp != null) {
            isVirtual = (Boolean) isVirtualProp.getValueObject();
            if (isVirtual != null) {
                return isVirtual;
            }
        }

        Property macAddrsProp = getProperty("MACAddress", Locale.getDefault()); //$NON-NLS-1$
        String[] macAddrs = (macAddrsProp == null) ? null : (String[]) macAddrsProp.getValueObject();

        return hasVirtualMacAddress(macAddrs);
    }

    protected Boolean isLocalIPAddress(String address) {
        // Returns false for a null address or an empty local address set.
        if (!LOCAL_IP_ADDRESSES.isEmpty() && LOCAL_IP_ADDRESSES.size() > 0 && address != null) {
            // Strips brackets around an address. For example, "[fe80::1]" becomes "fe80::1", and
            // the lookup then needs an exact string match.
            int openb = address.indexOf("["); //$NON-NLS-1$
            int closeb = address.indexOf("]"); //$NON-NLS-1$
            if ((openb >= 0) && (closeb >= 0) && (closeb > openb)) {
                address = address.substring(openb + 1, closeb);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "IP address formatted as : " + address); //$NON-NLS-1$
                }
            }
            if (LOCAL_IP_ADDRESSES.contains(address)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, address + " is a local IP address"); //$NON-NLS-1$
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears only the cached instance sets. The reference sets are kept, so the instances can be
     * rebuilt from them.
     */
    protected void invalidateCachedSAPs() {
        synchronized (sapLock) {
            sapList = null;
            stateProxySapList = null;
            nonPrimarySapList = null;
        }
    }

    /**
     * sapLock is reentrant for the same thread, so calling invalidateCachedSAPs while holding it
     * is allowed. The instance sets and reference sets are cleared together under the one lock.
     */
    protected void invalidateCachedSAPReferences() {
        synchronized (sapLock) {
            // Clear Lists
            invalidateCachedSAPs();

            // Clear references
            sapReferenceList = null;
            stateProxySapReferenceList = null;
            nonPrimarySapReferenceList = null;
        }
    }

    /**
     * A null set is the invalidated state. Checking under sapLock keeps the answer consistent with
     * a concurrent invalidation.
     */
    protected boolean isInvalidatedCachedSAPs() {
        synchronized (sapLock) {
            return sapList == null;
        }
    }

    protected boolean isInvalidatedCachedStateProxySAPs() {
        synchronized (sapLock) {
            return stateProxySapList == null;
        }
    }

	/**
	 * Replaces the changed SAPs in the cached SAP lists and invokes
	 * updateMEPStates().
	 *
	 * @param fromSAPList The collection of SAPs that has changed.
	 */
	protected void changedSAPs(Collection<ResourceInstance> fromSAPList) {
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "In changedSAPs for mep: {0} and saps: {1}", new Object[] {this, fromSAPList});
		}
		
		ReadWriteLock updateLock = getUpdateLock();
		// The update write lock is always taken before sapLock here, and updateMEPStates runs with
		// the write lock still held but after sapLock is released. Keep that nesting order when
		// adding code that takes both.
		updateLock.writeLock().lock();
		try {
			synchronized(sapLock) {
				// Only caches that are not flagged invalidated are patched in place; a changed SAP
				// absent from a cache is not added to it.
				if (!isInvalidatedCachedSAPs()) {
					final Set<ResourceInstance> saps = getSapList();
					processChangedSaps(saps, fromSAPList);
				}
				if (!isInvalidatedCachedStateProxySAPs()) {
					Set<ResourceInstance>  stateProxySaps = getStateProxySapList();
					processChangedSaps(stateProxySaps, fromSAPList);
				}
			}
			updateMEPStates();
		} finally {
			updateLock.writeLock().unlock();
		}
	}

	/** Replaces any changed resource instances within the caches.
	 *
	 * @param cachedSaps The cached saps to be updated with the new values.
	 * @param changedSaps The resource instances with the new values.
	 */
	protected void processChangedSaps(Collection<ResourceInstance> cachedSaps, Collection<ResourceInstance> changedSaps) {
		for(ResourceInstance instance: changedSaps) {
			if (cachedSaps.contains(instance)) {
				// The set matches on equals, so add() alone would keep the old cached object;
				// removing first stores the instance carrying the new values in its place.
				cachedSaps.remove(instance);
				cachedSaps.add(instance);
			}

		}
	}

	/** Clears the cached ComputerSystem resource instance if it is among
	 * the changed resource instances.
	 */
	protected void changedCSResourceInstances(ResourceInstance[] apiInstances) {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, "changedCSResourceInstances", "In changedCSResourceInstance for mep ", getName());
		}
		ResourceReference resourceRef = getComputerSystemReference();
		// With no computer system reference, changed instances are ignored.
		if (resourceRef != null) {
			String resourceID = resourceRef.getResourceId();
			for (ResourceInstance instance : apiInstances) {
				// compareTo returning 0 means the two IDs are equal strings.
				if (instance.getResourceId().compareTo(resourceID) == 0) {
					synchronized (computerSystemLock) {
						// The reference is replaced with an empty one instead of being set to
						// null. break leaves only the loop; the monitor is released when the block
						// exits.
						csResourceInstance = new SoftReference<ResourceInstance>(null);
						break;
					}
				}
			}
		}
	}

	protected Set<ResourceInstance> getSapList() {
		return sapList;
	}

	protected Set<ResourceInstance> getStateProxySapList() {
		return stateProxySapList;
	}

	/**
	 * Get the service access points that are using this endpoint.
	 * Access Points are the ResourceInstances used to communicate or access
	 * a remote endpoint.
	 * @return list of ResourceInstance representing service access points.
     * @see ResourceInstance
	 */
	@Override
	public List<ResourceInstance> getServiceAccessPoints() {
		Property mepUidProp = getProperty("UniqueID", null);
		String mepUid = mepUidProp == null ? null : (String)mepUidProp.getValueObject();

		//Only return service access points whose UniqueID is unset or matches ours.
		List<ResourceInstance> result;
		synchronized(sapLock) {
			// getAllServiceAccessPoints hands back the live cached set, which processChangedSaps
			// mutates under sapLock, so the filtering loop must stay inside the same lock.
			result = filterUidSaps(mepUid, getAllServiceAccessPoints());
		}

		return result;
	}

	/**
	 * Get the non-state proxy service access points that are using this endpoint.
	 * Access Points are the ResourceInstances used to communicate or access
	 * a remote endpoint.
	 * @return list of ResourceInstance representing service access points.
     * @see ResourceInstance
	 */
	public List<ResourceInstance> getNonProxyServiceAccessPoints() {
		Property mepUidProp = getProperty("UniqueID", null);
		String mepUid = mepUidProp == null ? null : (String)mepUidProp.getValueObject();

		//Only return service access points whose UniqueID is unset or matches ours.
		List<ResourceInstance> result;
		synchronized(sapLock) {
			result = filterUidSaps(mepUid, getAllNonProxyServiceAccessPoints());
		}

		return result;
	}
	
	//Filter the SAPs based on UniqueID match.
	protected List<ResourceInstance> filterUidSaps(String mepUid, Collection<ResourceInstance> saps) {
		List<ResourceInstance> result = new ArrayList<ResourceInstance>();
		for (ResourceInstance sap : saps) {
			Property uidProp = sap.getProperty("UniqueID");
			String uid = uidProp == null ? null : (String)uidProp.getValueObject();
			// With mepUid "A", a SAP with no UID or UID "A" is kept and one with UID "B" is
			// dropped. When this endpoint has no UID, only SAPs without a UID pass.
			if (uid == null) {
				//SAPs without a UID are allowed.
				result.add(sap);
			} else if (mepUid != null && mepUid.equals(uid)) {
				//Otherwise, if we have UIDs for both, they need to match to use the RSAP.
				result.add(sap);
			}
		}
		return result;
	}

	/**
	 * For internal use - get all service access points for this
	 * managable endpoint. This returns all the types of APs and
	 * is not filtered.
	 * @return Collection of all the service access points.
	 */
	public Set<ResourceInstance> getAllServiceAccessPoints() {
		synchronized(sapLock) {
			if (sapList == null) {
				List<ResourceReference> sapRefs = getAllServiceAccessPointReferences();

				try {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Getting SAP instances for GUID {0}", getGUID());
					}
					ResourceInstance[] instances = getRCSService().getResources(
							sapRefs.toArray(new ResourceReference[sapRefs.size()]));
					sapList = new HashSet<ResourceInstance>(Arrays.asList(instances));
				}
				catch (ResourceCachingException e) {
					logger.logp(Level.WARNING, CLASSNAME, "getAllServiceAccessPoints",
							"Error getting saps", e);
				}
			}
			// This is the cached set itself, not a copy. It stays null if loading fails, so the
			// next call retries the load.
			return sapList;
		}
	}
    
    /**
     * Returns a set of non-primary service access points referenced
     * by this manageable endpoint, loaded once and then cached.
     * 
     * @return A set of non-primary service access points
     */
    protected Set<ResourceInstance> getAllNonPrimaryServiceAccessPoints() {
		synchronized(sapLock) {
			if (nonPrimarySapList == null) {
				List<ResourceReference> sapRefs = getAllNonProxyServiceAccessPointReferences();

				try {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Getting non primary proxy SAP instances for GUID {0}", getGUID());
					}
					ResourceInstance[] instances = getRCSService().getResources(
							sapRefs.toArray(new ResourceReference[sapRefs.size()]));
					nonPrimarySapList = new HashSet<ResourceInstance>(Arrays.asList(instances));
				}
				catch (ResourceCachingException e) {
					logger.logp(Level.WARNING, CLASSNAME, "getAllNonPrimaryServiceAccessPoints",
							"Error getting saps", e);
				}
			}
			return nonPrimarySapList;
		}
	}
    
    /**
     * Returns a set of state proxy service access points referenced by this
     * manageable endpoint, loaded once and then cached.
     * 
     * @return A set of state proxy saps.
     */
	protected Set<ResourceInstance> getAllStateProxyServiceAccessPoints() {
		synchronized(sapLock) {
			if (stateProxySapList == null) {
				List<ResourceReference> sapRefs = getAllStateProxyServiceAccessPointReferences();

				try {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Getting state proxy SAP instances for GUID {0}", getGUID());
					}
					ResourceInstance[] instances = getRCSService().getResources(
							sapRefs.toArray(new ResourceReference[sapRefs.size()]));
					stateProxySapList = new HashSet<ResourceInstance>(Arrays.asList(instances));
				}
				catch (ResourceCachingException e) {
					logger.logp(Level.WARNING, CLASSNAME, "getAllStateProxyServiceAccessPointReferences",
							"Error getting saps", e);
				}
			}
			return stateProxySapList;
		}
	}

    /**
     * Returns a list of reference addresses to the state proxy saps.
     * 
     * @return A list of reference addresses for the state proxy saps.
     * 
     * @see #getAllStateProxyServiceAccessPoints
     */
	protected List<ResourceReference> getAllStateProxyServiceAccessPointReferences() {
		synchronized(sapLock) {
			fillServiceAccessPointReferenceCaches();
			// Callers get a copy, so changing the returned list never alters the cached reference
			// set.
			return new ArrayList<ResourceReference>(stateProxySapReferenceList);
		}
	}
    
    /**
     * Returns a list of reference addresses to the non-primary saps.
     * 
     * @return A list of reference addresses for the non-primary saps.
     * 
     * @see #getAllNonPrimaryServiceAccessPoints
     */
	protected List<ResourceReference> getAllNonPrimaryServiceAccessPointReferences() {
		synchronized(sapLock) {
			fillServiceAccessPointReferenceCaches();
			return new ArrayList<ResourceReference>(nonPrimarySapReferenceList);
		}
	}

	//Get all the access points.
	public List<ResourceReference> getAllServiceAccessPointReferences() {
		synchronized(sapLock) {
			fillServiceAccessPointReferenceCaches();
			return new ArrayList<ResourceReference>(sapReferenceList);
		}
	}
    
    //Get all the non-proxy access points.
    protected List<ResourceReference> getAllNonProxyServiceAccessPointReferences() {
        synchronized(sapLock) {
            fillServiceAccessPointReferenceCaches();
            // Because the result is a list, a reference present in both sets appears twice.
            final List<ResourceReference> result = new ArrayList<ResourceReference>(sapReferenceList);
            result.addAll(nonPrimarySapReferenceList);
            return result;
        }
        
    }
    
	//Get all the non-proxy APs as a set.
	protected Set<ResourceInstance> getAllNonProxyServiceAccessPoints() {
		synchronized(sapLock) {
			// The union is built in a new set so the cached sapList is not modified.
			final Set<ResourceInstance> nonProxySaps = new HashSet<ResourceInstance>(getAllServiceAccessPoints());
			nonProxySaps.addAll(getAllNonPrimaryServiceAccessPoints());
			
			return nonProxySaps;
		}
	}
    
    //Cache all the types of SAP references at once.
    protected void fillServiceAccessPointReferenceCaches() {
        synchronized(sapLock) {
            // All three reference sets are built together under sapLock, so a non-null
            // sapReferenceList means the state proxy and non-primary sets are also filled; the
            // reference getters depend on this when they copy them.
            if (sapReferenceList == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Getting SAP references for GUID {0}", getGUID());
                }
                final Collection<RelationshipInstance> rels = unlockedFindRefaccessedViaRSAPs(getResourceReference(), null);
                
                final Collection<RelationshipInstance> nonProxy = new HashSet<RelationshipInstance>();
                final Collection<RelationshipInstance> proxy = new HashSet<RelationshipInstance>();
                final Collection<RelationshipInstance> nonPrimary = new HashSet<RelationshipInstance>();
                categorizeRelationships(rels, nonProxy, proxy, nonPrimary);
                
                sapReferenceList = new HashSet<ResourceReference>(getTargetResourceRefs(nonProxy));
                stateProxySapReferenceList = new HashSet<ResourceReference>(getTargetResourceRefs(proxy));
                nonPrimarySapReferenceList = new HashSet<ResourceReference>(getTargetResourceRefs(nonPrimary));
            }
        }
    }
    
    /**
     * Filters the saps to include only those with an ip address contained in
     * the given list. 
     * 
     * @param saps
     *      The Resource Instances to filter
     *
     * @param ips
     *      The IP Addresses to include
     *
     * @return
     *      The Resource Instances only with an ip address contained in the
     *      given list
     */
    protected Collection<ResourceInstance> includeServiceAccessPoints(
        Collection<ResourceInstance> saps, Collection<String> ips) {
        Collection<ResourceInstance> filteredSAPs = new HashSet<ResourceInstance>();
        for (ResourceInstance sap : saps) {
            String addr = getIPAddressFromRSAP(sap);
            // SAPs without an address are always excluded, even if ips contains null.
            if((addr != null) && ips.contains(addr)) {
                filteredSAPs.add(sap);
            }
        }
        return filteredSAPs;
    }
    
	//Gets the highest weighted SAPs for the management IP address and the given weight type.
	public Collection<ResourceInstance> getServiceAccessPointsForUse(final int weightType) {
		final String mgmtIP = getManagementIPAddress();
		// Without a management IP no SAP can be selected, so an immutable empty set is returned.
		if( mgmtIP == null ) {
			return Collections.emptySet();
		}
		final Collection<ResourceInstance> allSAPs = getServiceAccessPoints();
		final Collection<ResourceInstance> rsaps  = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(mgmtIP, allSAPs, false);
		return DefaultSAPManageableEndpoint.getHighestWeightedSAPResources(rsaps, this, weightType);
	}
	
    
	/**
     * Filters the service access points based on the state that we're
     * attempting to determine, and adds the state proxy service access points.
	 *
	 * @param propertyName Property name which we want to determine the state of.
     * @return The list of applicable service access points. If the parameter
     * was invalid or there are no appropriate SAPs, a non-null, empty
     * collection is returned.
	 */
	public Collection<ResourceInstance> getServiceAccessPointsForState(final String propertyName) {
		int weightType;

		// Property names match case-insensitively; any other name returns an immutable empty set.
		if ("CommunicationState".equalsIgnoreCase(propertyName)) {
			weightType = 20;
		}	else if ("AccessState".equalsIgnoreCase(propertyName)) {
			weightType = 10;
		} else {
			return Collections.emptySet();
		}

		// Copied into a new set because getServiceAccessPointsForUse may return an immutable empty
		// set. State proxy SAPs are then added without the IP, weight or UID filtering applied to
		// the others.
		final Collection<ResourceInstance> rsaps = new HashSet<ResourceInstance>(getServiceAccessPointsForUse(weightType));
		rsaps.addAll(getAllStateProxyServiceAccessPoints());
		
		return rsaps;
		
	}

   /**
     * Get the resourceInstances that represent the service access points
     * of the given access type.
     *
     * @param accessType The value of the AccessType property to match.
     * @return A collection of ResourceInstances which represent the SAPs used by this endpoint.
     */
    public List<ResourceInstance> getServiceAccessPoints(final String accessType) {

        List<ResourceInstance> targetResources = new ArrayList<ResourceInstance>();
        for (ResourceInstance targetResource : getServiceAccessPoints()) {
          Property property = targetResource.getProperty("AccessType");
            // AccessType is matched case-sensitively, unlike the access info lookup, which ignores
            // case.
            if (property != null && property.getValueObject() != null && 
            ((String) property.getValueObject()).equals(accessType)) {
                targetResources.add(targetResource);
            }
        }

        return targetResources;
    }
	
    
    
    public List<ResourceInstance> getServiceAccessPointsForType(final String serviceAccessClass) {
        final List<ResourceInstance> instances = new ArrayList<ResourceInstance>();
        for (final ResourceInstance sap: getServiceAccessPoints()) {
            Property property = sap.getProperty("AccessClass");
            // SAPs without an AccessClass value are skipped rather than compared.
            if (property == null || property.getValueObject() == null) {
                continue;
            }
            final String type = (String) property.getValueObject();
            if (type.equals(serviceAccessClass))
                instances.add(sap);
        }

        return instances;
    }


	/**
	 * Returns the placeholder saps among all service access points.
	 * 
	 * @return
	 * 		The placeholder saps. The collection may be empty, but not
	 * 		null.
	 */
    protected Collection<ResourceInstance> getPlaceholderServiceAccessPoints() {
		final Collection<ResourceInstance> instances = new ArrayList<ResourceInstance>();

		for(ResourceInstance sap: getAllServiceAccessPoints()) {
			// Draws from all SAPs, without UniqueID filtering.
			if (isPlaceholderRSAP(sap))
				instances.add(sap);
		}

		return instances;
	}

    /**
	 * For a given access info, get the service access point resourceinstance.
	 * @param accessInfo Access information value of the SAP we are looking for.
	 * @return The SAP ResourceInstance, or null if none matches.
     * @see ResourceInstance
	 */
	public ResourceInstance getServiceAccessPointsForAccessInfo(String accessInfo) {
		for (ResourceInstance sap : getServiceAccessPoints()) {
			// accessInfo must not be null. The first match is returned, and the list comes from a
			// set, so with several matches which one wins is not defined.
			if (accessInfo.equalsIgnoreCase(getAccessInfoFromRSAP(sap)))
				return sap;

		}
		return null;
	}


    
	/**
	 * Get the properties hint list for query call
	 */
	@Override
	public PropertyHintList getPropertyHintListForQuery() {
		String[] propertyNames = {"IPv4Address", "MACAddress", "OSType", "KernelType", "OSTypeString", "OSVersion",
				"UniqueID", "SystemBoardUUID", "Manufacturer", "MachineType", "Model", "SerialNumber",
				"VMID", "Architecture", "ComputerName", "CurrentTimeZone", "MgmtSoftwareName", "MgmtSoftwareVersion",
				"MgmtSoftwareVendor", "LiteAgentMgmtSoftwareName", "LiteAgentMgmtSoftwareVersion",
				"LiteAgentMgmtSoftwareVendor", "OID", "ClientServices","Ping", "AgentQueryChange", "SAPAccessInfo",
				"MultiNode","Virtual", "IsBrokenIPAddress", "IsBrokenUniqueID", 
				"CREATE_CIM_SUBSCRIPTIONS", "CREATE_CIM_CAPABLITIES", "Is_Conforms_DMTF_Profiles_Standard", 
				"ReliableCIMEventSupported",
				"System-Name"
			};
		int [] propertyTypes = {20, 20, 10,
				10, 1, 1,
				1, 1, 1,
				1, 1, 1,
				1, 1, 1,
				6, 1, 1,
				1, 1, 1,
				1, 8, 20,
				8, 1, 1,
				15, 15, 15,
				15, 15,
				15, 15, 15,
				15,
				1
		};
		PropertyHintList hintList = new PropertyHintList(
			propertyNames, propertyTypes);
		// OID and Ping are preset from this object; the three CIM flags are preset to FALSE.
		hintList.setAttributeValue("OID", new Long(getObjectID()));
		hintList.setAttributeValue("Ping", new Long(getPingInterval()));
		hintList.setAttributeValue("CREATE_CIM_SUBSCRIPTIONS", Boolean.FALSE);
		hintList.setAttributeValue("CREATE_CIM_CAPABLITIES", Boolean.FALSE);
		hintList.setAttributeValue("ReliableCIMEventSupported", Boolean.FALSE);
		return hintList;
	}

	/**
	 * Gets the property hint lists required for an access for this MEP.
	 *
	 * @return A PropertyHintList that should be used for an access operation.
	 */
    @Override
    public PropertyHintList getPropertyHintListForRequestAccess() {
        // A new hint list is built on each call, so callers may modify what they receive.
        return getPropertyHintListForQuery();
    }
	
	/**
	 * Gets the property hint lists required for revoking access for this MEP.
	 *
	 * @return A PropertyHintList that should be used for revoking.
	 */
    @Override
    public PropertyHintList getPropertyHintListForRevokeAccess() {
        return getPropertyHintListForQuery();
    }
	
	/**
	 * Updates the mep model with any collected results.
	 */
    public void updateMEPWithProperties(Collection<PropertyHintList> results) {
		for (final PropertyHintList propList : results) {
			// Lists whose only non-null values are ignored properties, or that are empty, are
			// skipped. adjustProperties runs before updateMEPModel so the model receives the
			// adjusted values.
			if (!hasUpdatableProperties(propList))
				continue;
			PowerPropertyCollector.adjustProperties(propList);
			updateMEPModel(propList);
		}
		// Receives every result, including lists skipped above.
		updateCIMRelatedStuff(results);	
	}
    
    /**
     * Determines if the given propertyhintlist has any properties that should
     * be updated.
     * 
     * @param props
     *      The hint list in question
     * 
     * @return
     *      True if the list has properties to be updated. False otherwise
     * 
     * @see #IgnoreResultProperties
     */
    protected boolean hasUpdatableProperties(PropertyHintList props) {
          // Returns true at the first property that is not ignored and has a non-null value, so an
          // empty list gives false.
          final Set<String> propIds = props.getAttributeIdSet();
          for (final String propId : propIds) {
            //These properties are not required to update the MEP, so ignore
            //them
            if (IgnoreResultProperties.contains(propId))
                continue;

            //If any property is validly set, return true
            Object value = props.getAttributeValue(propId);
            if (value != null)  
                return true;

        }
        return false;
    }

	/**
	 * Updates this MEP with the given query results.
	 *
	 * @param results A list of PropertyHintList's which represent the query results.
	 *
	 */
	@Override
	public void updateAfterQuery(ArrayList<PropertyHintList> results) {
		updateMEPWithProperties(results);
	}
    
    /**
     * This method is called after a Query operation returns.
     * 
     * Updates the status, filters the result property lists and updates
     * this MEP, or the MEP found by consolidation if this MEP has no UID.
     * 
     * @param resultProps The property list that were returned
     * @param results The query results that have any state/return code/etc
     * @param overallResult The overall results from the query
     */
	public void updateAfterQuery(ArrayList<PropertyHintList> resultProps,
        List<ServiceAccessPointStatus> results, int overallResult) {

        /* Determine if this MEP has a UID. If not, the reported UID
         * may not match a configured one and the target MEP is
         * determined by consolidation.
         */
        final Property uidProp = getProperty("UniqueID", null);
        // Read before the result lists are filtered and adjusted, so the choice of target depends
        // only on the endpoint's own UniqueID property.
        boolean hasUid = uidProp != null && uidProp.getValueObject() != null;

        // Status is updated from every SAP result, including ones whose property lists the filters
        // below drop.
        updateStatusAfterQuery(results, overallResult);

        // Filter the failed query results
        resultProps = filterFailedQueryResults(resultProps, results);
        
        //If we give a non-matching UID, the target MEP won't be updated with
        //updateAfterQuery(..). Filter out these broken cases.
        resultProps = filterNonUidResults(resultProps);
        
        // Process the UID'd property lists.
        resultProps = processUidResults(resultProps);

        /* If we don't have a UID, the target MEP is determined from the
         * returned property lists. */
        SystemsManageableEndpoint target = this;
        if (!hasUid) {
             // Without a UID of our own, the returned lists decide which endpoint is updated, and
             // it may be a different object from this one.
             target = consolidateMEPs(resultProps);
        }

		// Calls the single-argument overload on the target, which applies the filtered lists
		// through updateMEPWithProperties.
		target.updateAfterQuery(resultProps);
    }
    
    /** Filters the result properties to those which provide valid queries
     * The results which do not provide a rsapAccessInfo, for example, will
     * be filtered out.
     * 
     * @param results The result property lists to filter
     * @return The valid result property lists
     */
    protected ArrayList<PropertyHintList> validateResultProperties(Collection<PropertyHintList> results) {
        ArrayList<PropertyHintList> updateProps = new ArrayList<PropertyHintList>();
        for (PropertyHintList result : results) {
			// Lists without SAPAccessInfo are dropped because filterFailedQueryResults pairs lists
			// with statuses through this value.
			final Object rsapAccessInfo = result.getAttributeValue("SAPAccessInfo");
			if (rsapAccessInfo == null) {
				logger.log(Level.WARNING, "Query or access result properties missing the {0} property: {1}", new Object[] {"SAPAccessInfo", result});
				continue;
			}
            updateProps.add(result);
        }
        return updateProps;
    }
    
    /** Filters the result properties to those with matching IDs to the given status of the success query status
     * @param resultProps
     *      The list of property hint list results from a query
     *
     * @param results
     *      The status of the query per sap.
     *      
     * @return A new list of the result properties whose SAP has a result code of 5 or 6.
     */
    protected ArrayList<PropertyHintList> filterFailedQueryResults(ArrayList<PropertyHintList> resultProps,
        List<ServiceAccessPointStatus> results) {
		final ArrayList<PropertyHintList> valid = new ArrayList<PropertyHintList>();
        // Sizes are compared before validation; a mismatch is only logged and processing
        // continues.
        if (resultProps.size() != results.size() && logger.isLoggable(Level.FINE)) {
            logger.log(java.util.logging.Level.FINE, "Internal error: after Query for MEP {0}, # prop lists != # SAP results ({1} != {2})!",
                new Object[] {this, resultProps.size(), results.size()});
        }

        resultProps = validateResultProperties(resultProps);
        
        int ignored = 0;
        for (ServiceAccessPointStatus sapResult : results) {
            int rc = sapResult.getResult();
            // Only statuses with result code 5 or 6 can keep a property list; any other code
            // counts as ignored.
            if (rc != 5 &&
                rc != 6) {
                ignored++;
				continue;
			}

			final String sapInfo = sapResult.getID();
			if (sapInfo == null) {
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Query ServiceAccessPointStatus is missing the SAP id: {0}", sapResult);
				}
                ignored++;
				continue;
			}

			// Matching is on SAPAccessInfo with case-sensitive equals, and only the first matching
			// list is taken. Two statuses with the same ID add that list twice; a status with no
			// matching list adds nothing.
			for (PropertyHintList props : resultProps) {
				final String resultSapInfo = (String) props.getAttributeValue("SAPAccessInfo");
				if (sapInfo.equals(resultSapInfo)) {
					valid.add(props);
					break;
				}
			}
		}

        // This check only logs. Example: 3 valid lists, 1 ignored status and 1 match gives 2
        // against 3, which is logged.
        if (ignored + valid.size() != resultProps.size() &&
            logger.isLoggable(Level.FINE)) {
            logger.log(java.util.logging.Level.FINE,
                "Some query results were not matched with a " +
                "ServiceAccessPointStatus: had {0} matches, but {1} results",
                new Object[] {ignored + valid.size(), resultProps.size()});
        }
            

		return valid;
	}
    
    
    /** Filters the query results to those with a UID.
     * 
     * Lists without a UID but flagged as having a broken UID are kept and
     * get the UID of the other results, or else this MEP's UID. If the
     * results carry more than one UID, all of them are thrown away.
     * 
     * @param results
     *      The property hint list results from a query or access.
     * 
     * @return A new list of the broken lists plus the lists with a UID.
     */
    protected ArrayList<PropertyHintList> filterNonUidResults(Collection<PropertyHintList> results) {
        final Map<String, Collection<PropertyHintList>> uidsToPropLists =
            new HashMap<String, Collection<PropertyHintList>>();
        final Set<PropertyHintList> brokenPropLists = new HashSet<PropertyHintList>();
        
        for (PropertyHintList result : results) {
            final String uid  = (String) result.getAttributeValue("UniqueID");
            // A list without a UID is kept only if it has IsBrokenUniqueID set to true. Other such
            // lists are dropped, with a warning only when they carry updatable properties.
            if (uid == null) {
                final Boolean isBroken = (Boolean)result.getAttributeValue("IsBrokenUniqueID");
                if (isBroken != null && isBroken) {
                    brokenPropLists.add(result);
                } else if (hasUpdatableProperties(result)) {
                    logger.log(Level.WARNING, "A result property list for MEP {0} does not have a UID: {1}",
                        new Object[] {this,  result});
                }
                continue;
            }
            
            Collection<PropertyHintList> props = uidsToPropLists.get(uid);
            if (props == null) {
                props = new ArrayList<PropertyHintList>();
                uidsToPropLists.put(uid, props);
            }
            props.add(result);
        }
        
        //Ensure all good lists have the same UID
        final Set<String> uids = uidsToPropLists.keySet();
        // More than one distinct UID discards everything, including broken lists. Example: UIDs
        // "A", "A", "B" give two keys and an empty result.
        if (uids.size() > 1) {
            logger.log(Level.WARNING, "Internal error: property list results from a query or request access " +
                "have different UIDs fopr mep={0}, throwing them all away: {1}", new Object[] {this, uids});
            return new ArrayList<PropertyHintList>();
        }
        
        //Adjust any broken UIDs. Prefer the UID of the other results, else
        //use our own UID.
        if (!brokenPropLists.isEmpty()) {
            // The UID shared by the other results is preferred over this endpoint's own UID.
            // Broken lists are changed in place, so the caller's objects carry the new UID.
            String fixedUid = getUid();
            if (!uids.isEmpty()) fixedUid = uids.iterator().next();
            if (fixedUid == null && logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Cannot find a UID to use for result properties! mep={0}", this);
            } else {
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "Setting UID in result property lists to: {0}", fixedUid);
                }
                for (PropertyHintList result : brokenPropLists)
                    result.setAttributeValue("UniqueID", fixedUid);
            }
        }
        
        //Broken lists plus all the working ones
        final ArrayList<PropertyHintList> updateProps = new ArrayList<PropertyHintList>(brokenPropLists);
        for (Collection<PropertyHintList> props : uidsToPropLists.values()) {
            updateProps.addAll(props);
        }
        
        return updateProps;
    }

    /**
     * This stamps each RSAP with the UID its result reported and sets the MEP UID. It returns only
     * the results that belong to this MEP. Results for other UIDs go to
     * updateOtherMEPsAfterOperation. Results without SAPAccessInfo, or without a matching RSAP,
     * are skipped.
     */
    protected ArrayList<PropertyHintList> processUidResults(Collection<PropertyHintList> results){
        ArrayList<PropertyHintList> updateProps = new ArrayList<PropertyHintList>();
        ResourceCollection updates = new ResourceCollection();
        updates.setRecursiveDelete(true);

        String mepUid = getUid();
        //rsaps/props from SAPs with a different UIDs
        Map<String,Collection<ResourceInstance>> uidToRSAP = new HashMap<String,Collection<ResourceInstance>>();
        Map<String,Collection<PropertyHintList>> uidToProps = new HashMap<String,Collection<PropertyHintList>>();

        String uid=null;
        for (PropertyHintList result : results) {
        	String uidProp = (String) result.getAttributeValue("UniqueID");
            // Leading zeros are stripped only when the result has updatable properties. Otherwise
            // the raw value is used as is.
            if (uidProp!=null && hasUpdatableProperties(result))
                uid =adjustUIDProp(uidProp);
            else
            	uid =uidProp;
            String sapInfo = (String) result
                    .getAttributeValue("SAPAccessInfo");
            if (sapInfo == null) {
                //should have been filtered out
                logger
                        .log(
                                Level.WARNING,
                                "Internal error: no SAP info in a property list, should have been filtered out, MEP={0} ",
                                this);
                continue;
            }
            ResourceInstance sap = getServiceAccessPointsForAccessInfo(sapInfo);
            if (sap == null) {
                logger.log(Level.WARNING,
                        "Query result ignored: could not find an RSAP {0} for MEP {1}",
                        new Object[] { sapInfo, this });
                continue;
            }
            if (uid != null) {
                //only stamp it if it has _not_ been stamped with the same value
                Property sapUidProp = sap.getProperty("UniqueID");
                // The SAP is re-stamped and queued for update only when its UniqueID is missing or
                // differs, so unchanged SAPs are not rewritten.
                if (sapUidProp == null || !uid.equals(sapUidProp.getValue())) {
                    stampSAP(sap, uid);
                    updates.addResourceInstance(sap.getResourceType(), sap);
                }
            }
            // The first non-null UID becomes the MEP's UID. While mepUid stays null, results with
            // no UID fall to the else branch and are kept.
            if (mepUid == null) //no UID at the MEP yet, take this one
                mepUid = uid;
            // A result counts as this MEP's own if it matches either the adjusted or the raw UID.
            // So a MEP stored as "000123" still accepts "123". When the MEP has a UID, a result
            // with no UID enters this branch and is dropped from both outputs.
            if (mepUid != null && !mepUid.equals(uid) && !mepUid.equals(uidProp)) {
                if (logger.isLoggable(Level.FINE))
                    logger
                            .log(Level.FINE,
                                    "Got query results for a different UID: {0}",
                                    uid);
                if (uid!=null) {
                    //collect all the RSAPs belonging to the same UID
                    Collection<ResourceInstance> saps = uidToRSAP.get(uid);
                    if (saps == null) {
                        saps = new ArrayList<ResourceInstance>();
                        uidToRSAP.put(uid, saps);
                        uidToProps.put(uid,
                                new ArrayList<PropertyHintList>());
                    }
                    saps.add(sap);
                    uidToProps.get(uid).add(result);
                }
            } else {
                //the UID was adjusted, store the adjusted value in the result
                if (uid != null && uidProp != null && !uidProp.equals(uid)){
                    result.setAttributeValue("UniqueID",uid);
                    if (logger.isLoggable(Level.FINE))
                        logger.log(Level.FINE,
                            "Set a adjusted System UID: {0} in PropertyHintList",
                            uid);

                }
                updateProps.add(result);
            }
        }

        // setUid and the SAP update share one try. A ResourceCachingException from either one is
        // logged and not rethrown.
        try {
            setUid(mepUid);
            updateResourceCollection(updates);
        } catch (ResourceCachingException e) {
            // Index 2 of the stack trace is the caller of this method. When no line number is
            // available (0 or less), the fixed fallback is passed to FfdcLogger instead.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 8228;
            }
        	FfdcLogger.log(e, this, currentLineNumber, new Object[] {getOperatingSystemResourceInstance()});
            logger
                    .log(
                            Level.WARNING,
                            "Exception while trying to update SAP UIDs for MEP: {0}",
                            this);
            if (logger.isLoggable(Level.FINE))
                logger
                        .log(
                                Level.FINE,
                                "Exception:",
                                e);
        }
        // This is called even when the update above failed. It receives the RSAPs and property
        // lists grouped by each foreign UID.
        updateOtherMEPsAfterOperation(uidToRSAP, uidToProps);
        return updateProps;
    }

    /*
     * To assist with UIDs on systems that have a zero-padded uid.
     */
    public static String adjustUIDProp(String uidProp){
        // Only leading '0' characters are removed, for example "000123" becomes "123". An all-zero
        // value such as "0000" is returned unchanged. A null argument throws, so callers check for
        // null first.
        int positionstoskip = 0;
        String uid =null;
        for (int i = 0; i < uidProp.length(); i++) {
            if (uidProp.charAt(i) != '0') {
                break;
            }
            positionstoskip++;
        }
        if (positionstoskip == uidProp.length()) {
            return uidProp;
        }
        uid = uidProp.substring(positionstoskip);
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,
                   "Adjust System UID from {0} to {1}",
                    new Object[] {uidProp, uid});
        }
        return uid;
    }

    @Override
    public void updateStatusAfterQuery(List<ServiceAccessPointStatus> results,
            int overallResult) {

        // Both states are read before the SAPs are updated. The decision below is based on the MEP
        // state as it was before this query.
        String accessState = getProperty("AccessState",
                Locale.getDefault()).getValue();
        Number commState = (Number) getProperty("CommunicationState",
                Locale.getDefault()).getValueObject();

        updateSAPsStatusAfterQuery(results);

        // MEP states are recomputed only while communication state is unset or 0, or access state
        // is unset or "Unknown".
        if (commState == null || 0 == commState.intValue() || accessState == null
                || "Unknown".equalsIgnoreCase(accessState)) {
            updateMEPStates();
        }
    }

    public static RelationshipInstance createaccessedViaRelationship(ResourceReference sourceRef, ResourceReference target, boolean isPrimary) {
        RelationshipInstance accessedVia = new RelationshipInstance(null, "accessedVia"); 
        accessedVia.setSourceReference(sourceRef);
        accessedVia.setTargetReference(target);
        if (isPrimary){
            try {
                // If setting Primary fails, the relationship is still returned, without the flag,
                // and so it counts as non-primary.
                accessedVia.setProperty(new Property("Primary", Boolean.TRUE, 15));
            } catch (ResourceCollectionException e) {
                logger
                        .log(
                                Level.WARNING,
                                "Exception while trying to set Primary property on a relationship: {0}",
                                accessedVia);
                if (logger.isLoggable(Level.FINE))
                    logger
                            .log(Level.FINE,
                                    "Exception: ",
                                    e);
            }
        }
        return accessedVia;
    }

    public static void categorizeRelationships(
            Collection<RelationshipInstance> relationships,
            Collection<RelationshipInstance> nonProxy,
            Collection<RelationshipInstance> proxy,
            Collection<RelationshipInstance> nonPrimary) {
        for (RelationshipInstance rel : relationships) {
            // A relationship without a true Primary flag goes to nonPrimary whatever its proxy
            // flag says. Each relationship lands in exactly one of the three collections. Both
            // flags are cast to Boolean.
            Property primaryProp = rel.getProperty("Primary");
            if (primaryProp == null
                    || !((Boolean) primaryProp.getValueObject()).booleanValue()) {
                nonPrimary.add(rel);
                continue;
            }
            Property isStateProxy = rel.getProperty("IsProxyForState");
            if (isStateProxy != null
                    && ((Boolean) isStateProxy.getValueObject()).booleanValue())
                proxy.add(rel);
            else
                nonProxy.add(rel);
        }
    }

    public static void duplicateProtocolEndpointOnSystem(
            ResourceInstance sys, ResourceInstance endpoint,
            ResourceCollection toDo) {
        if (sys == null || endpoint == null)
            return;
        if (logger.isLoggable(Level.FINEST))
            logger
                    .log(
                            Level.FINEST,
                            "Duplicating ProtocolEndpoint {0} onto {1}",
                            new Object[] { endpoint.getResourceReference(), sys.getResourceReference() });
        // The copy gets an empty id and is linked back to the original only through CopyOfGUID.
        ResourceInstance newPE = new ResourceInstance("", null, endpoint
                .getResourceType());
        try {
            for (Property prop : endpoint.getProperties()) {
                // Names are compared in upper case, so IgnoreProtocolEndpointProps must hold
                // upper-case names and be non-null when this runs.
                if (!IgnoreProtocolEndpointProps.contains(prop.getName()
                        .toUpperCase())) {
                    newPE.setProperty(prop);
                }
            }
            // The array is cloned, so the copy does not share the original's RelatedData array.
            newPE.setRelatedData(endpoint.getRelatedDataList()
                    .clone());
            ManageabilityReference mr = endpoint.getManageabilityReference();
            if (mr != null) {
                newPE.setManageabilityReference((ManageabilityReference) mr
                        .clone());
            }
            newPE.setProperty(new Property("CopyOfGUID", endpoint.getResourceId(),
                    1));
        } catch (ResourceCollectionException e) {
            logger.log(Level.WARNING,
                    "Exception while cloning ProtocolEndpoint", e);
            return;
        } catch (CloneNotSupportedException e) {
            logger.log(Level.WARNING,
                    "Exception while cloning ProtocolEndpoint", e);
            return;
        }
        toDo.addResourceInstance(newPE.getResourceType(), newPE);

        RelationshipInstance newRel = new RelationshipInstance(null,
                "hosts");
        newRel.setSourceReference(sys.getResourceReference());
        newRel.setTargetReference(newPE.getResourceReference());
        toDo.addRelationshipInstance(newRel.getRelationshipType(), newRel);
        toDo.addResourceInstance(sys.getResourceType(), sys);
    }

    /**
     * Consolidates this MEP with an existing MEP whose operating system has
     * the same UID. The MEP with the lower SAP weight is the source: its
     * accessedVia/hosts relationships and protocol endpoints are moved to the
     * target, and the source MEP is deleted.
     *
     * @param resultProps
     *            property lists returned by the RSAPs
     * @return the MEP that remains after consolidation
     */
    protected SystemsManageableEndpoint consolidateMEPs(
            ArrayList<PropertyHintList> resultProps) {
        // Only the first result whose UID matches an existing operating system is consolidated.
        // The method returns right after it.
        logger.log(Level.WARNING, " Consolidating MEPs for SystemMEP with OID: {0}", getObjectID());
        ResourceCachingService rcs = getRCSService();
        for (PropertyHintList result : resultProps) {

            Object uid = result.getAttributeValue("UniqueID");

            if (uid == null) {
                if (logger.isLoggable(Level.FINE)) {
                    Object rsapAccessInfo = result.getAttributeValue("SAPAccessInfo");
                    logger.log(Level.FINE, "RSAP did not return UID. Cannot attempt MEP Consolidation, RSAP info = {0}", rsapAccessInfo);
                }
                continue;
            }

            StringBuffer uidFilterString = new StringBuffer();
            uidFilterString.append("OperatingSystem.SystemGuid = '");
            uidFilterString.append(quoteFilterLiteral(uid.toString()));
            uidFilterString.append("'");

            ResourceFilter uidFilter = new ResourceFilter("OperatingSystem", null, uidFilterString.toString());

            ResourceListCriteria rLC = new ResourceListCriteria();
            rLC.addResourceFilter(uidFilter);

            ResourceReference[] osRefs = null;
            try {
                osRefs = rcs.getResourceReferences(rLC);
            } catch (ResourceCachingException e) {
            	// A lookup failure is logged only at FINE level. It leaves osRefs null, so the
            	// next result is tried.
            	if (logger.isLoggable(Level.FINE)){
            		logger.log(Level.FINE, "Exception while trying to find OSes with matching UID");
                    logger.log(Level.FINE, "Exception: ", e);
            	}
            }

            if (osRefs != null && osRefs.length > 0) {
            	// Only the first matching operating system and its first MEP are considered.
            	List<IManageableElement> meps = USMSManageableElementService.getInstance()
                        .getByGUID(osRefs[0].getResourceId());
                SystemsManageableEndpoint mep = (SystemsManageableEndpoint)meps.get(0);

            	// never consolidate this MEP with itself
            	if (this == mep)
            	{
            		if (logger.isLoggable(Level.INFO)) {
	                    logger.log(
	                            Level.INFO,
	                            "MEP found itself for consolidation: {0}, do not do anything",
	                            mep);
            		}
                    return this;
            	}
            	String thisGuid = getGUID();
            	String thatGuid = mep.getGUID();
            	if ((thisGuid == null) || (thatGuid == null)) {
            		logger.log(Level.WARNING, "One of the GUIDs was null, possible DB problem, this={0}, other={1}", new Object[]{thisGuid, thatGuid});
            	}
            	// A different object with the same GUID means the UID lookup found this MEP's own
            	// DB record, so nothing is moved.
            	if ((this != mep) && (thisGuid.equals(thatGuid))) {
                    if (logger.isLoggable(Level.INFO)) {
                        // another MEP object with the same GUID: the UID of
                        // this MEP is out of sync with the DB
                        logger.log(
                                Level.INFO,
                                "UID is out of sync between the mep and the DB (morph underway?). Do not consolidate mep {0} with existing mep {1}",
                                new Object[]{thisGuid, thatGuid});
                    	
                    }
                    return this;
                }
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(
                            Level.FINE,
                            "Start consolidating meps {0} with existing mep {1}",
                            new Object[] { thisGuid, thatGuid });
                }

                int localWeight = DefaultSAPManageableEndpoint
                        .getHighestSAPWeight(this, 10);
                int existingWeight = DefaultSAPManageableEndpoint
                        .getHighestSAPWeight(mep, 10);
                final SystemsManageableEndpoint targetMEP;
                final SystemsManageableEndpoint sourceMEP;

                // On equal weights the existing MEP stays as the target and this MEP becomes the
                // source. For example, with weights 3 and 3, this MEP is deleted.
                if (localWeight > existingWeight) {
                    targetMEP = this;
                    sourceMEP = mep;
                } else {
                    targetMEP = mep;
                    sourceMEP = this;
                }

                try {

                    ResourceCollection resCol = new ResourceCollection();
                    resCol.setRecursiveDelete(true);

                    ResourceFilter srcFilter = new ResourceFilter(
                            "OperatingSystem");
                    ResourceFilter tgtFilter = new ResourceFilter(
                            "RemoteServiceAccessPoint");

                    srcFilter.addResourceId(sourceMEP.getResourceReference()
                            .getResourceId());

                    // One filter covers both accessedVia and hosts relationships from the source
                    // operating system to remote service access points.
                    RelationshipFilter filter = new RelationshipFilter(
                            "accessedVia");
                    filter.addRelationshipType("hosts");

                    RelationshipListCriteria crit = new RelationshipListCriteria();
                    filter.setSourceResourceFilter(srcFilter);
                    filter.setTargetResourceFilter(tgtFilter);
                    crit.addRelationshipFilter(filter);

                    RelationshipInstance[] relationshipInstances = rcs
                            .getRelationships(crit);

                    for (RelationshipInstance relInst : relationshipInstances) {

                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(
                                    Level.FINE,
                                    "Copy and delete accessedVia Relationship {0}",
                                    new Object[] { relInst.getRelationshipId() });
                        }
                        // Mark existing relationship as non existing
                        relInst.setExistence(false);
                        resCol.addRelationshipInstance(relInst
                                .getRelationshipType(), relInst);

                        RelationshipInstance newRel = new RelationshipInstance(
                                null, relInst.getRelationshipType());

                        newRel.setSourceReference(targetMEP
                                .getResourceReference());
                        newRel.setTargetReference(relInst.getTargetReference());

                        if ("accessedVia"
                                .equalsIgnoreCase(newRel.getRelationshipType())) {
                            // Only the properties named in CopyaccessedViaProperties are carried
                            // to the new accessedVia relationship. A property that fails to clone
                            // is left off, and copying continues.
                            for (String propName : CopyaccessedViaProperties) {
                                Property prop = relInst.getProperty(propName);
                                if (prop != null) {
                                    try {
                                        newRel.setProperty((Property) prop.clone());
                                    } catch (CloneNotSupportedException e) {
                                        int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                                                .getLineNumber();
                                        if (currentLineNumber <= 0) {
                                            currentLineNumber = 8107;
                                        }
                                        FfdcLogger.log(e, this, currentLineNumber, new Object[] {relInst, newRel});
                                        logger
                                                .log(
                                                        Level.WARNING,
                                                        "Exception while trying to clone property {0} for relationship {1}",
                                                        new Object[] { prop,
                                                                newRel });
                                        if (logger.isLoggable(Level.FINE))
                                            logger
                                                    .log(
                                                            Level.FINE,
                                                            "Exception:",
                                                            e);
                                    }
                                }
                            }
                        }

                        resCol.addRelationshipInstance(newRel
                                .getRelationshipType(), newRel);
                    }

                    ResourceInstance[] sourceHostsProtocolEndpoints = rcs
                            .getRelatedResources(sourceMEP
                                    .getResourceReference(),
                                    "hosts",
                                    "ProtocolEndpoint");

                    for (int i = 0; i < sourceHostsProtocolEndpoints.length; i++) {
                        ResourceInstance pe = sourceHostsProtocolEndpoints[i];
                        if (pe.getResourceType().equalsIgnoreCase(
                                "IPProtocolEndpoint")) {
                            // This is set on the source endpoint before duplication, so a copy
                            // made from it carries false unless IsManagement is in
                            // IgnoreProtocolEndpointProps.
                            Property isManagementProp = new Property(
                                    "IsManagement",
                                    Boolean.valueOf(false),
                                    15);
                            pe.setProperty(isManagementProp);
                        }
                        duplicateProtocolEndpointOnSystem(targetMEP
                                .getResourceInstance(), pe, resCol);
                    }
                    // super is called explicitly, so any override of updateResourceCollection in a
                    // subclass is bypassed here.
                    super.updateResourceCollection(resCol);
                } catch (ResourceCachingException rce) {
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    if (currentLineNumber <= 0) {
                        currentLineNumber = 8144;
                    }
                    FfdcLogger.log(rce, this, currentLineNumber, new Object[] {sourceMEP, targetMEP});
                    logger.log(Level.WARNING,
                            "Exception while consolidating MEPs", rce);
                } catch (ResourceCollectionException e) {
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    if (currentLineNumber <= 0) {
                        currentLineNumber = 8153;
                    }
                    FfdcLogger.log(e, this, currentLineNumber, new Object[] {sourceMEP, targetMEP});
                    logger.log(Level.WARNING,
                            "Exception while consolidating MEPs", e);
                }
                // This is outside the try, so the source MEP is deleted even if moving its
                // relationships and endpoints failed. Passing false means it is not revoked first.
                sourceMEP.delete(false); //don't revoke first
                
                logger.log(Level.WARNING, " MEPs got consolidated and return SystemMEP: {0}", targetMEP.getOperatingSystemGUID());

                return targetMEP;
            }
        }
        return this;
    }

    /**
     * Doubles single quotes so the value stays a single string literal in a filter expression.
     */
    private static String quoteFilterLiteral(String value) {
        // Doubling the quote keeps the value one literal; for example, a'b becomes a''b.
        return value.replace("'", "''");
    }

    /**
     * Updates all the service access points for this manageable element with the result of discovery
     */
    @Override
    public void updateSAPsStatusAfterQuery(List<ServiceAccessPointStatus> results) {
        ReadWriteLock updateLock = getUpdateLock();
        // Lock order is the update write lock first, then sapLock. Any other path that takes both
        // must take them in the same order, or two threads can deadlock.
        updateLock.writeLock().lock();
        try {
            synchronized (sapLock) {
				try {
					ResourceCollection updates = new ResourceCollection();
					Collection<ResourceInstance> saps = getServiceAccessPoints();
					Collection<ResourceInstance> changed = DefaultSAPManageableEndpoint
							.updateSAPsStatusAfterQuery(saps, results, updates);
					unclaimLockedRSAPs(changed);
					updateResourceCollection(updates);
				} catch (ResourceCachingException e) {
					int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
					if (currentLineNumber <= 0) {
						currentLineNumber = 8186;
					}
					FfdcLogger.log(e, this, currentLineNumber, new Object[] {getOperatingSystemResourceInstance()});
					logger
							.log(
									Level.WARNING,
									"Exception while setting SAP statuses after query",
									e);
				}
				// This still runs when the SAP update above failed, and it still holds both locks.
				this.selectManagementIPProtocolEndpoint(false, null, null);
			}
		} finally {
			updateLock.writeLock().unlock();
		}
    }

    @Override
    public void updateAfterRequestAccess(ArrayList<PropertyHintList> results) {
        updateMEPWithProperties(results);
    }
    
    /**
     * Logs the current stack trace at FINE level.
     */
    protected void showTraceInLog(){
        try {                
            // The exception is thrown and caught only to capture the current stack. It is logged
            // at FINE and is not an error.
            throw new IllegalStateException("Ignore this, it's for marking purposes only");
        }
        catch (Exception e){
            if (logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "", e);
        }        
    }

    protected ArrayList<PropertyHintList> filterFailedRequestAccessResults(ArrayList<PropertyHintList> resultProps,
    		List<ServiceAccessPointListener.ServiceAccessPointResult> results){ 
        ArrayList<PropertyHintList> valid = new ArrayList<PropertyHintList>();
        if (resultProps.size() != results.size())
            logger.log(Level.WARNING, "Internal error: after RA for MEP {0}, # prop lists != # SAP results ({1} != {2})!", 
                    new Object[]{this, resultProps.size(), results.size()});

        // Validation runs after the size check, so the match count below is compared against the
        // validated list.
        resultProps = validateResultProperties(resultProps);

        // Each result code other than 0 or 6 counts as ignored, and its property lists are not
        // kept.
        int ignored = 0;
        for(ServiceAccessPointListener.ServiceAccessPointResult sapResult: results){
            //if there was an error, we don't care about any results
            int rc = sapResult.getResult(); 
            if (rc != 0 && rc != 6){
                ignored++;
                continue;
            }
            String sapInfo = sapResult.getID();

            if (sapInfo == null) {
                logger.log(Level.WARNING, "Query ServiceAccessPointResult is missing the SAP id: {0}", sapResult);
                ignored++;
                showTraceInLog();
                continue;
            }

            // Only the first property list with the same SAPAccessInfo is taken. The output
            // follows the order of the SAP results.
            for (PropertyHintList props: resultProps){                
                String resultSapInfo = (String)props.getAttributeValue("SAPAccessInfo");
                if (sapInfo.equals(resultSapInfo)) {
                    valid.add(props);
                    break;
                }
            }
        }
        // Every result should end up either ignored or matched to a property list. A mismatch is
        // only logged.
        if (ignored + valid.size() != resultProps.size()){
            logger.log(Level.WARNING, "Some access results were not matched with a ServiceAccessPointResult: had {0} matches, but {1} results",
                    new Object[]{ignored + valid.size(), resultProps.size()});
            showTraceInLog();
        }

        return valid;
    }    
        
    public void updateAfterRequestAccess(ArrayList<PropertyHintList> resultProps,
    		List<ServiceAccessPointListener.ServiceAccessPointResult> results,
    		int overallResult) {

    	Property uidProp = getProperty("UniqueID", null);
    	boolean hasUid = uidProp != null && uidProp.getValueObject() != null;
        // Status is updated from all results before failed ones are filtered out. The remaining
        // lists are then filtered by result code, then by UID, then matched to this MEP.
        updateStatusAfterRequestAccess(results, overallResult);
    	resultProps = filterFailedRequestAccessResults(resultProps, results);
        resultProps = filterNonUidResults(resultProps);
        resultProps = processUidResults(resultProps);
        SystemsManageableEndpoint target = this;
        // consolidation is only attempted if the MEP had no UID yet
        if(!hasUid) {
        	target = consolidateMEPs(resultProps);
        }
        // After consolidation the target may be the other MEP, and the remaining property lists
        // are applied to it.
        target.updateAfterRequestAccess(resultProps);
    }

    /**
     * Updates the service access points and the MEP states after a request access
     */
    @Override
    public void updateStatusAfterRequestAccess(List<ServiceAccessPointListener.ServiceAccessPointResult> results, int overallResult) {

        String accessState = getProperty("AccessState",
                Locale.getDefault()).getValue();
        Number commState = (Number) getProperty("CommunicationState",
                Locale.getDefault()).getValueObject();

        updateSAPsStatusAfterRequestAccess(results);

        // This uses the same rule as after a query: MEP states are recomputed only while
        // communication state is unset or 0, or access state is unset or "Unknown".
        if (commState == null || 0 == commState.intValue() || accessState == null
                || "Unknown".equalsIgnoreCase(accessState)) {
            updateMEPStates();
        }
    }

	@Override
	public void updateSAPsStatusAfterRequestAccess( List<ServiceAccessPointListener.ServiceAccessPointResult> saps )
	{
		// The update write lock is always taken before sapLock, and the revoke path uses the same
		// order. Keep it that way to avoid a deadlock between the two paths.
		ReadWriteLock lock = getUpdateLock();
		lock.writeLock().lock ();
		try
		{
			synchronized (sapLock)
			{
				try
				{
					// Place to store updates before they are applied to the cache.
					ResourceCollection rsapsToUpdate = new ResourceCollection();

					// Apply the list of results from the access operation to RSAPs
					Collection<ResourceInstance> rsaps =
						DefaultSAPManageableEndpoint.updateSAPsStatusAfterAccessOperation (getServiceAccessPoints(),
					                                                                       saps, true, rsapsToUpdate);

					// Remove the ID stamp from any RSAPs that are in the locked state
					unclaimLockedRSAPs (rsaps);

					// Now update the cache with the needed changes
					updateResourceCollection (rsapsToUpdate);
				}
				catch (ResourceCachingException x)
				{
					// Frame 2 is the caller of this method. The fixed value is used when the
					// runtime gives no line number.
					int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
		            if (currentLineNumber <= 0) {
		                currentLineNumber = 8335;
		            }
		            FfdcLogger.log(x, this,currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
					logger.log( Level.WARNING, "Exception while setting SAP statuses after request access", x );
				}

				// The management endpoint is reselected even when the cache update above failed.
				selectManagementIPProtocolEndpoint( false, null, null );
			}
		}
		finally {
			lock.writeLock().unlock ();
		}
	}
	
	@Override
	public void updateAfterRevokeAccess( ArrayList< PropertyHintList > resultProps )
	{
		String accessState = getProperty( "AccessState", Locale.getDefault() ).getValue();
		Number commState = (Number) getProperty( "CommunicationState", Locale.getDefault() ).getValueObject();

		// MEP states are recomputed only when CommunicationState is absent or 0, or AccessState is
		// absent or "Unknown". resultProps is not read.
		if ( commState == null || 0 == commState.intValue() || accessState == null || "Unknown".equalsIgnoreCase( accessState ) )
			updateMEPStates();
	}

	public void updateAfterRevokeAccess( ArrayList< PropertyHintList > resultProps, List< ServiceAccessPointListener.ServiceAccessPointResult > results, int overallResult )
	{
		// SAP statuses are updated before the MEP-level check so that it sees the revoked SAPs.
		updateStatusAfterRevokeAccess( results, overallResult );
		updateAfterRevokeAccess( resultProps );
	}

	@Override
	public void updateStatusAfterRevokeAccess( List< ServiceAccessPointListener.ServiceAccessPointResult > saps, int overallResult )
	{
		updateSAPsStatusAfterRevokeAccess( saps );
	}

	@Override
	public void updateSAPsStatusAfterRevokeAccess( List<ServiceAccessPointListener.ServiceAccessPointResult> saps )
	{
		ReadWriteLock lock = getUpdateLock();
		lock.writeLock().lock ();
		try
		{
			synchronized (sapLock)
			{
				try
				{
					// Place to store updates before they are applied to the cache.
					ResourceCollection rsapsToUpdate = new ResourceCollection();

					// Apply the list of results from the access operation to RSAPs
					Collection<ResourceInstance> rsaps =
						DefaultSAPManageableEndpoint.updateSAPsStatusAfterAccessOperation (getServiceAccessPoints(),
					                                                                       saps, false, rsapsToUpdate);

					// Remove the ID stamp from any RSAPs that are in the locked state
					unclaimLockedRSAPs (rsaps);

					// Now update the cache with the needed changes
					updateResourceCollection (rsapsToUpdate);
				}
				catch (ResourceCachingException x)
				{
					int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
		            if (currentLineNumber <= 0) {
		                currentLineNumber = 8401;
		            }
		            FfdcLogger.log(x, this,currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
					logger.log( Level.WARNING, "Exception while setting SAP statuses after revoke access", x );
				}

				selectManagementIPProtocolEndpoint( false, null, null );
			}
		}
		finally {
			lock.writeLock().unlock ();
		}
	}
	
	/**
	 * Removes the ID stamp from any RSAP that is in the locked state.
	 *
	 * @param saps This collection of RSAPs is checked for locked RSAPs.
	 */
	protected void unclaimLockedRSAPs (Collection<ResourceInstance> saps)
	{
		// Loop through the given set
		for ( ResourceInstance sap : saps )
		{
			// Ignore any SAPs that aren't in the locked state
			Property accessStateProp = sap.getProperty ("AccessState");

			// The match is case-insensitive, and SAPs without an AccessState property are skipped.
			if ( accessStateProp != null && "Locked".equalsIgnoreCase( accessStateProp.getValue() ) )
			{
				if (logger.isLoggable( Level.FINE ))
					logger.log( Level.FINE, "*** UNclaim LOCKED RSAP: {0}", sap );
				unstampSAP (sap);
			}
		}
	}
	
	/**
	 * Clears the unique ID stamp on an RSAP.
	 *
	 * @param sap The RSAP to update.
	 */
	protected void unstampSAP (ResourceInstance sap)
	{
		Property uidProp = sap.getProperty ("UniqueID");
		
		// Check if a stamp exists.
		if (uidProp != null && uidProp.getValueObject () != null)
		{
			try
			{
				sap.removeProperty ("UniqueID");
			}
			catch (ResourceCollectionException x)
			{
				int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
	            if (currentLineNumber <= 0) {
	                currentLineNumber = 8439;
	            }
	            FfdcLogger.log(x, this,currentLineNumber, new Object[] { getOperatingSystemResourceInstance(), sap });
				logger.log (Level.WARNING, "Exception while trying to clear UID for RSAP: {0}", sap);
				if (logger.isLoggable (Level.INFO))
					logger.log (Level.INFO, "Exception: ", x);
			}
		}
	}
	
	/**
	 * Stamps an RSAP with the given ID.
	 *
	 * @param sap The RSAP to update.
	 * @param uid The ID to add on the RSAP; can be null (then this call will have the same effect as unstampSAP()).
	 */
	protected void stampSAP (ResourceInstance sap, String uid)
	{
		try
		{
			// A null uid clears the stamp rather than writing a null UniqueID.
			if (uid == null)
				unstampSAP (sap);
			else
				sap.setProperty (new Property ("UniqueID", uid, 1));
		}
		catch (ResourceCollectionException x)
		{
			int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 8464;
            }
            FfdcLogger.log(x, this,currentLineNumber, new Object[] { getOperatingSystemResourceInstance(), sap });
			logger.log (Level.WARNING, "Exception while trying to set UID ({1}) for RSAP: {0}", new Object[] { sap, uid });
			if (logger.isLoggable (Level.INFO))
				logger.log (Level.INFO, "Exception: ", x);
		}
	}
	
	/**
	 * Stamps several RSAPs of this MEP. This method will look for the RSAPs in the cache
	 * using the accessInfos, then perform the unique ID comparisons and stamping if necessary.
	 *
	 * @param accessInfos The access info strings of the RSAPs to be stamped. 
	 * @param uid The ID to use; can be null if no RSAPs should be stamped.
	 */
	protected void stampSAPs (Collection<String> accessInfos, String uid)
	{
		//Create a ResourceCollection to batch the updates.
		ResourceCollection updates = new ResourceCollection ();
		// One batch collects every changed SAP so the cache is written once per call.
		updates.setRecursiveDelete (true);

		for (String sapInfo : accessInfos)
		{
			// This shouldn't happen, but we would do well to check anyway.
			if (sapInfo == null)
			{
				logger.log (Level.WARNING, "No SAP info found, should have been filtered out, MEP={0} ", this);
				continue;
			}
			
			ResourceInstance sap = getServiceAccessPointsForAccessInfo (sapInfo);
			
			// With a null uid nothing is stamped, and the batch passed to the cache below is
			// empty.
			if (sap == null)
				logger.log (Level.WARNING, "Could not find an RSAP {0} for MEP {1}", new Object[] {sapInfo, this});
			else if (uid != null)
			{
				Property sapUidProp = sap.getProperty ("UniqueID");

				// Only SAPs whose current UniqueID differs from uid are rewritten. For example,
				// stamping "a" on SAPs holding "a" and "b" adds only the second one to the batch.
				if (sapUidProp == null || !uid.equals (sapUidProp.getValue ()))
				{
					if (logger.isLoggable( Level.FINEST))
						logger.log (Level.FINEST, "Set UID ({1}) for RSAP: {0}", new Object[] { sap, uid });
					stampSAP( sap, uid );
					// This RSAP needs to be updated.
					updates.addResourceInstance( sap.getResourceType(), sap );
				}
			}
		}
		
		// Update the cache with all the changes.
		try
        {
			updateResourceCollection (updates);
        }
        catch (ResourceCachingException x)
        {
        	logger.log (Level.SEVERE, "Exception while trying to update SAP UIDs for MEP: {0}", this);
			if (logger.isLoggable (Level.FINE))
				logger.log (Level.FINE, "Exception:", x);
        }
	}

	@Override
	public ServiceAccessPointRegistryListener getServiceAccessPointRegistryListener()
	{
		return SystemsManageableEndpointFactory.getRegistryListener();
	}

	@Override
	public ManagedThreadPoolExecutor getThreadPoolExecutor()
	{
		return queryThreadPoolExecutor;
	}

	public ManagedThreadPoolExecutor getRAThreadPoolExecutor()
	{
		return raThreadPoolExecutor;
	}

	public ManagedThreadPoolExecutor getSAPQueryThreadPoolExecutor()
	{
		return sapQueryThreadPoolExecutor;
	}

	public ManagedThreadPoolExecutor getSAPRAThreadPoolExecutor()
	{
		return sapRAThreadPoolExecutor;
	}

	@Override
	public void query( int level, String reqID, IExtendedDiscoveryStatusListener listener )
	{
		logger.entering (CLASSNAME, "query");
		
		ResourceCollectionStatus rcs = new ResourceCollectionStatus();

		//If a lite query is alive, or an operational status query is alive and the
		//current request is for level 1, drop/return.
		if ( isLiteQueryAlive )
		{
			if ( logger.isLoggable( Level.FINE ) )
				logger.log( Level.FINE, "SystemsManageableEndpoint.query.A query is outstanding, aborting this query: {0}", reqID );
			if ( listener != null )
			{
				rcs.setOverallStatus( 4 );
				listener.discoveryComplete( reqID, rcs );
			}
		}
		else if ( isOpStatusQueryAlive && level == 1 )
		{
			if( logger.isLoggable( Level.FINE ) )
				logger.log( Level.FINE, "SystemsManageableEndpoint.query.A query is outstanding, aborting this query: {0}", reqID );
			if( listener != null )
			{
				rcs.setOverallStatus( 4 );
				listener.discoveryComplete( reqID, rcs );
			}
		}
		else
		{
			synchronized ( mepOperationLock )
			{
				String accessState = getAccessState();
				//If the system is not unlocked and the request is for level 2 or 3, drop/return.
				if ( ( level == 2
						|| level == 3 )
					&& !( accessState.equals( "Unlocked" ) || accessState.equals( "PartiallyLocked" ) ) )
				{
					if ( logger.isLoggable( Level.FINE ) )
						logger.log( Level.FINE, "SystemsManageableEndpoint.query.The system is not unlocked, aborting this query: {0}", reqID );
					if ( listener != null )
					{
						rcs.setOverallStatus( 9 );
						listener.discoveryComplete( reqID, rcs );
					}
				}
				else
				{
					// The flag is set before the element is queued and stays set even when the
					// element joins an existing runner. It is only reset here if the pool refuses
					// the new runner.
					if ( level == 1 )
						isOpStatusQueryAlive = true;
					else
						isLiteQueryAlive = true;
					if ( logger.isLoggable( Level.FINEST ) )
						logger.log( Level.FINEST, "SystemsManageableEndpoint.query.Continuing with query: {0}", reqID );

					String key = getOrderedKey();
					Runnable element = new QueryQueueElement (this, getName(), level, reqID, listener,
                                                              Thread.currentThread());
					synchronized ( elementMap )
					{
						SystemsMEPOrderedThread request = elementMap.get( key );
						if ( request == null )
						{
							if ( logger.isLoggable( Level.FINEST ) )
								logger.log( Level.FINEST, "SystemsManageableEndpoint.query.Creating request for {0}", key );

							request = new SystemsMEPOrderedThread( key, element );
							elementMap.put( key, request );

							ManagedThreadPoolExecutor mtpe = getThreadPoolExecutor();
							// The runner is handed to the query pool. Elements later queued onto
							// it from request access or revoke access also run on this pool.
							if ( ! runInThreadPool( mtpe, request, "query_thread" ) )
							{
								isOpStatusQueryAlive = false;
								isLiteQueryAlive = false;
							}
						}
						else
						{
							if ( logger.isLoggable( Level.FINEST ) )
								logger.log( Level.FINEST, "SystemsManageableEndpoint.query.Queueing {0}", key );

							request.addRequest( element );
						}
					}
				}
			}
		}
		logger.exiting (CLASSNAME, "query");
	}

	@Override
	public void query( ResourceCollectionCriteria criteria,
					   String reqID,
					   IExtendedDiscoveryStatusListener listener )
	{
	}

	@Override
	public void requestAccess( String uid, String pwd, String reqID, IActionListener listener )
	{
		logger.entering (CLASSNAME, "requestAccess");

		synchronized ( mepOperationLock )
		{
			// If the system is already unlocked or partially locked, only re-request access
			// when one of the highest-weighted SAPs is still locked. Otherwise, just return.
			String accessState = this.getAccessState();
			// Access is not requested again when the endpoint is already open. The exception is
			// when a SAP of weight 10 has no AccessState or is Locked. If there are no weight-10
			// SAPs, the loop never runs and success (0) is reported.
			if ( accessState.equals( "Unlocked" ) || accessState.equals( "PartiallyLocked" ) )
			{
				boolean highestSAPsIsUnlocked = true;
				Collection<ResourceInstance> highestWeightedSAPResources = getServiceAccessPointsForUse( 10 );
				if( logger.isLoggable( Level.FINEST ) )
					logger.log( Level.FINEST, "SystemsManageableEndpoint.requestAccess.Highest-Weighted SAP count: " + highestWeightedSAPResources.size() );

				for ( ResourceInstance sap : highestWeightedSAPResources  )
				{
					Property accessStateProperty = sap.getProperty("AccessState");
					String sapAccessState  = (accessStateProperty==null)?null:(String) accessStateProperty.getValueObject();

					//Highest weighted SAP is not unlocked, do same as normal RA operation
					if(sapAccessState == null || sapAccessState.equalsIgnoreCase("Locked") )
					{
						String sapAccessInfo = getAccessInfoFromRSAP( sap );
						if( logger.isLoggable( Level.FINEST ) )
							logger.log( Level.FINEST, "SystemsManageableEndpoint.requestAccess.Highest weighted SAP is not unlocked: " + sapAccessInfo );

						highestSAPsIsUnlocked = false;
						break;
					}
				}

				if ( highestSAPsIsUnlocked )
				{
					if ( logger.isLoggable( Level.FINE ) )
						logger.log( Level.FINE, "SystemsManageableEndpoint.requestAccess.Access has already been granted" );

					if ( listener != null )
						listener.actionResultNotification( reqID, 0 );
					return;
				}

				if ( logger.isLoggable( Level.FINE ) )
					logger.log( Level.FINE, "SystemsManageableEndpoint.requestAccess.Promotion/AdvancedRequestAccess scenario, re-requesting access" );

				try
				{
					// The state is lowered to PartiallyLocked before the new request is queued. A
					// failure to set it is only traced and does not stop the request.
					setProperty( new AccessStateProperty( "PartiallyLocked", Locale.getDefault() ) );
				}
				catch ( ResourceCollectionException exception )
				{
					logger.throwing( CLASSNAME, "requestAccess", exception );
				}
			}


			String key = getOrderedKey();

			// The session ID is read on the calling thread and handed to the element, which runs
			// later on a pool thread. A missing session gives a null ID, not an error.
			ISession session = null;
			try
			{
				session = SessionService.getCurrent();
			}
			catch (MessageException exception)
			{
				logger.fine( "Problem getting ISession: " + exception.toString() );
			}

			String sessionID = (session != null) ? session.getSessionId() : null;

			Runnable element = new RequestAccessQueueElement( this, uid, pwd, reqID, listener, sessionID );
			synchronized ( elementMap )
			{
				SystemsMEPOrderedThread request = elementMap.get( key );
				if ( request == null )
				{
					if ( logger.isLoggable( Level.FINEST ) )
						logger.log( Level.FINEST, "SystemsManageableEndpoint.requestAccess.Creating request for {0}", key );

					request = new SystemsMEPOrderedThread( key, element );
					elementMap.put( key, request );
					ManagedThreadPoolExecutor mtpe = getRAThreadPoolExecutor();
					// The result is not checked here, unlike in query and revokeAccess.
					runInThreadPool( mtpe, request, "request_access_thread" );
				}
				else
				{
					if ( logger.isLoggable( Level.FINEST ) )
						logger.log( Level.FINEST, "SystemsManageableEndpoint.requestAccess.Queueing {0}", key );

					request.addRequest( element );
				}
			}
		}
	}

	@Override
	public void revokeAccess( String reqid, IActionListener listener )
	{
		final String reqID = reqid;

		// The flag is checked without mepOperationLock, so two revokes arriving together can both
		// pass this test. A rejected revoke reports result 2.
		if ( isRevokeAccessAlive )
		{
			// Return the revoke access operation as already failed and the failure reason
			if (logger.isLoggable( Level.FINE ))
				logger.log( Level.FINE, "SystemsManageableEndpoint.revokeAccess.A revoke access is outstanding, aborting this revoke access" );

			if ( listener != null )
				listener.actionResultNotification( reqID, 2 );

			return;
		}

		synchronized ( mepOperationLock )
		{
			// Return the revoke access operation as already failed and the failure reason
			if ( getAccessState().equals( "Locked" ) )
			{
				if (logger.isLoggable( Level.FINE ))
					logger.log( Level.FINE, "SystemsManageableEndpoint.revokeAccess.The system is locked, aborting this revoke access" );
					
				if ( listener != null )
					listener.actionResultNotification( reqID, 2 );
	
				return;
			}
			
			// The flag is set before queueing and only cleared here if the pool refuses a new
			// runner.
			isRevokeAccessAlive = true;
			String key = getOrderedKey();

			ISession session = null;
			try
			{
				session = SessionService.getCurrent();
			}
			catch (MessageException exception)
			{
				if (logger.isLoggable( Level.FINE ))
					logger.fine( "Problem getting ISession: " + exception.toString() );
			}

			String sessionID = (session != null) ? session.getSessionId() : null;

			Runnable element = new RevokeAccessQueueElement (getName(), reqID, listener, Thread.currentThread(), sessionID);
			synchronized ( elementMap )
			{
				SystemsMEPOrderedThread request = elementMap.get( key );
				if ( request == null )
				{
					if ( logger.isLoggable(Level.FINEST)  )
						logger.log( Level.FINEST, "SystemsManageableEndpoint.revokeAccess.Creating request for {0}", key );

					request = new SystemsMEPOrderedThread( key, element );
					elementMap.put( key, request );

					ManagedThreadPoolExecutor mtpe = getRAThreadPoolExecutor();
					if ( ! runInThreadPool( mtpe, request, "revoke_access_thread" ) )
						isRevokeAccessAlive = false;
				}
				else
				{
					if ( logger.isLoggable(Level.FINEST)  )
						logger.log( Level.FINEST, "SystemsManageableEndpoint.revokeAccess.Queueing {0}", key );

					request.addRequest( element );
				}
			}
		}
	}

	protected Map< String, IServiceAccessPoint > getWeightedAccessPointMap( int weight )
	{
		return getWeightedAccessPointMap (getServiceAccessPointsForUse (weight), weight);
	}

	protected Map<String, IServiceAccessPoint> getWeightedAccessPointMap (Collection<ResourceInstance> saps, int weight)
	{
		return DefaultSAPManageableEndpoint.getWeightedAccessPointMap (saps, this, weight);
	}

	/**
	 * One key per object ID for every operation kind; this shared key is what orders queries,
	 * request access and revoke access against each other.
	 */
	private String getOrderedKey()
	{
		return "SystemsManageableEndpoint_" + getObjectID();
	}

	/**
	 * Runs the queued requests of one endpoint one after another.
	 */
	public static class SystemsMEPOrderedThread implements Runnable
	{
		private final String key;
		private final List<Runnable> elements;

		private SystemsMEPOrderedThread( String key, Runnable element )
		{
			this.elements = new LinkedList<Runnable>();
			this.key = key;
			addRequest( element );
		}

		/**
		 * Callers already hold elementMap; taking it again here also covers the constructor, and
		 * the lock is reentrant.
		 */
		private void addRequest( Runnable element )
		{
			synchronized ( elementMap )
			{
				elements.add( element );

				if( logger.isLoggable( Level.FINEST ) )
					logger.log( Level.FINEST, "SystemsMEPOrderedThread.run.Element count after addRequest " + elements.size() );
			}
		}

		@Override
		public void run()
		{
			Runnable element;
			// On server shutdown the loop ends without removing the map entry, and any elements
			// still queued are left unrun.
			while ( ! SystemsManageableEndpointFactory.isServerShuttingDown() )
			{
				synchronized ( elementMap )
				{
					if ( elements.size() == 0 )
					{
						if( logger.isLoggable( Level.FINEST ) )
							logger.log( Level.FINEST, "SystemsMEPOrderedThread.run.Finished running requests for {0}", key );

						// The entry is removed under the same elementMap lock that callers use to
						// look it up, so a caller either appends to this runner before it drains
						// or finds no entry and starts a new runner. An element is never added to
						// a runner that has already finished.
						elementMap.remove( key );
						break;
					}
					element = elements.remove( 0 );
				}

				if( logger.isLoggable( Level.FINEST ) )
					logger.log( Level.FINEST, "SystemsMEPOrderedThread.run.Element count " + elements.size() );
				if( logger.isLoggable( Level.FINEST ) )
					logger.log( Level.FINEST, "SystemsMEPOrderedThread.run.Begin {0}", key );
				try
				{
					element.run();
				}
				catch (Exception e) {
					logger.log( Level.WARNING, "SystemsMEPOrderedThread.run.Exception ", e );
				}
				if( logger.isLoggable( Level.FINEST ) )
					logger.log( Level.FINEST, "SystemsMEPOrderedThread.run.End {0}", key );
			}
			if( logger.isLoggable( Level.FINEST ) )
				logger.log( Level.FINEST, "SystemsMEPOrderedThread.run.Terminating" );
		}
	}

  
  /**
   * Internal class to encapsulate what would be queued,
   * should we have a queue.
   */
  public class RequestAccessQueueElement implements Runnable {
    private SystemsManageableEndpoint endpoint = null;
    private String name;
    private String uid;
    private String pwd;
    private String reqID;
    private IActionListener listener;
    private String sessionID;

    /**
     * Encapsulate what would be queued, if we had
     * a queue.
     *
     * @param endpoint the SystemsManageableEndpoint
     * @param uid userid for local credential info
     * @param pwd password for local credential info
     * @param reqID request ID for invoking listener
     * @param listener listener that will get results on completion
     * @param sessionID session ID used to look up the thread context
     */
    public RequestAccessQueueElement(
      SystemsManageableEndpoint endpoint,
      String uid,
      String pwd,
      String reqID,
      IActionListener listener,
      String sessionID)
    {
      this.endpoint = endpoint;
      this.uid = uid;
      this.pwd = pwd;
      this.reqID = reqID;
      this.listener = listener;
      this.sessionID = sessionID;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void run()
    {
      if (logger.isLoggable(Level.FINE)) {
        logger.log(Level.FINE, "Running RequestAccessQueueElement: "+name);
      }
      // Starts at 5 so the listener and the closing audit still get a result if anything below
      // throws before the listener answers.
      int overallResult = 5;
      try
      {
        // Called only for its effect on this thread; a lookup failure is logged and the request
        // goes on.
        ThreadContext.getContext(sessionID);
      }
      catch (MessageException m)
      {
        logger.fine("Problem finding/setting thread context: "+m.toString());
      }
      // Read once, before any work, so the opening and closing audits record the same address, or
      // null when there is none.
      final String address = SecurityContext.getAddress() != null ? SecurityContext.getAddress().toString() : null;
      try {
        // Copied into a ConcurrentHashMap so already unlocked entries can be removed while
        // iterating, without changing the map returned by getWeightedAccessPointMap. A null key or
        // value in that map throws NullPointerException here.
        Map sapMap = new ConcurrentHashMap(getWeightedAccessPointMap(10));
        synchronized (sapMap)
        {
          for (Iterator iterator = sapMap.keySet().iterator(); iterator.hasNext();)
          {
            String accessInfo = (String) iterator.next();
            if (isSAPUnlockedByAccessInfo(accessInfo))
            {
              iterator.remove();
              if(logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "The SAP has been already unlocked, ignore to requestacess sap: "+accessInfo);
              }
            }
          }
        }
        // Created after the filtering loop so it expects exactly one response per remaining access
        // point.
        ServiceAccessPointListener sapListener =
          new ServiceAccessPointListener(sapMap.size(),
                                         REQUESTACCESS_THREAD_TIMEOUT);
        ArrayList<PropertyHintList> propLists =
          new ArrayList<PropertyHintList>(sapMap.size());

        // Audits the start with result 0 before any thread is submitted; the finally block audits
        // again with the final result.
        auditRequestAccess(false,endpoint,0,SecurityContext.getCurrent(),address);
        for (Iterator iterator = sapMap.keySet().iterator();
             iterator.hasNext();)  {
          String accessInfo = (String)iterator.next();
          // The catch is per access point, so a failure to submit one does not stop the others.
          try {
            IServiceAccessPoint sap =
              (IServiceAccessPoint)sapMap.get(accessInfo);

            if (logger.isLoggable(Level.FINE)) {
              logger.log(Level.FINE,"Running request access via protocol: " +
                sap.getProtocol() +
                ", accessInfo " + accessInfo);
            }

            PropertyHintList propertyList = getPropertyHintListForRequestAccess();
            // Tags each property list with its access info. propLists stays in submission order so
            // it can be matched with the listener results.
            propertyList.setAttributeValue("SAPAccessInfo",accessInfo);
            propLists.add(propertyList);

            ServiceAccessPointRequestAccessThread ra =
              new ServiceAccessPointRequestAccessThread(sap,
                                                        accessInfo,
                                                        uid,
                                                        pwd,
                                                        propertyList,
                                                        sapListener,
                                                        sessionID);


            /*
             * Add thread to the thread pool
             */
            ManagedThreadPoolExecutor threadPool = getSAPRAThreadPoolExecutor();
            runInThreadPool(threadPool, ra, "request_access_queue_thread");
          }
          catch (Exception e) {
            logger.log(Level.WARNING,
                       "Exception while trying to request access to: {0}",
                       accessInfo);
            logger.log(Level.WARNING, "Exception: ", e);
          }
        }

        // Blocks this thread until the listener has all its responses; the timeout was given when
        // the listener was created.
        sapListener.waitForAllResponses();

        if (logger.isLoggable(Level.FINE)) {
          logger.log(Level.FINE, "RequestAccess listener received all responses: "+name);
        }

        overallResult = sapListener.getOverallResult();
        if (logger.isLoggable(Level.FINEST)) {
          logger.log(Level.FINEST, "Request access overall result "+overallResult);
        }
        // result 6 is reported as result 5
        if (overallResult == 6)
        {
          overallResult = 5;
        }
        if (overallResult != 7) {
          /*
           * update the MEP and the SAP(s) with the new information (access
           * state), unless the overall request access has not completed yet;
           * in that case, it is updated asynchronously.
           */
          updateAfterRequestAccess(
            propLists, sapListener.getResults(), overallResult);
        }
        else if (logger.isLoggable(Level.FINEST)) {
          logger.log(Level.FINEST, "Request access in progress, will be updated asynchronously");
        }
      } finally {
        try {
          if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST,
                       "Calling listener with overall result "+overallResult);
          }
          // The listener is optional; with null, nothing is notified, but the end audit still
          // runs.
          if (listener != null) {
            listener.actionResultNotification(reqID, overallResult);
          }
          // If the listener throws, this audit is skipped, and the inner finally still logs
          // completion.
          auditRequestAccess(true,endpoint,overallResult,SecurityContext.getCurrent(),address);
        } finally {
          if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Done RequestAccessQueueElement: "+name);
          }
        }
      }
      // Reached only when the try block finishes without throwing.
      ThreadContextService.resetCurrent();
    }
  }

  /**
   * Revokes access on every weighted access point in parallel and reports one combined result to
   * the listener.
   */
  public class RevokeAccessQueueElement implements Runnable {
    private String name;
    private String reqID;
    private IActionListener listener;
    private Thread parentThread;
    private String sessionID;

    /**
     * Internal class to encapsulate what would be queued,
     * should we have a queue.
     *
     * @param name name used in logging and auditing
     * @param reqID request ID for invoking listener
     * @param listener listener that will get results on completion
     * @param t the parent thread
     * @param sessionID session ID used to look up the thread context
     */
    public RevokeAccessQueueElement(
      String name,
      String reqID,
      IActionListener listener,
      Thread t,
      String sessionID)
    {
      this.name = name;
      this.reqID = reqID;
      this.listener = listener;
      this.parentThread = t;
      this.sessionID = sessionID;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void run()
    {
      if (logger.isLoggable(Level.FINE)) {
        logger.log(Level.FINE, "Running RevokeAccessQueueElement: "+name);
      }
      // Set before any work; cleared in the innermost finally, so it drops even if the listener or
      // the audit throws.
      isRevokeAccessAlive = true;
      int overallResult = 5;

      try
      {
        ThreadContext.getContext(sessionID);
      }
      catch (MessageException m)
      {
        if (logger.isLoggable(Level.FINE))
        {
          logger.fine("Problem finding/setting thread context: "+m.toString());
        }
      }
      try {
        /*
         * Propagate the parent thread's context to this thread.
         */
        ThreadContextService.propagateToThread(Thread.currentThread(),
                                               parentThread);

        // Unlike request access, no access points are filtered out before revoking.
        Map sapMap = getWeightedAccessPointMap(10);

        ServiceAccessPointListener sapListener =
          new ServiceAccessPointListener(sapMap.size(), DEFAULT_THREAD_TIMEOUT);

        ArrayList<PropertyHintList> propLists =
          new ArrayList<PropertyHintList>(sapMap.size());

        // There is no per-access-point catch here. An exception while submitting ends the loop and
        // skips the wait and the update, and the listener still gets 5.
        for (Iterator iterator = sapMap.keySet().iterator();
             iterator.hasNext();)  {
          String accessInfo = (String)iterator.next();
          IServiceAccessPoint sap =
            (IServiceAccessPoint)sapMap.get(accessInfo);

          if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,"Running revoke access via protocol: " +
              sap.getProtocol() +
              ", accessInfo " + accessInfo);
          }

          // These lists are not tagged with SAPAccessInfo.
          PropertyHintList propertyList = getPropertyHintListForRevokeAccess();
          propLists.add(propertyList);

          ServiceAccessPointRevokeAccessThread ra =
            new ServiceAccessPointRevokeAccessThread(sap,
                                                     accessInfo,
                                                     propertyList,
                                                     sapListener);


          /*
           * Add thread to the thread pool
           */
          ManagedThreadPoolExecutor threadPool = getSAPRAThreadPoolExecutor();
          runInThreadPool(threadPool, ra, "revoke_access_queue_thread");
        }

        sapListener.waitForAllResponses();
        if (logger.isLoggable(Level.FINE)) {
          logger.log(Level.FINE, "RevokeAccess complete");
        }

        overallResult = sapListener.getOverallResult();
        
        // result 6 is reported as result 5
        if (overallResult == 6)
        {
          overallResult = 5;
        }
        /*
         * update the MEP and the SAP(s) with the new information
         */
        updateAfterRevokeAccess(propLists, sapListener.getResults(), overallResult);
      } finally {
        try {
          if (listener != null) {
            listener.actionResultNotification(reqID,
              overallResult);
          }
          auditRevokeAccess(name,overallResult);
        } finally {
          isRevokeAccessAlive = false;
          if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Done RevokeAccessQueueElement: {0}", name);
          }
        }
      }
    }
  }
  /**
   * Waits waitTime, then starts discovery with the given ranges, types and protocols. Every
   * failure is only logged.
   */
  public class DiscoveryQueueElement implements Runnable {
    private String name;
    private String resourceTypes[];
    private String componentTypes[];
    private String[] addressRange;
    private DiscoveryProtocol[] protocols;
    private long waitTime;

    public DiscoveryQueueElement(
      String name,
      String resourceTypes[],
      String componentTypes[],
      String[] addressRange,
      DiscoveryProtocol[] protocols,
      long waitTime)
    {
      this.name = name;
      this.resourceTypes = resourceTypes;
      this.componentTypes = componentTypes;
      this.addressRange = addressRange;
      this.protocols = protocols;
      this.waitTime = waitTime;
    }

    public void run()
    {
      logger.log(Level.WARNING, "Running DiscoveryQueueElement: "+name);
      try {
        // waitTime is in milliseconds. A negative value throws IllegalArgumentException and an
        // interrupt also lands in the catch; either way discovery is skipped.
        Thread.sleep(waitTime);
        // The semaphore is only handed to the listener; this method does not wait on it.
        Object semaphore = new Object();
        IDiscoveryStatusListener listener = new SystemsManageableEndpointDiscoveryListener(
          semaphore);
        if (logger.isLoggable(Level.FINE)) {
          logger.log(Level.FINE, "Running discovery via addressRange: " +
                     java.util.Arrays.toString(addressRange) +
                     ", resourceTypes: " +
                     java.util.Arrays.toString(resourceTypes) +
                     ", componentTypes: " +
                     java.util.Arrays.toString(componentTypes) +
                     ", protocols: " +
                     java.util.Arrays.toString(protocols));
        }
        USMSDiscoveryService.getInstance().discover(addressRange, resourceTypes, componentTypes, protocols, listener);
      }
      catch (Exception e) {
        logger.log(Level.WARNING, "Exception: ", e);
      }
      logger.log(Level.WARNING, "Done DiscoveryQueueElement: "+name);
    }
  }
  /**
   * Queries the endpoint's access points in parallel. At level 2 it may also query the endpoint
   * extensions, and it always ends by calling discoveryComplete.
   */
  public class QueryQueueElement implements Runnable {
    private String name;
    private int level;
    private String reqID;
    private IExtendedDiscoveryStatusListener listener;
    private IManageableEndpoint manageableEndpoint;
    private Thread parentThread;
    public QueryQueueElement(
      IManageableEndpoint manageableEndpoint,
      String name,
      int level,
      String reqID,
      IExtendedDiscoveryStatusListener listener,
      Thread t)
    {
      this.name = name;
      this.level = level;
      this.reqID = reqID;
      this.listener = listener;
      this.manageableEndpoint = manageableEndpoint;
      this.parentThread = t;
    }

    @SuppressWarnings("unchecked")
    public void run()
    {
      if (logger.isLoggable(Level.FINE)) {
        logger.log(Level.FINE, "Running QueryQueueElement: "+name);
      }
      ResourceCollectionStatus status = new ResourceCollectionStatus();
      try {
        // Preset so that if anything throws before the final status is set, the listener receives
        // 3.
        status.setOverallStatus(3);
        /*
         * Propagate the parent thread's context to this thread.
         */
        ThreadContextService.propagateToThread(Thread.currentThread(),
                                               parentThread);
        Map sapMap;
        Collection<ResourceInstance> saps = getServiceAccessPointsForUse(20);
        /*
         * Only query for status on non-locked SAPs
         */
        if (level == 2 || level == 3) {
          Collection<ResourceInstance> lockedSaps = new HashSet<ResourceInstance>();
          for (ResourceInstance sap : saps)
          {
            Property accessStateProperty = sap.getProperty(
              "AccessState");
            String sapAccessState = accessStateProperty == null ? null :
              (String) accessStateProperty.getValueObject();
            if (sapAccessState == null ||
                !sapAccessState.equalsIgnoreCase("Unlocked"))
            {
              lockedSaps.add(sap);
            }
          }
          saps.removeAll(lockedSaps);
        }
        sapMap = getWeightedAccessPointMap(saps, 20);

        int queryTimeout;
        // The timeout chosen here is also used for the extension listener below.
        if (isLocalIPAddress(getManagementIPAddress()))
        {
          queryTimeout = LOCAL_MEP_DEFAULT_THREAD_TIMEOUT;
          logger.log(Level.WARNING, "Set local query timeout = "+queryTimeout);
        }
        else
        {
          queryTimeout = DEFAULT_THREAD_TIMEOUT;
        }
        ServiceAccessPointStatusListener sapListener =
          new ServiceAccessPointStatusListener(sapMap.size(), queryTimeout);

        ArrayList<PropertyHintList> propLists =
          new ArrayList<PropertyHintList>(sapMap.size());

        for (Iterator iterator = sapMap.keySet().iterator();
             iterator.hasNext();)  {
          String accessInfo = (String)iterator.next();
          try {
            IServiceAccessPoint sap =
              (IServiceAccessPoint)sapMap.get(accessInfo);

            if (logger.isLoggable(Level.FINE)) {
              logger.log(Level.FINE,"Running query via protocol!: " +
                sap.getProtocol() +
                ", accessInfo " + accessInfo);
            }

            PropertyHintList propertyList = getPropertyHintListForQuery();
            propertyList.setAttributeValue("SAPAccessInfo",accessInfo);
            propLists.add(propertyList);

            ServiceAccessPointQueryThread query =
              new ServiceAccessPointQueryThread(sap, accessInfo, level,
                                                propertyList, sapListener);


            /*
             * Add thread to the thread pool
             */
            ManagedThreadPoolExecutor threadPool = getSAPQueryThreadPoolExecutor();
            runInThreadPool(threadPool, query, "query_queue_thread");
          }
          catch (Exception e) {
            logger.log(Level.WARNING,
                       "Exception while trying to query: {0}",
                       accessInfo);
            logger.log(Level.WARNING, "Exception: ", e);
          }
        }

        sapListener.waitForAllResponses();
        if (logger.isLoggable(Level.FINE)) {
          logger.log(Level.FINE, "Query complete");
        }
        // Must run before getOverallResult so access points that never answered are counted, with
        // status 9.
        setDefaultResults(propLists, sapListener);

        int sapQueryStatus = sapListener.getOverallResult();
        // No access points gives 9, which also rules out the extension query.
        if (sapMap.isEmpty())
        {
          sapQueryStatus = 9;
        }

        if (sapQueryStatus == 2)
        {
          /*
           * Result 2 is reported as 9, like a query with no SAPs
           */
          sapQueryStatus = 9;
        }

        /*
         * update the MEP and the SAP(s) with the new information
         */
        if (sapQueryStatus != 1) {
          updateAfterQuery(propLists, sapListener.getResults(), sapQueryStatus);
        }


        /**
         * Now, query other MEP Extensions, if we are doing a level 2
         * query and the SAP query result allows it
         */
        if (sapQueryStatus != 4 &&
            level == 2 &&
            sapQueryStatus != 8 &&
            sapQueryStatus != 3 &&
            sapQueryStatus != 7 &&
            sapQueryStatus != 9) {
          if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "RType "+getResourceType());
            logger.log(Level.FINEST, "CType "+getManageableComponentType());
          }
          USMSManageableEndpointService mepService = USMSManageableEndpointService.getInstance();

          int queryExtCount = mepService.mepQueryCount(getResourceType(), getManageableComponentType());

          if (queryExtCount > 0) {

            // This is the share of work already done by the access points. For example, 3 access
            // points and 1 extension give 300 / 4 = 75. The denominator is positive because
            // queryExtCount > 0, and integer division truncates.
            int percentComplete = (sapMap.size() * 100) / (queryExtCount + sapMap.size());
            status.setOverallPercentComplete(percentComplete);
            if (logger.isLoggable(Level.FINEST)) {
              logger.log(Level.FINEST, "Running lite query for X extensions: "+queryExtCount);
              logger.log(Level.FINEST, "Status going into lite query extensions: "+status.getOverallStatus()+
                                       ", percent complete: "+status.getOverallPercentComplete());
            }
            ServiceAccessPointStatusListener extendedQueryListener =
              new ServiceAccessPointStatusListener(queryExtCount, queryTimeout);

            // Stays 5 unless extendedQuery returns normally; an exception sets 3.
            int extendedQueryStatus = 5;
            try
            {
              mepService.extendedQuery(manageableEndpoint, reqID, status, extendedQueryListener);
              /*
               * get the result
               */
              extendedQueryStatus = extendedQueryListener.getOverallResult();
            }
            catch (Exception e)
            {
              logger.throwing(CLASSNAME, "query", e);
              extendedQueryStatus = 3;
            }
            if (logger.isLoggable(Level.FINEST)) {
              logger.log(Level.FINEST, "Status returning from lite query extensions: "+status.getOverallStatus()+
                                       ", percent complete: "+status.getOverallPercentComplete());
            }
            // Only a 5 from the access points combined with a 3 from the extensions changes the
            // result, to 6.
            if (sapQueryStatus == 5 &&
                extendedQueryStatus == 3)
            {
              sapQueryStatus = 6;
            }
          } else {
            if (logger.isLoggable(Level.FINEST)) {
              logger.log(Level.FINEST, "No lite query extensions for this MEP were found");
            }
          }
        }
        // Overwrites any overall status the extensions wrote into status; the percent complete is
        // kept.
        status.setOverallStatus(sapQueryStatus);
      } finally {
        try {
          if (listener != null) {
            listener.discoveryComplete(reqID, status);
          }
        } finally {
          // Level 1 clears the operational-status flag; every other level clears the lite-query
          // flag.
          if (level == 1) {
            isOpStatusQueryAlive = false;
          }
          else {
            isLiteQueryAlive = false;
          }
          if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Done QueryQueueElement: "+name);
          }
        }
      }
    }

    /**
     * If any SAPs did not return a result, 
     * report status 9 for them on the listener.
     * 
     * @param propLists property lists of the queried SAPs
     * @param sapListener listener that collected the SAP results
     */
    protected void setDefaultResults(Collection<PropertyHintList> propLists, ServiceAccessPointStatusListener sapListener)
    {
      List<ServiceAccessPointStatus> results = sapListener.getResults();
      // Compares sizes only; when there are at least as many results as queried access points, no
      // defaults are added.
      if (propLists.size() <= results.size())
      {
        /**
         * Every queried SAP already has a result.
         * Nothing needs to be done to set default values.
         */
        return;
      }
      
      Set<String> sapAccessInfo = new HashSet<String>();
      for (ServiceAccessPointStatus result : results)
      {
        String id = result.getID();
        // Results without an ID cannot be matched and are skipped.
        if (id != null)
        {
          sapAccessInfo.add(id);
        }
      }
      Collection<String> sapsWithNoResult = new HashSet<String>();
      for (PropertyHintList propList : propLists)
      {
        String resultSapInfo = (String) propList.getAttributeValue(
          "SAPAccessInfo");
        // Lists without SAPAccessInfo are skipped. The set holds each missing access info once, so
        // duplicates get a single default.
        if (resultSapInfo != null && !sapAccessInfo.contains(resultSapInfo))
        {
          sapsWithNoResult.add(resultSapInfo);
        }
      }
      for (String id : sapsWithNoResult)
      {
        logger.log(Level.WARNING, "Setting default query results for : " + id + " on listener " + sapListener);
        ResourceCollectionStatus status = new ResourceCollectionStatus();
        status
          .setOverallStatus(9);
        // Reported through the same listener, so the missing access points count as answered with
        // 9 in later results.
        sapListener.discoveryComplete(id, status);
      }
    }

  }

	
	/**
     * This method saves the internal structure of this endpoint.
	 * 
     * @exception TWGPersistentObjectSaveException Any exception encountered when saving the object's data. 
	 * 
	 * @see com.syrerio.twg.engine.TWGManagedObject#saveData(com.syrerio.twg.engine.TWGPersistentObjectDictionary)
	 */
    @Override
	protected void saveData(TWGPersistentObjectDictionary dictionary)
        throws TWGPersistentObjectSaveException {

        // Uses the accessor rather than the field, so a subclass overriding getUpdateLock also
        // changes the lock that saving takes.
        ReadWriteLock updateLock = getUpdateLock();
        try {
            // Saving holds the write lock, so it excludes every reader or writer of
            // getUpdateLock() for this object.
            updateLock.writeLock().lock();

			super.saveData(dictionary);
		
			// The entry under this class's name is a zero-length byte array: the stream is created
			// and read back with nothing written. This class therefore adds no persisted fields of
			// its own.
			dictionary.put(CLASSNAME,  new TWGByteArrayOutputStream().toByteArray());
		
			if ( logger.isLoggable(Level.INFO) ) {
				logger.log(Level.INFO, "SystemsManageableEndpointFactory Saved: ");
			}

        } finally {
            updateLock.writeLock().unlock();
        }
	}
	/**
	 * Shuts down the thread pools and waits for each of them to terminate.
	 */
	public static void terminateThreadPool() {
		try {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemsManageableEndpoint.terminateThreadPool about to shutdown Thread Pools.");
			}
			// All pools are told to shut down before any is awaited, so they drain in parallel.
			// The worst case is five waits of 300 seconds, 1500 seconds in all.
			queryThreadPoolExecutor.shutdown();
			raThreadPoolExecutor.shutdown();
			sapQueryThreadPoolExecutor.shutdown();
			sapRAThreadPoolExecutor.shutdown();
			CapabilityHelper.CapabilityThreadPoolExecutor.shutdown();

			queryThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
            raThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
            sapQueryThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
            sapRAThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
            CapabilityHelper.CapabilityThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemsManageableEndpoint.terminateThreadPool after calls to shutdown() and awaitTermination.");
			}
		} catch (InterruptedException ex) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemsManageableEndpoint.terminateThreadPool Caught InterruptedException.");
			}
		} catch (IllegalMonitorStateException ex) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "SystemsManageableEndpoint.terminateThreadPool Caught IllegalMonitorState Exception.");
			}
		}
	}
	/**
     * This method groups the relationships by MEP. The MEP will be resolved
	 * based on the source resource GUID found in the relationship. Relationships
	 * without a source GUID or without an associated MEP are ignored.
	 * 
	 * @param relationships The array of relationships to group by MEP
	 */
        public static Map<SystemsManageableEndpoint, Collection<RelationshipInstance>> groupRelationshipsByMEP(RelationshipInstance relationships[]) {
		Map<SystemsManageableEndpoint, Collection<RelationshipInstance>> map = new HashMap<SystemsManageableEndpoint, Collection<RelationshipInstance>>();
		Map<String, SystemsManageableEndpoint> mepMap = new HashMap<String, SystemsManageableEndpoint>();
		String guid;
		for (RelationshipInstance rel : relationships ) {
			ResourceReference mepReference = rel.getSourceReference();
			guid = mepReference == null ? null : mepReference.getResourceId();
			if (guid != null) {
				SystemsManageableEndpoint mep = null;
				// containsKey rather than get, so that a GUID already resolved to null is not
				// looked up and locked again. Example: ten relationships from one unknown GUID
				// cost one lookup.
				if (mepMap.containsKey(guid)) {
					mep = mepMap.get(mepReference.getResourceId());
				} else {
					mep = getSystemsMEPbyGUID(guid);
					mepMap.put(guid, mep);
				}
				if (mep != null) {
					// Relationships keep their input order within each MEP's collection. A null
					// array throws at the loop, and relationships with no source or no resolvable
					// MEP are dropped.
					Collection<RelationshipInstance> rels = map.get(mep);
					if (rels == null) {
						rels = new ArrayList<RelationshipInstance>();
						map.put(mep, rels);
					}
					rels.add(rel);
				}
			}
		}
		return map;
	}
    /**
     * This method retrieves a Systems MEP, or null if none exists with the GUID.
     * @param mepGUID the GUID of the MEP
     * @return the Systems MEP or null
     */
    public static SystemsManageableEndpoint getSystemsMEPbyGUID(String mepGUID) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "getSystemsMEPbyGUID", "Looking for MEP with GUID: " + mepGUID);
		}
		ReentrantLock lock = TWGNativeManagedObjectMorph.getInstance().getMEPLock(mepGUID);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "getSystemsMEPbyGUID", "SystemsManageableEndpoint.getSystemsMEPByGUID.Before lock acquired: " + mepGUID);
		}
		lock.lock();
		try {
    		List<IManageableElement> mes = USMSManageableElementService.getInstance().getByGUID(mepGUID);
			if (mes.isEmpty()) {
				if ( logger.isLoggable(Level.FINE) ) { 
					logger.logp(Level.FINE, CLASSNAME, "getSystemsMEPbyGUID", "No MEP with GUID found: " + mepGUID);
				}
				return null;
			}
			// Only the first element found for the GUID is checked. Any further matches are
			// ignored.
			IManageableElement mep =  mes.get(0);
			// The type is matched by exact string. An element whose type string differs even
			// slightly is rejected, and the method returns null.
			if ( mep == null || !mep.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {
				logger.logp(Level.WARNING, CLASSNAME, "getSystemsMEPbyGUID", "Element is not a MEP: " + mepGUID);
				return null;
			}
			if ( mep instanceof SystemsManageableEndpoint ) {
				if ( logger.isLoggable(Level.FINEST) ) {
					logger.logp(Level.FINEST, CLASSNAME, "getSystemsMEPbyGUID", "Found MEP with GUID: " + mepGUID);
				}
				return (SystemsManageableEndpoint) mep;
			}
			logger.logp(Level.WARNING, CLASSNAME, "getSystemsMEPbyGUID", "Element is not a Systems MEP: " + mepGUID);
		} finally {
			// Unlock comes before returnMEPLock. This finally block runs on every return path
			// above, so each getMEPLock is paired with one return.
			lock.unlock();
			TWGNativeManagedObjectMorph.getInstance().returnMEPLock(mepGUID);
		}
		return null;		
	}
    /**
     * This method retrieves a Systems MEP, or null if none exists with the OID.
     * @param mepOID the OID of the MEP
     * @param mepGUID the GUID whose MEP lock is held during the lookup
     * @return the Systems MEP or null
     */
    public static SystemsManageableEndpoint getSystemsMEPbyOID(long mepOID, String mepGUID) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "getSystemsMEPbyOID", "Looking for MEP with GUID: " + mepOID);
		}
		// The lock is keyed by the GUID, not the OID. Callers must pass the GUID of the same MEP
		// for this lookup to exclude concurrent GUID lookups of it.
		ReentrantLock lock = TWGNativeManagedObjectMorph.getInstance().getMEPLock(mepGUID);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "getSystemsMEPbyOID", "SystemsManageableEndpoint.getSystemsMEPbyOID.Before lock acquired: " + mepOID);
		}
		lock.lock();
		try {
            IManageableElement mep = USMSManageableElementService.getInstance().getByID(mepOID);
			if (mep == null ) {
				if ( logger.isLoggable(Level.FINE) ) { 
					logger.logp(Level.FINE, CLASSNAME, "getSystemsMEPbyOID", "No MEP with OID found: " + mepOID);
				}
				return null;
			}
			if ( !mep.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {
				logger.logp(Level.WARNING, CLASSNAME, "getSystemsMEPbyOID", "Element is not a MEP: " + mepOID);
				return null;
			}
			if ( mep instanceof SystemsManageableEndpoint ) {
				if ( logger.isLoggable(Level.FINEST) ) {
					logger.logp(Level.FINEST, CLASSNAME, "getSystemsMEPbyOID", "Found MEP with GUID: " + mepOID);
				}
				return (SystemsManageableEndpoint) mep;
			}
			logger.logp(Level.WARNING, CLASSNAME, "getSystemsMEPbyOID", "Element is not a Systems MEP: " + mepOID);
		} finally {
			lock.unlock();
			TWGNativeManagedObjectMorph.getInstance().returnMEPLock(mepGUID);
		}
		return null;		
	}
    /**
     * This method returns the listener for OS->hosts->RSAP relationships.
     * @return the relationship listener
     */
    public static SystemsManageableEndpointRelationshipListener getOShostsRSAPListener() {
		// Each call returns a new listener object.
		return new SystemsManageableEndpointRelationshipListener("SystemsMEP OS hosts RSAP"){
            @Override
			public void relationshipsAdded(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	        		mep.addedOShostsRSAP(rels);
	        }
            @Override
			public void relationshipsRemoved(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	        		mep.removedOShostsRSAP(rels);
	        }
            @Override
			public int getNotificationType() {
				return 4;
			}
            @Override
			public RelationshipListCriteria getRelationshipFilter() {
				RelationshipFilter relFilter = new RelationshipFilter("hosts");
				relFilter.setSourceResourceFilter(new ResourceFilter("OperatingSystem"));
				relFilter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint"));
				RelationshipListCriteria relLC = new RelationshipListCriteria();
				relLC.addRelationshipFilter(relFilter);
				return relLC;				
			}
		};	
	}
    /**
     * This method returns the listener for OS->runsOn->Server relationships.
     * @return the relationship listener
     */
    public static SystemsManageableEndpointRelationshipListener getOSrunsOnServerListener() {
		return new SystemsManageableEndpointRelationshipListener("SystemsMEP OS runsOn Server"){
            @Override
			public void relationshipsAdded(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	        		mep.addedOSrunsOnServer(rels);
	        }
            @Override
			public void relationshipsRemoved(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	        		mep.removedOSrunsOnServer(rels);
	        }
            @Override
			public int getNotificationType() {
				return 4;
			}
            @Override
			public RelationshipListCriteria getRelationshipFilter() {
				RelationshipFilter relFilter = new RelationshipFilter("runsOn");
				relFilter.setSourceResourceFilter(new ResourceFilter("OperatingSystem"));
				relFilter.setTargetResourceFilter(new ResourceFilter("ComputerSystem"));
				RelationshipListCriteria relLC = new RelationshipListCriteria();
				relLC.addRelationshipFilter(relFilter);
				return relLC;				
			}
		};	
	}
    /**
     * This method returns the listener for OS->hosts->PE relationships.
     * @return the relationship listener
     */
    public static SystemsManageableEndpointRelationshipListener getOShostsPEListener() {
		return new SystemsManageableEndpointRelationshipListener("SystemsMEP OS hosts ProtocolEndpoint"){
            @Override
			public void relationshipsAdded(RelationshipInstance[] relationships) {
				if (logger.isLoggable(Level.FINEST)) {
					for (RelationshipInstance rel : relationships ) {
						logger.log(Level.FINEST, "Added OS->hosts->PE: {0}", rel);
					}
				}
				super.relationshipsAdded(relationships);
			}
            @Override
			public void relationshipsRemoved(RelationshipInstance[] relationships) {
				if (logger.isLoggable(Level.FINEST)) {
					for (RelationshipInstance rel : relationships ) {
						logger.log(Level.FINEST, "Removed OS->hosts->PE: {0}", rel);
					}
				}
				super.relationshipsRemoved(relationships);
			}
            @Override
			public void relationshipsAdded(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	        		mep.addedOShostsPE(rels);
	        }
            @Override
			public void relationshipsRemoved(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
	        		mep.removedOShostsPE(rels);
	        }
            @Override
			public int getNotificationType() {
				return 4;
			}
            @Override
			public RelationshipListCriteria getRelationshipFilter() {
				RelationshipFilter relFilter = new RelationshipFilter("hosts");
				relFilter.setSourceResourceFilter(new ResourceFilter("OperatingSystem"));
				relFilter.setTargetResourceFilter(new ResourceFilter("ProtocolEndpoint"));
				RelationshipListCriteria relLC = new RelationshipListCriteria();
				relLC.addRelationshipFilter(relFilter);
				return relLC;				
			}
		};	
	}
    /**
     * This method returns the listener for RemoteServiceAccessPoint resource changes.
     * @return the resource listener
     */
    public static SystemsManageableEndpointResourceListener getRSAPListener() {
		return new SystemsManageableEndpointResourceListener("SystemsMEP RemoteServiceAccessPoint resource changes") {
            @Override
			public int getNotificationType() {
				return 3;
			}
            @Override
			public ResourceListCriteria getResourceFilter() {
				ResourceFilter resFilter = new ResourceFilter("RemoteServiceAccessPoint");
				ResourceListCriteria rLC = new ResourceListCriteria();
				rLC.addResourceFilter(resFilter);
				return rLC;
			}
            @Override
			public void processResourcesChanged(
					ResourceInstance[] oldResources,
					ResourceInstance[] newResources) {
				// Old and new arrays are passed on unchanged to the static handler.
				SystemsManageableEndpoint.changedRSAPs(oldResources, newResources);
			}			
		};
	}
    /**
     * This method returns the listener for ComputerSystem resource changes.
     * @return the resource listener
     */
    public static SystemsManageableEndpointResourceListener getCSResourceInstanceListener() {
		return new SystemsManageableEndpointResourceListener("SystemsMEP RemoteServiceAccessPoint resource changes") {
            @Override
			public int getNotificationType() {
				return 3;
			}
            @Override
			public ResourceListCriteria getResourceFilter() {
				ResourceFilter resFilter = new ResourceFilter("ComputerSystem");
				ResourceListCriteria rLC = new ResourceListCriteria();
				rLC.addResourceFilter(resFilter);
				return rLC;
			}
            @Override
			public void processResourcesChanged(
					ResourceInstance[] oldResources,
					ResourceInstance[] newResources) {
				SystemsManageableEndpoint.changedCSResourceInstances(oldResources, newResources);
			}			
		};
	}
    /**
     * This method registers the listeners
     * @param cachingService 
     */
    public static void registerResourceCachingListeners(ResourceCachingService cachingService) {
		// Every call builds and registers new listener instances. Calling this twice with the same
		// service registers a second set.
		getOShostsRSAPListener().register(cachingService);
		getOShostsPEListener().register(cachingService);
	    getOSrunsOnServerListener().register(cachingService);
		getRSAPListener().register(cachingService);
		getCSResourceInstanceListener().register(cachingService);
        SystemsManageableEndpointSAPListener.getInstance().register(cachingService);
	}

	/**
	 * Action listener that records the result of a revoke access request and lets callers wait for it.
	 */
	public class SystemsManageableEndpointRevokeAccessListener implements IActionListener {
		private Object semaphore = new Object();
		/**
		 * This default of 2 is what getResult returns until a notification arrives.
		 */
		private int result = 2;
		/**
		 * Volatile so that isDone() can be polled without holding the semaphore.
		 */
		private volatile boolean isDone = false;
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.IActionListener#actionResultNotification(java.lang.Object, int)
		 */
        @Override
		public void actionResultNotification(Object reqID, int result) {
			// The result is written before setIsDone takes the semaphore monitor. A waiter that
			// returns from waitForAllResponses therefore sees this value, although the field is
			// not volatile.
			this.result = result;
			setIsDone(true);
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.IActionListener#getResultMessage(java.util.Locale)
		 */
        @Override
		public String getResultMessage(Locale locale) {
			return "";
		}
		public int getResult() {
			return result;
		}
		public void waitForAllResponses() {
			// The flag is checked and waited on under the same monitor that setIsDone uses. This
			// means a notification arriving between the check and the wait cannot be missed.
			synchronized (semaphore) {
				while (! isDone()) {
					try {
						// Interrupts are swallowed and the loop keeps waiting. Only
						// setIsDone(true) ends this method.
						semaphore.wait();
					} catch (InterruptedException e) {}
				}
			}
		}
		public boolean isDone() {
			return isDone;
		}
		protected void setIsDone(boolean result) {
			synchronized (semaphore) {
				isDone = result;
				semaphore.notifyAll();
			}
		}
	}
	protected ReadWriteLock getUpdateLock() {
		return updateLock;
	}
	protected String getUid() {
		// The flag is set even if getResourceInstance leaves systemUid null. Later calls then
		// return that null without trying again.
		if (isUidInitialized == false) {
			getResourceInstance();
			isUidInitialized = true;
		}
		return systemUid;
	}
	/**
	 * Marks the UID as initialized, so getUid will not call getResourceInstance afterwards.
	 */
	protected void setUid(String prop_uniqueid) {
		systemUid = prop_uniqueid;
		isUidInitialized = true;
	}
	/**
	 * run task through the given thread pool.
	 * In termination scenarios the task may not get executed.
	 */
	public static boolean runInThreadPool(ManagedThreadPoolExecutor threadPool, Runnable task, String taskName) {
		// A null pool or one that is shutting down rejects the task with false instead of
		// throwing. Callers must treat false as "will not run".
		if (threadPool == null || threadPool.isTerminated() || threadPool.isTerminating()) {
			logger.log(Level.WARNING, "SystemsManageableEndpoint.runInThreadPool while thread pool is null or terminating ");
			return false;                    
		} else {
			try {
                threadPool.execute(task, taskName, 5);
				return true;
			} catch (Exception ex) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "SystemsManageableEndpoint.runInThreadPool Caught Exception: ", ex);
				}
				return false;
			}
		}
	}
	/**
	 * If the specified key exists in the elementMap,
	 * the specified runnable element is added to the existing queue of runnables.
	 * Otherwise, the specified runnable element becomes the only runnable in a new queue
	 * which is assigned the specified key in the elementMap and submitted to the thread pool.
	 */
	static boolean submitElement(
			    ManagedThreadPoolExecutor threadPool,
				String key, 
			    Runnable element, 
			    String threadName ) {
		// One ordered task per key: the first request for a key creates the queue and submits it,
		// and later requests for the same key are appended to it, so they run in arrival order and
		// never side by side. All of this happens under the map's monitor, so a lookup and the
		// matching put or append cannot interleave with another caller.
		synchronized (elementMap) {
			SystemsMEPOrderedThread request = elementMap.get(key);
			if (request == null) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "SystemsManageableEndpoint.submitElement.Creating request for {0}", key);
				}
				request = new SystemsMEPOrderedThread(key, element);
				elementMap.put(key, request);
				// A false return means the new queue was not handed to the pool, even though it is
				// already stored under the key.
				return runInThreadPool(threadPool, request, threadName);
			} else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "SystemsManageableEndpoint.submitElement.add Request {0}", key);
				}
				request.addRequest(element);
				// Appending counts as success without touching the pool, because the queue already
				// submitted for this key carries the new request.
				return true;
			}
		}	
	}
}
