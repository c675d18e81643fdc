package com.ibm.usmi.services.updates.acquisition.mri;

import java.util.ListResourceBundle;

public class AcquisitionServiceResources_es extends ListResourceBundle
{
  /**
   * A public compile-time constant string; no code in this class reads it. Like every static final
   * String here, it is copied into any class that references it when that class is compiled, so
   * editing it here does not change the text those classes already hold.
   */
  public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Contoso (C) Copyright Contoso 1999, 2011 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con Contoso";
 
    /**
     * Holds this class's own fully qualified name as plain text. The compiler does not check it
     * against the real name, so it stays correct only if someone edits it whenever the class is
     * renamed or moved to another package.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources_es";

    /**
    * ERROR_REQUEST_IN_PROGRESS
    * <br>Message: "ATKUPD400E No se puede modificar la petición de adquisición mientras está en progreso la adquisición. Espere a que se complete la adquisición actual y vuelva a intentar la operación."
    */
    public static final String ERROR_REQUEST_IN_PROGRESS = "ERROR_REQUEST_IN_PROGRESS";
    /**
    * AS_CREATE_PROVIDER_FAILED
    * <br>Message: "ATKUPD402E No se ha podido crear una instancia del proveedor de adquisiciones de actualizaciones \"{0}\". Reinicie el servidor y vuelva a intentar la operación."
    */
    public static final String AS_CREATE_PROVIDER_FAILED = "AS_CREATE_PROVIDER_FAILED";
    /**
    * ERROR_GET_PROVIDERCONFIG_FOR_UPDATE
    * <br>Message: "ATKUPD403E No se puede encontrar un proveedor de adquisición para la actualización. ID de actualización: \"{0}\", Tipo de actualización: \"{1}\", Subtipo de actualización: \"{2}\". Es posible que no se haya cargado el proveedor de adquisiciones o que hayan errores en la actualización. Reinicie el servidor y vuelva a intentar la operación. Si el problema persiste, ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualización, a continuación, vuelva a adquirir la actualización y vuelva a intentar la operación."
    */
    public static final String ERROR_GET_PROVIDERCONFIG_FOR_UPDATE = "ERROR_GET_PROVIDERCONFIG_FOR_UPDATE";
  
    /**
    * ACQ_ERROR_INVALID_UPDATE_STATUS
    * <br>Message: "ATKUPD407E Estado de actualización de adquisición incorrecto \"{0}\". Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, vuelva a intentar la operación más tarde."
    */
    public static final String ACQ_ERROR_INVALID_UPDATE_STATUS = "ACQ_ERROR_INVALID_UPDATE_STATUS";
  
    /**
    * ACQ_ERROR_INVALID_SUPERSEDE_MODE
    * <br>Message: "ATKUPD408E La petición de adquisición tiene una modalidad de reemplazo incorrecta. Modalidad de reemplazo: \"{0}\". Corrija la modalidad de reemplazo y vuelva a intentar la operación."
    */
    public static final String ACQ_ERROR_INVALID_SUPERSEDE_MODE = "ACQ_ERROR_INVALID_SUPERSEDE_MODE";
  
    /**
    * ACQ_UNEXPECTED_ERROR
    * <br>Message: "ATKUPD409E Se ha producido un error de adquisición inesperado. Consulte el registro cronológico de errores para obtener más detalles."
    */
    public static final String ACQ_UNEXPECTED_ERROR = "ACQ_UNEXPECTED_ERROR";
  
    /**
    * ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE
    * <br>Message: "ATKUPD410E No se puede encontrar un proveedor de adquisición para la actualización de requisitos. ID de actualización: \"{0}\", Tipo de actualización: \"{1}\", Subtipo de actualización: \"{2}\". Es posible que no se haya cargado el proveedor de adquisiciones o que hayan errores en la actualización. Reinicie el servidor y vuelva a intentar la operación. Si el problema persiste, ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualización, a continuación, vuelva a adquirir la actualización y vuelva a intentar la operación."
    */
    public static final String ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE = "ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE";
  
    /**
    * ERROR_ADD_UPDATE_TO_RCS
    * <br>Message: "ATKUPD411E Se ha producido un error al insertar los recursos para la actualización \"{0}\". Es posible que hayan errores en la base de datos asociada o en los archivos de actualización. Ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualización, a continuación, vuelva a adquirir la actualización y vuelva a intentar la operación."
    */
    public static final String ERROR_ADD_UPDATE_TO_RCS = "ERROR_ADD_UPDATE_TO_RCS";
  
