/*
 * Supplies the Spanish texts of the CLI service under the same 35 keys as the other CliServiceNLS
 * bundles, so a request for a key gets this text whenever ResourceBundle.getBundle resolves the
 * locale to Spanish. ListResourceBundle reads the static table once, through getContents, and
 * answers later lookups from the map it builds.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

/**
 * Selected by the _es suffix on the class name; the base name before the suffix has to match the
 * other locale classes for lookup to find it.
 */
public class CliServiceNLS_es extends ListResourceBundle
{
	/**
	 * Rows are {key, text}; keys must match those used by callers exactly, because a key missing
	 * here and from every parent bundle makes getString throw MissingResourceException.
	 */
	public Object[][] getContents()
	{
		// Same static array on every call; row order does not affect lookups.
		return contents;
	}

	/**
	 * Only the texts are translated: the keys, the {0}/{1} placeholders, the trailing newlines of
	 * the exec.err entries and the tab-prefixed command names in CLI_COMMANDS.2 to .6 stay as in
	 * English. CLI_HELP.9 keeps the typed word help after the translated bundle placeholder. The
	 * accented literals require the compiler to read this source in the encoding it was saved in.
	 */
	private static final Object contents[][] =
	{
					// LOCALIZE THIS										
	                { "GENERAL_FORMAT_ERROR", "Error: formato de argumento de cliente inesperado" },
	                { "SYNTAX_ERROR", "Error: sintaxis de mandato incorrecta" },
	                { "BNF_ERROR", "Error: paquete no encontrado->"},
	                { "CNF_ERROR.1", "Error: mandato de paquete no encontrado->"},
	                { "CNF_ERROR.2", "Para obtener ayuda, intente el mandato de uso."},
	                { "GENERAL_EXECUTION_ERROR", "Error: error de ejecución de mandato" },
	                { "EXECUTE_DENIED_ERROR", "Error: se ha seleccionado un mandato no permitido; acceso denegado" },
	                { "ERROR.RESULT_FAILED", "Error: petición errónea para objeto" },
	                { "ERROR.RESULT_NOT_AUTHORIZED", "Error: petición de acceso no autorizada en objeto" },
	                { "ERROR.RESULT_NOT_AVAIL", "Error: objeto no está disponible"},
	                { "ERROR.RESULT_UNSUPPORTED", "Error: peticiones de acceso no soportadas por objeto"},
	                { "ERROR.RESULT_NOT_ACCESSABLE", "Error: objeto es inaccesible"},
	                { "ERROR.RESULT_ENCRYPT_FAILED", "Error: ha fallado el acceso para un objeto cifrado"},
	                { "exec.err.NoAuth", "Error: El usuario {0} no está autorizado a ejecutar el mandato: {1}.\n"},
	                { "exec.err.InvalidUsr", "Error: El usuario necesita privilegios de superusuario de Director: {0}\n"},
	                { "exec.err.InvalidCmd", "Error: Mandato no válido o combinación de mandatos y paquete no válida.\n"},
	                { "exec.err.InvalidPkg", "Error: Comunicaciones de cliente CLI no válidas.\n"},
	                { "exec.err.CmdFailed", "Error: El mandato ha finalizado mientras se estaba ejecutando.\n"},
	                { "exec.err.InvalidCode", "Error: El mandato en ejecución ha utilizado un código de retorno reservado y no válido.\n"},
	                { "CLI_HELP.1", "{0} Ayuda para la interfaz de línea de mandatos"},
	                { "CLI_HELP.2", "El servidor {0} permite la ejecución de"},
	                { "CLI_HELP.3", "mandatos de paquetes por parte de un cliente remoto.  La ejecución se realiza"},
	                { "CLI_HELP.4", "seleccionando un paquete y un mandato junto con los"},
	                { "CLI_HELP.5", "argumentos necesarios para el mandato."},
	                { "CLI_HELP.6", "\n"},
	                { "CLI_HELP.7", "Todos los paquetes proporcionan un uso que se puede visualizar para"},
	                { "CLI_HELP.8", "cada paquete seleccionando el paquete y ejecutando el siguiente mandato:"},
	                { "CLI_HELP.9", "PaqueteSeleccionado help"},
	                { "CLI_COMMANDS.1", "Mandatos de paquete de CLI:"},
	                { "CLI_COMMANDS.2", "\tHelp"},
	                { "CLI_COMMANDS.3", "\tList"},
	                { "CLI_COMMANDS.4", "\tHistory"},
	                { "CLI_COMMANDS.5", "\tHistory [-c]"},
	                { "CLI_COMMANDS.6", "\tHistory [-s N]"},
	                { "BASE_LIST", "Los paquetes disponibles aparecen listados a continuación:"},
	};
}
