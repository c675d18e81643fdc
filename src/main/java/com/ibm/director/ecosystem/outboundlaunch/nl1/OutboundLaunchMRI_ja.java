package com.ibm.director.ecosystem.outboundlaunch.nl1;

import java.util.ListResourceBundle;

/**
 * Japanese ("ja") bundle for the OutboundLaunchMRI base name. ResourceBundle.getBundle finds it
 * only through this exact package and class name, so renaming or moving it silently drops the
 * translation. It also relies on the implicit public no-argument constructor. A key absent here is
 * looked up in the parent bundle for the same base name. If no bundle has it, lookup throws
 * MissingResourceException.
 */
public class OutboundLaunchMRI_ja extends ListResourceBundle {
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2009, 2013 All Rights Reserved";
	/**
	 * Fully qualified name of this class, kept as a literal. It has to be edited by hand if the
	 * package or class name changes, because nothing ties it to the real name.
	 */
	public final static String CLASS_NAME = "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI_ja";
	/**
	 * Each key constant's value equals its own name, and that string is what getString matches.
	 * Changing a value without changing the same key in every other locale makes that locale fall
	 * back to its parent bundle. These first two keys are display labels for the launch category
	 * menu and console, and carry no ATKEML code.
	 */
	public final static String EXT_MGMT_LAUNCH_CAT_MENU="EXT_MGMT_LAUNCH_CAT_MENU";
	public final static String EXT_MGMT_LAUNCH_CONSOLE_NAME="EXT_MGMT_LAUNCH_CONSOLE_NAME";
	
	/**
	 * ATKEML001: The requested service is unavailable.
	 * 	Parameters: 
	 * 		0 - the service  id
	 */
	public final static String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";
	    
	/**
	 * ATKEML002: The null input exception.
	 * 	Parameters: 
	 */
	public final static String NULL_FILE_INPUT_ERROR="NULL_FILE_INPUT_ERROR";
	
	/**
	 * ATKEML003: The JSON template does not contain Launch-Point metadata to register.
	 * 	Parameters: 
	 */
	public final static String NO_LP_TO_REGISTER="NO_LP_TO_REGISTER";
	
	/**
	 * ATKEML004: No launch points were found for the application ID.
	 * 	Parameters: 
	 * 		0 - the application ID
	 */
	public final static String NO_LP_TO_REMOVE = "NO_LP_TO_REMOVE";
	
	/**
	 * ATKEML005: There was an exception when removing the launch points
	 * 	Parameters:
	 * 		0 - the related error
	 */
	public final static String URI_LP_REMOVE_PERSISTENCE_ERROR = "URI_LP_REMOVE_PERSISTENCE_ERROR";
	
	/**
	 * ATKEML006: An exception when saving the launch points 
	 * 	Parameters: 
	 * 		0 - the related error
	 */
	public final static String URI_LP_SAVE_PERSISTENCE_ERROR = "URI_LP_SAVE_PERSISTENCE_ERROR";
	
	/**
	 * ATKEML007: A required property is not defined.
	 * 	Parameters: 
	 * 		0 - the property name
	 */
	public final static String PROPERTY_VALUE_REQUIRED_ERROR="PROPERTY_VALUE_REQUIRED_ERROR";
	
	/**
	 * The given version property value is invalid.
	 * 	Parameters: 
	 * 		0 - the current version property value
	 * 		1 - the maximun allowable version property value 
	 */
	public final static String PROPERTY_VERSION_ERROR="PROPERTY_VERSION_ERROR";
	
	/**
	 * ATKEML009: The given type property value is invalid.
	 * 	Parameters: 
	 * 		0 - the type property invalid value
	 */
	public final static String PROPERTY_TYPE_ERROR="PROPERTY_TYPE_ERROR";
	
	/**
	 * ATKEML010 = The invalid character.
	 * 	Parameters: 
	 * 		0 - the value of the invalid property
	 * 		1 - the name of the invalid property
	 * 		2 - the maximum number of characters
	 */
	public final static String PROPERTY_INVALID_CHAR_ERROR="PROPERTY_INVALID_CHAR_ERROR";
	
