/*
 * Supplies the simplified Chinese (zh_CN) display strings for event type data, as a
 * java.util.ListResourceBundle built from one static table of key/value pairs.
 * ResourceBundle.getBundle picks this class by its _zh_CN name suffix when asked for a zh_CN
 * locale. On the first lookup, ListResourceBundle calls getContents once and copies every pair
 * into its own lookup map. Later getString or getObject calls are answered from that map. A key
 * that is not in the table goes to the parent bundle that getBundle chained in, if there is one,
 * and otherwise causes a MissingResourceException.
 */
package com.ibm.usmi.kernel.events.eventtype;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

@Copyright(
    "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n"
)
public class DefaultEventTypeDataBundle_zh_CN extends ListResourceBundle
{
  /**
   * Overrides method inherited from ListResourceBundle
   * @return the table of content.
   */
  @Override
  public Object[][] getContents ()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it while
    // building its lookup map, so changing an element afterwards does not alter lookups already
    // served. It throws NullPointerException if any key or value in the table is null, so every
    // entry must hold two non-null Strings.
    return contents;
  }

  private static final Object[][] contents =
  {
    { "Unknown", "\u672A\u77E5" },

    /* ************************************************************
     * Class Names
     ************************************************************* */

    { "Collection", "\u96C6\u5408" },
    { "CompositeTemplate", "\u7EC4\u5408\u6A21\u677F" },
    { "ExclusionRuleTemplate", "\u6392\u9664\u89C4\u5219\u6A21\u677F" },
    { "IsolationLabelTemplate", "\u9694\u79BB\u6807\u7B7E\u6A21\u677F" },
    { "IsolationPolicyTemplate", "\u9694\u79BB\u7B56\u7565\u6A21\u677F" },
    { "IsolationTagTemplate", "\u9694\u79BB\u6807\u8BB0\u6A21\u677F" },
    { "LogicalElement", "\u903B\u8F91\u8D44\u6E90" },
    { "ManagedElement", "\u53D7\u7BA1\u8D44\u6E90" },
    { "ManagedSystemElement", "\u53D7\u7BA1\u7CFB\u7EDF\u8D44\u6E90" },
    { "NetworkTemplate", "\u7F51\u7EDC\u6A21\u677F" },
    { "PhysicalElement", "\u7269\u7406\u8D44\u6E90" },
    { "Settings", "\u8BBE\u7F6E" },
    { "SystemChassisTemplate", "\u7CFB\u7EDF\u673A\u67B6\u6A21\u677F" },
    { "Template", "\u6A21\u677F" },
    { "TemplateHandlerInfo", "\u6A21\u677F\u5904\u7406\u7A0B\u5E8F\u4FE1\u606F" },
    { "TemplateTarget", "\u6A21\u677F\u76EE\u6807" },
    { "ATAPort", "ATA \u7AEF\u53E3" },
    { "Battery", "\u7535\u6C60" },
    { "Controller", "\u63A7\u5236\u5668" },
    { "CoolingDevice", "\u51B7\u5374\u8BBE\u5907" },
    { "DiskDrive", "\u78C1\u76D8\u9A71\u52A8\u5668" },
    { "DiskGroup", "\u78C1\u76D8\u7EC4" },
    { "DiskPartition", "\u78C1\u76D8\u5206\u533A" },
    { "DisketteDrive", "\u8F6F\u76D8\u9A71\u52A8\u5668" },
    { "DisplayController", "\u663E\u793A\u5668\u63A7\u5236\u5668" },
    { "EthernetPort", "\u4EE5\u592A\u7F51\u7AEF\u53E3" },
    { "FCPort", "\u5149\u7EA4\u901A\u9053\u7AEF\u53E3" },
    { "Fan", "\u98CE\u6247" },
    { "IBPort", "InfiniBand \u7AEF\u53E3" },
    { "IDEController", "IDE \u63A7\u5236\u5668" },
    { "Keyboard", "\u952E\u76D8" },
    { "LogicalDevice", "\u903B\u8F91\u8BBE\u5907" },
    { "LogicalModule", "\u903B\u8F91\u6A21\u5757" },
    { "LogicalPort", "\u903B\u8F91\u7AEF\u53E3" },
    { "LogicalVolume", "\u903B\u8F91\u78C1\u76D8" },
    { "MediaAccessDevice", "\u4ECB\u8D28\u8BBF\u95EE\u8BBE\u5907" },
    { "Memory", "\u5185\u5B58" },
    { "MyrinetPort", "Myrinet \u7AEF\u53E3" },
    { "NetworkPort", "\u7F51\u7EDC\u7AEF\u53E3" },
    { "NumericSensor", "\u6570\u5B57\u4F20\u611F\u5668" },
    { "OpticalDrive", "\u5149\u76D8\u9A71\u52A8\u5668" },
    { "PCIBridge", "PCI \u6865" },
    { "PCIController", "PCI \u63A7\u5236\u5668" },
    { "PCIDevice", "PCI \u8BBE\u5907" },
    { "PCMCIAController", "PCMCIA \u63A7\u5236\u5668" },
    { "ParallelController", "\u5E76\u884C\u63A7\u5236\u5668" },
    { "PassThroughModule", "\u4F20\u9012\u6A21\u5757" },
    { "PhysicalVolume", "\u7269\u7406\u5377" },
    { "PointingDevice", "\u5B9A\u4F4D\u8BBE\u5907" },
    { "PortController", "\u7AEF\u53E3\u63A7\u5236\u5668" },
    { "PowerOutlet", "\u7535\u6E90\u63D2\u5EA7" },
    { "PowerOutletGroup", "\u7535\u6E90\u63D2\u5EA7\u7EC4" },
    { "PowerSource", "\u7535\u6E90" },
    { "PowerSupply", "\u7535\u6E90" },
    { "Printer", "\u6253\u5370\u673A" },
    { "Processor", "\u5904\u7406\u5668" },
    { "SASPort", "\u8FDE\u63A5\u7684\u4E32\u884C SCSI (SAS) \u7AEF\u53E3" },
    { "SPIPort", "\u4E32\u884C\u5916\u8BBE\u63A5\u53E3 (SPI) \u7AEF\u53E3" },
    { "SSAController", "\u4E32\u884C\u5B58\u50A8\u5668\u4F53\u7CFB\u7ED3\u6784 (SSA) \u63A7\u5236\u5668" },
    { "Sensor", "\u4F20\u611F\u5668" },
    { "SerialController", "\u4E32\u884C\u63A7\u5236\u5668" },
    { "StorageExtent", "\u5B58\u50A8\u5668\u6269\u5C55\u6570\u636E\u5757" },
    { "StorageVolume", "\u5B58\u50A8\u5377" },
    { "TapeDrive", "\u78C1\u5E26\u673A" },
    { "TokenRingPort", "\u4EE4\u724C\u73AF\u7AEF\u53E3" },
    { "USBController", "USB \u63A7\u5236\u5668" },
    { "USBPort", "USB \u7AEF\u53E3" },
    { "UserDevice", "\u7528\u6237\u8BBE\u5907" },
    { "VideoHead", "\u663E\u793A" },
    { "VolumeContainer", "\u5377\u5BB9\u5668" },
    { "WirelessPort", "\u65E0\u7EBF\u7AEF\u53E3" },
    { "Zone", "\u533A\u57DF" },
    { "ZoneSet", "\u533A\u57DF\u96C6" },
    { "DNSProtocolEndpoint", "DNS \u534F\u8BAE\u8D44\u6E90" },
    { "DNSSettings", "DNS \u8BBE\u7F6E" },
    { "IPProtocolEndpoint", "IP \u534F\u8BAE\u8D44\u6E90" },
    { "LANEndpoint", "LAN \u8D44\u6E90" },
    { "NetworkVLAN", "\u7F51\u7EDC VLAN" },
    { "ProtocolEndpoint", "\u534F\u8BAE\u8D44\u6E90" },
    { "RemoteServiceAccessPoint", "\u8FDC\u7A0B\u670D\u52A1\u8BBF\u95EE\u70B9" },
    { "SCSIProtocolEndpoint", "SCSI \u534F\u8BAE\u8D44\u6E90" },
    { "ServiceAccessPoint", "\u670D\u52A1\u8BBF\u95EE\u70B9" },
    { "TCPProtocolEndpoint", "TCP \u534F\u8BAE\u8D44\u6E90" },
    { "VLANEndpoint", "VLAN \u8D44\u6E90" },
    { "VLANEndpointSettings", "VLAN \u8D44\u6E90\u8BBE\u7F6E" },
    { "WirelessLANEndpoint", "\u65E0\u7EBF LAN \u8D44\u6E90" },
    { "Card", "\u5361" },
    { "Chassis", "\u673A\u67B6" },
    { "Chip", "\u82AF\u7247" },
    { "PhysicalComponent", "\u7269\u7406\u7EC4\u4EF6" },
    { "PhysicalConnector", "\u7269\u7406\u8FDE\u63A5\u5668" },
    { "PhysicalFrame", "\u7269\u7406\u6846\u67B6" },
    { "PhysicalLink", "\u7269\u7406\u94FE\u8DEF" },
    { "PhysicalMedia", "\u7269\u7406\u4ECB\u8D28" },
    { "PhysicalMemory", "\u7269\u7406\u5185\u5B58" },
    { "PhysicalPackage", "\u7269\u7406\u5305" },
    { "PhysicalTape", "\u7269\u7406\u78C1\u5E26" },
    { "Rack", "\u673A\u67B6" },
    { "Slot", "\u63D2\u69FD" },
    { "SystemBusCard", "\u7CFB\u7EDF\u603B\u7EBF\u5361" },
    { "CompletionAction", "\u5B8C\u6210\u64CD\u4F5C" },
    { "ImageContainer", "\u6620\u50CF\u5BB9\u5668" },
    { "ImageRepository", "\u6620\u50CF\u5B58\u50A8\u5E93" },
    { "Requirement", "\u9700\u6C42" },
    { "RequirementName", "\u9700\u6C42\u540D\u79F0" },
    { "RequirementPredefinedValue", "\u9700\u6C42\u9884\u5B9A\u4E49\u503C" },
    { "RequirementSet", "\u9700\u6C42\u96C6" },
    { "RequirementValue", "\u9700\u6C42\u503C" },
    { "SoftwareCapability", "\u8F6F\u4EF6\u80FD\u529B" },
    { "SoftwareConfiguration", "\u8F6F\u4EF6\u914D\u7F6E" },
    { "SoftwareFeatureInstallation", "\u8F6F\u4EF6\u529F\u80FD\u90E8\u4EF6" },
    { "SoftwareImage", "\u8F6F\u4EF6\u6620\u50CF" },
    { "SoftwareInstallable", "\u53EF\u5B89\u88C5\u8F6F\u4EF6" },
    { "SoftwareInstallation", "\u8F6F\u4EF6\u5B89\u88C5" },
    { "SoftwareInstance", "\u8F6F\u4EF6\u5B9E\u4F8B" },
    { "SoftwareMetaDataContent", "\u8F6F\u4EF6\u5143\u6570\u636E\u5185\u5BB9" },
    { "SoftwareModule", "\u8F6F\u4EF6\u6A21\u5757" },
    { "SoftwarePatch", "\u8F6F\u4EF6\u8865\u4E01" },
    { "SoftwarePatchCollection", "\u8F6F\u4EF6\u8865\u4E01\u96C6\u5408" },
    { "SoftwareResource", "\u8F6F\u4EF6\u8D44\u6E90" },
    { "SoftwareResourceTemplate", "\u8F6F\u4EF6\u8D44\u6E90\u6A21\u677F" },
    { "SoftwareStack", "\u8F6F\u4EF6\u5806\u6808" },
    { "TemplateParameter", "\u6A21\u677F\u53C2\u6570" },
    { "TemporaryFixGroupInstallation", "\u4E34\u65F6\u6027\u4FEE\u8BA2\u7EC4" },
    { "TemporaryFixInstallation", "\u4E34\u65F6\u6027\u4FEE\u8BA2" },
    { "DataPathSettings", "\u6570\u636E\u8DEF\u5F84\u8BBE\u7F6E" },
    { "DiskPartitionSettings", "\u78C1\u76D8\u5206\u533A\u8BBE\u7F6E" },
    { "FileSystemMountSettings", "\u6587\u4EF6\u7CFB\u7EDF\u5B89\u88C5\u8BBE\u7F6E" },
    { "FileSystemSettings", "\u6587\u4EF6\u7CFB\u7EDF\u8BBE\u7F6E" },
    { "LogicalVolumeSettings", "\u903B\u8F91\u5377\u8BBE\u7F6E" },
    { "PhysicalVolumeSettings", "\u7269\u7406\u5377\u8BBE\u7F6E" },
    { "StorageMultipathSettings", "\u5B58\u50A8\u5668\u591A\u8DEF\u5F84\u8BBE\u7F6E" },
    { "StoragePolicySettings", "\u5B58\u50A8\u5668\u7B56\u7565\u8BBE\u7F6E" },
    { "StorageTemplate", "\u5B58\u50A8\u5668\u6A21\u677F" },
    { "SystemStorageCapSettings", "\u7CFB\u7EDF\u5B58\u50A8\u5668\u5BB9\u91CF\u8BBE\u7F6E" },
    { "VolumeContainerSettings", "\u5377\u5BB9\u5668\u8BBE\u7F6E" },
    { "AdminDomain", "\u7BA1\u7406\u57DF" },
    { "BladeAdminServer", "\u5200\u7247\u7BA1\u7406\u670D\u52A1\u5668" },
    { "BootServer", "\u5F15\u5BFC\u670D\u52A1\u5668" },
    { "Cluster", "\u96C6\u7FA4" },
    { "ComputerSystem", "\u8BA1\u7B97\u673A\u7CFB\u7EDF" },
    { "FCSwitch", "\u5149\u7EA4\u901A\u9053\u4EA4\u6362\u673A" },
    { "Fabric", "\u5149\u7EA4\u7F51" },
    { "GenericNetworkDevice", "\u7C7B\u5C5E\u7F51\u7EDC\u8BBE\u5907" },
    { "HardwareControlPoint", "\u786C\u4EF6\u63A7\u5236\u70B9" },
    { "HardwareManagementConsole", "\u786C\u4EF6\u7BA1\u7406\u63A7\u5236\u53F0" },
    { "HostPlatform", "\u4E3B\u673A\u5E73\u53F0" },
    { "ManagementController", "\u670D\u52A1\u5904\u7406\u5668" },
    { "OperatingSystem", "\u64CD\u4F5C\u7CFB\u7EDF" },
    { "PowerDomain", "\u7535\u6E90\u57DF" },
    { "PowerUnit", "\u7535\u6E90\u8BBE\u5907" },
    { "PrintServer", "\u6253\u5370\u670D\u52A1\u5668" },
    { "RAIDController", "RAID \u63A7\u5236\u5668" },
    { "SAN", "SAN" },
    { "Server", "\u670D\u52A1\u5668" },
    { "StorageSubsystem", "\u5B58\u50A8\u5B50\u7CFB\u7EDF" },
    { "Switch", "\u4EA4\u6362\u673A" },
    { "System", "\u7CFB\u7EDF" },
    { "SystemChassis", "\u7CFB\u7EDF\u673A\u67B6" },
    { "SystemContainer", "\u7CFB\u7EDF\u5BB9\u5668" },
    { "SystemRole", "\u7CFB\u7EDF\u89D2\u8272" },
    { "DedicatedComputerSystem", "\u4E13\u7528\u8BA1\u7B97\u673A\u7CFB\u7EDF" },
    { "File", "\u6587\u4EF6\u7CFB\u7EDF\u5185\u5BB9" },
    { "FileRepository", "\u6587\u4EF6\u5B58\u50A8\u5E93" },
    { "FileShare", "\u6587\u4EF6\u5171\u4EAB" },
    { "FileSystem", "\u6587\u4EF6\u7CFB\u7EDF" },
    { "Location", "\u4F4D\u7F6E" },
    { "Process", "\u8FDB\u7A0B" },
    { "ServerTemplate", "\u670D\u52A1\u5668\u6A21\u677F" },
    { "Service", "\u670D\u52A1" },
    { "SoftwareImageTemplate", "\u8F6F\u4EF6\u6620\u50CF\u6A21\u677F" },
    { "TimeZoneSettings", "\u65F6\u533A\u8BBE\u7F6E" },
    { "AIXWPARSettings", "AIX WPAR \u8BBE\u7F6E" },
    { "Farm", "\u573A" },
    { "ResourceAllocationSettings", "\u8D44\u6E90\u5206\u914D\u8BBE\u7F6E" },
    { "ResourcePool", "\u8D44\u6E90\u6C60" },
    { "StoragePool", "\u5B58\u50A8\u6C60" },
    { "SystemContainerSettings", "\u7CFB\u7EDF\u5BB9\u5668\u8BBE\u7F6E" },
    { "VirtualSystemSettings", "\u865A\u62DF\u7CFB\u7EDF\u8BBE\u7F6E" },
    { "VirtualSystemTemplate", "\u865A\u62DF\u7CFB\u7EDF\u6A21\u677F" },
    { "AccessDomain", "\u8BBF\u95EE\u57DF" },
    { "AuthenticationRegistry", "\u8BA4\u8BC1\u6CE8\u518C\u8868" },
    { "CredentialMapping", "\u51ED\u8BC1\u6620\u5C04" },
    { "DomainRole", "\u57DF\u89D2\u8272" },
    { "FormalParameter", "\u5F62\u53C2" },
    { "Identity", "\u8EAB\u4EFD" },
    { "InstanceAccessRole", "\u8BBF\u95EE\u89D2\u8272" },
    { "InstancePermission", "\u8BB8\u53EF\u6743" },
    { "PasswordCredentials", "\u5BC6\u7801\u51ED\u8BC1" },
    { "RsaCredentials", "RSA \u51ED\u8BC1" },
    { "SNMPCredentials", "SNMP \u51ED\u8BC1" },
    { "SNMPv3Credentials", "SNMP v3 \u51ED\u8BC1" },
    { "User", "\u7528\u6237" },
    { "UserContact", "\u7528\u6237\u6982\u8981\u6587\u4EF6" },
    { "UserGroup", "\u7528\u6237\u7EC4" },
    { "X509CertificateCredentials", "X.509 \u8BC1\u4E66\u51ED\u8BC1" },
    { "Activity", "\u6D3B\u52A8" },
    { "ActivityPlan", "\u6D3B\u52A8\u8BA1\u5212" },
    { "ActivityPlanExecutionLog", "\u6D3B\u52A8\u8BA1\u5212\u6267\u884C\u65E5\u5FD7" },
    { "ActivityPlanInstance", "\u6D3B\u52A8\u8BA1\u5212\u5B9E\u4F8B" },
    { "Capability", "\u80FD\u529B" },
    { "CapabilityGroup", "\u80FD\u529B\u7EC4" },
    { "DeploymentRequest", "\u90E8\u7F72\u8BF7\u6C42" },
    { "DeploymentRequestParameter", "\u90E8\u7F72\u8BF7\u6C42\u53C2\u6570" },
    { "Discovery", "\u53D1\u73B0" },
    { "DiscoveryProfile", "\u53D1\u73B0\u6982\u8981\u6587\u4EF6" },
    { "FavoriteTask", "\u6536\u85CF\u5939\u4EFB\u52A1" },
    { "Group", "\u7EC4" },
    { "GroupApplicationData", "\u7EC4\u5E94\u7528\u7A0B\u5E8F\u6570\u636E" },
    { "Query", "\u67E5\u8BE2" },
    { "Report", "\u62A5\u544A" },
    { "ResourceCriteria", "\u8D44\u6E90\u6761\u4EF6" },
    { "ScheduledActivity", "\u5DF2\u8C03\u5EA6\u6D3B\u52A8" },
    { "ScheduledTask", "\u5DF2\u8C03\u5EA6\u4EFB\u52A1" },
    { "Status", "\u72B6\u6001" },
    { "TaskArgument", "\u4EFB\u52A1\u81EA\u53D8\u91CF" },
    { "TaskDefinition", "\u4EFB\u52A1\u5B9A\u4E49" },
    { "TaskInstance", "\u4EFB\u52A1\u5B9E\u4F8B" },
    { "TaskJob", "\u4EFB\u52A1\u4F5C\u4E1A" },
    { "TaskJobItem", "\u4EFB\u52A1\u4F5C\u4E1A\u9879" },
    { "TaskOverallStatus", "\u4EFB\u52A1\u6574\u4F53\u72B6\u6001" },
    { "TaskTarget", "\u4EFB\u52A1\u76EE\u6807" },
    { "Workflow", "\u5DE5\u4F5C\u6D41\u7A0B" },
    { "Compliance", "\u4E00\u81F4\u6027" },
    { "ComplianceIssue", "\u4E00\u81F4\u6027\u95EE\u9898" },
    { "ComplianceRecommendation", "\u4E00\u81F4\u6027\u5EFA\u8BAE" },
    { "ComplianceResult", "\u4E00\u81F4\u6027\u7ED3\u679C" },
    { "ComplianceSummary", "\u4E00\u81F4\u6027" },
    { "DesiredStateElement", "\u9884\u671F\u72B6\u6001\u5143\u7D20" },
    { "FirewallDesiredStateElement", "\u9632\u706B\u5899\u9884\u671F\u72B6\u6001\u5143\u7D20" },
    { "ScreenSaverDesiredStateElement", "\u5C4F\u5E55\u4FDD\u62A4\u7A0B\u5E8F\u9884\u671F\u72B6\u6001\u5143\u7D20" },
    { "SecurityDesiredStateElement", "\u5B89\u5168\u6027\u9884\u671F\u72B6\u6001\u5143\u7D20" },
    { "SoftwareDesiredStateElement", "\u8F6F\u4EF6\u9884\u671F\u72B6\u6001\u5143\u7D20" },
    { "SoftwareInstallRecommendation", "\u8F6F\u4EF6\u5B89\u88C5\u5EFA\u8BAE" },
    { "SoftwarePatchDesiredStateElement", "\u8F6F\u4EF6\u8865\u4E01\u9884\u671F\u72B6\u6001\u5143\u7D20" },
    { "Suppression", "\u7981\u6B62" },
    { "UserAccountDesiredStateElement", "\u7528\u6237\u5E10\u6237\u9884\u671F\u72B6\u6001\u5143\u7D20" },
    
    /* ************************************************************
     * Property Values
     ************************************************************* */
    
    /* Power Domain Type */
    
    { "LPAR", "\u903B\u8F91\u5206\u533A" },
    { "CEC", "\u4E2D\u592E\u7535\u5B50\u590D\u5408\u4F53" },
    { "IOSubsystem", "IO \u5B50\u7CFB\u7EDF" },
    { "IOAdapter", "IO \u9002\u914D\u5668" },
    { "PowerCooling", "\u7535\u6E90\u6563\u70ED\u5355\u5143" },
    { "OtherSubsystem", "\u5176\u4ED6\u5B50\u7CFB\u7EDF" },
    { "Surveillance", "\u76D1\u89C6" },
    { "ExternalEnvironment", "\u5916\u90E8\u73AF\u5883" },

    /* Slot Type */
    { "CryptoAdapter", "\u52A0\u5BC6\u9002\u914D\u5668" },

    /* Soft Type Firmware */
    { "PlatformFirmware", "\u5E73\u53F0\u56FA\u4EF6" },
    
    /* Physical Device Type */
    { "MultiplexerCardModule", "\u591A\u8DEF\u590D\u7528\u5668\u5361\u6A21\u5757" },
    { "AlarmPanelModule", "\u8B66\u62A5\u9762\u677F\u6A21\u5757" },
    { "ClockModule", "\u95F9\u949F\u6A21\u5757" },
    { "IOModule", "\u8F93\u5165/\u8F93\u51FA (I/O) \u6A21\u5757" },
    { "BeggageCartModule", "\u884C\u674E\u8F66\u6A21\u5757" },
    { "VoltageRegulationModule", "\u7535\u538B\u8C03\u8282\u5668\u6A21\u5757 (VRM)" },
    { "MediaTrayModule", "\u4ECB\u8D28\u6258\u76D8\u6A21\u5757" },
    { "KeyboardVideoMouseModule", "\u952E\u76D8\u3001\u89C6\u9891\u548C\u9F20\u6807 (KVM) \u6A21\u5757" },
    { "FrontPanelModule", "\u524D\u9762\u677F\u6A21\u5757" },
    { "BladeExpansionUnit", "\u5200\u7247\u6269\u5C55\u5355\u5143" },

    /* Sensor temperatures */
    { "Temperature", "\u6E29\u5EA6" },
    { "High", "\u9AD8" },
    { "Normal", "\u6B63\u5E38" },
    { "Low", "\u4F4E" },
    
    /* InputMonitor/DrawerDetection events */
    { "Connectivity", "\u8FDE\u63A5" },
    { "Connected", "\u5DF2\u8FDE\u63A5" },
    { "Disconnected", "\u5DF2\u65AD\u5F00\u8FDE\u63A5" },
    
    /* NetInterface/Adapter events */
    { "Online", "\u8054\u673A" },
    { "Offline", "\u8131\u673A" },
    { "Notify", "\u901A\u77E5" },
    
    /* Battery Type */
    { "Charger", "\u5145\u7535\u5668" }, 

    /* Battery Notify */
    { "NotConnected", "\u672A\u8FDE\u63A5" }, 
    
    /* Elements Lifecycle */
    { "Lifecycle", "\u751F\u547D\u5468\u671F" }, 
    { "Added", "\u5DF2\u6DFB\u52A0" },
    { "Removed", "\u5DF2\u9664\u53BB" },

    /* Battery:ChargePercentage */
    { "ChargPercentage", "\u5145\u7535\u767E\u5206\u6BD4" },    
    
    /* Battery:ChargeStatus Type */
    { "CriticalLow", "\u7D27\u6025 - \u4F4E" },
    { "WarningLow", "\u8B66\u544A -  \u4F4E" },
    { "MediumHigh", "\u4E2D\u7B49" },
    { "VeryHigh", "\u5F88\u9AD8" },    
    { "Zero", "\u96F6" },
    
    /* Faults:Power Type */
    { "Power", "\u7535\u6E90" },
    { "On", "\u5F00" },
    { "Off", "\u5173" },
    
    /* Fan rpm */
    { "Speed", "\u901F\u5EA6" },

    /* Operational condition */
    { "OperationalCondition", "\u64CD\u4F5C\u6761\u4EF6" },
    
    /* SMA Types (ESlot and HDisk) */
    { "Failed", "\u5931\u8D25" },
    { "ParityError", "\u5947\u5076\u9519\u8BEF" },           /* Disk Drive Events */
    { "FatalError", "\u81F4\u547D\u9519\u8BEF" },            /* Disk Drive Events */
    { "CRCError", "CRC \u9519\u8BEF" },                      /* Disk Drive Events */
    { "MirroringLost", "\u4E22\u5931\u955C\u50CF" },         /* Disk Drive Events */
    { "HotPlugFailed", "\u70ED\u63D2\u62D4\u5931\u8D25" },   /* Disk Drive Events */
    
    /* LANSwitchPort/IntSwitchPort Types */
    { "Open", "\u6253\u5F00" },
    { "Closed", "\u5DF2\u5173\u95ED" },
    
    /* PORT Type */
    { "Degraded", "\u5DF2\u964D\u7EA7" },
    { "VoltageMismatch", "\u7535\u538B\u4E0D\u5339\u914D" },
    
    /* Disk Drive */
    { "ProtocolError", "\u534F\u8BAE\u9519\u8BEF" },             /* Disk Drive Events */
    { "InitializationError", "\u521D\u59CB\u5316\u9519\u8BEF" }, /* Disk Drive Events */
    { "ConfigError", "\u914D\u7F6E\u9519\u8BEF" },               /* Disk Drive Events */
    { "FailurePredicted", "\u5DF2\u9884\u6D4B\u5230\u6545\u969C" }, /* Disk Drive Events */
    { "OK", "\u6B63\u5E38" },                               /* Disk Drive Events */
    
    /* PME Chassis */
    { "PollingFailed", "\u8F6E\u8BE2\u5931\u8D25" },
    { "ConfigFailed", "\u914D\u7F6E\u5931\u8D25" },
    { "OK", "\u6B63\u5E38" },
    
    /* Resource status */
    { "Successful", "\u6210\u529F" },
    
    /* Basic operation types */
    { "Operation", "\u64CD\u4F5C" },
    { "Enabled", "\u5DF2\u6FC0\u6D3B" },
    { "Disabled", "\u5DF2\u53D6\u6D88\u6FC0\u6D3B" },
    
    /* Config operation types */
    { "Configuration", "\u914D\u7F6E" },
    { "NVRAMModified", "\u5DF2\u4FEE\u6539 NVRAM" },
    { "FlashModified", "\u5DF2\u4FEE\u6539\u95EA\u5B58" },
    
    /* RAID Types */
    { "HostShutDown", "\u4E3B\u673A\u5DF2\u5173\u95ED" },
    { "LUNPathChanged", "LUN \u8DEF\u5F84\u5DF2\u66F4\u6539" },
    { "DiagnosticMode", "\u8BCA\u65AD\u65B9\u5F0F" },
    { "AdapterBeaconChange", "\u9002\u914D\u5668\u4FE1\u6807\u5DF2\u66F4\u6539" },
    { "TargetBeaconChange", "\u76EE\u6807\u4FE1\u6807\u5DF2\u66F4\u6539" },
    { "AdapterFeatureChange", "\u9002\u914D\u5668\u529F\u80FD\u5DF2\u66F4\u6539" },
    { "AdapterUnknown", "\u9002\u914D\u5668\u662F\u672A\u77E5\u7684" },
    { "AvailabilityPercentage", "\u53EF\u7528\u6027\u767E\u5206\u6BD4" },
    
    /* VideoHead Notify */
    { "ExternalMedia", "\u5916\u90E8\u4ECB\u8D28" },
    { "Present", "\u5B58\u5728" },
    { "Absent", "\u4E0D\u5B58\u5728" },
    
    /* FRURedundancy Types */
    { "Redundancy", "\u5197\u4F59" },
    { "Lost", "\u4E22\u5931" },
    { "Gained", "\u5DF2\u83B7\u53D6" },
    { "Restored", "\u5DF2\u6062\u590D" },
    
    /* System Event */
    { "ConfigurationMismatch", "\u914D\u7F6E\u4E0D\u5339\u914D" },
    
    /* Inventory events */
    { "Inventory", "\u5E93\u5B58" },
    { "CPUAdded", "\u5DF2\u6DFB\u52A0\u5904\u7406\u5668" },
    { "CPURemoved", "\u5DF2\u9664\u53BB\u5904\u7406\u5668" },
    { "MemoryAdded", "\u5DF2\u6DFB\u52A0\u5185\u5B58" },
    { "MemoryRemoved", "\u5DF2\u9664\u53BB\u5185\u5B58" },
    { "FanAdded", "\u5DF2\u6DFB\u52A0\u98CE\u6247" },
    { "FanRemoved", "\u5DF2\u9664\u53BB\u98CE\u6247" },
    
    /* PChanged/Inventory events */
    { "Change", "\u66F4\u6539" },
		  
    /* System Sensor */
    { "TemperatureSensor", "\u6E29\u5EA6\u4F20\u611F\u5668" },
    { "VoltageSensor", "\u7535\u538B\u4F20\u611F\u5668" },
    
    /* TempSensor/VoltageSensor States */
    { "OutOfRange", "\u8D85\u51FA\u8303\u56F4" },
    { "NotAvailable", "\u4E0D\u53EF\u7528" },
    { "Abnormal", "\u5F02\u5E38" },
    { "AssociationChange", "\u5173\u8054\u66F4\u6539" },

    /* RAID Subsystem Operational Condition */  
    { "RaidSubsystemOperationalCondition", "RAID \u5B50\u7CFB\u7EDF\u64CD\u4F5C\u6761\u4EF6" },
    { "PFA", "\u9884\u6D4B\u6027\u6545\u969C\u5206\u6790 (PFA)" },
    { "Status", "\u72B6\u6001" },
    { "Failover", "\u6545\u969C\u8F6C\u79FB" },
    { "Test", "\u6D4B\u8BD5" },
    
    /* RAID Subsystem Lifecycle */
    { "RaidSubsystemLifeCycle", "RAID \u5B50\u7CFB\u7EDF\u751F\u547D\u5468\u671F" },
    { "Replaced", "\u5DF2\u66FF\u6362" },
    
    /* RAID Subsystem Configuration */
    { "RaidSubsystemConfiguration", "RAID \u5B50\u7CFB\u7EDF\u914D\u7F6E" },
    { "DrvUnsup", "\u4E0D\u53D7\u652F\u6301\u7684\u9A71\u52A8\u5668" },
    { "NoControllers", "\u65E0\u63A7\u5236\u5668" },
    { "Mismatched", "\u4E0D\u5339\u914D\u7684\u7248\u672C" },
    
    /* RAID Subsystem Usage Task */
    { "RaidSubsystemDriveClear", "RAID \u5B50\u7CFB\u7EDF\u9A71\u52A8\u5668\u6E05\u9664" },
    { "RaidSubsystemDriveSync", "RAID \u5B50\u7CFB\u7EDF\u9A71\u52A8\u5668\u540C\u6B65" },
    { "RaidSubsystemDriveVerify", "RAID \u5B50\u7CFB\u7EDF\u9A71\u52A8\u5668\u9A8C\u8BC1" },
    { "RaidSubsystemDriveErase", "RAID \u5B50\u7CFB\u7EDF\u9A71\u52A8\u5668\u64E6\u9664" },
    { "RaidSubsystemArrayRebuild", "RAID \u5B50\u7CFB\u7EDF\u9635\u5217\u91CD\u5EFA" },
    { "RaidSubsystemArraySynchronize", "RAID \u5B50\u7CFB\u7EDF\u9635\u5217\u540C\u6B65" },
    { "RaidSubsystemMigration", "RAID \u5B50\u7CFB\u7EDF\u8FC1\u79FB" },
    { "RaidSubsystemCompression", "RAID \u5B50\u7CFB\u7EDF\u538B\u7F29" },
    { "RaidSubsystemDecompression", "RAID \u5B50\u7CFB\u7EDF\u89E3\u538B" },
    { "RaidSubsystemFlashCopy", "RAID \u5B50\u7CFB\u7EDF\u77AC\u95F4\u590D\u5236" },
    { "RaidSubsystemCompaction", "RAID \u5B50\u7CFB\u7EDF\u538B\u7F29" },
    { "RaidSubsystemExpansion", "RAID \u5B50\u7CFB\u7EDF\u6269\u5C55" },
    { "RaidSubsystemCopyback", "RAID \u5B50\u7CFB\u7EDF\u590D\u5F55" },
    { "RaidSubsystemInitialization", "RAID \u5B50\u7CFB\u7EDF\u521D\u59CB\u5316" },
   
    /* RAID Subsystem Types */
    { "Detected", "\u5DF2\u68C0\u6D4B" },
    { "Stopped", "\u5DF2\u505C\u6B62" },
    { "Completed", "\u5DF2\u5B8C\u6210" },
    
    /* RAID Subsystem Hot Spare Drive */
    { "RaidSubsystemHotSpare", "RAID \u5B50\u7CFB\u7EDF\u70ED\u5907\u7528\u9A71\u52A8\u5668" },
    
    /*RAID Subsystem Enclosure */
    { "RaidSubsystemEnclosure", "RAID \u5B50\u7CFB\u7EDF\u5916\u58F3" },
    
    /* RAID Subsystem Adapter */
    { "RaidSubsystemAdapter", "RAID \u5B50\u7CFB\u7EDF\u9002\u914D\u5668" },
    
    /* RAID Subsystem Pool */
    { "RaidSubsystemPool", "RAID \u5B50\u7CFB\u7EDF\u6C60" },
    { "Created", "\u5DF2\u521B\u5EFA" },
    
    /* RAID Subsystem Logical Drive */
    { "RaidSubsystemLogicalDrive", "RAID \u5B50\u7CFB\u7EDF\u903B\u8F91\u9A71\u52A8\u5668" },
    { "Blocked", "\u5DF2\u963B\u585E" },
    { "Created", "\u5DF2\u521B\u5EFA" },
    { "Critical", "\u7D27\u6025" },
    { "Deleted", "\u5DF2\u5220\u9664" },
    { "InitComplete", "\u521D\u59CB\u5316\u5DF2\u5B8C\u6210" },
    { "InitFailed", "\u521D\u59CB\u5316\u5931\u8D25" },
    { "Optimal", "\u6700\u4F18" },
    { "Unblocked", "\u5DF2\u53D6\u6D88\u963B\u585E" },
    
    /* RAID Susbsystem defunct drive */
    { "RaidSubsystemDefunctDrive", "\u5931\u6548\u7684 RAID \u5B50\u7CFB\u7EDF\u9A71\u52A8\u5668" },
    
    /* RAID Subsystem spare drive */
    { "RaidSubsystemSpare", "RAID \u5B50\u7CFB\u7EDF\u5668\u5907\u7528\u9A71\u52A8\u5668" },
    
    /* RAID Subsystem Temperature */
    { "RaidSubsystemTemperature", "RAID \u5B50\u7CFB\u7EDF\u6E29\u5EA6" },
    
    /* Systems Director Event Source */
    { "IBMSystemsDirectorProgram", "Systems Director \u7A0B\u5E8F" },
    
    /* Update Manager Event Source */
    { "Director", "Director" },
    { "SystemConfiguration", "\u7CFB\u7EDF\u914D\u7F6E" },
    
    /* DeploymentRequest Types */
    { "ConfigurationPlan", "\u914D\u7F6E\u8BA1\u5212" },
    { "Deployed", "\u5DF2\u90E8\u7F72" },     
    
    /* DeploymentTemplate Types */
    { "ConfigurationTemplate", "\u914D\u7F6E\u6A21\u677F" },     
        
    /* Update Manager Type */
    { "Updates", "\u66F4\u65B0" },      
    { "UpdateOperationState", "\u66F4\u65B0\u64CD\u4F5C\u72B6\u6001" },
    { "NewUpdatesFound", "\u627E\u5230\u65B0\u7684\u66F4\u65B0" },
    { "NewUpdatesFoundKey", "\u627E\u5230\u65B0\u7684\u66F4\u65B0" },
    { "CheckForUpdatesFailed", "\u68C0\u67E5\u66F4\u65B0\u5931\u8D25" },
    { "CheckForUpdatesFailedKey", "\u68C0\u67E5\u66F4\u65B0\u5931\u8D25" },
    { "DownloadUpdatesFailed", "\u4E0B\u8F7D\u66F4\u65B0\u5931\u8D25" },
    { "DownloadUpdatesFailedKey", "\u4E0B\u8F7D\u66F4\u65B0\u5931\u8D25" },
    { "DistributeUpdatesFailed", "\u5206\u53D1\u66F4\u65B0\u5931\u8D25" },
    { "DistributeUpdatesFailedKey", "\u5206\u53D1\u66F4\u65B0\u5931\u8D25" },
    { "Installation", "\u5B89\u88C5" },
    { "InstallFailedKey", "\u5B89\u88C5\u5931\u8D25" },
    { "InstallSuccessfulKey", "\u5B89\u88C5\u6210\u529F" },
    { "Uninstall", "\u5378\u8F7D" },
    { "UninstallFailedKey", "\u5378\u8F7D\u5931\u8D25" },
    { "UninstallSuccessfulKey", "\u5378\u8F7D\u6210\u529F" },
        
    /* Compliance Type */
    { "ComplianceTaskState", "\u4E00\u81F4\u6027\u4EFB\u52A1\u72B6\u6001" },
    { "TaskFailed", "\u4EFB\u52A1\u5DF2\u5931\u8D25" },
    { "TaskFailedKey", "\u4E00\u81F4\u6027\u5931\u8D25" },
    { "CheckModified", "\u5DF2\u4FEE\u6539\u68C0\u67E5" },
    { "CheckModifiedKey", "\u5DF2\u4FEE\u6539\u68C0\u67E5" },
    
    /* Health System Types */
    { "Status", "\u72B6\u6001" },
    { "StatusType", "\u72B6\u6001\u7C7B\u578B" },
    { "InitialStatus", "\u521D\u59CB\u72B6\u6001" },
    
    /* Automation event types */
    { "AutomationEventActions", "\u81EA\u52A8\u4E8B\u4EF6\u64CD\u4F5C" },
    { "Test", "\u6D4B\u8BD5" },
    { "Invoke", "\u8C03\u7528" },

    /* Subcategory names */
    { "Alarm", "\u8B66\u62A5" },
    { "Security", "\u5B89\u5168\u6027" },
    { "Logon", "\u767B\u5F55" },
    { "Failure", "\u6545\u969C" },
    { "BadPassword", "\u5BC6\u7801\u9519\u8BEF" },
    { "BadUserId", "\u7528\u6237\u6807\u8BC6\u9519\u8BEF" },
    { "DisabledUserId", "\u7981\u7528\u7684\u7528\u6237\u6807\u8BC6" },
    { "ExpiredPassword", "\u5230\u671F\u7684\u5BC6\u7801" },
    { "UserLockedOut", "\u7528\u6237\u6807\u8BC6\u5DF2\u9501\u5B9A" },
    { "UserSession", "\u7528\u6237\u6807\u8BC6\u4F1A\u8BDD" },
    { "UserLoggedOn", "\u7528\u6237\u6807\u8BC6\u767B\u5F55" },
    { "UserLoggedOff", "\u7528\u6237\u6807\u8BC6\u6CE8\u9500" },

    { "Agent", "\u4EE3\u7406\u7A0B\u5E8F" },
    { "Started", "\u5DF2\u542F\u52A8" },
    { "Stopped", "\u5DF2\u505C\u6B62" },
    
    
    /* For subcategory names */
    { "Virtualization", "\u865A\u62DF\u5316" },


    /* Resource Monitor event types */
    { "ResourceMonitor", "\u8D44\u6E90\u76D1\u89C6\u5668" },
    { "CPUUtilization", "CPU \u4F7F\u7528\u7387\u767E\u5206\u6BD4" },
    { "CriticalHigh", "\u7D27\u6025 -  \u9AD8" },
    { "WarningHigh", "\u8B66\u544A -  \u9AD8" },
    { "MemoryAllocation", "\u5185\u5B58 (MB)" },
    { "ProcessorAllocation", "\u5904\u7406\u5668" },
    { "EntitledProcessingUnits", "\u7B26\u5408\u8D44\u683C\u7684\u5904\u7406\u5355\u5143" },
    { "Server", "\u670D\u52A1\u5668" },
    { "ProcessCount", "\u8FDB\u7A0B\u8BA1\u6570" },
    { "DiskWorkload", "\u78C1\u76D8\u5DE5\u4F5C\u8D1F\u8F7D" },
    { "DiskSpaceUtilization", "\u78C1\u76D8\u7A7A\u95F4\u5229\u7528\u7387" },

    { "MONCPU", "CPU \u76D1\u89C6\u5668" },
    { "2872344980", "CPU \u4F7F\u7528\u7387\u767E\u5206\u6BD4" },
    { "High Error", "\u7D27\u6025 -  \u9AD8" },
    { "High Warning", "\u8B66\u544A -  \u9AD8" },
    { "Low Error", "\u7D27\u6025 - \u4F4E" },
    { "Low Warning", "\u8B66\u544A -  \u4F4E" },
    { "2872344981", "\u8FDB\u7A0B\u8BA1\u6570" },

    { "MONDASD", "\u78C1\u76D8\u76D1\u89C6\u5668" },
    { "0011259630", "\u78C1\u76D8\u5DE5\u4F5C\u8D1F\u8F7D" },
    { "1663545826", "\u5DF2\u7528\u78C1\u76D8\u7A7A\u95F4\u767E\u5206\u6BD4" },
    { "1663545570", "\u53EF\u7528\u78C1\u76D8\u7A7A\u95F4 (MB)" },
    { "1663545058", "\u5DF2\u7528\u78C1\u76D8\u7A7A\u95F4 (MB)" },

    { "MONMEM", "\u5185\u5B58\u76D1\u89C6\u5668" },
    { "1653400672", "\u5DF2\u9501\u5B9A\u5185\u5B58 (MB)" },
    { "1653400673", "\u4F7F\u7528\u7684\u5185\u5B58" },

    { "MONTCPIP", "\u7F51\u7EDC\u76D1\u89C6\u5668" },
    { "1314150980", "\u63A5\u6536\u5230\u7684 TCP/IP \u5305\u6570/\u79D2" },
    { "1314150981", "\u63A5\u6536\u5230\u7684\u51FA\u9519 TCP/IP \u5305\u6570/\u79D2" },
    { "1314150979", "\u53D1\u9001\u7684 TCP/IP \u5305\u6570/\u79D2" },
    { "1314150982", "TCP \u8FDE\u63A5\u6570" },
    { "1314150978", "\u63A5\u6536\u5230\u7684 UDP \u6570\u636E\u62A5\u6570/\u79D2" },
    { "1314150977", "\u53D1\u9001\u7684 UDP \u6570\u636E\u62A5\u6570/\u79D2" },

    { "MONPROC", "\u8FDB\u7A0B\u76D1\u89C6\u5668" },
    { "1093223018", "\u8FDB\u7A0B\u8B66\u62A5" },
    { "0000002304", "\u8FDB\u7A0B\u5DF2\u542F\u52A8" },
    { "0000002305", "\u8FDB\u7A0B\u5DF2\u7EC8\u6B62" },
    { "0000002306", "\u8FDB\u7A0B\u672A\u80FD\u542F\u52A8" },

    { "00000001", "\u5F53\u524D\u6D3B\u52A8\u8FDB\u7A0B" },
    { "00000002", "\u5DF2\u5BF9\u65B0\u6267\u884C\u6B21\u6570\u8FDB\u884C\u8BA1\u6570" },
    { "00000003", "\u6628\u5929\u7684\u65B0\u6267\u884C\u6B21\u6570" },
    { "00000004", "\u4E00\u6B21\u8FD0\u884C\u7684\u6700\u957F\u65F6\u95F4" },
    { "00000005", "\u6628\u5929\u8FD0\u884C\u7684\u6700\u957F\u65F6\u95F4" },
    { "00000006", "\u603B\u8BA1\u6267\u884C\u65F6\u95F4" },
    { "00000007", "\u6628\u5929\u7684\u6267\u884C\u65F6\u95F4" },
    { "00000008", "\u5DF2\u542F\u52A8\u6B21\u6570" },
    { "00000009", "\u5DF2\u505C\u6B62\u6B21\u6570" },
    { "0000000A", "\u672A\u80FD\u542F\u52A8\u7684\u6B21\u6570" },

    /* UNIX Monitors */
    { "UNIXSystem", "UNIX \u7CFB\u7EDF" },
    { "UNIXCPUAverageMon", "\u5E73\u5747 CPU \u4F7F\u7528\u7387" },
    { "processes", "\u8FDB\u7A0B\u8BA1\u6570" },
    { "/", "\u5B50\u7C7B\u522B" },
    { "diskPercentUsed", "\u5DF2\u7528\u78C1\u76D8\u7A7A\u95F4\u767E\u5206\u6BD4" },
    { "diskMbytesAvailable", "\u53EF\u7528\u78C1\u76D8\u7A7A\u95F4 (MB)" },
    { "diskMbytesUsed", "\u5DF2\u7528\u78C1\u76D8\u7A7A\u95F4 (MB)" },
    { "UNIXTcpIP", "\u7F51\u7EDC\u76D1\u89C6\u5668" },
    { "UNIXTCPIPProtocol", "TCP/IP \u534F\u8BAE" },
    { "UNIXTCPIPProtocol_IP", "\u56E0\u7279\u7F51\u534F\u8BAE (IP)" },
    { "IPPktsRcvdMsg", "\u63A5\u6536\u5230\u7684 IP \u5305\u6570/\u79D2" },
    { "IPPktsRcvdErrMsg", "\u63A5\u6536\u5230\u7684\u51FA\u9519 IP \u5305\u6570/\u79D2" },
    { "IPPktsSentMsg", "\u53D1\u9001\u7684 IP \u5305\u6570/\u79D2" },
    { "UNIXTCPIPProtocol_TCP", "\u4F20\u8F93\u63A7\u5236\u534F\u8BAE (TCP)" },
    { "ConnectionsMsg", "TCP \u8FDE\u63A5\u6570" },
    { "UNIXTCPIPProtocol_UDP", "\u7528\u6237\u6570\u636E\u62A5\u534F\u8BAE (UDP)" },
    { "DataGramsRcvdMsg", "\u63A5\u6536\u5230\u7684 UDP \u6570\u636E\u62A5\u6570/\u79D2" },
    { "DataGramsSentMsg", "\u53D1\u9001\u7684 UDP \u6570\u636E\u62A5\u6570/\u79D2" },
    { "ActiveVirtualMemory", "\u6D3B\u52A8\u865A\u62DF\u5185\u5B58 (MB)" },
    { "ActiveVirtualMemoryPercent", "\u6D3B\u52A8\u865A\u62DF\u5185\u5B58 %" },
    { "UNIXPagingSpace", "UNIX \u9875\u9762\u8C03\u5EA6\u7A7A\u95F4" },
    { "TotalPagingSpace", "\u603B\u9875\u9762\u8C03\u5EA6\u7A7A\u95F4" },
    { "FreePagingSpace", "\u53EF\u7528\u9875\u9762\u8C03\u5EA6\u7A7A\u95F4" },
    { "UsedPagingSpace", "\u4F7F\u7528\u7684\u9875\u9762\u8C03\u5EA6\u7A7A\u95F4" },
    { "ReservedPagingSpace", "\u4FDD\u7559\u7684\u9875\u9762\u8C03\u5EA6\u7A7A\u95F4" },
    { "PagingSpaceUsedPercent", "\u4F7F\u7528\u7684\u9875\u9762\u8C03\u5EA6\u7A7A\u95F4 %" },
    { "PagingSpaceFreePercent", "\u53EF\u7528\u9875\u9762\u8C03\u5EA6\u7A7A\u95F4 %" },
    { "UNIXTCPIPProtocol_IPV6", "\u56E0\u7279\u7F51\u534F\u8BAE\u7248\u672C 6 (IPv6)" },
    { "IPV6PktsRcvdMsg", "\u63A5\u6536\u5230\u7684 IP \u5305\u6570/\u79D2" },
    { "IPV6PktsRcvdErrMsg", "\u63A5\u6536\u5230\u7684\u51FA\u9519 IP \u5305\u6570/\u79D2" },
    { "IPV6PktsSentMsg", "\u53D1\u9001\u7684 IP \u5305\u6570/\u79D2" },

    /* OS/400 Monitors */
    { "OS400System", "OS400 \u7CFB\u7EDF" },
    { "OS400SystemStats", "OS400 \u7CFB\u7EDF\u7EDF\u8BA1\u4FE1\u606F" },
    { "percentCpuUsed", "CPU \u4F7F\u7528\u7387\u767E\u5206\u6BD4" },
    { "OS400JobStats", "OS400 \u7CFB\u7EDF\u7EDF\u8BA1\u4FE1\u606F" },
    { "jobsInSystem", "\u4F5C\u4E1A\u8BA1\u6570" },
    { "percentSystemAspUsed", "\u5DF2\u7528\u78C1\u76D8\u7A7A\u95F4\u767E\u5206\u6BD4" },
    { "currentTempStorageUsed", "\u4F7F\u7528\u7684\u5185\u5B58" },
    
    /* HealthCenter */
    
    { "Health", "\u8FD0\u884C\u72B6\u51B5" },
    { "CPUUsage", "CPU \u4F7F\u7528\u60C5\u51B5" },
    { "CPULimit", "CPU \u9650\u5236" },
    { "High", "\u9AD8" },
    { "Normal", "\u6B63\u5E38" },
    { "DiskUsage", "\u78C1\u76D8\u4F7F\u7528\u60C5\u51B5" },
    { "DiskSpace", "\u78C1\u76D8\u7A7A\u95F4" },
    { "LowSpace", "\u7A7A\u95F4\u4F4E" },
    { "MemoryUsage", "\u5185\u5B58\u4F7F\u7528\u60C5\u51B5" },
    { "MemoryLimit", "\u5185\u5B58\u9650\u5236" },
    { "LowMemory", "\u5185\u5B58\u4F4E" },
    { "MEPCount", "\u7AEF\u70B9\u8BA1\u6570" },
    { "Count", "\u8BA1\u6570" },
    { "OverLimit", "\u8D85\u8FC7\u9650\u5236" },
    { "Supported", "\u53D7\u652F\u6301" },
    { "PageSpace", "\u9875\u9762\u7A7A\u95F4" },
    { "HighPageUse", "\u9875\u9762\u4F7F\u7528\u7387\u9AD8" },
    { "ThreadDeath", "\u7EBF\u7A0B\u5F02\u5E38" },
    { "AbnormalTermination", "\u5F02\u5E38\u7EC8\u6B62" },
    { "ThreadAbnormalTermination", "\u5F02\u5E38\u7EBF\u7A0B\u7EC8\u6B62" }
    
  };
}
