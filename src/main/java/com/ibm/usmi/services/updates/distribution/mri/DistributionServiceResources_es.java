/*
 * Supplies Spanish message text for the update installation distribution service through the
 * standard java.util.ResourceBundle lookup. Each public String constant is a lookup key whose
 * value matches its own name, and CONTENTS pairs each key with a localized message. Many messages
 * begin with an ATKUPD message ID and carry java.text.MessageFormat placeholders such as {0}, {1}
 * and {2}. ResourceBundle.getBundle picks this class for a Spanish locale by its _es suffix, and
 * ListResourceBundle calls getContents to build its key table. Callers then read messages with
 * getString and these constants, and any key missing here falls back to the parent bundle chain.
 */
package com.ibm.usmi.services.updates.distribution.mri;

import java.util.ListResourceBundle;

/**
 * Constructs <code>ResourceBundle</code> objects that contain translatable
 * content.
 */
public class DistributionServiceResources_es extends ListResourceBundle {

    /**
     * CONTENTS does not list this field, so getString and getKeys on this bundle never return it;
     * only direct access to the constant reads it.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM "
            + "(C) Copyright IBM Corp. 1999, 2011 Reservados todos los derechos "
            + "Derechos restringidos de los usuarios del gobierno "
            + "de EE.UU - El uso, la duplicación o la divulgación están restringidos "
            + "por el GSA ADP Schedule Contract con IBM Corp.";

    // Class name constant.
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources_es";

    // service descriptors
    public static final String ID_LABEL_SERVICENAME = "ID_LABEL_SERVICENAME";
    /**
     * Each key constant's value must match the first element of its CONTENTS row exactly, because
     * getString compares strings. If a value changes here but not in the lookup tables of the
     * other bundles the same getBundle call can reach, a lookup under the old string finds nothing
     * in this class and falls through to the parent bundles, or throws MissingResourceException if
     * none has it.
     */
    public static final String LABEL_DISTRIBUTE_TASKDESC = "LABEL_DISTRIBUTE_TASKDESC";

    // Service errors
    public static final String SERVICE_ERROR_EXTENSION_LOAD = "SERVICE_ERROR_EXTENSION_LOAD";
    /**
     * The mapped text has one placeholder, {0}, wrapped in escaped double quotes. Formatting it
     * with MessageFormat and the argument "Ext" puts "Ext" in quotes in the message; extra
     * arguments are ignored, and a missing one leaves the literal {0} in place.
     */
    public static final String SERVICE_ERROR_EXTENSION_CLASS = "SERVICE_ERROR_EXTENSION_CLASS";
    /**
     * The message for this key has no placeholders, so the string from getString is complete as it
     * stands and needs no arguments.
     */
    public static final String SERVICE_ERROR_NO_PROVIDERS = "SERVICE_ERROR_NO_PROVIDERS";
    /**
     * The message takes three arguments in a fixed order: {0} the provider, {1} the system and {2}
     * the access path, per the surrounding Spanish text. Passing them in another order puts the
     * wrong value in each slot without any error.
     */
    public static final String SERVICE_ERROR_UNSUPPORTED_ENDPOINT = "SERVICE_ERROR_UNSUPPORTED_ENDPOINT";
    /**
     * Each message ID ends in E, W or I, in line with error, warning or informational wording. The
     * comment group a constant sits under does not fix the letter. For example,
     * DISTRIBUTION_TASK_ENDED_ERROR maps to a W ID among the task messages, and
     * STATUS_PROVIDER_CANCELED maps to an E ID among the provider statuses.
     */
    public static final String REQUEST_ERROR_ACTIVE = "REQUEST_ERROR_ACTIVE";
    public static final String SERVICE_ERROR_PROVIDER_EXCEPTION = "SERVICE_ERROR_PROVIDER_EXCEPTION";
    /**
     * Two arguments: {0} names the update in the sentence, and {1} is placed inside a quoted
     * command line the user is told to run. Whatever string fills {1} therefore appears word for
     * word in that suggested command.
     */
    public static final String SERVICE_ERROR_DELETE_EXCEPTION = "SERVICE_ERROR_DELETE_EXCEPTION";
    /**
     * One argument, {0}, the update that could not be removed from the database because it is
     * still installed on a system.
     */
    public static final String SERVICE_ERROR_UPDATE_INSTALLED = "SERVICE_ERROR_UPDATE_INSTALLED";
    /**
     * One argument, {0}, the update whose removal was blocked because installable files remain.
     */
    public static final String SERVICE_ERROR_UPDATE_HAS_INSTALLABLES = "SERVICE_ERROR_UPDATE_HAS_INSTALLABLES";
    /**
     * One argument, {0}; the message tells the user to download the update through the web
     * interface first.
     */
    public static final String SERVICE_ERROR_UPDATE_NOT_DOWNLOADED = "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED";
    /**
     * Two arguments: {0} the update and {1} the system for which no registered provider gives
     * support.
     */
    public static final String SERVICE_ERROR_NO_PROVIDER = "SERVICE_ERROR_NO_PROVIDER";
    /**
     * One argument, {0}. The text tells the user to download the externally hosted update by hand
     * through the web interface.
     */
    public static final String SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED = "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED";
    /**
     * The message has no placeholders. It covers a request that asks for neither binary nor
     * metadata files to be transferred.
     */
    public static final String SERVICE_ERROR_NO_FILES = "SERVICE_ERROR_NO_FILES";
    /**
     * The message has no placeholders. It reports a request that names no updates.
     */
    public static final String SERVICE_ERROR_NO_UPDATES = "SERVICE_ERROR_NO_UPDATES";

