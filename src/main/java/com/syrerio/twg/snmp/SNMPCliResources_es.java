/*
 * Supplies the Spanish text for the SNMP command-line package as a Java resource bundle: title,
 * usage paragraph, command syntax help, value-type names, device-state labels, boolean words,
 * listing labels and error messages. Because of the _es suffix, ResourceBundle.getBundle selects
 * this class for Spanish locales when the bundle family is requested by its base name.
 * ListResourceBundle calls getContents to read the single static key/value table and builds its
 * lookup map from it on the first request for any key. Callers fetch each text by its exact key,
 * and the same keys appear in the French bundle with French values.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * Public with the implicit no-argument constructor, which ResourceBundle.getBundle needs to create
 * the class by name through reflection. All lookup logic is inherited from ListResourceBundle, so
 * getString and getObject work from the cached map built out of contents. A key missing from this
 * table is looked up in the parent bundle of the locale chain, and getString throws
 * MissingResourceException if no bundle in the chain holds it.
 */
public class SNMPCliResources_es extends ListResourceBundle {

	/**
	 * Called by ListResourceBundle rather than by application code, and only once per bundle
	 * instance, because the inherited code caches the map it builds. Every inner array must hold a
	 * String key followed by a non-null value. A null key or value makes that first lookup throw
	 * NullPointerException, and a non-String key fails with ClassCastException. If a key appeared
	 * twice, the later pair would replace the earlier one in the map.
	 */
	public Object[][] getContents() {
		// Hands back the static array itself on every call, not a copy. Its entries are copied
		// into the inherited map during the first lookup, so texts served by this bundle come from
		// that map from then on.
		return contents;
	}

