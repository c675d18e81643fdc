/*
 * Supplies the message texts that the server's REST services place in HTTP error and status
 * responses, as a ListResourceBundle. Each key constant holds a String equal to its own name. The
 * private CONTENTS table pairs every key with a text that begins with a message ID, such as
 * ATKRST002I or ATKJMS001E, where the last letter is I, W or E. ResourceBundle reads that table
 * through getContents when it first resolves a key. Callers then fetch a text by key and fill its
 * numbered placeholders. Each group comment names the leading digits of its group's message IDs:
 * the scheduling group that begins at 59 uses ATKRST591E to ATKRST594E.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * This class is used to track HTTP response messages for server side REST-ful services for ISD implementations.
 */
public class RemoteInterfaceResources extends ListResourceBundle {

	/**
	 * This is a notice string, not a bundle key: it has no row in CONTENTS, so passing it to
	 * getString on this bundle throws MissingResourceException.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2009, 2012 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Use this constant when creating a ResourceBundle to get the
	 * RemoteInterfaceResources properties bundle.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.kernelservices.server.RemoteInterfaceResources"; //$NON-NLS-1$

	/*
	 * These constants are used as keys to access the HTTP response message.
	 * The constants provide a guarantee as to what resources or strings are
	 * being referenced.
	 */
	public static final String OBJECTYPE_NOT_FOUND = "OBJECTYPE_NOT_FOUND";//$NON-NLS-1$
	public static final String RESOURCE_NOT_FOUND_404 = "RESOURCE_NOT_FOUND_404";//$NON-NLS-1$
	/**
	 * The single placeholder {0} receives the underlying error text, so the response carries the
	 * cause inside the generic 500 message, ATKRST003E.
	 */
	public static final String INTERNAL_SERVER_ERROR_500 = "INTERNAL_SERVER_ERROR_500";//$NON-NLS-1$
	/**
	 * Its text has no placeholders, so formatting it ignores any arguments and always yields the
	 * same ATKRST004W warning.
	 */
	public static final String POST_CONFLICT_409 = "POST_CONFLICT_409";//$NON-NLS-1$
	/**
	 * This key and the next one map to the same sentence. Only their IDs, ATKRST005E and
	 * ATKRST006E, let a reader of the response tell which parse path failed.
	 */
	public static final String TIME_RANGE_PARSING_ERROR = "TIME_RANGE_PARSING_ERROR";//$NON-NLS-1$
	/**
	 * The text is identical to that of TIME_RANGE_PARSING_ERROR; the ID ATKRST006E is what
	 * distinguishes it.
	 */
	public static final String TIME_RANGE_PARSING_NFE_ERROR = "TIME_RANGE_PARSING_NFE_ERROR";//$NON-NLS-1$
	/**
	 * This variant wraps a caller-supplied detail in {0}. BAD_REQUEST_ERROR, ATKRST014E, is the
	 * fixed-text form with no detail.
	 */
	public static final String BAD_REQUEST_WITH_MSG_ERROR = "BAD_REQUEST_WITH_MSG_ERROR";//$NON-NLS-1$
	/**
	 * {0} names the service that could not be reached, as in Requested service "events" is
	 * unavailable.
	 */
	public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";//$NON-NLS-1$
	/**
	 * It takes two arguments: {0} holds the value, and {1} names the parameter. Its rule is
	 * "should not be less than 0", so 0 itself is accepted, unlike the count rule in
	 * INVALID_COUNT_QUERY_PARAM_ERROR.
	 */
	public static final String INVALID_START_QUERY_PARAM_ERROR = "INVALID_START_QUERY_PARAM_ERROR";//$NON-NLS-1$
	/**
	 * It carries the parser's message in {0}. JSON_PARSING_ERROR, ATKRST013E, is the same failure
	 * reported without a detail.
	 */
	public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";//$NON-NLS-1$
	public static final String MISSING_REQUIRED_INPUT = "MISSING_REQUIRED_INPUT";//$NON-NLS-1$
	/**
	 * {0} is filled with the name of the requester that was refused, not with the resource.
	 */
	public static final String REST_UNAUTHORIZED_ERROR = "REST_UNAUTHORIZED_ERROR";//$NON-NLS-1$
	/**
	 * It has a fixed text with no placeholders, for parse failures where no detail is passed on.
	 */
	public static final String JSON_PARSING_ERROR = "JSON_PARSING_ERROR";//$NON-NLS-1$
	/**
	 * It has a fixed text with no placeholders; use BAD_REQUEST_WITH_MSG_ERROR when a detail must
	 * reach the client.
	 */
	public static final String BAD_REQUEST_ERROR = "BAD_REQUEST_ERROR";//$NON-NLS-1$
	/**
	 * {0} is the identifier as received. The text covers both a malformed identifier and one that
	 * no longer exists.
	 */
	public static final String INVALID_OID_ERROR = "INVALID_OID_ERROR";//$NON-NLS-1$
	/**
	 * {0} is the ObjectType string that was rejected.
	 */
	public static final String INVALID_OBJECT_TYPE_ERROR = "INVALID_OBJECT_TYPE_ERROR";//$NON-NLS-1$
	/**
	 * It has no placeholders. The text requires at least one system, given directly or through a
	 * group that holds at least one.
	 */
	public static final String NO_TARGET_ERROR = "NO_TARGET_ERROR";//$NON-NLS-1$
	/**
	 * {0} is the configured maximum of concurrent calls. With 10 it reads "...reached the allowed
	 * maximum number of "10"."
	 */
	public static final String MAX_CONCURRENT_REQUEST_LIMIT_ERROR = "MAX_CONCURRENT_REQUEST_LIMIT_ERROR";//$NON-NLS-1$
	/**
	 * {0} carries the reason the ISDAPIVersion value could not be accepted.
	 */
	public static final String INVALID_ISDAPIVERSION_ERROR = "INVALID_ISDAPIVERSION_ERROR";//$NON-NLS-1$
	/**
	 * Its text needs four arguments, and {3} appears three times. {0} is the requested
	 * ISDAPIVersion, {1} the installed version, {2} the minimum supported version, and {3} the
	 * product name repeated in each clause. With "3.0", "2.1", "1.0" and a name N, it states that
	 * 3.0 is greater than installed N version 2.1.
	 */
	public static final String INCOMPATIBLE_ISDAPIVERSION_ERROR = "INCOMPATIBLE_ISDAPIVERSION_ERROR";//$NON-NLS-1$
	/**
	 * The declaration spans two lines, but its value is still exactly its own name, like every
	 * other key.
	 */
	public static final String EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR = 
			"EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR";//$NON-NLS-1$
	/**
	 * It has a fixed warning text with no placeholders, so nothing from the suspect input is
	 * echoed back in the message.
	 */
	public static final String BAD_REQUEST_MALICIOUS_DATA = "BAD_REQUEST_MALICIOUS_DATA";//$NON-NLS-1$
	/**
	 * {0} holds the value and {1} names the parameter. The rule "should be greater than 0" rejects
	 * 0, whereas the start rule in INVALID_START_QUERY_PARAM_ERROR allows it.
	 */
	public static final String INVALID_COUNT_QUERY_PARAM_ERROR = "INVALID_COUNT_QUERY_PARAM_ERROR";//$NON-NLS-1$
	

	
	/**
	 * Query and property validation messages here use IDs from ATKRST131E to ATKRST147E. {0}
	 * carries the query parser's detail.
	 */
	public static final String QUERY_PARSING_ERROR = "QUERY_PARSING_ERROR";  //$NON-NLS-1$
	/**
	 * {0} is the property name. This key and the next one separate read-only properties from
	 * hidden ones.
	 */
	public static final String PROPERTY_UPDATE_READONLY_ERROR = "PROPERTY_UPDATE_READONLY_ERROR";//$NON-NLS-1$
	public static final String PROPERTY_UPDATE_HIDDEN_ERROR = "PROPERTY_UPDATE_HIDDEN_ERROR";//$NON-NLS-1$ 
	/**
	 * {0} names a property that was sent without a value.
	 */
	public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";//$NON-NLS-1$
	/**
	 * It takes three arguments: {0} the value holder, {1} the property, and {2} the minimum
	 * length. With 8 as the third argument, the text reads must be at least "8" characters long.
	 */
	public static final String PROPERTY_MIN_LENGTH_ERROR = "PROPERTY_MIN_LENGTH_ERROR";//$NON-NLS-1$
	/**
	 * These are the same three arguments as the minimum-length message, with {2} as the upper
	 * length limit.
	 */
	public static final String PROPERTY_MAX_LENGTH_ERROR = "PROPERTY_MAX_LENGTH_ERROR";//$NON-NLS-1$
	/**
	 * {2} is the lower bound the value failed to exceed.
	 */
	public static final String PROPERTY_MIN_VALUE_ERROR = "PROPERTY_MIN_VALUE_ERROR";//$NON-NLS-1$
	/**
	 * {2} is the upper bound the value failed to stay under.
	 */
	public static final String PROPERTY_MAX_VALUE_ERROR = "PROPERTY_MAX_VALUE_ERROR";//$NON-NLS-1$
	/**
	 * Only the upper bound is passed in {1}; the lower bound 0 is fixed in the text. With 4 it
	 * reads Valid values are between 0 and "4".
	 */
	public static final String PROPERTY_ENUM_VALUE_ERROR = "PROPERTY_ENUM_VALUE_ERROR";//$NON-NLS-1$
	/**
	 * It is a catch-all for a bad property value, with {0} as the only argument.
	 */
	public static final String PROPERTY_INVALID_VALUE_ERROR = "PROPERTY_INVALID_VALUE_ERROR";//$NON-NLS-1$
	/**
	 * It differs from PROPERTY_INVALID_VALUE_ERROR in blaming the value's type rather than its
	 * content.
	 */
	public static final String PROPERTY_INVALID_TYPE_ERROR = "PROPERTY_INVALID_TYPE_ERROR";//$NON-NLS-1$
	/**
	 * It has a fixed text with no placeholders, for refusing to list every related resource of a
	 * managed resource or group.
	 */
	public static final String LIST_ALL_RELATED_RESOURCES_FORBIDDEN = "LIST_ALL_RELATED_RESOURCES_FORBIDDEN";//$NON-NLS-1$
	/**
	 * {0} lists the managed resources that were refused deletion.
	 */
	public static final String RESOURCE_NOT_DELETEABLE = "RESOURCE_NOT_DELETEABLE";//$NON-NLS-1$
	/**
	 * {0} is the offending CorrelationPath value as received.
	 */
	public static final String INVALID_CORRELATIONPATH_ERROR = "INVALID_CORRELATIONPATH_ERROR";//$NON-NLS-1$
	/**
	 * It takes two arguments: {0} is the JPQL query text that was run, and {1} is the error it
	 * raised.
	 */
	public static final String CORRELATIONPATH_JPQL_ERROR = "CORRELATIONPATH_JPQL_ERROR";//$NON-NLS-1$
	/**
	 * {0} is an ObjectType inside the CorrelationPath that was rejected.
	 */
	public static final String INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR = "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR";//$NON-NLS-1$
	
