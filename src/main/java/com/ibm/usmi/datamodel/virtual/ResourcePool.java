/*
 * Maps a pool of allocatable resources to the SM_ResourcePool table through OpenJPA, holding
 * thirteen scalar attributes and twelve references to devices, allocation settings, systems,
 * services, capabilities, metric links and other pools. Callers can reach this state through typed
 * getters and setters, or through the string-keyed getProperty, setProperty, addCollection and
 * removeCollection. The string-keyed methods match names case-insensitively and pass any name they
 * do not handle to the Collection superclass. For this class's own fields, both routes end in a
 * static pcGet or pcSet helper, which touches the field directly when no state manager is attached
 * and otherwise reports the access to the manager. Each field is addressed by its position after
 * the inherited fields, so the static tables, the field count, the switch cases and the helper
 * offsets must all keep one order.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.device.LogicalDevice;
import com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_ResourcePool;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_ResourcePool;
import com.ibm.usmi.datamodel.sysrelated.Capability;
import com.ibm.usmi.datamodel.sysrelated.Service;
import com.ibm.usmi.datamodel.system.ComputerSystem;
import com.ibm.usmi.datamodel.system.ComputerSystem_reliesOn_ResourcePool;
import com.ibm.usmi.datamodel.system.SystemPool_reliesOn_ResourcePool;

import java.util.ArrayList;
import java.util.Collections;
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
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows of this class carry discriminator 210 in the integer DTYPE column. JOINED inheritance keeps
 * the columns declared here in their own SM_ResourcePool table. The PoolID naming rule refers to
 * the Name field and to the ComputerSystem_hosts reference declared below.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "ResourcePool")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_ResourcePool")
@DiscriminatorValue("210")
@NamingRules(namingRules = { @NamingRule(name = "PoolID", superior = "ComputerSystem_hosts", fields= {"Name"}, excludeFields = {}) })

@AbstractWithTable("false")
@Category("Virtual")
public class  ResourcePool
	extends Collection implements PersistenceCapable
	{
	// CLASS LEVEL ELEMENTS
	private static final List<String> PROPERTY_NAME_LIST;
	
	// The constructor stores this string in the superclass ObjectType property.
	public static final String OBJECT_TYPE = "ResourcePool";
	// Matches this class's fully qualified name; the constructor stores it in the Classname
	// property.
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.virtual.ResourcePool";
	
	// ATTRIBUTES IN RESOURCEPOOL, CONSTANTS AND PROPERTYNAMES
	public static final String ATTRNAME_RESOURCE_TYPE = "ResourceType";
	// These attribute names, together with ResourceType above, are the keys that getProperty and
	// setProperty compare with equalsIgnoreCase, so Capacity and CAPACITY select the same field.
	// The static initializer also adds all thirteen to PROPERTY_NAME_LIST.
	public static final String ATTRNAME_RESOURCE_SUB_TYPE = "ResourceSubType";
	public static final String ATTRNAME_CAPACITY = "Capacity";
	public static final String ATTRNAME_RESERVED = "Reserved";
	public static final String ATTRNAME_ALLOCATION_UNITS = "AllocationUnits";
	public static final String ATTRNAME_PRIMORDIAL = "Primordial";
	public static final String ATTRNAME_MINIMUM_ALLOCATION = "MinimumAllocation";
	public static final String ATTRNAME_MAXIMUM_ALLOCATION = "MaximumAllocation";
	public static final String ATTRNAME_INCREMENT = "Increment";
	public static final String ATTRNAME_LIMIT = "Limit";
	public static final String ATTRNAME_DEFAULT_ALLOCATION = "DefaultAllocation";
	public static final String ATTRNAME_AVAILABLE_CAPACITY = "AvailableCapacity";
	public static final String ATTRNAME_REAL_AVAILABLE_CAPACITY = "RealAvailableCapacity";
	
	// REFERENCES TO RESOURCEPOOL, CONSTANTS
	public static final String ATTRNAME_SYSTEM_POOL_RELIES_ON = "SystemPool_reliesOn";
	// Reference names are matched by getProperty and setProperty, and the collection-valued ones
	// also by addCollection and removeCollection. Unlike the attribute names, they are never added
	// to PROPERTY_NAME_LIST, so getPropertyNames does not report them.
	public static final String ATTRNAME_COMPUTER_SYSTEM_RELIES_ON = "ComputerSystem_reliesOn";
	public static final String ATTRNAME_ADVERTISES_CAPABILITY = "advertises_Capability";

	public static final String ATTRNAME_LOGICAL_DEVICE_ALLOCATED_FROM = "LogicalDevice_allocatedFrom";
	public static final String ATTRNAME_RESOURCE_ALLOCATION_SETTINGS_ALLOCATED_FROM = "ResourceAllocationSettings_allocatedFrom";

	// Names the single-valued parent pool reference. ResourcePool_allocatedFrom on the next line
	// names the reverse side of the same join column, which holds the pools whose parent is this
	// pool.
	public static final String ATTRNAME_ALLOCATED_FROM_RESOURCE_POOL = "allocatedFrom_ResourcePool";
	public static final String ATTRNAME_RESOURCE_POOL_ALLOCATED_FROM = "ResourcePool_allocatedFrom";
	public static final String ATTRNAME_CONTAINS_LOGICAL_DEVICE = "contains_LogicalDevice";
	// A single-valued host reference. addCollection and removeCollection do not match it or
	// allocatedFrom_ResourcePool, so calls with either name pass on to the superclass.
	public static final String ATTRNAME_COMPUTER_SYSTEM_HOSTS = "ComputerSystem_hosts";
	public static final String ATTRNAME_PROVIDES_SERVICE = "provides_Service";

	// Both metric names map to hidden, internal collections of link entities whose Target is this
	// pool.
	public static final String ATTRNAME_BASE_THRESHOLD_DEFINITION_APPLIES_TO = "BaseThresholdDefinition_appliesTo";
	public static final String ATTRNAME_METRIC_SET_DEFINITION_APPLIES_TO = "MetricSetDefinition_appliesTo";

	static {
		// Builds the name list once, at class load: the superclass names come first, then this
		// class's thirteen attributes in declaration order. The superclass is initialized before
		// this block runs, so Collection.getStaticPropertyNames already holds its full list.
		ArrayList<String> words = new ArrayList<String>();
		words.addAll(Collection.getStaticPropertyNames());
		words.add(ATTRNAME_RESOURCE_TYPE);
		words.add(ATTRNAME_RESOURCE_SUB_TYPE);
		words.add(ATTRNAME_CAPACITY);
		words.add(ATTRNAME_RESERVED);
		words.add(ATTRNAME_ALLOCATION_UNITS);
		words.add(ATTRNAME_PRIMORDIAL);
		words.add(ATTRNAME_MINIMUM_ALLOCATION);
		words.add(ATTRNAME_MAXIMUM_ALLOCATION);
		words.add(ATTRNAME_INCREMENT);
		words.add(ATTRNAME_LIMIT);
		words.add(ATTRNAME_DEFAULT_ALLOCATION);
		words.add(ATTRNAME_AVAILABLE_CAPACITY);
		words.add(ATTRNAME_REAL_AVAILABLE_CAPACITY);
		// Wrapped as unmodifiable because getStaticPropertyNames hands out this same list
		// instance, while getPropertyNames gives each caller a copy.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(words);
	}

	// Stored by ordinal through the ResourceType field, so each constant's position is both its
	// stored column value and the Integer that getProperty returns. Inserting or reordering
	// constants would change the meaning of rows already written. The enum has forty constants,
	// ordinals 0 to 39.
	public enum ENUM_ResourceType {
		_Other, // 0
		_Computer_System, // 1
		_Processor, // 2
		_Memory, // 3
		_IDE_Controller, // 4
		_Parallel_SCSI_HBA, // 5
		_FC_HBA, // 6
		_iSCSI_HBA, // 7
		_IB_HCA, // 8
		_Ethernet_Adapter, // 9
		_Other_Network_Adapter, // 10
		_I_O_Slot, // 11
		_I_O_Device, // 12
		_Floppy_Drive, // 13
		_CD_Drive, // 14
		_DVD_drive,	// 15
		_Disk_Drive, // 16
		_Tape_Drive, // 17
		_Storage_Extent, // 18
		_Other_storage_device, // 19
		_Serial_port, // 20
		_Parallel_port, // 21
		_USB_Controller, // 22
		_Graphics_controller, // 23
		_IEEE_1394_Controller, // 24
		_Partitionable_Unit, // 25
		_Base_Partitionable_Unit, // 26
		_Power_Supply, // 27
		_Cooling_Device, // 28
		_MAC_Prefix_or_Address, // 29
		/**
		 * The constants from here on, ordinals 30 to 39, are accepted by setProperty and stored
		 * like the others. ENUM_ResourceType_Values ends at ordinal 29.
		 */
		Padding1, // 30
		Padding2, // 31
		Padding3, // 32
		Padding4, // 33
		Padding5, // 34
		Padding6, // 35
		Padding7, // 36
		Padding8, // 37
		Padding9, // 38
		Padding10,// 39
	}

	// Display text indexed by ordinal. For example, ENUM_ResourceType_Values[9] is Ethernet
	// Adapter, which matches _Ethernet_Adapter at ordinal 9. The array holds thirty entries,
	// covering ordinals 0 to 29.
	public static String[] ENUM_ResourceType_Values = { "Other", // 0
			"Computer System", // 1
			"Processor", // 2
			"Memory", // 3
			"IDE Controller", // 4
			"Parallel SCSI HBA", // 5
			"FC HBA", // 6
			"iSCSI HBA", // 7
			"IB HCA", // 8
			"Ethernet Adapter", // 9
			"Other Network Adapter", // 10
			"I/O Slot", // 11
			"I/O Device", // 12
			"Floppy Drive", // 13
			"CD Drive", // 14
			"DVD drive", // 15
			"Disk Drive", // 16
			"Tape Drive", // 17
			"Storage Extent", // 18
			"Other storage device", // 19
			"Serial port", // 20
			"Parallel port", // 21
			"USB Controller", // 22
			"Graphics controller", // 23
			"IEEE 1394 Controller", // 24
			"Partitionable Unit", // 25
			"Base Partitionable Unit", // 26
			"Power Supply", // 27
			"Cooling Device", // 28
			"MAC Prefix or Address" // 29
	};
	
	// Field initializers run after super() and before the two property calls below, so a new pool
	// starts with empty HashSet references and Primordial set to false.
	public ResourcePool() {
		super();
		// Calls super.setProperty directly, bypassing this class's name checks, to store the type
		// name and the class name in the superclass.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	// Compares the name against each attribute, then each reference, with equalsIgnoreCase, and
	// returns at the first match. Unmatched names go to Collection.getProperty. A null
	// propertyName throws NullPointerException on the first comparison.
	public Object getProperty(String propertyName) {
		// ResourceType is returned as its Integer ordinal rather than the enum, so the value
		// round-trips through setProperty; for example, a pool of type _Memory yields 3. An unset
		// type yields null.
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_TYPE)) {
			ENUM_ResourceType enumtype = pcGetResourceType(this);
			if (enumtype != null) {
				return enumtype.ordinal();
			}
			return null;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_SUB_TYPE)) {
			return pcGetResourceSubType(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CAPACITY)) {
			// Scalar attributes are returned as their boxed field values, so an unset Long comes
			// back as null and never as zero.
			return pcGetCapacity(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESERVED)) {
			return pcGetReserved(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_ALLOCATION_UNITS)) {
			return pcGetAllocationUnits(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_PRIMORDIAL)) {
			return pcGetPrimordial(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_MINIMUM_ALLOCATION)) {
			return pcGetMinimumAllocation(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_MAXIMUM_ALLOCATION)) {
			return pcGetMaximumAllocation(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_INCREMENT)) {
			return pcGetIncrement(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_LIMIT)) {
			return pcGetLimit(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_DEFAULT_ALLOCATION)) {
			return pcGetDefaultAllocation(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_AVAILABLE_CAPACITY)) {
			return pcGetAvailableCapacity(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_REAL_AVAILABLE_CAPACITY)) {
			return pcGetRealAvailableCapacity(this);
		}
		
		// Reference lookups return the live collection held in the field, not a copy, so changes
		// made through the result alter this pool's relationship state.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_RELIES_ON)) {
			return getSystemPool_reliesOn();
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_RELIES_ON)) {
			return getComputerSystem_reliesOn();
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_ADVERTISES_CAPABILITY)) {
			return getadvertises_Capability();
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_LOGICAL_DEVICE_ALLOCATED_FROM)) {
			return getLogicalDevice_allocatedFrom();
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_ALLOCATION_SETTINGS_ALLOCATED_FROM)) {
			return getResourceAllocationSettings_allocatedFrom();
		}
		
		// Returns the single parent pool, or null when none is set.
		if (propertyName.equalsIgnoreCase(ATTRNAME_ALLOCATED_FROM_RESOURCE_POOL)) {
			return getallocatedFrom_ResourcePool();
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_POOL_ALLOCATED_FROM)) {
			return getResourcePool_allocatedFrom();
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_LOGICAL_DEVICE)) {
			return getcontains_LogicalDevice();
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_HOSTS)) {
			return getComputerSystem_hosts();
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_PROVIDES_SERVICE)) {
			return getprovides_Service();
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_BASE_THRESHOLD_DEFINITION_APPLIES_TO)) {
			return getBaseThresholdDefinition_appliesTo();
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_METRIC_SET_DEFINITION_APPLIES_TO)) {
			return getMetricSetDefinition_appliesTo();
		}
		
		return super.getProperty(propertyName);
	}

	// Adds no handling of its own: every name, including this class's attributes, is formatted by
	// Collection.getPropertyString.
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	// Mirrors getProperty: names are tried in the same order, and unmatched ones reach
	// Collection.setProperty. Each value is cast to its field's type, so a wrong type throws
	// ClassCastException; passing an Integer for Capacity, which expects a Long, is one example.
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_TYPE)) {
			if (value != null) {
				// A non-null value must be an Integer ordinal of ENUM_ResourceType. For example,
				// 16 selects _Disk_Drive, while any value below 0 or above 39 throws
				// ArrayIndexOutOfBoundsException before the field changes.
				Integer ord = (Integer) value;
				pcSetResourceType(this, ENUM_ResourceType.values()[ord.intValue()]);
				return;
			} else {
				pcSetResourceType(this, null);
			}
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_SUB_TYPE)) {
			pcSetResourceSubType(this, (String) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CAPACITY)) {
			pcSetCapacity(this, (Long) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESERVED)) {
			pcSetReserved(this, (Long) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_ALLOCATION_UNITS)) {
			pcSetAllocationUnits(this, (String) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_PRIMORDIAL)) {
			pcSetPrimordial(this, (Boolean) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_MINIMUM_ALLOCATION)) {
			pcSetMinimumAllocation(this, (Long) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_MAXIMUM_ALLOCATION)) {
			pcSetMaximumAllocation(this, (Long) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_INCREMENT)) {
			pcSetIncrement(this, (Long) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_LIMIT)) {
			pcSetLimit(this, (Long) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_DEFAULT_ALLOCATION)) {
			pcSetDefaultAllocation(this, (Long) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_AVAILABLE_CAPACITY)) {
			pcSetAvailableCapacity(this, (Long) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_REAL_AVAILABLE_CAPACITY)) {
			pcSetRealAvailableCapacity(this, (Long) value);
			return;
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_RELIES_ON)) {
			// The cast is unchecked, so element types are not verified here. The typed setter
			// copies the argument into a new HashSet, which collapses duplicates by equals and
			// throws NullPointerException for a null value.
			setSystemPool_reliesOn((java.util.Collection<SystemPool_reliesOn_ResourcePool>)value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_RELIES_ON)) {
			setComputerSystem_reliesOn((java.util.Collection<ComputerSystem_reliesOn_ResourcePool>)value);
			return;
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_ADVERTISES_CAPABILITY)) {
			setadvertises_Capability((java.util.Collection<Capability>)value);
			return;
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_LOGICAL_DEVICE_ALLOCATED_FROM)) {
			setLogicalDevice_allocatedFrom((java.util.Collection<LogicalDevice>)value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_ALLOCATION_SETTINGS_ALLOCATED_FROM)) {
			setResourceAllocationSettings_allocatedFrom((java.util.Collection<ResourceAllocationSettings>)value);
			return;
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_ALLOCATED_FROM_RESOURCE_POOL)) {
			// Single-valued references are cast to the entity type and stored as they are, with no
			// copy; null clears the reference.
			setallocatedFrom_ResourcePool((ResourcePool) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_POOL_ALLOCATED_FROM)) {
			setResourcePool_allocatedFrom((java.util.Collection<ResourcePool>)value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_LOGICAL_DEVICE)) {
			setcontains_LogicalDevice((java.util.Collection<LogicalDevice>)value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_HOSTS)) {
			setComputerSystem_hosts((ComputerSystem) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_PROVIDES_SERVICE)) {
			setprovides_Service((java.util.Collection<Service>)value);
			return;
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_BASE_THRESHOLD_DEFINITION_APPLIES_TO)) {
			setBaseThresholdDefinition_appliesTo((java.util.Collection<BaseThresholdDefinition_appliesTo_ResourcePool>) value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_METRIC_SET_DEFINITION_APPLIES_TO)) {
			setMetricSetDefinition_appliesTo((java.util.Collection<MetricSetDefinition_appliesTo_ResourcePool>) value);
			return;
		}
		
		super.setProperty(propertyName, value);
	}

	// Adds the elements of c to the named reference's live collection instead of replacing it, so
	// existing members stay. With a set-backed field, elements equal to existing members are not
	// added twice. Attribute names and the two single-valued reference names are not matched here
	// and go to Collection.addCollection.
	public void addCollection(String propertyName, java.util.Collection c) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_RELIES_ON)) {
			// The pc getter reports the access to any attached state manager before returning the
			// collection, so a lazily fetched reference can be loaded before the new elements are
			// added.
			pcGetSystemPool_reliesOn(this).addAll(c);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_RELIES_ON)) {
			pcGetComputerSystem_reliesOn(this).addAll(c);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_ADVERTISES_CAPABILITY)) {
			pcGetadvertises_Capability(this).addAll(c);
			return;
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_LOGICAL_DEVICE_ALLOCATED_FROM)) {
			pcGetLogicalDevice_allocatedFrom(this).addAll(c);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_ALLOCATION_SETTINGS_ALLOCATED_FROM)) {
			pcGetResourceAllocationSettings_allocatedFrom(this).addAll(c);
			return;
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_POOL_ALLOCATED_FROM)) {
			pcGetResourcePool_allocatedFrom(this).addAll(c);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_LOGICAL_DEVICE)) {
			pcGetcontains_LogicalDevice(this).addAll(c);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_PROVIDES_SERVICE)) {
			pcGetprovides_Service(this).addAll(c);
			return;
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_BASE_THRESHOLD_DEFINITION_APPLIES_TO)) {
			pcGetBaseThresholdDefinition_appliesTo(this).addAll(c);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_METRIC_SET_DEFINITION_APPLIES_TO)) {
			pcGetMetricSetDefinition_appliesTo(this).addAll(c);
			return;
		}
		super.addCollection(propertyName, c);
	}

	// Uses the same dispatch as addCollection, but removes each element of c found in the live
	// collection. Elements that are not present are ignored, and an empty c changes nothing.
	public void removeCollection(String propertyName, java.util.Collection c) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_RELIES_ON)) {
			pcGetSystemPool_reliesOn(this).removeAll(c);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_RELIES_ON)) {
			pcGetComputerSystem_reliesOn(this).removeAll(c);
			return;
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_ADVERTISES_CAPABILITY)) {
			pcGetadvertises_Capability(this).removeAll(c);
			return;
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_LOGICAL_DEVICE_ALLOCATED_FROM)) {
			pcGetLogicalDevice_allocatedFrom(this).removeAll(c);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_ALLOCATION_SETTINGS_ALLOCATED_FROM)) {
			pcGetResourceAllocationSettings_allocatedFrom(this).removeAll(c);
			return;
		}
		
		if (propertyName.equalsIgnoreCase(ATTRNAME_RESOURCE_POOL_ALLOCATED_FROM)) {
			pcGetResourcePool_allocatedFrom(this).removeAll(c);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_LOGICAL_DEVICE)) {
			pcGetcontains_LogicalDevice(this).removeAll(c);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_PROVIDES_SERVICE)) {
			pcGetprovides_Service(this).removeAll(c);
			return;
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_BASE_THRESHOLD_DEFINITION_APPLIES_TO)) {
			pcGetBaseThresholdDefinition_appliesTo(this).removeAll(c);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_METRIC_SET_DEFINITION_APPLIES_TO)) {
			pcGetMetricSetDefinition_appliesTo(this).removeAll(c);
			return;
		}
		super.removeCollection(propertyName, c);
	}

	// Returns a new ArrayList on each call, so callers may modify it without affecting
	// PROPERTY_NAME_LIST.
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	// Returns the shared unmodifiable list itself, with no copy. The static initializer above uses
	// the superclass counterpart in the same way to start its own list.
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	
	// Stored as the ordinal in a non-null column, so a pool needs a type before it is written. See
	// ENUM_ResourceType for why the order of its constants matters.
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name = "ResourceType", nullable = false)
	@Required
	@Enumerated(EnumType.ORDINAL)
	private ENUM_ResourceType ResourceType;

	// The column definition limits the sub-type to 64 characters.
	@Basic
	@OriginalType("string")
	@Column(name = "ResourceSubType", length = 64)
	private String ResourceSubType;

	// Capacity, AvailableCapacity and RealAvailableCapacity are marked in Bytes; Reserved and the
	// allocation attributes carry no unit annotation.
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "Capacity")
	@Units("Bytes")
	private Long Capacity;

	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "Reserved")
	private Long Reserved;

	// The column definition limits the units text to 32 characters.
	@Basic
	@OriginalType("string")
	@Column(name = "AllocationUnits", length = 32)
	private String AllocationUnits;

	/**
	 * @hidden
	 */
	@Basic
	@OriginalType("boolean")
	@Column(name = "Primordial")
	@DefaultValue("false")
	@Hidden
	private Boolean Primordial = new Boolean("false");

	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "MinimumAllocation")
	private Long MinimumAllocation;

	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "MaximumAllocation")
	private Long MaximumAllocation;

	// The Java field and property name is Increment, but the column is AllocationIncrement, so SQL
	// written against the table must use the column name.
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "AllocationIncrement")
	private Long Increment;

	// As with Increment, the field Limit is stored in a column with a different name,
	// AllocationLimit.
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "AllocationLimit")
	private Long Limit;

	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "DefaultAllocation")
	private Long DefaultAllocation;

	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "AvailableCapacity")
	@Units("Bytes")
	private Long AvailableCapacity;

	// Marked sint64 and left without the Unsigned annotation, unlike the other Long attributes, so
	// a negative value is within its declared range.
	@Basic
	@OriginalType("sint64")
	@Column(name = "RealAvailableCapacity")
	@Units("Bytes")
	private Long RealAvailableCapacity;

	// The inverse side of a link entity whose Target field points at this pool. As on any mappedBy
	// side in JPA, the link entity's Target decides what is stored, so edits made only to this set
	// are not written. REMOVE is not among the cascades, so deleting a pool does not delete its
	// links through this mapping.
	@Experimental
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "Target")
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	private java.util.Collection<SystemPool_reliesOn_ResourcePool> SystemPool_reliesOn = new HashSet<SystemPool_reliesOn_ResourcePool>();

	// Mapped the same way as SystemPool_reliesOn, here for ComputerSystem link entities.
	@Experimental
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "Target")
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	private java.util.Collection<ComputerSystem_reliesOn_ResourcePool> ComputerSystem_reliesOn = new HashSet<ComputerSystem_reliesOn_ResourcePool>();

	// The inverse of Capability.ResourcePool_advertises, although the metadata marks this pool as
	// the source of the relationship, with a strict lifecycle dependency.
	@Hidden
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "ResourcePool_advertises")
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, isStrictLifeCycleDependency=true, excludeFromMetaData = false)
	private java.util.Collection<Capability> advertises_Capability = new HashSet<Capability>();

	// LogicalDevice and ResourceAllocationSettings each own their link to a pool through a field
	// named allocatedFrom_ResourcePool. This set and the next one are the inverse views of those
	// links.
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "allocatedFrom_ResourcePool")
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	private java.util.Collection<LogicalDevice> LogicalDevice_allocatedFrom = new HashSet<LogicalDevice>();

	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "allocatedFrom_ResourcePool")
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	private java.util.Collection<ResourceAllocationSettings> ResourceAllocationSettings_allocatedFrom = new HashSet<ResourceAllocationSettings>();

	// The owning side of the pool-to-parent link. The indexed allocatedFrom_ResourcePool column
	// holds the parent's OID, and optional = true lets it stay null for a pool that has no parent.
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, optional = true)
	@Index
	@JoinColumn(name="allocatedFrom_ResourcePool",referencedColumnName="OID")
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	private ResourcePool allocatedFrom_ResourcePool;

	// The inverse of allocatedFrom_ResourcePool on other pools, listing the pools allocated from
	// this one. The link is stored by setting the child's allocatedFrom_ResourcePool. For example,
	// if pool B's allocatedFrom_ResourcePool is A, then B belongs in A's set once A's set is
	// loaded from the database.
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "allocatedFrom_ResourcePool")
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	private java.util.Collection<ResourcePool> ResourcePool_allocatedFrom = new HashSet<ResourcePool>();

	// The inverse of LogicalDevice.ResourcePool_contains. It is separate from
	// LogicalDevice_allocatedFrom, which is mapped by a different owning field.
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "ResourcePool_contains")
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	private java.util.Collection<LogicalDevice> contains_LogicalDevice = new HashSet<LogicalDevice>();

	// The owning side of the host link, stored as the host's OID in the indexed
	// ComputerSystem_hosts column. The class-level naming rule refers to this reference.
	@Index
	@JoinColumn(name="ComputerSystem_hosts", referencedColumnName="OID")
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, optional = true)
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	private ComputerSystem ComputerSystem_hosts;

	// The inverse of Service.ResourcePool_provides.
	@Experimental
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "ResourcePool_provides")
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, isStrictLifeCycleDependency=true, excludeFromMetaData = false)
	private java.util.Collection<Service> provides_Service = new HashSet<Service>();

	// The hidden, internal metric link collections are mapped like SystemPool_reliesOn, through
	// the link entity's Target field.
	@Hidden
	@Internal
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "Target")
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	private java.util.Collection<BaseThresholdDefinition_appliesTo_ResourcePool> BaseThresholdDefinition_appliesTo = new HashSet<BaseThresholdDefinition_appliesTo_ResourcePool>();

	@Hidden
	@Internal
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "Target")
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	private java.util.Collection<MetricSetDefinition_appliesTo_ResourcePool> MetricSetDefinition_appliesTo = new HashSet<MetricSetDefinition_appliesTo_ResourcePool>();

	// The typed accessors delegate to the pc helpers, so state-manager tracking applies whether a
	// caller uses them or the string-keyed methods.
	public ENUM_ResourceType getResourceType() {
		return pcGetResourceType(this);
	}

	// Takes the enum constant itself, while setProperty reaches the same helper from an Integer
	// ordinal.
	public void setResourceType(ENUM_ResourceType enumResourceType) {
		pcSetResourceType(this, enumResourceType);
	}

	public String getResourceSubType() {
		return pcGetResourceSubType(this);
	}

	public void setResourceSubType(String resourceSubType) {
		pcSetResourceSubType(this, resourceSubType);
	}

	public Long getCapacity() {
		return pcGetCapacity(this);
	}

	public void setCapacity(Long capacity) {
		pcSetCapacity(this, capacity);
	}

	public Long getReserved() {
		return pcGetReserved(this);
	}

	public void setReserved(Long reserved) {
		pcSetReserved(this, reserved);
	}

	public String getAllocationUnits() {
		return pcGetAllocationUnits(this);
	}

	public void setAllocationUnits(String allocationUnits) {
		pcSetAllocationUnits(this, allocationUnits);
	}

	// Returns false for a newly constructed instance, because of the field initializer, but null
	// after pcClearFields.
	public Boolean getPrimordial() {
		return pcGetPrimordial(this);
	}

	public void setPrimordial(Boolean primordial) {
		pcSetPrimordial(this, primordial);
	}

	public Long getMinimumAllocation() {
		return pcGetMinimumAllocation(this);
	}

	public void setMinimumAllocation(Long minimumAllocation) {
		pcSetMinimumAllocation(this, minimumAllocation);
	}

	public Long getMaximumAllocation() {
		return pcGetMaximumAllocation(this);
	}

	public void setMaximumAllocation(Long maximumAllocation) {
		pcSetMaximumAllocation(this, maximumAllocation);
	}

	public Long getIncrement() {
		return pcGetIncrement(this);
	}

	public void setIncrement(Long increment) {
		pcSetIncrement(this, increment);
	}

	public Long getLimit() {
		return pcGetLimit(this);
	}

	public void setLimit(Long limit) {
		pcSetLimit(this, limit);
	}

	public Long getDefaultAllocation() {
		return pcGetDefaultAllocation(this);
	}

	public void setDefaultAllocation(Long defaultAllocation) {
		pcSetDefaultAllocation(this, defaultAllocation);
	}

	public Long getAvailableCapacity() {
		return pcGetAvailableCapacity(this);
	}

	public void setAvailableCapacity(Long availableCapacity) {
		pcSetAvailableCapacity(this, availableCapacity);
	}

	public Long getRealAvailableCapacity() {
		return pcGetRealAvailableCapacity(this);
	}

	public void setRealAvailableCapacity(Long realAvailableCapacity) {
		pcSetRealAvailableCapacity(this, realAvailableCapacity);
	}
	
	// Returns the live collection, so adding to the result changes the pool directly, just as
	// addCollection does.
	public java.util.Collection<SystemPool_reliesOn_ResourcePool> getSystemPool_reliesOn() {
		return pcGetSystemPool_reliesOn(this);
	}

	public void setSystemPool_reliesOn(
			java.util.Collection<SystemPool_reliesOn_ResourcePool> SystemPool_reliesOn) {
		// Copies the argument into a new HashSet, so later changes to the caller's collection do
		// not reach the pool, and a null argument throws NullPointerException.
		pcSetSystemPool_reliesOn(this, new HashSet<SystemPool_reliesOn_ResourcePool>(SystemPool_reliesOn));
	}

	public java.util.Collection<ComputerSystem_reliesOn_ResourcePool> getComputerSystem_reliesOn() {
		return pcGetComputerSystem_reliesOn(this);
	}

	public void setComputerSystem_reliesOn(
			java.util.Collection<ComputerSystem_reliesOn_ResourcePool> ComputerSystem_reliesOn) {
		pcSetComputerSystem_reliesOn(this, new HashSet<ComputerSystem_reliesOn_ResourcePool>(ComputerSystem_reliesOn));
	}

	public java.util.Collection<Capability> getadvertises_Capability() {
		return pcGetadvertises_Capability(this);
	}

	public void setadvertises_Capability(
			java.util.Collection<Capability> advertises_Capability) {
		pcSetadvertises_Capability(this, new HashSet<Capability>(advertises_Capability));
	}

	public java.util.Collection<LogicalDevice> getLogicalDevice_allocatedFrom() {
		return pcGetLogicalDevice_allocatedFrom(this);
	}

	public void setLogicalDevice_allocatedFrom(
			java.util.Collection<LogicalDevice> LogicalDevice_allocatedFrom) {
		pcSetLogicalDevice_allocatedFrom(this, new HashSet<LogicalDevice>(LogicalDevice_allocatedFrom));
	}

	public java.util.Collection<ResourceAllocationSettings> getResourceAllocationSettings_allocatedFrom() {
		return pcGetResourceAllocationSettings_allocatedFrom(this);
	}

	public void setResourceAllocationSettings_allocatedFrom(
			java.util.Collection<ResourceAllocationSettings> ResourceAllocationSettings_allocatedFrom) {
		pcSetResourceAllocationSettings_allocatedFrom(this, new HashSet<ResourceAllocationSettings>(ResourceAllocationSettings_allocatedFrom));
	}

	// Returns the parent pool, or null when this pool has no parent.
	public ResourcePool getallocatedFrom_ResourcePool() {
		return pcGetallocatedFrom_ResourcePool(this);
	}

	public void setallocatedFrom_ResourcePool(ResourcePool allocatedFrom_ResourcePool) {
		// Changes only this pool's side of the link; this method does not touch the parent's
		// ResourcePool_allocatedFrom set in memory.
		pcSetallocatedFrom_ResourcePool(this, allocatedFrom_ResourcePool);
	}

	public java.util.Collection<ResourcePool> getResourcePool_allocatedFrom() {
		return pcGetResourcePool_allocatedFrom(this);
	}

	public void setResourcePool_allocatedFrom(
			java.util.Collection<ResourcePool> ResourcePool_allocatedFrom) {
		pcSetResourcePool_allocatedFrom(this, new HashSet<ResourcePool>(ResourcePool_allocatedFrom));
	}

	public java.util.Collection<LogicalDevice> getcontains_LogicalDevice() {
		return pcGetcontains_LogicalDevice(this);
	}

	public void setcontains_LogicalDevice(
			java.util.Collection<LogicalDevice> contains_LogicalDevice) {
		pcSetcontains_LogicalDevice(this, new HashSet<LogicalDevice>(contains_LogicalDevice));
	}

	public ComputerSystem getComputerSystem_hosts() {
		return pcGetComputerSystem_hosts(this);
	}

	public void setComputerSystem_hosts(ComputerSystem system) {
		// Like the parent setter, this stores the reference without a copy and does not update the
		// host object's side in memory.
		pcSetComputerSystem_hosts(this, system);
	}
	
	public java.util.Collection<Service> getprovides_Service() {
		return pcGetprovides_Service(this);
	}

	public void setprovides_Service(java.util.Collection<Service> provides_Service) {
		pcSetprovides_Service(this, new HashSet<Service>(provides_Service));
	}

	public java.util.Collection<BaseThresholdDefinition_appliesTo_ResourcePool> getBaseThresholdDefinition_appliesTo() {
		return pcGetBaseThresholdDefinition_appliesTo(this);
	}
	
	public void setBaseThresholdDefinition_appliesTo(java.util.Collection<BaseThresholdDefinition_appliesTo_ResourcePool> bt) {
		// Copies the argument into a new HashSet, the same as the other collection setters.
		pcSetBaseThresholdDefinition_appliesTo(this, new HashSet<BaseThresholdDefinition_appliesTo_ResourcePool>(bt));
	}
	public java.util.Collection<MetricSetDefinition_appliesTo_ResourcePool> getMetricSetDefinition_appliesTo() {
		return pcGetMetricSetDefinition_appliesTo(this);
	}

	public void setMetricSetDefinition_appliesTo(java.util.Collection<MetricSetDefinition_appliesTo_ResourcePool> c) {
		pcSetMetricSetDefinition_appliesTo(this, new HashSet<MetricSetDefinition_appliesTo_ResourcePool>(c));
	}

	/**
	 * Return a string representation of the object
	 * 
	 * @return the string representation of the object
	 */
	public String toString() {
		// Appends the superclass text, then one tab-indented line per attribute in
		// PROPERTY_NAME_LIST order, such as a newline and a tab followed by Capacity, a colon and
		// the formatted value. References are not printed.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_RESOURCE_TYPE).append(": ").append(
				getPropertyString(ATTRNAME_RESOURCE_TYPE));
		sb.append("\n\t").append(ATTRNAME_RESOURCE_SUB_TYPE).append(": ")
				.append(getPropertyString(ATTRNAME_RESOURCE_SUB_TYPE));
		sb.append("\n\t").append(ATTRNAME_CAPACITY).append(": ").append(
				getPropertyString(ATTRNAME_CAPACITY));
		sb.append("\n\t").append(ATTRNAME_RESERVED).append(": ").append(
				getPropertyString(ATTRNAME_RESERVED));
		sb.append("\n\t").append(ATTRNAME_ALLOCATION_UNITS).append(": ")
				.append(getPropertyString(ATTRNAME_ALLOCATION_UNITS));
		sb.append("\n\t").append(ATTRNAME_PRIMORDIAL).append(": ").append(
				getPropertyString(ATTRNAME_PRIMORDIAL));
		sb.append("\n\t").append(ATTRNAME_MINIMUM_ALLOCATION).append(": ")
				.append(getPropertyString(ATTRNAME_MINIMUM_ALLOCATION));
		sb.append("\n\t").append(ATTRNAME_MAXIMUM_ALLOCATION).append(": ")
				.append(getPropertyString(ATTRNAME_MAXIMUM_ALLOCATION));
		sb.append("\n\t").append(ATTRNAME_INCREMENT).append(": ").append(
				getPropertyString(ATTRNAME_INCREMENT));
		sb.append("\n\t").append(ATTRNAME_LIMIT).append(": ").append(
				getPropertyString(ATTRNAME_LIMIT));
		sb.append("\n\t").append(ATTRNAME_DEFAULT_ALLOCATION).append(": ")
				.append(getPropertyString(ATTRNAME_DEFAULT_ALLOCATION));
		sb.append("\n\t").append(ATTRNAME_AVAILABLE_CAPACITY).append(": ")
				.append(getPropertyString(ATTRNAME_AVAILABLE_CAPACITY));
		sb.append("\n\t").append(ATTRNAME_REAL_AVAILABLE_CAPACITY).append(": ")
				.append(getPropertyString(ATTRNAME_REAL_AVAILABLE_CAPACITY));
		return sb.toString();
	}
	
	/**
	 * @hidden
	 */
    static Class class$(String name)
    {
        // Loads a class by name for the cached Class fields. A missing class is rethrown as
        // NoClassDefFoundError carrying the original message; because that is an Error, the static
        // field initializers that call this method need not handle a checked exception.
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        { 
            throw new NoClassDefFoundError(ex.getMessage()); 
        }
    }

	/**
	 * @hidden
	 */
	public int pcGetEnhancementContractVersion() {
		// Reports enhancement contract version 2 to OpenJPA.
		return 2;
	}

	/**
	 * @hidden
	 */
    static Class collectionClass;

	/**
	 * @hidden
	 */
	static Class stringClass;

	/**
	 * @hidden
	 */
	static Class longClass;

	/**
	 * @hidden
	 */
	static Class javaUtilCollectionClass;

	/**
	 * @hidden
	 */
	static Class computerSystemClass;

	/**
	 * @hidden
	 */
	static Class booleanClass;

	/**
	 * @hidden
	 */
	static Class enumResourceTypeClass;

	/**
	 * @hidden
	 */
	static Class resourcePoolClass;

	/**
	 * @hidden
	 */
