/*
 * Supplies the Spanish text for the outbound launch messages as a java.util.ListResourceBundle.
 * Each key is a public String constant whose value is its own name. CONTENTS pairs those keys with
 * Spanish strings, and many of those strings carry {0}-style placeholders for
 * java.text.MessageFormat. ResourceBundle asks getContents for the table and answers lookups such
 * as getString from it. The constants give callers a compile-time name for each key, but a key can
 * only be found if it has a row in CONTENTS.
 */
package com.ibm.director.ecosystem.outboundlaunch.nl1;

import java.util.ListResourceBundle;

/**
 * The _es suffix makes ResourceBundle.getBundle pick this class for Spanish locales when the base
 * name is this class name without the suffix. Keys that have no row here are looked up in a parent
 * bundle, if getBundle finds one for that base name.
 */
public class OutboundLaunchMRI_es extends ListResourceBundle {

    /**
     * A notice kept only as a constant. It has no row in CONTENTS, so this bundle holds no entry
     * under this name.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Fabricante Ejemplo (C) Copyright Fabricante Ejemplo 2009, 2013 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule Contract con Fabricante Ejemplo.";
    public static final String CLASS_NAME = "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI_es";
    /**
     * A label rather than a message. This key and the next map to plain Spanish names with no
     * ATKEML code and no placeholders, so their text can be shown without formatting.
     */
    public static final String EXT_MGMT_LAUNCH_CAT_MENU = "EXT_MGMT_LAUNCH_CAT_MENU";
    /**
     * The rows in CONTENTS use these constants rather than literal strings, so each key's text is
     * set in one place. A constant's value must still equal the string that any caller passes when
     * it looks the message up by name.
     */
    public static final String EXT_MGMT_LAUNCH_CONSOLE_NAME = "EXT_MGMT_LAUNCH_CONSOLE_NAME";
    
    /** Service unavailable error message. */
    public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";
    
    /** Null file input error message. */
    public static final String NULL_FILE_INPUT_ERROR = "NULL_FILE_INPUT_ERROR";
    
    /** No launch points to register. */
    public static final String NO_LP_TO_REGISTER = "NO_LP_TO_REGISTER";
    
    /** No launch points for application ID. */
    public static final String NO_LP_TO_REMOVE = "NO_LP_TO_REMOVE";

    /** Launch point persistence error when removing launch point. */
    public static final String URI_LP_REMOVE_PERSISTENCE_ERROR = "URI_LP_REMOVE_PERSISTENCE_ERROR";
    
    /** Launch point persistence error when saving launch point. */
    public static final String URI_LP_SAVE_PERSISTENCE_ERROR = "URI_LP_SAVE_PERSISTENCE_ERROR";

    /** Required property value error message. */
    public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";
    
    /** Property version error message. */
    public static final String PROPERTY_VERSION_ERROR = "PROPERTY_VERSION_ERROR";
    
    /** Property type error message. */
    public static final String PROPERTY_TYPE_ERROR = "PROPERTY_TYPE_ERROR";
    
    /** Property valid characters error message. */
    public static final String PROPERTY_INVALID_CHAR_ERROR = "PROPERTY_INVALID_CHAR_ERROR";
    
    /** Application identifier already registered error message. */
    public static final String APPID_ALREADY_REGISTERED_ERROR = "APPID_ALREADY_REGISTERED_ERROR";
    
    /** Launch point identifier already registered error message. */
    public static final String LPID_ALREADY_REGISTERED_ERROR = "LPID_ALREADY_REGISTERED_ERROR";
    
    /**
     * Key for message ATKEML013E. Its {0} takes the category ID that could not be found.
     */
    public static final String CAT_ID_NOT_FOUND = "CAT_ID_NOT_FOUND";

    /** Invalid bindObjectType error message. */
    public static final String INVALID_BIND_OBJECTTYPE_ERROR = "INVALID_BIND_OBJECTTYPE_ERROR";
    
