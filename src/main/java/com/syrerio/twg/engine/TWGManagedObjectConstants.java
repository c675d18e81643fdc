package com.syrerio.twg.engine;

/**
 * A class that defines a number of constants for use
 * with Engine objects.
 */
public class TWGManagedObjectConstants {
    
    //ManagedObjectState States
    
    /**
     * An invalid managed object state.
     */
    public static final int MOSTATE_INVALID_OBJECT = -1;
    
    /**
     * State of the managed object is unknown, since the information has
     * not been gathered.
     */
    public static final int MOSTATE_UNKNOWN = 0;
    
    /**
     * State of the managed object is unknown, since the information is
     * indeterminate.
     */
    public static final int MOSTATE_INDETERMINATE = 1;
    
    /**
     * The managed object has an error in the offline state.
     */
    public static final int MOSTATE_ERROR_OFFLINE = 2;
    
    /**
     * The managed object is in the offline state.
     */
    public static final int MOSTATE_NORMAL_OFFLINE = 3;
    
    /**
     * The managed object has an error in the online state.
     */
    public static final int MOSTATE_ERROR_ONLINE = 4;
    
    /**
     * The managed object is in the online state.
     */
    public static final int MOSTATE_NORMAL_ONLINE = 5;
    
    /**
     * The managed object is in the unlicensed state.
     */
    public static final int MOSTATE_UNLICENSED = 6;
    
    //ManagedObjectPowerState States
    
    /**
     * The managed object power is to the OpenFirmware state.
     */
    public static final int MOPOWERSTATE_OPENFIRMWARE = -3;
    
    /**
     * The managed object power state is undefined.
     */
    public static final int MOPOWERSTATE_UNDEFINED = -2;
    
    /**
     * The managed object power state is unknown.  This happens when the
     * information has not been gathered.
     */
    public static final int MOPOWERSTATE_UNKNOWN = -1;
    
    /**
     * The managed object power state is off.
     */
    public static final int MOPOWERSTATE_OFF = 0;
    
    /**
     * The managed object power state is on.
     */
    public static final int MOPOWERSTATE_ON = 1;
    
    //Client Service Return Codes
    
    /**
     * The client service started succeeded.
     */
    public static final int CLIENT_SERVICE_START_SUCCEEDED = 0;
    
    /**
     * The client service stop succeeded.
     */
    public static final int CLIENT_SERVICE_STOP_SUCCEEDED = 1;
    
    /**
     * The client service is not supported
     */
    public static final int CLIENT_SERVICE_NOT_SUPPORTED = 2;
    
    /**
     * The client service start failed.
     */
    public static final int CLIENT_SERVICE_START_FAILED = 3;
    
    /**
     * The client service stop failed.
     */
    public static final int CLIENT_SERVICE_STOP_FAILED = 4;
    
    /**
     * The state of the client service is undefined.
     */
    public static final int CLIENT_SERVICE_UNDEFINED = -1;
    
    /* attribute strings */
//========Attribute values============
    /**
     * attribute: managed object name
     */
    public static final String ATTRIB_NAME = "MO.name";
    
    /**
     * attribute: managed object list of queued task
     */
    public static final String ATTRIB_TASKS = "MO.task";
    
    /**
     * attribute: managed object MOF ID
     */
    public static final String ATTRIB_MOF_ID  = "MO.MOFID";

    
    /**
     * attribute: managed object state
     */
    public static final String ATTRIB_STATE = "MO.state";
    
    /**
     * attribute: managed object time for executing ping command
     */
    public static final String ATTRIB_PINGTIME = "MO.ping";

    /**
     * attribute: managed object list of client services
     */
    public static final String ATTRIB_CLIENT_SVCS = "MO.clientsvc";

    /**
     * attribute: image set of the managed object
     */
    public static final String ATTRIB_IMAGESET = "MO.imageset";

    /**
     * attribute: address list member entry into IP address list
     */
    public static final String ATTRIB_ADDRESS_ENTRY = "MO.addressEntry";

