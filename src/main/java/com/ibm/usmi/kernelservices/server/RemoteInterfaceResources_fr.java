/*
 * Supplies French message texts to Java's ResourceBundle lookup by extending ListResourceBundle.
 * Each message is a pair of constants: a public key whose value is its own name, which callers
 * pass to getString, and a private text that starts with a coded message identifier and may hold
 * numbered placeholders, from {0} up to {4}, inside literal double quotes. The CONTENTS table at
 * the end joins each key to its text, and getContents hands that table to the bundle machinery,
 * which turns it into a map on first use. Every text is a compile-time constant string, so its
 * value is already fixed when CONTENTS is built during class initialisation.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale is French, because the _fr
 * suffix on the class name marks its locale. ListResourceBundle builds its key-to-text map from
 * getContents on the first lookup and reuses that map afterwards. A key not found here is passed
 * on to the parent bundle, if the loader set one, and getString throws MissingResourceException
 * when no bundle in the chain has it. Renaming or moving the class therefore breaks the locale
 * lookup as well as the value of CLASS_NAME.
 */
public class RemoteInterfaceResources_fr extends ListResourceBundle {
	/**
	 * Public notice string kept apart from the message table. It is not a row of CONTENTS, so no
	 * getString or getObject call on this bundle returns it, and editing it changes no message.
	 */
	public static final String COPYRIGHT =
		"Eléments sous licence - Propriété d'IBM (C) Copyright IBM Corp."
		+ " 2009, 2012 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted "
		+ "by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Holds this class's fully qualified name as a plain literal. Nothing ties it to the real
	 * name, so it must be edited by hand if the package or class changes. Its value ends in the
	 * _fr suffix, so it names this French bundle itself and not a locale-free base name.
	 */
	public static final String CLASS_NAME =
		"com.ibm.usmi.kernelservices.server.RemoteInterfaceResources_fr";
	
    // Text for message key "OBJECTYPE_NOT_FOUND"
	public static final String OBJECTYPE_NOT_FOUND = "OBJECTYPE_NOT_FOUND";
	// Substitution: {0} 
    private static final String OBJECTYPE_NOT_FOUND_PLAIN_TEXT = "ATKRST001I Système ou ressource de ObjectType \"{0}\" introuvable.";

    // Text for message key "RESOURCE_NOT_FOUND_404"
	public static final String RESOURCE_NOT_FOUND_404 = "RESOURCE_NOT_FOUND_404";
	// Substitution: {0} {1} 
    private static final String RESOURCE_NOT_FOUND_404_PLAIN_TEXT = 
    	"ATKRST002I Impossible de trouver \"{0}\" avec l''identificateur indiqué \"{1}\".";

    // Text for message key "INTERNAL_SERVER_ERROR_500"
	public static final String INTERNAL_SERVER_ERROR_500 = "INTERNAL_SERVER_ERROR_500";
	// Substitution: {0} 
    private static final String INTERNAL_SERVER_ERROR_500_PLAIN_TEXT = 
    	"ATKRST003E Erreur interne au serveur. L''erreur associée est \"{0}\".";

    // Text for message key "POST_CONFLICT_409"
	public static final String POST_CONFLICT_409 = "POST_CONFLICT_409";
    /**
     * Takes no arguments and holds no apostrophe or brace. It therefore reads the same whether it
     * is shown as is or passed through java.text.MessageFormat with an empty argument list.
     */
    private static final String POST_CONFLICT_409_PLAIN_TEXT = 
    	"ATKRST004W Demande dupliquée envoyée pour créer la même ressource.";

	// Text for message key "TIME_RANGE_PARSING_ERROR"
	public static final String TIME_RANGE_PARSING_ERROR = "TIME_RANGE_PARSING_ERROR";
    /**
     * Takes no arguments. Its French sentence matches TIME_RANGE_PARSING_NFE_ERROR below word for
     * word, and only the identifiers ATKRST005E and ATKRST006E differ, so logs tell the two cases
     * apart by that code alone. The single apostrophes in s'est and l'analyse print as typed when
     * the text is used directly. Under java.text.MessageFormat a lone apostrophe opens a quoted
     * span and is not printed, which is why every text here with a placeholder writes '' instead.
     */
    private static final String TIME_RANGE_PARSING_ERROR_PLAIN_TEXT = 
    	"ATKRST005E Une erreur s'est produite lors de l'analyse du paramètre de requête TimeRange.";
   
	// Text for message key "TIME_RANGE_PARSING_NFE_ERROR"
	public static final String TIME_RANGE_PARSING_NFE_ERROR = "TIME_RANGE_PARSING_NFE_ERROR";
    /**
     * Second TimeRange parsing text. It has the same sentence as the one above but its own key and
     * the identifier ATKRST006E, so a wording change to one must be copied to the other to keep
     * them identical. It has no placeholder, so its apostrophes stay single.
     */
    private static final String TIME_RANGE_PARSING_NFE_ERROR_PLAIN_TEXT = 
    	"ATKRST006E Une erreur s'est produite lors de l'analyse du paramètre de requête TimeRange.";
    
    // Text for message key "BAD_REQUEST_WITH_MSG_ERROR"
	public static final String BAD_REQUEST_WITH_MSG_ERROR = "BAD_REQUEST_WITH_MSG_ERROR";
	// Substitution: {0} 
    private static final String BAD_REQUEST_WITH_MSG_ERROR_PLAIN_TEXT = 
    	"ATKRST007E Une erreur s''est produite. L''erreur associée est \"{0}\".";

    // Text for message key "SERVICE_UNAVAILABLE_ERROR"
	public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";
	// Substitution: {0}
    private static final String SERVICE_UNAVAILABLE_ERROR_PLAIN_TEXT = 
    	"ATKRST008E Le service demandé \"{0}\" n''est pas disponible.";
    		
    // Text for message key "INVALID_START_QUERY_PARAM_ERROR"
	public static final String INVALID_START_QUERY_PARAM_ERROR = "INVALID_START_QUERY_PARAM_ERROR";
	// Substitution: {0} {1}
    private static final String INVALID_START_QUERY_PARAM_ERROR_PLAIN_TEXT = 
    	"ATKRST009E La valeur dans \"{0}\" n''est pas valide. \"{1}\" doit être supérieur ou égal à 0.";
    
    // Text for message key "JSON_PARSING_MSG_ERROR"
	public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
	// Substitution: {0}
    private static final String JSON_PARSING_MSG_ERROR_PLAIN_TEXT = 
    	"ATKRST010E Une exception s''est produite lors de l''analyse des données de la demande. L''erreur associée est \"{0}\".";

    // Text for message key "MISSING_REQUIRED_INPUT"
	public static final String MISSING_REQUIRED_INPUT = "MISSING_REQUIRED_INPUT";
	// Substitution: {0}
    private static final String MISSING_REQUIRED_INPUT_PLAIN_TEXT = 
    	"ATKRST011E L''entrée nécessaire pour la propriété \"{0}\" manque dans la demande.";

