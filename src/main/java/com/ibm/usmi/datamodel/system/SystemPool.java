/*
 * Defines a persistent entity for a pool of systems: scalar attributes (type, platform, proxy
 * details, access flags) plus lazy relationship collections and one Policy reference. Callers use
 * typed getters and setters, or go by name through getProperty, setProperty, addCollection and
 * removeCollection. Name lookups ignore case, and any name not declared here falls back to
 * AdminDomain. Every read and write goes through a private static pcGet/pcSet pair. Once a state
 * manager is attached, each pair reports the access by absolute field index. pcReplaceField,
 * pcProvideField and pcCopyField use those same indexes, so the field tables, switches and
 * accessor offsets must keep one order.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.usmi.datamodel.core.Policy;
import com.ibm.usmi.datamodel.virtual.StoragePolicy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;

/**
 * With single-table inheritance, rows of this type are marked by the discriminator value
 * SystemPool, the same text the constructor stores as the ObjectType property.
 */
@javax.persistence.Entity(name = "SystemPool")
@javax.persistence.Inheritance(strategy = javax.persistence.InheritanceType.SINGLE_TABLE)
@javax.persistence.DiscriminatorValue("SystemPool")
@com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable("false")
@com.ibm.sysmgmt.persistence.jpa.annotations.Category(value = "System")
public class SystemPool extends AdminDomain implements PersistenceCapable {
	/**
	 * Written into the ObjectType property by the constructor and equal to the discriminator value
	 * above, so the property and the stored row type carry the same text.
	 */
	public static final String OBJECT_TYPE = "SystemPool";
	
	/**
	 * Written into the Classname property by the constructor; it matches this class's package and
	 * name, which loadClass also resolves for the static type tables below.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.SystemPool";
	
	/**
	 * The ATTRNAME constants are the names matched by getProperty, setProperty, addCollection and
	 * removeCollection with equalsIgnoreCase, so "SYSTEMTYPE" and "systemtype" both select this
	 * entry.
	 */
	public static final String ATTRNAME_SYSTEM_TYPE = "SystemType";
	
	public static final String ATTRNAME_PLATFORM_VERSION = "PlatformVersion";
	
	public static final String ATTRNAME_PROXY_TYPE = "ProxyType";
	
	public static final String ATTRNAME_PROXY_SET_NAME = "ProxySetName";
	
	public static final String ATTRNAME_PROXY_HOST_NAME = "ProxyHostName";
	
	public static final String ATTRNAME_PROXY_IPADDRESS = "ProxyIPAddress";
	
	/**
	 * The two Boolean property names keep the lowercase "is" prefix, and the same text is used as
	 * their column names.
	 */
	public static final String ATTRNAME_IS_ACCESS_SUPPORTED = "isAccessSupported";
	
	public static final String ATTRNAME_IS_REVOKE_ACCESS_SUPPORTED = "isRevokeAccessSupported";
	
	public static final String ATTRNAME_PLACEMENT_CAPABILITY = "PlacementCapability";
	
	public static final String ATTRNAME_PLATFORM = "Platform";
	
	/**
	 * The names from here to the end of the list refer to relationship collections and the single
	 * Policy reference; getPropertyNames does not list them and toString does not print them.
	 */
	public static final String ATTRNAME_COMPUTER_SYSTEM_DEPLOYS_TO = "ComputerSystem_deploysTo";
	
	public static final String ATTRNAME_FEDERATES_COMPUTER_SYSTEM = "federates_ComputerSystem";
	
	public static final String ATTRNAME_FEDERATES_SYSTEM_POOL = "federates_SystemPool";
	
	/**
	 * Same link type as federates_SystemPool but seen from the other end: a link shows up here
	 * when this pool is its Target, and under federates_SystemPool when this pool is its Source.
	 */
	public static final String ATTRNAME_SYSTEM_POOL_FEDERATES = "SystemPool_federates";
	
	public static final String ATTRNAME_COMPUTER_SYSTEM_RELIES_ON = "ComputerSystem_reliesOn";
	
	public static final String ATTRNAME_RELIES_ON_COMPUTER_SYSTEM = "reliesOn_ComputerSystem";
	
	public static final String ATTRNAME_RELIES_ON_SYSTEM_POOL = "reliesOn_SystemPool";
	
	/**
	 * Pairs with ATTRNAME_RELIES_ON_SYSTEM_POOL in the same way: one name lists links where this
	 * pool is the Source, this one lists links where it is the Target.
	 */
	public static final String ATTRNAME_SYSTEM_POOL_RELIES_ON = "SystemPool_reliesOn";
	
	public static final String ATTRNAME_RELIES_ON_RESOURCE_POOL = "reliesOn_ResourcePool";
	
	public static final String ATTRNAME_SUPPORTS_WORKLOAD_INSTANCE = "supports_WorkloadInstance";
	
	public static final String ATTRNAME_STORAGE_POLICY_REQUIRES = "StoragePolicy_requires";
	
	public static final String ATTRNAME_REQUIRES_POLICY = "requires_Policy";
	
	/**
	 * Class-wide cache shared by all instances, filled on the first getPropertyNames call while
	 * holding the SystemPool class lock; null means it has not been built yet.
	 */
	private static List<String> PROPERTY_NAME_LIST = null;

	/**
	 * Persisted by ordinal, so each constant's position is the number stored in the SystemType
	 * column and returned by getProperty; reordering or inserting constants would change the
	 * meaning of stored values.
	 */
	public static enum ENUM_SystemType {
		_Server,
		_Storage,
		_Network,
		_Composite,
		Padding1,
		Padding2
	}

	/**
	 * Index i holds the display text for the ENUM_SystemType constant with ordinal i, for ordinals
	 * 0 to 3 only; the two trailing enum constants have no entry here.
	 */
	public static String[] ENUM_SystemType_Values = {
		"Server",
		"Storage",
		"Network",
		"Composite"
	};

	/**
	 * Also persisted by ordinal in the PlacementCapability column: ordinal 0 and 1 are the two
	 * real values, and the trailing constants sit at 2 and 3.
	 */
	public static enum ENUM_PlacementCapability {
		_Automatic,
		_Manual,
		Padding1,
		Padding2
	}

	/**
	 * Text for PlacementCapability ordinals 0 and 1; an index taken from a trailing constant's
	 * ordinal would be past the end of this array.
	 */
	public static String[] ENUM_PlacementCapability_Values = {
		"Automatic",
		"Manual"
	};

	/**
	 * Twelve constants persisted by ordinal; only ordinals 0 to 6 have text in
	 * ENUM_Platform_Values, and the five trailing constants occupy ordinals 7 to 11.
	 */
	public static enum ENUM_Platform {
		_Unknown,
		_Other,
		_KVM,
		_POWER_Hypervisor,
		_SAN,
		_TPC_SAN,
		_nSeries,
		Padding1,
		Padding2,
		Padding3,
		Padding4,
		Padding5
	}

	/**
	 * Text for Platform ordinals 0 to 6, aligned by position with the first seven enum constants.
	 */
	public static String[] ENUM_Platform_Values = {
		"Unknown",
		"Other",
		"KVM",
		"POWER Hypervisor",
		"SAN",
		"TPC SAN",
		"nSeries"
	};

	/**
	 * Stored as the enum ordinal in the SystemType column and marked Required, unlike the other
	 * two enum fields; getProperty and setProperty exchange it as an Integer ordinal.
	 */
	@javax.persistence.Basic
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("uint16")
	@com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned
	@javax.persistence.Column(name = "SystemType")
	@com.ibm.sysmgmt.persistence.jpa.annotations.Required
	@javax.persistence.Enumerated(javax.persistence.EnumType.ORDINAL)
	private ENUM_SystemType SystemType;

	/**
	 * The array is not kept in a column of the main table but in the SM_SystemPool_PlatformVersion
	 * join table, one row per element, each up to 4000 characters, loaded lazily.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("string[]")
	@org.apache.openjpa.persistence.PersistentCollection(fetch = javax.persistence.FetchType.LAZY)
	@javax.persistence.JoinTable(name = "SM_SystemPool_PlatformVersion")
	@org.apache.openjpa.persistence.jdbc.ElementColumn(name = "PlatformVersion", length = 4000)
	private String[] PlatformVersion;

	/**
	 * Same storage scheme as PlatformVersion, using its own join table SM_SystemPool_ProxyType.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("string[]")
	@org.apache.openjpa.persistence.PersistentCollection(fetch = javax.persistence.FetchType.LAZY)
	@javax.persistence.JoinTable(name = "SM_SystemPool_ProxyType")
	@org.apache.openjpa.persistence.jdbc.ElementColumn(name = "ProxyType", length = 4000)
	private String[] ProxyType;

	/**
	 * Column limited to 256 characters, as is ProxyHostName below.
	 */
	@javax.persistence.Basic
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("string")
	@javax.persistence.Column(name = "ProxySetName", length = 256)
	private String ProxySetName;