protected void pcClearFields() {
		// Clears the superclass fields first, then sets all twenty-five local fields to null. This
		// undoes the field initializers: reference sets become null rather than empty, and
		// Primordial becomes null rather than false.
		super.pcClearFields();
		this.AllocationUnits = null;
		this.AvailableCapacity = null;
		this.BaseThresholdDefinition_appliesTo = null;
		this.Capacity = null;
		this.ComputerSystem_hosts = null;
		this.ComputerSystem_reliesOn = null;
		this.DefaultAllocation = null;
		this.Increment = null;
		this.Limit = null;
		this.LogicalDevice_allocatedFrom = null;
		this.MaximumAllocation = null;
		this.MetricSetDefinition_appliesTo = null;
		this.MinimumAllocation = null;
		this.Primordial = null;
		this.RealAvailableCapacity = null;
		this.Reserved = null;
		this.ResourceAllocationSettings_allocatedFrom = null;
		this.ResourcePool_allocatedFrom = null;
		this.ResourceSubType = null;
		this.ResourceType = null;
		this.SystemPool_reliesOn = null;
		this.advertises_Capability = null;
		this.allocatedFrom_ResourcePool = null;
		this.contains_LogicalDevice = null;
		this.provides_Service = null;
}

	/**
	 * @hidden
	 */
    private static int pcInheritedFieldCount = 0;

	/**
	 * @hidden
	 */
	private static String[] pcFieldNames = new String[] {
"AllocationUnits",
"AvailableCapacity",
"BaseThresholdDefinition_appliesTo",
"Capacity",
"ComputerSystem_hosts",
"ComputerSystem_reliesOn",
"DefaultAllocation",
"Increment",
"Limit",
"LogicalDevice_allocatedFrom",
"MaximumAllocation",
"MetricSetDefinition_appliesTo",
"MinimumAllocation",
"Primordial",
"RealAvailableCapacity",
"Reserved",
"ResourceAllocationSettings_allocatedFrom",
"ResourcePool_allocatedFrom",
"ResourceSubType",
"ResourceType",
"SystemPool_reliesOn",
"advertises_Capability",
"allocatedFrom_ResourcePool",
"contains_LogicalDevice",
"provides_Service",
};

	/**
	 * @hidden
	 */
	private static Class[] pcFieldTypes = new Class[] {
(stringClass != null ? stringClass :
(stringClass = class$("java.lang.String"))),
(longClass != null ? longClass :
(longClass = class$("java.lang.Long"))),
(javaUtilCollectionClass != null ? javaUtilCollectionClass :
(javaUtilCollectionClass = class$("java.util.Collection"))),
(longClass != null ? longClass :
(longClass = class$("java.lang.Long"))),
(computerSystemClass != null ? computerSystemClass :
(computerSystemClass = class$("com.ibm.usmi.datamodel.system.ComputerSystem"))),
(javaUtilCollectionClass != null ? javaUtilCollectionClass :
(javaUtilCollectionClass = class$("java.util.Collection"))),
(longClass != null ? longClass :
(longClass = class$("java.lang.Long"))),
(longClass != null ? longClass :
(longClass = class$("java.lang.Long"))),
(longClass != null ? longClass :
(longClass = class$("java.lang.Long"))),
(javaUtilCollectionClass != null ? javaUtilCollectionClass :
(javaUtilCollectionClass = class$("java.util.Collection"))),
(longClass != null ? longClass :
(longClass = class$("java.lang.Long"))),
(javaUtilCollectionClass != null ? javaUtilCollectionClass :
(javaUtilCollectionClass = class$("java.util.Collection"))),
(longClass != null ? longClass :
(longClass = class$("java.lang.Long"))),
(booleanClass != null ? booleanClass :
(booleanClass = class$("java.lang.Boolean"))),
(longClass != null ? longClass :
(longClass = class$("java.lang.Long"))),
(longClass != null ? longClass :
(longClass = class$("java.lang.Long"))),
(javaUtilCollectionClass != null ? javaUtilCollectionClass :
(javaUtilCollectionClass = class$("java.util.Collection"))),
(javaUtilCollectionClass != null ? javaUtilCollectionClass :
(javaUtilCollectionClass = class$("java.util.Collection"))),
(stringClass != null ? stringClass :
(stringClass = class$("java.lang.String"))),
(enumResourceTypeClass != null ? enumResourceTypeClass :
(enumResourceTypeClass = class$("com.ibm.usmi.datamodel.virtual.ResourcePool$ENUM_ResourceType"))),
(javaUtilCollectionClass != null ? javaUtilCollectionClass :
(javaUtilCollectionClass = class$("java.util.Collection"))),
(javaUtilCollectionClass != null ? javaUtilCollectionClass :
(javaUtilCollectionClass = class$("java.util.Collection"))),
(resourcePoolClass != null ? resourcePoolClass :
(resourcePoolClass = class$("com.ibm.usmi.datamodel.virtual.ResourcePool"))),
(javaUtilCollectionClass != null ? javaUtilCollectionClass :
(javaUtilCollectionClass = class$("java.util.Collection"))),
(javaUtilCollectionClass != null ? javaUtilCollectionClass :
(javaUtilCollectionClass = class$("java.util.Collection"))),
};

	/**
	 * @hidden
	 */
	private static byte[] pcFieldFlags = new byte[] {
26,
26,
 5,
26,
 5,
 5,
26,
26,
26,
 5,
26,
 5,
26,
26,
26,
26,
 5,
 5,
26,
26,
 5,
 5,
 5,
 5,
 5,
};

	/**
	 * @hidden
	 */
	private static Class pcPCSuperclass = null;

	/**
	 * @hidden
	 */
