/*
 * Supplies the Spanish text for the platform agent install messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class when asked for the fully
 * qualified base name without the _es suffix and a Spanish locale. On the first lookup the bundle
 * calls getContents and indexes the returned key/value pairs; after that, getString or getObject
 * turn a key constant into its translated text. The public String constants are the lookup keys,
 * and most values are message patterns with numbered placeholders that the caller fills after
 * lookup.
 */
package com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates it by reflection. Renaming it breaks the lookup, since the _es
 * suffix is what ties it to the Spanish locale.
 */
public class PlatformAgentInstallResources_es extends ListResourceBundle {
    // Copyright
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Example Corp. " //$NON-NLS-1$
        + "(C) Copyright Example Corp. 1999, 2014 Reservados todos los derechos "
        + "Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n " //$NON-NLS-1$
        + "est\u00e1n restringidos por el GSA ADP Schedule Contract con Example Corp."; //$NON-NLS-1$

    /**
     * Holds this class's own fully qualified name as a string. It is not one of the bundle's keys
     * and has to be edited by hand if the class or package moves.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources_es";  //$NON-NLS-1$

    public static final String copyright = "copyright"; //$NON-NLS-1$
    /**
     * Maps to a short display name for the extension rather than to a numbered message, and it
     * takes no placeholder arguments.
     */
    public static final String BUNDLE_NAME = "BUNDLE_NAME"; //$NON-NLS-1$
    /**
     * Its message takes one argument, the system name, in {0}, and asks the user to connect
     * through a CAS or CIM protocol.
     */
    public static final String INVALID_ENDPOINT = "INVALID_ENDPOINT"; //$NON-NLS-1$
    public static final String NO_CONNECTION_TO_MEP = "NO_CONNECTION_TO_MEP"; //$NON-NLS-1$
    /**
     * The message has no placeholders, so the looked-up text can be shown as it is without
     * formatting.
     */
    public static final String INSTALLING_ERROR = "INSTALLING_ERROR";
    /**
     * The message uses {0} twice, once in the sentence and once inside the suggested smcli command
     * line, so a single argument fills both places.
     */
    public static final String CANT_GET_INSTALL_CMD_LINE = "CANT_GET_INSTALL_CMD_LINE"; //$NON-NLS-1$
    public static final String CANT_VALIDATE_PATH = "CANT_VALIDATE_PATH"; //$NON-NLS-1$
    /**
     * Takes the update in {0} and the system in {1}. The _CMD_STR variant below adds the error
     * text as {2} and the install command as {3}, so its callers must pass four values in that
     * order.
     */
    public static final String UPDATE_NOT_INSTALLED = "UPDATE_NOT_INSTALLED"; //$NON-NLS-1$
    public static final String UPDATE_NOT_INSTALLED_CMD_STR = "UPDATE_NOT_INSTALLED_CMD_STR"; //$NON-NLS-1$
    public static final String PROMOTETOCIM_SYSTEMDISCOVERY_FAILED = "PROMOTETOCIM_SYSTEMDISCOVERY_FAILED"; //$NON-NLS-1$
    public static final String RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED"; //$NON-NLS-1$
    public static final String RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED"; //$NON-NLS-1$
    public static final String AGENT_INSTALL_MSG = "AGENT_INSTALL_MSG"; //$NON-NLS-1$
    /**
     * Takes the system name as {0} and tells the user the wait may last up to an hour.
     */
    public static final String WAIT_FOR_CAS_RESTART = "WAIT_FOR_CAS_RESTART"; //$NON-NLS-1$
    /**
     * Needs four arguments in this order: the restart command line {0}, the system {1}, the error
     * text {2} and the command line to run by hand {3}.
     */
    public static final String CIM_SERVER_STATUS_FAILED = "CIM_SERVER_STATUS_FAILED"; //$NON-NLS-1$
    /**
     * Takes the update as {0} and the system as {1}.
     */
    public static final String PA_UPDATING_VALIDATOR_EXCEPTION = "PA_UPDATING_VALIDATOR_EXCEPTION"; //$NON-NLS-1$

