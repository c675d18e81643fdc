/*
 * Supplies the Italian text for an SNMP command-line tool as a Java resource bundle. Each message
 * is a string stored under a fixed key: usage lines, listing labels, value-type names, device
 * states, help lines and error messages. The JDK's ResourceBundle lookup builds a key-to-value map
 * from the table that getContents returns, and callers then fetch text by key. The keys therefore
 * have to match the keys the caller asks for, and only the values are translated.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * The _it suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle with the same
 * base name picks this class for an Italian locale. A key that is not found here is then searched
 * in the bundle's parent, which getBundle sets from the less specific names in the chain.
 * getBundle needs a public no-argument constructor to create the class, and the implicit default
 * constructor provides it.
 */
public class SNMPCliResources_it extends ListResourceBundle {

	/**
	 * ListResourceBundle declares getContents abstract and calls it itself to fill its internal
	 * map. It does this the first time a key is looked up or the keys are listed, and after that
	 * it answers lookups from the map instead of calling this method again.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the single static table rather than building a new one, so every call yields
		// the same rows. When the map is built, each row's first element becomes the key and its
		// second element becomes the value.
		return contents;
	}

	/**
	 * Each row is a {key, value} pair of strings, and a null key or value in any row makes the map
	 * building throw NullPointerException. Numbered keys run without gaps (USAGE.1–8,
	 * MO_STATE.0–6, CLI_COMMANDS.1–41), so keep them contiguous when adding a line inside a run.
	 * Help lines start with a tab, and wrapped argument lines add three spaces so they indent
	 * under their command. CLI_COMMANDS.21 starts with a newline, which gives a blank line before
	 * the legend. LISTING labels end in dot leaders. The TYPE and BOOLEAN values stay in English,
	 * as do the type names in the help text.
	 */
	private static final Object[][] contents = {
										{"TITLE", "Utilizzo bundle CLI SNMP"},
										{"USAGE.1", "Questo bundle è destinato all'utilizzo con unità SNMP.  Utilizzando i comandi" },
										{"USAGE.2", "seguenti, un utente può aggiungere o avviare il rilevamento di unità SNMP." },
										{"USAGE.3", "Questo bundle, inoltre, fornisce funzioni per eseguire richieste SNMP. Queste includono" },
										{"USAGE.4", "get, set, getnext, getbulk, inform, walk e trap.  Ogni richiesta" },
										{"USAGE.5", "supporta SNMP versione 1, SNMP versione 2c o SNMP versione 3. La destinazione di una" },
										{"USAGE.6", "richiesta deve essere un id oggetto sistema.  La versione della richiesta è la stessa" },
										{"USAGE.7", "di quella dell'unità di destinazione.  La comunità o il profilo utilizzati, inoltre, sono" },
										{"USAGE.8", "gli stessi di quelli dell'unità di destinazione." },
										{"BOOLEAN_FALSE", "false"},
										{"BOOLEAN_TRUE", "true"},
										{"VALUESET", "impostazione valore riuscita"},
										{"LISTING.NAME", "Nome sistema .............................."},
										{"LISTING.OID", "ID oggetto (oid) .........................."},
										{"LISTING.STATE", "Stato ....................................."},
										{"LISTING.IPS", "Indirizzi TCP/IP .........................."},
										{"LISTING.MACS", "Indirizzi MAC ............................."},
										{"LISTING.HOSTNAMES", "Host TCP/IP ..............................."},
										{"LISTING.MIB2SYSDESCRIPTION", "Descrizione sistema (MIB2) ................"},
										{"LISTING.MIB2SYSOBJECTID", "ID oggetto sistema (MIB2) .,..............."},
										{"LISTING.MIB2SYSUPTIME", "Tempo funzionamento sistema (MIB2) ........"},
										{"LISTING.MIB2SYSCONTACT", "Contatto sistema (MIB2) ..................."},
										{"LISTING.MIB2SYSNAME", "Nome sistema (MIB2) ......................."},
										{"LISTING.MIB2SYSLOCATION", "Ubicazione sistema (MIB2) ................."},
	                                    {"TYPE.BITS", "bits" },
	                                    {"TYPE.COUNTER", "counter" },
	                                    {"TYPE.COUNTER64", "counter64" },
	                                    {"TYPE.GAUGE", "gauge" },
	                                    {"TYPE.INTEGER", "integer" },
	                                    {"TYPE.IPADDRESS", "ipaddress" },
	                                    {"TYPE.OCTETS", "octets" },
	                                    {"TYPE.OID", "oid" },
	                                    {"TYPE.OPAQUE", "opaque" },
	                                    {"TYPE.TIMETICKS", "timeticks" },
	                                    {"TYPE.UNKNOWN", "unknown" },
	                                    {"TYPE.UNSIGNED32", "unsigned32" },
	                                    {"TYPE.NOSUCHOBJECT", "no such object" },
	                                    {"TYPE.NOSUCHINSTANCE", "no such instance" },
	                                    {"TYPE.ENDOFMIBVIEW", "end of mib view" },
	                                    {"TYPE.EMPTY", "empty" },
	                                    {"MO_STATE.0", "Sconosciuto" },
	                                    {"MO_STATE.1", "Indeterminato" },
	                                    {"MO_STATE.2", "Non in linea (Errore)" },
	                                    {"MO_STATE.3", "Non in linea" },
	                                    {"MO_STATE.4", "In linea (Errore)" },
	                                    {"MO_STATE.5", "In linea" },
	                                    {"MO_STATE.6", "Sprovvisto di licenza" },
	                                    {"CLI_COMMANDS.1", "Elenco comandi:" },
	                                    {"CLI_COMMANDS.2", "\thelp" },
	                                    {"CLI_COMMANDS.3", "\tlist" },
	                                    {"CLI_COMMANDS.4", "\tstartdiscovery [maschera rete]" },
	                                    {"CLI_COMMANDS.5", "\tlistsystems [-r|-report|-t|-terse]" },
	                                    {"CLI_COMMANDS.6", "\taddsystem <address> <versione> <nome-comunità|nome-profilo> <seed>" },
	                                    {"CLI_COMMANDS.7", "\tget <oid-sistema> <oid(1)> .. <oid(n)>" },
	                                    {"CLI_COMMANDS.8", "\tgetnext <oid-sistema> <oid(1)> .. <oid(n)>" },
	                                    {"CLI_COMMANDS.9", "\tset <oid-sistema> <oid(1)> <tipo(1)> <valore(1)> .." },
	                                    {"CLI_COMMANDS.10", "\t   <oid(n)> <tipo(n)> <valore(n)>" },
	                                    {"CLI_COMMANDS.11", "\tgetbulk <max-ripetizioni> <non-ripetitori> <oid-sistema> <oid(1)> .." },
	                                    {"CLI_COMMANDS.12", "\t   <oid(n)>" },
	                                    {"CLI_COMMANDS.13", "\tinform <system-oid> [<oid(1)> <tipo(1)> <valore(1)> .." },
	                                    {"CLI_COMMANDS.14", "\t   <oid(n)> <tipo(n)> <valore(n)>]" },
	                                    {"CLI_COMMANDS.15", "\ttrap <versione 1> <oid-sistema> <tempofunz> <ip-agent> <tipo-trap>" },
	                                    {"CLI_COMMANDS.16", "\t   <trap-specifico> <oid-enterprise>" },
	                                    {"CLI_COMMANDS.17", "\t   [<oid(1)> <tipo(1)> <valore(1)> .. <oid(n)> <tipo(n)> <valore(n)>]" },
	                                    {"CLI_COMMANDS.18", "\ttrap <versione 2> <oid-sistema> [<oid(1)> <tipo(1)> <valore(1)> .." },
	                                    {"CLI_COMMANDS.19", "\t   <oid(n)> <tipo(n)> <valore(n)>]" },
	                                    {"CLI_COMMANDS.20", "\twalk <oid-sistema> <oid>" },
	                                    {"CLI_COMMANDS.21", "\ndove" },
	                                    {"CLI_COMMANDS.22", "\tindirizzo       = nome host o indirizzo IP" },
	                                    {"CLI_COMMANDS.23", "\tversione        = versione SNMP da utilizzare: le scelte valide sono 1, 2 o 3" },
	                                    {"CLI_COMMANDS.24", "\tnome-comunità   = nome comunità SNMPv1 o SNMPv2" },
	                                    {"CLI_COMMANDS.25", "\tnome-profilo    = nome profilo SNMPv3" },
	                                    {"CLI_COMMANDS.26", "\tseed            = \"true\" da utilizzare come seed di rilevamento, altrimenti \"false\"" },
	                                    {"CLI_COMMANDS.27", "\toid-sistema     = id oggetto del sistema da contattare" },
	                                    {"CLI_COMMANDS.28", "\toid             = identificativo oggetto da richiedere" },
	                                    {"CLI_COMMANDS.29", "\ttipo            = tipo di identificativo oggetto; bit, counter," },
	                                    {"CLI_COMMANDS.30", "\t                  counter64, gauge, integer, ipaddress," },
	                                    {"CLI_COMMANDS.31", "\t                  octets, oid, opaque, timeticks, unsigned32" },
	                                    {"CLI_COMMANDS.32", "\tvalore          = valore dell'identificativo oggetto" },
	                                    {"CLI_COMMANDS.33", "\tmax-ripetizioni = numero massimo ripetizioni" },
	                                    {"CLI_COMMANDS.34", "\tnon-ripetitori  = numero non-ripetitori" },
	                                    {"CLI_COMMANDS.35", "\ttempofunz       = tempo di funzionamento del sistema del mittente trap" },
	                                    {"CLI_COMMANDS.36", "\tip-agent       = indirizzo IP destinazione trap" },
	                                    {"CLI_COMMANDS.37", "\ttipo-trap       = 0 = coldStart, 1 = warmStart, 2 = linkDown," },
	                                    {"CLI_COMMANDS.38", "\t                  3 = linkUp, 4 = authenticationFailure," },
	                                    {"CLI_COMMANDS.39", "\t                  5 = egpNeighborLoss, 6 = specific" },
	                                    {"CLI_COMMANDS.40", "\ttrap-specifico  = numero trap specifico, utilizzato solo se tipo-trap = 6" },
	                                    {"CLI_COMMANDS.41", "\toid-enterprise  = oid enterprise del trap" },
	                                    {"ERROR.NOWRITE", "Errore: non scrivibile" },
	                                    {"ERROR.INTERNAL", "Errore: problema interno" },
	                                    {"ERROR.FATAL", "Errore: errore irreversibile" },
	                                    {"ERROR.NOSUCHNAME", "Errore: nessun nome simile" },
	                                    {"ERROR.TIMEOUT", "Errore: sottoposto a timeout" },
	                                    {"ERROR.VERSION", "Errore: versione non valida" },
	                                    {"ERROR.OID", "Errore: oid non valido" },
	                                    {"ERROR.VALUE", "Errore: valore oid non valido" },
	                                    {"ERROR.BADVALUE", "Errore: valore non corretto" },
	                                    {"ERROR.TYPE", "Errore: tipo di oid non valido" },
	                                    {"ERROR.DEFAULT", "Errore: errore azione" },
	                                    {"ERROR.ARGUMENTS", "Errore: numero di argomenti errato" },
	                                    {"ERROR.MISSING_RESOURCES", "Errore: file risorsa mancante o non valido" },
	                                    {"ERROR.SYNTAX", "Errore: sintassi comando non valida" },
	                                    {"ERROR.UPTIME", "Errore: tempo funzionamento non valido" },
	                                    {"ERROR.SPECIFIC", "Errore: trap specifico non valido" },
	                                    {"ERROR.TRAPTYPE", "Errore: tipo trap non valido" },
	                                    {"ERROR.NUMFORMAT", "Errore: oid sistema non valido" },
	                                    {"ERROR.SYS_NOT_FOUND", "Errore: sistema non trovato" },
	                                    {"ERROR.MAXREPS", "Errore: numero massimo ripetizioni non valido" },
	                                    {"ERROR.NONREPEATS", "Errore: non-ripetitori non validi" },
	                                    {"ERROR.SETFAILED", "Errore: errore di impostazione" }
	                        };

}