	/**
	 * ATKEML011: The application ID is already registered.
	 * 	Parameters: 
	 * 		0 - the application ID
	 */
	public final static String APPID_ALREADY_REGISTERED_ERROR="APPID_ALREADY_REGISTERED_ERROR";
	
	/**
	 * ATKEML012: The given launch point ID is already registered under an application id.
	 * 	Parameters: 
	 * 		0 - the launch point ID
	 * 		1 - the application ID
	 */
	public final static String LPID_ALREADY_REGISTERED_ERROR="LPID_ALREADY_REGISTERED_ERROR";
	
	/**
	 * ATKEML013: The given category id cannot be found.
	 * 	Parameters: 
	 * 		0 - the category id
	 */
	public final static String CAT_ID_NOT_FOUND = "CAT_ID_NOT_FOUND";
	

	/**
	 * ATKEML014 = The bind objectType \"{0}\" is not valid. 
	 * 	Parameters: 
	 * 		0 - The bind objectType
	 */
	public final static String INVALID_BIND_OBJECTTYPE_ERROR="INVALID_BIND_OBJECTTYPE_ERROR";
	
	/**
	 * ATKEML015 =  the objectType {0} is not valid for the current resolve setting. The objecType must be System class when resolve is true. 
	 * 	Parameters: 
	 * 		0 - The bind objectType
	 */
	
	public final static String NON_SYSTEM_BIND_OBJECTTYPE_ERROR="NON_SYSTEM_BIND_OBJECTTYPE_ERROR";
	

	/**
	 * ATKEML016 = The value {0} of a property {1} is invalid. 
	 * 	Parameters: 
	 * 		0 - The value 
	 * 		1 - the property name
	 */
	public final static String INVALID_VALUE_ERROR="INVALID_VALUE_ERROR";
	
	/**
	 * ATKEML017: An exception occurred while processing the binding criteria, {0}
	 * 	Parameters: 
	 * 		0 - Error message 
	 */
	public final static String CRITERIA_PARSING_ERROR="CRITERIA_PARSING_ERROR";

	/**
	 * ATKEML018 = The binding criteria {0} is not valid. {1}
	 * 	Parameters: 
	 * 		0 - the search crieteria
	 * 		1 - Error reason
	 */
	public final static String CRITERIA_INVALID_ERROR="CRITERIA_INVALID_ERROR";
	
	/**
	 * ATKEML019: The {0} URI contains {1} but there are no values for the {1} substitution value in the uriBase property of the JSON file.
	 * 	Parameters: 
	 * 		0 - The launch point URI
	 * 		1 - The hostname subsitution value
	 */
	public final static String MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR="MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR";

	/**
	 * ATKEML020: The uriBase property checked for {0} is missing the host name or IP address information.
	 * 	Parameters: 
	 * 		0 - The launch point URI	 
	 */
	public final static String INVALID_URIBASE_ERROR="INVALID_URIBASE_ERROR";

	/**
	 * ATKEML021: The task {0} has been launched without single sign-on credentials.
	 * 	No mapping credentials could be found for the external application hosted by the resource {1}.
	 * 	To configure single sign-on credentials that will be used to launch this task in the future, click Create.
	 */
	public final static String CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG="CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG";

	/**
	 * ATKEML022: Internal Server Error occurred.
	 */
	public final static String INTERNAL_SERVER_ERROR="INTERNAL_SERVER_ERROR";
	
	/**
	 * ATKEML023 = The host name specified within the uriBase property "{0}" is not currently managed by {1}.
	 * 	Parameters: 
	 * 		0 - the uriBase
	 * 		1 - ApplicationName
	 */
	public final static String HOSTING_TARGET_NOT_FOUND_ERROR="HOSTING_TARGET_NOT_FOUND_ERROR";
	
	/**
	 * ATKEML024= JSON parsing msg exception {0}
	 * 	Parameters: 
	 * 		0 - JSON parsing error exception msg
	 */
	
	public final static String JSON_PARSING_MSG_ERROR="JSON_PARSING_MSG_ERROR";
		
	/**
	 * ATKEML025: A localized DisplayName or Description could not be parsed because the property {0} has no value.
	 * 	Parameters: 
	 * 		0 - The property name
	 * 	
	 */
	public final static String BAD_LOCALIZED_JSON_ERROR="BAD_LOCALIZED_JSON_ERROR";
	
