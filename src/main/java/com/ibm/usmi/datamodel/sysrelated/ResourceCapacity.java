/*
 * Defines a JPA entity, stored in Policy's single-table hierarchy, that records the capacity of
 * one resource: enabled and active flags, resource and capacity kinds kept as ordinal-coded enums,
 * quantities, limits, day counters, and optional links to a ComputerSystem and a Card. Callers
 * reach each value through typed getters and setters or through the name-keyed getProperty and
 * setProperty, which match the ATTRNAME constants case-insensitively and pass unknown names to
 * Policy. Both routes end in private static pcGet/pcSet helpers, which write the field directly
 * when no OpenJPA StateManager is attached and otherwise report the field's absolute index to it.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Policy;
import com.ibm.usmi.datamodel.physical.Card;
import com.ibm.usmi.datamodel.system.ComputerSystem;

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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows of this entity share Policy's table, and the integer DTYPE column tells them apart, so a
 * row whose DTYPE holds this class's discriminator value loads as a ResourceCapacity. The naming
 * rule names the ComputerSystem_definedUsing relationship as superior and lists the field
 * SettingID, which this class does not declare. The class implements PersistenceCapable by hand
 * through the pc* methods further down, and those methods must agree with the field tables at the
 * end of the class.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue("49")
@NamingRules(
        namingRules = {
                @NamingRule(name = "SettingID", superior = "ComputerSystem_definedUsing",
                        fields = {"SettingID"}, excludeFields = {})
                })
@AbstractWithTable("false")
@Category("SystemRelated")
@Entity(name="ResourceCapacity")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@Since("1.2") @Experimental
public class ResourceCapacity extends Policy implements PersistenceCapable {
    /* document Constants */
    public static final String    OBJECT_TYPE = "ResourceCapacity";
    // Both OBJECT_TYPE and CLASSNAME are written into the inherited property store by the
    // constructor, so each new instance carries its own type name and fully qualified class name
    // as ordinary properties.
    public static final String    CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.ResourceCapacity";

    /* PROPERTY Constants */
    public static final String    ATTRNAME_ENABLED = "Enabled";
    // These ATTRNAME strings are the keys that getProperty, setProperty and toString accept, and a
    // key is matched with equalsIgnoreCase, so "active" and "ACTIVE" both reach this field.
    // Changing a string changes the key that callers and stored property lists must use.
    public static final String    ATTRNAME_ACTIVE = "Active";
    public static final String    ATTRNAME_RESOURCE_TYPE = "ResourceType";
    public static final String    ATTRNAME_RESOURCE_SUB_TYPE = "ResourceSubType";
    public static final String    ATTRNAME_CAPACITY_TYPE = "CapacityType";
    public static final String    ATTRNAME_CAPACITY_SUB_TYPE = "CapacitySubType";
    public static final String    ATTRNAME_SNAPSHOT_PURPOSE = "SnapshotPurpose";
    public static final String    ATTRNAME_SNAPSHOT_TIME = "SnapshotTime";
    public static final String    ATTRNAME_UNITS = "Units";
    public static final String    ATTRNAME_RESERVATION = "Reservation";
    // The property key is "Limit", but the Limit field is mapped to the column UnitLimit, so a
    // query against the table must use the column name rather than this key.
    public static final String    ATTRNAME_LIMIT = "Limit";
    public static final String    ATTRNAME_MINIMUM = "Minimum";
    public static final String    ATTRNAME_WEIGHT = "Weight";
    // The key "Increment" maps to a field whose column is UnitIncrement, so the key and the column
    // name differ here as they do for Limit.
    public static final String    ATTRNAME_INCREMENT = "Increment";
    public static final String    ATTRNAME_VIRTUAL_QUANTITY = "VirtualQuantity";
    public static final String    ATTRNAME_VIRTUAL_LIMIT = "VirtualLimit";
    public static final String    ATTRNAME_VIRTUAL_MINIMUM = "VirtualMinimum";
    public static final String    ATTRNAME_POOL_ID = "PoolID";
    public static final String    ATTRNAME_GROUP_ID = "GroupID";
    // The key "Sequence" reaches the Sequence field, which is stored in the column SequenceNumber
    // and is marked Hidden.
    public static final String    ATTRNAME_SEQUENCE = "Sequence";
    public static final String    ATTRNAME_RESOURCE_IDENTIFIER = "ResourceIdentifier";
    public static final String    ATTRNAME_DAYS_AVAILABLE = "DaysAvailable";
    public static final String    ATTRNAME_DAYS_REQUESTED = "DaysRequested";
    public static final String    ATTRNAME_DAYS_EXPIRED = "DaysExpired";
    public static final String    ATTRNAME_DAYS_REMAINING = "DaysRemaining";
    public static final String    ATTRNAME_HISTORY_UNRETURNED_DAYS = "HistoryUnreturnedDays";
    public static final String    ATTRNAME_HISTORY_REQUESTED_DAYS = "HistoryRequestedDays";

    /* Entity Reference Constants */
    public static final String    ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING = "ComputerSystem_definedUsing";
    // The two entity-reference keys are handled by getProperty and setProperty but are not added
    // to PROPERTY_NAME_LIST, so getPropertyNames lists only the 27 plain attributes after Policy's
    // names, and toString prints neither relationship.
    public static final String    ATTRNAME_DETERMINED_BY_CARD = "determinedBy_Card";

    // Holds the full ordered key list: Policy's names first, then the 27 names of this class. It
    // is built once during class initialization and cannot be changed afterwards.
    private static   final List<String> PROPERTY_NAME_LIST;

    // Static
    static {
        // A mutable list collects the names first and is wrapped only at the end, because an
        // unmodifiable list cannot be filled.
        List<String> _tmpList = new ArrayList<String>();
        // Policy's names go in first, so a subclass that builds its own list from
        // getStaticPropertyNames gets inherited keys before local ones. Calling into Policy here
        // also makes Policy initialize before this list is finished.
        _tmpList.addAll(Policy.getStaticPropertyNames());
        _tmpList.add(ATTRNAME_ENABLED);
        _tmpList.add(ATTRNAME_ACTIVE);
        _tmpList.add(ATTRNAME_RESOURCE_TYPE);
        _tmpList.add(ATTRNAME_RESOURCE_SUB_TYPE);
        _tmpList.add(ATTRNAME_CAPACITY_TYPE);
        _tmpList.add(ATTRNAME_CAPACITY_SUB_TYPE);
        _tmpList.add(ATTRNAME_SNAPSHOT_PURPOSE);
        _tmpList.add(ATTRNAME_SNAPSHOT_TIME);
        _tmpList.add(ATTRNAME_UNITS);
        _tmpList.add(ATTRNAME_RESERVATION);
        _tmpList.add(ATTRNAME_LIMIT);
        _tmpList.add(ATTRNAME_MINIMUM);
        _tmpList.add(ATTRNAME_WEIGHT);
        _tmpList.add(ATTRNAME_INCREMENT);
        _tmpList.add(ATTRNAME_VIRTUAL_QUANTITY);
        _tmpList.add(ATTRNAME_VIRTUAL_LIMIT);
        _tmpList.add(ATTRNAME_VIRTUAL_MINIMUM);
        _tmpList.add(ATTRNAME_POOL_ID);
        _tmpList.add(ATTRNAME_GROUP_ID);
        _tmpList.add(ATTRNAME_SEQUENCE);
        _tmpList.add(ATTRNAME_RESOURCE_IDENTIFIER);
        _tmpList.add(ATTRNAME_DAYS_AVAILABLE);
        _tmpList.add(ATTRNAME_DAYS_REQUESTED);
        _tmpList.add(ATTRNAME_DAYS_EXPIRED);
        _tmpList.add(ATTRNAME_DAYS_REMAINING);
        _tmpList.add(ATTRNAME_HISTORY_UNRETURNED_DAYS);
        _tmpList.add(ATTRNAME_HISTORY_REQUESTED_DAYS);


        // The wrapper rejects any add or remove, so getStaticPropertyNames can hand out the shared
        // list itself, while getPropertyNames returns a copy that callers may change.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(_tmpList);
    }

    // STATIC ENUMERATION DEFINITIONS

	public enum ENUM_ResourceType
	{
		/**
		 * The columns store the ordinal of this enum, so a constant's position is its stored and
		 * exchanged value: _Unknown is 0, _Memory is 4, and _Ethernet_Connection is 33. Inserting,
		 * removing or reordering a constant silently changes the meaning of rows already in the
		 * table and of integers passed to setProperty.
		 */
		_Unknown,
		_Other,
		_Computer_System,
		_Processor,
		_Memory,
		_IDE_Controller,
		_Parallel_SCSI_HBA,
		_FC_HBA,
		_iSCSI_HBA,
		_IB_HCA,
		_Ethernet_Adapter,
		_Other_Network_Adapter,
		_I_O_Slot,
		_I_O_Device,
		_Floppy_Drive,
		_CD_Drive,
		_DVD_drive,
		_Disk_Drive,
		_Tape_Drive,
		_Storage_Extent,
		_Other_storage_device,
		_Serial_port,
		_Parallel_port,
		_USB_Controller,
		_Graphics_controller,
		_IEEE_1394_Controller,
		_Partitionable_Unit,
		_Base_Partitionable_Unit,
		_Power,
		_Cooling_Capacity,
		_Ethernet_Switch_Port,
		_Logical_Disk,
		_Storage_Volume,
		_Ethernet_Connection,
		/**
		 * The constants Padding1 to Padding10 occupy ordinals 34 to 43, so values().length is 44
		 * and setProperty accepts any integer from 0 to 43 for ResourceType.
		 * ENUM_ResourceType_Values has only 34 entries, so it has no label for these ordinals.
		 */
		Padding1, Padding2, Padding3, Padding4, Padding5,
		Padding6, Padding7, Padding8, Padding9, Padding10
	};

	// This enum is also persisted by ordinal: _Unknown is 0, _Shared is 3 and _Reserve is 7. Its
	// order therefore has to stay fixed for the same reasons as ENUM_ResourceType.
	public enum ENUM_CapacityType
	{
		_Unknown,
		_Other,
		_Dedicated,
		_Shared,
		_Permanent,
		_Temporary,
		_Trial,
		_Reserve,
		/**
		 * The constants Padding1 to Padding5 take ordinals 8 to 12, so setProperty accepts
		 * integers 0 to 12 for CapacityType. ENUM_CapacityType_Values stops at index 7.
		 */
		Padding1, Padding2, Padding3, Padding4, Padding5
	};

    // STATIC ARRAY FOR NON-ENUMERATION ENUM VALUES

	public static String[] ENUM_ResourceType_Values = { //NOSONAR
	"Unknown", "Other", "Computer System", "Processor", "Memory", "IDE Controller", "Parallel SCSI HBA", "FC HBA", "iSCSI HBA", "IB HCA", "Ethernet Adapter", "Other Network Adapter", "I/O Slot", "I/O Device", "Floppy Drive", "CD Drive", "DVD drive", "Disk Drive", "Tape Drive", "Storage Extent", "Other storage device", "Serial port", "Parallel port", "USB Controller", "Graphics controller", "IEEE 1394 Controller", "Partitionable Unit", "Base Partitionable Unit", "Power", "Cooling Capacity", "Ethernet Switch Port", "Logical Disk", "Storage Volume", "Ethernet Connection" //NOSONAR
	};
	// Each label array is indexed by ordinal: ENUM_CapacityType_Values[3] is "Shared" for _Shared,
	// and ENUM_ResourceType_Values[4] is "Memory" for _Memory. An index taken from a Padding
	// ordinal is past the end of either array and throws ArrayIndexOutOfBoundsException. Both
	// arrays are public and not final, so any caller can replace or edit their contents.
	public static String[] ENUM_CapacityType_Values = { //NOSONAR
	"Unknown", "Other", "Dedicated", "Shared", "Permanent", "Temporary", "Trial", "Reserve" //NOSONAR
	};

	// ATTRIBUTES

    @Required
    @OriginalType("boolean")
	@Basic
	@Column(name="Enabled")
    private Boolean
        Enabled = null;

    // Active is the only Boolean here without @Required, while Enabled has it. Like every
    // attribute, it starts as null, so null means "not set" rather than false.
    @OriginalType("boolean")
	@Basic
	@Column(name="Active")
    private Boolean
        Active = null;

    // The value is declared unsigned 16-bit, but the column holds the enum ordinal because of
    // EnumType.ORDINAL. In practice the stored numbers range from 0 to 43 and are not arbitrary
    // uint16 values.
    @Required
    @OriginalType("uint16")
    @Unsigned
	@Basic
	@Column(name="ResourceType")
	@Enumerated(EnumType.ORDINAL)
    private ENUM_ResourceType
        ResourceType = null;
	
    // The column length is 64, and the string setters here do not check it, so any limit on longer
    // values is left to the database.
    @OriginalType("string")
	@Basic
	@Column(name="ResourceSubType", length=64)
    private String
        ResourceSubType = null;

    // Required like ResourceType, and persisted as the ordinal of ENUM_CapacityType, from 0 to 12.
    @Required
    @OriginalType("uint16")
    @Unsigned
	@Basic
	@Column(name="CapacityType")
	@Enumerated(EnumType.ORDINAL)
    private ENUM_CapacityType
        CapacityType = null;

    @OriginalType("string")
	@Basic
	@Column(name="CapacitySubType", length=64)
    private String
        CapacitySubType = null;

    @OriginalType("string")
	@Basic
	@Column(name="SnapshotPurpose", length=64)
    private String
        SnapshotPurpose = null;

    // java.util.Date is mutable, and pcCopyField and the accessors hand over the same object
    // rather than a copy, so changing a returned Date in place also changes this entity's field.
    @OriginalType("datetime")
	@Basic
	@Column(name="SnapshotTime")
    private Date
        SnapshotTime = null;

    // Units is a free-text string of at most 32 column characters. Nothing in the class ties its
    // content to the numeric quantity fields.
    @OriginalType("string")
	@Basic
	@Column(name="Units", length=32)
    private String
        Units = null;

    // The field is declared unsigned 64-bit and held in a signed Long, and the setters pass values
    // through without any range check.
    @OriginalType("uint64")
    @Unsigned
	@Basic
	@Column(name="Reservation")
    private Long
        Reservation = null;

    // Stored in the column UnitLimit, while the property key and field stay "Limit".
    @OriginalType("uint64")
    @Unsigned
	@Basic
	@Column(name="UnitLimit")
    private Long
        Limit = null;

    @OriginalType("uint64")
    @Unsigned
	@Basic
	@Column(name="Minimum")
    private Long
        Minimum = null;

    // Declared as unsigned 32-bit and held in a Long, which covers the whole range from 0 to
    // 4294967295 without sign trouble.
    @OriginalType("uint32")
    @Unsigned
	@Basic
	@Column(name="Weight")
    private Long
        Weight = null;

    // Stored in the column UnitIncrement, although the key and the field are named Increment.
    @OriginalType("uint64")
    @Unsigned
	@Basic
	@Column(name="UnitIncrement")
    private Long
        Increment = null;

    // VirtualQuantity, VirtualLimit and VirtualMinimum are separate unsigned 64-bit columns. The
    // class computes nothing between them and the non-virtual values.
    @OriginalType("uint64")
    @Unsigned
	@Basic
	@Column(name="VirtualQuantity")
    private Long
        VirtualQuantity = null;

    @OriginalType("uint64")
    @Unsigned
	@Basic
	@Column(name="VirtualLimit")
    private Long
        VirtualLimit = null;

    @OriginalType("uint64")
    @Unsigned
	@Basic
	@Column(name="VirtualMinimum")
    private Long
        VirtualMinimum = null;

    // PoolID and GroupID each allow 128 column characters and are plain strings with no
    // relationship mapping behind them.
    @OriginalType("string")
	@Basic
	@Column(name="PoolID", length=128)
    private String
        PoolID = null;

    @OriginalType("string")
	@Basic
	@Column(name="GroupID", length=128)
    private String
        GroupID = null;

    // Marked Hidden and stored in the column SequenceNumber, while getProperty and setProperty
    // still reach it through the key "Sequence".
    @OriginalType("string")
	@Basic
	@Column(name="SequenceNumber", length=128)
    @Hidden
    private String
        Sequence = null;

    // Hidden like Sequence, with the widest string column in the class at 256 characters.
    @OriginalType("string")
	@Basic
	@Column(name="ResourceIdentifier", length=256)
    @Hidden
    private String
        ResourceIdentifier = null;

    // The six day counters from here on are unsigned 32-bit values held in Long fields. The class
    // stores each one independently, so DaysRemaining is never derived from DaysAvailable or
    // DaysExpired.
    @OriginalType("uint32")
    @Unsigned
	@Basic
	@Column(name="DaysAvailable")
    private Long
        DaysAvailable = null;

    @OriginalType("uint32")
    @Unsigned
	@Basic
	@Column(name="DaysRequested")
    private Long
        DaysRequested = null;

    @OriginalType("uint32")
    @Unsigned
	@Basic
	@Column(name="DaysExpired")
    private Long
        DaysExpired = null;

    @OriginalType("uint32")
    @Unsigned
	@Basic
	@Column(name="DaysRemaining")
    private Long
        DaysRemaining = null;

    @OriginalType("uint32")
    @Unsigned
	@Basic
	@Column(name="HistoryUnreturnedDays")
    private Long
        HistoryUnreturnedDays = null;

    @OriginalType("uint32")
    @Unsigned
	@Basic
	@Column(name="HistoryRequestedDays")
    private Long
        HistoryRequestedDays = null;

	// RELATIONSHIPS

	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@ManyToOne(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY, optional=true)
	@JoinColumn(name="ComputerSystem_definedUsing", referencedColumnName="OID")
	@Experimental
	@Index
    private ComputerSystem ComputerSystem_definedUsing = null;

	// This optional many-to-one link is fetched lazily, so with a StateManager attached the Card
	// loads when pcGetdeterminedBy_Card reports the access. Its cascade covers persist, merge and
	// refresh but not remove, so deleting this entity leaves the Card in place. It is flagged as
	// the relationship source, while ComputerSystem_definedUsing is not.
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@ManyToOne(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY, optional=true)
	@JoinColumn(name="determinedBy_Card", referencedColumnName="OID")
	@Experimental
	@Index
    private Card determinedBy_Card = null;

    // A new instance has every local field null and no StateManager, so until OpenJPA manages it
    // the accessors read and write the fields directly.
    public ResourceCapacity() {
        super();        
        // super.setProperty is called directly because ObjectType and Classname are not handled by
        // this class's branch chain, so going through this.setProperty would only run 29 failed
        // comparisons before reaching Policy.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // The method compares the key against each local name in turn, returns the first match, and
    // gives any other name to Policy. Plain attributes are read through the pc helpers, so a
    // managed instance still reports each read to its StateManager. A null propertyName throws
    // NullPointerException at the first equalsIgnoreCase call.
    @Override
    public Object getProperty(final String propertyName) {
        // The comparison ignores case, so any casing of "Enabled" returns this field. Two keys
        // that differ only in case would collide.
        if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_ENABLED)) {
            return pcGetEnabled(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_ACTIVE)) {
            return pcGetActive(this);
	  } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_RESOURCE_TYPE)) {
	        // Enum attributes come out as Integer ordinals, not enum constants: _Memory gives 4,
	        // and an unset value gives null. setProperty expects the same Integer form back. The
	        // helper is called twice, so a managed instance reports two accesses.
	        if(pcGetResourceType(this) != null){
	        	return pcGetResourceType(this).ordinal();
	        }else{
	        	return null;
	        }   
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_RESOURCE_SUB_TYPE)) {
            return pcGetResourceSubType(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_CAPACITY_TYPE)) {
	        // CapacityType follows the same ordinal rule: _Shared gives 3, and null stays null.
	        if(pcGetCapacityType(this) != null){
	        	return pcGetCapacityType(this).ordinal();
	        }else{
	        	return null;
	        }	
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_CAPACITY_SUB_TYPE)) {
            return pcGetCapacitySubType(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_SNAPSHOT_PURPOSE)) {
            return pcGetSnapshotPurpose(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_SNAPSHOT_TIME)) {
            return pcGetSnapshotTime(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_UNITS)) {
            return pcGetUnits(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_RESERVATION)) {
            return pcGetReservation(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_LIMIT)) {
            return pcGetLimit(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_MINIMUM)) {
            return pcGetMinimum(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_WEIGHT)) {
            return pcGetWeight(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_INCREMENT)) {
            return pcGetIncrement(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_VIRTUAL_QUANTITY)) {
            return pcGetVirtualQuantity(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_VIRTUAL_LIMIT)) {
            return pcGetVirtualLimit(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_VIRTUAL_MINIMUM)) {
            return pcGetVirtualMinimum(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_POOL_ID)) {
            return pcGetPoolID(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_GROUP_ID)) {
            return pcGetGroupID(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_SEQUENCE)) {
            return pcGetSequence(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_RESOURCE_IDENTIFIER)) {
            return pcGetResourceIdentifier(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_DAYS_AVAILABLE)) {
            return pcGetDaysAvailable(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_DAYS_REQUESTED)) {
            return pcGetDaysRequested(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_DAYS_EXPIRED)) {
            return pcGetDaysExpired(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_DAYS_REMAINING)) {
            return pcGetDaysRemaining(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_HISTORY_UNRETURNED_DAYS)) {
            return pcGetHistoryUnreturnedDays(this);
        } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_HISTORY_REQUESTED_DAYS)) {
            return pcGetHistoryRequestedDays(this);
	  } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
	        // Relationship keys return the linked entity itself through its public getter, which
	        // for a managed instance may load it lazily.
	        return getComputerSystem_definedUsing();
	  } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_DETERMINED_BY_CARD)) {
	        return getdeterminedBy_Card();
        } else {
            // Any name not matched above, including ObjectType and Classname, is resolved by
            // Policy.
            return super.getProperty(propertyName);
        }
    }

    // Simply defers to Policy, so toString's text for each attribute depends on how Policy turns a
    // name into a string.
    @Override
    public String getPropertyString(final String propertyName) {
	return super.getPropertyString(propertyName);
    }

    // Each branch casts propertyValue to the field's exact type, so a mismatched type throws
    // ClassCastException. For example, an Integer passed for "Reservation" fails because it is not
    // a Long. Unmatched names go to Policy, and a null propertyName throws NullPointerException.
    @Override
    public void setProperty(final String propertyName, final Object propertyValue) {
	if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_ENABLED)) {
	 // The cast accepts null, so passing null clears Enabled even though the field is marked
	 // Required.
	 pcSetEnabled(this, (java.lang.Boolean) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_ACTIVE)) {
	 pcSetActive(this, (java.lang.Boolean) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_RESOURCE_TYPE)) {
      if(propertyValue != null){
      	// The value must be an Integer ordinal, the same form getProperty returns. A Long or a
      	// Short fails the cast.
      	Integer i = (Integer) propertyValue;
      	// The ordinal selects a constant by position: 4 stores _Memory, and 34 stores Padding1. A
      	// negative number or one above 43 throws ArrayIndexOutOfBoundsException before anything is
      	// stored.
      	pcSetResourceType(this, ENUM_ResourceType.values()[i.intValue()]);
      }else{
    	 pcSetResourceType(this, null);
    	 // a cleared value is also passed on to the superclass
    	 super.setProperty(propertyName, propertyValue);
        }
        
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_RESOURCE_SUB_TYPE)) {
	 pcSetResourceSubType(this, (java.lang.String) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_CAPACITY_TYPE)) {
          if(propertyValue != null){
          	Integer i = (Integer) propertyValue;
          	// The same lookup with 13 constants: 3 stores _Shared, and anything outside 0 to 12
          	// throws ArrayIndexOutOfBoundsException.
          	pcSetCapacityType(this, ENUM_CapacityType.values()[i.intValue()]);
          }else{
        	  pcSetCapacityType(this, null);
        	  // a cleared value is also passed on to the superclass
        	  super.setProperty(propertyName, propertyValue);
          }
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_CAPACITY_SUB_TYPE)) {
	 pcSetCapacitySubType(this, (java.lang.String) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_SNAPSHOT_PURPOSE)) {
	 pcSetSnapshotPurpose(this, (java.lang.String) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_SNAPSHOT_TIME)) {
	 pcSetSnapshotTime(this, (java.util.Date) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_UNITS)) {
	 pcSetUnits(this, (java.lang.String) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_RESERVATION)) {
	 // Every numeric attribute expects a java.lang.Long, including the unsigned 32-bit ones such
	 // as Weight and the day counters.
	 pcSetReservation(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_LIMIT)) {
	 pcSetLimit(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_MINIMUM)) {
	 pcSetMinimum(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_WEIGHT)) {
	 pcSetWeight(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_INCREMENT)) {
	 pcSetIncrement(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_VIRTUAL_QUANTITY)) {
	 pcSetVirtualQuantity(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_VIRTUAL_LIMIT)) {
	 pcSetVirtualLimit(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_VIRTUAL_MINIMUM)) {
	 pcSetVirtualMinimum(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_POOL_ID)) {
	 pcSetPoolID(this, (java.lang.String) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_GROUP_ID)) {
	 pcSetGroupID(this, (java.lang.String) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_SEQUENCE)) {
	 pcSetSequence(this, (java.lang.String) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_RESOURCE_IDENTIFIER)) {
	 pcSetResourceIdentifier(this, (java.lang.String) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_DAYS_AVAILABLE)) {
	 pcSetDaysAvailable(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_DAYS_REQUESTED)) {
	 pcSetDaysRequested(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_DAYS_EXPIRED)) {
	 pcSetDaysExpired(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_DAYS_REMAINING)) {
	 pcSetDaysRemaining(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_HISTORY_UNRETURNED_DAYS)) {
	 pcSetHistoryUnreturnedDays(this, (java.lang.Long) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_HISTORY_REQUESTED_DAYS)) {
	 pcSetHistoryRequestedDays(this, (java.lang.Long) propertyValue);
		
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
	 // Relationship keys go through the public setter, so a managed instance reports the change to
	 // its StateManager just as a typed call would.
	 setComputerSystem_definedUsing((com.ibm.usmi.datamodel.system.ComputerSystem) propertyValue);
      } else if (propertyName.equalsIgnoreCase(ResourceCapacity.ATTRNAME_DETERMINED_BY_CARD)) {
	 setdeterminedBy_Card((com.ibm.usmi.datamodel.physical.Card) propertyValue);
		
        } else {
            // Names this class does not own, such as ObjectType, are stored by Policy.
            super.setProperty(propertyName, propertyValue);
        }
    }

    // ResourceCapacity has no collection-valued attributes, so adding and removing collections is
    // left wholly to Policy.
    @Override
    public void addCollection(final String propertyName, final Collection propertyValue) {
        super.addCollection(propertyName, propertyValue);
    }

    // Likewise defers entirely to Policy, since no local field is a collection.
    @Override
    public void removeCollection(final String propertyName, final Collection propertyValue) {
        super.removeCollection(propertyName, propertyValue);
    }

    // Returns a new ArrayList on each call, so a caller may sort or edit the result without
    // touching the shared PROPERTY_NAME_LIST.
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    // Returns the shared unmodifiable list itself. Its static and protected access suits a
    // subclass's class initialization, in the same way the static block here uses Policy's
    // version.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }
    
	// -- ATTRIBUTE ACCESSORS --

	public Boolean getEnabled() { return pcGetEnabled(this); }
	// Each typed accessor is a one-line wrapper over the matching pc helper, so a typed call and a
	// name-keyed call on a managed instance give the StateManager the same notice.
	public void setEnabled(Boolean value) { pcSetEnabled(this, value); }

	public Boolean getActive() { return pcGetActive(this); }
	public void setActive(Boolean value) { pcSetActive(this, value); }

	// The typed getter returns the enum constant itself, while getProperty("ResourceType") returns
	// its ordinal. A caller has to pick the form that matches the setter it will use later.
	public ENUM_ResourceType getResourceType() { return pcGetResourceType(this); }
	public void setResourceType(ENUM_ResourceType value) { pcSetResourceType(this, value);  }

	public String getResourceSubType() { return pcGetResourceSubType(this); }
	public void setResourceSubType(String value) { pcSetResourceSubType(this, value); }

	public ENUM_CapacityType getCapacityType() { return pcGetCapacityType(this); }
	public void setCapacityType(ENUM_CapacityType value) { pcSetCapacityType(this, value);  }

	public String getCapacitySubType() { return pcGetCapacitySubType(this); }
	public void setCapacitySubType(String value) { pcSetCapacitySubType(this, value); }

	public String getSnapshotPurpose() { return pcGetSnapshotPurpose(this); }
	public void setSnapshotPurpose(String value) { pcSetSnapshotPurpose(this, value); }

	public Date getSnapshotTime() { return pcGetSnapshotTime(this); }
	public void setSnapshotTime(Date value) { pcSetSnapshotTime(this, value); }

	public String getUnits() { return pcGetUnits(this); }
	public void setUnits(String value) { pcSetUnits(this, value); }

	public Long getReservation() { return pcGetReservation(this); }
	public void setReservation(Long value) { pcSetReservation(this, value); }

	public Long getLimit() { return pcGetLimit(this); }
	public void setLimit(Long value) { pcSetLimit(this, value); }

	public Long getMinimum() { return pcGetMinimum(this); }
	public void setMinimum(Long value) { pcSetMinimum(this, value); }

	public Long getWeight() { return pcGetWeight(this); }
	public void setWeight(Long value) { pcSetWeight(this, value); }

	public Long getIncrement() { return pcGetIncrement(this); }
	public void setIncrement(Long value) { pcSetIncrement(this, value); }

	public Long getVirtualQuantity() { return pcGetVirtualQuantity(this); }
	public void setVirtualQuantity(Long value) { pcSetVirtualQuantity(this, value); }

	public Long getVirtualLimit() { return pcGetVirtualLimit(this); }
	public void setVirtualLimit(Long value) { pcSetVirtualLimit(this, value); }

	public Long getVirtualMinimum() { return pcGetVirtualMinimum(this); }
	public void setVirtualMinimum(Long value) { pcSetVirtualMinimum(this, value); }

	public String getPoolID() { return pcGetPoolID(this); }
	public void setPoolID(String value) { pcSetPoolID(this, value); }

	public String getGroupID() { return pcGetGroupID(this); }
	public void setGroupID(String value) { pcSetGroupID(this, value); }

	public String getSequence() { return pcGetSequence(this); }
	public void setSequence(String value) { pcSetSequence(this, value); }

	public String getResourceIdentifier() { return pcGetResourceIdentifier(this); }
	public void setResourceIdentifier(String value) { pcSetResourceIdentifier(this, value); }

	public Long getDaysAvailable() { return pcGetDaysAvailable(this); }
	public void setDaysAvailable(Long value) { pcSetDaysAvailable(this, value); }

	public Long getDaysRequested() { return pcGetDaysRequested(this); }
	public void setDaysRequested(Long value) { pcSetDaysRequested(this, value); }

	public Long getDaysExpired() { return pcGetDaysExpired(this); }
	public void setDaysExpired(Long value) { pcSetDaysExpired(this, value); }

	public Long getDaysRemaining() { return pcGetDaysRemaining(this); }
	public void setDaysRemaining(Long value) { pcSetDaysRemaining(this, value); }

	public Long getHistoryUnreturnedDays() { return pcGetHistoryUnreturnedDays(this); }
	public void setHistoryUnreturnedDays(Long value) { pcSetHistoryUnreturnedDays(this, value); }

	public Long getHistoryRequestedDays() { return pcGetHistoryRequestedDays(this); }
	public void setHistoryRequestedDays(Long value) { pcSetHistoryRequestedDays(this, value); }

	// -- ENTITY REFERENCE ACCESSORS --

	public ComputerSystem getComputerSystem_definedUsing() { return pcGetComputerSystem_definedUsing(this); }
	// Replaces the link without touching the ComputerSystem side. The class holds no collection of
	// its own to keep in step.
	public void setComputerSystem_definedUsing(ComputerSystem value) { pcSetComputerSystem_definedUsing(this, value); }

	public Card getdeterminedBy_Card() { return pcGetdeterminedBy_Card(this); }
	public void setdeterminedBy_Card(Card value) { pcSetdeterminedBy_Card(this, value); }


    /**
     * Returns string representation of object
     * @return string representation of object
     */
    @Override public String toString()
    {
        // Starts with Policy's text and then adds one tab-indented "Name: value" line for each
        // local attribute, in the same order as PROPERTY_NAME_LIST.
        StringBuffer strBuf = new StringBuffer();
	
        // The superclass part comes first, so any output from Policy's attributes appears before
        // this class's lines.
        strBuf.append(super.toString());
		// Each line uses getPropertyString, not getProperty, so an enum shows however Policy
		// formats the stored value rather than as the ordinal returned here.
		strBuf.append("\n\t").append(ATTRNAME_ENABLED).append(": ").append(getPropertyString(ATTRNAME_ENABLED));
		strBuf.append("\n\t").append(ATTRNAME_ACTIVE).append(": ").append(getPropertyString(ATTRNAME_ACTIVE));
		strBuf.append("\n\t").append(ATTRNAME_RESOURCE_TYPE).append(": ").append(getPropertyString(ATTRNAME_RESOURCE_TYPE));
		strBuf.append("\n\t").append(ATTRNAME_RESOURCE_SUB_TYPE).append(": ").append(getPropertyString(ATTRNAME_RESOURCE_SUB_TYPE));
		strBuf.append("\n\t").append(ATTRNAME_CAPACITY_TYPE).append(": ").append(getPropertyString(ATTRNAME_CAPACITY_TYPE));
		strBuf.append("\n\t").append(ATTRNAME_CAPACITY_SUB_TYPE).append(": ").append(getPropertyString(ATTRNAME_CAPACITY_SUB_TYPE));
		strBuf.append("\n\t").append(ATTRNAME_SNAPSHOT_PURPOSE).append(": ").append(getPropertyString(ATTRNAME_SNAPSHOT_PURPOSE));
		strBuf.append("\n\t").append(ATTRNAME_SNAPSHOT_TIME).append(": ").append(getPropertyString(ATTRNAME_SNAPSHOT_TIME));
		strBuf.append("\n\t").append(ATTRNAME_UNITS).append(": ").append(getPropertyString(ATTRNAME_UNITS));
		strBuf.append("\n\t").append(ATTRNAME_RESERVATION).append(": ").append(getPropertyString(ATTRNAME_RESERVATION));
		strBuf.append("\n\t").append(ATTRNAME_LIMIT).append(": ").append(getPropertyString(ATTRNAME_LIMIT));
		strBuf.append("\n\t").append(ATTRNAME_MINIMUM).append(": ").append(getPropertyString(ATTRNAME_MINIMUM));
		strBuf.append("\n\t").append(ATTRNAME_WEIGHT).append(": ").append(getPropertyString(ATTRNAME_WEIGHT));
		strBuf.append("\n\t").append(ATTRNAME_INCREMENT).append(": ").append(getPropertyString(ATTRNAME_INCREMENT));
		strBuf.append("\n\t").append(ATTRNAME_VIRTUAL_QUANTITY).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_QUANTITY));
		strBuf.append("\n\t").append(ATTRNAME_VIRTUAL_LIMIT).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_LIMIT));
		strBuf.append("\n\t").append(ATTRNAME_VIRTUAL_MINIMUM).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_MINIMUM));
		strBuf.append("\n\t").append(ATTRNAME_POOL_ID).append(": ").append(getPropertyString(ATTRNAME_POOL_ID));
		strBuf.append("\n\t").append(ATTRNAME_GROUP_ID).append(": ").append(getPropertyString(ATTRNAME_GROUP_ID));
		strBuf.append("\n\t").append(ATTRNAME_SEQUENCE).append(": ").append(getPropertyString(ATTRNAME_SEQUENCE));
		strBuf.append("\n\t").append(ATTRNAME_RESOURCE_IDENTIFIER).append(": ").append(getPropertyString(ATTRNAME_RESOURCE_IDENTIFIER));
		strBuf.append("\n\t").append(ATTRNAME_DAYS_AVAILABLE).append(": ").append(getPropertyString(ATTRNAME_DAYS_AVAILABLE));
		strBuf.append("\n\t").append(ATTRNAME_DAYS_REQUESTED).append(": ").append(getPropertyString(ATTRNAME_DAYS_REQUESTED));
		strBuf.append("\n\t").append(ATTRNAME_DAYS_EXPIRED).append(": ").append(getPropertyString(ATTRNAME_DAYS_EXPIRED));
		strBuf.append("\n\t").append(ATTRNAME_DAYS_REMAINING).append(": ").append(getPropertyString(ATTRNAME_DAYS_REMAINING));
		strBuf.append("\n\t").append(ATTRNAME_HISTORY_UNRETURNED_DAYS).append(": ").append(getPropertyString(ATTRNAME_HISTORY_UNRETURNED_DAYS));
		// The list ends with the last plain attribute, and neither relationship is appended, so
		// printing an instance never loads the ComputerSystem or the Card.
		strBuf.append("\n\t").append(ATTRNAME_HISTORY_REQUESTED_DAYS).append(": ").append(getPropertyString(ATTRNAME_HISTORY_REQUESTED_DAYS));
        return strBuf.toString();
     }
	 
	// These cache Class objects for the field-type table and the registration. They have no
	// initializer, so they are null until the ternary expressions below fill them during static
	// initialization.
	static Class        policyClass;
    static Class        booleanClass;
    static Class        stringClass;
    static Class	   capacityTypeEnumClass;
    static Class        computerSystemClass;
    static Class        longClass;
    static Class	   resourceTypeEnumClass;
    static Class        dateClass;
    static Class        cardClass;
    static Class        resourceCapacityClass;

    // Reports the fixed contract number 2 to OpenJPA. This value and the pc* methods below have to
    // stay consistent with each other.
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // Turns a missing class into NoClassDefFoundError, an unchecked error, so the static field
    // initializers that call this method need no try block. A failure here stops the class from
    // initializing.
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /*===========================================================*
     * Methods in PersistenceCapable interface                   *
     *===========================================================*/
    protected void pcClearFields() {
        // Policy's fields are cleared first, and then all 29 local fields are set to null
        // directly, without notifying any StateManager.
        super.pcClearFields();
        Active = null;
        CapacitySubType = null;
        CapacityType = null;
        // Both relationships are cleared here too, so a cleared instance holds no references to
        // other entities.
        ComputerSystem_definedUsing = null;
        DaysAvailable = null;
        DaysExpired = null;
        DaysRemaining = null;
        DaysRequested = null;
        Enabled = null;
        GroupID = null;
        HistoryRequestedDays = null;
        HistoryUnreturnedDays = null;
        Increment = null;
        Limit = null;
        Minimum = null;
        PoolID = null;
        Reservation = null;
        ResourceIdentifier = null;
        ResourceSubType = null;
        ResourceType = null;
        Sequence = null;
        SnapshotPurpose = null;
        SnapshotTime = null;
        Units = null;
        VirtualLimit = null;
        VirtualMinimum = null;
        VirtualQuantity = null;
        Weight = null;
        determinedBy_Card = null;
    }

    // Builds a fresh instance and, when clear is set, nulls its fields. It then attaches the given
    // StateManager and fills the key fields from oid. The key fields come from that object id, not
    // from this instance.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        ResourceCapacity result = new ResourceCapacity();
        if (clear) {
            // Clearing happens before the StateManager is attached, so the null writes cannot be
            // reported as changes.
            result.pcClearFields();
        }
        // Once this assignment is made, every pc accessor on the result goes through sm instead of
        // the raw fields.
        result.pcStateManager = sm;
        // This call is inherited, because no key field is declared here.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Same as the other overload but without an object id, so no key fields are filled.
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ResourceCapacity result = new ResourceCapacity();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // The result is 29 local fields plus Policy's count. If Policy manages N fields, the local
    // slots are absolute indices N to N+28, and a subclass would begin its own at N+29.
    protected static int pcGetManagedFieldCount() {
        return 29
                + Policy.pcGetManagedFieldCount();
    }

    // Asks the StateManager for a new value of one field and stores it. The local index is the
    // absolute index minus Policy's count, and local slots follow the alphabetical pcFieldNames
    // order.
    public void pcReplaceField(int index) {
        // If Policy manages 10 fields, absolute index 23 gives local 13, which is Limit, and
        // absolute index 9 gives -1, which is handled by Policy.
        int i = index - pcInheritedFieldCount;
        // A negative local index belongs to an inherited field, so Policy replaces it.
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                // Object-typed fields are fetched as Object and cast back. If the StateManager
                // supplied a different type, the cast would throw ClassCastException.
                this.Active = (Boolean) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                // String fields use the String-specific replace call, so no cast is needed.
                this.CapacitySubType = this.pcStateManager.replaceStringField(this, index);
                return;
            case 2:
                this.CapacityType = (ENUM_CapacityType) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 3:
                this.ComputerSystem_definedUsing = (ComputerSystem) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 4:
                this.DaysAvailable = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 5:
                this.DaysExpired = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 6:
                this.DaysRemaining = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 7:
                this.DaysRequested = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 8:
                this.Enabled = (Boolean) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 9:
                this.GroupID = this.pcStateManager.replaceStringField(this, index);
                return;
            case 10:
                this.HistoryRequestedDays = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 11:
                this.HistoryUnreturnedDays = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 12:
                this.Increment = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 13:
                this.Limit = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 14:
                this.Minimum = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 15:
                this.PoolID = this.pcStateManager.replaceStringField(this, index);
                return;
            case 16:
                this.Reservation = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 17:
                this.ResourceIdentifier = this.pcStateManager.replaceStringField(this, index);
                return;
            case 18:
                this.ResourceSubType = this.pcStateManager.replaceStringField(this, index);
                return;
            case 19:
                this.ResourceType = (ENUM_ResourceType) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 20:
                this.Sequence = this.pcStateManager.replaceStringField(this, index);
                return;
            case 21:
                this.SnapshotPurpose = this.pcStateManager.replaceStringField(this, index);
                return;
            case 22:
                this.SnapshotTime = (Date) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 23:
                this.Units = this.pcStateManager.replaceStringField(this, index);
                return;
            case 24:
                this.VirtualLimit = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 25:
                this.VirtualMinimum = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 26:
                this.VirtualQuantity = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 27:
                this.Weight = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 28:
                // Slot 28 is the last local field, and its position matches the last entries of
                // pcFieldNames, pcFieldTypes and pcFieldFlags.
                this.determinedBy_Card = (Card) this.pcStateManager.replaceObjectField(this, index);
                return;
        }

        // A local index above 28 reaches this point, because every valid case returns.
        throw new IllegalArgumentException();
    }

    // Handles the indices one at a time in array order. Any bad index throws partway, leaving
    // earlier fields already replaced.
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    // The mirror of pcReplaceField: it hands the current raw value of one field to the
    // StateManager, without reporting an access, and uses the same local index mapping.
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                // The raw field is passed, not pcGetActive, because calling the getter would
                // report an access back to the same StateManager.
                this.pcStateManager.providedObjectField(this, index, this.Active);
                return;
            case 1:
                this.pcStateManager.providedStringField(this, index, this.CapacitySubType);
                return;
            case 2:
                this.pcStateManager.providedObjectField(this, index, this.CapacityType);
                return;
            case 3:
                this.pcStateManager.providedObjectField(this, index, this.ComputerSystem_definedUsing);
                return;
            case 4:
                this.pcStateManager.providedObjectField(this, index, this.DaysAvailable);
                return;
            case 5:
                this.pcStateManager.providedObjectField(this, index, this.DaysExpired);
                return;
            case 6:
                this.pcStateManager.providedObjectField(this, index, this.DaysRemaining);
                return;
            case 7:
                this.pcStateManager.providedObjectField(this, index, this.DaysRequested);
                return;
            case 8:
                this.pcStateManager.providedObjectField(this, index, this.Enabled);
                return;
            case 9:
                this.pcStateManager.providedStringField(this, index, this.GroupID);
                return;
            case 10:
                this.pcStateManager.providedObjectField(this, index, this.HistoryRequestedDays);
                return;
            case 11:
                this.pcStateManager.providedObjectField(this, index, this.HistoryUnreturnedDays);
                return;
            case 12:
                this.pcStateManager.providedObjectField(this, index, this.Increment);
                return;
            case 13:
                this.pcStateManager.providedObjectField(this, index, this.Limit);
                return;
            case 14:
                this.pcStateManager.providedObjectField(this, index, this.Minimum);
                return;
            case 15:
                this.pcStateManager.providedStringField(this, index, this.PoolID);
                return;
            case 16:
                this.pcStateManager.providedObjectField(this, index, this.Reservation);
                return;
            case 17:
                this.pcStateManager.providedStringField(this, index, this.ResourceIdentifier);
                return;
            case 18:
                this.pcStateManager.providedStringField(this, index, this.ResourceSubType);
                return;
            case 19:
                this.pcStateManager.providedObjectField(this, index, this.ResourceType);
                return;
            case 20:
                this.pcStateManager.providedStringField(this, index, this.Sequence);
                return;
            case 21:
                this.pcStateManager.providedStringField(this, index, this.SnapshotPurpose);
                return;
            case 22:
                this.pcStateManager.providedObjectField(this, index, this.SnapshotTime);
                return;
            case 23:
                this.pcStateManager.providedStringField(this, index, this.Units);
                return;
            case 24:
                this.pcStateManager.providedObjectField(this, index, this.VirtualLimit);
                return;
            case 25:
                this.pcStateManager.providedObjectField(this, index, this.VirtualMinimum);
                return;
            case 26:
                this.pcStateManager.providedObjectField(this, index, this.VirtualQuantity);
                return;
            case 27:
                this.pcStateManager.providedObjectField(this, index, this.Weight);
                return;
            case 28:
                this.pcStateManager.providedObjectField(this, index, this.determinedBy_Card);
                return;
        }

        // A local index above 28 reaches this point.
        throw new IllegalArgumentException();
    }

    // Provides each listed field in order, and stops with the exception at the first bad index.
    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    // Copies one field by plain assignment from another instance, so object fields such as
    // SnapshotTime or the relationships end up shared between the two instances.
    protected void pcCopyField(ResourceCapacity that, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(that, index);
            return;
        }
        switch (i) {
            case 0:
                // No StateManager call is made here. pcCopyFields checks that both instances share
                // one manager before this method is reached.
                this.Active = that.Active;
                return;
            case 1:
                this.CapacitySubType = that.CapacitySubType;
                return;
            case 2:
                this.CapacityType = that.CapacityType;
                return;
            case 3:
                this.ComputerSystem_definedUsing = that.ComputerSystem_definedUsing;
                return;
            case 4:
                this.DaysAvailable = that.DaysAvailable;
                return;
            case 5:
                this.DaysExpired = that.DaysExpired;
                return;
            case 6:
                this.DaysRemaining = that.DaysRemaining;
                return;
            case 7:
                this.DaysRequested = that.DaysRequested;
                return;
            case 8:
                this.Enabled = that.Enabled;
                return;
            case 9:
                this.GroupID = that.GroupID;
                return;
            case 10:
                this.HistoryRequestedDays = that.HistoryRequestedDays;
                return;
            case 11:
                this.HistoryUnreturnedDays = that.HistoryUnreturnedDays;
                return;
            case 12:
                this.Increment = that.Increment;
                return;
            case 13:
                this.Limit = that.Limit;
                return;
            case 14:
                this.Minimum = that.Minimum;
                return;
            case 15:
                this.PoolID = that.PoolID;
                return;
            case 16:
                this.Reservation = that.Reservation;
                return;
            case 17:
                this.ResourceIdentifier = that.ResourceIdentifier;
                return;
            case 18:
                this.ResourceSubType = that.ResourceSubType;
                return;
            case 19:
                this.ResourceType = that.ResourceType;
                return;
            case 20:
                this.Sequence = that.Sequence;
                return;
            case 21:
                this.SnapshotPurpose = that.SnapshotPurpose;
                return;
            case 22:
                // Both instances now hold the same Date object, so changing it in place on one
                // changes the other.
                this.SnapshotTime = that.SnapshotTime;
                return;
            case 23:
                this.Units = that.Units;
                return;
            case 24:
                this.VirtualLimit = that.VirtualLimit;
                return;
            case 25:
                this.VirtualMinimum = that.VirtualMinimum;
                return;
            case 26:
                this.VirtualQuantity = that.VirtualQuantity;
                return;
            case 27:
                this.Weight = that.Weight;
                return;
            case 28:
                this.determinedBy_Card = that.determinedBy_Card;
                return;
        }

        // A local index above 28 reaches this point.
        throw new IllegalArgumentException();
    }

    // The argument must be a ResourceCapacity, or the cast throws ClassCastException. Both
    // instances must share one non-null StateManager before any field is copied.
    public void pcCopyFields(Object that, int[] indices) {
        ResourceCapacity pc = (ResourceCapacity) that;
        // Different managers are rejected with IllegalArgumentException before anything is copied.
        if (pc.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        // When both managers are null, the first check passes, and this check then rejects the
        // unmanaged pair with IllegalStateException.
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        // A bad index throws partway, leaving the fields copied before it changed.
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(pc, indices[i]);
        }
    }

    /*===========================================================*
     * Methods for getting and setting persistent fields         *
     *===========================================================*/
    private static final Boolean pcGetActive(ResourceCapacity that) {
        // Every pc getter below has the same shape: without a StateManager it returns the raw
        // field, and with one it first reports the absolute index so the manager can load or track
        // the field before it is read.
        if (that.pcStateManager == null) {
            return that.Active;
        }
        // The index is Policy's count plus the local slot, 0 for Active. It must match the case
        // number in pcReplaceField and pcProvideField.
        that.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return that.Active;
    }

    // Every pc setter below has the same shape: without a StateManager it assigns the field, and
    // with one it passes the old and new values to the manager instead of assigning.
    private static final void pcSetActive(ResourceCapacity that, Boolean value) {
        if (that.pcStateManager == null) {
            that.Active = value;
            return;
        }
        // The field is not assigned here. A managed instance only changes once the StateManager
        // has the values, so code that reads this.Active right after the call must not assume the
        // new value.
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 0, that.Active, value, 0);
    }

    private static final String pcGetCapacitySubType(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.CapacitySubType;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return that.CapacitySubType;
    }

    private static final void pcSetCapacitySubType(ResourceCapacity that, String value) {
        if (that.pcStateManager == null) {
            that.CapacitySubType = value;
            return;
        }
        // String fields use settingStringField, and all other fields use settingObjectField.
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 1, that.CapacitySubType, value, 0);
    }

    private static final ENUM_CapacityType pcGetCapacityType(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.CapacityType;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return that.CapacityType;
    }

    private static final void pcSetCapacityType(ResourceCapacity that, ENUM_CapacityType value) {
        if (that.pcStateManager == null) {
            that.CapacityType = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 2, that.CapacityType, value, 0);
    }

    // With a StateManager attached, the access report lets the lazily fetched ComputerSystem load
    // before the field is returned. Without one, the value stored locally is returned, possibly
    // null.
    private static final ComputerSystem pcGetComputerSystem_definedUsing(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.ComputerSystem_definedUsing;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return that.ComputerSystem_definedUsing;
    }

    private static final void pcSetComputerSystem_definedUsing(ResourceCapacity that, ComputerSystem value) {
        if (that.pcStateManager == null) {
            that.ComputerSystem_definedUsing = value;
            return;
        }
        // Only the reference on this side changes. The cascade settings on the mapping decide what
        // happens to the ComputerSystem when the entity is persisted or merged.
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 3, that.ComputerSystem_definedUsing, value, 0);
    }

    private static final Long pcGetDaysAvailable(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.DaysAvailable;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return that.DaysAvailable;
    }

    private static final void pcSetDaysAvailable(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.DaysAvailable = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 4, that.DaysAvailable, value, 0);
    }

    private static final Long pcGetDaysExpired(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.DaysExpired;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        return that.DaysExpired;
    }

    private static final void pcSetDaysExpired(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.DaysExpired = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 5, that.DaysExpired, value, 0);
    }

    private static final Long pcGetDaysRemaining(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.DaysRemaining;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 6);
        return that.DaysRemaining;
    }

    private static final void pcSetDaysRemaining(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.DaysRemaining = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 6, that.DaysRemaining, value, 0);
    }

    private static final Long pcGetDaysRequested(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.DaysRequested;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 7);
        return that.DaysRequested;
    }

    private static final void pcSetDaysRequested(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.DaysRequested = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 7, that.DaysRequested, value, 0);
    }

    private static final Boolean pcGetEnabled(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.Enabled;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 8);
        return that.Enabled;
    }

    private static final void pcSetEnabled(ResourceCapacity that, Boolean value) {
        if (that.pcStateManager == null) {
            that.Enabled = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 8, that.Enabled, value, 0);
    }

    private static final String pcGetGroupID(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.GroupID;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 9);
        return that.GroupID;
    }

    private static final void pcSetGroupID(ResourceCapacity that, String value) {
        if (that.pcStateManager == null) {
            that.GroupID = value;
            return;
        }
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 9, that.GroupID, value, 0);
    }

    private static final Long pcGetHistoryRequestedDays(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.HistoryRequestedDays;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 10);
        return that.HistoryRequestedDays;
    }

    private static final void pcSetHistoryRequestedDays(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.HistoryRequestedDays = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 10, that.HistoryRequestedDays, value, 0);
    }

    private static final Long pcGetHistoryUnreturnedDays(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.HistoryUnreturnedDays;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 11);
        return that.HistoryUnreturnedDays;
    }

    private static final void pcSetHistoryUnreturnedDays(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.HistoryUnreturnedDays = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 11, that.HistoryUnreturnedDays, value, 0);
    }

    private static final Long pcGetIncrement(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.Increment;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 12);
        return that.Increment;
    }

    private static final void pcSetIncrement(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.Increment = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 12, that.Increment, value, 0);
    }

    private static final Long pcGetLimit(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.Limit;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 13);
        return that.Limit;
    }

    private static final void pcSetLimit(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.Limit = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 13, that.Limit, value, 0);
    }

    private static final Long pcGetMinimum(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.Minimum;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 14);
        return that.Minimum;
    }

    private static final void pcSetMinimum(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.Minimum = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 14, that.Minimum, value, 0);
    }

    private static final String pcGetPoolID(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.PoolID;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 15);
        return that.PoolID;
    }

    private static final void pcSetPoolID(ResourceCapacity that, String value) {
        if (that.pcStateManager == null) {
            that.PoolID = value;
            return;
        }
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 15, that.PoolID, value, 0);
    }

    private static final Long pcGetReservation(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.Reservation;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 16);
        return that.Reservation;
    }

    private static final void pcSetReservation(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.Reservation = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 16, that.Reservation, value, 0);
    }

    private static final String pcGetResourceIdentifier(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.ResourceIdentifier;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 17);
        return that.ResourceIdentifier;
    }

    private static final void pcSetResourceIdentifier(ResourceCapacity that, String value) {
        if (that.pcStateManager == null) {
            that.ResourceIdentifier = value;
            return;
        }
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 17, that.ResourceIdentifier, value, 0);
    }

    private static final String pcGetResourceSubType(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.ResourceSubType;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 18);
        return that.ResourceSubType;
    }

    private static final void pcSetResourceSubType(ResourceCapacity that, String value) {
        if (that.pcStateManager == null) {
            that.ResourceSubType = value;
            return;
        }
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 18, that.ResourceSubType, value, 0);
    }

    // Slot 19 sits between ResourceSubType at 18 and Sequence at 20 because slots follow the
    // alphabetical order of field names, not the order of the declarations.
    private static final ENUM_ResourceType pcGetResourceType(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.ResourceType;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 19);
        return that.ResourceType;
    }

    private static final void pcSetResourceType(ResourceCapacity that, ENUM_ResourceType value) {
        if (that.pcStateManager == null) {
            that.ResourceType = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 19, that.ResourceType, value, 0);
    }

    private static final String pcGetSequence(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.Sequence;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 20);
        return that.Sequence;
    }

    private static final void pcSetSequence(ResourceCapacity that, String value) {
        if (that.pcStateManager == null) {
            that.Sequence = value;
            return;
        }
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 20, that.Sequence, value, 0);
    }

    private static final String pcGetSnapshotPurpose(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.SnapshotPurpose;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 21);
        return that.SnapshotPurpose;
    }

    private static final void pcSetSnapshotPurpose(ResourceCapacity that, String value) {
        if (that.pcStateManager == null) {
            that.SnapshotPurpose = value;
            return;
        }
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 21, that.SnapshotPurpose, value, 0);
    }

    private static final Date pcGetSnapshotTime(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.SnapshotTime;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 22);
        return that.SnapshotTime;
    }

    private static final void pcSetSnapshotTime(ResourceCapacity that, Date value) {
        if (that.pcStateManager == null) {
            that.SnapshotTime = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 22, that.SnapshotTime, value, 0);
    }

    private static final String pcGetUnits(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.Units;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 23);
        return that.Units;
    }

    private static final void pcSetUnits(ResourceCapacity that, String value) {
        if (that.pcStateManager == null) {
            that.Units = value;
            return;
        }
        that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 23, that.Units, value, 0);
    }

    private static final Long pcGetVirtualLimit(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.VirtualLimit;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 24);
        return that.VirtualLimit;
    }

    private static final void pcSetVirtualLimit(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.VirtualLimit = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 24, that.VirtualLimit, value, 0);
    }

    private static final Long pcGetVirtualMinimum(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.VirtualMinimum;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 25);
        return that.VirtualMinimum;
    }

    private static final void pcSetVirtualMinimum(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.VirtualMinimum = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 25, that.VirtualMinimum, value, 0);
    }

    private static final Long pcGetVirtualQuantity(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.VirtualQuantity;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 26);
        return that.VirtualQuantity;
    }

    private static final void pcSetVirtualQuantity(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.VirtualQuantity = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 26, that.VirtualQuantity, value, 0);
    }

    private static final Long pcGetWeight(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.Weight;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 27);
        return that.Weight;
    }

    private static final void pcSetWeight(ResourceCapacity that, Long value) {
        if (that.pcStateManager == null) {
            that.Weight = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 27, that.Weight, value, 0);
    }

    private static final Card pcGetdeterminedBy_Card(ResourceCapacity that) {
        if (that.pcStateManager == null) {
            return that.determinedBy_Card;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 28);
        return that.determinedBy_Card;
    }

    private static final void pcSetdeterminedBy_Card(ResourceCapacity that, Card value) {
        if (that.pcStateManager == null) {
            that.determinedBy_Card = value;
            return;
        }
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 28, that.determinedBy_Card, value, 0);
    }


    // This runs after PROPERTY_NAME_LIST has been built and before the tables and the registration
    // below. The pc index arithmetic depends on it once instances are managed.
    private static int pcInheritedFieldCount = Policy.pcGetManagedFieldCount();
    // Slot order is alphabetical, with uppercase names first, so the lowercase determinedBy_Card
    // ends up last at 28. Each position has to match its case number in the three switch methods,
    // its pc helper offset, and its entry in pcFieldTypes and pcFieldFlags.
    private static String[] pcFieldNames = {
        "Active",
        "CapacitySubType",
        "CapacityType", "ComputerSystem_definedUsing",
        "DaysAvailable",
        "DaysExpired", "DaysRemaining", "DaysRequested",
        "Enabled", "GroupID", "HistoryRequestedDays", "HistoryUnreturnedDays", "Increment", "Limit", "Minimum", "PoolID", "Reservation", "ResourceIdentifier", "ResourceSubType", "ResourceType", "Sequence", "SnapshotPurpose", "SnapshotTime", "Units", "VirtualLimit", "VirtualMinimum", "VirtualQuantity", "Weight", "determinedBy_Card",
    };
    // Holds one Class for each name, in the same order. Each entry reuses its cached Class field
    // once set, so the repeated Long and String entries look up the class only once.
    private static Class[] pcFieldTypes = {
        booleanClass != null ? booleanClass : (booleanClass = ResourceCapacity.classForName("java.lang.Boolean")),
        stringClass != null ? stringClass : (stringClass = ResourceCapacity.classForName("java.lang.String")),
        capacityTypeEnumClass != null ? capacityTypeEnumClass : (capacityTypeEnumClass = ResourceCapacity.classForName("com.ibm.usmi.datamodel.sysrelated.ResourceCapacity$ENUM_CapacityType")),
        computerSystemClass != null ? computerSystemClass : (computerSystemClass = ResourceCapacity.classForName("com.ibm.usmi.datamodel.system.ComputerSystem")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        booleanClass != null ? booleanClass : (booleanClass = ResourceCapacity.classForName("java.lang.Boolean")),
        stringClass != null ? stringClass : (stringClass = ResourceCapacity.classForName("java.lang.String")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        stringClass != null ? stringClass : (stringClass = ResourceCapacity.classForName("java.lang.String")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        stringClass != null ? stringClass : (stringClass = ResourceCapacity.classForName("java.lang.String")),
        stringClass != null ? stringClass : (stringClass = ResourceCapacity.classForName("java.lang.String")),
        resourceTypeEnumClass != null ? resourceTypeEnumClass : (resourceTypeEnumClass = ResourceCapacity.classForName("com.ibm.usmi.datamodel.sysrelated.ResourceCapacity$ENUM_ResourceType")),
        stringClass != null ? stringClass : (stringClass = ResourceCapacity.classForName("java.lang.String")),
        stringClass != null ? stringClass : (stringClass = ResourceCapacity.classForName("java.lang.String")),
        dateClass != null ? dateClass : (dateClass = ResourceCapacity.classForName("java.util.Date")),
        stringClass != null ? stringClass : (stringClass = ResourceCapacity.classForName("java.lang.String")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        longClass != null ? longClass : (longClass = ResourceCapacity.classForName("java.lang.Long")),
        cardClass != null ? cardClass : (cardClass = ResourceCapacity.classForName("com.ibm.usmi.datamodel.physical.Card")),
    };
    // Holds one flag byte for each managed field, in pcFieldNames order, so adding or moving a
    // field means editing this table at the same position.
    private static byte[] pcFieldFlags = {
        26, 26, 26, 5, 26, 26, 26, 26, 26,
        26, 26, 26, 26, 26, 26, 26, 26, 26,
        26, 26, 26, 26, 26, 26, 26, 26, 26, 26,
        5,
    };
    // Names Policy as the persistent superclass. Registration uses it to place these fields after
    // the inherited ones.
    private static Class pcPCSuperclass = policyClass != null ? policyClass : (policyClass = ResourceCapacity.classForName("com.ibm.usmi.datamodel.core.Policy"));

    // registration needs the field metadata above to be initialized
    static {
        // Registers the field tables, the superclass, the alias "ResourceCapacity" and a prototype
        // instance. OpenJPA can then create further instances through the prototype's
        // pcNewInstance. The prototype is built during class initialization, so its constructor
        // runs with no StateManager.
        PCRegistry.register(resourceCapacityClass != null ? resourceCapacityClass : (resourceCapacityClass = ResourceCapacity.classForName("com.ibm.usmi.datamodel.sysrelated.ResourceCapacity")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ResourceCapacity", new ResourceCapacity());
    }
}
