package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

/**
 * This class provides language-specific strings for the monitor CLI.
 *
 * The first string of each entry in the contents[][] array is the key used to
 * look up a particular string; the second string is the value.
 *
 */

public class MonitorCliNLS extends ListResourceBundle
{

	/**
	 * This method returns a two-dimensional array, with the first index being the keyword
	 * and the second index being the actual string.
	 *
	 * @return array of objects representing the language-sensitive strings
	 */
	public Object[][] getContents()
	{
	    return contents;
	}

	/**
	 * Callers look strings up by these keys, so the keys must stay unchanged here and in any
	 * translated bundle. Entry order does not matter to ListResourceBundle. The leading tabs and
	 * spaces in the CLI_COMMANDS values are part of the printed text.
	 */
	private static final Object[][] contents =
	{
	{"ERROR.NUMFORMAT", "Error: id format invalid"},
	{"EMPTY_RTRV.RMT", "No resource monitor threshold tasks available"},
	{"NAME", "Name........."},
	{"ERROR.SYNTAX", "Error: invalid command syntax"},
	{"ERROR.NO_GROUP", "Error: group not found"},
	{"ID", "Task-oid....."},
	{"CLI_COMMANDS.7", "\t               [-g group-oid(1)...group-oid(N)]"},
	{"CLI_COMMANDS.6", "\t               [-s system-oid(1)...system-oid(N)]"},
	{"CLI_COMMANDS.5", "\tApplyThreshold <task-oid>"},
	{"ERROR.SYS_NOT_FOUND", "Error: system not found"},
	{"CLI_COMMANDS.4", "\tListThresholds [-r|-report|-t|-terse]"},
	{"CLI_COMMANDS.3", "\tList"},
	{"TITLE", "Monitor CLI Bundle Usage"},
	{"CLI_COMMANDS.2", "\tHelp"},
	{"CLI_COMMANDS.1", "Command List:"},
	{"ERROR.NOTHING_TO_DO", "Error: nothing to do"},
	{"ERROR.NO_SYSTEM", "Error: system not found"},
	{"ERROR.APPLY_FAILED", "Error: threshold apply failed"},
	{"ERROR.SYS_TYPE_INVALID", "Error: action invalid for system"},
	{"ERROR.THRESH_ID", "Error: invalid resource monitor threshold id"},
	};

} // end of Monitor NLS