static {
		// Runs after the static field tables above, in textual order. pcInheritedFieldCount
		// receives the superclass's managed field count, which is the offset added to every local
		// index. For example, if Collection manages N fields, Capacity at local index 3 is field
		// N+3.
		pcInheritedFieldCount = Collection.pcGetManagedFieldCount();
		// Class objects are resolved through class$ and cached in static fields, so each class
		// name is looked up only on first use.
		pcPCSuperclass = (collectionClass != null ? collectionClass :
(collectionClass = class$("com.ibm.usmi.datamodel.core.Collection")));

		// Registers the field names, types and flags, which share one ordering, along with the
		// superclass and the alias ResourcePool. The last argument is a ResourcePool created
		// during class initialization, so the constructor runs at this point.
		PCRegistry.register(
(resourcePoolClass != null ? resourcePoolClass :
(resourcePoolClass = class$("com.ibm.usmi.datamodel.virtual.ResourcePool"))),
			pcFieldNames, pcFieldTypes,
			pcFieldFlags, pcPCSuperclass, "ResourcePool", new ResourcePool());
	}

	/**
	 * @hidden
	 */
	public org.apache.openjpa.enhance.PersistenceCapable
			pcNewInstance(org.apache.openjpa.enhance.StateManager sm,
			java.lang.Object oid, boolean clear) {
		// Creates an instance for OpenJPA. When clear is set, pcClearFields empties every field
		// before the state manager is attached.
		ResourcePool result = new ResourcePool();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Fills the key fields from oid; this step is the only difference from the overload below.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * @hidden
	 */
	public org.apache.openjpa.enhance.PersistenceCapable
			pcNewInstance(org.apache.openjpa.enhance.StateManager sm,
			boolean clear) {
		ResourcePool result = new ResourcePool();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * @hidden
	 */
protected static int pcGetManagedFieldCount() {
		// 25 is the number of entries in pcFieldNames and one more than the highest switch case.
		// Adding a persistent field means changing this count along with the tables, every switch
		// and the helper offsets.
		return 25 + com.ibm.usmi.datamodel.core.Collection.pcGetManagedFieldCount();
	}

	/**
	 * @hidden
	 */
public void pcReplaceField(int index) {
		// Subtracting the inherited count turns an absolute index into a local one. With N
		// inherited fields, index N+19 gives case 19, ResourceType. Negative results belong to the
		// superclass, and local values of 25 or more throw IllegalArgumentException.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		// Case numbers follow pcFieldNames, which is sorted in String order, so every capitalized
		// name comes before the lower-case ones such as advertises_Capability.
		switch (i) {
		case 0:
			// String fields use the string-specific call; every other type goes through
			// replaceObjectField and a cast to the field's type.
			this.AllocationUnits = pcStateManager.replaceStringField(this, index);
			return;
		case 1:
			this.AvailableCapacity = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
			return;
		case 2:
			this.BaseThresholdDefinition_appliesTo = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			return;
		case 3:
			this.Capacity = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
			return;
		case 4:
			this.ComputerSystem_hosts = (com.ibm.usmi.datamodel.system.ComputerSystem)pcStateManager.replaceObjectField(this, index);
			return;
		case 5:
			this.ComputerSystem_reliesOn = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			return;
		case 6:
			this.DefaultAllocation = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
			return;
		case 7:
			this.Increment = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
			return;
		case 8:
			this.Limit = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
			return;
		case 9:
			this.LogicalDevice_allocatedFrom = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			return;
		case 10:
			this.MaximumAllocation = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
			return;
		case 11:
			this.MetricSetDefinition_appliesTo = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			return;
		case 12:
			this.MinimumAllocation = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
			return;
		case 13:
			this.Primordial = (java.lang.Boolean)pcStateManager.replaceObjectField(this, index);
			return;
		case 14:
			this.RealAvailableCapacity = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
			return;
		case 15:
			this.Reserved = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
			return;
		case 16:
			this.ResourceAllocationSettings_allocatedFrom = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			return;
		case 17:
			this.ResourcePool_allocatedFrom = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			return;
		case 18:
			this.ResourceSubType = pcStateManager.replaceStringField(this, index);
			return;
		case 19:
			this.ResourceType = (com.ibm.usmi.datamodel.virtual.ResourcePool.ENUM_ResourceType)pcStateManager.replaceObjectField(this, index);
			return;
		case 20:
			this.SystemPool_reliesOn = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			return;
		case 21:
			this.advertises_Capability = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			return;
		case 22:
			this.allocatedFrom_ResourcePool = (com.ibm.usmi.datamodel.virtual.ResourcePool)pcStateManager.replaceObjectField(this, index);
			return;
		case 23:
			this.contains_LogicalDevice = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			return;
		case 24:
			this.provides_Service = (java.util.Collection)pcStateManager.replaceObjectField(this, index);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * @hidden
	 */
public void pcReplaceFields(int[] indices) {
		// Replaces the fields in array order. An out-of-range index throws partway through,
		// leaving the earlier fields already replaced.
		for (int i = 0; i < indices.length; i++) {
			pcReplaceField(indices[i]);
		}
	}

	/**
	 * @hidden
	 */
public void pcProvideField(int index) {
		// Uses the same index arithmetic as pcReplaceField, but hands the field's current value to
		// the state manager instead of taking a new one.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			pcStateManager.providedStringField(this, index, this.AllocationUnits);
			return;
		case 1:
			pcStateManager.providedObjectField(this, index, this.AvailableCapacity);
			return;
		case 2:
			pcStateManager.providedObjectField(this, index, this.BaseThresholdDefinition_appliesTo);
			return;
		case 3:
			pcStateManager.providedObjectField(this, index, this.Capacity);
			return;
		case 4:
			pcStateManager.providedObjectField(this, index, this.ComputerSystem_hosts);
			return;
		case 5:
			pcStateManager.providedObjectField(this, index, this.ComputerSystem_reliesOn);
			return;
		case 6:
			pcStateManager.providedObjectField(this, index, this.DefaultAllocation);
			return;
		case 7:
			pcStateManager.providedObjectField(this, index, this.Increment);
			return;
		case 8:
			pcStateManager.providedObjectField(this, index, this.Limit);
			return;
		case 9:
			pcStateManager.providedObjectField(this, index, this.LogicalDevice_allocatedFrom);
			return;
		case 10:
			pcStateManager.providedObjectField(this, index, this.MaximumAllocation);
			return;
		case 11:
			pcStateManager.providedObjectField(this, index, this.MetricSetDefinition_appliesTo);
			return;
		case 12:
			pcStateManager.providedObjectField(this, index, this.MinimumAllocation);
			return;
		case 13:
			pcStateManager.providedObjectField(this, index, this.Primordial);
			return;
		case 14:
			pcStateManager.providedObjectField(this, index, this.RealAvailableCapacity);
			return;
		case 15:
			pcStateManager.providedObjectField(this, index, this.Reserved);
			return;
		case 16:
			pcStateManager.providedObjectField(this, index, this.ResourceAllocationSettings_allocatedFrom);
			return;
		case 17:
			pcStateManager.providedObjectField(this, index, this.ResourcePool_allocatedFrom);
			return;
		case 18:
			pcStateManager.providedStringField(this, index, this.ResourceSubType);
			return;
		case 19:
			pcStateManager.providedObjectField(this, index, this.ResourceType);
			return;
		case 20:
			pcStateManager.providedObjectField(this, index, this.SystemPool_reliesOn);
			return;
		case 21:
			pcStateManager.providedObjectField(this, index, this.advertises_Capability);
			return;
		case 22:
			pcStateManager.providedObjectField(this, index, this.allocatedFrom_ResourcePool);
			return;
		case 23:
			pcStateManager.providedObjectField(this, index, this.contains_LogicalDevice);
			return;
		case 24:
			pcStateManager.providedObjectField(this, index, this.provides_Service);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * @hidden
	 */
public void pcProvideFields(int[] indices) {
		// Provides each listed field in array order; an invalid index throws after the earlier
		// fields have been provided.
		for (int i = 0; i < indices.length; i++) {
			pcProvideField(indices[i]);
		}
	}

	/**
	 * @hidden
	 */
protected void pcCopyField(ResourcePool other, int index) {
		// Copies by reference from the other instance, so collection fields end up shared and both
		// objects hold the same set.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			// Indices below pcInheritedFieldCount belong to the superclass, which copies its own
			// fields from other.
			super.pcCopyField(other, index);
			return;
		}
		switch (i) {
		case 0:
			this.AllocationUnits = other.AllocationUnits;
			return;
		case 1:
			this.AvailableCapacity = other.AvailableCapacity;
			return;
		case 2:
			this.BaseThresholdDefinition_appliesTo = other.BaseThresholdDefinition_appliesTo;
			return;
		case 3:
			this.Capacity = other.Capacity;
			return;
		case 4:
			this.ComputerSystem_hosts = other.ComputerSystem_hosts;
			return;
		case 5:
			this.ComputerSystem_reliesOn = other.ComputerSystem_reliesOn;
			return;
		case 6:
			this.DefaultAllocation = other.DefaultAllocation;
			return;
		case 7:
			this.Increment = other.Increment;
			return;
		case 8:
			this.Limit = other.Limit;
			return;
		case 9:
			this.LogicalDevice_allocatedFrom = other.LogicalDevice_allocatedFrom;
			return;
		case 10:
			this.MaximumAllocation = other.MaximumAllocation;
			return;
		case 11:
			this.MetricSetDefinition_appliesTo = other.MetricSetDefinition_appliesTo;
			return;
		case 12:
			this.MinimumAllocation = other.MinimumAllocation;
			return;
		case 13:
			this.Primordial = other.Primordial;
			return;
		case 14:
			this.RealAvailableCapacity = other.RealAvailableCapacity;
			return;
		case 15:
			this.Reserved = other.Reserved;
			return;
		case 16:
			this.ResourceAllocationSettings_allocatedFrom = other.ResourceAllocationSettings_allocatedFrom;
			return;
		case 17:
			this.ResourcePool_allocatedFrom = other.ResourcePool_allocatedFrom;
			return;
		case 18:
			this.ResourceSubType = other.ResourceSubType;
			return;
		case 19:
			this.ResourceType = other.ResourceType;
			return;
		case 20:
			this.SystemPool_reliesOn = other.SystemPool_reliesOn;
			return;
		case 21:
			this.advertises_Capability = other.advertises_Capability;
			return;
		case 22:
			this.allocatedFrom_ResourcePool = other.allocatedFrom_ResourcePool;
			return;
		case 23:
			this.contains_LogicalDevice = other.contains_LogicalDevice;
			return;
		case 24:
			this.provides_Service = other.provides_Service;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * @hidden
	 */
public void pcCopyFields(Object source, int[] indices) {
		// The cast comes first, so a source that is not a ResourcePool throws ClassCastException.
		// After that, both objects must share one non-null state manager.
		ResourcePool other = (ResourcePool)source;
		// Different state managers throw IllegalArgumentException. This check runs before the null
		// check, so two unmanaged instances pass it and then fail the next one with
		// IllegalStateException.
		if (other.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++) {
			pcCopyField(other, indices[i]);
		}
	}

	/**
	 * @hidden
	 */
private static final String pcGetAllocationUnits(ResourcePool inst) {
		// With no state manager, the field is read directly. Otherwise accessingField receives the
		// absolute index, pcInheritedFieldCount plus 0, before the read, so the manager can load
		// the value first.
		if (inst.pcStateManager == null) {
			return inst.AllocationUnits;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return inst.AllocationUnits;
	}

	/**
	 * @hidden
	 */
private static final void pcSetAllocationUnits(ResourcePool inst, String val) {
		if (inst.pcStateManager == null) {
			inst.AllocationUnits = val;
			return;
		}
		// A managed instance does not assign the field here. settingStringField receives both the
		// old and the new value, and the assignment is left to the state manager.
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 0, 
			inst.AllocationUnits, val, 0);
	}

	/**
	 * @hidden
	 */
private static final Long pcGetAvailableCapacity(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.AvailableCapacity;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return inst.AvailableCapacity;
	}

	/**
	 * @hidden
	 */
private static final void pcSetAvailableCapacity(ResourcePool inst, Long val) {
		if (inst.pcStateManager == null) {
			inst.AvailableCapacity = val;
			return;
		}
		// Object-typed fields use settingObjectField; only AllocationUnits and ResourceSubType use
		// the string variants, matching their cases in pcReplaceField and pcProvideField.
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 1, 
			inst.AvailableCapacity, val, 0);
	}

	/**
	 * @hidden
	 */
private static final java.util.Collection pcGetBaseThresholdDefinition_appliesTo(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.BaseThresholdDefinition_appliesTo;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 2);
		return inst.BaseThresholdDefinition_appliesTo;
	}

	/**
	 * @hidden
	 */
private static final void pcSetBaseThresholdDefinition_appliesTo(ResourcePool inst, java.util.Collection val) {
		// Stores whatever collection is passed in. The typed setters pass a new HashSet, while
		// pcReplaceField stores the manager's collection as it is.
		if (inst.pcStateManager == null) {
			inst.BaseThresholdDefinition_appliesTo = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 2, 
			inst.BaseThresholdDefinition_appliesTo, val, 0);
	}

	/**
	 * @hidden
	 */
private static final Long pcGetCapacity(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.Capacity;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 3);
		return inst.Capacity;
	}

	/**
	 * @hidden
	 */
private static final void pcSetCapacity(ResourcePool inst, Long val) {
		if (inst.pcStateManager == null) {
			inst.Capacity = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 3, 
			inst.Capacity, val, 0);
	}

	/**
	 * @hidden
	 */
private static final com.ibm.usmi.datamodel.system.ComputerSystem pcGetComputerSystem_hosts(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.ComputerSystem_hosts;
		}
		// Offset 4 places ComputerSystem_hosts fifth in the local order, just before
		// ComputerSystem_reliesOn, since h sorts before r.
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 4);
		return inst.ComputerSystem_hosts;
	}

	/**
	 * @hidden
	 */
private static final void pcSetComputerSystem_hosts(ResourcePool inst, com.ibm.usmi.datamodel.system.ComputerSystem val) {
		if (inst.pcStateManager == null) {
			inst.ComputerSystem_hosts = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 4, 
			inst.ComputerSystem_hosts, val, 0);
	}

	/**
	 * @hidden
	 */
private static final java.util.Collection pcGetComputerSystem_reliesOn(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.ComputerSystem_reliesOn;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 5);
		return inst.ComputerSystem_reliesOn;
	}

	/**
	 * @hidden
	 */
