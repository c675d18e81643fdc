package com.ibm.usmi.backupRestore.handler;

import com.ibm.usmi.backupRestore.utilities.LogCmdHelper;
import com.ibm.usmi.backupRestore.utilities.PathHelper;

public class OracleUnixBackupRestoreHandler extends OracleBackupRestoreHandler {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Exemplar Software\n\n(C) Copyright Exemplar Software 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExemplar Software.\n\n\n";
	
	/***
	 * @param scriptName
	 * @param parameter
	 * @return String which should only contain the script name to run with the
	 *         parameters.
	 */
	private String getRunDBScriptCmd(String scriptName, String parameter) {
		return "oracle/" + scriptName + " " + parameter;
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

		// The info file path is passed to the script with forward slashes.
		String command = getRunDBScriptCmd("oracleBackup.sh",
				"'" + PathHelper.onlyForwardSlash(dbBackupInfoFile).replace("'", "'\\''") + "'");

		// The temp SQL files are removed in finally, so they are also removed when generating them
		// or running the script fails.
		try {
			// Generate input SQL to be passed to oracle scripts
			generateTempSQLFiles(BROPER.BACKUP);

			LogCmdHelper.runUnixCommand(this.brLogger, command, sqlDir,
					dbConfigHome, logAsDebug);
		} catch (Exception e) {
			throw e;
		} finally {
			// remove temp SQL file[s]
			removeTempSQLFiles(BROPER.BACKUP);
		}
	}

	/**
	 * super.runRestoreCommand must run first because it sets dbBackupInfoFile, which
	 * generateTempSQLFiles reads to find the control file.
	 */
	@Override
	protected void runRestoreCommand() throws Exception {
		// get the actual backup paths
		super.runRestoreCommand();

		String command = getRunDBScriptCmd("oracleRestore.sh", null);

		try {
			// Generate input SQL to be passed to oracle scripts
			generateTempSQLFiles(BROPER.RESTORE);

			LogCmdHelper.runUnixCommand(this.brLogger, command, sqlDir, this
					.getdbConfigHome(), logAsDebug);
		} catch (Exception e) {
			throw e;
		} finally {
			// remove temp SQL file[s]
			this.removeTempSQLFiles(BROPER.RESTORE);
		}
	}
}
