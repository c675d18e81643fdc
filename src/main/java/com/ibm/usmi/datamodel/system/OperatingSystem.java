package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.ForceDataConsistency;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.usmi.datamodel.core.Template;
import com.ibm.usmi.datamodel.device.OperatingSystem_uses_LogicalDevice;
import com.ibm.usmi.datamodel.software.SoftwareResource;
import com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup_contains_OperatingSystem;
import com.ibm.usmi.datamodel.sysrelated.FileSystem;
import com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings;
import com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings;
import com.ibm.usmi.datamodel.sysrelated.TimeZoneSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Operating system entity of the data model, persisted in the SM_OperatingSystem table.
 */
@SuppressWarnings( "serial" )
@ForceDataConsistency
@Category("System")
@DiscriminatorValue( value = "12" )
@Table( name = "SM_OperatingSystem" )
@Inheritance( strategy=InheritanceType.JOINED )
@DiscriminatorColumn( 
    name         = "DTYPE", 
    discriminatorType = DiscriminatorType.INTEGER )
@Entity(name = OperatingSystem.OBJECT_TYPE)
@AbstractWithTable( "false" )
@NamingRules( namingRules = {
    @NamingRule(name = "SystemGUID", superior = "", fields = { "SystemGuid" }, excludeFields = {} ),
    @NamingRule(name = "SystemID", superior = "", fields = { "SystemId" }, excludeFields = {} ) 
    } )
public class OperatingSystem extends System implements PersistenceCapable {

    // Entity name given to @Entity, so JPQL queries refer to this type by it. The constructor
    // stores it under the "ObjectType" property, and it matches the alias string passed to
    // PCRegistry.register at the end of class initialisation.
    public static final String OBJECT_TYPE = "OperatingSystem" ;
  
    // Fully qualified class name that the constructor stores under the "Classname" property. It is
    // the same string handed to classForName when the class registers itself, so a package move or
    // rename has to update both places.
    public static final String CLASSNAME           = "com.ibm.usmi.datamodel.system.OperatingSystem";
    // Keys for the 27 scalar attributes. getProperty and setProperty compare them with
    // equalsIgnoreCase, so "ostype" and "OSTYPE" both select OSType. The static block appends
    // these names to PROPERTY_NAME_LIST in this order, and toString prints one line per name in
    // the same order.
    public static final String ATTRNAME_OSTYPE                            = "OSType";
    public static final String ATTRNAME_OSTYPE_STRING                     = "OSTypeString";
    public static final String ATTRNAME_OSVERSION                         = "OSVersion";
    public static final String ATTRNAME_KERNEL_VERSION                    = "KernelVersion";
    public static final String ATTRNAME_DISTRO_TYPE                       = "DistroType";
    public static final String ATTRNAME_SYSTEM_GUID                       = "SystemGuid";
    public static final String ATTRNAME_LAST_BOOT_UP_TIME                 = "LastBootUpTime";
    public static final String ATTRNAME_LOCAL_DATE_TIME                   = "LocalDateTime";
    public static final String ATTRNAME_CURRENT_TIME_ZONE                 = "CurrentTimeZone";
    public static final String ATTRNAME_TOTAL_SWAP_SPACE_SIZE             = "TotalSwapSpaceSize";
    public static final String ATTRNAME_TOTAL_VIRTUAL_MEMORY_SIZE         = "TotalVirtualMemorySize";
    public static final String ATTRNAME_TOTAL_VISIBLE_MEMORY_SIZE         = "TotalVisibleMemorySize";
    public static final String ATTRNAME_FREE_VIRTUAL_MEMORY               = "FreeVirtualMemory";
    public static final String ATTRNAME_FREE_PHYSICAL_MEMORY              = "FreePhysicalMemory";
    public static final String ATTRNAME_NUMBER_OF_USERS                   = "NumberOfUsers";
    public static final String ATTRNAME_NUMBER_OF_PROCESSES               = "NumberOfProcesses";
    public static final String ATTRNAME_NUMBER_OF_LICENSED_USERS          = "NumberOfLicensedUsers";
    public static final String ATTRNAME_LANGUAGE_EDITION                  = "LanguageEdition";
    public static final String ATTRNAME_CODE_SET                          = "CodeSet";
    public static final String ATTRNAME_DEFAULT_PAGE_SIZE                 = "DefaultPageSize";
    public static final String ATTRNAME_BUILD_NUMBER                      = "BuildNumber";
    public static final String ATTRNAME_COUNTRY_CODE                      = "CountryCode";
    public static final String ATTRNAME_SIMULTANEOUS_MULTI_THREADING      = "SimultaneousMultiThreading";
    public static final String ATTRNAME_KERNEL_TYPE                       = "KernelType";
    public static final String ATTRNAME_CONTROLLING_NODE                  = "ControllingNode";
    public static final String ATTRNAME_IS_REVOKE_ACCESS_SUPPORTED        = "IsRevokeAccessSupported";
    // The key keeps the spelling used by its field, its column and its pcFieldNames entry. A
    // caller that writes the name with any other spelling does not match this branch, and the call
    // falls through to the parent's property handling.
    public static final String ATTRNAME_IS_ACCESS_SUPPOORTED              = "IsAccessSuppoorted";
	
    // Keys for the eleven relations. getProperty and setProperty accept all of them, and
    // addCollection and removeCollection accept the six collection-valued ones. None of these
    // names is added to PROPERTY_NAME_LIST, so getPropertyNames does not report them and toString
    // does not print them.
    public static final String ATTRNAME_STORAGE_SUBSYSTEM_EMPLOYS                        = "StorageSubsystem_employs";
    public static final String ATTRNAME_INSTALLED_ON_COMPUTER_SYSTEM                     = "installedOn_ComputerSystem";
    public static final String ATTRNAME_RUNS_ON_COMPUTER_SYSTEM                          = "runsOn_ComputerSystem";
    public static final String ATTRNAME_BOOTS_FROM_FILE_SYSTEM                           = "bootsFrom_FileSystem";
    public static final String ATTRNAME_CONFIGURED_USING_TIME_ZONE_SETTINGS              = "configuredUsing_TimeZoneSettings";
    public static final String ATTRNAME_CONFIGURED_USING_OPERATING_SYSTEM_SETTINGS       = "configuredUsing_OperatingSystemSettings";
    public static final String ATTRNAME_CONFIGURES_INTEGRATED_SERVER_SETTINGS            = "configures_IntegratedServerSettings";
    public static final String ATTRNAME_CLUSTER_RESOURCE_GROUP_CONTAINS                  = "ClusterResourceGroup_contains";
    public static final String ATTRNAME_SOFTWARE_RESOURCE_INSTALLED_ON                   = "SoftwareResource_installedOn";
    public static final String ATTRNAME_USES_LOGICAL_DEVICE                              = "uses_LogicalDevice";
    public static final String ATTRNAME_CONFIGURED_USING_TEMPLATE                        = "configuredUsing_Template";

    /** Display strings of {@link ENUM_OSType}, indexed by ordinal. */
    public static String[] ENUM_OSType_Values;
    /** Display strings of {@link ENUM_KernelType}, indexed by ordinal. */
    public static String[] ENUM_KernelType_Values;
    
    // OS types persisted by ordinal through the OSType column, so a constant's position is the
    // number stored in the database. Inserting, removing or reordering constants before the end
    // changes what existing rows mean. The 87 named constants line up index for index with
    // ENUM_OSType_Values. For example, _Linux has ordinal 36, and ENUM_OSType_Values[36] is
    // "Linux". Padding1 to Padding10 take ordinals 87 to 96 and have no display string, because
    // that array has only 87 entries.
    public enum ENUM_OSType {
        _Other, _Unknown, _Mac_OS, _ATT_UNIX, _DG_UX, _DEC_NT, _Tru64_UNIX, _OpenVMS, _HP_UX, _AIX, _MVS, _OS_400,
        _OS_2, _Java_VM, _MS_DOS, _Windows_3_x, _Windows_95, _Windows_98, _Windows_NT_, _Windows_CE, _Hypervisor, _NetWare,  
        _OSF, _Appliance, _Reliant_UNIX, _SCO_UnixWare, _SCO_OpenServer,
        _VIOS, _IRIX, _Solaris, _SunOS, _pureScale, _ASERIES, _HP_NonStop_OS, _HP_NonStop_OSS, _BS2000, _Linux,
        _LYNX, _OS4690, _VM, _Interactive_UNIX, _BSD_UNIX, _FreeBSD, _NetBSD, _GNU_Hurd, _OS9, _MACH_Kernel, _Inferno,
        _QNX, _EPOC, _IxWorks, _VxWorks, _MiNT, _BeOS, _HP_MPE, _NextStep, _PalmPilot, _Rhapsody, _Windows_2000,
        _Dedicated, _OS_390, _VSE, _TPF, _Windows_ME, _Caldera_Open_UNIX, _Open_BSD, _Not_Applicable, _Windows_XP,
        _z_OS, _Windows_Server_2003, _Windows_Server_2003_64_Bit, _Windows_XP_64_Bit, _Windows_XP_Embedded,
        _Windows_Vista, _Windows_Vista_64_Bit, _Windows_Embedded_for_Point_of_Service, _Windows_Server_2008, _Windows_Server_2008_64_Bit, 
        _POSReady_2009, _POSReady_7_32_bit, _POSReady_7_64_bit, _Windows_7, _Windows_7_64_bit, _Windows_8, _Windows_8_64_bit, _Windows_Server_2012, _Windows_Server_2012_64_bit,
        Padding1,Padding2,Padding3,Padding4,Padding5,Padding6,Padding7,Padding8,Padding9,Padding10
}
    
    // Kernel types persisted by ordinal in the KernelType column, with the same rule that position
    // equals stored value. The 63 named constants match ENUM_KernelType_Values index for index,
    // and Padding1 to Padding10 occupy ordinals 63 to 72. The first 63 positions follow
    // ENUM_OSType except at 31 (_U6000 here, _pureScale there) and 38 (_XENIX here, _OS4690
    // there). A number copied from one enum to the other therefore does not always name the same
    // system.
    public enum ENUM_KernelType {
        _Other, _Unknown, _Mac_OS, _ATT_UNIX, _DG_UX, _DEC_NT, _Tru64_UNIX, _OpenVMS, _HP_UX, _AIX, _MVS, _OS_400,
        _OS_2, _Java_VM, _MS_DOS, _Windows_3_x, _Windows_95, _Windows_98, _Windows_NT_, _Windows_CE, _Hypervisor, _NetWare,  
        _OSF, _Appliance, _Reliant_UNIX, _SCO_UnixWare, _SCO_OpenServer,
        _VIOS, _IRIX, _Solaris, _SunOS, _U6000, _ASERIES, _HP_NonStop_OS, _HP_NonStop_OSS, _BS2000, _Linux,
        _LYNX, _XENIX, _VM, _Interactive_UNIX, _BSD_UNIX, _FreeBSD, _NetBSD, _GNU_Hurd, _OS9, _MACH_Kernel, _Inferno,
        _QNX, _EPOC, _IxWorks, _VxWorks, _MiNT, _BeOS, _HP_MPE, _NextStep, _PalmPilot, _Rhapsody, _Windows_2000,
        _Dedicated, _OS_390, _VSE, _TPF,
        Padding1,Padding2,Padding3,Padding4,Padding5,Padding6,Padding7,Padding8,Padding9,Padding10
}

    
    // Stored as the enum's ordinal in a numeric column. null means the type is unset and leaves
    // the column empty. getProperty returns this value as an Integer ordinal, while getOSType
    // returns the enum constant itself.
    @Basic
    @OriginalType("uint16")
    @Unsigned    
    @Column( name = "OSType" )
    @Enumerated( EnumType.ORDINAL )
    private ENUM_OSType OSType;

    // Free-text type description in a column of up to 256 characters. Nothing in this class
    // derives it from OSType or the other way round, so the two can disagree unless callers set
    // both.
    @Basic
    @OriginalType("string")
    @Column( name = "OSTypeString", length = 256 )
    private String OSTypeString;

    // Column capped at 64 characters, the same limit used for KernelVersion, DistroType,
    // SystemGuid, LanguageEdition, CodeSet and CountryCode. BuildNumber allows 128 characters.
    @Basic
    @OriginalType("string")
    @Column( name = "OSVersion", length = 64 )
    private String OSVersion;

    @Basic
    @OriginalType("string")
    @Column( name = "KernelVersion", length = 64 )
    private String KernelVersion;

    @Basic
    @OriginalType("string")
    @Column( name = "DistroType", length = 64 )
    private String DistroType;

    // One of the two fields named by the class's @NamingRules annotation, under the rule
    // "SystemGUID". getProperty and setProperty reach it with the key "SystemGuid" in any letter
    // case.
    @Basic
    @OriginalType("string")
    @Column( name = "SystemGuid", length = 64 )
    private String SystemGuid;

    // When no state manager is attached, pcSetLastBootUpTime stores the caller's Date reference as
    // is. Mutating that Date afterwards therefore changes this entity's value too. The same holds
    // for LocalDateTime.
    @Basic
    @OriginalType("datetime")
    @Column( name = "LastBootUpTime" )
    private Date LastBootUpTime;

    @Basic
    @OriginalType("datetime")
    @Column( name = "LocalDateTime" )
    private Date LocalDateTime;

    // Offset measured in minutes. A Short holds -32768 to 32767, which covers any such offset. For
    // example, an offset of five and a half hours is stored as 330.
    @Basic
    @OriginalType("sint16")
    @Units("Minutes")
    @Column( name = "CurrentTimeZone" )
    private Short CurrentTimeZone;

