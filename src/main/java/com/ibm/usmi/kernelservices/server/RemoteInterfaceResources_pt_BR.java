/*
 * Supplies Brazilian Portuguese text for the remote interface's REST and JMS messages as a
 * ListResourceBundle. Public String constants act as lookup keys, and CONTENTS pairs each key with
 * a message pattern that starts with a message id and may hold {n} placeholders.
 * ResourceBundle.getBundle picks this class when the requested locale is pt_BR and the base name
 * equals this class name without the _pt_BR suffix. getContents hands the table to
 * ListResourceBundle, which builds its key lookup from it. A key missing here is looked up in the
 * parent bundles of the candidate chain, where such bundles exist.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * Portuguese language Resources class for Remote Interface.
 */
public class RemoteInterfaceResources_pt_BR extends ListResourceBundle {
	/**
	 * This constant is not a row in CONTENTS, so getString and getObject cannot return it; it can
	 * only be read as a static field.
	 */
	public static final String COPYRIGHT =
		"Materiais Licenciados - Propriedade da Example Corp. (C) Copyright Example Corp. 2009, 2012 Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Example Corp.";
	/**
	 * Holds this class's fully qualified name as a literal, so it must be edited by hand if the
	 * class is renamed or moved to another package.
	 */
	public static final String CLASS_NAME =
		"com.ibm.usmi.kernelservices.server.RemoteInterfaceResources_pt_BR";

