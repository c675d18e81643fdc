/*
 * Defines a persistent storage-platform record. It extends the computer-system entity with
 * cluster, state, type, address-list, flag, enclosure and parent-subsystem fields, and it is
 * stored in the hierarchy's single table under discriminator 300. Callers reach the fields either
 * through typed getters and setters or by name through getProperty, getPropertyString and
 * setProperty. The by-name methods match names case-insensitively, convert enums to and from
 * ordinals, and pass any unmatched name to the parent class. Every read and write goes through the
 * static pcGet and pcSet helpers, which use the field directly while no OpenJPA state manager is
 * attached and otherwise notify the manager. The static registration block gives PCRegistry the
 * field names, types and flags, and pcReplaceField, pcProvideField and pcCopyField let the manager
 * move values by absolute index, with this class's ten fields placed after those the parent
 * manages.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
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
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ElementColumn;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Mapped as an entity in the single table shared by its inheritance hierarchy. The integer DTYPE
 * column holds 300 for rows of this type, so that value has to stay distinct from the values used
 * by other classes sharing the table.
 */
@Copyright(value = "\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER,name="DTYPE")
@Entity(name="StoragePlatform")
@Since(value = "3.2")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "300")
@AbstractWithTable(value = "false")
@Category(value = "System")
public class StoragePlatform extends com.ibm.usmi.datamodel.system.ComputerSystem implements PersistenceCapable {
	/**
	 * General constants
	 */
	public static final String OBJECT_TYPE = "StoragePlatform";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.StoragePlatform"; 

	/**
	 * Constants for Properties.
	 */
	public static final String ATTRNAME_CLUSTER_ID = "ClusterID";
	/**
	 * These constants are the keys that getProperty, getPropertyString and setProperty accept.
	 * Matching ignores case, so "platformstate" selects the same branch as "PlatformState".
	 */
	public static final String ATTRNAME_PLATFORM_STATE = "PlatformState";
	public static final String ATTRNAME_PLATFORM_TYPE = "PlatformType";
	public static final String ATTRNAME_PLATFORM_SERVICE_IPS = "PlatformServiceIPs";
	public static final String ATTRNAME_MANAGEMENT_IPS = "ManagementIPs";
	public static final String ATTRNAME_IS_MANAGEMENT_PLATFORM = "isManagementPlatform";
	public static final String ATTRNAME_HAS_DEFAULT_CREDENTIAL = "hasDefaultCredential";
	public static final String ATTRNAME_MANAGEMENT_PLATFORM_SERVICE_IPS = "ManagementPlatformServiceIPs";
	public static final String ATTRNAME_ENCLOSURE_ID = "EnclosureID";
	/**
	 * getProperty and setProperty accept this relationship name, but it is not added to
	 * PROPERTY_NAME_LIST below, so getPropertyNames and getStaticPropertyNames never report it.
	 */
	public static final String ATTRNAME_STORAGE_SUBSYSTEM_CONTAINS = "StorageSubsystem_contains";

	/**
	 * Static variable with the property names
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// Puts the parent's names first and appends this class's nine scalar and array names, so
		// the list order is the parent order followed by these. Static initializers run in text
		// order, so this block completes before the registration block further down.
		List<String> propertyList = new ArrayList<String>();
		// Calling the parent's static method initializes ComputerSystem first if needed. addAll
		// copies its names into this new list rather than sharing the parent's list.
		propertyList.addAll(com.ibm.usmi.datamodel.system.ComputerSystem.getStaticPropertyNames());
		propertyList.add(ATTRNAME_CLUSTER_ID);
		propertyList.add(ATTRNAME_PLATFORM_STATE);
		propertyList.add(ATTRNAME_PLATFORM_TYPE);
		propertyList.add(ATTRNAME_PLATFORM_SERVICE_IPS);
		propertyList.add(ATTRNAME_MANAGEMENT_IPS);
		propertyList.add(ATTRNAME_IS_MANAGEMENT_PLATFORM);
		propertyList.add(ATTRNAME_HAS_DEFAULT_CREDENTIAL);
		propertyList.add(ATTRNAME_MANAGEMENT_PLATFORM_SERVICE_IPS);
		propertyList.add(ATTRNAME_ENCLOSURE_ID);
		// Kept read-only because getStaticPropertyNames hands this same instance to subclasses.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyList);
	}

	/**
	 * Human Readable Strings of Enums
	 */
	  public static String ENUM_PlatformState_Values[] = {
		  "Unknown", // 0
		  "Other", // 1
		  "Candidate", // 2
		  "Active", // 3
		  "Service"}; // 4	
	  /**
	   * Each index matches the ordinal of the enum constant with the same label; for example,
	   * index 2 is "Storage RAID Controller" for _Storage_RAID_Controller.
	   */
	  public static String ENUM_PlatformType_Values[] = {
		  "Unknown", // 0
		  "Other", // 1
		  "Storage RAID Controller", // 2
		  "Storage Disk Extension"}; // 3	

