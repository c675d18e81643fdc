/*
 * Supplies the Spanish text for the command-line client as a ListResourceBundle, which
 * ResourceBundle.getBundle selects through the _es suffix when a Spanish locale is requested. Each
 * row pairs a dotted key with its message: ERROR.* keys hold failure messages, USAGE.1 to USAGE.14
 * hold the help text lines, and UNSUP.* keys explain the -l and -b options that are no longer
 * accepted. Lookups go by key only, so the order of rows in the table has no effect on which
 * message is found. Leading tabs and embedded newlines are part of the stored strings and shape
 * the printed layout.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

/**
 * The nlsdata class to store the nationalized data for CLIClient.
 *     the dircmd client.
 */
public class CliClientNLS_es extends ListResourceBundle{
/**
 * Hands back the static table itself rather than a copy. ListResourceBundle reads it once, on the
 * first lookup, to build its key map, so every row must stay a two-element pair of a non-null
 * String key and a non-null value. Each value here is a String, which getString needs. A key
 * absent from this table is searched for in the parent bundle, and getString throws
 * MissingResourceException when no bundle in the chain has it.
 */
public Object[][] getContents(){
	return contents;
}

/**
 * Externalized strings for CLIClient.
 */
private static final Object[][] contents = new Object[][]{

	{"ERROR.COMM", "Error: error de comunicaciones del servicio"},
	{"ERROR.HOST", "Error: se ha proporcionado una dirección de servidor de director no válida"},
	{"ERROR.GEN_NETWORK", "Error: error de red general"},
	{"ERROR.QUOTES", "Error: empleo incorrecto de comillas"},
	{"ERROR.LINK", "Error: error de enlace datos"},
	{"ERROR.ID", "Error: se ha proporcionado un id de usuario no válido"},
	{"ERROR.PIPE", "Error: error de lectura de redirección"},
	{"ERROR.ID_EXCEEDED", "Error: se han excedido las conexiones del id de usuario"},
	{"ERROR.PARM", "Error: parámetros de enlace de datos no válidos"},
	{"ERROR.NO_SERVER", "Error: no se ha especificado un servidor"},
	{"ERROR.INCOMPLETE_CMD", "Error: falta selección de paquete y mandato"},
	{"ERROR.DWNLEVEL_LINK", "Error: versión de servidor antigua; conexión rechazada"},
	{"USAGE.14", "ArgumentosMandato son entradas específicas de mandato utilizadas durante el proceso"},
	{"ERROR.PASSWORDEXP", "Error: se ha proporcionado una contraseña caducada"},
	{"USAGE.13", "Mandato especifica la función del paquete general a ejecutar"},
	{"USAGE.12", "Paquete especifica el paquete general que desea invocar"},
	{"USAGE.11", "\t-o <linkparms>    : Alteración temporal del parámetro de enlace de datos opcional"},
	{"USAGE.10", "\t-k <enlacedatos>  : Alteración temporal de conexión del servidor de enlace de datos opcional"},
	{"UNSUP.LEGACY_LOG", "Ya no se da soporte a la opción de listado de registros (-l).\n" +
						 "Consulte las publicaciones del producto para obtener información sobre\n" +
						 "la función de sustitución.\n"},
	{"ERROR.FILE_READ", "Error: error de carga de archivo"},
	{"ERROR.NO_USERID", "Error: no se ha especificado un id de superusuario"},
	{"ERROR.UPLEVEL_LINK", "Error: versión de cliente antigua; conexión rechazada"},
	{"ERROR.COMM_REFUSED", "Error: conexión de red rechazada"},
	{"ERROR", "Error:"},
	{"ERROR.FILE_NOT_FOUND", "Error: archivo especificado no encontrado"},
	{"ERROR.PASSWORD", "Error: se ha proporcionado una contraseña no válida"},
	{"ERROR.NO_PASSWORD", "Error: no se ha especificado una contraseña"},
	{"USAGE.9", "	-r                : Entrada de argumento de lectura opcional desde una conducción"},
	{"USAGE.8", "	-f <nomb_arch>    : Archivo de carga opcional en almacenamiento intermedio de commandArguments[N+1]"},
	{"USAGE.7", "Las opciones que se listan a continuación especifican mandatos opcionales que dirigen el comportamiento del cliente de DIRCMD:"},
	{"USAGE.6", "	-p <contr>        : Contraseña (no opcional)"},
	{"USAGE.5", "	-u <idusuario>    : ID de usuario (no opcional)"},
	{"USAGE.4", "	-s <dirección>    : Dirección del servidor (no opcional)"},
	{"USAGE.3", "Los ArgumentosGestión, tal como se describen a continuación, especifican el servidor de gestión y la cuenta de usuario:"},
	{"USAGE.2", "Uso: dircmd ArgumentosGestión [Opciones] Paquete Mandato [ArgumentosMandato]\n"},
	{"USAGE.1", "Cliente de la interfaz de la línea de mandatos"},
	{"ERROR.DISABLEDID", "Error: se ha facilitado un id de usuario inhabilitado"},
	{"UNSUP.BUNDLE_LISTING", "Ya no se da soporte a la opción de listado de paquetes (-b).\n" +
							 "Use el mandato de paquetes (cli) equivalente (ListBundle).\n" +
							 "El mandato se ejecuta como se muestra a continuación:\n" +
							 "==>dircmd ManagementArguments [Options] cli ListBundle"},
};

}