	/** 
	 * ATKEML026 = The input file {0} does not exist.
	 * 	Parameters: 
	 * 		0 - the input file name
	 */
	
	public final static String INPUT_FILE_NOT_FOUND_ERROR="INPUT_FILE_NOT_FOUND_ERROR";
	
	/**
	 * ATKEML027: No launch target specified with the task.
	 */
	
	public final static String MISSING_LAUNCH_TARGET_ERROR="MISSING_LAUNCH_TARGET_ERROR";
	
	
	/**
	 * ATKEML028: The {0} URI contains {1}, a substitution value that is not resolved at run time and cannot be used in the uriBase property.
	 * 	Parameters: 
	 * 		0 - The launch point URI
	 * 		1 - The hostname subsitution value
	 */
	public final static String CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR="CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR";
	
	/**
	 * ATKEML029: The duplicate LaunchPoint ID {0} found while processing the file for Application ID {1}.
	 */
	public final static String DUPLICATE_LP_ID_ERROR="DUPLICATE_LP_ID_ERROR";
		
	/**
	 * ATKEML030: The template contains custom tags that must be set in order to register the file but the list of tags or tag value mappings were not provided.
	 */
	public final static String MISSING_CUSTOM_TAG_VALUES_ERROR="MISSING_CUSTOM_TAG_VALUES_ERROR";
	
	/**
	 * ATKEML031: There are too many tag value mappings provided. 
	 * The template only contains the following tags: 
	 */
	public final static String EXTRA_USER_CUSTOM_TAGS_ERROR="EXTRA_USER_CUSTOM_TAGS_ERROR";
	
	/**
	 * ATKEML032: The template contains the following tags which are not assigned a tag value: 
	 *  
	 */
	public final static String EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR="EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR";
	
	/**
	 * ATKEML033: There was an exception when parsing the provided custom tag value replacements from the -c or --changetags option.
	 */
	public final static String PARSING_USER_CUSTOM_TAGS_ERROR="PARSING_USER_CUSTOM_TAGS_ERROR";

	/**
	 * ATKEML034: There was an exception while parsing the provided input file.
	 */
	public final static String PARSING_TEMPLATE_CUSTOM_TAGS_ERROR="PARSING_TEMPLATE_CUSTOM_TAGS_ERROR";

