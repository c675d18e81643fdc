package com.ibm.usmi.backupRestore.handler;

import com.ibm.usmi.backupRestore.utilities.LogCmdHelper;
import com.ibm.usmi.backupRestore.utilities.OperatingSystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.StringTokenizer;

/**
 * DB2 family class for backup and restore
 * Common DB2 functionality for both Windows
 * and Unix implementations.
 *
 */

public abstract class DB2BackupRestoreHandler extends DBBackupRestoreHandler {
	public static final String COPYRIGHT =
				                         "\n\nLicensed Materials - Property of Acme Systems\n\n" +
				                         "(C) Copyright Acme Systems Inc. 2003, 2012 All Rights Reserved.\n\n" +
				                         "US Government Users Restricted Rights - Use, duplication or\n" +
				                         "disclosure restricted by GSA ADP Schedule Contract with\n" +
				                         "Acme Systems Inc.\n\n\n";

	protected String dbBackupInfoFile;

	/**
	 * Finds the backup timestamp from the specified file.
	 *
	 * @param dbBackupInfoFile Contains the timestamp from the database backup.
	 * @return Timestamp of the database backup.
	 * @throws IOException if file cannot be found or read.
	 */
	protected String getDBBackupTimestamp(String dbBackupInfoFile) throws IOException
	{
		// Text file should contain an ASCII timestamp
			FileInputStream fileInputStream = new FileInputStream(new File(dbBackupInfoFile));
		BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream));

		try
		{
		String line;
		while ((line = reader.readLine()) != null)
		{
			if (line.trim().length() > 0)
			{
				// Assume first long value in file is the timestamp
				StringTokenizer st = new StringTokenizer(line);
				while (st.hasMoreTokens())
				{
					String s =st.nextToken();
					try
					{
						// Try to convert the string to long
						Long.valueOf(s);
						return s;
					}
					catch (NumberFormatException e)
					{
						// Not a long, so try the next token
					}
				}
			}
		}

		}
		finally
		{
			reader.close();
		}

		// Could not find timestamp in the file
		return null;
	}


	/**
	 * Logs the contents of the specified file as an error message.
	 *
	 */
	protected void displayBackupInfoContents(String dbBackupInfoFile)
	{
		String output = "Contents of DB2 log file:\n";
		try
		{
			FileInputStream fileInputStream = new FileInputStream(new File(dbBackupInfoFile));
			BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream));
			String line;

			try
			{
			// Put each line into the Text
			while ((line = reader.readLine()) != null)
			{
				output += line;
			}
			}
			finally
			{
				reader.close();
			}
		}
		catch (Exception e)
		{
			output += "DB2 log file can not be read.\n";
		}
		logErrorMessage(output);
	}


	/**
	 * Generates temporary SQL files that will be used to perform a database backup or restore
	 * The backup or restore shell scripts (using passed parms) calls db2 cli with these sql files
	 * @param dbOperType indicates backup or restore operation
	 * @param backupTimestamp required for restore operation
	 *
	 */
	protected void generateTempSQLFiles(BROPER dbOperType, String backupTimestamp) throws Exception
	{
		// DB2 scripts can be found here
		String dirPrefix = dbConfigHome + File.separator + "sql" + File.separator + "db2" + File.separator;

		String thedbBackupDir;
		// On Windows, quote the path in case the backup directory contains a space
		if(OperatingSystem.isWindows())
		{
			thedbBackupDir = "'"+dbBackupDir+"'";
		}
		else
		{
			thedbBackupDir = dbBackupDir;
		}

		if (dbOperType.equals(BROPER.BACKUP))
		{
			createTempSQLFile(dirPrefix + "temp-backup.sql", new String[] {
			    "BACKUP DATABASE " + databaseName + " USER " + userName + " USING '" + password + "' TO " + thedbBackupDir + " WITH 2 BUFFERS BUFFER 1024 PARALLELISM 1 COMPRESS WITHOUT PROMPTING;"
			    });

			createTempSQLFile(dirPrefix + "temp-deactivate.sql", new String[] {
				"DEACTIVATE DB " + databaseName + " USER " + userName + " USING '" + password + "';"
			    });
		}

		else if (dbOperType.equals(BROPER.RESTORE))
		{
			createTempSQLFile(dirPrefix + "temp-restore.sql", new String[] {
				"RESTORE DATABASE " + databaseName + " USER " + userName + " USING '" + password
				+ "' FROM " + thedbBackupDir + " TAKEN AT " + backupTimestamp
				+ " WITH 2 BUFFERS BUFFER 1024 PARALLELISM 1 WITHOUT ROLLING FORWARD WITHOUT PROMPTING;"
			});

			//update ownership with chown only if on Unix
			if(!OperatingSystem.isWindows())
			{
				String command = "chown " + shellQuote(userName) + " " + shellQuote(thedbBackupDir) + "/*" + shellQuote(backupTimestamp) + "*";


		        logInfoMessage("Changing ownership of database backup file at: " + thedbBackupDir);

				// execute
		        try {
					LogCmdHelper.runUnixCommand(brLogger, command, "/tmp", "/tmp", logAsDebug);
		        } catch(Throwable t){
		        	logInfoMessage("Could not change ownership of database backup file at: " + thedbBackupDir);
		        }
			}

		}

		createTempSQLFile(dirPrefix + "temp-connect.sql", new String[] {
			"connect to " + databaseName + " user " + userName + " using '" + password + "';"
		});
	}


	/**
	 * Wraps a value in single quotes so the shell passes it as one literal argument.
	 */
	private static String shellQuote(String value)
	{
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}

	/**
	 * Removes the temporary SQL files that were created in 'generateTempSQLFiles'.
	 */
	protected void removeTempSQLFiles(BROPER dbOperType) throws Exception
	{
		String dirPrefix = dbConfigHome + File.separator + "sql" + File.separator + "db2" + File.separator;
		if (dbOperType.equals(BROPER.BACKUP))
		{
			deleteTempSQLFile(dirPrefix + "temp-backup.sql");
			deleteTempSQLFile(dirPrefix + "temp-deactivate.sql");
		}
		else if (dbOperType.equals(BROPER.RESTORE))
		{
			deleteTempSQLFile(dirPrefix + "temp-restore.sql");
		}

		deleteTempSQLFile(dirPrefix + "temp-connect.sql");
	}

	/**
	 * Returns the DB2 home value.
	 *
	 * @return the value of DIRDB2INST from dbvariables.properties.
	 * @throws Exception if the value cannot be determined
	 */
	protected String getDB2HomeValue() throws Exception{
		//Use the "twg.directory.root" system property to locate the file
		String dirHome = System.getProperty("twg.directory.root");
		String dbPropFile = dirHome + File.separator + "lwi" + File.separator + "conf" + File.separator + "overrides" + File.separator + "dbvariables.properties";

		LineNumberReader lnr = new LineNumberReader(new FileReader(dbPropFile.trim()));
		try
		{
		String currLine = "";
		currLine = lnr.readLine();
		while(currLine != null) {
			currLine = currLine.trim();

			if (currLine.startsWith("DIRDB2INST")) {
				String [] currProperty = currLine.split("=");
				if (currProperty.length > 1)
				{
					return currProperty[1].trim();
				}
			}

		currLine = lnr.readLine();
		}
		}
		finally
		{
			lnr.close();
		}

		throw new Exception("Unable to determine DB2 Home value.");
	}
}
