package com.ibm.usmi.systems;

import com.ibm.sysmgmt.utils.Copyright;

/** 
 * Class that contains well known constants for the SystemsMEP.  These constants can be used by
 * clients.  Some constants are for internal or optional use.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ISystemsMEPConstants {

    /**
     * Interface fields are implicitly public static final, so these String and int literals are
     * compile-time constants copied into every class that uses them. A changed value reaches those
     * classes only after they are recompiled.
     */
    public static final String SYSTEMS_MEP_TOKEN = "SystemsMEP.MEP";
    public static final String RESOURCE_TYPE = "OperatingSystem";
    public static final String SYSTEMS_MEP_NOTIFICATION_THREAD_PREFIX = "SystemsMEPNotification";

    /**
     * A class name held as plain text, so renaming or moving that class leaves this string
     * unchanged.
     */
    public static final String MANAGEABLE_COMPONENT_TYPE = "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory";
 	public static final String MANAGEABLE_COMPONENT_TYPE_AGENTLESS = "com.ibm.usmi.systems.discovery.agentless";     
    public static final String MANAGEABLE_COMPONENT_TYPE_PLATFORMAGENT = "com.ibm.usmi.systems.discovery.platformagent";
    public static final String MANAGEABLE_COMPONENT_TYPE_RICHAGENT = "com.ibm.usmi.systems.discovery.richagent";    
    

    // Systems Model 2.0 resource types
    public static final String SERVER_RESOURCE_TYPE = "Server";
    public static final String COMPUTERSYSTEM_RESOURCE_TYPE = "ComputerSystem";

    public static final String PROTOCOLENDPOINT_RESOURCE_TYPE = "ProtocolEndpoint";
    public static final String LANENDPOINT_RESOURCE_TYPE = "LANEndpoint";
    public static final String IPPROTOCOLENDPOINT_RESOURCE_TYPE = "IPProtocolEndpoint";
    public static final String DNSPROTOCOLENDPOINT_RESOURCE_TYPE = "DNSProtocolEndpoint";

    public static final String SOFTWAREMODULE_RESOURCE_TYPE = "SoftwareModule";
    public static final String SOFTWAREINSTALLATION_RESOURCE_TYPE = "SoftwareInstallation";
    public static final String REMOTESERVICEACCESSPOINT_RESOURCE_TYPE = "RemoteServiceAccessPoint";
    public static final String CAPABILITY_RESOURCE_TYPE = "Capability";
    public static final String DOMAIN_SERVER = "DomainServer";
    /**
     * Relationship names begin in lower case and resource type names in upper case; keep each
     * spelling exactly as it is.
     */
    public static final String RUNSON_RELATIONSHIP = "runsOn";
    public static final String HOSTS_RELATIONSHIP = "hosts";
    public static final String INSTALLEDON_RELATIONSHIP = "installedOn";
    public static final String INSTALLEDAS_RELATIONSHIP = "installedAs";
    public static final String ACCESSEDVIA_RELATIONSHIP = "accessedVia";
    public static final String ADVERTISES_RELATIONSHIP = "advertises";

    public static final String AGENT_SOFTWARE_SUBCATEGORY = "SystemsManagementSoftware";
    public static final String AGENT_SOFTWARE_SUBCATEGORY_PROPERTY = "SubCategory";

    public static final String IPV4_ADDR_PROPERTY = "IPv4Address";
    public static final String IPV6_ADDR_PROPERTY = "IPv6Address";
    public static final String SYSTEM_GUID = "SystemGuid";
    /**
     * Has the same text as PROPID_Z_SYSTEM_ID, so both constants name one and the same property.
     */
    public static final String SYSTEM_ID= "SystemId";
    public static final String PRIMARY_HOSTNAME = "PrimaryHostname";

    public static final String PROTOCOL_IPC = "IPC";
    public static final String PROTOCOL_CAS = "CAS";
    public static final String PROTOCOL_CIM = "CIM";
    public static final String PROTOCOL_SSH = "SSH";
    public static final String PROTOCOL_DCOM = "DCOM";
    public static final String PROTOCOL_SNMP = "SNMP";
    public static final String PROTOCOL_CONSOLE = "CONSOLE";
    
    /**
     * SLP service type strings of the form service:abstract-type.naming-authority:concrete-type,
     * except SLP_SERVICETYPE_WBEM, which has only an abstract type.
     */
    public static final String SLP_SERVICETYPE_CAS = "service:management-software.IBM:usma";
    public static final String SLP_SERVICETYPE_PLATFORMAGENT = "service:management-software.IBM:platform-agent";
    public static final String SLP_SERVICETYPE_LEGACYPLATFORMAGENT = "service:management-software.IBM:director-agent";
    public static final String SLP_SERVICETYPE_WBEM = "service:wbem";

    public static final String NONE_AGENT_SOFTWARE = "";
    public static final String LITE_AGENT_SOFTWARE = "IBM Director Core Services";
    public static final String RICH_AGENT_SOFTWARE = "IBM Director Agent";
    public static final String SYSTEMS_MGMT_SOFTWARE = "Systems Management Software";
    
    /**
     * PropertyType for Instance of Agent as Managed Element.
     * Identifies this instance of Agent as Managed Element
     * @see IManageableElement
     */
    public static final String AGENT_SW_TOKEN = "SystemsMEP.Agent";
    
    /**
     * PropertyType for Instance of Bundle as Managed Element.
     * Identifies this instance of Bundle as Managed Element
     * @see IManageableElement
     */    
    public static final String BUNDLE_SW_TOKEN = "SystemsMEP.Bundle";

    // ----------------------------------------------------------------
    // This section contains property IDs for various elements that 
    // are owned by the SystemsMEP.
    // ----------------------------------------------------------------
    
    
    /**
     * The ID of the property containing the set of tokens identifying the sources
     * used for this resource's creation.
     *
     * <p>The primary discovery mechanism uses the Service Location Protocol (SLP).
     *
     */
    public static final String PROPID_SOURCE_TOKENS = "SourceTokens";
    /**
     * Each PROPID_ constant is paired with a PROPTYPE_ constant of the same suffix that gives its
     * type code, so change the two together. Type codes repeat across properties: this 20 is also
     * used by the properties documented as multiple string.
     */
    public static final int PROPTYPE_SOURCE_TOKENS = 20;


    /**
     * The ID of the property containing the IPC path for this resource,
     * which is a string representing the URL of the endpoint.
     *
     * <p>The primary discovery mechanism uses the Service Location Protocol (SLP).
     *
     */
    public static final String PROPID_IPCPATH_CAS = "IPCPath";
    /**
     * Type code 1 is shared by every single string property below, and AccessInfo keeps its XML as
     * one string of this type.
     */
    public static final int PROPTYPE_IPCPATH_CAS = 1;
    
    /**
     * The ID of the property containing the IP address for this endpoint.
     * It may be an IP v4 or v6 address, and the actual format depends on
     * type of the access protocol:
     * <ul>
     * 	<li>CAS protocol: IPv4 or IPv6 address.
     *  <li>CIM protocol: host name (xxx.xxx.xxx.xxx or yyyyyyy).
     *  <li>SSH protocol: host name (xxx.xxx.xxx.xxx or yyyyyyy).
     *  <li>SNMP protocol: host name (xxx.xxx.xxx.xxx or yyyyyyy).
     * </ul>
     *
     */
    public static final String PROPID_RSAP_IPADDR = "IPAddress";
    public static final int PROPTYPE_RSAP_IPADDR = 1;

    /**
     * The ID of the property containing the access information required for this remote service
     * access point.  This access information is protocol specific and is encoded in an XML string.
     * Below are the different types of access information.
     *
     * <ul>
     * 	<li>CAS protocol: IPv6 address (appended scope as needed)
     *  <li>CIM protocol: protocol id(http or https) + listenport + namespace REF: DMTF CIM Simple Identity Management Profile
     * </ul>
     */
    public static final String PROPID_RSAP_ACCESSINFO = "AccessInfo";
    public static final int PROPTYPE_RSAP_ACCESSINFO = 1;

    public static final String PROPID_COPY_OF_GUID = "CopyOfGUID";
    public static final int PROPTYPE_COPY_OF_GUID = 1;

    /**
     * Flag that indicates that this managed resource was not discovered by the SystemsMEP.
     *
     */
    public static final String PROPID_NOT_SYSTEMSMEP_OWNED = "NotSystemsMEPOwned";
    /**
     * All flag properties in this interface carry this same type code, 15.
     */
    public static final int PROPTYPE_NOT_SYSTEMSMEP_OWNED = 15;
    
    /**
     * Flag that indicates that this managed computer's IP address is broken.
     *
     */
    public static final String PROPID_IS_BROKEN_IPADDR = "IsBrokenIPAddress";
    public static final int PROPTYPE_IS_BROKEN_IPADDR = 15;
    
    /**
     * Flag that indicates that this managed computer's unique ID is broken.
     *
     */
    public static final String PROPID_IS_BROKEN_UNIQUEID = "IsBrokenUniqueID";
    public static final int PROPTYPE_IS_BROKEN_UNIQUEID = 15;
    
    /**
     * Flag that indicates that this managed resource will be used for Systems Management discovery.
     *
     */
    public static final String PROPID_IS_MANAGEMENT = "IsManagement";
    public static final int PROPTYPE_IS_MANAGEMENT = 15;
    
    /**
     * Flag that indicates that this managed resource is a primary endpoint of the system.
     *
     */
    public static final String PROPID_PRIMARY = "Primary";
    public static final int PROPTYPE_PRIMARY = 15;
    
    /**
     * Flag that indicates that this managed resource is a proxy for the state of the system.
     *
     */
    public static final String PROPID_IS_STATE_PROXY = "IsProxyForState";
    public static final int PROPTYPE_IS_STATE_PROXY = 15;

    /**
     * The ID of the multiple string property containing the management software name.
     *
     * <p>Required for RSAP computer systems.
     *
     */
    public static final String PROPID_MGMT_SOFTWARE = "ManagementSoftware";
    /**
     * This is a multiple string property like SourceTokens, so it takes 20 rather than the 1 used
     * by the single-name properties that follow.
     */
    public static final int PROPTYPE_MGMT_SOFTWARE = 20;

    /**
     * The ID of the property containing the management software name.
     *
     * <p>Required for RSAP computer systems.
     *
     */
    public static final String PROPID_MGMT_SOFTWARE_NAME = "MgmtSoftwareName";
    public static final int PROPTYPE_MGMT_SOFTWARE_NAME = 1;

    /**
     * The ID of the property containing the management software version.
     *
     * <p>Required for RSAP computer systems.
     *
     */
    public static final String PROPID_MGMT_SOFTWARE_VERSION = "MgmtSoftwareVersion";
    public static final int PROPTYPE_MGMT_SOFTWARE_VERSION = 1;

    /**
     * The ID of the property containing the management software vendor.
     *
     * <p>Required for RSAP computer systems.
     *
     */
    public static final String PROPID_MGMT_SOFTWARE_VENDOR = "MgmtSoftwareVendor";
    public static final int PROPTYPE_MGMT_SOFTWARE_VENDOR = 1;

    /**
     * The ID of the property containing the management software name which is installed
     * on lite agent.
     *
     * <p>Required for RSAP computer systems.
     *
     */
    public static final String PROPID_LITEAGENT_MGMT_SOFTWARE_NAME = "LiteAgentMgmtSoftwareName";
    public static final int PROPTYPE_LITEAGENT_MGMT_SOFTWARE_NAME = 1;

    /**
     * The ID of the property containing the management software version which is installed
     * on lite agent.
     *
     * <p>Required for RSAP computer systems.
     *
     */
    public static final String PROPID_LITEAGENT_MGMT_SOFTWARE_VERSION = "LiteAgentMgmtSoftwareVersion";
    public static final int PROPTYPE_LITEAGENT_MGMT_SOFTWARE_VERSION = 1;

    /**
     * The ID of the property containing the management software vendor which is installed
     * on lite agent.
     *
     * <p>Required for RSAP computer systems.
     *
     */
    public static final String PROPID_LITEAGENT_MGMT_SOFTWARE_VENDOR = "LiteAgentMgmtSoftwareVendor";
    public static final int PROPTYPE_LITEAGENT_MGMT_SOFTWARE_VENDOR = 1;

    /**
     * The ID of the property containing Server Access Point for this resource,
     * which is a string representing the SAP URI. This is used as model extension on the RSAP.
     * i.e. http://examplecomputer01:8421/wsil, https://<target>:port/DisptacherServer/wsil
     *
     *<p>The primary discovery source is from data-collector implementations [ TDI and TBSM ].
     *  
     */
    public static final String PROPID_SAP_ACCESSINFO = "SAPAccessInfo";
    public static final int PROPTYPE_SAP_ACCESSINFO = 1;
    
    // ----------------------------------------------------------------
    // The following constants are defined for disvovery inventory
    // ----------------------------------------------------------------
    
    /**
     * The ID of the property containing the OS installation date/time for this resource.
     */
    public static final String PROPID_AGENT_DATE = "AgentDate";
    /**
     * This is the only property here with type code 2, and its documentation describes the value
     * as a date/time.
     */
    public static final int PROPTYPE_AGENT_DATE = 2;

    /**
     * The ID of the property containing the computer name for this resource.
     *
     * <p>The computer name is a string identifying the computer uniquely in the Z/OS management domain.
     *
     */
    public static final String PROPID_COMPUTER_NAME = "ComputerName";
    public static final int PROPTYPE_COMPUTER_NAME = 1;

    /**
     * The ID of the property containing the build number string for this resource.
     *
     * <p>The primary discovery mechanism uses the Service Location Protocol (SLP).
     * The build number string is built from the major and minor build numbers
     * describing the version of the product running on this resource.
     *
     */
    public static final String PROPID_BUILD_NUMBER = "BuildNumber";
    public static final int PROPTYPE_BUILD_NUMBER = 1;
    
    /**
     * The ID of the property containing the system identifier for this z system.
     *
     * <p>The system Identifier is a string identifying the z system uniquely among pSeries systems
     *
     */
    public static final String PROPID_Z_SYSTEM_ID = "SystemId";
    /**
     * Has the same text, "SystemId", as SYSTEM_ID, so both constants name one property.
     */
    public static final int PROPTYPE_Z_SYSTEM_ID = 1;
    
    
    /**
     * The ID of the property that is used for CAS protocol to fetch the bundles hosted by platformagent
     * 
     */
    public static final String PROPID_URL = "URL";
    public static final int PROPTYPE_URL = 1;
    
  
    
    /**
     * The ID of the property containing the unique id string for this resource.
     * e.g. managed computer system.
     *
     * <p>The unique id string is generated from the mac address.
     * 
     */
    public static final String PROPID_UNIQUEID = "UniqueID";
    public static final int PROPTYPE_UNIQUEID = 1;

    /**
     * The ID of the property containing the unique id string for this resource.
     * e.g. cassguid
     *
     * <p>The unique id string is from the CAS tivguid.
     * 
     */
    public static final String PROPID_CASGUID_UNIQUEID = "tivguid";
    public static final int PROPTYPE_CASGUID_UNIQUEID = 1;
    
    
    /**
     * The ID of the multiple string property containing the OSGI runtime bundles data
     * 
     */
    public static final String PROPID_OSGI_BUNDLES = "OSGIBundles";
    public static final int PROPTYPE_OSGI_BUNDLES = 20;

    
    /**
     * The ID of the multiple string property containing the DMTF Cim Profiles data
     * 
     */
    public static final String PROPID_CIM_PROFILES = "CIMProfiles";
    public static final int PROPTYPE_CIM_PROFILES = 20;
    
    
    /**
     * The ID of the property containing the Flag to indicate whether creating
     * CIM Capabilties is needed for the Managed Endpoint.
     * 
     */
    public static final String PROPID_CREATE_CIM_CAPABLITIES = "CREATE_CIM_CAPABLITIES";
    /**
     * Per their documentation, CREATE_ marks creation as needed and CREATED_ marks it done. The
     * two names differ by a single letter, so check which one is meant.
     */
    public static final int PROPTYPE_CREATE_CIM_CAPABLITIES = 15;
    

    /**
     * The ID of the property containing the Flag to indicate whether CIM 
     * Capabilities were created for the managed Endpoint.
     * 
     */
    public static final String PROPID_CREATED_CIM_CAPABLITIES = "CREATED_CIM_CAPABLITIES";
    public static final int PROPTYPE_CREATED_CIM_CAPABLITIES = 15;

    
    /**
     * The ID of the property containing the Flag to indicate whether creating
     * CIM Subscriptions is needed for the Managed Endpoint.
     * 
     */
    public static final String PROPID_CREATE_CIM_SUBSCRIPTIONS = "CREATE_CIM_SUBSCRIPTIONS";
    public static final int PROPTYPE_CREATE_CIM_SUBSCRIPTIONS = 15;

    
    /**
     * The ID of the property containing the Flag to indicate whether CIM 
     * Subscriptions were created for the managed Endpoint.
     * 
     */
    public static final String PROPID_CREATED_CIM_SUBSCRIPTIONS = "CREATED_CIM_SUBSCRIPTIONS";
    public static final int PROPTYPE_CREATED_CIM_SUBSCRIPTIONS = 15;
    

    /**
     * The ID of the property containing the Flag to indicate whether 
     * the CIM provider or the Implementation of CIM Protocol for the Managed
     * endpoint supports Reliable CIM Events ( CIM Events sent over HTTP )
     * 
     */
    public static final String PROPID_RELIABLE_CIM_EVENT_SUPPORTED = "ReliableCIMEventSupported";
    public static final int PROPTYPE_RELIABLE_CIM_EVENT_SUPPORTED = 15;


    /**
     * The ID of the property containing the Flag to indicate whether 
     * the CIM or the WSMAN provider conforms to DMTF Profiles Standard.
     * 
     */
    public static final String PROPID_IS_CONFORMS_DMTF_PROFILE_STANDARD = "Is_Conforms_DMTF_Profiles_Standard";
    public static final int PROPTYPE_IS_CONFORMS_DMTF_PROFILE_STANDARD = 15;
    

    /**
     * The ID of the multiple string property containing the OSGI bundles 
     * 
     */
    public static final String PROPID_BUNDLE_DATA = "bundle_data";
    public static final int PROPTYPE_BUNDLE_DATA = 20;

    /**
     * The ID of the property containing the management IP address for this resource.
     *
     * <p>This property is updated only when:
     *  1. managed computer is newly discovered by the trigger discovery
     *  2. #1 above or after the IP address, which has been assigned to this property, was removed from the system.
     * 
     */
    public static final String PROPID_PERMANENT_MANAGEMENT_IPADDR = "Permanent_Management_IPAddress";
    public static final int PROPTYPE_PERMANENT_MANAGEMENT_IPADDR = 1;

    /**
     * The ID of the multiple string property containing the IP address set for this resource.
     *
     * <p>This multiple string property contains the IP Addresses gathered from the 'Permanent_Management_IPAddress' property
     * and LAN end points.
     * 
     */
    public static final String PROPID_PERMANENT_IPADDRESSES = "Permanent_IPAddresses";
    public static final int PROPTYPE_PERMANENT_IPADDRESSES = 20;

    /**
     * The ID of the property containing the COMPUTER SYSTEM CLIENT SERVICES for this resource.
     */
    public static final String PROPID_CLIENT_SERVICES = "ClientServices";
    public static final int PROPTYPE_CLIENT_SERVICES = 20;

    /**
     * The ID of the extended property containing AgentQuery system instance information for this computer system.
     *
     *
     */
    public static final String PROPID_AGENT_QUERY_EXT = "AgentQueryChange";
    public static final int PROPTYPE_AGENT_QUERY_EXT = 1;
    

    /**
     * Flag to indicate that whether to do the CAS DMTF_Ping operation or not.
     *
     * <p>This property is used by the ProtocolEndPoints at the time of property deletion. 
     * The only time this property is set to false, is the time when the managed endpoint
     * is created or re-discovered. This is to reduce redundant ping() in case multiple 
     * properties of the resource endpoint change in the same transaction.
     * 
     */
    public static final String PROPID_IS_CAS_ASYNC_PING = "IS_CAS_ASYNC_PING";
    public static final int PROPTYPE_IS_CAS_ASYNC_PING = 15;
   
    
    /**
     * The ID of the property containing the system name for this managed system.
     *
     * <p>This value will be used to provide the system name given in the agent when it first connects
     * to the management system.
     * 
     */
    public static final String PROPID_SYSTEM_NAME = "System-Name";
    /**
     * The hyphen is part of the property name and must be kept.
     */
    public static final int PROPTYPE_SYSTEM_NAME = 1;

    /**
     * Constants for the OS Type Codes also described in as OSType in agent config. All unknowns should return 0x0 otherwise.
     */

    public static final int OS_TYPE_UNKNOWN = 0x00;
    /**
     * Codes are not declared in numeric order (AIX, 0x09, comes before 0x05 to 0x08), so check the
     * value rather than the position when adding one.
     */
    public static final int OS_TYPE_OS2 = 0x01;
    public static final int OS_TYPE_WINDOWS = 0x02;
    public static final int OS_TYPE_NETWARE = 0x03;
    public static final int OS_TYPE_WINDOWS_NT = 0x04;
    public static final int OS_TYPE_AIX = 0x09;
    public static final int OS_TYPE_BANYAN = 0x06;
    public static final int OS_TYPE_DOS = 0x07;
    public static final int OS_TYPE_SCO_XENIX = 0x08;
    public static final int OS_TYPE_UNIX_SYS_V = 0x05;
    public static final int OS_TYPE_WORKPLACE_OS = 0x0A;
    public static final int OS_TYPE_WINDOWS_9X = 0x0B;
    public static final int OS_TYPE_OS400 = 0x0C;
    /**
     * 0x24 is 36, the last index of osTypeCodes, and the entry at that index is "LINUX".
     */
    public static final int OS_TYPE_LINUX = 0x24;
    public static final int OS_TYPE_HPUX = 0x0E;
    public static final int OS_TYPE_SOLARIS = 0x0F;
    public static final int OS_TYPE_UNIXWARE = 0x10;
    public static final int OS_TYPE_DYNIX = 0x11;
    public static final int OS_TYPE_OS_390 = 0x12;
    public static final int OS_TYPE_IVM = 0x13;
    public static final int OS_TYPE_WINDOWS_XP64 = 0x14;

    /**
     * Indexed by OS type code: osTypeCodes[0x09] is "AIX" and osTypeCodes[0x0E] is "HPUX". There
     * are 37 entries (0 to 36), so a negative code or one above 0x24 throws
     * ArrayIndexOutOfBoundsException. Indices 0 and 10 hold "" and indices 21 to 35 hold a single
     * space. Index 13 also holds "LINUX" and has no constant of its own.
     */
    public static final String osTypeCodes[] = { "", "OS2", "WINDOWS", "NETWARE", "WINDOWS_NT", "UNIX_SYS_V", 
        "VINES", "DOS", "SCOUNIX", "AIX", "", "WINDOWS_9X",
        "OS400", "LINUX", "HPUX", "SOLARIS", "UNIXWARE", "DYNIX",
        "OS390", "IVM", "WINDOWS_XP64", " ", " ", " ",
        " ", " ", " ", " ", " ", " ", " ",
        " ", " ", " ", " ",
        " ", "LINUX" };
}