private static final void pcSetComputerSystem_reliesOn(ResourcePool inst, java.util.Collection val) {
		if (inst.pcStateManager == null) {
			inst.ComputerSystem_reliesOn = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 5, 
			inst.ComputerSystem_reliesOn, val, 0);
	}

	/**
	 * @hidden
	 */
private static final Long pcGetDefaultAllocation(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.DefaultAllocation;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 6);
		return inst.DefaultAllocation;
	}

	/**
	 * @hidden
	 */
private static final void pcSetDefaultAllocation(ResourcePool inst, Long val) {
		if (inst.pcStateManager == null) {
			inst.DefaultAllocation = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 6, 
			inst.DefaultAllocation, val, 0);
	}

	/**
	 * @hidden
	 */
private static final Long pcGetIncrement(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.Increment;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 7);
		return inst.Increment;
	}

	/**
	 * @hidden
	 */
private static final void pcSetIncrement(ResourcePool inst, Long val) {
		if (inst.pcStateManager == null) {
			inst.Increment = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 7, 
			inst.Increment, val, 0);
	}

	/**
	 * @hidden
	 */
private static final Long pcGetLimit(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.Limit;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 8);
		return inst.Limit;
	}

	/**
	 * @hidden
	 */
private static final void pcSetLimit(ResourcePool inst, Long val) {
		if (inst.pcStateManager == null) {
			inst.Limit = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 8, 
			inst.Limit, val, 0);
	}

	/**
	 * @hidden
	 */
