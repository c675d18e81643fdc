/*
 * Supplies the Korean texts for the server's REST and JMS error, warning and informational
 * messages through the standard Java resource-bundle mechanism. A block of public String constants
 * names every message key, and each key's value is spelled exactly like its identifier, so a
 * lookup by constant finds the CONTENTS row whose first element is that same constant. Each
 * message starts with a message ID, followed by Korean text containing numbered placeholders such
 * as {0} and {1}. getContents hands the table to ListResourceBundle, which builds its lookup from
 * it. Nothing here fills the placeholders, so callers must supply the arguments each message
 * expects.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the "_ko" locale suffix to the base name and
 * creates it by reflection, so the class must stay public and keep the implicit public no-argument
 * constructor. Keys missing here are looked up in the parent bundle chain that getBundle sets up;
 * if no parent holds the key, getString throws MissingResourceException.
 */
public class RemoteInterfaceResources_ko extends ListResourceBundle{

  /** copyright statement */
  public static final String COPYRIGHT = "Licensed Materials - Property of Acme (C) Copyright Acme Corp. 2009, 2012 " +
                                                                                "All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP " +
                                                                 "Schedule Contract with Acme Corp.";
 /**
  * Holds this class's fully qualified name as a plain literal, so it does not follow a rename or
  * package move and has to be edited by hand to stay accurate.
  */
 public static final String CLASS_NAME = "com.ibm.usmi.kernelservices.server.RemoteInterfaceResources_ko";
  