	/**
	 *  Enum for PlatformState.
	 */
	public static enum ENUM_PlatformState {
		/**
		 * Ordinals are what gets persisted (see the PlatformState field) and what setProperty
		 * indexes into values(). Inserting or reordering constants therefore changes the meaning
		 * of stored rows, while appending new ones keeps it.
		 */
		_Unknown,//0
		_Other,//1
		_Candidate,//2
		_Active,//3
		_Service,//4
		/**
		 * setProperty accepts ordinals 5 and 6 like any other constant, but
		 * ENUM_PlatformState_Values has no label for them because it ends at index 4.
		 */
		Padding1,//5
		Padding2//6
		};
	/**
	 *  Enum for PlatformType.
	 */
	public static enum ENUM_PlatformType {
		/**
		 * Follows the same ordinal rules as ENUM_PlatformState: setProperty accepts 0 to 5 here,
		 * while ENUM_PlatformType_Values labels only 0 to 3.
		 */
		_Unknown,//0
		_Other,//1
		_Storage_RAID_Controller,//2
		_Storage_Disk_Extension,//3
		Padding1,//4
		Padding2//5
		};
	/**
	 * Plain string column declared with a schema length of 64 characters.
	 */
	@Basic
	@Column(name="ClusterID", length=64)
	@OriginalType(value = "string")
	@Experimental()
	private String ClusterID;
	/**
	 * Stored as the enum ordinal, so a row holding 3 reads back as _Active.
	 */
	@Basic
	@Column(name="PlatformState")
	@OriginalType(value = "uint16")
	@Unsigned()
	@Experimental()
	@Enumerated(value=EnumType.ORDINAL)
	private StoragePlatform.ENUM_PlatformState PlatformState;
	/**
	 * The only property in this class marked required. The Java field is still a nullable object,
	 * and setProperty with a null value clears it.
	 */
	@Basic
	@Column(name="PlatformType")
	@OriginalType(value = "uint16")
	@Unsigned()
	@Required()
	@Enumerated(value=EnumType.ORDINAL)
	private StoragePlatform.ENUM_PlatformType PlatformType;
	/**
	 * Mapped as a lazily fetched basic column rather than an element collection, and marked
	 * non-queryable. Because fetching is lazy, a read through pcGetPlatformServiceIPs lets an
	 * attached state manager load it on first access.
	 */
	@Basic(fetch=FetchType.LAZY)
	@Column(name="PlatformServiceIPs",length=39)
	@OriginalType(value = "string[]")
	@NonQueryable()
	@Experimental()
	private String[] PlatformServiceIPs;
	/**
	 * Element collection: each address is stored as a row in the join table under a 39-character
	 * element column, and the collection is fetched lazily.
	 */
	@PersistentCollection(fetch=FetchType.LAZY)
	@ElementColumn(name="ManagementIPs", length=39)
	@JoinTable(name="SM_StoragePlatform_Management")
	@OriginalType(value = "string[]")
	@Experimental()
	private String[] ManagementIPs;
	@Basic
	@Column(name="isManagementPlatform")
	@OriginalType(value = "boolean")
	@Experimental()
	private Boolean isManagementPlatform;
	/**
	 * Marked hidden, yet getProperty and setProperty still reach it by name like every other
	 * field.
	 */
	@Basic
	@Column(name="hasDefaultCredential")
	@OriginalType(value = "boolean")
	@Experimental()
	@Hidden()
	private Boolean hasDefaultCredential;
	@PersistentCollection(fetch=FetchType.LAZY)
	@ElementColumn(name="ManagementPlatformServiceIPs", length=39)
	@JoinTable(name="SM_StoragePlatform_Management")
	@OriginalType(value = "string[]")
	@Experimental()
	private String[] ManagementPlatformServiceIPs;
	/**
	 * Unsigned 32-bit source values reach 4294967295, which is beyond Integer.MAX_VALUE of
	 * 2147483647; a Long holds the whole range.
	 */
	@Basic
	@Column(name="EnclosureID")
	@OriginalType(value = "uint32")
	@Unsigned()
	@Experimental()
	@Hidden()
	private Long EnclosureID;
	/**
	 * Optional, lazily fetched many-to-one to the owning subsystem, joined on its OID column and
	 * indexed. Persist, merge and refresh cascade to the subsystem; remove is not in the cascade
	 * list.
	 */
	@ManyToOne(optional=true, cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@JoinColumn(name="StorageSubsystem_contains", referencedColumnName="OID")
	@Index
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Experimental()
	private StorageSubsystem StorageSubsystem_contains;

	/**
	 * Constructor for the BusinessObject Class
	 */
	public StoragePlatform() {	 
		// Calls the parent's setProperty directly, so these two keys skip this class's dispatch.
		// The static registration block also runs this constructor, at a time when no state
		// manager is attached.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME); 
	}

	/**
	 * @return Object
	 */
	public Object getProperty( String property ) { 
		// Names are compared case-insensitively in a fixed order, and only names not matched here
		// reach the parent.
		if (property.equalsIgnoreCase(ATTRNAME_CLUSTER_ID)) { 
			return pcGetClusterID(this);    
		} else if (property.equalsIgnoreCase(ATTRNAME_PLATFORM_STATE)) { 
			if ( pcGetPlatformState(this) != null ) { 
				// Enums are returned as their Integer ordinal, the same form setProperty expects
				// back; for example, _Candidate returns 2.
				return pcGetPlatformState(this).ordinal(); 
			} else { 
				return null; 
			} 
		} else if (property.equalsIgnoreCase(ATTRNAME_PLATFORM_TYPE)) { 
			if ( pcGetPlatformType(this) != null ) { 
				return pcGetPlatformType(this).ordinal(); 
			} else { 
				return null; 
			} 
		} else if (property.equalsIgnoreCase(ATTRNAME_PLATFORM_SERVICE_IPS)) { 
			// An empty array is reported as null, just like an unset one, so callers cannot tell
			// the two apart. The accessor runs up to three times, and each call notifies any
			// attached state manager.
			if ( pcGetPlatformServiceIPs(this) != null && pcGetPlatformServiceIPs(this).length > 0 ) { 
				return pcGetPlatformServiceIPs(this); 
			} else { 
				return null; 
			} 
		} else if (property.equalsIgnoreCase(ATTRNAME_MANAGEMENT_IPS)) { 
			if ( pcGetManagementIPs(this) != null && pcGetManagementIPs(this).length > 0 ) { 
				return pcGetManagementIPs(this); 
			} else { 
				return null; 
			} 
		} else if (property.equalsIgnoreCase(ATTRNAME_IS_MANAGEMENT_PLATFORM)) { 
			return pcGetisManagementPlatform(this); 
		} else if (property.equalsIgnoreCase(ATTRNAME_HAS_DEFAULT_CREDENTIAL)) { 
			return pcGethasDefaultCredential(this); 
		} else if (property.equalsIgnoreCase(ATTRNAME_MANAGEMENT_PLATFORM_SERVICE_IPS)) { 
			if ( pcGetManagementPlatformServiceIPs(this) != null && pcGetManagementPlatformServiceIPs(this).length > 0 ) { 
				return pcGetManagementPlatformServiceIPs(this); 
			} else { 
				return null; 
			} 
		} else if (property.equalsIgnoreCase(ATTRNAME_ENCLOSURE_ID)) { 
			return pcGetEnclosureID(this); 
		} else if (property.equalsIgnoreCase(ATTRNAME_STORAGE_SUBSYSTEM_CONTAINS)) { 
			// Goes through the public getter rather than the pc helper, so an override of
			// getStorageSubsystem_contains in a subclass takes part here.
			return getStorageSubsystem_contains(); 

		} else { 
			return super.getProperty(property); 
		} 
	} 

	/**
	 * @return String
	 */
	public String getPropertyString(String property) { 
		// Formats only the three array properties. Every other name, including the enums, flags,
		// ClusterID and EnclosureID, is passed to the parent's getPropertyString.
		if (property.equalsIgnoreCase(ATTRNAME_PLATFORM_SERVICE_IPS)) { 
			if ( pcGetPlatformServiceIPs(this) != null && pcGetPlatformServiceIPs(this).length > 0 ) { 
				StringBuffer buffer = new StringBuffer("{"); 
				for ( int index = 0; index < pcGetPlatformServiceIPs(this).length; index++ ) { 
					if ( index > 0 ) { 
						buffer.append(","); 
					} 
					buffer.append("'").append(pcGetPlatformServiceIPs(this)[index]).append("'"); 
				} 
				buffer.append("}"); 
				return buffer.toString(); 
			} else { 
				// A null or empty array yields null rather than "{}".
				return null; 
			} 
		} else if (property.equalsIgnoreCase(ATTRNAME_MANAGEMENT_IPS)) { 
			if ( pcGetManagementIPs(this) != null && pcGetManagementIPs(this).length > 0 ) { 
				StringBuffer buffer = new StringBuffer("{"); 
				for ( int index = 0; index < pcGetManagementIPs(this).length; index++ ) { 
					if ( index > 0 ) { 
						buffer.append(","); 
					} 
					buffer.append("'").append(pcGetManagementIPs(this)[index]).append("'"); 
				} 
				buffer.append("}"); 
				return buffer.toString(); 
			} else { 
				return null; 
			} 
		} else if (property.equalsIgnoreCase(ATTRNAME_MANAGEMENT_PLATFORM_SERVICE_IPS)) { 
			if ( pcGetManagementPlatformServiceIPs(this) != null && pcGetManagementPlatformServiceIPs(this).length > 0 ) { 
				StringBuffer buffer = new StringBuffer("{"); 
				for ( int index = 0; index < pcGetManagementPlatformServiceIPs(this).length; index++ ) { 
					if ( index > 0 ) { 
						buffer.append(","); 
					} 
					buffer.append("'").append(pcGetManagementPlatformServiceIPs(this)[index]).append("'"); 
				} 
				buffer.append("}"); 
				return buffer.toString(); 
			} else { 
				return null; 
			} 
		} else { 
			return super.getPropertyString(property); 
		} 
	} 

	/** 
	 * @param String
	 * @param Object
	 */
	public void setProperty( String property, Object value ) { 
		// Each value is cast to the field's type without a check, so a value of the wrong type
		// raises ClassCastException and the field is left unchanged.
		if (property.equalsIgnoreCase(ATTRNAME_CLUSTER_ID)) { 
			pcSetClusterID(this, (String) value); 
		} else if (property.equalsIgnoreCase(ATTRNAME_PLATFORM_STATE)) { 
			if ( value != null ) { 
				// Unboxing followed by the values() lookup means 3 selects _Active. A null check
				// already happened above; a negative index or one above 6 throws
				// ArrayIndexOutOfBoundsException before anything is set.
				Integer i = (Integer) value; 
				pcSetPlatformState(this, com.ibm.usmi.datamodel.system.StoragePlatform.ENUM_PlatformState.values()[i]); 
			} else { 
				pcSetPlatformState(this, null); 
				// a cleared state is also passed on to the parent class
				super.setProperty(property, value); 
			} 
		} else if (property.equalsIgnoreCase(ATTRNAME_PLATFORM_TYPE)) { 
			if ( value != null ) { 
				Integer i = (Integer) value; 
				// Valid indexes here are 0 to 5; for example, 2 selects _Storage_RAID_Controller.
				pcSetPlatformType(this, com.ibm.usmi.datamodel.system.StoragePlatform.ENUM_PlatformType.values()[i]); 
			} else { 
				pcSetPlatformType(this, null); 
				// a cleared type is also passed on to the parent class
				super.setProperty(property, value); 
			} 
		} else if (property.equalsIgnoreCase(ATTRNAME_PLATFORM_SERVICE_IPS)) { 
			// A null value clears the array, and getProperty then reports null for it, as it also
			// does for an empty array.
			pcSetPlatformServiceIPs(this, (String[])value); 
		} else if (property.equalsIgnoreCase(ATTRNAME_MANAGEMENT_IPS)) { 
			pcSetManagementIPs(this, (String[])value); 
		} else if (property.equalsIgnoreCase(ATTRNAME_IS_MANAGEMENT_PLATFORM)) { 
			pcSetisManagementPlatform(this, (Boolean) value); 
		} else if (property.equalsIgnoreCase(ATTRNAME_HAS_DEFAULT_CREDENTIAL)) { 
			pcSethasDefaultCredential(this, (Boolean) value); 
		} else if (property.equalsIgnoreCase(ATTRNAME_MANAGEMENT_PLATFORM_SERVICE_IPS)) { 
			pcSetManagementPlatformServiceIPs(this, (String[])value); 
		} else if (property.equalsIgnoreCase(ATTRNAME_ENCLOSURE_ID)) { 
			// The value must already be a Long; an Integer fails the cast even when its value
			// fits.
			pcSetEnclosureID(this, (Long)value); 
		} else if (property.equalsIgnoreCase(ATTRNAME_STORAGE_SUBSYSTEM_CONTAINS)) { 
			// Uses the public setter, so an override of setStorageSubsystem_contains in a subclass
			// also applies here.
			setStorageSubsystem_contains((com.ibm.usmi.datamodel.system.StorageSubsystem) value); 
		} else { 
			super.setProperty(property, value); 
		} 
	} 

	/**
	 * @param String
	 * @param Collection
	 */
	public void addCollection(String propertyName, java.util.Collection adds) {
		// Passes through unchanged: this class handles none of its properties as a collection
		// here, so every name goes to ComputerSystem.
		super.addCollection(propertyName, adds);
	}

	/**
	 * @param String
	 * @param Collection
	 */
	public void removeCollection(String propertyName, java.util.Collection removes) {
		super.removeCollection(propertyName, removes);
	}	
	/**
	 * Get the List of the property Names (Column Names) 
	 */
	public List<String> getPropertyNames() { 
		// Returns a new modifiable copy on each call, so callers can change it without affecting
		// the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST); 
	}

	/**
	 * Get the static List of the property Names
	 * @return
	 */
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared read-only list itself. A subclass builds its own list from it, just
		// as this class builds from ComputerSystem's.
		return PROPERTY_NAME_LIST;
	}