    // Text for message key "REST_UNAUTHORIZED_ERROR"
	public static final String REST_UNAUTHORIZED_ERROR = "REST_UNAUTHORIZED_ERROR";
    /**
     * Unlike its neighbours without a Substitution note, this text has a placeholder {0} inside
     * literal double quotes, and it doubles its apostrophe as the other placeholder texts do.
     * Traced through java.text.MessageFormat with the argument admin, n''est becomes n'est and the
     * result is ATKRST012E "admin" n'est pas autorisé à utiliser la ressource demandée. If no
     * argument is given, MessageFormat prints the placeholder back as {0}.
     */
    private static final String REST_UNAUTHORIZED_ERROR_PLAIN_TEXT = 
    	"ATKRST012E \"{0}\" n''est pas autorisé à utiliser la ressource demandée.";

    // Text for message key "JSON_PARSING_ERROR"
	public static final String JSON_PARSING_ERROR = "JSON_PARSING_ERROR";
    /**
     * Takes no arguments. Unlike JSON_PARSING_MSG_ERROR above, which carries the underlying error
     * as {0}, this text states only that parsing the request data failed. Its apostrophes are
     * single, so they appear as typed only when the text is used without MessageFormat.
     */
    private static final String JSON_PARSING_ERROR_PLAIN_TEXT = 
    	"ATKRST013E Une exception s'est produite lors de l'analyse des données de la demande.";

    // Text for message key "BAD_REQUEST_ERROR"
	public static final String BAD_REQUEST_ERROR = "BAD_REQUEST_ERROR";
    private static final String BAD_REQUEST_ERROR_PLAIN_TEXT = 
    	"ATKRST014E Une erreur s'est produite lors de l'exécution de la demande.";
    
    // Text for message key "INVALID_OID_ERROR"
  	public static final String INVALID_OID_ERROR = "INVALID_OID_ERROR";
  	// Substitution: {0}
  	private static final String INVALID_OID_ERROR_PLAIN_TEXT = 
  		"ATKRST015E L''identificateur défini \"{0}\" n''est pas valide ou n''existe plus.";
  	
  	// Text for message key "INVALID_OBJECT_TYPE_ERROR"
    public static final String INVALID_OBJECT_TYPE_ERROR = "INVALID_OBJECT_TYPE_ERROR";
    // Substitution: {0}
   	private static final String INVALID_OBJECT_TYPE_ERROR_PLAIN_TEXT = 
   		"ATKRST016E L''élément ObjectType spécifié \"{0}\" n''est pas valide.";
    
   	// Text for message key "NO_TARGET_ERROR"
    public static final String NO_TARGET_ERROR = "NO_TARGET_ERROR";
    /**
     * Fixed sentence with no placeholder, apostrophe or brace, so no formatting step changes it.
     * INVENTORY_NO_TARGET_ERROR and ACCESS_NO_TARGET_ERROR below state the same requirement for
     * inventory and access operations under their own keys and identifiers.
     */
    private static final String NO_TARGET_ERROR_PLAIN_TEXT = 
    	"ATKRST017E Vous devez définir au moins un système ou groupe cible (contenant au moins un système).";
    
    // Text for message key "MAX_CONCURRENT_REQUEST_LIMIT_ERROR"
    public static final String MAX_CONCURRENT_REQUEST_LIMIT_ERROR = "MAX_CONCURRENT_REQUEST_LIMIT_ERROR";
    // Substitution: {0}
    private static final String MAX_CONCURRENT_REQUEST_LIMIT_ERROR_PLAIN_TEXT = 
    	"ATKRST018E L''appel du service Web REST a été rejeté par le serveur car le nombre d''appels de service REST "+
    	"simultanés a atteint le nombre maximal autorisé de \"{0}\".";
    
    // Text for message key "INVALID_ISDAPIVERSION_ERROR"
    public static final String INVALID_ISDAPIVERSION_ERROR = "INVALID_ISDAPIVERSION_ERROR";
    // Substitution: {0}
    private static final String INVALID_ISDAPIVERSION_ERROR_PLAIN_TEXT = 
    	"ATKRST019E Les informations ISDAPIVersion fournies sur la requête REST ne sont pas valides." +
    	" L''erreur associée est \"{0}\".";
    
  	// Text for message key "INCOMPATIBLE_ISDAPIVERSION_ERROR"
    public static final String INCOMPATIBLE_ISDAPIVERSION_ERROR = "INCOMPATIBLE_ISDAPIVERSION_ERROR";
    /* Substitution: 
    {0} ISDAPI Version valeur 
    {1} installed server version
    {2} minimum supported server version
    {3} ISD System product name
    */
    private static final String INCOMPATIBLE_ISDAPIVERSION_ERROR_PLAIN_TEXT =
    	"ATKRST020E Les informations ISDAPIVersion fournies sur la requête REST ne sont pas compatibles avec la version de serveur {3} installée." +
    	 " La valeur ISDAPIVersion \"{0}\" spécifiée est supérieure à la version du serveur {3}  \"{1}\" installée" +
    	" ou inférieure à la valeur minimale de la version de serveur {3}  \"{2}\" prise en charge.";
    
    // Text for message key "EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR"
    public static final String EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR = 
    	"EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR";
    // Substitution: {0} 
    private static final String EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR_PLAIN_TEXT = 
    	"ATKRST021E Une erreur serveur interne s''est produite lors de l''extraction des informations de version du serveur {0} installé.";


    // Text for message key "BAD_REQUEST_MALICIOUS_DATA"
  	public static final String BAD_REQUEST_MALICIOUS_DATA = "BAD_REQUEST_MALICIOUS_DATA";
    /**
     * Fixed text with no arguments and no apostrophes. It names no field or value, so the message
     * does not say which part of the request was rejected.
     */
    private static final String BAD_REQUEST_MALICIOUS_DATA_PLAIN_TEXT = 
    	"ATKRST022E Il se peut que la demande contienne une entrée malveillante.";
    
    // Text for message key "INVALID_COUNT_QUERY_PARAM_ERROR"
	public static final String INVALID_COUNT_QUERY_PARAM_ERROR = "INVALID_COUNT_QUERY_PARAM_ERROR";
	// Substitution: {0} {1}
    private static final String INVALID_COUNT_QUERY_PARAM_ERROR_PLAIN_TEXT = 
    	"ATKRST023E La valeur dans \"{0}\" n''est pas valide. \"{1}\" doit être supérieur à 0.";
    
    // Text for message key "QUERY_PARSING_ERROR"
    public static final String QUERY_PARSING_ERROR = "QUERY_PARSING_ERROR";
    // Substitution: {0}
   	private static final String QUERY_PARSING_ERROR_PLAIN_TEXT = 
   		"ATKRST131E Erreur lors de l''analyse du paramètre de requête Query. L''erreur associée est \"{0}\".";
   	
   	// Text for message key "PROPERTY_UPDATE_READONLY_ERROR"
    public static final String PROPERTY_UPDATE_READONLY_ERROR = "PROPERTY_UPDATE_READONLY_ERROR";
    // Substitution: {0}
   	private static final String PROPERTY_UPDATE_READONLY_ERROR_PLAIN_TEXT = 
   		"ATKRST133E La propriété \"{0}\" est en lecture seule et elle ne peut pas être changée.";
   	
   	// Text for message key "PROPERTY_UPDATE_HIDDEN_ERROR"
    public static final String PROPERTY_UPDATE_HIDDEN_ERROR = "PROPERTY_UPDATE_HIDDEN_ERROR";
    // Substitution: {0}
   	private static final String PROPERTY_UPDATE_HIDDEN_ERROR_PLAIN_TEXT = 
   		"ATKRST134E La propriété \"{0}\" est masquée et elle ne peut pas être changée.";
   	
