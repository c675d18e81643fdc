/*
 * Selects and drives a database-specific backup/restore handler. The constructor stores the input
 * properties, the response-file properties, the config home, the logger and the writer, then calls
 * setupDBHandler at once. setupDBHandler asks the factory for a handler based on the response
 * file's DbmsApplication value and the OS family, then copies the connection settings into that
 * handler. backupDB and restoreDB delegate to the handler, passing the config home's sql
 * subdirectory and writing progress lines before and after. An unsupported type or OS pair makes
 * construction itself fail.
 */
package com.ibm.usmi.backupRestore.dbaccessor;

import com.ibm.usmi.backupRestore.handler.DBBackupRestoreHandler;
import com.ibm.usmi.backupRestore.handler.DBBackupRestoreHandlerFactory;
import com.ibm.usmi.backupRestore.utilities.DBDefaults;
import com.ibm.usmi.backupRestore.utilities.OperatingSystem;

import java.io.File;
import java.io.Writer;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * DBAccessor offers interface for DB backup and restore
 */


public class DBAccessor {

		public static final String COPYRIGHT =
				                         "\n\nLicensed Materials - Property of Acme Systems\n\n" +
				                         "(C) Copyright Acme Systems Inc. 2009, 2013 All Rights Reserved.\n\n" +
				                         "US Government Users Restricted Rights - Use, duplication or\n" +
				                         "disclosure restricted by GSA ADP Schedule Contract with\n" +
				                         "Acme Systems Inc.\n\n\n";
		private Properties dbInputProps = new Properties();
		private Properties dbResponseFileProps = new Properties();
		private String dbConfigHome = null;
		private Logger brLogger = null;
		private Writer brWriter = null;
		private boolean f61xData = false;
		private String dbPropUserName = null;
		protected DBBackupRestoreHandler dbBrHandler;


	 public DBAccessor(Properties inProps,
			 Properties dbProps,
			 String dbHome,
			 boolean s_restoreOldData,
			 String dbPropUser,
			 Logger iLogger,
			 Writer iWriter) {
		 dbInputProps = inProps; // input parameters, e.g. the timestamp

		 dbResponseFileProps = dbProps; // stores the values from existing db response file
		 dbConfigHome =dbHome;
		 brLogger = iLogger;
		 brWriter = iWriter;
		 f61xData = s_restoreOldData;
		 dbPropUserName = dbPropUser;
		 // The handler must exist before backupDB or restoreDB run, because both dereference
		 // dbBrHandler without a check.
		 setupDBHandler();
	 }

	 /**
	  * Obtains the database-specific backup/restore handler and configures it
	  * from the response file values.
	  */

	 public void setupDBHandler() {
		 String dbType = dbResponseFileProps.getProperty("DbmsApplication");
		 String osFamily = null;

		 // These exact strings, "Windows" and "Unix", are what the factory compares against, so
		 // changing them would make every lookup fail.
		 if(OperatingSystem.isWindows())
		 {
			 osFamily = "Windows";
		 }
		 else
		 {
			 osFamily = "Unix";
		 }

		 try
		 {
			 dbBrHandler = DBBackupRestoreHandlerFactory.getDBInitializationHandler(dbType, osFamily);
		 }
		 catch (Exception e)
		 {
			 e.printStackTrace();
			 // The factory throws when nothing matches. For example, a SQL Server type on Linux
			 // gives osFamily "Unix", and the factory has no Unix SQL Server handler. That failure
			 // surfaces here as an unchecked exception naming the type and OS family.
			 throw new IllegalStateException("No backup/restore handler for database type '" + dbType + "' on " + osFamily, e);
		 }

		 // Set the appropriate values
		 dbBrHandler.setUserName(dbResponseFileProps.getProperty("DbmsUserId"));
		 dbBrHandler.setPassword(dbResponseFileProps.getProperty("DbmsPassword"));
		 dbBrHandler.setDatabaseName(dbResponseFileProps.getProperty("DbmsDatabaseName"));
		 dbBrHandler.setDatabaseHome(dbResponseFileProps.getProperty("DbmsDatabaseHome"));
		 dbBrHandler.setDbHostName(dbResponseFileProps.getProperty("DbmsServerName"));
		 dbBrHandler.setDbmsAppLocation(dbResponseFileProps.getProperty("DbmsDatabaseAppHome"));
		 dbBrHandler.setDbPort(dbResponseFileProps.getProperty("DbmsTcpIpListenerPort"));
		 dbBrHandler.setdbConfigHome(dbConfigHome);
		 dbBrHandler.setIntegratedSecurity(dbResponseFileProps.getProperty("DbmsIntegratedSecurity"));
		 // The handler builds its info file name from this value as dbBackupInfo_<timestamp>.txt,
		 // so backup and restore must receive the same -timestamp.
		 dbBrHandler.setTimestamp(dbInputProps.getProperty("-timestamp"));
		 dbBrHandler.setRestoreOldData(f61xData);
		 // The setter is only called when a property user was supplied.
		 if (dbPropUserName != null)
		 {
			 dbBrHandler.setDBPropUserName(dbPropUserName);
		 }

		 if (DBDefaults.dbmsTypeDB2(dbType))
		 {
			 brLogger.fine("dbType:" + dbType);
			 // Passed as a string; the Windows DB2 handler uses this to choose between the bundled
			 // DB2 paths and the DB2 home from dbvariables.properties.
			 if(DBDefaults.dbmsTypeEmbeddedDB2(dbType)) //Embedded DB2
			 {
				 dbBrHandler.setManagedDB2("true");
			 }
			 else	//Express DB2
			 {
				 dbBrHandler.setManagedDB2("false");
			 }
		 }

	 }



	 /**
	  * Call the DB backup handler (specific to the particular database) to perform
	  * a database backup.
	  */

	 public void backupDB(String backupDir, String dbBackupDir) throws Exception
	 {
		 brWriter.write("Backing up database '" + dbBrHandler.getDatabaseName() + "'..." + "\n");
		 // For example, a config home of /opt/x/dbconfig gives /opt/x/dbconfig/sql on Unix; the
		 // DB2 handlers look for their db2 scripts below this directory.
		 String sqlDir = dbConfigHome + File.separator + "sql";
		 dbBrHandler.backup( sqlDir, brLogger, brWriter, backupDir, dbBackupDir);
			 // This is only reached if the handler returns normally; any exception propagates and
			 // no success line is written.
			 brWriter.write("Database " + dbBrHandler.getDatabaseName() + " saved successfully." + "\n");
	 }

	 /**
	  * Call the DB restore handler (specific to the particular database) to perform
	  * a database restore.
	  */

	 public void restoreDB(String backupDir, String dbBackupDir) throws Exception
	 {
		 brWriter.write("Restoring DB '" + dbBrHandler.getDatabaseName() + "'..." + "\n");
		 String sqlDir = dbConfigHome + File.separator + "sql";
		 dbBrHandler.restore(sqlDir, brLogger, brWriter, backupDir, dbBackupDir);
			 brWriter.write("Database " + dbBrHandler.getDatabaseName() + " restored successfully." + "\n");
	 }




}