    /** Non-System bindObjectType error message. */
    public static final String NON_SYSTEM_BIND_OBJECTTYPE_ERROR = "NON_SYSTEM_BIND_OBJECTTYPE_ERROR";
    
    /** Invalid application property value error message. */
    public static final String INVALID_VALUE_ERROR = "INVALID_VALUE_ERROR";
    
    /** Error parsing binding criteria. */
    public static final String CRITERIA_PARSING_ERROR = "CRITERIA_PARSING_ERROR";
    
    /** Error validating binding criteria. */
    public static final String CRITERIA_INVALID_ERROR = "CRITERIA_INVALID_ERROR";
    
    /** Error validating a hostname substitution value */
    public static final String MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR = "MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR";
    
    /** Error validating a URI base which does not have a host name or IP address */
    public static final String INVALID_URIBASE_ERROR = "INVALID_URIBASE_ERROR";
    
    /** Informational error when there are no credentials. */
    public static final String CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG = "CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG";
    
    /** Internal server error */
    public static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR";
    
    /** Could not find the hosting target */
    public static final String HOSTING_TARGET_NOT_FOUND_ERROR = "HOSTING_TARGET_NOT_FOUND_ERROR";
    
    /** Error parsing a registration message*/
    public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
    
    /** Bad localized JSON paragraph error */
    public static final String BAD_LOCALIZED_JSON_ERROR = "BAD_LOCALIZED_JSON_ERROR";
    
    /** Input file not found error */
    public static final String INPUT_FILE_NOT_FOUND_ERROR = "INPUT_FILE_NOT_FOUND_ERROR";
    
    /** Missing launch target error */
    public static final String MISSING_LAUNCH_TARGET_ERROR = "MISSING_LAUNCH_TARGET_ERROR";
    
    /** Contains hostname substitution value error message. */
    public static final String CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR = "CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR";
    
    /**
     * Key for message ATKEML029E. Its {0} is the repeated launch point ID and {1} is the
     * application ID whose input contained it. Formatted with MessageFormat and the arguments
     * "lp1" and "app1", the text reads: Se ha encontrado un ID de punto de inicio "lp1" duplicado
     * al procesar los datos de entrada del ID de aplicación "app1".
     */
    public static final String DUPLICATE_LP_ID_ERROR = "DUPLICATE_LP_ID_ERROR";
    
    /** Custom tags need to be replaced before loading launch points. */
    public static final String MISSING_CUSTOM_TAG_VALUES_ERROR = "MISSING_CUSTOM_TAG_VALUES_ERROR";
    
    /** More custom tags specified than are in the template. */
    public static final String EXTRA_USER_CUSTOM_TAGS_ERROR = "EXTRA_USER_CUSTOM_TAGS_ERROR";
    
    /** Template custom tags left without a specified substitution value. */
    public static final String EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR = "EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR";
    
    /** The substitution string parser found an error. */
    public static final String PARSING_USER_CUSTOM_TAGS_ERROR = "PARSING_USER_CUSTOM_TAGS_ERROR";
    
    /** The template file parser found an error. */
    public static final String PARSING_TEMPLATE_CUSTOM_TAGS_ERROR = "PARSING_TEMPLATE_CUSTOM_TAGS_ERROR";
    
    /**
     * Key for message ATKEML035E, the last row in the table. Its {0} is the target resource and
     * {1} is the IP address of the client's browser.
     */
    public static final String UNREACHABLE_TARGET_ERROR = "UNREACHABLE_TARGET_ERROR";

