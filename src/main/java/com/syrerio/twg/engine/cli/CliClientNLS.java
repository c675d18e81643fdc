/*
 * A ListResourceBundle holding a fixed table of key and English text pairs; ResourceBundle reads
 * the table through getContents and then answers getString lookups by key. The ERROR.* and UNSUP.*
 * rows hold message texts. The USAGE.* rows hold the help text. Some texts carry embedded "\n" and
 * "\t" so that one lookup prints several lines or aligned option columns.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

/**
 * English messages for the command-line client: the base bundle that ResourceBundle.getBundle
 * falls back to when no translation matches the locale. Its keys are those the other
 * CliClientNLS_* tables hold, and USAGE.1 to USAGE.14 are printed in order as the help.
 */
public class CliClientNLS extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its lookup map from the rows, reading each row's
	 * first cell as the key and its second as the text.
	 */
	public Object[][] getContents()
	{
		// The shared static array is returned as it is, not copied, so every caller sees the same
		// rows.
		return contents;
	}

	/**
	 * Each row is {key, text}. ListResourceBundle loads rows into a map, so a repeated key keeps
	 * only the later row, and a null key or text makes loading throw NullPointerException. "ERROR"
	 * holds only the bare prefix, while the other ERROR.* keys hold whole sentences. USAGE.2 ends
	 * with "\n", which leaves a blank line after that usage line.
	 */
	private static final Object[][] contents =
	{
		{"ERROR.COMM",                "Error: service communication failed"},
		{"ERROR.HOST",                "Error: the management server address supplied is invalid"},
		{"ERROR.GEN_NETWORK",         "Error: general network error"},
		{"ERROR.QUOTES",              "Error: quotes used incorrectly"},
		{"ERROR.LINK",                "Error: data link failed"},
		{"ERROR.ID",                  "Error: the super user ID supplied is invalid"},
		{"ERROR.PIPE",                "Error: reading the pipe failed"},
		{"ERROR.ID_EXCEEDED",         "Error: user ID logons exceeded"},
		{"ERROR.PARM",                "Error: data link parameters are invalid"},
		{"ERROR.NO_SERVER",           "Error: no server was specified"},
		{"ERROR.INCOMPLETE_CMD",      "Error: the bundle and command selection is missing"},
		{"ERROR.DWNLEVEL_LINK",       "Error: the server version is down level; connection refused"},
		{"ERROR.NO_PASSWORD",         "Error: no password was specified"},
		{"ERROR.NO_USERID",           "Error: no super user ID was specified"},
		{"ERROR.UPLEVEL_LINK",        "Error: the client version is down level; connection refused"},
		{"ERROR.COMM_REFUSED",        "Error: network connection refused"},
		{"ERROR",                     "Error:"},
		{"ERROR.FILE_NOT_FOUND",      "Error: the specified file was not found"},
		{"ERROR.PASSWORD",            "Error: the password supplied is invalid"},
		{"ERROR.PASSWORDEXP",         "Error: the password supplied has expired"},
		{"ERROR.DISABLEDID",          "Error: the user ID supplied is disabled"},
		{"ERROR.FILE_READ",           "Error: file load error"},

		{"USAGE.1",                   "Command Line Interface Client"},
		{"USAGE.2",                   "Usage: CliClient ManagementArguments [Options] Bundle Command [CommandArguments]\n"},
		{"USAGE.3",                   "ManagementArguments, listed below, specify the management server and the user account:"},
		{"USAGE.4",                   "\t-s <address>      : Server address (not optional)"},
		{"USAGE.5",                   "\t-u <userid>       : User ID (not optional)"},
		{"USAGE.6",                   "\t-p <passwd>       : Password (not optional)"},
		{"USAGE.7",                   "Options, listed below, specify optional commands that direct the client's behavior:"},
		{"USAGE.8",                   "\t-f <filename>     : Optional file loaded into the commandArguments[N+1] buffer"},
		{"USAGE.9",                   "\t-r                : Optional argument input read from a pipe"},
		{"USAGE.10",                  "\t-k <datalink>     : Optional data link server connection override"},
		{"USAGE.11",                  "\t-o <linkparms>    : Optional data link parameter override"},
		{"USAGE.12",                  "Bundle specifies the bundle you want to call"},
		{"USAGE.13",                  "Command specifies the function in the bundle to run"},
		{"USAGE.14",                  "CommandArguments are command-specific inputs used during processing"},
		{"UNSUP.LEGACY_LOG",          "The log listing option (-l) is no longer supported.\nSee the product publications for the\nfunction that replaces it.\n"},
		{"UNSUP.BUNDLE_LISTING",      "The bundle listing option (-b) is no longer supported.\nUse the equivalent bundle (cli) command (ListBundle).\nThe command runs as follows:\n==>CliClient ManagementArguments [Options] cli ListBundle"}
	};
}