  /**
   * Both the key constant and its matching CONTENTS row refer to this same value, so changing the
   * value keeps the two in step. Code that looks up the literal key text instead of the constant
   * would then miss the message.
   */
  public static final String OBJECTYPE_NOT_FOUND              = "OBJECTYPE_NOT_FOUND";
  public static final String RESOURCE_NOT_FOUND_404           = "RESOURCE_NOT_FOUND_404";
  public static final String INTERNAL_SERVER_ERROR_500        = "INTERNAL_SERVER_ERROR_500";
  public static final String POST_CONFLICT_409                = "POST_CONFLICT_409";
  /**
   * This key and TIME_RANGE_PARSING_NFE_ERROR carry identical Korean text and differ only in their
   * message IDs, so a reader of the message can tell the two failure paths apart only by the ID.
   */
  public static final String TIME_RANGE_PARSING_ERROR         = "TIME_RANGE_PARSING_ERROR";
  public static final String TIME_RANGE_PARSING_NFE_ERROR     = "TIME_RANGE_PARSING_NFE_ERROR";
  public static final String BAD_REQUEST_WITH_MSG_ERROR       = "BAD_REQUEST_WITH_MSG_ERROR";
  public static final String SERVICE_UNAVAILABLE_ERROR        = "SERVICE_UNAVAILABLE_ERROR";
  /**
   * The text says the second argument must be 0 or greater. For example, passing "start" for both
   * {0} and {1} yields a message saying the value of start is invalid and start must be at least
   * 0. Compare INVALID_COUNT_QUERY_PARAM_ERROR, which requires a value strictly greater than 0.
   */
  public static final String INVALID_START_QUERY_PARAM_ERROR  = "INVALID_START_QUERY_PARAM_ERROR";
  public static final String JSON_PARSING_MSG_ERROR           = "JSON_PARSING_MSG_ERROR";
  public static final String MISSING_REQUIRED_INPUT           = "MISSING_REQUIRED_INPUT";
  /**
   * {0} names the caller that is denied access to the requested resource.
   */
  public static final String REST_UNAUTHORIZED_ERROR          = "REST_UNAUTHORIZED_ERROR";
  public static final String JSON_PARSING_ERROR               = "JSON_PARSING_ERROR";
  public static final String BAD_REQUEST_ERROR                = "BAD_REQUEST_ERROR";
  public static final String INVALID_OID_ERROR                = "INVALID_OID_ERROR";
  public static final String INVALID_OBJECT_TYPE_ERROR        = "INVALID_OBJECT_TYPE_ERROR";
  public static final String NO_TARGET_ERROR                  = "NO_TARGET_ERROR";
  /**
   * {0} is the maximum number of concurrent REST calls; the message is for a call rejected because
   * that limit was reached.
   */
  public static final String MAX_CONCURRENT_REQUEST_LIMIT_ERROR = "MAX_CONCURRENT_REQUEST_LIMIT_ERROR";
  public static final String INVALID_ISDAPIVERSION_ERROR        = "INVALID_ISDAPIVERSION_ERROR";
  /**
   * This message takes four arguments: {0} the requested API version, {1} the installed server
   * version, {2} the minimum supported server version, and {3} a name placed before the word
   * Server, which appears three times. Callers must pass at least four values. If the text is
   * formatted with java.text.MessageFormat, any missing argument is left in the output as the
   * literal placeholder.
   */
  public static final String INCOMPATIBLE_ISDAPIVERSION_ERROR   = "INCOMPATIBLE_ISDAPIVERSION_ERROR";
  /**
   * {0} here plays the same role as {3} in INCOMPATIBLE_ISDAPIVERSION_ERROR: the name placed
   * before the word Server.
   */
  public static final String EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR = "EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR";
  public static final String BAD_REQUEST_MALICIOUS_DATA         = "BAD_REQUEST_MALICIOUS_DATA";
  /**
   * The text requires a value strictly greater than 0, unlike INVALID_START_QUERY_PARAM_ERROR,
   * where 0 is accepted.
   */
  public static final String INVALID_COUNT_QUERY_PARAM_ERROR    = "INVALID_COUNT_QUERY_PARAM_ERROR";
  /**
   * From here the message IDs jump from 023 to 131 and no longer follow one running sequence.
   * Lookup is by key alone, so neither the ID numbers nor the order of CONTENTS rows affects which
   * text is returned.
   */
  public static final String QUERY_PARSING_ERROR                = "QUERY_PARSING_ERROR";
  public static final String PROPERTY_UPDATE_READONLY_ERROR     = "PROPERTY_UPDATE_READONLY_ERROR";
  public static final String PROPERTY_UPDATE_HIDDEN_ERROR       = "PROPERTY_UPDATE_HIDDEN_ERROR";
  public static final String PROPERTY_VALUE_REQUIRED_ERROR      = "PROPERTY_VALUE_REQUIRED_ERROR";
  /**
   * The length and value-limit messages share one shape: {0} names the item whose value is wrong,
   * {1} the property and {2} the limit. For example, {0}="Name", {1}="Name" and {2}="3" gives a
   * message that Name must be at least 3 characters long.
   */
  public static final String PROPERTY_MIN_LENGTH_ERROR          = "PROPERTY_MIN_LENGTH_ERROR";
  public static final String PROPERTY_MAX_LENGTH_ERROR          = "PROPERTY_MAX_LENGTH_ERROR";
  public static final String PROPERTY_MIN_VALUE_ERROR           = "PROPERTY_MIN_VALUE_ERROR";
  public static final String PROPERTY_MAX_VALUE_ERROR           = "PROPERTY_MAX_VALUE_ERROR";
  /**
   * Unlike the other range messages, the lower bound is written into the text as 0 and only the
   * upper bound {1} is an argument, so a different lower bound cannot be expressed through this
   * message.
   */
  public static final String PROPERTY_ENUM_VALUE_ERROR          = "PROPERTY_ENUM_VALUE_ERROR";
  public static final String PROPERTY_INVALID_VALUE_ERROR       = "PROPERTY_INVALID_VALUE_ERROR";
  public static final String PROPERTY_INVALID_TYPE_ERROR        = "PROPERTY_INVALID_TYPE_ERROR";
  public static final String LIST_ALL_RELATED_RESOURCES_FORBIDDEN = "LIST_ALL_RELATED_RESOURCES_FORBIDDEN";
  public static final String RESOURCE_NOT_DELETEABLE            = "RESOURCE_NOT_DELETEABLE";
  public static final String INVALID_CORRELATIONPATH_ERROR      = "INVALID_CORRELATIONPATH_ERROR";
  /**
   * Takes two arguments: {0} is the query that failed to run and {1} is the related error.
   */
  public static final String CORRELATIONPATH_JPQL_ERROR         = "CORRELATIONPATH_JPQL_ERROR";
  public static final String INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR = "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR";
  public static final String RELATED_SERVICE_NOT_FOUND                = "RELATED_SERVICE_NOT_FOUND";
  public static final String SUB_RESOURCE_CREATION_ERROR              = "SUB_RESOURCE_CREATION_ERROR";
  public static final String RELATED_SERVICE_LOOP_ERROR               = "RELATED_SERVICE_LOOP_ERROR";
  public static final String RELATED_SERVICE_EXTENSION_NAME_ERROR     = "RELATED_SERVICE_EXTENSION_NAME_ERROR";
  /**
   * Takes three arguments: {0} is the extension, {1} the related service name and {2} the related
   * service URI.
   */
  public static final String RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR = "RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR";
  public static final String RELATED_SERVICE_EXTENSION_URI_ERROR           = "RELATED_SERVICE_EXTENSION_URI_ERROR";
  public static final String RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR    = "RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR";
  public static final String RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR";
  public static final String RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR = "RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR";
  /**
   * Takes five arguments, {0} through {4}, in this order: handler class, name, service name, URI
   * and object types.
   */
  public static final String RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS =  "RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS";
  /**
   * The text mentions {1}, the sub-resource, before {0}, the service. The placeholder number, not
   * its place in the sentence, decides which value goes where, so callers still pass the service
   * first.
   */
  public static final String RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR        = "RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR";
  public static final String RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR      = "RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR";
  /**
   * Takes three arguments: {0} the name, {1} the URI and {2} the object types, two fewer than the
   * relative-URI success message.
   */
  public static final String RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS";
  /**
   * {1} is the URI value with three or more path segments and {0} is the extension; here too they
   * appear in the text in reverse order.
   */
  public static final String RELATED_SERVICE_EXTENSION_URI_PATH_ERROR       = "RELATED_SERVICE_EXTENSION_URI_PATH_ERROR";
  /**
   * These three date messages take {0} the property, {1} the offending date and {2} the date it is
   * compared with. For PROPERTY_START_DATE_ERROR, that comparison date is the current time.
   */
  public static final String PROPERTY_END_DATE_ERROR                        = "PROPERTY_END_DATE_ERROR";
  public static final String PROPERTY_START_DATE_ERROR                      = "PROPERTY_START_DATE_ERROR";
  public static final String PROPERTY_CUSTOM_DATE_ERROR                     = "PROPERTY_CUSTOM_DATE_ERROR";
  public static final String JOB_DOESNT_SUPPORT_CANCEL                      = "JOB_DOESNT_SUPPORT_CANCEL";
  public static final String UPDATE_READONLY_INVENTORY_PROFILE_ERROR        = "UPDATE_READONLY_INVENTORY_PROFILE_ERROR";
  public static final String DELETE_READONLY_INVENTORY_PROFILE_ERROR        = "DELETE_READONLY_INVENTORY_PROFILE_ERROR";
  public static final String UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
  public static final String CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
  public static final String INVENTORY_NO_TARGET_ERROR                      = "INVENTORY_NO_TARGET_ERROR";
  public static final String INVENTORY_NO_PROFILE_ERROR                     = "INVENTORY_NO_PROFILE_ERROR";
  public static final String UPDATE_READONLY_GROUP_ERROR                    = "UPDATE_READONLY_GROUP_ERROR";
  public static final String DELETE_READONLY_GROUP_ERROR                    = "DELETE_READONLY_GROUP_ERROR";
  public static final String DELETE_GROUP_ERROR                             = "DELETE_GROUP_ERROR";
  /**
   * {0} names a dynamic group; the message says that group's membership cannot be changed.
   */
  public static final String GROUP_MEMBER_ADD_REMOVE_ERROR                  = "GROUP_MEMBER_ADD_REMOVE_ERROR";
  public static final String GROUP_DUPLICATE_ID_ERROR                       = "GROUP_DUPLICATE_ID_ERROR";
  /**
   * Takes {0}, the managed resource, and {1}, the group it was expected to belong to.
   */
  public static final String GROUP_MEMBER_NOT_FOUND                         = "GROUP_MEMBER_NOT_FOUND";
  public static final String EVENT_MISSING_INPUT_ERROR                      = "EVENT_MISSING_INPUT_ERROR";
  public static final String EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR        = "EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR";
  /**
   * Shares identical text with EVENTID_RANGE_PARSING_NFE_ERROR; only the message IDs 503 and 504
   * differ.
   */
  public static final String EVENTID_RANGE_PARSING_ERROR                    = "EVENTID_RANGE_PARSING_ERROR";
  public static final String EVENTID_RANGE_PARSING_NFE_ERROR                = "EVENTID_RANGE_PARSING_NFE_ERROR";
  public static final String DISCOVER_MISSING_REQUIRED_INPUT_ERROR          = "DISCOVER_MISSING_REQUIRED_INPUT_ERROR";
  public static final String STATUS_SET_NULL                                = "STATUS_SET_NULL";
  /**
   * {0} is the task name and {1} the managed resource. The resource is passed as the second
   * argument even though the Korean text mentions it first.
   */
  public static final String TASK_FOR_ME_NOT_FOUND                          = "TASK_FOR_ME_NOT_FOUND";
  public static final String TASK_INVALID_TASKTYPE                          = "TASK_INVALID_TASKTYPE";
  public static final String ACCESS_NO_TARGET_ERROR                         = "ACCESS_NO_TARGET_ERROR";
  public static final String ACCESS_NON_SYSTEM_TARGET_ERROR                 = "ACCESS_NON_SYSTEM_TARGET_ERROR";
  /**
   * This message has no placeholders; it directs the client to the URI in the response Location
   * header for details on the completion state.
   */
  public static final String REVOKE_ACCESS_COMPLETE_WITH_ERROR              = "REVOKE_ACCESS_COMPLETE_WITH_ERROR";
  public static final String UPDATE_READONLY_MONITOR_VIEW_ERROR             = "UPDATE_READONLY_MONITOR_VIEW_ERROR";
  public static final String DELETE_READONLY_MONITOR_VIEW_ERROR             = "DELETE_READONLY_MONITOR_VIEW_ERROR";
  public static final String INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR         = "INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR";
  public static final String MONITOR_VIEW_DUPLICATE_ID_ERROR                = "MONITOR_VIEW_DUPLICATE_ID_ERROR";
  public static final String MONITOR_VIEW_READONLY_CREATE_ERROR             = "MONITOR_VIEW_READONLY_CREATE_ERROR";
  public static final String LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED = "LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED";
  /**
   * The last four keys use a different message ID prefix from the REST keys above. In
   * JMS_BAD_USER_WARNING, {0} is the JMS user and {1} is a name placed before the word user.
   */
  public static final String JMS_INITIALIZATION_ERROR                       = "JMS_INITIALIZATION_ERROR";
  public static final String JMS_BAD_USER_WARNING                           = "JMS_BAD_USER_WARNING";
  public static final String SECURITY_SERVICE_NOT_STARTED                   = "SECURITY_SERVICE_NOT_STARTED";
  public static final String JMS_UNKNOWN_PERMISSION                         = "JMS_UNKNOWN_PERMISSION";