    private static final Object contents[][] = {
            // copyright
            { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" }, //$NON-NLS-1$
            { BUNDLE_NAME, "Ampliaci\u00f3n de instalaci\u00f3n de agente de plataforma." }, //$NON-NLS-1$
            // Invalid endpoint
            { INVALID_ENDPOINT, "DNZSWD300E No se puede acceder al protocolo de comunicaci\u00f3n del sistema \"{0}\" o no est\u00e1 soportado. Con\u00e9ctese a un protocolo CAS o CIM accesible y reintente la operaci\u00f3n."}, //$NON-NLS-1$
            { NO_CONNECTION_TO_MEP, "DNZSWD301E No se puede acceder completamente al sistema: \"{0}\". Compruebe que est\u00e1 conectado al sistema y que es accesible y, a continuaci\u00f3n, reintente la operaci\u00f3n."}, //$NON-NLS-1$
            { INSTALLING_ERROR, "DNZSWD302E Se ha producido un error durante la tarea de instalaci\u00f3n de actualizaci\u00f3n. Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n."}, //$NON-NLS-1$
            { CANT_GET_INSTALL_CMD_LINE, "DNZSWD304E No se puede recuperar el mandato de instalaci\u00f3n para actualizar \"{0}\". Es posible que existan errores en la base de datos asociada o que el archivo de l\u00ednea de mandatos no exista o no est\u00e9 definido. Ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualizaci\u00f3n y, a continuaci\u00f3n, adquiera de nuevo la actualizaci\u00f3n y reintente la operaci\u00f3n. Si el problema persiste, abra el archivo .dd.xml de la actualizaci\u00f3n y especifique el mandato de instalaci\u00f3n listado para instalar manualmente la actualizaci\u00f3n."},
            { CANT_VALIDATE_PATH, "DNZSWD305E No se puede validar la v\u00eda de acceso de actualizaci\u00f3n en el sistema \"{0}\" para continuar con la instalaci\u00f3n de actualizaci\u00f3n. Compruebe que est\u00e1 conectado al sistema y que es accesible y, a continuaci\u00f3n, reintente la operaci\u00f3n."}, //$NON-NLS-1$
            { UPDATE_NOT_INSTALLED, "DNZSWD306E La actualizaci\u00f3n \"{0}\" no se ha instalado en el sistema \"{1}\" debido a problemas del sistema o a errores en la actualizaci\u00f3n. Compruebe que est\u00e1 conectado al sistema y que es accesible y, a continuaci\u00f3n, reintente la operaci\u00f3n. Si el problema persiste, abra el archivo .dd.xml de la actualizaci\u00f3n y especifique el mandato de instalaci\u00f3n listado para instalar manualmente la actualizaci\u00f3n."}, //$NON-NLS-1$
            { UPDATE_NOT_INSTALLED_CMD_STR, "DNZSWD313E La actualizaci\u00f3n \"{0}\" no se ha instalado en el sistema \"{1}\" debido a problemas del sistema o a errores en la actualizaci\u00f3n. El mensaje de error es : \"{2}\". Compruebe que se cumple el requisito previo de espacio libre y que est\u00e1 conectado al sistema accesible; a continuaci\u00f3n, vuelva a intentar la operaci\u00f3n. Si el problema contin\u00faa, ejecute el mandato de instalaci\u00f3n \"{3}\" de forma manual en el sistema."}, //$NON-NLS-1$
            { PROMOTETOCIM_SYSTEMDISCOVERY_FAILED, "DNZSWD307W El descubrimiento del sistema \"{0}\" ha fallado o no se ha completado dentro del l\u00edmite de tiempo configurado. Compruebe que est\u00e1 conectado al sistema y que es accesible mediante un protocolo SSH o DCOM. Inicie de forma manual una tarea \"Descubrimiento de sistema\" para el sistema; a continuaci\u00f3n, aseg\u00farese de que se puede acceder al sistema mediante un protocolo CIM. Si el problema contin\u00faa, elimine los recursos \"Sistema operativo\" y \"Servidor\" del sistema e inicie de forma manual una tarea \"Descubrimiento del sistema\" para el sistema."}, //$NON-NLS-1$
            { RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED, "DNZSWD308W El Agente com\u00fan en el sistema RHEL \"{0}\" est\u00e1 fuera de l\u00ednea despu\u00e9s de actualizarse de los servicios principales de IBM Systems Director 5.2x al agente de plataforma 6.x. Elimine los recursos del \"Sistema operativo\" y \"Servidor\" para el sistema, luego inicie manualmente una tarea \"Descubrimiento del sistema\" para el sistema. Si el problema contin\u00faa, aseg\u00farese de que se puede acceder al sistema mediante un protocolo CAS."}, //$NON-NLS-1$
            { RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED, "DNZSWD309W El Agente de la plataforma en el sistema RHEL \"{0}\" est\u00e1 fuera de l\u00ednea despu\u00e9s de actualizarse de los servicios principales de IBM Systems Director 5.2x al agente de plataforma 6.x. Elimine los recursos del \"Sistema operativo\" y \"Servidor\" para el sistema, luego inicie manualmente una tarea \"Descubrimiento del sistema\" para el sistema. Si el problema contin\u00faa, aseg\u00farese de que se puede acceder al sistema mediante un protocolo CIM o un protocolo SSH o DCOM."}, //$NON-NLS-1$
            { AGENT_INSTALL_MSG, "DNZSWD310E Mensaje de error del programa de instalaci\u00f3n de actualizaci\u00f3n: \"{0}\"." }, //$NON-NLS-1$
            { WAIT_FOR_CAS_RESTART, "DNZSWD311I En espera de que los servicios de agente comunes se reinicien en el sistema \"{0}\". Esto podr\u00eda tardar hasta una hora." }, //$NON-NLS-1$
            { CIM_SERVER_STATUS_FAILED, "DNZSWD312W El agente de plataforma se ha actualizado. Sin embargo, el servidor CIM no se ha podido reiniciar con la l\u00ednea de mandatos \"{0}\" en el sistema \"{1}\". El mensaje de error es: \"{2}\". Reinicie el servidor de CIM con la l\u00ednea de mandatos \"{3}\" de forma manual. Si el servidor CIM sigue sin arrancar, reinicie el sistema de forma manual y vuelva a recopilar el inventario en este sistema." }, //$NON-NLS-1$
            { PA_UPDATING_VALIDATOR_EXCEPTION, "DNZSWD314E Se han producido errores al validar la actualizaci\u00f3n \"{0}\" del sistema \"{1}\"." }, //$NON-NLS-1$
    }; 
    
    /**
     * Returns the same static array on every call without copying it. ListResourceBundle calls
     * this when it builds its lookup table.
     */
    public Object[][] getContents() { return contents; }
}