    // Sizes in this group are kilobytes. For example, 2 GiB of swap is stored as 2097152 (2 × 1024
    // × 1024).
    @Basic
    @OriginalType("uint64")
    @Unsigned    
    @Units("KiloBytes")
    @Column( name = "TotalSwapSpaceSize" )
    private Long TotalSwapSpaceSize;

    @Basic
    @OriginalType("uint64")
    @Unsigned    
    @Units("KiloBytes")
    @Column( name = "TotalVirtualMemorySize" )
    private Long TotalVirtualMemorySize;

    // Also in kilobytes. For example, 16 GiB of visible memory is stored as 16777216.
    // FreePhysicalMemory uses the same unit, so a free-to-total ratio needs no conversion between
    // the two.
    @Basic
    @OriginalType("uint64")
    @Unsigned    
    @Units("KiloBytes")
    @Column( name = "TotalVisibleMemorySize" )
    private Long TotalVisibleMemorySize;

    @Basic
    @OriginalType("uint64")
    @Unsigned    
    @Units("KiloBytes")
    @Column( name = "FreeVirtualMemory" )
    private Long FreeVirtualMemory;

    @Basic
    @OriginalType("uint64")
    @Unsigned    
    @Units("KiloBytes")
    @Column( name = "FreePhysicalMemory" )
    private Long FreePhysicalMemory;

    // The source type is an unsigned 32-bit count. A Long holds the full 0 to 4294967295 range,
    // which an Integer could not. NumberOfProcesses and NumberOfLicensedUsers use the same type
    // for the same reason.
    @Basic
    @OriginalType("uint32")
    @Unsigned    
    @Column( name = "NumberOfUsers" )
    private Long NumberOfUsers;

    @Basic
    @OriginalType("uint32")
    @Unsigned    
    @Column( name = "NumberOfProcesses" )
    private Long NumberOfProcesses;

    @Basic
    @OriginalType("uint32")
    @Unsigned    
    @Column( name = "NumberOfLicensedUsers" )
    private Long NumberOfLicensedUsers;

    @Basic
    @OriginalType("string")
    @Column( name = "LanguageEdition", length = 64 )
    private String LanguageEdition;

    @Basic
    @OriginalType("string")
    @Column( name = "CodeSet", length = 64 )
    private String CodeSet;

    // Unlike the memory sizes above, this value is in bytes. For example, a 4 KiB page is stored
    // as 4096, not as 4.
    @Basic
    @OriginalType("uint32")
    @Unsigned    
    @Units("Bytes")
    @Column( name = "DefaultPageSize" )
    private Long DefaultPageSize;

    @Basic
    @OriginalType("string")
    @Column( name = "BuildNumber", length = 128 )
    private String BuildNumber;

    @Basic
    @OriginalType("string")
    @Column( name = "CountryCode", length = 64 )
    private String CountryCode;

    // The Boolean wrapper lets null stand for "not reported", separate from true and false. The
    // same applies to ControllingNode.
    @Basic
    @OriginalType("boolean")
    @Column( name = "SimultaneousMultiThreading" )
    private Boolean SimultaneousMultiThreading;

    // Stored by ordinal like OSType. getProperty and setProperty exchange it as an Integer ordinal
    // indexing ENUM_KernelType.
    @Basic
    @OriginalType("uint16")
    @Unsigned    
    @Column( name = "KernelType" )
    @Enumerated( EnumType.ORDINAL )
    @Hidden
    private ENUM_KernelType KernelType;

    @Basic
    @OriginalType("boolean")
    @Column( name = "ControllingNode" )
    @Experimental
    @Hidden
    private Boolean ControllingNode;

    // Stored as an Integer under the original signed 32-bit type. IsAccessSuppoorted below follows
    // the same pattern.
    @Basic
    @OriginalType("sint32")
    @Column( name = "IsRevokeAccessSupported" )
    @Internal
    @Deprecated
    @Hidden
    private Integer IsRevokeAccessSupported;

    @Basic
    @OriginalType("sint32")
    @Column( name = "IsAccessSuppoorted" )
    @Internal
    @Deprecated
    @Hidden
    private Integer IsAccessSuppoorted;

