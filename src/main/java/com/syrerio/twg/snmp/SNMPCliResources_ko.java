/*
 * Supplies Korean text for an SNMP command-line tool as a ListResourceBundle, mapping string keys
 * to the labels, help lines, error messages and usage text it prints. Java's ResourceBundle lookup
 * picks this class for a Korean locale by its "_ko" name suffix and reads entries through
 * getContents. Entries fall into groups by key prefix: SNMP value type names, numbered
 * managed-object states, listing labels, numbered help lines, errors, usage lines and a title.
 * Type names and command syntax stay in English so typed commands match, while labels and
 * explanations are translated.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * snmp/SNMPCliResources_ko.java
 * 
 * This version of the class includes Java Resource properties in Korean.
 */
public class SNMPCliResources_ko extends ListResourceBundle {

	/**
	 * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
	 * constructor, so this constructor must stay public even though it does nothing.
	 */
	public SNMPCliResources_ko()
	{
	}

	/**
	 * ListResourceBundle calls this method when it first needs the entries and builds its key
	 * lookup from the returned rows, so every key and value must already be set by then.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the same static array on every call rather than building a new one.
		return contents;
	}

	/**
	 * Each row is a {key, value} pair whose key is a String. A key that is not listed here makes
	 * ResourceBundle.getObject fall back to a parent bundle, or throw MissingResourceException if
	 * no parent has it. MO_STATE.0 through MO_STATE.6 turn a numeric state code into a label, for
	 * example 5 gives "온라인". Listing labels end in a dotted leader that comes just before the
	 * printed value. Each help and usage line is its own entry told apart by a numeric suffix, so
	 * CLI_COMMANDS.9 and CLI_COMMANDS.10 together make one wrapped set command. Values inside the
	 * help lines, such as trap-type codes 0 to 6, are only text and are not checked against
	 * anything here.
	 */
	private static final Object[][] contents =
	{
	{ "VALUESET",
"설정 값 성공" },
{ "BOOLEAN_TRUE", "참" },
{ "BOOLEAN_FALSE", "거짓" },
	{ "TYPE.EMPTY", "empty" },
	{ "TYPE.INTEGER", "integer" },
	{ "TYPE.COUNTER", "counter" },
	{ "TYPE.GAUGE", "gauge" },
	{ "TYPE.COUNTER64", "counter64" },
	{ "TYPE.UNSIGNED32", "unsigned32" },
	{ "TYPE.TIMETICKS", "timeticks" },
	{ "TYPE.IPADDRESS", "ipaddress" },
	{ "TYPE.OCTETS", "octets" },
	{ "TYPE.OID", "oid" },
	{ "TYPE.BITS", "bits" },
	{ "TYPE.OPAQUE", "opaque" },
	{ "TYPE.NOSUCHINSTANCE", "no such instance" },
	{ "TYPE.NOSUCHOBJECT", "no such object" },
	{ "TYPE.ENDOFMIBVIEW", "end of mib view" },
	{ "TYPE.UNKNOWN", "unknown" },
{ "MO_STATE.0", "알 수 없음" },
{ "MO_STATE.1", "확실하지 않음" },
{ "MO_STATE.2", "오프라인(오류)" },
{ "MO_STATE.3", "오프라인" },
{ "MO_STATE.4", "온라인(오류)" },
{ "MO_STATE.5", "온라인" },
{ "MO_STATE.6", "라이센스 없음" },
{ "LISTING.STATE", "상태 ........................" },
{ "LISTING.MACS", "MAC 주소 ...................." },
{ "LISTING.IPS", "TCP/IP 주소 ................." },
{ "LISTING.HOSTNAMES", "TCP/IP 호스트 ..............." },
{ "LISTING.NAME", "시스템 이름 ................." },
{ "LISTING.OID", "오브젝트 ID(oid) ..........." },
{ "LISTING.MIB2SYSOBJECTID", "시스템 오브젝트 ID(MIB2) ..." },
{ "LISTING.MIB2SYSUPTIME", "시스템 가동시간(MIB2) ......" },
{ "LISTING.MIB2SYSNAME", "시스템 이름(MIB2) .........." },
{ "LISTING.MIB2SYSLOCATION", "시스템 위치(MIB2) .........." },
{ "LISTING.MIB2SYSCONTACT", "시스템 담당자(MIB2) .........." },
{ "LISTING.MIB2SYSDESCRIPTION", "시스템 설명(MIB2) .........." },
			// command
		{ "CLI_COMMANDS.1",
"명령 목록:" },
		{ "CLI_COMMANDS.2",
"\thelp" },
		{ "CLI_COMMANDS.3",
"\tlist" },
		{ "CLI_COMMANDS.4",
"\tstartdiscovery [network mask]" },
		{ "CLI_COMMANDS.5",
"\tlistsystems [-r|-report|-t|-terse]" },
		{ "CLI_COMMANDS.6",
"\taddsystem <address> <version> <community-name|profile-name> <seed>" },
{ "CLI_COMMANDS.7", "\tget <system-oid> <oid(1)> .. <oid(n)>" },
{ "CLI_COMMANDS.8", "\tgetnext <system-oid> <oid(1)> .. <oid(n)>" },
{ "CLI_COMMANDS.9", "\tset <system-oid> <oid(1)> <type(1)> <value(1)> .." },
{ "CLI_COMMANDS.10", "\t   <oid(n)> <type(n)> <value(n)>" },
{ "CLI_COMMANDS.11", "\tgetbulk <max-repetitions> <non-repeaters> <system-oid> <oid(1)> .." },
{ "CLI_COMMANDS.12", "\t   <oid(n)>" },
{ "CLI_COMMANDS.13", "\tinform <system-oid> [<oid(1)> <type(1)> <value(1)> .." },
{ "CLI_COMMANDS.14", "\t   <oid(n)> <type(n)> <value(n)>]" },
{ "CLI_COMMANDS.15", "\ttrap <version 1> <system-oid> <uptime> <agent-ip> <trap-type>" },
{ "CLI_COMMANDS.16", "\t   <specific-trap> <enterprise-oid>" },
{ "CLI_COMMANDS.17", "\t   [<oid(1)> <type(1)> <value(1)> .. <oid(n)> <type(n)> <value(n)>]" },
{ "CLI_COMMANDS.18", "\ttrap <version 2> <system-oid> [<oid(1)> <type(1)> <value(1)> .." },
{ "CLI_COMMANDS.19", "\t   <oid(n)> <type(n)> <value(n)>]" },
{ "CLI_COMMANDS.20", "\twalk <system-oid> <oid>" },
{ "CLI_COMMANDS.21", "\n여기서," },
{ "CLI_COMMANDS.22", "\taddress         = 호스트 이름 또는 IP 주소" },
{ "CLI_COMMANDS.23", "\tversion         = 사용할 SNMP의 버전. 올바른 선택사항은 1, 2 또는 3임" },
{ "CLI_COMMANDS.24", "\tcommunity-name  = SNMPv1 또는 SNMPv2 커뮤니티 이름" },
{ "CLI_COMMANDS.25", "\tprofile-name    = SNMPv3 프로파일 이름" },
{ "CLI_COMMANDS.26", "\tseed            = 복구 시드로 사용하려면 \"참\", 그렇지 않으면 \"거짓\"" },
{ "CLI_COMMANDS.27", "\tsystem-oid      = 접속할 시스템의 오브젝트 ID" },
{ "CLI_COMMANDS.28", "\toid             = 요청할 오브젝트 식별자" },
{ "CLI_COMMANDS.29", "\ttype            = 오브젝트 식별자 유형: bit, counter," },
{ "CLI_COMMANDS.30", "\t                  counter64, gauge, integer, ipaddress," },
{ "CLI_COMMANDS.31", "\t                  octets, oid, opaque, timeticks, unsigned32" },
{ "CLI_COMMANDS.32", "\tvalue           = 오브젝트 식별자의 값" },
{ "CLI_COMMANDS.33", "\tmax-repetitions = 최대 반복 횟수" },
{ "CLI_COMMANDS.34", "\tnon-repeaters   = 비반복기의 수" },
{ "CLI_COMMANDS.35", "\tuptime          = 트랩 송신기의 시스템 가동시간" },
{ "CLI_COMMANDS.36", "\tagent-ip        = 트랩 목적지 IP 주소" },
{ "CLI_COMMANDS.37", "\ttrap-type       = 0 = coldStart, 1 = warmStart, 2 = linkDown," },
{ "CLI_COMMANDS.38", "\t                  3 = linkUp, 4 = authenticationFailure," },
{ "CLI_COMMANDS.39", "\t                  5 = egpNeighborLoss, 6 = specific" },
{ "CLI_COMMANDS.40", "\tspecific-trap   = 특정 트랩 번호, trap-type = 6인 경우에만 사용" },
{ "CLI_COMMANDS.41", "\tenterprise-oid  = 트랩의 Enterprise oid" },

			// errors
{ "ERROR.DEFAULT", "오류: 조치에 실패" },
{ "ERROR.INTERNAL", "오류: 내부 문제" },
{ "ERROR.SYNTAX", "오류: 올바르지 않은 명령 구문입니다." },
{ "ERROR.ARGUMENTS", "오류: 잘못된 인수 수" },
{ "ERROR.SYS_NOT_FOUND", "오류: 시스템이 없습니다." },
{ "ERROR.OID", "오류: 올바르지 않은 oid" },
{ "ERROR.TYPE", "오류: 올바르지 않은 oid 유형" },
{ "ERROR.VALUE", "오류: 올바르지 않은 oid 값" },
{ "ERROR.SETFAILED", "오류: 설정 장애" },
{ "ERROR.NUMFORMAT", "오류: 올바르지 않은 시스템 oid" },
{ "ERROR.VERSION", "오류: 올바르지 않은 버전" },
{ "ERROR.UPTIME", "오류: 올바르지 않은 가동시간" },
{ "ERROR.FATAL", "오류: 치명 장애" },
{ "ERROR.NONREPEATS", "오류: 올바르지 않은 non-repeaters" },
{ "ERROR.MAXREPS", "오류: 올바르지 않은 max-repetitions" },
{ "ERROR.NOSUCHNAME", "오류: 이와 같은 이름 없음" },
{ "ERROR.SPECIFIC", "오류: 올바르지 않은 특정 트랩" },
{ "ERROR.TIMEOUT", "오류: 시간종료" },
{ "ERROR.TRAPTYPE", "오류: 올바르지 않은 트랩 유형" },
{ "ERROR.NOWRITE", "오류: 쓰기 불가능" },
{ "ERROR.BADVALUE", "오류: 잘못된 값" },
{ "ERROR.MISSING_RESOURCES", "오류: 누락되거나 올바르지 않은 자원 파일" },
{ "USAGE.1", "이 번들은 SNMP 장치로 사용합니다. 다음 명령을 사용하여" },
{ "USAGE.2", "사용자는 SNMP 장치의 발견을 추가, 나열 또는 시작할 수 있습니다." },
{ "USAGE.3", "또한 이 번들은 SNMP 요청을 수행하는 기능을 제공합니다. 여기에는" },
{ "USAGE.4", "get, set, getnext, getbulk, inform, walk 및 trap이 포함됩니다. 각 요청은" },
{ "USAGE.5", "SNMP 버전 1, SNMP 버전 2c 또는 SNMP 버전 3을 지원합니다. 요청의 대상은" },
{ "USAGE.6", "시스템 오브젝트 ID이어야 합니다. 요청의 버전은" },
{ "USAGE.7", "대상 장치의 버전과 동일합니다. 또한, 사용된 커뮤니티 또는 프로파일은" },
{ "USAGE.8", "대상 장치의 커뮤니티 또는 프로파일과 동일합니다." },
{ "TITLE",
		"SNMP CLI 번들 사용법" }
};
}
