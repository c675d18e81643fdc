package com.ibm.usmi.kernel.events.eventtype;

import java.util.ListResourceBundle;

public class DefaultEventTypeDataBundle_ko extends ListResourceBundle {
	/**
	 *  By default, the keys are the names, and the value is the displayname.   
	 */
	private static final Object[][] contents =
    {
		{"Unknown", "\uC54C \uC218 \uC5C6\uC74C"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CompositeTemplate", "\uBCF5\uD569 \uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ExclusionRuleTemplate", "\uC81C\uC678 \uADDC\uCE59 \uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"IsolationLabelTemplate", "\uBD84\uB9AC \uB808\uC774\uBE14 \uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"IsolationPolicyTemplate", "\uBD84\uB9AC \uC815\uCC45 \uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"IsolationTagTemplate", "\uBD84\uB9AC \uD0DC\uADF8 \uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"LogicalElement", "\uB17C\uB9AC \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ManagedElement", "\uAD00\uB9AC \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ManagedSystemElement", "\uAD00\uB9AC \uC2DC\uC2A4\uD15C \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"NetworkTemplate", "\uB124\uD2B8\uC6CC\uD06C \uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PhysicalElement", "\uC2E4\uC81C \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Settings", "\uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SystemChassisTemplate", "\uC2DC\uC2A4\uD15C \uC0C8\uC2DC \uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Template", "\uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TemplateHandlerInfo", "\uD15C\uD50C\uB9AC\uD2B8 \uD578\uB4E4\uB7EC \uC815\uBCF4"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TemplateTarget", "\uD15C\uD50C\uB9AC\uD2B8 \uB300\uC0C1"},  //$NON-NLS-1$ //$NON-NLS-2$

		/* Hardware Objects */
		{"ATAPort", "ATA \uD3EC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Battery", "\uBC30\uD130\uB9AC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Controller", "\uC81C\uC5B4\uAE30"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"CoolingDevice", "\uB0C9\uAC01 \uC7A5\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DiskDrive", "\uB514\uC2A4\uD06C \uB4DC\uB77C\uC774\uBE0C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DiskGroup", "\uB514\uC2A4\uD06C \uADF8\uB8F9"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DiskPartition", "\uB514\uC2A4\uD06C \uD30C\uD2F0\uC158"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DisketteDrive", "\uB514\uC2A4\uCF13 \uB4DC\uB77C\uC774\uBE0C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DisplayController", "\uD45C\uC2DC \uC81C\uC5B4\uAE30"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"EthernetPort", "\uC774\uB354\uB137 \uD3EC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"FCPort", "\uAD11\uC12C\uC720 \uCC44\uB110 \uD3EC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Fan", "\uD32C"},  //$NON-NLS-1$, //$NON-NLS-2$
		{"IBPort", "InfiniBand \uD3EC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"IDEController", "IDE \uC81C\uC5B4\uAE30"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Keyboard", "\uD0A4\uBCF4\uB4DC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"LogicalDevice", "\uB17C\uB9AC \uC7A5\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"LogicalModule", "\uB17C\uB9AC \uBAA8\uB4C8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"LogicalPort", "\uB17C\uB9AC \uD3EC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"LogicalVolume", "\uB17C\uB9AC \uB514\uC2A4\uD06C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"MediaAccessDevice", "\uB9E4\uCCB4 \uC561\uC138\uC2A4 \uC7A5\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Memory", "\uBA54\uBAA8\uB9AC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"MyrinetPort", "Myrinet \uD3EC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"NetworkPort", "\uB124\uD2B8\uC6CC\uD06C \uD3EC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"NumericSensor", "\uC22B\uC790 \uC13C\uC11C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"OpticalDrive", "\uAD11 \uB4DC\uB77C\uC774\uBE0C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PCIBridge", "PCI \uBE0C\uB9BF\uC9C0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PCIController", "PCI \uC81C\uC5B4\uAE30"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PCIDevice", "PCI \uC7A5\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PCMCIAController", "PCMCIA \uC81C\uC5B4\uAE30"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ParallelController", "\uBCD1\uB82C \uC81C\uC5B4\uAE30"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PassThroughModule", "Pass-Through \uBAA8\uB4C8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PhysicalVolume", "\uC2E4\uC81C \uBCFC\uB968"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PointingDevice", "\uD3EC\uC778\uD305 \uC7A5\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PortController", "\uD3EC\uD2B8 \uC81C\uC5B4\uAE30"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PowerOutlet", "\uC804\uC6D0 \uCF58\uC13C\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PowerOutletGroup", "\uC804\uC6D0 \uCF58\uC13C\uD2B8 \uADF8\uB8F9"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PowerSource", "\uC804\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PowerSupply", "\uC804\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Printer", "\uD504\uB9B0\uD130"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Processor", "\uD504\uB85C\uC138\uC11C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SASPort", "SAS(Serial Attached SCSI) \uD3EC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SPIPort", "SPI \uD3EC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SSAController", "SSA(Serial Storage Architecture) \uC81C\uC5B4\uAE30"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Sensor", "\uC13C\uC11C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SerialController", "\uC9C1\uB82C \uC81C\uC5B4\uAE30"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"StorageExtent", "\uC2A4\uD1A0\uB9AC\uC9C0 Extent"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"StorageVolume", "\uC2A4\uD1A0\uB9AC\uC9C0 \uBCFC\uB968"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TapeDrive", "\uD14C\uC774\uD504 \uB4DC\uB77C\uC774\uBE0C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TokenRingPort", "\uD1A0\uD070\uB9C1 \uD3EC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"USBController", "USB \uC81C\uC5B4\uAE30"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"USBPort", "USB \uD3EC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"UserDevice", "\uC0AC\uC6A9\uC790 \uC7A5\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"VideoHead", "\uD45C\uC2DC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"VolumeContainer", "\uBCFC\uB968 \uCEE8\uD14C\uC774\uB108"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"WirelessPort", "\uBB34\uC120 \uD3EC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Zone", "\uC2DC\uAC04\uB300"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ZoneSet", "\uC2DC\uAC04\uB300 \uC138\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$

		/* Network Objects */
		{"DNSProtocolEndpoint", "DNS \uD504\uB85C\uD1A0\uCF5C \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DNSSettings", "DNS \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"IPProtocolEndpoint", "IP \uD504\uB85C\uD1A0\uCF5C \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"LANEndpoint", "LAN \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"NetworkVLAN", "\uB124\uD2B8\uC6CC\uD06C VLAN"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ProtocolEndpoint", "\uD504\uB85C\uD1A0\uCF5C \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"RemoteServiceAccessPoint", "\uC6D0\uACA9 \uC11C\uBE44\uC2A4 \uC561\uC138\uC2A4 \uC9C0\uC810"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SCSIProtocolEndpoint", "SCSI \uD504\uB85C\uD1A0\uCF5C \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ServiceAccessPoint", "\uC11C\uBE44\uC2A4 \uC561\uC138\uC2A4 \uC9C0\uC810"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TCPProtocolEndpoint", "TCP \uD504\uB85C\uD1A0\uCF5C \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"VLANEndpoint", "VLAN \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"VLANEndpointSettings", "VLAN \uC790\uC6D0 \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"WirelessLANEndpoint", "\uBB34\uC120 LAN \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$

		/* Physical Objects */
		{"Card", "\uCE74\uB4DC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Chassis", "\uC0C8\uC2DC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Chip", "\uCE69"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PhysicalComponent", "\uC2E4\uC81C \uAD6C\uC131\uC694\uC18C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PhysicalConnector", "\uC2E4\uC81C \uCEE4\uB125\uD130"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PhysicalFrame", "\uC2E4\uC81C \uD504\uB808\uC784"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PhysicalLink", "\uC2E4\uC81C \uB9C1\uD06C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PhysicalMedia", "\uC2E4\uC81C \uB9E4\uCCB4"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PhysicalMemory", "\uC2E4\uC81C \uBA54\uBAA8\uB9AC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PhysicalPackage", "\uC2E4\uC81C \uD328\uD0A4\uC9C0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PhysicalTape", "\uC2E4\uC81C \uD14C\uC774\uD504"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Rack", "\uB799"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Slot", "\uC2AC\uB86F"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SystemBusCard", "\uC2DC\uC2A4\uD15C \uBC84\uC2A4 \uCE74\uB4DC"},  //$NON-NLS-1$ //$NON-NLS-2$

 		/* IBM Systems Director Provisioning */
		{"CompletionAction", "\uC644\uB8CC \uC870\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ImageContainer", "\uC774\uBBF8\uC9C0 \uCEE8\uD14C\uC774\uB108"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ImageRepository", "\uC774\uBBF8\uC9C0 \uC800\uC7A5\uC18C"},  //$NON-NLS-1$ //$NON-NLS-2$

		{"Requirement", "\uC694\uAD6C\uC0AC\uD56D"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"RequirementName", "\uC694\uAD6C\uC0AC\uD56D \uC774\uB984"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"RequirementPredefinedValue", "\uC694\uAD6C\uC0AC\uD56D \uC0AC\uC804\uC815\uC758 \uAC12"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"RequirementSet", "\uC694\uAD6C\uC0AC\uD56D \uC138\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"RequirementValue", "\uC694\uAD6C\uC0AC\uD56D \uAC12"},  //$NON-NLS-1$ //$NON-NLS-2$

		{"SoftwareCapability", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC131\uB2A5"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareConfiguration", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uAD6C\uC131"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareFeatureInstallation", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uD53C\uCC98"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareImage", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC774\uBBF8\uC9C0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareInstallable", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC124\uCE58 \uAC00\uB2A5"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareInstallation", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC124\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareInstance", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC778\uC2A4\uD134\uC2A4"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareMetaDataContent", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uBA54\uD0C0\uB370\uC774\uD130 \uB0B4\uC6A9"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareModule", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uBAA8\uB4C8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwarePatch", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uD328\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwarePatchCollection", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uD328\uCE58 \uCF5C\uB809\uC158"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareResource", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC790\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareResourceTemplate", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC790\uC6D0 \uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareStack", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC2A4\uD0DD"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TemplateParameter", "\uD15C\uD50C\uB9AC\uD2B8 \uB9E4\uAC1C\uBCC0\uC218"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TemporaryFixGroupInstallation", "\uC784\uC2DC \uC218\uC815\uC0AC\uD56D \uADF8\uB8F9"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TemporaryFixInstallation", "\uC784\uC2DC \uC218\uC815\uC0AC\uD56D"},  //$NON-NLS-1$ //$NON-NLS-2$

		/* IBM Systems Director Provisioning */
		{"DataPathSettings", "\uB370\uC774\uD130 \uACBD\uB85C \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DiskPartitionSettings", "\uB514\uC2A4\uD06C \uD30C\uD2F0\uC158 \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"FileSystemMountSettings", "\uD30C\uC77C \uC2DC\uC2A4\uD15C \uB9C8\uC6B4\uD2B8 \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"FileSystemSettings", "\uD30C\uC77C \uC2DC\uC2A4\uD15C \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"LogicalVolumeSettings", "\uB17C\uB9AC\uC801 \uBCFC\uB968 \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PhysicalVolumeSettings", "\uC2E4\uC81C \uBCFC\uB968 \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"StorageMultipathSettings", "\uC2A4\uD1A0\uB9AC\uC9C0 \uB2E4\uC911 \uACBD\uB85C \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"StoragePolicySettings", "\uC2A4\uD1A0\uB9AC\uC9C0 \uC815\uCC45 \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"StorageTemplate", "\uC2A4\uD1A0\uB9AC\uC9C0 \uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SystemStorageCapSettings", "\uC2DC\uC2A4\uD15C \uC2A4\uD1A0\uB9AC\uC9C0 \uC6A9\uB7C9 \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"VolumeContainerSettings", "\uBCFC\uB968 \uCEE8\uD14C\uC774\uB108 \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$

				
		/* System Objects */
		{"AdminDomain", "\uAD00\uB9AC \uB3C4\uBA54\uC778"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"BladeAdminServer", "Blade \uAD00\uB9AC \uC11C\uBC84"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"BootServer", "\uBD80\uD2B8 \uC11C\uBC84"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Cluster", "\uD074\uB7EC\uC2A4\uD130"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ComputerSystem", "\uCEF4\uD4E8\uD130 \uC2DC\uC2A4\uD15C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"FCSwitch", "\uAD11\uC12C\uC720 \uCC44\uB110 \uC2A4\uC704\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Fabric", "\uD328\uBE0C\uB9AD"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"GenericNetworkDevice", "\uC77C\uBC18 \uB124\uD2B8\uC6CC\uD06C \uC7A5\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"HardwareControlPoint", "\uD558\uB4DC\uC6E8\uC5B4 \uC81C\uC5B4\uC810"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"HardwareManagementConsole", "\uD558\uB4DC\uC6E8\uC5B4 \uAD00\uB9AC \uCF58\uC194"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"HostPlatform", "\uD638\uC2A4\uD2B8 \uD50C\uB7AB\uD3FC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ManagementController", "\uC11C\uBE44\uC2A4 \uD504\uB85C\uC138\uC11C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"OperatingSystem", "\uC6B4\uC601 \uCCB4\uC81C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PowerDomain", "\uC804\uC6D0 \uB3C4\uBA54\uC778"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PowerUnit", "\uC804\uC6D0 \uC720\uB2DB"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PrintServer", "\uD504\uB9B0\uD130 \uC11C\uBC84"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"RAIDController", "RAID \uC81C\uC5B4\uAE30"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SAN", "SAN"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Server", "\uC11C\uBC84"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"StorageSubsystem", "\uC2A4\uD1A0\uB9AC\uC9C0 \uC11C\uBE0C\uC2DC\uC2A4\uD15C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Switch", "\uC2A4\uC704\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"System", "\uC2DC\uC2A4\uD15C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SystemChassis", "\uC2DC\uC2A4\uD15C \uC0C8\uC2DC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SystemContainer", "\uC2DC\uC2A4\uD15C \uCEE8\uD14C\uC774\uB108"},  //$NON-NLS-1$ //$NON-NLS-2$
 		{"SystemRole", "\uC2DC\uC2A4\uD15C \uC5ED\uD560"}, //$NON-NLS-1$ //$NON-NLS-2$

		/* File Objects */
		{"File", "\uD30C\uC77C \uC2DC\uC2A4\uD15C \uB0B4\uC6A9"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"FileRepository", "\uD30C\uC77C \uC800\uC7A5\uC18C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"FileShare", "\uD30C\uC77C \uACF5\uC720"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"FileSystem", "\uD30C\uC77C \uC2DC\uC2A4\uD15C"},  //$NON-NLS-1$ //$NON-NLS-2$

		/* Location Objects */
		{"Location", "\uC704\uCE58"},  //$NON-NLS-1$ //$NON-NLS-2$

		/* Process Objects */
		{"Process", "\uD504\uB85C\uC138\uC2A4"},  //$NON-NLS-1$ //$NON-NLS-2$

		/* IBM Systems Director Provisioning Objects */
		{"ServerTemplate", "\uC11C\uBC84 \uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Service", "\uC11C\uBE44\uC2A4"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareImageTemplate", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC774\uBBF8\uC9C0 \uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TimeZoneSettings", "\uC2DC\uAC04\uB300 \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$

		/* Virtualization Objects */
		{"AIXWPARSettings", "AIX WPAR \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Farm", "\uD31C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ResourceAllocationSettings", "\uC790\uC6D0 \uD560\uB2F9 \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ResourcePool", "\uC790\uC6D0 \uD480"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"StoragePool", "\uC2A4\uD1A0\uB9AC\uC9C0 \uD480"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SystemContainerSettings", "\uC2DC\uC2A4\uD15C \uCEE8\uD14C\uC774\uB108 \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"VirtualSystemSettings", "\uAC00\uC0C1 \uC2DC\uC2A4\uD15C \uC124\uC815"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"VirtualSystemTemplate", "\uAC00\uC0C1 \uC2DC\uC2A4\uD15C \uD15C\uD50C\uB9AC\uD2B8"},  //$NON-NLS-1$ //$NON-NLS-2$

		/* User and Security Objects */
		{"AccessDomain", "\uC561\uC138\uC2A4 \uB3C4\uBA54\uC778"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"AuthenticationRegistry", "\uC778\uC99D \uB808\uC9C0\uC2A4\uD2B8\uB9AC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"CredentialMapping", "\uC2E0\uC784 \uB9F5\uD551"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DomainRole", "\uB3C4\uBA54\uC778 \uC5ED\uD560"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"FormalParameter", "\uC815\uADDC \uB9E4\uAC1C\uBCC0\uC218"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Identity", "\uC2E0\uC6D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"InstanceAccessRole", "\uC561\uC138\uC2A4 \uC5ED\uD560"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"InstancePermission", "\uAD8C\uD55C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"PasswordCredentials", "\uC554\uD638 \uC2E0\uC784"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"RsaCredentials", "RSA \uC2E0\uC784"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SNMPCredentials", "SNMP \uC2E0\uC784"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SNMPv3Credentials", "SNMP \uBC84\uC804 3 \uC2E0\uC784"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"User", "\uC0AC\uC6A9\uC790"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"UserContact", "\uC0AC\uC6A9\uC790 \uD504\uB85C\uD30C\uC77C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"UserGroup", "\uC0AC\uC6A9\uC790 \uADF8\uB8F9"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"X509CertificateCredentials", "X.509 \uC778\uC99D\uC11C \uC2E0\uC784"},  //$NON-NLS-1$ //$NON-NLS-2$

		/* Activity Objects */
		{"Activity", "\uD65C\uB3D9"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ActivityPlan", "\uD65C\uB3D9 \uACC4\uD68D"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ActivityPlanExecutionLog", "\uD65C\uB3D9 \uACC4\uD68D \uC2E4\uD589 \uB85C\uADF8"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ActivityPlanInstance", "\uD65C\uB3D9 \uACC4\uD68D \uC778\uC2A4\uD134\uC2A4"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Capability", "\uC131\uB2A5"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"CapabilityGroup", "\uC131\uB2A5 \uADF8\uB8F9"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DeploymentRequest", "\uC804\uAC1C \uC694\uCCAD"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DeploymentRequestParameter", "\uC804\uAC1C \uC694\uCCAD \uB9E4\uAC1C\uBCC0\uC218"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Discovery", "\uBC1C\uACAC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DiscoveryProfile", "\uBC1C\uACAC \uD504\uB85C\uD30C\uC77C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"FavoriteTask", "\uC990\uACA8\uCC3E\uAE30 \uD0DC\uC2A4\uD06C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Group", "\uADF8\uB8F9"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"GroupApplicationData", "\uADF8\uB8F9 \uC751\uC6A9\uD504\uB85C\uADF8\uB7A8 \uB370\uC774\uD130"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Query", "\uCFFC\uB9AC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Report", "\uBCF4\uACE0\uC11C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ResourceCriteria", "\uC790\uC6D0 \uAE30\uC900"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ScheduledActivity", "\uC2A4\uCF00\uC904\uB41C \uD65C\uB3D9"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ScheduledTask", "\uC2A4\uCF00\uC904\uB41C \uD0DC\uC2A4\uD06C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Status", "\uC0C1\uD0DC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TaskArgument", "\uD0DC\uC2A4\uD06C \uC778\uC218"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TaskDefinition", "\uD0DC\uC2A4\uD06C \uC815\uC758"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TaskInstance", "\uD0DC\uC2A4\uD06C \uC778\uC2A4\uD134\uC2A4"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TaskJob", "\uD0DC\uC2A4\uD06C \uC791\uC5C5"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TaskJobItem", "\uD0DC\uC2A4\uD06C \uC791\uC5C5 \uD56D\uBAA9"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TaskOverallStatus", "\uD0DC\uC2A4\uD06C \uC804\uCCB4 \uC0C1\uD0DC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"TaskTarget", "\uD0DC\uC2A4\uD06C \uB300\uC0C1"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Workflow", "\uC6CC\uD06C\uD50C\uB85C\uC6B0"},  //$NON-NLS-1$ //$NON-NLS-2$

		/* Compliance Subprofile */
		{"Compliance", "\uC900\uC218"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ComplianceIssue", "\uC900\uC218 \uC2E4\uD589"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ComplianceRecommendation", "\uC900\uC218 \uAD8C\uC7A5\uC0AC\uD56D"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ComplianceResult", "\uC900\uC218 \uACB0\uACFC"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ComplianceSummary", "\uC900\uC218"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"DesiredStateElement", "\uC608\uC0C1 \uC0C1\uD0DC \uC694\uC18C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"FirewallDesiredStateElement", "\uBC29\uD654\uBCBD \uC608\uC0C1 \uC0C1\uD0DC \uC694\uC18C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"ScreenSaverDesiredStateElement", "\uD654\uBA74 \uBCF4\uD638\uAE30 \uC608\uC0C1 \uC0C1\uD0DC \uC694\uC18C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SecurityDesiredStateElement", "\uBCF4\uC548 \uC608\uC0C1 \uC0C1\uD0DC \uC694\uC18C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareDesiredStateElement", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC608\uC0C1 \uC0C1\uD0DC \uC694\uC18C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwareInstallRecommendation", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC124\uCE58 \uAD8C\uC7A5\uC0AC\uD56D"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"SoftwarePatchDesiredStateElement", "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uD328\uCE58 \uC608\uC0C1 \uC0C1\uD0DC \uC694\uC18C"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"Suppression", "\uC740\uD3D0"},  //$NON-NLS-1$ //$NON-NLS-2$
		{"UserAccountDesiredStateElement", "\uC0AC\uC6A9\uC790 \uACC4\uC815 \uC608\uC0C1 \uC0C1\uD0DC \uC694\uC18C"},  //$NON-NLS-1$ //$NON-NLS-2$

		/* CIM related Objects */
		{"Temperature", "\uC628\uB3C4"},     //$NON-NLS-1$ //$NON-NLS-2$
 		{"High", "\uB192\uC74C"},               //$NON-NLS-1$ //$NON-NLS-2$
 		{"Normal", "\uBCF4\uD1B5"},             //$NON-NLS-1$ //$NON-NLS-2$

 		{"Connectivity", "\uC5F0\uACB0\uC131"},                 //$NON-NLS-1$ //$NON-NLS-2$
 		{"Connected", "\uC5F0\uACB0\uB428"},                    //$NON-NLS-1$ //$NON-NLS-2$
 		{"Disconnected", "\uB2E8\uC808"},                  //$NON-NLS-1$ //$NON-NLS-2$
 		{"Online", "\uC628\uB77C\uC778"},                       //$NON-NLS-1$ //$NON-NLS-2$
 		{"Offline", "\uC624\uD504\uB77C\uC778"},                     //$NON-NLS-1$ //$NON-NLS-2$
 		{"Charger", "\uCDA9\uC804\uAE30"},                      //$NON-NLS-1$ //$NON-NLS-2$

 		{"NotConnected", "\uC5F0\uACB0\uB418\uC9C0 \uC54A\uC74C"},           //$NON-NLS-1$ //$NON-NLS-2$

 		{"Lifecycle", "\uB77C\uC774\uBE0C \uC0AC\uC774\uD074"},          //$NON-NLS-1$ //$NON-NLS-2$
 		{"Added", "\uCD94\uAC00\uB428"},                            //$NON-NLS-1$ //$NON-NLS-2$
 		{"Removed", "\uC81C\uAC70\uB428"},                          //$NON-NLS-1$ //$NON-NLS-2$

 		{"ChargPercentage", "\uD3C9\uAC00\uB41C \uBC31\uBD84\uC728"},            //$NON-NLS-1$ //$NON-NLS-2$
 		{"CriticalLow", "\uC704\uD5D8 - \uB0AE\uC74C"},                  //$NON-NLS-1$ //$NON-NLS-2$
 		{"WarningLow", "\uACBD\uACE0 - \uB0AE\uC74C"},                  //$NON-NLS-1$ //$NON-NLS-2$
 		{"MediumHigh", "\uC911\uAC04"},            //$NON-NLS-1$ //$NON-NLS-2$
 		{"VeryHigh", "\uB9E4\uC6B0 \uB192\uC74C"},                   //$NON-NLS-1$ //$NON-NLS-2$
 		{"Zero", "0"},                     //$NON-NLS-1$ //$NON-NLS-2$

 		{"Power", "\uD30C\uC6CC"},                    //$NON-NLS-1$ //$NON-NLS-2$
 		{"On", "\uC791\uB3D9"},                       //$NON-NLS-1$ //$NON-NLS-2$
 		{"Off", "\uD574\uC81C"},                      //$NON-NLS-1$ //$NON-NLS-2$

 		{"Speed", "\uC18D\uB3C4"},                           //$NON-NLS-1$ //$NON-NLS-2$
 		{"OperationalCondition", "\uC870\uC791 \uC870\uAC74"},                //$NON-NLS-1$ //$NON-NLS-2$
 		{"Failed", "\uC2E4\uD328"},                          //$NON-NLS-1$ //$NON-NLS-2$
 		{"ParityError", "\uD328\uB9AC\uD2F0 \uC624\uB958"},                    //$NON-NLS-1$ //$NON-NLS-2$
 		{"FatalError", "\uC2EC\uAC01\uD55C \uC624\uB958"},                      //$NON-NLS-1$ //$NON-NLS-2$
 		{"CRCError", "CRC \uC624\uB958"},                       //$NON-NLS-1$ //$NON-NLS-2$
 		{"MirroringLost", "\uBBF8\uB7EC\uB9C1 \uC720\uC2E4"},                   //$NON-NLS-1$ //$NON-NLS-2$
 		{"HotPlugFailed", "\uD56B\uD50C\uB7EC\uADF8 \uC2E4\uD328"},                  //$NON-NLS-1$ //$NON-NLS-2$

 		{"Open", "\uC5F4\uAE30"},                            //$NON-NLS-1$ //$NON-NLS-2$
 		{"Closed", "\uB2EB\uAE30"},                          //$NON-NLS-1$ //$NON-NLS-2$
 		{"Degraded", "\uBE44\uC815\uC0C1"},                      //$NON-NLS-1$ //$NON-NLS-2$

 		{"VoltageMismatch", "\uC804\uC555 \uBD88\uC77C\uCE58"},               //$NON-NLS-1$ //$NON-NLS-2$

 		{"ProtocolError", "\uD504\uB85C\uD1A0\uCF5C \uC624\uB958"},              //$NON-NLS-1$ //$NON-NLS-2$
 		{"InitializationError", "\uCD08\uAE30\uD654 \uC624\uB958"},           //$NON-NLS-1$ //$NON-NLS-2$
 		{"ConfigError", "\uAD6C\uC131 \uC624\uB958"},                   //$NON-NLS-1$ //$NON-NLS-2$
 		{"FailurePredicted", "\uC608\uC0C1\uB41C \uC2E4\uD328"},          //$NON-NLS-1$ //$NON-NLS-2$

 		{"OK", "\uD655\uC778"},                              //$NON-NLS-1$ //$NON-NLS-2$
 		{"PollingFailed", "\uD3F4\uB9C1 \uC2E4\uD328"},                 //$NON-NLS-1$ //$NON-NLS-2$
 		{"ConfigFailed", "\uAD6C\uC131 \uC2E4\uD328"},               //$NON-NLS-1$ //$NON-NLS-2$

 		{"OK", "\uD655\uC778"},                              //$NON-NLS-1$ //$NON-NLS-2$
 		{"Successful", "\uC131\uACF5"},                      //$NON-NLS-1$ //$NON-NLS-2$
 		{"Operation", "\uC870\uC791"},                       //$NON-NLS-1$ //$NON-NLS-2$
 		{"Enabled", "\uD65C\uC131\uD654\uB428"},                     //$NON-NLS-1$ //$NON-NLS-2$
 		{"Disabled", "\uBE44\uD65C\uC131\uD654\uB428"},                    //$NON-NLS-1$ //$NON-NLS-2$

 		{"Configuration", "\uAD6C\uC131"},                   //$NON-NLS-1$ //$NON-NLS-2$
 		{"NVRAMModified", "NVRAM \uC218\uC815"},             //$NON-NLS-1$ //$NON-NLS-2$
 		{"FlashModified", "\uD50C\uB798\uC2DC \uC218\uC815"},               //$NON-NLS-1$ //$NON-NLS-2$
 		{"HostShutDown", "\uD638\uC2A4\uD2B8 \uC2DC\uC2A4\uD15C \uC885\uB8CC"},              //$NON-NLS-1$ //$NON-NLS-2$
 		{"LUNPathChanged", "LUN \uACBD\uB85C \uBCC0\uACBD"},               //$NON-NLS-1$ //$NON-NLS-2$
 		{"DiagnosticMode", "\uC9C4\uB2E8 \uBAA8\uB4DC"},                    //$NON-NLS-1$ //$NON-NLS-2$

 		{"AdapterBeaconChange", "\uC5B4\uB311\uD130 Beacon \uBCC0\uACBD"},           //$NON-NLS-1$ //$NON-NLS-2$
 		{"TargetBeaconChange", "\uB300\uC0C1 Beacon \uBCC0\uACBD"},             //$NON-NLS-1$ //$NON-NLS-2$
 		{"AdapterFeatureChange", "\uC5B4\uB311\uD130 \uD53C\uCC98 \uBCC0\uACBD"},           //$NON-NLS-1$ //$NON-NLS-2$

 		{"AdapterUnknown", "\uC54C \uC218 \uC5C6\uB294 \uC5B4\uB311\uD130"},             //$NON-NLS-1$ //$NON-NLS-2$

 		{"AvailabilityPercentage", "\uBC31\uBD84\uC728 \uAC00\uC6A9\uC131"},      //$NON-NLS-1$ //$NON-NLS-2$
 		{"ExternalMedia", "\uC678\uC7A5\uD615 \uB9E4\uCCB4"},               //$NON-NLS-1$ //$NON-NLS-2$

 		{"Present", "\uC788\uC74C"},                         //$NON-NLS-1$ //$NON-NLS-2$
 		{"Absent", "\uC5C6\uC74C"},                          //$NON-NLS-1$ //$NON-NLS-2$

 		{"Redundancy", "\uB9AC\uB358\uB358\uC2DC"},                        //$NON-NLS-1$ //$NON-NLS-2$
 		{"Lost", "\uC720\uC2E4"},                            //$NON-NLS-1$ //$NON-NLS-2$
 		{"Gained", "\uD68D\uB4DD"},                          //$NON-NLS-1$ //$NON-NLS-2$
 		{"Restored", "\uBCF5\uC6D0\uB428"},                        //$NON-NLS-1$ //$NON-NLS-2$
 		{"ConfigurationMismatch", "\uAD6C\uC131 \uBD88\uC77C\uCE58"},           //$NON-NLS-1$ //$NON-NLS-2$

 		{"Inventory", "\uC790\uC6D0 \uBA85\uC138"},                          //$NON-NLS-1$ //$NON-NLS-2$
 		{"CPUAdded", "\uD504\uB85C\uC138\uC11C \uCD94\uAC00"},                        //$NON-NLS-1$ //$NON-NLS-2$
 		{"CPURemoved", "\uD504\uB85C\uC138\uC11C \uC81C\uAC70"},                      //$NON-NLS-1$ //$NON-NLS-2$
 		{"MemoryAdded", "\uBA54\uBAA8\uB9AC \uCD94\uAC00"},                      //$NON-NLS-1$ //$NON-NLS-2$
 		{"MemoryRemoved", "\uBA54\uBAA8\uB9AC \uC81C\uAC70"},                    //$NON-NLS-1$ //$NON-NLS-2$
 		{"FanAdded", "\uD32C \uCD94\uAC00"},                           //$NON-NLS-1$ //$NON-NLS-2$
 		{"FanRemoved", "\uD32C \uC81C\uAC70"},                         //$NON-NLS-1$ //$NON-NLS-2$

 		{"Change", "\uBCC0\uACBD"},                               //$NON-NLS-1$ //$NON-NLS-2$
 		{"TemperatureSensor", "\uC628\uB3C4 \uC13C\uC11C"},                     //$NON-NLS-1$ //$NON-NLS-2$
 		{"VoltageSensor", "\uC804\uC555 \uC13C\uC11C"},                        //$NON-NLS-1$ //$NON-NLS-2$

 		/* RAID related Objects */
 		{"RaidSubsystemOperationalCondition", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uC870\uC791 \uC870\uAC74"},                              //$NON-NLS-1$ //$NON-NLS-2$
 		{"PFA", "PFA"},                                                //$NON-NLS-1$ //$NON-NLS-2$
 		{"Status", "\uC0C1\uD0DC"},                                            //$NON-NLS-1$ //$NON-NLS-2$
 		{"Failover", "Failover"},                                          //$NON-NLS-1$ //$NON-NLS-2$
 		{"Test", "\uD14C\uC2A4\uD2B8"},                                          //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemLifeCycle", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uB77C\uC774\uBE0C \uC0AC\uC774\uD074"},                                    //$NON-NLS-1$ //$NON-NLS-2$
 		{"Replaced", "\uB300\uCCB4"},                                           //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemConfiguration", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uAD6C\uC131"},                                      //$NON-NLS-1$ //$NON-NLS-2$
 		{"DrvUnsup", "\uC9C0\uC6D0\uB418\uC9C0 \uC54A\uB294 \uB4DC\uB77C\uC774\uBE0C"},                                              //$NON-NLS-1$ //$NON-NLS-2$
 		{"NoControllers", "\uC81C\uC5B4\uAE30 \uC5C6\uC74C"},                                          //$NON-NLS-1$ //$NON-NLS-2$
 		{"Mismatched", "\uBC84\uC804 \uBD88\uC77C\uCE58"},                                        //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemDriveClear", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uB4DC\uB77C\uC774\uBE0C \uC9C0\uC6B0\uAE30"},                                 //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemDriveSync", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uB4DC\uB77C\uC774\uBE0C \uB3D9\uAE30\uD654"},                                  //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemDriveVerify", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uB4DC\uB77C\uC774\uBE0C \uD655\uC778"},                                //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemDriveErase", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uB4DC\uB77C\uC774\uBE0C \uC9C0\uC6B0\uAE30"},                                 //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemArrayRebuild", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uC5B4\uB808\uC774 \uC7AC\uC791\uC131"},                               //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemArraySynchronize", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uC5B4\uB808\uC774 \uB3D9\uAE30\uD654"},                            //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemMigration", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uC774\uC8FC"},                                     //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemCompression", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uC555\uCD95"},                                    //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemDecompression", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uC555\uCD95 \uD574\uC81C"},                           //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemFlashCopy", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uD50C\uB798\uC2DC \uCE74\uD53C"},                               //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemCompaction", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uC555\uCD95"},                                  //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemExpansion", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uD655\uC7A5"},                                   //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemCopyback", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uCE74\uD53C\uBC31"},                                 //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemInitialization", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uCD08\uAE30\uD654"},                              //$NON-NLS-1$ //$NON-NLS-2$
 		{"Detected", "\uBC1C\uACAC"},                                          //$NON-NLS-1$ //$NON-NLS-2$
 		{"Stopped", "\uC815\uC9C0"},                                          //$NON-NLS-1$ //$NON-NLS-2$
 		{"Completed", "\uC644\uB8CC\uB428"},                                        //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemHotSpare", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uD56B \uC2A4\uD398\uC5B4 \uB4DC\uB77C\uC774\uBE0C"},                           //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemEnclosure", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uC5D4\uD074\uB85C\uC800"},                                  //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemAdapter", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uC5B4\uB311\uD130"},                                    //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemPool", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uD480"},                                       //$NON-NLS-1$ //$NON-NLS-2$
 		{"Created", "\uC791\uC131 \uB0A0\uC9DC"},                                           //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemLogicalDrive", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uB17C\uB9AC \uB4DC\uB77C\uC774\uBE0C"},                             //$NON-NLS-1$ //$NON-NLS-2$
 		{"Blocked", "\uBE14\uB85D\uD654\uB428"},                                         //$NON-NLS-1$ //$NON-NLS-2$
 		{"Created", "\uC791\uC131 \uB0A0\uC9DC"},                                           //$NON-NLS-1$ //$NON-NLS-2$
 		{"Critical", "\uC704\uD5D8"},                                          //$NON-NLS-1$ //$NON-NLS-2$
 		{"Deleted", "\uC0AD\uC81C\uB428"},                                          //$NON-NLS-1$ //$NON-NLS-2$
 		{"InitComplete", "\uCD08\uAE30\uD654 \uC644\uB8CC"},                                      //$NON-NLS-1$ //$NON-NLS-2$
 		{"InitFailed", "\uCD08\uAE30\uD654 \uC2E4\uD328"},                                        //$NON-NLS-1$ //$NON-NLS-2$
 		{"Optimal", "\uCD5C\uC801"},                                           //$NON-NLS-1$ //$NON-NLS-2$
 		{"Unblocked", "\uBE14\uB85D \uD574\uC81C"},                                        //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemDefunctDrive", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C Defunct \uB4DC\uB77C\uC774\uBE0C"},                                //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemSpare", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uC2A4\uD398\uC5B4 \uB4DC\uB77C\uC774\uBE0C"},                                 //$NON-NLS-1$ //$NON-NLS-2$
 		{"RaidSubsystemTemperature", "RAID \uC11C\uBE0C\uC2DC\uC2A4\uD15C \uC628\uB3C4"},                                    //$NON-NLS-1$ //$NON-NLS-2$

 		{"IBMSystemsDirectorProgram", "IBM Systems Director \uD504\uB85C\uADF8\uB7A8"},                            //$NON-NLS-1$ //$NON-NLS-2$
 		{"SystemConfiguration", "\uC2DC\uC2A4\uD15C \uAD6C\uC131"},               //$NON-NLS-1$ //$NON-NLS-2$
 		{"ConfigurationPlan", "\uAD6C\uC131 \uACC4\uD68D"},             //$NON-NLS-1$ //$NON-NLS-2$
 		{"Deployed", "\uC804\uAC1C\uB428"},              //$NON-NLS-1$ //$NON-NLS-2$
 		{"ConfigurationTemplate", "\uAD6C\uC131 \uD15C\uD50C\uB9AC\uD2B8"},         //$NON-NLS-1$ //$NON-NLS-2$
 		{"Updates", "\uAC31\uC2E0"},                          //$NON-NLS-1$ //$NON-NLS-2$
 		{"UpdateOperationState","UpdateOperationState"},					//$NON-NLS-1$ //$NON-NLS-2$
 		{"NewUpdatesFound", "\uC0C8 \uAC31\uC2E0\uC744 \uCC3E\uC558\uC74C"},                 //$NON-NLS-1$ //$NON-NLS-2$
 		{"NewUpdatesFoundKey", "\uC0C8 \uAC31\uC2E0\uC744 \uCC3E\uC558\uC74C"},                 //$NON-NLS-1$ //$NON-NLS-2$
 		{"CheckForUpdatesFailed", "\uAC31\uC2E0 \uD655\uC778 \uC2E4\uD328"},             //$NON-NLS-1$ //$NON-NLS-2$
 		{"CheckForUpdatesFailedKey", "\uAC31\uC2E0 \uD655\uC778 \uC2E4\uD328"},             //$NON-NLS-1$ //$NON-NLS-2$
 		{"DownloadUpdatesFailed", "\uAC31\uC2E0 \uB2E4\uC6B4\uB85C\uB4DC \uC2E4\uD328"},           //$NON-NLS-1$ //$NON-NLS-2$
 		{"DownloadUpdatesFailedKey", "\uAC31\uC2E0 \uB2E4\uC6B4\uB85C\uB4DC \uC2E4\uD328"},           //$NON-NLS-1$ //$NON-NLS-2$
 		{"DistributeUpdatesFailed", "\uAC31\uC2E0 \uBD84\uBC30 \uC2E4\uD328"},           //$NON-NLS-1$ //$NON-NLS-2$
 		{"DistributeUpdatesFailedKey", "\uAC31\uC2E0 \uBD84\uBC30 \uC2E4\uD328"},           //$NON-NLS-1$ //$NON-NLS-2$
 		{"Installation", "\uC124\uCE58"},                    //$NON-NLS-1$ //$NON-NLS-2$
 		{"InstallFailedKey", "\uC124\uCE58 \uC2E4\uD328"},               //$NON-NLS-1$ //$NON-NLS-2$
 		{"InstallSuccessfulKey", "\uC124\uCE58 \uC131\uACF5"},           //$NON-NLS-1$ //$NON-NLS-2$
 		{"Uninstall", "\uC124\uCE58 \uCDE8\uC18C"},                    //$NON-NLS-1$ //$NON-NLS-2$
 		{"UninstallFailedKey", "\uC124\uCE58 \uCDE8\uC18C \uC2E4\uD328"},           //$NON-NLS-1$ //$NON-NLS-2$
 		{"UninstallSuccessfulKey", "\uC124\uCE58 \uCDE8\uC18C \uC131\uACF5"},      //$NON-NLS-1$ //$NON-NLS-2$
 		{"ComplianceTaskState", "ComplianceTaskState"},                   //$NON-NLS-1$ //$NON-NLS-2$
 		{"TaskFailed", "\uD0DC\uC2A4\uD06C \uC2E4\uD328"},             //$NON-NLS-1$ //$NON-NLS-2$
 		{"TaskFailedKey", "\uC900\uC218 \uC2E4\uD328"},             //$NON-NLS-1$ //$NON-NLS-2$
 		{"CheckModified", "\uC218\uC815 \uD655\uC778"},          //$NON-NLS-1$ //$NON-NLS-2$
 		{"CheckModifiedKey", "\uC218\uC815 \uD655\uC778"},          //$NON-NLS-1$ //$NON-NLS-2$

 		// common
 		{"Status", "\uC0C1\uD0DC"},       //$NON-NLS-1$ //$NON-NLS-2$
 		{"StatusType", "StatusType"},    //$NON-NLS-1$ //$NON-NLS-2$
 		{"InitialStatus", "\uCD08\uAE30 \uC0C1\uD0DC"},  //$NON-NLS-1$ //$NON-NLS-2$
 		{"AutomationEventActions", "\uC790\uB3D9\uD654 \uC774\uBCA4\uD2B8 \uC870\uCE58"},       //$NON-NLS-1$ //$NON-NLS-2$
 		
 		{"Test","\uD14C\uC2A4\uD2B8"},
 		{"Invoke","\uD638\uCD9C"}, 
 		

    };
   /**
    *  Implementation of getContents()
    */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this to build its key-to-value table and key set, and uses
        // every row as a pair. The same array is returned on every call, not a copy.
        return contents;
    }
}