	/**
	 * Related-service messages use IDs from ATKRST651 to ATKRST664. This one is info-level and
	 * names the missing Web service in {0}.
	 */
	public static final String RELATED_SERVICE_NOT_FOUND = "RELATED_SERVICE_NOT_FOUND";//$NON-NLS-1$
	/**
	 * {0} is the Web service, and {1} is the error from creating the handler instance.
	 */
	public static final String SUB_RESOURCE_CREATION_ERROR = "SUB_RESOURCE_CREATION_ERROR";//$NON-NLS-1$
	/**
	 * It is a warning, not an error. It reports that lookup stopped after a parent ObjectType was
	 * revisited, so the traversal cannot run forever.
	 */
	public static final String RELATED_SERVICE_LOOP_ERROR = "RELATED_SERVICE_LOOP_ERROR";//$NON-NLS-1$
	/**
	 * {0} identifies the extension that lacks a name attribute.
	 */
	public static final String RELATED_SERVICE_EXTENSION_NAME_ERROR = "RELATED_SERVICE_EXTENSION_NAME_ERROR";//$NON-NLS-1$
	/**
	 * It takes three arguments: {0} the extension, {1} the service name, and {2} the URI, where
	 * either the name or the URI already belongs to another plugin.
	 */
	public static final String RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR = "RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR";//$NON-NLS-1$
	/**
	 * {0} identifies the extension that lacks a URI attribute.
	 */
	public static final String RELATED_SERVICE_EXTENSION_URI_ERROR = "RELATED_SERVICE_EXTENSION_URI_ERROR";//$NON-NLS-1$
	/**
	 * {0} identifies the extension that lacks an ObjectType attribute.
	 */
	public static final String RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR";//$NON-NLS-1$
	/**
	 * Unlike the missing-attribute message above, this one covers an ObjectType value that is
	 * present but incorrect.
	 */
	public static final String RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR";//$NON-NLS-1$
	/**
	 * {0} identifies the extension that lacks a uriHandlerClass attribute.
	 */
	public static final String RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR = "RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR";//$NON-NLS-1$
	/**
	 * This success message needs five arguments, {0} to {4}, in the order handler class, name,
	 * service name, URI and object types.
	 */
	public static final String RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS";//$NON-NLS-1$
	/**
	 * {0} is the related service, and {1} is the sub-resource it duplicates.
	 */
	public static final String RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR = "RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR";//$NON-NLS-1$
	/**
	 * {0} carries the error raised while loading the handler class; the key name is used as it
	 * stands.
	 */
	public static final String RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR = "RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR";//$NON-NLS-1$
	/**
	 * This is the absolute-URI counterpart of the relative success message. It takes three
	 * arguments, with no handler class or service name.
	 */
	public static final String RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS";//$NON-NLS-1$
	/**
	 * It takes two arguments: {0} is the extension, and {1} is a URI value with more than two path
	 * segments.
	 */
	public static final String RELATED_SERVICE_EXTENSION_URI_PATH_ERROR = "RELATED_SERVICE_EXTENSION_URI_PATH_ERROR";//$NON-NLS-1$
	