   	// Text for message key "PROPERTY_VALUE_REQUIRED_ERROR"
    public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";
    // Substitution: {0}
   	private static final String PROPERTY_VALUE_REQUIRED_ERROR_PLAIN_TEXT = 
   		"ATKRST135E Vous devez affecter une valeur à la propriété \"{0}\".";
   	
   	// Text for message key "PROPERTY_MIN_LENGTH_ERROR"
    public static final String PROPERTY_MIN_LENGTH_ERROR = "PROPERTY_MIN_LENGTH_ERROR";
    // Substitution: {0} {1} {2}
   	private static final String PROPERTY_MIN_LENGTH_ERROR_PLAIN_TEXT = 
   		"ATKRST136E La valeur dans \"{0}\" n''est pas valide. \"{1}\" doit comporter au moins \"{2}\" caractères.";
   	
   	// Text for message key "PROPERTY_MAX_LENGTH_ERROR"
    public static final String PROPERTY_MAX_LENGTH_ERROR = "PROPERTY_MAX_LENGTH_ERROR";
    // Substitution: {0} {1} {2}
   	private static final String PROPERTY_MAX_LENGTH_ERROR_PLAIN_TEXT = 
   		"ATKRST137E La valeur dans \"{0}\" n''est pas valide. \"{1}\" doit comporter au plus \"{2}\" caractères.";
   	
   	// Text for message key "PROPERTY_MIN_VALUE_ERROR"
    public static final String PROPERTY_MIN_VALUE_ERROR = "PROPERTY_MIN_VALUE_ERROR";
    // Substitution: {0} {1} {2}
   	private static final String PROPERTY_MIN_VALUE_ERROR_PLAIN_TEXT = 
   		"ATKRST138E La valeur dans \"{0}\" n''est pas valide. \"{1}\" n''est pas supérieur à \"{2}\".";
   	
   	// Text for message key "PROPERTY_MAX_VALUE_ERROR"
    public static final String PROPERTY_MAX_VALUE_ERROR = "PROPERTY_MAX_VALUE_ERROR";
    // Substitution: {0} {1} {2}
   	private static final String PROPERTY_MAX_VALUE_ERROR_PLAIN_TEXT = 
   		"ATKRST139E La valeur dans \"{0}\" n''est pas valide. \"{1}\" n''est pas inférieur à \"{2}\".";
   	
   	// Text for message key "PROPERTY_ENUM_VALUE_ERROR"
    public static final String PROPERTY_ENUM_VALUE_ERROR = "PROPERTY_ENUM_VALUE_ERROR";
    // Substitution: {0} {1}
   	private static final String PROPERTY_ENUM_VALUE_ERROR_PLAIN_TEXT = 
   		"ATKRST140E La valeur dans \"{0}\" n''est pas valide. Les valeurs valides sont comprises entre 0 et \"{1}\".";
   	
   	// Text for message key "PROPERTY_INVALID_VALUE_ERROR"
    public static final String PROPERTY_INVALID_VALUE_ERROR = "PROPERTY_INVALID_VALUE_ERROR";
    // Substitution: {0}
   	private static final String PROPERTY_INVALID_VALUE_ERROR_PLAIN_TEXT = 
   		"ATKRST141E La valeur dans \"{0}\" n''est pas valide.";
   	
   	// Text for message key "PROPERTY_INVALID_TYPE_ERROR"
    public static final String PROPERTY_INVALID_TYPE_ERROR = "PROPERTY_INVALID_TYPE_ERROR";
    // Substitution: {0}
   	private static final String PROPERTY_INVALID_TYPE_ERROR_PLAIN_TEXT = 
   		"ATKRST142E Le type de la valeur dans \"{0}\" n''est pas valide.";
   	
   	// Text for message key "LIST_ALL_RELATED_RESOURCES_FORBIDDEN"
    public static final String LIST_ALL_RELATED_RESOURCES_FORBIDDEN = "LIST_ALL_RELATED_RESOURCES_FORBIDDEN";
    /**
     * Fixed text split over two literals that the compiler joins into one constant. The space at
     * the end of the first literal is what separates gérée from ou; without it the two words would
     * run together. It holds single apostrophes and no placeholder.
     */
    private static final String LIST_ALL_RELATED_RESOURCES_FORBIDDEN_PLAIN_TEXT = 
    	"ATKRST143E L'opération d'obtention de la liste de toutes les ressources liées d'une ressource gérée " +
    	"ou d'un groupe n'est pas autorisée.";
    		
    // Text for message key "RESOURCE_NOT_DELETEABLE"
    public static final String RESOURCE_NOT_DELETEABLE = "RESOURCE_NOT_DELETEABLE";
    // Substitution: {0}
   	private static final String RESOURCE_NOT_DELETEABLE_PLAIN_TEXT = 
   		"ATKRST144E La ressource gérée \"{0}\" ne peut pas être supprimée.";
   	
   	// Text for message key "INVALID_CORRELATIONPATH_ERROR"
     public static final String INVALID_CORRELATIONPATH_ERROR = "INVALID_CORRELATIONPATH_ERROR";
     // Substitution: {0}
    	private static final String INVALID_CORRELATIONPATH_ERROR_PLAIN_TEXT = 
    		"ATKRST145E La valeur dans \"{0}\" pour le paramètre de requête de demande \"CorrelationPath\" n''est pas valide.";
    	
    // Text for message key "CORRELATIONPATH_JPQL_ERROR"
    public static final String CORRELATIONPATH_JPQL_ERROR = "CORRELATIONPATH_JPQL_ERROR";
    // Substitution: {0} {1}
   	private static final String CORRELATIONPATH_JPQL_ERROR_PLAIN_TEXT = 
   		"ATKRST146E Une erreur s''est produite lors de l''exécution de la requête jpql \"CorrelationPath\"  \"{0}\"." +
   		" L''erreur associée est \"{1}\".";
    	
     // Text for message key "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR"
     public static final String INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR = "INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR";
     // Substitution: {0}
    	private static final String INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR_PLAIN_TEXT = 
    		"ATKRST147E L''élément ObjectType spécifié \"{0}\" pour le paramètre de requête de demande \"CorrelationPath\" n''est pas valide.";
    
    // Text for message key "RELATED_SERVICE_NOT_FOUND"
	public static final String RELATED_SERVICE_NOT_FOUND = "RELATED_SERVICE_NOT_FOUND";
	// Substitution: {0}
    private static final String RELATED_SERVICE_NOT_FOUND_PLAIN_TEXT = 
    	"ATKRST651I Impossible de trouver le service Web \"{0}\".";
    	
    // Text for message key "SUB_RESOURCE_CREATION_ERROR"
  	public static final String SUB_RESOURCE_CREATION_ERROR = "SUB_RESOURCE_CREATION_ERROR";
  	// Substitution: {0} {1}
  	private static final String SUB_RESOURCE_CREATION_ERROR_PLAIN_TEXT = 
  		"ATKRST652E Une erreur s''est produite lors de la création d''une instance d''une classe de gestionnaire d''URI de sous-ressource pour"+
  		" le service Web \"{0}\". L''erreur associée est \"{1}\".";
  	