    /**
     * attribute: attribute indicating whether this agent has a license or not
     */
    public static final String ATTRIB_HAS_LICENSE = "MO.hasLicense";

    /**
     * attribute: attribute indicating whether this agent supports 
     * secure unsecure session
     */
    public static final String ATTRIB_SEC_UNSEC_SUPPORT = "MO.secunsecsupport";

    /**
     * attribute: attribute indicating whether this agent is unsecure
     */
    public static final String ATTRIB_IS_UNSEC = "MO.unsecureclient";

    /**
     * attribute: attribute indicating whether this agent allows access
     */
    public static final String ATTRIB_IS_ACCESS_DENIED = "MO.accessdenied";
    
    /**
     * attribute: attribute indicating whether this agent can be detected via TMA
     */
    public static final String ATTRIB_IS_TMA_DETECTABLE = "MO.tmadetectable";

    /**
     * attribute: attribute indicating whether this agent software detected via TMA within the last proxy node polling
     */
    public static final String ATTRIB_IS_TMA_DETECTED = "MO.tmadetected";

    /**
     * attribute: attribute indicating an agent's timezone offset 
     */
    public static final String ATTRIB_AGENT_TIMEZONE_OFF = "MO.agenttimezoneoff";

    /**
     * attribute: attribute indicating whether this agents encryption is enabled or not
     */
    public static final String ATTRIB_ENCRYPT_ENABLED = "MO.encryptionenabled";

    /**
     * attribute: IP addresses
     */
    public static final String ATTRIB_IP_ADDRS = "MO.IPaddrs";

    /**
     * attribute: IP hostnames
     */
    public static final String ATTRIB_IP_HOSTS = "MO.IPhosts";

    /**
     * attribute: IPX addresses
     */
    public static final String ATTRIB_IPX_ADDRS = "MO.IPXaddrs";

    /**
     * attribute: NT domain name of managed object
     */
    public static final String ATTRIB_DOMAIN_NAME = "MO.Domain";

    /**
     * attribute: NT workgroup name for managed object
     */
    public static final String ATTRIB_WORKGROUP_NAME = "MO.Workgroup";

    /**
     * attribute: operating system of managed object
     */
    public static final String ATTRIB_OS_TYPE = "MO.OpSys";

    /**
     * attribute: operating system major versionof managed object
     */
    public static final String ATTRIB_OS_MAJ_VER = "MO.OpSysMajVer";

    /**
     * attribute: operating system minor version of managed object
     */
    public static final String ATTRIB_OS_MIN_VER = "MO.OpSysMinVer";

    /**
     * attribute: architecture type for the operating system of managed object
     */
    public static final String ATTRIB_OS_ARCH_TYPE = "MO.OpSysArchType";
    
    /**
     * attribute: Agent Software Type
     */
    public static final String ATTRIB_AGENT_TYPE = "MO.AgentType";
        
    /**
     * attribute: Agent Software version
     */
    public static final String ATTRIB_AGENT_VERSION = "MO.AgentVer";
	
	/**
	* attribute: Agent Software change time
	*/
	public static final String ATTRIB_AGENT_DATE = "MO.AgentDate";

    /**
     * attribute: Universal Unique ID of the hardware
     **/
    public static final String ATTRIB_UUID = "MO.UUID";

    /**
     * attribute: MAC address of the hardware
     **/
    public static final String ATTRIB_MAC_ADDRESS = "MO.MACAddress";
	
	/**
	* attribute: Computer name of the hardware
	**/
	public static final String ATTRIB_COMPUTER_NAME = "MO.ComputerName";

	/**
	* attribute: Architecture type
	**/
	public static final String ATTRIB_ARCH_TYPE = "MO.ArchType";
	/**
	* attribute: Mac address list of the hardware
	**/
	public static final String ATTRIB_MAC_ADDR_LIST = "MO.MACAddrList";

