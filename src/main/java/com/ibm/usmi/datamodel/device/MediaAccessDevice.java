/*
 * Defines a JPA entity for a media-access device, one joined-inheritance level below
 * LogicalDevice. It has 18 scalar attributes and one lazy one-to-one link to a StorageExtent,
 * reached three ways: typed getters and setters, the name-keyed getProperty/setProperty pair, and
 * OpenJPA's index-keyed PersistenceCapable callbacks. Every read and write of an own attribute
 * through the first two paths goes through the private static pcGet/pcSet helpers. These touch the
 * field directly when no StateManager is attached, and otherwise report the access or change to
 * it. Each own field has a local index from 0 to 18 in alphabetical order, added to the parent's
 * managed-field count to form the absolute index the StateManager uses. The static initializers
 * run in text order: property names, field types, superclass, then registration with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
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
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Class to model the system's media devices like tape drive, CDROM, etc.
 * <p>
 * This class extends {@link LogicalDevice} class.
 * </p>
 */

@Entity(name="MediaAccessDevice")
@Table(name="SM_MediaAccessDevice")
@DiscriminatorValue("155")
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Hidden
@AbstractWithTable("false")
@Category("Device")

public class MediaAccessDevice
  extends LogicalDevice
  implements PersistenceCapable
{

  /**
   * Char string constant denoting the element name.
   */
  public static final String OBJECT_TYPE  = "MediaAccessDevice";

  /**
   * Char string constant denoting the java classname.
   */
  public static final String CLASSNAME  = "com.ibm.usmi.datamodel.device." + OBJECT_TYPE;

  /**
   * Attribute name string constant for "MaxMediaSize" attribute.
   */
  public static final String ATTRNAME_MAX_MEDIA_SIZE = "MaxMediaSize";

  /**
   * Attribute name string constant for "DefaultBlockSize" attribute.
   */
  public static final String ATTRNAME_DEFAULT_BLOCK_SIZE = "DefaultBlockSize";

  /**
   * Attribute name string constant for "MaxBlockSize" attribute.
   */
  public static final String ATTRNAME_MAX_BLOCK_SIZE = "MaxBlockSize";

  /**
   * Attribute name string constant for "MinBlockSize" attribute.
   */
  public static final String ATTRNAME_MIN_BLOCK_SIZE = "MinBlockSize";

  /**
   * Attribute name string constant for "NeedsCleaning" attribute.
   */
  public static final String ATTRNAME_NEEDS_CLEANING = "NeedsCleaning";

  /**
   * Attribute name string constant for "MediaIsLocked" attribute.
   */
  public static final String ATTRNAME_MEDIA_IS_LOCKED = "MediaIsLocked";

  /**
   * Attribute name string constant for "MaxAccessTime" attribute.
   */
  public static final String ATTRNAME_MAX_ACCESS_TIME = "MaxAccessTime";

  /**
   * Attribute name string constant for "LoadTime" attribute.
   */
  public static final String ATTRNAME_LOAD_TIME = "LoadTime";

  /**
   * Attribute name string constant for "UnloadTime" attribute.
   */
  public static final String ATTRNAME_UNLOAD_TIME = "UnloadTime";

  /**
   * Attribute name string constant for "MountCount" attribute.
   */
  public static final String ATTRNAME_MOUNT_COUNT = "MountCount";

  /**
   * Attribute name string constant for "TimeOfLastMount" attribute.
   */
  public static final String ATTRNAME_TIME_OF_LAST_MOUNT = "TimeOfLastMount";

  /**
   * Attribute name string constant for "TotalMountTime" attribute.
   */
  public static final String ATTRNAME_TOTAL_MOUNT_TIME = "TotalMountTime";

  /**
   * Attribute name string constant for "Capacity" attribute.
   */
  public static final String ATTRNAME_CAPACITY = "Capacity";

  /**
   * Attribute name string constant for "DeviceType" attribute.
   */
  public static final String ATTRNAME_DEVICE_TYPE = "DeviceType";

  /**
   * Attribute name string constant for "MediaLoaded" attribute.
   */
  public static final String ATTRNAME_MEDIA_LOADED = "MediaLoaded";

  /**
   * Attribute name string constant for "RemovableMedia" attribute.
   */
  public static final String ATTRNAME_REMOVABLE_MEDIA = "RemovableMedia";

  /**
   * Attribute name string constant for "DataTransferRate" attribute.
   */
  public static final String ATTRNAME_DATA_TRANSFER_RATE = "DataTransferRate";

  /**
   * Attribute name string constant for "SpinSpeed" attribute.
   */
  public static final String ATTRNAME_SPIN_SPEED = "SpinSpeed";

  /**
   * Attribute name string constant for "StorageExtent_accessedVia" attribute.
   */
  public static final String ATTRNAME_STORAGE_EXTENT_ACCESSED_VIA = "StorageExtent_accessedVia";

  /**
   * Character string constants denoting property names.
   */
  private static final List<String> PROPERTY_NAME_LIST;
  static {
    // Starts from a copy of LogicalDevice's names, so inherited names come first and this class's
    // names follow; copying leaves the parent's list as it was.
    List<String> propNames = new ArrayList<String>(LogicalDevice.getStaticPropertyNames());

    // Appends the 18 own scalar names in declaration order. StorageExtent_accessedVia is not
    // added, so getPropertyNames and toString leave it out even though getProperty and setProperty
    // accept that name.
    propNames.add(ATTRNAME_MAX_MEDIA_SIZE);
    propNames.add(ATTRNAME_DEFAULT_BLOCK_SIZE);
    propNames.add(ATTRNAME_MAX_BLOCK_SIZE);
    propNames.add(ATTRNAME_MIN_BLOCK_SIZE);
    propNames.add(ATTRNAME_NEEDS_CLEANING);
    propNames.add(ATTRNAME_MEDIA_IS_LOCKED);
    propNames.add(ATTRNAME_MAX_ACCESS_TIME);
    propNames.add(ATTRNAME_LOAD_TIME);
    propNames.add(ATTRNAME_UNLOAD_TIME);
    propNames.add(ATTRNAME_MOUNT_COUNT);
    propNames.add(ATTRNAME_TIME_OF_LAST_MOUNT);
    propNames.add(ATTRNAME_TOTAL_MOUNT_TIME);
    propNames.add(ATTRNAME_CAPACITY);
    propNames.add(ATTRNAME_DEVICE_TYPE);
    propNames.add(ATTRNAME_MEDIA_LOADED);
    propNames.add(ATTRNAME_REMOVABLE_MEDIA);
    propNames.add(ATTRNAME_DATA_TRANSFER_RATE);
    propNames.add(ATTRNAME_SPIN_SPEED);
    // Being unmodifiable lets getStaticPropertyNames hand the shared list to subclasses without
    // copying; any add or remove on it throws UnsupportedOperationException.
    PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
  }

  /**
   * Enumeration denoting the possible types of device.
   */
  public static enum ENUM_DeviceType {
    /**
     * The order is persisted. DeviceType is stored with EnumType.ORDINAL, and
     * getProperty/setProperty exchange the ordinal, so _Other is 0, _CDROM is 5 and _Tape is 7.
     * Inserting or moving a constant changes how already stored numbers and callers' integers are
     * read, so a new constant belongs only at the end.
     */
    _Other, _Unknown, _SCSI, _SAS, _SATA, _CDROM, _DVDROM, _Tape, _Floppy, _ATA,
    _PATA, _FATA, _FC, _ParallelSCSI, _IDE, _Solid_State,
    /**
     * Padding1 to Padding5 take ordinals 16 to 20, so setProperty accepts any integer from 0
     * through 20 for DeviceType.
     */
    Padding1, Padding2, Padding3, Padding4, Padding5
  }

  /**
   * String values mapping for the ENUM_DeviceType enumeration.
   */
  public static String[] ENUM_DeviceType_Values = { "Other", "Unknown",
      "SCSI", "SAS", "SATA", "CDROM", "DVDROM", "Tape",
      "Floppy", "ATA", "PATA", "FATA", "FC", "ParallelSCSI", "IDE", "Solid State" };

  /**
   * Largest size of media supported.
   */
  @Basic
  @OriginalType("uint64")
  @Unsigned
  @Column(name="MaxMediaSize")
  private Long  MaxMediaSize;

  /**
   * Default block size in Bytes.
   */
  @Basic
  @OriginalType("uint64")
  @Unsigned
  @Column(name="DefaultBlockSize")
  @Units("Bytes")
  private Long  DefaultBlockSize;

  /**
   * Maximum block size in Bytes.
   */
  @Basic
  @OriginalType("uint64")
  @Unsigned
  @Column(name="MaxBlockSize")
  @Units("Bytes")
  private Long  MaxBlockSize;

  /**
   * Smallest block size in Bytes.
   */
  @Basic
  @OriginalType("uint64")
  @Unsigned
  @Column(name="MinBlockSize")
  @Units("Bytes")
  private Long  MinBlockSize;

  /**
   * Property describing if the Device needs cleaning.
   */
  @Basic
  @OriginalType("boolean")
  @Column(name="NeedsCleaning")
  private Boolean  NeedsCleaning;

  /**
   * Property describing if the MediaAccessDevice is locked.
   */
  @Basic
  @OriginalType("boolean")
  @Column(name="MediaIsLocked")
  private Boolean  MediaIsLocked;

  /**
   * Maximum amount of time in milliseconds that may elapse between the
   * execution of any two data transfer operations for sequential access.
   */
  @Basic
  @OriginalType("uint64")
  @Unsigned
  @Column(name="MaxAccessTime")
  @Units("MilliSeconds")
  private Long  MaxAccessTime;

  /**
   * Amount of time in milliseconds required to load media.
   */
  @Basic
  @OriginalType("uint64")
  @Unsigned
  @Column(name="LoadTime")
  @Units("MilliSeconds")
  private Long  LoadTime;

  /**
   * Amount of time in milliseconds required to unload media.
   */
  @Basic
  @OriginalType("uint64")
  @Unsigned
  @Column(name="UnloadTime")
  @Units("MilliSeconds")
  private Long  UnloadTime;

  /**
   * Indicates the most recently available number of times that the media has
   * been mounted.
   */
  @Basic
  @OriginalType("uint64")
  @Unsigned
  @Column(name="MountCount")
  private Long  MountCount;

  /**
   * Indicates the time and date at which the media was last mounted.
   */
  @Basic
  @OriginalType("datetime")
  @Column(name="TimeOfLastMount")
  private Date  TimeOfLastMount;

  /**
   * Indicates the total time that the media has been mounted.
   */
  @Basic
  @OriginalType("uint64")
  @Unsigned
  @Column(name="TotalMountTime")
  private Long  TotalMountTime;

  /**
   * Total capacity of the MediaAccessDevice in bytes.
   */
  @Basic
  @OriginalType("uint64")
  @Unsigned
  @Column(name="Capacity")
  @Units("Bytes")
  private Long  Capacity;

  /**
   * A representation of the type of MediaAccessDevice being controlled.
   */
  @Basic
  @OriginalType("uint16")
  @Unsigned
  @Column(name="DeviceType")
  @Enumerated(EnumType.ORDINAL)
  private ENUM_DeviceType  DeviceType;

  /**
   * Indicates whether (true) or not (false) the media is loaded into the
   * MediaAccessDevice.
   */
  @Basic
  @OriginalType("boolean")
  @Column(name="MediaLoaded")
  private Boolean  MediaLoaded;

  /**
   * Boolean indicating whether the media in this MediaAccessDevice is
   * removable.
   */
  @Basic
  @OriginalType("boolean")
  @Column(name="RemovableMedia")
  private Boolean  RemovableMedia;

  /**
   * Data transfer rate in Bytes per Second.
   */
  @Basic
  @OriginalType("uint64")
  @Unsigned
  @Column(name="DataTransferRate")
  @Units("Bytes per Second")
  @Experimental
  @Hidden
  private Long  DataTransferRate;

  /**
   * Spin rate of the disk.
   */
  @Basic
  @OriginalType("uint64")
  @Unsigned
  @Column(name="SpinSpeed")
  @Experimental
  @Hidden
  private Long  SpinSpeed;

  /**
   * Storage extent this drive is accessing.
   */
  @OneToOne(mappedBy="accessedVia_MediaAccessDevice",
    fetch=FetchType.LAZY,
    optional=true,
    cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
  @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
  private StorageExtent StorageExtent_accessedVia;

  /**
   * Number of managed fields declared above this class in the hierarchy. Every absolute index
   * passed to or received from the StateManager is this offset plus a local index 0..18; for
   * example, if LogicalDevice reports 30, Capacity is field 30 and UnloadTime is field 48. Calling
   * LogicalDevice's static method initializes that class first.
   */
  private static int pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();

  /**
   * The local index of each managed field is its position here, which is alphabetical rather than
   * declaration order: Capacity is 0, DeviceType 3, MaxMediaSize 7, StorageExtent_accessedVia 15
   * and UnloadTime 18. The switch cases in pcReplaceField, pcProvideField and pcCopyField, and the
   * constants in the pcGet/pcSet helpers, use these same positions.
   */
  private static java.lang.String[] pcFieldNames = {"Capacity", "DataTransferRate", "DefaultBlockSize",
    "DeviceType", "LoadTime", "MaxAccessTime",
    "MaxBlockSize", "MaxMediaSize", "MediaIsLocked",
    "MediaLoaded", "MinBlockSize", "MountCount",
    "NeedsCleaning", "RemovableMedia", "SpinSpeed",
    "StorageExtent_accessedVia", "TimeOfLastMount", "TotalMountTime",
    "UnloadTime"};

  /**
   * Sized for the 19 own fields; entry i is the Java type of the field named at pcFieldNames[i],
   * filled by the static block below.
   */
  private static java.lang.Class[] pcFieldTypes = new java.lang.Class[19];

  /**
   * Caches of Class objects, each looked up at most once by the ternaries below. They are declared
   * before the static blocks that read them, since a static initializer may not read, by simple
   * name, a static field declared later in the class.
   */
  static java.lang.Class logicalDeviceClass = null;
  static java.lang.Class longClass = null;
  static java.lang.Class deviceTypeEnumClass = null;
  static java.lang.Class booleanClass = null;
  static java.lang.Class storageExtentClass = null;
  static java.lang.Class dateClass = null;
  static java.lang.Class mediaAccessDeviceClass = null;

  static
  {
    // Each slot reuses the cached Class if already set, and otherwise loads and caches it, so
    // java.lang.Long is looked up once for all twelve Long slots (0, 1, 2, 4, 5, 6, 7, 10, 11, 14,
    // 17 and 18).
    pcFieldTypes[0] = (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"));
    pcFieldTypes[1] = (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"));
    pcFieldTypes[2] = (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"));
    // The nested enum is loaded by its binary name with a dollar sign, the form Class.forName
    // requires for a member type.
    pcFieldTypes[3] = (deviceTypeEnumClass != null) ? deviceTypeEnumClass : (deviceTypeEnumClass =
           classForName("com.ibm.usmi.datamodel.device.MediaAccessDevice$ENUM_DeviceType"));
    pcFieldTypes[4] = (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"));
    pcFieldTypes[5] = (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"));
    pcFieldTypes[6] = (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"));
    pcFieldTypes[7] = (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"));
    // Slots 8, 9, 12 and 13 are the four Boolean fields: MediaIsLocked, MediaLoaded, NeedsCleaning
    // and RemovableMedia.
    pcFieldTypes[8] = (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean"));
    pcFieldTypes[9] = (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean"));
    pcFieldTypes[10] = (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"));
    pcFieldTypes[11] = (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"));
    pcFieldTypes[12] = (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean"));
    pcFieldTypes[13] = (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean"));
    pcFieldTypes[14] = (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"));
    // Slot 15 is the only entity-typed slot, matching the relation field at position 15 of
    // pcFieldNames.
    pcFieldTypes[15] = (storageExtentClass != null) ? storageExtentClass : (storageExtentClass =
           classForName("com.ibm.usmi.datamodel.device.StorageExtent"));
    // TimeOfLastMount at local index 16 is the one java.util.Date field.
    pcFieldTypes[16] = (dateClass != null) ? dateClass : (dateClass = classForName("java.util.Date"));
    pcFieldTypes[17] = (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"));
    pcFieldTypes[18] = (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"));
  }

  /**
   * One flag byte per own field in pcFieldNames order. The relation at position 15 carries a
   * different value from the eighteen basic fields, so an entry moved here must move together with
   * its name and type.
   */
  private static byte[] pcFieldFlags = { 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26,
    26, 26, 26, 26, 5, 26, 26, 26 };

  /**
   * Identifies LogicalDevice as the persistent superclass passed at registration; it must stay the
   * same class the declaration extends.
   */
  private static java.lang.Class pcPCSuperclass = (logicalDeviceClass != null) ? logicalDeviceClass : (logicalDeviceClass =
           classForName("com.ibm.usmi.datamodel.device.LogicalDevice"));

  static
  {
    // Registration comes last among the static initializers because it passes the name, type and
    // flag arrays and the superclass built above; placed earlier, it would receive a type array
    // still holding nulls. The new MediaAccessDevice() is the instance the registry keeps for this
    // class. Constructing it runs the constructor during class initialization.
    PCRegistry.register((mediaAccessDeviceClass != null) ? mediaAccessDeviceClass : (mediaAccessDeviceClass =
           classForName("com.ibm.usmi.datamodel.device.MediaAccessDevice")),
           pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "MediaAccessDevice", new MediaAccessDevice());
  }

  /**
   * Sets the object type and class name properties.
   */
  public MediaAccessDevice()
  {
     // fill in default constructor for OpenJPA
     super.setProperty("ObjectType", MediaAccessDevice.OBJECT_TYPE);
     // Both calls go to LogicalDevice.setProperty through super, bypassing this class's override.
     // They run on every construction path, including pcNewInstance and the registration instance.
     super.setProperty("Classname", MediaAccessDevice.CLASSNAME);
  }

  /**
   * Compares the name case-insensitively against each own attribute name in turn, so "capacity"
   * and "CAPACITY" both read Capacity. The name must be non-null, since equalsIgnoreCase is called
   * on it.
   */
  public Object getProperty(String name) {
     Object value = null;
     // Each branch reads through a pcGet helper rather than the field, so on a managed instance
     // the StateManager is told of the read before the value is returned.
     if(name.equalsIgnoreCase(ATTRNAME_MAX_MEDIA_SIZE)){
           value = pcGetMaxMediaSize(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_DEFAULT_BLOCK_SIZE)){
           value = pcGetDefaultBlockSize(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_MAX_BLOCK_SIZE)){
           value = pcGetMaxBlockSize(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_MIN_BLOCK_SIZE)){
           value = pcGetMinBlockSize(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_NEEDS_CLEANING)){
           value = pcGetNeedsCleaning(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_MEDIA_IS_LOCKED)){
           value = pcGetMediaIsLocked(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_MAX_ACCESS_TIME)){
           value = pcGetMaxAccessTime(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_LOAD_TIME)){
           value = pcGetLoadTime(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_UNLOAD_TIME)){
           value = pcGetUnloadTime(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_MOUNT_COUNT)){
           value = pcGetMountCount(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_TIME_OF_LAST_MOUNT)){
           value = pcGetTimeOfLastMount(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_TOTAL_MOUNT_TIME)){
           value = pcGetTotalMountTime(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_CAPACITY)){
           value = pcGetCapacity(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_DEVICE_TYPE)){
           // DeviceType is returned as an Integer ordinal, not as the enum: _Tape gives 7, _Other
           // gives 0, and an unset type gives null. The helper runs twice, and each call notifies
           // the StateManager.
           if(pcGetDeviceType(this) != null)
              value = pcGetDeviceType(this).ordinal();
           else
              value = null;
     }
     else if(name.equalsIgnoreCase(ATTRNAME_MEDIA_LOADED)){
           value = pcGetMediaLoaded(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_REMOVABLE_MEDIA)){
           value = pcGetRemovableMedia(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_DATA_TRANSFER_RATE)){
           value = pcGetDataTransferRate(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_SPIN_SPEED)){
           value = pcGetSpinSpeed(this);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_STORAGE_EXTENT_ACCESSED_VIA)){
           // The relation is read through its public getter, which also goes through
           // pcGetStorageExtent_accessedVia, so the access is reported before the lazily fetched
           // extent is returned.
           value = getStorageExtent_accessedVia();
     }
     else{
        // Names not declared here go to LogicalDevice, so inherited attributes stay readable
        // through this class.
        value = super.getProperty(name);
     }
     // null results both from an unset own attribute and from whatever the parent returns for a
     // name it does not handle.
     return value;
  }

  /**
   * Adds no handling for the attributes declared here; toString relies on the parent's formatting
   * of each of these names.
   */
  public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
  }

  /**
   * Uses the same case-insensitive dispatch as getProperty. The value must already have the
   * attribute's exact boxed type, because each branch casts it: an Integer 512 for MaxBlockSize
   * throws ClassCastException. null passes every cast and clears the attribute.
   */
  public void setProperty(String name, Object value) {
     if(name.equalsIgnoreCase(ATTRNAME_MAX_MEDIA_SIZE)){
           pcSetMaxMediaSize(this, (Long)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_DEFAULT_BLOCK_SIZE)){
           pcSetDefaultBlockSize(this, (Long)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_MAX_BLOCK_SIZE)){
           pcSetMaxBlockSize(this, (Long)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_MIN_BLOCK_SIZE)){
           pcSetMinBlockSize(this, (Long)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_NEEDS_CLEANING)){
           pcSetNeedsCleaning(this, (Boolean)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_MEDIA_IS_LOCKED)){
           pcSetMediaIsLocked(this, (Boolean)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_MAX_ACCESS_TIME)){
           pcSetMaxAccessTime(this, (Long)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_LOAD_TIME)){
           pcSetLoadTime(this, (Long)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_UNLOAD_TIME)){
           pcSetUnloadTime(this, (Long)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_MOUNT_COUNT)){
           pcSetMountCount(this, (Long)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_TIME_OF_LAST_MOUNT)){
           pcSetTimeOfLastMount(this, (Date)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_TOTAL_MOUNT_TIME)){
           pcSetTotalMountTime(this, (Long)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_CAPACITY)){
           pcSetCapacity(this, (Long)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_DEVICE_TYPE)){
           // The cast to Integer runs before the null test, so a Long or an enum constant passed
           // here throws ClassCastException. Callers pass the ordinal in the same form getProperty
           // returns it.
           if((Integer)value != null) {
              Integer ordinal = (Integer)value;
              // The ordinal indexes values(), so 7 sets _Tape. Any number outside 0 to 20 throws
              // ArrayIndexOutOfBoundsException before the field is touched.
              pcSetDeviceType(this, ENUM_DeviceType.values()[ordinal]);
           }
           else
              pcSetDeviceType(this, null);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_MEDIA_LOADED)){
           pcSetMediaLoaded(this, (Boolean)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_REMOVABLE_MEDIA)){
           pcSetRemovableMedia(this, (Boolean)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_DATA_TRANSFER_RATE)){
           pcSetDataTransferRate(this, (Long)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_SPIN_SPEED)){
           pcSetSpinSpeed(this, (Long)value);
     }
     else if(name.equalsIgnoreCase(ATTRNAME_STORAGE_EXTENT_ACCESSED_VIA)){
           // Sets only this side of the association. This field is the mappedBy side, so under JPA
           // the stored link follows StorageExtent's accessedVia_MediaAccessDevice field, which
           // this call leaves unchanged.
           setStorageExtent_accessedVia((StorageExtent)value);
     }
     else {
        // Names not declared here are left to LogicalDevice to store or reject.
        super.setProperty(name, value);
     }
  }

  /**
   * Pure delegation. No collection-valued field is declared in this class, so every field name
   * given here is resolved by the parent.
   */
  public void addCollection(String field, Collection vals) {
     super.addCollection(field,vals);
  }

  /**
   * Delegates in the same way as addCollection, for the same reason.
   */
  public void removeCollection(String field, Collection vals) {
     super.removeCollection(field,vals);
  }

  /**
   * Returns a new ArrayList on each call, so a caller may change it without affecting
   * PROPERTY_NAME_LIST or other callers. It holds LogicalDevice's names followed by the 18 added
   * here.
   */
  public List<String> getPropertyNames() {
     return new ArrayList<String>(PROPERTY_NAME_LIST);
  }

  static protected List<String> getStaticPropertyNames() {
     return PROPERTY_NAME_LIST;
  }


  /**
   * Getter for the "MaxMediaSize" attribute.
   *
   * @return the "MaxMediaSize" attribute as Long.
   */
  public Long getMaxMediaSize() {
        // Like every public accessor in this class, routes through the pc helper so a managed
        // instance reports the read to its StateManager; reading the field directly would skip
        // that notice.
        return pcGetMaxMediaSize(this);
  }

  /**
   * Setter for the "MaxMediaSize" attribute.
   *
   * @param MaxMediaSize the MaxMediaSize to set
   */
  public void setMaxMediaSize(Long MaxMediaSize)
  {
        // Going through pcSetMaxMediaSize lets a managed instance pass the change to its
        // StateManager; assigning the field directly would bypass it.
        pcSetMaxMediaSize(this, MaxMediaSize);
  }

  /**
   * Getter for the "DefaultBlockSize" attribute.
   *
   * @return the "DefaultBlockSize" attribute as Long.
   */
  public Long getDefaultBlockSize() {
        return pcGetDefaultBlockSize(this);
  }

  /**
   * Setter for the "DefaultBlockSize" attribute.
   *
   * @param DefaultBlockSize the DefaultBlockSize to set
   */
  public void setDefaultBlockSize(Long DefaultBlockSize)
  {
        // Any Long, including null, is passed on. No check against MinBlockSize or MaxBlockSize is
        // made here.
        pcSetDefaultBlockSize(this, DefaultBlockSize);
  }

  /**
   * Getter for the "MaxBlockSize" attribute.
   *
   * @return the "MaxBlockSize" attribute as Long.
   */
  public Long getMaxBlockSize() {
        return pcGetMaxBlockSize(this);
  }

  /**
   * Setter for the "MaxBlockSize" attribute.
   *
   * @param MaxBlockSize the MaxBlockSize to set
   */
  public void setMaxBlockSize(Long MaxBlockSize)
  {
        pcSetMaxBlockSize(this, MaxBlockSize);
  }

  /**
   * Getter for the "MinBlockSize" attribute.
   *
   * @return the "MinBlockSize" attribute as Long.
   */
  public Long getMinBlockSize() {
        return pcGetMinBlockSize(this);
  }

  /**
   * Setter for the "MinBlockSize" attribute.
   *
   * @param MinBlockSize the MinBlockSize to set
   */
  public void setMinBlockSize(Long MinBlockSize)
  {
        // Accepts any Long or null; the three block-size attributes are stored independently of
        // one another.
        pcSetMinBlockSize(this, MinBlockSize);
  }

  /**
   * Getter for the "NeedsCleaning" attribute.
   *
   * @return the "NeedsCleaning" attribute as Boolean.
   */
  public Boolean getNeedsCleaning() {
        return pcGetNeedsCleaning(this);
  }

  /**
   * Setter for the "NeedsCleaning" attribute.
   *
   * @param NeedsCleaning the NeedsCleaning to set
   */
  public void setNeedsCleaning(Boolean NeedsCleaning)
  {
        pcSetNeedsCleaning(this, NeedsCleaning);
  }

  /**
   * Getter for the "MediaIsLocked" attribute.
   *
   * @return the "MediaIsLocked" attribute as Boolean.
   */
  public Boolean getMediaIsLocked() {
        return pcGetMediaIsLocked(this);
  }

  /**
   * Setter for the "MediaIsLocked" attribute.
   *
   * @param MediaIsLocked the MediaIsLocked to set
   */
  public void setMediaIsLocked(Boolean MediaIsLocked)
  {
        pcSetMediaIsLocked(this, MediaIsLocked);
  }

  /**
   * Getter for the "MaxAccessTime" attribute.
   *
   * @return the "MaxAccessTime" attribute as Long.
   */
  public Long getMaxAccessTime() {
        return pcGetMaxAccessTime(this);
  }

  /**
   * Setter for the "MaxAccessTime" attribute.
   *
   * @param MaxAccessTime the MaxAccessTime to set
   */
  public void setMaxAccessTime(Long MaxAccessTime)
  {
        pcSetMaxAccessTime(this, MaxAccessTime);
  }

  /**
   * Getter for the "LoadTime" attribute.
   *
   * @return the "LoadTime" attribute as Long.
   */
  public Long getLoadTime() {
        return pcGetLoadTime(this);
  }

  /**
   * Setter for the "LoadTime" attribute.
   *
   * @param LoadTime the LoadTime to set
   */
  public void setLoadTime(Long LoadTime)
  {
        // The value goes through pcSetLoadTime unchanged; no conversion of the millisecond value
        // is done here.
        pcSetLoadTime(this, LoadTime);
  }

  /**
   * Getter for the "UnloadTime" attribute.
   *
   * @return the "UnloadTime" attribute as Long.
   */
  public Long getUnloadTime() {
        return pcGetUnloadTime(this);
  }

  /**
   * Setter for the "UnloadTime" attribute.
   *
   * @param UnloadTime the UnloadTime to set
   */
  public void setUnloadTime(Long UnloadTime)
  {
        pcSetUnloadTime(this, UnloadTime);
  }

  /**
   * Getter for the "MountCount" attribute.
   *
   * @return the "MountCount" attribute as Long.
   */
  public Long getMountCount() {
        return pcGetMountCount(this);
  }

  /**
   * Setter for the "MountCount" attribute.
   *
   * @param MountCount the MountCount to set
   */
  public void setMountCount(Long MountCount)
  {
        // Stores the given count as is; nothing here increments it or relates it to
        // TimeOfLastMount or TotalMountTime.
        pcSetMountCount(this, MountCount);
  }

  /**
   * Getter for the "TimeOfLastMount" attribute.
   *
   * @return the "TimeOfLastMount" attribute as Date.
   */
  public Date getTimeOfLastMount() {
        // Returns the Date object the field holds, not a copy.
        return pcGetTimeOfLastMount(this);
  }

  /**
   * Setter for the "TimeOfLastMount" attribute.
   *
   * @param TimeOfLastMount the TimeOfLastMount to set
   */
  public void setTimeOfLastMount(Date TimeOfLastMount)
  {
        // Stores the caller's Date reference itself.
        pcSetTimeOfLastMount(this, TimeOfLastMount);
  }

  /**
   * Getter for the "TotalMountTime" attribute.
   *
   * @return the "TotalMountTime" attribute as Long.
   */
  public Long getTotalMountTime() {
        return pcGetTotalMountTime(this);
  }

  /**
   * Setter for the "TotalMountTime" attribute.
   *
   * @param TotalMountTime the TotalMountTime to set
   */
  public void setTotalMountTime(Long TotalMountTime)
  {
        pcSetTotalMountTime(this, TotalMountTime);
  }

  /**
   * Getter for the "Capacity" attribute.
   *
   * @return the "Capacity" attribute as Long.
   */
  public Long getCapacity() {
        return pcGetCapacity(this);
  }

  /**
   * Setter for the "Capacity" attribute.
   *
   * @param Capacity the Capacity to set
   */
  public void setCapacity(Long Capacity)
  {
        // Capacity and MaxMediaSize are set independently; neither setter checks the other.
        pcSetCapacity(this, Capacity);
  }

  /**
   * Getter for the "DeviceType" attribute.
   *
   * @return the "DeviceType" attribute as ENUM_DeviceType.
   */
  public ENUM_DeviceType getDeviceType() {
        // Returns the enum constant itself, whereas getProperty("DeviceType") returns its ordinal;
        // null when unset.
        return pcGetDeviceType(this);
  }

  /**
   * Setter for the "DeviceType" attribute.
   *
   * @param DeviceType the DeviceType to set
   */
  public void setDeviceType(ENUM_DeviceType DeviceType)
  {
        // Accepts any constant, including Padding1 to Padding5; null clears the type.
        pcSetDeviceType(this, DeviceType);
  }

  /**
   * Getter for the "MediaLoaded" attribute.
   *
   * @return the "MediaLoaded" attribute as Boolean.
   */
  public Boolean getMediaLoaded() {
        return pcGetMediaLoaded(this);
  }

  /**
   * Setter for the "MediaLoaded" attribute.
   *
   * @param MediaLoaded the MediaLoaded to set
   */
  public void setMediaLoaded(Boolean MediaLoaded)
  {
        pcSetMediaLoaded(this, MediaLoaded);
  }

  /**
   * Getter for the "RemovableMedia" attribute.
   *
   * @return the "RemovableMedia" attribute as Boolean.
   */
  public Boolean getRemovableMedia() {
        return pcGetRemovableMedia(this);
  }

  /**
   * Setter for the "RemovableMedia" attribute.
   *
   * @param RemovableMedia the RemovableMedia to set
   */
  public void setRemovableMedia(Boolean RemovableMedia)
  {
        pcSetRemovableMedia(this, RemovableMedia);
  }

  /**
   * Getter for the "DataTransferRate" attribute.
   *
   * @return the "DataTransferRate" attribute as Long.
   */
  public Long getDataTransferRate() {
        return pcGetDataTransferRate(this);
  }

  /**
   * Setter for the "DataTransferRate" attribute.
   *
   * @param DataTransferRate the DataTransferRate to set
   */
  public void setDataTransferRate(Long DataTransferRate)
  {
        // Reaches the same field as setProperty("DataTransferRate", value), which passes through
        // the same helper.
        pcSetDataTransferRate(this, DataTransferRate);
  }

  /**
   * Getter for the "SpinSpeed" attribute.
   *
   * @return the "SpinSpeed" attribute as Long.
   */
  public Long getSpinSpeed() {
        return pcGetSpinSpeed(this);
  }

  /**
   * Setter for the "SpinSpeed" attribute.
   *
   * @param SpinSpeed the SpinSpeed to set
   */
  public void setSpinSpeed(Long SpinSpeed)
  {
        pcSetSpinSpeed(this, SpinSpeed);
  }

  /**
   * Getter for the "StorageExtent_accessedVia" attribute.
   *
   * @return the "StorageExtent_accessedVia" attribute as StorageExtent.
   */
  public StorageExtent getStorageExtent_accessedVia() {
     // The association is fetched lazily. This read reports the access to the StateManager before
     // returning the field; with no StateManager attached, it returns whatever was last assigned,
     // possibly null.
     return pcGetStorageExtent_accessedVia(this);
  }

  /**
   * Setter for the "StorageExtent_accessedVia" attribute.
   *
   * @param StorageExtent_accessedVia StorageExtent this drive is accessing
   */
  public void setStorageExtent_accessedVia(StorageExtent StorageExtent_accessedVia)
  {
     // Changes only this mappedBy side; the StorageExtent side must be set as well for JPA to
     // store the link.
     pcSetStorageExtent_accessedVia(this, StorageExtent_accessedVia);
  }


  /**
   * Builds the parent's text first, then adds one "\n\tName: value" line per own scalar attribute
   * in PROPERTY_NAME_LIST order, e.g. "\n\tCapacity: " followed by getPropertyString("Capacity").
   * The StorageExtent relation is not printed.
   */
  public String toString() {
     StringBuffer sb = new StringBuffer();
     sb.append(super.toString());
     sb.append("\n\t").append(ATTRNAME_MAX_MEDIA_SIZE).append(": " + getPropertyString(ATTRNAME_MAX_MEDIA_SIZE));
     sb.append("\n\t").append(ATTRNAME_DEFAULT_BLOCK_SIZE).append(": " + getPropertyString(ATTRNAME_DEFAULT_BLOCK_SIZE));
     sb.append("\n\t").append(ATTRNAME_MAX_BLOCK_SIZE).append(": " + getPropertyString(ATTRNAME_MAX_BLOCK_SIZE));
     sb.append("\n\t").append(ATTRNAME_MIN_BLOCK_SIZE).append(": " + getPropertyString(ATTRNAME_MIN_BLOCK_SIZE));
     sb.append("\n\t").append(ATTRNAME_NEEDS_CLEANING).append(": " + getPropertyString(ATTRNAME_NEEDS_CLEANING));
     sb.append("\n\t").append(ATTRNAME_MEDIA_IS_LOCKED).append(": " + getPropertyString(ATTRNAME_MEDIA_IS_LOCKED));
     sb.append("\n\t").append(ATTRNAME_MAX_ACCESS_TIME).append(": " + getPropertyString(ATTRNAME_MAX_ACCESS_TIME));
     sb.append("\n\t").append(ATTRNAME_LOAD_TIME).append(": " + getPropertyString(ATTRNAME_LOAD_TIME));
     sb.append("\n\t").append(ATTRNAME_UNLOAD_TIME).append(": " + getPropertyString(ATTRNAME_UNLOAD_TIME));
     sb.append("\n\t").append(ATTRNAME_MOUNT_COUNT).append(": " + getPropertyString(ATTRNAME_MOUNT_COUNT));
     sb.append("\n\t").append(ATTRNAME_TIME_OF_LAST_MOUNT).append(": " + getPropertyString(ATTRNAME_TIME_OF_LAST_MOUNT));
     sb.append("\n\t").append(ATTRNAME_TOTAL_MOUNT_TIME).append(": " + getPropertyString(ATTRNAME_TOTAL_MOUNT_TIME));
     sb.append("\n\t").append(ATTRNAME_CAPACITY).append(": " + getPropertyString(ATTRNAME_CAPACITY));
     sb.append("\n\t").append(ATTRNAME_DEVICE_TYPE).append(": " + getPropertyString(ATTRNAME_DEVICE_TYPE));
     sb.append("\n\t").append(ATTRNAME_MEDIA_LOADED).append(": " + getPropertyString(ATTRNAME_MEDIA_LOADED));
     sb.append("\n\t").append(ATTRNAME_REMOVABLE_MEDIA).append(": " + getPropertyString(ATTRNAME_REMOVABLE_MEDIA));
     sb.append("\n\t").append(ATTRNAME_DATA_TRANSFER_RATE).append(": " + getPropertyString(ATTRNAME_DATA_TRANSFER_RATE));
     sb.append("\n\t").append(ATTRNAME_SPIN_SPEED).append(": " + getPropertyString(ATTRNAME_SPIN_SPEED));
     return sb.toString();
  }

  /**
   * Reports which version of OpenJPA's PersistenceCapable contract the pc methods below follow.
   */
  public int pcGetEnhancementContractVersion()
  {
    return 2;
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so it can be used
   * in static initializers, which may not throw checked exceptions. A missing class therefore
   * fails the initialization of MediaAccessDevice.
   */
  static java.lang.Class classForName(java.lang.String className)
  {
    try
    {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e)
    {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Parent fields are cleared first, then each of the 19 own fields is set to null, the relation
   * included. pcNewInstance calls this when clear is true, dropping any values construction left
   * in those fields.
   */
  protected void pcClearFields()
  {
    super.pcClearFields();
    this.Capacity = null;
    this.DataTransferRate = null;
    this.DefaultBlockSize = null;
    this.DeviceType = null;
    this.LoadTime = null;
    this.MaxAccessTime = null;
    this.MaxBlockSize = null;
    this.MaxMediaSize = null;
    this.MediaIsLocked = null;
    this.MediaLoaded = null;
    this.MinBlockSize = null;
    this.MountCount = null;
    this.NeedsCleaning = null;
    this.RemovableMedia = null;
    this.SpinSpeed = null;
    this.StorageExtent_accessedVia = null;
    this.TimeOfLastMount = null;
    this.TotalMountTime = null;
    this.UnloadTime = null;
  }

  /**
   * Creates a fresh instance bound to the given StateManager. This overload also fills key fields
   * from the object id through the inherited pcCopyKeyFieldsFromObjectId, since no field declared
   * here is a key.
   */
  public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear)
  {
    MediaAccessDevice o = new MediaAccessDevice();
    if (clear)
      o.pcClearFields();
    // The manager is attached only after clearing, so pcClearFields writes the fields without
    // notifying any StateManager.
    o.pcStateManager = pcStateManager;
    o.pcCopyKeyFieldsFromObjectId(oid);
    return o;
  }

  /**
   * Same as the oid overload, but it leaves key fields as construction or pcClearFields left them.
   */
  public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear)
  {
    MediaAccessDevice o = new MediaAccessDevice();
    if (clear)
      o.pcClearFields();
    o.pcStateManager = pcStateManager;
    return o;
  }

  protected static int pcGetManagedFieldCount()
  {
    // The 19 must equal the lengths of pcFieldNames, pcFieldTypes and pcFieldFlags and the number
    // of switch cases below. A subclass adds its own count to this total in the same way.
    return 19 + LogicalDevice.pcGetManagedFieldCount();
  }

  /**
   * Asks the StateManager for the new value of one absolute field index and stores it. The local
   * index i is index minus pcInheritedFieldCount, and a negative i belongs to LogicalDevice. With
   * an inherited count of 30, index 33 gives i = 3 and sets DeviceType, while index 49 gives 19
   * and throws IllegalArgumentException.
   */
  public void pcReplaceField(int index)
  {
    int i = index - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcReplaceField(index);
      return;
    }
    // pcStateManager must be non-null for own fields, since every case dereferences it without a
    // check.
    switch (i)
    {
    case 0:
      // The cast must match pcFieldTypes[0]; a StateManager returning another type throws
      // ClassCastException here.
      this.Capacity = ((Long)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 1:
      this.DataTransferRate = ((Long)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 2:
      this.DefaultBlockSize = ((Long)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 3:
      // The StateManager must supply an ENUM_DeviceType constant here, not the stored ordinal.
      this.DeviceType = ((ENUM_DeviceType)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 4:
      this.LoadTime = ((Long)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 5:
      this.MaxAccessTime = ((Long)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 6:
      this.MaxBlockSize = ((Long)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 7:
      this.MaxMediaSize = ((Long)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 8:
      this.MediaIsLocked = ((Boolean)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 9:
      this.MediaLoaded = ((Boolean)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 10:
      this.MinBlockSize = ((Long)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 11:
      this.MountCount = ((Long)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 12:
      this.NeedsCleaning = ((Boolean)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 13:
      this.RemovableMedia = ((Boolean)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 14:
      this.SpinSpeed = ((Long)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 15:
      // Stores the related entity reference the StateManager supplies; this is the only method
      // here that assigns the relation from the StateManager.
      this.StorageExtent_accessedVia = ((StorageExtent)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 16:
      this.TimeOfLastMount = ((Date)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 17:
      this.TotalMountTime = ((Long)this.pcStateManager.replaceObjectField(this, index));
      break;
    case 18:
      this.UnloadTime = ((Long)this.pcStateManager.replaceObjectField(this, index));
      break;
    default:
      // Reached when i is 19 or more, an index beyond this class's fields.
      throw new java.lang.IllegalArgumentException();
    }
  }

  /**
   * Replaces the fields in array order. An invalid index throws partway through, after the earlier
   * indices were already replaced.
   */
  public void pcReplaceFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
      pcReplaceField(indices[i]);
  }

  /**
   * The reverse of pcReplaceField: hands the current field value to the StateManager. It reads
   * each field directly, so no accessingField call fires. Index mapping and the out-of-range rule
   * are the same.
   */
  public void pcProvideField(int index)
  {
    int i = index - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcProvideField(index);
      return;
    }
    switch (i)
    {
    case 0:
      this.pcStateManager.providedObjectField(this, index, this.Capacity);
      break;
    case 1:
      this.pcStateManager.providedObjectField(this, index, this.DataTransferRate);
      break;
    case 2:
      this.pcStateManager.providedObjectField(this, index, this.DefaultBlockSize);
      break;
    case 3:
      // Passes the enum object itself; turning it into the ordinal column value is left to the
      // persistence layer.
      this.pcStateManager.providedObjectField(this, index, this.DeviceType);
      break;
    case 4:
      this.pcStateManager.providedObjectField(this, index, this.LoadTime);
      break;
    case 5:
      this.pcStateManager.providedObjectField(this, index, this.MaxAccessTime);
      break;
    case 6:
      this.pcStateManager.providedObjectField(this, index, this.MaxBlockSize);
      break;
    case 7:
      this.pcStateManager.providedObjectField(this, index, this.MaxMediaSize);
      break;
    case 8:
      this.pcStateManager.providedObjectField(this, index, this.MediaIsLocked);
      break;
    case 9:
      this.pcStateManager.providedObjectField(this, index, this.MediaLoaded);
      break;
    case 10:
      this.pcStateManager.providedObjectField(this, index, this.MinBlockSize);
      break;
    case 11:
      this.pcStateManager.providedObjectField(this, index, this.MountCount);
      break;
    case 12:
      this.pcStateManager.providedObjectField(this, index, this.NeedsCleaning);
      break;
    case 13:
      this.pcStateManager.providedObjectField(this, index, this.RemovableMedia);
      break;
    case 14:
      this.pcStateManager.providedObjectField(this, index, this.SpinSpeed);
      break;
    case 15:
      // Passes the related entity reference as held, which may be null.
      this.pcStateManager.providedObjectField(this, index, this.StorageExtent_accessedVia);
      break;
    case 16:
      this.pcStateManager.providedObjectField(this, index, this.TimeOfLastMount);
      break;
    case 17:
      this.pcStateManager.providedObjectField(this, index, this.TotalMountTime);
      break;
    case 18:
      this.pcStateManager.providedObjectField(this, index, this.UnloadTime);
      break;
    default:
      // Same out-of-range rule as pcReplaceField.
      throw new java.lang.IllegalArgumentException();
    }
  }

  /**
   * Processes indices in order and stops at the first invalid one, with the same partial effect as
   * pcReplaceFields.
   */
  public void pcProvideFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
      pcProvideField(indices[i]);
  }

  /**
   * Copies one field's value from o into this object using the same index mapping, with no
   * StateManager notice.
   */
  protected void pcCopyField(MediaAccessDevice o, int index)
  {
    int i = index - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcCopyField(o, index);
      return;
    }
    switch (i)
    {
    case 0:
      this.Capacity = o.Capacity;
      break;
    case 1:
      this.DataTransferRate = o.DataTransferRate;
      break;
    case 2:
      this.DefaultBlockSize = o.DefaultBlockSize;
      break;
    case 3:
      this.DeviceType = o.DeviceType;
      break;
    case 4:
      this.LoadTime = o.LoadTime;
      break;
    case 5:
      this.MaxAccessTime = o.MaxAccessTime;
      break;
    case 6:
      this.MaxBlockSize = o.MaxBlockSize;
      break;
    case 7:
      this.MaxMediaSize = o.MaxMediaSize;
      break;
    case 8:
      this.MediaIsLocked = o.MediaIsLocked;
      break;
    case 9:
      this.MediaLoaded = o.MediaLoaded;
      break;
    case 10:
      this.MinBlockSize = o.MinBlockSize;
      break;
    case 11:
      this.MountCount = o.MountCount;
      break;
    case 12:
      this.NeedsCleaning = o.NeedsCleaning;
      break;
    case 13:
      this.RemovableMedia = o.RemovableMedia;
      break;
    case 14:
      this.SpinSpeed = o.SpinSpeed;
      break;
    case 15:
      // Copies the reference, so both objects then point at the same StorageExtent.
      this.StorageExtent_accessedVia = o.StorageExtent_accessedVia;
      break;
    case 16:
      this.TimeOfLastMount = o.TimeOfLastMount;
      break;
    case 17:
      this.TotalMountTime = o.TotalMountTime;
      break;
    case 18:
      this.UnloadTime = o.UnloadTime;
      break;
    default:
      throw new java.lang.IllegalArgumentException();
    }
  }

  /**
   * Both objects must share one StateManager, and it must be non-null. The equality check comes
   * first, so o with a different manager gives IllegalArgumentException, and IllegalStateException
   * arises only when both are null. A pc that is not a MediaAccessDevice throws ClassCastException
   * at the cast.
   */
  public void pcCopyFields(Object pc, int[] indices)
  {
    MediaAccessDevice o = (MediaAccessDevice)pc;
    if (o.pcStateManager != this.pcStateManager)
      throw new java.lang.IllegalArgumentException();
    if (this.pcStateManager == null)
      throw new java.lang.IllegalStateException();
    for (int i = 0; i < indices.length; i++)
      pcCopyField(o, indices[i]);
  }

  /**
   * With no StateManager, the field is read directly. Otherwise accessingField receives absolute
   * index pcInheritedFieldCount + 0, Capacity's local position, before the read.
   */
  private static final Long pcGetCapacity(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.Capacity;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return instance.Capacity;
  }

  /**
   * With no StateManager, arg is assigned directly. Otherwise the field is left untouched here,
   * and the StateManager receives the index, the old value and arg. The field then changes only if
   * the manager writes it back, for example through pcReplaceField.
   */
  private static final void pcSetCapacity(MediaAccessDevice instance, Long arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.Capacity = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Capacity, arg, 0);
  }

  private static final Long pcGetDataTransferRate(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.DataTransferRate;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
    return instance.DataTransferRate;
  }

  private static final void pcSetDataTransferRate(MediaAccessDevice instance, Long arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.DataTransferRate = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.DataTransferRate, arg, 0);
  }

  private static final Long pcGetDefaultBlockSize(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.DefaultBlockSize;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
    return instance.DefaultBlockSize;
  }

  private static final void pcSetDefaultBlockSize(MediaAccessDevice instance, Long arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.DefaultBlockSize = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.DefaultBlockSize, arg, 0);
  }

  /**
   * DeviceType uses local index 3, its position in pcFieldNames.
   */
  private static final ENUM_DeviceType pcGetDeviceType(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.DeviceType;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 3);
    return instance.DeviceType;
  }

  /**
   * Old and new values are passed as enum constants; a null arg clears the type.
   */
  private static final void pcSetDeviceType(MediaAccessDevice instance, ENUM_DeviceType arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.DeviceType = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.DeviceType, arg, 0);
  }

  private static final Long pcGetLoadTime(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.LoadTime;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 4);
    return instance.LoadTime;
  }

  private static final void pcSetLoadTime(MediaAccessDevice instance, Long arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.LoadTime = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.LoadTime, arg, 0);
  }

  private static final Long pcGetMaxAccessTime(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.MaxAccessTime;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 5);
    return instance.MaxAccessTime;
  }

  private static final void pcSetMaxAccessTime(MediaAccessDevice instance, Long arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.MaxAccessTime = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.MaxAccessTime, arg, 0);
  }

  private static final Long pcGetMaxBlockSize(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.MaxBlockSize;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 6);
    return instance.MaxBlockSize;
  }

  private static final void pcSetMaxBlockSize(MediaAccessDevice instance, Long arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.MaxBlockSize = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 6, instance.MaxBlockSize, arg, 0);
  }

  /**
   * MaxMediaSize is the first attribute declared but sits at local index 7, because indices follow
   * the alphabetical pcFieldNames order.
   */
  private static final Long pcGetMaxMediaSize(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.MaxMediaSize;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 7);
    return instance.MaxMediaSize;
  }

  private static final void pcSetMaxMediaSize(MediaAccessDevice instance, Long arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.MaxMediaSize = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.MaxMediaSize, arg, 0);
  }

  private static final Boolean pcGetMediaIsLocked(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.MediaIsLocked;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 8);
    return instance.MediaIsLocked;
  }

  private static final void pcSetMediaIsLocked(MediaAccessDevice instance, Boolean arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.MediaIsLocked = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 8, instance.MediaIsLocked, arg, 0);
  }

  private static final Boolean pcGetMediaLoaded(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.MediaLoaded;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 9);
    return instance.MediaLoaded;
  }

  private static final void pcSetMediaLoaded(MediaAccessDevice instance, Boolean arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.MediaLoaded = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 9, instance.MediaLoaded, arg, 0);
  }

  private static final Long pcGetMinBlockSize(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.MinBlockSize;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 10);
    return instance.MinBlockSize;
  }

  private static final void pcSetMinBlockSize(MediaAccessDevice instance, Long arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.MinBlockSize = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 10, instance.MinBlockSize, arg, 0);
  }

  /**
   * MountCount is local index 11, matching case 11 in each switch.
   */
  private static final Long pcGetMountCount(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.MountCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 11);
    return instance.MountCount;
  }

  private static final void pcSetMountCount(MediaAccessDevice instance, Long arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.MountCount = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 11, instance.MountCount, arg, 0);
  }

  private static final Boolean pcGetNeedsCleaning(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.NeedsCleaning;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 12);
    return instance.NeedsCleaning;
  }

  private static final void pcSetNeedsCleaning(MediaAccessDevice instance, Boolean arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.NeedsCleaning = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 12, instance.NeedsCleaning, arg, 0);
  }

  private static final Boolean pcGetRemovableMedia(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.RemovableMedia;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 13);
    return instance.RemovableMedia;
  }

  private static final void pcSetRemovableMedia(MediaAccessDevice instance, Boolean arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.RemovableMedia = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 13, instance.RemovableMedia, arg, 0);
  }

  private static final Long pcGetSpinSpeed(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.SpinSpeed;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 14);
    return instance.SpinSpeed;
  }

  private static final void pcSetSpinSpeed(MediaAccessDevice instance, Long arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.SpinSpeed = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 14, instance.SpinSpeed, arg, 0);
  }

  /**
   * The relation uses local index 15. Reporting the access first gives the StateManager the chance
   * to fill this lazily fetched field before it is returned.
   */
  private static final StorageExtent pcGetStorageExtent_accessedVia(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.StorageExtent_accessedVia;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 15);
    return instance.StorageExtent_accessedVia;
  }

  /**
   * The old and new related entities are both passed on; the field here changes only as described
   * for pcSetCapacity.
   */
  private static final void pcSetStorageExtent_accessedVia(MediaAccessDevice instance, StorageExtent arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.StorageExtent_accessedVia = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 15, instance.StorageExtent_accessedVia, arg, 0);
  }

  /**
   * TimeOfLastMount uses local index 16, the slot typed java.util.Date in pcFieldTypes.
   */
  private static final Date pcGetTimeOfLastMount(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.TimeOfLastMount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 16);
    return instance.TimeOfLastMount;
  }

  private static final void pcSetTimeOfLastMount(MediaAccessDevice instance, Date arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.TimeOfLastMount = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 16, instance.TimeOfLastMount, arg, 0);
  }

  private static final Long pcGetTotalMountTime(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.TotalMountTime;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 17);
    return instance.TotalMountTime;
  }

  private static final void pcSetTotalMountTime(MediaAccessDevice instance, Long arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.TotalMountTime = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 17, instance.TotalMountTime, arg, 0);
  }

  /**
   * UnloadTime has local index 18, the highest own index; 18 + 1 gives the 19 returned by
   * pcGetManagedFieldCount.
   */
  private static final Long pcGetUnloadTime(MediaAccessDevice instance)
  {
    if (instance.pcStateManager == null)
      return instance.UnloadTime;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 18);
    return instance.UnloadTime;
  }

  /**
   * A field added to this class would need the next free local index in every one of these places
   * and in the field-name, type and flag tables.
   */
  private static final void pcSetUnloadTime(MediaAccessDevice instance, Long arg)
  {
    if (instance.pcStateManager == null)
    {
      instance.UnloadTime = arg;
      return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 18, instance.UnloadTime, arg, 0);
  }
}
