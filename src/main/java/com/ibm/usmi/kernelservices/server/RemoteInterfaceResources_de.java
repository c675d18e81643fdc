/*
 * Supplies the German texts for the server's REST and Java Message Service messages as a
 * ListResourceBundle. Each public String constant is a lookup key, and getContents hands
 * ResourceBundle the CONTENTS table that pairs each key with a German text. Because the class name
 * ends in _de, ResourceBundle.getBundle can pick this class for a German locale. A lookup returns
 * the raw text, with its numbered placeholders such as {0} still unfilled for the caller to
 * supply. A key with no row in CONTENTS is not answered by this bundle and falls through to any
 * parent bundle before lookup fails.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * Holds no instance state: every field is static and final, so all instances ResourceBundle
 * creates share the same key constants and the same CONTENTS table.
 */
public class RemoteInterfaceResources_de extends ListResourceBundle
{
	/**
	 * Not a row of CONTENTS, so it cannot be fetched by key, and nothing in this class reads it.
	 */
	public static final String COPYRIGHT =
		"Lizenziertes Material - Eigentum von Examplesoft "+
		"(C) Copyright Examplesoft Inc. 2009, 2012. Alle Rechte vorbehalten. "+
		"US Government Users Restricted Rights - Use, duplicate or disclosure restricted "+
		"by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Spells the fully qualified name of this class, but nothing derives it, so renaming the class
	 * or its package leaves this string stale unless it is edited by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.kernelservices.server.RemoteInterfaceResources_de";
	
