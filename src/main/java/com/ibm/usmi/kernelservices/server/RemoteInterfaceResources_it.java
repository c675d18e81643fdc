/*
 * Supplies Italian message templates for a server's remote-interface errors and notices through
 * the standard java.util.ResourceBundle mechanism. Each public String constant is a lookup key
 * whose value equals its own name. The private contents table pairs each key with a template whose
 * text opens with a message identifier and may hold java.text.MessageFormat placeholders such as
 * {0}. ResourceBundle.getBundle finds bundle classes by appending a locale suffix to a base name,
 * so this class serves Italian-locale lookups. ListResourceBundle calls getContents to build its
 * key-to-text map, from which getString returns the raw template.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied; the superclass builds
 * handleGetObject and getKeys from that table. A key absent here falls through to any parent
 * bundle, and getString throws MissingResourceException only if no bundle in the chain has it.
 */
public class RemoteInterfaceResources_it extends ListResourceBundle
{
	public static final String COPYRIGHT    = "Materiali su licenza - Propriet\u00e0 di Acme (C) Copyright Acme Corp. 2009, 2012 Tutti i diritti " +
			                                  "riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la " +
			                                  "duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la Acme Corp.";
	/**
	 * A literal that matches this class's fully qualified name; it is not derived from getClass(),
	 * so moving or renaming the class leaves this value unchanged.
	 */
	public static final String CLASS_NAME   = "com.ibm.usmi.kernelservices.server.RemoteInterfaceResources_it";

	/**
	 * Every key constant from here down has a value equal to its own name, and each one has
	 * exactly one row in contents below. Adding a constant without a matching row makes lookups of
	 * it fall through to the parent bundle, or throw MissingResourceException if none has it.
	 */
	public static final String OBJECTYPE_NOT_FOUND = "OBJECTYPE_NOT_FOUND"; 

	/**
	 * Only the string value matters for lookup; the numeric suffix in this name and the next two
	 * plays no part in finding the template.
	 */
	public static final String RESOURCE_NOT_FOUND_404 = "RESOURCE_NOT_FOUND_404";

	/**
	 * Its template takes one argument, {0}, placed after the fixed Italian text.
	 */
	public static final String INTERNAL_SERVER_ERROR_500 = "INTERNAL_SERVER_ERROR_500";

	/**
	 * Its template has no placeholders, so no arguments are used when it is formatted.
	 */
	public static final String POST_CONFLICT_409 = "POST_CONFLICT_409";
	
	/**
	 * This key and the next map to templates with identical Italian text but different
	 * identifiers, so the two cases can still be told apart by the identifier alone.
	 */
	public static final String TIME_RANGE_PARSING_ERROR = "TIME_RANGE_PARSING_ERROR";
	
	public static final String TIME_RANGE_PARSING_NFE_ERROR = "TIME_RANGE_PARSING_NFE_ERROR";

	/**
	 * Unlike BAD_REQUEST_ERROR further down, this template takes a {0} argument, so callers that
	 * have extra detail pick this key.
	 */
	public static final String BAD_REQUEST_WITH_MSG_ERROR = "BAD_REQUEST_WITH_MSG_ERROR";
	
	public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";

	/**
	 * Its template says the value must not be below 0, so 0 itself is accepted by its wording;
	 * compare INVALID_COUNT_QUERY_PARAM_ERROR, whose text demands a value greater than 0.
	 */
	public static final String INVALID_START_QUERY_PARAM_ERROR = "INVALID_START_QUERY_PARAM_ERROR";
	
	/**
	 * Same situation as JSON_PARSING_ERROR, but this template carries the error text as {0}; the
	 * plain one takes no arguments.
	 */
	public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
	
	public static final String MISSING_REQUIRED_INPUT = "MISSING_REQUIRED_INPUT";

	public static final String REST_UNAUTHORIZED_ERROR = "REST_UNAUTHORIZED_ERROR";

	public static final String JSON_PARSING_ERROR = "JSON_PARSING_ERROR";

	public static final String BAD_REQUEST_ERROR = "BAD_REQUEST_ERROR";

	/**
	 * Its template takes the rejected identifier as {0}.
	 */
	public static final String INVALID_OID_ERROR = "INVALID_OID_ERROR";

	public static final String INVALID_OBJECT_TYPE_ERROR = "INVALID_OBJECT_TYPE_ERROR";

	/**
	 * No placeholders; the text states the required targets in full.
	 */
	public static final String NO_TARGET_ERROR = "NO_TARGET_ERROR";
		