	// Property Getters
	/**
	 * @return String
	 */
	public String getClusterID() {
		// All the typed accessors route through the static pc helpers, so an attached state
		// manager sees each read and write, exactly as it does through setProperty and
		// getProperty.
		return pcGetClusterID(this);
	}

	/**
	 * @param String 
	 */
	public void setClusterID(String ClusterID) {
		pcSetClusterID(this, ClusterID);
	}
	/**
	 * @return StoragePlatform.ENUM_PlatformState
	 */
	public StoragePlatform.ENUM_PlatformState getPlatformState() {
		// Returns the enum constant itself, whereas getProperty returns its ordinal.
		return pcGetPlatformState(this);
	}

	/**
	 * @param StoragePlatform.ENUM_PlatformState 
	 */
	public void setPlatformState(StoragePlatform.ENUM_PlatformState PlatformState) {
		pcSetPlatformState(this, PlatformState);
	}
	/**
	 * @return StoragePlatform.ENUM_PlatformType
	 */
	public StoragePlatform.ENUM_PlatformType getPlatformType() {
		return pcGetPlatformType(this);
	}

	/**
	 * @param StoragePlatform.ENUM_PlatformType 
	 */
	public void setPlatformType(StoragePlatform.ENUM_PlatformType PlatformType) {
		pcSetPlatformType(this, PlatformType);
	}
	/**
	 * @return String[]
	 */
	public String[] getPlatformServiceIPs() {
		return pcGetPlatformServiceIPs(this);
	}

