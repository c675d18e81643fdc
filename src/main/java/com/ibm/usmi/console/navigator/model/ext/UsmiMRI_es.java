/*
 * A Spanish-language ListResourceBundle that maps lookup keys to display text for navigation,
 * status, certificate-trust, group-explorer and error messages. Each public String constant is a
 * key whose value equals its own name, and CONTENTS pairs those keys with Spanish text.
 * ResourceBundle.getBundle picks this class for a Spanish locale through the _es suffix, then
 * calls getContents to build its lookup table. getString(key) returns the paired text; a key
 * absent here falls back to a parent bundle if one exists, and otherwise throws
 * MissingResourceException. Several values are MessageFormat-style patterns with {0} and {1}
 * placeholders that callers fill in.
 */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.ListResourceBundle;

/**
 * The class holds no instance state; all data lives in static final fields. ListResourceBundle
 * reads the rows lazily, on the first key lookup or key enumeration, and puts them into a HashMap.
 * If a key appears twice, the row read later replaces the earlier one, because each row is put
 * into the map in array order. A row with a null key or null value makes that first load throw
 * NullPointerException.
 */
public class UsmiMRI_es extends ListResourceBundle
{
	/**
	 * This constant is not a row in CONTENTS, so getString cannot return it. It is only reachable
	 * as a plain static field.
	 */
	public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Fabrikam (C) Copyright Fabrikam 2006, 2013 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule Contract con Fabrikam."; //$NON-NLS-1$
	
