package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IManageableEndpointConstants {

    public final static String COPYRIGHT =
        "\n"
            + "\n"
            + "Licensed Materials - Property of IBM\n"
            + "\n"
            + "(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n"
            + "\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n" + "\n" + "\n";

    // IManageableEndpoint attributes
    /**
     * Managed Endpoint property ids
     */

    /** Name of primary owner. */
    public static final String PROPID_PRIMARY_OWNER_NAME = "PrimaryOwnerName";
    /**
     * Each PROPTYPE_ is the type code for the PROPID_ declared just above it. A given code is
     * shared by many ids, for example 15 is used by every flag-like property below.
     * IManageableEndpoint repeats many of these pairs, so keep both interfaces in step.
     */
    public static final int PROPTYPE_PRIMARY_OWNER_NAME = 1;

    /** Contact for primary owner. */
    public static final String PROPID_PRIMARY_OWNER_CONTACT = "PrimaryOwnerContact";
    public static final int PROPTYPE_PRIMARY_OWNER_CONTACT = 1;

    /**
     * Managed Endpoint Communication State.
     */
    public static final String PROPID_COMMUNICATION_STATE = "CommunicationState";
    public static final int PROPTYPE_COMMUNICATION_STATE = 10;

    /**
     * Managed Endpoint Operating State.
     */
    public static final String PROPID_OPERATING_STATE = "OperatingState";
    public static final int PROPTYPE_OPERATING_STATE = 10;

    /**
     * Indicates the operational status of an endpoint
     */
    public static final String PROPID_OPERATIONAL_STATUS = "OperationalStatus";
    public static final int PROPTYPE_OPERATIONAL_STATUS = 7;

    /**
     * Timezone of remote computer.
     */
    public static final String PROPID_AGENT_TIMEZONE_OFF = "CurrentTimeZone";
    public static final int PROPTYPE_AGENT_TIMEZONE_OFF = 6;

    /**
     * The ip addresses associated with the managed system.
     */
    public static final String PROPID_IP_ADDRS = "IPv4Address";
    public static final int PROPTYPE_IP_ADDRS = 20;

    /**
     * The ip host names associated with the managed system.
     */
    public static final String PROPID_IP_HOSTS = "HostName";
    public static final int PROPTYPE_IP_HOSTS = 20;

    /**
     * Type of OS (Windows, Linux etc.).
     */
    public static final String PROPID_OS_TYPE = "OSType";
    public static final int PROPTYPE_OS_TYPE = 10;

    /**
     * Type of OS Kernel (Linux, Windows etc.)
     */
    public static final String PROPID_KERNEL_TYPE = "KernelType";
    public static final int PROPTYPE_KERNEL_TYPE = 10;

    /** Free format string for OS. */
    public static final String PROPID_OS_TYPESTRING = "OSTypeString";
    public static final int PROPTYPE_OS_TYPESTRING = 1;

    /** Free format string of OS. */
    public static final String PROPID_OS_VERSION = "OSVersion";
    public static final int PROPTYPE_OS_VERSION = 1;

    /** Type of OS-Arch (e.g. 64/32 bit kernel, ppc, etc.). */
    public static final String PROPID_OS_ARCH_TYPE = "Family";
    public static final int PROPTYPE_OS_ARCH_TYPE = 7;

    /** Universally Unique ID of Managed System */
    public static final String PROPID_UUID = "SystemBoardUUID";
    public static final int PROPTYPE_UUID = 1;

    /** Free format string of system's architecture. */
    public static final String PROPID_ARCH_TYPE = "Architecture";
    public static final int PROPTYPE_ARCH_TYPE = 1;

    /** MAC Addresses. */
    public static final String PROPID_MAC_ADDR_LIST = "MACAddress";
    public static final int PROPTYPE_MAC_ADDR_LIST = 20;

    /** Manufacturer of system. */
    public static final String PROPID_MANUFACTURER = "Manufacturer";
    public static final int PROPTYPE_MANUFACTURER = 1;

    /** Model of system. */
    public static final String PROPID_MACHINE_TYPE_MODEL = "MachineType";
    /**
     * The id is the same string as PROPID_MACHINE_TYPE below. A value stored under either name is
     * found under the other.
     */
    public static final int PROPTYPE_MACHINE_TYPE_MODEL = 1;

    /** Machine Type. */
    public static final String PROPID_MACHINE_TYPE = "MachineType";
    public static final int PROPTYPE_MACHINE_TYPE = 1;

    /** Machine Model. */
    public static final String PROPID_MACHINE_MODEL = "Model";
    public static final int PROPTYPE_MACHINE_MODEL = 1;

    /** Serial number of system. */
    public static final String PROPID_SERIAL_NUMBER = "SerialNumber";
    public static final int PROPTYPE_SERIAL_NUMBER = 1;

    /** LPAR id of a machine. */
    public static final String PROPID_LPARID = "VMID";
    public static final int PROPTYPE_LPARID = 1;

    /**
     * Managed Endpoint is locked.
     */
    public static final String PROPID_IS_LOCKED = "Locked";
    public static final int PROPTYPE_IS_LOCKED = 15;

    /**
     * Managed Endpoint is queryable.
     */
    public static final String PROPID_IS_QUERYABLE = "IsQueryable";
    public static final int PROPTYPE_IS_QUERYABLE = 15;

    /**
     * Managed Endpoint is pingable.
     */
    public static final String PROPID_IS_PINGABLE = "IsPingable";
    public static final int PROPTYPE_IS_PINGABLE = 15;

    /**
     * Managed Endpoint supports access request/revokeAccess.
     */
    public static final String PROPID_IS_ACCESS_SUPPORTED = "IsAccessSuppoorted";
    /**
     * This is the same id string as IManageableEndpoint.PROPID_IS_ACCESS_SUPPORTED. Both must stay
     * identical for the two names to reach one property.
     */
    public static final int PROPTYPE_IS_ACCESS_SUPPORTED = 7;
    
    /** Does the underlying ME support revoke access from group of systems */
    public static final String PROPID_IS_REVOKEACCESS_SUPPORTED  =
    	"IsRevokeAccessSupported";
    public static final int PROPTYPE_IS_REVOKEACCESS_SUPPORTED  =
    	7;

    /**
     * Whether at discovery time an MEP should be auto-added into the population.
     */
    public static final String PROPID_AUTOADD = "AutoAdd";
    /**
     * IManageableEndpointFactory defines the same "AutoAdd" id with the same type 15.
     */
    public static final int PROPTYPE_AUTOADD = 15;

    /**
     * Whether we should attempt to auto-unlock a system
     */
    public static final String PROPID_AUTOUNLOCK = "AutoUnlock";
    public static final int PROPTYPE_AUTOUNLOCK = 15;

    /**
     * Whether we should attempt to auto-inventory a system
     */
    public static final String PROPID_AUTOINVENTORY = "AutoInventory";
    public static final int PROPTYPE_AUTOINVENTORY = 15;

    /**
     * Whether we should attempt to auto-naming a system
     */
    public static final String PROPID_AUTONAMING = "AutoNaming";
    public static final int PROPTYPE_AUTONAMING = 15;

    /**
     * Managed Endpoint access state
     */
    public static final String PROPID_ACCESS_STATE = "AccessState";
    public static final int PROPTYPE_ACCESS_STATE = 1;

    /**
     * Required user ID - user needs to create value for this property according
     * to types in allowed values array.
     */
    public static final String PROPID_REQUIRED_USERID = "RequiredUserId";
    public static final int PROPTYPE_REQUIRED_USERID = 1;

    /**
     * Ping Type (listed in allowed values).
     */
    public static final String PROPID_PINGTYPE = "PingType";
    public static final int PROPTYPE_PINGTYPE = 7;

    /**
     * Ping Type Operational status (listed in allowed values).
     */
    public static final String PROPID_PINGTYPE_OPSTATUS = "PingTypeOperationalStatus";
    public static final int PROPTYPE_PINGTYPE_OPSTATUS = 7;
    
    /** Time it took ping the MEP in milliseconds */
    public static final String PROPID_PINGTIME = "Ping";
    /**
     * The raw ping time uses code 8. The display form below uses 7, the same pairing as the
     * operational status time that follows.
     */
    public static final int PROPTYPE_PINGTIME =
    	8;

    /** Time it took ping the MEP in milliseconds for display purposes. */
    public static final String PROPID_DISPLAY_PINGTIME = "DisplayPingTime";
    public static final int PROPTYPE_DISPLAY_PINGTIME =
    	7;
    
    /** Time it took to capture the operationalStatus for a system or null */
    public static final String PROPID_OPSTATUS_TIME = "OperationalStatusTime";
    /**
     * This may be null when no operational status time was captured, as the comment above says.
     * Readers must allow for that.
     */
    public static final int PROPTYPE_OPSTATUS_TIME =
    	8;

    /** Time it took to capture the operationalStatus for a system or null for display purposes. */
    public static final String PROPID_DISPLAY_OPSTATUS_TIME = "DisplayOperationalStatusTime";
    public static final int PROPTYPE_DISPLAY_OPSTATUS_TIME =
    	7;
    
    /**
     * Whether an endpoint is licensed
     */
    public static final String PROPID_HAS_LICENSE = "HasLicense";
    public static final int PROPTYPE_HAS_LICENSE = 15;


    /**
     * Is managed endpoint SEC capable? ie. the underlying endpoint supports
     * secured transport
     */
    public static final String PROPID_SECURE_SUPPORT = "SecureSupport";
    public static final int PROPTYPE_SECURE_SUPPORT = 15;

    /**
     * Agent uses SEC client protection?
     */
    public static final String PROPID_IS_SEC = "SecuredClient";
    public static final int PROPTYPE_IS_SEC = 15;

    /** Application object state change. */
    public static final String PROPID_APPLICATIONOBJECT_STATE_CHANGE =
    	"ApplicationObjectStateChange";
    public static final int PROPTYPE_APPLICATIONOBJECT_STATE_CHANGE  =
    	7;
    
    /**
     * The current date-time of the host machine.
     */
    public static final String PROPID_AGENT_DATE = "AgentDate";
    /**
     * This is the only property in this interface with type code 2.
     */
    public static final int PROPTYPE_AGENT_DATE = 2;

    public static final String PROPID_FRU = "FRU";
    public static final int PROPTYPE_FRU = 1;

    public static final String PROPID_URL = "URL";
    public static final int PROPTYPE_URL = 1;

    public static final String PROPID_PROTOCOLS = "Protocols";
    /**
     * Code 20 is also used here for the address, host name, MAC and role lists.
     */
    public static final int PROPTYPE_PROTOCOLS = 20;

    /**
     * For FirmwareInventory, Active firmware image's SystemBoardInventory and
     * BIOS.
     */
    public static final String PROPID_FIRMWARE_IMAGE_INFO = "FirmwareImageInfo";
    /**
     * This uses 15, the same code as the boolean-style properties above.
     */
    public static final int PROPTYPE_FIRMWARE_IMAGE_INFO = 15;

    // PowerState for System
    public static final String PROPID_POWERSTATE = "PowerState";
    public static final int PROPTYPE_POWERSTATE = 7;

    // ManagementSoftware
    public static final String PROPID_MGMT_SOFTWARE = "ManagementSoftware";
    public static final int PROPTYPE_MGMT_SOFTWARE = 20;

    /** The roles the a given endpoint provides.*/
    public static final String PROPID_MGMT_ROLES = "MgmtRoles";
    public static final int PROPTYPE_MGMT_ROLES =
            20;


    /** Unique ID of the MEP. */
    public static final String PROPID_UNIQUEID = "UniqueID";
    public static final int PROPTYPE_UNIQUEID =
            1;

    /**
     * The persistent manageable endpoint id for the last known parent
     * Useful when the parent has been deleted or is not responding to requests.
     */
    public static final String PROPID_LAST_KNOWN_PARENT = "lastKnownParent";
    /**
     * Unlike most ids here, this one starts in lowercase. Use it exactly as written; the same is
     * true of lastKnownBladeSlot and slotsOccupied below.
     */
    public static final int PROPTYPE_LAST_KNOWN_PARENT = 8;

    /**
     * Represents which slot a blade server last occupied if the blade is in a chassis.
     * Useful when the blade has not been inventoried since the last discovery.
     */
    public static final String PROPID_LAST_KNOWN_BLADE_SLOT = "lastKnownBladeSlot";
    public static final int PROPTYPE_LAST_KNOWN_BLADE_SLOT = 7;



    /** Represents if a blade is a multi-slot server and
     * what slots it occupies if so. The value is a comma separated
     * list of the occupied slots in a blade.
     *
     * Multislot server : Offset: 10011 Blade slot: 11
     * Occupied slots : "11", "12"
     *
     * Single slot server: Offset: 10012 Blade slot: 12
     * Occupied slots : "12"
     *
     */
    public static final String PROPID_SLOTS_OCCUPIED = "slotsOccupied";
    /**
     * In both examples above, the blade slot is the offset minus 10000: 10011 gives 11 and 10012
     * gives 12. A multi-slot server lists its first slot followed by the next one.
     */
    public static final int PROPTYPE_SLOTS_OCCUPIED = 7;

    /**
     * This has the same id and type as IManageableEndpoint.PROPID_MULTINODE.
     */
    public static final String PROPID_MULTINODE = "MultiNode";
    public static final int PROPTYPE_MULTINODE = 15;


    /**
     * This has the same id and type as IManageableEndpoint.PROPID_VIRTUAL.
     */
    public static final String PROPID_VIRTUAL = "Virtual";
    public static final int PROPTYPE_VIRTUAL = 15;

    /**
     * Managed Endpoint type attribute - The remote server represented by the
     * current MEP.
     */
    public static final String PROPID_REMOTE_SERVER = "RemoteServer";
    /**
     * Code 8 is shared with lastKnownParent, Ping and OperationalStatusTime.
     */
    public static final int PROPTYPE_REMOTE_SERVER = 8;


    /** Resource collection types that can be found in MgmtRoles. */
    // For when this is an HMC for DPSM
    public static final String RSCTYPE_SYSTEM = "System";

	// System for SDMC
	    public static final String RSCTYPE_SERVER = "Server";

	// For when this is a CS entry
    public static final String RSCTYPE_CS = "ComputerSystem";

	// For when this is an OS
	    public static final String RSCTYPE_OS = "OperatingSystem";



    /** For representing the the roles supported by the MEP. */
    public static final String MGMT_ROLE_HCP = "platformManager";

    /**
     * Role values are lower camel case strings. A string compare against them is case sensitive,
     * so keep the exact spelling.
     */
    public static final String MGMT_ROLE_VCP = "virtualControlPoint";

    public static final String MGMT_ROLE_VFARM = "virtualFarm";

    public static final String MGMT_ROLE_HOST = "host";

    public static final String MGMT_ROLE_VSERVER = "virtualServer";

    public static final String MGMT_ROLE_CHASSIS_SWITCH = "chassisSwitch";

    public static final String MGMT_ROLE_OPSYS = "operatingSystem";

    // ---------------------------------------------------------
    // Platform manager types (PMTYPE)
    // ---------------------------------------------------------
    public static final String PMTYPE_DPSM = "DPSM";

    /**
     * These are the values expected for PROPID_PMTYPE ("HardwareControlType") below, as its
     * comment lists DPSM, HMC, IVM and SDMC.
     */
    public static final String PMTYPE_HMC = "HMC";

    public static final String PMTYPE_IVM = "IVM";

    public static final String PMTYPE_SDMC = "SDMC";
    public static final String PMTYPE_FSM = "FSM";
    public static final String PMTYPE_DOMAIN_SERVER = "DOMAIN_SERVER";

	/** The timestamp of the last time we collected it's inventory */
    public static final String PROPID_LAST_COLLECTED_INV_DATE  =
    	"LastInventoryDate";
    /**
     * Code 3 appears nowhere else in this interface.
     */
    public static final int PROPTYPE_LAST_COLLECTED_INV_DATE =
         3;
    
    // Hardware control type of the platform manager, e.g. DPSM, HMC, IVM, SDMC
    public static final String PROPID_PMTYPE = "HardwareControlType";
    /**
     * A value of this property should be one of the PMTYPE_ strings above.
     */
    public static final int PROPTYPE_PMTYPE = 1;

    //Keep track of indication sender ip packet source address when we recieve a DPSM indication.
    public static final String PROPID_INDICATION_SENDER = "IndicationSenderIP";


}
