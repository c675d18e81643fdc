/*
 * Defines a persistent JPA entity that holds the quantities, bounds, weights and identifying
 * strings of one resource allocation. It also holds links to a resource pool, a containing
 * VirtualSystemSettings, physical elements, logical devices, computer systems and other allocation
 * settings. Callers reach values either through typed getters and setters or through the
 * case-insensitive getProperty, setProperty, addCollection and removeCollection dispatchers, which
 * pass any name not handled here to Settings. Every read and write goes through the static pcGet
 * and pcSet helpers, which touch the field directly when no OpenJPA StateManager is attached and
 * otherwise report the access to it. Static initialization builds the property-name list and the
 * parallel field metadata, then registers the class with PCRegistry.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.PhysicalElement;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.device.LogicalDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * The ResourceAllocationSettings class represents the values, limits, and
 *         weights of the quantitative attributes of a resource allocated from
 *         a resource pool.  Resource allocations can be virtualized using
 *         a paradigm similar to the one used to virtualize memory, where
 *         a VirtualQuantity of a resource can be scheduled dynamically
 *         to a PhysicalQuantity, which is bounded by Reservation and Limit.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

@Entity (name = "ResourceAllocationSettings")
@Inheritance(strategy=javax.persistence.InheritanceType.JOINED)
@DiscriminatorColumn(name="DTYPE",discriminatorType=DiscriminatorType.INTEGER)
@Table(name = "SM_ResourceAllocSettings")
@DiscriminatorValue("209")    
@NamingRules (namingRules = {
    @NamingRule(name="AllocationID", 
    			superior="VirtualSystemSettings_contains", 
    			fields={"SettingID"}, 
    			excludeFields={"UniqueID"}),
    @NamingRule(name="UniqueID", 
                superior="", 
                fields={"SettingID", "UniqueID"}, 
                excludeFields={})
})

@AbstractWithTable("false")
@Category("Virtual")
public class ResourceAllocationSettings extends Settings implements PersistenceCapable { 
 	
    // Value the constructor stores under the ObjectType property, so every instance carries it
    // from the moment it is created, including the one built during class registration.
    public static final String OBJECT_TYPE =
        "ResourceAllocationSettings";
    // Fully qualified name the constructor stores under the Classname property; it is a literal,
    // so moving or renaming the class needs this string changed by hand.
    public static final String CLASSNAME =
        "com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings";
	   
    // Property names for getProperty and setProperty, matched with equalsIgnoreCase, so
    // resourcetype and RESOURCETYPE reach the same branch. Each name from here to
    // VirtualMinimumPct is also appended to PROPERTY_NAME_LIST.
    public static final String ATTRNAME_RESOURCE_TYPE        			= "ResourceType"; 
    public static final String ATTRNAME_MAPPING_BEHAVIOR     			= "MappingBehavior"; 
    public static final String ATTRNAME_RESOURCE_SUB_TYPE    			= "ResourceSubType"; 
    public static final String ATTRNAME_ALLOCATION_UNITS     			= "AllocationUnits"; 
    public static final String ATTRNAME_RESERVATION          			= "Reservation"; 
    // The attribute is exposed as Limit, but its field is persisted in the AllocationLimit column,
    // so SQL written against the table has to use that column name.
    public static final String ATTRNAME_LIMIT                			= "Limit"; 
    public static final String ATTRNAME_WEIGHT               			= "Weight"; 
    public static final String ATTRNAME_VIRTUAL_QUANTITY     			= "VirtualQuantity"; 
    public static final String ATTRNAME_CONSUMER_VISIBILITY  			= "ConsumerVisibility";
    public static final String ATTRNAME_AUTOMATIC_ALLOCATION 			= "AutomaticAllocation";
    public static final String ATTRNAME_AUTOMATIC_DEALLOCATION 			= "AutomaticDeallocation";
    public static final String ATTRNAME_PARENT               			= "Parent";
    public static final String ATTRNAME_ADDRESS              			= "Address";
    // VirtualLimit, Minimum and VirtualMinimum are separate Long fields; nothing in this class
    // checks how they relate to Limit, Reservation or each other.
    public static final String ATTRNAME_VIRTUAL_LIMIT        			= "VirtualLimit";
    public static final String ATTRNAME_MINIMUM              			= "Minimum";
    public static final String ATTRNAME_VIRTUAL_MINIMUM      			= "VirtualMinimum";
    public static final String ATTRNAME_POOL_ID            			    = "PoolID";
    public static final String ATTRNAME_SETTINGS_PURPOSE     			= "SettingsPurpose";
    public static final String ATTRNAME_STORAGE_VOLUME_NAME  			= "StorageVolumeName";
    public static final String ATTRNAME_NWSD_NAME  						= "NwsdName";
    // Sequence is likewise stored in a column with a different name, StorageSequence, limited to
    // 16 characters.
    public static final String ATTRNAME_SEQUENCE             			= "Sequence";
    public static final String ATTRNAME_DATA_ACCESS          			= "DataAccess";
    // UniqueID is one of the fields of the second naming rule on the class and the field excluded
    // by the first; its field is also marked Hidden.
    public static final String ATTRNAME_UNIQUE_ID            			= "UniqueID";
    // HostResource is the only array-valued attribute; getProperty and getPropertyString both
    // report an empty array the same way as an unset one, as null.
    public static final String ATTRNAME_HOST_RESOURCE                   = "HostResource";
    public static final String ATTRNAME_COMPATIBILITY_MODE              = "CompatibilityMode";
    // The three Pct attributes are Double values annotated with Percentage units, held apart from
    // the Long quantities of the same names; setting one never updates its counterpart.
    public static final String ATTRNAME_VIRTUAL_QUANTITY_PCT            = "VirtualQuantityPct";
    public static final String ATTRNAME_VIRTUAL_LIMIT_PCT               = "VirtualLimitPct";
    public static final String ATTRNAME_VIRTUAL_MINIMUM_PCT             = "VirtualMinimumPct";
       
    // The relationship names from here down are accepted by getProperty and setProperty but are
    // never added to PROPERTY_NAME_LIST, so getPropertyNames and toString leave them out.
    public static final String ATTRNAME_ALLOCATED_FROM_RESOURCE_POOL = "allocatedFrom_ResourcePool";    
    public static final String ATTRNAME_BASED_ON_RESOURCE_ALLOCATION_SETTINGS = "basedOn_ResourceAllocationSettings";    
    // The two basedOn names address two sides of the same link entity: the name above reads the
    // collection in which this object is the Source, this one the collection in which it is the
    // Target.
    public static final String ATTRNAME_RESOURCE_ALLOCATION_SETTINGS_BASED_ON =	"ResourceAllocationSettings_basedOn";    
    public static final String ATTRNAME_PHYSICAL_ELEMENT_CONFIGURED_USING = "PhysicalElement_configuredUsing";    
    // Also used as the superior of the AllocationID naming rule declared on the class.
    public static final String ATTRNAME_VIRTUAL_SYSTEM_SETTINGS_CONTAINS = "VirtualSystemSettings_contains";
    // This name, the next two and the two basedOn names are the collection-valued relationships,
    // and the only ones addCollection and removeCollection handle here; the single references
    // allocatedFrom_ResourcePool, PhysicalElement_configuredUsing and
    // VirtualSystemSettings_contains fall through to Settings there.
    public static final String ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING	= "ComputerSystem_definedUsing";    
    public static final String ATTRNAME_DEFINED_USING_LOGICAL_DEVICE    = "definedUsing_LogicalDevice";
    public static final String ATTRNAME_DEFINED_USING_PHYSICAL_ELEMENT  = "definedUsing_PhysicalElement";    
    
    // Ordered list of every plain attribute name exposed by Settings and by this class. It is
    // filled once in the static block below, then wrapped as unmodifiable, so all instances share
    // it and it never changes after class initialization.
    private final static List<String> PROPERTY_NAME_LIST;
    static {
        // A local list is filled first because the final field may be assigned only once, after
        // every name has been added.
        List<String> propNames = new ArrayList<String>();
        
        // Inherited names come first, so the list is the Settings attributes followed by the 28
        // names below in the order they are added. The JVM initializes Settings before this class,
        // so its list already exists when this runs.
        propNames.addAll(Settings.getStaticPropertyNames());
        
        // One add for each scalar attribute. A new attribute constant without a matching add here
        // would still work through getProperty and setProperty but would be missing from
        // getPropertyNames and from any caller iterating that list.
        propNames.add(ATTRNAME_RESOURCE_TYPE);
        propNames.add(ATTRNAME_MAPPING_BEHAVIOR);
        propNames.add(ATTRNAME_RESOURCE_SUB_TYPE);
        propNames.add(ATTRNAME_ALLOCATION_UNITS);
        propNames.add(ATTRNAME_RESERVATION);
        propNames.add(ATTRNAME_LIMIT);
        propNames.add(ATTRNAME_WEIGHT);
        propNames.add(ATTRNAME_VIRTUAL_QUANTITY);
        propNames.add(ATTRNAME_CONSUMER_VISIBILITY);
        propNames.add(ATTRNAME_AUTOMATIC_ALLOCATION);
        propNames.add(ATTRNAME_AUTOMATIC_DEALLOCATION);
        propNames.add(ATTRNAME_PARENT);
        propNames.add(ATTRNAME_ADDRESS);
        propNames.add(ATTRNAME_VIRTUAL_LIMIT);
        propNames.add(ATTRNAME_MINIMUM);
        propNames.add(ATTRNAME_VIRTUAL_MINIMUM);
        propNames.add(ATTRNAME_POOL_ID);
        propNames.add(ATTRNAME_SETTINGS_PURPOSE);
        propNames.add(ATTRNAME_STORAGE_VOLUME_NAME);
        propNames.add(ATTRNAME_NWSD_NAME);
        propNames.add(ATTRNAME_SEQUENCE);
        propNames.add(ATTRNAME_DATA_ACCESS);
        propNames.add(ATTRNAME_UNIQUE_ID);
        propNames.add(ATTRNAME_HOST_RESOURCE);
        propNames.add(ATTRNAME_COMPATIBILITY_MODE);
        propNames.add(ATTRNAME_VIRTUAL_QUANTITY_PCT);
        propNames.add(ATTRNAME_VIRTUAL_LIMIT_PCT);
        propNames.add(ATTRNAME_VIRTUAL_MINIMUM_PCT);
        
        // Wrapping makes any add or remove on the list from getStaticPropertyNames throw
        // UnsupportedOperationException; getPropertyNames hands out a modifiable copy instead.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }
    
    // Values of the ResourceType column. The field uses EnumType.ORDINAL, and getProperty and
    // setProperty exchange the ordinal as an Integer, so each constant's position is its stored
    // and exchanged value. Inserting, removing or reordering a constant changes the meaning of
    // existing rows and of integers already held by callers. Example: ordinal 16 is _Disk_Drive.
    public enum ENUM_ResourceType {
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
         * Padding1 to Padding10 take ordinals 33 to 42, so setProperty accepts integers 0 to 42
         * for ResourceType, and 43 or more throws ArrayIndexOutOfBoundsException. These ten
         * constants have no display string in ENUM_ResourceType_Values.
         */
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5,
        Padding6,
        Padding7,
        Padding8,
        Padding9,
        Padding10 
    }

    // Display strings indexed by ordinal for the 33 named ResourceType constants, 0 to 32; index 3
    // is Memory, matching _Memory. A named constant added to the enum needs its string at the same
    // position here, or the two stop lining up.
    public static String[] ENUM_ResourceType_Values = {
        "Other",
        "Computer System",
        "Processor",
        "Memory",
        "IDE Controller",
        "Parallel SCSI HBA",
        "FC HBA",
        "iSCSI HBA",
        "IB HCA",
        "Ethernet Adapter",
        "Other Network Adapter",
        "I/O Slot",
        "I/O Device",
        "Floppy Drive",
        "CD Drive",
        "DVD drive",
        "Disk Drive",
        "Tape Drive",
        "Storage Extent",
        "Other storage device",
        "Serial port",
        "Parallel port",
        "USB Controller",
        "Graphics controller",
        "IEEE 1394 Controller",
        "Partitionable Unit",
        "Base Partitionable Unit",
        "Power",
        "Cooling Capacity",
        "Ethernet Switch Port",
        "Logical Disk",
        "Storage Volume",
        "Ethernet Connection" 
    };


    // Values of the MappingBehavior column, also stored by ordinal: 0 _Unknown through 4
    // _Hard_Affinity, with Padding1 and Padding2 at 5 and 6, so setProperty accepts 0 to 6 for
    // this attribute.
    public enum ENUM_MappingBehavior {
        _Unknown,
        _Not_Supported,
        _Dedicated,
        _Soft_Affinity,
        _Hard_Affinity,
        Padding1,
        Padding2 
    }

    // Display strings for MappingBehavior ordinals 0 to 4 only; the two padding ordinals have no
    // entry.
    public static String[] ENUM_MappingBehavior_Values = {
        "Unknown",
        "Not Supported",
        "Dedicated",
        "Soft Affinity",
        "Hard Affinity" 
    };


    // Values of the ConsumerVisibility column by ordinal: 0 _Unknown, 1 _Passed_Through, 2
    // _Virtualized, 3 _Not_represented, then padding at 4 and 5, so setProperty accepts 0 to 5.
    public enum ENUM_ConsumerVisibility {
        _Unknown,
        _Passed_Through,
        _Virtualized,
        _Not_represented,
        Padding1,
        Padding2 
    }

    // Display strings for ConsumerVisibility ordinals 0 to 3; index 1 is written with a hyphen,
    // unlike the underscores of the constant name.
    public static String[] ENUM_ConsumerVisibility_Values = {
        "Unknown",
        "Passed-Through",
        "Virtualized",
        "Not represented" 
    };

    
    /**
     * Default constructor
     */
    public ResourceAllocationSettings() {
        // The Settings constructor runs first. The static registration block also calls this
        // constructor, so it runs once during class initialization as well as for every
        // pcNewInstance call.
        super();
        
        // These go straight to Settings.setProperty, skipping the override below; neither name
        // matches an attribute of this class, so the override would hand them to Settings anyway.
        // Instances made by pcNewInstance get their StateManager only after this constructor
        // returns, so these writes happen on an unmanaged object.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }
    
    // Returns the value for a name matched case-insensitively, testing the names of this class in
    // order and passing any other name to Settings. Enum attributes come back as their Integer
    // ordinal, or null when unset, which is the form setProperty takes back; a ResourceType of
    // _Memory is returned as 3. Relationship names return the live reference or collection from
    // the getters. A null name throws NullPointerException at the first comparison.
    @SuppressWarnings("unchecked")        
    public Object getProperty(final String name)
    {
        if (name.equalsIgnoreCase(ATTRNAME_RESOURCE_TYPE)) {
            // The helper runs twice, once for the null test and once for the value; on a managed
            // object each call reports a separate access to the StateManager.
            if (pcGetResourceType(this) != null) {
                return pcGetResourceType(this).ordinal();
             } else {
                return null;
             }
        } else if (name.equalsIgnoreCase(ATTRNAME_MAPPING_BEHAVIOR)) {
            if (pcGetMappingBehavior(this) != null) {
                return pcGetMappingBehavior(this).ordinal();
            } else {
                return null;
            }
        } else if (name.equalsIgnoreCase(ATTRNAME_RESOURCE_SUB_TYPE)) {
           return pcGetResourceSubType(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_ALLOCATION_UNITS)) {
           return pcGetAllocationUnits(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_RESERVATION)) {
           return pcGetReservation(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_LIMIT)) {
           return pcGetLimit(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_WEIGHT)) {
           return pcGetWeight(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_QUANTITY)) {
           return pcGetVirtualQuantity(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_CONSUMER_VISIBILITY)) {
           if (pcGetConsumerVisibility(this) != null) {
               return pcGetConsumerVisibility(this).ordinal();
            } else {
               return null;
            }
        } else if (name.equalsIgnoreCase(ATTRNAME_AUTOMATIC_ALLOCATION)) {
           return pcGetAutomaticAllocation(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_AUTOMATIC_DEALLOCATION)) {
           return pcGetAutomaticDeallocation(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_PARENT)) {
           return pcGetParent(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_ADDRESS)) {
           return pcGetAddress(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_LIMIT)) {
           return pcGetVirtualLimit(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_MINIMUM)) {
           return pcGetMinimum(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_MINIMUM)) {
           return pcGetVirtualMinimum(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_POOL_ID)) {
           return pcGetPoolID(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_SETTINGS_PURPOSE)) {
           return pcGetSettingsPurpose(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_STORAGE_VOLUME_NAME)) {
           return pcGetStorageVolumeName(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_NWSD_NAME)) {
           return pcGetNwsdName(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_SEQUENCE)) {
           return pcGetSequence(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_DATA_ACCESS)) {
           return pcGetDataAccess(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_UNIQUE_ID)) {
           return pcGetUniqueID(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_HOST_RESOURCE)) {
            // An empty array is reported as null, like an unset field, so callers cannot tell the
            // two apart here; a non-empty array is returned as the stored array itself, not a
            // copy.
            if (pcGetHostResource(this) != null && pcGetHostResource(this).length > 0) {
                return pcGetHostResource(this);
            } else {
                return null;
            }        
        } else if (name.equalsIgnoreCase(ATTRNAME_COMPATIBILITY_MODE)) {
           return pcGetCompatibilityMode(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_QUANTITY_PCT)) {
           return pcGetVirtualQuantityPct(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_LIMIT_PCT)) {
           return pcGetVirtualLimitPct(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_MINIMUM_PCT)) {
           return pcGetVirtualMinimumPct(this);        
        } else if (name.equalsIgnoreCase(ATTRNAME_ALLOCATED_FROM_RESOURCE_POOL)) {
            // Relationship values are read through the public getters, which use the same pcGet
            // helpers, so a managed object tells its StateManager about the access before the
            // lazily fetched field is read.
            return this.getallocatedFrom_ResourcePool();
        } else if (name.equalsIgnoreCase(ATTRNAME_BASED_ON_RESOURCE_ALLOCATION_SETTINGS)) {
            return this.getbasedOn_ResourceAllocationSettings();
        } else if (name.equalsIgnoreCase(ATTRNAME_RESOURCE_ALLOCATION_SETTINGS_BASED_ON)) {
            return this.getResourceAllocationSettings_basedOn();
        } else if (name.equalsIgnoreCase(ATTRNAME_PHYSICAL_ELEMENT_CONFIGURED_USING)) {
            return this.getPhysicalElement_configuredUsing();
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_SYSTEM_SETTINGS_CONTAINS)) {
            return this.getVirtualSystemSettings_contains();
        } else if (name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
            return this.getComputerSystem_definedUsing();
        } else if (name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_LOGICAL_DEVICE)) {
            return this.getdefinedUsing_LogicalDevice();
        } else if (name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_PHYSICAL_ELEMENT)) {
            return this.getdefinedUsing_PhysicalElement();
        } else {
            // Every other name, including ObjectType and Classname, is left to Settings.
            return super.getProperty(name);
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.Settings#getPropertyString(java.lang.String)
     */
    public String getPropertyString(final String propertyName)
    {
        // Only HostResource is formatted here; every other name is formatted by Settings. A
        // non-empty array becomes its elements, each in single quotes, comma-separated inside
        // braces: the array of h1 and h2 gives {'h1','h2'}. Elements are not escaped, so a quote
        // inside an element is copied as is, and a null element is written as 'null'.
        if(propertyName.equalsIgnoreCase(ATTRNAME_HOST_RESOURCE)) {
            if (pcGetHostResource(this) != null && pcGetHostResource(this).length > 0) {
                final  StringBuffer sb = new StringBuffer("{");
                // The array is fetched again through the helper for each pass and each bounds
                // check; on a managed object every fetch reports an access.
                for (int i = 0; i < pcGetHostResource(this).length; i++) {
                    if (i > 0) sb.append(",");
                    sb.append("'")
                    .append(pcGetHostResource(this)[i])
                    .append("'");
                }
                sb.append("}");
                return sb.toString();
            }
            // Reached for a null or empty array, so both give null rather than an empty pair of
            // braces.
            return null;
        }else{
            return super.getPropertyString(propertyName);							
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.Settings#setProperty(java.lang.String, java.lang.Object)
     */
    public void setProperty(final String name,
                            final Object value)
    {
        // Stores a value under a case-insensitively matched name, casting it to the field type; a
        // value of the wrong type throws ClassCastException before anything is stored. Enum
        // attributes take an Integer ordinal, so 3 for ResourceType stores _Memory, and an index
        // past the last constant throws ArrayIndexOutOfBoundsException. No range or ordering check
        // is made between Reservation, Limit, Minimum and the virtual values. Names not matched
        // here go to Settings.
        if (name.equalsIgnoreCase(ATTRNAME_RESOURCE_TYPE)) {
            if (value != null) {
                // Only an Integer is accepted; a Long or Short holding a valid ordinal still
                // throws ClassCastException.
                Integer i = (Integer)value;
                pcSetResourceType(this,ENUM_ResourceType.values()[i]);
            } else {
                // Clearing an enum attribute also forwards the name and null to Settings; this
                // happens only for the three enum attributes and only when the value is null.
                pcSetResourceType(this,null);
                super.setProperty(name, value);
            }
        } else if (name.equalsIgnoreCase(ATTRNAME_MAPPING_BEHAVIOR)) {
            if (value != null) {
                Integer i = (Integer)value;
                pcSetMappingBehavior(this,ENUM_MappingBehavior.values()[i]);
            } else {
                pcSetMappingBehavior(this,null);
                super.setProperty(name, value);
            }
        } else if (name.equalsIgnoreCase(ATTRNAME_RESOURCE_SUB_TYPE)) {            
            // Null is accepted and clears the field for every String, Long, Boolean and Double
            // attribute, because a cast of null always succeeds.
            pcSetResourceSubType(this,(String)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_ALLOCATION_UNITS)) {            
            pcSetAllocationUnits(this,(String)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_RESERVATION)) {            
            // Long attributes need a java.lang.Long; an Integer such as a literal 5 boxed by the
            // caller throws ClassCastException.
            pcSetReservation(this,(Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_LIMIT)) {            
            pcSetLimit(this,(Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_WEIGHT)) {            
            // Weight is held as a Long although its annotation describes an unsigned 32-bit value,
            // so callers still have to pass a Long, not an Integer.
            pcSetWeight(this,(Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_QUANTITY)) {            
            pcSetVirtualQuantity(this,(Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_CONSUMER_VISIBILITY)) {
            if (value != null) {
                Integer i = (Integer)value;
                pcSetConsumerVisibility(this,ENUM_ConsumerVisibility.values()[i]);
            } else {
                pcSetConsumerVisibility(this,null);
                super.setProperty(name, value);
            }
        } else if (name.equalsIgnoreCase(ATTRNAME_AUTOMATIC_ALLOCATION)) {            
            pcSetAutomaticAllocation(this,(Boolean)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_AUTOMATIC_DEALLOCATION)) {            
            pcSetAutomaticDeallocation(this,(Boolean)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_PARENT)) {            
            pcSetParent(this,(String)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_ADDRESS)) {            
            pcSetAddress(this,(String)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_LIMIT)) {            
            pcSetVirtualLimit(this,(Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_MINIMUM)) {            
            pcSetMinimum(this,(Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_MINIMUM)) {            
            pcSetVirtualMinimum(this,(Long)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_POOL_ID)) {            
            pcSetPoolID(this,(String)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_SETTINGS_PURPOSE)) {            
            pcSetSettingsPurpose(this,(String)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_STORAGE_VOLUME_NAME)) {            
            pcSetStorageVolumeName(this,(String)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_NWSD_NAME)) {            
            pcSetNwsdName(this,(String)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_SEQUENCE)) {            
            pcSetSequence(this,(String)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_DATA_ACCESS)) {            
            pcSetDataAccess(this,(String)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_UNIQUE_ID)) {            
            pcSetUniqueID(this,(String)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_HOST_RESOURCE)) {
            // With no StateManager attached, the caller's array is stored as is, so later edits
            // the caller makes to its elements show up in this object.
            pcSetHostResource(this, (String[])value);
        } else if (name.equalsIgnoreCase(ATTRNAME_COMPATIBILITY_MODE)) {            
            pcSetCompatibilityMode(this,(String)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_QUANTITY_PCT)) {            
            // The Pct setters need a java.lang.Double; a Float or Integer throws
            // ClassCastException.
            pcSetVirtualQuantityPct(this,(java.lang.Double)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_LIMIT_PCT)) {            
            pcSetVirtualLimitPct(this,(java.lang.Double)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_MINIMUM_PCT)) {            
            pcSetVirtualMinimumPct(this,(java.lang.Double)value);
        } 
        else if (name.equalsIgnoreCase(ATTRNAME_ALLOCATED_FROM_RESOURCE_POOL)) {
            // Single references are replaced outright, and null removes the link.
            this.setallocatedFrom_ResourcePool((ResourcePool)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_BASED_ON_RESOURCE_ALLOCATION_SETTINGS)) {
             // The collection setters copy the argument into a new HashSet, so a null value throws
             // NullPointerException and elements that are equal collapse into one. The raw
             // Collection cast does not check element types, so a wrong element type only shows
             // when the element is used.
             this.setbasedOn_ResourceAllocationSettings((Collection)value);
        }  else if (name.equalsIgnoreCase(ATTRNAME_RESOURCE_ALLOCATION_SETTINGS_BASED_ON)) {
            this.setResourceAllocationSettings_basedOn((Collection)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_PHYSICAL_ELEMENT_CONFIGURED_USING)) {
            this.setPhysicalElement_configuredUsing((PhysicalElement)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL_SYSTEM_SETTINGS_CONTAINS)) {
            this.setVirtualSystemSettings_contains((VirtualSystemSettings)value);        
        } else if (name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
             this.setComputerSystem_definedUsing((Collection)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_LOGICAL_DEVICE)) {
            this.setdefinedUsing_LogicalDevice((Collection)value);
        } else if (name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_PHYSICAL_ELEMENT)) {
            this.setdefinedUsing_PhysicalElement((Collection)value);
        } else {
            super.setProperty(name, value);
        }
    }

    /**
     * @see com.ibm.usmi.datamodel.core.Settings#addCollection(java.lang.String, java.util.Collection)
     */
    @SuppressWarnings("unchecked")        
    public void addCollection(final String name,
                              final Collection values)
    {
        // Adds all given elements to the existing collection of the named relationship instead of
        // replacing it, unlike setProperty, which installs a new set. Only the five
        // collection-valued relationships are handled here; any other name, including the single
        // references, goes to Settings. After pcClearFields the collection field is null, and
        // addAll would then throw NullPointerException until the StateManager supplies a value.
        if (name.equalsIgnoreCase(ATTRNAME_BASED_ON_RESOURCE_ALLOCATION_SETTINGS)) {
            // Each of these collections is the mappedBy side of its relationship; the field on the
            // linked entity, here the link entity's Source, is the owning side that JPA uses when
            // writing the association.
            pcGetbasedOn_ResourceAllocationSettings(this).addAll(values);
        } else if (name.equalsIgnoreCase(ATTRNAME_RESOURCE_ALLOCATION_SETTINGS_BASED_ON)) {
            pcGetResourceAllocationSettings_basedOn(this).addAll(values);
        } else if (name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
            pcGetComputerSystem_definedUsing(this).addAll(values);
        } else if (name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_LOGICAL_DEVICE)) {
            pcGetdefinedUsing_LogicalDevice(this).addAll(values);
        } else if (name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_PHYSICAL_ELEMENT)) {
            pcGetdefinedUsing_PhysicalElement(this).addAll(values);
        } else {
            super.addCollection(name, values);
        }
    }

    /**
     * @see com.ibm.usmi.datamodel.core.Settings#removeCollection(java.lang.String, java.util.Collection)
     */ 
    @SuppressWarnings("unchecked")
    public void removeCollection(final String name,
                                 final Collection values)
    {
        // Mirror of addCollection using removeAll: elements equal to any in values are removed,
        // absent ones are ignored, and names other than the five collections go to Settings.
        if (name.equalsIgnoreCase(ATTRNAME_BASED_ON_RESOURCE_ALLOCATION_SETTINGS)) {
            pcGetbasedOn_ResourceAllocationSettings(this).removeAll(values);
        } else if (name.equalsIgnoreCase(ATTRNAME_RESOURCE_ALLOCATION_SETTINGS_BASED_ON)) {
            pcGetResourceAllocationSettings_basedOn(this).removeAll(values);
        } else if (name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING)) {
            pcGetComputerSystem_definedUsing(this).removeAll(values);
        } else if (name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_LOGICAL_DEVICE)) {
            pcGetdefinedUsing_LogicalDevice(this).removeAll(values);
        } else if (name.equalsIgnoreCase(ATTRNAME_DEFINED_USING_PHYSICAL_ELEMENT)) {
            pcGetdefinedUsing_PhysicalElement(this).removeAll(values);
        } else {
            super.removeCollection(name, values);
        }
    }
 
    // Returns a new ArrayList copy of PROPERTY_NAME_LIST on every call, so callers may change
    // their list without touching the shared one; the copy holds only plain attributes, no
    // relationship names.
    public List<String> getPropertyNames()
    {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the read-only list of property names of this class.
     */
    protected static List<String> getStaticPropertyNames()
    {
        // Returns the shared unmodifiable list itself rather than a copy, so no allocation
        // happens, and any attempt to change it throws UnsupportedOperationException.
        return PROPERTY_NAME_LIST;
    }

    /**
     * 
     * type of the allocated resource
     */
    public ENUM_ResourceType getResourceType() {
        // The typed accessors and the generic dispatchers go through the same pcGet and pcSet
        // helpers, so both routes see the same value and give the same StateManager notifications.
        // Unlike getProperty, this returns the enum constant, not its ordinal.
        return pcGetResourceType(this);
    }

    // Accepts any constant, including the Padding ones, and also null, although the column is
    // declared non-nullable and the field Required; nothing here stops a null from being set.
    public void setResourceType(ENUM_ResourceType objVar) {
        pcSetResourceType(this, objVar);
    }

    /**
     * 
     * behavior of the mapping of VirtualQuantity to PhysicalQuantity
     */
    public ENUM_MappingBehavior getMappingBehavior() {
        // Returns null when unset; this column, unlike ResourceType, allows null.
        return pcGetMappingBehavior(this);
    }

    public void setMappingBehavior(ENUM_MappingBehavior objVar) {
        pcSetMappingBehavior(this, objVar);
    }

    /**
     * 
     * resource sub-type
     */
    public String getResourceSubType() {
        // The mapping limits ResourceSubType to 64 characters, but neither this setter nor
        // setProperty checks the length.
        return pcGetResourceSubType(this);
    }

    public void setResourceSubType(String objVar) {
        pcSetResourceSubType(this, objVar);
    }

    /**
     * 
     * units of allocation
     */
    public String getAllocationUnits() {
        // AllocationUnits is a free string of up to 256 characters in its column; nothing in this
        // class parses it or uses it to scale the Long quantities.
        return pcGetAllocationUnits(this);
    }

    public void setAllocationUnits(String objVar) {
        pcSetAllocationUnits(this, objVar);
    }

    /**
     * 
     * reserved amount of a resource in AllocationUnits that are guaranteed to be made available
     */
    public Long getReservation() {
        // No relation to Limit or Minimum is enforced in this class; a Reservation larger than
        // Limit is stored as given.
        return pcGetReservation(this);
    }

    public void setReservation(Long objVar) {
        pcSetReservation(this, objVar);
    }

    /**
     * 
     * maximum amount of a resource in AllocationUnits that can be made available
     */
    public Long getLimit() {
        // Reads the field persisted in the AllocationLimit column.
        return pcGetLimit(this);
    }

    public void setLimit(Long objVar) {
        pcSetLimit(this, objVar);
    }

    /**
     * 
     * relative weight for arbitrating contention
     */
    public Long getWeight() {
        // Weight is read as a Long, although its mapping describes an unsigned 32-bit value.
        return pcGetWeight(this);
    }

    public void setWeight(Long objVar) {
        pcSetWeight(this, objVar);
    }

    /**
     * 
     * resources allocated to a Virtual System
     */
    public Long getVirtualQuantity() {
        // VirtualQuantity and VirtualQuantityPct are independent fields; changing one leaves the
        // other as it was.
        return pcGetVirtualQuantity(this);
    }

    public void setVirtualQuantity(Long objVar) {
        pcSetVirtualQuantity(this, objVar);
    }

    /**
     * 
     * visibility of the resource to the consumer
     */
    public ENUM_ConsumerVisibility getConsumerVisibility() {
        // Returns the enum constant or null; getProperty reports the same value as its ordinal.
        return pcGetConsumerVisibility(this);
    }

    public void setConsumerVisibility(ENUM_ConsumerVisibility objVar) {
        pcSetConsumerVisibility(this, objVar);
    }

    /**
     * 
     * whether the resource is allocated automatically
     */
    public Boolean getAutomaticAllocation() {
        // A Boolean object, so it has three states: true, false, or null when never set.
        return pcGetAutomaticAllocation(this);
    }

    public void setAutomaticAllocation(Boolean objVar) {
        pcSetAutomaticAllocation(this, objVar);
    }

    /**
     * 
     * whether the resource is deallocated automatically
     */
    public Boolean getAutomaticDeallocation() {
        // Same three states as AutomaticAllocation; neither flag influences any other field in
        // this class.
        return pcGetAutomaticDeallocation(this);
    }

    public void setAutomaticDeallocation(Boolean objVar) {
        pcSetAutomaticDeallocation(this, objVar);
    }

    /**
     * 
     * parent of the resource
     */
    public String getParent() {
        return pcGetParent(this);
    }

    public void setParent(String objVar) {
        pcSetParent(this, objVar);
    }

    /**
     * 
     * resource address
     */
    public String getAddress() {
        return pcGetAddress(this);
    }

    public void setAddress(String objVar) {
        pcSetAddress(this, objVar);
    }

    /**
     * 
     * maximum amount of a resource in AllocationUnits to be represented/allocated in a virtual system
     */
    public Long getVirtualLimit() {
        // VirtualLimit has no check against VirtualQuantity or VirtualMinimum here.
        return pcGetVirtualLimit(this);
    }

    public void setVirtualLimit(Long objVar) {
        pcSetVirtualLimit(this, objVar);
    }

    /**
     * 
     * minimum amount of a resource in AllocationUnits to be allocated for the virtual system
     */
    public Long getMinimum() {
        // Minimum and VirtualMinimum are separate fields with separate columns.
        return pcGetMinimum(this);
    }

    public void setMinimum(Long objVar) {
        pcSetMinimum(this, objVar);
    }

    /**
     * 
     * minimum amount of a resource in AllocationUnits to be represented/allocated in a virtual system
     */
    public Long getVirtualMinimum() {
        return pcGetVirtualMinimum(this);
    }

    public void setVirtualMinimum(Long objVar) {
        pcSetVirtualMinimum(this, objVar);
    }

    /**
     * 
     * id of the resource pool
     */
    public String getPoolID() {
        // PoolID is a plain string kept apart from the allocatedFrom_ResourcePool reference;
        // setting one does not change the other.
        return pcGetPoolID(this);
    }

    public void setPoolID(String objVar) {
        pcSetPoolID(this, objVar);
    }

    /**
     * 
     * purpose of the settings
     */
    public String getSettingsPurpose() {
        return pcGetSettingsPurpose(this);
    }

    public void setSettingsPurpose(String objVar) {
        pcSetSettingsPurpose(this, objVar);
    }

    /**
     * 
     * storage volume name
     */
    public String getStorageVolumeName() {
        return pcGetStorageVolumeName(this);
    }

    public void setStorageVolumeName(String objVar) {
        pcSetStorageVolumeName(this, objVar);
    }

    /**
     * 
     * NWSD name
     */
    public String getNwsdName() {
        // NwsdName is stored as given in a 256-character column.
        return pcGetNwsdName(this);
    }

    public void setNwsdName(String objVar) {
        pcSetNwsdName(this, objVar);
    }

    /**
     * 
     * storage sequence
     */
    public String getSequence() {
        // Backed by the StorageSequence column, which the mapping limits to 16 characters; nothing
        // here truncates or checks a longer string.
        return pcGetSequence(this);
    }

    public void setSequence(String objVar) {
        pcSetSequence(this, objVar);
    }

    /**
     * 
     * data access mode
     */
    public String getDataAccess() {
        // DataAccess shares the 16-character limit of Sequence, again unchecked in this class.
        return pcGetDataAccess(this);
    }

    public void setDataAccess(String objVar) {
        pcSetDataAccess(this, objVar);
    }

    /**
     * 
     * unique resource ID
     */
    public String getUniqueID() {
        // UniqueID is marked Hidden on its field and takes part in the UniqueID naming rule; its
        // column holds up to 1024 characters.
        return pcGetUniqueID(this);
    }

    public void setUniqueID(String objVar) {
        pcSetUniqueID(this, objVar);
    }

    /**
     * Host resource addresses on which the resource is available
     */
    public String[] getHostResource() {
        // Returns the stored array itself, not a copy, and, unlike getProperty, returns an empty
        // array as it is instead of turning it into null.
        return pcGetHostResource(this);        
    }

    // Stores the array reference. On an unmanaged object the caller keeps a shared reference, and
    // later edits to its elements change this object without any notification.
    public void setHostResource(String[] objVar) {
        pcSetHostResource(this, objVar); 
    }

    /**
     * 
     * compatibility mode
     */
    public String getCompatibilityMode() {
        // CompatibilityMode is limited to 64 characters by its column mapping and is otherwise
        // free text.
        return pcGetCompatibilityMode(this);
    }

    public void setCompatibilityMode(String objVar) {
        pcSetCompatibilityMode(this, objVar);
    }

    /**
     * 
     * a percent of the virtual quantity of a resource in AllocationUnits to be represented/allocated in a virtual system
     */
    public Double getVirtualQuantityPct() {
        // Percentage as a Double; no range such as 0 to 100 is enforced here.
        return pcGetVirtualQuantityPct(this);
    }

    public void setVirtualQuantityPct(Double objVar) {
        pcSetVirtualQuantityPct(this, objVar);
    }

    /**
     * 
     * a percent of the maximum amount of a resource in AllocationUnits to be represented/allocated in a virtual system
     */
    public Double getVirtualLimitPct() {
        return pcGetVirtualLimitPct(this);
    }

    public void setVirtualLimitPct(Double objVar) {
        pcSetVirtualLimitPct(this, objVar);
    }

    /**
     * 
     * a percent of the minimum amount of a resource in AllocationUnits to be represented/allocated in a virtual system
     */
    public Double getVirtualMinimumPct() {
        return pcGetVirtualMinimumPct(this);
    }

    public void setVirtualMinimumPct(Double objVar) {
        pcSetVirtualMinimumPct(this, objVar);
    }

    // Returns the pool this allocation draws from, or null; the link is optional and lazily
    // fetched.
    public ResourcePool getallocatedFrom_ResourcePool() {
        return pcGetallocatedFrom_ResourcePool(this);        
    }

    // This side holds the allocatedFrom_ResourcePool join column, so setting it here is what
    // persists the link. The cascade list holds PERSIST, MERGE and REFRESH but not REMOVE, so a
    // new pool is persisted along with this object, but removing this object leaves the pool in
    // place.
    public void setallocatedFrom_ResourcePool(ResourcePool objVar) {
        pcSetallocatedFrom_ResourcePool(this, objVar); 
    }

    // Link entities in which this object is the Source; the live field is returned, so changes
    // made to it change this object.
    public Collection<ResourceAllocationSettings_basedOn_ResourceAllocationSettings> getbasedOn_ResourceAllocationSettings() {
        return pcGetbasedOn_ResourceAllocationSettings(this);        
    }

    // Installs a copy of the given links in a new HashSet; the caller's collection is not kept.
    public void setbasedOn_ResourceAllocationSettings(Collection<ResourceAllocationSettings_basedOn_ResourceAllocationSettings> objVar) {
        pcSetbasedOn_ResourceAllocationSettings(this, new HashSet<ResourceAllocationSettings_basedOn_ResourceAllocationSettings> (objVar)); 
    }

    // Link entities in which this object is the Target, the inverse direction of the basedOn link.
    public Collection<ResourceAllocationSettings_basedOn_ResourceAllocationSettings> getResourceAllocationSettings_basedOn() {
        return pcGetResourceAllocationSettings_basedOn(this);        
    }

    public void setResourceAllocationSettings_basedOn(Collection<ResourceAllocationSettings_basedOn_ResourceAllocationSettings> objVar) {
        pcSetResourceAllocationSettings_basedOn(this, new HashSet<ResourceAllocationSettings_basedOn_ResourceAllocationSettings> (objVar)); 
    }

    // Marked Experimental; its join column is named PhysicalElement_configuredUsi, shorter than
    // the field name.
    public PhysicalElement getPhysicalElement_configuredUsing() {
        return pcGetPhysicalElement_configuredUsing(this);
    }

    public void setPhysicalElement_configuredUsing(PhysicalElement objVar) {
        pcSetPhysicalElement_configuredUsing(this, objVar); 
    }

    // Parent VirtualSystemSettings in the containment relationship, or null; this side holds the
    // VirtualSystemSettings_contains join column.
    public VirtualSystemSettings getVirtualSystemSettings_contains() {
        return pcGetVirtualSystemSettings_contains(this);        
    }

    public void setVirtualSystemSettings_contains(VirtualSystemSettings objVar) {
        pcSetVirtualSystemSettings_contains(this, objVar); 
    }

    // Link entities of type ComputerSystem_definedUsing_ResourceAllocationSettings in which this
    // object is the Target.
    public Collection<ComputerSystem_definedUsing_ResourceAllocationSettings> getComputerSystem_definedUsing() {
        return pcGetComputerSystem_definedUsing(this);        
    }

    public void setComputerSystem_definedUsing(Collection<ComputerSystem_definedUsing_ResourceAllocationSettings> objVar) {
        pcSetComputerSystem_definedUsing(this, new HashSet<ComputerSystem_definedUsing_ResourceAllocationSettings> (objVar)); 
    }

    // LogicalDevice objects whose ResourceAllocationSettings_definedUsing field points at this
    // object; that field, not this collection, owns the relationship.
    public Collection<LogicalDevice> getdefinedUsing_LogicalDevice() {
        return pcGetdefinedUsing_LogicalDevice(this);        
    }

    public void setdefinedUsing_LogicalDevice(Collection<LogicalDevice> objVar) {
        pcSetdefinedUsing_LogicalDevice(this, new HashSet<LogicalDevice> (objVar)); 
    }

    // PhysicalElement objects linked through their ResourceAllocationSettings_definedUsing field;
    // this field is Hidden.
    public Collection<PhysicalElement> getdefinedUsing_PhysicalElement() {
        return pcGetdefinedUsing_PhysicalElement(this);        
    }

    // As with the other collection setters, a null argument throws NullPointerException from the
    // HashSet constructor.
    public void setdefinedUsing_PhysicalElement(Collection<PhysicalElement> objVar) {
        pcSetdefinedUsing_PhysicalElement(this, new HashSet<PhysicalElement> (objVar)); 
    }

    /**
     * Construct a string representation of this instance.
     * 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Starts from Settings.toString, then appends one tab-indented line per scalar attribute
        // of this class, in PROPERTY_NAME_LIST order, each as name, colon and the
        // getPropertyString result. Relationship fields are left out. Only HostResource is
        // formatted in this class; the text of every other value comes from
        // Settings.getPropertyString.
        final StringBuffer sb = new StringBuffer();
        
        sb.append(super.toString());
        
        sb.append("\n\t").append(ATTRNAME_RESOURCE_TYPE).append(": ").append(getPropertyString(ATTRNAME_RESOURCE_TYPE)); 
        sb.append("\n\t").append(ATTRNAME_MAPPING_BEHAVIOR).append(": ").append(getPropertyString(ATTRNAME_MAPPING_BEHAVIOR)); 
        sb.append("\n\t").append(ATTRNAME_RESOURCE_SUB_TYPE).append(": ").append(getPropertyString(ATTRNAME_RESOURCE_SUB_TYPE)); 
        sb.append("\n\t").append(ATTRNAME_ALLOCATION_UNITS).append(": ").append(getPropertyString(ATTRNAME_ALLOCATION_UNITS)); 
        sb.append("\n\t").append(ATTRNAME_RESERVATION).append(": ").append(getPropertyString(ATTRNAME_RESERVATION)); 
        sb.append("\n\t").append(ATTRNAME_LIMIT).append(": ").append(getPropertyString(ATTRNAME_LIMIT)); 
        sb.append("\n\t").append(ATTRNAME_WEIGHT).append(": ").append(getPropertyString(ATTRNAME_WEIGHT)); 
        sb.append("\n\t").append(ATTRNAME_VIRTUAL_QUANTITY).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_QUANTITY)); 
        sb.append("\n\t").append(ATTRNAME_CONSUMER_VISIBILITY).append(": ").append(getPropertyString(ATTRNAME_CONSUMER_VISIBILITY)); 
        sb.append("\n\t").append(ATTRNAME_AUTOMATIC_ALLOCATION).append(": ").append(getPropertyString(ATTRNAME_AUTOMATIC_ALLOCATION)); 
        sb.append("\n\t").append(ATTRNAME_AUTOMATIC_DEALLOCATION).append(": ").append(getPropertyString(ATTRNAME_AUTOMATIC_DEALLOCATION)); 
        sb.append("\n\t").append(ATTRNAME_PARENT).append(": ").append(getPropertyString(ATTRNAME_PARENT)); 
        sb.append("\n\t").append(ATTRNAME_ADDRESS).append(": ").append(getPropertyString(ATTRNAME_ADDRESS)); 
        sb.append("\n\t").append(ATTRNAME_VIRTUAL_LIMIT).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_LIMIT)); 
        sb.append("\n\t").append(ATTRNAME_MINIMUM).append(": ").append(getPropertyString(ATTRNAME_MINIMUM)); 
        sb.append("\n\t").append(ATTRNAME_VIRTUAL_MINIMUM).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_MINIMUM)); 
        sb.append("\n\t").append(ATTRNAME_POOL_ID).append(": ").append(getPropertyString(ATTRNAME_POOL_ID)); 
        sb.append("\n\t").append(ATTRNAME_SETTINGS_PURPOSE).append(": ").append(getPropertyString(ATTRNAME_SETTINGS_PURPOSE)); 
        sb.append("\n\t").append(ATTRNAME_STORAGE_VOLUME_NAME).append(": ").append(getPropertyString(ATTRNAME_STORAGE_VOLUME_NAME)); 
        sb.append("\n\t").append(ATTRNAME_NWSD_NAME).append(": ").append(getPropertyString(ATTRNAME_NWSD_NAME)); 
        sb.append("\n\t").append(ATTRNAME_SEQUENCE).append(": ").append(getPropertyString(ATTRNAME_SEQUENCE)); 
        sb.append("\n\t").append(ATTRNAME_DATA_ACCESS).append(": ").append(getPropertyString(ATTRNAME_DATA_ACCESS)); 
        sb.append("\n\t").append(ATTRNAME_UNIQUE_ID).append(": ").append(getPropertyString(ATTRNAME_UNIQUE_ID)); 
        // HostResource appears as {'a','b'} through the override above, or as the word null when
        // the array is unset or empty, since StringBuffer writes null that way.
        sb.append("\n\t").append(ATTRNAME_HOST_RESOURCE).append(": ").append(getPropertyString(ATTRNAME_HOST_RESOURCE));
        sb.append("\n\t").append(ATTRNAME_COMPATIBILITY_MODE).append(": ").append(getPropertyString(ATTRNAME_COMPATIBILITY_MODE));
        sb.append("\n\t").append(ATTRNAME_VIRTUAL_QUANTITY_PCT).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_QUANTITY_PCT));
        sb.append("\n\t").append(ATTRNAME_VIRTUAL_LIMIT_PCT).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_LIMIT_PCT));
        sb.append("\n\t").append(ATTRNAME_VIRTUAL_MINIMUM_PCT).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_MINIMUM_PCT));
        
        return sb.toString();
    }

    // Persisted as the ordinal of the enum constant, declared Required and in a non-nullable
    // column; the annotations mark it as an unsigned 16-bit value.
    @Basic
    @OriginalType ("uint16")
    @Required
    @Unsigned
    @Enumerated (EnumType.ORDINAL)
    @Column (nullable=false, name = "ResourceType")
    private ENUM_ResourceType ResourceType;

    // Optional ordinal column; an unset value is stored as null.
    @Basic
    @OriginalType ("uint16")
    @Unsigned
    @Enumerated (EnumType.ORDINAL)
    @Column (name = "MappingBehavior")
    private ENUM_MappingBehavior MappingBehavior;

    // Limited to 64 characters by the column mapping.
    @Basic
    @OriginalType ("string")
    @Column (name = "ResourceSubType", length = 64)
    private String ResourceSubType;

    @Basic
    @OriginalType ("string")
    @Column (name = "AllocationUnits", length = 256)
    private String AllocationUnits;

    // Reservation, Limit, VirtualQuantity, VirtualLimit, Minimum and VirtualMinimum are annotated
    // as unsigned 64-bit values but held in a signed Long, whose largest value is
    // 9223372036854775807.
    @Basic
    @OriginalType ("uint64")
    @Unsigned
    @Column (name = "Reservation")
    private Long Reservation;

    // The field is named Limit while the column is AllocationLimit.
    @Basic
    @OriginalType ("uint64")
    @Unsigned
    @Column (name = "AllocationLimit")
    private Long Limit;

    // Annotated as unsigned 32-bit but held in a Long.
    @Basic
    @OriginalType ("uint32")
    @Unsigned
    @Column (name = "Weight")
    private Long Weight;

    @Basic
    @OriginalType ("uint64")
    @Unsigned
    @Column (name = "VirtualQuantity")
    private Long VirtualQuantity;

    // Ordinal column like MappingBehavior, nullable.
    @Basic
    @OriginalType ("uint16")
    @Unsigned
    @Enumerated (EnumType.ORDINAL)
    @Column (name = "ConsumerVisibility")
    private ENUM_ConsumerVisibility ConsumerVisibility;

    // Nullable Boolean column; null means never set.
    @Basic
    @OriginalType ("boolean")
    @Column (name = "AutomaticAllocation")
    private Boolean AutomaticAllocation;

    @Basic
    @OriginalType ("boolean")
    @Column (name = "AutomaticDeallocation")
    private Boolean AutomaticDeallocation;

    @Basic
    @OriginalType ("string")
    @Column (name = "Parent", length = 256)
    private String Parent;

    @Basic
    @OriginalType ("string")
    @Column (name = "Address", length = 256)
    private String Address;

    @Basic
    @OriginalType ("uint64")
    @Unsigned
    @Column (name = "VirtualLimit")
    private Long VirtualLimit;

    @Basic
    @OriginalType ("uint64")
    @Unsigned
    @Column (name = "Minimum")
    private Long Minimum;

    @Basic
    @OriginalType ("uint64")
    @Unsigned
    @Column (name = "VirtualMinimum")
    private Long VirtualMinimum;

    @Basic
    @OriginalType ("string")
    @Column (name = "PoolID", length = 256)
    private String PoolID;

    @Basic
    @OriginalType ("string")
    @Column (name = "SettingsPurpose", length = 256)
    private String SettingsPurpose;

    @Basic
    @OriginalType ("string")
    @Column (name = "StorageVolumeName", length = 256)
    private String StorageVolumeName;

    @Basic
    @OriginalType ("string")
    @Column (name = "NwsdName", length = 256)
    private String NwsdName;

    // Column StorageSequence, 16 characters.
    @Basic
    @OriginalType ("string")
    @Column (name = "StorageSequence", length = 16)
    private String Sequence;

    @Basic
    @OriginalType ("string")
    @Column (name = "DataAccess", length = 16)
    private String DataAccess;

    // Hidden, with a 1024-character column, the widest string in this class.
    @Basic
    @OriginalType ("string")
    @Column (name = "UniqueID", length = 1024)
    @Hidden
    private String UniqueID;

    /**
     * host resource addresses on which resource is available
     */
    @Basic (fetch=javax.persistence.FetchType.LAZY)
    @OriginalType("string[]")
    @Column(name="HostResource", length=512)       
    @NonQueryable
    private String[] HostResource;
    
    // 64-character column.
    @Basic
    @OriginalType ("string")
    @Column (name = "CompatibilityMode", length = 64)
    private String CompatibilityMode;

    // The three Pct fields are Double values with a Percentage unit annotation.
    @Basic
    @OriginalType ("real64")
    @Units ("Percentage")
    @Column (name = "VirtualQuantityPct")
    private Double VirtualQuantityPct;

    @Basic
    @OriginalType ("real64")
    @Units ("Percentage")
    @Column (name = "VirtualLimitPct")
    private Double VirtualLimitPct;

    @Basic
    @OriginalType ("real64")
    @Units ("Percentage")
    @Column (name = "VirtualMinimumPct")
    private Double VirtualMinimumPct;
    
    // Owning side of the pool link: the indexed allocatedFrom_ResourcePool column holds the pool's
    // OID. It is fetched lazily, so on a managed object pcGetallocatedFrom_ResourcePool reports
    // the access before the field is read.
    @ManyToOne (optional=true, cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @JoinColumn (name = "allocatedFrom_ResourcePool",referencedColumnName = "OID")
    @RelationshipMetaData (isSource=true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index    
    private ResourcePool allocatedFrom_ResourcePool;

    // Inverse of the link entity's Source field. It starts as an empty HashSet so a new, unmanaged
    // object can take addCollection calls at once.
    @Hidden
    @OneToMany (mappedBy="Source",cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @RelationshipMetaData (isSource=true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    private Collection<ResourceAllocationSettings_basedOn_ResourceAllocationSettings> basedOn_ResourceAllocationSettings = new HashSet<ResourceAllocationSettings_basedOn_ResourceAllocationSettings>();

    // Inverse of the link entity's Target field; together with the set above it holds both
    // directions of the basedOn link between settings objects.
    @Hidden
    @OneToMany (mappedBy="Target",cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @RelationshipMetaData (isSource=false, isManyToManyWithProperties = true, excludeFromMetaData = false)
    private Collection<ResourceAllocationSettings_basedOn_ResourceAllocationSettings> ResourceAllocationSettings_basedOn = new HashSet<ResourceAllocationSettings_basedOn_ResourceAllocationSettings>();

    // Marked isSource=false in its relationship metadata, unlike the pool link, and its join
    // column name is shortened to PhysicalElement_configuredUsi.
    @ManyToOne (optional=true, cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @Experimental ()
    @JoinColumn (name = "PhysicalElement_configuredUsi",referencedColumnName = "OID")
    @RelationshipMetaData (isSource=false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private PhysicalElement PhysicalElement_configuredUsing;

    /**
     * The containment relationship between VirtualSystemSettings (parent) and ResourceAllocationSettings (child)
     */
    @ManyToOne (optional=true, cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @JoinColumn (name = "VirtualSystemSettings_contains",referencedColumnName = "OID")
    @RelationshipMetaData (isSource=false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private VirtualSystemSettings VirtualSystemSettings_contains;

    // Inverse of the Target field of the ComputerSystem link entity and, unlike the basedOn sets,
    // not marked Hidden.
    @OneToMany (mappedBy="Target",cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @RelationshipMetaData (isSource=false, isManyToManyWithProperties = true, excludeFromMetaData = false)
    private Collection<ComputerSystem_definedUsing_ResourceAllocationSettings> ComputerSystem_definedUsing = new HashSet<ComputerSystem_definedUsing_ResourceAllocationSettings>();

    // Inverse of LogicalDevice.ResourceAllocationSettings_definedUsing; starts as an empty set.
    @OneToMany (mappedBy="ResourceAllocationSettings_definedUsing",cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @RelationshipMetaData (isSource=true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private Collection<LogicalDevice> definedUsing_LogicalDevice = new HashSet<LogicalDevice>();

    // Inverse of PhysicalElement.ResourceAllocationSettings_definedUsing; Hidden like the basedOn
    // sets.
    @Hidden
    @OneToMany (mappedBy="ResourceAllocationSettings_definedUsing",cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @RelationshipMetaData (isSource=true, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private Collection<PhysicalElement> definedUsing_PhysicalElement = new HashSet<PhysicalElement>();

    // Lazily resolved class references used by the enhancer metadata below
    static Class settingsClass;
    // Each of these caches one Class, so loadClass runs at most once per type while pcFieldTypes
    // is built; they start null and are filled by the conditional expressions in that array.
    static Class stringClass;
    static Class resourcePoolClass;
    static Class booleanClass;
    static Class collectionClass;
    static Class consumerVisibilityEnumClass;
    static Class stringArrayClass;
    static Class longClass;
    static Class mappingBehaviorEnumClass;
    static Class physicalElementClass;
    static Class resourceTypeEnumClass;
    static Class doubleClass;
    static Class virtualSystemSettingsClass;
    static Class resourceAllocationSettingsClass;

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.core.Settings.pcGetManagedFieldCount();

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String[] pcFieldNames = new java.lang.String[] {
        "Address", "AllocationUnits", "AutomaticAllocation", "AutomaticDeallocation", "CompatibilityMode",
        "ComputerSystem_definedUsing", "ConsumerVisibility", "DataAccess", "HostResource",
        "Limit", "MappingBehavior", "Minimum", "NwsdName", "Parent", "PhysicalElement_configuredUsing",
        "PoolID", "Reservation", "ResourceAllocationSettings_basedOn", "ResourceSubType",
        "ResourceType", "Sequence", "SettingsPurpose", "StorageVolumeName", "UniqueID",
        "VirtualLimit", "VirtualLimitPct", "VirtualMinimum", "VirtualMinimumPct", "VirtualQuantity",
        "VirtualQuantityPct", "VirtualSystemSettings_contains", "Weight", "allocatedFrom_ResourcePool",
        "basedOn_ResourceAllocationSettings", "definedUsing_LogicalDevice", "definedUsing_PhysicalElement"
    };

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.Class[] pcFieldTypes = new java.lang.Class[] {
        (stringClass != null ?  stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ?  stringClass : (stringClass = loadClass("java.lang.String"))), (booleanClass != null ?  booleanClass : (booleanClass = loadClass("java.lang.Boolean"))), (booleanClass != null ?  booleanClass : (booleanClass = loadClass("java.lang.Boolean"))), (stringClass != null ?  stringClass : (stringClass = loadClass("java.lang.String"))),
        (collectionClass != null ?  collectionClass : (collectionClass = loadClass("java.util.Collection"))), (consumerVisibilityEnumClass != null ?  consumerVisibilityEnumClass : (consumerVisibilityEnumClass = loadClass("com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings$ENUM_ConsumerVisibility"))), (stringClass != null ?  stringClass : (stringClass = loadClass("java.lang.String"))), (stringArrayClass != null ?  stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))), (longClass != null ?  longClass : (longClass = loadClass("java.lang.Long"))),
        (mappingBehaviorEnumClass != null ?  mappingBehaviorEnumClass : (mappingBehaviorEnumClass = loadClass("com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings$ENUM_MappingBehavior"))), (longClass != null ?  longClass : (longClass = loadClass("java.lang.Long"))), (stringClass != null ?  stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ?  stringClass : (stringClass = loadClass("java.lang.String"))), (physicalElementClass != null ?  physicalElementClass : (physicalElementClass = loadClass("com.ibm.usmi.datamodel.core.PhysicalElement"))),
        (stringClass != null ?  stringClass : (stringClass = loadClass("java.lang.String"))), (longClass != null ?  longClass : (longClass = loadClass("java.lang.Long"))), (collectionClass != null ?  collectionClass : (collectionClass = loadClass("java.util.Collection"))), (stringClass != null ?  stringClass : (stringClass = loadClass("java.lang.String"))), (resourceTypeEnumClass != null ?  resourceTypeEnumClass : (resourceTypeEnumClass = loadClass("com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings$ENUM_ResourceType"))),
        (stringClass != null ?  stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ?  stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ?  stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ?  stringClass : (stringClass = loadClass("java.lang.String"))), (longClass != null ?  longClass : (longClass = loadClass("java.lang.Long"))),
        (doubleClass != null ?  doubleClass : (doubleClass = loadClass("java.lang.Double"))), (longClass != null ?  longClass : (longClass = loadClass("java.lang.Long"))), (doubleClass != null ?  doubleClass : (doubleClass = loadClass("java.lang.Double"))), (longClass != null ?  longClass : (longClass = loadClass("java.lang.Long"))), (doubleClass != null ?  doubleClass : (doubleClass = loadClass("java.lang.Double"))),
        (virtualSystemSettingsClass != null ?  virtualSystemSettingsClass : (virtualSystemSettingsClass = loadClass("com.ibm.usmi.datamodel.virtual.VirtualSystemSettings"))), (longClass != null ?  longClass : (longClass = loadClass("java.lang.Long"))), (resourcePoolClass != null ?  resourcePoolClass : (resourcePoolClass = loadClass("com.ibm.usmi.datamodel.virtual.ResourcePool"))), (collectionClass != null ?  collectionClass : (collectionClass = loadClass("java.util.Collection"))), (collectionClass != null ?  collectionClass : (collectionClass = loadClass("java.util.Collection"))),
        (collectionClass != null ?  collectionClass : (collectionClass = loadClass("java.util.Collection")))
    };

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static byte[] pcFieldFlags =
        new byte[] { 26, 26, 26, 26, 26, 5, 26, 26, 21, 26, 26, 26, 26, 26, 5, 26, 26, 5, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 5, 26, 5, 5, 5, 5 };

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.Class pcPCSuperclass = (settingsClass != null ?  settingsClass : (settingsClass = loadClass("com.ibm.usmi.datamodel.core.Settings")));
//    org.apache.openjpa.enhance.PCEnhancer helper method
    static Class loadClass(final String s) {
        // Resolves a type by name through Class.forName, which also initializes it. A missing
        // class becomes a NoClassDefFoundError, an Error, so initialization of this class stops
        // with that error instead of going on with a null type.
        try {
            return java.lang.Class.forName(s);
        } catch (java.lang.ClassNotFoundException cnfe) {
            // Only the message of the ClassNotFoundException is carried into the new error.
            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        }
    }

    static {
        // Registers this class with PCRegistry, passing the 36-entry name, type and flag arrays,
        // the Settings superclass and a new instance. The arrays are aligned by index in
        // pcFieldNames order, sorted with upper-case names before lower-case ones, and the switch
        // cases and helper offsets use the same order. This block must stay after those static
        // fields, because Java runs static initializers top to bottom and would otherwise pass
        // nulls.
        PCRegistry.register(resourceAllocationSettingsClass != null ?  resourceAllocationSettingsClass:(resourceAllocationSettingsClass=loadClass("com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ResourceAllocationSettings", new com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings());
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    protected void pcClearFields() {
        // Sets every field to null, starting with those of Settings, including the collection
        // fields that normally start as empty HashSets. Afterwards the collection getters return
        // null until the StateManager supplies values, and addCollection on such an object throws
        // NullPointerException.
        super.pcClearFields();
        Address = null;
        AllocationUnits = null;
        AutomaticAllocation = null;
        AutomaticDeallocation = null;
        CompatibilityMode = null;
        ComputerSystem_definedUsing = null;
        ConsumerVisibility = null;
        DataAccess = null;
        HostResource = null;
        Limit = null;
        MappingBehavior = null;
        Minimum = null;
        NwsdName = null;
        Parent = null;
        PhysicalElement_configuredUsing = null;
        PoolID = null;
        Reservation = null;
        ResourceAllocationSettings_basedOn = null;
        ResourceSubType = null;
        ResourceType = null;
        Sequence = null;
        SettingsPurpose = null;
        StorageVolumeName = null;
        UniqueID = null;
        VirtualLimit = null;
        VirtualLimitPct = null;
        VirtualMinimum = null;
        VirtualMinimumPct = null;
        VirtualQuantity = null;
        VirtualQuantityPct = null;
        VirtualSystemSettings_contains = null;
        Weight = null;
        allocatedFrom_ResourcePool = null;
        basedOn_ResourceAllocationSettings = null;
        definedUsing_LogicalDevice = null;
        definedUsing_PhysicalElement = null;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    protected static int pcGetManagedFieldCount() {
        // Number of fields managed up to this class: the 36 declared here plus those of Settings.
        // Adding or removing a persistent field needs this number, the three metadata arrays, all
        // three switches and the helper offsets changed together.
        return 36 + com.ibm.usmi.datamodel.core.Settings.pcGetManagedFieldCount();
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    public void pcReplaceField(final int n) {
        // Turns the absolute field number n into a position within this class by subtracting the
        // Settings count; if Settings reported 20 fields, n of 39 gives 19, ResourceType. Negative
        // results belong to Settings and are passed up. Each case asks the StateManager for the
        // new value and assigns the field directly, bypassing the pcSet helpers, so no further
        // change is reported.
        final int relativeIndex = n - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcReplaceField(n);
            return;
        }
        switch (relativeIndex) {
        case 0:
            // String fields use replaceStringField; every other type, including Boolean, Long,
            // Double, enums, arrays and collections, goes through replaceObjectField with a cast.
            Address = pcStateManager.replaceStringField(this, n);
            break;

        case 1:
            AllocationUnits = pcStateManager.replaceStringField(this, n);
            break;

        case 2:
            AutomaticAllocation = (Boolean) pcStateManager.replaceObjectField(this, n);
            break;

        case 3:
            AutomaticDeallocation = (Boolean) pcStateManager.replaceObjectField(this, n);
            break;

        case 4:
            CompatibilityMode = pcStateManager.replaceStringField(this, n);
            break;

        case 5:
            ComputerSystem_definedUsing = (Collection) pcStateManager.replaceObjectField(this, n);
            break;

        case 6:
            ConsumerVisibility = (ENUM_ConsumerVisibility) pcStateManager.replaceObjectField(this, n);
            break;

        case 7:
            DataAccess = pcStateManager.replaceStringField(this, n);
            break;

        case 8:
            // The cast has to match the type at index 8 of pcFieldTypes, String[]; a mismatched
            // value throws ClassCastException here.
            HostResource = (String[]) pcStateManager.replaceObjectField(this, n);
            break;

        case 9:
            Limit = (Long) pcStateManager.replaceObjectField(this, n);
            break;

        case 10:
            MappingBehavior = (ENUM_MappingBehavior) pcStateManager.replaceObjectField(this, n);
            break;

        case 11:
            Minimum = (Long) pcStateManager.replaceObjectField(this, n);
            break;

        case 12:
            NwsdName = pcStateManager.replaceStringField(this, n);
            break;

        case 13:
            Parent = pcStateManager.replaceStringField(this, n);
            break;

        case 14:
            PhysicalElement_configuredUsing = (PhysicalElement) pcStateManager.replaceObjectField(this, n);
            break;

        case 15:
            PoolID = pcStateManager.replaceStringField(this, n);
            break;

        case 16:
            Reservation = (Long) pcStateManager.replaceObjectField(this, n);
            break;

        case 17:
            ResourceAllocationSettings_basedOn = (Collection) pcStateManager.replaceObjectField(this, n);
            break;

        case 18:
            ResourceSubType = pcStateManager.replaceStringField(this, n);
            break;

        case 19:
            // Case 19 is ResourceType, the same offset used by pcGetResourceType and
            // pcSetResourceType.
            ResourceType = (ENUM_ResourceType) pcStateManager.replaceObjectField(this, n);
            break;

        case 20:
            Sequence = pcStateManager.replaceStringField(this, n);
            break;

        case 21:
            SettingsPurpose = pcStateManager.replaceStringField(this, n);
            break;

        case 22:
            StorageVolumeName = pcStateManager.replaceStringField(this, n);
            break;

        case 23:
            UniqueID = pcStateManager.replaceStringField(this, n);
            break;

        case 24:
            VirtualLimit = (Long) pcStateManager.replaceObjectField(this, n);
            break;

        case 25:
            VirtualLimitPct = (Double) pcStateManager.replaceObjectField(this, n);
            break;

        case 26:
            VirtualMinimum = (Long) pcStateManager.replaceObjectField(this, n);
            break;

        case 27:
            VirtualMinimumPct = (Double) pcStateManager.replaceObjectField(this, n);
            break;

        case 28:
            VirtualQuantity = (Long) pcStateManager.replaceObjectField(this, n);
            break;

        case 29:
            VirtualQuantityPct = (Double) pcStateManager.replaceObjectField(this, n);
            break;

        case 30:
            VirtualSystemSettings_contains = (VirtualSystemSettings) pcStateManager.replaceObjectField(this, n);
            break;

        case 31:
            Weight = (Long) pcStateManager.replaceObjectField(this, n);
            break;

        case 32:
            allocatedFrom_ResourcePool = (ResourcePool) pcStateManager.replaceObjectField(this, n);
            break;

        case 33:
            basedOn_ResourceAllocationSettings = (Collection) pcStateManager.replaceObjectField(this, n);
            break;

        case 34:
            definedUsing_LogicalDevice = (Collection) pcStateManager.replaceObjectField(this, n);
            break;

        case 35:
            definedUsing_PhysicalElement = (Collection) pcStateManager.replaceObjectField(this, n);
            break;

        default:
            // Reached for relative indexes of 36 and above, which no field of this class has.
            throw new java.lang.IllegalArgumentException();
        }
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    public void pcReplaceFields(final int[] array) {
        // Replaces each listed field in array order; an invalid index stops the loop, leaving the
        // fields before it already replaced.
        for (int i = 0; i < array.length; i++) {
            this.pcReplaceField(array[i]);
        }
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    public void pcProvideField(final int n) {
        // Reverse of pcReplaceField: hands the current raw value of field n to the StateManager
        // without using the pcGet helpers, so no access is reported. Indexes below the inherited
        // count go to Settings.
        final int relativeIndex = n - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcProvideField(n);
            return;
        }
        switch (relativeIndex) {
        case 0:
            // The case numbers and the choice of String or Object call mirror pcReplaceField
            // exactly; changing one switch without the other would move values between the wrong
            // fields.
            pcStateManager.providedStringField(this, n, Address);
            break;

        case 1:
            pcStateManager.providedStringField(this, n, AllocationUnits);
            break;

        case 2:
            pcStateManager.providedObjectField(this, n, AutomaticAllocation);
            break;

        case 3:
            pcStateManager.providedObjectField(this, n, AutomaticDeallocation);
            break;

        case 4:
            pcStateManager.providedStringField(this, n, CompatibilityMode);
            break;

        case 5:
            pcStateManager.providedObjectField(this, n, ComputerSystem_definedUsing);
            break;

        case 6:
            pcStateManager.providedObjectField(this, n, ConsumerVisibility);
            break;

        case 7:
            pcStateManager.providedStringField(this, n, DataAccess);
            break;

        case 8:
            // The HostResource array reference itself is handed over, not a copy.
            pcStateManager.providedObjectField(this, n, HostResource);
            break;

        case 9:
            pcStateManager.providedObjectField(this, n, Limit);
            break;

        case 10:
            pcStateManager.providedObjectField(this, n, MappingBehavior);
            break;

        case 11:
            pcStateManager.providedObjectField(this, n, Minimum);
            break;

        case 12:
            pcStateManager.providedStringField(this, n, NwsdName);
            break;

        case 13:
            pcStateManager.providedStringField(this, n, Parent);
            break;

        case 14:
            pcStateManager.providedObjectField(this, n, PhysicalElement_configuredUsing);
            break;

        case 15:
            pcStateManager.providedStringField(this, n, PoolID);
            break;

        case 16:
            pcStateManager.providedObjectField(this, n, Reservation);
            break;

        case 17:
            pcStateManager.providedObjectField(this, n, ResourceAllocationSettings_basedOn);
            break;

        case 18:
            pcStateManager.providedStringField(this, n, ResourceSubType);
            break;

        case 19:
            // ResourceType is handed over as the enum object; turning it into an ordinal for
            // storage is left to the EnumType.ORDINAL mapping, not done here.
            pcStateManager.providedObjectField(this, n, ResourceType);
            break;

        case 20:
            pcStateManager.providedStringField(this, n, Sequence);
            break;

        case 21:
            pcStateManager.providedStringField(this, n, SettingsPurpose);
            break;

        case 22:
            pcStateManager.providedStringField(this, n, StorageVolumeName);
            break;

        case 23:
            pcStateManager.providedStringField(this, n, UniqueID);
            break;

        case 24:
            pcStateManager.providedObjectField(this, n, VirtualLimit);
            break;

        case 25:
            pcStateManager.providedObjectField(this, n, VirtualLimitPct);
            break;

        case 26:
            pcStateManager.providedObjectField(this, n, VirtualMinimum);
            break;

        case 27:
            pcStateManager.providedObjectField(this, n, VirtualMinimumPct);
            break;

        case 28:
            pcStateManager.providedObjectField(this, n, VirtualQuantity);
            break;

        case 29:
            pcStateManager.providedObjectField(this, n, VirtualQuantityPct);
            break;

        case 30:
            pcStateManager.providedObjectField(this, n, VirtualSystemSettings_contains);
            break;

        case 31:
            pcStateManager.providedObjectField(this, n, Weight);
            break;

        case 32:
            pcStateManager.providedObjectField(this, n, allocatedFrom_ResourcePool);
            break;

        case 33:
            pcStateManager.providedObjectField(this, n, basedOn_ResourceAllocationSettings);
            break;

        case 34:
            pcStateManager.providedObjectField(this, n, definedUsing_LogicalDevice);
            break;

        case 35:
            pcStateManager.providedObjectField(this, n, definedUsing_PhysicalElement);
            break;

        default:
            // Same rule as pcReplaceField: there is no field past relative index 35.
            throw new java.lang.IllegalArgumentException();
        }
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    public void pcProvideFields(final int[] array) {
        // Provides each listed field in array order.
        for (int i = 0; i < array.length; i++) {
            this.pcProvideField(array[i]);
        }
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    protected void pcCopyField(final ResourceAllocationSettings resourceAllocationSettings, final int n) {
        // Copies one field from another instance of this class by direct assignment, by the same
        // index as pcReplaceField. References are shared: afterwards both objects hold the same
        // collection, array or related entity, so a change made to one collection through
        // addCollection shows in both.
        final int relativeIndex = n - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcCopyField(resourceAllocationSettings, n);
            return;
        }
        switch (relativeIndex) {
        case 0:
            Address = resourceAllocationSettings.Address;
            break;

        case 1:
            AllocationUnits = resourceAllocationSettings.AllocationUnits;
            break;

        case 2:
            AutomaticAllocation = resourceAllocationSettings.AutomaticAllocation;
            break;

        case 3:
            AutomaticDeallocation = resourceAllocationSettings.AutomaticDeallocation;
            break;

        case 4:
            CompatibilityMode = resourceAllocationSettings.CompatibilityMode;
            break;

        case 5:
            // Only the collection reference is copied; its elements are not duplicated.
            ComputerSystem_definedUsing = resourceAllocationSettings.ComputerSystem_definedUsing;
            break;

        case 6:
            ConsumerVisibility = resourceAllocationSettings.ConsumerVisibility;
            break;

        case 7:
            DataAccess = resourceAllocationSettings.DataAccess;
            break;

        case 8:
            HostResource = resourceAllocationSettings.HostResource;
            break;

        case 9:
            Limit = resourceAllocationSettings.Limit;
            break;

        case 10:
            MappingBehavior = resourceAllocationSettings.MappingBehavior;
            break;

        case 11:
            Minimum = resourceAllocationSettings.Minimum;
            break;

        case 12:
            NwsdName = resourceAllocationSettings.NwsdName;
            break;

        case 13:
            Parent = resourceAllocationSettings.Parent;
            break;

        case 14:
            PhysicalElement_configuredUsing = resourceAllocationSettings.PhysicalElement_configuredUsing;
            break;

        case 15:
            PoolID = resourceAllocationSettings.PoolID;
            break;

        case 16:
            Reservation = resourceAllocationSettings.Reservation;
            break;

        case 17:
            ResourceAllocationSettings_basedOn = resourceAllocationSettings.ResourceAllocationSettings_basedOn;
            break;

        case 18:
            ResourceSubType = resourceAllocationSettings.ResourceSubType;
            break;

        case 19:
            ResourceType = resourceAllocationSettings.ResourceType;
            break;

        case 20:
            Sequence = resourceAllocationSettings.Sequence;
            break;

        case 21:
            SettingsPurpose = resourceAllocationSettings.SettingsPurpose;
            break;

        case 22:
            StorageVolumeName = resourceAllocationSettings.StorageVolumeName;
            break;

        case 23:
            UniqueID = resourceAllocationSettings.UniqueID;
            break;

        case 24:
            VirtualLimit = resourceAllocationSettings.VirtualLimit;
            break;

        case 25:
            VirtualLimitPct = resourceAllocationSettings.VirtualLimitPct;
            break;

        case 26:
            VirtualMinimum = resourceAllocationSettings.VirtualMinimum;
            break;

        case 27:
            VirtualMinimumPct = resourceAllocationSettings.VirtualMinimumPct;
            break;

        case 28:
            VirtualQuantity = resourceAllocationSettings.VirtualQuantity;
            break;

        case 29:
            VirtualQuantityPct = resourceAllocationSettings.VirtualQuantityPct;
            break;

        case 30:
            VirtualSystemSettings_contains = resourceAllocationSettings.VirtualSystemSettings_contains;
            break;

        case 31:
            Weight = resourceAllocationSettings.Weight;
            break;

        case 32:
            allocatedFrom_ResourcePool = resourceAllocationSettings.allocatedFrom_ResourcePool;
            break;

        case 33:
            basedOn_ResourceAllocationSettings = resourceAllocationSettings.basedOn_ResourceAllocationSettings;
            break;

        case 34:
            definedUsing_LogicalDevice = resourceAllocationSettings.definedUsing_LogicalDevice;
            break;

        case 35:
            definedUsing_PhysicalElement = resourceAllocationSettings.definedUsing_PhysicalElement;
            break;

        default:
            // Relative indexes past 35 throw IllegalArgumentException.
            throw new java.lang.IllegalArgumentException();
        }
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    public void pcCopyFields(final java.lang.Object o, final int[] array) {
        // The source is cast first, so a source of another class throws ClassCastException before
        // either check.
        final ResourceAllocationSettings resourceAllocationSettings = (ResourceAllocationSettings) o;
        // Both objects must share one StateManager, and it must be non-null, or no field is
        // copied. Two unmanaged objects both have a null StateManager, so they pass the first
        // check and fail the second with IllegalStateException.
        if (resourceAllocationSettings.pcStateManager != pcStateManager) {
            throw new java.lang.IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new java.lang.IllegalStateException();
        }
        for (int i = 0; i < array.length; i++) {
            this.pcCopyField(resourceAllocationSettings, array[i]);
        }
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String pcGetAddress(final ResourceAllocationSettings resourceAllocationSettings) {
        // Pattern for every pcGet helper: with no StateManager the field is returned directly;
        // otherwise accessingField receives the absolute index, pcInheritedFieldCount plus the
        // offset, here 0 for Address, so the StateManager can load the field before it is read.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.Address;
        }
        final int n = pcInheritedFieldCount + 0;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.Address;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetAddress(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String address) {
        // Pattern for every pcSet helper: an unmanaged object takes the new value directly, while
        // a managed one only hands the old and the new value to the StateManager. The field is not
        // assigned in this method on that path; storing it is left to the StateManager, which can
        // do so through pcReplaceField.
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.Address = address;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingStringField(resourceAllocationSettings, pcInheritedFieldCount + 0, resourceAllocationSettings.Address, address, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String pcGetAllocationUnits(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 1, AllocationUnits, read by getAllocationUnits and getProperty.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.AllocationUnits;
        }
        final int n = pcInheritedFieldCount + 1;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.AllocationUnits;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetAllocationUnits(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String allocationUnits) {
        // Reached from setAllocationUnits and from setProperty after a String cast; null clears
        // the field.
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.AllocationUnits = allocationUnits;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingStringField(resourceAllocationSettings, pcInheritedFieldCount + 1, resourceAllocationSettings.AllocationUnits, allocationUnits, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static Boolean pcGetAutomaticAllocation(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 2, the AutomaticAllocation Boolean.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.AutomaticAllocation;
        }
        final int n = pcInheritedFieldCount + 2;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.AutomaticAllocation;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetAutomaticAllocation(final ResourceAllocationSettings resourceAllocationSettings, final Boolean b) {
        // Boolean changes go through settingObjectField, since only String fields have a dedicated
        // call here.
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.AutomaticAllocation = b;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 2, resourceAllocationSettings.AutomaticAllocation, b, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static Boolean pcGetAutomaticDeallocation(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 3, AutomaticDeallocation.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.AutomaticDeallocation;
        }
        final int n = pcInheritedFieldCount + 3;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.AutomaticDeallocation;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetAutomaticDeallocation(final ResourceAllocationSettings resourceAllocationSettings, final Boolean b) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.AutomaticDeallocation = b;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 3, resourceAllocationSettings.AutomaticDeallocation, b, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String pcGetCompatibilityMode(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 4, CompatibilityMode.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.CompatibilityMode;
        }
        final int n = pcInheritedFieldCount + 4;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.CompatibilityMode;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetCompatibilityMode(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String compatibilityMode) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.CompatibilityMode = compatibilityMode;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingStringField(resourceAllocationSettings, pcInheritedFieldCount + 4, resourceAllocationSettings.CompatibilityMode, compatibilityMode, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.util.Collection pcGetComputerSystem_definedUsing(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 5. The returned collection is the live field, which addCollection and
        // removeCollection change in place through this call.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.ComputerSystem_definedUsing;
        }
        final int n = pcInheritedFieldCount + 5;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.ComputerSystem_definedUsing;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetComputerSystem_definedUsing(final ResourceAllocationSettings resourceAllocationSettings, final java.util.Collection collection) {
        // Receives the new HashSet built by setComputerSystem_definedUsing, so the field never
        // holds the caller's own collection.
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.ComputerSystem_definedUsing = collection;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 5, resourceAllocationSettings.ComputerSystem_definedUsing, collection, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static ENUM_ConsumerVisibility pcGetConsumerVisibility(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 6; getProperty turns the result into an ordinal.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.ConsumerVisibility;
        }
        final int n = pcInheritedFieldCount + 6;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.ConsumerVisibility;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetConsumerVisibility(final ResourceAllocationSettings resourceAllocationSettings, final ENUM_ConsumerVisibility consumerVisibility) {
        // Reached from setProperty with values()[i] or null, and from setConsumerVisibility.
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.ConsumerVisibility = consumerVisibility;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 6, resourceAllocationSettings.ConsumerVisibility, consumerVisibility, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String pcGetDataAccess(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 7, DataAccess.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.DataAccess;
        }
        final int n = pcInheritedFieldCount + 7;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.DataAccess;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetDataAccess(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String dataAccess) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.DataAccess = dataAccess;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingStringField(resourceAllocationSettings, pcInheritedFieldCount + 7, resourceAllocationSettings.DataAccess, dataAccess, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String[] pcGetHostResource(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 8. HostResource is fetched lazily, and accessingField gives the StateManager the
        // chance to load it before the array is returned.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.HostResource;
        }
        final int n = pcInheritedFieldCount + 8;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.HostResource;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetHostResource(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String[] hostResource) {
        // Array changes are reported as object fields; element edits made in place on the array
        // never pass through this method.
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.HostResource = hostResource;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 8, resourceAllocationSettings.HostResource, hostResource, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static Long pcGetLimit(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 9, read by both getLimit and getProperty for Limit.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.Limit;
        }
        final int n = pcInheritedFieldCount + 9;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.Limit;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetLimit(final ResourceAllocationSettings resourceAllocationSettings, final Long n) {
        // The parameter named n is the new Limit value, not a field index.
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.Limit = n;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 9, resourceAllocationSettings.Limit, n, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static ENUM_MappingBehavior pcGetMappingBehavior(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 10, MappingBehavior.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.MappingBehavior;
        }
        final int n = pcInheritedFieldCount + 10;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.MappingBehavior;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetMappingBehavior(final ResourceAllocationSettings resourceAllocationSettings, final ENUM_MappingBehavior mappingBehavior) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.MappingBehavior = mappingBehavior;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 10, resourceAllocationSettings.MappingBehavior, mappingBehavior, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static Long pcGetMinimum(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 11, Minimum.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.Minimum;
        }
        final int n = pcInheritedFieldCount + 11;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.Minimum;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetMinimum(final ResourceAllocationSettings resourceAllocationSettings, final Long n) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.Minimum = n;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 11, resourceAllocationSettings.Minimum, n, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String pcGetNwsdName(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 12, NwsdName.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.NwsdName;
        }
        final int n = pcInheritedFieldCount + 12;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.NwsdName;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetNwsdName(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String nwsdName) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.NwsdName = nwsdName;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingStringField(resourceAllocationSettings, pcInheritedFieldCount + 12, resourceAllocationSettings.NwsdName, nwsdName, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String pcGetParent(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 13, Parent.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.Parent;
        }
        final int n = pcInheritedFieldCount + 13;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.Parent;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetParent(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String parent) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.Parent = parent;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingStringField(resourceAllocationSettings, pcInheritedFieldCount + 13, resourceAllocationSettings.Parent, parent, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static PhysicalElement pcGetPhysicalElement_configuredUsing(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 14, the PhysicalElement reference.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.PhysicalElement_configuredUsing;
        }
        final int n = pcInheritedFieldCount + 14;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.PhysicalElement_configuredUsing;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetPhysicalElement_configuredUsing(final ResourceAllocationSettings resourceAllocationSettings, final PhysicalElement physicalElement_configuredUsing) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.PhysicalElement_configuredUsing = physicalElement_configuredUsing;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 14, resourceAllocationSettings.PhysicalElement_configuredUsing, physicalElement_configuredUsing, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String pcGetPoolID(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 15, PoolID.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.PoolID;
        }
        final int n = pcInheritedFieldCount + 15;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.PoolID;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetPoolID(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String poolID) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.PoolID = poolID;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingStringField(resourceAllocationSettings, pcInheritedFieldCount + 15, resourceAllocationSettings.PoolID, poolID, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static Long pcGetReservation(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 16, Reservation.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.Reservation;
        }
        final int n = pcInheritedFieldCount + 16;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.Reservation;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetReservation(final ResourceAllocationSettings resourceAllocationSettings, final Long n) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.Reservation = n;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 16, resourceAllocationSettings.Reservation, n, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.util.Collection pcGetResourceAllocationSettings_basedOn(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 17, the Target-side basedOn collection.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.ResourceAllocationSettings_basedOn;
        }
        final int n = pcInheritedFieldCount + 17;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.ResourceAllocationSettings_basedOn;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetResourceAllocationSettings_basedOn(final ResourceAllocationSettings resourceAllocationSettings, final java.util.Collection collection) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.ResourceAllocationSettings_basedOn = collection;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 17, resourceAllocationSettings.ResourceAllocationSettings_basedOn, collection, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String pcGetResourceSubType(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 18, ResourceSubType.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.ResourceSubType;
        }
        final int n = pcInheritedFieldCount + 18;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.ResourceSubType;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetResourceSubType(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String resourceSubType) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.ResourceSubType = resourceSubType;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingStringField(resourceAllocationSettings, pcInheritedFieldCount + 18, resourceAllocationSettings.ResourceSubType, resourceSubType, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static ENUM_ResourceType pcGetResourceType(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 19; a getProperty request for ResourceType calls this twice.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.ResourceType;
        }
        final int n = pcInheritedFieldCount + 19;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.ResourceType;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetResourceType(final ResourceAllocationSettings resourceAllocationSettings, final ENUM_ResourceType resourceType) {
        // Reached with null from setProperty, which then also forwards the null to Settings, and
        // from setResourceType with any constant or null.
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.ResourceType = resourceType;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 19, resourceAllocationSettings.ResourceType, resourceType, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String pcGetSequence(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 20, Sequence.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.Sequence;
        }
        final int n = pcInheritedFieldCount + 20;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.Sequence;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetSequence(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String sequence) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.Sequence = sequence;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingStringField(resourceAllocationSettings, pcInheritedFieldCount + 20, resourceAllocationSettings.Sequence, sequence, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String pcGetSettingsPurpose(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 21, SettingsPurpose.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.SettingsPurpose;
        }
        final int n = pcInheritedFieldCount + 21;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.SettingsPurpose;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetSettingsPurpose(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String settingsPurpose) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.SettingsPurpose = settingsPurpose;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingStringField(resourceAllocationSettings, pcInheritedFieldCount + 21, resourceAllocationSettings.SettingsPurpose, settingsPurpose, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String pcGetStorageVolumeName(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 22, StorageVolumeName.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.StorageVolumeName;
        }
        final int n = pcInheritedFieldCount + 22;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.StorageVolumeName;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetStorageVolumeName(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String storageVolumeName) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.StorageVolumeName = storageVolumeName;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingStringField(resourceAllocationSettings, pcInheritedFieldCount + 22, resourceAllocationSettings.StorageVolumeName, storageVolumeName, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.lang.String pcGetUniqueID(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 23, UniqueID.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.UniqueID;
        }
        final int n = pcInheritedFieldCount + 23;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.UniqueID;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetUniqueID(final ResourceAllocationSettings resourceAllocationSettings, final java.lang.String uniqueID) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.UniqueID = uniqueID;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingStringField(resourceAllocationSettings, pcInheritedFieldCount + 23, resourceAllocationSettings.UniqueID, uniqueID, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static Long pcGetVirtualLimit(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 24, VirtualLimit.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.VirtualLimit;
        }
        final int n = pcInheritedFieldCount + 24;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.VirtualLimit;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetVirtualLimit(final ResourceAllocationSettings resourceAllocationSettings, final Long n) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.VirtualLimit = n;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 24, resourceAllocationSettings.VirtualLimit, n, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static Double pcGetVirtualLimitPct(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 25, VirtualLimitPct.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.VirtualLimitPct;
        }
        final int n = pcInheritedFieldCount + 25;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.VirtualLimitPct;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetVirtualLimitPct(final ResourceAllocationSettings resourceAllocationSettings, final Double n) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.VirtualLimitPct = n;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 25, resourceAllocationSettings.VirtualLimitPct, n, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static Long pcGetVirtualMinimum(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 26, VirtualMinimum.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.VirtualMinimum;
        }
        final int n = pcInheritedFieldCount + 26;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.VirtualMinimum;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetVirtualMinimum(final ResourceAllocationSettings resourceAllocationSettings, final Long n) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.VirtualMinimum = n;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 26, resourceAllocationSettings.VirtualMinimum, n, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static Double pcGetVirtualMinimumPct(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 27, VirtualMinimumPct.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.VirtualMinimumPct;
        }
        final int n = pcInheritedFieldCount + 27;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.VirtualMinimumPct;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetVirtualMinimumPct(final ResourceAllocationSettings resourceAllocationSettings, final Double n) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.VirtualMinimumPct = n;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 27, resourceAllocationSettings.VirtualMinimumPct, n, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static Long pcGetVirtualQuantity(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 28, VirtualQuantity.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.VirtualQuantity;
        }
        final int n = pcInheritedFieldCount + 28;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.VirtualQuantity;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetVirtualQuantity(final ResourceAllocationSettings resourceAllocationSettings, final Long n) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.VirtualQuantity = n;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 28, resourceAllocationSettings.VirtualQuantity, n, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static Double pcGetVirtualQuantityPct(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 29, VirtualQuantityPct.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.VirtualQuantityPct;
        }
        final int n = pcInheritedFieldCount + 29;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.VirtualQuantityPct;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetVirtualQuantityPct(final ResourceAllocationSettings resourceAllocationSettings, final Double n) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.VirtualQuantityPct = n;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 29, resourceAllocationSettings.VirtualQuantityPct, n, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static VirtualSystemSettings pcGetVirtualSystemSettings_contains(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 30, the containing VirtualSystemSettings.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.VirtualSystemSettings_contains;
        }
        final int n = pcInheritedFieldCount + 30;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.VirtualSystemSettings_contains;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetVirtualSystemSettings_contains(final ResourceAllocationSettings resourceAllocationSettings, final VirtualSystemSettings virtualSystemSettings_contains) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.VirtualSystemSettings_contains = virtualSystemSettings_contains;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 30, resourceAllocationSettings.VirtualSystemSettings_contains, virtualSystemSettings_contains, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static Long pcGetWeight(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 31, Weight.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.Weight;
        }
        final int n = pcInheritedFieldCount + 31;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.Weight;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetWeight(final ResourceAllocationSettings resourceAllocationSettings, final Long n) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.Weight = n;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 31, resourceAllocationSettings.Weight, n, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static ResourcePool pcGetallocatedFrom_ResourcePool(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 32, the pool reference.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.allocatedFrom_ResourcePool;
        }
        final int n = pcInheritedFieldCount + 32;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.allocatedFrom_ResourcePool;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetallocatedFrom_ResourcePool(final ResourceAllocationSettings resourceAllocationSettings, final ResourcePool allocatedFrom_ResourcePool) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.allocatedFrom_ResourcePool = allocatedFrom_ResourcePool;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 32, resourceAllocationSettings.allocatedFrom_ResourcePool, allocatedFrom_ResourcePool, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.util.Collection pcGetbasedOn_ResourceAllocationSettings(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 33, the Source-side basedOn collection.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.basedOn_ResourceAllocationSettings;
        }
        final int n = pcInheritedFieldCount + 33;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.basedOn_ResourceAllocationSettings;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetbasedOn_ResourceAllocationSettings(final ResourceAllocationSettings resourceAllocationSettings, final java.util.Collection collection) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.basedOn_ResourceAllocationSettings = collection;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 33, resourceAllocationSettings.basedOn_ResourceAllocationSettings, collection, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.util.Collection pcGetdefinedUsing_LogicalDevice(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 34, the LogicalDevice collection.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.definedUsing_LogicalDevice;
        }
        final int n = pcInheritedFieldCount + 34;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.definedUsing_LogicalDevice;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetdefinedUsing_LogicalDevice(final ResourceAllocationSettings resourceAllocationSettings, final java.util.Collection collection) {
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.definedUsing_LogicalDevice = collection;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 34, resourceAllocationSettings.definedUsing_LogicalDevice, collection, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static java.util.Collection pcGetdefinedUsing_PhysicalElement(final ResourceAllocationSettings resourceAllocationSettings) {
        // Offset 35, the last field of this class, matching the 36 added in
        // pcGetManagedFieldCount.
        if (resourceAllocationSettings.pcStateManager == null) {
            return resourceAllocationSettings.definedUsing_PhysicalElement;
        }
        final int n = pcInheritedFieldCount + 35;
        resourceAllocationSettings.pcStateManager.accessingField(n);
        return resourceAllocationSettings.definedUsing_PhysicalElement;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    private static void pcSetdefinedUsing_PhysicalElement(final ResourceAllocationSettings resourceAllocationSettings, final java.util.Collection collection) {
        // As with the other collection setters, this receives a fresh HashSet from
        // setdefinedUsing_PhysicalElement.
        if (resourceAllocationSettings.pcStateManager == null) {
            resourceAllocationSettings.definedUsing_PhysicalElement = collection;
            return;
        }
        resourceAllocationSettings.pcStateManager.settingObjectField(resourceAllocationSettings, pcInheritedFieldCount + 35, resourceAllocationSettings.definedUsing_PhysicalElement, collection, 0);
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    public PersistenceCapable pcNewInstance(final StateManager stateManager, final java.lang.Object o, final boolean clear) {
        // Builds a fresh instance for the StateManager: the public constructor runs first, then
        // pcClearFields optionally nulls every field, then the StateManager is attached, and last
        // the key fields are filled from the object id o through the inherited
        // pcCopyKeyFieldsFromObjectId. Because the StateManager is attached after clearing, the
        // constructor and clearing writes are plain assignments that report nothing.
        final ResourceAllocationSettings resourceAllocationSettings = new ResourceAllocationSettings();
        if (clear) {
            resourceAllocationSettings.pcClearFields();
        }
        resourceAllocationSettings.pcStateManager = stateManager;
        resourceAllocationSettings.pcCopyKeyFieldsFromObjectId(o);
        return resourceAllocationSettings;
    }

//    org.apache.openjpa.enhance.PCEnhancer helper method
    public PersistenceCapable pcNewInstance(final StateManager stateManager, final boolean clear) {
        // Same as the variant above but without an object id, so no key fields are copied.
        final ResourceAllocationSettings resourceAllocationSettings = new ResourceAllocationSettings();
        if (clear) {
            resourceAllocationSettings.pcClearFields();
        }
        resourceAllocationSettings.pcStateManager = stateManager;
        return resourceAllocationSettings;
    }
}
