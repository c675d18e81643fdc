/*
 * Supplies the Spanish text for the server's user-facing messages as a
 * java.util.ListResourceBundle. Each public key constant has its own name as its value, and
 * CONTENTS pairs each key with a Spanish pattern that opens with a message code and may carry
 * numbered placeholders such as {0} for values supplied at the point of use.
 * ResourceBundle.getBundle picks this class for a Spanish locale because of the _es suffix on the
 * class name. It creates the class through the public no-argument constructor and reads
 * getContents to build its key table, after which getString with one of these constants returns
 * the matching pattern.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * These message files contain messages that are returned to the user, usually
 * via interface programs.
 */
public class RemoteInterfaceResources_es extends ListResourceBundle {
  /**
   * A compile-time constant holding a Spanish legal notice. It is not a row of CONTENTS, so no
   * bundle lookup can return it; code reaches it only through this field.
   */
  public static final String COPYRIGHT =
      "Materiales bajo licencia - Propiedad de ExampleCo " +
      "(C) Copyright ExampleCo 2009, 2012 Reservados todos los derechos " +
      "Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, " +
      "la duplicación o la divulgación están restringidos por el GSA ADP " +
      "Schedule Contract con ExampleCo.";
  // the preferred prefix for messages: ATKRST

  // constants for resource keys
  public final static String CLASS_NAME =
      "com.ibm.usmi.kernelservices.server.RemoteInterfaceResources_es";
  /**
   * Each key constant below has its own name as its value. CONTENTS and any caller that uses the
   * constant share one string, so changing a value moves the key for both, but a lookup made with
   * the old literal string would then miss. This key's pattern takes one argument, {0}, placed
   * inside the quotes after ObjectType.
   */
  public final static String OBJECTYPE_NOT_FOUND = "OBJECTYPE_NOT_FOUND";
  /**
   * The pattern uses two arguments in order: {0} is what was looked for and {1} is the identifier.
   * For example, arguments "Sistema" and "42" give: ATKRST002I No se puede encontrar "Sistema" con
   * el identificador proporcionado "42".
   */
  public final static String RESOURCE_NOT_FOUND_404 = "RESOURCE_NOT_FOUND_404";
  /**
   * One argument, {0}, carries the associated error text that the message reports after the
   * generic internal-error sentence.
   */
  public final static String INTERNAL_SERVER_ERROR_500 =
      "INTERNAL_SERVER_ERROR_500";
  /**
   * The pattern has no placeholders. Under java.text.MessageFormat any arguments passed with it
   * are ignored, and the text comes out unchanged.
   */
  public final static String POST_CONFLICT_409 = "POST_CONFLICT_409";
  /**
   * This key and TIME_RANGE_PARSING_NFE_ERROR map to the same Spanish sentence and neither takes
   * an argument. Only the message codes, 005 and 006, tell them apart in the output.
   */
  public final static String TIME_RANGE_PARSING_ERROR =
      "TIME_RANGE_PARSING_ERROR";
  public final static String TIME_RANGE_PARSING_NFE_ERROR =
      "TIME_RANGE_PARSING_NFE_ERROR";
  /**
   * This key's pattern carries the error detail in {0}. BAD_REQUEST_ERROR maps to a fixed sentence
   * with no placeholder, so that key fits when no detail is available.
   */
  public final static String BAD_REQUEST_WITH_MSG_ERROR =
      "BAD_REQUEST_WITH_MSG_ERROR";
  public final static String SERVICE_UNAVAILABLE_ERROR =
      "SERVICE_UNAVAILABLE_ERROR";
  /**
   * {0} is the rejected value and {1} is the parameter name. The wording states that the parameter
   * must not be below 0, so a value of 0 fits this rule and -1 is the first value the message
   * describes.
   */
  public final static String INVALID_START_QUERY_PARAM_ERROR =
      "INVALID_START_QUERY_PARAM_ERROR";
  /**
   * Takes the associated error in {0}. JSON_PARSING_ERROR carries the same opening sentence
   * without any argument.
   */
  public final static String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
  public final static String MISSING_REQUIRED_INPUT = "MISSING_REQUIRED_INPUT";
  public final static String REST_UNAUTHORIZED_ERROR =
      "REST_UNAUTHORIZED_ERROR";
  public final static String JSON_PARSING_ERROR = "JSON_PARSING_ERROR";
  public final static String BAD_REQUEST_ERROR = "BAD_REQUEST_ERROR";
  public final static String INVALID_OID_ERROR = "INVALID_OID_ERROR";
  public final static String INVALID_OBJECT_TYPE_ERROR =
      "INVALID_OBJECT_TYPE_ERROR";
  public final static String NO_TARGET_ERROR = "NO_TARGET_ERROR";
  /**
   * {0} receives the configured maximum number of simultaneous REST calls that was reached when
   * the server rejected the call.
   */
  public final static String MAX_CONCURRENT_REQUEST_LIMIT_ERROR =
      "MAX_CONCURRENT_REQUEST_LIMIT_ERROR";
  /**
   * {0} holds the associated error found while reading the ISDAPIVersion information from the
   * request.
   */
  public final static String INVALID_ISDAPIVERSION_ERROR =
      "INVALID_ISDAPIVERSION_ERROR";
  /**
   * Takes four arguments: {0} the requested version, {1} the installed version, {2} the minimum
   * supported version and {3} the server product name. The pattern uses {3} three times, so one
   * value fills all three spots. For example, arguments "3.0", "2.0", "1.0" and "X" put X after
   * each "servidor".
   */
  public final static String INCOMPATIBLE_ISDAPIVERSION_ERROR =
      "INCOMPATIBLE_ISDAPIVERSION_ERROR";
  /**
   * {0} sits where the server product name goes, the same role {3} plays in the
   * incompatible-version message.
   */
  public final static String EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR =
      "EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR";
  /**
   * A fixed sentence with no placeholder, so the message never echoes the request content back to
   * the user.
   */
  public final static String BAD_REQUEST_MALICIOUS_DATA =
      "BAD_REQUEST_MALICIOUS_DATA";
  /**
   * Same argument layout as INVALID_START_QUERY_PARAM_ERROR: {0} is the value and {1} is the
   * parameter name. The wording here says the value must be greater than 0, so a value of 0 fits
   * the start rule but breaks this one.
   */
  public final static String INVALID_COUNT_QUERY_PARAM_ERROR =
      "INVALID_COUNT_QUERY_PARAM_ERROR";
  /**
   * {0} carries the associated error from parsing the Query request parameter.
   */
  public final static String QUERY_PARSING_ERROR = "QUERY_PARSING_ERROR";
  /**
   * The read-only and hidden update messages each take only the property name in {0}.
   */
  public final static String PROPERTY_UPDATE_READONLY_ERROR =
      "PROPERTY_UPDATE_READONLY_ERROR";
  public final static String PROPERTY_UPDATE_HIDDEN_ERROR =
      "PROPERTY_UPDATE_HIDDEN_ERROR";
  public final static String PROPERTY_VALUE_REQUIRED_ERROR =
      "PROPERTY_VALUE_REQUIRED_ERROR";
  /**
   * Both length messages take three arguments: {0} is the value, {1} is the property and {2} is
   * the length limit in characters. For example, "ab", "Name", "3" reports that Name must be at
   * least 3 characters long.
   */
  public final static String PROPERTY_MIN_LENGTH_ERROR =
      "PROPERTY_MIN_LENGTH_ERROR";
  public final static String PROPERTY_MAX_LENGTH_ERROR =
      "PROPERTY_MAX_LENGTH_ERROR";
  /**
   * The minimum and maximum value messages share the three-argument layout of the length messages,
   * with {2} holding the bound.
   */
  public final static String PROPERTY_MIN_VALUE_ERROR =
      "PROPERTY_MIN_VALUE_ERROR";
  public final static String PROPERTY_MAX_VALUE_ERROR =
      "PROPERTY_MAX_VALUE_ERROR";
  /**
   * Takes {0} for the rejected value and {1} for the valid values shown in the message.
   */
  public final static String PROPERTY_ENUM_VALUE_ERROR =
      "PROPERTY_ENUM_VALUE_ERROR";
  public final static String PROPERTY_INVALID_VALUE_ERROR =
      "PROPERTY_INVALID_VALUE_ERROR";
  public final static String PROPERTY_INVALID_TYPE_ERROR =
      "PROPERTY_INVALID_TYPE_ERROR";
  /**
   * No placeholders. The sentence covers both managed resources and groups, so one key serves
   * either case.
   */
  public final static String LIST_ALL_RELATED_RESOURCES_FORBIDDEN =
      "LIST_ALL_RELATED_RESOURCES_FORBIDDEN";
  public final static String RESOURCE_NOT_DELETEABLE =
      "RESOURCE_NOT_DELETEABLE";
  /**
   * {0} is the rejected value of the CorrelationPath request query parameter.
   */
  public final static String INVALID_CORRELATIONPATH_ERROR =
      "INVALID_CORRELATIONPATH_ERROR";
  /**
   * Two arguments: {0} is the CorrelationPath query text and {1} is the associated error from
   * running it.
   */
  public final static String CORRELATIONPATH_JPQL_ERROR =
      "CORRELATIONPATH_JPQL_ERROR";
  public final static String INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR =
      "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR";
  public final static String RELATED_SERVICE_NOT_FOUND =
      "RELATED_SERVICE_NOT_FOUND";
  /**
   * {0} names the web service and {1} carries the error raised while creating the sub-resource URI
   * handler class instance.
   */
  public final static String SUB_RESOURCE_CREATION_ERROR =
      "SUB_RESOURCE_CREATION_ERROR";
  /**
   * {0} is the ObjectType whose related-service search stopped after a parent object type was
   * visited a second time.
   */
  public final static String RELATED_SERVICE_LOOP_ERROR =
      "RELATED_SERVICE_LOOP_ERROR";
  public final static String RELATED_SERVICE_EXTENSION_NAME_ERROR =
      "RELATED_SERVICE_EXTENSION_NAME_ERROR";
  /**
   * Three arguments: {0} the extension, {1} the related REST service name and {2} its URI, either
   * of which was already registered by another plugin.
   */
  public final static String RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR =
      "RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR";
  public final static String RELATED_SERVICE_EXTENSION_URI_ERROR =
      "RELATED_SERVICE_EXTENSION_URI_ERROR";
  public final static String RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR =
      "RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR";
  public final static String RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR =
      "RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR";
  public final static String RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR =
      "RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR";
  /**
   * Five arguments in order: {0} uriHandlerClass, {1} name, {2} serviceName, {3} uri and {4}
   * objectTypes. The absolute-URI success message below takes only three: name, uri and
   * objectTypes.
   */
  public final static String RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS =
      "RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS";
  /**
   * {0} is the related REST service and {1} is the sub-resource it was already registered for.
   */
  public final static String RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR =
      "RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR";
  public final static String RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR =
      "RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR";
  public final static String RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS =
      "RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS";
  /**
   * {0} is the extension and {1} is the URI attribute value, which the message rejects for holding
   * more than two path segments.
   */
  public final static String RELATED_SERVICE_EXTENSION_URI_PATH_ERROR =
      "RELATED_SERVICE_EXTENSION_URI_PATH_ERROR";
  /**
   * The three date messages share one layout: {0} is the value, {1} is the date being checked and
   * {2} is the date it falls before. For the end-date case, {2} is the StartDate.
   */
  public final static String PROPERTY_END_DATE_ERROR = "PROPERTY_END_DATE_ERROR";
  public final static String PROPERTY_START_DATE_ERROR = "PROPERTY_START_DATE_ERROR";
  public final static String PROPERTY_CUSTOM_DATE_ERROR = "PROPERTY_CUSTOM_DATE_ERROR";
  /**
   * A fixed sentence with no arguments. It applies when any task in the job lacks the cancel
   * operation.
   */
  public final static String JOB_DOESNT_SUPPORT_CANCEL = "JOB_DOESNT_SUPPORT_CANCEL";
  public final static String UPDATE_READONLY_INVENTORY_PROFILE_ERROR =
      "UPDATE_READONLY_INVENTORY_PROFILE_ERROR";
  public final static String DELETE_READONLY_INVENTORY_PROFILE_ERROR =
      "DELETE_READONLY_INVENTORY_PROFILE_ERROR";
  /**
   * {0} is the inventory profile and {1} is the ObjectType that was rejected during the update.
   */
  public final static String UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR =
      "UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
  public final static String CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR =
      "CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
  /**
   * No placeholders. It repeats the NO_TARGET_ERROR requirement of at least one system, or a group
   * holding one, adding the inventory-query context.
   */
  public final static String INVENTORY_NO_TARGET_ERROR =
      "INVENTORY_NO_TARGET_ERROR";
  public final static String INVENTORY_NO_PROFILE_ERROR =
      "INVENTORY_NO_PROFILE_ERROR";
  public final static String UPDATE_READONLY_GROUP_ERROR =
      "UPDATE_READONLY_GROUP_ERROR";
  public final static String DELETE_READONLY_GROUP_ERROR =
      "DELETE_READONLY_GROUP_ERROR";
  public final static String DELETE_GROUP_ERROR =
      "DELETE_GROUP_ERROR";
  public final static String GROUP_MEMBER_ADD_REMOVE_ERROR =
      "GROUP_MEMBER_ADD_REMOVE_ERROR";
  public final static String GROUP_DUPLICATE_ID_ERROR =
      "GROUP_DUPLICATE_ID_ERROR";
  /**
   * The argument order matters: {0} is the managed resource identifier and {1} is the group
   * identifier.
   */
  public final static String GROUP_MEMBER_NOT_FOUND =
      "GROUP_MEMBER_NOT_FOUND";
  public final static String EVENT_MISSING_INPUT_ERROR =
      "EVENT_MISSING_INPUT_ERROR";
  public final static String EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR =
      "EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR";
  /**
   * This key and EVENTID_RANGE_PARSING_NFE_ERROR share the same Spanish sentence. Only the codes,
   * 503 and 504, distinguish them.
   */
  public final static String EVENTID_RANGE_PARSING_ERROR =
      "EVENTID_RANGE_PARSING_ERROR";
  public final static String EVENTID_RANGE_PARSING_NFE_ERROR =
      "EVENTID_RANGE_PARSING_NFE_ERROR";
  public final static String DISCOVER_MISSING_REQUIRED_INPUT_ERROR =
      "DISCOVER_MISSING_REQUIRED_INPUT_ERROR";