	/**
	 * Holds the class's fully qualified name as a literal string. If the class or package is
	 * renamed, this string does not change with it, so it must be edited by hand to stay accurate.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.navigator.model.ext.UsmiMRI_es"; //$NON-NLS-1$
	
	/**
	 * Each key constant's value is exactly its own identifier, so a caller may pass either the
	 * constant or the literal text. These are compile-time constants, so other classes that use
	 * them copy the value in at compile time. Changing a key's text therefore needs those callers
	 * to be recompiled, and the new text must match the key in the CONTENTS row.
	 */
	public static final String ACCESS = "ACCESS"; //$NON-NLS-1$
	public static final String ALL = "ALL"; //$NON-NLS-1$
	public static final String BASIC = "BASIC"; //$NON-NLS-1$
	/**
	 * The Spanish pattern joins two arguments with a spaced dash. For example,
	 * MessageFormat.format with "Red" and "Host" yields "Red - Host".
	 */
	public static final String CASCADED_NAVIGATION_HINT_FORMAT = "CASCADED_NAVIGATION_HINT_FORMAT"; //$NON-NLS-1$
	public static final String CATEGORY = "CATEGORY"; //$NON-NLS-1$
	public static final String COMMUNICATION_ERROR = "COMMUNICATION_ERROR"; //$NON-NLS-1$
	/**
	 * CRITICAL, FATAL, MINOR, WARNING and INFORMATION form a severity set. Their text is for
	 * display only and has no ordering, so code that compares severities should compare keys, not
	 * text.
	 */
	public static final String CRITICAL = "CRITICAL"; //$NON-NLS-1$
	public static final String DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$
	public static final String EXECUTE = "EXECUTE"; //$NON-NLS-1$
	public static final String FAILED = "FAILED"; //$NON-NLS-1$
	public static final String FATAL = "FATAL"; //$NON-NLS-1$
	public static final String FULL_ACCESS = "FULL_ACCESS"; //$NON-NLS-1$
	/**
	 * The Spanish text wraps {0} in doubled apostrophes. MessageFormat turns each doubled
	 * apostrophe into one literal quote, so formatting it with "Red" gives: Se ha eliminado el
	 * grupo 'Red'. If the text is shown without MessageFormat, both doubled apostrophes and the
	 * raw {0} appear as typed.
	 */
	public static final String GROUP_REMOVED_MSG = "GROUP_REMOVED_MSG"; //$NON-NLS-1$
	public static final String INACTIVE = "INACTIVE"; //$NON-NLS-1$
	public static final String INFORMATION = "INFORMATION"; //$NON-NLS-1$
	/**
	 * Formats a label with a sublabel in parentheses. For example, arguments "Tarea" and "Host"
	 * produce "Tarea (Host)".
	 */
	public static final String LABEL_PARENS_SUBLABEL_FORMAT = "LABEL_PARENS_SUBLABEL_FORMAT"; //$NON-NLS-1$
	/**
	 * The LIC_TASK pair describes a task started elsewhere, while TASK_DESCRIPTION and
	 * TASK_RESOURCE_TYPE cover the ordinary task. Each pair supplies a description and a type
	 * label.
	 */
	public static final String LIC_TASK_DESCRIPTION = "LIC_TASK_DESCRIPTION"; //$NON-NLS-1$
	public static final String LIC_TASK_RESOURCE_TYPE = "LIC_TASK_RESOURCE_TYPE"; //$NON-NLS-1$
	public static final String LOCKED = "LOCKED"; //$NON-NLS-1$
	public static final String MINOR = "MINOR"; //$NON-NLS-1$
	public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE"; //$NON-NLS-1$
	public static final String NAME = "NAME"; //$NON-NLS-1$
	public static final String NETWORK = "NETWORK"; //$NON-NLS-1$
	public static final String NO_ACCESS = "NO_ACCESS"; //$NON-NLS-1$
	public static final String NONE = "NONE"; //$NON-NLS-1$
	public static final String NOT_AUTHORIZED = "NOT_AUTHORIZED"; //$NON-NLS-1$
	public static final String NOT_APPLICABLE = "NOT_APPLICABLE"; //$NON-NLS-1$
	public static final String NOT_AVAILABLE = "NOT_AVAILABLE"; //$NON-NLS-1$
	/**
	 * PASSWORD_EXPIRED is declared out of alphabetical order among the NOT_ keys. Declaration
	 * order and row order do not affect lookup, which goes through the map built from CONTENTS.
	 */
	public static final String PASSWORD_EXPIRED = "PASSWORD_EXPIRED"; //$NON-NLS-1$
	public static final String NOT_SUPPORTED = "NOT_SUPPORTED"; //$NON-NLS-1$
	public static final String OFFLINE = "OFFLINE"; //$NON-NLS-1$
	/**
	 * OK maps to the Spanish word for accept, the usual button wording, not a status word. Code
	 * that shows OK as a health state gets this same text.
	 */
	public static final String OK = "OK"; //$NON-NLS-1$
	public static final String ONLINE = "ONLINE"; //$NON-NLS-1$
	public static final String PARTIAL_ACCESS = "PARTIAL_ACCESS"; //$NON-NLS-1$
	/**
	 * The certificate keys are separate lookup keys, but several share identical Spanish text. The
	 * FOUND and NOT_FOUND variants of expired and not-yet-valid read the same, and
	 * CERTIFICATE_NOT_TRUSTED repeats NOT_TRUSTED. Callers that need to tell these cases apart
	 * must branch on the key, never on the returned text.
	 */
	public static final String CERTIFICATE_TRUSTED = "CERTIFICATE_TRUSTED"; //$NON-NLS-1$
	public static final String NOT_TRUSTED = "NOT_TRUSTED"; //$NON-NLS-1$
	public static final String CERTIFICATE_FOUND_EXPIRED = "CERTIFICATE_FOUND_EXPIRED"; //$NON-NLS-1$
	public static final String CERTIFICATE_FOUND_NOT_YET_VALID = "CERTIFICATE_FOUND_NOT_YET_VALID"; //$NON-NLS-1$
	public static final String CERTIFICATE_FOUND_REVOKED = "CERTIFICATE_FOUND_REVOKED"; //$NON-NLS-1$
	public static final String CERTIFICATE_NOT_TRUSTED = "CERTIFICATE_NOT_TRUSTED"; //$NON-NLS-1$
	public static final String CERTIFICATE_NOT_FOUND_EXPIRED = "CERTIFICATE_NOT_FOUND_EXPIRED"; //$NON-NLS-1$
	public static final String CERTIFICATE_NOT_FOUND_NOT_YET_VALID = "CERTIFICATE_NOT_FOUND_NOT_YET_VALID"; //$NON-NLS-1$
	public static final String CERTIFICATE_IN_TRUST_STORE = "CERTIFICATE_IN_TRUST_STORE"; //$NON-NLS-1$
	public static final String CERTIFICATE_NOT_IN_TRUST_STORE = "CERTIFICATE_NOT_IN_TRUST_STORE"; //$NON-NLS-1$
	public static final String NOT_ESTABLISHED = "NOT_ESTABLISHED"; //$NON-NLS-1$
	/**
	 * CERTIFICATE_INVALID covers both expired and not-yet-valid in one phrase, while
	 * CERTIFICATE_REVOKED repeats the wording of CERTIFICATE_FOUND_REVOKED.
	 */
	public static final String CERTIFICATE_INVALID = "CERTIFICATE_INVALID"; //$NON-NLS-1$
	public static final String CERTIFICATE_REVOKED = "CERTIFICATE_REVOKED"; //$NON-NLS-1$
	public static final String CERTIFICATE_CORRUPTED = "CERTIFICATE_CORRUPTED"; //$NON-NLS-1$
	public static final String PERSPECTIVES = "PERSPECTIVES"; //$NON-NLS-1$
	public static final String PROPERTIES = "PROPERTIES"; //$NON-NLS-1$
	/**
	 * The source and target format keys map to the same pattern: two arguments separated by two
	 * spaces, with no arrow or word between them. Formatting "Host" and "Red" with either one
	 * gives "Host  Red", so the output does not show which way the relationship points.
	 */
	public static final String RELATED_RESOURCE_SOURCE_FORMAT = "RELATED_RESOURCE_SOURCE_FORMAT"; //$NON-NLS-1$
	public static final String RELATED_RESOURCE_TARGET_FORMAT = "RELATED_RESOURCE_TARGET_FORMAT"; //$NON-NLS-1$
	public static final String RELATED_RESOURCES = "RELATED_RESOURCES"; //$NON-NLS-1$
	public static final String REQUESTING = "REQUESTING"; //$NON-NLS-1$
	/**
	 * Same quoting rule as GROUP_REMOVED_MSG: the doubled apostrophes around {0} become single
	 * quotes only when the text goes through MessageFormat.
	 */
	public static final String RESOURCE_REMOVED_MSG = "RESOURCE_REMOVED_MSG"; //$NON-NLS-1$
	public static final String SERVICE = "SERVICE"; //$NON-NLS-1$
	/**
	 * STATE and STATUS both map to the same Spanish word, so a table that shows both columns gets
	 * two identical headings in this locale.
	 */
	public static final String STATE = "STATE"; //$NON-NLS-1$
	public static final String STATUS = "STATUS"; //$NON-NLS-1$
	public static final String STORAGE = "STORAGE"; //$NON-NLS-1$
	/**
	 * Each group key here has a matching _GRP_DESC key for its description. The name and
	 * description rows must both exist, or the description lookup falls back or fails on its own.
	 */
	public static final String FABRICS = "FABRICS"; //$NON-NLS-1$
	public static final String FABRICS_GRP_DESC = "FABRICS_GRP_DESC"; //$NON-NLS-1$
	public static final String SWITCHES = "SWITCHES"; //$NON-NLS-1$
	public static final String SWITCHES_GRP_DESC = "SWITCHES_GRP_DESC"; //$NON-NLS-1$
	public static final String SUBMITTED = "SUBMITTED"; //$NON-NLS-1$
	/**
	 * Takes one argument; for example "Host" gives "Destinos para Host". Extra arguments passed to
	 * MessageFormat are ignored.
	 */
	public static final String TARGETS_FOR = "TARGETS_FOR"; //$NON-NLS-1$
	public static final String TASK_DESCRIPTION = "TASK_DESCRIPTION"; //$NON-NLS-1$
	public static final String TASK_RESOURCE_TYPE = "TASK_RESOURCE_TYPE"; //$NON-NLS-1$
	/**
	 * TRUE and FALSE give lowercase Spanish words for display. Boolean.parseBoolean returns false
	 * for both, since it accepts only "true" in any case, so this text must not be parsed back
	 * into a boolean.
	 */
	public static final String TRUE = "TRUE"; //$NON-NLS-1$
	public static final String FALSE = "FALSE"; //$NON-NLS-1$
	public static final String TOPOLOGY_MAP = "TOPOLOGY_MAP"; //$NON-NLS-1$
	public static final String TYPE = "TYPE"; //$NON-NLS-1$
	public static final String HOST = "HOST"; //$NON-NLS-1$
	public static final String UNKNOWN = "UNKNOWN"; //$NON-NLS-1$
	public static final String UNLOCKED = "UNLOCKED"; //$NON-NLS-1$
	public static final String VERIFYING = "VERIFYING"; //$NON-NLS-1$
	public static final String VIEW_CONTENTS = "VIEW_CONTENTS"; //$NON-NLS-1$
	public static final String VIEW_MEMBERS = "VIEW_MEMBERS"; //$NON-NLS-1$
	public static final String WARNING = "WARNING"; //$NON-NLS-1$

