/*
 * Supplies the German text for the SNMP command-line tool as a static table of key/value string
 * pairs that the standard ResourceBundle machinery serves by locale. A caller asks
 * ResourceBundle.getBundle for the base name com.syrerio.twg.snmp.SNMPCliResources with a German
 * locale, and the library creates this class and answers getString lookups from its pairs. The
 * keys fall into groups: error messages, listing labels, SNMP type names, a set confirmation,
 * managed-object states 0 to 6, boolean words, and the usage and command help lines. Every key
 * here also appears in the English bundle, so the same key resolves in either language.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * German resources for SNMPCli.
 */
public class SNMPCliResources_de extends ListResourceBundle {

	/**
	 * The tool's own code does not call this; ListResourceBundle does. On the first lookup the
	 * base class reads this array once, copies each pair into its own lookup map and keeps that
	 * map, so later getString or getObject calls never come back here. Each row must be a
	 * two-element array whose first element is a String key. The base class throws
	 * NullPointerException on a null key or value, and a repeated key would let the later row
	 * replace the earlier one. A key missing here makes getString try the parent bundle and throw
	 * MissingResourceException if no bundle has it.
	 */
	public Object[][] getContents() {
		// Returns the shared static table itself, not a copy; the base class only reads it while
		// it builds its map.
		return contents;
	}

