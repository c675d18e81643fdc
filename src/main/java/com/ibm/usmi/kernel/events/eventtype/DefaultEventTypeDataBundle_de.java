/*
 * Supplies German display text for event type keys through Java's ListResourceBundle mechanism.
 * Public String constants name the lookup keys, and the private CONTENTS table pairs those keys
 * with German text. getContents hands that table to ListResourceBundle, which turns it into a
 * lookup map the first time any key is requested. Callers normally reach the text through
 * ResourceBundle methods such as getString. A key with no row here resolves through the bundle's
 * parent chain, if one was set up, or else ends in MissingResourceException.
 */
package com.ibm.usmi.kernel.events.eventtype;

import java.util.ListResourceBundle;

/**
 * German display strings for the default event type keys.
 */
public class DefaultEventTypeDataBundle_de
	extends
    	ListResourceBundle 
{
	
	public static final String COPYRIGHT = "Lizenziertes Material - " + //$NON-NLS-1$
										"Eigentum von Examplesoft (5698-FRA) (C) " + //$NON-NLS-1$
										"Copyright Examplesoft Corp. (2000). Alle Rechte vorbehalten " + //$NON-NLS-1$
										"US Government Users Restricted Rights - Use, duplication, " + //$NON-NLS-1$
										"or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
										"Contract with Examplesoft Corp.";//$NON-NLS-1$

	/**
	 * Fully qualified name of this bundle class.
	 */
	public final static String CLASS_NAME = "com.ibm.usmi.kernel.events.eventtype.DefaultEventTypeDataBundle_de";//$NON-NLS-1$
	
	/** 
	 * Resource keys.
	 */
	static final public String AIXWPARSettings = "AIXWPARSettings"; //$NON-NLS-1$
	/**
	 * The key constants hold the same text as their names, so code writing
	 * DefaultEventTypeDataBundle_de.ATAPort and code passing the literal "ATAPort" reach the same
	 * row. Being static final Strings set from literals, they are compile-time constants inlined
	 * into callers. Changing a value here changes the key seen by newly compiled code only, while
	 * older callers and any rows keyed by literals elsewhere keep the former text. Lookups compare
	 * keys with String equality, so spelling and case must match exactly.
	 */
	static final public String ATAPort = "ATAPort"; //$NON-NLS-1$
	/**
	 * The German text is spelled the same as the key, as it is for Agent, Alarm, Chip, Cluster,
	 * Normal and OK. Seeing this word on screen therefore does not show whether the lookup
	 * succeeded or some caller printed the raw key instead. A getString call for a key that no
	 * bundle in the chain holds throws MissingResourceException rather than returning the key.
	 */
	static final public String Abnormal = "Abnormal"; //$NON-NLS-1$
	/**
	 * Maps to a different German phrase than ThreadAbnormalTermination further down. The two keys
	 * are separate rows, so a change in wording for one has no effect on the other.
	 */
	static final public String AbnormalTermination = "AbnormalTermination"; //$NON-NLS-1$
	static final public String Absent = "Absent"; //$NON-NLS-1$
	static final public String AccessDomain = "AccessDomain"; //$NON-NLS-1$
	/**
	 * The unit is part of the German label itself: Megabyte here and Prozent for
	 * ActiveVirtualMemoryPercent. The two measures are therefore told apart by their text alone.
	 * The same pattern of a unit in parentheses appears in other memory and disk keys, for example
	 * LOCKED_MEM and MemoryAllocation.
	 */
	static final public String ActiveVirtualMemory = "ActiveVirtualMemory"; //$NON-NLS-1$
	static final public String ActiveVirtualMemoryPercent = "ActiveVirtualMemoryPercent"; //$NON-NLS-1$
	static final public String Activity = "Activity"; //$NON-NLS-1$
	static final public String ActivityPlan = "ActivityPlan"; //$NON-NLS-1$
	static final public String ActivityPlanExecutionLog = "ActivityPlanExecutionLog"; //$NON-NLS-1$
	static final public String ActivityPlanInstance = "ActivityPlanInstance"; //$NON-NLS-1$
	static final public String AdapterBeaconChange = "AdapterBeaconChange"; //$NON-NLS-1$
	static final public String AdapterFeatureChange = "AdapterFeatureChange"; //$NON-NLS-1$
	static final public String AdapterUnknown = "AdapterUnknown"; //$NON-NLS-1$
	/**
	 * Plain state words such as Added, Removed, Replaced and Restored have rows of their own.
	 * Composite keys like CPUAdded, FanAdded and MemoryAdded carry complete phrases in their own
	 * rows as well. Because no row holds a placeholder, this bundle never joins a subject and a
	 * state word into one label.
	 */
	static final public String Added = "Added"; //$NON-NLS-1$
	static final public String AdminDomain = "AdminDomain"; //$NON-NLS-1$
	static final public String Agent = "Agent"; //$NON-NLS-1$
	static final public String Alarm = "Alarm"; //$NON-NLS-1$
	static final public String AlarmPanelModule = "AlarmPanelModule"; //$NON-NLS-1$
	static final public String AssociationChange = "AssociationChange"; //$NON-NLS-1$
	static final public String AuthenticationRegistry = "AuthenticationRegistry"; //$NON-NLS-1$
	static final public String AutomationEventActions = "AutomationEventActions"; //$NON-NLS-1$
	static final public String AvailabilityPercentage = "AvailabilityPercentage"; //$NON-NLS-1$
	static final public String BadPassword = "BadPassword"; //$NON-NLS-1$
	static final public String BadUserId = "BadUserId"; //$NON-NLS-1$
	static final public String Battery = "Battery"; //$NON-NLS-1$
	/**
	 * The key is used exactly as spelled, and a lookup with any other spelling finds no row here.
	 * The constant's name and its string value match, like the others in this class. Changing only
	 * the name breaks compiled references to the old name. Changing only the value makes callers
	 * that pass the literal miss the row.
	 */
	static final public String BeggageCartModule = "BeggageCartModule"; //$NON-NLS-1$
	static final public String BladeAdminServer = "BladeAdminServer"; //$NON-NLS-1$
	static final public String BladeExpansionUnit = "BladeExpansionUnit"; //$NON-NLS-1$
	static final public String Blocked = "Blocked"; //$NON-NLS-1$
	static final public String BootServer = "BootServer"; //$NON-NLS-1$
	/**
	 * Upper-case abbreviation keys such as CEC, LPAR, PFA and SAN map to spelled-out German
	 * phrases rather than to the abbreviation itself. The on-screen label can therefore be much
	 * longer than the key. PFA's label keeps the abbreviation in parentheses after the expanded
	 * form.
	 */
	static final public String CEC = "CEC"; //$NON-NLS-1$
	/**
	 * CPUAdded and CPURemoved map to phrases that name the processor in German instead of
	 * repeating the CPU abbreviation. FanAdded, FanRemoved, MemoryAdded and MemoryRemoved follow
	 * the same added/removed pairing, each with its own complete text.
	 */
	static final public String CPUAdded = "CPUAdded"; //$NON-NLS-1$
	/**
	 * CPULimit and MemoryLimit both map to compound German words ending in the term for a limit
	 * value. Each is its own row, so a change in wording must be made in both places to keep them
	 * parallel.
	 */
	static final public String CPULimit = "CPULimit"; //$NON-NLS-1$
	static final public String CPURemoved = "CPURemoved"; //$NON-NLS-1$
	static final public String CPUUsage = "CPUUsage"; //$NON-NLS-1$
	/**
	 * Shares its German text with CPU_UTILIZATION and percentCpuUsed: "CPU-Auslastung (Prozent)".
	 * The three rows are independent. To keep one label on screen, a wording change must be
	 * applied to every key that currently shows it.
	 */
	static final public String CPUUtilization = "CPUUtilization"; //$NON-NLS-1$
	/**
	 * Most constants, and the matching CONTENTS rows, run in character-code order. Upper-case
	 * letters sort before '_', and '_' sorts before lower-case letters. That is why
	 * CPU_UTILIZATION follows CPUUtilization, why Capability comes after CURR_ACTIVE_PROCESSES,
	 * and why the lower-case keys come near the end. ListResourceBundle stores rows in a hash map,
	 * so this order has no effect on lookup.
	 */
	static final public String CPU_UTILIZATION = "CPU_UTILIZATION"; //$NON-NLS-1$
	static final public String CRCError = "CRCError"; //$NON-NLS-1$
	/**
	 * Upper-case snake keys like this one sit beside camel-case keys for related measures.
	 * ProcessCount, PROCESS_COUNT and processes all map to "Prozessanzahl". Keys are
	 * case-sensitive strings, so these are distinct entries, not spellings of one entry.
	 */
	static final public String CURR_ACTIVE_PROCESSES = "CURR_ACTIVE_PROCESSES"; //$NON-NLS-1$
	static final public String Capability = "Capability"; //$NON-NLS-1$
	static final public String CapabilityGroup = "CapabilityGroup"; //$NON-NLS-1$
	static final public String Card = "Card"; //$NON-NLS-1$
	static final public String Change = "Change"; //$NON-NLS-1$
	static final public String ChargPercentage = "ChargPercentage"; //$NON-NLS-1$
	static final public String Charger = "Charger"; //$NON-NLS-1$
	static final public String Chassis = "Chassis"; //$NON-NLS-1$
	/**
	 * This key and CheckForUpdatesFailedKey are separate rows with identical German text, so a
	 * lookup with either spelling gets the same label. Removing one row makes lookups with that
	 * spelling fall through to the parent chain or throw MissingResourceException. The same
	 * pairing with a Key-suffixed twin holds for CheckModified, DistributeUpdatesFailed,
	 * DownloadUpdatesFailed and NewUpdatesFound.
	 */
	static final public String CheckForUpdatesFailed = "CheckForUpdatesFailed"; //$NON-NLS-1$
	static final public String CheckForUpdatesFailedKey = "CheckForUpdatesFailedKey"; //$NON-NLS-1$
	static final public String CheckModified = "CheckModified"; //$NON-NLS-1$
	static final public String CheckModifiedKey = "CheckModifiedKey"; //$NON-NLS-1$
	static final public String Chip = "Chip"; //$NON-NLS-1$
	static final public String ClockModule = "ClockModule"; //$NON-NLS-1$
	static final public String Closed = "Closed"; //$NON-NLS-1$
	static final public String Cluster = "Cluster"; //$NON-NLS-1$
	static final public String Collection = "Collection"; //$NON-NLS-1$
	static final public String Completed = "Completed"; //$NON-NLS-1$
	static final public String CompletionAction = "CompletionAction"; //$NON-NLS-1$
	static final public String Compliance = "Compliance"; //$NON-NLS-1$
	static final public String ComplianceIssue = "ComplianceIssue"; //$NON-NLS-1$
	static final public String ComplianceRecommendation = "ComplianceRecommendation"; //$NON-NLS-1$
	static final public String ComplianceResult = "ComplianceResult"; //$NON-NLS-1$
	/**
	 * Maps to the same German word as Compliance, so a German display cannot tell the summary
	 * label from the general one. ComplianceIssue, ComplianceRecommendation and ComplianceResult
	 * each have their own compound word.
	 */
	static final public String ComplianceSummary = "ComplianceSummary"; //$NON-NLS-1$
	static final public String ComplianceTaskState = "ComplianceTaskState"; //$NON-NLS-1$
	static final public String CompositeTemplate = "CompositeTemplate"; //$NON-NLS-1$
	static final public String ComputerSystem = "ComputerSystem"; //$NON-NLS-1$
	static final public String ConfigError = "ConfigError"; //$NON-NLS-1$
	static final public String ConfigFailed = "ConfigFailed"; //$NON-NLS-1$
	static final public String Configuration = "Configuration"; //$NON-NLS-1$
	static final public String ConfigurationMismatch = "ConfigurationMismatch"; //$NON-NLS-1$
	static final public String ConfigurationPlan = "ConfigurationPlan"; //$NON-NLS-1$
	static final public String ConfigurationTemplate = "ConfigurationTemplate"; //$NON-NLS-1$
	static final public String Connected = "Connected"; //$NON-NLS-1$
	/**
	 * Shares the text "TCP-Verbindungen" with TCP_CONN. Both keys therefore show an identical
	 * label, and both rows have to be edited if that label changes.
	 */
	static final public String ConnectionsMsg = "ConnectionsMsg"; //$NON-NLS-1$
	static final public String Connectivity = "Connectivity"; //$NON-NLS-1$
	static final public String Controller = "Controller"; //$NON-NLS-1$
	static final public String CoolingDevice = "CoolingDevice"; //$NON-NLS-1$
	static final public String Count = "Count"; //$NON-NLS-1$
	static final public String Created = "Created"; //$NON-NLS-1$
	static final public String CredentialMapping = "CredentialMapping"; //$NON-NLS-1$
	/**
	 * Critical, CriticalHigh and CriticalLow give three distinct labels. The threshold keys
	 * HIGH_ERROR and LOW_ERROR reuse the texts of CriticalHigh and CriticalLow. HIGH_WARNING and
	 * LOW_WARNING reuse the texts of WarningHigh and WarningLow. In German the two naming schemes
	 * therefore read alike, for example "Kritisch - Hoch" for both HIGH_ERROR and CriticalHigh.
	 */
	static final public String Critical = "Critical"; //$NON-NLS-1$
	static final public String CriticalHigh = "CriticalHigh"; //$NON-NLS-1$
	static final public String CriticalLow = "CriticalLow"; //$NON-NLS-1$
	static final public String CryptoAdapter = "CryptoAdapter"; //$NON-NLS-1$
	/**
	 * Maps to the same text as diskMbytesAvailable, and DISK_SPACE_USED maps to the same text as
	 * diskMbytesUsed. Both labels end in "(Megabyte)". The two key sets differ only in naming
	 * style, not in what a German user sees.
	 */
	static final public String DISK_SPACES_AVAIL = "DISK_SPACES_AVAIL"; //$NON-NLS-1$
	static final public String DISK_SPACE_USED = "DISK_SPACE_USED"; //$NON-NLS-1$
	/**
	 * Shares "Plattenauslastung" with DiskWorkload. DISK_WORKLOAD and DiskWorkload differ only in
	 * the case and underscores of the key, and each needs its own row because lookup is
	 * case-sensitive.
	 */
	static final public String DISK_WORKLOAD = "DISK_WORKLOAD"; //$NON-NLS-1$
	static final public String DNSProtocolEndpoint = "DNSProtocolEndpoint"; //$NON-NLS-1$
	static final public String DNSSettings = "DNSSettings"; //$NON-NLS-1$
	/**
	 * Matches UDP_DATAGRAMS_RECEIVED word for word, and DataGramsSentMsg matches
	 * UDP_DATAGRAMS_SENT. The rate unit "/Sekunde" is embedded in these labels, as it is in the IP
	 * and TCP/IP packet keys.
	 */
	static final public String DataGramsRcvdMsg = "DataGramsRcvdMsg"; //$NON-NLS-1$
	static final public String DataGramsSentMsg = "DataGramsSentMsg"; //$NON-NLS-1$
	static final public String DataPathSettings = "DataPathSettings"; //$NON-NLS-1$
	static final public String DedicatedComputerSystem = "DedicatedComputerSystem"; //$NON-NLS-1$
	static final public String Degraded = "Degraded"; //$NON-NLS-1$
	static final public String Deleted = "Deleted"; //$NON-NLS-1$
	static final public String Deployed = "Deployed"; //$NON-NLS-1$
	static final public String DeploymentRequest = "DeploymentRequest"; //$NON-NLS-1$
	static final public String DeploymentRequestParameter = "DeploymentRequestParameter"; //$NON-NLS-1$
	static final public String DesiredStateElement = "DesiredStateElement"; //$NON-NLS-1$
	static final public String Detected = "Detected"; //$NON-NLS-1$
	static final public String DiagnosticMode = "DiagnosticMode"; //$NON-NLS-1$
	static final public String Disabled = "Disabled"; //$NON-NLS-1$
	static final public String DisabledUserId = "DisabledUserId"; //$NON-NLS-1$
	static final public String Disconnected = "Disconnected"; //$NON-NLS-1$
	static final public String Discovery = "Discovery"; //$NON-NLS-1$
	static final public String DiscoveryProfile = "DiscoveryProfile"; //$NON-NLS-1$
	static final public String DiskDrive = "DiskDrive"; //$NON-NLS-1$
	static final public String DiskGroup = "DiskGroup"; //$NON-NLS-1$
	static final public String DiskPartition = "DiskPartition"; //$NON-NLS-1$
	static final public String DiskPartitionSettings = "DiskPartitionSettings"; //$NON-NLS-1$
	/**
	 * DiskSpace, DiskSpaceUtilization and DiskUsage map to three different German nouns.
	 * DiskWorkload, however, duplicates DISK_WORKLOAD. Neighbouring keys with similar names are
	 * therefore not guaranteed to share or to differ in label, and each row has to be checked on
	 * its own.
	 */
	static final public String DiskSpace = "DiskSpace"; //$NON-NLS-1$
	static final public String DiskSpaceUtilization = "DiskSpaceUtilization"; //$NON-NLS-1$
	static final public String DiskUsage = "DiskUsage"; //$NON-NLS-1$
	static final public String DiskWorkload = "DiskWorkload"; //$NON-NLS-1$
	static final public String DisketteDrive = "DisketteDrive"; //$NON-NLS-1$
	static final public String DisplayController = "DisplayController"; //$NON-NLS-1$
	static final public String DistributeUpdatesFailed = "DistributeUpdatesFailed"; //$NON-NLS-1$
	static final public String DistributeUpdatesFailedKey = "DistributeUpdatesFailedKey"; //$NON-NLS-1$
	static final public String DomainRole = "DomainRole"; //$NON-NLS-1$
	static final public String DownloadUpdatesFailed = "DownloadUpdatesFailed"; //$NON-NLS-1$
	static final public String DownloadUpdatesFailedKey = "DownloadUpdatesFailedKey"; //$NON-NLS-1$
	static final public String DrvUnsup = "DrvUnsup"; //$NON-NLS-1$
	static final public String Enabled = "Enabled"; //$NON-NLS-1$
	static final public String EntitledProcessingUnits = "EntitledProcessingUnits"; //$NON-NLS-1$
	static final public String EthernetPort = "EthernetPort"; //$NON-NLS-1$
	static final public String ExclusionRuleTemplate = "ExclusionRuleTemplate"; //$NON-NLS-1$
	static final public String ExpiredPassword = "ExpiredPassword"; //$NON-NLS-1$
	static final public String ExternalEnvironment = "ExternalEnvironment"; //$NON-NLS-1$
	static final public String ExternalMedia = "ExternalMedia"; //$NON-NLS-1$
	static final public String FCPort = "FCPort"; //$NON-NLS-1$
	static final public String FCSwitch = "FCSwitch"; //$NON-NLS-1$
	static final public String FFDC_COMP_TYPE = "FFDC_COMP_TYPE"; //$NON-NLS-1$
	static final public String Fabric = "Fabric"; //$NON-NLS-1$
	static final public String Failed = "Failed"; //$NON-NLS-1$
	static final public String Failover = "Failover"; //$NON-NLS-1$
	static final public String Failure = "Failure"; //$NON-NLS-1$
	static final public String FailurePredicted = "FailurePredicted"; //$NON-NLS-1$
	static final public String Fan = "Fan"; //$NON-NLS-1$
	static final public String FanAdded = "FanAdded"; //$NON-NLS-1$
	static final public String FanRemoved = "FanRemoved"; //$NON-NLS-1$
	static final public String Farm = "Farm"; //$NON-NLS-1$
	static final public String FatalError = "FatalError"; //$NON-NLS-1$
	static final public String FavoriteTask = "FavoriteTask"; //$NON-NLS-1$
	/**
	 * The German label here is a phrase about file system content rather than a one-word noun. It
	 * therefore reads differently from FileSystem, FileShare and FileRepository, which also have
	 * rows of their own.
	 */
	static final public String File = "File"; //$NON-NLS-1$
	static final public String FileRepository = "FileRepository"; //$NON-NLS-1$
	static final public String FileShare = "FileShare"; //$NON-NLS-1$
	static final public String FileSystem = "FileSystem"; //$NON-NLS-1$
	static final public String FileSystemMountSettings = "FileSystemMountSettings"; //$NON-NLS-1$
	static final public String FileSystemSettings = "FileSystemSettings"; //$NON-NLS-1$
	/**
	 * The desired-state keys each map to a complete German string built around
	 * "Sollstatuselement": Firewall, ScreenSaver, Security, Software, SoftwarePatch and
	 * UserAccount. Word order varies between them, with some prefixing and some following the base
	 * term. The text is stored whole per key rather than assembled from DesiredStateElement's row.
	 */
	static final public String FirewallDesiredStateElement = "FirewallDesiredStateElement"; //$NON-NLS-1$
	static final public String FlashModified = "FlashModified"; //$NON-NLS-1$
	static final public String FormalParameter = "FormalParameter"; //$NON-NLS-1$
	static final public String FreePagingSpace = "FreePagingSpace"; //$NON-NLS-1$
	static final public String FrontPanelModule = "FrontPanelModule"; //$NON-NLS-1$
	static final public String Gained = "Gained"; //$NON-NLS-1$
	static final public String GenericNetworkDevice = "GenericNetworkDevice"; //$NON-NLS-1$
	static final public String Group = "Group"; //$NON-NLS-1$
	static final public String GroupApplicationData = "GroupApplicationData"; //$NON-NLS-1$
	static final public String HIGH_ERROR = "HIGH_ERROR"; //$NON-NLS-1$
	static final public String HIGH_WARNING = "HIGH_WARNING"; //$NON-NLS-1$
	static final public String HardwareControlPoint = "HardwareControlPoint"; //$NON-NLS-1$
	static final public String HardwareManagementConsole = "HardwareManagementConsole"; //$NON-NLS-1$
	static final public String Health = "Health"; //$NON-NLS-1$
	/**
	 * High and VeryHigh both map to "Hoch", while MediumHigh maps to "Mittel" and Low to
	 * "Niedrig". A German display therefore shows High and VeryHigh identically, and only the key
	 * distinguishes them.
	 */
	static final public String High = "High"; //$NON-NLS-1$
	static final public String HighPageUse = "HighPageUse"; //$NON-NLS-1$
	static final public String HostPlatform = "HostPlatform"; //$NON-NLS-1$
	static final public String HostShutDown = "HostShutDown"; //$NON-NLS-1$
	static final public String HotPlugFailed = "HotPlugFailed"; //$NON-NLS-1$
	static final public String IBPort = "IBPort"; //$NON-NLS-1$
	static final public String IDEController = "IDEController"; //$NON-NLS-1$
	static final public String IOAdapter = "IOAdapter"; //$NON-NLS-1$
	static final public String IOModule = "IOModule"; //$NON-NLS-1$
	static final public String IOSubsystem = "IOSubsystem"; //$NON-NLS-1$
	/**
	 * The IPv6 keys IPV6PktsRcvdErrMsg, IPV6PktsRcvdMsg and IPV6PktsSentMsg carry the same German
	 * texts as these IPv4 keys. The label thus does not show the protocol version, and only the
	 * key does. These labels also carry the "/Sekunde" rate unit.
	 */
	static final public String IPPktsRcvdErrMsg = "IPPktsRcvdErrMsg"; //$NON-NLS-1$
	static final public String IPPktsRcvdMsg = "IPPktsRcvdMsg"; //$NON-NLS-1$
	static final public String IPPktsSentMsg = "IPPktsSentMsg"; //$NON-NLS-1$
	static final public String IPProtocolEndpoint = "IPProtocolEndpoint"; //$NON-NLS-1$
	static final public String IPV6PktsRcvdErrMsg = "IPV6PktsRcvdErrMsg"; //$NON-NLS-1$
	static final public String IPV6PktsRcvdMsg = "IPV6PktsRcvdMsg"; //$NON-NLS-1$
	static final public String IPV6PktsSentMsg = "IPV6PktsSentMsg"; //$NON-NLS-1$
	static final public String Identity = "Identity"; //$NON-NLS-1$
	static final public String ImageContainer = "ImageContainer"; //$NON-NLS-1$
	static final public String ImageRepository = "ImageRepository"; //$NON-NLS-1$
	static final public String InitComplete = "InitComplete"; //$NON-NLS-1$
	static final public String InitFailed = "InitFailed"; //$NON-NLS-1$
	static final public String InitialStatus = "InitialStatus"; //$NON-NLS-1$
	static final public String InitializationError = "InitializationError"; //$NON-NLS-1$
	/**
	 * Install and uninstall outcomes come as four Key-suffixed rows: InstallFailedKey,
	 * InstallSuccessfulKey, UninstallFailedKey and UninstallSuccessfulKey. Unlike the update keys,
	 * they have no unsuffixed twin in this class. A lookup for InstallFailed without the suffix
	 * finds no row here.
	 */
	static final public String InstallFailedKey = "InstallFailedKey"; //$NON-NLS-1$
	static final public String InstallSuccessfulKey = "InstallSuccessfulKey"; //$NON-NLS-1$
	static final public String Installation = "Installation"; //$NON-NLS-1$
	static final public String InstanceAccessRole = "InstanceAccessRole"; //$NON-NLS-1$
	static final public String InstancePermission = "InstancePermission"; //$NON-NLS-1$
	static final public String Inventory = "Inventory"; //$NON-NLS-1$
	static final public String Invoke = "Invoke"; //$NON-NLS-1$
	static final public String IsolationLabelTemplate = "IsolationLabelTemplate"; //$NON-NLS-1$
	static final public String IsolationPolicyTemplate = "IsolationPolicyTemplate"; //$NON-NLS-1$
	static final public String IsolationTagTemplate = "IsolationTagTemplate"; //$NON-NLS-1$
	static final public String Keyboard = "Keyboard"; //$NON-NLS-1$
	static final public String KeyboardVideoMouseModule = "KeyboardVideoMouseModule"; //$NON-NLS-1$
	static final public String LANEndpoint = "LANEndpoint"; //$NON-NLS-1$
	static final public String LOCKED_MEM = "LOCKED_MEM"; //$NON-NLS-1$
	static final public String LOW_ERROR = "LOW_ERROR"; //$NON-NLS-1$
	static final public String LOW_WARNING = "LOW_WARNING"; //$NON-NLS-1$
	/**
	 * LPAR is declared after LOW_WARNING and before LUNPathChanged because 'P' sorts before 'U' in
	 * character-code order. Its label expands the abbreviation into a German phrase.
	 */
	static final public String LPAR = "LPAR"; //$NON-NLS-1$
	static final public String LUNPathChanged = "LUNPathChanged"; //$NON-NLS-1$
	static final public String Lifecycle = "Lifecycle"; //$NON-NLS-1$
	static final public String Location = "Location"; //$NON-NLS-1$
	static final public String LogicalDevice = "LogicalDevice"; //$NON-NLS-1$
	static final public String LogicalElement = "LogicalElement";	 //$NON-NLS-1$
	static final public String LogicalModule = "LogicalModule"; //$NON-NLS-1$
	static final public String LogicalPort = "LogicalPort"; //$NON-NLS-1$
	static final public String LogicalVolume = "LogicalVolume"; //$NON-NLS-1$
	static final public String LogicalVolumeSettings = "LogicalVolumeSettings"; //$NON-NLS-1$
	static final public String Logon = "Logon"; //$NON-NLS-1$
	static final public String Lost = "Lost"; //$NON-NLS-1$
	static final public String Low = "Low"; //$NON-NLS-1$
	static final public String LowMemory = "LowMemory"; //$NON-NLS-1$
	static final public String LowSpace = "LowSpace"; //$NON-NLS-1$
	/**
	 * The process statistic keys MAX_RUNNING_AT_ONCE, MAX_RUNNING_YESTERDAY,
	 * NEW_EXECUTIONS_COUNTED, the TIMES_ keys, TOT_EXECUTION_TIME and the YESTERDAY_ keys map to
	 * fixed phrases. The texts that refer to the previous day say so in words and hold no date or
	 * count. No substitution happens in this bundle.
	 */
	static final public String MAX_RUNNING_AT_ONCE = "MAX_RUNNING_AT_ONCE"; //$NON-NLS-1$
	static final public String MAX_RUNNING_YESTERDAY = "MAX_RUNNING_YESTERDAY"; //$NON-NLS-1$
	/**
	 * Maps to "Speicherbelegung", the same text as MemoryUsage and currentTempStorageUsed. Three
	 * keys with different naming styles thus share one German label.
	 */
	static final public String MEM_USED = "MEM_USED"; //$NON-NLS-1$
	static final public String MEPCount = "MEPCount"; //$NON-NLS-1$
	/**
	 * The MON-prefixed keys map to monitor names. UNIXTcpIP shares the "Netzmonitor" text of
	 * MONTCPIP, so those two keys display identically in German.
	 */
	static final public String MONCPU = "MONCPU"; //$NON-NLS-1$
	static final public String MONDASD = "MONDASD"; //$NON-NLS-1$
	static final public String MONMEM = "MONMEM"; //$NON-NLS-1$
	static final public String MONPROC = "MONPROC"; //$NON-NLS-1$
	static final public String MONTCPIP = "MONTCPIP"; //$NON-NLS-1$
	static final public String ManagedElement = "ManagedElement"; //$NON-NLS-1$
	static final public String ManagedSystemElement = "ManagedSystemElement"; //$NON-NLS-1$
	static final public String ManagementController = "ManagementController"; //$NON-NLS-1$
	static final public String MediaAccessDevice = "MediaAccessDevice"; //$NON-NLS-1$
	static final public String MediaTrayModule = "MediaTrayModule"; //$NON-NLS-1$
	static final public String MediumHigh = "MediumHigh"; //$NON-NLS-1$
	static final public String Memory = "Memory"; //$NON-NLS-1$
	static final public String MemoryAdded = "MemoryAdded"; //$NON-NLS-1$
	static final public String MemoryAllocation = "MemoryAllocation"; //$NON-NLS-1$
	static final public String MemoryLimit = "MemoryLimit"; //$NON-NLS-1$
	static final public String MemoryRemoved = "MemoryRemoved"; //$NON-NLS-1$
	static final public String MemoryUsage = "MemoryUsage"; //$NON-NLS-1$
	static final public String MirroringLost = "MirroringLost"; //$NON-NLS-1$
	static final public String Mismatched = "Mismatched"; //$NON-NLS-1$
	static final public String MultiplexerCardModule = "MultiplexerCardModule"; //$NON-NLS-1$
	static final public String MyrinetPort = "MyrinetPort"; //$NON-NLS-1$
	static final public String NEW_EXECUTIONS_COUNTED = "NEW_EXECUTIONS_COUNTED"; //$NON-NLS-1$
	static final public String NVRAMModified = "NVRAMModified"; //$NON-NLS-1$
	static final public String NetworkPort = "NetworkPort"; //$NON-NLS-1$
	static final public String NetworkTemplate = "NetworkTemplate"; //$NON-NLS-1$
	static final public String NetworkVLAN = "NetworkVLAN"; //$NON-NLS-1$
	static final public String NewUpdatesFound = "NewUpdatesFound"; //$NON-NLS-1$
	static final public String NewUpdatesFoundKey = "NewUpdatesFoundKey"; //$NON-NLS-1$
	static final public String NoControllers = "NoControllers"; //$NON-NLS-1$
	static final public String Normal = "Normal"; //$NON-NLS-1$
	static final public String NotAvailable = "NotAvailable"; //$NON-NLS-1$
	static final public String NotConnected = "NotConnected"; //$NON-NLS-1$
	static final public String Notify = "Notify"; //$NON-NLS-1$
	static final public String NumericSensor = "NumericSensor"; //$NON-NLS-1$
	static final public String OK = "OK"; //$NON-NLS-1$
	/**
	 * Maps to the same German text as OS400SystemStats, so the job and system statistic keys carry
	 * one label. OS400System has a different row without the statistic wording.
	 */
	static final public String OS400JobStats = "OS400JobStats"; //$NON-NLS-1$
	static final public String OS400System = "OS400System"; //$NON-NLS-1$
	static final public String OS400SystemStats = "OS400SystemStats"; //$NON-NLS-1$
	static final public String Off = "Off"; //$NON-NLS-1$
	static final public String Offline = "Offline"; //$NON-NLS-1$
	static final public String On = "On"; //$NON-NLS-1$
	static final public String Online = "Online"; //$NON-NLS-1$
	static final public String Open = "Open"; //$NON-NLS-1$
	static final public String OperatingSystem = "OperatingSystem"; //$NON-NLS-1$
	static final public String Operation = "Operation"; //$NON-NLS-1$
	static final public String OperationalCondition = "OperationalCondition"; //$NON-NLS-1$
	static final public String OpticalDrive = "OpticalDrive"; //$NON-NLS-1$
	static final public String Optimal = "Optimal"; //$NON-NLS-1$
	static final public String OtherSubsystem = "OtherSubsystem"; //$NON-NLS-1$
	static final public String OutOfRange = "OutOfRange"; //$NON-NLS-1$
	static final public String OverLimit = "OverLimit"; //$NON-NLS-1$
	static final public String PCIBridge = "PCIBridge"; //$NON-NLS-1$
	static final public String PCIController = "PCIController"; //$NON-NLS-1$
	static final public String PCIDevice = "PCIDevice"; //$NON-NLS-1$
	static final public String PCMCIAController = "PCMCIAController"; //$NON-NLS-1$
	static final public String PFA = "PFA"; //$NON-NLS-1$
	static final public String PROCESS_ALERT = "PROCESS_ALERT"; //$NON-NLS-1$
	/**
	 * Shares "Prozessanzahl" with ProcessCount and processes, so the three keys display the same
	 * German label.
	 */
	static final public String PROCESS_COUNT = "PROCESS_COUNT"; //$NON-NLS-1$
	static final public String PROCESS_FAILED_START = "PROCESS_FAILED_START"; //$NON-NLS-1$
	static final public String PROCESS_STARTED = "PROCESS_STARTED"; //$NON-NLS-1$
	static final public String PROCESS_TERMINATED = "PROCESS_TERMINATED"; //$NON-NLS-1$
	static final public String PageSpace = "PageSpace"; //$NON-NLS-1$
	static final public String PagingSpaceFreePercent = "PagingSpaceFreePercent"; //$NON-NLS-1$
	static final public String PagingSpaceUsedPercent = "PagingSpaceUsedPercent"; //$NON-NLS-1$
	static final public String ParallelController = "ParallelController"; //$NON-NLS-1$
	static final public String ParityError = "ParityError"; //$NON-NLS-1$
	static final public String PassThroughModule = "PassThroughModule"; //$NON-NLS-1$
	static final public String PasswordCredentials = "PasswordCredentials"; //$NON-NLS-1$
	static final public String PhysicalComponent = "PhysicalComponent"; //$NON-NLS-1$
	static final public String PhysicalConnector = "PhysicalConnector"; //$NON-NLS-1$
	static final public String PhysicalElement = "PhysicalElement"; //$NON-NLS-1$
	static final public String PhysicalFrame = "PhysicalFrame"; //$NON-NLS-1$
	static final public String PhysicalLink = "PhysicalLink"; //$NON-NLS-1$
	static final public String PhysicalMedia = "PhysicalMedia"; //$NON-NLS-1$
	static final public String PhysicalMemory = "PhysicalMemory"; //$NON-NLS-1$
	static final public String PhysicalPackage = "PhysicalPackage"; //$NON-NLS-1$
	static final public String PhysicalTape = "PhysicalTape"; //$NON-NLS-1$
	static final public String PhysicalVolume = "PhysicalVolume"; //$NON-NLS-1$
	static final public String PhysicalVolumeSettings = "PhysicalVolumeSettings"; //$NON-NLS-1$
	static final public String PlatformFirmware = "PlatformFirmware"; //$NON-NLS-1$
	static final public String PointingDevice = "PointingDevice"; //$NON-NLS-1$
	static final public String PollingFailed = "PollingFailed"; //$NON-NLS-1$
	static final public String PortController = "PortController";	 //$NON-NLS-1$
	/**
	 * Maps to "Netzteil", the same text as PowerUnit. PowerSupply has a different German word, so
	 * only Power and PowerUnit coincide.
	 */
	static final public String Power = "Power";	 //$NON-NLS-1$
	static final public String PowerCooling = "PowerCooling"; //$NON-NLS-1$
	static final public String PowerDomain = "PowerDomain"; //$NON-NLS-1$
	static final public String PowerOutlet = "PowerOutlet"; //$NON-NLS-1$
	static final public String PowerOutletGroup = "PowerOutletGroup"; //$NON-NLS-1$
	static final public String PowerSource = "PowerSource"; //$NON-NLS-1$
	static final public String PowerSupply = "PowerSupply"; //$NON-NLS-1$
	static final public String PowerUnit = "PowerUnit"; //$NON-NLS-1$
	static final public String Present = "Present"; //$NON-NLS-1$
	static final public String PrintServer = "PrintServer"; //$NON-NLS-1$
	static final public String Printer = "Printer"; //$NON-NLS-1$
	static final public String Process = "Process"; //$NON-NLS-1$
	static final public String ProcessCount = "ProcessCount"; //$NON-NLS-1$
	static final public String Processor = "Processor"; //$NON-NLS-1$
	static final public String ProcessorAllocation = "ProcessorAllocation"; //$NON-NLS-1$
	static final public String ProtocolEndpoint = "ProtocolEndpoint"; //$NON-NLS-1$
	static final public String ProtocolError = "ProtocolError"; //$NON-NLS-1$
	static final public String Query = "Query"; //$NON-NLS-1$
	static final public String RAIDController = "RAIDController"; //$NON-NLS-1$
	static final public String Rack = "Rack"; //$NON-NLS-1$
	static final public String RaidSubsystemAdapter = "RaidSubsystemAdapter"; //$NON-NLS-1$
	/**
	 * The RaidSubsystem keys each map to a full German phrase ending in the genitive "des
	 * RAID-Subsystems". These are stored as whole strings. A change to that common ending has to
	 * be made row by row, since nothing joins a shared suffix at run time here.
	 */
	static final public String RaidSubsystemArrayRebuild = "RaidSubsystemArrayRebuild"; //$NON-NLS-1$
	static final public String RaidSubsystemArraySynchronize = "RaidSubsystemArraySynchronize"; //$NON-NLS-1$
	static final public String RaidSubsystemCompaction = "RaidSubsystemCompaction"; //$NON-NLS-1$
	static final public String RaidSubsystemCompression = "RaidSubsystemCompression"; //$NON-NLS-1$
	static final public String RaidSubsystemConfiguration = "RaidSubsystemConfiguration"; //$NON-NLS-1$
	static final public String RaidSubsystemCopyback = "RaidSubsystemCopyback"; //$NON-NLS-1$
	static final public String RaidSubsystemDecompression = "RaidSubsystemDecompression"; //$NON-NLS-1$
	static final public String RaidSubsystemDefunctDrive = "RaidSubsystemDefunctDrive"; //$NON-NLS-1$
	static final public String RaidSubsystemDriveClear = "RaidSubsystemDriveClear"; //$NON-NLS-1$
	static final public String RaidSubsystemDriveErase = "RaidSubsystemDriveErase"; //$NON-NLS-1$
	static final public String RaidSubsystemDriveSync = "RaidSubsystemDriveSync"; //$NON-NLS-1$
	static final public String RaidSubsystemDriveVerify = "RaidSubsystemDriveVerify"; //$NON-NLS-1$
	static final public String RaidSubsystemEnclosure = "RaidSubsystemEnclosure"; //$NON-NLS-1$
	static final public String RaidSubsystemExpansion = "RaidSubsystemExpansion"; //$NON-NLS-1$
	static final public String RaidSubsystemFlashCopy = "RaidSubsystemFlashCopy"; //$NON-NLS-1$
	static final public String RaidSubsystemHotSpare = "RaidSubsystemHotSpare"; //$NON-NLS-1$
	static final public String RaidSubsystemInitialization = "RaidSubsystemInitialization"; //$NON-NLS-1$
	static final public String RaidSubsystemLifeCycle = "RaidSubsystemLifeCycle"; //$NON-NLS-1$
	static final public String RaidSubsystemLogicalDrive = "RaidSubsystemLogicalDrive"; //$NON-NLS-1$
	static final public String RaidSubsystemMigration = "RaidSubsystemMigration"; //$NON-NLS-1$
	static final public String RaidSubsystemOperationalCondition = "RaidSubsystemOperationalCondition"; //$NON-NLS-1$
	static final public String RaidSubsystemPool = "RaidSubsystemPool"; //$NON-NLS-1$
	static final public String RaidSubsystemSpare = "RaidSubsystemSpare"; //$NON-NLS-1$
	static final public String RaidSubsystemTemperature = "RaidSubsystemTemperature"; //$NON-NLS-1$
	static final public String Redundancy = "Redundancy";	 //$NON-NLS-1$
	static final public String RemoteServiceAccessPoint = "RemoteServiceAccessPoint"; //$NON-NLS-1$
	static final public String Removed = "Removed"; //$NON-NLS-1$
	static final public String Replaced = "Replaced";	 //$NON-NLS-1$
	static final public String Report = "Report";	 //$NON-NLS-1$
	static final public String Requirement = "Requirement";	 //$NON-NLS-1$
	static final public String RequirementName = "RequirementName"; //$NON-NLS-1$
	static final public String RequirementPredefinedValue = "RequirementPredefinedValue"; //$NON-NLS-1$
	static final public String RequirementSet = "RequirementSet"; //$NON-NLS-1$
	static final public String RequirementValue = "RequirementValue"; //$NON-NLS-1$
	static final public String ReservedPagingSpace = "ReservedPagingSpace"; //$NON-NLS-1$
	static final public String ResourceAllocationSettings = "ResourceAllocationSettings"; //$NON-NLS-1$
	static final public String ResourceCriteria = "ResourceCriteria"; //$NON-NLS-1$
	static final public String ResourceMonitor = "ResourceMonitor"; //$NON-NLS-1$
	static final public String ResourcePool = "ResourcePool"; //$NON-NLS-1$
	static final public String Restored = "Restored"; //$NON-NLS-1$
	static final public String RsaCredentials = "RsaCredentials"; //$NON-NLS-1$
	static final public String SAN = "SAN";	 //$NON-NLS-1$
	static final public String SASPort = "SASPort"; //$NON-NLS-1$
	static final public String SCSIProtocolEndpoint = "SCSIProtocolEndpoint"; //$NON-NLS-1$
	static final public String SNMPCredentials = "SNMPCredentials"; //$NON-NLS-1$
	static final public String SNMPv3Credentials = "SNMPv3Credentials"; //$NON-NLS-1$
	static final public String SPIPort = "SPIPort"; //$NON-NLS-1$
	static final public String SSAController = "SSAController";	 //$NON-NLS-1$
	static final public String SUBCATEGORIES = "SUBCATEGORIES"; //$NON-NLS-1$
	static final public String ScheduledActivity = "ScheduledActivity"; //$NON-NLS-1$
	static final public String ScheduledTask = "ScheduledTask"; //$NON-NLS-1$
	static final public String ScreenSaverDesiredStateElement = "ScreenSaverDesiredStateElement"; //$NON-NLS-1$
	static final public String Security = "Security"; //$NON-NLS-1$
	static final public String SecurityDesiredStateElement = "SecurityDesiredStateElement"; //$NON-NLS-1$
	static final public String Sensor = "Sensor";	 //$NON-NLS-1$
	static final public String SerialController = "SerialController";	 //$NON-NLS-1$
	static final public String Server = "Server";	 //$NON-NLS-1$
	static final public String ServerTemplate = "ServerTemplate"; //$NON-NLS-1$
	static final public String Service = "Service"; //$NON-NLS-1$
	static final public String ServiceAccessPoint = "ServiceAccessPoint"; //$NON-NLS-1$
	static final public String Settings = "Settings";	 //$NON-NLS-1$
	static final public String Slot = "Slot";	 //$NON-NLS-1$
	static final public String SoftwareCapability = "SoftwareCapability"; //$NON-NLS-1$
	static final public String SoftwareConfiguration = "SoftwareConfiguration"; //$NON-NLS-1$
	static final public String SoftwareDesiredStateElement = "SoftwareDesiredStateElement"; //$NON-NLS-1$
	static final public String SoftwareFeatureInstallation = "SoftwareFeatureInstallation"; //$NON-NLS-1$
	static final public String SoftwareImage = "SoftwareImage"; //$NON-NLS-1$
	static final public String SoftwareImageTemplate = "SoftwareImageTemplate"; //$NON-NLS-1$
	static final public String SoftwareInstallRecommendation = "SoftwareInstallRecommendation";	 //$NON-NLS-1$
	static final public String SoftwareInstallable = "SoftwareInstallable"; //$NON-NLS-1$
	static final public String SoftwareInstallation = "SoftwareInstallation";	 //$NON-NLS-1$
	static final public String SoftwareInstance = "SoftwareInstance";	 //$NON-NLS-1$
	static final public String SoftwareMetaDataContent = "SoftwareMetaDataContent";	 //$NON-NLS-1$
	static final public String SoftwareModule = "SoftwareModule"; //$NON-NLS-1$
	static final public String SoftwarePatch = "SoftwarePatch"; //$NON-NLS-1$
	static final public String SoftwarePatchCollection = "SoftwarePatchCollection"; //$NON-NLS-1$
	static final public String SoftwarePatchDesiredStateElement = "SoftwarePatchDesiredStateElement"; //$NON-NLS-1$
	static final public String SoftwareResource = "SoftwareResource"; //$NON-NLS-1$
	static final public String SoftwareResourceTemplate = "SoftwareResourceTemplate"; //$NON-NLS-1$
	static final public String SoftwareStack = "SoftwareStack"; //$NON-NLS-1$
	static final public String Speed = "Speed";	 //$NON-NLS-1$
	static final public String Started = "Started";	 //$NON-NLS-1$
	static final public String Status = "Status";
	static final public String StatusType = "StatusType";	 //$NON-NLS-1$
	static final public String Stopped = "Stopped"; //$NON-NLS-1$
	static final public String StorageExtent = "StorageExtent"; //$NON-NLS-1$
	static final public String StorageMultipathSettings = "StorageMultipathSettings"; //$NON-NLS-1$
	static final public String StoragePolicySettings = "StoragePolicySettings"; //$NON-NLS-1$
	static final public String StoragePool = "StoragePool"; //$NON-NLS-1$
	static final public String StorageSubsystem = "StorageSubsystem";	 //$NON-NLS-1$
	static final public String StorageTemplate = "StorageTemplate"; //$NON-NLS-1$
	static final public String StorageVolume = "StorageVolume";	 //$NON-NLS-1$
	static final public String Successful = "Successful"; //$NON-NLS-1$
	static final public String Supported = "Supported"; //$NON-NLS-1$
	static final public String Suppression = "Suppression";	 //$NON-NLS-1$
	static final public String Surveillance = "Surveillance"; //$NON-NLS-1$
	static final public String Switch = "Switch"; //$NON-NLS-1$
	static final public String System = "System"; //$NON-NLS-1$
	static final public String SystemBusCard = "SystemBusCard"; //$NON-NLS-1$
	static final public String SystemChassis = "SystemChassis"; //$NON-NLS-1$
	static final public String SystemChassisTemplate = "SystemChassisTemplate"; //$NON-NLS-1$
	static final public String SystemConfiguration = "SystemConfiguration"; //$NON-NLS-1$
	static final public String SystemContainer = "SystemContainer"; //$NON-NLS-1$
	static final public String SystemContainerSettings = "SystemContainerSettings"; //$NON-NLS-1$
	static final public String SystemRole = "SystemRole"; //$NON-NLS-1$
	static final public String SystemStorageCapSettings = "SystemStorageCapSettings"; //$NON-NLS-1$
	static final public String TCPIP_PKTS_RECEIVED = "TCPIP_PKTS_RECEIVED"; //$NON-NLS-1$
	static final public String TCPIP_PKTS_SENT = "TCPIP_PKTS_SENT"; //$NON-NLS-1$
	static final public String TCPIP_PKTS_WITH_ERRORS_RECEIVED = "TCPIP_PKTS_WITH_ERRORS_RECEIVED"; //$NON-NLS-1$
	static final public String TCPProtocolEndpoint = "TCPProtocolEndpoint"; //$NON-NLS-1$
	static final public String TCP_CONN = "TCP_CONN"; //$NON-NLS-1$
	static final public String TIMES_FAILED_TO_START = "TIMES_FAILED_TO_START"; //$NON-NLS-1$
	static final public String TIMES_STARTED = "TIMES_STARTED"; //$NON-NLS-1$
	static final public String TIMES_STOPPED = "TIMES_STOPPED"; //$NON-NLS-1$
	static final public String TOT_EXECUTION_TIME = "TOT_EXECUTION_TIME"; //$NON-NLS-1$
	static final public String TapeDrive = "TapeDrive"; //$NON-NLS-1$
	static final public String TargetBeaconChange = "TargetBeaconChange"; //$NON-NLS-1$
	static final public String TaskArgument = "TaskArgument";	 //$NON-NLS-1$
	static final public String TaskDefinition = "TaskDefinition"; //$NON-NLS-1$
	static final public String TaskFailed = "TaskFailed"; //$NON-NLS-1$
	/**
	 * Unlike the other Key-suffixed pairs, TaskFailedKey does not share its text with TaskFailed.
	 * It maps to a message about a failed compliance check, while TaskFailed maps to a plain
	 * failed-task phrase. The two rows are not interchangeable.
	 */
	static final public String TaskFailedKey = "TaskFailedKey"; //$NON-NLS-1$
	static final public String TaskInstance = "TaskInstance"; //$NON-NLS-1$
	static final public String TaskJob = "TaskJob"; //$NON-NLS-1$
	static final public String TaskJobItem = "TaskJobItem"; //$NON-NLS-1$
	static final public String TaskOverallStatus = "TaskOverallStatus"; //$NON-NLS-1$
	static final public String TaskTarget = "TaskTarget";	 //$NON-NLS-1$
	static final public String Temperature = "Temperature"; //$NON-NLS-1$
	static final public String TemperatureSensor = "TemperatureSensor"; //$NON-NLS-1$
	static final public String Template = "Template"; //$NON-NLS-1$
	static final public String TemplateHandlerInfo = "TemplateHandlerInfo"; //$NON-NLS-1$
	static final public String TemplateParameter = "TemplateParameter"; //$NON-NLS-1$
	static final public String TemplateTarget = "TemplateTarget"; //$NON-NLS-1$
	static final public String TemporaryFixGroupInstallation = "TemporaryFixGroupInstallation"; //$NON-NLS-1$
	static final public String TemporaryFixInstallation = "TemporaryFixInstallation"; //$NON-NLS-1$
	static final public String Test = "Test";	 //$NON-NLS-1$
	static final public String ThreadAbnormalTermination = "ThreadAbnormalTermination"; //$NON-NLS-1$
	static final public String ThreadDeath = "ThreadDeath"; //$NON-NLS-1$
	static final public String TimeZoneSettings = "TimeZoneSettings"; //$NON-NLS-1$
	static final public String TokenRingPort = "TokenRingPort"; //$NON-NLS-1$
	static final public String TotalPagingSpace = "TotalPagingSpace"; //$NON-NLS-1$
	static final public String UDP_DATAGRAMS_RECEIVED = "UDP_DATAGRAMS_RECEIVED"; //$NON-NLS-1$
	static final public String UDP_DATAGRAMS_SENT = "UDP_DATAGRAMS_SENT"; //$NON-NLS-1$
	static final public String UNIXCPUAverageMon = "UNIXCPUAverageMon"; //$NON-NLS-1$
	static final public String UNIXPagingSpace = "UNIXPagingSpace"; //$NON-NLS-1$
	static final public String UNIXSystem = "UNIXSystem"; //$NON-NLS-1$
	static final public String UNIXTCPIPProtocol = "UNIXTCPIPProtocol"; //$NON-NLS-1$
	/**
	 * The protocol keys map to the English protocol names with the abbreviation in parentheses,
	 * such as "Internet Protocol (IP)". UNIXTCPIPProtocol itself maps to a shorter
	 * "TCP/IP-Protokoll" label.
	 */
	static final public String UNIXTCPIPProtocol_IP = "UNIXTCPIPProtocol_IP"; //$NON-NLS-1$
	static final public String UNIXTCPIPProtocol_IPV6 = "UNIXTCPIPProtocol_IPV6"; //$NON-NLS-1$
	static final public String UNIXTCPIPProtocol_TCP = "UNIXTCPIPProtocol_TCP"; //$NON-NLS-1$
	static final public String UNIXTCPIPProtocol_UDP = "UNIXTCPIPProtocol_UDP"; //$NON-NLS-1$
	static final public String UNIXTcpIP = "UNIXTcpIP"; //$NON-NLS-1$
	static final public String USBController = "USBController"; //$NON-NLS-1$
	static final public String USBPort = "USBPort"; //$NON-NLS-1$
	static final public String Unblocked = "Unblocked"; //$NON-NLS-1$
	static final public String Uninstall = "Uninstall"; //$NON-NLS-1$
	static final public String UninstallFailedKey = "UninstallFailedKey"; //$NON-NLS-1$
	static final public String UninstallSuccessfulKey = "UninstallSuccessfulKey"; //$NON-NLS-1$
	static final public String Unknown = "Unknown"; //$NON-NLS-1$
	static final public String UpdateOperationState = "UpdateOperationState"; //$NON-NLS-1$
	static final public String Updates = "Updates"; //$NON-NLS-1$
	static final public String UsedPagingSpace = "UsedPagingSpace"; //$NON-NLS-1$
	static final public String User = "User"; //$NON-NLS-1$
	static final public String UserAccountDesiredStateElement = "UserAccountDesiredStateElement"; //$NON-NLS-1$
	static final public String UserContact = "UserContact"; //$NON-NLS-1$
	static final public String UserDevice = "UserDevice"; //$NON-NLS-1$
	static final public String UserGroup = "UserGroup"; //$NON-NLS-1$
	static final public String UserLockedOut = "UserLockedOut"; //$NON-NLS-1$
	static final public String UserLoggedOff = "UserLoggedOff"; //$NON-NLS-1$
	static final public String UserLoggedOn = "UserLoggedOn"; //$NON-NLS-1$
	static final public String UserSession = "UserSession"; //$NON-NLS-1$
	static final public String VLANEndpoint = "VLANEndpoint"; //$NON-NLS-1$
	static final public String VLANEndpointSettings = "VLANEndpointSettings"; //$NON-NLS-1$
	static final public String VeryHigh = "VeryHigh"; //$NON-NLS-1$
	static final public String VideoHead = "VideoHead"; //$NON-NLS-1$
	static final public String VirtualSystemSettings = "VirtualSystemSettings"; //$NON-NLS-1$
	static final public String VirtualSystemTemplate = "VirtualSystemTemplate"; //$NON-NLS-1$
	static final public String Virtualization = "Virtualization";	 //$NON-NLS-1$
	static final public String VoltageMismatch = "VoltageMismatch"; //$NON-NLS-1$
	static final public String VoltageRegulationModule = "VoltageRegulationModule"; //$NON-NLS-1$
	static final public String VoltageSensor = "VoltageSensor"; //$NON-NLS-1$
	static final public String VolumeContainer = "VolumeContainer"; //$NON-NLS-1$
	static final public String VolumeContainerSettings = "VolumeContainerSettings"; //$NON-NLS-1$
	static final public String WarningHigh = "WarningHigh"; //$NON-NLS-1$
	static final public String WarningLow = "WarningLow"; //$NON-NLS-1$
	static final public String WirelessLANEndpoint = "WirelessLANEndpoint"; //$NON-NLS-1$
	static final public String WirelessPort = "WirelessPort"; //$NON-NLS-1$
	static final public String Workflow = "Workflow"; //$NON-NLS-1$
	static final public String X509CertificateCredentials = "X509CertificateCredentials"; //$NON-NLS-1$
	static final public String YESTERDAY_EXECUTION_TIME = "YESTERDAY_EXECUTION_TIME"; //$NON-NLS-1$
	static final public String YESTERDAY_NEW_EXECUTIONS = "YESTERDAY_NEW_EXECUTIONS"; //$NON-NLS-1$
	/**
	 * The German value is the word "Null", an ordinary non-empty string and not a Java null. A
	 * real null value in CONTENTS would make ListResourceBundle throw NullPointerException when it
	 * builds its lookup table.
	 */
	static final public String Zero = "Zero";	 //$NON-NLS-1$
	static final public String Zone = "Zone";	 //$NON-NLS-1$
	static final public String ZoneSet = "ZoneSet";	 //$NON-NLS-1$
	/**
	 * The lower-camel keys sort after every upper-case-initial key and reuse labels from
	 * elsewhere. currentTempStorageUsed matches MEM_USED. diskMbytesAvailable and diskMbytesUsed
	 * match the DISK_ keys. percentCpuUsed matches CPUUtilization. processes matches ProcessCount.
	 */
	static final public String currentTempStorageUsed = "currentTempStorageUsed"; //$NON-NLS-1$
	static final public String diskMbytesAvailable = "diskMbytesAvailable"; //$NON-NLS-1$
	static final public String diskMbytesUsed = "diskMbytesUsed"; //$NON-NLS-1$
	/**
	 * diskPercentUsed and percentSystemAspUsed both map to "Belegter Plattenspeicherplatz
	 * (Prozent)". Two keys with unrelated names therefore show the same German label.
	 */
	static final public String diskPercentUsed = "diskPercentUsed"; //$NON-NLS-1$
	static final public String jobsInSystem = "jobsInSystem"; //$NON-NLS-1$
	static final public String percentCpuUsed = "percentCpuUsed"; //$NON-NLS-1$
	static final public String percentSystemAspUsed = "percentSystemAspUsed"; //$NON-NLS-1$
	static final public String processes = "processes"; //$NON-NLS-1$
	
	/**
	 * Events, EventLog, clear and Clear are declared after the sorted run and are likewise
	 * appended at the end of CONTENTS. Position does not affect lookup. A key added here without a
	 * matching CONTENTS row, however, cannot be resolved from this bundle.
	 */
	static final public String Events = "Events"; //$NON-NLS-1$
	
	static final public String EventLog = "EventLog"; //$NON-NLS-1$
	
    /**
     * Differs from Clear only in case. Because keys are compared with String equality, the two are
     * separate rows and do not collide in ListResourceBundle's hash map. Here "clear" yields a
     * full sentence stating that the event log was cleared.
     */
    static final public String clear = "clear"; //$NON-NLS-1$
    /**
     * The capitalised key yields the single German verb for delete or clear, not the sentence that
     * the lower-case "clear" key yields. A caller that changes the case of the key silently gets
     * the other text.
     */
    static final public String Clear = "Clear"; //$NON-NLS-1$

    
	private static final Object[][] CONTENTS = {
			{AIXWPARSettings,"AIX-WPAR-Einstellungen"}, //$NON-NLS-1$
			{ATAPort,"ATA-Anschluss"}, //$NON-NLS-1$
			{Abnormal,"Abnormal"}, //$NON-NLS-1$
			{AbnormalTermination,"Abnormale Beendigung"}, //$NON-NLS-1$
			{Absent,"Nicht vorhanden"}, //$NON-NLS-1$
			{AccessDomain,"Zugriffsdom\u00e4ne"}, //$NON-NLS-1$
			{ActiveVirtualMemory,"Aktiver virtueller Speicher (Megabyte)"}, //$NON-NLS-1$
			{ActiveVirtualMemoryPercent,"Aktiver virtueller Speicher (Prozent)"}, //$NON-NLS-1$
			{Activity,"Aktivit\u00e4t"}, //$NON-NLS-1$
			{ActivityPlan,"Aktivit\u00e4tenplan"}, //$NON-NLS-1$
			{ActivityPlanExecutionLog,"Aktivit\u00e4tenplan-Ausf\u00fchrungsprotokoll"}, //$NON-NLS-1$
			{ActivityPlanInstance,"Aktivit\u00e4tenplaninstanz"}, //$NON-NLS-1$
			{AdapterBeaconChange,"Adapter-Beacon ge\u00e4ndert"}, //$NON-NLS-1$
			{AdapterFeatureChange,"Adapter-Feature ge\u00e4ndert"}, //$NON-NLS-1$
			{AdapterUnknown,"Adapter unbekannt"}, //$NON-NLS-1$
			{Added,"Hinzugef\u00fcgt"}, //$NON-NLS-1$
			{AdminDomain,"Verwaltungsdom\u00e4ne"}, //$NON-NLS-1$
			{Agent,"Agent"}, //$NON-NLS-1$
			{Alarm,"Alarm"}, //$NON-NLS-1$
			{AlarmPanelModule,"Systemstatusmodul"}, //$NON-NLS-1$
			{AssociationChange,"Zuordnungs\u00e4nderung"}, //$NON-NLS-1$
			{AuthenticationRegistry,"Authentifizierungsregister"}, //$NON-NLS-1$
			{AutomationEventActions,"Aktionen bei Automatisierungsereignissen"}, //$NON-NLS-1$
			{AvailabilityPercentage,"Prozentsatz Verf\u00fcgbarkeit"}, //$NON-NLS-1$
			{BadPassword,"Falsches Kennwort"}, //$NON-NLS-1$
			{BadUserId,"Falsche Benutzer-ID"}, //$NON-NLS-1$
			{Battery,"Akku"}, //$NON-NLS-1$
			{BeggageCartModule,"Gep\u00e4ckkarrenmodul"}, //$NON-NLS-1$
			{BladeAdminServer,"Bladeverwaltungsserver"}, //$NON-NLS-1$
			{BladeExpansionUnit,"Bladeerweiterungseinheit"}, //$NON-NLS-1$
			{Blocked,"Blockiert"}, //$NON-NLS-1$
			{BootServer,"Boot-Server"}, //$NON-NLS-1$
			{CEC,"Zentrale Elektronik"}, //$NON-NLS-1$
			{CPUAdded,"Prozessor hinzugef\u00fcgt"}, //$NON-NLS-1$
			{CPULimit,"CPU-Grenzwert"}, //$NON-NLS-1$
			{CPURemoved,"Prozessor entfernt"}, //$NON-NLS-1$
			{CPUUsage,"CPU-Belastung"}, //$NON-NLS-1$
			{CPUUtilization,"CPU-Auslastung (Prozent)"}, //$NON-NLS-1$
			{CPU_UTILIZATION,"CPU-Auslastung (Prozent)"}, //$NON-NLS-1$
			{CRCError,"CRC-Fehler"}, //$NON-NLS-1$
			{CURR_ACTIVE_PROCESSES,"Aktuell aktive Prozesse"}, //$NON-NLS-1$
			{Capability,"Funktion"}, //$NON-NLS-1$
			{CapabilityGroup,"Berechtigungsgruppe"}, //$NON-NLS-1$
			{Card,"Karte"}, //$NON-NLS-1$
			{Change,"Wechseln"}, //$NON-NLS-1$
			{ChargPercentage,"Ladeprozentsatz"}, //$NON-NLS-1$
			{Charger,"Ladeger\u00e4t"}, //$NON-NLS-1$
			{Chassis,"Geh\u00e4use"}, //$NON-NLS-1$
			{CheckForUpdatesFailed,"\u00dcberpr\u00fcfung auf Aktualisierungen fehlgeschlagen"}, //$NON-NLS-1$
			{CheckForUpdatesFailedKey,"\u00dcberpr\u00fcfung auf Aktualisierungen fehlgeschlagen"}, //$NON-NLS-1$
			{CheckModified,"Konformit\u00e4tsrichtlinie der Aktualisierung wurde ge\u00e4ndert"}, //$NON-NLS-1$
			{CheckModifiedKey,"Konformit\u00e4tsrichtlinie der Aktualisierung wurde ge\u00e4ndert"}, //$NON-NLS-1$
			{Chip,"Chip"}, //$NON-NLS-1$
			{ClockModule,"Taktgebermodul"}, //$NON-NLS-1$
			{Closed,"Geschlossen"}, //$NON-NLS-1$
			{Cluster,"Cluster"}, //$NON-NLS-1$
			{Collection,"Sammlung"}, //$NON-NLS-1$
			{Completed,"Ausgef\u00fchrt"}, //$NON-NLS-1$
			{CompletionAction,"Fertigstellungsaktion"}, //$NON-NLS-1$
			{Compliance,"Konformit\u00e4t"}, //$NON-NLS-1$
			{ComplianceIssue,"Konformit\u00e4tsproblem"}, //$NON-NLS-1$
			{ComplianceRecommendation,"Konformit\u00e4tsempfehlung"}, //$NON-NLS-1$
			{ComplianceResult,"Konformit\u00e4tsergebnis"}, //$NON-NLS-1$
			{ComplianceSummary,"Konformit\u00e4t"}, //$NON-NLS-1$
			{ComplianceTaskState,"Status der Konformit\u00e4tstask"}, //$NON-NLS-1$
			{CompositeTemplate,"Zusammengesetzte Schablone"}, //$NON-NLS-1$
			{ComputerSystem,"Computersystem"}, //$NON-NLS-1$
			{ConfigError,"Konfigurationsfehler"}, //$NON-NLS-1$
			{ConfigFailed,"Konfiguration fehlgeschlagen"}, //$NON-NLS-1$
			{Configuration,"Konfiguration"}, //$NON-NLS-1$
			{ConfigurationMismatch,"Konfigurationsdiskrepanz"}, //$NON-NLS-1$
			{ConfigurationPlan,"Konfigurationsplan"}, //$NON-NLS-1$
			{ConfigurationTemplate,"Konfigurationsschablone"}, //$NON-NLS-1$
			{Connected,"Verbunden"}, //$NON-NLS-1$
			{ConnectionsMsg,"TCP-Verbindungen"}, //$NON-NLS-1$
			{Connectivity,"Verbindung"}, //$NON-NLS-1$
			{Controller,"Controller"}, //$NON-NLS-1$
			{CoolingDevice,"K\u00fchleinheit"}, //$NON-NLS-1$
			{Count,"Anzahl"}, //$NON-NLS-1$
			{Created,"Erstellung"}, //$NON-NLS-1$
			{CredentialMapping,"Credential-Mapping"}, //$NON-NLS-1$
			{Critical,"Kritisch"}, //$NON-NLS-1$
			{CriticalHigh,"Kritisch - Hoch"}, //$NON-NLS-1$
			{CriticalLow,"Kritisch - niedrig"}, //$NON-NLS-1$
			{CryptoAdapter,"Verschl\u00fcsselungsadapter"}, //$NON-NLS-1$
			{DISK_SPACES_AVAIL,"Verf\u00fcgbarer Plattenspeicherplatz (Megabyte)"}, //$NON-NLS-1$
			{DISK_SPACE_USED,"Belegter Plattenspeicherplatz (Megabyte)"}, //$NON-NLS-1$
			{DISK_WORKLOAD,"Plattenauslastung"}, //$NON-NLS-1$
			{DNSProtocolEndpoint,"DNS-Protokollressource"}, //$NON-NLS-1$
			{DNSSettings,"DNS-Einstellungen"}, //$NON-NLS-1$
			{DataGramsRcvdMsg,"Empfangene UDP-Datagramme/Sekunde"}, //$NON-NLS-1$
			{DataGramsSentMsg,"Gesendete UDP-Datagramme/Sekunde"}, //$NON-NLS-1$
			{DataPathSettings,"Datenpfadeinstellungen"}, //$NON-NLS-1$
			{DedicatedComputerSystem,"Dediziertes Computersystem"}, //$NON-NLS-1$
			{Degraded,"Herabgesetzt"}, //$NON-NLS-1$
			{Deleted,"Gel\u00f6scht"}, //$NON-NLS-1$
			{Deployed,"Implementiert"}, //$NON-NLS-1$
			{DeploymentRequest,"Implementierungsanforderung"}, //$NON-NLS-1$
			{DeploymentRequestParameter,"Implementierungsanforderungsparameter"}, //$NON-NLS-1$
			{DesiredStateElement,"Sollstatuselement"}, //$NON-NLS-1$
			{Detected,"Erkannt"}, //$NON-NLS-1$
			{DiagnosticMode,"Diagnosemodus"}, //$NON-NLS-1$
			{Disabled,"Inaktiviert"}, //$NON-NLS-1$
			{DisabledUserId,"Inaktivierte Benutzer-ID"}, //$NON-NLS-1$
			{Disconnected,"Unterbrochen"}, //$NON-NLS-1$
			{Discovery,"Erkennung"}, //$NON-NLS-1$
			{DiscoveryProfile,"Erkennungsprofil"}, //$NON-NLS-1$
			{DiskDrive,"Plattenlaufwerk"}, //$NON-NLS-1$
			{DiskGroup,"Datentr\u00e4gergruppe"}, //$NON-NLS-1$
			{DiskPartition,"Plattenpartition"}, //$NON-NLS-1$
			{DiskPartitionSettings,"Plattenpartitionseinstellungen"}, //$NON-NLS-1$
			{DiskSpace,"Plattenspeicher"}, //$NON-NLS-1$
			{DiskSpaceUtilization,"Plattenspeicherauslastung"}, //$NON-NLS-1$
			{DiskUsage,"Plattenbelegung"}, //$NON-NLS-1$
			{DiskWorkload,"Plattenauslastung"}, //$NON-NLS-1$
			{DisketteDrive,"Diskettenlaufwerk"}, //$NON-NLS-1$
			{DisplayController,"Anzeigecontroller"}, //$NON-NLS-1$
			{DistributeUpdatesFailed,"Verteilung von Updates fehlgeschlagen"}, //$NON-NLS-1$
			{DistributeUpdatesFailedKey,"Verteilung von Updates fehlgeschlagen"}, //$NON-NLS-1$
			{DomainRole,"Dom\u00e4nenrolle"}, //$NON-NLS-1$
			{DownloadUpdatesFailed,"Download von Aktualisierungen fehlgeschlagen"}, //$NON-NLS-1$
			{DownloadUpdatesFailedKey,"Download von Aktualisierungen fehlgeschlagen"}, //$NON-NLS-1$
			{DrvUnsup,"Nicht unterst\u00fctztes Laufwerk"}, //$NON-NLS-1$
			{Enabled,"Aktiviert"}, //$NON-NLS-1$
			{EntitledProcessingUnits,"Berechtigte Verarbeitungseinheiten"}, //$NON-NLS-1$
			{EthernetPort,"Ethernet-Anschluss"}, //$NON-NLS-1$
			{ExclusionRuleTemplate,"Ausschlussregelschablone"}, //$NON-NLS-1$
			{ExpiredPassword,"Kennwort ist abgelaufen"}, //$NON-NLS-1$
			{ExternalEnvironment,"Externe Umgebung"}, //$NON-NLS-1$
			{ExternalMedia,"Externe Medien"}, //$NON-NLS-1$
			{FCPort,"Fibre Channel-Anschluss"}, //$NON-NLS-1$
			{FCSwitch,"Fibre Channel-Switch"}, //$NON-NLS-1$
			{FFDC_COMP_TYPE,"Daten zur Qualit\u00e4t der Software"}, //$NON-NLS-1$
			{Fabric,"Struktur"}, //$NON-NLS-1$
			{Failed,"Fehlgeschlagen"}, //$NON-NLS-1$
			{Failover,"Funktions\u00fcbernahme"}, //$NON-NLS-1$
			{Failure,"Fehler"}, //$NON-NLS-1$
			{FailurePredicted,"St\u00f6rung vorhergesagt"}, //$NON-NLS-1$
			{Fan,"L\u00fcfter"}, //$NON-NLS-1$
			{FanAdded,"L\u00fcfter hinzugef\u00fcgt"}, //$NON-NLS-1$
			{FanRemoved,"L\u00fcfter entfernt"}, //$NON-NLS-1$
			{Farm,"Farm"}, //$NON-NLS-1$
			{FatalError,"Schwerwiegender Fehler"}, //$NON-NLS-1$
			{FavoriteTask,"Bevorzugte Task"}, //$NON-NLS-1$
			{File,"Dateisysteminhalt"}, //$NON-NLS-1$
			{FileRepository,"Dateirepository"}, //$NON-NLS-1$
			{FileShare,"Dateifreigabe"}, //$NON-NLS-1$
			{FileSystem,"Dateisystem"}, //$NON-NLS-1$
			{FileSystemMountSettings,"Mounteinstellungen des Dateisystems"}, //$NON-NLS-1$
			{FileSystemSettings,"Dateisystemeinstellungen"}, //$NON-NLS-1$
			{FirewallDesiredStateElement,"Firewall-Sollstatuselement"}, //$NON-NLS-1$
			{FlashModified,"Einblendung ge\u00e4ndert"}, //$NON-NLS-1$
			{FormalParameter,"Formalparameter"}, //$NON-NLS-1$
			{FreePagingSpace,"Freier Paging-Bereich"}, //$NON-NLS-1$
			{FrontPanelModule,"Bedienfeldmodul"}, //$NON-NLS-1$
			{Gained,"Gewonnen"}, //$NON-NLS-1$
			{GenericNetworkDevice,"Generische Netzeinheit"}, //$NON-NLS-1$
			{Group,"Gruppe"}, //$NON-NLS-1$
			{GroupApplicationData,"Gruppen-Anwendungsdaten"}, //$NON-NLS-1$
			{HIGH_ERROR,"Kritisch - Hoch"}, //$NON-NLS-1$
			{HIGH_WARNING,"Warnung - Hoch"}, //$NON-NLS-1$
			{HardwareControlPoint,"Hardwaresteuerpunkt"}, //$NON-NLS-1$
			{HardwareManagementConsole,"Hardware Management Console"}, //$NON-NLS-1$
			{Health,"Zustand"}, //$NON-NLS-1$
			{High,"Hoch"}, //$NON-NLS-1$
			{HighPageUse,"Hohe Pagingauslastung"}, //$NON-NLS-1$
			{HostPlatform,"Hostplattform"}, //$NON-NLS-1$
			{HostShutDown,"HostHerunterfahren"}, //$NON-NLS-1$
			{HotPlugFailed,"Hot-Plug fehlgeschlagen"}, //$NON-NLS-1$
			{IBPort,"InfiniBand-Anschluss"}, //$NON-NLS-1$
			{IDEController,"IDE-Controller"}, //$NON-NLS-1$
			{IOAdapter,"E/A-Adapter"}, //$NON-NLS-1$
			{IOModule,"Eingabe-/Ausgabe-Modul (E/A-Modul)"}, //$NON-NLS-1$
			{IOSubsystem,"E/A-Subsystem"}, //$NON-NLS-1$
			{IPPktsRcvdErrMsg,"Empfangene IP-Pakete/Sekunde mit Fehlern"}, //$NON-NLS-1$
			{IPPktsRcvdMsg,"Empfangene IP-Pakete/Sekunde"}, //$NON-NLS-1$
			{IPPktsSentMsg,"Gesendete IP-Pakete/Sekunde"}, //$NON-NLS-1$
			{IPProtocolEndpoint,"IP-Protokollressource"}, //$NON-NLS-1$
			{IPV6PktsRcvdErrMsg,"Empfangene IP-Pakete/Sekunde mit Fehlern"}, //$NON-NLS-1$
			{IPV6PktsRcvdMsg,"Empfangene IP-Pakete/Sekunde"}, //$NON-NLS-1$
			{IPV6PktsSentMsg,"Gesendete IP-Pakete/Sekunde"}, //$NON-NLS-1$
			{Identity,"Identit\u00e4t"}, //$NON-NLS-1$
			{ImageContainer,"Image-Container"}, //$NON-NLS-1$
			{ImageRepository,"Image-Repository"}, //$NON-NLS-1$
			{InitComplete,"Initialisierung abgeschlossen"}, //$NON-NLS-1$
			{InitFailed,"Initialisierung fehlgeschlagen"}, //$NON-NLS-1$
			{InitialStatus,"Anfangsstatus"}, //$NON-NLS-1$
			{InitializationError,"Initialisierungsfehler"}, //$NON-NLS-1$
			{InstallFailedKey,"Installation fehlgeschlagen"}, //$NON-NLS-1$
			{InstallSuccessfulKey,"Installation erfolgreich"}, //$NON-NLS-1$
			{Installation,"Installation"}, //$NON-NLS-1$
			{InstanceAccessRole,"Zugriffsrolle"}, //$NON-NLS-1$
			{InstancePermission,"Berechtigung"}, //$NON-NLS-1$
			{Inventory,"Bestand"}, //$NON-NLS-1$
			{Invoke,"Aufrufen"}, //$NON-NLS-1$
			{IsolationLabelTemplate,"Isolationskennsatzschablone"}, //$NON-NLS-1$
			{IsolationPolicyTemplate,"Isolationsrichtlinienschablone"}, //$NON-NLS-1$
			{IsolationTagTemplate,"Isolationstagschablone"}, //$NON-NLS-1$
			{Keyboard,"Tastatur"}, //$NON-NLS-1$
			{KeyboardVideoMouseModule,"Modul f\u00fcr Tastatur, Video und Maus (KVM-Modul)"}, //$NON-NLS-1$
			{LANEndpoint,"LAN-Ressource"}, //$NON-NLS-1$
			{LOCKED_MEM,"Gesperrter Speicher (Megabyte)"}, //$NON-NLS-1$
			{LOW_ERROR,"Kritisch - niedrig"}, //$NON-NLS-1$
			{LOW_WARNING,"Warnung - niedrig"}, //$NON-NLS-1$
			{LPAR,"Logische Partition"}, //$NON-NLS-1$
			{LUNPathChanged,"LUN-Pfad ge\u00e4ndert"}, //$NON-NLS-1$
			{Lifecycle,"G\u00fcltigkeitsdauer"}, //$NON-NLS-1$
			{Location,"Position"}, //$NON-NLS-1$
			{LogicalDevice,"Logische Einheit"}, //$NON-NLS-1$
			{LogicalElement,"Logische Ressource"}, //$NON-NLS-1$
			{LogicalModule,"Logisches Modul"}, //$NON-NLS-1$
			{LogicalPort,"Logischer Anschluss"}, //$NON-NLS-1$
			{LogicalVolume,"Logische Platte"}, //$NON-NLS-1$
			{LogicalVolumeSettings,"Logische Datentr\u00e4gereinstellungen"}, //$NON-NLS-1$
			{Logon,"Anmelden"}, //$NON-NLS-1$
			{Lost,"Verloren"}, //$NON-NLS-1$
			{Low,"Niedrig"}, //$NON-NLS-1$
			{LowMemory,"Speicher gering"}, //$NON-NLS-1$
			{LowSpace,"Speicherplatz gering"}, //$NON-NLS-1$
			{MAX_RUNNING_AT_ONCE,"Maximal parallel aktiv"}, //$NON-NLS-1$
			{MAX_RUNNING_YESTERDAY,"Maximal aktiv gestern"}, //$NON-NLS-1$
			{MEM_USED,"Speicherbelegung"}, //$NON-NLS-1$
			{MEPCount,"Endpunktz\u00e4hler"}, //$NON-NLS-1$
			{MONCPU,"CPU-Monitor"}, //$NON-NLS-1$
			{MONDASD,"Datentr\u00e4ger-Monitor"}, //$NON-NLS-1$
			{MONMEM,"Speichermonitor"}, //$NON-NLS-1$
			{MONPROC,"Prozessmonitore"}, //$NON-NLS-1$
			{MONTCPIP,"Netzmonitor"}, //$NON-NLS-1$
			{ManagedElement,"Verwaltete Ressource"}, //$NON-NLS-1$
			{ManagedSystemElement,"Verwaltete Systemressource"}, //$NON-NLS-1$
			{ManagementController,"Serviceprozessor"}, //$NON-NLS-1$
			{MediaAccessDevice,"Medienzugriffseinheit"}, //$NON-NLS-1$
			{MediaTrayModule,"Einbaurahmenmodul"}, //$NON-NLS-1$
			{MediumHigh,"Mittel"}, //$NON-NLS-1$
			{Memory,"Hauptspeicher"}, //$NON-NLS-1$
			{MemoryAdded,"Speicher hinzugef\u00fcgt"}, //$NON-NLS-1$
			{MemoryAllocation,"Hauptspeicher (Megabyte)"}, //$NON-NLS-1$
			{MemoryLimit,"Speichergrenzwert"}, //$NON-NLS-1$
			{MemoryRemoved,"Speicher entfernt"}, //$NON-NLS-1$
			{MemoryUsage,"Speicherbelegung"}, //$NON-NLS-1$
			{MirroringLost,"Spiegelung verloren"}, //$NON-NLS-1$
			{Mismatched,"Abweichende Versionen"}, //$NON-NLS-1$
			{MultiplexerCardModule,"Multiplexerkartenmodul"}, //$NON-NLS-1$
			{MyrinetPort,"Myrinet-Anschluss"}, //$NON-NLS-1$
			{NEW_EXECUTIONS_COUNTED,"Gez\u00e4hlte neue Ausf\u00fchrungen"}, //$NON-NLS-1$
			{NVRAMModified,"NVRAM ge\u00e4ndert"}, //$NON-NLS-1$
			{NetworkPort,"Netzanschluss"}, //$NON-NLS-1$
			{NetworkTemplate,"Netzschablone"}, //$NON-NLS-1$
			{NetworkVLAN,"Netz-VLAN"}, //$NON-NLS-1$
			{NewUpdatesFound,"Neue Aktualisierungen gefunden"}, //$NON-NLS-1$
			{NewUpdatesFoundKey,"Neue Aktualisierungen gefunden"}, //$NON-NLS-1$
			{NoControllers,"Keine Controller"}, //$NON-NLS-1$
			{Normal,"Normal"}, //$NON-NLS-1$
			{NotAvailable,"Nicht verf\u00fcgbar"}, //$NON-NLS-1$
			{NotConnected,"Keine Verbindung"}, //$NON-NLS-1$
			{Notify,"Benachrichtigung"}, //$NON-NLS-1$
			{NumericSensor,"Numerischer Sensor"}, //$NON-NLS-1$
			{OK,"OK"}, //$NON-NLS-1$
			{OS400JobStats,"OS400-Systemstatistik"}, //$NON-NLS-1$
			{OS400System,"OS400 System"}, //$NON-NLS-1$
			{OS400SystemStats,"OS400-Systemstatistik"}, //$NON-NLS-1$
			{Off,"Aus"}, //$NON-NLS-1$
			{Offline,"Offline"}, //$NON-NLS-1$
			{On,"Ein"}, //$NON-NLS-1$
			{Online,"Online"}, //$NON-NLS-1$
			{Open,"Offen"}, //$NON-NLS-1$
			{OperatingSystem,"Betriebssystem"}, //$NON-NLS-1$
			{Operation,"Operation"}, //$NON-NLS-1$
			{OperationalCondition,"Betriebszustand"}, //$NON-NLS-1$
			{OpticalDrive,"Optisches Laufwerk"}, //$NON-NLS-1$
			{Optimal,"Optimal"}, //$NON-NLS-1$
			{OtherSubsystem,"Sonstiges Subsystem"}, //$NON-NLS-1$
			{OutOfRange,"Au\u00dferhalb des Bereichs"}, //$NON-NLS-1$
			{OverLimit,"\u00dcber dem Grenzwert"}, //$NON-NLS-1$
			{PCIBridge,"PCI-Bridge"}, //$NON-NLS-1$
			{PCIController,"PCI-Controller"}, //$NON-NLS-1$
			{PCIDevice,"PCI-Einheit"}, //$NON-NLS-1$
			{PCMCIAController,"PCMCIA-Controller"}, //$NON-NLS-1$
			{PFA,"Predictive Failure Analysis (PFA)"}, //$NON-NLS-1$
			{PROCESS_ALERT,"Prozessbenachrichtigung"}, //$NON-NLS-1$
			{PROCESS_COUNT,"Prozessanzahl"}, //$NON-NLS-1$
			{PROCESS_FAILED_START,"Prozessstart ist fehlgeschlagen"}, //$NON-NLS-1$
			{PROCESS_STARTED,"Prozess gestartet"}, //$NON-NLS-1$
			{PROCESS_TERMINATED,"Prozess beendet"}, //$NON-NLS-1$
			{PageSpace,"Paging-Bereich"}, //$NON-NLS-1$
			{PagingSpaceFreePercent,"Freier Paging-Bereich (Prozent)"}, //$NON-NLS-1$
			{PagingSpaceUsedPercent,"Belegter Paging-Bereich (Prozent)"}, //$NON-NLS-1$
			{ParallelController,"Paralleler Controller"}, //$NON-NLS-1$
			{ParityError,"Parit\u00e4tsfehler"}, //$NON-NLS-1$
			{PassThroughModule,"Durchgriffsmodul"}, //$NON-NLS-1$
			{PasswordCredentials,"Kennwortberechtigungsnachweise"}, //$NON-NLS-1$
			{PhysicalComponent,"Physische Komponente"}, //$NON-NLS-1$
			{PhysicalConnector,"Physischer Anschluss"}, //$NON-NLS-1$
			{PhysicalElement,"Physische Ressource"}, //$NON-NLS-1$
			{PhysicalFrame,"Physischer Rahmen"}, //$NON-NLS-1$
			{PhysicalLink,"Physische Verbindung"}, //$NON-NLS-1$
			{PhysicalMedia,"Physische Medien"}, //$NON-NLS-1$
			{PhysicalMemory,"Physischer Hauptspeicher"}, //$NON-NLS-1$
			{PhysicalPackage,"Physisches Paket"}, //$NON-NLS-1$
			{PhysicalTape,"Physisches Band"}, //$NON-NLS-1$
			{PhysicalVolume,"Physischer Datentr\u00e4ger"}, //$NON-NLS-1$
			{PhysicalVolumeSettings,"Physische Datentr\u00e4gereinstellungen"}, //$NON-NLS-1$
			{PlatformFirmware,"Plattformfirmware"}, //$NON-NLS-1$
			{PointingDevice,"Zeigereinheit"}, //$NON-NLS-1$
			{PollingFailed,"Abfrage fehlgeschlagen"}, //$NON-NLS-1$
			{PortController,"Anschlusscontroller"}, //$NON-NLS-1$
			{Power,"Netzteil"}, //$NON-NLS-1$
			{PowerCooling,"K\u00fchleinheit f\u00fcr Netzteil"}, //$NON-NLS-1$
			{PowerDomain,"Netzstromdom\u00e4ne"}, //$NON-NLS-1$
			{PowerOutlet,"Netzsteckdose"}, //$NON-NLS-1$
			{PowerOutletGroup,"Netzsteckdosengruppe"}, //$NON-NLS-1$
			{PowerSource,"Versorgungsstromkreis"}, //$NON-NLS-1$
			{PowerSupply,"Stromversorgung"}, //$NON-NLS-1$
			{PowerUnit,"Netzteil"}, //$NON-NLS-1$
			{Present,"Vorhanden"}, //$NON-NLS-1$
			{PrintServer,"Druckserver"}, //$NON-NLS-1$
			{Printer,"Drucker"}, //$NON-NLS-1$
			{Process,"Prozess"}, //$NON-NLS-1$
			{ProcessCount,"Prozessanzahl"}, //$NON-NLS-1$
			{Processor,"Prozessor"}, //$NON-NLS-1$
			{ProcessorAllocation,"Prozessoren"}, //$NON-NLS-1$
			{ProtocolEndpoint,"Protokollressource"}, //$NON-NLS-1$
			{ProtocolError,"Protokollfehler"}, //$NON-NLS-1$
			{Query,"Abfrage"}, //$NON-NLS-1$
			{RAIDController,"RAID-Controller"}, //$NON-NLS-1$
			{Rack,"Rack"}, //$NON-NLS-1$
			{RaidSubsystemAdapter,"Adapter des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemArrayRebuild,"Wiederherstellung der Platteneinheit des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemArraySynchronize,"Synchronisation der Platteneinheit des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemCompaction,"Komprimierung des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemCompression,"Verdichtung des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemConfiguration,"Konfiguration des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemCopyback,"Copyback des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemDecompression,"Aufhebung der Verdichtung des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemDefunctDrive,"Fehlerhaftes Laufwerk des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemDriveClear,"L\u00f6schung des Inhalts der Laufwerke des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemDriveErase,"L\u00f6schung der Laufwerke des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemDriveSync,"Synchronisation der Laufwerke des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemDriveVerify,"Pr\u00fcfung der Laufwerke des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemEnclosure,"Geh\u00e4use des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemExpansion,"Erweiterung des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemFlashCopy,"FlashCopy des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemHotSpare,"Hot-Spare-Laufwerk des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemInitialization,"Initialisierung des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemLifeCycle,"G\u00fcltigkeitsdauer des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemLogicalDrive,"Logisches Laufwerk des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemMigration,"Migration des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemOperationalCondition,"Betriebszustand des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemPool,"Pool des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemSpare,"Ausweichlaufwerk des RAID-Subsystems"}, //$NON-NLS-1$
			{RaidSubsystemTemperature,"Temperatur des RAID-Subsystems"}, //$NON-NLS-1$
			{Redundancy,"Redundanz"}, //$NON-NLS-1$
			{RemoteServiceAccessPoint,"Ferner Servicezugriffspunkt"}, //$NON-NLS-1$
			{Removed,"Entfernt"}, //$NON-NLS-1$
			{Replaced,"Ersetzt"}, //$NON-NLS-1$
			{Report,"Bericht"}, //$NON-NLS-1$
			{Requirement,"Anforderung"}, //$NON-NLS-1$
			{RequirementName,"Anforderungsname"}, //$NON-NLS-1$
			{RequirementPredefinedValue,"Anforderung vordefinierter Wert"}, //$NON-NLS-1$
			{RequirementSet,"Anforderungssatz"}, //$NON-NLS-1$
			{RequirementValue,"Anforderungswert"}, //$NON-NLS-1$
			{ReservedPagingSpace,"Reservierter Paging-Bereich"}, //$NON-NLS-1$
			{ResourceAllocationSettings,"Ressourcenzuordnungseinstellungen"}, //$NON-NLS-1$
			{ResourceCriteria,"Ressourcenkriterien"}, //$NON-NLS-1$
			{ResourceMonitor,"Ressourcen\u00fcberwachung"}, //$NON-NLS-1$
			{ResourcePool,"Ressourcenpool"}, //$NON-NLS-1$
			{Restored,"Wiederhergestellt"}, //$NON-NLS-1$
			{RsaCredentials,"RSA-Berechtigungsnachweise"}, //$NON-NLS-1$
			{SAN,"Speicherbereichsnetz"}, //$NON-NLS-1$
			{SASPort,"Seriell verbundener SCSI-Anschluss (SAS-Anschluss)"}, //$NON-NLS-1$
			{SCSIProtocolEndpoint,"SCSI-Protokollressource"}, //$NON-NLS-1$
			{SNMPCredentials,"SNMP-Berechtigungsnachweise"}, //$NON-NLS-1$
			{SNMPv3Credentials,"SNMP Version 3-Berechtigungsnachweise"}, //$NON-NLS-1$
			{SPIPort,"Serieller Peripherieschnittstellenanschluss (SPI)"}, //$NON-NLS-1$
			{SSAController,"SSA-Controller (SSA = Serial Storage Architecture)"}, //$NON-NLS-1$
			{SUBCATEGORIES,"Unterkategorien"}, //$NON-NLS-1$
			{ScheduledActivity,"Geplante Aktivit\u00e4t"}, //$NON-NLS-1$
			{ScheduledTask,"Periodische Task"}, //$NON-NLS-1$
			{ScreenSaverDesiredStateElement,"Bildschirmschoner-Sollstatuselement"}, //$NON-NLS-1$
			{Security,"Sicherheit"}, //$NON-NLS-1$
			{SecurityDesiredStateElement,"Sicherheits-Sollstatuselement"}, //$NON-NLS-1$
			{Sensor,"Sensor"}, //$NON-NLS-1$
			{SerialController,"Serieller Controller"}, //$NON-NLS-1$
			{Server,"Server"}, //$NON-NLS-1$
			{ServerTemplate,"Serverschablone"}, //$NON-NLS-1$
			{Service,"Service"}, //$NON-NLS-1$
			{ServiceAccessPoint,"Servicezugriffspunkt"}, //$NON-NLS-1$
			{Settings,"Einstellungen"}, //$NON-NLS-1$
			{Slot,"Steckplatz"}, //$NON-NLS-1$
			{SoftwareCapability,"Softwarefunktion"}, //$NON-NLS-1$
			{SoftwareConfiguration,"Softwarekonfiguration"}, //$NON-NLS-1$
			{SoftwareDesiredStateElement,"Software-Sollstatuselement"}, //$NON-NLS-1$
			{SoftwareFeatureInstallation,"Software-Feature"}, //$NON-NLS-1$
			{SoftwareImage,"Software-Image"}, //$NON-NLS-1$
			{SoftwareImageTemplate,"Software-Image-Schablone"}, //$NON-NLS-1$
			{SoftwareInstallRecommendation,"Software-Installationsempfehlung"}, //$NON-NLS-1$
			{SoftwareInstallable,"Software installierbar"}, //$NON-NLS-1$
			{SoftwareInstallation,"Softwareinstallation"}, //$NON-NLS-1$
			{SoftwareInstance,"Softwareinstanz"}, //$NON-NLS-1$
			{SoftwareMetaDataContent,"Softwaremetadateninhalt"}, //$NON-NLS-1$
			{SoftwareModule,"Softwaremodul"}, //$NON-NLS-1$
			{SoftwarePatch,"Software-Patch"}, //$NON-NLS-1$
			{SoftwarePatchCollection,"Software-Patch-Sammlung"}, //$NON-NLS-1$
			{SoftwarePatchDesiredStateElement,"Sollstatuselement Software-Patch"}, //$NON-NLS-1$
			{SoftwareResource,"Softwareressource"}, //$NON-NLS-1$
			{SoftwareResourceTemplate,"Softwareressourcenschablone"}, //$NON-NLS-1$
			{SoftwareStack,"Software-Stack"}, //$NON-NLS-1$
			{Speed,"Geschwindigkeit"}, //$NON-NLS-1$
			{Started,"Gestartet"}, //$NON-NLS-1$
			{Status,"Status"}, //$NON-NLS-1$
			{StatusType,"Statustyp"}, //$NON-NLS-1$
			{Stopped,"Gestoppt"}, //$NON-NLS-1$
			{StorageExtent,"Speicherbereich"}, //$NON-NLS-1$
			{StorageMultipathSettings,"Einstellungen f\u00fcr mehrere Speicherpfade"}, //$NON-NLS-1$
			{StoragePolicySettings,"Speicherrichtlinieneinstellungen"}, //$NON-NLS-1$
			{StoragePool,"Speicherpool"}, //$NON-NLS-1$
			{StorageSubsystem,"Speichersubsystem"}, //$NON-NLS-1$
			{StorageTemplate,"Speicherschablone"}, //$NON-NLS-1$
			{StorageVolume,"Speicherdatentr\u00e4ger"}, //$NON-NLS-1$
			{Successful,"Erfolgreich"}, //$NON-NLS-1$
			{Supported,"Unterst\u00fctzt"}, //$NON-NLS-1$
			{Suppression,"Unterdr\u00fcckung"}, //$NON-NLS-1$
			{Surveillance,"\u00dcberwachung"}, //$NON-NLS-1$
			{Switch,"Switch"}, //$NON-NLS-1$
			{System,"System"}, //$NON-NLS-1$
			{SystemBusCard,"Systembuskarte"}, //$NON-NLS-1$
			{SystemChassis,"Systemchassis"}, //$NON-NLS-1$
			{SystemChassisTemplate,"Systemchassisschablone"}, //$NON-NLS-1$
			{SystemConfiguration,"Systemkonfiguration"}, //$NON-NLS-1$
			{SystemContainer,"Systemcontainer"}, //$NON-NLS-1$
			{SystemContainerSettings,"Systemcontainereinstellungen"}, //$NON-NLS-1$
			{SystemRole,"Systemrolle"}, //$NON-NLS-1$
			{SystemStorageCapSettings,"Systemspeicherkapazit\u00e4tseinstellungen"}, //$NON-NLS-1$
			{TCPIP_PKTS_RECEIVED,"Empfangene TCP/IP-Pakete/Sekunde"}, //$NON-NLS-1$
			{TCPIP_PKTS_SENT,"Gesendete TCP/IP-Pakete/Sekunde"}, //$NON-NLS-1$
			{TCPIP_PKTS_WITH_ERRORS_RECEIVED,"Empfangene TCP/IP-Pakete mit Fehlern/Sekunde"}, //$NON-NLS-1$
			{TCPProtocolEndpoint,"TCP-Protokollressource"}, //$NON-NLS-1$
			{TCP_CONN,"TCP-Verbindungen"}, //$NON-NLS-1$
			{TIMES_FAILED_TO_START,"Anzahl Start nicht m\u00f6glich"}, //$NON-NLS-1$
			{TIMES_STARTED,"Anzahl gestartet"}, //$NON-NLS-1$
			{TIMES_STOPPED,"Anzahl gestoppt"}, //$NON-NLS-1$
			{TOT_EXECUTION_TIME,"Gesamte Ausf\u00fchrungszeit"}, //$NON-NLS-1$
			{TapeDrive,"Bandlaufwerk"}, //$NON-NLS-1$
			{TargetBeaconChange,"Ziel-Beacon ge\u00e4ndert"}, //$NON-NLS-1$
			{TaskArgument,"Taskargument"}, //$NON-NLS-1$
			{TaskDefinition,"Taskdefinition"}, //$NON-NLS-1$
			{TaskFailed,"Task fehlgeschlagen"}, //$NON-NLS-1$
			{TaskFailedKey,"Konformit\u00e4tspr\u00fcfung fehlgeschlagen"}, //$NON-NLS-1$
			{TaskInstance,"Taskinstanz"}, //$NON-NLS-1$
			{TaskJob,"Taskjob"}, //$NON-NLS-1$
			{TaskJobItem,"Taskjobelement"}, //$NON-NLS-1$
			{TaskOverallStatus,"Task-Gesamtstatus"}, //$NON-NLS-1$
			{TaskTarget,"Taskziel"}, //$NON-NLS-1$
			{Temperature,"Temperatur"}, //$NON-NLS-1$
			{TemperatureSensor,"Temperatursensor"}, //$NON-NLS-1$
			{Template,"Schablone"}, //$NON-NLS-1$
			{TemplateHandlerInfo,"Schablonenhandlerinformationen"}, //$NON-NLS-1$
			{TemplateParameter,"Schablonenparameter"}, //$NON-NLS-1$
			{TemplateTarget,"Schablonenziel"}, //$NON-NLS-1$
			{TemporaryFixGroupInstallation,"Tempor\u00e4re Programmfixgruppe"}, //$NON-NLS-1$
			{TemporaryFixInstallation,"Tempor\u00e4rer Programmfix"}, //$NON-NLS-1$
			{Test,"Test"}, //$NON-NLS-1$
			{ThreadAbnormalTermination,"Abnormale Threadterminierung"}, //$NON-NLS-1$
			{ThreadDeath,"Threadausnahme"}, //$NON-NLS-1$
			{TimeZoneSettings,"Zeitzoneneinstellungen"}, //$NON-NLS-1$
			{TokenRingPort,"Token-Ring-Anschluss"}, //$NON-NLS-1$
			{TotalPagingSpace,"Gesamter Paging-Bereich"}, //$NON-NLS-1$
			{UDP_DATAGRAMS_RECEIVED,"Empfangene UDP-Datagramme/Sekunde"}, //$NON-NLS-1$
			{UDP_DATAGRAMS_SENT,"Gesendete UDP-Datagramme/Sekunde"}, //$NON-NLS-1$
			{UNIXCPUAverageMon,"Durchschnittliche CPU-Auslastung"}, //$NON-NLS-1$
			{UNIXPagingSpace,"UNIX-Paging-Bereich"}, //$NON-NLS-1$
			{UNIXSystem,"UNIX-System"}, //$NON-NLS-1$
			{UNIXTCPIPProtocol,"TCP/IP-Protokoll"}, //$NON-NLS-1$
			{UNIXTCPIPProtocol_IP,"Internet Protocol (IP)"}, //$NON-NLS-1$
			{UNIXTCPIPProtocol_IPV6,"Internet Protocol Version 6 (IPv6)"}, //$NON-NLS-1$
			{UNIXTCPIPProtocol_TCP,"Transmission Control Protocol (TCP)"}, //$NON-NLS-1$
			{UNIXTCPIPProtocol_UDP,"User Datagram Protocol (UDP)"}, //$NON-NLS-1$
			{UNIXTcpIP,"Netzmonitor"}, //$NON-NLS-1$
			{USBController,"USB-Controller"}, //$NON-NLS-1$
			{USBPort,"USB-Anschluss"}, //$NON-NLS-1$
			{Unblocked,"Entsperrt"}, //$NON-NLS-1$
			{Uninstall,"Deinstallation"}, //$NON-NLS-1$
			{UninstallFailedKey,"Deinstallation fehlgeschlagen"}, //$NON-NLS-1$
			{UninstallSuccessfulKey,"Deinstallation erfolgreich"}, //$NON-NLS-1$
			{Unknown,"Unbekannt"}, //$NON-NLS-1$
			{UpdateOperationState,"Status der Aktualisierungsoperation"}, //$NON-NLS-1$
			{Updates,"Aktualisierungen"}, //$NON-NLS-1$
			{UsedPagingSpace,"Belegter Paging-Bereich"}, //$NON-NLS-1$
			{User,"Benutzer"}, //$NON-NLS-1$
			{UserAccountDesiredStateElement,"Sollstatuselement Benutzerkonto"}, //$NON-NLS-1$
			{UserContact,"Benutzerprofil"}, //$NON-NLS-1$
			{UserDevice,"Benutzereinheit"}, //$NON-NLS-1$
			{UserGroup,"Benutzergruppe"}, //$NON-NLS-1$
			{UserLockedOut,"Benutzer-ID gesperrt"}, //$NON-NLS-1$
			{UserLoggedOff,"Benutzer-ID abgemeldet"}, //$NON-NLS-1$
			{UserLoggedOn,"Benutzer-ID angemeldet"}, //$NON-NLS-1$
			{UserSession,"Sitzung der Benutzer-ID"}, //$NON-NLS-1$
			{VLANEndpoint,"VLAN-Ressource"}, //$NON-NLS-1$
			{VLANEndpointSettings,"VLAN-Ressourceneinstellungen"}, //$NON-NLS-1$
			{VeryHigh,"Hoch"}, //$NON-NLS-1$
			{VideoHead,"Anzeigen"}, //$NON-NLS-1$
			{VirtualSystemSettings,"Virtuelle Systemeinstellungen"}, //$NON-NLS-1$
			{VirtualSystemTemplate,"Virtuelle Systemschablone"}, //$NON-NLS-1$
			{Virtualization,"Virtualisierung"}, //$NON-NLS-1$
			{VoltageMismatch,"Spannungsdiskrepanz"}, //$NON-NLS-1$
			{VoltageRegulationModule,"Spannungsreglermodul (VRM)"}, //$NON-NLS-1$
			{VoltageSensor,"Spannungssensor"}, //$NON-NLS-1$
			{VolumeContainer,"Datentr\u00e4gercontainer"}, //$NON-NLS-1$
			{VolumeContainerSettings,"Datentr\u00e4gercontainereinstellungen"}, //$NON-NLS-1$
			{WarningHigh,"Warnung - Hoch"}, //$NON-NLS-1$
			{WarningLow,"Warnung - niedrig"}, //$NON-NLS-1$
			{WirelessLANEndpoint,"Drahtlose LAN-Ressource"}, //$NON-NLS-1$
			{WirelessPort,"Drahtloser Anschluss"}, //$NON-NLS-1$
			{Workflow,"Workflow"}, //$NON-NLS-1$
			{X509CertificateCredentials,"X.509-Zertifikatberechtigungsnachweise"}, //$NON-NLS-1$
			{YESTERDAY_EXECUTION_TIME,"Gestrige Ausf\u00fchrungszeit"}, //$NON-NLS-1$
			{YESTERDAY_NEW_EXECUTIONS,"Gestrige neue Ausf\u00fchrungen"}, //$NON-NLS-1$
			{Zero,"Null"}, //$NON-NLS-1$
			{Zone,"Zone"}, //$NON-NLS-1$
			{ZoneSet,"Zonengruppe"}, //$NON-NLS-1$
			{currentTempStorageUsed,"Speicherbelegung"}, //$NON-NLS-1$
			{diskMbytesAvailable,"Verf\u00fcgbarer Plattenspeicherplatz (Megabyte)"}, //$NON-NLS-1$
			{diskMbytesUsed,"Belegter Plattenspeicherplatz (Megabyte)"}, //$NON-NLS-1$
			{diskPercentUsed,"Belegter Plattenspeicherplatz (Prozent)"}, //$NON-NLS-1$
			{jobsInSystem,"Jobanzahl"}, //$NON-NLS-1$
			{percentCpuUsed,"CPU-Auslastung (Prozent)"}, //$NON-NLS-1$
			{percentSystemAspUsed,"Belegter Plattenspeicherplatz (Prozent)"}, //$NON-NLS-1$
			{processes,"Prozessanzahl"}, //$NON-NLS-1$
			{Events,"Ereignisse"}, //$NON-NLS-1$
			{EventLog,"Ereignisprotokoll"}, //$NON-NLS-1$
			{clear,"Das Ereignisprotokoll wurde gel\u00f6scht"}, //$NON-NLS-1$
			{Clear,"L\u00f6schen"} //$NON-NLS-1$
	};


	/**
	 * ListResourceBundle calls this once, lazily, on the first key lookup or key enumeration, then
	 * answers every later request from the map it built. ResourceBundle.getBundle resolves locale
	 * variants by appending suffixes such as _de to a base name. This class is therefore chosen
	 * for German locales when it is loaded under that base name without the suffix.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the same static array on every call, with no copy made here. Lookups do not
		// depend on repeated calls, because the bundle reads the rows into its own map once.
		return CONTENTS;
	}
}