    // Service warnings
    public static final String SERVICE_LOCATION_NOT_SUPPORTED = "SERVICE_LOCATION_NOT_SUPPORTED";
    /**
     * Two arguments: {0} the update and {1} the system it does not apply to. The message states
     * that distribution to that system is skipped.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
    /**
     * One argument, {0}, the update that already exists on the managed server system.
     */
    public static final String SERVICE_WARNING_ALREADY_DOWNLOADED = "SERVICE_WARNING_ALREADY_DOWNLOADED";

    // Task messages
    public static final String DISTRIBUTION_TASK_STARTED = "DISTRIBUTION_TASK_STARTED";
    public static final String DISTRIBUTION_TASK_ENDED_ERROR = "DISTRIBUTION_TASK_ENDED_ERROR";
    public static final String DISTRIBUTION_TASK_ENDED = "DISTRIBUTION_TASK_ENDED";
    public static final String DISTRIBUTION_TASK_CANCELING = "DISTRIBUTION_TASK_CANCELING";
    /**
     * {0} is not quoted and is followed directly by a period. MessageFormat inserts a String
     * argument as is, so the caller decides how the list of systems is joined.
     */
    public static final String DISTRIBUTION_TASK_SYSTEMS = "DISTRIBUTION_TASK_SYSTEMS";
    public static final String DISTRIBUTION_TASK_ENDING = "DISTRIBUTION_TASK_ENDING";
    /**
     * If {0} is given a Number, MessageFormat formats it with the number format of the format's
     * locale. With a Spanish locale, 1234 becomes "1.234", and 3 becomes "3", giving "3
     * actualizaciones". If a String is passed, it is inserted as is.
     */
    public static final String DISTRIBUTION_TASK_DOWNLOAD_NEEDED = "DISTRIBUTION_TASK_DOWNLOAD_NEEDED";
    /**
     * One argument, {0}, the system whose processing is starting;
     * DISTRIBUTION_TASK_TARGET_COMPLETE uses the same argument when that system is done.
     */
    public static final String DISTRIBUTION_TASK_TARGET_STARTING = "DISTRIBUTION_TASK_TARGET_STARTING";
    public static final String DISTRIBUTION_TASK_TARGET_COMPLETE = "DISTRIBUTION_TASK_TARGET_COMPLETE";
    /**
     * The message has no placeholders. It reports that no updates were passed to the task and that
     * the task is ending.
     */
    public static final String DISTRIBUTION_TASK_NO_UPDATES = "DISTRIBUTION_TASK_NO_UPDATES";
    /**
     * One argument, {0}, the system that none of the selected updates apply to; the text says that
     * system is skipped.
     */
    public static final String DISTRIBUTION_TASK_NONE_APPLICABLE = "DISTRIBUTION_TASK_NONE_APPLICABLE";

