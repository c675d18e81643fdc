/*
 * Supplies the Spanish text for the same workflow error messages as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle picks by its _es suffix for a
 * Spanish locale. It repeats every key constant of the English bundle with the same values, and
 * CONTENTS pairs each key with its translation. The leading code token and the numbered
 * placeholders of each English message are carried over unchanged, so a caller can pass the same
 * arguments whichever bundle is picked.
 */
package com.ibm.usmi.services.workflows;

import java.util.ListResourceBundle;

 /** This file contains message ids and message strings for 
  *		the workflow services
  */
 public class WorkflowsResources_es extends ListResourceBundle {
     /**
      * Accented letters here and in the messages are written as Unicode escape sequences, which
      * Java decodes before compiling, so the text stays correct whatever encoding the source file
      * is read with. Like the English notice, this string is not a bundle entry.
      */
     public static final String COPYRIGHT = "Materiales de origen OCO " +
 			"Materiales bajo licencia - Propiedad de Examplesoft " +
 	"09N6996 (C) Copyright Examplesoft Corp. 2008, 2011 Reservados todos los derechos " +
 			"Derechos restringidos de los usuarios del gobierno de EE.UU." +
 			" - El uso, la duplicaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule Contract con Examplesoft Corp.";

     /**
      * Names this class; it is not part of CONTENTS and so cannot be looked up.
      */
     public static final String CLASS_NAME = "com.ibm.usmi.services.workflows.WorkflowsResources_es";
     /**
      * Each key must keep exactly the value of the same-named constant in the English bundle,
      * because callers pass that string to getString. A key spelled differently here would miss
      * for Spanish and fall back to the parent bundle, if any, or throw MissingResourceException.
      */
     public static final String REQUIRED_ATTRIB_MISSING = "REQUIRED_ATTRIB_MISSING";
     public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID = "NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID";
     public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID = "NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID";
     public static final String INCORRECT_NUM_OF_SOFTWARE_INSTALL = "INCORRECT_NUM_OF_SOFTWARE_INSTALL";
     public static final String SUB_AGENT_FEATURE_INSTALLED = "SUB_AGENT_FEATURE_INSTALLED";
     public static final String INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE = "INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE";
     public static final String NO_FILES_INSTALLED_ON_AGENT = "NO_FILES_INSTALLED_ON_AGENT";
     public static final String NO_RSAP_FOR_SERVER = "NO_RSAP_FOR_SERVER";
     /**
      * Its translation keeps both placeholders, {0} and {1}, and the trailing space of the English
      * text.
      */
     public static final String COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM = "COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM";
     public static final String INSTALL_FAILED_FOR_UNKNOWN_REASON = "INSTALL_FAILED_FOR_UNKNOWN_REASON";

     /**
      * The translation keeps the single placeholder {0}, so the caller's argument fits either
      * language.
      */
     public static final String NO_MANAGEABLEELEMENT_FOR_SERVER = "NO_MANAGEABLEELEMENT_FOR_SERVER";
 	public static final String WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE = "WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE";
 	public static final String NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER = "NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER";
 	public static final String NO_ACCESSINFO_ATTRIBUTE_ON_RSAP = "NO_ACCESSINFO_ATTRIBUTE_ON_RSAP";
 	public static final String NO_PORT_ATTRIBUTE_ON_RSAP = "NO_PORT_ATTRIBUTE_ON_RSAP";
 	/**
 	 * The Spanish text keeps all four placeholders, {0} to {3}, in the same order as the English
 	 * one, so one argument array serves both.
 	 */
 	public static final String COPY_OF_FILE_FAILED = "COPY_OF_FILE_FAILED";

 	public static final String INVALID_FILES_FOR_SOFTWARE_INSTALLABLE = "INVALID_FILES_FOR_SOFTWARE_INSTALLABLE";
 	public static final String NO_SOFTWARE_INSTALLABLE_FOUND_ID = "NO_SOFTWARE_INSTALLABLE_FOUND_ID";
 	public static final String NO_SERVER_FOUND_ID = "NO_SERVER_FOUND_ID";
 	public static final String NO_TEMP_DIRECTORY_DEFINED = "NO_TEMP_DIRECTORY_DEFINED";
 	public static final String FAILED_TO_CHMOD_INSTALLABLE_FILE = "FAILED_TO_CHMOD_INSTALLABLE_FILE";
 	public static final String NO_MATCHED_SAP_EXECUTOR = "NO_MATCHED_SAP_EXECUTOR";
 	public static final String FAIL_TO_CLEAN_UP_TEMP_DIRECTORY = "FAIL_TO_CLEAN_UP_TEMP_DIRECTORY";
 	public static final String FAIL_TO_CREATE_TEMP_DIRECTORY = "FAIL_TO_CREATE_TEMP_DIRECTORY";
 	/**
 	 * Its text repeats the log file path given for INSTALL_FAILED_FOR_UNKNOWN_REASON, with only
 	 * the angle-bracketed install path segment translated.
 	 */
 	public static final String FAILED_TO_EXECUTE_NATIVE_INSTALLER = "FAILED_TO_EXECUTE_NATIVE_INSTALLER";
 	public static final String REQUIRED_PORT_ATTRIBUTE_MISSING = "REQUIRED_PORT_ATTRIBUTE_MISSING";
 	public static final String NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP = "NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP";
 	public static final String NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE = "NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE";
 	public static final String COULD_NOT_GET_REMOTE_AGENT_CLIENT = "COULD_NOT_GET_REMOTE_AGENT_CLIENT";

 	/**
 	 * Paired with the final row of CONTENTS; a key added to one locale bundle but not the other is
 	 * only found for the locale that has it, unless a parent bundle supplies it.
 	 */
 	public static final String INSTALL_COMMAND_IS_NULL = "INSTALL_COMMAND_IS_NULL";

     /**
      * getContents()
      * 
      * Returns an Object array of the following format:
      *  	(Key, String)
      *  where
      * 			'Key' is a string defined in this class and the
      * 			'String' is the corresponding value for the key.
      *      EACH KEY MUST BE UNIQUE
      */
     @Override
     public Object[][] getContents() { 
         // Returns the static table itself, the same array on each call; ListResourceBundle turns
         // it into a map the first time a key is looked up, so the row order has no effect.
         return CONTENTS; 
     } 
     
     /**
      * One key and one Spanish text per row, the key drawn from the constants above. A null key or
      * text makes ListResourceBundle throw NullPointerException while building its map, and a
      * duplicated key lets the later row silently replace the earlier one. The trailing comma
      * after the last row is allowed by Java array initializers and adds no element, so rows can
      * be appended after it without touching the one before.
      */
     static final private Object[][] CONTENTS = { 
 	  	{REQUIRED_ATTRIB_MISSING, "ATKAIU115E Falta un atributo necesario."},
 	  	{NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID, "ATKAIU116E No se ha encontrado el recurso SoftwareResourceTemplate con ID:{0}."},
 	  	{NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID, "ATKAIU117E No se ha encontrado ning\u00fan recurso de plantilla de recursos de software para el GUID: {0}."},
 	  	{INCORRECT_NUM_OF_SOFTWARE_INSTALL, "ATKAIU118E Posible error interno: N\u00famero incorrecto de instalaciones de software (distinto de 1)."},
 	  	{SUB_AGENT_FEATURE_INSTALLED, "ATKAIU119E Ya se ha instalado una versi\u00f3n m\u00e1s reciente o igual del subagente (se han encontrado {0} recursos de instalaci\u00f3n de software)."},
 	  	{INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU120E N\u00famero incorrecto de archivos (distinto de 1) de software instalable."},
 	  	{NO_FILES_INSTALLED_ON_AGENT, "ATKAIU121E No se ha instalado ning\u00fan archivo en el agente."},
 	  	{NO_RSAP_FOR_SERVER, "ATKAIU122E No hay ning\u00fan punto de acceso de servicio remoto para el servidor."},
 	  	{COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM, "ATKAIU123E No se ha podido obtener el directorio de instalaci\u00f3n del agente de {0} :{1} "},
 	  	{INSTALL_FAILED_FOR_UNKNOWN_REASON, "ATKAIU124E La instalaci\u00f3n ha fallado por motivos desconocidos. Consulte los registros en el sistema de agentes para obtener m\u00e1s informaci\u00f3n. V\u00eda de acceso de archivo de registro = <ruta_instalaci\u00f3n_Director>/agent/log/updateinstaller.log"}, 
 		{NO_MANAGEABLEELEMENT_FOR_SERVER, "ATKAIU125E No hay ning\u00fan elemento gestionable para el servidor {0}."}, 
 		{WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE, "ATKAIU126E N\u00famero incorrecto de par\u00e1metros de plantilla de ID de plantilla para la plantilla de recursos de software."}, 
 		{NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER, "ATKAIU127E No hay ninguna propiedad VALOR para el par\u00e1metro de plantilla del ID de caracter\u00edstica."},
 		{NO_ACCESSINFO_ATTRIBUTE_ON_RSAP, "ATKAIU128E No hay ning\u00fan atributo AccessInfo en el punto de acceso de servicio remoto."}, 
 		{NO_PORT_ATTRIBUTE_ON_RSAP, "ATKAIU129E No hay ning\u00fan atributo Port en el punto de acceso de servicio remoto."}, 
 		{COPY_OF_FILE_FAILED, "ATKAIU130E La copia del archivo {0} en {1} en {2}:{3} ha fallado."}, 
 		{INVALID_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU131E java.lang.reflect.InvocationTargetException. No se puede instalar el subagente porque el sistema de destino no satisface los requisitos previos del subagente. Aseg\u00farese de que se cumplan los requisitos previos el subagente incluidos en InfoCenter, y vuelva a instalar el subagente. Existen mensajes de error detallados relativos al error de instalaci\u00f3n del subagente en el sistema de destino en <ruta_instalaci\u00f3n_Director>/agent/logs."},
 		{NO_SOFTWARE_INSTALLABLE_FOUND_ID, "ATKAIU132E No se ha encontrado el recurso SoftwareInstallable con ID:{0}."},
 		{NO_SERVER_FOUND_ID, "ATKAIU133E No se ha encontrado el recurso Server con ID:{0}."},
 		{NO_TEMP_DIRECTORY_DEFINED, "ATKAIU134E No se ha definido un directorio temporal en SRT para la actualizaci\u00f3n del agente CAS para el servidor."},
 		{FAILED_TO_CHMOD_INSTALLABLE_FILE, "ATKAIU135E Ha fallado el archivo instalable chmod."},
 		{NO_MATCHED_SAP_EXECUTOR, "ATKAIU136E Error interno, no ha encontrado el ejecutor SAP coincidente."},
 		{FAIL_TO_CLEAN_UP_TEMP_DIRECTORY, "ATKAIU137E Ha fallado al limpiar el directorio temporal de instalaci\u00f3n."},
 		{FAIL_TO_CREATE_TEMP_DIRECTORY, "ATKAIU138E Ha fallado al crear el directorio temporal de instalaci\u00f3n."},
 		{FAILED_TO_EXECUTE_NATIVE_INSTALLER, "ATKAIU139E No ha podido ejecutar el instalador nativo o ha fallado la instalaci\u00f3n del agente debido a motivos desconocidos. Consulte los registros en el sistema de agentes para obtener m\u00e1s informaci\u00f3n. V\u00eda de acceso de archivo de registro = <ruta_instalaci\u00f3n_Director>/agent/log/updateinstaller.log"}, 
 		{REQUIRED_PORT_ATTRIBUTE_MISSING, "ATKAIU140E Falta el atributo de puerto necesario."},
 		{NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP, "ATKAIU141E No hay atributo AccessType en RemoteServiceAccessPoint."},
 		{NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE, "ATKAIU142E No hay versi\u00f3n de puerto en SoftwareInstallable."}, 
 		{COULD_NOT_GET_REMOTE_AGENT_CLIENT, "ATKAIU143E No se puede obtener un cliente remoto de agente."},
 		{INSTALL_COMMAND_IS_NULL, "ATKAIU144E El mandato de instalaci\u00f3n es NULO."},

      }; 
 }
