/*
 * Holds the string names and int codes used by the systems endpoint code. These cover endpoint
 * tokens and component type names, resource type and relationship names, protocol and SLP service
 * type names, agent software labels, property key and type-code pairs, and an OS type table.
 * Property constants follow the same PROPID_/PROPTYPE_ pairing as the manageable endpoint
 * constants, and several keys appear in both with identical values. The OS type block is two
 * halves of one lookup: the OS_TYPE_ ints are indexes into osTypeCodes, so adding or renumbering a
 * code means editing the array in step.
 */
package com.ibm.usmi.systems;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Global constants
 * 
 */
@Copyright(ISystemsMEPConstants.COPYRIGHT)
public interface ISystemsMEPConstants{
    public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$ //$NON-NLS-2$
    "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights -" + //$NON-NLS-1$ //$NON-NLS-2$
    " Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
    "IBM Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * Shares the "SystemsMEP." prefix with AGENT_SW_TOKEN and BUNDLE_SW_TOKEN below.
     */
    public static final String SYSTEMS_MEP_TOKEN = "SystemsMEP.MEP";

    /**
     * Same value as RSCTYPE_OS in the manageable endpoint constants.
     */
    public static final String RESOURCE_TYPE = "OperatingSystem";

    //
    // Systems MEP
    static final String SYSTEMS_MEP_NOTIFICATION_THREAD_PREFIX = "SystemsMEPNotification";
    /**
     * A fully qualified class name held as a plain string. Moving or renaming that class leaves
     * this value stale without any compile error.
     */
    static final String MANAGEABLE_COMPONENT_TYPE = "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory";
    static final String MANAGEABLE_COMPONENT_TYPE_AGENTLESS = "com.ibm.usmi.systems.discovery.agentless";
    static final String MANAGEABLE_COMPONENT_TYPE_PLATFORMAGENT = "com.ibm.usmi.systems.discovery.platformagent";
    static final String MANAGEABLE_COMPONENT_TYPE_RICHAGENT = "com.ibm.usmi.systems.discovery.richagent";

    //
    // CIM Defined Resource Type Constants + Specific Constants
    public static final String SERVER_RESOURCE_TYPE = "Server";

    public static final String COMPUTERSYSTEM_RESOURCE_TYPE = "ComputerSystem";

    public static final String PROTOCOLENDPOINT_RESOURCE_TYPE = "ProtocolEndpoint";

    //
    // DMTF Standard Schema Constants
    public static final String LANENDPOINT_RESOURCE_TYPE = "LANEndpoint";
    public static final String IPPROTOCOLENDPOINT_RESOURCE_TYPE = "IPProtocolEndpoint";
    public static final String DNSPROTOCOLENDPOINT_RESOURCE_TYPE = "DNSProtocolEndpoint";
    public static final String SOFTWAREMODULE_RESOURCE_TYPE = "SoftwareModule";
    public static final String SOFTWAREINSTALLATION_RESOURCE_TYPE = "SoftwareInstallation";

    public static final String REMOTESERVICEACCESSPOINT_RESOURCE_TYPE = "RemoteServiceAccessPoint";
    public static final String CAPABILITY_RESOURCE_TYPE = "Capability"; 
    
    public static final String DOMAIN_SERVER = "DomainServer";
    
    //
    // Relationship Constants
    public static final String RUNSON_RELATIONSHIP = "runsOn";
    public static final String HOSTS_RELATIONSHIP = "hosts";
    public static final String INSTALLEDON_RELATIONSHIP = "installedOn";
    public static final String INSTALLEDAS_RELATIONSHIP = "installedAs";
    public static final String ACCESSEDVIA_RELATIONSHIP = "accessedVia";
    public static final String ADVERTISES_RELATIONSHIP = "advertises"; 
    
    public static final String AGENT_SOFTWARE_SUBCATEGORY = "SystemsManagementSoftware";
    public static final String AGENT_SOFTWARE_SUBCATEGORY_PROPERTY = "SubCategory";

    /**
     * Same literal as PROPID_IP_ADDRS in the manageable endpoint constants, where it carries code
     * 20. IPV6_ADDR_PROPERTY has no counterpart there.
     */
    public static final String IPV4_ADDR_PROPERTY = "IPv4Address";
    public static final String IPV6_ADDR_PROPERTY = "IPv6Address";

    //
    // System UUID/GUID
    public static final String SYSTEM_GUID = "SystemGuid";

    //
    // System ID
    public static final String SYSTEM_ID = "SystemId";

    //
    // PRIMARY_HOSTNAME
    public static final String PRIMARY_HOSTNAME = "PrimaryHostname";

    //
    // Protocol Constants
    public static final String PROTOCOL_IPC = "IPC";

    public static final String PROTOCOL_CAS = "CAS";

    public static final String PROTOCOL_CIM = "CIM";
    