	/**
	 * @param String[] 
	 */
	public void setPlatformServiceIPs(String[] PlatformServiceIPs) {
		pcSetPlatformServiceIPs(this, PlatformServiceIPs);
	}
	/**
	 * @return String[]
	 */
	public String[] getManagementIPs() {
		return pcGetManagementIPs(this);
	}

	/**
	 * @param String[] 
	 */
	public void setManagementIPs(String[] ManagementIPs) {
		pcSetManagementIPs(this, ManagementIPs);
	}
	/**
	 * @return Boolean
	 */
	public Boolean getisManagementPlatform() {
		return pcGetisManagementPlatform(this);
	}

	/**
	 * @param Boolean 
	 */
	public void setisManagementPlatform(Boolean isManagementPlatform) {
		pcSetisManagementPlatform(this, isManagementPlatform);
	}
	/**
	 * @return Boolean
	 */
	public Boolean gethasDefaultCredential() {
		return pcGethasDefaultCredential(this);
	}

	/**
	 * @param Boolean 
	 */
	public void sethasDefaultCredential(Boolean hasDefaultCredential) {
		pcSethasDefaultCredential(this, hasDefaultCredential);
	}
	/**
	 * @return String[]
	 */
	public String[] getManagementPlatformServiceIPs() {
		return pcGetManagementPlatformServiceIPs(this);
	}