	/**
	 * Rows are grouped by the comments inside. Values that contain Unicode escapes are turned into
	 * umlaut letters by the compiler, so the source file stays ASCII. The numbered families
	 * MO_STATE.0 to MO_STATE.6, USAGE.1 to USAGE.8 and CLI_COMMANDS.1 to CLI_COMMANDS.41 run
	 * without gaps, so their lines can be fetched in order by index. Help values carry their own
	 * tab indents and newline escapes; for example, CLI_COMMANDS.21 starts with a newline, which
	 * leaves a blank line before the German parameter heading. Type names and true/false stay in
	 * English, matching the words listed in CLI_COMMANDS.29 to 31.
	 */
	private static final Object[][] contents = {

		// Startup
		
		{ "ERROR.FATAL",                       "Schwerwiegender Fehler"              },
		{ "ERROR.INTERNAL",                    "Interner Fehler"                     },
		{ "ERROR.MISSING_RESOURCES",           "Fehler: Ressourcendatei fehlt oder ung\u00fcltig" },
		{ "ERROR.SYNTAX",                      "Fehler: Ung\u00fcltige Befehlssyntax"          },

		// Commands

		{ "ERROR.ARGUMENTS",                   "Fehler: Falsche Argumentanzahl"           },
		{ "ERROR.BADVALUE",                    "Fehler: Falscher Wert"               },
		{ "ERROR.DEFAULT",                     "Fehler: Aktion fehlgeschlagen"            },
		{ "ERROR.MAXREPS",                     "Fehler: Maximale Wiederholungen ung\u00fcltig"     },
		{ "ERROR.NOSUCHNAME",                  "Fehler: Name nicht vorhanden"           },
		{ "ERROR.NOWRITE",                     "Fehler: Schreibgesch\u00fctzt"               },
		{ "ERROR.NUMFORMAT",                   "Fehler: Ung\u00fcltige System-Objekt-ID"        },
		{ "ERROR.OID",                         "Fehler: Ung\u00fcltige Objekt-ID"              },
		{ "ERROR.SETFAILED",                   "Definitionsfehler"             },
		{ "ERROR.SPECIFIC",                    "Fehler: Ung\u00fcltiger bestimmter Trap"          },
		{ "ERROR.TIMEOUT",                     "Fehler: Zeitlimit erreicht"             },
		{ "ERROR.TRAPTYPE",                    "Fehler: Ung\u00fcltiger Trap-Typ"              },
		{ "ERROR.TYPE",                        "Fehler: Ung\u00fcltiger Objekt-ID-Typ"          },
		{ "ERROR.UPTIME",                      "Fehler: Verf\u00fcgbarkeitszeit ung\u00fcltig"          },
		{ "ERROR.VALUE",                       "Fehler: Ung\u00fcltiger Objekt-ID-Wert"        },
		{ "ERROR.VERSION",                     "Fehler: Ung\u00fcltige Version"             },
		{ "ERROR.SYS_NOT_FOUND",               "Fehler: System nicht gefunden"           },
		{ "ERROR.NONREPEATS",                  "Fehler: Nicht-Repeater ung\u00fcltig"       },

		// Listings

		{ "LISTING.HOSTNAMES",                 "TCP/IP-Hosts ................" },
		{ "LISTING.IPS",                       "TCP/IP-Adressen ............" },
		{ "LISTING.MACS",                      "MAC-Adressen ..............." },
		{ "LISTING.MIB2SYSCONTACT",            "Systemkontakt (MIB2) ......." },
		{ "LISTING.MIB2SYSDESCRIPTION",        "Systembeschreibung (MIB2) ..." },
		{ "LISTING.MIB2SYSLOCATION",           "Systemposition (MIB2) ......" },
		{ "LISTING.MIB2SYSNAME",               "Systemname (MIB2) .........." },
		{ "LISTING.MIB2SYSOBJECTID",           "System-Objekt-ID (MIB2) ....." },
		{ "LISTING.MIB2SYSUPTIME",             "Systembetriebszeit (MIB2) ........" },
		{ "LISTING.STATE",                     "Status ......................." },
		{ "LISTING.OID",                       "Objekt-ID (OID) ............." },
		{ "LISTING.NAME",                      "Systemname ................." },

		// Types

		{ "TYPE.IPADDRESS",                    "ipaddress"         },
		{ "TYPE.COUNTER",                      "counter"           },
		{ "TYPE.GAUGE",                        "gauge"             },
		{ "TYPE.TIMETICKS",                    "timeticks"         },
		{ "TYPE.OPAQUE",                       "opaque"            },
		{ "TYPE.INTEGER",                      "integer"           },
		{ "TYPE.OCTETS",                       "octets"            },
		{ "TYPE.OID",                          "oid"               },
		{ "TYPE.EMPTY",                        "leer"             },
		{ "TYPE.UNKNOWN",                      "unbekannt"           },
		{ "TYPE.BITS",                         "bits"              },
		{ "TYPE.COUNTER64",                    "counter64"         },
		{ "TYPE.UNSIGNED32",                   "unsigned32"        },
		{ "TYPE.NOSUCHINSTANCE",               "keine solche Instanz" },
		{ "TYPE.NOSUCHOBJECT",                 "kein solches Objekt"   },
		{ "TYPE.ENDOFMIBVIEW",                 "Ende der MIB-Anzeige" },

		// Value

		{ "VALUESET",                       "Wert erfolgreich festgelegt" },

		// MO states

		{ "MO_STATE.0",                     "Unbekannt" },
		{ "MO_STATE.1",                     "Unbestimmt" },
		{ "MO_STATE.2",                     "Offline (Fehler)" },
		{ "MO_STATE.3",                     "Offline" },
		{ "MO_STATE.4",                     "Online (Fehler)" },
		{ "MO_STATE.5",                     "Online" },
		{ "MO_STATE.6",                     "Ohne Lizenz" },

		// Boolean values

		{ "BOOLEAN_FALSE",                  "false" },
		{ "BOOLEAN_TRUE",                   "true"  },

		// Front end command copy

		{ "TITLE",                          "Verwendung des SNMP-CLI-B\u00fcndels"       },
		{ "USAGE.1",                        "Dieses B\u00fcndel ist f\u00fcr die Verwendung mit SNMP-Einheiten bestimmt.  Mit den folgenden" }, 
		{ "USAGE.2",                        "Befehlen k\u00f6nnen Benutzer SNMP-Einheiten hinzuf\u00fcgen, auflisten oder erkennen." }, 
		{ "USAGE.3",                        "Zudem enth\u00e4lt das B\u00fcndel Funktionen zur Durchf\u00fchrung von SNMP-Anfragen. Hierzu geh\u00f6ren:"  }, 
		{ "USAGE.4",                        "get, set, getnext, getbulk, inform, walk und trap.  Die einzelnen Anfragen" },
		{ "USAGE.5",                        "unterst\u00fctzen SNMP-Version 1, 2c und 3. Ziel einer Anfrage" },
		{ "USAGE.6",                        "muss eine Systemobjekt-ID sein.  Die Version der Anfrage entspricht" }, 
		{ "USAGE.7",                        "der Version der Zieleinheit.  Auch die verwendete Community sowie das verwendete Profil entsprechen" },
		{ "USAGE.8",                        "der Community bzw. dem Profil der Zieleinheit." },
		{ "CLI_COMMANDS.1",                 "Befehlsliste:" }, 
		{ "CLI_COMMANDS.2",                 "\thelp" }, 
		{ "CLI_COMMANDS.3",                 "\tlist" }, 
		{ "CLI_COMMANDS.4",                 "\tstartdiscovery [network mask]" }, 
		{ "CLI_COMMANDS.5",                 "\tlistsystems [-r|-report|-t|-terse]" }, 
		{ "CLI_COMMANDS.6",                 "\taddsystem <address> <version> <community-name|profile-name> <seed>" }, 
		{ "CLI_COMMANDS.7",                 "\tget <system-oid> <oid(1)> .. <oid(n)>" }, 
		{ "CLI_COMMANDS.8",                 "\tgetnext <system-oid> <oid(1)> .. <oid(n)>" }, 
		{ "CLI_COMMANDS.9",                 "\tset <system-oid> <oid(1)> <type(1)> <value(1)> .." }, 
		{ "CLI_COMMANDS.10",                "\t   <oid(n)> <type(n)> <value(n)>" }, 
		{ "CLI_COMMANDS.11",                "\tgetbulk <max-repetitions> <non-repeaters> <system-oid> <oid(1)> .." }, 
		{ "CLI_COMMANDS.12",                "\t   <oid(n)>" }, 
		{ "CLI_COMMANDS.13",                "\tinform <system-oid> [<oid(1)> <type(1)> <value(1)> .." }, 
		{ "CLI_COMMANDS.14",                "\t   <oid(n)> <type(n)> <value(n)>]" }, 
		{ "CLI_COMMANDS.15",                "\ttrap <version 1> <system-oid> <uptime> <agent-ip> <trap-type>" }, 
		{ "CLI_COMMANDS.16",                "\t   <specific-trap> <enterprise-oid>" }, 
		{ "CLI_COMMANDS.17",                "\t   [<oid(1)> <type(1)> <value(1)> .. <oid(n)> <type(n)> <value(n)>]" }, 
		{ "CLI_COMMANDS.18",                "\ttrap <version 2> <system-oid> [<oid(1)> <type(1)> <value(1)> .." }, 
		{ "CLI_COMMANDS.19",                "\t   <oid(n)> <type(n)> <value(n)>]" }, 
		{ "CLI_COMMANDS.20",                "\twalk <system-oid> <oid>" }, 
		{ "CLI_COMMANDS.21",                "\nHierbei gilt Folgendes:" }, 
		{ "CLI_COMMANDS.22",                "\taddress         = Hostname oder IP-Adresse" }, 
		{ "CLI_COMMANDS.23",                "\tversion         = Zu verwendende SNMP-Version: 1, 2 oder 3" }, 
		{ "CLI_COMMANDS.24",                "\tcommunity-name  = Community von SNMPv1 oder SNMPv2" }, 
		{ "CLI_COMMANDS.25",                "\tprofile-name    = Profil von SNMPv3" }, 
		{ "CLI_COMMANDS.26",                "\tseed            = M\u00f6gliche Werte: \"true\" (als Erkennungsbasis verwenden), \"false\" (nicht als Erkennungsbasis verwenden)" }, 
		{ "CLI_COMMANDS.27",                "\tsystem-oid      = Objekt-ID des Systems, zu dem eine Verbindung hergestellt werden soll" }, 
		{ "CLI_COMMANDS.28",                "\toid             = Angefragte Objekt-ID" }, 
		{ "CLI_COMMANDS.29",                "\ttype            = Objekt-ID-Typ: bits, counter," }, 
		{ "CLI_COMMANDS.30",                "\t                  counter64, gauge, integer, ipaddress," }, 
		{ "CLI_COMMANDS.31",                "\t                  octets, oid, opaque, timeticks, unsigned32" }, 
		{ "CLI_COMMANDS.32",                "\tvalue           = Objekt-ID-Wert" }, 
		{ "CLI_COMMANDS.33",                "\tmax-repetitions = Maximale Anzahl Wiederholungen" }, 
		{ "CLI_COMMANDS.34",                "\tnon-repeaters   = Anzahl Nicht-Repeater" }, 
		{ "CLI_COMMANDS.35",                "\tuptime          = Systembetriebszeit des Trap-Senders" }, 
		{ "CLI_COMMANDS.36",                "\tagent-ip        = Ziel-IP-Adresse des Traps" }, 
		{ "CLI_COMMANDS.37",                "\ttrap-type       = 0 = coldStart, 1 = warmStart, 2 = linkDown," }, 
		{ "CLI_COMMANDS.38",                "\t                  3 = linkUp, 4 = authenticationFailure," }, 
		{ "CLI_COMMANDS.39",                "\t                  5 = egpNeighborLoss, 6 = specific" }, 
		{ "CLI_COMMANDS.40",                "\tspecific-trap   = Nummer des bestimmten Traps, nur bei trap-type = 6 verwenden" }, 
		{ "CLI_COMMANDS.41",                "\tenterprise-oid  = Unternehmens-Objekt-ID des Traps" }};
}
