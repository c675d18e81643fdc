/*
 * Supplies the Simplified Chinese text for an SNMP command-line tool as a ListResourceBundle of
 * key/value pairs. The text covers the help screen, error messages, value-type names,
 * system-listing labels, managed-object state names and the usage blurb. ResourceBundle lookup
 * reads the pairs through getContents. It also falls back along the bundle's parent chain for any
 * key that is absent here.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle.getBundle pick this class for the zh_CN locale
 * under the base name SNMPCliResources in this package, so renaming the class or package breaks
 * that match.
 */
public class SNMPCliResources_zh_CN extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this when it builds its lookup table, which it does lazily on the
	 * first key lookup, and not on every getString call.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy, so a caller that writes into
		// it changes the text for every later user of the bundle.
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, and the row order does not matter because
	 * ListResourceBundle loads the rows into a hash map. A repeated key would therefore silently
	 * replace the earlier row, and a null key or value fails with NullPointerException when the
	 * map is built. Numbered keys such as CLI_COMMANDS.1 to .41, USAGE.1 to .8 and MO_STATE.0 to
	 * .6 appear to be fetched by index, so the numbering needs to stay unbroken. Leading tabs and
	 * the "\n" in CLI_COMMANDS.21 carry the help layout. Continuation rows such as CLI_COMMANDS.12
	 * and .19 wrap the command above them. TYPE.* and BOOLEAN_* stay in English, matching the
	 * literal type tokens listed in CLI_COMMANDS.29 to .31.
	 */
	private static final Object[][] contents = {
		{"CLI_COMMANDS.25", "	profile-name    = SNMPv3 概要文件名称"},
		{"CLI_COMMANDS.24", "	community-name  = SNMPv1 或 SNMPv2 共用名"},
		{"CLI_COMMANDS.23", "	version         = 要使用的 SNMP 版本：有效选项是 1、2 或 3"},
		{"CLI_COMMANDS.22", "	address         = 主机名或 IP 地址"},
		{"CLI_COMMANDS.21", "\n其中"},
		{"ERROR.SETFAILED", "错误：设置故障"},
		{"CLI_COMMANDS.20", "	walk <system-oid> <oid>"},
		{"TYPE.NOSUCHOBJECT", "没有这样的对象"},
		{"CLI_COMMANDS.9", "	set <system-oid> <oid(1)> <type(1)> <value(1)> .."},
		{"CLI_COMMANDS.8", "	getnext <system-oid> <oid(1)> .. <oid(n)>"},
		{"CLI_COMMANDS.7", "	get <system-oid> <oid(1)> .. <oid(n)>"},
		{"CLI_COMMANDS.6", "	addsystem <address> <version> <community-name|profile-name> <seed>"},
		{"CLI_COMMANDS.5", "	listsystems [-r|-report|-t|-terse]"},
		{"ERROR.NOWRITE", "错误：不可写的"},
		{"CLI_COMMANDS.4", "	startdiscovery [network mask]"},
		{"CLI_COMMANDS.3", "	list"},
		{"CLI_COMMANDS.2", "	help"},
		{"CLI_COMMANDS.1", "命令列表："},
		{"ERROR.TRAPTYPE", "错误：无效陷阱类型"},
		{"TYPE.BITS", "bits"},
		{"TYPE.GAUGE", "gauge"},
		{"CLI_COMMANDS.19", "	   <oid(n)> <type(n)> <value(n)>]"},
		{"CLI_COMMANDS.18", "	trap <version 2> <system-oid> [<oid(1)> <type(1)> <value(1)> .."},
		{"CLI_COMMANDS.17", "	   [<oid(1)> <type(1)> <value(1)> .. <oid(n)> <type(n)> <value(n)>]"},
		{"CLI_COMMANDS.16", "	   <specific-trap> <enterprise-oid>"},
		{"CLI_COMMANDS.15", "	trap <version 1> <system-oid> <uptime> <agent-ip> <trap-type>"},
		{"TYPE.NOSUCHINSTANCE", "没有这样的实例"},
		{"CLI_COMMANDS.14", "	   <oid(n)> <type(n)> <value(n)>]"},
		{"CLI_COMMANDS.13", "	inform <system-oid> [<oid(1)> <type(1)> <value(1)> .."},
		{"TYPE.ENDOFMIBVIEW", "MIB 视图结束"},
		{"CLI_COMMANDS.12", "	   <oid(n)>"},
		{"CLI_COMMANDS.11", "	getbulk <max-repetitions> <non-repeaters> <system-oid> <oid(1)> .."},
		{"CLI_COMMANDS.10", "	   <oid(n)> <type(n)> <value(n)>"},
		{"ERROR.NOSUCHNAME", "错误：没有这种名称"},
		{"ERROR.BADVALUE", "错误：不正确的值"},
		{"ERROR.TIMEOUT", "错误：已超时"},
		{"TYPE.OID", "oid"},
		{"TYPE.UNKNOWN", "未知"},
		{"LISTING.MIB2SYSDESCRIPTION", "系统描述（MIB2）............."},
		{"ERROR.ARGUMENTS", "错误：自变量的数目不正确"},
		{"LISTING.MIB2SYSNAME", "系统名称（MIB2）............."},
		{"TYPE.COUNTER64", "counter64"},
		{"ERROR.TYPE", "错误：无效 oid 类型"},
		{"MO_STATE.6", "未经许可的"},
		{"MO_STATE.5", "联机"},
		{"ERROR.OID", "错误：无效 oid"},
		{"MO_STATE.4", "联机（错误）"},
		{"TYPE.OCTETS", "octets"},
		{"MO_STATE.3", "脱机"},
		{"MO_STATE.2", "脱机（错误）"},
		{"MO_STATE.1", "不确定"},
		{"ERROR.FATAL", "错误：致命故障"},
		{"MO_STATE.0", "未知"},
		{"ERROR.VALUE", "错误：无效 oid 值"},
		{"USAGE.8", "目标设备的社区或概要文件相同。"},
		{"TYPE.IPADDRESS", "ipaddress"},
		{"USAGE.7", "与目标设备的版本相同。同时，使用的社区或概要文件与"},
		{"USAGE.6", "必须是系统对象标识。请求的版本"},
		{"TYPE.COUNTER", "counter"},
		{"USAGE.5", "支持 SNMP v1、SNMP v2c 或 SNMP v3。请求的目标"},
		{"TYPE.TIMETICKS", "timeticks"},
		{"LISTING.MIB2SYSLOCATION", "系统位置（MIB2）............."},
		{"USAGE.4", "get、set、getnext、getbulk、inform、walk 和 trap。每个请求"},
		{"USAGE.3", "此捆绑软件还提供执行 SNMP 请求的一些功能。这些功能包括"},
		{"ERROR.INTERNAL", "错误：内部问题"},
		{"USAGE.2", "用户可添加、列示 SNMP 设备或开始发现这些设备。"},
		{"USAGE.1", "此捆绑软件打算供 SNMP 设备使用。通过使用以下命令，"},
		{"BOOLEAN_FALSE", "false"},
		{"LISTING.MACS", "MAC 地址 ...................."},
		{"LISTING.HOSTNAMES", "TCP/IP 主机 ................."},
		{"ERROR.UPTIME", "错误：无效正常运行时间"},
		{"ERROR.SPECIFIC", "错误：无效特定陷阱"},
		{"ERROR.NUMFORMAT", "错误：系统 oid 无效"},
		{"ERROR.SYS_NOT_FOUND", "错误：找不到系统"},
		{"ERROR.MAXREPS", "错误：无效最大重复次数"},
		{"TYPE.INTEGER", "integer"},
		{"TYPE.UNSIGNED32", "unsigned32"},
		{"CLI_COMMANDS.41", "	enterprise-oid  = 陷阱的企业 oid"},
		{"CLI_COMMANDS.40", "	specific-trap   = 特定陷阱号，仅当 trap-type = 6 时才使用"},
		{"ERROR.NONREPEATS", "错误：无效非转发器"},
		{"BOOLEAN_TRUE", "true"},
		{"TITLE", "SNMP CLI 包用法"},
		{"LISTING.MIB2SYSUPTIME", "系统正常运行时间（MIB2）....."},
		{"TYPE.EMPTY", "空"},
		{"LISTING.MIB2SYSOBJECTID", "系统对象标识（MIB2）........."},
		{"LISTING.STATE", "状态 ........................"},
		{"CLI_COMMANDS.39", "	                  5 = 外部网关协议邻居丢失，6 = 特定的"},
		{"CLI_COMMANDS.38", "	                  3 = 链路打开，4 = 认证失败，"},
		{"CLI_COMMANDS.37", "	trap-type       = 0 = 冷启动，1 = 热启动，2 = 链路关闭，"},
		{"ERROR.VERSION", "错误：无效版本"},
		{"CLI_COMMANDS.36", "	agent-ip        = 陷阱目标 IP 地址"},
		{"CLI_COMMANDS.35", "	uptime          = 陷阱发送方的系统正常运行时间"},
		{"CLI_COMMANDS.34", "	non-repeaters   = 非转发器数目"},
		{"CLI_COMMANDS.33", "	max-repetitions = 最大重复次数"},
		{"LISTING.MIB2SYSCONTACT", "系统联系（MIB2）............."},
		{"CLI_COMMANDS.32", "	value           = 对象标识的值"},
		{"CLI_COMMANDS.31", "	                  octets、oid、opaque、timeticks 或 unsigned32"},
		{"ERROR.DEFAULT", "错误：操作故障"},
		{"CLI_COMMANDS.30", "	                  counter64、gauge、integer、ipaddress、"},
		{"ERROR.SYNTAX", "错误：无效的命令语法"},
		{"ERROR.MISSING_RESOURCES", "错误：资源文件缺少或无效"},
		{"LISTING.IPS", "TCP/IP 地址 ................."},
		{"TYPE.OPAQUE", "opaque"},
		{"VALUESET", "设置值成功"},
		{"LISTING.OID", "对象标识（oid）.............."},
		{"CLI_COMMANDS.29", "	type            = 对象标识的类型：bits、counter、"},
		{"CLI_COMMANDS.28", "	oid             = 要请求的对象标识"},
		{"LISTING.NAME", "系统名称 ...................."},
		{"CLI_COMMANDS.27", "	system-oid      = 要联系的系统的对象标识"},
		{"CLI_COMMANDS.26", "	seed            = 如果为“true”，那么将用作发现种子值，如果为“false”，那么将不用作发现种子值"}

	};
}