    public static final String PROTOCOL_SSH = "SSH";

    public static final String PROTOCOL_DCOM = "DCOM";

    public static final String PROTOCOL_SNMP = "SNMP";

    public static final String PROTOCOL_CONSOLE = "CONSOLE"; 
    
    //
    // SLP ServiceTypes
    public static final String SLP_SERVICETYPE_CAS = "service:management-software.IBM:usma";

    /**
     * Every SLP type here begins with the service: scheme. The first three share the same prefix
     * up to the last colon and differ only in the final segment, while the WBEM type has no
     * further segments.
     */
    public static final String SLP_SERVICETYPE_PLATFORMAGENT = "service:management-software.IBM:platform-agent";

    public static final String SLP_SERVICETYPE_LEGACYPLATFORMAGENT = "service:management-software.IBM:director-agent";
    
    public static final String SLP_SERVICETYPE_WBEM = "service:wbem"; 
    
    //
    // Agent AgentSoftware types
    static final String NONE_AGENT_SOFTWARE = ""; 
    
    static final String LITE_AGENT_SOFTWARE = "IBM Director Core Services";

    static final String RICH_AGENT_SOFTWARE = "IBM Director Agent"; 
    
  static final String SYSTEMS_MGMT_SOFTWARE = "Systems Management Software";  

    //
    // Tokens
    public static final String AGENT_SW_TOKEN = "SystemsMEP.Agent"; 
    
    public static final String BUNDLE_SW_TOKEN = "SystemsMEP.Bundle";
    
    //
    // Queryable Properties
    public static final String PROPID_SOURCE_TOKENS = "SourceTokens";
    /**
     * SourceTokens uses code 20, the code shared in this interface by ManagementSoftware,
     * OSGIBundles, CIMProfiles, bundle_data, Permanent_IPAddresses and ClientServices.
     */
    public static final int PROPTYPE_SOURCE_TOKENS = 20;

    static final String PROPID_IPCPATH_CAS = "IPCPath";
    static final int PROPTYPE_IPCPATH_CAS = 1;

    public static final String PROPID_RSAP_IPADDR = "IPAddress"; //$NON-NLS-1$
    public static final int PROPTYPE_RSAP_IPADDR = 1;

    static final String PROPID_RSAP_ACCESSINFO = "AccessInfo"; //$NON-NLS-1$
    static final int PROPTYPE_RSAP_ACCESSINFO = 1;

    static final String PROPID_COPY_OF_GUID = "CopyOfGUID"; //$NON-NLS-1$
    static final int PROPTYPE_COPY_OF_GUID = 1;

    static final String PROPID_NOT_SYSTEMSMEP_OWNED = "NotSystemsMEPOwned"; //$NON-NLS-1$
    static final int PROPTYPE_NOT_SYSTEMSMEP_OWNED = 15;

    /**
     * Writing public on some fields in this block and not on others changes nothing. Every
     * interface field is public, so PROPTYPE_IS_BROKEN_IPADDR is as visible as its key.
     */
    public static final String PROPID_IS_BROKEN_IPADDR = "IsBrokenIPAddress"; //$NON-NLS-1$
    static final int PROPTYPE_IS_BROKEN_IPADDR = 15;

    static final String PROPID_IS_BROKEN_UNIQUEID = "IsBrokenUniqueID"; //$NON-NLS-1$
    static final int PROPTYPE_IS_BROKEN_UNIQUEID = 15;

    static final String PROPID_IS_MANAGEMENT = "IsManagement"; //$NON-NLS-1$
    static final int PROPTYPE_IS_MANAGEMENT = 15;

    public static final String PROPID_PRIMARY = "Primary"; //$NON-NLS-1$
    static final int PROPTYPE_PRIMARY = 15;

    static final String PROPID_IS_STATE_PROXY = "IsProxyForState"; //$NON-NLS-1$
    static final int PROPTYPE_IS_STATE_PROXY = 15;

    public static final String PROPID_MGMT_SOFTWARE = "ManagementSoftware"; //$NON-NLS-1$
    public static final int PROPTYPE_MGMT_SOFTWARE = 20;

    /**
     * Name, version and vendor each have a general key here and a LiteAgent key below, and all six
     * use code 1. The two sets are separate keys, so a value under one is not found under the
     * other.
     */
    static final String PROPID_MGMT_SOFTWARE_NAME = "MgmtSoftwareName"; //$NON-NLS-1$
    static final int PROPTYPE_MGMT_SOFTWARE_NAME = 1;
    static final String PROPID_MGMT_SOFTWARE_VERSION = "MgmtSoftwareVersion"; //$NON-NLS-1$
    static final int PROPTYPE_MGMT_SOFTWARE_VERSION = 1;
    static final String PROPID_MGMT_SOFTWARE_VENDOR = "MgmtSoftwareVendor"; //$NON-NLS-1$
    static final int PROPTYPE_MGMT_SOFTWARE_VENDOR = 1;