	/*
	 * Scheduling error messages begin at 59
	 */
	public static final String PROPERTY_END_DATE_ERROR = "PROPERTY_END_DATE_ERROR";//$NON-NLS-1$
	/**
	 * {1} is the requested start time, and {2} is the current time it falls before.
	 */
	public static final String PROPERTY_START_DATE_ERROR = "PROPERTY_START_DATE_ERROR";//$NON-NLS-1$
	/**
	 * {1} is the CustomDate, and {2} is the StartDate it precedes.
	 */
	public static final String PROPERTY_CUSTOM_DATE_ERROR = "PROPERTY_CUSTOM_DATE_ERROR";//$NON-NLS-1$
	/**
	 * It has a fixed text with no placeholders and does not name the tasks that lack cancel
	 * support.
	 */
	public static final String JOB_DOESNT_SUPPORT_CANCEL = "JOB_DOESNT_SUPPORT_CANCEL";//$NON-NLS-1$


	
	/*
	 * Inventory error messages begin at 53
	 */
	public static final String UPDATE_READONLY_INVENTORY_PROFILE_ERROR = "UPDATE_READONLY_INVENTORY_PROFILE_ERROR";//$NON-NLS-1$
	/**
	 * It mirrors the update message above for deletion, with ID ATKRST562E, and takes the profile
	 * in {0}.
	 */
	public static final String DELETE_READONLY_INVENTORY_PROFILE_ERROR = "DELETE_READONLY_INVENTORY_PROFILE_ERROR";//$NON-NLS-1$
	/**
	 * It takes two arguments: {0} is the profile, and {1} is the ObjectType that was rejected on
	 * update.
	 */
	public static final String UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";//$NON-NLS-1$
	/**
	 * Creation has no profile identity yet, so {0} is only the ObjectType input.
	 */
	public static final String CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";//$NON-NLS-1$
	/**
	 * These target and profile checks use IDs ATKRST531E and ATKRST532E, while the profile update,
	 * create and delete messages use ATKRST561E to ATKRST564E.
	 */
	public static final String INVENTORY_NO_TARGET_ERROR = "INVENTORY_NO_TARGET_ERROR";//$NON-NLS-1$
	/**
	 * It has a fixed text with no placeholders, raised when no inventory profile is supplied.
	 */
	public static final String INVENTORY_NO_PROFILE_ERROR = "INVENTORY_NO_PROFILE_ERROR";//$NON-NLS-1$

