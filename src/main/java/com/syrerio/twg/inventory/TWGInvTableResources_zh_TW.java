/*
 * Supplies the zh_TW display strings for an inventory UI through the standard Java resource-bundle
 * lookup, as a fixed table of key/text pairs that Java's ResourceBundle machinery reads through
 * getContents. ResourceBundle.getBundle picks this class when the requested locale matches the
 * zh_TW suffix of the class name, creating it through the public no-argument constructor. Keys are
 * dot-separated paths led by a category such as TableName, ColumnName, ColumnValue or
 * FilterTablePrompt, plus a few standalone keys. Keys not listed here fall through to the parent
 * bundle in the locale chain. The class holds no mutable state of its own and needs no setup
 * beyond construction.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so its only job is to hand back the key/value table. Lookup, key
 * enumeration and parent fallback all come from the base class. A request such as
 * getString("TableName.TWGDiskTable") returns the text paired with that key in the table below. A
 * key missing from this class is looked up in the parent bundle. If no bundle in the chain has it,
 * the standard MissingResourceException is thrown. The class must stay public with a reachable
 * no-argument constructor, because getBundle creates it by reflection.
 */
public class TWGInvTableResources_zh_TW extends ListResourceBundle
{

    private static final Object contents[][] = {
        {
            "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.ST506CAM_I", "ST506 CAM-I"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.X", "Unix"
        }, {
            "ColumnName.TWGPointingDeviceTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.PRINTER", "\u5370\u8868\u6A5F"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.T", "TCP"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.SLIP", "SLIP"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.STAND64", "\u4F3A\u670D\u5668\u6A19\u6E96\u7248\uFF0C64 \u4F4D\u5143"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.R", "TCP IPv6"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.Q", "UDP IPv6"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.P", "UDP"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.PENTIUM4", "PENTIUM4"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.NEXTSTEP", "NEXTSTEP"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.O", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGScsiAdapterTable.HOST_BUS.MICROCHANNEL", "MICROCHANNEL"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.N", "CONS"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.L", "CLNS"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.I", "IPX"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.VM", "VM"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.D", "DDP"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.C", "\u56DE\u96FB"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PROTOCOL.A", "AAL5PVC"
        }, {
            "ColumnValue.TWGScsiAdapterTable.HOST_BUS.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGScsiAdapterTable.ADDRESS_OVER_16.UNSUPPORTED", "\u672A\u652F\u63F4"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.FLOPPY", "\u8EDF\u789F"
        }, {
            "TableName.TWGLogicalDriveTable", "\u908F\u8F2F\u78C1\u789F\u6A5F"
        }, {
            "ColumnValue.TWGScsiAdapterTable.CHS.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGScsiAdapterTable.LOCATION.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_DISPLAY_CONTROLLER", "\u5176\u4ED6\u63A7\u5236\u5668"
        }, {
            "ColumnName.Management_ProcessorTable.UNIQUE_ID", "\u5E8F\u5217 ID"
        }, {
            "ColumnName.TWGSoftwareTable.INSTALL_PATH", "\u5B89\u88DD\u8DEF\u5F91"
        }, {
            "ColumnName.Alert_On_LAN_SettingsTable.EventPollInterval", "\u8F2A\u8A62\u6642\u9593\u9593\u9694"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.ASFSourceIP", "\u4F86\u6E90 IP"
        }, {
            "ColumnValue.TWGRegionalTable.DAYLIGHT.FALSE", "False"
        }, {
            "ColumnName.TWGWindowsNetworkIdTable.USERNAME", "\u4F7F\u7528\u8005\u540D\u7A31"
        }, {
            "ColumnName.TWGProcessorTable.BASE_CPU.FALSE", "False"
        }, {
            "ColumnName.TWGPrinterTable.QUEUE", "\u4F47\u5217"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGSystemResourceTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u8CC7\u6E90\u5747\u70BA True"
        }, {
            "ColumnName.TWGKeyboardTable.KEYBOARD_TYPE", "\u9375\u76E4\u985E\u578B"
        }, {
            "ColumnName.TWGScsiAdapterTable.SCB_COMMANDS", "SCB \u6307\u4EE4"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_PIC", "PIC \u7CFB\u7D71"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_TOKEN", "\u8A18\u865F\u74B0\u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.8087", "8087"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.8086", "8086"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.POWERPC", "POWERPC"
        }, {
            "ColumnName.TWGPointingDeviceTable.SENSITIVITY", "\u654F\u611F\u5EA6 (mickeys/cm)"
        }, {
            "ColumnName.TWGWindowsNetworkIdTable.COMPUTER_NAME", "\u96FB\u8166\u540D\u7A31"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.9", "\u5E8F\u5217\u57E0 16550A \u76F8\u5BB9"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.8", "\u5E8F\u5217\u57E0 16550 \u76F8\u5BB9"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.7", "\u5E8F\u5217\u57E0 16450 \u76F8\u5BB9"
        }, {
            "ColumnName.TWGScsiDeviceTable.DEVICE_TYPE", "\u88DD\u7F6E\u985E\u578B"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.6", "\u5E8F\u5217\u57E0 XT/AT \u76F8\u5BB9"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.5", "\u4E26\u5217\u57E0 ECP/EPP"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.4", "\u4E26\u5217\u57E0 EPP"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.3", "\u4E26\u5217\u57E0 ECP"
        }, {
            "ColumnName.TWGSnmpMib2Table.SYSNAME", "\u7CFB\u7D71\u540D\u7A31"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.2", "\u4E26\u5217\u57E0 PS/2"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.ASFSubnetMask", "\u5B50\u7DB2\u8DEF\u906E\u7F69"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.1", "\u4E26\u5217\u57E0 XT/AT \u76F8\u5BB9"
        }, {
            "ColumnValue.TWGVirtualComputerSystemTable.MEMORY_ADDRESSING_TYPE.REAL", "\u5BE6\u969B"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.0", "\u7121"
        }, {
            "ColumnName.RAID_EnclosuresTable.ChannelID", "\u901A\u9053 ID"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_STATUS.N/A", "n/a"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.JAVAOS", "JAVAOS"
        }, {
            "ColumnName.TWGIdeDeviceTable.IDE_ADAPTER_INDEX", "IDE \u914D\u63A5\u5361\u7D22\u5F15"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_OTHER", "\u5176\u4ED6\u7CFB\u7D71\u985E\u578B"
        }, {
            "TableName.TWGMemoryModuleTable", "\u8A18\u61B6\u9AD4\u6A21\u7D44"
        }, {
            "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnName.TWGSystemUserTable.LAST_NAME", "\u59D3\u6C0F"
        }, {
            "ColumnName.Port_ConnectorsTable.PortType", "\u57E0\u985E\u578B"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGDiskTable.DISK_MEDIA_LOADED.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.PETsEnabled", "\u5DF2\u555F\u7528 PET"
        }, {
            "ColumnName.TWGSystemLocationTable.BUILDING", "\u5927\u6A13\u540D"
        }, {
            "ColumnName.TWGPointingDeviceTable.IRQ", "\u5C94\u65B7\u5C64\u6B21"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGOnBoardDeviceTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u4E3B\u6A5F\u677F\u4E0A\u7684\u88DD\u7F6E\u5747\u70BA True"
        }, {
            "ColumnName.TWGSystemResourceTable.RESOURCE_SET", "\u8CC7\u6E90\u96C6"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGSnaAddressTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u4F4D\u5740\u5747\u70BA True"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ETHERNET_CONTROLLER", "\u4E59\u592A\u7DB2\u8DEF\u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.101KEY", "101/102 \u9375\u589E\u5F37\u578B\u9375\u76E4"
        }, {
            "ColumnName.TWGSystemLocationTable.STATE", "\u72C0\u614B"
        }, {
            "ColumnName.Geographic_InformationTable.OSLanguage", "\u4F5C\u696D\u7CFB\u7D71\u8A9E\u8A00"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGPointingDeviceTable.INTERFACE.BUSMICRODIN", "BUSMICRODIN"
        }, {
            "ColumnName.RAID_Logical_DrivesTable.DataSpace", "\u8CC7\u6599\u7A7A\u9593 (MB)"
        }, {
            "ColumnName.TWGSnmpTrapDestinationTable.PRIVACY", "\u5DF2\u555F\u7528\u96B1\u79C1\u6B0A"
        }, {
            "ColumnName.Warranty_InformationTable.WarrantyCost", "\u8CBB\u7528"
        }, {
            "ColumnName.TWGScsiAdapterTable.ADD_MAJOR_LEVEL", "ADD \u4E3B\u8981\u5C64\u6B21"
        }, {
            "ColumnName.TWGPciDeviceTable.DEVICE_ID", "\u88DD\u7F6E ID"
        }, {
            "ColumnValue.FirmwareTable.Classification.7", "\u8A3A\u65B7"
        }, {
            "ColumnName.TWGPrinterTable.PRINTER_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_COMM_PORT_16450", "16450 \u76F8\u5BB9\u5F0F"
        }, {
            "ColumnName.TWGSystemUserTable.FAX_NUMBER", "\u50B3\u771F\u865F\u78BC"
        }, {
            "ColumnName.SmisRemoteServiceAccessPointTable.CreationClassName", "\u5EFA\u7ACB\u985E\u5225\u540D\u7A31"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.BiosStatus", "BIOS \u72C0\u614B"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_START.AUTO", "\u81EA\u52D5"
        }, {
            "TableName.System_SlotsTable", "\u7CFB\u7D71\u63D2\u69FD"
        }, {
            "ColumnName.TWGKeyboardTable.CODEPAGE", "\u5B57\u78BC\u9801"
        }, {
            "ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.READY", "\u5099\u59A5"
        }, {
            "ColumnName.TWGProcessorTable.VIRT_ADDRESS", "\u865B\u64EC CPU \u4F4D\u5740"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGSystemResourceTable", "\u540C\u4E00\u8CC7\u6E90\u7684\u7686\u70BA True"
        }, {
            "ColumnName.FirmwareTable.Classification", "\u5206\u985E"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_INS_DATE", "\u5B89\u88DD\u65E5\u671F"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_START.MANUAL", "\u624B\u52D5"
        }, {
            "ColumnValue.TWGMotherboardTable.HOT_SWAPPABLE.TRUE", "True"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.VINES", "VINES"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_BUNGOU", "NEC Bunguo"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_OTHER", "\u5176\u4ED6\u7DB2\u8DEF\u63A7\u5236\u5668"
        }, {
            "ColumnName.Lease_InformationTable.LeaseStartDate", "\u79DF\u8CC3\u958B\u59CB\u65E5\u671F"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VMWS10", "VMware Server 1.0"
        }, {
            "ColumnValue.TWGScsiAdapterTable.SCATTER_GATHER.IN_SOFTWARE", "IN_SOFTWARE"
        }, {
            "ColumnValue.TWGPointingDeviceTable.INTERFACE.SERIAL", "\u5E8F\u5217"
        }, {
            "FilterTWGOperatingSystemOS2", "OS/2 \u7CFB\u7D71"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.AT_DMA_CTRL", "AT DMA \u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGScsiAdapterTable.LOCATION.PLANAR", "PLANAR"
        }, {
            "ColumnName.TWGDiskTable.DISK_CYLINDERS", "\u78C1\u67F1"
        }, {
            "ColumnName.TWGDevDriverTable.DRIVER_ID", "\u9A45\u52D5\u7A0B\u5F0F ID"
        }, {
            "ColumnName.Alert_On_LAN_SettingsTable.EventAutoClearEnabled", "\u81EA\u52D5\u6E05\u9664\u4E8B\u4EF6"
        }, {
            "ColumnName.TWGNetworkAdapterTable.MFS", "\u6846\u67B6\u5927\u5C0F\u6700\u5927\u503C"
        }, {
            "ColumnName.TWGManagedObjectTable.LAST_UPDATE", "\u4E0A\u6B21\u9806\u5229\u914D\u5099\u76E4\u9EDE\u66F4\u65B0"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_INPUT_KEYBOARD", "\u9375\u76E4\u8F38\u5165"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.PortWWN", "\u57E0 WWN"
        }, {
            "ColumnValue.TWGPointingDeviceTable.INTERFACE.PS2", "PS2"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.I101_KBD", "IBM \u589E\u5F37\u578B 101/102 \u9375\u3001PS/2 \u6ED1\u9F20"
        }, {
            "ColumnName.TWGProcessorTable.CURRENT_SPEED", "\u6240\u5B89\u88DD\u8655\u7406\u5668\u7684\u73FE\u884C\u901F\u5EA6 (MHz)"
        }, {
            "TableName.TWGSystemUserTable", "\u7CFB\u7D71\u4F7F\u7528\u8005"
        }, {
            "ColumnName.TWGScsiDeviceTable.VENDOR_STRING", "\u4F9B\u61C9\u5546"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.122KEY_DBCS", "122 \u9375 DBCS \u9375\u76E4"
        }, {
            "ColumnName.Alert_On_LAN_SettingsTable.EventsEnabled", "\u8B66\u8A0A\u5DF2\u555F\u7528"
        }, {
            "ColumnName.TWGVideoTable.VIDEO_DAC_TYPE", "\u8996\u8A0A DAC \u985E\u578B"
        }, {
            "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.FIXED", "\u5DF2\u4FEE\u6B63\u7684"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_MULTI_MEDIA_DEVICE", "\u5176\u4ED6\u591A\u5A92\u9AD4"
        }, {
            "TableName.SNMP_Agent_ConfigurationTable", "SNMP \u4EE3\u7406\u7A0B\u5F0F\u914D\u7F6E"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_ATM", "ATM \u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGFibreChannelAdapterTable.BiosStatus.E", "\u555F\u7528"
        }, {
            "ColumnName.TWGInstalledMemoryTable.FREE_VIRTUAL_MEMORY_KB", "\u53EF\u7528\u7684\u865B\u64EC\u8A18\u61B6\u9AD4 (KB)"
        }, {
            "ColumnName.TWGSystemUserTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGFibreChannelAdapterTable.BiosStatus.D", "\u505C\u7528"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.CGA", "CGA"
        }, {
            "ColumnName.RAID_ControllersTable.BIOSVersion", "BIOS \u7248\u672C"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.TRBOES9", "Turbolinux EnterpriseServer 9"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.TRBOES8", "Turbolinux EnterpriseServer 8"
        }, {
            "ColumnName.RAID_ControllersTable.DeviceID", "\u63A7\u5236\u5668 ID"
        }, {
            "ColumnName.TWGRegionalTable.NAME", "\u6642\u5340\u540D\u7A31"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.BootLUN", "\u958B\u6A5F LUN"
        }, {
            "TableName.TWGPrinterTable", "\u5370\u8868\u6A5F"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.NETWARE286", "NETWARE286"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.MAC", "MAC"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_INPUT_OTHER", "\u5176\u4ED6\u8F38\u5165\u985E\u578B"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_RTC_CONTROLLER", "ISA RTC \u63A7\u5236\u5668"
        }, {
            "ColumnName.CIMTable.VersionCurrentlyRunning", "\u7248\u672C"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.SODIMM", "SODIMM"
        }, {
            "TableName.AssetIDTable", "\u8CC7\u7522 ID"
        }, {
            "ColumnName.TWGScsiAdapterTable.ADD_MINOR_LEVEL", "ADD \u6B21\u8981\u5C64\u6B21"
        }, {
            "ColumnName.TWGProcessorTable.DEDICATED", "\u5BE6\u969B\u5C08\u7528"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.INTEL_PCMCIA", "Intel 82365 \u76F8\u5BB9\u5F0F PCMCIA \u63A7\u5236\u5668"
        }, {
            "ColumnName.TWGComponentIdTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.TWGSystemUserTable.HOME_PHONE", "\u4F4F\u5BB6\u96FB\u8A71"
        }, {
            "ColumnName.TWGProcessorTable.PROCESSOR_TYPE", "\u8655\u7406\u5668\u985E\u578B"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_TYPE", "\u985E\u578B"
        }, {
            "ColumnName.TWGSASAdapterTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.TWGIdeAdapterTable.IDE_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_IPI", "IPI \u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.ROWCHIPS", "\u6676\u7247\u5217"
        }, {
            "ColumnName.TWGDiskTable.MDISK_TYPE.DEDICATED", "\u5C08\u7528"
        }, {
            "ColumnName.TWGScsiDeviceTable.VENDOR_DATA", "\u5EE0\u5546\u8CC7\u6599"
        }, {
            "ColumnName.Lease_InformationTable.LeaseTerm", "\u79DF\u8CC3\u671F\u9650\uFF08\u6708\uFF09"
        }, {
            "ColumnName.TWGParallelPortTable.BASE_IO_ADDRESS", "\u8F38\u5165/\u8F38\u51FA\u57FA\u672C\u4F4D\u5740"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_8254_COUNTER_TIMER", "8254 \u8A08\u6578\u5668/\u8A08\u6642\u5668"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.DIMM", "DIMM"
        }, {
            "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.SOUND", "\u97F3\u6548"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EISA_SYSTEM_TIMER", "EISA \u7CFB\u7D71\u8A08\u6642\u5668\uFF082 \u500B\u8A08\u6642\u5668\uFF09"
        }, {
            "ColumnName.TWGDiskTable.MDISK_OWNER", "VM \u64C1\u6709\u8005 UID"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWS4N", "Red Hat Enterprise Linux WS 4 \u7248 (Nahant)"
        }, {
            "ColumnName.TWGPciDeviceTable.MAX_LAT", "LAT \u6700\u5927\u503C"
        }, {
            "ColumnName.IBM_UM_ServicesTable.Port", "HTTPD \u57E0"
        }, {
            "ColumnName.TWGSnmpTrapDestinationTable.SECURITY_MODEL", "\u5B89\u5168\u578B\u865F"
        }, {
            "ColumnName.TWGSystemLocationTable.USER_DATA2", "\u4F7F\u7528\u8005\u8CC7\u6599 2"
        }, {
            "ColumnName.TWGSystemLocationTable.USER_DATA1", "\u4F7F\u7528\u8005\u8CC7\u6599 1"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.SONET", "SONET"
        }, {
            "ColumnName.TWGIdeAdapterTable.DEVICES_CONNECTED", "\u9023\u63A5\u88DD\u7F6E"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VISTAB64", "Enterprise\u3001Ultimate \u6216 Business\uFF0C64 \u4F4D\u5143"
        }, {
            "ColumnValue.TWGScsiAdapterTable.ADDRESS_OVER_16.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.HOBBIT", "HOBBIT"
        }, {
            "ColumnName.TWGSASAdapterTable.DriverVersion", "\u9A45\u52D5\u7A0B\u5F0F\u7248\u672C"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGScsiDeviceTable", "\u540C\u4E00\u88DD\u7F6E\u7684\u7686\u70BA True"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PRIVACY.T", "True"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.RetryInterval", "\u91CD\u8A66\u6642\u9593\u9593\u9694"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.ATM", "ATM"
        }, {
            "ColumnName.TWGProcessorTable.DEDICATED.TRUE", "True"
        }, {
            "ColumnName.RAID_ControllersTable.StripeSize", "\u7B49\u91CF\u78C1\u5340\u55AE\u4F4D\u5927\u5C0F (KB)"
        }, {
            "ColumnName.TWGLogicalDriveTable.DRIVE_INDEX", "\u908F\u8F2F\u78C1\u789F\u6A5F\u7D22\u5F15"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGProcessorTable", "\u540C\u4E00\u8655\u7406\u5668\u7684\u7686\u70BA True"
        }, {
            "ColumnValue.TWGProcessorTable.INTERNAL_CACHE.ENABLED", "\u555F\u7528"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.PRIVACY.F", "False"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_MIN_VER", "\u6B21\u8981\u7248\u672C"
        }, {
            "ColumnName.TWGVideoTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.LINUX", "LINUX"
        }, {
            "ColumnName.RAID_Disk_DrivesTable.I_SerialNumber", "\u5E8F\u865F"
        }, {
            "ColumnName.FirmwareTable.Manufacturer", "\u88FD\u9020\u5546"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_STATUS.INACTIVE", "\u975E\u4F5C\u7528\u4E2D"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_FDDI_CONTROLLER", "FDDI \u63A7\u5236\u5668"
        }, {
            "ColumnName.RAID_ControllersTable.InitiatorIDs", "\u8D77\u52D5\u5668 ID\uFF08\u901A\u9053 1\u3001\u901A\u9053 2\uFF0E\uFF0E\uFF0E\uFF09"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGScsiDeviceTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u88DD\u7F6E\u5747\u70BA True"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGOperatingSystemTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u4F5C\u696D\u7CFB\u7D71\u5747\u70BA True"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.VGA", "VGA"
        }, {
            "ColumnName.IBM_UM_ServicesTable.BuildNumber", "\u5EFA\u7F6E\u865F\u78BC"
        }, {
            "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnName.TWGSystemUserTable.DEPT_NAME", "\u90E8\u9580\u540D\u7A31"
        }, {
            "ColumnName.TWGSystemUserTable.FIRST_NAME", "\u540D\u5B57"
        }, {
            "ColumnName.Port_ConnectorsTable.ExternalReferenceDesignator", "\u908F\u8F2F\u540D\u7A31"
        }, {
            "ColumnName.TWGPhysicalContainerGlobalTable.MACHINE_SERIAL", "\u5E8F\u865F"
        }, {
            "ColumnName.TWGLogicalDriveTable.DRIVE_PATH", "\u5B58\u53D6\u8DEF\u5F91\uFF08\u9060\u7AEF\u78C1\u789F\u6A5F\uFF09"
        }, {
            "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWS21", "Red Hat Enterprise Linux WS 2.1 \u7248"
        }, {
            "TableName.TWGOperatingSystemTable", "\u4F5C\u696D\u7CFB\u7D71"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DISPLAY_XGA", "XGA \u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.DATACENT", "\u8CC7\u6599\u4E2D\u5FC3\u4F3A\u670D\u5668"
        }, {
            "ColumnName.TWGScsiDeviceTable.LUN", "LUN"
        }, {
            "ColumnName.TWGIdeDeviceTable.MEDIA_STATUS", "\u5A92\u9AD4\u72C0\u614B"
        }, {
            "ColumnValue.TWGMotherboardTable.DAUGHTERBOARD_REQUIRED.TRUE", "True"
        }, {
            "ColumnName.TWGMotherboardTable.HOSTING_BOARD", "\u63A7\u5236\u4E3B\u6A5F\u677F"
        }, {
            "ColumnName.TWGParallelPortTable.PORT_INDEX", "\u57E0\u7D22\u5F15"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.VMS", "VMS"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.MATH", "\u6578\u5B78\u5171\u8655\u7406\u5668"
        }, {
            "TableName.Warranty_InformationTable", "\u4FDD\u56FA"
        }, {
            "ColumnName.TWGMemoryModuleTable.FULL_BIT_WIDTH", "\u5B8C\u6574\u4F4D\u5143\u5BEC\u5EA6"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_MCA", "PCI/\u5FAE\u901A\u9053\u6A4B\u63A5\u5668"
        }, {
            "ColumnValue.System_SlotsTable.CurrentUsage.4", "\u5DF2\u4F7F\u7528"
        }, {
            "ColumnValue.System_SlotsTable.CurrentUsage.3", "\u53EF\u7528"
        }, {
            "ColumnValue.System_SlotsTable.CurrentUsage.2", "\u4E0D\u660E"
        }, {
            "ColumnValue.System_SlotsTable.CurrentUsage.1", "\u5176\u4ED6"
        }, {
            "ColumnValue.System_SlotsTable.CurrentUsage.0", "\u4FDD\u7559"
        }, {
            "ColumnName.TWGDiskTable.DISK_TOTAL_SIZE_KB", "\u5927\u5C0F\u7E3D\u6578 (KB)"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX35", "VMware ESX Server 3.5"
        }, {
            "ColumnName.TWGLogicalDriveTable.DRIVE_TOTAL_SIZE_KB", "\u5927\u5C0F\u7E3D\u6578 (KB)"
        }, {
            "ColumnName.TWGIpAddressTable.NAMESERVER2", "\u6B21\u8981\u540D\u7A31\u4F3A\u670D\u5668"
        }, {
            "ColumnName.TWGIpAddressTable.NAMESERVER1", "\u4E3B\u8981\u540D\u7A31\u4F3A\u670D\u5668"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX30", "VMware ESX Server 3.0"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_MCA_BRIDGE", "MCA \u6A4B\u63A5\u5668"
        }, {
            "ColumnName.TWGMemoryModuleTable.MODULE_SIZE", "\u5927\u5C0F (MB)"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.CHIP", "\u6676\u7247"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.HPUX", "HPUX"
        }, {
            "ColumnValue.TWGScsiAdapterTable.IO_ACCESS.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnName.TWGSystemBiosTable.BIOS_VERSION", "\u7248\u672C"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.VRAM", "VRAM"
        }, {
            "ColumnValue.CacheTable.level_.5", "\u7B2C\u4E09"
        }, {
            "ColumnValue.CacheTable.level_.4", "\u6B21\u8981"
        }, {
            "ColumnValue.CacheTable.level_.3", "\u4E3B\u8981"
        }, {
            "ColumnValue.CacheTable.level_.2", "\u4E0D\u660E"
        }, {
            "TableName.TWGKeyboardTable", "\u9375\u76E4"
        }, {
            "ColumnValue.CacheTable.level_.1", "\u5176\u4ED6"
        }, {
            "TableName.TWGDiskTable", "\u78C1\u789F"
        }, {
            "ColumnValue.TWGScsiAdapterTable.HOST_BUS.PC98_C", "PC98_C"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnName.TWGPartitionTable.PARTITION_LABEL", "\u6A19\u7C64"
        }, {
            "ColumnName.TWGPhysicalContainerGlobalTable.ASSET_TAG", "\u8CC7\u7522\u6A19\u7C64"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX25", "VMware ESX Server 2.5"
        }, {
            "ColumnName.FRU_Service_NumbersTable.FRUNumber", "FRU \u865F\u78BC"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS9S586", "SUSE LINUX Enterprise Server 9 (i586)"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX21", "VMware ESX Server 2.1"
        }, {
            "TableName.User_DetailsTable", "\u4F7F\u7528\u8005\u8A73\u7D30\u8CC7\u6599"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.PENTIUMII", "PENTIUMII"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.122", "AGP8X"
        }, {
            "ColumnName.TWGVirtualComputerSystemTable.VIRTUAL_MODE", "\u865B\u64EC\u6A21\u5F0F"
        }, {
            "TableName.RAID_Logical_DrivesTable", "RAID \u908F\u8F2F\u78C1\u789F\u6A5F"
        }, {
            "ColumnName.RAID_EnclosuresTable.ControllerID", "\u63A7\u5236\u5668 ID"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.121", "InfiniBand"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.120", "VHDCI Shielded\uFF0868 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX310", "VMware ESX Server 3.1.0"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.SCSI_II", "SCSI-II"
        }, {
            "ColumnName.TWGSystemLocationTable.COUNTRY", "\u570B\u540D"
        }, {
            "ColumnName.Management_ProcessorTable.NODE", "\u7BC0\u9EDE"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.ETHERNET", "\u4E59\u592A\u7DB2\u8DEF"
        }, {
            "ColumnName.Geographic_InformationTable.CodeSet", "\u5B57\u78BC\u96C6"
        }, {
            "ColumnName.TWGPciDeviceTable.VENDOR_ID", "\u5EE0\u5546 ID"
        }, {
            "ColumnName.CacheTable.InstalledSize", "\u7CFB\u7D71\u5FEB\u53D6\u6A94\u5927\u5C0F"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.119", "HSSC"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.118", "LC"
        }, {
            "TableName.Port_ConnectorsTable", "\u57E0\u63A5\u982D"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.117", "Mini SG"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.116", "1x9"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.115", "GLM"
        }, {
            "ColumnName.Personalized_DataTable.PersonalizedData5", "\u8CC7\u65995"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.114", "Ribbon"
        }, {
            "ColumnName.Personalized_DataTable.PersonalizedData4", "\u8CC7\u65994"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHL73", "Red Hat Linux  7.3 \u7248"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.113", "Optical"
        }, {
            "ColumnName.Personalized_DataTable.PersonalizedData3", "\u8CC7\u65993"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.112", "Electrical"
        }, {
            "ColumnName.Personalized_DataTable.PersonalizedData2", "\u8CC7\u65992"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.111", "SG"
        }, {
            "ColumnName.Personalized_DataTable.PersonalizedData1", "\u8CC7\u65991"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_DMA_CONTROLLER", "8237 DMA \u63A7\u5236\u5668"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.110", "SC"
        }, {
            "ColumnName.TWGProcessorTable.INTERNAL_CACHE", "\u5167\u90E8\u8655\u7406\u5668\u5FEB\u53D6"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.WEB", "Web \u7248"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_SYSTEM_TIMER", "\u4E00\u822C\u7CFB\u7D71\u8A08\u6642\u5668"
        }, {
            "ColumnName.TWGIpxAddressTable.IPX_ADDRESS", "\u4F4D\u5740"
        }, {
            "ColumnName.CacheTable.Location", "\u5FEB\u53D6\u4F4D\u7F6E"
        }, {
            "ColumnValue.TWGDiskTable.DISK_TYPE.OPTICALRW", "OPTICALRW"
        }, {
            "ColumnName.Management_ProcessorTable.REVISION", "\u4FEE\u8A02"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.VLSI_PCMCIA", "VLSI 82C146 \u76F8\u5BB9\u5F0F PCMCIA \u63A7\u5236\u5668"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.109", "Future I/O"
        }, {
            "ColumnName.TWGMotherboardTable.BASEBOARD_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.108", "VF-45"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.107", "MTRJ"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.106", "PMC"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.105", "NGIO"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.104", "HIO"
        }, {
            "ColumnName.TWGNetworkAdapterTable.LAN_NAME", "\u865B\u64EC LAN \u540D\u7A31"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.103", "XIO"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.102", "GIO"
        }, {
            "ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.101", "MCA"
        }, {
            "ColumnName.Management_ProcessorTable.RELEASE_DATE", "\u767C\u884C\u65E5\u671F"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.100", "Sbus IEEE 1396-1993 64 \u4F4D\u5143"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGParallelPortTable", "\u540C\u4E00\u57E0\u7684\u7686\u70BA True"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_COMM_SERIAL", "\u5E8F\u5217\u901A\u8A0A"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS3", "Red Hat Enterprise Linux AS 3 \u7248"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.AlertDestinationAddress", "\u8B66\u793A\u76EE\u7684\u5730\u4F4D\u5740"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.HeartbeatInterval", "\u6D3B\u52D5\u8A0A\u865F\u8A0A\u606F\u9593\u9694"
        }, {
            "ColumnName.TWGPartitionTable.PARTITION_FILESYSTEM", "\u6A94\u6848\u7CFB\u7D71\u985E\u578B"
        }, {
            "ColumnName.TWGOnBoardDeviceTable.DEVICE_STATUS", "\u72C0\u614B"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.DSL", "DSL"
        }, {
            "ColumnName.TWGLogicalDriveTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_LOCATION.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnName.TWGComponentIdTable.MANUFACTURER", "\u88FD\u9020\u5546"
        }, {
            "ColumnValue.TWGScsiAdapterTable.SCATTER_GATHER.IN_HARDWARE", "IN_HARDWARE"
        }, {
            "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.REMOTE", "\u9060\u7AEF"
        }, {
            "ColumnValue.TWGVirtualComputerSystemTable.MEMORY_ADDRESSING_TYPE.FIX", "\u56FA\u5B9A"
        }, {
            "ColumnName.TWGScsiAdapterTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.TWGDevDriverTable.VENDOR_NAME", "\u5EE0\u5546\u540D\u7A31"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnName.RAID_Logical_DrivesTable.InstallDate", "\u5B89\u88DD\u65E5\u671F"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_FLOPPY", "\u8EDF\u789F\u63A7\u5236\u5668"
        }, {
            "ColumnName.TWGSerialPortTable.PORT_INDEX", "\u57E0\u7D22\u5F15"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.AT_TIMER", "AT \u8A08\u6642\u5668"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.SCSI_CTRL", "SCSI \u786C\u789F CTRL"
        }, {
            "ColumnName.TWGNetworkAdapterTable.ADAPTER_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_PCI", "PCI/PCI \u6A4B\u63A5\u5668"
        }, {
            "ColumnName.RAID_ControllersTable.Manufacturer", "\u88FD\u9020\u5546"
        }, {
            "ColumnName.TWGIpxAddressTable.IPX_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.SCANNER", "\u6383\u63CF\u5668"
        }, {
            "ColumnName.TWGDiskTable.DISK_SERIAL_NUMBER", "\u5E8F\u865F"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAST4", "Red Hat Enterprise Linux AS 3 \u7248 (Taroon Update 4)"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAST3", "Red Hat Enterprise Linux AS 3 \u7248 (Taroon Update 3)"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAST2", "Red Hat Enterprise Linux AS 3 \u7248 (Taroon Update 2)"
        }, {
            "ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.IRQ", "IRQ"
        }, {
            "ColumnName.TWGProcessorTable.VIRT_CPUID", "\u865B\u64EC CPUID"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.COMMDRV", "\u901A\u8A0A"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.PENTIUM4XEONMP", "PENTIUM4XEONMP"
        }, {
            "ColumnName.TWGVideoTable.VIDEO_ADAPTER", "\u914D\u63A5\u5361\u985E\u578B\uFF08\u4F7F\u7528\u4E2D\uFF09"
        }, {
            "ColumnName.TWGVirtualComputerSystemTable.PRIVCLASS", "\u5C08\u7528\u6B0A\u985E\u5225"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.255", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.MIPS", "MIPS"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_AUDIO_CONTROLLER", "\u591A\u5A92\u9AD4\u97F3\u6548"
        }, {
            "ColumnValue.TWGScsiAdapterTable.HOST_BUS.EISA", "EISA"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.TOKENRING", "\u8A18\u865F\u74B0"
        }, {
            "ColumnName.TWGSnmpMib2Table.AUTH_TRAP_ENABLE", "\u5DF2\u555F\u7528\u9451\u5225\u5931\u6557\u8A2D\u9677"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_IDE", "IDE \u63A7\u5236\u5668"
        }, {
            "ColumnName.TWGComponentIdTable.PRODUCT", "\u7522\u54C1"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.VGA_8514", "8514 \u76F8\u5BB9\u5F0F VGA"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.OS2", "OS/2"
        }, {
            "ColumnName.TWGScsiAdapterTable.BUS_WIDTH", "\u532F\u6D41\u6392\u5BEC\u5EA6"
        }, {
            "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.MODEM", "\u6578\u64DA\u6A5F"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.SCSI_III", "SCSI-III"
        }, {
            "ColumnName.TWGComponentIdTable.MULTINODE", "\u591A\u7BC0\u9EDE"
        }, {
            "ColumnName.System_SlotsTable.MaxDataWidth", "\u63D2\u69FD\u8CC7\u6599\u532F\u6D41\u6392\u5BEC\u5EA6"
        }, {
            "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.RAM", "RAM"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.COM_16550", "16550A COM \u57E0"
        }, {
            "ColumnValue.TWGOnBoardDeviceTable.DEVICE_STATUS.DISABLED", "\u505C\u7528"
        }, {
            "FilterTWGOperatingSystemWindows", "Windows 3.11 \u7CFB\u7D71"
        }, {
            "ColumnName.AssetIDTable.SystemUUID", "\u7CFB\u7D71 GUID"
        }, {
            "ColumnName.TWGPciDeviceTable.HEADER_TYPE", "\u6A19\u982D\u985E\u578B"
        }, {
            "ColumnName.TWGInstalledMemoryTable.PHYSICAL_MEMORY_KB", "\u5B89\u88DD\u7684\u5BE6\u9AD4\u8A18\u61B6\u9AD4 (KB)"
        }, {
            "ColumnName.TWGPciDeviceTable.STATUS_REGISTER", "\u72C0\u614B\u767B\u9304"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_IDE_CONTROLLER", "IDE \u63A7\u5236\u5668"
        }, {
            "ColumnName.TWGDiskTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.TWGDiskTable.DISK_R_DEV_NUM", "\u5BE6\u969B DASD \u88DD\u7F6E\u865F\u78BC"
        }, {
            "ColumnName.SmisRemoteServiceAccessPointTable.EndPoint", "\u7AEF\u9EDE"
        }, {
            "ColumnName.TWGSnmpTrapDestinationTable.PORT_OR_SOCKET", "\u57E0\u6216 Socket"
        }, {
            "ColumnName.System_SlotsTable.CurrentUsage", "\u73FE\u884C\u4F7F\u7528\u91CF"
        }, {
            "ColumnName.TWGOnBoardDeviceTable.DEVICE_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnValue.TWGScsiAdapterTable.CHS.OTHER", "\u5176\u4ED6"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGLogicalDriveTable", "\u540C\u4E00\u78C1\u789F\u6A5F\u7684\u7686\u70BA True"
        }, {
            "TableName.TWGFibreChannelAdapterTable", "\u5149\u7E96\u901A\u9053\u914D\u63A5\u5361"
        }, {
            "ColumnName.TWGSnmpTrapDestinationTable.AUTHENTICATION", "\u5DF2\u555F\u7528\u9451\u5225"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VISTAH64", "Home Premium \u6216 Home Basic\uFF0C64 \u4F4D\u5143"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_ISA", "PCI/ISA \u6A4B\u63A5\u5668"
        }, {
            "ColumnName.IBM_UM_ServicesTable.TrapDestinationAddress", "\u8A2D\u9677\u76EE\u7684\u5730"
        }, {
            "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.FIXED", "\u5DF2\u4FEE\u6B63\u7684"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.80287", "80287                "
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.80286", "80286"
        }, {
            "ColumnName.TWGMotherboardTable.REPLACEABLE", "\u53EF\u66F4\u63DB"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_LOCATION.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnName.TWGSnmpUsersTable.SECURITY_NAME", "\u5B89\u5168\u540D\u7A31"
        }, {
            "ColumnName.TWGSnmpTrapDestinationTable.RETRY_COUNT", "\u91CD\u8A66\u8A08\u6578"
        }, {
            "ColumnName.TWGSystemResourceTable.RESOURCE_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnName.TWGManagedObjectTable.LAST_ATTEMPT", "\u4E0A\u6B21\u5617\u8A66\u914D\u5099\u76E4\u9EDE\u66F4\u65B0"
        }, {
            "ColumnName.TWGMotherboardTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGMotherboardTable.REPLACEABLE.FALSE", "False"
        }, {
            "ColumnName.TWGVideoTable.VERTICAL_RES", "\u87A2\u5E55\u5782\u76F4\u89E3\u6790\u5EA6\uFF08\u55AE\u4F4D\uFF1A\u50CF\u7D20\uFF09"
        }, {
            "ColumnName.TWGSystemBiosTable.BIOS_NODE", "\u7BC0\u9EDE"
        }, {
            "ColumnValue.TWGPointingDeviceTable.INTERFACE.APPLEDATABUS", "APPLEDATABUS"
        }, {
            "ColumnName.TWGIdeDeviceTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGScsiAdapterTable.ADDRESS_OVER_16.SUPPORTED", "\u652F\u63F4"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_PCMCIA_BRIDGE", "PCMCIA \u6A4B\u63A5\u5668"
        }, {
            "TableName.TWGIpxAddressTable", "IPX \u4F4D\u5740"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.ST506IDE", "ST506 IDE"
        }, {
            "ColumnName.Alert_On_LAN_SettingsTable.RetryInterval", "\u91CD\u65B0\u50B3\u8F38\u6642\u9593\u9593\u9694"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.SRAM", "SRAM"
        }, {
            "ColumnName.SmisRemoteServiceAccessPointTable.AccessName", "\u540D\u7A31"
        }, {
            "ColumnName.RAID_ControllersTable.Clustering", "\u53E2\u96C6\u5316"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.ST506CAM_II", "ST506 CAM-II"
        }, {
            "ColumnName.FirmwareTable.Description", "\u8AAA\u660E"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.PROF", "Professional"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_SYSTEM_TIMER", "ISA \u7CFB\u7D71\u8A08\u6642\u5668"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_START.BOOT", "\u555F\u52D5"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.SOLARIS", "SOLARIS"
        }, {
            "TableName.TWGManagedObjectTable", "\u7CFB\u7D71"
        }, {
            "ColumnValue.TWGScsiAdapterTable.CHS.IN_HARDWARE", "IN_HARDWARE"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_RTC", "RTC \u7CFB\u7D71"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_SCSI_CONTROLLER", "SCSI \u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VISTAH", "Home Premium \u6216 Home Basic"
        }, {
            "ColumnName.TWGSoftwareTable.PROGRAM_TITLE", "\u7A0B\u5F0F\u6A19\u984C"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VISTAB", "Enterprise\u3001Ultimate \u6216 Business"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.NTFS", "NTFS"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGVideoTable", "\u540C\u4E00\u8996\u8A0A\u5C6C\u6027\u7684\u7686\u70BA True"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_PRIMARY", "\u4E3B\u8981\u4F5C\u696D\u7CFB\u7D71"
        }, {
            "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.ESDI", "ESDI"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.84KEY", "84/85 \u9375\u4E4B\u589E\u5F37\u578B\u9375\u76E4"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_DMA_CONTROLLER", "ISA DMA \u63A7\u5236\u5668"
        }, {
            "ColumnName.TWGScsiAdapterTable.SCATTER_GATHER", "\u5206\u6563/\u96C6\u4E2D"
        }, {
            "ColumnName.TWGProcessorTable.EXTERNAL_CACHE", "\u5916\u90E8\u8655\u7406\u5668\u5FEB\u53D6"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_SCSI", "SCSI \u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.OS2", "OS2"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.MessageFormat", "\u8A0A\u606F\u683C\u5F0F"
        }, {
            "ColumnValue.TWGDiskTable.DISK_TYPE.OPTICALFLOPPY", "OPTICALFLOPPY"
        }, {
            "ColumnValue.TWGPointingDeviceTable.HANDEDNESS.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnName.TWGProcessorTable.MAXIMUM_SPEED", "\u7CFB\u7D71\u6700\u9AD8\u901F\u5EA6 (MHz)"
        }, {
            "ColumnName.TWGVideoTable.COLORS", "\u986F\u793A\u7684\u984F\u8272\u6578\u76EE"
        }, {
            "ColumnName.TWGManagedObjectTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.MFS", "MFS"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnName.TWGIdeDeviceTable.PRODUCT_ID", "\u7522\u54C1 ID"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.FAT32", "FAT32"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.POWERPC604", "POWERPC604"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.POWERPC603", "POWERPC603"
        }, {
            "ColumnValue.TWGScsiAdapterTable.SCB_COMMANDS.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.POWERPC601", "POWERPC601"
        }, {
            "TableName.Serial_Number_InformationTable", "\u5E8F\u865F"
        }, {
            "ColumnName.TWGIpAddressTable.SUBNET_MASK", "IP \u5B50\u7DB2\u8DEF\u906E\u7F69"
        }, {
            "ColumnName.TWGScsiDeviceTable.PRODUCT_REVISION_LEVEL", "\u4FEE\u8A02\u7248\u6B21"
        }, {
            "ColumnName.RAID_ControllersTable.Slot", "\u63D2\u69FD"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.RIMM", "RIMM"
        }, {
            "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.TAPE", "\u78C1\u5E36"
        }, {
            "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.ARRAY", "\u9663\u5217"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.Bus", "\u532F\u6D41\u6392"
        }, {
            "ColumnName.TWGPciDeviceTable.CACHE_LINE_SIZE", "\u5FEB\u53D6\u884C\u5927\u5C0F"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.HD_CTRL", "ESDI/IDE/ATA \u786C\u789F CTRL"
        }, {
            "ColumnName.Alert_On_LAN_SettingsTable.TimeoutInterval", "\u76E3\u8996\u5668\u6642\u9593\u9593\u9694"
        }, {
            "ColumnName.RAID_EnclosuresTable.FirmwareLevel", "\u97CC\u9AD4\u5C64\u6B21"
        }, {
            "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.CHANGER", "CHANGER"
        }, {
            "ColumnName.CacheTable.DeviceID", "\u6307\u5B9A\u63D2\u69FD"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.EE64", "\u4F01\u696D\u7248\uFF0C64 \u4F4D\u5143"
        }, {
            "ColumnName.TWGSystemUserTable.CELLULAR_PHONE", "\u884C\u52D5\u96FB\u8A71"
        }, {
            "ColumnName.FirmwareTable.BuildNumber", "\u5EFA\u7F6E ID"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PS2_MOUSE", "Microsoft PS/2 \u6ED1\u9F20"
        }, {
            "ColumnName.TWGWindowsNetworkIdTable.REG_ORGANIZATION", "\u767B\u9304\u4E4B\u7D44\u7E54"
        }, {
            "ColumnName.TWGLogicalDriveTable.DRIVE_FREE_SIZE_KB", "\u5269\u9918\u53EF\u7528\u7A7A\u9593 (KB)"
        }, {
            "TableName.TWGComponentIdTable", "\u5143\u4EF6 ID"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGSnaAddressTable", "\u540C\u4E00\u4F4D\u5740\u7684\u7686\u70BA True"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.EISA_DMA_CTRL", "EISA DMA \u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS8UL64", "SuSE SLES 8\uFF08\u7531 United Linux 1.0 \u652F\u63F4\uFF09(ia64)"
        }, {
            "ColumnName.TWGIpAddressTable.IP_DOMAIN", "IP \u7DB2\u57DF\u540D\u7A31"
        }, {
            "ColumnName.TWGScsiDeviceTable.VENDOR_ID", "\u5EE0\u5546 ID"
        }, {
            "TableName.TWGPointingDeviceTable", "\u6307\u6A19\u88DD\u7F6E"
        }, {
            "ColumnName.RAID_Disk_DrivesTable.I_Capacity", "\u5BB9\u91CF (MB)"
        }, {
            "ColumnName.TWGSnmpMib2Table.SYSLOCATION", "\u7CFB\u7D71\u4F4D\u7F6E"
        }, {
            "ColumnName.TWGSnmpTrapDestinationTable.ADDRESS", "\u4F4D\u5740"
        }, {
            "ColumnName.TWGSnmpMib2Table.ENGINE_ID", "\u5F15\u64CE ID"
        }, {
            "ColumnName.Personalized_DataTable.PersonalizedLabel5", "\u6A19\u7C645"
        }, {
            "ColumnName.TWGParallelPortTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.Personalized_DataTable.PersonalizedLabel4", "\u6A19\u7C644"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.UNIXWARE", "UNIXWARE"
        }, {
            "ColumnName.Personalized_DataTable.PersonalizedLabel3", "\u6A19\u7C643"
        }, {
            "ColumnName.Personalized_DataTable.PersonalizedLabel2", "\u6A19\u7C642"
        }, {
            "TableName.TWGSnmpUsersTable", "SNMP \u4F7F\u7528\u8005"
        }, {
            "ColumnName.Personalized_DataTable.PersonalizedLabel1", "\u6A19\u7C641"
        }, {
            "ColumnName.SNMP_Agent_ConfigurationTable.TrapDestinationAddress", "\u8A2D\u9677\u76EE\u7684\u5730"
        }, {
            "ColumnName.TWGWindowsNetworkIdTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.TWGSnmpMib2Table.SYSCONTACT", "\u7CFB\u7D71\u806F\u7D61\u4EBA"
        }, {
            "ColumnValue.TWGScsiAdapterTable.SCB_COMMANDS.SUPPORTED", "\u652F\u63F4"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELCL49", "Red Hat Enterprise Linux Client 4.9 \u7248"
        }, {
            "TableName.TWGSnmpTrapDestinationTable", "SNMP \u8A2D\u9677\u76EE\u7684\u5730"
        }, {
            "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.TAPE", "\u78C1\u5E36"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.AUTHENTICATION.T", "True"
        }, {
            "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.CDROM", "CDROM"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_EISA", "PCI/EISA \u6A4B\u63A5\u5668"
        }, {
            "ColumnName.TWGIpAddressTable.IP_HOSTNAME", "IP \u4E3B\u6A5F\u540D\u7A31"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_INPUT_PEN", "\u5149\u7B46\u8F38\u5165"
        }, {
            "TableName.TWGPhysicalContainerGlobalTable", "\u5BE6\u9AD4\u7BC4\u570D"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_MSD_CONTROLLER", "\u5176\u4ED6\u63A7\u5236\u5668"
        }, {
            "ColumnName.TWGPciDeviceTable.MANUFACTURER", "\u88FD\u9020\u5546"
        }, {
            "ColumnName.TWGLogicalMemoryTable.BASE_MEMORY_KB", "\u5DF2\u5B89\u88DD\u7684\u57FA\u672C\u8A18\u61B6\u9AD4 (KB)"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.AUTHENTICATION.F", "False"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.SPARC", "SPARC"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.ESDI", "ESDI"
        }, {
            "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.PROCESSOR", "\u8655\u7406\u5668"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.DIP", "DIP"
        }, {
            "ColumnValue.TWGScsiAdapterTable.HOST_BUS.ISA", "ISA"
        }, {
            "ColumnName.TWGScsiAdapterTable.SCSI_ADAPTER_INDEX", "SCSI \u914D\u63A5\u5361\u7D22\u5F15"
        }, {
            "ColumnName.TWGProcessorTable.PROCESSOR_SERIAL", "\u8655\u7406\u5668\u5E8F\u865F"
        }, {
            "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.SCSI_II", "SCSI-II"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.84KEY_DBCS", "84/85 \u9375\u4E4B\u4E8C\u4F4D\u5143\u7D44\u5B57\u5143\u96C6\u9375\u76E4"
        }, {
            "ColumnName.AssetIDTable.LastInventoried", "\u524D\u6B21\u914D\u5099\u76E4\u9EDE\u65E5\u671F"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_SYSTEM_PERIPHERAL", "\u5176\u4ED6\u9031\u908A\u88DD\u7F6E"
        }, {
            "TableName.SmisRemoteServiceAccessPointTable", "SMI-S \u9060\u7AEF\u670D\u52D9\u5B58\u53D6\u9EDE"
        }, {
            "ColumnName.RAID_Disk_DrivesTable.ChannelID", "\u901A\u9053 ID"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.IPFORWARD", "IP \u8F49\u905E"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS8UL32", "SuSE SLES 8\uFF08\u7531 United Linux 1.0 \u652F\u63F4\uFF09(i586)"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGIdeAdapterTable", "\u540C\u4E00\u914D\u63A5\u5361\u7684\u7686\u70BA True"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.BIOSVersion", "BIOS \u7248\u672C"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.DriverVersion", "\u9A45\u52D5\u7A0B\u5F0F\u7248\u672C"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_FIREWIRE", "\u706B\u7DDA (Firewire)"
        }, {
            "TableName.TWGOnBoardDeviceTable", "\u4E3B\u6A5F\u677F\u4E0A\u7684\u88DD\u7F6E"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.255", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.VMWARE", "VMware"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.SERIAL_MOUSE", "Microsoft \u5E8F\u5217\u6ED1\u9F20"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnName.TWGSASAdapterTable.FirmwareVersion", "\u97CC\u9AD4\u7248\u672C"
        }, {
            "TableName.TWGPciDeviceTable", "PCI \u88DD\u7F6E"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.LANGDRV", "\u8A9E\u8A00"
        }, {
            "TableName.RAID_EnclosuresTable", "RAID \u5916\u6BBC"
        }, {
            "ColumnName.TWGMotherboardTable.PRODUCT", "\u7522\u54C1"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.CYRIX", "CYRIX"
        }, {
            "ColumnName.TWGNetworkAdapterTable.LAN_OWNER", "\u865B\u64EC LAN \u64C1\u6709\u8005"
        }, {
            "ColumnName.TWGScsiDeviceTable.PRODUCT_ID", "\u7522\u54C1 ID"
        }, {
            "ColumnName.TWGDiskTable.MDISK_LINUX_STATE", "DASD \u72C0\u614B"
        }, {
            "ColumnValue.TWGIdeDeviceTable.MEDIA_STATUS.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGDiskTable.DISK_REMOVABLE_MEDIA.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGIdeDeviceTable.MEDIA_STATUS.PRESENT", "\u986F\u793A"
        }, {
            "ColumnName.TWGIdeDeviceTable.DEVICE_TYPE", "\u88DD\u7F6E\u985E\u578B"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.NOTIFY_TYPE.T", "\u8A2D\u9677"
        }, {
            "ColumnName.RAID_Disk_DrivesTable.Firmware", "\u97CC\u9AD4"
        }, {
            "TableName.IBM_UM_ServicesTable", "\u4EE3\u7406\u7AD9"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EISA_BRIDGE", "EISA \u6A4B\u63A5\u5668"
        }, {
            "ColumnName.TWGComponentIdTable.UUID", "UUID"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.NOTIFY_TYPE.I", "\u901A\u77E5"
        }, {
            "ColumnValue.TWGDiskTable.DISK_TYPE.CDROM", "CDROM"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_VERSION", "\u7248\u672C"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.LINEARFRAME", "LINEARFRAME"
        }, {
            "ColumnName.TWGParallelPortTable.LOGICAL_NAME", "\u908F\u8F2F\u540D\u7A31"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.SVGA", "SVGA"
        }, {
            "TableName.TWGSystemLocationTable", "\u7CFB\u7D71\u4F4D\u7F6E"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.FLOP_CTRL", "\u6A19\u6E96 PC \u8EDF\u789F CTRL"
        }, {
            "TableName.TWGPartitionTable", "\u5206\u5272\u5340"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.SCOUNIX", "SCOUNIX"
        }, {
            "FilterTWGOperatingSystemWindowsXP", "\u914D\u6709 Windows XP \u7684\u7CFB\u7D71"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_INPUT_CONTROLLER", "\u5176\u4ED6\u8F38\u5165\u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.SCSI", "SCSI"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.AMDATHLONXP", "AMDATHLONXP"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_MAJ_VER", "\u4E3B\u8981\u7248\u672C"
        }, {
            "ColumnName.TWGPrinterTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.Is_Remote_Mgmt_Enabled", "\u662F\u5426\u5DF2\u555F\u7528\u9060\u7AEF\u7BA1\u7406\uFF1F"
        }, {
            "ColumnName.FirmwareTable.Version", "\u7248\u672C"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_OTHER", "\u5176\u4ED6\u5927\u578B\u5132\u5B58\u9AD4\u63A7\u5236\u5668"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.ConfigName", "\u914D\u7F6E\u540D\u7A31"
        }, {
            "ColumnValue.TWGDiskTable.DISK_TYPE.OPTICALROM", "OPTICALROM"
        }, {
            "ColumnName.TWGLogicalMemoryTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.PARISC", "PARISC"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_MOUSE_CONTROLLER", "\u6ED1\u9F20\u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGVirtualComputerSystemTable.VIRTUAL_MODE.XC", "XC"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.CDRAM", "CDRAM"
        }, {
            "ColumnName.TWGDiskTable.DISK_MANUFACTURER", "\u88FD\u9020\u5546"
        }, {
            "ColumnValue.TWGVirtualComputerSystemTable.VIRTUAL_MODE.XA", "XA"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.DATACE64", "\u8CC7\u6599\u4E2D\u5FC3\u4F3A\u670D\u5668\uFF0C64 \u4F4D\u5143"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.ST506CAM_I", "ST506 CAM-I"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.MCA_BRIDGE", "MCA \u532F\u6D41\u6392\u6839\u7BC0\u9EDE"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.EPROM", "EPROM"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINXP", "Windows XP"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGDiskTable.DISK_REMOVABLE_MEDIA.FALSE", "FALSE"
        }, {
            "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.DSP", "DSP"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_KEYBOARD_CONTROLLER", "\u9375\u76E4\u63A7\u5236\u5668"
        }, {
            "ColumnName.TWGVirtualComputerSystemTable.ID", "ID"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_LOCATION.SLOT", "\u63D2\u69FD"
        }, {
            "ColumnValue.TWGOnBoardDeviceTable.DEVICE_STATUS.ENABLED", "\u555F\u7528"
        }, {
            "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnName.TWGSystemUserTable.DEPT_NUMBER", "\u90E8\u9580\u865F\u78BC"
        }, {
            "ColumnValue.TWGScsiAdapterTable.LOCATION.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ADVANCED", "\u9032\u968E\u4F3A\u670D\u5668"
        }, {
            "ColumnName.TWGVirtualComputerSystemTable.MEMORY_ADDRESSING_TYPE", "\u8A18\u61B6\u9AD4\u5B9A\u5740\u985E\u578B"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELEST3", "Red Hat Enterprise Linux ES 3 \u7248 (Taroon Update 3)"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EISA_PIC", "EISA PIC\uFF088259 \u76F8\u5BB9\u5F0F\uFF09"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_FDDI", "FDDI \u63A7\u5236\u5668"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_REG_OWN", "\u767B\u9304\u4E4B\u64C1\u6709\u8005"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.SFS", "SFS"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.Slot", "\u63D2\u69FD"
        }, {
            "ColumnName.TWGSnmpMib2Table.SYSUPTIME", "\u7CFB\u7D71\u5DF2\u57F7\u884C\u6642\u9593"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.HeartBeatsEnabled", "\u5DF2\u555F\u7528\u6D3B\u52D5\u8A0A\u865F"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_PRODUCT_ID", "\u7522\u54C1 ID"
        }, {
            "ColumnValue.TWGManagedObjectTable.STATE.ONLINEERR", "\u4E0A\u7DDA\uFF08\u932F\u8AA4\uFF09"
        }, {
            "ColumnValue.TWGSnmpMib2Table.AUTH_TRAP_ENABLE.T", "True"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.9", "\u5B50\u4E3B\u6A5F\u677F"
        }, {
            "ColumnName.RAID_EnclosuresTable.I_SerialNumber", "\u5E8F\u865F"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.8", "\u8A18\u61B6\u9AD4\u6A21\u7D44"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.7", "I/O \u6A21\u7D44"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.6", "\u8655\u7406\u5668\u6A21\u7D44"
        }, {
            "ColumnName.TWGPciDeviceTable.MIN_GNT", "GNT \u6700\u5C0F\u503C"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.5", "\u7CFB\u7D71\u7BA1\u7406\u6A21\u7D44"
        }, {
            "ColumnValue.TWGPointingDeviceTable.INTERFACE.BUS", "BUS"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.4", "\u9023\u7DDA\u4EA4\u63DB\u5668"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.3", "\u4F3A\u670D\u5668\u5200\u92D2"
        }, {
            "ColumnValue.TWGDiskTable.DISK_MEDIA_LOADED.FALSE", "FALSE"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.2", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.VXFS", "VXFS"
        }, {
            "ColumnValue.TWGMotherboardTable.HOSTING_BOARD.TRUE", "True"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.1", "\u4E0D\u660E"
        }, {
            "ColumnName.TWGSystemLocationTable.ZIPCODE", "\u90F5\u905E\u5340\u865F"
        }, {
            "ColumnName.TWGScsiAdapterTable.PUN", "PUN"
        }, {
            "ColumnValue.TWGSnmpMib2Table.AUTH_TRAP_ENABLE.F", "False"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_COMM_PORT_GENERIC_XT", "\u76F8\u5BB9\u65BC XT \u7684\u4E00\u822C\u6A5F\u5668"
        }, {
            "ColumnValue.TWGPointingDeviceTable.INTERFACE.HPHIL", "HPHIL"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.FEPROM", "FEPROM"
        }, {
            "ColumnName.Port_ConnectorsTable.ConnectorType", "\u63A5\u982D\u985E\u578B"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.PENTIUMPRO", "PENTIUMPRO"
        }, {
            "ColumnName.System_SlotsTable.ConnectorType", "\u63D2\u69FD\u985E\u578B"
        }, {
            "ColumnName.TWGProcessorTable.FAMILY", "\u8655\u7406\u5668\u7CFB\u5217"
        }, {
            "ColumnValue.TWGManagedObjectTable.STATE.UNLICENSED", "\u672A\u7D93\u6388\u6B0A"
        }, {
            "ColumnName.Serial_Number_InformationTable.Manufacturer", "\u88FD\u9020\u5546"
        }, {
            "ColumnName.TWGScsiAdapterTable.ADAPTER_TYPE", "\u914D\u63A5\u5361\u985E\u578B"
        }, {
            "ColumnName.System_SlotsTable.PMESignal", "\u652F\u63F4 PME \u4FE1\u865F"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.99", "Sbus IEEE 1396-1993 32 \u4F4D\u5143"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_MEMORY_CONTROLLER", "\u5176\u4ED6 RAM \u63A7\u5236\u5668"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.98", "PCI-X"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.97", "Mini-jack"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.96", "\u4E3B\u6A5F\u677F\u5167\u5EFA\u97F3\u97FF\u63A5\u982D"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.95", "68 \u63D2\u8173\u96D9\u6392\u8173"
        }, {
            "ColumnName.TWGManagedObjectTable.FIRST_ATTEMPT", "\u7B2C\u4E00\u6B21\u5617\u8A66\u914D\u5099\u76E4\u9EDE\u66F4\u65B0"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.94", "50 \u63D2\u8173\u96D9\u6392\u8173"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.93", "25 \u63D2\u8173\u96D9\u6392\u8173"
        }, {
            "FilterTWGOperatingSystemWindows2003", "\u914D\u6709 Windows Server 2003 \u7684\u7CFB\u7D71"
        }, {
            "ColumnName.TWGOnBoardDeviceTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.92", "9 \u63D2\u8173\u96D9\u6392\u8173"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.NodeWWN", "\u7BC0\u9EDE WWN"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.91", "\u4E3B\u6A5F\u677F\u5167\u5EFA\u8EDF\u789F\u63A5\u982D"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.90", "\u4E3B\u6A5F\u677F\u5167\u5EFA IDE \u63A5\u982D"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGParallelPortTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u57E0\u5747\u70BA True"
        }, {
            "FilterTWGOperatingSystemWindows2000", "\u914D\u6709 Windows 2000 \u7684\u7CFB\u7D71"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.ADV_INT_CTRL", "APIC"
        }, {
            "ColumnName.Alert_On_LAN_SettingsTable.Enabled", "\u786C\u9AD4\u5DF2\u555F\u7528"
        }, {
            "TableName.TWGSystemBiosTable", "\u7CFB\u7D71 BIOS"
        }, {
            "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.ETHERNET", "\u4E59\u592A\u7DB2\u8DEF"
        }, {
            "TableName.TWGNetworkAdapterTable", "\u7DB2\u8DEF\u5361"
        }, {
            "ColumnValue.TWGFibreChannelAdapterTable.BootStatus.E", "\u555F\u7528"
        }, {
            "ColumnValue.TWGFibreChannelAdapterTable.BootStatus.D", "\u505C\u7528"
        }, {
            "ColumnName.TWGWindowsNetworkIdTable.REG_PRODUCT_ID", "\u767B\u9304\u4E4B\u7522\u54C1 ID"
        }, {
            "ColumnName.TWGNetworkAdapterTable.ADAPTER_TYPE", "\u985E\u578B"
        }, {
            "TableName.TWGMotherboardTable", "\u57FA\u677F"
        }, {
            "ColumnName.TWGSystemUserTable.MIDDLE_NAME", "\u4E2D\u9593\u540D"
        }, {
            "ColumnName.Port_ConnectorsTable.Tag", "\u6A19\u7C64"
        }, {
            "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.SCSI_III", "SCSI-III"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGScsiAdapterTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u914D\u63A5\u5361\u5747\u70BA True"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.89", "\u5FAA\u74B0\u5F0F"
        }, {
            "ColumnName.TWGSASAdapterTable.PortWWN", "\u57E0 WWN"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.88", "SSA SCSI"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.87", "PC-98Full"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.86", "PC-98Note"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.85", "PC-H98"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.84", "PC-98Hireso"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.83", "PC-98"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.82", "AGP4X"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX254", "VMware ESX Server 2.5.4"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.AMDSEMPRON", "AMDSEMPRON"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.81", "AGP2X"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX253", "VMware ESX Server 2.5.3"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.80", "PCI-66MHZ"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX252", "VMware ESX Server 2.5.2"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX251", "VMware ESX Server 2.5.1"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.O", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_NUBUS", "PCI/NUBUS \u6A4B\u63A5\u5668"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.8514A", "8514A"
        }, {
            "ColumnName.TWGDiskTable.MDISK_DEV_NUM", "\u908F\u8F2F\u88DD\u7F6E\u865F\u78BC"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.ZIP", "ZIP"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.A", "\u4EFB\u4F55"
        }, {
            "ColumnName.TWGDiskTable.MDISK_LINUX_STATE.ACTIVE", "\u4F5C\u7528\u4E2D"
        }, {
            "ColumnName.TWGSnmpTrapDestinationTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.79", "\u5C08\u6709 I/O \u64F4\u5145\u63D2\u69FD"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.78", "\u5C08\u6709\u8A18\u61B6\u5361\u63D2\u69FD"
        }, {
            "ColumnName.AssetIDTable.Name", "\u7CFB\u7D71\u540D\u7A31"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.77", "\u5C08\u6709\u8655\u7406\u5668\u5361\u63D2\u69FD"
        }, {
            "ColumnName.TWGPciDeviceTable.INTERRUPT_PIN", "\u5C94\u65B7\u63D2\u8173"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.76", "\u5C08\u6709"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_IPI_CONTROLLER", "IPI \u63A7\u5236\u5668"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.75", "VME64"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.74", "VME \u532F\u6D41\u6392"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.73", "AGP"
        }, {
            "ColumnName.TWGPciDeviceTable.COMMAND_REGISTER", "\u6307\u4EE4\u767B\u9304"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.72", "ADB"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.71", "\u532F\u6D41\u6392\u6ED1\u9F20"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.3", "\u4F7F\u7528\u8005\u578B\u7684\u5B89\u5168\u6A21\u5F0F (USM)"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.70", "Mini-Centronics Type-26"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.2", "SNMPv2c"
        }, {
            "ColumnName.Serial_Number_InformationTable.SerialNumberLong", "\u5E8F\u865F"
        }, {
            "ColumnValue.TWGSnmpTrapDestinationTable.SECURITY_MODEL.1", "SNMPv1"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.DeviceID", "\u88DD\u7F6EID"
        }, {
            "ColumnValue.TWGMotherboardTable.REMOVABLE.TRUE", "True"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.EGA", "EGA"
        }, {
            "ColumnName.TWGComponentIdTable.VERSION", "\u7248\u672C"
        }, {
            "ColumnName.TWGDevDriverTable.VERSION", "\u7248\u672C"
        }, {
            "ColumnName.TWGVideoTable.VIDEO_MEMORY_KB", "\u8A18\u61B6\u9AD4\u5BB9\u91CF (KB)"
        }, {
            "ColumnValue.TWGDiskTable.DISK_MEDIA_LOADED.TRUE", "TRUE"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_STATUS.ACTIVE", "\u4F5C\u7528\u4E2D"
        }, {
            "ColumnName.TWGPciDeviceTable.BIST", "\u5167\u5EFA\u81EA\u884C\u6E2C\u8A66"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SERVER", "\u4F3A\u670D\u5668"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.WIN_KBD", "Microsoft Windows \u00AE \u9375\u76E4"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.69", "Mini-Centronics Type-20"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.68", "Mini-Centronics Type-14"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.67", "Mini-Centronics"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.66", "Centronics"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.65", "NuBus"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.64", "Access.bus"
        }, {
            "ColumnName.AssetIDTable.ProductName", "\u7522\u54C1\u540D\u7A31"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.63", "HP-HIL"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.62", "\u7D05\u5916\u7DDA"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.61", "PS/2"
        }, {
            "ColumnName.TWGNetworkAdapterTable.CANONICAL_ADDRESS", "\u6B63\u898F\uFF08\u8A18\u865F\u74B0\uFF09\u6216\u975E\u6B63\u898F\uFF08\u4E59\u592A\u7DB2\u8DEF\uFF09MAC \u4F4D\u5740"
        }, {
            "ColumnValue.TWGRegionalTable.PLUSMINUS.PLUS", "\u6B63"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.60", "Micro-DIN"
        }, {
            "ColumnName.TWGScsiAdapterTable.BUS_TYPE", "\u532F\u6D41\u6392\u985E\u578B"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_SSA", "SSA"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.LegacyPollTimeValue", "\u820A\u578B\u8F2A\u5FAA\u6642\u9593\u503C"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_REG_ORG", "\u767B\u9304\u4E4B\u7D44\u7E54"
        }, {
            "ColumnName.TWGMotherboardTable.ASSETTAG", "\u8CC7\u7522\u6A19\u7C64"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGSystemUserTable", "\u540C\u4E00\u8CC7\u6E90\u7684\u7686\u70BA True"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_REVISION", "\u4FEE\u8A02\uFF08\u5EFA\u7F6E\u5C64\u6B21\u3001Service Pack\uFF09"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_PRE_REV_20", "PCI v1.x \u88DD\u7F6E"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_PRIMARY.TRUE", "TRUE"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_BRIDGE_CONTROLLER", "\u5176\u4ED6\u6A4B\u63A5\u5668"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.PPP", "PPP"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.59", "Mini-DIN"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.58", "DIN"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.57", "GBIC"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.56", "HSSDC\uFF086 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.55", "HIPPI"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.54", "IEEE 1394"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.53", "USB"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.SPEAKER", "PC \u5587\u53ED"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.52", "CardBus"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.51", "ZV \u57E0"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.50", "PCMCIA Type III"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGPciDeviceTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u88DD\u7F6E\u5747\u70BA True"
        }, {
            "ColumnName.TWGSystemUserTable.TITLE", "\u5DE5\u4F5C\u8077\u7A31"
        }, {
            "FilterTWGOperatingSystemWindowsNT", "Windows NT \u7CFB\u7D71"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.EISA_INT_CTRL", "EISA \u5C94\u65B7\u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.ITANIUM", "ITANIUM"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.OS400", "I5OS"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.WINDOWS_NT", "WINDOWS NT"
        }, {
            "ColumnName.TWGSoftwareTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.IBM_5576_002", "IBM 5576 002/003"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.IBM_5576_001", "IBM 5576 001"
        }, {
            "ColumnName.TWGIpAddressTable.IP_ADDRESS", "IP \u4F4D\u5740"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.CIRRUS_PCMCIA", "1irrus CL-PD6720 \u76F8\u5BB9\u5F0F PCMCIA \u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.88KEY", "88/89 \u9375\u4E4B\u589E\u5F37\u578B\u9375\u76E4"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGLogicalDriveTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u78C1\u789F\u6A5F\u5747\u70BA True"
        }, {
            "ColumnName.TWGRegionalTable.LOCALE", "\u8A9E\u8A00\u74B0\u5883"
        }, {
            "ColumnName.TWGPointingDeviceTable.INTERFACE", "\u4ECB\u9762\u985E\u578B"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.49", "PCMCIA Type II"
        }, {
            "TableName.Alert_On_LAN_SettingsTable", "Alert On LAN \u8A2D\u5B9A"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.48", "PCMCIA Type I"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGSystemUserTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u4F7F\u7528\u8005\u5747\u70BA True"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.47", "PCMCIA"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.FFS", "FFS"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.46", "VESA"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_DISTRO_VER", "\u767C\u884C\u7248\u672C"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.45", "EISA"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.44", "ISA"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.43", "PCI"
        }, {
            "ColumnName.TWGNetworkAdapterTable.MAC_ADDRESS", "MAC \u4F4D\u5740"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.42", "Apple GeoPort"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.41", "Apple AUI"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX213", "VMware ESX Server 2.1.3"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.40", "Fiber MIC"
        }, {
            "ColumnName.TWGPartitionTable.PARTITION_NAME", "\u540D\u7A31\uFF08\u5373\u78C1\u789F\u6A5F\u5B57\u6BCD\uFF09"
        }, {
            "ColumnName.TWGScsiDeviceTable.UNIT_STATUS", "\u88DD\u7F6E\u72C0\u614B"
        }, {
            "ColumnName.TWGRegionalTable.DAYLIGHT", "\u7BC0\u7D04\u65E5\u5149"
        }, {
            "ColumnName.TWGPartitionTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.TWGDiskTable.MDISK_OWNER_DEV_NUM", "\u64C1\u6709\u8005\u88DD\u7F6E\u865F\u78BC"
        }, {
            "ColumnName.TWGMotherboardTable.MANUFACTURER", "\u88FD\u9020\u5546"
        }, {
            "ColumnValue.TWGPointingDeviceTable.INTERFACE.BUSDB9", "BUSDB9"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGPartitionTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u5206\u5272\u5340\u5747\u70BA True"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.39", "RJ45"
        }, {
            "ColumnName.TWGSerialPortTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.38", "RJ11"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_SOFTLOCK", "NEC Softlock"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.37", "BNC"
        }, {
            "ColumnName.TWGSnmpTrapDestinationTable.SECURITY_NAME", "\u5B89\u5168\u540D\u7A31"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.36", "UPT \u7A2E\u985E 5"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.35", "UPT \u7A2E\u985E 4"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.34", "UPT \u7A2E\u985E 3"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.33", "AUI"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.32", "IEEE-488"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.31", "X.21"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.30", "V.35"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.ESX202", "VMware ESX Server 2.0.2"
        }, {
            "ColumnName.TWGProcessorTable.BASE_CPU", "\u57FA\u790E CPU"
        }, {
            "ColumnName.Lease_InformationTable.LeaseEndDate", "\u79DF\u8CC3\u7D50\u675F\u65E5\u671F"
        }, {
            "ColumnName.TWGSystemUserTable.EMPLOYEE_ID", "\u54E1\u5DE5 ID"
        }, {
            "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.FLOPPY", "\u8EDF\u789F"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES9x86", "SUSE LINUX Enterprise Server 9 (x86_64)"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINNT", "Windows NT"
        }, {
            "ColumnValue.TWGPointingDeviceTable.INTERFACE.USB", "USB"
        }, {
            "ColumnName.TWGSnmpUsersTable.AUTH_PROTOCOL", "\u9451\u5225\u901A\u8A0A\u5354\u5B9A"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.29", "RS-449"
        }, {
            "ColumnName.TWGKeyboardTable.TYPEMATIC_DELAY", "\u91CD\u8907\u5EF6\u9072\uFF08\u6BEB\u79D2\uFF09"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.28", "RS-485"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.27", "RS-423"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MULTIMEDIA_AUDIO", "\u97F3\u6548\u88DD\u7F6E"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.26", "RS-422"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.25", "RS-232C"
        }, {
            "ColumnName.TWGSnmpTrapDestinationTable.TRAP_DEST_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.24", "DB-36"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.23", "DB-25"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.22", "DB-15"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.Index", "\u7D22\u5F15"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.GIGABITETHERNET", "\u5341\u5104\u4F4D\u5143\u4E59\u592A\u7DB2\u8DEF"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.21", "DB-9"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.20", "ATA/66"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.PRINTDRV", "\u5370\u8868\u6A5F"
        }, {
            "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.ST506CAM_II", "ST506 CAM-II"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.NETDRV", "\u7DB2\u8DEF"
        }, {
            "ColumnName.TWGScsiAdapterTable.MAX_CDB_LENGTH", "CDB \u6700\u5927\u9577\u5EA6"
        }, {
            "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.DASD", "DASD"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.DestinationIsAckCapable", "\u76EE\u7684\u5730\u5177\u5099\u8A8D\u53EF\u80FD\u529B"
        }, {
            "ColumnValue.TWGScsiAdapterTable.IO_ACCESS.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.RAID_ControllersTable.CacheBatteryStatus.5", "\u6BC0\u640D"
        }, {
            "ColumnValue.RAID_ControllersTable.CacheBatteryStatus.4", "\u53D6\u4EE3"
        }, {
            "ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.RAID_ControllersTable.CacheBatteryStatus.3", "\u6B63\u5E38"
        }, {
            "ColumnValue.RAID_ControllersTable.CacheBatteryStatus.2", "\u672A\u5B89\u88DD"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.DRIVER", "\u4E00\u822C\u9A45\u52D5\u7A0B\u5F0F"
        }, {
            "ColumnValue.RAID_ControllersTable.CacheBatteryStatus.1", "\u672A\u652F\u63F4"
        }, {
            "ColumnName.TWGIpAddressTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS8S390", "SuSE SLES 8 (S/390)"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.19", "ATA-3"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.18", "ATA-2"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.XGA", "XGA"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.17", "ATA 2-1/2 \u82F1\u540B\uFF0844 \u63D2\u8173\uFF09"
        }, {
            "ColumnName.TWGVideoTable.VIDEO_BIOS_VERSION", "\u8996\u8A0A BIOS \u7248\u672C"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.16", "ATA 3-1/2 \u82F1\u540B\uFF0840 \u63D2\u8173\uFF09"
        }, {
            "ColumnName.TWGMemoryModuleTable.SOCKET_NAME", "Socket \u540D\u7A31"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.15", "SCSI Fibre Channel BNC"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.14", "SCSI Fibre Channel SCA-II\uFF0820 \u63D2\u8173\uFF09"
        }, {
            "ColumnName.TWGSnmpMib2Table.SYSDESCR", "\u7CFB\u7D71\u8AAA\u660E"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.13", "SCSI Fibre Channel SCA-II\uFF0840 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.12", "SCSI Fibre Channel\uFF08\u5149\u7E96\uFF09"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.11", "SCSI Fibre Channel\uFF08DB-9, \u9285\uFF09"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINME", "Windows Me"
        }, {
            "ColumnName.RAID_EnclosuresTable.DeviceID", "\u88DD\u7F6E ID"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.10", "SCSI SCA-II\uFF0880 \u63D2\u8173\uFF09"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.ASFEnabled", "\u5DF2\u555F\u7528 ASF"
        }, {
            "ColumnName.RAID_Disk_DrivesTable.I_Model", "\u578B\u865F"
        }, {
            "ColumnValue.TWGProcessorTable.INTERNAL_CACHE.DISABLED", "\u505C\u7528"
        }, {
            "ColumnName.TWGSystemUserTable.DIVISION", "\u4E8B\u696D\u8655"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u914D\u63A5\u5361\u5747\u70BA True"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.HGC", "HGC"
        }, {
            "ColumnName.TWGScsiDeviceTable.ANSI_LEVEL_SUPPORTED", "ANSI \u652F\u63F4\u5C64\u6B21"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.OnlySendsFixedMessage", "\u50C5\u50B3\u9001\u56FA\u5B9A\u7684\u8A0A\u606F"
        }, {
            "ColumnName.AssetIDTable.PurchaseDate", "\u63A1\u8CFC\u65E5\u671F"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_PRIMARY.FALSE", "FALSE"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.AT_INT_CTRL", "AT \u5C94\u65B7\u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.MCGA", "MCGA"
        }, {
            "ColumnValue.TWGIdeDeviceTable.MEDIA_STATUS.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_BIOS", "PnP BIOS"
        }, {
            "ColumnName.TWGSystemUserTable.WORK_PHONE", "\u516C\u53F8\u96FB\u8A71"
        }, {
            "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.CDROM", "CDROM"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.161", "8251 FIFO \u76F8\u5BB9"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.160", "8251 \u76F8\u5BB9"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.EISA_BRIDGE", "EISA \u532F\u6D41\u6392\u6839\u7BC0\u9EDE"
        }, {
            "ColumnName.SmisRemoteServiceAccessPointTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS4N", "Red Hat Enterprise Linux AS 4 \u7248 (Nahant)"
        }, {
            "ColumnName.TWGSystemBiosTable.BIOS_RELEASE_DATE", "\u767C\u884C\u65E5\u671F"
        }, {
            "ColumnName.Serial_Number_InformationTable.OtherIdentifyingInfo", "\u985E\u578B"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.FAT", "FAT"
        }, {
            "ColumnValue.TWGPointingDeviceTable.INTERFACE.INFRARED", "INFRARED"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.PENTIUMIIIXEON", "PENTIUMIIIXEON"
        }, {
            "ColumnName.TWGPhysicalContainerGlobalTable.MACHINE_MODEL_NAME", "\u578B\u865F\u540D\u7A31"
        }, {
            "ColumnName.TWGDiskTable.DISK_HEADS", "\u8868\u982D"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGSoftwareTable", "\u540C\u4E00\u8EDF\u9AD4\u7A0B\u5F0F\u7684\u7686\u70BA True"
        }, {
            "ColumnName.User_DetailsTable.PrimaryOwnerPhone", "\u4F7F\u7528\u8005\u7684\u96FB\u8A71"
        }, {
            "FilterTWGOperatingSystemAIX", "\u914D\u6709 AIX \u7684\u7CFB\u7D71"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnName.TWGMemoryModuleTable.DATA_BIT_WIDTH", "\u8CC7\u6599\u4F4D\u5143\u5BEC\u5EA6"
        }, {
            "ColumnName.TWGIdeDeviceTable.UNIT_STATUS", "\u88DD\u7F6E\u72C0\u614B"
        }, {
            "TableName.TWGSerialPortTable", "\u5E8F\u5217\u57E0"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGIpAddressTable", "\u540C\u4E00\u4F4D\u5740\u7684\u7686\u70BA True"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_START.N/A", "n/a"
        }, {
            "FilterTWGOperatingSystemUnixware", "\u914D\u6709 UnixWare \u7684\u7CFB\u7D71"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_VESA_SVGA", "VESA SVGA"
        }, {
            "ColumnName.TWGDevDriverTable.DRIVER_NAME", "\u9A45\u52D5\u7A0B\u5F0F\u540D\u7A31"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS3I", "Red Hat Enterprise Linux AS 3 \u7248 (ia64)"
        }, {
            "TableName.TWGVideoTable", "\u5F71\u50CF"
        }, {
            "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.OPTICAL_DISK", "\u5149\u5B78\u78C1\u789F"
        }, {
            "ColumnName.SNMP_Agent_ConfigurationTable.EventsEnabled", "SNMP \u8A2D\u9677\u5DF2\u555F\u7528"
        }, {
            "ColumnName.RAID_Disk_DrivesTable.DeviceID", "\u88DD\u7F6E ID"
        }, {
            "ColumnName.TWGVirtualComputerSystemTable.VIRTUAL_COMPUTER_SYSTEM_TYPE", "\u865B\u64EC\u96FB\u8166\u7CFB\u7D71\u985E\u578B"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnName.TWGPartitionTable.PARTITION_TOTAL_SIZE_KB", "\u5927\u5C0F\u7E3D\u6578 (KB)"
        }, {
            "ColumnName.TWGIdeAdapterTable.IDE_LOCATION", "\u4F4D\u7F6E"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.FirmwareVersion", "\u97CC\u9AD4\u7248\u672C"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.FIBRECHANNEL", "\u5149\u7E96\u901A\u9053"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.AMD2COREOPTERON", "AMD2COREOPTERON"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.EEPROM", "EEPROM"
        }, {
            "ColumnValue.TWGProcessorTable.INTERNAL_CACHE.NOT_INSTALLED", "\u672A\u5B89\u88DD"
        }, {
            "ColumnName.TWGIdeAdapterTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.VIDEO", "\u8996\u8A0A"
        }, {
            "ColumnName.AssetIDTable.AssetNumber", "\u8CC7\u7522\u7DE8\u865F"
        }, {
            "ColumnName.TWGScsiAdapterTable.HOST_BUS_WIDTH", "\u4E3B\u6A5F\u532F\u6D41\u6392\u5BEC\u5EA6"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGScsiAdapterTable", "\u540C\u4E00\u914D\u63A5\u5361\u7684\u7686\u70BA True"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.MCA_DMA_CTRL", "MCA DMA \u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_TIMER", "\u8A08\u6642\u5668\u7CFB\u7D71"
        }, {
            "ColumnName.TWGDiskTable.DISK_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnName.TWGPhysicalContainerGlobalTable.MACHINE_MODEL", "\u578B\u865F"
        }, {
            "ColumnValue.TWGDiskTable.DISK_TYPE.TAPE", "\u78C1\u5E36"
        }, {
            "TableName.CIMTable", "CIM"
        }, {
            "ColumnName.AssetIDTable.LCCMUpdateTime", "RDM \u5F71\u50CF\u65E5\u671F"
        }, {
            "ColumnName.TWGProcessorTable.DEDICATED.FALSE", "False"
        }, {
            "ColumnValue.CacheTable.WritePolicy.5", "\u96A8\u4F4D\u5740\u6539\u8B8A"
        }, {
            "ColumnValue.CacheTable.WritePolicy.4", "\u5BEB\u5165"
        }, {
            "ColumnName.TWGRegionalTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.CacheTable.WritePolicy.3", "\u5BEB\u56DE"
        }, {
            "ColumnValue.TWGMotherboardTable.HOSTING_BOARD.FALSE", "False"
        }, {
            "ColumnName.TWGVideoTable.VIDEO_CHIP_TYPE", "\u8996\u8A0A\u6676\u7247\u985E\u578B"
        }, {
            "ColumnValue.CacheTable.WritePolicy.2", "\u4E0D\u660E"
        }, {
            "ColumnValue.CacheTable.WritePolicy.1", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS21", "Red Hat Enterprise Linux AS 2.1 \u7248"
        }, {
            "ColumnName.TWGSoftwareTable.VERSION_ID", "\u7248\u672C ID"
        }, {
            "ColumnValue.TWGProcessorTable.EXTERNAL_CACHE.NOT_INSTALLED", "\u672A\u5B89\u88DD"
        }, {
            "ColumnName.TWGMotherboardTable.BOARD_TYPE", "\u4E3B\u6A5F\u677F\u985E\u578B"
        }, {
            "ColumnName.TWGSerialPortTable.BASE_IO_ADDRESS", "\u8F38\u5165/\u8F38\u51FA\u57FA\u672C\u4F4D\u5740"
        }, {
            "ColumnName.TWGSystemResourceTable.START_ADDRESS", "\u8D77\u59CB\u4F4D\u5740"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGSoftwareTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u8EDF\u9AD4\u7A0B\u5F0F\u5747\u70BA True"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.ALPHA", "ALPHA"
        }, {
            "TableName.TWGScsiAdapterTable", "SCSI \u914D\u63A5\u5361"
        }, {
            "ColumnName.TWGSoftwareTable.VENDOR_NAME", "\u5EE0\u5546\u540D\u7A31"
        }, {
            "ColumnValue.TWGDiskTable.DISK_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES9", "SUSE LINUX Enterprise Server 9"
        }, {
            "TableName.TWGIdeDeviceTable", "IDE \u88DD\u7F6E"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES8", "SUSE LINUX Enterprise Server 8"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.101KEY_DBCS", "101/102 \u9375 DBCS \u9375\u76E4"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.WEITEK", "WEITEK"
        }, {
            "ColumnName.FirmwareTable.BuildNoSuffix", "\u5EFA\u7F6E\u865F\u78BC"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.FILESYS", "\u6A94\u6848\u7CFB\u7D71"
        }, {
            "ColumnName.TWGSystemUserTable.EMAIL_ADDRESS", "\u96FB\u5B50\u90F5\u4EF6\u4F4D\u5740"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.ROM", "ROM"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.PC98", "PC98"
        }, {
            "ColumnName.TWGSystemResourceTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.TWGIpAddressTable.DEFAULT_GATEWAY", "\u9810\u8A2D\u9598\u9053\uFF08\u8DEF\u7531\u5668\uFF09"
        }, {
            "ColumnName.AssetIDTable.SerialNumber", "\u7CFB\u7D71\u5E8F\u865F"
        }, {
            "ColumnName.TWGProcessorTable.VERSION", "\u8655\u7406\u5668\u7248\u672C"
        }, {
            "ColumnName.TWGScsiDeviceTable.SERIAL_NUMBER", "\u5E8F\u865F"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_VARIANT", "\u8B8A\u5F0F"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.AMDATHLON64X2", "AMDATHLON64X2"
        }, {
            "ColumnName.TWGPciDeviceTable.SUBSYSTEMID", "\u5B50\u7CFB\u7D71 ID"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DOCKING_GENERIC", "\u4E00\u822C\u505C\u7F6E"
        }, {
            "ColumnName.TWGKeyboardTable.COUNTRY_CODE", "\u5B9A\u7FA9\u570B\u78BC"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGVideoTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u7A2E\u8996\u8A0A\u5C6C\u6027\u5747\u70BA True"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_PCMCIA", "PCI/PCMCIA \u6A4B\u63A5\u5668"
        }, {
            "ColumnName.TWGDiskTable.MDISK_TYPE.FULLPACK", "\u5B8C\u6574\u5C01\u5305"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGPrinterTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u5370\u8868\u6A5F\u5747\u70BA True"
        }, {
            "ColumnName.TWGPrinterTable.MODEL", "\u578B\u865F"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.RMCPEnabled", "\u5DF2\u555F\u7528 RMCP"
        }, {
            "ColumnValue.TWGVirtualComputerSystemTable.VIRTUAL_MODE.EX", "EXA"
        }, {
            "ColumnValue.TWGMotherboardTable.REPLACEABLE.TRUE", "True"
        }, {
            "ColumnValue.TWGScsiAdapterTable.IO_ACCESS.PROGRAMMED_IO", "PROGRAMMED_IO"
        }, {
            "ColumnValue.TWGIdeDeviceTable.MEDIA_STATUS.NOT_PRESENT", "\u672A\u986F\u793A"
        }, {
            "ColumnName.Management_ProcessorTable.FILENAME", "\u6A94\u540D"
        }, {
            "ColumnName.System_SlotsTable.Tag", "\u6A19\u7C64"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.LONGHORN", "Longhorn"
        }, {
            "ColumnName.Lease_InformationTable.Lessor", "\u51FA\u79DF\u55AE\u4F4D"
        }, {
            "ColumnName.Geographic_InformationTable.CountryCode", "\u570B\u78BC"
        }, {
            "ColumnName.TWGMemoryModuleTable.MEMORY_ERROR", "\u8A18\u61B6\u9AD4\u932F\u8AA4"
        }, {
            "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.SCSICONTROLLER", "SCSICONTROLLER"
        }, {
            "ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.WINDOWS", "WINDOWS"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.ASFWoLEnabled", "\u5DF2\u555F\u7528 Wake on LAN"
        }, {
            "ColumnName.TWGPrinterTable.DRIVER", "\u9A45\u52D5\u7A0B\u5F0F"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.AMDK7", "AMDATHLON        "
        }, {
            "ColumnName.TWGIpxAddressTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.PROF64", "\u5C08\u696D\u7248\uFF0C64 \u4F4D\u5143"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.AMDK6", "AMDK6"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.MODEM", "\u6578\u64DA\u6A5F"
        }, {
            "ColumnName.RAID_ControllersTable.FirmwareVersion", "\u97CC\u9AD4\u7248\u672C"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.AMDK5", "AMDK5"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.SOUNDDRV", "\u97F3\u6548"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.SCSI_I", "SCSI-I"
        }, {
            "ColumnName.TWGMotherboardTable.VERSION", "\u7248\u672C"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_PIC", "ISA PIC\uFF088259 \u76F8\u5BB9\u5F0F\uFF09"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGSystemLocationTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u4F4D\u7F6E\u5747\u70BA True"
        }, {
            "TableName.Management_ProcessorTable", "\u7BA1\u7406\u8655\u7406\u5668"
        }, {
            "ColumnName.TWGNetworkAdapterTable.V_DEV_NUM", "\u57FA\u790E\u865B\u64EC\u88DD\u7F6E\u865F\u78BC"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EVENT", "PnP \u4E8B\u4EF6\u901A\u77E5 IRQ"
        }, {
            "ColumnName.TWGPartitionTable.PARTITION_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.SIMM", "SIMM"
        }, {
            "ColumnName.TWGPciDeviceTable.LATENCY_TIMER", "\u5EF6\u9072\u8A08\u6642\u5668"
        }, {
            "ColumnValue.TWGPointingDeviceTable.INTERFACE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnName.TWGMotherboardTable.SERIAL_NUMBER", "\u5E8F\u865F"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.NETWARE", "NetWare"
        }, {
            "ColumnName.FirmwareTable.BuildProductIDType", "\u7522\u54C1 ID \u985E\u578B"
        }, {
            "ColumnName.TWGRegionalTable.PLUSMINUS", "\u6B63/\u8CA0"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGDiskTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u78C1\u789F\u5747\u70BA True"
        }, {
            "ColumnName.TWGProcessorTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.DestinationType", "\u76EE\u7684\u5730\u985E\u578B"
        }, {
            "ColumnName.IBM_UM_ServicesTable.Version", "\u7248\u672C"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINVISTA", "Windows Vista"
        }, {
            "ColumnName.TWGPhysicalContainerGlobalTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.RAID_ControllersTable.VersionMatching.2", "\u4E0D\u660E"
        }, {
            "ColumnValue.RAID_ControllersTable.VersionMatching.1", "\u4E0D\u7B26"
        }, {
            "ColumnValue.RAID_ControllersTable.VersionMatching.0", "\u7B26\u5408"
        }, {
            "ColumnName.Alert_On_LAN_SettingsTable.HeartbeatEnabled", "\u6D3B\u52D5\u8A0A\u865F\u5DF2\u555F\u7528"
        }, {
            "ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.IO", "IO"
        }, {
            "ColumnName.TWGLogicalDriveTable.DRIVE_NAME", "\u78C1\u789F\u6A5F\u6A19\u7C64\u540D\u7A31"
        }, {
            "ColumnName.TWGDevDriverTable.FILE_SIZE", "\u6A94\u6848\u5927\u5C0F\uFF08\u4F4D\u5143\u7D44\uFF09"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGOperatingSystemTable", "\u540C\u4E00\u4F5C\u696D\u7CFB\u7D71\u7684\u7686\u70BA True"
        }, {
            "ColumnName.User_DetailsTable.PrimaryOwnerPosition", "\u4F7F\u7528\u8005\u7684\u8077\u7A31"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.9", "SCSI SCA-I\uFF0880 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.8", "SCSI (P) High-Density\uFF0868 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.7", "SCSI (A) Low-Density\uFF0850 \u63D2\u8173"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.80487", "80487"
        }, {
            "FilterTWGOperatingSystemNetware", "Netware \u7CFB\u7D71"
        }, {
            "ColumnName.TWGVideoTable.VIDEO_BIOS_DATE", "\u8996\u8A0A BIOS \u65E5\u671F"
        }, {
            "FilterTablePrompt.AllTrueForSameTWGIdeDeviceTable.", "\u540C\u4E00\u88DD\u7F6E\u7684\u7686\u70BA True"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.SYS_NODE", "\u7CFB\u7D71\u4E3B\u6A5F\u677F"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.6", "SCSI (A) High-Density\uFF0850 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.80486", "80486"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.5", "\u7121\u906E\u853D"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.4", "\u6709\u906E\u853D"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.3", "\u6BCD"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.34", "\u5176\u4ED6"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.2", "\u516C"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.33", "8251 FIFO \u76F8\u5BB9"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.1", "\u5176\u4ED6"
        }, {
            "ColumnName.FRU_Service_NumbersTable.IdentifyingNumber", "\u8B58\u5225\u865F\u78BC"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.32", "8251 \u76F8\u5BB9"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.0", "\u4E0D\u660E"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.31", "\u7DB2\u8DEF\u57E0"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.30", "\u6578\u64DA\u6A5F\u57E0"
        }, {
            "TableName.TWGProcessorTable", "\u8655\u7406\u5668"
        }, {
            "ColumnName.TWGScsiAdapterTable.CHS", "\u78C1\u67F1/\u78C1\u982D/\u78C1\u5340\u5B9A\u5740"
        }, {
            "ColumnName.System_SlotsTable.SlotDesignation", "\u63D2\u69FD\u6307\u5B9A"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_106KEY", "NEC 106 \u9375"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_OTHER", "\u5176\u4ED6\u6A4B\u63A5\u5668\u985E\u578B"
        }, {
            "FactoryName.Inventory", "\u914D\u5099\u76E4\u9EDE (PC)"
        }, {
            "ColumnName.TWGIpAddressTable.IP_INDEX", "\u7D22\u5F15\uFF08\u5373\u914D\u63A5\u5361\u7DE8\u865F\uFF09"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.BootWWN", "\u958B\u6A5F WWN"
        }, {
            "ColumnName.TWGScsiDeviceTable.DEVICE_SIZE", "\u88DD\u7F6E\u5927\u5C0F"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.29", "\u97F3\u6548\u57E0"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.28", "\u5F71\u50CF\u57E0"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.27", "PC-H98"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.26", "PC-98-Hireso"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.25", "PC-98"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.24", "SCSI Wide"
        }, {
            "ColumnName.TWGDiskTable.DISK_R_TYPE", "DASD \u985E\u578B"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.23", "SCSI II"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.22", "\u5B58\u53D6\u532F\u6D41\u6392\u57E0"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.21", "Cardbus"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.20", "PCMCIA Type III"
        }, {
            "TableName.TWGSoftwareTable", "\u8EDF\u9AD4"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_ACCESS", "\u5B58\u53D6"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.FirmwareVersion", "\u97CC\u9AD4\u7248\u672C"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.AMDTURION64X2M", "AMDTURION64X2M"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.COM", "\u6A19\u6E96 PC COM \u57E0"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.MOUSEDRV", "\u6ED1\u9F20"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_HARDLOCK_N", "NEC Hardlock (N)"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.19", "PCMCIA Type II"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.18", "PCMCIA Type I"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.17", "FireWire (IEEE P1394)"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.16", "USB"
        }, {
            "ColumnValue.TWGDiskTable.DISK_TYPE.OPTICALWORM", "OPTICALWORM"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGSystemLocationTable", "\u540C\u4E00\u8CC7\u6E90\u7684\u7686\u70BA True"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.15", "SSA SCSI"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_HARDLOCK_H", "NEC_Hardlock (H)"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.14", "\u6ED1\u9F20\u57E0"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.13", "\u9375\u76E4\u57E0"
        }, {
            "ColumnName.TWGDiskTable.DISK_VOLUME_LABEL", "DASD \u78C1\u789F\u6A5F\u6A19\u7C64"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.12", "\u6416\u687F\u57E0"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.11", "MIDI \u57E0"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELCL5", "Red Hat Enterprise Linux Client 5 \u7248"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.SIP", "SIP"
        }, {
            "ColumnValue.Port_ConnectorsTable.PortType.10", "SCSI \u57E0"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.Type", "\u985E\u578B"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.MCA_TIMER", "MCA \u8A08\u6642\u5668"
        }, {
            "ColumnName.TWGSystemBiosTable.BIOS_SM_VERSION", "SMBIOS \u4FEE\u8A02"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.SYSDRV", "\u7CFB\u7D71"
        }, {
            "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.REMOVABLE", "\u79FB\u52D5\u5F0F"
        }, {
            "ColumnName.TWGIdeAdapterTable.IDE_BUS_TYPE", "\u532F\u6D41\u6392\u985E\u578B"
        }, {
            "ColumnName.TWGInstalledMemoryTable.PAGE_SIZE", "\u5206\u9801\u5927\u5C0F\uFF08\u4F4D\u5143\u7D44\uFF09"
        }, {
            "ColumnName.AssetIDTable.Model", "\u7CFB\u7D71\u6A5F\u578B"
        }, {
            "ColumnValue.TWGScsiAdapterTable.LOCATION.SLOT", "\u63D2\u69FD"
        }, {
            "ColumnValue.TWGScsiAdapterTable.SCB_COMMANDS.UNSUPPORTED", "\u672A\u652F\u63F4"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_DISTRO_ARCH", "\u67B6\u69CB"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.POWERPC603PLUS", "POWERPC603PLUS"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SMALLB", "\u5C0F\u578B\u4F01\u696D\u7248"
        }, {
            "ColumnName.AssetIDTable.LCCMProfile", "RDM \u5F71\u50CF\u8A2D\u5B9A\u6A94"
        }, {
            "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.S5", "S5"
        }, {
            "ColumnName.TWGKeyboardTable.SUBCOUNTRY_CODE", "\u5B9A\u7FA9\u884C\u653F\u5730\u5340\u78BC"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGNetworkAdapterTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u914D\u63A5\u5361\u5747\u70BA True"
        }, {
            "ColumnName.FirmwareTable.Node", "\u7BC0\u9EDE"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.FDDI", "FDDI"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGIpxAddressTable", "\u540C\u4E00\u4F4D\u5740\u7684\u7686\u70BA True"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES10", "SUSE Linux Enterprise Server 10"
        }, {
            "ColumnName.RAID_Logical_DrivesTable.LogicalDriveID", "\u908F\u8F2F\u78C1\u789F\u6A5F ID"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_START.DISABLED", "\u505C\u7528"
        }, {
            "ColumnName.Management_ProcessorTable.DEVICE_TYPE", "\u8AAA\u660E"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.99", "Sbus IEEE 1396-1993 32 \u4F4D\u5143"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_TOKEN_RING_CONTROLLER", "\u8A18\u865F\u74B0\u63A7\u5236\u5668"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.98", "PCI-X"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.97", "Mini-jack"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.96", "\u4E3B\u6A5F\u677F\u5167\u5EFA\u97F3\u97FF\u63A5\u982D"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.95", "68 \u63D2\u8173\u96D9\u6392\u8173"
        }, {
            "ColumnName.TWGScsiAdapterTable.LOCATION", "\u4F4D\u7F6E"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.94", "50 \u63D2\u8173\u96D9\u6392\u8173"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.93", "25 \u63D2\u8173\u96D9\u6392\u8173"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.92", "9 \u63D2\u8173\u96D9\u6392\u8173"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.91", "\u4E3B\u6A5F\u677F\u5167\u5EFA\u8EDF\u789F\u63A5\u982D"
        }, {
            "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.90", "\u4E3B\u6A5F\u677F\u5167\u5EFA IDE \u63A5\u982D"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.OFS", "OFS"
        }, {
            "ColumnName.TWGScsiAdapterTable.MAX_SCATTER_GATHER_LIST", "\u5206\u6563/\u96C6\u4E2D\u6700\u5927\u503C\u5217\u793A"
        }, {
            "ColumnName.RAID_ControllersTable.CacheBatteryStatus", "\u96FB\u6C60\u652F\u63F4\u7684\u5FEB\u53D6"
        }, {
            "ColumnName.TWGSnmpUsersTable.PRIV_PROTOCOL", "\u96B1\u79C1\u6B0A\u901A\u8A0A\u5354\u5B9A"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MEMORY_RAM", "RAM \u8A18\u61B6\u9AD4\u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.FLOPPY", "\u8EDF\u789F"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.89", "\u5FAA\u74B0\u5F0F"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.88", "SSA SCSI"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.87", "PC-98Full"
        }, {
            "ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.POWERED_OFF", "\u95DC\u6A5F"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.86", "PC-98Note"
        }, {
            "ColumnName.FRU_Service_NumbersTable.Name", "\u540D\u7A31"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGDiskTable", "\u540C\u4E00\u78C1\u789F\u7684\u7686\u70BA True"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGIpxAddressTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u4F4D\u5740\u5747\u70BA True"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.85", "PC-H98"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.84", "PC-98Hireso"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.83", "PC-98"
        }, {
            "ColumnName.TWGScsiAdapterTable.LUN", "LUN"
        }, {
            "ColumnName.TWGDevDriverTable.INSTALL_MODULE", "\u5B89\u88DD\u6A21\u7D44"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.82", "AGP4X"
        }, {
            "ColumnName.IBM_UM_ServicesTable.EventsEnabled", "SNMP \u8A2D\u9677\u5DF2\u555F\u7528"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.81", "AGP2X"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.80", "PCI-66MHZ"
        }, {
            "ColumnName.RAID_Disk_DrivesTable.I_Manufacturer", "\u88FD\u9020\u5546"
        }, {
            "TableName.TWGDevDriverTable", "\u88DD\u7F6E\u9A45\u52D5\u7A0B\u5F0F"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ECP_PARALLEL_PORT", "ECP 1.? \u76F8\u4F9D\u57E0"
        }, {
            "FilterTWGOperatingSystemHPUX", "\u914D\u6709 HPUX \u7684\u7CFB\u7D71"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_COMM_PARALLEL", "\u4E26\u5217\u901A\u8A0A"
        }, {
            "ColumnName.TWGSystemResourceTable.RESOURCE_TYPE", "\u985E\u578B"
        }, {
            "ColumnName.TWGScsiAdapterTable.ADDRESS_OVER_16", "\u8D85\u904E 16 \u500B\u5B57\u5143\u7684\u4F4D\u5740"
        }, {
            "TableName.TWGWindowsNetworkIdTable", "\u5340\u57DF\u7DB2\u8DEF ID"
        }, {
            "ColumnName.TWGPciDeviceTable.PCI_SLOT_NUMBER", "PCI \u529F\u80FD\u865F\u78BC"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_VGA", "\u4E00\u822C VGA"
        }, {
            "ColumnValue.TWGScsiAdapterTable.SCB_COMMANDS.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.S52K", "S52K"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.79", "\u5C08\u6709 I/O \u64F4\u5145\u63D2\u69FD"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.78", "\u5C08\u6709\u8A18\u61B6\u5361\u63D2\u69FD"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.77", "\u5C08\u6709\u8655\u7406\u5668\u5361\u63D2\u69FD"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.76", "\u5C08\u6709"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.75", "VME64"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.74", "VME \u532F\u6D41\u6392"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.73", "AGP"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.72", "ADB"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.71", "\u532F\u6D41\u6392\u6ED1\u9F20"
        }, {
            "ColumnName.TWGPartitionTable.PARTITION_FREE_SIZE_KB", "\u53EF\u7528\u7A7A\u9593 (KB)"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.70", "Mini-Centronics Type-26"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.WINDOWS_9X", "WINDOWS 9X"
        }, {
            "ColumnName.TWGPointingDeviceTable.HANDEDNESS", "\u64CD\u4F5C\u65B9\u5F0F"
        }, {
            "ColumnValue.TWGManagedObjectTable.STATE.OFFLINE", "\u96E2\u7DDA"
        }, {
            "ColumnName.TWGDiskTable.DISK_SECTORS_PER_TRACK", "\u6BCF\u4E00\u78C1\u8ECC\u7684\u78C1\u5340\u6578"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.EE", "\u4F01\u696D\u7248"
        }, {
            "ColumnName.TWGPointingDeviceTable.DOUBLE_CLICK_RATE", "\u6309\u5169\u4E0B\u7684\u9593\u9694\uFF08\u6BEB\u79D2\uFF09"
        }, {
            "ColumnValue.TWGManagedObjectTable.STATE.INDETERMINATE", "\u4E0D\u78BA\u5B9A"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_PCI_BRIDGE", "PCI \u6A4B\u63A5\u5668"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.PENTIUMIIXEON", "PENTIUMIIXEON"
        }, {
            "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.CDROM", "CDROM"
        }, {
            "ColumnName.TWGDevDriverTable.FILE_DATE", "\u6A94\u6848\u65E5\u671F"
        }, {
            "ColumnName.TWGDiskTable.MDISK_LINUX_STATE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.WORKSTAT", "\u5DE5\u4F5C\u7AD9"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.69", "Mini-Centronics Type-20"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.CYRIX_INT_CTRL", "Cyrix SLiC MP \u5C94\u65B7\u63A7\u5236\u5668"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.68", "Mini-Centronics Type-14"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_LOCATION.PLANAR", "PLANAR"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.67", "Mini-Centronics"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.66", "Centronics"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.65", "NuBus"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.64", "Access.bus"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.63", "HP-HIL"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.NETWARE", "NETWARE"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.62", "\u7D05\u5916\u7DDA"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.61", "PS/2"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.60", "Micro-DIN"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.FabricName", "\u5149\u7E96\u540D\u7A31"
        }, {
            "FilterTWGOperatingSystemWindows95", "\u914D\u6709 Windows 98/Me \u7684\u7CFB\u7D71"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.122", "AGP8X"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.121", "InfiniBand"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.120", "VHDCI Shielded\uFF0868 \u63D2\u8173\uFF09"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGNetworkAdapterTable", "\u540C\u4E00\u914D\u63A5\u5361\u7684\u7686\u70BA True"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.59", "Mini-DIN"
        }, {
            "FilterTWGOperatingSystemLinux", "\u914D\u6709 Linux \u7684\u7CFB\u7D71"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.58", "DIN"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.57", "GBIC"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.56", "HSSDC\uFF086 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.55", "HIPPI"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.54", "IEEE 1394"
        }, {
            "ColumnName.TWGPciDeviceTable.SUBVENDORID", "\u5B50\u4F9B\u61C9\u5546 ID"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.53", "USB"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.52", "CardBus"
        }, {
            "ColumnName.TWGComponentIdTable.SERIAL_NUMBER", "\u5E8F\u865F"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.51", "ZV \u57E0"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.50", "PCMCIA Type III"
        }, {
            "ColumnName.TWGMemoryModuleTable.FORM_FACTOR", "\u683C\u5F0F\u56E0\u6578"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.Manufacturer", "\u88FD\u9020\u5546"
        }, {
            "ColumnName.TWGSystemLocationTable.FLOOR", "\u6A13\u5C64"
        }, {
            "ColumnName.TWGSoftwareTable.REVISION", "\u4FEE\u8A02"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.RAM", "RAM"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.RetryCount", "\u91CD\u8A66\u8A08\u6578"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.119", "HSSC"
        }, {
            "TableName.Geographic_InformationTable", "\u5730\u7406"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.118", "LC"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.117", "Mini SG"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.116", "1x9"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.115", "GLM"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.114", "Ribbon"
        }, {
            "ColumnName.TWGWindowsNetworkIdTable.WORKGROUP", "\u5DE5\u4F5C\u7FA4\u7D44"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.113", "Optical"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.112", "Electrical"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.111", "SG"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.110", "SC"
        }, {
            "ColumnValue.TWGDiskTable.DISK_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.PENTIUMIII", "PENTIUMIII"
        }, {
            "ColumnName.TWGKeyboardTable.TYPEMATIC_RATE", "\u6BCF\u79D2\u5B57\u5143\u6578"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.Is_ASF2_Capable", "\u662F\u5426\u5177\u5099 ASF2.0 \u80FD\u529B\uFF1F"
        }, {
            "ColumnName.TWGMemoryModuleTable.BANK_NAME", "\u8A18\u61B6\u9AD4\u5132\u5B58\u5EAB\u540D\u7A31"
        }, {
            "ColumnName.TWGOperatingSystemTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.49", "PCMCIA Type II"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.48", "PCMCIA Type I"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_XGA_CONTROLLER", "XGA \u63A7\u5236\u5668"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.47", "PCMCIA"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.46", "VESA"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.45", "EISA"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.GSX32", "VMware GSX Server 3.2"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.MCA_INT_CTRL", "MCA \u5C94\u65B7\u63A7\u5236\u5668"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.44", "ISA"
        }, {
            "ColumnName.TWGRegionalTable.NAMEDAYLIGHT", "\u6642\u5340\u65E5\u5149\u7BC0\u7D04\u540D\u7A31"
        }, {
            "ColumnName.AssetIDTable.AssetIdTag", "\u8CC7\u7522 ID \u6A19\u7C64"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.GSX31", "VMware GSX Server 3.1"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.43", "PCI"
        }, {
            "ColumnName.TWGMotherboardTable.DAUGHTERBOARD_REQUIRED", "\u9700\u8981\u5B50\u4E3B\u6A5F\u677F"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.42", "Apple GeoPort"
        }, {
            "ColumnValue.TWGPointingDeviceTable.HANDEDNESS.RIGHT", "\u53F3"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.41", "Apple AUI"
        }, {
            "ColumnName.Alert_On_LAN_SettingsTable.Version", "\u786C\u9AD4\u7248\u672C"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.40", "Fiber MIC"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_STORAGE_RAID", "RAID \u63A7\u5236\u5668"
        }, {
            "ColumnName.TWGWindowsNetworkIdTable.DOMAIN", "\u7DB2\u57DF"
        }, {
            "ColumnName.TWGPrinterTable.PORT", "\u57E0"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.109", "Future I/O"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.108", "VF-45"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.107", "MTRJ"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.106", "PMC"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.105", "NGIO"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.104", "HIO"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.103", "XIO"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.102", "GIO"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.101", "MCA"
        }, {
            "TableName.Alert_Standard_Format_SettingsTable", "\u8B66\u793A\u6A19\u6E96\u683C\u5F0F\u8A2D\u5B9A"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.100", "Sbus IEEE 1396-1993 64 \u4F4D\u5143"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN98", "Windows 98"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.SUNOS", "SUNOS"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLS9586", "SuSE SLES 9 (i586)"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.SGRAM", "SGRAM"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN95", "Windows 95"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.39", "RJ45"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.38", "RJ11"
        }, {
            "ColumnName.User_DetailsTable.SystemLocation", "\u7CFB\u7D71\u4F4D\u7F6E"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.37", "BNC"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.36", "UPT \u7A2E\u985E 5"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.35", "UPT \u7A2E\u985E 4"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.34", "UPT \u7A2E\u985E 3"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.33", "AUI"
        }, {
            "ColumnValue.TWGMotherboardTable.REMOVABLE.FALSE", "False"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.32", "IEEE-488"
        }, {
            "TableName.Lease_InformationTable", "\u79DF\u8CC3"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.31", "X.21"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.30", "V.35"
        }, {
            "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.FLOPPY", "\u8EDF\u789F"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.106KEY_DBCS", "106 \u9375\u4E4B\u4E8C\u4F4D\u5143\u7D44\u5B57\u5143\u96C6\u9375\u76E4"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SYSTEM_DMA", "DMA \u7CFB\u7D71"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.OS400", "i5/OS"
        }, {
            "TableName.TWGScsiDeviceTable", "SCSI \u88DD\u7F6E"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.AMDATHLON64", "AMDATHLON64"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.29", "RS-449"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.28", "RS-485"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.27", "RS-423"
        }, {
            "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnName.TWGScsiDeviceTable.SCSI_DEVICE_INDEX", "\u88DD\u7F6E\u7D22\u5F15"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.26", "RS-422"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.25", "RS-232C"
        }, {
            "TableName.TWGIpAddressTable", "IP \u4F4D\u5740"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.24", "DB-36"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.23", "DB-25"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.22", "DB-15"
        }, {
            "ColumnName.Geographic_InformationTable.Locale", "\u8A9E\u8A00\u74B0\u5883"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.21", "DB-9"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.HPFS", "HPFS"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.20", "ATA/66"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGProcessorTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u8655\u7406\u5668\u5747\u70BA True"
        }, {
            "ColumnName.TWGSnmpUsersTable.USER_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.AMDTURION64M", "AMDTURION64M"
        }, {
            "ColumnName.TWGNetworkAdapterTable.PORTNAME", "\u57E0\u540D\u7A31"
        }, {
            "ColumnName.TWGSnmpMib2Table.SNMP_VERSION", "\u7248\u672C"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.19", "ATA-3"
        }, {
            "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.CPU", "CPU"
        }, {
            "ColumnName.TWGSASAdapterTable.Manufacturer", "\u88FD\u9020\u5546"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.18", "ATA-2"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.17", "ATA 2-1/2 \u82F1\u540B\uFF0844 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.16", "ATA 3-1/2 \u82F1\u540B\uFF0840 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.15", "SCSI Fibre Channel BNC"
        }, {
            "ColumnName.TWGPciDeviceTable.INTERRUPT_LINE", "\u5C94\u65B7\u7DDA\u8DEF"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.14", "SCSI Fibre Channel SCA-II\uFF0820 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.TWGScsiAdapterTable.SCATTER_GATHER.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.13", "SCSI Fibre Channel SCA-II\uFF0840 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.12", "SCSI Fibre Channel\uFF08\u5149\u7E96\uFF09"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.11", "SCSI Fibre Channel\uFF08DB-9, \u9285\uFF09"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELES2P", "Red Hat Enterprise Linux ES 2.1 \u7248 (Panama)"
        }, {
            "ColumnValue.Port_ConnectorsTable.ConnectorType.10", "SCSI SCA-II\uFF0880 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.TSOP", "TSOP"
        }, {
            "ColumnName.TWGVideoTable.HORIZONTAL_RES", "\u87A2\u5E55\u6C34\u5E73\u89E3\u6790\u5EA6\uFF08\u55AE\u4F4D\uFF1A\u50CF\u7D20\uFF09"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.13", "\u4EA4\u4E92\u9023\u63A5\u4E3B\u6A5F\u677F"
        }, {
            "ColumnValue.TWGMotherboardTable.HOT_SWAPPABLE.FALSE", "False"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.12", "\u8655\u7406\u5668/IO \u6A21\u7D44"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.11", "\u8655\u7406\u5668/\u8A18\u61B6\u9AD4\u6A21\u7D44"
        }, {
            "ColumnValue.TWGMotherboardTable.BOARD_TYPE.10", "\u4E3B\u6A5F\u677F\uFF08\u5305\u542B\u8655\u7406\u5668\u3001\u8A18\u61B6\u9AD4\u53CA I/O\uFF09"
        }, {
            "ColumnName.RAID_EnclosuresTable.I_Model", "\u578B\u865F"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.VGA_VIDEO7", "Video 7 VGA VRAM"
        }, {
            "ColumnName.TWGManagedObjectTable.STATE", "\u72C0\u614B"
        }, {
            "ColumnName.TWGScsiAdapterTable.DEVICES_CONNECTED", "\u9023\u63A5\u88DD\u7F6E"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_ISA_BRIDGE", "ISA \u6A4B\u63A5\u5668"
        }, {
            "ColumnName.TWGVideoTable.VIDEO_TYPE", "\u986F\u793A\u5668\u985E\u578B\uFF08\u4F7F\u7528\u4E2D\uFF09"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.68040", "68040"
        }, {
            "ColumnName.TWGDevDriverTable.DRIVER_STATUS", "\u72C0\u614B"
        }, {
            "ColumnName.TWGDevDriverTable.FILE_NAME", "\u8DEF\u5F91\u540D\u7A31"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.ASFGateWayIP", "\u9598\u9053 IP"
        }, {
            "ColumnName.TWGSystemResourceTable.END_ADDRESS", "\u7D50\u675F\u4F4D\u5740"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELES21", "Red Hat Enterprise Linux ES 2.1 \u7248"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.AIX", "AIX"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.FLASH", "FLASH"
        }, {
            "ColumnValue.TWGSnmpUsersTable.AUTH_PROTOCOL.S", "HMAC-SHA-96"
        }, {
            "ColumnName.TWGNetworkAdapterTable.DEV_RANGE", "\u5DF2\u6307\u5B9A\u914D\u63A5\u5361\u4E4B\u88DD\u7F6E\u7684\u6578\u76EE"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_COMMO_DEVICE", "\u5176\u4ED6\u88DD\u7F6E"
        }, {
            "ColumnName.TWGDiskTable.MDISK_ACCESS", "\u8FF7\u4F60\u78C1\u789F\u5B58\u53D6\u6A21\u5F0F"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.DOS", "DOS"
        }, {
            "ColumnValue.TWGSnmpUsersTable.AUTH_PROTOCOL.O", "\u5176\u4ED6"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.Name", "\u540D\u7A31"
        }, {
            "ColumnValue.TWGSnmpUsersTable.AUTH_PROTOCOL.N", "\u7121"
        }, {
            "ColumnValue.TWGSnmpUsersTable.AUTH_PROTOCOL.M", "HMAC-MD5-96"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.68030", "68030"
        }, {
            "TableName.RAID_ControllersTable", "RAID \u63A7\u5236\u5668"
        }, {
            "ColumnName.Alert_On_LAN_SettingsTable.Enabled9", "\u76E3\u8996\u5668\u5DF2\u555F\u7528"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MULTIMEDIA_VIDEO", "\u8996\u8A0A\u986F\u793A\u88DD\u7F6E"
        }, {
            "TableName.FRU_Service_NumbersTable", "FRU \u670D\u52D9\u865F\u78BC"
        }, {
            "ColumnName.System_Board_ConfigurationTable.ConfigOptions", "\u5B57\u4E32"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_RTC_CONTROLLER", "\u4E00\u822C RTC \u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES9PPC", "SuSE SLES 8 (PPC)"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWS", "Red Hat Enterprise Linux WS"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DISPLAY_VGA", "VGA \u76F8\u5BB9\u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.INPORT_MOUSE", "Microsoft InPort \u6ED1\u9F20"
        }, {
            "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.VIDEO", "\u8996\u8A0A"
        }, {
            "ColumnName.SmisRemoteServiceAccessPointTable.AccessInfo", "\u5B58\u53D6\u8CC7\u8A0A"
        }, {
            "ColumnName.TWGSnmpTrapDestinationTable.NOTIFY_TYPE", "\u901A\u77E5\u985E\u578B"
        }, {
            "TableName.TWGSnmpMib2Table", "SNMP \u4EE3\u7406\u7A0B\u5F0F"
        }, {
            "TWGUserQueryPCInfo", "\u57FA\u672C\u7CFB\u7D71\u8CC7\u8A0A"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.68020", "68020"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.VGA", "VGA \u76F8\u5BB9\u5F0F"
        }, {
            "ColumnValue.TWGDiskTable.DISK_TYPE.HARDDISK", "\u786C\u789F"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.NETWARE386", "NETWARE386"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.DRAM", "DRAM"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_COMM_PORT_16500", "16550 \u76F8\u5BB9\u5F0F"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.68010", "68010"
        }, {
            "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGProcessorTable.EXTERNAL_CACHE.ENABLED", "\u555F\u7528"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN31", "Windows"
        }, {
            "ColumnValue.TWGScsiAdapterTable.IO_ACCESS.DMA_SLAVE", "DMA_SLAVE"
        }, {
            "FilterTWGOperatingSystemSUN", "\u914D\u6709 Solaris \u7684\u7CFB\u7D71"
        }, {
            "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.OPTICAL_DISK", "\u5149\u5B78\u78C1\u789F"
        }, {
            "ColumnName.FRU_Service_NumbersTable.Vendor", "\u4F9B\u61C9\u5546"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.UFS", "UFS"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SLES8386", "SuSE SLES-8 (i386)"
        }, {
            "ColumnValue.TWGRegionalTable.PLUSMINUS.MINUS", "\u8CA0"
        }, {
            "ColumnName.TWGSystemLocationTable.ROOM_NUMBER", "\u623F\u9593\u865F\u78BC"
        }, {
            "TableName.TWGSystemResourceTable", "\u7CFB\u7D71\u8CC7\u6E90"
        }, {
            "ColumnName.TWGPciDeviceTable.CLASS_CODE", "\u985E\u5225\u78BC"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_VIDEO_CONTROLLER", "\u591A\u5A92\u9AD4\u8996\u8A0A"
        }, {
            "ColumnName.TWGNetworkAdapterTable.DESCRIPTION", "\u8AAA\u660E"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.68000", "68000"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_OTHER", "\u5176\u4ED6\u5E8F\u5217\u985E\u578B"
        }, {
            "ColumnValue.TWGVirtualComputerSystemTable.MEMORY_ADDRESSING_TYPE.VIRT", "\u865B\u64EC"
        }, {
            "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.WORM", "WORM"
        }, {
            "ColumnName.TWGDevDriverTable.DRIVER_TYPE", "\u985E\u578B"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWST4", "Red Hat Enterprise Linux WS 3 \u7248 (Taroon Update 4)"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_PS2_PARALLEL_PORT", "\u578B\u865F 30 \u96D9\u5411\u57E0"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWST3", "Red Hat Enterprise Linux WS 3 \u7248 (Taroon Update 3)"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELWST2", "Red Hat Enterprise Linux WS 3 \u7248 (Taroon Update 2)"
        }, {
            "ColumnName.TWGDevDriverTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGScsiAdapterTable.ADDRESS_OVER_16.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnName.TWGSystemBiosTable.BIOS_MANUFACTURER", "\u88FD\u9020\u5546"
        }, {
            "ColumnName.TWGLogicalMemoryTable.EXTENDED_MEMORY_KB", "\u5DF2\u5B89\u88DD\u7684\u5EF6\u4F38\u8A18\u61B6\u9AD4 (KB)"
        }, {
            "ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.O", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.INTELCORE2", "INTELCORE2"
        }, {
            "ColumnName.TWGScsiDeviceTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.N", "\u7121"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.PENTIUM4XEON", "PENTIUM4XEON"
        }, {
            "ColumnValue.TWGDiskTable.DISK_REMOVABLE_MEDIA.TRUE", "TRUE"
        }, {
            "ColumnName.TWGSnmpMib2Table.ENGINE_BOOTS", "\u5F15\u64CE\u555F\u52D5"
        }, {
            "ColumnName.TWGScsiAdapterTable.IO_ACCESS", "\u8F38\u5165/\u8F38\u51FA\u5B58\u53D6"
        }, {
            "ColumnName.TWGNetworkAdapterTable.R_DEV_NUM", "\u57FA\u790E\u5BE6\u969B\u88DD\u7F6E\u865F\u78BC"
        }, {
            "ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.D", "CBC-DES"
        }, {
            "ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.A", "CFB-AES-128"
        }, {
            "ColumnName.TWGNetworkAdapterTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.TWGSnmpTrapDestinationTable.PROTOCOL", "\u901A\u8A0A\u5354\u5B9A"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.LPT", "\u6A19\u6E96 LPT \u5370\u8868\u6A5F\u57E0"
        }, {
            "ColumnValue.TWGIdeAdapterTable.IDE_BUS_TYPE.RAID", "RAID"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MEMORY_OTHER", "\u5176\u4ED6\u8A18\u61B6\u9AD4\u63A7\u5236\u5668"
        }, {
            "ColumnName.RAID_ControllersTable.DriverVersion", "\u9A45\u52D5\u7A0B\u5F0F\u7248\u672C"
        }, {
            "ColumnValue.TWGSnmpUsersTable.PRIV_PROTOCOL.3", "3DES-EDE"
        }, {
            "ColumnName.RAID_ControllersTable.Model", "\u578B\u865F"
        }, {
            "ColumnName.TWGPointingDeviceTable.BUTTONS", "\u6309\u9215\u6578"
        }, {
            "ColumnValue.TWGRegionalTable.DAYLIGHT.TRUE", "True"
        }, {
            "ColumnName.System_SlotsTable.Shared", "\u5171\u7528\u63D2\u69FD\u53E3"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DOCKING_OTHER", "\u5176\u4ED6\u505C\u7F6E\u985E\u578B"
        }, {
            "ColumnName.TWGMemoryModuleTable.MODULE_INDEX", "\u6A21\u7D44\u7D22\u5F15"
        }, {
            "ColumnName.TWGMotherboardTable.REMOVABLE", "\u53EF\u79FB\u9664"
        }, {
            "ColumnName.TWGPciDeviceTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.RAID_Logical_DrivesTable.RAIDLevel", "RAID \u5C64\u6B21"
        }, {
            "ColumnName.TWGPciDeviceTable.PCI_TYPE", "\u985E\u578B"
        }, {
            "ColumnName.TWGSnmpTrapDestinationTable.TIMEOUT", "\u903E\u6642\uFF08\u6BEB\u79D2\uFF09"
        }, {
            "ColumnValue.TWGScsiDeviceTable.DEVICE_TYPE.WORM", "WORM"
        }, {
            "FilterTWGOperatingSystemOS400", "\u914D\u6709 i5/OS \u7684\u7CFB\u7D71"
        }, {
            "ColumnValue.TWGSnmpMib2Table.VERSION.3", "SNMPv3"
        }, {
            "ColumnValue.TWGSnmpMib2Table.VERSION.2", "SNMPv2c"
        }, {
            "ColumnValue.TWGSnmpMib2Table.VERSION.1", "SNMPv1"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.STANDARD", "\u4F3A\u670D\u5668\u6A19\u6E96\u7248"
        }, {
            "ColumnName.TWGDiskTable.MDISK_LINUX_STATE.ACCEPTED", "\u5DF2\u63A5\u53D7"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.SDRAM", "SDRAM"
        }, {
            "ColumnName.Management_ProcessorTable.BUILD_ID", "\u5EFA\u7F6E ID"
        }, {
            "ColumnName.TWGDiskTable.MDISK_TYPE", "\u8ff7\u4f60\u78c1\u789f\u985e\u578b"
        }, {
            "TableName.RAID_Disk_DrivesTable", "RAID \u78C1\u789F\u6A5F"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGSystemBiosTable", "\u540C\u4E00 BIOS \u7684\u7686\u70BA True"
        }, {
            "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.HOME64", "\u5BB6\u7528\u7248\uFF0C64 \u4F4D\u5143"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.SMALLB64", "\u5C0F\u578B\u4F01\u696D\u7248\uFF0C64 \u4F4D\u5143"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.Are_ASF2_Keys_Deployed", "\u662F\u5426\u5DF2\u90E8\u7F72 ASF2.0 \u6388\u6B0A\u91D1\u9470\uFF1F"
        }, {
            "ColumnName.Management_ProcessorTable.VPD_TYPE", "VPD \u985E\u578B"
        }, {
            "ColumnValue.TWGScsiAdapterTable.SCATTER_GATHER.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGScsiAdapterTable.HOST_BUS.PC98_LOCAL", "PC98_LOCAL"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_ERROR.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnName.TWGSystemLocationTable.CITY", "\u57CE\u5E02\u540D"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_INPUT_MOUSE", "\u6ED1\u9F20\u8F38\u5165"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.LANDFILL", "\u4e3b\u6a5f\u677f\u88dd\u7f6e\u8cc7\u6e90"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.HOME", "Home Edition"
        }, {
            "ColumnValue.CacheTable.Location.3", "\u4E0D\u660E"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.MinWatchdogResetValue", "\u6700\u5C0F\u76E3\u8996\u5668\u91CD\u8A2D\u503C"
        }, {
            "ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.DMA", "DMA"
        }, {
            "ColumnValue.CacheTable.Location.2", "\u4FDD\u7559"
        }, {
            "ColumnValue.CacheTable.Location.1", "\u5916\u90E8"
        }, {
            "ColumnValue.TWGScsiAdapterTable.IO_ACCESS.MAPPED_IO", "MAPPED_IO"
        }, {
            "ColumnValue.CacheTable.Location.0", "\u5167\u90E8"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_USB", "USB"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_HOST_PROCESSOR_BRIDGE", "\u4E3B\u8655\u7406\u5668\u6A4B\u63A5\u5668"
        }, {
            "ColumnValue.TWGScsiAdapterTable.CHS.IN_SOFTWARE", "IN_SOFTWARE"
        }, {
            "ColumnName.FirmwareTable.ReleaseDate", "\u767C\u884C\u65E5\u671F"
        }, {
            "ColumnName.TWGSystemLocationTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_AT_PARALLEL_PORT", "\u4E00\u822C\u57E0"
        }, {
            "ColumnName.TWGOnBoardDeviceTable.DEVICE_TYPE", "\u985E\u578B"
        }, {
            "ColumnName.TWGSnmpMib2Table.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGSystemBiosTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u7A2E BIOS \u5747\u70BA True"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.CELERON", "CELERON      "
        }, {
            "ColumnName.Alert_On_LAN_SettingsTable.HeartbeatInterval", "\u6D3B\u52D5\u8A0A\u865F\u8A0A\u606F\u9593\u9694"
        }, {
            "ColumnName.TWGOperatingSystemTable.OP_SYS_NAME", "\u540D\u7A31"
        }, {
            "ColumnValue.TWGIdeDeviceTable.UNIT_STATUS.DEFECTIVE", "\u640D\u6BC0\u7684"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGIpAddressTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u4F4D\u5740\u5747\u70BA True"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_DOCKING_STATION", "\u64F4\u5145\u6A5F\u5ea7"
        }, {
            "ColumnName.TWGDiskTable.MDISK_TYPE.REGULAR", "\u4E00\u822C"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_DISPLAY_OTHER", "\u5176\u4ED6\u986F\u793A\u5668\u4E4B\u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.V30", "V30"
        }, {
            "ColumnName.Warranty_InformationTable.WarrantyDuration", "\u671F\u9650"
        }, {
            "ColumnValue.TWGPartitionTable.PARTITION_FILESYSTEM.HFS", "HFS"
        }, {
            "ColumnName.TWGRegionalTable.SECONDS", "\u79D2"
        }, {
            "TableName.System_Board_ConfigurationTable", "\u7CFB\u7D71\u4E3B\u6A5F\u677F\u914D\u7F6E"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_HOST_PCI", "\u4E3B\u6A5F/PCI \u6A4B\u63A5\u5668"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.68XXX", "68XXX"
        }, {
            "ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.MEMORY", "\u8A18\u61B6\u9AD4"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_ERROR.ERROR", "\u932f\u8aa4"
        }, {
            "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.CEC", "CEC"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.ISDN", "ISDN"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_LAPTOP", "NEC \u819d\u4e0a\u578b\u96fb\u8166"
        }, {
            "ColumnName.TWGSnmpMib2Table.SYSOBJECTID", "\u7CFB\u7D71\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGMemoryModuleTable.FORM_FACTOR.PROP", "\u6301\u6709\u4EBA\u5361\u7247"
        }, {
            "ColumnValue.TWGManagedObjectTable.STATE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGLogicalDriveTable.DRIVE_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.M1", "M1"
        }, {
            "ColumnName.TWGSystemBiosTable.BIOS_INDEX", "\u7D22\u5F15"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGPciDeviceTable", "\u540C\u4E00\u88DD\u7F6E\u7684\u7686\u70BA True"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MULTIMEDIA_OTHER", "\u5176\u4ED6\u591A\u5A92\u9AD4\u88DD\u7F6E"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.XEN", "Xen"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WINSERVR", "Windows \u4F3A\u670D\u5668"
        }, {
            "ColumnName.FRU_Service_NumbersTable.Description", "\u8AAA\u660E"
        }, {
            "ColumnName.TWGLogicalDriveTable.DRIVE_TYPE", "\u78C1\u789F\u6A5F\u985E\u578B"
        }, {
            "ColumnName.TWGSystemUserTable.PAGER_NUMBER", "\u547C\u53EB\u5668\u865F\u78BC"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.BootStatus", "\u958B\u6A5F\u72C0\u614B"
        }, {
            "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnValue.TWGScsiAdapterTable.HOST_BUS.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnName.TWGOnBoardDeviceTable.DESCRIPTION", "\u8AAA\u660E"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_EISA_DMA_CONTROLLER", "EISA DMA \u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGManagedObjectTable.STATE.ONLINE", "\u7DDA\u4E0A"
        }, {
            "ColumnValue.TWGManagedObjectTable.STATE.OFFLINEERR", "\u96E2\u7DDA\uFF08\u932F\u8AA4\uFF09"
        }, {
            "ColumnName.TWGMemoryModuleTable.MODULE_SPEED", "\u901F\u5EA6 (ns)"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.MVS", "MVS"
        }, {
            "ColumnName.TWGSystemLocationTable.LATITUDE", "\u7DEF\u5EA6"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.9", "SCSI SCA-I\uFF0880 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.8", "SCSI (P) High-Density\uFF0868 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.7", "SCSI (A) Low-Density\uFF0850 \u63D2\u8173"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.6", "SCSI (A) High-Density\uFF0850 \u63D2\u8173\uFF09"
        }, {
            "ColumnValue.TWGDiskTable.DISK_TYPE.FLASH", "FLASH"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.5", "\u7121\u906E\u853D"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.4", "\u6709\u906E\u853D"
        }, {
            "ColumnName.TWGPciDeviceTable.PCI_DEVICE_NUMBER", "PCI \u88DD\u7F6E\u865F\u78BC"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.3", "\u6BCD"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.2", "\u516C"
        }, {
            "ColumnName.Serial_Number_InformationTable.Model", "\u578B\u865F"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.1", "\u5176\u4ED6"
        }, {
            "TableName.TWGRegionalTable", "\u5730\u5340"
        }, {
            "ColumnValue.System_SlotsTable.ConnectorType.0", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGIdeDeviceTable.DEVICE_TYPE.FIXED", "\u5DF2\u4FEE\u6B63\u7684"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.USB", "USB"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGPartitionTable", "\u540C\u4E00\u5206\u5272\u5340\u7684\u7686\u70BA True"
        }, {
            "ColumnName.TWGManagedObjectTable.DATE_CREATED", "\u5DF2\u5EFA\u7ACB"
        }, {
            "ColumnName.TWGDiskTable.DISK_TYPE", "\u985E\u578B"
        }, {
            "ColumnName.Warranty_InformationTable.WarrantyEndDate", "\u7D50\u675F\u65E5\u671F"
        }, {
            "TableName.CacheTable", "\u5FEB\u53D6"
        }, {
            "ColumnName.RAID_ControllersTable.VersionMatching", "\u7248\u672C\u7B26\u5408"
        }, {
            "ColumnName.Serial_Number_InformationTable.SerialNumber", "\u5E8F\u865F\uFF08\u820A\u5F0F\uFF09"
        }, {
            "ColumnValue.TWGPointingDeviceTable.HANDEDNESS.LEFT", "\u5DE6"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.122KEY", "122 \u9375\u5927\u578B\u4E3B\u6A5F\u4E92\u52D5\u5F0F\u9375\u76E4"
        }, {
            "ColumnName.TWGSnmpUsersTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_SERIAL_FIBER", "\u5149\u7E96"
        }, {
            "TableName.TWGSASAdapterTable", "SAS \u914D\u63A5\u5361"
        }, {
            "ColumnName.TWGPciDeviceTable.REVISION_ID", "\u4fee\u8a02 ID"
        }, {
            "ColumnName.TWGScsiDeviceTable.PUN", "PUN"
        }, {
            "ColumnName.Lease_InformationTable.LeasePayment", "\u79DF\u8CC3\u7E3D\u91D1\u984D"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.TERMINAL", "\u7D42\u7AEF\u6A5F\u4F3A\u670D\u5668"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.RTC", "\u5373\u6642\u6642\u9418"
        }, {
            "ColumnName.TWGDiskTable.DISK_REMOVABLE_MEDIA", "\u6D3B\u52D5\u578B\u5A92\u9AD4"
        }, {
            "ColumnName.TWGScsiDeviceTable.SCSI_ADAPTER_INDEX", "\u914D\u63A5\u5361\u7D22\u5F15"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_COMM_OTHER", "\u5176\u4ED6\u901A\u8A0A\u985E\u578B"
        }, {
            "ColumnName.TWGMemoryModuleTable.MEMORY_TYPE", "\u8A18\u61B6\u9AD4\u985E\u578B"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_OTHER_NETWORK_CONTROLLER", "\u5176\u4ED6\u7DB2\u8DEF\u63A7\u5236\u5668"
        }, {
            "TableName.TWGInstalledMemoryTable", "\u6240\u5B89\u88DD\u7684\u8A18\u61B6\u9AD4"
        }, {
            "ColumnValue.TWGMotherboardTable.DAUGHTERBOARD_REQUIRED.FALSE", "False"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_DIGITIZER", "\u6578\u4F4D\u5316\u5668"
        }, {
            "ColumnValue.TWGProcessorTable.EXTERNAL_CACHE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "TableName.TWGVirtualComputerSystemTable", "\u865B\u64EC\u96FB\u8166\u7CFB\u7D71"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.KEYBDDRV", "\u9375\u76E4"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.INTELCORE", "INTELCORE"
        }, {
            "ColumnName.TWGMemoryModuleTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_FLASH_RAM", "\u5FEB\u9583 RAM \u63A7\u5236\u5668"
        }, {
            "ColumnName.TWGKeyboardTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.RAID_Disk_DrivesTable.ControllerID", "\u63A7\u5236\u5668 ID"
        }, {
            "ColumnName.RAID_Logical_DrivesTable.ArrayID", "\u9663\u5217 ID"
        }, {
            "ColumnValue.TWGComponentIdTable.MULTINODE.T", "True"
        }, {
            "ColumnName.TWGSASAdapterTable.Model", "\u578B\u865F"
        }, {
            "SoftwareTableProgramTitleUnknown", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.ECP_LPT", "ECP \u5370\u8868\u6A5F\u57E0"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.Model", "\u578B\u865F"
        }, {
            "ColumnName.TWGProcessorTable.NUM_OF_CORES", "\u6838\u5FC3\u6578\u76EE"
        }, {
            "ColumnValue.TWGComponentIdTable.MULTINODE.F", "False"
        }, {
            "ColumnName.TWGSystemResourceTable.DESCRIPTION", "\u8AAA\u660E"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.VESA_BRIDGE", "VESA \u532F\u6D41\u6392\u6839\u7BC0\u9EDE"
        }, {
            "ColumnName.TWGPciDeviceTable.PCI_BUS_NUMBER", "PCI \u532F\u6D41\u6392\u865F\u78BC"
        }, {
            "TableName.TWGSnaAddressTable", "SNA \u4F4D\u5740"
        }, {
            "ColumnName.TWGDevDriverTable.DRIVER_START", "\u555F\u52D5\u9078\u9805"
        }, {
            "ColumnName.Serial_Number_InformationTable.Tag", "\u8CC7\u7522"
        }, {
            "TableName.Personalized_DataTable", "\u500B\u4EBA\u5316\u8CC7\u6599"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PCI_BRIDGE", "PCI \u532F\u6D41\u6392\u6839\u7BC0\u9EDE"
        }, {
            "ColumnName.RAID_Logical_DrivesTable.ControllerID", "\u63A7\u5236\u5668 ID"
        }, {
            "ColumnValue.TWGSystemResourceTable.RESOURCE_TYPE.OTHER", "\u5176\u4ED6"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.SMBusAddress", "SMBus \u4F4D\u5740"
        }, {
            "ColumnName.System_SlotsTable.SupportsHotPlug", "\u652F\u63F4\u71B1\u63D2\u62D4"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_RAM", "\u4E00\u822C RAM"
        }, {
            "ColumnName.TWGDiskTable.DISK_MEDIA_LOADED", "\u8F09\u5165\u7684\u5A92\u9AD4"
        }, {
            "ColumnName.TWGDiskTable.MDISK_LINUX_DEV", "DASD \u88DD\u7F6E ID"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.BUS_MOUSE", "Microsoft \u532F\u6D41\u6392\u6ED1\u9F20"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_REAL_TIME_CLOCK", "\u5373\u6642\u6642\u9418"
        }, {
            "ColumnName.TWGIdeDeviceTable.IDE_DEVICE_INDEX", "IDE \u88DD\u7F6E\u7D22\u5F15"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOneTWGIdeDeviceTable.", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u88DD\u7F6E\u5747\u70BA True"
        }, {
            "ColumnName.TWGSystemBiosTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.80387", "80387"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.80386", "80386"
        }, {
            "ColumnName.Alert_Standard_Format_SettingsTable.MinPollingInterval", "\u6700\u5C0F\u8F2A\u8A62\u6642\u9593\u9593\u9694"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGSerialPortTable", "\u540C\u4E00\u57E0\u7684\u7686\u70BA True"
        }, {
            "ColumnName.TWGInstalledMemoryTable.MANAGED_OBJ_ID", "\u53D7\u7BA1\u7406\u7269\u4EF6 ID"
        }, {
            "ColumnName.TWGFibreChannelAdapterTable.IOAddress", "IO \u4F4D\u5740"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PS2_PORT", "PS/2 \u6ED1\u9F20\u57E0"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN2008", "Windows Server 2008"
        }, {
            "ColumnValue.TWGProcessorTable.EXTERNAL_CACHE.DISABLED", "\u505C\u7528"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN2003", "Windows Server 2003"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_NAME.WIN2000", "Windows 2000"
        }, {
            "ColumnName.TWGDevDriverTable.DRIVER_RELATIVEFILENAME", "\u6A94\u540D"
        }, {
            "ColumnValue.TWGPointingDeviceTable.INTERFACE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "ColumnValue.TWGDiskTable.DISK_TYPE.FLOPPY", "\u8EDF\u789F"
        }, {
            "FilterTablePrompt.EachTrueForAtLeastOne.TWGSerialPortTable", "\u5404\u9805\u81F3\u5C11\u8981\u6709\u4E00\u500B\u57E0\u5747\u70BA True"
        }, {
            "ColumnName.FirmwareTable.Name", "\u540D\u7A31"
        }, {
            "ColumnValue.TWGProcessorTable.PROCESSOR_TYPE.MATH", "MATH"
        }, {
            "ColumnName.TWGSystemResourceTable.RESOURCE_NUMBER", "\u8CC7\u6E90\u865F\u78BC"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGPrinterTable", "\u540C\u4E00\u5370\u8868\u6A5F\u7684\u7686\u70BA True"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.EDRAM", "EDRAM"
        }, {
            "ColumnName.CacheTable.WritePolicy", "\u7CFB\u7D71\u5FEB\u53D6\u5BEB\u5165\u539F\u5247"
        }, {
            "ColumnName.TWGMotherboardTable.HOT_SWAPPABLE", "\u53EF\u71B1\u62BD\u63DB"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELES", "Red Hat Enterprise Linux ES"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_ERROR.NONE", "\u7121"
        }, {
            "ColumnName.TWGProcessorTable.PROCESSOR_INDEX", "\u7D22\u5F15"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_START.SYSTEM", "\u7CFB\u7D71"
        }, {
            "ColumnValue.TWGDiskTable.DISK_TYPE.BERNOULLI", "BERNOULLI"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_TYPE.DISPLAY", "\u986F\u793A\u5668"
        }, {
            "ColumnName.IBM_UM_ServicesTable.Name", "\u540D\u7A31"
        }, {
            "ColumnName.CacheTable.level_", "\u5C64\u6B21"
        }, {
            "ColumnValue.TWGDevDriverTable.DRIVER_STATUS.PAUSED", "\u5DF2\u66AB\u505C"
        }, {
            "ColumnName.User_DetailsTable.PrimaryOwnerName", "\u4F7F\u7528\u8005\u540D\u7A31"
        }, {
            "ColumnName.TWGSystemUserTable.PAGER_TYPE", "\u547C\u53EB\u5668\u985E\u578B"
        }, {
            "ColumnValue.TWGProcessorTable.INTERNAL_CACHE.UNKNOWN", "\u4E0D\u660E"
        }, {
            "TableName.TWGParallelPortTable", "\u4E26\u5217\u57E0"
        }, {
            "TableName.TWGIdeAdapterTable", "IDE \u914D\u63A5\u5361"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_8259", "\u4E00\u822C 8259 PIC"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.NEC_RAKURAKU", "NEC Rakuraku"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.EISA_TIMER", "EISA \u8A08\u6642\u5668"
        }, {
            "ColumnName.TWGSerialPortTable.LOGICAL_NAME", "\u908F\u8F2F\u540D\u7A31"
        }, {
            "FilterTablePrompt.AllTrueForSame.TWGOnBoardDeviceTable", "\u540C\u4E00\u500B\u4E3B\u6A5F\u677F\u4E0A\u7684\u88DD\u7F6E\u7686\u70BA True"
        }, {
            "ColumnName.TWGSystemResourceTable.RESOURCE_USER", "\u4F7F\u7528\u8005"
        }, {
            "ColumnName.TWGSystemLocationTable.LONGITUDE", "\u7D93\u5EA6"
        }, {
            "ColumnName.TWGManagedObjectTable.LABEL", "\u540D\u7A31"
        }, {
            "ColumnName.TWGVideoTable.VIDEO_INDEX", "\u914D\u63A5\u5361\u7D22\u5F15"
        }, {
            "ColumnName.TWGDiskTable.DISK_MODEL", "\u578B\u865F"
        }, {
            "ColumnName.RAID_EnclosuresTable.I_Manufacturer", "\u88FD\u9020\u5546"
        }, {
            "ColumnValue.TWGScsiAdapterTable.BUS_TYPE.SCSI_I", "SCSI-I"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_FLOPPY_CONTROLLER", "\u8EDF\u789F\u63A7\u5236\u5668"
        }, {
            "ColumnName.User_DetailsTable.PrimaryOwnerDepartment", "\u4F7F\u7528\u8005\u7684\u90E8\u9580"
        }, {
            "ColumnValue.TWGMemoryModuleTable.MEMORY_TYPE.3DRAM", "3DRAM"
        }, {
            "ColumnValue.TWGOnBoardDeviceTable.DEVICE_TYPE.TOKENRING", "\u8A18\u865F\u74B0"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_TYPE.NETWARE", "NETWARE"
        }, {
            "ColumnName.TWGScsiAdapterTable.HOST_BUS", "\u4E3B\u6A5F\u532F\u6D41\u6392"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_BRIDGE_PCI_CARDBUS", "PCI/CARDBUS \u6A4B\u63A5\u5668"
        }, {
            "ColumnValue.TWGScsiAdapterTable.IO_ACCESS.DMA_MASTER", "DMA_MASTER"
        }, {
            "ColumnValue.FirmwareTable.Classification.11", "BIOS"
        }, {
            "ColumnValue.FirmwareTable.Classification.10", "\u97CC\u9AD4"
        }, {
            "ColumnValue.TWGNetworkAdapterTable.ADAPTER_TYPE.VLAN", "\u865B\u64EC\u5340\u57DF\u7DB2\u8DEF"
        }, {
            "ColumnName.TWGPciDeviceTable.ROM_BASE_ADDRESS", "ROM \u57FA\u672C\u4F4D\u5740"
        }, {
            "ColumnName.TWGIdeDeviceTable.DEVICE_SIZE", "\u88DD\u7F6E\u5927\u5C0F (KB)"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELCL", "Red Hat Enterprise Linux Client"
        }, {
            "ColumnValue.TWGProcessorTable.FAMILY.PENTIUM", "PENTIUM"
        }, {
            "ColumnName.Alert_On_LAN_SettingsTable.AlertDestinationAddress", "\u8B66\u8A0A\u76EE\u7684\u5730"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_NETWORK_ETHERNET", "\u4E59\u592A\u7DB2\u8DEF\u63A7\u5236\u5668"
        }, {
            "ColumnName.RAID_Disk_DrivesTable.I_FRU", "FRU"
        }, {
            "ColumnValue.TWGPciDeviceTable.PCI_TYPE.PCI_TYPE_MEMORY_FLASH", "\u5FEB\u9583\u8A18\u61B6\u9AD4\u63A7\u5236\u5668"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.PNP_GENERIC_8237", "\u4E00\u822C DMA \u63A7\u5236\u5668"
        }, {
            "TableName.FirmwareTable", "\u97CC\u9AD4"
        }, {
            "ColumnName.TWGWindowsNetworkIdTable.REG_OWNER", "\u767B\u9304\u4E4B\u64C1\u6709\u8005"
        }, {
            "TableName.TWGLogicalMemoryTable", "\u908F\u8F2F\u8A18\u61B6\u9AD4"
        }, {
            "ColumnValue.TWGKeyboardTable.KEYBOARD_TYPE.83KEY", "83 \u9375\u4E4B\u9375\u76E4"
        }, {
            "ColumnName.TWGPhysicalContainerGlobalTable.MACHINE_TYPE", "\u6a5f\u578b"
        }, {
            "ColumnName.TWGManagedObjectTable.LAST_STAT_UPDT", "\u4E0A\u6B21\u72C0\u614B\u66F4\u65B0\u6642\u9593"
        }, {
            "ColumnValue.TWGVideoTable.VIDEO_TYPE.MDA", "MDA"
        }, {
            "ColumnValue.TWGSystemResourceTable.DESCRIPTION.ISA_BRIDGE", "ISA \u532F\u6D41\u6392\u6839\u7BC0\u9EDE"
        }, {
            "ColumnName.TWGProcessorTable.BASE_CPU.TRUE", "True"
        }, {
            "ColumnName.FRU_Service_NumbersTable.RevisionLevel", "\u4FEE\u8A02\u7248\u6B21"
        }, {
            "ColumnValue.TWGOperatingSystemTable.OP_SYS_VARIANT.RHELAS", "Red Hat Enterprise Linux AS"
        }
    };

    /**
     * Kept public with no arguments and no work, because ResourceBundle.getBundle creates the
     * bundle reflectively through this constructor. Removing it or adding required parameters
     * would stop the bundle from loading for this locale. That failure would show up as a
     * missing-resource error or a silent fall back to a parent bundle. There is no per-instance
     * state to set, since all text lives in the shared static table.
     */
    public TWGInvTableResources_zh_TW()
    {
    }

    /**
     * The ListResourceBundle hook that provides the key/value pairs. The base class calls it to
     * build its internal key lookup, and callers normally use getString or getObject rather than
     * calling it directly. Every instance returns the same table because the field is static.
     * Getting a string this way never involves parsing or formatting: any placeholders or special
     * characters inside a value are passed through unchanged for the caller to handle.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every caller receives the same shared
        // rows. Because the field is final only as a reference, a caller that writes into the
        // returned rows changes the data that all instances hold. Editing entries should therefore
        // happen in the source table above, not through the returned array.
        return contents;
    }

}
