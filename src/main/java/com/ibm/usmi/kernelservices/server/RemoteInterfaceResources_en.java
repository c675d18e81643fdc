/*
 * Supplies the English texts for the remote interface messages as a java.util.ListResourceBundle.
 * Each public String key constant holds its own name as its value, and the private contents table
 * pairs each key with a text. That text starts with the message identifier named in the constant's
 * Javadoc, followed by the sentence, often with numbered placeholders such as {0}. Callers pass a
 * constant to the bundle's getString, and ListResourceBundle builds its lookup map from
 * getContents the first time any key is requested. Adding a message needs both a key constant and
 * a row in contents. A key without a row is not found here, so the lookup falls through to any
 * parent bundle and otherwise throws MissingResourceException.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * English message texts used by the remote interfaces.
 */
public class RemoteInterfaceResources_en extends ListResourceBundle
{

	/**
	 * This string is used for the copyright notice.
	 */
	public final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor " +
            "(C) Copyright Example Vendor 2009, 2012 " +
            "All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Fully qualified name of this class.
	 */
    public static final String CLASS_NAME = "com.ibm.usmi.kernelservices.server.RemoteInterfaceResources_en";

    /** Message ATKRST001I. */
    public static final String OBJECTYPE_NOT_FOUND = "OBJECTYPE_NOT_FOUND";
    /**
     * Key for ATKRST002I, which takes two arguments: {0} names the kind of thing that was looked
     * for and {1} the identifier that was not found. Formatted with java.text.MessageFormat and
     * the arguments Group and 17, it reads: Unable to find "Group" with given identifier "17". The
     * quote marks around each placeholder are literal text, so callers pass bare values without
     * their own quotes.
     */
    public static final String RESOURCE_NOT_FOUND_404 = "RESOURCE_NOT_FOUND_404";
    /**
     * Key for ATKRST003E, whose single placeholder {0} carries the associated error text inside
     * literal quotes. With the argument timeout, the message ends: The associated error is
     * "timeout". Arguments beyond {0} are ignored by MessageFormat, so passing extra values does
     * no harm but shows nothing.
     */
    public static final String INTERNAL_SERVER_ERROR_500 = "INTERNAL_SERVER_ERROR_500";
    /**
     * Key for ATKRST004W, a fixed sentence about a duplicate create request with no placeholders.
     * Any arguments given when formatting it are dropped, and the text reads the same whatever
     * resource was involved.
     */
    public static final String POST_CONFLICT_409 = "POST_CONFLICT_409";
    /**
     * Key for ATKRST005E. Its sentence is word for word the same as that of
     * TIME_RANGE_PARSING_NFE_ERROR. Only the leading identifier tells the two apart, so a reader
     * of a log has to go by 005E versus 006E to know which key produced it. Neither text has a
     * placeholder, so the offending TimeRange value never appears in the message.
     */
    public static final String TIME_RANGE_PARSING_ERROR = "TIME_RANGE_PARSING_ERROR";
    /**
     * Key for ATKRST006E. Its text repeats ATKRST005E exactly, with no placeholder. Changing one
     * of the two sentences without the other would make them differ, so both rows in contents have
     * to be edited together if they are meant to stay the same.
     */
    public static final String TIME_RANGE_PARSING_NFE_ERROR = "TIME_RANGE_PARSING_NFE_ERROR";
    /**
     * Key for ATKRST007E, the variant that carries a detail: {0} becomes the associated error
     * inside quotes. BAD_REQUEST_ERROR (ATKRST014E) is the fixed-text counterpart with no
     * placeholder. Formatting this key without an argument leaves the literal {0} in the output,
     * because MessageFormat keeps a placeholder it has no argument for.
     */
    public static final String BAD_REQUEST_WITH_MSG_ERROR = "BAD_REQUEST_WITH_MSG_ERROR";
    /**
     * Key for ATKRST008E. {0} is the name of the requested service, shown in quotes. For example,
     * the argument discovery gives: Requested service "discovery" is unavailable.
     */
    public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";
    /**
     * Key for ATKRST009E with two arguments: {0} names where the value came from and {1} is the
     * value itself. The wording says the value should not be less than 0, so zero satisfies this
     * rule. INVALID_COUNT_QUERY_PARAM_ERROR instead demands a value greater than 0. With Start and
     * -5 the text reads: The value in "Start" is not valid. "-5" should not be less than 0.
     */
    public static final String INVALID_START_QUERY_PARAM_ERROR = "INVALID_START_QUERY_PARAM_ERROR";
    /**
     * Key for ATKRST010E, the request-data parsing message that includes the parser's error as
     * {0}. JSON_PARSING_ERROR (ATKRST013E) says the same first sentence without the detail. A
     * caller that has an exception message would pick this key, and one that has none would pick
     * the other.
     */
    public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
    /**
     * Key for ATKRST011E. {0} is the name of the property whose required input is absent, shown in
     * quotes. For example, Name gives: The request is missing required input for property "Name".
     */
    public static final String MISSING_REQUIRED_INPUT = "MISSING_REQUIRED_INPUT";
    /**
     * Key for ATKRST012E. {0} opens the sentence and names who was refused, in quotes. With the
     * argument guest, the message reads: "guest" is not authorized to access the requested
     * resource. It holds no resource name, so the message never reveals which resource was asked
     * for.
     */
    public static final String REST_UNAUTHORIZED_ERROR = "REST_UNAUTHORIZED_ERROR";
    /**
     * Key for ATKRST013E, the detail-free form of the request-data parsing message. It has no
     * placeholders, so it gives the same text for every failure. Use JSON_PARSING_MSG_ERROR when
     * the cause should be shown.
     */
    public static final String JSON_PARSING_ERROR = "JSON_PARSING_ERROR";
    /**
     * Key for ATKRST014E, a general fixed sentence with no placeholders. It pairs with
     * BAD_REQUEST_WITH_MSG_ERROR, which adds an associated error as {0}.
     */
    public static final String BAD_REQUEST_ERROR = "BAD_REQUEST_ERROR";
    /**
     * Key for ATKRST015E. {0} is the identifier in quotes. The sentence covers both an identifier
     * that is malformed and one that no longer exists, so the text alone does not tell which case
     * happened.
     */
    public static final String INVALID_OID_ERROR = "INVALID_OID_ERROR";
    /**
     * Key for ATKRST016E. {0} is the ObjectType value that was rejected, in quotes.
     * OBJECTYPE_NOT_FOUND (ATKRST001I) uses the same placeholder shape but says that nothing of
     * that type was found.
     */
    public static final String INVALID_OBJECT_TYPE_ERROR = "INVALID_OBJECT_TYPE_ERROR";
    /**
     * Key for ATKRST017E, a fixed sentence requiring at least one target system or a group holding
     * at least one system. INVENTORY_NO_TARGET_ERROR (ATKRST531E) states the same rule with an
     * inventory-specific ending. ACCESS_NO_TARGET_ERROR (ATKRST321E) asks only for systems.
     */
    public static final String NO_TARGET_ERROR = "NO_TARGET_ERROR";
    /**
     * Key for ATKRST018E. {0} is the maximum number of concurrent REST calls, shown in quotes.
     * With 10 the sentence ends: reached the allowed maximum number of "10". If a numeric argument
     * is passed, MessageFormat formats it with the locale's number format, so 1000 would appear as
     * 1,000 under an English locale.
     */
    public static final String MAX_CONCURRENT_REQUEST_LIMIT_ERROR = "MAX_CONCURRENT_REQUEST_LIMIT_ERROR";

