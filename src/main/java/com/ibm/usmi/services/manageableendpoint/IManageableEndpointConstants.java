/*
 * Collects the string keys and int type codes for endpoint properties, plus names for resource
 * types, management roles and hardware-control types. Nearly every property is a pair: a PROPID_
 * string naming it and a PROPTYPE_ int with the same suffix. Only that shared naming matches the
 * two, because nothing in the interface ties them together. As interface fields, all of them are
 * implicitly public, static and final whether or not those modifiers are written. Any class can
 * read them through the interface name, or unqualified by implementing it.
 */
package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Global constants
 * 
 */
@Copyright(IManageableEndpointConstants.COPYRIGHT)
public interface IManageableEndpointConstants{
    public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$ //$NON-NLS-2$
    "(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights -" + //$NON-NLS-1$ //$NON-NLS-2$
    " Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
    "IBM Corp.\n\n\n"; //$NON-NLS-1$

    // Properties
    static final String PROPID_PRIMARY_OWNER_NAME = "PrimaryOwnerName";
    /**
     * Type codes are bare ints reused across many keys, for example 1 here, for
     * PrimaryOwnerContact and for most name and identifier strings. Code 1 alone therefore does
     * not identify a property, so read it together with its key.
     */
    static final int    PROPTYPE_PRIMARY_OWNER_NAME = 1;

    static final String PROPID_PRIMARY_OWNER_CONTACT = "PrimaryOwnerContact";
    static final int    PROPTYPE_PRIMARY_OWNER_CONTACT = 1;

    static final String PROPID_COMMUNICATION_STATE = "CommunicationState";
    /**
     * Code 10 is shared by CommunicationState, OperatingState, OSType and KernelType, and by no
     * other key in this interface.
     */
    static final int    PROPTYPE_COMMUNICATION_STATE = 10;

    static final String PROPID_OPERATING_STATE = "OperatingState";
    static final int    PROPTYPE_OPERATING_STATE = 10;

    static final String PROPID_OPERATIONAL_STATUS = "OperationalStatus";
    static final int    PROPTYPE_OPERATIONAL_STATUS = 7;

    static final String PROPID_AGENT_TIMEZONE_OFF = "CurrentTimeZone";
    static final int    PROPTYPE_AGENT_TIMEZONE_OFF = 6;

    /**
     * Same literal as IPV4_ADDR_PROPERTY in the systems constants. Code 20 also marks HostName,
     * MACAddress, Protocols, ManagementSoftware and MgmtRoles.
     */
    static final String PROPID_IP_ADDRS = "IPv4Address";
    static final int    PROPTYPE_IP_ADDRS = 20;

    static final String PROPID_IP_HOSTS = "HostName";
    static final int    PROPTYPE_IP_HOSTS = 20;

    static final String PROPID_OS_TYPE = "OSType";
    static final int    PROPTYPE_OS_TYPE = 10;

    static final String PROPID_KERNEL_TYPE = "KernelType";
    static final int    PROPTYPE_KERNEL_TYPE = 10;

    static final String PROPID_OS_TYPESTRING = "OSTypeString";
    static final int    PROPTYPE_OS_TYPESTRING = 1;

    static final String PROPID_OS_VERSION = "OSVersion";
    static final int    PROPTYPE_OS_VERSION = 1;

    static final String PROPID_OS_ARCH_TYPE = "Family"; //$NON-NLS-1$
    static final int PROPTYPE_OS_ARCH_TYPE = 7;

    static final String PROPID_UUID = "SystemBoardUUID";
    static final int PROPTYPE_UUID = 1;

    static final String PROPID_ARCH_TYPE = "Architecture";
    static final int    PROPTYPE_ARCH_TYPE = 1;

    static final String PROPID_MAC_ADDR_LIST = "MACAddress"; //$NON-NLS-1$
    static final int PROPTYPE_MAC_ADDR_LIST = 20;

    static final String PROPID_MANUFACTURER = "Manufacturer";
    static final int    PROPTYPE_MANUFACTURER = 1;

    static final String PROPID_MACHINE_TYPE_MODEL = "MachineType";
    static final int    PROPTYPE_MACHINE_TYPE_MODEL = 1;

    /**
     * Both this and PROPID_MACHINE_TYPE_MODEL resolve to "MachineType" with code 1, so either name
     * reaches the same property. The model value lives under the separate "Model" key.
     */
    static final String PROPID_MACHINE_TYPE = "MachineType";
    static final int    PROPTYPE_MACHINE_TYPE = 1;

    static final String PROPID_MACHINE_MODEL = "Model";
    static final int    PROPTYPE_MACHINE_MODEL = 1;

