/*
 * Defines the string vocabulary for virtual system templates: resource type names, the
 * relationship names that chain one resource type to the next, property keys, XML element and
 * attribute names, and three lookup tables for numeric enumerations. The tables are filled once,
 * in the static initializer, in both directions, so one map answers a label-to-code and a
 * code-to-label lookup alike. Everything is static, so callers use the class name and never an
 * instance.
 */
package com.ibm.usmi.services.template.type.virtualsystem;

import com.ibm.usmi.services.template.TemplateServiceConstants;

import java.util.HashMap;

/**
 * Extending the shared template service constants lets callers reach those inherited names and the
 * ones below through this single class name.
 */
public class VirtualSystemTemplateConstants extends TemplateServiceConstants
{
    //Resource Types

    //Virtual System Template is a special template that allows for allocation related settings definitions
    public static final String RESOURCE_TYPE_VIRTUAL_SYSTEM_TEMPLATE = "VirtualSystemTemplate";

    //Descibes the virtual system elements specific values. Used to Realize a Configuration
    public static final String RESOURCE_TYPE_VIRTUAL_SYSTEM_SETTINGS = "VirtualSystemSettings";

    //Describes a set of characteristics used to define a resource. Used to Realize a Configuration
    public static final String RESOURCE_TYPE_RESOURCE_ALLOC_SETTINGS = "ResourceAllocationSettings";

    //Describes a set of characteristics used to define resource capacity. Used to Realize a Configuration
    public static final String RESOURCE_TYPE_RESOURCE_POOL = "ResourcePool";

    //Relationship Types
    public static final String REL_TYPE_VIRTUAL_SYSTEM_TEMPLATE__SETTINGS = "realizes";
    /**
     * The double underscore separates the two resource types a relationship joins, in the same
     * naming style as the template-to-settings constant above.
     */
    public static final String REL_TYPE_VSS__RAS = "definedUsing";
    public static final String REL_TYPE_RAS__RESOURCE_POOL = "allocatedFrom";

    // Property Tags
    public static final String PROP_VSS_SETTING_IDENTIFIER = "SettingId";
    /**
     * PROP_VSS_SETTING_IDENTIFIER and PROP_RAS_SETTING_IDENTIFIER both hold SettingId, so the
     * identifier uses the same key on both resource types.
     */
    public static final String PROP_VSS_VIRTUAL_SYSTEM_IDENTIFIER = "VirtualSystemIdentifier";
    public static final String PROP_VSS_VIRTUAL_SYSTEM_TYPE = "VirtualSystemType";

    public static final String PROP_RAS_SETTING_IDENTIFIER = "SettingId";
    /**
     * Values for this property are the numeric codes held in ENUM_RESOURCE_TYPE below.
     */
    public static final String PROP_RAS_RESOURCE_TYPE = "ResourceType";
    public static final String PROP_RAS_RESERVATION = "Reservation";
    public static final String PROP_RAS_WEIGHT = "Weight";
    public static final String PROP_RAS_AUTO_ALLOC = "AutomaticAllocation";
    public static final String PROP_RAS_AUTO_DEALLOC = "AutomaticDeallocation";
    public static final String PROP_RAS_LIMIT = "Limit";
    public static final String PROP_RAS_ALLOC_UNITS = "AllocationUnits";
    public static final String PROP_RAS_VIRTUAL_QUANTITY = "VirtualQuantity";
    public static final String PROP_RAS_RESOURCE_SUB_TYPE = "ResourceSubType";
    public static final String PROP_RAS_ADDRESS = "Address";
    public static final String PROP_RAS_OTHER_RESOURCE_TYPE = "OtherResourceType";
    public static final String PROP_RAS_PARENT = "Parent";
    
    /**
     * The maps below with matching names hold the label and code pairs for these two properties.
     */
    public static final String PROP_RAS_CONSUMER_VISIBILITY = "ConsumerVisibility";
    public static final String PROP_RAS_MAPPING_BEHAVIOR = "MappingBehavior";

