/*
 * Supplies the Simplified Chinese text for the process monitor command-line interface as a
 * ListResourceBundle, mapping fixed keys such as ERROR.SYNTAX or CLI_COMMANDS.5 to messages.
 * ResourceBundle.getBundle selects this class for the zh_CN locale and falls back to parent
 * bundles for any key not listed.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

public class ProcMonCliNLS_zh_CN
	extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when first looked up to build its key map; the static array
	 * itself is returned.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row pairs a key with its text, and row order is irrelevant once loaded into the map;
	 * command syntax and example rows keep literal command names untranslated.
	 */
	private static final Object[][] contents =
	{
		{ "STOP",					"停止：" },
		{ "EXP.CREATE",				"CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s" },
		{ "TIMEOUT",				"超时（秒）：" },
		{ "ERROR.NUMFORMAT",		"错误：标识格式无效" },
		{ "ERROR.NO_DATA",			"错误：任务为空" },
		{ "ERROR.TASK_CREATION_FAILED",	"错误：创建任务失败" },
		{ "ERROR.NOT_PROCMON_TASK",	"错误：任务不是进程监视器" },
		{ "ERROR.RESOURCE_ERROR",	"错误：资源属性无效" },
		{ "ERROR.MISSING_RESOURCES", "错误：资源文件缺少或无效" },
		{ "ERROR.INVAILID_TASKID",	"错误：任务标识无效" },
		{ "NAME",					"名称......." },
		{ "ERROR.SYNTAX",			"错误：无效的命令语法" },
		{ "TRUE",					"true" },
		{ "ERROR.SECTIME_FORMAT",	"错误：秒时间值格式错误" },
		{ "ERROR.ID",				"错误：无效标识" },
		{ "APPS",					"应用程序：" },
		{ "ID",						"任务 OID..." },
		{ "ERROR.ACCESS_DENIED",	"错误：拒绝访问系统" },
		{ "ERROR.DEFAULT",			"错误：操作故障" },
		{ "EMPTY_RTRV",				"没有可用的进程监视器任务" },
		{ "CLI_COMMANDS.6",			"\tApplyPMTask <task-oid> <system-oid(1)> ... <system-oid(N)>" },
		{ "CLI_COMMANDS.5",			"\tCreatePMTask <name> <ProgramName[+s][+e][+fN]> ... <exeName[+s][+e][+fN]>" },
		{ "ERROR.SYS_NOT_FOUND",	"错误：找不到系统" },
		{ "CLI_COMMANDS.4",			"\tListPMTasks [-r|-report|-t|-terse]" },
		{ "CLI_COMMANDS.3",			"\tList" },
		{ "TITLE",					"进程监视器 CLI 包用法" },
		{ "CLI_COMMANDS.2",			"\tHelp" },
		{ "CLI_COMMANDS.1",			"命令列表：" },
		{ "FAIL",					"失败：" },
		{ "ERROR.UID_PWORD_FORMAT",	"错误：指定了密码，但未指定用户标识" },
		{ "FALSE",					"false" },
		{ "START",					"启动：" },
		{ "ERROR.APPLY_FAILED",		"错误：对系统应用任务失败" },
		{ "ERROR.OBJ",				"错误：所处理的对象无效" },
		{ "ERROR.SYS_TYPE_INVALID",	"错误：操作对于系统无效" },
	};
}