	/**
	 * The dashboard and details-view keys come in name/description pairs. Each _DESCRIPTION key is
	 * a full sentence meant for a tooltip or summary line.
	 */
	public static final String RESOURCE_DASHBOARD = "RESOURCE_DASHBOARD"; //$NON-NLS-1$
	public static final String RESOURCE_DASHBOARD_DESCRIPTION = "RESOURCE_DASHBOARD_DESCRIPTION"; //$NON-NLS-1$
	public static final String DETAILS_VIEW = "DETAILS_VIEW"; //$NON-NLS-1$
	public static final String DETAILS_VIEW_DESCRIPTION = "DETAILS_VIEW_DESCRIPTION"; //$NON-NLS-1$

	/**
	 * Storage-pool, storage-system and combined fabric keys follow the same name plus _GRP_DESC
	 * pattern as FABRICS and SWITCHES above.
	 */
	public static final String STORAGE_POOLS = "STORAGE_POOLS"; //$NON-NLS-1$
	public static final String STORAGE_POOLS_GRP_DESC = "STORAGE_POOLS_GRP_DESC"; //$NON-NLS-1$
	public static final String FABRICS_AND_STORAGE_SYSTEMS = "FABRICS_AND_STORAGE_SYSTEMS"; //$NON-NLS-1$
	public static final String FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC = "FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC"; //$NON-NLS-1$
	public static final String STORAGE_SYSTEMS = "STORAGE_SYSTEMS"; //$NON-NLS-1$
	public static final String STORAGE_SYSTEMS_GRP_DESC = "STORAGE_SYSTEMS_GRP_DESC"; //$NON-NLS-1$