    /**
     * Each map stores both directions as strings in one table, e.g. get("Memory") gives "3" and
     * get("3") gives "Memory". This only works because no label has the same text as any code; a
     * lookup that matches neither returns null.
     */
    public static HashMap<String, String> ENUM_RESOURCE_TYPE = new HashMap<String, String>();
    public static HashMap<String, String> ENUM_CONSUMER_VISIBILITY = new HashMap<String, String>();
    public static HashMap<String, String> ENUM_MAPPING_BEHAVIOR = new HashMap<String, String>();
    /**
     * Runs once when the class loads, so the maps are filled before any code can read them through
     * this class.
     */
    static
    {
        // Label-to-code half for ResourceType, codes 0 through 28; any new type has to be added
        // here and in the reverse block below, or one direction returns null.
        ENUM_RESOURCE_TYPE.put("Other", "0");
        ENUM_RESOURCE_TYPE.put("Computer System", "1");
        ENUM_RESOURCE_TYPE.put("Processor", "2");
        ENUM_RESOURCE_TYPE.put("Memory", "3");
        ENUM_RESOURCE_TYPE.put("IDE Controller", "4");
        ENUM_RESOURCE_TYPE.put("Parallel SCSI HBA", "5");
        ENUM_RESOURCE_TYPE.put("FC HBA", "6");
        ENUM_RESOURCE_TYPE.put("iSCSI HBA", "7");
        ENUM_RESOURCE_TYPE.put("IB HCA", "8");
        ENUM_RESOURCE_TYPE.put("Ethernet Adapter", "9");
        ENUM_RESOURCE_TYPE.put("Other Network Adapter", "10");
        ENUM_RESOURCE_TYPE.put("I/O Slot", "11");
        ENUM_RESOURCE_TYPE.put("I/O Device", "12");
        ENUM_RESOURCE_TYPE.put("Floppy Drive", "13");
        ENUM_RESOURCE_TYPE.put("CD Drive", "14");
        ENUM_RESOURCE_TYPE.put("DVD drive", "15");
        ENUM_RESOURCE_TYPE.put("Disk Drive", "16");
        ENUM_RESOURCE_TYPE.put("Tape Drive", "17");
        ENUM_RESOURCE_TYPE.put("Storage Extent", "18");
        ENUM_RESOURCE_TYPE.put("Other storage", "19");
        ENUM_RESOURCE_TYPE.put("Serial port", "20");
        ENUM_RESOURCE_TYPE.put("Parallel port", "21");
        ENUM_RESOURCE_TYPE.put("USB Controller", "22");
        ENUM_RESOURCE_TYPE.put("Graphics controller", "23");
        ENUM_RESOURCE_TYPE.put("IEEE 1394 Controller", "24");
        ENUM_RESOURCE_TYPE.put("Partitionable Unit", "25");
        ENUM_RESOURCE_TYPE.put("Base Partitionable Unit", "26");
        ENUM_RESOURCE_TYPE.put("Power Supply", "27");
        ENUM_RESOURCE_TYPE.put("Cooling Device", "28");

        // Code-to-label half, a mirror of the block above: get("16") yields "Disk Drive", which in
        // turn maps back to "16".
        ENUM_RESOURCE_TYPE.put("0", "Other");
        ENUM_RESOURCE_TYPE.put("1", "Computer System");
        ENUM_RESOURCE_TYPE.put("2", "Processor");
        ENUM_RESOURCE_TYPE.put("3", "Memory");
        ENUM_RESOURCE_TYPE.put("4", "IDE Controller");
        ENUM_RESOURCE_TYPE.put("5", "Parallel SCSI HBA");
        ENUM_RESOURCE_TYPE.put("6", "FC HBA");
        ENUM_RESOURCE_TYPE.put("7", "iSCSI HBA");
        ENUM_RESOURCE_TYPE.put("8", "IB HCA");
        ENUM_RESOURCE_TYPE.put("9", "Ethernet Adapter");
        ENUM_RESOURCE_TYPE.put("10", "Other Network Adapter");
        ENUM_RESOURCE_TYPE.put("11", "I/O Slot");
        ENUM_RESOURCE_TYPE.put("12", "I/O Device");
        ENUM_RESOURCE_TYPE.put("13", "Floppy Drive");
        ENUM_RESOURCE_TYPE.put("14", "CD Drive");
        ENUM_RESOURCE_TYPE.put("15", "DVD drive");
        ENUM_RESOURCE_TYPE.put("16", "Disk Drive");
        ENUM_RESOURCE_TYPE.put("17", "Tape Drive");
        ENUM_RESOURCE_TYPE.put("18", "Storage Extent");
        ENUM_RESOURCE_TYPE.put("19", "Other storage");
        ENUM_RESOURCE_TYPE.put("20", "Serial port");
        ENUM_RESOURCE_TYPE.put("21", "Parallel port");
        ENUM_RESOURCE_TYPE.put("22", "USB Controller");
        ENUM_RESOURCE_TYPE.put("23", "Graphics controller");
        ENUM_RESOURCE_TYPE.put("24", "IEEE 1394 Controller");
        ENUM_RESOURCE_TYPE.put("25", "Partitionable Unit");
        ENUM_RESOURCE_TYPE.put("26", "Base Partitionable Unit");
        ENUM_RESOURCE_TYPE.put("27", "Power Supply");
        ENUM_RESOURCE_TYPE.put("28", "Cooling Device");
        
        // The two halves of this table differ: code "0" maps to "Unknown" but no "Unknown" label
        // entry exists, so get("Unknown") returns null while get("0") returns "Unknown". Code "1"
        // appears in neither half, so get("1") returns null.
        ENUM_CONSUMER_VISIBILITY.put("Passed-Through", "2");
        ENUM_CONSUMER_VISIBILITY.put("Virtualized", "3");
        ENUM_CONSUMER_VISIBILITY.put("Not represented", "4");
        
        ENUM_CONSUMER_VISIBILITY.put("0", "Unknown");
        ENUM_CONSUMER_VISIBILITY.put("2", "Passed-Through");
        ENUM_CONSUMER_VISIBILITY.put("3", "Virtualized");
        ENUM_CONSUMER_VISIBILITY.put("4", "Not represented");
        
        // Unlike consumer visibility, all five codes 0 through 4 are paired in both directions,
        // e.g. "Soft Affinity" to "3" and "3" back to "Soft Affinity".
        ENUM_MAPPING_BEHAVIOR.put("Unknown", "0");
        ENUM_MAPPING_BEHAVIOR.put("Not Supported", "1");
        ENUM_MAPPING_BEHAVIOR.put("Dedicated", "2");
        ENUM_MAPPING_BEHAVIOR.put("Soft Affinity", "3");
        ENUM_MAPPING_BEHAVIOR.put("Hard Affinity", "4");
        
        ENUM_MAPPING_BEHAVIOR.put("0", "Unknown");
        ENUM_MAPPING_BEHAVIOR.put("1", "Not Supported");
        ENUM_MAPPING_BEHAVIOR.put("2", "Dedicated");
        ENUM_MAPPING_BEHAVIOR.put("3", "Soft Affinity");
        ENUM_MAPPING_BEHAVIOR.put("4", "Hard Affinity");
    }

    
    // xml tags and attribute names
    public static final String TAG_VIRTUAL_SYSTEM_TEMPLATE = "VirtualSystemTemplate";
    /**
     * The template and settings element names have the same text as the matching RESOURCE_TYPE_
     * constants above, so one string serves as both the element name and the type name.
     */
    public static final String TAG_VIRTUAL_SYSTEM_SETTINGS = "VirtualSystemSettings";
    public static final String TAG_RESOURCE_ALLOC_SETTINGS = "ResourceAllocationSettings";

