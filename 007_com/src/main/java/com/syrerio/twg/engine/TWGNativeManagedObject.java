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
    }

}