  	// Text for message key "RELATED_SERVICE_LOOP_ERROR"
    public static final String RELATED_SERVICE_LOOP_ERROR = "RELATED_SERVICE_LOOP_ERROR";
    // Substitution: {0}
    private static final String RELATED_SERVICE_LOOP_ERROR_PLAIN_TEXT = 
    	"ATKRST653W Une erreur s''est produite lors de l''extraction de service REST associé pour le type d''objet \"{0}\"." +
    	" Le même type d''objet parent a été réutilisé lors du traitement des types d''objet enfant et la recherche s''est" +
    	" terminée pour éviter d''exécuter une boucle sans fin.";
    
    // Text for message key "RELATED_SERVICE_EXTENSION_NAME_ERROR"
  	public static final String RELATED_SERVICE_EXTENSION_NAME_ERROR = "RELATED_SERVICE_EXTENSION_NAME_ERROR";
  	// Substitution: {0}
    private static final String RELATED_SERVICE_EXTENSION_NAME_ERROR_PLAIN_TEXT = 
    	"ATKRST654E Erreur lors de l''enregistrement du service REST associé. L''extension \"{0}\" n''est pas valide," +
    	" car il manque une valeur d''attribut de nom.";
    
    // Text for message key "RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR"
  	public static final String RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR = "RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR";
  	// Substitution: {0} {1} {2}
    private static final String RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR_PLAIN_TEXT = 
    	"ATKRST655E Erreur lors de l''enregistrement du service REST associé. L''extension \"{0}\" n''est pas valide," +
    	" car le nom de service REST associé \"{1}\" ou l''URI du service REST associé \"{2}\" " + 
    	"est déjà enregistré par un autre plug-in.";
    
    // Text for message key "RELATED_SERVICE_EXTENSION_URI_ERROR"
  	public static final String RELATED_SERVICE_EXTENSION_URI_ERROR = "RELATED_SERVICE_EXTENSION_URI_ERROR";
  	// Substitution: {0}
    private static final String RELATED_SERVICE_EXTENSION_URI_ERROR_PLAIN_TEXT = 
    	"ATKRST656E Erreur lors de l''enregistrement du service REST associé. L''extension \"{0}\" n''est pas valide," +
    	" car il manque une valeur d''attribut d''URI.";
    
    // Text for message key "RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR"
  	public static final String RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR";
  	// Substitution: {0}
    private static final String RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR_PLAIN_TEXT = 
    	"ATKRST657E Erreur lors de l''enregistrement du service REST associé. L''extension \"{0}\" n''est pas valide," +
    	" car il manque une valeur d''attribut de type d''objet.";
    
    // Text for message key "RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR"
  	public static final String RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR = "RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR";
  	// Substitution: {0}
    private static final String RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR_PLAIN_TEXT = 
    	"ATKRST658E Erreur lors de l''enregistrement du service REST associé. L''extension \"{0}\" n''est pas valide," +
    	" car elle comporte une valeur d''attribut de type d''objet incorrecte.";
    
    // Text for message key "RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR"
  	public static final String RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR = "RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR";
  	// Substitution: {0}
    private static final String RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR_PLAIN_TEXT = 
    	"ATKRST659E Erreur lors de l''enregistrement du service REST associé. L''extension \"{0}\" n''est pas valide," +
    	" car il manque une valeur d''attribut uriHandlerClass.";
    
  	// Text for message key "RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS"
  	public static final String RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS";
  	// Substitution: {0} {1} {2} {3} {4}
    private static final String RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS_PLAIN_TEXT = 
    	"ATKRST660I Le service REST associé a été enregistré avec uriHandlerClass : \"{0}\", name : \"{1}\"," +
    	" serviceName : \"{2}\", uri : \"{3}\", objectTypes : \"{4}\".";
    
 // Text for message key "RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR"
  	public static final String RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR = "RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR";
  	// Substitution: {0} {1}
    private static final String RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR_PLAIN_TEXT = 
    	"ATKRST661E Erreur lors de l''enregistrement du service REST associé. Le service REST associé \"{0}\" pour la sous-ressource \"{1}\" existe déjà.";
    
    // Text for message key "RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR"
  	public static final String RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR = "RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR";
  	// Substitution: {0}
    private static final String RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR_PLAIN_TEXT = 
    	"ATKRST662E Erreur lors du chargement de la classe uriHandlerClass ; l''erreur associée est \"{0}\".";
   
    
    // Text for message key "RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS"
  	public static final String RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS = "RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS";
  	// Substitution: {0} {1} {2}
    private static final String RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS_PLAIN_TEXT = 
    	"ATKRST663I Le service REST associé a été enregistré avec le nom : \"{0}\", uri : \"{1}\"," +
    	" objectTypes : \"{2}\".";
    
    // Text for message key "RELATED_SERVICE_EXTENSION_URI_PATH_ERROR"
  	public static final String RELATED_SERVICE_EXTENSION_URI_PATH_ERROR = "RELATED_SERVICE_EXTENSION_URI_PATH_ERROR";
  	// Substitution: {0} {1}
    private static final String RELATED_SERVICE_EXTENSION_URI_PATH_ERROR_PLAIN_TEXT = 
    	"ATKRST664E Erreur lors de l''enregistrement du service REST associé. L''extension"+
		" \"{0}\" n''est pas valide, car la valeur d''attribut URI \"{1}\" contient" + 
		" plus de deux segments de chemin.";
   
    // Text for message key "PROPERTY_END_DATE_ERROR"
    public static final String PROPERTY_END_DATE_ERROR = "PROPERTY_END_DATE_ERROR";
    // Substitution: {0} {1} {2}
   	private static final String PROPERTY_END_DATE_ERROR_PLAIN_TEXT = 
   		"ATKRST591E La valeur dans \"{0}\" n''est pas valide. La date de fin \"{1}\" est antérieure à la date de début \"{2}\".";
   	
   	// Text for message key "PROPERTY_START_DATE_ERROR"
    public static final String PROPERTY_START_DATE_ERROR = "PROPERTY_START_DATE_ERROR";
    // Substitution: {0} {1} {2}
   	private static final String PROPERTY_START_DATE_ERROR_PLAIN_TEXT = 
   		"ATKRST592E La valeur dans \"{0}\" n''est pas valide. La date de début \"{1}\" est antérieure à l''heure actuelle \"{2}\".";
   	
   	// Text for message key "PROPERTY_CUSTOM_DATE_ERROR"
    public static final String PROPERTY_CUSTOM_DATE_ERROR = "PROPERTY_CUSTOM_DATE_ERROR";
    // Substitution: {0} {1} {2}
   	private static final String PROPERTY_CUSTOM_DATE_ERROR_PLAIN_TEXT = 
   		"ATKRST593E La valeur dans \"{0}\" n''est pas valide. La date personnalisée \"{1}\" est antérieure à la date de début \"{2}\".";
   	
   	// Text for message key "JOB_DOESNT_SUPPORT_CANCEL"
  	public static final String JOB_DOESNT_SUPPORT_CANCEL = "JOB_DOESNT_SUPPORT_CANCEL";
    /**
     * Takes no arguments. Neither the job nor its tasks are named in the text, so the caller's
     * context must identify them. The apostrophe in l'opération is single, as in every
     * argument-free text here that has one.
     */
    private static final String JOB_DOESNT_SUPPORT_CANCEL_PLAIN_TEXT = 
    	"ATKRST594E Une ou plusieurs tâches dans le travail spécifié ne prennent pas en charge l'opération d'annulation.";
           	