    /** Message ATKRST019E. */
    public static final String INVALID_ISDAPIVERSION_ERROR = "INVALID_ISDAPIVERSION_ERROR";

    /** Message ATKRST020E. */
    public static final String INCOMPATIBLE_ISDAPIVERSION_ERROR = "INCOMPATIBLE_ISDAPIVERSION_ERROR";

    /** Message ATKRST021E. */
    public static final String EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR = "EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR";

    /** Message ATKRST022E. */
    public static final String BAD_REQUEST_MALICIOUS_DATA = "BAD_REQUEST_MALICIOUS_DATA";
    /**
     * Key for ATKRST023E, declared and placed in contents right after ATKRST022E. Row order in the
     * table does not affect lookup, because the bundle reads rows into a map by key. {0} names the
     * parameter and {1} is its value. The text requires a value greater than 0, so here zero
     * fails, unlike the start rule of ATKRST009E. With Count and 0 it reads: The value in "Count"
     * is not valid. "0" should be greater than 0.
     */
    public static final String INVALID_COUNT_QUERY_PARAM_ERROR = "INVALID_COUNT_QUERY_PARAM_ERROR";

    /** Message ATKRST131E. */
    public static final String QUERY_PARSING_ERROR = "QUERY_PARSING_ERROR";
    
