package com.ibm.usmi.backupRestore.handler;

import com.ibm.usmi.backupRestore.utilities.LogCmdHelper;
import com.ibm.usmi.backupRestore.utilities.PathHelper;

public class OracleWinBackupRestoreHandler extends OracleBackupRestoreHandler {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Exemplar Software\n\n(C) Copyright Exemplar Software 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExemplar Software.\n\n\n";
	
	/***
	 * @param scriptName
	 * @param parameter
	 * @return String which should only contain the script name to run with the
	 *         parameters.
	 */
	private String getRunDBScriptCmd(String scriptName, String parameter) {
		return "oracle\\" + scriptName + " " + parameter;
	}	
	
	
	/**
	 * super.runBackupCommand must run first because it sets dbBackupInfoFile and dbBackupDir,
	 * which are used below and by generateTempSQLFiles.
	 */
	@Override
	protected void runBackupCommand() throws Exception {
		// get the actual backup paths
		super.runBackupCommand();

		logInfoMessage("Database backup log file: " + dbBackupInfoFile);

		// The path is quoted so that a path containing spaces stays one argument. The parameter
		// already begins with a space.
		String command = getRunDBScriptCmd("oracleBackup.cmd", " \"" + PathHelper.onlyBackwardSlash(dbBackupInfoFile) + "\"");

		// The temp SQL files are removed in finally, so they are also removed when generating them
		// or running the script fails.
		try {
			// Generate input SQL to be passed to oracle scripts
			generateTempSQLFiles(BROPER.BACKUP);

			LogCmdHelper.runWinCommand(this.brLogger, command, sqlDir,
					dbConfigHome, logAsDebug);
		} catch (Exception e) {
			throw e;
		} finally {
			// remove temp SQL file[s]
			removeTempSQLFiles(BROPER.BACKUP);
		}
	}

	/**
	 * super.runRestoreCommand must run first because it sets dbBackupInfoFile, which the restore
	 * SQL generation reads.
	 */
	@Override
	protected void runRestoreCommand() throws Exception {
		// get the actual backup paths
		super.runRestoreCommand();

		String command = getRunDBScriptCmd("oracleRestore.cmd", null);

		try {
			// Generate input SQL to be passed to oracle scripts
			generateTempSQLFiles(BROPER.RESTORE);

			LogCmdHelper.runWinCommand(this.brLogger, command, sqlDir, this
					.getdbConfigHome(), logAsDebug);
		} catch (Exception e) {
			throw e;
		} finally {
			// remove temp SQL file[s]
			this.removeTempSQLFiles(BROPER.RESTORE);
		}
	}
}