private static final java.util.Collection pcGetLogicalDevice_allocatedFrom(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.LogicalDevice_allocatedFrom;
		}
		// Offset 9 matches LogicalDevice_allocatedFrom's case 9 in pcReplaceField, pcProvideField
		// and pcCopyField.
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 9);
		return inst.LogicalDevice_allocatedFrom;
	}

	/**
	 * @hidden
	 */
private static final void pcSetLogicalDevice_allocatedFrom(ResourcePool inst, java.util.Collection val) {
		if (inst.pcStateManager == null) {
			inst.LogicalDevice_allocatedFrom = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 9, 
			inst.LogicalDevice_allocatedFrom, val, 0);
	}

	/**
	 * @hidden
	 */
private static final Long pcGetMaximumAllocation(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.MaximumAllocation;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 10);
		return inst.MaximumAllocation;
	}

	/**
	 * @hidden
	 */
private static final void pcSetMaximumAllocation(ResourcePool inst, Long val) {
		if (inst.pcStateManager == null) {
			inst.MaximumAllocation = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 10, 
			inst.MaximumAllocation, val, 0);
	}

	/**
	 * @hidden
	 */
private static final java.util.Collection pcGetMetricSetDefinition_appliesTo(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.MetricSetDefinition_appliesTo;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 11);
		return inst.MetricSetDefinition_appliesTo;
	}

	/**
	 * @hidden
	 */