	// Group Explorer view
	public static final String GROUP_EXPLORER_TITLE = "GROUP_EXPLORER_TITLE"; //$NON-NLS-1$
	/**
	 * The group-explorer keys come in name/description pairs for all groups, the user's own
	 * groups, others' groups and favourites. GROUP_EXPLORER_ADD_FAVORITES is an action label and
	 * has no description key.
	 */
	public static final String GROUP_EXPLORER_ALL_GROUPS = "GROUP_EXPLORER_ALL_GROUPS"; //$NON-NLS-1$
	public static final String GROUP_EXPLORER_ALL_GROUPS_DESC = "GROUP_EXPLORER_ALL_GROUPS_DESC"; //$NON-NLS-1$
	public static final String GROUP_EXPLORER_MY_GROUPS = "GROUP_EXPLORER_MY_GROUPS"; //$NON-NLS-1$
	public static final String GROUP_EXPLORER_MY_GROUPS_DESC = "GROUP_EXPLORER_MY_GROUPS_DESC"; //$NON-NLS-1$
	public static final String GROUP_EXPLORER_OTHERS_GROUPS = "GROUP_EXPLORER_OTHERS_GROUPS"; //$NON-NLS-1$
	public static final String GROUP_EXPLORER_OTHERS_GROUPS_DESC = "GROUP_EXPLORER_OTHERS_GROUPS_DESC"; //$NON-NLS-1$
	public static final String GROUP_EXPLORER_FAVORITES = "GROUP_EXPLORER_FAVORITES"; //$NON-NLS-1$
	public static final String GROUP_EXPLORER_FAVORITES_DESC = "GROUP_EXPLORER_FAVORITES_DESC"; //$NON-NLS-1$
	public static final String GROUP_EXPLORER_ADD_FAVORITES = "GROUP_EXPLORER_ADD_FAVORITES"; //$NON-NLS-1$