	/**
	 * @param String[] 
	 */
	public void setManagementPlatformServiceIPs(String[] ManagementPlatformServiceIPs) {
		pcSetManagementPlatformServiceIPs(this, ManagementPlatformServiceIPs);
	}
	/**
	 * @return Long
	 */
	public Long getEnclosureID() {
		return pcGetEnclosureID(this);
	}

	/**
	 * @param Long 
	 */
	public void setEnclosureID(Long EnclosureID) {
		pcSetEnclosureID(this, EnclosureID);
	}
	/**
	 * @return StorageSubsystem
	 */
	public StorageSubsystem getStorageSubsystem_contains() {
		// For this lazy relationship, the read through the helper lets an attached manager load
		// the subsystem before it is returned.
		return pcGetStorageSubsystem_contains(this);
	}

	/**
	 * @param StorageSubsystem 
	 */
	public void setStorageSubsystem_contains(StorageSubsystem StorageSubsystem_contains) {
		pcSetStorageSubsystem_contains(this, StorageSubsystem_contains);
	}
	/**
	 * @return String
	 */
	public String toString()  {
		// Appends one tab-indented line per scalar and array name after the parent's text. The
		// relationship is left out, and every name except the three arrays is formatted by the
		// parent's getPropertyString.
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		buffer.append("\n\t").append(ATTRNAME_CLUSTER_ID).append(": ").append(getPropertyString(ATTRNAME_CLUSTER_ID));
		buffer.append("\n\t").append(ATTRNAME_PLATFORM_STATE).append(": ").append(getPropertyString(ATTRNAME_PLATFORM_STATE));
		buffer.append("\n\t").append(ATTRNAME_PLATFORM_TYPE).append(": ").append(getPropertyString(ATTRNAME_PLATFORM_TYPE));
		// An array line reads "null" when the array is null or empty, because getPropertyString
		// returns null for both and StringBuffer appends a null string as "null".
		buffer.append("\n\t").append(ATTRNAME_PLATFORM_SERVICE_IPS).append(": ").append(getPropertyString(ATTRNAME_PLATFORM_SERVICE_IPS));
		buffer.append("\n\t").append(ATTRNAME_MANAGEMENT_IPS).append(": ").append(getPropertyString(ATTRNAME_MANAGEMENT_IPS));
		buffer.append("\n\t").append(ATTRNAME_IS_MANAGEMENT_PLATFORM).append(": ").append(getPropertyString(ATTRNAME_IS_MANAGEMENT_PLATFORM));
		buffer.append("\n\t").append(ATTRNAME_HAS_DEFAULT_CREDENTIAL).append(": ").append(getPropertyString(ATTRNAME_HAS_DEFAULT_CREDENTIAL));
		buffer.append("\n\t").append(ATTRNAME_MANAGEMENT_PLATFORM_SERVICE_IPS).append(": ").append(getPropertyString(ATTRNAME_MANAGEMENT_PLATFORM_SERVICE_IPS));
		buffer.append("\n\t").append(ATTRNAME_ENCLOSURE_ID).append(": ").append(getPropertyString(ATTRNAME_ENCLOSURE_ID));
		return buffer.toString();
	}

