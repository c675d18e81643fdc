/*
 * Holds the resource types and the XML tag and attribute names that the generic template code
 * reads and writes, plus two property-name sets that static initializers fill when the class
 * loads.
 */
package com.ibm.usmi.services.template.type.generic;

import java.util.HashSet;

public class GenericTemplateConstants 
{
	public static final String RESOURCE_TYPE_SERVER_TEMPLATE = "ServerTemplate";
	public static final String RESOURCE_TYPE_STORAGE_TEMPLATE = "StorageTemplate";
	public static final String RESOURCE_TYPE_NETWORK_TEMPLATE = "NetworkTemplate";
	public static final String RESOURCE_TYPE_SYSTEM_CHASSIS_TEMPLATE = "SystemChassisTemplate";
	
	public static final String TAG_TEMPLATE = "Template";
	public static final String TAG_SERVER_TEMPLATE = "ServerTemplate";
	public static final String TAG_STORAGE_TEMPLATE = "StorageTemplate";
	public static final String TAG_PROPERTY = "Property";
	public static final String TAG_PROPERTY_VALUE = "Value";
	
	//attributes for resource Template
	public static final String ATTR_TEMPLATE_NAME = "Name";
	public static final String ATTR_TEMPLATE_DESCRIPTION = "Description";
	public static final String ATTR_TEMPLATE_SUB_TYPE = "SubType";
	public static final String ATTR_TEMPLATE_DETECT_APPLY = "DetectApply";
		
	//attributes for resource Property
	public static final String ATTR_PROPERTY_NAME = "Name";	
	
	/**
	 * Property names that GenericTemplateUtil.cloneProperties does not copy to a clone; the clone
	 * gets its own CreationTime, Name and DisplayName values instead.
	 */
	public static HashSet<String> IGNORE_PROP_NAMES = new HashSet<String>();

	static 
	{
		IGNORE_PROP_NAMES.add("OID");
		IGNORE_PROP_NAMES.add("Guid");
		IGNORE_PROP_NAMES.add("Name");
		IGNORE_PROP_NAMES.add("DisplayName");
		IGNORE_PROP_NAMES.add("Id");
		IGNORE_PROP_NAMES.add("ObjectType");
		IGNORE_PROP_NAMES.add("CreationTime");
	}
	
    /**
     * Superset of IGNORE_PROP_NAMES that also holds SubType, Description and ModifyTimestamp.
     * addPropertyElements skips these names on export, and Name, Description and SubType are
     * written as attributes of the template element instead.
     */
    public static HashSet<String> GENERIC_PROP_NAMES = new HashSet<String>();

	static 
	{
		GENERIC_PROP_NAMES.add("OID");
		GENERIC_PROP_NAMES.add("Guid");
		GENERIC_PROP_NAMES.add("Name");
		GENERIC_PROP_NAMES.add("DisplayName");
		GENERIC_PROP_NAMES.add("Id");
		GENERIC_PROP_NAMES.add("ObjectType");
		GENERIC_PROP_NAMES.add("CreationTime");
		
		GENERIC_PROP_NAMES.add(ATTR_TEMPLATE_SUB_TYPE);
		GENERIC_PROP_NAMES.add(ATTR_TEMPLATE_DESCRIPTION);
		GENERIC_PROP_NAMES.add("ModifyTimestamp");
	}	
}