    /**
     * attribute: Manufacturer name
     */
    public static final String ATTRIB_MANUFACTURER = "MO.Mfg";

	/**
     * attribute: Machine type and model
     */
    public static final String ATTRIB_MACHINE_TYPE_MODEL = "MO.MachineTypeModel";

    /**
     * attribute: Serial Number
     */
    public static final String ATTRIB_SERIAL_NUMBER = "MO.SerialNumber";

    /**
     * attribute: Field Replaceable Unit (FRU) string
     */
    public static final String ATTRIB_FRU = "MO.FRU";

	/**
     * attribute: Enclosure Machine type and model
     */
    public static final String ATTRIB_ENCLOSURE_MACHINE_TYPE_MODEL = "MO.EnclosureMachineTypeModel";

    /**
     * attribute: Enclosure Serial Number
     */
    public static final String ATTRIB_ENCLOSURE_SERIAL_NUMBER = "MO.EnclosureSerialNumber";

    /**
     * attribute: Enclosure Field Replaceable Unit (FRU) string
     */
    public static final String ATTRIB_ENCLOSURE_FRU = "MO.EnclosureFRU";
	
	 /**
     * attribute: Enclosure Universal Unique ID
     */
    public static final String ATTRIB_ENCLOSURE_UUID = "MO.EnclosureUUID";

    /**
     * attribute: URL of managed object used as default browser home location
     */
    public static final String ATTRIB_URL = "MO.URL";

    /**
     * attribute: URL of managed object used as default secure browser home location
     */
    public static final String ATTRIB_SECURE_URL = "MO.SecureURL";

    /**
     * attribute: port of managed object used as default SNMP port for messages
     */
    public static final String ATTRIB_SNMP_PORT = "MO.SNMPPort";

    /**
     * attribute: port of managed object used as default port for legacy SLIM client access
     */
    public static final String ATTRIB_SLIM_PORT = "MO.SLIMPort";

    /**
     * attribute: port of managed object used as default telnet port
     */
    public static final String ATTRIB_TELNET_PORT = "MO.TelnetPort";

    /**
     * attribute: ports of the Remote I/O adapter
     */
    public static final String ATTRIB_RIO_PORTS = "MO.RIOPorts";

    /**
     * attribute: ports of the RIO Gateway 
     */
    public static final String ATTRIB_RIOG_PORTS = "MO.RIOGPorts";
	
	/**
     * attribute: supported protocols by the system
     */
    public static final String ATTRIB_PROTOCOLS = "MO.Protocols";

	/**
     * attribute: SSH version
     */
    public static final String ATTRIB_SSH_VERSION = "MO.SSHVersion";

	/**
     * attribute: ID of the managed object which is in the form of OpenSSL fingerprint of a cryptographic key
     */
    public static final String ATTRIB_SSH_FINGERPRINT = "MO.SSHFingerprint";
    /**
     * attribute: port of managed object used as the default SSH port for message
     */
    public static final String ATTRIB_SSH_PORT = "MO.SSHPort";
    /**
     * attribute: port of managed object used as default secure port for legacy SLIM client access
     */
    public static final String ATTRIB_SECURE_SLIM_PORT = "MO.SecureSLIMPort";
	
	 /**
     * attribute:	is the slim port enabled
     */
    public static final String ATTRIB_SLIM_PORT_ENABLED = "MO.SLIMPortEnabled";
    /**
     * attribute: whether the secure SLIM port is enabled. Its key differs from
     * ATTRIB_SLIM_PORT_ENABLED only by the "Secure" part, so the two keys must stay distinct if
     * either is renamed.
     */
    public static final String ATTRIB_SECURE_SLIM_PORT_ENABLED = "MO.SecureSLIMPortEnabled";
 
 	 /**
     * attribute: Firmware image info for the device
     */
    public static final String ATTRIB_FIRMWARE_IMAGE_INFO = "MO.FirmwareImageInfo";
	