	// JPA Enhancement added... don't modfiy!
    private static int pcInheritedFieldCount;
    /**
     * The three metadata arrays are parallel: entry k in names, types and flags describes the
     * field at absolute index pcInheritedFieldCount + k.
     */
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    /**
     * Tells the OpenJPA runtime which version of its enhancement contract this class's callbacks
     * follow.
     */
    public int pcGetEnhancementContractVersion() {
        return 2;
    } static {
        // Runs after the property-list block. The parent is resolved by name through classForName,
        // so a missing class makes class initialization fail here.
        pcPCSuperclass = classForName("com.ibm.usmi.datamodel.system.ComputerSystem");
        // Type order must match pcFieldNames and the case numbers in pcReplaceField,
        // pcProvideField, pcCopyField and the pc helpers. The names are sorted by character code,
        // which is why the lower-case names hasDefaultCredential and isManagementPlatform come
        // last.
        pcFieldTypes = new Class[] {
        	classForName("java.lang.String"), // pcInheritedFieldCount +  0 
			classForName("java.lang.Long"), // pcInheritedFieldCount +  1 
			classForName("[Ljava.lang.String;"), // pcInheritedFieldCount +  2 
			classForName("[Ljava.lang.String;"), // pcInheritedFieldCount +  3 
			classForName("[Ljava.lang.String;"), // pcInheritedFieldCount +  4 
			classForName("com.ibm.usmi.datamodel.system.StoragePlatform$ENUM_PlatformState"), // pcInheritedFieldCount +  5 
			classForName("com.ibm.usmi.datamodel.system.StoragePlatform$ENUM_PlatformType"), // pcInheritedFieldCount +  6 
			classForName("com.ibm.usmi.datamodel.system.StorageSubsystem"), // pcInheritedFieldCount +  7 
			classForName("java.lang.Boolean"), // pcInheritedFieldCount +  8 
			classForName("java.lang.Boolean") // pcInheritedFieldCount +  9 
			};
        // One flag byte per field in the same order as the names; the values are passed to
        // PCRegistry as they are.
        pcFieldFlags = new byte[] {
        	26, 
			26, 
			21, 
			21, 
			21, 
			26, 
			26, 
			5, 
			26, 
			26
			};
        pcFieldNames = new String[] {
        	"ClusterID", // pcInheritedFieldCount +  0 
        	"EnclosureID", // pcInheritedFieldCount +  1 
			"ManagementIPs", // pcInheritedFieldCount +  2 
			"ManagementPlatformServiceIPs", // pcInheritedFieldCount +  3 
			"PlatformServiceIPs", // pcInheritedFieldCount +  4 
			"PlatformState", // pcInheritedFieldCount +  5 
			"PlatformType", // pcInheritedFieldCount +  6 
			"StorageSubsystem_contains", // pcInheritedFieldCount +  7 
			"hasDefaultCredential", // pcInheritedFieldCount +  8 
			"isManagementPlatform" // pcInheritedFieldCount +  9 
        };
        // Must be set before register runs and before any instance gets a state manager, because
        // every index in this class is offset by it. For example, 40 inherited fields would put
        // ClusterID at 40 and isManagementPlatform at 49.
        pcInheritedFieldCount = com.ibm.usmi.datamodel.system.ComputerSystem.pcGetManagedFieldCount();
        // Registers the metadata under the alias "StoragePlatform", along with a template instance
        // built by the public constructor that has no state manager.
        PCRegistry.register(
            com.ibm.usmi.datamodel.system.StoragePlatform.class,
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "StoragePlatform",
            new StoragePlatform());
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, which propagates out of the
     * static initializer and makes initialization of this class fail.
     */
    static Class classForName(String name) {
        try {
	        return Class.forName(name);
        } catch (ClassNotFoundException e)                                      
        {
        	throw new NoClassDefFoundError(e.getMessage());
        }
    }    

    /**
     * Clears the parent's fields first and then this class's ten fields, so after the call every
     * managed field of both levels is null.
     */
    protected void pcClearFields() {
        super.pcClearFields();
    	ClusterID = null;
    	EnclosureID = null;
    	ManagementIPs = null;
    	ManagementPlatformServiceIPs = null;
    	PlatformServiceIPs = null;
    	PlatformState = null;
    	PlatformType = null;
    	StorageSubsystem_contains = null;
    	hasDefaultCredential = null;
    	isManagementPlatform = null;
    }

    /**
     * Builds a fresh instance, clears its managed fields first when asked, attaches the given
     * manager, and then fills the key fields from the object id through the inherited
     * pcCopyKeyFieldsFromObjectId.
     */
    public PersistenceCapable pcNewInstance(StateManager sm,
        java.lang.Object oid, boolean clear) {
        StoragePlatform result = new StoragePlatform();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
         result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the other overload, except that it copies no key fields and so leaves identity to be
     * set later.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, 
        boolean clear) {
        StoragePlatform result = new StoragePlatform();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Adds this class's ten fields to the parent's count; a subclass would start its own local
        // indexes at this total.
        return 10 + com.ibm.usmi.datamodel.system.ComputerSystem.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Converts the absolute index to a local one. With 40 inherited fields, index 45 becomes 5
        // and reloads PlatformState, while index 12 becomes -28 and is handed to the parent as the
        // original 12.
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
            // Each case asks the state manager for the new value by absolute index and assigns it
            // straight to the field, bypassing the pc setters so no further change notification is
            // raised.
            case  0 : ClusterID = 
                pcStateManager.replaceStringField (
						this, index + pcInheritedFieldCount);
                break;

            case  1 : EnclosureID = (java.lang.Long)
                pcStateManager.replaceObjectField(
						this, index + pcInheritedFieldCount);
                break;

            case  2 : ManagementIPs = (java.lang.String[])
                pcStateManager.replaceObjectField(
						this, index + pcInheritedFieldCount);
                break;

            case  3 : ManagementPlatformServiceIPs = (java.lang.String[])
                pcStateManager.replaceObjectField(
						this, index + pcInheritedFieldCount);
                break;

            case  4 : PlatformServiceIPs = (java.lang.String[])
                pcStateManager.replaceObjectField(
						this, index + pcInheritedFieldCount);
                break;

            case  5 : PlatformState = (com.ibm.usmi.datamodel.system.StoragePlatform.ENUM_PlatformState)
                pcStateManager.replaceObjectField(
						this, index + pcInheritedFieldCount);
                break;

            case  6 : PlatformType = (com.ibm.usmi.datamodel.system.StoragePlatform.ENUM_PlatformType)
                pcStateManager.replaceObjectField(
						this, index + pcInheritedFieldCount);
                break;

            case  7 : StorageSubsystem_contains = (com.ibm.usmi.datamodel.system.StorageSubsystem)
                pcStateManager.replaceObjectField(
						this, index + pcInheritedFieldCount);
                break;

            case  8 : hasDefaultCredential = (java.lang.Boolean)
                pcStateManager.replaceObjectField(
						this, index + pcInheritedFieldCount);
                break;

            case  9 : isManagementPlatform = (java.lang.Boolean)
                pcStateManager.replaceObjectField(
						this, index + pcInheritedFieldCount);
                break;

            // Local indexes above 9 belong to no field of this class and are rejected.
            default : throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] indices) {
        // Processes the indexes in the given order, and each one is dispatched to whichever class
        // level owns it.
        for (int index : indices) pcReplaceField(index);
    }

