/*
 * Holds the Traditional Chinese (Taiwan) text for server messages as a ListResourceBundle. The
 * zh_TW suffix in the class name is the locale part that ResourceBundle.getBundle matches when it
 * resolves a base name for that locale. Each public String constant is a lookup key whose value
 * equals its own name. CONTENTS pairs each key with a message template, and getContents hands that
 * table to the ListResourceBundle machinery. Every template starts with a fixed ASCII message ID
 * such as ATKRST002I or ATKJMS001E, and some contain numbered placeholders that the key javadocs
 * describe.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * This class provides text for server messages.
 * 
 * @remark Resource Bundle for server resources
 */
public class RemoteInterfaceResources_zh_TW extends ListResourceBundle {
    /**
     * A compile-time constant holding the legal notice text, built by concatenating literals. It
     * is not one of the keys in CONTENTS, so getString or getObject on this bundle cannot return
     * it. Because it is a static final String initialised from literals, any class that reads it
     * gets the text inlined at compile time. After a change here, those classes must be recompiled
     * before they show the new text.
     */
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme " +
        "\u00A9 Copyright Acme Corp. 2009, 2012 All Rights Reserved " +
        "US Government Users Restricted Rights - " +
        "Use, duplicate or disclosure restricted by GSA ADP Schedule " +
        "Contract with Acme Corp.";
    
    /**
     * The fully qualified name of this class, written as a literal rather than taken from
     * getClass().getName(). It does not follow the class if the class is renamed or moved, so it
     * has to be edited by hand to stay equal to the package name plus the simple class name. Like
     * the other constants, it is inlined wherever it is read.
     */
    public static final String CLASS_NAME = 
        "com.ibm.usmi.kernelservices.server.RemoteInterfaceResources_zh_TW";
    
    /** {0} ObjectType */
    public static final String OBJECTYPE_NOT_FOUND = "OBJECTYPE_NOT_FOUND";
    
    /** {0} resource type, {1} ID */
    public static final String RESOURCE_NOT_FOUND_404 = "RESOURCE_NOT_FOUND_404";
    
    /** {0} Error message */
    public static final String INTERNAL_SERVER_ERROR_500 = "INTERNAL_SERVER_ERROR_500";
    
    /** String ID */
    public static final String POST_CONFLICT_409 = "POST_CONFLICT_409";
    
    /** Time range exception message */
    public static final String TIME_RANGE_PARSING_ERROR = "TIME_RANGE_PARSING_ERROR";
    
    /** Time range numeric exception message */
    public static final String TIME_RANGE_PARSING_NFE_ERROR = "TIME_RANGE_PARSING_NFE_ERROR";
    
    /** String ID, {0} error message */
    public static final String BAD_REQUEST_WITH_MSG_ERROR = "BAD_REQUEST_WITH_MSG_ERROR";
    
    /** {0} service name */
    public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";
    
    /** {0} start query parameter, {1} the start query parameter's value */
    public static final String INVALID_START_QUERY_PARAM_ERROR = "INVALID_START_QUERY_PARAM_ERROR";
    
    /** {0} Error message */
    public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
    
    /** {0} uri path */
    public static final String MISSING_REQUIRED_INPUT = "MISSING_REQUIRED_INPUT";
    
    /** {0} uri path */
    public static final String REST_UNAUTHORIZED_ERROR = "REST_UNAUTHORIZED_ERROR";
    
    /** String ID */
    public static final String JSON_PARSING_ERROR = "JSON_PARSING_ERROR";
    
    /** String ID */
    public static final String BAD_REQUEST_ERROR = "BAD_REQUEST_ERROR";
    
    /** {0} specified ID value */
    public static final String INVALID_OID_ERROR = "INVALID_OID_ERROR";
    
    /** {0} specified ObjectType value */
    public static final String INVALID_OBJECT_TYPE_ERROR = "INVALID_OBJECT_TYPE_ERROR";
    
    /** String ID */
    public static final String NO_TARGET_ERROR = "NO_TARGET_ERROR";
    
    /** {0} server limit of REST service calls to process concurrently */
    public static final String MAX_CONCURRENT_REQUEST_LIMIT_ERROR = "MAX_CONCURRENT_REQUEST_LIMIT_ERROR";
    
    /** {0} offending error message */
    public static final String INVALID_ISDAPIVERSION_ERROR = "INVALID_ISDAPIVERSION_ERROR";
    
    /** {0} requested ISDAPIVersion; {1} installed ISD Server version; {2} minimum ISD Server version supported; {3} product name */
    public static final String INCOMPATIBLE_ISDAPIVERSION_ERROR = "INCOMPATIBLE_ISDAPIVERSION_ERROR";
    
    /** {0} Product Name */
    public static final String EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR = "EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR";
    
    /** String ID */
    public static final String BAD_REQUEST_MALICIOUS_DATA = "BAD_REQUEST_MALICIOUS_DATA";
    
    /** {0} limit query parameter, {1} the limit query parameter's value */
    public static final String INVALID_COUNT_QUERY_PARAM_ERROR = "INVALID_COUNT_QUERY_PARAM_ERROR";
    
    /** {0} extra info for the error */
    public static final String QUERY_PARSING_ERROR = "QUERY_PARSING_ERROR";
    
    /** {0}, property name */
    public static final String PROPERTY_UPDATE_READONLY_ERROR = "PROPERTY_UPDATE_READONLY_ERROR";
    
    /** {0}, property name */
    public static final String PROPERTY_UPDATE_HIDDEN_ERROR = "PROPERTY_UPDATE_HIDDEN_ERROR";
    
    /** {0}, property name */
    public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";
    
    /** {0}, property name, {1}, property value, {2}, property min length */
    public static final String PROPERTY_MIN_LENGTH_ERROR = "PROPERTY_MIN_LENGTH_ERROR";
    
