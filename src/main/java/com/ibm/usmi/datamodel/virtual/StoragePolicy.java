/*
 * Models a storage policy as a JPA entity: RAID level, IO operations per second, shared storage,
 * data migration, security, consistency, access control, reservation and mobility requirements,
 * most paired with a Negotiable flag and a Weight, plus optional links to a file system, a storage
 * volume, storage pools and a system pool. Values are read and written through typed getters and
 * setters, or by name through getProperty and setProperty. The by-name methods match names
 * case-insensitively, exchange enums as ordinal Integers and pass unknown names to Policy. Both
 * routes go through private static pcGet and pcSet helpers, which touch the field directly on an
 * unmanaged instance and involve the OpenJPA state manager otherwise. For that manager the class
 * keeps parallel static tables of field names, types and flags, numbered after Policy's fields and
 * registered with PCRegistry when the class loads. Index-based switch methods replace, provide and
 * copy single fields.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinLen;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Policy;
import com.ibm.usmi.datamodel.device.StorageVolume;
import com.ibm.usmi.datamodel.sysrelated.FileSystem;
import com.ibm.usmi.datamodel.system.SystemPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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
import javax.persistence.OneToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows of this entity live in the single table of the Policy hierarchy. The integer DTYPE column
 * tells them apart, and rows of this class carry the value given in DiscriminatorValue. Since,
 * Category, AbstractWithTable and the naming rule come from the sysmgmt annotation package rather
 * than from JPA.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
@Category("Virtual")
@AbstractWithTable("false")
@Entity(name="StoragePolicy")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value="212")
@Since("1.1")
@NamingRules(namingRules={@NamingRule(name="SettingID",superior="", fields="SettingID", excludeFields={})})

public class StoragePolicy extends Policy implements PersistenceCapable {

	// The constructor writes these two values into the inherited ObjectType and Classname
	// properties, so each new instance starts out reporting them by name. CLASSNAME is the same
	// fully qualified name that the registration block resolves for this class.
	public static final String OBJECT_TYPE="StoragePolicy";
	public static final String CLASSNAME="com.ibm.usmi.datamodel.virtual.StoragePolicy";
	// Property keys for getProperty and setProperty, matched case-insensitively, so "raidlevel"
	// selects the same branch as "RaidLevel". Most requirements come as a triple of value,
	// Negotiable flag and Weight. Each key here equals its column name except Security, whose
	// column is SecurityType.
	public static final String ATTRNAME_RAID_LEVEL="RaidLevel";
	public static final String ATTRNAME_RAID_LEVEL_NEGOTIABLE="RaidLevelNegotiable";
	public static final String ATTRNAME_RAID_LEVEL_WEIGHT="RaidLevelWeight";
	public static final String ATTRNAME_IOOPS="IOOPS";
	public static final String ATTRNAME_IOOPSNEGOTIABLE="IOOPSNegotiable";
	public static final String ATTRNAME_IOOPSWEIGHT="IOOPSWeight";
	public static final String ATTRNAME_SHARED_STORAGE="SharedStorage";
	public static final String ATTRNAME_SHARED_STORAGE_NEGOTIABLE="SharedStorageNegotiable";
	public static final String ATTRNAME_SHARED_STORAGE_WEIGHT="SharedStorageWeight";
	public static final String ATTRNAME_DATA_MIGRATE_CAPABLE="DataMigrateCapable";
	public static final String ATTRNAME_DATA_MIGRATE_CAPABLE_NEGOTIABLE="DataMigrateCapableNegotiable";
	public static final String ATTRNAME_DATA_MIGRATE_CAPABLE_WEIGHT="DataMigrateCapableWeight";
	public static final String ATTRNAME_SECURITY="Security";
	public static final String ATTRNAME_SECURITY_NEGOTIABLE="SecurityNegotiable";
	public static final String ATTRNAME_SECURITY_WEIGHT="SecurityWeight";
	public static final String ATTRNAME_CONSISTENCY="Consistency";
	public static final String ATTRNAME_CONSISTENCY_NEGOTIABLE="ConsistencyNegotiable";
	public static final String ATTRNAME_CONSISTENCY_WEIGHT="ConsistencyWeight";
	public static final String ATTRNAME_ACCESS_SECURITY="AccessSecurity";
	public static final String ATTRNAME_ACL="ACL";
	// The reservation group has a capability flag and a plain Integer ReservationType rather than
	// an enum, so setProperty stores whatever Integer it is given for that key.
	public static final String ATTRNAME_RESERVATION_CAPABLE="ReservationCapable";
	public static final String ATTRNAME_RESERVATION_TYPE="ReservationType";
	public static final String ATTRNAME_RESERVATION_NEGOTIABLE="ReservationNegotiable";
	public static final String ATTRNAME_RESERVATION_WEIGHT="ReservationWeight";
	public static final String ATTRNAME_RESERVED1="Reserved1";
	public static final String ATTRNAME_RESERVED2="Reserved2";
	// Affinity has only a weight and a negotiable flag; no affinity value attribute exists in this
	// class.
	public static final String ATTRNAME_AFFINITY_WEIGHT="AffinityWeight";
	public static final String ATTRNAME_AFFINITY_NEGOTIABLE="AffinityNegotiable";
	public static final String ATTRNAME_SERVER_MOBILITY="ServerMobility";
	public static final String ATTRNAME_SERVER_MOBILITY_WEIGHT="ServerMobilityWeight";
	public static final String ATTRNAME_SERVER_MOBILITY_NEGOTIABLE="ServerMobilityNegotiable";
	public static final String ATTRNAME_STORAGE_MOBILITY="StorageMobility";
	public static final String ATTRNAME_STORAGE_MOBILITY_WEIGHT="StorageMobilityWeight";
	public static final String ATTRNAME_STORAGE_MOBILITY_NEGOTIABLE="StorageMobilityNegotiable";

	// Relationship keys. getProperty and setProperty accept them, but they are not added to
	// PROPERTY_NAME_LIST, so getPropertyNames does not return them and toString does not print
	// them.
	public static final String ATTRNAME_FILE_SYSTEM_PROVIDES="FileSystem_provides";
	public static final String ATTRNAME_STORAGE_VOLUME_BASED_ON="StorageVolume_basedOn";
	public static final String ATTRNAME_STORAGE_POOL_PROVIDES="StoragePool_provides";
	public static final String ATTRNAME_REQUIRES_SYSTEM_POOL="requires_SystemPool";
	public static final String ATTRNAME_REQUIRES_STORAGE_POOL="requires_StoragePool";
	
    // Shared, unmodifiable list of attribute names built once when the class loads: Policy's names
    // first, then the 34 names of this class in declaration order. getPropertyNames hands out
    // copies of it, and getStaticPropertyNames exposes the list itself to subclasses.
    private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> propNames = new ArrayList<String>();
		// The JVM initializes Policy before this class, so Policy's static name list is already
		// built here; copying it first keeps the inherited names ahead of this class's names.
		propNames.addAll(Policy.getStaticPropertyNames());

		propNames.add(ATTRNAME_RAID_LEVEL);
		propNames.add(ATTRNAME_RAID_LEVEL_NEGOTIABLE);
		propNames.add(ATTRNAME_RAID_LEVEL_WEIGHT);
		propNames.add(ATTRNAME_IOOPS);
		propNames.add(ATTRNAME_IOOPSNEGOTIABLE);
		propNames.add(ATTRNAME_IOOPSWEIGHT);
		propNames.add(ATTRNAME_SHARED_STORAGE);
		propNames.add(ATTRNAME_SHARED_STORAGE_NEGOTIABLE);
		propNames.add(ATTRNAME_SHARED_STORAGE_WEIGHT);
		propNames.add(ATTRNAME_DATA_MIGRATE_CAPABLE);
		propNames.add(ATTRNAME_DATA_MIGRATE_CAPABLE_NEGOTIABLE);
		propNames.add(ATTRNAME_DATA_MIGRATE_CAPABLE_WEIGHT);
		propNames.add(ATTRNAME_SECURITY);
		propNames.add(ATTRNAME_SECURITY_NEGOTIABLE);
		propNames.add(ATTRNAME_SECURITY_WEIGHT);
		propNames.add(ATTRNAME_CONSISTENCY);
		propNames.add(ATTRNAME_CONSISTENCY_NEGOTIABLE);
		propNames.add(ATTRNAME_CONSISTENCY_WEIGHT);
		propNames.add(ATTRNAME_ACCESS_SECURITY);
		propNames.add(ATTRNAME_ACL);
		propNames.add(ATTRNAME_RESERVATION_CAPABLE);
		propNames.add(ATTRNAME_RESERVATION_TYPE);
		propNames.add(ATTRNAME_RESERVATION_NEGOTIABLE);
		propNames.add(ATTRNAME_RESERVATION_WEIGHT);
		propNames.add(ATTRNAME_RESERVED1);
		propNames.add(ATTRNAME_RESERVED2);
		propNames.add(ATTRNAME_AFFINITY_WEIGHT);
		propNames.add(ATTRNAME_AFFINITY_NEGOTIABLE);
		propNames.add(ATTRNAME_SERVER_MOBILITY);
		propNames.add(ATTRNAME_SERVER_MOBILITY_WEIGHT);
		propNames.add(ATTRNAME_SERVER_MOBILITY_NEGOTIABLE);
		propNames.add(ATTRNAME_STORAGE_MOBILITY);
		propNames.add(ATTRNAME_STORAGE_MOBILITY_WEIGHT);
		propNames.add(ATTRNAME_STORAGE_MOBILITY_NEGOTIABLE);
	
		// Any attempt to add or remove through this wrapper throws UnsupportedOperationException.
		// A subclass extends the list the way this block extends Policy's, by copying it into a
		// new list.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }


	// RAID levels as persisted: the column stores the ordinal, and getProperty and setProperty
	// exchange the same ordinal as an Integer. Reordering constants, or inserting one before an
	// existing constant, would change how stored numbers are read back. For example, ordinal 5 is
	// _RAID_5, and its label ENUM_RaidLevel_Values[5] is "RAID 5".
	public enum ENUM_RaidLevel { 
		_RAID_0,
		_RAID_1,
		_RESERVED_1,
		_RAID_3,
		_RESERVED_2,
		_RAID_5,
		_RAID_6,
		_RESERVED_3,
		_RESERVED_4,
		_RESERVED_5,
		_RAID_10,
		/**
		 * The Padding constants take ordinals 11 to 15, so setProperty accepts indexes up to 15
		 * for this enum. The label array below has entries only for ordinals 0 to 10.
		 */
		Padding1,
		Padding2,
		Padding3,
		Padding4,
		Padding5
	}
	// Display labels indexed by ordinal, parallel to ENUM_RaidLevel: label i belongs to the
	// constant with ordinal i. For example, index 2 is "RESERVED 1" for _RESERVED_1 and index 10
	// is "RAID 10" for _RAID_10.
	public static String[] ENUM_RaidLevel_Values =  
	{
"RAID 0",
"RAID 1",
"RESERVED 1",
"RAID 3",
"RESERVED 2",
"RAID 5",
"RAID 6",
"RESERVED 3",
"RESERVED 4",
"RESERVED 5",
"RAID 10"
	};
	


	// Security levels, persisted by ordinal in the SecurityType column. _None is 0, _In_flight 1
	// and _At_rest 2, and the two Padding constants take 3 and 4.
	public enum ENUM_Security { 
		_None,
		_In_flight,
		_At_rest,
		Padding1,
		Padding2
	}
	// Labels for ordinals 0 to 2 of ENUM_Security in the same order, so index 1 gives "In flight".
	public static String[] ENUM_Security_Values =  
	{
"None",
"In flight",
"At rest"
	};
	


	// Consistency modes, persisted by ordinal. setProperty("Consistency", 2) selects
	// _Global_mirror, and getProperty then returns 2.
	public enum ENUM_Consistency { 
		_None,
		_Metro_mirror,
		_Global_mirror,
		Padding1,
		Padding2
	}
	// Labels for ordinals 0 to 2 of ENUM_Consistency, for example index 1 "Metro mirror" for
	// _Metro_mirror.
	public static String[] ENUM_Consistency_Values =  
	{
"None",
"Metro mirror",
"Global mirror"
	};
	


	// Access levels persisted by ordinal: _none 0, _readonly 1, _readwrite 2 and _controlrw 3,
	// with the Padding constants at 4 and 5.
	public enum ENUM_AccessSecurity { 
		_none,
		_readonly,
		_readwrite,
		_controlrw,
		Padding1,
		Padding2
	}
	// Labels for ordinals 0 to 3 of ENUM_AccessSecurity, spelled like the constant names without
	// their leading underscore.
	public static String[] ENUM_AccessSecurity_Values =  
	{
"none",
"readonly",
"readwrite",
"controlrw"
	};
	

	// Stored as the enum ordinal in an unsigned 16-bit column; null stays null in both the typed
	// getter and getProperty. It is field 14 among this class's managed fields, because the field
	// tables follow the alphabetical pcFieldNames order, not this declaration order.
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "RaidLevel")
	@Enumerated(EnumType.ORDINAL)

	private ENUM_RaidLevel RaidLevel;
	
	  	// A boxed Boolean, so the column can be left null, and getProperty returns that null
	  	// unchanged. It is index 15 in the alphabetical field tables.
	  	@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "RaidLevelNegotiable")
	  	
	  	
	private Boolean RaidLevelNegotiable;
	
	  	// Declared as Integer for an unsigned 16-bit original type. Neither setRaidLevelWeight nor
	  	// setProperty compares the value against that range.
	  	@Basic
	  	@OriginalType("uint16")
	  	@Unsigned
	  	@Column(name = "RaidLevelWeight")
	  	
	  	
	private Integer RaidLevelWeight;
	
	/**IO operations per second.**/
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "IOOPS")
	
	
	private Integer IOOPS;
	
	/**if TRUE, it means that the IOOPS can be negotiable. **/
	  	@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "IOOPSNegotiable")
	  	
	  	
	private Boolean IOOPSNegotiable;
	
	  	// Index 13 in the alphabetical tables, right after IOOPSNegotiable; pcGetIOOPSWeight and
	  	// pcSetIOOPSWeight use pcInheritedFieldCount + 13.
	  	@Basic
	  	@OriginalType("uint16")
	  	@Unsigned
	  	@Column(name = "IOOPSWeight")
	  	
	  	
	private Integer IOOPSWeight;
	
	  	@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "SharedStorage")
	  	
	  	
	private Boolean SharedStorage;
	
	  	@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "SharedStorageNegotiable")
	  	
	  	
	private Boolean SharedStorageNegotiable;
	
	  	@Basic
	  	@OriginalType("uint16")
	  	@Unsigned
	  	@Column(name = "SharedStorageWeight")
	  	
	  	
	private Integer SharedStorageWeight;
	
	/**
	 * it indicates whether or not the volume is capable of having its data non disruptively migrated elsewhere within the storage array. 
	 */
	  	@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "DataMigrateCapable")


	private Boolean DataMigrateCapable;
	
	  	@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "DataMigrateCapableNegotiable")
	  	
	  	
	private Boolean DataMigrateCapableNegotiable;
	
	  	@Basic
	  	@OriginalType("uint16")
	  	@Unsigned
	  	@Column(name = "DataMigrateCapableWeight")
	  	
	  	
	private Integer DataMigrateCapableWeight;
	
	/**Stored in the "SecurityType" column.**/
	  	@Basic
	  	@OriginalType("uint16")
	  	@Unsigned
	  	@Column(name = "SecurityType")
	  	@Enumerated(EnumType.ORDINAL)
	  	
