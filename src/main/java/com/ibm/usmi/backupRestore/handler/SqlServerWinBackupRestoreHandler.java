package com.ibm.usmi.backupRestore.handler;

import com.ibm.usmi.backupRestore.utilities.LogCmdHelper;

public class SqlServerWinBackupRestoreHandler extends SqlServerBackupRestoreHandler {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Exemplar Software\n\n(C) Copyright Exemplar Software 2009, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExemplar Software.\n\n\n";

	/*****
	 * For SQL Server on Windows, when integrated security (Windows
	 * Authentication) is used, replace the credentials with placeholders
	 * so the real ones are not passed on the command line. Then return
	 * the 'intSecurityFlag' flag for use by the batch scripts.
	 * 
	 * @return String intSecurityFlag, "T" for integrated security, "F" otherwise
	 */
	public String updateCredentials() {

		// The scripts read arguments by position, so the placeholders keep the argument count
		// fixed. The replacement of userName and password persists on this handler.
		String intSecurityFlag = "F";
		if (this.integratedSecurity != null
				&& this.integratedSecurity.equals("true")) {
			intSecurityFlag = "T";

			// For integrated security (ie Windows Authentication), the 
			// username/password are taken from the batch file context of the
			// user running the command, so there is no need to pass
			// these as command line arguments.
			this.userName = "X";
			this.password = "X";

		}

		return intSecurityFlag;
	}	
	
	
	/****
	 * 
	 * @param scriptName
	 * @param isRestore whether the database property user name is passed
	 * @return the script command line
	 * @throws Exception 
	 */
	private String getRunDBScriptCmd(String scriptName, boolean isRestore) throws Exception {

		// This must run before the command is built because it may replace userName and password.
		String intSecurityFlag = updateCredentials();

		// Argument order is host, database, user, password, dbPropUserName on restore only, flag,
		// quoted backup file path, then the port if it is not null. The extra restore argument
		// shifts every later position by one.
		String runDBScriptCmd = "sqlServer\\"
				+ scriptName
				+ " "
				+ this.dbHostName
				+ " "
				+ this.databaseName
				+ " "
				+ this.userName
				+ " "
				+ this.password
				+ (isRestore ? " " + this.dbPropUserName : "")
				+ " "
				+ intSecurityFlag
				+ " "
				// Enclose the backup file path in double quotes, as it may
				// contain spaces
				+ "\"" + prepareBackupDirPath(this.dbBackupDir) + generateBackupFilepath(this.dbBackupDir) + "\""
				+ (this.dbPort == null ? "" : " " + this.dbPort);

		return runDBScriptCmd;
	}	

	@Override
	protected void runBackupCommand()throws Exception{

		try {
			
			// Run the SQL Server backup script
			String command = getRunDBScriptCmd("sqlserver_backup.cmd", false);
	
			LogCmdHelper.runWinCommand(this.brLogger, command, sqlDir,
					this.getdbConfigHome(), logAsDebug);
		} catch (Exception e) {
			logErrorMessage(e.getMessage());
			throw e;
		}

		return;
	}

	@Override
	protected void runRestoreCommand()throws Exception{

		try {
			// Run the SQL Server restore script
			String command = getRunDBScriptCmd("sqlserver_restore.cmd", true);

			LogCmdHelper.runWinCommand(this.brLogger, command, sqlDir,
					this.getdbConfigHome(), logAsDebug);
		} catch (Exception e) {
			logErrorMessage(e.getMessage());
			throw e;
		}

		return;
	}

}