  /**
   * {0} is the status category for which no StatusSet was found.
   */
  public final static String STATUS_SET_NULL = "STATUS_SET_NULL";

  /**
   * {0} is the task and {1} is the managed resource it was expected to be associated with.
   */
  public final static String TASK_FOR_ME_NOT_FOUND = "TASK_FOR_ME_NOT_FOUND";
  public final static String TASK_INVALID_TASKTYPE  =
      "TASK_INVALID_TASKTYPE";

  /**
   * No placeholders. At least one target system is needed for either a request-access or a
   * revoke-access operation.
   */
  public final static String ACCESS_NO_TARGET_ERROR =
      "ACCESS_NO_TARGET_ERROR";
  public final static String ACCESS_NON_SYSTEM_TARGET_ERROR =
      "ACCESS_NON_SYSTEM_TARGET_ERROR";
  /**
   * No placeholders. The text points the user to the URI in the response location header for the
   * revoke-access completion details.
   */
  public final static String REVOKE_ACCESS_COMPLETE_WITH_ERROR =
      "REVOKE_ACCESS_COMPLETE_WITH_ERROR";

  public final static String UPDATE_READONLY_MONITOR_VIEW_ERROR =
      "UPDATE_READONLY_MONITOR_VIEW_ERROR";
  public final static String DELETE_READONLY_MONITOR_VIEW_ERROR =
      "DELETE_READONLY_MONITOR_VIEW_ERROR";
  public final static String INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR =
      "INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR";
  /**
   * {0} is the identifier already taken by an existing monitor view.
   */
  public final static String MONITOR_VIEW_DUPLICATE_ID_ERROR =
      "MONITOR_VIEW_DUPLICATE_ID_ERROR";
  public final static String MONITOR_VIEW_READONLY_CREATE_ERROR =
      "MONITOR_VIEW_READONLY_CREATE_ERROR";
  public final static String LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED =
      "LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED";
  /**
   * The four JMS keys from here on produce texts with the ATKJMS prefix rather than the ATKRST
   * prefix used above.
   */
  public final static String JMS_INITIALIZATION_ERROR =
      "JMS_INITIALIZATION_ERROR";
  /**
   * Two arguments: {0} is the Java Message Service user and {1} is the product name the user was
   * not recognized for.
   */
  public final static String JMS_BAD_USER_WARNING =
      "JMS_BAD_USER_WARNING";
  public final static String SECURITY_SERVICE_NOT_STARTED =
      "SECURITY_SERVICE_NOT_STARTED";
  public final static String JMS_UNKNOWN_PERMISSION =
      "JMS_UNKNOWN_PERMISSION";