private ENUM_Security Security;
	
	/**if TRUE, it means that the security is negotiable.**/
	  	@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "SecurityNegotiable")
	  	
	  	
private Boolean SecurityNegotiable;
	
	  	// Index 25. Unlike Security, whose column is renamed, this weight is stored under a column
	  	// with its own property name.
	  	@Basic
	  	@OriginalType("uint16")
	  	@Unsigned
	  	@Column(name = "SecurityWeight")
	  	
	  	
private Integer SecurityWeight;
	
	// Stored by ordinal. It is index 4, sorting ahead of ConsistencyNegotiable and
	// ConsistencyWeight in the field tables.
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "Consistency")
	@Enumerated(EnumType.ORDINAL)
	
private ENUM_Consistency Consistency;
	
	/**if TRUE, it means that the consistency is negotiable.**/
	  	@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "ConsistencyNegotiable")
	  	
	  	
private Boolean ConsistencyNegotiable;
	
	  	@Basic
	  	@OriginalType("uint16")
	  	@Unsigned
	  	@Column(name = "ConsistencyWeight")
	  	
	  	
private Integer ConsistencyWeight;
	

	// Stored by ordinal, at index 1. It comes second only to ACL, because uppercase "ACL" sorts
	// before "AccessSecurity" character by character.
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "AccessSecurity")
	@Enumerated(EnumType.ORDINAL)
	
private ENUM_AccessSecurity AccessSecurity;

	// Fixed column length of 12, paired with a minimum length of 12. Neither setACL nor
	// setProperty checks the length, so a value of another length reaches the persistence layer as
	// given. It is index 0 and one of three fields handled through the string variants of the
	// state-manager calls.
	@Basic
	@OriginalType("string")
	@Column(name = "ACL",length=12)
	@MinLen(value="12")

	private String ACL;
	
	@Basic
	@OriginalType("boolean")
	@Column(name = "ReservationCapable")


	private Boolean ReservationCapable;
	
	// A plain Integer rather than an enum, so getProperty returns it as stored instead of
	// converting an ordinal.
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "ReservationType")

	private Integer ReservationType;
	
	@Basic
	@OriginalType("boolean")
	@Column(name = "ReservationNegotiable")


	private Boolean ReservationNegotiable;
	
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "ReservationWeight")

	private Integer ReservationWeight;
	
	// Column length 8 with minimum length 8, marked Experimental like the affinity and mobility
	// fields that follow. As a String field it goes through replaceStringField and
	// settingStringField rather than the object variants.
	@Basic
	@OriginalType("string")
	@Column(name = "Reserved1",length=8)
	@MinLen(value="8")
	@Experimental
	private String Reserved1;
	
	// Handled the same way as Reserved1, with a 32-character column, at index 22.
	@Basic
	@OriginalType("string")
	@Column(name = "Reserved2",length=32)
	@MinLen(value="32")
	@Experimental
	private String Reserved2;
	
	// Minimum value 0 on an unsigned 16-bit type. It is hidden and experimental, yet still listed
	// by getPropertyNames and reachable through getProperty and setProperty.
	@Basic
	@OriginalType("uint16")
	@MinimumValue(value="0")
	@Unsigned
	@Column(name = "AffinityWeight")
	@Experimental
	@Hidden
	private Integer AffinityWeight;
	
	  	// Starts as TRUE on a freshly constructed instance, matching DefaultValue. pcClearFields
	  	// sets it back to null, so an instance made by pcNewInstance with clear set loses that
	  	// default.
	  	@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "AffinityNegotiable")
	  	@DefaultValue(value="true")
	  	@Experimental
	  	@Hidden
	  	
	  	
private Boolean AffinityNegotiable = new Boolean("true");
	
	/**
	 * Default is TRUE.
	 */
		@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "ServerMobility")
	  	@DefaultValue(value="true")
	  	@Experimental
	  	@Hidden
	  	
	  	
private Boolean ServerMobility = new Boolean("true");
	
	
	@Basic
	@OriginalType("uint16")
	@MinimumValue(value="0")
	@Unsigned
	@Column(name = "ServerMobilityWeight")
	@Experimental
	@Hidden
	private Integer ServerMobilityWeight;
	
	  	@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "ServerMobilityNegotiable")
	  	@DefaultValue(value="true")
	  	@Experimental
	  	@Hidden
	  	
	  	
private Boolean ServerMobilityNegotiable = new Boolean("true");
	
	
	/**
	 * Indicates whether or not a volume can be moved to a different storage location.
	 */
	 	@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "StorageMobility")
	  	@DefaultValue(value="true")
	  	@Experimental
	  	@Hidden
	  	
	  	
private Boolean StorageMobility = new Boolean("true");
	
	// StorageMobilityWeight sorts after StorageMobilityNegotiable in the field tables (index 34
	// versus 33), the reverse of the declaration order here.
	@Basic
	@OriginalType("uint16")
	@MinimumValue(value="0")
	@Unsigned
	@Column(name = "StorageMobilityWeight")
	@Experimental
	@Hidden
	private Integer StorageMobilityWeight;
	
	 	@Basic
	  	@OriginalType("boolean")
	  	@Column(name = "StorageMobilityNegotiable")
	  	@DefaultValue(value="true")
	  	@Experimental
	  	@Hidden
	  	
	  	
