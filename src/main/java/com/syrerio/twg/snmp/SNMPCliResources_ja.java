/*
 * Supplies the Japanese text of an SNMP command-line tool: usage paragraphs, the command syntax
 * help, listing labels, state names, SNMP value type names and error messages. Java's
 * ResourceBundle lookup selects this class for a Japanese locale by its _ja name suffix. The
 * bundle then calls getContents and serves each string by its key. The keys are plain strings, so
 * a key here must match the key used by the code that asks for the text exactly, including case
 * and numeric suffix.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only thing to supply is the key/value table. Key lookup,
 * caching and fallback to any parent bundle come from the library. A key missing here makes
 * getString fall back to a parent bundle or throw MissingResourceException.
 */
public class SNMPCliResources_ja extends ListResourceBundle
{

	/**
	 * Each row is a two-element pair of key and value, and neither may be null or loading fails.
	 * If a key is repeated, the later row wins when the table is put into the lookup map. Numbered
	 * keys such as USAGE.1 to USAGE.8 and CLI_COMMANDS.1 to CLI_COMMANDS.41 hold one output line
	 * each. Their tabs and the leading newline in CLI_COMMANDS.21 are part of the text. MO_STATE
	 * runs from 0 to 6. The TYPE values stay in English because they are the same type words
	 * listed in the help lines CLI_COMMANDS.29 to 31.
	 */
	private static final Object[][] contents = {
		{"USAGE.1", "このバンドルは、SNMP デバイスでの使用を目的としています。  下記のコマンドを使用して、"},
		{"USAGE.2", "ユーザーは、SNMP デバイスの追加、リスト、またはディスカバリーの開始を行うことができます。"},
		{"USAGE.3", "このバンドルはまた、SNMP 要求を実行する機能を提供します。 これには、"},
		{"USAGE.4", "get、set、getnext、getbulk、inform、walk、および trap があります。  要求はそれぞれ、"},
		{"USAGE.5", "SNMP バージョン 1、SNMP バージョン 2c、または SNMP バージョン 3 をサポートしています。 要求の"},
		{"USAGE.6", "ターゲットは、システム・オブジェクト ID でなければなりません。  要求のバージョンは、"},
		{"USAGE.7", "ターゲット・デバイスのものと同じです。  また、使用されるコミュニティーまたはプロファイルは、"},
		{"USAGE.8", "ターゲット・デバイスのコミュニティーまたはプロファイルと同じです。" },
		{"LISTING.MIB2SYSCONTACT", "システム・コンタクト (MIB2) ......."},
		{"LISTING.MIB2SYSNAME", "システム名 (MIB2) ................."},
		{"LISTING.MIB2SYSDESCRIPTION", "システム記述 (MIB2) ..............."},
		{"LISTING.MIB2SYSLOCATION", "システム・ロケーション (MIB2) ....."},
		{"LISTING.MIB2SYSOBJECTID", "システム・オブジェクト ID (MIB2) .."},
		{"LISTING.MIB2SYSUPTIME", "システム稼働時間 (MIB2) ..........."},
		{"LISTING.NAME", "システム名 ........................"},
		{"LISTING.OID", "オブジェクト ID (oid) ............."},
		{"LISTING.IPS", "TCP/IP アドレス ..................."},
		{"LISTING.HOSTNAMES", "TCP/IP ホスト ....................."},
		{"LISTING.MACS", "MAC アドレス ......................"},
		{"LISTING.STATE", "状態 .............................."},
		{"CLI_COMMANDS.1", "コマンド・リスト:"},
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
		{"CLI_COMMANDS.21", "\n説明"},
		{"CLI_COMMANDS.22", "\taddress         = ホスト名または IP アドレス"},
		{"CLI_COMMANDS.23", "\tversion         = 使用する SNMP のバージョン: 有効な選択項目は 1、2、または 3 です。"},
		{"CLI_COMMANDS.24", "\tcommunity-name  = SNMPv1 または SNMPv2 コミュニティー名"},
		{"CLI_COMMANDS.25", "\tprofile-name    = SNMPv3 プロファイル名"},
		{"CLI_COMMANDS.26", "\tseed            = \"true\" はディスカバリー・シードとして使用、\"false\" は使用しない"},
		{"CLI_COMMANDS.27", "\tsystem-oid      = 接続するシステムのオブジェクト ID"},
		{"CLI_COMMANDS.28", "\toid             = 要求するオブジェクト ID"},
		{"CLI_COMMANDS.29", "\ttype            = オブジェクト ID のタイプ: bits、counter、"},
		{"CLI_COMMANDS.30", "\t                  counter64、gauge、integer、ipaddress、"},
		{"CLI_COMMANDS.31", "\t                  octets、oid、opaque、timeticks、unsigned32"},
		{"CLI_COMMANDS.32", "\tvalue           = オブジェクト ID の値"},
		{"CLI_COMMANDS.33", "\tmax-repetitions = 最大反復数"},
		{"CLI_COMMANDS.34", "\tnon-repeaters   = 非リピーター数"},
		{"CLI_COMMANDS.35", "\tuptime          = トラップ送信側のシステム稼働時間"},
		{"CLI_COMMANDS.36", "\tagent-ip        = トラップ宛先 IP アドレス"},
		{"CLI_COMMANDS.37", "\ttrap-type       = 0 = coldStart、1 = warmStart、2 = linkDown、"},
		{"CLI_COMMANDS.38", "\t                  3 = linkUp、4 = authenticationFailure、"},
		{"CLI_COMMANDS.39", "\t                  5 = egpNeighborLoss、6 = specific"},
		{"CLI_COMMANDS.40", "\tspecific-trap   = 特定のトラップ番号、トラップ・タイプ = 6 の場合にのみ使用"},
		{"CLI_COMMANDS.41", "\tenterprise-oid  = トラップのエンタープライズ oid"},

		{"VALUESET", "値が正常に設定されました"},
		{"BOOLEAN_TRUE", "true"},
		{"BOOLEAN_FALSE", "false"},
		{"MO_STATE.0", "不明"},
		{"MO_STATE.1", "不確定"},
		{"MO_STATE.2", "オフライン (エラー)"},
		{"MO_STATE.3", "オフライン"},
		{"MO_STATE.4", "オンライン (エラー)"},
		{"MO_STATE.5", "オンライン"},
		{"MO_STATE.6", "ライセンスなし"},
		{"TYPE.BITS", "bits"},
		{"TYPE.IPADDRESS", "ipaddress"},
		{"TYPE.COUNTER", "counter"},
		{"TYPE.GAUGE", "gauge"},
		{"TYPE.TIMETICKS", "timeticks"},
		{"TYPE.OPAQUE", "opaque"},
		{"TYPE.OID", "oid"},
		{"TYPE.OCTETS", "octets"},
		{"TYPE.INTEGER", "integer"},
		{"TYPE.COUNTER64", "counter64"},
		{"TYPE.UNSIGNED32", "unsigned32"},
		{"TYPE.EMPTY", "空"},
		{"TYPE.NOSUCHOBJECT", "オブジェクトなし"},
		{"TYPE.NOSUCHINSTANCE", "インスタンスなし"},
		{"TYPE.ENDOFMIBVIEW", "MIB ビューの終了"},
		{"TYPE.UNKNOWN", "不明"},


		{"ERROR.NUMFORMAT", "エラー: system oid が無効"},
		{"ERROR.TIMEOUT", "エラー: タイムアウト"},
		{"ERROR.MAXREPS", "エラー: 無効な max-repetitions"},
		{"ERROR.NONREPEATS", "エラー: 無効な non-repeaters"},
		{"ERROR.OID", "エラー: 無効な oid"},
		{"ERROR.TYPE", "エラー: 無効な oid タイプ"},
		{"ERROR.VALUE", "エラー: 無効な oid 値"},
		{"ERROR.SYS_NOT_FOUND", "エラー: システムが見つかりません"},
		{"ERROR.FATAL", "エラー: 致命的障害"},
		{"ERROR.INTERNAL", "エラー: 内部問題"},
		{"ERROR.ARGUMENTS", "エラー: 誤った引数の数"},
		{"ERROR.SYNTAX", "エラー: 無効なコマンド構文"},
		{"ERROR.DEFAULT", "エラー: アクション障害"},
		{"ERROR.VERSION", "エラー: 無効な version"},
		{"ERROR.SPECIFIC", "エラー: 無効な specific trap"},
		{"ERROR.UPTIME", "エラー: 無効な uptime"},
		{"ERROR.SETFAILED", "エラー: 設定障害"},
		{"ERROR.NOWRITE", "エラー: 書き込み不能"},
		{"ERROR.TRAPTYPE", "エラー: 無効な trap タイプ"},
		{"ERROR.NOSUCHNAME", "エラー: その名前はありません"},
		{"ERROR.BADVALUE", "エラー: 不正な値"},
		{"ERROR.MISSING_RESOURCES", "エラー: 欠落しているか無効なリソース・ファイル"},
		{"TITLE", "SNMP CLI バンドルの使用法"},
	};

	/**
	 * ListResourceBundle calls this lazily on the first lookup and copies the pairs into its own
	 * map. Edits to the array after that point do not change what lookups return.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every instance of this
		// bundle hands out the same table.
		return contents;
	}
}