    /**
     * attribute: LPAR ID when the object is a logical partition
     */
    public static final String ATTRIB_LPARID = "MO.LparID";
	
	/**
     * attribute: Port of the Web Based Enterprise Management server
     */
    public static final String ATTRIB_WBEM_PORT = "MO.WBEMPort";
	
	/**
     * attribute: Shutdown client service
     */
    public static final String ATTRIB_SHUTDOWN = "MO.shutdown";
	
	/**
     * attribute: Powerdown client service
     */
    public static final String ATTRIB_POWERDOWN = "MO.powerdown";
	
	/**
     * attribute: Restart client service
     */
    public static final String ATTRIB_RESTART = "MO.restart";
	
    /**
     * attribute: managed object power state
     */
    public static final String ATTRIB_POWERSTATE = "MO.PowerState";
	
	/**
     * CIMOM IP Address
     */
    public static final String ATTRIB_CIMOM_IP_ADDR = "MO.CIMOMIPaddr";

    /**
     * attribute: namespace for CIM
     */
    public static final String ATTRIB_CIM_NAMESPACE = "MO.CIM_NAMESPACE";

	/**
	 * attribute: ObjectPath for CIM 
	 */
	public static String ATTRIB_CIM_OBJECTPATH = "MO.CIM_OBJECTPATH";
	
	/**
	 * attribute: proxy ObjectPath for CIM 
	 */
	public static String ATTRIB_CIM_PROXY_OBJECTPATH = "MO.CIM_PROXY_OBJECTPATH";


    /**
     * attribute: port for CIM
     */
    public static final String ATTRIB_CIM_PORT = "MO.CIM_PORT";

    /**
     * attribute: secure port for CIM
     */
    public static final String ATTRIB_CIM_SECURE_PORT = "MO.CIM_SECURE_PORT";
	
	/**
	* attribute		: SP IP Address of the hardware
	*/
	public static String ATTRIB_SP_IP = "MO.SP_IP";
	
	/**
	* attribute		: WWN address of the hardware
	*/
	public static final String ATTRIB_WWN = "MO.WWN";
	
	/**
     * attribute: managed object Platform Managers
     */
    public static final String ATTRIB_PLATFORM_MGRS = "MO.PLATFORM_MANAGERS";

	/**
	 * attribute: HCP parents
	 */
	 public static final String ATTRIB_HCP_PARENTS = "HCP.Parents";
	/** 
	 * attribute: HCP children
	 */ 
	 public static final String ATTRIB_HCP_CHILDREN = "HCP.Children";
	/**
	 * attribute: HCP object type
	 */ 
	public static final String ATTRIB_HCP_OBJTYPE = "HCP.ObjectType";

    /**
     * attribute: port for CAS
     */
    public static final String ATTRIB_CAS_PORT = "MO.CASPort";

    /**
     * attribute: The server IP address
     */
    public static final String ATTRIB_AM_IP_ADDR = "MO.AMIPaddr";

   /**
     * attribute: The server port
     */
    public static final String ATTRIB_AM_PORT = "MO.AMPort";
	
	/**
     * attribute: native MO path for all native MOs
     */
    public static final String ATTRIB_IPCPATH = "NativeMO.path";
	
	/**
     * attribute: native MO unique ID for all native MOs
     */
    public static final String ATTRIB_UNIQUEID = "NativeMO.uniqueid";
	
	/**
     * attribute: native MO all IPC paths for all native MOs
     */
    public static final String ATTRIB_ALLIPCPATHS = "NativeMO.allpaths";
	
	/**
     * attribute: native MO agent version for all native MOs
     */
    public static final String ATTRIB_AGENT_VERSION_LEVEL = "NativeMO.agentVer";
	
	/**
     * attribute: native MO agent display version for all native MOs
     */
    public static final String ATTRIB_AGENT_DISPLAY_VERSION_LEVEL = "NativeMO.agentProdVer";
	
