/*
 * Holds the shared keys and codes for the template service. These are resource type names, the
 * property and relationship names used to read and write resource instances, the template-target
 * status values and integer return codes. TemplateService uses the status strings and the
 * PROP_TEMPLATE_TARGET_* names to move a target record through its deployment states.
 */
package com.ibm.usmi.services.template;

public class TemplateServiceConstants {

	/**
	 * Identifier of the template type extension point, paired with the attribute key held in
	 * TYPE_EXTENTION_POINT_IMPL.
	 */
	public static final String TYPE_EXTENTION_POINT_ID = "com.ibm.usmi.services.template.type";
	public static final String TYPE_EXTENTION_POINT_IMPL    = "implementation";

	// RESOURCE TYPES
	public static final String RESOURCE_TYPE_SERVER 					= "Server";
	public static final String RESOURCE_TYPE_FILE 						= "File";
	public static final String RESOURCE_TYPE_MANAGED_ELEMENT 			= "ManagedElement";
	public static final String RESOURCE_TYPE_GROUP                      = "Group";
	public static final String RESOURCE_TYPE_TEMPLATE 					= "Template";
	public static final String RESOURCE_TYPE_TEMPLATE_TARGET 			= "TemplateTarget";
	public static final String RESOURCE_TYPE_TEMPLATE_STATUS 			= "TemplateStatus";
	public static final String RESOURCE_TYPE_TEMPLATE_HANDLER           = "TemplateHandlerInfo";
	public static final String RESOURCE_TYPE_DCM_OBJECT_PROPERTY 		= "DcmObjectProperty";
	
	/**
	 * Several keys below share the value "Name" (server, file, template and target). They address
	 * a property of the same name on different resource types, so any of them reads the same
	 * property.
	 */
	public static final String PROP_DCM_ID 						= "Id";
	public static final String PROP_NAME 						= "Name";
	public static final String PROP_DESCRIPTION 				= "Description";
	public static final String PROP_DISPLAY_NAME 				= "DisplayName";
	public static final String PROP_OBJECT_TYPE 				= "ObjectType";
	public static final String PROP_POSITION 					= "Position";
	public static final String PROP_MODIFY_TIMESTAMP 			= "ModifyTimestamp";


	/**
	 * A server resource is identified by its system board UUID rather than by a generated id.
	 */
	public static final String PROP_SERVER_UUID					= "SystemBoardUUID";
	public static final String PROP_SERVER_NAME					= "Name";

	public static final String PROP_FILE_PATH					= "Path";
	public static final String PROP_FILE_NAME					= "Name";

	public static final String PROP_TEMPLATE_NAME				= "Name";
	public static final String PROP_TEMPLATE_LOCALE				= "Locale";
	public static final String PROP_TEMPLATE_DESCRIPTION		= "Description";
	public static final String PROP_TEMPLATE_DETECT_APPLY		= "DetectApply";
	public static final String PROP_TEMPLATE_TYPE				= "Type";
	public static final String PROP_TEMPLATE_SUB_TYPE			= "SubType";
	public static final String PROP_TEMPLATE_CUSTOM_DATA		= "CustomData";
	public static final String PROP_TEMPLATE_CREATION_TIME		= "CreationTime";
	public static final String PROP_TEMPLATE_SOURCE_TEMPLATE_ID	= "SourceTemplateId";
	public static final String PROP_TEMPLATE_CHANGED_DATE		= "ChangedDate";
	public static final String PROP_TEMPLATE_CUSTOM_DELETE_COMMAND = "CustomDeleteCommand";

	public static final String PROP_TEMPLATE_TARGET_NAME			= "Name";
	public static final String PROP_TEMPLATE_TARGET_DEPLOY_TIME 	= "DeployTime";
	public static final String PROP_TEMPLATE_TARGET_STATUS 			= "TemplateStatus";
	public static final String PROP_TEMPLATE_TARGET_TEMPLATE_ID 	= "TemplateId";
	public static final String PROP_TEMPLATE_TARGET_MANAGED_SYSTEM_ID = "ManagedSystemId";

	public static final String PROP_TEMPLATE_HANDLER_INFO_NAME   	= "Mame";
	public static final String PROP_TEMPLATE_HANDLER_NAME   		= "HandlerName";
    public static final String PROP_TEMPLATE_HANDLER_DEVICE_INFO    = "DeviceInfo";
    