    /**
    * INVALID_CRITERIA_QUERY_TYPE
    * <br>Message: "ATKUPD412E Se ha especificado un tipo de consulta de criterio de adquisición de actualización incorrecto \"{0}\". Corrija el tipo de consulta y vuelva a intentar la operación."
    */
    public static final String INVALID_CRITERIA_QUERY_TYPE = "INVALID_CRITERIA_QUERY_TYPE";
  
    /**
    * INVALID_CRITERIAVALUE_CONFIG_ID
    * <br>Message: "ATKUPD413E Se ha especificado un ID de configuración de criterio de adquisición de actualización incorrecto \"{0}\". Corrija el ID de configuración de criterio de adquisición de actualización y vuelva a intentar la operación."
    */
    public static final String INVALID_CRITERIAVALUE_CONFIG_ID = "INVALID_CRITERIAVALUE_CONFIG_ID";
  
    /**
    * INVALID_CRITERIAVALUE_ORDER_VALUE
    * <br>Message: "ATKUPD414E Se ha especificado un valor de criterio de adquisición de actualización incorrecto \"{0}\". Corrija el valor de criterio de adquisición de actualización y vuelva a intentar la operación."
    */
    public static final String INVALID_CRITERIAVALUE_ORDER_VALUE = "INVALID_CRITERIAVALUE_ORDER_VALUE";
  
    /**
    * INVALID_HTTP_CONNECTION_TYPE
    * <br>Message: "ATKUPD416E Se ha especificado un tipo de conexión HTTP incorrecto \"{0}\". Corrija el tipo de conexión HTTP y vuelva a intentar la operación."
    */
    public static final String INVALID_HTTP_CONNECTION_TYPE = "INVALID_HTTP_CONNECTION_TYPE";
  
    /**
    * AS_CREATE_CRITERIACONFIG_FAILED
    * <br>Message: "ATKUPD417E No se puede cargar el proveedor de criterios \"{0}\". Reinicie el servidor y vuelva a intentar la operación."
    */
    public static final String AS_CREATE_CRITERIACONFIG_FAILED = "AS_CREATE_CRITERIACONFIG_FAILED";
  
    /**
    * STATUS_UNKNOWN
    * <br>Message: "ATKUPD418W Se ha generado un tipo desconocido de suceso de estado."
    */
    public static final String STATUS_UNKNOWN = "STATUS_UNKNOWN";
  
    /**
    * STATUS_REQUEST_UNKNOWN
    * <br>Message: "ATKUPD419W El estado de la solicitud de adquisición es desconocido."
    */
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
  
    /**
    * STATUS_REQUEST_INITIALIZED
    * <br>Message: "ATKUPD420I La solicitud de adquisición de actualizaciones se ha iniciado."
    */
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
  
    /**
    * STATUS_REQUEST_ACTIVE
    * <br>Message: "ATKUPD421I Una nueva solicitud de adquisición de actualizaciones está activa."
    */
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
  
    /**
    * STATUS_REQUEST_INITIAL_ACQUIRES_START
    * <br>Message: "ATKUPD422I Se están invocando proveedores de adquisición de actualizaciones."
    */
    public static final String STATUS_REQUEST_INITIAL_ACQUIRES_START = "STATUS_REQUEST_INITIAL_ACQUIRES_START";
  
    /**
    * STATUS_REQUEST_INITIAL_ACQUIRES_END
    * <br>Message: "ATKUPD423I Se ha terminado de invocar a los proveedores de adquisición de actualizaciones."
    */
    public static final String STATUS_REQUEST_INITIAL_ACQUIRES_END = "STATUS_REQUEST_INITIAL_ACQUIRES_END";
  
    /**
    * STATUS_REQUEST_REQUISITE_ACQUIRES_START
    * <br>Message: "ATKUPD424I Adquiriendo información acerca de las actualizaciones requeridas."
    */
    public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_START = "STATUS_REQUEST_REQUISITE_ACQUIRES_START";
  
    /**
    * STATUS_REQUEST_REQUISITE_ACQUIRES_END
    * <br>Message: "ATKUPD425I Se ha completado la adquisición de información acerca de las actualizaciones requeridas."
    */
    public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_END = "STATUS_REQUEST_REQUISITE_ACQUIRES_END";
  
    /**
    * STATUS_REQUEST_SUCCESS
    * <br>Message: "ATKUPD426I La solicitud de adquisición de actualizaciones ha finalizado correctamente."
    */
    public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";
  
    /**
    * STATUS_REQUEST_CANCELED
    * <br>Message: "ATKUPD427I Se ha cancelado la solicitud de adquisición de actualizaciones."
    */
    public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";
  