	/**
	 * {0} fills the slot for the allowed maximum; for example an argument of 10 puts "10" into the
	 * quoted position at the end of the sentence.
	 */
	public static final String MAX_CONCURRENT_REQUEST_LIMIT_ERROR = "MAX_CONCURRENT_REQUEST_LIMIT_ERROR";

	/**
	 * Takes one argument, {0}, holding the error text.
	 */
	public static final String INVALID_ISDAPIVERSION_ERROR = "INVALID_ISDAPIVERSION_ERROR";
	
	/**
	 * Uses four arguments, {0} to {3}, and {3} appears three times; with arguments a, b, c, d
	 * every {3} becomes d while a, b and c each appear once.
	 */
	public static final String INCOMPATIBLE_ISDAPIVERSION_ERROR = "INCOMPATIBLE_ISDAPIVERSION_ERROR";

	/**
	 * Takes {0}, which fills the slot after "versione server".
	 */
	public static final String EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR = "EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR";

    /**
     * No placeholders; the request content itself is not echoed in the message.
     */
    public static final String BAD_REQUEST_MALICIOUS_DATA = "BAD_REQUEST_MALICIOUS_DATA";
	
	/**
	 * Pairs with INVALID_START_QUERY_PARAM_ERROR: with the same argument pair, a value of 0 fails
	 * this rule's wording but passes the start rule's.
	 */
	public static final String INVALID_COUNT_QUERY_PARAM_ERROR = "INVALID_COUNT_QUERY_PARAM_ERROR";

	/**
	 * Takes the parser's error text as {0}.
	 */
	public static final String QUERY_PARSING_ERROR = "QUERY_PARSING_ERROR";

	public static final String PROPERTY_UPDATE_READONLY_ERROR = "PROPERTY_UPDATE_READONLY_ERROR";

	public static final String PROPERTY_UPDATE_HIDDEN_ERROR = "PROPERTY_UPDATE_HIDDEN_ERROR";

	public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";

	/**
	 * Takes three arguments; {1} sits inside the quoted phrase after "La lunghezza di" and {2} is
	 * the character count.
	 */
	public static final String PROPERTY_MIN_LENGTH_ERROR = "PROPERTY_MIN_LENGTH_ERROR";

	/**
	 * Takes {0}, {1} and {2}, the same order as PROPERTY_MIN_LENGTH_ERROR.
	 */
	public static final String PROPERTY_MAX_LENGTH_ERROR = "PROPERTY_MAX_LENGTH_ERROR";
	
	/**
	 * With the next key, takes {0}, {1} and {2}; {2} is the bound that {1} is compared to in the
	 * text.
	 */
	public static final String PROPERTY_MIN_VALUE_ERROR  = "PROPERTY_MIN_VALUE_ERROR";
	
	public static final String PROPERTY_MAX_VALUE_ERROR = "PROPERTY_MAX_VALUE_ERROR";
	
	/**
	 * Takes {0} and {1}; the text fixes the lower end of the valid range at 0 and leaves only the
	 * upper end to {1}.
	 */
	public static final String PROPERTY_ENUM_VALUE_ERROR = "PROPERTY_ENUM_VALUE_ERROR";
	
	/**
	 * This key and the next take only {0}.
	 */
	public static final String PROPERTY_INVALID_VALUE_ERROR = "PROPERTY_INVALID_VALUE_ERROR";

	public static final String PROPERTY_INVALID_TYPE_ERROR = "PROPERTY_INVALID_TYPE_ERROR";

	/**
	 * No placeholders; the fixed text covers both the group and the managed-resource case.
	 */
	public static final String LIST_ALL_RELATED_RESOURCES_FORBIDDEN = "LIST_ALL_RELATED_RESOURCES_FORBIDDEN";

	/**
	 * {0} fills the quoted slot naming the resources.
	 */
	public static final String RESOURCE_NOT_DELETEABLE = "RESOURCE_NOT_DELETEABLE";

	/**
	 * The next three keys concern the CorrelationPath query parameter; the parameter name is fixed
	 * in the Italian text, not passed as an argument.
	 */
	public static final String INVALID_CORRELATIONPATH_ERROR = "INVALID_CORRELATIONPATH_ERROR";	
	
	public static final String CORRELATIONPATH_JPQL_ERROR = "CORRELATIONPATH_JPQL_ERROR";	

	public static final String INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR = "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR";	

	/**
	 * Its template takes one argument, {0}, after "servizio Web".
	 */
	public static final String RELATED_SERVICE_NOT_FOUND = "RELATED_SERVICE_NOT_FOUND";
	