	/**
     * attribute: native MO agent display version for all native MOs
     */
    public static final String ATTRIB_AGENT_DISPLAY_VERSION = "NativeMO.agentProdVersion";
	
    
//========Object Type Values ==========
    
    /**
     * object type: not defined, default
     */
    public static final int OBJTYPE_UNDEFINED = 0;
    
    /**
     * object type: coordinator
     */
    public static final int OBJTYPE_COORDINATOR = 1;
    
    /**
     * object type: vmm farm
     */
    public static final int OBJTYPE_VMM_FARM = 2;
     
    /**
     * object type: host
     */
    public static final int OBJTYPE_HOST = 3;

    /**
     * object type: vm
     */
    public static final int OBJTYPE_VM = 4;

    /**
     * object type: OS container
     */
    public static final int OBJTYPE_OS = 5;

    /**
     * object type: Chassis Switch
     */
    public static final int OBJTYPE_CHASSIS_SW = 6;

	/**
     * object type: Lpar
     */
    public static final int OBJTYPE_LPAR = 7;

	/**
     * object type: Platform Manager
     */
    public static final int OBJTYPE_PLATFORM_MGR = 8;
	
	/**
     * object type: IVM
     */
    public static final int OBJTYPE_IVM = 9;

    /**
     * The classname used by the twgEngine for a managed object
     */
    public static final String CLASSNAME =
        "com.syrerio.twg.engine.TWGManagedObject";
    
    /**
     * The classname used for the managed object proxy.
     */
    public static final String SHADOWCLASSNAME =
        "com.syrerio.twg.engine.TWGConManagedObject";
    
    
//========Attribute masks==========
    
    /**
     * The bit mask for if an object can be deleted
     */
    public static final int ATTRIB_FLAGS_DELETABLE = 0x00000001;
    
    /**
     * The bit mask for if an object can be renamed
     */
    public static final int ATTRIB_FLAGS_RENAMABLE = 0x00000002;
    
    /**
     * The bit mask for if an object can be shutdown
     */
    public static final int ATTRIB_FLAGS_SHUTDOWN = 0x00000004;

    /**
     * The bit mask for if an object can be rebooted
     */
    public static final int ATTRIB_FLAGS_REBOOT    = 0x00000008;

    /**
     * The bit mask for if an object can have Wake On Lan sent to it
     */
    public static final int ATTRIB_FLAGS_WAKEONLAN = 0x00000010;
    
    /**
     * The bit mask for if an object can be powered off
     */
    public static final int ATTRIB_FLAGS_POWERDOWN = 0x00000020;

    /**
     * The bit mask for if access to this object has been denied
     */
    public static final int ATTRIB_FLAGS_ACCESS_DENIED = 0x00000040;

    /**
     * The bit mask for if the object has a licence
     */
    public static final int ATTRIB_FLAGS_HAS_LICENSE = 0x00000080;

    /**
     * The bit mask for if the object requires a licence
     */
    public static final int ATTRIB_FLAGS_REQ_LICENSE = 0x00000100;

    /**
     * The bit mask for if the object supports client server session
     */
    public static final int ATTRIB_FLAGS_CLIENT_SECURE_SUPPORT = 0x00000200;

    /**
     * The bit mask for if the client can be accessed without creds when client secure support is on
     */
    public static final int ATTRIB_FLAGS_CLIENT_UNSECURE = 0x00000400;

    /**
     * The bit mask for if access request is supported by this client object
     */
    public static final int ATTRIB_FLAGS_ACCESS_REQUEST_SUPPORT = 0x00000800;

    /**
     * The bit mask for if this object can be detected via TMA
     */
    public static final int ATTRIB_FLAGS_TMA_DETECTABLE = 0x00001000;

    /**
     * The bit mask for if the client object software was detected via TMA as part of the polling cycle
     */
    public static final int ATTRIB_FLAGS_TMA_DETECTED = 0x00002000;

    /**
     * The bit mask for object is an ITD server also or not
     */
    public static final int ATTRIB_FLAGS_ITD_SERVER = 0x00004000;

