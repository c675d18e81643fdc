package com.ibm.usmi.backupRestore.handler;

import com.ibm.usmi.backupRestore.utilities.OperatingSystem;
import com.ibm.usmi.backupRestore.utilities.PathHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Contains generic oracle related functions regardless of target OS.
 * 
 */
public abstract class OracleBackupRestoreHandler extends DBBackupRestoreHandler {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Exemplar Software\n\n(C) Copyright Exemplar Software 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExemplar Software.\n\n\n";
	/**
	 * This is "CTL_" from the autobackup format in generateTempSQLFiles followed by the "c" that
	 * starts RMAN's %F name. The restore search depends on both parts.
	 */
	public static final String CONTROL_FILE_PREFIX =  "CTL_c";

	protected String dbBackupInfoFile;

	/**
	 * Subclasses call this first because it sets dbBackupDir and dbBackupInfoFile, which
	 * generateTempSQLFiles reads. Each call appends the timestamp to dbBackupDir again, so it must
	 * run only once per operation.
	 */
	@Override
	protected void runBackupCommand() throws Exception {
		// In case of oracle backup target will be union of given backup path
		// and timestamp
		dbBackupDir = prepareBackupDirPath(dbBackupDir);
		// The info file path comes from backupDir, not from the timestamped dbBackupDir.
		dbBackupInfoFile = getDBBackupInfoFilePath(backupDir);
	}
	
	@Override
	protected void runRestoreCommand() throws Exception {
		// In case of oracle restore target will be union of given backup path
		// and timestamp
		dbBackupDir = prepareBackupDirPath(dbBackupDir);
		dbBackupInfoFile = getDBBackupInfoFilePath(backupDir);
	}
	
	/**
	 * A path starting with "/" gets "/" plus the timestamp. Any other path gets a backslash, e.g.
	 * "D:\bak" becomes trimStartSlashes("D:\bak") + "\" + timestamp.
	 */
	private String prepareBackupDirPath(String backupDir){
		if (backupDir.startsWith("/")) {
			backupDir = PathHelper.trimStartSlashes(backupDir)
					+ "/" + timestamp;
		} else {
			backupDir = PathHelper.trimStartSlashes(backupDir)
					+ "\\" + timestamp;
		}
		return backupDir;
	}

