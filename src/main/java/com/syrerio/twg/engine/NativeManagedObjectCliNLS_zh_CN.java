/*
 * Provides the Simplified Chinese text for the native-system command-line tool, under the same
 * keys as the Portuguese table. ResourceBundle.getBundle chooses this class for the zh_CN locale
 * because the language and country suffix in the class name matches it. ListResourceBundle calls
 * getContents when the first lookup happens and copies the pairs into its own map. Later getString
 * calls are served from that map, so changing the array afterwards does not change what users see.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * For a key absent from this table, lookup falls back to the parent bundles in the locale chain.
 */
public class NativeManagedObjectCliNLS_zh_CN extends ListResourceBundle
{
   /**
    * Array of Strings for the Native Managed Object CLI Language Specific Data
    */
   private static final Object[][] contents = {
         { "TITLE", "本机系统 CLI 捆绑软件用法" },
         { "USAGE.1", "此捆绑软件提供本机系统管理命令" },
         { "CLI_COMMANDS.1", "本机捆绑软件命令列表：" },
         { "CLI_COMMANDS.2", "\tHelp" },
         { "CLI_COMMANDS.3", "\tList" },
         { "CLI_COMMANDS.4", "\tStartDiscovery" },
         { "CLI_COMMANDS.5", "\tListSystems [-r|-report|-t|-terse]" },
         { "CLI_COMMANDS.6", "\tAddSystem <SystemName> <Protocol> <Address>" },
         { "MO_STATE.4", "联机（错误）" },
         { "MO_STATE.5", "联机" },
         { "MO_STATE.6", "未经许可的" },
         { "MO_STATE.0", "未知" },
         { "MO_STATE.1", "不确定" },
         { "MO_STATE.2", "脱机（错误）" },
         { "MO_STATE.3", "脱机" },
         { "SUCCESS", "成功" },
         { "FAIL", "失败" },
         { "BOOLEAN_TRUE", "true" },
         { "BOOLEAN_FALSE", "false" },
         { "LISTING.NAME", "系统名称 ...................." },
         { "LISTING.UID", "唯一标识（uid） ............." },
         { "LISTING.UUID", "通用唯一标识（uuid）........." },
         { "LISTING.OID", "对象标识（oid）.............." },
         { "LISTING.IP", "IP 地址 ....................." },
         { "LISTING.OS", "操作系统 ...................." },
         { "LISTING.AGTVER", "代理程序版本 ................"},
         { "LISTING.ACCESS", "拒绝访问 ...................." },
         { "LISTING.HOSTNAME", "主机名 ......................" },
         { "LISTING.MAC", "MAC 地址 ...................." },
         { "LISTING.OSMAJOR", "操作系统主要版本 ................." },
         { "LISTING.OSMINOR", "操作系统次要版本 ................." },
         { "LISTING.STATE", "状态 ........................" },
         { "ERROR.DEL_EXP", "错误：为系统进行的删除失败" },
         { "ERROR.FAILED", "错误：请求失败" },
         { "ERROR.NOT_NMO", "错误：系统不是本机系统" },
         { "ERROR.NUMFORMAT", "错误：标识格式无效" },
         { "ERROR.PROTOCOL_ADDR", "错误：无效协议或地址" },
         { "ERROR.RESULT_UNSUPPORTED", "错误：对象不支持访问请求" },
         { "ERROR.SYNTAX", "错误：无效的命令语法" },
         { "ERROR.SYS_NOT_FOUND", "错误：找不到系统" } };

   /**
    * Returns the Native Managed Object CLI Language Specific Data
    *
    * @return the Native Managed Object CLI Language Specific Data
    */
   public Object[][] getContents()
   {
      // Because the rows are copied into a map, their order here has no effect on lookups, so the
      // MO_STATE entries listed 4, 5, 6 before 0 still resolve by key. A repeated key would keep
      // only the value of its later row.
      return contents;
   }
}