    // Text for message key "UPDATE_READONLY_INVENTORY_PROFILE_ERROR"
    public static final String UPDATE_READONLY_INVENTORY_PROFILE_ERROR = "UPDATE_READONLY_INVENTORY_PROFILE_ERROR";
    // Substitution: {0}
   	private static final String UPDATE_READONLY_INVENTORY_PROFILE_ERROR_PLAIN_TEXT = 
   		"ATKRST561E Le profil d''inventaire en lecture seule \"{0}\" ne peut pas être modifié.";
   	
   	// Text for message key "DELETE_READONLY_INVENTORY_PROFILE_ERROR"
    public static final String DELETE_READONLY_INVENTORY_PROFILE_ERROR = "DELETE_READONLY_INVENTORY_PROFILE_ERROR";
    // Substitution: {0}
   	private static final String DELETE_READONLY_INVENTORY_PROFILE_ERROR_PLAIN_TEXT = 
   		"ATKRST562E Le profil d''inventaire en lecture seule \"{0}\" ne peut pas être supprimé.";
   	
   	// Text for message key "UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR"
    public static final String UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
    // Substitution: {0} {1}
   	private static final String UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR_PLAIN_TEXT = 
   		"ATKRST563E Erreur lors de la mise à jour du profil d''inventaire \"{0}\" avec le type d''objet \"{1}\". Le type d''objet n''est pas valide.";
   	
   	// Text for message key "CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR"
    public static final String CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR = "CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR";
    // Substitution: {0}
   	private static final String CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR_PLAIN_TEXT = 
   		"ATKRST564E Erreur lors de la création du profil d''inventaire avec l''entrée ObjectType \"{0}\".";
   	   	
   	// Text for message key "INVENTORY_NO_TARGET_ERROR"
    public static final String INVENTORY_NO_TARGET_ERROR = "INVENTORY_NO_TARGET_ERROR";
    /**
     * Inventory form of NO_TARGET_ERROR. It adds the purpose of displaying inventory data. It has
     * no placeholders and its apostrophes are single.
     */
    private static final String INVENTORY_NO_TARGET_ERROR_PLAIN_TEXT = 
    	"ATKRST531E Vous devez définir au moins un système cible ou un groupe cible (contenant au moins un système) pour pouvoir afficher les données d'inventaire.";
    
    // Text for message key "INVENTORY_NO_PROFILE_ERROR"
    public static final String INVENTORY_NO_PROFILE_ERROR = "INVENTORY_NO_PROFILE_ERROR";
    /**
     * Takes no arguments. It is paired with INVENTORY_NO_TARGET_ERROR above under the next
     * identifier, ATKRST532E, and d'inventaire keeps a single apostrophe because nothing is
     * substituted into it.
     */
    private static final String INVENTORY_NO_PROFILE_ERROR_PLAIN_TEXT = 
    	"ATKRST532E Vous devez définir au moins un profil d'inventaire.";
    
       
	 // Text for message key "UPDATE_READONLY_GROUP_ERROR"
	 public static final String UPDATE_READONLY_GROUP_ERROR = "UPDATE_READONLY_GROUP_ERROR";
	 // Substitution: {0}
	 private static final String UPDATE_READONLY_GROUP_ERROR_PLAIN_TEXT = 
	 	"ATKRST261E Le groupe en lecture seule \"{0}\" ne peut pas être modifié.";

	 // Text for message key "DELETE_READONLY_GROUP_ERROR"
	 public static final String DELETE_READONLY_GROUP_ERROR = "DELETE_READONLY_GROUP_ERROR";
	 // Substitution: {0}
	 private static final String DELETE_READONLY_GROUP_ERROR_PLAIN_TEXT = 
	 	"ATKRST262E Le groupe en lecture seule \"{0}\" ne peut pas être supprimé.";

	 // Text for message key "DELETE_GROUP_ERROR"
	 public static final String DELETE_GROUP_ERROR = "DELETE_GROUP_ERROR";
	 // Substitution: {0}
	 private static final String DELETE_GROUP_ERROR_PLAIN_TEXT = 
	 	"ATKRST263E Le groupe \"{0}\" ne peut pas être supprimé.";

	 // Text for message key "GROUP_MEMBER_ADD_REMOVE_ERROR"
	 public static final String GROUP_MEMBER_ADD_REMOVE_ERROR = "GROUP_MEMBER_ADD_REMOVE_ERROR";
	 // Substitution: {0}
	 private static final String GROUP_MEMBER_ADD_REMOVE_ERROR_PLAIN_TEXT = 
	 	"ATKRST264E L''appartenance au groupe dynamique \"{0}\" ne peut pas être modifiée.";

	 // Text for message key "GROUP_DUPLICATE_ID_ERROR"
	 public static final String GROUP_DUPLICATE_ID_ERROR = "GROUP_DUPLICATE_ID_ERROR";
	 // Substitution: {0}
	 private static final String GROUP_DUPLICATE_ID_ERROR_PLAIN_TEXT = 
	 	"ATKRST265E Le groupe dont l''identificateur est \"{0}\" existe déjà.";
	 
	 // Text for message key "GROUP_MEMBER_NOT_FOUND"
	 public static final String GROUP_MEMBER_NOT_FOUND = "GROUP_MEMBER_NOT_FOUND";
	 // Substitution: {0} {1}
	 private static final String GROUP_MEMBER_NOT_FOUND_PLAIN_TEXT = 
	 	"ATKRST266E La ressource gérée ayant l''identificateur \"{0}\" n''est pas membre d''un groupe ayant l''identificateur \"{1}\".";
	 
	 // Text for message key "EVENT_MISSING_INPUT_ERROR"
   	 public static final String EVENT_MISSING_INPUT_ERROR = "EVENT_MISSING_INPUT_ERROR";
     /**
      * Fixed text with no placeholder, so the event field that could not be parsed is not named.
      * The key speaks of missing input, but the sentence itself reports only a parsing error.
      */
     private static final String EVENT_MISSING_INPUT_ERROR_PLAIN_TEXT = 
     	"ATKRST501E Une erreur s'est produite lors de l'analyse de l'entrée d'événement.";

     // Text for message key "EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR"
  	 public static final String EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR = "EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR";
     /**
      * Names the query parameters literally. ComponentCategory is the one reported missing when
      * ComponentType or ComponentInstance is given. Those names appear untranslated inside the
      * French sentence, so they must match the parameter names exactly, and the text takes no
      * arguments.
      */
     private static final String EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR_PLAIN_TEXT = 
     	"ATKRST502E Paramètre d'interrogation ComponentCategory manquant avec le paramètre d'interrogation ComponentType ou ComponentInstance";
     
     // Text for message key "EVENTID_RANGE_PARSING_ERROR"
 	 public static final String EVENTID_RANGE_PARSING_ERROR = "EVENTID_RANGE_PARSING_ERROR";
     /**
      * Follows the same pattern as the two TimeRange texts. This text and
      * EVENTID_RANGE_PARSING_NFE_ERROR carry one identical sentence about the EventID query
      * parameter and differ only in key and in identifier, ATKRST503E against ATKRST504E.
      */
     private static final String EVENTID_RANGE_PARSING_ERROR_PLAIN_TEXT = 
     	"ATKRST503E Une erreur s'est produite lors de l'analyse du paramètre de requête EventID.";
    
