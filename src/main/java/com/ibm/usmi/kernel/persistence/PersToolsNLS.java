/*
 * Holds the default texts for the smsave, smrestore and smreset command-line tools, each looked up
 * by a string key: help screens, progress notices, prompts, error messages and completion lines.
 * As a ListResourceBundle it exposes its pairs through getContents, which the ResourceBundle
 * machinery reads when it first needs the table. The _de and _en classes carry the same seventeen
 * keys, and a language bundle falls back to this one for any key it lacks.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * Loaded by ResourceBundle.getBundle under the base name
 * com.ibm.usmi.kernel.persistence.PersToolsNLS; it is the last step of the lookup chain, answering
 * when neither the requested locale nor the default locale has a matching _de or _en class.
 */
public class PersToolsNLS extends ListResourceBundle {

	/**
	 * Returns the static array itself rather than a copy, so anything written into it would change
	 * the texts seen by every bundle later built from this class.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a {key, text} pair and keys must be unique. Texts with {0} or {1} are
	 * MessageFormat patterns: missingValue.invalid uses {0} twice, so one argument fills both
	 * places, while invalidRelease takes two arguments. An apostrophe added to such a text would
	 * have to be doubled, since MessageFormat treats it as a quote. The help texts are constant
	 * expressions joined with +, so each is one string and the splits only shape the source. Some
	 * texts end in \n and others, such as ServerRunning, don't, so line endings depend on the text
	 * as well as on how a caller prints it.
	 */
	private static final Object[][] contents = {
		{ "ExitStatus.1", "Command completed with errors.\n" }
		,{
			"ExitStatus.0", "Command completed successfully\n" }
		,{
			"ServerRunning",
					"The Director Server is currently active.  Please stop the server before running this command." }
		,{
			"RunningSave",
					"Command is running. Monitor live status and results in Director/log/smsave.log\n" }
		,{ "smrestore.help",
			"Syntax: smrestore [-h | --help | -?] -sourceDir [targetPath] -dbSourceDir [dbTargetPath]\n" +
			"          -dbUserName [User] -dbUserPwd [Password] -noPrompt [true | false]\n" +
			"\n" +
			"Use the smrestore command to restore the " +
			"IBM Systems Director" +
			" "+"persistent data"+"\n" +
			"(including file-system (master) data and databases)" +" from a backup image.\n" +
			"\n" +
			"         -sourceDir\n"
			+ "              Location to backup files.\n"
			+ "              If not specified the default location will be "+"/Director/backup/"+"... \n"
			+ "              If the default location is used then there can only be 1 set of save files in "+"/Director/backup/"+"... \n"
			+ "              More than 1 set of save files in "+"/Director/backup/"+"... makes this parameter mandatory. \n"
			+ "         -dbSourceDir\n"
			+ "              Optional location to locate database backup files.\n"
			+ "              If not specified the location will be defaulted based on the database type\n"
			+ "         -dbUserName\n"
			+ "              Optional user name for database access.  Must be used in conjunction with dbUserPwd\n"
			+ "              If not specified current Director credentials will be used\n"
			+ "         -dbUserPwd\n"
			+ "              Optional password for database access. Must be used in conjunction with dbUserName\n"
			+ "              If not specified current Director credentials will be used\n"
			+ "         -"+"noPrompt"+"\n"
			+ "              Optional. Run without a confirmation prompt.\n"}
		,{ "smsave.help",
			"Syntax: smsave [-h | --help | -?] -targetDir [targetPath] -dbTargetDir [dbTargetPath] \n"
			+ "          -dbUserName [User] -dbUserPwd [Password] \n"
			+ "\n"
			+ "Use the smsave command to save a backup image of "
			+ "IBM Systems Director"
			+ " "
			+ "persistent data"
			+ "\n"
			+ "including file-system (master) data and databases. The backup image is saved in the \n"
			+ "Director/backup"
			+ "/time_stamp directory unless otherwise specified via -targetDir. \n"
			+ "In the case of a remote database configuration, the database backup will be located on the system \n"
			+ "that is running the database. In the case of a remote database, -dbTargetDir must exist on the remote system. \n"
			+ "\n"
			+ "         -targetDir\n"
			+ "              Optional location to save backup files.\n"
			+ "              If not specified the location will be "
			+ "/Director/backup/"
			+ "...\n"
			+ "         -dbTargetDir\n"
			+ "              Optional location to save database backup files. Required if database is remote.\n"
			+ "              If not specified the location will be defaulted based on the database type\n"
			+ "         -dbUserName\n"
			+ "              Optional user name for database access.  Must be used in conjunction with dbUserPwd\n"
			+ "              If not specified current Director credentials will be used\n"
			+ "         -dbUserPwd\n"
			+ "              Optional password for database access. Must be used in conjunction with dbUserName\n"
			+ "              If not specified current Director credentials will be used\n" }
		,{
			"UserNamePrompt", "Enter Database Administrator User Name:" }
		,{
			"PasswordPrompt", "Enter Database Administrator Password:" }
		,{
			"invalidValue", "Error: The following parameter is invalid {0}." }
		,{
			"RunningReset",
					"Command is running. Monitor live status and results in Director/log/smreset.log\n" }
		,{
			"\t", "" }
		,{
			"missingValue.invalid",
					"Error: {0} requires a value.  The value must be specified after the parameter {0}." }
		,{
			"Confirm",
					"This operation will replace all current data with the specified backup set.\nTo continue, type \"1\" for yes or \"0\" for no. " }
		,{
			"invalidRelease", "Restore of {0} data to {1} is not supported." }
		,{
			"smreset.help",
			"Syntax: smreset [-h | --help | -?] -noPrompt\n"
			+ "\n"
			+ "Use the smreset command to return "
			+ "IBM Systems Director"
			+ " Server to its " + "installation"
			+ " default values.\n"
			+ "This command must be run when you change to a new database (for example, when upgrading from the\n"
			+ "default Apache Derby database to an enterprise database).\n"
			+ "\n"
			+ "         -"
			+ "noPrompt"
			+ "\n"
			+ "              Run without a confirmation prompt \n" }
		, {
			"RunningRestore",
					"Command is running. Monitor live status and results in Director/log/smrestore.log\n" }
		, {
			"Missing.sourceDir", "Error: -sourceDir was not specified.\n" }
	};

}
