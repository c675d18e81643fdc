/*
 * Supplies the Spanish texts for the same update compliance messages as a
 * java.util.ListResourceBundle. The class declares the same key constants as the English bundle
 * and maps each key to a translation. Each translation keeps the message ID and the numbered
 * placeholders of the matching English text. ResourceBundle.getBundle picks this class when the
 * requested locale's language matches the _es suffix. It then reads the key and text pairs once
 * through getContents and serves later lookups from its own map. Callers use the same key to reach
 * either language, so the keys here must stay identical to the English ones.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Needs to stay public and keep a public no-argument constructor, here the implicit one, since
 * ResourceBundle.getBundle instantiates the class reflectively by name.
 */
public class UpdateComplianceResources_es extends ListResourceBundle
{
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Examplesoft " +
            "(C) Copyright Examplesoft 1999, 2012 " +
            "Reservados todos los derechos " +
            "Derechos restringidos de los usuarios del gobierno de EE.UU - " +
            "El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA " +
            "ADP Schedule Contract con Examplesoft";

    /**
     * The compiler does not check this string, so it must be kept equal by hand to this class's
     * fully qualified name whenever the class is moved or renamed.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources_es";

    /**
     * Every key's value is its own name and matches the English bundle's key exactly; a key that
     * is spelled differently here would leave that message unfound in Spanish, and the lookup
     * would fall back along the parent chain or throw MissingResourceException.
     */
    public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
    public static final String STATUS_WARNING_NO_PROVIDERS = "STATUS_WARNING_NO_PROVIDERS";
    public static final String STATUS_WARNING_NO_UPDATES = "STATUS_WARNING_NO_UPDATES";
    public static final String UNABLE_TO_FIND_PROVIDER_ERROR = "UNABLE_TO_FIND_PROVIDER_ERROR";
    public static final String REQUEST_ALREADY_IN_PROGRESS = "REQUEST_ALREADY_IN_PROGRESS";
    public static final String STATUS_REQUEST_CANCELLED = "STATUS_REQUEST_CANCELLED";
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    public static final String STATUS_REQUEST_COMPLETE = "STATUS_REQUEST_COMPLETE";
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE = "STATUS_REQUEST_FAILED_WITH_CONTINUE";
    public static final String NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR = "NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR";
    public static final String STATUS_INFO_NO_ENDPOINTS = "STATUS_INFO_NO_ENDPOINTS";
    /**
     * These keys are compared case-sensitively as plain strings, so their spelling, including odd
     * spellings such as RECOMMENDATON, must not be corrected here alone.
     */
    public static final String WARNING_NO_UPDATES_OR_ENDPOINTS = "WARNING_NO_UPDATES_OR_ENDPOINTS";

    // Status messages
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    public static final String STATUS_PROVIDER_COMPLETE = "STATUS_PROVIDER_COMPLETE";
    public static final String STATUS_PROVIDER_NOT_STARTED = "STATUS_PROVIDER_NOT_STARTED";
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
    public static final String STATUS_UPDATE_ALREADY_INSTALLED = "STATUS_UPDATE_ALREADY_INSTALLED";
    public static final String STATUS_UPDATE_APPLIES_TO = "STATUS_UPDATE_APPLIES_TO";
    /**
     * The Spanish text for this key puts {1} before {0}, and that is correct because argument
     * indexes, not their position, pick the values; with update u1 and system s1 it formats as: El
     * sistema "s1" necesita la actualización "u1".
     */
    public static final String STATUS_UPDATE_NEEDS = "STATUS_UPDATE_NEEDS";
    public static final String STATUS_UPDATE_NOT_APPLICABLE = "STATUS_UPDATE_NOT_APPLICABLE";
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
    /**
     * The text takes three arguments in the order status, update, system, the same as in the
     * English bundle, so one call site serves both languages.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";

    /**
     * Label texts carry no message ID; the two recommendation keys share the word Instalar but
     * remain separate entries so each can change on its own.
     */
    public static final String LABEL_ISSUE_ALLOF = "LABEL_ISSUE_ALLOF";
    public static final String LABEL_ISSUE_ONEOF = "LABEL_ISSUE_ONEOF";
    public static final String LABEL_RECOMMENDATON_ALLOF = "LABEL_RECOMMENDATON_ALLOF";
    public static final String LABEL_RECOMMENDATON_ONEOF = "LABEL_RECOMMENDATON_ONEOF";
    public static final String SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR";
    public static final String EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION";
    public static final String EXC_GENERIC = "EXC_GENERIC";
    public static final String EXC_PARAMETER_MISSING = "EXC_PARAMETER_MISSING";
    public static final String EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND";
    public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";
    public static final String SYSTEM_VALIDATION_CANCELLED = "SYSTEM_VALIDATION_CANCELLED";