	/***
	 * Returns input string of backup control file. This function will be used
	 * during DB restore.
	 * 
	 * @param backupInfoFile
	 * @return the control file path, or null if none was found
	 * @throws IOException
	 */
	protected String getDBBackupControlFilePath(String backupInfoFile)
			throws IOException {

		FileInputStream fileInputStream = new FileInputStream(new File(
				backupInfoFile));
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				fileInputStream));

		try {
		String line = null;

		// Lines are scanned in order and the first match wins; blank lines are skipped. Matching
		// ignores case, but the returned text keeps the case it has in the file.
		while ((line = reader.readLine()) != null) {
			if (line.trim().length() > 0) {
				int fromIndex = 0;

				// The backup output contains a line such as
				// "[Piece Handle=<backup dir>CTL_c-... comment=...]"
				// naming the control file backup.

				String controlFile = dbBackupDir
						+ CONTROL_FILE_PREFIX;

				// check as how the control file follows @dbBackupDirectory
				int firstOccurence = line.toUpperCase().indexOf(
						controlFile.toUpperCase());
				// The path ends at the first space after the expected prefix.
				if (firstOccurence != -1) {
					// find the space that ends the control file path
					int secondOccurence = line.indexOf(" ", firstOccurence
							+ controlFile.length());

					// extract and return the control file....and we are done !!!
					return line.substring(firstOccurence, secondOccurence);
				}

				// Otherwise look for a line of the form
				// "piece handle=<path>CTL_c-... comment=..."
				// and take the text after "piece handle=" up to the space
				// following the control file name.

				firstOccurence = line.toUpperCase(Locale.ROOT).indexOf(
						"PIECE HANDLE=");
				// The result starts right after "PIECE HANDLE=", which is 13 characters long,
				// wherever the marker appears in the line.
				if (firstOccurence != -1) {
					// length of "PIECE HANDLE="
					firstOccurence += 13;
					int secondOccurence = line.toUpperCase().indexOf(
							CONTROL_FILE_PREFIX
									.toUpperCase());
					if (secondOccurence != -1) {
						int thirdOccurence = line
								.indexOf(" ", secondOccurence);

						// extract and return the control file....and we are
						// done !!!
						return line.substring(firstOccurence, thirdOccurence);
					}
				}

			}

		}

		// return null..no control file found ?
		return null;
		} finally {
			reader.close();
		}
	}

	/***
	 * Generates custom SQL commands in temporary file. These files are later
	 * passed to the oracle scripts that run them as part of backup or
	 * restore process.
	 * 
	 * @param dbOperType
	 * @throws Exception
	 */
	protected void generateTempSQLFiles(BROPER dbOperType) throws Exception{

		// file format |oracle/temp-XXX.sql|
		String dirPrefix = dbConfigHome + File.separator + "sql"
				+ File.separator + "oracle" + File.separator;

		// Add sql for configure backup
		if (dbOperType.equals( BROPER.BACKUP))
		{

			// Array sizes must equal the number of commands assigned below: 9 on Windows, 10
			// elsewhere because of the retention policy. Adding a command means enlarging both
			// sizes.
			String[] cmds = null;
			
			if(OperatingSystem.isWindows()){
				// Windows skips the retention policy command
				cmds = new String[9];
			} else {
				cmds = new String[10];
			}
			cmds[0] = "connect target " + this.userName + "/" + this.password + "@" + this.databaseName + ";";
			int index = 1;
			
			if(!OperatingSystem.isWindows()){
				cmds[index++] = "configure retention policy to redundancy 2;";
			}
			cmds[index++] = "configure default device type to disk;";
			cmds[index++] = "configure controlfile autobackup on;";
			// dbBackupDir is followed directly by the file name with no separator.
			// getDBBackupControlFilePath searches for the same dbBackupDir + CTL_c string.
			cmds[index++] = "configure controlfile autobackup format for device type disk to '" + this.dbBackupDir + "CTL_%F';";
			cmds[index++] = "configure channel device type disk format '" + this.dbBackupDir +  "_%d_S_%s_P_%p_T_%t' maxpiecesize 1024m;";

			// The database is shut down and only mounted for the backup, then reopened.
			cmds[index++] = "shutdown immediate";
			cmds[index++] = "startup mount";
			cmds[index++] = "backup database;";
			cmds[index++] = "alter database open;";
			
			
			createTempSQLFile(dirPrefix+"temp-backup.sql", cmds);
			
		} 
		else if (dbOperType.equals( BROPER.RESTORE))
		{
				
			// The restore needs the control file name that the earlier backup's output recorded in
			// dbBackupInfoFile.
			String controlFilePath = getDBBackupControlFilePath(this.dbBackupInfoFile);
			if (controlFilePath == null) {
				throw new Exception("Could not find information about the save in: " +this.dbBackupInfoFile);
			}
			
			logInfoMessage("Oracle control file path: " + controlFilePath);
			
			String[] cmds = new String[7];
			
			cmds[0] = "connect target " + this.userName + "/" + this.password + "@" + this.databaseName + ";";
			cmds[1] = "shutdown immediate";
			// The control file is restored with the instance started but not mounted. Restoring
			// the database then requires it mounted.
			cmds[2] = "startup force nomount";
			cmds[3] = "restore controlfile from '" + controlFilePath + "';";
			cmds[4] = "alter database mount;";
			cmds[5] = "restore database;";
			// After restoring from a backup control file, the database must be opened with
			// resetlogs.
			cmds[6] = "alter database open resetlogs;";
			
			createTempSQLFile(dirPrefix+"temp-restore.sql", cmds);
			
		}
				
		// Also there is a final step of restart oracle
		// generate temp-restartOracle sql.
		String[] cmds = new String[4];
		
		// This restart file is written for every operation type, and removeTempSQLFiles always
		// deletes it as well.
		cmds[0] = "connect " + this.userName + "/" + this.password + "@" + this.databaseName;
		cmds[1] = "shutdown immediate";
		cmds[2] = "startup";
		cmds[3] = "exit";
			
		createTempSQLFile(dirPrefix+"temp-restartOracle.sql", cmds);
	}

	/***
	 * Removes temporary files created by method
	 * generateTempSQLFiles(BROPER)
	 */
	protected void removeTempSQLFiles(BROPER dbOperType) throws Exception{
			
		// file format |oracle/temp-XXX.sql|
		String dirPrefix = dbConfigHome + File.separator + "sql"
				+ File.separator + "oracle" + File.separator;

		// Remove the operation specific sql
		if (dbOperType.equals(BROPER.BACKUP)) {
			// These file names must match the ones written in generateTempSQLFiles.
			deleteTempSQLFile(dirPrefix+"temp-backup.sql");
		}
		else if (dbOperType.equals(BROPER.RESTORE)) {
			deleteTempSQLFile(dirPrefix+"temp-restore.sql");
		}
		
		deleteTempSQLFile(dirPrefix+"temp-restartOracle.sql");
	}

}