	/**
	 * Takes {0} and {1}, in the same order as CORRELATIONPATH_JPQL_ERROR.
	 */
	public static final String SUB_RESOURCE_CREATION_ERROR = "SUB_RESOURCE_CREATION_ERROR";

	public static final String RELATED_SERVICE_LOOP_ERROR = "RELATED_SERVICE_LOOP_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_NAME_ERROR = "RELATED_SERVICE_EXTENSION_NAME_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR = "RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_URI_ERROR = "RELATED_SERVICE_EXTENSION_URI_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR = "RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR";
	/**
	 * Its template takes five arguments, {0} to {4}, printed in the order uriHandlerClass, name,
	 * service name, uri, objectType.
	 */
	public static final String RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS";

	/**
	 * Takes {0} and {1}: {0} after "servizio REST correlato" and {1} after "risorsa secondaria".
	 */
	public static final String RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR = "RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR";
	public static final String RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR = "RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR";
	/**
	 * Takes three arguments, {0} to {2}, fewer than
	 * RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS; this notice has no uriHandlerClass or
	 * separate service name.
	 */
	public static final String RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS";
	/**
	 * Takes {0} and {1}; the path-segment limit of two is fixed in the text, not passed in.
	 */
	public static final String RELATED_SERVICE_EXTENSION_URI_PATH_ERROR = "RELATED_SERVICE_EXTENSION_URI_PATH_ERROR";

	/**
	 * The three date keys each take {0}, {1} and {2}, with {1} being the date that broke the rule
	 * and {2} the one it is compared to.
	 */
	public static final String PROPERTY_END_DATE_ERROR = "PROPERTY_END_DATE_ERROR";
	public static final String PROPERTY_START_DATE_ERROR = "PROPERTY_START_DATE_ERROR";
	public static final String PROPERTY_CUSTOM_DATE_ERROR = "PROPERTY_CUSTOM_DATE_ERROR";
	/**
	 * No placeholders, so its template keeps single apostrophes.
	 */
	public static final String JOB_DOESNT_SUPPORT_CANCEL = "JOB_DOESNT_SUPPORT_CANCEL";
	
	/**
	 * This key and the next take the inventory profile as {0}; only the verb differs between them.
	 */
	public static final String UPDATE_READONLY_INVENTORY_PROFILE_ERROR = "UPDATE_READONLY_INVENTORY_PROFILE_ERROR";
	public static final String DELETE_READONLY_INVENTORY_PROFILE_ERROR = "DELETE_READONLY_INVENTORY_PROFILE_ERROR";

	/**
	 * The update template takes two arguments, {0} and {1}, while the create template below takes
	 * only {0}.
	 */
	public static final String UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
	public static final String CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";

	/**
	 * Both inventory checks use fixed text with no placeholders.
	 */
	public static final String INVENTORY_NO_TARGET_ERROR = "INVENTORY_NO_TARGET_ERROR";
	public static final String INVENTORY_NO_PROFILE_ERROR = "INVENTORY_NO_PROFILE_ERROR";

	/**
	 * From here through GROUP_MEMBER_NOT_FOUND, each group template takes {0}, and only
	 * GROUP_MEMBER_NOT_FOUND also uses {1}.
	 */
	public static final String UPDATE_READONLY_GROUP_ERROR = "UPDATE_READONLY_GROUP_ERROR";
	public static final String DELETE_READONLY_GROUP_ERROR = "DELETE_READONLY_GROUP_ERROR";
	public static final String DELETE_GROUP_ERROR = "DELETE_GROUP_ERROR";
	public static final String GROUP_MEMBER_ADD_REMOVE_ERROR = "GROUP_MEMBER_ADD_REMOVE_ERROR";
	public static final String GROUP_DUPLICATE_ID_ERROR = "GROUP_DUPLICATE_ID_ERROR";
	/**
	 * {0} is the managed-resource identifier and {1} the group identifier, in the order the
	 * sentence reads.
	 */
	public static final String GROUP_MEMBER_NOT_FOUND = "GROUP_MEMBER_NOT_FOUND";

	/**
	 * The four event keys use fixed text with no placeholders; the two EventID parsing keys share
	 * text but differ in their identifiers.
	 */
	public static final String EVENT_MISSING_INPUT_ERROR = "EVENT_MISSING_INPUT_ERROR";
	public static final String EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR = "EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR";
	public static final String EVENTID_RANGE_PARSING_ERROR = "EVENTID_RANGE_PARSING_ERROR";
	public static final String EVENTID_RANGE_PARSING_NFE_ERROR = "EVENTID_RANGE_PARSING_NFE_ERROR";
	
