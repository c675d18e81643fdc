/*
 * Supplies the Traditional Chinese (Taiwan) text for a server-engine command-line tool as
 * key/value pairs in one static table. The table holds error messages, padded labels for listings,
 * usage and help lines, and names for numbered codes. ListResourceBundle calls getContents once,
 * on the first lookup or key listing, and copies the pairs into its own map. Later getString or
 * getObject calls read that map. A key missing here, or a lookup through an unlisted locale, falls
 * back along the parent chain.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its name suffix when the base name is
 * com.syrerio.twg.engine.ServerCliNLS and the locale is Chinese (Taiwan). It creates the class
 * through the implicit public no-argument constructor. The class therefore has to stay public,
 * keep that constructor, and keep this exact name and package. Keys not defined here resolve
 * through the parent chain: first less specific locale bundles, then the base bundle.
 */
public class ServerCliNLS_zh_TW extends ListResourceBundle {

    /**
     * Each row is a two-element {key, value} pair; the key must be a String and neither element
     * may be null, or ListResourceBundle throws when it loads the table. Row order does not affect
     * lookup. Numbered families such as MO_STATE.0 to MO_STATE.6, TASK.STATUS.-4 to TASK.STATUS.6,
     * CLIENT.STATUS.-1 to CLIENT.STATUS.7 and GRPTYPE.0 to GRPTYPE.3 map one code to one word
     * each; MO_STATE.5 gives "線上", matching the 5 entry in ATTRIB.OBJ_STATE. USAGE.1 holds a {0}
     * placeholder. Values whose braces hold words, such as {EACH} or {<,<=,>,>=}, would make
     * MessageFormat.format throw IllegalArgumentException.
     */
    private static final Object[][] contents = {
            {
                    "ERROR.UNKNOWN_RELATIONSHIP",
                    "錯誤：關係陳述式無法在位置識別"
            }
            , {
                    "ERROR.PING_FAILED",
                    "錯誤：物件的連線測試要求失敗"
            }
            , {
                    "ERROR.BAD_ARG",
                    "錯誤：無效輸入"
            }
            , {
                    "ERROR.BAD_PARAM",
                    "錯誤：參數無效"
            }
            , {
                    "ERROR.NO_GRPS",
                    "錯誤：未解析任何群組成員"
            }
            , {
                    "ERROR.EACH_MIX_ERR",
                    "錯誤：{EACH} 關係必須與其他關係混合。\n它必須使用括弧隔開。"
            }
            , {
                    "LISTING.UUID",
                    "UUID .................."
            }
            , {
                    "TITLE",
                    "伺服器引擎 CLI 軟體組的用途"
            }
            , {
                    "LISTING.COLUMN",
                    "直欄 ..............................."
            }
            , {
                    "ERROR.NOT_FOUND",
                    "錯誤：找不到物件"
            }
            , {
                    "ERROR.GRPCREATION_FAILED",
                    "錯誤：群組建立失敗"
            }
            , {
                    "ATTRIB.OBJ_MAC",
                    "單一有效的 MAC 位址"
            }
            , {
                    "LISTING.IP",
                    "IP 位址 ..............."
            }
            , {
                    "ATTRIB.GRP_ID_STR",
                    "有效群組 ID 字串"
            }
            , {
                    "LISTING.STATE",
                    "狀態 .................."
            }
            , {
                    "ERROR.GRP_UNDELETEABLE",
                    "錯誤：無法刪除群組"
            }
            , {
                    "LISTING.GRPTYPE",
                    "類型 ..............."
            }
            , {
                    "ERROR.SYNTAX",
                    "錯誤：無效指令語法"
            }
            , {
                    "TASK.STATUS.HDR",
                    "作業執行狀態："
            }
            , {
                    "LISTING.TIMEZONE",
                    "時區偏移 ......"
            }
            , {
                    "TWGShutdownManagedObject",
                    "關機"
            }
            , {
                    "ERROR.GRP_NOT_FOUND",
                    "錯誤：找不到群組"
            }
            , {
                    "LISTING.MAC",
                    "MAC 位址 .............."
            }
            , {
                    "ERROR.DEL_EXP",
                    "錯誤：刪除動作失敗"
            }
            , {
                    "ERROR.DEFAULT",
                    "錯誤：碼 ="
            }
            , {
                    "LISTING.TYPE",
                    "類型 .................."
            }
            , {
                    "ATTRIB.TYPE.HEX",
                    "十六進位值"
            }
            , {
                    "COLTYPE.12",
                    "VarChar"
            }
            , {
                    "ERROR.NOT_DELETE-ABLE",
                    "錯誤：無法刪除物件"
            }
            , {
                    "CLI_COMMANDS.29",
                    "	ListTaskActivationStatus <job-id> <activation-id> [system-oid(1)...system-oid(N)>]"
            }
            , {
                    "CLI_COMMANDS.28",
                    "	RunTask <job-id> <system-oid(1)>...<system-oid(N)>"
            }
            , {
                    "CLI_COMMANDS.27",
                    "	ListNoninteractiveTasks"
            }
            , {
                    "CLI_COMMANDS.26",
                    "	DeleteGroups <group-oid(1)>...<group-oid(N)>"
            }
            , {
                    "CLI_COMMANDS.25",
                    "	RemoveFromStaticGroup <group-oid> <system-oid(1)>...<system-oid(n)>"
            }
            , {
                    "LISTING.GTLH",
                    "{<,<=,>,>=} 支援的運算子............"
            }
            , {
                    "COLTYPE.101",
                    "日期與時間"
            }
            , {
                    "CLI_COMMANDS.24",
                    "	AddToStaticGroup <group-oid> <system-oid(1)>...<system-oid(n)>"
            }
            , {
                    "CLI_COMMANDS.23",
                    "	CreateStaticGroup <GroupName>"
            }
            , {
                    "CLI_COMMANDS.22",
                    "	CreateDynamicGroup [-f] <GroupName> <InventoryBasedConditionalGroupCriteria>"
            }
            , {
                    "CLI_COMMANDS.21",
                    "	ListInventoryValues [-r|-report|-t|-terse] <identifier(1)>...<identifier(N)>"
            }
            , {
                    "CLI_COMMANDS.20",
                    "	ListDynamicGroupCriteria [-r|-report|-t|-terse]"
            }
            , {
                    "TWGPowerdownManagedObject",
                    "關閉電源"
            }
            , {
                    "CLIENT.STATUS.HDR",
                    "目標系統執行狀態："
            }
            , {
                    "ATTRIB.OBJ_AGTVER",
                    "例如：2.21、3.10、4.10"
            }
            , {
                    "TWGRebootManagedObject",
                    "重新開機"
            }
            , {
                    "LISTING.OSMINOR",
                    "OS 次要版本 ..........."
            }
            , {
                    "ATTRIB.OBJ_NAME",
                    "有效名稱"
            }
            , {
                    "LISTING.GRPCRITERIA",
                    "準則："
            }
            , {
                    "NO_VALUES",
                    "未探索到配備盤點值"
            }
            , {
                    "ATTRIB.UNKNOWN",
                    "不明"
            }
            , {
                    "LISTING.GRPNAME",
                    "群組名稱 ..........."
            }
            , {
                    "CLI_COMMANDS.19",
                    "	ListGroupMembers [-r|-report|-t|-terse] <group-oid(1)>...<group-oid(N)>"
            }
            , {
                    "CLI_COMMANDS.18",
                    "		<attribute(1)=Value(1)>...<attribute(N)=Value(N)"
            }
            , {
                    "CLI_COMMANDS.17",
                    "		[-r|-report|-t|-terse]"
            }
            , {
                    "ATTRIB.BOOL",
                    "True、False"
            }
            , {
                    "CLI_COMMANDS.16",
                    "	ListGroupsByAttribute"
            }
            , {
                    "CLI_COMMANDS.15",
                    "	ListGroupAttributes [-r|-report|-t|-terse]"
            }
            , {
                    "CLI_COMMANDS.14",
                    "	ListGroups [-r|-report|-t|-terse]"
            }
            , {
                    "CLI_COMMANDS.13",
                    "	RenameObject <NewName> <system-oid>"
            }
            , {
                    "CLI_COMMANDS.12",
                    "	DeleteObjects <system-oid(1)>...<system-oid(n)>"
            }
            , {
                    "LISTING.HOSTNAME",
                    "主機名稱 .............."
            }
            , {
                    "CLI_COMMANDS.11",
                    "	PingObjects <system-oid(1)>...<system-oid(n)>"
            }
            , {
                    "CLI_COMMANDS.10",
                    "	NAccessObjects <user> <password> <system-oid(1)>...<system-oid(n)>"
            }
            , {
                    "ERROR.COL_VALIDATION",
                    "錯誤：直欄值驗證失敗"
            }
            , {
                    "ERROR.GRP_INVALID_ID",
                    "錯誤：群組物件 ID 無效"
            }
            , {
                    "LISTING.NAME",
                    "物件名稱 .............."
            }
            , {
                    "LISTING.ENCRYPT",
                    "已啟用加密 ............"
            }
            , {
                    "LISTING.SERIAL",
                    "序號 ........."
            }
            , {
                    "ATTRIB.TYPE.BOOL",
                    "Boolean "
            }
            , {
                    "NAME",
                    "名稱"
            }
            , {
                    "ERROR.GRPDELETE_FAILED",
                    "錯誤：刪除群組失敗"
            }
            , {
                    "ATTRIB.TYPE.STR",
                    "字串"
            }
            , {
                    "LISTING.EQ",
                    "{=,!=} 支援的運算子................."
            }
            , {
                    "TASK.EXECUTING",
                    "作業以啟動 ID 開始："
            }
            , {
                    "ERROR.NOT_MO",
                    "錯誤：非受管理物件"
            }
            , {
                    "CLI_COMMANDS.9",
                    "		<attribute(1)=Value(1)>...<attribute(N)=Value(N)>"
            }
            , {
                    "CLI_COMMANDS.8",
                    "		[-r|-report|-t|-terse]"
            }
            , {
                    "CLI_COMMANDS.7",
                    "	ListObjectsByAttribute"
            }
            , {
                    "CLI_COMMANDS.6",
                    "	ListObjectAttributes [-r|-report|-t|-terse]"
            }
            , {
                    "CLI_COMMANDS.5",
                    "	ListObjects [-r|-report|-t|-terse]"
            }
            , {
                    "CLI_COMMANDS.4",
                    "	DiscoverAll"
            }
            , {
                    "UNKNOWN",
                    "不明"
            }
            , {
                    "CLI_COMMANDS.3",
                    "	List"
            }
            , {
                    "CLI_COMMANDS.2",
                    "	Help"
            }
            , {
                    "CLI_COMMANDS.1",
                    "伺服器引擎軟體組指令清單："
            }
            , {
                    "LISTING.UID",
                    "唯一 ID (uid) ........."
            }
            , {
                    "LISTING.COLVALS",
                    "配備盤點值："
            }
            , {
                    "NO_GRPS_FOUND",
                    "沒有可用的群組"
            }
            , {
                    "ERROR.SYS_NOT_IN_GRP",
                    "錯誤：群組不包含系統"
            }
            , {
                    "ERROR.COL_VAL_RTV",
                    "錯誤：直欄值擷取失敗"
            }
            , {
                    "LISTING.GRPOID",
                    "群組 ID (oid) ......"
            }
            , {
                    "ERROR.UNMATCHED_RTPAREN",
                    "錯誤：不對稱的右括弧"
            }
            , {
                    "ERROR.GRP_NOT_STATIC",
                    "錯誤：群組不是靜態"
            }
            , {
                    "LISTING.OID",
                    "物件 ID (oid) ........."
            }
            , {
                    "USAGE.7",
                    "執行。"
            }
            , {
                    "USAGE.6",
                    "可使用此軟體組來執行群組管理和非互動式作業"
            }
            , {
                    "ERROR.BAD_COND_ST",
                    "錯誤：條件陳述式格式不正確。\n錯誤指標"
            }
            , {
                    "USAGE.5",
                    "則需要使用直接處理受管理類型的軟體組。此外，"
            }
            , {
                    "USAGE.4",
                    "的觀點來看，都可加以存取。如需特殊系統的特性，"
            }
            , {
                    "USAGE.3",
                    "SNMP 裝置、叢集或其他物件類型，從這個高層"
            }
            , {
                    "USAGE.2",
                    "任何受管理的物件，不論是電腦系統、"
            }
            , {
                    "LISTING.COLTYPE",
                    "資料類型............................"
            }
            , {
                    "USAGE.1",
                    "此軟體組提供基本 {0} 管理指令選項。"
            }
            , {
                    "ERROR.JOBID",
                    "錯誤：無效 job-ID"
            }
            , {
                    "ERROR.BAD_INV_ID",
                    "錯誤：配備盤點 ID 格式不正確"
            }
            , {
                    "TASK.STATUS.-4",
                    "被伺服器關閉"
            }
            , {
                    "TASK.STATUS.-3",
                    "被主控台關閉"
            }
            , {
                    "TASK.STATUS.-2",
                    "完成 (有錯誤)"
            }
            , {
                    "JOBID",
                    "job-id"
            }
            , {
                    "TASK.STATUS.-1",
                    "完成"
            }
            , {
                    "ERROR.DYN_GRP_TREE",
                    "錯誤：動態群組樹狀結構無效"
            }
            , {
                    "COLTYPE.91",
                    "日期"
            }
            , {
                    "LISTING.OSMAJOR",
                    "OS 主要版本 ..........."
            }
            , {
                    "ERROR.BAD_DBVAL",
                    "錯誤：不正確的配備盤點 ID"
            }
            , {
                    "MO_STATE.6",
                    "未授權"
            }
            , {
                    "MO_STATE.5",
                    "線上"
            }
            , {
                    "MO_STATE.4",
                    "線上 (錯誤)"
            }
            , {
                    "MO_STATE.3",
                    "離線"
            }
            , {
                    "MO_STATE.2",
                    "離線 (錯誤)"
            }
            , {
                    "ATTRIB.OBJ_MAC_LEGACY",
                    "作廢的 MAC 位址屬性"
            }
            , {
                    "MO_STATE.1",
                    "不確定"
            }
            , {
                    "MO_STATE.0",
                    "不明"
            }
            , {
                    "SUCCESS",
                    "成功"
            }
            , {
                    "LISTING.OS",
                    "作業系統 .............."
            }
            , {
                    "ERROR.DB_UNAVAIL",
                    "錯誤：配備盤點資料庫無法使用"
            }
            , {
                    "LISTING.ACCESS",
                    "拒絕存取 .............."
            }
            , {
                    "ERROR.BAD_STATEMENT_VAL",
                    "錯誤：條件陳述式值不在資料庫中"
            }
            , {
                    "LISTING.MTM",
                    "機型型號 ...."
            }
            , {
                    "ERROR.NO_ACTIVATION",
                    "錯誤：找不到作業執行記錄"
            }
            , {
                    "BOOLEAN_FALSE",
                    "False"
            }
            , {
                    "TASK.STATUS.6",
                    "等待 (有錯誤) 其他系統"
            }
            , {
                    "CLIENT.STATUS.7",
                    "已略過"
            }
            , {
                    "TASK.STATUS.5",
                    "等待其他系統"
            }
            , {
                    "CLIENT.STATUS.6",
                    "擱置中"
            }
            , {
                    "TASK.STATUS.4",
                    "不明"
            }
            , {
                    "CLIENT.STATUS.5",
                    "未完成"
            }
            , {
                    "TASK.STATUS.3",
                    "不明"
            }
            , {
                    "CLIENT.STATUS.4",
                    "無法使用"
            }
            , {
                    "ERROR.NO_VALUE",
                    "錯誤：遺漏配備盤點 ID 值"
            }
            , {
                    "TASK.STATUS.2",
                    "進行中 (有錯誤)"
            }
            , {
                    "CLIENT.STATUS.3",
                    "失敗"
            }
            , {
                    "TASK.STATUS.1",
                    "進行中"
            }
            , {
                    "CLIENT.STATUS.2",
                    "完成"
            }
            , {
                    "CLIENT.STATUS.1",
                    "作用中"
            }
            , {
                    "TASK.STATUS.0",
                    "進行中"
            }
            , {
                    "CLIENT.STATUS.0",
                    "擱置中"
            }
            , {
                    "GROUP_OID",
                    "group-oid"
            }
            , {
                    "ERROR.ALL_MIX_ERR",
                    "錯誤：{ALL} 關係必須與其他關係混合。\n它必須使用括弧隔開。"
            }
            , {
                    "ERROR.COL_VAL_TYPE",
                    "錯誤：配備盤點 ID 值不符合配備盤點資料類型"
            }
            , {
                    "ATTRIB.TYPE.IP",
                    "以點區隔的 TCP/IP 位址"
            }
            , {
                    "ERROR.INVALID_ATTRIB",
                    "錯誤：屬性名稱無效"
            }
            , {
                    "ERROR.UNMATCHED_LFTPAREN",
                    "錯誤：不對稱的左括弧"
            }
            , {
                    "ERROR.MUL_ENTITY_SUPP",
                    "錯誤：{EACH, ALL} 關係使用於表格，它不支援每一實體多列。"
            }
            , {
                    "COLTYPE.8",
                    "倍整數"
            }
            , {
                    "COLTYPE.7",
                    "Real"
            }
            , {
                    "COLTYPE.5",
                    "Small Integer"
            }
            , {
                    "COLTYPE.4",
                    "整數"
            }
            , {
                    "COLTYPE.1",
                    "Char"
            }
            , {
                    "COLTYPE.0",
                    "不明(0)"
            }
            , {
                    "ERROR.MUL_TABLE_ENTITY_ERR",
                    "錯誤：{EACH, ALL} 關係在不同表格中混合。\n此關係只能在相同表格中合併直欄。"
            }
            , {
                    "LISTING.ATTRIBTYPE",
                    "屬性類型 ..............."
            }
            , {
                    "LISTING.SUBAGENT",
                    "次代理站 .............."
            }
            , {
                    "ERROR.NUMFORMAT",
                    "錯誤：ID 格式無效"
            }
            , {
                    "LISTING.TOKEN",
                    "ID ................................."
            }
            , {
                    "LISTING.TABLE",
                    "表格 ..............................."
            }
            , {
                    "GRPTYPE.3",
                    "作業"
            }
            , {
                    "ERROR.NOT_RENAME-ABLE",
                    "錯誤：無法重新命名物件"
            }
            , {
                    "GRPTYPE.2",
                    "受管理物件類別"
            }
            , {
                    "GRPTYPE.1",
                    "靜態"
            }
            , {
                    "LISTING.ATTRIBVALUE",
                    "屬性值 ................."
            }
            , {
                    "GRPTYPE.0",
                    "動態"
            }
            , {
                    "ERROR.SYS_NOT_FOUND",
                    "錯誤：找不到系統"
            }
            , {
                    "ERROR.COL_VAL_COUNT",
                    "錯誤：值計數問題"
            }
            , {
                    "TWGWakeOnLANManagedObject",
                    "Wake on LAN"
            }
            , {
                    "APPLY",
                    "套用"
            }
            , {
                    "OBJECT_INVALID",
                    "無效物件"
            }
            , {
                    "ERROR.RESULT_UNSUPPORTED",
                    "錯誤：物件不支援存取要求"
            }
            , {
                    "ATTRIB.OBJ_STATE",
                    "0=不明 1=不確定 2=離線錯誤 3=離線 4=上線錯誤 5=上線 6=未授權"
            }
            , {
                    "BOOLEAN_TRUE",
                    "True"
            }
            , {
                    "LISTING.GRPIDS",
                    "群組 ID 字串 ...."
            }
            , {
                    "ERROR.GRPGEN_FAILURE",
                    "錯誤：群組作業失敗"
            }
            , {
                    "CLIENT.STATUS.-1",
                    "未定義的錯誤"
            }
            , {
                    "LISTING.ATTRIBNAME",
                    "屬性名稱 ..............."
            }
            , {
                    "LISTING.MUL_ENTITY",
                    "每一個支援的實體多重列.............."
            }
            , {
                    "FAIL",
                    "失敗"
            }
            , {
                    "NO_OBJECTS_FOUND",
                    "找不到物件"
            }
            , {
                    "ATTRIB.GRPTYPE",
                    "0=Dynamic, 1=Static, 2=MOClass 3=Task"
            }
            , {
                    "LISTING.DATABASE",
                    "資料庫 ............................."
            }
            , {
                    "REMOVE",
                    "移除"
            }
            , {
                    "ERROR.BAD_STATEMENT_GTLT",
                    "錯誤：配備盤點屬性不支援下列關係 {<, <=, >, >=}"
            }
            , {
                    "ATTRIB.TYPE.INT",
                    "整數"
            }
            , {
                    "ATTRIB.GRP_NAME",
                    "有效群組名稱"
            }
            , {
                    "ERROR.SYS_TYPE_INVALID",
                    "錯誤：系統的動作無效"
            }
    };

    /**
     * This method returns the content translation table.
     *
     *  @return  Object[][]  Translation table
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, so every instance of this bundle shares one table.
        // ListResourceBundle reads it only once per instance, when the lookup map is first built.
        // A change made to the array after that does not reach an already loaded bundle, but it
        // would reach any instance that loads later.
        return contents;
    }
}