	@javax.persistence.Basic
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("string")
	@javax.persistence.Column(name = "ProxyHostName", length = 256)
	private String ProxyHostName;

	/**
	 * Column limited to 39 characters, enough for the longest textual IPv6 address form of eight
	 * groups of four hex digits with seven colons.
	 */
	@javax.persistence.Basic
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("string")
	@javax.persistence.Column(name = "ProxyIPAddress", length = 39)
	private String ProxyIPAddress;

	/**
	 * A Boolean object rather than a primitive, so null is a distinct third state meaning the
	 * value was never set.
	 */
	@javax.persistence.Basic
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("boolean")
	@javax.persistence.Column(name = "isAccessSupported")
	private Boolean isAccessSupported;

	@javax.persistence.Basic
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("boolean")
	@javax.persistence.Column(name = "isRevokeAccessSupported")
	private Boolean isRevokeAccessSupported;

	/**
	 * Ordinal column like SystemType, but without Required, so a null value is allowed here.
	 */
	@javax.persistence.Basic
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("uint16")
	@com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned
	@javax.persistence.Column(name = "PlacementCapability")
	@javax.persistence.Enumerated(javax.persistence.EnumType.ORDINAL)
	private ENUM_PlacementCapability PlacementCapability;

	@javax.persistence.Basic
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType("uint16")
	@com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned
	@javax.persistence.Column(name = "Platform")
	@javax.persistence.Enumerated(javax.persistence.EnumType.ORDINAL)
	private ENUM_Platform Platform;

