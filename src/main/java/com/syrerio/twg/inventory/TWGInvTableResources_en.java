/*
 * Supplies English display text for inventory tables, their columns, coded column values, filter
 * prompts and a few other labels, served through the standard ResourceBundle lookup. Following the
 * ResourceBundle naming convention, the _en suffix lets ResourceBundle.getBundle choose this class
 * for English locales under the base name com.syrerio.twg.inventory.TWGInvTableResources, and link
 * it to any parent bundle for that base name. ListResourceBundle calls getContents when it builds
 * its lookup map, and getString or getObject then answer from that map. Keys mostly follow fixed
 * dotted shapes: TableName.<table>, ColumnName.<table>.<column>,
 * ColumnValue.<table>.<column>.<code>, and FilterTablePrompt.<mode>.<table>. Callers must build
 * those strings exactly, because matching is exact and case-sensitive.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * English labels for inventory tables, columns and column values.
 */
public class TWGInvTableResources_en extends ListResourceBundle
{
  /**
   * This is the one abstract method that ListResourceBundle needs, and it is its only source of
   * key/value pairs. ResourceBundle keeps loaded bundles in a cache, so a lookup normally reuses
   * the map already built from this array rather than calling this method again. A key that is
   * neither in this array nor in a parent bundle makes getString throw MissingResourceException,
   * not return null.
   */
  @Override
  public Object[][] getContents()
  {
    // This hands back the shared static array itself, not a copy. ListResourceBundle reads each
    // row's first element as the String key and its second as the value when it fills its internal
    // map. A null key or value in any row would make that loading step throw NullPointerException.
    return contents;
  }


