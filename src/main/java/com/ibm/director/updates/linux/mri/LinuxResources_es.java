package com.ibm.director.updates.linux.mri;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup map from getContents on first use, so this subclass only
 * has to supply the table. A getString call for a key that is in neither this table nor any parent
 * bundle fails with MissingResourceException.
 */
public class LinuxResources_es extends ListResourceBundle {

	// Name of this class
	public static final String CLASS_NAME = "com.ibm.director.updates.linux.mri.LinuxResources_es";

	/**
	 * Each key constant holds exactly its own name, and lookup matches strings case-sensitively.
	 * Renaming a constant therefore does no harm, but changing its string value breaks the match
	 * with its table row. Status keys carry progress texts; STATUS_ACQUISITION_SEARCH_UPDATES, for
	 * example, expects one argument at position 0.
	 */
	public static final String STATUS_STARTUP = "STATUS_STARTUP";
	public static final String STATUS_ACQUISITION_STARTUP = "STATUS_ACQUISITION_STARTUP";
	public static final String STATUS_ACQUISITION_SEARCH_UPDATES = "STATUS_ACQUISITION_SEARCH_UPDATES";
	public static final String STATUS_ACQUISITION_COMPLETE = "STATUS_ACQUISITION_COMPLETE";
	public static final String STATUS_CHECK_ENDPOINT = "STATUS_CHECK_ENDPOINT";
	public static final String STATUS_INSTALL_UPDATES = "STATUS_INSTALL_UPDATES";
	public static final String STATUS_BEGIN_INSTALLATION_UPDATES = "STATUS_BEGIN_INSTALLATION_UPDATES";
	public static final String STATUS_REMOTE_COMMAND_EXECUTION = "STATUS_REMOTE_COMMAND_EXECUTION";
	public static final String STATUS_UPDATE_INSTALLED = "STATUS_UPDATE_INSTALLED";
	public static final String STATUS_RESTART_ENDPOINT = "STATUS_RESTART_ENDPOINT";
	public static final String STATUS_RESTART_ENDPOINT_SUCCESSFUL = "STATUS_RESTART_ENDPOINT_SUCCESSFUL";
	public static final String STATUS_BEGIN_DISTRIBUTION_UPDATES = "STATUS_BEGIN_DISTRIBUTION_UPDATES";

	/**
	 * Its text has no placeholder, so callers need pass no arguments when formatting it.
	 */
	public static final String MANUAL_SERVER_RESTART = "MANUAL_SERVER_RESTART";

	/**
	 * Several error texts take arguments. For example, RELATIONSHIP_STATUS_UPDATE_ERROR reads
	 * position 0 as the update and position 1 as the system, so swapping the two arguments swaps
	 * them in the sentence.
	 */
	public static final String ERR_NO_UPDATE_REPO_XML = "ERR_NO_UPDATE_REPO_XML";
	public static final String ERR_PARSE_UPDATE_XML = "ERR_PARSE_UPDATE_XML";
	public static final String ERR_PARSE_SDD = "ERR_PARSE_SDD";
	public static final String ERR_NOT_ENDPOINT = "ERR_NOT_ENDPOINT";
	public static final String ERR_CANT_EXEC_COMM = "ERR_CANT_EXEC_COMM";
	public static final String RELATIONSHIP_STATUS_UPDATE_ERROR = "RELATIONSHIP_STATUS_UPDATE_ERROR";
	public static final String RELATIONSHIP_STATUS_PROVIDER_FAILED = "RELATIONSHIP_STATUS_PROVIDER_FAILED";
	public static final String ERR_FILE_NOT_WRITEABLE = "ERR_FILE_NOT_WRITEABLE";
	public static final String ERR_NO_UPDATES = "ERR_NO_UPDATES";
	public static final String ERR_NO_SERVICE_AGREEMENT = "ERR_NO_SERVICE_AGREEMENT";

	/**
	 * STATUS_RESTART_ENDPOINT_FAILED is declared with the warnings although its name begins with
	 * STATUS. Where a key is declared has no effect on lookup; only the key string matters.
	 */
	public static final String WARNING_NO_UPDATES = "WARNING_NO_UPDATES";
	public static final String WARNING_NO_ENDPOINTS = "WARNING_NO_ENDPOINTS";
	public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";
	public static final String STATUS_RESTART_ENDPOINT_FAILED = "STATUS_RESTART_ENDPOINT_FAILED";