    /**
     * Mirror of pcReplaceField: instead of pulling a value, it pushes the field's current value to
     * the state manager under the same absolute index.
     */
    public void pcProvideField(int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
            case  0 : pcStateManager.providedStringField  (
						this, index + pcInheritedFieldCount, ClusterID);
                break;

            case  1 : pcStateManager.providedObjectField(
						this, index + pcInheritedFieldCount, EnclosureID);
                break;

            case  2 : pcStateManager.providedObjectField(
						this, index + pcInheritedFieldCount, ManagementIPs);
                break;

            case  3 : pcStateManager.providedObjectField(
						this, index + pcInheritedFieldCount, ManagementPlatformServiceIPs);
                break;

            case  4 : pcStateManager.providedObjectField(
						this, index + pcInheritedFieldCount, PlatformServiceIPs);
                break;

            case  5 : pcStateManager.providedObjectField(
						this, index + pcInheritedFieldCount, PlatformState);
                break;

            case  6 : pcStateManager.providedObjectField(
						this, index + pcInheritedFieldCount, PlatformType);
                break;

            case  7 : pcStateManager.providedObjectField(
						this, index + pcInheritedFieldCount, StorageSubsystem_contains);
                break;

            case  8 : pcStateManager.providedObjectField(
						this, index + pcInheritedFieldCount, hasDefaultCredential);
                break;

            case  9 : pcStateManager.providedObjectField(
						this, index + pcInheritedFieldCount, isManagementPlatform);
                break;

            default : throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] indices) {
        for (int index : indices) pcProvideField(index);
    }

    /**
     * Copies the field from another instance by plain assignment, so afterwards both objects share
     * the same arrays and the same subsystem reference.
     */
    protected void pcCopyField (StoragePlatform sm, int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcCopyField(sm, index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
            case  0 : ClusterID = sm.ClusterID;
                break;

            case  1 : EnclosureID = sm.EnclosureID;
                break;

            case  2 : ManagementIPs = sm.ManagementIPs;
                break;

            case  3 : ManagementPlatformServiceIPs = sm.ManagementPlatformServiceIPs;
                break;

            case  4 : PlatformServiceIPs = sm.PlatformServiceIPs;
                break;

            case  5 : PlatformState = sm.PlatformState;
                break;

            case  6 : PlatformType = sm.PlatformType;
                break;

            case  7 : StorageSubsystem_contains = sm.StorageSubsystem_contains;
                break;

            case  8 : hasDefaultCredential = sm.hasDefaultCredential;
                break;

            case  9 : isManagementPlatform = sm.isManagementPlatform;
                break;

            default : throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object o, int[] indices) {
        // Other types fail this cast with ClassCastException. Both objects must share the same
        // manager, and that manager must not be null: two unmanaged instances pass the equality
        // check but then hit IllegalStateException.
        StoragePlatform sm = (StoragePlatform) o;
        if (sm.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int index : indices) pcCopyField(sm, index);
    }

// property 0 (ClusterID): Getter/Setter functions
	private static final String pcGetClusterID(StoragePlatform instance) {
		// Without a state manager the field is returned as it is. With one, accessingField first
		// gives the manager a chance to load the field, which is what the lazily fetched fields
		// rely on.
		if (instance.pcStateManager == null) {
		    return instance.ClusterID;
		}
        // Absolute index: local position 0 offset by the parent's managed field count.
        int i = pcInheritedFieldCount + 0;
		instance.pcStateManager.accessingField(i);
		return instance.ClusterID;
	}

	private static final void pcSetClusterID(StoragePlatform instance, String ClusterID) {
        if (instance.pcStateManager == null) {
            instance.ClusterID = ClusterID;
            return;
        }
		// With a manager attached, the field is not assigned here. The manager receives the old
		// and new values and is responsible for setting the field and recording the change.
		instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 0, instance.ClusterID, ClusterID, 0);
	}

// property 1 (EnclosureID): Getter/Setter functions
	private static final Long pcGetEnclosureID(StoragePlatform instance) {
		if (instance.pcStateManager == null) {
		    return instance.EnclosureID;
		}
        int i = pcInheritedFieldCount + 1;
		instance.pcStateManager.accessingField(i);
		return instance.EnclosureID;
	}

	private static final void pcSetEnclosureID(StoragePlatform instance, Long EnclosureID) {
        if (instance.pcStateManager == null) {
            instance.EnclosureID = EnclosureID;
            return;
        }
		// Object-typed fields use settingObjectField; ClusterID, the only String field, uses the
		// string-specific call instead.
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.EnclosureID, EnclosureID, 0);
	}

// property 2 (ManagementIPs): Getter/Setter functions
	private static final String[] pcGetManagementIPs(StoragePlatform instance) {
		if (instance.pcStateManager == null) {
		    return instance.ManagementIPs;
		}
        int i = pcInheritedFieldCount + 2;
		instance.pcStateManager.accessingField(i);
		return instance.ManagementIPs;
	}

	private static final void pcSetManagementIPs(StoragePlatform instance, String[] ManagementIPs) {
        if (instance.pcStateManager == null) {
            instance.ManagementIPs = ManagementIPs;
            return;
        }
		// Only a change of array reference passes through here; writing into an element of the
		// current array never calls this setter, so the manager is not notified of it.
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.ManagementIPs, ManagementIPs, 0);
	}