	/*
	 * Static group error messages begin at 26
	 */
	public static final String UPDATE_READONLY_GROUP_ERROR = "UPDATE_READONLY_GROUP_ERROR";//$NON-NLS-1$
	/**
	 * Group messages use IDs ATKRST261E to ATKRST266E, and each takes the group in {0}.
	 */
	public static final String DELETE_READONLY_GROUP_ERROR = "DELETE_READONLY_GROUP_ERROR";//$NON-NLS-1$
	/**
	 * Unlike DELETE_READONLY_GROUP_ERROR, the text gives no reason for refusing the deletion.
	 */
	public static final String DELETE_GROUP_ERROR = "DELETE_GROUP_ERROR";//$NON-NLS-1$
	/**
	 * The text limits this refusal to dynamic groups, whose membership cannot be edited directly.
	 */
	public static final String GROUP_MEMBER_ADD_REMOVE_ERROR = "GROUP_MEMBER_ADD_REMOVE_ERROR";//$NON-NLS-1$
	/**
	 * {0} is the identifier that already exists.
	 */
	public static final String GROUP_DUPLICATE_ID_ERROR = "GROUP_DUPLICATE_ID_ERROR";//$NON-NLS-1$
	/**
	 * It takes two arguments: {0} is the managed resource, and {1} is the group it is not in.
	 */
	public static final String GROUP_MEMBER_NOT_FOUND = "GROUP_MEMBER_NOT_FOUND";//$NON-NLS-1$

	/*
	 * Event processing error messages begin at 50
	 */
	public static final String EVENT_MISSING_INPUT_ERROR = "EVENT_MISSING_INPUT_ERROR"; //$NON-NLS-1$
	/**
	 * ComponentType or ComponentInstance queries need ComponentCategory as well. This message has
	 * no placeholders.
	 */
	public static final String EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR = "EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR";//$NON-NLS-1$
	/**
	 * This key and the next one share one sentence. Only the IDs ATKRST503E and ATKRST504E tell
	 * them apart, as with the TimeRange pair.
	 */
	public static final String EVENTID_RANGE_PARSING_ERROR = "EVENTID_RANGE_PARSING_ERROR";//$NON-NLS-1$
	/**
	 * It has the same text as EVENTID_RANGE_PARSING_ERROR but a distinct ID, ATKRST504E.
	 */
	public static final String EVENTID_RANGE_PARSING_NFE_ERROR = "EVENTID_RANGE_PARSING_NFE_ERROR";//$NON-NLS-1$

	/*
	 * Discovery error messages begin at 29
	 */
	public static final String DISCOVER_MISSING_REQUIRED_INPUT_ERROR = "DISCOVER_MISSING_REQUIRED_INPUT_ERROR";//$NON-NLS-1$
	
	/*
	 * Status Transition error messages begin at 68
	 */
	public static final String STATUS_SET_NULL = "STATUS_SET_NULL";//$NON-NLS-1$
	
