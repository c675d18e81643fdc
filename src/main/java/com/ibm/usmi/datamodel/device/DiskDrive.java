/*
 * Maps a disk drive record onto one shared table as a JPA entity below MediaAccessDevice. It adds
 * nine scalar columns and three optional links: to a storage extent, a disk group and a disk
 * consistency group. Callers reach the values through typed getters and setters, or through the
 * name-keyed getProperty and setProperty; these match names case-insensitively and pass unknown
 * names to the superclass. Every read and write goes through static pc accessors, which touch the
 * field directly when no OpenJPA state manager is attached and otherwise report the access or
 * change to it. The static initializers build the ordered property name list and register field
 * names, types and flags with PCRegistry; a field's position in those arrays, plus the
 * superclass's managed field count, is the index every pc switch uses.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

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
 * Rows of every class in the hierarchy share one table, and a DTYPE integer of 184 marks a row as
 * a DiskDrive. That value must differ from every sibling class's value and must not change once
 * rows exist.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name = DiskDrive.OBJECT_TYPE)
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("184")
@AbstractWithTable(value = "false")
@Category ("Device")
public class DiskDrive extends MediaAccessDevice implements PersistenceCapable {

	/** Object Type */
	public static final String OBJECT_TYPE = "DiskDrive";

	/** Fully-qualified class name */
	public static final String CLASSNAME = DiskDrive.class.getName();

	/** Property-specific constants */

	public final static String ATTRNAME_VENDOR_TYPE = "VendorType";

	// DiskType is stored by ordinal (see the DiskType field), so the order of these constants is
	// the stored code: _Unknown is 0, _Solid_State_Drive is 3, Padding2 is 6. Inserting or
	// reordering constants changes the meaning of rows already written, and setProperty indexes
	// values() with the stored integer.
	public static enum ENUM_DiskType { _Unknown, _Other, _Hard_Disk_Drive, _Solid_State_Drive, _Hybrid, Padding1, Padding2}

	// Each ATTRNAME value has three roles: it is the column name in the @Column or @JoinColumn
	// annotations, the key matched case-insensitively by getProperty and setProperty, and, for the
	// nine scalar ones, an entry in PROPERTY_NAME_LIST.
	public final static String ATTRNAME_UNIT_NUMBER = "UnitNumber";

	public final static String ATTRNAME_SAMPLE_COUNT = "SampleCount";

	public final static String ATTRNAME_NOT_BUSY_COUNT = "NotBusyCount";

	public final static String ATTRNAME_TOTAL_BYTES_WRITTEN = "TotalBytesWritten";

	public final static String ATTRNAME_ENCLOSURE_ID = "EnclosureID";

	public final static String ATTRNAME_SLOT_ID = "SlotID";

	public final static String ATTRNAME_SSDPERCENT_USED = "SSDPercentUsed";

	public final static String ATTRNAME_DISK_TYPE = "DiskType";

	// This name and the two relationship names below are matched by getProperty and setProperty
	// but are not added to PROPERTY_NAME_LIST, so getPropertyNames and toString leave them out.
	public final static String ATTRNAME_BASED_ON_STORAGE_EXTENT = "basedOn_StorageExtent";

	public final static String ATTRNAME_DISK_GROUP_CONTAINS = "DiskGroup_contains";

	public final static String ATTRNAME_DISK_CONSISTENCY_GROUP_CONTAINS = "DiskConsistencyGroup_contains";

	// Built once in the static block below and wrapped unmodifiable. Inherited names come first,
	// then this class's nine scalar names in declaration order.
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		// The list is filled in a local and assigned at the end, because a static final field can
		// be assigned only once, and only with the complete contents.
		final List<String> localPropertyNameList = new ArrayList<String>();

		// Add on properties from inherited classes in most top to most bottom order
		localPropertyNameList.addAll( MediaAccessDevice.getStaticPropertyNames() );

		// Add on This Class property names
		localPropertyNameList.add( ATTRNAME_VENDOR_TYPE);
		localPropertyNameList.add( ATTRNAME_UNIT_NUMBER);
		localPropertyNameList.add( ATTRNAME_SAMPLE_COUNT);
		localPropertyNameList.add( ATTRNAME_NOT_BUSY_COUNT);
		localPropertyNameList.add( ATTRNAME_TOTAL_BYTES_WRITTEN);
		localPropertyNameList.add( ATTRNAME_ENCLOSURE_ID);
		localPropertyNameList.add( ATTRNAME_SLOT_ID);
		localPropertyNameList.add( ATTRNAME_SSDPERCENT_USED);
		localPropertyNameList.add( ATTRNAME_DISK_TYPE);
		// Callers of getStaticPropertyNames receive this shared list, so any attempt to add or
		// remove throws UnsupportedOperationException.
		PROPERTY_NAME_LIST = Collections.unmodifiableList( localPropertyNameList );

	}

	// Display labels indexed by DiskType ordinal: ordinal 3 (_Solid_State_Drive) maps to "Solid
	// State Drive". The five entries line up with ordinals 0 through 4.
	public static String[] ENUM_DiskType_Values = {
		"Unknown" ,
		"Other" ,
		"Hard Disk Drive" ,
		"Solid State Drive" ,
		"Hybrid", } ;
	
	// Read and written through the string-specific state manager calls (replaceStringField,
	// providedStringField, settingStringField); every other field uses the object calls.
	@Basic
	@OriginalType("string")
	@Column (name=ATTRNAME_VENDOR_TYPE, length=256)
	private String VendorType;
	// An unsigned 32-bit value is held in a Long because it can exceed Integer.MAX_VALUE;
	// 4294967295, for example, fits in a Long but not an int. SampleCount, NotBusyCount,
	// EnclosureID and SlotID follow the same rule.
	@Basic
	@OriginalType("uint32")
	@Unsigned
	@Column (name=ATTRNAME_UNIT_NUMBER)
	private Long UnitNumber;
	@Basic
	@OriginalType("uint32")
	@Unsigned
	@Column (name=ATTRNAME_SAMPLE_COUNT)
	private Long SampleCount;
	@Basic
	@OriginalType("uint32")
	@Unsigned
	@Column (name=ATTRNAME_NOT_BUSY_COUNT)
	private Long NotBusyCount;
	// Marked deprecated and hidden, yet still mapped and managed. It is still reachable by name
	// through getProperty and setProperty and still printed by toString.
	@Basic
	@Deprecated
	@Hidden
	@OriginalType("uint64")
	@Unsigned
	@Column (name=ATTRNAME_TOTAL_BYTES_WRITTEN)
	@Units ("Bytes")
	private Long TotalBytesWritten;
	@Basic
	@Experimental
	@OriginalType("uint32")
	@Unsigned
	@Column (name=ATTRNAME_ENCLOSURE_ID)
	private Long EnclosureID;
	@Basic
	@Experimental
	@OriginalType("uint32")
	@Unsigned
	@Column (name=ATTRNAME_SLOT_ID)
	private Long SlotID;
	// Stored as a Double but exposed as Float by getSSDPercentUsed and getProperty. The 0 to 100
	// bounds are declared only through annotations; no setter in this class checks them, so 150.0f
	// is stored as given.
	@Basic
	@OriginalType("real32")
	@MaximumValue("100")
	@MinimumValue("0")
	@Column (name=ATTRNAME_SSDPERCENT_USED)
	@Units ("Percentage")
	private Double SSDPercentUsed;
	// ORDINAL mapping writes the constant's position, so _Hybrid is stored as 4. The column
	// therefore depends on the order of ENUM_DiskType.
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column (name=ATTRNAME_DISK_TYPE)
	@Enumerated(EnumType.ORDINAL)
	private ENUM_DiskType DiskType;
	// Optional, lazily fetched one-to-one link through the indexed basedOn_StorageExtent column to
	// the extent's OID. Persist, merge and refresh cascade to the extent; remove does not.
	@OneToOne(
			optional = true,
			cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH },
			fetch = FetchType.LAZY)
	@JoinColumn (name="basedOn_StorageExtent",
			referencedColumnName = "OID"
	)
	@RelationshipMetaData (
			isSource = true,
			isManyToManyWithProperties = false,
			excludeFromMetaData = false )
	@Index
	private StorageExtent basedOn_StorageExtent;
	// Many drives may point at one DiskGroup through this indexed, nullable foreign key to its
	// OID. Like the other links, it loads lazily and cascades persist, merge and refresh but not
	// remove.
	@ManyToOne(
			optional = true,
			cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH },
			fetch = FetchType.LAZY)
	@JoinColumn (name="DiskGroup_contains",
			referencedColumnName = "OID"
	)
	@RelationshipMetaData (
			isSource = false,
			isManyToManyWithProperties = false,
			excludeFromMetaData = false )
	@Index
	private DiskGroup DiskGroup_contains;
	// Same mapping as DiskGroup_contains, pointing at a DiskConsistencyGroup's OID.
	@ManyToOne(
			optional = true,
			cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH },
			fetch = FetchType.LAZY)
	@JoinColumn (name="DiskConsistencyGroup_contains",
			referencedColumnName = "OID"
	)
	@RelationshipMetaData (
			isSource = false,
			isManyToManyWithProperties = false,
			excludeFromMetaData = false )
	@Index
	private DiskConsistencyGroup DiskConsistencyGroup_contains;

	/**
	 * Default class constructor that
	 * sets the Object Type.
	 */
	public DiskDrive() {
		// Runs for every instance: the prototype registered with PCRegistry during class
		// initialization and each instance pcNewInstance creates. ObjectType and Classname are
		// therefore set before pcNewInstance optionally calls pcClearFields.
		super();

		// Set the Object Type
		super.setProperty( "ObjectType", OBJECT_TYPE );

		// Set the Class name
		super.setProperty( "Classname", "com.ibm.usmi.datamodel.device.DiskDrive" );

	}
	/**
	 * Get the Object's properties by Name.
	 *
	 * @param name the property name
	 *
	 * @return value is Object
	 */
	public Object getProperty( String name) {

		// Names are compared with equalsIgnoreCase, so "vendortype" and "VENDORTYPE" both reach
		// VendorType. A null name throws NullPointerException here before any branch is tried.
		// Each branch reads through a pc accessor, so a managed instance still notifies its state
		// manager.
		if( name.equalsIgnoreCase( ATTRNAME_VENDOR_TYPE)) {
			return pcGetVendorType(this);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_UNIT_NUMBER)) {
			return pcGetUnitNumber(this);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_SAMPLE_COUNT)) {
			return pcGetSampleCount(this);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_NOT_BUSY_COUNT)) {
			return pcGetNotBusyCount(this);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_TOTAL_BYTES_WRITTEN)) {
			return pcGetTotalBytesWritten(this);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_ENCLOSURE_ID)) {
			return pcGetEnclosureID(this);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_SLOT_ID)) {
			return pcGetSlotID(this);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_SSDPERCENT_USED)) {
			// The stored Double is narrowed to Float, so a stored 33.333333333 comes back as the
			// nearest float, about 33.333332. The accessor is called twice, so a managed instance
			// reports two accesses.
			return ( pcGetSSDPercentUsed(this) == null ) ?
					null : new Float( pcGetSSDPercentUsed(this).floatValue() );
		}
		else if( name.equalsIgnoreCase( ATTRNAME_DISK_TYPE)) {
			// Returns the ordinal as a boxed Integer rather than the enum, for example 3 for
			// _Solid_State_Drive. That Integer is the form setProperty expects back.
			if(pcGetDiskType(this) != null)
				return  pcGetDiskType(this).ordinal();
			else
				return null;
		}
		else if( name.equalsIgnoreCase( ATTRNAME_BASED_ON_STORAGE_EXTENT)) {
			// Relationship names go through the public getters, which reach the same pc accessors.
			return getbasedOn_StorageExtent();
		}
		else if( name.equalsIgnoreCase( ATTRNAME_DISK_GROUP_CONTAINS)) {
			return getDiskGroup_contains();
		}
		else if( name.equalsIgnoreCase( ATTRNAME_DISK_CONSISTENCY_GROUP_CONTAINS)) {
			return getDiskConsistencyGroup_contains();
		}
		else { // Pass to superclass
			// Any name not matched above, including every inherited name, is resolved by
			// MediaAccessDevice.
			return super.getProperty(name);
		}
	}

	@Override
	public String getPropertyString( String propertyName) {
		// Delegates unchanged, so formatting for every name, this class's included, is decided by
		// the superclass.
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set the Object's property by Name.
	 *
	 * @param name the property name
	 * @param value the property Object
	 */
	public void setProperty( String name, Object value) {
		// Each value is cast to the field's type, so a wrong type fails with ClassCastException;
		// for example, an Integer passed for UnitNumber fails because the field needs a Long. Name
		// matching is case-insensitive, as in getProperty.
		if( name.equalsIgnoreCase( ATTRNAME_VENDOR_TYPE)) {
			pcSetVendorType( this, (String) value);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_UNIT_NUMBER)) {
			pcSetUnitNumber( this, (Long) value);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_SAMPLE_COUNT)) {
			pcSetSampleCount( this, (Long) value);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_NOT_BUSY_COUNT)) {
			pcSetNotBusyCount( this, (Long) value);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_TOTAL_BYTES_WRITTEN)) {
			pcSetTotalBytesWritten( this, (Long) value);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_ENCLOSURE_ID)) {
			pcSetEnclosureID( this, (Long) value);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_SLOT_ID)) {
			pcSetSlotID( this, (Long) value);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_SSDPERCENT_USED)) {
			// Expects a Float, the type getProperty returns, and widens it exactly to Double. A
			// Double argument fails the cast.
			pcSetSSDPercentUsed( this, ( value == null ) ?
					null : new Double( ((Float) value).doubleValue() ) );
		}
		else if( name.equalsIgnoreCase( ATTRNAME_DISK_TYPE)) {
			// A non-null value must be an Integer ordinal. 3 selects _Solid_State_Drive, while a
			// negative number or anything from 7 upward throws ArrayIndexOutOfBoundsException,
			// because ENUM_DiskType has seven constants.
			if(value != null){
				Integer index = (Integer)value;
				pcSetDiskType( this, ENUM_DiskType.values()[ index.intValue()]);
			}else{
				pcSetDiskType( this, null);
				// A null DiskType is handed on to the superclass as well
				super.setProperty( name, value);
			}
		}
		else if( name.equalsIgnoreCase( ATTRNAME_BASED_ON_STORAGE_EXTENT)) {
			// A null value clears the link, since the cast lets null through.
			setbasedOn_StorageExtent(( StorageExtent) value);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_DISK_GROUP_CONTAINS)) {
			setDiskGroup_contains(( DiskGroup) value);
		}
		else if( name.equalsIgnoreCase( ATTRNAME_DISK_CONSISTENCY_GROUP_CONTAINS)) {
			setDiskConsistencyGroup_contains(( DiskConsistencyGroup) value);
		}
		else { // Pass to superclass
			// Unknown names and the names of inherited properties are handed to MediaAccessDevice.
			super.setProperty( name, value);
		}
	}

	/**
	 * Add to a Collection property by Name.
	 *
	 * @param name the property name
	 * @param collection the Collection of values to add
	 */
	public void addCollection( String name, Collection collection) {
		// Copy to superclass
		super.addCollection( name, collection);
	}
	/**
	 * Remove from a Collection property by Name.
	 *
	 * @param name the property name
	 * @param collection the Collection of values to remove
	 */
	public void removeCollection( String name, Collection collection) {
		// Copy to superclass
		super.removeCollection( name, collection);
	}

	@Override
	public List<String> getPropertyNames(){
		// Returns a fresh mutable copy, so callers may change it without touching the shared list.
		return new ArrayList<String>( PROPERTY_NAME_LIST );
	}
	// Returns the shared unmodifiable list itself. The static block above seeds its list from
	// MediaAccessDevice's version of this method, and a class extending DiskDrive can seed from
	// this one the same way.
	protected static List<String> getStaticPropertyNames(){
		return PROPERTY_NAME_LIST;
	}

	/** 
	 * Gets value for property VendorType 
	 * @return value for VendorType 
	 */ 
	public String getVendorType() {
		// Each typed getter and setter goes through the matching pc accessor, never the field, so
		// reads and changes on a managed instance reach the state manager.
		return pcGetVendorType(this);
	}

	/** 
	 * Sets value for property VendorType 
	 * @param VendorType
	 */ 
	public void setVendorType(String VendorType) {
		pcSetVendorType(this, VendorType);
	}

	/** 
	 * Gets value for property UnitNumber 
	 * @return value for UnitNumber 
	 */ 
	public Long getUnitNumber() {
		return pcGetUnitNumber(this);
	}

	/** 
	 * Sets value for property UnitNumber 
	 * @param UnitNumber
	 */ 
	public void setUnitNumber(Long UnitNumber) {
		pcSetUnitNumber(this, UnitNumber);
	}

	/** 
	 * Gets value for property SampleCount 
	 * @return value for SampleCount 
	 */ 
	public Long getSampleCount() {
		return pcGetSampleCount(this);
	}

	/** 
	 * Sets value for property SampleCount 
	 * @param SampleCount
	 */ 
	public void setSampleCount(Long SampleCount) {
		pcSetSampleCount(this, SampleCount);
	}

	/** 
	 * Gets value for property NotBusyCount 
	 * @return value for NotBusyCount 
	 */ 
	public Long getNotBusyCount() {
		return pcGetNotBusyCount(this);
	}

	/** 
	 * Sets value for property NotBusyCount 
	 * @param NotBusyCount
	 */ 
	public void setNotBusyCount(Long NotBusyCount) {
		pcSetNotBusyCount(this, NotBusyCount);
	}

	/** 
	 * Gets value for property TotalBytesWritten 
	 * @return value for TotalBytesWritten 
	 */ 
	public Long getTotalBytesWritten() {
		return pcGetTotalBytesWritten(this);
	}

	/** 
	 * Sets value for property TotalBytesWritten 
	 * @param TotalBytesWritten
	 */ 
	public void setTotalBytesWritten(Long TotalBytesWritten) {
		pcSetTotalBytesWritten(this, TotalBytesWritten);
	}

	/** 
	 * Gets value for property EnclosureID 
	 * @return value for EnclosureID 
	 */ 
	public Long getEnclosureID() {
		return pcGetEnclosureID(this);
	}

	/** 
	 * Sets value for property EnclosureID 
	 * @param EnclosureID
	 */ 
	public void setEnclosureID(Long EnclosureID) {
		pcSetEnclosureID(this, EnclosureID);
	}

	/** 
	 * Gets value for property SlotID 
	 * @return value for SlotID 
	 */ 
	public Long getSlotID() {
		return pcGetSlotID(this);
	}

	/** 
	 * Sets value for property SlotID 
	 * @param SlotID
	 */ 
	public void setSlotID(Long SlotID) {
		pcSetSlotID(this, SlotID);
	}

	/** 
	 * Gets value for property SSDPercentUsed 
	 * @return value for SSDPercentUsed 
	 */ 
	public Float getSSDPercentUsed() {
		// Same Double-to-Float narrowing as getProperty; null stays null.
		return ( pcGetSSDPercentUsed(this) == null ) ?
				null : new Float( pcGetSSDPercentUsed(this).floatValue() );
	}

	/** 
	 * Sets value for property SSDPercentUsed 
	 * @param SSDPercentUsed
	 */ 
	public void setSSDPercentUsed(Float SSDPercentUsed) {
		// Widening Float to Double is exact, so 42.5f is stored as 42.5.
		pcSetSSDPercentUsed(this, ( SSDPercentUsed == null ) ?
				null : new Double( SSDPercentUsed.doubleValue() ) );
	}

	/** 
	 * ENUM DiskType
	 * @return value for DiskType 
	 */ 
	public ENUM_DiskType getDiskType() {
		// Returns the enum constant itself, unlike getProperty, which returns its ordinal.
		return pcGetDiskType(this);
	}

	/**
	 * Set value for DiskType
	 * @param DiskType
	 */ 
	public void setDiskType(ENUM_DiskType DiskType) {
		pcSetDiskType(this, DiskType);
	}

	/**
	 * Get Value for property basedOn StorageExtent.
	 *
	 * @return value StorageExtent
	 */
	public StorageExtent getbasedOn_StorageExtent() {
		// Goes through the pc accessor, so a managed instance reports the access before the lazily
		// fetched link is returned.
		return pcGetbasedOn_StorageExtent(this);
	}
	/**
	 * Set Value for property basedOn StorageExtent.
	 *
	 * @param basedOn_StorageExtent
	 */
	public void setbasedOn_StorageExtent( StorageExtent basedOn_StorageExtent) {
		pcSetbasedOn_StorageExtent(this, basedOn_StorageExtent);
	}
	/**
	 * Get Value for property DiskGroup contains.
	 *
	 * @return value DiskGroup
	 */
	public DiskGroup getDiskGroup_contains() {
		return pcGetDiskGroup_contains(this);
	}
	/**
	 * Set Value for property DiskGroup contains.
	 *
	 * @param DiskGroup_contains
	 */
	public void setDiskGroup_contains( DiskGroup DiskGroup_contains) {
		pcSetDiskGroup_contains(this, DiskGroup_contains);
	}
	/**
	 * Get Value for property DiskConsistencyGroup contains.
	 *
	 * @return value DiskConsistencyGroup
	 */
	public DiskConsistencyGroup getDiskConsistencyGroup_contains() {
		return pcGetDiskConsistencyGroup_contains(this);
	}
	/**
	 * Set Value for property DiskConsistencyGroup contains.
	 *
	 * @param DiskConsistencyGroup_contains
	 */
	public void setDiskConsistencyGroup_contains( DiskConsistencyGroup DiskConsistencyGroup_contains) {
		pcSetDiskConsistencyGroup_contains(this, DiskConsistencyGroup_contains);
	}

	/**
	 * Get the Object's properties as a String.
	 *
	 * @return String
	 */
	@Override
	public String toString() {
		// Collects the superclass's text first, then one tab-indented line per scalar property of
		// this class. The three relationships are not printed.
		StringBuffer sb = new StringBuffer();
		sb.append( super.toString());
		sb.append( "\n\t").append( DiskDrive.ATTRNAME_VENDOR_TYPE).append( ": ").append(getPropertyString(DiskDrive.ATTRNAME_VENDOR_TYPE));
		sb.append( "\n\t").append( DiskDrive.ATTRNAME_UNIT_NUMBER).append( ": ").append(getPropertyString(DiskDrive.ATTRNAME_UNIT_NUMBER));
		sb.append( "\n\t").append( DiskDrive.ATTRNAME_SAMPLE_COUNT).append( ": ").append(getPropertyString(DiskDrive.ATTRNAME_SAMPLE_COUNT));
		sb.append( "\n\t").append( DiskDrive.ATTRNAME_NOT_BUSY_COUNT).append( ": ").append(getPropertyString(DiskDrive.ATTRNAME_NOT_BUSY_COUNT));
		sb.append( "\n\t").append( DiskDrive.ATTRNAME_TOTAL_BYTES_WRITTEN).append( ": ").append(getPropertyString(DiskDrive.ATTRNAME_TOTAL_BYTES_WRITTEN));
		sb.append( "\n\t").append( DiskDrive.ATTRNAME_ENCLOSURE_ID).append( ": ").append(getPropertyString(DiskDrive.ATTRNAME_ENCLOSURE_ID));
		sb.append( "\n\t").append( DiskDrive.ATTRNAME_SLOT_ID).append( ": ").append(getPropertyString(DiskDrive.ATTRNAME_SLOT_ID));
		sb.append( "\n\t").append( DiskDrive.ATTRNAME_SSDPERCENT_USED).append( ": ").append(getPropertyString(DiskDrive.ATTRNAME_SSDPERCENT_USED));
		sb.append( "\n\t").append( DiskDrive.ATTRNAME_DISK_TYPE).append( ": ").append(getPropertyString(DiskDrive.ATTRNAME_DISK_TYPE));

		return sb.toString();
	}

	// OpenJPA metadata for this class, filled by the second static block. pcInheritedFieldCount is
	// the absolute index of this class's first managed field, and the three arrays below describe
	// its twelve fields in one shared order.
	private static int pcInheritedFieldCount;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	// Class objects cached by the static block. Each is looked up by name once through
	// getClass(String) and then reused; longClass, for example, is resolved for the first Long
	// entry and reused for the next five.
	static Class mediaAccessDeviceClass;
	static Class diskConsistencyGroupClass;
	static Class diskGroupClass;
	static Class enumDiskTypeClass;
	static Class longClass;
	static Class doubleClass;
	static Class stringClass;
	static Class storageExtentClass;
	static Class diskDriveClass;

	// Runs after the property-name block and the ENUM_DiskType_Values initializer, because Java
	// initializes statics in textual order.
	static 
	{
		// Offset added to every relative index below. With, say, 40 inherited managed fields,
		// DiskType (relative 2) has absolute index 42.
		pcInheritedFieldCount = MediaAccessDevice.pcGetManagedFieldCount();
		pcPCSuperclass = (mediaAccessDeviceClass != null ? mediaAccessDeviceClass : (mediaAccessDeviceClass = getClass("com.ibm.usmi.datamodel.device.MediaAccessDevice")));
		// Names are sorted by Java string comparison, which puts every uppercase-initial name
		// before basedOn_StorageExtent. A name's position is the relative index used by every
		// switch case and pc accessor. The names, types and flags arrays must stay parallel, and
		// the case numbers must match them.
		pcFieldNames = (new String[] 
			{ 
			"DiskConsistencyGroup_contains", "DiskGroup_contains", "DiskType", "EnclosureID", "NotBusyCount", "SSDPercentUsed", 
			"SampleCount", "SlotID", "TotalBytesWritten", "UnitNumber", "VendorType", "basedOn_StorageExtent" 
			}
		);
		// Entry i is the Java type of name i. SSDPercentUsed is listed as Double, the stored type,
		// not the Float that callers see.
		pcFieldTypes = (new Class[] 
			{ 
			(diskConsistencyGroupClass != null ? diskConsistencyGroupClass : (diskConsistencyGroupClass = getClass("com.ibm.usmi.datamodel.device.DiskConsistencyGroup"))), 
			(diskGroupClass != null ? diskGroupClass : (diskGroupClass = getClass("com.ibm.usmi.datamodel.device.DiskGroup"))), 
			(enumDiskTypeClass != null ? enumDiskTypeClass : (enumDiskTypeClass = getClass("com.ibm.usmi.datamodel.device.DiskDrive$ENUM_DiskType"))), 
			(longClass != null ? longClass : (longClass = getClass("java.lang.Long"))), 
			(longClass != null ? longClass : (longClass = getClass("java.lang.Long"))), 
			(doubleClass != null ? doubleClass : (doubleClass = getClass("java.lang.Double"))), 
			(longClass != null ? longClass : (longClass = getClass("java.lang.Long"))), 
			(longClass != null ? longClass : (longClass = getClass("java.lang.Long"))), 
			(longClass != null ? longClass : (longClass = getClass("java.lang.Long"))), 
			(longClass != null ? longClass : (longClass = getClass("java.lang.Long"))), 
			(stringClass != null ? stringClass : (stringClass = getClass("java.lang.String"))), 
			(storageExtentClass != null ? storageExtentClass : (storageExtentClass = getClass("com.ibm.usmi.datamodel.device.StorageExtent"))) 
			}
		);
		// One flag byte per field, in the same order as the names; the values are passed to
		// OpenJPA as given.
		pcFieldFlags = (new byte[] 
			{ 
			5, 5, 26, 26, 26, 26, 26, 26, 26, 26, 26, 5 
			}
		);
		// Registers this class under the alias DiskDrive, together with a prototype instance whose
		// pcNewInstance methods create further instances.
		PCRegistry.register((diskDriveClass != null ? diskDriveClass : (diskDriveClass = getClass("com.ibm.usmi.datamodel.device.DiskDrive"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DiskDrive", new DiskDrive());
	}

	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	// Static helper, distinct from Object.getClass(), called only from the static initializer. A
	// missing class becomes a NoClassDefFoundError carrying the lookup's message, so class
	// initialization fails instead of continuing with a null type.
	static Class getClass(String className)
	{
		try { 
			return Class.forName(className);
		} catch (ClassNotFoundException e) { 
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Sets every field this class declares to null after the superclass clears its own. The fields
	// are written directly, and no state manager is notified.
	protected void pcClearFields()
	{
		super.pcClearFields();
		DiskConsistencyGroup_contains = null;
		DiskGroup_contains = null;
		DiskType = null;
		EnclosureID = null;
		NotBusyCount = null;
		SSDPercentUsed = null;
		SampleCount = null;
		SlotID = null;
		TotalBytesWritten = null;
		UnitNumber = null;
		VendorType = null;
		basedOn_StorageExtent = null;
	}

	// Builds a DiskDrive through the constructor, optionally nulls its fields, attaches the given
	// state manager and copies key fields from the object id. The clear step runs before the state
	// manager is attached, so pcClearFields touches the fields without notification.
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear)
	{
		DiskDrive pcInst = new DiskDrive();
		if (clear)
		{
			pcInst.pcClearFields();
		}
		pcInst.pcStateManager = pcStateManager;
		pcInst.pcCopyKeyFieldsFromObjectId(oid);
		return pcInst;
	}

	// Same as the overload above, but copies no key fields from an object id.
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear)
	{
		DiskDrive pcInst = new DiskDrive();
		if (clear)
		{
			pcInst.pcClearFields();
		}
		pcInst.pcStateManager = pcStateManager;
		return pcInst;
	}

	// 12 is the number of entries in pcFieldNames. The sum is the offset a class extending this
	// one would start its own fields at.
	protected static int pcGetManagedFieldCount()
	{
		return 12 + MediaAccessDevice.pcGetManagedFieldCount();
	}

	// Converts the absolute index to this class's relative index. Negative results belong to an
	// ancestor and are delegated; 0 to 11 take a new value from the state manager into the
	// matching field; anything above 11 throws IllegalArgumentException. With 40 inherited fields,
	// index 45 gives relative 5 and sets SSDPercentUsed.
	public void pcReplaceField(int pcFieldIndex)
	{
		int pcIndex = pcFieldIndex - pcInheritedFieldCount;
		if (pcIndex < 0)
		{
			super.pcReplaceField(pcFieldIndex);
			return;
		}
		switch (pcIndex)
		{
			case 0:
				// The state manager returns Object, so each case casts it to the field's type.
				DiskConsistencyGroup_contains = (DiskConsistencyGroup)pcStateManager.replaceObjectField(this, pcFieldIndex);
				return;

			case 1:
				DiskGroup_contains = (DiskGroup)pcStateManager.replaceObjectField(this, pcFieldIndex);
				return;

			case 2:
				DiskType = (ENUM_DiskType)pcStateManager.replaceObjectField(this, pcFieldIndex);
				return;

			case 3:
				EnclosureID = (Long)pcStateManager.replaceObjectField(this, pcFieldIndex);
				return;

			case 4:
				NotBusyCount = (Long)pcStateManager.replaceObjectField(this, pcFieldIndex);
				return;

			case 5:
				SSDPercentUsed = (Double)pcStateManager.replaceObjectField(this, pcFieldIndex);
				return;

			case 6:
				SampleCount = (Long)pcStateManager.replaceObjectField(this, pcFieldIndex);
				return;

			case 7:
				SlotID = (Long)pcStateManager.replaceObjectField(this, pcFieldIndex);
				return;

			case 8:
				TotalBytesWritten = (Long)pcStateManager.replaceObjectField(this, pcFieldIndex);
				return;

			case 9:
				UnitNumber = (Long)pcStateManager.replaceObjectField(this, pcFieldIndex);
				return;

			case 10:
				// VendorType uses the String-specific call, matching its String entry in
				// pcFieldTypes.
				VendorType = pcStateManager.replaceStringField(this, pcFieldIndex);
				return;

			case 11:
				basedOn_StorageExtent = (StorageExtent)pcStateManager.replaceObjectField(this, pcFieldIndex);
				return;
		}
		throw new IllegalArgumentException();
	}

	// Replaces each listed index in array order. An invalid index throws partway through, leaving
	// the earlier fields already replaced.
	public void pcReplaceFields(int pcFields[])
	{
		for (int i = 0; i < pcFields.length; i++)
		{
			pcReplaceField(pcFields[i]);
		}

	}

	// Mirror of pcReplaceField: hands the current field value to the state manager instead of
	// taking one. It uses the same index mapping and throws the same IllegalArgumentException past
	// relative index 11.
	public void pcProvideField(int pcFieldIndex)
	{
		int pcIndex = pcFieldIndex - pcInheritedFieldCount;
		if (pcIndex < 0)
		{
			super.pcProvideField(pcFieldIndex);
			return;
		}
		switch (pcIndex)
		{
			case 0:
				pcStateManager.providedObjectField(this, pcFieldIndex, DiskConsistencyGroup_contains);
				return;

			case 1:
				pcStateManager.providedObjectField(this, pcFieldIndex, DiskGroup_contains);
				return;

			case 2:
				pcStateManager.providedObjectField(this, pcFieldIndex, DiskType);
				return;

			case 3:
				pcStateManager.providedObjectField(this, pcFieldIndex, EnclosureID);
				return;

			case 4:
				pcStateManager.providedObjectField(this, pcFieldIndex, NotBusyCount);
				return;

			case 5:
				pcStateManager.providedObjectField(this, pcFieldIndex, SSDPercentUsed);
				return;

			case 6:
				pcStateManager.providedObjectField(this, pcFieldIndex, SampleCount);
				return;

			case 7:
				pcStateManager.providedObjectField(this, pcFieldIndex, SlotID);
				return;

			case 8:
				pcStateManager.providedObjectField(this, pcFieldIndex, TotalBytesWritten);
				return;

			case 9:
				pcStateManager.providedObjectField(this, pcFieldIndex, UnitNumber);
				return;

			case 10:
				pcStateManager.providedStringField(this, pcFieldIndex, VendorType);
				return;

			case 11:
				pcStateManager.providedObjectField(this, pcFieldIndex, basedOn_StorageExtent);
				return;
		}
		throw new IllegalArgumentException();
	}

	public void pcProvideFields(int pcFields[])
	{
		for (int i = 0; i < pcFields.length; i++)
		{
			pcProvideField(pcFields[i]);
		}

	}

	// Copies one field from another DiskDrive by plain reference assignment, so linked entities
	// and boxed values are shared, not cloned. Indexes belonging to ancestors are delegated
	// upward, as in pcReplaceField.
	protected void pcCopyField(DiskDrive pcVal, int pcFieldNumber)
	{
		int pcIndex = pcFieldNumber - pcInheritedFieldCount;
		if (pcIndex < 0)
		{
			super.pcCopyField(pcVal, pcFieldNumber);
			return;
		}
		switch (pcIndex)
		{
			case 0:
				DiskConsistencyGroup_contains = pcVal.DiskConsistencyGroup_contains;
				return;

			case 1:
				DiskGroup_contains = pcVal.DiskGroup_contains;
				return;

			case 2:
				DiskType = pcVal.DiskType;
				return;

			case 3:
				EnclosureID = pcVal.EnclosureID;
				return;

			case 4:
				NotBusyCount = pcVal.NotBusyCount;
				return;

			case 5:
				SSDPercentUsed = pcVal.SSDPercentUsed;
				return;

			case 6:
				SampleCount = pcVal.SampleCount;
				return;

			case 7:
				SlotID = pcVal.SlotID;
				return;

			case 8:
				TotalBytesWritten = pcVal.TotalBytesWritten;
				return;

			case 9:
				UnitNumber = pcVal.UnitNumber;
				return;

			case 10:
				VendorType = pcVal.VendorType;
				return;

			case 11:
				basedOn_StorageExtent = pcVal.basedOn_StorageExtent;
				return;
		}
		throw new IllegalArgumentException();
	}

	// Both instances must share one non-null state manager. A different manager throws
	// IllegalArgumentException, while two unmanaged instances pass that check and then throw
	// IllegalStateException. A pcObj that is not a DiskDrive throws ClassCastException at the
	// cast.
	public void pcCopyFields(Object pcObj, int pcFields[])
	{
		DiskDrive pcInst = (DiskDrive)pcObj;
		if (pcInst.pcStateManager != pcStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null)
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < pcFields.length; i++)
		{
			pcCopyField(pcInst, pcFields[i]);
		}

	}


	// All pc accessors below share one shape. When unmanaged, the field is read directly. When
	// managed, accessingField is first called with the absolute index (the offset plus the field's
	// position, 0 here), so the state manager can load the field before it is read.
	private static final DiskConsistencyGroup pcGetDiskConsistencyGroup_contains(DiskDrive pcInst)
	{
		if (pcInst.pcStateManager == null)
		{
			return pcInst.DiskConsistencyGroup_contains;
		} else
		{
			int i = pcInheritedFieldCount + 0;
			pcInst.pcStateManager.accessingField(i);
			return pcInst.DiskConsistencyGroup_contains;
		}
	}

	// When managed, the field is not assigned here. The state manager receives the instance, the
	// absolute index, the old value and the new one, and is relied on to store the value. Every
	// setter passes the trailing 0 as given.
	private static final void pcSetDiskConsistencyGroup_contains(DiskDrive pcInst, DiskConsistencyGroup pcVal)
	{
		if (pcInst.pcStateManager == null)
		{
			pcInst.DiskConsistencyGroup_contains = pcVal;
		} else
		{
			pcInst.pcStateManager.settingObjectField(pcInst, pcInheritedFieldCount + 0, pcInst.DiskConsistencyGroup_contains, pcVal, 0);
		}
	}

	private static final DiskGroup pcGetDiskGroup_contains(DiskDrive pcInst)
	{
		if (pcInst.pcStateManager == null)
		{
			return pcInst.DiskGroup_contains;
		} else
		{
			int i = pcInheritedFieldCount + 1;
			pcInst.pcStateManager.accessingField(i);
			return pcInst.DiskGroup_contains;
		}
	}

	private static final void pcSetDiskGroup_contains(DiskDrive pcInst, DiskGroup pcVal)
	{
		if (pcInst.pcStateManager == null)
		{
			pcInst.DiskGroup_contains = pcVal;
		} else
		{
			pcInst.pcStateManager.settingObjectField(pcInst, pcInheritedFieldCount + 1, pcInst.DiskGroup_contains, pcVal, 0);
		}
	}

	// Offset 2 matches DiskType's position in pcFieldNames and case 2 in the switches.
	private static final ENUM_DiskType pcGetDiskType(DiskDrive pcInst)
	{
		if (pcInst.pcStateManager == null)
		{
			return pcInst.DiskType;
		} else
		{
			int i = pcInheritedFieldCount + 2;
			pcInst.pcStateManager.accessingField(i);
			return pcInst.DiskType;
		}
	}

	private static final void pcSetDiskType(DiskDrive pcInst, ENUM_DiskType pcVal)
	{
		if (pcInst.pcStateManager == null)
		{
			pcInst.DiskType = pcVal;
		} else
		{
			pcInst.pcStateManager.settingObjectField(pcInst, pcInheritedFieldCount + 2, pcInst.DiskType, pcVal, 0);
		}
	}

	private static final Long pcGetEnclosureID(DiskDrive pcInst)
	{
		if (pcInst.pcStateManager == null)
		{
			return pcInst.EnclosureID;
		} else
		{
			int i = pcInheritedFieldCount + 3;
			pcInst.pcStateManager.accessingField(i);
			return pcInst.EnclosureID;
		}
	}

	private static final void pcSetEnclosureID(DiskDrive pcInst, Long pcVal)
	{
		if (pcInst.pcStateManager == null)
		{
			pcInst.EnclosureID = pcVal;
		} else
		{
			pcInst.pcStateManager.settingObjectField(pcInst, pcInheritedFieldCount + 3, pcInst.EnclosureID, pcVal, 0);
		}
	}

	private static final Long pcGetNotBusyCount(DiskDrive pcInst)
	{
		if (pcInst.pcStateManager == null)
		{
			return pcInst.NotBusyCount;
		} else
		{
			int i = pcInheritedFieldCount + 4;
			pcInst.pcStateManager.accessingField(i);
			return pcInst.NotBusyCount;
		}
	}

	private static final void pcSetNotBusyCount(DiskDrive pcInst, Long pcVal)
	{
		if (pcInst.pcStateManager == null)
		{
			pcInst.NotBusyCount = pcVal;
		} else
		{
			pcInst.pcStateManager.settingObjectField(pcInst, pcInheritedFieldCount + 4, pcInst.NotBusyCount, pcVal, 0);
		}
	}

	// Works on the stored Double; Float conversion happens only in the public getter and setter
	// and in getProperty and setProperty.
	private static final Double pcGetSSDPercentUsed(DiskDrive pcInst)
	{
		if (pcInst.pcStateManager == null)
		{
			return pcInst.SSDPercentUsed;
		} else
		{
			int i = pcInheritedFieldCount + 5;
			pcInst.pcStateManager.accessingField(i);
			return pcInst.SSDPercentUsed;
		}
	}

	private static final void pcSetSSDPercentUsed(DiskDrive pcInst, Double pcVal)
	{
		if (pcInst.pcStateManager == null)
		{
			pcInst.SSDPercentUsed = pcVal;
		} else
		{
			pcInst.pcStateManager.settingObjectField(pcInst, pcInheritedFieldCount + 5, pcInst.SSDPercentUsed, pcVal, 0);
		}
	}

	private static final Long pcGetSampleCount(DiskDrive pcInst)
	{
		if (pcInst.pcStateManager == null)
		{
			return pcInst.SampleCount;
		} else
		{
			int i = pcInheritedFieldCount + 6;
			pcInst.pcStateManager.accessingField(i);
			return pcInst.SampleCount;
		}
	}

	private static final void pcSetSampleCount(DiskDrive pcInst, Long pcVal)
	{
		if (pcInst.pcStateManager == null)
		{
			pcInst.SampleCount = pcVal;
		} else
		{
			pcInst.pcStateManager.settingObjectField(pcInst, pcInheritedFieldCount + 6, pcInst.SampleCount, pcVal, 0);
		}
	}

	private static final Long pcGetSlotID(DiskDrive pcInst)
	{
		if (pcInst.pcStateManager == null)
		{
			return pcInst.SlotID;
		} else
		{
			int i = pcInheritedFieldCount + 7;
			pcInst.pcStateManager.accessingField(i);
			return pcInst.SlotID;
		}
	}

	private static final void pcSetSlotID(DiskDrive pcInst, Long pcVal)
	{
		if (pcInst.pcStateManager == null)
		{
			pcInst.SlotID = pcVal;
		} else
		{
			pcInst.pcStateManager.settingObjectField(pcInst, pcInheritedFieldCount + 7, pcInst.SlotID, pcVal, 0);
		}
	}

	private static final Long pcGetTotalBytesWritten(DiskDrive pcInst)
	{
		if (pcInst.pcStateManager == null)
		{
			return pcInst.TotalBytesWritten;
		} else
		{
			int i = pcInheritedFieldCount + 8;
			pcInst.pcStateManager.accessingField(i);
			return pcInst.TotalBytesWritten;
		}
	}

	private static final void pcSetTotalBytesWritten(DiskDrive pcInst, Long pcVal)
	{
		if (pcInst.pcStateManager == null)
		{
			pcInst.TotalBytesWritten = pcVal;
		} else
		{
			pcInst.pcStateManager.settingObjectField(pcInst, pcInheritedFieldCount + 8, pcInst.TotalBytesWritten, pcVal, 0);
		}
	}

	private static final Long pcGetUnitNumber(DiskDrive pcInst)
	{
		if (pcInst.pcStateManager == null)
		{
			return pcInst.UnitNumber;
		} else
		{
			int i = pcInheritedFieldCount + 9;
			pcInst.pcStateManager.accessingField(i);
			return pcInst.UnitNumber;
		}
	}

	private static final void pcSetUnitNumber(DiskDrive pcInst, Long pcVal)
	{
		if (pcInst.pcStateManager == null)
		{
			pcInst.UnitNumber = pcVal;
		} else
		{
			pcInst.pcStateManager.settingObjectField(pcInst, pcInheritedFieldCount + 9, pcInst.UnitNumber, pcVal, 0);
		}
	}

	private static final String pcGetVendorType(DiskDrive pcInst)
	{
		if (pcInst.pcStateManager == null)
		{
			return pcInst.VendorType;
		} else
		{
			int i = pcInheritedFieldCount + 10;
			pcInst.pcStateManager.accessingField(i);
			return pcInst.VendorType;
		}
	}

	// The only setter that calls settingStringField, because VendorType is the only String field.
	private static final void pcSetVendorType(DiskDrive pcInst, String pcVal)
	{
		if (pcInst.pcStateManager == null)
		{
			pcInst.VendorType = pcVal;
		} else
		{
			pcInst.pcStateManager.settingStringField(pcInst, pcInheritedFieldCount + 10, pcInst.VendorType, pcVal, 0);
		}
	}

	// Last managed field, at offset 11: the 12 counted by pcGetManagedFieldCount, minus one.
	private static final StorageExtent pcGetbasedOn_StorageExtent(DiskDrive pcInst)
	{
		if (pcInst.pcStateManager == null)
		{
			return pcInst.basedOn_StorageExtent;
		} else
		{
			int i = pcInheritedFieldCount + 11;
			pcInst.pcStateManager.accessingField(i);
			return pcInst.basedOn_StorageExtent;
		}
	}

	private static final void pcSetbasedOn_StorageExtent(DiskDrive pcInst, StorageExtent pcVal)
	{
		if (pcInst.pcStateManager == null)
		{
			pcInst.basedOn_StorageExtent = pcVal;
		} else
		{
			pcInst.pcStateManager.settingObjectField(pcInst, pcInheritedFieldCount + 11, pcInst.basedOn_StorageExtent, pcVal, 0);
		}
	}

}
