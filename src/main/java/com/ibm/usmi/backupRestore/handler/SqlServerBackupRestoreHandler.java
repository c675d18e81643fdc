/*
 * Builds the parts of a SQL Server backup file location: a directory path in one slash style
 * ending in a separator, and a file name made from the run's timestamp.
 */
package com.ibm.usmi.backupRestore.handler;

import com.ibm.usmi.backupRestore.utilities.PathHelper;

public abstract class SqlServerBackupRestoreHandler extends DBBackupRestoreHandler {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Exemplar Software\n\n(C) Copyright Exemplar Software 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExemplar Software.\n\n\n";

	protected String dbBackupInfoFile;
	
	public String prepareBackupDirPath(String backupDir){
        // Any forward slash selects forward-slash form with a trailing "/"; otherwise backslashes
        // and "\" are used, so a file name can be appended directly.
        if (backupDir.contains("/")) {
            backupDir = PathHelper.onlyForwardSlash(backupDir) + "/";
        } else {
            backupDir = PathHelper.onlyBackwardSlash(backupDir) + "\\";
        }
        
        return backupDir;
	}
	
	public String generateBackupFilepath(String dir){
		String backupFilename = "MSSQLBackup_" + getTimestamp() + ".bak";
		logInfoMessage("Database Restore File: " + backupFilename);
		return backupFilename;
	}
}