// property 3 (ManagementPlatformServiceIPs): Getter/Setter functions
	private static final String[] pcGetManagementPlatformServiceIPs(StoragePlatform instance) {
		if (instance.pcStateManager == null) {
		    return instance.ManagementPlatformServiceIPs;
		}
        int i = pcInheritedFieldCount + 3;
		instance.pcStateManager.accessingField(i);
		return instance.ManagementPlatformServiceIPs;
	}

	private static final void pcSetManagementPlatformServiceIPs(StoragePlatform instance, String[] ManagementPlatformServiceIPs) {
        if (instance.pcStateManager == null) {
            instance.ManagementPlatformServiceIPs = ManagementPlatformServiceIPs;
            return;
        }
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.ManagementPlatformServiceIPs, ManagementPlatformServiceIPs, 0);
	}

// property 4 (PlatformServiceIPs): Getter/Setter functions
	private static final String[] pcGetPlatformServiceIPs(StoragePlatform instance) {
		if (instance.pcStateManager == null) {
		    return instance.PlatformServiceIPs;
		}
        int i = pcInheritedFieldCount + 4;
		instance.pcStateManager.accessingField(i);
		return instance.PlatformServiceIPs;
	}

	private static final void pcSetPlatformServiceIPs(StoragePlatform instance, String[] PlatformServiceIPs) {
        if (instance.pcStateManager == null) {
            instance.PlatformServiceIPs = PlatformServiceIPs;
            return;
        }
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.PlatformServiceIPs, PlatformServiceIPs, 0);
	}

// property 5 (PlatformState): Getter/Setter functions
	private static final StoragePlatform.ENUM_PlatformState pcGetPlatformState(StoragePlatform instance) {
		// An enum field is read the same way as any other object field; the ordinal conversion
		// happens only in getProperty and setProperty.
		if (instance.pcStateManager == null) {
		    return instance.PlatformState;
		}
        int i = pcInheritedFieldCount + 5;
		instance.pcStateManager.accessingField(i);
		return instance.PlatformState;
	}

	private static final void pcSetPlatformState(StoragePlatform instance, StoragePlatform.ENUM_PlatformState PlatformState) {
        if (instance.pcStateManager == null) {
            instance.PlatformState = PlatformState;
            return;
        }
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.PlatformState, PlatformState, 0);
	}

// property 6 (PlatformType): Getter/Setter functions
	private static final StoragePlatform.ENUM_PlatformType pcGetPlatformType(StoragePlatform instance) {
		if (instance.pcStateManager == null) {
		    return instance.PlatformType;
		}
        int i = pcInheritedFieldCount + 6;
		instance.pcStateManager.accessingField(i);
		return instance.PlatformType;
	}

	private static final void pcSetPlatformType(StoragePlatform instance, StoragePlatform.ENUM_PlatformType PlatformType) {
        if (instance.pcStateManager == null) {
            instance.PlatformType = PlatformType;
            return;
        }
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 6, instance.PlatformType, PlatformType, 0);
	}

// property 7 (StorageSubsystem_contains): Getter/Setter functions
	private static final StorageSubsystem pcGetStorageSubsystem_contains(StoragePlatform instance) {
		if (instance.pcStateManager == null) {
		    return instance.StorageSubsystem_contains;
		}
        int i = pcInheritedFieldCount + 7;
		// For this lazily fetched relationship, the accessingField call lets an attached manager
		// load the subsystem before the field is returned.
		instance.pcStateManager.accessingField(i);
		return instance.StorageSubsystem_contains;
	}

	private static final void pcSetStorageSubsystem_contains(StoragePlatform instance, StorageSubsystem StorageSubsystem_contains) {
        if (instance.pcStateManager == null) {
            instance.StorageSubsystem_contains = StorageSubsystem_contains;
            return;
        }
		// Replacing the reference goes through the manager like any other field change, and the
		// cascade settings on the field then govern what persist, merge and refresh do with the
		// new subsystem.
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.StorageSubsystem_contains, StorageSubsystem_contains, 0);
	}

// property 8 (hasDefaultCredential): Getter/Setter functions
	private static final Boolean pcGethasDefaultCredential(StoragePlatform instance) {
		if (instance.pcStateManager == null) {
		    return instance.hasDefaultCredential;
		}
        int i = pcInheritedFieldCount + 8;
		instance.pcStateManager.accessingField(i);
		return instance.hasDefaultCredential;
	}

	private static final void pcSethasDefaultCredential(StoragePlatform instance, Boolean hasDefaultCredential) {
        if (instance.pcStateManager == null) {
            instance.hasDefaultCredential = hasDefaultCredential;
            return;
        }
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 8, instance.hasDefaultCredential, hasDefaultCredential, 0);
	}

// property 9 (isManagementPlatform): Getter/Setter functions
	private static final Boolean pcGetisManagementPlatform(StoragePlatform instance) {
		if (instance.pcStateManager == null) {
		    return instance.isManagementPlatform;
		}
        // Last local index, 9, which matches the final entry of pcFieldNames and the last case in
        // the dispatch switches.
        int i = pcInheritedFieldCount + 9;
		instance.pcStateManager.accessingField(i);
		return instance.isManagementPlatform;
	}

	private static final void pcSetisManagementPlatform(StoragePlatform instance, Boolean isManagementPlatform) {
        if (instance.pcStateManager == null) {
            instance.isManagementPlatform = isManagementPlatform;
            return;
        }
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 9, instance.isManagementPlatform, isManagementPlatform, 0);
	}

// JPA Enhancement end
}