    /** Message ATKRST133E. */
    public static final String PROPERTY_UPDATE_READONLY_ERROR = "PROPERTY_UPDATE_READONLY_ERROR";
    
    /** Message ATKRST134E. */
    public static final String PROPERTY_UPDATE_HIDDEN_ERROR = "PROPERTY_UPDATE_HIDDEN_ERROR";
    
    /** Message ATKRST135E. */
    public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";
    
    /** Message ATKRST136E. */
    public static final String PROPERTY_MIN_LENGTH_ERROR = "PROPERTY_MIN_LENGTH_ERROR";
    
    /** Message ATKRST137E. */
    public static final String PROPERTY_MAX_LENGTH_ERROR = "PROPERTY_MAX_LENGTH_ERROR";
    
    /** Message ATKRST138E. */
    public static final String PROPERTY_MIN_VALUE_ERROR = "PROPERTY_MIN_VALUE_ERROR";
    
    /** Message ATKRST139E. */
    public static final String PROPERTY_MAX_VALUE_ERROR = "PROPERTY_MAX_VALUE_ERROR";
    
    /** Message ATKRST140E. */
    public static final String PROPERTY_ENUM_VALUE_ERROR = "PROPERTY_ENUM_VALUE_ERROR";
    
    /** Message ATKRST141E. */
    public static final String PROPERTY_INVALID_VALUE_ERROR = "PROPERTY_INVALID_VALUE_ERROR";
    
    /** Message ATKRST142E. */
    public static final String PROPERTY_INVALID_TYPE_ERROR = "PROPERTY_INVALID_TYPE_ERROR";
    
    /** Message ATKRST143E. */
    public static final String LIST_ALL_RELATED_RESOURCES_FORBIDDEN = "LIST_ALL_RELATED_RESOURCES_FORBIDDEN";
    /** Message ATKRST144E. */
    public static final String RESOURCE_NOT_DELETEABLE = "RESOURCE_NOT_DELETEABLE";
    
    /** Message ATKRST145E. */
    public static final String INVALID_CORRELATIONPATH_ERROR = "INVALID_CORRELATIONPATH_ERROR";
    
    /** Message ATKRST146E. */
    public static final String CORRELATIONPATH_JPQL_ERROR = "CORRELATIONPATH_JPQL_ERROR";
    
    /** Message ATKRST147E. */
    public static final String INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR = "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR";

    /** Message ATKRST651I. */
    public static final String RELATED_SERVICE_NOT_FOUND = "RELATED_SERVICE_NOT_FOUND";
    
    /** Message ATKRST652E. */
    public static final String SUB_RESOURCE_CREATION_ERROR = "SUB_RESOURCE_CREATION_ERROR";
    
    /** Message ATKRST653W. */
    public static final String RELATED_SERVICE_LOOP_ERROR = "RELATED_SERVICE_LOOP_ERROR";
    
    /** Message ATKRST654E. */
    public static final String RELATED_SERVICE_EXTENSION_NAME_ERROR = "RELATED_SERVICE_EXTENSION_NAME_ERROR";
    
    /** Message ATKRST655E. */
    public static final String RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR = "RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR";
    
    /** Message ATKRST656E. */
    public static final String RELATED_SERVICE_EXTENSION_URI_ERROR = "RELATED_SERVICE_EXTENSION_URI_ERROR";
    
