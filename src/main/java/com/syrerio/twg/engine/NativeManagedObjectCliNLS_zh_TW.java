/*
 * Provides the Traditional Chinese text for the native-system command-line tool, under the same
 * key set as the other tables. ResourceBundle.getBundle matches this class to the zh_TW locale by
 * the suffix in its name. ListResourceBundle reads getContents once, when the first key is
 * requested, and builds a lookup map from the {key, value} rows. Each message then comes from that
 * map by key, for example MO_STATE.5 for an on-line state, a LISTING label, or an ERROR line.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * If a key is not defined here, lookup moves on to the parent bundles.
 */
public class NativeManagedObjectCliNLS_zh_TW extends ListResourceBundle
{
   /**
    * Array of Strings for the Native Managed Object CLI Language Specific Data
    */
   private static final Object[][] contents = {
         { "TITLE", "原生系統 CLI 軟體組用法" },
         { "USAGE.1", "此軟體組提供原生系統管理指令" },
         { "CLI_COMMANDS.1", "原生軟體組指令清單：" },
         { "CLI_COMMANDS.2", "\tHelp" },
         { "CLI_COMMANDS.3", "\tList" },
         { "CLI_COMMANDS.4", "\tStartDiscovery" },
         { "CLI_COMMANDS.5", "\tListSystems [-r|-report|-t|-terse]" },
         { "CLI_COMMANDS.6", "\tAddSystem <SystemName> <Protocol> <Address>" },
         { "MO_STATE.4", "線上 (錯誤)" },
         { "MO_STATE.5", "線上" },
         { "MO_STATE.6", "未授權" },
         { "MO_STATE.0", "不明" },
         { "MO_STATE.1", "不確定" },
         { "MO_STATE.2", "離線 (錯誤)" },
         { "MO_STATE.3", "離線" },
         { "SUCCESS", "成功" },
         { "FAIL", "失敗" },
         { "BOOLEAN_TRUE", "True" },
         { "BOOLEAN_FALSE", "False" },
         { "LISTING.NAME", "系統名稱 ...................." },
         { "LISTING.UID", "唯一 ID (uid) ..............." },
         { "LISTING.UUID", "通用唯一 ID (uuid)..........." },
         { "LISTING.OID", "物件 ID (oid) ..............." },
         { "LISTING.IP", "IP 位址 ....................." },
         { "LISTING.OS", "作業系統 ...................." },
         { "LISTING.AGTVER", "代理站版本..................." },
         { "LISTING.ACCESS", "拒絕存取 ...................." },
         { "LISTING.HOSTNAME", "主機名稱 ...................." },
         { "LISTING.MAC", "MAC 位址 ...................." },
         { "LISTING.OSMAJOR", "OS 主要版本 ................." },
         { "LISTING.OSMINOR", "OS 次要版本 ................." },
         { "LISTING.STATE", "狀態 ........................" },
         { "ERROR.DEL_EXP", "錯誤：刪除系統失敗" },
         { "ERROR.FAILED", "錯誤：要求失敗" },
         { "ERROR.NOT_NMO", "錯誤：系統非原生" },
         { "ERROR.NUMFORMAT", "錯誤：ID 格式無效" },
         { "ERROR.PROTOCOL_ADDR", "錯誤：無效通訊協定或位址" },
         { "ERROR.RESULT_UNSUPPORTED", "錯誤：物件不支援存取要求" },
         { "ERROR.SYNTAX", "錯誤：無效指令語法" },
         { "ERROR.SYS_NOT_FOUND", "錯誤：找不到系統" } };

   /**
    * Returns the Native Managed Object CLI Language Specific Data
    *
    * @return the Native Managed Object CLI Language Specific Data
    */
   public Object[][] getContents()
   {
      // This returns the shared static array on each call. Its rows are loaded into a map, where a
      // null key or value would raise NullPointerException and a repeated key keeps its later
      // value.
      return contents;
   }
}
