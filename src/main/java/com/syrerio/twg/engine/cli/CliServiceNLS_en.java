/*
 * Holds the English messages of the CLI service as a ListResourceBundle. getContents hands over a
 * static table of 35 key/text pairs, and ListResourceBundle turns it into a key map on the first
 * lookup. The es, fr, it and ja bundles carry the same 35 keys, and ResourceBundle.getBundle
 * chooses among them by the locale suffix of the class name.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

/**
 * Found by name, not by reference: the _en suffix is what matches this class to English locales.
 */
public class CliServiceNLS_en extends ListResourceBundle
{
	/**
	 * Each row must be a two-element {key, text} pair; a null key or text makes the first lookup
	 * throw NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself, not a copy.
		return contents;
	}

	/**
	 * Texts with {0} or {1} are patterns: exec.err.NoAuth with {0}=admin and {1}=List reads
	 * "Error: User admin not authorized to execute command: List." followed by a newline.
	 * BNF_ERROR and CNF_ERROR.1 end in "->" without a placeholder, so any name shown after the
	 * arrow has to be appended by the caller.
	 */
	private static final Object contents[][] =
	{
					// LOCALIZE THIS										
					{ "GENERAL_FORMAT_ERROR", "Error: client argument format unexpected" },
					{ "SYNTAX_ERROR", "Error: command syntax incorrect" },
					{ "BNF_ERROR", "Error: bundle not found->"},
					{ "CNF_ERROR.1", "Error: bundle command not found->"},
					{ "CNF_ERROR.2", "For help try the usage command."},
					{ "GENERAL_EXECUTION_ERROR", "Error: command execution failure" },
					{ "EXECUTE_DENIED_ERROR", "Error: illegal command selected, access is denied" },
					{ "ERROR.RESULT_FAILED", "Error: request failed for object" },
					{ "ERROR.RESULT_NOT_AUTHORIZED", "Error: access request not authorized on object" },
					{ "ERROR.RESULT_NOT_AVAIL", "Error: object is unavailable"},
					{ "ERROR.RESULT_UNSUPPORTED", "Error: access requests not supported by object"},
					{ "ERROR.RESULT_NOT_ACCESSABLE", "Error: object is unaccessible"},
					{ "ERROR.RESULT_ENCRYPT_FAILED", "Error: access failed for encrypted object"},
					{ "exec.err.NoAuth", "Error: User {0} not authorized to execute command: {1}.\n"}, //Control Char
					{ "exec.err.InvalidUsr", "Error: User requires Director Super-user privileges: {0}\n"}, //Control Char
					{ "exec.err.InvalidCmd", "Error: Invalid command or invalid bundle and command combination.\n"}, //Control Char
					{ "exec.err.InvalidPkg", "Error: Invalid CLI client communications.\n"}, //Control Char
					{ "exec.err.CmdFailed", "Error: Command terminated while executing.\n"}, //Control Char
					{ "exec.err.InvalidCode", "Error: Invalid and reserved return code used by executing command.\n"}, //Control Char
					{ "CLI_HELP.1", "{0} Command Line Interface Help"}, 
					{ "CLI_HELP.2", "The {0} server enables the execution of"}, 
					{ "CLI_HELP.3", "bundle commands by a remote client.  Execution is performed by"}, 
					{ "CLI_HELP.4", "selecting a bundle and command along with the arguments"}, 
					{ "CLI_HELP.5", "needed by the command."}, 
					{ "CLI_HELP.6", "\n"}, 
					{ "CLI_HELP.7", "All bundles provide a usage which can be displayed per bundle"}, 
					{ "CLI_HELP.8", "by selecting the bundle and executing the help command as below:"}, 
					{ "CLI_HELP.9", "SelectedBundle help"}, 
					{ "CLI_COMMANDS.1", "cli Bundle Commands:"}, 
					{ "CLI_COMMANDS.2", "\tHelp"}, 
					{ "CLI_COMMANDS.3", "\tList"}, 
					{ "CLI_COMMANDS.4", "\tHistory"}, 
					{ "CLI_COMMANDS.5", "\tHistory [-c]"}, 
					{ "CLI_COMMANDS.6", "\tHistory [-s N]"}, 
					{ "BASE_LIST", "The available bundles are listed below:"}, 
	};
}
