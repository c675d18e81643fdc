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

}