	/*
	 * Task Resource error messages begin at 71
	 */
	public static final String TASK_FOR_ME_NOT_FOUND = "TASK_FOR_ME_NOT_FOUND";//$NON-NLS-1$
	/**
	 * {0} names the task whose type was rejected.
	 */
	public static final String TASK_INVALID_TASKTYPE = "TASK_INVALID_TASKTYPE";//$NON-NLS-1$
	
	/*
	 * Access Resource error messages begin at 32
	 */
	public static final String ACCESS_NO_TARGET_ERROR = "ACCESS_NO_TARGET_ERROR";//$NON-NLS-1$
	/**
	 * {0} is the managed resource that is not a System. Access operations accept only system
	 * targets.
	 */
	public static final String ACCESS_NON_SYSTEM_TARGET_ERROR = "ACCESS_NON_SYSTEM_TARGET_ERROR";//$NON-NLS-1$
	/**
	 * It is info-level, not an error. It points the client to the response location header for
	 * per-resource results.
	 */
	public static final String REVOKE_ACCESS_COMPLETE_WITH_ERROR = "REVOKE_ACCESS_COMPLETE_WITH_ERROR";//$NON-NLS-1$
	
	/*
	 * Monitor Resource error messages begin at 62
	 */
	public static final String UPDATE_READONLY_MONITOR_VIEW_ERROR = "UPDATE_READONLY_MONITOR_VIEW_ERROR";//$NON-NLS-1$
	/**
	 * Monitor view messages use IDs ATKRST621 to ATKRST626, and most take the view in {0}.
	 */
	public static final String DELETE_READONLY_MONITOR_VIEW_ERROR = "DELETE_READONLY_MONITOR_VIEW_ERROR";//$NON-NLS-1$
	/**
	 * {0} is the update operation name that was rejected.
	 */
	public static final String INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR = "INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR";//$NON-NLS-1$
	/**
	 * {0} is the identifier that already exists.
	 */
	public static final String MONITOR_VIEW_DUPLICATE_ID_ERROR = "MONITOR_VIEW_DUPLICATE_ID_ERROR";//$NON-NLS-1$
	/**
	 * It has a fixed text with no placeholders, because creating any read-only view is refused.
	 */
	public static final String MONITOR_VIEW_READONLY_CREATE_ERROR = "MONITOR_VIEW_READONLY_CREATE_ERROR";//$NON-NLS-1$
	/**
	 * It is a warning with no placeholders, returned when a monitor list is requested from a
	 * managed resource.
	 */
	public static final String LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED = "LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED";//$NON-NLS-1$
	
	/* 
	 * Java Message Service messages begin at 00 
	 */
	public static final String JMS_INITIALIZATION_ERROR = "JMS_INITIALIZATION_ERROR"; //$NON-NLS-1$
	/**
	 * These messages use the ATKJMS prefix instead of ATKRST. This one takes two arguments: {0} is
	 * the user, and {1} is the product name.
	 */
	public static final String JMS_BAD_USER_WARNING = "JMS_BAD_USER_WARNING"; //$NON-NLS-1$
	/**
	 * It has a fixed text with no placeholders. It reports that sending must wait until the
	 * security service has started.
	 */
	public static final String SECURITY_SERVICE_NOT_STARTED = "SECURITY_SERVICE_NOT_STARTED"; //$NON-NLS-1$
	/**
	 * {0} is the permission string that was not recognized.
	 */
	public static final String JMS_UNKNOWN_PERMISSION = "JMS_UNKNOWN_PERMISSION"; //$NON-NLS-1$