	//Label and descriptions
	public static final String LABEL_LINUX_COMPLIANCE_PROVIDER = "LABEL_LINUX_COMPLIANCE_PROVIDER";

	/**
	 * Label keys name display strings rather than messages, and none of their texts contains a
	 * placeholder.
	 */
	public static final String LABEL_MAIN = "LABEL_MAIN";

	/**
	 * LABEL_NOVELL resolves to the distribution's display name, while the three keys after it
	 * resolve to single category words.
	 */
	public static final String LABEL_NOVELL = "LABEL_NOVELL";
	public static final String LABEL_NOVELL_RECOMMENDED = "LABEL_NOVELL_RECOMMENDED";
	public static final String LABEL_NOVELL_OPTIONAL = "LABEL_NOVELL_OPTIONAL";
	public static final String LABEL_NOVELL_SECURITY = "LABEL_NOVELL_SECURITY";

	/**
	 * LABEL_RHEL_SECURITY and the four severity keys below it are independent entries. Looking up
	 * one of them returns nothing about the others.
	 */
	public static final String LABEL_RHEL = "LABEL_RHEL";
	public static final String LABEL_RHEL_BUGFIXES = "LABEL_RHEL_BUGFIXES";
	public static final String LABEL_RHEL_ENHANCEMENTS = "LABEL_RHEL_ENHANCEMENTS";
	public static final String LABEL_RHEL_SECURITY = "LABEL_RHEL_SECURITY";
	public static final String LABEL_RHEL_SECURITY_CRITICAL = "LABEL_RHEL_SECURITY_CRITICAL";
	public static final String LABEL_RHEL_SECURITY_IMPORTANT = "LABEL_RHEL_SECURITY_IMPORTANT";
	public static final String LABEL_RHEL_SECURITY_MODERATE = "LABEL_RHEL_SECURITY_MODERATE";
	public static final String LABEL_RHEL_SECURITY_LOW = "LABEL_RHEL_SECURITY_LOW";


	/**
	 * These keys use mixed case, unlike the rest. Because lookup matches the exact string, callers
	 * must pass these constants and not an upper-cased spelling of them.
	 */
	public static final String LABEL_RHEL_Install = "LABEL_RHEL_Install";
	public static final String LABEL_SLES_Install = "LABEL_SLES_Install";
	public static final String LABEL_RHEL_Acquisition = "LABEL_RHEL_Acquisition";
	public static final String LABEL_SLES_Acquisition = "LABEL_SLES_Acquisition";
	public static final String LABEL_RHEL_Distribution = "LABEL_RHEL_Distribution";
	public static final String LABEL_SLES_Distribution = "LABEL_SLES_Distribution";

	/**
	 * Each group-name key has a _DESC partner that holds its longer description. Both are separate
	 * table rows and are looked up separately.
	 */
	public static final String LABEL_RHEL_DEFAULT_GROUP = "LABEL_RHEL_DEFAULT_GROUP";
	public static final String LABEL_RHEL_DEFAULT_GROUP_DESC = "LABEL_RHEL_DEFAULT_GROUP_DESC";
	public static final String LABEL_SLES_DEFAULT_GROUP = "LABEL_SLES_DEFAULT_GROUP";
	public static final String LABEL_SLES_DEFAULT_GROUP_DESC = "LABEL_SLES_DEFAULT_GROUP_DESC";