    // Status Messages
    public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
    /**
     * The request status messages below carry no placeholders, so getString returns each one ready
     * to display. STATUS_REQUEST_FAILED is the only one of them with an E ID.
     */
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    public static final String STATUS_REQUEST_ENDED = "STATUS_REQUEST_ENDED";
    /**
     * The text points the user to earlier related errors in the output; the message itself carries
     * no detail about the failure.
     */
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";

    // provider Status Messages
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    /**
     * The provider status messages each take a single argument, {0}, naming the provider or
     * target. Only the active and success messages use I IDs; the failure, cancel, timeout and
     * bad-endpoint messages use E.
     */
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
    public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
    /**
     * One argument, {0}. The rest of the long text is fixed advice about giving the operation more
     * time or splitting it into smaller parts.
     */
    public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
    /**
     * One argument, {0}, the provider that reported a missing or wrong system.
     */
    public static final String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT";

    // Update status messages
    public static final String STATUS_UPDATE_DISTRIBUTETO_FAILED = "STATUS_UPDATE_DISTRIBUTETO_FAILED";
    /**
     * The update transfer messages use {0} for the update, {1} for the access path and {2} for the
     * system. A single quote added to any of this text would act as a MessageFormat quoting
     * character and would have to be written twice to show up when formatted.
     */
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_FAILED = "STATUS_UPDATE_DISTRIBUTEFROM_FAILED";
    public static final String STATUS_UPDATE_FILE_MISSING = "STATUS_UPDATE_FILE_MISSING";
    /**
     * Here {1} is the directory that could not be created and {2} the local system; {0} is still
     * the update.
     */
    public static final String STATUS_UPDATE_DIRECTORY_FAILED = "STATUS_UPDATE_DIRECTORY_FAILED";
    /**
     * The to and from active messages share the same three-argument order, {0} update, {1} path
     * and {2} system, as the failure messages above.
     */
    public static final String STATUS_UPDATE_DISTRIBUTETO_ACTIVE = "STATUS_UPDATE_DISTRIBUTETO_ACTIVE";
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE = "STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE";
    /**
     * Three arguments in the same order: {0} update, {1} location and {2} managed resource.
     */
    public static final String STATUS_UPDATE_DISTRIBUTED_TO = "STATUS_UPDATE_DISTRIBUTED_TO";
    public static final String STATUS_UPDATE_DISTRIBUTED_FROM = "STATUS_UPDATE_DISTRIBUTED_FROM";
    /**
     * Two arguments: {0} the update and {1} the update file being processed.
     */
    public static final String STATUS_UPDATE_CURRENTFILE = "STATUS_UPDATE_CURRENTFILE";

