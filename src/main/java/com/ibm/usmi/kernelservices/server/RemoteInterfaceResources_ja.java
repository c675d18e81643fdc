/*
 * Supplies Japanese texts for messages, most of whose IDs start with ATKRST and whose ASCII words
 * name REST services, plus four ATKJMS messages about Java Message Service, as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value equals its
 * own name, and the static CONTENTS array pairs every such key with one message. getContents hands
 * that array to the base class, which builds its key table from it the first time a key is looked
 * up. ResourceBundle.getBundle picks this class through its _ja suffix when the requested locale's
 * language is Japanese, and keys not found here are looked up in the parent bundle chain. Each
 * message starts with an ID such as ATKRST001I and may hold positional placeholders {0} to {4}
 * that callers fill by index.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 *
 * Japanese resource bundle for the remote interface messages
 */

public class RemoteInterfaceResources_ja extends ListResourceBundle {
    /**
     * Never listed in CONTENTS, so it is no bundle key: getString cannot return it and getKeys
     * never reports it. It is reachable only as a compile-time constant, which the compiler copies
     * into any class that refers to it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. 2009, 2012 All Rights Reserved";
    public static final String CLASS_NAME = "com.ibm.usmi.kernelservices.server.RemoteInterfaceResources_ja";

    /**
     * The key is the string value, which here equals the constant name; CONTENTS and every
     * getString call match on that string, so changing the value alone makes lookups with the old
     * text miss this row. ATKRST001I takes one argument, {0}, shown in quotes.
     */
    public static final String OBJECTYPE_NOT_FOUND = "OBJECTYPE_NOT_FOUND";
    /**
     * ATKRST002I places {1} before {0} to suit the Japanese word order, yet arguments still bind
     * by index: passing A then B puts B in the first quoted slot and A in the second.
     */
    public static final String RESOURCE_NOT_FOUND_404 = "RESOURCE_NOT_FOUND_404";
    /**
     * ATKRST003E needs {0}; the string ends with a space after the closing quote, and formatting
     * keeps it.
     */
    public static final String INTERNAL_SERVER_ERROR_500 = "INTERNAL_SERVER_ERROR_500";
    /**
     * ATKRST004W has no placeholder, so any arguments passed with it go unused.
     */
    public static final String POST_CONFLICT_409 = "POST_CONFLICT_409";
    /**
     * ATKRST005E takes no arguments, and its text after the ID is identical to ATKRST006E's, so
     * only the ID tells the two apart.
     */
    public static final String TIME_RANGE_PARSING_ERROR = "TIME_RANGE_PARSING_ERROR";
    /**
     * Shares ATKRST005E's wording; the distinct ID ATKRST006E is the only sign in the output of
     * which case occurred.
     */
    public static final String TIME_RANGE_PARSING_NFE_ERROR = "TIME_RANGE_PARSING_NFE_ERROR";
    /**
     * ATKRST007E appends a caller-supplied detail as {0}, with the same closing pattern and
     * trailing space as ATKRST003E.
     */
    public static final String BAD_REQUEST_WITH_MSG_ERROR = "BAD_REQUEST_WITH_MSG_ERROR";
    /**
     * ATKRST008E expects one argument, {0}, shown in quotes.
     */
    public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";
    /**
     * ATKRST009E uses two arguments, {0} and {1}; the 0 later in the text has no braces, so it is
     * a literal digit, not a placeholder.
     */
    public static final String INVALID_START_QUERY_PARAM_ERROR = "INVALID_START_QUERY_PARAM_ERROR";
    /**
     * ATKRST010E adds a {0} detail after the same first sentence that ATKRST013E uses on its own.
     */
    public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
    /**
     * ATKRST011E takes {0} as its only argument.
     */
    public static final String MISSING_REQUIRED_INPUT = "MISSING_REQUIRED_INPUT";
    /**
     * ATKRST012E quotes {0} at the very start of the message body.
     */
    public static final String REST_UNAUTHORIZED_ERROR = "REST_UNAUTHORIZED_ERROR";
    /**
     * ATKRST013E carries no placeholder; its text is ATKRST010E's first sentence without the
     * detail.
     */
    public static final String JSON_PARSING_ERROR = "JSON_PARSING_ERROR";
    /**
     * ATKRST014E has no arguments; ATKRST007E, under BAD_REQUEST_WITH_MSG_ERROR, is the entry that
     * takes {0}.
     */
    public static final String BAD_REQUEST_ERROR = "BAD_REQUEST_ERROR";
    /**
     * ATKRST015E quotes its single argument {0}.
     */
    public static final String INVALID_OID_ERROR = "INVALID_OID_ERROR";
    /**
     * ATKRST016E takes {0}, quoted right after the ASCII word ObjectType.
     */
    public static final String INVALID_OBJECT_TYPE_ERROR = "INVALID_OBJECT_TYPE_ERROR";
    /**
     * ATKRST017E is fixed text with no arguments; ATKRST531E, under INVENTORY_NO_TARGET_ERROR,
     * ends with the whole of this text.
     */
    public static final String NO_TARGET_ERROR = "NO_TARGET_ERROR";
    /**
     * ATKRST018E takes one argument, {0}, quoted in the middle of the text.
     */
    public static final String MAX_CONCURRENT_REQUEST_LIMIT_ERROR = "MAX_CONCURRENT_REQUEST_LIMIT_ERROR";
    /**
     * ATKRST019E names ISDAPIVersion in ASCII and appends {0} as the detail.
     */
    public static final String INVALID_ISDAPIVERSION_ERROR = "INVALID_ISDAPIVERSION_ERROR";
    /**
     * ATKRST020E needs four arguments: {0}, {1} and {2} appear once each and {3} three times, so
     * one value at index 3 fills all three spots; for example, a fourth argument S shows up three
     * times. If MessageFormat formats it with only three arguments, each {3} stays in the output
     * as literal text.
     */
    public static final String INCOMPATIBLE_ISDAPIVERSION_ERROR = "INCOMPATIBLE_ISDAPIVERSION_ERROR";
    /**
     * ATKRST021E takes {0} without surrounding quotes, unlike most entries here.
     */
    public static final String EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR = "EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR";
    /**
     * ATKRST022E is fixed text with no arguments.
     */
    public static final String BAD_REQUEST_MALICIOUS_DATA = "BAD_REQUEST_MALICIOUS_DATA";
    /**
     * ATKRST023E takes {0} and {1}; as in ATKRST009E, the bare 0 is literal text.
     */
    public static final String INVALID_COUNT_QUERY_PARAM_ERROR = "INVALID_COUNT_QUERY_PARAM_ERROR";
    /**
     * ATKRST131E appends {0} as the detail; its ID jumps from ATKRST023E, so IDs do not follow row
     * order.
     */
    public static final String QUERY_PARSING_ERROR = "QUERY_PARSING_ERROR";
    /**
     * ATKRST133E quotes a single argument, {0}.
     */
    public static final String PROPERTY_UPDATE_READONLY_ERROR = "PROPERTY_UPDATE_READONLY_ERROR";
    /**
     * ATKRST134E takes {0} in the same position as ATKRST133E.
     */
    public static final String PROPERTY_UPDATE_HIDDEN_ERROR = "PROPERTY_UPDATE_HIDDEN_ERROR";
    /**
     * ATKRST135E takes {0}.
     */
    public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";
    /**
     * ATKRST136E uses three arguments, {0}, {1} and {2}. If MessageFormat fills the plain {2} with
     * an Integer such as 1000, it formats the number for the locale, producing 1,000 with a
     * grouping comma; passing the String "1000" keeps the digits as given.
     */
    public static final String PROPERTY_MIN_LENGTH_ERROR = "PROPERTY_MIN_LENGTH_ERROR";
    /**
     * ATKRST137E takes the same three arguments in the same order as ATKRST136E.
     */
    public static final String PROPERTY_MAX_LENGTH_ERROR = "PROPERTY_MAX_LENGTH_ERROR";
    /**
     * ATKRST138E takes three arguments, {0}, {1} and {2}, in text order.
     */
    public static final String PROPERTY_MIN_VALUE_ERROR = "PROPERTY_MIN_VALUE_ERROR";
    /**
     * ATKRST139E mirrors ATKRST138E's three-argument layout.
     */
    public static final String PROPERTY_MAX_VALUE_ERROR = "PROPERTY_MAX_VALUE_ERROR";
    /**
     * ATKRST140E takes {0} and {1}; the 0 before {1} is fixed text, not an argument.
     */
    public static final String PROPERTY_ENUM_VALUE_ERROR = "PROPERTY_ENUM_VALUE_ERROR";
    /**
     * ATKRST141E takes {0}.
     */
    public static final String PROPERTY_INVALID_VALUE_ERROR = "PROPERTY_INVALID_VALUE_ERROR";
    /**
     * ATKRST142E takes {0}, quoted.
     */
    public static final String PROPERTY_INVALID_TYPE_ERROR = "PROPERTY_INVALID_TYPE_ERROR";
    /**
     * ATKRST143E is fixed text with no arguments.
     */
    public static final String LIST_ALL_RELATED_RESOURCES_FORBIDDEN = "LIST_ALL_RELATED_RESOURCES_FORBIDDEN";
    /**
     * ATKRST144E takes {0}; the key string keeps the constant's spelling RESOURCE_NOT_DELETEABLE,
     * which lookups must match exactly.
     */
    public static final String RESOURCE_NOT_DELETEABLE = "RESOURCE_NOT_DELETEABLE";
    /**
     * ATKRST145E fills {0}; the quoted CorrelationPath in the text is literal, not a placeholder.
     */
    public static final String INVALID_CORRELATIONPATH_ERROR = "INVALID_CORRELATIONPATH_ERROR";
    /**
     * ATKRST146E takes {0} and {1}, both quoted.
     */
    public static final String CORRELATIONPATH_JPQL_ERROR = "CORRELATIONPATH_JPQL_ERROR";
    /**
     * ATKRST147E takes {0}, quoted after ObjectType.
     */
    public static final String INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR = "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR";
    /**
     * ATKRST651I takes {0}; from here to ATKRST664E the IDs rise in row order.
     */
    public static final String RELATED_SERVICE_NOT_FOUND = "RELATED_SERVICE_NOT_FOUND";
    /**
     * ATKRST652E takes {0} and {1}, with {1} placed at the end as the detail.
     */
    public static final String SUB_RESOURCE_CREATION_ERROR = "SUB_RESOURCE_CREATION_ERROR";
    /**
     * ATKRST653W takes only {0}; the rest of its explanation is fixed text.
     */
    public static final String RELATED_SERVICE_LOOP_ERROR = "RELATED_SERVICE_LOOP_ERROR";
    /**
     * ATKRST654E takes {0}; the rows through ATKRST659E share this opening sentence and quote {0}
     * in the same spot.
     */
    public static final String RELATED_SERVICE_EXTENSION_NAME_ERROR = "RELATED_SERVICE_EXTENSION_NAME_ERROR";
    /**
     * ATKRST655E takes three arguments, {0}, {1} and {2}, in text order.
     */
    public static final String RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR = "RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR";
    /**
     * ATKRST656E takes {0}.
     */
    public static final String RELATED_SERVICE_EXTENSION_URI_ERROR = "RELATED_SERVICE_EXTENSION_URI_ERROR";
    /**
     * ATKRST657E takes {0}; its text differs from ATKRST658E's only after {0}.
     */
    public static final String RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR";
    /**
     * ATKRST658E takes {0}.
     */
    public static final String RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR";
    /**
     * ATKRST659E takes {0}; uriHandlerClass in the text is an ASCII literal.
     */
    public static final String RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR = "RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR";
    /**
     * ATKRST660I needs five arguments, labelled in order uriHandlerClass {0}, name {1},
     * serviceName {2}, uri {3} and objectTypes {4}; callers must pass them in that order, because
     * formatting matches by index, never by label.
     */
    public static final String RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS";
    /**
     * ATKRST661E puts {1} ahead of {0}; the index still decides which argument fills each slot.
     */
    public static final String RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR = "RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR";
    /**
     * ATKRST662E takes {0}; the key is spelled URIHANLDER, and lookups must use that exact
     * spelling.
     */
    public static final String RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR = "RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR";
    /**
     * ATKRST663I takes three arguments labelled name {0}, uri {1} and objectTypes {2}; ATKRST660I
     * carries the same labels at other indexes (name is {1} there), so the two need different
     * argument orders.
     */
    public static final String RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS";
    /**
     * ATKRST664E takes {0} and {1}; the digit elsewhere in its text is literal.
     */
    public static final String RELATED_SERVICE_EXTENSION_URI_PATH_ERROR = "RELATED_SERVICE_EXTENSION_URI_PATH_ERROR";
    /**
     * ATKRST591E takes {0}, then {1} after the ASCII label EndDate and {2} after StartDate; IDs
     * 591 to 594 follow the 664 series in row order but not in number.
     */
    public static final String PROPERTY_END_DATE_ERROR = "PROPERTY_END_DATE_ERROR";
    /**
     * ATKRST592E takes three arguments, {0}, {1} and {2}, like its neighbours.
     */
    public static final String PROPERTY_START_DATE_ERROR = "PROPERTY_START_DATE_ERROR";
    /**
     * ATKRST593E matches ATKRST591E's layout, with CustomDate in place of EndDate.
     */
    public static final String PROPERTY_CUSTOM_DATE_ERROR = "PROPERTY_CUSTOM_DATE_ERROR";
    /**
     * ATKRST594E is fixed text with no arguments.
     */
    public static final String JOB_DOESNT_SUPPORT_CANCEL = "JOB_DOESNT_SUPPORT_CANCEL";
    /**
     * ATKRST561E takes {0}.
     */
    public static final String UPDATE_READONLY_INVENTORY_PROFILE_ERROR = "UPDATE_READONLY_INVENTORY_PROFILE_ERROR";
    /**
     * ATKRST562E takes {0}; its text differs from ATKRST561E's only near the end.
     */
    public static final String DELETE_READONLY_INVENTORY_PROFILE_ERROR = "DELETE_READONLY_INVENTORY_PROFILE_ERROR";
    /**
     * ATKRST563E takes {0} and {1}, in text order.
     */
    public static final String UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
    /**
     * ATKRST564E takes {0}.
     */
    public static final String CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
    /**
     * ATKRST531E is fixed text that ends with the whole of ATKRST017E's text.
     */
    public static final String INVENTORY_NO_TARGET_ERROR = "INVENTORY_NO_TARGET_ERROR";
    /**
     * ATKRST532E takes no arguments; IDs 531 and 532 come after 564 in row order.
     */
    public static final String INVENTORY_NO_PROFILE_ERROR = "INVENTORY_NO_PROFILE_ERROR";
    /**
     * ATKRST261E takes {0}.
     */
    public static final String UPDATE_READONLY_GROUP_ERROR = "UPDATE_READONLY_GROUP_ERROR";
    /**
     * ATKRST262E takes {0}.
     */
    public static final String DELETE_READONLY_GROUP_ERROR = "DELETE_READONLY_GROUP_ERROR";
    /**
     * ATKRST263E takes {0}.
     */
    public static final String DELETE_GROUP_ERROR = "DELETE_GROUP_ERROR";
    /**
     * ATKRST264E takes {0}.
     */
    public static final String GROUP_MEMBER_ADD_REMOVE_ERROR = "GROUP_MEMBER_ADD_REMOVE_ERROR";
    /**
     * ATKRST265E takes {0}.
     */
    public static final String GROUP_DUPLICATE_ID_ERROR = "GROUP_DUPLICATE_ID_ERROR";
    /**
     * ATKRST266E takes {0}, then {1}, in text order.
     */
    public static final String GROUP_MEMBER_NOT_FOUND = "GROUP_MEMBER_NOT_FOUND";
    /**
     * ATKRST501E is fixed text with no arguments.
     */
    public static final String EVENT_MISSING_INPUT_ERROR = "EVENT_MISSING_INPUT_ERROR";
    /**
     * ATKRST502E has no placeholders; ComponentType, ComponentInstance and ComponentCategory in it
     * are ASCII literals.
     */
    public static final String EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR = "EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR";
    /**
     * ATKRST503E is fixed text whose wording equals ATKRST504E's.
     */
    public static final String EVENTID_RANGE_PARSING_ERROR = "EVENTID_RANGE_PARSING_ERROR";
    /**
     * Shares ATKRST503E's text, so the ID ATKRST504E alone tells the cases apart, as with
     * ATKRST005E and ATKRST006E.
     */
    public static final String EVENTID_RANGE_PARSING_NFE_ERROR = "EVENTID_RANGE_PARSING_NFE_ERROR";
    /**
     * ATKRST291E carries no arguments.
     */
    public static final String DISCOVER_MISSING_REQUIRED_INPUT_ERROR = "DISCOVER_MISSING_REQUIRED_INPUT_ERROR";
    /**
     * ATKRST681E takes {0}; StatusSet is literal text.
     */
    public static final String STATUS_SET_NULL = "STATUS_SET_NULL";
    /**
     * ATKRST711I places {1} before {0}; arguments still bind by index.
     */
    public static final String TASK_FOR_ME_NOT_FOUND = "TASK_FOR_ME_NOT_FOUND";
    /**
     * ATKRST712E takes {0}.
     */
    public static final String TASK_INVALID_TASKTYPE = "TASK_INVALID_TASKTYPE";
    /**
     * ATKRST321E carries no arguments.
     */
    public static final String ACCESS_NO_TARGET_ERROR = "ACCESS_NO_TARGET_ERROR";
    /**
     * ATKRST322E takes {0}.
     */
    public static final String ACCESS_NON_SYSTEM_TARGET_ERROR = "ACCESS_NON_SYSTEM_TARGET_ERROR";
    /**
     * ATKRST323I is long but fixed, and takes no arguments.
     */
    public static final String REVOKE_ACCESS_COMPLETE_WITH_ERROR = "REVOKE_ACCESS_COMPLETE_WITH_ERROR";
    /**
     * ATKRST621E takes {0}.
     */
    public static final String UPDATE_READONLY_MONITOR_VIEW_ERROR = "UPDATE_READONLY_MONITOR_VIEW_ERROR";
    /**
     * ATKRST622E takes {0}.
     */
    public static final String DELETE_READONLY_MONITOR_VIEW_ERROR = "DELETE_READONLY_MONITOR_VIEW_ERROR";
    /**
     * ATKRST623E takes {0}.
     */
    public static final String INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR = "INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR";
    /**
     * ATKRST624E takes {0}.
     */
    public static final String MONITOR_VIEW_DUPLICATE_ID_ERROR = "MONITOR_VIEW_DUPLICATE_ID_ERROR";
    /**
     * ATKRST625E is fixed text.
     */
    public static final String MONITOR_VIEW_READONLY_CREATE_ERROR = "MONITOR_VIEW_READONLY_CREATE_ERROR";
    /**
     * ATKRST626W is fixed text with no arguments.
     */
    public static final String LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED = "LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED";
    /**
     * The last four rows use the ATKJMS prefix with their own numbering starting at 001;
     * ATKJMS001E appends {0} as the detail.
     */
    public static final String JMS_INITIALIZATION_ERROR = "JMS_INITIALIZATION_ERROR";
    /**
     * ATKJMS002W takes {0} in quotes and {1} without quotes.
     */
    public static final String JMS_BAD_USER_WARNING = "JMS_BAD_USER_WARNING";
    /**
     * ATKJMS003I carries no arguments.
     */
    public static final String SECURITY_SERVICE_NOT_STARTED = "SECURITY_SERVICE_NOT_STARTED";
    /**
     * ATKJMS004I takes {0} and is the last row of CONTENTS.
     */
    public static final String JMS_UNKNOWN_PERMISSION = "JMS_UNKNOWN_PERMISSION";

    
	/**
	 * ResourceBundle.getBundle creates bundle classes by reflection, which needs this public
	 * no-argument constructor on a public class; removing it, or declaring only constructors with
	 * parameters, makes that creation fail.
	 */
	public RemoteInterfaceResources_ja() {}