    static final String PROPID_SERIAL_NUMBER = "SerialNumber";
    static final int    PROPTYPE_SERIAL_NUMBER = 1;

    static final String PROPID_LPARID = "VMID";
    static final int    PROPTYPE_LPARID = 1;

    static final String PROPID_IS_LOCKED = "Locked";
    static final int    PROPTYPE_IS_LOCKED = 15;

    static final String PROPID_IS_QUERYABLE = "IsQueryable";
    static final int PROPTYPE_IS_QUERYABLE = 15;

    static final String PROPID_IS_PINGABLE = "IsPingable";
    static final int PROPTYPE_IS_PINGABLE = 15;

    /**
     * IsQueryable and IsPingable above use code 15, but this key and IsRevokeAccessSupported below
     * use code 7.
     */
    static final String PROPID_IS_ACCESS_SUPPORTED = "IsAccessSuppoorted";
    static final int PROPTYPE_IS_ACCESS_SUPPORTED = 7;
    
    static final String PROPID_IS_REVOKEACCESS_SUPPORTED = "IsRevokeAccessSupported";
    static final int PROPTYPE_IS_REVOKEACCESS_SUPPORTED = 7;

    static final String PROPID_AUTOADD = "AutoAdd";
    static final int    PROPTYPE_AUTOADD = 15;

    static final String PROPID_AUTOUNLOCK = "AutoUnlock";
    static final int    PROPTYPE_AUTOUNLOCK = 15;

    static final String PROPID_AUTOINVENTORY = "AutoInventory";
    static final int    PROPTYPE_AUTOINVENTORY = 15;

    static final String PROPID_AUTONAMING = "AutoNaming";
    static final int    PROPTYPE_AUTONAMING = 15;

    static final String PROPID_ACCESS_STATE = "AccessState";
    static final int    PROPTYPE_ACCESS_STATE = 1;

    static final String PROPID_REQUIRED_USERID = "RequiredUserId";
    static final int PROPTYPE_REQUIRED_USERID = 1;

    static final String PROPID_PINGTYPE = "PingType"; //$NON-NLS-1$
    static final int    PROPTYPE_PINGTYPE = 7;

    static final String PROPID_PINGTYPE_OPSTATUS = "PingTypeOperationalStatus";
    static final int PROPTYPE_PINGTYPE_OPSTATUS = 7;

    /**
     * Ping and OperationalStatusTime carry code 8. Their DisplayPingTime and
     * DisplayOperationalStatusTime companions are separate keys under code 7.
     */
    static final String PROPID_PINGTIME = "Ping";
    static final int    PROPTYPE_PINGTIME = 8;

    static final String PROPID_DISPLAY_PINGTIME = "DisplayPingTime";
    static final int PROPTYPE_DISPLAY_PINGTIME = 7;

    static final String PROPID_OPSTATUS_TIME = "OperationalStatusTime";
    static final int PROPTYPE_OPSTATUS_TIME = 8;

    static final String PROPID_DISPLAY_OPSTATUS_TIME = "DisplayOperationalStatusTime";
    static final int    PROPTYPE_DISPLAY_OPSTATUS_TIME = 7;

    static final String PROPID_HAS_LICENSE = "HasLicense";
    static final int PROPTYPE_HAS_LICENSE = 15;

    static final String PROPID_SECURE_SUPPORT = "SecureSupport";
    static final int PROPTYPE_SECURE_SUPPORT = 15;

    static final String PROPID_IS_SEC = "SecuredClient";
    static final int PROPTYPE_IS_SEC = 15;

    static final String PROPID_APPLICATIONOBJECT_STATE_CHANGE = "ApplicationObjectStateChange";
    static final int PROPTYPE_APPLICATIONOBJECT_STATE_CHANGE = 7;
    
    /**
     * AgentDate is the only key here with code 2. The systems constants declare the same key and
     * code, as they do for URL, UniqueID and ManagementSoftware.
     */
    static final String PROPID_AGENT_DATE = "AgentDate";
    static final int PROPTYPE_AGENT_DATE = 2;
    
    static final String PROPID_FRU = "FRU"; //$NON-NLS-1$
    static final int PROPTYPE_FRU = 1;

    static final String PROPID_URL = "URL"; //$NON-NLS-1$
    static final int PROPTYPE_URL = 1;
    
    static final String PROPID_PROTOCOLS = "Protocols"; //$NON-NLS-1$
    static final int PROPTYPE_PROTOCOLS = 20;
    
    static final String PROPID_FIRMWARE_IMAGE_INFO = "FirmwareImageInfo";
    static final int PROPTYPE_FIRMWARE_IMAGE_INFO = 15;
    