	/**
	 * Each error text starts with a fixed identifier code before the sentence, so the code appears
	 * in the Spanish text as well. SERVICES_NOT_AVAILABLE, NO_RESOURCES, TOO_MANY_RESOURCES and
	 * INVALID_CONTEXT take no arguments.
	 */
	public static final String SERVICES_NOT_AVAILABLE_ERROR_MSG = "SERVICES_NOT_AVAILABLE_ERROR_MSG"; //$NON-NLS-1$
	public static final String NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG"; //$NON-NLS-1$
	public static final String TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG"; //$NON-NLS-1$
	public static final String INVALID_CONTEXT_ERROR_MSG = "INVALID_CONTEXT_ERROR_MSG"; //$NON-NLS-1$
	/**
	 * Takes two arguments. {0} is the group name and {1} is the item that must be enabled. For
	 * example, "G1" and "X" yield a sentence naming group G1 and asking that X be enabled.
	 * Omitting the second argument leaves the literal {1} in MessageFormat output.
	 */
	public static final String NAV_GROUP_NOT_FOUND = "NAV_GROUP_NOT_FOUND"; //$NON-NLS-1$

	
 	/**
 	 * getContents returns the shared static array itself. ListResourceBundle calls it once, when
 	 * it first needs a key, and copies the rows into its own map, so later lookups do not read the
 	 * array again.
 	 */
 	@Override
 	public Object[][] getContents()
	{       
		return CONTENTS;
    }
    
