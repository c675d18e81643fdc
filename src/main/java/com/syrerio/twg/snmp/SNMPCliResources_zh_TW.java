/*
 * Supplies the key-to-text table that ResourceBundle.getBundle picks for the zh_TW locale when
 * code asks for the SNMPCliResources base name. Each row of the array pairs a key with its display
 * text, and the text is written as Unicode escapes, so the file holds only ASCII. Keys are grouped
 * by prefix: TITLE, numbered USAGE and CLI_COMMANDS lines for help output, MO_STATE.0 to
 * MO_STATE.6 state labels, TYPE names, ERROR messages and dotted LISTING field labels.
 * Continuation rows such as CLI_COMMANDS.10 and CLI_COMMANDS.12 begin with a tab and three spaces,
 * so when printed in order they sit indented under the command started on the row before.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * <P>  SNMP CLI resources - listing properties </P>
 * 
 */

public class SNMPCliResources_zh_TW extends ListResourceBundle {

	//Constant Declararations
	private static final Object[][] contents =
		{ 
			{"TITLE", "SNMP CLI \u8edf\u9ad4\u7d44\u7528\u6cd5"},
			{"CLI_COMMANDS.1", "\u6307\u4ee4\u6e05\u55ae\uff1a"},
			{"CLI_COMMANDS.2", "\thelp"},
			{"CLI_COMMANDS.3", "\tlist"},
			{"CLI_COMMANDS.4", "\tstartdiscovery [network mask]"},
			{"CLI_COMMANDS.5", "\tlistsystems [-r|-report|-t|-terse]"},
			{"CLI_COMMANDS.6", "\taddsystem <address> <version> <community-name|profile-name> <seed>"},
			{"CLI_COMMANDS.7", "\tget <system-oid> <oid(1)> .. <oid(n)>"},
			{"CLI_COMMANDS.8", "\tgetnext <system-oid> <oid(1)> .. <oid(n)>"},
			{"CLI_COMMANDS.9", "\tset <system-oid> <oid(1)> <type(1)> <value(1)> .."},
			{"CLI_COMMANDS.10", "\t   <oid(n)> <type(n)> <value(n)>"},
			{"CLI_COMMANDS.11", "\tgetbulk <max-repetitions> <non-repeaters> <system-oid> <oid(1)> .."},
			{"CLI_COMMANDS.12", "\t   <oid(n)>"},
			{"CLI_COMMANDS.13", "\tinform <system-oid> [<oid(1)> <type(1)> <value(1)> .."},
			{"CLI_COMMANDS.14", "\t   <oid(n)> <type(n)> <value(n)>]"},
			{"CLI_COMMANDS.15", "\ttrap <version 1> <system-oid> <uptime> <agent-ip> <trap-type>"},
			{"CLI_COMMANDS.16", "\t   <specific-trap> <enterprise-oid>"},
			{"CLI_COMMANDS.17", "\t   [<oid(1)> <type(1)> <value(1)> .. <oid(n)> <type(n)> <value(n)>]"},
			{"CLI_COMMANDS.18", "\ttrap <version 2> <system-oid> [<oid(1)> <type(1)> <value(1)> .."},
			{"CLI_COMMANDS.19", "\t   <oid(n)> <type(n)> <value(n)>]"},
			{"CLI_COMMANDS.20", "\twalk <system-oid> <oid>"},
			{"CLI_COMMANDS.21", "\n\u5176\u4e2d"},
			{"CLI_COMMANDS.22", "\taddress         = \u4e3b\u6a5f\u540d\u7a31\u6216 IP \u4f4d\u5740"},
			{"CLI_COMMANDS.23", "\tversion         = \u8981\u4f7f\u7528\u7684 SNMP \u7248\u672c\uff1a\u6709\u6548\u7684\u9078\u9805\u662f 1\u30012 \u6216 3"},
			{"CLI_COMMANDS.24", "\tcommunity-name  = SNMPv1 \u6216 SNMPv2 \u793e\u7fa4\u540d\u7a31"},
			{"CLI_COMMANDS.25", "\tprofile-name    = SNMPv3 \u8a2d\u5b9a\u6a94\u540d\u7a31"},
			{"CLI_COMMANDS.26", "\tseed            = \"true\" \u5247\u4f5c\u70ba\u63a2\u7d22\u7a2e\u5b50\u4f7f\u7528\uff0c\"false\" \u5247\u5426"},
			{"CLI_COMMANDS.27", "\tsystem-oid      = \u806f\u7d61\u7684\u7cfb\u7d71\u4e4b\u7269\u4ef6 ID"},
			{"CLI_COMMANDS.28", "\toid             = \u8981\u6c42\u7684\u7269\u4ef6 ID"},
			{"CLI_COMMANDS.29", "\ttype            = \u7269\u4ef6 ID \u985e\u578b\uff1abits\u3001counter\u3001"},
			{"CLI_COMMANDS.30", "\t                  counter64\u3001gauge\u3001integer\u3001ipaddress\u3001"},
			{"CLI_COMMANDS.31", "\t                  octets\u3001oid\u3001opaque\u3001timeticks\u3001unsigned32"},
			{"CLI_COMMANDS.32", "\tvalue           = \u7269\u4ef6 ID \u7684\u503c"},
			{"CLI_COMMANDS.33", "\tmax-repetitions = \u6700\u5927\u91cd\u8907\u6578"},
			{"CLI_COMMANDS.34", "\tnon-repeaters   = \u975e\u4e2d\u7e7c\u5668\u6578"},
			{"CLI_COMMANDS.35", "\tuptime          = \u8a2d\u9677\u50b3\u9001\u8005\u7684\u7cfb\u7d71\u5df2\u57f7\u884c\u6642\u9593"},
			{"CLI_COMMANDS.36", "\tagent-ip        = \u8a2d\u9677\u76ee\u7684\u5730 IP \u4f4d\u5740"},
			{"CLI_COMMANDS.37", "\ttrap-type       = 0 = coldStart\u30011 = warmStart\u30012 = linkDown\u3001"},
			{"CLI_COMMANDS.38", "\t                  3 = linkUp\u30014 = authenticationFailure\u3001"},
			{"CLI_COMMANDS.39", "\t                  5 = egpNeighborLoss\u30016 = specific"},
			{"CLI_COMMANDS.40", "\tspecific-trap   = \u7279\u5b9a\u7684\u8a2d\u9677\u865f\u78bc\uff0c\u50c5\u5728\u8a2d\u9677\u985e\u578b = 6 \u6642\u624d\u4f7f\u7528"},
			{"CLI_COMMANDS.41", "\tenterprise-oid  = \u8a2d\u9677\u7684\u4f01\u696d oid"},

			{"MO_STATE.0", "\u4e0d\u660e"},
			{"MO_STATE.1", "\u4e0d\u78ba\u5b9a"},
			{"MO_STATE.2", "\u96e2\u7dda (\u932f\u8aa4)"},
			{"MO_STATE.3", "\u96e2\u7dda"},
			{"MO_STATE.4", "\u7dda\u4e0a (\u932f\u8aa4)"},
			{"MO_STATE.5", "\u7dda\u4e0a"},
			{"MO_STATE.6", "\u672a\u6388\u6b0a"},

			{"TYPE.UNKNOWN", "\u4e0d\u660e"},
			{"TYPE.EMPTY", "\u6e05\u7a7a"},
			{"TYPE.NOSUCHINSTANCE", "\u7121\u6b64\u5be6\u4f8b"},
			{"TYPE.NOSUCHOBJECT", "\u7121\u6b64\u7269\u4ef6"},
			{"TYPE.ENDOFMIBVIEW", "MIB \u6aa2\u8996\u756b\u9762\u7d50\u5c3e"},
			{"TYPE.INTEGER", "integer"},
			{"TYPE.OCTETS", "octets"},
			{"TYPE.IPADDRESS", "ipaddress"},
			{"TYPE.COUNTER", "counter"},
			{"TYPE.GAUGE", "gauge"},
			{"TYPE.TIMETICKS", "timeticks"},
			{"TYPE.OPAQUE", "opaque"},
			{"TYPE.OID", "oid"},
			{"TYPE.COUNTER64", "counter64"},
			{"TYPE.UNSIGNED32", "unsigned32"},
			{"TYPE.BITS", "bits"},

			{"VALUESET", "\u8a2d\u5b9a\u503c\u6210\u529f"},
			{"BOOLEAN_TRUE", "True"},
			{"BOOLEAN_FALSE", "False"},
			
			{"ERROR.TRAPTYPE", "\u932f\u8aa4\uff1a\u8a2d\u9677\u985e\u578b\u7121\u6548"},
			{"ERROR.NOWRITE", "\u932f\u8aa4\uff1a\u7121\u6cd5\u5beb\u5165"},
			{"ERROR.TIMEOUT", "\u932f\u8aa4\uff1a\u903e\u6642"},
			{"ERROR.SPECIFIC", "\u932f\u8aa4\uff1a\u7279\u5b9a\u7684\u8a2d\u9677\u7121\u6548"},
			{"ERROR.ARGUMENTS", "\u932f\u8aa4\uff1a\u5f15\u6578\u6578\u76ee\u932f\u8aa4"},
			{"ERROR.VERSION", "\u932f\u8aa4\uff1a\u7248\u672c\u7121\u6548"},
			{"ERROR.OID", "\u932f\u8aa4\uff1aoid \u7121\u6548"},
			{"ERROR.VALUE", "\u932f\u8aa4\uff1aoid \u503c\u7121\u6548"},
			{"ERROR.TYPE", "\u932f\u8aa4\uff1aoid \u985e\u578b\u7121\u6548"},
			{"ERROR.UPTIME", "\u932f\u8aa4\uff1a\u5df2\u57f7\u884c\u6642\u9593\u7121\u6548"},
			{"ERROR.DEFAULT", "\u932f\u8aa4\uff1a\u52d5\u4f5c\u5931\u6557"},
			{"ERROR.SYNTAX", "\u932f\u8aa4\uff1a\u7121\u6548\u6307\u4ee4\u8a9e\u6cd5"},
			{"ERROR.INTERNAL", "\u932f\u8aa4\uff1a\u5167\u90e8\u554f\u984c"},
			{"ERROR.FATAL", "\u932f\u8aa4\uff1a\u56b4\u91cd\u7684\u5931\u6557"},
			{"ERROR.NUMFORMAT", "\u932f\u8aa4\uff1a\u7cfb\u7d71 oid \u7121\u6548"},
			{"ERROR.MAXREPS", "\u932f\u8aa4\uff1a\u6700\u5927\u91cd\u8907\u6578\u7121\u6548"},
			{"ERROR.NONREPEATS", "\u932f\u8aa4\uff1a\u975e\u4e2d\u7e7c\u5668\u6578\u7121\u6548"},
			{"ERROR.SETFAILED", "\u932f\u8aa4\uff1a\u8a2d\u5b9a\u5931\u6557"},
			{"ERROR.NOSUCHNAME", "\u932f\u8aa4\uff1a\u6c92\u6709\u9019\u6a23\u7684\u540d\u7a31"},
			{"ERROR.BADVALUE", "\u932f\u8aa4\uff1a\u4e0d\u6b63\u78ba\u7684\u503c"},
			{"ERROR.SYS_NOT_FOUND", "\u932f\u8aa4\uff1a\u627e\u4e0d\u5230\u7cfb\u7d71"},
			{"ERROR.MISSING_RESOURCES", "\u932f\u8aa4\uff1a\u8cc7\u6e90\u6a94\u6848\u907a\u6f0f\u6216\u7121\u6548"},

			{"USAGE.1", "\u6b64\u8edf\u9ad4\u7d44\u9069\u7528\u65bc SNMP \u88dd\u7f6e\u3002\u4f7f\u7528\u4e0b\u5217\u7684\u6307\u4ee4\uff0c"},
			{"USAGE.2", "\u53ef\u65b0\u589e\u3001\u5217\u51fa\u6216\u555f\u52d5 SNMP \u88dd\u7f6e\u7684\u63a2\u7d22\u3002"},
			{"USAGE.3", "\u6b64\u8edf\u9ad4\u7d44\u4ea6\u63d0\u4f9b\u4e00\u4e9b\u57f7\u884c SNMP \u8981\u6c42\u7684\u51fd\u6578\u3002\u9019\u4e9b\u5305\u62ec"},
			{"USAGE.4", "get\u3001set\u3001getnext\u3001getbulk\u3001inform\u3001walk \u53ca trap\u3002\u6bcf\u4e00\u500b\u8981\u6c42"},
			{"USAGE.5", "\u90fd\u652f\u63f4 SNMP 1 \u7248\u3001SNMP 2c \u7248\u6216 SNMP 3 \u7248\u3002\u8981\u6c42\u7684\u76ee\u6a19"},
			{"USAGE.6", "\u5fc5\u9808\u662f\u7cfb\u7d71\u7269\u4ef6 ID\u3002\u8981\u6c42\u7684\u7248\u672c\u8207"},
			{"USAGE.7", "\u76ee\u6a19\u88dd\u7f6e\u7684\u7248\u672c\u76f8\u540c\u3002\u800c\u4e14\uff0c\u4f7f\u7528\u7684\u793e\u7fa4\u6216\u8a2d\u5b9a\u6a94\u8207"},
			{"USAGE.8", "\u76ee\u6a19\u88dd\u7f6e\u7684\u793e\u7fa4\u6216\u8a2d\u5b9a\u6a94\u76f8\u540c\u3002"},

			{"LISTING.NAME", "\u7cfb\u7d71\u540d\u7a31 ...................."},
			{"LISTING.IPS", "TCP/IP \u4f4d\u5740 ................."},
			{"LISTING.MACS", "MAC \u4f4d\u5740 ...................."},
			{"LISTING.OID", "\u7269\u4ef6 ID (oid) ..............."},
			{"LISTING.STATE", "\u72c0\u614b ........................"},
			{"LISTING.HOSTNAMES", "TCP/IP \u4e3b\u6a5f ................."},
			{"LISTING.MIB2SYSNAME", "\u7cfb\u7d71\u540d\u7a31 (MIB2) ............."},
			{"LISTING.MIB2SYSDESCRIPTION", "\u7cfb\u7d71\u8aaa\u660e (MIB2) ............."},
			{"LISTING.MIB2SYSOBJECTID", "\u7cfb\u7d71\u7269\u4ef6 ID (MIB2) .........."},
			{"LISTING.MIB2SYSUPTIME", "\u7cfb\u7d71\u5df2\u57f7\u884c\u6642\u9593 (MIB2) ......."},
			{"LISTING.MIB2SYSCONTACT", "\u7cfb\u7d71\u806f\u7d61 (MIB2) ............."},
			{"LISTING.MIB2SYSLOCATION", "\u7cfb\u7d71\u4f4d\u7f6e (MIB2) ............."}

		};

		/**
		 * ListResourceBundle calls this once per bundle instance, on the first lookup, and copies
		 * every pair into its own map, so later getString and getObject calls read that map rather
		 * than this array. Every key and value must be non-null, or that load throws
		 * NullPointerException; if a key appeared twice, the later row would win because the map
		 * keeps the last value put. A key missing here makes getString ask the parent bundle, and
		 * MissingResourceException is thrown only when no bundle in the chain has it. The TYPE
		 * values repeat the type words listed in CLI_COMMANDS.29 to CLI_COMMANDS.31.
		 */
		public Object[][] getContents() {
			return contents;
		}

}
