/*
 * Supplies the Traditional Chinese text for the process monitor command-line interface as a
 * ListResourceBundle, keyed identically to the other locale bundles. ResourceBundle.getBundle
 * selects this class for the zh_TW locale and falls back to parent bundles for any key not listed.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

public class ProcMonCliNLS_zh_TW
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
	 * Keys must match those used by the other locales; here TRUE and FALSE are capitalized, unlike
	 * the zh_CN bundle, and command syntax rows stay untranslated.
	 */
	private static final Object[][] contents =
	{
		{ "STOP",					"停止：" },
		{ "EXP.CREATE",				"CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s" },
		{ "TIMEOUT",				"逾時（秒）：" },
		{ "ERROR.NUMFORMAT",		"錯誤：ID 格式無效" },
		{ "ERROR.NO_DATA",			"錯誤：作業是空的" },
		{ "ERROR.TASK_CREATION_FAILED",	"錯誤：作業建立失敗" },
		{ "ERROR.NOT_PROCMON_TASK",	"錯誤：作業不是處理監視器" },
		{ "ERROR.RESOURCE_ERROR",	"錯誤：資源內容無效" },
		{ "ERROR.MISSING_RESOURCES", "錯誤：資源檔案遺漏或無效" },
		{ "ERROR.INVAILID_TASKID",	"錯誤：作業 ID 無效" },
		{ "NAME",					"名稱......." },
		{ "ERROR.SYNTAX",			"錯誤：無效指令語法" },
		{ "TRUE",					"True" },
		{ "ERROR.SECTIME_FORMAT",	"錯誤：秒時間值格式錯誤" },
		{ "ERROR.ID",				"錯誤：無效 ID" },
		{ "APPS",					"應用程式：" },
		{ "ID",						"task-oid..." },
		{ "ERROR.ACCESS_DENIED",	"錯誤：拒絕存取系統" },
		{ "ERROR.DEFAULT",			"錯誤：動作失敗" },
		{ "EMPTY_RTRV",				"沒有可用的處理監視器作業" },
		{ "CLI_COMMANDS.6",			"\tApplyPMTask <task-oid> <system-oid(1)> ... <system-oid(N)>" },
		{ "CLI_COMMANDS.5",			"\tCreatePMTask <name> <ProgramName[+s][+e][+fN]> ... <exeName[+s][+e][+fN]>" },
		{ "ERROR.SYS_NOT_FOUND",	"錯誤：找不到系統" },
		{ "CLI_COMMANDS.4",			"\tListPMTasks [-r|-report|-t|-terse]" },
		{ "CLI_COMMANDS.3",			"\tList" },
		{ "TITLE",					"處理監視器 CLI 軟體組使用情形" },
		{ "CLI_COMMANDS.2",			"\tHelp" },
		{ "CLI_COMMANDS.1",			"指令清單：" },
		{ "FAIL",					"失敗：" },
		{ "ERROR.UID_PWORD_FORMAT",	"錯誤：指定了密碼，但沒有使用者 ID" },
		{ "FALSE",					"False" },
		{ "START",					"開始：" },
		{ "ERROR.APPLY_FAILED",		"錯誤：作業套用至系統失敗" },
		{ "ERROR.OBJ",				"錯誤：處理的物件無效" },
		{ "ERROR.SYS_TYPE_INVALID",	"錯誤：系統的動作無效" },
	};
}
