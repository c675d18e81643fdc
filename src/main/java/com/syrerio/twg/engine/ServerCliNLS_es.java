package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Spanish messages for the server engine command-line package. ResourceBundle.getBundle finds this
 * class by its base name plus the "_es" suffix, so renaming it or moving it to another package
 * hides it from Spanish locales, and lookups fall back to a less specific bundle.
 */
public class ServerCliNLS_es extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this lazily and only once, on the first lookup, then copies the
	 * pairs into its own map. Changes made to the array after that point are not seen by the
	 * loaded bundle.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the shared static table itself, not a copy.
		return contents;
	}

	/**
	 * Each row is a key and value pair. The key must be a String, and neither the key nor the
	 * value may be null: loading the bundle casts the key and throws NullPointerException on a
	 * null. If a key appears twice, the later row replaces the earlier one without any warning.
	 */
	private static final Object[][] contents = {
		// LOCALIZE THIS
		{ "TITLE", "Uso del paquete de CLI del motor del servidor" },
		// LOCALIZE THIS
		{ "USAGE.1",
				"Este paquete proporciona opciones de mandatos de gestión base de {0}." },
		// LOCALIZE THIS
		{
				"USAGE.2",
				"Puede accederse a cualquier tipo de objeto gestionado, tanto si" },
		// LOCALIZE THIS
		{
				"USAGE.3",
				"se trata de un sistema, de un dispositivo SNMP, de un clúster como de cualquier otro," },
		// LOCALIZE THIS
		{
				"USAGE.4",
				"desde esta perspectiva de nivel superior.  Para obtener información específica" },
		// LOCALIZE THIS
		{
				"USAGE.5",
				"sobre sistemas especializados sería necesario utilizar un paquete que se encargue" },
		// LOCALIZE THIS
		{
				"USAGE.6",
				"directamente de dicho tipo gestionado. Además, con este paquete se puede realizar" },
		// LOCALIZE THIS
		{ "USAGE.7",
				"la ejecución de tareas no interactivas y la gestión de grupos." },

		// LOCALIZE THIS
		{ "NO_OBJECTS_FOUND", "No se han encontrado objetos" },
		// LOCALIZE THIS
		{ "NO_VALUES", "No se han descubierto valores de inventario" },
		// LOCALIZE THIS
		{ "UNKNOWN", "Desconocido" },

		// LOCALIZE THIS
		{ "LISTING.UUID", "UUID .................." },
		// LOCALIZE THIS
		{ "LISTING.UID", "ID exclusivo (uid)....." },
		// LOCALIZE THIS
		{ "LISTING.OID", "ID de objeto (oid) ...." },
		// LOCALIZE THIS
		{ "LISTING.GRPOID", "ID de grupo (oid)..." },
		// LOCALIZE THIS
		{ "LISTING.NAME", "Nombre de objeto ......" },
		// LOCALIZE THIS
		{ "LISTING.IP", "Dirección IP .........." },
		// LOCALIZE THIS
		{ "LISTING.MTM", "Modelo tipo máquina ..." },
		// LOCALIZE THIS
		{ "LISTING.SERIAL", "Número de serie ......." },
		// LOCALIZE THIS
		{ "LISTING.TYPE", "Tipo .................." },
		// LOCALIZE THIS
		{ "LISTING.STATE", "Estado ................" },
		// LOCALIZE THIS
		{ "LISTING.MAC", "Dirección MAC ........." },
		// LOCALIZE THIS
		{ "LISTING.OS", "Sistema operativo ....." },
		// LOCALIZE THIS
		{ "LISTING.OSMAJOR", "Versión principal SO .." },
		// LOCALIZE THIS
		{ "LISTING.OSMINOR", "Versión secundaria SO.." },
		// LOCALIZE THIS
		{ "LISTING.TIMEZONE", "Despl. zona horaria ..." },
		// LOCALIZE THIS
		{ "LISTING.HOSTNAME", "Nombre de host ........" },
		// LOCALIZE THIS
		{ "LISTING.SUBAGENT", "Subagentes ............" },
		// LOCALIZE THIS
		{ "LISTING.ENCRYPT", "Cifrado habilitado ...." },
		// LOCALIZE THIS
		{ "LISTING.ACCESS", "Acceso denegado ......." },
		// LOCALIZE THIS
		{ "LISTING.GRPNAME", "Nombre de grupo ...." },
		// LOCALIZE THIS
		{ "LISTING.GRPIDS", "Serie de ID de grupo ...." },
		// LOCALIZE THIS
		{ "LISTING.GRPTYPE", "Tipo ..............." },
		// LOCALIZE THIS
		{ "LISTING.GRPCRITERIA", "Criterios:" },
		// LOCALIZE THIS
		{ "LISTING.ATTRIBNAME", "Nombre de atributo ....." },
		// LOCALIZE THIS
		{ "LISTING.ATTRIBTYPE", "Tipo de atributo ......." },
		// LOCALIZE THIS
		{ "LISTING.ATTRIBVALUE", "Valor de atributo ......" },
		// LOCALIZE THIS
		{ "LISTING.COLVALS", "Valores de inventario:" },
		// LOCALIZE THIS
		{ "LISTING.TOKEN", "Identificador ......................" },
		// LOCALIZE THIS
		{ "LISTING.COLUMN", "Columna ............................" },
		// LOCALIZE THIS
		{ "LISTING.TABLE", "Tabla .............................." },
		// LOCALIZE THIS
		{ "LISTING.COLTYPE", "Tipo de datos ......................" },
		// LOCALIZE THIS
		{ "LISTING.EQ", "{=,!=} Operadores soportados ......." },
		// LOCALIZE THIS
		{ "LISTING.GTLH", "{<,<=,>,>=} Operadores soportados .." },
		// LOCALIZE THIS
		{ "LISTING.DATABASE", "Base de datos ......................" },
		// LOCALIZE THIS
		{ "LISTING.MUL_ENTITY", "Varias filas por entidad soportada.." },

		// LOCALIZE THIS
		{ "ATTRIB.BOOL", "Verdadero, Falso" },
		// LOCALIZE THIS
		{ "ATTRIB.UNKNOWN", "Desconocido" },
		// LOCALIZE THIS
		{ "ATTRIB.OBJ_NAME", "Nombre válido" },
		// LOCALIZE THIS
		{ "ATTRIB.OBJ_MAC", "Una sola dirección MAC válida" },
		// LOCALIZE THIS
		{ "ATTRIB.OBJ_MAC_LEGACY", "Atributo de dirección MAC en desuso" },
		// LOCALIZE THIS
		{ "ATTRIB.OBJ_AGTVER", "Algunos ejemplos son 2.21, 3.10, 4.10" },
		// LOCALIZE THIS
		{ "ATTRIB.OBJ_STATE",
				"0=Desconocido, 1=Indeterminado, 2=Error fuera de línea 3=Fuera de línea, 4=Error en línea, 5=En línea, 6=Sin licencia" },
		// LOCALIZE THIS
		{ "ATTRIB.GRPTYPE", "0=Dinámico, 1=Estático, 2=ClaseMOC 3=Tarea" },
		// LOCALIZE THIS
		{ "ATTRIB.GRP_NAME", "Nombre de grupo válido" },
		// LOCALIZE THIS
		{ "ATTRIB.GRP_ID_STR", "Serie de ID de grupo válida" },
		// LOCALIZE THIS
		{ "ATTRIB.TYPE.BOOL", "Booleano" },
		// LOCALIZE THIS
		{ "ATTRIB.TYPE.INT", "Entero" },
		// LOCALIZE THIS
		{ "ATTRIB.TYPE.STR", "Serie" },
		// LOCALIZE THIS
		{ "ATTRIB.TYPE.IP", "Dirección TCP/IP delimitada por puntos" },
		// LOCALIZE THIS
		{ "ATTRIB.TYPE.HEX", "Valor hexadecimal" },

		// LOCALIZE THIS
		{ "BOOLEAN_TRUE", "verdadero" },
		// LOCALIZE THIS
		{ "BOOLEAN_FALSE", "falso" },
		// LOCALIZE THIS
		{ "FAIL", "error" },
		// LOCALIZE THIS
		{ "SUCCESS", "satisfactorio" },
		// LOCALIZE THIS
		{ "OBJECT_INVALID", "Objeto no válido" },

		// LOCALIZE THIS
		{ "APPLY", "Aplicar" },
		// LOCALIZE THIS
		{ "REMOVE", "Eliminar" },

		// LOCALIZE THIS
		{ "MO_STATE.0", "Desconocido" },
		// LOCALIZE THIS
		{ "MO_STATE.1", "Indeterminado" },
		// LOCALIZE THIS
		{ "MO_STATE.2", "Fuera de línea (Error)" },
		// LOCALIZE THIS
		{ "MO_STATE.3", "Fuera de línea" },
		// LOCALIZE THIS
		{ "MO_STATE.4", "En línea (Error)" },
		// LOCALIZE THIS
		{ "MO_STATE.5", "En línea" },
		// LOCALIZE THIS
		{ "MO_STATE.6", "Sin licencia" },

		// LOCALIZE THIS
		{ "GRPTYPE.0", "Dinámico" },
		// LOCALIZE THIS
		{ "GRPTYPE.1", "Estático" },
		// LOCALIZE THIS
		{ "GRPTYPE.2", "Clase de objeto gestionado" },
		// LOCALIZE THIS
		{ "GRPTYPE.3", "Tarea" },

		// LOCALIZE THIS
		{ "CLIENT.STATUS.0", "Pendiente" },
		// LOCALIZE THIS
		{ "CLIENT.STATUS.1", "Activo" },
		// LOCALIZE THIS
		{ "CLIENT.STATUS.2", "Completado" },
		// LOCALIZE THIS
		{ "CLIENT.STATUS.3", "Anómalo" },
		// LOCALIZE THIS
		{ "CLIENT.STATUS.4", "No disponible" },
		// LOCALIZE THIS
		{ "CLIENT.STATUS.5", "Incompleto" },
		// LOCALIZE THIS
		{ "CLIENT.STATUS.6", "Pendiente" },
		// LOCALIZE THIS
		{ "CLIENT.STATUS.7", "Omitido" },
		// LOCALIZE THIS
		{ "CLIENT.STATUS.-1", "Error no definido" },

		// LOCALIZE THIS
		{ "TASK.STATUS.0", "En proceso" },
		// LOCALIZE THIS
		{ "TASK.STATUS.1", "En proceso" },
		// LOCALIZE THIS
		{ "TASK.STATUS.2", "En proceso (con errores)" },
		// LOCALIZE THIS
		{ "TASK.STATUS.3", "Desconocido" },
		// LOCALIZE THIS
		{ "TASK.STATUS.4", "Desconocido" },
		// LOCALIZE THIS
		{ "TASK.STATUS.5", "En espera de sistemas adicionales" },
		// LOCALIZE THIS
		{ "TASK.STATUS.6", "En espera (con errores) de sistemas adicionales" },
		// LOCALIZE THIS
		{ "TASK.STATUS.-1", "Completado" },
		// LOCALIZE THIS
		{ "TASK.STATUS.-2", "Completado (con errores)" },
		// LOCALIZE THIS
		{ "TASK.STATUS.-3", "Cerrado por la consola" },
		// LOCALIZE THIS
		{
				"TASK.STATUS.-4",
				"Cerrado por el servidor" },

		// LOCALIZE THIS
		{ "ERROR.COL_VALIDATION",
				"Error: ha fallado validación de valor de columna para" },
		// LOCALIZE THIS
		{ "ERROR.COL_VAL_RTV",
				"Error: ha fallado recuperación de valor de columna para" },
		// LOCALIZE THIS
		{ "ERROR.COL_VAL_TYPE",
				"Error: valor de identificador de inventario no corresponde al tipo de datos de inventario" },
		// LOCALIZE THIS
		{ "ERROR.SYS_NOT_IN_GRP", "Error: grupo no contiene sistema" },
		// LOCALIZE THIS
		{ "ERROR.GRP_NOT_FOUND", "Error: grupo no encontrado" },
		// LOCALIZE THIS
		{ "ERROR.GRP_UNDELETEABLE", "Error: no se puede suprimir grupo" },
		// LOCALIZE THIS
		{ "ERROR.SYS_NOT_FOUND", "Error: sistema no encontrado" },
		// LOCALIZE THIS
		{ "ERROR.GRP_INVALID_ID", "Error: ID de objeto de grupo no válido" },
		// LOCALIZE THIS
		{ "ERROR.GRPGEN_FAILURE", "Error: ha fallado operación para grupo" },
		// LOCALIZE THIS
		{ "ERROR.GRP_NOT_STATIC", "Error: grupo no es estático" },

		// LOCALIZE THIS
		{ "ERROR.NOT_MO", "Error: no es un objeto gestionado" },
		// LOCALIZE THIS
		{ "ERROR.NO_GRPS", "Error: no se han resuelto miembros de grupos" },
		// LOCALIZE THIS
		{ "ERROR.NOT_FOUND", "Error: objeto no encontrado" },
		// LOCALIZE THIS
		{ "ERROR.BAD_PARAM", "Error: parámetro no es válido" },
		// LOCALIZE THIS
		{ "ERROR.GRPDELETE_FAILED", "Error: ha fallado supresión para el grupo" },
		// LOCALIZE THIS
		{ "ERROR.GRPCREATION_FAILED", "Error: ha fallado creación de grupo" },
		// LOCALIZE THIS
		{ "ERROR.NOT_DELETE-ABLE", "Error: no se puede suprimir el objeto" },
		// LOCALIZE THIS
		{ "ERROR.NOT_RENAME-ABLE", "Error: no se puede renombrar el objeto" },
		// LOCALIZE THIS
		{ "ERROR.RESULT_UNSUPPORTED",
				"Error: peticiones de acceso no soportadas por objeto" },
		// LOCALIZE THIS
		{ "ERROR.DEFAULT", "Error: código =" },
		// LOCALIZE THIS
		{ "ERROR.BAD_INV_ID", "Error: identificador de inventario con formato incorrecto" },
		// LOCALIZE THIS
		{ "ERROR.BAD_DBVAL", "Error: identificador de inventario incorrecto" },
		// LOCALIZE THIS
		{ "ERROR.BAD_COND_ST", "Error: sentencia condicional con formato incorrecto.\nPunto de error en" },
		// LOCALIZE THIS
		{ "ERROR.BAD_STATEMENT_VAL", "Error: valor de sentencia condicional en base de datos" },
		// LOCALIZE THIS
		{ "ERROR.BAD_STATEMENT_GTLT", "Error: atributo de inventario no da soporte a las siguientes relaciones {<, <=, >, >=}" },
		// LOCALIZE THIS
		{ "ERROR.UNMATCHED_LFTPAREN", "Error: paréntesis izquierdos no coinciden" },
		// LOCALIZE THIS
		{ "ERROR.UNMATCHED_RTPAREN", "Error: paréntesis derechos no coinciden" },
		// LOCALIZE THIS
		{ "ERROR.UNKNOWN_RELATIONSHIP", "Error: no se ha podido identificar sentencia de relación en ubicación" },
		// LOCALIZE THIS
		{ "ERROR.JOBID", "Error: ID-trabajo no válido" },
		// LOCALIZE THIS
		{ "ERROR.COL_VAL_COUNT", "Error: problema en recuento de valor" },
		// LOCALIZE THIS
		{ "ERROR.SYS_TYPE_INVALID", "Error: acción no válida para el sistema" },
		// LOCALIZE THIS
		{ "ERROR.NO_ACTIVATION", "Error: no se ha encontrado el registro de ejecución de tareas" },
		// LOCALIZE THIS
		{ "ERROR.PING_FAILED", "Error: petición de ping ha fallado para el objeto" },
		// LOCALIZE THIS
		{ "ERROR.NUMFORMAT", "Error: formato de ID no válido" },
		// LOCALIZE THIS
		{ "ERROR.BAD_ARG", "Error: entrada no válida" },
		// LOCALIZE THIS
		{ "ERROR.SYNTAX", "Error: sintaxis de mandato no válida" },
		// LOCALIZE THIS
		{ "ERROR.DYN_GRP_TREE", "Error: estructura de árbol de grupo dinámico no válida" },
		// LOCALIZE THIS
		{ "ERROR.DEL_EXP", "Error: ha fallado acción de supresión" },
		// LOCALIZE THIS
		{ "ERROR.ALL_MIX_ERR",
				"Error: {ALL} la relación no debe combinarse con otras relaciones.\nDebe separarse con paréntesis." },
		// LOCALIZE THIS
		{ "ERROR.EACH_MIX_ERR",
				"Error: {EACH} la relación no debe combinarse con otras relaciones.\nDebe separarse con paréntesis." },
		// LOCALIZE THIS
		{ "ERROR.MUL_ENTITY_SUPP",
				"Error: {EACH, ALL} se ha utilizado relación en una tabla que no da soporte a varias filas por entidad." },
		// LOCALIZE THIS
		{ "ERROR.MUL_TABLE_ENTITY_ERR",
				"Error: {EACH, ALL} relación combinada en tablas diferentes.\nEsta relación sólo puede combinar columnas de la misma tabla." },
		// LOCALIZE THIS
		{ "ERROR.NO_VALUE", "Error: falta valor de identificador de inventario" },
		// LOCALIZE THIS
		{ "ERROR.DB_UNAVAIL", "Error: base de datos de inventario no disponible" },
		// LOCALIZE THIS
		{ "ERROR.INVALID_ATTRIB", "Error: nombre de atributo no válido" },

		// LOCALIZE THIS
		{ "NO_GRPS_FOUND", "No existen grupos disponibles" },

		// LOCALIZE COLUMN TYPE NAMES
		{ "COLTYPE.0", "Desconocido(0)" },
		// LOCALIZE THIS
		{ "COLTYPE.1", "Car" },
		// LOCALIZE THIS
		{ "COLTYPE.4", "Entero" },
		// LOCALIZE THIS
		{ "COLTYPE.5", "Entero pequeño" },
		// LOCALIZE THIS
		{ "COLTYPE.7", "Real" },
		// LOCALIZE THIS
		{ "COLTYPE.8", "Doble" },
		// LOCALIZE THIS
		{ "COLTYPE.12", "CarVar" },
		// LOCALIZE THIS
		{ "COLTYPE.91", "Fecha" },
		// LOCALIZE THIS
		{ "COLTYPE.101", "Fecha y hora" },

		// LOCALIZE COMMANDS
		// LOCALIZE THIS
		{ "CLI_COMMANDS.1",
				"Lista de mandatos del paquete del motor del servidor:" },
		// LOCALIZE THIS
		{ "CLI_COMMANDS.2", "\tHelp" },
		// LOCALIZE THIS
		{ "CLI_COMMANDS.3", "\tList" },
		// LOCALIZE THIS
		{ "CLI_COMMANDS.4", "\tDiscoverAll" },
		// LOCALIZE THIS
		{ "CLI_COMMANDS.5",
				"\tListObjects [-r|-report|-t|-terse]" },
		// LOCALIZE THIS
		{ "CLI_COMMANDS.6",
				"\tListObjectAttributes [-r|-report|-t|-terse]" },
		// LOCALIZE THIS
		{ "CLI_COMMANDS.7", "\tListObjectsByAttribute" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.8",
				"\t\t[-r|-report|-t|-terse]" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.9",
				"\t\t<atributo(1)=Valor(1)>...<atributo(N)=Valor(N)>" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.10",
				"\tNAccessObjects <usuario> <contraseña> <oid-sistema(1)>...<oid-sistema(n)>" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.11",
				"\tPingObjects <oid-sistema(1)>...<oid-sistema(n)>" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.12",
				"\tDeleteObjects <oid-sistema(1)>...<oid-sistema(n)>" },
		// LOCALIZE THIS
		{ "CLI_COMMANDS.13",
				"\tRenameObject <NuevoNombre> <oid-sistema>" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.14",
				"\tListGroups [-r|-report|-t|-terse]" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.15",
				"\tListGroupAttributes [-r|-report|-t|-terse]" },
		// LOCALIZE THIS
		{ "CLI_COMMANDS.16", "\tListGroupsByAttribute" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.17",
				"\t\t[-r|-report|-t|-terse]" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.18",
				"\t\t<atributo(1)=Valor(1)>...<atributo(N)=Valor(N)" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.19",
				"\tListGroupMembers [-r|-report|-t|-terse] <oid-grupo(1)>...<oid-grupo(N)>" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.20",
				"\tListDynamicGroupCriteria [-r|-report|-t|-terse]" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.21",
				"\tListInventoryValues [-r|-report|-t|-terse] <indentificador(1)>...<identificador(N)>" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.22",
				"\tCreateDynamicGroup [-f] <NombreGrupo> <CriteriosGrupoCondicionalBasadosInventario>" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.23",
				"\tCreateStaticGroup <NombreGrupo>" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.24",
				"\tAddToStaticGroup <oid-grupo> <oid-sistema(1)>...<oid-sistema(n)>" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.25",
				"\tRemoveFromStaticGroup <oid-grupo> <oid-sistema(1)>...<oid-sistema(n)>" },
		// LOCALIZE THIS
		{ "CLI_COMMANDS.26",
				"\tDeleteGroups <oid-grupo(1)>...<oid-grupo(N)>" },
		// LOCALIZE THIS
		{ "CLI_COMMANDS.27", "\tListNoninteractiveTasks" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.28",
				"\tRunTask <id-trabajo> <oid-sistema(1)>...<oid-sistema(N)>" },
		// LOCALIZE THIS
		{
				"CLI_COMMANDS.29",
				"\tListTaskActivationStatus <id-trabajo> <id-activación> [oid-sistema(1)...oid-sistema(N)>]" },

		// LOCALIZE THIS
		{ "JOBID", "id-trabajo" },
		// LOCALIZE THIS
		{ "GROUP_OID",
				"oid-grupo" },
		// LOCALIZE THIS
		{ "NAME", "nombre" },

		// LOCALIZE THIS
		{ "TASK.EXECUTING",
				"Tarea iniciada con id de activación:" },
		// LOCALIZE THIS
		{ "TASK.STATUS.HDR",
				"Estado de ejecución de tarea:" },
		// LOCALIZE THIS
		{ "CLIENT.STATUS.HDR",
				"Estado de ejecución del sistema de destino:" },

		// Service MO Names
		// LOCALIZE THIS
		{ "TWGRebootManagedObject", "Rearrancar" },
		// LOCALIZE THIS
		{ "TWGShutdownManagedObject", "Concluir" },
		// LOCALIZE THIS
		{ "TWGPowerdownManagedObject", "Apagar" },
		// LOCALIZE THIS
		{ "TWGWakeOnLANManagedObject", "Wake on LAN" } };
}