    /** Message ATKRST657E. */
    public static final String RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR";
    
    /** Message ATKRST658E. */
    public static final String RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR";
    
    /** Message ATKRST659E. */
    public static final String RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR = "RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR";
    
    /** Message ATKRST660I. */
    public static final String RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS";
    
    /** Message ATKRST661E. */
    public static final String RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR = "RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR";
    
    /** Message ATKRST662E. */
    public static final String RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR = "RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR";
    
    /** Message ATKRST663I. */
    public static final String RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS";
    
    /** Message ATKRST664E. */
    public static final String RELATED_SERVICE_EXTENSION_URI_PATH_ERROR = "RELATED_SERVICE_EXTENSION_URI_PATH_ERROR";
    
    /** Message ATKRST591E. */
    public static final String PROPERTY_END_DATE_ERROR = "PROPERTY_END_DATE_ERROR";
    
    /** Message ATKRST592E. */
    public static final String PROPERTY_START_DATE_ERROR = "PROPERTY_START_DATE_ERROR";
    
    /** Message ATKRST593E. */
    public static final String PROPERTY_CUSTOM_DATE_ERROR = "PROPERTY_CUSTOM_DATE_ERROR";

    /** Message ATKRST594E. */
    public static final String JOB_DOESNT_SUPPORT_CANCEL = "JOB_DOESNT_SUPPORT_CANCEL";

    /** Message ATKRST561E. */
    public static final String UPDATE_READONLY_INVENTORY_PROFILE_ERROR = "UPDATE_READONLY_INVENTORY_PROFILE_ERROR";
    
    /** Message ATKRST562E. */
    public static final String DELETE_READONLY_INVENTORY_PROFILE_ERROR = "DELETE_READONLY_INVENTORY_PROFILE_ERROR";
    
    /** Message ATKRST563E. */
    public static final String UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
    
    /** Message ATKRST564E. */
    public static final String CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";

    /** Message ATKRST531E. */
    public static final String INVENTORY_NO_TARGET_ERROR = "INVENTORY_NO_TARGET_ERROR";

    /** Message ATKRST532E. */
    public static final String INVENTORY_NO_PROFILE_ERROR = "INVENTORY_NO_PROFILE_ERROR";

    /** Message ATKRST261E. */
    public static final String UPDATE_READONLY_GROUP_ERROR = "UPDATE_READONLY_GROUP_ERROR";
    
    /** Message ATKRST262E. */
    public static final String DELETE_READONLY_GROUP_ERROR = "DELETE_READONLY_GROUP_ERROR";
    
    /** Message ATKRST263E. */
    public static final String DELETE_GROUP_ERROR = "DELETE_GROUP_ERROR";
    
    /** Message ATKRST264E. */
    public static final String GROUP_MEMBER_ADD_REMOVE_ERROR = "GROUP_MEMBER_ADD_REMOVE_ERROR";

    /** Message ATKRST265E. */
    public static final String GROUP_DUPLICATE_ID_ERROR = "GROUP_DUPLICATE_ID_ERROR";

    /** Message ATKRST266E. */
    public static final String GROUP_MEMBER_NOT_FOUND = "GROUP_MEMBER_NOT_FOUND";

    /** Message ATKRST501E. */
    public static final String EVENT_MISSING_INPUT_ERROR = "EVENT_MISSING_INPUT_ERROR";
    
    /** Message ATKRST502E. */
    public static final String EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR = "EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR";
    
    /** Message ATKRST503E. */
    public static final String EVENTID_RANGE_PARSING_ERROR = "EVENTID_RANGE_PARSING_ERROR";
    
    /** Message ATKRST504E. */
    public static final String EVENTID_RANGE_PARSING_NFE_ERROR = "EVENTID_RANGE_PARSING_NFE_ERROR";
    
    /** Message ATKRST291E. */
    public static final String DISCOVER_MISSING_REQUIRED_INPUT_ERROR = "DISCOVER_MISSING_REQUIRED_INPUT_ERROR";

    /** Message ATKRST681E. */
    public static final String STATUS_SET_NULL = "STATUS_SET_NULL";
    