private static final void pcSetMetricSetDefinition_appliesTo(ResourcePool inst, java.util.Collection val) {
		if (inst.pcStateManager == null) {
			inst.MetricSetDefinition_appliesTo = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 11, 
			inst.MetricSetDefinition_appliesTo, val, 0);
	}

	/**
	 * @hidden
	 */
private static final Long pcGetMinimumAllocation(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.MinimumAllocation;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 12);
		return inst.MinimumAllocation;
	}

	/**
	 * @hidden
	 */
private static final void pcSetMinimumAllocation(ResourcePool inst, Long val) {
		if (inst.pcStateManager == null) {
			inst.MinimumAllocation = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 12, 
			inst.MinimumAllocation, val, 0);
	}

	/**
	 * @hidden
	 */
private static final Boolean pcGetPrimordial(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.Primordial;
		}
		// Offset 13 is Primordial's position in the tables. After pcClearFields this getter
		// returns null until the field is replaced.
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 13);
		return inst.Primordial;
	}

	/**
	 * @hidden
	 */
private static final void pcSetPrimordial(ResourcePool inst, Boolean val) {
		if (inst.pcStateManager == null) {
			inst.Primordial = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 13, 
			inst.Primordial, val, 0);
	}

	/**
	 * @hidden
	 */
private static final Long pcGetRealAvailableCapacity(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.RealAvailableCapacity;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 14);
		return inst.RealAvailableCapacity;
	}

	/**
	 * @hidden
	 */