	/**
	 * The {@code Object} array containing all of the key value mappings for {@code ResourcesBundle}.
	 */
	private static final Object[][] CONTENTS = {
		{OBJECTYPE_NOT_FOUND, "ATKRST001I System or resource of ObjectType \"{0}\" was not found."}, //$NON-NLS-1$
		{RESOURCE_NOT_FOUND_404, "ATKRST002I Unable to find \"{0}\" with given identifier \"{1}\"."}, //$NON-NLS-1$
		{INTERNAL_SERVER_ERROR_500, "ATKRST003E An internal server error occurred. The associated error is \"{0}\"."},  //$NON-NLS-1$
		{POST_CONFLICT_409, "ATKRST004W Duplicate request submitted to create the same resource."},  //$NON-NLS-1$
		{TIME_RANGE_PARSING_ERROR,"ATKRST005E An error occurred while parsing TimeRange query parameter."},  //$NON-NLS-1$
		{TIME_RANGE_PARSING_NFE_ERROR,"ATKRST006E An error occurred while parsing TimeRange query parameter."},  //$NON-NLS-1$
		{BAD_REQUEST_WITH_MSG_ERROR,"ATKRST007E An error occurred. The associated error is \"{0}\"."},  //$NON-NLS-1$
		{SERVICE_UNAVAILABLE_ERROR,"ATKRST008E Requested service \"{0}\" is unavailable."},  //$NON-NLS-1$
		{INVALID_START_QUERY_PARAM_ERROR,"ATKRST009E The value in \"{0}\" is not valid. \"{1}\" should not be less than 0."}, //$NON-NLS-1$
		{JSON_PARSING_MSG_ERROR,"ATKRST010E An exception occurred while parsing the request data. The associated error is \"{0}\"."},  //$NON-NLS-1$
		{MISSING_REQUIRED_INPUT,"ATKRST011E The request is missing required input for property \"{0}\"."},  //$NON-NLS-1$
		{REST_UNAUTHORIZED_ERROR,"ATKRST012E \"{0}\" is not authorized to access the requested resource."},  //$NON-NLS-1$
		{JSON_PARSING_ERROR,"ATKRST013E An exception occurred while parsing the request data."},  //$NON-NLS-1$
		{BAD_REQUEST_ERROR, "ATKRST014E An error occurred while fulfilling the request."},  //$NON-NLS-1$
		{INVALID_OID_ERROR, "ATKRST015E The specified identifier \"{0}\" is not valid or no longer exists."},  //$NON-NLS-1$
		{INVALID_OBJECT_TYPE_ERROR, "ATKRST016E The specified ObjectType \"{0}\" is not valid."},  //$NON-NLS-1$
		{NO_TARGET_ERROR,"ATKRST017E At least one target system or group (containing at least one system) must be provided."},  //$NON-NLS-1$
		{MAX_CONCURRENT_REQUEST_LIMIT_ERROR, "ATKRST018E The REST service call has been rejected by the server as the number of concurrent REST service calls has reached the allowed maximum number of \"{0}\"."}, //$NON-NLS-1$
		{INVALID_ISDAPIVERSION_ERROR, "ATKRST019E The ISDAPIVersion information provided on the REST request is not valid. The associated error is \"{0}\"."}, //$NON-NLS-1$
		{INCOMPATIBLE_ISDAPIVERSION_ERROR, 
				"ATKRST020E The ISDAPIVersion information provided on the REST request is not compatible with the installed {3} server version. The specified ISDAPIVersion \"{0}\" is greater than the installed {3} server version \"{1}\" or is less than the minimum supported {3} server version of \"{2}\"."}, //$NON-NLS-1$
		{EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR,
			"ATKRST021E An internal server error occurred while retrieving installed {0} server version information."}, //$NON-NLS-1$
		{BAD_REQUEST_MALICIOUS_DATA,"ATKRST022E Request may contain malicious input."},  //$NON-NLS-1$
		{INVALID_COUNT_QUERY_PARAM_ERROR,"ATKRST023E The value in \"{0}\" is not valid. \"{1}\" should be greater than 0."}, //$NON-NLS-1$


		{QUERY_PARSING_ERROR,"ATKRST131E An error occurred while parsing Query request parameter. The associated error is \"{0}\"."},
		{PROPERTY_UPDATE_READONLY_ERROR,"ATKRST133E The property \"{0}\" is read-only and cannot be changed."},
		{PROPERTY_UPDATE_HIDDEN_ERROR,"ATKRST134E The property \"{0}\" is hidden and cannot be changed."},
		{PROPERTY_VALUE_REQUIRED_ERROR,"ATKRST135E The property \"{0}\" requires a value."},
		{PROPERTY_MIN_LENGTH_ERROR,"ATKRST136E The value in \"{0}\" is not valid. \"{1}\" must be at least \"{2}\" characters long."},
		{PROPERTY_MAX_LENGTH_ERROR,"ATKRST137E The value in \"{0}\" is not valid. \"{1}\" must be no more than \"{2}\" characters."},
		{PROPERTY_MIN_VALUE_ERROR,"ATKRST138E The value in \"{0}\" is not valid. \"{1}\" is not greater than \"{2}\"."},
		{PROPERTY_MAX_VALUE_ERROR,"ATKRST139E The value in \"{0}\" is not valid. \"{1}\" is not less than \"{2}\"."},
		{PROPERTY_ENUM_VALUE_ERROR,"ATKRST140E The value in \"{0}\" is not valid. Valid values are between 0 and \"{1}\"."},
		{PROPERTY_INVALID_VALUE_ERROR,"ATKRST141E The value in \"{0}\" is not valid."},
		{PROPERTY_INVALID_TYPE_ERROR,"ATKRST142E The value in \"{0}\" is not of a valid type."},
		{LIST_ALL_RELATED_RESOURCES_FORBIDDEN, "ATKRST143E The operation to receive the list of all related resources from a managed resource or a group is not allowed."}, //$NON-NLS-1$
		{RESOURCE_NOT_DELETEABLE, "ATKRST144E The managed resources \"{0}\" cannot be deleted."}, //$NON-NLS-1$
		{INVALID_CORRELATIONPATH_ERROR,"ATKRST145E The value in \"{0}\" for request query parameter \"CorrelationPath\" is not valid."},
		{CORRELATIONPATH_JPQL_ERROR,"ATKRST146E An error occurred executing \"CorrelationPath\" jpql query \"{0}\". The associated error is \"{1}\"."},
		{INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR,"ATKRST147E The specified ObjectType \"{0}\" for \"CorrelationPath\" request query parameter is not valid."},
		{RELATED_SERVICE_NOT_FOUND,"ATKRST651I Unable to find Web service \"{0}\"."},
		{SUB_RESOURCE_CREATION_ERROR,"ATKRST652E An error occurred while creating an instance of a sub-resource URI handler class for Web service \"{0}\". Associated error is \"{1}\"."},
		{RELATED_SERVICE_LOOP_ERROR,"ATKRST653W An error occurred while retrieving related REST service for ObjectType \"{0}\". Same parent ObjectType was re-visited while processing children ObjectTypes and lookup has been terminated to avoid an infinite loop."},
		{RELATED_SERVICE_EXTENSION_NAME_ERROR,"ATKRST654E An error occurred while registering related REST service. Extension \"{0}\" is not valid as it is missing name attribute value."},
		{RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR,"ATKRST655E An error occurred while registering related REST service. Extension \"{0}\" is not valid as related REST service name \"{1}\" or related REST service URI \"{2}\" is already registered by some other plugin."},
		{RELATED_SERVICE_EXTENSION_URI_ERROR,"ATKRST656E An error occurred while registering related REST service. Extension \"{0}\" is not valid as it is missing URI attribute value."},
		{RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR,"ATKRST657E An error occurred while registering related REST service. Extension \"{0}\" is not valid as it is missing ObjectType attribute value."},
		{RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR,"ATKRST658E An error occurred while registering related REST service. Extension \"{0}\" is not valid as it has an incorrect ObjectType attribute value."},
		{RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR,"ATKRST659E An error occurred while registering related REST service. Extension \"{0}\" is not valid as it is missing uriHandlerClass attribute value."},
		{RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS, "ATKRST660I Successfully registered related REST service with uriHandlerClass: \"{0}\", name: \"{1}\", serviceName: \"{2}\", uri: \"{3}\", objectTypes: \"{4}\"."}, //$NON-NLS-1$
		{RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR,"ATKRST661E An error occurred while registering related REST service. Related REST service \"{0}\" for Sub-Resource \"{1}\" already exists."},
		{RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR,"ATKRST662E An error occurred while loading uriHandlerClass; associated error is \"{0}\"."},
		{RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS, "ATKRST663I Successfully registered related REST service with name: \"{0}\", uri: \"{1}\", objectTypes: \"{2}\"."}, //$NON-NLS-1$
		{RELATED_SERVICE_EXTENSION_URI_PATH_ERROR,"ATKRST664E An error occurred while registering related REST service. Extension \"{0}\" is not valid as the URI attribute value \"{1}\" contains more than two path segments."},
		/* Scheduling error messages start at 59 */
		{PROPERTY_END_DATE_ERROR,"ATKRST591E The value in \"{0}\" is not valid. EndDate \"{1}\" is before StartDate \"{2}\"."},
		{PROPERTY_START_DATE_ERROR,"ATKRST592E The value in \"{0}\" is not valid. Start time \"{1}\" is before current time \"{2}\"."},
		{PROPERTY_CUSTOM_DATE_ERROR,"ATKRST593E The value in \"{0}\" is not valid. CustomDate \"{1}\" is before StartDate \"{2}\"."},
		{JOB_DOESNT_SUPPORT_CANCEL, "ATKRST594E One or more tasks in the specified job do not support the cancel operation."}, //$NON-NLS-1$
		
		/* Inventory messages start at 53 */
		{UPDATE_READONLY_INVENTORY_PROFILE_ERROR, "ATKRST561E The read-only inventory profile \"{0}\" cannot be changed."}, //$NON-NLS-1$
		{DELETE_READONLY_INVENTORY_PROFILE_ERROR, "ATKRST562E The read-only inventory profile \"{0}\" cannot be deleted."}, //$NON-NLS-1$
		{UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR, "ATKRST563E An error occurred updating inventory profile \"{0}\" with ObjectType \"{1}\". The ObjectType was not valid."}, //$NON-NLS-1$
		{CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR, "ATKRST564E An error occurred creating inventory profile with ObjectType input \"{0}\"."}, //$NON-NLS-1$
		{INVENTORY_NO_TARGET_ERROR, "ATKRST531E At least one target system or group (containing at least one system) must be provided to view inventory information."}, //$NON-NLS-1$
		{INVENTORY_NO_PROFILE_ERROR, "ATKRST532E At least one inventory profile must be provided."}, //$NON-NLS-1$
		
		/* Group messages start at 26 */
		{UPDATE_READONLY_GROUP_ERROR, "ATKRST261E The read-only group \"{0}\" cannot be changed."}, //$NON-NLS-1$
		{DELETE_READONLY_GROUP_ERROR, "ATKRST262E The read-only group \"{0}\" cannot be deleted."}, //$NON-NLS-1$
		{DELETE_GROUP_ERROR, "ATKRST263E The group \"{0}\" cannot be deleted."}, //$NON-NLS-1$
		{GROUP_MEMBER_ADD_REMOVE_ERROR, "ATKRST264E The group membership for dynamic group \"{0}\" cannot be modified."}, //$NON-NLS-1$
		{GROUP_DUPLICATE_ID_ERROR, "ATKRST265E The group with identifier \"{0}\" already exists."}, //$NON-NLS-1$
		{GROUP_MEMBER_NOT_FOUND, "ATKRST266E The managed resource with identifier \"{0}\" is not a member of a group with identifier \"{1}\"."}, //$NON-NLS-1$

		/* Event processing messages start at 50 */
		{EVENT_MISSING_INPUT_ERROR, "ATKRST501E An error occurred parsing the event input." }, //$NON-NLS-1$
		{EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR,"ATKRST502E Missing ComponentCategory queryparameter when using ComponentType or ComponentInstance queryparameter."},
		{EVENTID_RANGE_PARSING_ERROR,"ATKRST503E An error occurred while parsing EventID query parameter."},
		{EVENTID_RANGE_PARSING_NFE_ERROR,"ATKRST504E An error occurred while parsing EventID query parameter."},
		
		/* Discovery messages start at 29 */
		{DISCOVER_MISSING_REQUIRED_INPUT_ERROR, "ATKRST291E An error occurred starting the discovery process."},
		
		/* Status Transition messages start at 68 */
		{STATUS_SET_NULL, "ATKRST681E Unable to find StatusSet for Status category \"{0}\"."}, //$NON-NLS-1$
		
		/* Task Resource messages start at 71 */
		{TASK_FOR_ME_NOT_FOUND, "ATKRST711I Unable to find task \"{0}\" associated with managed resource \"{1}\"."}, //$NON-NLS-1$
		{TASK_INVALID_TASKTYPE, "ATKRST712E The task \"{0}\" is not of a valid type."}, //$NON-NLS-1$
		
		/* Access Resource messages start at 32 */
		{ACCESS_NO_TARGET_ERROR, "ATKRST321E At least one target system must be provided to perform request or revoke access operation."}, //$NON-NLS-1$
		{ACCESS_NON_SYSTEM_TARGET_ERROR, "ATKRST322E The managed resource \"{0}\" is not of a valid System type."}, //$NON-NLS-1$
		{REVOKE_ACCESS_COMPLETE_WITH_ERROR, "ATKRST323I Revoke access operation for one or more managed resources completed with an error. URI from response location header can be used to view details on revoke access completion status."}, //$NON-NLS-1$
		
		/* Monitor (Monitor View) messages start at 62 */
		{UPDATE_READONLY_MONITOR_VIEW_ERROR, "ATKRST621E The read-only monitor view \"{0}\" cannot be changed."}, //$NON-NLS-1$
		{DELETE_READONLY_MONITOR_VIEW_ERROR, "ATKRST622E The read-only monitor view \"{0}\" cannot be deleted."}, //$NON-NLS-1$
		{INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR, "ATKRST623E The monitor view update operation \"{0}\" is not valid."}, //$NON-NLS-1$
		{MONITOR_VIEW_DUPLICATE_ID_ERROR, "ATKRST624E The monitor view with identifier \"{0}\" already exists."}, //$NON-NLS-1$
		{MONITOR_VIEW_READONLY_CREATE_ERROR, "ATKRST625E Read-only monitor view creation is not allowed."}, //$NON-NLS-1$
		{LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED, "ATKRST626W The operation to retrieve a list of monitors from a managed resource is not supported."}, //$NON-NLS-1$

		/* Java Message Service messages begin at 00 */
		{JMS_INITIALIZATION_ERROR, "ATKJMS001E Java Message Service initialization failed; associated error is \"{0}\"."},
		{JMS_BAD_USER_WARNING, "ATKJMS002W Java Message Service user \"{0}\" not recognized as an authorized {1} user."},
		{SECURITY_SERVICE_NOT_STARTED, "ATKJMS003I Java Message Service cannot send a message before the security service is started."},
		{JMS_UNKNOWN_PERMISSION, "ATKJMS004I Permission \"{0}\" not recognized."},
		
	};

	/**
	 * Return the name-value pair for the {@link ResourceBundle}.
	 * 
	 * @return {@code Object[][]} The {@code ResourceBundle's} key-value map.
	 * 
	 * @see ResourceBundle
	 */
	@Override
	public Object[][] getContents() {
		// ListResourceBundle calls this when it first resolves a key and builds its key-to-text
		// map from these rows. A null key or text causes a NullPointerException. If a key is
		// repeated, the later row wins. A key with no row makes getString throw
		// MissingResourceException.
		return CONTENTS;
	}
}
