/*
 * Supplies the Spanish text for the command-line tool's shared messages as a
 * java.util.ListResourceBundle that ResourceBundle.getBundle can load when the requested locale is
 * Spanish. The class holds only one static table of key and text pairs, and getContents hands that
 * table to ListResourceBundle, which turns it into a key lookup the first time any key is asked
 * for. The texts cover usage errors, execution errors and warnings, input prompts, verbose notices
 * and manual-page sections for shared options. Keys not found here are looked up in the parent
 * bundle of the chain, if one is set.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the "_es" suffix after the base bundle name, so
 * renaming the class or dropping the suffix stops it from being chosen for Spanish locales.
 * Because it extends ListResourceBundle, the only thing it must provide is getContents. Lookups
 * such as getString then go through the inherited handleGetObject against the table that
 * getContents returns.
 */
public class CLICommonNLS_es extends ListResourceBundle {

	/**
	 * The constructor must stay public and take no arguments, because ResourceBundle.getBundle
	 * creates bundle classes by reflection through exactly that constructor. With any other
	 * signature the class could not be loaded as a bundle, and lookups would fall back to another
	 * locale's text.
	 */
	public CLICommonNLS_es() {
		// Runs ListResourceBundle's constructor, which builds nothing. The key table is filled
		// lazily, from getContents, on the first key lookup rather than at this point.
		super();
	}

	/**
	 * Returns the same static array on every call, with nothing built per instance.
	 * ListResourceBundle reads each row as a key in column zero and a value in column one and
	 * stores them in its internal lookup. Row order has no effect on results, because lookup goes
	 * by key and not by position. A null key or value in any row makes that load throw
	 * NullPointerException, so each row here must hold two non-null entries.
	 */
	public Object[][] getContents() {
		// The returned values are the raw texts. No placeholder substitution is done here, so
		// callers receive "{0}" and "{1}" exactly as written and must fill them themselves.
		return contents;
	}