 	 // Text for message key "EVENTID_RANGE_PARSING_NFE_ERROR"
    public static final String EVENTID_RANGE_PARSING_NFE_ERROR = "EVENTID_RANGE_PARSING_NFE_ERROR";
    /**
     * Second EventID parsing text. With no placeholder the offending value cannot appear in the
     * message, and only the key and the identifier ATKRST504E separate this case from the one
     * above.
     */
    private static final String EVENTID_RANGE_PARSING_NFE_ERROR_PLAIN_TEXT = 
    	"ATKRST504E Une erreur s'est produite lors de l'analyse du paramètre de requête EventID.";
    
    // Text for message key "DISCOVER_MISSING_REQUIRED_INPUT_ERROR"
 	 public static final String DISCOVER_MISSING_REQUIRED_INPUT_ERROR = "DISCOVER_MISSING_REQUIRED_INPUT_ERROR";
     /**
      * Argument-free text about starting the discovery process. Although the key speaks of missing
      * required input, the sentence reports only that an error occurred and names no input.
      */
     private static final String DISCOVER_MISSING_REQUIRED_INPUT_ERROR_PLAIN_TEXT = 
     	"ATKRST291E Une erreur s'est produite lors du démarrage du processus de reconnaissance.";
    
    // Text for message key "STATUS_SET_NULL"
    public static final String STATUS_SET_NULL = "STATUS_SET_NULL";
    // Substitution: {0}
    private static final String STATUS_SET_NULL_PLAIN_TEXT = 
    	"ATKRST681E Impossible de trouver l''élément StatusSet pour la catégorie Status \"{0}\".";
    
    // Text for message key "TASK_FOR_ME_NOT_FOUND"
    public static final String TASK_FOR_ME_NOT_FOUND = "TASK_FOR_ME_NOT_FOUND";
    // Substitution: {0} {1}
    private static final String TASK_FOR_ME_NOT_FOUND_PLAIN_TEXT = 
    	"ATKRST711I Impossible de trouver la tâche \"{0}\" associée à la ressource gérée \"{1}\".";
    
    // Text for message key "TASK_INVALID_TASKTYPE"
    public static final String TASK_INVALID_TASKTYPE = "TASK_INVALID_TASKTYPE";
    // Substitution: {0}
   	private static final String TASK_INVALID_TASKTYPE_PLAIN_TEXT = 
   		"ATKRST712E Le type de la tâche \"{0}\" n''est pas valide.";
   	
   	// Text for message key "ACCESS_NO_TARGET_ERROR"
     public static final String ACCESS_NO_TARGET_ERROR = "ACCESS_NO_TARGET_ERROR";
     /**
      * Fixed text for access request or revoke operations when no target system is given. It takes
      * no arguments. ACCESS_NON_SYSTEM_TARGET_ERROR below is the form that names an offending
      * managed resource through {0}.
      */
     private static final String ACCESS_NO_TARGET_ERROR_PLAIN_TEXT = 
     	"ATKRST321E Vous devez définir au moins un système cible pour pouvoir exécuter l'opération de demande ou de révocation d'accès.";
     
     // Text for message key "ACCESS_NON_SYSTEM_TARGET_ERROR"
	 public static final String ACCESS_NON_SYSTEM_TARGET_ERROR = "ACCESS_NON_SYSTEM_TARGET_ERROR";
	 // Substitution: {0}
   	 private static final String ACCESS_NON_SYSTEM_TARGET_ERROR_PLAIN_TEXT = 
   		"ATKRST322E Le type System de la ressource gérée \"{0}\" n''est pas valide.";

   	 // Text for message key "REVOKE_ACCESS_COMPLETE_WITH_ERROR"
  	 public static final String REVOKE_ACCESS_COMPLETE_WITH_ERROR = "REVOKE_ACCESS_COMPLETE_WITH_ERROR";
   	 /**
   	  * Three literals joined at compile time into one text. Each of the first two ends with a
   	  * space, so the sentences and words do not run together. The text points the reader to the
   	  * URI in the response location header but has no placeholder for it, so the URI itself is not
   	  * part of the message.
   	  */
   	 private static final String REVOKE_ACCESS_COMPLETE_WITH_ERROR_PLAIN_TEXT = 
   		"ATKRST323I L'opération de révocation d'accès pour une ou plusieurs ressources gérées a échoué. " +
   		"Utilisez l'URI de l'en-tête d'emplacement de réponse pour afficher des informations " +
   		"sur l'état d'exécution de la révocation d'accès.";

   	// Text for message key "UPDATE_READONLY_MONITOR_VIEW_ERROR"
    public static final String UPDATE_READONLY_MONITOR_VIEW_ERROR = "UPDATE_READONLY_MONITOR_VIEW_ERROR";
   	// Substitution: {0}
  	private static final String UPDATE_READONLY_MONITOR_VIEW_ERROR_PLAIN_TEXT = 
  		"ATKRST621E La vue de contrôleur en lecture seule \"{0}\" ne peut pas être modifiée.";
   	
   	// Text for message key "DELETE_READONLY_MONITOR_VIEW_ERROR"
    public static final String DELETE_READONLY_MONITOR_VIEW_ERROR = "DELETE_READONLY_MONITOR_VIEW_ERROR";
   	// Substitution: {0}
  	private static final String DELETE_READONLY_MONITOR_VIEW_ERROR_PLAIN_TEXT = 
  		"ATKRST622E La vue de contrôleur en lecture seule \"{0}\" ne peut pas être supprimée.";
  	
  	// Text for message key "INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR"
    public static final String INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR = "INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR";
   	// Substitution: {0}
  	private static final String INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR_PLAIN_TEXT = 
  		"ATKRST623E L''opération de mise à jour de vue de contrôleur \"{0}\" n''est pas valide.";
  	
   	// Text for message key "MONITOR_VIEW_DUPLICATE_ID_ERROR"
    public static final String MONITOR_VIEW_DUPLICATE_ID_ERROR = "MONITOR_VIEW_DUPLICATE_ID_ERROR";
   	// Substitution: {0}
  	private static final String MONITOR_VIEW_DUPLICATE_ID_ERROR_PLAIN_TEXT = 
  		"ATKRST624E La vue de contrôleur avec l''identificateur \"{0}\" existe déjà.";
  	
    // Text for message key "MONITOR_VIEW_READONLY_CREATE_ERROR"
    public static final String MONITOR_VIEW_READONLY_CREATE_ERROR = "MONITOR_VIEW_READONLY_CREATE_ERROR";
   	/**
   	 * Takes no arguments. Unlike the update and delete read-only monitor view texts above, it
   	 * names no view and has no {0}, and its apostrophe in n'est is single.
   	 */
   	private static final String MONITOR_VIEW_READONLY_CREATE_ERROR_PLAIN_TEXT = 
  		"ATKRST625E La création de vues de contrôleur en lecture seule n'est pas autorisée.";
  	
   	// Text for message key "LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED"
    public static final String LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED = "LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED";
    /**
     * Takes no arguments, and the managed resource is not named. Its several apostrophes stay
     * single because nothing is formatted into the text.
     */
    private static final String LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED_PLAIN_TEXT = 
    	"ATKRST626W L'opération d'obtention de la liste des contrôleurs d'une ressource gérée n'est pas prise en charge.";
    	
