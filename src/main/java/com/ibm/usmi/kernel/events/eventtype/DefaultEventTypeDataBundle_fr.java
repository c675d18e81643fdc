/*
 * Supplies French display text for event-type and resource identifiers through the standard Java
 * resource-bundle mechanism. Each row of a static two-column table pairs a lookup key with its
 * French string. ListResourceBundle calls getContents, copies the rows into its own hash lookup,
 * and then answers getString or getObject calls from that lookup. When ResourceBundle.getBundle is
 * given this class's base name and a French locale, it selects this class by its _fr suffix. Keys
 * not found here go to the parent bundle in the locale chain, if there is one.
 */
package com.ibm.usmi.kernel.events.eventtype;

import java.util.ListResourceBundle;

public class DefaultEventTypeDataBundle_fr extends ListResourceBundle {

    // contents of this resource bundle
    private static final Object[][] contents = {

            { "Unknown", "Inconnu" },
            { "CompositeTemplate", "Mod\u00e8le composite" }, { "ExclusionRuleTemplate", "Mod\u00e8le de r\u00e8gle d'exclusion" },
            { "IsolationLabelTemplate", "Mod\u00e8le de libell\u00e9 d'isolement" }, { "IsolationPolicyTemplate", "Mod\u00e8le de r\u00e8gle d'isolement" },
            { "IsolationTagTemplate", "Mod\u00e8le de balise d'isolement" }, { "LogicalElement", "Ressource logique" },
            { "ManagedElement", "Ressource g\u00e9r\u00e9e" }, { "ManagedSystemElement", "Ressource syst\u00e8me g\u00e9r\u00e9e" }, { "NetworkTemplate", "Mod\u00e8le r\u00e9seau" },
            { "PhysicalElement", "Ressource physique" }, { "Settings", "Param\u00e8tres" }, { "SystemChassisTemplate", "Mod\u00e8le de bo\u00eetier syst\u00e8me" },
            { "Template", "Mod\u00e8le" }, { "TemplateHandlerInfo", "Informations sur le gestionnaire de mod\u00e8les" }, { "TemplateTarget", "Cible du mod\u00e8le" },
            { "ATAPort", "Port ATA" }, { "Battery", "Batterie" }, { "Controller", "Contr\u00f4leur" }, { "CoolingDevice", "Syst\u00e8me de refroidissement" },
            { "DiskDrive", "Unit\u00e9 de disque" }, { "DiskGroup", "Groupe de disques" }, { "DiskPartition", "Partition de disque" },
            { "DisketteDrive", "Unit\u00e9 de disquette" }, { "DisplayController", "Contr\u00f4leur d'affichage" }, { "EthernetPort", "Port Ethernet" },
            { "FCPort", "Port Fibre Channel" }, { "Fan", "Ventilateur" }, { "IBPort", "Port InfiniBand" }, { "IDEController", "Contr\u00f4leur IDE" },
            { "Keyboard", "Clavier" }, { "LogicalDevice", "Unit\u00e9 logique" }, { "LogicalModule", "Module logique" }, { "LogicalPort", "Port logique" },
            { "LogicalVolume", "Disque logique" }, { "MediaAccessDevice", "P\u00e9riph\u00e9rique d'acc\u00e8s aux supports" }, { "Memory", "M\u00e9moire" },
            { "MyrinetPort", "Port Myrinet" }, { "NetworkPort", "Port r\u00e9seau" }, { "NumericSensor", "D\u00e9tecteur num\u00e9rique" },
            { "OpticalDrive", "Unit\u00e9 de disque optique" }, { "PCIBridge", "Pont PCI" }, { "PCIController", "Contr\u00f4leur PCI" }, { "PCIDevice", "Unit\u00e9 PCI" },
            { "PCMCIAController", "Contr\u00f4leur PCMCIA" }, { "ParallelController", "Contr\u00f4leur parall\u00e8le" }, { "PassThroughModule", "Module passe-syst\u00e8me" },
            { "PhysicalVolume", "Volume physique" }, { "PointingDevice", "Dispositif de pointage" }, { "PortController", "Contr\u00f4leur de port" },
            { "PowerOutlet", "Prise de courant" }, { "PowerOutletGroup", "Groupe de prises de courant" }, { "PowerSource", "Source d'alimentation" },
            { "PowerSupply", "Alimentation \u00e9lectrique" }, { "Printer", "Imprimante" }, { "Processor", "Processeur" },
            { "SASPort", "Port SCSI reli\u00e9 par le port s\u00e9rie" }, { "SPIPort", "Port SPI" }, { "SSAController", "Contr\u00f4leur d'architecture de stockage en s\u00e9rie (SSA)" },
            { "Sensor", "D\u00e9tecteur" }, { "SerialController", "Contr\u00f4leur s\u00e9rie" }, { "StorageExtent", "Unit\u00e9 de stockage" },
            { "StorageVolume", "Volume de stockage" }, { "TapeDrive", "Unit\u00e9 de bande" }, { "TokenRingPort", "Port anneau \u00e0 jeton" },
            { "USBController", "Contr\u00f4leur USB" }, { "USBPort", "Port USB" }, { "UserDevice", "Unit\u00e9 utilisateur" }, { "VideoHead", "Affichage" },
            { "VolumeContainer", "Conteneur de volume" }, { "WirelessPort", "Port sans fil" }, { "Zone", "Zone" }, { "ZoneSet", "Groupe de zones" },
            { "DNSProtocolEndpoint", "Ressource du protocole DNS" }, { "DNSSettings", "Param\u00e8tres DNS" }, { "IPProtocolEndpoint", "Ressource de protocole IP" },
            { "LANEndpoint", "Ressource r\u00e9seau local" }, { "NetworkVLAN", "R\u00e9seau local virtuel" }, { "ProtocolEndpoint", "Ressource de protocole" },
            { "RemoteServiceAccessPoint", "Point d'acc\u00e8s au service distant" }, { "SCSIProtocolEndpoint", "Ressource de protocole SCSI" },
            { "ServiceAccessPoint", "Point d'acc\u00e8s au service" }, { "TCPProtocolEndpoint", "Protocole de ressource TCP" }, { "VLANEndpoint", "Ressource VLAN" },
            { "VLANEndpointSettings", "Param\u00e8tres de la ressource VLAN" }, { "WirelessLANEndpoint", "Ressource VLAN sans fil" }, { "Card", "Carte" },
            { "Chassis", "Bo\u00eetier" }, { "Chip", "Puce" }, { "PhysicalComponent", "Composant physique" }, { "PhysicalConnector", "Connecteur physique" },
            { "PhysicalFrame", "Trame physique" }, { "PhysicalLink", "Liaison physique" }, { "PhysicalMedia", "Support physique" },
            { "PhysicalMemory", "M\u00e9moire physique" }, { "PhysicalPackage", "Module physique" }, { "PhysicalTape", "Bande physique" },
            { "Rack", "Armoire" }, { "Slot", "Emplacement" }, { "SystemBusCard", "Carte bus syst\u00e8me" },
            { "CompletionAction", "Action d'ex\u00e9cution" }, { "ImageContainer", "Conteneur d'images" }, { "ImageRepository", "R\u00e9f\u00e9rentiel d'images" },
            { "Requirement", "Exigence" }, { "RequirementName", "Nom de l'exigence" },
            { "RequirementPredefinedValue", "Valeur pr\u00e9d\u00e9finie de l'exigence" }, { "RequirementSet", "Ensemble d'exigences" },
            { "RequirementValue", "Valeur de l'exigence" }, { "SoftwareCapability", "Fonction logicielle" },
            { "SoftwareConfiguration", "Configuration logicielle" }, { "SoftwareFeatureInstallation", "Fonction de logiciel" },
            { "SoftwareImage", "Image de logiciel" }, { "SoftwareInstallable", "Composants de logiciel installables" },
            { "SoftwareInstallation", "Installation de logiciel" }, { "SoftwareInstance", "Instance de logiciel" },
            { "SoftwareMetaDataContent", "Contenu des m\u00e9tadonn\u00e9es du logiciel" }, { "SoftwareModule", "Module logiciel" },
            { "SoftwarePatch", "Correctif logiciel" }, { "SoftwarePatchCollection", "Collection de correctifs de logiciel" },
            { "SoftwareResource", "Ressource logicielle" }, { "SoftwareResourceTemplate", "Mod\u00e8le de ressource logicielle" },
            { "SoftwareStack", "Pile de logiciels" }, { "TemplateParameter", "Param\u00e8tre de mod\u00e8le" },
            { "TemporaryFixGroupInstallation", "Groupe de correctifs temporaires" }, { "TemporaryFixInstallation", "Correctif temporaire" },
            { "DataPathSettings", "Param\u00e8tres de chemin de donn\u00e9es" }, { "DiskPartitionSettings", "Param\u00e8tres de partition de disque" },
            { "FileSystemMountSettings", "Param\u00e8tres de montage du syst\u00e8me de fichiers" }, { "FileSystemSettings", "Param\u00e8tres du syst\u00e8me de fichiers" },
            { "LogicalVolumeSettings", "Param\u00e8tres de volume logique" }, { "PhysicalVolumeSettings", "Param\u00e8tres de volume physique" },
            { "StorageMultipathSettings", "Param\u00e8tres multi-acc\u00e8s du stockage" }, { "StoragePolicySettings", "Param\u00e8tres des r\u00e8gles de stockage" },
            { "StorageTemplate", "Mod\u00e8le de stockage" }, { "SystemStorageCapSettings", "Param\u00e8tres de capacit\u00e9 de m\u00e9moire syst\u00e8me" },
            { "VolumeContainerSettings", "Param\u00e8tres du conteneur de volume" }, { "AdminDomain", "Domaine d'administration" },
            { "BladeAdminServer", "Serveur d'administration des lames" }, { "BootServer", "Serveur d'amor\u00e7age" }, { "Cluster", "Cluster" },
            { "ComputerSystem", "Syst\u00e8me informatique" }, { "FCSwitch", "Commutateur Fibre Channel" },
            { "Fabric", "Commutateur" }, { "GenericNetworkDevice", "P\u00e9riph\u00e9rique r\u00e9seau g\u00e9n\u00e9rique" },
            { "HardwareControlPoint", "Point de contr\u00f4le mat\u00e9riel" }, { "HardwareManagementConsole", "console HMC" },
            { "HostPlatform", "Plateforme h\u00f4te" }, { "ManagementController", "Processeur de service" }, { "OperatingSystem", "Syst\u00e8me d'exploitation" },
            { "PowerDomain", "Domaine d'alimentation" }, { "PowerUnit", "Unit\u00e9 d'alimentation" }, { "PrintServer", "Serveur d'impression" },
            { "RAIDController", "Contr\u00f4leur RAID" }, { "SAN", "SAN" }, { "Server", "Serveur" }, { "StorageSubsystem", "Sous-syst\u00e8me de stockage" },
            { "Switch", "Commutateur" }, { "System", "Syst\u00e8me" }, { "SystemChassis", "Bo\u00eetier syst\u00e8me" },
            { "SystemContainer", "Conteneur syst\u00e8me" }, { "SystemRole", "R\u00f4le syst\u00e8me" }, { "File", "Contenu du syst\u00e8me de fichiers" },
            { "FileRepository", "R\u00e9f\u00e9rentiel de fichiers" }, { "FileShare", "Partage de fichiers" }, { "FileSystem", "Syst\u00e8me de fichiers" },
            { "Location", "Emplacement" }, { "Process", "Processus" }, { "ServerTemplate", "Mod\u00e8le de serveur" }, { "Service", "Service" },
            { "SoftwareImageTemplate", "Mod\u00e8le d'image logicielle" }, { "TimeZoneSettings", "Param\u00e8tres de fuseau horaire" },
            { "AIXWPARSettings", "Param\u00e8tres WPAR AIX" }, { "Farm", "Ferme" }, { "ResourceAllocationSettings", "Param\u00e8tres d'allocation de ressource" },
            { "ResourcePool", "Pool de ressources" }, { "StoragePool", "Pool de stockage" }, { "SystemContainerSettings", "Param\u00e8tres du conteneur syst\u00e8me" },
            { "VirtualSystemSettings", "Param\u00e8tres du syst\u00e8me virtuel" }, { "VirtualSystemTemplate", "Mod\u00e8le de syst\u00e8me virtuel" },
            { "AccessDomain", "Domaine d'acc\u00e8s" }, { "AuthenticationRegistry", "Registre d'authentification" },
            { "CredentialMapping", "Mappage des donn\u00e9es d'identification" }, { "DomainRole", "R\u00f4le de domaine" },
            { "FormalParameter", "Param\u00e8tre formel" }, { "Identity", "Identit\u00e9" }, { "InstanceAccessRole", "R\u00f4le d'acc\u00e8s" },
            { "InstancePermission", "Droit d'acc\u00e8s" }, { "PasswordCredentials", "Donn\u00e9es d'identification du mot de passe" },
            { "RsaCredentials", "Donn\u00e9es d'identification RSA" }, { "SNMPCredentials", "Donn\u00e9es d'identification SNMP" },
            { "SNMPv3Credentials", "Donn\u00e9es d'identification SNMP version 3" }, { "User", "Utilisateur" },
            { "UserContact", "Profil utilisateur" }, { "UserGroup", "Groupe d'utilisateurs" },
            { "X509CertificateCredentials", "Donn\u00e9es d'identification du certificat X.509" }, { "Activity", "Activit\u00e9" },
            { "ActivityPlan", "Plan d'activit\u00e9" }, { "ActivityPlanExecutionLog", "Journal d'ex\u00e9cution du plan d'activit\u00e9" },
            { "ActivityPlanInstance", "Instance du plan d'activit\u00e9" }, { "Capability", "Fonction" },
            { "CapabilityGroup", "Groupe de fonctions" }, { "DeploymentRequest", "Demande de d\u00e9ploiement" },
            { "DeploymentRequestParameter", "Param\u00e8tre de demande de d\u00e9ploiement" }, { "Discovery", "Reconnaissance" },
            { "DiscoveryProfile", "Profil de reconnaissance" }, { "FavoriteTask", "T\u00e2che favorite" }, { "Group", "Groupe" },
            { "GroupApplicationData", "Donn\u00e9es d'application de groupe" }, { "Query", "Demande" }, { "Report", "Rapport" },
            { "ResourceCriteria", "Crit\u00e8res des ressources" }, { "ScheduledActivity", "Activit\u00e9 planifi\u00e9e" },
            { "ScheduledTask", "T\u00e2che planifi\u00e9e" }, { "Status", "Etat" }, { "TaskArgument", "Argument de t\u00e2che" },
            { "TaskDefinition", "D\u00e9finition de t\u00e2che" }, { "TaskInstance", "Instance de t\u00e2che" }, { "TaskJob", "T\u00e2che de travail" },
            { "TaskJobItem", "El\u00e9ment de t\u00e2che de travail" }, { "TaskOverallStatus", "Statut g\u00e9n\u00e9ral de t\u00e2che" },
            { "TaskTarget", "Cible de t\u00e2che" }, { "Workflow", "Flux de travaux" }, { "Compliance", "Conformit\u00e9" },
            { "ComplianceIssue", "Incident de conformit\u00e9" }, { "ComplianceRecommendation", "Recommandation de conformit\u00e9" },
            { "ComplianceResult", "R\u00e9sultat de conformit\u00e9" }, { "ComplianceSummary", "Conformit\u00e9" },
            { "DesiredStateElement", "El\u00e9ment d'\u00e9tat d\u00e9sir\u00e9" },
            { "FirewallDesiredStateElement", "El\u00e9ment d'\u00e9tat d\u00e9sir\u00e9 de pare-feu" },
            { "ScreenSaverDesiredStateElement", "El\u00e9ment d'\u00e9tat d\u00e9sir\u00e9 d'\u00e9cran de veille" },
            { "SecurityDesiredStateElement", "El\u00e9ment d'\u00e9tat d\u00e9sir\u00e9 de s\u00e9curit\u00e9" },
            { "SoftwareDesiredStateElement", "El\u00e9ment d'\u00e9tat d\u00e9sir\u00e9 de logiciel" },
            { "SoftwareInstallRecommendation", "Recommandation d'installation de logiciel" },
            { "SoftwarePatchDesiredStateElement", "El\u00e9ment d'\u00e9tat d\u00e9sir\u00e9 de correctif logiciel" }, { "Suppression", "Suppression" },
            { "UserAccountDesiredStateElement", "El\u00e9ment d'\u00e9tat d\u00e9sir\u00e9 de compte utilisateur" },
            { "Temperature", "Temp\u00e9rature" }, { "High", "Elev\u00e9e" }, { "Normal", "Normal" }, { "Connectivity", "Connectivit\u00e9" },
            { "Connected", "Connexion \u00e9tablie" }, { "Disconnected", "D\u00e9connect\u00e9" }, { "Online", "En ligne" }, { "Offline", "Hors ligne" },
            { "Charger", "Chargeur" }, { "NotConnected", "Non connect\u00e9" }, { "Lifecycle", "Cycle de vie" }, { "Added", "Ajout\u00e9" },
            { "Removed", "Supprim\u00e9" }, { "ChargPercentage", "Pourcentage charg\u00e9" }, { "CriticalLow", "Critique - Faible" },
            { "WarningLow", "Avertissement - Faible" }, { "MediumHigh", "Moyennement \u00e9lev\u00e9" }, { "VeryHigh", "Tr\u00e8s \u00e9lev\u00e9" }, { "Zero", "Z\u00e9ro" },
            { "Power", "Power" }, { "On", "Activ\u00e9" }, { "Off", "D\u00e9sactiv\u00e9" }, { "Speed", "Vitesse" },
            { "OperationalCondition", "Condition op\u00e9rationnelle" }, { "Failed", "Echec" }, { "ParityError", "Erreur de parit\u00e9" },
            { "FatalError", "Erreur fatale" }, { "CRCError", "Erreur de contr\u00f4le de redondance cyclique" }, { "MirroringLost", "Mise en miroir perdue" },
            { "HotPlugFailed", "Echec du remplacement \u00e0 chaud" }, { "Open", "Ouvrir" }, { "Closed", "Ferm\u00e9" }, { "Degraded", "D\u00e9grad\u00e9" },
            { "VoltageMismatch", "Non concordance de voltage" }, { "ProtocolError", "Erreur de protocole" },
            { "InitializationError", "Erreur d'initialisation" }, { "ConfigError", "Erreur de configuration" },
            { "FailurePredicted", "Erreur pr\u00e9vue" }, { "OK", "OK" }, { "PollingFailed", "Echec de l'interrogation" },
            { "ConfigFailed", "Echec de la configuration" }, { "OK", "OK" }, { "Successful", "Succ\u00e8s" }, { "Operation", "Op\u00e9ration" },
            { "Enabled", "Activ\u00e9" }, { "Disabled", "D\u00e9sactiv\u00e9" }, { "Configuration", "Configuration" },
            { "NVRAMModified", "NVRAM modifi\u00e9" }, { "FlashModified", "Flash modifi\u00e9" }, { "HostShutDown", "H\u00f4te arr\u00eat\u00e9" },
            { "LUNPathChanged", "Chemin LUN modifi\u00e9" }, { "DiagnosticMode", "Mode de diagnostic" }, { "AdapterBeaconChange", "Alarme de l'adaptateur modifi\u00e9e" },
            { "TargetBeaconChange", "Alarme cible modifi\u00e9e" }, { "AdapterFeatureChange", "Fonction de l'adaptateur modifi\u00e9e" }, { "AdapterUnknown", "Adaptateur inconnu" },
            { "AvailabilityPercentage", "Pourcentage de disponibilit\u00e9" }, { "ExternalMedia", "Support externe" }, { "Present", "Pr\u00e9sent" },
            { "Absent", "Absent" }, { "Redundancy", "Redondance" }, { "Lost", "Perdu" }, { "Gained", "Obtenu" }, { "Restored", "Restaur\u00e9" },
            { "ConfigurationMismatch", "Diff\u00e9rence de configuration" }, { "Inventory", "Inventaire" }, { "CPUAdded", "Processeur ajout\u00e9" }, { "CPURemoved", "Processeur retir\u00e9" },
            { "MemoryAdded", "M\u00e9moire ajout\u00e9e" }, { "MemoryRemoved", "M\u00e9moire retir\u00e9e" }, { "FanAdded", "Ventilateur ajout\u00e9" }, { "FanRemoved", "Ventilateur retir\u00e9" },
            { "Change", "Modifier" },

            { "TemperatureSensor", "Capteur thermique" }, { "VoltageSensor", "Capteur de tension" }, { "RaidSubsystemOperationalCondition", "Condition op\u00e9rationnelle du sous-syst\u00e8me RAID" },
            { "PFA", "PFA" }, { "Status", "Etat" }, { "Failover", "Reprise en ligne" }, { "Test", "Test" },
            { "RaidSubsystemLifeCycle", "Cycle de vie du sous-syst\u00e8me RAID" }, { "Replaced", "Remplac\u00e9" },
            { "RaidSubsystemConfiguration", "Configuration du sous-syst\u00e8me RAID" }, { "DrvUnsup", "Unit\u00e9 non prise en charge" },
            { "NoControllers", "Aucun contr\u00f4leur" }, { "Mismatched", "Non-concordance des versions" },
            { "RaidSubsystemDriveClear", "Lib\u00e9ration d'unit\u00e9 du sous-syst\u00e8me RAID" }, { "RaidSubsystemDriveSync", "Synchronisation d'unit\u00e9 du sous-syst\u00e8me RAID" },
            { "RaidSubsystemDriveVerify", "V\u00e9rification d'unit\u00e9 du sous-syst\u00e8me RAID" }, { "RaidSubsystemDriveErase", "Effacement d'unit\u00e9 du sous-syst\u00e8me RAID" },
            { "RaidSubsystemArrayRebuild", "Reconstruction de grappe du sous-syst\u00e8me RAID" }, { "RaidSubsystemArraySynchronize", "Synchronisation de grappe du sous-syst\u00e8me RAID" },
            { "RaidSubsystemMigration", "Migration du sous-syst\u00e8me RAID" }, { "RaidSubsystemCompression", "Compression du sous-syst\u00e8me RAID" },
            { "RaidSubsystemDecompression", "D\u00e9compression du sous-syst\u00e8me RAID" }, { "RaidSubsystemFlashCopy", "FlashCopy du sous-syst\u00e8me RAID" },
            { "RaidSubsystemCompaction", "Compactage du sous-syst\u00e8me RAID" }, { "RaidSubsystemExpansion", "D\u00e9veloppement du sous-syst\u00e8me RAID" },
            { "RaidSubsystemCopyback", "Copyback du sous-syst\u00e8me RAID" }, { "RaidSubsystemInitialization", "Initialisation du sous-syst\u00e8me RAID" }, { "Detected", "D\u00e9tect\u00e9" },
            { "Stopped", "Arr\u00eat\u00e9" }, { "Completed", "Termin\u00e9" }, { "RaidSubsystemHotSpare", "Unit\u00e9 de secours du sous-syst\u00e8me RAID" },
            { "RaidSubsystemEnclosure", "Bo\u00eetier du sous-syst\u00e8me RAID" }, { "RaidSubsystemAdapter", "Adaptateur du sous-syst\u00e8me RAID" },
            { "RaidSubsystemPool", "Pool du sous-syst\u00e8me RAID" }, { "Created", "Cr\u00e9\u00e9" }, { "RaidSubsystemLogicalDrive", "Unit\u00e9 logique du sous-syst\u00e8me RAID" },
            { "Blocked", "Bloqu\u00e9" }, { "Created", "Cr\u00e9\u00e9" }, { "Critical", "Critique" }, { "Deleted", "Supprim\u00e9" }, { "InitComplete", "Initialisation termin\u00e9e" },
            { "InitFailed", "Echec de l'initialisation" }, { "Optimal", "Optimal" }, { "Unblocked", "Non bloqu\u00e9" },
            { "RaidSubsystemDefunctDrive", "Unit\u00e9 du sous-syst\u00e8me RAID d\u00e9faillante" }, { "RaidSubsystemSpare", "Unit\u00e9 de secours du sous-syst\u00e8me RAID" },
            { "RaidSubsystemTemperature", "Temp\u00e9rature du sous-syst\u00e8me RAID" },

            { "IBMSystemsDirectorProgram", "Programme IBM Systems Director" }, { "SystemConfiguration", "Configuration syst\u00e8me" },
            { "ConfigurationPlan", "Plan de configuration" }, { "Deployed", "D\u00e9ploy\u00e9" }, { "ConfigurationTemplate", "Mod\u00e8le de configuration" },
            { "Updates", "Mises \u00e0 jour" }, { "UpdateOperationState", "UpdateOperationState" }, { "NewUpdatesFound", "Nouvelles mises \u00e0 jour trouv\u00e9es" },
            { "NewUpdatesFoundKey", "Nouvelles mises \u00e0 jour trouv\u00e9es" }, { "CheckForUpdatesFailed", "Echec de la v\u00e9rification des mises \u00e0 jour" },
            { "CheckForUpdatesFailedKey", "Echec de la v\u00e9rification des mises \u00e0 jour" }, { "DownloadUpdatesFailed", "Echec du t\u00e9l\u00e9chargement de mises \u00e0 jour" },
            { "DownloadUpdatesFailedKey", "Echec du t\u00e9l\u00e9chargement de mises \u00e0 jour" }, { "DistributeUpdatesFailed", "Echec de la distribution des mises \u00e0 jour" },
            { "DistributeUpdatesFailedKey", "Echec de la distribution des mises \u00e0 jour" },

            { "Installation", "Installation" }, { "InstallFailedKey", "Echec de l'installation" },
            { "InstallSuccessfulKey", "L'installation a abouti" }, { "Uninstall", "D\u00e9sinstallation" }, { "UninstallFailedKey", "Echec de la d\u00e9sinstallation" },
            { "UninstallSuccessfulKey", "La d\u00e9sinstallation a abouti" }, { "ComplianceTaskState", "ComplianceTaskState" }, { "TaskFailed", "Echec de la t\u00e2che" },
            { "TaskFailedKey", "Echec de conformit\u00e9" }, { "CheckModified", "V\u00e9rification modifi\u00e9e" }, { "CheckModifiedKey", "V\u00e9rification modifi\u00e9e" },
            { "Status", "Etat" }, { "StatusType", "Type d\u2019\u00e9tat" }, { "InitialStatus", "Statut initial" },
            /* Automation Event Actions */
            { "AutomationEventActions", "Action d'\u00e9v\u00e9nement d'automatisation" }, { "Test", "Test" }, { "Invoke", "Appeler" }

    };

    /**
     * ListResourceBundle reads the table row by row into a map, so a key that appears more than
     * once keeps the value from its last row. OK, Status, Test and Created each appear more than
     * once, and every copy carries the same French text, so the result is the same whichever row
     * wins. For example, getString("Status") returns "Etat". Likewise, getString("Fan") on this
     * bundle returns "Ventilateur" after the escapes are resolved.
     */
    @Override
    public Object[][] getContents()
    {
        // This returns the static table itself rather than a copy, so every instance of the bundle
        // shares one array. The base class builds its lookup from the table only once per bundle
        // instance, on first access. Because of that, later changes to the array would not reach a
        // lookup that has already been built.
        return contents;
    }
}