    /**
    * STATUS_REQUEST_FAILED
    * <br>Message: "ATKUPD428E La solicitud de adquisición de actualizaciones ha fallado. Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, vuelva a intentar la operación más tarde."
    */
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
  
    /**
    * STATUS_POSTPROVIDER_FAILED
    * <br>Message: "ATKUPD429E \"{0}\" ha fallado durante el procesamiento final. Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, revise el registro cronológico de errores para obtener más información."
    */
    public static final String STATUS_POSTPROVIDER_FAILED = "STATUS_POSTPROVIDER_FAILED";
  
    /**
    * ERROR_GET_MATCHING_PROVIDERCONFIG
    * <br>Message: "ATKUPD432E No se puede encontrar el proveedor de adquisición para adquirir las actualizaciones. Tipo de actualización: \"{0}\". Subtipo de actualización: \"{1}\". Consulte el registro de errores para obtener información más detallada."
    */
    public static final String ERROR_GET_MATCHING_PROVIDERCONFIG = "ERROR_GET_MATCHING_PROVIDERCONFIG";
  
    /**
    * GENERATE_DESCRIPTORS
    * <br>Message: "ATKUPD433E No se pueden generar descriptores de actualizaciones en el directorio \"{0}\". Ejecute el mandato \"smcli cleanupd -m -F -v {1}\" para suprimir la actualización, a continuación, vuelva a adquirir la actualización y vuelva a intentar la operación."
    */
    public static final String GENERATE_DESCRIPTORS = "GENERATE_DESCRIPTORS";
  
    /**
    * STATUS_PROVIDER_QUERY_ACTIVE
    * <br>Message: "ATKUPD434I \"{0}\" está consultando las actualizaciones."
    */
    public static final String STATUS_PROVIDER_QUERY_ACTIVE = "STATUS_PROVIDER_QUERY_ACTIVE";
  
    /**
    * STATUS_PROVIDER_DOWNLOAD_ACTIVE
    * <br>Message: "ATKUPD435I \"{0}\" está adquiriendo información o archivos de actualizaciones."
    */
    public static final String STATUS_PROVIDER_DOWNLOAD_ACTIVE = "STATUS_PROVIDER_DOWNLOAD_ACTIVE";
  
    /**
    * STATUS_PROVIDER_SUCCESS
    * <br>Message: "ATKUPD436I \"{0}\" se ha completado correctamente."
    */
    public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
  
    /**
    * STATUS_PROVIDER_NOUPDATESMATCHCRITERIA
    * <br>Message: "ATKUPD437I \"{0}\" se ha completado correctamente, pero no hay ninguna actualización disponible para su adquisición que coincida con el criterio."
    */
    public static final String STATUS_PROVIDER_NOUPDATESMATCHCRITERIA = "STATUS_PROVIDER_NOUPDATESMATCHCRITERIA";
  
    /**
    * STATUS_PROVIDER_NOUPDATESMATCHIDS
    * <br>Message: "ATKUPD438E \"{0}\" ha fallado porque no se ha encontrado ninguna de las actualizaciones especificadas. Especifique actualizaciones diferentes y vuelva a intentar la operación o intente la operación más tarde."
    */
    public static final String STATUS_PROVIDER_NOUPDATESMATCHIDS = "STATUS_PROVIDER_NOUPDATESMATCHIDS";
  
    /**
    * STATUS_PROVIDER_FAILED
    * <br>Message: "ATKUPD439E El \"{0}\" ha fallado durante la adquisición de actualizaciones. Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, vuelva a intentar la operación más tarde."
    */
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
  
    /**
    * STATUS_PROVIDER_TIMEDOUT
    * <br>Message: "ATKUPD440E Ha fallado \"{0}\" debido a que el tiempo que ha tardado en procesar la petición superaba el valor máximo. Compruebe la conectividad de la red y vuelva a intentar la operación. Si el problema persiste, vuelva a intentar la operación más tarde."
    */
    public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
  
    /**
    * STATUS_PROVIDER_CANCELED
    * <br>Message: "ATKUPD441I El \"{0}\" se ha cancelado."
    */
    public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
  
    /**
    * STATUS_UPDATE_UNKNOWN
    * <br>Message: "ATKUPD442W El estado de la actualización \"{0}\" es desconocido."
    */
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
  
    /**
    * STATUS_UPDATE_AVAILABLE
    * <br>Message: "ATKUPD443I La actualización \"{0}\" está disponible para su adquisición."
    */
    public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";
  