  /**
   * Each row is a two-element array of key and Spanish pattern, which is the layout
   * ListResourceBundle requires. Row order does not affect lookup, but a null key or value makes
   * the bundle throw NullPointerException when it builds its table, and a repeated key leaves only
   * one of its rows reachable. A key absent here falls back to a parent bundle, if one exists,
   * before getString throws MissingResourceException. The patterns use double quotes, which
   * MessageFormat treats as literal text, while a single quote would start quoted text and must be
   * doubled to print.
   */
  private final static Object[][] CONTENTS = {
      { OBJECTYPE_NOT_FOUND,
          "ATKRST001I No se ha encontrado el sistema o recurso de " +
          "ObjectType \"{0}\"." },
      { RESOURCE_NOT_FOUND_404,
          "ATKRST002I No se puede encontrar \"{0}\" con el " +
          "identificador proporcionado \"{1}\"." },
      { INTERNAL_SERVER_ERROR_500,
          "ATKRST003E Se ha producido un error interno del servidor. El error " +
          "asociado es \"{0}\"." },
      { POST_CONFLICT_409,
          "ATKRST004W Se ha enviado una solicitud de duplicado para crear " +
          "el mismo recurso." },
      { TIME_RANGE_PARSING_ERROR,
          "ATKRST005E Se ha producido un error al analizar el parámetro de " +
          "solicitud TimeRange." },
      { TIME_RANGE_PARSING_NFE_ERROR,
          "ATKRST006E Se ha producido un error al analizar el parámetro de " +
          "solicitud TimeRange." },
      { BAD_REQUEST_WITH_MSG_ERROR,
          "ATKRST007E Se ha producido un error. El error asociado es \"{0}\"." },
      { SERVICE_UNAVAILABLE_ERROR,
          "ATKRST008E El servicio solicitado \"{0}\" no está disponible." },
      { INVALID_START_QUERY_PARAM_ERROR,
          "ATKRST009E El valor de \"{0}\" no es válido. \"{1}\" no debería ser " +
          "inferior a 0." },
      { JSON_PARSING_MSG_ERROR,
          "ATKRST010E Se ha producido una excepción al analizar los datos " +
          "de la solicitud. El error asociado es \"{0}\"." },
      { MISSING_REQUIRED_INPUT,
          "ATKRST011E En la solicitud falta una entrada necesaria para la " +
          "propiedad \"{0}\"." },
      { REST_UNAUTHORIZED_ERROR,
          "ATKRST012E \"{0}\" no tiene autorización para acceder al recurso " +
          "solicitado." },
      { JSON_PARSING_ERROR,
          "ATKRST013E Se ha producido una excepción al analizar los datos de la " +
          "solicitud." },
      { BAD_REQUEST_ERROR,
          "ATKRST014E Se ha producido un error al satisfacer la solicitud." },
      { INVALID_OID_ERROR,
          "ATKRST015E El identificador especificado \"{0}\" no es válido o ha " +
          "dejado de existir." },
      { INVALID_OBJECT_TYPE_ERROR,
          "ATKRST016E El ObjectType especificado \"{0}\" no es válido." },
      { NO_TARGET_ERROR,
          "ATKRST017E Debe proporcionarse como mínimo un sistema o grupo " +
          "(con al menos un sistema) de destino." },
      { MAX_CONCURRENT_REQUEST_LIMIT_ERROR,
          "ATKRST018E El servidor ha rechazado la llamada al servicio REST, ya que se ha " +
          "alcanzado el número máximo permitido de llamadas al servicio REST " +
          "simultáneas de \"{0}\"." },
      { INVALID_ISDAPIVERSION_ERROR,
          "ATKRST019E La información de ISDAPIVersion proporcionada en la " +
          "solicitud REST no es válida. El error asociado es \"{0}\"." },
      { INCOMPATIBLE_ISDAPIVERSION_ERROR,
          "ATKRST020E La información de ISDAPIVersion proporcionada en la " +
          "solicitud REST no es compatible con la versión instalada del " +
          "servidor de {3}. La ISDAPIVersion \"{0}\" especificada es superior a " +
          "la instalada en la versión del servidor {3}  \"{1}\" o es " +
          "inferior a la versión mínima soportada de \"{2}\" del servidor de " +
          "{3}." },
      {
          EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR,
          "ATKRST021E Se ha producido un error del servidor interno al " +
          "recuperar la información de la versión instalada del servidor de " +
          "{0}." },
      { BAD_REQUEST_MALICIOUS_DATA,
          "ATKRST022E La solicitud puede contener una entrada maliciosa." },
      { INVALID_COUNT_QUERY_PARAM_ERROR,
          "ATKRST023E El valor de \"{0}\" no es válido. \"{1}\" debe ser " +
          "mayor de 0." },
      { QUERY_PARSING_ERROR,
          "ATKRST131E Se ha producido un error al analizar el parámetro de solicitud Query. " +
          "El error asociado es \"{0}\"." },
      {
          PROPERTY_UPDATE_READONLY_ERROR,
          "ATKRST133E La propiedad \"{0}\" es de solo lectura y no puede modificarse." },
      { PROPERTY_UPDATE_HIDDEN_ERROR,
          "ATKRST134E La propiedad \"{0}\" está oculta y no puede modificarse." },
      { PROPERTY_VALUE_REQUIRED_ERROR,
          "ATKRST135E La propiedad \"{0}\" necesita un valor." },
      { PROPERTY_MIN_LENGTH_ERROR,
          "ATKRST136E El valor de \"{0}\" no es válido. \"{1}\" debe tener una " +
          "longitud de al menos \"{2}\" caracteres." },
      { PROPERTY_MAX_LENGTH_ERROR,
          "ATKRST137E El valor de \"{0}\" no es válido. \"{1}\" no debe " +
          "tener una longitud superior a \"{2}\" caracteres." },
      { PROPERTY_MIN_VALUE_ERROR,
          "ATKRST138E El valor de \"{0}\" no es válido. \"{1}\" no es mayor que " +
          "\"{2}\"." },
      { PROPERTY_MAX_VALUE_ERROR,
          "ATKRST139E El valor de \"{0}\" no es válido. \"{1}\" no es menor que " +
          "\"{2}\"." },
      { PROPERTY_ENUM_VALUE_ERROR,
          "ATKRST140E El valor de \"{0}\" no es válido. Los valores válidos " +
          "se encuentran entre 0 \"{1}\"." },
      { PROPERTY_INVALID_VALUE_ERROR,
          "ATKRST141E El valor de \"{0}\" no es válido." },
      { PROPERTY_INVALID_TYPE_ERROR,
          "ATKRST142E El valor de \"{0}\" no es de un tipo válido." },
      { LIST_ALL_RELATED_RESOURCES_FORBIDDEN,
          "ATKRST143E La operación para recibir una lista de todos los " +
          "recursos relacionados de un recurso gestionado o un grupo no está " +
          "permitida." },
      { RESOURCE_NOT_DELETEABLE,
          "ATKRST144E No se pueden suprimir los recursos gestionados \"{0}\"." },
      { INVALID_CORRELATIONPATH_ERROR,
          "ATKRST145E El valor de \"{0}\" del parámetro de consulta de solicitud " +
          "\"CorrelationPath\" no es válido." },
      { CORRELATIONPATH_JPQL_ERROR,
          "ATKRST146E Se ha producido un error al ejecutar la consulta jpql " +
          "\"CorrelationPath\"  \"{0}\". El error asociado es \"{1}\"." },
      { INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR,
          "ATKRST147E El ObjectType especificado \"{0}\" para el parámetro de consulta de " +
          "solicitud \"CorrelationPath\" no es válido." },
      {
          RELATED_SERVICE_NOT_FOUND,
          "ATKRST651I No se puede encontrar el servicio web \"{0}\"." },
      {
          SUB_RESOURCE_CREATION_ERROR,
          "ATKRST652E Se ha producido un error al crear una instancia de una clase de manejador URI de un subrecurso para el servicio web \"{0}\". El error asociado es \"{1}\"." },
      {
          RELATED_SERVICE_LOOP_ERROR,
          "ATKRST653W Se ha producido un error al recuperar el servicio REST " +
          "relacionado para el ObjectType \"{0}\". Se ha vuelto a visitar el " +
          "mismo tipo de objeto padre mientras se procesaban los tipos de " +
          "objeto hijos y se ha concluido la búsqueda para evitar un bucle " +
          "infinito." },
      {
          RELATED_SERVICE_EXTENSION_NAME_ERROR,
          "ATKRST654E Se ha producido un error al registrar el servicio " +
          "REST relacionado. La extensión \"{0}\" no es válida porque falta " +
          "el valor del atributo name." },
      {
          RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR,
          "ATKRST655E Se ha producido un error al registrar el servicio REST " +
          "relacionado. La extensión \"{0}\" no es válida debido a que el " +
          "nombre del servicio REST relacionado \"{1}\" o el URI del " +
          "servicio REST relacionado \"{2}\" ya ha sido registrado por otro " +
          "plugin." },
      {
          RELATED_SERVICE_EXTENSION_URI_ERROR,
          "ATKRST656E Se ha producido un error al registrar el servicio " +
          "REST relacionado. La extensión \"{0}\" no es válida porque falta " +
          "el valor del atributo URI." },
      {
          RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR,
          "ATKRST657E Se ha producido un error al registrar el servicio " +
          "REST relacionado. La extensión \"{0}\" no es válida porque falta " +
          "el valor del atributo ObjectType." },
      {
          RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR,
          "ATKRST658E Se ha producido un error al registrar el servicio REST " +
          "relacionado. La extensión \"{0}\" no es válida porque falta el valor " +
          "del atributo ObjectType." },
      {
          RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR,
          "ATKRST659E Se ha producido un error al registrar el servicio " +
          "REST relacionado. La extensión \"{0}\" no es válida porque falta " +
          "el valor del atributo uriHandlerClass." },
      {
          RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS,
          "ATKRST660I El servicio REST relacionado se ha registrado " +
          "correctamente con uriHandlerClass: \"{0}\", name: \"{1}\", " +
          "serviceName: \"{2}\", uri: \"{3}\", objectTypes: \"{4}\"." },
      {
          RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR,
          "ATKRST661E Se ha producido un error al registrar el servicio REST " +
          "relacionado. El servicio REST relacionado \"{0}\" para el " +
          "subrecurso \"{1}\" ya existe." },
      {
          RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR,
          "ATKRST662E Se ha producido un error al cargar la uriHandlerClass; el error " +
          "asociado es \"{0}\"." },
      {
          RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS,
          "ATKRST663I Se ha registrado satisfactoriamente el servicio REST " +
          "relacionado con el nombre: \"{0}\", uri: \"{1}\", objectTypes: \"{2}\"." },
      {
          RELATED_SERVICE_EXTENSION_URI_PATH_ERROR,
          "ATKRST664E Se ha producido un error al registrar el servicio " +
          "REST relacionado. La extensión \"{0}\" no es válida porque el " +
          "valor del atributo URI \"{1}\" contiene más de dos segmentos de " +
          "vía de acceso." },
      {
          PROPERTY_END_DATE_ERROR,
          "ATKRST591E El valor de \"{0}\" no es válido. El valor de EndDate \"{1}\"" +
          " es anterior al valor de StartDate \"{2}\"." },
      {
          PROPERTY_START_DATE_ERROR,
          "ATKRST592E El valor de \"{0}\" no es válido. La hora de inicio \"{1}\"" +
          " es anterior a la hora actual \"{2}\"." },
      {
          PROPERTY_CUSTOM_DATE_ERROR,
          "ATKRST593E El valor de \"{0}\" no es válido. El valor de fecha personalizada \"{1}\"" +
          " es anterior al valor la fecha de inicio \"{2}\"." },
      {
          JOB_DOESNT_SUPPORT_CANCEL,
          "ATKRST594E Una o varias tareas del trabajo especificado no admiten la operación" +
          " de cancelación." },
      {
          UPDATE_READONLY_INVENTORY_PROFILE_ERROR,
          "ATKRST561E El perfil de inventario de sólo lectura \"{0}\" no se puede modificar." },
      {
          DELETE_READONLY_INVENTORY_PROFILE_ERROR,
          "ATKRST562E El perfil de inventario de sólo lectura \"{0}\" no se puede suprimir." },
      {
          UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,
          "ATKRST563E Se ha producido un error al actualizar el perfil de inventario" +
          "\"{0}\" con ObjectType \"{1}\". El ObjectType no era válido." },
      {
          CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,
          "ATKRST564E Se ha producido un error al crear el perfil de inventario con " +
          "la entrada de ObjectType \"{0}\"." },
      {
          INVENTORY_NO_TARGET_ERROR,
          "ATKRST531E Para consultar la información del inventario, debe " +
          "proporcionarse como mínimo un sistema o grupo (con al menos un sistema) de destino." },
      {
          INVENTORY_NO_PROFILE_ERROR,
          "ATKRST532E Se debe proporcionar al menos un perfil de inventario." },
      {
          UPDATE_READONLY_GROUP_ERROR,
          "ATKRST261E El grupo de sólo lectura \"{0}\" no puede modificarse." },
      {
          DELETE_READONLY_GROUP_ERROR,
          "ATKRST262E El grupo de sólo lectura \"{0}\" no puede suprimirse." },
      {
          DELETE_GROUP_ERROR,
          "ATKRST263E No se puede suprimir \"{0}\"." },
      {
          GROUP_MEMBER_ADD_REMOVE_ERROR,
          "ATKRST264E La pertenencia a grupos para grupos dinámicos \"{0}\" " +
          "no puede modificarse." },
      {
          GROUP_DUPLICATE_ID_ERROR,
          "ATKRST265E Ya existe el grupo con el identificador \"{0}\"." },
      {
          GROUP_MEMBER_NOT_FOUND,
          "ATKRST266E El recurso gestionado con el identificador \"{0}\" no " +
          "pertenece a un grupo con el identificador \"{1}\"." },
      {
          EVENT_MISSING_INPUT_ERROR,
          "ATKRST501E Se ha producido un error al analizar la entrada del suceso." },
      {
          EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR,
          "ATKRST502E Falta el parámetro de consulta ComponentCategory al utilizar los " +
          "parámetros de consulta ComponentType o ComponentInstance." },
      {
          EVENTID_RANGE_PARSING_ERROR,
          "ATKRST503E Se ha producido un error al analizar el parámetro de consulta EventID." },
      {
          EVENTID_RANGE_PARSING_NFE_ERROR,
          "ATKRST504E Se ha producido un error al analizar el parámetro de consulta EventID." },
      {
          DISCOVER_MISSING_REQUIRED_INPUT_ERROR,
          "ATKRST291E Se ha producido un error al iniciar " +
          "el proceso de descubrimiento." },
      {
          STATUS_SET_NULL,
          "ATKRST681E No se puede encontrar StatusSet para la categoría de estado \"{0}\"." },
      {
          TASK_FOR_ME_NOT_FOUND,
          "ATKRST711I No se puede encontrar la tarea \"{0}\" asociada al recurso " +
          "gestionado \"{1}\"." },
      {
          TASK_INVALID_TASKTYPE,
          "ATKRST712E La tarea \"{0}\" no es de un tipo válido." },
      {
          ACCESS_NO_TARGET_ERROR,
          "ATKRST321E Se debe proporcionar al menos un sistema de destino " +
          "para realizar una operación de solicitud o revocación de acceso." },
      {
          ACCESS_NON_SYSTEM_TARGET_ERROR,
          "ATKRST322E El recurso gestionado \"{0}\" no es un tipo de sistema " +
          "válido." },
      {
          REVOKE_ACCESS_COMPLETE_WITH_ERROR,
          "ATKRST323I La operación de revocación de acceso para uno o más recursos " +
          "gestionados se ha completado con un error. Puede utilizarse el URI de la " +
          "cabecera de la ubicación de respuesta para ver los detalles del estado de " +
          "la terminación de la revocación de acceso." },
      {
          UPDATE_READONLY_MONITOR_VIEW_ERROR,
          "ATKRST621E La vista del supervisor de sólo lectura \"{0}\" no puede modificarse." },
      {
          DELETE_READONLY_MONITOR_VIEW_ERROR,
          "ATKRST622E La vista del supervisor de sólo lectura \"{0}\" no puede suprimirse." },
      {
          INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR,
          "ATKRST623E La operación de actualización de la vista del supervisor " +
          "\"{0}\" no es válida." },
      {
          MONITOR_VIEW_DUPLICATE_ID_ERROR,
          "ATKRST624E Ya existe la vista de supervisor con el identificador \"{0}\"." },
      {
          MONITOR_VIEW_READONLY_CREATE_ERROR,
          "ATKRST625E No está permitido crear vistas del monitor de sólo lectura." },
      {
          LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED,
          "ATKRST626W No se soporta la operación para recuperar una lista de " +
          "los supervisores de un recurso gestionado." },
      { JMS_INITIALIZATION_ERROR,
              "ATKJMS001E Se ha producido una anomalía en la inicialización de Java " +
              "Message Service; el error asociado es \"{0}\"." },
      { JMS_BAD_USER_WARNING,
          "ATKJMS002W No se ha reconocido al usuario de Java Message Service " +
          "\"{0}\" como usuario autorizado de {1}." },
      { SECURITY_SERVICE_NOT_STARTED,
          "ATKJMS003I Java Message Service no puede enviar un mensaje antes de iniciar el " +
          "servicio de seguridad." },
      { JMS_UNKNOWN_PERMISSION,
          "ATKJMS004I El permiso \"{0}\" no está reconocido." },
  };

  /**
   * ResourceBundle.getBundle creates this bundle by reflection, so the class needs this public
   * no-argument constructor.
   */
  public RemoteInterfaceResources_es() {
    super();
  }

  /**
   * ListResourceBundle calls this when it first builds its key table and keeps that table for
   * later lookups. The static CONTENTS array is returned directly, so every call returns the same
   * array instance.
   */
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }

}