    private static final Object[][] CONTENTS = {
        {EXT_MGMT_LAUNCH_CAT_MENU, "Gesti\u00f3n ampliada"},
        {EXT_MGMT_LAUNCH_CONSOLE_NAME, "Consola de gesti\u00f3n ampliada"},
        {SERVICE_UNAVAILABLE_ERROR, "ATKEML001E El servicio solicitado \"{0}\" no est\u00e1 disponible."}, 
        {NULL_FILE_INPUT_ERROR, "ATKEML002E Se ha producido una excepci\u00f3n al registrar los puntos de inicio externos. No se han transferido datos de entrada al servicio de registro de puntos de inicio externos para su proceso."},
        {NO_LP_TO_REGISTER, "ATKEML003W No se ha encontrado ning\u00fan punto de inicio externo en el archivo de entrada especificado."},
        {NO_LP_TO_REMOVE, "ATKEML004W No se ha encontrado ning\u00fan punto de inicio externo para el ID de aplicaci\u00f3n \"{0}\"."},       
        {URI_LP_REMOVE_PERSISTENCE_ERROR, "ATKEML005E Se ha producido una excepci\u00f3n al eliminar el punto de inicio externo. El error asociado es: \"{0}\"."},
        {URI_LP_SAVE_PERSISTENCE_ERROR, "ATKEML006E Se ha producido una excepci\u00f3n al guardar el punto de inicio externo. El error asociado es: \"{0}\"."},
        {PROPERTY_VALUE_REQUIRED_ERROR, "ATKEML007E Se requiere el siguiente valor de propiedad: \"{0}\"."},     
        {PROPERTY_VERSION_ERROR, "ATKEML008E El valor de las propiedades de la versi\u00f3n \"{0}\" no es v\u00e1lido. Las propiedades de la versi\u00f3n que se especifiquen deben ser iguales o menores que \"{1}\"."},
        {PROPERTY_TYPE_ERROR, "ATKEML009E El valor de las propiedades de tipo \"{0}\" no es v\u00e1lido."},
        {PROPERTY_INVALID_CHAR_ERROR, "ATKEML010E El valor \"{0}\" de la propiedad \"{1}\" no es v\u00e1lido. \"{1}\" debe tener menos de \"{2}\" caracteres e incluir solo letras, n\u00fameros y los siguientes caracteres especiales: ''.'', ''-'', ''_''."},
        {APPID_ALREADY_REGISTERED_ERROR, "ATKEML011E El ID de aplicaci\u00f3n \"{0}\" ya est\u00e1 registrado."},
        {LPID_ALREADY_REGISTERED_ERROR, "ATKEML012E El ID de punto de inicio \"{0}\" ya est\u00e1 registrado para el ID de aplicaci\u00f3n \"{1}\"."},
        {CAT_ID_NOT_FOUND, "ATKEML013E No se ha encontrado el ID de categor\u00eda \"{0}\"."},
        {INVALID_BIND_OBJECTTYPE_ERROR, "ATKEML014E El ObjectType de enlace\"{0}\" no es v\u00e1lido."},
        {NON_SYSTEM_BIND_OBJECTTYPE_ERROR, "ATKEML015E El ObjectType de enlace\"{0}\" no es v\u00e1lido. El ObjectType de enlace debe ser una subclase de ''System'' cuando resolveURI es verdadero."},        
        {INVALID_VALUE_ERROR, "ATKEML016E El valor \"{0}\" de la propiedad \"{1}\" no es v\u00e1lido."},
        {CRITERIA_PARSING_ERROR, "ATKEML017E Se ha producido una excepci\u00f3n al procesar los criterios de enlace. El error asociado es: \"{0}\"."},
        {CRITERIA_INVALID_ERROR, "ATKEML018E Se ha producido una excepci\u00f3n al validar los criterios de enlace \"{0}\". El error asociado es: \"{1}\"."},
        {MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML019E Se ha producido una excepci\u00f3n al validar \"{0}\". La propiedad uriBase debe contener el valor de sustituci\u00f3n \"{1}\"."},
        {INVALID_URIBASE_ERROR, "ATKEML020E Se ha producido una excepci\u00f3n al validar \"{0}\". La propiedad uriBase no tiene datos de nombre de host o de direcci\u00f3n IP."},
        {CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG, "ATKEML021I La tarea \"{0}\" se ha iniciado sin credenciales de inicio de sesi\u00f3n \u00fanico. No se han encontrado credenciales de correlaci\u00f3n para la aplicaci\u00f3n externa alojada en el recurso \"{1}\". Pulse Crear para configurar credenciales de inicio de sesi\u00f3n \u00fanico para inicios futuros de esta tarea."},
        {INTERNAL_SERVER_ERROR, "ATKEML022E Se ha producido un error interno del servidor. El error asociado es: \"{0}\"."},       
        {HOSTING_TARGET_NOT_FOUND_ERROR, "ATKEML023E El nombre de host especificado en la propiedad uriBase \"{0}\" no est\u00e1 actualmente gestionado por {1}."},
        {JSON_PARSING_MSG_ERROR, "ATKEML024E Se ha producido una excepci\u00f3n al analizar los datos de entrada. El error asociado es: \"{0}\"."},
        {BAD_LOCALIZED_JSON_ERROR, "ATKEML025E Se ha producido una excepci\u00f3n al analizar el valor de DisplayName o Description localizados. La propiedad \"{0}\" necesita un valor."},       
        {INPUT_FILE_NOT_FOUND_ERROR, "ATKEML026E No se ha encontrado el siguiente archivo: \"{0}\"."},  
        {MISSING_LAUNCH_TARGET_ERROR, "ATKEML027E No se ha especificado ning\u00fan destino para la tarea."},
        {CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML028E Se ha producido una excepci\u00f3n al validar \"{0}\". La propiedad uriBase no puede contener el valor de sustituci\u00f3n de \"{1}\" porque este valor no se ha resuelto en el tiempo de ejecuci\u00f3n."},
        {DUPLICATE_LP_ID_ERROR, "ATKEML029E Se ha encontrado un ID de punto de inicio \"{0}\" duplicado al procesar los datos de entrada del ID de aplicaci\u00f3n \"{1}\"."},
        {MISSING_CUSTOM_TAG_VALUES_ERROR, "ATKEML030E El archivo de plantillas especificado dispone de etiquetas personalizadas que deben reemplazarse antes de registrar el archivo."},
        {EXTRA_USER_CUSTOM_TAGS_ERROR, "ATKEML031E Se han especificado demasiadas etiquetas personalizadas y demasiados valores de sustituci\u00f3n. Puede especificar etiquetas personalizadas y valores de sustituci\u00f3n s\u00f3lo para las etiquetas personalizadas que est\u00e9n en el archivo de plantillas. Se han especificado las siguientes etiquetas personalizadas adicionales:"},
        {EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML032E No se han especificado suficientes etiquetas ni valores de sustituci\u00f3n. Debe especificar etiquetas personalizadas y valores de sustituci\u00f3n para todas las etiquetas personalizadas que est\u00e9n en el archivo de plantillas. Las siguientes etiquetas personalizadas est\u00e1n en el archivo de plantillas, pero no se han especificado con valores de sustituci\u00f3n:"},
        {PARSING_USER_CUSTOM_TAGS_ERROR, "ATKEML033E Se ha producido una excepci\u00f3n al analizar la expresi\u00f3n de sustituci\u00f3n de la opci\u00f3n -c o --changetags."},
        {PARSING_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML034E Se ha producido una excepci\u00f3n al analizar el archivo de entrada especificado."},
        {UNREACHABLE_TARGET_ERROR, "ATKEML035E No se ha podido encontrar una direcci\u00f3n IP accesible para el recurso de destino \"{0}\" que se puede alcanzar desde la IP del explorador del cliente \"{1}\"."},
        
    };

    /**
     * ResourceBundle calls this to get the table. ListResourceBundle copies the rows into its
     * lookup map the first time any key is requested, and it requires every key and value to be
     * non-null.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. A caller that changes a row
        // therefore changes it for every later caller of getContents.
        return CONTENTS;
    }

}