	// Keys
	public static final String OBJECTYPE_NOT_FOUND = "OBJECTYPE_NOT_FOUND";
	/**
	 * The numeric suffixes on this key and the next two match HTTP status codes 404, 500 and 409.
	 * The 404 pattern takes two placeholders, {0} and {1}. The 500 pattern takes only {0}, and the
	 * 409 pattern takes none.
	 */
	public static final String RESOURCE_NOT_FOUND_404 = "RESOURCE_NOT_FOUND_404";
	public static final String INTERNAL_SERVER_ERROR_500 = "INTERNAL_SERVER_ERROR_500";
	public static final String POST_CONFLICT_409 = "POST_CONFLICT_409";
	/**
	 * This key and TIME_RANGE_PARSING_NFE_ERROR map to the same Portuguese sentence but carry
	 * different ids (005E and 006E). The id is therefore the only part of the text that tells the
	 * two cases apart.
	 */
	public static final String TIME_RANGE_PARSING_ERROR = "TIME_RANGE_PARSING_ERROR";
	public static final String TIME_RANGE_PARSING_NFE_ERROR = "TIME_RANGE_PARSING_NFE_ERROR";
	/**
	 * The pattern takes one placeholder {0}, which is filled into an otherwise generic error
	 * sentence.
	 */
	public static final String BAD_REQUEST_WITH_MSG_ERROR = "BAD_REQUEST_WITH_MSG_ERROR";
	public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";
	/**
	 * The pattern takes {0} and {1}. INVALID_COUNT_QUERY_PARAM_ERROR has the same shape, but its
	 * text requires a value greater than 0, while this one forbids values below 0.
	 */
	public static final String INVALID_START_QUERY_PARAM_ERROR = "INVALID_START_QUERY_PARAM_ERROR";
	public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
	/**
	 * This key and the next five map to ids 011E through 016E in the order they are declared.
	 * REST_UNAUTHORIZED_ERROR, INVALID_OID_ERROR and INVALID_OBJECT_TYPE_ERROR take one
	 * placeholder each, while JSON_PARSING_ERROR and BAD_REQUEST_ERROR take none.
	 */
	public static final String MISSING_REQUIRED_INPUT = "MISSING_REQUIRED_INPUT";
	public static final String REST_UNAUTHORIZED_ERROR = "REST_UNAUTHORIZED_ERROR";
	public static final String JSON_PARSING_ERROR = "JSON_PARSING_ERROR";
	public static final String BAD_REQUEST_ERROR = "BAD_REQUEST_ERROR";
	public static final String INVALID_OID_ERROR = "INVALID_OID_ERROR";
	public static final String INVALID_OBJECT_TYPE_ERROR = "INVALID_OBJECT_TYPE_ERROR";
	/**
	 * The pattern has no placeholders, so its text is fixed whatever arguments a formatter is
	 * given.
	 */
	public static final String NO_TARGET_ERROR = "NO_TARGET_ERROR";
	/**
	 * The pattern's single {0} is placed inside quotes at the end of the sentence about the limit
	 * on concurrent REST calls.
	 */
	public static final String MAX_CONCURRENT_REQUEST_LIMIT_ERROR = "MAX_CONCURRENT_REQUEST_LIMIT_ERROR";
	/**
	 * The pattern takes one placeholder {0} for the associated error.
	 */
	public static final String INVALID_ISDAPIVERSION_ERROR = "INVALID_ISDAPIVERSION_ERROR";
	/**
	 * The pattern uses four arguments, and {3} appears three times. Because MessageFormat
	 * substitutes the same argument at every occurrence, formatting with ("a", "b", "c", "X")
	 * gives "a" for {0}, "b" for {1}, "c" for {2} and "X" at each of the three {3} positions. The
	 * pattern is built from three literals joined at compile time.
	 */
	public static final String INCOMPATIBLE_ISDAPIVERSION_ERROR = "INCOMPATIBLE_ISDAPIVERSION_ERROR";
	/**
	 * The pattern takes one placeholder {0} inside the sentence, in the same position that {3}
	 * fills in the previous key's pattern.
	 */
	public static final String EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR = "EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR";
	/**
	 * The pattern takes no placeholders.
	 */
	public static final String BAD_REQUEST_MALICIOUS_DATA = "BAD_REQUEST_MALICIOUS_DATA";
	/**
	 * The pattern takes {0} and {1} and carries id 023E, in the same numbering block as the keys
	 * above.
	 */
	public static final String INVALID_COUNT_QUERY_PARAM_ERROR = "INVALID_COUNT_QUERY_PARAM_ERROR";
	/**
	 * The id jumps to 131E here, after 023E. Row order in CONTENTS has no effect on lookup,
	 * because ListResourceBundle finds values by key.
	 */
	public static final String QUERY_PARSING_ERROR = "QUERY_PARSING_ERROR";
	/**
	 * The property keys from this one through PROPERTY_INVALID_TYPE_ERROR map to ids 133E through
	 * 142E in declaration order. The read-only, hidden and required patterns each take only {0}.
	 */
	public static final String PROPERTY_UPDATE_READONLY_ERROR = "PROPERTY_UPDATE_READONLY_ERROR";
	public static final String PROPERTY_UPDATE_HIDDEN_ERROR = "PROPERTY_UPDATE_HIDDEN_ERROR";
	public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";
	/**
	 * The two length keys and the two value keys after this one each take three placeholders, {0},
	 * {1} and {2}, the last of which holds the bound in quotes.
	 */
	public static final String PROPERTY_MIN_LENGTH_ERROR = "PROPERTY_MIN_LENGTH_ERROR";
	public static final String PROPERTY_MAX_LENGTH_ERROR = "PROPERTY_MAX_LENGTH_ERROR";
	public static final String PROPERTY_MIN_VALUE_ERROR = "PROPERTY_MIN_VALUE_ERROR";
	public static final String PROPERTY_MAX_VALUE_ERROR = "PROPERTY_MAX_VALUE_ERROR";
	/**
	 * The pattern takes {0} and {1}, with {1} as the upper end of a range whose lower end is
	 * written as a literal 0.
	 */
	public static final String PROPERTY_ENUM_VALUE_ERROR = "PROPERTY_ENUM_VALUE_ERROR";
	public static final String PROPERTY_INVALID_VALUE_ERROR = "PROPERTY_INVALID_VALUE_ERROR";
	public static final String PROPERTY_INVALID_TYPE_ERROR = "PROPERTY_INVALID_TYPE_ERROR";
	/**
	 * The pattern takes no placeholders, while RESOURCE_NOT_DELETEABLE on the next line takes one,
	 * {0}.
	 */
	public static final String LIST_ALL_RELATED_RESOURCES_FORBIDDEN = "LIST_ALL_RELATED_RESOURCES_FORBIDDEN";
	public static final String RESOURCE_NOT_DELETEABLE = "RESOURCE_NOT_DELETEABLE";
	/**
	 * The three CorrelationPath keys map to ids 145E through 147E. The JPQL pattern is joined from
	 * two literals at compile time and takes {0} and {1}, while the other two take only {0}.
	 */
	public static final String INVALID_CORRELATIONPATH_ERROR = "INVALID_CORRELATIONPATH_ERROR";
	public static final String CORRELATIONPATH_JPQL_ERROR = "CORRELATIONPATH_JPQL_ERROR";
	public static final String INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR = "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR";
	public static final String RELATED_SERVICE_NOT_FOUND = "RELATED_SERVICE_NOT_FOUND";
	/**
	 * The pattern takes {0} and {1}.
	 */
	public static final String SUB_RESOURCE_CREATION_ERROR = "SUB_RESOURCE_CREATION_ERROR";
	/**
	 * The pattern takes one placeholder {0} and carries a W suffix, unlike the E suffix on its
	 * neighbors.
	 */
	public static final String RELATED_SERVICE_LOOP_ERROR = "RELATED_SERVICE_LOOP_ERROR";
	/**
	 * The extension-registration keys from here to RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR each
	 * take only {0}. RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR is the exception and takes {0},
	 * {1} and {2}.
	 */
	public static final String RELATED_SERVICE_EXTENSION_NAME_ERROR = "RELATED_SERVICE_EXTENSION_NAME_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR = "RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_URI_ERROR = "RELATED_SERVICE_EXTENSION_URI_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR = "RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR";
	/**
	 * The pattern takes five placeholders, {0} through {4}, each labeled inside the text. An
	 * argument array shorter than five leaves the unfilled placeholders in the output as literal
	 * braces under MessageFormat.
	 */
	public static final String RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS";
	/**
	 * The pattern takes {0} and {1}.
	 */
	public static final String RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR = "RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR";
	/**
	 * The pattern takes one placeholder {0} and is the only related-service text here that does
	 * not open with the registration sentence.
	 */
	public static final String RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR = "RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR";
	/**
	 * The pattern takes three placeholders, {0} to {2}, and leaves out the handler-class label
	 * found in the relative URI success text.
	 */
	public static final String RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS";
	/**
	 * The pattern takes {0} and {1}.
	 */
	public static final String RELATED_SERVICE_EXTENSION_URI_PATH_ERROR = "RELATED_SERVICE_EXTENSION_URI_PATH_ERROR";
	/**
	 * The date keys map to ids 591E to 593E, and each takes three placeholders. The START_DATE
	 * pattern is joined from two literals at compile time.
	 */
	public static final String PROPERTY_END_DATE_ERROR = "PROPERTY_END_DATE_ERROR";
	public static final String PROPERTY_START_DATE_ERROR = "PROPERTY_START_DATE_ERROR";
	public static final String PROPERTY_CUSTOM_DATE_ERROR = "PROPERTY_CUSTOM_DATE_ERROR";
	/**
	 * The pattern takes no placeholders and carries id 594E, which follows on from the date keys
	 * above.
	 */
	public static final String JOB_DOESNT_SUPPORT_CANCEL = "JOB_DOESNT_SUPPORT_CANCEL";
	/**
	 * The inventory profile keys use ids 561E to 564E, and the two no-target or no-profile keys
	 * use 531E and 532E. Only UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR takes two
	 * placeholders. The other profile keys take {0}, and the no-target and no-profile keys take
	 * none.
	 */
	public static final String UPDATE_READONLY_INVENTORY_PROFILE_ERROR = "UPDATE_READONLY_INVENTORY_PROFILE_ERROR";
	public static final String DELETE_READONLY_INVENTORY_PROFILE_ERROR = "DELETE_READONLY_INVENTORY_PROFILE_ERROR";
	public static final String UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
	public static final String CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
	public static final String INVENTORY_NO_TARGET_ERROR = "INVENTORY_NO_TARGET_ERROR";
	public static final String INVENTORY_NO_PROFILE_ERROR = "INVENTORY_NO_PROFILE_ERROR";
	/**
	 * The group keys map to ids 261E through 266E in declaration order. GROUP_MEMBER_NOT_FOUND
	 * takes {0} and {1}, and each of the others takes {0}.
	 */
	public static final String UPDATE_READONLY_GROUP_ERROR = "UPDATE_READONLY_GROUP_ERROR";
	public static final String DELETE_READONLY_GROUP_ERROR = "DELETE_READONLY_GROUP_ERROR";
	public static final String DELETE_GROUP_ERROR = "DELETE_GROUP_ERROR";
	public static final String GROUP_MEMBER_ADD_REMOVE_ERROR = "GROUP_MEMBER_ADD_REMOVE_ERROR";
	public static final String GROUP_DUPLICATE_ID_ERROR = "GROUP_DUPLICATE_ID_ERROR";
	public static final String GROUP_MEMBER_NOT_FOUND = "GROUP_MEMBER_NOT_FOUND";
	/**
	 * The event keys use ids 501E to 504E, and none of their patterns take placeholders. The two
	 * EventID keys share one sentence and differ only in id, as the two TimeRange keys do.
	 */
	public static final String EVENT_MISSING_INPUT_ERROR = "EVENT_MISSING_INPUT_ERROR";
	public static final String EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR = "EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR";
	public static final String EVENTID_RANGE_PARSING_ERROR = "EVENTID_RANGE_PARSING_ERROR";
	public static final String EVENTID_RANGE_PARSING_NFE_ERROR = "EVENTID_RANGE_PARSING_NFE_ERROR";
	/**
	 * The pattern takes no placeholders and carries id 291E.
	 */
	public static final String DISCOVER_MISSING_REQUIRED_INPUT_ERROR = "DISCOVER_MISSING_REQUIRED_INPUT_ERROR";
	/**
	 * Despite the key name, this is an ordinary message key. Its pattern takes one placeholder {0}
	 * and carries id 681E.
	 */
	public static final String STATUS_SET_NULL = "STATUS_SET_NULL";
	/**
	 * The two task keys use ids 711I and 712E. The first takes {0} and {1}, the second only {0}.
	 */
	public static final String TASK_FOR_ME_NOT_FOUND = "TASK_FOR_ME_NOT_FOUND";
	public static final String TASK_INVALID_TASKTYPE = "TASK_INVALID_TASKTYPE";
	/**
	 * The access keys use ids 321E, 322E and 323I. Only ACCESS_NON_SYSTEM_TARGET_ERROR takes a
	 * placeholder, {0}.
	 */
	public static final String ACCESS_NO_TARGET_ERROR = "ACCESS_NO_TARGET_ERROR";
	public static final String ACCESS_NON_SYSTEM_TARGET_ERROR = "ACCESS_NON_SYSTEM_TARGET_ERROR";
	public static final String REVOKE_ACCESS_COMPLETE_WITH_ERROR = "REVOKE_ACCESS_COMPLETE_WITH_ERROR";
	/**
	 * The monitor view keys map to ids 621 to 626. The first four take {0}, while the read-only
	 * create text and the list-not-supported text take none, and the list-not-supported text
	 * carries a W suffix.
	 */
	public static final String UPDATE_READONLY_MONITOR_VIEW_ERROR = "UPDATE_READONLY_MONITOR_VIEW_ERROR";
	public static final String DELETE_READONLY_MONITOR_VIEW_ERROR = "DELETE_READONLY_MONITOR_VIEW_ERROR";
	public static final String INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR = "INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR";
	public static final String MONITOR_VIEW_DUPLICATE_ID_ERROR = "MONITOR_VIEW_DUPLICATE_ID_ERROR";
	public static final String MONITOR_VIEW_READONLY_CREATE_ERROR = "MONITOR_VIEW_READONLY_CREATE_ERROR";
	public static final String LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED = "LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED";
	/**
	 * The four JMS keys use the ATKJMS prefix rather than ATKRST, with ids 001 to 004.
	 * JMS_BAD_USER_WARNING takes {0} and {1}, and SECURITY_SERVICE_NOT_STARTED takes none.
	 */
	public static final String JMS_INITIALIZATION_ERROR = "JMS_INITIALIZATION_ERROR";
	public static final String JMS_BAD_USER_WARNING = "JMS_BAD_USER_WARNING";
	public static final String SECURITY_SERVICE_NOT_STARTED = "SECURITY_SERVICE_NOT_STARTED";
	public static final String JMS_UNKNOWN_PERMISSION = "JMS_UNKNOWN_PERMISSION";

