/*
 * Runs database backup, restore or reset for a persistence operation and turns the helper's
 * integer status into a ReturnCode, where 0 means Success and anything else means Failure. Save
 * and Restore hand the payload location to LWIDBBackupRestore. Reset builds paths from the
 * twg.directory.root property and calls LWIDbConfig.configDBPersFramework. Exceptions are reported
 * to the messages writer and the logger and become Failure. Other operations fall through to
 * Success.
 */
package com.ibm.usmi.database;

import com.ibm.usmi.backupRestore.LWIDBBackupRestore;
import com.ibm.usmi.install.dbconfig.LWIDbConfig;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;

import java.io.File;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  Persistence extension for the database. Executes the following operations:
 *  
 *  Save Operation
 *  The database is backed up.
 *  
 *  Restore Operation
 *  The database is restored from backup.
 *  
 *  Reset Operation
 *  The database is reset.
 */
public class DatabasePersistenceExtension implements IPersistenceExtension {

	public static final String COPYRIGHT = "\n" +
			"\n" +
			"Licensed Materials - Property of Example Vendor\n" +
			"\n" + 
			"(C) Copyright Example Vendor Inc. 2010, 2011 All Rights Reserved.\n" + 
			"\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" + 
			"Example Vendor Inc.\n" +
			"\n\n";

	/**
	 * Only logs. The class keeps no instance state, so one instance can serve any number of
	 * execute calls.
	 */
	public DatabasePersistenceExtension() {
		logger.log(Level.INFO, "DatabasePersistenceExtension<init>");
	} 

	/**
	 * This logger is shared by all instances and is also passed into doSave and doRestore.
	 */
	static Logger logger = Logger.getLogger("com.ibm.usmi.database.DatabasePersistenceExtension");

	/**
	 * Only Save and Restore use absPayloadLoc. Reset builds every path it needs from system
	 * properties.
	 */
	public ReturnCode execute(Operation op, Writer messages,
			String absPayloadLoc) {

		// Only 0 counts as success. A helper returning 1 or -1 maps to Failure.
		int returnValue = 0;

		if (op == Operation.Save) {

			try {
				logger.log (Level.INFO, "DatabasePersistenceExtension: absPayloadLoc: " + absPayloadLoc);

				returnValue = LWIDBBackupRestore.doSave(logger, messages,absPayloadLoc);

				if(returnValue == 0) {
					logger.log (Level.INFO, "DatabasePersistenceExtension: smsave of database successful");
					return ReturnCode.Success;
				}
				else {
					logger.log (Level.SEVERE, "DatabasePersistenceExtension: smsave of database failed");
					return ReturnCode.Failure;
				}	
			}

			catch (Exception e) {
				// messages.write can throw. If it does, the logger calls after it in this block
				// are skipped, but the method still returns Failure.
				try {
					messages.write("DatabasePersistenceExtension: smsave of database failed" + '\n');
					messages.write(e + "\n");
					logger.log (Level.SEVERE, "DatabasePersistenceExtension: smsave of database failed");
					logger.log (Level.SEVERE, e + "\n");
				} catch (Exception e2) {				
				}
				return ReturnCode.Failure;
			}

		} else if (op == Operation.Restore) {

			try {
				logger.log (Level.INFO, "DatabasePersistenceExtension: absPayloadLoc: " + absPayloadLoc);

				returnValue = LWIDBBackupRestore.doRestore(logger, messages,absPayloadLoc);

				if(returnValue == 0) {
					logger.log (Level.INFO, "DatabasePersistenceExtension: smrestore of database successful");
					return ReturnCode.Success;
				}
				else {
					logger.log (Level.SEVERE, "DatabasePersistenceExtension: smrestore of database failed");
					return ReturnCode.Failure;
				}
			} catch (Exception e) {				
				try {
					messages.write("DatabasePersistenceExtension: smrestore of database failed" + '\n');
					messages.write(e + "\n");
					logger.log (Level.SEVERE, "DatabasePersistenceExtension: smrestore of database failed");
					logger.log (Level.SEVERE, e + "\n");
				} catch (Exception e2) {
				}
				return ReturnCode.Failure;
			}
		}
		else if (op == Operation.Reset) {
			try {
				logger.log (Level.INFO, "DatabasePersistenceExtension: beginning smreset of database");
				
				// If twg.directory.root is unset, getProperty returns null and the concatenations
				// below produce paths beginning with "null".
				String dirHome = System.getProperty("twg.directory.root");
				String lwiLoc = dirHome + File.separator + "lwi";
				// These are JVM-wide properties. They are set before configDBPersFramework runs
				// and stay set after execute returns.
				System.setProperty("DirHome", dirHome);
				System.setProperty("LWIInstallLocation", lwiLoc);
				// The arguments are flag/value pairs, -dbReset true and -logfile path. For
				// example, with root /opt/d on Unix the log path is /opt/d/log/reset.log.
				String [] configArgs = new String [4];
				configArgs[0] = "-dbReset";
				configArgs[1] = "true";
				configArgs[2] = "-logfile";
				configArgs[3] =	dirHome + File.separator + "log" + File.separator + "reset.log";
				returnValue = LWIDbConfig.configDBPersFramework(configArgs, messages);
				if (returnValue == 0)
				{
					logger.log (Level.INFO, "DatabasePersistenceExtension: smreset of database successful");
					return ReturnCode.Success;
				}
				else
				{
					logger.log (Level.SEVERE, "DatabasePersistenceExtension: smreset of database failed");
					return ReturnCode.Failure;
				}
				
			} catch (Exception e) {
				try {
					messages.write("DatabasePersistenceExtension: smreset of database failed" + '\n');
					messages.write(e + "\n");
					logger.log (Level.SEVERE, "DatabasePersistenceExtension: smreset of database failed");
					logger.log (Level.SEVERE, e + "\n");
				} catch (Exception e2) {
				}

				try {
					return ReturnCode.Failure;
				} catch (Exception e3) {
					try
					{
						messages.write("DatabasePersistenceExtension: Reset operation error: " + e3 + '\n');
					}
					catch (Exception e4)
					{}
				}
			}

		}
		// Every Save, Restore and Reset path returns earlier. Only other operations, including a
		// null op, reach this line.
		return ReturnCode.Success;
	}
}