    /**
    * STATUS_UPDATE_ERROR
    * <br>Message: "ATKUPD444E El servidor de adquisición de actualizaciones ha informado acerca de un error de la actualización \"{0}\". Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, vuelva a intentar la operación más tarde."
    */
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
  
    /**
    * STATUS_UPDATE_NOT_FOUND
    * <br>Message: "ATKUPD445E No se puede encontrar la actualización \"{0}\" en el servidor de adquisición de actualizaciones. Especifique una actualización diferente y vuelva a intentar la operación o intente la operación más tarde."
    */
    public static final String STATUS_UPDATE_NOT_FOUND = "STATUS_UPDATE_NOT_FOUND";
  
    /**
    * STATUS_UPDATE_DISABLED
    * <br>Message: "ATKUPD446W No se puede adquirir la actualización \"{0}\" en este momento. Si se trata de una actualización restringida que requiere credenciales, obtenga la credencial y vuelva a intentar la operación de adquisición. Si todavía no se ha publicado la actualización, espere a que se haya publicado y vuelva a intentar la operación de adquisición."
    */
    public static final String STATUS_UPDATE_DISABLED = "STATUS_UPDATE_DISABLED";
  
    /**
    * STATUS_UPDATE_DOWNLOAD_ACTIVE
    * <br>Message: "ATKUPD447I Adquiriendo la actualización \"{0}\"."
    */
    public static final String STATUS_UPDATE_DOWNLOAD_ACTIVE = "STATUS_UPDATE_DOWNLOAD_ACTIVE";
  
    /**
    * STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE
    * <br>Message: "ATKUPD448I Adquiriendo información para la actualización \"{0}\"."
    */
    public static final String STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE = "STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE";
  
    /**
    * STATUS_UPDATE_DOWNLOADED_EXISTING
    * <br>Message: "ATKUPD449W Se ha vuelto a adquirir la actualización \"{0}\"."
    */
    public static final String STATUS_UPDATE_DOWNLOADED_EXISTING = "STATUS_UPDATE_DOWNLOADED_EXISTING";
  
    /**
    * STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING
    * <br>Message: "ATKUPD450I Se ha vuelto a adquirir información para la actualización \"{0}\"."
    */
    public static final String STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING = "STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING";
  
    /**
    * STATUS_UPDATE_DOWNLOADED_NEW
    * <br>Message: "ATKUPD451I Se ha adquirido la nueva actualización \"{0}\"."
    */
    public static final String STATUS_UPDATE_DOWNLOADED_NEW = "STATUS_UPDATE_DOWNLOADED_NEW";
  
    /**
    * STATUS_UPDATE_DOWNLOADED_METADATA_NEW
    * <br>Message: "ATKUPD452I Se ha adquirido nueva información para la actualización \"{0}\"."
    */
    public static final String STATUS_UPDATE_DOWNLOADED_METADATA_NEW = "STATUS_UPDATE_DOWNLOADED_METADATA_NEW";
  
    /**
    * STATUS_UPDATE_DOWNLOAD_FAILED
    * <br>Message: "ATKUPD453E No se ha podido adquirir la actualización \"{0}\". Consulte en los mensajes anteriores del registro de trabajos el primer error que se ha producido y siga la solución de dicho mensaje. Si el problema persiste, vuelva a intentar la operación más tarde."
    */
    public static final String STATUS_UPDATE_DOWNLOAD_FAILED = "STATUS_UPDATE_DOWNLOAD_FAILED";
  
    /**
    * STATUS_UPDATE_DOWNLOAD_METADATA_FAILED
    * <br>Message: "ATKUPD454E No se ha podido adquirir la información para la actualización \"{0}\". Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, vuelva a intentar la operación más tarde."
    */
    public static final String STATUS_UPDATE_DOWNLOAD_METADATA_FAILED = "STATUS_UPDATE_DOWNLOAD_METADATA_FAILED";
  
    /**
    * STATUS_UPDATE_GEN_SDD_FAILED
    * <br>Message: "ATKUPD455E No se han podido generar los archivos de información de actualizaciones para la actualización \"{0}\" de actualizaciones. Es posible que existan errores en los archivos de información de actualizaciones. Ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualización, a continuación, vuelva a adquirir la actualización y vuelva a intentar la operación."
    */
    public static final String STATUS_UPDATE_GEN_SDD_FAILED = "STATUS_UPDATE_GEN_SDD_FAILED";
  