	/**
	 * Each row must hold exactly two entries, a String key first and its message second.
	 * ListResourceBundle reads this table when it first needs a lookup, and a null key or value in
	 * any row then causes a NullPointerException. If two rows share a key, the later row's value
	 * wins. Under MessageFormat an apostrophe starts quoted text, so an apostrophe added to any
	 * pattern must be written as two to appear literally.
	 */
	private static final Object[][] CONTENTS = {
		// LOCALIZE THIS
		{OBJECTYPE_NOT_FOUND, "ATKRST001I O sistema ou recurso do ObjectType \"{0}\" n\u00E3o foi localizado."},
		{RESOURCE_NOT_FOUND_404, "ATKRST002I Imposs\u00EDvel localizar \"{0}\" com o identificador fornecido \"{1}\"."},
		{INTERNAL_SERVER_ERROR_500, "ATKRST003E Ocorreu um erro interno do servidor. O erro associado \u00E9 \"{0}\"."},
		{POST_CONFLICT_409, "ATKRST004W Duplique o pedido enviado para criar o mesmo recurso."},
		{TIME_RANGE_PARSING_ERROR, "ATKRST005E Ocorreu um erro ao analisar o par\u00E2metro de consulta TimeRange."},
		{TIME_RANGE_PARSING_NFE_ERROR, "ATKRST006E Ocorreu um erro ao analisar o par\u00E2metro de consulta TimeRange."},
		{BAD_REQUEST_WITH_MSG_ERROR, "ATKRST007E Ocorreu um erro. O erro associado \u00E9 \"{0}\"."},
		{SERVICE_UNAVAILABLE_ERROR, "ATKRST008E O servi\u00E7o solicitado \"{0}\" esta indispon\u00EDvel."},
		{INVALID_START_QUERY_PARAM_ERROR, "ATKRST009E O valor em \"{0}\" n\u00E3o \u00E9 v\u00E1lido. O \"{1}\" n\u00E3o deve ser menor do que 0."},
		{JSON_PARSING_MSG_ERROR, "ATKRST010E Ocorreu uma exce\u00E7\u00E3o ao analisar os dados do pedido. O erro associado \u00E9 \"{0}\"."},
		{MISSING_REQUIRED_INPUT, "ATKRST011E A entrada necess\u00E1ria para a propriedade \"{0}\" est\u00E1 ausente no pedido."},
		{REST_UNAUTHORIZED_ERROR, "ATKRST012E O \"{0}\" n\u00E3o est\u00E1 autorizado a acessar o recurso solicitado."},
		{JSON_PARSING_ERROR, "ATKRST013E Ocorreu uma exce\u00E7\u00E3o ao analisar os dados do pedido."},
		{BAD_REQUEST_ERROR, "ATKRST014E Ocorreu um erro ao preencher a solicita\u00E7\u00E3o."},
		{INVALID_OID_ERROR, "ATKRST015E O identificador especificado \"{0}\" n\u00E3o \u00E9 v\u00E1lido ou n\u00E3o existe mais."},
		{INVALID_OBJECT_TYPE_ERROR, "ATKRST016E O ObjectType especificado \"{0}\" n\u00E3o \u00E9 v\u00E1lido."},
		{NO_TARGET_ERROR, "ATKRST017E Pelo menos um sistema ou grupo de destino (contendo pelo menos um sistema) deve ser fornecido."},
		{MAX_CONCURRENT_REQUEST_LIMIT_ERROR, "ATKRST018E A chamada de servi\u00E7o REST foi rejeitada pelo servidor uma vez que o n\u00FAmero de chamadas de servi\u00E7o REST simult\u00E2neas atingiu o n\u00FAmero m\u00E1ximo permitido de \"{0}\"."},
		{INVALID_ISDAPIVERSION_ERROR, "ATKRST019E As informa\u00E7\u00F5es de ISDAPIVersion fornecidas no pedido REST n\u00E3o s\u00E3o v\u00E1lidas. O erro associado \u00E9 \"{0}\"."},
		{INCOMPATIBLE_ISDAPIVERSION_ERROR, "ATKRST020E As informa\u00E7\u00F5es de ISDAPIVersion fornecidas na solicita\u00E7\u00E3o REST n\u00E3o s\u00E3o compat\u00EDveis com a vers\u00E3o do servidor {3} instalada. O ISDAPIVersion especificado"
			+ "\"{0}\" \u00E9 maior que a vers\u00E3o do servidor{3} instalada \"{1}\" ou \u00E9 menor que a vers\u00E3o do servidor {3} m\u00EDnima suportada de"
			+ "\"{2}\"."},
		{EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR, "ATKRST021E Ocorreu um erro de servidor interno ao recuperar as informa\u00E7\u00F5es da vers\u00E3o do servidor {0} instalada."},
		{BAD_REQUEST_MALICIOUS_DATA, "ATKRST022E A solicita\u00E7\u00E3o pode conter entrada maliciosa"},
		{INVALID_COUNT_QUERY_PARAM_ERROR, "ATKRST023E O valor em \"{0}\" n\u00E3o \u00E9 v\u00E1lido. \"{1}\" deve ser maior que 0."},
		{QUERY_PARSING_ERROR, "ATKRST131E Ocorreu um erro ao analisar o par\u00E2metro de pedido Query. O erro associado \u00E9 \"{0}\"."},
		{PROPERTY_UPDATE_READONLY_ERROR, "ATKRST133E A propriedade \"{0}\" \u00E9 somente leitura e n\u00E3o pode ser alterada."},
		{PROPERTY_UPDATE_HIDDEN_ERROR, "ATKRST134E A propriedade \"{0}\" est\u00E1 oculta e n\u00E3o pode ser alterada."},
		{PROPERTY_VALUE_REQUIRED_ERROR, "ATKRST135E A propriedade \"{0}\" requer um valor."},
		{PROPERTY_MIN_LENGTH_ERROR, "ATKRST136E O valor em \"{0}\" n\u00E3o \u00E9 v\u00E1lido. \"{1}\" deve ter pelo menos \"{2}\" caracteres."},
		{PROPERTY_MAX_LENGTH_ERROR, "ATKRST137E O valor em \"{0}\" n\u00E3o \u00E9 v\u00E1lido. \"{1}\" n\u00E3o deve ter mais de \"{2}\" caracteres."},
		{PROPERTY_MIN_VALUE_ERROR, "ATKRST138E O valor em \"{0}\" n\u00E3o \u00E9 v\u00E1lido. \"{1}\" n\u00E3o \u00E9 maior do que \"{2}\"."},
		{PROPERTY_MAX_VALUE_ERROR, "ATKRST139E O valor em \"{0}\" n\u00E3o \u00E9 v\u00E1lido. \"{1}\" n\u00E3o \u00E9 menor do que \"{2}\"."},
		{PROPERTY_ENUM_VALUE_ERROR, "ATKRST140E O valor em \"{0}\" n\u00E3o \u00E9 v\u00E1lido. Os valores v\u00E1lidos est\u00E3o entre 0 e \"{1}\"."},
		{PROPERTY_INVALID_VALUE_ERROR, "ATKRST141E O valor em \"{0}\" n\u00E3o \u00E9 v\u00E1lido."},
		{PROPERTY_INVALID_TYPE_ERROR, "ATKRST142E O valor em \"{0}\" n\u00E3o \u00E9 um tipo v\u00E1lido."},
		{LIST_ALL_RELATED_RESOURCES_FORBIDDEN, "ATKRST143E A opera\u00E7\u00E3o para receber a lista de todos os recursos relacionados de um recurso ou grupo gerenciado n\u00E3o \u00E9 permitida."},
		{RESOURCE_NOT_DELETEABLE, "ATKRST144E Os recursos gerenciados \"{0}\" n\u00E3o puderam ser exclu\u00EDdos."},
		{INVALID_CORRELATIONPATH_ERROR, "ATKRST145E O valor no \"{0}\" para solicitar o par\u00E2metro de consulta \"CorrelationPath\" n\u00E3o \u00E9 v\u00E1lido."},
		{CORRELATIONPATH_JPQL_ERROR, "ATKRST146E Ocorreu um erro ao executar uma consulta jpql de \"CorrelationPath\" " + " \"{0}\". O erro associado \u00E9 \"{1}\"."},
		{INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR, "ATKRST147E O ObjectType especificado \"{0}\" para o par\u00E2metro de consulta de solicita\u00E7\u00E3o de \"CorrelationPath\" n\u00E3o \u00E9 v\u00E1lido."},
		{RELATED_SERVICE_NOT_FOUND, "ATKRST651I Imposs\u00EDvel localizar o servi\u00E7o da Web \"{0}\"."},
		{SUB_RESOURCE_CREATION_ERROR, "ATKRST652E Ocorreu um erro ao criar uma inst\u00E2ncia de uma classe manipuladora de URI de sub-recurso para o servi\u00E7o da Web \"{0}\". O erro associado \u00E9 \"{1}\"."},
		{RELATED_SERVICE_LOOP_ERROR, "ATKRST653W Ocorreu um erro ao recuperar o servi\u00E7o REST relacionado para o ObjectType \"{0}\". O mesmo ObjectType-pai foi revisitado durante o processamento dos ObjectTypes-filho e a consulta foi encerrada para evitar um loop infinito."},
		{RELATED_SERVICE_EXTENSION_NAME_ERROR, "ATKRST654E Ocorreu um erro ao registrar um servi\u00e7o REST relacionado. A extens\u00e3o \"{0}\" n\u00e3o \u00e9 v\u00e1lida uma vez que o valor de atributo de nome est\u00e1 ausente."},
		{RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR, "ATKRST655E Ocorreu um erro ao registrar um servi\u00e7o REST relacionado. A extens\u00e3o \"{0}\" n\u00e3o \u00e9 v\u00e1lida uma vez que o nome do servi\u00e7o REST relacionado \"{1}\" ou a URI do servi\u00e7o REST relacionado \"{2}\" j\u00e1 est\u00e1 registrado por algum outro plug-in."},
		{RELATED_SERVICE_EXTENSION_URI_ERROR, "ATKRST656E Ocorreu um erro ao registrar um servi\u00e7o REST relacionado. A extens\u00e3o \"{0}\" n\u00e3o \u00e9 v\u00e1lida uma vez que o valor de atributo URI est\u00e1 ausente."},
		{RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR, "ATKRST657E Ocorreu um erro ao registrar um servi\u00e7o REST relacionado. A extens\u00e3o \"{0}\" n\u00e3o \u00e9 v\u00e1lida uma vez que o valor de atributo ObjectType est\u00e1 ausente."},
		{RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR, "ATKRST658E Ocorreu um erro ao registrar um servi\u00e7o REST relacionado. A extens\u00e3o \"{0}\" n\u00e3o \u00e9 v\u00e1lida uma vez que ela possui um valor de atributo ObjectType incorreto."},
		{RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR, "ATKRST659E Ocorreu um erro ao registrar um servi\u00e7o REST relacionado. A extens\u00e3o \"{0}\" n\u00e3o \u00e9 v\u00e1lida uma vez que o valor de atributo uriHandlerClass est\u00e1 ausente."},
		{RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS, "ATKRST660I Servi\u00e7o REST relacionado registrado com \u00EAxito com uriHandlerClass: \"{0}\", name: \"{1}\", serviceName: \"{2}\", uri: \"{3}\", objectTypes: \"{4}\"."},
		{RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR, "ATKRST661E Ocorreu um erro ao registrar um servi\u00e7o REST relacionado. O servi\u00e7o REST relacionado \"{0}\" para o Sub-recurso \"{1}\" j\u00e1 existe."},
		{RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR, "ATKRST662E Ocorreu um erro ao carregar uriHandlerClass; o erro associado \u00e9 \"{0}\"."},
		{RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS, "ATKRST663I Servi\u00e7o REST relacionado registrado com \u00EAxito com o nome: \"{0}\", uri: \"{1}\", objectTypes: \"{2}\"."},
		{RELATED_SERVICE_EXTENSION_URI_PATH_ERROR, "ATKRST664E Ocorreu um erro ao registrar um servi\u00e7o REST relacionado. A extens\u00e3o \"{0}\" n\u00e3o \u00e9 v\u00e1lida uma vez que o valor de atributo URI \"{1}\" cont\u00e9m mais de dois segmentos de caminho."},
		{PROPERTY_END_DATE_ERROR, "ATKRST591E O valor em \"{0}\" n\u00E3o \u00E9 v\u00E1lido. EndDate \"{1}\" \u00E9 anterior \u00E0 StartDate \"{2}\"."},
		{PROPERTY_START_DATE_ERROR, "ATKRST592E O valor em \"{0}\" n\u00E3o \u00E9 v\u00E1lido. Start time \"{1}\" \u00E9 anterior \u00E0 hora atual de" + "\"{2}\"."},
		{PROPERTY_CUSTOM_DATE_ERROR, "ATKRST593E O valor em \"{0}\" n\u00E3o \u00E9 v\u00E1lido. CustomDate \"{1}\" \u00E9 anterior \u00E0 StartDate \"{2}\"."},
		{JOB_DOESNT_SUPPORT_CANCEL, "ATKRST594E Uma ou mais tarefas na tarefa especificada n\u00E3o suportam a opera\u00E7\u00E3o de cancelamento."},
		{UPDATE_READONLY_INVENTORY_PROFILE_ERROR, "ATKRST561E O perfil de invent\u00E1rio somente leitura \"{0}\" n\u00E3o pode ser alterado."},
		{DELETE_READONLY_INVENTORY_PROFILE_ERROR, "ATKRST562E O perfil de invent\u00E1rio somente leitura \"{0}\" n\u00E3o pode ser exclu\u00EDdo."},
		{UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR, "ATKRST563E Ocorreu um erro ao atualizar o perfil de invent\u00E1rio \"{0}\" com ObjectType \"{1}\". O ObjectType n\u00E3o era v\u00E1lido."},
		{CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR, "ATKRST564E Ocorreu um erro ao criar o perfil de invent\u00E1rio com a entrada ObjectType \"{0}\"."},
		{INVENTORY_NO_TARGET_ERROR, "ATKRST531E Pelo menos um sistema ou grupo de destino (contendo pelo menos um sistema) deve ser fornecido para visualizar informa\u00E7\u00F5es sobre o invent\u00E1rio."},
		{INVENTORY_NO_PROFILE_ERROR, "ATKRST532E Pelo menos um perfil de invent\u00E1rio deve ser fornecido."},
		{UPDATE_READONLY_GROUP_ERROR, "ATKRST261E O grupo somente leitura \"{0}\" n\u00E3o pode ser alterado."},
		{DELETE_READONLY_GROUP_ERROR, "ATKRST262E O grupo somente leitura \"{0}\" n\u00E3o pode ser exclu\u00EDdo."},
		{DELETE_GROUP_ERROR, "ATKRST263E O grupo \"{0}\" n\u00E3o p\u00F4de ser exclu\u00EDdo."},
		{GROUP_MEMBER_ADD_REMOVE_ERROR, "ATKRST264E A associa\u00E7\u00E3o ao grupo para o grupo din\u00E2mico \"{0}\" n\u00E3o pode ser modificada."},
		{GROUP_DUPLICATE_ID_ERROR, "ATKRST265E O grupo com o identificador \"{0}\" j\u00E1 existe."},
		{GROUP_MEMBER_NOT_FOUND, "ATKRST266E O recurso gerenciado com o identificador \"{0}\" n\u00E3o \u00E9 um membro de um grupo com o identificador \"{1}\"."},
		{EVENT_MISSING_INPUT_ERROR, "ATKRST501E Ocorreu um erro ao analisar a entrada do evento."},
		{EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR, "ATKRST502E O par\u00E2metro de consulta ComponentCategory est\u00E1 ausente ao usar o par\u00E2metro de consulta ComponentType ou ComponentInstance."},
		{EVENTID_RANGE_PARSING_ERROR, "ATKRST503E Ocorreu um erro ao analisar o par\u00E2metro de consulta EventID."},
		{EVENTID_RANGE_PARSING_NFE_ERROR, "ATKRST504E Ocorreu um erro ao analisar o par\u00E2metro de consulta EventID."},
		{DISCOVER_MISSING_REQUIRED_INPUT_ERROR, "ATKRST291E Ocorreu um erro ao iniciar o processo de descoberta."},
		{STATUS_SET_NULL, "ATKRST681E Imposs\u00EDvel localizar StatusSet para categoria de Status \"{0}\"."},
		{TASK_FOR_ME_NOT_FOUND, "ATKRST711I Imposs\u00EDvel localizar a tarefa \"{0}\" associada o recurso gerenciado \"{1}\"."},
		{TASK_INVALID_TASKTYPE, "ATKRST712E A tarefa \"{0}\" n\u00E3o \u00E9 de um tipo v\u00E1lido."},
		{ACCESS_NO_TARGET_ERROR, "ATKRST321E Pelo menos um sistema de destino deve ser fornecido para executar o pedido ou revogar a opera\u00E7\u00E3o de acesso."},
		{ACCESS_NON_SYSTEM_TARGET_ERROR, "ATKRST322E O recurso gerenciado \"{0}\" n\u00E3o \u00E9 um tipo de Sistema v\u00E1lido."},
		{REVOKE_ACCESS_COMPLETE_WITH_ERROR, "ATKRST323I Anule a opera\u00E7\u00E3o de acesso de um ou mais recursos gerenciados conclu\u00EDdos com um erro. O URI do cabe\u00E7alho do local de resposta pode ser usado para visualizar os detalhes sobre a anula\u00E7\u00E3o do status de conclus\u00E3o de acesso."},
		{UPDATE_READONLY_MONITOR_VIEW_ERROR, "ATKRST621E A visualiza\u00E7\u00E3o do monitor somente leitura \"{0}\" n\u00E3o pode ser alterada."},
		{DELETE_READONLY_MONITOR_VIEW_ERROR, "ATKRST622E A visualiza\u00E7\u00E3o do monitor somente leitura \"{0}\" n\u00E3o pode ser exclu\u00EDda."},
		{INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR, "ATKRST623E A opera\u00E7\u00E3o de atualiza\u00E7\u00E3o da visualiza\u00E7\u00E3o de monitor \"{0}\" n\u00E3o \u00E9 v\u00E1lida."},
		{MONITOR_VIEW_DUPLICATE_ID_ERROR, "ATKRST624E A visualiza\u00E7\u00E3o do monitor com o identificador \"{0}\" j\u00E1 existe."},
		{MONITOR_VIEW_READONLY_CREATE_ERROR, "ATKRST625E A cria\u00E7\u00E3o da visualiza\u00E7\u00E3o do monitor somente leitura n\u00E3o \u00E9 permitida."},
		{LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED, "ATKRST626W A opera\u00E7\u00E3o para recuperar uma lista de monitores de um recurso gerenciado n\u00E3o \u00E9 suportada."},
		{JMS_INITIALIZATION_ERROR, "ATKJMS001E Falha na inicializa\u00E7\u00E3o do Sistema de Mensagens Java; o erro associado \u00E9 \"{0}\"."},
		{JMS_BAD_USER_WARNING, "ATKJMS002W O usu\u00E1rio do Java Message Service \"{0}\" n\u00E3o \u00E9 reconhecido como um usu\u00E1rios do {1} autorizado."},
		{SECURITY_SERVICE_NOT_STARTED, "ATKJMS003I O Sistema de Mensagens Java n\u00E3o pode enviar uma mensagem antes de o servi\u00E7o de seguran\u00E7a ser iniciado."},
		{JMS_UNKNOWN_PERMISSION, "ATKJMS004I Permiss\u00E3o \"{0}\" n\u00E3o reconhecida."}
		// END: LOCALIZE THIS
	};

	/**
	 * Returns the contents of this <code>ResourceBundle</code>.
	 * 
	 * @return the contents of this <code>ResourceBundle</code>.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call rather than a copy, so anything that writes
		// into the returned rows changes the shared table.
		return CONTENTS;
	} // End getContents
} // End RemoteInterfaceResources_pt_BR