        private static final Object[][] contents = {
		/* 0001 */ { "manpage.option.verbose", "\n -v | --verbose\n Graba mensajes detallados en la salida est\u00e1ndar.\n" },
		/* 0002 */ { "usage.err.SelstrSpaceNoQuotes", "Error de uso: Una serie que contiene espacios no estaba encerrada entre comillas simples: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0003 */ { "usage.err.OptsNotWithOpts", "Error de uso: Las opciones {0} no pueden utilizarse con las opciones siguientes: {1}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0004 */ { "usage.err.OptsNotWithoutOpts", "Error de uso: Las opciones {0} requieren las opciones siguientes: {1}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0005 */ { "exec.err.CommaString", "Error de ejecuci\u00f3n: Debe utilizarse un car\u00e1cter de barra inclinada invertida para escapar de las comas del objeto destino.\n" },
		/* 0006 */ { "usage.err.SelstrAttrWithSpace", "Error de uso: La serie select contiene una palabra clave de atributo con uno o m\u00e1s espacios: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0007 */ { "usage.err.InvalidTrailingOperands", "Error de uso: Se ha especificado una opci\u00f3n despu\u00e9s del operando.\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0008 */ { "exec.err.WaitCompletion", "Error de ejecuci\u00f3n: Se ha excedido el tiempo de espera de la operaci\u00f3n.\n" },
		/* 0009 */ { "usage.err.NoValueGivenToOption", "Error de uso: La opci\u00f3n siguiente requiere un argumento: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0010 */ { "manpage.option.names.3", "\n Tambi\u00e9n puede utilizar la opci\u00f3n -t | --type para seguir filtrando\n los objetos gestionados seleccionados como destino.\n" },
		/* 0011 */ { "manpage.option.names.2", "\n lista debe ser una lista separada por comas de nombres de objetos\n gestionados o de ID de objeto exclusivos.\n\n Si el nombre de objeto gestionado contiene una coma, ponga una barra\n inclinada invertida (\\) delante de la coma. Si el nombre de objeto\n gestionado contiene espacios, enci\u00e9rrelo entre comillas. Los nombres de\n objetos gestionados pueden no ser exclusivos. Puede utilizar la opci\u00f3n\n --verbose para generar mensajes de aviso cuando un mandato smcli selecciona\n como destino varios objetos gestionados con el mismo nombre. Para seleccionar\n como destino un objeto gestionado que tiene un nombre no exclusivo,\n identifique el objeto gestionado especificando el ID de objeto exclusivo.\n\n Los ID de objeto exclusivos deben especificarse en formato hexadecimal.\nPara recuperar los ID de objeto, debe ejecutar el mandato smcli lsmo -o.\n" },
		/* 0012 */ { "manpage.option.names.1", "\n -n | --names lista\n Selecciona como destino los objetos gestionados especificados en una lista.\n" },
		/* 0013 */ { "exec.err.GRPNotFound", "Error de ejecuci\u00f3n: No se ha encontrado el grupo siguiente: {0}\n" },
		/* 0014 */ { "usage.err.OptNotWithOpts", "Error de uso: La opci\u00f3n {0} no puede utilizarse con las opciones siguientes: {1}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0015 */ { "usage.err.MissingReqOpt", "Error de uso: El mandato requiere la opci\u00f3n siguiente: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0016 */ { "exec.err.MONotFound", "Error de ejecuci\u00f3n: No se ha encontrado el siguiente objeto gestionado: {0}\n" },
		/* 0017 */ { "exec.err.SubtaskNotUniqueV", "El siguiente ID de serie de subtarea es exclusivo: {0}\n" },
		/* 0018 */ { "usage.err.ObjTypeNotFound", "Error de uso: No se ha encontrado el tipo de objeto siguiente: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0019 */ { "exec.err.GenFailure", "Error de ejecuci\u00f3n: La operaci\u00f3n ha fallado.\n" },
		/* 0020 */ { "exec.err.SubtaskNotUnique", "Error de ejecuci\u00f3n: La subtarea siguiente no es exclusiva: {0}\n" },
		/* 0021 */ { "manpage.option.file", "\n      -f | --file archivo\n Selecciona como destino los objetos especificados en un archivo\no en el conducto de entrada est\u00e1ndar.\n               archivo debe ser uno de los siguientes:\n                o  El nombre calificado al completo del archivo de entrada.\n                 o  Un gui\u00f3n (-). Los datos se leen en la conducci\u00f3n de entrada\n est\u00e1ndar.\nLos elementos del archivo de entrada deben estar separados por comas o saltos de l\u00ednea.\n" },
		/* 0022 */ { "usage.err.OptsNotWithoutOpt", "Error de uso: Las opciones {0} requieren la opci\u00f3n siguiente: {1}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0023 */ { "usage.err.NoActionSpecified", "Error de uso = No se ha especificado ninguna operaci\u00f3n de gesti\u00f3n de alimentaci\u00f3n.\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0024 */ { "manpage.option.delim", "\n -d | --delimiter s\u00edmbolo\n Especifica el car\u00e1cter o conjunto de caracteres que separa\n conjuntos de datos:\n o  Utilizada sin opciones, con -o o -p: Por omisi\u00f3n, {0} utiliza\n un salto de l\u00ednea para separar conjuntos de datos individuales,\n por ejemplo, los datos devueltos para un objeto espec\u00edfico. Cuando\n se emite la opci\u00f3n -d, el salto de l\u00ednea se sustituye por el\n car\u00e1cter o conjunto de caracteres especificado. Los elementos\n individuales en cada conjunto de datos, por ejemplo, el nombre\n de objeto y el ID de objeto, permanecen separados por comas\n seguidas de espacios.\no  Utilizada con -A: Por omisi\u00f3n, {0} utiliza un salto de l\u00ednea\n para separar conjuntos de datos individuales, por ejemplo,\n los datos devueltos para un objeto espec\u00edfico. Dentro de cada\n conjunto de datos, {0} utiliza una coma seguida de un espacio \n para separar subconjuntos de datos, por ejemplo, los valores\n devueltos para atributos de objeto espec\u00edficos. Cuando se emite\n la opci\u00f3n -d, la coma seguida de un espacio se sustituye por el\n car\u00e1cter o conjunto de caracteres especificados. Los elementos\n individuales en cada subconjunto de datos, por ejemplo, los nombres\n de objeto, permanecen separados por comas seguidas de espacios.\no  Utilizada con -l o -F: La opci\u00f3n -d se ignora.\n" },
		/* 0025 */ { "exec.warn.MultGRPResolvedFromSpecification", "Aviso de ejecuci\u00f3n: La especificaci\u00f3n de destino siguiente se ha resuelto en varios grupos: {0}\n" },
		/* 0026 */ { "manpage.option.groups.3", "\n Tambi\u00e9n puede utilizar la opci\u00f3n -t | --type para seguir filtrando\n los objetos gestionados seleccionados como destino.\n" },
		/* 0027 */ { "exec.warn.MultMOResolvedFromSpecification", "Aviso de ejecuci\u00f3n: La especificaci\u00f3n de destino siguiente se ha resuelto en varios objetos gestionados: {0}\n" },
		/* 0028 */ { "manpage.option.groups.2", "\n lista debe ser una lista separada por comas de nombres de grupo\n o IDs de grupo exclusivos. Si un objeto gestionado pertenece a m\u00e1s\n de un grupo, el objeto gestionado se selecciona como destino una sola vez.\n\n El nombre de grupo debe coincidir con el entorno local. Si el nombre de grupo\n contiene una coma, ponga una barra inclinada invertida (\\) delante de la coma. Si\n el nombre de grupo contiene espacios, encierre el nombre entre comillas.\nNo es necesario que los nombres de grupo sean exclusivos. Puede utilizar\n la opci\u00f3n --verbose para generar mensajes de aviso cuando un mandato\n smcli selecciona como destino varios grupos con el mismo nombre. Para\n seleccionar como destino un grupo que tenga un nombre no exclusivo,\n identifique el grupo especificando el ID de grupo exclusivo.\n\n Los ID de grupo exclusivos deben especificarse en formato hexadecimal. Para\n recuperar los ID de grupo, debe ejecutar el mandato smcli lsgp -o.\n" },
		/* 0029 */ { "manpage.option.groups.1", "\n -N | --groups lista\n Selecciona como destino los grupos especificados en una lista.\n" },
		/* 0030 */ { "manpage.option.lang", "\n -L | --lang language\n Especifica el entorno local bajo el que se ejecuta el mandato. Esta opci\u00f3n\n altera temporalmente todos los mecanismos para especificar el entorno local, incluyendo\n la variable de entorno DIR_LANG y los valores del sistema operativo.\nlanguage debe especificarse utilizando el formato siguiente: \n\n* <c\u00f3digo_iso-639>_<c\u00f3digo_iso-3166>\n\ndonde <c\u00f3digo_iso-639> es el c\u00f3digo de dos letras en min\u00fasculas que\n especifica el idioma e <c\u00f3digo_iso-3166> es el c\u00f3digo de dos letras\n en may\u00fasculas que especifica el pa\u00eds. Para localizar estos c\u00f3digos ISO,\n realice una b\u00fasqueda en Internet utilizando las palabras clave ISO-639 e ISO-3166.\n" },
		/* 0031 */ { "exec.warn.MultTasksResolvedFromSpecification", "Aviso de ejecuci\u00f3n: La especificaci\u00f3n de destino siguiente se ha resuelto en varias tareas: {0}\n" },
		/* 0032 */ { "manpage.option.sort", "\n -s | --sort\n Clasifica la salida bas\u00e1ndose en el valor del primer atributo que\n se especifique.\n" },
		/* 0033 */ { "manpage.option.help", "\n --help\n Lista informaci\u00f3n completa sobre el mandato. Equivale\n a una p\u00e1gina man de UNIX.\n" },
		/* 0034 */ { "exec.err.InterruptedException", "Error de ejecuci\u00f3n: El mandato ha fallado. Vuelva a intentarlo.\n" },
		/* 0035 */ { "exec.err.NoResWhereString", "Error de ejecuci\u00f3n: La serie select no se ha resuelto en ning\u00fan destino.\n" },
		/* 0036 */ { "exec.err.IDFormat", "Error de ejecuci\u00f3n: El valor num\u00e9rico siguiente no es v\u00e1lido: {0}\n" },
		/* 0037 */ { "usage.err.SelstrParensNoMatch", "Error de uso: El n\u00famero de par\u00e9ntesis de apertura y de cierre no coincide: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0038 */ { "usage.err.SelstrUnescSingleQuote", "Error de uso: El valor de atributo contiene una comilla simple que no escapa con una barra inclinada invertida (\\): {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0039 */ { "usage.err.OptReqNumValue", "Error de uso: La opci\u00f3n {0} requiere un valor num\u00e9rico.\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0040 */ { "usage.err.NoAttributeSpecified", "Error de uso = Debe especificar los atributos obligatorios.\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0041 */ { "manpage.option.type", "\n -t | --type tipo\n Filtra los objetos gestionados seleccionados como destino para seleccionar\n s\u00f3lo un tipo espec\u00edfico de objeto gestionado. tipo es una serie sensible\na las may\u00fasculas/min\u00fasculas. Si tipo incluye espacios, encierre la serie\n entre comillas. Para ver una lista de tipos de objetos\n actuales, emita el siguiente mandato:\n smcli lsmo -i\n\nSi especifica un tipo de objeto gestionado padre, por ejemplo,\n \"Chasis,\" se incluye el hijo \"Chasis BladeCenter\". Para obtener\n m\u00e1s informaci\u00f3n sobre tipos de objetos gestionados, consulte la\ndocumentaci\u00f3n de {0}\n " },
		/* 0042 */ { "usage.err.MultiFilesSpecified", "Error de uso: S\u00f3lo puede especificarse un archivo con este mandato.\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0043 */ { "exec.warn.LongNoDelim", "Aviso de ejecuci\u00f3n: smcli ignora la opci\u00f3n -d cuando se emite la opci\u00f3n -l.\n" },
		/* 0044 */ { "exec.err.MKMONoGoodDefs", "Error de ejecuci\u00f3n: No se han especificado definiciones de objeto v\u00e1lidas.\n" },
		/* 0045 */ { "msg.prompt.password", "Escriba la contrase\u00f1a:" },
		/* 0046 */ { "usage.err.NoTargetingOptions", "Error de uso = Debe especificar una opci\u00f3n de destino.\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0047 */ { "usage.err.FileNotFound", "Error de uso: No se ha encontrado el archivo siguiente: {0}\n" },
		/* 0048 */ { "usage.err.FileNotLoaded", "Error de uso: No se ha podido cargar el archivo siguiente: {0}\n" },
		/* 0049 */ { "exec.warn.FormatNoOid", "Aviso de ejecuci\u00f3n: smcli ignora las opciones -d, -o u -p cuando se emite la opci\u00f3n -F.\n" },
		/* 0050 */ { "manpage.option.h", "\n -h     Lista informaci\u00f3n resumida sobre el mandato. Es lo mismo que\n la opci\u00f3n -?\n" },
		/* 0051 */ { "usage.err.ActionNotSupported", "Error de uso: Esta operaci\u00f3n de gesti\u00f3n de alimentaci\u00f3n no est\u00e1 soportada: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0052 */ { "usage.err.MultTargetingOptions", "Error de uso: S\u00f3lo puede utilizarse una \u00fanica opci\u00f3n de destino.\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0053 */ { "usage.display.lsbundle", "\nUso: smcli lsbundle [-h | --help] [-L idioma]\n\n-h | -?\nLista la ayuda resumida\n --help\n             Lista la ayuda completa (equivalente a una p\u00e1gina man)\n      -L | --lang language\n             Especifica el entorno local bajo el que se ejecuta el mandato.\n" },
		/* 0054 */ { "manpage.lsbundle.trailer", "\nEstado de salida:\n 0 = Los paquetes y mandatos se han listado satisfactoriamente.\n      1 = Se ha producido un error de uso.\n\nEjemplos:\n       1. Para listar los paquetes y mandatos definidos en {0}:\n smcli lsbundle\n" },
		/* 0055 */ { "usage.err.AttribSpecFormat", "Error de uso: La especificaci\u00f3n de atributo requiere un formato de atributo=valor.\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0056 */ { "msg.help.listbundle", "{0} CLI.\nEst\u00e1n disponibles los mandatos siguientes:\n\t" },
		/* 0057 */ { "usage.err.SelstrParensNoAndOr", "Error de uso: Un par\u00e9ntesis de cierre debe ir seguido de [AND | OR] y una expresi\u00f3n: {0}\nDe lo contrario, smcli presupone que ha llegado al final de la serie select.\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0058 */ { "msg.prompt.userid", "Escriba el ID de usuario:" },
		/* 0059 */ { "usage.err.InvalidAttr", "Error de uso: El atributo siguiente no es v\u00e1lido: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0060 */ { "msg.verbose.RMSuccess", "Se ha eliminado el objeto siguiente: {0}\n" },
		/* 0061 */ { "usage.err.OptNotWithoutOpt", "Error de uso: La opci\u00f3n {0} requiere la opci\u00f3n siguiente: {1}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0062 */ { "exec.err.InvalidObject", "Error de ejecuci\u00f3n: Se ha especificado un ID de objeto no v\u00e1lido.\n" },
		/* 0063 */ { "usage.err.NoOtherFlags", "Error de uso: La opci\u00f3n {0} s\u00f3lo puede utilizarse con las opciones siguientes: {1}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0064 */ { "usage.err.InvalidCmdOpt", "Error de uso: La opci\u00f3n siguiente no es v\u00e1lida: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0065 */ { "usage.err.NumberFormatError", "Error de uso = Se ha especificado un formato de n\u00famero no v\u00e1lido.\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0066 */ { "exec.warn.NoMOTargetsResolved", "Aviso de ejecuci\u00f3n: La especificaci\u00f3n de destino no se ha resuelto en un objeto gestionado. No se ha realizado ninguna operaci\u00f3n.\n" },
		/* 0067 */ { "manpage.option.where.2", "\n 3. Para seleccionar como destino sistemas gestionados de nivel 2 que est\u00e9n\n en l\u00ednea y tengan arquitectura POWER o IA32:\n -w \"MO.MOFID='Level 2: IBM Director Agents' AND\n (MO.ArchType=POWER OR MO.ArchType=IA32) AND\n MO.state=Online\"\n" },
		/* 0068 */ { "manpage.option.?", "\n -?     Lista informaci\u00f3n resumida sobre el mandato. Es lo mismo que\n la opci\u00f3n -h.\n" },
		/* 0069 */ { "manpage.option.where.1", "\n -w | --where serie\n Selecciona como destino objetos gestionados bas\u00e1ndose en los\n atributos de objeto gestionado especificados en serie. serie es\n una sentencia select que utiliza el formato siguiente:\n\n<clave1>=<valor1> [AND|OR] <clave2>=<valor2> ... [AND|OR] <clave_n>=<valor_n]\n\nEncierre la sentencia select entre comillas. Si algunos atributos\n de objeto gestionado son series que incluyen espacios, encierre\n las series entre comillas simples. Utilice par\u00e9ntesis para\n anidar las construcciones l\u00f3gicas.\n\n Los atributos de objeto gestionado pueden no ser exclusivos. Consulte\nla documentaci\u00f3n de {0} para obtener m\u00e1s informaci\u00f3n sobre\nlos atributos de objeto gestionado.\n\n Ejemplos de c\u00f3mo utilizar esta opci\u00f3n:\n 1. Para seleccionar como destino los objetos gestionados que no tengan una licencia {0}:\n -w \"MO.hasLicense=False\"\n\n2. Para seleccionar como destino objetos gestionados con arquitectura POWER o IA32:\n -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n" },
		/* 0070 */ { "usage.err.SelstrNoAttrOrValue", "Error de uso: La serie select contiene una expresi\u00f3n sin un atributo o valor: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0071 */ { "usage.err.SelstrSyntaxError", "Error de uso: La serie select contiene un error de sintaxis: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0072 */ { "usage.err.SelstrNoAssignOp", "Error de uso: La serie select contiene una expresi\u00f3n que no contiene un s\u00edmbolo igual (=): {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0073 */ { "usage.err.SelstrNoSpaceAfterAndOr", "Error de uso: La serie select contiene un operador AND o bien OR que no est\u00e1 seguido de un espacio: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0074 */ { "exec.err.TaskNotFound", "Error de ejecuci\u00f3n: No se ha encontrado la tarea siguiente: {0}\n" },
		/* 0075 */ { "usage.err.SelstrNoExpAfterAndOr", "Error de uso: La serie select contiene un operador AND o bien OR que no est\u00e1 seguido de una expresi\u00f3n: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0076 */ { "manpage.lsbundle.header", "\nlsbundle command\n\nFinalidad:\n       lsbundle - lista los mandatos y paquetes de interfaz de l\u00ednea de mandatos\n                  definidos en IBM Systems Director.\n\nSinopsis:\n       smcli lsbundle [-h | --help] [-L <idioma>]\n\nDescripci\u00f3n:\n       El mandato lsbundle lista los paquetes y mandatos definidos\n       actualmente en IBM Systems Director. Este mandato le permite determinar las \n       funciones que en la actualidad est\u00e1n disponibles en la l\u00ednea de mandatos.\n\n Cada l\u00ednea de la salida muestra el nombre de un paquete y un mandato\n que pertenece al paquete, separados por una barra inclinada:\n nombrePaquete/nombreMandato\n Los mandatos de Director anteriores a IBM Director 5.10 se listan\n en primer lugar, seguidos de una l\u00ednea en blanco.  Los paquetes y\n       mandatos que se listan despu\u00e9s de la l\u00ednea en blanco son los mandatos\n       incluidos en IBM Director 5.10, IBM Director 5.20 e IBM Systems\n       Director 6.10.\n\n        Se han introducido muchas caracter\u00edsticas nuevas en la CLI de IBM\n       Director 5.20 e 6.10, 6.2 CLI. Algunas de ellas son:\n o Se ha a\u00f1adido un nuevo conjunto de mandatos para la gesti\u00f3n de\n actualizaciones en el paquete updatemgr.\no Se ha a\u00f1adido un nuevo conjunto de mandatos para la autorizaci\u00f3n\n             de usuarios y grupos de usuarios en el paquete user.\no Gesti\u00f3n de grupos de usuarios utilizando roles.\no Autorizaci\u00f3n de tareas tanto para tareas padre como para subtareas.\no Creaci\u00f3n de grupos din\u00e1micos mediante el mandato mkgp.\no Se han a\u00f1adido nuevos mandatos: rpower para realizar una operaci\u00f3n\n             de gesti\u00f3n de alimentaci\u00f3n, certmgr para crear certificados\n             de seguridad y lsinv para listar datos de inventario.\nOperandos:\n Ninguno.\n\nOpciones:" },
		/* 0077 */ { "usage.err.OnlyOneFlag", "Error de uso: S\u00f3lo puede utilizarse una de las opciones siguientes: {0}\nUtilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n" },
		/* 0078 */ { "exec.err.SubtaskNotFound", "Error de ejecuci\u00f3n: No se ha encontrado la subtarea siguiente: {0}\n" },
		/* 0079 */ { "exec.err.NotRenmable", "Error de ejecuci\u00f3n: No se ha podido renombrar el siguiente objeto gestionado: {0}\n" }
    };

}