    /**
    * STATUS_UPDATE_PARSE_SDD_FAILED
    * <br>Message: "ATKUPD456E No se han podido analizar los archivos de información de actualizaciones para la actualización \"{0}\" de actualizaciones. Es posible que existan errores en los archivos de información de actualizaciones. Ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualización, a continuación, vuelva a adquirir la actualización y vuelva a intentar la operación."
    */
    public static final String STATUS_UPDATE_PARSE_SDD_FAILED = "STATUS_UPDATE_PARSE_SDD_FAILED";
  
    /**
    * STATUS_LOAD_DESCRIPTOR_FAILED
    * <br>Message: "ATKUPD457E No se ha podido cargar la información de actualización para la actualización siguiente: \"{0}\". Es posible que existan errores en los archivos de información de actualizaciones. Ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualización, a continuación, vuelva a adquirir la actualización y vuelva a intentar la operación."
    */
    public static final String STATUS_LOAD_DESCRIPTOR_FAILED = "STATUS_LOAD_DESCRIPTOR_FAILED";
  
    /**
    * INCORRECT_UPDATE_PROVIDER_TYPE
    * <br>Message: "ATKUPD459E El tipo de actualización es incorrecto. ID de actualización: \"{0}\", Tipo de actualización: \"{1}\". Corrija el tipo de actualización y vuelva a intentar la operación."
    */
    public static final String INCORRECT_UPDATE_PROVIDER_TYPE = "INCORRECT_UPDATE_PROVIDER_TYPE";
  
    /**
    * PROCESS_SDD_START
    * <br>Message: "ATKUPD461I Procesamiento de la información de actualización."
    */
    public static final String PROCESS_SDD_START = "PROCESS_SDD_START";
  
    /**
    * PROCESS_SDD_END
    * <br>Message: "ATKUPD462I Procesamiento de la información de actualización completado."
    */
    public static final String PROCESS_SDD_END = "PROCESS_SDD_END";
  
    /**
    * LABEL_SERVICE_NAME
    * <br>Message: "Servicio de adquisición de actualizaciones"
    */
    public static final String LABEL_SERVICE_NAME = "LABEL_SERVICE_NAME";
  
  

