package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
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
 * 	class StorageExtent
 *<br><br>
 *   A StorageExtent is a contiguous area of storage capacity of a StoragePool that can be consumed by a LogicalDisk object (such as a DiskPartition object)
 *<br>
 *<br>   StorageExtent
 */

@Entity(name="StorageExtent")
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="SM_StorageExtent")
@DiscriminatorValue("StorageExtent")
@Hidden
@AbstractWithTable("true")
@Category("Device")
public class StorageExtent extends LogicalDevice implements PersistenceCapable
{	
	
	
	/**
	 * Matches the entity name and discriminator value, and the constructor writes it into
	 * ObjectType.
	 */
	public static final String OBJECT_TYPE = "StorageExtent";
	/**
	 * Must equal this class's fully qualified name; the constructor writes it into Classname.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.StorageExtent";
	
	/**
	 * These values equal the names matched in getProperty and setProperty, where case is ignored,
	 * and toString looks values up by them.
	 */
	public static final String ATTRNAME_DATA_ORGANIZATION = "DataOrganization";
	public static final String ATTRNAME_BLOCK_SIZE = "BlockSize";
	public static final String ATTRNAME_NUMBER_OF_BLOCKS = "NumberOfBlocks";
	public static final String ATTRNAME_CONSUMABLE_BLOCKS = "ConsumableBlocks";
	public static final String ATTRNAME_SEQUENTIAL_ACCESS = "SequentialAccess";
	public static final String ATTRNAME_DATA_REDUNDANCY = "DataRedundancy";
	public static final String ATTRNAME_PACKAGE_REDUNDANCY = "PackageRedundancy";
	public static final String ATTRNAME_DELTA_RESERVATION = "DeltaReservation";
	public static final String ATTRNAME_CAPACITY = "Capacity";
	public static final String ATTRNAME_FREE_SPACE = "FreeSpace";
	public static final String ATTRNAME_ACCESS = "Access";
	public static final String ATTRNAME_IS_COMPRESSED = "IsCompressed";
	public static final String ATTRNAME_IS_MULTI_PATH = "IsMultiPath";
	public static final String ATTRNAME_EXTERNAL_UNIQUE_ID = "ExternalUniqueID";
	public static final String ATTRNAME_SCSIIDENTIFIER = "SCSIIdentifier";
	public static final String ATTRNAME_LUNIDENTIFIER = "LUNIdentifier";
	public static final String ATTRNAME_SUBSYSTEM_WWN = "SubsystemWWN";
	public static final String ATTRNAME_COPY_CREATION_DATE = "CopyCreationDate";
	/**
	 * Relation names from here down are accepted by getProperty and setProperty but are left out
	 * of getPropertyNames.
	 */
	public static final String ATTRNAME_ACCESSED_VIA_MEDIA_ACCESS_DEVICE = "accessedVia_MediaAccessDevice";
	public static final String ATTRNAME_BASED_ON_FILE = "basedOn_File";
	public static final String ATTRNAME_BASED_ON_FILE_SYSTEM = "basedOn_FileSystem";
	/**
	 * basedOn_StorageExtent and StorageExtent_basedOn both hold
	 * StorageExtent_basedOn_StorageExtent link objects. The first lists the links where this
	 * extent is the Source, the second those where it is the Target.
	 */
	public static final String ATTRNAME_BASED_ON_STORAGE_EXTENT = "basedOn_StorageExtent";
	public static final String ATTRNAME_STORAGE_EXTENT_BASED_ON = "StorageExtent_basedOn";
	public static final String ATTRNAME_SOFTWARE_IMAGE_BASED_ON = "SoftwareImage_basedOn";
	/**
	 * DiskDrive_basedOn is the inverse side, mapped by the drive's basedOn_StorageExtent.
	 */
	public static final String ATTRNAME_DISK_DRIVE_BASED_ON = "DiskDrive_basedOn";
	public static final String ATTRNAME_DISK_GROUP_CONTAINS = "DiskGroup_contains";
	/**
	 * copyBasedOn_StorageExtent names the single extent this one refers to.
	 * StorageExtent_copyBasedOn is its inverse, the extents that refer to this one. Both are
	 * hidden.
	 */
	public static final String ATTRNAME_COPY_BASED_ON_STORAGE_EXTENT = "copyBasedOn_StorageExtent";
	public static final String ATTRNAME_STORAGE_EXTENT_COPY_BASED_ON = "StorageExtent_copyBasedOn";
	

	/**
	 * PROPERTY_NAME_LIST
   	 * @hidden
   	 */
	private static List<String> PROPERTY_NAME_LIST = null;

	/**
	 * ENUM_DataOrganization_Values
     * @hidden 
     */
	public static String [] ENUM_DataOrganization_Values = {"Other","Unknown","Fixed Block","Variable Block","Count Key Data"};

	/**
	 * ENUM_Access_Values
     * @hidden 
     */
	public static String [] ENUM_Access_Values = {"Unknown","Readable","Writeable","Read/Write Supported","Write Once"};
	

	/**
	* ENUM_DataOrganization
	*<br>
	*  ENUM_DataOrganization
	*  <p>
	*/
	public enum ENUM_DataOrganization
	{
	 /**
	  * The column stores the ordinal (EnumType.ORDINAL), and getProperty and setProperty exchange
	  * ordinals, so these constants must keep their order. Inserting one shifts the meaning of
	  * every stored value after it. Ordinals run from _Other at 0 to _Count_Key_Data at 4.
	  */
	 _Other, 
	 _Unknown, 
	 _Fixed_Block, 
	 _Variable_Block, 
	 _Count_Key_Data, 
	 /**
	  * Padding1 and Padding2 take ordinals 5 and 6. ENUM_DataOrganization_Values has five labels,
	  * so only ordinals 0 to 4 have a label.
	  */
	 Padding1, 
	 Padding2 
	 };
	

	/**
	* ENUM_Access
	*<br>
	*  ENUM_Access
	*  <p>
	*/
	public enum ENUM_Access
	{
	 /**
	  * Stored by ordinal in the AccessType column, from _Unknown at 0 to _Write_Once at 4. The
	  * order must stay fixed, for the same reason as ENUM_DataOrganization.
	  */
	 _Unknown, 
	 _Readable, 
	 _Writeable, 
	 _Read_Write_Supported, 
	 _Write_Once, 
	 /**
	  * Padding1 and Padding2 take ordinals 5 and 6. ENUM_Access_Values has labels for 0 to 4 only.
	  */
	 Padding1, 
	 Padding2 
	 };
	

    /**
   	 *  DataOrganization;
   	 * @uml.property  name="DataOrganization"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "DataOrganization")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_DataOrganization DataOrganization;

    /**
   	 *  BlockSize;
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "BlockSize")
	@Units("Bytes")
	private Long BlockSize;

    /**
   	 *  NumberOfBlocks;
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "NumberOfBlocks")
	private Long NumberOfBlocks;

    /**
   	 *  ConsumableBlocks;
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "ConsumableBlocks")
	private Long ConsumableBlocks;

    /**
   	 *  SequentialAccess;
   	 * @uml.property  name="SequentialAccess"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("boolean")
	@Column(name = "SequentialAccess")
	private Boolean SequentialAccess;

    /**
   	 *  DataRedundancy;
   	 * @uml.property  name="DataRedundancy"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "DataRedundancy")
	private Integer DataRedundancy;

    /**
   	 *  PackageRedundancy;
   	 * @uml.property  name="PackageRedundancy"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "PackageRedundancy")
	private Integer PackageRedundancy;

    /**
   	 *  DeltaReservation;
   	 * @uml.property  name="DeltaReservation"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("uint8")
	@MinimumValue("1")
	@Unsigned
	@Column(name = "DeltaReservation")
	@Units("Percentage")
	@MaximumValue("100")
	private Short DeltaReservation;

    /**
   	 *  Capacity;
   	 * @uml.property  name="Capacity"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "Capacity")
	@Units("Bytes")
	private Long Capacity;

    /**
   	 *  FreeSpace;
   	 * @uml.property  name="FreeSpace"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "FreeSpace")
	@Units("Bytes")
	private Long FreeSpace;

    /**
   	 *  Access;
   	 * @uml.property  name="Access"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "AccessType")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_Access Access;

    /**
   	 *  IsCompressed;
   	 * @uml.property  name="IsCompressed"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("boolean")
	@Column(name = "IsCompressed")
	private Boolean IsCompressed;

    /**
   	 *  IsMultiPath;
   	 * @uml.property  name="IsMultiPath"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("boolean")
	@Column(name = "IsMultiPath")
	private Boolean IsMultiPath;

    /**
   	 *  ExternalUniqueID;
   	 * @uml.property  name="ExternalUniqueID"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("string")
	@Column(name = "ExternalUniqueID", length=256)
	@Hidden
	private String ExternalUniqueID;

    /**
   	 *  SCSIIdentifier;
   	 * @uml.property  name="SCSIIdentifier"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("string")
	@Column(name = "SCSIIdentifier", length=256)
	@Hidden
	private String SCSIIdentifier;

    /**
   	 *  LUNIdentifier;
   	 * @uml.property  name="LUNIdentifier"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("string")
	@Column(name = "LUNIdentifier", length=256)
	@Hidden
	private String LUNIdentifier;

    /**
   	 *  SubsystemWWN;
   	 * @uml.property  name="SubsystemWWN"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("string")
	@Column(name = "SubsystemWWN", length=256)
	@Hidden
	private String SubsystemWWN;

    /**
   	 *  CopyCreationDate;
   	 * @uml.property  name="CopyCreationDate"
   	 * category=Device,topic=StorageExtent
   	 */
    @Basic
	@OriginalType("datetime")
	@Column(name = "CopyCreationDate")
	@Hidden
	private Date CopyCreationDate;

    /**
   	 * accessedVia_MediaAccessDevice;
   	 * @uml.property  name="accessedVia_MediaAccessDevice"
   	 * category=Device,topic=StorageExtent
   	 */
    @OneToOne(optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)

    @JoinColumn(name="accessedVia_MediaAccessDevice", referencedColumnName="OID")
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	private MediaAccessDevice accessedVia_MediaAccessDevice;

    /**
   	 * basedOn_File;
   	 * @uml.property  name="basedOn_File"
   	 * category=Device,topic=StorageExtent
   	 */
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	@OneToMany(mappedBy="Source",cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)
	private Collection<StorageExtent_basedOn_File> basedOn_File = new HashSet<StorageExtent_basedOn_File>();

    /**
   	 * basedOn_FileSystem;
   	 * @uml.property  name="basedOn_FileSystem"
   	 * category=Device,topic=StorageExtent
   	 */
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	@OneToMany(mappedBy="Source",cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)
	private Collection<StorageExtent_basedOn_FileSystem> basedOn_FileSystem = new HashSet<StorageExtent_basedOn_FileSystem>();

    /**
   	 * basedOn_StorageExtent;
   	 * @uml.property  name="basedOn_StorageExtent"
   	 * category=Device,topic=StorageExtent
   	 */
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	@OneToMany(mappedBy="Source",cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)
	private Collection<StorageExtent_basedOn_StorageExtent> basedOn_StorageExtent = new HashSet<StorageExtent_basedOn_StorageExtent>();

    /**
   	 * StorageExtent_basedOn;
   	 * @uml.property  name="StorageExtent_basedOn"
   	 * category=Device,topic=StorageExtent
   	 */
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
	@OneToMany(mappedBy="Target",cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)
	private Collection<StorageExtent_basedOn_StorageExtent> StorageExtent_basedOn = new HashSet<StorageExtent_basedOn_StorageExtent>();

    /**
   	 * SoftwareImage_basedOn;
   	 * @uml.property  name="SoftwareImage_basedOn"
   	 * category=Device,topic=StorageExtent
   	 */
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
	@OneToMany(mappedBy="Target",cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)
	private Collection<SoftwareImage_basedOn_StorageExtent> SoftwareImage_basedOn = new HashSet<SoftwareImage_basedOn_StorageExtent>();

