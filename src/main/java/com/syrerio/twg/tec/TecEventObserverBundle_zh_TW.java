/*
 * Supplies the traditional Chinese text for the observer's UI labels and log lines. It is picked
 * for a zh_TW locale, and keys not listed here are looked up in the zh and base bundles.
 */
package com.syrerio.twg.tec;

import java.util.ListResourceBundle;

public class TecEventObserverBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Keys must equal those of the sibling bundles, or lookups of a missing key fall through to a
	 * parent or throw MissingResourceException.
	 */
	static private final Object[][] contents = {
				{ "RBNameLabel", "規則庫的名稱。" } ,
				{ "RuleBase", "規則庫" } ,
				{ "RBDirLabel", "規則庫的目錄。" } ,
				{ "Ports", "埠" } ,
				{ "LOG_RESOURCE_LABEL", "遺漏的資源" } ,
			 	{ "LOG_MISSING_ITEM", "找不到所需的目錄或檔案。" } ,
			 	{ "LOG_MISSING_BAROC", "遺漏 .load_classes 中的 root.baroc 或 tec.baroc" } ,
			   	{ "LOG_PARSE_ERROR", "「規則庫」剖析失敗！" } ,
				{ "LOG_VALIDATION_ERROR", "「規則庫」驗證失敗！" },
				{ "LOG_TIME_LABEL", "時間" },
				{ "LOG_DETAIL_LABEL", "錯誤詳細資料" } ,
				{ "LOG_DIRECTORY_LABEL", "規則庫目錄" } ,
				{ "LOG_FILENAME_LABEL", "檔名" } ,
				{ "LOG_FIX_ACTION1", "驗證伺服器是否具備所有目錄及檔案的適當存取權。" } ,
				{ "LOG_FIX_ACTION2", "嘗試重新編譯「規則庫」，並更正所有的錯誤或警告狀況。" } ,
				{"LOG_PARSED_OKAY", "「規則庫」通過驗證及剖析檢查。"},
			    {"PortsLabel", "輸入一個或多個埠（以空格區隔）。"},
			   	{ "LOG_SEPERATOR", "--------------------------------------------------------------------------------" },
				{ "TEC_SERVER_PREF_TAB", "TEC 事件觀察程式" }
				};
				
	/**
	 * Returns the shared static table, which the base class reads once to build its lookup map.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