  	// Text for message key "JMS_INITIALIZATION_ERROR"
    public static final String JMS_INITIALIZATION_ERROR = "JMS_INITIALIZATION_ERROR";
   	// Substitution:  {0}
  	private static final String JMS_INITIALIZATION_ERROR_PLAIN_TEXT = 
  		"ATKJMS001E Echec de l''initialisation de Java Message Java ; l''erreur associée est \"{0}\".";
  	
  	// Text for message key "JMS_BAD_USER_WARNING"
    public static final String JMS_BAD_USER_WARNING = "JMS_BAD_USER_WARNING";
    // Substitution:  {0} {1}
    private static final String JMS_BAD_USER_WARNING_PLAIN_TEXT = 
   		"ATKJMS002W L''utilisateur Java Message Service \"{0}\" n''est pas reconnu comme utilisateur {1} autorisé.";
  	
  	// Text for message key "SECURITY_SERVICE_NOT_STARTED"
    public static final String SECURITY_SERVICE_NOT_STARTED = "SECURITY_SERVICE_NOT_STARTED";
    /**
     * Fixed text with no apostrophes or braces, so it reads the same under any formatting. Its
     * identifier ATKJMS003I belongs to the ATKJMS series that begins with
     * JMS_INITIALIZATION_ERROR, not to the ATKRST series above.
     */
    private static final String SECURITY_SERVICE_NOT_STARTED_PLAIN_TEXT = 
    	"ATKJMS003I Java Message Service ne peut pas envoyer un message avant le démarrage du service de sécurité.";
    
    
  	// Text for message key "JMS_UNKNOWN_PERMISSION"
    public static final String JMS_UNKNOWN_PERMISSION = "JMS_UNKNOWN_PERMISSION";
    // Substitution:  {0}
  	private static final String JMS_UNKNOWN_PERMISSION_PLAIN_TEXT = 
   		"ATKJMS004I Droits \"{0}\" non reconnus.";
  	
	/**
	 * Called by ListResourceBundle, not by code that wants a message, to fill the bundle's lookup
	 * map on the first key request. It returns the shared static array itself, so a change to one
	 * of its rows would alter what later bundle instances load.
	 */
	public Object[][] getContents( ) {
		// Rules for CONTENTS: every key and text must be non-null, because ListResourceBundle
		// throws NullPointerException while loading a null entry, and a key listed twice keeps
		// only its last text. A new message needs both a constant pair above and a row here. A key
		// constant without a row is never found, and getString then throws
		// MissingResourceException unless a parent bundle has that key.
		return CONTENTS;
	}