	/**
	 * Each row is a two-element array of key and text. Row order does not matter because lookup
	 * goes by key, and a duplicated key would leave only one of its texts retrievable. A null key
	 * or text makes loading the table throw NullPointerException. Placeholders use
	 * MessageFormat-style numbering. For example, WARNING_UNKNOWN_CHECK_STATE formatted with state
	 * X, update U1 and system S1 puts them at {0}, {1} and {2} respectively. The identifier at the
	 * start of each message text is part of the translated string itself.
	 */
	private static final Object[][] CONTENTS = {
		{ STATUS_STARTUP, "DNZULX001I El paquete de servicios de actualización de Linux se ha iniciado \" " },
		{ STATUS_ACQUISITION_STARTUP, "DNZULX002I El servicio de adquisición de plugin de Linux se ha iniciado \" " },
		{ STATUS_ACQUISITION_SEARCH_UPDATES, "DNZULX003I Buscando actualizaciones de \"  {0}\" " },
		{ STATUS_ACQUISITION_COMPLETE, "DNZULX004I El servicio de adquisición de plugin de Linux se ha completado satisfactoriamente. \" " },
		{ STATUS_CHECK_ENDPOINT, "DNZULX005I Comprobando la adquisición en el sistema operativo del punto final. \" "},
		{ STATUS_INSTALL_UPDATES, "DNZULX006I Instalando actualizaciones en el punto final. \" "},
		{ STATUS_BEGIN_INSTALLATION_UPDATES, "DNZULX007I Empezando la instalación de actualizaciones para \"  {0}\" " },
		{ STATUS_REMOTE_COMMAND_EXECUTION, "DNZULX008I Ejecutando el mandato remoto en el punto final: \"  {0}\" " },
		{ STATUS_UPDATE_INSTALLED, "DNZULX009I Se ha instalado la siguiente actualización satisfactoriamente en el punto final. \"  {0}\" " },
		{ STATUS_RESTART_ENDPOINT, "DNZULX010I Reiniciando el punto final. \"  {0}\" " },
		{ STATUS_RESTART_ENDPOINT_SUCCESSFUL, "DNZULX013I El sistema remoto \"{0}\" se reinició satisfactoriamente."},
		{ STATUS_BEGIN_DISTRIBUTION_UPDATES, "DNZULX011I Empezando la transición de los archivos de actualización \" " },
		{ MANUAL_SERVER_RESTART, "DNZULX012I Para activar las actualizaciones, reinicie el servidor de gestión una vez que se complete la instalación."},

		{ ERR_NO_UPDATE_REPO_XML, "DNZULX025E No se han podido encontrar las actualizaciones de Linux en el sistema \"{0}\". Compruebe que el software de repositorio subyacente funcione correctamente en el sistema y reintente la operación. Si el problema persiste, elimine el repositorio subyacente y configúrelo de nuevo."},
		{ ERR_PARSE_UPDATE_XML, "DNZULX010E Error: No se ha podido analizar el archivo xml de actualización. Compruebe que el software de repositorio subyacente funcione correctamente en el sistema y reintente la operación. \"{0}\" " },
		{ ERR_PARSE_SDD, "DNZULX011E Error: No se ha podido analizar el archivo SDD. Elimine todas las actualizaciones de linux, compruebe que el software de repositorio subyacente funcione correctamente en el sistema y reintente la operación. \"  {0}\" " },
		{ ERR_NOT_ENDPOINT, "DNZULX012E Error: El recurso gestionado \"  {0}\" no es un sistema válido. Asegúrese de que la selección de destino sea un sistema válido e inténtelo de nuevo." },
		{ ERR_CANT_EXEC_COMM, "DNZULX014E Error al ejecutar el mandato remoto. Asegúrese de que el agente remoto esté activado y reintente la operación."},
		{ RELATIONSHIP_STATUS_UPDATE_ERROR,  "DNZULX020E Se ha producido un error al sincronizar relaciones para la actualización \"  {0}\" en el sistema \"  {1}\". Compruebe que el software de repositorio subyacente funcione correctamente en el sistema y reintente la operación." },
		{ RELATIONSHIP_STATUS_PROVIDER_FAILED, "DNZULX021E La sincronización de relaciones ha fallado para el proveedor \"  {0}\". Compruebe que el software de repositorio subyacente funcione correctamente en el sistema y reintente la operación." },
		{ ERR_FILE_NOT_WRITEABLE, "DNZULX031E Error: La ubicación de destino donde deben distribuirse los archivos en el sistema no es grabable. Asegúrese de que los permisos de archivo en el directorio de destino permitan el acceso de grabación y reintente la operación." },
		{ ERR_NO_UPDATES, "DNZULX032E Error: La lista de actualizaciones entregadas al proveedor de distribución estaba vacía. Recopile el inventario en el destino y reintente la operación."},
		{ ERR_NO_SERVICE_AGREEMENT, "DNZULX043E No se pueden adquirir actualizaciones para el sistema \"  {0}\"  \"  {1}\" porque no está registrado en el servicio de actualización de distribuciones de Linux. Configure el sistema con el software de repositorio apropiado para el tipo de distribución y reintente la operación. \" "},

		{ WARNING_NO_UPDATES, "DNZULX022W No hay actualizaciones para el proveedor \"  {0}\" Nada a realizar." },
		{ WARNING_NO_ENDPOINTS, "DNZULX023W No hay sistemas para el proveedor \"  {0}\" Nada a realizar." },
		{ WARNING_UNKNOWN_CHECK_STATE, "DNZULX024W El estado \"  {0}\" no se ha definido para la actualización \"  {1}\" y el sistema \"  {2}\" "},
		{ STATUS_RESTART_ENDPOINT_FAILED, "DNZULX015W No se ha podido reiniciar el sistema remoto \"{0}\". Reinicie manualmente el sistema después de que se haya completado la instalación para activar las actualizaciones."},

		//Label and descriptions
		{ LABEL_LINUX_COMPLIANCE_PROVIDER, "Proveedor de conformidad para socios de distribución de Linux" },
		{ LABEL_MAIN, "Linux" },
		{ LABEL_NOVELL, "SUSE/Novell Linux Enterprise Server" },
		{ LABEL_NOVELL_RECOMMENDED, "Recomendada" },
		{ LABEL_NOVELL_OPTIONAL, "Opcional" },
		{ LABEL_NOVELL_SECURITY, "Seguridad" },
		{ LABEL_RHEL, "Red Hat Enterprise Linux Server" },
		{ LABEL_RHEL_BUGFIXES, "Arreglos de errores" },
		{ LABEL_RHEL_ENHANCEMENTS, "Mejoras" },
		{ LABEL_RHEL_SECURITY, "Actualizaciones de seguridad" },
		{ LABEL_RHEL_SECURITY_CRITICAL, "Crítica" },
		{ LABEL_RHEL_SECURITY_IMPORTANT, "Importante" },
		{ LABEL_RHEL_SECURITY_MODERATE, "Moderada" },
		{ LABEL_RHEL_SECURITY_LOW, "Baja" },
		{ LABEL_RHEL_Install, "Instalación de Linux de Red Hat Enterprise Linux" },
		{ LABEL_SLES_Install, "Instalación de Linux SUSE/Novell Linux Enterprise Server" },
		{ LABEL_RHEL_Acquisition, "Adquisición de Linux de Red Hat Enterprise Linux" },
		{ LABEL_SLES_Acquisition, "Adquisición de Linux SUSE/Novell Linux Enterprise Server" },
		{ LABEL_RHEL_Distribution, "Transición de instalación de actualizaciones de Linux de Red Hat Enterprise Linux" },
		{ LABEL_SLES_Distribution, "Distribución de instalación de actualizaciones de Linux SUSE/Novell Linux Enterprise Server" },
		{ LABEL_RHEL_DEFAULT_GROUP, "Todas las actualizaciones de RHEL" },
		{ LABEL_RHEL_DEFAULT_GROUP_DESC, "Contiene todas las actualizaciones de Red Hat Enterprise Linux Server" },
		{ LABEL_SLES_DEFAULT_GROUP, "Todas las actualizaciones de SLES" },
		{ LABEL_SLES_DEFAULT_GROUP_DESC, "Contiene todas las actualizaciones de SuSE/Novell Enterprise Linux Server" },
	};

	/**
	 * Because this text is not a row in the table, the bundle cannot return it by key; code can
	 * reach it only through this constant.
	 */
	public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM "
			+ "(C) Copyright IBM Corp. 1999, 2011 Reservados todos los derechos Derechos "
			+ "restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o "
			+ "la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp.";

	/**
	 * The base class calls this to build its lookup map. Every key in the returned table must be a
	 * String, since the bundle's lookups are keyed by String.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static table on every call, so all instances of this bundle hold the
		// same key and text pairs.
		return CONTENTS;
	}

}