    static final String PROPID_LITEAGENT_MGMT_SOFTWARE_NAME = "LiteAgentMgmtSoftwareName"; //$NON-NLS-1$
    static final int PROPTYPE_LITEAGENT_MGMT_SOFTWARE_NAME = 1;
    static final String PROPID_LITEAGENT_MGMT_SOFTWARE_VERSION = "LiteAgentMgmtSoftwareVersion"; //$NON-NLS-1$
    static final int PROPTYPE_LITEAGENT_MGMT_SOFTWARE_VERSION = 1;
    static final String PROPID_LITEAGENT_MGMT_SOFTWARE_VENDOR = "LiteAgentMgmtSoftwareVendor"; //$NON-NLS-1$
    static final int PROPTYPE_LITEAGENT_MGMT_SOFTWARE_VENDOR = 1;

    /**
     * SAPAccessInfo is a separate key from AccessInfo (PROPID_RSAP_ACCESSINFO), though both use
     * code 1.
     */
    public static final String PROPID_SAP_ACCESSINFO = "SAPAccessInfo";
    public static final int PROPTYPE_SAP_ACCESSINFO = 1;

    public static final String PROPID_AGENT_DATE = "AgentDate";
    public static final int PROPTYPE_AGENT_DATE = 2;

    public static final String PROPID_COMPUTER_NAME = "ComputerName";
    static final int PROPTYPE_COMPUTER_NAME = 1;

    public static final String PROPID_BUILD_NUMBER = "BuildNumber";
    public static final int PROPTYPE_BUILD_NUMBER = 1;

    /**
     * Same literal "SystemId" as SYSTEM_ID above, so both names reach one key.
     */
    static final String PROPID_Z_SYSTEM_ID = "SystemId"; //$NON-NLS-1$
    static final int PROPTYPE_Z_SYSTEM_ID = 1;

    public static final String PROPID_URL = "URL"; //$NON-NLS-1$
    static final int PROPTYPE_URL = 1;

    public static final String PROPID_UNIQUEID = "UniqueID"; //$NON-NLS-1$
    public static final int PROPTYPE_UNIQUEID = 1;
    
    /**
     * Kept under its own key rather than UniqueID, though both carry code 1, so a lookup by
     * PROPID_UNIQUEID does not return it.
     */
    public static final String PROPID_CASGUID_UNIQUEID = "tivguid"; //$NON-NLS-1$
    public static final int PROPTYPE_CASGUID_UNIQUEID = 1;

    static final String PROPID_OSGI_BUNDLES = "OSGIBundles";
    public static final int PROPTYPE_OSGI_BUNDLES = 20;

    //
    // CIM Profile Array
    public static final String PROPID_CIM_PROFILES = "CIMProfiles"; //$NON-NLS-1$
    public static final int PROPTYPE_CIM_PROFILES = 20;
    
    //
    // Service Capability Create CIM Capabilities
    public static final String PROPID_CREATE_CIM_CAPABLITIES = "CREATE_CIM_CAPABLITIES"; //$NON-NLS-1$
    /**
     * The CREATE_ and CREATED_ capability and subscription keys, and the two keys after them, all
     * use code 15.
     */
    public static final int PROPTYPE_CREATE_CIM_CAPABLITIES = 15;

    //
    // Service Capability Created CIM Capabilities
    public static final String PROPID_CREATED_CIM_CAPABLITIES = "CREATED_CIM_CAPABLITIES"; //$NON-NLS-1$
    public static final int PROPTYPE_CREATED_CIM_CAPABLITIES = 15;

    //
    // Service Capability Create CIM Subscriptions
    public static final String PROPID_CREATE_CIM_SUBSCRIPTIONS = "CREATE_CIM_SUBSCRIPTIONS"; //$NON-NLS-1$
    public static final int PROPTYPE_CREATE_CIM_SUBSCRIPTIONS = 15;

    //
    // Service Capability Created CIM Subscriptions
    public static final String PROPID_CREATED_CIM_SUBSCRIPTIONS = "CREATED_CIM_SUBSCRIPTIONS"; //$NON-NLS-1$
    public static final int PROPTYPE_CREATED_CIM_SUBSCRIPTIONS = 15;
    
    //
    // CIM Subscriptions reliable event delivery support
    public static final String PROPID_RELIABLE_CIM_EVENT_SUPPORTED = "ReliableCIMEventSupported"; //$NON-NLS-1$
    public static final int PROPTYPE_RELIABLE_CIM_EVENT_SUPPORTED = 15;

    //
    // CIM Subscriptions standard profile support
    public static final String PROPID_IS_CONFORMS_DMTF_PROFILE_STANDARD = "Is_Conforms_DMTF_Profiles_Standard"; //$NON-NLS-1$
    public static final int PROPTYPE_IS_CONFORMS_DMTF_PROFILE_STANDARD = 15;

