/*
 * Names the USMi resource types and property keys that the CDM mappers read from a manageable
 * element. They are grouped as common, ComputerSystem and OperatingSystem properties.
 */
package com.ibm.usmi.kernel.dataexport;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(value= { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" } )
public class USMiConstants {

	// ModelObjectFactory matches these type names against an element's resource type, through the
	// metadata service when it is available and by exact string equality otherwise.
	public static final String RES_TYPE_COMPUTER_SYSTEM = "ComputerSystem";
	public static final String RES_TYPE_OPERATING_SYSTEM = "OperatingSystem";
	
	// ATTR_NAME holds the same key as ATTR_DISPLAY_NAME, so both look up one property.
	public static final String ATTR_NAME = "DisplayName";
	
	// common properties
	public static final String ATTR_DISPLAY_NAME = "DisplayName";
	public static final String ATTR_GUID = "Guid";
	public static final String ATTR_OBJECT_TYPE = "ObjectType";
	public static final String ATTR_DESCRIPTION = "Description";
	// ModelObjectMapper copies the value of this key into cdm:SourceToken.
	public static final String ATTR_OID = "OID";
	// The value is read as a java.util.Date and exported as its millisecond count in decimal text,
	// e.g. a Date at 1000 ms becomes "1000". A missing property or null date adds nothing.
	public static final String ATTR_CHANGED_DATE = "ChangedDate";
	
	// ComputerSystem properties
	public static final String ATTR_OPERATING_STATE = "OperatingState";
	public static final String ATTR_PRIMARY_OWNER_NAME = "PrimaryOwnerName";
	public static final String ATTR_PRIMARY_OWNER_CONTACT = "PrimaryOwnerContact";
	public static final String ATTR_SYSTEM_ID = "SystemId";
	public static final String ATTR_MANUFACTURER = "Manufacturer";
	public static final String ATTR_MACHINE_TYPE = "MachineType";
	public static final String ATTR_MODEL = "Model";
	public static final String ATTR_SERIAL_NUMBER = "SerialNumber";
	public static final String ATTR_ARCHITECTURE = "Architecture";
	public static final String ATTR_SYSTEM_BOARD_UUID = "SystemBoardUUID";
	// USMiManagementSoftwareSystem reads this key from the local endpoint. If the property is
	// absent, the hostname is left empty.
	public static final String ATTR_PRIMARY_HOST_NAME = "PrimaryHostName";
	
	// OperatingSystem properties
	public static final String ATTR_OS_TYPE = "OSType";
	public static final String ATTR_OS_TYPE_STRING = "OSTypeString";
	public static final String ATTR_OS_VERSION = "OSVersion";
	public static final String ATTR_KERNEL_VERSION = "KernelVersion";
	public static final String ATTR_SYSTEM_GUID = "SystemGuid";
	public static final String ATTR_LAST_BOOT_UP_TIME = "LastBootUpTime";
	public static final String ATTR_LOCALE_DATE_TIME = "LocalDateTime";
	public static final String ATTR_TOTAL_VIRTUAL_MEMORY_SIZE = "TotalVirtualMemorySize";
	public static final String ATTR_BUILD_NUMBER = "BuildNumber";
}