	/**
	 * Link entities in which this pool is the Target. Cascade covers persist, merge and refresh
	 * but not remove. The field starts as an empty HashSet, so an unmanaged new pool returns an
	 * empty collection rather than null.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@javax.persistence.OneToMany(mappedBy = "Target", cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
	private java.util.Collection<ComputerSystem_deploysTo_SystemPool> ComputerSystem_deploysTo = new HashSet<ComputerSystem_deploysTo_SystemPool>();

	/**
	 * Link entities in which this pool is the Source, pointing at computer systems; loaded lazily
	 * like every collection here.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@javax.persistence.OneToMany(mappedBy = "Source", cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
	private java.util.Collection<SystemPool_federates_ComputerSystem> federates_ComputerSystem = new HashSet<SystemPool_federates_ComputerSystem>();

	/**
	 * Pool-to-pool links in which this pool is the Source; the reverse view of the same link type
	 * is SystemPool_federates.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@javax.persistence.OneToMany(mappedBy = "Source", cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
	private java.util.Collection<SystemPool_federates_SystemPool> federates_SystemPool = new HashSet<SystemPool_federates_SystemPool>();

	/**
	 * Pool-to-pool links in which this pool is the Target, the mirror of federates_SystemPool.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@javax.persistence.OneToMany(mappedBy = "Target", cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
	private java.util.Collection<SystemPool_federates_SystemPool> SystemPool_federates = new HashSet<SystemPool_federates_SystemPool>();

	/**
	 * Link entities from computer systems in which this pool is the Target.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@javax.persistence.OneToMany(mappedBy = "Target", cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
	private java.util.Collection<ComputerSystem_reliesOn_SystemPool> ComputerSystem_reliesOn = new HashSet<ComputerSystem_reliesOn_SystemPool>();

	/**
	 * Link entities from this pool, as Source, to computer systems.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@javax.persistence.OneToMany(mappedBy = "Source", cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
	private java.util.Collection<SystemPool_reliesOn_ComputerSystem> reliesOn_ComputerSystem = new HashSet<SystemPool_reliesOn_ComputerSystem>();

	/**
	 * Pool-to-pool links in which this pool is the Source; SystemPool_reliesOn holds the same link
	 * type from the Target side.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@javax.persistence.OneToMany(mappedBy = "Source", cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
	private java.util.Collection<SystemPool_reliesOn_SystemPool> reliesOn_SystemPool = new HashSet<SystemPool_reliesOn_SystemPool>();

	/**
	 * Pool-to-pool links in which this pool is the Target.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@javax.persistence.OneToMany(mappedBy = "Target", cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
	private java.util.Collection<SystemPool_reliesOn_SystemPool> SystemPool_reliesOn = new HashSet<SystemPool_reliesOn_SystemPool>();

	/**
	 * Link entities from this pool, as Source, to resource pools.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@javax.persistence.OneToMany(mappedBy = "Source", cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
	@com.ibm.sysmgmt.persistence.jpa.annotations.Experimental
	private java.util.Collection<SystemPool_reliesOn_ResourcePool> reliesOn_ResourcePool = new HashSet<SystemPool_reliesOn_ResourcePool>();

	/**
	 * Link entities from this pool, as Source, to workload instances.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@javax.persistence.OneToMany(mappedBy = "Source", cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
	private java.util.Collection<SystemPool_supports_WorkloadInstance> supports_WorkloadInstance = new HashSet<SystemPool_supports_WorkloadInstance>();

	/**
	 * Unlike the fields above, this collection holds StoragePolicy entities directly rather than
	 * link entities, and it is the inverse side mapped by their requires_SystemPool field.
	 */
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@javax.persistence.OneToMany(mappedBy = "requires_SystemPool", cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
	@com.ibm.sysmgmt.persistence.jpa.annotations.Hidden
	@com.ibm.sysmgmt.persistence.jpa.annotations.Experimental
	private Collection<StoragePolicy> StoragePolicy_requires = new HashSet<StoragePolicy>();



	/**
	 * Single optional reference kept as a foreign key in the indexed requires_Policy column, which
	 * points at the Policy's OID column; cascade includes persist, merge and refresh but not
	 * remove.
	 */
	@javax.persistence.ManyToOne(optional = true, cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
	@javax.persistence.JoinColumn(name = "requires_Policy", referencedColumnName = "OID")
	@com.ibm.sysmgmt.persistence.jpa.annotations.Experimental
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@org.apache.openjpa.persistence.jdbc.Index
	private Policy requires_Policy;

	/**
	 * Besides running AdminDomain's constructor, it stamps ObjectType and Classname, so every
	 * instance carries both properties, including the one the static block creates for
	 * registration.
	 */
	public SystemPool() {
		super();
		// Calls AdminDomain's setProperty directly, so the lookup goes straight to the parent's
		// handling instead of first running through this class's name checks.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Compares the name against each constant in turn and returns on the first match, so lookup
	 * cost grows with the position of the name in this list.
	 */
	@Override
	public Object getProperty(final String PropertyName) {
		// Enum fields are returned as their Integer ordinal, not as the enum: a SystemType of
		// _Storage yields 1, and a null field yields null rather than throwing.
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_TYPE)) return ((pcGetSystemType(this) != null) ? pcGetSystemType(this).ordinal() : null);
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PLATFORM_VERSION)) return pcGetPlatformVersion(this);
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PROXY_TYPE)) return pcGetProxyType(this);
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PROXY_SET_NAME)) return pcGetProxySetName(this);
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PROXY_HOST_NAME)) return pcGetProxyHostName(this);
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PROXY_IPADDRESS)) return pcGetProxyIPAddress(this);
		if (PropertyName.equalsIgnoreCase(ATTRNAME_IS_ACCESS_SUPPORTED)) return pcGetisAccessSupported(this);
		if (PropertyName.equalsIgnoreCase(ATTRNAME_IS_REVOKE_ACCESS_SUPPORTED)) return pcGetisRevokeAccessSupported(this);
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PLACEMENT_CAPABILITY)) return ((pcGetPlacementCapability(this) != null) ? pcGetPlacementCapability(this).ordinal() : null);
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PLATFORM)) return ((pcGetPlatform(this) != null) ? pcGetPlatform(this).ordinal() : null);
		// Relationship names return whatever the getter returns, which is the collection object
		// held in the field itself, so changes a caller makes to it act on this pool's
		// relationship directly.
		if (PropertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEPLOYS_TO)) return this.getComputerSystem_deploysTo();
		if (PropertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_COMPUTER_SYSTEM)) return this.getfederates_ComputerSystem();
		if (PropertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_SYSTEM_POOL)) return this.getfederates_SystemPool();
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_FEDERATES)) return this.getSystemPool_federates();
		if (PropertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_RELIES_ON)) return this.getComputerSystem_reliesOn();
		if (PropertyName.equalsIgnoreCase(ATTRNAME_RELIES_ON_COMPUTER_SYSTEM)) return this.getreliesOn_ComputerSystem();
		if (PropertyName.equalsIgnoreCase(ATTRNAME_RELIES_ON_SYSTEM_POOL)) return this.getreliesOn_SystemPool();
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_RELIES_ON)) return this.getSystemPool_reliesOn();
		if (PropertyName.equalsIgnoreCase(ATTRNAME_RELIES_ON_RESOURCE_POOL)) return this.getreliesOn_ResourcePool();
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SUPPORTS_WORKLOAD_INSTANCE)) return this.getsupports_WorkloadInstance();
		if (PropertyName.equalsIgnoreCase(ATTRNAME_STORAGE_POLICY_REQUIRES)) return this.getStoragePolicy_requires();
		if (PropertyName.equalsIgnoreCase(ATTRNAME_REQUIRES_POLICY)) return this.getrequires_Policy();
		// Any name not declared here, such as ObjectType or Classname, is resolved by AdminDomain.
		return super.getProperty(PropertyName);
	}
	/**
	 * Casts the value to the type the matching field needs, so a value of the wrong type fails
	 * with ClassCastException instead of being stored.
	 */
	@Override
	public void setProperty(final String PropertyName, final Object PropertyValue) {
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_TYPE)) {
			if (PropertyValue != null) {
				// The value must be an Integer holding a valid ordinal: 1 becomes values()[1],
				// which is _Storage, and a number outside 0 to 5 throws
				// ArrayIndexOutOfBoundsException.
				Integer iValue = (Integer)PropertyValue;
				pcSetSystemType(this, SystemPool.ENUM_SystemType.values()[iValue.intValue()]);
				return;
			} else {
				pcSetSystemType(this, null);
			}
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PLATFORM_VERSION)) {
			// The array is passed to the pcSet accessor as it arrives, so a null value clears the
			// field.
			pcSetPlatformVersion(this, (String[])PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PROXY_TYPE)) {
			pcSetProxyType(this, (String[])PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PROXY_SET_NAME)) {
			pcSetProxySetName(this, (String)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PROXY_HOST_NAME)) {
			pcSetProxyHostName(this, (String)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PROXY_IPADDRESS)) {
			pcSetProxyIPAddress(this, (String)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_IS_ACCESS_SUPPORTED)) {
			pcSetisAccessSupported(this, (Boolean)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_IS_REVOKE_ACCESS_SUPPORTED)) {
			pcSetisRevokeAccessSupported(this, (Boolean)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PLACEMENT_CAPABILITY)) {
			if (PropertyValue != null) {
				Integer iValue = (Integer)PropertyValue;
				// Valid Integer ordinals here are 0 to 3, covering both named values and the two
				// trailing constants.
				pcSetPlacementCapability(this, SystemPool.ENUM_PlacementCapability.values()[iValue.intValue()]);
				return;
			} else {
				pcSetPlacementCapability(this, null);
			}
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_PLATFORM)) {
			if (PropertyValue != null) {
				Integer iValue = (Integer)PropertyValue;
				// Valid Integer ordinals here are 0 to 11; for example, 6 selects the seventh
				// constant.
				pcSetPlatform(this, SystemPool.ENUM_Platform.values()[iValue.intValue()]);
				return;
			} else {
				pcSetPlatform(this, null);
			}
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEPLOYS_TO)) {
			// Collection values go through the public setter, which copies them into a new HashSet
			// before storing it.
			this.setComputerSystem_deploysTo((Collection<ComputerSystem_deploysTo_SystemPool>)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_COMPUTER_SYSTEM)) {
			this.setfederates_ComputerSystem((Collection<SystemPool_federates_ComputerSystem>)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_SYSTEM_POOL)) {
			this.setfederates_SystemPool((Collection<SystemPool_federates_SystemPool>)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_FEDERATES)) {
			this.setSystemPool_federates((Collection<SystemPool_federates_SystemPool>)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_RELIES_ON)) {
			this.setComputerSystem_reliesOn((Collection<ComputerSystem_reliesOn_SystemPool>)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_RELIES_ON_COMPUTER_SYSTEM)) {
			this.setreliesOn_ComputerSystem((Collection<SystemPool_reliesOn_ComputerSystem>)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_RELIES_ON_SYSTEM_POOL)) {
			this.setreliesOn_SystemPool((Collection<SystemPool_reliesOn_SystemPool>)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_RELIES_ON)) {
			this.setSystemPool_reliesOn((Collection<SystemPool_reliesOn_SystemPool>)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_RELIES_ON_RESOURCE_POOL)) {
			this.setreliesOn_ResourcePool((Collection<SystemPool_reliesOn_ResourcePool>)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SUPPORTS_WORKLOAD_INSTANCE)) {
			this.setsupports_WorkloadInstance((Collection<SystemPool_supports_WorkloadInstance>)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_STORAGE_POLICY_REQUIRES)) {
			this.setStoragePolicy_requires((Collection<StoragePolicy>)PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_REQUIRES_POLICY)) {
			// The single Policy reference is replaced as a whole; there is no collection form for
			// it in addCollection or removeCollection.
			this.setrequires_Policy((Policy)PropertyValue);
			return;
		}
		// Unmatched names, including ObjectType and Classname, are passed to AdminDomain's
		// handling.
		super.setProperty(PropertyName, PropertyValue);
	}

	/**
	 * Adds to the collection the field currently holds instead of replacing it, so links already
	 * present stay, and a HashSet-backed field ignores elements equal to ones it already has.
	 */
	@Override
	public void addCollection(final String PropertyName, Collection PropertyValue) {
		if (PropertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEPLOYS_TO)) {
			// Goes through the pcGet accessor, so an attached state manager is told about the
			// access before the collection is changed.
			pcGetComputerSystem_deploysTo(this).addAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_COMPUTER_SYSTEM)) {
			pcGetfederates_ComputerSystem(this).addAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_SYSTEM_POOL)) {
			pcGetfederates_SystemPool(this).addAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_FEDERATES)) {
			pcGetSystemPool_federates(this).addAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_RELIES_ON)) {
			pcGetComputerSystem_reliesOn(this).addAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_RELIES_ON_COMPUTER_SYSTEM)) {
			pcGetreliesOn_ComputerSystem(this).addAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_RELIES_ON_SYSTEM_POOL)) {
			pcGetreliesOn_SystemPool(this).addAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_RELIES_ON)) {
			pcGetSystemPool_reliesOn(this).addAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_RELIES_ON_RESOURCE_POOL)) {
			pcGetreliesOn_ResourcePool(this).addAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SUPPORTS_WORKLOAD_INSTANCE)) {
			pcGetsupports_WorkloadInstance(this).addAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_STORAGE_POLICY_REQUIRES)) {
			pcGetStoragePolicy_requires(this).addAll(PropertyValue);
			return;
		}
		// requires_Policy is not a collection and so is not matched here; that name, like every
		// unlisted one, goes to AdminDomain.
		super.addCollection(PropertyName, PropertyValue);
	}

	/**
	 * Mirror of addCollection: it removes from the live field collection only the elements equal
	 * to those passed in, and leaves every other element in place.
	 */
	@Override
	public void removeCollection(final String PropertyName, Collection PropertyValue) {
		if (PropertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEPLOYS_TO)) {
			pcGetComputerSystem_deploysTo(this).removeAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_COMPUTER_SYSTEM)) {
			pcGetfederates_ComputerSystem(this).removeAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_SYSTEM_POOL)) {
			pcGetfederates_SystemPool(this).removeAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_FEDERATES)) {
			pcGetSystemPool_federates(this).removeAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_RELIES_ON)) {
			pcGetComputerSystem_reliesOn(this).removeAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_RELIES_ON_COMPUTER_SYSTEM)) {
			pcGetreliesOn_ComputerSystem(this).removeAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_RELIES_ON_SYSTEM_POOL)) {
			pcGetreliesOn_SystemPool(this).removeAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_RELIES_ON)) {
			pcGetSystemPool_reliesOn(this).removeAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_RELIES_ON_RESOURCE_POOL)) {
			pcGetreliesOn_ResourcePool(this).removeAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_SUPPORTS_WORKLOAD_INSTANCE)) {
			pcGetsupports_WorkloadInstance(this).removeAll(PropertyValue);
			return;
		}
		if (PropertyName.equalsIgnoreCase(ATTRNAME_STORAGE_POLICY_REQUIRES)) {
			pcGetStoragePolicy_requires(this).removeAll(PropertyValue);
			return;
		}
		super.removeCollection(PropertyName, PropertyValue);
	}

	/**
	 * Returns the inherited names followed by the ten scalar attribute names declared here; the
	 * relationship names are not part of this list.
	 */
	@Override
	public List<String> getPropertyNames() {
		// The whole check-and-build runs under the class lock, so two threads calling at once
		// cannot both build the list or see it half-filled.
		synchronized (SystemPool.class) {
		if (PROPERTY_NAME_LIST == null) {
			PROPERTY_NAME_LIST = new ArrayList<String>();
			// The parent's names are read only once, on the first call, so they are fixed into the
			// cache from then on.
			final List<String> parentPropertyList = super.getPropertyNames();
			for (String pp : parentPropertyList) {
				PROPERTY_NAME_LIST.add(pp);
			}
			// Appended in this fixed order after the inherited names, which is also the order
			// toString prints them.
			PROPERTY_NAME_LIST.add(ATTRNAME_SYSTEM_TYPE);
			PROPERTY_NAME_LIST.add(ATTRNAME_PLATFORM_VERSION);
			PROPERTY_NAME_LIST.add(ATTRNAME_PROXY_TYPE);
			PROPERTY_NAME_LIST.add(ATTRNAME_PROXY_SET_NAME);
			PROPERTY_NAME_LIST.add(ATTRNAME_PROXY_HOST_NAME);
			PROPERTY_NAME_LIST.add(ATTRNAME_PROXY_IPADDRESS);
			PROPERTY_NAME_LIST.add(ATTRNAME_IS_ACCESS_SUPPORTED);
			PROPERTY_NAME_LIST.add(ATTRNAME_IS_REVOKE_ACCESS_SUPPORTED);
			PROPERTY_NAME_LIST.add(ATTRNAME_PLACEMENT_CAPABILITY);
			PROPERTY_NAME_LIST.add(ATTRNAME_PLATFORM);
		}
		// Returns a fresh copy each time so callers can change their list without altering the
		// shared cache.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
		}
	}

	/**
	 * Unlike getProperty, the typed getter returns the enum constant itself rather than its
	 * ordinal.
	 */
	public SystemPool.ENUM_SystemType getSystemType() {
		return pcGetSystemType(this);
	}

	public void setSystemType(SystemPool.ENUM_SystemType SystemType) {
		pcSetSystemType(this, SystemType);
	}

	/**
	 * Returns the array held in the field, not a copy, so element changes made through it reach
	 * the stored value without passing through a setter.
	 */
	public String[] getPlatformVersion() {
		return pcGetPlatformVersion(this);
	}

	public void setPlatformVersion(String[] PlatformVersion) {
		pcSetPlatformVersion(this, PlatformVersion);
	}

	public String[] getProxyType() {
		return pcGetProxyType(this);
	}

	public void setProxyType(String[] ProxyType) {
		pcSetProxyType(this, ProxyType);
	}

	public String getProxySetName() {
		return pcGetProxySetName(this);
	}

	public void setProxySetName(String ProxySetName) {
		pcSetProxySetName(this, ProxySetName);
	}

	public String getProxyHostName() {
		return pcGetProxyHostName(this);
	}

	public void setProxyHostName(String ProxyHostName) {
		pcSetProxyHostName(this, ProxyHostName);
	}

	public String getProxyIPAddress() {
		return pcGetProxyIPAddress(this);
	}

	public void setProxyIPAddress(String ProxyIPAddress) {
		pcSetProxyIPAddress(this, ProxyIPAddress);
	}

	public Boolean getisAccessSupported() {
		return pcGetisAccessSupported(this);
	}

	public void setisAccessSupported(Boolean isAccessSupported) {
		pcSetisAccessSupported(this, isAccessSupported);
	}

	public Boolean getisRevokeAccessSupported() {
		return pcGetisRevokeAccessSupported(this);
	}

	public void setisRevokeAccessSupported(Boolean isRevokeAccessSupported) {
		pcSetisRevokeAccessSupported(this, isRevokeAccessSupported);
	}

	public SystemPool.ENUM_PlacementCapability getPlacementCapability() {
		return pcGetPlacementCapability(this);
	}

	public void setPlacementCapability(SystemPool.ENUM_PlacementCapability PlacementCapability) {
		pcSetPlacementCapability(this, PlacementCapability);
	}

	public SystemPool.ENUM_Platform getPlatform() {
		return pcGetPlatform(this);
	}

	public void setPlatform(SystemPool.ENUM_Platform Platform) {
		pcSetPlatform(this, Platform);
	}

	/**
	 * Returns the live field collection, the same one addCollection and removeCollection modify.
	 */
	public Collection<ComputerSystem_deploysTo_SystemPool> getComputerSystem_deploysTo() {
		return pcGetComputerSystem_deploysTo(this);
	}

	/**
	 * Copies the argument into a new HashSet, so later changes to the caller's collection do not
	 * reach this pool; a null argument makes the HashSet constructor throw NullPointerException.
	 */
	public void setComputerSystem_deploysTo(Collection<ComputerSystem_deploysTo_SystemPool> ComputerSystem_deploysTo) {
		pcSetComputerSystem_deploysTo(this, new HashSet<ComputerSystem_deploysTo_SystemPool>(ComputerSystem_deploysTo));
	}

	public Collection<SystemPool_federates_ComputerSystem> getfederates_ComputerSystem() {
		return pcGetfederates_ComputerSystem(this);
	}

	public void setfederates_ComputerSystem(Collection<SystemPool_federates_ComputerSystem> federates_ComputerSystem) {
		pcSetfederates_ComputerSystem(this, new HashSet<SystemPool_federates_ComputerSystem>(federates_ComputerSystem));
	}

	public Collection<SystemPool_federates_SystemPool> getfederates_SystemPool() {
		return pcGetfederates_SystemPool(this);
	}

	public void setfederates_SystemPool(Collection<SystemPool_federates_SystemPool> federates_SystemPool) {
		pcSetfederates_SystemPool(this, new HashSet<SystemPool_federates_SystemPool>(federates_SystemPool));
	}

	public Collection<SystemPool_federates_SystemPool> getSystemPool_federates() {
		return pcGetSystemPool_federates(this);
	}

	public void setSystemPool_federates(Collection<SystemPool_federates_SystemPool> SystemPool_federates) {
		pcSetSystemPool_federates(this, new HashSet<SystemPool_federates_SystemPool>(SystemPool_federates));
	}

	public Collection<ComputerSystem_reliesOn_SystemPool> getComputerSystem_reliesOn() {
		return pcGetComputerSystem_reliesOn(this);
	}

	public void setComputerSystem_reliesOn(Collection<ComputerSystem_reliesOn_SystemPool> ComputerSystem_reliesOn) {
		pcSetComputerSystem_reliesOn(this, new HashSet<ComputerSystem_reliesOn_SystemPool>(ComputerSystem_reliesOn));
	}

	public Collection<SystemPool_reliesOn_ComputerSystem> getreliesOn_ComputerSystem() {
		return pcGetreliesOn_ComputerSystem(this);
	}

	public void setreliesOn_ComputerSystem(Collection<SystemPool_reliesOn_ComputerSystem> reliesOn_ComputerSystem) {
		pcSetreliesOn_ComputerSystem(this, new HashSet<SystemPool_reliesOn_ComputerSystem>(reliesOn_ComputerSystem));
	}

	public Collection<SystemPool_reliesOn_SystemPool> getreliesOn_SystemPool() {
		return pcGetreliesOn_SystemPool(this);
	}

	public void setreliesOn_SystemPool(Collection<SystemPool_reliesOn_SystemPool> reliesOn_SystemPool) {
		pcSetreliesOn_SystemPool(this, new HashSet<SystemPool_reliesOn_SystemPool>(reliesOn_SystemPool));
	}

	public Collection<SystemPool_reliesOn_SystemPool> getSystemPool_reliesOn() {
		return pcGetSystemPool_reliesOn(this);
	}

	public void setSystemPool_reliesOn(Collection<SystemPool_reliesOn_SystemPool> SystemPool_reliesOn) {
		pcSetSystemPool_reliesOn(this, new HashSet<SystemPool_reliesOn_SystemPool>(SystemPool_reliesOn));
	}

	public Collection<SystemPool_reliesOn_ResourcePool> getreliesOn_ResourcePool() {
		return pcGetreliesOn_ResourcePool(this);
	}

	public void setreliesOn_ResourcePool(Collection<SystemPool_reliesOn_ResourcePool> reliesOn_ResourcePool) {
		pcSetreliesOn_ResourcePool(this, new HashSet<SystemPool_reliesOn_ResourcePool>(reliesOn_ResourcePool));
	}

	public Collection<SystemPool_supports_WorkloadInstance> getsupports_WorkloadInstance() {
		return pcGetsupports_WorkloadInstance(this);
	}

	public void setsupports_WorkloadInstance(Collection<SystemPool_supports_WorkloadInstance> supports_WorkloadInstance) {
		pcSetsupports_WorkloadInstance(this, new HashSet<SystemPool_supports_WorkloadInstance>(supports_WorkloadInstance));
	}

	public Collection<StoragePolicy> getStoragePolicy_requires() {
		return pcGetStoragePolicy_requires(this);
	}

	/**
	 * Same copying rule as the other collection setters: the stored collection is a new HashSet,
	 * and duplicate policies collapse to one element.
	 */
	public void setStoragePolicy_requires(Collection<StoragePolicy> StoragePolicy_requires) {
		pcSetStoragePolicy_requires(this, new HashSet<StoragePolicy>(StoragePolicy_requires));
	}

	public Policy getrequires_Policy() {
		return pcGetrequires_Policy(this);
	}

	/**
	 * Replaces the single reference; passing null is allowed because the relationship is marked
	 * optional.
	 */
	public void setrequires_Policy(Policy requires_Policy) {
		pcSetrequires_Policy(this, requires_Policy);
	}

	/**
	 * Prints AdminDomain's text first, then one tab-indented line per scalar attribute in the
	 * order of getPropertyNames; relationship collections are left out.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// Values come from getPropertyString with the attribute name, so they go through the
		// name-based property lookup rather than reading fields directly.
		sb.append("\n\t").append(ATTRNAME_SYSTEM_TYPE).append(": ").append(getPropertyString(ATTRNAME_SYSTEM_TYPE));
		sb.append("\n\t").append(ATTRNAME_PLATFORM_VERSION).append(": ").append(getPropertyString(ATTRNAME_PLATFORM_VERSION));
		sb.append("\n\t").append(ATTRNAME_PROXY_TYPE).append(": ").append(getPropertyString(ATTRNAME_PROXY_TYPE));
		sb.append("\n\t").append(ATTRNAME_PROXY_SET_NAME).append(": ").append(getPropertyString(ATTRNAME_PROXY_SET_NAME));
		sb.append("\n\t").append(ATTRNAME_PROXY_HOST_NAME).append(": ").append(getPropertyString(ATTRNAME_PROXY_HOST_NAME));
		sb.append("\n\t").append(ATTRNAME_PROXY_IPADDRESS).append(": ").append(getPropertyString(ATTRNAME_PROXY_IPADDRESS));
		sb.append("\n\t").append(ATTRNAME_IS_ACCESS_SUPPORTED).append(": ").append(getPropertyString(ATTRNAME_IS_ACCESS_SUPPORTED));
		sb.append("\n\t").append(ATTRNAME_IS_REVOKE_ACCESS_SUPPORTED).append(": ").append(getPropertyString(ATTRNAME_IS_REVOKE_ACCESS_SUPPORTED));
		sb.append("\n\t").append(ATTRNAME_PLACEMENT_CAPABILITY).append(": ").append(getPropertyString(ATTRNAME_PLACEMENT_CAPABILITY));
		sb.append("\n\t").append(ATTRNAME_PLATFORM).append(": ").append(getPropertyString(ATTRNAME_PLATFORM));
		return sb.toString();
	}

	/**
	 * Caches of Class objects; each stays null until the first table entry that needs it loads it
	 * through loadClass.
	 */
	static Class adminDomainClass;
	static Class collectionClass;
	static Class placementCapabilityEnumClass;
	static Class platformEnumClass;
	static Class stringArrayClass;
	static Class stringClass;
	static Class systemTypeEnumClass;
	static Class booleanClass;
	static Class policyClass;
	static Class systemPoolClass;
	
	/**
	 * Number of persistent fields AdminDomain and its ancestors manage; absolute field indexes for
	 * this class start at this value, and it is read once when this class initialises.
	 */
	private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.system.AdminDomain.pcGetManagedFieldCount();
	/**
	 * Local field order for persistence: position i here is case i in every switch and the offset
	 * used by the matching pcGet and pcSet accessor.
	 */
	private static String[] pcFieldNames = {"ComputerSystem_deploysTo", "ComputerSystem_reliesOn", "PlacementCapability", "Platform",
		"PlatformVersion", "ProxyHostName", "ProxyIPAddress", "ProxySetName", "ProxyType",
		"StoragePolicy_requires", "SystemPool_federates", "SystemPool_reliesOn", "SystemType", "federates_ComputerSystem",
		"federates_SystemPool", "isAccessSupported", "isRevokeAccessSupported", "reliesOn_ComputerSystem", "reliesOn_ResourcePool",
		"reliesOn_SystemPool", "requires_Policy", "supports_WorkloadInstance"};
	/**
	 * One Class per entry of pcFieldNames, in the same order; the cached-or-load pattern means,
	 * for example, the first Collection entry loads the class and the later ones reuse the cached
	 * object.
	 */
	private static Class[] pcFieldTypes = {collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), placementCapabilityEnumClass != null ? placementCapabilityEnumClass : (placementCapabilityEnumClass = loadClass("com.ibm.usmi.datamodel.system.SystemPool$ENUM_PlacementCapability")), platformEnumClass != null ? platformEnumClass : (platformEnumClass = loadClass("com.ibm.usmi.datamodel.system.SystemPool$ENUM_Platform")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), systemTypeEnumClass != null ? systemTypeEnumClass : (systemTypeEnumClass = loadClass("com.ibm.usmi.datamodel.system.SystemPool$ENUM_SystemType")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), policyClass != null ? policyClass : (policyClass = loadClass("com.ibm.usmi.datamodel.core.Policy")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))};
	/**
	 * One flag per managed field, aligned with pcFieldNames; there are 22 entries, matching the
	 * local field count.
	 */
	private static byte[] pcFieldFlags = {5, 5, 26, 26, 21, 26, 26, 26, 21, 5, 5, 5, 26, 5, 5, 26, 26, 5, 5, 5, 5, 5};
	/**
	 * Superclass handed to the registry, loaded through the same cache-or-load pattern as the type
	 * table.
	 */
	private static Class pcPCSuperclass = com.ibm.usmi.datamodel.system.SystemPool.adminDomainClass != null ? com.ibm.usmi.datamodel.system.SystemPool.adminDomainClass : (com.ibm.usmi.datamodel.system.SystemPool.adminDomainClass = loadClass("com.ibm.usmi.datamodel.system.AdminDomain"));

	static {
		// Registers this class and its managed field metadata with the persistence runtime
		PCRegistry.register(systemPoolClass != null ? systemPoolClass : (systemPoolClass = loadClass("com.ibm.usmi.datamodel.system.SystemPool")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemPool", new SystemPool());
	}

	/**
	 * Returns a fixed contract version to the persistence runtime through the PersistenceCapable
	 * interface.
	 */
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Resolves a class by name for the static tables; these tables are built during class
	 * initialisation, where a checked exception could not be thrown.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing class is reported as NoClassDefFoundError, which is unchecked, so class
			// initialisation fails right away instead of continuing with a null type.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Nulls every field declared here, including the collections the constructor set to empty
	 * HashSets, so after clearing, a getter returns null instead of an empty collection.
	 */
	protected void pcClearFields() {
		// Parent fields are cleared first, then this class's own.
		super.pcClearFields();
		this.ComputerSystem_deploysTo = null;
		this.ComputerSystem_reliesOn = null;
		this.PlacementCapability = null;
		this.Platform = null;
		this.PlatformVersion = null;
		this.ProxyHostName = null;
		this.ProxyIPAddress = null;
		this.ProxySetName = null;
		this.ProxyType = null;
		this.StoragePolicy_requires = null;
		this.SystemPool_federates = null;
		this.SystemPool_reliesOn = null;
		this.SystemType = null;
		this.federates_ComputerSystem = null;
		this.federates_SystemPool = null;
		this.isAccessSupported = null;
		this.isRevokeAccessSupported = null;
		this.reliesOn_ComputerSystem = null;
		this.reliesOn_ResourcePool = null;
		this.reliesOn_SystemPool = null;
		this.requires_Policy = null;
		this.supports_WorkloadInstance = null;
	}

	/**
	 * Builds a blank instance for the state manager that will own it, then fills its key fields
	 * from the given object id.
	 */
	public PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, Object oid, boolean clear) {
		SystemPool result = new SystemPool();
		// Clearing happens while no state manager is attached yet, so the assignments in
		// pcClearFields write the fields directly.
		if (clear) {
			result.pcClearFields();
		}
		// From this point, every pcGet and pcSet call on the new instance routes through the given
		// state manager.
		result.pcStateManager = sm;
		// Key fields are declared in the parent hierarchy, so this call copies them from the
		// object id into the inherited fields.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the other pcNewInstance but without copying key fields from an object id.
	 */
	public PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear) {
		SystemPool result = new SystemPool();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * This class's 22 fields are added to the parent's count; the constant must equal the length
	 * of pcFieldNames and the number of switch cases.
	 */
	protected static int pcGetManagedFieldCount() {
		return 22 + com.ibm.usmi.datamodel.system.AdminDomain.pcGetManagedFieldCount();
	}

	/**
	 * Loads one field's value from the state manager, chosen by absolute index.
	 */
	public void pcReplaceField(int index) {
		// Converts the absolute index to a local one: if AdminDomain reports 30 managed fields,
		// index 33 gives local 3, which is Platform, and index 12 gives a negative value that is
		// handed to the parent.
		int i = index - com.ibm.usmi.datamodel.system.SystemPool.pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			this.ComputerSystem_deploysTo = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			break;
		case 1:
			this.ComputerSystem_reliesOn = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			break;
		case 2:
			this.PlacementCapability = (SystemPool.ENUM_PlacementCapability)pcStateManager.replaceObjectField(this, index);
			break;
		case 3:
			this.Platform = (SystemPool.ENUM_Platform)pcStateManager.replaceObjectField(this, index);
			break;
		case 4:
			this.PlatformVersion = (String[])pcStateManager.replaceObjectField(this, index);
			break;
		case 5:
			// String fields use the string-specific replace call, matching settingStringField in
			// their setters; every other type uses the object variant with a cast.
			this.ProxyHostName = pcStateManager.replaceStringField(this, index);
			break;
		case 6:
			this.ProxyIPAddress = pcStateManager.replaceStringField(this, index);
			break;
		case 7:
			this.ProxySetName = pcStateManager.replaceStringField(this, index);
			break;
		case 8:
			this.ProxyType = (String[])pcStateManager.replaceObjectField(this, index);
			break;
		case 9:
			this.StoragePolicy_requires = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			break;
		case 10:
			this.SystemPool_federates = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			break;
		case 11:
			this.SystemPool_reliesOn = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			break;
		case 12:
			this.SystemType = (SystemPool.ENUM_SystemType)pcStateManager.replaceObjectField(this, index);
			break;
		case 13:
			this.federates_ComputerSystem = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			break;
		case 14:
			this.federates_SystemPool = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			break;
		case 15:
			this.isAccessSupported = (Boolean)pcStateManager.replaceObjectField(this, index);
			break;
		case 16:
			this.isRevokeAccessSupported = (Boolean)pcStateManager.replaceObjectField(this, index);
			break;
		case 17:
			this.reliesOn_ComputerSystem = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			break;
		case 18:
			this.reliesOn_ResourcePool = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			break;
		case 19:
			this.reliesOn_SystemPool = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			break;
		case 20:
			this.requires_Policy = (Policy)pcStateManager.replaceObjectField(this, index);
			break;
		case 21:
			this.supports_WorkloadInstance = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			break;
		default:
			// A local index of 22 or more does not belong to any field of this class, so it is
			// rejected.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Applies pcReplaceField to each index in array order; each index is routed to this class or
	 * the parent separately.
	 */
	public void pcReplaceFields(int[] indexes) {
		for (int i = 0; i < indexes.length; i++) {
			pcReplaceField(indexes[i]);
		}
	}

	/**
	 * The reverse of pcReplaceField: it hands the current value of one field to the state manager,
	 * reading the field directly without an accessingField call.
	 */
	public void pcProvideField(int index) {
		int i = index - com.ibm.usmi.datamodel.system.SystemPool.pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			pcStateManager.providedObjectField(this, index, this.ComputerSystem_deploysTo);
			break;
		case 1:
			pcStateManager.providedObjectField(this, index, this.ComputerSystem_reliesOn);
			break;
		case 2:
			pcStateManager.providedObjectField(this, index, this.PlacementCapability);
			break;
		case 3:
			pcStateManager.providedObjectField(this, index, this.Platform);
			break;
		case 4:
			pcStateManager.providedObjectField(this, index, this.PlatformVersion);
			break;
		case 5:
			pcStateManager.providedStringField(this, index, this.ProxyHostName);
			break;
		case 6:
			pcStateManager.providedStringField(this, index, this.ProxyIPAddress);
			break;
		case 7:
			pcStateManager.providedStringField(this, index, this.ProxySetName);
			break;
		case 8:
			pcStateManager.providedObjectField(this, index, this.ProxyType);
			break;
		case 9:
			pcStateManager.providedObjectField(this, index, this.StoragePolicy_requires);
			break;
		case 10:
			pcStateManager.providedObjectField(this, index, this.SystemPool_federates);
			break;
		case 11:
			pcStateManager.providedObjectField(this, index, this.SystemPool_reliesOn);
			break;
		case 12:
			pcStateManager.providedObjectField(this, index, this.SystemType);
			break;
		case 13:
			pcStateManager.providedObjectField(this, index, this.federates_ComputerSystem);
			break;
		case 14:
			pcStateManager.providedObjectField(this, index, this.federates_SystemPool);
			break;
		case 15:
			pcStateManager.providedObjectField(this, index, this.isAccessSupported);
			break;
		case 16:
			pcStateManager.providedObjectField(this, index, this.isRevokeAccessSupported);
			break;
		case 17:
			pcStateManager.providedObjectField(this, index, this.reliesOn_ComputerSystem);
			break;
		case 18:
			pcStateManager.providedObjectField(this, index, this.reliesOn_ResourcePool);
			break;
		case 19:
			pcStateManager.providedObjectField(this, index, this.reliesOn_SystemPool);
			break;
		case 20:
			pcStateManager.providedObjectField(this, index, this.requires_Policy);
			break;
		case 21:
			pcStateManager.providedObjectField(this, index, this.supports_WorkloadInstance);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Provides each listed field in turn, mixing inherited and local indexes as given.
	 */
	public void pcProvideFields(int[] indexes) {
		for (int i = 0; i < indexes.length; i++) {
			pcProvideField(indexes[i]);
		}
	}

	/**
	 * Copies one field from another instance by absolute index; collections and arrays are copied
	 * as references, so both instances then share the same object.
	 */
	protected void pcCopyField(SystemPool other, int index) {
		int i = index - com.ibm.usmi.datamodel.system.SystemPool.pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return;
		}
		switch (i) {
		case 0:
			this.ComputerSystem_deploysTo = other.ComputerSystem_deploysTo;
			break;
		case 1:
			this.ComputerSystem_reliesOn = other.ComputerSystem_reliesOn;
			break;
		case 2:
			this.PlacementCapability = other.PlacementCapability;
			break;
		case 3:
			this.Platform = other.Platform;
			break;
		case 4:
			this.PlatformVersion = other.PlatformVersion;
			break;
		case 5:
			this.ProxyHostName = other.ProxyHostName;
			break;
		case 6:
			this.ProxyIPAddress = other.ProxyIPAddress;
			break;
		case 7:
			this.ProxySetName = other.ProxySetName;
			break;
		case 8:
			this.ProxyType = other.ProxyType;
			break;
		case 9:
			this.StoragePolicy_requires = other.StoragePolicy_requires;
			break;
		case 10:
			this.SystemPool_federates = other.SystemPool_federates;
			break;
		case 11:
			this.SystemPool_reliesOn = other.SystemPool_reliesOn;
			break;
		case 12:
			this.SystemType = other.SystemType;
			break;
		case 13:
			this.federates_ComputerSystem = other.federates_ComputerSystem;
			break;
		case 14:
			this.federates_SystemPool = other.federates_SystemPool;
			break;
		case 15:
			this.isAccessSupported = other.isAccessSupported;
			break;
		case 16:
			this.isRevokeAccessSupported = other.isRevokeAccessSupported;
			break;
		case 17:
			this.reliesOn_ComputerSystem = other.reliesOn_ComputerSystem;
			break;
		case 18:
			this.reliesOn_ResourcePool = other.reliesOn_ResourcePool;
			break;
		case 19:
			this.reliesOn_SystemPool = other.reliesOn_SystemPool;
			break;
		case 20:
			this.requires_Policy = other.requires_Policy;
			break;
		case 21:
			this.supports_WorkloadInstance = other.supports_WorkloadInstance;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * The source must be a SystemPool; any other type fails the cast with ClassCastException.
	 */
	public void pcCopyFields(Object fromObj, int[] indexes) {
		SystemPool other = (SystemPool)fromObj;
		// Both instances must be managed by the same state manager; this check runs first, so two
		// unmanaged instances pass it and then fail the next check.
		if (other.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		// An unmanaged instance cannot take part in field copying, so it throws
		// IllegalStateException.
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indexes.length; i++) {
			pcCopyField(other, indexes[i]);
		}
	}

    /**
     * Reader pattern shared by all accessors below: when the object is unmanaged, the field is
     * read directly. When managed, the state manager is first told which absolute index is being
     * read, so a lazy field can be loaded before the read.
     */
    @SuppressWarnings("unchecked")
    private static final java.util.Collection pcGetComputerSystem_deploysTo(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.ComputerSystem_deploysTo;
        // Local index 0 is the first entry of pcFieldNames; the absolute index is that plus the
        // inherited count, for example 30 + 0 = 30.
        int i = pcInheritedFieldCount + 0;
        objPC.pcStateManager.accessingField(i);
        return objPC.ComputerSystem_deploysTo; 
    }

    /**
     * Writer pattern shared by all setters below: when the object is unmanaged, the value is
     * written directly. When managed, the old and new values go to the state manager, and this
     * method does not assign the field itself.
     */
    private static final void pcSetComputerSystem_deploysTo(SystemPool objPC, java.util.Collection val){
        if (objPC.pcStateManager == null) {
            objPC.ComputerSystem_deploysTo = val;
            return;
        }
        // The write is left to the state manager, which receives the absolute index, the current
        // value and the new value.
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 0,  objPC.ComputerSystem_deploysTo, val, 0);
    }

    /**
     * Offset 1 matches case 1 in the switches and "ComputerSystem_reliesOn" in pcFieldNames.
     */
    @SuppressWarnings("unchecked")
    private static final java.util.Collection pcGetComputerSystem_reliesOn(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.ComputerSystem_reliesOn;
        int i = pcInheritedFieldCount + 1;
        objPC.pcStateManager.accessingField(i);
        return objPC.ComputerSystem_reliesOn; 
    }

    /**
     * Writes or reports the inbound reliesOn links using the same offset 1 as its reader.
     */
    private static final void pcSetComputerSystem_reliesOn(SystemPool objPC, java.util.Collection val){
        if (objPC.pcStateManager == null) {
            objPC.ComputerSystem_reliesOn = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 1,  objPC.ComputerSystem_reliesOn, val, 0);
    }

    /**
     * Offset 2, PlacementCapability; getProperty reads it through here and converts the result to
     * an ordinal.
     */
    private static final SystemPool.ENUM_PlacementCapability pcGetPlacementCapability(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.PlacementCapability;
        int i = pcInheritedFieldCount + 2;
        objPC.pcStateManager.accessingField(i);
        return objPC.PlacementCapability; 
    }

    /**
     * Used both by the typed setter and by setProperty after it turns an Integer ordinal into the
     * enum.
     */
    private static final void pcSetPlacementCapability(SystemPool objPC, SystemPool.ENUM_PlacementCapability val){
        if (objPC.pcStateManager == null) {
            objPC.PlacementCapability = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 2,  objPC.PlacementCapability, val, 0);
    }

    /**
     * Offset 3, Platform; with 30 inherited fields its absolute index is 33.
     */
    private static final SystemPool.ENUM_Platform pcGetPlatform(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.Platform;
        int i = pcInheritedFieldCount + 3;
        objPC.pcStateManager.accessingField(i);
        return objPC.Platform; 
    }

    /**
     * Platform writes go through settingObjectField because enums are object fields.
     */
    private static final void pcSetPlatform(SystemPool objPC, SystemPool.ENUM_Platform val){
        if (objPC.pcStateManager == null) {
            objPC.Platform = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 3,  objPC.Platform, val, 0);
    }

    /**
     * Offset 4, PlatformVersion; reading it may make the state manager load the join-table rows
     * first.
     */
    private static final String[] pcGetPlatformVersion(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.PlatformVersion;
        int i = pcInheritedFieldCount + 4;
        objPC.pcStateManager.accessingField(i);
        return objPC.PlatformVersion; 
    }

    /**
     * The whole array is replaced; changing single elements through the array the getter returns
     * does not pass through this method.
     */
    private static final void pcSetPlatformVersion(SystemPool objPC, String[] val){
        if (objPC.pcStateManager == null) {
            objPC.PlatformVersion = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 4,  objPC.PlatformVersion, val, 0);
    }

    /**
     * Offset 5, ProxyHostName, one of three String fields handled by the string-specific state
     * manager calls.
     */
    private static final String pcGetProxyHostName(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.ProxyHostName;
        int i = pcInheritedFieldCount + 5;
        objPC.pcStateManager.accessingField(i);
        return objPC.ProxyHostName; 
    }

    /**
     * Uses settingStringField, matching replaceStringField and providedStringField in the switch
     * for offset 5.
     */
    private static final void pcSetProxyHostName(SystemPool objPC, String val){
        if (objPC.pcStateManager == null) {
            objPC.ProxyHostName = val;
            return;
        }
        objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 5,  objPC.ProxyHostName, val, 0);
    }

    /**
     * Offset 6, ProxyIPAddress.
     */
    private static final String pcGetProxyIPAddress(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.ProxyIPAddress;
        int i = pcInheritedFieldCount + 6;
        objPC.pcStateManager.accessingField(i);
        return objPC.ProxyIPAddress; 
    }

    /**
     * String write at offset 6; the 39-character column limit is not checked here.
     */
    private static final void pcSetProxyIPAddress(SystemPool objPC, String val){
        if (objPC.pcStateManager == null) {
            objPC.ProxyIPAddress = val;
            return;
        }
        objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 6,  objPC.ProxyIPAddress, val, 0);
    }

    /**
     * Offset 7, ProxySetName.
     */
    private static final String pcGetProxySetName(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.ProxySetName;
        int i = pcInheritedFieldCount + 7;
        objPC.pcStateManager.accessingField(i);
        return objPC.ProxySetName; 
    }

    /**
     * String write at offset 7; the 256-character column limit is not checked here.
     */
    private static final void pcSetProxySetName(SystemPool objPC, String val){
        if (objPC.pcStateManager == null) {
            objPC.ProxySetName = val;
            return;
        }
        objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 7,  objPC.ProxySetName, val, 0);
    }

    /**
     * Offset 8, ProxyType, the second array field stored in a join table.
     */
    private static final String[] pcGetProxyType(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.ProxyType;
        int i = pcInheritedFieldCount + 8;
        objPC.pcStateManager.accessingField(i);
        return objPC.ProxyType; 
    }

    /**
     * Array write at offset 8, through the object variant like PlatformVersion.
     */
    private static final void pcSetProxyType(SystemPool objPC, String[] val){
        if (objPC.pcStateManager == null) {
            objPC.ProxyType = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 8,  objPC.ProxyType, val, 0);
    }

    /**
     * Offset 9, the inverse StoragePolicy collection.
     */
    @SuppressWarnings("unchecked")
    private static final java.util.Collection pcGetStoragePolicy_requires(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.StoragePolicy_requires;
        int i = pcInheritedFieldCount + 9;
        objPC.pcStateManager.accessingField(i);
        return objPC.StoragePolicy_requires; 
    }

    /**
     * Receives the new HashSet built by setStoragePolicy_requires, or the collection given
     * directly by the runtime.
     */
    private static final void pcSetStoragePolicy_requires(SystemPool objPC, java.util.Collection val){
        if (objPC.pcStateManager == null) {
            objPC.StoragePolicy_requires = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 9,  objPC.StoragePolicy_requires, val, 0);
    }

    /**
     * Offset 10, links where this pool is the federates Target.
     */
    @SuppressWarnings("unchecked")
    private static final java.util.Collection pcGetSystemPool_federates(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.SystemPool_federates;
        int i = pcInheritedFieldCount + 10;
        objPC.pcStateManager.accessingField(i);
        return objPC.SystemPool_federates; 
    }

    /**
     * Collection write at offset 10.
     */
    private static final void pcSetSystemPool_federates(SystemPool objPC, java.util.Collection val){
        if (objPC.pcStateManager == null) {
            objPC.SystemPool_federates = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 10,  objPC.SystemPool_federates, val, 0);
    }

    /**
     * Offset 11, links where this pool is the reliesOn Target.
     */
    @SuppressWarnings("unchecked")
    private static final java.util.Collection pcGetSystemPool_reliesOn(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.SystemPool_reliesOn;
        int i = pcInheritedFieldCount + 11;
        objPC.pcStateManager.accessingField(i);
        return objPC.SystemPool_reliesOn; 
    }

    /**
     * Collection write at offset 11.
     */
    private static final void pcSetSystemPool_reliesOn(SystemPool objPC, java.util.Collection val){
        if (objPC.pcStateManager == null) {
            objPC.SystemPool_reliesOn = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 11,  objPC.SystemPool_reliesOn, val, 0);
    }

    /**
     * Offset 12, SystemType; with 30 inherited fields its absolute index is 42.
     */
    private static final SystemPool.ENUM_SystemType pcGetSystemType(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.SystemType;
        int i = pcInheritedFieldCount + 12;
        objPC.pcStateManager.accessingField(i);
        return objPC.SystemType; 
    }

    /**
     * Called with null from setProperty when the SystemType property value is null, which clears
     * the required field on the object.
     */
    private static final void pcSetSystemType(SystemPool objPC, SystemPool.ENUM_SystemType val){
        if (objPC.pcStateManager == null) {
            objPC.SystemType = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 12,  objPC.SystemType, val, 0);
    }

    /**
     * Offset 13, federates links where this pool is the Source and the other end is a computer
     * system.
     */
    @SuppressWarnings("unchecked")
    private static final java.util.Collection pcGetfederates_ComputerSystem(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.federates_ComputerSystem;
        int i = pcInheritedFieldCount + 13;
        objPC.pcStateManager.accessingField(i);
        return objPC.federates_ComputerSystem; 
    }

    /**
     * Collection write at offset 13.
     */
    private static final void pcSetfederates_ComputerSystem(SystemPool objPC, java.util.Collection val){
        if (objPC.pcStateManager == null) {
            objPC.federates_ComputerSystem = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 13,  objPC.federates_ComputerSystem, val, 0);
    }

    /**
     * Offset 14, federates links to other pools where this pool is the Source.
     */
    @SuppressWarnings("unchecked")
    private static final java.util.Collection pcGetfederates_SystemPool(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.federates_SystemPool;
        int i = pcInheritedFieldCount + 14;
        objPC.pcStateManager.accessingField(i);
        return objPC.federates_SystemPool; 
    }

    /**
     * Collection write at offset 14.
     */
    private static final void pcSetfederates_SystemPool(SystemPool objPC, java.util.Collection val){
        if (objPC.pcStateManager == null) {
            objPC.federates_SystemPool = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 14,  objPC.federates_SystemPool, val, 0);
    }

    /**
     * Offset 15; returns the Boolean object, so callers must handle null before unboxing.
     */
    private static final Boolean pcGetisAccessSupported(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.isAccessSupported;
        int i = pcInheritedFieldCount + 15;
        objPC.pcStateManager.accessingField(i);
        return objPC.isAccessSupported; 
    }

    /**
     * Boolean write at offset 15, through the object variant since the field is not a primitive.
     */
    private static final void pcSetisAccessSupported(SystemPool objPC, Boolean val){
        if (objPC.pcStateManager == null) {
            objPC.isAccessSupported = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 15,  objPC.isAccessSupported, val, 0);
    }

    /**
     * Offset 16, the second nullable Boolean flag.
     */
    private static final Boolean pcGetisRevokeAccessSupported(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.isRevokeAccessSupported;
        int i = pcInheritedFieldCount + 16;
        objPC.pcStateManager.accessingField(i);
        return objPC.isRevokeAccessSupported; 
    }

    /**
     * Boolean write at offset 16.
     */
    private static final void pcSetisRevokeAccessSupported(SystemPool objPC, Boolean val){
        if (objPC.pcStateManager == null) {
            objPC.isRevokeAccessSupported = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 16,  objPC.isRevokeAccessSupported, val, 0);
    }

    /**
     * Offset 17, reliesOn links from this pool to computer systems.
     */
    @SuppressWarnings("unchecked")
    private static final java.util.Collection pcGetreliesOn_ComputerSystem(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.reliesOn_ComputerSystem;
        int i = pcInheritedFieldCount + 17;
        objPC.pcStateManager.accessingField(i);
        return objPC.reliesOn_ComputerSystem; 
    }

    /**
     * Collection write at offset 17.
     */
    private static final void pcSetreliesOn_ComputerSystem(SystemPool objPC, java.util.Collection val){
        if (objPC.pcStateManager == null) {
            objPC.reliesOn_ComputerSystem = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 17,  objPC.reliesOn_ComputerSystem, val, 0);
    }

    /**
     * Offset 18, reliesOn links from this pool to resource pools.
     */
    @SuppressWarnings("unchecked")
    private static final java.util.Collection pcGetreliesOn_ResourcePool(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.reliesOn_ResourcePool;
        int i = pcInheritedFieldCount + 18;
        objPC.pcStateManager.accessingField(i);
        return objPC.reliesOn_ResourcePool; 
    }

    /**
     * Collection write at offset 18.
     */
    private static final void pcSetreliesOn_ResourcePool(SystemPool objPC, java.util.Collection val){
        if (objPC.pcStateManager == null) {
            objPC.reliesOn_ResourcePool = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 18,  objPC.reliesOn_ResourcePool, val, 0);
    }

    /**
     * Offset 19, reliesOn links to other pools where this pool is the Source.
     */
    @SuppressWarnings("unchecked")
    private static final java.util.Collection pcGetreliesOn_SystemPool(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.reliesOn_SystemPool;
        int i = pcInheritedFieldCount + 19;
        objPC.pcStateManager.accessingField(i);
        return objPC.reliesOn_SystemPool; 
    }

    /**
     * Collection write at offset 19.
     */
    private static final void pcSetreliesOn_SystemPool(SystemPool objPC, java.util.Collection val){
        if (objPC.pcStateManager == null) {
            objPC.reliesOn_SystemPool = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 19,  objPC.reliesOn_SystemPool, val, 0);
    }

    /**
     * Offset 20, the single Policy reference; when managed, the access report lets a lazy
     * reference be loaded first.
     */
    private static final Policy pcGetrequires_Policy(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.requires_Policy;
        int i = pcInheritedFieldCount + 20;
        objPC.pcStateManager.accessingField(i);
        return objPC.requires_Policy; 
    }

    /**
     * Reference write at offset 20; setrequires_Policy passes values through here without copying
     * them.
     */
    private static final void pcSetrequires_Policy(SystemPool objPC, Policy val){
        if (objPC.pcStateManager == null) {
            objPC.requires_Policy = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 20,  objPC.requires_Policy, val, 0);
    }

    /**
     * Offset 21, the last local field; its absolute index is the inherited count plus 21, which is
     * one less than pcGetManagedFieldCount.
     */
    @SuppressWarnings("unchecked")
    private static final java.util.Collection pcGetsupports_WorkloadInstance(SystemPool objPC){
        if (objPC.pcStateManager == null)
            return objPC.supports_WorkloadInstance;
        int i = pcInheritedFieldCount + 21;
        objPC.pcStateManager.accessingField(i);
        return objPC.supports_WorkloadInstance; 
    }

    /**
     * Collection write at the highest local offset, 21; any field added after it would need offset
     * 22 and a matching entry in every table and switch.
     */
    private static final void pcSetsupports_WorkloadInstance(SystemPool objPC, java.util.Collection val){
        if (objPC.pcStateManager == null) {
            objPC.supports_WorkloadInstance = val;
            return;
        }
        objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 21,  objPC.supports_WorkloadInstance, val, 0);
    }

}
