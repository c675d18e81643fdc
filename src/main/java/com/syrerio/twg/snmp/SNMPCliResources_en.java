/*
 * Holds the English strings for the SNMP command-line tool in a fixed two-column table that Java's
 * ResourceBundle lookup serves when the English locale is chosen under the base name
 * com.syrerio.twg.snmp.SNMPCliResources. The library builds this class on demand, reads the table
 * through getContents and maps each key to its text. The same key set appears in the German
 * bundle, which covers errors, listing labels, SNMP type names, the set confirmation,
 * managed-object states, booleans and the help screen. Any key added or renamed here needs a
 * matching row in the German table, or a German lookup of it fails.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * English resources for SNMPCli.
 */
public class SNMPCliResources_en extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this lazily and only once. On the first request for any key, it
	 * walks the returned rows, puts each String key and its value into an internal map, and
	 * answers every later request from that map. Because of this, the array must hold exactly
	 * key/value pairs. A null key or value raises NullPointerException while the map is built, and
	 * a non-String key raises ClassCastException. If a key occurred twice, the row nearer the end
	 * would win. Asking for a key that is absent here falls back to the parent bundle and ends in
	 * MissingResourceException if no bundle has it.
	 */
	public Object[][] getContents() {
		// Hands over the single static array directly, not a copy; the base class reads it only
		// once, while loading.
		return contents;
	}

	/**
	 * Every ERROR value already begins with its own "Error: " prefix, and each LISTING label keeps
	 * its dot leader inside the stored string. Help lines are stored one per key, with tabs for
	 * indentation and a leading newline on CLI_COMMANDS.21 to open a blank line before "where".
	 * The trap-type codes 0 to 6 are spelled out in CLI_COMMANDS.37 to 39, and CLI_COMMANDS.40
	 * ties specific-trap to code 6. The numbered keys run without gaps from their first index to
	 * their last (MO_STATE from 0, USAGE and CLI_COMMANDS from 1), so they can be read in order.
	 */
	private static final Object[][] contents = {

		// Startup
		
		{ "ERROR.FATAL",                       "Error: fatal failure"              },
		{ "ERROR.INTERNAL",                    "Error: internal problem"                     },
		{ "ERROR.MISSING_RESOURCES",           "Error: missing or invalid resource file" },
		{ "ERROR.SYNTAX",                      "Error: invalid command syntax"          },

		// Commands

		{ "ERROR.ARGUMENTS",                   "Error: wrong number of arguments"           },
		{ "ERROR.BADVALUE",                    "Error: bad value"               },
		{ "ERROR.DEFAULT",                     "Error: action failure"            },
		{ "ERROR.MAXREPS",                     "Error: invalid max-repetitions"     },
		{ "ERROR.NOSUCHNAME",                  "Error: no such name"           },
		{ "ERROR.NOWRITE",                     "Error: not writeable"               },
		{ "ERROR.NUMFORMAT",                   "Error: system oid invalid"        },
		{ "ERROR.OID",                         "Error: invalid oid"              },
		{ "ERROR.SETFAILED",                   "Error: set failure"             },
		{ "ERROR.SPECIFIC",                    "Error: invalid specific trap"          },
		{ "ERROR.TIMEOUT",                     "Error: timed out"             },
		{ "ERROR.TRAPTYPE",                    "Error: invalid trap type"              },
		{ "ERROR.TYPE",                        "Error: invalid oid type"          },
		{ "ERROR.UPTIME",                      "Error: invalid uptime"          },
		{ "ERROR.VALUE",                       "Error: invalid oid value"        },
		{ "ERROR.VERSION",                     "Error: invalid version"             },
		{ "ERROR.SYS_NOT_FOUND",               "Error: system not found"           },
		{ "ERROR.NONREPEATS",                  "Error: invalid non-repeaters"       },

		// Listings

		{ "LISTING.HOSTNAMES",                 "TCP/IP Hosts ................" },
		{ "LISTING.IPS",                       "TCP/IP Addresses ............" },
		{ "LISTING.MACS",                      "MAC Addresses ..............." },
		{ "LISTING.MIB2SYSCONTACT",            "System Contact (MIB2) ......." },
		{ "LISTING.MIB2SYSDESCRIPTION",        "System Description (MIB2) ..." },
		{ "LISTING.MIB2SYSLOCATION",           "System Location (MIB2) ......" },
		{ "LISTING.MIB2SYSNAME",               "System Name (MIB2) .........." },
		{ "LISTING.MIB2SYSOBJECTID",           "System Object ID (MIB2) ....." },
		{ "LISTING.MIB2SYSUPTIME",             "System Uptime (MIB2) ........" },
		{ "LISTING.STATE",                     "State ......................." },
		{ "LISTING.OID",                       "Object ID (oid) ............." },
		{ "LISTING.NAME",                      "System Name ................." },

		// Types

		{ "TYPE.IPADDRESS",                    "ipaddress"         },
		{ "TYPE.COUNTER",                      "counter"           },
		{ "TYPE.GAUGE",                        "gauge"             },
		{ "TYPE.TIMETICKS",                    "timeticks"         },
		{ "TYPE.OPAQUE",                       "opaque"            },
		{ "TYPE.INTEGER",                      "integer"           },
		{ "TYPE.OCTETS",                       "octets"            },
		{ "TYPE.OID",                          "oid"               },
		{ "TYPE.EMPTY",                        "empty"             },
		{ "TYPE.UNKNOWN",                      "unknown"           },
		{ "TYPE.BITS",                         "bits"              },
		{ "TYPE.COUNTER64",                    "counter64"         },
		{ "TYPE.UNSIGNED32",                   "unsigned32"        },
		{ "TYPE.NOSUCHINSTANCE",               "no such instance"  },
		{ "TYPE.NOSUCHOBJECT",                 "no such object"    },
		{ "TYPE.ENDOFMIBVIEW",                 "end of mib view"   },

		// Value

		{ "VALUESET",                       "set value success" },

		// MO states

		{ "MO_STATE.0",                     "Unknown" },
		{ "MO_STATE.1",                     "Indeterminate" },
		{ "MO_STATE.2",                     "Offline (Error)" },
		{ "MO_STATE.3",                     "Offline" },
		{ "MO_STATE.4",                     "Online (Error)" },
		{ "MO_STATE.5",                     "Online" },
		{ "MO_STATE.6",                     "Unlicensed" },

		// Boolean values

		{ "BOOLEAN_FALSE",                  "false" },
		{ "BOOLEAN_TRUE",                   "true"  },

		// Front end command copy

		{ "TITLE",                          "SNMP CLI Bundle Usage"       },
		{ "USAGE.1",                        "This bundle is intended for use with SNMP Devices.  Using the commands" }, 
		{ "USAGE.2",                        "below, a user can add, list, or start a discovery of SNMP devices." }, 
		{ "USAGE.3",                        "This bundle also provides functions to perform SNMP requests. These include"  }, 
		{ "USAGE.4",                        "get, set, getnext, getbulk, inform, walk, and trap.  Each request" },
		{ "USAGE.5",                        "supports SNMP version 1, SNMP version 2c, or SNMP version 3. The target of" },
		{ "USAGE.6",                        "a request must be a system object id.  The version of the request is the" }, 
		{ "USAGE.7",                        "same as the target device's.  Also, the community or profile used is the" },
		{ "USAGE.8",                        "same as the target device's community or profile." },
		{ "CLI_COMMANDS.1",                 "Command List:" }, 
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
		{ "CLI_COMMANDS.21",                "\nwhere" }, 
		{ "CLI_COMMANDS.22",                "\taddress         = hostname or IP address" }, 
		{ "CLI_COMMANDS.23",                "\tversion         = version of SNMP to use: valid choices are 1, 2, or 3" }, 
		{ "CLI_COMMANDS.24",                "\tcommunity-name  = SNMPv1 or SNMPv2 community name" }, 
		{ "CLI_COMMANDS.25",                "\tprofile-name    = SNMPv3 profile name" }, 
		{ "CLI_COMMANDS.26",                "\tseed            = \"true\" to use as discovery seed, \"false\" to not" }, 
		{ "CLI_COMMANDS.27",                "\tsystem-oid      = object id of system to contact" }, 
		{ "CLI_COMMANDS.28",                "\toid             = object identifier to request" }, 
		{ "CLI_COMMANDS.29",                "\ttype            = type of the object identifier: bits, counter," }, 
		{ "CLI_COMMANDS.30",                "\t                  counter64, gauge, integer, ipaddress," }, 
		{ "CLI_COMMANDS.31",                "\t                  octets, oid, opaque, timeticks, unsigned32" }, 
		{ "CLI_COMMANDS.32",                "\tvalue           = value of the object identifier" }, 
		{ "CLI_COMMANDS.33",                "\tmax-repetitions = number of max-repetitions" }, 
		{ "CLI_COMMANDS.34",                "\tnon-repeaters   = number of non-repeaters" }, 
		{ "CLI_COMMANDS.35",                "\tuptime          = system uptime of trap sender" }, 
		{ "CLI_COMMANDS.36",                "\tagent-ip        = trap destination IP address" }, 
		{ "CLI_COMMANDS.37",                "\ttrap-type       = 0 = coldStart, 1 = warmStart, 2 = linkDown," }, 
		{ "CLI_COMMANDS.38",                "\t                  3 = linkUp, 4 = authenticationFailure," }, 
		{ "CLI_COMMANDS.39",                "\t                  5 = egpNeighborLoss, 6 = specific" }, 
		{ "CLI_COMMANDS.40",                "\tspecific-trap   = specific trap number, only used if trap-type = 6" }, 
		{ "CLI_COMMANDS.41",                "\tenterprise-oid  = enterprise oid of the trap" }};
}
