/*
 * Supplies the English text for an SNMP command-line bundle as a ListResourceBundle: command help,
 * a usage paragraph, error messages, value-type names, state names and listing labels. Each text
 * is found by its string key through the standard ResourceBundle lookup, which calls getContents
 * once to build its table. Multi-line texts are split across keys that share a prefix and differ
 * by a numeric suffix, so a caller must fetch them key by key in order. Rows for a set of lines
 * are scattered through the array, which is harmless because only the keys matter.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle instantiates bundle classes reflectively, so this class needs a public
 * no-argument constructor. The implicit one serves that purpose and must not be replaced by a
 * constructor that takes arguments.
 */
public class SNMPCliResources extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this while building its lookup table. Every row must be a
	 * two-element array with a String key and a non-null value.
	 */
	public Object[][] getContents()
	{
		// The static array is returned as is. Every key must be unique: with a duplicate the later
		// row silently replaces the earlier, and a null key or value makes the lookup build throw
		// NullPointerException.
		return contents; 
	}

	/**
	 * Rows are {key, value} pairs grouped by prefix. Read in numeric order, CLI_COMMANDS.1 to .41
	 * give the help text: a heading, then commands whose continuation lines are indented by a tab
	 * and three spaces. Next comes a "where" line that starts with a newline to leave a blank
	 * line, then the placeholder definitions. USAGE.1 to .8 form one paragraph, ERROR.* are
	 * messages, TYPE.* name value types including those listed in CLI_COMMANDS.29 to .31, and
	 * MO_STATE.0 to .6 are state names. LISTING.* labels are dot-padded so the values printed
	 * after them line up.
	 */
	private static final Object[][] contents =
	{
		// LOCALIZE THIS
		{ "CLI_COMMANDS.25" ,                                    "\tprofile-name    = SNMPv3 profile name"},
		{ "CLI_COMMANDS.24" ,                             "\tcommunity-name  = SNMPv1 or SNMPv2 community name"},
		{ "CLI_COMMANDS.23" ,   "\tversion         = version of SNMP to use: valid choices are 1, 2, or 3"},
		{ "CLI_COMMANDS.22" ,                                    "\taddress         = hostname or IP address"},
		{ "CLI_COMMANDS.21" ,                                                                          "\nwhere"},
		{ "ERROR.SETFAILED" ,                                                                    "Error: set failure"},
		{ "CLI_COMMANDS.20" ,                                                        "\twalk <system-oid> <oid>"},
		{ "TYPE.NOSUCHOBJECT" ,                                                               "no such object"},
		{ "CLI_COMMANDS.9" ,                                "\tset <system-oid> <oid(1)> <type(1)> <value(1)> .."},
		{ "CLI_COMMANDS.8" ,                                             "\tgetnext <system-oid> <oid(1)> .. <oid(n)>"},
		{ "CLI_COMMANDS.7" ,                                                "\tget <system-oid> <oid(1)> .. <oid(n)>"},
		{ "CLI_COMMANDS.6" ,                        "\taddsystem <address> <version> <community-name|profile-name> <seed>"},
		{ "CLI_COMMANDS.5" ,                                                   "\tlistsystems [-r|-report|-t|-terse]"},
		{ "ERROR.NOWRITE" ,                                                                     "Error: not writeable"},
		{ "CLI_COMMANDS.4" ,                                                           "\tstartdiscovery [network mask]"},
		{ "CLI_COMMANDS.3" ,                                                                                    "\tlist"},
		{ "CLI_COMMANDS.2" ,                                                                                   "\thelp"},
		{ "CLI_COMMANDS.1" ,                                                                         "Command List:"},
		{ "ERROR.TRAPTYPE" ,                                                                 "Error: invalid trap type"},
		{ "TYPE.BITS" ,                                                                                        "bits"},
		{ "TYPE.GAUGE" ,                                                                                      "gauge"},
		{ "CLI_COMMANDS.19" ,                                                   "\t   <oid(n)> <type(n)> <value(n)>]"},
		{ "CLI_COMMANDS.18" ,                                 "\ttrap <version 2> <system-oid> [<oid(1)> <type(1)> <value(1)> .."},
		{ "CLI_COMMANDS.17" ,                                              "\t   [<oid(1)> <type(1)> <value(1)> .. <oid(n)> <type(n)> <value(n)>]"},
		{ "CLI_COMMANDS.16" ,                                                  "\t   <specific-trap> <enterprise-oid>"},
		{ "CLI_COMMANDS.15" ,                                    "\ttrap <version 1> <system-oid> <uptime> <agent-ip> <trap-type>"},
		{ "TYPE.NOSUCHINSTANCE" ,                                                         "no such instance"},
		{ "CLI_COMMANDS.14" ,                                                   "\t   <oid(n)> <type(n)> <value(n)>]"},
		{ "CLI_COMMANDS.13" ,                                          "\tinform <system-oid> [<oid(1)> <type(1)> <value(1)> .."},
		{ "TYPE.ENDOFMIBVIEW" ,                                                       "end of mib view"},
		{ "CLI_COMMANDS.12" ,                                                                    "\t   <oid(n)>"},
		{ "CLI_COMMANDS.11" ,           "\tgetbulk <max-repetitions> <non-repeaters> <system-oid> <oid(1)> .."},
		{ "CLI_COMMANDS.10" ,                                        "\t   <oid(n)> <type(n)> <value(n)>"},
		{ "ERROR.NOSUCHNAME" ,                                                              "Error: no such name"},
		{ "ERROR.BADVALUE" ,                                                                 "Error: bad value"},
		{ "ERROR.TIMEOUT" ,                                                                 "Error: timed out"},
		{ "TYPE.OID" ,                                                                                          "oid"},
		{ "TYPE.UNKNOWN" ,                                                                                  "unknown"},
		{ "LISTING.MIB2SYSDESCRIPTION" ,                "System Description (MIB2) ..."},

		{ "ERROR.ARGUMENTS" ,                                                   "Error: wrong number of arguments"},
		{ "LISTING.MIB2SYSNAME" ,                                        "System Name (MIB2) .........."},
		{ "TYPE.COUNTER64" ,                                                                        "counter64"},
		{ "ERROR.TYPE" ,                                                                 "Error: invalid oid type"},
		{ "MO_STATE.6" ,                                                                              "Unlicensed"},
		{ "MO_STATE.5" ,                                                                                  "Online"},
		{ "ERROR.OID" ,                                                                           "Error: invalid oid"},
		{ "MO_STATE.4" ,                                                                           "Online (Error)"},
		{ "TYPE.OCTETS" ,                                                                                    "octets"},
		{ "MO_STATE.3" ,                                                                                  "Offline"},
		{ "MO_STATE.2" ,                                                                           "Offline (Error)"},
		{ "MO_STATE.1" ,                                                                           "Indeterminate"},
		{ "ERROR.FATAL" ,                                                                        "Error: fatal failure"},
		{ "MO_STATE.0" ,                                                                                   "Unknown"},
		{ "ERROR.VALUE" ,                                                                   "Error: invalid oid value"},
		{ "USAGE.8" ,                                             "same as the target device's community or profile."},
		{ "TYPE.IPADDRESS" ,                                                                            "ipaddress"},
		{ "USAGE.7" ,                                           "same as the target device's.  Also, the community or profile used is the"},
		{ "USAGE.6" ,                                           "a request must be a system object id.  The version of the request is the"},
		{ "TYPE.COUNTER" ,                                                                                "counter"},
		{ "USAGE.5" ,                                           "supports SNMP version 1, SNMP version 2c, or SNMP version 3. The target of"},
		{ "TYPE.TIMETICKS" ,                                                                           "timeticks"},
		{ "LISTING.MIB2SYSLOCATION" ,                                    "System Location (MIB2) ......"},

		{ "USAGE.4" ,                                           "get, set, getnext, getbulk, inform, walk, and trap.  Each request"},
		{ "USAGE.3" ,                                           "This bundle also provides functions to perform SNMP requests. These include"},
		{ "ERROR.INTERNAL" ,                                                                   "Error: internal problem"},
		{ "USAGE.2" ,                                           "below, a user can add, list, or start a discovery of SNMP devices."},
		{ "USAGE.1" ,                                           "This bundle is intended for use with SNMP Devices.  Using the commands"},
		{ "BOOLEAN_FALSE" ,                                                                                    "false"},
		{ "LISTING.MACS" ,                                                           "MAC Addresses ..............."},
		{ "LISTING.HOSTNAMES" ,                                                      "TCP/IP Hosts ................"},
		{ "ERROR.UPTIME" ,                                                                  "Error: invalid uptime"},
		{ "ERROR.SPECIFIC" ,                                                              "Error: invalid specific trap"},
		{ "ERROR.NUMFORMAT" ,                                                              "Error: system oid invalid"},
		{ "ERROR.SYS_NOT_FOUND" ,                                                                "Error: system not found"},
		{ "ERROR.MAXREPS" ,                                                                      "Error: invalid max-repetitions"},
		{ "TYPE.INTEGER" ,                                                                                   "integer"},
		{"TYPE.UNSIGNED32", "unsigned32"},
		{ "CLI_COMMANDS.41" ,                                                             "\tenterprise-oid  = enterprise oid of the trap"},
		{ "CLI_COMMANDS.40" ,                                                   "\tspecific-trap   = specific trap number, only used if trap-type = 6"},
		{ "ERROR.NONREPEATS" ,                                                               "Error: invalid non-repeaters"},
		{ "BOOLEAN_TRUE" ,                                                                                      "true"},
		{ "TITLE" ,                                                                                         "SNMP CLI Bundle Usage"},
		{ "LISTING.MIB2SYSUPTIME" ,                            "System Uptime (MIB2) ........"},
		{ "TYPE.EMPTY" ,                                                                                         "empty"},
		{ "LISTING.MIB2SYSOBJECTID" ,                        "System Object ID (MIB2) ....."},
		{ "LISTING.STATE" ,                                               "State ......................."},
		{ "CLI_COMMANDS.39" ,                 "\t                  5 = egpNeighborLoss, 6 = specific"},
		{ "CLI_COMMANDS.38" ,                 "\t                  3 = linkUp, 4 = authenticationFailure,"},
		{ "CLI_COMMANDS.37" ,                                   "\ttrap-type       = 0 = coldStart, 1 = warmStart, 2 = linkDown,"},
		{ "ERROR.VERSION" ,                                                                "Error: invalid version"},
		{ "CLI_COMMANDS.36" ,                                                           "\tagent-ip        = trap destination IP address"},
		{ "CLI_COMMANDS.35" ,                                                           "\tuptime          = system uptime of trap sender"},
		{ "CLI_COMMANDS.34" ,                                                           "\tnon-repeaters   = number of non-repeaters"},
		{ "CLI_COMMANDS.33" ,                                                           "\tmax-repetitions = number of max-repetitions"},
		{ "LISTING.MIB2SYSCONTACT" ,                                 "System Contact (MIB2) ......."},
		{ "CLI_COMMANDS.32" ,                                                           "\tvalue           = value of the object identifier"},
		{ "CLI_COMMANDS.31" ,                "\t                  octets, oid, opaque, timeticks, unsigned32"},
		{ "ERROR.DEFAULT" ,                                                                      "Error: action failure"},
		{ "CLI_COMMANDS.30" ,                "\t                  counter64, gauge, integer, ipaddress,"},
		{ "ERROR.SYNTAX" ,                                                                 "Error: invalid command syntax"},
		{ "ERROR.MISSING_RESOURCES" ,                           "Error: missing or invalid resource file"},
		{ "LISTING.IPS" ,                                                 "TCP/IP Addresses ............"},
		{ "TYPE.OPAQUE" ,                                                                                      "opaque"},
		{ "VALUESET" ,                                                                          "set value success"},
		{ "LISTING.OID" ,                                                 "Object ID (oid) ............."},
		{ "CLI_COMMANDS.29" ,                "\ttype            = type of the object identifier: bits, counter,"},
		{ "CLI_COMMANDS.28" ,                                                           "\toid             = object identifier to request"},
		{ "LISTING.NAME" ,                                                "System Name ................."},
		{ "CLI_COMMANDS.27" ,                                                           "\tsystem-oid      = object id of system to contact"},
		{ "CLI_COMMANDS.26" ,                                 "\tseed            = \"true\" to use as discovery seed, \"false\" to not"}
	};
}