    /**
     * Overrides the protected abstract ListResourceBundle.getContents and widens it to public,
     * which Java allows for an override; the base class calls it when it first builds its key
     * table.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so every instance and caller shares one
        // array and must treat it as read-only. The base class reads each row as key then value,
        // and it requires a non-null String key and a non-null value in every row.
        return CONTENTS;
    }
    
    /**
     * Two-column table: column 0 holds a key constant and column 1 its Japanese text, written as
     * backslash-u escapes that the compiler turns into characters, so the source stays ASCII.
     * Every constant from OBJECTYPE_NOT_FOUND to JMS_UNKNOWN_PERMISSION appears here once as a
     * key. The base class loads the rows into a hash table, so row order and ID order have no
     * effect. Static initialization finishes before any instance exists, so declaring this after
     * getContents is harmless. Under MessageFormat, a single quote in any text would start a
     * quoted section.
     */
    private static final Object[][] CONTENTS = new Object[][]{

        /* REST */
        {OBJECTYPE_NOT_FOUND, "ATKRST001I ObjectType \"{0}\" \u306e\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30ea\u30bd\u30fc\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
        {RESOURCE_NOT_FOUND_404, "ATKRST002I \u6307\u5b9a\u3057\u305f ID \"{1}\" \u3092\u6301\u3064 \"{0}\" \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"},
        {INTERNAL_SERVER_ERROR_500, "ATKRST003E \u5185\u90e8\u30b5\u30fc\u30d0\u30fc\u30fb\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{0}\" "},
        {POST_CONFLICT_409, "ATKRST004W \u540c\u3058\u30ea\u30bd\u30fc\u30b9\u3092\u4f5c\u6210\u3059\u308b\u3001\u91cd\u8907\u3059\u308b\u8981\u6c42\u304c\u51e6\u7406\u4f9d\u983c\u3055\u308c\u307e\u3057\u305f\u3002"},
        // TimeRange parsing error
        {TIME_RANGE_PARSING_ERROR, "ATKRST005E TimeRange \u7167\u4f1a\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        // TimeRange NFE
        {TIME_RANGE_PARSING_NFE_ERROR, "ATKRST006E TimeRange \u7167\u4f1a\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {BAD_REQUEST_WITH_MSG_ERROR, "ATKRST007E \u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{0}\" "},
        {SERVICE_UNAVAILABLE_ERROR, "ATKRST008E \u8981\u6c42\u3055\u308c\u305f\u30b5\u30fc\u30d3\u30b9 \"{0}\" \u306f\u4f7f\u7528\u4e0d\u53ef\u3067\u3059\u3002"},
        {INVALID_START_QUERY_PARAM_ERROR, "ATKRST009E \"{0}\" \u306e\u5024\u304c\u7121\u52b9\u3067\u3059\u3002 \"{1}\" \u306f 0 \u3088\u308a\u5c0f\u3055\u304f\u3066\u306f\u3044\u3051\u307e\u305b\u3093\u3002"},
        // JSON Parsing error with context message in the message
        {JSON_PARSING_MSG_ERROR, "ATKRST010E \u8981\u6c42\u30c7\u30fc\u30bf\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{0}\" "},
        // Missing required input error
        {MISSING_REQUIRED_INPUT, "ATKRST011E \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc \"{0}\" \u306b\u5fc5\u8981\u306a\u5165\u529b\u304c\u8981\u6c42\u306b\u3042\u308a\u307e\u305b\u3093\u3002"},
        // 401 Unauthorized error
        {REST_UNAUTHORIZED_ERROR, "ATKRST012E \"{0}\" \u306f\u3001\u8981\u6c42\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u3078\u306e\u30a2\u30af\u30bb\u30b9\u3092 \u8a31\u53ef\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
        // JSON Parsing error
        {JSON_PARSING_ERROR, "ATKRST013E \u8981\u6c42\u30c7\u30fc\u30bf\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {BAD_REQUEST_ERROR, "ATKRST014E \u8981\u6c42\u306e\u51e6\u7406\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        // Invalid OID
        {INVALID_OID_ERROR, "ATKRST015E \u6307\u5b9a\u3055\u308c\u305f ID \"{0}\" \u304c\u7121\u52b9\u304b\u3001\u73fe\u5728\u3067\u306f\u5b58\u5728\u3057\u3066\u3044\u307e\u305b\u3093\u3002"},
        {INVALID_OBJECT_TYPE_ERROR, "ATKRST016E \u6307\u5b9a\u3055\u308c\u305f ObjectType \"{0}\" \u304c\u7121\u52b9\u3067\u3059\u3002"},
        // REST No target error
        {NO_TARGET_ERROR, "ATKRST017E \u5c11\u306a\u304f\u3068\u3082 1 \u3064\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30b0\u30eb\u30fc\u30d7 (\u5c11\u306a\u304f\u3068\u3082 1 \u3064\u306e\u30b7\u30b9\u30c6\u30e0\u3092\u542b\u3080) \u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
        {MAX_CONCURRENT_REQUEST_LIMIT_ERROR, "ATKRST018E \u4e26\u884c REST \u30b5\u30fc\u30d3\u30b9\u30fb\u30b3\u30fc\u30eb\u6570\u304c\u3001\u8a31\u53ef\u3055\u308c\u308b\u6700\u5927\u6570 \"{0}\" \u306b\u9054\u3057\u305f\u305f\u3081\u3001REST \u30b5\u30fc\u30d3\u30b9\u30fb\u30b3\u30fc\u30eb\u306f\u30b5\u30fc\u30d0\u30fc\u306b\u3088\u3063\u3066\u62d2\u5426\u3055\u308c\u307e\u3057\u305f\u3002"},
        {INVALID_ISDAPIVERSION_ERROR, "ATKRST019E REST \u8981\u6c42\u3067\u6307\u5b9a\u3055\u308c\u305f ISDAPIVersion \u60c5\u5831\u304c\u7121\u52b9\u3067\u3059\u3002\u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{0}\" "},
        {INCOMPATIBLE_ISDAPIVERSION_ERROR, "ATKRST020E REST \u8981\u6c42\u3067\u6307\u5b9a\u3055\u308c\u305f ISDAPIVersion \u60c5\u5831\u304c\u3001\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f\u306e {3} \u30b5\u30fc\u30d0\u30fc\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3\u3068\u4e92\u63db\u6027\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u6307\u5b9a\u3055\u308c\u305f ISDAPIVersion \"{0}\" \u304c\u3001\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f\u306e {3} \u30b5\u30fc\u30d0\u30fc\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3 \"{1}\" \u3088\u308a\u5927\u304d\u3044\u304b\u3001\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u308b\u6700\u5c0f {3} \u30b5\u30fc\u30d0\u30fc\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3 \"{2}\" \u3092\u4e0b\u56de\u3063\u3066\u3044\u307e\u3059\u3002"},
        {EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR, "ATKRST021E \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f\u306e {0} \u30b5\u30fc\u30d0\u30fc\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u60c5\u5831\u3092\u691c\u7d22\u3057\u3066\u3044\u308b\u3068\u304d\u306b\u5185\u90e8\u30b5\u30fc\u30d0\u30fc\u30fb\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {BAD_REQUEST_MALICIOUS_DATA, "ATKRST022E \u8981\u6c42\u306b\u60aa\u610f\u306e\u3042\u308b\u5165\u529b\u304c\u542b\u307e\u308c\u3066\u3044\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
        // Invalid Count query param values
        {INVALID_COUNT_QUERY_PARAM_ERROR,"ATKRST023E \"{0}\" \u306e\u5024\u304c\u7121\u52b9\u3067\u3059\u3002 \"{1}\" \u306f 0 \u3088\u308a\u5927\u304d\u304f\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},
        {QUERY_PARSING_ERROR, "ATKRST131E Query \u8981\u6c42\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{0}\" "},
        {PROPERTY_UPDATE_READONLY_ERROR, "ATKRST133E \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc \"{0}\" \u306f\u8aad\u307f\u53d6\u308a\u5c02\u7528\u3067\u3042\u308a\u3001\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002"},
        {PROPERTY_UPDATE_HIDDEN_ERROR, "ATKRST134E \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc \"{0}\" \u306f\u975e\u8868\u793a\u3067\u3042\u308a\u3001\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002"},
        {PROPERTY_VALUE_REQUIRED_ERROR, "ATKRST135E \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc \"{0}\" \u306b\u5024\u304c\u5fc5\u8981\u3067\u3059\u3002"},
        {PROPERTY_MIN_LENGTH_ERROR, "ATKRST136E \"{0}\" \u306e\u5024\u304c\u7121\u52b9\u3067\u3059\u3002 \"{1}\" \u306e\u9577\u3055\u306f \"{2}\" \u6587\u5b57\u4ee5\u4e0a\u3067 \u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},
        {PROPERTY_MAX_LENGTH_ERROR, "ATKRST137E \"{0}\" \u306e\u5024\u304c\u7121\u52b9\u3067\u3059\u3002 \"{1}\" \u306f \"{2}\" \u6587\u5b57\u3092 \u8d85\u3048\u3066\u306f\u3044\u3051\u307e\u305b\u3093\u3002"},
        {PROPERTY_MIN_VALUE_ERROR, "ATKRST138E \"{0}\" \u306e\u5024\u304c\u7121\u52b9\u3067\u3059\u3002 \"{1}\" \u304c \"{2}\" \u4ee5\u4e0b\u306b \u306a\u3063\u3066\u3044\u307e\u3059\u3002"},
        {PROPERTY_MAX_VALUE_ERROR, "ATKRST139E \"{0}\" \u306e\u5024\u304c\u7121\u52b9\u3067\u3059\u3002 \"{1}\" \u304c \"{2}\" \u4ee5\u4e0a\u306b \u306a\u3063\u3066\u3044\u307e\u3059\u3002"},
        {PROPERTY_ENUM_VALUE_ERROR, "ATKRST140E \"{0}\" \u306e\u5024\u304c\u7121\u52b9\u3067\u3059\u3002 \u6709\u52b9\u306a\u5024\u306f 0 \u304b\u3089 \"{1}\" \u306e\u7bc4\u56f2\u5185\u3067\u3059\u3002"},
        {PROPERTY_INVALID_VALUE_ERROR, "ATKRST141E \"{0}\" \u306e\u5024\u304c\u7121\u52b9\u3067\u3059\u3002"},
        {PROPERTY_INVALID_TYPE_ERROR, "ATKRST142E \"{0}\" \u5185\u306e\u5024\u304c\u6709\u52b9\u306a\u30bf\u30a4\u30d7\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
        {LIST_ALL_RELATED_RESOURCES_FORBIDDEN, "ATKRST143E \u7ba1\u7406\u5bfe\u8c61\u30ea\u30bd\u30fc\u30b9\u307e\u305f\u306f\u30b0\u30eb\u30fc\u30d7\u306e\u95a2\u9023\u30ea\u30bd\u30fc\u30b9\u3059\u3079\u3066\u306e\u30ea\u30b9\u30c8\u3092\u53d6\u5f97\u3059\u308b\u64cd\u4f5c\u306f\u8a31\u53ef\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
        {RESOURCE_NOT_DELETEABLE, "ATKRST144E \u7ba1\u7406\u5bfe\u8c61\u30ea\u30bd\u30fc\u30b9 \"{0}\" \u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002"},
        {INVALID_CORRELATIONPATH_ERROR, "ATKRST145E \u8981\u6c42\u7167\u4f1a\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc \"CorrelationPath\" \u306e \"{0}\" \u306e\u5024\u304c\u7121\u52b9\u3067\u3059\u3002"},
        {CORRELATIONPATH_JPQL_ERROR, "ATKRST146E \"CorrelationPath\" jpql \u7167\u4f1a \"{0}\" \u306e\u5b9f\u884c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f \"{1}\" \u3067\u3059\u3002"},
        {INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR, "ATKRST147E \"CorrelationPath\" \u8981\u6c42\u7167\u4f1a\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306b\u6307\u5b9a\u3055\u308c\u305f ObjectType \"{0}\" \u304c\u7121\u52b9\u3067\u3059\u3002"},

        {RELATED_SERVICE_NOT_FOUND, "ATKRST651I Web \u30b5\u30fc\u30d3\u30b9 \"{0}\" \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"},
        {SUB_RESOURCE_CREATION_ERROR, "ATKRST652E Web \u30b5\u30fc\u30d3\u30b9 \"{0}\" \u7528\u306b\u30b5\u30d6\u30ea\u30bd\u30fc\u30b9 URI \u30cf\u30f3\u30c9\u30e9\u30fc\u30fb\u30af\u30e9\u30b9\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u4f5c\u6210\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{1}\" "},
        {RELATED_SERVICE_LOOP_ERROR, "ATKRST653W ObjectType \"{0}\" \u306e\u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9\u3092\u691c\u7d22\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u5b50 ObjectTypes \u306e\u51e6\u7406\u4e2d\u306b\u540c\u3058\u89aa ObjectType \u304c\u518d\u30a2\u30af\u30bb\u30b9\u3055\u308c\u3001\u7121\u9650\u30eb\u30fc\u30d7\u3092\u907f\u3051\u308b\u305f\u3081\u306b\u30eb\u30c3\u30af\u30a2\u30c3\u30d7\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002"},
        {RELATED_SERVICE_EXTENSION_NAME_ERROR, "ATKRST654E \u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9\u306e\u767b\u9332\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u62e1\u5f35 \"{0}\" \u306f\u3001\u540d\u524d\u5c5e\u6027\u5024\u304c\u6b20\u843d\u3057\u3066\u3044\u308b\u305f\u3081\u7121\u52b9\u3067\u3059\u3002"},
        {RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR, "ATKRST655E \u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9\u306e\u767b\u9332\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u62e1\u5f35 \"{0}\" \u304c\u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9\u540d \"{1}\" \u3068\u3057\u3066\u7121\u52b9\u3067\u3042\u308b\u304b\u3001\u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9 URI \"{2}\" \u304c\u65e2\u306b\u4ed6\u306e\u30d7\u30e9\u30b0\u30a4\u30f3\u306b\u3088\u3063\u3066\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},
        {RELATED_SERVICE_EXTENSION_URI_ERROR, "ATKRST656E \u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9\u306e\u767b\u9332\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u62e1\u5f35 \"{0}\" \u306f\u3001URI \u5c5e\u6027\u5024\u304c\u6b20\u843d\u3057\u3066\u3044\u308b\u305f\u3081\u7121\u52b9\u3067\u3059\u3002"},
        {RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR, "ATKRST657E \u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9\u306e\u767b\u9332\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u62e1\u5f35 \"{0}\" \u306f\u3001ObjectType \u5c5e\u6027\u5024\u304c\u6b20\u843d\u3057\u3066\u3044\u308b\u305f\u3081\u7121\u52b9\u3067\u3059\u3002"},
        {RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR, "ATKRST658E \u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9\u306e\u767b\u9332\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u62e1\u5f35 \"{0}\" \u306f\u3001ObjectType \u5c5e\u6027\u5024\u304c\u6b63\u3057\u304f\u306a\u3044\u305f\u3081\u7121\u52b9\u3067\u3059\u3002"},
        {RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR, "ATKRST659E \u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9\u306e\u767b\u9332\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u62e1\u5f35 \"{0}\" \u306f\u3001uriHandlerClass \u5c5e\u6027\u5024\u304c\u6b20\u843d\u3057\u3066\u3044\u308b\u305f\u3081\u7121\u52b9\u3067\u3059\u3002"},
        {RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS, "ATKRST660I \u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9\u304c\u4ee5\u4e0b\u306e\u3088\u3046\u306b\u767b\u9332\u3055\u308c\u307e\u3057\u305f\u3002uriHandlerClass: \"{0}\"\u3001name: \"{1}\"\u3001serviceName: \"{2}\"\u3001uri: \"{3}\"\u3001objectTypes: \"{4}\"\u3002"},
        {RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR, "ATKRST661E \u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9\u306e\u767b\u9332\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30b5\u30d6\u30ea\u30bd\u30fc\u30b9 \"{1}\" \u306e\u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9 \"{0}\" \u306f\u65e2\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},
        {RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR, "ATKRST662E uriHandlerClass \u306e\u30ed\u30fc\u30c9\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{0}\" "},
        {RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS, "ATKRST663I \u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9\u304c\u4ee5\u4e0b\u306e\u3088\u3046\u306b\u767b\u9332\u3055\u308c\u307e\u3057\u305f\u3002name: \"{0}\"\u3001uri: \"{1}\"\u3001objectTypes: \"{2}\"\u3002"},
        {RELATED_SERVICE_EXTENSION_URI_PATH_ERROR, "ATKRST664E \u95a2\u9023 REST \u30b5\u30fc\u30d3\u30b9\u306e\u767b\u9332\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u62e1\u5f35 \"{0}\" \u306f\u3001URI \u5c5e\u6027\u5024 \"{1}\" \u306b 3 \u3064\u4ee5\u4e0a\u306e\u30d1\u30b9\u30fb\u30bb\u30b0\u30e1\u30f3\u30c8\u304c\u542b\u307e\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u7121\u52b9\u3067\u3059\u3002"},

        {PROPERTY_END_DATE_ERROR, "ATKRST591E \"{0}\" \u306e\u5024\u304c\u7121\u52b9\u3067\u3059\u3002 EndDate \"{1}\" \u304c StartDate \"{2}\" \u3088\u308a\u524d\u306b\u306a\u3063\u3066\u3044\u307e\u3059\u3002"},
        {PROPERTY_START_DATE_ERROR, "ATKRST592E \"{0}\" \u306e\u5024\u304c\u7121\u52b9\u3067\u3059\u3002 \u958b\u59cb\u6642\u523b \"{1}\" \u304c\u73fe\u5728\u6642\u523b \"{2}\" \u3088\u308a\u524d\u306b\u306a\u3063\u3066\u3044\u307e\u3059\u3002"},
        {PROPERTY_CUSTOM_DATE_ERROR, "ATKRST593E \"{0}\" \u306e\u5024\u304c\u7121\u52b9\u3067\u3059\u3002 CustomDate \"{1}\" \u304c StartDate \"{2}\" \u3088\u308a\u524d\u306b\u306a\u3063\u3066\u3044\u307e\u3059\u3002"},
        {JOB_DOESNT_SUPPORT_CANCEL,"ATKRST594E \u6307\u5b9a\u3055\u308c\u305f\u30b8\u30e7\u30d6\u306e 1 \u3064\u4ee5\u4e0a\u306e\u30bf\u30b9\u30af\u304c\u30ad\u30e3\u30f3\u30bb\u30eb\u64cd\u4f5c\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u307e\u305b\u3093\u3002"},

        /* Inventory */
        {UPDATE_READONLY_INVENTORY_PROFILE_ERROR, "ATKRST561E \u8aad\u307f\u53d6\u308a\u5c02\u7528\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb \"{0}\" \u306f\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002"},
        {DELETE_READONLY_INVENTORY_PROFILE_ERROR, "ATKRST562E \u8aad\u307f\u53d6\u308a\u5c02\u7528\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb \"{0}\" \u306f\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002"},
        {UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,"ATKRST563E \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb \"{0}\" \u3092 ObjectType \"{1}\" \u3067\u66f4\u65b0\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 ObjectType \u304c\u7121\u52b9\u3067\u3057\u305f\u3002"},
        {CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,"ATKRST564E ObjectType \u5165\u529b \"{0}\" \u306b\u3088\u308b\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {INVENTORY_NO_TARGET_ERROR, "ATKRST531E \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u60c5\u5831\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u5c11\u306a\u304f\u3068\u3082 1 \u3064\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30b0\u30eb\u30fc\u30d7 (\u5c11\u306a\u304f\u3068\u3082 1 \u3064\u306e\u30b7\u30b9\u30c6\u30e0\u3092\u542b\u3080) \u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
        {INVENTORY_NO_PROFILE_ERROR, "ATKRST532E \u5c11\u306a\u304f\u3068\u3082 1 \u3064\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},

        /* Groups */
        {UPDATE_READONLY_GROUP_ERROR, "ATKRST261E \u8aad\u307f\u53d6\u308a\u5c02\u7528\u30b0\u30eb\u30fc\u30d7 \"{0}\" \u306f\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002"},
        {DELETE_READONLY_GROUP_ERROR, "ATKRST262E \u8aad\u307f\u53d6\u308a\u5c02\u7528\u30b0\u30eb\u30fc\u30d7 \"{0}\" \u306f\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002"},
        {DELETE_GROUP_ERROR, "ATKRST263E \u30b0\u30eb\u30fc\u30d7 \"{0}\" \u306f\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002"},
        {GROUP_MEMBER_ADD_REMOVE_ERROR, "ATKRST264E \u52d5\u7684\u30b0\u30eb\u30fc\u30d7 \"{0}\" \u306e\u30b0\u30eb\u30fc\u30d7\u30fb\u30e1\u30f3\u30d0\u30fc\u30b7\u30c3\u30d7\u306f\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002"},
        {GROUP_DUPLICATE_ID_ERROR, "ATKRST265E ID \u304c \"{0}\" \u306e\u30b0\u30eb\u30fc\u30d7\u306f\u65e2\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},
        {GROUP_MEMBER_NOT_FOUND, "ATKRST266E ID \u304c \"{0}\" \u3067\u3042\u308b\u7ba1\u7406\u5bfe\u8c61\u30ea\u30bd\u30fc\u30b9\u306f\u3001ID \u304c \"{1}\" \u306e\u30b0\u30eb\u30fc\u30d7\u306e\u30e1\u30f3\u30d0\u30fc\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
        
        /* Events */
        {EVENT_MISSING_INPUT_ERROR, "ATKRST501E \u30a4\u30d9\u30f3\u30c8\u5165\u529b\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR,"ATKRST502E ComponentType \u307e\u305f\u306f ComponentInstance \u7167\u4f1a\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u4f7f\u7528\u6642\u306b ComponentCategory \u7167\u4f1a\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u304c\u6b20\u843d\u3057\u3066\u3044\u307e\u3057\u305f\u3002"},
        {EVENTID_RANGE_PARSING_ERROR, "ATKRST503E EventID \u7167\u4f1a\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {EVENTID_RANGE_PARSING_NFE_ERROR, "ATKRST504E EventID \u7167\u4f1a\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},

        /* Discovery */
        {DISCOVER_MISSING_REQUIRED_INPUT_ERROR,"ATKRST291E \u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u30fb\u30d7\u30ed\u30bb\u30b9\u306e\u958b\u59cb\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        /* Status */
        {STATUS_SET_NULL, "ATKRST681E \u72b6\u6cc1\u30ab\u30c6\u30b4\u30ea\u30fc \"{0}\" \u306e StatusSet \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"},

        /* Tasks */
        {TASK_FOR_ME_NOT_FOUND, "ATKRST711I \u7ba1\u7406\u5bfe\u8c61\u30ea\u30bd\u30fc\u30b9 \"{1}\" \u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u30bf\u30b9\u30af \"{0}\" \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"},
        {TASK_INVALID_TASKTYPE, "ATKRST712E \u30bf\u30b9\u30af \"{0}\" \u306e\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002"},

        /* Access */
        {ACCESS_NO_TARGET_ERROR, "ATKRST321E \u8981\u6c42\u3092\u5b9f\u884c\u3059\u308b\u304b\u3001\u307e\u305f\u306f\u30a2\u30af\u30bb\u30b9\u64cd\u4f5c\u3092\u53d6\u308a\u6d88\u3059\u306b\u306f\u3001\u5c11\u306a\u304f\u3068\u3082 1 \u3064\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
        {ACCESS_NON_SYSTEM_TARGET_ERROR, "ATKRST322E \u7ba1\u7406\u5bfe\u8c61\u30ea\u30bd\u30fc\u30b9 \"{0}\" \u306e\u30b7\u30b9\u30c6\u30e0\u30fb\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002"},
        {REVOKE_ACCESS_COMPLETE_WITH_ERROR, "ATKRST323I 1 \u3064\u4ee5\u4e0a\u306e\u7ba1\u7406\u5bfe\u8c61\u30ea\u30bd\u30fc\u30b9\u306e\u30a2\u30af\u30bb\u30b9\u64cd\u4f5c\u53d6\u308a\u6d88\u3057\u304c\u30a8\u30e9\u30fc\u3068\u3068\u3082\u306b\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002 \u5fdc\u7b54\u4f4d\u7f6e\u30d8\u30c3\u30c0\u30fc\u304b\u3089\u306e URI \u3092\u4f7f\u7528\u3057\u3066\u3001\u30a2\u30af\u30bb\u30b9\u53d6\u308a\u6d88\u3057\u5b8c\u4e86\u72b6\u6cc1\u306e\u8a73\u7d30\u3092\u78ba\u8a8d\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002"},

        /* Monitor views */
        {UPDATE_READONLY_MONITOR_VIEW_ERROR, "ATKRST621E \u8aad\u307f\u53d6\u308a\u5c02\u7528\u30e2\u30cb\u30bf\u30fc\u30fb\u30d3\u30e5\u30fc \"{0}\" \u306f\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002"},
        {DELETE_READONLY_MONITOR_VIEW_ERROR, "ATKRST622E \u8aad\u307f\u53d6\u308a\u5c02\u7528\u30e2\u30cb\u30bf\u30fc\u30fb\u30d3\u30e5\u30fc \"{0}\" \u306f\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002"},
        {INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR, "ATKRST623E \u30e2\u30cb\u30bf\u30fc\u30fb\u30d3\u30e5\u30fc\u66f4\u65b0\u64cd\u4f5c \"{0}\" \u306f\u7121\u52b9\u3067\u3059\u3002"},
        {MONITOR_VIEW_DUPLICATE_ID_ERROR, "ATKRST624E ID \u304c \"{0}\" \u306e\u30e2\u30cb\u30bf\u30fc\u30fb\u30d3\u30e5\u30fc\u306f\u65e2\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},
        {MONITOR_VIEW_READONLY_CREATE_ERROR, "ATKRST625E \u8aad\u307f\u53d6\u308a\u5c02\u7528\u30e2\u30cb\u30bf\u30fc\u30fb\u30d3\u30e5\u30fc\u4f5c\u6210\u306f\u8a31\u53ef\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
        {LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED, "ATKRST626W \u7ba1\u7406\u5bfe\u8c61\u30ea\u30bd\u30fc\u30b9\u304b\u3089\u30e2\u30cb\u30bf\u30fc\u30fb\u30ea\u30b9\u30c8\u3092\u691c\u7d22\u3059\u308b\u64cd\u4f5c\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},

        /* JMS */
        {JMS_INITIALIZATION_ERROR,"ATKJMS001E Java Message Service \u521d\u671f\u5316\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u30a8\u30e9\u30fc\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: \"{0}\" "},
        {JMS_BAD_USER_WARNING,"ATKJMS002W Java Message Service \u30e6\u30fc\u30b6\u30fc \"{0}\" \u306f\u6a29\u9650\u306e\u3042\u308b {1} \u30e6\u30fc\u30b6\u30fc\u3068\u3057\u3066\u8a8d\u8b58\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
        {SECURITY_SERVICE_NOT_STARTED,"ATKJMS003I Java Message Service \u306f\u3001\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u304c\u958b\u59cb\u3055\u308c\u308b\u524d\u306b\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u9001\u4fe1\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
        {JMS_UNKNOWN_PERMISSION,"ATKJMS004I \u8a31\u53ef \"{0}\" \u306f\u8a8d\u8b58\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"}

    };
}
