/*
 * Holds the Simplified Chinese text of a command line client, which ResourceBundle.getBundle
 * resolves for the zh_CN locale through the _zh_CN suffix of the class name. It carries the same
 * error, usage and unsupported-option keys as the Portuguese and Traditional Chinese bundles. Its
 * one method hands the table to ListResourceBundle, which serves getString calls from it.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

public class CliClientNLS_zh_CN extends ListResourceBundle {

	/**
	 * The values use full-width Chinese colons and parentheses, while flags such as -s,
	 * placeholders such as <address> and the dircmd example line stay in ASCII. Every ERROR.* text
	 * begins with the bare ERROR text. A key absent here raises MissingResourceException only when
	 * no parent bundle supplies it.
	 */
	private static final Object[][] contents = {
		{"ERROR.COMM",                "错误：服务通信故障"},
		{"ERROR.HOST",                "错误：提供的 Director Server 地址无效"},
		{"ERROR.GEN_NETWORK",         "错误：一般网络错误"},
		{"ERROR.QUOTES",              "错误：使用的引用不正确"},
		{"ERROR.LINK",                "错误：数据链路故障"},
		{"ERROR.ID",                  "错误：提供的超级用户标识无效"},
		{"ERROR.PIPE",                "错误：管道读取故障"},
		{"ERROR.ID_EXCEEDED",         "错误：超出了用户标识登录次数"},
		{"ERROR.PARM",                "错误：数据链路参数无效"},
		{"ERROR.NO_SERVER",           "错误：未指定服务器"},
		{"ERROR.INCOMPLETE_CMD",      "错误：缺少捆绑软件和命令选择"},
		{"ERROR.DWNLEVEL_LINK",       "错误：旧服务器版本，拒绝连接"},
		{"ERROR.NO_PASSWORD",         "错误：未指定密码"},
		{"ERROR.NO_USERID",           "错误：未指定超级用户标识"},
		{"ERROR.UPLEVEL_LINK",        "错误：旧客户机版本，拒绝连接"},
		{"ERROR.COMM_REFUSED",        "错误：拒绝网络连接"},
		{"ERROR",                     "错误："},
		{"ERROR.FILE_NOT_FOUND",      "错误：找不到指定的文件"},
		{"ERROR.PASSWORD",            "错误：提供的密码无效"},
		{"ERROR.PASSWORDEXP",         "错误：提供的密码已到期"},
		{"ERROR.DISABLEDID",          "错误：提供的用户标识已禁用"},
		{"ERROR.FILE_READ",           "错误：文件装入错误"},

		{"USAGE.1",                   "命令行界面客户机"},
		{"USAGE.2",                   "用法：dircmd ManagementArguments [Options] Bundle Command [CommandArguments]\n"},
		{"USAGE.3",                   "如下所示的 ManagementArguments 指定管理服务器和用户帐户："},
		{"USAGE.4",                   "\t-s <address>      ：服务器的地址（必选）"},
		{"USAGE.5",                   "\t-u <userid>       ：用户标识（必选）"},
		{"USAGE.6",                   "\t-p <passwd>       ：密码（必选）"},
		{"USAGE.7",                   "如下所示的选项指定控制 DIRCMD 客户机行为的可选命令："},		    
		{"USAGE.8",                   "\t-f <filename>     ：commandArguments[N+1] 缓冲区中的可选装入文件"},
		{"USAGE.9",                   "\t-r                ：从管道中的可选读取自变量输入"},
                {"USAGE.10",                  "\t-k <datalink>     ：可选的数据链路服务器连接覆盖"},
                {"USAGE.11",                  "\t-o <linkparms>    ：可选的数据链路参数覆盖"},
                {"USAGE.12",                  "Bundle 指定想要调用的捆绑软件"},
                {"USAGE.13",                  "Command 指定捆绑软件中要执行的功能"},
                {"USAGE.14",                  "CommandArguments 是处理期间使用的特定于命令的输入"},
                {"UNSUP.LEGACY_LOG",          "不再支持用于列出日志的选项（-l）。\n有关它的替代功能的信息，请参阅该产品\n出版物。\n"},
		{"UNSUP.BUNDLE_LISTING",      "不再支持用于列出捆绑软件的选项（-b）。\n请使用等效的（cli）捆绑软件命令（ListBundle）。\n按如下方式执行命令：\n==>dircmd ManagementArguments [Options] cli ListBundle"}
         
	};


	/**
	 * Returns the shared static table directly. ListResourceBundle reads it once on the first
	 * lookup and builds its own key map from it, so every row must be a non-null key and value
	 * pair.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
