/*
 * Supplies Traditional Chinese (Taiwan) text for a set of English keys naming resource types,
 * event categories and event states. ResourceBundle.getBundle picks this class for the zh_TW
 * locale because of the _zh_TW suffix on the bundle's base name. The class only hands a static
 * two-column table to ListResourceBundle. That base class turns the table into its own
 * key-to-value map on the first lookup and then answers getString and getObject from the map. Keys
 * not found here are looked up along the parent bundle chain, and a MissingResourceException is
 * thrown only if no bundle in that chain has them.
 */
package com.ibm.usmi.kernel.events.eventtype;

import java.util.ListResourceBundle;

/**
 * Lookup, caching and parent fallback all come from ListResourceBundle, so this subclass adds
 * nothing but getContents. The class must stay public and keep its exact name in this package.
 * getBundle finds it by adding the locale suffix to the base name and loading the class
 * reflectively, so a rename or move makes zh_TW requests fall back to a less specific bundle
 * without any error. A few rows, such as "SAN", "PFA" and "StatusType", map a key to the same
 * ASCII text, so those entries show unchanged in this locale.
 */
public class DefaultEventTypeDataBundle_zh_TW
    extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates the bundle by calling this public no-argument constructor
     * through reflection. Removing it, or adding required parameters, would stop the loader from
     * creating this class. The constructor sets up no state, because the table lives in a static
     * field shared by every instance.
     */
    public DefaultEventTypeDataBundle_zh_TW()
    {
    }

    /**
     * ListResourceBundle calls this when it first needs a key, not on every lookup, and copies
     * each row into its own map; later reads of the bundle go to that map. Each row must be a
     * two-element array: a String key first, then its value. A null in either position makes the
     * base class throw NullPointerException while it builds the map.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so an edit to a row through this
        // reference changes it for every instance. Edits made after the base class has built its
        // map do not reach lookups, because lookups read the map and not this array.
        return contents;
    }

    /**
     * Each row is a {key, value} pair, and row order has no effect on lookup because the base
     * class stores the rows in a hash map keyed by the String. When a key repeats, the later row
     * overwrites the earlier one while the map is built. The repeated keys here ("OK", "Status",
     * "Test" and "Created") carry the same value each time, so which row wins makes no difference.
     * Keys match exactly and case-sensitively. For example, "NewUpdatesFound" and
     * "NewUpdatesFoundKey" are separate entries that each need their own row, even though their
     * values are equal.
     */
    private static final Object contents[][] = {

        {
            "Unknown", "\u4E0D\u660E"
                                                                                                    },
                                                                                          {
            "CompositeTemplate", "\u8907\u5408\u7BC4\u672C"
           },
                                                                                        {
            "ExclusionRuleTemplate", "\u6392\u9664\u898F\u5247\u7BC4\u672C"
               },
                                                                                         {
            "IsolationLabelTemplate", "\u9694\u96E2\u6A19\u7C64\u7BC4\u672C"
              },
                                                                                          {
            "IsolationPolicyTemplate", "\u9694\u96E2\u539F\u5247\u7BC4\u672C"
                },
                                                                                          {
            "IsolationTagTemplate", "\u9694\u96E2\u6A19\u8A18\u7BC4\u672C"
                },
                                                                                          {
            "LogicalElement", "\u908F\u8f2f\u8CC7\u6E90"
                                                                              }, {
            "ManagedElement", "\u53D7\u7BA1\u7406\u8CC7\u6E90"
                 },
                                                                               {
            "ManagedSystemElement", "\u53D7\u7BA1\u7406\u7CFB\u7D71\u8CC7\u6E90"
             },
                                                                                     {
            "NetworkTemplate", "\u7DB2\u8DEF\u7BC4\u672C"
                                                                             },
                                                                                      {
            "PhysicalElement", "\u5BE6\u9AD4\u8CC7\u6E90"
                                                                            },
                                                                                      {
            "Settings", "\u8A2D\u5B9A "
                                                                                        },
                                                                                     {
            "SystemChassisTemplate", "\u7CFB\u7D71\u6A5F\u5EA7\u7BC4\u672C"
           },
                                                                                       {
            "Template", "\u7BC4\u672C"
                                                                                       },
                                                                                      {
            "TemplateHandlerInfo", "\u7BC4\u672C\u8655\u7406\u7A0B\u5F0F\u8CC7\u8A0A"
           },
                                                                                                   {
            "TemplateTarget", "\u7BC4\u672C\u76EE\u6A19"
               }, {
            "ATAPort", "ATA \u57E0"
                                                                                  },
                                                                                  {
            "Battery", "\u96FB\u6C60"
                                                                                   },
                                                                                {
            "Controller", "\u63A7\u5236\u5668"
                                                                            },
                                                                                     {
            "CoolingDevice", "\u51B7\u537B\u88DD\u7F6E"
                                                                         }, {
            "DiskDrive", "\u78C1\u789F\u6A5F"
                                                                             }, {
            "DiskGroup", "\u78C1\u789F\u7FA4\u7D44"
               }, {
            "DiskPartition", "\u78C1\u789F\u5206\u5272\u5340"
            }, {
            "DisketteDrive", "\u8EDF\u5F0F\u78C1\u789F\u6A5F"
             },
                                                                              {
            "DisplayController", "\u986F\u793A\u5668\u63A7\u5236\u5668"
             },
                                                                                      {
            "EthernetPort", "\u4E59\u592A\u7DB2\u8DEF\u57E0"
                },
                                                                                          {
            "FCPort", "\u5149\u7E96\u901A\u9053\u57E0"
                                                                               }, {
            "Fan", "\u98A8\u6247"
                                                                                     },
                                                                                      {
            "IBPort", "InfiniBand \u57E0"
                                                                               },
                                                                                      {
            "IDEController", "IDE \u63A7\u5236\u5668"
                                                                          },
                                                                                                 {
            "Keyboard", "\u9375\u76E4"
                                                                            },
                                                                             {
            "LogicalDevice", "\u908F\u8F2F\u88DD\u7F6E"
                                                                       },
                                                                                     {
            "LogicalModule", "\u908F\u8F2F\u6A21\u7D44"
                                                                       },
                                                                                     {
            "LogicalPort", "\u908F\u8F2F\u57E0"
                                                                           },
                                                                                     {
            "LogicalVolume", "\u908F\u8F2F\u78C1\u789F"
                                                                        }, {
            "MediaAccessDevice", "\u5A92\u9AD4\u5B58\u53D6\u88DD\u7F6E"
        },
                                                          {
            "Memory", "\u8A18\u61B6\u9AD4"
                                                                                 },
                                                                                  {
            "MyrinetPort", "Myrinet \u57E0"
                                                                             },
                                                                                      {
            "NetworkPort", "\u7DB2\u8DEF\u57E0"
                                                                             },
                                                                                               {
            "NumericSensor", "\u6578\u503C\u611F\u61C9\u5668"
                                                          },
                                                                                            {
            "OpticalDrive", "\u5149\u789F\u6A5F"
                                                                            },
                                                                                     {
            "PCIBridge", "PCI \u6A4B\u63A5\u5668"
                                                                            },
                                                                                      {
            "PCIController", "PCI \u63A7\u5236\u5668"
                                                                         },
                                                                                     {
            "PCIDevice", "PCI \u88DD\u7F6E"
                                                                           },
                                                                                   {
            "PCMCIAController", "PCMCIA \u63A7\u5236\u5668"
                                                                      },
                                                                                              {
            "ParallelController", "\u5E73\u884C\u63A7\u5236\u5668"
                                                           },
                                                                                            {
            "PassThroughModule", "\u900F\u901A\u6A21\u7D44"
                                                             },
                                                                                                  {
            "PhysicalVolume", "\u5BE6\u9AD4\u78C1\u5340"
                                                                    },
                                                                                        {
            "PointingDevice", "\u6307\u6A19\u88DD\u7F6E"
                                                                     },
                                                                                            {
            "PortController", "\u57E0\u63A7\u5236\u5668"
                                                                     }, {
            "PowerOutlet", "\u96FB\u6E90\u63D2\u5EA7"
                                                                       }, {
            "PowerOutletGroup", "\u96FB\u6E90\u63D2\u5EA7\u7FA4\u7D44"
                   }, {
            "PowerSource", "\u96FB\u6E90"
                                                                       }, {
            "PowerSupply", "\u96FB\u6E90\u4F9B\u61C9\u5668"
                  },
                                                                                      {
            "Printer", "\u5370\u8868\u6A5F"
                                                                            }, {
            "Processor", "\u8655\u7406\u5668"
                           },
                                                                                             {
            "SASPort", "\u5E8F\u5217\u9023\u63A5\u7684 SCSI (SAS) \u57E0"
                                  },
                                                                                                            {
            "SPIPort", "SPI \u57E0"
           },
                                                                                {
            "SSAController", "\u5E8F\u5217\u5132\u5B58\u9AD4\u67B6\u69CB (SSA) \u63A7\u5236\u5668"
          },
                                 {
            "Sensor", "\u611F\u61C9\u5668"
                                                                           },
                                                                                     {
            "SerialController", "\u5E8F\u5217\u63A7\u5236\u5668"
                                                                         },
                                                                                          {
            "StorageExtent", "\u5132\u5B58\u9AD4\u7BC4\u570D"
                                                                          },
                                                                                           {
            "StorageVolume", "\u5132\u5B58\u78C1\u5340"
                                                                           },
                                                                                               {
            "TapeDrive", "\u78C1\u5E36\u6A5F"
                                                                            },
                                                                             {
            "TokenRingPort", "\u8A18\u865F\u74B0\u57E0"
                                                                        },
                                                                                 {
            "USBController", "USB \u63A7\u5236\u5668"
                                                                          },
                                                                                    {
            "USBPort", "USB \u57E0"
                                                                            },
                                                                     {
            "UserDevice", "\u4F7F\u7528\u8005\u88DD\u7F6E"
                                                                            },
                                                                                                     {
            "VideoHead", "\u986F\u793A\u5668"
                                                                            },
                                                                                                     {
            "VolumeContainer", "\u78C1\u5340\u5132\u5B58\u5668"
                                                               },
                                         {
            "WirelessPort", "\u7121\u7DDA\u57E0"
                                                                               },
                                                                                      {
            "Zone", "\u5340\u57DF"
                                                                               }, {
            "ZoneSet", "\u5340\u57DF\u96C6"
                                                                  }, {
            "DNSProtocolEndpoint", "DNS \u901A\u8A0A\u5354\u5B9A\u8CC7\u6E90"
          },
                                                                                                {
            "DNSSettings", "DNS \u8A2D\u5B9A"
                                                                            }, {
            "IPProtocolEndpoint", "IP \u901A\u8A0A\u5354\u5B9A\u8CC7\u6E90"
            }, {
            "LANEndpoint", "LAN \u8CC7\u6E90"
                                                                       },
                                                                                        {
            "NetworkVLAN", "\u7DB2\u8DEF VLAN"
                                                                         }, {
            "ProtocolEndpoint", "\u901A\u8A0A\u5354\u5B9A\u8CC7\u6E90"
             }, {
            "RemoteServiceAccessPoint", "\u9060\u7AEF\u670D\u52D9\u5B58\u53D6\u9EDE"
                                                       },
                                                                                                     {
            "SCSIProtocolEndpoint", "SCSI \u901A\u8A0A\u5354\u5B9A\u8CC7\u6E90"
                 },
                                                                {
            "ServiceAccessPoint", "\u670D\u52D9\u5B58\u53D6\u9EDE"
                                                          },
                                                                                     {
            "TCPProtocolEndpoint", "TCP \u901A\u8A0A\u5354\u5B9A\u8CC7\u6E90"
                 },
                                                                                      {
            "VLANEndpoint", "VLAN \u8CC7\u6E90"
                                                                         },
                                                                                                 {
            "VLANEndpointSettings", "VLAN \u8CC7\u6E90\u8A2D\u5B9A"
                                 },
                                                                               {
            "WirelessLANEndpoint", "\u7121\u7DDA LAN \u8CC7\u6E90"
                                                     },
                                                                                          {
            "Card", "\u5361\u7247"
                                                                                     }, {
            "Chassis", "\u6A5F\u5EA7"
                                                                                 }, {
            "Chip", "\u6676\u7247"
                                                                                   }, {
            "PhysicalComponent", "\u5BE6\u9AD4\u5143\u4EF6"
                                                              },
                                                                   {
            "PhysicalConnector", "\u5BE6\u9AD4\u9023\u63A5\u5668"
                                                             },
                                                                                    {
            "PhysicalFrame", "\u5BE6\u9AD4\u6846\u67B6"
                                                                  },
                                                                                            {
            "PhysicalLink", "\u5BE6\u9AD4\u93C8\u7D50"
                                                                    },
                                                                                           {
            "PhysicalMedia", "\u5BE6\u9AD4\u5A92\u9AD4"
                                                                    },
                                                                                           {
            "PhysicalMemory", "\u5BE6\u9AD4\u8A18\u61B6\u9AD4"
                                                         },
                                                                                           {
            "PhysicalPackage", "\u5BE6\u9AD4\u5957\u4EF6"
                                                                  }, {
            "PhysicalTape", "\u5BE6\u9AD4\u78C1\u5E36"
                       }, {
            "Rack", "\u6A5F\u67B6"
                          }, {
                                                                                     "Slot", "\u63D2\u69FD"
           },
                     {
            "SystemBusCard", "\u7CFB\u7D71\u532F\u6D41\u6392\u5361"
                                                                  },
                                                                                          {
            "CompletionAction", "\u5B8C\u6210\u52D5\u4F5C"
                                                        },
                {
            "ImageContainer", "\u6620\u50CF\u6A94\u5132\u5B58\u5668"
                                                 },
                                                                                                    {
            "ImageRepository", "\u6620\u50CF\u6A94\u5132\u5B58\u5EAB"
                          },
                {
            "Requirement", "\u9700\u6C42"
                                                                        },
                                                {
            "RequirementName", "\u9700\u6C42\u540D\u7A31"
                                                },
                      {
            "RequirementPredefinedValue", "\u9700\u6C42\u9810\u5B9A\u503C"
                                                     },
            {
            "RequirementSet", "\u9700\u6C42\u96C6"
                                                                               },
                                                       {
            "RequirementValue", "\u9700\u6C42\u503C"
                                                         },
                {
            "SoftwareCapability", "\u8EDF\u9AD4\u529F\u80FD"
                                                                  },
                                                                                    {
            "SoftwareConfiguration", "\u8EDF\u9AD4\u914D\u7F6E"
                                                                           },
            {
            "SoftwareFeatureInstallation", "\u8EDF\u9AD4\u529F\u80FD"
                                          },
                                                                                                              {
            "SoftwareImage", "\u8EDF\u9AD4\u6620\u50CF\u6A94"
                                                              },
                                    {
            "SoftwareInstallable", "\u8EDF\u9AD4\u53EF\u5B89\u88DD"
                                                           },
                                                                                            {
            "SoftwareInstallation", "\u8EDF\u9AD4\u5B89\u88DD"
                                                            }, {
            "SoftwareInstance", "\u8EDF\u9AD4\u5BE6\u4F8B"
                                                       },
                  {
            "SoftwareMetaDataContent", "\u8EDF\u9AD4 meta \u8CC7\u6599\u5167\u5BB9"
                               },
                                                                           {
            "SoftwareModule", "\u8EDF\u9AD4\u6A21\u7D44"
                                                          },
                                                     {
            "SoftwarePatch", "\u8EDF\u9AD4\u4FEE\u88DC\u7A0B\u5F0F"
                                                       },
                                                                           {
            "SoftwarePatchCollection", "\u8EDF\u9AD4\u4FEE\u88DC\u7A0B\u5F0F\u96C6\u5408"
                                },
                                                                {
            "SoftwareResource", "\u8EDF\u9AD4\u8CC7\u6E90"
                                                          },
                                                               {
            "SoftwareResourceTemplate", "\u8EDF\u9AD4\u8CC7\u6E90\u7BC4\u672C"
                                                 },
                                                       {
            "SoftwareStack", "\u8EDF\u9AD4\u5806\u758A"
                                                            },
                                                                                     {
            "TemplateParameter", "\u7BC4\u672C\u53C3\u6578"
                                                        },
                                                                                         {
            "TemporaryFixGroupInstallation", "\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F\u7FA4\u7D44"
                  },
                                                                        {
            "TemporaryFixInstallation", "\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F"
                                                         },
                                 {
            "DataPathSettings", "\u8CC7\u6599\u8DEF\u5F91\u8A2D\u5B9A"
                                                           },
                                                                                       {
            "DiskPartitionSettings", "\u78C1\u789F\u5206\u5272\u5340\u8A2D\u5B9A"
                                                    },
                                  {
            "FileSystemMountSettings", "\u6A94\u6848\u7CFB\u7D71\u88DD\u8F09\u8A2D\u5B9A"
                                                                            },
                                                       {
            "FileSystemSettings", "\u6A94\u6848\u7CFB\u7D71\u8A2D\u5B9A"
                                                        },
                                                                               {
            "LogicalVolumeSettings", "\u908F\u8F2F\u78C1\u5340\u8A2D\u5B9A"
                                                     },
                                                                                                 {
            "PhysicalVolumeSettings", "\u5BE6\u9AD4\u78C1\u5340\u8A2D\u5B9A"
                                                            },
                                                  {
            "StorageMultipathSettings", "\u5132\u5B58\u9AD4\u591A\u8DEF\u5F91\u8A2D\u5B9A"
                                                                    },
                            {
            "StoragePolicySettings", "\u5132\u5B58\u9AD4\u539F\u5247\u8A2D\u5B9A"
                                                                    },
                                         {
            "StorageTemplate", "\u5132\u5B58\u9AD4\u7BC4\u672C"
                                                       },
                                                                                                 {
            "SystemStorageCapSettings", "\u7CFB\u7D71\u5132\u5B58\u9AD4\u5BB9\u91CF\u8A2D\u5B9A"
                                                                },
                          {
            "VolumeContainerSettings", "\u78C1\u5340\u5132\u5B58\u5668\u8A2D\u5B9A"
                                                                },
                          {
            "AdminDomain", "\u7BA1\u7406\u7DB2\u57DF"
                                                                            },
                                                                                  {
            "BladeAdminServer", "\u5200\u92D2\u7BA1\u7406\u4F3A\u670D\u5668"
                                                                },
                                          {
            "BootServer", "\u958B\u6A5F\u4F3A\u670D\u5668"
                                                                            },
                                                                                   {
            "Cluster", "\u53E2\u96C6"
                                                                              },
                                                                 {
            "ComputerSystem", "\u96FB\u8166\u7CFB\u7D71"
                                                                           },
                                                                                 {
            "FCSwitch", "\u5149\u7E96\u901A\u9053\u4EA4\u63DB\u5668"
                                                                        },
                                                                                          {
            "Fabric", "\u5149\u7E96"
                                                                              },
                                                       {
            "GenericNetworkDevice", "\u540C\u5C6C\u7DB2\u8DEF\u88DD\u7F6E"
                                                              },
                                                      {
            "HardwareControlPoint", "\u786C\u9AD4\u63A7\u5236\u9EDE"
                                                                      },
                                                  {
            "HardwareManagementConsole", "\u786C\u9AD4\u7BA1\u7406\u4E3B\u63A7\u53F0"
                                                             },
                            {
            "HostPlatform", "\u4E3B\u6A5F\u5E73\u53F0"
                                                                      }, {
            "ManagementController", "\u670D\u52D9\u8655\u7406\u5668"
                                               },
                                                                                        {
            "OperatingSystem", "\u4F5C\u696D\u7CFB\u7D71"
                                                                             },
                                                                                {
            "PowerDomain", "\u96FB\u6E90\u9818\u57DF"
                                                                              },
                                                                                         {
            "PowerUnit", "\u96FB\u6E90\u88DD\u7F6E"
                                                                              },
                                                                                          {
            "PrintServer", "\u5217\u5370\u4F3A\u670D\u5668"
                                                                               },
                                                                                             {
            "RAIDController", "RAID \u63A7\u5236\u5668"
                                                                               },
                                                                                                      {
            "SAN", "SAN"
                                               },
                                                       {
            "Server", "\u4F3A\u670D\u5668"
                                                                              }, {
            "StorageSubsystem", "\u5132\u5B58\u9AD4\u5B50\u7CFB\u7D71"
                   },
                                                                                   {
            "Switch", "\u4EA4\u63DB\u5668"
                                                                            }, {
            "System", "\u7CFB\u7D71"
                                                                          }, {
            "SystemChassis", "\u7CFB\u7D71\u6A5F\u5EA7"
                                                                           },
                                                                                  {
            "SystemContainer", "\u7CFB\u7D71\u5132\u5B58\u5668"
                                                                            }, {
            "SystemRole", "\u7CFB\u7D71\u89D2\u8272"
                                           }, {
            "File", "\u6A94\u6848\u7CFB\u7D71\u5167\u5BB9"
                                                                 },
                                        {
            "FileRepository", "\u6A94\u6848\u5132\u5B58\u5EAB"
                                                                            }, {
            "FileShare", "\u6A94\u6848\u5171\u7528\u76EE\u9304"
                         },
                               {
            "FileSystem", "\u6A94\u6848\u7CFB\u7D71"
                                                                               },
                  {
            "Location", "\u4F4D\u7F6E"
                                                                                  },
                   {
            "Process", "\u7A0B\u5E8F"
                                                                                  },
                   {
            "ServerTemplate", "\u4F3A\u670D\u5668\u7BC4\u672C"
                                                                    }, {
            "Service", "\u670D\u52D9\u7A0B\u5F0F"
                     },
                                                            {
            "SoftwareImageTemplate", "\u8EDF\u9AD4\u6620\u50CF\u6A94\u7BC4\u672C"
                                                   },
                         {
            "TimeZoneSettings", "\u6642\u5340\u8A2D\u5B9A"
                                                                           },
                               {
            "AIXWPARSettings", "AIX WPAR \u8A2D\u5B9A"
                                                                       },
                                                        {
            "Farm", "\u7FA4"
                                                                                      },
                       {
            "ResourceAllocationSettings", "\u8CC7\u6E90\u914D\u7F6E\u8A2D\u5B9A"
                                                            },
                                  {
            "ResourcePool", "\u8CC7\u6E90\u5132\u5B58\u5340"
                                                                    },
                                         {
            "StoragePool", "\u5132\u5B58\u5340"
                                                                          },
                                              {
            "SystemContainerSettings", "\u7CFB\u7D71\u5132\u5B58\u5668\u8A2D\u5B9A"
                                                              },
                                     {
            "VirtualSystemSettings", "\u865B\u64EC\u7CFB\u7D71\u8A2D\u5B9A"
                                                               },{
            "VirtualSystemTemplate", "\u865B\u64EC\u7CFB\u7D71\u7BC4\u672C"
                                                              },
            {
            "AccessDomain", "\u5B58\u53D6\u7DB2\u57DF"
                           },
                                                       {
            "AuthenticationRegistry", "\u9451\u5225\u767B\u9304"
                                                                   },
                                     {
            "CredentialMapping", "\u8A8D\u8B49\u5C0D\u6620"
                                                                  },
                            {
            "DomainRole", "\u7DB2\u57DF\u89D2\u8272"
                                                                          },
                      {
            "FormalParameter", "\u6B63\u5F0F\u53C3\u6578"
                                                                    },
                                           {
            "Identity", "\u8EAB\u5206"
                    },
                     {
            "InstanceAccessRole", "\u5B58\u53D6\u89D2\u8272"
                                                                      },
                        {
            "InstancePermission", "\u8A31\u53EF\u6B0A"
                                                                      },
                                          {
            "PasswordCredentials", "\u5BC6\u78BC\u8A8D\u8B49"
                                                                  },
                           {
            "RsaCredentials", "RSA \u8A8D\u8B49"
                                                                        },
                                       {
            "SNMPCredentials", "SNMP \u8A8D\u8B49"
                                                                      },
                                  {
            "SNMPv3Credentials", "SNMP \u7B2C 3 \u7248\u8A8D\u8B49"
                                                                    },
                           {
            "User", "\u4F7F\u7528\u8005"
                            },
                {
            "UserContact", "\u4F7F\u7528\u8005\u8A2D\u5B9A\u6A94"
                                                               },
               {
            "UserGroup", "\u4F7F\u7528\u8005\u7FA4\u7D44"
                                                           },
                    {
            "X509CertificateCredentials", "X.509 \u6191\u8B49\u8A8D\u8B49"
                      },
                        {
            "Activity", "\u6D3B\u52D5"
                                                                              },
                                 {
            "ActivityPlan", "\u6D3B\u52D5\u8A08\u5283"
                                                                          },
                            {
            "ActivityPlanExecutionLog", "\u6D3B\u52D5\u8A08\u5283\u57F7\u884C\u65E5\u8A8C"
                                                           },
                         {
            "ActivityPlanInstance", "\u6D3B\u52D5\u8A08\u5283\u5BE6\u4F8B"
                                                                      },
                                 {
            "Capability", "\u529F\u80FD"
                                                                           },
                          {
            "CapabilityGroup", "\u529F\u80FD\u7FA4\u7D44"
                                                              },
                                                 {
            "DeploymentRequest", "\u90E8\u7F72\u8981\u6C42"
                                                                   },
                                                {
            "DeploymentRequestParameter", "\u90E8\u7F72\u8981\u6C42\u53C3\u6578"
                                                            },
               {
            "Discovery", "\u63A2\u7D22"
                                       },
                                                                 {
            "DiscoveryProfile", "\u63A2\u7D22\u8A2D\u5B9A\u6A94"
                                                                     },
                                             {
            "FavoriteTask", "\u6211\u7684\u6700\u611B\u4F5C\u696D"
                                                                     },
                                     {
            "Group", "\u7FA4\u7D44"
                                          },
                                                                 {
            "GroupApplicationData", "\u7FA4\u7D44\u61C9\u7528\u7A0B\u5F0F\u8CC7\u6599"
                                                              },
                           {
            "Query", "\u67E5\u8A62"
                                         },
                                                                  {
            "Report", "\u5831\u544A"
                                         },
                                                                  {
            "ResourceCriteria", "\u8CC7\u6E90\u6E96\u5247"
                                                  },
                                                      {
            "ScheduledActivity", "\u6392\u7A0B\u6D3B\u52D5"
                                                               },
                               {
            "ScheduledTask", "\u6392\u7A0B\u4F5C\u696D"
                                                               },
                                      {
            "Status", "\u72C0\u614B"
                                         },
                                                                 {
            "TaskArgument", "\u4F5C\u696D\u5F15\u6578"
                                                  },
                                                         {
            "TaskDefinition", "\u4F5C\u696D\u5B9A\u7FA9"
                                                               },
                                  {
            "TaskInstance", "\u4F5C\u696D\u5BE6\u4F8B"
                                                                 },
                                        {
            "TaskJob", "\u4F5C\u696D\u5DE5\u4F5C"
                                                             },                             {
            "TaskJobItem", "\u4F5C\u696D\u5DE5\u4F5C\u9805\u76EE"
                                                          },
                            {
            "TaskOverallStatus", "\u4F5C\u696D\u6574\u9AD4\u72C0\u614B"
                                                               },
                               {
            "TaskTarget", "\u4F5C\u696D\u76EE\u6A19"
                                                              },
                                         {
            "Workflow", "\u5DE5\u4F5C\u6D41\u7A0B"
                                                             },
                                            {
            "Compliance", "\u76F8\u7B26\u6027"
                                                         },
                                            {
            "ComplianceIssue", "\u76F8\u7B26\u6027\u554F\u984C"
                                                   },
                                 {
            "ComplianceRecommendation", "\u76F8\u7B26\u6027\u5EFA\u8B70"
                                                            },
                        {
            "ComplianceResult", "\u76F8\u7B26\u6027\u7D50\u679C"
                                                         },
                              {
            "ComplianceSummary", "\u76F8\u7B26\u6027"
                                                         },
                                 {
            "DesiredStateElement", "\u9700\u8981\u7684\u72C0\u614B\u5143\u7D20"
                                                            },
                           {
            "FirewallDesiredStateElement", "\u9632\u706B\u7246\u9700\u8981\u7684\u72C0\u614B\u5143\u7D20"
                                  },
                           {
            "ScreenSaverDesiredStateElement", "\u87A2\u5E55\u4FDD\u8B77\u7A0B\u5F0F\u9700\u8981\u7684\u72C0\u614B\u5143\u7D20"
                             },
                           {
            "SecurityDesiredStateElement", "\u5B89\u5168\u9700\u8981\u7684\u72C0\u614B\u5143\u7D20"
                                                  },
                           {
            "SoftwareDesiredStateElement", "\u8EDF\u9AD4\u9700\u8981\u7684\u72C0\u614B\u5143\u7D20"
                                                   },
                           {
            "SoftwareInstallRecommendation", "\u8EDF\u9AD4\u5B89\u88DD\u5EFA\u8B70"
                                                      },
                             {
            "SoftwarePatchDesiredStateElement", "\u8EDF\u9AD4\u4FEE\u88DC\u7A0B\u5F0F\u9700\u8981\u7684\u72C0\u614B\u5143\u7D20"
                            },
                 {
            "Suppression", "\u6291\u5236"
                                      },
                                 {
            "UserAccountDesiredStateElement", "\u4F7F\u7528\u8005\u5E33\u6236\u9700\u8981\u7684\u72C0\u614B\u5143\u7D20"
                             },
                         {
            "Temperature", "\u6EAB\u5EA6"
                                   },
                                     {
            "High", "\u9AD8"
                                             },
                                    {
            "Normal", "\u6B63\u5E38"
                                           },
                                    {
            "Connectivity", "\u9023\u7DDA\u529F\u80FD"
                                                    },
                                {
            "Connected", "\u5DF2\u9023\u63A5"
                                           },
                                 {
            "Disconnected", "\u5DF2\u4E2D\u65B7\u9023\u7DDA"
                                               },
                                {
            "Online", "\u9023\u7DDA"
                                              },
                                    {
            "Offline", "\u96E2\u7DDA"
                                             },
                                   {
            "Charger", "\u5145\u96FB\u5668"
                                            },
                                    {
            "NotConnected", "\u672A\u9023\u63A5"
                                            },
                                 {
            "Lifecycle", "\u751F\u547D\u9031\u671F"
                                                   },
                                  {
            "Added", "\u5DF2\u65B0\u589E"
                                      },
                               {
            "Removed", "\u5DF2\u79FB\u9664"
                                        },
                               {
            "ChargPercentage", "\u5145\u96FB\u767E\u5206\u6BD4"
                                                    },
             {
            "CriticalLow", "\u56B4\u91CD - \u4F4E"
                                                 },
                              {
            "WarningLow", "\u8B66\u544A - \u4F4E"
                                                   },
                            {
            "MediumHigh", "\u4E2D\u9AD8"
                                             },
                                 {
            "VeryHigh", "\u975E\u5E38\u9AD8"
                                                },
                                     {
            "Zero", "\u96F6"
                                             },
                                   {
            "Power", "Power"
                                                },
                                    {
            "On", "\u958B\u555F"
                                                 },
                                    {
            "Off", "\u95DC\u9589"
                                                },
                                    {
            "Speed", "\u901F\u5EA6"
                                               },
                                     {
            "OperationalCondition", "\u4F5C\u696D\u689D\u4EF6"
                                                  },
          {
            "Failed", "\u5931\u6557"
                                             },
                                    {
            "ParityError", "\u540C\u4F4D\u5143\u932F\u8AA4"
                                              },
                              {
            "FatalError", "\u56B4\u91CD\u932F\u8AA4"
                                                 },
                               {
            "CRCError", "CRC \u932F\u8AA4"
                                                 },
                                 {
            "MirroringLost", "\u93E1\u6620\u907A\u5931"
                                                  },
                               {
            "HotPlugFailed", "\u71B1\u63D2\u62D4\u5931\u6557"
                                                },
                              {
            "Open", "\u958B\u555F"
                                                 },
                                  {
            "Closed", "\u5DF2\u7D50\u675F"
                                         },
                                  {
            "Degraded", "\u5DF2\u964D\u7D1A"
                                             },
                              {
            "VoltageMismatch", "\u96FB\u58D3\u4E0D\u7B26"
                                              },
                            {
            "ProtocolError", "\u901A\u8A0A\u5354\u5B9A\u932F\u8AA4"
                                              },
                             {
            "InitializationError", "\u8D77\u59CB\u8A2D\u5B9A\u932F\u8AA4"
                                             },
         {
            "ConfigError", "\u914D\u7F6E\u932F\u8AA4"
                                                },
                               {
            "FailurePredicted", "\u9810\u6E2C\u5931\u6557"
                                               },
                            {
            "OK", "\u78BA\u5B9A"
                                                   },
                                  {
            "PollingFailed", "\u8F2A\u8A62\u5931\u6557"
                                               },
                             {
            "ConfigFailed", "\u914D\u7F6E\u5931\u6557"
                                                },
                              {
            "OK", "\u78BA\u5B9A"
                                                   },
                                  {
            "Successful", "\u9806\u5229\u5B8C\u6210"
                                                  },
                              {
            "Operation", "\u4F5C\u696D"
                                              },
                                {
            "Enabled", "\u5DF2\u555F\u52D5"
                                            },
                                 {
            "Disabled", "\u5DF2\u53D6\u6D88\u555F\u52D5"
                                               },
                                {
            "Configuration", "\u914D\u7F6E"
                                               },
                                {
            "NVRAMModified", "NVRAM \u5DF2\u4FEE\u6539"
                                                  },
                              {
            "FlashModified", "\u5FEB\u9583\u8A18\u61B6\u9AD4\u5DF2\u4FEE\u6539"
                                                 },
                             {
            "HostShutDown", "\u4E3B\u6A5F\u95DC\u6A5F"
                                                  },
                                {
            "LUNPathChanged", "LUN \u8DEF\u5F91\u5DF2\u8B8A\u66F4"
                                                  },
                             {
            "DiagnosticMode", "\u8A3A\u65B7\u6A21\u5F0F"
                                                 },
                                 {
            "AdapterBeaconChange", "\u914D\u63A5\u5361\u5F15\u6A19\u5DF2\u8B8A\u66F4"
                                                  },
    {
            "TargetBeaconChange", "\u76EE\u6A19\u5F15\u6A19\u5DF2\u8B8A\u66F4"
                                                  },
    {
            "AdapterFeatureChange", "\u914D\u63A5\u5361\u529F\u80FD\u5DF2\u8B8A\u66F4"
                                                   },
   {
            "AdapterUnknown", "\u914D\u63A5\u5361\u4E0D\u660E"
                                                    },
                           {
            "AvailabilityPercentage", "\u53EF\u7528\u6027\u767E\u5206\u6BD4"
                                                     },
   {
            "ExternalMedia", "\u5916\u90E8\u5A92\u9AD4"
                                                     },
                         {
            "Present", "\u5B58\u5728"
                                              },
                               {
            "Absent", "\u7F3A\u5C11"
                                                },
                               {
            "Redundancy", "\u5099\u63F4"
                                               },
                              {
            "Lost", "\u907A\u5931"
                                                  },
                                   {
            "Gained", "\u5DF2\u589E\u76CA"
                                                },
                                  {
            "Restored", "\u5DF2\u9084\u539F"
                                                 },
                                 {
            "ConfigurationMismatch", "\u914D\u7F6E\u4E0D\u7B26"
                                                    },
             {
            "Inventory", "\u914D\u5099\u76E4\u9EDE"
                                                  },
                                {
            "CPUAdded", "\u8655\u7406\u5668\u5DF2\u65B0\u589E"
                                                  },
                              {
            "CPURemoved", "\u8655\u7406\u5668\u5DF2\u79FB\u9664"
                                                },
                            {
            "MemoryAdded", "\u8A18\u61B6\u9AD4\u5DF2\u65B0\u589E"
                                                     },
                         {
            "MemoryRemoved", "\u8A18\u61B6\u9AD4\u5DF2\u79FB\u9664"
                                                     },
                         {
            "FanAdded", "\u98A8\u6247\u5DF2\u65B0\u589E"
                                                        },
                              {
            "FanRemoved", "\u98A8\u6247\u5DF2\u79FB\u9664"
                                                      },
                            {
            "Change", "\u8B8A\u66F4"
                                                 },
                                  {
            "TemperatureSensor", "\u6EAB\u5EA6\u611F\u61C9\u5668"
                                                      },
                       {
            "VoltageSensor", "\u96FB\u58D3\u611F\u61C9\u5668"
                                                         },
                          {
            "RaidSubsystemOperationalCondition", "RAID \u5B50\u7CFB\u7D71\u4F5C\u696D\u689D\u4EF6"
                       },
                     {
            "PFA", "PFA"
                                              },
                                         {
            "Status", "\u72C0\u614B"
                                                },
                               {
            "Failover", "\u5931\u6548\u63A5\u624B"
                                                 },
                           {
            "Test", "\u6E2C\u8A66"
                                               },
                                  {
            "RaidSubsystemLifeCycle", "RAID \u5B50\u7CFB\u7D71\u751F\u547D\u9031\u671F"
                               },
                        {
            "Replaced", "\u5DF2\u53D6\u4EE3"
                                             },
                              {
            "RaidSubsystemConfiguration", "RAID \u5B50\u7CFB\u7D71\u914D\u7F6E"
                                    },
                {
            "DrvUnsup", "\u4E0D\u53D7\u652F\u63F4\u7684\u78C1\u789F\u6A5F"
                                                     },
                       {
            "NoControllers", "\u6C92\u6709\u63A7\u5236\u5668"
                                                    },
                              {
            "Mismatched", "\u7248\u672C\u4E0D\u7B26"
                                                 },
                               {
            "RaidSubsystemDriveClear", "RAID \u5B50\u7CFB\u7D71\u78C1\u789F\u6A5F\u6E05\u9664"
                              },
                     {
            "RaidSubsystemDriveSync", "RAID \u5B50\u7CFB\u7D71\u78C1\u789F\u6A5F\u540C\u6B65\u8655\u7406"
                                  },
                  {
            "RaidSubsystemDriveVerify", "RAID \u5B50\u7CFB\u7D71\u78C1\u789F\u6A5F\u9A57\u8B49"
                                },
                         {
            "RaidSubsystemDriveErase", "RAID \u5B50\u7CFB\u7D71\u78C1\u789F\u6A5F\u6D88\u9664"
                                                 },
              {
            "RaidSubsystemArrayRebuild", "RAID \u5B50\u7CFB\u7D71\u9663\u5217\u91CD\u5EFA"
                                      },
                   {
            "RaidSubsystemArraySynchronize", "RAID \u5B50\u7CFB\u7D71\u9663\u5217\u540C\u6B65\u8655\u7406"
           },
                                {
            "RaidSubsystemMigration", "RAID \u5B50\u7CFB\u7D71\u79FB\u8F49"
                                },
                                 {
            "RaidSubsystemCompression", "RAID \u5B50\u7CFB\u7D71\u58D3\u7E2E"
                              },
                         {
            "RaidSubsystemDecompression", "RAID \u5B50\u7CFB\u7D71\u89E3\u58D3\u7E2E"
                            },
                           {
            "RaidSubsystemFlashCopy", "RAID \u5B50\u7CFB\u7D71 FlashCopy"
                                },
                              {
            "RaidSubsystemCompaction", "RAID \u5B50\u7CFB\u7D71\u58D3\u7E2E"
                               },
                            {
            "RaidSubsystemExpansion", "RAID \u5B50\u7CFB\u7D71\u64F4\u5145"
                                 },
                               {
            "RaidSubsystemCopyback", "RAID \u5B50\u7CFB\u7D71\u8907\u88FD\u56DE\u5FA9"
                         },
            {
            "RaidSubsystemInitialization", "RAID \u5B50\u7CFB\u7D71\u8D77\u59CB\u8A2D\u5B9A"
                             },
               {
            "Detected", "\u5DF2\u5075\u6E2C"
                                           },
                               {
            "Stopped", "\u5DF2\u505C\u6B62"
                                           },
                               {
            "Completed", "\u5DF2\u5B8C\u6210"
                                           },
                               {
            "RaidSubsystemHotSpare", "RAID \u5B50\u7CFB\u7D71\u7DCA\u6025\u5099\u7528\u78C1\u789F\u6A5F"
                                               },
       {
            "RaidSubsystemEnclosure", "RAID \u5B50\u7CFB\u7D71\u6A5F\u9AD4"
                                                   },
             {
            "RaidSubsystemAdapter", "RAID \u5B50\u7CFB\u7D71\u914D\u63A5\u5361"
                                                   },
             {
            "RaidSubsystemPool", "RAID \u5B50\u7CFB\u7D71\u5132\u5B58\u5340"
                                                    },
              {
            "Created", "\u5DF2\u5EFA\u7ACB"
                                          },
                             {
            "RaidSubsystemLogicalDrive", "RAID \u5B50\u7CFB\u7D71\u908F\u8F2F\u78C1\u789F\u6A5F"
                                     },
            {
            "Blocked", "\u5DF2\u5C01\u9396"
                                           },
                               {
            "Created", "\u5DF2\u5EFA\u7ACB"
                                           },
                               {
            "Critical", "\u56B4\u91CD"
                                          },
                              {
            "Deleted", "\u5DF2\u522A\u9664"
                                          },
                              {
            "InitComplete", "\u8D77\u59CB\u8A2D\u5B9A\u5DF2\u5B8C\u6210"
                                        },
                      {
            "InitFailed", "\u8D77\u59CB\u8A2D\u5B9A\u5931\u6557"
                                          },
                         {
            "Optimal", "\u6700\u4F73"
                                          },
                                 {
            "Unblocked", "\u5DF2\u89E3\u9664\u5C01\u9396"
                                            },
                             {
            "RaidSubsystemDefunctDrive", "RAID \u5B50\u7CFB\u7D71\u6545\u969C\u78C1\u789F\u6A5F"
                                    },
                   {
            "RaidSubsystemSpare", "RAID \u5B50\u7CFB\u7D71\u5099\u7528\u78C1\u789F\u6A5F"
                                                 },
          {
            "RaidSubsystemTemperature", "RAID \u5B50\u7CFB\u7D71\u6EAB\u5EA6"
                                                      },
            {
            "IBMSystemsDirectorProgram", "IBM Systems Director \u7A0B\u5F0F"
                                    },
                   {
            "SystemConfiguration", "\u7CFB\u7D71\u914D\u7F6E"
                                            },
                         {
            "ConfigurationPlan", "\u914D\u7F6E\u8A08\u5283"
                                                          },
                            {
            "Deployed", "\u5DF2\u90E8\u7F72"
                                                    },
                                 {
            "ConfigurationTemplate", "\u914D\u7F6E\u7BC4\u672C"
                                                          },
                     {
            "Updates", "\u66F4\u65B0\u9805\u76EE"
                                            },
                                   {
            "UpdateOperationState", "UpdateOperationState"
                                           },
               {
            "NewUpdatesFound", "\u627E\u5230\u65B0\u7684\u66F4\u65B0\u9805\u76EE"
                                      },
                      {
            "NewUpdatesFoundKey", "\u627E\u5230\u65B0\u7684\u66F4\u65B0\u9805\u76EE"
                                              },
            {
            "CheckForUpdatesFailed", "\u6AA2\u67E5\u66F4\u65B0\u9805\u76EE\u5931\u6557"
                                                },
         {
            "CheckForUpdatesFailedKey", "\u6AA2\u67E5\u66F4\u65B0\u9805\u76EE\u5931\u6557"
                                                   },
           {
            "DownloadUpdatesFailed", "\u4E0B\u8F09\u66F4\u65B0\u9805\u76EE\u5931\u6557"
                                                },
        {
            "DownloadUpdatesFailedKey", "\u4E0B\u8F09\u66F4\u65B0\u9805\u76EE\u5931\u6557"
                                                 },
         {
            "DistributeUpdatesFailed", "\u914D\u9001\u66F4\u65B0\u9805\u76EE\u5931\u6557"
                                               },
            {
            "DistributeUpdatesFailedKey", "\u914D\u9001\u66F4\u65B0\u9805\u76EE\u5931\u6557"
                                                },
         {
            "Installation", "\u5B89\u88DD"
                                        },
                                 {
            "InstallFailedKey", "\u5B89\u88DD\u5931\u6557"
                                                 },
                       {
            "InstallSuccessfulKey", "\u5B89\u88DD\u6210\u529F"
                                                 },
                    {
            "Uninstall", "\u89E3\u9664\u5B89\u88DD"
                                             },
                                   {
            "UninstallFailedKey", "\u89E3\u9664\u5B89\u88DD\u5931\u6557"
                                               },
                         {
            "UninstallSuccessfulKey", "\u89E3\u9664\u5B89\u88DD\u6210\u529F"
                                                    },
          {
            "ComplianceTaskState", "ComplianceTaskState"
                                 },
         {
            "TaskFailed", "\u4F5C\u696D\u5931\u6557"
                                                 },
                         {
            "TaskFailedKey", "\u76F8\u7B26\u6027\u5931\u6557"
                                                 },
                         {
            "CheckModified", "\u6AA2\u67E5\u5DF2\u4FEE\u6539"
                                                },
                         {
            "CheckModifiedKey", "\u6AA2\u67E5\u5DF2\u4FEE\u6539"
                                                 },
                         {
            "Status", "\u72C0\u614B"
                                               },
                                {
            "StatusType", "StatusType"
                                          },
                     {
            "InitialStatus", "\u8D77\u59CB\u72C0\u614B"
                                         },
                         {
            "AutomationEventActions", "\u81EA\u52D5\u5316\u4E8B\u4EF6\u52D5\u4F5C"
                                               },  { "Test", "\u6E2C\u8A66"
           }, { "Invoke", "\u547C\u53EB"
        },

    };
}