    // Many-to-one link stored in a foreign-key column named StorageSubsystem_employs, which
    // references the target's OID and carries an OpenJPA index. Loading is lazy, so the target is
    // fetched on first access through the state manager. Persist, merge and refresh cascade to the
    // target, but remove does not, so deleting this entity leaves the storage subsystem in place.
    @ManyToOne( 
        optional=true, 
        fetch=FetchType.LAZY,
        cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    @Index
    @RelationshipMetaData(isSource = false, 
        isManyToManyWithProperties = false, 
        excludeFromMetaData = false
        )
    @JoinColumn( name  = "StorageSubsystem_employs", 
        referencedColumnName = "OID")
    private StorageSubsystem StorageSubsystem_employs;

    // Owning side of a lazy many-to-one link, held in its own foreign-key column. Setting this
    // field is enough to write the link to the database. runsOn_ComputerSystem below is an
    // independent column of the same type, and no code here requires the two links to name the
    // same machine.
    @ManyToOne( 
        optional=true, 
        fetch=FetchType.LAZY,
        cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    @Index
    @RelationshipMetaData(isSource = true, 
        isManyToManyWithProperties = false, 
        excludeFromMetaData = false
        )
    @JoinColumn( name  = "installedOn_ComputerSystem", 
        referencedColumnName = "OID")
    private ComputerSystem installedOn_ComputerSystem;

    @ManyToOne( 
        optional=true, 
        fetch=FetchType.LAZY,
        cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    @Index
    @RelationshipMetaData(isSource = true, 
        isManyToManyWithProperties = false, 
        excludeFromMetaData = false
        )
    @JoinColumn( name  = "runsOn_ComputerSystem", 
        referencedColumnName = "OID")
    private ComputerSystem runsOn_ComputerSystem;

    // Lazy many-to-one link to the boot file system, stored in the bootsFrom_FileSystem column
    // against the target's OID. Cascades match the other many-to-one links: persist, merge and
    // refresh, but not remove.
    @ManyToOne( 
        optional=true, 
        fetch=FetchType.LAZY,
        cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    @Index
    @RelationshipMetaData(isSource = true, 
        isManyToManyWithProperties = false, 
        excludeFromMetaData = false
        )
    @JoinColumn( name  = "bootsFrom_FileSystem", 
        referencedColumnName = "OID")
    private FileSystem bootsFrom_FileSystem;

    // Inverse side of a one-to-one link; the foreign key lives with TimeZoneSettings in its
    // OperatingSystem_configuredUsing field. Under JPA, only the owning side decides what is
    // written, so assigning this field alone does not persist the link. The TimeZoneSettings side
    // has to point back here as well.
    @OneToOne( 
        optional=true, 
        mappedBy = "OperatingSystem_configuredUsing",
        fetch=FetchType.LAZY,
        cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    @RelationshipMetaData(isSource = true, 
        isManyToManyWithProperties = false, 
        isStrictLifeCycleDependency = true,
        excludeFromMetaData = false
        )
    private TimeZoneSettings configuredUsing_TimeZoneSettings;

    // Inverse side of a one-to-many link. Starting as an empty HashSet lets a new, unmanaged
    // instance add elements without a null check. pcClearFields sets the field back to null. Like
    // every mappedBy collection here, the link reaches the database only through each element's
    // OperatingSystem_configuredUsing field.
    @OneToMany(mappedBy = "OperatingSystem_configuredUsing", 
        fetch=FetchType.LAZY, 
        cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    /**
     * All instances of {@link OperatingSystemSettings} that are used to configure this {@link System}
     */
    @RelationshipMetaData(isSource = true, 
        isManyToManyWithProperties = false, 
        isStrictLifeCycleDependency = true,
        excludeFromMetaData = false
        )
    private Collection<OperatingSystemSettings> configuredUsing_OperatingSystemSettings = new HashSet<OperatingSystemSettings>();

    // Inverse collection whose owning side is each IntegratedServerSettings element's
    // OperatingSystem_configures field. Adding an element here without setting that field leaves
    // the database link unwritten.
    @OneToMany(mappedBy = "OperatingSystem_configures", 
        fetch=FetchType.LAZY, 
        cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    /**
     * The {@link IntegratedServerSettings} that configure this {@link OperatingSystem}.
     */
    @RelationshipMetaData(isSource = true, 
        isManyToManyWithProperties = false, 
        isStrictLifeCycleDependency = true,
        excludeFromMetaData = false
        )
    @Experimental
    @Hidden
    private Collection<IntegratedServerSettings> configures_IntegratedServerSettings = new HashSet<IntegratedServerSettings>();

    // Holds link objects rather than cluster resource groups directly. Each element's Target field
    // points back at this operating system and owns the relationship. Like the other collections,
    // the field starts as an empty HashSet so that addCollection works on a fresh instance.
    @OneToMany(mappedBy = "Target", 
        fetch=FetchType.LAZY, 
        cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    @Experimental
    @Hidden
    @RelationshipMetaData(isSource = false, 
        isManyToManyWithProperties = true, 
        excludeFromMetaData = false
        )
    private Collection<ClusterResourceGroup_contains_OperatingSystem> ClusterResourceGroup_contains = new HashSet<ClusterResourceGroup_contains_OperatingSystem>();

    /**
     * Software resources installed on this operating system.
     * Inverse of the installedOn_OperatingSystem relation of {@link SoftwareResource}.
     */
    @OneToMany(mappedBy = "installedOn_OperatingSystem", 
        fetch=FetchType.LAZY, 
        cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    @RelationshipMetaData(isSource = false, 
        isManyToManyWithProperties = false, 
        isStrictLifeCycleDependency = true,
        excludeFromMetaData = false
        )
    private Collection<SoftwareResource> SoftwareResource_installedOn = new HashSet<SoftwareResource>();

    // Holds link objects whose Source field refers to this operating system. Those link objects,
    // not this collection, own the database relationship to the logical devices.
    @OneToMany(mappedBy = "Source", 
        fetch=FetchType.LAZY, 
        cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    @RelationshipMetaData(isSource = true, 
        isManyToManyWithProperties = true, 
        excludeFromMetaData = false
        )
    private Collection<OperatingSystem_uses_LogicalDevice> uses_LogicalDevice = new HashSet<OperatingSystem_uses_LogicalDevice>();

    /**
     * The Templates this operating system is configured with
     */
    @OneToMany(mappedBy = "OperatingSystem_configuredUsing", 
        fetch=FetchType.LAZY, 
        cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH} )
    @RelationshipMetaData(isSource = true, 
        isManyToManyWithProperties = false, 
        isStrictLifeCycleDependency = true,
        excludeFromMetaData = false
        )
    @Experimental
    @Hidden
    private Collection<com.ibm.usmi.datamodel.core.Template> configuredUsing_Template = new HashSet<com.ibm.usmi.datamodel.core.Template>();

        
    /**
     * The property names of this object type. They form a superset (or equality) of the parent's property names.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    
    static {
        // The parent class is initialised before this block runs, so System.getStaticPropertyNames
        // is already complete when it is copied. Parent names come first and this class's 27 names
        // follow in declaration order, so getPropertyNames lists inherited properties ahead of
        // local ones.
        List<String> propNames = new ArrayList<String>();
        // guarantee superset!
        propNames.addAll( System.getStaticPropertyNames() );
        // ArrayList keeps duplicates, so a name the parent already listed would appear twice
        // rather than be merged.
        propNames.add( ATTRNAME_OSTYPE );
        propNames.add( ATTRNAME_OSTYPE_STRING );
        propNames.add( ATTRNAME_OSVERSION );
        propNames.add( ATTRNAME_KERNEL_VERSION );
        propNames.add( ATTRNAME_DISTRO_TYPE );
        propNames.add( ATTRNAME_SYSTEM_GUID );
        propNames.add( ATTRNAME_LAST_BOOT_UP_TIME );
        propNames.add( ATTRNAME_LOCAL_DATE_TIME );
        propNames.add( ATTRNAME_CURRENT_TIME_ZONE );
        propNames.add( ATTRNAME_TOTAL_SWAP_SPACE_SIZE );
        propNames.add( ATTRNAME_TOTAL_VIRTUAL_MEMORY_SIZE );
        propNames.add( ATTRNAME_TOTAL_VISIBLE_MEMORY_SIZE );
        propNames.add( ATTRNAME_FREE_VIRTUAL_MEMORY );
        propNames.add( ATTRNAME_FREE_PHYSICAL_MEMORY );
        propNames.add( ATTRNAME_NUMBER_OF_USERS );
        propNames.add( ATTRNAME_NUMBER_OF_PROCESSES );
        propNames.add( ATTRNAME_NUMBER_OF_LICENSED_USERS );
        propNames.add( ATTRNAME_LANGUAGE_EDITION );
        propNames.add( ATTRNAME_CODE_SET );
        propNames.add( ATTRNAME_DEFAULT_PAGE_SIZE );
        propNames.add( ATTRNAME_BUILD_NUMBER );
        propNames.add( ATTRNAME_COUNTRY_CODE );
        propNames.add( ATTRNAME_SIMULTANEOUS_MULTI_THREADING );
        propNames.add( ATTRNAME_KERNEL_TYPE );
        propNames.add( ATTRNAME_CONTROLLING_NODE );
        propNames.add( ATTRNAME_IS_REVOKE_ACCESS_SUPPORTED );
        propNames.add( ATTRNAME_IS_ACCESS_SUPPOORTED );
        // The unmodifiable wrapper stops callers of getStaticPropertyNames from altering the
        // shared list. propNames is local to this block, so no other reference can change the list
        // underneath the wrapper.
        PROPERTY_NAME_LIST = Collections.unmodifiableList( propNames );
        // Display text indexed by ENUM_OSType ordinal, with 87 entries. For example, ordinal 9
        // maps to _AIX and to "AIX". Looking up a Padding constant's ordinal, 87 or above, throws
        // ArrayIndexOutOfBoundsException because the array stops at index 86. Adding an enum
        // constant before the padding therefore needs a matching string inserted at the same
        // position.
        ENUM_OSType_Values = new String[] { "Other", "Unknown", "Mac OS", "ATT UNIX", "DG/UX", "DEC NT", "Tru64 UNIX",
                "OpenVMS", "HP-UX", "AIX", "MVS", "OS/400", "OS/2", "Java\u00ae VM", "MS-DOS", "Windows\u00ae 3.x",
                "Windows\u00ae 95", "Windows\u00ae 98", "Windows NT\u00ae", "Windows\u00ae CE", "Hypervisor", "NetWare",
                "OSF", "Appliance", "Reliant UNIX", "SCO UnixWare", "SCO OpenServer", "VIOS", "IRIX", "Solaris",
                "SunOS", "pureScale", "ASERIES", "HP NonStop OS", "HP NonStop OSS", "BS2000", "Linux", "LYNX", "OS4690",
                "VM", "Interactive UNIX", "BSD UNIX", "FreeBSD", "NetBSD", "GNU Hurd", "OS9", "MACH Kernel", "Inferno",
                "QNX", "EPOC", "IxWorks", "VxWorks", "MiNT", "BeOS", "HP MPE", "NextStep", "PalmPilot", "Rhapsody",
                "Windows\u00ae 2000", "Dedicated", "OS/390", "VSE", "TPF", "Windows\u00ae ME", "Caldera Open UNIX",
                "Open BSD", "Not Applicable", "Windows\u00ae XP", "z/OS", "Windows\u00ae Server 2003",
                "Windows\u00ae Server 2003 64-Bit", "Windows\u00ae XP 64-Bit", "Windows\u00ae XP Embedded",
                "Windows\u00ae Vista", "Windows\u00ae Vista 64-Bit", "Windows\u00ae Embedded for Point of Service",
                "Windows\u00ae Server 2008", "Windows\u00ae Server 2008 64-Bit", "POSReady\u00ae 2009",
                "POSReady\u00ae 7 32-bit", "POSReady\u00ae 7 64-bit", "Windows\u00ae 7", "Windows\u00ae 7 64-bit",
                "Windows\u00ae 8", "Windows\u00ae 8 64-bit", "Windows\u00ae Server 2012",
                "Windows\u00ae Server 2012 64-bit" };
        // Display text indexed by ENUM_KernelType ordinal, with 63 entries, index 31 being "U6000"
        // and index 38 being "XENIX". Any ordinal from 63 to 72, the padding range, is outside
        // this array.
        ENUM_KernelType_Values = new String[] { "Other", "Unknown", "Mac OS", "ATT UNIX", "DG/UX", "DEC NT", "Tru64 UNIX",
                "OpenVMS", "HP-UX", "AIX", "MVS", "OS/400", "OS/2", "Java\u00ae VM", "MS-DOS", "Windows\u00ae 3.x",
                "Windows\u00ae 95", "Windows\u00ae 98", "Windows NT\u00ae", "Windows\u00ae CE", "Hypervisor", "NetWare",
                "OSF", "Appliance", "Reliant UNIX", "SCO UnixWare", "SCO OpenServer", "VIOS", "IRIX", "Solaris",
                "SunOS", "U6000", "ASERIES", "HP NonStop OS", "HP NonStop OSS", "BS2000", "Linux", "LYNX", "XENIX",
                "VM", "Interactive UNIX", "BSD UNIX", "FreeBSD", "NetBSD", "GNU Hurd", "OS9", "MACH Kernel", "Inferno",
                "QNX", "EPOC", "IxWorks", "VxWorks", "MiNT", "BeOS", "HP MPE", "NextStep", "PalmPilot", "Rhapsody",
                "Windows\u00ae 2000", "Dedicated", "OS/390", "VSE", "TPF" };
    }
    
    /****************************************************************************
     * Constructors and Getter / Setters
     ****************************************************************************/

    public OperatingSystem() {
        // Runs the parent constructor first, so the parent's state exists before the two identity
        // properties are written.
        super();
        // Calls the parent's setProperty directly because "ObjectType" and "Classname" match none
        // of this class's keys. The override would send them to the parent anyway after testing
        // all its branches. This constructor also runs during class initialisation, when
        // PCRegistry.register builds its prototype instance.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // Resolves a property name to its current value. Branches are tried in order with
    // equalsIgnoreCase: local scalars first, then relations through their public getters, and any
    // other name goes to the parent. A null name throws NullPointerException at the first test,
    // because that test calls name.equalsIgnoreCase.
    @Override
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase(ATTRNAME_OSTYPE )) { 
    		// Enums leave this method as their Integer ordinal, so generic callers never see the
    		// nested enum types. For example, an OSType of _Windows_7 returns 81. A null field
    		// returns null rather than an ordinal.
    		if ( pcGetOSType(this) != null )
    			return (Integer)(pcGetOSType(this).ordinal());
    		else 
    			return null;
    	} else 
        if (name.equalsIgnoreCase(ATTRNAME_OSTYPE_STRING )) { return pcGetOSTypeString(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_OSVERSION )) { return pcGetOSVersion(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_KERNEL_VERSION )) { return pcGetKernelVersion(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_DISTRO_TYPE )) { return pcGetDistroType(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_SYSTEM_GUID )) { return pcGetSystemGuid(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_LAST_BOOT_UP_TIME )) { return pcGetLastBootUpTime(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_LOCAL_DATE_TIME )) { return pcGetLocalDateTime(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_CURRENT_TIME_ZONE )) { return pcGetCurrentTimeZone(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_TOTAL_SWAP_SPACE_SIZE )) { return pcGetTotalSwapSpaceSize(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_TOTAL_VIRTUAL_MEMORY_SIZE )) { return pcGetTotalVirtualMemorySize(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_TOTAL_VISIBLE_MEMORY_SIZE )) { return pcGetTotalVisibleMemorySize(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_FREE_VIRTUAL_MEMORY )) { return pcGetFreeVirtualMemory(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_FREE_PHYSICAL_MEMORY )) { return pcGetFreePhysicalMemory(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_NUMBER_OF_USERS )) { return pcGetNumberOfUsers(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_NUMBER_OF_PROCESSES )) { return pcGetNumberOfProcesses(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_NUMBER_OF_LICENSED_USERS )) { return pcGetNumberOfLicensedUsers(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_LANGUAGE_EDITION )) { return pcGetLanguageEdition(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_CODE_SET )) { return pcGetCodeSet(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_DEFAULT_PAGE_SIZE )) { return pcGetDefaultPageSize(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_BUILD_NUMBER )) { return pcGetBuildNumber(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_COUNTRY_CODE )) { return pcGetCountryCode(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_SIMULTANEOUS_MULTI_THREADING )) { return pcGetSimultaneousMultiThreading(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_KERNEL_TYPE )) { 
            // Same ordinal conversion for KernelType. For example, _Linux returns 36, and an unset
            // field returns null.
            if ( pcGetKernelType(this) != null )
                return (Integer)(pcGetKernelType(this).ordinal());
    		else 
    			return null;
        } else 
        if (name.equalsIgnoreCase(ATTRNAME_CONTROLLING_NODE )) { return pcGetControllingNode(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_IS_REVOKE_ACCESS_SUPPORTED )) { return pcGetIsRevokeAccessSupported(this); } else 
        if (name.equalsIgnoreCase(ATTRNAME_IS_ACCESS_SUPPOORTED )) { return pcGetIsAccessSuppoorted(this); } else 
        if ( ATTRNAME_STORAGE_SUBSYSTEM_EMPLOYS.equalsIgnoreCase(name) ) { return this.getStorageSubsystem_employs(); } else 
        if ( ATTRNAME_INSTALLED_ON_COMPUTER_SYSTEM.equalsIgnoreCase(name) ) { return this.getinstalledOn_ComputerSystem(); } else 
        if ( ATTRNAME_RUNS_ON_COMPUTER_SYSTEM.equalsIgnoreCase(name) ) { return this.getrunsOn_ComputerSystem(); } else 
        if ( ATTRNAME_BOOTS_FROM_FILE_SYSTEM.equalsIgnoreCase(name) ) { return this.getbootsFrom_FileSystem(); } else 
        if ( ATTRNAME_CONFIGURED_USING_TIME_ZONE_SETTINGS.equalsIgnoreCase(name) ) { return this.getconfiguredUsing_TimeZoneSettings(); } else 
        if ( ATTRNAME_CONFIGURED_USING_OPERATING_SYSTEM_SETTINGS.equalsIgnoreCase(name) ) { return this.getconfiguredUsing_OperatingSystemSettings(); } else 
        if ( ATTRNAME_CONFIGURES_INTEGRATED_SERVER_SETTINGS.equalsIgnoreCase(name) ) { return this.getconfigures_IntegratedServerSettings(); } else 
        if ( ATTRNAME_CLUSTER_RESOURCE_GROUP_CONTAINS.equalsIgnoreCase(name) ) { return this.getClusterResourceGroup_contains(); } else 
        if ( ATTRNAME_SOFTWARE_RESOURCE_INSTALLED_ON.equalsIgnoreCase(name) ) { return this.getSoftwareResource_installedOn(); } else 
        if ( ATTRNAME_USES_LOGICAL_DEVICE.equalsIgnoreCase(name) ) { return this.getuses_LogicalDevice(); } else if ( ATTRNAME_CONFIGURED_USING_TEMPLATE.equalsIgnoreCase(name) ) {
            // Relation names return the managed value from the public getter, so a collection
            // comes back as the entity's live collection, not a copy.
            return this.getconfiguredUsing_Template();
        } else {
            // Names not matched above, including misspelled ones, are resolved by the parent,
            // which decides what an unknown name yields.
            return super.getProperty( name );
        }
    }

    // Adds no formatting of its own. toString relies on the parent's implementation to render
    // every local attribute, including the enum ordinals.
    @Override
    public String getPropertyString(String propertyName) {
       return super.getPropertyString(propertyName);
    }

    // Writes a property by name, the counterpart of getProperty. Scalars are cast to the field's
    // wrapper type, so a wrong type such as an Integer for a Long field throws ClassCastException.
    // Enum properties expect an Integer ordinal. Collection relations go through the copying
    // setters, and unmatched names go to the parent.
    public void setProperty(String name, Object value) {
        // a null enum value does not return here and is also passed on to super.setProperty
        if (name.equalsIgnoreCase(ATTRNAME_OSTYPE )) { if ( value != null ) { 
        		// The value must be an Integer. Passing the enum constant itself throws
        		// ClassCastException here.
        		Integer ordinal = (Integer)value;
        		// The ordinal indexes ENUM_OSType.values(), which has 97 constants. Any value from
        		// 0 to 96 is accepted, padding ordinals included. Anything else throws
        		// ArrayIndexOutOfBoundsException before the field changes. For example, 36 stores
        		// _Linux.
        		pcSetOSType(this, ENUM_OSType.values()[ordinal.intValue()]);
       			return;
       		} pcSetOSType(this, null); }
        // This if opens a new chain rather than continuing an else, because the OSType block above
        // ends without one.
        if (name.equalsIgnoreCase(ATTRNAME_OSTYPE_STRING )) { pcSetOSTypeString(this, (String)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_OSVERSION )) { pcSetOSVersion(this, (String)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_KERNEL_VERSION )) { pcSetKernelVersion(this, (String)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_DISTRO_TYPE )) { pcSetDistroType(this, (String)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_SYSTEM_GUID )) { pcSetSystemGuid(this, (String)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_LAST_BOOT_UP_TIME )) { pcSetLastBootUpTime(this, (Date)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_LOCAL_DATE_TIME )) { pcSetLocalDateTime(this, (Date)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_CURRENT_TIME_ZONE )) { pcSetCurrentTimeZone(this, (Short)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_TOTAL_SWAP_SPACE_SIZE )) { pcSetTotalSwapSpaceSize(this, (Long)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_TOTAL_VIRTUAL_MEMORY_SIZE )) { pcSetTotalVirtualMemorySize(this, (Long)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_TOTAL_VISIBLE_MEMORY_SIZE )) { pcSetTotalVisibleMemorySize(this, (Long)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_FREE_VIRTUAL_MEMORY )) { pcSetFreeVirtualMemory(this, (Long)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_FREE_PHYSICAL_MEMORY )) { pcSetFreePhysicalMemory(this, (Long)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_NUMBER_OF_USERS )) { pcSetNumberOfUsers(this, (Long)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_NUMBER_OF_PROCESSES )) { pcSetNumberOfProcesses(this, (Long)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_NUMBER_OF_LICENSED_USERS )) { pcSetNumberOfLicensedUsers(this, (Long)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_LANGUAGE_EDITION )) { pcSetLanguageEdition(this, (String)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_CODE_SET )) { pcSetCodeSet(this, (String)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_DEFAULT_PAGE_SIZE )) { pcSetDefaultPageSize(this, (Long)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_BUILD_NUMBER )) { pcSetBuildNumber(this, (String)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_COUNTRY_CODE )) { pcSetCountryCode(this, (String)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_SIMULTANEOUS_MULTI_THREADING )) { pcSetSimultaneousMultiThreading(this, (Boolean)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_KERNEL_TYPE )) { if ( value != null ) { 
        		// As with OSType, only an Integer ordinal is accepted here.
        		Integer ordinal = (Integer)value;
        		// ENUM_KernelType.values() has 73 constants, so ordinals 0 to 72 are valid and
        		// anything else throws ArrayIndexOutOfBoundsException. For example, 9 stores _AIX.
        		pcSetKernelType(this, ENUM_KernelType.values()[ordinal.intValue()]);
       			return;
       		} pcSetKernelType(this, null); }
        // A fresh chain again, since the KernelType block has no else. A null KernelType therefore
        // also ends in the final else that calls super.setProperty.
        if (name.equalsIgnoreCase(ATTRNAME_CONTROLLING_NODE )) { pcSetControllingNode(this, (Boolean)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_IS_REVOKE_ACCESS_SUPPORTED )) { pcSetIsRevokeAccessSupported(this, (Integer)value); return; } else 
        if (name.equalsIgnoreCase(ATTRNAME_IS_ACCESS_SUPPOORTED )) { pcSetIsAccessSuppoorted(this, (Integer)value); return; } else 
        if ( ATTRNAME_STORAGE_SUBSYSTEM_EMPLOYS.equalsIgnoreCase(name) ) { this.setStorageSubsystem_employs(( com.ibm.usmi.datamodel.system.StorageSubsystem )value);  } else 
        if ( ATTRNAME_INSTALLED_ON_COMPUTER_SYSTEM.equalsIgnoreCase(name) ) { this.setinstalledOn_ComputerSystem(( com.ibm.usmi.datamodel.system.ComputerSystem )value);  } else 
        if ( ATTRNAME_RUNS_ON_COMPUTER_SYSTEM.equalsIgnoreCase(name) ) { this.setrunsOn_ComputerSystem(( com.ibm.usmi.datamodel.system.ComputerSystem )value);  } else 
        if ( ATTRNAME_BOOTS_FROM_FILE_SYSTEM.equalsIgnoreCase(name) ) { this.setbootsFrom_FileSystem(( com.ibm.usmi.datamodel.sysrelated.FileSystem )value);  } else 
        if ( ATTRNAME_CONFIGURED_USING_TIME_ZONE_SETTINGS.equalsIgnoreCase(name) ) { this.setconfiguredUsing_TimeZoneSettings(( com.ibm.usmi.datamodel.sysrelated.TimeZoneSettings )value);  } else 
        if ( ATTRNAME_CONFIGURED_USING_OPERATING_SYSTEM_SETTINGS.equalsIgnoreCase(name) ) { this.setconfiguredUsing_OperatingSystemSettings(( java.util.Collection<OperatingSystemSettings> )value);  } else 
        if ( ATTRNAME_CONFIGURES_INTEGRATED_SERVER_SETTINGS.equalsIgnoreCase(name) ) { this.setconfigures_IntegratedServerSettings(( java.util.Collection<IntegratedServerSettings> )value);  } else 
        if ( ATTRNAME_CLUSTER_RESOURCE_GROUP_CONTAINS.equalsIgnoreCase(name) ) { this.setClusterResourceGroup_contains(( java.util.Collection<ClusterResourceGroup_contains_OperatingSystem> )value);  } else 
        if ( ATTRNAME_SOFTWARE_RESOURCE_INSTALLED_ON.equalsIgnoreCase(name) ) { this.setSoftwareResource_installedOn(( java.util.Collection<com.ibm.usmi.datamodel.software.SoftwareResource> )value);  } else 
        if ( ATTRNAME_USES_LOGICAL_DEVICE.equalsIgnoreCase(name) ) { this.setuses_LogicalDevice(( java.util.Collection<com.ibm.usmi.datamodel.device.OperatingSystem_uses_LogicalDevice> )value);  } else if ( ATTRNAME_CONFIGURED_USING_TEMPLATE.equalsIgnoreCase(name) ) {
                // The last relation branch. Any name that matched nothing above, scalar or
                // relation, ends in the parent's setProperty.
                this.setconfiguredUsing_Template(( java.util.Collection<Template> )value);}
        else  super.setProperty( name, value);
    }

    // Merges elements into one of this class's six collection relations. It uses addAll on the
    // collection the field currently holds, so no copy is made. When that is still the HashSet
    // created at construction, elements equal to existing ones are not added twice. Single-valued
    // relation names and unknown names go to the parent.
    @Override
    public void addCollection(String name, @SuppressWarnings("rawtypes") Collection value) {
        // The getter reports the access to the state manager before the collection is returned.
        // The collection is then changed in place rather than being replaced through a setter.
        if ( ATTRNAME_CONFIGURED_USING_OPERATING_SYSTEM_SETTINGS.equalsIgnoreCase(name) ) { pcGetconfiguredUsing_OperatingSystemSettings(this).addAll( value );  } else 
        if ( ATTRNAME_CONFIGURES_INTEGRATED_SERVER_SETTINGS.equalsIgnoreCase(name) ) { pcGetconfigures_IntegratedServerSettings(this).addAll( value );  } else 
        if ( ATTRNAME_CLUSTER_RESOURCE_GROUP_CONTAINS.equalsIgnoreCase(name) ) { pcGetClusterResourceGroup_contains(this).addAll( value );  } else 
        if ( ATTRNAME_SOFTWARE_RESOURCE_INSTALLED_ON.equalsIgnoreCase(name) ) { pcGetSoftwareResource_installedOn(this).addAll( value );  } else 
        if ( ATTRNAME_USES_LOGICAL_DEVICE.equalsIgnoreCase(name) ) { pcGetuses_LogicalDevice(this).addAll( value );  } else if ( ATTRNAME_CONFIGURED_USING_TEMPLATE.equalsIgnoreCase(name) ) {
            // After pcClearFields, and without a state manager to load it, this field is null and
            // addAll would throw NullPointerException.
            pcGetconfiguredUsing_Template(this).addAll(value);
        } else {
        	// Names for which this class holds no collection, including its single-valued
        	// relations, are handled by the parent.
        	super.addCollection( name, value);
        }
    }

    // Removes every element of value from the named collection in place, using removeAll and the
    // elements' equals. Elements not present are ignored.
    @Override
    public void removeCollection(String name, @SuppressWarnings("rawtypes") Collection value) {
        if ( ATTRNAME_CONFIGURED_USING_OPERATING_SYSTEM_SETTINGS.equalsIgnoreCase(name) ) { pcGetconfiguredUsing_OperatingSystemSettings(this).removeAll( value );  } else 
        if ( ATTRNAME_CONFIGURES_INTEGRATED_SERVER_SETTINGS.equalsIgnoreCase(name) ) { pcGetconfigures_IntegratedServerSettings(this).removeAll( value );  } else 
        if ( ATTRNAME_CLUSTER_RESOURCE_GROUP_CONTAINS.equalsIgnoreCase(name) ) { pcGetClusterResourceGroup_contains(this).removeAll( value );  } else 
        if ( ATTRNAME_SOFTWARE_RESOURCE_INSTALLED_ON.equalsIgnoreCase(name) ) { pcGetSoftwareResource_installedOn(this).removeAll( value );  } else 
        if ( ATTRNAME_USES_LOGICAL_DEVICE.equalsIgnoreCase(name) ) { pcGetuses_LogicalDevice(this).removeAll( value );  } else if (ATTRNAME_CONFIGURED_USING_TEMPLATE.equalsIgnoreCase(name) ) {
                // Unknown names fall through to the parent's removeCollection below.
                pcGetconfiguredUsing_Template(this).removeAll( value );
        } else {
        	super.removeCollection( name, value);
        }
    }

    /** Return the list of properties in this object */
    public List<String> getPropertyNames() {
        // Returns a fresh modifiable copy, so callers may sort or edit it without touching the
        // shared static list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list itself. A subclass initialiser can copy it, as this
        // class copies the parent's, to keep each type's names a superset of its parent's.
        return PROPERTY_NAME_LIST;
    }
  
    // Returns the enum constant, whereas getProperty("OSType") returns its Integer ordinal.
    public OperatingSystem.ENUM_OSType getOSType() {
    	return this.pcGetOSType(this);
	}
    // Accepts any constant, including the padding ones, which have no entry in ENUM_OSType_Values.
    public void setOSType(OperatingSystem.ENUM_OSType value) {
    	this.pcSetOSType(this, value);
	}
    
    public String getOSTypeString() {
    	return this.pcGetOSTypeString(this);
	}
    public void setOSTypeString(String value) {
    	this.pcSetOSTypeString(this, value);
	}
    
    public String getOSVersion() {
    	return this.pcGetOSVersion(this);
	}
    public void setOSVersion(String value) {
    	this.pcSetOSVersion(this, value);
	}
    
    public String getKernelVersion() {
    	return this.pcGetKernelVersion(this);
	}
    public void setKernelVersion(String value) {
    	this.pcSetKernelVersion(this, value);
	}
    
    public String getDistroType() {
    	return this.pcGetDistroType(this);
	}
    public void setDistroType(String value) {
    	this.pcSetDistroType(this, value);
	}
    
    public String getSystemGuid() {
    	return this.pcGetSystemGuid(this);
	}
    public void setSystemGuid(String value) {
    	this.pcSetSystemGuid(this, value);
	}
    
    // When no state manager is attached, returns the stored Date reference itself, so changes the
    // caller makes to it reach this entity.
    public Date getLastBootUpTime() {
    	return this.pcGetLastBootUpTime(this);
	}
    public void setLastBootUpTime(Date value) {
    	this.pcSetLastBootUpTime(this, value);
	}
    
    public Date getLocalDateTime() {
    	return this.pcGetLocalDateTime(this);
	}
    public void setLocalDateTime(Date value) {
    	this.pcSetLocalDateTime(this, value);
	}
    
    // Minutes of offset, or null when unset.
    public Short getCurrentTimeZone() {
    	return this.pcGetCurrentTimeZone(this);
	}
    public void setCurrentTimeZone(Short value) {
    	this.pcSetCurrentTimeZone(this, value);
	}
    
    public Long getTotalSwapSpaceSize() {
    	return this.pcGetTotalSwapSpaceSize(this);
	}
    public void setTotalSwapSpaceSize(Long value) {
    	this.pcSetTotalSwapSpaceSize(this, value);
	}
    
    public Long getTotalVirtualMemorySize() {
    	return this.pcGetTotalVirtualMemorySize(this);
	}
    public void setTotalVirtualMemorySize(Long value) {
    	this.pcSetTotalVirtualMemorySize(this, value);
	}
    
    public Long getTotalVisibleMemorySize() {
    	return this.pcGetTotalVisibleMemorySize(this);
	}
    public void setTotalVisibleMemorySize(Long value) {
    	this.pcSetTotalVisibleMemorySize(this, value);
	}
    
    public Long getFreeVirtualMemory() {
    	return this.pcGetFreeVirtualMemory(this);
	}
    public void setFreeVirtualMemory(Long value) {
    	this.pcSetFreeVirtualMemory(this, value);
	}
    
    public Long getFreePhysicalMemory() {
    	return this.pcGetFreePhysicalMemory(this);
	}
    public void setFreePhysicalMemory(Long value) {
    	this.pcSetFreePhysicalMemory(this, value);
	}
    
    public Long getNumberOfUsers() {
    	return this.pcGetNumberOfUsers(this);
	}
    public void setNumberOfUsers(Long value) {
    	this.pcSetNumberOfUsers(this, value);
	}
    
    public Long getNumberOfProcesses() {
    	return this.pcGetNumberOfProcesses(this);
	}
    public void setNumberOfProcesses(Long value) {
    	this.pcSetNumberOfProcesses(this, value);
	}
    
    public Long getNumberOfLicensedUsers() {
    	return this.pcGetNumberOfLicensedUsers(this);
	}
    public void setNumberOfLicensedUsers(Long value) {
    	this.pcSetNumberOfLicensedUsers(this, value);
	}
    
    public String getLanguageEdition() {
    	return this.pcGetLanguageEdition(this);
	}
    public void setLanguageEdition(String value) {
    	this.pcSetLanguageEdition(this, value);
	}
    
    public String getCodeSet() {
    	return this.pcGetCodeSet(this);
	}
    public void setCodeSet(String value) {
    	this.pcSetCodeSet(this, value);
	}
    
    // Page size in bytes, whereas the memory getters above return kilobytes.
    public Long getDefaultPageSize() {
    	return this.pcGetDefaultPageSize(this);
	}
    public void setDefaultPageSize(Long value) {
    	this.pcSetDefaultPageSize(this, value);
	}
    
    public String getBuildNumber() {
    	return this.pcGetBuildNumber(this);
	}
    public void setBuildNumber(String value) {
    	this.pcSetBuildNumber(this, value);
	}
    
    public String getCountryCode() {
    	return this.pcGetCountryCode(this);
	}
    public void setCountryCode(String value) {
    	this.pcSetCountryCode(this, value);
	}
    
    public Boolean getSimultaneousMultiThreading() {
    	return this.pcGetSimultaneousMultiThreading(this);
	}
    public void setSimultaneousMultiThreading(Boolean value) {
    	this.pcSetSimultaneousMultiThreading(this, value);
	}
    
    // Returns the enum constant. Use ENUM_KernelType_Values[ordinal] for display text, which
    // exists only for ordinals below 63.
    public OperatingSystem.ENUM_KernelType getKernelType() {
    	return this.pcGetKernelType(this);
	}
    public void setKernelType(OperatingSystem.ENUM_KernelType value) {
    	this.pcSetKernelType(this, value);
	}
    
    public Boolean getControllingNode() {
    	return this.pcGetControllingNode(this);
	}
    public void setControllingNode(Boolean value) {
    	this.pcSetControllingNode(this, value);
	}
    
    public Integer getIsRevokeAccessSupported() {
    	return this.pcGetIsRevokeAccessSupported(this);
	}
    public void setIsRevokeAccessSupported(Integer value) {
    	this.pcSetIsRevokeAccessSupported(this, value);
	}
    
    public Integer getIsAccessSuppoorted() {
    	return this.pcGetIsAccessSuppoorted(this);
	}
    public void setIsAccessSuppoorted(Integer value) {
    	this.pcSetIsAccessSuppoorted(this, value);
	}
    
    // Lazy relation: with a state manager attached, the first access may load the target before it
    // is returned.
    public com.ibm.usmi.datamodel.system.StorageSubsystem getStorageSubsystem_employs() {
        return this.pcGetStorageSubsystem_employs(this);
    }

    // This is the owning side of the link (it has a join column), so the new reference is what
    // gets written to the foreign-key column on flush. Passing null clears the link.
    public void setStorageSubsystem_employs( com.ibm.usmi.datamodel.system.StorageSubsystem StorageSubsystem ) {
        this.pcSetStorageSubsystem_employs(this, StorageSubsystem);
    }

    public com.ibm.usmi.datamodel.system.ComputerSystem getinstalledOn_ComputerSystem() {
        return this.pcGetinstalledOn_ComputerSystem(this);
    }

    // Owning-side write for the installedOn_ComputerSystem column, independent of
    // runsOn_ComputerSystem.
    public void setinstalledOn_ComputerSystem( com.ibm.usmi.datamodel.system.ComputerSystem ComputerSystem ) {
        this.pcSetinstalledOn_ComputerSystem(this, ComputerSystem);
    }

    public com.ibm.usmi.datamodel.system.ComputerSystem getrunsOn_ComputerSystem() {
        return this.pcGetrunsOn_ComputerSystem(this);
    }

    public void setrunsOn_ComputerSystem( com.ibm.usmi.datamodel.system.ComputerSystem ComputerSystem ) {
        this.pcSetrunsOn_ComputerSystem(this, ComputerSystem);
    }

    public com.ibm.usmi.datamodel.sysrelated.FileSystem getbootsFrom_FileSystem() {
        return this.pcGetbootsFrom_FileSystem(this);
    }

    public void setbootsFrom_FileSystem( com.ibm.usmi.datamodel.sysrelated.FileSystem FileSystem ) {
        this.pcSetbootsFrom_FileSystem(this, FileSystem);
    }

    // Inverse side of a one-to-one link, so the value reflects what the TimeZoneSettings side
    // holds once loaded.
    public com.ibm.usmi.datamodel.sysrelated.TimeZoneSettings getconfiguredUsing_TimeZoneSettings() {
        return this.pcGetconfiguredUsing_TimeZoneSettings(this);
    }

    // Changes only this side of the link. Because the relation is mapped by TimeZoneSettings, the
    // database link follows that object's OperatingSystem_configuredUsing field, not this
    // assignment.
    public void setconfiguredUsing_TimeZoneSettings( com.ibm.usmi.datamodel.sysrelated.TimeZoneSettings TimeZoneSettings ) {
        this.pcSetconfiguredUsing_TimeZoneSettings(this, TimeZoneSettings);
    }

    /**
     * The {@link OperatingSystemSettings} that configure this operating system
     */
    public Collection<com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings> getconfiguredUsing_OperatingSystemSettings() {
        // Returns the field's collection itself, not a copy. Edits through it change the entity,
        // just as addCollection does.
        return this.pcGetconfiguredUsing_OperatingSystemSettings(this);
    }

    /**
     * Replaces the {@link OperatingSystemSettings} with a copy of the given collection
     */
    public void setconfiguredUsing_OperatingSystemSettings( Collection<com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings> collection ) {
        // Stores a new HashSet built from the argument, so later changes to the caller's
        // collection do not reach this entity. Elements that are equal collapse to one. A null
        // argument throws NullPointerException. The old collection is replaced through pcSet,
        // which lets an attached state manager see both the old and new values.
        this.pcSetconfiguredUsing_OperatingSystemSettings(this, new HashSet<com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings>(collection));
    }

    /**
     * The {@link IntegratedServerSettings} that configure this {@link OperatingSystem}.
     */
    public Collection<IntegratedServerSettings> getconfigures_IntegratedServerSettings() {
        return this.pcGetconfigures_IntegratedServerSettings(this);
    }

    /**
     * Replaces the {@link IntegratedServerSettings} with a copy of the given collection.
     */
    public void setconfigures_IntegratedServerSettings( Collection<com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings> collection ) {
        // Same copy-on-set rule: a new HashSet is stored, and null throws NullPointerException.
        this.pcSetconfigures_IntegratedServerSettings(this, new HashSet<com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings>(collection));
    }

    // Returns the live collection of link objects.
    public Collection<ClusterResourceGroup_contains_OperatingSystem> getClusterResourceGroup_contains() {
        return this.pcGetClusterResourceGroup_contains(this);
    }

    public void setClusterResourceGroup_contains( Collection<com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup_contains_OperatingSystem> collection ) {
        // Copies the links into a new HashSet. Because this side is mapped by the links' Target
        // field, the database changes only as those link objects change.
        this.pcSetClusterResourceGroup_contains(this, new HashSet<com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup_contains_OperatingSystem>(collection));
    }

    /**
     * Software resources installed on this operating system.
     */
    public Collection<com.ibm.usmi.datamodel.software.SoftwareResource> getSoftwareResource_installedOn() {
        return this.pcGetSoftwareResource_installedOn(this);
    }

    /**
     * Replaces the installed software resources with a copy of the given collection.
     */
    public void setSoftwareResource_installedOn( Collection<com.ibm.usmi.datamodel.software.SoftwareResource> collection ) {
        // Copy-on-set as for the other collections. The relation is owned by each
        // SoftwareResource's installedOn_OperatingSystem field, so that field decides what is
        // persisted.
        this.pcSetSoftwareResource_installedOn(this, new HashSet<com.ibm.usmi.datamodel.software.SoftwareResource>(collection));
    }

    public Collection<com.ibm.usmi.datamodel.device.OperatingSystem_uses_LogicalDevice> getuses_LogicalDevice() {
        return this.pcGetuses_LogicalDevice(this);
    }

    public void setuses_LogicalDevice( Collection<com.ibm.usmi.datamodel.device.OperatingSystem_uses_LogicalDevice> collection ) {
        // Copies the link objects into a new HashSet; a null argument throws NullPointerException.
        this.pcSetuses_LogicalDevice(this, new HashSet<com.ibm.usmi.datamodel.device.OperatingSystem_uses_LogicalDevice>(collection));
    }

    public Collection<Template> getconfiguredUsing_Template() { 
        return this.pcGetconfiguredUsing_Template(this);
    }

    public void setconfiguredUsing_Template( Collection<Template> collection ) {
        // Copies the templates into a new HashSet before storing.
        this.pcSetconfiguredUsing_Template(this, new HashSet<Template>(collection));
    }

    // Builds a multi-line dump: the parent's text, then one tab-indented "name: value" line for
    // each of the 27 local scalar names in declaration order. Relations are not printed.
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // The parent's rendering comes first, so local attributes appear below inherited ones.
        sb.append(super.toString());
        
        // Each value comes from getPropertyString, whose formatting, including how enum ordinals
        // and nulls render, is decided by the parent.
        sb.append("\n\t").append( ATTRNAME_OSTYPE ).append(": ").append(getPropertyString( ATTRNAME_OSTYPE ));
        sb.append("\n\t").append( ATTRNAME_OSTYPE_STRING ).append(": ").append(getPropertyString( ATTRNAME_OSTYPE_STRING ));
        sb.append("\n\t").append( ATTRNAME_OSVERSION ).append(": ").append(getPropertyString( ATTRNAME_OSVERSION ));
        sb.append("\n\t").append( ATTRNAME_KERNEL_VERSION ).append(": ").append(getPropertyString( ATTRNAME_KERNEL_VERSION ));
        sb.append("\n\t").append( ATTRNAME_DISTRO_TYPE ).append(": ").append(getPropertyString( ATTRNAME_DISTRO_TYPE ));
        sb.append("\n\t").append( ATTRNAME_SYSTEM_GUID ).append(": ").append(getPropertyString( ATTRNAME_SYSTEM_GUID ));
        sb.append("\n\t").append( ATTRNAME_LAST_BOOT_UP_TIME ).append(": ").append(getPropertyString( ATTRNAME_LAST_BOOT_UP_TIME ));
        sb.append("\n\t").append( ATTRNAME_LOCAL_DATE_TIME ).append(": ").append(getPropertyString( ATTRNAME_LOCAL_DATE_TIME ));
        sb.append("\n\t").append( ATTRNAME_CURRENT_TIME_ZONE ).append(": ").append(getPropertyString( ATTRNAME_CURRENT_TIME_ZONE ));
        sb.append("\n\t").append( ATTRNAME_TOTAL_SWAP_SPACE_SIZE ).append(": ").append(getPropertyString( ATTRNAME_TOTAL_SWAP_SPACE_SIZE ));
        sb.append("\n\t").append( ATTRNAME_TOTAL_VIRTUAL_MEMORY_SIZE ).append(": ").append(getPropertyString( ATTRNAME_TOTAL_VIRTUAL_MEMORY_SIZE ));
        sb.append("\n\t").append( ATTRNAME_TOTAL_VISIBLE_MEMORY_SIZE ).append(": ").append(getPropertyString( ATTRNAME_TOTAL_VISIBLE_MEMORY_SIZE ));
        sb.append("\n\t").append( ATTRNAME_FREE_VIRTUAL_MEMORY ).append(": ").append(getPropertyString( ATTRNAME_FREE_VIRTUAL_MEMORY ));
        sb.append("\n\t").append( ATTRNAME_FREE_PHYSICAL_MEMORY ).append(": ").append(getPropertyString( ATTRNAME_FREE_PHYSICAL_MEMORY ));
        sb.append("\n\t").append( ATTRNAME_NUMBER_OF_USERS ).append(": ").append(getPropertyString( ATTRNAME_NUMBER_OF_USERS ));
        sb.append("\n\t").append( ATTRNAME_NUMBER_OF_PROCESSES ).append(": ").append(getPropertyString( ATTRNAME_NUMBER_OF_PROCESSES ));
        sb.append("\n\t").append( ATTRNAME_NUMBER_OF_LICENSED_USERS ).append(": ").append(getPropertyString( ATTRNAME_NUMBER_OF_LICENSED_USERS ));
        sb.append("\n\t").append( ATTRNAME_LANGUAGE_EDITION ).append(": ").append(getPropertyString( ATTRNAME_LANGUAGE_EDITION ));
        sb.append("\n\t").append( ATTRNAME_CODE_SET ).append(": ").append(getPropertyString( ATTRNAME_CODE_SET ));
        sb.append("\n\t").append( ATTRNAME_DEFAULT_PAGE_SIZE ).append(": ").append(getPropertyString( ATTRNAME_DEFAULT_PAGE_SIZE ));
        sb.append("\n\t").append( ATTRNAME_BUILD_NUMBER ).append(": ").append(getPropertyString( ATTRNAME_BUILD_NUMBER ));
        sb.append("\n\t").append( ATTRNAME_COUNTRY_CODE ).append(": ").append(getPropertyString( ATTRNAME_COUNTRY_CODE ));
        sb.append("\n\t").append( ATTRNAME_SIMULTANEOUS_MULTI_THREADING ).append(": ").append(getPropertyString( ATTRNAME_SIMULTANEOUS_MULTI_THREADING ));
        sb.append("\n\t").append( ATTRNAME_KERNEL_TYPE ).append(": ").append(getPropertyString( ATTRNAME_KERNEL_TYPE ));
        sb.append("\n\t").append( ATTRNAME_CONTROLLING_NODE ).append(": ").append(getPropertyString( ATTRNAME_CONTROLLING_NODE ));
        sb.append("\n\t").append( ATTRNAME_IS_REVOKE_ACCESS_SUPPORTED ).append(": ").append(getPropertyString( ATTRNAME_IS_REVOKE_ACCESS_SUPPORTED ));
        sb.append("\n\t").append( ATTRNAME_IS_ACCESS_SUPPOORTED ).append(": ").append(getPropertyString( ATTRNAME_IS_ACCESS_SUPPOORTED ));
        
        // A StringBuffer is used, which synchronises each append; the result is the same text a
        // StringBuilder would give.
        return sb.toString();
    }

    

	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
	 */
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	} 
	
	// cached class objects used by the PCEnhancer-generated fields
	static Class systemClass;
	// Each of these cached Class references starts null. The ternaries in pcFieldTypes,
	// pcPCSuperclass and the register call fill each one on first use, so a type used many times
	// is looked up once.
	static Class stringClass;
	static Class collectionClass;
	static Class booleanClass;
	static Class shortClass;
	static Class longClass;
	static Class integerClass;
	static Class kernelTypeEnumClass;
	static Class dateClass;
	static Class osTypeEnumClass;
	static Class storageSubsystemClass;
	static Class fileSystemClass;
	static Class timeZoneSettingsClass;
	static Class computerSystemClass;
	static Class operatingSystemClass;

	// PCEnhancer-generated fields
	private static int pcInheritedFieldCount = System.pcGetManagedFieldCount();
	// Local field order for the enhancement contract, sorted by character code, so capitalised
	// names come before lower-case ones. Position p here is local index p everywhere: in
	// pcFieldTypes, pcFieldFlags, the switch cases, the offsets in the pc accessors and
	// pcClearFields. Adding or renaming a field means shifting all of them together.
	private static String[] pcFieldNames = new String[] { "BuildNumber", "ClusterResourceGroup_contains", "CodeSet", "ControllingNode", "CountryCode", "CurrentTimeZone", "DefaultPageSize", "DistroType", "FreePhysicalMemory", "FreeVirtualMemory", "IsAccessSuppoorted", "IsRevokeAccessSupported", "KernelType", "KernelVersion", "LanguageEdition", "LastBootUpTime", "LocalDateTime", "NumberOfLicensedUsers", "NumberOfProcesses", "NumberOfUsers", "OSType", "OSTypeString", "OSVersion", "SimultaneousMultiThreading", "SoftwareResource_installedOn", "StorageSubsystem_employs", "SystemGuid", "TotalSwapSpaceSize", "TotalVirtualMemorySize", "TotalVisibleMemorySize", "bootsFrom_FileSystem", "configuredUsing_OperatingSystemSettings", "configuredUsing_Template", "configuredUsing_TimeZoneSettings", "configures_IntegratedServerSettings", "installedOn_ComputerSystem", "runsOn_ComputerSystem", "uses_LogicalDevice" };
	// Declared type of each field, parallel to pcFieldNames. For example, entry 20 is the class of
	// ENUM_OSType, looked up by its binary name with "$", which Class.forName needs for a nested
	// type. Entry 0 caches the String class, and later String entries reuse the cached reference.
	private static Class[] pcFieldTypes = new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), shortClass != null ? shortClass : (shortClass = classForName("java.lang.Short")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), kernelTypeEnumClass != null ? kernelTypeEnumClass : (kernelTypeEnumClass = classForName("com.ibm.usmi.datamodel.system.OperatingSystem$ENUM_KernelType")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")), dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), osTypeEnumClass != null ? osTypeEnumClass : (osTypeEnumClass = classForName("com.ibm.usmi.datamodel.system.OperatingSystem$ENUM_OSType")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")), storageSubsystemClass != null ? storageSubsystemClass : (storageSubsystemClass = classForName("com.ibm.usmi.datamodel.system.StorageSubsystem")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), longClass != null ? longClass : (longClass = classForName("java.lang.Long")), fileSystemClass != null ? fileSystemClass : (fileSystemClass = classForName("com.ibm.usmi.datamodel.sysrelated.FileSystem")), collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")), timeZoneSettingsClass != null ? timeZoneSettingsClass : (timeZoneSettingsClass = classForName("com.ibm.usmi.datamodel.sysrelated.TimeZoneSettings")), collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")), computerSystemClass != null ? computerSystemClass : (computerSystemClass = classForName("com.ibm.usmi.datamodel.system.ComputerSystem")), computerSystemClass != null ? computerSystemClass : (computerSystemClass = classForName("com.ibm.usmi.datamodel.system.ComputerSystem")), collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")) };
	// One flag byte per field, 38 entries, kept parallel to pcFieldNames.
	private static byte[] pcFieldFlags = new byte[] { 26, 5, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 5, 5, 26, 26, 26, 26, 5, 5, 5, 5, 5, 5, 5, 5 };
	// Names the persistent parent class, which manages the indexes below pcInheritedFieldCount.
	private static Class pcPCSuperclass = systemClass != null ? systemClass : (systemClass = classForName("com.ibm.usmi.datamodel.system.System"));

	static {
		// Hands OpenJPA this class's field names, types, flags, parent, alias and a prototype
		// instance. It runs after the static fields above are initialised (textual order), so the
		// arrays passed in are already complete. Creating the prototype runs the constructor
		// during class initialisation.
		PCRegistry.register(operatingSystemClass != null ? operatingSystemClass : (operatingSystemClass = classForName("com.ibm.usmi.datamodel.system.OperatingSystem")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "OperatingSystem", new OperatingSystem());
	}

	// Looks up a class by name for the static tables above.
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing class becomes a NoClassDefFoundError, which is unchecked. Static
			// initialisers can therefore call this without a try block, and the failure surfaces
			// as a class-loading error.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Resets all fields of this class to null.
	 */
	@Override
	protected void pcClearFields() {
		// The parent clears its own fields first, then every local field is set to null, including
		// those that normally start as empty HashSets.
		super.pcClearFields();
		BuildNumber = null;
		// After clearing, collection getters return null. Without a state manager to reload them,
		// addCollection on such an instance would throw NullPointerException.
		ClusterResourceGroup_contains = null;
		CodeSet = null;
		ControllingNode = null;
		CountryCode = null;
		CurrentTimeZone = null;
		DefaultPageSize = null;
		DistroType = null;
		FreePhysicalMemory = null;
		FreeVirtualMemory = null;
		IsAccessSuppoorted = null;
		IsRevokeAccessSupported = null;
		KernelType = null;
		KernelVersion = null;
		LanguageEdition = null;
		LastBootUpTime = null;
		LocalDateTime = null;
		NumberOfLicensedUsers = null;
		NumberOfProcesses = null;
		NumberOfUsers = null;
		OSType = null;
		OSTypeString = null;
		OSVersion = null;
		SimultaneousMultiThreading = null;
		SoftwareResource_installedOn = null;
		StorageSubsystem_employs = null;
		SystemGuid = null;
		TotalSwapSpaceSize = null;
		TotalVirtualMemorySize = null;
		TotalVisibleMemorySize = null;
		bootsFrom_FileSystem = null;
		configuredUsing_OperatingSystemSettings = null;
		configuredUsing_Template = null;
		configuredUsing_TimeZoneSettings = null;
		configures_IntegratedServerSettings = null;
		installedOn_ComputerSystem = null;
		runsOn_ComputerSystem = null;
		uses_LogicalDevice = null;
	}

	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, java.lang.Object, boolean)
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		// Creates a new instance for the state manager, optionally clearing its fields and seeding
		// it from the object id.
		OperatingSystem newObject = new OperatingSystem();
		// The constructor leaves the collections as empty HashSets. Clearing resets them and every
		// other field to null, so no constructor defaults are mistaken for loaded data.
		if (clear) {
			newObject.pcClearFields();
		}
		// The state manager is attached before the key fields are copied from oid, so the new
		// instance is already managed when its identity is filled in.
		newObject.pcStateManager = sm;
		// Passes the object id to pcCopyKeyFieldsFromObjectId, a method not defined in this class.
		// That call is the only difference from the two-argument pcNewInstance below.
		newObject.pcCopyKeyFieldsFromObjectId(oid);
		return newObject;
	} 

	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear) {
		// Same as the three-argument variant but without an object id, so no key fields are
		// copied.
		OperatingSystem newObject = new OperatingSystem();
		if (clear) {
			newObject.pcClearFields();
		}
		newObject.pcStateManager = pcStateManager;
		return newObject;
	}