    /** Message ATKRST711I. */
    public static final String TASK_FOR_ME_NOT_FOUND = "TASK_FOR_ME_NOT_FOUND";

    /** Message ATKRST712E. */
    public static final String TASK_INVALID_TASKTYPE = "TASK_INVALID_TASKTYPE";
    
    /** Message ATKRST321E. */
    public static final String ACCESS_NO_TARGET_ERROR = "ACCESS_NO_TARGET_ERROR";
    
    /** Message ATKRST322E. */
    public static final String ACCESS_NON_SYSTEM_TARGET_ERROR = "ACCESS_NON_SYSTEM_TARGET_ERROR";
      
    /** Message ATKRST323I. */
    public static final String REVOKE_ACCESS_COMPLETE_WITH_ERROR = "REVOKE_ACCESS_COMPLETE_WITH_ERROR";
    
    /** Message ATKRST621E. */
    public static final String UPDATE_READONLY_MONITOR_VIEW_ERROR = "UPDATE_READONLY_MONITOR_VIEW_ERROR";
    
    /** Message ATKRST622E. */
    public static final String DELETE_READONLY_MONITOR_VIEW_ERROR = "DELETE_READONLY_MONITOR_VIEW_ERROR";
    
    /** Message ATKRST623E. */
    public static final String INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR = "INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR";

    /** Message ATKRST624E. */
    public static final String MONITOR_VIEW_DUPLICATE_ID_ERROR = "MONITOR_VIEW_DUPLICATE_ID_ERROR";
    
    /** Message ATKRST625E. */
    public static final String MONITOR_VIEW_READONLY_CREATE_ERROR = "MONITOR_VIEW_READONLY_CREATE_ERROR";

    /** Message ATKRST626W. */
    public static final String LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED = "LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED";

    /** Message ATKJMS001E. */
    public static final String JMS_INITIALIZATION_ERROR = "JMS_INITIALIZATION_ERROR";
    
    /** Message ATKJMS002W. */
    public static final String JMS_BAD_USER_WARNING = "JMS_BAD_USER_WARNING";
    
    /** Message ATKJMS003I. */
    public static final String SECURITY_SERVICE_NOT_STARTED = "SECURITY_SERVICE_NOT_STARTED";

    /** Message ATKJMS004I. */
    public static final String JMS_UNKNOWN_PERMISSION = "JMS_UNKNOWN_PERMISSION";

