package com.ibm.usmi.backupRestore.handler;

import com.ibm.usmi.backupRestore.utilities.LogCmdHelper;
import com.ibm.usmi.backupRestore.utilities.PathHelper;

/**
 * DB2 implementation (Unix) for backup and restore
 *
 *
 */

public class DB2UnixBackupRestoreHandler extends DB2BackupRestoreHandler {

	public static final String COPYRIGHT =
				                         "\n\nLicensed Materials - Property of Acme Systems\n\n" +
				                         "(C) Copyright Acme Systems Inc. 2003, 2011 All Rights Reserved.\n\n" +
				                         "US Government Users Restricted Rights - Use, duplication or\n" +
				                         "disclosure restricted by GSA ADP Schedule Contract with\n" +
				                         "Acme Systems Inc.\n\n\n";

	private String getRunDBScriptCmd(String scriptName, String parameter) {
		// Properly escape path
		dbBackupDir = dbBackupDir.replaceAll("\\\\", "\\\\\\\\");
		return "db2/" + scriptName + " " + databaseName + " " + dbBackupDir + " " + parameter;
	}

	/**
	 * Runs the appropriate DB2 Backup command(s) for the current operating system.
	 */
	@Override
	protected void runBackupCommand() throws Exception
	{
		dbBackupInfoFile = getDBBackupInfoFilePath(backupDir);
		logInfoMessage("Database backup log file: " + dbBackupInfoFile);

		// Create the database command(s)
		try
		{
			generateTempSQLFiles(BROPER.BACKUP, null);

			// Run the DB2 backup
			LogCmdHelper.runUnixCommand(brLogger,
					getRunDBScriptCmd("db2Backup.sh", PathHelper.onlyForwardSlash(dbBackupInfoFile)),
					sqlDir, dbConfigHome, logAsDebug);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			// Log the contents of the backup info file
			displayBackupInfoContents( PathHelper.onlyForwardSlash(dbBackupInfoFile) );
			// Clean up the temporary SQL files
			removeTempSQLFiles(BROPER.BACKUP);
		}
	}

	/**
	 * Runs the appropriate DB2 restore command(s) for the current operating system.
	 */
	@Override
	protected void runRestoreCommand() throws Exception
	{
		dbBackupInfoFile = getDBBackupInfoFilePath(backupDir);
		logInfoMessage("Database backup file: " + dbBackupInfoFile);
		boolean restoreWorked = false;

		try
		{
			// Extract the timestamp
			String db2Timestamp = getDBBackupTimestamp(PathHelper.onlyForwardSlash(dbBackupInfoFile));
			
			generateTempSQLFiles(BROPER.RESTORE, db2Timestamp);
			LogCmdHelper.runUnixCommand(brLogger, getRunDBScriptCmd("db2Restore.sh", ""), sqlDir, dbConfigHome, logAsDebug);

			// set success code for restore
			restoreWorked = true;
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			// If the restore failed, then log the contents of the restore log file
			if (!restoreWorked)
			{
				displayBackupInfoContents(PathHelper.onlyForwardSlash("/opt/ibm/director/log/db2Restore.log"));
			}

			// Clean up the temporary SQL files
			removeTempSQLFiles(BROPER.RESTORE);
		}
	}

}
