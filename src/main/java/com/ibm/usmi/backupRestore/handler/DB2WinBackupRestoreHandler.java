package com.ibm.usmi.backupRestore.handler;

import com.ibm.usmi.backupRestore.utilities.LogCmdHelper;
import com.ibm.usmi.backupRestore.utilities.PathHelper;

/**
 * DB2 implementation (Windows) for backup and restore
 *
 *
 */

public class DB2WinBackupRestoreHandler extends DB2BackupRestoreHandler {

	public static final String COPYRIGHT =
				                         "\n\nLicensed Materials - Property of Acme Systems\n\n" +
				                         "(C) Copyright Acme Systems Inc. 2003, 2011 All Rights Reserved.\n\n" +
				                         "US Government Users Restricted Rights - Use, duplication or\n" +
				                         "disclosure restricted by GSA ADP Schedule Contract with\n" +
				                         "Acme Systems Inc.\n\n\n";

	
	/**
	 * Runs the appropriate DB2 Backup command(s) for the current operating system.
	 */
	@Override
	protected void runBackupCommand() throws Exception
	{
		dbBackupInfoFile = getDBBackupInfoFilePath(backupDir);
		logInfoMessage("Database backup log file: " + dbBackupInfoFile);

		String workingDir;
		String command;

		try
		{
			// Create the database backup command(s)
			generateTempSQLFiles(BROPER.BACKUP, null);			

			if (isManagedDB2())            
			{
				
				 workingDir = dbConfigHome + "\\..\\..\\db2\\bin";
				
	            command = "db2cmd -i -c -w ..\\..\\proddata\\dbconfig\\sql\\db2\\db2Backup.cmd " + databaseName + " " + 
	            														"\"\"\"" + dbBackupDir + "\"\"\"" + " " + 
	            										"\"\"\"" + PathHelper.onlyBackwardSlash(dbBackupInfoFile) + "\"\"\"";		                                
			} 	
			else
			{	
				workingDir = getDB2HomeValue();            						
	                      
				command = "db2cmd -i -c -w " + "\"\"\"" + sqlDir + "\\db2\\db2Backup.cmd" + "\"\"\"" + " " + databaseName + " " + 
	                                                        	"\"\"\"" + dbBackupDir + "\"\"\"" + " " + 
	                                "\"\"\"" + PathHelper.onlyBackwardSlash(dbBackupInfoFile) + "\"\"\"";
			}
		
			// Run the backup command (use double quotes to wrap the script location in case the root contains a space, e.g., Program Files)
	
			LogCmdHelper.runWinCommand(brLogger, command, workingDir, dbConfigHome, logAsDebug);
			
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{

			// Log the contents of the backup info file
			displayBackupInfoContents(PathHelper.onlyBackwardSlash(dbBackupInfoFile));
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
			String db2Timestamp = getDBBackupTimestamp(PathHelper.onlyBackwardSlash(dbBackupInfoFile));
			
			// Create the database restore command(s)
			generateTempSQLFiles(BROPER.RESTORE, db2Timestamp);

			String workingDir;
			String command;
			
			// Run the restore command (use double quotes to wrap the script location in case the root contains a space, e.g., Program Files)
			if (isManagedDB2())            
			{
				 workingDir = dbConfigHome + "\\..\\..\\db2\\bin";            		
	             command = "db2cmd -i -c -w ..\\..\\proddata\\dbconfig\\sql\\db2\\db2Restore.cmd" + " " + databaseName + " " + "\"\"\"" + dbBackupDir + "\"\"\"";		                                       
			} 	
			else
			{	
				workingDir = getDB2HomeValue();           					
				command = "db2cmd -i -c -w " + "\"\"\"" + sqlDir + "\\db2\\db2Restore.cmd" + "\"\"\"" + " " + databaseName + " " + "\"\"\"" + dbBackupDir + "\"\"\"";
			}
			
			LogCmdHelper.runWinCommand(brLogger, command, workingDir, dbConfigHome, logAsDebug);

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
				displayBackupInfoContents(PathHelper.onlyBackwardSlash(dbConfigHome + "\\..\\..\\log\\db2Restore.log"));
			}
			// Clean up the temporary SQL files
			removeTempSQLFiles(BROPER.RESTORE);
		}
	}

}
