package com.ibm.usmi.backupRestore.handler;

import com.ibm.usmi.backupRestore.utilities.Utilities;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.logging.Logger;

/**
 * A generic DB class responsible for: DB backup and restore
 * Every specific DB handler must extend this as per its requirements.
 */

public abstract class DBBackupRestoreHandler extends DBHandler{
	public static final String COPYRIGHT =
				                         "\n\nLicensed Materials - Property of Acme Systems\n\n" +
				                         "(C) Copyright Acme Systems Inc. 2003, 2011 All Rights Reserved.\n\n" +
				                         "US Government Users Restricted Rights - Use, duplication or\n" +
				                         "disclosure restricted by GSA ADP Schedule Contract with\n" +
				                         "Acme Systems Inc.\n\n\n";


	protected static final String DB_BACKUP_INFO_FILE_PREFIX_ = "dbBackupInfo_";
	protected String sqlDir; //path of the dbconfig sql directory
	String backupDir;		//directory holding the backup info file
	String dbBackupDir;		//backup location for database electronic copy on disk
	String timestamp;		//used to name the backup info file
	boolean f61xData;		//it states will old data be restored or not.

	protected boolean skipSetupCmdLine; 	// whether to skip running setupCmdLine

	public enum BROPER {
		BACKUP, RESTORE
	}

	protected boolean logAsDebug = false;	// passed to the command runner to log command output as debug

    protected Logger brLogger;
    protected Writer brMessages;


	public void backup(String sqlDir, Logger iLogger,Writer iWriter, String backupDir,String dbBackupDir) throws Exception
	{
		this.sqlDir = sqlDir;
		brLogger = iLogger;
		brMessages = iWriter;
		this.backupDir = backupDir;
		this.dbBackupDir = dbBackupDir;
		runBackupCommand();
	}

	protected String getDBBackupInfoFilePath(String backupDir)
	{
		// Return backup info file name which has timestamp of date and time of backup
		String dbBackupInfoFile = backupDir + "/" + DB_BACKUP_INFO_FILE_PREFIX_ + timestamp + ".txt";

		return dbBackupInfoFile;
	}

	/**
	 * Restores the database by running the handler-specific restore command.
	 *
	 * @throws Exception if the restore fails.
	 */
	public void restore(String sqlDir, Logger iLogger,Writer iWriter, String backupDir,String dbBackupDir) throws Exception
	{
		this.sqlDir = sqlDir;
		brLogger = iLogger;
		brMessages = iWriter;
		this.backupDir = backupDir;
		this.dbBackupDir = dbBackupDir;
		runRestoreCommand();
	 }
	 
	 public void setTimestamp(String timestamp) {
		 
	    	this.timestamp = timestamp;
	 }
	 
	 public String getTimestamp() {
		 
		 	return timestamp;
	 }
	    
	 public void setRestoreOldData(boolean fRestoreOldData) {
		 
	    	this.f61xData = fRestoreOldData;
	 }
	 
	 public boolean getRestoreOldData() {
		 
		 	return f61xData;
	 }
	
	 /**
	  * Runs the appropriate backup command(s) for the current operating system.
	  */
	 protected abstract void runBackupCommand() throws Exception;

	 /**
	  * Runs the appropriate restore command(s) for the current operating system.
	  */
	 protected abstract void runRestoreCommand() throws Exception;

	 public void setSkipSetupCmdLine(boolean skipSetupCmdLine)
	 {
		 this.skipSetupCmdLine = skipSetupCmdLine;
	 }

	 public void setLogAsDebug(boolean logAsDebug)
	 {
		 this.logAsDebug = logAsDebug;
	 }



    public int logErrorMessage(String msg) {
        try {
            brMessages.write("DatabaseExt: " + msg+"\n");
            brLogger.severe("DatabaseExt: " + msg);
        } catch(IOException ie){}
        return 1;
    }

    public int logInfoMessage(String msg) {
        try {
            brMessages.write("DatabaseExt: " + msg+"\n");
            brLogger.info("DatabaseExt: " + msg);
        } catch(IOException ie){}
        return 1;
    }

    public int logInfoToOnlyLWITrace(String msg) {
        brLogger.severe("DatabaseExt: " + msg);
        return 1;
    }

    public void printStackTraceToLog(Throwable e)
    {
    		StringWriter strW = new StringWriter();
    		PrintWriter prtW = new PrintWriter(strW);
    		e.printStackTrace(prtW);
    		prtW.flush();
    		strW.flush();
    		logErrorMessage(strW.toString());
    }



    
    
	/**
	 * Creates a temporary SQL file that will be used to perform a database backup or restore.
	 *
	 * @param filename SQL file name ("temp-xxx.sql") that will be used to backup or restore
	 * the database. The sql files shell scripts (of file name e.g. db2Backup.cmd for windows and db2Backup.sh for unix)
	 * is generic for all database e.g. for DB2, it calls db2 cli with these sql files
	 * @param sqlstmts SQL statements to write, one per line
	 *
	 */
	public void createTempSQLFile(String filename, String[] sqlstmts)
	{
		try
		{
			// Create a temporary SQL file for the backup
			PrintWriter pw = new PrintWriter(new FileWriter(filename), true);
			for(int i=0; i<sqlstmts.length; ++i){
				pw.println(sqlstmts[i]);
			}
			pw.close();
			if (pw.checkError()) {
				throw new IOException("Failure in writing: " + filename);
			}

            // Now change permissions -- 400 -r-------- Read permission for user only
			setFilePermissions("400", filename);
		}
		catch (Exception e)
		{
			logErrorMessage("Failure in creating: " + filename);
			printStackTraceToLog(e);
			throw new RuntimeException("Failure in creating: " + filename, e);
		}
	}

	/**
	 * Removes a temporary SQL file that was created in 'createTempSQLFile'
	 */
    public void deleteTempSQLFile(String filename)
    {
        try
    	{
            File oldFile = new File(filename);
            oldFile.delete();
    	}
        catch (Exception e)
        {
            logErrorMessage("Failure in deleting: " + filename);
        }
    }

    private void setFilePermissions(String permissions, String filename)
	{
		try {
			Utilities.setFilePermissions(permissions, filename);
		} catch (Throwable t) {
			logErrorMessage("Failure in setting permissions on: " + filename);
		}
	}

}
