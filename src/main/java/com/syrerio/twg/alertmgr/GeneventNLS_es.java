/*
 * Spanish messages and help text for the Genevent command, looked up by fixed String keys. A
 * ResourceBundle.getBundle call for base name com.syrerio.twg.alertmgr.GeneventNLS with a Spanish
 * locale picks this class by its _es suffix. It carries the same keys as the other locale bundles,
 * so every lookup that works in one language works here.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, keeping the text in one compiled array. The class must stay public
 * with its implicit no-argument constructor, since getBundle instantiates it by name.
 */
public class GeneventNLS_es extends ListResourceBundle
{
	/**
	 * Gives ListResourceBundle the pairs it uses to answer key lookups. A key missing here falls
	 * back to a parent bundle if getBundle set one; with no match anywhere, getString throws
	 * MissingResourceException.
	 */
	public Object[][] getContents()
	{
		// Returns the one static array, so every call sees the same fixed table.
		return contents;
	}
    
	/**
	 * Each entry is {String key, value}, and keys must stay identical to those in the other
	 * locales. When formatted with java.text.MessageFormat, {n} slots take arguments and '' prints
	 * one apostrophe. For example, MISS_DATA with the argument "tipo" gives "tipo es un parámetro
	 * obligatorio". HELP_ rows are single usage lines whose tabs and padding set the column
	 * layout.
	 */
	private static final Object[][] contents =
	{
		{ "BAD_PARM", "El valor especificado para la palabra clave {0}:{1} no es válido" },
		{ "INVALID_KEYWORD", "{0} no se reconoce como palabra clave válida" },
		{ "OUT_RANGE", "El valor especificado para {0} está fuera del rango ({1})" },
		{ "MISS_DATA", "{0} es un parámetro obligatorio" },
		{ "MISS_DATA_TEXT", "texto" },
		{ "MISS_DATA_TYPE", "tipo" },
		{ "STR_CANT_GET_SERVERS"	, "GENEVENT no ha podido solicitar la lista EventServer" },
		{ "SEND_LOC_SUCC"		, "Suceso enviado satisfactoriamente al servidor" },
		{ "SEND_LOC_FAIL"		, "Error de comunicaciones producido mientras se enviaba un suceso al servidor. (RC = X''{0}'')" },
		{ "CMD_CONN_FAIL"		, "Conexión interrumpida mientras se enviaba el suceso a {0}" },
		{ "SEND_REM_SUCC"		, "Suceso enviado satisfactoriamente al servidor en {0}" },
		{ "SEND_REM_FAIL"		, "Se ha producido un error de comunicaciones mientas se enviaba un suceso al servidor en {0}. (RC = X''{1}'')" },
		{ "TERM"			, "¡Proceso terminado!" },
		{ "SERV_NODE_FACT_CLASS"        , "Clase de fábrica del nodo de servicio: no se ha podido encontrar {0}" },
		{ "SERV_NODE_IMPL_ACC" 		, "Fábrica de implementación del nodo de servicio: no se ha podido acceder a {0}" },
		{ "SERV_NODE_FACT_INST" 		, "Fábrica de implementación del nodo de servicio: no se ha podido crear una instancia de {0}" },
		{ "SERV_NODE_INIT_FAIL" 		, "Error grave: No se puede inicializar el nodo de servicio" },
		{ "SERV_NODE_CREATE_FAIL" 		, "No se ha podido crear el nodo de servicio" },
		{ "SERV_NODE_CONN_DROP" 		, "Conexión interrumpida mientras se enviaba el suceso a {0}" },
		{ "SERV_NODE_CONN_FAIL" 		, "Ha fallado la conexión mientras se enviaba un suceso a {0}" },
		{ "SERV_NODE_UNIQUE_ID" 		, "Error grave: No se ha podido determinar el id exclusivo del sistema" },
		{ "SERV_NODE_CLSE_FAIL" 		, "No se ha podido cerrar el nodo de servicio" },

		{ "HELP_TEXT0"			, "Genevent" },
		{ "HELP_TEXT1"			, "" },
		{ "HELP_TEXT2"			, "\tParámetros:                Descripción" },
		{ "HELP_TEXT3"			, "" },
		{ "HELP_TEXT4"			, "\tParámetros necesarios:" },
		{ "HELP_TEXT5"			, "\t------------------------" },
		{ "HELP_TEXT6"			, "\t/TYPE:\"tipo\"               Serie delimitada por puntos (mínimo, nombre de nivel 2)" },
		{ "HELP_TEXT7"			, "\t                              (\"UserAppName.Database.Update Record\")" },
		{ "HELP_TEXT8"			, "\t/TEXT:\"texto\"              Serie entre comillas sin formato" },
		{ "HELP_TEXT9"			, "\t                              (\"La aplicación de usuario ha detectado un error\")" },
		{ "HELP_TEXT10"			, "" },
		{ "HELP_TEXT11"			, "\tParámetros opcionales:" },
		{ "HELP_TEXT12"			, "\t------------------------" },
		{ "HELP_TEXT13"			, "\t/DEST:destino              Dirección del servidor" },
		{ "HELP_TEXT14"			, "\t                              formato: (protocolo::nombre)" },
		{ "HELP_TEXT15"			, "\t                 valor predeterminado: el servidor de sucesos de esta estación" },
		{ "HELP_TEXT16"			, "\t                              ejemplo: NETBIOS::TWGSVR1" },
		{ "HELP_SEVTYPE"		, "\t                              {0}" },
		{ "HELP_SEV"			, "\t/SEV:grav                  Gravedad del suceso" },
		{ "HELP_SEVDEF"			, "\t                 valor predeterminado: {0}" },

		{ "HELP_TXT0"			, "" },
		{ "HELP_TXT1"			, "\tParámetros adicionales:" },
		{ "HELP_TXT2"			, "\t------------------------" },
		{ "HELP_TXT3"			, "\t/STRING:palabraclave=valor Datos detallados del suceso de serie" },
		{ "HELP_TXT4"			, "\t                              ejemplo: release=director2" },
		{ "HELP_TXT5"			, "\t/INTEGER:palabraclave=valor Datos detallados de suceso de entero" },
		{ "HELP_TXT6"			, "\t                              ejemplo: returnCode=16" },
		{ "HELP_TXT7"			, "\t/LONG:palabraclave=valor    Datos detallados de suceso largo" },
		{ "HELP_TXT8"			, "\t                              ejemplo: returnCode=70000" },
		{ "HELP_TXT9"			, "\tNota: cada parámetro adicional puede incluir varios pares de palabras" },
		{ "HELP_TXT10"			, "\t      clave y valores separados por comas.  ejemplo: release=director2,build=BVT" },
		{ "COPYRIGHT"			, "(C) Copyright IBM Corp. 1999, 2011  Reservados todos los derechos." }
	};
}
