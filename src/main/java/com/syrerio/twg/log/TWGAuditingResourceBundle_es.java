/*
 * Supplies Spanish text for audit titles, audit category names and audit-record messages through
 * the standard java.util.ResourceBundle lookup. The _es suffix lets ResourceBundle.getBundle pick
 * this class for Spanish locales when asked for the base name
 * com.syrerio.twg.log.TWGAuditingResourceBundle. ListResourceBundle calls getContents to fill its
 * key table, and later getString or getObject calls read from that table. Message values carry
 * numbered {n} placeholders, which a caller fills from an argument array laid out the way each
 * message expects.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies all the lookup logic, so a subclass only has to return key/value
 * pairs. ResourceBundle.getBundle creates this class by reflection, which needs it to be public
 * with the implicit public no-argument constructor; adding only a constructor that takes
 * parameters would stop it from loading. A key missing here is looked up through the parent bundle
 * chain, and getString throws MissingResourceException if no bundle in that chain has it.
 */
public class TWGAuditingResourceBundle_es extends ListResourceBundle {
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it when it
	 * first needs a key and builds its own map from it. Each row must therefore have two elements
	 * with a String key first: a non-String key fails with ClassCastException, and a null key or
	 * value fails with NullPointerException during that load. If a key appeared twice, the later
	 * row would overwrite the earlier one in the map.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Each row is {key, Spanish text}, and row order has no effect on lookup. Message texts use
	 * {n} as indexes into an argument array, and many start above zero or skip numbers, so each
	 * one depends on the full array layout its caller builds. With java.text.MessageFormat,
	 * TASK_ACTIVATION_RECORD given six arguments whose entries 3, 4 and 5 are "12", "Inventario"
	 * and "1" reads only those three entries and gives: Tarea "Inventario" activada. El ID de
	 * tarea es "12" y el ID de subtarea es "1". An index past the end of the array, such as {6}
	 * with six arguments, is printed unchanged as {6}. SCHEDULE_ keys exist only for suffixes 0 to
	 * 7, and STATUS_ keys only for 3 to 6.
	 */
	private static final Object[][] contents = {
		{"auditAdminTitle", "Administraci\u00f3n de auditor\u00eda"},
		{"auditAdminServerTitle", "Administraci\u00f3n de auditor\u00eda..."},
		{"IBM_DIRECTOR_AUDITING", "Auditor\u00eda de IBM Director"},
		{"CIMSNMPDIRECT", "Configurar Agente de SNMP"},
		{"CIMASFDIRECT", "Configurar Formato est\u00e1ndar de alerta"},
		{"ASSETIDDIRECT", "Asset ID"},
		{"NETWORKDIRECT", "Configuraci\u00f3n de red"},
		{"CLI", "Interfaz de l\u00ednea de mandatos"},
		{"CIM", "CIM"},
		{"SECURITY", "Seguridad"},
		{"USER_ADMIN", "Creaci\u00f3n/supresi\u00f3n/modificaci\u00f3n de usuario"},
		{"GROUP_STR", "Grupo"},
		{"SYSTEM_STR", "Sistema"},
		{"REMOTE_ACCESS", "Acceso remoto"},
		{"CONFIGURATION", "Cambios de configuraci\u00f3n"},
		{"TASK_ACTIVATE_DEACTIVATE", "Activaci\u00f3n/desactivaci\u00f3n de tarea"},
		{"PROCESS_MANAGEMENT", "Gesti\u00f3n de procesos"},
		{"REMOTE_COMMAND", "Ejecuci\u00f3n de mandato remota"},
		{"FILE_READ", "Lectura de archivo"},
		{"FILE_WRITE", "Grabaci\u00f3n de archivo"},
		{"EXTENSIONS", "Extensiones"},

		//CLI Operational Audit Events
		{"JOB_CREATED_RECORD", "El trabajo \"{0}\" est\u00e1 planificado para ejecutarse a las \"{1}\" en \"{2}\""},
		{"JOB_EXECUTE_RECORD", "El trabajo \"{0}\" se est\u00e1 ejecutando en \"{1}\""},
		{"JOB_DELETED_RECORD", "El trabajo \"{0}\", que se deb\u00eda ejecutar a las \"{1}\" en \"{2}\", se ha suprimido"},
		{"JOB_CANCELLED_RECORD", "El trabajo \"{0}\", que se deb\u00eda ejecutar a las \"{1}\" en \"{2}\", se ha cancelado"},
		{"CREDENTIAL_CREATED_RECORD", "La credencial se ha creado satisfactoriamente para el ID de identidad \"{0}\""},
		{"CREDENTIAL_MODIFIED_RECORD", "La credencial se ha modificado satisfactoriamente para el ID de identidad \"{0}\""},
		{"CREDENTIAL_DELETED_RECORD", "La credencial se ha eliminado satisfactoriamente para el ID de identidad \"{0}\""},
		{"MAPPING_CREATED_RECORD", "La correlaci\u00f3n se ha creado satisfactoriamente para el ID de correlaci\u00f3n \"{0}\""},
		{"MAPPING_MODIFIED_RECORD", "La correlaci\u00f3n se ha modificado satisfactoriamente para el ID de correlaci\u00f3n \"{0}\""},
		{"MAPPING_DELETED_RECORD", "La correlaci\u00f3n se ha eliminado satisfactoriamente para el ID de correlaci\u00f3n \"{0}\""},
		{"DYNAMIC_GROUP_CREATED", "Se ha creado satisfactoriamente un nuevo grupo din\u00e1mico \"{0}\" cuyo ID de grupo es \"{1}\""},
		{"STATIC_GROUP_CREATED", "Se ha creado satisfactoriamente un nuevo grupo est\u00e1tico \"{0}\" cuyo ID de grupo es \"{1}\""},
		{"GROUPS_IMPORTED", "La lista de grupos se ha importado desde el archivo \"{1}\" de \"{2}\" a \"{3}\""},
		{"GROUPS_EXPORTED", "La lista de grupos se ha exportado desde \"{1}\" al archivo \"{2}\" de \"{3}\""},
		{"GROUP_MODIFY_RECORD", "Grupo de usuarios \"{3}\", propiedad \"{4}\", modificado en el sistema \"{2}\""},
        {"GROUP_PROP_MODIFIED", "La propiedad \"{0}\" del grupo \"{1}\" se ha cambiado a \"{2}\""},
		{"GROUP_DELETE_SUCCESS", "El grupo \"{0}\" se ha suprimido satisfactoriamente"},
		{"GROUP_DELETE_FAILED", "La supresi\u00f3n del grupo \"{0}\" ha fallado debido al error \"{3}\""},
		{"MEP_DELETE_RECORD", "Se ha solicitado la supresi\u00f3n del punto final \"{0}\""},
		{"MEP_PROPERTY_MODIFIED", "La propiedad \"{0}\" del punto final \"{1}\" se ha cambiado a \"{2}\""},
		{"MEP_ACCESS_STATE_CHANGED", "El estado de acceso del punto final \"{0}\" se ha cambiado a \"{1}\""},
		{"REQUEST_ACCESS_RECORD", "Acceso solicitado por IBM Systems Director Server para el sistema \"{0}\""},
        {"REVOKE_ACCESS_SUCCESS", "Se ha revocado satisfactoriamente el acceso al punto final \"{0}\""},
		{"REQUEST_ACCESS_FAILED_RECORD", "Solicitud de acceso fallida de IBM Systems Director Server para el sistema \"{0}\" debido al c\u00f3digo de error \"{1}\""},
        {"REVOKE_ACCESS_FAILED", "La revocaci\u00f3n del acceso ha fallado para el sistema \"{0}\" debido al c\u00f3digo de error \"{1}\" "},
		{"TASK_DEACTIVATION_RECORD", "Tarea \"{4}\" desactivada despu\u00e9s de estar activa durante \"{6}\" segundos. El ID de tarea es \"{3}\" y el ID de subtarea es \"{5}\"."},
		{"TASK_ACTIVATION_RECORD", "Tarea \"{4}\" activada. El ID de tarea es \"{3}\" y el ID de subtarea es \"{5}\""},
		{"TASK_SCHEDULED_RECORD", "La tarea \"{4}\" est\u00e1 planificada para ejecutarse \"{6}\" en \"{7}\". El ID de tarea es \"{3}\" y el ID de subtarea es \"{5}\"."},
		{"DIRECTORY_CREATE_RECORD", "Directorio creado, el directorio {3} se ha creado en este sistema, {0}, {1}, {2}, {4}"},
		{"DIRECTORY_DELETE_RECORD", "Directorio suprimido, el directorio {3} se ha suprimido de este sistema, {0}, {1}, {2}, {4}"},
		{"FILE_RENAME_RECORD", "Archivo o directorio renombrado, El archivo o directorio {3} se ha renombrado como {4}, {0}, {1}, {2}, {5}"},
		{"FILE_DELETE_RECORD", "Archivo suprimido, el archivo {3} se ha suprimido de este sistema, {0}, {1}, {2}, {4}"},
		{"FILE_TRANSFER_TO_RECORD", "Archivo transferido, el archivo {3} se ha transferido al sistema {4} desde este sistema, {0}, {1}, {2}, {5}"},
		{"FILE_TRANSFER_FROM_RECORD", "Archivo transferido, el archivo {3} se ha transferido desde el sistema {4} a este sistema {0}, {1}, {2}, {5}"},

		{"CLI_COMMAND_SUCCESS_RECORD", "El mandato de CLI \"{3}\" de IBM Systems Director se ha ejecutado satisfactoriamente"},
		{"CLI_COMMAND_FAILED_RECORD", "El mandato de CLI \"{3}\" de IBM Systems Director ha fallado y ha devuelto el c\u00f3digo de error \"{4}\""},
		{"CLI_COMMAND_NOT_EXECUTED_RECORD", "El mandato de CLI \"{3}\" de IBM Systems Director ha fallado y no se ha ejecutado"},
		{"CIM_SET_PROPERTY_RECORD", "Se ha llamado SetProperty, setProperty se ha invocado en la instancia {3} de la clase {4}.  La propiedad {5} se ha establecido en {6}, {0}, {1}, {2}, {7}"},
		{"CIM_CREATE_INSTANCE_RECORD", "Se ha llamado CreateInstance, CreateInstance se ha llamado en la clase {3} con el identificador de instancias {4}, {0}, {1}, {2}, {5}"},
		{"CIM_DELETE_INSTANCE_RECORD", "Se ha llamado DeleteInstance, DeleteInstance se ha llamado en la clase {3} para el identificador de instancias {4}, {0}, {1}, {2}, {5}"},
		{"CIM_MODIFY_INSTANCE_RECORD", "Se ha llamado ModifyInstance, ModifyInstance se ha llamado en la clase {3} para el identificador de instancias {4}, {0}, {1}, {2}, {5}"},
		{"CIM_INVOKE_METHOD_RECORD", "Se ha llamado InvokeMethod, el m\u00e9todo {3} se ha invocado en la instancia {4} de la clase {5}, {0}, {1}, {2}, {6}"},
		{"CHANGING_AUDITING_SETTINGS", "Cambiando valores de auditor\u00eda"},
		{"INITIALIZING_AUDITING", "Inicializando auditor\u00eda"},
		{"AUDIT_CURRENT_RECORD", "Auditor\u00eda de seguridad, realizando auditor\u00eda en la actualidad de [{3}] a {4} archivo(s) {5} cada uno de ellos con un tama\u00f1o de {6} MB, {0}, {1}, {2}, {7}"},
		{"AUDIT_PREVIOUS_RECORD", "Cambiando auditor\u00eda de seguridad, siguiendo previamente de [{3}] a {4} archivo(s) {5} cada uno de ellos con un tama\u00f1o de {6} MB, {0}, {1}, {2}, {7}"},
		{"AUDIT_LOGS_DELETED", "Se han suprimido satisfactoriamente los registros de auditor\u00eda para una o m\u00e1s categor\u00edas \"{0}\""},
		{"AUDITING_DEFAULT_RESTORED", "El valor de auditor\u00eda se ha restaurado al valor predeterminado"},

		{"ENCRYPTION_DISABLED_RECORD", "Cifrado inhabilitado para IBM Systems Director Server \"{1}\""},
		{"ENCRYPTION_ENABLED_RECORD", "Cifrado habilitado para IBM Systems Director Server \"{1}\""},
		{"MIB_LOAD_SUCCESS", "Se ha cargado la nueva MIB (Management Information Base) \"{0}\" en el sistema \"{2}\""},
		{"MIB_UNLOAD_SUCCESS", "Se ha descargado la MIB (Management Information Base) \"{0}\" respecto del sistema \"{2}\""},
		{"COMPILE_IMPORTED_MIB_SUCCESS", "Se ha importado una nueva MIB (Management Information Base) \"{0}\" desde el sistema \"{1}\""},
		{"COMPILE_IMPORTED_MIB_FAILED", "No se ha podido importar la nueva MIB (Management Information Base) \"{0}\" desde el sistema \"{1}\" debido al c\u00f3digo de error \"{4}\""},

		//EventLog Preference Pages
		{"EVENTLOGS_NUMBER_MODIFIED", "Las preferencias de registro de sucesos se han modificado para recuperar un m\u00e1ximo de \"{0}\" entradas"},
		{"EVENTLOGS_TIME_MODIFIED", "Las preferencias de registro de sucesos se han modificado para recuperar entradas del \u00faltimo \"{0}\" \"{1}\""},

		//Server user records
		{"USER_LOGON_SUCCESS_RECORD", "Usuario \"{0}\" conectado a \"{1}\""},
		{"USER_LOGON_FAILED_RECORD", "El usuario \"{0}\" no se pudo conectar a \"{1}\""},
		{"USER_LOGOFF_RECORD", "Usuario \"{0}\" desconectado de \"{1}\" despu\u00e9s de estar conectado durante \"{3}\" segundos"},
		{"USER_CREATE_SUCCESS_RECORD", "Usuario creado satisfactoriamente, El usuario {3} se ha creado satisfactoriamente en el sistema {2}, {0}, {1}, {2}, {4}"},
		{"USER_MODIFY_RECORD", "Usuario \"{3}\", propiedad \"{4}\", modificado en el sistema \"{2}\""},
		{"USER_DELETE_SUCCESS_RECORD", "Usuario suprimido satisfactoriamente, El usuario {3} se ha suprimido satisfactoriamente del sistema {2}, {0}, {1}, {2}, {4}"},
		{"USER_CREATE_FAILED_RECORD", "Ha fallado la creaci\u00f3n de usuario, No se ha podido crear el usuario {3} en el sistema {2} debido al c\u00f3digo de error {4}, {0}, {1}, {2}, {5}"},
		{"USER_DELETE_FAILED_RECORD", "Ha fallado la supresi\u00f3n de usuario, No se ha podido suprimir el usuario {3} del sistema {2} debido al c\u00f3digo de error {4}, {0}, {1}, {2},  {5}"},

		//Server group records
		{"GROUP_CREATE_SUCCESS_RECORD", "Grupo de usuarios creado satisfactoriamente, El grupo de usuarios {3} se ha creado satisfactoriamente en el sistema {2}, {0}, {1}, {2}, {4}"},		
		{"GROUP_DELETE_SUCCESS_RECORD", "Grupo de usuarios suprimido satisfactoriamente, El grupo de usuarios {3} se ha suprimido satisfactoriamente en el sistema {2}, {0}, {1}, {2}, {4}"},
		{"GROUP_CREATE_FAILED_RECORD", "Ha fallado la creaci\u00f3n del grupo de usuarios, No se ha podido crear el grupo de usuarios {3} en el sistema {2} debido al c\u00f3digo de error {4}, {0}, {1}, {2}, {5}"},		
		{"GROUP_ADD_USER_RECORD", "Se ha a\u00f1adido usuario a grupo, Se ha a\u00f1adido el usuario {3} al grupo {4} del sistema {2}, {0}, {1}, {2}, {5}"},		
		{"GROUP_REMOVE_USER_RECORD", "Se ha eliminado usuario del grupo, Se ha eliminado el usuario {3} del grupo {4} del sistema {2}, {0}, {1}, {2}, {5}"},		
		{"GROUP_DELETE_FAILED_RECORD", "Ha fallado la supresi\u00f3n del grupo de usuarios, No se ha podido suprimir el grupo de usuarios {3} del sistema {2} debido al c\u00f3digo de error {4}, {0}, {1}, {2}, {5}"},



		{"AUDITING_ENABLED", "La auditor\u00eda est\u00e1 habilitada para una o m\u00e1s categor\u00edas \"{0}\""},
		{"AUDITING_DISABLED", "La auditor\u00eda est\u00e1 inhabilitada para una o m\u00e1s categor\u00edas \"{0}\""},
		{"GLOBAL_AUDITING_MODIFIED", "La auditor\u00eda global est\u00e1 establecida en \"{0}\""},

		//HMS
		{"HMS_CONFIGEN_RECORD", "La gesti\u00f3n de varios servidores de IBM Systems Director est\u00e1 habilitada"},
		{"HMS_CONFIGDIS_RECORD", "La gesti\u00f3n de varios servidores de IBM Systems Director est\u00e1 inhabilitada"},
	
		//Role records
		{"ROLE_CREATED_RECORD", "El rol \"{0}\" se ha creado satisfactoriamente"},
		{"ROLE_REMOVED_RECORD", "El rol \"{0}\" se ha eliminado satisfactoriamente"},
		{"PERMISSION_ADDED_TO_ROLE", "El permiso \"{1}\" se ha a\u00f1adido satisfactoriamente al rol \"{0}\""},
		{"PERMISSION_REMOVED_FOR_ROLE", "El permiso \"{1}\" se ha eliminado satisfactoriamente del rol \"{0}\""},
		{"ROLE_ADDED_TO_USER", "El rol \"{1}\" se ha a\u00f1adido satisfactoriamente al usuario \"{0}\""},
		{"ROLE_REMOVED_FOR_USER", "El rol \"{1}\" se ha eliminado satisfactoriamente del usuario \"{0}\""},

		{"AUTO_RENAME_RESOURCE_AFTER_DISCOVERY", "El recurso \"{0}\" se ha renombrado autom\u00e1ticamente a \"{1}\" de acuerdo con la plantilla \"{2}\""},
		{"AUTO_RENAME_RESOURCE_MANUALLY", "El recurso \"{0}\" se ha renombrado manualmente a \"{1}\" de acuerdo con la plantilla \"{2}\""},
		{"EDIT_RENAME_TEMPLATE", "La plantilla de cambio de nombre autom\u00e1tico ha cambiado al valor \"{0}\" para el perfil \"{1}\""},
		{"AUTO_RENAME_AFTER_DISCOVERY", "La plantilla de cambio de nombre autom\u00e1tico para el perfil \"{0}\" es \"{1}\" para cambiar el nombre autom\u00e1ticamente despu\u00e9s del descubrimiento"},

		//System level record
		{"REMOTE_CONTROL_SESSION_RECORD", "Sesi\u00f3n de control remoto, La sesi\u00f3n de control remoto con ID [{3}] en el sistema {2} est\u00e1 ahora en estado {4}, {0}, {1}, {2}, {5}"},
		{"REMOTE_SESSION_STARTED_RECORD", "Se ha iniciado la sesi\u00f3n remota, Se ha iniciado una sesi\u00f3n remota en el sistema {3}, {0}, {1}, {2}, {4}"},
		{"REMOTE_SESSION_ENDED_RECORD", "Ha finalizado la sesi\u00f3n remota, Ha finalizado una sesi\u00f3n remota en el sistema {3}, {0}, {1}, {2}, {4}"},
		{"RUN_COMMAND_SUCCESS_RECORD", "Mandato remoto satisfactorio, El mandato remoto [{3}] se ha ejecutado satisfactoriamente en el sistema {2}, {0}, {1}, {2}, {4}"},
		{"RUN_COMMAND_FAILED_RECORD", "Ha fallado el mandato remoto, El mandato remoto [{3}] ha fallado en el sistema {2} con c\u00f3digo de error [{4}], {0}, {1}, {2}, {5}"},


		{"USER_ADMINISTRATION_CHANGED_RECORD", "Ha cambiado la administraci\u00f3n de usuario, Los valores de administraci\u00f3n de usuario para el usuario {3} de este Servidor de IBM Director se han cambiado {0}, {1}, {2}, {4}"},
		{"NETWORK_CONFIG_CHANGE_RECORD", "Ha cambiado la configuraci\u00f3n de red, la configuraci\u00f3n de red en el sistema {2} ha cambiado, {0}, {1}, {2}, {3}"},
		{"SERVER_SSL_CONNECTION_ENABLED_RECORD", "Conexi\u00f3n de SSL habilitada, Se han cambiado los valores de servidor para permitir conexiones de consola SSL seguras, {0}, {1}, {2}, {3}"},
		{"SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "Conexi\u00f3n de TCP habilitada, Se han cambiado los valores de servidor para permitir conexiones de consola TCP no seguras, {0}, {1}, {2}, {3}"},
		{"SERVER_SSL_CONNECTION_DISABLED_RECORD", "Conexi\u00f3n de SSL inhabilitada, Se han cambiado los valores de servidor para denegar todas las conexiones de consola SSL seguras, {0}, {1}, {2}, {3}"},
		{"SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "Conexi\u00f3n de TCP inhabilitada, Se han cambiado los valores de servidor para denegar todas las conexiones de consola TCP no seguras, {0}, {1}, {2}, {3}"},
		{"SNMP_CONFIG_CHANGE_RECORD", "Ha cambiado la configuraci\u00f3n de SNMP, la configuraci\u00f3n de SNMP en el sistema {2} ha cambiado, {0}, {1}, {2}, {3}"},
		{"ASF_CONFIG_CHANGE_RECORD", "Ha cambiado la configuraci\u00f3n de ASF, la configuraci\u00f3n de ASF en el sistema {2} ha cambiado, {0}, {1}, {2}, {3}"},
		{"ASSET_CONFIG_CHANGE_RECORD", "Ha cambiado la configuraci\u00f3n de Asset ID, la configuraci\u00f3n de Asset ID del sistema {2} ha cambiado, {0}, {1}, {2}, {3}"},
		{"NETWORK_CONFIG_RESTART_RECORD", "Red reiniciada, Se ha reiniciado la red en el sistema {2} debido a un cambio de configuraci\u00f3n, {0}, {1}, {2}, {3}"},

		{"SCHEDULE_7", "en fechas espec\u00edficas"},
		{"SCHEDULE_6", "anualmente"},
		{"SCHEDULE_5", "mensualmente"},
		{"SCHEDULE_4", "mensualmente"},
		{"SCHEDULE_3", "semanalmente"},
		{"SCHEDULE_2", "diariamente"},
		{"SCHEDULE_1", "cada hora"},
		{"SCHEDULE_0", "una vez"},
		
		{"STATUS_6", "Terminado"},
		{"STATUS_5", "Suspendido"},
		{"STATUS_4", "Supervisi\u00f3n"},
		{"STATUS_3", "Activo"},

		{"OPSTATUS_TIME_PREF_RECORD", "El intervalo de consulta de propiedades vitales para el tipo de recurso \"{0}\" se ha establecido en \"{1}\" milisegundos"},
		{"PINGTIME_ADD_PREF_RECORD", "La frecuencia del intervalo de sondeo para el tipo de recurso \"{0}\" se ha establecido en \"{1}\" milisegundos"},
		{"AUTO_ADD_PREF_RECORD", "Se recoger\u00e1 inventario b\u00e1sico para los recursos \"{0}\" que establecen comunicaci\u00f3n con el servidor"},
		{"SERVER_STATUS_PREF_RECORD", "El intervalo para actualizar el estado del sistema y los contajes de miembros de grupos se ha establecido en \"{0}\""},
		{"SERVER_EVENT_LOG_PREF_RECORD", "El n\u00famero m\u00e1ximo de sucesos almacenados en el servidor de gesti\u00f3n se ha establecido en \"{0}\""},

		{"MC_PROFILE_ADDED_RECORD", "Se ha a\u00f1adido el perfil de configuraci\u00f3n masiva, {3} {2} ahora tiene los siguientes {4} perfiles aplicados: {5}, {0}, {1}, {2}, {6}"},
		{"MC_PROFILE_CHANGED_RECORD", "Ha cambiado el perfil de configuraci\u00f3n masiva, {3} {2} ahora tiene los siguientes {4} perfiles aplicados {5}, {0}, {1}, {2}, {6}"},
		{"MC_PROFILE_REMOVED_RECORD", "Se ha eliminado el perfil de configuraci\u00f3n masiva, {3} {2} ahora tiene los siguientes {4} aplicados: {5}, {0}, {1}, {2}, {6}"}
	};
}