	/**
	 * Each key's value spells its own constant name, so a caller may pass either the constant or
	 * the literal string. Changing only the string keeps CONTENTS consistent, because the table
	 * uses the constants, but breaks any caller that passes the old literal. This text takes the
	 * object type as {0} and carries the informational letter I.
	 */
	public static final String OBJECTYPE_NOT_FOUND = "OBJECTYPE_NOT_FOUND";
	/**
	 * Takes two arguments, where {0} names what was sought and {1} the identifier given. For
	 * example, arguments A and B produce "\"A\" wurde mit der angegebenen Kennung \"B\" nicht
	 * gefunden."
	 */
	public static final String RESOURCE_NOT_FOUND_404 = "RESOURCE_NOT_FOUND_404";
	/**
	 * Quotes the underlying error as {0}. If these texts are formatted with
	 * java.text.MessageFormat, any single quote added to a translation must be doubled, or it
	 * would suppress the placeholders that follow it.
	 */
	public static final String INTERNAL_SERVER_ERROR_500 = "INTERNAL_SERVER_ERROR_500";
	/**
	 * Has no placeholder, so under MessageFormat-style formatting any arguments passed with this
	 * key do not appear in the result. Its letter is W, not E.
	 */
	public static final String POST_CONFLICT_409 = "POST_CONFLICT_409";
	/**
	 * Maps to exactly the same German sentence as TIME_RANGE_PARSING_NFE_ERROR below. Only the
	 * identifiers 005E and 006E tell the two apart, so reword both together if either changes.
	 */
	public static final String TIME_RANGE_PARSING_ERROR = "TIME_RANGE_PARSING_ERROR";
	public static final String TIME_RANGE_PARSING_NFE_ERROR = "TIME_RANGE_PARSING_NFE_ERROR";
	/**
	 * Quotes an underlying error as {0}. BAD_REQUEST_ERROR below is the same kind of failure with
	 * no placeholder, so choose this key only when an error text is at hand.
	 */
	public static final String BAD_REQUEST_WITH_MSG_ERROR = "BAD_REQUEST_WITH_MSG_ERROR";
	public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";
	/**
	 * Takes the location as {0} and the offending value as {1}. The text says the value must not
	 * be less than 0, so its wording accepts 0. INVALID_COUNT_QUERY_PARAM_ERROR says "greater than
	 * 0", so its wording rejects 0.
	 */
	public static final String INVALID_START_QUERY_PARAM_ERROR = "INVALID_START_QUERY_PARAM_ERROR";
	/**
	 * Quotes the parse error as {0}. JSON_PARSING_ERROR below reports the same failure without a
	 * placeholder.
	 */
	public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
	public static final String MISSING_REQUIRED_INPUT = "MISSING_REQUIRED_INPUT";
	/**
	 * {0} is the one denied access; the German sentence makes it the subject ("\"{0}\" hat keine
	 * Berechtigung").
	 */
	public static final String REST_UNAUTHORIZED_ERROR="REST_UNAUTHORIZED_ERROR";
	public static final String JSON_PARSING_ERROR = "JSON_PARSING_ERROR";
	public static final String BAD_REQUEST_ERROR = "BAD_REQUEST_ERROR";
	/**
	 * {0} is the identifier as given, and the text covers both an invalid and a no-longer-present
	 * identifier.
	 */
	public static final String INVALID_OID_ERROR = "INVALID_OID_ERROR";
	public static final String INVALID_OBJECT_TYPE_ERROR = "INVALID_OBJECT_TYPE_ERROR";
	/**
	 * Has no placeholder and asks for at least one target system, or a group holding at least one
	 * system. INVENTORY_NO_TARGET_ERROR makes the same demand for showing inventory information.
	 */
	public static final String NO_TARGET_ERROR = "NO_TARGET_ERROR";
	/**
	 * {0} is the maximum number of concurrent calls. For example, the argument 10 ends the text
	 * with "die maximal zulässige Anzahl \"10\" erreicht hat."
	 */
	public static final String MAX_CONCURRENT_REQUEST_LIMIT_ERROR="MAX_CONCURRENT_REQUEST_LIMIT_ERROR";
	public static final String	INVALID_ISDAPIVERSION_ERROR="INVALID_ISDAPIVERSION_ERROR";
	/**
	 * Needs four arguments: {0} the requested version, {1} the installed version, {2} the minimum
	 * supported version, and {3}, used three times, the server name. For example, ("3.0", "2.1",
	 * "1.0", "X") yields "Die angegebene ISDAPIVersion \"3.0\" ist aktueller als die installierte
	 * X Server-Version \"2.1\" oder älter als die minimal unterstützte X Server-Version \"1.0\"."
	 */
	public static final String	INCOMPATIBLE_ISDAPIVERSION_ERROR="INCOMPATIBLE_ISDAPIVERSION_ERROR";
	/**
	 * Here the server name is {0}, not {3} as in the text above, so the same value goes at a
	 * different argument index for this key.
	 */
	public static final String EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR="EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR";
	/**
	 * Has no placeholder, so the text never echoes the suspect input back.
	 */
	public static final String BAD_REQUEST_MALICIOUS_DATA="BAD_REQUEST_MALICIOUS_DATA";
	/**
	 * Takes the location as {0} and the value as {1}. The text requires a value greater than 0, so
	 * a count of 0 falls under this message.
	 */
	public static final String INVALID_COUNT_QUERY_PARAM_ERROR = "INVALID_COUNT_QUERY_PARAM_ERROR";
	/**
	 * Its identifier jumps from 023 to 131. Lookup is by key alone, so identifier numbers and row
	 * order in CONTENTS need not follow each other.
	 */
	public static final String QUERY_PARSING_ERROR = "QUERY_PARSING_ERROR";
	public static final String PROPERTY_UPDATE_READONLY_ERROR = "PROPERTY_UPDATE_READONLY_ERROR";
	public static final String PROPERTY_UPDATE_HIDDEN_ERROR = "PROPERTY_UPDATE_HIDDEN_ERROR";
	public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";
	/**
	 * In both length texts, {0} is the location, {1} the value and {2} the bound. For example,
	 * ("Name", "ab", "3") gives "\"ab\" muss mindestens \"3\" Zeichen lang sein."
	 */
	public static final String PROPERTY_MIN_LENGTH_ERROR = "PROPERTY_MIN_LENGTH_ERROR";
	public static final String PROPERTY_MAX_LENGTH_ERROR = "PROPERTY_MAX_LENGTH_ERROR";
	/**
	 * In both value-range texts, {2} is the bound. The minimum text says the value "ist nicht
	 * größer als" the bound, and the maximum text says "ist nicht kleiner als" it.
	 */
	public static final String PROPERTY_MIN_VALUE_ERROR = "PROPERTY_MIN_VALUE_ERROR";
	public static final String PROPERTY_MAX_VALUE_ERROR = "PROPERTY_MAX_VALUE_ERROR";
	/**
	 * The text fixes the lower end of the valid range at 0 and takes only the upper end as {1}.
	 */
	public static final String PROPERTY_ENUM_VALUE_ERROR = "PROPERTY_ENUM_VALUE_ERROR";
	public static final String PROPERTY_INVALID_VALUE_ERROR = "PROPERTY_INVALID_VALUE_ERROR";
	public static final String PROPERTY_INVALID_TYPE_ERROR = "PROPERTY_INVALID_TYPE_ERROR";
	/**
	 * Has no placeholder and covers both a managed resource and a group as the starting point.
	 */
	public static final String LIST_ALL_RELATED_RESOURCES_FORBIDDEN = "LIST_ALL_RELATED_RESOURCES_FORBIDDEN";
	public static final String RESOURCE_NOT_DELETEABLE = "RESOURCE_NOT_DELETEABLE";
	public static final String INVALID_CORRELATIONPATH_ERROR = "INVALID_CORRELATIONPATH_ERROR";
	/**
	 * Takes the JPQL query text as {0} and the resulting error as {1}.
	 */
	public static final String CORRELATIONPATH_JPQL_ERROR = "CORRELATIONPATH_JPQL_ERROR";
	public static final String INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR = "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR";
	/**
	 * Carries the informational letter I, although the service named in {0} was not found.
	 */
	public static final String RELATED_SERVICE_NOT_FOUND = "RELATED_SERVICE_NOT_FOUND";
	public static final String SUB_RESOURCE_CREATION_ERROR = "SUB_RESOURCE_CREATION_ERROR";
	/**
	 * A warning with letter W. The text reports that the search for {0} stopped after the same
	 * parent object type appeared again among its children.
	 */
	public static final String RELATED_SERVICE_LOOP_ERROR = "RELATED_SERVICE_LOOP_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_NAME_ERROR = "RELATED_SERVICE_EXTENSION_NAME_ERROR";
	/**
	 * Needs three arguments: {0} the extension, {1} the service name and {2} the URI already
	 * registered by another plug-in.
	 */
	public static final String RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR = "RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_URI_ERROR = "RELATED_SERVICE_EXTENSION_URI_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR = "RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR";
	/**
	 * Needs five arguments: {0} uriHandlerClass, {1} name, {2} service name, {3} URI and {4}
	 * object types. The absolute-URI success text takes only three and puts the name at {0}, so
	 * the two cannot share one argument array.
	 */
	public static final String RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS="RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS";
	public static final String RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR = "RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR";
	/**
	 * {0} is the error raised while loading uriHandlerClass.
	 */
	public static final String RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR = "RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR";
	public static final String RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS="RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS";
	/**
	 * {0} is the extension and {1} its URI value. The text states the limit as more than two path
	 * segments.
	 */
	public static final String RELATED_SERVICE_EXTENSION_URI_PATH_ERROR="RELATED_SERVICE_EXTENSION_URI_PATH_ERROR";
	/**
	 * In the three date texts, {0} is the location and {1} the date being checked. {2} is the
	 * start date for the end and custom dates, and the current time for the start date.
	 */
	public static final String PROPERTY_END_DATE_ERROR = "PROPERTY_END_DATE_ERROR";
	public static final String PROPERTY_START_DATE_ERROR = "PROPERTY_START_DATE_ERROR";
	public static final String PROPERTY_CUSTOM_DATE_ERROR = "PROPERTY_CUSTOM_DATE_ERROR";
	/**
	 * Has no placeholder; the text says at least one task in the job does not support cancelling.
	 */
	public static final String JOB_DOESNT_SUPPORT_CANCEL = "JOB_DOESNT_SUPPORT_CANCEL";
	public static final String UPDATE_READONLY_INVENTORY_PROFILE_ERROR = "UPDATE_READONLY_INVENTORY_PROFILE_ERROR";
	public static final String DELETE_READONLY_INVENTORY_PROFILE_ERROR = "DELETE_READONLY_INVENTORY_PROFILE_ERROR";
	/**
	 * Takes the profile as {0} and the object type as {1}. The create text below takes only the
	 * object-type input as {0}, since no profile exists yet.
	 */
	public static final String UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
	public static final String CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
	public static final String INVENTORY_NO_TARGET_ERROR = "INVENTORY_NO_TARGET_ERROR";
	/**
	 * Has no placeholder and asks for at least one inventory profile.
	 */
	public static final String INVENTORY_NO_PROFILE_ERROR = "INVENTORY_NO_PROFILE_ERROR";
	public static final String UPDATE_READONLY_GROUP_ERROR = "UPDATE_READONLY_GROUP_ERROR";
	public static final String DELETE_READONLY_GROUP_ERROR = "DELETE_READONLY_GROUP_ERROR";
	public static final String DELETE_GROUP_ERROR = "DELETE_GROUP_ERROR";
	/**
	 * {0} is the group; the text speaks of a dynamic group, whose membership cannot be changed
	 * directly.
	 */
	public static final String GROUP_MEMBER_ADD_REMOVE_ERROR = "GROUP_MEMBER_ADD_REMOVE_ERROR";
	public static final String GROUP_DUPLICATE_ID_ERROR = "GROUP_DUPLICATE_ID_ERROR";
	/**
	 * Takes the managed resource ID as {0} and the group ID as {1}.
	 */
	public static final String GROUP_MEMBER_NOT_FOUND = "GROUP_MEMBER_NOT_FOUND";
	public static final String EVENT_MISSING_INPUT_ERROR = "EVENT_MISSING_INPUT_ERROR";
	/**
	 * Has no placeholder. The text names ComponentCategory as required whenever ComponentType or
	 * ComponentInstance is used.
	 */
	public static final String EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR = "EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR";
	/**
	 * Like the time-range pair, this and the next key share one German sentence and differ only in
	 * identifiers 503E and 504E.
	 */
	public static final String EVENTID_RANGE_PARSING_ERROR = "EVENTID_RANGE_PARSING_ERROR";
	public static final String EVENTID_RANGE_PARSING_NFE_ERROR = "EVENTID_RANGE_PARSING_NFE_ERROR";
	public static final String DISCOVER_MISSING_REQUIRED_INPUT_ERROR = "DISCOVER_MISSING_REQUIRED_INPUT_ERROR";
	/**
	 * {0} is the status category whose StatusSet was not found.
	 */
	public static final String STATUS_SET_NULL = "STATUS_SET_NULL";
	/**
	 * In the text, {1} (the managed resource) appears before {0} (the task). The index, not the
	 * position, decides which argument fills each placeholder, so callers still pass the task
	 * first.
	 */
	public static final String TASK_FOR_ME_NOT_FOUND = "TASK_FOR_ME_NOT_FOUND";
	public static final String TASK_INVALID_TASKTYPE = "TASK_INVALID_TASKTYPE";
	/**
	 * Has no placeholder; the access text below names the offending managed resource as {0}.
	 */
	public static final String ACCESS_NO_TARGET_ERROR = "ACCESS_NO_TARGET_ERROR";
	public static final String ACCESS_NON_SYSTEM_TARGET_ERROR = "ACCESS_NON_SYSTEM_TARGET_ERROR";
	public static final String REVOKE_ACCESS_COMPLETE_WITH_ERROR = "REVOKE_ACCESS_COMPLETE_WITH_ERROR";
	public static final String UPDATE_READONLY_MONITOR_VIEW_ERROR = "UPDATE_READONLY_MONITOR_VIEW_ERROR";
	public static final String DELETE_READONLY_MONITOR_VIEW_ERROR = "DELETE_READONLY_MONITOR_VIEW_ERROR";
	/**
	 * {0} is the update operation that was refused.
	 */
	public static final String INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR = "INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR";
	public static final String MONITOR_VIEW_DUPLICATE_ID_ERROR = "MONITOR_VIEW_DUPLICATE_ID_ERROR";
	public static final String MONITOR_VIEW_READONLY_CREATE_ERROR = "MONITOR_VIEW_READONLY_CREATE_ERROR";
	/**
	 * A warning with letter W, unlike the E texts around it.
	 */
	public static final String LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED = "LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED";
	// Security messages
	public static final String JMS_INITIALIZATION_ERROR="JMS_INITIALIZATION_ERROR";
	/**
	 * The texts from here on use the ATKJMS prefix instead of ATKRST. This one takes the user as
	 * {0} and the product it is checked against as {1}.
	 */
	public static final String JMS_BAD_USER_WARNING="JMS_BAD_USER_WARNING";
	/**
	 * Has no placeholder; the text says no message can be sent before the security service starts.
	 */
	public static final String SECURITY_SERVICE_NOT_STARTED = "SECURITY_SERVICE_NOT_STARTED";
	/**
	 * {0} is the permission that was not recognised; its letter is I.
	 */
	public static final String JMS_UNKNOWN_PERMISSION = "JMS_UNKNOWN_PERMISSION";
	
	
	/**
	 * ListResourceBundle reads these pairs when it first builds its lookup table. Each key and
	 * each value must be non-null, or that load throws NullPointerException.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the one static array built when the class initialises. The keys are compile-time
		// constants, so CONTENTS sees their values whatever the declaration order.
		return CONTENTS;
	}

	// Each message text starts with an identifier whose last letter is the
	// message type, I for informational, W for warning, E for error.
	private static final Object CONTENTS[][] = {

			{OBJECTYPE_NOT_FOUND, 	"ATKRST001I Das System bzw. die Ressource des Objekttyps \"{0}\" wurde nicht gefunden." },
			{RESOURCE_NOT_FOUND_404,	"ATKRST002I \"{0}\" wurde mit der angegebenen Kennung \"{1}\" nicht gefunden." },
			{INTERNAL_SERVER_ERROR_500,	"ATKRST003E Ein interner Serverfehler ist aufgetreten. Der zugeordnete Fehler lautet \"{0}\"." },
			{POST_CONFLICT_409,	"ATKRST004W Es wurde eine duplizierte Anforderung für die Erstellung ein und derselben Ressource übergeben." },
			{TIME_RANGE_PARSING_ERROR,	"ATKRST005E Bei der Syntaxanalyse des Abfrageparameters TimeRange ist ein Fehler aufgetreten." },
			{TIME_RANGE_PARSING_NFE_ERROR,	"ATKRST006E Bei der Syntaxanalyse des Abfrageparameters TimeRange ist ein Fehler aufgetreten." },
			{BAD_REQUEST_WITH_MSG_ERROR,	"ATKRST007E Ein Fehler ist aufgetreten. Der zugeordnete Fehler lautet \"{0}\"." },
			{SERVICE_UNAVAILABLE_ERROR,	"ATKRST008E Der angeforderte Service \"{0}\" ist nicht verfügbar." },
			{INVALID_START_QUERY_PARAM_ERROR,	"ATKRST009E Der Wert in \"{0}\" ist ungültig. \"{1}\" darf nicht kleiner als 0 sein." },
			{JSON_PARSING_MSG_ERROR,	"ATKRST010E Bei der Syntaxanalyse der Anforderungsdaten ist eine Ausnahmebedingung aufgetreten. Der zugeordnete Fehler lautet \"{0}\"." },
			{MISSING_REQUIRED_INPUT,	"ATKRST011E Bei der Anforderung fehlt die erforderliche Eingabe für die Eigenschaft \"{0}\"." },
			{REST_UNAUTHORIZED_ERROR,	"ATKRST012E \"{0}\" hat keine Berechtigung für den Zugriff auf die angeforderte Ressource." },
			{JSON_PARSING_ERROR,	"ATKRST013E Bei der Syntaxanalyse der Anforderungsdaten ist eine Ausnahmebedingung aufgetreten." },
			{BAD_REQUEST_ERROR,	"ATKRST014E Bei der Verarbeitung der Anforderung ist ein Fehler aufgetreten." },
			{INVALID_OID_ERROR,	"ATKRST015E Die angegebene Kennung \"{0}\" ist ungültig oder nicht mehr vorhanden." },
			{INVALID_OBJECT_TYPE_ERROR,	"ATKRST016E Der angegebene Objekttyp \"{0}\" ist ungültig." },
			{NO_TARGET_ERROR,	"ATKRST017E Es muss mindestens ein Zielsystem oder eine Gruppe (die mindestens ein System enthält) bereitgestellt werden." },
			{MAX_CONCURRENT_REQUEST_LIMIT_ERROR,	"ATKRST018E Der REST-Serviceaufruf wurde vom Server abgelehnt, da die Anzahl gleichzeitiger REST-Serviceaufrufe die maximal zulässige Anzahl \"{0}\" erreicht hat." }, 
			{INVALID_ISDAPIVERSION_ERROR,	"ATKRST019E Die in der REST-Anforderung bereitgestellten ISDAPIVersion-Informationen sind ungültig. Der zugeordnete Fehler lautet \"{0}\"."},
			{INCOMPATIBLE_ISDAPIVERSION_ERROR,	"ATKRST020E Die in der REST-Anforderung bereitgestellten ISDAPIVersion-Informationen sind nicht mit der installierten Version von {3} Server kompatibel. Die angegebene ISDAPIVersion \"{0}\" ist aktueller als die installierte {3} Server-Version \"{1}\" oder älter als die minimal unterstützte {3} Server-Version \"{2}\"."},
			{EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR,	"ATKRST021E Beim Abruf der Informationen zur installierten Version von {0} Server ist ein Fehler aufgetreten."},
			{BAD_REQUEST_MALICIOUS_DATA,	"ATKRST022E Anforderung kann zerstörerische Eingabe enthalten."},
			{INVALID_COUNT_QUERY_PARAM_ERROR,	"ATKRST023E Der Wert in \"{0}\" ist ungültig. \"{1}\" muss größer als 0 sein." },
			{QUERY_PARSING_ERROR,	"ATKRST131E Bei der Syntaxanalyse des Anforderungsparameters Query ist ein Fehler aufgetreten. Der zugeordnete Fehler lautet \"{0}\"." },
			{PROPERTY_UPDATE_READONLY_ERROR,	"ATKRST133E Die Eigenschaft \"{0}\" ist schreibgeschützt und kann nicht geändert werden." },
			{PROPERTY_UPDATE_HIDDEN_ERROR,	"ATKRST134E Die Eigenschaft \"{0}\" ist ausgeblendet und kann nicht geändert werden." },
			{PROPERTY_VALUE_REQUIRED_ERROR,	"ATKRST135E Die Eigenschaft \"{0}\" erfordert einen Wert." },
			{PROPERTY_MIN_LENGTH_ERROR,	"ATKRST136E Der Wert in \"{0}\" ist ungültig. \"{1}\" muss mindestens \"{2}\" Zeichen lang sein." },
			{PROPERTY_MAX_LENGTH_ERROR,	"ATKRST137E Der Wert in \"{0}\" ist ungültig. \"{1}\" darf nicht mehr als \"{2}\" Zeichen enthalten." },
			{PROPERTY_MIN_VALUE_ERROR,	"ATKRST138E Der Wert in \"{0}\" ist ungültig. \"{1}\" ist nicht größer als \"{2}\"." },
			{PROPERTY_MAX_VALUE_ERROR,	"ATKRST139E Der Wert in \"{0}\" ist ungültig. \"{1}\" ist nicht kleiner als \"{2}\"." },
			{PROPERTY_ENUM_VALUE_ERROR,	"ATKRST140E Der Wert in \"{0}\" ist ungültig. Gültige Werte liegen zwischen 0 und \"{1}\"." },
			{PROPERTY_INVALID_VALUE_ERROR,	"ATKRST141E Der Wert in \"{0}\" ist ungültig." },
			{PROPERTY_INVALID_TYPE_ERROR,	"ATKRST142E Der Typ des Wertes in \"{0}\" ist nicht gültig." },
			{LIST_ALL_RELATED_RESOURCES_FORBIDDEN,	"ATKRST143E Die Operation zum Abrufen der Liste aller zugehörigen Ressourcen aus einer verwalteten Ressource oder Gruppe ist nicht zulässig." },
			{RESOURCE_NOT_DELETEABLE,	"ATKRST144E Die verwalteten Ressourcen \"{0}\" können nicht gelöscht werden." },
			{INVALID_CORRELATIONPATH_ERROR,	"ATKRST145E Der Wert in \"{0}\" für den Abfrageanforderungsparameter \"CorrelationPath\" ist ungültig." },
			{CORRELATIONPATH_JPQL_ERROR,	"ATKRST146E Bei der Ausführung der \"CorrelationPath\"-JPQL-Abfrage \"{0}\" ist ein Fehler aufgetreten. Der zugehörige Fehler ist \"{1}\"." },
			{INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR,	"ATKRST147E Der angegebene Objekttyp \"{0}\" für den \"CorrelationPath\"-Abfrageanforderungsparameter ist ungültig." },
			{RELATED_SERVICE_NOT_FOUND,	"ATKRST651I Der Web-Service \"{0}\" konnte nicht gefunden werden." },
			{SUB_RESOURCE_CREATION_ERROR,	"ATKRST652E Bei der Erstellung einer Instanz der URI-Handler-Klasse einer untergeordneten Ressource für Web-Service \"{0}\" ist ein Fehler aufgetreten. Der zugeordnete Fehler ist \"{1}\"." },
			{RELATED_SERVICE_LOOP_ERROR,	"ATKRST653W Beim Abrufen des zugehörigen REST-Service für den Objekttyp \"{0}\" ist ein Fehler aufgetreten. Bei der Verarbeitung von untergeordneten Objekttypen wurde der gleiche übergeordnete Objekttyp erneut gefunden und die Suche wurde beendet, um eine Endlosschleife zu vermeiden." },
			{RELATED_SERVICE_EXTENSION_NAME_ERROR,	"ATKRST654E Beim Registrieren des zugehörigen REST-Service ist ein Fehler aufgetreten. Die Erweiterung \"{0}\" ist ungültig, da in ihr der Wert des Namensattributs fehlt." },
			{RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR,	"ATKRST655E Beim Registrieren des zugehörigen REST-Service ist ein Fehler aufgetreten. Die Erweiterung \"{0}\" ist ungültig, da der Name \"{1}\" bzw. der URI \"{2}\" des zugehörigen REST-Service bereits durch ein anderes Plug-in registriert ist." },
			{RELATED_SERVICE_EXTENSION_URI_ERROR,	"ATKRST656E Beim Registrieren des zugehörigen REST-Service ist ein Fehler aufgetreten. Die Erweiterung \"{0}\" ist ungültig, da in ihr der Wert des URI-Attributs fehlt." },
			{RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR,	"ATKRST657E Beim Registrieren des zugehörigen REST-Service ist ein Fehler aufgetreten. Die Erweiterung \"{0}\" ist ungültig, da in ihr der Wert des Objekttypattributs fehlt." },
			{RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR,	"ATKRST658E Beim Registrieren des zugehörigen REST-Service ist ein Fehler aufgetreten. Die Erweiterung \"{0}\" ist ungültig, da in ihr der Wert des Objekttypattributs falsch ist." },
			{RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR,	"ATKRST659E Beim Registrieren des zugehörigen REST-Service ist ein Fehler aufgetreten. Die Erweiterung \"{0}\" ist ungültig, da in ihr der Wert des Attributs uriHandlerClass fehlt." },
			{RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS,	"ATKRST660I Zugehöriger REST-Service erfolgreich registriert mit uriHandlerClass: \"{0}\", Name: \"{1}\", Servicename: \"{2}\", URI: \"{3}\", Objekttypen: \"{4}\"." },
			{RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR,	"ATKRST661E Beim Registrieren des zugehörigen REST-Service ist ein Fehler aufgetreten. Der zugehörige REST-Service \"{0}\" für die untergeordnete Ressource \"{1}\" ist bereits vorhanden." },
			{RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR,	"ATKRST662E Beim Laden von uriHandlerClass ist ein Fehler aufgetreten. Der zugeordnete Fehler ist \"{0}\"." },
			{RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS,	"ATKRST663I Zugehöriger REST-Service erfolgreich registriert mit Name: \"{0}\", URI: \"{1}\", Objekttypen: \"{2}\"." },
			{RELATED_SERVICE_EXTENSION_URI_PATH_ERROR,	"ATKRST664E Beim Registrieren des zugehörigen REST-Service ist ein Fehler aufgetreten. Die Erweiterung \"{0}\" ist ungültig, da ihr URI-Attributwert \"{1}\" mehr als zwei Pfadsegmente enthält." },
			{PROPERTY_END_DATE_ERROR,	"ATKRST591E Der Wert in \"{0}\" ist ungültig. Das Enddatum \"{1}\" liegt vor dem Startdatum \"{2}\"." },
			{PROPERTY_START_DATE_ERROR,	"ATKRST592E Der Wert in \"{0}\" ist ungültig. Die Startzeit \"{1}\" liegt vor der aktuellen Uhrzeit \"{2}\"." },
			{PROPERTY_CUSTOM_DATE_ERROR,	"ATKRST593E Der Wert in \"{0}\" ist ungültig. Das angepasste Datum \"{1}\" liegt vor dem Startdatum \"{2}\"." },
			{JOB_DOESNT_SUPPORT_CANCEL,	"ATKRST594E Mindestens eine der Tasks im angegebenen Job unterstützt die Operation \"Abbrechen\" nicht." },
			{UPDATE_READONLY_INVENTORY_PROFILE_ERROR,	"ATKRST561E Das schreibgeschützte Bestandsprofil \"{0}\" kann nicht geändert werden." },
			{DELETE_READONLY_INVENTORY_PROFILE_ERROR,	"ATKRST562E Das schreibgeschützte Bestandsprofil \"{0}\" kann nicht gelöscht werden." },
			{UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,	"ATKRST563E Bei der Aktualisierung des Bestandsprofils \"{0}\" mit Objekttyp \"{1}\" ist ein Fehler aufgetreten. Der Objekttyp war ungültig." },
			{CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,	"ATKRST564E Bei der Erstellung des Bestandsprofils mit Objekttypeingabe \"{0}\" ist ein Fehler aufgetreten." },
			{INVENTORY_NO_TARGET_ERROR,	"ATKRST531E Es muss mindestens ein Zielsystem oder eine Gruppe (die mindestens ein System enthält) für die Anzeige der Informationen zum Bestand bereitgestellt werden." },
			{INVENTORY_NO_PROFILE_ERROR,	"ATKRST532E Es muss mindestens ein Bestandsprofil bereitgestellt werden." },
			{UPDATE_READONLY_GROUP_ERROR,	"ATKRST261E Die schreibgeschützte Gruppe \"{0}\" kann nicht geändert werden." },
			{DELETE_READONLY_GROUP_ERROR,	"ATKRST262E Die schreibgeschützte Gruppe \"{0}\" kann nicht gelöscht werden." },
			{DELETE_GROUP_ERROR,	"ATKRST263E Die Gruppe \"{0}\" kann nicht gelöscht werden." },
			{GROUP_MEMBER_ADD_REMOVE_ERROR,	"ATKRST264E Die Gruppenzugehörigkeit zur dynamischen Gruppe \"{0}\" kann nicht geändert werden." },
			{GROUP_DUPLICATE_ID_ERROR,	"ATKRST265E Die Gruppe mit der Kennung \"{0}\" ist bereits vorhanden." },
			{GROUP_MEMBER_NOT_FOUND,	"ATKRST266E Die verwaltete Ressource mit der ID \"{0}\" ist nicht Mitglied der Gruppe mit der ID \"{1}\"." },
			{EVENT_MISSING_INPUT_ERROR,	"ATKRST501E Bei der Syntaxanalyse der Ereigniseingabe ist ein Fehler aufgetreten." },
			{EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR,	"ATKRST502E Bei der Verwendung der Abfrageparameter ComponentType oder ComponentInstance fehlt der Abfrageparameter ComponentCategory." },
			{EVENTID_RANGE_PARSING_ERROR,	"ATKRST503E Bei der Syntaxanalyse des Abfrageparameters EventID ist ein Fehler aufgetreten." },
			{EVENTID_RANGE_PARSING_NFE_ERROR,	"ATKRST504E Bei der Syntaxanalyse des Abfrageparameters EventID ist ein Fehler aufgetreten." },
			{DISCOVER_MISSING_REQUIRED_INPUT_ERROR,	"ATKRST291E Beim Starten des Erkennungsprozesses ist ein Fehler aufgetreten." },
			{STATUS_SET_NULL,	"ATKRST681E StatusSet für die Statuskategorie \"{0}\" konnte nicht gefunden werden." },
			{TASK_FOR_ME_NOT_FOUND,	"ATKRST711I Die der verwalteten Ressource \"{1}\" zugeordnete Task \"{0}\" wurde nicht gefunden." },
			{TASK_INVALID_TASKTYPE,	"ATKRST712E Bei der Task \"{0}\" handelt es sich nicht um einen gültigen Typ." },
			{ACCESS_NO_TARGET_ERROR,	"ATKRST321E Es muss mindestens ein Zielsystem bereitgestellt werden, um die Anforderung auszuführen oder die Zugriffsoperation zu widerrufen." },
			{ACCESS_NON_SYSTEM_TARGET_ERROR,	"ATKRST322E Der Systemtyp der verwalteten Ressource \"{0}\" ist nicht gültig." },
			{REVOKE_ACCESS_COMPLETE_WITH_ERROR,	"ATKRST323I Die Operation zur Widerrufung des Zugriffs auf eine oder mehrere verwaltete Ressourcen wurde mit einem Fehler abgeschlossen. Die einheitliche Referenz-ID aus den Kopfdaten der Antwortposition kann verwendet werden, um Details über den Beendigungsstatus der Zugriffswiderrufung anzuzeigen." },			
			{UPDATE_READONLY_MONITOR_VIEW_ERROR,	"ATKRST621E Die schreibgeschützte Monitoransicht \"{0}\" kann nicht geändert werden." },
			{DELETE_READONLY_MONITOR_VIEW_ERROR,	"ATKRST622E Die schreibgeschützte Monitoransicht \"{0}\" kann nicht gelöscht werden." },
			{INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR,	"ATKRST623E Die Operation \"{0}\" zur Aktualisierung der Monitoransicht ist ungültig." },			
			{MONITOR_VIEW_DUPLICATE_ID_ERROR,	"ATKRST624E Die Monitoransicht mit der ID \"{0}\" ist bereits vorhanden." },
			{MONITOR_VIEW_READONLY_CREATE_ERROR,	"ATKRST625E Die Erstellung einer schreibgeschützten Monitoransicht ist nicht zulässig." },
			{LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED,	"ATKRST626W Die Operation zum Abrufen der Liste der Monitore aus einer verwalteten Ressource wird nicht unterstützt." },
			
			// Security messages.
			{JMS_INITIALIZATION_ERROR,	"ATKJMS001E Die Initialisierung des Java Message Service ist fehlgeschlagen. Der zugeordnete Fehler ist \"{0}\"." },
			{JMS_BAD_USER_WARNING,	"ATKJMS002W Der Java Message Service-Benutzer \"{0}\" wird nicht als berechtigter Benutzer von {1} erkannt." },			
			{SECURITY_SERVICE_NOT_STARTED,	"ATKJMS003I Java Message Service kann vor dem Start des Sicherheitsservice keine Nachricht senden." },
			{JMS_UNKNOWN_PERMISSION,	"ATKJMS004I Berechtigung \"{0}\" nicht erkannt." },		
	};
}