    /**
     * The bit mask for encryption of agent status and tasks
     */
    public static final int ATTRIB_FLAGS_ENCRYPT_ENABLED = 0x00008000;

    /**
     * The bit mask for if the encryption key reset for reencryption is supported on this client
     */
    public static final int ATTRIB_FLAGS_ENCRYPT_KEY_RESET_SUPPORT = 0x00010000;

    /* legacy property IDs */
//========Legacy Property IDs
    
    /**
     * legacy property ID for available tasks
     */
    public static final String PROPID_LEG_TASKLIST = "TWGMOTaskList";
    /**
     * Type code that goes with PROPID_LEG_TASKLIST. Type codes are not unique per property: 21 is
     * also PROPTYPE_LEG_OBJECTSET, so a type code alone cannot tell which legacy property a value
     * belongs to.
     */
    public static final int PROPTYPE_LEG_TASKLIST = 21;
    
    /**
     * legacy property ID for the image set OID
     */
    public static final String PROPID_LEG_IMGSETOID = "TWGMOImageSetOID";
    /**
     * Type code for PROPID_LEG_IMGSETOID; it shares the value 7 with PROPTYPE_LEG_ATTRIBFLAG.
     */
    public static final int PROPTYPE_LEG_IMGSETOID = 7;
        
    /**
     * legacy property ID for client services
     */
    public static final String PROPID_LEG_CLIENTSVCS = "TWGMOClientSvcs";
    /**
     * Type code for PROPID_LEG_CLIENTSVCS; no other legacy property here uses 20.
     */
    public static final int PROPTYPE_LEG_CLIENTSVCS = 20;

    /**
     * legacy property ID for the parent set
     */
    public static final String PROPID_LEG_PARENTSET = "TWGMOParentSet";
    /**
     * Type code for PROPID_LEG_PARENTSET; the parent and child sets both use 22.
     */
    public static final int PROPTYPE_LEG_PARENTSET = 22;
        
    /**
     * legacy property ID for the child set
     */
    public static final String PROPID_LEG_CHILDSET = "TWGMOChildSet";
    /**
     * Type code for PROPID_LEG_CHILDSET, equal to PROPTYPE_LEG_PARENTSET.
     */
    public static final int PROPTYPE_LEG_CHILDSET = 22;
        
    /**
     * legacy property ID for the object type set
     */
    public static final String PROPID_LEG_OBJECTSET = "TWGMOObjectTypeSet";
    /**
     * Type code for PROPID_LEG_OBJECTSET, equal to PROPTYPE_LEG_TASKLIST.
     */
    public static final int PROPTYPE_LEG_OBJECTSET = 21;

    /**
     * legacy property ID for general attribute flag
     */
    public static final String PROPID_LEG_ATTRIBFLAG = "TWGMOAttribFlag";
    /**
     * Type code for PROPID_LEG_ATTRIBFLAG, equal to PROPTYPE_LEG_IMGSETOID.
     */
    public static final int PROPTYPE_LEG_ATTRIBFLAG = 7;
        
//=======change reason/notification types=====================

    public static final int CHANGED_MORPH_DEMOTE = 1;   // change type MORPH or DEMOTE
    public static final int CHANGED_MORPH_PROMOTE = 2;  // change type MORPH or PROMOTE
    public static final int CHANGED_NAME = 3;           // change type NAME (i.e., name changed)
    public static final int CHANGED_ACCESS = 4;         // change type ACCESS
    public static final int CHANGED_OS = 5;             // change type OS (i.e., operating system)
    public static final int CHANGED_ATTRIBUTE = 6;      // change type ATTRIBUTE (i.e., attribute value changed)
    public static final int CHANGED_TASK_LIST = 7;      // change type TASK LIST (i.e., tasks set to another list)
    public static final int CHANGED_CLIENT_SERVICES = 8;// change type CLIENT SERVICES (i.e., client services set to another list)
    public static final int CHANGED_IP_ADDRESS_SET = 9; // change type IP ADDR SET (i.e., IP addresses set to another list)
    public static final int CHANGED_POWER_SETTINGS = 10; // change type POWER SETTINGS change
    public static final int CHANGED_CHASSIS_MEMBERS = 11; // change type CHASSIS MEMBERS change
    public static final int CHANGED_FC_FABRIC = 12; // change type FC FABRIC change
    /**
     * Change types run from 1 to 13 with no gaps and no zero. They are plain int codes, so a new
     * type needs a number not used here, or two reasons could not be told apart.
     */
    public static final int CHANGED_IPC_MO_CHANGE_COMPLETE = 13; // change type IPC managed object detection/status change complete