    /** {0}, property name, {1}, property value, {2}, property max length */
    public static final String PROPERTY_MAX_LENGTH_ERROR = "PROPERTY_MAX_LENGTH_ERROR";
    
    /** {0}, property name, {1}, property value, {2}, property min value */
    public static final String PROPERTY_MIN_VALUE_ERROR = "PROPERTY_MIN_VALUE_ERROR";
    
    /** {0}, property name, {1}, property value, {2}, property max value */
    public static final String PROPERTY_MAX_VALUE_ERROR = "PROPERTY_MAX_VALUE_ERROR";
    
    /** {0}, property name, {1}, the maximum enum value */
    public static final String PROPERTY_ENUM_VALUE_ERROR = "PROPERTY_ENUM_VALUE_ERROR";
    
    /** {0}, property name */
    public static final String PROPERTY_INVALID_VALUE_ERROR = "PROPERTY_INVALID_VALUE_ERROR";
    
    /** {0}, property name */
    public static final String PROPERTY_INVALID_TYPE_ERROR = "PROPERTY_INVALID_TYPE_ERROR";
    
    /** String ID */
    public static final String LIST_ALL_RELATED_RESOURCES_FORBIDDEN = "LIST_ALL_RELATED_RESOURCES_FORBIDDEN";
    
    /** {0}, resource name */
    public static final String RESOURCE_NOT_DELETEABLE = "RESOURCE_NOT_DELETEABLE";
    
    /** {0}, query value */
    public static final String INVALID_CORRELATIONPATH_ERROR = "INVALID_CORRELATIONPATH_ERROR";
    
    /** {0} the CorrelationPath query , the specified CorrelationPath value; {1} the error message */
    public static final String CORRELATIONPATH_JPQL_ERROR = "CORRELATIONPATH_JPQL_ERROR";
    
    /** {0}, specified ObjectType value */
    public static final String INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR = "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR";

    /** {0} Service name */
    public static final String RELATED_SERVICE_NOT_FOUND = "RELATED_SERVICE_NOT_FOUND";

    /** {0} URI path {1} exception message */
    public static final String SUB_RESOURCE_CREATION_ERROR = "SUB_RESOURCE_CREATION_ERROR";

    /** {0} parent ObjectType */
    public static final String RELATED_SERVICE_LOOP_ERROR = "RELATED_SERVICE_LOOP_ERROR";

    /** {0} identifying extensions information */
    public static final String RELATED_SERVICE_EXTENSION_NAME_ERROR = "RELATED_SERVICE_EXTENSION_NAME_ERROR";

    /** {0} identifying extensions information; {1} service name; {2} full URI */
    public static final String RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR = "RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR";

    /** {0} identifying extensions information */
    public static final String RELATED_SERVICE_EXTENSION_URI_ERROR = "RELATED_SERVICE_EXTENSION_URI_ERROR";

    /** {0} identifying extensions information */
    public static final String RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR";

    /** {0} identifying extensions information */
    public static final String RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR";

    /** {0} identifying extensions information */
    public static final String RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR = "RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR";

    /** {0} uri handler class; {1} extension name; {2} service name; {3} uri; {4} object types */
    public static final String RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS";

    /** {0} related service; {1} sub resource */
    public static final String RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR = "RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR";

    /** {0} uri handler instance exception message **/
    public static final String RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR = "RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR";

    /** {0} extension name; {1} full URI; {2} object types */
    public static final String RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS";

    /** {0} identifying extensions information; {1} URI */
    public static final String RELATED_SERVICE_EXTENSION_URI_PATH_ERROR = "RELATED_SERVICE_EXTENSION_URI_PATH_ERROR";
    
    /** {0}, property name, {1}, property value, {2}, property StartDate */
    public static final String PROPERTY_END_DATE_ERROR = "PROPERTY_END_DATE_ERROR";
    
    /** {0}, property name, {1}, property value, {2}, the current time */
    public static final String PROPERTY_START_DATE_ERROR = "PROPERTY_START_DATE_ERROR";
    
    /** {0}, property name, {1}, property value, {2}, property StartDate */
    public static final String PROPERTY_CUSTOM_DATE_ERROR = "PROPERTY_CUSTOM_DATE_ERROR";
    
    /** String ID */
    public static final String JOB_DOESNT_SUPPORT_CANCEL = "JOB_DOESNT_SUPPORT_CANCEL";
    
    /** {0}, inventory profile name */
    public static final String UPDATE_READONLY_INVENTORY_PROFILE_ERROR = "UPDATE_READONLY_INVENTORY_PROFILE_ERROR";
    
    /** {0}, inventory profile name */
    public static final String DELETE_READONLY_INVENTORY_PROFILE_ERROR = "DELETE_READONLY_INVENTORY_PROFILE_ERROR";
    
    /** {0}, inventory profile name; {1}, new ObjectType */
    public static final String UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
    
    /** {0}, given ObjectType */
    public static final String CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
    
    /** String ID */
    public static final String INVENTORY_NO_TARGET_ERROR = "INVENTORY_NO_TARGET_ERROR";
    
    /** String ID */
    public static final String INVENTORY_NO_PROFILE_ERROR = "INVENTORY_NO_PROFILE_ERROR";
    
    /** {0}, group name */
    public static final String UPDATE_READONLY_GROUP_ERROR = "UPDATE_READONLY_GROUP_ERROR";
    
    /** {0}, group name */
    public static final String DELETE_READONLY_GROUP_ERROR = "DELETE_READONLY_GROUP_ERROR";
    
    /** {0}, group name */
    public static final String DELETE_GROUP_ERROR = "DELETE_GROUP_ERROR";
    
    /** {0}, group name */
    public static final String GROUP_MEMBER_ADD_REMOVE_ERROR = "GROUP_MEMBER_ADD_REMOVE_ERROR";
    