	/**
	 * ATKEML035: A reachable ip address could not be found for the target resource: "{0}" from client browser IP:"{1}".
	 * 	Parameters: 
	 * 		0 - resourceId/ resource name
	 * 		1 - client browser ip
	 */
	public final static String UNREACHABLE_TARGET_ERROR="UNREACHABLE_TARGET_ERROR";
	
	
	private static final Object[][] CONTENTS = {
			
	          {EXT_MGMT_LAUNCH_CAT_MENU, "\u62e1\u5f35\u7ba1\u7406"},
	          {EXT_MGMT_LAUNCH_CONSOLE_NAME, "\u62e1\u5f35\u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb" },

			  {SERVICE_UNAVAILABLE_ERROR, "ATKEML001E \u8981\u6c42\u3055\u308c\u305f\u30b5\u30fc\u30d3\u30b9 \"{0}\" \u306f\u4f7f\u7528\u4e0d\u53ef\u3067\u3059\u3002"},
		
			  {NULL_FILE_INPUT_ERROR, "ATKEML002E \u5916\u90e8\u8d77\u52d5\u30dd\u30a4\u30f3\u30c8\u3092\u767b\u9332\u3057\u3066\u3044\u308b\u3068\u304d\u306b\u3001\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u5916\u90e8\u8d77\u52d5\u30dd\u30a4\u30f3\u30c8\u767b\u9332\u30b5\u30fc\u30d3\u30b9\u306b\u3001\u51e6\u7406\u3055\u308c\u308b\u5165\u529b\u30c7\u30fc\u30bf\u304c\u6e21\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
			  {NO_LP_TO_REGISTER, "ATKEML003W \u6307\u5b9a\u3055\u308c\u305f\u5165\u529b\u30d5\u30a1\u30a4\u30eb\u306b\u3001\u5916\u90e8\u8d77\u52d5\u30dd\u30a4\u30f3\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
			  {NO_LP_TO_REMOVE, "ATKEML004W \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 ID \"{0}\" \u306e\u5916\u90e8\u8d77\u52d5\u30dd\u30a4\u30f3\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
			  
			  {URI_LP_REMOVE_PERSISTENCE_ERROR, "ATKEML005E \u5916\u90e8\u8d77\u52d5\u30dd\u30a4\u30f3\u30c8\u3092\u524a\u9664\u3057\u3066\u3044\u308b\u9593\u306b\u3001\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{0}\" "},
			  {URI_LP_SAVE_PERSISTENCE_ERROR, "ATKEML006E \u5916\u90e8\u8d77\u52d5\u30dd\u30a4\u30f3\u30c8\u3092\u4fdd\u5b58\u3057\u3066\u3044\u308b\u9593\u306b\u3001\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{0}\" "},

			  {PROPERTY_VALUE_REQUIRED_ERROR, "ATKEML007E \u6b21\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306b\u5024\u304c\u5fc5\u8981\u3067\u3059: \"{0}\" "},
			  {PROPERTY_VERSION_ERROR, "ATKEML008E \u30d0\u30fc\u30b8\u30e7\u30f3\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306e\u5024 \"{0}\" \u304c\u7121\u52b9\u3067\u3059\u3002\u6307\u5b9a\u3059\u308b\u30d0\u30fc\u30b8\u30e7\u30f3\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306f\u3001\"{1}\" \u4ee5\u4e0b\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},
			  {PROPERTY_TYPE_ERROR, "ATKEML009E \u30bf\u30a4\u30d7\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306e\u5024 \"{0}\" \u304c\u7121\u52b9\u3067\u3059\u3002"},
			  {PROPERTY_INVALID_CHAR_ERROR, "ATKEML010E \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc \"{1}\" \u306e\u5024 \"{0}\" \u306f\u7121\u52b9\u3067\u3059\u3002 \"{1}\" \u306f\u3001\"{2}\" \u6587\u5b57\u3088\u308a\u3082\u77ed\u304f\u3001\u6587\u5b57\u3001\u6570\u5024\u3001\u304a\u3088\u3073 \u7279\u6b8a\u6587\u5b57\u300c.\u300d\u3001\u300c-\u300d\u3001\u300c_\u300d\u306e\u307f\u3092\u542b\u3093\u3067\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
			  {APPID_ALREADY_REGISTERED_ERROR, "ATKEML011E \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 ID \"{0}\" \u304c\u65e2\u306b\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},
			  {LPID_ALREADY_REGISTERED_ERROR, "ATKEML012E \u8d77\u52d5\u30dd\u30a4\u30f3\u30c8 ID \"{0}\" \u306f\u3001\u3059\u3067\u306b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 ID \"{1}\" \u306b\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},
			  {CAT_ID_NOT_FOUND, "ATKEML013E \u30ab\u30c6\u30b4\u30ea\u30fc ID \"{0}\" \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
			  {INVALID_BIND_OBJECTTYPE_ERROR,"ATKEML014E \u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0 ObjectType \"{0}\" \u306f\u7121\u52b9\u3067\u3059\u3002"}, 
			  {NON_SYSTEM_BIND_OBJECTTYPE_ERROR,"ATKEML015E \u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0 ObjectType \"{0}\" \u306f\u7121\u52b9\u3067\u3059\u3002 resolveURI \u304c true \u3067\u3042\u308b\u5834\u5408\u3001\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0 ObjectType \u306f\u30b5\u30d6\u30af\u30e9\u30b9\u300cSystem\u300d\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"}, 

			  {INVALID_VALUE_ERROR,"ATKEML016E \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc \"{1}\" \u306e\u5024 \"{0}\" \u306f\u7121\u52b9\u3067\u3059\u3002"}, 
			  {CRITERIA_PARSING_ERROR,"ATKEML017E \u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u57fa\u6e96\u3092\u51e6\u7406\u3057\u3066\u3044\u308b\u9593\u306b\u3001\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{0}\" "},
			  {CRITERIA_INVALID_ERROR,"ATKEML018E \u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u57fa\u6e96 \"{0}\" \u3092\u691c\u67fb\u3057\u3066\u3044\u308b\u9593\u306b\u3001\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{1}\" "}, 
			  {MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR,"ATKEML019E \"{0}\" \u3092\u691c\u67fb\u3057\u3066\u3044\u308b\u9593\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 uriBase \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306b\u7f6e\u63db\u5024 \"{1}\" \u304c\u5fc5\u8981\u3067\u3059\u3002"}, 
			  {INVALID_URIBASE_ERROR,"ATKEML020E \"{0}\" \u3092\u691c\u67fb\u3057\u3066\u3044\u308b\u9593\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 uriBase \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306b\u30db\u30b9\u30c8\u540d\u307e\u305f\u306f IP \u30a2\u30c9\u30ec\u30b9\u60c5\u5831\u304c\u6b20\u843d\u3057\u3066\u3044\u307e\u3059\u3002"},                                        
			  {CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG,"ATKEML021I \u30bf\u30b9\u30af \"{0}\" \u304c\u3001\u30b7\u30f3\u30b0\u30eb\u30fb\u30b5\u30a4\u30f3\u30aa\u30f3\u4fe1\u7528\u8a3c\u660e\u60c5\u5831\u306a\u3057\u3067\u8d77\u52d5\u3055\u308c\u307e\u3057\u305f\u3002 \u30ea\u30bd\u30fc\u30b9 \"{1}\" \u3067\u30db\u30b9\u30c8\u3055\u308c\u3066\u3044\u308b\u5916\u90e8\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u30de\u30c3\u30d4\u30f3\u30b0\u4fe1\u7528\u8a3c\u660e\u60c5\u5831\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u4eca\u5f8c\u3053\u306e\u30bf\u30b9\u30af\u3092\u8d77\u52d5\u3059\u308b\u969b\u306b\u4f7f\u7528\u3059\u308b\u30b7\u30f3\u30b0\u30eb\u30fb\u30b5\u30a4\u30f3\u30aa\u30f3\u4fe1\u7528\u8a3c\u660e\u60c5\u5831\u3092\u69cb\u6210\u3059\u308b\u306b\u306f\u3001\u300c\u4f5c\u6210\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},                                          
			  {INTERNAL_SERVER_ERROR,"ATKEML022E \u5185\u90e8\u30b5\u30fc\u30d0\u30fc\u30fb\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{0}\" "},                                          
			  {HOSTING_TARGET_NOT_FOUND_ERROR,"ATKEML023E \u73fe\u5728\u3001uriBase \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc \"{0}\" \u306b\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u30db\u30b9\u30c8\u540d\u306f\u3001{1} \u3067\u7ba1\u7406\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},                                          
			  {JSON_PARSING_MSG_ERROR,"ATKEML024E \u5165\u529b\u30c7\u30fc\u30bf\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{0}\" "},                                          

			  {BAD_LOCALIZED_JSON_ERROR,"ATKEML025E \u30ed\u30fc\u30ab\u30e9\u30a4\u30ba\u3055\u308c\u305f DisplayName \u307e\u305f\u306f Description \u306e\u5024\u3092\u69cb\u6587\u89e3\u6790\u3057\u3066\u3044\u308b\u9593\u306b\u3001\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc \"{0}\" \u306b\u5024\u304c\u5fc5\u8981\u3067\u3059\u3002"},
			  {INPUT_FILE_NOT_FOUND_ERROR,"ATKEML026E \u6b21\u306e\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f: \"{0}\" "},
			  {MISSING_LAUNCH_TARGET_ERROR,"ATKEML027E \u30bf\u30b9\u30af\u306b\u30bf\u30fc\u30b2\u30c3\u30c8\u304c\u6307\u5b9a\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
			  {CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR,"ATKEML028E \"{0}\" \u3092\u691c\u67fb\u3057\u3066\u3044\u308b\u9593\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u7f6e\u63db\u5024 \"{1}\" \u306f\u5b9f\u884c\u6642\u306b\u89e3\u6c7a\u3055\u308c\u306a\u3044\u305f\u3081\u3001\u3053\u306e\u5024\u3092 uriBase \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306b\u4f7f\u7528\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
			  {DUPLICATE_LP_ID_ERROR,"ATKEML029E \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 ID \"{1}\" \u306e\u5165\u529b\u30c7\u30fc\u30bf\u3092\u51e6\u7406\u3057\u3066\u3044\u308b\u9593\u306b\u3001\u91cd\u8907\u3059\u308b \u8d77\u52d5\u30dd\u30a4\u30f3\u30c8 ID \"{0}\" \u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002"},
			  {MISSING_CUSTOM_TAG_VALUES_ERROR,"ATKEML030E \u6307\u5b9a\u3055\u308c\u305f\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u306b\u306f\u3001\u30d5\u30a1\u30a4\u30eb\u3092\u767b\u9332\u3059\u308b\u305f\u3081\u306b\u7f6e\u304d\u63db\u3048\u308b\u5fc5\u8981\u306e\u3042\u308b\u30ab\u30b9\u30bf\u30e0\u30fb\u30bf\u30b0\u304c\u3042\u308a\u307e\u3059\u3002"},
			  {EXTRA_USER_CUSTOM_TAGS_ERROR,"ATKEML031E \u6307\u5b9a\u3055\u308c\u305f\u30ab\u30b9\u30bf\u30e0\u30fb\u30bf\u30b0\u304a\u3088\u3073\u7f6e\u63db\u5024\u304c\u591a\u3059\u304e\u307e\u3059\u3002 \u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u5185\u306b\u5b58\u5728\u3059\u308b\u30ab\u30b9\u30bf\u30e0\u30fb\u30bf\u30b0\u306b\u3064\u3044\u3066\u306e\u307f\u3001\u305d\u308c\u3089\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30bf\u30b0\u304a\u3088\u3073\u7f6e\u63db\u5024\u3092\u6307\u5b9a\u3067\u304d\u307e\u3059\u3002 \u6307\u5b9a\u3055\u308c\u305f\u30ab\u30b9\u30bf\u30e0\u30fb\u30bf\u30b0\u306f\u4ee5\u4e0b\u306e\u3068\u304a\u308a\u3067\u3059:"},
			  {EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR,"ATKEML032E \u6307\u5b9a\u3055\u308c\u305f\u30ab\u30b9\u30bf\u30e0\u30fb\u30bf\u30b0\u304a\u3088\u3073\u7f6e\u63db\u5024\u304c\u4e0d\u5341\u5206\u3067\u3059\u3002 \u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u5185\u306b\u5b58\u5728\u3059\u308b\u3059\u3079\u3066\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30bf\u30b0\u306b\u3064\u3044\u3066\u30ab\u30b9\u30bf\u30e0\u30fb\u30bf\u30b0\u304a\u3088\u3073\u7f6e\u63db\u5024\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002 \u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u306b\u5b58\u5728\u3057\u3001\u7f6e\u63db\u5024\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u306a\u3044\u30ab\u30b9\u30bf\u30e0\u30fb\u30bf\u30b0\u306f\u4ee5\u4e0b\u306e\u3068\u304a\u308a\u3067\u3059:"},
			  {PARSING_USER_CUSTOM_TAGS_ERROR,"ATKEML033E -c \u307e\u305f\u306f --changetags \u30aa\u30d7\u30b7\u30e7\u30f3\u7f6e\u63db\u5f0f\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
			  {PARSING_TEMPLATE_CUSTOM_TAGS_ERROR,"ATKEML034E \u6307\u5b9a\u3057\u305f\u5165\u529b\u30d5\u30a1\u30a4\u30eb\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
			  {UNREACHABLE_TARGET_ERROR, "ATKEML035E \u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30d6\u30e9\u30a6\u30b6\u30fc IP \"{1}\" \u304b\u3089\u5230\u9054\u53ef\u80fd\u306a\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30ea\u30bd\u30fc\u30b9 \"{0}\" \u306e\u5230\u9054\u53ef\u80fd IP \u30a2\u30c9\u30ec\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
			  };
	
	/**
	 * Always returns the same static array rather than a new one per call.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

}