	/**
	 * Each row is a two-element array of key and Spanish value. Every key constant above needs a
	 * row here, or getString for that key falls back to a parent bundle or throws
	 * MissingResourceException. The array is initialised when the class loads, before getContents
	 * can run, so declaring it after the method is harmless.
	 */
	private static final Object[][] CONTENTS =
	{ 
		{ACCESS                                         , "Acceso"},                                                   //$NON-NLS-1$
		{ALL                                            , "Todos"},                                                    //$NON-NLS-1$
		{BASIC                                          , "B\u00e1sicas"}, //$NON-NLS-1$
		{CASCADED_NAVIGATION_HINT_FORMAT                , "{0} - {1}"},                                                //$NON-NLS-1$
		{CATEGORY                                       , "Categor\u00eda"},                                              //$NON-NLS-1$
		{COMMUNICATION_ERROR                            , "Error de comunicaciones"}, //$NON-NLS-1$
		{CRITICAL                                       , "Cr\u00edtica"},                                               //$NON-NLS-1$
		{DESCRIPTION                                    , "Descripci\u00f3n"},                                               //$NON-NLS-1$
		{EXECUTE                                        , "Ejecutar"},                                                 //$NON-NLS-1$
		{FAILED                                         , "An\u00f3malo"},                                                 //$NON-NLS-1$
		{FATAL                                          , "Muy grave"},                                                    //$NON-NLS-1$
		{FULL_ACCESS                                    , "Acceso total"}, //$NON-NLS-1$
		{GROUP_REMOVED_MSG                              , "Se ha eliminado el grupo ''{0}''."}, //$NON-NLS-1$
		{INACTIVE                                       , "No activo"},                                                //$NON-NLS-1$
		{INFORMATION                                    , "Informaci\u00f3n"},                                           //$NON-NLS-1$
		{LABEL_PARENS_SUBLABEL_FORMAT                   , "{0} ({1})"},                                                //$NON-NLS-1$
		{LIC_TASK_DESCRIPTION                           , "Una tarea que se debe iniciar en una interfaz externa para poder completarla."}, //$NON-NLS-1$
		{LIC_TASK_RESOURCE_TYPE                         , "Tarea iniciada"}, //$NON-NLS-1$
		{LOCKED                                         , "Bloqueado"},                                               //$NON-NLS-1$
		{MINOR                                          , "Poco importante"},                                               //$NON-NLS-1$
		{MULTIPLE_RELATIONSHIP_LINK_TYPE                , "M\u00faltiple"}, //$NON-NLS-1$
		{NAME                                           , "Nombre"},                                                   //$NON-NLS-1$
		{NETWORK                                        , "Red"},                                                          //$NON-NLS-1$
		{NO_ACCESS                                      , "Sin acceso"},                                                   //$NON-NLS-1$
		{NONE                                           , "Ninguno"},                                               //$NON-NLS-1$
		{NOT_AUTHORIZED                                 , "No autorizado"}, //$NON-NLS-1$
		{NOT_APPLICABLE                                 , "No aplicable"},                                             //$NON-NLS-1$
		{NOT_AVAILABLE                                  , "No disponible"},                                             //$NON-NLS-1$
		{PASSWORD_EXPIRED                               , "Contrase\u00f1a caducada"}, //$NON-NLS-1$
		{NOT_SUPPORTED                                  , "No soportado"},                                               //$NON-NLS-1$
		{OFFLINE                                        , "Fuera de l\u00ednea"},                                              //$NON-NLS-1$
		{OK                                             , "Aceptar"},                                                      //$NON-NLS-1$
		{ONLINE                                         , "En l\u00ednea"},                                               //$NON-NLS-1$
		{PARTIAL_ACCESS                                 , "Acceso parcial"}, //$NON-NLS-1$
		{CERTIFICATE_TRUSTED                            , "De confianza"},                                        //$NON-NLS-1$
		{NOT_TRUSTED                                    , "No de confianza"}, //$NON-NLS-1$
		{CERTIFICATE_FOUND_EXPIRED                      , "Caducado"},                                                 //$NON-NLS-1$
		{CERTIFICATE_FOUND_NOT_YET_VALID                , "No v\u00e1lido todav\u00eda"}, //$NON-NLS-1$
		{CERTIFICATE_FOUND_REVOKED                      , "Revocado"},                                                  //$NON-NLS-1$
		{CERTIFICATE_NOT_TRUSTED                        , "No de confianza"}, //$NON-NLS-1$
		{CERTIFICATE_NOT_FOUND_EXPIRED                  , "Caducado"},                                                  //$NON-NLS-1$
		{CERTIFICATE_NOT_FOUND_NOT_YET_VALID            , "No v\u00e1lido todav\u00eda"}, //$NON-NLS-1$
		{CERTIFICATE_IN_TRUST_STORE                     , "En almac\u00e9n de confianza"}, //$NON-NLS-1$
		{CERTIFICATE_NOT_IN_TRUST_STORE                 , "No en almac\u00e9n de confianza"}, //$NON-NLS-1$
		{NOT_ESTABLISHED                                , "Confianza no establecida"}, //$NON-NLS-1$
		{CERTIFICATE_INVALID                            , "Certificado caducado o no v\u00e1lido todav\u00eda"}, //$NON-NLS-1$
		{CERTIFICATE_REVOKED                            , "Revocado"}, //$NON-NLS-1$
		{CERTIFICATE_CORRUPTED                          , "Da\u00f1ado"}, //$NON-NLS-1$
		{PERSPECTIVES                                   , "Perspectivas de topolog\u00eda"},                                   //$NON-NLS-1$
		{PROPERTIES                                     , "Propiedades"},                                              //$NON-NLS-1$
		{RELATED_RESOURCE_SOURCE_FORMAT                 , "{0}  {1}"},                                                 //$NON-NLS-1$
		{RELATED_RESOURCE_TARGET_FORMAT                 , "{0}  {1}"},                                                 //$NON-NLS-1$
		{RELATED_RESOURCES                              , "Recursos relacionados"}, //$NON-NLS-1$
		{REQUESTING                                     , "Solicitando"},                                                 //$NON-NLS-1$
		{RESOURCE_REMOVED_MSG                           , "Se ha eliminado el recurso ''{0}''."}, //$NON-NLS-1$
		{SERVICE                                        , "Servicio"},                                              //$NON-NLS-1$
		{STATE                                          , "Estado"},                                                    //$NON-NLS-1$
		{STATUS                                         , "Estado"},                                                   //$NON-NLS-1$
		{STORAGE                                        , "Almacenamiento"},                                               //$NON-NLS-1$
		{FABRICS                                        , "Tejidos"},                                                      //$NON-NLS-1$
		{FABRICS_GRP_DESC                               , "Contiene todos los tejidos"},                                                   //$NON-NLS-1$
		{SWITCHES                                        , "Conmutadores"},                                                      //$NON-NLS-1$
		{SWITCHES_GRP_DESC                               , "Contiene todos los conmutadores"},                                                   //$NON-NLS-1$
		{SUBMITTED                                      , "Sometido"},                                                 //$NON-NLS-1$
		{TARGETS_FOR                                    , "Destinos para {0}"},                                             //$NON-NLS-1$
		{TASK_DESCRIPTION                               , "Una tarea normal"},                                    //$NON-NLS-1$
		{TASK_RESOURCE_TYPE                             , "Tarea"},                                                    //$NON-NLS-1$
		{TRUE                                           , "verdadero"},                                                   //$NON-NLS-1$
		{FALSE                                          , "falso"},                                                  //$NON-NLS-1$
		{TOPOLOGY_MAP                                   , "Mapa de topolog\u00eda"},                                                                 //$NON-NLS-1$
		{TYPE                                           , "Tipo"}, //$NON-NLS-1$
		{HOST                                           , "Host"},                                               //$NON-NLS-1$
		{UNKNOWN                                        , "Desconocido"},                                               //$NON-NLS-1$
		{UNLOCKED                                       , "Desbloqueado"},                                             //$NON-NLS-1$
		{VERIFYING                                      , "Verificando"}, //$NON-NLS-1$
		{VIEW_CONTENTS                                  , "Ver contenido"},                                              //$NON-NLS-1$
		{VIEW_MEMBERS                                   , "Ver miembros"},                                                //$NON-NLS-1$
		{WARNING                                        , "Aviso"},                                                        //$NON-NLS-1$

		{RESOURCE_DASHBOARD                             , "Panel de instrumentos de recurso"},       //$NON-NLS-1$
		{RESOURCE_DASHBOARD_DESCRIPTION                 , "Muestra vistas del recurso en un panel de instrumentos bien organizado"},       //$NON-NLS-1$
		{DETAILS_VIEW                                   , "Detalles"},    //$NON-NLS-1$
		{DETAILS_VIEW_DESCRIPTION                       , "Muestra la vista de detalles de un recurso"},       //$NON-NLS-1$

		{STORAGE_POOLS                                  , "Agrupaciones de almacenamiento"},       //$NON-NLS-1$
		{STORAGE_POOLS_GRP_DESC                                  , "Contiene todas las agrupaciones de almacenamiento"},       //$NON-NLS-1$
		{FABRICS_AND_STORAGE_SYSTEMS                               , "Sistemas de almacenamiento y tejidos"},  //$NON-NLS-1$
		{FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC                      , "Contiene todos los sistemas de almacenamiento y tejidos"},    //$NON-NLS-1$
		{STORAGE_SYSTEMS                                , "Sistemas de almacenamiento"},       //$NON-NLS-1$
		{STORAGE_SYSTEMS_GRP_DESC                                , "Contiene todos los sistemas de almacenamiento"},       //$NON-NLS-1$

		{GROUP_EXPLORER_TITLE                           , "Explorador de grupo"},                                             //$NON-NLS-1$ 
		{GROUP_EXPLORER_ALL_GROUPS                      , "Todos los grupos"},                                                //$NON-NLS-1$
		{GROUP_EXPLORER_ALL_GROUPS_DESC                 , "Todos los grupos gestionados"},                                          //$NON-NLS-1$
		{GROUP_EXPLORER_MY_GROUPS                       , "Mis grupos"},                                                   //$NON-NLS-1$
		{GROUP_EXPLORER_MY_GROUPS_DESC                  , "Los grupos que he creado"},                                             //$NON-NLS-1$ 
		{GROUP_EXPLORER_OTHERS_GROUPS                   , "Grupos creados por otros"},                                             //$NON-NLS-1$
		{GROUP_EXPLORER_OTHERS_GROUPS_DESC              , "Los grupos creados por otros"},                                           //$NON-NLS-1$
		{GROUP_EXPLORER_FAVORITES                       , "Favoritos"},                                                    //$NON-NLS-1$
		{GROUP_EXPLORER_FAVORITES_DESC                  , "Mis grupos favoritos"},                                            //$NON-NLS-1$
		{GROUP_EXPLORER_ADD_FAVORITES                   , "A\u00f1adir a favoritos"}, //$NON-NLS-1$

		{SERVICES_NOT_AVAILABLE_ERROR_MSG               , "ATKMDL001E Los servicios de Universal Systems Management necesarios no est\u00e1n disponibles. Finalice la sesi\u00f3n en el servidor de gesti\u00f3n e in\u00edciela despu\u00e9s de unos minutos."}, //$NON-NLS-1$
		{NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG           , "ATKMDL002E No se ha encontrado ning\u00fan recurso que coincida con el contexto seleccionado."},                                //$NON-NLS-1$
		{TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG     , "ATKMDL003E Se han encontrado demasiados recursos que coinciden con el contexto seleccionado."},                    //$NON-NLS-1$
		{INVALID_CONTEXT_ERROR_MSG                      , "ATKMDL004E La tarea Navegar por los recursos se ha iniciado con un contexto incorrecto."},//$NON-NLS-1$
		{NAV_GROUP_NOT_FOUND                            , "ATKMDL005E El grupo {0} no se ha podido encontrar. Aseg\u00farese de que {1} est\u00e9 habilitado."}     //$NON-NLS-1$
};
}