	/**
	 * No placeholders; the text is the same whatever input is missing.
	 */
	public static final String DISCOVER_MISSING_REQUIRED_INPUT_ERROR = "DISCOVER_MISSING_REQUIRED_INPUT_ERROR";
	
	/**
	 * Takes {0}, placed after "categoria Stato".
	 */
	public static final String STATUS_SET_NULL = "STATUS_SET_NULL";
	
	/**
	 * Takes {0} and {1}; TASK_INVALID_TASKTYPE on the next line takes only {0}.
	 */
	public static final String TASK_FOR_ME_NOT_FOUND = "TASK_FOR_ME_NOT_FOUND";
	public static final String TASK_INVALID_TASKTYPE = "TASK_INVALID_TASKTYPE";
	
	/**
	 * ACCESS_NON_SYSTEM_TARGET_ERROR is the only access key here whose template has a placeholder,
	 * {0}.
	 */
	public static final String ACCESS_NO_TARGET_ERROR = "ACCESS_NO_TARGET_ERROR";
	public static final String ACCESS_NON_SYSTEM_TARGET_ERROR = "ACCESS_NON_SYSTEM_TARGET_ERROR";
	public static final String REVOKE_ACCESS_COMPLETE_WITH_ERROR = "REVOKE_ACCESS_COMPLETE_WITH_ERROR";

    /**
     * The monitor-view keys that name a view take it as {0}; MONITOR_VIEW_READONLY_CREATE_ERROR
     * has no placeholder.
     */
    public static final String UPDATE_READONLY_MONITOR_VIEW_ERROR = "UPDATE_READONLY_MONITOR_VIEW_ERROR";
    public static final String DELETE_READONLY_MONITOR_VIEW_ERROR = "DELETE_READONLY_MONITOR_VIEW_ERROR";
    public static final String INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR = "INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR";
    public static final String MONITOR_VIEW_DUPLICATE_ID_ERROR = "MONITOR_VIEW_DUPLICATE_ID_ERROR";
    public static final String MONITOR_VIEW_READONLY_CREATE_ERROR = "MONITOR_VIEW_READONLY_CREATE_ERROR";
   
    /**
     * No placeholders; the template keeps its single apostrophe.
     */
    public static final String LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED = "LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED";
    
	/**
	 * The four keys from here on map to templates with a different identifier prefix from the
	 * others; JMS_BAD_USER_WARNING takes {0} and {1}, the other three take at most {0}.
	 */
	public static final String JMS_INITIALIZATION_ERROR = "JMS_INITIALIZATION_ERROR";
	public static final String JMS_BAD_USER_WARNING = "JMS_BAD_USER_WARNING";
	public static final String SECURITY_SERVICE_NOT_STARTED = "SECURITY_SERVICE_NOT_STARTED";
	public static final String JMS_UNKNOWN_PERMISSION = "JMS_UNKNOWN_PERMISSION";
	