    /**
     * Content for this resource bundle.
     */
    private static final Object[][] CONTENTS = {
	    { ID_LABEL_SERVICENAME, "Servicio de distribuci\u00f3n de instalaci\u00f3n de actualizaciones" },
	    {
		    LABEL_DISTRIBUTE_TASKDESC,
		    "Para la distribuci\u00f3n de instalaci\u00f3n de archivos de actualizaciones a uno o m\u00e1s sistemas." },
	    {
		    SERVICE_ERROR_EXTENSION_LOAD,
		    "ATKUPD600E Error al cargar la extensi\u00f3n de distribuci\u00f3n de instalaci\u00f3n \"{0}\". "
			    + "Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error "
			    + "y vuelva a intentar la operaci\u00f3n." },
	    {
		    SERVICE_ERROR_EXTENSION_CLASS,
		    "ATKUPD601E No se ha podido crear una instancia de la clase de extensi\u00f3n de distribuci\u00f3n "
			    + "de instalaci\u00f3n \"{0}\"."
			    + "Vuelva a intentar la operaci\u00f3n y, si el problema persiste, consulte el registro "
			    + "cronol\u00f3gico de errores para obtener m\u00e1s informaci\u00f3n." },

	    {
		    SERVICE_ERROR_NO_PROVIDERS,
		    "ATKUPD602E No hay registrado ning\u00fan proveedor de distribuci\u00f3n de instalaci\u00f3n; "
			    + "la operaci\u00f3n no puede continuar."
			    + "Vuelva a intentar la operaci\u00f3n y, si el problema persiste, consulte el registro "
			    + "cronol\u00f3gico de errores para obtener m\u00e1s informaci\u00f3n." },

	    {
		    SERVICE_ERROR_UNSUPPORTED_ENDPOINT,
		    "ATKUPD603E El proveedor de distribuci\u00f3n de instalaci\u00f3n \"{0}\" no admite el "
			    + "sistema especificado (sistema \"{1}\", v\u00eda de acceso \"{2}\"). "
			    + "Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error "
			    + "y vuelva a intentar la operaci\u00f3n." },

	    {
		    REQUEST_ERROR_ACTIVE,
		    "ATKUPD604E No se puede modificar la solicitud de distribuci\u00f3n de instalaci\u00f3n mientras "
			    + "est\u00e9 en curso."
			    + "Vuelva a intentar la operaci\u00f3n y, si el problema persiste, consulte el registro "
			    + "cronol\u00f3gico de errores para obtener m\u00e1s informaci\u00f3n." },

	    {
		    SERVICE_ERROR_PROVIDER_EXCEPTION,
		    "ATKUPD606E Se ha producido un error inesperado con el proveedor de distribuci\u00f3n de "
			    + "instalaci\u00f3n \"{0}\". "
			    + "Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error "
			    + "y vuelva a intentar la operaci\u00f3n." },
	    {
		    SERVICE_ERROR_DELETE_EXCEPTION,
		    "ATKUPD607E Se ha producido un error interno al intentar suprimir "
			    + "la actualizaci\u00f3n \"{0}\" del servidor de gesti\u00f3n. "
			    + "Ejecute el mandato \"smcli cleanupd -mFv {1}\" para eliminar "
			    + "de forma manual la actualizaci\u00f3n y vuelva a intentar la operaci\u00f3n." },

	    {
		    SERVICE_ERROR_UPDATE_INSTALLED,
		    "ATKUPD608E La actualizaci\u00f3n \"{0}\" no se ha podido suprimir de la base de datos "
			    + "porque est\u00e1 instalada actualmente en un sistema. "
			    + "Desinstale la actualizaci\u00f3n de todos los sistemas "
			    + "y vuelva a intentar la operaci\u00f3n o ejecute el mandato cleanupd "
			    + "para eliminar la actualizaci\u00f3n de forma manual." },

	    {
		    SERVICE_ERROR_UPDATE_HAS_INSTALLABLES,
		    "ATKUPD609E La actualizaci\u00f3n \"{0}\" no se ha podido suprimir de la base de datos "
			    + "porque todav\u00eda existen archivos instalables. "
			    + "Ejecute el mandato cleanupd para eliminar la actualizaci\u00f3n de forma manual." },

	    {
		    SERVICE_ERROR_UPDATE_NOT_DOWNLOADED,
		    "ATKUPD611E No se ha descargado la actualizaci\u00f3n \"{0}\" , as\u00ed que no estar\u00e1 "
			    + "preparada o instalada. "
			    + "en la interfaz web, descargue la actualizaci\u00f3n e intente realizar la operaci\u00f3n "
			    + "de nuevo." },

	    {
		    SERVICE_ERROR_NO_PROVIDER,
		    "ATKUPD612E No se ha encontrado ning\u00fan proveedor de distribuci\u00f3n de instalaci\u00f3n "
			    + "que d\u00e9 soporte a la actualizaci\u00f3n \"{0}\" y al sistema \"{1}\"."
			    + "Un proveedor de distribuci\u00f3n de instalaci\u00f3n s\u00f3lo da soporte "
			    + "a determinados sistemas."
			    + "Aseg\u00farese de que el proveedor de distribuci\u00f3n de instalaci\u00f3n "
			    + "que da soporte a la actualizaci\u00f3n y al sistema est\u00e1 registrado, y vuelva a "
			    + "intentar la operaci\u00f3n." },

	    {
		    SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED,
		    "ATKUPD613E No se ha descargado la actualizaci\u00f3n \"{0}\" , as\u00ed que no estar\u00e1 "
			    + "preparada o instalada. "
			    + "Tenga en cuenta que esta actualizaci\u00f3n está alojada externamente. "
			    + "Por lo tanto, debe descargar la actualizaci\u00f3n manualmente."
			    + "La interfaz web le guiar\u00e1 a trav\u00e9s de la descarga de una actualizaci\u00f3n "
			    + "alojada externamente. "
			    + "En la interfaz web, seleccione la actualizaci\u00f3n y elija la opci\u00f3n "
			    + "para descargar." },

	    {
		    SERVICE_ERROR_NO_FILES,
		    "ATKUPD614E La solicitud de distribuci\u00f3n de instalaci\u00f3n ha indicado que "
			    + "no deben transferirse ni los archivos binarios ni los archivos de metadatos. "
			    + "Una solicitud debe especificar que se transferir\u00e1 "
			    + "como m\u00ednimo uno de los tipos."
			    + "Deben transferirse los archivos de metadatos o los archivos binarios."
			    + "Modifique la solicitud de modo que especifique que se transferir\u00e1n "
			    + "archivos binarios o archivos de metadatos, y vuelva a realizar la solicitud." },

	    {
		    SERVICE_ERROR_NO_UPDATES,
		    "ATKUPD615E No se han especificado actualizaciones en la solicitud "
			    + "de distribuci\u00f3n de instalaci\u00f3n y debe especificarse al menos una. "
			    + "Modifique la solicitud de modo que especifique "
			    + "una actualizaci\u00f3n y vuelva a probar "
			    + "la solicitud." },

	    {
		    SERVICE_LOCATION_NOT_SUPPORTED,
		    "ATKUPD616W Ning\u00fan proveedor de servicios de distribuci\u00f3n de instalaci\u00f3n "
			    + "da soporte al sistema \"{0}\", v\u00eda de acceso \"{1}\". "
			    + "Las actualizaciones no se distribuir\u00e1n para su instalaci\u00f3n "
			    + "en esta ubicaci\u00f3n. "
			    + "Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error "
			    + "y vuelva a intentar la operaci\u00f3n." },

	    {
		    SERVICE_WARNING_UPDATE_NOT_APPLICABLE,
		    "ATKUPD617W La actualizaci\u00f3n \"{0}\" no es aplicable al sistema \"{1}\", "
			    + "la actualizaci\u00f3n no se distribuir\u00e1 para la instalaci\u00f3n en este sistema." },

	    {
		    SERVICE_WARNING_ALREADY_DOWNLOADED,
		    "ATKUPD618W La actualizaci\u00f3n \"{0}\" ya existe en el sistema de servidor gestionado, "
			    + "la actualizaci\u00f3n no se recuperar\u00e1 del sistema." },

	    { DISTRIBUTION_TASK_STARTED, "ATKUPD625I Se ha iniciado la tarea de distribuci\u00f3n de instalaci\u00f3n." },

	    { DISTRIBUTION_TASK_ENDED_ERROR,
		    "ATKUPD626W La tarea de distribuci\u00f3n de instalaci\u00f3n ha finalizado con errores." },

	    { DISTRIBUTION_TASK_ENDED,
		    "ATKUPD627I La tarea de distribuci\u00f3n de instalaci\u00f3n ha finalizado satisfactoriamente." },

	    { DISTRIBUTION_TASK_CANCELING, "ATKUPD628I La tarea de distribuci\u00f3n de instalaci\u00f3n se ha cancelado." },

	    { DISTRIBUTION_TASK_SYSTEMS, "ATKUPD629I La distribuci\u00f3n de instalaci\u00f3n se realizar\u00e1 en los sistemas {0}." },

	    { DISTRIBUTION_TASK_ENDING,
		    "ATKUPD630I El servicio de distribuci\u00f3n de instalaci\u00f3n de actualizaciones ha finalizado." },

	    { DISTRIBUTION_TASK_DOWNLOAD_NEEDED,
		    "ATKUPD631I El servicio de distribuci\u00f3n de instalaci\u00f3n de actualizaciones primero necesita descargar "
			    + "{0} actualizaciones; se est\u00e1 iniciando la descarga." },

	    { DISTRIBUTION_TASK_TARGET_STARTING,
		    "ATKUPD632I La tarea de distribuci\u00f3n de instalaci\u00f3n est\u00e1 empezando a procesar el sistema \"{0}\"." },

	    { DISTRIBUTION_TASK_TARGET_COMPLETE,
		    "ATKUPD633I La tarea de distribuci\u00f3n de instalaci\u00f3n ha finalizado el proceso del sistema \"{0}\"." },

	    { DISTRIBUTION_TASK_NO_UPDATES,
		    "ATKUPD634W No se ha pasado ninguna actualizaci\u00f3n a la tarea de distribuci\u00f3n de instalaci\u00f3n; "
			    + "la tarea est\u00e1 finalizando." },

	    { DISTRIBUTION_TASK_NONE_APPLICABLE,
		    "ATKUPD635W Ninguna de las actualizaciones seleccionadas para esta tarea eran aplicables al sistema \"{0}\". "
			    + "El sistema se pasar\u00e1 por alto." },

	    { STATUS_WARNING_NO_ENDPOINTS,
		    "ATKUPD640W No hay ning\u00fan sistema en la solicitud de distribuci\u00f3n de instalaci\u00f3n. "
			    + "Esta operaci\u00f3n est\u00e1 finalizando." },

	    { STATUS_REQUEST_UNKNOWN,
		    "ATKUPD641W El estado de la solicitud de distribuci\u00f3n de instalaci\u00f3n es desconocido." },

	    { STATUS_REQUEST_INITIALIZED,
		    "ATKUPD642I La solicitud de distribuci\u00f3n de instalaci\u00f3n se ha inicializado." },

	    { STATUS_REQUEST_ACTIVE, "ATKUPD643I Una nueva solicitud de distribuci\u00f3n de instalaci\u00f3n est\u00e1 activa." },

	    { STATUS_REQUEST_ENDED, "ATKUPD644I La solicitud de distribuci\u00f3n de instalaci\u00f3n ha finalizado." },

	    { STATUS_REQUEST_FAILED,
		    "ATKUPD645E La solicitud de distribuci\u00f3n de instalaci\u00f3n ha finalizado con un error. "
			    + "Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva "
			    + "a intentar la operaci\u00f3n." },

	    { STATUS_PROVIDER_FAILED,
		    "ATKUPD660E La solicitud de distribuci\u00f3n de instalaci\u00f3n ha fallado para el proveedor \"{0}\". "
			    + "Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva "
			    + "a intentar la operaci\u00f3n." },

	    { STATUS_PROVIDER_ACTIVE,
		    "ATKUPD661I El proveedor de distribuci\u00f3n de instalaci\u00f3n \"{0}\" est\u00e1 activo." },

	    { STATUS_PROVIDER_SUCCESS,
		    "ATKUPD662I El proveedor de distribuci\u00f3n de instalaci\u00f3n \"{0}\" ha finalizado satisfactoriamente." },

	    { STATUS_PROVIDER_CANCELED,
		    "ATKUPD663E El usuario ha cancelado la solicitud de distribuci\u00f3n de instalaci\u00f3n "
			    + "para \"{0}\"." },

	    { STATUS_PROVIDER_TIMEDOUT,
		    "ATKUPD664E La operaci\u00f3n de distribuci\u00f3n de instalaci\u00f3n ha excedido el tiempo de espera "
			    + "para \"{0}\"."
			    + "La operaci\u00f3n no se ha completado dentro del l\u00edmite de tiempo especificado."
			    + "Intente determinar si de disponer de m\u00e1s tiempo la operaci\u00f3n hubiera sido "
			    + "satisfactoria, o si la funci\u00f3n se ha colgado y ning\u00fan periodo de tiempo "
			    + "adicional hubiera hecho que fuera satisfactoria. Si es necesario m\u00e1s tiempo, altere "
			    + "los par\u00e1metros como corresponda, o divida la funci\u00f3n en partes peque\u00f1as"
			    + " y ejecute cada una por separado. Si se produce una situaci\u00f3n de bloqueo, p\u00f3ngase "
			    + "en contacto con su representante de servicio." },

	    { STATUS_PROVIDER_BAD_ENDPOINT,
		    "ATKUPD665E Sistema ausente o incorrecto no soportado por el proveedor de distribuci\u00f3n "
			    + "de instalaci\u00f3n \"{0}\". "
			    + "Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva "
			    + "a intentar la operaci\u00f3n." },
	    { STATUS_UPDATE_DISTRIBUTETO_FAILED,
		    "ATKUPD680E La transferencia de la actualizaci\u00f3n \"{0}\" a la v\u00eda de acceso \"{1}\" del sistema "
			    + "\"{2}\" ha fallado. "
			    + "Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva "
			    + "a intentar la operaci\u00f3n." },

	    { STATUS_UPDATE_DISTRIBUTEFROM_FAILED,
		    "ATKUPD681E La transferencia de la actualizaci\u00f3n \"{0}\" de la v\u00eda de acceso \"{1}\" en el "
			    + "sistema \"{2}\" ha fallado. "
			    + "Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva "
			    + "a intentar la operaci\u00f3n." },

	    { STATUS_UPDATE_FILE_MISSING,
		    "ATKUPD682E A la actualizaci\u00f3n \"{0}\" le falta un archivo en la v\u00eda de acceso \"{1}\" del "
			    + "sistema \"{2}\"."
			    + "Intente determinar el motivo por el que falta el archivo u obtenga una copia que sepa "
			    + "que es correcta y vuelva a intentar la operaci\u00f3n." },

	    { STATUS_UPDATE_DIRECTORY_FAILED,
		    "ATKUPD683E La transferencia de la actualizaci\u00f3n \"{0}\" ha fallado porque no se ha podido crear "
			    + "el directorio \"{1}\" en el sistema local \"{2}\". "
			    + "Consulte al sistema de destino el motivo por el que no se puede crear el directorio, por "
			    + "ejemplo: ya existe el nombre, no hay espacio suficiente, no tiene permiso de grabaci\u00f3n, "
			    + "etc. Resuelva el problema aparente y vuelva a intentar la operaci\u00f3n." },

	    { STATUS_UPDATE_DISTRIBUTETO_ACTIVE,
		    "ATKUPD684I Transfiriendo la actualizaci\u00f3n \"{0}\" a la v\u00eda de acceso \"{1}\" en el sistema "
			    + "\"{2}\"." },

	    { STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE,
		    "ATKUPD685I Transfiriendo la actualizaci\u00f3n \"{0}\" de la v\u00eda de acceso \"{1}\" en el recurso gestionado "
			    + "\"{2}\"." },

	    { STATUS_UPDATE_DISTRIBUTED_TO,
		    "ATKUPD686I La actualizaci\u00f3n \"{0}\" se ha distribuido para su instalaci\u00f3n en \"{1}\" en el "
			    + "recurso gestionado \"{2}\" satisfactoriamente." },

	    { STATUS_UPDATE_DISTRIBUTED_FROM,
		    "ATKUPD687I La actualizaci\u00f3n \"{0}\" se ha copiado satisfactoriamente desde la v\u00eda de acceso "
			    + "\"{1}\" en el sistema \"{2}\"." },

	    { STATUS_UPDATE_CURRENTFILE, "ATKUPD688I La actualizaci\u00f3n \"{0}\" est\u00e1 procesando el archivo de actualizaciones \"{1}\"." } };

    /**
     * Returns an array containing the content of the resource bundle. Each
     * entry of the array is a key/value pair. The key is a String and the value
     * a String or an object.
     */
    @Override
	public Object[][] getContents() {
	// Returns the static CONTENTS array itself, not a copy. ListResourceBundle builds its key
	// table from the returned rows, and a null key or value in any row makes that build throw
	// NullPointerException. If a key appears twice, only one of its messages can be found by
	// getString.
	return CONTENTS;
    }
}