    public static final String ATTR_VSS_NAME = "Name";
    public static final String ATTR_VSS_DESCRIPTION = "Description";
    /**
     * These two attribute names have the same text as the PROP_VSS_ keys, while Name and
     * Description have no property counterpart.
     */
    public static final String ATTR_VSS_VIRTUAL_SYSTEM_IDENTIFIER = "VirtualSystemIdentifier";
    public static final String ATTR_VSS_VIRTUAL_SYSTEM_TYPE = "VirtualSystemType";

    /**
     * Apart from Name, Description and ResourcePoolName, every ATTR_RAS_ name has the same text as
     * a PROP_RAS_ key, and PROP_RAS_SETTING_IDENTIFIER has no attribute of its own.
     */
    public static final String ATTR_RAS_NAME = "Name";
    public static final String ATTR_RAS_DESCRIPTION = "Description";
    public static final String ATTR_RAS_RESOURCE_TYPE = "ResourceType";
    public static final String ATTR_RAS_RESOURCE_POOL_NAME = "ResourcePoolName";
    public static final String ATTR_RAS_RESERVATION = "Reservation";
    public static final String ATTR_RAS_WEIGHT = "Weight";
    public static final String ATTR_RAS_AUTO_ALLOC = "AutomaticAllocation";
    public static final String ATTR_RAS_AUTO_DEALLOC = "AutomaticDeallocation";
    public static final String ATTR_RAS_LIMIT = "Limit";
    public static final String ATTR_RAS_ALLOC_UNITS = "AllocationUnits";
    public static final String ATTR_RAS_VIRTUAL_QUANTITY = "VirtualQuantity";
    public static final String ATTR_RAS_RESOURCE_SUB_TYPE = "ResourceSubType";
    public static final String ATTR_RAS_ADDRESS = "Address";
    public static final String ATTR_RAS_OTHER_RESOURCE_TYPE = "OtherResourceType";
    public static final String ATTR_RAS_PARENT = "Parent";

    /**
     * Values of these two attributes are the codes that ENUM_CONSUMER_VISIBILITY and
     * ENUM_MAPPING_BEHAVIOR translate to and from labels.
     */
    public static final String ATTR_RAS_CONSUMER_VISIBILITY = "ConsumerVisibility";
    public static final String ATTR_RAS_MAPPING_BEHAVIOR = "MappingBehavior";
}