private static final void pcSetRealAvailableCapacity(ResourcePool inst, Long val) {
		if (inst.pcStateManager == null) {
			inst.RealAvailableCapacity = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 14, 
			inst.RealAvailableCapacity, val, 0);
	}

	/**
	 * @hidden
	 */
private static final Long pcGetReserved(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.Reserved;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 15);
		return inst.Reserved;
	}

	/**
	 * @hidden
	 */
private static final void pcSetReserved(ResourcePool inst, Long val) {
		if (inst.pcStateManager == null) {
			inst.Reserved = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 15, 
			inst.Reserved, val, 0);
	}

	/**
	 * @hidden
	 */
private static final java.util.Collection pcGetResourceAllocationSettings_allocatedFrom(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.ResourceAllocationSettings_allocatedFrom;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 16);
		return inst.ResourceAllocationSettings_allocatedFrom;
	}

	/**
	 * @hidden
	 */
private static final void pcSetResourceAllocationSettings_allocatedFrom(ResourcePool inst, java.util.Collection val) {
		if (inst.pcStateManager == null) {
			inst.ResourceAllocationSettings_allocatedFrom = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 16, 
			inst.ResourceAllocationSettings_allocatedFrom, val, 0);
	}

	/**
	 * @hidden
	 */
private static final java.util.Collection pcGetResourcePool_allocatedFrom(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.ResourcePool_allocatedFrom;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 17);
		return inst.ResourcePool_allocatedFrom;
	}

	/**
	 * @hidden
	 */