	/**
	 * All the message texts of this bundle. Each row has the format:
	 * 
	 * {key, text}
	 * 
	 * key - the name of a constant defined above
	 * text - text of the message
	 */
	private static final Object[][] CONTENTS = 						
	{
		{OBJECTYPE_NOT_FOUND, OBJECTYPE_NOT_FOUND_PLAIN_TEXT},
		{RESOURCE_NOT_FOUND_404, RESOURCE_NOT_FOUND_404_PLAIN_TEXT},
		{INTERNAL_SERVER_ERROR_500, INTERNAL_SERVER_ERROR_500_PLAIN_TEXT},
		{POST_CONFLICT_409, POST_CONFLICT_409_PLAIN_TEXT},
		{TIME_RANGE_PARSING_ERROR, TIME_RANGE_PARSING_ERROR_PLAIN_TEXT},		
   		{TIME_RANGE_PARSING_NFE_ERROR, TIME_RANGE_PARSING_NFE_ERROR_PLAIN_TEXT},
   		{BAD_REQUEST_WITH_MSG_ERROR, BAD_REQUEST_WITH_MSG_ERROR_PLAIN_TEXT},
		{SERVICE_UNAVAILABLE_ERROR, SERVICE_UNAVAILABLE_ERROR_PLAIN_TEXT},
		{INVALID_START_QUERY_PARAM_ERROR, INVALID_START_QUERY_PARAM_ERROR_PLAIN_TEXT},
		{JSON_PARSING_MSG_ERROR,JSON_PARSING_MSG_ERROR_PLAIN_TEXT},
		{MISSING_REQUIRED_INPUT,MISSING_REQUIRED_INPUT_PLAIN_TEXT},
		{REST_UNAUTHORIZED_ERROR,REST_UNAUTHORIZED_ERROR_PLAIN_TEXT},
		{JSON_PARSING_ERROR,JSON_PARSING_ERROR_PLAIN_TEXT},
		{BAD_REQUEST_ERROR,BAD_REQUEST_ERROR_PLAIN_TEXT},
		{INVALID_OID_ERROR,INVALID_OID_ERROR_PLAIN_TEXT},
		{INVALID_OBJECT_TYPE_ERROR,INVALID_OBJECT_TYPE_ERROR_PLAIN_TEXT},
		{NO_TARGET_ERROR,NO_TARGET_ERROR_PLAIN_TEXT},
		{MAX_CONCURRENT_REQUEST_LIMIT_ERROR,MAX_CONCURRENT_REQUEST_LIMIT_ERROR_PLAIN_TEXT},
		{INVALID_ISDAPIVERSION_ERROR,INVALID_ISDAPIVERSION_ERROR_PLAIN_TEXT},
		{INCOMPATIBLE_ISDAPIVERSION_ERROR,INCOMPATIBLE_ISDAPIVERSION_ERROR_PLAIN_TEXT},
		{EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR,EXTRACT_INSTALLED_ISD_SERVER_VERSION_INTERNAL_SERVER_ERROR_PLAIN_TEXT},
		{BAD_REQUEST_MALICIOUS_DATA,BAD_REQUEST_MALICIOUS_DATA_PLAIN_TEXT},
		{INVALID_COUNT_QUERY_PARAM_ERROR,INVALID_COUNT_QUERY_PARAM_ERROR_PLAIN_TEXT},
		{QUERY_PARSING_ERROR,QUERY_PARSING_ERROR_PLAIN_TEXT},
		{PROPERTY_UPDATE_READONLY_ERROR,PROPERTY_UPDATE_READONLY_ERROR_PLAIN_TEXT},
  		{PROPERTY_UPDATE_HIDDEN_ERROR,PROPERTY_UPDATE_HIDDEN_ERROR_PLAIN_TEXT},
  		{PROPERTY_VALUE_REQUIRED_ERROR,PROPERTY_VALUE_REQUIRED_ERROR_PLAIN_TEXT},
  		{PROPERTY_MIN_LENGTH_ERROR,PROPERTY_MIN_LENGTH_ERROR_PLAIN_TEXT},
  		{PROPERTY_MAX_LENGTH_ERROR,PROPERTY_MAX_LENGTH_ERROR_PLAIN_TEXT},
  		{PROPERTY_MIN_VALUE_ERROR,PROPERTY_MIN_VALUE_ERROR_PLAIN_TEXT},
  		{PROPERTY_MAX_VALUE_ERROR,PROPERTY_MAX_VALUE_ERROR_PLAIN_TEXT},
  		{PROPERTY_ENUM_VALUE_ERROR,PROPERTY_ENUM_VALUE_ERROR_PLAIN_TEXT},
  		{PROPERTY_INVALID_VALUE_ERROR,PROPERTY_INVALID_VALUE_ERROR_PLAIN_TEXT},
  		{PROPERTY_INVALID_TYPE_ERROR,PROPERTY_INVALID_TYPE_ERROR_PLAIN_TEXT},
  		{LIST_ALL_RELATED_RESOURCES_FORBIDDEN,LIST_ALL_RELATED_RESOURCES_FORBIDDEN_PLAIN_TEXT},
  		{RESOURCE_NOT_DELETEABLE,RESOURCE_NOT_DELETEABLE_PLAIN_TEXT},
  		{INVALID_CORRELATIONPATH_ERROR,INVALID_CORRELATIONPATH_ERROR_PLAIN_TEXT},
  		{CORRELATIONPATH_JPQL_ERROR,CORRELATIONPATH_JPQL_ERROR_PLAIN_TEXT},
  		{INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR,INVALID_CORRELATIONPATH_OBJECTTYPE_ERROR_PLAIN_TEXT},
  		{RELATED_SERVICE_NOT_FOUND,RELATED_SERVICE_NOT_FOUND_PLAIN_TEXT},
  		{SUB_RESOURCE_CREATION_ERROR,SUB_RESOURCE_CREATION_ERROR_PLAIN_TEXT},
  		{RELATED_SERVICE_LOOP_ERROR,RELATED_SERVICE_LOOP_ERROR_PLAIN_TEXT},		
		{RELATED_SERVICE_EXTENSION_NAME_ERROR,RELATED_SERVICE_EXTENSION_NAME_ERROR_PLAIN_TEXT},
		{RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR,RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR_PLAIN_TEXT},
		{RELATED_SERVICE_EXTENSION_URI_ERROR,RELATED_SERVICE_EXTENSION_URI_ERROR_PLAIN_TEXT},
		{RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR,RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR_PLAIN_TEXT},
		{RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR,RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR_PLAIN_TEXT},
		{RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR,RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR_PLAIN_TEXT},
		{RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS,RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS_PLAIN_TEXT},
		{RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR,RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR_PLAIN_TEXT},	
		{RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR,RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR_PLAIN_TEXT},
		{RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS,RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS_PLAIN_TEXT},
		{RELATED_SERVICE_EXTENSION_URI_PATH_ERROR,RELATED_SERVICE_EXTENSION_URI_PATH_ERROR_PLAIN_TEXT},
  		{PROPERTY_END_DATE_ERROR,PROPERTY_END_DATE_ERROR_PLAIN_TEXT},
  		{PROPERTY_START_DATE_ERROR,PROPERTY_START_DATE_ERROR_PLAIN_TEXT},
  		{PROPERTY_CUSTOM_DATE_ERROR,PROPERTY_CUSTOM_DATE_ERROR_PLAIN_TEXT},
  		{JOB_DOESNT_SUPPORT_CANCEL,JOB_DOESNT_SUPPORT_CANCEL_PLAIN_TEXT},
  		{UPDATE_READONLY_INVENTORY_PROFILE_ERROR,UPDATE_READONLY_INVENTORY_PROFILE_ERROR_PLAIN_TEXT},
  		{DELETE_READONLY_INVENTORY_PROFILE_ERROR,DELETE_READONLY_INVENTORY_PROFILE_ERROR_PLAIN_TEXT},
  		{UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,UPDATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR_PLAIN_TEXT},
  		{CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR,CREATE_INVENTORY_PROFILE_INVALID_OBJECTTYPE_ERROR_PLAIN_TEXT},
  		{INVENTORY_NO_TARGET_ERROR,INVENTORY_NO_TARGET_ERROR_PLAIN_TEXT},
  		{INVENTORY_NO_PROFILE_ERROR,INVENTORY_NO_PROFILE_ERROR_PLAIN_TEXT},
  		{UPDATE_READONLY_GROUP_ERROR,UPDATE_READONLY_GROUP_ERROR_PLAIN_TEXT},
  		{DELETE_READONLY_GROUP_ERROR,DELETE_READONLY_GROUP_ERROR_PLAIN_TEXT},
  		{DELETE_GROUP_ERROR,DELETE_GROUP_ERROR_PLAIN_TEXT},
  		{GROUP_MEMBER_ADD_REMOVE_ERROR,GROUP_MEMBER_ADD_REMOVE_ERROR_PLAIN_TEXT},
  		{GROUP_DUPLICATE_ID_ERROR,GROUP_DUPLICATE_ID_ERROR_PLAIN_TEXT},
  		{GROUP_MEMBER_NOT_FOUND,GROUP_MEMBER_NOT_FOUND_PLAIN_TEXT},
  		{EVENT_MISSING_INPUT_ERROR,EVENT_MISSING_INPUT_ERROR_PLAIN_TEXT},
  		{EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR,EVENT_MISSING_COMPCAT_QUERY_PARAM_ERROR_PLAIN_TEXT},
  		{EVENTID_RANGE_PARSING_ERROR,EVENTID_RANGE_PARSING_ERROR_PLAIN_TEXT},
  		{EVENTID_RANGE_PARSING_NFE_ERROR,EVENTID_RANGE_PARSING_NFE_ERROR_PLAIN_TEXT},
  		{DISCOVER_MISSING_REQUIRED_INPUT_ERROR,DISCOVER_MISSING_REQUIRED_INPUT_ERROR_PLAIN_TEXT},
  		{STATUS_SET_NULL,STATUS_SET_NULL_PLAIN_TEXT},
  		{TASK_FOR_ME_NOT_FOUND,TASK_FOR_ME_NOT_FOUND_PLAIN_TEXT},
  		{TASK_INVALID_TASKTYPE,TASK_INVALID_TASKTYPE_PLAIN_TEXT},
  		{ACCESS_NO_TARGET_ERROR,ACCESS_NO_TARGET_ERROR_PLAIN_TEXT},
  		{ACCESS_NON_SYSTEM_TARGET_ERROR,ACCESS_NON_SYSTEM_TARGET_ERROR_PLAIN_TEXT},
  		{REVOKE_ACCESS_COMPLETE_WITH_ERROR,REVOKE_ACCESS_COMPLETE_WITH_ERROR_PLAIN_TEXT},
  		{UPDATE_READONLY_MONITOR_VIEW_ERROR,UPDATE_READONLY_MONITOR_VIEW_ERROR_PLAIN_TEXT},
  		{DELETE_READONLY_MONITOR_VIEW_ERROR,DELETE_READONLY_MONITOR_VIEW_ERROR_PLAIN_TEXT},	
  		{INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR,INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR_PLAIN_TEXT},
  		{MONITOR_VIEW_DUPLICATE_ID_ERROR,MONITOR_VIEW_DUPLICATE_ID_ERROR_PLAIN_TEXT},
  		{MONITOR_VIEW_READONLY_CREATE_ERROR,MONITOR_VIEW_READONLY_CREATE_ERROR_PLAIN_TEXT},
  		{LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED,LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED_PLAIN_TEXT},
  		{JMS_INITIALIZATION_ERROR,JMS_INITIALIZATION_ERROR_PLAIN_TEXT},
  		{JMS_BAD_USER_WARNING,JMS_BAD_USER_WARNING_PLAIN_TEXT},
  		{SECURITY_SERVICE_NOT_STARTED,SECURITY_SERVICE_NOT_STARTED_PLAIN_TEXT},
  		{JMS_UNKNOWN_PERMISSION,JMS_UNKNOWN_PERMISSION_PLAIN_TEXT}
	};
}