    /**
   	 * DiskDrive_basedOn;
   	 * @uml.property  name="DiskDrive_basedOn"
   	 * category=Device,topic=StorageExtent
   	 */
    @OneToOne(mappedBy="basedOn_StorageExtent",optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	private DiskDrive DiskDrive_basedOn;

    /**
   	 * DiskGroup_contains;
   	 * @uml.property  name="DiskGroup_contains"
   	 * category=Device,topic=StorageExtent
   	 */
    @ManyToOne(optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)

    @JoinColumn(name="DiskGroup_contains", referencedColumnName="OID")
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	private DiskGroup DiskGroup_contains;

    /**
   	 * copyBasedOn_StorageExtent;
   	 * @uml.property  name="copyBasedOn_StorageExtent"
   	 * category=Device,topic=StorageExtent
   	 */
    @ManyToOne(optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)
    @Hidden
    @JoinColumn(name="copyBasedOn_StorageExtent", referencedColumnName="OID")
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	private StorageExtent copyBasedOn_StorageExtent;

    /**
   	 * StorageExtent_copyBasedOn;
   	 * @uml.property  name="StorageExtent_copyBasedOn"
   	 * category=Device,topic=StorageExtent
   	 */
    @Hidden
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@OneToMany(mappedBy="copyBasedOn_StorageExtent",cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)
	private Collection<StorageExtent> StorageExtent_copyBasedOn = new HashSet<StorageExtent>();


	public StorageExtent()
	{	
		// No branch of this class's setProperty handles ObjectType or Classname, so calling super
		// directly gives the same result and skips the name checks above.
		super.setProperty("ObjectType", StorageExtent.OBJECT_TYPE);
		super.setProperty("Classname",StorageExtent.CLASSNAME);
	}

	/**
	 *<code>getProperty(String propertyName)</code> 
	 * Inspects and gets property
	 * @param propertyName
	 * @return
	*/
	@Override
	public Object getProperty(String propertyName)
	{
		// Names are compared ignoring case, so "dataorganization" matches too. A null propertyName
		// throws NullPointerException at this first check.
		if (propertyName.equalsIgnoreCase("DataOrganization"))
		{
			if(pcGetDataOrganization(this)!= null)
			{
				// Returns the ordinal as an Integer, not the enum. For example, _Fixed_Block
				// returns 2, which is the index of "Fixed Block" in ENUM_DataOrganization_Values.
				return pcGetDataOrganization(this).ordinal();
			}
			else
			{
				// An unset enum comes back as null, not as an ordinal.
				return null;
			}
		}
		if (propertyName.equalsIgnoreCase("BlockSize"))
		{
			// Scalar values are returned as stored, and null means unset.
			return pcGetBlockSize(this);
		}
		if (propertyName.equalsIgnoreCase("NumberOfBlocks"))
		{
			return pcGetNumberOfBlocks(this);
		}
		if (propertyName.equalsIgnoreCase("ConsumableBlocks"))
		{
			return pcGetConsumableBlocks(this);
		}
		if (propertyName.equalsIgnoreCase("SequentialAccess"))
		{
			return pcGetSequentialAccess(this);
		}
		if (propertyName.equalsIgnoreCase("DataRedundancy"))
		{
			return pcGetDataRedundancy(this);
		}
		if (propertyName.equalsIgnoreCase("PackageRedundancy"))
		{
			return pcGetPackageRedundancy(this);
		}
		if (propertyName.equalsIgnoreCase("DeltaReservation"))
		{
			return pcGetDeltaReservation(this);
		}
		if (propertyName.equalsIgnoreCase("Capacity"))
		{
			return pcGetCapacity(this);
		}
		if (propertyName.equalsIgnoreCase("FreeSpace"))
		{
			return pcGetFreeSpace(this);
		}
		if (propertyName.equalsIgnoreCase("Access"))
		{
			if(pcGetAccess(this)!= null)
			{
				// Returns the ordinal; _Write_Once returns 4, the index of "Write Once" in
				// ENUM_Access_Values.
				return pcGetAccess(this).ordinal();
			}
			else
			{
				return null;
			}
		}
		if (propertyName.equalsIgnoreCase("IsCompressed"))
		{
			return pcGetIsCompressed(this);
		}
		if (propertyName.equalsIgnoreCase("IsMultiPath"))
		{
			return pcGetIsMultiPath(this);
		}
		if (propertyName.equalsIgnoreCase("ExternalUniqueID"))
		{
			return pcGetExternalUniqueID(this);
		}
		if (propertyName.equalsIgnoreCase("SCSIIdentifier"))
		{
			return pcGetSCSIIdentifier(this);
		}
		if (propertyName.equalsIgnoreCase("LUNIdentifier"))
		{
			return pcGetLUNIdentifier(this);
		}
		if (propertyName.equalsIgnoreCase("SubsystemWWN"))
		{
			return pcGetSubsystemWWN(this);
		}
		if (propertyName.equalsIgnoreCase("CopyCreationDate"))
		{
			return pcGetCopyCreationDate(this);
		}
		if (propertyName.equalsIgnoreCase("accessedVia_MediaAccessDevice"))
		{
			// Relations are read through the public getters. Collections come back live, so a
			// caller's changes to them reach this entity.
			return this.getaccessedVia_MediaAccessDevice();
		}
		if (propertyName.equalsIgnoreCase("basedOn_File"))
		{
			return this.getbasedOn_File();
		}
		if (propertyName.equalsIgnoreCase("basedOn_FileSystem"))
		{
			return this.getbasedOn_FileSystem();
		}
		if (propertyName.equalsIgnoreCase("basedOn_StorageExtent"))
		{
			return this.getbasedOn_StorageExtent();
		}
		if (propertyName.equalsIgnoreCase("StorageExtent_basedOn"))
		{
			return this.getStorageExtent_basedOn();
		}
		if (propertyName.equalsIgnoreCase("SoftwareImage_basedOn"))
		{
			return this.getSoftwareImage_basedOn();
		}
		if (propertyName.equalsIgnoreCase("DiskDrive_basedOn"))
		{
			return this.getDiskDrive_basedOn();
		}
		if (propertyName.equalsIgnoreCase("DiskGroup_contains"))
		{
			return this.getDiskGroup_contains();
		}
		if (propertyName.equalsIgnoreCase("copyBasedOn_StorageExtent"))
		{
			return this.getcopyBasedOn_StorageExtent();
		}
		if (propertyName.equalsIgnoreCase("StorageExtent_copyBasedOn"))
		{
			return this.getStorageExtent_copyBasedOn();
		}
		// Any other name, including inherited properties, is resolved by LogicalDevice.
		return super.getProperty(propertyName);
	}

	/**
	 * <code>setProperty()</code>
	 * 		set(Object value)
	 * @param propertyName
	 * @param propertyValue
	 *
	 **/
	@Override
	public void setProperty(String propertyName, Object propertyValue)
	{	
		// Enum properties take an Integer ordinal, the same form getProperty returns.
		if (propertyName.equalsIgnoreCase("DataOrganization"))
		{
			if(propertyValue!=null)
			{
				Integer row = (Integer) propertyValue;
				// The ordinal indexes values() directly. Rows 0 to 4 give the named constants, and
				// 5 or 6 give Padding1 or Padding2. Any other row throws
				// ArrayIndexOutOfBoundsException, and a value that is not an Integer throws
				// ClassCastException.
				pcSetDataOrganization(this, ENUM_DataOrganization.values()[row]);
				return;
			}
			else
			{
				pcSetDataOrganization(this, null);
			}
		}
		if (propertyName.equalsIgnoreCase("BlockSize"))
		{
			// Each cast needs the exact boxed type. BlockSize must be a Long, so an Integer value
			// throws ClassCastException. Null passes through and clears the field.
			pcSetBlockSize(this, (Long) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("NumberOfBlocks"))
		{
			pcSetNumberOfBlocks(this, (Long) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("ConsumableBlocks"))
		{
			pcSetConsumableBlocks(this, (Long) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("SequentialAccess"))
		{
			pcSetSequentialAccess(this, (Boolean) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("DataRedundancy"))
		{
			// DataRedundancy is a uint16 held in an Integer, so the value must be an Integer, not
			// a Short or a Long.
			pcSetDataRedundancy(this, (Integer) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("PackageRedundancy"))
		{
			pcSetPackageRedundancy(this, (Integer) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("DeltaReservation"))
		{
			// The value must be a Short; an Integer throws ClassCastException. The field is
			// annotated as a percentage from 1 to 100.
			pcSetDeltaReservation(this, (Short) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("Capacity"))
		{
			pcSetCapacity(this, (Long) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("FreeSpace"))
		{
			pcSetFreeSpace(this, (Long) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("Access"))
		{
			if(propertyValue!=null)
			{
				Integer row = (Integer) propertyValue;
				// Same rule as DataOrganization: rows 0 to 6 are accepted, 5 and 6 give the
				// padding constants, and other rows throw ArrayIndexOutOfBoundsException.
				pcSetAccess(this, ENUM_Access.values()[row]);
				return;
			}
			else
			{
				pcSetAccess(this, null);
			}
		}
		if (propertyName.equalsIgnoreCase("IsCompressed"))
		{
			pcSetIsCompressed(this, (Boolean) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("IsMultiPath"))
		{
			pcSetIsMultiPath(this, (Boolean) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("ExternalUniqueID"))
		{
			pcSetExternalUniqueID(this, (String) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("SCSIIdentifier"))
		{
			pcSetSCSIIdentifier(this, (String) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("LUNIdentifier"))
		{
			pcSetLUNIdentifier(this, (String) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("SubsystemWWN"))
		{
			pcSetSubsystemWWN(this, (String) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("CopyCreationDate"))
		{
			pcSetCopyCreationDate(this, (Date) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("accessedVia_MediaAccessDevice"))
		{
			this.setaccessedVia_MediaAccessDevice((MediaAccessDevice) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("basedOn_File"))
		{
			// The setter copies the collection into a new HashSet. The caller's collection is not
			// kept, and a null value throws NullPointerException.
			this.setbasedOn_File((Collection<StorageExtent_basedOn_File>) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("basedOn_FileSystem"))
		{
			this.setbasedOn_FileSystem((Collection<StorageExtent_basedOn_FileSystem>) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("basedOn_StorageExtent"))
		{
			this.setbasedOn_StorageExtent((Collection<StorageExtent_basedOn_StorageExtent>) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("StorageExtent_basedOn"))
		{
			this.setStorageExtent_basedOn((Collection<StorageExtent_basedOn_StorageExtent>) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("SoftwareImage_basedOn"))
		{
			this.setSoftwareImage_basedOn((Collection<SoftwareImage_basedOn_StorageExtent>) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("DiskDrive_basedOn"))
		{
			// Single-valued relations are replaced through the public setter, so the state manager
			// sees the change.
			this.setDiskDrive_basedOn((DiskDrive) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("DiskGroup_contains"))
		{
			this.setDiskGroup_contains((DiskGroup) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("copyBasedOn_StorageExtent"))
		{
			this.setcopyBasedOn_StorageExtent((StorageExtent) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase("StorageExtent_copyBasedOn"))
		{
			this.setStorageExtent_copyBasedOn((Collection<StorageExtent>) propertyValue);
			return;
		}
		// Any name not matched above, including inherited properties, is passed to LogicalDevice.
		super.setProperty(propertyName,propertyValue);
	}

	/**
	 * <code>addCollection(String propertyName,Collection propertyValues)</code>
	 * Adds the given values to the named collection property.
	 *
	 *@param propertyName
	 *@param propertyValues
	 *
	**/
	@Override
	public void addCollection(String propertyName,Collection propertyValues)
	{
		// Adds to the live managed collection instead of replacing it, so existing links stay.
		// Only the six collection relations are handled here; scalars and single-valued relations
		// fall through to LogicalDevice. A null propertyValues throws NullPointerException from
		// addAll.
		if (propertyName.equalsIgnoreCase("basedOn_File"))
		{
			// The field starts as a HashSet, so elements already present by equals and hashCode
			// are not added twice.
			pcGetbasedOn_File(this).addAll(propertyValues);
			return;
		}
		if (propertyName.equalsIgnoreCase("basedOn_FileSystem"))
		{
			pcGetbasedOn_FileSystem(this).addAll(propertyValues);
			return;
		}
		if (propertyName.equalsIgnoreCase("basedOn_StorageExtent"))
		{
			pcGetbasedOn_StorageExtent(this).addAll(propertyValues);
			return;
		}
		if (propertyName.equalsIgnoreCase("StorageExtent_basedOn"))
		{
			pcGetStorageExtent_basedOn(this).addAll(propertyValues);
			return;
		}
		if (propertyName.equalsIgnoreCase("SoftwareImage_basedOn"))
		{
			pcGetSoftwareImage_basedOn(this).addAll(propertyValues);
			return;
		}
		if (propertyName.equalsIgnoreCase("StorageExtent_copyBasedOn"))
		{
			pcGetStorageExtent_copyBasedOn(this).addAll(propertyValues);
			return;
		}
	 
		super.addCollection(propertyName,propertyValues);
	}

	/**
	 * <code>removeCollection(String propertyName,Collection propertyValues)</code>
	 *
	 * 	@param propertyName
	 * 	@param propertyValues
	 *
	**/
	@Override
	public void removeCollection(String propertyName,Collection propertyValues)
	{
		
		// Removes from the live collection only the elements equal to the given ones. Values not
		// present are ignored. A null propertyValues throws NullPointerException from removeAll.
		if (propertyName.equalsIgnoreCase("basedOn_File"))
		{
			pcGetbasedOn_File(this).removeAll(propertyValues);
			return;
		}
		if (propertyName.equalsIgnoreCase("basedOn_FileSystem"))
		{
			pcGetbasedOn_FileSystem(this).removeAll(propertyValues);
			return;
		}
		if (propertyName.equalsIgnoreCase("basedOn_StorageExtent"))
		{
			pcGetbasedOn_StorageExtent(this).removeAll(propertyValues);
			return;
		}
		if (propertyName.equalsIgnoreCase("StorageExtent_basedOn"))
		{
			pcGetStorageExtent_basedOn(this).removeAll(propertyValues);
			return;
		}
		if (propertyName.equalsIgnoreCase("SoftwareImage_basedOn"))
		{
			pcGetSoftwareImage_basedOn(this).removeAll(propertyValues);
			return;
		}
		if (propertyName.equalsIgnoreCase("StorageExtent_copyBasedOn"))
		{
			pcGetStorageExtent_copyBasedOn(this).removeAll(propertyValues);
			return;
		}
	 
		// Names not handled here, including non-collection properties, are passed to
		// LogicalDevice.
		super.removeCollection(propertyName,propertyValues);
	}
	
	/**
	 * <code>getPropertyNames()</code>
	 * @return
	 */
	@Override
	public List<String> getPropertyNames()
	{
		// The list is built once, on the first call, and kept in a static shared by every
		// instance. Inherited names come first, then the 18 scalar attributes of this class in
		// declaration order. Relation names such as basedOn_File are not listed, although
		// getProperty and setProperty accept them.
		synchronized(StorageExtent.class){
		if(PROPERTY_NAME_LIST==null){
			PROPERTY_NAME_LIST = new ArrayList<String>();
			// The superclass list is copied element by element, so later changes to this cache
			// cannot reach it.
			for(String pp : super.getPropertyNames()){
				PROPERTY_NAME_LIST.add(pp);
			}
			PROPERTY_NAME_LIST.add("DataOrganization");
			PROPERTY_NAME_LIST.add("BlockSize");
			PROPERTY_NAME_LIST.add("NumberOfBlocks");
			PROPERTY_NAME_LIST.add("ConsumableBlocks");
			PROPERTY_NAME_LIST.add("SequentialAccess");
			PROPERTY_NAME_LIST.add("DataRedundancy");
			PROPERTY_NAME_LIST.add("PackageRedundancy");
			PROPERTY_NAME_LIST.add("DeltaReservation");
			PROPERTY_NAME_LIST.add("Capacity");
			PROPERTY_NAME_LIST.add("FreeSpace");
			PROPERTY_NAME_LIST.add("Access");
			PROPERTY_NAME_LIST.add("IsCompressed");
			PROPERTY_NAME_LIST.add("IsMultiPath");
			PROPERTY_NAME_LIST.add("ExternalUniqueID");
			PROPERTY_NAME_LIST.add("SCSIIdentifier");
			PROPERTY_NAME_LIST.add("LUNIdentifier");
			PROPERTY_NAME_LIST.add("SubsystemWWN");
			PROPERTY_NAME_LIST.add("CopyCreationDate");
		}

		// Returns a copy, so a caller that changes the list cannot alter the cached one.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
		}
	}


	/**
	 * Returns the DataOrganization of the object.
	 *
	 * @uml.property  name="DataOrganization"
	 */
	public ENUM_DataOrganization getDataOrganization() {
		// The public getters go through the pcGet methods so the state manager sees every read.
		// Reading the field directly would skip lazy loading.
		return this.pcGetDataOrganization(this);
	}

	/**
	 * Sets the  DataOrganization(PROPERTY)(normal case) of the object.
	 *
	 * @param DataOrganization the new DataOrganization
	 * @uml.property  name="DataOrganization"
	 */
	public void setDataOrganization(ENUM_DataOrganization DataOrganization) {
		// The public setters go through the pcSet methods so the state manager records every
		// change.
		this.pcSetDataOrganization(this, DataOrganization);
	}

	/**
	 * Returns the BlockSize of the object.
	 *
	 * @uml.property  name="BlockSize"
	 */
	public Long getBlockSize() {
		return this.pcGetBlockSize(this);
	}

	/**
	 * Sets the  BlockSize(PROPERTY)(normal case) of the object.
	 *
	 * @param BlockSize the new BlockSize
	 * @uml.property  name="BlockSize"
	 */
	public void setBlockSize(Long BlockSize) {
		this.pcSetBlockSize(this, BlockSize);
	}

	/**
	 * Returns the NumberOfBlocks of the object.
	 *
	 * @uml.property  name="NumberOfBlocks"
	 */
	public Long getNumberOfBlocks() {
		return this.pcGetNumberOfBlocks(this);
	}

	/**
	 * Sets the  NumberOfBlocks(PROPERTY)(normal case) of the object.
	 *
	 * @param NumberOfBlocks the new NumberOfBlocks
	 * @uml.property  name="NumberOfBlocks"
	 */
	public void setNumberOfBlocks(Long NumberOfBlocks) {
		this.pcSetNumberOfBlocks(this, NumberOfBlocks);
	}

	/**
	 * Returns the ConsumableBlocks of the object.
	 *
	 * @uml.property  name="ConsumableBlocks"
	 */
	public Long getConsumableBlocks() {
		return this.pcGetConsumableBlocks(this);
	}

	/**
	 * Sets the  ConsumableBlocks(PROPERTY)(normal case) of the object.
	 *
	 * @param ConsumableBlocks the new ConsumableBlocks
	 * @uml.property  name="ConsumableBlocks"
	 */
	public void setConsumableBlocks(Long ConsumableBlocks) {
		this.pcSetConsumableBlocks(this, ConsumableBlocks);
	}

	/**
	 * Returns the SequentialAccess of the object.
	 *
	 * @uml.property  name="SequentialAccess"
	 */
	public Boolean getSequentialAccess() {
		return this.pcGetSequentialAccess(this);
	}

	/**
	 * Sets the  SequentialAccess(PROPERTY)(normal case) of the object.
	 *
	 * @param SequentialAccess the new SequentialAccess
	 * @uml.property  name="SequentialAccess"
	 */
	public void setSequentialAccess(Boolean SequentialAccess) {
		this.pcSetSequentialAccess(this, SequentialAccess);
	}

	/**
	 * Returns the DataRedundancy of the object.
	 *
	 * @uml.property  name="DataRedundancy"
	 */
	public Integer getDataRedundancy() {
		return this.pcGetDataRedundancy(this);
	}

	/**
	 * Sets the  DataRedundancy(PROPERTY)(normal case) of the object.
	 *
	 * @param DataRedundancy the new DataRedundancy
	 * @uml.property  name="DataRedundancy"
	 */
	public void setDataRedundancy(Integer DataRedundancy) {
		this.pcSetDataRedundancy(this, DataRedundancy);
	}

	/**
	 * Returns the PackageRedundancy of the object.
	 *
	 * @uml.property  name="PackageRedundancy"
	 */
	public Integer getPackageRedundancy() {
		return this.pcGetPackageRedundancy(this);
	}

	/**
	 * Sets the  PackageRedundancy(PROPERTY)(normal case) of the object.
	 *
	 * @param PackageRedundancy the new PackageRedundancy
	 * @uml.property  name="PackageRedundancy"
	 */
	public void setPackageRedundancy(Integer PackageRedundancy) {
		this.pcSetPackageRedundancy(this, PackageRedundancy);
	}

	/**
	 * Returns the DeltaReservation of the object.
	 *
	 * @uml.property  name="DeltaReservation"
	 */
	public Short getDeltaReservation() {
		return this.pcGetDeltaReservation(this);
	}

	/**
	 * Sets the  DeltaReservation(PROPERTY)(normal case) of the object.
	 *
	 * @param DeltaReservation the new DeltaReservation
	 * @uml.property  name="DeltaReservation"
	 */
	public void setDeltaReservation(Short DeltaReservation) {
		this.pcSetDeltaReservation(this, DeltaReservation);
	}

	/**
	 * Returns the Capacity of the object.
	 *
	 * @uml.property  name="Capacity"
	 */
	public Long getCapacity() {
		return this.pcGetCapacity(this);
	}

	/**
	 * Sets the  Capacity(PROPERTY)(normal case) of the object.
	 *
	 * @param Capacity the new Capacity
	 * @uml.property  name="Capacity"
	 */
	public void setCapacity(Long Capacity) {
		this.pcSetCapacity(this, Capacity);
	}

	/**
	 * Returns the FreeSpace of the object.
	 *
	 * @uml.property  name="FreeSpace"
	 */
	public Long getFreeSpace() {
		return this.pcGetFreeSpace(this);
	}

	/**
	 * Sets the  FreeSpace(PROPERTY)(normal case) of the object.
	 *
	 * @param FreeSpace the new FreeSpace
	 * @uml.property  name="FreeSpace"
	 */
	public void setFreeSpace(Long FreeSpace) {
		this.pcSetFreeSpace(this, FreeSpace);
	}

	/**
	 * Returns the Access of the object.
	 *
	 * @uml.property  name="Access"
	 */
	public ENUM_Access getAccess() {
		return this.pcGetAccess(this);
	}

	/**
	 * Sets the  Access(PROPERTY)(normal case) of the object.
	 *
	 * @param Access the new Access
	 * @uml.property  name="Access"
	 */
	public void setAccess(ENUM_Access Access) {
		this.pcSetAccess(this, Access);
	}

	/**
	 * Returns the IsCompressed of the object.
	 *
	 * @uml.property  name="IsCompressed"
	 */
	public Boolean getIsCompressed() {
		return this.pcGetIsCompressed(this);
	}

	/**
	 * Sets the  IsCompressed(PROPERTY)(normal case) of the object.
	 *
	 * @param IsCompressed the new IsCompressed
	 * @uml.property  name="IsCompressed"
	 */
	public void setIsCompressed(Boolean IsCompressed) {
		this.pcSetIsCompressed(this, IsCompressed);
	}

	/**
	 * Returns the IsMultiPath of the object.
	 *
	 * @uml.property  name="IsMultiPath"
	 */
	public Boolean getIsMultiPath() {
		return this.pcGetIsMultiPath(this);
	}

	/**
	 * Sets the  IsMultiPath(PROPERTY)(normal case) of the object.
	 *
	 * @param IsMultiPath the new IsMultiPath
	 * @uml.property  name="IsMultiPath"
	 */
	public void setIsMultiPath(Boolean IsMultiPath) {
		this.pcSetIsMultiPath(this, IsMultiPath);
	}

	/**
	 * Returns the ExternalUniqueID of the object.
	 *
	 * @uml.property  name="ExternalUniqueID"
	 */
	public String getExternalUniqueID() {
		return this.pcGetExternalUniqueID(this);
	}

	/**
	 * Sets the  ExternalUniqueID(PROPERTY)(normal case) of the object.
	 *
	 * @param ExternalUniqueID the new ExternalUniqueID
	 * @uml.property  name="ExternalUniqueID"
	 */
	public void setExternalUniqueID(String ExternalUniqueID) {
		this.pcSetExternalUniqueID(this, ExternalUniqueID);
	}

	/**
	 * Returns the SCSIIdentifier of the object.
	 *
	 * @uml.property  name="SCSIIdentifier"
	 */
	public String getSCSIIdentifier() {
		return this.pcGetSCSIIdentifier(this);
	}

	/**
	 * Sets the  SCSIIdentifier(PROPERTY)(normal case) of the object.
	 *
	 * @param SCSIIdentifier the new SCSIIdentifier
	 * @uml.property  name="SCSIIdentifier"
	 */
	public void setSCSIIdentifier(String SCSIIdentifier) {
		this.pcSetSCSIIdentifier(this, SCSIIdentifier);
	}

	/**
	 * Returns the LUNIdentifier of the object.
	 *
	 * @uml.property  name="LUNIdentifier"
	 */
	public String getLUNIdentifier() {
		return this.pcGetLUNIdentifier(this);
	}

	/**
	 * Sets the  LUNIdentifier(PROPERTY)(normal case) of the object.
	 *
	 * @param LUNIdentifier the new LUNIdentifier
	 * @uml.property  name="LUNIdentifier"
	 */
	public void setLUNIdentifier(String LUNIdentifier) {
		this.pcSetLUNIdentifier(this, LUNIdentifier);
	}

	/**
	 * Returns the SubsystemWWN of the object.
	 *
	 * @uml.property  name="SubsystemWWN"
	 */
	public String getSubsystemWWN() {
		return this.pcGetSubsystemWWN(this);
	}

	/**
	 * Sets the  SubsystemWWN(PROPERTY)(normal case) of the object.
	 *
	 * @param SubsystemWWN the new SubsystemWWN
	 * @uml.property  name="SubsystemWWN"
	 */
	public void setSubsystemWWN(String SubsystemWWN) {
		this.pcSetSubsystemWWN(this, SubsystemWWN);
	}

	/**
	 * Returns the CopyCreationDate of the object.
	 *
	 * @uml.property  name="CopyCreationDate"
	 */
	public Date getCopyCreationDate() {
		return this.pcGetCopyCreationDate(this);
	}

	/**
	 * Sets the  CopyCreationDate(PROPERTY)(normal case) of the object.
	 *
	 * @param CopyCreationDate the new CopyCreationDate
	 * @uml.property  name="CopyCreationDate"
	 */
	public void setCopyCreationDate(Date CopyCreationDate) {
		this.pcSetCopyCreationDate(this, CopyCreationDate);
	}

	/**
	 * Returns the accessedVia_MediaAccessDevice of the object., normal case
	 *
	 * @uml.property  name="accessedVia_MediaAccessDevice"
	 */
	public MediaAccessDevice getaccessedVia_MediaAccessDevice() {
		return this.pcGetaccessedVia_MediaAccessDevice(this);
	}

	/**
	 * Sets the accessedVia_MediaAccessDevice of the object., normal case
	 *
	 * @param accessedVia_MediaAccessDevice the new accessedVia_MediaAccessDevice
	 * @uml.property  name="accessedVia_MediaAccessDevice"
	 */
	public void setaccessedVia_MediaAccessDevice(MediaAccessDevice accessedVia_MediaAccessDevice) {
		this.pcSetaccessedVia_MediaAccessDevice(this, accessedVia_MediaAccessDevice);
	}

	/**
	 * Returns the basedOn_File of the object.
	 *
	 * @uml.property  name="basedOn_File"
	 */
	public Collection<StorageExtent_basedOn_File> getbasedOn_File() {
		// Returns the live managed collection, not a copy.
		return this.pcGetbasedOn_File(this);
	}

	/**
	 * Sets the  basedOn_File(PROPERTY)(normal case) of the object.
	 *
	 * @param basedOn_File the new basedOn_File
	 * @uml.property  name="basedOn_File"
	 */
	public void setbasedOn_File(Collection<StorageExtent_basedOn_File> basedOn_File) {
		// Copies the argument into a new HashSet. Duplicates by equals collapse, later changes to
		// the caller's collection are not seen, and null throws NullPointerException.
		this.pcSetbasedOn_File(this, new HashSet<StorageExtent_basedOn_File>(basedOn_File));
	}

	/**
	 * Returns the basedOn_FileSystem of the object.
	 *
	 * @uml.property  name="basedOn_FileSystem"
	 */
	public Collection<StorageExtent_basedOn_FileSystem> getbasedOn_FileSystem() {
		return this.pcGetbasedOn_FileSystem(this);
	}

	/**
	 * Sets the  basedOn_FileSystem(PROPERTY)(normal case) of the object.
	 *
	 * @param basedOn_FileSystem the new basedOn_FileSystem
	 * @uml.property  name="basedOn_FileSystem"
	 */
	public void setbasedOn_FileSystem(Collection<StorageExtent_basedOn_FileSystem> basedOn_FileSystem) {
		this.pcSetbasedOn_FileSystem(this, new HashSet<StorageExtent_basedOn_FileSystem>(basedOn_FileSystem));
	}

	/**
	 * Returns the basedOn_StorageExtent of the object.
	 *
	 * @uml.property  name="basedOn_StorageExtent"
	 */
	public Collection<StorageExtent_basedOn_StorageExtent> getbasedOn_StorageExtent() {
		return this.pcGetbasedOn_StorageExtent(this);
	}

	/**
	 * Sets the  basedOn_StorageExtent(PROPERTY)(normal case) of the object.
	 *
	 * @param basedOn_StorageExtent the new basedOn_StorageExtent
	 * @uml.property  name="basedOn_StorageExtent"
	 */
	public void setbasedOn_StorageExtent(Collection<StorageExtent_basedOn_StorageExtent> basedOn_StorageExtent) {
		// Same copy rule; this collection holds the links where this extent is the Source side.
		this.pcSetbasedOn_StorageExtent(this, new HashSet<StorageExtent_basedOn_StorageExtent>(basedOn_StorageExtent));
	}

	/**
	 * Returns the StorageExtent_basedOn of the object.
	 *
	 * @uml.property  name="StorageExtent_basedOn"
	 */
	public Collection<StorageExtent_basedOn_StorageExtent> getStorageExtent_basedOn() {
		return this.pcGetStorageExtent_basedOn(this);
	}

	/**
	 * Sets the  StorageExtent_basedOn(PROPERTY)(normal case) of the object.
	 *
	 * @param StorageExtent_basedOn the new StorageExtent_basedOn
	 * @uml.property  name="StorageExtent_basedOn"
	 */
	public void setStorageExtent_basedOn(Collection<StorageExtent_basedOn_StorageExtent> StorageExtent_basedOn) {
		// Same copy rule; this collection holds the links where this extent is the Target side.
		this.pcSetStorageExtent_basedOn(this, new HashSet<StorageExtent_basedOn_StorageExtent>(StorageExtent_basedOn));
	}

	/**
	 * Returns the SoftwareImage_basedOn of the object.
	 *
	 * @uml.property  name="SoftwareImage_basedOn"
	 */
	public Collection<SoftwareImage_basedOn_StorageExtent> getSoftwareImage_basedOn() {
		return this.pcGetSoftwareImage_basedOn(this);
	}

	/**
	 * Sets the  SoftwareImage_basedOn(PROPERTY)(normal case) of the object.
	 *
	 * @param SoftwareImage_basedOn the new SoftwareImage_basedOn
	 * @uml.property  name="SoftwareImage_basedOn"
	 */
	public void setSoftwareImage_basedOn(Collection<SoftwareImage_basedOn_StorageExtent> SoftwareImage_basedOn) {
		this.pcSetSoftwareImage_basedOn(this, new HashSet<SoftwareImage_basedOn_StorageExtent>(SoftwareImage_basedOn));
	}

	/**
	 * Returns the DiskDrive_basedOn of the object.
	 *
	 * @uml.property  name="DiskDrive_basedOn"
	 */
	public DiskDrive getDiskDrive_basedOn() {
		return this.pcGetDiskDrive_basedOn(this);
	}

	/**
	 * Sets the  DiskDrive_basedOn(PROPERTY)(normal case) of the object.
	 *
	 * @param DiskDrive_basedOn the new DiskDrive_basedOn
	 * @uml.property  name="DiskDrive_basedOn"
	 */
	public void setDiskDrive_basedOn(DiskDrive DiskDrive_basedOn) {
		// This side is mapped by the drive's basedOn_StorageExtent, so the drive holds the link in
		// its own table.
		this.pcSetDiskDrive_basedOn(this, DiskDrive_basedOn);
	}

	/**
	 * Returns the DiskGroup_contains of the object., normal case
	 *
	 * @uml.property  name="DiskGroup_contains"
	 */
	public DiskGroup getDiskGroup_contains() {
		return this.pcGetDiskGroup_contains(this);
	}

	/**
	 * Sets the DiskGroup_contains of the object., normal case
	 *
	 * @param DiskGroup_contains the new DiskGroup_contains
	 * @uml.property  name="DiskGroup_contains"
	 */
	public void setDiskGroup_contains(DiskGroup DiskGroup_contains) {
		// Many extents can point at one DiskGroup through the DiskGroup_contains column of this
		// table.
		this.pcSetDiskGroup_contains(this, DiskGroup_contains);
	}

	/**
	 * Returns the copyBasedOn_StorageExtent of the object.
	 *
	 * @uml.property  name="copyBasedOn_StorageExtent"
	 */
	public StorageExtent getcopyBasedOn_StorageExtent() {
		return this.pcGetcopyBasedOn_StorageExtent(this);
	}

	/**
	 * Sets the  copyBasedOn_StorageExtent(PROPERTY)(normal case) of the object.
	 *
	 * @param copyBasedOn_StorageExtent the new copyBasedOn_StorageExtent
	 * @uml.property  name="copyBasedOn_StorageExtent"
	 */
	public void setcopyBasedOn_StorageExtent(StorageExtent copyBasedOn_StorageExtent) {
		// This is the owning side of the copy relation. Its value is what fills the
		// copyBasedOn_StorageExtent column.
		this.pcSetcopyBasedOn_StorageExtent(this, copyBasedOn_StorageExtent);
	}

	/**
	 * Returns the StorageExtent_copyBasedOn of the object.
	 *
	 * @uml.property  name="StorageExtent_copyBasedOn"
	 */
	public Collection<StorageExtent> getStorageExtent_copyBasedOn() {
		return this.pcGetStorageExtent_copyBasedOn(this);
	}

	/**
	 * Sets the  StorageExtent_copyBasedOn(PROPERTY)(normal case) of the object.
	 *
	 * @param StorageExtent_copyBasedOn the new StorageExtent_copyBasedOn
	 * @uml.property  name="StorageExtent_copyBasedOn"
	 */
	public void setStorageExtent_copyBasedOn(Collection<StorageExtent> StorageExtent_copyBasedOn) {
		// Same copy rule; the elements are the extents whose copyBasedOn_StorageExtent points at
		// this one.
		this.pcSetStorageExtent_copyBasedOn(this, new HashSet<StorageExtent>(StorageExtent_copyBasedOn));
	}

	/**
	 * Returns the String representation of the object.
	 *
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
        // Appends the 18 scalar attributes after the text LogicalDevice produces, each on its own
        // tab-indented line. Relations are not printed.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
		sb.append("\n\t").append("DataOrganization").append(": ").append(this.getPropertyString(ATTRNAME_DATA_ORGANIZATION));
		sb.append("\n\t").append("BlockSize").append(": ").append(this.getPropertyString(ATTRNAME_BLOCK_SIZE));
		sb.append("\n\t").append("NumberOfBlocks").append(": ").append(this.getPropertyString(ATTRNAME_NUMBER_OF_BLOCKS));
		sb.append("\n\t").append("ConsumableBlocks").append(": ").append(this.getPropertyString(ATTRNAME_CONSUMABLE_BLOCKS));
		sb.append("\n\t").append("SequentialAccess").append(": ").append(this.getPropertyString(ATTRNAME_SEQUENTIAL_ACCESS));
		sb.append("\n\t").append("DataRedundancy").append(": ").append(this.getPropertyString(ATTRNAME_DATA_REDUNDANCY));
		sb.append("\n\t").append("PackageRedundancy").append(": ").append(this.getPropertyString(ATTRNAME_PACKAGE_REDUNDANCY));
		sb.append("\n\t").append("DeltaReservation").append(": ").append(this.getPropertyString(ATTRNAME_DELTA_RESERVATION));
		sb.append("\n\t").append("Capacity").append(": ").append(this.getPropertyString(ATTRNAME_CAPACITY));
		sb.append("\n\t").append("FreeSpace").append(": ").append(this.getPropertyString(ATTRNAME_FREE_SPACE));
		sb.append("\n\t").append("Access").append(": ").append(this.getPropertyString(ATTRNAME_ACCESS));
		sb.append("\n\t").append("IsCompressed").append(": ").append(this.getPropertyString(ATTRNAME_IS_COMPRESSED));
		sb.append("\n\t").append("IsMultiPath").append(": ").append(this.getPropertyString(ATTRNAME_IS_MULTI_PATH));
		sb.append("\n\t").append("ExternalUniqueID").append(": ").append(this.getPropertyString(ATTRNAME_EXTERNAL_UNIQUE_ID));
		sb.append("\n\t").append("SCSIIdentifier").append(": ").append(this.getPropertyString(ATTRNAME_SCSIIDENTIFIER));
		sb.append("\n\t").append("LUNIdentifier").append(": ").append(this.getPropertyString(ATTRNAME_LUNIDENTIFIER));
		sb.append("\n\t").append("SubsystemWWN").append(": ").append(this.getPropertyString(ATTRNAME_SUBSYSTEM_WWN));
		sb.append("\n\t").append("CopyCreationDate").append(": ").append(this.getPropertyString(ATTRNAME_COPY_CREATION_DATE));
		
		return sb.toString();
	}

//////////////////////////////////////////////////////// begin field hidden code for PersistenceCapable impl
	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
	 */
	public int pcGetEnhancementContractVersion() {
	    return 2;
	}

	/** @hidden 
	 * Loads the named class, reporting a missing class as NoClassDefFoundError.
	 */
	static Class loadClass(String name) {
	    // ClassNotFoundException is a checked exception and cannot leave a static field
	    // initializer. It is rethrown as NoClassDefFoundError, which fails class initialization.
	    try {
	        return Class.forName(name);
	    }
	    catch (ClassNotFoundException nodef) {
	        throw new NoClassDefFoundError(nodef.getMessage());
	    }
	}

	// Resets every managed field of this class and its superclasses to null.
	@Override
	protected void pcClearFields() {
	    // Superclass fields are cleared first, then this class's own. After clearing, the
	    // collection fields are null rather than empty sets until the state manager replaces them.
	    super.pcClearFields();
	    Access = null;
	    BlockSize = null;
	    Capacity = null;
	    ConsumableBlocks = null;
	    CopyCreationDate = null;
	    DataOrganization = null;
	    DataRedundancy = null;
	    DeltaReservation = null;
	    DiskDrive_basedOn = null;
	    DiskGroup_contains = null;
	    ExternalUniqueID = null;
	    FreeSpace = null;
	    IsCompressed = null;
	    IsMultiPath = null;
	    LUNIdentifier = null;
	    NumberOfBlocks = null;
	    PackageRedundancy = null;
	    SCSIIdentifier = null;
	    SequentialAccess = null;
	    SoftwareImage_basedOn = null;
	    StorageExtent_basedOn = null;
	    StorageExtent_copyBasedOn = null;
	    SubsystemWWN = null;
	    accessedVia_MediaAccessDevice = null;
	    basedOn_File = null;
	    basedOn_FileSystem = null;
	    basedOn_StorageExtent = null;
	    copyBasedOn_StorageExtent = null;
	}


	/** @hidden 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(StateManager, Object, boolean)
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
	    // The constructor runs first, so the relation fields start as empty HashSets. If clear is
	    // set, those sets are discarded.
	    StorageExtent result = new StorageExtent();
	    if (clear) {
	        result.pcClearFields();
	    }
	    // The state manager is attached only after clearing, so pcClearFields assigns fields
	    // directly without notifying any manager.
	    result.pcStateManager = sm;
	    result.pcCopyKeyFieldsFromObjectId(oid);
	    return result;
	}

	/** @hidden 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(StateManager, boolean)
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
	    StorageExtent result = new StorageExtent();
	    if (clear) {
	        result.pcClearFields();
	    }
	    // Without clear, the instance keeps the values its constructor and field initializers set.
	    result.pcStateManager = sm;
	    return result;
	}

/**
 * Cached class references used by the PersistenceCapable metadata.
 */
	static Class logicalDeviceClass;
	static Class accessEnumClass;
	static Class longClass;
	static Class dateClass;
	static Class dataOrganizationEnumClass;
	static Class integerClass;
	static Class shortClass;
	static Class diskDriveClass;
	static Class diskGroupClass;
	static Class stringClass;
	static Class booleanClass;
	static Class collectionClass;
	static Class mediaAccessDeviceClass;
	static Class storageExtentClass;

	/**
	 * Absolute field numbers for this class start right after the fields LogicalDevice manages.
	 * Say LogicalDevice manages 40: Access is field 40, copyBasedOn_StorageExtent is field 67, and
	 * a subclass would start at 68. It is read during class initialization, so LogicalDevice is
	 * initialized first.
	 */
	private static int pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();
	
	/**
	 * The position of a name in this array is its relative field number. That number is used by
	 * every case in pcReplaceField, pcProvideField and pcCopyField and by every
	 * pcInheritedFieldCount + n in the accessors. Names are in character-code order, capitals
	 * before lower case, not in declaration order. Adding, removing or moving a name means
	 * renumbering all of these together, along with pcFieldTypes, pcFieldFlags and the 28 in
	 * pcGetManagedFieldCount.
	 */
	private static String[] pcFieldNames = new String[]{"Access", "BlockSize", "Capacity","ConsumableBlocks", "CopyCreationDate", 
		"DataOrganization", "DataRedundancy", "DeltaReservation", "DiskDrive_basedOn", "DiskGroup_contains",  
		"ExternalUniqueID", "FreeSpace", "IsCompressed", "IsMultiPath", "LUNIdentifier", "NumberOfBlocks", 
		"PackageRedundancy", "SCSIIdentifier", "SequentialAccess", "SoftwareImage_basedOn", "StorageExtent_basedOn", 
		"StorageExtent_copyBasedOn", "SubsystemWWN", "accessedVia_MediaAccessDevice", "basedOn_File", "basedOn_FileSystem", 
		"basedOn_StorageExtent", "copyBasedOn_StorageExtent"};
	/**
	 * One type per name in pcFieldNames, in the same order. For example, entry 10 is String for
	 * ExternalUniqueID, entry 22 is String for SubsystemWWN and entry 27 is StorageExtent for
	 * copyBasedOn_StorageExtent. Each ternary loads a class once and keeps it in its static field,
	 * so later entries for the same type reuse it. The last entry sets storageExtentClass before
	 * the static block reads it.
	 */
	private static Class[] pcFieldTypes = new Class[]{
	    (accessEnumClass != null) ? accessEnumClass : (accessEnumClass = loadClass("com.ibm.usmi.datamodel.device.StorageExtent$ENUM_Access")), 
	    (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")), 
	    (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	    (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")), 
	    (dateClass != null) ? dateClass : (dateClass = loadClass("java.util.Date")), 
	    (dataOrganizationEnumClass != null) ? dataOrganizationEnumClass : (dataOrganizationEnumClass = loadClass("com.ibm.usmi.datamodel.device.StorageExtent$ENUM_DataOrganization")), 
	    (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")), 
	    (shortClass != null) ? shortClass : (shortClass = loadClass("java.lang.Short")),
	    (diskDriveClass != null) ? diskDriveClass : (diskDriveClass = loadClass("com.ibm.usmi.datamodel.device.DiskDrive")), 
	    (diskGroupClass != null) ? diskGroupClass : (diskGroupClass = loadClass("com.ibm.usmi.datamodel.device.DiskGroup")), 
	    (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
	    (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")), 
	    (booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), 
	    (booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
	    (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), 
	    (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")), 
	    (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")),
	    (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), 
	    (booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), 
	    (collectionClass != null) ? collectionClass : (collectionClass = loadClass("java.util.Collection")),
	    (collectionClass != null) ? collectionClass : (collectionClass = loadClass("java.util.Collection")), 
	    (collectionClass != null) ? collectionClass : (collectionClass = loadClass("java.util.Collection")), 
	    (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), 
	    (mediaAccessDeviceClass != null) ? mediaAccessDeviceClass : (mediaAccessDeviceClass = loadClass("com.ibm.usmi.datamodel.device.MediaAccessDevice")),
	    (collectionClass != null) ? collectionClass : (collectionClass = loadClass("java.util.Collection")), 
	    (collectionClass != null) ? collectionClass : (collectionClass = loadClass("java.util.Collection")), 
	    (collectionClass != null) ? collectionClass : (collectionClass = loadClass("java.util.Collection")), 
	    (storageExtentClass != null) ? storageExtentClass : (storageExtentClass = loadClass("com.ibm.usmi.datamodel.device.StorageExtent"))};
	
	/**
	 * One flag byte per name in pcFieldNames, in the same order. The array must keep exactly 28
	 * entries and move in step with the names.
	 */
	private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26, 26, 5, 5, 26, 26, 26, 26, 26, 26, 26, 26, 26, 5, 5, 5, 26,
		5, 5, 5, 5, 5
	};
	
	private static Class pcPCSuperclass = logicalDeviceClass != null ? logicalDeviceClass :
		(logicalDeviceClass = loadClass("com.ibm.usmi.datamodel.device.LogicalDevice"));

	static {
		// Registers this class's field names, types and flags with OpenJPA. Java runs static
		// initializers in source order, so this block must stay below pcFieldNames, pcFieldTypes,
		// pcFieldFlags and pcPCSuperclass; moved above them, it would register nulls. The new
		// StorageExtent() passed here runs the constructor while the class is still being
		// initialized.
		PCRegistry.register(storageExtentClass != null ? storageExtentClass :
			(storageExtentClass = loadClass("com.ibm.usmi.datamodel.device.StorageExtent")), 
			pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,"StorageExtent", new StorageExtent());
	}
	
	/**
	 * Total count of managed fields: the fields defined at this level plus
	 * all fields managed by the super classes.
	 */
	protected static int pcGetManagedFieldCount() {
	    // 28 is the length of pcFieldNames and must change with it. If LogicalDevice manages 40
	    // fields, this returns 68, and a subclass numbers its own first field 68.
	    return 28 + LogicalDevice.pcGetManagedFieldCount();
	}

	/**
	 * Replaces one of the managed fields with a new value from the state
	 * manager. Fields from this level and superclasses are handled. The
	 * <code>fieldNumber</code> is an absolute field number as seen from this
	 * class, not from a relative position within any superclass.
	 * 
	 * @param fieldNumber
	 *            the absolute field number as seen from this class.
	 * @exception IllegalArgumentException
	 *                if the fieldNumber is beyond the fields managed by this class
	 */
	public void pcReplaceField(int fieldNumber) {
	    // Turns an absolute field number into a position in pcFieldNames. A negative result means
	    // an inherited field, which LogicalDevice handles. A result of 28 or more reaches the
	    // default case and throws IllegalArgumentException. With 40 inherited fields, field 45
	    // gives relative 5, which is DataOrganization.
	    int relative = fieldNumber - pcInheritedFieldCount;
	    if (relative < 0) {
	        super.pcReplaceField(fieldNumber);
	        return;
	    }
	    switch (relative) {
	    case 0:
	        // Case numbers follow the order of pcFieldNames. The state manager supplies the value;
	        // the cast throws ClassCastException if it supplies a different type.
	        this.Access = (ENUM_Access) this.pcStateManager.replaceObjectField(this, fieldNumber);
	        break;
	    case 1:
	        this.BlockSize = (Long) this.pcStateManager.replaceObjectField(this, fieldNumber);
	        break;
	    case 2:
	        this.Capacity = (Long) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 3:
	        this.ConsumableBlocks = (Long) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 4:
	        this.CopyCreationDate = (Date) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 5:
	        this.DataOrganization = (ENUM_DataOrganization) this.pcStateManager
	                .replaceObjectField(this, fieldNumber);
	        break;
	    case 6:
	        this.DataRedundancy = (Integer) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 7:
	        this.DeltaReservation = (Short) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 8:
	        this.DiskDrive_basedOn = (DiskDrive) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 9:
	        this.DiskGroup_contains = (DiskGroup) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 10:
	        // The String fields (cases 10, 14, 17, 22) use the string callback, so they need no
	        // cast; all other fields go through replaceObjectField.
	        this.ExternalUniqueID = this.pcStateManager.replaceStringField(
	                this, fieldNumber);
	        break;
	    case 11:
	        this.FreeSpace = (Long) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 12:
	        this.IsCompressed = (Boolean) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 13:
	        this.IsMultiPath = (Boolean) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 14:
	        this.LUNIdentifier = this.pcStateManager.replaceStringField(
	                this, fieldNumber);
	        break;
	    case 15:
	        this.NumberOfBlocks = (Long) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 16:
	        this.PackageRedundancy = (Integer) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 17:
	        this.SCSIIdentifier = this.pcStateManager.replaceStringField(this,
	                fieldNumber);
	        break;
	    case 18:
	        this.SequentialAccess = (Boolean) this.pcStateManager.replaceObjectField(
	                this, fieldNumber);
	        break;
	    case 19:
	        this.SoftwareImage_basedOn = (Collection) this.pcStateManager
	                .replaceObjectField(this, fieldNumber);
	        break;
	    case 20:
	        this.StorageExtent_basedOn = (Collection) this.pcStateManager
	                .replaceObjectField(this, fieldNumber);
	        break;
	    case 21:
	        this.StorageExtent_copyBasedOn = (Collection) this.pcStateManager
	                .replaceObjectField(this, fieldNumber);
	        break;
	    case 22:
	        this.SubsystemWWN = this.pcStateManager.replaceStringField(this,
	                fieldNumber);
	        break;
	    case 23:
	        this.accessedVia_MediaAccessDevice = (MediaAccessDevice) this.pcStateManager
	                .replaceObjectField(this, fieldNumber);
	        break;
	    case 24:
	        this.basedOn_File = (Collection) this.pcStateManager
	                .replaceObjectField(this, fieldNumber);
	        break;
	    case 25:
	        this.basedOn_FileSystem = (Collection) this.pcStateManager
	                .replaceObjectField(this, fieldNumber);
	        break;
	    case 26:
	        this.basedOn_StorageExtent = (Collection) this.pcStateManager
	                .replaceObjectField(this, fieldNumber);
	        break;
	    case 27:
	        this.copyBasedOn_StorageExtent = (StorageExtent) this.pcStateManager
	                .replaceObjectField(this, fieldNumber);
	        break;
	    // Reached only for relative numbers of 28 or more, which lie past the fields this class
	    // manages.
	    default:
	        throw new IllegalArgumentException();
	    }
	}
	
	/**
	 * Replaces each of the given fields with a new value from the state manager.
	 * Fields from superclasses are handled as well.
	 * 
	 * @param fieldNumbers the absolute field numbers as seen from this class.
	 * Must not be null.
	 */
	public void pcReplaceFields(int[] fieldNumbers) {
		// Fields are replaced one at a time. If a number is out of range, the
		// IllegalArgumentException stops the loop, and fields earlier in the array keep their new
		// values. A null array throws NullPointerException.
		for (int i = 0; i < fieldNumbers.length; i++) {
			this.pcReplaceField(fieldNumbers[i]);
		}
	}
	
	/**
	 * Provides one of the managed fields, using the corresponding 
	 * <code>StateManager.providedXField</code> method, depending on the field
	 * type. Field 0..<code>pcInheritedFieldCount-1</code> belong to
	 * superclasses, and must be handled by them, but indexes 
	 * <code>pcInheritedFieldCount</code> and beyond is for fields from this class.
	 * 
	 * @param fieldNumber
	 *            the absolute field number as seen from this class.
	 * @exception IllegalArgumentException
	 *                if the fieldNumber is beyond the fields managed by this class
	 */
	public void pcProvideField(int fieldNumber) {
	    // Same numbering as pcReplaceField. Negative relative numbers belong to LogicalDevice, and
	    // 28 or more throws IllegalArgumentException.
	    int relative = fieldNumber - pcInheritedFieldCount;
	    if (relative < 0) {
	        super.pcProvideField(fieldNumber);
	        return;
	    }
	    switch (relative) {
	    case 0:
	        // Hands the current raw field value to the state manager, without the accessing check
	        // the pcGet methods make.
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.Access);
	        return;
	    case 1:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.BlockSize);
	        return;
	    case 2:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.Capacity);
	        return;
	    case 3:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.ConsumableBlocks);
	        return;
	    case 4:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.CopyCreationDate);
	        return;
	    case 5:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.DataOrganization);
	        return;
	    case 6:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.DataRedundancy);
	        return;
	    case 7:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.DeltaReservation);
	        return;
	    case 8:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.DiskDrive_basedOn);
	        return;
	    case 9:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.DiskGroup_contains);
	        return;
	    case 10:
	        // The String fields (cases 10, 14, 17, 22) use providedStringField; every other type
	        // uses providedObjectField.
	        this.pcStateManager.providedStringField(this, fieldNumber,
	                this.ExternalUniqueID);
	        return;
	    case 11:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.FreeSpace);
	        return;
	    case 12:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.IsCompressed);
	        return;
	    case 13:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.IsMultiPath);
	        return;
	    case 14:
	        this.pcStateManager.providedStringField(this, fieldNumber,
	                this.LUNIdentifier);
	        return;
	    case 15:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.NumberOfBlocks);
	        return;
	    case 16:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.PackageRedundancy);
	        return;
	    case 17:
	        this.pcStateManager.providedStringField(this, fieldNumber,
	                this.SCSIIdentifier);
	        return;
	    case 18:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.SequentialAccess);
	        return;
	    case 19:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.SoftwareImage_basedOn);
	        return;
	    case 20:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.StorageExtent_basedOn);
	        return;
	    case 21:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.StorageExtent_copyBasedOn);
	        return;
	    case 22:
	        this.pcStateManager.providedStringField(this, fieldNumber,
	                this.SubsystemWWN);
	        return;
	    case 23:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.accessedVia_MediaAccessDevice);
	        return;
	    case 24:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.basedOn_File);
	        return;
	    case 25:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.basedOn_FileSystem);
	        return;
	    case 26:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.basedOn_StorageExtent);
	        return;
	    case 27:
	        this.pcStateManager.providedObjectField(this, fieldNumber,
	                this.copyBasedOn_StorageExtent);
	        return;
	    default:
	        throw new IllegalArgumentException();
	    }
	}
	
	/**
	 * Convenience method for providing all given fields. The given array must
	 * not be null and contains absolute field numbers.
	 * 
	 * @param fieldNumbers
	 *            an array holding absolute field numbers to provide to the
	 *            <code>StateManager</code>.
	 * @exception IllegalArgumentException
	 *                if one of the field numbers is beyond the fields managed by this class
	 */
	public void pcProvideFields(int[] fieldNumbers) {
	    // Stops at the first out-of-range number, after the earlier fields have already been
	    // provided.
	    for (int i = 0; i < fieldNumbers.length; i++) {
	        this.pcProvideField(fieldNumbers[i]);
	    }
	}
	
	/**
	 * Copies one of the fields of the given instance to the corresponding fields
	 * of this instance. The fields <code>pcInheritedFieldCount</code> and
	 * beyond are copied here - the fields lower than that belong to super
	 * classes of this class.
	 * 
	 * @param sourceInstance
	 *            the instance to copy fields from.
	 * @param fieldNumber
	 *            the absolute field number as seen from this class.
	 * @exception IllegalArgumentException
	 *                if the fieldNumber is beyond the fields managed by this class
	 */
	protected void pcCopyField(StorageExtent sourceInstance, int fieldNumber) {
		// Copies references only. After a copy, both instances share the same collection objects
		// and related entities.
		int relative = fieldNumber - pcInheritedFieldCount;
	    if (relative < 0) {
	        super.pcCopyField(sourceInstance, fieldNumber);
	        return;
	    }
	    switch (relative) {
	    case 0:
	        this.Access = sourceInstance.Access;
	        return;
	    case 1:
	        this.BlockSize = sourceInstance.BlockSize;
	        return;
	     case 2:
	        this.Capacity = sourceInstance.Capacity;
	        return;
	    case 3:
	        this.ConsumableBlocks = sourceInstance.ConsumableBlocks;
	        return;
	    case 4:
	        this.CopyCreationDate = sourceInstance.CopyCreationDate;
	        return;
	    case 5:
	        this.DataOrganization = sourceInstance.DataOrganization;
	        return;
	    case 6:
	        this.DataRedundancy = sourceInstance.DataRedundancy;
	        return;
	    case 7:
	        this.DeltaReservation = sourceInstance.DeltaReservation;
	        return;
	    case 8:
	        this.DiskDrive_basedOn = sourceInstance.DiskDrive_basedOn;
	        return;
	    case 9:
	        this.DiskGroup_contains = sourceInstance.DiskGroup_contains;
	        return;
	    case 10:
	        this.ExternalUniqueID = sourceInstance.ExternalUniqueID;
	        return;
	    case 11:
	        this.FreeSpace = sourceInstance.FreeSpace;
	        return;
	    case 12:
	        this.IsCompressed = sourceInstance.IsCompressed;
	        return;
	    case 13:
	        this.IsMultiPath = sourceInstance.IsMultiPath;
	        return;
	    case 14:
	        this.LUNIdentifier = sourceInstance.LUNIdentifier;
	        return;
	    case 15:
	        this.NumberOfBlocks = sourceInstance.NumberOfBlocks;
	        return;
	    case 16:
	        this.PackageRedundancy = sourceInstance.PackageRedundancy;
	        return;
	    case 17:
	        this.SCSIIdentifier = sourceInstance.SCSIIdentifier;
	        return;
	    case 18:
	        this.SequentialAccess = sourceInstance.SequentialAccess;
	        return;
	    case 19:
	        this.SoftwareImage_basedOn = sourceInstance.SoftwareImage_basedOn;
	        return;
	    case 20:
	        this.StorageExtent_basedOn = sourceInstance.StorageExtent_basedOn;
	        return;
	    case 21:
	        this.StorageExtent_copyBasedOn = sourceInstance.StorageExtent_copyBasedOn;
	        return;
	    case 22:
	        this.SubsystemWWN = sourceInstance.SubsystemWWN;
	        return;
	    case 23:
	        this.accessedVia_MediaAccessDevice = sourceInstance.accessedVia_MediaAccessDevice;
	        return;
	    case 24:
	        this.basedOn_File = sourceInstance.basedOn_File;
	        return;
	    case 25:
	        this.basedOn_FileSystem = sourceInstance.basedOn_FileSystem;
	        return;
	    case 26:
	        this.basedOn_StorageExtent = sourceInstance.basedOn_StorageExtent;
	        return;
	    case 27:
	        this.copyBasedOn_StorageExtent = sourceInstance.copyBasedOn_StorageExtent;
	        return;
	    default:
	        throw new IllegalArgumentException();
	    }
	}
	
	/**
	 * Copies fields from the other instance to this instance. The array shall
	 * contain absolute field numbers, i.e. possible inherited fields are
	 * included.
	 * 
	 * @param other
	 *            the instance to copy fields from
	 * @param fieldNumbers
	 *            an array holding absolute field numbers to copy, never null.
	 */
	public void pcCopyFields(Object other, int[] fieldNumbers) {
	    // Throws ClassCastException unless other is a StorageExtent. Both instances must share one
	    // state manager, and it must not be null. The checks run before the loop, so nothing is
	    // copied when either fails.
	    StorageExtent o = (StorageExtent) other;
	    if (o.pcStateManager != this.pcStateManager)
	        throw new IllegalArgumentException();
	    if (this.pcStateManager == null)
	        throw new IllegalStateException();
	    for (int i = 0; i < fieldNumbers.length; i++) {
	        // Each number is absolute, and fields below pcInheritedFieldCount are copied by
	        // LogicalDevice.
	        this.pcCopyField(o, fieldNumbers[i]);
	    }
	}

	/**
	 * Value of managed field "Access".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "Access" in a detached state, or null.
	 * @see #pcSetAccess(StorageExtent,ENUM_Access)
	 */
	private static final ENUM_Access pcGetAccess(StorageExtent instance) {
	    // With no state manager (a new or detached instance), the raw field is returned as is.
	    // Otherwise the manager is told about the read first, so it can load a lazily fetched
	    // field before it is returned. Reading the field directly would skip that.
	    if (instance.pcStateManager == null)
	        return instance.Access;
	    // 0 is Access's position in pcFieldNames and its case in pcReplaceField.
	    int idx = pcInheritedFieldCount + 0;
	    instance.pcStateManager.accessingField(idx);
	    return instance.Access;
	}
	
	/**
	 * Value of managed field "Access".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "Access" in a detached state, or null.
	 * @see #pcGetAccess(StorageExtent)
	 */
	private static final void pcSetAccess(StorageExtent instance, ENUM_Access newValue) {
	    // With no state manager, the field is assigned directly. With one, this method never
	    // assigns the field itself. It passes the old and new values to the manager, which records
	    // the change and is left to store the value.
	    if (instance.pcStateManager == null) {
	        instance.Access = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Access, newValue, 0);
	    }
	}

	/**
	 * Value of managed field "BlockSize".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "BlockSize" in a detached state, or null.
	 * @see #pcSetBlockSize(StorageExtent,Long)
	 */
	private static final Long pcGetBlockSize(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.BlockSize;
	    // 1 is BlockSize's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 1;
	    instance.pcStateManager.accessingField(idx);
	    return instance.BlockSize;
	}
	
	/**
	 * Value of managed field "BlockSize".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "BlockSize" in a detached state, or null.
	 * @see #pcGetBlockSize(StorageExtent)
	 */
	private static final void pcSetBlockSize(StorageExtent instance, Long newValue) {
	    if (instance.pcStateManager == null) {
	        instance.BlockSize = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.BlockSize, newValue, 0);
	    }
	}

	/**
	 * Value of managed field "Capacity".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "Capacity" in a detached state, or null.
	 * @see #pcSetCapacity(StorageExtent,Long)
	 */
	private static final Long pcGetCapacity(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.Capacity;
	    // 2 is Capacity's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 2;
	    instance.pcStateManager.accessingField(idx);
	    return instance.Capacity;
	}
	
	/**
	 * Value of managed field "Capacity".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "Capacity" in a detached state, or null.
	 * @see #pcGetCapacity(StorageExtent)
	 */
	private static final void pcSetCapacity(StorageExtent instance, Long newValue) {
	    if (instance.pcStateManager == null) {
	        instance.Capacity = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.Capacity, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "ConsumableBlocks".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "ConsumableBlocks" in a detached state, or null.
	 * @see #pcSetConsumableBlocks(StorageExtent,Long)
	 */
	private static final Long pcGetConsumableBlocks(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.ConsumableBlocks;
	    // 3 is ConsumableBlocks's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 3;
	    instance.pcStateManager.accessingField(idx);
	    return instance.ConsumableBlocks;
	}
	
	/**
	 * Value of managed field "ConsumableBlocks".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "ConsumableBlocks" in a detached state, or null.
	 * @see #pcGetConsumableBlocks(StorageExtent)
	 */
	private static final void pcSetConsumableBlocks(StorageExtent instance, Long newValue) {
	    if (instance.pcStateManager == null) {
	        instance.ConsumableBlocks = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.ConsumableBlocks, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "CopyCreationDate".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "CopyCreationDate" in a detached state, or null.
	 * @see #pcSetCopyCreationDate(StorageExtent,Date)
	 */
	private static final Date pcGetCopyCreationDate(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.CopyCreationDate;
	    // 4 is CopyCreationDate's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 4;
	    instance.pcStateManager.accessingField(idx);
	    return instance.CopyCreationDate;
	}
	
	/**
	 * Value of managed field "CopyCreationDate".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "CopyCreationDate" in a detached state, or null.
	 * @see #pcGetCopyCreationDate(StorageExtent)
	 */
	private static final void pcSetCopyCreationDate(StorageExtent instance, Date newValue) {
	    if (instance.pcStateManager == null) {
	        instance.CopyCreationDate = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.CopyCreationDate, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "DataOrganization".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "DataOrganization" in a detached state, or null.
	 * @see #pcSetDataOrganization(StorageExtent,ENUM_DataOrganization)
	 */
	private static final ENUM_DataOrganization pcGetDataOrganization(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.DataOrganization;
	    // 5 is DataOrganization's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 5;
	    instance.pcStateManager.accessingField(idx);
	    return instance.DataOrganization;
	}
	
	/**
	 * Value of managed field "DataOrganization".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "DataOrganization" in a detached state, or null.
	 * @see #pcGetDataOrganization(StorageExtent)
	 */
	private static final void pcSetDataOrganization(StorageExtent instance, ENUM_DataOrganization newValue) {
	    if (instance.pcStateManager == null) {
	        instance.DataOrganization = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.DataOrganization, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "DataRedundancy".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "DataRedundancy" in a detached state, or null.
	 * @see #pcSetDataRedundancy(StorageExtent,Integer)
	 */
	private static final Integer pcGetDataRedundancy(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.DataRedundancy;
	    // 6 is DataRedundancy's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 6;
	    instance.pcStateManager.accessingField(idx);
	    return instance.DataRedundancy;
	}
	
	/**
	 * Value of managed field "DataRedundancy".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "DataRedundancy" in a detached state, or null.
	 * @see #pcGetDataRedundancy(StorageExtent)
	 */
	private static final void pcSetDataRedundancy(StorageExtent instance, Integer newValue) {
	    if (instance.pcStateManager == null) {
	        instance.DataRedundancy = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 6, instance.DataRedundancy, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "DeltaReservation".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "DeltaReservation" in a detached state, or null.
	 * @see #pcSetDeltaReservation(StorageExtent,Short)
	 */
	private static final Short pcGetDeltaReservation(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.DeltaReservation;
	    // 7 is DeltaReservation's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 7;
	    instance.pcStateManager.accessingField(idx);
	    return instance.DeltaReservation;
	}
	
	/**
	 * Value of managed field "DeltaReservation".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "DeltaReservation" in a detached state, or null.
	 * @see #pcGetDeltaReservation(StorageExtent)
	 */
	private static final void pcSetDeltaReservation(StorageExtent instance, Short newValue) {
	    if (instance.pcStateManager == null) {
	        instance.DeltaReservation = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.DeltaReservation, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "DiskDrive_basedOn".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "DiskDrive_basedOn" in a detached state, or null.
	 * @see #pcSetDiskDrive_basedOn(StorageExtent,DiskDrive)
	 */
	private static final DiskDrive pcGetDiskDrive_basedOn(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.DiskDrive_basedOn;
	    // 8 is DiskDrive_basedOn's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 8;
	    instance.pcStateManager.accessingField(idx);
	    return instance.DiskDrive_basedOn;
	}
	
	/**
	 * Value of managed field "DiskDrive_basedOn".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "DiskDrive_basedOn" in a detached state, or null.
	 * @see #pcGetDiskDrive_basedOn(StorageExtent)
	 */
	private static final void pcSetDiskDrive_basedOn(StorageExtent instance, DiskDrive newValue) {
	    if (instance.pcStateManager == null) {
	        instance.DiskDrive_basedOn = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 8, instance.DiskDrive_basedOn, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "DiskGroup_contains".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "DiskGroup_contains" in a detached state, or null.
	 * @see #pcSetDiskGroup_contains(StorageExtent,DiskGroup)
	 */
	private static final DiskGroup pcGetDiskGroup_contains(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.DiskGroup_contains;
	    // 9 is DiskGroup_contains's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 9;
	    instance.pcStateManager.accessingField(idx);
	    return instance.DiskGroup_contains;
	}
	
	/**
	 * Value of managed field "DiskGroup_contains".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "DiskGroup_contains" in a detached state, or null.
	 * @see #pcGetDiskGroup_contains(StorageExtent)
	 */
	private static final void pcSetDiskGroup_contains(StorageExtent instance, DiskGroup newValue) {
	    if (instance.pcStateManager == null) {
	        instance.DiskGroup_contains = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 9, instance.DiskGroup_contains, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "ExternalUniqueID".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "ExternalUniqueID" in a detached state, or null.
	 * @see #pcSetExternalUniqueID(StorageExtent,String)
	 */
	private static final String pcGetExternalUniqueID(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.ExternalUniqueID;
	    // 10 is ExternalUniqueID's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 10;
	    instance.pcStateManager.accessingField(idx);
	    return instance.ExternalUniqueID;
	}
	
	/**
	 * Value of managed field "ExternalUniqueID".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "ExternalUniqueID" in a detached state, or null.
	 * @see #pcGetExternalUniqueID(StorageExtent)
	 */
	private static final void pcSetExternalUniqueID(StorageExtent instance, String newValue) {
	    if (instance.pcStateManager == null) {
	        instance.ExternalUniqueID = newValue;
	    } else {
	        // String fields report changes through settingStringField; the other types use
	        // settingObjectField.
	        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 10, instance.ExternalUniqueID, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "FreeSpace".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "FreeSpace" in a detached state, or null.
	 * @see #pcSetFreeSpace(StorageExtent,Long)
	 */
	private static final Long pcGetFreeSpace(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.FreeSpace;
	    // 11 is FreeSpace's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 11;
	    instance.pcStateManager.accessingField(idx);
	    return instance.FreeSpace;
	}
	
	/**
	 * Value of managed field "FreeSpace".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "FreeSpace" in a detached state, or null.
	 * @see #pcGetFreeSpace(StorageExtent)
	 */
	private static final void pcSetFreeSpace(StorageExtent instance, Long newValue) {
	    if (instance.pcStateManager == null) {
	        instance.FreeSpace = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 11, instance.FreeSpace, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "IsCompressed".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "IsCompressed" in a detached state, or null.
	 * @see #pcSetIsCompressed(StorageExtent,Boolean)
	 */
	private static final Boolean pcGetIsCompressed(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.IsCompressed;
	    // 12 is IsCompressed's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 12;
	    instance.pcStateManager.accessingField(idx);
	    return instance.IsCompressed;
	}
	
	/**
	 * Value of managed field "IsCompressed".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "IsCompressed" in a detached state, or null.
	 * @see #pcGetIsCompressed(StorageExtent)
	 */
	private static final void pcSetIsCompressed(StorageExtent instance, Boolean newValue) {
	    if (instance.pcStateManager == null) {
	        instance.IsCompressed = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 12, instance.IsCompressed, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "IsMultiPath".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "IsMultiPath" in a detached state, or null.
	 * @see #pcSetIsMultiPath(StorageExtent,Boolean)
	 */
	private static final Boolean pcGetIsMultiPath(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.IsMultiPath;
	    // 13 is IsMultiPath's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 13;
	    instance.pcStateManager.accessingField(idx);
	    return instance.IsMultiPath;
	}
	
	/**
	 * Value of managed field "IsMultiPath".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "IsMultiPath" in a detached state, or null.
	 * @see #pcGetIsMultiPath(StorageExtent)
	 */
	private static final void pcSetIsMultiPath(StorageExtent instance, Boolean newValue) {
	    if (instance.pcStateManager == null) {
	        instance.IsMultiPath = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 13, instance.IsMultiPath, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "LUNIdentifier".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "LUNIdentifier" in a detached state, or null.
	 * @see #pcSetLUNIdentifier(StorageExtent,String)
	 */
	private static final String pcGetLUNIdentifier(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.LUNIdentifier;
	    // 14 is LUNIdentifier's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 14;
	    instance.pcStateManager.accessingField(idx);
	    return instance.LUNIdentifier;
	}
	
	/**
	 * Value of managed field "LUNIdentifier".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "LUNIdentifier" in a detached state, or null.
	 * @see #pcGetLUNIdentifier(StorageExtent)
	 */
	private static final void pcSetLUNIdentifier(StorageExtent instance, String newValue) {
	    if (instance.pcStateManager == null) {
	        instance.LUNIdentifier = newValue;
	    } else {
	        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 14, instance.LUNIdentifier, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "NumberOfBlocks".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "NumberOfBlocks" in a detached state, or null.
	 * @see #pcSetNumberOfBlocks(StorageExtent,Long)
	 */
	private static final Long pcGetNumberOfBlocks(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.NumberOfBlocks;
	    // 15 is NumberOfBlocks's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 15;
	    instance.pcStateManager.accessingField(idx);
	    return instance.NumberOfBlocks;
	}
	
	/**
	 * Value of managed field "NumberOfBlocks".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "NumberOfBlocks" in a detached state, or null.
	 * @see #pcGetNumberOfBlocks(StorageExtent)
	 */
	private static final void pcSetNumberOfBlocks(StorageExtent instance, Long newValue) {
	    if (instance.pcStateManager == null) {
	        instance.NumberOfBlocks = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 15, instance.NumberOfBlocks, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "PackageRedundancy".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "PackageRedundancy" in a detached state, or null.
	 * @see #pcSetPackageRedundancy(StorageExtent,Integer)
	 */
	private static final Integer pcGetPackageRedundancy(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.PackageRedundancy;
	    // 16 is PackageRedundancy's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 16;
	    instance.pcStateManager.accessingField(idx);
	    return instance.PackageRedundancy;
	}
	
	/**
	 * Value of managed field "PackageRedundancy".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "PackageRedundancy" in a detached state, or null.
	 * @see #pcGetPackageRedundancy(StorageExtent)
	 */
	private static final void pcSetPackageRedundancy(StorageExtent instance, Integer newValue) {
	    if (instance.pcStateManager == null) {
	        instance.PackageRedundancy = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 16, instance.PackageRedundancy, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "SCSIIdentifier".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "SCSIIdentifier" in a detached state, or null.
	 * @see #pcSetSCSIIdentifier(StorageExtent,String)
	 */
	private static final String pcGetSCSIIdentifier(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.SCSIIdentifier;
	    // 17 is SCSIIdentifier's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 17;
	    instance.pcStateManager.accessingField(idx);
	    return instance.SCSIIdentifier;
	}
	
	/**
	 * Value of managed field "SCSIIdentifier".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "SCSIIdentifier" in a detached state, or null.
	 * @see #pcGetSCSIIdentifier(StorageExtent)
	 */
	private static final void pcSetSCSIIdentifier(StorageExtent instance, String newValue) {
	    if (instance.pcStateManager == null) {
	        instance.SCSIIdentifier = newValue;
	    } else {
	        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 17, instance.SCSIIdentifier, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "SequentialAccess".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "SequentialAccess" in a detached state, or null.
	 * @see #pcSetSequentialAccess(StorageExtent,Boolean)
	 */
	private static final Boolean pcGetSequentialAccess(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.SequentialAccess;
	    // 18 is SequentialAccess's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 18;
	    instance.pcStateManager.accessingField(idx);
	    return instance.SequentialAccess;
	}
	
	/**
	 * Value of managed field "SequentialAccess".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "SequentialAccess" in a detached state, or null.
	 * @see #pcGetSequentialAccess(StorageExtent)
	 */
	private static final void pcSetSequentialAccess(StorageExtent instance, Boolean newValue) {
	    if (instance.pcStateManager == null) {
	        instance.SequentialAccess = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 18, instance.SequentialAccess, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "SoftwareImage_basedOn".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "SoftwareImage_basedOn" in a detached state, or null.
	 * @see #pcSetSoftwareImage_basedOn(StorageExtent,Collection)
	 */
	private static final Collection pcGetSoftwareImage_basedOn(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.SoftwareImage_basedOn;
	    // 19 is SoftwareImage_basedOn's position in pcFieldNames. The collection returned is the
	    // live field, not a copy.
	    int idx = pcInheritedFieldCount + 19;
	    instance.pcStateManager.accessingField(idx);
	    return instance.SoftwareImage_basedOn;
	}
	
	/**
	 * Value of managed field "SoftwareImage_basedOn".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "SoftwareImage_basedOn" in a detached state, or null.
	 * @see #pcGetSoftwareImage_basedOn(StorageExtent)
	 */
	private static final void pcSetSoftwareImage_basedOn(StorageExtent instance, Collection newValue) {
	    if (instance.pcStateManager == null) {
	        instance.SoftwareImage_basedOn = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 19, instance.SoftwareImage_basedOn, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "StorageExtent_basedOn".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "StorageExtent_basedOn" in a detached state, or null.
	 * @see #pcSetStorageExtent_basedOn(StorageExtent,Collection)
	 */
	private static final Collection pcGetStorageExtent_basedOn(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.StorageExtent_basedOn;
	    // 20 is StorageExtent_basedOn's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 20;
	    instance.pcStateManager.accessingField(idx);
	    return instance.StorageExtent_basedOn;
	}
	
	/**
	 * Value of managed field "StorageExtent_basedOn".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "StorageExtent_basedOn" in a detached state, or null.
	 * @see #pcGetStorageExtent_basedOn(StorageExtent)
	 */
	private static final void pcSetStorageExtent_basedOn(StorageExtent instance, Collection newValue) {
	    if (instance.pcStateManager == null) {
	        instance.StorageExtent_basedOn = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 20, instance.StorageExtent_basedOn, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "StorageExtent_copyBasedOn".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "StorageExtent_copyBasedOn" in a detached state, or null.
	 * @see #pcSetStorageExtent_copyBasedOn(StorageExtent,Collection)
	 */
	private static final Collection pcGetStorageExtent_copyBasedOn(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.StorageExtent_copyBasedOn;
	    // 21 is StorageExtent_copyBasedOn's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 21;
	    instance.pcStateManager.accessingField(idx);
	    return instance.StorageExtent_copyBasedOn;
	}
	
	/**
	 * Value of managed field "StorageExtent_copyBasedOn".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "StorageExtent_copyBasedOn" in a detached state, or null.
	 * @see #pcGetStorageExtent_copyBasedOn(StorageExtent)
	 */
	private static final void pcSetStorageExtent_copyBasedOn(StorageExtent instance, Collection newValue) {
	    if (instance.pcStateManager == null) {
	        instance.StorageExtent_copyBasedOn = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 21, instance.StorageExtent_copyBasedOn, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "SubsystemWWN".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "SubsystemWWN" in a detached state, or null.
	 * @see #pcSetSubsystemWWN(StorageExtent,String)
	 */
	private static final String pcGetSubsystemWWN(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.SubsystemWWN;
	    // 22 is SubsystemWWN's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 22;
	    instance.pcStateManager.accessingField(idx);
	    return instance.SubsystemWWN;
	}
	
	/**
	 * Value of managed field "SubsystemWWN".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "SubsystemWWN" in a detached state, or null.
	 * @see #pcGetSubsystemWWN(StorageExtent)
	 */
	private static final void pcSetSubsystemWWN(StorageExtent instance, String newValue) {
	    if (instance.pcStateManager == null) {
	        instance.SubsystemWWN = newValue;
	    } else {
	        instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 22, instance.SubsystemWWN, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "accessedVia_MediaAccessDevice".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "accessedVia_MediaAccessDevice" in a detached state, or null.
	 * @see #pcSetaccessedVia_MediaAccessDevice(StorageExtent,MediaAccessDevice)
	 */
	private static final MediaAccessDevice pcGetaccessedVia_MediaAccessDevice(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.accessedVia_MediaAccessDevice;
	    // 23 is accessedVia_MediaAccessDevice's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 23;
	    instance.pcStateManager.accessingField(idx);
	    return instance.accessedVia_MediaAccessDevice;
	}
	
	/**
	 * Value of managed field "accessedVia_MediaAccessDevice".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "accessedVia_MediaAccessDevice" in a detached state, or null.
	 * @see #pcGetaccessedVia_MediaAccessDevice(StorageExtent)
	 */
	private static final void pcSetaccessedVia_MediaAccessDevice(StorageExtent instance, MediaAccessDevice newValue) {
	    if (instance.pcStateManager == null) {
	        instance.accessedVia_MediaAccessDevice = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 23, instance.accessedVia_MediaAccessDevice, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "basedOn_File".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "basedOn_File" in a detached state, or null.
	 * @see #pcSetbasedOn_File(StorageExtent,Collection)
	 */
	private static final Collection pcGetbasedOn_File(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.basedOn_File;
	    // 24 is basedOn_File's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 24;
	    instance.pcStateManager.accessingField(idx);
	    return instance.basedOn_File;
	}
	
	/**
	 * Value of managed field "basedOn_File".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "basedOn_File" in a detached state, or null.
	 * @see #pcGetbasedOn_File(StorageExtent)
	 */
	private static final void pcSetbasedOn_File(StorageExtent instance, Collection newValue) {
	    if (instance.pcStateManager == null) {
	        instance.basedOn_File = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 24, instance.basedOn_File, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "basedOn_FileSystem".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "basedOn_FileSystem" in a detached state, or null.
	 * @see #pcSetbasedOn_FileSystem(StorageExtent,Collection)
	 */
	private static final Collection pcGetbasedOn_FileSystem(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.basedOn_FileSystem;
	    // 25 is basedOn_FileSystem's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 25;
	    instance.pcStateManager.accessingField(idx);
	    return instance.basedOn_FileSystem;
	}
	
	/**
	 * Value of managed field "basedOn_FileSystem".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "basedOn_FileSystem" in a detached state, or null.
	 * @see #pcGetbasedOn_FileSystem(StorageExtent)
	 */
	private static final void pcSetbasedOn_FileSystem(StorageExtent instance, Collection newValue) {
	    if (instance.pcStateManager == null) {
	        instance.basedOn_FileSystem = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 25, instance.basedOn_FileSystem, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "basedOn_StorageExtent".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "basedOn_StorageExtent" in a detached state, or null.
	 * @see #pcSetbasedOn_StorageExtent(StorageExtent,Collection)
	 */
	private static final Collection pcGetbasedOn_StorageExtent(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.basedOn_StorageExtent;
	    // 26 is basedOn_StorageExtent's position in pcFieldNames.
	    int idx = pcInheritedFieldCount + 26;
	    instance.pcStateManager.accessingField(idx);
	    return instance.basedOn_StorageExtent;
	}
	
	/**
	 * Value of managed field "basedOn_StorageExtent".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "basedOn_StorageExtent" in a detached state, or null.
	 * @see #pcGetbasedOn_StorageExtent(StorageExtent)
	 */
	private static final void pcSetbasedOn_StorageExtent(StorageExtent instance, Collection newValue) {
	    if (instance.pcStateManager == null) {
	        instance.basedOn_StorageExtent = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 26, instance.basedOn_StorageExtent, newValue, 0);
	    }
	}
	
	/**
	 * Value of managed field "copyBasedOn_StorageExtent".
	 * This is a generated accessor method to get the value of the field. It is equivalent
	 * to the getter method of normal property access. For detached instances
	 * the detached value is returned. This means that any changes to the value is local
	 * only, and won't be propagated to the data store upon re-attach.
	 * @return The value of field "copyBasedOn_StorageExtent" in a detached state, or null.
	 * @see #pcSetcopyBasedOn_StorageExtent(StorageExtent,StorageExtent)
	 */
	private static final StorageExtent pcGetcopyBasedOn_StorageExtent(StorageExtent instance) {
	    if (instance.pcStateManager == null)
	        return instance.copyBasedOn_StorageExtent;
	    // 27 is copyBasedOn_StorageExtent's position in pcFieldNames. It is the last entry, so it
	    // matches the 28 in pcGetManagedFieldCount.
	    int idx = pcInheritedFieldCount + 27;
	    instance.pcStateManager.accessingField(idx);
	    return instance.copyBasedOn_StorageExtent;
	}
	
	/**
	 * Value of managed field "copyBasedOn_StorageExtent".
	 * <br>
	 * This is a generated mutator method to set the value of the field. It is equivalent
	 * to the setter method of normal property access. For detached instances
	 * this method sets the local value only, the changes won't be transfered 
	 * across the remoting boundary.
	 * @param newValue the new value of field "copyBasedOn_StorageExtent" in a detached state, or null.
	 * @see #pcGetcopyBasedOn_StorageExtent(StorageExtent)
	 */
	private static final void pcSetcopyBasedOn_StorageExtent(StorageExtent instance, StorageExtent newValue) {
	    if (instance.pcStateManager == null) {
	        instance.copyBasedOn_StorageExtent = newValue;
	    } else {
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 27, instance.copyBasedOn_StorageExtent, newValue, 0);
	    }
	}

//////////////////////////////////////////////////// end field hidden code for PersistenceCapable impl
}