private static final void pcSetResourcePool_allocatedFrom(ResourcePool inst, java.util.Collection val) {
		if (inst.pcStateManager == null) {
			inst.ResourcePool_allocatedFrom = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 17, 
			inst.ResourcePool_allocatedFrom, val, 0);
	}

	/**
	 * @hidden
	 */
private static final String pcGetResourceSubType(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.ResourceSubType;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 18);
		return inst.ResourceSubType;
	}

	/**
	 * @hidden
	 */
private static final void pcSetResourceSubType(ResourcePool inst, String val) {
		if (inst.pcStateManager == null) {
			inst.ResourceSubType = val;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 18, 
			inst.ResourceSubType, val, 0);
	}

	/**
	 * @hidden
	 */
private static final com.ibm.usmi.datamodel.virtual.ResourcePool.ENUM_ResourceType pcGetResourceType(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.ResourceType;
		}
		// Offset 19 must match ResourceType's position in pcFieldNames and case 19 in every
		// switch; a mismatch would report accesses to the wrong field.
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 19);
		return inst.ResourceType;
	}

	/**
	 * @hidden
	 */
private static final void pcSetResourceType(ResourcePool inst, com.ibm.usmi.datamodel.virtual.ResourcePool.ENUM_ResourceType val) {
		if (inst.pcStateManager == null) {
			inst.ResourceType = val;
			return;
		}
		// The enum is passed to settingObjectField as an object; it is stored as its ordinal
		// because of the Enumerated mapping on the field.
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 19, 
			inst.ResourceType, val, 0);
	}

	/**
	 * @hidden
	 */
private static final java.util.Collection pcGetSystemPool_reliesOn(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.SystemPool_reliesOn;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 20);
		return inst.SystemPool_reliesOn;
	}

	/**
	 * @hidden
	 */
private static final void pcSetSystemPool_reliesOn(ResourcePool inst, java.util.Collection val) {
		if (inst.pcStateManager == null) {
			inst.SystemPool_reliesOn = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 20, 
			inst.SystemPool_reliesOn, val, 0);
	}

	/**
	 * @hidden
	 */
private static final java.util.Collection pcGetadvertises_Capability(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.advertises_Capability;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 21);
		return inst.advertises_Capability;
	}

	/**
	 * @hidden
	 */
private static final void pcSetadvertises_Capability(ResourcePool inst, java.util.Collection val) {
		if (inst.pcStateManager == null) {
			inst.advertises_Capability = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 21, 
			inst.advertises_Capability, val, 0);
	}

	/**
	 * @hidden
	 */
private static final com.ibm.usmi.datamodel.virtual.ResourcePool pcGetallocatedFrom_ResourcePool(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.allocatedFrom_ResourcePool;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 22);
		return inst.allocatedFrom_ResourcePool;
	}

	/**
	 * @hidden
	 */
private static final void pcSetallocatedFrom_ResourcePool(ResourcePool inst, com.ibm.usmi.datamodel.virtual.ResourcePool val) {
		if (inst.pcStateManager == null) {
			inst.allocatedFrom_ResourcePool = val;
			return;
		}
		// Setting a parent here changes only this pool's owning column; this method does not
		// update the parent's inverse set.
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 22, 
			inst.allocatedFrom_ResourcePool, val, 0);
	}

	/**
	 * @hidden
	 */
private static final java.util.Collection pcGetcontains_LogicalDevice(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.contains_LogicalDevice;
		}
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 23);
		return inst.contains_LogicalDevice;
	}

	/**
	 * @hidden
	 */
private static final void pcSetcontains_LogicalDevice(ResourcePool inst, java.util.Collection val) {
		if (inst.pcStateManager == null) {
			inst.contains_LogicalDevice = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 23, 
			inst.contains_LogicalDevice, val, 0);
	}

	/**
	 * @hidden
	 */
private static final java.util.Collection pcGetprovides_Service(ResourcePool inst) {
		if (inst.pcStateManager == null) {
			return inst.provides_Service;
		}
		// Offset 24 is the last local index, one below the 25 counted in pcGetManagedFieldCount.
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 24);
		return inst.provides_Service;
	}

	/**
	 * @hidden
	 */
private static final void pcSetprovides_Service(ResourcePool inst, java.util.Collection val) {
		if (inst.pcStateManager == null) {
			inst.provides_Service = val;
			return;
		}
		// As in every pc setter, a managed instance leaves the assignment to the state manager,
		// which receives the old and the new collection.
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 24, 
			inst.provides_Service, val, 0);
	}

}