	/**
	 * REL_TYPE_TEMPLATE_TARGET__TARGET and REL_TYPE_TEMPLATE_HANDLER__TEMPLATE share the string
	 * "appliesTo". The relation name alone does not tell them apart; the resource types at each
	 * end do.
	 */
	public static final String REL_TYPE_TEMPLATE_TARGET__TARGET 	= "appliesTo";
	public static final String REL_TYPE_TEMPLATE__TEMPLATE_TARGET	= "targets";
	public static final String REL_TYPE_TEMPLATE__SOURCE_TEMPLATE	= "derivedFrom";
	public static final String REL_TYPE_SERVER__FILE             = "contains";
	public static final String REL_TYPE_FILE__TEMPLATE_HANDLER   = "realizes";
    public static final String REL_TYPE_TEMPLATE_HANDLER__TEMPLATE = "appliesTo";
	
	public static final String TAG_ROOT_ELEMENT = "TemplateService";
	
		
	/**
	 * Status values are numeric strings stored in a template target's TemplateStatus property. In
	 * TemplateService a deploy looks for a SCHEDULED ("1") record, or creates one, and sets it to
	 * IN_PROGRESS ("2"). After the plug-in returns or throws, the record becomes DEPLOYED ("3"),
	 * FAILED ("4") or PARTIALLY_FAILED ("6").
	 */
	public static final String ENUM_TEMPLATE_STATUS_ASSIGNED			= "0";
	public static final String ENUM_TEMPLATE_STATUS_SCHEDULED			= "1";
	public static final String ENUM_TEMPLATE_STATUS_IN_PROGRESS			= "2";
	public static final String ENUM_TEMPLATE_STATUS_DEPLOYED			= "3";
	public static final String ENUM_TEMPLATE_STATUS_FAILED				= "4";
	public static final String ENUM_TEMPLATE_STATUS_CANCELLED			= "5";
	public static final String ENUM_TEMPLATE_STATUS_PARTIALLY_FAILED	= "6";
	
	/**
	 * TemplateService.deploy searches a plug-in exception's message for this substring. For
	 * example, a message containing "DEPLOY_PARTIALLY_FAILED" sets the target status to "6", and
	 * any other message, or none, sets it to "4".
	 */
	public static final String MSG_DEPLOY_PARTIALLY_FAILED = "DEPLOY_PARTIALLY_FAILED";

	// RETURN CODES
	public static final int RC_SUCCESS           	= 0;
	/**
	 * Return codes are plain ints, and some numbers are defined under more than one name.
	 */
	public static final int RC_FILE_NOT_FOUND    	= 10;
    public static final int RC_GROUP_NOT_FOUND      = 21;
	public static final int RC_NUMBER_FORMATTING 	= 25;
	public static final int RC_ATR_INVALID        	= 27;
    
	/**
	 * These repeat values already defined above: 10 equals RC_FILE_NOT_FOUND and 21 equals
	 * RC_GROUP_NOT_FOUND. A comparison against either name matches the same code.
	 */
	public static final int RC_FILE_NOTFOUND     	= 10;
    public static final int RC_GP_NOTFOUND       	= 21;
	public static final int RC_ID_INVALID        	= 26;
    
	public static final int RC_CMD_TERMINATED       = 125;
	
	public static final int RC_USAGE                = 1;
  
	public static final int RC_INVALID_LOCALE 		= 9;
	public static final int RC_ERROR_NO_TARGET_FOUND = 20;
    
	/**
	 * The codes from 30 upward are grouped in blocks of ten, one block per kind of operation.
	 */
	public static final int RC_NULL_TEMPLATE_NAME_OR_TYPE 	= 30;
	public static final int RC_TEMPLATE_ALREADY_EXISTS 		= 31;
	public static final int RC_ADD_TEMPLATE_PROPERTY_FAILED = 32;
	public static final int RC_RCS_ADD_FAILED               = 33;

	public static final int RC_INVALID_XML = 40;
    
	public static final int RC_CANNOT_FIND_TEMPLATE = 50;

	public static final int RC_FILENAME_ALREADY_EXISTS      = 51;

	public static final int RC_CANNOT_EXPORT_CUSTOMDATA     = 52;
	public static final int RC_CANNOT_WRITE_TO_FILE         = 53;

	public static final int RC_RCS_REMOVE_FAILED = 60;

	public static final int RC_RCS_GET_TEMPLATE_TARGET_FOR_DEVICE_FAILED = 70;
	public static final int RC_RCS_GET_TEMPLATE_TYPE_FAILED      = 71;
	public static final int RC_RCS_GET_TEMPLATE_FAILED           = 72;
	public static final int RC_ERROR_NO_TEMPLATE				 = 73;
	

	public static final int RC_DEPLOY_TEMPLATE_FAILED = 80;

	
	
}
