/*
 * Supplies the simplified Chinese text for the observer's UI labels and log lines. It is selected
 * for a zh_CN locale and falls back to the zh and base bundles for absent keys.
 */
package com.syrerio.twg.tec;

import java.util.ListResourceBundle;

public class TecEventObserverBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Keys mirror the other locale tables. The values are translated text, except the separator
	 * dash line, which is shared across locales.
	 */
	static private final Object[][] contents = {
				{ "RBNameLabel", "规则库的名称。" } ,
				{ "RuleBase", "规则库" } ,
				{ "RBDirLabel", "规则库的目录。" } ,
				{ "Ports", "端口" } ,
				{ "LOG_RESOURCE_LABEL", "缺少资源" } ,
			 	{ "LOG_MISSING_ITEM", "找不到所需目录或文件。" } ,
				{ "LOG_MISSING_BAROC", ".load_classes 中缺少 root.baroc 或 tec.baroc" } ,
			   	{ "LOG_PARSE_ERROR", "规则库语法分析失败！" } ,
				{ "LOG_VALIDATION_ERROR", "规则库验证失败！" },
				{ "LOG_TIME_LABEL", "时间" },
				{ "LOG_DETAIL_LABEL", "错误详细信息" } ,
				{ "LOG_DIRECTORY_LABEL", "规则库目录" } ,
				{ "LOG_FILENAME_LABEL", "文件名" } ,
				{ "LOG_FIX_ACTION1", "验证服务器是否对所有目录和文件都有合适的访问权。" } ,
				{ "LOG_FIX_ACTION2", "尝试重新编译规则库并校正任何错误或警告状态。" } ,
				{"LOG_PARSED_OKAY", "规则库传递了验证和语法分析检查。"},
			    {"PortsLabel", "输入一个或多个端口，以空格分隔。"},
			   	{ "LOG_SEPERATOR", "--------------------------------------------------------------------------------" },
				{ "TEC_SERVER_PREF_TAB", "TEC 事件观察器" }
				};
				
	/**
	 * Gives the base class the pair table, which it turns into a key map on first use.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