private Boolean StorageMobilityNegotiable = new Boolean("true");
	
	
	// Optional one-to-one link, loaded lazily. Persist, merge and refresh cascade to the
	// FileSystem; remove is not in the cascade list. The foreign key column FileSystem_provides
	// references the file system's OID and is indexed, and isSource=false marks this side as the
	// target in the relationship metadata.
	@OneToOne (optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@JoinColumn(name="FileSystem_provides", referencedColumnName="OID")	
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	
private FileSystem FileSystem_provides;
	
	
	// Same mapping as FileSystem_provides, linking one StorageVolume through the indexed
	// StorageVolume_basedOn column.
	@OneToOne (optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@JoinColumn(name="StorageVolume_basedOn", referencedColumnName="OID")	
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	
private StorageVolume StorageVolume_basedOn;
	
	
	// One-to-one link to a StoragePool. The same StoragePool type is also referenced many-to-one
	// through requires_StoragePool; the two links use separate fields and columns.
	@OneToOne (optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@JoinColumn(name="StoragePool_provides", referencedColumnName="OID")	
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	
private StoragePool StoragePool_provides;
	
	
	// Many-to-one, so many policies may point at the same SystemPool. Unlike the three one-to-one
	// links, this side is marked as the relationship source, and it is hidden and experimental.
	@ManyToOne (optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@Experimental
	@JoinColumn(name="requires_SystemPool", referencedColumnName="OID")	
	@Hidden
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	
private SystemPool requires_SystemPool;
	
	
	// Many-to-one link to a StoragePool, kept apart from StoragePool_provides. It sorts to index
	// 37, ahead of requires_SystemPool at 38.
	@ManyToOne (optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@Experimental
	@JoinColumn(name="requires_StoragePool", referencedColumnName="OID")	
	@Hidden
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	
private StoragePool requires_StoragePool;
	
		
	/**
	 * constructor
	 * <p>
	 * Constructs the <code>StoragePolicy</code> instance.
	 * </p>
	 */
	public StoragePolicy() {
		
		// Policy's constructor runs first, so inherited state is set up before ObjectType and
		// Classname are written. PCRegistry registration at class load also builds one instance
		// through this constructor.
		super();
  	        
  	        // Calls Policy's setProperty directly. Neither name is handled by this class's
  	        // override, so the result is the same, but the 39 name checks of the override are
  	        // skipped.
  	        super.setProperty("ObjectType", OBJECT_TYPE);
  	        super.setProperty("Classname", CLASSNAME);
		
	}
  	
  	// Resolves a property by name with one case-insensitive comparison per key, in declaration
  	// order, returning at the first match; a name matching none goes to Policy. Enum attributes
  	// come back as their ordinal Integer, other attributes as the stored boxed value or null, and
  	// relationship keys as the linked object. A null propertyName throws NullPointerException at
  	// the first comparison.
  	@Override
	public Object getProperty(String propertyName){
			
		String attrName = propertyName;		
		
		
			  	
	if(attrName.equalsIgnoreCase(ATTRNAME_RAID_LEVEL)){
		  		
	  		
	  		
			// The helper is called twice, so on a managed instance the field access is reported
			// twice. For example, with RaidLevel at _RAID_10 the result is Integer 10.
			if(pcGetRaidLevel(this)!=null)
			{
				return pcGetRaidLevel(this).ordinal();
			}
			else
			{
				// Returns null rather than an ordinal when unset, so callers can tell an unset
				// level from _RAID_0, whose ordinal is 0.
				return null;
			}
	
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_RAID_LEVEL_NEGOTIABLE)){
		  		
	  		
	  		
			// Returned without conversion, so the caller receives the stored Boolean or null.
			return pcGetRaidLevelNegotiable(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_RAID_LEVEL_WEIGHT)){
		  		
	  		
	  		
			return pcGetRaidLevelWeight(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_IOOPS)){
		  		
	  		
	  		
			return pcGetIOOPS(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_IOOPSNEGOTIABLE)){
		  		
	  		
	  		
			return pcGetIOOPSNegotiable(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_IOOPSWEIGHT)){
		  		
	  		
	  		
			return pcGetIOOPSWeight(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_SHARED_STORAGE)){
		  		
	  		
	  		
			return pcGetSharedStorage(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_SHARED_STORAGE_NEGOTIABLE)){
		  		
	  		
	  		
			return pcGetSharedStorageNegotiable(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_SHARED_STORAGE_WEIGHT)){
		  		
	  		
	  		
			return pcGetSharedStorageWeight(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_DATA_MIGRATE_CAPABLE)){
		  		
	  		
	  		
			return pcGetDataMigrateCapable(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_DATA_MIGRATE_CAPABLE_NEGOTIABLE)){
		  		
	  		
	  		
			return pcGetDataMigrateCapableNegotiable(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_DATA_MIGRATE_CAPABLE_WEIGHT)){
		  		
	  		
	  		
			return pcGetDataMigrateCapableWeight(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_SECURITY)){
		  		
	  		
	  		
			// Same ordinal conversion as RaidLevel: _At_rest yields 2 and null yields null.
			if(pcGetSecurity(this)!=null)
			{
				return pcGetSecurity(this).ordinal();
			}
			else
			{
				return null;
			}
	
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_SECURITY_NEGOTIABLE)){
		  		
	  		
	  		
			return pcGetSecurityNegotiable(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_SECURITY_WEIGHT)){
		  		
	  		
	  		
			return pcGetSecurityWeight(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_CONSISTENCY)){
		  		
	  		
	  		
			// _Metro_mirror yields 1 and _Global_mirror yields 2.
			if(pcGetConsistency(this)!=null)
			{
				return pcGetConsistency(this).ordinal();
			}
			else
			{
				return null;
			}
	
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_CONSISTENCY_NEGOTIABLE)){
		  		
	  		
	  		
			return pcGetConsistencyNegotiable(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_CONSISTENCY_WEIGHT)){
		  		
	  		
	  		
			return pcGetConsistencyWeight(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_ACCESS_SECURITY)){
		  		
	  		
	  		
			// _readwrite yields 2 and _controlrw yields 3.
			if(pcGetAccessSecurity(this)!=null)
			{
				return pcGetAccessSecurity(this).ordinal();
			}
			else
			{
				return null;
			}
	
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_ACL)){
		  		
	  		
	  		
			return pcGetACL(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_RESERVATION_CAPABLE)){
		  		
	  		
	  		
			return pcGetReservationCapable(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_RESERVATION_TYPE)){
		  		
	  		
	  		
			// Returned as the raw Integer, since ReservationType has no enum to convert.
			return pcGetReservationType(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_RESERVATION_NEGOTIABLE)){
		  		
	  		
	  		
			return pcGetReservationNegotiable(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_RESERVATION_WEIGHT)){
		  		
	  		
	  		
			return pcGetReservationWeight(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_RESERVED1)){
		  		
	  		
	  		
			return pcGetReserved1(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_RESERVED2)){
		  		
	  		
	  		
			return pcGetReserved2(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_AFFINITY_WEIGHT)){
		  		
	  		
	  		
			// Hidden and experimental fields are answered here like any other key.
			return pcGetAffinityWeight(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_AFFINITY_NEGOTIABLE)){
		  		
	  		
	  		
			return pcGetAffinityNegotiable(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_SERVER_MOBILITY)){
		  		
	  		
	  		
			return pcGetServerMobility(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_SERVER_MOBILITY_WEIGHT)){
		  		
	  		
	  		
			return pcGetServerMobilityWeight(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_SERVER_MOBILITY_NEGOTIABLE)){
		  		
	  		
	  		
			return pcGetServerMobilityNegotiable(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_STORAGE_MOBILITY)){
		  		
	  		
	  		
			return pcGetStorageMobility(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_STORAGE_MOBILITY_WEIGHT)){
		  		
	  		
	  		
			return pcGetStorageMobilityWeight(this);
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_STORAGE_MOBILITY_NEGOTIABLE)){
		  		
	  		
	  		
			return pcGetStorageMobilityNegotiable(this);
			
				

	  	}
	
	        		
		
	// Relationship keys go through the public getters, which call the same pcGet helpers. On a
	// managed instance this lets the state manager load the lazy link before it is returned.
	if(attrName.equalsIgnoreCase(ATTRNAME_FILE_SYSTEM_PROVIDES)){
		  		
	  		
	  		
			return getFileSystem_provides();
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_STORAGE_VOLUME_BASED_ON)){
		  		
	  		
	  		
			return getStorageVolume_basedOn();
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_STORAGE_POOL_PROVIDES)){
		  		
	  		
	  		
			return getStoragePool_provides();
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_REQUIRES_SYSTEM_POOL)){
		  		
	  		
	  		
			return getrequires_SystemPool();
			
				

	  	}
	if(attrName.equalsIgnoreCase(ATTRNAME_REQUIRES_STORAGE_POOL)){
		  		
	  		
	  		
			return getrequires_StoragePool();
			
				

	  	}
	
	
	        
		
		// Names not handled above, including ObjectType and Classname, are resolved by Policy.
		return super.getProperty(attrName);
	}	
			
				
  		
 	/**
	 * <p>
	 * Gets a human-readable string value for a specific property name.
	 * </p>
	 * 
	 * @param propertyName
	 *            the property name
	 * @return a human-readable string value for a property name
	 */
  	@Override
	public String getPropertyString(String propertyName) {
		
		// Delegates unchanged, so the string form of this class's properties is whatever Policy's
		// implementation produces for the name. toString builds each of its lines from this
		// method.
		return super.getPropertyString(propertyName);
	}
   		
  		
    // Mirrors getProperty: the first case-insensitive key match casts propertyValue to that
    // field's type, stores it through the pcSet helper or public setter, and returns. Enum
    // attributes take the ordinal as an Integer, so setProperty("AccessSecurity", 3) stores
    // _controlrw. A value of the wrong type throws ClassCastException, an ordinal outside the enum
    // throws ArrayIndexOutOfBoundsException, and an unmatched name goes to Policy.
    @Override
    public void setProperty(String propertyName, Object propertyValue){
                                     		
    	String attrName = propertyName;
    	
	if(attrName.equalsIgnoreCase(ATTRNAME_RAID_LEVEL)){
    		
		if(propertyValue!=null)
		{
			// The value must be an Integer exactly; a Short or Long holding the same number fails
			// this cast.
			Integer castInt= (Integer) propertyValue;
			// values() lists the constants in ordinal order, so 10 picks _RAID_10. Index 16, or
			// any negative number, is out of bounds for the 16 constants.
			pcSetRaidLevel(this, ENUM_RaidLevel.values()[(castInt.intValue())]);
			return;
		}
		else
		{
			// a null value is also handed on to the superclass below
			pcSetRaidLevel(this, null);
		}

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_RAID_LEVEL_NEGOTIABLE)){
    		
		// A null passes the cast and clears the field. A String such as "true" throws
		// ClassCastException rather than being parsed.
		pcSetRaidLevelNegotiable(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_RAID_LEVEL_WEIGHT)){
    		
		pcSetRaidLevelWeight(this, (Integer) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_IOOPS)){
    		
		pcSetIOOPS(this, (Integer) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_IOOPSNEGOTIABLE)){
    		
		pcSetIOOPSNegotiable(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_IOOPSWEIGHT)){
    		
		pcSetIOOPSWeight(this, (Integer) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_SHARED_STORAGE)){
    		
		pcSetSharedStorage(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_SHARED_STORAGE_NEGOTIABLE)){
    		
		pcSetSharedStorageNegotiable(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_SHARED_STORAGE_WEIGHT)){
    		
		pcSetSharedStorageWeight(this, (Integer) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_DATA_MIGRATE_CAPABLE)){
    		
		pcSetDataMigrateCapable(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_DATA_MIGRATE_CAPABLE_NEGOTIABLE)){
    		
		pcSetDataMigrateCapableNegotiable(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_DATA_MIGRATE_CAPABLE_WEIGHT)){
    		
		pcSetDataMigrateCapableWeight(this, (Integer) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_SECURITY)){
    		
		if(propertyValue!=null)
		{
			// Accepts 0 to 4: the three named levels plus the two Padding constants.
			Integer castInt= (Integer) propertyValue;
			pcSetSecurity(this, ENUM_Security.values()[(castInt.intValue())]);
			return;
		}
		else
		{
			// There is no return here either: after clearing, the null continues past the other
			// name checks to Policy's setProperty.
			pcSetSecurity(this, null);
		}

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_SECURITY_NEGOTIABLE)){
    		
		pcSetSecurityNegotiable(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_SECURITY_WEIGHT)){
    		
		pcSetSecurityWeight(this, (Integer) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_CONSISTENCY)){
    		
		if(propertyValue!=null)
		{
			Integer castInt= (Integer) propertyValue;
			// setProperty("Consistency", 1) stores _Metro_mirror; 5 or more is out of bounds.
			pcSetConsistency(this, ENUM_Consistency.values()[(castInt.intValue())]);
			return;
		}
		else
		{
			pcSetConsistency(this, null);
		}

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_CONSISTENCY_NEGOTIABLE)){
    		
		pcSetConsistencyNegotiable(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_CONSISTENCY_WEIGHT)){
    		
		pcSetConsistencyWeight(this, (Integer) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_ACCESS_SECURITY)){
    		
		if(propertyValue!=null)
		{
			Integer castInt= (Integer) propertyValue;
			// Accepts 0 to 5: 3 is _controlrw, and 4 and 5 are the Padding constants.
			pcSetAccessSecurity(this, ENUM_AccessSecurity.values()[(castInt.intValue())]);
			return;
		}
		else
		{
			pcSetAccessSecurity(this, null);
		}

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_ACL)){
    		
		// The 12-character column length is not checked here; any String or null is stored.
		pcSetACL(this, (String) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_RESERVATION_CAPABLE)){
    		
		pcSetReservationCapable(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_RESERVATION_TYPE)){
    		
		// Stored as given with no enum lookup, so any Integer is accepted.
		pcSetReservationType(this, (Integer) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_RESERVATION_NEGOTIABLE)){
    		
		pcSetReservationNegotiable(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_RESERVATION_WEIGHT)){
    		
		pcSetReservationWeight(this, (Integer) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_RESERVED1)){
    		
		pcSetReserved1(this, (String) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_RESERVED2)){
    		
		pcSetReserved2(this, (String) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_AFFINITY_WEIGHT)){
    		
		pcSetAffinityWeight(this, (Integer) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_AFFINITY_NEGOTIABLE)){
    		
		pcSetAffinityNegotiable(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_SERVER_MOBILITY)){
    		
		pcSetServerMobility(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_SERVER_MOBILITY_WEIGHT)){
    		
		pcSetServerMobilityWeight(this, (Integer) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_SERVER_MOBILITY_NEGOTIABLE)){
    		
		pcSetServerMobilityNegotiable(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_STORAGE_MOBILITY)){
    		
		pcSetStorageMobility(this, (Boolean) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_STORAGE_MOBILITY_WEIGHT)){
    		
		pcSetStorageMobilityWeight(this, (Integer) propertyValue);
		return;

    	}
	
	if(attrName.equalsIgnoreCase(ATTRNAME_STORAGE_MOBILITY_NEGOTIABLE)){
    		
		pcSetStorageMobilityNegotiable(this, (Boolean) propertyValue);
		return;

    	}
	
			
	if(attrName.equalsIgnoreCase(ATTRNAME_FILE_SYSTEM_PROVIDES)){

		// Relationship keys go through the public setters. A value that is not a FileSystem throws
		// ClassCastException, and null unlinks the file system.
		setFileSystem_provides((FileSystem) propertyValue);
		return;

	}
	if(attrName.equalsIgnoreCase(ATTRNAME_STORAGE_VOLUME_BASED_ON)){

		setStorageVolume_basedOn((StorageVolume) propertyValue);
		return;

	}
	if(attrName.equalsIgnoreCase(ATTRNAME_STORAGE_POOL_PROVIDES)){

		// This provides link and the requires link below both take a StoragePool, but they write
		// different fields and columns.
		setStoragePool_provides((StoragePool) propertyValue);
		return;

	}
	if(attrName.equalsIgnoreCase(ATTRNAME_REQUIRES_SYSTEM_POOL)){

		setrequires_SystemPool((SystemPool) propertyValue);
		return;

	}
	if(attrName.equalsIgnoreCase(ATTRNAME_REQUIRES_STORAGE_POOL)){

		setrequires_StoragePool((StoragePool) propertyValue);
		return;

	}

	// Reached for names handled by Policy, such as ObjectType and Classname, and also for a null
	// on any of the four enum keys.
	super.setProperty(attrName, propertyValue);

    }
    // No property of this class is a collection, since all five relationships are single-valued,
    // so both collection methods just delegate to Policy.
    @Override
    public void addCollection(String propertyName, Collection data){

	super.addCollection(propertyName, data);

    }
    @Override
    public void removeCollection(String propertyName, Collection data){

	super.removeCollection(propertyName, data);

    }
	/**
	 * <p>
	 * Gets the property names of this class, including the inherited ones.
	 * </p>
	 * 
	 * @return property names
	 */
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy, so callers may sort or edit it without touching the shared
		// list. Relationship keys are not included.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}//end getPropertyNames


	// Returns the shared unmodifiable list itself, for use in a subclass's static initializer, the
	// way this class's list starts from Policy.getStaticPropertyNames.
	protected static List<String> getStaticPropertyNames(){

		return PROPERTY_NAME_LIST;
	}

	
  // Typed access returns the enum itself, whereas getProperty returns its ordinal.
  public ENUM_RaidLevel getRaidLevel(){
		return pcGetRaidLevel(this);
  }
    
    // Accepts any constant, the Padding ones included, and null.
    public void setRaidLevel(ENUM_RaidLevel RaidLevel){
	pcSetRaidLevel(this, RaidLevel);
    }
		
  public Boolean getRaidLevelNegotiable(){
		return pcGetRaidLevelNegotiable(this);
  }
    
  public void setRaidLevelNegotiable(Boolean RaidLevelNegotiable){
	pcSetRaidLevelNegotiable(this, RaidLevelNegotiable);
    }
		
  public Integer getRaidLevelWeight(){
		return pcGetRaidLevelWeight(this);
  }
    
  public void setRaidLevelWeight(Integer RaidLevelWeight){
	pcSetRaidLevelWeight(this, RaidLevelWeight);
    }
		
  public Integer getIOOPS(){
		return pcGetIOOPS(this);
  }
    
  public void setIOOPS(Integer IOOPS){
	pcSetIOOPS(this, IOOPS);
    }
		
  public Boolean getIOOPSNegotiable(){
		return pcGetIOOPSNegotiable(this);
  }
    
  public void setIOOPSNegotiable(Boolean IOOPSNegotiable){
	pcSetIOOPSNegotiable(this, IOOPSNegotiable);
    }
		
  public Integer getIOOPSWeight(){
		return pcGetIOOPSWeight(this);
  }
    
  public void setIOOPSWeight(Integer IOOPSWeight){
	pcSetIOOPSWeight(this, IOOPSWeight);
    }
		
  public Boolean getSharedStorage(){
		return pcGetSharedStorage(this);
  }
    
  public void setSharedStorage(Boolean SharedStorage){
	pcSetSharedStorage(this, SharedStorage);
    }
		
  public Boolean getSharedStorageNegotiable(){
		return pcGetSharedStorageNegotiable(this);
  }
    
  public void setSharedStorageNegotiable(Boolean SharedStorageNegotiable){
	pcSetSharedStorageNegotiable(this, SharedStorageNegotiable);
    }
		
  public Integer getSharedStorageWeight(){
		return pcGetSharedStorageWeight(this);
  }
    
  public void setSharedStorageWeight(Integer SharedStorageWeight){
	pcSetSharedStorageWeight(this, SharedStorageWeight);
    }
		
  public Boolean getDataMigrateCapable(){
		return pcGetDataMigrateCapable(this);
  }
    
  public void setDataMigrateCapable(Boolean DataMigrateCapable){
	pcSetDataMigrateCapable(this, DataMigrateCapable);
    }
		
  public Boolean getDataMigrateCapableNegotiable(){
		return pcGetDataMigrateCapableNegotiable(this);
  }
    
  public void setDataMigrateCapableNegotiable(Boolean DataMigrateCapableNegotiable){
	pcSetDataMigrateCapableNegotiable(this, DataMigrateCapableNegotiable);
    }
		
  public Integer getDataMigrateCapableWeight(){
		return pcGetDataMigrateCapableWeight(this);
  }
    
  public void setDataMigrateCapableWeight(Integer DataMigrateCapableWeight){
	pcSetDataMigrateCapableWeight(this, DataMigrateCapableWeight);
    }
		
  public ENUM_Security getSecurity(){
		return pcGetSecurity(this);
  }
    
    public void setSecurity(ENUM_Security Security){
	pcSetSecurity(this, Security);
    }
		
  public Boolean getSecurityNegotiable(){
		return pcGetSecurityNegotiable(this);
  }
    
  public void setSecurityNegotiable(Boolean SecurityNegotiable){
	pcSetSecurityNegotiable(this, SecurityNegotiable);
    }
		
  public Integer getSecurityWeight(){
		return pcGetSecurityWeight(this);
  }
    
  public void setSecurityWeight(Integer SecurityWeight){
	pcSetSecurityWeight(this, SecurityWeight);
    }
		
  public ENUM_Consistency getConsistency(){
		return pcGetConsistency(this);
  }
    
  public void setConsistency(ENUM_Consistency Consistency){
	pcSetConsistency(this, Consistency);
    }
		
  public Boolean getConsistencyNegotiable(){
		return pcGetConsistencyNegotiable(this);
  }
    
  public void setConsistencyNegotiable(Boolean ConsistencyNegotiable){
	pcSetConsistencyNegotiable(this, ConsistencyNegotiable);
    }
		
  public Integer getConsistencyWeight(){
		return pcGetConsistencyWeight(this);
  }
    
  public void setConsistencyWeight(Integer ConsistencyWeight){
	pcSetConsistencyWeight(this, ConsistencyWeight);
    }
		

	// Returns the enum value; getProperty("AccessSecurity") gives its ordinal instead.
	public ENUM_AccessSecurity getAccessSecurity(){
			return pcGetAccessSecurity(this);
	}
    	

  	public void setAccessSecurity(ENUM_AccessSecurity AccessSecurity){
		pcSetAccessSecurity(this, AccessSecurity);
    	}
    
  	public String getACL(){
		return pcGetACL(this);
  	}
    
  	public void setACL(String ACL){
		pcSetACL(this, ACL);
    	}
  	public Boolean getReservationCapable(){
		return pcGetReservationCapable(this);
  	}
    
  	public void setReservationCapable(Boolean ReservationCapable){
		pcSetReservationCapable(this, ReservationCapable);
    	}
  	// An Integer with no enum, unlike the other type-like attributes of this class.
  	public Integer getReservationType(){
		return pcGetReservationType(this);
  	}
    
  	public void setReservationType(Integer ReservationType){
		pcSetReservationType(this, ReservationType);
    	}
  	public Boolean getReservationNegotiable(){
		return pcGetReservationNegotiable(this);
  	}
    
  	public void setReservationNegotiable(Boolean ReservationNegotiable){
		pcSetReservationNegotiable(this, ReservationNegotiable);
    	}
  	public Integer getReservationWeight(){
		return pcGetReservationWeight(this);
  	}
    
  	public void setReservationWeight(Integer ReservationWeight){
		pcSetReservationWeight(this, ReservationWeight);
    	}
  	public String getReserved1(){
		return pcGetReserved1(this);
  	}
    
  	public void setReserved1(String Reserved1){
		pcSetReserved1(this, Reserved1);
    	}
  	public String getReserved2(){
		return pcGetReserved2(this);
  	}
    
  	public void setReserved2(String Reserved2){
		pcSetReserved2(this, Reserved2);
    	}
  	public Integer getAffinityWeight(){
		return pcGetAffinityWeight(this);
  	}
    
  	public void setAffinityWeight(Integer AffinityWeight){
		pcSetAffinityWeight(this, AffinityWeight);
    	}
  	// Returns TRUE on a newly constructed, unmanaged instance unless changed. An instance made by
  	// pcNewInstance with clear set starts at null.
  	public Boolean getAffinityNegotiable(){
		return pcGetAffinityNegotiable(this);
  	}
    
  	public void setAffinityNegotiable(Boolean AffinityNegotiable){
		pcSetAffinityNegotiable(this, AffinityNegotiable);
    	}
  	public Boolean getServerMobility(){
		return pcGetServerMobility(this);
  	}
    
  	public void setServerMobility(Boolean ServerMobility){
		pcSetServerMobility(this, ServerMobility);
    	}
  	public Integer getServerMobilityWeight(){
		return pcGetServerMobilityWeight(this);
  	}
    
  	public void setServerMobilityWeight(Integer ServerMobilityWeight){
		pcSetServerMobilityWeight(this, ServerMobilityWeight);
    	}
  	public Boolean getServerMobilityNegotiable(){
		return pcGetServerMobilityNegotiable(this);
  	}
    
  	public void setServerMobilityNegotiable(Boolean ServerMobilityNegotiable){
		pcSetServerMobilityNegotiable(this, ServerMobilityNegotiable);
    	}
  	public Boolean getStorageMobility(){
		return pcGetStorageMobility(this);
  	}
    
  	public void setStorageMobility(Boolean StorageMobility){
		pcSetStorageMobility(this, StorageMobility);
    	}
  	public Integer getStorageMobilityWeight(){
		return pcGetStorageMobilityWeight(this);
  	}
    
  	public void setStorageMobilityWeight(Integer StorageMobilityWeight){
		pcSetStorageMobilityWeight(this, StorageMobilityWeight);
    	}
  	public Boolean getStorageMobilityNegotiable(){
		return pcGetStorageMobilityNegotiable(this);
  	}
    
  	public void setStorageMobilityNegotiable(Boolean StorageMobilityNegotiable){
		pcSetStorageMobilityNegotiable(this, StorageMobilityNegotiable);
    	}
	

	// A lazy link. Through pcGetFileSystem_provides, a managed instance reports the access first,
	// so the file system can be loaded on demand.
	public FileSystem getFileSystem_provides(){
		return pcGetFileSystem_provides(this); 
	}
				
	// With no state manager the field is set directly; with one, the old and new values go to the
	// manager.
	public void setFileSystem_provides(FileSystem FileSystem_provides){
		pcSetFileSystem_provides(this, FileSystem_provides);
	}

	
	public StorageVolume getStorageVolume_basedOn(){
		return pcGetStorageVolume_basedOn(this); 
	}
				
	public void setStorageVolume_basedOn(StorageVolume StorageVolume_basedOn){
		pcSetStorageVolume_basedOn(this, StorageVolume_basedOn);
	}

	
	public StoragePool getStoragePool_provides(){
		return pcGetStoragePool_provides(this); 
	}
				
	public void setStoragePool_provides(StoragePool StoragePool_provides){
		pcSetStoragePool_provides(this, StoragePool_provides);
	}

	
	public SystemPool getrequires_SystemPool(){
		return pcGetrequires_SystemPool(this); 
	}
				
	public void setrequires_SystemPool(SystemPool requires_SystemPool){
		pcSetrequires_SystemPool(this, requires_SystemPool);
	}

	
	public StoragePool getrequires_StoragePool(){
		return pcGetrequires_StoragePool(this); 
	}
				
	public void setrequires_StoragePool(StoragePool requires_StoragePool){
		pcSetrequires_StoragePool(this, requires_StoragePool);
	}

	
  	
    // Starts from Policy's toString, then adds one line per attribute of this class in
    // PROPERTY_NAME_LIST order. Each line is a newline, a tab, the name, a colon and a space, then
    // getPropertyString's text. The five relationship keys are not printed.
    @Override
    public String toString() {
	    	StringBuffer buffer = new StringBuffer();
	    	
	    	// The inherited lines come first, so this class's lines extend Policy's output.
	    	buffer.append(super.toString());
	    		
	    	// For example, this line reads "\n\tRaidLevel: " followed by whatever
	    	// getPropertyString("RaidLevel") returns.
	    	buffer.append("\n\t").append(ATTRNAME_RAID_LEVEL).append(": ").append(getPropertyString(ATTRNAME_RAID_LEVEL));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_RAID_LEVEL_NEGOTIABLE).append(": ").append(getPropertyString(ATTRNAME_RAID_LEVEL_NEGOTIABLE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_RAID_LEVEL_WEIGHT).append(": ").append(getPropertyString(ATTRNAME_RAID_LEVEL_WEIGHT));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_IOOPS).append(": ").append(getPropertyString(ATTRNAME_IOOPS));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_IOOPSNEGOTIABLE).append(": ").append(getPropertyString(ATTRNAME_IOOPSNEGOTIABLE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_IOOPSWEIGHT).append(": ").append(getPropertyString(ATTRNAME_IOOPSWEIGHT));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_SHARED_STORAGE).append(": ").append(getPropertyString(ATTRNAME_SHARED_STORAGE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_SHARED_STORAGE_NEGOTIABLE).append(": ").append(getPropertyString(ATTRNAME_SHARED_STORAGE_NEGOTIABLE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_SHARED_STORAGE_WEIGHT).append(": ").append(getPropertyString(ATTRNAME_SHARED_STORAGE_WEIGHT));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_DATA_MIGRATE_CAPABLE).append(": ").append(getPropertyString(ATTRNAME_DATA_MIGRATE_CAPABLE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_DATA_MIGRATE_CAPABLE_NEGOTIABLE).append(": ").append(getPropertyString(ATTRNAME_DATA_MIGRATE_CAPABLE_NEGOTIABLE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_DATA_MIGRATE_CAPABLE_WEIGHT).append(": ").append(getPropertyString(ATTRNAME_DATA_MIGRATE_CAPABLE_WEIGHT));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_SECURITY).append(": ").append(getPropertyString(ATTRNAME_SECURITY));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_SECURITY_NEGOTIABLE).append(": ").append(getPropertyString(ATTRNAME_SECURITY_NEGOTIABLE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_SECURITY_WEIGHT).append(": ").append(getPropertyString(ATTRNAME_SECURITY_WEIGHT));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_CONSISTENCY).append(": ").append(getPropertyString(ATTRNAME_CONSISTENCY));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_CONSISTENCY_NEGOTIABLE).append(": ").append(getPropertyString(ATTRNAME_CONSISTENCY_NEGOTIABLE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_CONSISTENCY_WEIGHT).append(": ").append(getPropertyString(ATTRNAME_CONSISTENCY_WEIGHT));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_ACCESS_SECURITY).append(": ").append(getPropertyString(ATTRNAME_ACCESS_SECURITY));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_ACL).append(": ").append(getPropertyString(ATTRNAME_ACL));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_RESERVATION_CAPABLE).append(": ").append(getPropertyString(ATTRNAME_RESERVATION_CAPABLE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_RESERVATION_TYPE).append(": ").append(getPropertyString(ATTRNAME_RESERVATION_TYPE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_RESERVATION_NEGOTIABLE).append(": ").append(getPropertyString(ATTRNAME_RESERVATION_NEGOTIABLE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_RESERVATION_WEIGHT).append(": ").append(getPropertyString(ATTRNAME_RESERVATION_WEIGHT));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_RESERVED1).append(": ").append(getPropertyString(ATTRNAME_RESERVED1));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_RESERVED2).append(": ").append(getPropertyString(ATTRNAME_RESERVED2));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_AFFINITY_WEIGHT).append(": ").append(getPropertyString(ATTRNAME_AFFINITY_WEIGHT));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_AFFINITY_NEGOTIABLE).append(": ").append(getPropertyString(ATTRNAME_AFFINITY_NEGOTIABLE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_SERVER_MOBILITY).append(": ").append(getPropertyString(ATTRNAME_SERVER_MOBILITY));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_SERVER_MOBILITY_WEIGHT).append(": ").append(getPropertyString(ATTRNAME_SERVER_MOBILITY_WEIGHT));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_SERVER_MOBILITY_NEGOTIABLE).append(": ").append(getPropertyString(ATTRNAME_SERVER_MOBILITY_NEGOTIABLE));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_STORAGE_MOBILITY).append(": ").append(getPropertyString(ATTRNAME_STORAGE_MOBILITY));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_STORAGE_MOBILITY_WEIGHT).append(": ").append(getPropertyString(ATTRNAME_STORAGE_MOBILITY_WEIGHT));
	  			
	    	buffer.append("\n\t").append(ATTRNAME_STORAGE_MOBILITY_NEGOTIABLE).append(": ").append(getPropertyString(ATTRNAME_STORAGE_MOBILITY_NEGOTIABLE));
	    	
	    	return buffer.toString();
	
    } 
      

	// Reports to OpenJPA which version of the PersistenceCapable contract this class follows; the
	// value is a fixed constant.
	public int pcGetEnhancementContractVersion()
	    {
	        return 2;
	    }

	// Resolves a class by name for the lazily filled Class caches below. The one-argument
	// Class.forName uses the class loader of this class.
	static Class class$(String name)
	    {
			try
			{
				return Class.forName(name);
			}
			catch(ClassNotFoundException ex)
			{
				// Turning the checked exception into an Error lets static initializers call this
				// without handling it. Thrown during class initialization, an Error propagates
				// unchanged and the class fails to initialize.
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}

		
	    // Nulls all 39 managed fields of this class after Policy clears its own, including the
	    // five Boolean fields that their declarations start at TRUE. It writes the fields
	    // directly, without the state manager, and pcNewInstance calls it before attaching the
	    // manager.
	    protected void pcClearFields()
	    {
	        super.pcClearFields();
	        		
		ACL = null ;
		

		AccessSecurity= null;
		
		
		// This drops the TRUE set by the field initializer; the same happens to the ServerMobility
		// and StorageMobility flags below.
		AffinityNegotiable = null ;
		

		AffinityWeight = null ;
		

		Consistency= null;
		
		
		ConsistencyNegotiable = null ;
		

		ConsistencyWeight = null ;
		
		
		DataMigrateCapable = null ;
		

		DataMigrateCapableNegotiable = null ;
		

		DataMigrateCapableWeight = null ;
		
		
		FileSystem_provides= null;
		
		
		IOOPS = null ;
		

		IOOPSNegotiable = null ;
		

		IOOPSWeight = null ;
		

		RaidLevel= null;
		
		
		RaidLevelNegotiable = null ;
		

		RaidLevelWeight = null ;
		
		
		ReservationCapable = null ;
		

		ReservationNegotiable = null ;
		

		ReservationType = null ;
		

		ReservationWeight = null ;
		

		Reserved1 = null ;
		

		Reserved2 = null ;
		

		Security= null;
		
		
		SecurityNegotiable = null ;
		

		SecurityWeight = null ;
		
		
		ServerMobility = null ;
		

		ServerMobilityNegotiable = null ;
		

		ServerMobilityWeight = null ;
		
		
		SharedStorage = null ;
		

		SharedStorageNegotiable = null ;
		

		SharedStorageWeight = null ;
		
		
		StorageMobility = null ;
		

		StorageMobilityNegotiable = null ;
		

		StorageMobilityWeight = null ;
		
		
		StoragePool_provides= null;
		
		
		StorageVolume_basedOn= null;
		
		
		requires_StoragePool= null;
		
		
		requires_SystemPool= null;
		

	    }//pcClearFields

	    
	    // Factory the state manager uses to get a fresh instance bound to it and keyed by oid. The
	    // public constructor runs first, so ObjectType, Classname and the five TRUE defaults are
	    // in place before the optional clear.
	    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	    {
	        StoragePolicy result = new StoragePolicy();
	        if(clear)
	        {
	            // With clear set, every field of this class is nulled, the TRUE defaults included.
	            result.pcClearFields();
	        }
	        // The manager is attached only after clearing, so pcClearFields writes to an unmanaged
	        // object. From here on, the pcGet and pcSet helpers route through sm.
	        result.pcStateManager = sm;
	        
	        // Fills the identity fields from oid through an inherited method, so the instance
	        // matches the identity it was created for.
	        result.pcCopyKeyFieldsFromObjectId(oid);
	        
	        return result;
	    }
	    
	    


	    // Same as the other factory without the identity step, so the key fields stay as the
	    // constructor and the optional clear leave them.
	    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	    {
	        StoragePolicy result = new StoragePolicy();
	        if(clear)
	        {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        return result;
	    }
	    
	    // Names of this class's managed fields, in the order that defines their relative indexes 0
	    // to 38. The order is by character code, which puts "ACL" before "AccessSecurity" and the
	    // two lowercase requires_ names last. pcFieldTypes, pcFieldFlags, the switch cases and the
	    // constant offsets in the pcGet and pcSet helpers all assume this order, so adding or
	    // moving a name means changing all of them together.
	    private static String[] pcFieldNames = new String[]{	

    			"ACL",
    		    					
    			"AccessSecurity",
    		    					
    			"AffinityNegotiable",
    		    					
    			"AffinityWeight",
    		    					
    			"Consistency",
    		    					
    			"ConsistencyNegotiable",
    		    					
    			"ConsistencyWeight",
    		    					
    			"DataMigrateCapable",
    		    					
    			"DataMigrateCapableNegotiable",
    		    					
    			"DataMigrateCapableWeight",
    		    					
    			"FileSystem_provides",
    		    					
    			"IOOPS",
    		    					
    			"IOOPSNegotiable",
    		    					
    			"IOOPSWeight",
    		    					
    			"RaidLevel",
    		    					
    			"RaidLevelNegotiable",
    		    					
    			"RaidLevelWeight",
    		    					
    			"ReservationCapable",
    		    					
    			"ReservationNegotiable",
    		    					
    			"ReservationType",
    		    					
    			"ReservationWeight",
    		    					
    			"Reserved1",
    		    					
    			"Reserved2",
    		    					
    			"Security",
    		    					
    			"SecurityNegotiable",
    		    					
    			"SecurityWeight",
    		    					
    			"ServerMobility",
    		    					
    			"ServerMobilityNegotiable",
    		    					
    			"ServerMobilityWeight",
    		    					
    			"SharedStorage",
    		    					
    			"SharedStorageNegotiable",
    		    					
    			"SharedStorageWeight",
    		    					
    			"StorageMobility",
    		    					
    			"StorageMobilityNegotiable",
    		    					
    			"StorageMobilityWeight",
    		    					
    			"StoragePool_provides",
    		    					
    			"StorageVolume_basedOn",
    		    					
    			"requires_StoragePool",
    		    					
    			"requires_SystemPool",
    		    				    
	    	};
	    
	    // Total managed fields up to and including this class: Policy's count plus the 39 entries
	    // of pcFieldNames. If Policy reported 12, this class would report 51, with its own fields
	    // at absolute indexes 12 to 50.
	    protected static int pcGetManagedFieldCount()
	    {
	        return 39 + Policy.pcGetManagedFieldCount();
	    }
	    
	    
	    // Offset of this class's first field in the state manager's absolute numbering. The
	    // helpers and switches add or subtract it, so pcGetRaidLevel reports index
	    // pcInheritedFieldCount + 14.
	    private static int pcInheritedFieldCount = Policy.pcGetManagedFieldCount();
	    
	    // Persistent superclass handed to PCRegistry, resolved to Policy in the block below.
	    private static Class pcPCSuperclass;
	    // Cache slots for Class objects. Each is filled on first use by the "cached != null ?
	    // cached : (cached = class$(...))" pattern, so a type listed many times in pcFieldTypes is
	    // looked up by name once.
	    static Class policyClass;
	    static Class stringClass;
	    static Class accessSecurityClass;
	    static Class booleanClass;
	    static Class integerClass;
	    static Class consistencyClass;
	    static Class fileSystemClass;
	    static Class raidLevelClass;
	    static Class securityClass;
	    static Class storagePoolClass;
	    static Class storageVolumeClass;
	    static Class systemPoolClass;
	    
	    
		// Cache slot for this class's own Class object, filled when the registration block runs.
		static Class storagePolicyClass;
		
	    static {
	    	
		// Static initializers run in textual order, so this runs after pcFieldNames and
		// pcInheritedFieldCount are set. It also runs before the registration block that passes
		// pcPCSuperclass on.
		pcPCSuperclass = policyClass != null ? policyClass : (policyClass = class$("com.ibm.usmi.datamodel.core.Policy"));
			
	    }//static
	    
	    
	   // Field types in pcFieldNames order. The nested enums are given by binary names such as
	   // StoragePolicy$ENUM_RaidLevel, the form Class.forName expects.
	   private static Class[] pcFieldTypes;
	    
	    // Types of the managed fields, in the order of pcFieldNames
	    static 
	    {
	    	// Each position must match pcFieldNames: index 0 is String for ACL, 10 FileSystem, 14
	    	// ENUM_RaidLevel, 35 and 37 StoragePool for the two pool links, 36 StorageVolume and
	    	// 38 SystemPool.
	    	pcFieldTypes = new Class[]{
	    		stringClass != null ? stringClass : (stringClass = class$("java.lang.String")),
	    		accessSecurityClass != null ? accessSecurityClass : (accessSecurityClass = class$("com.ibm.usmi.datamodel.virtual.StoragePolicy$ENUM_AccessSecurity")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")),
	    		consistencyClass != null ? consistencyClass : (consistencyClass = class$("com.ibm.usmi.datamodel.virtual.StoragePolicy$ENUM_Consistency")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")),
	    		fileSystemClass != null ? fileSystemClass : (fileSystemClass = class$("com.ibm.usmi.datamodel.sysrelated.FileSystem")),
	    		integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")),
	    		raidLevelClass != null ? raidLevelClass : (raidLevelClass = class$("com.ibm.usmi.datamodel.virtual.StoragePolicy$ENUM_RaidLevel")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")),
	    		integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")),
	    		stringClass != null ? stringClass : (stringClass = class$("java.lang.String")),
	    		stringClass != null ? stringClass : (stringClass = class$("java.lang.String")),
	    		securityClass != null ? securityClass : (securityClass = class$("com.ibm.usmi.datamodel.virtual.StoragePolicy$ENUM_Security")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		booleanClass != null ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
	    		integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer")),
	    		storagePoolClass != null ? storagePoolClass : (storagePoolClass = class$("com.ibm.usmi.datamodel.virtual.StoragePool")),
	    		storageVolumeClass != null ? storageVolumeClass : (storageVolumeClass = class$("com.ibm.usmi.datamodel.device.StorageVolume")),
	    		storagePoolClass != null ? storagePoolClass : (storagePoolClass = class$("com.ibm.usmi.datamodel.virtual.StoragePool")),
	    		systemPoolClass != null ? systemPoolClass : (systemPoolClass = class$("com.ibm.usmi.datamodel.system.SystemPool"))
	    	};
	    }//static
	    
	    
	    
	    // One flag byte per managed field, in pcFieldNames order, handed to PCRegistry with the
	    // names and types. The five relationship fields, at indexes 10 and 35 to 38, get one
	    // value, and the 34 attribute fields get another.
	    private static byte[] pcFieldFlags;
		

	  static {
		  
		  // The flags are collected in a List first and copied into a primitive array below.
		  List<Byte> pcFieldFlagsList = new ArrayList<Byte>();
		  
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  // Index 10, FileSystem_provides.
				  pcFieldFlagsList.add((byte)5);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  pcFieldFlagsList.add((byte)26);
  		
				  // Indexes 35 to 38: StoragePool_provides, StorageVolume_basedOn,
				  // requires_StoragePool and requires_SystemPool.
				  pcFieldFlagsList.add((byte)5);
  		
				  pcFieldFlagsList.add((byte)5);
  		
				  pcFieldFlagsList.add((byte)5);
  		
				  pcFieldFlagsList.add((byte)5);
  		
			
		// Sized from the list at 39 entries, matching pcFieldNames and pcFieldTypes.
		pcFieldFlags = new byte[pcFieldFlagsList.size()];
		
		// A short counter is wide enough for 39 entries; auto-unboxing turns each Byte into a
		// byte.
		short index = 0;
		for (Byte b : pcFieldFlagsList) {
			
			pcFieldFlags[index++] = b;
		}
	  }
	  
	  

	    /**Registers the persistence metadata of this class with OpenJPA.**/
	    static
	    {
			// This must stay the last static block. It reads the three tables and pcPCSuperclass,
			// which would still be null if it ran earlier in textual order. Registration also
			// builds a StoragePolicy instance, so the constructor runs during class
			// initialization.
			PCRegistry.register(
				storagePolicyClass != null ? storagePolicyClass : (storagePolicyClass = class$("com.ibm.usmi.datamodel.virtual.StoragePolicy")),
					pcFieldNames, pcFieldTypes, pcFieldFlags, 
					pcPCSuperclass, "StoragePolicy", new StoragePolicy() );
			}//static

	    // Lets the state manager supply the value of one field by absolute index. Indexes below
	    // pcInheritedFieldCount belong to Policy and go to its version; the rest map to 0 to 38
	    // and are assigned from the manager.
	    public void pcReplaceField(int fieldIndex)
	    {
	        // For example, with pcInheritedFieldCount at 12, index 26 becomes 14 and assigns
	        // RaidLevel.
	        int relativeIndex = fieldIndex - pcInheritedFieldCount;
	        if (relativeIndex < 0)
	        {
	            super.pcReplaceField(fieldIndex);
	            return;
	        }
	        switch (relativeIndex)
	        {
	        case 0:
	            // String fields (cases 0, 21 and 22) use the string call; every other case casts
	            // the object the manager returns.
	            ACL = pcStateManager.replaceStringField(this, fieldIndex);
	            return;
	        case 1:
	            // The cast throws ClassCastException if the manager returns anything other than
	            // this enum or null.
	            AccessSecurity = (ENUM_AccessSecurity) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 2:
	            AffinityNegotiable = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 3:
	            AffinityWeight = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 4:
	            Consistency = (ENUM_Consistency) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 5:
	            ConsistencyNegotiable = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 6:
	            ConsistencyWeight = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 7:
	            DataMigrateCapable = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 8:
	            DataMigrateCapableNegotiable = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 9:
	            DataMigrateCapableWeight = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 10:
	            FileSystem_provides = (FileSystem) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 11:
	            IOOPS = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 12:
	            IOOPSNegotiable = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 13:
	            IOOPSWeight = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 14:
	            RaidLevel = (ENUM_RaidLevel) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 15:
	            RaidLevelNegotiable = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 16:
	            RaidLevelWeight = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 17:
	            ReservationCapable = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 18:
	            ReservationNegotiable = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 19:
	            ReservationType = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 20:
	            ReservationWeight = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 21:
	            Reserved1 = pcStateManager.replaceStringField(this, fieldIndex);
	            return;
	        case 22:
	            Reserved2 = pcStateManager.replaceStringField(this, fieldIndex);
	            return;
	        case 23:
	            Security = (ENUM_Security) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 24:
	            SecurityNegotiable = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 25:
	            SecurityWeight = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 26:
	            ServerMobility = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 27:
	            ServerMobilityNegotiable = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 28:
	            ServerMobilityWeight = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 29:
	            SharedStorage = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 30:
	            SharedStorageNegotiable = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 31:
	            SharedStorageWeight = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 32:
	            StorageMobility = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 33:
	            StorageMobilityNegotiable = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 34:
	            StorageMobilityWeight = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 35:
	            StoragePool_provides = (StoragePool) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 36:
	            StorageVolume_basedOn = (StorageVolume) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 37:
	            requires_StoragePool = (StoragePool) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 38:
	            requires_SystemPool = (SystemPool) pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        // An index at or beyond pcInheritedFieldCount + 39 is not a field of this class.
	        default:
	            throw new IllegalArgumentException();
	        }
	    }

	    // Processes indexes in array order. An invalid index throws partway through, after the
	    // earlier fields have already been replaced.
	    public void pcReplaceFields(int[] fieldIndices)
	    {
	        for (int i = 0; i < fieldIndices.length; i++)
	        {
	            pcReplaceField(fieldIndices[i]);
	        }
	    }

	    // The reverse of pcReplaceField: pushes the current value of one field to the state
	    // manager, again sending inherited indexes to Policy.
	    public void pcProvideField(int fieldIndex)
	    {
	        int relativeIndex = fieldIndex - pcInheritedFieldCount;
	        if (relativeIndex < 0)
	        {
	            super.pcProvideField(fieldIndex);
	            return;
	        }
	        switch (relativeIndex)
	        {
	        case 0:
	            // String fields use providedStringField and all others providedObjectField, with
	            // the same case numbering as pcReplaceField.
	            pcStateManager.providedStringField(this, fieldIndex, ACL);
	            return;
	        case 1:
	            pcStateManager.providedObjectField(this, fieldIndex, AccessSecurity);
	            return;
	        case 2:
	            pcStateManager.providedObjectField(this, fieldIndex, AffinityNegotiable);
	            return;
	        case 3:
	            pcStateManager.providedObjectField(this, fieldIndex, AffinityWeight);
	            return;
	        case 4:
	            pcStateManager.providedObjectField(this, fieldIndex, Consistency);
	            return;
	        case 5:
	            pcStateManager.providedObjectField(this, fieldIndex, ConsistencyNegotiable);
	            return;
	        case 6:
	            pcStateManager.providedObjectField(this, fieldIndex, ConsistencyWeight);
	            return;
	        case 7:
	            pcStateManager.providedObjectField(this, fieldIndex, DataMigrateCapable);
	            return;
	        case 8:
	            pcStateManager.providedObjectField(this, fieldIndex, DataMigrateCapableNegotiable);
	            return;
	        case 9:
	            pcStateManager.providedObjectField(this, fieldIndex, DataMigrateCapableWeight);
	            return;
	        case 10:
	            pcStateManager.providedObjectField(this, fieldIndex, FileSystem_provides);
	            return;
	        case 11:
	            pcStateManager.providedObjectField(this, fieldIndex, IOOPS);
	            return;
	        case 12:
	            pcStateManager.providedObjectField(this, fieldIndex, IOOPSNegotiable);
	            return;
	        case 13:
	            pcStateManager.providedObjectField(this, fieldIndex, IOOPSWeight);
	            return;
	        case 14:
	            pcStateManager.providedObjectField(this, fieldIndex, RaidLevel);
	            return;
	        case 15:
	            pcStateManager.providedObjectField(this, fieldIndex, RaidLevelNegotiable);
	            return;
	        case 16:
	            pcStateManager.providedObjectField(this, fieldIndex, RaidLevelWeight);
	            return;
	        case 17:
	            pcStateManager.providedObjectField(this, fieldIndex, ReservationCapable);
	            return;
	        case 18:
	            pcStateManager.providedObjectField(this, fieldIndex, ReservationNegotiable);
	            return;
	        case 19:
	            pcStateManager.providedObjectField(this, fieldIndex, ReservationType);
	            return;
	        case 20:
	            pcStateManager.providedObjectField(this, fieldIndex, ReservationWeight);
	            return;
	        case 21:
	            pcStateManager.providedStringField(this, fieldIndex, Reserved1);
	            return;
	        case 22:
	            pcStateManager.providedStringField(this, fieldIndex, Reserved2);
	            return;
	        case 23:
	            pcStateManager.providedObjectField(this, fieldIndex, Security);
	            return;
	        case 24:
	            pcStateManager.providedObjectField(this, fieldIndex, SecurityNegotiable);
	            return;
	        case 25:
	            pcStateManager.providedObjectField(this, fieldIndex, SecurityWeight);
	            return;
	        case 26:
	            pcStateManager.providedObjectField(this, fieldIndex, ServerMobility);
	            return;
	        case 27:
	            pcStateManager.providedObjectField(this, fieldIndex, ServerMobilityNegotiable);
	            return;
	        case 28:
	            pcStateManager.providedObjectField(this, fieldIndex, ServerMobilityWeight);
	            return;
	        case 29:
	            pcStateManager.providedObjectField(this, fieldIndex, SharedStorage);
	            return;
	        case 30:
	            pcStateManager.providedObjectField(this, fieldIndex, SharedStorageNegotiable);
	            return;
	        case 31:
	            pcStateManager.providedObjectField(this, fieldIndex, SharedStorageWeight);
	            return;
	        case 32:
	            pcStateManager.providedObjectField(this, fieldIndex, StorageMobility);
	            return;
	        case 33:
	            pcStateManager.providedObjectField(this, fieldIndex, StorageMobilityNegotiable);
	            return;
	        case 34:
	            pcStateManager.providedObjectField(this, fieldIndex, StorageMobilityWeight);
	            return;
	        case 35:
	            pcStateManager.providedObjectField(this, fieldIndex, StoragePool_provides);
	            return;
	        case 36:
	            pcStateManager.providedObjectField(this, fieldIndex, StorageVolume_basedOn);
	            return;
	        case 37:
	            pcStateManager.providedObjectField(this, fieldIndex, requires_StoragePool);
	            return;
	        case 38:
	            pcStateManager.providedObjectField(this, fieldIndex, requires_SystemPool);
	            return;
	        default:
	            // Same bounds as pcReplaceField.
	            throw new IllegalArgumentException();
	        }
	    }

	    // Same ordering and partial-failure behaviour as pcReplaceFields.
	    public void pcProvideFields(int[] fieldIndices)
	    {
	        for (int i = 0; i < fieldIndices.length; i++)
	        {
	            pcProvideField(fieldIndices[i]);
	        }
	    }

	    // Copies one field from another instance by plain assignment, without notifying the state
	    // manager. Enums, boxed values and related entities are shared by reference, not
	    // duplicated.
	    protected void pcCopyField(StoragePolicy other, int fieldIndex)
	    {
	        // Same index mapping as pcReplaceField; inherited indexes are copied by Policy's
	        // version.
	        int relativeIndex = fieldIndex - pcInheritedFieldCount;
	        if (relativeIndex < 0)
	        {
	            super.pcCopyField(other, fieldIndex);
	            return;
	        }
	        switch (relativeIndex)
	        {
	        case 0:
	            ACL = other.ACL;
	            return;
	        case 1:
	            AccessSecurity = other.AccessSecurity;
	            return;
	        case 2:
	            AffinityNegotiable = other.AffinityNegotiable;
	            return;
	        case 3:
	            AffinityWeight = other.AffinityWeight;
	            return;
	        case 4:
	            Consistency = other.Consistency;
	            return;
	        case 5:
	            ConsistencyNegotiable = other.ConsistencyNegotiable;
	            return;
	        case 6:
	            ConsistencyWeight = other.ConsistencyWeight;
	            return;
	        case 7:
	            DataMigrateCapable = other.DataMigrateCapable;
	            return;
	        case 8:
	            DataMigrateCapableNegotiable = other.DataMigrateCapableNegotiable;
	            return;
	        case 9:
	            DataMigrateCapableWeight = other.DataMigrateCapableWeight;
	            return;
	        case 10:
	            FileSystem_provides = other.FileSystem_provides;
	            return;
	        case 11:
	            IOOPS = other.IOOPS;
	            return;
	        case 12:
	            IOOPSNegotiable = other.IOOPSNegotiable;
	            return;
	        case 13:
	            IOOPSWeight = other.IOOPSWeight;
	            return;
	        case 14:
	            RaidLevel = other.RaidLevel;
	            return;
	        case 15:
	            RaidLevelNegotiable = other.RaidLevelNegotiable;
	            return;
	        case 16:
	            RaidLevelWeight = other.RaidLevelWeight;
	            return;
	        case 17:
	            ReservationCapable = other.ReservationCapable;
	            return;
	        case 18:
	            ReservationNegotiable = other.ReservationNegotiable;
	            return;
	        case 19:
	            ReservationType = other.ReservationType;
	            return;
	        case 20:
	            ReservationWeight = other.ReservationWeight;
	            return;
	        case 21:
	            Reserved1 = other.Reserved1;
	            return;
	        case 22:
	            Reserved2 = other.Reserved2;
	            return;
	        case 23:
	            Security = other.Security;
	            return;
	        case 24:
	            SecurityNegotiable = other.SecurityNegotiable;
	            return;
	        case 25:
	            SecurityWeight = other.SecurityWeight;
	            return;
	        case 26:
	            ServerMobility = other.ServerMobility;
	            return;
	        case 27:
	            ServerMobilityNegotiable = other.ServerMobilityNegotiable;
	            return;
	        case 28:
	            ServerMobilityWeight = other.ServerMobilityWeight;
	            return;
	        case 29:
	            SharedStorage = other.SharedStorage;
	            return;
	        case 30:
	            SharedStorageNegotiable = other.SharedStorageNegotiable;
	            return;
	        case 31:
	            SharedStorageWeight = other.SharedStorageWeight;
	            return;
	        case 32:
	            StorageMobility = other.StorageMobility;
	            return;
	        case 33:
	            StorageMobilityNegotiable = other.StorageMobilityNegotiable;
	            return;
	        case 34:
	            StorageMobilityWeight = other.StorageMobilityWeight;
	            return;
	        case 35:
	            StoragePool_provides = other.StoragePool_provides;
	            return;
	        case 36:
	            StorageVolume_basedOn = other.StorageVolume_basedOn;
	            return;
	        case 37:
	            requires_StoragePool = other.requires_StoragePool;
	            return;
	        case 38:
	            requires_SystemPool = other.requires_SystemPool;
	            return;
	        default:
	            throw new IllegalArgumentException();
	        }
	    }

	    // Copies the listed fields from source, which must be a StoragePolicy under the same state
	    // manager as this instance.
	    public void pcCopyFields(Object source, int[] fieldIndices)
	    {
	        // A source of another type throws ClassCastException before either check.
	        StoragePolicy other = (StoragePolicy) source;
	        // Instances under different managers are rejected. Two unmanaged instances pass this
	        // check, because both references are null.
	        if (other.pcStateManager != pcStateManager)
	        {
	            throw new IllegalArgumentException();
	        }
	        // Those are then rejected here, so copying needs a manager on both sides.
	        if (pcStateManager == null)
	        {
	            throw new IllegalStateException();
	        }
	        for (int i = 0; i < fieldIndices.length; i++)
	        {
	            pcCopyField(other, fieldIndices[i]);
	        }
	    }

	    // Read helper used by every path into ACL. An unmanaged instance returns the field at
	    // once; a managed one first reports the access at absolute index pcInheritedFieldCount +
	    // 0, so the manager can load the field.
	    private static final String pcGetACL(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.ACL;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 0);
	        return storagePolicy.ACL;
	    }

	    // Same pattern at index 1. The offsets in these helpers follow pcFieldNames and must
	    // change with it.
	    private static final ENUM_AccessSecurity pcGetAccessSecurity(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.AccessSecurity;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 1);
	        return storagePolicy.AccessSecurity;
	    }

	    private static final Boolean pcGetAffinityNegotiable(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.AffinityNegotiable;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 2);
	        return storagePolicy.AffinityNegotiable;
	    }

	    private static final Integer pcGetAffinityWeight(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.AffinityWeight;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 3);
	        return storagePolicy.AffinityWeight;
	    }

	    private static final ENUM_Consistency pcGetConsistency(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.Consistency;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 4);
	        return storagePolicy.Consistency;
	    }

	    private static final Boolean pcGetConsistencyNegotiable(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.ConsistencyNegotiable;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 5);
	        return storagePolicy.ConsistencyNegotiable;
	    }

	    private static final Integer pcGetConsistencyWeight(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.ConsistencyWeight;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 6);
	        return storagePolicy.ConsistencyWeight;
	    }

	    private static final Boolean pcGetDataMigrateCapable(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.DataMigrateCapable;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 7);
	        return storagePolicy.DataMigrateCapable;
	    }

	    private static final Boolean pcGetDataMigrateCapableNegotiable(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.DataMigrateCapableNegotiable;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 8);
	        return storagePolicy.DataMigrateCapableNegotiable;
	    }

	    private static final Integer pcGetDataMigrateCapableWeight(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.DataMigrateCapableWeight;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 9);
	        return storagePolicy.DataMigrateCapableWeight;
	    }

	    // Index 10. With the lazy one-to-one mapping, reporting the access is what gives the
	    // manager the chance to fetch the linked FileSystem before it is returned.
	    private static final com.ibm.usmi.datamodel.sysrelated.FileSystem pcGetFileSystem_provides(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.FileSystem_provides;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 10);
	        return storagePolicy.FileSystem_provides;
	    }

	    private static final Integer pcGetIOOPS(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.IOOPS;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 11);
	        return storagePolicy.IOOPS;
	    }

	    private static final Boolean pcGetIOOPSNegotiable(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.IOOPSNegotiable;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 12);
	        return storagePolicy.IOOPSNegotiable;
	    }

	    private static final Integer pcGetIOOPSWeight(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.IOOPSWeight;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 13);
	        return storagePolicy.IOOPSWeight;
	    }

	    // Index 14; getRaidLevel and getProperty both read RaidLevel through here.
	    private static final ENUM_RaidLevel pcGetRaidLevel(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.RaidLevel;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 14);
	        return storagePolicy.RaidLevel;
	    }

	    private static final Boolean pcGetRaidLevelNegotiable(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.RaidLevelNegotiable;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 15);
	        return storagePolicy.RaidLevelNegotiable;
	    }

	    private static final Integer pcGetRaidLevelWeight(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.RaidLevelWeight;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 16);
	        return storagePolicy.RaidLevelWeight;
	    }

	    private static final Boolean pcGetReservationCapable(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.ReservationCapable;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 17);
	        return storagePolicy.ReservationCapable;
	    }

	    private static final Boolean pcGetReservationNegotiable(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.ReservationNegotiable;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 18);
	        return storagePolicy.ReservationNegotiable;
	    }

	    // Index 19. ReservationType sorts after ReservationNegotiable, so its offset is 19 even
	    // though it is declared before it.
	    private static final Integer pcGetReservationType(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.ReservationType;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 19);
	        return storagePolicy.ReservationType;
	    }

	    private static final Integer pcGetReservationWeight(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.ReservationWeight;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 20);
	        return storagePolicy.ReservationWeight;
	    }

	    // Index 21, the first of the two Reserved string fields.
	    private static final String pcGetReserved1(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.Reserved1;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 21);
	        return storagePolicy.Reserved1;
	    }

	    private static final String pcGetReserved2(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.Reserved2;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 22);
	        return storagePolicy.Reserved2;
	    }

	    private static final ENUM_Security pcGetSecurity(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.Security;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 23);
	        return storagePolicy.Security;
	    }

	    private static final Boolean pcGetSecurityNegotiable(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.SecurityNegotiable;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 24);
	        return storagePolicy.SecurityNegotiable;
	    }

	    private static final Integer pcGetSecurityWeight(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.SecurityWeight;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 25);
	        return storagePolicy.SecurityWeight;
	    }

	    private static final Boolean pcGetServerMobility(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.ServerMobility;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 26);
	        return storagePolicy.ServerMobility;
	    }

	    private static final Boolean pcGetServerMobilityNegotiable(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.ServerMobilityNegotiable;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 27);
	        return storagePolicy.ServerMobilityNegotiable;
	    }

	    private static final Integer pcGetServerMobilityWeight(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.ServerMobilityWeight;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 28);
	        return storagePolicy.ServerMobilityWeight;
	    }

	    private static final Boolean pcGetSharedStorage(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.SharedStorage;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 29);
	        return storagePolicy.SharedStorage;
	    }

	    private static final Boolean pcGetSharedStorageNegotiable(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.SharedStorageNegotiable;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 30);
	        return storagePolicy.SharedStorageNegotiable;
	    }

	    private static final Integer pcGetSharedStorageWeight(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.SharedStorageWeight;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 31);
	        return storagePolicy.SharedStorageWeight;
	    }

	    private static final Boolean pcGetStorageMobility(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.StorageMobility;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 32);
	        return storagePolicy.StorageMobility;
	    }

	    private static final Boolean pcGetStorageMobilityNegotiable(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.StorageMobilityNegotiable;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 33);
	        return storagePolicy.StorageMobilityNegotiable;
	    }

	    private static final Integer pcGetStorageMobilityWeight(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.StorageMobilityWeight;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 34);
	        return storagePolicy.StorageMobilityWeight;
	    }

	    // Index 35. requires_StoragePool has the same type but its own helper, at index 37.
	    private static final com.ibm.usmi.datamodel.virtual.StoragePool pcGetStoragePool_provides(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.StoragePool_provides;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 35);
	        return storagePolicy.StoragePool_provides;
	    }

	    private static final com.ibm.usmi.datamodel.device.StorageVolume pcGetStorageVolume_basedOn(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.StorageVolume_basedOn;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 36);
	        return storagePolicy.StorageVolume_basedOn;
	    }

	    private static final com.ibm.usmi.datamodel.virtual.StoragePool pcGetrequires_StoragePool(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.requires_StoragePool;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 37);
	        return storagePolicy.requires_StoragePool;
	    }

	    // Index 38, the last field of this class.
	    private static final com.ibm.usmi.datamodel.system.SystemPool pcGetrequires_SystemPool(StoragePolicy storagePolicy){
	        if (storagePolicy.pcStateManager == null)
	        {
	            return storagePolicy.requires_SystemPool;
	        }
	        storagePolicy.pcStateManager.accessingField(pcInheritedFieldCount + 38);
	        return storagePolicy.requires_SystemPool;
	    }

	    // Write helper. An unmanaged instance is assigned directly. A managed one passes its
	    // current and new values to the state manager and does not assign the field itself,
	    // leaving the stored value to the manager.
	    private static final void pcSetACL(StoragePolicy storagePolicy, String ACL){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.ACL = ACL;
	            return;
	        }
	        
	        // String fields use settingStringField, here with absolute index pcInheritedFieldCount
	        // + 0.
	        storagePolicy.pcStateManager.settingStringField(storagePolicy, pcInheritedFieldCount + 0, storagePolicy.ACL, ACL, 0);
	    }

	    // Object variant of the same pattern at index 1, used for the enum.
	    private static final void pcSetAccessSecurity(StoragePolicy storagePolicy, ENUM_AccessSecurity AccessSecurity){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.AccessSecurity = AccessSecurity;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 1, storagePolicy.AccessSecurity, AccessSecurity, 0);
	    }

	    private static final void pcSetAffinityNegotiable(StoragePolicy storagePolicy, Boolean AffinityNegotiable){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.AffinityNegotiable = AffinityNegotiable;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 2, storagePolicy.AffinityNegotiable, AffinityNegotiable, 0);
	    }

	    private static final void pcSetAffinityWeight(StoragePolicy storagePolicy, Integer AffinityWeight){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.AffinityWeight = AffinityWeight;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 3, storagePolicy.AffinityWeight, AffinityWeight, 0);
	    }

	    private static final void pcSetConsistency(StoragePolicy storagePolicy, ENUM_Consistency Consistency){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.Consistency = Consistency;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 4, storagePolicy.Consistency, Consistency, 0);
	    }

	    private static final void pcSetConsistencyNegotiable(StoragePolicy storagePolicy, Boolean ConsistencyNegotiable){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.ConsistencyNegotiable = ConsistencyNegotiable;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 5, storagePolicy.ConsistencyNegotiable, ConsistencyNegotiable, 0);
	    }

	    private static final void pcSetConsistencyWeight(StoragePolicy storagePolicy, Integer ConsistencyWeight){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.ConsistencyWeight = ConsistencyWeight;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 6, storagePolicy.ConsistencyWeight, ConsistencyWeight, 0);
	    }

	    private static final void pcSetDataMigrateCapable(StoragePolicy storagePolicy, Boolean DataMigrateCapable){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.DataMigrateCapable = DataMigrateCapable;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 7, storagePolicy.DataMigrateCapable, DataMigrateCapable, 0);
	    }

	    private static final void pcSetDataMigrateCapableNegotiable(StoragePolicy storagePolicy, Boolean DataMigrateCapableNegotiable){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.DataMigrateCapableNegotiable = DataMigrateCapableNegotiable;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 8, storagePolicy.DataMigrateCapableNegotiable, DataMigrateCapableNegotiable, 0);
	    }

	    private static final void pcSetDataMigrateCapableWeight(StoragePolicy storagePolicy, Integer DataMigrateCapableWeight){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.DataMigrateCapableWeight = DataMigrateCapableWeight;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 9, storagePolicy.DataMigrateCapableWeight, DataMigrateCapableWeight, 0);
	    }

	    private static final void pcSetFileSystem_provides(StoragePolicy storagePolicy, com.ibm.usmi.datamodel.sysrelated.FileSystem FileSystem_provides){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.FileSystem_provides = FileSystem_provides;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 10,storagePolicy.FileSystem_provides, FileSystem_provides, 0);
	    }

	    private static final void pcSetIOOPS(StoragePolicy storagePolicy, Integer IOOPS){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.IOOPS = IOOPS;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 11, storagePolicy.IOOPS, IOOPS, 0);
	    }

	    private static final void pcSetIOOPSNegotiable(StoragePolicy storagePolicy, Boolean IOOPSNegotiable){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.IOOPSNegotiable = IOOPSNegotiable;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 12, storagePolicy.IOOPSNegotiable, IOOPSNegotiable, 0);
	    }

	    private static final void pcSetIOOPSWeight(StoragePolicy storagePolicy, Integer IOOPSWeight){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.IOOPSWeight = IOOPSWeight;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 13, storagePolicy.IOOPSWeight, IOOPSWeight, 0);
	    }

	    // Index 14. setRaidLevel and the RaidLevel branch of setProperty both end up here, the
	    // null case included.
	    private static final void pcSetRaidLevel(StoragePolicy storagePolicy, ENUM_RaidLevel RaidLevel){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.RaidLevel = RaidLevel;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 14, storagePolicy.RaidLevel, RaidLevel, 0);
	    }

	    private static final void pcSetRaidLevelNegotiable(StoragePolicy storagePolicy, Boolean RaidLevelNegotiable){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.RaidLevelNegotiable = RaidLevelNegotiable;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 15, storagePolicy.RaidLevelNegotiable, RaidLevelNegotiable, 0);
	    }

	    private static final void pcSetRaidLevelWeight(StoragePolicy storagePolicy, Integer RaidLevelWeight){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.RaidLevelWeight = RaidLevelWeight;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 16, storagePolicy.RaidLevelWeight, RaidLevelWeight, 0);
	    }

	    private static final void pcSetReservationCapable(StoragePolicy storagePolicy, Boolean ReservationCapable){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.ReservationCapable = ReservationCapable;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 17, storagePolicy.ReservationCapable, ReservationCapable, 0);
	    }

	    private static final void pcSetReservationNegotiable(StoragePolicy storagePolicy, Boolean ReservationNegotiable){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.ReservationNegotiable = ReservationNegotiable;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 18, storagePolicy.ReservationNegotiable, ReservationNegotiable, 0);
	    }

	    private static final void pcSetReservationType(StoragePolicy storagePolicy, Integer ReservationType){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.ReservationType = ReservationType;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 19, storagePolicy.ReservationType, ReservationType, 0);
	    }

	    private static final void pcSetReservationWeight(StoragePolicy storagePolicy, Integer ReservationWeight){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.ReservationWeight = ReservationWeight;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 20, storagePolicy.ReservationWeight, ReservationWeight, 0);
	    }

	    private static final void pcSetReserved1(StoragePolicy storagePolicy, String Reserved1){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.Reserved1 = Reserved1;
	            return;
	        }
	        
	        // Index 21, the second of the three string-typed setters.
	        storagePolicy.pcStateManager.settingStringField(storagePolicy, pcInheritedFieldCount + 21, storagePolicy.Reserved1, Reserved1, 0);
	    }

	    private static final void pcSetReserved2(StoragePolicy storagePolicy, String Reserved2){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.Reserved2 = Reserved2;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingStringField(storagePolicy, pcInheritedFieldCount + 22, storagePolicy.Reserved2, Reserved2, 0);
	    }

	    private static final void pcSetSecurity(StoragePolicy storagePolicy, ENUM_Security Security){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.Security = Security;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 23, storagePolicy.Security, Security, 0);
	    }

	    private static final void pcSetSecurityNegotiable(StoragePolicy storagePolicy, Boolean SecurityNegotiable){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.SecurityNegotiable = SecurityNegotiable;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 24, storagePolicy.SecurityNegotiable, SecurityNegotiable, 0);
	    }

	    private static final void pcSetSecurityWeight(StoragePolicy storagePolicy, Integer SecurityWeight){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.SecurityWeight = SecurityWeight;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 25, storagePolicy.SecurityWeight, SecurityWeight, 0);
	    }

	    private static final void pcSetServerMobility(StoragePolicy storagePolicy, Boolean ServerMobility){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.ServerMobility = ServerMobility;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 26, storagePolicy.ServerMobility, ServerMobility, 0);
	    }

	    private static final void pcSetServerMobilityNegotiable(StoragePolicy storagePolicy, Boolean ServerMobilityNegotiable){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.ServerMobilityNegotiable = ServerMobilityNegotiable;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 27, storagePolicy.ServerMobilityNegotiable, ServerMobilityNegotiable, 0);
	    }

	    private static final void pcSetServerMobilityWeight(StoragePolicy storagePolicy, Integer ServerMobilityWeight){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.ServerMobilityWeight = ServerMobilityWeight;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 28, storagePolicy.ServerMobilityWeight, ServerMobilityWeight, 0);
	    }

	    private static final void pcSetSharedStorage(StoragePolicy storagePolicy, Boolean SharedStorage){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.SharedStorage = SharedStorage;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 29, storagePolicy.SharedStorage, SharedStorage, 0);
	    }

	    private static final void pcSetSharedStorageNegotiable(StoragePolicy storagePolicy, Boolean SharedStorageNegotiable){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.SharedStorageNegotiable = SharedStorageNegotiable;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 30, storagePolicy.SharedStorageNegotiable, SharedStorageNegotiable, 0);
	    }

	    private static final void pcSetSharedStorageWeight(StoragePolicy storagePolicy, Integer SharedStorageWeight){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.SharedStorageWeight = SharedStorageWeight;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 31, storagePolicy.SharedStorageWeight, SharedStorageWeight, 0);
	    }

	    private static final void pcSetStorageMobility(StoragePolicy storagePolicy, Boolean StorageMobility){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.StorageMobility = StorageMobility;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 32, storagePolicy.StorageMobility, StorageMobility, 0);
	    }

	    private static final void pcSetStorageMobilityNegotiable(StoragePolicy storagePolicy, Boolean StorageMobilityNegotiable){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.StorageMobilityNegotiable = StorageMobilityNegotiable;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 33, storagePolicy.StorageMobilityNegotiable, StorageMobilityNegotiable, 0);
	    }

	    private static final void pcSetStorageMobilityWeight(StoragePolicy storagePolicy, Integer StorageMobilityWeight){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.StorageMobilityWeight = StorageMobilityWeight;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 34, storagePolicy.StorageMobilityWeight, StorageMobilityWeight, 0);
	    }

	    // Index 35. Unlinking by passing null goes through the same call, with the old StoragePool
	    // passed as the current value.
	    private static final void pcSetStoragePool_provides(StoragePolicy storagePolicy, com.ibm.usmi.datamodel.virtual.StoragePool StoragePool_provides){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.StoragePool_provides = StoragePool_provides;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 35,storagePolicy.StoragePool_provides, StoragePool_provides, 0);
	    }

	    private static final void pcSetStorageVolume_basedOn(StoragePolicy storagePolicy, com.ibm.usmi.datamodel.device.StorageVolume StorageVolume_basedOn){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.StorageVolume_basedOn = StorageVolume_basedOn;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 36,storagePolicy.StorageVolume_basedOn, StorageVolume_basedOn, 0);
	    }

	    private static final void pcSetrequires_StoragePool(StoragePolicy storagePolicy, com.ibm.usmi.datamodel.virtual.StoragePool requires_StoragePool){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.requires_StoragePool = requires_StoragePool;
	            return;
	        }
	        
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 37,storagePolicy.requires_StoragePool, requires_StoragePool, 0);
	    }

	    private static final void pcSetrequires_SystemPool(StoragePolicy storagePolicy, com.ibm.usmi.datamodel.system.SystemPool requires_SystemPool){
	        if (storagePolicy.pcStateManager == null)
	        {
	            storagePolicy.requires_SystemPool = requires_SystemPool;
	            return;
	        }
	        
	        // Index 38, the highest relative index, matching case 38 in the switch methods and the
	        // last entries of the field tables.
	        storagePolicy.pcStateManager.settingObjectField(storagePolicy, pcInheritedFieldCount + 38,storagePolicy.requires_SystemPool, requires_SystemPool, 0);
	    }

}