    private static final Object[][] CONTENTS =  {
    { ERROR_REQUEST_IN_PROGRESS, 
    "ATKUPD400E No se puede modificar la petici\u00f3n de adquisici\u00f3n mientras est\u00e1 en progreso la adquisici\u00f3n. Espere a que se complete la adquisici\u00f3n actual y vuelva a intentar la operaci\u00f3n." },
    { AS_CREATE_PROVIDER_FAILED, 
    "ATKUPD402E No se ha podido crear una instancia del proveedor de adquisiciones de actualizaciones \"{0}\". Reinicie el servidor y vuelva a intentar la operaci\u00f3n." },
    { ERROR_GET_PROVIDERCONFIG_FOR_UPDATE, 
    "ATKUPD403E No se puede encontrar un proveedor de adquisici\u00f3n para la actualizaci\u00f3n. ID de actualizaci\u00f3n: \"{0}\", Tipo de actualizaci\u00f3n: \"{1}\", Subtipo de actualizaci\u00f3n: \"{2}\". Es posible que no se haya cargado el proveedor de adquisiciones o que hayan errores en la actualizaci\u00f3n. Reinicie el servidor y vuelva a intentar la operaci\u00f3n. Si el problema persiste, ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualizaci\u00f3n, a continuaci\u00f3n, vuelva a adquirir la actualizaci\u00f3n y vuelva a intentar la operaci\u00f3n." },
    { ACQ_ERROR_INVALID_UPDATE_STATUS, 
    "ATKUPD407E Estado de actualizaci\u00f3n de adquisici\u00f3n incorrecto \"{0}\". Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, vuelva a intentar la operaci\u00f3n m\u00e1s tarde." },
    { ACQ_ERROR_INVALID_SUPERSEDE_MODE, 
    "ATKUPD408E La petici\u00f3n de adquisici\u00f3n tiene una modalidad de reemplazo incorrecta. Modalidad de reemplazo: \"{0}\". Corrija la modalidad de reemplazo y vuelva a intentar la operaci\u00f3n." },
    { ACQ_UNEXPECTED_ERROR, 
    "ATKUPD409E Se ha producido un error de adquisici\u00f3n inesperado. Consulte el registro cronol\u00f3gico de errores para obtener m\u00e1s detalles." },
    { ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE, 
    "ATKUPD410E No se puede encontrar un proveedor de adquisici\u00f3n para la actualizaci\u00f3n de requisitos. ID de actualizaci\u00f3n: \"{0}\", Tipo de actualizaci\u00f3n: \"{1}\", Subtipo de actualizaci\u00f3n: \"{2}\". Es posible que no se haya cargado el proveedor de adquisiciones o que hayan errores en la actualizaci\u00f3n. Reinicie el servidor y vuelva a intentar la operaci\u00f3n. Si el problema persiste, ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualizaci\u00f3n, a continuaci\u00f3n, vuelva a adquirir la actualizaci\u00f3n y vuelva a intentar la operaci\u00f3n." },
    { ERROR_ADD_UPDATE_TO_RCS, 
    "ATKUPD411E Se ha producido un error al insertar los recursos para la actualizaci\u00f3n \"{0}\". Es posible que hayan errores en la base de datos asociada o en los archivos de actualizaci\u00f3n. Ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualizaci\u00f3n, a continuaci\u00f3n, vuelva a adquirir la actualizaci\u00f3n y vuelva a intentar la operaci\u00f3n." },
    { INVALID_CRITERIA_QUERY_TYPE, 
    "ATKUPD412E Se ha especificado un tipo de consulta de criterio de adquisici\u00f3n de actualizaci\u00f3n incorrecto \"{0}\". Corrija el tipo de consulta y vuelva a intentar la operaci\u00f3n." },
    { INVALID_CRITERIAVALUE_CONFIG_ID, 
    "ATKUPD413E Se ha especificado un ID de configuraci\u00f3n de criterio de adquisici\u00f3n de actualizaci\u00f3n incorrecto \"{0}\". Corrija el ID de configuraci\u00f3n de criterio de adquisici\u00f3n de actualizaci\u00f3n y vuelva a intentar la operaci\u00f3n." },
    { INVALID_CRITERIAVALUE_ORDER_VALUE, 
    "ATKUPD414E Se ha especificado un valor de criterio de adquisici\u00f3n de actualizaci\u00f3n incorrecto \"{0}\". Corrija el valor de criterio de adquisici\u00f3n de actualizaci\u00f3n y vuelva a intentar la operaci\u00f3n." },
    { INVALID_HTTP_CONNECTION_TYPE, 
    "ATKUPD416E Se ha especificado un tipo de conexi\u00f3n HTTP incorrecto \"{0}\". Corrija el tipo de conexi\u00f3n HTTP y vuelva a intentar la operaci\u00f3n." },
    { AS_CREATE_CRITERIACONFIG_FAILED, 
    "ATKUPD417E No se puede cargar el proveedor de criterios \"{0}\". Reinicie el servidor y vuelva a intentar la operaci\u00f3n." },
    { STATUS_UNKNOWN, 
    "ATKUPD418W Se ha generado un tipo desconocido de suceso de estado." },
    { STATUS_REQUEST_UNKNOWN, 
    "ATKUPD419W El estado de la solicitud de adquisici\u00f3n es desconocido." },
    { STATUS_REQUEST_INITIALIZED, 
    "ATKUPD420I La solicitud de adquisici\u00f3n de actualizaciones se ha iniciado." },
    { STATUS_REQUEST_ACTIVE, 
    "ATKUPD421I Una nueva solicitud de adquisici\u00f3n de actualizaciones est\u00e1 activa." },
    { STATUS_REQUEST_INITIAL_ACQUIRES_START, 
    "ATKUPD422I Se est\u00e1n invocando proveedores de adquisici\u00f3n de actualizaciones." },
    { STATUS_REQUEST_INITIAL_ACQUIRES_END, 
    "ATKUPD423I Se ha terminado de invocar a los proveedores de adquisici\u00f3n de actualizaciones." },
    { STATUS_REQUEST_REQUISITE_ACQUIRES_START, 
    "ATKUPD424I Adquiriendo informaci\u00f3n acerca de las actualizaciones requeridas." },
    { STATUS_REQUEST_REQUISITE_ACQUIRES_END, 
    "ATKUPD425I Se ha completado la adquisici\u00f3n de informaci\u00f3n acerca de las actualizaciones requeridas." },
    { STATUS_REQUEST_SUCCESS, 
    "ATKUPD426I La solicitud de adquisici\u00f3n de actualizaciones ha finalizado correctamente." },
    { STATUS_REQUEST_CANCELED, 
    "ATKUPD427I Se ha cancelado la solicitud de adquisici\u00f3n de actualizaciones." },
    { STATUS_REQUEST_FAILED, 
    "ATKUPD428E La solicitud de adquisici\u00f3n de actualizaciones ha fallado. Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, vuelva a intentar la operaci\u00f3n m\u00e1s tarde." },
    { STATUS_POSTPROVIDER_FAILED, 
    "ATKUPD429E \"{0}\" ha fallado durante el procesamiento final. Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, revise el registro cronol\u00f3gico de errores para obtener m\u00e1s informaci\u00f3n." },
    { ERROR_GET_MATCHING_PROVIDERCONFIG, 
    "ATKUPD432E No se puede encontrar el proveedor de adquisici\u00f3n para adquirir las actualizaciones. Tipo de actualizaci\u00f3n: \"{0}\". Subtipo de actualizaci\u00f3n: \"{1}\". Consulte el registro de errores para obtener informaci\u00f3n m\u00e1s detallada." },
    { GENERATE_DESCRIPTORS, 
    "ATKUPD433E No se pueden generar descriptores de actualizaciones en el directorio \"{0}\". Ejecute el mandato \"smcli cleanupd -m -F -v {1}\" para suprimir la actualizaci\u00f3n, a continuaci\u00f3n, vuelva a adquirir la actualizaci\u00f3n y vuelva a intentar la operaci\u00f3n." },
    { STATUS_PROVIDER_QUERY_ACTIVE, 
    "ATKUPD434I \"{0}\" est\u00e1 consultando las actualizaciones." },
    { STATUS_PROVIDER_DOWNLOAD_ACTIVE, 
    "ATKUPD435I \"{0}\" est\u00e1 adquiriendo informaci\u00f3n o archivos de actualizaciones." },
    { STATUS_PROVIDER_SUCCESS, 
    "ATKUPD436I \"{0}\" se ha completado correctamente." },
    { STATUS_PROVIDER_NOUPDATESMATCHCRITERIA, 
    "ATKUPD437I \"{0}\" se ha completado correctamente, pero no hay ninguna actualizaci\u00f3n disponible para su adquisici\u00f3n que coincida con el criterio." },
    { STATUS_PROVIDER_NOUPDATESMATCHIDS, 
    "ATKUPD438E \"{0}\" ha fallado porque no se ha encontrado ninguna de las actualizaciones especificadas. Especifique actualizaciones diferentes y vuelva a intentar la operaci\u00f3n o intente la operaci\u00f3n m\u00e1s tarde." },
    { STATUS_PROVIDER_FAILED, 
    "ATKUPD439E El \"{0}\" ha fallado durante la adquisici\u00f3n de actualizaciones. Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, vuelva a intentar la operaci\u00f3n m\u00e1s tarde." },
    { STATUS_PROVIDER_TIMEDOUT, 
    "ATKUPD440E Ha fallado \"{0}\" debido a que el tiempo que ha tardado en procesar la petici\u00f3n superaba el valor m\u00e1ximo. Compruebe la conectividad de la red y vuelva a intentar la operaci\u00f3n. Si el problema persiste, vuelva a intentar la operaci\u00f3n m\u00e1s tarde." },
    { STATUS_PROVIDER_CANCELED, 
    "ATKUPD441I El \"{0}\" se ha cancelado." },
    { STATUS_UPDATE_UNKNOWN, 
    "ATKUPD442W El estado de la actualizaci\u00f3n \"{0}\" es desconocido." },
    { STATUS_UPDATE_AVAILABLE, 
    "ATKUPD443I La actualizaci\u00f3n \"{0}\" est\u00e1 disponible para su adquisici\u00f3n." },
    { STATUS_UPDATE_ERROR, 
    "ATKUPD444E El servidor de adquisici\u00f3n de actualizaciones ha informado acerca de un error de la actualizaci\u00f3n \"{0}\". Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, vuelva a intentar la operaci\u00f3n m\u00e1s tarde." },
    { STATUS_UPDATE_NOT_FOUND, 
    "ATKUPD445E No se puede encontrar la actualizaci\u00f3n \"{0}\" en el servidor de adquisici\u00f3n de actualizaciones. Especifique una actualizaci\u00f3n diferente y vuelva a intentar la operaci\u00f3n o intente la operaci\u00f3n m\u00e1s tarde." },
    { STATUS_UPDATE_DISABLED, 
    "ATKUPD446W No se puede adquirir la actualizaci\u00f3n \"{0}\" en este momento. Si se trata de una actualizaci\u00f3n restringida que requiere credenciales, obtenga la credencial y vuelva a intentar la operaci\u00f3n de adquisici\u00f3n. Si todav\u00eda no se ha publicado la actualizaci\u00f3n, espere a que se haya publicado y vuelva a intentar la operaci\u00f3n de adquisici\u00f3n." },
    { STATUS_UPDATE_DOWNLOAD_ACTIVE, 
    "ATKUPD447I Adquiriendo la actualizaci\u00f3n \"{0}\"." },
    { STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE, 
    "ATKUPD448I Adquiriendo informaci\u00f3n para la actualizaci\u00f3n \"{0}\"." },
    { STATUS_UPDATE_DOWNLOADED_EXISTING, 
    "ATKUPD449W Se ha vuelto a adquirir la actualizaci\u00f3n \"{0}\"." },
    { STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING, 
    "ATKUPD450I Se ha vuelto a adquirir informaci\u00f3n para la actualizaci\u00f3n \"{0}\"." },
    { STATUS_UPDATE_DOWNLOADED_NEW, 
    "ATKUPD451I Se ha adquirido la nueva actualizaci\u00f3n \"{0}\"." },
    { STATUS_UPDATE_DOWNLOADED_METADATA_NEW, 
    "ATKUPD452I Se ha adquirido nueva informaci\u00f3n para la actualizaci\u00f3n \"{0}\"." },
    { STATUS_UPDATE_DOWNLOAD_FAILED, 
    "ATKUPD453E No se ha podido adquirir la actualizaci\u00f3n \"{0}\". Consulte en los mensajes anteriores del registro de trabajos el primer error que se ha producido y siga la soluci\u00f3n de dicho mensaje. Si el problema persiste, vuelva a intentar la operaci\u00f3n m\u00e1s tarde." },
    { STATUS_UPDATE_DOWNLOAD_METADATA_FAILED, 
    "ATKUPD454E No se ha podido adquirir la informaci\u00f3n para la actualizaci\u00f3n \"{0}\". Consulte los mensajes anteriores del registro de trabajos para el primer error que se ha producido y siga el recurso de dicho mensaje. Si el problema persiste, vuelva a intentar la operaci\u00f3n m\u00e1s tarde." },
    { STATUS_UPDATE_GEN_SDD_FAILED, 
    "ATKUPD455E No se han podido generar los archivos de informaci\u00f3n de actualizaciones para la actualizaci\u00f3n \"{0}\" de actualizaciones. Es posible que existan errores en los archivos de informaci\u00f3n de actualizaciones. Ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualizaci\u00f3n, a continuaci\u00f3n, vuelva a adquirir la actualizaci\u00f3n y vuelva a intentar la operaci\u00f3n." },
    { STATUS_UPDATE_PARSE_SDD_FAILED, 
    "ATKUPD456E No se han podido analizar los archivos de informaci\u00f3n de actualizaciones para la actualizaci\u00f3n \"{0}\" de actualizaciones. Es posible que existan errores en los archivos de informaci\u00f3n de actualizaciones. Ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualizaci\u00f3n, a continuaci\u00f3n, vuelva a adquirir la actualizaci\u00f3n y vuelva a intentar la operaci\u00f3n." },
    { STATUS_LOAD_DESCRIPTOR_FAILED, 
    "ATKUPD457E No se ha podido cargar la informaci\u00f3n de actualizaci\u00f3n para la actualizaci\u00f3n siguiente: \"{0}\". Es posible que existan errores en los archivos de informaci\u00f3n de actualizaciones. Ejecute el mandato \"smcli cleanupd -m -F -v {0}\" para suprimir la actualizaci\u00f3n, a continuaci\u00f3n, vuelva a adquirir la actualizaci\u00f3n y vuelva a intentar la operaci\u00f3n." },
    { INCORRECT_UPDATE_PROVIDER_TYPE, 
    "ATKUPD459E El tipo de actualizaci\u00f3n es incorrecto. ID de actualizaci\u00f3n: \"{0}\", Tipo de actualizaci\u00f3n: \"{1}\". Corrija el tipo de actualizaci\u00f3n y vuelva a intentar la operaci\u00f3n." },
    { PROCESS_SDD_START, 
    "ATKUPD461I Procesamiento de la informaci\u00f3n de actualizaci\u00f3n." },
    { PROCESS_SDD_END, 
    "ATKUPD462I Procesamiento de la informaci\u00f3n de actualizaci\u00f3n completado." },
    { LABEL_SERVICE_NAME, 
    "Servicio de adquisici\u00f3n de actualizaciones" },
  };

  
  /**
   * Called by ListResourceBundle, not by application code, the first time a key is looked up in
   * this bundle. After that first call the bundle answers every lookup from its own map and does
   * not call this method again.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the shared static array itself; nothing copies it here. The bundle builds its map
    // from this array only once, so changing an element afterwards does not change what later
    // lookups return.
    return CONTENTS;
 }

}