	/**
	 * Called by ListResourceBundle when it first needs the table, not on every lookup.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy.
		return contents;
	}

	/**
	 * Each row is a two-element pair of key and template, which ListResourceBundle expects; a null
	 * key or value makes it throw NullPointerException while loading, and with a repeated key the
	 * later row wins. The trailing comma in the INTERNAL_SERVER_ERROR_500 row is legal Java and
	 * does not add a third element. Rows are not sorted by identifier, which does not matter since
	 * lookup is by key. Where a template has placeholders, each apostrophe is written twice, as
	 * java.text.MessageFormat needs to print one: "L''identificativo" formats as
	 * "L'identificativo". The array is built during class initialization, before any instance can
	 * call getContents.
	 */
	private static final Object[][] contents = 
	{
		{ OBJECTYPE_NOT_FOUND, 
			"ATKRST001I Sistema o risorsa di ObjectType \"{0}\" non trovata."
		},

		{ RESOURCE_NOT_FOUND_404,
			"ATKRST002I Impossibile trovare \"{0}\" con l''identificativo specificato \"{1}\"."
		},
		
		{ INTERNAL_SERVER_ERROR_500, 
			"ATKRST003E Si \u00e8 verificato un errore interno del server. L''errore associato \u00e8 \"{0}\".",
		},
		
		{ POST_CONFLICT_409,
			"ATKRST004W \u00c8 stata inoltrata una richiesta duplicata per creare la stessa risorsa."
		},
		
		{ TIME_RANGE_PARSING_ERROR, 
			"ATKRST005E Si \u00e8 verificato un errore durante l'analisi del parametro query TimeRange."
		},
		{ TIME_RANGE_PARSING_NFE_ERROR, 
			"ATKRST006E Si \u00e8 verificato un errore durante l'analisi del parametro query TimeRange."
		},
		{ BAD_REQUEST_WITH_MSG_ERROR, 
			"ATKRST007E Si \u00e8 verificato un errore. L''errore associato \u00e8 \"{0}\"."
		},
		{ SERVICE_UNAVAILABLE_ERROR, 
			"ATKRST008E Il servizio richiesto \"{0}\" non \u00e8 disponibile."
		},
		{ INVALID_START_QUERY_PARAM_ERROR,
			"ATKRST009E Il valore in \"{0}\" non \u00e8 valido. \"{1}\" non deve essere inferiore a 0."
		},
		{ JSON_PARSING_MSG_ERROR, 
			"ATKRST010E Si \u00e8 verificata un''eccezione durante l''analisi dei dati della richiesta. L''errore associato \u00e8 \"{0}\"."
		},
		{ MISSING_REQUIRED_INPUT,
			"ATKRST011E Nella richiesta manca l''input necessario per la propriet\u00e0 \"{0}\"."
		},
		{ REST_UNAUTHORIZED_ERROR,
			"ATKRST012E \"{0}\" non \u00e8 autorizzato ad accedere alla risorsa richiesta."
		},
		{ JSON_PARSING_ERROR,
			"ATKRST013E Si \u00e8 verificata un'eccezione durante l'analisi dei dati della richiesta."
		},
		{ BAD_REQUEST_ERROR,
			"ATKRST014E Si \u00e8 verificato un errore nell'adempimento della richiesta."
		},
		{ INVALID_OID_ERROR,
			"ATKRST015E L''identificativo specificato \"{0}\" non \u00e8 valido o non esiste pi\u00f9."
		},
		{ INVALID_OBJECT_TYPE_ERROR,
			"ATKRST016E L''ObjectType specificato \"{0}\" non \u00e8 valido."
		},
		{ NO_TARGET_ERROR,
			"ATKRST017E \u00c8 necessario fornire almeno un sistema o un gruppo di destinazione (contenente almeno un sistema)."
		},
		{ MAX_CONCURRENT_REQUEST_LIMIT_ERROR,
			"ATKRST018E La chiamata al servizio REST \u00e8 stata rifiutata dal server poich\u00e9 il numero di chiamate al servizio REST concorrente ha raggiunto il numero massimo consentito di \"{0}\"."
		},
		{ INVALID_ISDAPIVERSION_ERROR,
			"ATKRST019E Le informazioni ISDAPIVersion fornite sulla richiesta REST non sono valide. L''errore associato \u00e8 \"{0}\"."
		},
		{ INCOMPATIBLE_ISDAPIVERSION_ERROR,
			"ATKRST020E Le informazioni ISDAPIVersion fornite nella richiesta REST non sono compatibili con la versione server {3} installata. La ISDAPIVersion \"{0}\" specificata \u00e8 successiva alla versione server {3} installata \"{1}\" oppure \u00e8 precedente alla versione server {3} minima supportata di \"{2}\"."
		},
		{ EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR,
			"ATKRST021E Si \u00e8 verificato un errore interno durante il richiamo delle informazioni sulla versione server {0} installata."
		},
		{ BAD_REQUEST_MALICIOUS_DATA,
			"ATKRST022E La richiesta potrebbe contenere input dannosi."
		},
		{ INVALID_COUNT_QUERY_PARAM_ERROR,
			"ATKRST023E Il valore in \"{0}\" non \u00e8 valido. \"{1}\" deve essere maggiore di 0."
		},
		{ QUERY_PARSING_ERROR,
			"ATKRST131E Si \u00e8 verificato un errore durante l''analisi del parametro della richiesta Query. L''errore associato \u00e8 \"{0}\"."
		},
		{ PROPERTY_UPDATE_READONLY_ERROR,
			"ATKRST133E La propriet\u00e0 \"{0}\" \u00e8 di sola lettura e non pu\u00f2 essere modificata."
		},
		{ PROPERTY_UPDATE_HIDDEN_ERROR,
			"ATKRST134E La propriet\u00e0 \"{0}\" \u00e8 nascosta e non pu\u00f2 essere modificata."
		},
		{ PROPERTY_VALUE_REQUIRED_ERROR,
			"ATKRST135E La propriet\u00e0 \"{0}\" richiede un valore."
		},
		{ PROPERTY_MIN_LENGTH_ERROR,
			"ATKRST136E Il valore in \"{0}\" non \u00e8 valido. \"La lunghezza di {1}\" deve essere di almeno \"{2}\" caratteri."
		},
		{ PROPERTY_MAX_LENGTH_ERROR,
			"ATKRST137E Il valore in \"{0}\" non \u00e8 valido. \"{1}\" non deve superare i \"{2}\" caratteri."
		},
		{ PROPERTY_MIN_VALUE_ERROR,
			"ATKRST138E Il valore in \"{0}\" non \u00e8 valido. \"{1}\" non \u00e8 maggiore di \"{2}\"."
		},
		{ PROPERTY_MAX_VALUE_ERROR,
			"ATKRST139E Il valore in \"{0}\" non \u00e8 valido. \"{1}\" non \u00e8 minore di \"{2}\"."
		},
		{ PROPERTY_ENUM_VALUE_ERROR,
			"ATKRST140E Il valore in \"{0}\" non \u00e8 valido. I valori validi sono compresi tra 0 e \"{1}\"."
		},
		{ PROPERTY_INVALID_VALUE_ERROR,
			"ATKRST141E Il valore in \"{0}\" non \u00e8 valido."
		},
		{ PROPERTY_INVALID_TYPE_ERROR,
			"ATKRST142E Il valore in \"{0}\" non \u00e8 di tipo valido."
		},
		{ LIST_ALL_RELATED_RESOURCES_FORBIDDEN,
			"ATKRST143E L'operazione per ricevere l'elenco di tutte le risorse correlate da un gruppo o da una risorsa gestiti non \u00e8 consentita."
		},
		{ RESOURCE_NOT_DELETEABLE,
			"ATKRST144E Impossibile eliminare le risorse gestite \"{0}\"."
		},
		{ INVALID_CORRELATIONPATH_ERROR,
			"ATKRST145E Il valore in \"{0}\" per il parametro query di richiesta \"CorrelationPath\" non \u00e8 valido."
		},
		{ CORRELATIONPATH_JPQL_ERROR,
			"ATKRST146E Si \u00e8 verificato un errore durante l''esecuzione della query jpql \"CorrelationPath\" query \"{0}\". L''errore associato \u00e8 \"{1}\"."
		},
		{ INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR,
			"ATKRST147E L''ObjectType specificato \"{0}\" per il parametro query di richiesta \"CorrelationPath\" non \u00e8 valido."
		},
		{ RELATED_SERVICE_NOT_FOUND,
			"ATKRST651I Impossibile trovare il servizio Web \"{0}\"."
		},
		{ SUB_RESOURCE_CREATION_ERROR,
			"ATKRST652E Si \u00e8 verificato un errore durante la creazione di un''istanza di una classe handler URI di una risorsa secondaria per il servizio Web \"{0}\". L''errore associato \u00e8 \"{1}\"."
		},
		{ RELATED_SERVICE_LOOP_ERROR,
			"ATKRST653W Si \u00e8 verificato un errore durante il richiamo del servizio REST correlato per ObjectType \"{0}\". Alcuni ObjectType parent sono stati rivisitati durante l''elaborazione di ObjectType child e la ricerca \u00e8 terminata per evitare un loop infinito."
		},
		{ RELATED_SERVICE_EXTENSION_NAME_ERROR,
			"ATKRST654E Si \u00e8 verificato un errore durante la registrazione del servizio REST correlato. L''estensione \"{0}\" non \u00e8 valida in quanto manca il valore attributo nome."
		},
		{ RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR,
			"ATKRST655E Si \u00e8 verificato un errore durante la registrazione del servizio REST correlato. L''estensione \"{0}\" non \u00e8 valida in quanto il nome servizio REST correlato \"{1}\" o l''URI del servizio REST correlato \"{2}\" \u00e8 gi\u00e0 registrato da un altro plug-in."
		},
		{ RELATED_SERVICE_EXTENSION_URI_ERROR,
			"ATKRST656E Si \u00e8 verificato un errore durante la registrazione del servizio REST correlato. L''estensione \"{0}\" non \u00e8 valida in quanto manca il valore attributo URI."
		},
		{ RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR,
			"ATKRST657E Si \u00e8 verificato un errore durante la registrazione del servizio REST correlato. L''estensione \"{0}\" non \u00e8 valida in quanto manca il valore attributo ObjectType."
		},
		{ RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR,
			"ATKRST658E Si \u00e8 verificato un errore durante la registrazione del servizio REST correlato. L''estensione \"{0}\" non \u00e8 valida in quanto presenta un valore attributo ObjectType non corretto."
		},
		{ RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR,
			"ATKRST659E Si \u00e8 verificato un errore durante la registrazione del servizio REST correlato. L''estensione \"{0}\" non \u00e8 valida in quanto manca il valore attributo uriHandlerClass."
		},
		{ RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS,
			"ATKRST660I Servizio REST correlato registrato correttamente con uriHandlerClass: \"{0}\", nome: \"{1}\", nome servizio: \"{2}\", uri: \"{3}\", objectType: \"{4}\"."
		},
		{ RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR,
			"ATKRST661E Si \u00e8 verificato un errore durante la registrazione del servizio REST correlato. Il servizio REST correlato \"{0}\" per la risorsa secondaria \"{1}\" esiste gi\u00e0."
		},
		{ RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR,
			"ATKRST662E Si \u00e8 verificato un errore durante il caricamento di uriHandlerClass; l''errore associato \u00e8 \"{0}\"."
		},
		{ RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS,
			"ATKRST663I Servizio REST correlato registrato correttamente con il nome: \"{0}\", uri: \"{1}\", objectType: \"{2}\"."
		},
		{ RELATED_SERVICE_EXTENSION_URI_PATH_ERROR,
			"ATKRST664E Si \u00e8 verificato un errore durante la registrazione del servizio REST correlato. L''estensione \"{0}\" non \u00e8 valida in quanto il valore dell''attributo URI \"{1}\" contiene pi\u00f9 di due segmenti di percorso."
		},
		{ PROPERTY_END_DATE_ERROR,
			"ATKRST591E Il valore in \"{0}\" non \u00e8 valido. EndDate \"{1}\" \u00e8 anteriore a StartDate \"{2}\"."
		},
		{ PROPERTY_START_DATE_ERROR,
			"ATKRST592E Il valore in \"{0}\" non \u00e8 valido. L''ora di avvio \"{1}\" \u00e8 antecedente all''ora corrente \"{2}\"."
		},
		{ PROPERTY_CUSTOM_DATE_ERROR,
			"ATKRST593E Il valore in \"{0}\" non \u00e8 valido. La CustomDate \"{1}\" \u00e8 antecedente alla StartDate \"{2}\"."
		},
		{ JOB_DOESNT_SUPPORT_CANCEL,
			"ATKRST594E Una o pi\u00f9 attivit\u00e0 nel lavoro specificato non supportano l'operazione di annullamento."
		},
		{ UPDATE_READONLY_INVENTORY_PROFILE_ERROR,
			"ATKRST561E Il profilo inventario di sola lettura \"{0}\" non pu\u00f2 essere modificato."
		},
		{ DELETE_READONLY_INVENTORY_PROFILE_ERROR,
			"ATKRST562E Il profilo inventario di sola lettura \"{0}\" non pu\u00f2 essere eliminato."
		},
		{ UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,
			"ATKRST563E Si \u00e8 verificato un errore durante l''aggiornamento del profilo inventario \"{0}\" con ObjectType \"{1}\". L''ObjectType non era valido."
		},
		{ CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,
			"ATKRST564E Si \u00e8 verificato un errore nella creazione del profilo inventario con l''input ObjectType \"{0}\"."
		},
		{ INVENTORY_NO_TARGET_ERROR,
			"ATKRST531E Per visualizzare le informazioni di inventario \u00e8 necessario fornire almeno un sistema o un gruppo di destinazione (contenente almeno un sistema)."
		},
		{ INVENTORY_NO_PROFILE_ERROR,
			"ATKRST532E \u00c8 necessario fornire almeno un profilo inventario."
		},
		{ UPDATE_READONLY_GROUP_ERROR,
			"ATKRST261E Il gruppo di sola lettura \"{0}\" non pu\u00f2 essere modificato."
		},
		{ DELETE_READONLY_GROUP_ERROR,
			"ATKRST262E Il gruppo di sola lettura \"{0}\" non pu\u00f2 essere eliminato."
		},
		{ DELETE_GROUP_ERROR,
			"ATKRST263E Impossibile eliminare il gruppo \"{0}\"."
		},
		{ GROUP_MEMBER_ADD_REMOVE_ERROR,
			"ATKRST264E L''appartenenza al gruppo per il gruppo dinamico \"{0}\" non pu\u00f2 essere modificata."
		},
		{ GROUP_DUPLICATE_ID_ERROR,
			"ATKRST265E Il gruppo con identificativo \"{0}\" gi\u00e0 esiste."
		},
		{ GROUP_MEMBER_NOT_FOUND,
			"ATKRST266E La risorsa gestita con identificativo \"{0}\" non \u00e8 un membro di un gruppo con identificativo \"{1}\"."
		},
		{ EVENT_MISSING_INPUT_ERROR,
			"ATKRST501E Si \u00e8 verificato un errore durante l'analisi dell'input di evento."
		},
		{ EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR,
			"ATKRST502E Parametro query ComponentCategory mancante nell'utilizzo del parametro query ComponentType o ComponentInstance."
		},
		{ EVENTID_RANGE_PARSING_ERROR, 
			"ATKRST503E Si \u00e8 verificato un errore durante l'analisi del parametro query EventID."
		},
		{ EVENTID_RANGE_PARSING_NFE_ERROR, 
			"ATKRST504E Si \u00e8 verificato un errore durante l'analisi del parametro query EventID."
		},
		{ DISCOVER_MISSING_REQUIRED_INPUT_ERROR,
			"ATKRST291E Si \u00e8 verificato un errore durante l'avvio del processo di rilevamento."
		},
		{ STATUS_SET_NULL,
			"ATKRST681E Impossibile trovare StatusSet per la categoria Stato \"{0}\"."
		},
		{ TASK_FOR_ME_NOT_FOUND,
			"ATKRST711I Impossibile trovare l''attivit\u00e0 \"{0}\" associata alla risorsa gestita \"{1}\"."
		},
		{ TASK_INVALID_TASKTYPE,
			"ATKRST712E L''attivit\u00e0 \"{0}\" non \u00e8 di un tipo valido."
		},
		{ ACCESS_NO_TARGET_ERROR,
			"ATKRST321E \u00c8 necessario fornire almeno un sistema di destinazione per eseguire l'operazione di richiesta o di revoca accesso."
		},
		{ ACCESS_NON_SYSTEM_TARGET_ERROR,
			"ATKRST322E La risorsa gestita \"{0}\" non \u00e8 un tipo di sistema valido."
		},
		{ REVOKE_ACCESS_COMPLETE_WITH_ERROR,
			"ATKRST323I Operazione di revoca accesso per una o pi\u00f9 richieste gestite completata con un errore. \u00c8 possibile utilizzare l'URI dall'intestazione dell'ubicazione della risposta per visualizzare i dettagli sullo stato di completamento della revoca dell'accesso."
		},
		{ UPDATE_READONLY_MONITOR_VIEW_ERROR,
			"ATKRST621E La vista monitoraggio di sola lettura \"{0}\" non pu\u00f2 essere modificata."
		},
		{ DELETE_READONLY_MONITOR_VIEW_ERROR,
			"ATKRST622E La vista monitoraggio di sola lettura \"{0}\" non pu\u00f2 essere eliminata."
		},
		{ INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR,
			"ATKRST623E L''operazione di aggiornamento della vista monitoraggio \"{0}\" non \u00e8 valida."
		},
		{ MONITOR_VIEW_DUPLICATE_ID_ERROR,
			"ATKRST624E La vista monitoraggio con identificativo \"{0}\" esiste gi\u00e0."
		},
		{ MONITOR_VIEW_READONLY_CREATE_ERROR,
			"ATKRST625E La creazione di una vista monitoraggio di sola lettura non \u00e8 consentita."
		},
		{ LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED,
			"ATKRST626W L'operazione di richiamo di un elenco di monitoraggi da una risorsa gestita non \u00e8 supportata."
		},
		{ JMS_INITIALIZATION_ERROR,
			"ATKJMS001E Inizializzazione Java Message Service non riuscita; l''errore associato \u00e8 \"{0}\"."
		},
		{ JMS_BAD_USER_WARNING,
			"ATKJMS002W L''utente Java Message Service \"{0}\" non \u00e8 stato riconosciuto come un utente {1} autorizzato."
		},
		{ SECURITY_SERVICE_NOT_STARTED,
			"ATKJMS003I Java Message Service non pu\u00f2 inviare un messaggio prima dell'avvio del servizio di sicurezza."
		},
		{ JMS_UNKNOWN_PERMISSION,
			"ATKJMS004I Autorizzazione \"{0}\" non riconosciuta."
		}
	};
}