	/**
	 *
	 * @return array of contents
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static contents table itself, which ListResourceBundle reads once to build
		// its key-to-text map on the first lookup. Each row must be a two-element array of a
		// String key and its value. A null key or value makes that load throw
		// NullPointerException. Since contents is a static field, it is filled when the class
		// initializes, before any instance can call this method, even though its declaration comes
		// later in the class.
		return contents;
	}

	/**
	 * Array containing message data.
	 */
	private final static Object[][] contents =
	{
            {OBJECTYPE_NOT_FOUND, "ATKRST001I System or resource of ObjectType \"{0}\" was not found."},
            {RESOURCE_NOT_FOUND_404, "ATKRST002I Unable to find \"{0}\" with given identifier \"{1}\"."},
            {INTERNAL_SERVER_ERROR_500, "ATKRST003E An internal server error occurred. The associated error is \"{0}\"."},
            {POST_CONFLICT_409, "ATKRST004W Duplicate request submitted to create the same resource."},
            {TIME_RANGE_PARSING_ERROR, "ATKRST005E An error occurred while parsing TimeRange query parameter."},
            {TIME_RANGE_PARSING_NFE_ERROR, "ATKRST006E An error occurred while parsing TimeRange query parameter."},
            {BAD_REQUEST_WITH_MSG_ERROR, "ATKRST007E An error occurred. The associated error is \"{0}\"."},
            {SERVICE_UNAVAILABLE_ERROR, "ATKRST008E Requested service \"{0}\" is unavailable."},
            {INVALID_START_QUERY_PARAM_ERROR, "ATKRST009E The value in \"{0}\" is not valid. \"{1}\" should not be less than 0."},
            {JSON_PARSING_MSG_ERROR, "ATKRST010E An exception occurred while parsing the request data. The associated error is \"{0}\"."},
            {MISSING_REQUIRED_INPUT, "ATKRST011E The request is missing required input for property \"{0}\"."},
            {REST_UNAUTHORIZED_ERROR, "ATKRST012E \"{0}\" is not authorized to access the requested resource."},
            {JSON_PARSING_ERROR, "ATKRST013E An exception occurred while parsing the request data."},
            {BAD_REQUEST_ERROR, "ATKRST014E An error occurred while fulfilling the request."},
            {INVALID_OID_ERROR, "ATKRST015E The specified identifier \"{0}\" is not valid or no longer exists."},
            {INVALID_OBJECT_TYPE_ERROR, "ATKRST016E The specified ObjectType \"{0}\" is not valid."},
            {NO_TARGET_ERROR, "ATKRST017E At least one target system or group (containing at least one system) must be provided."},
            {MAX_CONCURRENT_REQUEST_LIMIT_ERROR, "ATKRST018E The REST service call has been rejected by the server as the number of concurrent REST service calls has reached the allowed maximum number of \"{0}\"."},
            {INVALID_ISDAPIVERSION_ERROR, "ATKRST019E The ISDAPIVersion information provided on the REST request is not valid. The associated error is \"{0}\"."},
            {INCOMPATIBLE_ISDAPIVERSION_ERROR, "ATKRST020E The ISDAPIVersion information provided on the REST request is not compatible with the installed {3} server version. The specified ISDAPIVersion \"{0}\" is greater than the installed {3} server version \"{1}\" or is less than the minimum supported {3} server version of \"{2}\"."},
            {EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR, "ATKRST021E An internal server error occurred while retrieving installed {0} server version information."},
            {BAD_REQUEST_MALICIOUS_DATA, "ATKRST022E Request may contain malicious input."},
            {INVALID_COUNT_QUERY_PARAM_ERROR, "ATKRST023E The value in \"{0}\" is not valid. \"{1}\" should be greater than 0."},
            {QUERY_PARSING_ERROR, "ATKRST131E An error occurred while parsing Query request parameter. The associated error is \"{0}\"."},
            {PROPERTY_UPDATE_READONLY_ERROR, "ATKRST133E The property \"{0}\" is read-only and cannot be changed."},
            {PROPERTY_UPDATE_HIDDEN_ERROR, "ATKRST134E The property \"{0}\" is hidden and cannot be changed."},
            {PROPERTY_VALUE_REQUIRED_ERROR, "ATKRST135E The property \"{0}\" requires a value."},
            {PROPERTY_MIN_LENGTH_ERROR, "ATKRST136E The value in \"{0}\" is not valid. \"{1}\" must be at least \"{2}\" characters long."},
            {PROPERTY_MAX_LENGTH_ERROR, "ATKRST137E The value in \"{0}\" is not valid. \"{1}\" must be no more than \"{2}\" characters."},
            {PROPERTY_MIN_VALUE_ERROR, "ATKRST138E The value in \"{0}\" is not valid. \"{1}\" is not greater than \"{2}\"."},
            {PROPERTY_MAX_VALUE_ERROR, "ATKRST139E The value in \"{0}\" is not valid. \"{1}\" is not less than \"{2}\"."},
            {PROPERTY_ENUM_VALUE_ERROR, "ATKRST140E The value in \"{0}\" is not valid. Valid values are between 0 and \"{1}\"."},
            {PROPERTY_INVALID_VALUE_ERROR, "ATKRST141E The value in \"{0}\" is not valid."},
            {PROPERTY_INVALID_TYPE_ERROR, "ATKRST142E The value in \"{0}\" is not of a valid type."},
            {LIST_ALL_RELATED_RESOURCES_FORBIDDEN, "ATKRST143E The operation to receive the list of all related resources from a managed resource or a group is not allowed."},
            {RESOURCE_NOT_DELETEABLE, "ATKRST144E The managed resources \"{0}\" cannot be deleted."},
            {INVALID_CORRELATIONPATH_ERROR, "ATKRST145E The value in \"{0}\" for request query parameter \"CorrelationPath\" is not valid."},
            {CORRELATIONPATH_JPQL_ERROR, "ATKRST146E An error occurred executing \"CorrelationPath\" jpql query \"{0}\". The associated error is \"{1}\"."},
            {INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR, "ATKRST147E The specified ObjectType \"{0}\" for \"CorrelationPath\" request query parameter is not valid."},
            {RELATED_SERVICE_NOT_FOUND, "ATKRST651I Unable to find Web service \"{0}\"."},
            {SUB_RESOURCE_CREATION_ERROR, "ATKRST652E An error occurred while creating an instance of a sub-resource URI handler class for Web service \"{0}\". Associated error is \"{1}\"."},
            {RELATED_SERVICE_LOOP_ERROR, "ATKRST653W An error occurred while retrieving related REST service for ObjectType \"{0}\". Same parent ObjectType was re-visited while processing children ObjectTypes and lookup has been terminated to avoid an infinite loop."},
            {RELATED_SERVICE_EXTENSION_NAME_ERROR, "ATKRST654E An error occurred while registering related REST service. Extension \"{0}\" is not valid as it is missing name attribute value."},
            {RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR, "ATKRST655E An error occurred while registering related REST service. Extension \"{0}\" is not valid as related REST service name \"{1}\" or related REST service URI \"{2}\" is already registered by some other plugin."},
            {RELATED_SERVICE_EXTENSION_URI_ERROR, "ATKRST656E An error occurred while registering related REST service. Extension \"{0}\" is not valid as it is missing URI attribute value."},
            {RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR, "ATKRST657E An error occurred while registering related REST service. Extension \"{0}\" is not valid as it is missing ObjectType attribute value."},
            {RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR, "ATKRST658E An error occurred while registering related REST service. Extension \"{0}\" is not valid as it has an incorrect ObjectType attribute value."},
            {RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR, "ATKRST659E An error occurred while registering related REST service. Extension \"{0}\" is not valid as it is missing uriHandlerClass attribute value."},
            {RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS, "ATKRST660I Successfully registered related REST service with uriHandlerClass: \"{0}\", name: \"{1}\", serviceName: \"{2}\", uri: \"{3}\", objectTypes: \"{4}\"."},
            {RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR, "ATKRST661E An error occurred while registering related REST service. Related REST service \"{0}\" for Sub-Resource \"{1}\" already exists."},
            {RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR, "ATKRST662E An error occurred while loading uriHandlerClass; associated error is \"{0}\"."},
            {RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS, "ATKRST663I Successfully registered related REST service with name: \"{0}\", uri: \"{1}\", objectTypes: \"{2}\"."},
            {RELATED_SERVICE_EXTENSION_URI_PATH_ERROR, "ATKRST664E An error occurred while registering related REST service. Extension \"{0}\" is not valid as the URI attribute value \"{1}\" contains more than two path segments."},
            {PROPERTY_END_DATE_ERROR, "ATKRST591E The value in \"{0}\" is not valid. EndDate \"{1}\" is before StartDate \"{2}\"." },
            {PROPERTY_START_DATE_ERROR, "ATKRST592E The value in \"{0}\" is not valid. Start time \"{1}\" is before current time \"{2}\"." },
            {PROPERTY_CUSTOM_DATE_ERROR, "ATKRST593E The value in \"{0}\" is not valid. CustomDate \"{1}\" is before StartDate \"{2}\"." },
            {JOB_DOESNT_SUPPORT_CANCEL, "ATKRST594E One or more tasks in the specified job do not support the cancel operation." },
            {UPDATE_READONLY_INVENTORY_PROFILE_ERROR, "ATKRST561E The read-only inventory profile \"{0}\" cannot be changed." },
            {DELETE_READONLY_INVENTORY_PROFILE_ERROR, "ATKRST562E The read-only inventory profile \"{0}\" cannot be deleted." },
            {UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR, "ATKRST563E An error occurred updating inventory profile \"{0}\" with ObjectType \"{1}\". The ObjectType was not valid." },
            {CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR, "ATKRST564E An error occurred creating inventory profile with ObjectType input \"{0}\"." },
            {INVENTORY_NO_TARGET_ERROR, "ATKRST531E At least one target system or group (containing at least one system) must be provided to view inventory information."},
            {INVENTORY_NO_PROFILE_ERROR, "ATKRST532E At least one inventory profile must be provided."},
            {UPDATE_READONLY_GROUP_ERROR, "ATKRST261E The read-only group \"{0}\" cannot be changed." },
            {DELETE_READONLY_GROUP_ERROR, "ATKRST262E The read-only group \"{0}\" cannot be deleted." },
            {DELETE_GROUP_ERROR, "ATKRST263E The group \"{0}\" cannot be deleted." },
            {GROUP_MEMBER_ADD_REMOVE_ERROR, "ATKRST264E The group membership for dynamic group \"{0}\" cannot be modified." },
            {GROUP_DUPLICATE_ID_ERROR, "ATKRST265E The group with identifier \"{0}\" already exists." },
            {GROUP_MEMBER_NOT_FOUND, "ATKRST266E The managed resource with identifier \"{0}\" is not a member of a group with identifier \"{1}\"." },
            {EVENT_MISSING_INPUT_ERROR, "ATKRST501E An error occurred parsing the event input."},
            {EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR, "ATKRST502E Missing ComponentCategory queryparameter when using ComponentType or ComponentInstance queryparameter."},
            {EVENTID_RANGE_PARSING_ERROR, "ATKRST503E An error occurred while parsing EventID query parameter."},
            {EVENTID_RANGE_PARSING_NFE_ERROR, "ATKRST504E An error occurred while parsing EventID query parameter."},
            {DISCOVER_MISSING_REQUIRED_INPUT_ERROR, "ATKRST291E An error occurred starting the discovery process."},
            {STATUS_SET_NULL, "ATKRST681E Unable to find StatusSet for Status category \"{0}\"."},
            {TASK_FOR_ME_NOT_FOUND, "ATKRST711I Unable to find task \"{0}\" associated with managed resource \"{1}\"."},
            {TASK_INVALID_TASKTYPE, "ATKRST712E The task \"{0}\" is not of a valid type."},
            {ACCESS_NO_TARGET_ERROR, "ATKRST321E At least one target system must be provided to perform request or revoke access operation."},
            {ACCESS_NON_SYSTEM_TARGET_ERROR, "ATKRST322E The managed resource \"{0}\" is not of a valid System type."},
            {REVOKE_ACCESS_COMPLETE_WITH_ERROR, "ATKRST323I Revoke access operation for one or more managed resources completed with an error. URI from response location header can be used to view details on revoke access completion status."},
            {UPDATE_READONLY_MONITOR_VIEW_ERROR, "ATKRST621E The read-only monitor view \"{0}\" cannot be changed." },
            {DELETE_READONLY_MONITOR_VIEW_ERROR, "ATKRST622E The read-only monitor view \"{0}\" cannot be deleted." },
            {INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR, "ATKRST623E The monitor view update operation \"{0}\" is not valid." },
            {MONITOR_VIEW_DUPLICATE_ID_ERROR, "ATKRST624E The monitor view with identifier \"{0}\" already exists." },
            {MONITOR_VIEW_READONLY_CREATE_ERROR, "ATKRST625E Read-only monitor view creation is not allowed." },
            {LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED, "ATKRST626W The operation to retrieve a list of monitors from a managed resource is not supported."},
            {JMS_INITIALIZATION_ERROR, "ATKJMS001E Java Message Service initialization failed; associated error is \"{0}\"."},
            {JMS_BAD_USER_WARNING, "ATKJMS002W Java Message Service user \"{0}\" not recognized as an authorized {1} user."},
            {SECURITY_SERVICE_NOT_STARTED, "ATKJMS003I Java Message Service cannot send a message before the security service is started."},
            {JMS_UNKNOWN_PERMISSION, "ATKJMS004I Permission \"{0}\" not recognized."}
	};

}