  /**
   * Each row is a two-element pair {key, display text}, and because lookups go through a hash map,
   * the order of rows has no effect on results. The field is static and final, so one array serves
   * every instance, and it is set during class initialization before getContents can run. Coded
   * values are looked up by appending the raw code to the column key. For example, a
   * System_SlotsTable CurrentUsage of 3 becomes the key
   * ColumnValue.System_SlotsTable.CurrentUsage.3, which yields "Available". Likewise an SNMP trap
   * destination protocol code of T yields "TCP".
   */
  static private final Object[][] contents =
  {
      { "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.ST506CAM_I", "ST506 CAM-I" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.X", "Unix" },

      { "ColumnName.TWGPointingDeviceTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.PRINTER", "PRINTER" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.T", "TCP" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.SLIP", "SLIP" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.STAND64",
        "Server Standard Edition, 64-bit" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.R", "TCP IPv6" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.Q", "UDP IPv6" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.P", "UDP" },

      { "ColumnValue.TWGProcessorTable.FAMILY.PENTIUM4", "PENTIUM4" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.NEXTSTEP", "NEXTSTEP" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.O", "Other" },

      { "ColumnValue.TWGScsiAdapterTable.HOST_BUS.MICROCHANNEL", "MICROCHANNEL" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.N", "CONS" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.L", "CLNS" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.I", "IPX" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.VM", "VM" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.D", "DDP" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.C", "Callback" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.A", "AAL5PVC" },

      { "ColumnValue.TWGScsiAdapterTable.HOST_BUS.OTHER", "OTHER" },

      { "ColumnValue.TWGScsiAdapterTable.ADDRESS_OVER_16.UNSUPPORTED", "UNSUPPORTED" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.FLOPPY", "FLOPPY" },

      { "TableName.TWGLogicalDriveTable", "Logical Drive" },

      { "ColumnValue.TWGScsiAdapterTable.CHS.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGScsiAdapterTable.LOCATION.OTHER", "OTHER" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_DISPLAY_CONTROLLER",
        "Other Controller" },

      { "ColumnName.Management_ProcessorTable.UNIQUE_ID", "Serial ID" },

      { "ColumnName.TWGSoftwareTable.INSTALL_PATH", "Install Path" },

      { "ColumnName.Alert_On_LAN_SettingsTable.EventPollInterval", "Polling Interval" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.ASFSourceIP", "Source IP" },

      { "ColumnValue.TWGRegionalTable.DAYLIGHT.FALSE", "False" },

      { "ColumnName.TWGWindowsNetworkIdTable.USERNAME", "User Name" },

      { "ColumnName.TWGProcessorTable.BASE_CPU.FALSE", "False" },

      { "ColumnName.TWGPrinterTable.QUEUE", "Queue" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGSystemResourceTable",
        "Each must be true for at least one resource" },

      { "ColumnName.TWGKeyboardTable.KEYBOARD_TYPE", "Type of Keyboard" },

      { "ColumnName.TWGScsiAdapterTable.SCB_COMMANDS", "SCB Commands" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_PIC", "PIC system" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_TOKEN",
        "Token ring controller" },

      { "ColumnValue.TWGProcessorTable.FAMILY.8087", "8087" },

      { "ColumnValue.TWGProcessorTable.FAMILY.8086", "8086" },

      { "ColumnValue.TWGProcessorTable.FAMILY.POWERPC", "POWERPC" },

      { "ColumnName.TWGPointingDeviceTable.SENSITIVITY", "Sensitivity (mickeys/cm)" },

      { "ColumnName.TWGWindowsNetworkIdTable.COMPUTER_NAME", "Computer Name" },

      { "ColumnValue.Port_ConnectorsTable.PortType.9", "Serial Port 16550A Compatible" },

      { "ColumnValue.Port_ConnectorsTable.PortType.8", "Serial Port 16550 Compatible" },

      { "ColumnValue.Port_ConnectorsTable.PortType.7", "Serial Port 16450 Compatible" },

      { "ColumnName.TWGScsiDeviceTable.DEVICE_TYPE", "Device Type" },

      { "ColumnValue.Port_ConnectorsTable.PortType.6", "Serial Port XT/AT Compatible" },

      { "ColumnValue.Port_ConnectorsTable.PortType.5", "Parallel Port ECP/EPP" },

      { "ColumnValue.Port_ConnectorsTable.PortType.4", "Parallel Port EPP" },

      { "ColumnValue.Port_ConnectorsTable.PortType.3", "Parallel Port ECP" },

      { "ColumnName.TWGSnmpMib2Table.SYSNAME", "System Name" },

      { "ColumnValue.Port_ConnectorsTable.PortType.2", "Parallel Port PS/2" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.ASFSubnetMask", "Subnet Mask" },

      { "ColumnValue.Port_ConnectorsTable.PortType.1", "Parallel Port XT/AT Compatible" },

      { "ColumnValue.TWGVirtualComputerSystemTable.MEMORY_ADDRESSING_TYPE.REAL", "Real" },

      { "ColumnValue.Port_ConnectorsTable.PortType.0", "None" },

      { "ColumnName.RAID_EnclosuresTable.ChannelID", "Channel ID" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_STATUS.N/A", "n/a" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.JAVAOS", "JAVAOS" },

      { "ColumnName.TWGIdeDeviceTable.IDE_ADAPTER_INDEX", "IDE Adapter Index" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_OTHER", "Other system type" },

      { "TableName.TWGMemoryModuleTable", "Memory Modules" },

      { "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.OTHER", "OTHER" },

      { "ColumnName.TWGSystemUserTable.LAST_NAME", "Last Name" },

      { "ColumnName.Port_ConnectorsTable.PortType", "Port Type" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.OTHER", "OTHER" },

      { "ColumnValue.TWGDiskTable.DISK_MEDIA_LOADED.UNKNOWN", "UNKNOWN" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.PETsEnabled", "PETs Enabled" },

      { "ColumnName.TWGSystemLocationTable.BUILDING", "Building" },

      { "ColumnName.TWGPointingDeviceTable.IRQ", "Interrupt level" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGOnBoardDeviceTable",
        "Each must be true for at least one on board device" },

      { "ColumnName.TWGSystemResourceTable.RESOURCE_SET", "Resource Set" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGSnaAddressTable",
        "Each must be true for at least one address" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ETHERNET_CONTROLLER",
        "Ethernet Controller" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.101KEY", "101/102 Key Enhanced Keyboard" },

      { "ColumnName.TWGSystemLocationTable.STATE", "State" },

      { "ColumnName.Geographic_InformationTable.OSLanguage", "OS Language" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.OTHER", "OTHER" },

      { "ColumnValue.TWGPointingDeviceTable.INTERFACE.BUSMICRODIN", "BUSMICRODIN" },

      { "ColumnName.RAID_Logical_DrivesTable.DataSpace", "Data Space (MB)" },

      { "ColumnName.TWGSnmpTrapDestinationTable.PRIVACY", "Privacy Enabled" },

      { "ColumnName.Warranty_InformationTable.WarrantyCost", "Cost" },

      { "ColumnName.TWGScsiAdapterTable.ADD_MAJOR_LEVEL", "ADD Major Level" },

      { "ColumnName.TWGPciDeviceTable.DEVICE_ID", "Device ID" },

      { "ColumnValue.FirmwareTable.Classification.7", "Diagnostic" },

      { "ColumnName.TWGPrinterTable.PRINTER_INDEX", "Index" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_COMM_PORT_16450",
        "16450-compatible" },

      { "ColumnName.TWGSystemUserTable.FAX_NUMBER", "Fax Number" },

      { "ColumnName.SmisRemoteServiceAccessPointTable.CreationClassName",
        "Creation Class Name" },

      { "ColumnName.TWGFibreChannelAdapterTable.BiosStatus", "Bios Status" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_START.AUTO", "Auto" },

      { "TableName.System_SlotsTable", "System Slots" },

      { "ColumnName.TWGKeyboardTable.CODEPAGE", "Code Page" },

      { "ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.READY", "READY" },

      { "ColumnName.TWGProcessorTable.VIRT_ADDRESS", "Virtual CPU Address" },

      { "FilterTablePrompt.AllTrueForSame.TWGSystemResourceTable",
        "All true for the same resource" },

      { "ColumnName.FirmwareTable.Classification", "Classification" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_INS_DATE", "Install Date" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_START.MANUAL", "Manual" },

      { "ColumnValue.TWGMotherboardTable.HOT_SWAPPABLE.TRUE", "True" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.VINES", "VINES" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_BUNGOU", "NEC Bunguo" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_OTHER",
        "Other network controller" },

      { "ColumnName.Lease_InformationTable.LeaseStartDate", "Lease Start Date" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VMWS10", "VMware Server 1.0" },

      { "ColumnValue.TWGScsiAdapterTable.SCATTER_GATHER.IN_SOFTWARE", "IN_SOFTWARE" },

      { "ColumnValue.TWGPointingDeviceTable.INTERFACE.SERIAL", "SERIAL" },

      { "FilterTWGOperatingSystemOS2", "Systems with OS/2" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.AT_DMA_CTRL", "AT DMA Controller" },

      { "ColumnValue.TWGScsiAdapterTable.LOCATION.PLANAR", "PLANAR" },

      { "ColumnName.TWGDiskTable.DISK_CYLINDERS", "Cylinders" },

      { "ColumnName.TWGDevDriverTable.DRIVER_ID", "Driver ID" },

      { "ColumnName.Alert_On_LAN_SettingsTable.EventAutoClearEnabled", "Auto Clear Events" },

      { "ColumnName.TWGNetworkAdapterTable.MFS", "Maximum Frame Size" },

      { "ColumnName.TWGManagedObjectTable.LAST_UPDATE", "Last Successful Inventory Update" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_INPUT_KEYBOARD", "Keyboard input" },

      { "ColumnName.TWGFibreChannelAdapterTable.PortWWN", "Port WWN" },

      { "ColumnValue.TWGPointingDeviceTable.INTERFACE.PS2", "PS2" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.I101_KBD",
        "IBM Enhanced 101/102 key, PS/2 mouse" },

      { "ColumnName.TWGProcessorTable.CURRENT_SPEED",
        "Current Speed of Installed Processor (MHz)" },

      { "TableName.TWGSystemUserTable", "System User" },

      { "ColumnName.TWGScsiDeviceTable.VENDOR_STRING", "Vendor" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.122KEY_DBCS", "122 Key DBCS Keyboard" },

      { "ColumnName.Alert_On_LAN_SettingsTable.EventsEnabled", "Alerts Enabled" },

      { "ColumnName.TWGVideoTable.VIDEO_DAC_TYPE", "Video DAC Type" },

      { "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.FIXED", "FIXED" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_MULTI_MEDIA_DEVICE",
        "Other Multi Media" },

      { "TableName.SNMP_Agent_ConfigurationTable", "SNMP Agent Configuration" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_ATM", "ATM controller" },

      { "ColumnValue.TWGFibreChannelAdapterTable.BiosStatus.E", "Enabled" },

      { "ColumnName.TWGInstalledMemoryTable.FREE_VIRTUAL_MEMORY_KB",
        "Free Virtual Memory (KB)" },

      { "ColumnName.TWGSystemUserTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGFibreChannelAdapterTable.BiosStatus.D", "Disabled" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.CGA", "CGA" },

      { "ColumnName.RAID_ControllersTable.BIOSVersion", "BIOS Version" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.TRBOES9",
        "Turbolinux EnterpriseServer 9" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.TRBOES8",
        "Turbolinux EnterpriseServer 8" },

      { "ColumnName.RAID_ControllersTable.DeviceID", "Controller ID" },

      { "ColumnName.TWGRegionalTable.NAME", "Time Zone Name" },

      { "ColumnName.TWGFibreChannelAdapterTable.BootLUN", "Boot LUN" },

      { "TableName.TWGPrinterTable", "Printer" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.NETWARE286", "NETWARE286" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.MAC", "MAC" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_INPUT_OTHER", "Other input type" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_RTC_CONTROLLER",
        "ISA RTC Controller" },

      { "ColumnName.CIMTable.VersionCurrentlyRunning", "Version" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.SODIMM", "SODIMM" },

      { "TableName.AssetIDTable", "Asset ID" },

      { "ColumnName.TWGScsiAdapterTable.ADD_MINOR_LEVEL", "ADD Minor Level" },

      { "ColumnName.TWGProcessorTable.DEDICATED", "Real Dedicated" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.INTEL_PCMCIA",
        "Intel 82365 Compatible PCMCIA Controller" },

      { "ColumnName.TWGComponentIdTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.TWGSystemUserTable.HOME_PHONE", "Home Phone" },

      { "ColumnName.TWGProcessorTable.PROCESSOR_TYPE", "Processor Type" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_TYPE", "Type" },

      { "ColumnName.TWGSASAdapterTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.TWGIdeAdapterTable.IDE_INDEX", "Index" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_IPI", "IPI controller" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.ROWCHIPS", "Row Of Chips" },

      { "ColumnName.TWGDiskTable.MDISK_TYPE.DEDICATED", "Dedicated" },

      { "ColumnName.TWGScsiDeviceTable.VENDOR_DATA", "Vendor Data" },

      { "ColumnName.Lease_InformationTable.LeaseTerm", "Lease Term (months)" },

      { "ColumnName.TWGParallelPortTable.BASE_IO_ADDRESS", "Base IO Address" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_8254_COUNTER_TIMER",
        "8254 Counter/Timer" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.DIMM", "DIMM" },

      { "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.SOUND", "SOUND" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EISA_SYSTEM_TIMER",
        "EISA System Timer (2 Timers)" },

      { "ColumnName.TWGDiskTable.MDISK_OWNER", "VM Owner UID" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWS4N",
        "Red Hat Enterprise Linux WS release 4 (Nahant)" },

      { "ColumnName.TWGPciDeviceTable.MAX_LAT", "Maximum LAT" },

      { "ColumnName.IBM_UM_ServicesTable.Port", "HTTPD Port" },

      { "ColumnName.TWGSnmpTrapDestinationTable.SECURITY_MODEL", "Security Model" },

      { "ColumnName.TWGSystemLocationTable.USER_DATA2", "User Data 2" },

      { "ColumnName.TWGSystemLocationTable.USER_DATA1", "User Data 1" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.SONET", "SONET" },

      { "ColumnName.TWGIdeAdapterTable.DEVICES_CONNECTED", "Devices Connected" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VISTAB64",
        "Enterprise, Ultimate, or Business, 64-bit" },

      { "ColumnValue.TWGScsiAdapterTable.ADDRESS_OVER_16.OTHER", "OTHER" },

      { "ColumnValue.TWGProcessorTable.FAMILY.HOBBIT", "HOBBIT" },

      { "ColumnName.TWGSASAdapterTable.DriverVersion", "Driver Version" },

      { "FilterTablePrompt.AllTrueForSame.TWGScsiDeviceTable", "All true for the same device" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PRIVACY.T", "True" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.RetryInterval", "Retry Interval" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.ATM", "ATM" },

      { "ColumnName.TWGProcessorTable.DEDICATED.TRUE", "True" },

      { "ColumnName.RAID_ControllersTable.StripeSize", "Stripe Size (KB)" },

      { "ColumnName.TWGLogicalDriveTable.DRIVE_INDEX", "Logical Drive Index" },

      { "FilterTablePrompt.AllTrueForSame.TWGProcessorTable", "All true for the same processor" },

      { "ColumnValue.TWGProcessorTable.INTERNAL_CACHE.ENABLED", "ENABLED" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.PRIVACY.F", "False" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_MIN_VER", "Minor Version" },

      { "ColumnName.TWGVideoTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.LINUX", "LINUX" },

      { "ColumnName.RAID_Disk_DrivesTable.I_SerialNumber", "Serial Number" },

      { "ColumnName.FirmwareTable.Manufacturer", "Manufacturer" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_STATUS.INACTIVE", "Inactive" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_FDDI_CONTROLLER",
        "FDDI Controller" },

      { "ColumnName.RAID_ControllersTable.InitiatorIDs",
        "Initiator IDs (Channel 1, Channel 2, etc)" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGScsiDeviceTable",
        "Each must be true for at least one device" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGOperatingSystemTable",
        "Each must be true for at least one operating system" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.VGA", "VGA" },

      { "ColumnName.IBM_UM_ServicesTable.BuildNumber", "Build Number" },

      { "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnName.TWGSystemUserTable.DEPT_NAME", "Department Name" },

      { "ColumnName.TWGSystemUserTable.FIRST_NAME", "First Name" },

      { "ColumnName.Port_ConnectorsTable.ExternalReferenceDesignator", "Logical Name" },

      { "ColumnName.TWGPhysicalContainerGlobalTable.MACHINE_SERIAL", "Serial Number" },

      { "ColumnName.TWGLogicalDriveTable.DRIVE_PATH", "Path of Access (For Remote Drives)" },

      { "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWS21",
        "Red Hat Enterprise Linux WS release 2.1" },

      { "TableName.TWGOperatingSystemTable", "Operating System" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DISPLAY_XGA", "XGA controller" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.DATACENT", "Datacenter Server" },

      { "ColumnName.TWGScsiDeviceTable.LUN", "LUN" },

      { "ColumnName.TWGIdeDeviceTable.MEDIA_STATUS", "Media Status" },

      { "ColumnValue.TWGMotherboardTable.DAUGHTERBOARD_REQUIRED.TRUE", "True" },

      { "ColumnName.TWGMotherboardTable.HOSTING_BOARD", "Hosting Board" },

      { "ColumnName.TWGParallelPortTable.PORT_INDEX", "Port Index" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.VMS", "VMS" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.MATH", "Math Coprocessor" },

      { "TableName.Warranty_InformationTable", "Warranty" },

      { "ColumnName.TWGMemoryModuleTable.FULL_BIT_WIDTH", "Full Bit Width" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_MCA",
        "PCI/Micro Channel bridge" },

      { "ColumnValue.System_SlotsTable.CurrentUsage.4", "In use" },

      { "ColumnValue.System_SlotsTable.CurrentUsage.3", "Available" },

      { "ColumnValue.System_SlotsTable.CurrentUsage.2", "Unknown" },

      { "ColumnValue.System_SlotsTable.CurrentUsage.1", "Other" },

      { "ColumnValue.System_SlotsTable.CurrentUsage.0", "Reserved" },

      { "ColumnName.TWGDiskTable.DISK_TOTAL_SIZE_KB", "Total Size (KB)" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX35", "VMware ESX Server 3.5" },

      { "ColumnName.TWGLogicalDriveTable.DRIVE_TOTAL_SIZE_KB", "Total Size (KB)" },

      { "ColumnName.TWGIpAddressTable.NAMESERVER2", "Secondary Nameserver" },

      { "ColumnName.TWGIpAddressTable.NAMESERVER1", "Primary Nameserver" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX30", "VMware ESX Server 3.0" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_MCA_BRIDGE", "MCA Bridge" },

      { "ColumnName.TWGMemoryModuleTable.MODULE_SIZE", "Size (MB)" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.CHIP", "Chip" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.HPUX", "HPUX" },

      { "ColumnValue.TWGScsiAdapterTable.IO_ACCESS.OTHER", "OTHER" },

      { "ColumnName.TWGSystemBiosTable.BIOS_VERSION", "Version" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.VRAM", "VRAM" },

      { "ColumnValue.CacheTable.level_.5", "Tertiary" },

      { "ColumnValue.CacheTable.level_.4", "Secondary" },

      { "ColumnValue.CacheTable.level_.3", "Primary" },

      { "ColumnValue.CacheTable.level_.2", "Unknown" },

      { "TableName.TWGKeyboardTable", "Keyboard" },

      { "ColumnValue.CacheTable.level_.1", "Other" },

      { "TableName.TWGDiskTable", "Disk" },

      { "ColumnValue.TWGScsiAdapterTable.HOST_BUS.PC98_C", "PC98_C" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.OTHER", "OTHER" },

      { "ColumnName.TWGPartitionTable.PARTITION_LABEL", "Label" },

      { "ColumnName.TWGPhysicalContainerGlobalTable.ASSET_TAG", "Asset Tag" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX25", "VMware ESX Server 2.5" },

      { "ColumnName.FRU_Service_NumbersTable.FRUNumber", "FRU Number" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS9S586",
        "SUSE LINUX Enterprise Server 9 (i586)" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX21", "VMware ESX Server 2.1" },

      { "TableName.User_DetailsTable", "User Details" },

      { "ColumnValue.TWGProcessorTable.FAMILY.PENTIUMII", "PENTIUMII" },

      { "ColumnValue.System_SlotsTable.ConnectorType.122", "AGP8X" },

      { "ColumnName.TWGVirtualComputerSystemTable.VIRTUAL_MODE", "Virtual Mode" },

      { "TableName.RAID_Logical_DrivesTable", "RAID Logical Drives" },

      { "ColumnName.RAID_EnclosuresTable.ControllerID", "Controller ID" },

      { "ColumnValue.System_SlotsTable.ConnectorType.121", "InfiniBand" },

      { "ColumnValue.System_SlotsTable.ConnectorType.120", "VHDCI Shielded (68 pins)" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX310", "VMware ESX Server 3.1.0" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.SCSI_II", "SCSI-II" },

      { "ColumnName.TWGSystemLocationTable.COUNTRY", "Country" },

      { "ColumnName.Management_ProcessorTable.NODE", "Node" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.ETHERNET", "ETHERNET" },

      { "ColumnName.Geographic_InformationTable.CodeSet", "Code Set" },

      { "ColumnName.TWGPciDeviceTable.VENDOR_ID", "Vendor ID" },

      { "ColumnName.CacheTable.InstalledSize", "System Cache Size" },

      { "ColumnValue.System_SlotsTable.ConnectorType.119", "HSSC" },

      { "ColumnValue.System_SlotsTable.ConnectorType.118", "LC" },

      { "TableName.Port_ConnectorsTable", "Port Connectors" },

      { "ColumnValue.System_SlotsTable.ConnectorType.117", "Mini SG" },

      { "ColumnValue.System_SlotsTable.ConnectorType.116", "1x9" },

      { "ColumnValue.System_SlotsTable.ConnectorType.115", "GLM" },

      { "ColumnName.Personalized_DataTable.PersonalizedData5", "Data5" },

      { "ColumnValue.System_SlotsTable.ConnectorType.114", "Ribbon" },

      { "ColumnName.Personalized_DataTable.PersonalizedData4", "Data4" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHL73", "Red Hat Linux release 7.3" },

      { "ColumnValue.System_SlotsTable.ConnectorType.113", "Optical" },

      { "ColumnName.Personalized_DataTable.PersonalizedData3", "Data3" },

      { "ColumnValue.System_SlotsTable.ConnectorType.112", "Electrical" },

      { "ColumnName.Personalized_DataTable.PersonalizedData2", "Data2" },

      { "ColumnValue.System_SlotsTable.ConnectorType.111", "SG" },

      { "ColumnName.Personalized_DataTable.PersonalizedData1", "Data1" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_DMA_CONTROLLER",
        "8237 DMA Controller" },

      { "ColumnValue.System_SlotsTable.ConnectorType.110", "SC" },

      { "ColumnName.TWGProcessorTable.INTERNAL_CACHE", "Internal Processor Cache" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.WEB", "Web Edition" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_SYSTEM_TIMER",
        "Generic System Timer" },

      { "ColumnName.TWGIpxAddressTable.IPX_ADDRESS", "Address" },

      { "ColumnName.CacheTable.Location", "Cache Location" },

      { "ColumnValue.TWGDiskTable.DISK_TYPE.OPTICALRW", "OPTICALRW" },

      { "ColumnName.Management_ProcessorTable.REVISION", "Revision" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.VLSI_PCMCIA",
        "VLSI 82C146 Compatible PCMCIA Controller" },

      { "ColumnValue.System_SlotsTable.ConnectorType.109", "Future I/O" },

      { "ColumnName.TWGMotherboardTable.BASEBOARD_INDEX", "Index" },

      { "ColumnValue.System_SlotsTable.ConnectorType.108", "VF-45" },

      { "ColumnValue.System_SlotsTable.ConnectorType.107", "MTRJ" },

      { "ColumnValue.System_SlotsTable.ConnectorType.106", "PMC" },

      { "ColumnValue.System_SlotsTable.ConnectorType.105", "NGIO" },

      { "ColumnValue.System_SlotsTable.ConnectorType.104", "HIO" },

      { "ColumnName.TWGNetworkAdapterTable.LAN_NAME", "Virtual LAN Name" },

      { "ColumnValue.System_SlotsTable.ConnectorType.103", "XIO" },

      { "ColumnValue.System_SlotsTable.ConnectorType.102", "GIO" },

      { "ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.System_SlotsTable.ConnectorType.101", "MCA" },

      { "ColumnName.Management_ProcessorTable.RELEASE_DATE", "Release Date" },

      { "ColumnValue.System_SlotsTable.ConnectorType.100", "Sbus IEEE 1396-1993 64 bit" },

      { "FilterTablePrompt.AllTrueForSame.TWGParallelPortTable", "All true for the same port" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_COMM_SERIAL", "Serial communication" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS3",
        "Red Hat Enterprise Linux AS release 3" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.AlertDestinationAddress",
        "Alert Destination Address" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.HeartbeatInterval",
        "Heartbeat Interval" },

      { "ColumnName.TWGPartitionTable.PARTITION_FILESYSTEM", "File System Type" },

      { "ColumnName.TWGOnBoardDeviceTable.DEVICE_STATUS", "Status" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.DSL", "DSL" },

      { "ColumnName.TWGLogicalDriveTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_LOCATION.OTHER", "OTHER" },

      { "ColumnName.TWGComponentIdTable.MANUFACTURER", "Manufacturer" },

      { "ColumnValue.TWGScsiAdapterTable.SCATTER_GATHER.IN_HARDWARE", "IN_HARDWARE" },

      { "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.REMOTE", "REMOTE" },

      { "ColumnValue.TWGVirtualComputerSystemTable.MEMORY_ADDRESSING_TYPE.FIX", "Fixed" },

      { "ColumnName.TWGScsiAdapterTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.TWGDevDriverTable.VENDOR_NAME", "Vendor Name" },

      { "ColumnValue.TWGProcessorTable.FAMILY.UNKNOWN", "UNKNOWN" },

      { "ColumnName.RAID_Logical_DrivesTable.InstallDate", "Install Date" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_FLOPPY",
        "Floppy disk controller" },

      { "ColumnName.TWGSerialPortTable.PORT_INDEX", "Port Index" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.AT_TIMER", "AT Timer" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.SCSI_CTRL", "SCSI Hard Disk CTRL" },

      { "ColumnName.TWGNetworkAdapterTable.ADAPTER_INDEX", "Index" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_PCI", "PCI/PCI bridge" },

      { "ColumnName.RAID_ControllersTable.Manufacturer", "Manufacturer" },

      { "ColumnName.TWGIpxAddressTable.IPX_INDEX", "Index" },

      { "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.SCANNER", "SCANNER" },

      { "ColumnName.TWGDiskTable.DISK_SERIAL_NUMBER", "Serial Number" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAST4",
        "Red Hat Enterprise Linux AS release 3 (Taroon Update 4)" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAST3",
        "Red Hat Enterprise Linux AS release 3 (Taroon Update 3)" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAST2",
        "Red Hat Enterprise Linux AS release 3 (Taroon Update 2)" },

      { "ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.IRQ", "IRQ" },

      { "ColumnName.TWGProcessorTable.VIRT_CPUID", "Virtual CPUID" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.UNKNOWN", "Unknown" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.COMMDRV", "Communications" },

      { "ColumnValue.TWGProcessorTable.FAMILY.PENTIUM4XEONMP", "PENTIUM4XEONMP" },

      { "ColumnName.TWGVideoTable.VIDEO_ADAPTER", "Type of Adapter (In Use)" },

      { "ColumnName.TWGVirtualComputerSystemTable.PRIVCLASS", "Priviledge Class" },

      { "ColumnValue.Port_ConnectorsTable.PortType.255", "Other" },

      { "ColumnValue.TWGProcessorTable.FAMILY.MIPS", "MIPS" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_AUDIO_CONTROLLER",
        "Multi Media Audio" },

      { "ColumnValue.TWGScsiAdapterTable.HOST_BUS.EISA", "EISA" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.TOKENRING", "TOKENRING" },

      { "ColumnName.TWGSnmpMib2Table.AUTH_TRAP_ENABLE", "Authentication Failure Traps Enabled" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_IDE", "IDE controller" },

      { "ColumnName.TWGComponentIdTable.PRODUCT", "Product" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.VGA_8514", "8514 Compatible VGA" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.OS2", "OS/2" },

      { "ColumnName.TWGScsiAdapterTable.BUS_WIDTH", "Bus Width" },

      { "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.MODEM", "MODEM" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.SCSI_III", "SCSI-III" },

      { "ColumnName.TWGComponentIdTable.MULTINODE", "Multi-node" },

      { "ColumnName.System_SlotsTable.MaxDataWidth", "Slot Data Bus Width" },

      { "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.RAM", "RAM" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.COM_16550", "16550A COM Port" },

      { "ColumnValue.TWGOnBoardDeviceTable.DEVICE_STATUS.DISABLED", "Disabled" },

      { "FilterTWGOperatingSystemWindows", "Systems with Windows 3.11" },

      { "ColumnName.AssetIDTable.SystemUUID", "System GUID" },

      { "ColumnName.TWGPciDeviceTable.HEADER_TYPE", "Header Type" },

      { "ColumnName.TWGInstalledMemoryTable.PHYSICAL_MEMORY_KB",
        "Physical Memory installed (KB)" },

      { "ColumnName.TWGPciDeviceTable.STATUS_REGISTER", "Status Register" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_IDE_CONTROLLER", "IDE Controller" },

      { "ColumnName.TWGDiskTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.TWGDiskTable.DISK_R_DEV_NUM", "Real DASD Device Number" },

      { "ColumnName.SmisRemoteServiceAccessPointTable.EndPoint", "End Point" },

      { "ColumnName.TWGSnmpTrapDestinationTable.PORT_OR_SOCKET", "Port or Socket" },

      { "ColumnName.System_SlotsTable.CurrentUsage", "Current Usage" },

      { "ColumnName.TWGOnBoardDeviceTable.DEVICE_INDEX", "Index" },

      { "ColumnValue.TWGScsiAdapterTable.CHS.OTHER", "OTHER" },

      { "FilterTablePrompt.AllTrueForSame.TWGLogicalDriveTable", "All true for the same drive" },

      { "TableName.TWGFibreChannelAdapterTable", "Fibre Channel Adapter" },

      { "ColumnName.TWGSnmpTrapDestinationTable.AUTHENTICATION", "Authentication Enabled" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VISTAH64",
        "Home Premium or Home Basic, 64-bit  " },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_ISA", "PCI/ISA bridge" },

      { "ColumnName.IBM_UM_ServicesTable.TrapDestinationAddress", "Trap Destinations" },

      { "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.FIXED", "FIXED" },

      { "ColumnValue.TWGProcessorTable.FAMILY.80287", "80287" },

      { "ColumnValue.TWGProcessorTable.FAMILY.80286", "80286" },

      { "ColumnName.TWGMotherboardTable.REPLACEABLE", "Replaceable" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_LOCATION.UNKNOWN", "UNKNOWN" },

      { "ColumnName.TWGSnmpUsersTable.SECURITY_NAME", "Security Name" },

      { "ColumnName.TWGSnmpTrapDestinationTable.RETRY_COUNT", "Retry Count" },

      { "ColumnName.TWGSystemResourceTable.RESOURCE_INDEX", "Index" },

      { "ColumnName.TWGManagedObjectTable.LAST_ATTEMPT", "Last Attempted Inventory Update" },

      { "ColumnName.TWGMotherboardTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGMotherboardTable.REPLACEABLE.FALSE", "False" },

      { "ColumnName.TWGVideoTable.VERTICAL_RES", "Vertical Resolution of Screen (in Pixels)" },

      { "ColumnName.TWGSystemBiosTable.BIOS_NODE", "Node" },

      { "ColumnValue.TWGPointingDeviceTable.INTERFACE.APPLEDATABUS", "APPLEDATABUS" },

      { "ColumnName.TWGIdeDeviceTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGScsiAdapterTable.ADDRESS_OVER_16.SUPPORTED", "SUPPORTED" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_PCMCIA_BRIDGE", "PCMCIA Bridge" },

      { "TableName.TWGIpxAddressTable", "IPX Address" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.ST506IDE", "ST506 IDE" },

      { "ColumnName.Alert_On_LAN_SettingsTable.RetryInterval", "Retransmission Interval" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.SRAM", "SRAM" },

      { "ColumnName.SmisRemoteServiceAccessPointTable.AccessName", "Name" },

      { "ColumnName.RAID_ControllersTable.Clustering", "Clustering" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.ST506CAM_II", "ST506 CAM-II" },

      { "ColumnName.FirmwareTable.Description", "Description" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.PROF", "Professional" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_SYSTEM_TIMER",
        "ISA System Timer" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_START.BOOT", "Boot" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.SOLARIS", "SOLARIS" },

      { "TableName.TWGManagedObjectTable", "System" },

      { "ColumnValue.TWGScsiAdapterTable.CHS.IN_HARDWARE", "IN_HARDWARE" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_RTC", "RTC system" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_SCSI_CONTROLLER", "SCSI Controller" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VISTAH", "Home Premium or Home Basic" },

      { "ColumnName.TWGSoftwareTable.PROGRAM_TITLE", "Program Title" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VISTAB",
        "Enterprise, Ultimate, or Business" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.NTFS", "NTFS" },

      { "FilterTablePrompt.AllTrueForSame.TWGVideoTable",
        "All true for the same video attribute" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_PRIMARY", "Primary Operating System" },

      { "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.ESDI", "ESDI" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.84KEY", "84/85 Key Enhanced Keyboard" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_DMA_CONTROLLER",
        "ISA DMA Controller" },

      { "ColumnName.TWGScsiAdapterTable.SCATTER_GATHER", "Scatter/Gather" },

      { "ColumnName.TWGProcessorTable.EXTERNAL_CACHE", "External Processor Cache" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_SCSI", "SCSI controller" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.OS2", "OS2" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.MessageFormat", "Message Format" },

      { "ColumnValue.TWGDiskTable.DISK_TYPE.OPTICALFLOPPY", "OPTICALFLOPPY" },

      { "ColumnValue.TWGPointingDeviceTable.HANDEDNESS.UNKNOWN", "UNKNOWN" },

      { "ColumnName.TWGProcessorTable.MAXIMUM_SPEED", "Maximum System Speed (MHz)" },

      { "ColumnName.TWGVideoTable.COLORS", "Number of Colors Displayed" },

      { "ColumnName.TWGManagedObjectTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.MFS", "MFS" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.OTHER", "OTHER" },

      { "ColumnName.TWGIdeDeviceTable.PRODUCT_ID", "Product ID" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.FAT32", "FAT32" },

      { "ColumnValue.TWGProcessorTable.FAMILY.POWERPC604", "POWERPC604" },

      { "ColumnValue.TWGProcessorTable.FAMILY.POWERPC603", "POWERPC603" },

      { "ColumnValue.TWGScsiAdapterTable.SCB_COMMANDS.OTHER", "OTHER" },

      { "ColumnValue.TWGProcessorTable.FAMILY.POWERPC601", "POWERPC601" },

      { "TableName.Serial_Number_InformationTable", "Serial Number" },

      { "ColumnName.TWGIpAddressTable.SUBNET_MASK", "IP Subnet Mask" },

      { "ColumnName.TWGScsiDeviceTable.PRODUCT_REVISION_LEVEL", "Revision Level" },

      { "ColumnName.RAID_ControllersTable.Slot", "Slot" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.RIMM", "RIMM" },

      { "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.TAPE", "TAPE" },

      { "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.ARRAY", "ARRAY" },

      { "ColumnName.TWGFibreChannelAdapterTable.Bus", "Bus" },

      { "ColumnName.TWGPciDeviceTable.CACHE_LINE_SIZE", "Cache Line Size" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.HD_CTRL", "ESDI/IDE/ATA Hard disk CTRL" },

      { "ColumnName.Alert_On_LAN_SettingsTable.TimeoutInterval", "Watchdog Interval" },

      { "ColumnName.RAID_EnclosuresTable.FirmwareLevel", "Firmware Level" },

      { "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.CHANGER", "CHANGER" },

      { "ColumnName.CacheTable.DeviceID", "Socket Designation" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.EE64", "Enterprise Edition, 64-bit" },

      { "ColumnName.TWGSystemUserTable.CELLULAR_PHONE", "Cellular Phone" },

      { "ColumnName.FirmwareTable.BuildNumber", "Build ID" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PS2_MOUSE", "Microsoft PS/2 Mouse" },

      { "ColumnName.TWGWindowsNetworkIdTable.REG_ORGANIZATION", "Registered Organization" },

      { "ColumnName.TWGLogicalDriveTable.DRIVE_FREE_SIZE_KB", "Remaining Free Space (KB)" },

      { "TableName.TWGComponentIdTable", "Component ID" },

      { "FilterTablePrompt.AllTrueForSame.TWGSnaAddressTable", "All true for the same address" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.EISA_DMA_CTRL", "EISA DMA Controller" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS8UL64",
        "SuSE SLES 8 (powered by United Linux 1.0) (ia64)" },

      { "ColumnName.TWGIpAddressTable.IP_DOMAIN", "IP Domain Name" },

      { "ColumnName.TWGScsiDeviceTable.VENDOR_ID", "Vendor ID" },

      { "TableName.TWGPointingDeviceTable", "Pointing Device" },

      { "ColumnName.RAID_Disk_DrivesTable.I_Capacity", "Capacity (MB)" },

      { "ColumnName.TWGSnmpMib2Table.SYSLOCATION", "System Location" },

      { "ColumnName.TWGSnmpTrapDestinationTable.ADDRESS", "Address" },

      { "ColumnName.TWGSnmpMib2Table.ENGINE_ID", "Engine ID" },

      { "ColumnName.Personalized_DataTable.PersonalizedLabel5", "Label5" },

      { "ColumnName.TWGParallelPortTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.Personalized_DataTable.PersonalizedLabel4", "Label4" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.UNIXWARE", "UNIXWARE" },

      { "ColumnName.Personalized_DataTable.PersonalizedLabel3", "Label3" },

      { "ColumnName.Personalized_DataTable.PersonalizedLabel2", "Label2" },

      { "TableName.TWGSnmpUsersTable", "SNMP Users" },

      { "ColumnName.Personalized_DataTable.PersonalizedLabel1", "Label1" },

      { "ColumnName.SNMP_Agent_ConfigurationTable.TrapDestinationAddress",
        "Trap Destinations" },

      { "ColumnName.TWGWindowsNetworkIdTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.TWGSnmpMib2Table.SYSCONTACT", "System Contact" },

      { "ColumnValue.TWGScsiAdapterTable.SCB_COMMANDS.SUPPORTED", "SUPPORTED" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELCL49",
        "Red Hat Enterprise Linux Client release 4.9" },

      { "TableName.TWGSnmpTrapDestinationTable", "SNMP Trap Destinations" },

      { "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.TAPE", "TAPE" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.AUTHENTICATION.T", "True" },

      { "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.CDROM", "CDROM" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_EISA", "PCI/EISA bridge" },

      { "ColumnName.TWGIpAddressTable.IP_HOSTNAME", "IP Hostname" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_INPUT_PEN", "Pen input" },

      { "TableName.TWGPhysicalContainerGlobalTable", "Physical Enclosure" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_MSD_CONTROLLER",
        "Other Controller" },

      { "ColumnName.TWGPciDeviceTable.MANUFACTURER", "Manufacturer" },

      { "ColumnName.TWGLogicalMemoryTable.BASE_MEMORY_KB", "Base Memory Installed (KB)" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.AUTHENTICATION.F", "False" },

      { "ColumnValue.TWGProcessorTable.FAMILY.SPARC", "SPARC" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.ESDI", "ESDI" },

      { "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.PROCESSOR", "PROCESSOR" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.DIP", "DIP" },

      { "ColumnValue.TWGScsiAdapterTable.HOST_BUS.ISA", "ISA" },

      { "ColumnName.TWGScsiAdapterTable.SCSI_ADAPTER_INDEX", "SCSI Adapter Index" },

      { "ColumnName.TWGProcessorTable.PROCESSOR_SERIAL", "Processor Serial Number" },

      { "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.SCSI_II", "SCSI-II" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.84KEY_DBCS", "84/85 Key DBCS Keyboard" },

      { "ColumnName.AssetIDTable.LastInventoried", "Last Inventoried" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_SYSTEM_PERIPHERAL",
        "Other Peripheral" },

      { "TableName.SmisRemoteServiceAccessPointTable", "SMI-S Remote Service Access Point" },

      { "ColumnName.RAID_Disk_DrivesTable.ChannelID", "Channel ID" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.IPFORWARD", "IP FORWARDING" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS8UL32",
        "SuSE SLES 8 (powered by United Linux 1.0) (i586)" },

      { "FilterTablePrompt.AllTrueForSame.TWGIdeAdapterTable", "All true for the same adapter" },

      { "ColumnName.TWGFibreChannelAdapterTable.BIOSVersion", "BIOS Version" },

      { "ColumnName.TWGFibreChannelAdapterTable.DriverVersion", "Driver Version" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_FIREWIRE", "Firewire" },

      { "TableName.TWGOnBoardDeviceTable", "On Board Device" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.255", "Other" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VMWARE", "VMware" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.SERIAL_MOUSE", "Microsoft Serial Mouse" },

      { "ColumnValue.TWGProcessorTable.FAMILY.OTHER", "OTHER" },

      { "ColumnName.TWGSASAdapterTable.FirmwareVersion", "Firmware Version" },

      { "TableName.TWGPciDeviceTable", "PCI Device" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.LANGDRV", "Language" },

      { "TableName.RAID_EnclosuresTable", "RAID Enclosures" },

      { "ColumnName.TWGMotherboardTable.PRODUCT", "Product" },

      { "ColumnValue.TWGProcessorTable.FAMILY.CYRIX", "CYRIX" },

      { "ColumnName.TWGNetworkAdapterTable.LAN_OWNER", "Virtual LAN Owner" },

      { "ColumnName.TWGScsiDeviceTable.PRODUCT_ID", "Product ID" },

      { "ColumnName.TWGDiskTable.MDISK_LINUX_STATE", "DASD State" },

      { "ColumnValue.TWGIdeDeviceTable.MEDIA_STATUS.OTHER", "OTHER" },

      { "ColumnValue.TWGDiskTable.DISK_REMOVABLE_MEDIA.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGIdeDeviceTable.MEDIA_STATUS.PRESENT", "PRESENT" },

      { "ColumnName.TWGIdeDeviceTable.DEVICE_TYPE", "Device Type" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.NOTIFY_TYPE.T", "Trap" },

      { "ColumnName.RAID_Disk_DrivesTable.Firmware", "Firmware" },

      { "TableName.IBM_UM_ServicesTable", "Agent" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EISA_BRIDGE", "EISA Bridge" },

      { "ColumnName.TWGComponentIdTable.UUID", "UUID" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.NOTIFY_TYPE.I", "Inform" },

      { "ColumnValue.TWGDiskTable.DISK_TYPE.CDROM", "CDROM" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_VERSION", "Version" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.LINEARFRAME", "LINEARFRAME" },

      { "ColumnName.TWGParallelPortTable.LOGICAL_NAME", "Logical Name" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.SVGA", "SVGA" },

      { "TableName.TWGSystemLocationTable", "System Location" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.FLOP_CTRL", "Standard PC Floppy CTRL" },

      { "TableName.TWGPartitionTable", "Partition" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.SCOUNIX", "SCOUNIX" },

      { "FilterTWGOperatingSystemWindowsXP", "Systems with Windows XP" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_INPUT_CONTROLLER",
        "Other Input Controller" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.SCSI", "SCSI" },

      { "ColumnValue.TWGProcessorTable.FAMILY.AMDATHLONXP", "AMDATHLONXP" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_MAJ_VER", "Major Version" },

      { "ColumnName.TWGPrinterTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.Is_Remote_Mgmt_Enabled",
        "Is Remote Management Enabled?" },

      { "ColumnName.FirmwareTable.Version", "Version" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_OTHER",
        "Other mass storage controller" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.ConfigName", "Config Name" },

      { "ColumnValue.TWGDiskTable.DISK_TYPE.OPTICALROM", "OPTICALROM" },

      { "ColumnName.TWGLogicalMemoryTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGProcessorTable.FAMILY.PARISC", "PARISC" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_MOUSE_CONTROLLER",
        "Mouse Controller" },

      { "ColumnValue.TWGVirtualComputerSystemTable.VIRTUAL_MODE.XC", "XC" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.CDRAM", "CDRAM" },

      { "ColumnName.TWGDiskTable.DISK_MANUFACTURER", "Manufacturer" },

      { "ColumnValue.TWGVirtualComputerSystemTable.VIRTUAL_MODE.XA", "XA" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.DATACE64",
        "Datacenter Server, 64-bit" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.ST506CAM_I", "ST506 CAM-I" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.MCA_BRIDGE", "MCA Bus Root Node" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.EPROM", "EPROM" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINXP", "Windows XP" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.OTHER", "Other" },

      { "ColumnValue.TWGDiskTable.DISK_REMOVABLE_MEDIA.FALSE", "FALSE" },

      { "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.DSP", "DSP" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_KEYBOARD_CONTROLLER",
        "Keyboard Controller" },

      { "ColumnName.TWGVirtualComputerSystemTable.ID", "ID" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_LOCATION.SLOT", "SLOT" },

      { "ColumnValue.TWGOnBoardDeviceTable.DEVICE_STATUS.ENABLED", "Enabled" },

      { "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnName.TWGSystemUserTable.DEPT_NUMBER", "Department Number" },

      { "ColumnValue.TWGScsiAdapterTable.LOCATION.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ADVANCED", "Advanced Server" },

      { "ColumnName.TWGVirtualComputerSystemTable.MEMORY_ADDRESSING_TYPE",
        "Memory Addressing Type" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELEST3",
        "Red Hat Enterprise Linux ES release 3 (Taroon Update 3)" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EISA_PIC",
        "EISA PIC (8259 Compatible)" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_FDDI", "FDDI controller" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_REG_OWN", "Registered Owner" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.SFS", "SFS" },

      { "ColumnName.TWGFibreChannelAdapterTable.Slot", "Slot" },

      { "ColumnName.TWGSnmpMib2Table.SYSUPTIME", "System Uptime" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.HeartBeatsEnabled",
        "HeartBeats Enabled" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_PRODUCT_ID", "Product ID" },

      { "ColumnValue.TWGManagedObjectTable.STATE.ONLINEERR", "Online (error)" },

      { "ColumnValue.TWGSnmpMib2Table.AUTH_TRAP_ENABLE.T", "True" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.9", "Daughter Board" },

      { "ColumnName.RAID_EnclosuresTable.I_SerialNumber", "Serial Number" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.8", "Memory Module" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.7", "I/O Module" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.6", "Processor Module" },

      { "ColumnName.TWGPciDeviceTable.MIN_GNT", "Minimum GNT" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.5", "System Management Module" },

      { "ColumnValue.TWGPointingDeviceTable.INTERFACE.BUS", "BUS" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.4", "Connectivity Switch" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.3", "Server Blade" },

      { "ColumnValue.TWGDiskTable.DISK_MEDIA_LOADED.FALSE", "FALSE" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.2", "Other" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.VXFS", "VXFS" },

      { "ColumnValue.TWGMotherboardTable.HOSTING_BOARD.TRUE", "True" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.1", "Unknown" },

      { "ColumnName.TWGSystemLocationTable.ZIPCODE", "Zip Code" },

      { "ColumnName.TWGScsiAdapterTable.PUN", "PUN" },

      { "ColumnValue.TWGSnmpMib2Table.AUTH_TRAP_ENABLE.F", "False" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_COMM_PORT_GENERIC_XT",
        "Generic XT-compatible" },

      { "ColumnValue.TWGPointingDeviceTable.INTERFACE.HPHIL", "HPHIL" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.FEPROM", "FEPROM" },

      { "ColumnName.Port_ConnectorsTable.ConnectorType", "Connector Type" },

      { "ColumnValue.TWGProcessorTable.FAMILY.PENTIUMPRO", "PENTIUMPRO" },

      { "ColumnName.System_SlotsTable.ConnectorType", "Slot Type" },

      { "ColumnName.TWGProcessorTable.FAMILY", "Processor Family" },

      { "ColumnValue.TWGManagedObjectTable.STATE.UNLICENSED", "Unlicensed" },

      { "ColumnName.Serial_Number_InformationTable.Manufacturer", "Manufacturer" },

      { "ColumnName.TWGScsiAdapterTable.ADAPTER_TYPE", "Adapter Type" },

      { "ColumnName.System_SlotsTable.PMESignal", "Supports PME Signal" },

      { "ColumnValue.System_SlotsTable.ConnectorType.99", "Sbus IEEE 1396-1993 32 bit" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_MEMORY_CONTROLLER",
        "Other RAM Controller" },

      { "ColumnValue.System_SlotsTable.ConnectorType.98", "PCI-X" },

      { "ColumnValue.System_SlotsTable.ConnectorType.97", "Mini-jack" },

      { "ColumnValue.System_SlotsTable.ConnectorType.96", "On Board Sound Connector" },

      { "ColumnValue.System_SlotsTable.ConnectorType.95", "68 Pin Dual Inline" },

      { "ColumnName.TWGManagedObjectTable.FIRST_ATTEMPT", "First Attempted Inventory Update" },

      { "ColumnValue.System_SlotsTable.ConnectorType.94", "50 Pin Dual Inline" },

      { "ColumnValue.System_SlotsTable.ConnectorType.93", "25 Pin Dual Inline" },

      { "FilterTWGOperatingSystemWindows2003", "Systems with Windows Server 2003" },

      { "ColumnName.TWGOnBoardDeviceTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.System_SlotsTable.ConnectorType.92", "9 Pin Dual Inline" },

      { "ColumnName.TWGFibreChannelAdapterTable.NodeWWN", "Node WWN" },

      { "ColumnValue.System_SlotsTable.ConnectorType.91", "On Board Floppy Connector" },

      { "ColumnValue.System_SlotsTable.ConnectorType.90", "On Board IDE Connector" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGParallelPortTable",
        "Each must be true for at least one port" },

      { "FilterTWGOperatingSystemWindows2000", "Systems with Windows 2000" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.ADV_INT_CTRL", "APIC" },

      { "ColumnName.Alert_On_LAN_SettingsTable.Enabled", "Hardware Enabled" },

      { "TableName.TWGSystemBiosTable", "System BIOS" },

      { "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.ETHERNET", "ETHERNET" },

      { "TableName.TWGNetworkAdapterTable", "Network Adapter" },

      { "ColumnValue.TWGFibreChannelAdapterTable.BootStatus.E", "Enabled" },

      { "ColumnValue.TWGFibreChannelAdapterTable.BootStatus.D", "Disabled" },

      { "ColumnName.TWGWindowsNetworkIdTable.REG_PRODUCT_ID", "Registered Product ID" },

      { "ColumnName.TWGNetworkAdapterTable.ADAPTER_TYPE", "Type" },

      { "TableName.TWGMotherboardTable", "Baseboard" },

      { "ColumnName.TWGSystemUserTable.MIDDLE_NAME", "Middle Name" },

      { "ColumnName.Port_ConnectorsTable.Tag", "Tag" },

      { "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.SCSI_III", "SCSI-III" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGScsiAdapterTable",
        "Each must be true for at least one adapter" },

      { "ColumnValue.System_SlotsTable.ConnectorType.89", "Circular" },

      { "ColumnName.TWGSASAdapterTable.PortWWN", "Port WWN" },

      { "ColumnValue.System_SlotsTable.ConnectorType.88", "SSA SCSI" },

      { "ColumnValue.System_SlotsTable.ConnectorType.87", "PC-98Full" },

      { "ColumnValue.System_SlotsTable.ConnectorType.86", "PC-98Note" },

      { "ColumnValue.System_SlotsTable.ConnectorType.85", "PC-H98" },

      { "ColumnValue.System_SlotsTable.ConnectorType.84", "PC-98Hireso" },

      { "ColumnValue.System_SlotsTable.ConnectorType.83", "PC-98" },

      { "ColumnValue.System_SlotsTable.ConnectorType.82", "AGP4X" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX254", "VMware ESX Server 2.5.4" },

      { "ColumnValue.TWGProcessorTable.FAMILY.AMDSEMPRON", "AMDSEMPRON" },

      { "ColumnValue.System_SlotsTable.ConnectorType.81", "AGP2X" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX253", "VMware ESX Server 2.5.3" },

      { "ColumnValue.System_SlotsTable.ConnectorType.80", "PCI-66MHZ" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX252", "VMware ESX Server 2.5.2" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX251", "VMware ESX Server 2.5.1" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.O", "Other" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_NUBUS", "PCI/NUBUS bridge" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.8514A", "8514A" },

      { "ColumnName.TWGDiskTable.MDISK_DEV_NUM", "Logical Device Number" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.ZIP", "ZIP" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.A", "Any" },

      { "ColumnName.TWGDiskTable.MDISK_LINUX_STATE.ACTIVE", "Active" },

      { "ColumnName.TWGSnmpTrapDestinationTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.System_SlotsTable.ConnectorType.79", "Proprietary I/O Riser Slot" },

      { "ColumnValue.System_SlotsTable.ConnectorType.78", "Proprietary Memory Card Slot" },

      { "ColumnName.AssetIDTable.Name", "System Name" },

      { "ColumnValue.System_SlotsTable.ConnectorType.77", "Proprietary Processor Card Slot" },

      { "ColumnName.TWGPciDeviceTable.INTERRUPT_PIN", "Interrupt Pin" },

      { "ColumnValue.System_SlotsTable.ConnectorType.76", "Proprietary" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_IPI_CONTROLLER", "IPI Controller" },

      { "ColumnValue.System_SlotsTable.ConnectorType.75", "VME64" },

      { "ColumnValue.System_SlotsTable.ConnectorType.74", "VME Bus" },

      { "ColumnValue.System_SlotsTable.ConnectorType.73", "AGP" },

      { "ColumnName.TWGPciDeviceTable.COMMAND_REGISTER", "Command Register" },

      { "ColumnValue.System_SlotsTable.ConnectorType.72", "ADB" },

      { "ColumnValue.System_SlotsTable.ConnectorType.71", "Bus Mouse" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.3",
        "User-Based Security Model (USM)" },

      { "ColumnValue.System_SlotsTable.ConnectorType.70", "Mini-Centronics Type-26" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.2", "SNMPv2c" },

      { "ColumnName.Serial_Number_InformationTable.SerialNumberLong", "Serial Number" },

      { "ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.1", "SNMPv1" },

      { "ColumnName.TWGFibreChannelAdapterTable.DeviceID", "DeviceID" },

      { "ColumnValue.TWGMotherboardTable.REMOVABLE.TRUE", "True" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.EGA", "EGA" },

      { "ColumnName.TWGComponentIdTable.VERSION", "Version" },

      { "ColumnName.TWGDevDriverTable.VERSION", "Version" },

      { "ColumnName.TWGVideoTable.VIDEO_MEMORY_KB", "Amount of Memory (KB)" },

      { "ColumnValue.TWGDiskTable.DISK_MEDIA_LOADED.TRUE", "TRUE" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_STATUS.ACTIVE", "Active" },

      { "ColumnName.TWGPciDeviceTable.BIST", "Built-In-Self-Test" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SERVER", "Server" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.WIN_KBD",
        "Microsoft Windows (R) Keyboard" },

      { "ColumnValue.System_SlotsTable.ConnectorType.69", "Mini-Centronics Type-20" },

      { "ColumnValue.System_SlotsTable.ConnectorType.68", "Mini-Centronics Type-14" },

      { "ColumnValue.System_SlotsTable.ConnectorType.67", "Mini-Centronics" },

      { "ColumnValue.System_SlotsTable.ConnectorType.66", "Centronics" },

      { "ColumnValue.System_SlotsTable.ConnectorType.65", "NuBus" },

      { "ColumnValue.System_SlotsTable.ConnectorType.64", "Access.bus" },

      { "ColumnName.AssetIDTable.ProductName", "Product Name" },

      { "ColumnValue.System_SlotsTable.ConnectorType.63", "HP-HIL" },

      { "ColumnValue.System_SlotsTable.ConnectorType.62", "Infrared" },

      { "ColumnValue.System_SlotsTable.ConnectorType.61", "PS/2" },

      { "ColumnName.TWGNetworkAdapterTable.CANONICAL_ADDRESS",
        "Canonical (Token-Ring) or Non-Canonical (Ethernet) MAC Address" },

      { "ColumnValue.TWGRegionalTable.PLUSMINUS.PLUS", "Plus" },

      { "ColumnValue.System_SlotsTable.ConnectorType.60", "Micro-DIN" },

      { "ColumnName.TWGScsiAdapterTable.BUS_TYPE", "Bus Type" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_SSA", "SSA" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.LegacyPollTimeValue",
        "Legacy Poll Time Value" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_REG_ORG", "Registered Organization" },

      { "ColumnName.TWGMotherboardTable.ASSETTAG", "Asset Tag" },

      { "FilterTablePrompt.AllTrueForSame.TWGSystemUserTable", "All true for the same resource" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_REVISION",
        "Revision (Build Level, Service Pack)" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_PRE_REV_20", "PCI v1.x Device" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_PRIMARY.TRUE", "TRUE" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_BRIDGE_CONTROLLER",
        "Other Bridge" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.PPP", "PPP" },

      { "ColumnValue.System_SlotsTable.ConnectorType.59", "Mini-DIN" },

      { "ColumnValue.System_SlotsTable.ConnectorType.58", "DIN" },

      { "ColumnValue.System_SlotsTable.ConnectorType.57", "GBIC" },

      { "ColumnValue.System_SlotsTable.ConnectorType.56", "HSSDC (6 pins)" },

      { "ColumnValue.System_SlotsTable.ConnectorType.55", "HIPPI" },

      { "ColumnValue.System_SlotsTable.ConnectorType.54", "IEEE 1394" },

      { "ColumnValue.System_SlotsTable.ConnectorType.53", "USB" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.SPEAKER", "PC Speaker" },

      { "ColumnValue.System_SlotsTable.ConnectorType.52", "CardBus" },

      { "ColumnValue.System_SlotsTable.ConnectorType.51", "ZV Port" },

      { "ColumnValue.System_SlotsTable.ConnectorType.50", "PCMCIA Type III" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGPciDeviceTable",
        "Each must be true for at least one device" },

      { "ColumnName.TWGSystemUserTable.TITLE", "Job Title" },

      { "FilterTWGOperatingSystemWindowsNT", "Systems with Windows NT" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.EISA_INT_CTRL",
        "EISA Interrupt Controller" },

      { "ColumnValue.TWGProcessorTable.FAMILY.ITANIUM", "ITANIUM" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.OS400", "I5OS" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.WINDOWS_NT", "WINDOWS NT" },

      { "ColumnName.TWGSoftwareTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.IBM_5576_002", "IBM 5576 002/003" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.IBM_5576_001", "IBM 5576 001" },

      { "ColumnName.TWGIpAddressTable.IP_ADDRESS", "IP Address" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.CIRRUS_PCMCIA",
        "Cirrus CL-PD6720 Compatible PCMCIA Controller" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.88KEY", "88/89 Key Enhanced Keyboard" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGLogicalDriveTable",
        "Each must be true for at least one drive" },

      { "ColumnName.TWGRegionalTable.LOCALE", "Locale" },

      { "ColumnName.TWGPointingDeviceTable.INTERFACE", "Interface Type" },

      { "ColumnValue.System_SlotsTable.ConnectorType.49", "PCMCIA Type II" },

      { "TableName.Alert_On_LAN_SettingsTable", "Alert On LAN Settings" },

      { "ColumnValue.System_SlotsTable.ConnectorType.48", "PCMCIA Type I" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGSystemUserTable",
        "Each must be true for at least one user" },

      { "ColumnValue.System_SlotsTable.ConnectorType.47", "PCMCIA" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.FFS", "FFS" },

      { "ColumnValue.System_SlotsTable.ConnectorType.46", "VESA" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_DISTRO_VER", "Distribution Version" },

      { "ColumnValue.System_SlotsTable.ConnectorType.45", "EISA" },

      { "ColumnValue.System_SlotsTable.ConnectorType.44", "ISA" },

      { "ColumnValue.System_SlotsTable.ConnectorType.43", "PCI" },

      { "ColumnName.TWGNetworkAdapterTable.MAC_ADDRESS", "MAC Address" },

      { "ColumnValue.System_SlotsTable.ConnectorType.42", "Apple GeoPort" },

      { "ColumnValue.System_SlotsTable.ConnectorType.41", "Apple AUI" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX213", "VMware ESX Server 2.1.3" },

      { "ColumnValue.System_SlotsTable.ConnectorType.40", "Fiber MIC" },

      { "ColumnName.TWGPartitionTable.PARTITION_NAME", "Name (i.e. Drive Letter)" },

      { "ColumnName.TWGScsiDeviceTable.UNIT_STATUS", "Unit Status" },

      { "ColumnName.TWGRegionalTable.DAYLIGHT", "Daylight Savings" },

      { "ColumnName.TWGPartitionTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.TWGDiskTable.MDISK_OWNER_DEV_NUM", "Owner Device Number" },

      { "ColumnName.TWGMotherboardTable.MANUFACTURER", "Manufacturer" },

      { "ColumnValue.TWGPointingDeviceTable.INTERFACE.BUSDB9", "BUSDB9" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGPartitionTable",
        "Each must be true for at least one partition" },

      { "ColumnValue.System_SlotsTable.ConnectorType.39", "RJ45" },

      { "ColumnName.TWGSerialPortTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.System_SlotsTable.ConnectorType.38", "RJ11" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_SOFTLOCK", "NEC Softlock" },

      { "ColumnValue.System_SlotsTable.ConnectorType.37", "BNC" },

      { "ColumnName.TWGSnmpTrapDestinationTable.SECURITY_NAME", "Security Name" },

      { "ColumnValue.System_SlotsTable.ConnectorType.36", "UPT Category 5" },

      { "ColumnValue.System_SlotsTable.ConnectorType.35", "UPT Category 4" },

      { "ColumnValue.System_SlotsTable.ConnectorType.34", "UPT Category 3" },

      { "ColumnValue.System_SlotsTable.ConnectorType.33", "AUI" },

      { "ColumnValue.System_SlotsTable.ConnectorType.32", "IEEE-488" },

      { "ColumnValue.System_SlotsTable.ConnectorType.31", "X.21" },

      { "ColumnValue.System_SlotsTable.ConnectorType.30", "V.35" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX202", "VMware ESX Server 2.0.2" },

      { "ColumnName.TWGProcessorTable.BASE_CPU", "Base CPU" },

      { "ColumnName.Lease_InformationTable.LeaseEndDate", "Lease End Date" },

      { "ColumnName.TWGSystemUserTable.EMPLOYEE_ID", "Employee ID" },

      { "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.FLOPPY", "FLOPPY" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES9x86",
        "SUSE LINUX Enterprise Server 9 (x86_64)" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINNT", "Windows NT" },

      { "ColumnValue.TWGPointingDeviceTable.INTERFACE.USB", "USB" },

      { "ColumnName.TWGSnmpUsersTable.AUTH_PROTOCOL", "Authentication Protocol" },

      { "ColumnValue.System_SlotsTable.ConnectorType.29", "RS-449" },

      { "ColumnName.TWGKeyboardTable.TYPEMATIC_DELAY", "Repeat Delay (ms)" },

      { "ColumnValue.System_SlotsTable.ConnectorType.28", "RS-485" },

      { "ColumnValue.System_SlotsTable.ConnectorType.27", "RS-423" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MULTIMEDIA_AUDIO", "Audio device" },

      { "ColumnValue.System_SlotsTable.ConnectorType.26", "RS-422" },

      { "ColumnValue.System_SlotsTable.ConnectorType.25", "RS-232C" },

      { "ColumnName.TWGSnmpTrapDestinationTable.TRAP_DEST_INDEX", "Index" },

      { "ColumnValue.System_SlotsTable.ConnectorType.24", "DB-36" },

      { "ColumnValue.System_SlotsTable.ConnectorType.23", "DB-25" },

      { "ColumnValue.System_SlotsTable.ConnectorType.22", "DB-15" },

      { "ColumnName.TWGFibreChannelAdapterTable.Index", "Index" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.GIGABITETHERNET", "GIGABIT ETHERNET" },

      { "ColumnValue.System_SlotsTable.ConnectorType.21", "DB-9" },

      { "ColumnValue.System_SlotsTable.ConnectorType.20", "ATA/66" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.PRINTDRV", "Printer" },

      { "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.ST506CAM_II", "ST506 CAM-II" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.NETDRV", "Network" },

      { "ColumnName.TWGScsiAdapterTable.MAX_CDB_LENGTH", "Max CDB Length" },

      { "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.DASD", "DASD" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.DestinationIsAckCapable",
        "Destination Is Ack Capable" },

      { "ColumnValue.TWGScsiAdapterTable.IO_ACCESS.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.RAID_ControllersTable.CacheBatteryStatus.5", "Defective" },

      { "ColumnValue.RAID_ControllersTable.CacheBatteryStatus.4", "Replace" },

      { "ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.OTHER", "OTHER" },

      { "ColumnValue.RAID_ControllersTable.CacheBatteryStatus.3", "OK" },

      { "ColumnValue.RAID_ControllersTable.CacheBatteryStatus.2", "Not Installed" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.DRIVER", "Generic Driver" },

      { "ColumnValue.RAID_ControllersTable.CacheBatteryStatus.1", "Unsupported" },

      { "ColumnName.TWGIpAddressTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS8S390", "SuSE SLES 8 (S/390)" },

      { "ColumnValue.System_SlotsTable.ConnectorType.19", "ATA-3" },

      { "ColumnValue.System_SlotsTable.ConnectorType.18", "ATA-2" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.XGA", "XGA" },

      { "ColumnValue.System_SlotsTable.ConnectorType.17", "ATA 2-1/2 Inch (44 pins)" },

      { "ColumnName.TWGVideoTable.VIDEO_BIOS_VERSION", "Video BIOS Version" },

      { "ColumnValue.System_SlotsTable.ConnectorType.16", "ATA 3-1/2 Inch (40 pins)" },

      { "ColumnName.TWGMemoryModuleTable.SOCKET_NAME", "Socket Name" },

      { "ColumnValue.System_SlotsTable.ConnectorType.15", "SCSI Fibre Channel BNC" },

      { "ColumnValue.System_SlotsTable.ConnectorType.14",
        "SCSI Fibre Channel SCA-II (20 pins)" },

      { "ColumnName.TWGSnmpMib2Table.SYSDESCR", "System Description" },

      { "ColumnValue.System_SlotsTable.ConnectorType.13",
        "SCSI Fibre Channel SCA-II (40 pins)" },

      { "ColumnValue.System_SlotsTable.ConnectorType.12", "SCSI Fibre Channel (Fibre)" },

      { "ColumnValue.System_SlotsTable.ConnectorType.11",
        "SCSI Fibre Channel (DB-9, Copper)" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINME", "Windows Me" },

      { "ColumnName.RAID_EnclosuresTable.DeviceID", "Device ID" },

      { "ColumnValue.System_SlotsTable.ConnectorType.10", "SCSI SCA-II (80 pins)" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.ASFEnabled", "ASF Enabled" },

      { "ColumnName.RAID_Disk_DrivesTable.I_Model", "Model" },

      { "ColumnValue.TWGProcessorTable.INTERNAL_CACHE.DISABLED", "DISABLED" },

      { "ColumnName.TWGSystemUserTable.DIVISION", "Division" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.",
        "Each must be true for at least one adapter" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.HGC", "HGC" },

      { "ColumnName.TWGScsiDeviceTable.ANSI_LEVEL_SUPPORTED", "ANSI Level Supported" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.OnlySendsFixedMessage",
        "Only Sends Fixed Message" },

      { "ColumnName.AssetIDTable.PurchaseDate", "Purchase Date" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_PRIMARY.FALSE", "FALSE" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.AT_INT_CTRL", "AT Interrupt Controller" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.MCGA", "MCGA" },

      { "ColumnValue.TWGIdeDeviceTable.MEDIA_STATUS.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_BIOS", "PnP BIOS" },

      { "ColumnName.TWGSystemUserTable.WORK_PHONE", "Work Phone" },

      { "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.CDROM", "CDROM" },

      { "ColumnValue.Port_ConnectorsTable.PortType.161", "8251 FIFO compatible" },

      { "ColumnValue.Port_ConnectorsTable.PortType.160", "8251 Compatible" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.EISA_BRIDGE", "EISA Bus Root Node" },

      { "ColumnName.SmisRemoteServiceAccessPointTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS4N",
        "Red Hat Enterprise Linux AS release 4 (Nahant)" },

      { "ColumnName.TWGSystemBiosTable.BIOS_RELEASE_DATE", "Release Date" },

      { "ColumnName.Serial_Number_InformationTable.OtherIdentifyingInfo", "Type" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.FAT", "FAT" },

      { "ColumnValue.TWGPointingDeviceTable.INTERFACE.INFRARED", "INFRARED" },

      { "ColumnValue.TWGProcessorTable.FAMILY.PENTIUMIIIXEON", "PENTIUMIIIXEON" },

      { "ColumnName.TWGPhysicalContainerGlobalTable.MACHINE_MODEL_NAME", "Machine Model Name" },

      { "ColumnName.TWGDiskTable.DISK_HEADS", "Heads" },

      { "FilterTablePrompt.AllTrueForSame.TWGSoftwareTable",
        "All true for the same software program" },

      { "ColumnName.User_DetailsTable.PrimaryOwnerPhone", "User Phone" },

      { "FilterTWGOperatingSystemAIX", "Systems with AIX" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_INDEX", "Index" },

      { "ColumnName.TWGMemoryModuleTable.DATA_BIT_WIDTH", "Data Bit Width" },

      { "ColumnName.TWGIdeDeviceTable.UNIT_STATUS", "Unit Status" },

      { "TableName.TWGSerialPortTable", "Serial Port" },

      { "FilterTablePrompt.AllTrueForSame.TWGIpAddressTable", "All true for the same address" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_START.N/A", "n/a" },

      { "FilterTWGOperatingSystemUnixware", "Systems with UnixWare" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_VESA_SVGA", "VESA SVGA" },

      { "ColumnName.TWGDevDriverTable.DRIVER_NAME", "Driver Name" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS3I",
        "Red Hat Enterprise Linux AS release 3 (ia64)" },

      { "TableName.TWGVideoTable", "Video" },

      { "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.OPTICAL_DISK", "OPTICAL_DISK" },

      { "ColumnName.SNMP_Agent_ConfigurationTable.EventsEnabled", "SNMP Traps Enabled" },

      { "ColumnName.RAID_Disk_DrivesTable.DeviceID", "Device ID" },

      { "ColumnName.TWGVirtualComputerSystemTable.VIRTUAL_COMPUTER_SYSTEM_TYPE",
        "Virtual Computer System Type" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.OTHER", "OTHER" },

      { "ColumnName.TWGPartitionTable.PARTITION_TOTAL_SIZE_KB", "Total Size (KB)" },

      { "ColumnName.TWGIdeAdapterTable.IDE_LOCATION", "Location" },

      { "ColumnName.TWGFibreChannelAdapterTable.FirmwareVersion", "Firmware Version" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.FIBRECHANNEL", "FIBRE CHANNEL" },

      { "ColumnValue.TWGProcessorTable.FAMILY.AMD2COREOPTERON", "AMD2COREOPTERON" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.EEPROM", "EEPROM" },

      { "ColumnValue.TWGProcessorTable.INTERNAL_CACHE.NOT_INSTALLED", "NOT_INSTALLED" },

      { "ColumnName.TWGIdeAdapterTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.VIDEO", "VIDEO" },

      { "ColumnName.AssetIDTable.AssetNumber", "Asset Number" },

      { "ColumnName.TWGScsiAdapterTable.HOST_BUS_WIDTH", "Host Bus Width" },

      { "FilterTablePrompt.AllTrueForSame.TWGScsiAdapterTable", "All true for the same adapter" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.MCA_DMA_CTRL", "MCA DMA Controller" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_TIMER", "Timer system" },

      { "ColumnName.TWGDiskTable.DISK_INDEX", "Index" },

      { "ColumnName.TWGPhysicalContainerGlobalTable.MACHINE_MODEL", "Machine Model" },

      { "ColumnValue.TWGDiskTable.DISK_TYPE.TAPE", "TAPE" },

      { "TableName.CIMTable", "CIM" },

      { "ColumnName.AssetIDTable.LCCMUpdateTime", "RDM Image Date" },

      { "ColumnName.TWGProcessorTable.DEDICATED.FALSE", "False" },

      { "ColumnValue.CacheTable.WritePolicy.5", "Varies with Address" },

      { "ColumnValue.CacheTable.WritePolicy.4", "Write Through" },

      { "ColumnName.TWGRegionalTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.CacheTable.WritePolicy.3", "Write Back" },

      { "ColumnValue.TWGMotherboardTable.HOSTING_BOARD.FALSE", "False" },

      { "ColumnName.TWGVideoTable.VIDEO_CHIP_TYPE", "Video Chip Type" },

      { "ColumnValue.CacheTable.WritePolicy.2", "Unknown" },

      { "ColumnValue.CacheTable.WritePolicy.1", "Other" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS21",
        "Red Hat Enterprise Linux AS release 2.1" },

      { "ColumnName.TWGSoftwareTable.VERSION_ID", "Version ID" },

      { "ColumnValue.TWGProcessorTable.EXTERNAL_CACHE.NOT_INSTALLED", "NOT_INSTALLED" },

      { "ColumnName.TWGMotherboardTable.BOARD_TYPE", "Board Type" },

      { "ColumnName.TWGSerialPortTable.BASE_IO_ADDRESS", "Base IO Address" },

      { "ColumnName.TWGSystemResourceTable.START_ADDRESS", "Start Address" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGSoftwareTable",
        "Each must be true for at least one software program" },

      { "ColumnValue.TWGProcessorTable.FAMILY.ALPHA", "ALPHA" },

      { "TableName.TWGScsiAdapterTable", "SCSI Adapter" },

      { "ColumnName.TWGSoftwareTable.VENDOR_NAME", "Vendor Name" },

      { "ColumnValue.TWGDiskTable.DISK_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES9",
        "SUSE LINUX Enterprise Server 9" },

      { "TableName.TWGIdeDeviceTable", "IDE Device" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES8",
        "SUSE LINUX Enterprise Server 8" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.101KEY_DBCS", "101/102 Key DBCS Keyboard" },

      { "ColumnValue.TWGProcessorTable.FAMILY.WEITEK", "WEITEK" },

      { "ColumnName.FirmwareTable.BuildNoSuffix", "Build Number" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.FILESYS", "File System" },

      { "ColumnName.TWGSystemUserTable.EMAIL_ADDRESS", "E-mail Address" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.ROM", "ROM" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.PC98", "PC98" },

      { "ColumnName.TWGSystemResourceTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.TWGIpAddressTable.DEFAULT_GATEWAY", "Default Gateway (Router)" },

      { "ColumnName.AssetIDTable.SerialNumber", "System Serial Number" },

      { "ColumnName.TWGProcessorTable.VERSION", "Processor Version" },

      { "ColumnName.TWGScsiDeviceTable.SERIAL_NUMBER", "Serial Number" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_VARIANT", "Variant" },

      { "ColumnValue.TWGProcessorTable.FAMILY.AMDATHLON64X2", "AMDATHLON64X2" },

      { "ColumnName.TWGPciDeviceTable.SUBSYSTEMID", "SubSystem ID" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DOCKING_GENERIC", "Generic docking" },

      { "ColumnName.TWGKeyboardTable.COUNTRY_CODE", "Identifies country code" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGVideoTable",
        "Each must be true for at least one video attribute" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_PCMCIA",
        "PCI/PCMCIA bridge" },

      { "ColumnName.TWGDiskTable.MDISK_TYPE.FULLPACK", "Full Pack" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGPrinterTable",
        "Each must be true for at least one printer" },

      { "ColumnName.TWGPrinterTable.MODEL", "Model" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.RMCPEnabled", "RMCP Enabled" },

      { "ColumnValue.TWGVirtualComputerSystemTable.VIRTUAL_MODE.EX", "EXA" },

      { "ColumnValue.TWGMotherboardTable.REPLACEABLE.TRUE", "True" },

      { "ColumnValue.TWGScsiAdapterTable.IO_ACCESS.PROGRAMMED_IO", "PROGRAMMED_IO" },

      { "ColumnValue.TWGIdeDeviceTable.MEDIA_STATUS.NOT_PRESENT", "NOT_PRESENT" },

      { "ColumnName.Management_ProcessorTable.FILENAME", "File Name" },

      { "ColumnName.System_SlotsTable.Tag", "Tag" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.LONGHORN", "Longhorn" },

      { "ColumnName.Lease_InformationTable.Lessor", "Lessor" },

      { "ColumnName.Geographic_InformationTable.CountryCode", "Country Code" },

      { "ColumnName.TWGMemoryModuleTable.MEMORY_ERROR", "Memory Error" },

      { "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.SCSICONTROLLER", "SCSICONTROLLER" },

      { "ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.WINDOWS", "WINDOWS" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.ASFWoLEnabled", "Wake on LAN Enabled" },

      { "ColumnName.TWGPrinterTable.DRIVER", "Driver" },

      { "ColumnValue.TWGProcessorTable.FAMILY.AMDK7", "AMDATHLON" },

      { "ColumnName.TWGIpxAddressTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.PROF64", "Professional, 64-bit" },

      { "ColumnValue.TWGProcessorTable.FAMILY.AMDK6", "AMDK6" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.MODEM", "MODEM" },

      { "ColumnName.RAID_ControllersTable.FirmwareVersion", "Firmware Version" },

      { "ColumnValue.TWGProcessorTable.FAMILY.AMDK5", "AMDK5" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.SOUNDDRV", "Sound" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.SCSI_I", "SCSI-I" },

      { "ColumnName.TWGMotherboardTable.VERSION", "Version" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_PIC",
        "ISA PIC (8259 Compatible)" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.OTHER", "Other" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGSystemLocationTable",
        "Each must be true for at least one location" },

      { "TableName.Management_ProcessorTable", "Management Processor" },

      { "ColumnName.TWGNetworkAdapterTable.V_DEV_NUM", "Base Virtual Device Number" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EVENT",
        "PnP Event Notification IRQ" },

      { "ColumnName.TWGPartitionTable.PARTITION_INDEX", "Index" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.SIMM", "SIMM" },

      { "ColumnName.TWGPciDeviceTable.LATENCY_TIMER", "Latency Timer" },

      { "ColumnValue.TWGPointingDeviceTable.INTERFACE.OTHER", "OTHER" },

      { "ColumnName.TWGMotherboardTable.SERIAL_NUMBER", "Serial Number" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.NETWARE", "NetWare" },

      { "ColumnName.FirmwareTable.BuildProductIDType", "Product ID Type" },

      { "ColumnName.TWGRegionalTable.PLUSMINUS", "Plus/Minus" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGDiskTable",
        "Each must be true for at least one disk" },

      { "ColumnName.TWGProcessorTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.DestinationType", "Destination Type" },

      { "ColumnName.IBM_UM_ServicesTable.Version", "Version" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINVISTA", "Windows Vista" },

      { "ColumnName.TWGPhysicalContainerGlobalTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.RAID_ControllersTable.VersionMatching.2", "Unknown" },

      { "ColumnValue.RAID_ControllersTable.VersionMatching.1", "Mismatch" },

      { "ColumnValue.RAID_ControllersTable.VersionMatching.0", "Match" },

      { "ColumnName.Alert_On_LAN_SettingsTable.HeartbeatEnabled", "Heartbeat Enabled" },

      { "ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.IO", "IO" },

      { "ColumnName.TWGLogicalDriveTable.DRIVE_NAME", "Drive Label Name" },

      { "ColumnName.TWGDevDriverTable.FILE_SIZE", "File Size (bytes)" },

      { "FilterTablePrompt.AllTrueForSame.TWGOperatingSystemTable",
        "All true for the same operating system." },

      { "ColumnName.User_DetailsTable.PrimaryOwnerPosition", "User Position" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.9", "SCSI SCA-I (80 pins)" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.8", "SCSI (P) High-Density (68 pins)" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.7", "SCSI (A) Low-Density (50 pins)" },

      { "ColumnValue.TWGProcessorTable.FAMILY.80487", "80487" },

      { "FilterTWGOperatingSystemNetware", "Systems with Netware" },

      { "ColumnName.TWGVideoTable.VIDEO_BIOS_DATE", "Video BIOS Date" },

      { "FilterTablePrompt.AllTrueForSameTWGIdeDeviceTable.", "All true for the same device" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.SYS_NODE", "System Board" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.6", "SCSI (A) High-Density (50 pins)" },

      { "ColumnValue.TWGProcessorTable.FAMILY.80486", "80486" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.5", "Unshielded" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.4", "Shielded" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.3", "Female" },

      { "ColumnValue.Port_ConnectorsTable.PortType.34", "Other" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.2", "Male" },

      { "ColumnValue.Port_ConnectorsTable.PortType.33", "8251 FIFO Compatible" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.1", "Other" },

      { "ColumnName.FRU_Service_NumbersTable.IdentifyingNumber", "Identifying Number" },

      { "ColumnValue.Port_ConnectorsTable.PortType.32", "8251 Compatible" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.0", "Unknown" },

      { "ColumnValue.Port_ConnectorsTable.PortType.31", "Network Port" },

      { "ColumnValue.Port_ConnectorsTable.PortType.30", "Modem Port" },

      { "TableName.TWGProcessorTable", "Processor" },

      { "ColumnName.TWGScsiAdapterTable.CHS", "Cylinder/Head/Sector Addressing" },

      { "ColumnName.System_SlotsTable.SlotDesignation", "Slot Designation" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_106KEY", "NEC 106 Key" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_OTHER", "Other bridge type" },

      { "FactoryName.Inventory", "Inventory (PC)" },

      { "ColumnName.TWGIpAddressTable.IP_INDEX", "Index (i.e. Adapter Number)" },

      { "ColumnName.TWGFibreChannelAdapterTable.BootWWN", "Boot WWN" },

      { "ColumnName.TWGScsiDeviceTable.DEVICE_SIZE", "Device Size" },

      { "ColumnValue.Port_ConnectorsTable.PortType.29", "Audio Port" },

      { "ColumnValue.Port_ConnectorsTable.PortType.28", "Video Port" },

      { "ColumnValue.Port_ConnectorsTable.PortType.27", "PC-H98" },

      { "ColumnValue.Port_ConnectorsTable.PortType.26", "PC-98-Hireso" },

      { "ColumnValue.Port_ConnectorsTable.PortType.25", "PC-98" },

      { "ColumnValue.Port_ConnectorsTable.PortType.24", "SCSI Wide" },

      { "ColumnName.TWGDiskTable.DISK_R_TYPE", "DASD Type" },

      { "ColumnValue.Port_ConnectorsTable.PortType.23", "SCSI II" },

      { "ColumnValue.Port_ConnectorsTable.PortType.22", "Access Bus Port" },

      { "ColumnValue.Port_ConnectorsTable.PortType.21", "Cardbus" },

      { "ColumnValue.Port_ConnectorsTable.PortType.20", "PCMCIA Type III" },

      { "TableName.TWGSoftwareTable", "Software" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_ACCESS", "Access" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.FirmwareVersion", "Firmware Version" },

      { "ColumnValue.TWGProcessorTable.FAMILY.AMDTURION64X2M", "AMDTURION64X2M" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.COM", "Standard PC COM Port" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.MOUSEDRV", "Mouse" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_HARDLOCK_N", "NEC Hardlock (N)" },

      { "ColumnValue.Port_ConnectorsTable.PortType.19", "PCMCIA Type II" },

      { "ColumnValue.Port_ConnectorsTable.PortType.18", "PCMCIA Type I" },

      { "ColumnValue.Port_ConnectorsTable.PortType.17", "FireWire (IEEE P1394)" },

      { "ColumnValue.Port_ConnectorsTable.PortType.16", "USB" },

      { "ColumnValue.TWGDiskTable.DISK_TYPE.OPTICALWORM", "OPTICALWORM" },

      { "FilterTablePrompt.AllTrueForSame.TWGSystemLocationTable",
        "All true for the same resource" },

      { "ColumnValue.Port_ConnectorsTable.PortType.15", "SSA SCSI" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_HARDLOCK_H", "NEC_Hardlock (H)" },

      { "ColumnValue.Port_ConnectorsTable.PortType.14", "Mouse Port" },

      { "ColumnValue.Port_ConnectorsTable.PortType.13", "Keyboard Port" },

      { "ColumnName.TWGDiskTable.DISK_VOLUME_LABEL", "DASD Volume Label" },

      { "ColumnValue.Port_ConnectorsTable.PortType.12", "Joy Stick Port" },

      { "ColumnValue.Port_ConnectorsTable.PortType.11", "MIDI Port" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELCL5",
        "Red Hat Enterprise Linux Client release 5" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.SIP", "SIP" },

      { "ColumnValue.Port_ConnectorsTable.PortType.10", "SCSI Port" },

      { "ColumnName.TWGFibreChannelAdapterTable.Type", "Type" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.MCA_TIMER", "MCA Timer" },

      { "ColumnName.TWGSystemBiosTable.BIOS_SM_VERSION", "SMBIOS Revision" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.SYSDRV", "System" },

      { "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.REMOVABLE", "REMOVABLE" },

      { "ColumnName.TWGIdeAdapterTable.IDE_BUS_TYPE", "Bus Type" },

      { "ColumnName.TWGInstalledMemoryTable.PAGE_SIZE", "Page Size (Bytes)" },

      { "ColumnName.AssetIDTable.Model", "System Model" },

      { "ColumnValue.TWGScsiAdapterTable.LOCATION.SLOT", "SLOT" },

      { "ColumnValue.TWGScsiAdapterTable.SCB_COMMANDS.UNSUPPORTED", "UNSUPPORTED" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_DISTRO_ARCH", "Architecture" },

      { "ColumnValue.TWGProcessorTable.FAMILY.POWERPC603PLUS", "POWERPC603PLUS" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SMALLB", "Small Business Edition" },

      { "ColumnName.AssetIDTable.LCCMProfile", "RDM Image Profile" },

      { "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.OTHER", "OTHER" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.UNKNOWN", "Unknown" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.S5", "S5" },

      { "ColumnName.TWGKeyboardTable.SUBCOUNTRY_CODE", "Identifies sub-country code" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGNetworkAdapterTable",
        "Each must be true for at least one adapter" },

      { "ColumnName.FirmwareTable.Node", "Node" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.FDDI", "FDDI" },

      { "FilterTablePrompt.AllTrueForSame.TWGIpxAddressTable", "All true for the same address" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES10",
        "SUSE Linux Enterprise Server 10" },

      { "ColumnName.RAID_Logical_DrivesTable.LogicalDriveID", "Logical Drive ID" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_START.DISABLED", "Disabled" },

      { "ColumnName.Management_ProcessorTable.DEVICE_TYPE", "Description" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.99", "Sbus IEEE 1396-1993 32 bit" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_TOKEN_RING_CONTROLLER",
        "Token Ring Controller" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.98", "PCI-X" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.97", "Mini-jack" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.96", "On Board Sound Connector" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.95", "68 Pin Dual Inline" },

      { "ColumnName.TWGScsiAdapterTable.LOCATION", "Location" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.94", "50 Pin Dual Inline" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.93", "25 Pin Dual Inline" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.92", "9 Pin Dual Inline" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.91", "On Board Floppy Connector" },

      { "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.OTHER", "OTHER" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.90", "On Board IDE Connector" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.OFS", "OFS" },

      { "ColumnName.TWGScsiAdapterTable.MAX_SCATTER_GATHER_LIST", "Max Scatter/Gather List" },

      { "ColumnName.RAID_ControllersTable.CacheBatteryStatus", "Battery-Backed Cache" },

      { "ColumnName.TWGSnmpUsersTable.PRIV_PROTOCOL", "Privacy Protocol" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MEMORY_RAM", "RAM memory controller" },

      { "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.FLOPPY", "FLOPPY" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.89", "Circular" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.88", "SSA SCSI" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.87", "PC-98Full" },

      { "ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.POWERED_OFF", "POWERED_OFF" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.86", "PC-98Note" },

      { "ColumnName.FRU_Service_NumbersTable.Name", "Name" },

      { "FilterTablePrompt.AllTrueForSame.TWGDiskTable", "All true for the same disk" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGIpxAddressTable",
        "Each must be true for at least one address" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.85", "PC-H98" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.84", "PC-98Hireso" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.83", "PC-98" },

      { "ColumnName.TWGScsiAdapterTable.LUN", "LUN" },

      { "ColumnName.TWGDevDriverTable.INSTALL_MODULE", "Install Module" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.82", "AGP4X" },

      { "ColumnName.IBM_UM_ServicesTable.EventsEnabled", "SNMP Traps Enabled" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.81", "AGP2X" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.80", "PCI-66MHZ" },

      { "ColumnName.RAID_Disk_DrivesTable.I_Manufacturer", "Manufacturer" },

      { "TableName.TWGDevDriverTable", "Device Drivers" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ECP_PARALLEL_PORT",
        "ECP 1.? Compliant Port" },

      { "FilterTWGOperatingSystemHPUX", "Systems with HPUX" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_COMM_PARALLEL",
        "Parallel communication" },

      { "ColumnName.TWGSystemResourceTable.RESOURCE_TYPE", "Type" },

      { "ColumnName.TWGScsiAdapterTable.ADDRESS_OVER_16", "Address Over 16" },

      { "TableName.TWGWindowsNetworkIdTable", "LAN Network ID" },

      { "ColumnName.TWGPciDeviceTable.PCI_SLOT_NUMBER", "PCI Function Number" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_VGA", "Generic VGA" },

      { "ColumnValue.TWGScsiAdapterTable.SCB_COMMANDS.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.S52K", "S52K" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.79", "Proprietary I/O Riser Slot" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.78", "Proprietary Memory Card Slot" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.77", "Proprietary Processor Card Slot" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.76", "Proprietary" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.75", "VME64" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.74", "VME Bus" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.73", "AGP" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.72", "ADB" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.71", "Bus Mouse" },

      { "ColumnName.TWGPartitionTable.PARTITION_FREE_SIZE_KB", "Free Space (KB)" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.70", "Mini-Centronics Type-26" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.WINDOWS_9X", "WINDOWS 9X" },

      { "ColumnName.TWGPointingDeviceTable.HANDEDNESS", "Handedness" },

      { "ColumnValue.TWGManagedObjectTable.STATE.OFFLINE", "Offline" },

      { "ColumnName.TWGDiskTable.DISK_SECTORS_PER_TRACK", "Sectors per Track" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.EE", "Enterprise Edition" },

      { "ColumnName.TWGPointingDeviceTable.DOUBLE_CLICK_RATE", "Double-Click Interval (ms)" },

      { "ColumnValue.TWGManagedObjectTable.STATE.INDETERMINATE", "Indeterminate" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_PCI_BRIDGE", "PCI Bridge" },

      { "ColumnValue.TWGProcessorTable.FAMILY.PENTIUMIIXEON", "PENTIUMIIXEON" },

      { "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.CDROM", "CDROM" },

      { "ColumnName.TWGDevDriverTable.FILE_DATE", "File Date" },

      { "ColumnName.TWGDiskTable.MDISK_LINUX_STATE.UNKNOWN", "Unknown" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.WORKSTAT", "Workstation" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.69", "Mini-Centronics Type-20" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.CYRIX_INT_CTRL",
        "Cyrix SLiC MP Interrupt Controller" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.68", "Mini-Centronics Type-14" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_LOCATION.PLANAR", "PLANAR" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.67", "Mini-Centronics" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.66", "Centronics" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.65", "NuBus" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.64", "Access.bus" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.63", "HP-HIL" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.NETWARE", "NETWARE" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.62", "Infrared" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.61", "PS/2" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.60", "Micro-DIN" },

      { "ColumnName.TWGFibreChannelAdapterTable.FabricName", "Fabric Name" },

      { "FilterTWGOperatingSystemWindows95", "Systems with Windows 98/Me" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.122", "AGP8X" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.121", "InfiniBand" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.120", "VHDCI Shielded (68 pins)" },

      { "FilterTablePrompt.AllTrueForSame.TWGNetworkAdapterTable",
        "All true for the same adapter" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.59", "Mini-DIN" },

      { "FilterTWGOperatingSystemLinux", "Systems with Linux" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.58", "DIN" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.57", "GBIC" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.56", "HSSDC (6 pins)" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.55", "HIPPI" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.54", "IEEE 1394" },

      { "ColumnName.TWGPciDeviceTable.SUBVENDORID", "SubVendor ID" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.53", "USB" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.52", "CardBus" },

      { "ColumnName.TWGComponentIdTable.SERIAL_NUMBER", "Serial Number" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.51", "ZV Port" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.50", "PCMCIA Type III" },

      { "ColumnName.TWGMemoryModuleTable.FORM_FACTOR", "Form Factor" },

      { "ColumnName.TWGFibreChannelAdapterTable.Manufacturer", "Manufacturer" },

      { "ColumnName.TWGSystemLocationTable.FLOOR", "Floor" },

      { "ColumnName.TWGSoftwareTable.REVISION", "Revision" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.RAM", "RAM" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.RetryCount", "Retry Count" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.119", "HSSC" },

      { "TableName.Geographic_InformationTable", "Geographic" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.118", "LC" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.117", "Mini SG" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.116", "1x9" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.115", "GLM" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.114", "Ribbon" },

      { "ColumnName.TWGWindowsNetworkIdTable.WORKGROUP", "Workgroup" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.113", "Optical" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.112", "Electrical" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.111", "SG" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.110", "SC" },

      { "ColumnValue.TWGDiskTable.DISK_TYPE.OTHER", "OTHER" },

      { "ColumnValue.TWGProcessorTable.FAMILY.PENTIUMIII", "PENTIUMIII" },

      { "ColumnName.TWGKeyboardTable.TYPEMATIC_RATE", "Characters Per Second" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.Is_ASF2_Capable", "Is ASF2.0 Capable?" },

      { "ColumnName.TWGMemoryModuleTable.BANK_NAME", "Memory Bank Name" },

      { "ColumnName.TWGOperatingSystemTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.49", "PCMCIA Type II" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.48", "PCMCIA Type I" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_XGA_CONTROLLER", "XGA Controller" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.47", "PCMCIA" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.46", "VESA" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.45", "EISA" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.GSX32", "VMware GSX Server 3.2" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.MCA_INT_CTRL",
        "MCA Interrupt Controller" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.44", "ISA" },

      { "ColumnName.TWGRegionalTable.NAMEDAYLIGHT", "Time Zone Daylight Name" },

      { "ColumnName.AssetIDTable.AssetIdTag", "Asset ID Tag" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.OTHER", "OTHER" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.GSX31", "VMware GSX Server 3.1" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.43", "PCI" },

      { "ColumnName.TWGMotherboardTable.DAUGHTERBOARD_REQUIRED", "Daughter Board Required" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.42", "Apple GeoPort" },

      { "ColumnValue.TWGPointingDeviceTable.HANDEDNESS.RIGHT", "RIGHT" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.41", "Apple AUI" },

      { "ColumnName.Alert_On_LAN_SettingsTable.Version", "Hardware Version" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.40", "Fiber MIC" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_RAID", "RAID controller" },

      { "ColumnName.TWGWindowsNetworkIdTable.DOMAIN", "Domain" },

      { "ColumnName.TWGPrinterTable.PORT", "Port" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.109", "Future I/O" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.108", "VF-45" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.107", "MTRJ" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.106", "PMC" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.105", "NGIO" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.104", "HIO" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.103", "XIO" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.102", "GIO" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.101", "MCA" },

      { "TableName.Alert_Standard_Format_SettingsTable", "Alert Standard Format Settings" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.100", "Sbus IEEE 1396-1993 64 bit" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN98", "Windows 98" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.SUNOS", "SUNOS" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS9586", "SuSE SLES 9 (i586)" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.SGRAM", "SGRAM" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN95", "Windows 95" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.39", "RJ45" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.38", "RJ11" },

      { "ColumnName.User_DetailsTable.SystemLocation", "System Location" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.37", "BNC" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.36", "UPT Category 5" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.35", "UPT Category 4" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.34", "UPT Category 3" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.33", "AUI" },

      { "ColumnValue.TWGMotherboardTable.REMOVABLE.FALSE", "False" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.32", "IEEE-488" },

      { "TableName.Lease_InformationTable", "Lease" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.31", "X.21" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.30", "V.35" },

      { "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.FLOPPY", "FLOPPY" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.106KEY_DBCS", "106 Key DBCS Keyboard" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_DMA", "DMA system" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.OS400", "i5/OS" },

      { "TableName.TWGScsiDeviceTable", "SCSI Device" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.OTHER", "OTHER" },

      { "ColumnValue.TWGProcessorTable.FAMILY.AMDATHLON64", "AMDATHLON64" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.29", "RS-449" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.28", "RS-485" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.27", "RS-423" },

      { "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnName.TWGScsiDeviceTable.SCSI_DEVICE_INDEX", "Device Index" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.26", "RS-422" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.25", "RS-232C" },

      { "TableName.TWGIpAddressTable", "IP Address" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.24", "DB-36" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.23", "DB-25" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.22", "DB-15" },

      { "ColumnName.Geographic_InformationTable.Locale", "Locale" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.21", "DB-9" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.HPFS", "HPFS" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.20", "ATA/66" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGProcessorTable",
        "Each must be true for at least one processor" },

      { "ColumnName.TWGSnmpUsersTable.USER_INDEX", "Index" },

      { "ColumnValue.TWGProcessorTable.FAMILY.AMDTURION64M", "AMDTURION64M" },

      { "ColumnName.TWGNetworkAdapterTable.PORTNAME", "Port Name" },

      { "ColumnName.TWGSnmpMib2Table.SNMP_VERSION", "Version" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.19", "ATA-3" },

      { "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.CPU", "CPU" },

      { "ColumnName.TWGSASAdapterTable.Manufacturer", "Manufacturer" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.18", "ATA-2" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.17", "ATA 2-1/2 Inch (44 pins)" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.16", "ATA 3-1/2 Inch (40 pins)" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.15", "SCSI Fibre Channel BNC" },

      { "ColumnName.TWGPciDeviceTable.INTERRUPT_LINE", "Interrupt Line" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.14",
        "SCSI Fibre Channel SCA-II (20 pins)" },

      { "ColumnValue.TWGScsiAdapterTable.SCATTER_GATHER.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.13",
        "SCSI Fibre Channel SCA-II (40 pins)" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.12", "SCSI Fibre Channel (Fibre)" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.11",
        "SCSI Fibre Channel (DB-9, Copper)" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELES2P",
        "Red Hat Enterprise Linux ES release 2.1 (Panama)" },

      { "ColumnValue.Port_ConnectorsTable.ConnectorType.10", "SCSI SCA-II (80 pins)" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.TSOP", "TSOP" },

      { "ColumnName.TWGVideoTable.HORIZONTAL_RES",
        "Horizontal Resolution of Screen (in Pixels)" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.13", "Interconnect Board" },

      { "ColumnValue.TWGMotherboardTable.HOT_SWAPPABLE.FALSE", "False" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.12", "Processor/IO Module" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.11", "Processor/Memory Module" },

      { "ColumnValue.TWGMotherboardTable.BOARD_TYPE.10",
        "Motherboard (Includes processor, memory, and I/O)" },

      { "ColumnName.RAID_EnclosuresTable.I_Model", "Model" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.VGA_VIDEO7", "Video 7 VGA VRAM" },

      { "ColumnName.TWGManagedObjectTable.STATE", "State" },

      { "ColumnName.TWGScsiAdapterTable.DEVICES_CONNECTED", "Devices Connected" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_BRIDGE", "ISA Bridge" },

      { "ColumnName.TWGVideoTable.VIDEO_TYPE", "Type of Display (In Use)" },

      { "ColumnValue.TWGProcessorTable.FAMILY.68040", "68040" },

      { "ColumnName.TWGDevDriverTable.DRIVER_STATUS", "Status" },

      { "ColumnName.TWGDevDriverTable.FILE_NAME", "Path Name" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.ASFGateWayIP", "GateWay IP" },

      { "ColumnName.TWGSystemResourceTable.END_ADDRESS", "End Address" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELES21",
        "Red Hat Enterprise Linux ES release 2.1" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.AIX", "AIX" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.FLASH", "FLASH" },

      { "ColumnValue.TWGSnmpUsersTable.AUTH_PROTOCOL.S", "HMAC-SHA-96" },

      { "ColumnName.TWGNetworkAdapterTable.DEV_RANGE", "Number of Adapter Assigned Devices" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_COMMO_DEVICE", "Other Device" },

      { "ColumnName.TWGDiskTable.MDISK_ACCESS", "Minidisk Access Mode" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.DOS", "DOS" },

      { "ColumnValue.TWGSnmpUsersTable.AUTH_PROTOCOL.O", "Other" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.Name", "Name" },

      { "ColumnValue.TWGSnmpUsersTable.AUTH_PROTOCOL.N", "None" },

      { "ColumnValue.TWGSnmpUsersTable.AUTH_PROTOCOL.M", "HMAC-MD5-96" },

      { "ColumnValue.TWGProcessorTable.FAMILY.68030", "68030" },

      { "TableName.RAID_ControllersTable", "RAID Controllers" },

      { "ColumnName.Alert_On_LAN_SettingsTable.Enabled9", "Watchdog Enabled" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MULTIMEDIA_VIDEO", "Video device" },

      { "TableName.FRU_Service_NumbersTable", "FRU Service Numbers" },

      { "ColumnName.System_Board_ConfigurationTable.ConfigOptions", "String" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_RTC_CONTROLLER",
        "Generic RTC Controller" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES9PPC", "SuSE SLES 8 (PPC)" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWS", "Red Hat Enterprise Linux WS" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DISPLAY_VGA",
        "VGA-compatible controller" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.INPORT_MOUSE", "Microsoft InPort Mouse" },

      { "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.VIDEO", "VIDEO" },

      { "ColumnName.SmisRemoteServiceAccessPointTable.AccessInfo", "Access Information" },

      { "ColumnName.TWGSnmpTrapDestinationTable.NOTIFY_TYPE", "Notify Type" },

      { "TableName.TWGSnmpMib2Table", "SNMP Agent" },

      { "TWGUserQueryPCInfo", "Basic System Information" },

      { "ColumnValue.TWGProcessorTable.FAMILY.68020", "68020" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.VGA", "VGA Compatible" },

      { "ColumnValue.TWGDiskTable.DISK_TYPE.HARDDISK", "HARDDISK" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.NETWARE386", "NETWARE386" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.DRAM", "DRAM" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_COMM_PORT_16500",
        "16550-compatible" },

      { "ColumnValue.TWGProcessorTable.FAMILY.68010", "68010" },

      { "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGProcessorTable.EXTERNAL_CACHE.ENABLED", "ENABLED" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN31", "Windows" },

      { "ColumnValue.TWGScsiAdapterTable.IO_ACCESS.DMA_SLAVE", "DMA_SLAVE" },

      { "FilterTWGOperatingSystemSUN", "Systems with Solaris" },

      { "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.OPTICAL_DISK", "OPTICAL" },

      { "ColumnName.FRU_Service_NumbersTable.Vendor", "Vendor" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.UFS", "UFS" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES8386", "SuSE SLES-8 (i386)" },

      { "ColumnValue.TWGRegionalTable.PLUSMINUS.MINUS", "Minus" },

      { "ColumnName.TWGSystemLocationTable.ROOM_NUMBER", "Room Number" },

      { "TableName.TWGSystemResourceTable", "System Resource" },

      { "ColumnName.TWGPciDeviceTable.CLASS_CODE", "Class Code" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_VIDEO_CONTROLLER",
        "Multi Media Video" },

      { "ColumnName.TWGNetworkAdapterTable.DESCRIPTION", "Description" },

      { "ColumnValue.TWGProcessorTable.FAMILY.68000", "68000" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_OTHER", "Other serial type" },

      { "ColumnValue.TWGVirtualComputerSystemTable.MEMORY_ADDRESSING_TYPE.VIRT", "Virtual" },

      { "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.WORM", "WORM" },

      { "ColumnName.TWGDevDriverTable.DRIVER_TYPE", "Type" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWST4",
        "Red Hat Enterprise Linux WS release 3 (Taroon Update 4)" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_PS2_PARALLEL_PORT",
        "Model 30 Bidirectional Port" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWST3",
        "Red Hat Enterprise Linux WS release 3 (Taroon Update 3)" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWST2",
        "Red Hat Enterprise Linux WS release 3 (Taroon Update 2)" },

      { "ColumnName.TWGDevDriverTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGScsiAdapterTable.ADDRESS_OVER_16.UNKNOWN", "UNKNOWN" },

      { "ColumnName.TWGSystemBiosTable.BIOS_MANUFACTURER", "Manufacturer" },

      { "ColumnName.TWGLogicalMemoryTable.EXTENDED_MEMORY_KB", "Extended Memory Installed (KB)" },

      { "ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.O", "Other" },

      { "ColumnValue.TWGProcessorTable.FAMILY.INTELCORE2", "INTELCORE2" },

      { "ColumnName.TWGScsiDeviceTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.N", "None" },

      { "ColumnValue.TWGProcessorTable.FAMILY.PENTIUM4XEON", "PENTIUM4XEON" },

      { "ColumnValue.TWGDiskTable.DISK_REMOVABLE_MEDIA.TRUE", "TRUE" },

      { "ColumnName.TWGSnmpMib2Table.ENGINE_BOOTS", "Engine Boots" },

      { "ColumnName.TWGScsiAdapterTable.IO_ACCESS", "IO Access" },

      { "ColumnName.TWGNetworkAdapterTable.R_DEV_NUM", "Base Real Device Number" },

      { "ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.D", "CBC-DES" },

      { "ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.A", "CFB-AES-128" },

      { "ColumnName.TWGNetworkAdapterTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.TWGSnmpTrapDestinationTable.PROTOCOL", "Protocol" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.LPT", "Standard LPT printer Port" },

      { "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.RAID", "RAID" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MEMORY_OTHER", "Other memory controller" },

      { "ColumnName.RAID_ControllersTable.DriverVersion", "Driver Version" },

      { "ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.3", "3DES-EDE" },

      { "ColumnName.RAID_ControllersTable.Model", "Model" },

      { "ColumnName.TWGPointingDeviceTable.BUTTONS", "Number of Buttons" },

      { "ColumnValue.TWGRegionalTable.DAYLIGHT.TRUE", "True" },

      { "ColumnName.System_SlotsTable.Shared", "Shared Slot Opening" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DOCKING_OTHER", "Other docking type" },

      { "ColumnName.TWGMemoryModuleTable.MODULE_INDEX", "Module Index" },

      { "ColumnName.TWGMotherboardTable.REMOVABLE", "Removable" },

      { "ColumnName.TWGPciDeviceTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.RAID_Logical_DrivesTable.RAIDLevel", "RAID Level" },

      { "ColumnName.TWGPciDeviceTable.PCI_TYPE", "Type" },

      { "ColumnName.TWGSnmpTrapDestinationTable.TIMEOUT", "Timeout (ms)" },

      { "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.WORM", "WORM" },

      { "FilterTWGOperatingSystemOS400", "Systems with i5/OS" },

      { "ColumnValue.TWGSnmpMib2Table.VERSION.3", "SNMPv3" },

      { "ColumnValue.TWGSnmpMib2Table.VERSION.2", "SNMPv2c" },

      { "ColumnValue.TWGSnmpMib2Table.VERSION.1", "SNMPv1" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.STANDARD", "Server Standard Edition" },

      { "ColumnName.TWGDiskTable.MDISK_LINUX_STATE.ACCEPTED", "Accepted" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.SDRAM", "SDRAM" },

      { "ColumnName.Management_ProcessorTable.BUILD_ID", "Build ID" },

      { "ColumnName.TWGDiskTable.MDISK_TYPE", "Minidisk Type" },

      { "TableName.RAID_Disk_DrivesTable", "RAID Disk Drives" },

      { "FilterTablePrompt.AllTrueForSame.TWGSystemBiosTable", "All true for the same BIOS" },

      { "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.HOME64", "Home Edition, 64-bit  " },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SMALLB64",
        "Small Business Edition, 64-bit" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.Are_ASF2_Keys_Deployed",
        "Are ASF2.0 Keys Deployed?" },

      { "ColumnName.Management_ProcessorTable.VPD_TYPE", "VPD Type" },

      { "ColumnValue.TWGScsiAdapterTable.SCATTER_GATHER.OTHER", "OTHER" },

      { "ColumnValue.TWGScsiAdapterTable.HOST_BUS.PC98_LOCAL", "PC98_LOCAL" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_ERROR.UNKNOWN", "Unknown" },

      { "ColumnName.TWGSystemLocationTable.CITY", "City" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_INPUT_MOUSE", "Mouse input" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.LANDFILL",
        "Motherboard Device Resources" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.HOME", "Home Edition" },

      { "ColumnValue.CacheTable.Location.3", "Unknown" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.MinWatchdogResetValue",
        "Minimum Watchdog Reset Value" },

      { "ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.DMA", "DMA" },

      { "ColumnValue.CacheTable.Location.2", "Reserved" },

      { "ColumnValue.CacheTable.Location.1", "External" },

      { "ColumnValue.TWGScsiAdapterTable.IO_ACCESS.MAPPED_IO", "MAPPED_IO" },

      { "ColumnValue.CacheTable.Location.0", "Internal" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_USB", "USB" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_HOST_PROCESSOR_BRIDGE",
        "Host Processor Bridge" },

      { "ColumnValue.TWGScsiAdapterTable.CHS.IN_SOFTWARE", "IN_SOFTWARE" },

      { "ColumnName.FirmwareTable.ReleaseDate", "Release Date" },

      { "ColumnName.TWGSystemLocationTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_AT_PARALLEL_PORT",
        "Generic AT Port" },

      { "ColumnName.TWGOnBoardDeviceTable.DEVICE_TYPE", "Type" },

      { "ColumnName.TWGSnmpMib2Table.MANAGED_OBJ_ID", "Managed Object ID" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGSystemBiosTable",
        "Each must be true for at least one BIOS" },

      { "ColumnValue.TWGProcessorTable.FAMILY.CELERON", "CELERON" },

      { "ColumnName.Alert_On_LAN_SettingsTable.HeartbeatInterval", "Heartbeat Interval" },

      { "ColumnName.TWGOperatingSystemTable.OP_SYS_NAME", "Name" },

      { "ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.DEFECTIVE", "DEFECTIVE" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGIpAddressTable",
        "Each must be true for at least one address" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_DOCKING_STATION", "Docking Station" },

      { "ColumnName.TWGDiskTable.MDISK_TYPE.REGULAR", "Regular" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DISPLAY_OTHER",
        "Other display controller" },

      { "ColumnValue.TWGProcessorTable.FAMILY.V30", "V30" },

      { "ColumnName.Warranty_InformationTable.WarrantyDuration", "Duration" },

      { "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.HFS", "HFS" },

      { "ColumnName.TWGRegionalTable.SECONDS", "Seconds" },

      { "TableName.System_Board_ConfigurationTable", "System Board Configuration" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_HOST_PCI", "Host/PCI bridge" },

      { "ColumnValue.TWGProcessorTable.FAMILY.68XXX", "68XXX" },

      { "ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.MEMORY", "MEMORY" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_ERROR.ERROR", "Error" },

      { "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.CEC", "CEC" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.ISDN", "ISDN" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_LAPTOP", "NEC Laptop" },

      { "ColumnName.TWGSnmpMib2Table.SYSOBJECTID", "System Object ID" },

      { "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.PROP", "Proprietary Card" },

      { "ColumnValue.TWGManagedObjectTable.STATE.UNKNOWN", "Unknown" },

      { "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.OTHER", "OTHER" },

      { "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.OTHER", "OTHER" },

      { "ColumnValue.TWGProcessorTable.FAMILY.M1", "M1" },

      { "ColumnName.TWGSystemBiosTable.BIOS_INDEX", "Index" },

      { "FilterTablePrompt.AllTrueForSame.TWGPciDeviceTable", "All true for the same device" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MULTIMEDIA_OTHER",
        "Other multimedia device" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.XEN", "Xen" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINSERVR", "Windows Server" },

      { "ColumnName.FRU_Service_NumbersTable.Description", "Description" },

      { "ColumnName.TWGLogicalDriveTable.DRIVE_TYPE", "Type of Drive" },

      { "ColumnName.TWGSystemUserTable.PAGER_NUMBER", "Pager Number" },

      { "ColumnName.TWGFibreChannelAdapterTable.BootStatus", "Boot Status" },

      { "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.OTHER", "OTHER" },

      { "ColumnValue.TWGScsiAdapterTable.HOST_BUS.UNKNOWN", "UNKNOWN" },

      { "ColumnName.TWGOnBoardDeviceTable.DESCRIPTION", "Description" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EISA_DMA_CONTROLLER",
        "EISA DMA Controller" },

      { "ColumnValue.TWGManagedObjectTable.STATE.ONLINE", "Online" },

      { "ColumnValue.TWGManagedObjectTable.STATE.OFFLINEERR", "Offline (error)" },

      { "ColumnName.TWGMemoryModuleTable.MODULE_SPEED", "Speed (ns)" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.MVS", "MVS" },

      { "ColumnName.TWGSystemLocationTable.LATITUDE", "Latitude" },

      { "ColumnValue.System_SlotsTable.ConnectorType.9", "SCSI SCA-I (80 pins)" },

      { "ColumnValue.System_SlotsTable.ConnectorType.8", "SCSI (P) High-Density (68 pins)" },

      { "ColumnValue.System_SlotsTable.ConnectorType.7", "SCSI (A) Low-Density (50 pins)" },

      { "ColumnValue.System_SlotsTable.ConnectorType.6", "SCSI (A) High-Density (50 pins)" },

      { "ColumnValue.TWGDiskTable.DISK_TYPE.FLASH", "FLASH" },

      { "ColumnValue.System_SlotsTable.ConnectorType.5", "Unshielded" },

      { "ColumnValue.System_SlotsTable.ConnectorType.4", "Shielded" },

      { "ColumnName.TWGPciDeviceTable.PCI_DEVICE_NUMBER", "PCI Device Number" },

      { "ColumnValue.System_SlotsTable.ConnectorType.3", "Female" },

      { "ColumnValue.System_SlotsTable.ConnectorType.2", "Male" },

      { "ColumnName.Serial_Number_InformationTable.Model", "Model" },

      { "ColumnValue.System_SlotsTable.ConnectorType.1", "Other" },

      { "TableName.TWGRegionalTable", "Regional" },

      { "ColumnValue.System_SlotsTable.ConnectorType.0", "Unknown" },

      { "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.FIXED", "FIXED" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.USB", "USB" },

      { "FilterTablePrompt.AllTrueForSame.TWGPartitionTable", "All true for the same partition" },

      { "ColumnName.TWGManagedObjectTable.DATE_CREATED", "Created" },

      { "ColumnName.TWGDiskTable.DISK_TYPE", "Type" },

      { "ColumnName.Warranty_InformationTable.WarrantyEndDate", "End Date" },

      { "TableName.CacheTable", "Cache" },

      { "ColumnName.RAID_ControllersTable.VersionMatching", "Version Matching" },

      { "ColumnName.Serial_Number_InformationTable.SerialNumber", "Serial Number (legacy)" },

      { "ColumnValue.TWGPointingDeviceTable.HANDEDNESS.LEFT", "LEFT" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.122KEY",
        "122 Key Mainframe Interactive Keyboard" },

      { "ColumnName.TWGSnmpUsersTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_FIBER", "Fiber" },

      { "TableName.TWGSASAdapterTable", "SAS Adapter" },

      { "ColumnName.TWGPciDeviceTable.REVISION_ID", "Revison ID" },

      { "ColumnName.TWGScsiDeviceTable.PUN", "PUN" },

      { "ColumnName.Lease_InformationTable.LeasePayment", "Lease Amount" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.TERMINAL", "Terminal Server" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.RTC", "Real-Time Clock" },

      { "ColumnName.TWGDiskTable.DISK_REMOVABLE_MEDIA", "Removable Media" },

      { "ColumnName.TWGScsiDeviceTable.SCSI_ADAPTER_INDEX", "Adapter Index" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_COMM_OTHER", "Other communication type" },

      { "ColumnName.TWGMemoryModuleTable.MEMORY_TYPE", "Memory Type" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_NETWORK_CONTROLLER",
        "Other Network Controller" },

      { "TableName.TWGInstalledMemoryTable", "Installed Memory" },

      { "ColumnValue.TWGMotherboardTable.DAUGHTERBOARD_REQUIRED.FALSE", "False" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_DIGITIZER", "Digitizer" },

      { "ColumnValue.TWGProcessorTable.EXTERNAL_CACHE.UNKNOWN", "UNKNOWN" },

      { "TableName.TWGVirtualComputerSystemTable", "Virtual Computer System" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.KEYBDDRV", "Keyboard" },

      { "ColumnValue.TWGProcessorTable.FAMILY.INTELCORE", "INTELCORE" },

      { "ColumnName.TWGMemoryModuleTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_FLASH_RAM", "Flash RAM Controller" },

      { "ColumnName.TWGKeyboardTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.RAID_Disk_DrivesTable.ControllerID", "Controller ID" },

      { "ColumnName.RAID_Logical_DrivesTable.ArrayID", "Array ID" },

      { "ColumnValue.TWGComponentIdTable.MULTINODE.T", "True" },

      { "ColumnName.TWGSASAdapterTable.Model", "Model" },

      { "SoftwareTableProgramTitleUnknown", "UNKNOWN" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.ECP_LPT", "ECP printer Port" },

      { "ColumnName.TWGFibreChannelAdapterTable.Model", "Model" },

      { "ColumnName.TWGProcessorTable.NUM_OF_CORES", "Number of Cores" },

      { "ColumnValue.TWGComponentIdTable.MULTINODE.F", "False" },

      { "ColumnName.TWGSystemResourceTable.DESCRIPTION", "Description" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.VESA_BRIDGE", "VESA Bus Root Node" },

      { "ColumnName.TWGPciDeviceTable.PCI_BUS_NUMBER", "PCI Bus Number" },

      { "TableName.TWGSnaAddressTable", "SNA Address" },

      { "ColumnName.TWGDevDriverTable.DRIVER_START", "Startup Options" },

      { "ColumnName.Serial_Number_InformationTable.Tag", "Asset" },

      { "TableName.Personalized_DataTable", "Personalized Data" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PCI_BRIDGE", "PCI Bus Root Node" },

      { "ColumnName.RAID_Logical_DrivesTable.ControllerID", "Controller ID" },

      { "ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.OTHER", "OTHER" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.SMBusAddress", "SMBus Address" },

      { "ColumnName.System_SlotsTable.SupportsHotPlug", "Supports Hot Plug" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_RAM", "Generic RAM" },

      { "ColumnName.TWGDiskTable.DISK_MEDIA_LOADED", "Media Loaded" },

      { "ColumnName.TWGDiskTable.MDISK_LINUX_DEV", "DASD Device ID" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.BUS_MOUSE", "Microsoft Bus Mouse" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_REAL_TIME_CLOCK", "Real Time Clock" },

      { "ColumnName.TWGIdeDeviceTable.IDE_DEVICE_INDEX", "IDE Device Index" },

      { "FilterTablePrompt.EachTrueForAtLeastOneTWGIdeDeviceTable.",
        "Each must be true for at least one device" },

      { "ColumnName.TWGSystemBiosTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnValue.TWGProcessorTable.FAMILY.80387", "80387" },

      { "ColumnValue.TWGProcessorTable.FAMILY.80386", "80386" },

      { "ColumnName.Alert_Standard_Format_SettingsTable.MinPollingInterval",
        "Minimum Polling Interval" },

      { "FilterTablePrompt.AllTrueForSame.TWGSerialPortTable", "All true for the same port" },

      { "ColumnName.TWGInstalledMemoryTable.MANAGED_OBJ_ID", "Managed Object ID" },

      { "ColumnName.TWGFibreChannelAdapterTable.IOAddress", "IO Address" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PS2_PORT", "PS/2 Mouse Port" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN2008", "Windows Server 2008" },

      { "ColumnValue.TWGProcessorTable.EXTERNAL_CACHE.DISABLED", "DISABLED" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN2003", "Windows Server 2003" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN2000", "Windows 2000" },

      { "ColumnName.TWGDevDriverTable.DRIVER_RELATIVEFILENAME", "File Name" },

      { "ColumnValue.TWGPointingDeviceTable.INTERFACE.UNKNOWN", "UNKNOWN" },

      { "ColumnValue.TWGDiskTable.DISK_TYPE.FLOPPY", "FLOPPY" },

      { "FilterTablePrompt.EachTrueForAtLeastOne.TWGSerialPortTable",
        "Each must be true for at least one port" },

      { "ColumnName.FirmwareTable.Name", "Name" },

      { "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.MATH", "MATH" },

      { "ColumnName.TWGSystemResourceTable.RESOURCE_NUMBER", "Resource Number" },

      { "FilterTablePrompt.AllTrueForSame.TWGPrinterTable", "All true for the same printer" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.EDRAM", "EDRAM" },

      { "ColumnName.CacheTable.WritePolicy", "System Cache Write Policy" },

      { "ColumnName.TWGMotherboardTable.HOT_SWAPPABLE", "Hot Swappable" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELES", "Red Hat Enterprise Linux ES" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_ERROR.NONE", "None" },

      { "ColumnName.TWGProcessorTable.PROCESSOR_INDEX", "Index" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_START.SYSTEM", "System" },

      { "ColumnValue.TWGDiskTable.DISK_TYPE.BERNOULLI", "BERNOULLI" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.DISPLAY", "Display" },

      { "ColumnName.IBM_UM_ServicesTable.Name", "Name" },

      { "ColumnName.CacheTable.level_", "Level" },

      { "ColumnValue.TWGDevDriverTable.DRIVER_STATUS.PAUSED", "Paused" },

      { "ColumnName.User_DetailsTable.PrimaryOwnerName", "User Name" },

      { "ColumnName.TWGSystemUserTable.PAGER_TYPE", "Pager Type" },

      { "ColumnValue.TWGProcessorTable.INTERNAL_CACHE.UNKNOWN", "UNKNOWN" },

      { "TableName.TWGParallelPortTable", "Parallel Port" },

      { "TableName.TWGIdeAdapterTable", "IDE Adapter" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_8259", "Generic 8259 PIC" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_RAKURAKU", "NEC Rakuraku" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.EISA_TIMER", "EISA Timer" },

      { "ColumnName.TWGSerialPortTable.LOGICAL_NAME", "Logical Name" },

      { "FilterTablePrompt.AllTrueForSame.TWGOnBoardDeviceTable",
        "All true for the same on board device." },

      { "ColumnName.TWGSystemResourceTable.RESOURCE_USER", "User" },

      { "ColumnName.TWGSystemLocationTable.LONGITUDE", "Longitude" },

      { "ColumnName.TWGManagedObjectTable.LABEL", "Name" },

      { "ColumnName.TWGVideoTable.VIDEO_INDEX", "Adapter Index" },

      { "ColumnName.TWGDiskTable.DISK_MODEL", "Model" },

      { "ColumnName.RAID_EnclosuresTable.I_Manufacturer", "Manufacturer" },

      { "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.SCSI_I", "SCSI-I" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_FLOPPY_CONTROLLER",
        "Floppy Controller" },

      { "ColumnName.User_DetailsTable.PrimaryOwnerDepartment", "User Department" },

      { "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.3DRAM", "3DRAM" },

      { "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.TOKENRING", "TOKENRING" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.NETWARE", "NETWARE" },

      { "ColumnName.TWGScsiAdapterTable.HOST_BUS", "Host Bus" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_CARDBUS",
        "PCI/CARDBUS bridge" },

      { "ColumnValue.TWGScsiAdapterTable.IO_ACCESS.DMA_MASTER", "DMA_MASTER" },

      { "ColumnValue.FirmwareTable.Classification.11", "BIOS" },

      { "ColumnValue.FirmwareTable.Classification.10", "Firmware" },

      { "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.VLAN", "VIRTUAL LAN" },

      { "ColumnName.TWGPciDeviceTable.ROM_BASE_ADDRESS", "ROM Base Address" },

      { "ColumnName.TWGIdeDeviceTable.DEVICE_SIZE", "Device Size (KB)" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELCL",
        "Red Hat Enterprise Linux Client" },

      { "ColumnValue.TWGProcessorTable.FAMILY.PENTIUM", "PENTIUM" },

      { "ColumnName.Alert_On_LAN_SettingsTable.AlertDestinationAddress", "Alert Destination" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_ETHERNET", "Ethernet controller" },

      { "ColumnName.RAID_Disk_DrivesTable.I_FRU", "FRU" },

      { "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MEMORY_FLASH", "Flash memory controller" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_8237",
        "Generic DMA Controller" },

      { "TableName.FirmwareTable", "Firmware" },

      { "ColumnName.TWGWindowsNetworkIdTable.REG_OWNER", "Registered Owner" },

      { "TableName.TWGLogicalMemoryTable", "Logical Memory" },

      { "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.83KEY", "83 Key Keyboard" },

      { "ColumnName.TWGPhysicalContainerGlobalTable.MACHINE_TYPE", "Machine Type" },

      { "ColumnName.TWGManagedObjectTable.LAST_STAT_UPDT", "Last State Update" },

      { "ColumnValue.TWGVideoTable.VIDEO_TYPE.MDA", "MDA" },

      { "ColumnValue.TWGSystemResourceTable.DESCRIPTION.ISA_BRIDGE", "ISA Bus Root Node" },

      { "ColumnName.TWGProcessorTable.BASE_CPU.TRUE", "True" },

      { "ColumnName.FRU_Service_NumbersTable.RevisionLevel", "Revision Level" },

      { "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS", "Red Hat Enterprise Linux AS" }
  };
}