  /**
   * ListResourceBundle calls this when it builds its key-to-value lookup. It returns the shared
   * static array itself, so a caller that writes into the returned rows changes the table for
   * every later use.
   */
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }
 
  /**
   * Each row is a two-element array holding a String key and its message. ListResourceBundle needs
   * every key to be a non-null String and every value to be non-null; a null in either position
   * makes building the lookup fail with NullPointerException. Row order does not matter, and the
   * trailing comma after the last row is legal in a Java array initializer. If these texts are
   * formatted with java.text.MessageFormat, a single quote added to any message would start a
   * quoted section and stop the placeholders after it from being filled.
   */
  private static final Object[][] CONTENTS = {
     {OBJECTYPE_NOT_FOUND,
      "ATKRST001I ObjectType \"{0}\"의 시스템 또는 자원이 없습니다."},
	 {RESOURCE_NOT_FOUND_404,
	  "ATKRST002I 주어진 ID가 \"{1}\"인 \"{0}\"을(를) 찾을 수 없습니다."},
	 {INTERNAL_SERVER_ERROR_500,
	  "ATKRST003E 내부 서버 오류가 발생했습니다. 관련된 오류는 \"{0}\"입니다."},
	 {POST_CONFLICT_409,
      "ATKRST004W 동일한 자원을 작성하는 데 중복 요청이 제출되었습니다."},
     {TIME_RANGE_PARSING_ERROR,
      "ATKRST005E TimeRange 쿼리 매개변수를 구문분석하는 중 오류가 발생했습니다."},
     {TIME_RANGE_PARSING_NFE_ERROR,
      "ATKRST006E TimeRange 쿼리 매개변수를 구문분석하는 중 오류가 발생했습니다."},
     {BAD_REQUEST_WITH_MSG_ERROR,
      "ATKRST007E 오류가 발생했습니다. 관련된 오류는 \"{0}\"입니다."},
     {SERVICE_UNAVAILABLE_ERROR,
      "ATKRST008E 요청된 서비스 \"{0}\"을(를) 사용할 수 없습니다."},
     {INVALID_START_QUERY_PARAM_ERROR,
      "ATKRST009E \"{0}\"의 값이 올바르지 않습니다. \"{1}\"은(는) 0 이상이어야 합니다."},
      {JSON_PARSING_MSG_ERROR,
       "ATKRST010E 요청 데이터를 구문 분석하는 동안 예외가 발생했습니다. 관련된 오류는 \"{0}\"입니다."},
      {MISSING_REQUIRED_INPUT,
       "ATKRST011E 요청에 \"{0}\" 특성의 필수 입력이 누락되었습니다."},
      {REST_UNAUTHORIZED_ERROR,
       "ATKRST012E \"{0}\"은(는) 요청된 자원에 액세스할 권한이 없습니다."},
      {JSON_PARSING_ERROR,
       "ATKRST013E 요청 데이터를 구문 분석하는 동안 예외가 발생했습니다."},
      {BAD_REQUEST_ERROR,
       "ATKRST014E 요청을 이행하는 중 오류가 발생했습니다."},
      {INVALID_OID_ERROR,
       "ATKRST015E 지정한 ID \"{0}\"이(가) 올바르지 않거나 더 이상 존재하지 않습니다."},
      {INVALID_OBJECT_TYPE_ERROR,
       "ATKRST016E 지정한 오브젝트 유형 \"{0}\"이(가) 올바르지 않습니다."},
      {NO_TARGET_ERROR,
       "ATKRST017E 최소한 하나의 대상 시스템 또는 그룹(최소한 하나의 시스템 포함)을 제공해야 합니다."},
     {MAX_CONCURRENT_REQUEST_LIMIT_ERROR,
      "ATKRST018E REST 서비스 호출이 서버에 의해 거부되었습니다. 동시 REST 서비스 호출 수가 허용된 최대 횟수인 \"{0}\"에 도달했기 때문입니다."},  
     {INVALID_ISDAPIVERSION_ERROR,
      "ATKRST019E REST 요청에 제공된 ISDAPIVersion 정보가 올바르지 않습니다. 관련된 오류는 \"{0}\"입니다."},      
     {INCOMPATIBLE_ISDAPIVERSION_ERROR,
      "ATKRST020E REST 요청에 제공된 ISDAPIVersion 정보가 설치된 {3} Server 버전과 호환되지 않습니다. 지정된 ISDAPIVersion \"{0}\"이(가) 설치된 {3} Server 버전 \"{1}\"보다 높거나 \"{2}\"의 지원되는 최소 {3} Server 버전보다 낮습니다."},        
     {EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR,
      "ATKRST021E 설치된 {0} Server 버전 정보를 검색하는 중에 내부 서버 오류가 발생했습니다."},
     {BAD_REQUEST_MALICIOUS_DATA,
      "ATKRST022E 요청에 악성 입력이 포함되었을 수 있습니다."},
     {INVALID_COUNT_QUERY_PARAM_ERROR,
      "ATKRST023E \"{0}\"의 값이 올바르지 않습니다. \"{1}\"은(는) 0보다 커야 합니다."},
     {QUERY_PARSING_ERROR,
      "ATKRST131E Query 요청 매개변수를 구문 분석하는 중에 오류가 발생했습니다. 관련된 오류는 \"{0}\"입니다."},
     {PROPERTY_UPDATE_READONLY_ERROR,
      "ATKRST133E \"{0}\" 특성은 읽기 전용이므로 변경할 수 없습니다."},
     {PROPERTY_UPDATE_HIDDEN_ERROR,
      "ATKRST134E \"{0}\" 특성은 숨겨져 있으므로 변경할 수 없습니다."},
     {PROPERTY_VALUE_REQUIRED_ERROR,
      "ATKRST135E \"{0}\" 특성에 값을 지정해야 합니다."},
     {PROPERTY_MIN_LENGTH_ERROR,
      "ATKRST136E \"{0}\"의 값이 올바르지 않습니다. \"{1}\"의 길이는 최소한 \"{2}\"자여야 합니다."},
     {PROPERTY_MAX_LENGTH_ERROR,
      "ATKRST137E \"{0}\"의 값이 올바르지 않습니다. \"{1}\"은(는) \"{2}\"자 이하여야 합니다."},
     {PROPERTY_MIN_VALUE_ERROR,
      "ATKRST138E \"{0}\"의 값이 올바르지 않습니다. \"{1}\"은(는) \"{2}\" 이상이어야 합니다."},
     {PROPERTY_MAX_VALUE_ERROR,
      "ATKRST139E \"{0}\"의 값이 올바르지 않습니다. \"{1}\"은(는) \"{2}\" 이하여야 합니다."},
     {PROPERTY_ENUM_VALUE_ERROR,
      "ATKRST140E \"{0}\"의 값이 올바르지 않습니다. 올바른 값은 0 - \"{1}\"입니다."},
     {PROPERTY_INVALID_VALUE_ERROR,
      "ATKRST141E \"{0}\"의 값이 올바르지 않습니다."},
     {PROPERTY_INVALID_TYPE_ERROR,
      "ATKRST142E \"{0}\"의 값이 올바른 유형이 아닙니다."},
      {LIST_ALL_RELATED_RESOURCES_FORBIDDEN,
       "ATKRST143E 관리 자원 또는 그룹으로부터 모든 관련 자원 목록을 수신하는 조작은 허용되지 않습니다."},
      {RESOURCE_NOT_DELETEABLE,
       "ATKRST144E 관리 자원 \"{0}\"을(를) 삭제할 수 없습니다."},
      {INVALID_CORRELATIONPATH_ERROR,
       "ATKRST145E 요청 쿼리 매개변수 \"CorrelationPath\"에 대한 \"{0}\"의 값이 올바르지 않습니다."},
      {CORRELATIONPATH_JPQL_ERROR,
       "ATKRST146E \"CorrelationPath\" jpql query \"{0}\"을(를) 실행하는 중 오류가 발생했습니다. 관련된 오류는 \"{1}\"입니다."},
      {INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR,
       "ATKRST147E \"CorrelationPath\" 요청 쿼리 매개변수에 대해 지정한 오브젝트 유형 \"{0}\"이(가) 올바르지 않습니다."},
     {RELATED_SERVICE_NOT_FOUND,
      "ATKRST651I 웹 서비스 \"{0}\"을(를) 찾을 수 없습니다."},
    {SUB_RESOURCE_CREATION_ERROR,
      "ATKRST652E \"{0}\" 웹 서비스의 하위 자원 URI 핸들러 클래스 인스턴스를 작성하는 동안 오류가 발생했습니다. 관련된 오류는 \"{1}\"입니다."},
    {RELATED_SERVICE_LOOP_ERROR,
       "ATKRST653W ObjectType \"{0}\"의 관련 REST 서비스를 검색하는 동안 오류가 발생했습니다. 하위 ObjectTypes를 처리하는 동안 동일한 상위 ObjectType에 재방문했으며 무한 루프를 방지하기 위해 찾아보기가 종료되었습니다."},
    {RELATED_SERVICE_EXTENSION_NAME_ERROR,
       "ATKRST654E 관련 REST 서비스를 등록하는 중 오류가 발생했습니다. \"{0}\" 확장은 이름 속성 값이 누락되었으므로 올바르지 않습니다."},
    {RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR,
       "ATKRST655E 관련 REST 서비스를 등록하는 중 오류가 발생했습니다. \"{0}\" 확장이 관련된 REST 서비스 이름 \"{1}\"(으)로 올바르지 않거나 관련된 REST 서비스 URI \"{2}\"을(를) 다른 플러그인이 이미 등록했습니다."},
    {RELATED_SERVICE_EXTENSION_URI_ERROR,
       "ATKRST656E 관련 REST 서비스를 등록하는 중 오류가 발생했습니다. \"{0}\" 확장은 URI 속성 값이 누락되었으므로 올바르지 않습니다."},
    {RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR,
       "ATKRST657E 관련 REST 서비스를 등록하는 중 오류가 발생했습니다. \"{0}\" 확장은 ObjectType 속성 값이 누락되었으므로 올바르지 않습니다."},
    {RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR,
       "ATKRST658E 관련 REST 서비스를 등록하는 중 오류가 발생했습니다. \"{0}\" 확장은 잘못된 ObjectType 속성 값이 있으므로 올바르지 않습니다."},
    {RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR,
       "ATKRST659E 관련 REST 서비스를 등록하는 중 오류가 발생했습니다. \"{0}\" 확장은 uriHandlerClass 속성 값이 누락되었으므로 올바르지 않습니다."},
    {RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS,
       "ATKRST660I 관련된 REST 서비스를 등록했습니다. uriHandlerClass: \"{0}\", 이름: \"{1}\", serviceName: \"{2}\", uri: \"{3}\", objectTypes: \"{4}\"."},
    {RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR,
       "ATKRST661E 관련 REST 서비스를 등록하는 중 오류가 발생했습니다. 하위 자원 \"{1}\"의 관련된 REST 서비스 \"{0}\"이(가) 이미 있습니다."},
    {RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR,
       "ATKRST662E uriHandlerClass를 로드하는 동안 오류가 발생했습니다. 관련된 오류는 \"{0}\"입니다."},
     {RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS,
       "ATKRST663I 다음 이름을 사용하여 관련된 REST 서비스를 등록했습니다. \"{0}\", uri: \"{1}\", objectTypes: \"{2}\"."},
     {RELATED_SERVICE_EXTENSION_URI_PATH_ERROR,
       "ATKRST664E 관련 REST 서비스를 등록하는 중 오류가 발생했습니다. URI 속성 값 \"{1}\"에 세 개 이상의 경로 세그먼트가 있으므로 \"{0}\" 확장이 올바르지 않습니다."},  
      {PROPERTY_END_DATE_ERROR,
       "ATKRST591E \"{0}\"의 값이 올바르지 않습니다. EndDate \"{1}\"이(가) StartDate \"{2}\" 이전입니다."},
      {PROPERTY_START_DATE_ERROR,
       "ATKRST592E \"{0}\"의 값이 올바르지 않습니다. 시작 시간 \"{1}\"이(가) 현재 시간 \"{2}\" 이전입니다."},
      {PROPERTY_CUSTOM_DATE_ERROR,
       "ATKRST593E \"{0}\"의 값이 올바르지 않습니다. CustomDate \"{1}\"이(가) StartDate \"{2}\" 이전입니다."},
      {JOB_DOESNT_SUPPORT_CANCEL,
       "ATKRST594E 지정된 작업에 있는 하나 이상의 태스크가 취소 조작을 지원하지 않습니다."},
      {UPDATE_READONLY_INVENTORY_PROFILE_ERROR,
       "ATKRST561E 읽기 전용 자원 명세 프로파일 \"{0}\"을(를) 변경할 수 없습니다."},
      {DELETE_READONLY_INVENTORY_PROFILE_ERROR,
       "ATKRST562E 읽기 전용 자원 명세 프로파일 \"{0}\"을(를) 삭제할 수 없습니다."},
      {UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,
       "ATKRST563E ObjectType \"{1}\"을(를) 사용하여 자원 명세 프로파일 \"{0}\"을(를) 업데이트하는 동안 오류가 발생했습니다. ObjectType이 올바르지 않습니다."},
      {CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,
       "ATKRST564E ObjectType 입력 \"{0}\"을(를) 사용하여 자원 명세 프로파일을 작성하는 동안 오류가 발생했습니다."},
      {INVENTORY_NO_TARGET_ERROR,
       "ATKRST531E 자원 명세 정보를 보려면 최소한 하나의 대상 시스템 또는 그룹(최소한 하나의 시스템이 있음)을 제공해야 합니다."},
      {INVENTORY_NO_PROFILE_ERROR,
       "ATKRST532E 최소한 하나의 자원 명세 프로파일을 제공해야 합니다."},
      {UPDATE_READONLY_GROUP_ERROR,
       "ATKRST261E 읽기 전용 그룹 \"{0}\"을(를) 변경할 수 없습니다."},
      {DELETE_READONLY_GROUP_ERROR,
       "ATKRST262E 읽기 전용 그룹 \"{0}\"을(를) 삭제할 수 없습니다."},
      {DELETE_GROUP_ERROR,
       "ATKRST263E \"{0}\" 그룹을 삭제할 수 없습니다."},
      {GROUP_MEMBER_ADD_REMOVE_ERROR,
       "ATKRST264E 동적 그룹 \"{0}\"의 그룹 멤버십을 수정할 수 없습니다."},
      {GROUP_DUPLICATE_ID_ERROR,
       "ATKRST265E \"{0}\" 식별자를 사용하는 그룹이 이미 있습니다."},
      {GROUP_MEMBER_NOT_FOUND,
       "ATKRST266E 식별자가 \"{0}\"인 관리 자원은 식별자가 \"{1}\"인 그룹의 멤버가 아닙니다."},
     {EVENT_MISSING_INPUT_ERROR,
      "ATKRST501E 이벤트 입력을 구문 분석하는 중 오류가 발생했습니다."},
     {EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR,
      "ATKRST502E ComponentType 또는 ComponentInstance 쿼리 매개변수를 사용할 때 ComponentCategory 쿼리 매개변수가 누락되었습니다."},
     {EVENTID_RANGE_PARSING_ERROR,
      "ATKRST503E EventID 쿼리 매개변수를 구문분석하는 중 오류가 발생했습니다."},
     {EVENTID_RANGE_PARSING_NFE_ERROR,
      "ATKRST504E EventID 쿼리 매개변수를 구문분석하는 중 오류가 발생했습니다."},
     {DISCOVER_MISSING_REQUIRED_INPUT_ERROR,
      "ATKRST291E 발견 프로세스를 시작하는 중 오류가 발생했습니다."},
     {STATUS_SET_NULL,
      "ATKRST681E 상태 카테고리 \"{0}\"에 대한 StatusSet을 찾을 수 없습니다."},
     {TASK_FOR_ME_NOT_FOUND,
      "ATKRST711I 관리 자원 \"{1}\"과(와) 관련된 \"{0}\" 태스크를 찾을 수 없습니다."},
     {TASK_INVALID_TASKTYPE,
      "ATKRST712E \"{0}\" 태스크가 올바른 유형이 아닙니다."},
     {ACCESS_NO_TARGET_ERROR,
       "ATKRST321E 요청을 수행하거나 액세스 조작을 권한 취소하려면 최소한 하나의 대상 시스템을 제공해야 합니다."},
     {ACCESS_NON_SYSTEM_TARGET_ERROR,
      "ATKRST322E 관리 자원 \"{0}\"이(가) 올바른 시스템 유형이 아닙니다."},
     {REVOKE_ACCESS_COMPLETE_WITH_ERROR,
      "ATKRST323I 하나 이상의 관리 자원에 대한 액세스 조작 권한 취소가 완료되었지만 오류가 발생했습니다. 응답 위치 헤더의 URI를 사용하여 액세스 권한 취소 완료 상태에 대한 자세한 정보를 볼 수 있습니다."},
     {UPDATE_READONLY_MONITOR_VIEW_ERROR,
      "ATKRST621E 읽기 전용 모니터 보기 \"{0}\"을(를) 변경할 수 없습니다."},
     {DELETE_READONLY_MONITOR_VIEW_ERROR,
      "ATKRST622E 읽기 전용 모니터 보기 \"{0}\"을(를) 삭제할 수 없습니다."},
     {INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR,
      "ATKRST623E 모니터 보기 업데이트 조작 \"{0}\"이(가) 올바르지 않습니다."},
     {MONITOR_VIEW_DUPLICATE_ID_ERROR,
      "ATKRST624E \"{0}\" 식별자를 사용하는 모니터 보기가 이미 있습니다."},
     {MONITOR_VIEW_READONLY_CREATE_ERROR,
      "ATKRST625E 읽기 전용 모니터 보기 작성이 허용되지 않습니다."},     
     {LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED,
      "ATKRST626W 관리 자원에서 모니터 목록을 검색하는 조작은 지원되지 않습니다."},
	 {JMS_INITIALIZATION_ERROR,
	  "ATKJMS001E JMS(Java Message Service) 초기화에 실패했습니다. 관련된 오류는 \"{0}\"입니다."},
	 {JMS_BAD_USER_WARNING,
	  "ATKJMS002W JMS(Java Message Service) 사용자 \"{0}\"이(가) 권한 부여된 {1} 사용자로 인식되지 않습니다."},
	 {SECURITY_SERVICE_NOT_STARTED,
	  "ATKJMS003I 보안 서비스가 시작되기 전에는 Java 메시지 서비스에서 메시지를 송신할 수 없습니다."},
	 {JMS_UNKNOWN_PERMISSION,
	  "ATKJMS004I \"{0}\" 권한을 인식할 수 없습니다."},
	  
  };
}