	private static final Object[][] contents = {
		// LOCALIZE THE FOLLOWING
		// Title
		{ "TITLE", "Uso del paquete de CLI de SNMP" },

		// Usage description
        { "USAGE.1", "Este paquete est\u00E1 pensado para utilizarse con los dispositivos SNMP.  Mediante los" },
        { "USAGE.2", "siguientes mandatos, un usuario puede a\u00F1adir, listar o iniciar un descubrimiento de dispositivos SNMP." },
        { "USAGE.3", "Este paquete tambi\u00E9n proporciona funciones para ejecutar peticiones de SNMP. Estas" },
        { "USAGE.4", "peticiones incluyen get, set, getnext, getbulk, inform, walk y trap.  Cada una" },
        { "USAGE.5", "soporta SNMP versi\u00F3n 1, SNMP versi\u00F3n 2c o SNMP versi\u00F3n 3. El destino de" },
        { "USAGE.6", "una petici\u00F3n debe ser un id de objeto del sistema.  La versi\u00F3n de la petici\u00F3n es" },
        { "USAGE.7", "igual que la del dispositivo de destino.  Adem\u00E1s, la comunidad o perfil utilizado es" },
        { "USAGE.8", "igual que la comunidad o perfil del dispositivo de destino." },

		// Commands
		{ "CLI_COMMANDS.1", "Lista de mandatos:" },
		{ "CLI_COMMANDS.2", "\thelp" },
		{ "CLI_COMMANDS.3", "\tlist" },
		{ "CLI_COMMANDS.4", "\tstartdiscovery [network mask]" },
		{ "CLI_COMMANDS.5", "\tlistsystems [-r|-report|-t|-terse]" },
		{ "CLI_COMMANDS.6", "\taddsystem <address> <versi\u00F3n> <nombre-comunidad|nombre-perfil> <germen>" },
		{ "CLI_COMMANDS.7", "\tget <oid-sistema> <oid(1)> .. <oid(n)>" },
		{ "CLI_COMMANDS.8", "\tgetnext <oid-sistema> <oid(1)> .. <oid(n)>" },
		{ "CLI_COMMANDS.9", "\tset <oid-sistema> <oid(1)> <tipo(1)> <valor(1)> .." },
		{ "CLI_COMMANDS.10", "\t   <oid(n)> <tipo(n)> <valor(n)>" },
        { "CLI_COMMANDS.11", "\tgetbulk <m\u00E1x-repeticiones> <no-repetidores> <oid-sistema> <oid(1)> .." },
		{ "CLI_COMMANDS.12", "\t   <oid(n)>" },
		{ "CLI_COMMANDS.13", "\tinform <oid-sistema> [<oid(1)> <tipo(1)> <valor(1)> .." },
		{ "CLI_COMMANDS.14", "\t   <oid(n)> <tipo(n)> <valor(n)>]" },
        { "CLI_COMMANDS.15", "\ttrap <versi\u00F3n 1> <oid-sistema> <tiempo actividad> <id-agente> <tipo-condici\u00F3n-excepci\u00F3n>" },
        { "CLI_COMMANDS.16", "\t   <condici\u00F3n-excepci\u00F3n-espec\u00EDfica> <oid-empresa>" },
        { "CLI_COMMANDS.17", "\t   [<oid(1)> <tipo(1)> <valor(1)> .. <oid(n)> <tipo(n)> <valor(n)>]" },
        { "CLI_COMMANDS.18", "\ttrap <versi\u00F3n 2> <oid-sistema> [<oid(1)> <tipo(1)> <valor(1)> .." },
        { "CLI_COMMANDS.19", "\t   <oid(n)> <tipo(n)> <valor(n)>]" },
        { "CLI_COMMANDS.20", "\twalk <oid-sistema> <oid>" },
        { "CLI_COMMANDS.21", "\ndonde" },
        { "CLI_COMMANDS.22", "\tdirecci\u00F3n       = nombre de host o direcci\u00F3n IP" },
        { "CLI_COMMANDS.23", "\tversi\u00F3n         = versi\u00F3n de SNMP a utilizar: las opciones v\u00E1lidas son 1, 2 \u00F3 3" },
        { "CLI_COMMANDS.24", "\tnombre-comunidad  = nombre de comunidad SNMPv1 o SNMPv2" },
        { "CLI_COMMANDS.25", "\tnombre-perfil   = nombre de perfil SNMPv3" },
        { "CLI_COMMANDS.26", "\t generaci\u00F3n      = \"verdadero\" si se utiliza como generaci\u00F3n de descubrimiento, \"falso\" si no se utiliza" },
        { "CLI_COMMANDS.27", "\toid-sistema     = id de objeto del sistema a contactar" },
        { "CLI_COMMANDS.28", "\toid             = identificador de objeto a solicitar" },
        { "CLI_COMMANDS.29", "\ttipo            = tipo del identificador de objeto: bits, counter," },
        { "CLI_COMMANDS.30", "\t                  counter64, gauge, integer, ipaddress," },
        { "CLI_COMMANDS.31", "\t                  octets, oid, opaque, timeticks, unsigned32" },
        { "CLI_COMMANDS.32", "\tvalue           = valor del identificador de objeto" },
        { "CLI_COMMANDS.33", "\tm\u00E1x-repeticiones  = n\u00FAmero de repeticiones m\u00E1ximas" },
        { "CLI_COMMANDS.34", "\tno-repetidores  = n\u00FAmero de no repetidores" },
        { "CLI_COMMANDS.35", "\ttiempo actividad= tiempo de actividad del remitente de la ruptura" },
        { "CLI_COMMANDS.36", "\tip-agente       = direcci\u00F3n IP de destino de ruptura" },
        { "CLI_COMMANDS.37", "\ttipo-ruptura    = 0 = arranque en fr\u00EDo, 1 = arranque en caliente, 2 = enlace inactivo," },
        { "CLI_COMMANDS.38", "\t                  3 = enlace activo, 4 = anomal\u00EDa en autentificaci\u00F3n," },
        { "CLI_COMMANDS.39", "\t                  5 = egpNeighborLoss, 6 = espec\u00EDfico" },
        { "CLI_COMMANDS.40", "\tcondici\u00F3n-excepci\u00F3n-espec\u00EDfica = n\u00FAmero de ruptura espec\u00EDfica; s\u00F3lo se utiliza si tipo-ruptura = 6" },
        { "CLI_COMMANDS.41", "\toid-empresa        = oid de empresa de la ruptura" },

		// Variable Strings
        { "VALUESET", "establecer logro de valor" },

		// SNMP value types
        { "TYPE.EMPTY", "vac\u00EDo" },
        { "TYPE.ENDOFMIBVIEW", "fin de vista mib" },
		{ "TYPE.INTEGER", "integer" },
        { "TYPE.IPADDRESS", "ipaddress" },
		{ "TYPE.BITS", "bits" },
		{ "TYPE.COUNTER", "counter" },
		{ "TYPE.COUNTER64", "counter64" },
		{ "TYPE.GAUGE", "gauge" },
		{ "TYPE.OID", "oid" },
        { "TYPE.OCTETS", "octets" },
		{ "TYPE.OPAQUE", "opaque" },
		{ "TYPE.TIMETICKS", "timeticks" },
        { "TYPE.UNSIGNED32", "unsigned32" },
		{ "TYPE.UNKNOWN", "desconocido" },
        { "TYPE.NOSUCHINSTANCE", "no existe tal instancia" },
        { "TYPE.NOSUCHOBJECT", "no existe tal objeto" },

		// Device states
		{ "MO_STATE.0", "Desconocido" },
        { "MO_STATE.1", "Indeterminado" },
		{ "MO_STATE.2", "Fuera de l\u00EDnea (Error)" },
		{ "MO_STATE.3", "Fuera de l\u00EDnea" },
		{ "MO_STATE.4", "En l\u00EDnea (Error)" },
		{ "MO_STATE.5", "En l\u00EDnea" },
		{ "MO_STATE.6", "Sin licencia" },

		// Boolean
		{ "BOOLEAN_FALSE", "falso" },
		{ "BOOLEAN_TRUE", "verdadero" },

		// MIB2 OIDS
        { "LISTING.MIB2SYSDESCRIPTION", "Descripci\u00f3n del sistema (MIB2) ..." },
        { "LISTING.MIB2SYSLOCATION", "Ubicaci\u00f3n del sistema (MIB2)." },
        { "LISTING.MIB2SYSNAME", "Nombre de sistema (MIB2)....." },
        { "LISTING.MIB2SYSOBJECTID", "ID de objeto de sistema (MIB2)" },
        { "LISTING.MIB2SYSCONTACT", "Contacto del sistema (MIB2).." },
        { "LISTING.MIB2SYSUPTIME", "Tiempo de trabajo sistema (MIB2)" },

		// Lists of mac addresses, names, etc
		{ "LISTING.OID", "ID de objeto (oid)..........." },
		{ "LISTING.STATE", "Estado......................." },
		{ "LISTING.NAME", "Nombre de sistema............" },
		{ "LISTING.IPS", "Direcciones TCP/IP..........." },
		{ "LISTING.HOSTNAMES", "Hosts TCP/IP.." },
		{ "LISTING.MACS", "Direcciones MAC.............." },

		// Errors
		{ "ERROR.SYNTAX", "Error: sintaxis de mandato no v\u00E1lida" },
		{ "ERROR.ARGUMENTS", "Error: n\u00FAmero incorrecto de argumentos" },
		{ "ERROR.BADVALUE", "Error: valor incorrecto" },
		{ "ERROR.DEFAULT", "Error: error de acci\u00F3n" },
		{ "ERROR.FATAL", "Error: error muy grave" },
        { "ERROR.INTERNAL", "Error: problema interno" },
		{ "ERROR.MISSING_RESOURCES", "Error: falta archivo de recursos o no es v\u00E1lido" },
        { "ERROR.MAXREPS", "Error: n\u00FAmero m\u00E1ximo repeticiones no v\u00E1lidas" },
        { "ERROR.NONREPEATS", "Error: no repetidores no v\u00E1lidos" },
        { "ERROR.NOSUCHNAME", "Error: no existe un nombre de este tipo" },
        { "ERROR.NOWRITE", "Error: no se puede grabar" },
		{ "ERROR.NUMFORMAT", "Error: oid del sistema no v\u00E1lido" },
		{ "ERROR.SYS_NOT_FOUND", "Error: sistema no encontrado" },
        { "ERROR.TIMEOUT", "Error: tiempo de espera excedido" },
        { "ERROR.TYPE", "Error: tipo de oid no v\u00E1lido" },
        { "ERROR.VALUE", "Error: valor de oid no v\u00E1lido" },
        { "ERROR.OID", "Error: oid no v\u00E1lido" },
		{ "ERROR.SPECIFIC", "Error: ruptura espec\u00EDfica no v\u00E1lida" },
		{ "ERROR.VERSION", "Error: versi\u00F3n no v\u00E1lida" },
		{ "ERROR.UPTIME", "Error: tiempo de actividad no v\u00E1lido" },
        { "ERROR.TRAPTYPE", "Error: tipo de ruptura no v\u00E1lida" },
        { "ERROR.SETFAILED", "Error: error de establecimiento" },
	};
}
