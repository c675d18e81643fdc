package com.syrerio.twg.engine;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGVersion;
import com.syrerio.twg.log.TWGRas;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import org.eclipse.core.runtime.IExecutableExtension;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.systems.endpoint.CapabilityHelper;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.netipc.SystemNodeItemData;
import java.util.ArrayList;
import java.util.List;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.ibm.usmi.properties.MACAddressProperty;
import com.ibm.usmi.properties.RevokeAccessSupportedProperty;
import com.ibm.usmi.properties.UUIDProperty;
import com.ibm.usmi.systems.SystemsUtils;
import com.sun.wbem.cim.CIMException;
import java.io.UnsupportedEncodingException;
import java.security.cert.Certificate;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.libs.GUID;
import java.util.concurrent.locks.ReentrantLock;
import com.syrerio.twg.libs.CommandCompleteListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import java.text.DateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import com.ibm.usmi.properties.OSTypeProperty;
import com.syrerio.twg.netipc.TWGDatagram;
import com.syrerio.twg.netipc.TWGIPCTransport;
import com.syrerio.twg.netipc.TWGNetAddress;
import com.syrerio.twg.netipc.TWGNetAddressException;
import com.syrerio.twg.netipc.UpdateEncryptionSettingsCmd;
import java.io.IOException;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.usmi.systems.endpoint.Capability;
import com.ibm.usmi.systems.endpoint.CapabilityType;
import com.syrerio.twg.libs.pwd;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import com.syrerio.twg.gateway.DES;
import java.security.SecureRandom;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.OperationalStatusProperty;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import java.util.Iterator;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PowerPropertyCollector;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatus;
import com.ibm.usmi.systems.endpoint.CimHelper;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import com.ibm.usmi.kernel.discovery.integrator.USMSDiscoveryIntegratorService;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;

@Copyright("\n\nLicensed Materials - Property of Acme Widgets\n\n(C) Copyright Acme Widgets 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Widgets.\n\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint
		implements TWGDistConfigAgentUpdate, LegacyCIMSessionContext,
        IServiceAccessPoint, IExecutableExtension, SNMPSessionContext
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Widgets\n\n(C) Copyright Acme Widgets 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Widgets.\n\n\n";

	private static String PROTOCOL_NAME = null;
	private static int PROTOCOL_ACCESS_WEIGHT = -1;
	private static int PROTOCOL_QUERY_WEIGHT = -1;
	private static int PROTOCOL_MGMT_WEIGHT = -1;

    public static final String CLASSNAME = "com.syrerio.twg.engine.TWGNativeManagedObject";
 
    private static final long LIST_SERVICES_Q_INTERVAL = 10000;
    private static final int MAX_LIST_SVCS_RETRIES = 5;

    public static final int ITD_V200_VERSION = 200000000;

    // Basic (common) attribute identifiers
    private static final String[] attrib_ids =
    {
        "NativeMO.path",
        "NativeMO.uniqueid",
        "NativeMO.allpaths",
        "MO.IPaddrs",
        "MO.IPhosts",
        "MO.IPXaddrs",
        "MO.OpSys",
        "MO.OpSysMajVer",
        "MO.OpSysMinVer",
        "MO.AgentType",
        "MO.AgentVer",
        "NativeMO.agentProdVersion",
        "MO.AgentDate",
        "MO.UUID",
        "MO.MACAddress",
        "NativeMO.agentVer",
        "NativeMO.agentProdVer",
        "MO.ComputerName",
        "MO.MACAddrList",
        "MO.ArchType"
    };

    // Basic attribute data types
    private static final int[] attrib_types =
    {
        0,
        2,
        1,
        1,
        1,
        1,
        0,
        2,
        2,
        0,
        0,
        0,
        12,
        9,
        9,
        2,
        2,
        0,
        1,
        8
    };

    // Basic attribute localized labels
    private static final String[] attrib_labels =
    {
        "attrib.lbl.ipc_path",
        "attrib.lbl.unique_id",
        "attrib.lbl.all_ipc_paths",
        "attrib.lbl.ip_addrs",
        "attrib.lbl.ip_hosts",
        "attrib.lbl.ipx_addrs",
        "attrib.lbl.os_type",
        "attrib.lbl.os_maj_ver",
        "attrib.lbl.os_min_ver",
        "attrib.lbl.agt_type",
        "attrib.lbl.agt_version",
        "attrib.lbl.agt_version",
        "attrib.lbl.agt_date",
        "attrib.lbl.UUID",
        "attrib.lbl.MACAddress",
        "attrib.lbl.agent_level",
        "attrib.lbl.agent_level",
        "attrib.lbl.computer_name",
        "attrib.lbl.MACAddrList",
        "attrib.lbl.arch_type"
    };

    // The NLS bundle name for this Managed Object
    private static final String NLS_BUNDLE_NAME =
        "com.syrerio.twg.engine.EngineNLS";

    // Shared MultiLocale Bundle
    private static MultiLocaleBundle nls_bundle =
        MultiLocaleBundle.getSharedBundle(NLS_BUNDLE_NAME);

    // Identifies the native NLS MultiLocale bundle.
    private static final String NATIVE_NLS_BUNDLE_NAME =
        "com.syrerio.twg.engine.NativeEngineNLS";

    // Shared native MultiLocale Bundle
    private static MultiLocaleBundle native_nls_bundle =
        MultiLocaleBundle.getSharedBundle(NATIVE_NLS_BUNDLE_NAME);

    // Attribute IDs for attributes stored in our serialized database record
    private static final String PROPID_BASE_UNIQUEID =
        "TWGNMOBaseUniqueID";
    private static final String PROPID_AGENT_TYPE =
        "TWGNMOAgentType";
    private static final String PROPID_AGENT_VERSION =
        "TWGNMOAgentVersion";
    private static final String PROPID_AGENT_DISPLAY_VERSION =
        "TWGNMOAgentDisplayVersion";
    private static final String PROPID_AGENT_PROD_ID =
        "TWGNMOAgentProdId";
    private static final String PROPID_AGENT_PROD_VERSION =
        "TWGNMOAgentProdVersion";
    private static final String PROPID_AGENT_PROD_FUNC_LVL =
        "TWGNMOAgentProdFuncLvl";
    private static final String PROPID_AGENT_PROD_OEM_ID =
        "TWGNMOAgentProdOemId";
    private static final String PROPID_ARCH_TYPE_BYTE =
        "TWGNMOArchTypeByte";
    private static final String PROPID_UNKNOWN_REC_HASHCODE =
        "TWGNMOUnknownRecHashcode";

    // Internal attribute identifiers
    private static final String PROPID_NATIVE_NODES_LIST =
        "TWGNMONativeNodesList";
    private static final String PROPID_COMPUTER_NAME =
        "TWGNMOComputerName";

    // Table of all common nodes
	private static IntKeyTable common_node_list = new IntKeyTable();

    // Table of all common objects
    private static LongKeyTable common_obj_list = new LongKeyTable();

    // List of Native nodes associated with this NativeMO instance
	private IntKeyTable native_node_list;

    // Object used to serialize access to the native_node_list
    private Object native_node_list_lock = new Object();
    
    // Set of AOIDs which have already been passed to CloneObject()
    private static LongValueSet cloned_obj_ids = new LongValueSet();

    private static int cur_clone_index = 0;

    // Best available native IPC path
    private String best_path;
    public String temp_best_path;

    // Protocol prioritization
    private static String[] proto_priority = null;
    private static String allowed_os_types = null;

    // List of native services needed which we still need from each system
    private static ObjectQueue svc_req_needed = new ObjectQueue();

    // TRUE if a service request is currently in progress, FALSE if not.
    private static boolean is_svc_req_in_progress = false;

    // Time of last service queue scan
    private static long last_svc_req_q_time = 0L;

    // Retries for list_services for objects
    private static Hashtable listSvcsRetries = new Hashtable<>();

    // Once only (singleton) add command listener
	private static AddSystemCommandListener addCommandListener = null;

	// -1 means not yet set
	private static long delay_before_cloning = -1L;

    private StringValueSet ipAddressSet;
    /**
     * synchronizedMap locks each single call, but iterating over the map or its views still
     * requires holding the map's own lock.
     */
    private Map hostnameMap = Collections.synchronizedMap(new HashMap<>());

    // Worker queue which gathers IP host names
    private static final QueueBatch iphost_work_queue = new QueueBatch("IPHost Gatherer",
            TWGConfigProperties.getAsInt("iphost.queue.threads", 4), true, 30000);

    private static ICTS ctsService;
    private static final String OPERATION_CONTEXT = "DEFAULT";
    private static final char[] REGISTRY_PW = {'C', 'H', 'A', 'N', 'G', 'E', 'M', 'E'};
    private static final String DUMMY_USER = "DUMMY_CREDENTIAL";
    private static final char[] DUMMY_PW = {'D', 'U', 'M', 'M', 'Y'};

    public static final String CAPABILITY_TYPE_SUBAGENT = "Subagent";
    public static final String CAPABILITY_VENDOR_SUBAGENT = "IBM";

    // Serialized record header lengths, one per record level
    private static final int NATIVEMO_HDRLEN = 87;
    /**
     * Each older level's length equals the offset of the first field it lacks. 86 stops just
     * before the arch type byte at 86, 78 stops before the display version at 78, and 20 keeps
     * only the length, unique ID and SNID offset and count. A field is present in a header only
     * when its offset plus its size is at most that header's length.
     */
    private static final int NATIVEMO_HDRLEN_007 = 86;
    private static final int NATIVEMO_HDRLEN_006 = 78;
    private static final int NATIVEMO_HDRLEN_005 = 74;
    private static final int NATIVEMO_HDRLEN_004 = 52;
    private static final int NATIVEMO_HDRLEN_003 = 44;
    private static final int NATIVEMO_HDRLEN_002 = 28;
    private static final int NATIVEMO_HDRLEN_001 = 20;

    // Field offsets within the serialized record header
    private static final int NATIVEMO_HDRLEN_OFF = 0;
    /**
     * Field sizes follow from the gaps between offsets. The unique ID is 8 bytes (4-11), the SNID
     * offset and count are 4 bytes each, and the agent type and version are 4 bytes each. The
     * unknown record hashcode is 16 bytes (28-43), the base unique ID 8, the UUID 16 (52-67), the
     * MAC address 6 (68-73), the computer name 4 and the display version 4. Single bytes follow
     * from 82 to 86.
     */
    private static final int NATIVEMO_UNIQUEID_OFF = 4;
    private static final int NATIVEMO_OFFSNID_OFF = 12;
    private static final int NATIVEMO_CNTSNID_OFF = 16;
    private static final int NATIVEMO_AGT_TYPE_OFF = 20;
    private static final int NATIVEMO_AGT_VER_OFF = 24;
    private static final int NATIVEMO_UNK_REC_HASHCODE_OFF = 28;
    private static final int NATIVEMO_BASE_UNIQUEID_OFF = 44;
    private static final int NATIVEMO_UUID_OFF = 52;
    private static final int NATIVEMO_MAC_ADDR_OFF = 68;
    private static final int NATIVEMO_COMPUTER_NAME_OFF = 74;
    private static final int NATIVEMO_AGT_DISP_VER_OFF = 78;
    private static final int NATIVEMO_AGT_PROD_ID_OFF = 82;
    private static final int NATIVEMO_AGT_PROD_VER_OFF = 83;
    private static final int NATIVEMO_AGT_FUNC_LVL_OFF = 84;
    private static final int NATIVEMO_AGT_OEM_ID_OFF = 85;
    /**
     * This is the last field of the current 87-byte header. Every level shares these offsets, so a
     * new field goes at 87 with a new, longer header length rather than moving any existing
     * offset.
     */
    private static final int NATIVEMO_ARCH_TYPE_OFF = 86;

    // Field offsets within a serialized SNID record
    private static final int NATIVEMO_SNIDREC_TAG_OFF = 0;
    /**
     * A SNID record holds a 4-byte tag followed by the SNID at offset 4.
     */
    private static final int NATIVEMO_SNIDREC_SNID_OFF = 4;

    private static final String NATIVE_CLIENT_SERVICE_PREFIX = "NativeMO.";
    private static final String MO_CLIENT_SERVICE_PREFIX = "MO.";
    private static final String CIM_CLASS_SERVICE_PREFIX = "CIM.";
    private static final String CIM_CLASS_SERVICE_NAME = "CIMMgr";
    private static final String DMI_CLASS_SERVICE_PREFIX = "DMI.";
    private static final String DMI_CLASS_SERVICE_NAME = "DMIMgr";
    private static final String FEATURE_SERVICE_PREFIX = "Feature.";

    private static final int REBOOT_SUCCESSFUL_RET = 0;
    private static final int REBOOT_FAILED_RET = 1;
    private static final int REBOOT_SECURITY_FAIL_RET = 2;

    /**
     * These are distinct single bits (bit 0, bit 19 and bit 29), so they can be ORed together and
     * each tested with AND.
     */
    private static final int PING_ATTR_SERVER = 1;
    private static final int PING_ATTR_MANAGER = 524288;
    private static final int PING_ATTR_OPEN_SECURITY = 536870912;

    private static final int LIST_AVAIL_FLAGS_SHORTOUTPUT = 1;

    /**
     * These are read once when the class loads, and both are written as USHORTs in the list
     * services command.
     */
    private static final int SERVER_MAJOR_VER = TWGVersion.getVersionMajor();
    private static final int SERVER_MINOR_VER = TWGVersion.getVersionMinor();

    public static final String INTEROP_NAMESPACE = "/root/PG_InterOp";

    private String os_type = "";
    private int os_maj_ver;
    private int os_min_ver;
    private int start_time;
    private int chg_config_cnt = 0;

    private static final int AGENT_TYPE_AGENT = 1;
    private static final String AGENT_TYPE_AGENT_STR = "Director_Agent";
    private static final int AGENT_TYPE_SERVER = 2;
    private static final String AGENT_TYPE_SERVER_STR = "Director_Server";

    private int status_flags;
    /**
     * This is a bit within status_flags; any further flag needs a different power of two.
     */
    private static final int STATUS_FLAGS_KEYS_PUSHED = 1;

    // DMI enclosure type codes
    private static final int DMI_ENC_MINITOWER = 6;
    private static final int DMI_ENC_TOWER = 7;
    private static final int DMI_ENC_PORTABLE = 8;
    private static final int DMI_ENC_LAPTOP = 9;
    private static final int DMI_ENC_NOTEBOOK = 10;
    private static final int DMI_ENC_HANDHELD = 11;
    private static final int DMI_ENC_DOCKINGSTATION = 12;
    private static final int DMI_ENC_SUBNOTEBOOK = 14;

    private static final String accessType = "IPC";
    private boolean startPingInternalFlag = false;
    private static final int SNID_INIT_TIMEOUT = 60000;
    /**
     * The latch starts at one, so a single countDown() releases every waiter. It cannot be reset,
     * so later awaits return at once.
     */
    private static CountDownLatch snidsInitialized = new CountDownLatch(1);
    private static ConcurrentMap<Integer, Object> systemTagLockMap = new ConcurrentHashMap<>();
    private boolean accessStateChanged = false;
    private boolean firstUpdatePerformed = false;
    private boolean is_IPC_To_CAS_Upgrade = false;
    private Object accessStateChangeLock = new Object();
    private Object oidChangeLock = new Object();
    private int liteQueryCount = 0;
    private Object liteQueryCountLock = new Object();
    private boolean isCASMEP = false;

    public static final int CAS_NETMGR_ATTEMPT_WAKEUP = 49;
    public static final String CAS_NET_SERVICE_NODE = "CASNetMgr";

    /**
     * The default of 60000 is used unless the ipcRequestAccessTimeout system property parses as an
     * integer.
     */
    private static final String REQUESTACCESS_TIMEOUT_PROPERTY_NAME = "ipcRequestAccessTimeout";
    private static final int DEFAULT_REQUESTACCESS_TIMEOUT = 60000;
    private static int ipcRequestAccessTimeout;

    /**
     * The default of 120000 is used unless perf.LL2agent.querytime parses as a long.
     */
    private static final String QUERY_TIMEOUT_PROPERTY_NAME = "perf.LL2agent.querytime";
    private static final long DEFAULT_QUERY_TIMEOUT = 120000L;
    private static long queryTimeout;

    public static final int DEFAULT_PORT = 14247;
    private static final String accessClass = "com.ibm.usmi.kernel.USMIKernel.ipcsap";
    private static Hashtable attributesHash;

    private static final String IS_FAKE_AGENT_PROPERTY_NAME = "isFakeAgents";
    private static int isFakeAgents;

    /**
     * Index 0 to 15 gives the uppercase hex digit for that value.
     */
    private static final String hexdigits = "0123456789ABCDEF";

    // Operating system names indexed by native OS type code
    private static final String[] os_type_codes;
    private static final TimeZone gmt_tz;
    private static byte[] server_uid;

    /**
     * Defaults are assigned before the properties are read, so a missing or unparsable property
     * leaves the default in force. A parse failure only prints a stack trace.
     */
    static
    {
        ipcRequestAccessTimeout = DEFAULT_REQUESTACCESS_TIMEOUT;
        queryTimeout = DEFAULT_QUERY_TIMEOUT;
        attributesHash = new Hashtable<>();

        // Optional override of the request access timeout
        String s = System.getProperty(REQUESTACCESS_TIMEOUT_PROPERTY_NAME);
        if (s != null)
        {
            try
            {
                // There is no range check, so zero or negative values are accepted as given.
                // Surrounding spaces make the value unparsable, which keeps the default.
                ipcRequestAccessTimeout = Integer.valueOf(s);
            } catch (NumberFormatException ex)
            {
                ex.printStackTrace();
            }
        }
        logger.log(Level.FINEST, "TWGNativeManagedObject.RequestAccess timeout is set to " + ipcRequestAccessTimeout);

        // Optional override of the query timeout
        s = System.getProperty(QUERY_TIMEOUT_PROPERTY_NAME);
        if (s != null)
        {
            try
            {
                // The same rules apply as for the access timeout, but parsed as a long.
                queryTimeout = Long.valueOf(s);
            } catch (NumberFormatException ex)
            {
                ex.printStackTrace();
            }
        }
        logger.log(Level.FINEST, "TWGNativeManagedObject.Query timeout is set to " + queryTimeout);

        isFakeAgents = 0;
        String s1 = System.getProperty(IS_FAKE_AGENT_PROPERTY_NAME);
        if (s1 != null)
        {
            try
            {
                // Any integer is accepted; malformed input leaves 0.
                isFakeAgents = Integer.valueOf(s1);
            } catch (NumberFormatException ex)
            {
                ex.printStackTrace();
            }
        }

        // This array is indexed by native OS type code, so entries must stay in place and new ones
        // go at the end. Only codes 0 through 18 are covered, and codes 0 and 10 give the empty
        // string.
        os_type_codes = new String[]{"", "OS2", "WINDOWS", "NETWARE", "WINDOWS_NT", "AIX", "VINES", "DOS", "SCOUNIX",
                "UNIX_SYS_V", "", "WINDOWS_9X", "OS400", "LINUX", "HPUX", "SOLARIS", "UNIXWARE", "DYNIX",
                "WINDOWS_XP64"};
        gmt_tz = TimeZone.getTimeZone("GMT");
        server_uid = null;
    }

    
    // ****************************************************************
    //
    // STATIC NESTED CLASSES
    //
    // ****************************************************************
    
    // Command which starts a native client service
    private static class NativeServiceStartCommand extends com.syrerio.twg.libs.Command
    {
        // The Client Service Listener who we notify on the start command's
        // completion
        private ClientServiceListener csl;

        // The managed object which hosts the client service start
        private TWGManagedObject nmo;

        // Constructor for the NativeServiceStartCommand
        protected NativeServiceStartCommand(String sname,
                                            ClientServiceListener cslistener,
                                            TWGManagedObject mo,
                                            TWGUser uid)
        {
            // Call the superclass
            super(257L);

            // Save info for later
            csl = cslistener;
            // csl must be non-null, because CommandComplete calls it without a check. The name
            // parameter is always attached, and the user parameter follows only when uid is
            // non-null, so the command carries one or two parameters.
            nmo = mo;

            // Allocate a parameter to specify the service name
            byte[] nameParm =
                new byte[IntelByteBuffer.GetASCIIZLength(sname)];

            // Write the service name parameter
            IntelByteBuffer.WriteASCIIZ(nameParm, sname, 0);

            // Attach the parameter to the command
            AttachInputParm(nameParm);
            
            // Do we have a user ID available?
            if (uid != null)
            {
                // Yes; allocate a parameter to hold the user ID
                byte[] userParm =
                    new byte[IntelByteBuffer.GetCompUnicodeLength(uid.getName())];
                
                // Write the user ID parameter
                IntelByteBuffer.WriteCompUnicode(userParm, uid.getName(), 0);
                
                // Attach the parameter to the command
                AttachInputParm(userParm);
            }
        }
        
        // Called once the start request has completed
        public void CommandComplete()
        {
            // Snag the return code from the command
            long rc = ReturnCode();

            // Convert the return code to an appropriate status
            // code for the call back to the ClientServiceListener
            // instance
            int result;
            // Return code 0 maps to status 0 and 1 maps to 2; every other value, negative ones
            // included, maps to 3. The stop command maps the same codes to 1, 2 and 4, so success
            // and other failures differ between start and stop, while code 1 gives 2 in both.
            if (rc == 0L)
            {
                result = 0;
            } else if (rc == 1L)
            {
                result = 2;
            } else
            {
                result = 3;
            }

            // Notify the csl instance of the result
            csl.ClientServiceStartCompleted(nmo,result);
        }
    }

    // Command which stops a native client service
    private static class NativeServiceStopCommand extends Command
    {
        // The Client Service Listener who we notify on the stop command's
        // completion
        private ClientServiceListener csl;

        // The managed object which hosts the client service stop
        private TWGManagedObject nmo;

        // Constructor for the NativeServiceStopCommand
        protected NativeServiceStopCommand(String sname,
                                           ClientServiceListener cslistener,
                                           TWGManagedObject mo,
                                           TWGUser uid)
        {
            // Call the superclass
            super(258L);
            
            // Save info for later
            csl = cslistener;
            nmo = mo;
            
            // Allocate a parameter to specify the service name
            byte[] nameParm =
                new byte[IntelByteBuffer.GetASCIIZLength(sname)];
                
            // Write the service name parameter
            IntelByteBuffer.WriteASCIIZ(nameParm, sname, 0);
                
            // Attach the parameter to the command
            AttachInputParm(nameParm);
            
            // Do we have a user ID available?
            if (uid != null)
            {
                // Yes; allocate a parameter to hold the user ID
                byte[] userParm =
                    new byte[IntelByteBuffer.GetCompUnicodeLength(uid.getName())];
                
                // Write the user ID parameter
                IntelByteBuffer.WriteCompUnicode(userParm, uid.getName(), 0);
                
                // Attach the parameter to the command
                AttachInputParm(userParm);
            }
        }
        
        // Called once the stop request has completed
        public void CommandComplete()
        {
            // Snag the return code from the command
            long rc = ReturnCode();
            
            // Convert the return code to an appropriate status
            // code for the call back to the ClientServiceListener
            // instance
            int result;
            // For a stop, 0 becomes 1, 1 becomes 2, and anything else becomes 4.
            if (rc == 0L)
            {
                result = 1;
            } else if (rc == 1L)
            {
                result = 2;
            } else
            {
                result = 4;
            }
            
            // Notify the csl instance of the result
            csl.ClientServiceStopCompleted(nmo,result);
        }
    }
    
    // List available services command for Native managed objects
    private static class ListAvailServicesCommand extends Command
    {
        // The native managed object with which this command is associated
        private TWGNativeManagedObject nmo;

        // The list of CIM namespaces and classes to query about
        private String[] cim_namespaces;
        private String[][] cim_classes;
        private String[] dmi_classes;

        // Constructor for the ListAvailServicesCommand
        protected ListAvailServicesCommand(TWGNativeManagedObject mo)
        {
            // Call the superclass
            super(256L);

            // Save the mo for later use
            nmo = mo;

            // Null and empty paths take different routes, so one must not be turned into the
            // other. Null is sent to "bad_target", "" is sent straight to "SvcMgr", and a path
            // such as "node1" becomes "node1::SvcMgr".
            if (mo.best_path == null)
            {
                // No known IPC path
                SetDestinationAddress("bad_target");
            } else if (mo.best_path.length() == 0)
            {
                // Empty path: address the service manager directly
                SetDestinationAddress("SvcMgr");
            } else
            {
                // Address the service manager through the best path
                SetDestinationAddress(mo.best_path + "::" + "SvcMgr");
            }
            
            // The check keeps the trace string from being built when engine tracing is off.
            if (TWGRas.isTraceENGINE)
            {
                TWGRas.entryH(4L,
                                  "ListAvailServicesCommand target " +
                                  nmo.getName() +
                                  " IPC path=" +
                                  mo.best_path);
            }

            // Get top manager's system name and uid (may be null)
            String sysname = "";
            byte[] uid = null;
            try
            {
                sysname = ServiceNode.LocalSystemName();
                // If LocalSystemName() throws, sysname stays "" and uid stays null. If only
                // LocalUniqueID() throws, the name already read is kept. The system info parameter
                // below is 8 bytes of unique ID, left zeroed when uid is null, followed by the
                // name at offset 8.
                uid = ServiceNode.LocalUniqueID();
            } catch (ServiceNodeException snx)
            {
                // no unique id available
            }

            // Create a top manager system info parameter
            byte[] sysInfoParm =
                new byte[8 + IntelByteBuffer.GetCompUnicodeLength(sysname)];

            // Write the top manager's unique id if possible
            if (uid != null)
            {
                // Write the unique ID field
                IntelByteBuffer.WriteCHARArray(sysInfoParm, uid, 0);
            }

            // Otherwise the unique ID field stays zeroed

            // Write the system name field
            IntelByteBuffer.WriteCompUnicode(sysInfoParm, sysname, 8);

            // Add command's system information parameter
            AttachInputParm(sysInfoParm);

            // Allocate a top manager version parameter
            byte[] versionParm = new byte[8];

            // Build version parameter
            IntelByteBuffer.WriteULONG(versionParm,1,0);
            // The 8-byte version parameter holds a ULONG of 1 at offset 0, the major version at 4
            // and the minor version at 6. Both versions must fit in 16 bits.
            IntelByteBuffer.WriteUSHORT(versionParm,
                                        SERVER_MAJOR_VER,
                                        4);
            IntelByteBuffer.WriteUSHORT(versionParm,
                                        SERVER_MINOR_VER,
                                        6);
            
            // Add command's top manager version info parameter
            AttachInputParm(versionParm);
            
            // Get a list of all CIM namespaces we will query for
            cim_namespaces = CIMAgentClasses.getCIMNameSpaceList();
            
            // Create the set of classes for each name space
            cim_classes = new String[cim_namespaces.length][];

            // For each namespace...
            for (int i=0; i<cim_namespaces.length; i++)
            {
                // Get the class list
                cim_classes[i] =
                    CIMAgentClasses.getCIMClassList(cim_namespaces[i]);
                
                // Figure length of parameter
                int len = 4 +
                    IntelByteBuffer.GetCompUnicodeLength(cim_namespaces[i]);
                // The length must match exactly what the writes below produce: 4 bytes for the two
                // USHORT header fields, then the namespace and every class in compressed Unicode.
                // A namespace with two classes needs 4 + ns + c1 + c2. The class count is written
                // as a USHORT, so a list longer than 65535 entries does not fit.
                for (int j=0; j<cim_classes[i].length; j++)
                {
                    len += IntelByteBuffer.GetCompUnicodeLength(cim_classes[i][j]);
                }
                
                // Allocate a buffer to form the parameter into
                byte[] buf = new byte[len];
                
                // Special "CIM" service identifier
                IntelByteBuffer.WriteUSHORT(buf,1023,0);
                
                // The length of the class list
                IntelByteBuffer.WriteUSHORT(buf,cim_classes[i].length,2);

                // Now the namespace name
                int off =
                    IntelByteBuffer.WriteCompUnicode(buf,cim_namespaces[i],4);
                
                // And last but not least, the list of classes
                for (int j=0; j<cim_classes[i].length; j++)
                {
                    // Each write starts at the offset returned by the previous one, in the same
                    // order the lengths were summed above.
                    off = IntelByteBuffer.WriteCompUnicode(buf,cim_classes[i][j],off);
                }
                
                // Add the parameter to the command object
                AttachInputParm(buf);
            }

            // Get a list of all DMI classes as well
            dmi_classes = DMIAgentClasses.getDMIClassList();
            // An empty DMI list sends no DMI parameter rather than one with a zero count.
            // Likewise, an empty namespace list sends no CIM parameters, since one is attached per
            // namespace.
            if (dmi_classes.length == 0)
            {
                // No DMI classes? Don't bother sending a parm for these
            } else
            {
                // Calculate the length of the parameter's info block
                int len = 4;
                // This uses the same 4-byte header as the CIM parameters (identifier, then class
                // count), followed by each class name.
                for (int i=0; i<dmi_classes.length; i++)
                    len += IntelByteBuffer.GetCompUnicodeLength(dmi_classes[i]);
                
                // Allocate the parameter buffer
                byte[] buf = new byte[len];
                
                // Write the parameter
                int off = 0;
                
                // Special "DMI" service identifier
                off = IntelByteBuffer.WriteUSHORT(buf,1535,off);
                
                // The length of the class list
                off = IntelByteBuffer.WriteUSHORT(buf,dmi_classes.length,off);
                
                // And last but not least, the list of classes
                for (int i=0; i<dmi_classes.length; i++)
                    off = IntelByteBuffer.WriteCompUnicode(buf,dmi_classes[i],off);
                
                // Add the parameter to the command object
                AttachInputParm(buf);
            }

            // Attach the configuration hashcode parameter, if one exists
            try
            {
                byte[] cfg_hashcode =
                    TWGDistConfigRecordDef.getCompositeHashcodeForObject(mo.ObjectID());
                // A null hashcode means this parameter is not attached at all, so the command
                // carries one fewer input parameter.
                if (cfg_hashcode != null)
                {
                    // The layout is a 2-byte identifier, then 8 bytes of top manager unique ID at
                    // offset 2, then 16 bytes of hashcode at offset 10: 2 + 8 + 16 = 26. With no
                    // uid the ID bytes stay zero, since new arrays are zero-filled.
                    byte[] hashParm = new byte[26];

                    // Special configuration hashcode identifier
                    IntelByteBuffer.WriteUSHORT(hashParm,1279,0);

                    // The top manager's unique id, if known
                    if (uid != null)
                    {
                        // uid must be at least 8 bytes long, or arraycopy throws. Only the first 8
                        // bytes are sent, matching the 8 bytes reserved in the system info
                        // parameter.
                        System.arraycopy(uid, 0, hashParm, 2, 8);
                    }

                    // The hashcode, combined with the unknown record hashcode
                    System.arraycopy(cfg_hashcode, 0, hashParm, 10, 16);
                    // Both cfg_hashcode and getUnknownRecHashcode() must hold at least 16 bytes.
                    // The mix is a byte-wise XOR, so with one input fixed, any change to the other
                    // changes the value sent. getUnknownRecHashcode() is called once per byte.
                    for (int i=0; i<16; i++)
                    {
                        hashParm[10 + i] =
                            (byte) (hashParm[10 + i] ^ mo.getUnknownRecHashcode()[i]);
                    }

                    // Add the parameter to the command object
                    AttachInputParm(hashParm);
                }
            } catch (InvalidObjectIDException ioidx)
            {
                // no hashcode parameter for an invalid object
            }

            // Set a command timeout of 90 seconds
            SetTimeOut(90*1000);
        }

		public void CommandComplete() {
			boolean did_key_push = false;
			long rc = ReturnCode();

			// Hashtable rejects null keys, so a null best_path skips the map and starts at 5,
			// which ends both retry branches at once. Otherwise the count is taken out here and
			// put back only when another retry is queued, so a path that succeeds or gives up
			// starts from zero next time.
			Integer numRetries = nmo.best_path == null ? new Integer(5) : (Integer) listSvcsRetries
					.remove(nmo.best_path);
			// Timeouts retry five times per path. The counts run null→1, 1→2, up to 4→5, each one
			// re-enqueued, and a timeout seen at 5 stops.
			if (rc == 0xFFFF0002L) 
			{
				// Timed out; retry later.
				boolean doRetry = true;
				
				if (numRetries != null) 
				{
					if (numRetries.intValue() >= 5) 
					{
						doRetry = false;
						if (TWGRas.isTraceENGINE)
							TWGRas.debug(4L, "ListAvailServicesCommand " +
									"timed out - max retries exceeded for " +
									"target " + nmo.getName() + " IPC path=" + nmo.best_path);
					} 
					else 
						numRetries = new Integer(numRetries.intValue()+1);
				} 
				else 
					numRetries = new Integer(1);
				
				if (doRetry) {
					listSvcsRetries.put(nmo.best_path, numRetries);
					if (TWGRas.isTraceENGINE)
						TWGRas.debug(4L, "ListAvailServicesCommand timed out - " +
								"re-enqueuing retry # " + numRetries + " for target " +
								nmo.getName() + " IPC path=" + nmo.best_path);
					// The object is queued again, and did_key_push stays false, so
					// issueNextRequest below still moves the queue on.
					svc_req_needed.enqueue(nmo);
				}
			} 
			else if (Command.isSendFailedRC(rc)) 
			{
				if (TWGRas.isTraceENGINE)
					TWGRas.debug(4L, "ListAvailServicesCommand failed to target " +
							nmo.getName() + " IPC path=" + nmo.best_path);
			} 
			else 
			{
				if (TWGRas.isTraceENGINE)
					TWGRas.debug(4L, "ListAvailServicesCommand to target " +
							nmo.getName() + " IPC path=" + nmo.best_path + " rc=" +
							Command.ReturnCodeToString(rc));

				StringValueSet svs = new StringValueSet();
				int new_agt_type = 0;
				int new_agt_ver = 0;
				int new_agt_disp_ver = 0;
				byte new_agt_prod_id = 0;
				byte new_agt_prod_ver = 0;
				byte new_agt_prod_func_lvl = 0;
				byte new_agt_prod_oem_id = 0;
				int cim_index = 0;

				String new_cname = "";
				boolean dcfg_supported = false;

				// An invalid object skips all result handling, but the next request is still
				// issued.
				if (nmo.isValid()) {

					int agentVer = nmo.getAgentVer();

					// services reported by the agent
					List<String> clientServices = new ArrayList<String>(); 

					if (rc == 0) {
						for (int i = 0; i < this.NumOutputParms(); i++) {
							byte[] b = this.OutputParm(i);
							// A first byte of 0xFF marks a tagged record whose second byte selects
							// its kind. Any other record is a legacy service record whose ASCIIZ
							// name starts at offset 8.
							if (b[0] == (byte) 0xFF) {
								if (b[1] == 1) {
									String svcname = IntelByteBuffer.ReadASCIIZ(b, 2);
									// Create two client services: one incorporating
									// the namespace, and one for use with TWGManagedObject,
									// which does not contain the namespace.
									svs.InsertValue("NativeMO." +
											svcname);
									svs.InsertValue("MO." +
											svcname);
									clientServices.add(svcname);									

									if (TWGRas.isTraceENGINE) {
										TWGRas.debug(4L, "ListAvailServicesCommand to "
												+ nmo.getName() + ": service name " +
												"NativeMO." +
												svcname);
										TWGRas.debug(4L, "ListAvailServicesCommand to "
												+ nmo.getName() + ": service name " +
												"MO." +
												svcname);
									}
								} 
								else if (b[1] == 2) 
								{
									// Agent version and type
									new_agt_ver = IntelByteBuffer.ReadLONG(b, 2);
									// Version and type are 4-byte little-endian values at offsets
									// 2 and 6. The computer name and product fields are optional
									// and follow from offset 10.
									new_agt_type = IntelByteBuffer.ReadLONG(b, 6);

									// Optionally read the display version if present
									// and the computer name also
									if (b.length > 10) 
									{
										new_cname = IntelByteBuffer.ReadCompUnicode(b,10);
										int off = 10 + IntelByteBuffer.GetCompUnicodeLength(new_cname);
										// The 8 bytes are the display version (4) plus product id,
										// version, function level and OEM id (1 each). A record
										// shorter than that keeps these at 0.
										if (off + 8 <= b.length) 
										{
											new_agt_disp_ver = IntelByteBuffer.ReadLONG(b, off);
											off += 4;
											new_agt_prod_id = IntelByteBuffer.ReadCHAR(b, off);
											off++;
											new_agt_prod_ver = IntelByteBuffer.ReadCHAR(b, off);
											off++;
											new_agt_prod_func_lvl = IntelByteBuffer.ReadCHAR(b, off);
											off++;
											new_agt_prod_oem_id = IntelByteBuffer.ReadCHAR(b, off);
										}
									}
								} 
								else if (b[1] == 3) 
								{
									// Type-3 records are matched to cim_namespaces by arrival
									// order: the n-th one uses namespace n and class list n. Each
									// class has one flag byte from offset 2, and any nonzero byte
									// means supported.
									for (int j = 0; j < cim_classes[cim_index].length; j++)
									{
										if (b[2 + j] != 0) 
										{
											String cim_sn = "CIM." +
													cim_namespaces[cim_index] + "." +
													cim_classes[cim_index][j];
											svs.InsertValue(cim_sn);
											if (TWGRas.isTraceENGINE)
												TWGRas.debug(4L, "ListAvailServicesCommand " +
														"to " + nmo.getName() + ": CIM class " + cim_sn);
										}
									}
									cim_index += 1;
								} 
								else if (b[1] == 4) 
								{
									// A record holding only its two header bytes means the
									// checksum matched. Longer records carry synchronize data from
									// offset 2.
									if (b.length == 2) 
									{
										if (TWGRas.isTraceENGINE)
											TWGRas.debug(4L, "ListAvailServicesCommand to "
													+ nmo.getName() + ": DistCfgChecksum matched");
									} 
									else 
									{
										if (TWGRas.isTraceENGINE)
											TWGRas.debug(4L, "ListAvailServicesCommand to "
													+ nmo.getName() + ": DistCfgChecksum DID NOT match");
										try 
										{
											nmo.issueDistConfigSynchronizeCommands(
													TWGDistConfigRecordDef.getAllHashcodesForObject(nmo.ObjectID()),
													b, 2, this.DestinationAddress(), null);
										} 
										catch (InvalidObjectIDException ioidx) 
										{
											if (TWGRas.isTraceENGINE)
												TWGRas.error(4L,
														"Invalid object ID");
										}
									}
									// This is set whether or not the checksum matched. It decides
									// below whether records are synchronized separately after the
									// key push.
									dcfg_supported = true;
								} 
								else if (b[1] == 5) 
								{
									// Agent supports DMI -- add the DMI
									// classes it reports
									// to client services list
									for (int j = 0; j < dmi_classes.length; j++)
									{
										if (b[2 + j] != 0) {
											String dmi_sn = "DMI." + dmi_classes[j];
											svs.InsertValue(dmi_sn);
											if (TWGRas.isTraceENGINE)
												TWGRas.debug(4L, "ListAvailServicesCommand" +
														" to " + nmo.getName() + ": DMI class " + dmi_sn);
										}
									}
								} else if (b[1] == 6) {
									int off = 2;
									// Features are back-to-back compressed Unicode strings filling
									// the rest of the record.
									while (off < b.length) {
										String ff = IntelByteBuffer.ReadCompUnicode(b, off);
										off += IntelByteBuffer.GetCompUnicodeLength(ff);
										svs.InsertValue("Feature." + ff);
										if (TWGRas.isTraceENGINE)
											TWGRas.debug(4L, "ListAvailServicesCommand to "
													+ nmo.getName() + ": feature " +
													"Feature." + ff);
									}
								} else if (b[1] == 7) {
									// CIM Profile
									String svcname = IntelByteBuffer.ReadASCIIZ(b, 2);
									svs.InsertValue("CIM.RegisteredProfile." +
											svcname);
									if (TWGRas.isTraceENGINE)
										TWGRas.debug(4L, "ListAvailServicesCommand to "
												+ nmo.getName() + ": cim profile " +
												"CIM.RegisteredProfile." +
												svcname);
								} else if (b[1] == 8) {
									// CIM Subprofile
									String svcname = IntelByteBuffer.ReadASCIIZ(b, 2);
									svs.InsertValue("CIM.RegisteredSubProfile." +
											svcname);
									if (TWGRas.isTraceENGINE)
										TWGRas.debug(4L, "ListAvailServicesCommand to "
												+ nmo.getName() + ": cim subprofile " +
												"CIM.RegisteredSubProfile." +
												svcname);
								}
							} 
							else // legacy service record
							{
								String name = IntelByteBuffer.ReadASCIIZ(b, 8);
								// This pseudo-service carries agent version and type at fixed
								// offsets 177 and 181 and is not listed as a service.
								if (name.equals("$$VERSION$$")) 
								{
									new_agt_ver = IntelByteBuffer.ReadLONG(b, 177);
									new_agt_type = IntelByteBuffer.ReadLONG(b, 181);
								} 
								else 
								{
									svs.InsertValue("NativeMO." +
											name);
									svs.InsertValue("MO." +
											name);
									if (TWGRas.isTraceENGINE) {
										TWGRas.debug(4L, "ListAvailServicesCommand to "
												+ nmo.getName() + ": client " +
												"service " + "NativeMO." +
												name);
										TWGRas.debug(4L, "ListAvailServicesCommand to "
												+ nmo.getName() + ": client" +
												" service " + "MO." +
												name);
									}
								}
							}
						}

						// Let the capability helper handle the services of
						// legacy sub-agents before the client service list is replaced
						CapabilityHelper.handleCapabilityForLegacySubAgents(nmo, clientServices);

						// If the command successfully sends then we know that
						// we have permission to access the target
						nmo.setIPCAccessDenied(nmo.best_path, false);
					} 
					else if (rc == 0xFFFF0001L) 
					{
						// Distinguish between access denied on initial attempt
						// and secondary attempts.
						boolean doRetry = true;

						// Denials share the retry map with timeouts. With tracing off, the first
						// two denials re-enqueue. With tracing on, only the first does.
						if (numRetries != null) 
						{
							if (numRetries.intValue() < 2
									&& !TWGRas.isTraceENGINE)
								numRetries = new Integer(
										numRetries.intValue() + 1);
							else 
							{
								doRetry = false;
								if (TWGRas.isTraceENGINE)
									TWGRas.debug(4L,
											"ListAvailServicesCommand timed out - "
													+ "max retries exceeded for target "
													+ nmo.getName()
													+ " IPC path="
													+ nmo.best_path);
							}
						} 
						else 
							numRetries = new Integer(1);

						if (doRetry) 
						{
							listSvcsRetries.put(nmo.best_path, numRetries);
							if (TWGRas.isTraceENGINE)
								TWGRas
										.debug(4L,
												"ListAvailServicesCommand "
														+ "Security Failure - re-enqueuing retry # "
														+ numRetries + " for target "
														+ nmo.getName() + " IPC path="
														+ nmo.best_path);
							svc_req_needed.enqueue(nmo);
						} 
						else 
						{
							if (TWGRas.isTraceENGINE)
								TWGRas
										.debug(4L,
												"ListAvailServicesCommand "
														+ "setting access denied for target "
														+ nmo.getName() + " IPC path="
														+ nmo.best_path);
							// The path stays marked as denied until a later rc of 0 clears it
							// above.
							nmo.setIPCAccessDenied(nmo.best_path, true);
						}
					} 
					else if (rc == 0xFFFF0004L) 
					{
						if (TWGRas.isTraceENGINE)
							TWGRas.debug(4L,
									"ListAvailServicesCommand"
											+ " setting access denied for target "
											+ nmo.getName() + " IPC path=" + nmo.best_path);
						// This code marks the path as denied at once, without retries.
						nmo.setIPCAccessDenied(nmo.best_path, true);
					}

					// The last node reporting a nonzero OEM ID wins. If no node reports one,
					// oem_id stays 0.
					Object[] nodes = nmo.getNativeNodeList().GetAllObjects();
					int oem_id = 0;
					for (int i = 0; i < nodes.length; i++) {
						SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
						if (TWGRas.isTraceENGINE) {
							TWGRas.debug(4L,
									"ListAvailServicesCommand "
											+ nmo.getName() + " snid.getOEMID() = "
											+ snid.getOEMID());
						}
						if (snid.getOEMID() != 0) {
							oem_id = snid.getOEMID();
						}
					}

					// MO.NonVirtual is added unless the OEM ID is 5 to 8, including when none was
					// reported.
					if ((oem_id != 5) && (oem_id != 6) && (oem_id != 7)
							&& (oem_id != 8)) {
						if (TWGRas.isTraceENGINE)
							TWGRas.debug(4L, "ListAvailServicesCommand"
									+ " to " + nmo.getName() + ": service name " +
									"MO." + "NonVirtual");
						svs.InsertValue("MO." +
								"NonVirtual");
					}
					
					// Inherit the services of a physical platform parent
					TWGLongArray parentMoids = nmo.getParents();
					// Only the first parent with this class name contributes. Its PlatformMO.X
					// services become MO.X.
					for (int i = 0; i < parentMoids.getLength(); i++) 
					{
						TWGManagedObject tmo = TWGManagedObject
								.getManagedObjectByID(TWGPersistentObject
										.toPersistID(parentMoids.getValueAt(i)));
						if (tmo != null) 
						{
							if (tmo.getClass().getName().equals(
									"com.ibm.sysmgt.platform.PhysicalPlatform")) 
							{
								String[] ppmoServices = tmo.GetClientServices();
								for (int j = 0; j < ppmoServices.length; j++) 
								{
									if (ppmoServices[j].startsWith("PlatformMO.")) 
									{
										String ppmoSvc = "MO."
												+ ppmoServices[j].replaceFirst(
														"PlatformMO.", "");
										if (TWGRas.isTraceENGINE)
											TWGRas.debug(4L, "ListAvailServicesCommand"
													+ " ppmo service = " + ppmoSvc);
										svs.InsertValue(ppmoSvc);
									}
								}
								break;
							}
						}
					}
					
					// Attributes are refreshed only when the replacement reports true.
					if (nmo.ReplaceClientServiceList(svs))
						nmo.updateAttributes();

					int agentType = nmo.getAgentType();
					int agentDispVer = nmo.getAgentDispVer();

					// Update stored agent data if initialization of
					// service list indicated a change
					if ((new_agt_type != 0)
							&& ((agentType != new_agt_type)
									|| (agentVer != new_agt_ver)
									|| (agentDispVer != new_agt_disp_ver)
									|| (nmo.getAgtProdId() != new_agt_prod_id)
									|| (nmo.getAgtProdVer() != new_agt_prod_ver)
									|| (nmo.getAgtProdFuncLvl() != new_agt_prod_func_lvl) || (nmo
									.getAgtProdOemId() != new_agt_prod_oem_id))) 
					{
						nmo.setAgentType(new_agt_type);
						nmo.setAsServerMO(agentType == 2);
						// The old version is captured before setAgentVer so the threshold test
						// compares old with new. For example, 190000000 to 210000000 reissues
						// licenses, while 210000000 to 220000000 does not.
						int old_agt_ver = agentVer;
						nmo.setAgentVer(new_agt_ver);
						nmo.setAgentDispVer(new_agt_disp_ver);
						TWGRas.debug(4L, "Agent version is: " +
								agentVer);
						TWGRas.debug(4L, "Agent display version is: "
								+ agentDispVer);
						
						nmo.setAgentVersion();
						nmo.setAgtProdId(new_agt_prod_id);
						nmo.setAgtProdVer(new_agt_prod_ver);
						nmo.setAgtProdFuncLvl(new_agt_prod_func_lvl);
						nmo.setAgtProdOemId(new_agt_prod_oem_id);

						// Re-issue licenses when the agent version moves
						// across 200000000 in either direction
						if (((old_agt_ver < 200000000) && (new_agt_ver >= 200000000)) || 
								((old_agt_ver >= 200000000) && (new_agt_ver < 200000000))) {
							nmo.reissueLicenses();
						}
						
						nmo.setSaveRequired();
						nmo.updateDatabaseRecord(true);
						nmo.updateOSDatabaseRecord(true);
					}
					
					logger.log(Level.FINEST, "New ComputerName:{0}, Old ComputerName:{1}", new Object[] { new_cname,nmo.getComputerName()});
					// An empty name means no name was reported, and the stored one is kept.
					if (!"".equals(new_cname) && !new_cname.equals(nmo.getComputerName()))
					{
						nmo.setComputerName(new_cname);
					}

					try 
					{
						if(nmo.isValid())
							nmo.saveAndUpdateIfNeeded();
					} 
					catch (TWGPersistentObjectSaveException posx) 
					{
						if (TWGRas.isTraceENGINE)
							TWGRas.error(4L,
									"Client service list update: save error");
					}
					
					// Keys are pushed only to agents listing NativeMO.SecMgr, and only when public
					// keys were loaded.
					if (svs.Find("NativeMO.SecMgr") != -1) 
					{
						// Get public keys previously loaded
						byte[] pub_key_buf = TWGNativeManagedObjectFactory.getPublicKeys();

						if (pub_key_buf != null) 
						{
							SendPublicKeysCommand keycmd = new SendPublicKeysCommand(nmo, pub_key_buf);
							try 
							{
								TWGServerServiceNode.GetServiceNode().SendAsynchCommand(keycmd);
								// This is set only after the send succeeds. After an exception it
								// stays false, so issueNextRequest still runs and the queue does
								// not stall.
								did_key_push = true;
							} 
							catch (ServiceNodeException snx) 
							{
								TWGRas.error(4L, "Error pushing keys to " + nmo.getName(), snx);
							} 
							catch (InterruptedException ix) 
							{
								TWGRas.error(4L, "Error pushing keys to " + nmo.getName(), ix);
							}
							
							// agents without distributed config support
							// get their records synchronized separately
							if (!dcfg_supported) {								
								// This runs only when keys were available, whether or not the send
								// succeeded.
								TWGDistConfigRecordDef.enqueueUnsupportedAgentRecordSynchronize(nmo);
							}	
						}
					}
				}

				if (TWGRas.isTraceENGINE)
					TWGRas.exitH(4L, "ListAvailServicesCommand");
			}

			//
			// Don't issue next request if keys have been sent -- instead the
			// completion of the keys command will cause this to happen.
			//
			if (!did_key_push)
				issueNextRequest();
		}
    }


	private static class SendQuerySNIDCommand extends Command {

		private ManageableEndpointQueryListener listener;
		private TWGNativeManagedObject nmo;
		private Object req_obj;

		protected SendQuerySNIDCommand(int tag, TWGNativeManagedObject mo,
				Object req, ManageableEndpointQueryListener mepListener) {
			super(8L);

			this.nmo = mo;
			this.listener = mepListener;
			this.req_obj = req;
			SetDestinationAddress("NetMgr");

			// DLL path and program name
			byte[] p0 = new byte[0];
			AttachInputParm(p0);

			// DLL_Command_Tag
			byte[] p1 = new byte[4];
			IntelByteBuffer.WriteULONG(p1, tag, 0);
			AttachInputParm(p1);

			// Input Data Buffer
			byte[] p2 = new byte[4];
			IntelByteBuffer.WriteULONG(p2, 0L, 0);
			AttachInputParm(p2);

			// Options (version in the least significant byte)
			int flags = 0x00000000;
			
			byte[] p3 = new byte[4];
			IntelByteBuffer.WriteLONG(p3, flags, 0);
			AttachInputParm(p3);
		}

		public void CommandComplete() {
			long rc = this.ReturnCode();
			logger.fine("SendQuerySNIDCommand.rc=" + rc);
			// Return code 0 reports 0 and return code 1 reports 2. Every other code, including
			// send failures, reports 5.
			if (this.ReturnCode() == 0) {
				listener.actionResultNofication(nmo, req_obj,
						0);
			} else if (this.ReturnCode() == 1) {
				listener.actionResultNofication(nmo, req_obj,
						2);
			} else {
				listener
						.actionResultNofication(
								nmo,
								req_obj,
								5);
			}
		}
	}

	private static class SendPublicKeysCommand extends Command {

		private TWGNativeManagedObject nmo;

		protected SendPublicKeysCommand(TWGNativeManagedObject mo, byte[] keys) {
			super(524L);

			this.nmo = mo;
			// A null path gives the fixed address "bad_target". An empty path addresses SecMgr
			// with no prefix, and any other path becomes "path::SecMgr".
			if (mo.best_path == null)
				SetDestinationAddress("bad_target");
			else if (mo.best_path.length() == 0)
				SetDestinationAddress("SecMgr");
			else
				SetDestinationAddress(mo.best_path
						+ "::"
						+ "SecMgr");
			// The first parm is two 4-byte little-endian values, 1 at offset 0 and 4 at offset 4.
			// The key bytes follow as the second parm.
			byte[] p0 = new byte[8];
			IntelByteBuffer.WriteLONG(p0,
					1, 0);
			IntelByteBuffer.WriteLONG(p0,
					4, 4);
			AttachInputParm(p0);

			AddInputParm(keys, 0, keys.length);
		}

		public void CommandComplete() {
			long rc = this.ReturnCode();
			if (nmo.isValid()) {
				if (rc == 0) {
					// Success needs a transport rc of 0 and a command rc of 0 in the first four
					// output bytes. Shorter output counts as failure.
					if (OutputParmLength(0) >= 4) {
						int cmd_rc = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
						if (cmd_rc == 0) {
							// Bit 1 of status_flags records that keys reached this agent.
							nmo.status_flags |= 1;
							TWGRas.debug(4L, "Successfully pushed keys to " +
									nmo.getName());

							// If agent is 2.1.0.0 or later we can assume that
							// client secure is supported; a native service node
							// skips the version check.
							if (nmo.getAgentVer() >= 210000000 ||
									((ServiceNodeLocalImplFactory)
									ServiceNode.GetServiceNodeFactory())
                                        .isNative()) {
								nmo.setClientSecureSupported(true);

								// Now that keys are sent, send the clientSecure command
								// if automatic clientSecure has been enabled.
								if ((
										TWGNativeManagedObjectFactory
												.GetFactory()).isAutoClientSecureEnabled())
									nmo.requestClientSecure(null, false);
							}
						}
					} 
				}
			}

			// This runs whatever the outcome and continues the chain that ListAvailServicesCommand
			// paused when it pushed keys.
			issueNextRequest();
		}
	}
	public TWGNativeManagedObject(long objectID) {
		// this() sets the field defaults before newID is assigned.
		this();
		this.newID = objectID;
	}
    public TWGNativeManagedObject(ResourceInstance resourceInstance)
    {
		super(resourceInstance);
		TWGRas.debug(4L, "TWGNMO constructor!!!");

        ipAddressSet = new StringValueSet();

		best_path = null;
		os_type = "";
		os_maj_ver = 0;
		os_min_ver = 0;
		start_time = 0;

		status_flags = 0;

		// The object is saved before ObjectID() is called. If either throws, the error is only
		// logged, and access-request support and state are left unset.
		try {
			save();
			ObjectID();
			
			TWGRas.debug(4L, "Setting access state");
			// set access as requested
			setAccessRequestSupported(true);
			setState(5);
        } catch (TWGPersistentObjectSaveException e) {
            TWGRas.error(4L, e);
        } catch (InvalidObjectIDException e) {
            TWGRas.error(4L, e);
        }
		TWGRas.debug(4L, "End of TWGNMO constructor");
	}

	public TWGNativeManagedObject() {
		ipAddressSet = new StringValueSet();

		best_path = null;
		os_type = "";
		os_maj_ver = 0;
		os_min_ver = 0;
		start_time = 0;

		status_flags = 0;
		
	}

	@Override
	protected void initializeObject(ResourceInstance ri,
			boolean doStartupInitialization) {

		super.initializeObject(ri, doStartupInitialization);

		if (ri != null) {
			logger.log(Level.FINEST,
					"NMO.initializeobject " + ri.getResourceId());
		}

		try {
			// Waits up to 60 seconds for checkAndInitializeAllSNIDs to release the latch. On
			// timeout, initialization still goes on with whatever common_node_list holds. The
			// exception is thrown and caught at once, so the severe log carries the stack of this
			// call.
			if (!snidsInitialized.await(60000, TimeUnit.MILLISECONDS)) {
				logger
						.log(
								Level.SEVERE,
								"TWGNativeManagedObject.initializeObject.SNIDs were not initialized in time");
				try {
					if (true)
						throw new IllegalStateException();
				} catch (Exception e) {
					logger.log(Level.SEVERE, "", e);
				}
			}
		} catch (InterruptedException ex) {
			logger
					.log(
							Level.SEVERE,
							"TWGNativeManagedObject.initializeObject.InterruptedException");
			// Restores the interrupt status that await cleared, so code further up the stack can
			// still see it; initialization then continues without waiting.
			Thread.currentThread().interrupt();
		}
		// Publishes this object's native nodes into the shared static tables. The node list maps
		// tag to SNID, and the object list maps each SNID's UniqueID back to this instance.
		IntKeyTable nodeList = getNativeNodeList();
		int[] keys = nodeList.GetAllKeys();
		for (int tag : keys) {
			SystemNodeItemData snid = (SystemNodeItemData) nodeList
					.FindObject(tag);
			common_node_list.InsertObject(tag, snid);
			logger.log(Level.FINEST,
					"SystemNodeItemData " + snid);
			common_obj_list.InsertObject(snid.UniqueID(), this);
		}

		adjustIpcPinger();
		if (doStartupInitialization) {
			
			updateIPAddressSet(false);
			UpdateBestIPCPath();
			updateAttributes();
			CheckAndUpdateState();
		}

		
		// All instances share this queue, and its thread count comes from iphost.queue.threads,
		// default 4. The job is queued on every initialization, including when startup
		// initialization is skipped.
		iphost_work_queue.enqueue(new IPHostQueueElement(UniqueID()));
		
		try {
			setPropertyData(new RevokeAccessSupportedProperty(new Integer(0),
					null), false);
		} catch (ResourceCollectionException e) {
			e.printStackTrace();
		}
	}

	public void SetObjectID(long oid) throws DuplicateObjectIDException {
		super.SetObjectID(oid);
	}

	/**
	 * Sets the given OID only if it differs from the current one.
	 * 
	 * @param oid the new object id
	 * @return true if the object id was changed
	 */
	public boolean setObjectIDForced(long oid) throws DuplicateObjectIDException {
		// Makes the compare and the set one step for callers of this method; direct calls to
		// SetObjectID do not take this lock.
		synchronized (oidChangeLock) {
			if (oid != this.getObjectID()) {
				SetObjectID(oid);
				return true;
			}
			return false;
		}
	}

	/**
	 * Returns null when the object id is rejected, so callers must check for null.
	 */
	public CIMOMHandle newLegacyCIMClient(String namespace) throws CIMException {
		StringValueSet ipSet = getIPAddressList();

		CIMOMHandle cl;

		try {
			cl = CIMModule.newTWGCIMClient(namespace, ipSet, ObjectID());
		} catch (InvalidObjectIDException ioide) {
			System.out
					.println("TWGNativeManagedObject:newLegacyCIMClient:Exception : "
							+ ioide);
			// return null if invalid object id
			return null;
		}
		return cl;
	}

	public String getNameSpace() {
		return "root/ibmsd";
	}

	public boolean supportsCIMProfile(String name) {
		return true;
	}

	public Certificate getCertificate() {
		return null;
	}

	public char[] getPassword() {
		return null;
	}

	public String getUsername() {
		return null;
	}

	@Override
	protected void copyTo(TWGManagedObject managedObject) {
		super.copyTo(managedObject);
		if (managedObject instanceof TWGNativeManagedObject) {
			TWGNativeManagedObject nativeManagedObject = (TWGNativeManagedObject) managedObject;
			nativeManagedObject.best_path = best_path;
			nativeManagedObject.os_type = os_type;
			nativeManagedObject.os_maj_ver = os_maj_ver;
			nativeManagedObject.os_min_ver = os_min_ver;
			nativeManagedObject.start_time = start_time;
			nativeManagedObject.status_flags = status_flags;
		}
	}

	public void SetUniqueID(long uid) {
		SetUniqueID(uid, false, true);
	}

	public void SetUniqueID(long uid, boolean no_save) {
		SetUniqueID(uid, no_save, true);
	}

	/**
	 * The base id is set first. An unchanged uid only re-registers this instance. Otherwise the
	 * old mapping is dropped and the new uid is stored as lower-case hex, so 255 becomes "ff".
	 * Zero is never put in common_obj_list.
	 */
	private void SetUniqueID(long uid, boolean no_save, boolean setBaseUID) {
		if (setBaseUID) {
			this.setBaseUniqueId(uid);
		}
		// Read from the SystemGuid property before it is rewritten below, so this is the previous
		// value.
		long existingUID = UniqueID();
		if (existingUID == uid) {
			common_obj_list.InsertObject(uid, this);
			return;
		}
		if (existingUID != 0) {
			common_obj_list.RemoveObject(existingUID);
		}

		try {
			Property uniqueIDProp = new Property("SystemGuid", Long
					.toHexString(uid));
			setProperty(uniqueIDProp);

			if (uid != 0) {
				common_obj_list.InsertObject(uid, this);
			}
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE,
					"Error while setting unique id", e);
		}
	}

	/**
	 * Returns 0 when the property is missing, has no value, or does not parse; callers treat 0 as
	 * no id.
	 */
	public long UniqueID() {
		Property uniqueIDProp = getProperty("SystemGuid", Locale.getDefault());
		if (uniqueIDProp != null) {
			Object val = uniqueIDProp.getValueObject();
			if (val != null) {
				try {
					return SystemsUtils.parseHexStringToLong(uniqueIDProp.getValue());
				} catch (NumberFormatException e) {
					logger.log(Level.SEVERE,
							"Exception while parsing UID for: {0}", this);
					logger.log(Level.FINE, "Exception:", e);
					return 0;
				}
			}
		}
		return 0;
	}

	/**
	 * A null value leaves the stored UUID unchanged.
	 */
	public void setUUID(byte[] new_val, boolean no_save) {
		if (new_val == null) {
			return;
		}

		try {
			setProperty(new UUIDProperty(IntelByteBuffer
					.BytesToString(new_val), Locale.getDefault()));
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE,
						"com.syrerio.twg.engine.TWGNativeManagedObject",
						"setUUID", "Error setting the uuid", e);
			}
		}
	}

	/**
	 * Returns the US-ASCII bytes of the stored string form, not the bytes first passed to setUUID.
	 */
	public byte[] getUUID() {
		Property prop = getPropertyInternal("SystemBoardUUID");
		if (prop != null) {
			try {
				return ((String)prop.getValueObject()).getBytes("US-ASCII");
			} catch (UnsupportedEncodingException e) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE,
							"com.syrerio.twg.engine.TWGNativeManagedObject",
							"getUUID", "Error getting the uuid", e);
				}
			}
		}
		return null;
	}

	/**
	 * Sets the architecture type of this nmo
	 * 
	 * @param new_val the architecture type
	 */
	public void setArchType(byte new_val, boolean no_save) {
		try {
			// Stored as a decimal string, so -1 is kept as "-1"; getArchType parses it back with
			// Byte.parseByte.
			Property archType = new Property("TWGNMOArchTypeByte", Byte
					.toString(new_val), 1);

			setProperty(archType);
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE,
						"com.syrerio.twg.engine.TWGNativeManagedObject",
						"setArchType", "Error setting arch type", e);
			}
		}
	}

	private void setArchType(byte arch_type) {
		setArchType(arch_type, true);
	}

	/**
	 * Returns the architecture type of this system
	 * 
	 * @return the architecture type, or 0 if not set
	 */
	public byte getArchType() {
		Property agentProdIdProp = getPropertyInternal("TWGNMOArchTypeByte");
		if (agentProdIdProp != null) {
			return Byte.parseByte(agentProdIdProp.getValue());
		}
		return 0;
	}

	/**
	 * A null value leaves the stored addresses unchanged.
	 */
	public void setMACAddress(byte[] new_val, boolean no_save) {
		if (new_val == null) {
			return;
		}

		try {
			Property property = getPropertyInternal("MACAddress");
			// A missing or empty list becomes a one-element list. Otherwise only the first entry
			// is replaced and any others are kept.
			if (property == null
					|| ((String []) property.getValueObject()).length == 0) {
				property = new MACAddressProperty(
						new String[] { IntelByteBuffer.BytesToString(new_val) },
						null, null);
			} else {

				String[] macAddrList = (String []) property.getValueObject();
				// just change the first one.
				macAddrList[0] = IntelByteBuffer.BytesToString(new_val);
			}
			setProperty(property);
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE,
						"com.syrerio.twg.engine.TWGNativeManagedObject",
						"setMACAddress", "Error setting mac address", e);
			}
		}
	}

	public byte[] getMACAddress() {
		Property property = getPropertyInternal("MACAddress");
		if (property != null) {
			String[] macAddress = (String []) property.getValueObject();
			if (macAddress.length > 0) {
				try {
					return macAddress[0].getBytes("US-ASCII");
				} catch (UnsupportedEncodingException e) {
					if (logger.isLoggable(Level.SEVERE)) {
						logger.logp(Level.SEVERE,
								"com.syrerio.twg.engine.TWGNativeManagedObject",
								"getMACAddress",
								"Error getting the mac address", e);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Collects the distinct mac addresses of all snids, falling back to the
	 * mac address of this system if none are found
	 * 
	 * @return the mac addresses
	 */
	public String[] getAllMACAddrs() {
		// Keeps each address once, in order of first appearance. The system's own address is used
		// only when no SNID supplies one. With neither, the result is an empty array.
		Object[] nodes = getNativeNodeList().GetAllObjects();
		ArrayList<String> macList = new ArrayList<String>();
		for (int i = 0; i < nodes.length; i++) {
			SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
			String[] macs = snid.getMacAddrsAsStrings();
			for (int j = 0; j < macs.length; j++) {
				if (!macList.contains(macs[j])) {
					macList.add(macs[j]);
				}
			}
		}

		byte[] mac_addr = getMACAddress();
		if (macList.isEmpty() && mac_addr != null) {
			macList.add(IntelByteBuffer
					.BytesToString(mac_addr));
		}

		String[] sa = new String[macList.size()];
		sa = macList.toArray(sa);
		return sa;
	}

	/**
	 * This method migrates the stored SNID data of a resource to the new model
	 * 
	 * @param resource
	 *            to be updated with the new SNID model
	 */
	public static void migrateSNIDData(ResourceInstance resource) {
		try {
			// getOID
			Property oidProperty = resource.getProperty("OID");
			if (oidProperty != null) {
				logger
						.log(
								Level.FINEST,
								"TWGNativeManagedObject.migrateSNIDData.OID is "
										+ (Long) oidProperty.getValueObject());
			}

			// get the native node list from the resource
			Property nativeNodesListProp = resource
					.getProperty("TWGNMONativeNodesList");
			if (nativeNodesListProp != null) {
				logger.log(
						Level.FINEST,
						"TWGNativeManagedObject.migrateSNIDData."
								+ "NativeNodeListProperty not null for "
								+ resource.getResourceId());
				byte[] buffer = (byte[]) nativeNodesListProp.getValueObject();
				for (int k = 0; k < buffer.length; k++) {
					logger.log(Level.FINEST,
							"TWGNativeManagedObject.migrateSNIDData.\t" + k
									+ "\t" + buffer[k] + "\t"
									+ (char) buffer[k]);
				}
				// Same record layout as the load in checkAndInitializeAllSNIDs: a 4-byte tag, then
				// an SNID, repeated to the end of the buffer.
				int off = 0;
				while (off < buffer.length) {
					int tag = IntelByteBuffer.ReadLONG(buffer, off + 0);
					logger
							.log(
									Level.FINEST,
									"TWGNativeManagedObject.migrateSNIDData."
											+ "NativeNodeListProperty tag "
											+ tag);
					SystemNodeItemData snid = new SystemNodeItemData();
					off = snid.ReadSNID(buffer, off + 4, true);
					snid.SetStatus(2);
					logger.log(Level.FINEST,
							"TWGNativeManagedObject.migrateSNIDData."
									+ "Adding SNID " + snid.toString());
					common_node_list.InsertObject(tag, snid);
					
					//send the command to netmgr to add the snid information
					
					Command addcmd = new Command(53L);
					addcmd.SetDestinationAddress("NetMgr");
					int len = snid.GetSNIDLength(true);

					// Rebuilds one record in the stored layout, with the tag in the first 4 bytes
					// and the SNID after it. A 100-byte SNID gives a 104-byte buffer.
					byte[] buf = new byte[len + 4];
					IntelByteBuffer.WriteLONG(buf, tag, 0);
					  
					snid.WriteSNID(buf, 4, true);

					addcmd.AttachInputParm(buf);

				    try
				      {
				    	logger.log(
								Level.FINEST,
								"TWGNativeManagedObject.migrateSNIDData."
										+ "Sending command NETMGR_ADD_SYSTEM_MIGRATION to NetMgr");
				        TWGServerServiceNode.GetServiceNode().SendAsynchCommand(addcmd);
				        logger.log(
								Level.FINEST,
								"TWGNativeManagedObject.migrateSNIDData."
										+ "Returned from sending command NETMGR_ADD_SYSTEM_MIGRATION to NetMgr");
				      }
				    catch (ServiceNodeException snx)
				    {
				      if (TWGRas.isTraceENGINE)
				        TWGRas.error(4L, "SNID - Error sending AddObject",snx);
				    }
				    catch (InterruptedException ix)
				    {
				    }
				    
				    
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(Level.SEVERE,
					"TWGNativeManagedObject.migrateSNIDData."
							+ "SNIDException:\n " + ex.toString());
		}
	}

	/**
	 * This method loads the stored SNID data of all systems that advertise the
	 * agent capability into the common node list, once.
	 */
	public static void checkAndInitializeAllSNIDs() {
		logger.entering(
				"TWGNativeManagedObject", "checkAndInitializeAllSNIDs");
		// A zero count means a load already ran, so a second call returns without reading the
		// resources again.
		if (snidsInitialized.getCount() == 0) {
			logger
					.log(Level.SEVERE,
							"TWGNativeManagedObject.checkAndInitializeAllSNIDs."
									+ "Attempting to initialize more than once");
			return;
		}

		try {
			// init the criteria
			StringBuffer b = new StringBuffer();
			b.append("Capability"
					+ ".CapabilityId = '"); //$NON-NLS-1$
			b.append("IBM Director Agent"); //$NON-NLS-1$
			b.append("'");

			ResourceListCriteria resLC = new ResourceListCriteria();
			ResourceFilter osResF = new ResourceFilter("OperatingSystem");
			RelationshipFilterClause relFC = new RelationshipFilterClause(
					RelationshipFilterClause.UNION);
			RelationshipFilter advertisesRelF = new RelationshipFilter(
					"advertises");
			advertisesRelF.setTargetResourceFilter(new ResourceFilter(
					"Capability", null, b.toString()));
			relFC.addRelationshipFilter(advertisesRelF);
			osResF.addRelationshipFilterClause(relFC);
			resLC.addResourceFilter(osResF);
			logger
					.log(
							Level.FINEST,
							"TWGNativeManagedObject.checkAndInitializeAllSNIDs."
									+ "Rich Agent Criteria is :\n"
									+ resLC.toString());
			ResourceInstance[] resources;

			try {
				resources = BaseResourceCachingService.getInstance()
						.getResources(resLC);
				logger.log(Level.FINEST,
						"TWGNativeManagedObject.checkAndInitializeAllSNIDs."
								+ "Rich agents found " + resources.length);
			} catch (ResourceCachingException e) {
				e.printStackTrace();
				return;
			}
			// if we have a valid list of nmo's then fill up the snid map.
			if (resources.length > 0) {
				// Stored data is loaded only into an empty table; if any entries exist, nothing is
				// read, but the latch is still released.
				if (common_node_list.Count() <= 0) {
					for (int i = 0; i < resources.length; i++) {
						// get the oid
						ResourceInstance resource = resources[i];
						try {
							Property oidProperty = resource
									.getProperty("OID");
							if (oidProperty != null) {
								logger
										.log(
												Level.FINEST,
												"TWGNativeManagedObject.checkAndInitializeAllSNIDs."
														+ "OID is "
														+ (Long) oidProperty
																.getValueObject());
							}

							// get the native node list from the resource
							Property nativeNodesListProp = resource
									.getProperty("TWGNMONativeNodesList");
							if (nativeNodesListProp != null) {
								logger.log(
										Level.FINEST,
										"TWGNativeManagedObject."
												+ "checkAndInitializeAllSNIDs."
												+ "NativeNodeListProperty not null for "
												+ resource.getResourceId());
								byte[] buffer = (byte[]) nativeNodesListProp
										.getValueObject();
								for (int k = 0; k < buffer.length; k++) {
									logger
											.log(
													Level.FINEST,
													"TWGNativeManagedObject."
															+ "checkAndInitializeAllSNIDs."
															+ "\t"
															+ k
															+ "\t"
															+ buffer[k]
															+ "\t"
															+ (char) buffer[k]);
								}
								// Each record is a 4-byte tag read with ReadLONG, followed by one
								// SNID. ReadSNID returns the offset just past that SNID, and the
								// loop ends once the offset reaches the end of the buffer.
								int off = 0;
								while (off < buffer.length) {
									int tag = IntelByteBuffer.ReadLONG(buffer,
											off + 0);
									SystemNodeItemData snid = new SystemNodeItemData();
									off = snid.ReadSNID(buffer, off + 4, true);
									snid
											.SetStatus(2);
									logger
											.log(
													Level.FINEST,
													"TWGNativeManagedObject."
															+ "checkAndInitializeAllSNIDs."
															+ "Adding SNID "
															+ snid.toString());
									common_node_list.InsertObject(tag, snid);
								}
							}
						} catch (Exception ex) {
							ex.printStackTrace();
							logger.log(
									Level.SEVERE,
									"TWGNativeManagedObject."
											+ "checkAndInitializeAllSNIDs."
											+ "SNIDException:\n "
											+ ex.toString());
						}
					}
					logger.exiting(
							"TWGNativeManageDObject", "checkAndInitializeAllSNIDs");
				}
			} else {
				logger.log(Level.FINEST,
						"TWGNativeManagedObject.checkAndInitializeAllSNIDs."
								+ "No Rich agents found to initialize");
			}
		} finally {
			// Released on every path, including a failed query, no matching resources, or a
			// non-empty table, so objects waiting in initializeObject are never held for the full
			// 60 seconds.
			snidsInitialized.countDown();
		}
	}

	/**
	 * Does not wait on the latch; before loading finishes, this can return fewer tags or none.
	 */
	public static int[] GetAllSNIDTags() {
		logger
				.log(Level.FINEST, "TWGNativeManagedObject."
						+ "GetAllSNIDTags.Countdown latch "
						+ snidsInitialized.getCount());
		return common_node_list.GetAllKeys();
	}

	/**
	 * Finds the snid data based on the source tag
	 * 
	 * @param systag the system tag
	 * @return the snid data, or null if none is stored for the tag
	 */
	public static SystemNodeItemData GetSNIDByTag(int systag) {
		logger
				.log(Level.FINEST, "TWGNativeManagedObject."
						+ "GetSNIDByTag.Countdown latch "
						+ snidsInitialized.getCount());

		SystemNodeItemData snid = (SystemNodeItemData) common_node_list
				.FindObject(systag);
		return snid;
	}

	/**
	 * This method finds the object with the given uniq id
	 * 
	 * @param uid
	 *            unique id of the system
	 * @return the resource with the given unique id, or null if none is found
	 */
	private static ResourceInstance findBySystemGuid(long uid) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("OperatingSystem");
		buffer.append(".");
		buffer.append("SystemGUID");
		buffer.append(" == '");
		buffer.append(Long.toHexString(uid));
		buffer.append("'");

		ResourceListCriteria resLC = new ResourceListCriteria(
				"OperatingSystem", null, buffer.toString());
		try {
			ResourceInstance resources[] = BaseResourceCachingService
					.getInstance().getResources(resLC);
			if (resources.length <= 0) {
				return null;
			}
			return resources[0];
		} catch (ResourceCachingException e) {
			e.printStackTrace();
		}
		return null;
	}

	


	/**
	 * Creates a full NMO System object
	 *
	 * @param snid Node to represent in managed object
	 * @return NMO system
	 */
	private static TWGNativeManagedObject createNMOSystem(SystemNodeItemData snid)
	{
		// need to check if object already exists if not create it
		// if exists check to see if MEP

		String uuidString = (new GUID(snid.getUUID())).toAlternateString().toUpperCase();

		addNewResource(snid, uuidString);

		// The resource is looked up again by unique id after being added. If it is not found, no
		// object is created.
		ResourceInstance osInstance = findBySystemGuid(snid.UniqueID());
		if (osInstance == null)
		{
			logger.log(Level.SEVERE, "TWGNativeManagedObject.AddUpdateSNID.Could not find OS we just put in");
			return null;
		}
		String id = osInstance.getResourceId();
		String systemGuid = null;
		String systemId = null;

		Property property = osInstance.getProperty("SystemGuid");
		if (property != null)
		{
			systemGuid = (String) property.getValueObject();
		}

		property = osInstance.getProperty("PrimaryHostname");
		if (property != null)
		{
			systemId = (String) property.getValueObject();
		}
		logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Naming rule properties {0}", systemGuid);
		logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Naming rule properties {0}", systemId);

		ReentrantLock lock = TWGNativeManagedObjectMorph.getInstance().getMEPLock(id);
		logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Before lock acquired: {0}", id);
		// The lock is taken before the try, so the finally only unlocks a lock that is actually
		// held. The finally also removes the naming rule and returns the lock on every exit,
		// including the null returns.
		lock.lock();
		logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.After lock acquired: {0}",id);
		try
		{
			Property oidProperty = osInstance.getProperty("OID");

			if (oidProperty == null)
			{
				logger.log(Level.SEVERE, "TWGNativeManagedObject.AddUpdateSNID.Object ID on RI is null, this should NEVER happen");
				return null;
			}

			Long oid = (Long) oidProperty.getValueObject();
			if (oid == null)
			{
				logger.log(Level.SEVERE, "TWGNativeManagedObject.AddUpdateSNID.Object ID value on RI is null, this should NEVER happen");
				return null;
			}

			List<Long> oids = Collections.singletonList(oid);

			List<IManageableElement> mes = USMSManageableElementService.getInstance().getByID(oids);
			// The object id is not known to the manageable element service yet, so a new object is
			// built from the resource instance.
			if (mes == null || mes.size() <= 0)
			{
				logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Object with OID DNE in ME service ", id);
				logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Create a new managed object " + snid.ProtocolAddress());
				TWGNativeManagedObject obj = new TWGNativeManagedObject(osInstance);
				Property nameProperty = osInstance.getProperty("DisplayName");
				if (nameProperty != null)
				{
					obj.setName((String) nameProperty.getValueObject());
				}
				logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Returned from create a new managed object " + snid.ProtocolAddress());
				return obj;
			}
			else
			{
				logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Object with OID already exists ME service ", id);
				IManageableElement me = mes.get(0);

				// An existing native object is reused as it is, and a tiered object is morphed
				// into a native one. Any other element type falls through to the null return.
				if (me instanceof TWGNativeManagedObject)
				{
					logger.log(Level.WARNING, "TWGNativeManagedObject.AddUpdateSNID.NMO MEP found {0}, this should happen to a MEP after a restart", snid.ProtocolAddress());
					return (TWGNativeManagedObject) me;
				}
				else if (me instanceof TWGManagedObject)
				{
					logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.TierMO MEP found {0}", snid.ProtocolAddress());
					logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Rich agent morph from TierMO to TWGNMO start: {0}", oid);
					TWGNativeManagedObject obj = TWGNativeManagedObjectMorph.getInstance().morph((TWGManagedObject) me);
					logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Rich agent morph from TierMO to TWGNMO finish: {0}",oid);
					return obj;
				}
			}
		}
		finally
		{
			logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Removing naming rule from table");
			TWGNativeManagedObjectMorph.getInstance().removeSystemNamingRule(systemGuid, systemId);
			lock.unlock();
			TWGNativeManagedObjectMorph.getInstance().returnMEPLock(id);
			logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.After lock unlocked: {0}", id);
		}

		return null;
	}
	private static Object getSystemTagLock(int systag)
	{
		Object lock = new Object();
		// putIfAbsent makes every caller for a tag get the same monitor, even when two threads
		// race to create it.
		Object prevLock = systemTagLockMap.putIfAbsent(systag, lock);
		return (prevLock == null) ? lock : prevLock;
	}
	
	/******************************************************************************************************
	 *      AddUpdateSNID                                                                             *
	 *                                                                                                    *
	 * DESCRIPTION: The system node item data byte array is converted over to a system node item data    *
	 *		object.  The object is put in the node list and attached to its managed object.       *
	 *                                                                                                    *
	 * INPUT PARAMETERS: system tag, SNID buffer and offset of the SNID in the buffer                     *
	 *                                                                                                    *
	 * RETURN VALUE: None                                                                                 *
	 *                                                                                                    *
	 *****************************************************************************************************/
	public static void AddUpdateSNID(int systag, byte snidbuf[], int snidoff) throws TWGPersistentObjectSaveException,TWGObjectDestroyException
	{
		TWGRas.debug(4, "Waiting for SNID lock " + systag);
		TWGRas.entry(4, "TWGNativeManagedObject.AddUpdateSNID");
		boolean did_ipc_updt = false;
		boolean did_state_updt = false;
		boolean obj_is_new = false;

		long uid = SystemNodeItemData.readUniqueID(snidbuf, snidoff);

		boolean is_in_grp = TWGNativeManagedObjectFactory.IsSNIDInTWGGroup(snidbuf, snidoff);
		// Bits 1-6 of byte 43 give the OS type (0..63); the OS major version takes bit 7 of byte
		// 43 as its low bit and bits 0-3 of byte 44 above it. For example, byte 43 = 0x85 and byte
		// 44 = 0x02 give ostype 2 and osmajor 1|4 = 5, which the next check turns into type 11.
		int ostype = (snidbuf[snidoff + 43] >> 1) & 0x3F;
		int osmajor = (snidbuf[snidoff + 43] >> 7) & 0x01 | (snidbuf[snidoff + 44] << 1) & 0x1E;
		if (ostype == 2 && osmajor >= 4)	
			ostype = 11;	/* OS type 2 with major version 4 or later is treated as type 11 */
		if (allowed_os_types == null)
		{
			synchronized (TWGNativeManagedObject.class)
			{
				if (allowed_os_types == null)
					allowed_os_types = License.getProductFunctionalityAttribute("mo.native.allowedOSbits", "YYNYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYY");
			}
		}
		// ostype can be anything from 0 to 63, so the allowed string needs at least 64 characters
		// or charAt throws. In the default string index 2 is 'N', so type 2 gets in only after the
		// remap to 11. A type that is not allowed counts as outside the group, which removes an
		// existing entry for this tag.
		if (allowed_os_types.charAt(ostype) != 'Y')
			is_in_grp = false;

		// get system tag level lock
		long before = System.currentTimeMillis();
		// Updates for the same tag run one at a time, while different tags proceed in parallel.
		// The early returns below leave through this block and release the monitor.
		synchronized(getSystemTagLock(systag))
		{
		long after = System.currentTimeMillis();
		logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Got lock for tag in " + (after - before));

		SystemNodeItemData old_snid = (SystemNodeItemData) common_node_list.FindObject(systag);

		if (is_in_grp)
		{
			// An identical SNID for this tag needs no work.
			if (old_snid != null && old_snid.equals(snidbuf, snidoff))
			{
				// if they are the same don't process any more
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID: SNID is not changed!!!");
				return;
			}
			else
			{
				// if they aren't the same, check if the tag now belongs to another unique id
				// if it does, remove the tag from the old object.
				if (old_snid != null && logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID: OLD SNID: " + old_snid.toString());

				// The tag now reports a different unique id. Detach it from the previous owner and
				// refresh that owner's path, state, addresses and IP host data.
				if (old_snid != null && old_snid.UniqueID() != uid)
				{
					TWGNativeManagedObject old_obj = (TWGNativeManagedObject) common_obj_list.FindObject(old_snid.UniqueID());

					if (old_obj != null)
					{
						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID: REMOVE OLD SNID DUE TO UID misMatch: " + old_snid.toString());
						try
						{
							old_obj.preGetResourceInstance();
							// Different tags hold different tag locks but can reach the same
							// object, so this get, modify and set of the node list must be atomic
							// per object. Otherwise one tag's change could overwrite another's.
							synchronized (old_obj.native_node_list_lock)
							{
								IntKeyTable nativeNodeList = old_obj.getNativeNodeList();
								nativeNodeList.RemoveObject(systag);
								old_obj.setNativeNodeList(nativeNodeList);
							}
						}
						finally
						{
							old_obj.postGetResourceInstance();
						}

						did_ipc_updt = old_obj.UpdateBestIPCPath();
						did_state_updt = old_obj.CheckAndUpdateState();
						old_obj.updateAttributes();
						old_obj.saveAndUpdateIfNeeded();
						old_obj.updateIPAddressSet(true);
						iphost_work_queue.enqueue(new IPHostQueueElement(old_obj.UniqueID()));
						/*
						 * notify the address change only when the state
						 * update did not already notify
						 */
						if (did_ipc_updt && !did_state_updt)
							old_obj.ObjectAddressEntryChangeNotify();
					}
				}

				// Cleanup of the previous owner has already happened, but a zero unique id never
				// gets an object.
				if (uid == 0)
				{
					// a zero unique id is not added
					return;
				}

				TWGNativeManagedObject obj = (TWGNativeManagedObject) common_obj_list.FindObject(uid);
				SystemNodeItemData snid = null;
				boolean needUpdateBackEndNativeNodeList = false;
				// Only the status changed. A cloned object keeps its stored status, and the node
				// list is not refreshed for it.
				if (old_snid != null && obj != null && old_snid.equalsExceptStatus(snidbuf, snidoff))
				{
					if (!obj.isAClonedMO())
					{
						/* Same system node, just update the status info */
						old_snid.SetStatus(SystemNodeItemData.readStatus(snidbuf, snidoff));
						needUpdateBackEndNativeNodeList = true;
					}
				}
				else
				{
					/*-------------------------------------------------------------
					 * New or changed system node
					 *-------------------------------------------------------------*/
					snid = new SystemNodeItemData();
					snid.ReadSNID(snidbuf, snidoff, true);

					if (logger.isLoggable(Level.FINEST))
					{
						logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID: NEW SNID: " + snid.toString());
					}

					/* Insert into the node list by tag */
					common_node_list.InsertObject(systag, snid);

					if (obj != null)
					{
						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Update Route");
					}
					else
					{
						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.New Object Route");

						// A null result means the resource instance could not be found or resolved
						// to an object. The tag is then left without an attached object.
						obj = createNMOSystem(snid);

						if(obj==null)
						{
							TWGRas.error(4, "TWGNativeManagedObject.AddUpdateSNID.NMO creation failed");
							return;
						}

					}

					obj.SetUniqueID(uid);
					obj.setBaseUniqueId(uid);

					obj_is_new = true;

					logger.fine("send list available cmd to " + snid.Name());
					
					try
					{
						obj.preGetResourceInstance();
						// This lock guards the same read-modify-write as the removal above.
						synchronized (obj.native_node_list_lock)
						{
							IntKeyTable nativeNodeList = obj.getNativeNodeList();
							nativeNodeList.InsertObject(systag, snid);
							obj.setNativeNodeList(nativeNodeList);
						}
					}	
					finally
					{
						obj.postGetResourceInstance();
					}

					obj.UpdateBestIPCPath();

					obj.startServiceRequest(true);

					obj.setStartPingInternalFlag(true);
					
					if (obj.isAClonedMO())
					{
						// A cloned object always has its SNID status set to 0, and the node list
						// is written back.
						snid.SetStatus(0);
						needUpdateBackEndNativeNodeList = true;
					}
					obj.updateIPAddressSet(true);
					obj.setSaveRequired();
					obj.UpdateShadowVersion();
				
					// Query the IP host when the tag is new or its protocol address changed.
					if(old_snid == null || (old_snid != null && !old_snid.ProtocolAddress().equals(snid.ProtocolAddress())))
					{
						/* ---------------------------------------------
						 * Queue the IP host query when the node is new or its protocol address changed
						 * ---------------------------------------------*/
						iphost_work_queue.enqueue(new IPHostQueueElement(obj.UniqueID()));
					}

					/* 
					 *  update the presence check interval if it differs from the ping interval
					 */
					if (snid.PresCheckInterval() != obj.getPingInterval() )
					{
						// A ping interval of 0 corresponds to a presence check interval of -1, so
						// that pair counts as equal. Ping 0 with presence 300 sets -1, and ping
						// 600 with presence -1 sets 600.
						if (!(snid.PresCheckInterval() == -1 && obj.getPingInterval()==0))
						{
						
							if(obj.getPingInterval()==0)
							{
								snid.SetPresCheckInterval(-1);
							}
							else
							{
								snid.SetPresCheckInterval((int)obj.getPingInterval());
							}
		
						
							needUpdateBackEndNativeNodeList = true;
		
							if (logger.isLoggable(Level.FINEST))
							{
								logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Update PresCheckInterval!");
							}
		
							try
							{
								obj.SendChangeSystemCommand(snid, systag, true);
							}
							catch (ServiceNodeException snx)
							{
								TWGRas.error(4, "ServiceNode error in native managed object", snx);
							}
							catch (InterruptedException ix)
							{
								TWGRas.error(4, "interrupted in native managed object", ix);
							}
						}
					}
				}

				// status updates will always happen
				int new_status = SystemNodeItemData.readStatus(snidbuf, snidoff);
				// The status bits are bit 0 = online, bit 2 = encrypt ready and bit 3 = key
				// exchange. A status of 0x0D gives 1, 4 and 8, and the stored SNID keeps 0x09.
				int isOnline = new_status & 1;
				int isEncryptReady = new_status & 4;
				int keyExchange = new_status & 8;
				
				if (TWGRas.isTraceNETIPC)
					TWGRas.debugH(4,"AddUpdateSNID.new_status="+new_status+".keyExchange="+keyExchange+".isEncryptReady="+isEncryptReady);
				
				boolean updateEncryption = false;
				// clear the encrypt ready bit in the stored SNID and save it
				if (isEncryptReady!=0)
				{
					// Bit 2 is cleared in the stored SNID so that encrypt ready is acted on once
					// per report.
					if (snid!=null)
					{
						snid.SetStatus(SystemNodeItemData.readStatus(snidbuf, snidoff) & ~4);
					}
					else
					{
						// snid is null only on the status-only path, and that path requires
						// old_snid to be non-null.
						old_snid.SetStatus(SystemNodeItemData.readStatus(snidbuf, snidoff) & ~4);
					}
					needUpdateBackEndNativeNodeList = true;
				}
				// update encryption when the node is online and encrypt ready
				if (isOnline!=0 && isEncryptReady!=0)
				{
					updateEncryption = true;
				}

				if (TWGRas.isTraceNETIPC)
					TWGRas.debugH(4,"AddUpdateSNID.name="+obj.getName()+".obj state="+obj.getState());
				
				did_ipc_updt = obj.UpdateBestIPCPath();
				obj.updateAttributes();
				obj.saveAndUpdateIfNeeded();
				did_state_updt = obj.CheckAndUpdateState(updateEncryption , keyExchange);
				/* notify the address change only when the state update did
				 * not already notify */
				if (did_ipc_updt && !did_state_updt)
				{
					obj.ObjectAddressEntryChangeNotify();
				}

				if (needUpdateBackEndNativeNodeList)
				{
					if (logger.isLoggable(Level.FINEST))
					{
						logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID Update BackEnd Native Node List for: " + obj.getName());
					}
					// The same rule applies here: when snid is null, old_snid is the stored entry
					// that was just updated.
					SystemNodeItemData update_SNID = snid == null ? old_snid : snid;
					try
					{
						obj.preGetResourceInstance();
						synchronized (obj.native_node_list_lock)
						{
							IntKeyTable nativeNodeList = obj.getNativeNodeList();
							nativeNodeList.InsertObject(systag, update_SNID);
							obj.setNativeNodeList(nativeNodeList);
						}
					}
					finally
					{
						obj.postGetResourceInstance();
					}
				}

				if (obj_is_new)
				{
					// delay_before_cloning starts at -1, so the first configured delay is added to
					// -1. A delay of 5 gives 4, and an unparsable or missing value gives 1. After
					// that, every new object adds the interval. With delay 5 and interval 2,
					// successive clones are scheduled at 6, 8, 10 minutes.
					if (delay_before_cloning == -1L)
					{
						String delay = TWGConfigProperties.get("twg.clonedmo.delay");
						try
						{
							delay_before_cloning += Integer.parseInt(delay);
						}
						catch (NumberFormatException ex)
						{
							delay_before_cloning = 1;
						}
					}
					String interval = TWGConfigProperties.get("twg.clonedmo.interval");
					try
					{
						delay_before_cloning += Integer.parseInt(interval);
					}
					catch (NumberFormatException ex)
					{
					}

					int clone_cnt = TWGNativeManagedObjectFactory.getCloneCount();
					// Clones are only scheduled when the clone count is non-zero and the name does
					// not already contain "Clone". snid is always set here because obj_is_new is
					// only set on the new-SNID path.
					if (clone_cnt != 0 && obj.getName() != null && obj.getName().indexOf("Clone") == -1 && snid != null)
					{
						AddClonedMoidEvent acme = new AddClonedMoidEvent(obj);
						TWGRas.debug(4, "AddClonedMoidEvent with a time of "	+ delay_before_cloning);
						// The delay is in minutes and is converted to milliseconds here.
						TWGQueueTimer.enqueue(acme, delay_before_cloning * 60L * 1000, false);
					}
				}

				obj.ObjectChangedNotify(13);
			}
		}
		else
		{
			// System node is not a member of the group.  Break it down if it
			// is in the list 
			if (old_snid != null)
			{
				// The system left the group, so its entry for this tag is removed.
				RemoveSNIDByTag(systag, old_snid);
			}
		}
		}
		TWGRas.exit(4, "TWGNativeManagedObject.AddUpdateSNID");
	}

	private void setStartPingInternalFlag(boolean b)
	{
		startPingInternalFlag = b;
	}
	private boolean isStartPingInternal()
	{
		return startPingInternalFlag ;
	}
	/******************************************************************************************************
	 *                  createClonedNativeManagedObject  PRIVATE                                          *
	 *                                                                                                    *
	 * DESCRIPTION: Creates a new cloned mo, or returns the existing one                                  *
	 * INPUT PARAMETERS: 	SystemNodeItemData for the cloned mo                                          *
	 *			base_unique_id - the unique id of the original mo                                      *
	 * RETURN VALUE: cloned mo object (TWGNativeManagedObject)                                            *
	 *                                                                                                    *
	 *****************************************************************************************************/
	private static TWGNativeManagedObject createClonedNativeManagedObject(SystemNodeItemData snid, long base_unique_id) throws TWGPersistentObjectSaveException
	{
		long unique_id = snid.UniqueID();
		TWGRas.entry(4, "TWGNativeManagedObject.createClonedNativeManagedObject: UID = " + Long.toHexString(unique_id));
		// An object already registered under this unique id is returned unchanged. A missing
		// cloned_obj_ids entry is only logged.
		TWGNativeManagedObject newobj = (TWGNativeManagedObject) common_obj_list.FindObject(unique_id);
		if (newobj == null)
		{
			// setting up totally new reference (will be persisted)
			TWGRas.debug(4, "SNID - create a new cloned object");
			newobj = new TWGNativeManagedObject();		
			newobj.setName(snid.Name());		
			newobj.setBaseUniqueId(base_unique_id);
			// A new clone gets its name, base id and unique id first and is saved right away.
			newobj.SetUniqueID(snid.UniqueID(), false, false);	
			newobj.setSaveRequired();				
			newobj.UpdateShadowVersion();		
			newobj.saveAndUpdateIfNeeded();	
			
		}
		else
		{
			TWGRas.debug(4, "SNID - cloned object already created.");
			if (!cloned_obj_ids.containsValue(unique_id))
			{
				TWGRas.error(4, "SNID - unique id is not in cloned_obj_ids but it should be");
			}
		}
		TWGRas.exit(4, "TWGNativeManagedObject.createClonedNativeManagedObject");
		return newobj;
	}

   private static class AddClonedMoidEvent implements TWGQueueElement {

      private TWGNativeManagedObject nmo;

      protected AddClonedMoidEvent(TWGNativeManagedObject obj) {
         nmo = obj;
      }

      public void process(int qType) {
         boolean makeClone = true;
         TWGRas.entry(4L, "TWGNativeManagedObject.AddClonedMoidEvent.process");
         if (nmo == null) {
            TWGRas.debug(4L, "SNID - Could not clone; nmo was null");
            makeClone = false;
         } else if (nmo.os_type == null) {
            TWGRas.debug(4L, "SNID - Could not clone; os_type was null");
            makeClone = false;
         } else {
            try {
               // Skips cloning if the original was deleted before this queued event ran.
               if (FindObject(nmo.ObjectID()) == null) {
                  TWGRas.debug(4L, "Original native managed object was deleted; do not clone");
                  makeClone = false;
               }
            } catch (InvalidObjectIDException ex) {
               TWGRas.error(4L, "InvalidObjectID exception on original native managed object");
               makeClone = false;
            }
         }
         if (makeClone) {
            TWGRas.debug(4L, "SNID - Make a clone of " + nmo.getName());
            long nxt_uid = nmo.UniqueID();
            int clone_cnt = TWGNativeManagedObjectFactory.getCloneCount();
            // Each clone id is the previous id plus the fixed step, skipping any id already in
            // common_obj_list. With a clone count of 0 or less, no clone is made.
            for (int i = 0; i < clone_cnt; i++) {
               // Step to the next unique id not yet in use
               nxt_uid += 320255973501901L;
               while (common_obj_list.FindObject(nxt_uid) != null) {
                  nxt_uid += 320255973501901L;
               }
               try {
                  // The id is recorded as a clone before the clone object exists. Destroy removes
                  // it again only when the unique id differs from the base unique id.
                  cloned_obj_ids.InsertValue(nxt_uid);
                  SystemNodeItemData snid = null;

                  IntKeyTable nativeNodeList = nmo.getNativeNodeList();
                  if (nativeNodeList.Count() > 0) {
                     if (TWGRas.isTraceENGINE) {
                        TWGRas.debug(4L, nativeNodeList.Count()
                                 + " snids found ");
                     }
                     Object[] snidSet = nativeNodeList.GetAllObjects();
                     int j;
                     for (j = 0; j < snidSet.length; j++) {
                        snid = (SystemNodeItemData) snidSet[j];
                        if (TWGRas.isTraceENGINE) {
                           TWGRas.debug(4L, "Object supports protocol "
                                    + snid.ProtocolName());
                        }
                     }
                     // The loop above leaves snid on the last entry. Here it is reset so that only
                     // the first SNID of the original is copied.
                     if (snidSet.length > 0) {
                        snid = (SystemNodeItemData) snidSet[0];
                     }
                     if (snid != null) {
                        SystemNodeItemData newsnid = new SystemNodeItemData(snid);
                        String cloneName = "Clone " + (i + 1) + ": "
                                 + nmo.getName();
                        newsnid.SetName(cloneName);
                        TWGRas.debug(4L, cloneName);

                        newsnid.SetUniqueID(nxt_uid);
                        // Builds "$UID:" plus 16 hex digits, least significant nibble first. For
                        // example, nxt_uid 0x1A gives "$UID:A100000000000000". getIPAddressList
                        // skips addresses with this prefix, so clone addresses are never resolved
                        // as host names.
                        StringBuffer uidstr = new StringBuffer("$UID:");
                        for (j = 0; j < 16; j++) {
                           uidstr.append("0123456789ABCDEF".charAt((int) (nxt_uid >> (4 * j)) & 0xF));
                        }
                        newsnid.SetProtocolAddress(uidstr.toString());

                        // The clone is linked to the original's unique id, not to the new id.
                        TWGNativeManagedObject newobj = createClonedNativeManagedObject(
                                 newsnid, nmo.UniqueID());
                        // Code 40 is the one AddSystemCommandListener checks for.
                        Command addcmd = new Command(
                                 40L,
                                 nmo.getAddSystemCommandListener());
                        addcmd.SetDestinationAddress("NetMgr");
                        byte[] snidBytes = new byte[newsnid.GetSNIDLength(true)];
                        newsnid.WriteSNID(snidBytes, 0, true);
                        addcmd.AttachInputParm(snidBytes);
                        byte[] groupTagBytes = new byte[4];
                        IntelByteBuffer.WriteLONG(groupTagBytes,
                                 TWGNativeManagedObjectFactory.GetTWGGroupTag(),
                                 0);
                        addcmd.AttachInputParm(groupTagBytes);

                        try {
                           try {
                              if (TWGRas.isDebugEnabled(4L)) {
                                 TWGRas.debug(4L,
                                          "SNID - Sending add object with moid "
                                                   + newobj.ObjectID()
                                                   + " and unique id "
                                                   + Long.toHexString(nxt_uid)
                                                   + " which is a clone of "
                                                   + nmo.ObjectID()
                                                   + " and  unique id "
                                                   + nmo.UniqueID());
                              }
                           } catch (InvalidObjectIDException ex) {
                              try {
                                 TWGRas.error(4L,
                                          "SNID - Sending add object unique id "
                                                   + Long.toHexString(nxt_uid)
                                                   + " which is a clone of "
                                                   + nmo.ObjectID()
                                                   + " and  unique id "
                                                   + nmo.UniqueID());
                              } catch (InvalidObjectIDException ex1) {
                                 TWGRas.error(4L,
                                          "SNID - Sending add object unique id "
                                                   + Long.toHexString(nxt_uid)
                                                   + " which is a clone of unique id "
                                                   + nmo.UniqueID());
                              }
                           }
                           TWGRas.debug(4L, "Sending the AddSystem command");
                           TWGServerServiceNode.GetServiceNode().SendAsynchCommand(
                                    addcmd);
                        } catch (ServiceNodeException snx) {
                           if (TWGRas.isTraceENGINE) {
                              TWGRas.error(4L, "SNID - Error sending AddObject",
                                       snx);
                           }
                        } catch (InterruptedException ix) {

                        }
                     } else {
                        TWGRas.debug(4L, "SNID - snid is null; do not clone it");
                     }
                  }
               } catch (TWGPersistentObjectSaveException ex) {
                  TWGRas.error(4L, "TWGPersistentObjectSaveException", ex);
               }
            }
         }
         TWGRas.exit(4L, "TWGNativeManagedObject.AddClonedMoidEvent.process");
      }

   }

   private AddSystemCommandListener getAddSystemCommandListener() {
      // One shared listener for all instances. Being an inner class, it is bound to whichever
      // instance created it first.
      if (addCommandListener == null) {
         addCommandListener = new AddSystemCommandListener();
      }
      return addCommandListener;
   }

   private class AddSystemCommandListener implements CommandCompleteListener {

      public void CommandComplete(Command cmd) {
         // Only command code 40, the add-system code used above, is handled. Return code 0 is
         // logged as an address error and 1 as success.
         if (cmd.CommandCode() == 40L) {
            byte[] inputParm = cmd.InputParm(0);
            SystemNodeItemData snid = new SystemNodeItemData(inputParm, 0, true);
            if (cmd.ReturnCode() == 0L) {
               TWGRas.debug(4L,
                        "SNID - Error sending add system command;  Address error for snid "
                                 + Long.toHexString(snid.UniqueID()));
            } else if (cmd.ReturnCode() == 1L) {
               TWGRas.debug(4L,
                        "SNID - Success sending add system command "
                                 + Long.toHexString(snid.UniqueID()));
            } else if (cmd.ReturnCode() == 0xFFFF0002L) {
               TWGRas.debug(4L, "SNID - Add system command send time out");
            } else {
               TWGRas.error(4L,
                        "SNID - Error sending add system command;  return code is "
                                 + Long.toHexString(cmd.ReturnCode())
                                 + " for system "
                                 + Long.toHexString(snid.UniqueID()));
            }
         }
      }
   }

   public StringValueSet getIPAddressList() {
      StringValueSet ipSet = new StringValueSet();
      Object[] snidSet = getNativeNodeList().GetAllObjects();
      for (int i = 0; i < snidSet.length; i++) {
         SystemNodeItemData snid = (SystemNodeItemData) snidSet[i];
         // Only TCPIP SNIDs count. Addresses that fail to resolve are skipped. The set stores each
         // textual address once.
         if (snid.ProtocolName().startsWith("TCPIP")
                  && !snid.ProtocolAddress().startsWith("$UID")) {
            try {
               InetAddress addr = InetAddress.getByName(snid.ProtocolAddress());
               if (addr != null) {
                  ipSet.InsertValue(addr.getHostAddress());
               }
            } catch (UnknownHostException uhe) {
               continue;
            } catch (IllegalArgumentException iae) {
               continue;
            }
         }
      }
      return ipSet;
   }

   StringValueSet updateIPAddressSet(boolean notifyListeners) {
      StringValueSet newIPSet = null;
      StringValueSet oldIPSet = null;
      if (TWGRas.isTraceENGINE) {
         TWGRas.entry(4L, "TWGNativeManagedObject.updateIPAddressSet");
      }
      newIPSet = getIPAddressList();
 
      // Precondition: ipAddressSet is already set. Listeners hear of a change only when
      // notifyListeners is true.
      if (!ipAddressSet.equals(newIPSet)) {
         oldIPSet = ipAddressSet;
         ipAddressSet = newIPSet;
         if (notifyListeners){
            ObjectChangedNotify(9);
            TWGManagedObject.ipAddressChangeNotify(this,
                     oldIPSet.GetValues(), newIPSet.GetValues());
         }
      }
      if (TWGRas.isTraceENGINE) {
         TWGRas.exit(4L, "TWGNativeManagedObject.updateIPAddressSet"
                  + "    Total IP addresses: " + ipAddressSet.Length()
                  + "   IP Set changed: " + (oldIPSet != null));
      }
      // Returns the previous set only if it changed, otherwise null.
      return oldIPSet;
   }

   /**
    * Removes the cached SNIDs whose tags are not in the given list.
    */
   public static void ValidateSNIDs(int systags[])
            throws TWGObjectDestroyException {

      logger.entering("com.syrerio.twg.engine.TWGNativeManagedObject", "ValidateSNIDs");
      try {
         // Waits up to 60 seconds for SNID initialization, then goes on anyway. After an interrupt
         // the flag is restored and the method also goes on.
         if (!snidsInitialized
               .await(60000L, TimeUnit.MILLISECONDS)) {
            logger.log(Level.SEVERE,
             "TWGNativeManagedObject.ValidateSNIDs.SNIDs were not initialized in time");
         }
      } catch (InterruptedException ex) {
         logger.log(Level.SEVERE,
            "TWGNativeManagedObject.ValidateSNIDs.InterruptedException");
         Thread.currentThread().interrupt();
      }

      // Works on a snapshot of tags. Each tag is checked under its own lock. An empty systags
      // array removes every cached SNID.
      int[] keys = common_node_list.GetAllKeys();
      for (int key : keys) {
         synchronized (getSystemTagLock(key)) {
            boolean found = false;
            for (int tag : systags) {
               if (key == tag) {
                  found = true;
                  break;
               }
            }
            if (!found) {
               // Looked up again under the lock because the tag may have been removed since the
               // snapshot.
               SystemNodeItemData s = (SystemNodeItemData) common_node_list.FindObject(key);
               if (s != null) {
                  RemoveSNIDByTag(key, s);                
               }
            }
         }
      }
      logger.exiting("com.syrerio.twg.engine.TWGNativeManagedObject", "ValidateSNIDs");
   }

   private static void RemoveSNIDByTag(int tag, SystemNodeItemData snid) throws TWGObjectDestroyException {
      // The tag lock is taken again here. Java monitors are re-entrant, so a call from
      // ValidateSNIDs holding the same lock does not block.
      synchronized (getSystemTagLock(tag)) {
         //Remove from common node list
         common_node_list.RemoveObject(tag);
         //No owning object to update
         if (snid.UniqueID() == 0) {
            return;
         }
         //Find the native managed object from the common object list 
         TWGNativeManagedObject obj = (TWGNativeManagedObject) common_obj_list
               .FindObject(snid.UniqueID());
         if (obj != null) {
            try {
               // The node list is read, changed and written back under native_node_list_lock,
               // inside the pre/post resource bracket.
               obj.preGetResourceInstance();
               //Remove SNID from native managed object's node list
               synchronized (obj.native_node_list_lock) {
                  IntKeyTable nativeNodeList = obj.getNativeNodeList();
                  nativeNodeList.RemoveObject(tag);
                  obj.setNativeNodeList(nativeNodeList);
               }
            } finally {
               obj.postGetResourceInstance();
            }
            // Order matters: the path, then attributes, then state. An address-change notify is
            // sent only when the path changed and the state did not.
            boolean did_ipc_updt = obj.UpdateBestIPCPath();
            obj.updateAttributes();
            boolean did_state_updt = obj.CheckAndUpdateState();
            // The IP host refresh runs later on the shared queue, keyed by unique id.
            iphost_work_queue.enqueue(new IPHostQueueElement(obj.UniqueID()));
            if (did_ipc_updt && (!did_state_updt)) {
               obj.ObjectAddressEntryChangeNotify();
            }
         }
      }
   }

   public static TWGNativeManagedObject FindByUniqueID(long uid) {
      return (TWGNativeManagedObject) common_obj_list.FindObject(uid);
   }

   public void Delete() {
      // The unique id is cleared before the base delete.
      SetUniqueID(0, true, false);
      super.Delete();
   }

   protected void delete(boolean revokeFirst) {
      String id = getResourceReference().getResourceId();
      // Deletion is serialized per resource id through the MEP lock.
      ReentrantLock lock = TWGNativeManagedObjectMorph.getInstance()
               .getMEPLock(id);
      try {
         lock.lock();
         super.delete(revokeFirst);
      } finally {
         lock.unlock();
      }
   }

   public void Destroy() throws TWGObjectDestroyException {
      // Sends command 7 to NetMgr for every tag. A failed send throws, so later tags are not sent
      // and super.Destroy is not reached.
      int[] tags = getNativeNodeList().GetAllKeys();
      for (int i = 0; i < tags.length; i++) {
         Command cmd = new Command(7L);
         cmd.SetDestinationAddress("NetMgr");
         byte[] tagBytes = new byte[4];
         IntelByteBuffer.WriteLONG(tagBytes, tags[i], 0);
         cmd.AttachInputParm(tagBytes);
         byte[] groupTagBytes = new byte[4];
         IntelByteBuffer.WriteLONG(groupTagBytes,
                  TWGNativeManagedObjectFactory.GetTWGGroupTag(), 0);
         cmd.AttachInputParm(groupTagBytes);
         try {
            TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(cmd);
         } catch (ServiceNodeException snx) {
            String err = "Error during Destroy() - " + snx;
            if (TWGRas.isTraceENGINE) {
               TWGRas.error(4L, err);
            }
            throw new TWGObjectDestroyException(err, snx);
         } catch (InterruptedException ix) {
            String err = "Error during Destroy() - " + ix;
            if (TWGRas.isTraceENGINE) {
               TWGRas.error(4L, err);
            }
            throw new TWGObjectDestroyException(err, ix);
         }
      }
      long unique_id = UniqueID();
      // Only clones have a unique id different from their base id.
      if (getBaseUniqueId() != unique_id) {
         cloned_obj_ids.RemoveValue(unique_id);
      }
      super.Destroy();
   }
   
   public static void DumpAll() {
      TWGRas.entry(4L, "<< TWGNativeManagedObject.DumpAll >>");
      long[] keys = common_obj_list.GetAllKeys();
      for (int i = 0; i < keys.length; i++) {
         TWGRas.debug(4L, "key=" + keys[i]);
         TWGNativeManagedObject obj = (TWGNativeManagedObject) common_obj_list
                  .FindObject(keys[i]);
         TWGRas.debug(4L, "  " + Long.toHexString(keys[i]) + ": name='"
                  + obj.getName() + "'");
         int[] tags = obj.getNativeNodeList().GetAllKeys();
         for (int tagIdx = 0; tagIdx < tags.length; tagIdx++) {
            SystemNodeItemData snid = (SystemNodeItemData) common_node_list
                     .FindObject(tags[tagIdx]);
            TWGRas.debug(4L, "    tag=" + Integer.toHexString(tags[tagIdx])
                     + ", proto=" + snid.ProtocolName() + ", addr="
                     + snid.ProtocolAddress());
         }
      }
      TWGRas.exit(4L, "<< TWGNativeManagedObject.DumpAll >>");
   }

   protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException {
      super.saveData(dictionary);
   }

   protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences) throws TWGPersistentObjectRestoreException {
      super.restoreData(dictionary, resolveObjectReferences);
   }

   private boolean CheckAndUpdateState() {
      return CheckAndUpdateState(false, 0);
   }

   private boolean CheckAndUpdateState(boolean updateEncryption, int keyExchange) {
	   
	   // A CAS endpoint keeps its state as it is and never takes the update lock.
	   if(isCASMEP()){
		   return false;
	   }

      try {
         getUpdateLock().writeLock().lock();
         Object[] oids = getNativeNodeList().GetAllObjects();
         int newstate = 0;
         boolean did_start = false;
         boolean did_restart = false;
         int new_chg_count = 0;
         int new_oem_id = 0;
         // Rules: with no key exchange, any online SNID makes the state 5. A known-state SNID
         // gives 2 only while nothing higher was found. During a key exchange every SNID forces 0,
         // which the log text calls unknown. An empty node list yields state 0 and a change count
         // of 0.
         for (int i = 0; i < oids.length; i++) {
            SystemNodeItemData snid = (SystemNodeItemData) oids[i];
            if (snid.IsOnline() && (keyExchange == 0)) {
               newstate = 5;
               // start_time keeps the largest start time seen. A restart is flagged only if an
               // earlier nonzero start time was already stored.
               if ((snid.getStartTime() != 0)
                        && (start_time < snid.getStartTime())) {
                  if (start_time != 0) {
                     did_restart = true;
                  }
                  start_time = snid.getStartTime();
               }
            } else if (keyExchange != 0) {
               newstate = 0;
               logger.fine("AddUpdateSNID.doing key exchange.set MOSTATE_UNKNOWN for "
                        + getName());
            } else {
               if (snid.IsKnownState() && (newstate == 0)) {
                  newstate = 2;
               }
            }
            new_chg_count += snid.getChangeConfigCount();
            // The last nonzero OEM id wins. If every SNID reports 0, the stored OEM id is reset to
            // 0.
            if (snid.getOEMID() != 0) {
               new_oem_id = snid.getOEMID();
            }
         }
         if (new_oem_id != getOEMID()) {
            setOEMID(new_oem_id);
         }

         // A restart while the state is already 5 first drops the state to 3. The comparison below
         // then sees a change back to 5, which reports an update and starts a service request.
         if ((getState() == 5)
                  && did_restart
                  && (newstate == 5)) {
            setState(3);
         }

         // did_start limits this call to at most one startServiceRequest, whichever condition
         // below triggers it first.
         boolean did_update = false;
         if (getState() != newstate) {

            setState(newstate);
            did_update = true;
            if (newstate == 5) {
               startServiceRequest();
               did_start = true;
            }
         }
         // Start a service request when encryption needs updating
         if (updateEncryption && (!did_start)) {
            startServiceRequest();
            did_start = true;
         }
         // check if startPingInternal
         if ((getState() == 5)
                  && isAccessDenied() && isClientUnsecure() && (!did_start)) {
            // A set start-ping flag is consumed once instead of starting a request.
            if (this.isStartPingInternal()) {
               this.setStartPingInternalFlag(false);
            } else {
               startServiceRequest();
               did_start = true;
            }
         }

         // Check if config changed
         if (new_chg_count != chg_config_cnt) {
            chg_config_cnt = new_chg_count;
            if ((getState() == 5)
                     && (!did_start)) {
               startServiceRequest();
            }
         }
         return did_update;
      } finally {
         getUpdateLock().writeLock().unlock();
      }
   }

   private boolean isAClonedMO() {
      boolean aClone = false;
      if (cloned_obj_ids.containsValue(UniqueID())) {
         aClone = true;
      }
      return aClone;
   }

   private boolean UpdateBestIPCPath() {
      // The priority list is parsed once from the space-separated property and cached for all
      // instances. Repeated spaces are dropped by trim, so "A  B C" becomes [A, B, C].
      if (proto_priority == null) {
         String list = TWGConfigProperties.get("twg.protocol.priority");
         list = list.trim();
         ArrayList pathList = new ArrayList();
         while (list.length() > 0) {
            int space = list.indexOf(' ');
            if (space > 0) {
               pathList.add(list.substring(0, space));
               list = list.substring(space + 1).trim();
            } else {
               pathList.add(list);
               list = "";
            }
         }
         proto_priority = (String[]) pathList.toArray(new String[pathList.size()]);
      }
      Object[] oids = getNativeNodeList().GetAllObjects();
      String best = null;
      String temp_path = null;
      int best_index = proto_priority.length;
      logger.fine("NMO.UpdateBestIPCPath.oid len=" + oids.length);
      if(!isCASMEP()){
         if(logger.isLoggable(Level.FINEST)){
            logger.finest("TWGNativeManagedObject.UpdateBestIPCPath.It is LL2 agent."+
              		"name="+this.getName());
         }
         // The first online SNID is the fallback. A later online SNID replaces it only if its
         // protocol ranks strictly higher, so with priorities [A, B] and online SNIDs B then A, A
         // wins. temp_path is the last SNID, online or not.
         for (int i = 0; i < oids.length; i++) {
            SystemNodeItemData snid = (SystemNodeItemData) oids[i];
            if (snid.IsOnline()) {
               if (best == null) {
                  best = snid.ProtocolName() + "::" + snid.ProtocolAddress();
               }
               for (int j = 0; j < best_index; j++) {
                  if (proto_priority[j].equals(snid.ProtocolName())) {
                     best_index = j;
                     best = snid.ProtocolName() + "::" + snid.ProtocolAddress();
                  }
               }
            }
            temp_path = snid.ProtocolName() + "::" + snid.ProtocolAddress();
         }
      }else {
    	if(logger.isLoggable(Level.FINEST)){
              logger.finest("TWGNativeManagedObject.UpdateBestIPCPath.It is cas agent."+
              		"name="+this.getName());
         }
    	//Get best IPC path for CAS agent from MO.BestIPCPath property
    	  try {
    		  // CAS endpoints take the path from the MO.BestIPCPath property. A failure is logged
    		  // and leaves best null.
    		  Property bestPathProperty = super.getProperty("MO.BestIPCPath", null);
    		  if (bestPathProperty != null) {
    			  best = bestPathProperty.getValue();
    		  }
    	  }catch (Exception exp) {
    		  if(logger.isLoggable(Level.SEVERE)){
    			  logger.logp(Level.SEVERE, 
    				 "com.syrerio.twg.engine.TWGNativeManagedObject", 
    				 "UpdateBestIPCPath", "Error updating IPC Path", exp);
    		  }
    	  }
      }
      boolean did_update = false;
      // True whenever best differs from best_path, including a change to or from null.
      if ((best_path != null) && (best == null) || (best_path == null)
               && (best != null)
               || ((best_path != null) && (best != null) && (!best_path.equals(best)))) {
         best_path = best;
         did_update = true;
      }
      // If there is no online path, the last SNID's path is kept. This fallback is not reported as
      // an update.
      if (best_path == null) {
         best_path = temp_path;
      }
      if(logger.isLoggable(Level.FINE)){
         logger.fine("UpdateBestIPCPath().best path=" + best_path);
      }
      return did_update;
   }

   /**
    * Same value as getPreferredPath.
    */
   public String GetPerferredPath() {
      return getPreferredPath();
   }

   public String getPreferredPath() {
      return best_path;
   }

   public String[] GetAvailablePaths() {
      Object[] oids = getNativeNodeList().GetAllObjects();
      int cnt = 0;
      for (int i = 0; i < oids.length; i++) {
         SystemNodeItemData snid = (SystemNodeItemData) oids[i];
         if (snid.IsOnline()) {
            cnt++;
         }
      }
      // Two passes size the array exactly. Entries have the form "protocol::address".
      String[] set = new String[cnt];
      cnt = 0;
      for (int i = 0; i < oids.length; i++) {
         SystemNodeItemData snid = (SystemNodeItemData) oids[i];
         if (snid.IsOnline()) {
            set[cnt] = snid.ProtocolName() + "::" + snid.ProtocolAddress();
            cnt++;
         }
      }
      return set;
   }

	@Override
	public boolean IsClientServiceSupported( String svcname )
	{
		boolean test = super.IsClientServiceSupported( svcname );
		// fall back to the NIT variant of the process manager
		if( !test && svcname.equals( "NativeMO.ProcMgr" ) )
			test = super.IsClientServiceSupported( "NativeMO.ProcMgrNIT" );
		return test;
	}

	@Override
	public void ClientServiceStart( String svcname, ClientServiceListener cslistener )
	{
		ClientServiceStart( svcname, cslistener, null );
	}
	
	@Override
	public void ClientServiceStart( String svcname, ClientServiceListener cslistener, TWGUser userid )
	{
		// "MO.NonVirtual" completes at once with 0 and no command is sent.
		if( !svcname.equals( "MO.NonVirtual" ) )
		{
			if( IsClientServiceSupported( svcname ) )
			{
				String sname = null;
				// Maps the client service name to the agent-side service. "NativeMO.ProcMgr"
				// becomes "ProcMgr", and every "CIM." or "DMI." name goes to CIMMgr or DMIMgr
				// whatever its suffix. A supported name with any other prefix leaves sname null
				// and completes with 3.
				if( svcname.startsWith( "NativeMO." ) )
					sname = svcname.substring( "NativeMO.".length() );
				else if( svcname.startsWith( "MO." ) )
					sname = svcname.substring( "MO.".length() );
				else if( svcname.startsWith( "CIM." ) )
					sname = "CIMMgr";
				else if( svcname.startsWith( "DMI." ) )
					sname = "DMIMgr";

				if( sname != null )
				{
					if( best_path != null )
					{
						// The listener is handed to the command. Every failure path below calls
						// ClientServiceStartCompleted exactly once, with 3 for a failed start and
						// 2 for an unsupported service.
						NativeServiceStartCommand cmd = new NativeServiceStartCommand( sname, cslistener, this, userid );
						if ( best_path.length() == 0 )
							cmd.SetDestinationAddress( "SvcMgr" );
						else
							cmd.SetDestinationAddress( best_path + "::" + "SvcMgr" );
						try
						{
							TWGServerServiceNode.GetServiceNode().SendAsynchCommand( cmd);
						}
						catch( ServiceNodeException snx )	{cslistener.ClientServiceStartCompleted( this, 3 );}
						catch( InterruptedException ix )	{cslistener.ClientServiceStartCompleted( this, 3 );}
					}
					else
						cslistener.ClientServiceStartCompleted( this, 3 );
				}
				else
					cslistener.ClientServiceStartCompleted( this, 3 );
			}
			else
				cslistener.ClientServiceStartCompleted( this, 2 );
		}
		else
			cslistener.ClientServiceStartCompleted( this, 0 );
	}

	@Override
	public void ClientServiceStop( String svcname, ClientServiceListener cslistener )
	{
		ClientServiceStop( svcname, cslistener, null );
	}
	
	@Override
	public void ClientServiceStop( String svcname, ClientServiceListener cslistener, TWGUser userid )
	{
		if( !svcname.equals( "MO.NonVirtual" ) )
		{
			if( IsClientServiceSupported( svcname ) )
			{
				String sname = null;
				if( svcname.startsWith( "NativeMO." ) )
					sname = svcname.substring( "NativeMO.".length() );
				else if( svcname.startsWith( "MO." ) )
					sname = svcname.substring( "MO.".length() );
				else if( svcname.startsWith( "CIM." ) )
					sname = "CIMMgr";
				else if( svcname.startsWith( "DMI." ) )
					sname = "DMIMgr";

				if( sname != null )
				{
					if( best_path != null )
					{
						// Same routing as in start, but stop failures report 4, an unsupported
						// service reports 2, and "MO.NonVirtual" reports 0.
						NativeServiceStopCommand cmd = new NativeServiceStopCommand( sname, cslistener, this, userid );
						if ( best_path.length() == 0 )
							cmd.SetDestinationAddress( "SvcMgr" );
						else
							cmd.SetDestinationAddress( best_path + "::" + "SvcMgr" );
						try
						{
							TWGServerServiceNode.GetServiceNode().SendAsynchCommand( cmd);
						}
						catch( ServiceNodeException snx )	{cslistener.ClientServiceStopCompleted( this, 4 );}
						catch( InterruptedException ix )	{cslistener.ClientServiceStopCompleted( this, 4 );}
					}
					else
						cslistener.ClientServiceStopCompleted( this, 4 );
				}
				else
					cslistener.ClientServiceStopCompleted( this, 4 );
			}
			else
				cslistener.ClientServiceStopCompleted( this, 2 );
		}
		else
			cslistener.ClientServiceStopCompleted( this, 0 );
	}

	@Override
	public boolean startPing() {
		return startPingInternal(false);
	}

	@Override
	public boolean startPingWithReauthenticate() {
		return startPingInternal(true);
	}
	
	/**
	 * Queries every native node of this object; with no node known, retries
	 * adding the object on its stored path.
	 * @param req_id_obj requester associated with this request
	 * @param mepListener callback listener for the start ping request
	 */
	@Override
	public boolean startPing(Object req_id_obj, ManageableEndpointQueryListener mepListener) {
		long unique_id = UniqueID();
		IntKeyTable nativeNodeList = getNativeNodeList();
		int[] tags = nativeNodeList.GetAllKeys();
		if( tags.length > 0 ) {
			for( int i=0; i<tags.length; i++ ) {
				SendQuerySNIDCommand cmd = new SendQuerySNIDCommand(tags[i], this, req_id_obj, mepListener);
				logger.fine("SendQuerySNIDCommand ping SNID.");
				try {
					TWGServerServiceNode.GetServiceNode().SendAsynchCommand( cmd);
				}
				catch( ServiceNodeException snx ) {logger.warning("Error during startPing() - "+snx);}
				catch( InterruptedException ix )  {logger.warning("Error during startPing() - "+ix);}
			}
		}
		// Handle the "delete then add" case after a failed morph
		else {
			// No native node is known, so the path saved in temp_best_path is restored before
			// retrying the add. If that is null too, nothing is sent and the listener is not
			// called.
			best_path = temp_best_path; // back up
			if (TWGRas.isTraceENGINE)
				TWGRas.debug( 4L, "Re-trying to add NMO due to failed morph, best_path = " + best_path);
			if( best_path != null ) {
				String protocol = null;
				String address = null;
				// StringTokenizer treats each ':' as a separate delimiter and drops empty tokens,
				// so "ProtoA::host1" yields protocol "ProtoA" and address "host1". Only the first
				// two tokens are used, and a path with a single token leaves address null.
				StringTokenizer stringTokenizer = new StringTokenizer(best_path, "::");
			 	if (stringTokenizer.hasMoreTokens())
			 		protocol = stringTokenizer.nextToken();
			 	if (stringTokenizer.hasMoreTokens())
			 		address = stringTokenizer.nextToken();
				if (TWGRas.isTraceENGINE)
					TWGRas.debug( 4L, "startPing Re-try NMO cmd protocol = " + protocol + ", address = " + address);
				NativeManagedObjectAddObject addObjectCommand = new NativeManagedObjectAddObject( this.getName(), protocol, address, unique_id);
				try {
					// This is a synchronous send, so the return code can be read right away: 0
					// reports 0, 1 reports 2, and anything else reports 5. If the send throws, the
					// error is only traced and the listener gets no notification.
					TWGServerServiceNode.GetServiceNode().SendCommand( addObjectCommand );
					if ( addObjectCommand.ReturnCode() ==  0L )
						mepListener.actionResultNofication( this, req_id_obj, 0 );
					else if ( addObjectCommand.ReturnCode()  == 1L )
						mepListener.actionResultNofication( this, req_id_obj, 2 );
					else
						mepListener.actionResultNofication( this, req_id_obj, 5 );
				} catch( ServiceNodeException snx ) {if (TWGRas.isTraceENGINE) TWGRas.error( 4L, "Error during NMO add startPing() - "+snx);}
				  catch( InterruptedException ix ) {if (TWGRas.isTraceENGINE) TWGRas.error( 4L, "Error during NMO add startPing() - "+ix);}
			}
		}
		return true;
	}

	/**
	 * Pings every native node of this object without re-authentication.
	 */
	protected boolean startPingAgent()
	{
		// Same ping payload as startPingInternal, with flags fixed at 0 and no retry of the add
		// when the node list is empty.
		int[] tags = getNativeNodeList().GetAllKeys();
		if( tags.length > 0 ) {
			for( int i=0; i<tags.length; i++ ) {
				Command cmd = new Command(8L);
				cmd.SetDestinationAddress("NetMgr");
					// Attach the empty SNID
					byte[] data = new byte[0];
					cmd.AttachInputParm(data);
					// attach the tag
					data = new byte[4];
					IntelByteBuffer.WriteULONG(data, tags[i], 0);
					cmd.AttachInputParm(data);
					// attach the timeout
					data = new byte[4];
					IntelByteBuffer.WriteULONG(data, 0L, 0);
					cmd.AttachInputParm(data);
					// attach the pingflags
					int flags = 0;
					data = new byte[4];
					IntelByteBuffer.WriteLONG(data, flags, 0);
					cmd.AttachInputParm(data);
					if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "NativeMO ping flags="+Integer.toHexString(flags));
				try	{ TWGServerServiceNode.GetServiceNode().SendAsynchCommand( cmd);}
				catch( ServiceNodeException snx )
				{
					if (TWGRas.isTraceENGINE)	TWGRas.error( 4L, "Error during startPing() - "+snx);
				}
				catch( InterruptedException ix )
				{
					if (TWGRas.isTraceENGINE)	TWGRas.error( 4L, "Error during startPing() - "+ix);
				}
			}
		}
		return true;
	}
	
	/**
	* Pings every native node of this object, or retries adding the object when no node is known.
	* @param reauth  re-authentication is enabled.
	*/
	protected boolean startPingInternal(boolean reauth)
	{
		long unique_id = UniqueID();
		int[] tags = getNativeNodeList().GetAllKeys();
		if( tags.length > 0 ) {
			for( int i=0; i<tags.length; i++ ) {
				Command cmd = new Command(8L);
				cmd.SetDestinationAddress("NetMgr");
					// Attach the empty SNID
					byte[] data = new byte[0];
					cmd.AttachInputParm(data);
					// attach the tag
					data = new byte[4];
					IntelByteBuffer.WriteULONG(data, tags[i], 0);
					cmd.AttachInputParm(data);
					// attach the timeout
					data = new byte[4];
					IntelByteBuffer.WriteULONG(data, 0L, 0);
					cmd.AttachInputParm(data);
					// attach the pingflags
					int flags = reauth ? 1 : 0;
					data = new byte[4];
					IntelByteBuffer.WriteLONG(data, flags, 0);
					cmd.AttachInputParm(data);
					if (TWGRas.isTraceENGINE) TWGRas.debug(4L, "NativeMO ping flags="+Integer.toHexString(flags));
				try	{ TWGServerServiceNode.GetServiceNode().SendAsynchCommand( cmd);}
				catch( ServiceNodeException snx )
				{
					if (TWGRas.isTraceENGINE)	TWGRas.error( 4L, "Error during startPing() - "+snx);
				}
				catch( InterruptedException ix )
				{
					if (TWGRas.isTraceENGINE)	TWGRas.error( 4L, "Error during startPing() - "+ix);
				}
			}
		}
		// Handle the "delete then add" case after a failed morph
		else {
			// Restores the saved path before retrying the add. A null saved path skips the retry.
			best_path = temp_best_path; // back up
			if (TWGRas.isTraceENGINE)
				TWGRas.debug( 4L, "Re-trying to add NMO due to failed morph, best_path = " + best_path);
			if( best_path != null ) {
			  String protocol = null;
			  String address = null;
			  // Same split as in startPing: each ':' is a delimiter and only the first two tokens
			  // count, so "ProtoA::host1" gives protocol "ProtoA" and address "host1".
			  StringTokenizer stringTokenizer = new StringTokenizer(best_path, "::");
			  if (stringTokenizer.hasMoreTokens())
			 	  protocol = stringTokenizer.nextToken();
			  if (stringTokenizer.hasMoreTokens())
			 	  address = stringTokenizer.nextToken();
				if (TWGRas.isTraceENGINE)
					TWGRas.debug( 4L, "startPing Re-try NMO cmd protocol = " + protocol + ", address = " + address);
			  NativeManagedObjectAddObject addObjectCommand = new NativeManagedObjectAddObject( this.getName(), protocol, address, unique_id);
			  try {
				// Unlike the listener variant, the add is sent asynchronously and its return code
				// is not examined here.
				TWGServerServiceNode.GetServiceNode().SendAsynchCommand( addObjectCommand );
			  } catch( ServiceNodeException snx )
				{if (TWGRas.isTraceENGINE) TWGRas.error( 4L, "Error during NMO add startPing() - "+snx);}
			  catch( InterruptedException ix )
				{if (TWGRas.isTraceENGINE) TWGRas.error( 4L, "Error during NMO add startPing() - "+ix);}
			}
		}
		// Re-authentication also starts a high-priority service request, even when no node was
		// pinged and the add was retried instead.
		if (reauth) {
			startServiceRequest(true);
		}
		return true;
	}	

	private void SendChangeSystemCommand( SystemNodeItemData snid, 
										   int tag, 
										   boolean use_unicode ) 
		throws ServiceNodeException, InterruptedException
	{
		// Works on a clone, so the caller's SNID is not the object that gets serialized.
		snid = snid.Clone();
		// The length is computed with the same use_unicode flag that WriteSNID uses, so the buffer
		// size matches the written form.
		int len = snid.GetSNIDLength( use_unicode );
		byte[] buf = new byte[len];
		// Issue the change command to the network manager
		snid.WriteSNID( buf, 0, use_unicode );
		Command cmd;
		// The unicode form of the SNID is sent as command 41, and the other form as command 8.
		if( use_unicode )	cmd = new Command( 41L );
		else				cmd = new Command( 8L );
		cmd.SetDestinationAddress( "NetMgr" );
		cmd.AttachInputParm( buf );
		buf = new byte[4];
		// The tag is written here as a signed LONG, while the ping commands write it as a ULONG.
		IntelByteBuffer.WriteLONG( buf, tag, 0 );
		cmd.AttachInputParm( buf );
		TWGServerServiceNode.GetServiceNode().SendAsynchCommand( cmd);
		return;
	}
	
	/**
	 * Returns a list of all attribute identifiers for this object instance:
	 * the list of the super class followed by the attributes of this class.
	 *
	 * @return an array of String containing the attribute identifiers
	 */
	@Override
	public String[] getAttributeIDList()
	{
		// The superclass IDs come first, then this class's attrib_ids. attrib_ids, attrib_types
		// and attrib_labels are matched by index, so their order must stay aligned.
		String[] s = super.getAttributeIDList();
		String[] new_s = new String[ s.length+attrib_ids.length ];
		System.arraycopy( s, 0, new_s, 0, s.length );
		System.arraycopy( attrib_ids, 0, new_s, s.length, attrib_ids.length );
		return new_s;
	}
	
	/**
	 * Returns a DataValue object containing the current attribute value of this object.
	 * This method calls super for attributes not handled by this class.
	 *
	 * @param id	a String containing the attribute ID
	 * @param loc	the locale used to format the attribute information
	 * @return a DataValue object with the attribute value
	 */
	@Override
	public DataValue getAttributeValue ( String id, Locale loc )
	{
		if( id.equals( "NativeMO.path" ) ) 
		{
			String pth = getPreferredPath();
			return pth!=null ? new TWGString( pth ) : null;
		}
		else if( id.equals( "NativeMO.uniqueid" ) )
			return new TWGLong( UniqueID() );
		else if ( id.equals( "NativeMO.allpaths" ))
			return new TWGStringArray( GetAvailablePaths());
		else if(id.equals("MO.IPaddrs")) {
			return getAllIPAddrs();
		} else if(id.equals("MO.IPhosts")) {
			return getAllIPHosts();
		} else if(id.equals("MO.IPXaddrs")) {
			return getAllIPXAddrs();
		} else if(id.equals("MO.OpSys")) {
			
			// The OSType property overrides os_type only for a CASMEP object and only when the
			// property exists. Its value object is cast to Integer.
			if (isCASMEP()) { 
				
					Property osTypeProp = getProperty("OSType", Locale.getDefault() );
					if (osTypeProp != null) {
						
						int osType = ((Integer) osTypeProp.getValueObject()).intValue();
						String osTypeString = convertToLegacyOSTypeAttribute(osType);
						logger.logp(Level.FINEST, "TWGNMO", "getAttributeValue", "Get OSType value here is " + osType + ", and Type String is " + osTypeString);
						
						return new TWGString(osTypeString);
					}
			}
			return new TWGString(os_type);
			
		} else if(id.equals("MO.OpSysMajVer")) {
			return new TWGLong(os_maj_ver);
		} else if(id.equals("MO.OpSysMinVer")) {
			return new TWGLong(os_min_ver);
		} else if(id.equals("MO.AgentType")) {
			int agentType = getAgentType();
			// Only agent types 1 and 2 have a value. Any other type yields null.
			if( agentType == 1 ) 
				return new TWGString("Director_Agent");
			else if( agentType == 2 )
				return new TWGString("Director_Server");
			else
				return null;
		} else if(id.equals("MO.AgentVer")) {
			String v = getAgentVersion();
			return (v!=null) ? new TWGString(v) : (TWGString)null;
		} else if(id.equals("NativeMO.agentProdVersion")) {
			String v = getAgentDisplayVersion();
			return (v!=null) ? new TWGString(v) : (TWGString)null;
		} else if(id.equals("MO.AgentDate")) {
			Date d = getAgentDate();
			return (d!=null) ? new TWGDate(d)    : (TWGDate)null;
		} else if(id.equals("MO.UUID")) {
			byte[] uuid = getUUID();
			return (uuid!=null) ? new TWGByteArray(uuid) : (TWGByteArray)null;
		} else if (id.equals("MO.MACAddress")) {
			byte[] mac_addr = getMACAddress();			
			return (mac_addr!=null) ? new TWGByteArray(mac_addr) : (TWGByteArray)null;
		} else if(id.equals("NativeMO.agentVer")) {
			return new TWGLong( getAgentVer() ) ;
		} else if(id.equals("NativeMO.agentProdVer")) {
			return new TWGLong( getAgentDispVer() ) ;
		} else if(id.equals("MO.ComputerName")) {
			String computerName = getComputerName();
			// An empty computer name or an empty MAC list is returned as null rather than as an
			// empty value.
			if (computerName.length() > 0){
				return new TWGString(computerName);
			} else 
				return null;	
		} else if(id.equals("MO.MACAddrList")) {
			String[] macList = getAllMACAddrs();
			if (macList.length > 0) {
				return new TWGStringArray(macList);
			}else 
				return null;	
		} else if(id.equals("MO.ArchType")) {
			return new TWGByte(getArchType());
		} else {
			return super.getAttributeValue ( id,loc );
		}
	}

	/**
	 * Set the attribute value to the datavalue for attribute with the specified id.
	 *
	 * @param id	a String containing the unique identifier for this attribute. 
	 * @param val	a DataValue object containing the value to set for this attribute.
	 * @return <b>true</b> if the object was set successfully, <b>false</b> if not
	 */
	@Override
	public boolean setAttributeValue( String id, DataValue val )
	{
		if( id.equals( "NativeMO.uniqueid" ) )
		{
			// The uniqueid must be a type-2 value, which is cast to TWGLong, and the path must be
			// a type-0 value, which is cast to TWGString. A null or mismatched value falls through
			// to super.setAttributeValue.
			if( val!=null && val.getDataValueType() == 2 )
			{
				SetUniqueID( ((TWGLong)val).getValue(), true );
				return true;
			}
		}
		else if( id.equals( "NativeMO.path" ) )
		{
			if( val!=null && val.getDataValueType() == 0 )
			{
				// Both path fields get the new value, so a later ping can restore best_path from
				// temp_best_path.
				temp_best_path = ((TWGString)val).getValue();
				best_path = temp_best_path;
				try {
					Property bestpath =  new Property("MO.BestIPCPath");
					bestpath.setType(1);
					bestpath.setValue(temp_best_path);
					
					
					super.setPropertyData(bestpath, false);
				}
				catch (Exception exp) {	
				
					if (logger.isLoggable(Level.SEVERE)) {
						
						logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setAttributeValue", "Error setting IPC Path", exp);
					}
				}
				return true;
			}
		}
		return super.setAttributeValue( id, val );
	}
	
	/**
	 * Returns the type of the specified attribute.
	 * This method calls super if there is no match for this class.
	 * @param id	a String containing the unique identifier for this attribute to get.
	 * @return the DataValue type of this attribute
	 */
	@Override
	public int getAttributeType( String id )
	{
		// The loop is bounded by attrib_types, which has 20 entries, so attrib_ids and
		// attrib_labels need at least as many.
		for(int i=0; i<attrib_types.length; i++)
		{   
			if( id.equals( attrib_ids[i] ) )
				return attrib_types[i];
		}
		return super.getAttributeType(id);
	}
	
	/**
	 * Returns the description of the attribute.
	 * This method calls super if there is no match for this class.
	 * @param id	a String containing the attribute ID
	 * @param loc	the locale used to format the attribute information
	 * @return a String object with the attribute description string
	 */
	@Override
	public String getAttributeDescription( String id, Locale loc )
	{
		for(int i=0; i<attrib_types.length; i++)
		{   
			if( id.equals( attrib_ids[i] ) )
				return nls_bundle.getString( loc, attrib_labels[i], attrib_labels[i] );
		}
		return super.getAttributeDescription(id,loc);
	}
	
	/**
	 * Returns a String object representing the current attribute value this object.
	 *
	 * @param id	a String containing the attribute ID
	 * @param loc	the locale used to format the attribute information
	 * @return a String object with the attribute value string
	 */
	@Override
	public String getAttributeValueString( String id, Locale loc )
	{
		if( id.equals( attrib_ids[1] ) )
		{
			// Left-pads the unique ID to 16 hex digits, so 0x1A2B becomes "0000000000001a2b". A
			// negative ID already has 16 digits.
			String s = Long.toHexString( UniqueID() );
			if( s.length() < 16 )
			{
				String pad = "0000000000000000";
				s = pad.substring( 0, 16 - s.length() ) + s;
			}
			return s;
		}
		else if (id.equals(attrib_ids[6]))
		{
			// An empty or null os_type falls through to super.getAttributeValueString.
			if (os_type != null && os_type.length() > 0)
			{
				// The most specific key wins. For os_type "X" with versions 5 and 2, the lookup
				// tries "attrib.ostype.X.5.2", then "attrib.ostype.X.5", then "attrib.ostype.X",
				// then the raw os_type.
				String s = nls_bundle.getString( loc, "attrib.ostype."+os_type, os_type );
				s = nls_bundle.getString( loc, "attrib.ostype."+os_type+"."+os_maj_ver, s );
				return nls_bundle.getString( loc, "attrib.ostype."+os_type+"."+os_maj_ver+"."+os_min_ver, s );
			}
		} else if (id.equals(attrib_ids[9])) {
			int agentType = getAgentType();		
			if( agentType == 1 ) 
				return nls_bundle.getString( loc, "attrib.agenttype.agent", "Director_Agent" );
			else if( agentType == 2 ) 
				return nls_bundle.getString( loc, "attrib.agenttype.server", "Director_Server" );
		} else if(id.equals(attrib_ids[10])) {
			return "";
		} else if(id.equals(attrib_ids[12])) {
			Date d = getAgentDate();
			if ( d != null)
			{
				// Formats the agent date in the long date style of the caller's locale. A null
				// date falls through to super.
				DateFormat df = DateFormat.getDateInstance( DateFormat.LONG, loc );
				return df.format( d );
			}
		} else if (id.equals(attrib_ids[13])) {
			byte[] uuid = getUUID();
			if ( uuid != null) {
				try {
					// A byte array the GUID constructor rejects is traced and gives null. Tracing
					// nests a try because ObjectID() can throw InvalidObjectIDException.
					GUID guid = new GUID(uuid);
					TWGRas.debug( 4L, "**TWGNativeManagedObject.getAttributeValueString.uuid="+guid.toString());
					return guid.toAlternateString().toUpperCase();
				}
				catch(IllegalArgumentException iae) {
					try {TWGRas.debug( 4L, "TWGNativeManagedObject.getAttributeValueString.uuid ("+uuid.length+") oid="+ObjectID()+" ",iae);}
					catch(InvalidObjectIDException ioie) {
						TWGRas.debug( 4L, "TWGNativeManagedObject.getAttributeValueString.uuid ("+uuid.length+") oid=INVALID ",iae);}
					return null;
				}
			}
			return null;
		} else if (id.equals(attrib_ids[14])){
			return ""; 
		} else if (id.equals(attrib_ids[15])){
			return ""; 
		} else if (id.equals(attrib_ids[16])){
			return ""; 
		} else if (id.equals(attrib_ids[19])){ // use nls keys to look up the display string
			// An architecture type without a bundle entry shows as an empty string.
			return nls_bundle.getString( loc, "attrib.arch_type."+ getArchType(), "" );
		}
		return super.getAttributeValueString(id,loc);
	}

	/**
	 * Returns the TWGNativeManagedObjectFingerprint instance for this NativeManagedObject.
	 *
	 * @return a TWGNativeManagedObjectFingerprint that represents this NativeManagedObject instance
	 */
	@Override
	public TWGManagedObjectFingerprint getFingerprint()
	{
		// The fingerprint depends only on UniqueID, so changing the uniqueid attribute changes the
		// fingerprint.
		return new TWGNativeManagedObjectFingerprint( UniqueID() );
	}
	
	/**
	 * The default request passes false, and startServiceRequestHigh passes true.
	 */
	@Override
	protected void startServiceRequest()    // default
		{startServiceRequest(false);}
	public void startServiceRequestHigh() {startServiceRequest(true);}

	@Override
	protected void startServiceRequest(boolean highPriority) {
		// The lock and the in-progress flag are static, so only one list-services request is
		// outstanding across all instances. Callers arriving meanwhile are queued, with
		// high-priority ones going through the separate enqueue call.
		synchronized (svc_req_needed) {
			if (is_svc_req_in_progress == true) {
				// Another request is in progress, queue up this one
				if (highPriority) {
					enqueueHighPriorityServiceRequest(this);
				} else
					svc_req_needed.enqueue(this);
			} else {
				// With no best path nothing is sent or queued and the flag stays false, so this
				// request is simply dropped.
				if (best_path != null) {
					ListAvailServicesCommand cmd = new ListAvailServicesCommand(
							this);
					is_svc_req_in_progress = true;

					try {
						TWGServerServiceNode.GetServiceNode().SendAsynchCommand(
								cmd);
					} catch (ServiceNodeException snx) {
						TWGRas
								.error(
										4L,
										"Error requesting available service list for "
												+ getName(), snx);
						// The flag is cleared on a failed send. If it stayed set, every later
						// caller would be queued behind a request that never completes.
						is_svc_req_in_progress = false;
					} catch (InterruptedException ix) {
						TWGRas
								.error(
										4L,
										"Error requesting available service list for "
												+ getName(), ix);
						is_svc_req_in_progress = false;
					}
				}
			}
		}
	}

	/**
	 * Refreshes every registered object that is in state 5, not access-denied, and supports the
	 * given client service.
	 */
	public static void  startServiceRequest(String baseService ) {
		Object[] nmos = common_obj_list.GetAllObjects();
		for (int i = 0; i < nmos.length; i++) {
			TWGNativeManagedObject nmo = (TWGNativeManagedObject) nmos[i];
			if (nmo.getState() == 5 &&
					!(nmo.isAccessDenied()) && nmo.IsClientServiceSupported(baseService)) {
					nmo.startServiceRequest();
			}
		}
		
	}

	/**
	 * Returns only whether the command was accepted for sending. The outcome arrives later through
	 * RefreshEncryptionKeysCmdHandler, and if the send throws, false is returned and the listener
	 * is never called.
	 */
	@Override
	public boolean refreshEncryptionKeys(Object req_id_obj,
			TWGManagedObjectActionListener listener) {
		boolean refreshed = false;
		UpdateEncryptionSettingsCmd cmd = new UpdateEncryptionSettingsCmd(
				this.UniqueID());
		cmd.setCommandCompleteListener(new RefreshEncryptionKeysCmdHandler(
				this, req_id_obj, listener));
		try {
			refreshed = TWGServerServiceNode.GetServiceNode().SendAsynchCommand(
					cmd);
		} catch (ServiceNodeException sne) {
			TWGRas.debug(4L,
					"TWGNativeManagedObject.refreshEncryptionKeys SendAsynchCommand failed.",
					sne);
		} catch (InterruptedException ie) {
			TWGRas.debug(4L,
					"TWGNativeManagedObject.refreshEncryptionKeys SendAsynchCommand failed.",
					ie);
		}
		return refreshed;
	}

	private static class RefreshEncryptionKeysCmdHandler implements
			CommandCompleteListener {
		private TWGNativeManagedObject nmo;
		private TWGManagedObjectActionListener listener;
		private Object req_obj;

		private RefreshEncryptionKeysCmdHandler(TWGNativeManagedObject nmo,
				Object req_obj, TWGManagedObjectActionListener listener) {
			this.nmo = nmo;
			this.req_obj = req_obj;
			this.listener = listener;
		}

		/**
		 * The listener is optional. The command's return code is narrowed to int before it is
		 * passed on.
		 */
		public void CommandComplete(Command cmd) {
			if (listener != null) {
				listener.actionResultNofication(nmo, req_obj, (int) cmd
						.ReturnCode());
			}
		}
	}

	/**
	 * Returns null rather than an empty array when nothing resolves. Addresses starting with
	 * "$UID" are skipped, and names that fail to resolve are dropped silently.
	 */
	private TWGStringArray getAllIPAddrs() {
		TWGStringArray sa = null;
		Object[] nodes = getNativeNodeList().GetAllObjects();

		for (int i = 0; i < nodes.length; i++) {
			SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
			if (snid.ProtocolName().startsWith("TCPIP")) {
				if (!snid.ProtocolAddress().startsWith("$UID"))
				    try {
				        // InetAddress.getByName may do a blocking name lookup for a host name.
				        InetAddress addr = InetAddress.getByName(snid.ProtocolAddress());
				        if (addr != null) {
				                    if (sa == null)
				                        sa = new TWGStringArray();
				                    sa.appendValue(addr.getHostAddress());
				                }
				    } catch (UnknownHostException uhx) {}
				    catch (IllegalArgumentException iae) {}

			}
		}

		return sa;
	}

	/**
	 * Cached hostnames are used where present, otherwise the raw protocol address. The result is
	 * null when there are no TCPIP addresses.
	 */
	private TWGStringArray getAllIPHosts() {
		TWGStringArray sa = null;
		Object[] nodes = getNativeNodeList().GetAllObjects();

		for (int i = 0; i < nodes.length; i++) {
			SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
			if (snid.ProtocolName().startsWith("TCPIP")) {

				if (!snid.ProtocolAddress().startsWith("$UID")) {
					String hostnm = (String) hostnameMap.get(snid
							.ProtocolAddress());
					if (hostnm != null) {
						TWGRas
								.debug(4L,
										"TWGNativeManagedObject.getAllIPHosts Using cached hostname: "
												+ hostnm + "for: "
												+ snid.ProtocolAddress());
					} else {
						hostnm = snid.ProtocolAddress();
						TWGRas
								.debug(4L,
										"TWGNativeManagedObject.getAllIPHosts Hostname not resolved.  Using IP Address: "
												+ snid.ProtocolAddress());
					}

					if (sa == null)
						sa = new TWGStringArray();
					sa.appendValue(hostnm);
				}
			}

		}

		return sa;
	}

	private TWGStringArray getAllIPXAddrs() {
		TWGStringArray sa = null;
		Object[] nodes = getNativeNodeList().GetAllObjects();

		for (int i = 0; i < nodes.length; i++) {
			SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
			// This is an exact match on "IPX", unlike the "TCPIP" prefix match used for IP
			// addresses.
			if (snid.ProtocolName().equals("IPX")) {

				if (sa == null)
					sa = new TWGStringArray();
				sa.appendValue(snid.ProtocolAddress());
			}

		}

		return sa;
	}

	
	/**
	 * CAS endpoints take their own path. During the IPC to CAS upgrade nothing is touched, so the
	 * existing attributes remain as they are.
	 */
	protected void updateAttributes() {
		
		if(isCASMEP()){
			updateLegacyAttributesForCAS();
			return;
		};
		
		// attributes are left unchanged while the agent is in IPC to CAS upgrade mode
		if(is_IPC_To_CAS_Upgrade){
			return;
		};
		

		boolean is_powerdown_sup = false;
		boolean is_restart_sup = false;
		boolean is_shutdown_sup = false;
		boolean is_wakeup_sup = false;
		boolean is_secmgr_avail = IsClientServiceSupported("NativeMO.SecMgr");
		boolean is_open_security = false;
		boolean is_encrypt_enabled = false;
		int os_type_id = 0;
		int maj_ver = 0;
		int min_ver = 0;
		boolean is_online_os = false;
		byte[] new_uuid = null;
		byte[] new_mac = null;
		byte new_arch_type = 0;
		int new_tz = -1;
		int new_oem_id = 0;
		boolean acc_req_supported = false;
		if(isCASMEP()){
			acc_req_supported  = true;
			logger.fine("NMO.updateAttributes()."+"The agent "+getName()+" is CAS.");
		} else {
		
		
		Object[] nodes = getNativeNodeList().GetAllObjects();

		// Merge rule: a capability or flag seen on any node holds for the whole agent. Values from
		// online nodes override earlier ones, while offline nodes only fill fields that are still
		// unset.
		for (int i = 0; i < nodes.length; i++) {
			SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
			logger.fine("NMO.updateAttributes()."+"snid="+snid.toString());
			// merge the supported power options - if the node supports one
			// action then the whole agent supports it
			if (snid.isPowerdownSupported())
				is_powerdown_sup = true;
			if (snid.isRestartSupported())
				is_restart_sup = true;
			if (snid.isShutdownSupported())
				is_shutdown_sup = true;
			if (snid.isWakeOnLANSupported())
				is_wakeup_sup = true;

			// collect the open security flag
			if ((snid.Attribs() & 0x20000000) != 0) {
				is_open_security = true;
			}
			// collect the encryption flags
			if (snid.isAccessRequestSupported())
				acc_req_supported = true;
			if (snid.isEncryptionEnabled())
				is_encrypt_enabled = true;

			// use the OS info from a live address if possible, otherwise
			// from any address while no OS type is known yet
			if (snid.IsOnline() || os_type_id == 0) {
				os_type_id = snid.getOSType();
				maj_ver = snid.getOSMajorVersion();
				min_ver = snid.getOSMinorVersion();
			}

			// prefer the UUID and MAC from a live node
			if (snid.IsOnline() || new_uuid == null)
				new_uuid = snid.getUUID();
			if (snid.IsOnline() || new_mac == null)
				new_mac = snid.MACAddress();

			// use the TimeZone from a live node, otherwise from a node in a known state
			if (snid.IsOnline())
				new_tz = snid.getTimeZone();
			else if (snid.IsKnownState() && new_tz == -1)
				new_tz = snid.getTimeZone();

			// grab the OEM ID from anyone who knows it
			if (snid.getOEMID() != 0)
				new_oem_id = snid.getOEMID();
			// grab the architecture type from any address that reports it
			if (snid.getArchType() != 0)
				new_arch_type = (byte) (0xFF & snid.getArchType());
		}
		}
		// The last node with a nonzero OEM ID wins. If none reports one, the stored ID is reset to
		// 0.
		if (new_oem_id != getOEMID())
			setOEMID(new_oem_id);

		// A value of -1 means no online or known-state node supplied a time zone, so the current
		// offset is kept.
		if (new_tz != getAgentTimezoneOffset()) {
			if (new_tz != -1)
				setAgentTimezoneOffset(new_tz);
		}

		if (new_arch_type != getArchType())
			setArchType(new_arch_type, false);

		// The UUID is passed through even when null, which happens when the node list is empty.
		setUUID(new_uuid, false);
		// reverse the byte order of the MAC address
		if (new_mac != null) {
			// The node reports the MAC in the opposite byte order, so it is reversed before
			// storing. For example 00 11 22 33 44 55 becomes 55 44 33 22 11 00. The copy assumes
			// the source has at least 6 bytes.
			byte[] new_mac2 = new byte[6];
			for (int i = 0; i < 6; i++)
				new_mac2[i] = new_mac[5 - i];
			new_mac = new_mac2;
		}
		setMACAddress(new_mac, false);
		setShutdownSupported(is_secmgr_avail && is_shutdown_sup);
		setPowerdownSupported(is_secmgr_avail && is_powerdown_sup);
		// Restart needs the NativeMO.SecMgr service like the other power actions. It is also
		// granted for the listed OS type ids even when no node reports restart support.
		setRestartSupported(is_secmgr_avail
				&& (is_restart_sup || os_type_id == 1
						|| os_type_id == 2
						|| os_type_id == 3 || os_type_id == 4
						|| os_type_id == 11 || os_type_id == 18
						|| os_type_id == 13 || os_type_id == 5));
		setWakeOnLANSupported(is_wakeup_sup);

		setOSInfo(os_type_id, maj_ver, min_ver);

		setAccessRequestSupported(acc_req_supported);
		setEncryptionEnabled(is_encrypt_enabled);
		// Key reset is enabled exactly when encryption is enabled on some node.
		setEncryptionKeyResetEnabled(is_encrypt_enabled);

		setClientUnsecureFlag(is_open_security);

	}

	/**
	 * For CAS endpoints the client is never marked unsecure. Restart is enabled only for Windows,
	 * Linux and AIX, and the restart flag is left alone when there is no OSType property.
	 */
	public void updateLegacyAttributesForCAS() {
		
		setClientUnsecureFlag(false);
		Property osTypeProp = getProperty("OSType",Locale.getDefault());
		if(osTypeProp!=null){
			int osType = (Integer)osTypeProp.getValueObject();
			if(!OSTypeProperty.isWindows(osType) && !OSTypeProperty.isLinux(osType) && !OSTypeProperty.isAIX(osType))
				setRestartSupported(false);
			else
				setRestartSupported(true);
		}
		
		logger.logp(Level.FINEST,
				"com.syrerio.twg.engine.TWGNativeManagedObject",
				"updateLegacyAttributeForCAS",
				"Enable power options for CAS MEP and WakeOnLan options, other legacy attributes");
	}
	
	/**
	 * Maps the OS type property value to an index into os_type_codes. Unlisted values map to 0,
	 * and an index outside the table yields an empty string.
	 */
	private String convertToLegacyOSTypeAttribute(int osType){
		// = convert the OS type property value to the legacy OS type code
		int os_type_id = 0;
		switch (osType) {
		case 1:
			os_type_id = 0;
			break;
		case 8:
			os_type_id = 14;
			break;
		case 9:
			os_type_id = 5;
			break;
		case 11:
			os_type_id = 12;
			break;
		case 12:
			os_type_id = 1;
			break;
		case 14:
			os_type_id = 7;
			break;
		case 16:
		case 17:
			os_type_id = 11;
			break;
		case 18:
		case 58:
		case 69:
		case 70:
		case 76:
		case 77:
			os_type_id = 4;
			break;
		case 21:
			os_type_id = 3;
			break;
		case 25:
			os_type_id = 16;
			break;
		case 29:
			os_type_id = 15;
			break;
		case 36:
			os_type_id = 13;
			break;
		case 38:
			os_type_id = 8;
			break;
		case 67:
		case 73:
			os_type_id = 2;
			break;
		case 71:
			os_type_id = 18;
			break;
		default:
			os_type_id = 0;
		}
		
		String os_type_str = "";
		if (os_type_id >= 0 && os_type_id < os_type_codes.length)
			os_type_str = os_type_codes[os_type_id];
		return os_type_str;
	}
	
	public void updatePowerOptionsForWindows(){
		setShutdownSupported(true);
		setPowerdownSupported(true);
		setRestartSupported(true);
		setWakeOnLANSupported(true);
		
		logger.logp(Level.FINEST,
				"com.syrerio.twg.engine.TWGNativeManagedObject",
				"updatePowerOptionsForWindows",
				"Enable power options for CAS Windows MEP");
	}
	
	/**
	 * Only restart and Wake-on-LAN are enabled here, so shutdown and powerdown keep whatever they
	 * were set to before.
	 */
	public void updatePowerOptionsForNonWindows(){
		setRestartSupported(true);
		setWakeOnLANSupported(true);

		
		logger.logp(Level.FINEST,
				"com.syrerio.twg.engine.TWGNativeManagedObject",
				"updatePowerOptionsForLinux",
				"Enable power options for CAS non-Windows MEP ");
		
	}
	
	
	
	
	// ===========================================================
	// = Overridden Management Node Methods: =
	// = requestShutdown =
	// = requestPowerdown =
	// = requestRestart =
	// ===========================================================

	@Override
	public void requestShutdown(Object req_id_obj,
			TWGManagedObjectActionListener result_listener) {
		requestRestartAction(req_id_obj, result_listener,
				271);
	}

	@Override
	public void requestPowerdown(Object req_id_obj,
			TWGManagedObjectActionListener result_listener) {
		requestRestartAction(req_id_obj, result_listener,
				270);
	}

	@Override
	public void requestRestart(Object req_id_obj,
			TWGManagedObjectActionListener result_listener) {
		requestRestartAction(req_id_obj, result_listener,
				260);
	}

	/**
	 * The implementation of the management node restart commands.
	 * 
	 * @param req_id_obj
	 *            Unique identifier for the management request.
	 * @param result_listener
	 *            The TWGManagedObjectActionListener to be notified when the
	 *            action has completed.
	 * @param cmd_code
	 *            The engine command code that is acted upon.
	 */
	private void requestRestartAction(Object req_id_obj,
			TWGManagedObjectActionListener result_listener, int cmd_code) {
		// Without a preferred path the listener gets result 2 at once and nothing is sent. The
		// same result is reported when the send itself throws.
		String pth = getPreferredPath();

		if (pth == null) {
			result_listener.actionResultNofication(this, req_id_obj,
					2);
			return;
		}

		ShutdownCommand cmd = new ShutdownCommand(cmd_code, this, req_id_obj,
				result_listener);
		// The command goes to the SvcMgr service at the preferred path. The action code passed in
		// selects shutdown, powerdown or restart.
		cmd.SetDestinationAddress(pth + "::" + "SvcMgr");

		try {
			TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
		} catch (ServiceNodeException snx) {
			result_listener.actionResultNofication(this, req_id_obj,
					2);
		} catch (InterruptedException ix) {
			result_listener.actionResultNofication(this, req_id_obj,
					2);
		}
	}

	/**
	 * requestWakeOnLAN
	 * 
	 * @param req_id_obj
	 *            Unique identifier for the management request.
	 * @param result_listener
	 *            The TWGManagedObjectActionListener to be notified when the
	 *            action has completed.
	 */
	@Override
	public void requestWakeOnLAN(Object req_id_obj,
			TWGManagedObjectActionListener result_listener) {
		int obj_id = 0;

		IntKeyTable nativeNodeList = this.getNativeNodeList();
		Object[] nodes = nativeNodeList.GetAllObjects();
		int[] keys = nativeNodeList.GetAllKeys();
		String nmo_protocol = "";
		String net_addr = "";
		int protocol_index = this.getPreferredPath().indexOf(":");
		if (protocol_index != -1)
			nmo_protocol = this.getPreferredPath().substring(0, protocol_index);
		int addr_index = this.getPreferredPath().lastIndexOf(":");
		if (addr_index != -1)
			net_addr = this.getPreferredPath().substring(addr_index + 1);
		logger
				.fine("TWGNativeManagedObject.requestWakeOnLAN.address="
						+ net_addr + " and protocol =" + nmo_protocol);
		// For CAS endpoints the MAC strings come from the MACAddress property and are broadcast
		// through the TCPIP transport. Success is reported once the broadcasts have been
		// attempted.
		if(isCASMEP()){
			try {
				TWGNetAddress netAddr = TWGIPCTransport.getSharedTransport()
						.GetAddressFromProtocolName("TCPIP",
								net_addr);
				Property mac_prop = getProperty("MACAddress",Locale.getDefault());
				String[] macs = (String[]) mac_prop.getValueObject();
				byte[][] mac_addresses = null;
		        mac_addresses = new byte[macs.length][6];
		        for(int j = 0; j < macs.length; j++){
				byte[] mac = new byte[6];
				int i = 0;
		
		        logger.fine("TWGNativeManagedObject.requestWakeOnLAN.string mac="+macs[j]+".len="+macs[j].length());
		        this.ConvertStringToHexByte(macs[j], mac);
		        System.arraycopy(mac, 0, mac_addresses[j], 0, 6);
		        logger
						.fine("TWGNativeManagedObject.requestWakeOnLAN.Request wakeOnLan to mac "
								+ IntelByteBuffer
										.BytesToString(mac_addresses[j]));
		        
				AttemptWakeup(netAddr, mac_addresses);
		        }
				result_listener.actionResultNofication(this, req_id_obj,
						0);
			} catch (TWGNetAddressException e) {
				// ignore the exception
				logger
						.warning("TWGNativeManagedObject.requestWakeOnLAN.exception getting TWGNetAddress."+e.getMessage());
				e.printStackTrace();
			}
		} else {
			// A key of 0 marks "not found". The loop stops at the first node that supports
			// Wake-on-LAN and takes its table key.
			for (int i = 0; (obj_id == 0 && i < nodes.length); i++) {
				SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
				if (snid.isWakeOnLANSupported()) {
					obj_id = keys[i];
				}

			}

			if (obj_id == 0) {
				result_listener.actionResultNofication(this, req_id_obj,
						1);
				return;
			}
			logger
					.fine("**NMO.requestWakeOnLan.sending out wakeup cmd.");
			WakeUpCommand cmd = new WakeUpCommand(this, req_id_obj,
					result_listener, obj_id);
	
			try {
				TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
			} catch (ServiceNodeException snx) {
				result_listener.actionResultNofication(this, req_id_obj,
						2);
			} catch (InterruptedException ix) {
				result_listener.actionResultNofication(this, req_id_obj,
						2);
			}
		}
	}
	/**
	 * Two hex characters make one byte, high nibble first, so "001122334455" fills 00 11 22 33 44
	 * 55. A string longer than twice the buffer leaves the buffer untouched and only logs a
	 * warning. A shorter one fills only the leading bytes.
	 */
	public void ConvertStringToHexByte(String value, byte[] buf) {
		logger.fine("TWGNativeManagedObject.requestWakeOnLAN.Input string "+value+".buf len="+buf.length);
		if(buf.length*2 < value.length()) {
			logger.warning("TWGNativeManagedObject.requestWakeOnLAN.buffer len is too short!!!"+
					"Input string len=" + value.length()+".Output buffer len="+buf.length);
			return;
		}
		int k = 0;
		for(int i=0; k < value.length(); i++) {
			byte b1 = getCharNum(value.charAt(k));
			byte num = (byte)((b1<<4)&0xf0);
			byte b2 = (byte)(getCharNum(value.charAt(k+1))&0xf);
			num |= b2;
			byte[] test_b = new byte[1];
			test_b[0]=num;
			logger.fine("TWGNativeManagedObject.requestWakeOnLAN."+"byte="+IntelByteBuffer.BytesToString(test_b));
			buf[i] = num;
			k += 2;
		}
		logger.fine("TWGNativeManagedObject.requestWakeOnLAN.Output byte buffer "+IntelByteBuffer.BytesToString(buf));
		
	}
	/**
	 * Returns the position of c among the uppercase hex digits, or 100 for any other character.
	 */
	private byte getCharNum(char c) {
		
		for(byte i=0; i < "0123456789ABCDEF".length(); i++)
		     if(c == "0123456789ABCDEF".charAt(i))
		        return(i);
		return(100);
	}
	
	/**
	 * Each non-null MAC is broadcast separately. An IOException on one is logged and the remaining
	 * addresses are still tried.
	 */
	private void AttemptWakeup(TWGNetAddress addr, byte[][] mac_addresses) {
		if (addr != null) {
			if (mac_addresses != null) {
				boolean success = false;
				for(int i=0; i<mac_addresses.length; i++){
					if(mac_addresses[i]!=null){
						try {
							TWGDatagram.BroadcastWakeup(addr, mac_addresses[i]);
							success = true;
						} catch (IOException e) {
							logger
									.warning("TWGNativeManagedObject.AttemptWakeup: exception");
						}
					} 
				}
			} else {
				logger
						.warning("TWGNativeManagedObject.AttemptWakeup.mac_addresses=null.");
			}
		} else {
			logger
					.warning("TWGNativeManagedObject.AttemptWakeup.failed to find system address");
		}
	}
	
	// - Command utility classes
	// --------------------------------------------------------------------------------

	// ===========================================================
	// = ShutdownCommand <<private static inner class>> =
	// ===========================================================

	private static class ShutdownCommand extends Command {
		private TWGManagedObjectActionListener listener;
		private TWGManagedObject mngd_obj;
		private Object req_obj;

		public ShutdownCommand(int cmdcode, TWGManagedObject obj, Object req,
				TWGManagedObjectActionListener lstnr) {
			super(cmdcode);
			listener = lstnr;
			mngd_obj = obj;
			req_obj = req;
		}

		/**
		 * Return code 0 maps to result 0 and the two listed codes map to 4. Every other code maps
		 * to 5.
		 */
		public void CommandComplete() {
			// Check the return code
			if (ReturnCode() == 0) {
				listener.actionResultNofication(mngd_obj, req_obj,
						0);
			} else if (ReturnCode() == 2L
					|| ReturnCode() == 4294901761L) {
				listener.actionResultNofication(mngd_obj, req_obj,
						4);
			} else {
				listener.actionResultNofication(mngd_obj, req_obj,
						5);
			}
		}
	}

	// ===========================================================
	// = WakeUpCommand <<private static inner class>> =
	// ===========================================================

	private static class WakeUpCommand extends Command {
		private TWGManagedObjectActionListener listener;
		private TWGManagedObject mngd_obj;
		private Object req_obj;

		public WakeUpCommand(TWGNativeManagedObject obj, Object req,
				TWGManagedObjectActionListener lstnr, int obj_id) {
			// Command 31 is addressed to NetMgr. The node key is attached as a 4-byte parameter
			// written by IntelByteBuffer.WriteULONG.
			super(31L);
			super.SetDestinationAddress("NetMgr");

			byte[] obj_id_bytes = new byte[4];
			IntelByteBuffer.WriteULONG(obj_id_bytes, obj_id, 0);
			super.AttachInputParm(obj_id_bytes);

			listener = lstnr;
			mngd_obj = obj;
			req_obj = req;
		}

		public void CommandComplete() {
			// Check the return code
			if (ReturnCode() == 0) {
				listener.actionResultNofication(mngd_obj, req_obj,
						0);
			} else {
				listener.actionResultNofication(mngd_obj, req_obj,
						5);
			}
		}
	}

    /**
     * Sends at most one ListAvailServices request per call. Queued objects without a path are
     * dequeued and dropped. A send failure clears the in-progress flag and moves on to the next
     * object, so one bad entry cannot stall the queue.
     */
    private static void issueNextRequest() {
        synchronized (svc_req_needed) {
            boolean done = false;
            while (!done) {
                if (svc_req_needed.peek() != null) {
                    TWGNativeManagedObject o = null;
                    try {
                        o = (TWGNativeManagedObject)svc_req_needed.dequeue();
                        if (o.best_path != null) {
                            Command cmd = new ListAvailServicesCommand(o);
                            is_svc_req_in_progress = true;
                            ServiceRequestTimer.startIfNeeded();
                            TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
                            done = true;
                        }
                    } catch (ServiceNodeException snx) {
                        TWGRas.error(4L, "Error requesting available service list for " + o.getName(), snx);
                        is_svc_req_in_progress = false;
                    } catch (InterruptedException ix) {
                        TWGRas.error(4L, "Error requesting available service list for " + o.getName(), ix);
                        is_svc_req_in_progress = false;
                    }
                } else {
                    is_svc_req_in_progress = false;
                    done = true;
                }
            }
        }
    }

    /**
     * Putting the object at the head lets it overtake queued requests. It is sent at once only if
     * 10 s have passed since the last immediate send. Otherwise it waits for ServiceRequestTimer
     * or the next issueNextRequest call.
     */
    private static void enqueueHighPriorityServiceRequest(TWGNativeManagedObject nmo) {
        svc_req_needed.enqueueHead(nmo);
        long currentTime = System.currentTimeMillis();
        if (currentTime - last_svc_req_q_time >= 10000) {
            last_svc_req_q_time = currentTime;
            if (TWGRas.isTraceENGINE) {
                TWGRas.debugH(4L, "Processing high priority ListAvailServices request");
            }
            issueNextRequest();
        } else {
            if (TWGRas.isTraceENGINE) {
                TWGRas.debugH(4L, "High priority ListAvailServices request enqueued at head");
            }
        }
    }

    /**
     * Timer that issues the next ListAvailServices request when no request has been started for a while, so that
     * the request queue does not get stuck when a response never arrives.
     */
    static class ServiceRequestTimer implements TWGQueueElement {
        static long last_enqueue_time;

        static void startIfNeeded() {
            // Avoids stacking timers: a new one is armed only when none was armed in the last 10
            // s.
            if (System.currentTimeMillis() - last_enqueue_time >= 10000) {
                new ServiceRequestTimer();
            }
        }

        ServiceRequestTimer() {
            last_enqueue_time = System.currentTimeMillis();
            TWGQueueTimer.enqueue(this, 10000, false);
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L, "ServiceRequestTimer started");
            }
        }

        /**
         * If a high-priority request went out within the last 10 s, the timer re-arms instead of
         * issuing. This gives that request time to be answered before the next one goes out.
         */
        public void process(int qtype) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - last_svc_req_q_time >= 10000) {
                if (TWGRas.isTraceENGINE) {
                    TWGRas.debug(4L, "ServiceRequestTimer initiating next request");
                }
                TWGNativeManagedObject.issueNextRequest();
            } else {
                if (TWGRas.isTraceENGINE) {
                    TWGRas.debug(4L, "ServiceRequestTimer - reset timer");
                }
                new ServiceRequestTimer();
            }
        }
    }

    /**
     * Return the image set used for this object as a server.
     *
     * @return The OS image set.
     */
    public int getServerImageSet() {
        return getOSImageSet();
    }

    /**
     * Return the image set used for this object as a laptop client.
     *
     * @return The OS image set.
     */
    public int getLaptopImageSet() {
        return getOSImageSet();
    }

    /**
     * Return the image set used for this object as a desktop client.
     *
     * @return The OS image set.
     */
    public int getDesktopImageSet() {
        return getOSImageSet();
    }

    /**
     * Change open to secured, or secured to open, on a client system.
     *
     * @param listen What to do after completion.
     * @param do_unsecure true to make client open; false to make client secure.
     * @return 5 if the request was sent; 3 if the system is not in a state or has no path to make the request, or
     *         no public keys are known yet; 2 if the client does not support the security service; 4 if sending
     *         failed.
     */
    @Override
    public int requestClientSecure(TWGSecureRequestListener listen, boolean do_unsecure) {
        String ipcpath = best_path;

        // The checks run in this order, so a system in the wrong state reports 3 even if it also
        // lacks the security service.
        if (getState() != 5 && getState() != 4) {
            return 3;
        }

        if (ipcpath == null) {
            return 3;
        }

        if (!IsClientServiceSupported("NativeMO.SecMgr")) {
            return 2;
        }

        SetPublicAccessCmd cmd = new SetPublicAccessCmd(do_unsecure, listen, this);
        cmd.SetDestinationAddress(ipcpath + "::" + "SecMgr");

        try {
            // Bit 1 is set once the public keys have reached the client. Later requests skip the
            // key exchange and send the access change directly.
            if ((status_flags & 1) != 0) {
                TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
                return 5;
            } else if (TWGNativeManagedObjectFactory.getPublicKeys() != null) {
                SendPublicKeysCommand2 keycmd = new SendPublicKeysCommand2(this, TWGNativeManagedObjectFactory
                        .getPublicKeys(), cmd);

                keycmd.SetDestinationAddress(ipcpath + "::" + "SecMgr");
                TWGServerServiceNode.GetServiceNode().SendAsynchCommand(keycmd);
                return 5;
            } else {
                if (TWGRas.isTraceENGINE) {
                    TWGRas.error(4L, "Error securing client - no public keys yet");
                }
                return 3;
            }
        } catch (ServiceNodeException snx) {
            TWGRas.error(4L, "Error securing client " + getName(), snx);
            return 4;
        } catch (InterruptedException ix) {
            TWGRas.error(4L, "Error securing client " + getName(), ix);
            return 4;
        }
    }

    /**
     * Command that makes a client system secure or open, and reports the result to the listener.
     */
    private static class SetPublicAccessCmd extends Command {
        TWGSecureRequestListener listen;

        TWGNativeManagedObject obj;

        boolean do_unsec;

        protected SetPublicAccessCmd(boolean do_unsecure, TWGSecureRequestListener rslt_listen,
                TWGNativeManagedObject our_obj) {
            super(516L);

            do_unsec = do_unsecure;
            listen = rslt_listen;
            obj = our_obj;

            pwd p;
            // Opening the client uses an access list of "*". Securing it uses an empty list.
            if (do_unsecure) {
                String[] openlist = { "*" };
                p = new pwd("*", "*", "*", openlist, true);
            } else {
                p = new pwd("*", "*", "*", new String[0], false);
            }
            byte[] pwdstruct = p.PwdStruct();

            AttachInputParm(pwdstruct);
            SetTimeOut(45000);
        }

        public void CommandComplete() {
            // Any return code other than 0 or 0xFFFF0001 is reported as 4.
            int rc = 4;
            if (ReturnCode() == 0L) {
                rc = 0;
                obj.setClientUnsecureFlag(do_unsec);
                TWGActiveConsole.objectUpdated(obj);
                obj.startPing();
            } else if (ReturnCode() == 0xFFFF0001L) {
                rc = 2;
            }
            // Clearing the listener makes the callback fire at most once, even if CommandComplete
            // runs again. SendPublicKeysCommand2 can call it directly.
            if (listen != null) {
                listen.clientSecureCompleted(obj, rc);
                listen = null;
            }
        }
    }

    /**
     * Command that sends the server's public keys to a client and, on success, sends the pending
     * SetPublicAccessCmd.
     */
    private static class SendPublicKeysCommand2 extends Command {
        private TWGNativeManagedObject nmo;

        private SetPublicAccessCmd set_pub_cmd;

        /**
         * Creates a command to send public keys to client.
         *
         * @param keys The set of keys to send.
         */
        protected SendPublicKeysCommand2(TWGNativeManagedObject mo, byte[] keys, SetPublicAccessCmd set_pub) {
            super(524L);
            nmo = mo;

            if (mo.best_path == null) {
                SetDestinationAddress("bad_target");
            } else if (mo.best_path.length() == 0) {
                SetDestinationAddress("SecMgr");
            } else {
                SetDestinationAddress(mo.best_path + "::" + "SecMgr");
            }

            byte[] parm = new byte[8];
            IntelByteBuffer.WriteLONG(parm, 1, 0);
            IntelByteBuffer.WriteLONG(parm, 4, 4);
            AttachInputParm(parm);
            AddInputParm(keys, 0, keys.length);
            set_pub_cmd = set_pub;
        }

        public void CommandComplete() {
            long rc = ReturnCode();
            boolean done = false;

            // Success needs a still-valid object, a zero command return code, and a first 4-byte
            // output value of zero. Anything else falls through to the failure path below.
            if (nmo.isValid() && rc == 0L && OutputParmLength(0) >= 4) {
                int cmd_rc = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
                if (cmd_rc == 0) {
                    // Records that this client now holds the keys, so requestClientSecure sends
                    // later access changes without resending them.
                    nmo.status_flags |= 1;
                    try {
                        TWGServerServiceNode.GetServiceNode().SendAsynchCommand(set_pub_cmd);
                        done = true;
                    } catch (ServiceNodeException snx) {
                        TWGRas.error(4L, "Error securing client", snx);
                    } catch (InterruptedException ix) {
                        TWGRas.error(4L, "Error securing client", ix);
                    }
                }
            }
            if (!done) {
                /*
                 * Sending the keys failed, so report the failure through the pending command.
                 */
                set_pub_cmd.SetReturnCode(0xFFFF0001L);
                set_pub_cmd.CommandComplete(); // not really complete, but will handle the rc
            }
        }
    }

    /**
     * Sets the operating system information for this object and reports a change if it differs from the current one.
     *
     * @param os_type_id Index of the operating system type code.
     * @param maj_ver Major version of the operating system.
     * @param min_ver Minor version of the operating system.
     */
    private void setOSInfo(int os_type_id, int maj_ver, int min_ver) {
        String new_os_type = "";

        // An out-of-range index leaves the type empty rather than failing.
        if (os_type_id >= 0 && os_type_id < os_type_codes.length) {
            new_os_type = os_type_codes[os_type_id];
            if (new_os_type.equals("WINDOWS") && maj_ver >= 4) {
                new_os_type = "WINDOWS_9X";
            }
        }

        // Any change in the type or in either version number is reported and stored.
        if (!new_os_type.equals(os_type) || os_maj_ver != maj_ver || os_min_ver != min_ver) {
            boolean do_change = false;

            // The change notification is skipped when the type was unknown before or is unknown
            // now, so first discovery does not raise it.
            if (os_type.length() > 0 && new_os_type.length() > 0) {
                do_change = true;
            }
            os_type = new_os_type;
            os_maj_ver = maj_ver;
            os_min_ver = min_ver;

            if (do_change) {
                ObjectChangedNotify(5);
            }

            reportOSTypeAndVersion(os_type, os_maj_ver, os_min_ver);
            updateOSDatabaseRecord(false);
        }
    }

    /**
     * Returns the agent version as major.minor, or null if the version is unknown.
     */
    public String getAgentVersion() {
        int agentVer = getAgentVer();
        if (agentVer == 0) {
            return null;
        }

        // The version packs fields in decimal digits. For 605120315, major is 6 and minor is 605 %
        // 100 = 5, giving "6.05". Minor is always shown with two digits.
        int maj = (agentVer / 100000000) % 100;
        int min = (agentVer / 1000000) % 100;
        if (min < 10) {
            return Integer.toString(maj) + ".0" + Integer.toString(min);
        } else {
            return Integer.toString(maj) + "." + Integer.toString(min);
        }
    }

    /**
     * Get the agent version as it should be presented on the console.
     *
     * @return Get the version number, if known, or null if version number unknown.
     */
    public String getAgentDisplayVersion() {
        // A zero display version falls back to the agent version. Null is returned only when both
        // are zero.
        int v = getAgentDispVer();
        if (v == 0) {
            v = getAgentVer();
        }
        if (v == 0) {
            return null;
        }

        int maj = (v / 100000000) % 100;
        int min = (v / 1000000) % 100;
        String display_version = "";
        if (min < 10) {
            display_version = Integer.toString(maj) + ".0" + Integer.toString(min);
        } else {
            display_version = Integer.toString(maj) + "." + Integer.toString(min);
        }

        if (maj >= 5) {
            // For 605120315 the level is 60512 % 100 = 12, giving "6.05.12". A level of 0 is left
            // off, and versions before major 5 never show one.
            int lvl = (v / 10000) % 100;

            if (lvl != 0) {
                display_version = display_version + "." + lvl;
            }
        }
        return display_version;
    }

    /**
     * Set the agent version in the rich agent capability.
     */
    private void setAgentVersion() {
        // If not a CASMEP create rich agent capability.
        String displayVersion = getAgentDisplayVersion();
        // CASMEP systems and systems with no known version get no rich agent capability.
        if (displayVersion != null && !this.isCASMEP()) {
            TWGRas.debugH(4L, "Creating Rich Agent Capability version: " + displayVersion);
            Set<Capability> caps = new HashSet<Capability>();
            Capability cap = new Capability("IBM Director Agent", CapabilityType.MgmtSoftware,
                    "IBM Director Agent", "IBM", displayVersion);
            caps.add(cap);
            int osTypeId = getOSTypeId();
            // These OS type ids also get a Core Services capability with the same version.
            if ((osTypeId == 2) || (osTypeId == 4) || (osTypeId == 11)
                    || (osTypeId == 13) || (osTypeId == 18)) {
                cap = new Capability("IBM Director Core Services", CapabilityType.MgmtSoftware,
                        "IBM Director Core Services", "IBM", displayVersion);
                caps.add(cap);
            }
            CapabilityHelper.handleCapabilityForMgmtSoftware(this, caps);
        } else {
            TWGRas.debugH(4L, "Creating Rich Agent Capability null version");
        }
    }

    /**
     * Set the lite agent capability's vendor and version if they are missing.
     */
    private void setLiteAgentVersionIfNeed(String vendor, String version, ResourceCollection resourceCollection)
            throws ResourceCollectionException {
        ResourceInstance liteAgentCapability = getMgmtSoftwareCapability("IBM Director Core Services");
        // Only fills in a missing Vendor or Version. Existing values are never overwritten, and
        // the instance is added back to the collection only if something was set.
        if (liteAgentCapability != null) {
            Property vendorProp = liteAgentCapability.getProperty("Vendor");
            Property versionProp = liteAgentCapability.getProperty("Version");
            if (vendorProp == null) {
                liteAgentCapability.setProperty(new Property("Vendor", vendor, 1));
            }
            if (versionProp == null) {
                liteAgentCapability.setProperty(new Property("Version", version, 1));
            }
            if (vendorProp == null || versionProp == null) {
                resourceCollection.addResourceInstance("Capability", liteAgentCapability);
            }
        }
    }

    /**
     * Returns the date encoded in the agent version, or null if it is unknown.
     */
    public Date getAgentDate() {
        int agentVer = getAgentVer();
        if (agentVer == 0) {
            return null;
        }

        // The same digits that hold the display level hold the year offset from 1990. For
        // 605120315 this gives 1990 + 12 = 2002, month 3, day 15. Years wrap after 2089.
        int yy = 1990 + (agentVer / 10000) % 100;
        int mm = (agentVer / 100) % 100;
        int dd = agentVer % 100;
        // A zero month or day means no date was encoded.
        if (mm == 0 || dd == 0) {
            return null;
        }

        Calendar cal = Calendar.getInstance(gmt_tz);
        // Noon GMT keeps the calendar day unchanged when shown in most time zones. Calendar is
        // lenient by default, so a month above 12 or a day past month end rolls forward instead of
        // failing.
        cal.set(yy, mm - 1, dd, 12, 0, 0); // date like mm/dd/yy 12:00:00 GMT
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Check the target to see if it is properly licensed for a product_id.
     *
     * @param prod_id The product ID.
     * @return For product 1, returns 1 if the agent version is recent enough and 0 otherwise; returns -1 for any
     *         other product.
     */
    @Override
    public int getLicenseVersionRequired(int prod_id) {
        if (prod_id == 1) {
            // This threshold means a decoded major version of 2 or later.
            if (this.getAgentVer() >= 200000000) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return -1;
        }
    }

    /**
     * Utility class containing the command used to retrieve a system's distribution configuration records.
     */
    private static class GetDistConfigRecords extends TWGNativeGetDistConfigCmd {
        DistConfigAgentResult dcfg_rslt;

        TWGNativeManagedObject nmo;

        /**
         * Creates a command to get the set of distribution configuration records.
         *
         * @param ipc_path IPC path used to get to the client system.
         */
        GetDistConfigRecords(String ipc_path, DistConfigAgentResult rslt, TWGNativeManagedObject mo) {
            super(ipc_path);
            dcfg_rslt = rslt;
            nmo = mo;
        }

        public void CommandComplete() {
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L,
                        "TWGNativeManagedObject.GetDistConfigRecords.CommandComplete: managed object = " + nmo.getName()
                                + ", rc = " + ReturnCode());
            }
            if (ReturnCode() == 0L) {
                int cnt = numRecordsReturned();
                if (TWGRas.isTraceENGINE) {
                    TWGRas.debugH(4L, "GetDistConfigRecords numRecordsReturned() = " + cnt);
                }
                for (int i = 0; i < cnt; i++) {
                    TWGDistConfigRecord rec = getRecordReturned(i);
                    if (rec != null) {
                        try {
                            if (TWGRas.isTraceENGINE) {
                                byte[] rec_data = rec.getRecordData();
                                TWGRas.dumpH(4L, "GetDistConfigRecords record " + i, rec_data,
                                        rec_data.length);
                            }
                            // Every returned record is rebound to this object's ID before it is
                            // stored or deleted.
                            rec.setObjectID(nmo.ObjectID());
                            if (rec.isDeleted()) {
                                // A deleted record clears this object's value for that definition.
                                // An unknown record ID is only traced.
                                TWGDistConfigRecordDef rd = TWGDistConfigRecordDef.findByIDString(rec.getRecordID());
                                if (rd != null) {
                                    long[] id = new long[1];
                                    id[0] = rec.getObjectID();
                                    rd.setRecordForObjects(id, null);
                                    if (dcfg_rslt != null) {
                                        dcfg_rslt.reportDistConfigAgentRecordDeleted(nmo, rec.getRecordID(), rec
                                                .getObjectID());
                                    }
                                } else {
                                    if (TWGRas.isTraceENGINE) {
                                        TWGRas.error(4L, "Unknown record ID - " + rec.getRecordID());
                                    }
                                }
                            } else {
                                TWGDistConfigRecordDef.setRecord(rec);
                                if (dcfg_rslt != null) {
                                    dcfg_rslt.reportDistConfigAgentRecordUpdated(nmo, rec.getRecordID(), rec
                                            .getObjectID());
                                }
                            }
                        } catch (InvalidObjectIDException ioidx) {
                            if (TWGRas.isTraceENGINE) {
                                TWGRas.error(4L, "Invalid object ID");
                            }
                        } catch (IOException iox) {
                            if (TWGRas.isTraceENGINE) {
                                TWGRas.error(4L, "Error saving record update");
                            }
                        }
                    }
                }
                // Return code 0 reports 0, 1 reports 1, and anything else reports 2. Result 0 is
                // reported even when individual records failed to save.
                dcfg_rslt.reportDistConfigAgentResult(nmo, 0);
            } else if (ReturnCode() == 1L) {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 1);
            } else {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 2);
            }
        }
    }

    /**
     * Utility class containing the command used to update a system's distribution configuration records. After this
     * is completed, the next command, if one is set, is sent to fetch the records.
     */
    private static class UpdateDistConfigRecords extends TWGNativeUpdateDistConfigCmd {
        DistConfigAgentResult dcfg_rslt;

        TWGNativeManagedObject nmo;

        GetDistConfigRecords next_cmd;

        /**
         * Creates a command to update distribution configuration records.
         *
         * @param ipc_path IPC path used to get to the client system.
         */
        UpdateDistConfigRecords(String ipc_path, DistConfigAgentResult rslt, TWGNativeManagedObject mo) {
            super(ipc_path);
            dcfg_rslt = rslt;
            nmo = mo;
        }

        void setNextCommand(GetDistConfigRecords next_c) {
            next_cmd = next_c;
        }

        public void CommandComplete() {
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L,
                        "TWGNativeManagedObject.UpdateDistConfigRecords.CommandComplete: managed object = "
                                + nmo.getName() + ", rc = " + ReturnCode());
            }
            if (ReturnCode() == 0L) {
                if (dcfg_rslt != null) {
                    for (int i = 0; i < NumInputParms(); i++) {
                        // Only updates the agent marked successful are reported.
                        if (isUpdateSuccessful(i)) {
                            if (isUpdateDelete(i)) {
                                dcfg_rslt.reportDistConfigAgentRecordDeleted(nmo, getUpdateRecordID(i),
                                        getUpdateObjectID(i));
                            } else {
                                dcfg_rslt.reportDistConfigAgentRecordUpdated(nmo, getUpdateRecordID(i),
                                        getUpdateObjectID(i));
                            }
                        }
                    }
                }
                // Without a follow-up command the update result is final. Otherwise the result
                // comes from GetDistConfigRecords, and a failure to send it is reported as 4.
                if (next_cmd == null) {
                    dcfg_rslt.reportDistConfigAgentResult(nmo, 0);
                } else {
                    try {
                        if (TWGRas.isTraceENGINE) {
                            TWGRas.debugH(4L,
                                    "TWGNativeManagedObject.UpdateDistConfigRecords.CommandComplete:  Sending GetDistConfigRecords to "
                                            + nmo.getName());
                        }
                        TWGServerServiceNode.GetServiceNode().SendAsynchCommand(next_cmd);
                    } catch (ServiceNodeException snx) {
                        TWGRas.error(4L, "Error sending get config", snx);
                        dcfg_rslt.reportDistConfigAgentResult(nmo, 4);
                    } catch (InterruptedException ix) {
                        TWGRas.error(4L, "Error sending get config", ix);
                        dcfg_rslt.reportDistConfigAgentResult(nmo, 4);
                    }
                }
            } else if (ReturnCode() == 1L) {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 1);
                if (next_cmd != null) {
                    TWGRas
                            .error(
                                    4L,
                                    "TWGNativeManagedObject.UpdateDistConfigRecords.CommandComplete:  had unsent GetDistConfigRecords");
                }
            } else {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 2);
                if (next_cmd != null) {
                    TWGRas
                            .error(
                                    4L,
                                    "TWGNativeManagedObject.UpdateDistConfigRecords.CommandComplete:  had unsent GetDistConfigRecords");
                }
            }
        }
    }

    /**
     * Command used to check the synchronization of a system's distribution configuration records. Command is issued via
     * the SvcMgr.
     */
    private static class CheckDistConfigHashcodes extends Command {
        TWGDistConfigRecordHashcode[] dcfg_recs;

        DistConfigAgentResult dcfg_rslt;

        TWGNativeManagedObject nmo;

        /**
         * Return code meaning the agent's combined hashcode differs from the one sent.
         */
        private static long DCFGMGR_RC_HASHCODE_MISMATCH = 99;

        /**
         * Creates a command to check and possibly update the distribution configuration records.
         *
         * @param ipc_path IPC path used to get to the client system.
         * @param recs List of the records and their current hashcodes.
         */
        CheckDistConfigHashcodes(String ipc_path, TWGDistConfigRecordHashcode[] recs, DistConfigAgentResult rslt,
                TWGNativeManagedObject mo) {
            super(768L);
            dcfg_recs = recs;
            dcfg_rslt = rslt;
            nmo = mo;

            // Layout: bytes 0-7 hold the server unique ID, left zero if it cannot be read. Bytes
            // 8-23 hold the unknown-record hashcode XORed with every record hashcode.
            byte[] parm = new byte[24]; // server unique id and combined record hashcode
            // The ID is cached for all instances. A failed lookup leaves it null, so the next
            // command tries again.
            if (server_uid == null) {
                try {
                    server_uid = ServiceNode.LocalUniqueID();
                } catch (ServiceNodeException snx) {
                    if (TWGRas.isTraceENGINE) {
                        TWGRas.error(4L, "Unable to get system unique ID");
                    }
                }
            }
            if (server_uid != null) {
                System.arraycopy(server_uid, 0, parm, 0, 8);
            }
            System.arraycopy(mo.getUnknownRecHashcode(), 0, parm, 8, 16);

            for (int i = 0; i < recs.length; i++) {
                byte[] hc = recs[i].getHashcode();
                for (int j = 0; j < 16; j++) {
                    // XOR makes the combined hashcode independent of record order, so the agent
                    // can rebuild it from its own records in any order. A record listed twice
                    // cancels itself out. Every hashcode must hold at least 16 bytes.
                    parm[8 + j] = (byte)((int)parm[8 + j] ^ (int)hc[j]);
                }
            }
            AttachInputParm(parm);

            // Keeps "SvcMgr" from being appended twice when the caller already passes a full
            // SvcMgr address.
            if (ipc_path.endsWith("SvcMgr")) {
                SetDestinationAddress(ipc_path);
            } else {
                SetDestinationAddress(ipc_path + "::" + "SvcMgr");
            }
        }

        public void CommandComplete() {
            long rc = ReturnCode();
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L,
                        "TWGNativeManagedObject.CheckDistConfigHashcodes.CommandComplete: managed object = "
                                + nmo.getName() + ", rc = " + rc);
            }
            if (rc == 0L) {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 0);
            } else if (rc == DCFGMGR_RC_HASHCODE_MISMATCH) {
                nmo.issueDistConfigSynchronizeCommands(dcfg_recs, OutputParm(0), 0, DestinationAddress(), dcfg_rslt);
            } else if (rc == 1L) {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 1);
            } else {
                dcfg_rslt.reportDistConfigAgentResult(nmo, 2);
            }
        }
    }

    /**
     * Implementation of the {@link TWGDistConfigAgentUpdate#issueConfigRecordSynchronize} method.
     *
     * @param dcfg_recs an array of distributed config record attributes that are new or have been updated
     * @param dcfg_rslt a listener interested in the distributed config update result
     */
    @Override
    public void issueConfigRecordSynchronize(TWGDistConfigRecordHashcode[] dcfg_recs,
            com.syrerio.twg.engine.DistConfigAgentResult dcfg_rslt) {
    	if (TWGRas.isTraceENGINE)
            TWGRas.entry(4L, "TWGNativeManagedObject.issueConfigRecordSynchronize: called for name=" + getName());

    	// determine the best path.
        String pth = getPreferredPath();
        if (pth == null) {
            dcfg_rslt.reportDistConfigAgentResult(this, 3);
            if (TWGRas.isTraceENGINE)
                TWGRas.exit(4L,
                            "TWGNativeManagedObject.issueConfigRecordSynchronize: no IPC path available");
            return;
        }
        // check the hashcodes for this native: to the best path
        //  dcfg_recs holds the distconfig records and the associated hashcode (for the server)
        // pth is the best path to the native
        CheckDistConfigHashcodes chkcfgcmd = new CheckDistConfigHashcodes(pth, dcfg_recs, dcfg_rslt, this);
        try {
            if (TWGRas.isTraceENGINE)
                TWGRas.debug(4L,
                             "TWGNativeManagedObject.issueConfigRecordSynchronize: Sending CheckDistConfigHashcodes to name=" + getName() + " at path=" + pth);

            TWGServerServiceNode.GetServiceNode().SendAsynchCommand(chkcfgcmd);
        } catch (ServiceNodeException snx) {
            TWGRas.error(4L, "Error sending config update", snx);
            dcfg_rslt.reportDistConfigAgentResult(this, 4);
        } catch (InterruptedException ix) {
            TWGRas.error(4L, "Error sending config update", ix);
            dcfg_rslt.reportDistConfigAgentResult(this, 4);
        }


        if (TWGRas.isTraceENGINE)
            TWGRas.exit(4L,
                        "TWGNativeManagedObject.issueConfigRecordSynchronize");
    }

    /**
     * Private static inner class that handles the default case of the result listener being null.
     */
    private static class handleAgentResult implements DistConfigAgentResult {
        handleAgentResult() {}

        @Override
        public void reportDistConfigAgentResult(TWGManagedObject mo, int result_code)
        {// do nothing
        }
        @Override
        public void reportDistConfigAgentRecordUpdated(TWGManagedObject mo, java.lang.String rec_id, long obj_id) {
            TWGDistConfigRecordDef def = TWGDistConfigRecordDef.findByIDString(rec_id);
            if (def != null)
                def.distConfigAgentRecordUpdated(mo, obj_id);
        }


        @Override
        public void reportDistConfigAgentRecordDeleted(TWGManagedObject mo, java.lang.String rec_id, long obj_id) {
            TWGDistConfigRecordDef def = TWGDistConfigRecordDef.findByIDString(rec_id);
            if (def != null)
                def.distConfigAgentRecordDeleted(mo, obj_id);
        }

    }

    /**
     * Compares the server's distributed config records with the records the agent reported and
     * sends the update and get commands that are needed to bring them in line.
     */
    private void issueDistConfigSynchronizeCommands(TWGDistConfigRecordHashcode[] dcfg_recs, byte[] agt_rec_buf, int agt_rec_off, String dest_path, DistConfigAgentResult dcfg_rslt) {
        if (TWGRas.isTraceENGINE)
            TWGRas.entry(4L, "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: called for name=" + getName());

        if (dcfg_rslt == null)
            dcfg_rslt = new handleAgentResult();


        UpdateDistConfigRecords updtcmd = null;
        GetDistConfigRecords getcmd = null;
        byte[] new_ignore_hashcode = new byte[16];
        // get the records the agent told us about and match them up
        // against the records the server told us about
        int cnt = IntelByteBuffer.ReadLONG(agt_rec_buf, agt_rec_off + 0);
        int off = IntelByteBuffer.ReadLONG(agt_rec_buf, agt_rec_off + 4) + agt_rec_off;
        long[] obj_ids = new long[cnt];
        byte[][] rec_hashcodes = new byte[cnt][];
        String[] rec_ids = new String[cnt];
        boolean[] rec_found = new boolean[cnt];
        TWGDistConfigRecordDef[] rec_def = new TWGDistConfigRecordDef[cnt];
        for (int i = 0; i < cnt; i++) {
            obj_ids[i] = IntelByteBuffer.ReadLONG(agt_rec_buf, off);
            // the 16-byte hashcode follows the object ID and the string offset
            rec_hashcodes[i] = IntelByteBuffer.ReadCHARArray(agt_rec_buf, off + 8, 16);
            int stroff = IntelByteBuffer.ReadLONG(agt_rec_buf, off + 4);
            if (stroff > 0) {
                rec_ids[i] = IntelByteBuffer.ReadUTF8(agt_rec_buf, stroff + off);
                rec_def[i] = TWGDistConfigRecordDef.findByIDString(rec_ids[i]);
                if (rec_def[i] != null && rec_def[i].isAgentOwned()) {
                    // agent-owned records belong to this object
                    try {
                        obj_ids[i] = ObjectID();
                    } catch (InvalidObjectIDException ioidx) {
                        // can't handle the update
                        dcfg_rslt.reportDistConfigAgentResult(this, 4);
                        return;
                    }

                }

                off += stroff + IntelByteBuffer.GetUTF8Length(rec_ids[i]);
            } else {
                rec_ids[i] = "";
                // still skip off the data!
                off += 8 + 16;  // object ID and string offset (8) + hashcode (16)
            }
            // at the outset, no record matches the agent-local records
            rec_found[i] = false;
        }
        if (TWGRas.isTraceENGINE) {
            TWGRas.debug(4L, "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: dcfg_recs.length=" + dcfg_recs.length + ", cnt=" + cnt);
        }
        for (int i = 0; i < dcfg_recs.length; i++) {
            boolean matched = false;
            boolean is_good = false;
            int found_index = -1;
            for (int j = 0; !matched && j <  cnt ; j++) {
                if (obj_ids[j] == dcfg_recs[i].getObjectID()) {
                    if (rec_ids[j].equals(dcfg_recs[i].getRecordID())) {
                        matched = true;
                        found_index = j;
                        byte[] hc = dcfg_recs[i].getHashcode();
                        // compare the 16-byte hashcodes
                        // hashcodes match, so assume the records are the same
                        if (hc[0] == rec_hashcodes[j][0] &&
                                hc[1] == rec_hashcodes[j][1] &&
                                hc[2] == rec_hashcodes[j][2] &&
                                hc[3] == rec_hashcodes[j][3] &&
                                hc[4] == rec_hashcodes[j][4] &&
                                hc[5] == rec_hashcodes[j][5] &&
                                hc[6] == rec_hashcodes[j][6] &&
                                hc[7] == rec_hashcodes[j][7] &&
                                hc[8] == rec_hashcodes[j][8] &&
                                hc[9] == rec_hashcodes[j][9] &&
                                hc[10] == rec_hashcodes[j][10] &&
                                hc[11] == rec_hashcodes[j][11] &&
                                hc[12] == rec_hashcodes[j][12] &&
                                hc[13] == rec_hashcodes[j][13] &&
                                hc[14] == rec_hashcodes[j][14] &&
                                hc[15] == rec_hashcodes[j][15]) {
                            is_good = true;
                        } else {
                            is_good = false;
                        }
                    }
                }
            }
            if (matched)
                rec_found[found_index] = true;

            if (!matched || !is_good) {
                TWGDistConfigRecordDef rd = TWGDistConfigRecordDef.findByIDString(dcfg_recs[i].getRecordID());
                if (rd == null) {
                    // shouldn't normally happen; don't really know what to do
                    if (TWGRas.isTraceENGINE)
                        TWGRas.error(4L, "Unknown record ID - " + dcfg_recs[i].getRecordID());
                    continue;
                }
                if (rd.isAgentOwned()) {
                    if (TWGRas.isTraceENGINE) {
                        TWGRas.debug(4L,
                                "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: need to update agent-owned record id=" + dcfg_recs[i].getRecordID());
                    }
                    if (!matched) {
                        // the agent no longer has this agent-owned record, so delete it on the server
                        if (TWGRas.isTraceENGINE)
                            TWGRas.debug(4L,
                                    "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: agent record deleted from server");
                        try {
                            // clear the record for this object ID
                            long[] id = new long[1];
                            id[0] = dcfg_recs[i].getObjectID();
                            rd.setRecordForObjects(id, null);
                            if (dcfg_rslt != null) {
                                dcfg_rslt.reportDistConfigAgentRecordDeleted(this, rd.getIDString(), id[0]);
                            }
                        } catch (IOException iox) {
                            TWGRas.error(4L, "Error deleting record", iox);
                        } catch (InvalidObjectIDException ioidx) {
                            TWGRas.error(4L, "Invalid Object ID while deleting record", ioidx);
                        }
                    } else {
                        // hashcode mismatch; the record is agent-owned, so fetch it from the agent
                        if (TWGRas.isTraceENGINE)
                            TWGRas.debug(4L,
                                    "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: agent record requested");
                        if (getcmd == null) {
                            getcmd = new GetDistConfigRecords(dest_path, dcfg_rslt, this);
                        }
                        getcmd.addGetRequest(dcfg_recs[i].getRecordID(), 0L);
                    }
                } else {
                    // server-owned record is missing or differs on the agent; send the server's copy
                    if (TWGRas.isTraceENGINE)
                        TWGRas.debug(4L,
                                "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: need to update server-owned record id=" + dcfg_recs[i].getRecordID());
                    if (updtcmd == null)
                        updtcmd = new UpdateDistConfigRecords(dest_path, dcfg_rslt, this);
                    // add update to the list of records to be sent to the IPCServer
                    updtcmd.addUpdateRecord(dcfg_recs[i]);
                }
            }
        }
        // ok, all of the records from the server are handled
        //   now we need to loop through the ones that had no match and delete them
        //   (or fetch them)
        for (int i = 0; i < cnt; i++) {
            if (!rec_found[i]) {
                // records of an unknown type are folded into the unknown-record hashcode
                if (rec_def[i] == null) {
                    // set this one's hashcode into hashcode we're tracking
                    for (int j = 0; j < 16; j++) {
                        new_ignore_hashcode[j] = (byte)((rec_hashcodes[i][j] ^ (int) new_ignore_hashcode[j]) & 0xff);
                    }
                    if (TWGRas.isTraceENGINE)
                        TWGRas.debug(4L,
                                "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: Unknown record from agent - " + rec_ids[i]);
                } else if (rec_def[i].isAgentOwned()) {
                    // record found in IPCServer cache, not server table, need to issue a fetch
                    if (TWGRas.isTraceENGINE)
                        TWGRas.debug(4L,
                                "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: agent record requested");
                    if (getcmd == null)
                        getcmd = new GetDistConfigRecords(dest_path, dcfg_rslt, this);

                    getcmd.addGetRequest(rec_ids[i], 0L);
                } else {
                    // server-owned record found in IPCServer cache, not server table
                    //  send delete command
                    if (TWGRas.isTraceENGINE)
                        TWGRas.debug(4L,
                                "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: delete of server record issued : obj_id=" + obj_ids[i] + ", recid=" + rec_ids[i]);
                    if (updtcmd ==  null)
                        updtcmd = new UpdateDistConfigRecords(dest_path, dcfg_rslt, this);
                    updtcmd.addDeleteRecord(obj_ids[i], rec_ids[i]);
                }
            }
        }
        // if necessary, chain the commands
        try {
            if (updtcmd != null) {
                // chain the get command (possibly null) after the update
                updtcmd.setNextCommand(getcmd);
                if (TWGRas.isTraceENGINE)
                    TWGRas.debug(4L,
                                 "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: Sending UpdateDistConfigRecords to name=" + getName());
                TWGServerServiceNode.GetServiceNode().SendAsynchCommand(updtcmd);
            } else if (getcmd != null) {
                if (TWGRas.isTraceENGINE)
                    TWGRas.debug(4L,
                                 "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: Sending GetDistConfigRecords to name=" + getName());
                TWGServerServiceNode.GetServiceNode().SendAsynchCommand(getcmd);
            } else {
                if (TWGRas.isTraceENGINE)
                    TWGRas.debug(4L,
                                 "TWGNativeManagedObject.issueDistConfigSynchronizeCommands: done with name=" + getName());
                dcfg_rslt.reportDistConfigAgentResult(this, 0);
            }
        } catch (ServiceNodeException snx) {
            TWGRas.error(4L, "Error sending config update", snx);
            dcfg_rslt.reportDistConfigAgentResult(this, 4);
        } catch (InterruptedException ix) {
            TWGRas.error(4L, "Error sending config update", ix);
            dcfg_rslt.reportDistConfigAgentResult(this, 4);
        }
        // always update our standing concept of the 'unknown' hashcode ...
        //
        updateUnknownHashcode(new_ignore_hashcode);

        if (TWGRas.isTraceENGINE)
            TWGRas.exit(4L,
                        "TWGNativeManagedObject.issueDistConfigSynchronizeCommands");
    }

    private void updateUnknownHashcode(byte[] hc) {
        boolean is_match = true;
        for (int i = 0; is_match && i < 16; i++) {
            if (getUnknownRecHashcode()[i] != hc[i]) {
                is_match = false;
            }
        }
        if (!is_match)
            setUnknownRecHashcode(hc);
    }

    // Sends the public keys to the agent's security manager together with the user ID and
    // a DES-CBC encrypted password; the random 8-byte ivec is sent in plaintext ahead of
    // the cipher text.
    private static class SendPublicKeysWithAccessRequestCommand extends Command {
        // encryption type marker for DES
        private static final byte ENCRYPT_TYPE_DES = 1;
        private static SecureRandom sr = null;

        private TWGNativeManagedObject nmo;
        private TWGManagedObjectActionListener listener;
        private java.lang.Object req_obj;

        protected SendPublicKeysWithAccessRequestCommand(TWGNativeManagedObject nmo, byte[] public_keys, String username, String password, java.lang.Object requesting_obj, TWGManagedObjectActionListener lstnr) {
            super(526L);

            this.nmo = nmo;
            this.listener = lstnr;
            req_obj = requesting_obj;

            // use the access request timeout
            SetTimeOut(ipcRequestAccessTimeout);

            // set destination address
            if (nmo.best_path == null) {
                SetDestinationAddress("bad_target");
            } else if (nmo.best_path.length() == 0) {
                SetDestinationAddress("SecMgr");
            } else {
                SetDestinationAddress(nmo.best_path + "::" + "SecMgr");
            }

            logger.log(Level.FINEST, "SendPublicKeysWithAccessRequestCommand.dest=" + nmo.best_path);

            // copy the public keys into the command
            byte[] hdrbuf = new byte[8];
            IntelByteBuffer.WriteLONG(hdrbuf, 1, 0);
            IntelByteBuffer.WriteLONG(hdrbuf, 4, 4);
            AttachInputParm(hdrbuf);
            AddInputParm(public_keys, 0, public_keys.length);
            // now construct and encrypt the access password response payload
            int user_size = IntelByteBuffer.GetCompUnicodeLength(username);
            int pass_size = 8 + ((IntelByteBuffer.GetCompUnicodeLength(password) + 7) & 0xf8); // round to the next multiple of 8 bytes in length, plus the ivec
            byte[] payload = new byte[4 + user_size + pass_size];
            payload[0] = ENCRYPT_TYPE_DES;
            payload[1] = 4;
            payload[2] = (byte) (4 + user_size);  // length of everything preceding the encrypted password
            payload[3] = (byte) pass_size;  // this is 8 bytes beyond the length of the encrypted password (to include the ivec)
            // now write in the username ...
            int offset = 4 + user_size;
            IntelByteBuffer.WriteCompUnicode(payload, username, 4); // 4 == offset start of user
            // now construct the pass key
            byte[] pkey = new byte[8];
            // derive the DES key from the shared password
            char[] pw = generatePW();
            DES.des_string_to_key(pw, pkey);
            // encrypt the access password
            // get the pseudorandom ivector
            if (sr == null)
                sr = new SecureRandom();
            byte[] ivec = new byte[8];
            sr.nextBytes(ivec);
            for (int i = 0; i < 8; i++) {
                pkey[i] = (byte) ((pkey[i] ^ ivec[i]) & 0x0ff);
                payload[offset + i] = ivec[i];  // copy the ivec into the payload as well
            }
            DES.des_fixup_key_parity(pkey, 0); // set the parity bits of the DES key
            // write the password into the plaintext buffer
            byte[] password_binary = new byte[pass_size - 8];  // -8 == excludes the ivec
            IntelByteBuffer.WriteCompUnicode(password_binary, password, 0);  // offset == 0
            long[][] ks = DES.allocate_key_sched();
            DES.des_key_sched(pkey, 0, ks);
            DES.des_cbc_encrypt(password_binary, 0, payload, offset + 8, pass_size - 8, ks, ivec, true); // true == encrypt
            // attach the payload
            AttachInputParm(payload);
        }

        private static char[] generatePW() {
            StringBuffer strBuf = new StringBuffer(16);
            strBuf.append("CHANGE_ME_SECRET");
            char[] password = new char[strBuf.length()];
            strBuf.getChars(0, strBuf.length(), password, 0);
            return password;

        }

        public void CommandComplete() {
            TWGNativeManagedObject.logger.log(Level.FINEST, "TWGNativeManagedObject.SendPublicKeyWithAccess.CommandComplete.rc=" + ReturnCode());
            if (ReturnCode() == 0L) {
                int cmd_rc = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
                if (cmd_rc == 0) {
                    listener.actionResultNofication(nmo, req_obj, 0);
                    // ping again right away, with re-authentication
                    nmo.startPingInternal(true);  // true == reauth

                } else {
                    listener.actionResultNofication(nmo, req_obj, 5);
                }
            } else if (ReturnCode() == 1L) {
                listener.actionResultNofication(nmo, req_obj, 1);
            } else if (ReturnCode() == 2L) {
                listener.actionResultNofication(nmo, req_obj, 4);
            } else if (ReturnCode() == 4294901760L ||
                       ReturnCode() == 4294901762L) {
                listener.actionResultNofication(nmo, req_obj, 2);
            } else if (ReturnCode() == 4294901764L) {
                listener.actionResultNofication(nmo, req_obj, 6);
            } else {
                listener.actionResultNofication(nmo, req_obj, 5);
            }
        }
    }

    @Override
    public void requestAccess(String username, String password, java.lang.Object req_id_obj, TWGManagedObjectActionListener result_listener) {
        logger.log(Level.FINEST, "TWGNativeManagedObject.requestAccess to " + getName() + ".objectID=" + getObjectID());

        int obj_id = 0;
        // find a node that supports access requests
        IntKeyTable nativeNodeList = getNativeNodeList();
        java.lang.Object[] nodes = nativeNodeList.GetAllObjects();
        int[] keys = nativeNodeList.GetAllKeys();
        for (int i = 0; obj_id == 0 && i < nodes.length; i++) {
            SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
            if (snid.isAccessRequestSupported()) {
                obj_id = keys[i];
            }
        }
        if (obj_id == 0) {
            logger.log(Level.FINEST, "TWGNativeManagedObject.RequestAccess.not AccessRequestSupported");
            result_listener.actionResultNofication(this, req_id_obj, 1);
            return;
        }
        if (TWGNativeManagedObjectFactory.getPublicKeys() == null) {
            logger.log(Level.FINEST, "TWGNativeManagedObject.RequestAccess.getPublicKeys() == null");
            result_listener.actionResultNofication(this, req_id_obj, 2);
            return;
        }
        // send the public keys and the credentials asynchronously
        SendPublicKeysWithAccessRequestCommand cmd = new SendPublicKeysWithAccessRequestCommand(this, TWGNativeManagedObjectFactory.getPublicKeys(), username, password, req_id_obj, result_listener);
        try {
            TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd);
        } catch (ServiceNodeException snx) {
            result_listener.actionResultNofication(this, req_id_obj, 2);
        } catch (InterruptedException ix) {
            result_listener.actionResultNofication(this, req_id_obj, 2);
            Thread.interrupted();
        }
    }

    // returns the computer name kept in a hidden property, or an empty string if it is not set
    public String getComputerName() {
        String computerName = "";
        Property hostname = getPropertyInternal("TWGNMOComputerName");
        if (hostname != null)
            computerName = hostname.getValue();

        return computerName;
    }

    // method to set the computer name of the system as a hidden property in this MO
    private void setComputerName(String computer_name) {
        try {
            Property hostname_property = new Property("TWGNMOComputerName", computer_name, 1);
            hostname_property.setHidden(true);
            setProperty(hostname_property);
            // when not a CAS MEP, also set the visible ComputerName property
            if (!isCASMEP()) {
                Property propertyToSet = new Property("ComputerName", computer_name, 1);
                super.setProperty(propertyToSet);
            }
        } catch (ResourceCollectionException rcx) {
            if (logger.isLoggable(Level.SEVERE))
                logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setComputerName", "Error setting computer name", rcx);
        }
    }

    private String getStateString() {
        String status = "UNKNOWN";
        switch(getState()) {
        case 1:
            status = "INDETERMINATE";
            break;
        case 2:
            status = "OFFLINEERR";
            break;
        case 3:
            status = "OFFLINE";
            break;
        case 4:
            status = "ONLINEERR";
            break;
        case 5:
            status = "ONLINE";
            break;
        case 6:
            status = "UNLICENSED";
            break;
        default:
            break;
        }
        return status;
    }

    private static void dumpSnidInformation(String title, TWGNativeManagedObject mo) {
        if (TWGRas.isDebugEnabled(4L)) {
            TWGRas.debug(4L, "SNID information for " + title + " with a name of " + mo.getName());
            IntKeyTable nodeTable = mo.getNativeNodeList();
            java.lang.Object[] snidSet = nodeTable.GetAllObjects();
            TWGRas.debug(4L, "--- Number of snid objects is " + snidSet.length);
            for (int i = 0; i < snidSet.length; i++) {
                SystemNodeItemData snid = (SystemNodeItemData) snidSet[i];
                TWGRas.debug(4L, "---  Object supports protocol " + snid.ProtocolName() + " snid address " + snid.ProtocolAddress());
                if (snid.IsOnline()) {
                    TWGRas.debug(4L, "---  Object is online");
                } else {
                    TWGRas.debug(4L, "---  Object is not online");
                }
                if (snid.IsKnownState()) {
                    TWGRas.debug(4L, "---  Object is in a known state");
                } else {
                    TWGRas.debug(4L, "---  Object is not in a known state");
                }
            }
            TWGRas.debug(4L, "---  Object state is " + mo.getStateString());
        }
    }

    /**
     * Once all clones exist, exchanges the node lists and unique ids of the next clone and its
     * base object; nothing changes if either object is missing or either node list is empty.
     */
    static void switchToNextSimulatedNode() {
        try {
            IntValueSet allNMOs = TWGManagedObjectFactory.getManagedObjectSetAsIds("com.syrerio.twg.engine.TWGNativeManagedObjectFactory", true);
            // if total number of native servicenodes * number of clones is less than or equal the number of managed objects...
            //    OK to switch to next simulated system
            if ((allNMOs.Length() - getNumClones()) * (TWGNativeManagedObjectFactory.getCloneCount() + 1) <= allNMOs.Length()) {
                if (TWGRas.isDebugEnabledH(4L)) {
                    TWGRas.debug(4L, "TWGNativeManagedObject.switchToNextSimulateNode:  cloning finished.  Make next clone a \"real\" system.");
                }
                int cnt = cloned_obj_ids.Length();
                TWGRas.debug(4L, "Number of cloned objects is " + cnt);
                if (cnt != 0) {
                    // Advances round-robin through the clone ids before reading, so with more than
                    // one clone the first swap uses index 1, not 0; the cnt check above keeps the
                    // modulo from dividing by zero.
                    cur_clone_index = (cur_clone_index + 1) % cnt;
                    long swap_uid = cloned_obj_ids.GetValue(cur_clone_index);
                    TWGNativeManagedObject clone_nmo = FindByUniqueID(swap_uid);
                    if (clone_nmo != null) {
                        // Locks are taken clone first, then real; any other code that holds both
                        // list locks must take them in the same order or the two can deadlock.
                        synchronized (clone_nmo.native_node_list_lock) {
                            IntKeyTable cloneNativeNodeList = clone_nmo.getNativeNodeList();
                            if (cloneNativeNodeList.Count() != 0) {
                                TWGRas.debug(4L, "Number of snids in cloned nmo list " + cloneNativeNodeList.Count());
                                long base_uid = clone_nmo.getBaseUniqueId();
                                TWGNativeManagedObject real_nmo = FindByUniqueID(base_uid);
                                if (real_nmo != null) {
                                    synchronized (real_nmo.native_node_list_lock) {
                                        IntKeyTable realNativeNodeList = real_nmo.getNativeNodeList();
                                        if (realNativeNodeList.Count() != 0) {
                                            TWGRas.debug(4L, "Number of snids in real nmo list " + realNativeNodeList.Count());
                                            TWGRas.debug(4L, "Swapping UID=" + Long.toHexString(base_uid) + " with UID=" + Long.toHexString(swap_uid));

                                            if (TWGRas.isDebugEnabled(4L)) {
                                                dumpSnidInformation("before clone", clone_nmo);
                                                dumpSnidInformation("before real", real_nmo);
                                            }

                                            // replace the nodelist of the real nmo with the nodelist of the clone
                                            real_nmo.setNativeNodeList(cloneNativeNodeList);

                                            // replace the nodelist of the clone nmo with the nodelist of the real
                                            clone_nmo.setNativeNodeList(realNativeNodeList);

                                            // swap the unique ids of the real and the clone nmo
                                            real_nmo.SetUniqueID(0, false, false);
                                            // The real object was set to 0 just above, so the
                                            // clone can take base_uid without two objects holding
                                            // the same id at once; reordering these three calls
                                            // breaks that.
                                            clone_nmo.SetUniqueID(base_uid, false, false);
                                            real_nmo.SetUniqueID(swap_uid, false, false);

                                            // After the lists and ids are swapped, each object
                                            // recomputes its path and attributes, is saved, then
                                            // has its state checked; a failed save is only logged
                                            // and the state check still runs.
                                            real_nmo.UpdateBestIPCPath();
                                            real_nmo.updateAttributes();
                                            try {
                                                real_nmo.saveAndUpdateIfNeeded();
                                            } catch (TWGPersistentObjectSaveException posx) {
                                                if (TWGRas.isTraceENGINE) {
                                                    TWGRas.error(4L, "Error saving real_nmo");
                                                }
                                            }
                                            real_nmo.CheckAndUpdateState();

                                            clone_nmo.UpdateBestIPCPath();
                                            clone_nmo.updateAttributes();
                                            try {
                                                clone_nmo.saveAndUpdateIfNeeded();
                                            } catch (TWGPersistentObjectSaveException posx) {
                                                if (TWGRas.isTraceENGINE) {
                                                    TWGRas.error(4L, "Error saving clone_nmo");
                                                }
                                            }
                                            clone_nmo.CheckAndUpdateState();

                                            if (TWGRas.isDebugEnabled(4L)) {
                                                dumpSnidInformation("after clone", clone_nmo);
                                                dumpSnidInformation("after real", real_nmo);
                                            }
                                        } else
                                            TWGRas.debug(4L, "real_nmo.native_node_list.count == 0");
                                    }

                                }
                            } else
                                TWGRas.debug(4L, "clone_nmo.native_node_list.count == 0");
                        }
                    }
                }
            } else {
                if (TWGRas.isDebugEnabledH(4L)) {
                    TWGRas.debugH(4L,
                                  "TWGNativeManagedObject.switchToNextSimulatedNode: not yet ready to switch clones.  total count number of systems expected = " +
                                  ((allNMOs.Length() - getNumClones()) * (TWGNativeManagedObjectFactory.getCloneCount() + 1)) + " total number of systems = " +
                                  allNMOs.Length() + " number of clones = " + getNumClones() + " number of clones per system = " +
                                  TWGNativeManagedObjectFactory.getCloneCount());
                }
            }
        } catch (ManagedObjectFactoryUnregisteredClassException MOFUnregisteredEx) {
            // Without the factory no swap happens; the call only logs.
            TWGRas.error(4L, "TWGNativeManagedObject.switchToNextSimulatedNode: no TWGNativeManagedObjectFactory registered!");
        }
    }

    static int getNumClones() {
        return cloned_obj_ids.Length();
    }

    @Override
    public void addDatabaseRecord() {
        // Does nothing while the database is inactive; the base record is written before the
        // native and OS rows.
        if (!TWGDatabase.isActive()) {
            return;
        }
        super.addDatabaseRecord();
        updateDatabaseRecord(false);
        updateOSDatabaseRecord(false);
    }

    private void updateDatabaseRecord(boolean update_only) {
        if (!TWGDatabase.isActive()) {
            return;
        }
        try {
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L, "updateDatabaseRecord for TWGNativeManagedObjectTable");
            }

            TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2","TWGSERVER");
            cmd.setAutoInventoryUpdateSignal(true);
            TWGDbStoreRow row = new TWGDbStoreRow("TWG_NATIVE_MO");
            // update_only is passed straight to the row.
            row.setUpdateOnly(update_only);
            row.addColumnValue("MANAGED_OBJ_ID",PersistID() );
            String a_t = "";
            int agentType = getAgentType();
            // Agent types other than 1 and 2 store an empty MO_TYPE.
            if (agentType == 1) {
                a_t = "Director_Agent";
            } else if (agentType == 2) {
                a_t = "Director_Server";
            }
            row.addColumnValue("MO_TYPE",a_t);
            String a_v = getAgentDisplayVersion();
            // A null version is stored as an empty string, not left out.
            if (a_v == null) {
                a_v = "";
            }
            row.addColumnValue("MO_VERSION",a_v);
            Date a_d = getAgentDate();
            // MO_DATE, MO_CODELEVEL and MO_ARCHTYPE are left out of the row when their source is
            // null or 0.
            if (a_d != null) {
                row.addColumnValue("MO_DATE",TWGDbDates.toGMTDateString(a_d));
            }
            // Zero-pads the hex id to 16 characters, e.g. 0x1A2B becomes "0000000000001a2b";
            // toHexString gives lowercase digits and no sign, so negative ids already have 16.
            String uuid_s = java.lang.Long.toHexString(this.UniqueID());
            int uuid_s_len = uuid_s.length();
            if (uuid_s_len < 16) {
               String pad = "0000000000000000";
               uuid_s = pad.substring(0,16-uuid_s_len) + uuid_s;
            }
            row.addColumnValue("MO_UNIQUE_ID",uuid_s);

            int agentVer = getAgentVer();
            if (agentVer != 0) {
                row.addColumnValue("MO_CODELEVEL",agentVer);
            }

            byte archType = this.getArchType();
            if (archType != 0) {
                // The arch type is shown by its name from the bundle for the default locale, key
                // "attrib.arch_type." plus the number; a missing key gives "".
                row.addColumnValue("MO_ARCHTYPE",nls_bundle.getString(Locale.getDefault(),"attrib.arch_type." + archType,""));
            }


            cmd.addRow(row);
            // Sent asynchronously; any failure below is only traced when engine tracing is on, and
            // the row is dropped.
            TWGNativeManagedObject.AddUpdateNativeManagedObjectCmd dbCmd = this.new AddUpdateNativeManagedObjectCmd(69633);
            cmd.setIntelByteBufferParms(dbCmd);
            TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(dbCmd);
        } catch (InvalidObjectIDException ioidx) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Invalid object ID in addDatabaseRecord()");
                TWGRas.error(4L, ioidx);
            }
        } catch (TWGDbException exception) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Database exception in addDatabaseRecord()");
                TWGRas.error(4L, exception);
            }
        } catch (BadServiceNodeImplException bsnie) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Bad servicenode implException in addDatabaseRecord()");
                TWGRas.error(4L, bsnie);
            }
        } catch (ServiceNodeClosedException snce) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Servicenode Closed Exception in addDatabaseRecord()");
                TWGRas.error(4L, snce);
            }
        } catch (ServiceNodeException sne) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Servicenode Exception in addDatabaseRecord()");
                TWGRas.error(4L, sne);
            }
        } catch (InterruptedException ie) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Interrupted Exception in addDatabaseRecord()");
                TWGRas.error(4L, ie);
            }
        }
    }

    private void updateOSDatabaseRecord(boolean update_only) {
        if (!TWGDatabase.isActive()) {
            return;
        }
        try {
            if (TWGRas.isTraceENGINE) {
                TWGRas.debug(4L, "updateOSDatabaseRecord for TWGOperatingSystemTable");
            }
            TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2","TWGSERVER");
            cmd.setAutoInventoryUpdateSignal(true);
            TWGDbStoreRow row = new TWGDbStoreRow("TWG_OPERATING_SYSTEM");
            row.setUpdateOnly(update_only);
            row.addColumnValue("MANAGED_OBJ_ID",PersistID() );
            // One OS row per object, always at index 1.
            row.addColumnValue("OP_SYS_INDEX",1);
            //Now fill in the OS unique stuff
            boolean no_hit = false;
            String os_ver_str = os_maj_ver + "." + os_min_ver;
            // With no OS type nothing is sent, not even the MANAGED_OBJ_ID row; os_type starts as
            // "".
            if (os_type == null || os_type.equals("")) {
                TWGRas.debug(4L, "TWGNativeManagedObject.updateOSDatabaseRecord.os_typ=null!");
                return;
            }
            if (os_type.equals("OS2")) {
                row.addColumnValue("OP_SYS_NAME","OS2");
                row.addColumnValue("OP_SYS_TYPE","OS2");
                if (os_min_ver < 10) {
                    os_ver_str = os_maj_ver + ".0" + os_min_ver;
                }
            } else if (os_type.equals("WINDOWS") || os_type.equals("WINDOWS_9X")) {
                // Example: 3.x gives WIN31, 4.0 WIN95, 4.10 WIN98; 4.90 and any major above 4 give
                // WINME.
                if (os_maj_ver < 4) {
                    row.addColumnValue("OP_SYS_NAME","WIN31");
                    row.addColumnValue("OP_SYS_TYPE","WINDOWS");
                } else if (os_maj_ver == 4 && os_min_ver < 10) {
                    row.addColumnValue("OP_SYS_NAME","WIN95");
                    row.addColumnValue("OP_SYS_TYPE","WINDOWS_9X");
                } else if (os_maj_ver == 4 && os_min_ver < 20) {
                    row.addColumnValue("OP_SYS_NAME","WIN98");
                    row.addColumnValue("OP_SYS_TYPE","WINDOWS_9X");
                } else {
                    row.addColumnValue("OP_SYS_NAME","WINME");
                    row.addColumnValue("OP_SYS_TYPE","WINDOWS_9X");
                }
            } else if (os_type.equals("NETWARE")) {
                row.addColumnValue("OP_SYS_NAME","NETWARE");
                row.addColumnValue("OP_SYS_TYPE","NETWARE");
            } else if (os_type.equals("OS400")) {
                row.addColumnValue("OP_SYS_NAME","OS400");
                row.addColumnValue("OP_SYS_TYPE","OS400");
                row.addColumnValue("OP_SYS_MAJ_VER",os_maj_ver);
                row.addColumnValue("OP_SYS_MIN_VER",os_min_ver);
                os_ver_str ="V" + os_maj_ver + "R" + os_min_ver;
            } else if (os_type.equals("AIX")) {
                row.addColumnValue("OP_SYS_NAME","AIX");
                row.addColumnValue("OP_SYS_TYPE","AIX");
            } else if (os_type.equals("HPUX")) {
                row.addColumnValue("OP_SYS_NAME","HPUX");
                row.addColumnValue("OP_SYS_TYPE","HPUX");
            } else if (os_type.equals("SOLARIS")) {
                row.addColumnValue("OP_SYS_NAME","SOLARIS");
                row.addColumnValue("OP_SYS_TYPE","SOLARIS");
            } else if (os_type.equals("DYNIX")) {
                row.addColumnValue("OP_SYS_NAME","DYNIX");
                row.addColumnValue("OP_SYS_TYPE","DYNIX");
            } else if (os_type.equals("LINUX")) {
                row.addColumnValue("OP_SYS_NAME","LINUX");
                row.addColumnValue("OP_SYS_TYPE","LINUX");
            } else if (os_type.equals("SCOUNIX")) {
                row.addColumnValue("OP_SYS_NAME","SCOUNIX");
                row.addColumnValue("OP_SYS_TYPE","SCOUNIX");
            } else if (os_type.equals("UNIXWARE")) {
                // Major version 8 and above is named OPENUNIX; the type stays UNIXWARE.
                if (os_maj_ver < 8) {
                    row.addColumnValue("OP_SYS_NAME","UNIXWARE");
                } else {
                    row.addColumnValue("OP_SYS_NAME","OPENUNIX");
                }
                row.addColumnValue("OP_SYS_TYPE","UNIXWARE");
            } else if (os_type.equals("WINDOWS_NT")) {
                // Example: 4.x gives WINNT, 5.0 WIN2000, 5.2 WIN2003, 5.1 WINXP.
                if (os_maj_ver < 5) {
                    row.addColumnValue("OP_SYS_NAME","WINNT");
                } else if (os_min_ver < 1) {
                    row.addColumnValue("OP_SYS_NAME","WIN2000");
                } else if (os_min_ver == 2) {
                    row.addColumnValue("OP_SYS_NAME","WIN2003");
                } else {
                    row.addColumnValue("OP_SYS_NAME","WINXP");
                }
                row.addColumnValue("OP_SYS_TYPE","WINDOWS_NT");
            } else  {
                // An unrecognised OS type also sends no row.
                no_hit = true;
            }
            if (!no_hit) {
               row.addColumnValue("OP_SYS_PRIMARY","TRUE");
               // The version column is always major.minor here.
               row.addColumnValue("OP_SYS_VERSION",os_maj_ver + "." + os_min_ver);
               cmd.addRow(row);
               TWGNativeManagedObject.AddUpdateNativeManagedObjectCmd dbCmd = this.new AddUpdateNativeManagedObjectCmd(69633);
               cmd.setIntelByteBufferParms(dbCmd);
               TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(dbCmd);
            }
        } catch (InvalidObjectIDException ioidx) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Invalid object ID in addOSDatabaseRecord()");
            }
        } catch (TWGDbException exception) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Database exception in addOSDatabaseRecord()");
            }
        } catch (BadServiceNodeImplException bsnie) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Bad servicenode implException in addOSDatabaseRecord()");
            }
        } catch (ServiceNodeClosedException snce) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Servicenode Closed Exception in addOSDatabaseRecord()");
            }
        } catch (ServiceNodeException sne) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Servicenode Exception in addOSDatabaseRecord()");
            }
        } catch (InterruptedException ie) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Interrupted Exception in addOSDatabaseRecord()");
            }
        }
    }

    /**
     * Writes rows only for objects whose PersistID is not already in TWG_NATIVE_MO; if no id set
     * is returned, nothing is written. Objects whose id is invalid are skipped.
     */
    public static void synchronizedObjectWithDatabase() throws TWGDbException {
        IntValueSet db_moids = getDbMoids("TWG_NATIVE_MO");
        if (db_moids != null) {
            Object[] moids = common_obj_list.GetAllObjects();
            for (int i=0; i<moids.length; i++) {
                try {
                    // common_obj_list is expected to hold only native managed objects; anything
                    // else fails this cast.
                    TWGNativeManagedObject tmo = (TWGNativeManagedObject)moids[i];
                    if (db_moids.Find(tmo.PersistID()) == -1) {
                        tmo.updateDatabaseRecord(false);
                        tmo.updateOSDatabaseRecord(false);
                    }
                } catch (InvalidObjectIDException ioidx) {
                    // ignore
                }
            }
        }
    }

    /**
     * Inner class, so each command belongs to the object that built it; completion only logs the
     * return code.
     */
    class AddUpdateNativeManagedObjectCmd extends Command {
        public AddUpdateNativeManagedObjectCmd(final int cc) {
            super(cc);
            SetDestinationAddress("TWGDbUpdate");
            // 1,800,000 ms is 30 minutes.
            SetTimeOut(1800000);
        }

        public void CommandComplete() {
            TWGRas.debug(4L,
                         "TWGNativeManagedObject:AddUpdateNativeManagedObjectCmd: Added native managed object with return code : " + ReturnCode());
        }
    }

    /**
     * Fired by the timer and only moves the uid onto the worker queue, so the name lookups run on
     * the queue threads, not the timer thread. It holds the uid, not the object, so a removed
     * object is simply not found later.
     */
    private static class IPHostTimerElement implements TWGQueueElement {
        long uid;

        IPHostTimerElement(long uid) {
            this.uid = uid;
        }

        public void process(int qType) {
            iphost_work_queue.enqueue(new IPHostQueueElement(uid));
        }
    }

    private static class IPHostQueueElement implements QueueElement {
        long uid;

        IPHostQueueElement(long uid) {
            this.uid = uid;
        }

        @Override
        public void process(int qType) {
            // The object is looked up by uid on each pass; if it is gone, nothing is resolved and
            // the cycle stops.
            TWGNativeManagedObject nmo = FindByUniqueID(uid);
            if (nmo != null) {
                boolean changed = false;
                HashMap tmpMap = new HashMap(nmo.hostnameMap.size());
                Object[] nodes = nmo.getNativeNodeList().GetAllObjects();
                for (int i = 0; i < nodes.length; i++) {
                    SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
                    // Only resolve IP addresses, if address starts with "$UID00000000" then look up not needed...
                    if (snid.ProtocolName().startsWith("TCPIP") && !snid.ProtocolAddress().startsWith("$UID")) {
                        try {
                            TWGRas.debug(4L, "TWGNativeManagedObject.UpdateIPHostElement.process Getting hostname for: " + snid.ProtocolAddress());
                            InetAddress addr = InetAddress.getByName(snid.ProtocolAddress());
                            if (addr != null) {
                                String hostnm = addr.getHostName();
                                TWGRas.debug(4L, "TWGNativeManagedObject.UpdateIPHostElement.process Resolved hostname: " + hostnm);
                                // Drops one trailing dot from a fully qualified name, e.g.
                                // "host.example.com." becomes "host.example.com", so the same host
                                // does not count as changed.
                                if ((hostnm.lastIndexOf('.') == hostnm.length() - 1)) {
                                    hostnm = hostnm.substring(0, hostnm.length() - 1);
                                }
                                tmpMap.put(snid.ProtocolAddress(), hostnm);
                                String currentHostname = (String) nmo.hostnameMap.get(snid.ProtocolAddress());
                                if (currentHostname == null || !currentHostname.equals(hostnm)) {
                                    changed = true;
                                }
                            }
                        } catch (UnknownHostException uhx) {
                            TWGRas.debug(4L, "TWGNativeManagedObject.UpdateIPHostElement.process UnknownHostException for: " + snid.ProtocolAddress() + ", exception:" + uhx);

                        } catch (IllegalArgumentException iae) {
                            TWGRas.debug(4L, "TWGNativeManagedObject.UpdateIPHostElement.process illegal argument exception: " + iae);
                        }
                    }
                }
                // tmpMap holds only addresses resolved this pass; if no entry is new or different
                // but the map shrank, an address was dropped or failed to resolve, which also
                // counts as a change.
                if (!changed && (nmo.hostnameMap.size() > tmpMap.size()))
                    changed = true;
                // The map is rebuilt from this pass alone, so addresses that no longer resolve
                // lose their hostname.
                nmo.hostnameMap.clear();
                nmo.hostnameMap.putAll(tmpMap);
                if (changed) {
                    // Notify and raise the shadow version only when some hostname changed.
                    nmo.ObjectChangedNotify(6);
                    nmo.UpdateShadowVersion();
                }
                //Requeue the item
                // once per 12 hours, handled by the TWGQueueTimer
                TWGQueueTimer.enqueue(new IPHostTimerElement(uid), 1000L * 60 * 60 * 12, false);
            }
            if (TWGRas.isDebugEnabledH(4L)) {
                TWGRas.debug(4L,
                             "TWGNativeManagedObject.IPHostQueueElement.process Remaining queued elements: " + (iphost_work_queue.elements() - 1L));
            }
        }
    }


	@Override
	protected void updateLegacyModel(PropertyHintList propertyList)
	{
		DataValue value = getAttributeValue("NativeMO.path", null);

		// We only need to update the model with an IPC CAS access point path
		// if one is not set.
		if (value == null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "TWGNativeManagedObject.updateLegacyModel IPC Path is not set");
			}

			// need to fill in some IPC path info
			List<ResourceInstance> saps = getServiceAccessPoints("CAS");

			if(saps == null || saps.size()<1) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "TWGNativeManagedObject.updateLegacyModel No CAS SAP was found");
				}
			}
			else {
				// We just take the path from the first one, even if there are
				// multiple.
				ResourceInstance sap = saps.iterator().next();
				Property property = sap.getProperty("IPCPath");
				if (property != null) {
					String path = (String)property.getValueObject();
					if (path != null) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "TWGNativeManagedObject.updateLegacyModel "
								+ "Setting IPC Path for CAS to: "+path);
						}
						// Only best_path is set here; the NativeMO.path attribute is left
						// untouched. A later call that still finds the attribute null repeats this
						// lookup.
						best_path = path;
					}
				}
			}
		}
		else {
			if (logger.isLoggable(Level.FINEST)) {
				// A present NativeMO.path value is assumed to be a TWGString here.
				logger.log(Level.FINEST, "TWGNativeManagedObject.updateLegacyModel IPC Path is already set to: "
						+ ((TWGString)value).getValue());
			}
		}
	}

	@Override
	public int getDefaultPort()
	{
		return 14247;
	}

	/**
	 * The protocol name is specified by the extension's
	 * configuration entry
	 *
	 * @return the protocol name
	 */
	@Override
	public String getProtocol()
	{
		return PROTOCOL_NAME;
	}

	/**
	 * The weights are specified by the extension's
	 * configuration entry
	 *
	 * @param weight_type the type of the weight of interest
	 *
	 * @return the weight value of the type of interest
	 */
	@Override
	public int getWeighting(int weight_type)
	{
		// Only weight types 10, 20 and 30 are recognised. Any other type returns -1, the same
		// value as an unset weight.
		switch(weight_type) {
		case 10:
			return PROTOCOL_ACCESS_WEIGHT;
		case 20:
			return PROTOCOL_QUERY_WEIGHT;
		case 30:
			return PROTOCOL_MGMT_WEIGHT;
		default:
		}

		return -1;
	}

	/**
	 * Incrementing the count of callers that have initiated a
	 * lite query. Decrementing the count of callers that have
	 * received responses from their lite queries
	 *
	 * @param increase a boolean that indicates if the count is
	 * being incremented or decremented
	 *
	 * @return a boolean that indicates if an update query should
	 * be run
	 */
	protected boolean trackLiteQueryCount(boolean increase)
	{
		boolean rc = false;

		// The count never goes below zero: a decrement at zero is clamped back to zero and reports
		// false. The result is true only when the count was positive before the decrement. For
		// example, with a count of 2 a decrement returns true and leaves 1; with a count of 0 it
		// returns false and leaves 0.
		synchronized(liteQueryCountLock) {
			if(increase) {
				liteQueryCount++;
			}
			else {
				// Any time we transition from "count > 0"
				// an update query should be run
				if(liteQueryCount > 0) {
					rc = true;
				}
				liteQueryCount--;
				if(liteQueryCount < 0) {
					liteQueryCount = 0;
				}
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "TWGNativeManagedObject.updateLiteQueryCount.Update? "+rc+" count "+liteQueryCount);
			}
		}

		return rc;
	}


	/**
	 * Pings the managed object identified by the OID in the property list
	 * and reports the outcome.
	 *
	 * @param accessInfo the access info of the access point
	 * @param level the query level
	 * @param propertyList the property hints, holding the OID
	 *
	 * @return status of the query.
	 */
	@Override
	public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList)
	{
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Running query via IPC Access Point in TWGNMO. access Info ="+accessInfo);
		}

		ResourceCollectionStatus status = new ResourceCollectionStatus();

		// Only levels 1 and 2 run a ping. Every other level reports 4 without contacting the
		// endpoint.
		if(level == 1 ||
				level == 2) {

			Long oid = (Long) propertyList.getAttributeValue("OID");
			if(oid == null) {

				logger.log(Level.FINEST, "TWGNativeManagedObject.query.Failed.OID is null");
				status.setOverallStatus(3);

				return status;
			}

			List<IManageableElement> mos = USMSManageableElementService.getInstance().getByID(Collections.singletonList(oid));

			Object semaphore = new Object();
			ManageableEndpointQueryListener mepListener = new ManageableEndpointQueryListener(semaphore);

			if(mos != null && !mos.isEmpty()) {
				TWGManagedObject mo =  (TWGManagedObject) mos.get(0);
				if(!(mo instanceof TWGNativeManagedObject)){
					logger.log(Level.SEVERE,
							"INTERNAL ERROR: TWGNativeManagedObject expected for query, but got: {0}",mo);

					// Success of the query was not known, return a failure.
					status.setOverallStatus(3);

					return status;
				}

				// Make up an ID for request. It doesn't matter, we ignore it anyway
				String reqID = "TWGNMO**"+System.currentTimeMillis();

				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "TWGNativeManagedObject.query.Calling IPC SAP query to "+mo.getName());
				}

				// The lock is held across startPing and wait, so a notifier that synchronizes on
				// the same semaphore cannot notify before wait releases the lock.
				synchronized(semaphore) {
					TWGManagedObject.startPing(mo, reqID, mepListener);
					try {
						// A queryTimeout of 0 makes this wait with no time limit. When the wait
						// ends by timeout or interrupt, the result is whatever the listener holds
						// at that point.
						semaphore.wait(queryTimeout);
					} catch (InterruptedException e) {
						TWGRas.error(4L,"Exception " +e.getMessage());
					}
				}
				logger.fine("Done from IPC SAP query, result: "+mepListener.getResult());

				int result = mepListener.getResult();

				if (result == 0) {

					// The lite count is incremented on the target object rather than on this one,
					// so the target's next isUpdateQuery reports an update.
					if(level == 2) {
						((TWGNativeManagedObject)mo).trackLiteQueryCount(true);

						// this is a lite query,
						// we need to fill the propertylist out with important properties
						// we got back based on the current records
						TWGNativeManagedObject twgnmo = (TWGNativeManagedObject) mo;
						twgnmo.doCIMStuffInQuery(propertyList);
					}

					status.setOverallStatus(1);

				} else {
					status.setOverallStatus(3);

					logger.log(Level.FINEST, "TWGNativeManagedObject.Query.Failed.");
				}
			} else {
				// In this branch the overall status is never set, so the caller gets the status as
				// it was constructed.
				logger.log(Level.FINEST, "TWGNativeManagedObject.Query.No managedObject found to query.");
			}
		} else {
			status.setOverallStatus(4);

			TWGRas.debug(4L, "TWGNativeManagedObject.Query.NOT_APPLICABLE.");
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Query result from IPC Access Point in TWGNMO "+status.getOverallStatus());
		}

		return status;
	}

	/**
	 * getProperty
	 *
	 * Returns the property whose attribute id and locale are given
	 *
	 * @param propID The attribute id
	 * @param local The Locale of the property to retrieve
	 * @return Property The property from this manageable endpoint
	 */
	@Override
	public Property getProperty(String propID, Locale local) {
		try {
			if("IsRevokeAccessSupported".equals(propID)) {
				// This property is answered locally with 0 and never read through super.
				return new RevokeAccessSupportedProperty(Integer.valueOf(0), local);
			}
			return super.getProperty(propID, local);
		}
		catch (ResourceCollectionException ex) {
			TWGRas.debug(4L, "TWGNMO.gein pitProperty "+ ex.toString());
			ex.printStackTrace();
			// Callers receive null instead of an exception when the property cannot be read.
			return null;
		}
	}

	/**
	 * getOSTypeId
	 *
	 * Returns the Operating System type id for this managed object
	 *
	 * @return int The Operating System type id for this managed object
	 */
	public int getOSTypeId()
	{
		// The result is the index of os_type within os_type_codes. No match returns 0, which
		// cannot be told apart from a match at index 0.
		for (int i=0;i<os_type_codes.length;i++)
		{
			if(os_type_codes[i].equals(os_type))
				return i;
		}
		return 0;
	}

	/**
	 * getOSMajorVersion
	 *
	 * Returns the OS major version for the Operating System type for this managed object
	 *
	 * @return int The OS major version for the Operating System type for this managed object
	 */
	public int getOSMajorVersion()
	{
		return os_maj_ver;
	}

	/**
	 * getOSMinorVersion
	 *
	 * Returns the OS minor version for the Operating System type for this managed object
	 *
	 * @return int The OS minor version for the Operating System type for this managed object
	 */
	public int getOSMinorVersion()
	{
		return os_min_ver;
	}

	private long getUniqueIDFromResource(String accessInfo)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("RemoteServiceAccessPoint");
		buffer.append(".");
		buffer.append("AccessInfo");
		buffer.append(" = '");
		buffer.append(accessInfo);
		buffer.append("'");
		// For an accessInfo of abc, the filter reads RemoteServiceAccessPoint.AccessInfo = 'abc'.
		ResourceListCriteria resLC = new ResourceListCriteria("RemoteServiceAccessPoint", null, buffer.toString());
		try
		{
			BaseResourceCachingService resCacheService = BaseResourceCachingService.getInstance();
			ResourceInstance[] resources = resCacheService.getResources(resLC);
			if (resources != null && resources.length > 0)
			{
				Property property = resources[0].getProperty("SystemId");
				if(property != null && property.getValueObject() != null) {
					// Only the first matching resource is used. The method returns -1 when nothing
					// matches, when SystemId is absent, or when the cache throws, and revokeAccess
					// treats -1 as failure.
					return (Long)property.getValueObject();
				}
			}
		}
		catch (ResourceCachingException e)
		{
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Codes 0 to 4 pass through unchanged, and 5 and 6 both become 5. Any other code becomes 2;
	 * for example, 6 maps to 5 and 9 maps to 2.
	 */
	private int mapTWGManagedObjectActionListenerResult(int result)
	{
		switch (result){
		case 0:
			return 0;
		case 1:
			return 1;
		case 2:
			return 2;
		case 3:
			return 3;
		case 4:
			return 4;
		case 5:
		case 6:
			return 5;
		}

		return 2;
	}

	@Override
	public int requestAccess(String accessInfo, String uid, String pwd, PropertyHintList propertyList)
	{
		// create the resource query to find the resource instance
		StringBuffer b = new StringBuffer();
		b.append("RemoteServiceAccessPoint.AccessInfo = '");
		b.append(accessInfo);
		b.append("'");

		ResourceListCriteria resLC = new ResourceListCriteria();

		ResourceFilter osResF = new ResourceFilter("OperatingSystem");

		RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);

		RelationshipFilter relF = new RelationshipFilter("accessedVia");
		relF.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint", null, b.toString()));
		relFC.addRelationshipFilter(relF);
		osResF.addRelationshipFilterClause(relFC);

		resLC.addResourceFilter(osResF);

		logger.log(Level.FINEST, "NMO RA Criteria " + resLC.toString());

		ResourceInstance[] resources;
		try {
			resources = BaseResourceCachingService.getInstance().getResources(resLC);
		} catch (ResourceCachingException e1) {
			return 2;
		}

		if (resources != null && resources.length > 0)
		{
			// Only the first OperatingSystem reached through a matching access point is
			// considered.
			ResourceInstance resource = resources[0];
			// get the GUID property to be used to find the endpoint
			Property property = resource.getProperty("GUID");
			if(property != null) {
				String guid = (String)property.getValueObject();
				logger.log(Level.FINEST, "NMO GUID is {0}", guid);
				List<IManageableElement> meps = USMSManageableElementService.getInstance().getByGUID(guid);
				if(meps != null && meps.size() > 0) {
					// When several endpoints share the GUID, only the first is used.
					IManageableElement mep = meps.get(0);
					if(mep instanceof TWGNativeManagedObject) {
						logger.log(Level.FINEST, "Found NMO");
						TWGManagedObject mo =  (TWGManagedObject) mep;

						// Make up an ID for request. It doesn't matter, we ignore it anyway
						String reqID = "TWGNMO**"+System.currentTimeMillis();

						Object semaphore = new Object();
						ManageableEndpointActionListener mepListener = new ManageableEndpointActionListener(semaphore);

						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "TWGNativeManegedObject.requestAccess.Calling IPC SAP request access to {0}", mo.getName());
						}

						// Holding the semaphore while starting the request makes
						// actionResultNofication, which locks the same object, block until wait
						// releases it. The result therefore cannot be posted between the call and
						// the wait.
						synchronized(semaphore) {
							mo.requestAccess(uid, pwd, reqID, mepListener);
							try {
								// The wait is limited to 120000 ms, which is two minutes. If no
								// notification arrives in that time, the listener still holds its
								// initial 2, so the request reports 2.
								semaphore.wait(120000);
							} catch (InterruptedException e) {
								logger.throwing("com.syrerio.twg.engine.TWGNativeManagedObject", "requestAccess", e);
							}
						}

						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "Done from IPC SAP request access, result: "+mepListener.getResult());
						}

						int result = mapTWGManagedObjectActionListenerResult(mepListener.getResult());

						// If its a success, return the real success result, as
						// we have already communicated with the endpoint
						if (result == 0) {
							// add a default subscription if not fakeagents run
							if(isFakeAgents == 0) {
								logger.log(Level.FINEST, "Setting up default subscription all namespaces");
								com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
							}

							logger.log(Level.FINEST, "Adding IPC credentials to the CTS");

							// IPC does not actually use any CTS client credentials,
							// but request access will fail is no credentials have been created
							// So we just put some dummy credentials in the client cts.
							PasswordCredential credential = new PasswordCredential(pwd.toCharArray());
							addCredential(accessInfo, "DUMMY_CREDENTIAL", credential);

							logger.log(Level.FINEST, "Finished IPC adding credentials to the CTS");

							// The caller sees 7 only after the subscription step and the
							// placeholder credential have both completed.
							return 7;
						}
						// If it wasn't a success, return whatever result we got
						return result;
					} // end - this endpoint is a TWGNMO
					else {
						logger.log(Level.SEVERE,
								"INTERNAL ERROR: TWGNativeManagedObject expected for request access, but got: {0}",mep);

						return 5;
					}
				}
			} // GUID is not null
		} // end of found some resources
		else {
			logger.log(Level.FINEST, "No resources found");
		}

		return 2;
	} // end of requestaccess

	@Override
	public int revokeAccess(String accessInfo)
	{
		long uniqueId = getUniqueIDFromResource(accessInfo);
		if(uniqueId == -1)
		{
			logger.log(Level.FINEST, "TWGNativeManagedObject.revokeAccess.Failed.uid is null");
			return 5;
		}
		logger.log(Level.FINEST, "TWGNativeManagedObject.revokeAccess.uid="+uniqueId);

		TWGRas.debug(4L, "Setting revoke access to true");

		// Every object whose uniqueid matches is marked as IPC access denied, not just the first
		// one.
		List  mos = TWGManagedObject.FindByAttributeValue(TWGNativeManagedObject.class.getName(),
				"NativeMO.uniqueid",new TWGLong(uniqueId));

		Iterator iter = mos.iterator();
		while(iter.hasNext()) {
			TWGManagedObject mo =  (TWGManagedObject) iter.next();

			if( mo instanceof TWGNativeManagedObject) {
				TWGNativeManagedObject twgnmo = (TWGNativeManagedObject) mo;
				twgnmo.setIPCAccessDenied(accessInfo, true);
			}
			else {
				logger.log(Level.SEVERE, "TWGNativeManagedObject.revokeAccess.Object is not an NMO");
			}
		}

		// cleanup subscription
		try {
			logger.log(Level.FINEST, "Removing default subscription for " + accessInfo);

			if(isFakeAgents == 0) {
				com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
			}
		} catch (Exception e) {
			logger.throwing("com.syrerio.twg.engine.TWGNativeManagedObject", "revokeAccess", e);
		}

		// clear out the credentials from CTS in case they were created
		logger.log(Level.FINEST, "Removing IPC credentials");
		// This runs even if requestAccess never created credentials.
		removeAllCredentials(accessInfo);

		return 0;
	}

	/*
	 * We get passed configuration entries that describe the bundle (see plugin.xml)
	 */
	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data)
	throws CoreException {
		String protocol = config.getAttribute("protocol");
		String accessWeightString = config.getAttribute("accessweight");
		String queryWeightString = config.getAttribute("queryweight");
		String mgmtWeightString = config.getAttribute("mgmtweight");

		// Missing attributes are only logged here. A missing weight still fails below, because
		// Integer.parseInt(null) throws NumberFormatException. A missing protocol alone leaves
		// PROTOCOL_NAME null.
		if(protocol == null || accessWeightString == null || queryWeightString == null || mgmtWeightString == null) {
			logger.log(Level.SEVERE, "Invalid plugin.xml: No protocol name or weight specified");
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}",
					new Object[]{protocol, accessWeightString, queryWeightString, mgmtWeightString});
		}

		int accessWeight = -1;
		int queryWeight = -1;
		int mgmtWeight = -1;
		try {
			accessWeight = Integer.parseInt(accessWeightString);
			queryWeight = Integer.parseInt(queryWeightString);
			mgmtWeight = Integer.parseInt(mgmtWeightString);
		}
		catch (NumberFormatException ex) {
			logger.log(Level.SEVERE, "Invalid plugin.xml: weight is not an integer");
			throw ex;
		}

		// The statics are assigned only after all three weights parse, so a bad weight leaves the
		// earlier values in place. Because they are static, every instance shares the values from
		// the last call.
		PROTOCOL_NAME = protocol;
		PROTOCOL_ACCESS_WEIGHT = accessWeight;
		PROTOCOL_QUERY_WEIGHT = queryWeight;
		PROTOCOL_MGMT_WEIGHT = mgmtWeight;
	}

	private class ManageableEndpointActionListener implements TWGManagedObjectActionListener {
		private Object semaphore;
		/**
		 * The initial value 2 is what getResult returns when no notification has arrived.
		 */
		private int result = 2;

		public ManageableEndpointActionListener(Object semaphore) {
			this.semaphore = semaphore;
		}

		@Override
		public void actionResultNofication(TWGManagedObject mo, Object req_id_obj, int result) {
			synchronized(semaphore) {
				// store the result before waking the waiting caller
				this.result = result;
				semaphore.notifyAll();
			}
		}
		public int getResult() {
			return result;
		}
	}

	public void updateSAPCommunicationStateAsync(String accessInfo, int commStatus)
	{
		// Use the accessInfo to find the corresponding SAP resource and update that.
		ResourceInstance sap = getServiceAccessPointsForAccessInfo(accessInfo);

		if(sap != null)
		{
			try
			{
				// set the commState
				sap.setProperty(new CommunicationStateProperty(Integer.valueOf(commStatus), Locale.getDefault()));
				// Change the OpStatus as well
				int opStatus = 13;
				// A communication state of 2 maps to operational status 11; any other value maps
				// to 13.
				if(2 == commStatus)
					opStatus = 11;
				sap.setProperty(new OperationalStatusProperty(Integer.valueOf(opStatus), Locale.getDefault()));
				// commit this back to the cache
				BaseResourceCachingService.getInstance().changeResource(sap);
				// set the communication state on the Default Endpoint
				DefaultSAPManageableEndpoint.updateMEPCommunicationState(this,getServiceAccessPoints());
			}
			catch (ResourceCollectionException e)
			{
				logger.log(Level.SEVERE, "Exception while trying to create a CommunicationStateProperty", e);
			}
			catch (ResourceCachingException e)
			{
				logger.log(Level.SEVERE, "Exception while trying to update SAP CommunicationState", e);
			}
		}
	}

	/**
	 * Determines if the TWGNMO should send more updates
	 *
	 * @return boolean If true, the code is in a position to send updates
	 */
	public boolean isUpdateQuery()
	{
		boolean shouldUpdate = false;

		synchronized(accessStateChangeLock) {

			// The flag is set once per instance, so only the first call reports an update for this
			// reason.
			if(!firstUpdatePerformed) {
				// the first call always reports an update
				logger.log(Level.FINEST, "isUpdateQuery.FirstUpdate detected");

				firstUpdatePerformed = true;

				shouldUpdate = true;
			}

			if(accessStateChanged) {
				logger.log(Level.FINEST, "isUpdateQuery.AccessStateChange detected");

				// The flag is cleared as it is reported, so each access state change yields a
				// single update.
				accessStateChanged = false;

				shouldUpdate = true;
			}
		}

		// The lite query count is always updated here; outstanding lite
		// queries only decide the result when there is no other reason
		// to update.
		boolean isLiteQueryOutstanding = trackLiteQueryCount(false);
		// trackLiteQueryCount has already run at this point, so the count has been decremented
		// even when the result was already true.
		if(!shouldUpdate) {
			shouldUpdate = isLiteQueryOutstanding;
		}

		logger.log(Level.FINEST, "isUpdateQuery.ShouldUpdate is "+shouldUpdate);

		return shouldUpdate;
	}

	/**
	 * Turns this MEP from an IPC agent into a CAS agent. The order matters: drop the credentials,
	 * tear down the native engine objects under the per-MEP lock, zero the agent version and
	 * product data, remove the old IPC SAP from the caching service, then clear the SAP cache. The
	 * ipcSAP must carry a SAPAccessInfo property.
	 */
	public void ipcToCASUpgrade(ResourceInstance ipcSAP) {
		is_IPC_To_CAS_Upgrade = true;
		String accessInfo= (String) ipcSAP.getProperty("SAPAccessInfo").getValueObject();
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Start: {0}", accessInfo); //$NON-NLS-1$
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Removing credentials for: {0}", accessInfo); //$NON-NLS-1$			
		}
		this.removeAllCredentials(accessInfo);
		
		// Remove all engine objects, this makes it look like the MEP was removed.
		String id = getResourceReference().getResourceId();
		TWGNativeManagedObjectMorph mepMorph = TWGNativeManagedObjectMorph.getInstance();
		ReentrantLock mepLock = mepMorph.getMEPLock(id);
		try {
			mepLock.lock();
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Got lock: {0}", accessInfo); //$NON-NLS-1$			
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Simulating Destroy: {0}", accessInfo); //$NON-NLS-1$			
			}
			// Sends one async command per native node tag, so that the native side sees the MEP as
			// destroyed. A failed send is logged and the loop goes on with the next tag.
			int[] tags = getNativeNodeList().GetAllKeys();

			for (int i = 0; i < tags.length; i++) {
				Command cmd = new Command(7L);
				cmd.SetDestinationAddress("NetMgr");

				// Each command takes two 4-byte parameters written with IntelByteBuffer, in this
				// order: the node tag, then the group tag.
				byte ibuff[] = new byte[4];
				IntelByteBuffer.WriteLONG(ibuff, tags[i], 0);
				cmd.AttachInputParm(ibuff);

				ibuff = new byte[4];
				IntelByteBuffer.WriteLONG(ibuff, TWGNativeManagedObjectFactory.GetTWGGroupTag(), 0);
				cmd.AttachInputParm(ibuff);

				try {
					TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(cmd);
				} catch (ServiceNodeException snx) {
					logger.log(Level.SEVERE,"TWGNativeManagedObject.ipcToCASUpgrade.Exception sending service node command\n", snx); //$NON-NLS-1$
				} catch (InterruptedException ix) {
					logger.log(Level.SEVERE,"TWGNativeManagedObject.ipcToCASUpgrade.InterruptedException\n", ix); //$NON-NLS-1$
				}
			}
			long unique_id = UniqueID();
			// Only a cloned object, whose unique id differs from its base id, is dropped from the
			// shared cloned id set. The base object's entry stays.
			if (getBaseUniqueId() != unique_id) {
				// Only drop it from the list of cloned objects.
				cloned_obj_ids.RemoveValue(unique_id);
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Simulating Delete: {0}", accessInfo); //$NON-NLS-1$			
			}			
		} finally {
			mepLock.unlock();
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Returned lock: {0}", accessInfo); //$NON-NLS-1$			
			}			
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Resetting some db values: {0}", accessInfo); //$NON-NLS-1$			
		}
		this.setAgentVer(0);

		this.setAgentDispVer(0);
		
		// reset the agent product data
		byte invalidProdata = Integer.valueOf(0).byteValue();
		this.setAgtProdOemId(invalidProdata);
		this.setAgtProdVer(invalidProdata);
		this.setAgtProdId(invalidProdata);
		
		// delete the old ipc SAP from ResourcCaching service
		try {
			ResourceFilter srcFilter = new ResourceFilter("OperatingSystem");
			ResourceFilter tgtFilter = new ResourceFilter("RemoteServiceAccessPoint");
			
			tgtFilter.addResourceId(ipcSAP.getResourceId());
			
			RelationshipFilter filter = new RelationshipFilter("accessedVia");
			RelationshipListCriteria crit = new RelationshipListCriteria();

			filter.setSourceResourceFilter(srcFilter);
			filter.setTargetResourceFilter(tgtFilter);
			crit.addRelationshipFilter(filter);

			String mepGuid = this.getGUID();
			
			// With no GUID the source of a relationship cannot be matched, so the old IPC SAP and
			// its relationship are left in the cache.
			if (mepGuid != null) {
				RelationshipInstance[] relationshipInstances = BaseResourceCachingService.getInstance().getRelationships(crit);
				for ( RelationshipInstance relationshipInstance : relationshipInstances ) {
					if (mepGuid.equals(relationshipInstance.getSourceReference().getResourceId() ) )
					{
					  if (logger.isLoggable(Level.FINEST))
						{
						  logger.log(Level.FINEST, "TWGNativeManagedObject.ipcToCASUpgrade.Found relationship for IPC SAP to OS: {0}", //$NON-NLS-1$
								  relationshipInstance.getRelationshipId());
						}
					  if (logger.isLoggable(Level.FINEST))
						{
						  logger.log(Level.FINEST, "TWGNativeManagedObject.ipcToCASUpgrade..Removing IPC SAP relationship: {0}", //$NON-NLS-1$
								  relationshipInstance.getRelationshipId());
						}
						BaseResourceCachingService.getInstance().removeRelationship( relationshipInstance.getRelationshipId() );
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Removing IPC SAP: {0}",ipcSAP.getResourceId()); //$NON-NLS-1$
						}
						BaseResourceCachingService.getInstance().removeResource(ipcSAP.getResourceReference());
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Finished cleaning up IPC SAP");
						}
						// Only the first relationship from this MEP's OS is removed, together with
						// the SAP itself. Any further matches are left alone.
						break;
					}
				}
			}
		} catch (ResourceCachingException e) {
			logger.logp(Level.SEVERE, "TWGNativeManagedObject","ipcToCASUpgrade", "Error deleting IPC SAP on upgrade to CAS ", e);
		}
		
		// ditch the cached SAPs so that the MEP picks up its SAPs again
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Invalidating SAP cache: {0}", accessInfo); //$NON-NLS-1$			
		}
		this.invalidateCachedSAPs();
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,"TWGNativeManagedObject.ipcToCASUpgrade.Done: {0}", accessInfo); //$NON-NLS-1$
		}

	}

	/** Whether the event that the system's 5.x agent is no longer supported was sent (DropAgentV5OnSysPIZ). */
	private boolean agentV5DropEventSent;

	public boolean getAgentV5DropEventSent() {
		return agentV5DropEventSent;
	}

	public void setAgentV5DropEventSent(boolean sent) {
		agentV5DropEventSent = sent;
	}

	public boolean isCASMEP() {
		
		// Only a true result is cached. While false, the protocols are checked again on each call,
		// so a CAS SAP added later is still detected. Protocol value 32 is what this method treats
		// as CAS.
		if(isCASMEP == false)
		{
			// Loop through and see if we have a CAS SAP
			int[] prots = getLegacyAgentProtocolsForSystemsMEP();
			for(int ii = 0; prots != null && ii < prots.length;ii++){
				int prot = prots[ii];
				if(prot == 32){
					logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGNativeManagedObject", "isCASMEP",
							"It's CAS MEP ");
					isCASMEP = true;
					break;

				}
			}
		}
		return isCASMEP;
	}
	@Override
	public void updateAfterQuery(ArrayList<PropertyHintList> resultProps, List<ServiceAccessPointStatus> results,
			int overallResult)
	  {
	      if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "In TWGNMO.updateAfterQuery()");
	         
	      // For a CAS MEP whose result lists hold no updatable properties, only the superclass
	      // update runs. That path returns early and does not take the update write lock.
	      if (this.isCASMEP()) {
	   	   // For CAS agents, only update the status if no updatable properties were returned.
	           boolean isOpStatus = true;
	           for ( PropertyHintList props : resultProps ) {
	               if ( TWGNativeManagedObject.this.hasUpdatableProperties(props) == true ) {
	                   isOpStatus = false;
	                   break;
	               }
	           }

	           if ( isOpStatus == true ) {
	               super.updateAfterQuery(resultProps, results, overallResult);
	               return;
	           }
	      }
	      // Only the first property list is examined for OSType, Architecture, OID and
	      // SAPAccessInfo.
	      if (!resultProps.isEmpty()) {
		      boolean queriedMTMS = false;
		      PropertyHintList propertyList = resultProps.get(0);      
		      Integer osType = (Integer) propertyList.getAttributeValue("OSType");
		      if (osType == null) {
		    	  // If the OSType property was not returned by the query, get the
		    	  // previous value from this MEP's property.
		    	  Property osTypeProperty = getProperty("OSType", null);
		    	  osType = (osTypeProperty == null) ? null : (Integer) osTypeProperty.getValueObject();
		      }
		      if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "In TWGNMO.updateAfterQuery, osType={0}", osType);
		      // We only do the following for the IPC agent.
		      if (!(this.isCASMEP())) {
			      String archType = (String) propertyList.getAttributeValue("Architecture");
		    	  if (archType == null) {
			    	  // If the Architecture property was not returned by the query, get the
			    	  // previous value from this MEP's property.
		    		  Property archTypeProperty = getProperty("Architecture", null);
		    		  archType = (archTypeProperty == null) ? null : archTypeProperty.getValue();
		    	  }
			      if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "In TWGNMO.updateAfterQuery, archType={0}", archType);
			      Property accessStateProperty = this.getProperty("AccessState", null);
			      // MTMS collection needs OSType, Architecture and an AccessState property. The
			      // state must also read "Unlocked", ignoring case, and the agent must not be
			      // simulated.
			      if (osType == null || archType == null || accessStateProperty == null) {
			    	  // Don't even bother attempting to find the MTMS
			      } else {
				      String accessState = accessStateProperty.getValue();
				      logger.log(Level.FINEST, "OSType is " + osType + ", AccessState is " + accessState + " for " + getObjectID());
				      if (osType == null || accessState == null || !accessState.equalsIgnoreCase("Unlocked")) {
				          logger.log(Level.INFO, "OSType was not set, or access state not UNLOCKED ({0})", accessState);
				      } else {
					      String accessInfo = (String) propertyList.getAttributeValue("SAPAccessInfo");
					      if ( accessInfo == null || isFakeAgents !=0) {
					    	  logger.log(Level.WARNING, "AccessInfo is null");
					      } else {
						      try {
						    	  logger.log(Level.FINEST, "Special case to collect MTMS for " + accessInfo);
						    	  PowerPropertyCollector.getMTMSByAccessInfo(accessInfo, osType, archType, propertyList);
						    	  queriedMTMS = true;
						    	  logger.log(Level.FINEST, "MTMS info: {0}", propertyList);
						      } catch(Exception e) {
						    	  logger.log(Level.SEVERE, "Could not collect MTMS for " + accessInfo, e);
						      }
					      }
				      }
			      }
		      }
			  if(!queriedMTMS){
				  PowerPropertyCollector.adjustProperties(propertyList);
			  }
	         
	          // With no known OSType, neither set of power options is updated.
	          if ( this.isCASMEP() && osType != null && OSTypeProperty.isWindows(osType) ) {
	              updatePowerOptionsForWindows();
	          } else if ( this.isCASMEP() && osType != null && !OSTypeProperty.isWindows(osType) ) {
	              updatePowerOptionsForNonWindows();
	          }
	      } //resultsProps not empty
	       
	      // Runs for every query, including one with an empty result list. The steps after it need
	      // at least one property list.
	      try {
	          getUpdateLock().writeLock().lock();
	        super.updateAfterQuery(resultProps, results, overallResult);

	      } finally {
	          getUpdateLock().writeLock().unlock();
	      }
	      
	      if (resultProps.isEmpty()) return;

		// 5 and 6: access medium available, access medium data changed
		if ( overallResult == 5 ||
             overallResult == 6 )
        { 
            TWGRas.debug(4L, "TWGNativeManagedObject.Query.succeeded, " +
            						 "setting Cim stuff."); //$NON-NLS-1$            
            PropertyHintList propertyList = resultProps.get(0);
            Long mepOID = (Long) propertyList.getAttributeValue("OID") ;
            logger.log(Level.FINEST, "MEP OID is {0}", mepOID);
            }

	       logger.log(Level.FINEST, "Done TWGNMO.updateAfterQuery()");

	}

	

	@Override
	protected void updateCIMRelatedStuff(Collection<PropertyHintList> results) {
		// Skip the cim related stuff if it's simulated agent
		if ( isFakeAgents !=0 ) {
			if ( logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,
						"TWGNMO.updateCIMRelatedStuff() is simulated agent for OID: {0}, ignore to update CIM related stuff", Long.valueOf(getObjectID())); //$NON-NLS-1$
			}
			return;
		}

		// Only skip it if it's IPC agent and it hit access denied error
		if ( (!isCASMEP()) && isAccessDenied() ) {
			if ( logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,
						"TWGNMO.updateCIMRelatedStuff(), it's IPC agent and it's locked for OID: {0}, ignore to update cim related stuff", Long.valueOf(getObjectID())); //$NON-NLS-1$
			}
			return;			
		}
		super.updateCIMRelatedStuff(results);
		
	}
	
	
	private void doCIMStuffInQuery(PropertyHintList propertyList) {
		
		String accessInfo= (String) propertyList.getAttributeValue("SAPAccessInfo");
		if ( logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "doCIMStuffInQuery().SAP access info is {0}", accessInfo); //$NON-NLS-1$
		Boolean is_create_cimsubs = (Boolean) propertyList.getAttributeValue("CREATE_CIM_SUBSCRIPTIONS");
		Boolean is_create_cimcaps = (Boolean) propertyList.getAttributeValue("CREATE_CIM_CAPABLITIES");
		
		boolean createSubs = false;
		boolean createCaps = false;
		boolean isConformsDMTFStandard = false;
		
		try {
			// CIM work is done only with an access info, no access denial and no simulated agents.
			if ( null != accessInfo && !isAccessDenied() && (isFakeAgents==0) ) {
				// Handle CIM subs and CIM CAPs
				if ( null != is_create_cimsubs && is_create_cimsubs.equals(Boolean.FALSE) ) {
					propertyList.addAttribute( "CREATED_CIM_SUBSCRIPTIONS", new PropertyHintList.AttributeHint( 15, Boolean.FALSE, null) );
				}
				else {
					createSubs = true;
				}

				if ( null != is_create_cimcaps && is_create_cimcaps.equals(Boolean.FALSE) ) {
					propertyList.addAttribute( "CREATED_CIM_CAPABLITIES", new PropertyHintList.AttributeHint( 15, Boolean.FALSE, null) );
				}
				else {
					createCaps = true;
					// query if profile instances are conformed to DMTF standard or not.
					Boolean isConformingDMTFStandard = (Boolean) propertyList.getAttributeValue("Is_Conforms_DMTF_Profiles_Standard");
					if (null != isConformingDMTFStandard && isConformingDMTFStandard == true ) {
						isConformsDMTFStandard = true;
					}
					
				}
				
				if ( createSubs || createCaps ) {
					String oid = null;
					Long mepOID = (Long) propertyList.getAttributeValue("OID") ;
					logger.log(Level.FINEST, "MEP OID is " + mepOID);
		            // A missing OID gives the string "null" here.
		            oid = mepOID + "";
					CimHelper.processCIMActions2(oid, accessInfo, null, createSubs, createCaps, isConformsDMTFStandard, true);
				}
			}
		}
		catch (Exception e) {
			if ( logger.isLoggable(Level.FINEST)) {
				logger.log(Level.SEVERE, "Failed to handle cim stuff in lite query", e ); //$NON-NLS-1$
			}
		}
		
	}


	@Override
	protected void updateMEPModel(PropertyHintList propertyList)
	{
		// The superclass model update runs first, so the CAS capability and service request steps
		// see the updated model.
		super.updateMEPModel(propertyList);

		String accessInfo = (String) propertyList.getAttributeValue("SAPAccessInfo");
		Boolean isCASAsyncPing = (Boolean) propertyList.getAttributeValue("IS_CAS_ASYNC_PING");
		
		// Handle CAS async ping: update the subagent capabilities and start a service request
		if ( isCASAsyncPing != null && isCASAsyncPing ) {
			updateCASSubagentCapability(propertyList, accessInfo);
			startServiceRequestForCAS(propertyList, accessInfo);
		}
		else {
            logger.log(Level.FINEST, "Not CAS async ping for SAP access info {0}", accessInfo ); //$NON-NLS-1$
    	}
		
	}

	// Capability helper does the CAS specific stuff for update capabilities
	protected void updateCASSubagentCapability(PropertyHintList propertyList, String accessInfo)
	{
        if ( logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "updateCASSubagentCapability() access info is {0}", accessInfo); //$NON-NLS-1$
        }
        
        // No bundle_data key returns early with a log. A key holding null or an empty array
        // silently changes nothing.
        if (propertyList.contains("bundle_data") == false) {
        	logger.log(Level.FINEST, "No bundle data was returned for access info  {0}, do not update CAS Subagent Capability", accessInfo); //$NON-NLS-1$
        	return;
        }

        String[] casBundles = (String[]) propertyList.getAttributeValue("bundle_data");
        
        if (casBundles != null && casBundles.length > 0) {
        	
        	// A fixed-size list backed by the array, so the helper cannot add to it or remove from
        	// it.
        	List<String>casBundlesList = Arrays.asList(casBundles);
        	
        	// Pass in a list of cas bundle name strings to the capability helper
        	CapabilityHelper.handleCapabilityForCASSubAgents(this, casBundlesList, true);
        	
        	logger.log(Level.FINEST, "updating CAS Subagent Capabilities for SAP access info {0}", accessInfo); //$NON-NLS-1$
        }
	}

	protected void startServiceRequestForCAS(PropertyHintList propertyList, String accessInfo)
	{
		final String METHODNAME = "startServiceRequestForCAS"; //$NON-NLS-1$
		logger.entering(TWGNativeManagedObject.class.getName(), METHODNAME);

        if (logger.isLoggable(Level.FINEST))
        {
        	logger.entering(TWGNativeManagedObject.class.getName(), METHODNAME + ". access Info =" + accessInfo );
        }

		startServiceRequest(true);

		logger.exiting(TWGNativeManagedObject.class.getName(), METHODNAME);
	}
	

	/**
	 * Reads the IPC transport protocol names by reflection, so this class carries no compile-time
	 * link to the IPC transport. Never returns null. On any failure, linkage errors included, it
	 * returns whatever names were gathered up to that point, which may be none.
	 */
	private Set<String> getIPCOverCASProtocols(String accessInfo)
	{
		final String METHODNAME = "getIPCOverCASProtocols"; //$NON-NLS-1$
		Set<String> protocols = new HashSet<String>();
		try
		{
			// the IPC transport classes are looked up by reflection
			Class netClass = Class.forName("com.ibm.usmi.client.ipc.USMIIPCTransport"); //$NON-NLS-1$
			Method mthdGetNet = netClass.getMethod("getSharedTransport"); //$NON-NLS-1$
			Object net = mthdGetNet.invoke(null);
			Method mthdGetProtocols = netClass.getMethod("getProtocols"); //$NON-NLS-1$
			Enumeration netProtocols = (Enumeration) mthdGetProtocols.invoke(net);
			Class protocolsClass = Class.forName("com.ibm.usmi.client.ipc.USMIIPCTransportProtocol"); //$NON-NLS-1$
			Method mthdGetName = protocolsClass.getMethod("getName"); //$NON-NLS-1$
			while (netProtocols.hasMoreElements())
			{
				Object netProtocol = netProtocols.nextElement();
				String name = (String) mthdGetName.invoke(netProtocol);
				protocols.add(name);
			}

		}
		catch (ClassNotFoundException e)
		{
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, e); //$NON-NLS-1$
		}
		catch (SecurityException e)
		{
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, e); //$NON-NLS-1$
		}
		catch (NoSuchMethodException e)
		{
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, e); //$NON-NLS-1$
		}
		catch (IllegalArgumentException e)
		{
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, e); //$NON-NLS-1$
		}
		catch (IllegalAccessException e)
		{
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, e); //$NON-NLS-1$
		}
		catch (InvocationTargetException e)
		{
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, e); //$NON-NLS-1$
		}
		// also catches errors such as NoClassDefFoundError
		catch(Throwable t){
			logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), METHODNAME,
					"Failed to get protocols for IPC over CAS " + accessInfo, t); //$NON-NLS-1$
		}
		
		return protocols;
	}

	@Override
	public String getContext() {
		  // Only the first SNMP SAP is consulted. Without a CommunityOrProfileName property,
		  // "public" is returned.
		  List<ResourceInstance> saps = getServiceAccessPoints("SNMP");
		  if (!saps.isEmpty()) {
		    Property versionProp = saps.get(0).getProperty("CommunityOrProfileName");
		    if (versionProp != null) {
		      return versionProp.getValue();
		    }
		  }
		  if (logger.isLoggable(Level.WARNING))
		  {
		    logger.logp(Level.WARNING, TWGNativeManagedObject.class.getName(), 
		    "getContext", "Could not get device data from snmp sap, returning default value for context");
		  }
		  
		  return "public";
	}

	@Override
	public int getVersion() {
		  // Only the first SNMP SAP is consulted. An Integer or a numeric String is used as is.
		  List<ResourceInstance> saps = getServiceAccessPoints("SNMP");
		    if (!saps.isEmpty()) {
		        Property versionProp = saps.get(0).getProperty("Version");
		        if (versionProp != null) {
		          if (versionProp.getValueObject() instanceof Integer)
		          {
		            return ((Integer)versionProp.getValueObject()).intValue();
		          }
		      	  if (versionProp.getValueObject() instanceof String)
		          {
		    	      try{
		    	    	  Integer i = new Integer((String)versionProp.getValueObject());
		    	    	  return i.intValue();
		    	      }
		    	      catch(NumberFormatException nfe)
		    	      {
		    	    	  // An unparsable string yields version 1 without the warning logged
		    	    	  // below.
		    	    	  return 1;
		    	      }		            
		          }
		        }
		      }
		      if (logger.isLoggable(Level.WARNING))
		      {
		        logger.logp(Level.WARNING, TWGNativeManagedObject.class.getName(), 
		        "getVersion", "Could not get device data from snmp sap, returning default value for version");
		      }
		      // Also reached when the Version value is neither an Integer nor a String.
		      return 1;
	}

	/**
	 * Stored as a hidden property with type code 7. A failure is logged and the previous value
	 * stays.
	 */
	private void setAgentType(int agent_type)
	{
	    try
	    {
	        Property agentTypeProp = new Property("TWGNMOAgentType", Integer.valueOf(agent_type), 7);
	        agentTypeProp.setHidden(true);
	        setProperty(agentTypeProp);
	    }
	    catch (ResourceCollectionException e)
	    {
	        if (logger.isLoggable(Level.SEVERE))
	        {
	            logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), 
	            		"setAgentType", 
	                "Error setting agent type", e);
	        }
	    }
	}

	/**
	 * Returns 0 when the property has never been set.
	 */
	private int getAgentType()
	{
	        Property agentTypeProp = this.getPropertyInternal("TWGNMOAgentType");
	        if (agentTypeProp != null)
	        {
	          return ((Integer) agentTypeProp.getValueObject()).intValue();
	        }
	      return 0;
	}    
	  
	/**
	 * Same storage as setAgentType. The upgrade passes 0 to clear the version.
	 */
	private void setAgentVer(int agent_ver)
	{
	    try
	    {

	        Property agentVerProp = new Property("TWGNMOAgentVersion", Integer.valueOf(agent_ver), 7);
	        agentVerProp.setHidden(true);
	        setProperty(agentVerProp);
	    }
	    catch (ResourceCollectionException e)
	    {
	        if (logger.isLoggable(Level.SEVERE))
	        {
	            logger.logp(Level.SEVERE, TWGNativeManagedObject.class.getName(), 
	            		"setAgentVer", 
	                "Error setting agent version", e);
	        }
	    }
	}

	private int getAgentVer() {
		int version = 0;
		Property agentVerProp = getPropertyInternal("TWGNMOAgentVersion");
		if (agentVerProp != null) {
			version = (Integer)agentVerProp.getValueObject();
		} else {
			// Try to retrieve the agent version from the IBM Director Agent management software capability
			// if this is a CAS.
			List saps = getServiceAccessPoints("CAS");
			if ((saps != null) && (saps.size() > 0)) {
				logger.log(Level.FINEST, "TWGNativeManagedObject.getAgentVer.Getting agent version for CAS");
				ResourceInstance capability = getMgmtSoftwareCapability("IBM Director Agent");
				if (capability != null) {
					Property p = capability.getProperty("Version");
					if (p != null) {
						//Version string will be in the following format: X.Y.Z
						int len;
						version = 0;
						String versionString = (String)p.getValueObject();
						if (versionString != null) {
							// Worked examples: "1.2.3" gives 1*100000000 + 2*10000000 + 3*10000 =
							// 120030000. With a two-digit middle part, "1.10.3" gives 100000000 +
							// 10*1000000 + 30000 = 110030000.
							String[] versionParts = versionString.split("\\.");
							len = versionParts.length;
							if (len > 0)
								version += (Integer.valueOf(versionParts[0]).intValue() * 100000000);
							if (len > 1) {
								if (versionParts[1].length() == 1) 
									version += Integer.valueOf(versionParts[1]).intValue() * 10000000; 
								else
									version += Integer.valueOf(versionParts[1]).intValue() * 1000000;
							}
							if (len > 2)
								version += Integer.valueOf(versionParts[2]).intValue() * 10000;
						}
						// Only a positive result is stored as TWGNMOAgentVersion. A zero result is
						// recomputed from the capability on every call.
						if (version > 0) {
							// save it before returning
							logger.log(Level.FINEST, "TWGNativeManagedObject.getAgentVer.Setting agent version for CAS to " + version);
							setAgentVer(version);
						} else {
							version = 0;
						}
					}
				}
			}
		}
		return version;
	}

	 private void setUnknownRecHashcode(byte[] unknown_rec_hashcode) {
		// Like the other setters here, a ResourceCollectionException is only logged, and the
		// caller sees no failure.
		try {
			Property new_prop = new Property("TWGNMOUnknownRecHashcode", unknown_rec_hashcode, 23);
			new_prop.setHidden(true);
			this.setProperty(new_prop);
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setUnknownRecHashcode", "Error setting unknown_rec_hashcode", e);
			}
		}
	}
	
	/**
	 *
	 * @return the stored unknown record hashcode, or 16 zero bytes if none is stored
	 */
	 private byte[] getUnknownRecHashcode() {
		 byte[] unknown_rec_hashcode= {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
		 Property unknown_rec_hashcodeProp = this.getPropertyInternal("TWGNMOUnknownRecHashcode");
		 if(unknown_rec_hashcodeProp != null) {
			 unknown_rec_hashcode = (byte[])unknown_rec_hashcodeProp.getValueObject();
		 }
		return unknown_rec_hashcode;
		}
	
	private void setBaseUniqueId(long base_unique_id) {
		try {
			Property new_prop = new Property("TWGNMOBaseUniqueID", Long.valueOf(base_unique_id), 8);
			new_prop.setHidden(true);
			this.setProperty(new_prop);

			long unique_id = UniqueID();
			// A stored base ID that differs from this object's UniqueID marks the object as
			// cloned. Its ID is then added to the static set shared by all instances.
			if (base_unique_id != unique_id) {
				TWGRas.debug(4L, "cloned ID=" + unique_id);
				cloned_obj_ids.InsertValue(unique_id);
		}
      
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setBaseUniqueId", "Error setting base unique id", e);
			}
		}
	}

	private long getBaseUniqueId() {
		Property prop = this.getPropertyInternal("TWGNMOBaseUniqueID");
		if (prop != null)
			return ((Long)prop.getValueObject()).longValue();
		// With no stored base ID, the object counts as its own base.
		return UniqueID();
	}

	private void setAgentDispVer(int agent_disp_ver) {
		try {
			Property new_prop = new Property("TWGNMOAgentDisplayVersion", Integer.valueOf(agent_disp_ver), 7);
			new_prop.setHidden(true);
			this.setProperty(new_prop);
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setAgentDispVer", "Error setting agent display version", e);
			}
		}
	}
  
	private int getAgentDispVer() {
		Property prop = this.getPropertyInternal("TWGNMOAgentDisplayVersion");
		if (prop != null) {
			return ((Integer)prop.getValueObject()).intValue();
		} else {
			// Falls back to getAgentVer, which may compute the agent version from the CAS
			// capability and store it.
			return getAgentVer();
		}
	}
  
	private void setAgtProdId(byte agt_prod_id) {
		try {
			Property new_prop = new Property("TWGNMOAgentProdId", Byte.valueOf(agt_prod_id), 5);
			new_prop.setHidden(true);
			this.setProperty(new_prop);
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setAgtProdId", "Error setting agent product id", e);
			}
		}
	}
  
	private byte getAgtProdId() {
		Property prop = this.getPropertyInternal("TWGNMOAgentProdId");
		// A missing property reads as 0. The other product getters follow the same rule.
		return prop != null ? ((Byte)prop.getValueObject()).byteValue() : 0;
	}
  
  
	private void setAgtProdVer(byte agt_prod_ver) {
		try {
			Property new_prop = new Property("TWGNMOAgentProdVersion", Byte.valueOf(agt_prod_ver), 5);
			new_prop.setHidden(true);
			this.setProperty(new_prop);
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setAgtProdVer", "Error setting agent product version", e);
			}
		}
	}
  
	private byte getAgtProdVer() {
		Property prop = this.getPropertyInternal("TWGNMOAgentProdVersion");
		return prop != null ? ((Byte)prop.getValueObject()).byteValue() : 0;
	}
  
  
	private void setAgtProdFuncLvl(byte agt_prod_func_lvl) {
		try {
			Property new_prop = new Property("TWGNMOAgentProdFuncLvl", Byte.valueOf(agt_prod_func_lvl), 5);
			new_prop.setHidden(true);
			this.setProperty(new_prop);
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setAgtProdFuncLvl", "Error setting agent product function level", e);
			}
		}
	}
  
	private byte getAgtProdFuncLvl() {
		Property prop = this.getPropertyInternal("TWGNMOAgentProdFuncLvl");
		return prop != null ? ((Byte)prop.getValueObject()).byteValue() : 0;
	}

	private void setAgtProdOemId(byte agt_prod_oem_id) {
		try {
			Property new_prop = new Property("TWGNMOAgentProdOemId", Byte.valueOf(agt_prod_oem_id), 5);
			new_prop.setHidden(true);
			this.setProperty(new_prop);
		} catch(ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "setAgtProdOemId", "Error setting agent product OEM id", e);
			}
		}
	}

	private byte getAgtProdOemId() {
		Property prop = this.getPropertyInternal("TWGNMOAgentProdOemId");
		return prop != null ? ((Byte)prop.getValueObject()).byteValue() : 0;
	}

	private void setNativeNodeList(IntKeyTable native_node_list) {
		logger.entering("TWGNativeManagedObject", "setNativeNodeList");
		synchronized(this.native_node_list_lock) {
      try {
      
        int[] keys = native_node_list.GetAllKeys();
        logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.oid " + (isValid() ? getObjectID() : "new TWGNMO"));
        logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.thread " + Thread.currentThread().getId());
        logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.key count " + keys.length);
        int len = 0;
        Map<Integer, SystemNodeItemData> snids = new HashMap<>();
        for (int key : keys) {
          SystemNodeItemData snid = (SystemNodeItemData)native_node_list.FindObject(key);
          if (snid == null) {
            logger.log(Level.SEVERE, "Found Null SNID for tag {0}", key);
            continue;
          }
          snid = snid.Clone();
          snids.put(key, snid);
          // Each entry takes a 4-byte tag plus the SNID's own length, with the same true flag that
          // WriteSNID uses below, so the buffer is sized exactly. Null entries are skipped here
          // and never written, so the count and the writes stay in step.
          len += 4 + snid.GetSNIDLength(true);
          logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.key " + snid.toString());
        }
        logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.snid length " + len);
        byte[] native_node_list_buffer = new byte[len];
        int off = 0;
        for (Integer key : snids.keySet()) {
          IntelByteBuffer.WriteLONG(native_node_list_buffer, key, off + 0);
          SystemNodeItemData snid = snids.get(key);
          // WriteSNID returns the offset after the bytes it wrote, which chains the entries.
          // HashMap order does not matter because each entry carries its own tag.
          off = snid.WriteSNID(native_node_list_buffer, off + 4, true);
          logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.snid=" + snid.toString());
        }

        try {
          Property new_prop = new Property("TWGNMONativeNodesList", native_node_list_buffer, 23);
          new_prop.setHidden(true);
          logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.Calling setProperty");
          byte[] native_node_list_buffer2 = (byte[])new_prop.getValueObject();
          logger.log(Level.FINEST, "TWGNativeManagedObject.setNativeNodeList.Buffer size AFTER property creation " + native_node_list_buffer2.length);
          this.setProperty(new_prop);
        } catch(ResourceCollectionException e) {
          if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGNativeManagedObject", "TWGNativeManagedObject.setNativeNodeList", "Error setting native nodes list", e);
          }
        }
        // The cached list is replaced even when storing the property fails, because that failure
        // is caught and only logged above.
        this.native_node_list = native_node_list;
       } catch(Exception ex) {
        logger.log(Level.SEVERE, "TWGNativeManagedObject.setNativeNodeList EXCEPTION " + ex.toString());
        ex.printStackTrace();
      }
		}
		logger.exiting("TWGNativeManagedObject", "setNativeNodeList");
	}

	private IntKeyTable getNativeNodeList() {
		logger.entering("TWGNativeManagedObject", "getNativeNodeList");
		synchronized(this.native_node_list_lock) {
			if (this.native_node_list == null) {
				logger.log(Level.FINEST, "TWGNativeManagedObject.getNativeNodeList initializing");
				Property prop = this.getPropertyInternal("TWGNMONativeNodesList");
				IntKeyTable native_nodes_list = new IntKeyTable();

				if (prop != null) {
					byte buffer[] = (byte[])prop.getValueObject();
					int off = 0;
					// Reads the layout written by setNativeNodeList: a 4-byte tag, then one SNID,
					// repeated until the buffer ends. ReadSNID returns the offset of the next
					// entry.
					while (off < buffer.length) {
						int tag = IntelByteBuffer.ReadLONG(buffer, off + 0);
						SystemNodeItemData snid = new SystemNodeItemData();
						off = snid.ReadSNID(buffer, off + 4, true);
						logger.log(Level.FINEST, "TWGNativeManagedObject.getNativeNodeList.Restore snid " + snid.Name() + ".snid=" + snid.toString());
						// Statuses are never taken from the stored bytes. A cloned object restores
						// every node with status 0, and any other object restores them with status
						// 2.
						if (isAClonedMO()) {
							// clear status on restore ...
							snid.SetStatus(0);
						} else {
							snid.SetStatus(2);
						}
						native_nodes_list.InsertObject(tag, snid);
					}
				}
				this.native_node_list = native_nodes_list;
			} else {
				logger.log(Level.FINEST, "TWGNativeManagedObject.getNativeNodeList returning cached list");
			}
		}
		logger.exiting("TWGNativeManagedObject", "getNativeNodeList");
		return this.native_node_list;
	}

	@Override
	protected void ProcessPropertyChange(Property updatedProp) {
		super.ProcessPropertyChange(updatedProp);
		if (updatedProp != null) {
			String propertyName = updatedProp.getName();
			// Only a change to "Ping" pushes new presence-check settings to the IPC nodes, and it
			// runs after the superclass has processed the change.
			if (propertyName.equals("Ping")) {
				adjustIpcPinger();
			}
		}
	}

	protected void adjustIpcPinger() {
		TWGRas.debug(4L, "In adjustIpcPinger");
		try {
				preGetResourceInstance();
				// getNativeNodeList and setNativeNodeList lock this same monitor. Java monitors
				// are reentrant, so the nested calls do not block, and the list cannot be swapped
				// between reading the tags and storing the list again.
				synchronized (native_node_list_lock) {
				IntKeyTable nativeNodeList = getNativeNodeList(); 
				int[] tags = nativeNodeList.GetAllKeys();
				int pingTime = -1;
				TWGRas.debug(4L, "Setting ping interval for IPC to " + pingTime + ", #tags = " + tags.length);
				for (int i = 0; i < tags.length; ++i) {
					// The SNID is looked up in the static common_node_list, not in this object's
					// native list. The native list only supplies the tags.
					SystemNodeItemData snid = (SystemNodeItemData)common_node_list.FindObject(tags[i]);
					snid.SetPresCheckInterval(pingTime);
					try {
						SendChangeSystemCommand(snid, tags[i], true);
					} catch(ServiceNodeException snx) {
						TWGRas.error(4L, "ServiceNode error in native managed object", snx);
					}  catch(InterruptedException ix) {
						TWGRas.debug(4L, "interrupted in native managed object", ix);
					}
				}
				// Stores the native list again as a serialized property after the commands are
				// sent.
				setNativeNodeList(nativeNodeList);
			}
		} finally {
			// Paired with preGetResourceInstance above, so it runs even when the loop throws.
			postGetResourceInstance();
		}
	}

	/**
	 * Locks or unlocks the IPC service access point whose access info begins with the given path
	 * and updates the access state of this endpoint.
	 * @param path
	 * @param flg true to lock, false to unlock
	 */
	public void setIPCAccessDenied(String path, boolean flg) {
		if (path == null) return; 
		
		synchronized (accessStateChangeLock) {
				
			logger.log(Level.FINEST, "TWGNativeManagedObject.setIPCAccessDenied.Flag is " + flg);
			ResourceInstance sap = null;
			Collection<ResourceInstance> rsaps = getServiceAccessPoints("IPC");
			path = ("ipc://"+path).toUpperCase();
			for (ResourceInstance rsap : rsaps) {
				Property p = rsap.getProperty("AccessInfo");
				if (p==null) continue;
				String s = p.getValue();
				if (s!=null&&s.toUpperCase().startsWith(path)) {
					sap = rsap;
					break;
				}
			}
			if(sap != null) {
				String rsapState;
	
				if (flg)
					rsapState = "Locked";
				else
					rsapState = "Unlocked";
	
				try {
					// The SAP's new state is set and pushed to the cache before the endpoint state
					// is recomputed from rsaps, so the recomputed value includes this change.
					sap.setProperty(new AccessStateProperty(rsapState, Locale.getDefault()));
					BaseResourceCachingService.getInstance().changeResource(sap);
				} catch (ResourceCollectionException rcx) {
					TWGRas.error(4L, "Exception while trying to create an AccessStateProperty", rcx);
				} catch (ResourceCachingException cx) {
					TWGRas.error(4L, "Exception while trying to update a SAP resource", cx);
				}
	
				// When the endpoint has no AccessState property, the old state counts as
				// "Unknown", so any computed state is reported as a change.
				String oldMEPAccessState = "Unknown";
				{ // Get the original access state
					Property prop = this.getProperty("AccessState", null);
					if (prop!=null) { 
						oldMEPAccessState = (String)prop.getValueObject();
					}
				}
				String mepAccessState = DefaultSAPManageableEndpoint.updateMEPAccessState(this, rsaps);
				
				if (!oldMEPAccessState.equals(mepAccessState)) {
					logger.log(Level.FINEST, "TWGNativeManagedObject.setIPCAccessDenied.NMO Access State changed");
					accessStateChanged = true;
				} else {
					logger.log(Level.FINEST, "TWGNativeManagedObject.setIPCAccessDenied.NMO Access State did not change");
					accessStateChanged = false;
				}
				// The endpoint is marked access-denied only when the combined state is "Locked",
				// compared without regard to case.
				super.setAccessDenied("Locked".equalsIgnoreCase(mepAccessState));
			}
		}
	}
	
	/**
	 * Helper method to be used to get a CTS service object
	 * @return an ICTS object (null if no CTS service found).
	 */
	private ICTS getCTSService() {
		// The service is cached in a static field once found and shared by all instances. A failed
		// lookup leaves the field null and is tried again on the next call.
		if(ctsService==null) {
			BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
			if(ctx!=null) {
				ServiceReference serviceRef = ctx.getServiceReference(ICTS.class.getName());
				if(serviceRef!=null) {
        				ctsService = (ICTS)ctx.getService(serviceRef);
				}
			}
		}
		return ctsService;
	}
	
	/**
	 * Method used to create CTS entries for the managed object.
	 */
	public void addCredential(String accessInfo, String userPrincipal, ICredential credential) {
		if ((userPrincipal == null) || (credential == null) || (credential.getCredential() == null)) {
			logger.log(Level.SEVERE, "Attempting to set a credential that contains null members");
			return;
		}

		// figure out which credential we're dealing with
		int credentialType = credential.getCredentialType();
		// Only credential type 1 creates CTS entries. Any other type is logged and ignored.
		if (credentialType == 1) {
			try {
				ICTS ctsService = this.getCTSService();

				// the access info is used as the registry URL
                                String registryURL = accessInfo;

				// Create the auth registry for this URL
				logger.log(Level.FINEST, "Creating auth registry for " + registryURL);
				// The access info serves as both the registry URL and the target service, and
				// removeAllCredentials looks entries up by it.
				String registryID = ctsService.addAuthRegistry(registryURL, REGISTRY_PW, "rsa_auth_registry");
				
				// Associate the target service to the registry
				ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
				logger.log(Level.FINEST, "Successfully created auth registry " + registryID);

				// Add a couple identities
				logger.log(Level.FINEST, "Creating credential and identity for " + userPrincipal);
				// The source identity is the generic "any_authenticated_user" and the target is
				// the given principal. Both live in the new registry and are linked by a "DEFAULT"
				// mapping.
				String sourceIdentityId = ctsService.addIdentity("any_authenticated_user", credential, registryID);
				String targetIdentityId = ctsService.addIdentity(userPrincipal, credential, registryID);
				logger.log(Level.FINEST, "Successfully created source identity " + sourceIdentityId + ", target identity " + targetIdentityId);

				// Add a mapping between the identities
				logger.log(Level.FINEST, "Creating mapping for " + userPrincipal);
				String mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId), ctsService.getIdentityById(targetIdentityId), accessInfo, "DEFAULT");
				logger.log(Level.FINEST, "Successfully created mapping with ID: " + mappingID);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			logger.log(Level.WARNING, "Credential type is not supported: " + credentialType);
		}
	}

	/**
	 * Method used to remove CTS entries for the managed object.
	 */	
	public void removeAllCredentials(String accessInfo)  {
		logger.log(Level.FINEST, "Removing CTS credentials for " + accessInfo);

		 //We need to get the mappings and see if they are for our accessInfo
		 //and if so, then remove the targetID
		String registryID = null;
		String targetID = null;
		String sourceID;
		boolean dontDelete = false;
		IIdentity targetIdentity;
		IMapping mapping;
		
		try {
			
			ICTS ctsService = this.getCTSService();

			// The lookup uses the same source name and mapping type that addCredential creates, so
			// only those mappings are found.
			List<IMapping> mappings = ctsService.getMapping("any_authenticated_user", accessInfo, "DEFAULT");
			if (mappings!=null)
				for (Iterator j = mappings.iterator(); j.hasNext();) {
					mapping = (IMapping)j.next();
					sourceID = mapping.getSourceUserIdentity().getIdentityId();
					targetIdentity = mapping.getTargetUserIdentity();

					if(targetIdentity != null) {
						targetID = targetIdentity.getIdentityId();
						IAuthRegistry reg = targetIdentity.getAuthRegistry();
						if(reg != null) {
							registryID = reg.getRegistryId();
							IAuthRegistry areg = ctsService.getAuthRegistryById(registryID);
							List<IIdentity> allIdentities = areg.getAllIdentities();
							// If the registry holds more than two identities, only disassociate it and keep it
							if(allIdentities.size() > 2) {
								logger.log(Level.FINEST, "Disassociating target service from registry ID " + registryID);
								ctsService.disAssociateTargetServiceFromAuthRegistry(accessInfo, registryID);
								dontDelete = true;
							}
						}
					}
					
					// Delete mapping (passing in mapping id)
					logger.log(Level.FINEST, "Removing mapping ID " + mapping.getMappingId());
					// The mapping is removed before the identities it refers to.
					ctsService.removeMapping(mapping.getMappingId());
	
					// delete source identity
					logger.log(Level.FINEST, "Removing source ID " + sourceID);
					ctsService.removeIdentity(sourceID);
	
					// delete target identity
					logger.log(Level.FINEST, "Removing target ID " + targetID);
					ctsService.removeIdentity(targetID);
	
					// Delete auth registry
					if(!dontDelete) {
						logger.log(Level.FINEST, "Removing authentication registry ID " + registryID);
						ctsService.removeAuthRegistry(registryID);
					}
					
				}
		} catch(Exception e) {
			// Any failure stops the removal at that point, and the exception is only logged.
			logger.throwing("com.syrerio.twg.engine.TWGNativeManagedObject", "removeCTSEntries", e);
		}
	}

	// Any change to the SAPs drops the cached ones.
	@Override
	protected void processChangedSaps(Collection<ResourceInstance> cachedSaps, Collection<ResourceInstance> changedSaps) {
		invalidateCachedSAPs();
	}

	/**
	 * Builds a resource collection for one agent endpoint from snid, links the parts and hands it
	 * to the discovery integrator. Nothing is submitted unless the OS, access point, IP endpoint
	 * and capability instances were all created.
	 */
	public static void addNewResource(SystemNodeItemData snid, String uuidString)
	{   		
		String path =  snid.ProtocolName() + "::" + snid.ProtocolAddress();
		long uniqueid = snid.UniqueID();
		String [] macs = snid.getMacAddrsAsStrings();
		int tz = snid.getTimeZone();
		String myName = snid.Name();

		int ipind = path.lastIndexOf("::");
		String ip = path.substring(ipind+2);
		// If resolution fails, hostname stays equal to the address, and no DNS endpoint is created
		// further down.
		String hostname = ip;

        TWGRas.debugH(64L, "SystemNode.addNewResource.Adding resource for IP " + ip);

        try {			
			// getCanonicalHostName returns the address text itself when the reverse lookup gives
			// no name.
			InetAddress inaddr = InetAddress.getByName(ip);
			if (inaddr != null)
				hostname = inaddr.getCanonicalHostName(); 
		} catch (UnknownHostException ue) {
            TWGRas.error(64L, "SystemNode.addNewResource.Cannot resolve IP or hostname " + ip);
			ue.printStackTrace();
		}     
		String csName = hostname;
		
		ResourceCollection rc = new ResourceCollection ();
        
		// These stay null when their block fails. The check before the relationships depends on
		// that.
		ResourceInstance cs_resInst = null;
		ResourceInstance sap_resInst = null;
		ResourceInstance ip_resInst = null;
		ResourceInstance sw_resInst = null;
		ResourceInstance dnsp_resInst = null;
		
        TWGRas.debugH(64L, "Creating OperatingSystem");
		try
		{
			cs_resInst = new ResourceInstance("", null, "OperatingSystem");
			cs_resInst.setProperty(new Property("Name", csName, 1));
			cs_resInst.setProperty(new Property("CreationDescription", "NativeManagedObject", 1));
			cs_resInst.setProperty(new Property("SystemId", hostname, 1));
			// toHexString reads the id as unsigned, e.g. 255 gives "ff" and -1 gives
			// "ffffffffffffffff".
			cs_resInst.setProperty(new Property("SystemGuid", 
					Long.toHexString(uniqueid),
					1));
			cs_resInst.setProperty(new Property("PrimaryHostname", ip , 1));
            // A time zone of -1 means none is known, so the property is left out. shortValue keeps
            // only the low 16 bits.
            if (tz != -1)
    			cs_resInst.setProperty(new Property("CurrentTimeZone", 
    					new Short(new Integer(tz).shortValue()), 
    					6));
			if (myName != null)
				cs_resInst.setProperty(new Property("SystemName", myName, 1));
                        
            rc.addResourceInstance("OperatingSystem", cs_resInst);
		}
		catch (ResourceCollectionException ex)
		{ TWGRas.error(64L, "SystemNode.addNewResource.addNewResource", ex); }

        TWGRas.debugH(64L, "SystemNode.addNewResource.Creating RemoteServiceAccessPoint");

		try
		{
			sap_resInst = new ResourceInstance("", null, "RemoteServiceAccessPoint");
 
			int port = 14247;
			String accessInfo = "ipc://" + path + "::" + port;
            TWGRas.debugH(64L, "SystemNode.addNewResource.IPCDiscoveryModule.addNewResources.accessInfo=" + accessInfo); 
			sap_resInst.setProperty(new Property("Name", 
					accessInfo,
					1)); 					
			sap_resInst.setProperty(new Property("AccessInfo", 
					accessInfo,
					1)); 
			sap_resInst.setProperty(new Property("Port", 
					new Integer(port),
					7)); 
			sap_resInst.setProperty(new Property("AccessType", 
					"IPC",
					1)); 
			sap_resInst.setProperty(new Property("AccessClass", 
					"com.ibm.usmi.kernel.USMIKernel.ipcsap",
					1)); 
			// Here SystemId is the numeric unique id, while on the OperatingSystem instance it is
			// the host name.
			sap_resInst.setProperty(new Property("SystemId", 
					new Long(uniqueid),
					8));
			sap_resInst.setProperty(new Property("IPAddress", 
					ip,
					1)); 
			sap_resInst.setProperty(
					new CommunicationStateProperty(new Integer(2), Locale.getDefault()));					

			rc.addResourceInstance("RemoteServiceAccessPoint", sap_resInst);
		}
		catch (ResourceCollectionException ex)
		{ TWGRas.error(64L, "SystemNode.addNewResource.addNewResource", ex); }

        TWGRas.debugH(64L, "SystemNode.addNewResource.Creating IPProtocolEndpoint");

		try
		{
			ip_resInst = new ResourceInstance("", null, "IPProtocolEndpoint");
			ip_resInst.setProperty(new Property("Name", ip , 1));
			
			ip_resInst.setProperty(new Property("Management",
					java.lang.Boolean.TRUE,
					15));			
			ip_resInst.setProperty(new Property("IPv4Address", ip , 1));
			rc.addResourceInstance("IPProtocolEndpoint", ip_resInst);
		}
		catch (ResourceCollectionException ex)
		{ TWGRas.error(64L, "SystemNode.addNewResource.addNewResource", ex);}

		// A DNS endpoint is added only when resolution produced a name other than the address. It
		// is optional for the check below.
		if ( ! hostname.equals(ip) ) {
            TWGRas.debugH(64L, "Creating DNSProtocolEndpoint");

			try
			{
				dnsp_resInst = new ResourceInstance("", null, "DNSProtocolEndpoint");
				dnsp_resInst.setProperty(new Property("Name", hostname, 1));
				dnsp_resInst.setProperty(new Property("Hostname", hostname, 1));					
				rc.addResourceInstance("DNSProtocolEndpoint", dnsp_resInst);
			}
			catch (ResourceCollectionException ex)
			{ TWGRas.debugH(64L, "addNewResource", ex); }
		}

        TWGRas.debugH(64L, "SystemNode.addNewResource.Creating SystemsManagementSoftware Capability");

		try
		{
			sw_resInst = new ResourceInstance("", null, "Capability");
			sw_resInst.setProperty(new Property("Name", "IBM Director Agent" , 1));
			sw_resInst.setProperty(new Property("CapabilityId", "IBM Director Agent" , 1));
			sw_resInst.setProperty(new Property("CapabilityName", "IBM Director Agent" , 1));
			sw_resInst.setProperty(new Property("CapabilityType", "Systems Management Software" , 1));
			rc.addResourceInstance("Capability", sw_resInst);
		}
		catch (ResourceCollectionException ex)
		{ TWGRas.error(64L, "SystemNode.addNewResource", ex); }

		RelationshipInstance ri;
		
        TWGRas.debugH(64L, "SystemNode.addNewResource.Creating LANEndpoint");
		
		// Every non-null MAC gets its own LANEndpoint and a hosts link. A failure skips only that
		// MAC.
		if (macs != null) {
			for (int im = 0; im < macs.length; im++) {
				String mac = macs[im];
				if (mac != null) {
					try
					{
						ResourceInstance mac_resInst = null;
						mac_resInst = new ResourceInstance("", null, "LANEndpoint");
						mac_resInst.setProperty(new Property("Name", mac , 1));										
						mac_resInst.setProperty(new Property("MACAddress", mac , 1));
						rc.addResourceInstance("LANEndpoint", mac_resInst);
						
						TWGRas.debugH(64L, "SystemNode.addNewResource.Adding relationship OperatingSystem hosts LANEndpoint");
						ri = new RelationshipInstance(null, "hosts");
						ri.setSourceReference(cs_resInst);
						ri.setTargetReference(mac_resInst);
						rc.addRelationshipInstance("hosts", ri);						
					}
					catch (ResourceCollectionException ex)
					{ TWGRas.error(64L, "SystemNode.addNewResource", ex); }										
				}
			}
		}
		
		// If any core instance is missing, the whole collection is dropped. The log line is the
		// only trace of that.
		if (cs_resInst != null && sap_resInst != null && ip_resInst != null && sw_resInst != null)
		{
			ri = null;
			TWGRas.debugH(64L, "SystemNode.addNewResource.Adding relationship ComputerSystem hosts RemoteServiceAccessPoint");
			ri = new RelationshipInstance(null, "hosts");
			ri.setSourceReference(cs_resInst);
			ri.setTargetReference(sap_resInst);
			rc.addRelationshipInstance("hosts", ri);

            TWGRas.debugH(64L, "Adding relationship ComputerSystem accessedVia RemoteServiceAccessPoint");
			ri = new RelationshipInstance(null, "accessedVia");
			ri.setSourceReference(cs_resInst);
			ri.setTargetReference(sap_resInst);
			// If the Primary flag cannot be set, the accessedVia link is still added without it.
			try {
				ri.setProperty(new Property("Primary",
						java.lang.Boolean.TRUE,
						15));
			} catch (ResourceCollectionException re)
			{
                TWGRas.debugH(64L, "SystemNode.addNewResource.Exception adding resources ", re);
			}
			rc.addRelationshipInstance("accessedVia", ri);

            TWGRas.debugH(64L, "SystemNode.addNewResource.Adding relationship ComputerSystem hosts IPProtocolEndpoint");
			ri = new RelationshipInstance(null, "hosts");
			ri.setSourceReference(cs_resInst);
			ri.setTargetReference(ip_resInst);
			rc.addRelationshipInstance("hosts", ri);

			if (dnsp_resInst != null) {	
                TWGRas.debugH(64L, "Adding relationship OperatingSystem hosts DNSProtocolEndpoint");
				ri = new RelationshipInstance(null, "hosts");
				ri.setSourceReference(cs_resInst);
				ri.setTargetReference(dnsp_resInst);
				rc.addRelationshipInstance("hosts", ri);
			}

            TWGRas.debugH(64L, "SystemNode.addNewResource.Adding relationship OperatingSystem advertises Capability");
			ri = new RelationshipInstance(null, "advertises");
			ri.setSourceReference(cs_resInst);
			ri.setTargetReference(sw_resInst);
			rc.addRelationshipInstance("advertises", ri);
            TWGRas.debugH(64L, "SystemNode.addNewResource.Adding resource collection");
			try
			{
				// Saved attributes for "ipc" take precedence. Otherwise a default set is built on
				// each call and is not stored.
				BasicDiscoveryModuleAttributes attributes = getModuleAttribute("ipc");

				if( attributes == null ) {
					String rsrcType[] = {"OperatingSystem"};
					String handlerClass[] = {"com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory"};
					DiscoveryProtocol protoSubscribe[] = {new DiscoveryProtocol("com.syrerio.twg.engine.IPCDiscoveryProtocol")};
					BasicDiscoveryModuleAttributes att = new BasicDiscoveryModuleAttributes("com.syrerio.twg.tier.IPCDiscoveryModule",
																							rsrcType, 
																							handlerClass, 
																							protoSubscribe);

					attributes = att;
				}
				USMSDiscoveryIntegratorService.getInstance().integrateData(attributes, rc);
			}
			catch (DiscoveryIntegratorException ex)
			{
				TWGRas.error(64L, "SystemNode.addNewResource.Exception adding resources " + ex.toString());
			}
			TWGRas.debugH(64L, "SystemNode.addNewResource.addNewResource");
		}
		else
            TWGRas.debugH(64L, "SystemNode.addNewResource.One or more instances are null");		
	}
	
	/**
	 * Returns null when nothing was saved under key.
	 */
	public static BasicDiscoveryModuleAttributes getModuleAttribute(String key) {
		return (BasicDiscoveryModuleAttributes)attributesHash.get(key);
	}
	
	/**
	 * Replaces any attributes already saved under key.
	 */
	public static void saveModuleAttributes(String key, BasicDiscoveryModuleAttributes attributes) {
		attributesHash.put(key, attributes);
	}

	// A CAS endpoint keeps its native path in step with the new address.
	@Override
	public void changedIPAddress(String oldIP, String newIP)
    {
		super.changedIPAddress(oldIP, newIP);

		if (this.isCASMEP()) {
			this.setAttributeValue("NativeMO.path", new TWGString("CAS::" + newIP));
		}
    }		
}