    //
    // Agent Software Bundle Data
    public static final String PROPID_BUNDLE_DATA = "bundle_data"; //$NON-NLS-1$
    public static final int PROPTYPE_BUNDLE_DATA = 20;

    // Override of the management IP address to use for a managed system.
    public static final String PROPID_PERMANENT_MANAGEMENT_IPADDR = "Permanent_Management_IPAddress"; //$NON-NLS-1$
    /**
     * The single override uses code 1, like IPAddress, whereas the list form below uses code 20.
     */
    public static final int PROPTYPE_PERMANENT_MANAGEMENT_IPADDR = 1;
    
    // List form of the permanent management IP addresses.
    public static final String PROPID_PERMANENT_IPADDRESSES = "Permanent_IPAddresses"; //$NON-NLS-1$
    public static final int PROPTYPE_PERMANENT_IPADDRESSES = 20;

    // CAS Tivoli client services
    public static final String  PROPID_CLIENT_SERVICES                = "ClientServices";
    public static final int PROPTYPE_CLIENT_SERVICES               = 20;

    public static final String PROPID_AGENT_QUERY_EXT = "AgentQueryChange"; //$NON-NLS-1$
    public static final int PROPTYPE_AGENT_QUERY_EXT = 1;

    public static final String PROPID_IS_CAS_ASYNC_PING = "IS_CAS_ASYNC_PING"; //$NON-NLS-1$
    public static final int PROPTYPE_IS_CAS_ASYNC_PING = 15;

    public static final String PROPID_SYSTEM_NAME = "System-Name";
    public static final int PROPTYPE_SYSTEM_NAME = 1;

    //
    // OS Type Constants
    public static final int OS_TYPE_UNKNOWN = 0;
    /**
     * Codes are declared out of numeric order, for example AIX 9 before BANYAN 6, UNIX_SYS_V 5
     * later and LINUX 36. The value, not the position in this list, indexes osTypeCodes, and codes
     * 13 and 21 to 35 have no constant.
     */
    public static final int OS_TYPE_OS2 = 1;
    public static final int OS_TYPE_WINDOWS = 2;
    public static final int OS_TYPE_NETWARE = 3;
    public static final int OS_TYPE_WINDOWS_NT = 4;
    public static final int OS_TYPE_AIX = 9;
    /**
     * osTypeCodes[6] is "VINES", so the label for this code does not repeat the constant's name.
     * The same holds for SCO_XENIX, whose label at index 8 is "SCOUNIX".
     */
    public static final int OS_TYPE_BANYAN = 6;
    public static final int OS_TYPE_DOS = 7;
    public static final int OS_TYPE_SCO_XENIX = 8;
    public static final int OS_TYPE_UNIX_SYS_V = 5;
    /**
     * osTypeCodes[10] is "", the same label as OS_TYPE_UNKNOWN, so the label alone cannot tell
     * these two apart.
     */
    public static final int OS_TYPE_WORKPLACE_OS = 10;
    public static final int OS_TYPE_WINDOWS_9X = 11;
    public static final int OS_TYPE_OS400 = 12;
    /**
     * Linux is 36, the last index, so osTypeCodes[36] is "LINUX". Index 13 also holds "LINUX"
     * though no constant names 13, so a lookup by either value yields the same label.
     */
    public static final int OS_TYPE_LINUX = 36;
    public static final int OS_TYPE_HPUX = 14;
    public static final int OS_TYPE_SOLARIS = 15;
    public static final int OS_TYPE_UNIXWARE = 16;
    public static final int OS_TYPE_DYNIX = 17;
    public static final int OS_TYPE_OS_390 = 18;
    public static final int OS_TYPE_IVM	   = 19;
    public static final int OS_TYPE_WINDOWS_XP64	   = 20;

    /**
     * The array has 37 entries, indexes 0 to 36, and each position matches an OS_TYPE_ value where
     * one exists; for example, osTypeCodes[OS_TYPE_AIX] is osTypeCodes[9], which is "AIX". A code
     * below 0 or above 36 throws ArrayIndexOutOfBoundsException, so range-check before indexing.
     * Indexes 21 to 35 hold a single space rather than an empty string, so isEmpty() is true only
     * at 0 and 10.
     */
    public static final String[]    osTypeCodes =
        { "", "OS2", "WINDOWS", "NETWARE", "WINDOWS_NT", "UNIX_SYS_V",
          "VINES", "DOS", "SCOUNIX", "AIX", "", "WINDOWS_9X", "OS400", "LINUX", "HPUX",
          "SOLARIS", "UNIXWARE", "DYNIX", "OS390", "IVM", "WINDOWS_XP64", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", "LINUX" };


}