    /**
     * Reserved ping interval settings. -1 and 0 must stay different so that the default setting
     * and the disabled setting can be told apart.
     */
    public static final int PING_INTERVAL_DEFAULT = -1;
    public static final int PING_INTERVAL_DISABLED = 0;

    /**
     * Marker for an agent time zone offset that has not been determined; the value -1 is reserved
     * for this.
     */
    public static final int AGENT_TIMEZONE_OFF_UNKNOWN = -1;
    // image set index constants
    /** image set index for indeterminate objects*/
    public static final int IMGSET_INDET_LRG_INDEX = 0;
    /** image set index for online (alive) objects*/
    public static final int IMGSET_ONLINE_LRG_INDEX = 1;
    /** image set index for offline objects*/
    public static final int IMGSET_OFFLINE_LRG_INDEX = 2;
    /** image set index for online (alive) objects with error*/
    public static final int IMGSET_ONLINE_ERR_LRG_INDEX = 3;
    /** image set index for offline objects with error*/
    public static final int IMGSET_OFFLINE_ERR_LRG_INDEX = 4;
	/**
	 * image set index for unlicensed objects. The large indexes run 0 to 5 in this order:
	 * indeterminate, online, offline, online with error, offline with error, unlicensed.
	 */
	public static final int IMGSET_UNLIC_DEV_LRG_INDEX = 5;

    /** image set index for indeterminate objects in the small view*/
    public static final int IMGSET_INDET_SML_INDEX = 6;
    /** image set index for online (alive) objects in the small view*/
    public static final int IMGSET_ONLINE_SML_INDEX = 7;
    /** image set index for offline objects small view*/
    public static final int IMGSET_OFFLINE_SML_INDEX = 8;
    /** image set index for online (alive) objects with error in small view*/
    public static final int IMGSET_ONLINE_ERR_SML_INDEX = 9;
    /** image set index for offline objects with error in small view*/
    public static final int IMGSET_OFFLINE_ERR_SML_INDEX = 10;
	/**
	 * image set index for unlicensed objects in the small view. Each small index is its large
	 * counterpart plus 6, for example IMGSET_OFFLINE_LRG_INDEX 2 and IMGSET_OFFLINE_SML_INDEX 8,
	 * so adding a large index means shifting every small one.
	 */
	public static final int IMGSET_UNLIC_DEV_SML_INDEX = 11;
	
    //protocol objects
    public static final byte WINDOWS_PROTOCOL = (1 << 0);

    /**
     * Each protocol is a separate bit, so several can be OR'd into one byte: SSH_PROTOCOL |
     * CIM_PROTOCOL is 0x06.
     */
    public static final byte SSH_PROTOCOL = (1 << 1);

    /**
     * 1 << 2 is 0x04.
     */
    public static final byte CIM_PROTOCOL = (1 << 2);

    /**
     * 1 << 3 is 0x08.
     */
    public static final byte IPC_PROTOCOL = (1 << 3);

    /**
     * 1 << 4 is 0x10.
     */
    public static final byte SNMP_PROTOCOL = (1 << 4);