    /** {0}, group id */
    public static final String GROUP_DUPLICATE_ID_ERROR = "GROUP_DUPLICATE_ID_ERROR";
    
    /** {0}, group member id; {1}, group id */
    public static final String GROUP_MEMBER_NOT_FOUND = "GROUP_MEMBER_NOT_FOUND";
    
    /** String ID */
    public static final String EVENT_MISSING_INPUT_ERROR = "EVENT_MISSING_INPUT_ERROR";
    
    /** String ID */
    public static final String EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR = "EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR";
    
    /** String ID */
    public static final String EVENTID_RANGE_PARSING_ERROR = "EVENTID_RANGE_PARSING_ERROR";
    
    /** String ID */
    public static final String EVENTID_RANGE_PARSING_NFE_ERROR = "EVENTID_RANGE_PARSING_NFE_ERROR";
    
    /** String ID */
    public static final String DISCOVER_MISSING_REQUIRED_INPUT_ERROR = "DISCOVER_MISSING_REQUIRED_INPUT_ERROR";
    
    /** {0}, status type */
    public static final String STATUS_SET_NULL = "STATUS_SET_NULL";
    
    /** {0}, task name, {1}, resource id */
    public static final String TASK_FOR_ME_NOT_FOUND = "TASK_FOR_ME_NOT_FOUND";
    
    /** {0}, task type */
    public static final String TASK_INVALID_TASKTYPE = "TASK_INVALID_TASKTYPE";
    
    /** String ID */
    public static final String ACCESS_NO_TARGET_ERROR = "ACCESS_NO_TARGET_ERROR";
    
    /** {0}, managed resource id */
    public static final String ACCESS_NON_SYSTEM_TARGET_ERROR = "ACCESS_NON_SYSTEM_TARGET_ERROR";
    
    /** String ID */
    public static final String REVOKE_ACCESS_COMPLETE_WITH_ERROR = "REVOKE_ACCESS_COMPLETE_WITH_ERROR";
    
    /** {0}, monitor view name */
    public static final String UPDATE_READONLY_MONITOR_VIEW_ERROR = "UPDATE_READONLY_MONITOR_VIEW_ERROR";
    
    /** {0}, monitor view name */
    public static final String DELETE_READONLY_MONITOR_VIEW_ERROR = "DELETE_READONLY_MONITOR_VIEW_ERROR";
    
    /** {0}, monitor view update type */
    public static final String INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR = "INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR";
    
    /** {0}, monitor view id */
    public static final String MONITOR_VIEW_DUPLICATE_ID_ERROR = "MONITOR_VIEW_DUPLICATE_ID_ERROR";
    
    /** String ID */
    public static final String MONITOR_VIEW_READONLY_CREATE_ERROR = "MONITOR_VIEW_READONLY_CREATE_ERROR";
    
    /** String ID */
    public static final String LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED = "LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED";
    
    /** {0}, exception message */
    public static final String JMS_INITIALIZATION_ERROR = "JMS_INITIALIZATION_ERROR";
    
    /** {0}, username {1}, realm */
    public static final String JMS_BAD_USER_WARNING = "JMS_BAD_USER_WARNING";
    
    /** String ID */
    public static final String SECURITY_SERVICE_NOT_STARTED = "SECURITY_SERVICE_NOT_STARTED";
    