	/**
	 * Number of managed fields of this class including the inherited ones.
	 */
	protected static int pcGetManagedFieldCount() {
		// 38 is the number of local fields, equal to the length of pcFieldNames and the case count
		// in each switch. For example, if the parent reports 40, this class reports 78, and a
		// subclass would number its own fields from 78.
		return 38 + System.pcGetManagedFieldCount();
	}

	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
	 */
	@Override
	public void pcReplaceField(int pcRelativeFieldIndex) {
		// Turns an absolute index into a local one. For example, with pcInheritedFieldCount at 40,
		// index 60 maps to 20 (OSType) and index 25 gives -15, which goes to the parent.
		int pcMappedFieldIndex = pcRelativeFieldIndex - pcInheritedFieldCount;
		// Negative means the index belongs to the parent, which resolves it with its own table.
		if (pcMappedFieldIndex < 0) {
			super.pcReplaceField(pcRelativeFieldIndex);
			return;
		}
		// Each case asks the state manager for the new value and writes the field directly. This
		// is how a managed pcSet call, which itself only reports the change, ends up in the field.
		switch (pcMappedFieldIndex) {
			// String fields use replaceStringField. All other fields use replaceObjectField with a
			// cast to the declared type, so the manager must supply a value of that type or a
			// ClassCastException follows.
			case 0: BuildNumber = pcStateManager.replaceStringField(this, pcRelativeFieldIndex);
					return;
			case 1: ClusterResourceGroup_contains = (Collection)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 2: CodeSet = pcStateManager.replaceStringField(this, pcRelativeFieldIndex);
					return;
			case 3: ControllingNode = (Boolean)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 4: CountryCode = pcStateManager.replaceStringField(this, pcRelativeFieldIndex);
					return;
			case 5: CurrentTimeZone = (Short)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 6: DefaultPageSize = (Long)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 7: DistroType = pcStateManager.replaceStringField(this, pcRelativeFieldIndex);
					return;
			case 8: FreePhysicalMemory = (Long)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 9: FreeVirtualMemory = (Long)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 10: IsAccessSuppoorted = (Integer)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 11: IsRevokeAccessSupported = (Integer)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			// The manager supplies an ENUM_KernelType constant here, already converted from the
			// stored ordinal.
			case 12: KernelType = (ENUM_KernelType)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 13: KernelVersion = pcStateManager.replaceStringField(this, pcRelativeFieldIndex);
					return;
			case 14: LanguageEdition = pcStateManager.replaceStringField(this, pcRelativeFieldIndex);
					return;
			case 15: LastBootUpTime = (Date)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 16: LocalDateTime = (Date)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 17: NumberOfLicensedUsers = (Long)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 18: NumberOfProcesses = (Long)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 19: NumberOfUsers = (Long)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 20: OSType = (ENUM_OSType)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 21: OSTypeString = pcStateManager.replaceStringField(this, pcRelativeFieldIndex);
					return;
			case 22: OSVersion = pcStateManager.replaceStringField(this, pcRelativeFieldIndex);
					return;
			case 23: SimultaneousMultiThreading = (Boolean)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 24: SoftwareResource_installedOn = (Collection)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 25: StorageSubsystem_employs = (StorageSubsystem)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 26: SystemGuid = pcStateManager.replaceStringField(this, pcRelativeFieldIndex);
					return;
			case 27: TotalSwapSpaceSize = (Long)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 28: TotalVirtualMemorySize = (Long)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 29: TotalVisibleMemorySize = (Long)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 30: bootsFrom_FileSystem = (FileSystem)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 31: configuredUsing_OperatingSystemSettings = (Collection)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 32: configuredUsing_Template = (Collection)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 33: configuredUsing_TimeZoneSettings = (TimeZoneSettings)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 34: configures_IntegratedServerSettings = (Collection)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 35: installedOn_ComputerSystem = (ComputerSystem)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 36: runsOn_ComputerSystem = (ComputerSystem)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
			case 37: uses_LogicalDevice = (Collection)pcStateManager.replaceObjectField(this, pcRelativeFieldIndex);
					return;
		}
		// Reached only for a local index of 38 or more, which no field occupies.
		throw new IllegalArgumentException();
	}

	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
	 */
	@Override
	public void pcReplaceFields(int[] pcFields) {
		// Replaces fields one by one in array order. An index listed twice is replaced twice, and
		// an invalid index stops the loop with the fields before it already replaced.
		for (int index = 0; index < pcFields.length; index++) {
			pcReplaceField(pcFields[index]);
		}
	}

	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
	 */
	@Override
	public void pcProvideField(int pcRelativeFieldIndex) {
		// Mirror of pcReplaceField: instead of taking a value from the state manager, it hands the
		// field's current value to it under the same absolute index.
		int pcMappedFieldIndex = pcRelativeFieldIndex - pcInheritedFieldCount;
		if (pcMappedFieldIndex < 0) {
			super.pcProvideField(pcRelativeFieldIndex);
			return;
		}
		switch (pcMappedFieldIndex) {
			// Strings go through providedStringField and every other type through
			// providedObjectField, matching the split used when replacing.
			case 0: pcStateManager.providedStringField(this, pcRelativeFieldIndex, BuildNumber);
					return;
			case 1: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, ClusterResourceGroup_contains);
					return;
			case 2: pcStateManager.providedStringField(this, pcRelativeFieldIndex, CodeSet);
					return;
			case 3: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, ControllingNode);
					return;
			case 4: pcStateManager.providedStringField(this, pcRelativeFieldIndex, CountryCode);
					return;
			case 5: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, CurrentTimeZone);
					return;
			case 6: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, DefaultPageSize);
					return;
			case 7: pcStateManager.providedStringField(this, pcRelativeFieldIndex, DistroType);
					return;
			case 8: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, FreePhysicalMemory);
					return;
			case 9: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, FreeVirtualMemory);
					return;
			case 10: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, IsAccessSuppoorted);
					return;
			case 11: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, IsRevokeAccessSupported);
					return;
			case 12: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, KernelType);
					return;
			case 13: pcStateManager.providedStringField(this, pcRelativeFieldIndex, KernelVersion);
					return;
			case 14: pcStateManager.providedStringField(this, pcRelativeFieldIndex, LanguageEdition);
					return;
			case 15: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, LastBootUpTime);
					return;
			case 16: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, LocalDateTime);
					return;
			case 17: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, NumberOfLicensedUsers);
					return;
			case 18: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, NumberOfProcesses);
					return;
			case 19: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, NumberOfUsers);
					return;
			// The enum constant itself is provided. Conversion to the stored ordinal happens
			// outside this class.
			case 20: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, OSType);
					return;
			case 21: pcStateManager.providedStringField(this, pcRelativeFieldIndex, OSTypeString);
					return;
			case 22: pcStateManager.providedStringField(this, pcRelativeFieldIndex, OSVersion);
					return;
			case 23: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, SimultaneousMultiThreading);
					return;
			case 24: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, SoftwareResource_installedOn);
					return;
			case 25: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, StorageSubsystem_employs);
					return;
			case 26: pcStateManager.providedStringField(this, pcRelativeFieldIndex, SystemGuid);
					return;
			case 27: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, TotalSwapSpaceSize);
					return;
			case 28: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, TotalVirtualMemorySize);
					return;
			case 29: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, TotalVisibleMemorySize);
					return;
			case 30: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, bootsFrom_FileSystem);
					return;
			case 31: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, configuredUsing_OperatingSystemSettings);
					return;
			case 32: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, configuredUsing_Template);
					return;
			case 33: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, configuredUsing_TimeZoneSettings);
					return;
			case 34: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, configures_IntegratedServerSettings);
					return;
			case 35: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, installedOn_ComputerSystem);
					return;
			case 36: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, runsOn_ComputerSystem);
					return;
			case 37: pcStateManager.providedObjectField(this, pcRelativeFieldIndex, uses_LogicalDevice);
					return;
		}
		// A local index of 38 or more matches no field.
		throw new IllegalArgumentException();
	}

	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
	 */
	@Override
	public void pcProvideFields(int[] pcFields) {
		// Provides each listed field in array order, with no check for duplicates.
		for (int index = 0; index < pcFields.length; index++) {
			pcProvideField(pcFields[index]);
		}
	}

	/**
	 * Copies one field from the given source object into this object.
	 */
	protected void pcCopyField(OperatingSystem pcSourceObject, int pcRelativeFieldIndex) {
		// Copies one field from another instance by direct assignment, using the same index
		// mapping as pcReplaceField. Indexes owned by the parent are delegated to it.
		int pcMappedFieldIndex = pcRelativeFieldIndex - pcInheritedFieldCount;
		if (pcMappedFieldIndex < 0) {
			super.pcCopyField(pcSourceObject, pcRelativeFieldIndex);
			return;
		}
		switch (pcMappedFieldIndex) {
			case 0: BuildNumber = pcSourceObject.BuildNumber;
					return;
			// Collections are copied by reference, so after this both instances share one
			// collection object, and an edit through either is seen by both.
			case 1: ClusterResourceGroup_contains = (Collection)(pcSourceObject.ClusterResourceGroup_contains);
					return;
			case 2: CodeSet = pcSourceObject.CodeSet;
					return;
			case 3: ControllingNode = pcSourceObject.ControllingNode;
					return;
			case 4: CountryCode = pcSourceObject.CountryCode;
					return;
			case 5: CurrentTimeZone = pcSourceObject.CurrentTimeZone;
					return;
			case 6: DefaultPageSize = pcSourceObject.DefaultPageSize;
					return;
			case 7: DistroType = pcSourceObject.DistroType;
					return;
			case 8: FreePhysicalMemory = pcSourceObject.FreePhysicalMemory;
					return;
			case 9: FreeVirtualMemory = pcSourceObject.FreeVirtualMemory;
					return;
			case 10: IsAccessSuppoorted = pcSourceObject.IsAccessSuppoorted;
					return;
			case 11: IsRevokeAccessSupported = pcSourceObject.IsRevokeAccessSupported;
					return;
			case 12: KernelType = pcSourceObject.KernelType;
					return;
			case 13: KernelVersion = pcSourceObject.KernelVersion;
					return;
			case 14: LanguageEdition = pcSourceObject.LanguageEdition;
					return;
			case 15: LastBootUpTime = pcSourceObject.LastBootUpTime;
					return;
			case 16: LocalDateTime = pcSourceObject.LocalDateTime;
					return;
			case 17: NumberOfLicensedUsers = pcSourceObject.NumberOfLicensedUsers;
					return;
			case 18: NumberOfProcesses = pcSourceObject.NumberOfProcesses;
					return;
			case 19: NumberOfUsers = pcSourceObject.NumberOfUsers;
					return;
			case 20: OSType = pcSourceObject.OSType;
					return;
			case 21: OSTypeString = pcSourceObject.OSTypeString;
					return;
			case 22: OSVersion = pcSourceObject.OSVersion;
					return;
			case 23: SimultaneousMultiThreading = pcSourceObject.SimultaneousMultiThreading;
					return;
			case 24: SoftwareResource_installedOn = (Collection)(pcSourceObject.SoftwareResource_installedOn);
					return;
			case 25: StorageSubsystem_employs = pcSourceObject.StorageSubsystem_employs;
					return;
			case 26: SystemGuid = pcSourceObject.SystemGuid;
					return;
			case 27: TotalSwapSpaceSize = pcSourceObject.TotalSwapSpaceSize;
					return;
			case 28: TotalVirtualMemorySize = pcSourceObject.TotalVirtualMemorySize;
					return;
			case 29: TotalVisibleMemorySize = pcSourceObject.TotalVisibleMemorySize;
					return;
			case 30: bootsFrom_FileSystem = pcSourceObject.bootsFrom_FileSystem;
					return;
			case 31: configuredUsing_OperatingSystemSettings = (Collection)(pcSourceObject.configuredUsing_OperatingSystemSettings);
					return;
			case 32: configuredUsing_Template = (Collection)(pcSourceObject.configuredUsing_Template);
					return;
			case 33: configuredUsing_TimeZoneSettings = pcSourceObject.configuredUsing_TimeZoneSettings;
					return;
			case 34: configures_IntegratedServerSettings = (Collection)(pcSourceObject.configures_IntegratedServerSettings);
					return;
			case 35: installedOn_ComputerSystem = pcSourceObject.installedOn_ComputerSystem;
					return;
			case 36: runsOn_ComputerSystem = pcSourceObject.runsOn_ComputerSystem;
					return;
			case 37: uses_LogicalDevice = (Collection)(pcSourceObject.uses_LogicalDevice);
					return;
		}
		// A local index of 38 or more matches no field.
		throw new IllegalArgumentException();
	}

	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
	 */
	@Override
	public void pcCopyFields(Object source, int[] pcFields) {
		// A source that is not an OperatingSystem fails here with ClassCastException.
		OperatingSystem sourceObject = (OperatingSystem)source;
		// Both instances must share one state manager. If they differ, for example one managed and
		// one not, IllegalArgumentException is thrown before any field is touched.
		if (sourceObject.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		// Reached only when both managers are equal. If both are null the first check passes, and
		// this one throws IllegalStateException instead.
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		// Copies fields in array order; an invalid index throws after the earlier fields were
		// copied.
		for (int index = 0; index < pcFields.length; index++) {
			pcCopyField(sourceObject, pcFields[index]);
		}
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return BuildNumber
	 */
	private final static String pcGetBuildNumber(OperatingSystem pcInstance) {
		// With no state manager the field is read directly. This is also the path for new objects
		// that were never persisted.
		if (pcInstance.pcStateManager == null) {
			return pcInstance.BuildNumber;
		}
		// BuildNumber is entry 0 of pcFieldNames, so its absolute index is exactly the parent's
		// field count.
		int pcFieldIndex = pcInheritedFieldCount + 0;
		// Reports the read first, so the manager can load a field that has not been fetched yet
		// before the value is returned.
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.BuildNumber;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetBuildNumber(OperatingSystem pcInstance, String aValue) {
		// An unmanaged instance simply takes the new value.
		if (pcInstance.pcStateManager == null) {
			pcInstance.BuildNumber = aValue;
			return;
		}
		// A managed instance does not assign the field here. The manager receives the field index,
		// the old value and the new value, and it is then responsible for writing the field back.
		pcInstance.pcStateManager.settingStringField( pcInstance, pcInheritedFieldCount + 0, pcInstance.BuildNumber, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return ClusterResourceGroup_contains
	 */
	private final static Collection pcGetClusterResourceGroup_contains(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.ClusterResourceGroup_contains;
		}
		// ClusterResourceGroup_contains is entry 1 of pcFieldNames.
		int pcFieldIndex = pcInheritedFieldCount + 1;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.ClusterResourceGroup_contains;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetClusterResourceGroup_contains(OperatingSystem pcInstance, Collection aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.ClusterResourceGroup_contains = aValue;
			return;
		}
		// Collections are passed to the manager as a whole new object, not element by element.
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 1, pcInstance.ClusterResourceGroup_contains, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return CodeSet
	 */
	private final static String pcGetCodeSet(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.CodeSet;
		}
		// CodeSet sits at local position 2.
		int pcFieldIndex = pcInheritedFieldCount + 2;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.CodeSet;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetCodeSet(OperatingSystem pcInstance, String aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.CodeSet = aValue;
			return;
		}
		pcInstance.pcStateManager.settingStringField( pcInstance, pcInheritedFieldCount + 2, pcInstance.CodeSet, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return ControllingNode
	 */
	private final static Boolean pcGetControllingNode(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.ControllingNode;
		}
		// ControllingNode sits at local position 3.
		int pcFieldIndex = pcInheritedFieldCount + 3;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.ControllingNode;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetControllingNode(OperatingSystem pcInstance, Boolean aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.ControllingNode = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 3, pcInstance.ControllingNode, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return CountryCode
	 */
	private final static String pcGetCountryCode(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.CountryCode;
		}
		// CountryCode sits at local position 4.
		int pcFieldIndex = pcInheritedFieldCount + 4;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.CountryCode;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetCountryCode(OperatingSystem pcInstance, String aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.CountryCode = aValue;
			return;
		}
		pcInstance.pcStateManager.settingStringField( pcInstance, pcInheritedFieldCount + 4, pcInstance.CountryCode, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return CurrentTimeZone
	 */
	private final static Short pcGetCurrentTimeZone(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.CurrentTimeZone;
		}
		// CurrentTimeZone sits at local position 5; with a parent count of 40 its absolute index
		// is 45.
		int pcFieldIndex = pcInheritedFieldCount + 5;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.CurrentTimeZone;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetCurrentTimeZone(OperatingSystem pcInstance, Short aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.CurrentTimeZone = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 5, pcInstance.CurrentTimeZone, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return DefaultPageSize
	 */
	private final static Long pcGetDefaultPageSize(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.DefaultPageSize;
		}
		// DefaultPageSize sits at local position 6.
		int pcFieldIndex = pcInheritedFieldCount + 6;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.DefaultPageSize;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetDefaultPageSize(OperatingSystem pcInstance, Long aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.DefaultPageSize = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 6, pcInstance.DefaultPageSize, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return DistroType
	 */
	private final static String pcGetDistroType(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.DistroType;
		}
		// DistroType sits at local position 7.
		int pcFieldIndex = pcInheritedFieldCount + 7;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.DistroType;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetDistroType(OperatingSystem pcInstance, String aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.DistroType = aValue;
			return;
		}
		pcInstance.pcStateManager.settingStringField( pcInstance, pcInheritedFieldCount + 7, pcInstance.DistroType, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return FreePhysicalMemory
	 */
	private final static Long pcGetFreePhysicalMemory(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.FreePhysicalMemory;
		}
		// FreePhysicalMemory sits at local position 8, just ahead of FreeVirtualMemory at 9,
		// following pcFieldNames order.
		int pcFieldIndex = pcInheritedFieldCount + 8;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.FreePhysicalMemory;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetFreePhysicalMemory(OperatingSystem pcInstance, Long aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.FreePhysicalMemory = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 8, pcInstance.FreePhysicalMemory, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return FreeVirtualMemory
	 */
	private final static Long pcGetFreeVirtualMemory(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.FreeVirtualMemory;
		}
		int pcFieldIndex = pcInheritedFieldCount + 9;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.FreeVirtualMemory;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetFreeVirtualMemory(OperatingSystem pcInstance, Long aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.FreeVirtualMemory = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 9, pcInstance.FreeVirtualMemory, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return IsAccessSuppoorted
	 */
	private final static Integer pcGetIsAccessSuppoorted(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.IsAccessSuppoorted;
		}
		// IsAccessSuppoorted sorts before IsRevokeAccessSupported, so it takes position 10 and the
		// other takes 11.
		int pcFieldIndex = pcInheritedFieldCount + 10;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.IsAccessSuppoorted;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetIsAccessSuppoorted(OperatingSystem pcInstance, Integer aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.IsAccessSuppoorted = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 10, pcInstance.IsAccessSuppoorted, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return IsRevokeAccessSupported
	 */
	private final static Integer pcGetIsRevokeAccessSupported(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.IsRevokeAccessSupported;
		}
		int pcFieldIndex = pcInheritedFieldCount + 11;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.IsRevokeAccessSupported;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetIsRevokeAccessSupported(OperatingSystem pcInstance, Integer aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.IsRevokeAccessSupported = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 11, pcInstance.IsRevokeAccessSupported, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return KernelType
	 */
	private final static ENUM_KernelType pcGetKernelType(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.KernelType;
		}
		// KernelType sits at local position 12, matching case 12 in pcReplaceField, pcProvideField
		// and pcCopyField.
		int pcFieldIndex = pcInheritedFieldCount + 12;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.KernelType;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetKernelType(OperatingSystem pcInstance, ENUM_KernelType aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.KernelType = aValue;
			return;
		}
		// The enum constant, not its ordinal, is reported to the manager as the new value.
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 12, pcInstance.KernelType, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return KernelVersion
	 */
	private final static String pcGetKernelVersion(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.KernelVersion;
		}
		// KernelVersion sits at local position 13.
		int pcFieldIndex = pcInheritedFieldCount + 13;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.KernelVersion;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetKernelVersion(OperatingSystem pcInstance, String aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.KernelVersion = aValue;
			return;
		}
		pcInstance.pcStateManager.settingStringField( pcInstance, pcInheritedFieldCount + 13, pcInstance.KernelVersion, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return LanguageEdition
	 */
	private final static String pcGetLanguageEdition(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.LanguageEdition;
		}
		// LanguageEdition sits at local position 14.
		int pcFieldIndex = pcInheritedFieldCount + 14;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.LanguageEdition;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetLanguageEdition(OperatingSystem pcInstance, String aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.LanguageEdition = aValue;
			return;
		}
		pcInstance.pcStateManager.settingStringField( pcInstance, pcInheritedFieldCount + 14, pcInstance.LanguageEdition, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return LastBootUpTime
	 */
	private final static Date pcGetLastBootUpTime(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.LastBootUpTime;
		}
		// LastBootUpTime sits at local position 15 and LocalDateTime at 16.
		int pcFieldIndex = pcInheritedFieldCount + 15;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.LastBootUpTime;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetLastBootUpTime(OperatingSystem pcInstance, Date aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.LastBootUpTime = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 15, pcInstance.LastBootUpTime, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return LocalDateTime
	 */
	private final static Date pcGetLocalDateTime(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.LocalDateTime;
		}
		int pcFieldIndex = pcInheritedFieldCount + 16;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.LocalDateTime;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetLocalDateTime(OperatingSystem pcInstance, Date aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.LocalDateTime = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 16, pcInstance.LocalDateTime, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return NumberOfLicensedUsers
	 */
	private final static Long pcGetNumberOfLicensedUsers(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.NumberOfLicensedUsers;
		}
		// NumberOfLicensedUsers sits at local position 17, then NumberOfProcesses at 18 and
		// NumberOfUsers at 19.
		int pcFieldIndex = pcInheritedFieldCount + 17;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.NumberOfLicensedUsers;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetNumberOfLicensedUsers(OperatingSystem pcInstance, Long aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.NumberOfLicensedUsers = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 17, pcInstance.NumberOfLicensedUsers, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return NumberOfProcesses
	 */
	private final static Long pcGetNumberOfProcesses(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.NumberOfProcesses;
		}
		int pcFieldIndex = pcInheritedFieldCount + 18;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.NumberOfProcesses;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetNumberOfProcesses(OperatingSystem pcInstance, Long aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.NumberOfProcesses = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 18, pcInstance.NumberOfProcesses, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return NumberOfUsers
	 */
	private final static Long pcGetNumberOfUsers(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.NumberOfUsers;
		}
		int pcFieldIndex = pcInheritedFieldCount + 19;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.NumberOfUsers;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetNumberOfUsers(OperatingSystem pcInstance, Long aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.NumberOfUsers = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 19, pcInstance.NumberOfUsers, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return OSType
	 */
	private final static ENUM_OSType pcGetOSType(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.OSType;
		}
		// OSType sits at local position 20. With a parent count of 40, the manager sees index 60,
		// which pcReplaceField maps back to case 20.
		int pcFieldIndex = pcInheritedFieldCount + 20;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.OSType;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetOSType(OperatingSystem pcInstance, ENUM_OSType aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.OSType = aValue;
			return;
		}
		// The enum constant is passed to the manager unchanged. The ordinal mapping from
		// @Enumerated(EnumType.ORDINAL) is applied by the persistence layer.
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 20, pcInstance.OSType, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return OSTypeString
	 */
	private final static String pcGetOSTypeString(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.OSTypeString;
		}
		// OSTypeString sits at local position 21 and OSVersion at 22.
		int pcFieldIndex = pcInheritedFieldCount + 21;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.OSTypeString;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetOSTypeString(OperatingSystem pcInstance, String aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.OSTypeString = aValue;
			return;
		}
		pcInstance.pcStateManager.settingStringField( pcInstance, pcInheritedFieldCount + 21, pcInstance.OSTypeString, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return OSVersion
	 */
	private final static String pcGetOSVersion(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.OSVersion;
		}
		int pcFieldIndex = pcInheritedFieldCount + 22;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.OSVersion;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetOSVersion(OperatingSystem pcInstance, String aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.OSVersion = aValue;
			return;
		}
		pcInstance.pcStateManager.settingStringField( pcInstance, pcInheritedFieldCount + 22, pcInstance.OSVersion, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return SimultaneousMultiThreading
	 */
	private final static Boolean pcGetSimultaneousMultiThreading(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.SimultaneousMultiThreading;
		}
		// SimultaneousMultiThreading sits at local position 23.
		int pcFieldIndex = pcInheritedFieldCount + 23;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.SimultaneousMultiThreading;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetSimultaneousMultiThreading(OperatingSystem pcInstance, Boolean aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.SimultaneousMultiThreading = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 23, pcInstance.SimultaneousMultiThreading, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return SoftwareResource_installedOn
	 */
	private final static Collection pcGetSoftwareResource_installedOn(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.SoftwareResource_installedOn;
		}
		// SoftwareResource_installedOn sits at local position 24, between the capitalised scalars
		// because of character-code ordering.
		int pcFieldIndex = pcInheritedFieldCount + 24;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.SoftwareResource_installedOn;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetSoftwareResource_installedOn(OperatingSystem pcInstance, Collection aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.SoftwareResource_installedOn = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 24, pcInstance.SoftwareResource_installedOn, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return StorageSubsystem_employs
	 */
	private final static StorageSubsystem pcGetStorageSubsystem_employs(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.StorageSubsystem_employs;
		}
		// StorageSubsystem_employs sits at local position 25. A lazy relation may be loaded by the
		// manager during this access call.
		int pcFieldIndex = pcInheritedFieldCount + 25;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.StorageSubsystem_employs;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetStorageSubsystem_employs(OperatingSystem pcInstance, StorageSubsystem aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.StorageSubsystem_employs = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 25, pcInstance.StorageSubsystem_employs, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return SystemGuid
	 */
	private final static String pcGetSystemGuid(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.SystemGuid;
		}
		// SystemGuid sits at local position 26.
		int pcFieldIndex = pcInheritedFieldCount + 26;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.SystemGuid;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetSystemGuid(OperatingSystem pcInstance, String aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.SystemGuid = aValue;
			return;
		}
		pcInstance.pcStateManager.settingStringField( pcInstance, pcInheritedFieldCount + 26, pcInstance.SystemGuid, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return TotalSwapSpaceSize
	 */
	private final static Long pcGetTotalSwapSpaceSize(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.TotalSwapSpaceSize;
		}
		// TotalSwapSpaceSize sits at local position 27, TotalVirtualMemorySize at 28 and
		// TotalVisibleMemorySize at 29.
		int pcFieldIndex = pcInheritedFieldCount + 27;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.TotalSwapSpaceSize;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetTotalSwapSpaceSize(OperatingSystem pcInstance, Long aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.TotalSwapSpaceSize = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 27, pcInstance.TotalSwapSpaceSize, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return TotalVirtualMemorySize
	 */
	private final static Long pcGetTotalVirtualMemorySize(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.TotalVirtualMemorySize;
		}
		int pcFieldIndex = pcInheritedFieldCount + 28;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.TotalVirtualMemorySize;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetTotalVirtualMemorySize(OperatingSystem pcInstance, Long aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.TotalVirtualMemorySize = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 28, pcInstance.TotalVirtualMemorySize, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return TotalVisibleMemorySize
	 */
	private final static Long pcGetTotalVisibleMemorySize(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.TotalVisibleMemorySize;
		}
		int pcFieldIndex = pcInheritedFieldCount + 29;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.TotalVisibleMemorySize;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetTotalVisibleMemorySize(OperatingSystem pcInstance, Long aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.TotalVisibleMemorySize = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 29, pcInstance.TotalVisibleMemorySize, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return bootsFrom_FileSystem
	 */
	private final static FileSystem pcGetbootsFrom_FileSystem(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.bootsFrom_FileSystem;
		}
		// bootsFrom_FileSystem is the first lower-case name, at local position 30.
		int pcFieldIndex = pcInheritedFieldCount + 30;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.bootsFrom_FileSystem;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetbootsFrom_FileSystem(OperatingSystem pcInstance, FileSystem aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.bootsFrom_FileSystem = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 30, pcInstance.bootsFrom_FileSystem, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return configuredUsing_OperatingSystemSettings
	 */
	private final static Collection pcGetconfiguredUsing_OperatingSystemSettings(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.configuredUsing_OperatingSystemSettings;
		}
		// configuredUsing_OperatingSystemSettings sits at local position 31.
		int pcFieldIndex = pcInheritedFieldCount + 31;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.configuredUsing_OperatingSystemSettings;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetconfiguredUsing_OperatingSystemSettings(OperatingSystem pcInstance, Collection aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.configuredUsing_OperatingSystemSettings = aValue;
			return;
		}
		// The collection built by the public setter arrives here as aValue and goes to the manager
		// together with the collection it replaces.
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 31, pcInstance.configuredUsing_OperatingSystemSettings, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return configuredUsing_Template
	 */
	private final static Collection pcGetconfiguredUsing_Template(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.configuredUsing_Template;
		}
		// configuredUsing_Template sits at local position 32, ahead of
		// configuredUsing_TimeZoneSettings at 33 because "Te" sorts before "Ti".
		int pcFieldIndex = pcInheritedFieldCount + 32;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.configuredUsing_Template;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetconfiguredUsing_Template(OperatingSystem pcInstance, Collection aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.configuredUsing_Template = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 32, pcInstance.configuredUsing_Template, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return configuredUsing_TimeZoneSettings
	 */
	private final static TimeZoneSettings pcGetconfiguredUsing_TimeZoneSettings(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.configuredUsing_TimeZoneSettings;
		}
		// configuredUsing_TimeZoneSettings sits at local position 33.
		int pcFieldIndex = pcInheritedFieldCount + 33;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.configuredUsing_TimeZoneSettings;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetconfiguredUsing_TimeZoneSettings(OperatingSystem pcInstance, TimeZoneSettings aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.configuredUsing_TimeZoneSettings = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 33, pcInstance.configuredUsing_TimeZoneSettings, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return configures_IntegratedServerSettings
	 */
	private final static Collection pcGetconfigures_IntegratedServerSettings(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.configures_IntegratedServerSettings;
		}
		// configures_IntegratedServerSettings sits at local position 34.
		int pcFieldIndex = pcInheritedFieldCount + 34;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.configures_IntegratedServerSettings;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetconfigures_IntegratedServerSettings(OperatingSystem pcInstance, Collection aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.configures_IntegratedServerSettings = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 34, pcInstance.configures_IntegratedServerSettings, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return installedOn_ComputerSystem
	 */
	private final static ComputerSystem pcGetinstalledOn_ComputerSystem(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.installedOn_ComputerSystem;
		}
		// installedOn_ComputerSystem sits at local position 35.
		int pcFieldIndex = pcInheritedFieldCount + 35;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.installedOn_ComputerSystem;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetinstalledOn_ComputerSystem(OperatingSystem pcInstance, ComputerSystem aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.installedOn_ComputerSystem = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 35, pcInstance.installedOn_ComputerSystem, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return runsOn_ComputerSystem
	 */
	private final static ComputerSystem pcGetrunsOn_ComputerSystem(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.runsOn_ComputerSystem;
		}
		// runsOn_ComputerSystem sits at local position 36.
		int pcFieldIndex = pcInheritedFieldCount + 36;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.runsOn_ComputerSystem;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetrunsOn_ComputerSystem(OperatingSystem pcInstance, ComputerSystem aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.runsOn_ComputerSystem = aValue;
			return;
		}
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 36, pcInstance.runsOn_ComputerSystem, aValue, 0);
	}

	/**
	 * @param pcInstance the instance to read from
	 * @return uses_LogicalDevice
	 */
	private final static Collection pcGetuses_LogicalDevice(OperatingSystem pcInstance) {
		if (pcInstance.pcStateManager == null) {
			return pcInstance.uses_LogicalDevice;
		}
		// uses_LogicalDevice is the last local field, at position 37, which is why
		// pcGetManagedFieldCount adds 38.
		int pcFieldIndex = pcInheritedFieldCount + 37;
		pcInstance.pcStateManager.accessingField( pcFieldIndex);
		return pcInstance.uses_LogicalDevice;
	}

	/**
	 * @param pcInstance the instance to modify
	 * @param aValue the new value
	 */
	private final static void pcSetuses_LogicalDevice(OperatingSystem pcInstance, Collection aValue) {
		if (pcInstance.pcStateManager == null) {
			pcInstance.uses_LogicalDevice = aValue;
			return;
		}
		// The highest local index a setter reports. With a parent count of 40, the index is 77,
		// one below the total of 78.
		pcInstance.pcStateManager.settingObjectField( pcInstance, pcInheritedFieldCount + 37, pcInstance.uses_LogicalDevice, aValue, 0);
	}

}