    /**
     * 1 << 5 is 0x20. Only bits 6 and 7 of the byte are still free; 1 << 7 is 128, which does not
     * fit a byte without an explicit cast and would then read as -128.
     */
    public static final byte CAS_PROTOCOL = (1 << 5);

    /* client service constants */
    public static final String MO_CLIENT_SERVICE_PREFIX = "MO.";
    
    /**
     * Prefix for native client service names; it is the same text that begins the NativeMO
     * attribute keys above.
     */
    public static final String NATIVE_CLIENT_SERVICE_PREFIX = "NativeMO.";
    
    /**
     * Base prefix for CIM service names; the profile and subprofile prefixes below are built from
     * it.
     */
    public static final String CIM_CLASS_SERVICE_PREFIX = "CIM.";

    /**
     * Evaluates to "CIM.RegisteredProfile.", so changing CIM_CLASS_SERVICE_PREFIX changes this
     * too.
     */
    public static final String CIM_PROFILE_SERVICE_PREFIX = CIM_CLASS_SERVICE_PREFIX + "RegisteredProfile.";

    /**
     * Evaluates to "CIM.RegisteredSubProfile.". "CIM.RegisteredProfile." is not a prefix of this
     * text, so a startsWith test on the profile prefix never matches subprofile names.
     */
    public static final String CIM_SUBPROFILE_SERVICE_PREFIX = CIM_CLASS_SERVICE_PREFIX + "RegisteredSubProfile.";
    
    /**
     * Client service names are MO_CLIENT_SERVICE_PREFIX plus a fixed suffix; this one is
     * "MO.CIMMgr". All of these are compile-time constants, so other classes hold copies of the
     * values and must be recompiled when a prefix or suffix changes.
     */
    public static final String CIMMGR_CLIENT_SERVICE =
        MO_CLIENT_SERVICE_PREFIX+"CIMMgr";
    
    /**
     * Evaluates to "MO.ProcMgr".
     */
    public static final String PROCMAN_CLIENT_SERVICE =
        MO_CLIENT_SERVICE_PREFIX+"ProcMgr";

    /**
     * Evaluates to "MO.RCSHD".
     */
    public static final String RSESSION_CLIENT_SERVICE =
        MO_CLIENT_SERVICE_PREFIX+"RCSHD";
    
    /**
     * Evaluates to "MO.SNMPMgr".
     */
    public static final String SNMPMGR_CLIENT_SERVICE =
        MO_CLIENT_SERVICE_PREFIX+"SNMPMgr";

    /**
     * Evaluates to "MO.FileBase".
     */
    public static final String FILEXFER_CLIENT_SERVICE =
        MO_CLIENT_SERVICE_PREFIX+"FileBase";
        
    /**
     * Evaluates to "MO.SoftwareDist".
     */
    public static final String SOFTWAREDIST_CLIENT_SERVICE =
        MO_CLIENT_SERVICE_PREFIX+"SoftwareDist";
        
    /**
     * Evaluates to "MO.SysHealth"; its field name lacks the _CLIENT_ part but it is built the same
     * way as the others.
     */
    public static final String SYSHEALTH_SERVICE = 
    	MO_CLIENT_SERVICE_PREFIX+"SysHealth";

    /**
     * Evaluates to "MO.TWGMonitorClientNC".
     */
    public static final String MONITORS_CLIENT_SERVICE =
        MO_CLIENT_SERVICE_PREFIX+"TWGMonitorClientNC";

    /**
     * Evaluates to "MO.WebBrowser".
     */
    public static final String WEB_CLIENT_SERVICE =
        MO_CLIENT_SERVICE_PREFIX+"WebBrowser";
                
    /**
     * Evaluates to "MO.NonVirtual".
     */
    public static final String NON_VIRTUAL_CLIENT_SERVICE =
        MO_CLIENT_SERVICE_PREFIX+"NonVirtual";
        
    /**
     * Private so the class is never instantiated; every member is static and is read through the
     * class name.
     */
    private TWGManagedObjectConstants() {
    }
    
}