    /** {0}, permission */
    public static final String JMS_UNKNOWN_PERMISSION = "JMS_UNKNOWN_PERMISSION";
    
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this when it builds its lookup map, which happens on the first
        // key lookup or key listing. It copies each {key, value} pair into the map. A null key or
        // value makes that load throw NullPointerException. If a key appears twice, the later pair
        // replaces the earlier one. A key missing from the table is looked up in the parent
        // bundle, if one exists, and otherwise getString throws MissingResourceException. Each
        // call returns the same static array instance.
        return CONTENTS;
    }
    
    /**
     * Each row is {key constant, template}. Lookup goes through the map built from these rows, so
     * row order has no effect: the IDs are not sorted (591 follows 664, and 291 follows 504), and
     * that changes nothing. Placeholders are numbered by argument, not by position in the text.
     * For example, RESOURCE_NOT_FOUND_404 shows {1} before {0}, yet callers still pass the
     * resource type first and the ID second. The 0 in the ATKRST009E, ATKRST023E and ATKRST140E
     * templates is literal text, not an argument. Rows 005E/006E and 503E/504E differ only in
     * their ID.
     */
    private static final Object[][] CONTENTS = {
        {
           OBJECTYPE_NOT_FOUND,
           "ATKRST001I \u627E\u4E0D\u5230 ObjectType \"{0}\" \u7684\u7CFB\u7D71\u6216" +
           "\u8CC7\u6E90\u3002"
        },
        {
           RESOURCE_NOT_FOUND_404,
           "ATKRST002I \u627E\u4E0D\u5230\u5177\u6709\u7D66\u5B9A ID \"{1}\" \u7684 \"{0}\"\u3002"
        },
        {
           INTERNAL_SERVER_ERROR_500,
           "ATKRST003E \u767C\u751F\u5167\u90E8\u4F3A\u670D\u5668\u932F\u8AA4\u3002 \u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F" +
           " \"{0}\"\u3002"
        },
        {
            POST_CONFLICT_409,
            "ATKRST004W \u63D0\u4EA4\u4EE5\u5EFA\u7ACB\u76F8\u540C\u8CC7\u6E90\u7684\u8981\u6C42\u91CD\u8907\u3002"
         },
         {
             TIME_RANGE_PARSING_ERROR,
             "ATKRST005E \u5256\u6790 TimeRange \u67E5\u8A62\u53C3\u6578\u6642\u767C\u751F\u932F\u8AA4\u3002"
          },
          {
              TIME_RANGE_PARSING_NFE_ERROR,
              "ATKRST006E \u5256\u6790 TimeRange \u67E5\u8A62\u53C3\u6578\u6642\u767C\u751F\u932F\u8AA4\u3002"
           },
           {
              BAD_REQUEST_WITH_MSG_ERROR,
              "ATKRST007E \u767C\u751F\u932F\u8AA4\u3002 \u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F \"{0}\"\u3002"
          },
          {
             SERVICE_UNAVAILABLE_ERROR,
             "ATKRST008E \u6240\u8981\u6C42\u7684\u670D\u52D9 \"{0}\" \u7121\u6CD5\u4F7F\u7528\u3002"
          },
          {
             INVALID_START_QUERY_PARAM_ERROR,
             "ATKRST009E \"{0}\" \u4E2D\u7684\u503C\u7121\u6548\u3002 \"{1}\" \u4E0D\u61C9\u8A72\u5C0F\u65BC 0\u3002"
          },
          {
             JSON_PARSING_MSG_ERROR,
             "ATKRST010E \u5256\u6790\u8981\u6C42\u8CC7\u6599\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002" +
             " \u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F \"{0}\"\u3002"
          },
          {
             MISSING_REQUIRED_INPUT, 
             "ATKRST011E \u6B64\u8981\u6C42\u907A\u6F0F\u5167\u5BB9 \"{0}\" \u7684\u5FC5\u8981\u8F38\u5165\u3002"
             },
             {
                 REST_UNAUTHORIZED_ERROR, 
                 "ATKRST012E \"{0}\" \u672A\u7372\u6388\u6B0A\u5B58\u53D6\u6240\u8981\u6C42\u7684\u8CC7\u6E90\u3002"
            },
            {
                JSON_PARSING_ERROR,
                "ATKRST013E \u5256\u6790\u8981\u6C42\u8CC7\u6599\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002"
             },
             {
                 BAD_REQUEST_ERROR,
                 "ATKRST014E \u5C65\u884C\u8981\u6C42\u6642\u767C\u751F\u932F\u8AA4\u3002"
              },
              {
                 INVALID_OID_ERROR, 
                 "ATKRST015E \u6307\u5B9A\u7684 ID \"{0}\" \u7121\u6548\u6216\u4E0D\u518D\u5B58\u5728\u3002"
                 },
                 {
                    INVALID_OBJECT_TYPE_ERROR,
                    "ATKRST016E \u6307\u5B9A\u7684 ObjectType \"{0}\" \u7121\u6548\u3002"
                 },
                 {
                    NO_TARGET_ERROR,
                    "ATKRST017E \u81F3\u5C11\u5FC5\u9808\u63D0\u4F9B\u4E00\u500B\u76EE\u6A19\u7CFB\u7D71\u6216\u7FA4\u7D44\uFF08\u81F3\u5C11\u5305\u542B\u4E00\u500B\u7CFB\u7D71\uFF09\u3002"
                 },
                 {
                     MAX_CONCURRENT_REQUEST_LIMIT_ERROR,
                     "ATKRST018E \u56E0\u70BA\u4E26\u884C REST \u670D\u52D9\u547C\u53EB\u6578\u5DF2\u9054\u5BB9\u8A31\u7684" +
                     " \"{0}\" \u6578\u4E0A\u9650\uFF0C\u6240\u4EE5\u4F3A\u670D\u5668\u5DF2\u62D2\u7D55 REST \u670D\u52D9\u547C\u53EB\u3002"
                  },
                 {
                      INVALID_ISDAPIVERSION_ERROR,
                      "ATKRST019E REST \u8981\u6C42\u6240\u63D0\u4F9B\u7684 ISDAPIVersion \u8CC7\u8A0A\u7121\u6548\u3002 " +
                      "\u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F \"{0}\"\u3002"
                   },
                   {
                      INCOMPATIBLE_ISDAPIVERSION_ERROR,
                      "ATKRST020E REST \u8981\u6C42\u6240\u63D0\u4F9B\u7684 ISDAPIVersion \u8CC7\u8A0A\uFF0C\u8207\u5DF2\u5B89\u88DD\u7684" +
                      " {3} \u4F3A\u670D\u5668\u7248\u672C\u4E0D\u76F8\u5BB9\u3002\u6307\u5B9A\u7684 ISDAPIVersion \"{0}\" \u5927\u65BC\u5DF2" +
                      "\u5B89\u88DD\u7684 {3} \u4F3A\u670D\u5668\u7248\u672C \"{1}\"\uFF0C\u6216\u5C0F\u65BC\u652F\u63F4\u7684\u6700" +
                      "\u5C0F {3} \u4F3A\u670D\u5668\u7248\u672C \"{2}\"\u3002"
                    },
             {
                 EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR,
                         "ATKRST021E \u64F7\u53D6\u5DF2\u5B89\u88DD\u7684 {0} \u4F3A\u670D\u5668\u7248\u672C\u8CC7\u8A0A\u6642\u767C\u751F\u5167\u90E8" +
                         "\u4F3A\u670D\u5668\u932F\u8AA4\u3002"
                       },
                       {
                          BAD_REQUEST_MALICIOUS_DATA,
                                  "ATKRST022E \u8981\u6C42\u53EF\u80FD\u5305\u542B\u60E1\u610F\u8F38\u5165\u3002"
                                },
                       {
                         INVALID_COUNT_QUERY_PARAM_ERROR,
                         "ATKRST023E \"{0}\" \u4E2D\u7684\u503C\u7121\u6548\u3002 \"{1}\" \u61C9\u8A72\u5927\u65BC 0\u3002"
                       },
                      
                     //*****Query extension messages from 131 through 199*****//

                    {
                        QUERY_PARSING_ERROR, 
                        "ATKRST131E \u5256\u6790 Query \u8981\u6C42\u53C3\u6578\u6642\u767C\u751F\u932F\u8AA4\u3002" +
                        " \u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F \"{0}\"\u3002"
                        },
                    {
                        PROPERTY_UPDATE_READONLY_ERROR,
                        "ATKRST133E \u5167\u5BB9 \"{0}\" \u662F\u552F\u8B80\u7684\u4E14\u7121\u6CD5\u8B8A\u66F4\u3002"
                      },
                      {
                        PROPERTY_UPDATE_HIDDEN_ERROR,
                        "ATKRST134E \u5167\u5BB9 \"{0}\" \u662F\u96B1\u85CF\u7684\u4E14\u7121\u6CD5\u8B8A\u66F4\u3002"
                      },
                      {
                        PROPERTY_VALUE_REQUIRED_ERROR, 
                        "ATKRST135E \u5167\u5BB9 \"{0}\" \u9700\u8981\u4E00\u500B\u503C\u3002"
                      },
                      {
                         PROPERTY_MIN_LENGTH_ERROR, 
                         "ATKRST136E \"{0}\" \u4E2D\u7684\u503C\u7121\u6548\u3002 \"{1}\" \u7684\u9577\u5EA6\u81F3\u5C11\u5FC5\u9808\u662F \"{2}\" \u500B\u5B57\u5143\u3002"
                      },
                      {
                         PROPERTY_MAX_LENGTH_ERROR, 
                         "ATKRST137E \"{0}\" \u4E2D\u7684\u503C\u7121\u6548\u3002 \"{1}\" \u4E0D\u5F97\u8D85\u904E \"{2}\" \u500B\u5B57\u5143\u3002"
                      },
                      {
                         PROPERTY_MIN_VALUE_ERROR, 
                         "ATKRST138E \"{0}\" \u4E2D\u7684\u503C\u7121\u6548\u3002 \"{1}\" \u4E0D\u5927\u65BC \"{2}\"\u3002"
                      },
                      {
                          PROPERTY_MAX_VALUE_ERROR, 
                          "ATKRST139E \"{0}\" \u4E2D\u7684\u503C\u7121\u6548\u3002 \"{1}\" \u4E0D\u5C0F\u65BC \"{2}\"\u3002"
                      },
                      {
                          PROPERTY_ENUM_VALUE_ERROR, 
                          "ATKRST140E \"{0}\" \u4E2D\u7684\u503C\u7121\u6548\u3002 \u6709\u6548\u503C\u662F\u4ECB\u65BC 0 \u8207 \"{1}\" \u4E4B\u9593\u3002"
                      },
                      {
                          PROPERTY_INVALID_VALUE_ERROR, 
                          "ATKRST141E \"{0}\" \u4E2D\u7684\u503C\u7121\u6548\u3002"
                      },
                      {
                         PROPERTY_INVALID_TYPE_ERROR, 
                         "ATKRST142E \"{0}\" \u4E2D\u7684\u503C\u4E0D\u662F\u6709\u6548\u7684\u985E\u578B\u3002"
                      },
                      {
                        LIST_ALL_RELATED_RESOURCES_FORBIDDEN, 
                        "ATKRST143E \u4E0D\u5BB9\u8A31\u5F9E\u53D7\u7BA1\u7406\u8CC7\u6E90\u6216\u7FA4\u7D44\u63A5\u6536\u6240\u6709\u76F8\u95DC\u8CC7\u6E90\u6E05\u55AE\u7684\u4F5C\u696D\u3002"
                      },
                      {
                        RESOURCE_NOT_DELETEABLE, 
                        "ATKRST144E \u7121\u6CD5\u522A\u9664\u53D7\u7BA1\u7406\u8CC7\u6E90 \"{0}\"\u3002"
                      },
                      {
                          INVALID_CORRELATIONPATH_ERROR,
                          "ATKRST145E \u8981\u6C42\u67E5\u8A62\u53C3\u6578 \"CorrelationPath\" \u7684 \"{0}\" \u4E2D\u7684\u503C\u7121\u6548\u3002"
                        },
                        {
                            CORRELATIONPATH_JPQL_ERROR,
                            "ATKRST146E \u57F7\u884C \"CorrelationPath\" jpql \u67E5\u8A62 \"{0}\" " +
                            "\u6642\u767C\u751F\u932F\u8AA4\u3002\u95DC\u806F\u7684\u932F\u8AA4\u70BA \"{1}\"\u3002"
                        },
                        {
                            INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR,
                            "ATKRST147E \u91DD\u5C0D \"CorrelationPath\" \u8981\u6C42\u67E5\u8A62\u53C3\u6578\u6307\u5B9A\u7684 ObjectType \"{0}\" \u7121\u6548\u3002"
                        },
                        {
                            RELATED_SERVICE_NOT_FOUND,
                            "ATKRST651I \u627E\u4E0D\u5230 Web \u670D\u52D9 \"{0}\"\u3002"
                        },
                        {
                            SUB_RESOURCE_CREATION_ERROR,
                            "ATKRST652E \u5EFA\u7ACB Web \u670D\u52D9 \"{0}\" \u7684\u5B50\u8CC7\u6E90 URI \u8655\u7406\u7A0B\u5F0F\u985E\u5225" +
                            "\u7684\u5BE6\u4F8B\u6642\u767C\u751F\u932F\u8AA4\u3002\u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F \"{1}\"\u3002"
                        },
                        {
                            RELATED_SERVICE_LOOP_ERROR,
                            "ATKRST653W \u64F7\u53D6 ObjectType \"{0}\" \u7684\u76F8\u95DC REST \u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4\u3002" +
                            "\u8655\u7406\u5B50\u9805 ObjectTypes \u6642\u518D\u6B21\u9020\u8A2A\u76F8\u540C\u7684\u6BCD\u9805 ObjectType\uFF0C\u800C\u4E14\u5DF2" +
                            "\u7D42\u6B62\u67E5\u95B1\u4F86\u907F\u514D\u7121\u9650\u8FF4\u5708\u3002"
                        },
                        {
                            RELATED_SERVICE_EXTENSION_NAME_ERROR,
                            "ATKRST654E \u767B\u9304\u76F8\u95DC\u7684 REST \u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4\u3002 " +
                            "\u5EF6\u4F38 \"{0}\" \u7121\u6548\uFF0C\u56E0\u70BA\u5B83\u907A\u6F0F name \u5C6C\u6027\u503C\u3002"
                        },
                        {
                            RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR,
                            "ATKRST655E \u767B\u9304\u76F8\u95DC\u7684 REST \u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4\u3002 " +
                            "\u5EF6\u4F38 \"{0}\" \u7121\u6548\uFF0C\u56E0\u70BA\u67D0\u500B\u5176\u4ED6\u5916\u639B\u7A0B\u5F0F\u5DF2\u767B" +
                            "\u9304\u76F8\u95DC\u7684 REST \u670D\u52D9\u540D\u7A31 \"{1}\" \u6216\u76F8\u95DC\u7684 REST \u670D\u52D9" +
                            " URI \"{2}\"\u3002"
                        },
                        {
                            RELATED_SERVICE_EXTENSION_URI_ERROR,
                            "ATKRST656E \u767B\u9304\u76F8\u95DC\u7684 REST \u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4\u3002 " +
                            "\u5EF6\u4F38 \"{0}\" \u7121\u6548\uFF0C\u56E0\u70BA\u5B83\u907A\u6F0F URI \u5C6C\u6027\u503C\u3002"
                        },
                        {
                            RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR,
                            "ATKRST657E \u767B\u9304\u76F8\u95DC\u7684 REST \u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4\u3002 " +
                            "\u5EF6\u4F38 \"{0}\" \u7121\u6548\uFF0C\u56E0\u70BA\u5B83\u907A\u6F0F ObjectType \u5C6C\u6027\u503C\u3002"
                        },
                        {
                            RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR,
                            "ATKRST658E \u767B\u9304\u76F8\u95DC\u7684 REST \u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4\u3002 " +
                            "\u5EF6\u4F38 \"{0}\" \u7121\u6548\uFF0C\u56E0\u70BA\u5B83\u6709\u4E00\u500B\u4E0D\u6B63\u78BA\u7684 ObjectType \u5C6C\u6027\u503C\u3002"
                        },
                        {
                            RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR,
                            "ATKRST659E \u767B\u9304\u76F8\u95DC\u7684 REST \u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4\u3002 " +
                            "\u5EF6\u4F38 \"{0}\" \u7121\u6548\uFF0C\u56E0\u70BA\u5B83\u907A\u6F0F uriHandlerClass \u5C6C\u6027\u503C\u3002"
                        },
                        {
                            RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS,
                            "ATKRST660I \u5DF2\u9806\u5229\u767B\u9304\u5177\u6709\u4E0B\u5217\u9805\u76EE\u7684\u76F8\u95DC REST \u670D\u52D9\uFF1A" +
                            "uriHandlerClass\uFF1A\"{0}\"\u3001name\uFF1A\"{1}\"\u3001serviceName\uFF1A\"{2}\"\u3001uri\uFF1A\"{3}\"\u3001objectTypes\uFF1A\"{4}\"\u3002"
                        },
                        {
                            RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR,
                            "ATKRST661E \u767B\u9304\u76F8\u95DC\u7684 REST \u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4\u3002 " +
                            "\u300C\u5B50\u8CC7\u6E90\u300D\"{1}\" \u7684\u76F8\u95DC REST \u670D\u52D9 \"{0}\" \u5DF2\u5B58\u5728\u3002"
                        },
                        {
                            RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR,
                            "ATKRST662E \u8F09\u5165 uriHandlerClass \u6642\u767C\u751F\u932F\u8AA4\uFF1B\u76F8\u95DC\u806F\u7684\u932F\u8AA4\u662F \"{0}\"\u3002"
                        },
                        {
                            RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS,
                            "ATKRST663I \u5DF2\u9806\u5229\u767B\u9304\u5177\u6709\u4E0B\u5217\u9805\u76EE\u7684\u76F8\u95DC REST \u670D\u52D9\uFF1A" +
                            "name\uFF1A\"{0}\"\u3001uri\uFF1A\"{1}\"\u3001objectTypes\uFF1A\"{2}\"\u3002"
                        },
                        {
                            RELATED_SERVICE_EXTENSION_URI_PATH_ERROR,
                            "ATKRST664E \u767B\u9304\u76F8\u95DC\u7684 REST \u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4\u3002 " +
                            "\u5EF6\u4F38 \"{0}\" \u7121\u6548\uFF0C\u56E0\u70BA URI \u5C6C\u6027\u503C \"{1}\" \u5305\u542B" +
                            "\u4E8C\u500B\u4EE5\u4E0A\u7684\u8DEF\u5F91\u5340\u6BB5\u3002"
                        },
                        {
                            PROPERTY_END_DATE_ERROR,
                            "ATKRST591E \"{0}\" \u4E2D\u7684\u503C\u7121\u6548\u3002 EndDate \"{1}\" \u65E9\u65BC StartDate \"{2}\"\u3002"
                        },
                        {
                            PROPERTY_START_DATE_ERROR,
                            "ATKRST592E \"{0}\" \u4E2D\u7684\u503C\u7121\u6548\u3002 \u958B\u59CB\u6642\u9593 \"{1}\" \u65E9\u65BC\u73FE\u884C\u6642\u9593 \"{2}\"\u3002"
                        },
                        {
                            PROPERTY_CUSTOM_DATE_ERROR,
                            "ATKRST593E \"{0}\" \u4E2D\u7684\u503C\u7121\u6548\u3002 CustomDate \"{1}\" \u65E9\u65BC StartDate \"{2}\"\u3002"
                        },
                        {
                            JOB_DOESNT_SUPPORT_CANCEL,
                            "ATKRST594E \u6240\u6307\u5B9A\u5DE5\u4F5C\u4E2D\u7684\u4E00\u500B\u4EE5\u4E0A\u4F5C\u696D\u4E0D\u652F\u63F4\u53D6\u6D88\u4F5C\u696D\u3002"
                        },
                {
                   UPDATE_READONLY_INVENTORY_PROFILE_ERROR,
                   "ATKRST561E \u7121\u6CD5\u8B8A\u66F4\u552F\u8B80\u7684\u914D\u5099\u76E4\u9EDE\u8A2D\u5B9A\u6A94 \"{0}\"\u3002"
                },
                {
                   DELETE_READONLY_INVENTORY_PROFILE_ERROR,
                   "ATKRST562E \u7121\u6CD5\u522A\u9664\u552F\u8B80\u7684\u914D\u5099\u76E4\u9EDE\u8A2D\u5B9A\u6A94 \"{0}\"\u3002"               
                },
                {
                   UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,
                   "ATKRST563E \u66F4\u65B0 ObjectType \u70BA \"{1}\" \u7684\u914D\u5099\u76E4\u9EDE\u8A2D\u5B9A\u6A94 \"{0}\"" +
                   " \u6642\u767C\u751F\u932F\u8AA4\u3002ObjectType \u7121\u6548\u3002"               
                },
                {
                   CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,
                   "ATKRST564E \u5EFA\u7ACB\u5177\u6709 ObjectType \u8F38\u5165 \"{0}\" \u7684\u914D\u5099\u76E4\u9EDE\u8A2D\u5B9A\u6A94\u6642\u767C\u751F\u932F\u8AA4\u3002"               
                },
                {
                   INVENTORY_NO_TARGET_ERROR,
                   "ATKRST531E \u81F3\u5C11\u5FC5\u9808\u63D0\u4F9B\u4E00\u500B\u76EE\u6A19\u7CFB\u7D71\u6216\u7FA4\u7D44\uFF08\u81F3\u5C11\u5305\u542B\u4E00\u500B\u7CFB\u7D71\uFF09\uFF0C\u4EE5\u6AA2\u8996\u914D\u5099\u76E4\u9EDE\u8CC7\u8A0A\u3002"            
                },
                {
                   INVENTORY_NO_PROFILE_ERROR,
                   "ATKRST532E \u5FC5\u9808\u63D0\u4F9B\u81F3\u5C11\u4E00\u500B\u914D\u5099\u76E4\u9EDE\u8A2D\u5B9A\u6A94\u3002"               
                },
              
             //*****Messages from 260 through 275 are reserved for Group Interface*****//
              {
                   UPDATE_READONLY_GROUP_ERROR,
                   "ATKRST261E \u7121\u6CD5\u8B8A\u66F4\u552F\u8B80\u7FA4\u7D44 \"{0}\"\u3002"
               },
               {
                  DELETE_READONLY_GROUP_ERROR,
                  "ATKRST262E \u7121\u6CD5\u522A\u9664\u552F\u8B80\u7FA4\u7D44 \"{0}\"\u3002"           
               },
               {
                  DELETE_GROUP_ERROR,
                  "ATKRST263E \u7121\u6CD5\u522A\u9664\u7FA4\u7D44 \"{0}\"\u3002"
               },
               {
                  GROUP_MEMBER_ADD_REMOVE_ERROR,
                  "ATKRST264E \u7121\u6CD5\u4FEE\u6539\u52D5\u614B\u7FA4\u7D44 \"{0}\" \u7684\u7FA4\u7D44\u6210\u54E1\u8CC7\u683C\u3002"
               },
               {
                  GROUP_DUPLICATE_ID_ERROR,
                  "ATKRST265E ID \u70BA \"{0}\" \u7684\u7FA4\u7D44\u5DF2\u5B58\u5728\u3002"
               },
               {
                  GROUP_MEMBER_NOT_FOUND,
                  "ATKRST266E ID \u70BA \"{0}\" \u7684\u53D7\u7BA1\u7406\u8CC7\u6E90\uFF0C\u4E0D\u662F ID \u70BA \"{1}\" \u7684\u7FA4\u7D44\u7684\u6210\u54E1\u3002"           
               },
                      
        //*****Messages from 500 through 510 are reserved for Events Interface*****//
        
        {
           EVENT_MISSING_INPUT_ERROR,
           "ATKRST501E \u5256\u6790\u4E8B\u4EF6\u8F38\u5165\u6642\u767C\u751F\u932F\u8AA4\u3002"
        },
              {
                 EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR,
                 "ATKRST502E \u4F7F\u7528 ComponentType \u6216 ComponentInstance \u67E5\u8A62\u53C3\u6578\u6642\u907A\u6F0F ComponentCategory \u67E5\u8A62\u53C3\u6578\u3002"               
              },
              {
                 EVENTID_RANGE_PARSING_ERROR,
                 "ATKRST503E \u5256\u6790 EventID \u67E5\u8A62\u53C3\u6578\u6642\u767C\u751F\u932F\u8AA4\u3002"
              },
              {
                 EVENTID_RANGE_PARSING_NFE_ERROR,
                 "ATKRST504E \u5256\u6790 EventID \u67E5\u8A62\u53C3\u6578\u6642\u767C\u751F\u932F\u8AA4\u3002"
              },
              {
                 DISCOVER_MISSING_REQUIRED_INPUT_ERROR,
                 "ATKRST291E \u555F\u52D5\u63A2\u7D22\u7A0B\u5E8F\u6642\u767C\u751F\u932F\u8AA4\u3002"
              },
              {
                 STATUS_SET_NULL,
                 "ATKRST681E \u627E\u4E0D\u5230\u300C\u72C0\u614B\u300D\u7A2E\u985E \"{0}\" \u7684 StatusSet\u3002"
              },
              {
                 TASK_FOR_ME_NOT_FOUND,
                 "ATKRST711I \u627E\u4E0D\u5230\u8207\u53D7\u7BA1\u7406\u8CC7\u6E90 \"{1}\" \u76F8\u95DC\u806F\u7684\u4F5C\u696D\"{0}\"\u3002"
              },
              {
                 TASK_INVALID_TASKTYPE,
                 "ATKRST712E \u4F5C\u696D \"{0}\" \u4E0D\u662F\u6709\u6548\u7684\u985E\u578B\u3002"
              },
              {
                   ACCESS_NO_TARGET_ERROR,
                   "ATKRST321E \u81F3\u5C11\u5FC5\u9808\u63D0\u4F9B\u4E00\u500B\u76EE\u6A19\u7CFB\u7D71\uFF0C\u624D\u80FD\u57F7\u884C\u8981\u6C42\u6216\u64A4\u92B7\u5B58\u53D6\u4F5C\u696D\u3002"
               },
               {
                  ACCESS_NON_SYSTEM_TARGET_ERROR,
                  "ATKRST322E \u53D7\u7BA1\u7406\u8CC7\u6E90 \"{0}\" \u4E0D\u662F\u6709\u6548\u7684\u300C\u7CFB\u7D71\u300D\u985E\u578B\u3002"           
               },
               {
                   REVOKE_ACCESS_COMPLETE_WITH_ERROR,
                   "ATKRST323I \u64A4\u6D88\u4E00\u500B\u4EE5\u4E0A\u5DF2\u5B8C\u6210\u4F46\u767C\u751F\u932F\u8AA4\u4E4B\u53D7\u7BA1\u7406\u8CC7\u6E90\u7684\u5B58\u53D6\u4F5C\u696D" +
                   "\u3002 \u53EF\u4EE5\u4F7F\u7528\u4F86\u81EA\u56DE\u61C9\u4F4D\u7F6E\u6A19\u982D\u7684 URI\uFF0C\u4F86\u6AA2\u8996\u64A4\u6D88\u5B58\u53D6\u5B8C" +
                   "\u6210\u72C0\u614B\u7684\u8A73\u7D30\u8CC7\u6599\u3002"               
                },
                {
                     UPDATE_READONLY_MONITOR_VIEW_ERROR,
                     "ATKRST621E \u7121\u6CD5\u8B8A\u66F4\u552F\u8B80\u7684\u76E3\u8996\u5668\u8996\u5716 \"{0}\"\u3002"
                 },
                 {
                    DELETE_READONLY_MONITOR_VIEW_ERROR,
                    "ATKRST622E \u7121\u6CD5\u522A\u9664\u552F\u8B80\u7684\u76E3\u8996\u5668\u8996\u5716 \"{0}\"\u3002"           
                 },
                 {
                     INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR,
                     "ATKRST623E \u76E3\u8996\u5668\u8996\u5716\u66F4\u65B0\u4F5C\u696D \"{0}\" \u7121\u6548\u3002"           
                 },
                 {
                    MONITOR_VIEW_DUPLICATE_ID_ERROR,
                    "ATKRST624E ID \u70BA \"{0}\" \u7684\u76E3\u8996\u5668\u8996\u5716\u5DF2\u5B58\u5728\u3002"           
                 },
                 {
                     MONITOR_VIEW_READONLY_CREATE_ERROR,
                     "ATKRST625E \u4E0D\u5BB9\u8A31\u5EFA\u7ACB\u552F\u8B80\u7684\u76E3\u8996\u5668\u8996\u5716\u3002"           
                 },
                 {
                     LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED,
                     "ATKRST626W \u4E0D\u652F\u63F4\u5F9E\u53D7\u7BA1\u7406\u8CC7\u6E90\u64F7\u53D6\u76E3\u8996\u5668\u6E05\u55AE\u7684\u4F5C\u696D\u3002"           
                 },
                 {
                    JMS_INITIALIZATION_ERROR,
                    "ATKJMS001E \u300CJava \u8A0A\u606F\u670D\u52D9\u300D\u8D77\u59CB\u8A2D\u5B9A\u5931\u6557\uFF1B\u76F8\u95DC\u806F\u7684\u932F\u8AA4\u70BA \"{0}\"\u3002"           
                 },
                 {
                     JMS_BAD_USER_WARNING,
                     "ATKJMS002W \u7121\u6CD5\u5C07\u300CJava \u8A0A\u606F\u670D\u52D9\u300D\u4F7F\u7528\u8005 \"{0}\" \u8FA8\u8B58\u70BA\u5DF2\u6388\u6B0A\u7684 {1} \u4F7F\u7528\u8005\u3002"           
                  },
                  {
                     SECURITY_SERVICE_NOT_STARTED,
                     "ATKJMS003I \u300CJava \u8A0A\u606F\u670D\u52D9\u300D\u7121\u6CD5\u5728\u555F\u52D5\u5B89\u5168\u670D\u52D9\u4E4B\u524D\u50B3\u9001\u8A0A\u606F\u3002"           
                  },
                  {
                      JMS_UNKNOWN_PERMISSION,
                      "ATKJMS004I \u7121\u6CD5\u8FA8\u8B58\u8A31\u53EF\u6B0A \"{0}\"\u3002"           
                  }
    };
}
