/*
 * Defines CDM class names and the cdm:-prefixed attribute names that the mappers write into model
 * objects, plus a product name fetched once when the class loads.
 */
package com.ibm.usmi.kernel.dataexport.mapper.cdm;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;

import java.util.Locale;

@Copyright(value= { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" } )
public class CDMConstants {
	// Class types
	public static final String CLASS_COMPUTER_SYSTEM = "ComputerSystem";
	public static final String CLASS_OPERATING_SYSTEM = "OperatingSystem";
    // The name is resolved in English from the globalization service when the class initializes,
    // not on each use. USMiManagementSoftwareSystem sets it as its product name.
    public static final String MSS_PRODUCT_NAME = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", Locale.ENGLISH);

	// Common attributes
	public static final String ATTR_DISPLAY_NAME = "cdm:DisplayName";
	// ModelObjectMapper fills both DisplayName and Label from the same USMi DisplayName property.
	public static final String ATTR_LABEL = "cdm:Label";
	public static final String ATTR_OBJECT_TYPE = "cdm:ObjectType";
	public static final String ATTR_GUID = "cdm:Guid";
	public static final String ATTR_DESCRIPTION = "cdm:Description";
	// This is filled from the USMi OID property. A null, empty or literal "null" value is not
	// added.
	public static final String ATTR_SOURCE_TOKEN = "cdm:SourceToken";
	// Holds the element's ChangedDate as epoch milliseconds in decimal text.
	public static final String ATTR_LAST_MODIFIED_TIME = "cdm:LastModifiedTime";

	// ComputerSystem attributes
	public static final String ATTR_HOSTNAME = "cdm:Hostname";
	public static final String ATTR_MANUFACTURER_NAME = "cdm:ManufacturerName";
	public static final String ATTR_PRODUCT_NAME = "cdm:ProductName";
	public static final String ATTR_LIFECYCLE_STATE = "cdm:LifecycleState";
	public static final String ATTR_SIGNATURE = "cdm:Signature";
	public static final String ATTR_MANUFACTURER = "cdm:Manufacturer";
	public static final String ATTR_MODEL = "cdm:Model";
	public static final String ATTR_SERIAL_NUMBER = "cdm:SerialNumber";
	public static final String ATTR_ARCHITECTURE = "cdm:Architecture";
	public static final String ATTR_SYSTEM_BOARD_UUID = "cdm:SystemBoardUUID";

	// OperatingSystem attributes
	public static final String ATTR_FQDN = "cdm:Fqdn";
	public static final String ATTR_PRIMARY_OWNER = "cdm:PrimaryOwner";
	public static final String ATTR_OS_NAME = "cdm:OSName";
	public static final String ATTR_OS_VERSION = "cdm:OSVersion";
	public static final String ATTR_KERNEL_VERSION = "cdm:KernelVersion";
	public static final String ATTR_SYSTEM_GUID = "cdm:SystemGuid";
	public static final String ATTR_BOOT_TIME = "cdm:BootTime";
	public static final String ATTR_CURRENT_TIME = "cdm:CurrentTime";
	public static final String ATTR_VIRTUAL_MEMORY_SIZE = "cdm:VirtualMemorySize";
	public static final String ATTR_BUILD_LEVEL = "cdm:BuildLevel";
}