  static final String PROPID_POWERSTATE = "PowerState";
  static final int PROPTYPE_POWERSTATE = 7;
  
  /**
   * A class implementing both this interface and the systems constants inherits two
   * PROPID_MGMT_SOFTWARE fields. Any unqualified use of that name is then an ambiguous-reference
   * compile error, even though both values match, so qualify it with an interface name.
   */
  static final String PROPID_MGMT_SOFTWARE = "ManagementSoftware"; //$NON-NLS-1$
  static final int PROPTYPE_MGMT_SOFTWARE = 20;
  
  static final String PROPID_MGMT_ROLES = "MgmtRoles"; //$NON-NLS-1$
  static final int PROPTYPE_MGMT_ROLES = 20;
  
  static final String PROPID_UNIQUEID = "UniqueID"; //$NON-NLS-1$
  static final int PROPTYPE_UNIQUEID = 1;
  
  static final String PROPID_LAST_KNOWN_PARENT = "lastKnownParent";
  static final int PROPTYPE_LAST_KNOWN_PARENT = 8;
  
  static final String PROPID_LAST_KNOWN_BLADE_SLOT = "lastKnownBladeSlot";
    static final int PROPTYPE_LAST_KNOWN_BLADE_SLOT = 7;

    static final String PROPID_SLOTS_OCCUPIED = "slotsOccupied";
    static final int PROPTYPE_SLOTS_OCCUPIED = 7;

    static final String PROPID_MULTINODE = "MultiNode";
    static final int PROPTYPE_MULTINODE = 15;

    static final String PROPID_VIRTUAL = "Virtual";
    static final int PROPTYPE_VIRTUAL = 15;

    static final String PROPID_REMOTE_SERVER = "RemoteServer";
    static final int PROPTYPE_REMOTE_SERVER = 8;
    
  /**
   * Server, ComputerSystem and OperatingSystem match SERVER_RESOURCE_TYPE,
   * COMPUTERSYSTEM_RESOURCE_TYPE and RESOURCE_TYPE in the systems constants.
   */
  static final String RSCTYPE_SYSTEM = "System"; //$NON-NLS-1$
  
    static final String RSCTYPE_SERVER = "Server"; //$NON-NLS-1$
    static final String RSCTYPE_CS = "ComputerSystem"; //$NON-NLS-1$
    static final String RSCTYPE_OS = "OperatingSystem"; //$NON-NLS-1$
    
    // Management roles
    static final String MGMT_ROLE_HCP = "platformManager"; //$NON-NLS-1$
  static final String MGMT_ROLE_VCP = "virtualControlPoint"; //$NON-NLS-1$
  static final String MGMT_ROLE_VFARM = "virtualFarm"; //$NON-NLS-1$
    static final String MGMT_ROLE_HOST = "host"; //$NON-NLS-1$
    static final String MGMT_ROLE_VSERVER = "virtualServer"; //$NON-NLS-1$
    static final String MGMT_ROLE_CHASSIS_SWITCH = "chassisSwitch"; //$NON-NLS-1$
    static final String MGMT_ROLE_OPSYS = "operatingSystem"; //$NON-NLS-1$
    
    static final String PMTYPE_DPSM = "DPSM"; //$NON-NLS-1$
    static final String PMTYPE_HMC = "HMC"; //$NON-NLS-1$
    static final String PMTYPE_IVM = "IVM";
  static final String PMTYPE_SDMC = "SDMC"; //$NON-NLS-1$
    static final String PMTYPE_FSM = "FSM"; //$NON-NLS-1$
  /**
   * The only PMTYPE_ written as public, which has no effect on access because every interface
   * field is public. Its value "DOMAIN_SERVER" differs from the systems constant DOMAIN_SERVER,
   * which is "DomainServer", so the two are not interchangeable.
   */
  public static final String PMTYPE_DOMAIN_SERVER = "DOMAIN_SERVER"; //$NON-NLS-1$
  
  static final String PROPID_LAST_COLLECTED_INV_DATE = "LastInventoryDate";
  /**
   * Code 3 appears only on LastInventoryDate, distinct from code 2 on AgentDate.
   */
  static final int PROPTYPE_LAST_COLLECTED_INV_DATE = 3;
  
  static final String PROPID_PMTYPE = "HardwareControlType"; //$NON-NLS-1$
    static final int PROPTYPE_PMTYPE = 1;
    
    static final String PROPID_EXCLUDE_SERVER_PREFERENCES = "ExcludeServerPreferences"; //$NON-NLS-1$
    static final int PROPTYPE_EXCLUDE_SERVER_PREFERENCES = 15;
    
    static final String PROPID_INDICATION_SENDER = "IndicationSenderIP";
    
}