    /**
     * Called by ListResourceBundle on first lookup to load the table; any pair with a null key or
     * value makes the load throw NullPointerException, and with a repeated key the later pair
     * overwrites the earlier one.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static array itself, not a copy, so all instances share the same table.
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
            // 0         1         2         3         4         5         6         7         8         9
            // 012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789
            { STATUS_WARNING_NO_ENDPOINTS, "ATKUPD500W La solicitud de considerar las actualizaciones necesarias o aplicables no tiene ning\u00fan sistema soportado para el proveedor \"{0}\"." },
            { STATUS_WARNING_NO_PROVIDERS, "ATKUPD501W No hay ning\u00fan proveedor de conformidad para esta solicitud." },
            { STATUS_WARNING_NO_UPDATES, "ATKUPD502I La solicitud de considerar las actualizaciones necesarias o aplicables no tiene ninguna actualizaci\u00f3n soportada para el proveedor \"{0}\"." },
            { UNABLE_TO_FIND_PROVIDER_ERROR, "ATKUPD503E No se ha encontrado el proveedor de relaciones de conformidad \"{0}\". Aseg\u00farese de que el proveedor de relaciones se encuentra disponible y registrado. Detalles del error: {1}" },
            { REQUEST_ALREADY_IN_PROGRESS, "ATKUPD504E Esta solicitud de relaciones de conformidad est\u00e1 ya en curso. Espere a que finalice la solicitud actual para emitir nuevas solicitudes." },
            { STATUS_REQUEST_CANCELLED, "ATKUPD506I Se ha cancelado la solicitud de relaciones de conformidad de actualizaciones." },
            { STATUS_REQUEST_UNKNOWN, "ATKUPD507I El estado de la solicitud de relaciones de conformidad de actualizaciones es desconocido." },
            { STATUS_REQUEST_INITIALIZED, "ATKUPD508I Se ha inicializado la solicitud de relaciones de conformidad de actualizaciones." },
            { STATUS_REQUEST_ACTIVE, "ATKUPD509I Una nueva solicitud de relaciones de conformidad de actualizaciones est\u00e1 activa." },
            { STATUS_REQUEST_COMPLETE, "ATKUPD510I Se ha completado la solicitud de relaciones de conformidad de actualizaciones." },
            { STATUS_REQUEST_FAILED, "ATKUPD511E No ha terminado satisfactoriamente una solicitud de relaciones de conformidad de actualizaciones. Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n." },
            { STATUS_REQUEST_FAILED_WITH_CONTINUE, "ATKUPD512E Ha fallado la solicitud de relaci\u00f3n de conformidad de actualizaci\u00f3n. El proceso de relaciones de actualizaci\u00f3n continuar\u00e1. Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n." },
            { NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR, "ATKUPD513E El proceso de actualizaci\u00f3n de relaciones no puede determinar un proveedor de relaciones que admita la actualizaci\u00f3n \"{0}\" y el sistema \"{1}\".Aseg\u00farese de que los filtros de punto final de los proveedores registrados son compatibles con el sistema." },
            { STATUS_INFO_NO_ENDPOINTS, "ATKUPD514I La solicitud de considerar las actualizaciones necesarias o aplicables no tiene ning\u00fan sistema soportado para el proveedor \"{0}\"." },
            { WARNING_NO_UPDATES_OR_ENDPOINTS, "ATKUPD520W No hay actualizaciones o sistemas para el proveedor \"{0}\". No hay ninguna acci\u00f3n a efectuar." },
            // 0         1         2         3         4         5         6         7         8         9
            // 012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789
            { STATUS_PROVIDER_ACTIVE, "ATKUPD521I El proveedor de relaciones de actualizaci\u00f3n \"{0}\" est\u00e1 activo." },
            { STATUS_PROVIDER_COMPLETE, "ATKUPD522I El proveedor de relaciones de actualizaci\u00f3n \"{0}\" se ha completado." },
            { STATUS_PROVIDER_NOT_STARTED, "ATKUPD523I El proveedor de relaciones de actualizaci\u00f3n \"{0}\"no est\u00e1 activo." },
            { STATUS_PROVIDER_FAILED, "ATKUPD524E Se ha producido un error de conformidad para el proveedor \"{0}\". Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n." },
            { STATUS_UPDATE_UNKNOWN, "ATKUPD525I El estado de comprobaci\u00f3n de la conformidad \"{0}\" es desconocido." },
            { STATUS_UPDATE_ALREADY_INSTALLED, "ATKUPD526I La actualizaci\u00f3n \"{0}\" ya est\u00e1 instalado en el sistema \"{1}\"." },
            { STATUS_UPDATE_APPLIES_TO, "ATKUPD527I La actualizaci\u00f3n \"{0}\" se aplica al sistema \"{1}\"." },
            { STATUS_UPDATE_NEEDS, "ATKUPD528I El sistema \"{1}\" necesita la actualizaci\u00f3n \"{0}\"." },
            { STATUS_UPDATE_NOT_APPLICABLE, "ATKUPD529I La actualizaci\u00f3n \"{0}\" no se puede aplicar al sistema \"{1}\"." },
            { STATUS_UPDATE_ERROR, "ATKUPD530E Se ha producido un error al comprobar la conformidad de la actualizaci\u00f3n \"{0}\" y el sistema \"{1}\".Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n." },
            { WARNING_UNKNOWN_CHECK_STATE, "ATKUPD531W El estado \"{0}\" no se ha definido para la actualizaci\u00f3n \"{1}\" y el sistema\"{2}\"." },
            { LABEL_ISSUE_ALLOF, "La actualizaci\u00f3n no se ha instalado." },
            { LABEL_ISSUE_ONEOF, "La actualizaci\u00f3n del grupo de actualizaci\u00f3n no se ha instalado." },
            { LABEL_RECOMMENDATON_ALLOF, "Instalar" },
            { LABEL_RECOMMENDATON_ONEOF, "Instalar" },
            { SUMMARY_UPDATE_ERROR, "ATKUPD579W No se ha podido modificar la tabla de resumen para el sistema \"{0}\" con el error: \"{1}\"." },
            { EXC_RESOURCE_COLLECTION, "ATKUPD580W El proceso de conformidad ha encontrado un error de recopilaci\u00f3n de recursos: \"{0}\"." },
            { EXC_GENERIC, "ATKUPD581W El proceso de conformidad ha encontrado un error: \"{0}\"." },
            { EXC_PARAMETER_MISSING, "ATKUPD582W Se ha llamado al proceso de conformidad con un par\u00e1metro nulo o que falta: \"{0}\"." },
            { EXC_DUPLICATES_FOUND, "ATKUPD583W El proceso de conformidad ha encontrado varios objetos ComplianceCheckData para un solo sistema o grupo de sistemas: \"{0}\"." },
            { EXC_MULTIPLE_GROUPS_DSE, "ATKUPD584W El proceso de conformidad ha encontrado el DesiredStateElement \"{0}\" asociado con ninguno o varios grupos de actualizaciones." },
            { EXC_RESOURCE_CACHING, "ATKUPD585W El proceso de conformidad ha encontrado una excepci\u00f3n de almacenamiento en memoria cach\u00e9 de recursos: \"{0}\"." },
            { SYSTEM_VALIDATION_CANCELLED, "ATKUPD586I Se ha cancelado la validaci\u00f3n de la pol\u00edtica de conformidad para el sistema \"{0}\"." },
            };

}
